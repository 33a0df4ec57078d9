/*
 * Collects one member's ranking entry (member number, factor, score and an extra string) and
 * copies it into a RankingScore message. toXdr creates a new message on every call and reads the
 * fields as they stand at that moment. Fields left unset go out as 0, 0.0 or null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingScore;
import com.nhncorp.hsp.connector.request.ARankingScore;

public class ARankingScoreImpl extends ARequestMember implements ARankingScore{
    private long memberNo;
    private int rankingFactor;
    /**
     * Kept as a double end to end, so the message receives exactly the value passed to the setter,
     * with no rounding here.
     */
    private double rankingScore;
    private String rankingExtra;
    
    /**
     * A plain field copy with no validation; a null rankingExtra stays null in the message.
     */
    public IMessage toXdr() {
        RankingScore ranking = new RankingScore();
        ranking.memberNo =  memberNo;
        ranking.rankingFactor =  rankingFactor;
        ranking.rankingScore =  rankingScore;
        ranking.rankingExtra =  rankingExtra;
        return ranking;
    }
    
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }
    public void setRankingFactor(int rankingFactor) {
        this.rankingFactor = rankingFactor;
    }
    public void setRankingScore(double rankingScore) {
        this.rankingScore = rankingScore;
    }
    public void setRankingExtra(String rankingExtra) {
        this.rankingExtra = rankingExtra;
    }
    
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{");
    	sb.append(super.toString());
    	sb.append(", \"memberNo\":").append(this.memberNo);    	
    	sb.append(", \"rankingFactor\":").append(this.rankingFactor);    	
    	// Double.toString formatting applies, so a score of 100 prints as 100.0 and 12345678 as
    	// 1.2345678E7.
    	sb.append(", \"rankingScore\":").append(this.rankingScore);    	
    	sb.append(", \"rankingExtra\":").append(this.rankingExtra).append('"');    	
    	sb.append("}");
    	return sb.toString();
    }
    
    
}
