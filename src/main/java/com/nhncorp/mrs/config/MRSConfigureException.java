package com.nhncorp.mrs.config;

/**
 * Checked exception for configuration that cannot be read or holds no usable server, so callers
 * must handle or declare it.
 */
public class MRSConfigureException extends Exception {

    private static final long serialVersionUID = -8952299296699413208L;

    /**
     * Constructs a new exception with {@code null} as its detail message. The cause is not initialized, and may
     * subsequently be initialized by a call to Throwable#initCause(java.lang.Throwable).
     */
    public MRSConfigureException() {
        super();
    }

    /**
     * @param message
     */
    public MRSConfigureException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public MRSConfigureException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public MRSConfigureException(Throwable cause) {
        super(cause);
    }

}
