/*
 * Writes a hand-built HTTP/1.1 GET over an SSL socket to port 443 of the given host and parses the
 * response body as a JSON object map. Response header lines are read and discarded up to the first
 * empty line. The body is then read one character at a time while counting brace depth, and
 * reading stops at the '}' that brings the depth back to zero or at end of stream. Each call opens
 * and closes its own socket. Any IOException or parse failure is printed and makes the method
 * return null.
 */
package com.ixrorio.hsp.util;

import com.sun.net.ssl.internal.ssl.Provider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.Security;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.simple.parser.ParseException;

/**
 * SSL socket 으로 GET 요청을 보내고 JSON 응답을 Map 으로 리턴한다.
 */
public class SimpleHttpsClient {
	public static Logger logger = Logger.getLogger(SimpleHttpsClient.class.getSimpleName());
	public static int DEFAULT_HTTPS_PORT = 443;
	
	public static Map<String,Object> requestJson(String host,  String get ){
		return requestJson(host, get,null);
	}
	public static Map<String,Object> requestJson(String host,  String get,Map<String,String> headers ) {
		

		Map<String,Object> result = null;

		try {
			
			// Security.addProvider returns -1 without installing anything when a provider of the
			// same name is already present, so repeated calls add no duplicates.
			Security.addProvider(new Provider());
			SSLSocketFactory factory = (SSLSocketFactory)SSLSocketFactory.getDefault();
			SSLSocket socket = (SSLSocket)factory.createSocket(host, DEFAULT_HTTPS_PORT);
			Writer out = new OutputStreamWriter(socket.getOutputStream());
			
			//make http request(html header)
			out.write("GET " + get + " HTTP/1.1\r\n");
			out.write("Accept: */*\r\n");
			// Caller headers are written between Accept and Host, in the map's iteration order.
			if( headers != null  ){
				for( Map.Entry<String, String> headerEntry : headers.entrySet() ){
					out.write(headerEntry.getKey()+": " +headerEntry.getValue() + "\r\n" );
				}
			}
			out.write("Host: " + host+  "\r\n");
			// The blank line ends the request header block, and flush sends it before the response
			// is read.
			out.write("Connection: Keep-Alive\r\n\r\n");
			out.flush();
			
			//check response
			BufferedReader in = new BufferedReader (new InputStreamReader(socket.getInputStream()));
			
			String line;
			
			StringBuilder builder = new StringBuilder();
			char c;
			// skip headers, then read the body up to the outermost closing '}' or end of stream
			while ((line = in.readLine()) != null) {
				// The first empty line marks the end of the response headers.
				if(line.equals("")) {
					int depth = 0;
					do {
						// read returns -1 at end of stream, which becomes 65535 after the cast to
						// char; the loop condition checks for that value.
						c =(char)in.read();
						builder.append(c);
						if (c == '{') {
							depth++;
						} else if (c == '}') {
							depth--;
						}
					}while(c != 65535 && !(c == '}' && depth <= 0));
					break;
				}
			}

			out.close();
			in.close();
			socket.close();
			
			try {
				// A parse failure leaves result null.
				result = SimpleJsonParser.json2Map(builder.toString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			if (logger.isLoggable(Level.INFO)) {
				logger.info("response= " + result);
			}
			
			
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		
		
		return result;
	}
	
	public static void main(String[] args) {
		System.out.println(requestJson("api.twitter.com", "/1/friends/ids.json?user_id=12345678&cursor=-1"));
	}
	
}
