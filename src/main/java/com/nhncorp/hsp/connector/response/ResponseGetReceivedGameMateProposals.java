/*
 * Response subtype that exposes an AGameMateRelation array through its one getter,
 * getGameMateRelationList.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedGameMateProposals extends Response
{
	public AGameMateRelation[] getGameMateRelationList();
}
