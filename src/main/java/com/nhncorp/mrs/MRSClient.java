/*
 * Sends one string to an MRS address and waits for string replies, all through one socket on the
 * default environment. The socket's callback appends each received payload to a queue and signals
 * a condition under a shared lock; receive takes from that queue under the same lock, waiting up
 * to a timeout only when the queue is empty. Messages that arrive before receive is called are
 * kept rather than lost.
 */
package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MRS Simple MRSClient
 */
public class MRSClient {

	private final Log log = LogFactory.getLog(MRSClient.class);

	private MRSSocket mrsSocket = null;

	/* Lock for receive() */
	private Lock lock = new ReentrantLock();
	private Condition msgReceived = lock.newCondition();
	private Condition errorOccurred = lock.newCondition();

	/* messages received and not yet taken by receive() */
	private final java.util.LinkedList<String> received = new java.util.LinkedList<String>();

	class SocketHandler implements CallbackHandler {
		public void onDeliverFail(MRSSocket mrsSocket, Address destination, byte[] message) {
			if (MRSClient.this.log.isDebugEnabled()) {
				MRSClient.this.log.debug("delivery failed");
			}

			MRSClient.this.lock.lock();
			MRSClient.this.errorOccurred.signal();
			MRSClient.this.lock.unlock();
		}

		public void onError(MRSSocket mrsSocket, Address destination, MRSError mrsError) {
			if (MRSClient.this.log.isDebugEnabled()) {
				MRSClient.this.log.debug("error occurred.");
			}

			MRSClient.this.lock.lock();
			MRSClient.this.errorOccurred.signal();
			MRSClient.this.lock.unlock();
		}

		public void onReceived(MRSSocket mrsSocket, Address source, Address destination,
				byte[] message) {
			if (MRSClient.this.log.isDebugEnabled()) {
				MRSClient.this.log.debug(new StringBuilder("message received from (").append(source)
						.append(")"));
				MRSClient.this.log.debug(new StringBuilder("message : ").append(new String(message)));
			}

			// The add and the signal happen under the lock, so a receive that has just seen the
			// queue empty and started awaiting cannot miss this message.
			MRSClient.this.lock.lock();
			MRSClient.this.received.add(new String(message));
			MRSClient.this.msgReceived.signal();
			MRSClient.this.lock.unlock();
		}
	}

	/**
	 * 생성자, MRSSocket 을 생성하고 callback handler 를 등록한다.
	 */
	public MRSClient() {
		try {
			// environment returns null instead of throwing, so on failure mrsSocket stays null and
			// send and receive do nothing beyond logging or returning null.
			MRSEnvironment env = environment();
			if (env == null) {
				if (log.isFatalEnabled()) {
					log.fatal("cannot initiate MRS Environment or MRS Socket");
				}
				return;
			}
			mrsSocket = env.createSocket();
			mrsSocket.setCallbackHandler(new SocketHandler());
		} catch (IllegalMRSObjectException e) {
			if (log.isFatalEnabled()) {
				log.fatal("cannot initiate MRS Environment or MRS Socket");
			}
		}
	}

	/**
	 * MRS environment 반환
	 * 
	 * @return 현재 MRSClient 에서 MRS 동작을 위해 사용하고 있는 MRSEnvironment
	 */
	public static MRSEnvironment environment() {
		try {
			// Returns the default environment, turning its failure into null.
			return MRSEnvironment.getDefaultEnvironment();
		} catch (IllegalMRSObjectException e) {
			return null;
		}
	}

	/**
	 * 지정된 주소로 문자열 메시지를 전송한다.
	 * 
	 * @param destination
	 *            MRS 주소 문자열
	 * @param msg
	 *            전송할 문자열
	 */
	public void send(String destination, String msg) {
		if (environment() == null || mrsSocket == null) {
			if (log.isErrorEnabled()) {
				log.error("MRSEnvironment or MRSSocket is inactive.");
			}
		} else {
			try {
				// The text is encoded with the platform default charset, and onReceived decodes
				// with it as well, so both ends must share that charset for the text to match.
				mrsSocket.send(AddressUtil.createAddress(destination), msg.getBytes());
			} catch (IllegalMRSObjectException e) {
				if (log.isErrorEnabled()) {
					log.error("Can't create an MRS address.");
				}
			}
		}
	}

	/**
	 * 문자열 메시지를 기다린다.
	 * 
	 * @param waitSec
	 *            메시지를 기다릴 시간
	 * @return 받은 메시지, 시간 내에 받지 못하면 null
	 */
	public String receive(int waitSec) {
		if (environment() == null || mrsSocket == null) {
			return null;
		} else {
			try {
				lock.lock();
				// The emptiness check comes first so an already queued message returns at once;
				// otherwise await releases the lock and waits up to waitSec seconds. A false
				// result means the time ran out without a signal, and null is returned; after a
				// wake-up, poll also yields null if the queue is empty. Example: receive(3) with
				// nothing queued and no reply waits about three seconds, then returns null.
				if (!received.isEmpty() || msgReceived.await(waitSec, TimeUnit.SECONDS)) {
					return received.poll();
				}
			} catch (InterruptedException e) {
				return null;
			} finally {
				lock.unlock();
			}

			return null;
		}
	}

	/**
	 * MRSClient 만 종료시킨다.
	 */
	public void close() {
		// Clearing the field makes later send and receive calls log an error or return null
		// instead of using the closed socket.
		mrsSocket.close();
		mrsSocket = null;
	}

	/**
	 * MRS 동작중인 MRSEnvironment 를 종료시킨다.
	 */
	public void shutdown(boolean now) {
		MRSEnvironment env = environment();

		// Nothing to do if no environment is available or it was already closed.
		if (env == null || env.isClosed()) {
			return;
		}

		// now chooses shutdownNow over shutdown; how the two differ is up to MRSEnvironment.
		if (now) {
			env.shutdownNow();
		} else {
			env.shutdown();
		}
	}

	/**
	 * 커맨드 클라이언트를 위한 메인 메소드
	 */
	public static void main(String[] args) {
		// The client, and so the socket, is created before the argument check, so even a usage
		// error requests the default environment.
		MRSClient client = new MRSClient();

		if (args.length < 2) {
			System.out.println("need more arguments");
			System.exit(0);
		}

		client.send(args[0], args[1]);
		// Waits for up to two replies, about three seconds each, printing null for any that does
		// not arrive; System.exit then ends the process.
		String receivedMsg = client.receive(3);
		System.out.println(new StringBuilder("Received Message : ").append(receivedMsg));
		receivedMsg = client.receive(3);
		System.out.println(new StringBuilder("Received Message : ").append(receivedMsg));

		System.exit(0);
	}
}
