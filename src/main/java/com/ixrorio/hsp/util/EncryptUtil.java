package com.ixrorio.hsp.util;

/**
 * 전화번호를 그대로 보내지 않도록 int 하나로 감추고(mask), 받은 값에서 전화번호를 되찾는다(unmask).
 * 전화번호는 0 하나로 시작하는 숫자열(예: 01012345678)이다.
 */
public class EncryptUtil {
	private static final int MASK = 0x5A3C96E1;

	/**
	 * @param phoneNumber 0 으로 시작하는 전화번호
	 * @return 보낼 값
	 * @throws NumberFormatException 0 하나로 시작하는 숫자열이 아니거나 int 에 담기지 않는 경우
	 */
	public static int maskPhoneNumber(String phoneNumber) {
		if (!phoneNumber.matches("0[1-9][0-9]*")) {
			throw new NumberFormatException("not a phone number: " + phoneNumber);
		}
		return Integer.parseInt(phoneNumber.substring(1)) ^ MASK;
	}

	/**
	 * @param maskedPhoneNumber maskPhoneNumber() 가 준 값
	 * @return 전화번호
	 */
	public static String unmaskPhoneNumber(int maskedPhoneNumber) {
		return "0" + (maskedPhoneNumber ^ MASK);
	}

	private EncryptUtil() {
	}
}
