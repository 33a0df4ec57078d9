/*
 * Base for senders that write whole messages to the output stream of a shared IOStreamHolder;
 * subclasses decide when writeToStream runs.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractSender implements Sender {
	private final Log log = LogFactory.getLog(AbstractSender.class);
	
	private final IOStreamHolder streamHolder;
	
	protected AbstractSender(IOStreamHolder streamHolder) {
		this.streamHolder = streamHolder;
	}
	
	/**
	 * Concatenates the message's byte-array parts into one buffer and writes it in a single call.
	 * For example, parts of 8 and 20 bytes become one 28-byte write.
	 */
	protected void writeToStream(Message message) throws IOException {
        List<byte[]> listOfByteArray = message.toListOfByteArray();
        
        int lengthOfArray = 0;
        
        for (byte[] msg : listOfByteArray)
            lengthOfArray += msg.length;
        
        byte[] msgBytes = new byte[lengthOfArray];
        int destPos = 0;
        
        for (byte[] msg : listOfByteArray) {
            System.arraycopy(msg, 0, msgBytes, destPos, msg.length);
            destPos += msg.length;
        }
        
        OutputStream oStream = streamHolder.getOutputStream();
        
        // Unlike the input stream getter, the output getter does not wait, so a cleared stream is
        // reported here as an IOException.
        if (oStream == null) {
        	throw new IOException("cannot get OutputStream; oStream=null");
        }
        
        oStream.write(msgBytes);
    }

	@Override
	public void send(Message message) {
		// Write failures are only logged; the caller gets no sign that the message was lost.
		try {
			writeToStream(message);
		} catch (IOException e) {
			if(log.isErrorEnabled()) log.error(e);
		}
	}

	@Override
	public abstract void dispose();

	@Override
	public abstract void pause();

	@Override
	public abstract void resume();
}
