/*
 * Runs the connector end to end against a real MRS router and an HSPServer on group A:0:1001.
 * Setup starts these first and then one shared Connector, which reads a temporary INI naming the
 * router's port. System.out is teed into printed, so tests read the HSPServer's "answered ..." log
 * lines and the samples' output by taking a substring from an offset recorded before the call.
 * Async answers, pushes and errors reach the shared handled queue through Handler, and await takes
 * from it. Tests that stop the server or close the socket restore them in finally blocks, because
 * every later test uses the same ones.
 */
package com.nhncorp.hsp.connector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixrorio.hsp.util.EncryptUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendCertNoSms;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetMemberPhoneNoList;
import com.nhncorp.hsp.connector.impl.ConnectorImpl;
import com.nhncorp.hsp.connector.impl.RequestBase;
import com.nhncorp.hsp.connector.request.RequestGetProfileList;
import com.nhncorp.hsp.connector.request.RequestRegisterLineTimelineActivity;
import com.nhncorp.hsp.connector.request.RequestSendServerPushItemDelivery;
import com.nhncorp.hsp.connector.request.impl.RequestSendCertNoSmsImpl;
import com.nhncorp.hsp.connector.response.ResponseGetProfileList;
import com.nhncorp.hsp.connector.response.ResponseServerPushItemDelivery;
import com.nhncorp.hsp.connector.response.impl.ResponseGetMemberPhoneNoListImpl;
import com.nhncorp.mrs.MRSEnvironment;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.config.MRSConfig;

import hspserver.HSPServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import mrsrouter.MRSRouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import test.hsp.connector.HSPConnectorSample;
import test.hsp.connector.itemDelivery.HSPConnectorItemDelivery;
import test.hsp.connector.profile.HSPConnectorProfile;

/** The connector as the samples use it, through the router and the HSP stand-in of stubs/. */
public class ConnectorTest {
  static MRSRouter router;
  static MRSConfig config;
  static MRSEnvironment hspEnv;
  static Connector connector;
  /**
   * Shared by all tests and never cleared, so items one test leaves behind are still there for the
   * next; this is why await filters.
   */
  static final BlockingQueue<Object> handled = new LinkedBlockingQueue<Object>();
  /**
   * Grows for the whole run and is written from any thread that prints, so reads and writes both
   * lock on it.
   */
  static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  static PrintStream console;

  /** What reaches the AsyncResponseHandler: a Response, or "error <transactionId> <code>". */
  static class Handler implements AsyncResponseHandler {
    public void onHSPReceived(Response response) {
      handled.add(response);
    }

    public void onHSPError(long transactionId, int errorCode) {
      // This exact string form is what callsTimeOutWhenTheServerIsGone compares against.
      handled.add("error " + transactionId + " " + errorCode);
    }
  }

  static void startHspServer() throws Exception {
    // A new environment on each call, so calling this again after shutdownNow brings up a fresh
    // server.
    hspEnv = new MRSEnvironment(config, "hsp");
    // The server joins its group in its constructor, so the instance need not be kept.
    new HSPServer(hspEnv, (GroupAddress) AddressUtil.createAddress("A:0:1001"));
    Thread.sleep(300); // its group join reaches the router
  }

  @BeforeClass
  public static void start() throws Exception {
    console = System.out;
    // Each byte goes both to the real console and to printed; autoflush is on.
    System.setOut(new PrintStream(new OutputStream() { // the stand-in's log and the samples' output
      public void write(int b) {
        console.write(b);
        synchronized (printed) {
          printed.write(b);
        }
      }
    }, true, "UTF-8"));
    // The port is read back with getPort for both the config and the INI.
    router = new MRSRouter(0);
    new Thread(router).start();
    config = new MRSConfig();
    // Only the HSPServer's environment uses this config; the connector gets the router address
    // from the INI file written below.
    config.setPrimarySocketAddress(new InetSocketAddress("127.0.0.1", router.getPort()));
    startHspServer();
    File ini = File.createTempFile("MRSConnector", ".ini");
    ini.deleteOnExit();
    try (FileWriter w = new FileWriter(ini)) {
      w.write("[MRSServer]\nPrimaryAddr=127.0.0.1\nDefaultPort=" + router.getPort() + "\n");
    }
    // Made last, once the router and server are up.
    connector = Connector.makeInstance(10193, new Handler(), ini);
  }

