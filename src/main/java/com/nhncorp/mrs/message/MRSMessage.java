/*
 * Defines the shared byte layout of router messages and the factory that rebuilds them from
 * received bytes. The static createHeader methods check their inputs and produce an 8-byte header,
 * which subclasses pass with the address section and body to the constructor. The constructor
 * clones every part and adds their sizes into length. messageFactory goes the other way and picks
 * the subclass from the header's type byte. The static factories log failures and return null
 * instead of throwing.
 */
package com.nhncorp.mrs.message;

import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.address.Address;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MRS 내 router간 교환하는 메세지의 최상위 추상 클래스.
 */
public abstract class MRSMessage implements Message {
	protected static final Log log = LogFactory.getLog(MRSMessage.class);
	private static final long serialVersionUID = 7188029007168702634L;

	private static final int VERSION = 3;

	private static final int DEFAULT_TTL = 2;

	/**
	 * basic header size (version, protocol type, length 정보를 포함함)
	 */
	public static final int BASIC_HEADER_SIZE = 8;

	/**
	 * 1Gbyte
	 */
	public static final int MAX_MESSAGE_LENGTH = 1 << 30;

	// TTL weight applied when source and destination are in different IDC zones
	private static final int WEIGHT_TTL_INDIFFERENT_IDCZONE = 5;

	protected static final int DATAMESSAGE = 1;
	protected static final int LINKCONTROLMESSAGE = 2;
	protected static final int SHORTESTPATHFINDMESSAGE = 3;
	protected static final int NETWORKMANAGEMENT = 4;

	private final byte[] mrsMsgHeader;
	private final byte[] mrsAddressSection;
	private final byte[] mrsMsgBody;
	private final int length;
	private final List<byte[]> listOfByteArray;

	protected MRSMessage(byte[] header, byte[] body) throws IllegalMRSObjectException {
		this(header, null, body);
	}

	protected MRSMessage(byte[] header, byte[] address, byte[] body) throws IllegalMRSObjectException {
		if (null == header || null == body) {
			if (log.isErrorEnabled()) {
				log.error("header or body of MRSMessage is null");
			}
			throw new IllegalMRSObjectException("MSG header and Body should be created.");
		}
		this.mrsMsgHeader = header.clone();
		this.mrsMsgBody = body.clone();
		// Without an address section the message has only two parts, as for control messages, and
		// length counts only the parts present.
		if (null == address) {
			this.mrsAddressSection = null;
			this.length = header.length + body.length;
		} else {
			this.mrsAddressSection = address.clone();
			this.length = header.length + body.length + address.length;
		}

		List<byte[]> tmpList;
		if (null == address) {
			tmpList = new ArrayList<byte[]>(2);
			tmpList.add(this.mrsMsgHeader);
			tmpList.add(this.mrsMsgBody);
		} else {
			tmpList = new ArrayList<byte[]>(3);
			tmpList.add(this.mrsMsgHeader);
			tmpList.add(this.mrsAddressSection);
			tmpList.add(this.mrsMsgBody);
		}
		this.listOfByteArray = Collections.unmodifiableList(tmpList);


	}

	/**
	 * Produces 8 bytes: version, type, TTL, option, then the length as a big-endian int,
	 * ByteBuffer's default order; int arguments above 255 keep only their low byte.
	 */
	private static byte[] makeHeader(int messageType, int ttl, byte option, int length) {
		// Version(1) + Message type(1) + TTL(1) + option(1: reserved) + length(4)
		ByteBuffer headerBuf = ByteBuffer.allocate(BASIC_HEADER_SIZE);
		headerBuf.put((byte) VERSION);
		headerBuf.put((byte) messageType);
		headerBuf.put((byte) ttl);
		headerBuf.put(option); // 실제값은 reserved
		headerBuf.putInt(length);

		final byte[] header = headerBuf.array();
		return header;
	}

