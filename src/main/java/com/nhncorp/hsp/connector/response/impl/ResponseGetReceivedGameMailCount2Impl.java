/*
 * Loads a GetReceivedGameMailCount2 answer: load casts the message, loads its header under the
 * operation name and copies mailCount. getMailCount returns 0 until load has run.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMailCount2;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMailCount2;

public class ResponseGetReceivedGameMailCount2Impl extends ResponseHeader implements ResponseGetReceivedGameMailCount2 {

  private int mailCount;

  public void load(IMessage iMessage) {
    // Any other message class throws ClassCastException before anything is stored.
    AnsGetReceivedGameMailCount2 xdr = (AnsGetReceivedGameMailCount2) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMailCount2");

        this.mailCount = xdr.mailCount;

  }
  public int getMailCount() {
    return this.mailCount;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               // The count follows the header's own text inside braces.
               builder.append(", \"mailCount\":").append(this.mailCount); 
    
    builder.append('}');
    return builder.toString();
  }
}
