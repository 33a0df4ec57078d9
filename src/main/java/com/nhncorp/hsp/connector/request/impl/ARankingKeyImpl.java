/*
 * Holds a ranking factor and period and packs them into a new RankingKey message each time toXdr
 * is called; values that were never set go out as 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.nhncorp.hsp.connector.request.ARankingKey;

public class ARankingKeyImpl extends ARequestMember implements ARankingKey{
    private int rankingFactor;
    /**
     * A byte, so callers must fit the period into -128..127 before calling the setter.
     */
    private byte rankingPeriod;

    public IMessage toXdr() {
        RankingKey ranking = new RankingKey();
        ranking.rankingFactor =  rankingFactor;
        ranking.rankingPeriod =  rankingPeriod;
        return ranking;
    }
    
    public void setRankingFactor(int rankingFactor) {
        this.rankingFactor = rankingFactor;
    }
    public void setRankingPeriod(byte rankingPeriod) {
        this.rankingPeriod = rankingPeriod;
    }
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"rankingFactor\":").append(this.rankingFactor);
    	// StringBuilder widens the byte to int, so a period of 7 prints as the digit 7, not as a
    	// character.
    	sb.append(", \"rankingPeriod\":").append(this.rankingPeriod);
    	sb.append("}");
    	return sb.toString();
    }
}
