package com.ixrorio.hsp.xdr.nomad_1_3.response;

import XDR.IMessage;
import XDR.Translator.Serializer;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Vector;

/**
 *
 * Response of GetSentGameMails
 *
 * <pre>
 * 1. 발송한 쪽지를 받아 옴
 * </pre>
 *
 */
public class AnsGetSentGameMails implements IMessage
{

	/**
	 * Message identifier
	 */
	static public final int nMsgID = 266149594;

	/**
	 *  Sub message falg
	 */
	private boolean bSubMessageFlag;

	/**
	 * message header
	 */
	public AnsHeader header;

	/**
	 * 발송된 쪜지 정보 리스트
	 * 1. 값 범위 : No limit
	 * 2. Vector type : Mail
	 */
	public Vector mailList;

	// Constructor
	public AnsGetSentGameMails()
	{
		// Header and list exist from the start so Load fills them in place and Save never meets a
		// null list. A new object is top-level, so its ID is written and checked.
		header = new AnsHeader();
		mailList = new Vector();
		bSubMessageFlag = false;
	}

	/**
	 * Return Message identifier
	 * @return Message identifier
	 */
	public int GetID()
	{
		// Must stay equal to nMsgID, the value Save writes and Load checks.
		return 266149594;
	}

	/**
	 * Return Message name
	 * @return Message name
	 */
	public String GetName()
	{
		return "AnsGetSentGameMails";
	}

	/**
	 * Return Expected stream data length
	 * @return Stream data length
	 * @exception XDRException
	 */
	public int GetLength() throws XDRException
	{

		// The sum follows Save's order: optional ID, header, element count, then each element.
		int nLength = 0;
		// Sub messages sit inside another message and carry no ID prefix.
		if ( GetSubMessageFlag() == false ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		// Fixed 4 bytes for the element count written before the list. An empty list still costs
		// them.
		nLength += 4;
		for (int i = 0; i < mailList.size(); i++) {
			Object obj = mailList.elementAt(i);
			if (obj instanceof IMessage) {
				IMessage msg = (IMessage)obj;
				nLength += Serializer.GetMessageLength(msg);
			} else {
				throw new  XDRException("AnsGetSentGameMails.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		return nLength;

	}

	/**
	 * Return the maximum stream data length
	 * @return Maximum Stream data length
	 * @exception XDRException
	 */
	public int GetMaxLength() throws XDRException
	{

		// Identical to GetLength. Save() allocates exactly this much, so a smaller value would
		// make ByteBuffer throw BufferOverflowException.
		int nLength = 0;
		if ( GetSubMessageFlag() == false ) {
			nLength += Serializer.GetIntLength(nMsgID);
		}
		nLength += Serializer.GetMessageLength(header);
		nLength += 4;
		for (int i = 0; i < mailList.size(); i++) {
			Object obj = mailList.elementAt(i);
			if (obj instanceof IMessage) {
				IMessage msg = (IMessage)obj;
				nLength += Serializer.GetMessageLength(msg);
			} else {
				throw new  XDRException("AnsGetSentGameMails.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		return nLength;

	}

	/**
	 * Save message data into the OutputStream
	 * @param Stream OutputStream
	 * @exception IOException, XDRException
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException
	{

		// DataOutputStream is big-endian like ByteBuffer's default, so both Save paths emit the
		// same bytes.
		DataOutputStream SaveStream = new DataOutputStream(Stream);
		if ( GetSubMessageFlag() == false ) {
			SaveStream.writeInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, mailList.size());
		for (int i = 0; i < mailList.size(); i++) {
			Object obj = mailList.elementAt(i);
			if (obj instanceof IMessage) {
				IMessage msg = (IMessage)obj;
				Serializer.SaveMessage(SaveStream, msg);
			} else {
				// Elements before the bad one are already in the stream when this is thrown.
				throw new  XDRException("AnsGetSentGameMails.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

	}

	/**
	 * Save message data into the byte stream data
	 * @return Stream byte stream data
	 * @exception IOException, XDRException
	 */
	public byte[] Save() throws IOException, XDRException
	{
		int nTotalSize = GetMaxLength();
		byte[] Stream = new byte[nTotalSize];
		ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
		if ( GetSubMessageFlag() == false ) {
			SaveStream.putInt(nMsgID);
		}
		Serializer.SaveMessage(SaveStream, header);
		Serializer.SaveInt(SaveStream, mailList.size());
		for (int i = 0; i < mailList.size(); i++) {
			Object obj = mailList.elementAt(i);
			if (obj instanceof IMessage) {
				IMessage msg = (IMessage)obj;
				Serializer.SaveMessage(SaveStream, msg);
			} else {
				throw new  XDRException("AnsGetSentGameMails.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

		// Cut to the bytes actually written so a generous size estimate adds no trailing zeros.
		if ( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		} else {
			return Stream;
		}

	}

	/**
	 * Load message data from the InputStream
	 * @param Stream InputStream
	 * @throws IOException, XDRException
	 */
	public void Load(InputStream Stream) throws IOException, XDRException
	{

		DataInputStream LoadStream = new DataInputStream(Stream);
		if ( GetSubMessageFlag() == false ) {
			// Checked before anything is changed, so a mismatched ID leaves the object as it was.
			int nTempMsgID = LoadStream.readInt();
			if ( nMsgID != nTempMsgID ) {
				throw new XDRException("AnsGetSentGameMails.Load() - Invalid message identifier");
			}
		}
		// A failure after this point can leave header and list partly overwritten.
		Serializer.LoadMessage(LoadStream, header);
		// Cleared so repeated loads do not accumulate. A count of zero or below gives an empty
		// list.
		mailList.clear();
		int mailList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < mailList_ItemCount; i++) {
			// Elements always come back as Mail, whatever IMessage type was saved.
			Mail Item = new Mail();
			Serializer.LoadMessage(LoadStream, Item);
			mailList.addElement(Item);
		}

	}

	/**
	 * Load message data from the byte stream data
	 * @param Stream byte stream data
	 * @param offset data offset
	 * @throws IOException, XDRException
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException
	{

		// offset must be in [0, Stream.length). An empty array always fails here.
		if ( offset >= Stream.length || offset < 0 ) {
			throw new XDRException("AnsGetSentGameMails.Load() - Invalid value of offset");
		}

		ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		if ( GetSubMessageFlag() == false ) {
			int nTempMsgID = LoadStream.getInt();
			if ( nMsgID != nTempMsgID ) {
				throw new XDRException("AnsGetSentGameMails.Load() - Invalid message identifier");
			}
		}
		Serializer.LoadMessage(LoadStream, header);
		mailList.clear();
		int mailList_ItemCount = Serializer.LoadInt(LoadStream);
		for (int i = 0; i < mailList_ItemCount; i++) {
			Mail Item = new Mail();
			Serializer.LoadMessage(LoadStream, Item);
			mailList.addElement(Item);
		}

		// Bytes consumed from offset, letting the caller continue after this message.
		return (LoadStream.position() - offset);

	}

	/**
	 * Set sub message flag
	 * @param bSubMessageFlag true/false
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag)
	{
		this.bSubMessageFlag = bSubMessageFlag;
	}

	/**
	 * Get sub message falg
	 * @return true/false
	 */
	public boolean GetSubMessageFlag()
	{
		return this.bSubMessageFlag;
	}

}
