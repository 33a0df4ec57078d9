package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 사용자의 달성한 업적 id 요청.
 * </pre>
 */
public interface RequestGetAchievedList extends Request {
	/**
	 * <pre>
	 * 업적을 달성을 확인하기 위한 회원 번호를 설정한다.
	 * </pre>
	 * 
	 * @param memberNo 회원 번호
	 */
	public void setMemberNo(long memberNo);
	
	/**
	 * <pre>
	 * 달성 여부를 확인할 업적 id를 설정한다.
	 * </pre>
	 * 
	 * @param achieveIdList 업적 id 배열
	 */
	public void setAchieveIdList(String[] achieveIdList);
}
