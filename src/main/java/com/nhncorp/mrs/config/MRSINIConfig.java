/*
 * Reads a client configuration once from an INI file through Apache Commons Configuration and
 * keeps it in final fields, so the settings are fixed after construction. The constructor reads
 * the server addresses first, then the sequence range, reconnect count and term, connection
 * timeout, no-delay and ordered settings. For each missing optional key it falls back to a
 * DefaultConfigValue constant and logs at info level. getMRSINIConfig finds the file by name on
 * the thread's context class loader before constructing. Spare addresses are exposed as a
 * read-only list or null, and GetRandAddrList returns them shuffled with the given entries left
 * out.
 */
package com.nhncorp.mrs.config;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.INIConfiguration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRSINIConfig implements MRSConfigure {
    /** logging */
    private static final Log log = LogFactory.getLog(MRSINIConfig.class);

    /** flag indicating whether the configuration data in this object is valid */
    private boolean valid = false;

    /** primary MRS server */
    private final InetSocketAddress primaryInetSocketAddress;

    /** spare MRS servers */
    private final List<InetSocketAddress> spareInetSocketAddresses;

    /** sequence number range (lower, upper) */
    private final int[] sequenceRange = new int[2];

    /**
     * Set from Socket.ReconnectTerm, or from RECONNECT_TERM when that key is absent.
     */
    private final int reconnectTerm;

    /**
     * the maximum tries for a selected address when MRS is trying to retry
     * connections
     */
    private final int maxReconnectionTry;

    /**
     * connection timeout
     */
    private final int connectionTimeOut;

    /**
     * Set from Socket.Ordered, or from ORDERED when that key is absent.
     */
    private final int orderedTask;

    /**
     * Nagle's algorithm setting for sending messages.
     */
    private final int noDelay;

    /**
     * WARNING : MRSConfig 와 달리 MRSINIConfig는 runtime에 MRSConfiguration parameter를 바꿀 방법이 없다.
     */
    public MRSINIConfig(File configFile) throws MRSConfigureException {
        // configFile exceptions must be processed by the client
    	INIConfiguration iniConfiguration = null;
        // A ConfigurationException is rethrown as MRSConfigureException carrying only its
        // underlying cause, which may be null.
        try {
            iniConfiguration = new INIConfiguration(configFile);
        } catch (ConfigurationException e) {
            throw new MRSConfigureException("Cannot initiate INI Configuration", e.getCause());
        }

        // Keys take the Section.Key form; PrimaryAddr holds a bare host, and its port always comes
        // from DefaultPort, 1010 when unset, which also serves any spare entry written without a
        // port.
        String defaultServerIP = iniConfiguration.getString("MRSServer.PrimaryAddr", null);
        int defaultPort = iniConfiguration.getInt("MRSServer.DefaultPort", DefaultConfigValue.DEFAULT_PORT);

        if (defaultServerIP == null) {
            this.primaryInetSocketAddress = null;
        } else {
            this.primaryInetSocketAddress = new InetSocketAddress(defaultServerIP, defaultPort);
        }

        // spare MRS server addresses
        int numberOfSpareAddresseses = iniConfiguration.getInt("MRSServer.MRSCOUNT", 0);
        // A missing primary is allowed as long as MRSCOUNT names at least one spare; construction
        // fails only when both are absent.
        if (numberOfSpareAddresseses == 0 && this.primaryInetSocketAddress == null) {
            if (log.isErrorEnabled()) {
                log.error(".ini file has no server information");
            }
            throw new MRSConfigureException(".ini file has no server information");
        } else if (numberOfSpareAddresseses != 0) {
            List<InetSocketAddress> spares = new ArrayList<InetSocketAddress>(numberOfSpareAddresseses);

            // Keys are numbered from 1, so MRSCOUNT=2 reads MRSServer.addr1 and MRSServer.addr2; a
            // missing key aborts construction.
            for (int i = 1; i <= numberOfSpareAddresseses; i++) {
                String ipAndPort = iniConfiguration.getString("MRSServer.addr" + i);
                if (ipAndPort == null) {
                    if (log.isErrorEnabled()) {
                        log.error("cannot read addr key");
                    }
                    throw new MRSConfigureException("cannot read addr key");
                }

                StringTokenizer st = new StringTokenizer(ipAndPort, ":");
                String ip = null;
                String portStr = null;
                int port;
                // An entry with no tokens, such as an empty value, ends the loop early, so later
                // addrN keys are never read and the list may be shorter than MRSCOUNT.
                if (st.hasMoreTokens()) {
                    ip = st.nextToken();
                } else
                    break;
                if (st.hasMoreTokens()) {
                    portStr = st.nextToken();
                    // A non-numeric port throws NumberFormatException, which propagates as is
                    // rather than as MRSConfigureException.
                    port = Integer.valueOf(portStr);
                } else {
                    port = defaultPort;
                }
                spares.add(new InetSocketAddress(ip, port));

            }
            // Wrapping makes the spare list read-only for callers; when MRSCOUNT is 0 the field is
            // set to null instead, and getSpareSocketAddress passes that null on.
            this.spareInetSocketAddresses = Collections.unmodifiableList(spares);
        } else
            spareInetSocketAddresses = null;

        // sequnce numbers
        String sequenceStrLower = iniConfiguration.getString("SequenceID.Lower");
        String sequenceStrUpper = iniConfiguration.getString("SequenceID.Upper");

        // The lower and upper bounds are parsed independently, with no check that lower does not
        // exceed upper; a value that is not an integer throws NumberFormatException.
        if (sequenceStrLower == null) {
            sequenceRange[0] = DefaultConfigValue.SEQUENCE_LOWER;
            if (log.isInfoEnabled()) {
                log.info("sequenceID [Lower] not specified. default value set; value=" + DefaultConfigValue.SEQUENCE_LOWER);
            }
        } else
            sequenceRange[0] = Integer.parseInt(sequenceStrLower);

        if (sequenceStrUpper == null) {
            sequenceRange[1] = DefaultConfigValue.SEQUENCE_HIGHER;
            if (log.isInfoEnabled()) {
                log.info("sequenceID [Upper] not specified. default value set; value=" + DefaultConfigValue.SEQUENCE_HIGHER);
            }
        } else
            sequenceRange[1] = Integer.parseInt(sequenceStrUpper);

        // max reconnection tries
        String strValMaxRetryConnect = iniConfiguration.getString("Socket.ReconnectCount");
        // Socket.ReconnectCount sets maxReconnectionTry, which defaults to MAX_RETRY_CONNECT, 10.
        if (strValMaxRetryConnect == null) {
            this.maxReconnectionTry = DefaultConfigValue.MAX_RETRY_CONNECT;
            if (log.isInfoEnabled()) {
                log.info("ReconnectCount not specified. default value set; value=" + DefaultConfigValue.MAX_RETRY_CONNECT);
            }
        } else
            this.maxReconnectionTry = Integer.parseInt(strValMaxRetryConnect);

        
        //MRS reconnect term
        String strValReconnectTerm = iniConfiguration.getString("Socket.ReconnectTerm");
        if (strValReconnectTerm == null) {
            reconnectTerm = DefaultConfigValue.RECONNECT_TERM;
            if (log.isInfoEnabled()) {
                log.info("ReconnectTerm not specified. default value set; value=" + DefaultConfigValue.RECONNECT_TERM);
            }
        } else {
            reconnectTerm = Integer.parseInt(strValReconnectTerm);
        }
        
        
        // time out for transmission
        String strValConnectionTimeout = iniConfiguration.getString("Socket.ConnectionTimeout");
        // The timeout is stored as the raw integer read from the file, or CONNECTION_TIMEOUT,
        // 3000, when the key is absent.
        if (strValConnectionTimeout == null) {
            this.connectionTimeOut = DefaultConfigValue.CONNECTION_TIMEOUT;
            if (log.isInfoEnabled()) {
                log.info("ConnectionTimeout not specified. default value set; value=" + DefaultConfigValue.CONNECTION_TIMEOUT);
            }
        } else
            this.connectionTimeOut = Integer.parseInt(strValConnectionTimeout);

        // Nagle's algorithm setting for sending messages.
        String strValNoDelay = iniConfiguration.getString("Socket.NoDelay");
        // NoDelay and Ordered are kept as integers exactly as written, or 0 when absent; the code
        // that reads them decides what they mean.
        if (strValNoDelay == null) {
            this.noDelay = DefaultConfigValue.NO_DELAY;
            if (log.isInfoEnabled()) {
                log.info("NoDelay not specified. defaul value set; value=" + DefaultConfigValue.NO_DELAY);
            }
        } else
            this.noDelay = Integer.parseInt(strValNoDelay);
        
        // ordered task or not
        String strValOrdered = iniConfiguration.getString("Socket.Ordered");
        if (strValOrdered == null) {
            this.orderedTask = DefaultConfigValue.ORDERED;
            if (log.isInfoEnabled()) {
                log.info("Ordered not specified; defaul value set; value=" + DefaultConfigValue.ORDERED);
            }
        } else
            this.orderedTask = Integer.parseInt(strValOrdered);

        // Set only after every key has been parsed, and any failure above throws out of the
        // constructor, so every MRSINIConfig that exists reports true from isValid.
        this.valid = true;
    }

    /**
     * Each call builds a new instance with no caching; synchronized only keeps concurrent calls
     * from overlapping.
     */
    public static synchronized MRSINIConfig getMRSINIConfig(String configFilename) throws MRSConfigureException {
        File configFile = null;

        try {
            // getResource returns null for an unknown name, which makes toURI throw
            // NullPointerException, and a resource that is not a plain file, such as one inside a
            // jar, makes the File constructor throw IllegalArgumentException; both of these, like
            // a malformed URI, become MRSConfigureException.
            configFile = new File(Thread.currentThread().getContextClassLoader().getResource(configFilename).toURI());
        } catch (URISyntaxException e) {
            throw new MRSConfigureException("invalid configuration filename", e);
        } catch (IllegalArgumentException e) {
            throw new MRSConfigureException("invalid configuration filename", e);
        } catch (NullPointerException e) {
            if (log.isErrorEnabled()) {
                log.error("invalid configuration filename");
            }
            throw new MRSConfigureException("invalid configuration filename");
        }
        return new MRSINIConfig(configFile);
    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * @return the primaryInetSocketAddress
     */
    public InetSocketAddress getPrimarySocketAddress() {
        return primaryInetSocketAddress;
    }

    /**
     * @return the spareInetSocketAddresses
     */
    public List<InetSocketAddress> getSpareSocketAddress() {
        // Null when MRSCOUNT was 0 or absent, so callers must check before iterating.
        return spareInetSocketAddresses;
    }

    /**
     * @return the sequnceNumberRange
     */
    public int[] getSequnceNumberRange() {
        // This is the internal array itself; final stops the field from being reassigned, not
        // writes to its elements.
        return sequenceRange;
    }

    /**
     * @return the maxReconnectionTry
     */
    public int getMaxReconnectionTry() {
        return maxReconnectionTry;
    }

    /**
     * @return the connectionTimeOut
     */
    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    /**
     * @return the orderedTask
     */
    public int getOrdered() {
        return orderedTask;
    }

    public int getReconnectTerm() {
    	return reconnectTerm;
    }

    public int getNoDelay() {
        return this.noDelay;
    }
    
    /**
     * The primary address is never included; with no spares the result is an empty list, a null
     * exceptArray keeps every spare, and each call returns a new list in a fresh random order.
     */
    public ArrayList<InetSocketAddress> GetRandAddrList(ArrayList<InetSocketAddress> exceptArray) {
        ArrayList<InetSocketAddress> addrList = new ArrayList<InetSocketAddress>();
        if (spareInetSocketAddresses != null) {
            for (InetSocketAddress addr : spareInetSocketAddresses) {
                if (exceptArray == null)
                    addrList.add(addr);
                else if(exceptArray.contains(addr) == false)
                	addrList.add(addr);
            }
        }

        Collections.shuffle(addrList);
        return addrList;
    }
}
