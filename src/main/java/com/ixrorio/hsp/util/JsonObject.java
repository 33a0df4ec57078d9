package com.ixrorio.hsp.util;

/**
 * JSON 형태의 toString() 을 가지는 요청/응답 객체(RequestHeader, ResponseHeader)의 부모 클래스.
 */
public abstract class JsonObject {
}
