/*
 * Loads a GetReceivedGameMails6 answer, whose entries are Mail2 records. After the header is
 * loaded under the operation name, each Mail2 is wrapped in an AMail2Impl at the same index and
 * totalCount is copied. toString prints the header text, the list and the count inside braces.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMails6;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail2;
import com.nhncorp.hsp.connector.response.AMail2;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMails6;

public class ResponseGetReceivedGameMails6Impl extends ResponseHeader implements ResponseGetReceivedGameMails6 {

  private AMail2[] mailList;
  private int totalCount;

  public void load(IMessage iMessage) {
    // Any other message type throws ClassCastException before any field is set.
    AnsGetReceivedGameMails6 xdr = (AnsGetReceivedGameMails6) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMails6");

    AMail2Impl tmpAMail2;
    int sizeMailList = xdr.mailList.size();
    // Holds AMail2, not AMail, so callers of getMailList get the Mail2-based wrappers.
    this.mailList = new AMail2[sizeMailList];
    for (int i=0;i<sizeMailList;i++) {
        tmpAMail2 = new AMail2Impl();
        tmpAMail2.load(((Mail2) xdr.mailList.get(i)));
        this.mailList[i] = tmpAMail2;
    }

        // Copied from the message, independent of mailList.length.
        this.totalCount = xdr.totalCount;

  }
  public AMail2[] getMailList() {
    return this.mailList;
  }
  public int getTotalCount() {
    return this.totalCount;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               // Each AMail2 prints through its own toString, and the list prints as null before
               // load.
               builder.append(", \"mailList\":").append(java.util.Arrays.toString(this.mailList)); 
           builder.append(", \"totalCount\":").append(this.totalCount); 
    
    builder.append('}');
    return builder.toString();
  }
}
