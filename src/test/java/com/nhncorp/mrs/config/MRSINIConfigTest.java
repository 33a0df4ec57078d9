/*
 * Checks that getMRSINIConfig finds an INI by name through the context class loader when the
 * directory holding it has a space in its path. The file names port 11010, and the test reads that
 * port back.
 */
package com.nhncorp.mrs.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Test;

public class MRSINIConfigTest {
  @Test
  public void iniFoundOnAClasspathWithASpace() throws Exception {
    File dir = Files.createTempDirectory("mrs conf").toFile();
    File ini = new File(dir, "MRSConnector.ini");
    try (FileWriter out = new FileWriter(ini)) {
      out.write("[MRSServer]\nPrimaryAddr=127.0.0.1\nDefaultPort=11010\n");
    }
    ClassLoader before = Thread.currentThread().getContextClassLoader();
    // The parent is null, so only the temporary directory is searched.
    Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {dir.toURI().toURL()}, null));
    try {
      MRSINIConfig config = MRSINIConfig.getMRSINIConfig("MRSConnector.ini");
      assertEquals(11010, config.getPrimarySocketAddress().getPort());
    } finally {
      // The previous loader is restored and the files are removed even if the assertion fails.
      Thread.currentThread().setContextClassLoader(before);
      ini.delete();
      dir.delete();
    }
  }
}
