package com.nhncorp.mrs;

/**
 * 
 * MRSConnector 작업 중에 발생하는 사용자 런타임 예외 사항에 대해 정의한 표준 예외<br/>
 */
public class MRSRuntimeException extends RuntimeException {

    /**
     * A fixed id keeps the serialized form compatible across builds.
     */
    private static final long serialVersionUID = 3071668192041566832L;

    /**
     * Unchecked, so callers are not forced to catch it.
     */
    public MRSRuntimeException() {
        super();
    }

    public MRSRuntimeException(String message) {
        super(message);
    }

    public MRSRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public MRSRuntimeException(Throwable cause) {
        super(cause);
    }
}
