/*
 * Holds the one mail of a GetReceivedGameMail answer. The constructor creates the AMailImpl, load
 * loads the header under the operation name, and then the message's mail is passed into that same
 * object.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReceivedGameMail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.ResponseGetReceivedGameMail;

public class ResponseGetReceivedGameMailImpl extends ResponseHeader implements ResponseGetReceivedGameMail {

  /**
   * Assigned only in the constructor, so getMail and toString never see null.
   */
  private AMailImpl mail;

  public ResponseGetReceivedGameMailImpl() {
    mail = new AMailImpl();
  }

  public void load(IMessage iMessage) {
    AnsGetReceivedGameMail xdr = (AnsGetReceivedGameMail) iMessage;

     loadHeader(xdr.header, "GetReceivedGameMail");

    // Loads into the existing AMailImpl instead of replacing it.
    this.mail.load(xdr.mail);
  }
  public AMail getMail() {
    return this.mail;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('{');
      
    builder.append(super.toString());
               builder.append(", \"mail\":").append(this.mail); 
    
    builder.append('}');
    return builder.toString();
  }
}