	protected static byte[] createHeader(int messageType, Address src, Address dst, byte[] body) {
		if (messageType != DATAMESSAGE) {
			if (log.isErrorEnabled()) {
				log.error("invalid message type. DATAMESSAGE type is required; messageType=" + messageType);
			}
			return null;
		}

		if (null == src || null == dst) {
			if (log.isErrorEnabled()) {
				log.error("SRC or DST address is null");
			}
			return null;
		}

		if (null == body) {
			if (log.isErrorEnabled()) {
				log.error("message body is null");
			}
			return null;
		}

		// ttl: 2 or 10
		int ttl = (src.getIdcId() == dst.getIdcId()) ? DEFAULT_TTL : DEFAULT_TTL
					* WEIGHT_TTL_INDIFFERENT_IDCZONE;
		byte option = 0; // temporally reserved
		// header + source/destination address section(32) + body
		int length = BASIC_HEADER_SIZE + 32 + body.length;

		// The length field covers the whole message, so a 100-byte body gives 8 + 32 + 100 = 140.
		return makeHeader(messageType, ttl, option, length);
	}

	protected static byte[] createHeader(int messageType, byte[] body) {
		// Accepts types 1 to 3 only, and any other value, including the network management type 4,
		// yields null.
		if (DATAMESSAGE > messageType || SHORTESTPATHFINDMESSAGE < messageType) {
			if (log.isErrorEnabled()) {
				log.error("invalid message type; messageType=" + messageType);
			}
			return null;
		}
		if (null == body) {
			if (log.isErrorEnabled()) {
				log.error("message body is null");
			}
			return null;
		}

		// With no addresses there is no IDC comparison, so the TTL is always the default 2, and a
		// 20-byte body gives a length field of 28.
		int ttl = DEFAULT_TTL;
		byte option = 0; // temporally reserved
		int length = BASIC_HEADER_SIZE + body.length;

		return makeHeader(messageType, ttl, option, length);
	}

	/*
	 * header정보를 읽어서 적절한 type의 메세지 객체를 생성함.
	 */
	public static MRSMessage messageFactory(byte[] header, byte[] body) {
		MRSMessage newMsg = null;
		// Headers shorter than 8 bytes are refused, because the type is read from byte 1 here and
		// calculateMessageLength reads bytes 4 to 7.
		if (null == header || header.length < BASIC_HEADER_SIZE) {
			if (log.isErrorEnabled()) {
				log.error("cannot create Message: invalid header");
			}
			return null;
		}
		int protocolType = header[1];
		final byte[] address;
		final byte[] bodyPart;
		try {
			switch (protocolType) {
			case DATAMESSAGE:
				// the first 32 bytes of the body hold the source/destination addresses
				if (null == body || body.length < 32) {
					throw new IllegalMRSObjectException("DATAMESSAGE body is too short to hold address section");
				}
				// For a 132-byte body the first 32 bytes become the address section and the
				// remaining 100 the data body, while exactly 32 bytes leaves an empty data body.
				address = new byte[32];
				bodyPart = new byte[body.length - 32];
				System.arraycopy(body, 0, address, 0, 32);
				System.arraycopy(body, 32, bodyPart, 0, body.length
							- 32);
				newMsg = new DataMessage(header, address, bodyPart);
				break;
			case LINKCONTROLMESSAGE:
			case SHORTESTPATHFINDMESSAGE:
			case NETWORKMANAGEMENT:
				// Types 2, 3 and 4 share one class and keep the whole body with no address
				// section.
				newMsg = new ControlMessage(header, body);
				break;
			default:
				throw new IllegalMRSObjectException("invalid protocol type; protocolType="
							+ protocolType);
			}
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error("cannot create Message");
			}
			return null;
		}
		return newMsg;
	}

	public int getLength() {
		return length;
	}

	@Override
	public byte[] getHeader() {
		return mrsMsgHeader.clone();
	}

	@Override
	public byte[] getBody() {
		return mrsMsgBody.clone();
	}

	/**
	 * Decodes bytes 4 to 7 as a big-endian int, the layout makeHeader writes, so bytes 00 00 00 8C
	 * give 140. Masking with 0xFF stops sign extension of bytes above 0x7F. The header needs at
	 * least 8 bytes.
	 */
	public static int calculateMessageLength(byte[] header) {
		int msgLen = ((0xFF & header[4]) << 24 | (0xFF & header[5]) << 16
					| (0xFF & header[6]) << 8 | (0xFF & header[7]));
		return msgLen;
	}

	@Override
	public List<byte[]> toListOfByteArray() {
		// The list cannot be changed, but its arrays are the stored ones, so writing into them
		// changes this message, unlike getHeader and getBody, which return copies.
		return this.listOfByteArray;
	}

}
