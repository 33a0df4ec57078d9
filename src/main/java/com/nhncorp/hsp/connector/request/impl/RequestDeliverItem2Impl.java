/*
 * Setters store recipient and sender member numbers, a game number, an item id and name, a
 * quantity and a set of request descriptors. toXdr copies all thirteen values with the header into
 * a new ReqDeliverItem2 message in one pass. toString mirrors the same fields, with numbers bare
 * and strings in quotes. No value is checked or defaulted here, so unset numbers go out as 0 and
 * unset strings as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeliverItem2;
import com.nhncorp.hsp.connector.request.RequestDeliverItem2;

/**
 * 아이템을 지급한다.
 * 
 */
public class RequestDeliverItem2Impl extends RequestHeader implements RequestDeliverItem2 {

    private long  memberNo;
    private long  sentMemberNo;
    private int   gameNo;
    private String  itemId;
    private String  itemName;
    /**
     * Passed through unchanged; zero or negative values are not rejected here.
     */
    private int   quantity;
    private String  duplicateUseCode;
    private String  requestKey;
    private String  requestReasonCode;
    private String  requestReasonDetail;
    private String  requestIp;
    private String  managerEmployeeNumber;
    private String  itemGiveInfo;

    /**
     * Each call builds a new message, so the same request object can produce several identical
     * messages; changing a field through a setter between calls affects only the later ones.
     */
    public IMessage toXdr() {
        ReqDeliverItem2 m = new ReqDeliverItem2();
        super.makeHeader(m.header);
        m.memberNo = memberNo;
        m.sentMemberNo = sentMemberNo;
        m.gameNo = gameNo;
        m.itemId = itemId;
        m.itemName = itemName;
        m.quantity = quantity;
        m.duplicateUseCode = duplicateUseCode;
        m.requestKey = requestKey;
        m.requestReasonCode = requestReasonCode;
        m.requestReasonDetail = requestReasonDetail;
        m.requestIp = requestIp;
        m.managerEmployeeNumber = managerEmployeeNumber;
        m.itemGiveInfo = itemGiveInfo;
        return m;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setSentMemberNo(long sentMemberNo) {
        this.sentMemberNo = sentMemberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDuplicateUseCode(String duplicateUseCode) {
        this.duplicateUseCode = duplicateUseCode;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setRequestReasonCode(String requestReasonCode) {
        this.requestReasonCode = requestReasonCode;
    }

    public void setRequestReasonDetail(String requestReasonDetail) {
        this.requestReasonDetail = requestReasonDetail;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    public void setManagerEmployeeNumber(String managerEmployeeNumber) {
        this.managerEmployeeNumber = managerEmployeeNumber;
    }

    public void setItemGiveInfo(String itemGiveInfo) {
        this.itemGiveInfo = itemGiveInfo;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        // Example: memberNo 10, quantity 2 and itemId "A1" appear as "memberNo":10, "quantity":2
        // and "itemId":"A1"; a null string appears as null inside quotes, so an empty string and a
        // missing one print differently.
        s.append('{').append(super.toString());
        s.append(", \"memberNo\":").append(memberNo);
        s.append(", \"sentMemberNo\":").append(sentMemberNo);
        s.append(", \"gameNo\":").append(gameNo);
        s.append(", \"itemId\":\"").append(itemId).append('"');
        s.append(", \"itemName\":\"").append(itemName).append('"');
        s.append(", \"quantity\":").append(quantity);
        s.append(", \"duplicateUseCode\":\"").append(duplicateUseCode).append('"');
        s.append(", \"requestKey\":\"").append(requestKey).append('"');
        s.append(", \"requestReasonCode\":\"").append(requestReasonCode).append('"');
        s.append(", \"requestReasonDetail\":\"").append(requestReasonDetail).append('"');
        s.append(", \"requestIp\":\"").append(requestIp).append('"');
        s.append(", \"managerEmployeeNumber\":\"").append(managerEmployeeNumber).append('"');
        s.append(", \"itemGiveInfo\":\"").append(itemGiveInfo).append('"');
        s.append('}');
        return s.toString();
    }
}
