/*
 * Runs the JDK's built-in HttpServer on a free local port and points SimpleHttpClient at it. The
 * tests check that query parameters and headers reach the server, and how requestJson reports a
 * JSON body, an error status and a body that is not JSON.
 */
package com.ixrorio.hsp.util;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SimpleHttpClientTest {
  HttpServer server;
  String url;
  volatile String seenQuery;
  volatile String seenHeader;

  /**
   * The handler runs on a server thread, so what it records goes into volatile fields that the
   * test thread reads later.
   */
  void serve(String path, int status, String body) {
    server.createContext(path, exchange -> {
      seenQuery = exchange.getRequestURI().getQuery();
      seenHeader = exchange.getRequestHeaders().getFirst("X-Game");
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(status, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
  }

  @Before
  public void start() throws Exception {
    // Port 0 lets the system pick a free port; the real one is read back after start.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    serve("/json", 200, "{\"state\":\"점검\",\"count\":3}");
    serve("/missing", 404, "{}");
    serve("/text", 200, "<html>not json</html>");
    server.start();
    url = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    server.stop(0);
  }

  Map<String, Object> get(String path) throws Exception {
    Map<String, String> params = new LinkedHashMap<String, String>();
    params.put("gn", "10004");
    params.put("m", "KG");
    params.put("dm", "SHV E120S");
    SimpleHttpClient client = new SimpleHttpClient();
    client.setUrl(url + path, params, Collections.singletonMap("X-Game", "majhong"));
    return client.requestJson("utf-8");
  }

  @Test
  public void requestJsonReturnsTheServedJson() throws Exception {
    Map<String, Object> result = get("/json");
    assertEquals("점검", result.get("state"));
    assertEquals(3L, result.get("count"));
    // Parameters arrive in the LinkedHashMap's insertion order, with the space form-encoded as
    // '+'.
    assertEquals("gn=10004&m=KG&dm=SHV+E120S", seenQuery);
    assertEquals("majhong", seenHeader);
  }

  @Test
  public void failedOrUnparsableAnswers() throws Exception {
    // A non-200 answer becomes a map holding only the status, and an unparsable body becomes a map
    // holding the raw text under parse_exception.
    assertEquals(Collections.singletonMap("status", 404), get("/missing"));
    assertEquals(Collections.singletonMap("parse_exception", "<html>not json</html>"), get("/text"));
  }
}
