/*
 * Response subtype that declares no methods of its own and relies on Response alone.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseSetAchieved extends Response 
{   
}
