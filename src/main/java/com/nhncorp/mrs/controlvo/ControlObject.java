package com.nhncorp.mrs.controlvo;

/**
 * ControlVO와 관련된 VO 클래스들이 갖춰야할 공용 인터페이스이다.
 *
 */
public interface ControlObject {
    /**
     * Returns the complete message, starting with its 4-byte message id.
     */
    public byte[] getBytesAsXDRFormat();
}
