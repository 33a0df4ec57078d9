/*
 * Contract for outgoing message sinks, with pause, resume and dispose controls.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.Message;

public interface Sender {
	public void send(Message message);
	public void dispose();
	public void pause();
	public void resume();
}
