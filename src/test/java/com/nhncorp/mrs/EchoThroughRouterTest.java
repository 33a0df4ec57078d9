/*
 * Integration test that runs a router, built with port 0 and read back through getPort, on a
 * background thread, with an echo server's two sockets in the default environment and a client
 * socket in a separate environment, both configured to reach that router. Most tests send through
 * the router and check the strings the shared static Inbox records for received and failed
 * messages. Because client and inbox are shared, each test must consume exactly the events it
 * causes, since take also asserts that nothing extra arrives. Sleeps give group joins, leaves and
 * closes time to reach the router before the next send.
 */
package com.nhncorp.mrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.UnicastAddress;
import com.nhncorp.mrs.config.MRSConfig;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mrsrouter.MRSRouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** EchoServer and client sockets in separate MRSEnvironments, talking through the router of stubs/. */
public class EchoThroughRouterTest {
  static MRSRouter router;
  static MRSConfig config;
  static List<UnicastAddress> echoSockets;
  static MRSEnvironment clientEnv;
  static MRSSocket client;
  static final Inbox inbox = new Inbox();

  /** What a socket is told: "<source> <text>" when it receives, "FAIL <destination> <text>" when delivery fails. */
  static class Inbox implements CallbackHandler {
    /**
     * A blocking queue lets take wait, up to a timeout, for events that the callbacks add.
     */
    final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

    public void onReceived(MRSSocket socket, Address source, Address destination, byte[] message) {
      events.add(source + " " + new String(message));
    }

    public void onDeliverFail(MRSSocket socket, Address destination, byte[] message) {
      events.add("FAIL " + destination + " " + new String(message));
    }

    /**
     * Errors are dropped, so they never show up in events; a test waiting for one would time out
     * in take.
     */
    public void onError(MRSSocket socket, Address destination, MRSError error) {
    }

    /** The next n events, and then no more. */
    List<String> take(int n) throws InterruptedException {
      List<String> got = new ArrayList<String>();
      for (int i = 0; i < n; i++) {
        // Each event gets up to five seconds; on a timeout the test fails and lists what did
        // arrive.
        String event = events.poll(5, TimeUnit.SECONDS);
        if (event == null) {
          fail("got only " + got);
        }
        got.add(event);
      }
      // After n events a 300 ms quiet window must pass, so take(0) simply asserts silence, as used
      // for sockets that should no longer hear a group.
      assertNull("nothing more", events.poll(300, TimeUnit.MILLISECONDS));
      return got;
    }
  }

  @BeforeClass
  public static void startRouterEchoServerAndClient() throws Exception {
    router = new MRSRouter(0);
    new Thread(router).start();
    config = new MRSConfig();
    // Both environments share this config, so both reach the router through this primary socket
    // address.
    config.setPrimarySocketAddress(new InetSocketAddress("127.0.0.1", router.getPort()));
    // the default environment, which EchoServer then finds already made
    MRSEnvironment echoEnv = MRSEnvironment.getDefaultEnvironment(config);
    EchoServer echo = new EchoServer();
    // The group numbers match the M:0:7 and A:0:8 addresses the tests send to.
    echo.setMulticastAddress(0, 7);
    echo.setAnycastAddress(0, 8);
    echo.run();
    echoSockets = echoEnv.getAllUnicastAddress();
    // Two sockets are expected, which is why a send to M:0:7 yields exactly two echoes.
    assertEquals(2, echoSockets.size());

    clientEnv = new MRSEnvironment(config, "client");
    client = clientEnv.createSocket();
    client.setCallbackHandler(inbox);
    Thread.sleep(200); // the group joins reach the router
  }

  @AfterClass
  public static void stop() throws Exception {
    router.close();
  }

  String source(String event) {
    // This is the text before the first space, which is the source address in a "<source> <text>"
    // event; for a FAIL event it would be "FAIL".
    return event.substring(0, event.indexOf(' '));
  }

  @Test
  public void anycastReachesOneMember() throws Exception {
    client.send(AddressUtil.createAddress("A:0:8"), "any".getBytes());
    String echo = inbox.take(1).get(0);
    assertTrue(echo, echo.endsWith(" any"));
    // take(1) also checks that no second echo arrives within 300 ms, so only one member answered.
    assertTrue(echo, echoSockets.contains(AddressUtil.createAddress(source(echo))));
  }

