/*
 * Stand-in for com.sun.net.ssl.internal.ssl.Provider, the JDK 8 name of the JDK's TLS provider,
 * which later JDKs dropped and no registry serves. Like the original it is named "SunJSSE", so
 * Security.addProvider(new Provider()) finds that provider installed and leaves TLS as it was;
 * used directly, it hands every service on to the JDK's own SunJSSE.
 */
package com.sun.net.ssl.internal.ssl;

import java.security.Security;
import java.util.Set;

@SuppressWarnings("serial")
public final class Provider extends java.security.Provider {
  private static final String JDK_TLS_PROVIDER = "SunJSSE";

  public Provider() {
    super(JDK_TLS_PROVIDER, System.getProperty("java.specification.version"),
        "Stand-in handing on to the JDK's SunJSSE provider");
  }

  @Override
  public Service getService(String type, String algorithm) {
    return Security.getProvider(JDK_TLS_PROVIDER).getService(type, algorithm);
  }

  @Override
  public Set<Service> getServices() {
    return Security.getProvider(JDK_TLS_PROVIDER).getServices();
  }
}
