/*
 * Response subtype with no members of its own, matching the email variant.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseSendRecommendSms extends Response
{   
}
