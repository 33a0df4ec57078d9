/*
 * Builds control messages: createInstance makes an 8-byte header for the body through the parent's
 * createHeader with the link control type, then wraps header and body, and a missing header or a
 * rejected constructor argument is logged and turned into a null result instead of an exception.
 */
package com.nhncorp.mrs.message;

import com.nhncorp.mrs.IllegalMRSObjectException;

/**
 * Control message를 표현하는 MRSMessage.
 * 생성할때 header와 body 부분은 clone되어 보관된다.
 */
public class ControlMessage extends MRSMessage {
	private static final long serialVersionUID = -1057655445854481917L;


	ControlMessage(byte[] header, byte[] body) throws IllegalMRSObjectException {
		super(header, body);
	}

	public static ControlMessage createInstance(byte[] body) {
		final byte[] header = createHeader(MRSMessage.LINKCONTROLMESSAGE, body);

		if (header == null) {
			if (log.isErrorEnabled()) {
				log.error("cannot create ControlMesssage");
			}
			return null;
		}

		try {
			ControlMessage msg = new ControlMessage(header, body);
			return msg;
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error("cannot create ControlMessage");
			}
			return null;
		}
	}
}
