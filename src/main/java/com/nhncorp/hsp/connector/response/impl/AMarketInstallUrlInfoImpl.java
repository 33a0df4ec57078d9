/*
 * Copies six string fields describing a market install link from a MarketInstallUrlInfo message in
 * load, returns them through the getters, and renders them in toString as key/value text after the
 * superclass's text. No field is parsed or checked, so the URLs and type strings reach callers
 * exactly as sent.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.MarketInstallUrlInfo;
import com.nhncorp.hsp.connector.response.AMarketInstallUrlInfo;

public class AMarketInstallUrlInfoImpl extends AResponseMember implements AMarketInstallUrlInfo {

    private String osType;

    private String marketType;

    private String marketName;

    private String installUrl;

    private String installImageUrl;

    private String reserved;

    /**
     * Needs a MarketInstallUrlInfo instance; another type throws ClassCastException, and a null
     * message throws NullPointerException at the first field read. Each call overwrites all six
     * fields.
     */
    public void load(IMessage response) {
        MarketInstallUrlInfo marketInstallUrlInfo = (MarketInstallUrlInfo) response;
        this.osType = marketInstallUrlInfo.osType;
        this.marketType = marketInstallUrlInfo.marketType;
        this.marketName = marketInstallUrlInfo.marketName;
        this.installUrl = marketInstallUrlInfo.installUrl;
        this.installImageUrl = marketInstallUrlInfo.installImageUrl;
        this.reserved = marketInstallUrlInfo.reserved;
    }

    /*--------------------------------------------------------------------
    * Getter
    --------------------------------------------------------------------*/
    public String getOsType() {
        return this.osType;
    }

    public String getMarketType() {
        return this.marketType;
    }

    public String getMarketName() {
        return this.marketName;
    }

    public String getInstallUrl() {
        return this.installUrl;
    }

    public String getInstallImageUrl() {
        return this.installImageUrl;
    }

    /**
     * Stored and returned as received; nothing here reads its contents.
     */
    public String getReserved() {
        return this.reserved;
    }

    @Override
    public String toString() {
        // All six fields are strings, so each gets a trailing quote, and a null field is written
        // as the text null.
        StringBuilder json = new StringBuilder();
        json.append('{');
        json.append(super.toString());
        
        json.append(", \"osType\":").append(osType).append('"');
        json.append(", \"marketType\":").append(marketType).append('"');
        json.append(", \"marketName\":").append(marketName).append('"');
        json.append(", \"installUrl\":").append(installUrl).append('"');
        json.append(", \"installImageUrl\":").append(installImageUrl).append('"');
        json.append(", \"reserved\":").append(reserved).append('"');
        
        json.append('}');
        
        return json.toString();
    }
}
