package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 *  팔로우 관계를 삭제(자신의 friendlist에 팔로우 관계 삭제).
 */
public interface RequestDismissGameFollower extends Request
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
	 * 삭제할 팔로워를 설정한다.
	 * </pre>
	 * @param opponent 삭제할 팔로워
	 */
	public void setOpponent(long opponent);
}
