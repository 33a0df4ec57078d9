/*
 * Gives read access to a destination address and the raw message bytes.
 */
package com.nhncorp.mrs.callback;

import com.nhncorp.mrs.address.Address;

public interface MRSOnDeliverFailContext {
    Address getDestinationAddress();
    byte[] getMessage();
}
