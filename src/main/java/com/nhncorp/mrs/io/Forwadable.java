/*
 * Hands a message to a local consumer; Proxy uses it for locally deliverable data messages.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.Message;

public interface Forwadable {
	public void forward(Message message);
}
