/*
 * Loads a GetReceivedGameMailCount3 answer: load casts the message, loads its header with the
 * operation name and keeps mailCount. toString prints that count after the header text inside
 * braces.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMailCount3;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMailCount3;

public class ResponseGetReceivedGameMailCount3Impl extends ResponseHeader implements ResponseGetReceivedGameMailCount3 {

  private int mailCount;

  public void load(IMessage iMessage) {
    // A different message type throws ClassCastException here and leaves mailCount at 0.
    AnsGetReceivedGameMailCount3 xdr = (AnsGetReceivedGameMailCount3) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMailCount3");

        // Copied from the message as sent, with no range check, so any int value passes through.
        this.mailCount = xdr.mailCount;

  }
  public int getMailCount() {
    return this.mailCount;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               builder.append(", \"mailCount\":").append(this.mailCount); 
    
    builder.append('}');
    return builder.toString();
  }
}
