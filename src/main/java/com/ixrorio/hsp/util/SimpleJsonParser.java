/*
 * Wraps json-simple's JSONParser in static helpers that turn a JSON string into a map or a plain
 * object. Each call builds a fresh parser. The two map variants cast the parsed value to
 * JSONObject, so input whose top level is an array or scalar throws ClassCastException.
 * json2Object returns whatever the parser builds without a cast. The private constructor leaves
 * only static use, and main parses sample text as a demonstration.
 */
package com.ixrorio.hsp.util;

import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/** 
 * 간단한 Json String 을 object 로 parsing 한다.
 *  
 */
public class SimpleJsonParser {

	/**
	 * Only the static type changes here; values are not converted to strings, so numbers or nested
	 * objects stay as the parser built them.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String,String> json2StringMap( String json ) throws ParseException {
		JSONParser parser = new JSONParser();
		JSONObject obj = (JSONObject) parser.parse(json);
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static Map<String,Object> json2Map( String json ) throws ParseException {
		JSONParser parser = new JSONParser();
		JSONObject obj = (JSONObject) parser.parse(json);
		return obj;
	}
	
	/**
	 * Depending on the top-level token, the result is a JSONObject, a JSONArray, a String, a
	 * Number, a Boolean or null.
	 */
	public static Object json2Object( String json ) throws ParseException {
		JSONParser parser = new JSONParser();
		return parser.parse(json);
	}
	
	private SimpleJsonParser(){
		
	}
	
	/**
	 * 
	 * <pre>
	 * test ..
	 * </pre> 
	 */
	public static void main(String[] args) {
		String data = "{\"state\":\"버전, 실행환경 및 점검 상태에 따른 코드\",\"downloadUrl\":\"http://download.gameportal.example/majhong\",\"maintenanceInfoUrl\":\"점검안내URL\",\"termsUrl\":\"http://lform.m.gameportal.example/register.nhn?m=terms&type=APP\",\"privacyUrl\":\"http://lform.m.gameportal.example/register.nhn?m=privacy&type=APP\",\"punishInfoUrl\":\"http://.....\",\"faqUrl\" : \"http://cs.gameportal.example/popup/faq/mobileFaqList.do?nodeAlias=mobile_11\",\"serverInfos\" : {\t\"NOMAD\":\"A:0:1001:0:0:0\",\t\"GAMESVR\":\"203.0.113.74:10104\",\t\"SILOS\":\"203.0.113.76:10004\",\t\"MFS\":\"203.0.113.75:10010\",\t\"PHOTO\":\"http://alpha-photo2.m.gameportal.example\",\t\"IMAGE\":\"http://images.gameportal.example\"   }}";

		String jpnString = "{\"ko\":\"서비스가 종료되었습니다. 그동안 이용해주셔서 감사합니다.\",\"en\":\"The service is closed. Thank you for your support.\",\"ja\":\"サービスが終了されました。今まで利用いただき、誠にありがとうございます。\"}";
		
		new JSONParser();
		try {
			@SuppressWarnings("unchecked")
			Map<String,Object> aMap = json2Map( data );
			System.out.println( data );
			System.out.println( aMap );
			// Checking instanceof before the cast skips a missing or non-object "serverInfos"
			// entry instead of failing.
			if( aMap.get("serverInfos") instanceof Map ) {
				@SuppressWarnings("unchecked")
				Map<String,Object> bMap = (Map)aMap.get("serverInfos");
				String photoUrl = (String)bMap.get("PHOTO");				
				System.out.println( photoUrl );
			}
			
			System.out.println( json2StringMap( jpnString ) );

		} catch ( Exception e ) {
			e.printStackTrace();
		}
		
	}
}
