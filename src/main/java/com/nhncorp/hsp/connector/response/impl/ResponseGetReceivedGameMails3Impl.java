/*
 * Reads a GetReceivedGameMails3 answer into this response. load casts the message, loads its
 * header under the operation name, and converts each Mail into an AMailImpl in list order. Unlike
 * the variants that also copy a totalCount, it stores only the list.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMails3;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMails3;

public class ResponseGetReceivedGameMails3Impl extends ResponseHeader implements ResponseGetReceivedGameMails3 {

  private AMail[] mailList;

  public void load(IMessage iMessage) {
    // A message of another class throws ClassCastException before the header is loaded.
    AnsGetReceivedGameMails3 xdr = (AnsGetReceivedGameMails3) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMails3");

    AMailImpl tmpAMail;
    int sizeMailList = xdr.mailList.size();
    // Rebuilt on every load; with two mails, slots 0 and 1 hold their wrappers in the received
    // order.
    this.mailList = new AMail[sizeMailList];
    for (int i=0;i<sizeMailList;i++) {
        tmpAMail = new AMailImpl();
        tmpAMail.load(((Mail) xdr.mailList.get(i)));
        this.mailList[i] = tmpAMail;
    }
  }
  public AMail[] getMailList() {
    return this.mailList;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               // Prints null for the list if load has not run.
               builder.append(", \"mailList\":").append(java.util.Arrays.toString(this.mailList)); 
    
    builder.append('}');
    return builder.toString();
  }
}
