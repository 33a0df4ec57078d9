/*
 * Loads an AnsGetGameMateRelationsCount reply into two arrays, relation codes and counts. Each is
 * copied element by element from its own reply list. The two lists are sized separately, and
 * nothing here checks that their lengths match or pairs them. A caller reading code i with count i
 * relies on the reply keeping them aligned.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMateRelationsCount;
import com.nhncorp.hsp.connector.response.ResponseGetGameMateRelationsCount;

import java.util.Arrays;

public class ResponseGetGameMateRelationsCountImpl extends ResponseHeader implements ResponseGetGameMateRelationsCount {

    private String[] relationCodeList;
    private Integer[] countList;

    @Override
    public void load(IMessage iMessage) {
        AnsGetGameMateRelationsCount xdr = (AnsGetGameMateRelationsCount)iMessage;
        loadHeader(xdr.header, "GetGameMateRelationsCount");
        int sizeRelationCodeList = xdr.relationCodeList.size();
        // Arrays are rebuilt on every load. Empty reply lists give zero-length arrays.
        this.relationCodeList = new String[sizeRelationCodeList];
        for(int i = 0; i < sizeRelationCodeList; i++) {
            // Each element is cast to String, and a null element is stored as null.
            this.relationCodeList[i] = (String)xdr.relationCodeList.get(i);
        }
        int sizeCountList = xdr.countList.size();
        this.countList = new Integer[sizeCountList];
        for(int i = 0; i < sizeCountList; i++) {
            // Each element is cast to Integer and stays boxed, so a null count is kept as null
            // here rather than unboxed.
            this.countList[i] = (Integer)xdr.countList.get(i);
        }
    }

    @Override
    public String[] getRelationCodeList() {
        return this.relationCodeList;
    }
    @Override
    public Integer[] getCountList() {
        return this.countList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"relationCodeList\":").append(Arrays.toString(this.relationCodeList));
        // Both arrays print in brackets, for example ["A", "B"] as [A, B] and counts as [3, 0].
        builder.append(", \"countList\":").append(Arrays.toString(this.countList));
        builder.append('}');
        return builder.toString();
    }
}
