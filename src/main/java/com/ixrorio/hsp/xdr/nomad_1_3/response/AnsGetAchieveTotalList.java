/*
 * Holds a response made of a header and a list of achievement-total records, and turns it into and
 * out of a byte layout. The layout is an optional 4-byte message id, then the header, then a
 * 4-byte item count, then each item in order. GetLength and GetMaxLength size that layout, the two
 * Save methods write it to a stream or a new byte array, and the two Load methods read it back in
 * the same order. The sub-message flag is the one shared switch: when it is set, the id is not
 * counted, written or expected, so writer and reader must agree on it.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

public class AnsGetAchieveTotalList implements XDR.IMessage {
	/**
	 * When true, every size, save and load step skips the message id; it starts false in the
	 * constructor.
	 */
	private boolean bSubMessageFlag;

	public final static int nMsgID = 155029034;
	
	public AnsHeader									header = new AnsHeader();
	/**
	 * Raw Vector: Save accepts any XDR.IMessage element, but Load always refills it with new
	 * AchievedTotal objects.
	 */
	public java.util.Vector/*<AchievedTotal>*/			achieveTotalList = new java.util.Vector/*<AchievedTotal>*/();
	
	
	public AnsGetAchieveTotalList() {
		this.bSubMessageFlag = false;
	}
	
		
	// get info
	public int GetID() { return AnsGetAchieveTotalList.nMsgID; }
	public String GetName() { return "AnsGetAchieveTotalList"; }
	
	// get message length
	public int GetLength() throws XDR.XDRException {
		int nLength = 0;
		
		// message order
		if(!bSubMessageFlag) {
			nLength += XDR.Translator.Serializer.GetIntLength(AnsGetAchieveTotalList.nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);

		// java.util.Vector/*<AchievedTotal>*/
		nLength += 4;
		// The 4 added above matches the item count that Save writes with SaveInt; each element
		// then adds its own message length, and an element that is not a message stops the sizing
		// with XDRException.
		for(int i=0; i<achieveTotalList.size(); i++) {
			Object obj = achieveTotalList.elementAt(i);
			if( !(obj instanceof XDR.IMessage) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += XDR.Translator.Serializer.GetMessageLength((XDR.IMessage)obj);
		}
		
		return nLength;
	}

	/**
	 * Computes the same figure as GetLength, step for step; Save() sizes its buffer with it, so it
	 * must never be less than the bytes the writes produce.
	 */
	public int GetMaxLength() throws XDR.XDRException {
		int nLength = 0;
		
		// message order
		if(!bSubMessageFlag) {
			nLength += XDR.Translator.Serializer.GetIntLength(AnsGetAchieveTotalList.nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);

		// java.util.Vector/*<AchievedTotal>*/
		nLength += 4;
		for(int i=0; i<achieveTotalList.size(); i++) {
			Object obj = achieveTotalList.elementAt(i);
			if( !(obj instanceof XDR.IMessage) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			nLength += XDR.Translator.Serializer.GetMessageLength((XDR.IMessage)obj);
		}
		
		return nLength;
	}

	// save
	public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDR.XDRException {
		// Writes straight through to the caller's stream; if a later element fails the type check,
		// the bytes already written stay in that stream.
		java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);
		
		// message order
		if(!bSubMessageFlag) SaveStream.writeInt(AnsGetAchieveTotalList.nMsgID);
		
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);

		// java.util.Vector/*<AchievedTotal>*/
		XDR.Translator.Serializer.SaveInt(SaveStream, achieveTotalList.size());
		for(int i=0; i<achieveTotalList.size(); i++) {
			Object obj = achieveTotalList.elementAt(i);
			if( !(obj instanceof XDR.IMessage) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			XDR.Translator.Serializer.SaveMessage(SaveStream, (XDR.IMessage)obj);
		}
	}

	public byte[] Save() throws java.io.IOException, XDR.XDRException {
		// Allocated at the computed size; if fewer bytes end up written, the copy at the end trims
		// the array to the written length.
		byte[] Stream = new byte[GetMaxLength()];
		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);
		
		// message order
		if(!bSubMessageFlag) SaveStream.putInt(AnsGetAchieveTotalList.nMsgID);

		XDR.Translator.Serializer.SaveMessage(SaveStream, header);

		// java.util.Vector/*<AchievedTotal>*/
		XDR.Translator.Serializer.SaveInt(SaveStream, achieveTotalList.size());
		for(int i=0; i<achieveTotalList.size(); i++) {
			Object obj = achieveTotalList.elementAt(i);
			if( !(obj instanceof XDR.IMessage) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
			XDR.Translator.Serializer.SaveMessage(SaveStream, (XDR.IMessage)obj);
		}

		// Example: a 40-byte buffer whose position is 36 after the writes returns a new 36-byte
		// copy; a buffer that was filled exactly is returned as is.
		if( SaveStream.position() != Stream.length ) {
			byte[] result = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, result, 0, SaveStream.position());
			return result;
		}

		return Stream;
	}

	// load
	public void Load(java.io.InputStream Stream) throws java.io.IOException, XDR.XDRException {
		java.io.DataInputStream LoadStream = new java.io.DataInputStream(Stream);

		// check message order
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if(AnsGetAchieveTotalList.nMsgID != nTempMsgID) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.Load() - Invalid message identifier");
			}
		}

		XDR.Translator.Serializer.LoadMessage(LoadStream, header);

		// java.util.Vector/*<AchievedTotal>*/
		achieveTotalList.clear();
		// The list is cleared before the count is read, so after a failed read it may hold only
		// some of the items; a count of zero or below leaves it empty.
		int achieveTotalList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achieveTotalList_ItemCount; i++) {
			AchievedTotal Item = new AchievedTotal();
			XDR.Translator.Serializer.LoadMessage(LoadStream, Item);
			achieveTotalList.addElement(Item);
		}
	}

	public int Load(byte[] Stream, int offset) throws java.io.IOException, XDR.XDRException {
		// The offset must point inside the array, so an empty array is always rejected because no
		// offset fits.
		if( offset >= Stream.length || offset < 0) {
			throw new XDR.XDRException("AnsGetAchieveTotalList.Load() - Invalid value of offset");
		}
		
		// ByteBuffer reads big-endian by default, as DataInputStream does, and reading starts at
		// the given offset.
		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		// check message order
		if(!bSubMessageFlag) {
			int nTempMsgID = LoadStream.getInt();
			if(AnsGetAchieveTotalList.nMsgID != nTempMsgID) {
				throw new XDR.XDRException("AnsGetAchieveTotalList.Load() - Invalid message identifier");
			}
		}

		XDR.Translator.Serializer.LoadMessage(LoadStream, header);

		// java.util.Vector/*<AchievedTotal>*/
		achieveTotalList.clear();
		int achieveTotalList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achieveTotalList_ItemCount; i++) {
			AchievedTotal Item = new AchievedTotal();
			XDR.Translator.Serializer.LoadMessage(LoadStream, Item);
			achieveTotalList.addElement(Item);
		}

		// Returns the bytes consumed: for example, starting at offset 10 and ending at position 58
		// gives 48, which lets a caller step to the next message in the same array.
		return LoadStream.position() - offset;
	}

	// set sub message flag
	public void SetSubMessageFlag(boolean bSubMessageFlag_) {
		bSubMessageFlag = bSubMessageFlag_;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}
