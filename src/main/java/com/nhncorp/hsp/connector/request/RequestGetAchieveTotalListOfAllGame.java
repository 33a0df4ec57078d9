package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 
 * 전체게임 Total Achieve 포인트 요청
 */
public interface RequestGetAchieveTotalListOfAllGame extends Request {

	/**
	 * <pre>
	 * HSP회원번호들을 설정한다.
	 * </pre>
	 * @param memberNoList HSP회원번호 리스트
	 */
	public void setMemberNoList(Long[] memberNoList);

}
