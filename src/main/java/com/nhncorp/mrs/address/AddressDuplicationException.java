package com.nhncorp.mrs.address;

/**
 * 어드레스가 이미 등록되어 있음을 알리기 위한 익셉션이다.
 */
public class AddressDuplicationException extends Exception {

    private static final long serialVersionUID = -7217159237223242800L;

    /**
     * Creates a new <tt>AddressDuplicationException
     * </tt> object.
     */
    public AddressDuplicationException() {
    }

    /**
     * Creates a new <tt>AddressDuplicationException
     * </tt> object.
     * 
     * @param message 익셉션 메시지
     */
    public AddressDuplicationException(String message) {
        super(message);
    }

    /**
     * Creates a new <tt>AddressDuplicationException
     * </tt> object.
     * 
     * @param message 익셉션 메시지
     * @param cause 원인 익셉션
     */
    public AddressDuplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new <tt>AddressDuplicationException
     * </tt> object.
     * 
     * @param cause 원인 익셉션
     */
    public AddressDuplicationException(Throwable cause) {
        super(cause);
    }
}
