/*
 * Runs a small echo service over MRS: the constructor takes the default environment loaded from an
 * INI file and opens two sockets, each with a callback that prints any message and sends it back
 * to its source. main reads an area and two ids, builds a multicast and an anycast address from
 * them, and run joins both sockets to both groups. The addresses must be set before run, since run
 * passes whatever the fields hold at that moment.
 */
package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.AnycastAddress;
import com.nhncorp.mrs.address.MulticastAddress;
import com.nhncorp.mrs.config.MRSConfigureException;
import com.nhncorp.mrs.config.MRSINIConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MRS Simple EchoServer
 */
public class EchoServer {

	private final Log log = LogFactory.getLog(EchoServer.class);

	/**
	 * Both stay null when the environment cannot be obtained or socket creation throws; socket2
	 * also stays null if the second createSocket fails after the first one succeeded.
	 */
	private MRSSocket socket1 = null;
	private MRSSocket socket2 = null;
	private MulticastAddress multicastAddr = null;
	private AnycastAddress anycastAddr = null;

	/**
	 * name only labels the printed output, so the traffic of the two sockets can be told apart on
	 * the console.
	 */
	private class EchoServerCallback implements CallbackHandler {

		private final String name;

		public EchoServerCallback(String name) {
			this.name = name;
		}

		public void onDeliverFail(MRSSocket mrsSocket, Address destination, byte[] message) {
			String msg = new String(message);
			System.out.println(new StringBuilder("[DeliverFail] Destination : ").append(destination)
					.append("  Message : ").append(msg));
		}

		public void onError(MRSSocket mrsSocket, Address destination, MRSError mrsError) {
			System.out.println(new StringBuilder("[Error] Destination : ").append(destination)
					.append("  MRSError : ").append(mrsError));

		}

		/**
		 * 받은 메시지를 출력하고, source 로 그대로 재송신한다.
		 */
		public void onReceived(MRSSocket mrsSocket, Address source, Address destination,
				byte[] message) {

			System.out.println(new StringBuilder(String.valueOf(name)).append(" received '")
					.append(new String(message)).append("' from ").append(source.toString()));

			// Replies through the same socket that received the message, sending the payload bytes
			// back unchanged to the source address.
			mrsSocket.send(source, message);
		}
	}

	/**
	 * 생성자
	 */
	public EchoServer() {
		// getEnvironment returns null on a configuration or activation failure, in which case no
		// socket is created and the constructor finishes with only a logged message.
		MRSEnvironment env = getEnvironment();

		if (env != null) {
			try {
				socket1 = env.createSocket();
				socket1.setCallbackHandler(new EchoServerCallback("SOCKET1"));
				socket2 = env.createSocket();
				socket2.setCallbackHandler(new EchoServerCallback("SOCKET2"));

				System.out.println(new StringBuilder("socket1 : ").append(socket1.getAddress()));
				System.out.println(new StringBuilder("socket2 : ").append(socket2.getAddress()));
			} catch (IllegalMRSObjectException e) {
				if (log.isErrorEnabled()) {
					log.error("cannot create MRS Socket");
				}
			}
		}
	}

	/**
	 * On failure the field keeps its previous value, null if it was never set, and only an error
	 * is logged.
	 */
	public void setMulticastAddress(int area, int id) {
		try {
			multicastAddr = AddressUtil.createMulticastAddress(area, id);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder("MUTLTICAST address : ").append(multicastAddr));
			}
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error("cannot make MULTICAST address");
			}
		}
	}

	public void setAnycastAddress(int area, int id) {
		try {
			anycastAddr = AddressUtil.createAnycastAddress(area, id);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder("ANYCAST address : ").append(anycastAddr));
			}
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error("cannot make ANYCASAT address");
			}
		}
	}

	/**
	 * Each socket joins both groups, so both sockets are members of the multicast address and of
	 * the anycast address.
	 */
	public void run() {
		socket1.joinGroupAddress(multicastAddr);
		socket1.joinGroupAddress(anycastAddr);
		socket2.joinGroupAddress(multicastAddr);
		socket2.joinGroupAddress(anycastAddr);
	}

	/**
	 * 기본 MRSEnvironment 가 활성 상태인지 확인한다.
	 * 
	 * @return MRSEnvironment 가 정리되지 않은 상태라면 true, 그렇지 않으면 false
	 */
	public boolean isActive() {
		// Looks up the default environment again on each call rather than keeping a reference.
		return getEnvironment().isActive();
	}

	private MRSEnvironment getEnvironment() {
		try {
			return MRSEnvironment.getDefaultEnvironment(MRSINIConfig
					.getMRSINIConfig("MRSConnector_for_EchoServer.ini"));
		} catch (MRSConfigureException e) {
			if (log.isFatalEnabled()) {
				log.fatal("cannot load configuration.");
			}
			return null;
		} catch (IllegalMRSObjectException e) {
			if (log.isFatalEnabled()) {
				log.fatal("cannot activate default environment.");
			}
			return null;
		}
	}

	/**
	 * EchoServer 실행을 위한 메인 메소드
	 * <p>
	 * 이 때 <area> <multicast id> <anycast id> 를 인자로 넣어 실행시킨다.
	 * <p>
	 * 정상적으로 실행되면 생성된 MRS socket 을 확인할 수 있다.
	 * 
	 * @param args
	 *            커맨드 인자, 3개가 필요하다.
	 */
	public static void main(String[] args) {
		if (args.length < 3) {
			System.out.println("usage: java com.nhncorp.mrs.EchoServer <area> <multicast id> "
					+ "<anycast id>");
			return;
		}

		// Integer.parseInt throws NumberFormatException on a non-numeric argument, and nothing
		// here catches it.
		int area = Integer.parseInt(args[0]);
		int multicastid = Integer.parseInt(args[1]);
		int anycastid = Integer.parseInt(args[2]);

		EchoServer server = new EchoServer();
		server.setMulticastAddress(area, multicastid);
		server.setAnycastAddress(area, anycastid);

		server.run();
	}
}
