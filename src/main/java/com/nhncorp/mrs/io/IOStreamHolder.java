/*
 * Holds the current input and output streams shared by senders and receivers, so a connection can
 * be swapped or cleared at runtime without rebuilding them.
 */
package com.nhncorp.mrs.io;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

public class IOStreamHolder{

	private final AtomicReference<InputStream> iStream = new AtomicReference<InputStream>();
	private final AtomicReference<OutputStream> oStream = new AtomicReference<OutputStream>();
	
	public IOStreamHolder(InputStream is, OutputStream os){
		substitueStream(is, os);
	}
	
	/**
	 * Synchronized so two concurrent replacements cannot interleave their two sets.
	 */
	public synchronized void setStream(InputStream is, OutputStream os) {
		substitueStream(is, os);
	}
	
	private void substitueStream(InputStream is, OutputStream os) {
		iStream.set(is);
		oStream.set(os);
	}
	
	// blocks until an input stream is available
	public InputStream getInputStream(){
		// Checks every 10 ms while no stream is set. Interrupts are swallowed, so the loop ends
		// only when a stream appears.
		while(true) {
			InputStream is = iStream.get();
			no_such_stream:
			{
				if(is == null) {
					break no_such_stream;
				}else return is;
			}
			try {
				Thread.sleep(10);
			}catch(InterruptedException ie){}
		}	
	}
	
	public OutputStream getOutputStream(){
		return oStream.get();
	}
}
