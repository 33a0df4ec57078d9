/*
 * Holds a response with a header, a list of member numbers and two maps from a long key to an int
 * value, one for total scores and one for total counts, and converts it to and from a byte layout.
 * The layout is an optional 4-byte message id, then the header, then a 4-byte count followed by
 * each member number as a long. After that, each map in turn has a 4-byte count followed by
 * key-value pairs. GetLength and GetMaxLength size this layout, the two Save methods write it to a
 * stream or a trimmed byte array, and the two Load methods read it back in exactly that order.
 * When the sub-message flag is set, the id is left out of sizing, writing and reading alike.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.response;

public class AnsGetAchieveTotalListOfAllGame implements XDR.IMessage {
	/**
	 * Read by all six size, save and load methods; it is false from the constructor and changes
	 * only through SetSubMessageFlag.
	 */
	private boolean bSubMessageFlag;

	public final static int nMsgID = 9079050;
	
	public AnsHeader					header = new AnsHeader();
	/**
	 * Raw Vector; sizing and saving accept only Long elements, and a null or any other element
	 * throws XDRException.
	 */
	public java.util.Vector/*<Long>*/	memberNoList = new java.util.Vector/*<Long>*/();
	/**
	 * Raw map expected to hold Long keys and Integer values; any other key or value type,
	 * including a null value, stops sizing and saving with XDRException.
	 */
	public java.util.HashMap			achievedTotalScoreMap = new java.util.HashMap();
	/**
	 * Same key and value rules as the score map; it is written and read after that map.
	 */
	public java.util.HashMap			achievedTotalCountMap = new java.util.HashMap();
	
	
	public AnsGetAchieveTotalListOfAllGame() {
		this.bSubMessageFlag = false;
	}
	
		
	// get info
	public int GetID() { return AnsGetAchieveTotalListOfAllGame.nMsgID; }
	public String GetName() { return "AnsGetAchieveTotalListOfAllGame"; }
	
	// get message length
	public int GetLength() throws XDR.XDRException {
		int nLength = 0;
		
		// message order
		if(!bSubMessageFlag) {
			nLength += XDR.Translator.Serializer.GetIntLength(AnsGetAchieveTotalListOfAllGame.nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);

		// java.util.Vector/*<Long>*/
		nLength += 4;
		// Four bytes were counted above for the list size; each member number then adds the long
		// length that the serializer reports.
		for(int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if( !(obj instanceof Long) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += XDR.Translator.Serializer.GetLongLength(((Long)obj).longValue());
		}
		// java.util.HashMap
		nLength += 4;
		{
			// Keys are copied into a Vector so the loop runs over a fixed snapshot; each pair adds
			// the length of a long key and of an int value.
			java.util.Vector vecKeys_achievedTotalScoreMap = new java.util.Vector(achievedTotalScoreMap.keySet());
			for(int i=0; i<vecKeys_achievedTotalScoreMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalScoreMap.elementAt(i);
				Object objValue = achievedTotalScoreMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid key type. Key must be Long.");
				}
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid value type. Value must be Integer.");
				}
				nLength += XDR.Translator.Serializer.GetIntLength(((Integer)objValue).intValue());
			}
		}

		// java.util.HashMap
		nLength += 4;
		{
			// Sized the same way as the score map: 4 bytes for the count, plus the length of each
			// long key and int value.
			java.util.Vector vecKeys_achievedTotalCountMap = new java.util.Vector(achievedTotalCountMap.keySet());
			for(int i=0; i<vecKeys_achievedTotalCountMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalCountMap.elementAt(i);
				Object objValue = achievedTotalCountMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid key type. Key must be Long.");
				}
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid value type. Value must be Integer.");
				}
				nLength += XDR.Translator.Serializer.GetIntLength(((Integer)objValue).intValue());
			}
		}

		return nLength;
	}

	/**
	 * Repeats GetLength exactly; Save() allocates its array from this figure, so it must cover
	 * every byte the writes below produce.
	 */
	public int GetMaxLength() throws XDR.XDRException {
		int nLength = 0;
		
		// message order
		if(!bSubMessageFlag) {
			nLength += XDR.Translator.Serializer.GetIntLength(AnsGetAchieveTotalListOfAllGame.nMsgID);
		}
		
		nLength += XDR.Translator.Serializer.GetMessageLength(header);

		// java.util.Vector/*<Long>*/
		nLength += 4;
		for(int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if( !(obj instanceof Long) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid element type. Element type must be Long.");
			}
			nLength += XDR.Translator.Serializer.GetLongLength(((Long)obj).longValue());
		}
		// java.util.HashMap
		nLength += 4;
		{
			java.util.Vector vecKeys_achievedTotalScoreMap = new java.util.Vector(achievedTotalScoreMap.keySet());
			for(int i=0; i<vecKeys_achievedTotalScoreMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalScoreMap.elementAt(i);
				Object objValue = achievedTotalScoreMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid key type. Key must be Long.");
				}
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid value type. Value must be Integer.");
				}
				nLength += XDR.Translator.Serializer.GetIntLength(((Integer)objValue).intValue());
			}
		}

		// java.util.HashMap
		nLength += 4;
		{
			java.util.Vector vecKeys_achievedTotalCountMap = new java.util.Vector(achievedTotalCountMap.keySet());
			for(int i=0; i<vecKeys_achievedTotalCountMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalCountMap.elementAt(i);
				Object objValue = achievedTotalCountMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid key type. Key must be Long.");
				}
				nLength += XDR.Translator.Serializer.GetLongLength(((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid value type. Value must be Integer.");
				}
				nLength += XDR.Translator.Serializer.GetIntLength(((Integer)objValue).intValue());
			}
		}

		return nLength;
	}

	// save
	public void Save(java.io.OutputStream Stream) throws java.io.IOException, XDR.XDRException {
		// Writes directly to the caller's stream, so a type error found partway through leaves the
		// earlier fields already written.
		java.io.DataOutputStream SaveStream = new java.io.DataOutputStream(Stream);
		
		// message order
		if(!bSubMessageFlag) SaveStream.writeInt(AnsGetAchieveTotalListOfAllGame.nMsgID);
		
		XDR.Translator.Serializer.SaveMessage(SaveStream, header);

		// java.util.Vector/*<Long>*/
		XDR.Translator.Serializer.SaveInt(SaveStream, memberNoList.size());
		// The list size goes out first through SaveInt, matching the 4 bytes GetLength counts for
		// it, then each member number is written as a long.
		for(int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if( !(obj instanceof Long) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid element type. Element type must be Long.");
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}
		// java.util.HashMap
		{
			// HashMap key order is not fixed, so pairs may go out in any order; Load puts them
			// back into a map, so the order carries no meaning.
			java.util.Vector vecKeys_achievedTotalScoreMap = new java.util.Vector(achievedTotalScoreMap.keySet());
			// The count written is the snapshot's size, which equals the number of pairs written
			// below, because each snapshot key is either written once or makes the save throw.
			XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_achievedTotalScoreMap.size());
			for(int i=0; i<vecKeys_achievedTotalScoreMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalScoreMap.elementAt(i);
				Object objValue = achievedTotalScoreMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid key type. Key must be Long.");
				}
				XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid value type. Value must be Integer.");
				}
				XDR.Translator.Serializer.SaveInt(SaveStream, ((Integer)objValue).intValue());
			}
		}

		// java.util.HashMap
		{
			// The count map follows the score map, and Load reads the two in this same order, so
			// swapping them here would swap them on reading.
			java.util.Vector vecKeys_achievedTotalCountMap = new java.util.Vector(achievedTotalCountMap.keySet());
			XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_achievedTotalCountMap.size());
			for(int i=0; i<vecKeys_achievedTotalCountMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalCountMap.elementAt(i);
				Object objValue = achievedTotalCountMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid key type. Key must be Long.");
				}
				XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid value type. Value must be Integer.");
				}
				XDR.Translator.Serializer.SaveInt(SaveStream, ((Integer)objValue).intValue());
			}
		}

	}

	public byte[] Save() throws java.io.IOException, XDR.XDRException {
		// Sized from GetMaxLength and trimmed at the end if the writes stop short of the full
		// array.
		byte[] Stream = new byte[GetMaxLength()];
		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);
		
		// message order
		if(!bSubMessageFlag) SaveStream.putInt(AnsGetAchieveTotalListOfAllGame.nMsgID);

		XDR.Translator.Serializer.SaveMessage(SaveStream, header);

		// java.util.Vector/*<Long>*/
		XDR.Translator.Serializer.SaveInt(SaveStream, memberNoList.size());
		for(int i=0; i<memberNoList.size(); i++) {
			Object obj = memberNoList.elementAt(i);
			if( !(obj instanceof Long) ) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.GetLength() - Invalid element type. Element type must be Long.");
			}
			XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
		}
		// java.util.HashMap
		{
			// Uses the same key and value checks and the same write order as the stream version of
			// Save.
			java.util.Vector vecKeys_achievedTotalScoreMap = new java.util.Vector(achievedTotalScoreMap.keySet());
			XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_achievedTotalScoreMap.size());
			for(int i=0; i<vecKeys_achievedTotalScoreMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalScoreMap.elementAt(i);
				Object objValue = achievedTotalScoreMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid key type. Key must be Long.");
				}
				XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid value type. Value must be Integer.");
				}
				XDR.Translator.Serializer.SaveInt(SaveStream, ((Integer)objValue).intValue());
			}
		}

		// java.util.HashMap
		{
			java.util.Vector vecKeys_achievedTotalCountMap = new java.util.Vector(achievedTotalCountMap.keySet());
			XDR.Translator.Serializer.SaveInt(SaveStream, vecKeys_achievedTotalCountMap.size());
			for(int i=0; i<vecKeys_achievedTotalCountMap.size(); i++) {
				Object objKey = vecKeys_achievedTotalCountMap.elementAt(i);
				Object objValue = achievedTotalCountMap.get(objKey);
				if( !(objKey instanceof Long) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid key type. Key must be Long.");
				}
				XDR.Translator.Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
				if( !(objValue instanceof Integer) ) {
					throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Save() - Invalid value type. Value must be Integer.");
				}
				XDR.Translator.Serializer.SaveInt(SaveStream, ((Integer)objValue).intValue());
			}
		}

		// Example: if the array holds 100 bytes and 92 were written, a 92-byte copy is returned;
		// otherwise the array itself is returned.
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
			// A mismatched id stops the load before any field is cleared.
			int nTempMsgID = LoadStream.readInt();
			if(AnsGetAchieveTotalListOfAllGame.nMsgID != nTempMsgID) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Load() - Invalid message identifier");
			}
		}

		XDR.Translator.Serializer.LoadMessage(LoadStream, header);

		// java.util.Vector/*<Long>*/
		memberNoList.clear();
		// The list is cleared before its count is read, so earlier contents never mix with loaded
		// ones; a count of zero or less leaves the list empty.
		int memberNoList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<memberNoList_ItemCount; i++) {
			Long Item = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		// java.util.HashMap
		achievedTotalScoreMap.clear();
		// Each pair is read as a long key, then an int value; a key that repeats overwrites its
		// earlier value, so the map can end up smaller than the count read.
		int achievedTotalScoreMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achievedTotalScoreMap_ItemCount; i++) {
			Long KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			Integer ValueItem = new Integer(XDR.Translator.Serializer.LoadInt(LoadStream));
			achievedTotalScoreMap.put(KeyItem, ValueItem);
		}

		// java.util.HashMap
		achievedTotalCountMap.clear();
		// Read after the score map, matching the write order; if reading fails here, the list and
		// the score map have already been replaced.
		int achievedTotalCountMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achievedTotalCountMap_ItemCount; i++) {
			Long KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			Integer ValueItem = new Integer(XDR.Translator.Serializer.LoadInt(LoadStream));
			achievedTotalCountMap.put(KeyItem, ValueItem);
		}

	}

	public int Load(byte[] Stream, int offset) throws java.io.IOException, XDR.XDRException {
		// Rejects an offset outside the array, so an empty array always fails here.
		if( offset >= Stream.length || offset < 0) {
			throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Load() - Invalid value of offset");
		}
		
		// The buffer is positioned at the offset and reads big-endian by default, as
		// DataInputStream does.
		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);
		LoadStream.position(offset);
		
		// check message order
		if(!bSubMessageFlag) {
			// If fewer than 4 bytes remain, ByteBuffer throws BufferUnderflowException rather than
			// XDRException.
			int nTempMsgID = LoadStream.getInt();
			if(AnsGetAchieveTotalListOfAllGame.nMsgID != nTempMsgID) {
				throw new XDR.XDRException("AnsGetAchieveTotalListOfAllGame.Load() - Invalid message identifier");
			}
		}

		XDR.Translator.Serializer.LoadMessage(LoadStream, header);

		// java.util.Vector/*<Long>*/
		memberNoList.clear();
		int memberNoList_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<memberNoList_ItemCount; i++) {
			Long Item = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			memberNoList.addElement(Item);
		}
		// java.util.HashMap
		achievedTotalScoreMap.clear();
		// As in the stream Load, a key that appears twice in the data leaves one entry holding the
		// last value read.
		int achievedTotalScoreMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achievedTotalScoreMap_ItemCount; i++) {
			Long KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			Integer ValueItem = new Integer(XDR.Translator.Serializer.LoadInt(LoadStream));
			achievedTotalScoreMap.put(KeyItem, ValueItem);
		}

		// java.util.HashMap
		achievedTotalCountMap.clear();
		int achievedTotalCountMap_ItemCount = XDR.Translator.Serializer.LoadInt(LoadStream);
		for(int i=0; i<achievedTotalCountMap_ItemCount; i++) {
			Long KeyItem = new Long(XDR.Translator.Serializer.LoadLong(LoadStream));
			Integer ValueItem = new Integer(XDR.Translator.Serializer.LoadInt(LoadStream));
			achievedTotalCountMap.put(KeyItem, ValueItem);
		}

		// Returns the bytes read from the offset: for example, offset 0 and a final position of 92
		// give 92, so a caller can move on to whatever follows in the array.
		return LoadStream.position() - offset;
	}

	// set sub message flag
	public void SetSubMessageFlag(boolean bSubMessageFlag_) {
		// Must match between sender and receiver: a loader with the flag off reads the first 4
		// bytes as the id and rejects them if they differ.
		bSubMessageFlag = bSubMessageFlag_;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}
