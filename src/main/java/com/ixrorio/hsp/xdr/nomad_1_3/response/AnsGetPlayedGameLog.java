/*
 * Holds a response made of a header, a list of Integer game numbers and a map from Integer keys to
 * nested messages, and converts it to and from a binary form. Sizing, both Save methods and both
 * Load methods share one field order: an optional message ID int, the header, a counted list of
 * ints, then a counted run of key and nested message pairs. On saving, a map value may be any
 * IMessage, while loading always fills the map with new PlayedGameLog objects. The sub-message
 * flag controls the ID prefix in every method and has to match on both sides.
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
import java.util.HashMap;
import java.util.Vector;

public class AnsGetPlayedGameLog implements IMessage {

	/**
	 * Starts false; when true the ID int is left out of the length, the output and the input,
	 * which lets a parent message embed this one.
	 */
	private boolean bSubMessageFlag;

	public AnsGetPlayedGameLog() {
		bSubMessageFlag = false;
	}

	public AnsHeader header = new AnsHeader();
	/**
	 * Raw Vector: every element must be an Integer, or sizing and saving throw XDRException.
	 */
	public Vector gameNoList = new Vector();

	/**
	 *
	   *<Integer, PlayedGameLog>
	 */
	public HashMap gameLogMap = new HashMap();

	/**
	 * Checked against the first int read by both Load methods while the sub-message flag is false;
	 * any other value makes Load throw before the header is read.
	 */
	public static final int nMsgID = 13131866;

	/*
	  Getter for property message ID.
	  @return     int message ID
	*/
	public int GetID() {
		return nMsgID;
	}

	public String GetName() {
		return "AnsGetPlayedGameLog";
	}

	/**
	 * Adds up the ID, the header, a 4-byte count plus each list int, and a 4-byte count plus each
	 * key int and nested message length. With the flag false and one map entry, the sum is ID +
	 * header + 4 + 4 + key length + nested length.
	 */
	public int GetLength() throws XDRException {
		int nLength = 0;

		if(bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for(int i = 0; i < gameNoList.size(); i++) {

			Object __obj = gameNoList.elementAt(i);
			if((__obj instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)__obj).intValue());
		}	
		nLength += 4;
		// Keys are copied from the HashMap key set into a Vector to be walked by index; a
		// non-Integer key throws before its value is checked.
		Vector vecKeys_gameLogMap = new Vector(gameLogMap.keySet());
		for(int i = 0; i < vecKeys_gameLogMap.size(); i++) {

			Object __objKey = vecKeys_gameLogMap.elementAt(i);
			Object __objValue = gameLogMap.get(__objKey);

			if((__objKey instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength(((Integer)__objKey).intValue());

			// Values are only required to be IMessage here, so their sizes come from their own
			// GetMessageLength results.
			if((__objValue instanceof IMessage) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage)__objValue);
		}	

		return nLength;
	}

	/**
	 * Sums the same parts with the same calls as GetLength; the byte-array Save relies on this
	 * value as its buffer size.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;

		if(bSubMessageFlag == false) {
			nLength += Serializer.GetIntLength(nMsgID);
		}

		nLength += Serializer.GetMessageLength(header);

		nLength += 4;
		for(int i = 0; i < gameNoList.size(); i++) {

			Object __obj = gameNoList.elementAt(i);
			if((__obj instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid element type. Element type must be Integer.");
			}
			nLength += Serializer.GetIntLength(((Integer)__obj).intValue());
		}	
		nLength += 4;
		Vector vecKeys_gameLogMap = new Vector(gameLogMap.keySet());
		for(int i = 0; i < vecKeys_gameLogMap.size(); i++) {

			Object __objKey = vecKeys_gameLogMap.elementAt(i);
			Object __objValue = gameLogMap.get(__objKey);

			if((__objKey instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid key type. Key must be Integer.");
			}

			nLength += Serializer.GetIntLength(((Integer)__objKey).intValue());

			if((__objValue instanceof IMessage) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid value type. Value must be IMessage.");
			}

			nLength += Serializer.GetMessageLength((IMessage)__objValue);
		}	

		return nLength;
	}

	/**
	 * Serialize the contained message into output stream.
	 * @param Stream an output stream to serialize a message.
	 * @exception java.io.IOException thrown if an I/O error occurs.
	 * @exception XDR.XDRException thrown if a serialization error occurs.
	 */
	public void Save(OutputStream Stream) throws java.io.IOException, XDRException {

		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if(bSubMessageFlag == false) {
			SaveStream.writeInt(nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		// The count is written before the elements so Load can size its loop; a non-Integer
		// element throws after the earlier bytes are already on the stream.
		Serializer.SaveInt(SaveStream, this.gameNoList.size());
		for(int i = 0; i < gameNoList.size(); i++) {
			Object __obj = gameNoList.elementAt(i);
			if((__obj instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)__obj).intValue() );
		}


		// Pairs follow the key set iteration order, and each key is written immediately before its
		// nested message, the layout Load reads back.
		Vector vecKeys_gameLogMap = new Vector(gameLogMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameLogMap.size());
		for(int i = 0; i < vecKeys_gameLogMap.size(); i++) {

			Object __objKey = vecKeys_gameLogMap.elementAt(i);
			Object __objValue = gameLogMap.get(__objKey);

			if((__objKey instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.Save() - Invalid key type. Key must be Integer.");
			}

			Serializer.SaveInt(SaveStream, ((Integer)__objKey).intValue() );

			if((__objValue instanceof IMessage) == false) {
				throw new XDRException("AnsGetPlayedGameLog.Save() - Invalid value type. Value must be IMessage.");
			}

			// The nested message is written through Serializer, so its own sub-message setting and
			// layout apply inside this one.
			Serializer.SaveMessage(SaveStream, (IMessage)__objValue);
		}	
	}

	/**
	 * Encodes into an array of GetMaxLength bytes via a ByteBuffer, using the same field order as
	 * the stream Save.
	 */
	public byte[] Save() throws IOException, XDRException {
		byte[] Stream = new byte[GetMaxLength()];

		java.nio.ByteBuffer SaveStream = java.nio.ByteBuffer.wrap(Stream);

		if(bSubMessageFlag == false) {
			SaveStream.putInt(nMsgID);
		}

		Serializer.SaveMessage(SaveStream, header);

		Serializer.SaveInt(SaveStream, gameNoList.size());
		for(int i = 0; i < gameNoList.size(); i++) {
			Object __obj = gameNoList.elementAt(i);
			if((__obj instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.GetLength() - Invalid element type. Element type must be Integer.");
			}
			Serializer.SaveInt(SaveStream, ((Integer)__obj).intValue() );
		}


		Vector vecKeys_gameLogMap = new Vector(gameLogMap.keySet());
		Serializer.SaveInt(SaveStream, vecKeys_gameLogMap.size());
		for(int i = 0; i < vecKeys_gameLogMap.size(); i++) {

			Object __objKey = vecKeys_gameLogMap.elementAt(i);
			Object __objValue = gameLogMap.get(__objKey);

			if((__objKey instanceof Integer) == false) {
				throw new XDRException("AnsGetPlayedGameLog.Save() - Invalid key type. Key must be Integer.");
			}

			Serializer.SaveInt(SaveStream, ((Integer)__objKey).intValue() );

			if((__objValue instanceof IMessage) == false) {
				throw new XDRException("AnsGetPlayedGameLog.Save() - Invalid value type. Value must be IMessage.");
			}

			Serializer.SaveMessage(SaveStream, (IMessage)__objValue);
		}	

		// Trims the result to the bytes written when they fall short of the allocated size; when
		// they match, the original array is returned.
		if(SaveStream.position() != Stream.length) {
			byte[] __t = new byte[SaveStream.position()];
			System.arraycopy(Stream, 0, __t, 0, SaveStream.position());
			Stream = __t;
		}

		return Stream;
	}

	/**
	 * Reads the ID check, header, list and map in order. The stream must carry PlayedGameLog
	 * encodings as map values, since those are the objects created here.
	 */
	public void Load(InputStream Stream ) throws java.io.IOException, XDRException {

		DataInputStream LoadStream = new DataInputStream(Stream);

		if(bSubMessageFlag == false) {
			int nTempMsgID = LoadStream.readInt();

			if(nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetPlayedGameLog.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < gameNoList_ItemCount; i++) {
			Integer Item = new Integer( Serializer.LoadInt(LoadStream) );
			gameNoList.addElement(Item);
		}

		// Cleared before reading, so after a failure the map holds only the pairs read before it,
		// and a repeated key keeps its last value.
		gameLogMap.clear();
		int gameLogMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < gameLogMap_ItemCount; i++) {
			Integer KeyItem = new Integer( Serializer.LoadInt(LoadStream) );
			// A fresh PlayedGameLog per entry means no two keys share a value object after
			// loading.
			PlayedGameLog ValueItem = new PlayedGameLog();
			Serializer.LoadMessage(LoadStream, ValueItem);
			gameLogMap.put(KeyItem, ValueItem);
		}


	}

	/**
	 * Reads from the given offset and returns how many bytes were consumed. An offset of 0 with
	 * 120 bytes read returns 120, which lets a caller step to the next message in the same array.
	 */
	public int Load( byte[] Stream, int offset) throws IOException, XDRException {

		if((offset >= Stream.length) || (offset < 0)) {
			throw new XDRException("AnsGetPlayedGameLog.Load() - Invalid value of offset");
		}

		java.nio.ByteBuffer LoadStream = java.nio.ByteBuffer.wrap(Stream);

		LoadStream.position(offset);

		if(bSubMessageFlag == false) {
			int nTempMsgID = LoadStream.getInt();

			if(nMsgID != nTempMsgID) {
				throw new XDRException("AnsGetPlayedGameLog.Load() - Invalid message identifier");
			}
		}

		Serializer.LoadMessage(LoadStream, header);

		gameNoList.clear();
		int gameNoList_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < gameNoList_ItemCount; i++) {
			Integer Item = new Integer( Serializer.LoadInt(LoadStream) );
			gameNoList.addElement(Item);
		}

		gameLogMap.clear();
		int gameLogMap_ItemCount = Serializer.LoadInt(LoadStream);
		for(int i = 0; i < gameLogMap_ItemCount; i++) {
			Integer KeyItem = new Integer( Serializer.LoadInt(LoadStream) );
			PlayedGameLog ValueItem = new PlayedGameLog();
			Serializer.LoadMessage(LoadStream, ValueItem);
			gameLogMap.put(KeyItem, ValueItem);
		}


		return LoadStream.position() - offset;
	}

	/**
	 * Changing the flag between a Save and the matching Load shifts every field by the ID int and
	 * breaks decoding.
	 */
	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;
	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}

}
