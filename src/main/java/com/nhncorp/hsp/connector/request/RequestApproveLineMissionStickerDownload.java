package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 
 * 미션스티커 다운로드 요청
 */
public interface RequestApproveLineMissionStickerDownload extends Request {
	
	/**
	 * <pre>
	 * HSP 회원번호를 설정한다.
	 * </pre>
	 * @param memberNo HSP 회원번호
	 */
	public void setMemberNo(long memberNo);
	
	/**
	 * <pre>
	 * 미션스티커 패키지ID를 설정한다.
	 * </pre>
	 * @param packageId 미션스티커 패키지ID
	 */
	public void setPackageId(String packageId);
}
