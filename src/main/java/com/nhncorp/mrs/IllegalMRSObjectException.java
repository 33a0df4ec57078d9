package com.nhncorp.mrs;

/**
 * 2. 주요 기능
 * <ul>
 * <li>Address 생성 오류 예외
 * <li>MRS 연결 오류 예외
 * <li>변수 범위 오류
 * <li>MRSMessage 생성 오류
 * </ul>
 * 
 * 3. 사용법
 * 
 * <pre>
 * MRS 내에서 사용되는 객체의 생성, 초기화 과정에서 발생하는 예외를 클라이언트 사용자가 처리할 수 있도록
 * 모든 Exception 의 상위 예외를 정의한다.
 * 예외 발생시 throws 키워드로 클라이언트 main 이 아닌 MRS 객체를 생성하는 쪽으로 예외를 던져 주는 것이 바람직하다.
 * 좀 더 명확한 문제 상황과 해결을 위한 단서를 예외의 메시지로 제공하는 것이 필요하다.
 * </pre>
 */
public class IllegalMRSObjectException extends Exception {
	/**
	 * Keep this value unchanged so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 7080840640347475613L;

	/**
	 * Constructs a new <code>IllegalMRSObjectException</code> with no detail message.
	 */
	public IllegalMRSObjectException() {
		super();
	}

	/**
	 * Constructs a new <code>IllegalMRSObjectException</code> with the specified detail message.
	 * 
	 * @param message
	 *            the detail message
	 */
	public IllegalMRSObjectException(String message) {
		super(message);
	}

	/**
	 * Constructs a new <code>IllegalMRSObjectException</code> with the specified detail message and nested exception.
	 * 
	 * @param message
	 *            the detail message
	 * @param cause
	 *            the cause
	 */
	public IllegalMRSObjectException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructs a new <code>IllegalMRSObjectException</code> with the specified cause.
	 * 
	 * @param cause
	 *            the cause
	 */
	public IllegalMRSObjectException(Throwable cause) {
		super(cause);
	}
}
