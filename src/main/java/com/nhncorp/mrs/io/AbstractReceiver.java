/*
 * Base for receivers that read from the stream held by a shared IOStreamHolder. Subclasses supply
 * message retrieval and lifecycle, and use readBytes to fill fixed-size buffers.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

public abstract class AbstractReceiver implements Receiver {

	private final IOStreamHolder streamHolder;
	
	protected AbstractReceiver(IOStreamHolder streamHolder) {
		this.streamHolder = streamHolder;
	}
	
	@Override
	public abstract Message getMessage() throws IOException, SocketException;
	
	@Override
	public abstract Message testAndGetMessage() throws IOException, SocketException;

	@Override
	public abstract void dispose();

	@Override
	public abstract void pause();

	@Override
	public abstract void resume();

	/**
	 * Loops until exactly size bytes are in byteArray, because one read may return fewer. At end
	 * of stream it clears both held streams and throws SocketException. A size of 0 returns
	 * without touching the stream.
	 */
	protected void readBytes(byte[] byteArray, int size) throws IOException, SocketException {
		if ( size == 0 )
			return;

		int readBytes = 0, offset = 0;

		InputStream iStream = streamHolder.getInputStream();

		do {
			readBytes = iStream.read(byteArray, offset, size - offset);
			if (readBytes < 0) {
				streamHolder.setStream(null, null);
				throw new SocketException(
						"cannot read message. TCP connection may be lost");

			}
			offset += readBytes;
		} while (offset < size);
	}
}
