package com.ixrorio.hsp.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 바이트 배열에서 값을 읽고, 트랜잭션 ID 를 만든다.
 */
public class ByteUtil {
	// 시작 시각에서 출발해 하나씩 늘어나므로, 실행 중에는 같은 ID 가 다시 나오지 않는다.
	private static final AtomicLong lastUUID = new AtomicLong(System.currentTimeMillis() * 1000L);

	/**
	 * @return 새 트랜잭션 ID
	 */
	public static long getUUID() {
		return lastUUID.incrementAndGet();
	}

	/**
	 * offset 에서 시작하는 big-endian int 를 읽는다. 배열이 짧으면 ArrayIndexOutOfBoundsException.
	 */
	public static int getInt(byte[] bytes, int offset) {
		return ((bytes[offset] & 0xFF) << 24) | ((bytes[offset + 1] & 0xFF) << 16)
				| ((bytes[offset + 2] & 0xFF) << 8) | (bytes[offset + 3] & 0xFF);
	}

	/**
	 * offset 에서 시작하는 big-endian long 을 읽는다. 배열이 짧으면 ArrayIndexOutOfBoundsException.
	 */
	public static long getLong(byte[] bytes, int offset) {
		return ((long) getInt(bytes, offset) << 32) | (getInt(bytes, offset + 4) & 0xFFFFFFFFL);
	}

	private ByteUtil() {
	}
}
