/*
 * Encodes and decodes a response message holding an answer header, a list of member numbers and
 * two maps from member number to a one-byte relation type, using the XDR Serializer. Fields go out
 * in a fixed order: the message identifier (unless the sub-message flag is set), the header, then
 * the list count and its Long values, then each map as a count followed by Long key and Byte value
 * pairs. GetLength and GetMaxLength add up those same parts. The byte-array Save sizes its buffer
 * from GetMaxLength. Each Load overload reads the parts back in the same order, so Save and Load
 * must change together.
 */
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
import java.util.HashMap;
import java.util.Vector;

/**
 * The public fields are the message content; callers fill them before saving and read them after
 * loading, and the raw collections are checked for Long and Byte contents only when the message is
 * measured or written.
 */
public class AnsGetBothRelationList implements IMessage {
	/** Property */
    public static final int nMsgID = 213339370;

    /**
     * When true, the identifier is left out of the length, is not written, and is not expected on
     * load, so the encoding starts directly with the header; sender and receiver must agree on it.
     */
    private boolean bSubMessageFlag = false;
    
    /** Property */
    public AnsHeader header = new AnsHeader();
    /** Property */
    public Vector targetMemberNoList = new Vector(); /* Long */
    /** Property */
    public HashMap forwardRelationTypeMap = new HashMap(); /* Long Byte */
    /** Property */
    public HashMap backwardRelationTypeMap = new HashMap(); /* Long Byte */

    /**
     * getID
	 * @return nMsgID
	 */
	public int GetID() {
		// The identifier written first by both Save methods and compared by both Load methods.
		return nMsgID;
	}

