/*
 * Sends messages asynchronously: send() enqueues them, and a background MessageTaker thread writes
 * them in order through writeToStream. The thread starts paused, so resume() is needed before
 * anything is written. A write failure is logged, pauses the thread and leaves the failed message
 * at the head of the queue, to be retried after the next resume(). After dispose(), send()
 * silently drops messages.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.ControlMessage;
import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRSSender extends AbstractSender {
	private final Log log = LogFactory.getLog(MRSSender.class);
	
	InternalSender internalSender = new InternalSender();
	
	public MRSSender(IOStreamHolder streamHolder) {
		super(streamHolder);
		internalSender.init();
	}

	@Override
	public void send(Message message) {
		// Null messages are ignored, as is everything sent after dispose() has set internalSender
		// to null.
		if (message == null)
			return;
		if ( internalSender == null )
			return;
		
		internalSender.addMessage(message);
	}

	@Override
	public void dispose() {
		internalSender.stop();
		internalSender = null;
	}

	@Override
	public void pause() {
		internalSender.pause();		
	}
	
	@Override
	public void resume() {
		internalSender.resume();
	}
	
	private void sendReal(Message message) throws IOException {
		if (log.isDebugEnabled()) {
			if (message instanceof ControlMessage)
				log.debug("sending ControlMessage");
			else
				log.debug("sending DataMessage");
		}
		
		this.writeToStream(message);			
	}
	

	private class InternalSender {

		private class MessageTaker implements Runnable {
			private volatile boolean requestStop = false;
			private volatile boolean requestPause = true;

			public void requestStop() {
				requestStop = true;
				if (log.isDebugEnabled())
					log.debug("REQUEST.STOP on MessageTaker thread");
			}

			public void requestPause() {
				requestPause = true;
				if (log.isDebugEnabled())
					log.debug("REQUEST.PAUSE on MessageTaker thread");
			}

			public void requestResume() {
				requestPause = false;
				if (log.isDebugEnabled())
					log.debug("REQUEST.RESUME on MessageTaker thread");
			}

			public void run() {
				while (!requestStop) {
					try  {
						if (!requestPause) {
							try {
								// The message is removed only after sendReal succeeds, so an
								// IOException leaves it queued. This thread is the only one taking
								// from the queue and addMessage only appends, so the head removed
								// is the one just written.
								Message msg = messageQueue.peek();
								
								if ( msg != null ) {
									sendReal(msg);
									messageQueue.remove();
								} else {
									// Checks the queue again every 1 ms while it is empty.
									Thread.sleep(1);
								}
							} catch ( IOException e) {
								if (log.isErrorEnabled()) log.error(e);
								// Pausing stops retries at once; the same head message is tried
								// again after resume().
								requestPause();
								continue;
							}
						} else {
							Thread.sleep(100);
						}
					} catch ( InterruptedException e ) {
						// ignored
					}
				}
				if (log.isDebugEnabled())
					log.debug("MessageTaker thread stopped");
			}
		}
		
		LinkedBlockingQueue<Message> messageQueue = new LinkedBlockingQueue<Message>();
		MessageTaker messageTaker = new MessageTaker();
		
		
		InternalSender() {
		}
		
		public void init() {
			new Thread(messageTaker).start();
		}
					
		public void stop() {
			messageTaker.requestStop();
			messageTaker = null;
		}
		
		public void pause() {
			messageTaker.requestPause();
		}
		
		public void resume() {
			messageTaker.requestResume();
		}
				
		public void addMessage(Message message) {
			messageQueue.offer(message);
		}
	}
	
}
