/*
 * Extends Request and declares no methods, so it adds no setters beyond whatever Request itself
 * has.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameMateLimitCount extends Request {
}
