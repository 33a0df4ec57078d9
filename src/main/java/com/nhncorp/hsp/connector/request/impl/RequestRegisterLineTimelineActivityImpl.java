/*
 * Collects the contents of a LINE timeline post and sends them as one message. The post holds a
 * target member, a template, object ids, a key/value map, a title and two texts, paired target and
 * market links, a thumbnail with its size, an app serial, a source device, a region and a reserved
 * value. toXdr copies all of these with the header into a ReqRegisterLineTimelineActivity. Each
 * setter just stores its value and nothing is validated, so any field left unset is sent as null
 * or zero.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRegisterLineTimelineActivity;
import com.nhncorp.hsp.connector.request.RequestRegisterLineTimelineActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * LINE 타임라인 요청
 */
public class RequestRegisterLineTimelineActivityImpl extends RequestHeader
        implements RequestRegisterLineTimelineActivity {

    private long targetMemberNo;
    private long templateId;
    /**
     * Kept as an array and copied element by element into the message's list in toXdr; it may stay
     * null.
     */
    private Long[] objId;
    /**
     * Starts as an empty HashMap, so the map exists even when setDynamicObj is never called. The
     * setter accepts only HashMap, so the downcast in toXdr cannot fail.
     */
    private Map<String, String> dynamicObj = new HashMap<String, String>();
    private String title;
    private String text1;
    private String text2;
    private String aTargetUrl;
    private String iTargetUrl;
    private String aMarketUrl;
    private String iMarketUrl;
    private String thumbnailUrl;
    private int thumbnailWidth;
    private int thumbnailHeight;
    private long appSn;
    private String fromDevice;
    private String region;
    private String reserved;

    @Override
    public IMessage toXdr() {
        ReqRegisterLineTimelineActivity req = new ReqRegisterLineTimelineActivity();
        makeHeader(req.header);
        req.targetMemberNo = this.targetMemberNo;
        req.templateId = this.templateId;
        // With a null array nothing is added, so the message keeps the objId list it was
        // constructed with. For example, new Long[]{3L, 7L} adds 3 and then 7, in that order.
        if (this.objId != null) {
            req.objId.addAll(Arrays.asList(this.objId));
        }
        // The map is handed over by reference, not copied, so changes made to it after toXdr also
        // appear in the returned message. If null was passed to setDynamicObj, null is sent here.
        req.dynamicObj = (HashMap<String, String>) this.dynamicObj;
        req.title = this.title;
        req.text1 = this.text1;
        req.text2 = this.text2;
        req.aTargetUrl = this.aTargetUrl;
        req.iTargetUrl = this.iTargetUrl;
        req.aMarketUrl = this.aMarketUrl;
        req.iMarketUrl = this.iMarketUrl;
        req.thumbnailUrl = this.thumbnailUrl;
        req.thumbnailWidth = this.thumbnailWidth;
        req.thumbnailHeight = this.thumbnailHeight;
        req.appSn = this.appSn;
        req.fromDevice = this.fromDevice;
        req.region = this.region;
        req.reserved = this.reserved;
        return req;
    }

    @Override
    public void setTargetMemberNo(long targetMemberNo) {
        this.targetMemberNo = targetMemberNo;
    }

    @Override
    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    @Override
    public void setObjId(Long[] objId) {
        this.objId = objId;
    }

    /**
     * Replaces the default empty map outright; the caller's map object is kept, not copied.
     */
    @Override
    public void setDynamicObj(HashMap<String, String> dynamicObj) {
        this.dynamicObj = dynamicObj;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setText1(String text1) {
        this.text1 = text1;
    }

    @Override
    public void setText2(String text2) {
        this.text2 = text2;
    }

    @Override
    public void setATargetUrl(String aTargetUrl) {
        this.aTargetUrl = aTargetUrl;
    }

    @Override
    public void setITargetUrl(String iTargetUrl) {
        this.iTargetUrl = iTargetUrl;
    }

    @Override
    public void setAMarketUrl(String aMarketUrl) {
        this.aMarketUrl = aMarketUrl;
    }

    @Override
    public void setIMarketUrl(String iMarketUrl) {
        this.iMarketUrl = iMarketUrl;
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    @Override
    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    @Override
    public void setAppSn(long appSn) {
        this.appSn = appSn;
    }

    @Override
    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{').append(super.toString());
        sb.append(", \"targetMemberNo\":").append(this.targetMemberNo);
        sb.append(", \"templateId\":").append(this.templateId);
        // Arrays.toString prints "null" for an unset array and a list such as [3, 7] otherwise.
        sb.append(", \"objId\":").append(Arrays.toString(this.objId));
        // The map prints with HashMap's own toString, for example {k=v}, which is not JSON even
        // though the surrounding output is JSON-shaped.
        sb.append(", \"dynamicObj\":").append(this.dynamicObj);
        // String values are wrapped in quotes without escaping, and a null field prints as "null"
        // inside the quotes.
        sb.append(", \"title\":\"").append(this.title).append('"');
        sb.append(", \"text1\":\"").append(this.text1).append('"');
        sb.append(", \"text2\":\"").append(this.text2).append('"');
        sb.append(", \"aTargetUrl\":\"").append(this.aTargetUrl).append('"');
        sb.append(", \"iTargetUrl\":\"").append(this.iTargetUrl).append('"');
        sb.append(", \"aMarketUrl\":\"").append(this.aMarketUrl).append('"');
        sb.append(", \"iMarketUrl\":\"").append(this.iMarketUrl).append('"');
        sb.append(", \"thumbnailUrl\":\"").append(this.thumbnailUrl).append('"');
        sb.append(", \"thumbnailWidth\":").append(this.thumbnailWidth);
        sb.append(", \"thumbnailHeight\":").append(this.thumbnailHeight);
        sb.append(", \"appSn\":").append(this.appSn);
        sb.append(", \"fromDevice\":\"").append(this.fromDevice).append('"');
        sb.append(", \"region\":\"").append(this.region).append('"');
        sb.append(", \"reserved\":\"").append(this.reserved).append('"');
        sb.append('}');
        return sb.toString();
    }
}
