/*
 * Contract for sources of incoming messages, with two ways to fetch and controls to pause, resume
 * and dispose.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.net.SocketException;

public interface Receiver {

	Message getMessage() throws IOException, SocketException;
	
	Message testAndGetMessage() throws IOException, SocketException;

	void dispose();

	void pause();

	void resume();

}
