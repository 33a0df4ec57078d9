/*
 * Carries the outcome of a relation request from a RelationResult message: the member, the
 * opponent and a result string, copied by load and returned by the getters.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.RelationResult;
import com.nhncorp.hsp.connector.response.ARelationResult;

public class ARelationResultImpl extends AResponseMember implements ARelationResult {
      private String memberId;
      private String opponent;
      private String result;
      public ARelationResultImpl(){
      }
      /**
       * The cast needs a RelationResult. All three fields are strings and stay null until load
       * runs.
       */
      public void load(IMessage o) {
        RelationResult res = (RelationResult) o;
        memberId = res.memberId;
            opponent = res.opponent;
            result = res.result;
      }
      public String getMemberId(){
        return memberId;
      }
      public String getOpponent(){
        return opponent;
      }
      public String getResult(){
        return result;
      }
      /**
       * Starts from Object's class-name@hash text via super.toString, then writes the three
       * strings, printing null for any that are unset.
       */
      public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append(super.toString());
        sb.append(", \"memberId\":").append(memberId).append('"');
        sb.append(", \"opponent\":").append(opponent).append('"');
        sb.append(", \"result\":").append(result).append('"');
        sb.append('}');
        return sb.toString();
  }
}
