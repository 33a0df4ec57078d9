package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 *  팔로우 관계를 삭제(자신의 friendlist에 팔로우 관계 삭제).
 */
public interface RequestDismissGameFollowers extends Request
{
	/**
	 * <pre>
	 * gameNo를 설정한다.
	 * </pre>
	 * 
	 * @param gameNo gameNo
	 */
	public void setGameNo(int gameNo);

	/**
	 * <pre>
	 * 회원번호를 설정한다.
	 * </pre>
	 * 
	 * @param memberNo 회원번호
	 */
	public void setMemberNo(long memberNo);

	/**
	 * <pre>
	 * 삭제할 팔로워 리스트를 설정한다.
	 * </pre>
	 * 
	 * @param opponentList 삭제할 팔로워 리스트
	 */
	public void setOpponentList(Long[] opponentList);
}
