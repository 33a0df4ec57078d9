/*
 * Copies a Mail2 message into this object. The mail number, content, timestamps and deletion
 * fields are assigned directly, and the nested sender and receiver messages are each passed to the
 * load of a preallocated AProfileImpl. The getters return these values and the two profile
 * objects, and toString nests the profiles' own text inside the mail's key/value text. AMailImpl
 * follows the same pattern without deletedTime and deleteReqAddress.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.Mail2;
import com.nhncorp.hsp.connector.response.AMail2;
import com.nhncorp.hsp.connector.response.AProfile;

public class AMail2Impl extends AResponseMember implements AMail2 {

    private long mailNo;

    /**
     * Allocated with the mail and reused on every load: new sender data goes into this same
     * instance rather than a fresh one, so references handed out earlier still point at it.
     */
    private AProfileImpl sender = new AProfileImpl();

    private int senderAdminGameNo;

    /**
     * Reused like sender; receiver data always goes into this one instance.
     */
    private AProfileImpl receiver = new AProfileImpl();

    private int receiverAdminGameNo;

    private int contentType;

    private String content;

    /**
     * The timestamps and deletedTime are strings stored as received, with no parsing.
     */
    private String sentTimestamp;

    private String receivedTimestamp;
    
    private String deletedTime;

    private String deleteReqAddress;
    
    private String reserved;

    /**
     * Needs a Mail2 instance. The sender is loaded right after mailNo, so if sender.load throws,
     * every field after mailNo keeps its previous value. How a null sender or receiver is handled
     * depends on AProfileImpl.load.
     */
    public void load(IMessage response) {
        Mail2 mail2 = (Mail2) response;
        this.mailNo = mail2.mailNo;
        this.sender.load(mail2.sender);
        this.senderAdminGameNo = mail2.senderAdminGameNo;
        this.receiver.load(mail2.receiver);
        this.receiverAdminGameNo = mail2.receiverAdminGameNo;
        this.contentType = mail2.contentType;
        this.content = mail2.content;
        this.sentTimestamp = mail2.sentTimestamp;
        this.receivedTimestamp = mail2.receivedTimestamp;
        this.deletedTime = mail2.deletedTime;
        this.deleteReqAddress = mail2.deleteReqAddress;
        this.reserved = mail2.reserved;
    } 

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public long getMailNo() {
        return this.mailNo;
    }

    public AProfile getSender() {
        // Typed as the AProfile interface, but the object returned is this mail's own
        // AProfileImpl, not a copy.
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

    public String getDeletedTime() 	{
    	return this.deletedTime;
    }
    
    public String getDeleteReqAddress() 	{
    	return this.deleteReqAddress;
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
        // The sender's toString output is inserted as-is after the key, so its text nests inside
        // this object's text.
        json.append(", \"sender\":").append(sender);
        json.append(", \"senderAdminGameNo\":").append(senderAdminGameNo);
        json.append(", \"receiver\":").append(receiver);
        json.append(", \"receiverAdminGameNo\":").append(receiverAdminGameNo);
        json.append(", \"contentType\":").append(contentType);
        json.append(", \"content\":").append(content).append('"');
        json.append(", \"sentTimestamp\":").append(sentTimestamp).append('"');
        json.append(", \"receivedTimestamp\":").append(receivedTimestamp).append('"');
        json.append(", \"deletedTime\":").append(deletedTime).append('"');
        json.append(", \"deleteReqAddress\":").append(deleteReqAddress).append('"');
        json.append(", \"reserved\":").append(reserved).append('"');
        
        json.append('}');
        
        return json.toString();
    }
}
