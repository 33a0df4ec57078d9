package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 지급/회수 아이템 다건 삭제(GameServer)
 */
public interface ResponseDeleteItemDeliveryByGameServer extends Response {
	
}