  @Test
  public void multicastReachesEachMemberOnce() throws Exception {
    client.send(AddressUtil.createAddress("M:0:7"), "all".getBytes());
    List<String> echoes = inbox.take(2);
    assertNotEquals(source(echoes.get(0)), source(echoes.get(1)));
    for (String echo : echoes) {
      assertTrue(echo, echo.endsWith(" all"));
    }
  }

  @Test
  public void unicastReachesThatSocket() throws Exception {
    UnicastAddress second = echoSockets.get(1);
    // The address is rebuilt from its string form, so a text address has to route to the same
    // socket.
    client.send(AddressUtil.createAddress(second.toString()), "one".getBytes());
    assertEquals(second + " one", inbox.take(1).get(0));
  }

  @Test
  public void mrsClientKeepsEveryAnswer() throws Exception {
    MRSClient mrsClient = new MRSClient(); // in the default environment, beside EchoServer's two sockets
    mrsClient.send("M:0:7", "both");
    // Two receives, one for each echo socket answering the multicast.
    assertEquals("both", mrsClient.receive(3));
    assertEquals("both", mrsClient.receive(3));
    mrsClient.close();
  }

  @Test
  public void unknownAddressGivesDeliverFail() throws Exception {
    client.send(AddressUtil.createAddress("U:0:127.0.0.1:1:1"), "lost".getBytes());
    // The expected text carries a trailing ":0" that the sent string lacked, because toString adds
    // a field.
    assertEquals("FAIL U:0:127.0.0.1:1:1:0 lost", inbox.take(1).get(0));
  }

  @Test
  public void leftOrClosedSocketNoLongerGetsGroupMessages() throws Exception {
    MRSEnvironment membersEnv = new MRSEnvironment(config, "members");
    Inbox first = new Inbox();
    Inbox second = new Inbox();
    MRSSocket s1 = membersEnv.createSocket();
    MRSSocket s2 = membersEnv.createSocket();
    s1.setCallbackHandler(first);
    s2.setCallbackHandler(second);
    GroupAddress group = (GroupAddress) AddressUtil.createAddress("M:0:9");
    s1.joinGroupAddress(group);
    s2.joinGroupAddress(group);
    Thread.sleep(200);

    client.send(group, "1".getBytes());
    first.take(1);
    second.take(1);

    s1.leaveGroupAddress(group);
    client.send(group, "2".getBytes());
    second.take(1);
    // After s1 leaves, only the second inbox gets "2", and the first stays silent.
    first.take(0);

    s2.close();
    Thread.sleep(200);
    client.send(group, "3".getBytes());
    // With no member left, the group send comes back to the client as a deliver failure.
    assertEquals("FAIL M:0:9:0:0:0 3", inbox.take(1).get(0));
    first.take(0);
    second.take(0);
    membersEnv.shutdown();
  }

  @Test
  public void stringAndBinaryAddressFormsAgree() throws Exception {
    for (String text : new String[] {"U:3:10.1.2.3:40000:4000000000", "M:3:4000000000", "A:16383:77"}) {
      Address parsed = AddressUtil.createAddress(text);
      // Each address goes through bytes and back through text, and the same value and string must
      // come out.
      Address fromBytes = AddressUtil.createAddress(parsed.toBytes());
      assertEquals(text, parsed, fromBytes);
      assertEquals(parsed.toString(), fromBytes.toString());
      assertEquals(fromBytes, AddressUtil.createAddress(fromBytes.toString()));
      assertTrue(parsed.toString(), parsed.toString().startsWith(text));
    }
    for (String text : new String[] {"U:0:10.1.2.3:40000:4000000000", "M:0:7"}) {
      Address address = AddressUtil.createAddress(text);
      // toBytes runs before setIDCid, so the check below shows the bytes follow the new IDC ID of
      // 3 and not the earlier encoding.
      address.toBytes(); // cached, then the IDC ID changes
      address.setIDCid(3);
      assertEquals(text, 3, AddressUtil.createAddress(address.toBytes()).getIdcId());
    }
    // Each malformed string must throw IllegalMRSObjectException, and fail(bad) runs only if
    // parsing succeeded; "M:16384:1" is rejected while "A:16383:77" above parses.
    for (String bad : new String[] {"X:0:1", "U:0:127.0.0.1:1", "U:0:127.0.0.1:70000:1", "M:0:0", "A:0:x",
        "M:16384:1"}) {
      try {
        AddressUtil.createAddress(bad);
        fail(bad);
      } catch (IllegalMRSObjectException expected) {
      }
    }
  }
}
