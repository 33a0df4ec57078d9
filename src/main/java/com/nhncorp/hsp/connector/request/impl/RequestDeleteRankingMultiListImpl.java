/*
 * Builds a request holding several ranking deletions, each described by its own ADeleteRankingInfo
 * object, which toXdr converts one by one into the message's list.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeleteRankingInfo;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeleteRankingMultiList;
import com.nhncorp.hsp.connector.request.ADeleteRankingInfo;
import com.nhncorp.hsp.connector.request.RequestDeleteRankingMultiList;

import java.util.Arrays;

public class RequestDeleteRankingMultiListImpl extends RequestHeader implements RequestDeleteRankingMultiList {

    private ADeleteRankingInfo[] deleteRankingInfoList;

    public IMessage toXdr() {
        ReqDeleteRankingMultiList m = new ReqDeleteRankingMultiList();
        super.makeHeader(m.header);
        // The array must be non-null, and every element must be an ADeleteRankingInfoImpl whose
        // toXdr result is a DeleteRankingInfo, or a ClassCastException ends the build; entries
        // keep their array order.
        for(ADeleteRankingInfo x : deleteRankingInfoList) {
            m.deleteRankingInfoList.add((DeleteRankingInfo)((ADeleteRankingInfoImpl)x).toXdr());
        }
        return m;
    }

    public void setDeleteRankingInfoList(ADeleteRankingInfo[] deleteRankingInfoList) {
        this.deleteRankingInfoList = deleteRankingInfoList;
    }

    @Override
    public String toString( ) {
        StringBuilder s = new StringBuilder( );
        s.append('{').append(super.toString());
        // Each entry is printed with its own toString.
        s.append(", \"deleteRankingInfoList\":").append(Arrays.toString(deleteRankingInfoList));
        s.append('}');
        return s.toString();
    }
}
