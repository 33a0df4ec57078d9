/*
 * Runs a sample echo server. The constructor gets the default environment, creates one socket and
 * attaches a callback that prints each received message and sends the same bytes back to its
 * source. If either step fails, it logs the error and returns with no socket.
 */
package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 간단한 라이브러리의 구동을 예제를 통해 보여주고자 작성된 Echo 샘플 서버코드이다
 * 기본 MRSEnvironment 객체에서 소켓 하나를 만들고, 받은 메시지를 보낸 쪽으로 되돌려 보낸다.
 * 
 */
public class SimpleEchoServer {
	private final Log log = LogFactory.getLog(SimpleEchoServer.class);

	/**
	 * Stays null when the environment or the socket cannot be created.
	 */
	private MRSSocket socket1 = null;

	private class EchoServerCallback implements CallbackHandler {
		private final String name;

		public EchoServerCallback(String name) {
			this.name = name;
		}

		public void onDeliverFail(MRSSocket mrsSocket, Address destination, byte[] message) {
			String msg = new String(message);
			System.out.println("[DeliverFail] " + "Destination : " + destination + "  Message : " + msg);
		}

		public void onError(MRSSocket mrsSocket, Address destination, MRSError mrsError) {
			System.out.println("[Error] " + "Destination : " + destination + "  MRSError : " + mrsError);
		}

		/**
		 * Echoes by sending the received bytes unchanged to the source address; the String
		 * conversion is only for printing.
		 */
		public void onReceived(MRSSocket mrsSocket, Address source, Address destination, byte[] message) {
			System.out.println(this.name + " received '" + new String(message) + "' from " + source.toString());
			mrsSocket.send(source, message);
		}
	}

	public SimpleEchoServer() {
		MRSEnvironment env = null;

		try {
			env = MRSEnvironment.getDefaultEnvironment();
		} catch (IllegalMRSObjectException e) {
			if (log.isFatalEnabled()) {
				log.fatal("Can't activate default environment.");
			}

			// Returning here skips socket creation, so socket1 remains null.
			return;
		}

		if (env != null) {
			try {
				this.socket1 = env.createSocket();
				this.socket1.setCallbackHandler(new EchoServerCallback("SOCKET1"));
				System.out.println("Socket1 : " + this.socket1.getAddress());
			} catch (IllegalMRSObjectException e) {
				if (log.isErrorEnabled()) {
					log.error("Can't create MRSSocket");
				}
			}
		}
	}

	/**
	 * All setup happens in the constructor, so main only needs to build the instance.
	 */
	public static void main(String[] args) {
		@SuppressWarnings("unused")
		SimpleEchoServer echoServer = new SimpleEchoServer();
	}
}
