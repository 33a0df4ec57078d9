/*
 * Copies a Mail message into this object. The mail number, content type, content, timestamps and
 * reserved value are assigned directly, and the sender and receiver sub-messages go to the load of
 * two AProfileImpl objects created with this one. The getters return the stored values and those
 * profile instances. toString renders everything as key/value text with each profile's own text
 * nested inside.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail;
import com.nhncorp.hsp.connector.response.AMail;
import com.nhncorp.hsp.connector.response.AProfile;

public class AMailImpl extends AResponseMember implements AMail {

    private long mailNo;

    /**
     * Created once and refilled by each load, so every getSender call on this object returns the
     * same instance.
     */
    private AProfileImpl sender = new AProfileImpl();

    private int senderAdminGameNo;

    /**
     * Handled like sender: created once and refilled on every load.
     */
    private AProfileImpl receiver = new AProfileImpl();

    private int receiverAdminGameNo;

    private int contentType;

    private String content;

    private String sentTimestamp;

    private String receivedTimestamp;
    
    private String reserved;

    /**
     * A message of another type fails the cast with ClassCastException. Fields are assigned in
     * declaration order, so an exception from sender.load or receiver.load leaves every later
     * field as it was.
     */
    public void load(IMessage response) {
        Mail mail = (Mail) response;
        this.mailNo = mail.mailNo;
        this.sender.load(mail.sender);
        this.senderAdminGameNo = mail.senderAdminGameNo;
        this.receiver.load(mail.receiver);
        this.receiverAdminGameNo = mail.receiverAdminGameNo;
        this.contentType = mail.contentType;
        this.content = mail.content;
        this.sentTimestamp = mail.sentTimestamp;
        this.receivedTimestamp = mail.receivedTimestamp;
        this.reserved = mail.reserved;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public long getMailNo() {
        return this.mailNo;
    }

    /**
     * Returns the AProfileImpl held by this mail, seen through the AProfile interface.
     */
    public AProfile getSender() {
        return this.sender;
    }

    public int getSenderAdminGameNo() {
        return this.senderAdminGameNo;
    }

    public AProfile getReceiver() {
        return this.receiver;
    }

    public int getReceiverAdminGameNo() {
        return this.receiverAdminGameNo;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getContent() {
        return this.content;
    }

    public String getSentTimestamp() {
        return this.sentTimestamp;
    }

    public String getReceivedTimestamp() {
        return this.receivedTimestamp;
    }

    public String getReserved() 	{
    	return this.reserved;
    }
    
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"mailNo\":").append(mailNo);
        // The profile is appended through its toString, so its text appears inside this mail's
        // text rather than as a reference.
        json.append(", \"sender\":").append(sender);
        json.append(", \"senderAdminGameNo\":").append(senderAdminGameNo);
        json.append(", \"receiver\":").append(receiver);
        json.append(", \"receiverAdminGameNo\":").append(receiverAdminGameNo);
        json.append(", \"contentType\":").append(contentType);
        json.append(", \"content\":").append(content).append('"');
        json.append(", \"sentTimestamp\":").append(sentTimestamp).append('"');
        json.append(", \"receivedTimestamp\":").append(receivedTimestamp).append('"');
        json.append(", \"reserved\":").append(reserved).append('"');
        
        json.append('}');
        
        return json.toString();
    }
}
