package com.nhncorp.mrs.config;

/**
 * Package-private defaults used by MRSConfig and MRSINIConfig for any setting that is not
 * supplied.
 */
public class DefaultConfigValue {
    /** default socket port value */
    static int DEFAULT_PORT = 1010;
    /** sequnce number lowest bound */
    static int SEQUENCE_LOWER = 10000;
    /** sequnce number highest bound */
    static int SEQUENCE_HIGHER = 65535;
    /** max connection retry value */
    static int MAX_RETRY_CONNECT = 10;
    static int CONNECTION_TIMEOUT = 3000;
    static int RECONNECT_TERM = 10000; // 10 sec.
    static int ORDERED = 0;
    /**
     * Nagle's algorithm setting for sending messages.
     */
    static int NO_DELAY = 0;
}
