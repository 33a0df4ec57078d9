package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 관계 정보에 대해 소셜 포인트를 지급하는 응답
 *
 */
public interface ResponseAddSocialPoint extends Response {
}
