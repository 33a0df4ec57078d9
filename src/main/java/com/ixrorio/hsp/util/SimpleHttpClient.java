/*
 * Sends HTTP GET requests through an Apache HttpClient and returns the response body either as raw
 * text or as a map parsed from a JSON object. A caller first fixes the target with the URL
 * constructor or one of the setUrl overloads, each of which replaces the single stored HttpGet.
 * request and requestJson then execute whatever request is stored at that moment, so a URL must be
 * set before either is called. Query parameters are URL-encoded as UTF-8 and appended in the map's
 * iteration order. A status other than 200 makes requestJson return a map holding only "status",
 * while request returns null.
 */
package com.ixrorio.hsp.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.parser.ParseException;

/**
 * 
 * <pre>
 * HttpGet 을 date 를 요청한 결과를 parsing 하여 리턴
 * </pre> 
 */
public class SimpleHttpClient {

	private static final Logger logger = Logger.getLogger(SimpleHttpClient.class.getSimpleName());
	
	private static final int STATUS_OK = 200;

	/**
	 * Created once per instance by the no-arg constructor and reused for every request; it is
	 * protected, so subclasses can reach or replace it.
	 */
	protected HttpClient httpClient ;

	/**
	 * Each setUrl call builds a new request here, so headers added for an earlier URL do not carry
	 * over.
	 */
	private HttpGet httpGet;

	public SimpleHttpClient() {
		this.httpClient = new DefaultHttpClient();
		
	}

	public SimpleHttpClient(String url) {
		// Chaining to the no-arg constructor creates the client before the request is stored.
		this();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("setUrl to " + url);
		}
		httpGet = new HttpGet(url);
		
	}
	
	public void setUrl(String url){
		if (logger.isLoggable(Level.INFO)) {
			logger.info("setUrl to " + url);
		}
		httpGet = new HttpGet(url);
	}
	
	public void setUrl(String url,Map<String,String> parametersMap){
		setUrl(url, parametersMap, null);
		
	}
	
	public void setUrl(String url,Map<String,String> parametersMap,Map<String,String> header){
		StringBuilder builder = new StringBuilder();
		builder.append(url);
		boolean first = true;
		for( Map.Entry<String,String> entry : parametersMap.entrySet() ){
			if( first ) {
				first = false;
				builder.append('?');
			} else {
				builder.append('&');
			}
			// String.valueOf turns a null key or value into the text "null" before it is encoded.
			builder.append( encode(String.valueOf(entry.getKey())) ).append('=').append(encode(String.valueOf(entry.getValue())));
		}
		
		String getUrl = builder.toString();
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("setUrl to " + getUrl);
		}
		httpGet = new HttpGet(getUrl);
		// Headers are added only after the new HttpGet exists, so they apply to this URL alone.
		if( header != null ) {
			for( Map.Entry<String, String> headerEntry : header.entrySet() ) {
				httpGet.addHeader(headerEntry.getKey(), headerEntry.getValue());
			}
		}
	}
	


	/**
	 * The Java platform must support UTF-8, so the checked exception is wrapped in an unchecked
	 * one.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public Map<String, Object> requestJson() throws IOException {
		return requestJson(null);
	}

	/**
	 * A failed execute is logged with its URI and rethrown. On status 200 the body is parsed into
	 * a map, and unparseable text comes back under the key "parse_exception" rather than as an
	 * error. Any other status yields a map with "status" holding the code.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> requestJson(String charSet) throws IOException {
		HttpResponse response = null; 
		try {
			response = httpClient.execute(httpGet);
		} catch (IOException e) {
			if( logger.isLoggable(Level.WARNING ) ) {
				logger.warning( "fail to request : "+httpGet.getURI() );
			}
			throw e;
		}
		int status = response.getStatusLine().getStatusCode();

		if (status == STATUS_OK) {
			InputStream is = null;
			String line = null;
			StringBuilder builder = new StringBuilder();
			try {
				is = response.getEntity().getContent();

				BufferedReader reader = null;
				// A null charSet decodes with the platform default charset.
				if (charSet != null) {
					reader = new BufferedReader(new InputStreamReader(is,charSet));
				} else {
					reader = new BufferedReader(new InputStreamReader(is));
				}
				// readLine strips line terminators, so a body spread over several lines is joined
				// with nothing between the lines.
				line = reader.readLine();
				while (line != null) {
					builder.append(line);
					line = reader.readLine();
				}

				Map<String, Object> result = SimpleJsonParser
						.json2Map(builder.toString());
				if (logger.isLoggable(Level.INFO)) {
					logger.info("response= " + result);
				}
				return result;
				
			} catch ( ParseException e) {
				logger.log(Level.SEVERE, "Invalid response="+builder.toString(), e);
				
				Map<String, Object> result = new LinkedHashMap<String,Object>();
				result.put("parse_exception", builder.toString());
				return result;
			}  finally {
				// The stream is closed whether parsing succeeded or failed.
				if (is != null)
					is.close();
			}

		}
		// Only reached for a non-200 status; the int is boxed to an Integer in the map.
		Map<String, Object> result = new LinkedHashMap<String,Object>();
		result.put("status", status);

		return result;
	}

	public String request() throws IOException {
		return request(null);
	}

	/**
	 * Unlike requestJson, an IOException from execute propagates without being logged, and a
	 * non-200 status returns null after a warning.
	 */
	public String request(String charSet) throws IOException {
		String result = null;
		HttpResponse response = httpClient.execute(httpGet);
		int status = response.getStatusLine().getStatusCode();
		if (status == STATUS_OK) {
			InputStream is = null;
			try {
				is = response.getEntity().getContent();
				BufferedReader reader = null;
				if (charSet != null) {
					reader = new BufferedReader(new InputStreamReader(is,
							charSet));
				} else {
					reader = new BufferedReader(new InputStreamReader(is));
				}
				String line = reader.readLine();
				StringBuilder builder = new StringBuilder();
				while (line != null) {
					builder.append(line);
					line = reader.readLine();
				}
				result = builder.toString();
			} finally {
				if (is != null)
					is.close();
			}
		} else {			
			if( logger.isLoggable(Level.WARNING)) {
				logger.warning("status=" + status);
			}
		}

		return result;
	}

	public static void main(String[] args) throws IOException {

		Map<String, String> parametersMap = new LinkedHashMap<String, String>();
		parametersMap.put("gn", "10004");
		parametersMap.put("gcv", "1.0.0");
		parametersMap.put("psv", "1.3");
		parametersMap.put("ot", "1");
		parametersMap.put("ov", "1");
		parametersMap.put("m", "KG");
		parametersMap.put("lcnt", "0");
		parametersMap.put("udid", "12345678901234567890");
		parametersMap.put("dm", "SHV-E120S");
		SimpleHttpClient client = new SimpleHttpClient();
		// The target URL can be overridden with the system property simpleHttpClient.url.
		client.setUrl(System.getProperty("simpleHttpClient.url", "http://203.0.113.10:10747/hsp/lnc/getLaunchingInfos.json"),parametersMap);
		Map<String, Object> response = client.requestJson("utf-8");
		System.out.println(response);
	}

}