  @AfterClass
  public static void stop() throws Exception {
    System.setOut(console);
    router.close();
  }

  static String printed() throws Exception {
    synchronized (printed) {
      // Taken under the same lock as the tee, so a snapshot never sees a half-written write.
      return printed.toString("UTF-8");
    }
  }

  /** The next thing handed to the handler that is wanted; others (pushes of other tests) are passed over. */
  static Object await(Predicate<Object> wanted) throws InterruptedException {
    // Waits up to 6 s for each item and drops the ones that do not match; a timeout returns null,
    // which fails the caller's assertNotNull or assertEquals.
    for (Object got; (got = handled.poll(6, TimeUnit.SECONDS)) != null;) {
      if (wanted.test(got)) return got;
    }
    return null;
  }

  static RequestGetProfileList profileRequest(Object context) {
    RequestGetProfileList request = (RequestGetProfileList) connector.makeRequest("RequestGetProfileList");
    request.setMemberNoList(new Long[] {4105000000000451L, 4105000000000896L});
    // The context travels with the request and comes back on its response.
    request.setContext(context);
    return request;
  }

  @Test
  public void sampleProgramSyncCallsAnswerAndAsyncCallsReachTheHandler() throws Exception {
    // Only output after this offset counts, so earlier tests' lines cannot satisfy the checks.
    int start = printed().length();
    HSPConnectorSample.main(new String[0]);
    String out = printed().substring(start);
    assertTrue(out, out.contains("memberNo: 88899626759572381\nmemberNo: 88899626759578496\n"));
    assertTrue(out, out.contains("\"apiName\":\"GetRankingListByRankingKey\", \"context\":\"null\"}, \"gameNo\":10004"));
    assertTrue("every sync call answered with status 0", out.contains("AsyncCall Test:"));
    for (int i = 0; i < 2; i++) {
      // The sample's two async calls carry "My context"; the predicate skips pushes and errors
      // left by other tests, whose context is null.
      Response response = (Response) await(o -> o instanceof Response && ((Response) o).getContext() != null);
      assertNotNull(response);
      assertEquals(0, response.getStatus());
      assertEquals("My context", response.getContext());
      // The sample prints each transaction ID it sends, tying this answer to one of its calls.
      assertTrue(out, out.contains(response.getTransactionId() + " was sent."));
    }
  }

  @Test
  public void syncCallGivesTheAnswerToItsRequest() throws Exception {
    RequestGetProfileList request = profileRequest("sync context");
    ResponseGetProfileList response = (ResponseGetProfileList) connector.syncCall(request);
    assertEquals(0, response.getStatus());
    // The answer must carry the transaction ID of this request, not just any answer.
    assertEquals(((RequestBase) request).getTransactionId(),
        response.getTransactionId());
    assertEquals("GetProfileList", response.getApiName());
    assertEquals("sync context", response.getContext());
    assertArrayEquals(new Long[] {4105000000000451L, 4105000000000896L}, response.getMemberNoList());
  }

  @Test
  public void callsTimeOutWhenTheServerIsGone() throws Exception {
    // The server is shut down and polled until closed before any call is made.
    hspEnv.shutdownNow();
    while (!hspEnv.isClosed()) {
      Thread.sleep(100);
    }
    Thread.sleep(300); // the router sees its connection close
    try {
      // A sync call reports the timeout as its status; the async call below reports it through
      // onHSPError under its own transaction ID.
      assertEquals(ResultCode.Timeout, connector.syncCall(profileRequest(null)).getStatus());
      long transactionId = connector.asyncCall(profileRequest(null));
      assertEquals("error " + transactionId + " " + ResultCode.Timeout,
          await(o -> String.valueOf(o).startsWith("error " + transactionId)));
    } finally {
      // Restarted even on failure, since later tests need a server.
      startHspServer();
    }
  }

