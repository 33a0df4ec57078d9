/*
 * Gives read access to source and destination addresses and the raw message bytes.
 */
package com.nhncorp.mrs.callback;

import com.nhncorp.mrs.address.Address;

public interface MRSOnReceivedContext {
    Address getSourceAddress();
    Address getDestinationAddress();
    byte[] getMessage();
}
