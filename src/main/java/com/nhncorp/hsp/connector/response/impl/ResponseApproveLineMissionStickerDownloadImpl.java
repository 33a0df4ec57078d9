/*
 * Header-only response: load hands the AnsApproveLineMissionStickerDownload header to the
 * inherited loadHeader, with the name ApproveLineMissionStickerDownload.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsApproveLineMissionStickerDownload;
import com.nhncorp.hsp.connector.response.ResponseApproveLineMissionStickerDownload;

public class ResponseApproveLineMissionStickerDownloadImpl extends ResponseHeader implements ResponseApproveLineMissionStickerDownload {
	@Override
	public void load(IMessage iMessage) {
		// Passing any other message type makes this cast throw ClassCastException.
		AnsApproveLineMissionStickerDownload xdr = (AnsApproveLineMissionStickerDownload) iMessage;
		this.loadHeader(xdr.header, "ApproveLineMissionStickerDownload");
	}
}
