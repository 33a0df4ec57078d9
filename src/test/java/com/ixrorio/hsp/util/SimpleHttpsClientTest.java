/*
 * Tests SimpleHttpsClient.requestJson against a local HttpsServer over TLS. A fresh self-signed
 * key pair from keytool serves as the server's key and as the client's only trusted certificate.
 * The client's static default port is pointed at the server for the duration of the call.
 */
package com.ixrorio.hsp.util;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;

public class SimpleHttpsClientTest {
  /**
   * Must equal the -storepass given to keytool, since the same password opens both the store and
   * its key.
   */
  static final char[] PASS = "changeit".toCharArray();

  /** A self-signed key made by the JDK's keytool, used by the server and trusted by the client. */
  static KeyStore makeKeyStore() throws Exception {
    File file = File.createTempFile("hsp-tls", ".p12");
    // Only the unique name is kept: keytool creates the file itself and would not accept an
    // existing empty file as a keystore.
    file.delete();
    file.deleteOnExit();
    Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
        "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2",
        "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "changeit").inheritIO().start();
    // A non-zero exit means no key was written, so the test stops here rather than failing later
    // inside load.
    assertEquals(0, keytool.waitFor());
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(file)) {
      ks.load(in, PASS);
    }
    return ks;
  }

  @Test
  public void requestJsonOverTls() throws Exception {
    KeyStore ks = makeKeyStore();
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(ks, PASS);
    SSLContext serverContext = SSLContext.getInstance("TLS");
    serverContext.init(kmf.getKeyManagers(), null, null);
    TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
    tmf.init(ks);
    SSLContext clientContext = SSLContext.getInstance("TLS");
    clientContext.init(null, tmf.getTrustManagers(), null);
    // requestJson takes no SSL context, so the JVM-wide default is replaced with one that trusts
    // the test certificate.
    SSLContext.setDefault(clientContext);

    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
    final String[] seen = new String[2];
    server.createContext("/1/friends/ids.json", exchange -> {
      seen[0] = exchange.getRequestURI().getQuery();
      seen[1] = exchange.getRequestHeaders().getFirst("Authorization");
      byte[] body = "{\"ids\":\"12,34\",\"next\":\"0\",\"paging\":{\"cursor\":\"-1\"}}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    int port = SimpleHttpsClient.DEFAULT_HTTPS_PORT;
    // The client reads this static port, so the server's random port is swapped in and the old
    // value is restored in finally.
    SimpleHttpsClient.DEFAULT_HTTPS_PORT = server.getAddress().getPort();
    try {
      Map<String, Object> result = SimpleHttpsClient.requestJson("127.0.0.1",
          "/1/friends/ids.json?user_id=12345678&cursor=-1", Collections.singletonMap("Authorization", "token"));
      assertEquals("12,34", result.get("ids"));
      assertEquals("0", result.get("next"));
      // A nested JSON object comes back as a map.
      assertEquals(Collections.singletonMap("cursor", "-1"), result.get("paging"));
      assertEquals("user_id=12345678&cursor=-1", seen[0]);
      assertEquals("token", seen[1]);
    } finally {
      SimpleHttpsClient.DEFAULT_HTTPS_PORT = port;
      server.stop(0);
    }
  }
}
