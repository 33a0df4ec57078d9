/*
 * Holds a mutable, in-memory client configuration that starts from the DefaultConfigValue defaults
 * and can be changed through its setters at any time. The server list can be replaced from
 * InetSocketAddress objects, parsed from "host" or "host:port" strings, or grown one address at a
 * time. GetRandAddrList hands out a freshly shuffled copy of that list minus any excluded entries.
 * The primary address is kept apart from the list and starts as null.
 */
package com.nhncorp.mrs.config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

public class MRSConfig implements MRSConfigure {

    private InetSocketAddress primarySocketAddress = null;

    private int defaultPort = DefaultConfigValue.DEFAULT_PORT;

    private ArrayList<InetSocketAddress> socketAddresses = new ArrayList<InetSocketAddress>();

    /**
     * Index 0 is the lowest and index 1 the highest sequence number; getSequnceNumberRange returns
     * this same array, so writes through it change the config.
     */
    private int[] sequnceNumberRange = new int[2];

    private int maxReconnectionTry = DefaultConfigValue.MAX_RETRY_CONNECT;

    private int connectionTimeOut = DefaultConfigValue.CONNECTION_TIMEOUT;

    private int ordered = DefaultConfigValue.ORDERED;

    private int noDelay = DefaultConfigValue.NO_DELAY;

    private int reconnectTerm = DefaultConfigValue.RECONNECT_TERM;

    public MRSConfig() {
        // default sequence numbers
        sequnceNumberRange[0] = DefaultConfigValue.SEQUENCE_LOWER;
        sequnceNumberRange[1] = DefaultConfigValue.SEQUENCE_HIGHER;
    }

    /**
     * Performs no checks, so it reports true even when no address has been set.
     */
    public boolean isValid() {
        return true;
    }

    public InetSocketAddress getPrimarySocketAddress() {
        return this.primarySocketAddress;
    }

    public List<InetSocketAddress> getSpareSocketAddress() {
        return this.socketAddresses;
    }

    /**
     * Builds a new list, so shuffling never reorders socketAddresses; for [A, B, C] with
     * exceptArray [B] the result is A and C in random order, and a null exceptArray keeps every
     * address.
     */
    public ArrayList<InetSocketAddress> GetRandAddrList(
            ArrayList<InetSocketAddress> exceptArray) {
        ArrayList<InetSocketAddress> randAddrList = new ArrayList<InetSocketAddress>();
        for (InetSocketAddress addr : socketAddresses) {
            if (exceptArray == null)
                randAddrList.add(addr);
            else if(exceptArray.contains(addr) == false)
            	randAddrList.add(addr);
        }
        Collections.shuffle(randAddrList);
        return randAddrList;
    }

    public int[] getSequnceNumberRange() {
        return this.sequnceNumberRange;
    }

    public int getMaxReconnectionTry() {
        return this.maxReconnectionTry;
    }

    public int getConnectionTimeOut() {
        return this.connectionTimeOut;
    }

    public int getNoDelay() {
        return this.noDelay;
    }

    public int getOrdered() {
        return this.ordered;
    }

    public int getReconnectTerm() {
        return reconnectTerm;
    }

    /*
     * setter methods
     */
    public void setPrimarySocketAddress(InetSocketAddress primarySocketAddress) {
        this.primarySocketAddress = primarySocketAddress;
    }

    public void setSocketAddresses(List<InetSocketAddress> socketAddresses) {
        // Clearing before copying replaces the contents rather than appending, and the list object
        // stays the same, so a reference taken from getSpareSocketAddress sees the new contents.
        this.socketAddresses.clear();
        for (InetSocketAddress addr : socketAddresses) {
            this.socketAddresses.add(addr);
        }
    }

    public void setServerAddresses(List<String> serverAddresses)
            throws MRSConfigureException {
        socketAddresses.clear();
        for (String str : serverAddresses) {
            StringTokenizer tok = new StringTokenizer(str, ":");
            String ip;
            int port;
            // An empty string or one made only of colons has no tokens and aborts, leaving the
            // entries parsed before it in the already-cleared list.
            if (tok.hasMoreTokens() == false)
                throw new MRSConfigureException("Invalid address format");
            ip = tok.nextToken();
            if (tok.hasMoreTokens()) {
                port = Integer.valueOf(tok.nextToken());
            } else {
                port = this.defaultPort;
            }
            socketAddresses.add(new InetSocketAddress(ip, port));
        }
    }

    public void addSocketAddress(InetSocketAddress socketAddress) {
        socketAddresses.add(socketAddress);
    }

    public void clearSocketAddresses() {
        socketAddresses.clear();
    }

    public void setMaxReconnectionTry(int maxReconnectionTry) {
        this.maxReconnectionTry = maxReconnectionTry;
    }

    public void setConnectionTimeOut(int connectionTimeOut) {
        this.connectionTimeOut = connectionTimeOut;
    }

    public void setOrdered(int ordered) {
        this.ordered = ordered;
    }

    public void setNoDelay(int noDelay) {
        this.noDelay = noDelay;
    }

    public void setReconnectTerm(int reconnectTerm) {
        this.reconnectTerm = reconnectTerm;
    }
}
