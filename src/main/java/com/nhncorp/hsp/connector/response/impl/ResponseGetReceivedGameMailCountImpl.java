/*
 * Loads a GetReceivedGameMailCount answer: after the cast, load loads the header with the
 * operation name and stores mailCount. getMailCount and toString only read that stored value.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMailCount;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMailCount;

public class ResponseGetReceivedGameMailCountImpl extends ResponseHeader implements ResponseGetReceivedGameMailCount {

  private int mailCount;

  public void load(IMessage iMessage) {
    // A message of another type throws ClassCastException before the header is read.
    AnsGetReceivedGameMailCount xdr = (AnsGetReceivedGameMailCount) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMailCount");

        // Stays 0 if load is never called, which looks the same as a real count of zero.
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
