/*
 * Receives messages from the shared stream on a background thread and queues them for callers. The
 * ReadingMachine thread repeatedly reads a header and a body, builds a message and adds it to
 * messageQueue; getMessage drains that queue, and forward() lets local code add messages to it
 * too. Read failures are stored in exceptionHolder and rethrown by the next getMessage that finds
 * the queue empty. The thread starts paused, so resume() must be called before anything is read.
 */
package com.nhncorp.mrs.io;

import com.nhncorp.mrs.message.MRSMessage;
import com.nhncorp.mrs.message.Message;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRSReceiver implements Receiver, Forwadable {

	private static final Log log = LogFactory.getLog(MRSReceiver.class);
	private InternalReceiver internalReceiver;
	
	/**
	 * Shared by the reading thread, forward() and getMessage(). It is unbounded, so add() does not
	 * block.
	 */
	private BlockingQueue<Message> messageQueue;
	
	public MRSReceiver(IOStreamHolder streamHolder) {
		this.messageQueue = new LinkedBlockingQueue<Message>();
		internalReceiver = new InternalReceiver(streamHolder);
		internalReceiver.init();
	}

	@Override
	public Message getMessage() throws IOException, SocketException {
		return internalReceiver.getMessage();
	}

	@Override
	public Message testAndGetMessage() throws IOException, SocketException {
		return internalReceiver.testAndGetMessage();
	}

	@Override
	public void dispose() {
		internalReceiver.dispose();
		internalReceiver = null;
	}

	@Override
	public void pause() {
		internalReceiver.pause();
	}

	@Override
	public void resume() {
		internalReceiver.resume();
	}
	
	@Override
	public void forward(Message message) {
		// Forwarded messages come out of getMessage in arrival order, mixed with the messages read
		// from the stream.
		messageQueue.add(message);	
	}
	
	private class InternalReceiver extends AbstractReceiver{
		Thread readingMachine;

		private volatile boolean requestStop = false;
		/**
		 * Starts true, so the reading thread idles until resume() is called.
		 */
		private volatile boolean requestPause = true;

		/**
		 * Holds only the latest failure; a newer one overwrites an earlier one that was never
		 * reported.
		 */
		AtomicReference<Exception> exceptionHolder = new AtomicReference<Exception>();

		InternalReceiver(IOStreamHolder streamHolder) {
			super(streamHolder);
			readingMachine = new Thread(new ReadingMachine(), "ReadingMachine");
			exceptionHolder.set(null);
		}

		public void init() {
			readingMachine.start();
			if (log.isDebugEnabled())
				log.debug("ReadingMachine thread of InternalReceiver started");
		}

		public void dispose() {
			requestStop = true;
			readingMachine = null;
			messageQueue = null;
			if (log.isDebugEnabled())
				log.debug("REQUEST.STOP on InternalReceiver");
		}

		public void pause() {
			requestPause = true;
			if (log.isDebugEnabled())
				log.debug("REQUEST.PAUSE on InternalReceiver");
		}

		public void resume() {
			requestPause = false;
			if (log.isDebugEnabled())
				log.debug("REQUEST.RESUME on InternalReceiver");
		}

		private class ReadingMachine implements Runnable {
			public void run() {
				// The flags are checked on each pass, and a stop takes effect only after the
				// current fetch returns. While paused, the thread sleeps 100 ms between checks.
				while (!requestStop) {
					if (!requestPause) {
						fetch();
					} else {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) { // ignored
						}
					}
				}
				if (log.isDebugEnabled())
					log.debug("IO message loop of ReadingMachine thread stopped");
			}
		}

		/**
		 * Reads one message: an 8-byte header whose decoded length, header included, sets how many
		 * body bytes follow. For example, a length of 24 reads 16 more bytes.
		 */
		public void fetch() {
			byte[] mrHeader = new byte[8];

			try {
				readBytes(mrHeader, 8);

				int length = MRSMessage.calculateMessageLength(mrHeader);

				final int BODY_MAX_LENGTH = 1 << 30; // 1GB limit
				// An out-of-range length drops the message after its header has been consumed; no
				// body is read and nothing is queued.
				if ((length < 8) || (BODY_MAX_LENGTH < length)) {
					return;
				}
				
				int bodyLength = length - 8;

				byte[] msgBody = new byte[bodyLength];

				readBytes(msgBody, bodyLength);

				MRSMessage message = MRSMessage.messageFactory(mrHeader,
						msgBody);

				// A null from the factory means the message is discarded without any error.
				if (message != null) {
					
					messageQueue.add(message);
				}

			} catch (SocketException se) {
				if (log.isFatalEnabled())
					log
							.fatal("cannot get incoming message. TCP connection may be lost");
				// Pausing stops further reads until resume(); readBytes has already cleared the
				// held streams.
				pause();
				exceptionHolder.set(se);
			} catch (IOException ioe) {
				exceptionHolder.set(ioe);
			} catch (IllegalStateException ise) {
				exceptionHolder.set(ise);
			} catch (Exception e) { // to prevent RuntimeException
				exceptionHolder.set(e);
			}
		}

		@Override
		public Message getMessage() throws IOException, SocketException,
				IllegalStateException {
			Message message = null;
			try {
				// Waits up to one second; an interrupt is ignored and treated as no message.
				message = messageQueue.poll(1, TimeUnit.SECONDS);
			} catch (InterruptedException ie) {
			}

			if (message != null)
				return message;

			Exception exception = exceptionHolder.get();

			// A stored failure is reported only when no message arrived within that second, and it
			// is cleared so that it is thrown once.
			if (exception != null) {
				// consume exception
				exceptionHolder.set(null);

				if (exception instanceof SocketException) {
					if (log.isErrorEnabled())
						log
								.error("SocketException occurred while get incoming message");
					throw (SocketException) exception;
				} else if (exception instanceof IOException) {
					if (log.isErrorEnabled())
						log
								.error("IOException occurred while get incoming message");
					throw (IOException) exception;
				} else {
					if (log.isFatalEnabled())
						log
								.fatal("IllegalStateException occurred while get incoming message. receiver queue is FULL. cannot receive message");
					throw (IllegalStateException) exception;
				}
			}

			// Reached with null when there is neither a message nor a stored failure.
			return message;
		}

		@Override
		public Message testAndGetMessage() {
			// Returns null at once if the queue is empty, and never reports stored failures.
			return messageQueue.poll();
		}
	}
}
