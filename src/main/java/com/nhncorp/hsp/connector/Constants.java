/*
 * Holds fixed values shared by the connector: build identification strings, the protocol version
 * bytes, the package names and suffix from which ConnectorImpl and MRSCallbackHandler build
 * request and response class names by reflection, and the classpath properties file with the keys
 * read from it. Running the class prints the four build identification values to standard output.
 */
package com.nhncorp.hsp.connector;

/**
 * HSP Connector 버전 정보
 */
public class Constants {
  /** Version */
  public static final String VERSION = "2.0";
  /** Build Number */
  public static final String BUILD_NUMBER = "002";
  /** Build Date */
  public static final String BUILD_DATE = "2012.02.10";
  /** Description */
  public static final String DESCRIPTION = "Sample";
  
  /** HSP_VERSION_MAJOR */
  public static final byte HSP_VERSION_MAJOR = 1;
  /** HSP_VERSION_MINOR */
  public static final byte HSP_VERSION_MINOR = 3;
  /** HSP_VERSION_PROTOCOL */
  public static final short HSP_VERSION_PROTOCOL = 0;
  /** REQUEST_IMPLEMENTATION_PACKAGE */
  public static final String REQUEST_IMPLEMENTATION_PACKAGE = "com.nhncorp.hsp.connector.request.impl";
  /** RESPONSE_IMPLEMENTATION_PACKAGE */
  public static final String RESPONSE_IMPLEMENTATION_PACKAGE = "com.nhncorp.hsp.connector.response.impl";
  /** IMPLEMENTATION_POSTFIX */
  public static final String IMPLEMENTATION_POSTFIX = "Impl";
  /** MESSAGE_ID_PROPERTIES_FILE */
  public static final String MESSAGE_ID_PROPERTIES_FILE = "message_id_map.properties";
  /** XDR_RESPONSE_PACKAGE */
  public static final String XDR_RESPONSE_PACKAGE = "com.ixrorio.hsp.xdr.nomad_1_3.response";

  /** PROPERTIES_FILE_NAME */
  public static final String PROPERTIES_FILE_NAME = "/hsp_connector.properties";
  /** HSP_MRS_ADDRESS_KEY */
  public static final String HSP_MRS_ADDRESS_KEY = "hsp_mrs_address";
  /** TIMEOUT_INTERVAL_KEY */
  public static final String TIMEOUT_INTERVAL_KEY = "timeout_interval";
  /** DEV_MACHINE_IP_KEY **/
  public static final String DEV_MACHINE_IP_KEY = "dev_machine_ip";

	/**
	 * Entry point that needs no arguments; args is ignored and each value is printed as one "NAME
	 * = value" line.
	 */
	public static void main(String[] args) {
		System.out.println("VERSION = " + VERSION);
		System.out.println("BUILD_NUMBER = " + BUILD_NUMBER);
		System.out.println("BUILD_DATE = " + BUILD_DATE);
		System.out.println("DESCRIPTION = " + DESCRIPTION);
	}
}
