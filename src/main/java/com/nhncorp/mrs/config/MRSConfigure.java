package com.nhncorp.mrs.config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of connection settings, implemented by MRSConfig and MRSINIConfig.
 */
public interface MRSConfigure {
    /**
     * configuration data가 정상인지 확인한다.
     */
    boolean isValid();

    /**
     * @return the primaryInetSocketAddress
     */
    InetSocketAddress getPrimarySocketAddress();

    /**
     * @return the spareInetSocketAddresses
     */
    List<InetSocketAddress> getSpareSocketAddress();

    /**
     * spare address 순서를 random sequence으로 반환
     */
    ArrayList<InetSocketAddress> GetRandAddrList(ArrayList<InetSocketAddress> array);

    /**
     * @return the sequnceNumberRange
     */
    int[] getSequnceNumberRange();

    /**
     * @return the maxReconnectionTry
     */
    int getMaxReconnectionTry();

    /**
     * @return the connectionTimeOut
     */
    int getConnectionTimeOut();

    /**
     * @return the ordered
     */
    int getOrdered();
    
    /**
     * @return the nodelay
     */
    int getNoDelay();

    /**
     * Delay between reconnection attempts. Both implementations default it to 10000 (10 sec.).
     */
    int getReconnectTerm();
}