  @Test
  public void closedSocketGivesSendRequestFailed() throws Exception {
    ConnectorImpl impl = (ConnectorImpl) connector;
    // With the socket closed, the call fails at sending rather than timing out.
    impl.closeSocket();
    try {
      assertEquals(ResultCode.SendRequestFailed, connector.syncCall(profileRequest(null)).getStatus());
    } finally {
      impl.openSocket();
    }
  }

  @Test
  public void heartbeatRegistersTheConnector() throws Exception {
    long end = System.currentTimeMillis() + 8000;
    // Polls every 200 ms for up to 8 s and searches all output, not from an offset, since
    // registration may have been logged before this test began.
    while (!printed().contains("answered ReqRegisterHspConnector") && System.currentTimeMillis() < end) {
      Thread.sleep(200);
    }
    assertTrue(printed().contains("answered ReqRegisterHspConnector"));
  }

  @Test
  public void serverPushReachesTheHandler() throws Exception {
    RequestSendServerPushItemDelivery request =
        (RequestSendServerPushItemDelivery) connector.makeRequest("RequestSendServerPushItemDelivery");
    request.setGameNo(101);
    request.setItemId("sword");
    request.setQuantity(3);
    // The HSPServer answers this request and also pushes an AnsServerPushItemDelivery under the
    // negated transaction ID; the item ID "sword" picks that push out of the queue.
    assertEquals(0, connector.syncCall(request).getStatus());
    ResponseServerPushItemDelivery push = (ResponseServerPushItemDelivery) await(
        o -> o instanceof ResponseServerPushItemDelivery && "sword".equals(((ResponseServerPushItemDelivery) o).getItemId()));
    assertEquals("ServerPushItemDelivery", push.getApiName());
    assertEquals(101, push.getGameNo());
    assertEquals(3, push.getQuantity());
  }

  @Test
  public void itemDeliverySampleMakesItsThreeCalls() throws Exception {
    int start = printed().length();
    HSPConnectorItemDelivery.main(new String[0]);
    String out = printed().substring(start);
    for (String api : new String[] {"ReqRequestItemDelivery", "ReqVerifyDeliveryReceipt", "ReqFinishItemDelivery"}) {
      assertTrue(api, out.contains("answered " + api));
    }
    for (String line : new String[] {"code: 0", "deliveryTxId: 1234", "memberNo: 4105000000137716", "gameNo: 9001",
        "requester: 127.0.0.1"}) {
      // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the count of
      // occurrences: "a\nb" split on "a\n" gives ["", "b"], one occurrence. Each line must appear
      // exactly three times, once per call.
      assertEquals(line, 3, out.split(line + "\n", -1).length - 1);
    }
    assertEquals(2, out.split("itemDeliverySequences: 340\n", -1).length - 1);
  }

  @Test
  public void profileSampleMakesItsCall() throws Exception {
    int start = printed().length();
    HSPConnectorProfile.main(new String[0]);
    assertTrue(printed().substring(start).contains("answered ReqSetProfileInfoByParamMap"));
  }

  @Test
  public void lineTimelineActivityWithoutObjectIdsIsSent() throws Exception {
    RequestRegisterLineTimelineActivity request =
        (RequestRegisterLineTimelineActivity) connector.makeRequest("RequestRegisterLineTimelineActivity");
    // Only the target member and template are set; the object ID fields are left unset.
    request.setTargetMemberNo(4105000000000451L);
    request.setTemplateId(3);
    assertEquals(0, connector.syncCall(request).getStatus());
  }

  @Test
  public void phoneNumbersAreMaskedOnTheWayOutAndUnmaskedOnTheWayIn() throws Exception {
    // Built directly rather than through makeRequest; requestHandle masks the phone number, and
    // toXdr exposes the value that would go on the wire.
    RequestSendCertNoSmsImpl request = new RequestSendCertNoSmsImpl();
    request.setPhoneNo("01012345678");
    request.requestHandle();
    String sent = ((ReqSendCertNoSms) request.toXdr()).phoneNo;
    assertNotEquals("01012345678", sent);

    AnsGetMemberPhoneNoList answer = new AnsGetMemberPhoneNoList();
    answer.memberNoList.add(7L);
    // The masked value is fed back as if the server had answered with it, and responseHandle must
    // turn it back into the plain number.
    answer.phoneNoMap.put(7L, sent);
    ResponseGetMemberPhoneNoListImpl response = new ResponseGetMemberPhoneNoListImpl();
    response.load(answer);
    response.responseHandle();
    assertEquals("01012345678", response.getPhoneNoMap().get(7L));
    // A 10-digit number round-trips as well as the 11-digit one above.
    assertEquals("0212345678", EncryptUtil.unmaskPhoneNumber(EncryptUtil.maskPhoneNumber("0212345678")));
  }