	/**
	 * GetName
	 * @return AnsGetBothRelationList
	 */
	public String GetName() {
		return "AnsGetBothRelationList";
	}
	/**
	 * getLength
	 * @throws XDRException
	 * @return length
	 */
	public int GetLength() throws XDRException
    {
        int nLength = 0;

        // The identifier's size counts only when it will actually be written, which keeps the
        // length in step with what Save produces.
        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        // A fixed 4 bytes is counted for the element count that Save writes ahead of the list
        // values.
        nLength += 4;
        for (int i = 0; i < targetMemberNoList.size(); i++) {
            Object obj = targetMemberNoList.elementAt(i);
            // Any element that is not a Long, null included since instanceof is false for null,
            // stops the measurement with an XDRException.
            if (obj instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)obj).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid element type. Element type must be Long.";
                throw new XDRException(strExcMsg);
            }
        }
        // 4 bytes for the entry count of the forward map.
        nLength += 4;
        // The keys are copied into a Vector so the loop can walk them by index; the HashMap gives
        // no fixed key order.
        Vector vecKeys_forwardRelationTypeMap = new Vector(forwardRelationTypeMap.keySet());
        for (int i = 0; i < vecKeys_forwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_forwardRelationTypeMap.elementAt(i);
            Object objValue = forwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            // A missing or null value fails this check as well, because get returns null and null
            // is not an instance of Byte.
            if (objValue instanceof Byte) {
                nLength += Serializer.GetByteLength(((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
        
        // The backward map is measured exactly like the forward map: a 4-byte count, then one Long
        // key length and one Byte value length per entry.
        nLength += 4;
        Vector vecKeys_backwardRelationTypeMap = new Vector(backwardRelationTypeMap.keySet());
        for (int i = 0; i < vecKeys_backwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_backwardRelationTypeMap.elementAt(i);
            Object objValue = backwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                nLength += Serializer.GetByteLength(((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }

        // For example, with two list entries and one entry in each map, the total is identifier
        // plus header plus 4 plus two long lengths, then 4 plus one long and one byte length, then
        // again 4 plus one long and one byte length.
        return nLength;
    }
	/**
	 * getMaxLength
	 * @throws XDRException
	 * @return MaxLength
	 */
	public int GetMaxLength() throws XDRException
    {
        // Repeats the GetLength computation step for step, so the buffer that the byte-array Save
        // allocates from it has the computed size.
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += 4;
        for (int i = 0; i < targetMemberNoList.size(); i++) {
            Object obj = targetMemberNoList.elementAt(i);
            if (obj instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)obj).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid element type. Element type must be Long.";
                throw new XDRException(strExcMsg);
            }
        }
        nLength += 4;
        Vector vecKeys_forwardRelationTypeMap = new Vector(forwardRelationTypeMap.keySet());
        for (int i = 0; i < vecKeys_forwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_forwardRelationTypeMap.elementAt(i);
            Object objValue = forwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                nLength += Serializer.GetByteLength(((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
        
        nLength += 4;
        Vector vecKeys_backwardRelationTypeMap = new Vector(backwardRelationTypeMap.keySet());
        for (int i = 0; i < vecKeys_backwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_backwardRelationTypeMap.elementAt(i);
            Object objValue = backwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                nLength += Serializer.GetLongLength(((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                nLength += Serializer.GetByteLength(((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
        return nLength;
    }
	/**
	 * save method
	 * @param Stream
	 * @throws IOException
	 * @throws XDRException
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
        // Wrapping in DataOutputStream lets the identifier go out through writeInt, which writes
        // four bytes high byte first.
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        // The write order here must stay identical to the read order in both Load overloads.
        Serializer.SaveMessage(SaveStream, header);
        // The count goes out before the values so that Load knows how many Longs to read back.
        Serializer.SaveInt(SaveStream, targetMemberNoList.size());
        for (int i = 0; i < targetMemberNoList.size(); i++) {
            Object obj = targetMemberNoList.elementAt(i);
            if (obj instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid element type. Element type must be Long.";
                throw new XDRException(strExcMsg);
            }
        }
        // The count is taken from the same key snapshot the loop walks, so the number written
        // equals the number of pairs that follow.
        Vector vecKeys_forwardRelationTypeMap = new Vector(forwardRelationTypeMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_forwardRelationTypeMap.size());
        for (int i = 0; i < vecKeys_forwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_forwardRelationTypeMap.elementAt(i);
            Object objValue = forwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                Serializer.SaveByte(SaveStream, ((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
        
        // Written after the forward map, mirroring the order in which Load fills the two maps.
        Vector vecKeys_backwardRelationTypeMap = new Vector(backwardRelationTypeMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_backwardRelationTypeMap.size());
        for (int i = 0; i < vecKeys_backwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_backwardRelationTypeMap.elementAt(i);
            Object objValue = backwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                Serializer.SaveByte(SaveStream, ((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
    }
	
    /**
     * Save to byte array.
     *
     * @return The written bytes.
     */
    public byte[] Save() throws IOException, XDRException {
    	// The buffer is sized in advance because a wrapped ByteBuffer cannot grow.
    	byte [] Stream = new byte[GetMaxLength()];
    	
        // The ByteBuffer writes straight into the array and starts at position 0, so its position
        // ends up as the count of bytes written.
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            // ByteBuffer.putInt uses big-endian order by default, which matches the writeInt used
            // by the stream Save.
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveInt(SaveStream, targetMemberNoList.size());
        for (int i = 0; i < targetMemberNoList.size(); i++) {
            Object obj = targetMemberNoList.elementAt(i);
            if (obj instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)obj).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.GetLength() - Invalid element type. Element type must be Long.";
                throw new XDRException(strExcMsg);
            }
        }
        Vector vecKeys_forwardRelationTypeMap = new Vector(forwardRelationTypeMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_forwardRelationTypeMap.size());
        for (int i = 0; i < vecKeys_forwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_forwardRelationTypeMap.elementAt(i);
            Object objValue = forwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                Serializer.SaveByte(SaveStream, ((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
              
        Vector vecKeys_backwardRelationTypeMap = new Vector(backwardRelationTypeMap.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_backwardRelationTypeMap.size());
        for (int i = 0; i < vecKeys_backwardRelationTypeMap.size(); i++) {
            Object objKey = vecKeys_backwardRelationTypeMap.elementAt(i);
            Object objValue = backwardRelationTypeMap.get(objKey);

            if (objKey instanceof Long) {
                Serializer.SaveLong(SaveStream, ((Long)objKey).longValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid key type. Key must be Long.";
                throw new XDRException(strExcMsg);
            }

            if (objValue instanceof Byte) {
                Serializer.SaveByte(SaveStream, ((Byte)objValue).byteValue());
            }
            else {
                String strExcMsg = "AnsGetBothRelationList.Save() - Invalid value type. Value must be Byte.";
                throw new XDRException(strExcMsg);
            }
        }
        
        // Only the written prefix is returned; for example, a 60-byte buffer with a final position
        // of 52 gives a new 52-byte array, while a full buffer is returned as is.
        if (SaveStream.position() != Stream.length) {
            byte [] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position()); 
            return result;
        } else {
            return Stream;
        }
    }
    
    /**
	 * load
	 * @param Stream
	 * @throws IOException
	 * @throws XDRException
	 */
	public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if (bSubMessageFlag == false) {
            // readInt throws EOFException if the stream ends before four bytes arrive.
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID != nTempMsgID) {
                String strExcMsg = "AnsGetBothRelationList.Load() - Invalid message identifier";
                throw new XDRException(strExcMsg);
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        // Clearing first keeps entries from an earlier load or from caller setup from mixing with
        // the decoded ones.
        targetMemberNoList.clear();
        // A count of zero, or a negative one, skips the loop, so the list stays empty.
        int targetMemberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0 ; i < targetMemberNoList_ItemCount ; i++) {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            targetMemberNoList.addElement(Item);
        }
        forwardRelationTypeMap.clear();
        int forwardRelationTypeMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < forwardRelationTypeMap_ItemCount; i++) {
        	Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
        	Byte ValueItem = new Byte(Serializer.LoadByte(LoadStream));
        	// If the data repeats a key, put replaces the earlier value, so the map can end up
        	// with fewer entries than the count read.
        	forwardRelationTypeMap.put(KeyItem, ValueItem);
        }
        
        // A failure while reading this map leaves the header, list and forward map already
        // replaced with the new data.
        backwardRelationTypeMap.clear();
        int backwardRelationTypeMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < backwardRelationTypeMap_ItemCount; i++) {
        	Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
        	Byte ValueItem = new Byte(Serializer.LoadByte(LoadStream));
        	backwardRelationTypeMap.put(KeyItem, ValueItem);
        }
    }
	/**
	 * load method
	 * @param Stream
	 * @param offset 
	 * @return position - offset
	 * @throws IOException
	 * @throws XDRException
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        
        // The offset must lie inside the array, from 0 to length minus 1, so an empty array is
        // always rejected.
        if(offset>=Stream.length || offset<0) {
            String strExcMsg = "AnsGetBothRelationList.Load() - Invalid value of offset";
            throw new XDRException(strExcMsg);
        }
            
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Decoding starts at the offset, which lets this message be read from the middle of a
        // larger buffer.
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            // ByteBuffer.getInt throws BufferUnderflowException if fewer than four bytes remain.
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                String strExcMsg = "AnsGetBothRelationList.Load() - Invalid message identifier";
                throw new XDRException(strExcMsg);
            }
        }

        // Header and collections are read in the same order the byte-array Save writes them.
        Serializer.LoadMessage(LoadStream, header);
        targetMemberNoList.clear();
        int targetMemberNoList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < targetMemberNoList_ItemCount; i++) {
            Long Item = new Long(Serializer.LoadLong(LoadStream));
            targetMemberNoList.addElement(Item);
        }
        forwardRelationTypeMap.clear();
        int forwardRelationTypeMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < forwardRelationTypeMap_ItemCount; i++) {
            Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
            Byte ValueItem = new Byte(Serializer.LoadByte(LoadStream));
            forwardRelationTypeMap.put(KeyItem, ValueItem);
        }
        
        backwardRelationTypeMap.clear();
        int backwardRelationTypeMap_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < backwardRelationTypeMap_ItemCount; i++) {
            Long KeyItem = new Long(Serializer.LoadLong(LoadStream));
            Byte ValueItem = new Byte(Serializer.LoadByte(LoadStream));
            backwardRelationTypeMap.put(KeyItem, ValueItem);
        }
        
        // Returns the number of bytes consumed; for example, starting at offset 10 and ending at
        // position 42 gives 32, which a caller can add to the offset to reach the next item.
        return LoadStream.position()-offset;
    }


	/**
	 * SetSubMessageFlag
	 * @param bFlag
	 */
	public void SetSubMessageFlag(boolean bFlag) {
		// Must be set before measuring, saving or loading, because all of them check the flag.
		this.bSubMessageFlag = bFlag;
	}

	/**
	 * GetSubMessageFlag
	 * @return boolean 
	 */
	public boolean GetSubMessageFlag() {
		return this.bSubMessageFlag;
	}
}
