/*
 * Converts a decoded GetGameRelation answer into a response object that holds one relation string
 * beside the shared header fields, loaded by the header step first. toString prints them as a
 * brace-wrapped key list.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameRelation;
import com.nhncorp.hsp.connector.response.ResponseGetGameRelation;

public class ResponseGetGameRelationImpl extends ResponseHeader implements ResponseGetGameRelation{

	private String relationType;

	public void load(IMessage msg){
		AnsGetGameRelation xdr = (AnsGetGameRelation) msg;

		// load response header
		loadHeader(xdr.header, "GetGameRelation");

		// The string is taken from the message as is, so a null there stays null here.
		this.relationType = xdr.relationType;
	}
	public String getRelationType(){
		return relationType;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// The value is appended between quotes without any change, so a null shows as "null"
		// inside the quotes.
		sb
		.append(", \"").append("relationType").append("\":\"")
		.append(relationType).append('"');;
		sb.append('}');
		return sb.toString();
	}

}
