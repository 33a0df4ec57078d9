/*
 * Copies a GetCustNoAndHIdList answer: a customer number, a list of hId strings, and a mid2 error
 * code and message. load casts the message, passes its header to loadHeader, and copies each
 * value. The getters return the stored values, and toString prints them after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetCustNoAndHIdList;
import com.nhncorp.hsp.connector.response.ResponseGetCustNoAndHIdList;

import java.util.Arrays;

/**
 * getCustNoAndHIdList 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetCustNoAndHIdListImpl extends ResponseHeader implements ResponseGetCustNoAndHIdList
{
	/**
	 * 게임회원 번호
	 */
    private String custNo;

	/**
	 * 게임회원이 유지중인 하이아이디 목록
	 */
    private String[] hIdList;

	/**
	 * mid2Error성공시 0. 이외:오류
	 */
	private int mid2ErrorCode;

	/**
	 * mid2Error목록
	 */
	private String mid2ErrorString;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// Any other message type makes this cast throw ClassCastException.
		AnsGetCustNoAndHIdList ansGetCustNoAndHIdList = (AnsGetCustNoAndHIdList) msg;
        loadHeader(ansGetCustNoAndHIdList.header, "GetCustNoAndHIdList");
		this.custNo = ansGetCustNoAndHIdList.custNo;
		// The string array has the same size and order as the message list, so an empty list gives
		// a zero-length array. Each element is cast to String.
		int tmpSAnsGetCustNoAndHIdList = ansGetCustNoAndHIdList.hIdList.size();
        this.hIdList = new String[tmpSAnsGetCustNoAndHIdList];
        for (int i = 0; i < tmpSAnsGetCustNoAndHIdList; i++) {
            this.hIdList[i] = (String) ansGetCustNoAndHIdList.hIdList.get(i);
        }
		// The mid2 error code and string are copied as their own fields, apart from whatever
		// loadHeader takes from the header.
		this.mid2ErrorCode = ansGetCustNoAndHIdList.mid2ErrorCode;
		this.mid2ErrorString = ansGetCustNoAndHIdList.mid2ErrorString;

	}

    public String getCustNo()
    {
        return custNo;
    }

    public String[] getHIdList()
    {
        // The stored array itself is returned, not a copy.
        return hIdList;
    }

    public int getMid2ErrorCode()
    {
        return mid2ErrorCode;
    }

    public String getMid2ErrorString()
    {
        return mid2ErrorString;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // custNo and mid2ErrorString are placed inside double quotes as they are. A null value
        // prints as "null" inside the quotes, and a custNo of A1 gives , "custNo":"A1".
        builder.append(", \"custNo\":\"").append(custNo).append('"');
        // Arrays.toString prints the hId strings without quotes, for example [x, y], or null
        // before load.
        builder.append(", \"hIdList\":").append(Arrays.toString(hIdList));
        builder.append(", \"mid2ErrorCode\":").append(mid2ErrorCode);
        builder.append(", \"mid2ErrorString\":\"").append(mid2ErrorString).append('"');
        builder.append('}');
        return builder.toString();
    }
}