  /** A value of the setter's type: arrays and maps with one item, A-parts made by makeRequest. */
  static Object value(Type type, String name) throws Exception {
    // Handles only maps whose type arguments are themselves classes or parameterized types, since
    // each argument recurses into value.
    if (type instanceof ParameterizedType) { // HashMap<String, String>
      Map<Object, Object> map = new HashMap<Object, Object>();
      Type[] kv = ((ParameterizedType) type).getActualTypeArguments();
      map.put(value(kv[0], "key"), value(kv[1], "value"));
      return map;
    }
    Class<?> c = (Class<?>) type;
    if (c.isArray()) {
      Object array = Array.newInstance(c.getComponentType(), 1);
      Array.set(array, 0, value(c.getComponentType(), name));
      return array;
    }
    // Setters whose names end in PhoneNo get a phone-shaped string; every other string is "v".
    if (c == String.class) return name.endsWith("PhoneNo") ? "01012345678" : "v";
    if (c == long.class || c == Long.class) return 7L;
    if (c == int.class || c == Integer.class) return 7;
    if (c == byte.class || c == Byte.class) return (byte) 7;
    if (c == boolean.class) return true;
    if (c == double.class) return 7.5;
    // Any other class is taken to be a request part: makeRequest is asked for it by simple name,
    // and the part is filled recursively.
    return fill(connector.makeRequest(c.getSimpleName()));
  }

  static Request fill(Request request) throws Exception {
    // getMethods includes inherited public setters; setContext and setRequestHeaderReserved are
    // left out, and the setter's name goes to value so phone fields can be told apart.
    for (Method m : request.getClass().getMethods()) {
      if (m.getName().startsWith("set") && m.getParameterTypes().length == 1 && !m.getName().equals("setContext")
          && !m.getName().equals("setRequestHeaderReserved")) {
        m.invoke(request, value(m.getGenericParameterTypes()[0], m.getName()));
      }
    }
    return request;
  }

  @Test
  public void everyRequestApiAnswersWithItsResponse() throws Exception {
    // Lists the compiled request interfaces as files, so the classes must be in a directory on the
    // class path, not inside a jar.
    File dir = new File(getClass().getClassLoader().getResource("com/nhncorp/hsp/connector/request").toURI());
    String[] names = dir.list();
    Arrays.sort(names);
    // Keyed by API and sorted, so the failure message lists APIs in a stable order.
    Map<String, String> failures = new TreeMap<String, String>();
    int tried = 0;
    for (String name : names) {
      if (!name.startsWith("Request") || !name.endsWith(".class")) continue;
      // "RequestGetProfileList.class" gives "GetProfileList".
      String api = name.substring("Request".length(), name.length() - ".class".length());
      tried++;
      try {
        // Any exception is recorded under its API, so every API is still tried.
        Request request = fill(connector.makeRequest("Request" + api));
        Response response = connector.syncCall(request);
        // The expected response class follows the same naming rule: Response plus the API name.
        Class<?> expected = Class.forName("com.nhncorp.hsp.connector.response.Response" + api);
        if (!expected.isInstance(response)) {
          failures.put(api, "answered with " + response);
        } else if (response.getStatus() != 0 || !api.equals(response.getApiName())
            || response.getTransactionId() != ((RequestBase) request).getTransactionId()) {
          failures.put(api, "status " + response.getStatus() + ", api " + response.getApiName());
        }
      } catch (Throwable e) {
        failures.put(api, String.valueOf(e));
      }
    }
    // Guards against the listing finding only a few classes, which would make an empty failure map
    // mean little.
    assertTrue("tried " + tried, tried > 250);
    assertTrue(failures.size() + " APIs fail: " + failures, failures.isEmpty());
  }
}
