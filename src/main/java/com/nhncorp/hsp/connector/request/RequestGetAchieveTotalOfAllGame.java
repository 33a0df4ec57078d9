package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 
 * 전체게임 Total Achieve 포인트 요청
 */
public interface RequestGetAchieveTotalOfAllGame extends Request {

	/**
	 * <pre>
	 * HSP 회원번호를 설정한다.
	 * </pre>
	 * @param memberNo 회원번호
	 */
	public void setMemberNo(long memberNo);

}
