/*
 * Loads a GetReceivedGameMails4 answer. The message is cast, and its header is loaded under the
 * operation name. Each Mail is then wrapped in a new AMailImpl at the matching index, and
 * totalCount is copied. toString prints the header text, the list and the count inside braces.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMails4;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMails4;

public class ResponseGetReceivedGameMails4Impl extends ResponseHeader implements ResponseGetReceivedGameMails4 {

  private AMail[] mailList;
  private int totalCount;

  public void load(IMessage iMessage) {
    // Throws ClassCastException for any other message type, leaving the list null and the count 0.
    AnsGetReceivedGameMails4 xdr = (AnsGetReceivedGameMails4) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMails4");

    AMailImpl tmpAMail;
    int sizeMailList = xdr.mailList.size();
    // Sized from the received list, so no mails give an empty array rather than null.
    this.mailList = new AMail[sizeMailList];
    for (int i=0;i<sizeMailList;i++) {
        tmpAMail = new AMailImpl();
        tmpAMail.load(((Mail) xdr.mailList.get(i)));
        this.mailList[i] = tmpAMail;
    }

        // Taken as sent, independent of how many mails were converted above.
        this.totalCount = xdr.totalCount;

  }
  public AMail[] getMailList() {
    // The caller gets the stored array itself.
    return this.mailList;
  }
  public int getTotalCount() {
    return this.totalCount;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               builder.append(", \"mailList\":").append(java.util.Arrays.toString(this.mailList)); 
           builder.append(", \"totalCount\":").append(this.totalCount); 
    
    builder.append('}');
    return builder.toString();
  }
}
