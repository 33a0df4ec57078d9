/*
 * Routes data messages to a local consumer, to the network sender, or to both, depending on
 * whether the environment treats the destination as locally deliverable.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.MRSEnvironment;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.MulticastAddress;
import com.nhncorp.mrs.message.DataMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Proxy {
	private static final Log log = LogFactory.getLog(Proxy.class);

	private final MRSEnvironment env;
	private final Sender sender;
	private final Forwadable forwardableInstance;

	public Proxy(MRSEnvironment env, Sender sender, Forwadable forwardableInstance) {
		this.env = env;
		this.sender = sender;
		this.forwardableInstance = forwardableInstance;
	}

	public void put(DataMessage message) {		
		Address destinationAddress = message.getDestinationAddress();
		boolean localDelivery = false;
		try {
			// The environment reports a null destination with IllegalArgumentException; the
			// message is then dropped with only a debug log.
			localDelivery = env.isLocalDeliverable(destinationAddress);
		} catch(IllegalArgumentException iae) {
			if (log.isDebugEnabled())
				log.debug("DestinationAddress is null. Proxy cannot put DataMessage into the send queue");
			return;
		}
		if (localDelivery) {
			forwardableInstance.forward(message);
			// A local multicast destination goes to both places: the local consumer and the
			// sender.
			if(destinationAddress instanceof MulticastAddress) {
				sender.send(message);
			}
		} else {
			sender.send(message);
		}		
	}
}
