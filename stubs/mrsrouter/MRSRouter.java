/*
 * Stand-in for the MRS server (message routing service) that com.nhncorp.mrs connects to, which these
 * machines do not have: a small router that does the real routing for the connections it accepts.
 * It answers CONNECT and DISCONNECT, keeps the addresses each connection reports (UPDATE, HELLO),
 * routes DATA messages to the connection holding a unicast address, to one member of an anycast
 * group and to every other member of a multicast group, and answers DELIVERFAIL where nobody holds
 * the destination. Framing, messages and addresses are the project's own com.nhncorp.mrs classes;
 * the three server-side control forms the client only reads are written here.
 *
 *   java -cp 'target/classes:target/lib/*' mrsrouter.MRSRouter <port>
 */
package mrsrouter;

import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.MulticastAddress;
import com.nhncorp.mrs.address.UnicastAddress;
import com.nhncorp.mrs.controlvo.BaseControlVO;
import com.nhncorp.mrs.controlvo.ConnectVO;
import com.nhncorp.mrs.message.ControlMessage;
import com.nhncorp.mrs.message.DataMessage;
import com.nhncorp.mrs.message.MRSMessage;
import com.nhncorp.mrs.message.Message;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class MRSRouter implements Runnable, Closeable {
  /** Area (IDC) id given to every connection, and the HELLO period it is asked to keep, in seconds. */
  static final int AREA_ID = 0;
  static final int HELLO_INTERVAL = 30;

  // control message ids and fields, as the client's controlvo classes write and read them
  static final int DISCONNECT_MSGID = 90492778;
  static final int HELLO_MSGID = 188394;
  static final int UPDATE_MSGID = 74330506;
  static final int DELIVERFAIL_MSGID = 42246746;
  static final byte RESPONSE = 2;
  static final byte UNREGISTER = 2;

  private final ServerSocket serverSocket;
  /** Who holds each address: a unicast address with instance 0 (as reported), or a group address. */
  private final Map<Address, Set<Link>> routes = new HashMap<Address, Set<Link>>();
  private final Random random = new Random();

  public MRSRouter(int port) throws IOException {
    serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
  }

  public int getPort() {
    return serverSocket.getLocalPort();
  }

  public void close() throws IOException {
    serverSocket.close();
  }

  /** Accepts connections until the router is closed. */
  public void run() {
    try {
      while (true) {
        Thread link = new Thread(new Link(serverSocket.accept()), "MRSRouter-link");
        link.setDaemon(true);
        link.start();
      }
    } catch (IOException closed) {
      // the router is closed
    }
  }

  /** One client connection (one MRSEnvironment) and the addresses it holds. */
  private class Link implements Runnable {
    private final Socket socket;
    private final OutputStream out;
    private final Set<Address> held = new HashSet<Address>();

    Link(Socket socket) throws IOException {
      this.socket = socket;
      this.out = new BufferedOutputStream(socket.getOutputStream()); // a message leaves in one write
    }

    public void run() {
      try {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
          byte[] header = new byte[MRSMessage.BASIC_HEADER_SIZE];
          in.readFully(header);
          int length = MRSMessage.calculateMessageLength(header);
          if (length < header.length || length > MRSMessage.MAX_MESSAGE_LENGTH) {
            throw new IOException("invalid message length " + length);
          }
          byte[] body = new byte[length - header.length];
          in.readFully(body);
          MRSMessage message = MRSMessage.messageFactory(header, body);
          if (message instanceof DataMessage) {
            route(this, (DataMessage) message);
          } else if (message instanceof ControlMessage) {
            control(ByteBuffer.wrap(message.getBody()));
          }
        }
      } catch (IOException | IllegalMRSObjectException e) {
        // connection closed or broken: forget it
      } finally {
        synchronized (routes) {
          for (Address address : new ArrayList<Address>(held)) {
            unregister(address);
          }
        }
        try {
          socket.close();
        } catch (IOException ignored) {
        }
      }
    }

    private void control(ByteBuffer body) throws IOException, IllegalMRSObjectException {
      int msgId = body.getInt();
      if (msgId == ConnectVO.getMsgId()) {
        ByteBuffer answer = ByteBuffer.allocate(27);
        answer.putInt(msgId).put(RESPONSE).putInt(1).putShort((short) AREA_ID)
            .putInt(HELLO_INTERVAL).putInt(3 * HELLO_INTERVAL)
            .putInt(BaseControlVO.ErrorCode.ERROR_NONE.getIntCode()).putInt(0);
        send(ControlMessage.createInstance(answer.array()));
      } else if (msgId == DISCONNECT_MSGID) {
        ByteBuffer answer = ByteBuffer.allocate(13);
        answer.putInt(msgId).put(RESPONSE).putInt(BaseControlVO.ErrorCode.ERROR_NONE.getIntCode()).putInt(0);
        send(ControlMessage.createInstance(answer.array()));
      } else if (msgId == HELLO_MSGID || msgId == UPDATE_MSGID) {
        boolean unregister = msgId == UPDATE_MSGID && body.get() == UNREGISTER;
        List<Address> addresses = new ArrayList<Address>();
        for (int count = body.getInt(); count > 0; count--) {
          byte[] binary = new byte[Address.BINARY_ADDRESS_SIZE];
          body.get(binary);
          addresses.add(AddressUtil.createAddress(binary));
        }
        synchronized (routes) {
          if (msgId == HELLO_MSGID) { // a HELLO lists all that the connection holds
            for (Address address : new ArrayList<Address>(held)) {
              unregister(address);
            }
          }
          for (Address address : addresses) {
            if (unregister) {
              unregister(address);
            } else {
              routes.computeIfAbsent(address, a -> new LinkedHashSet<Link>()).add(this);
              held.add(address);
            }
          }
        }
      }
    }

    private void unregister(Address address) {
      Set<Link> links = routes.get(address);
      if (links != null && links.remove(this) && links.isEmpty()) {
        routes.remove(address);
      }
      held.remove(address);
    }

    synchronized void send(Message message) throws IOException {
      for (byte[] part : message.toListOfByteArray()) {
        out.write(part);
      }
      out.flush();
    }
  }

  private void route(Link from, DataMessage message) throws IllegalMRSObjectException {
    Address destination = message.getDestinationAddress();
    if (destination instanceof UnicastAddress) {
      UnicastAddress unicast = (UnicastAddress) destination;
      destination = AddressUtil.createUnicastAddress(unicast.getIdcId(), unicast.getHostID(),
          unicast.getSequenceNo(), 0L);
    }
    List<Link> targets;
    synchronized (routes) {
      Set<Link> holders = routes.get(destination);
      targets = holders == null ? new ArrayList<Link>() : new ArrayList<Link>(holders);
    }
    if (targets.isEmpty()) {
      deliverFail(from, message);
      return;
    }
    if (destination instanceof MulticastAddress) {
      targets.remove(from); // the sender has delivered to its own members
    } else { // the one holder of a unicast address, any one member of an anycast group
      targets = Collections.singletonList(targets.get(random.nextInt(targets.size())));
    }
    for (Link target : targets) {
      try {
        target.send(message);
      } catch (IOException e) {
        deliverFail(from, message);
      }
    }
  }

  private void deliverFail(Link from, DataMessage message) {
    ByteBuffer failure = ByteBuffer.allocate(4 + Address.BINARY_ADDRESS_SIZE + 8 + message.getLength());
    failure.putInt(DELIVERFAIL_MSGID).put(message.getSourceAddress().toBytes())
        .putInt(BaseControlVO.ErrorCode.ERROR_UNREACHABLE.getIntCode()).putInt(message.getLength());
    for (byte[] part : message.toListOfByteArray()) {
      failure.put(part);
    }
    try {
      from.send(ControlMessage.createInstance(failure.array()));
    } catch (IOException e) {
      // the sender is gone too
    }
  }

  public static void main(String[] args) throws IOException {
    if (args.length < 1) {
      System.out.println("usage: java mrsrouter.MRSRouter <port>");
      return;
    }
    MRSRouter router = new MRSRouter(Integer.parseInt(args[0]));
    System.out.println("MRS router listening on 127.0.0.1:" + router.getPort());
    router.run();
  }
}
