/*
 * Holds a push request made of game and OS numbers, a message text, a list of member numbers as
 * strings and a string-to-string parameter map, and encodes it to binary and back. The field order
 * is: message ID unless the sub-message flag is set, header, gameNo, osNo, pushMessage, the list
 * as a count followed by each string, then the map as a count followed by key and value pairs.
 * GetLength and GetMaxLength walk this same structure to size it, Save writes it to a stream or to
 * an array trimmed to size, and Load clears both collections and refills them from input. Writer
 * and reader must agree on the sub-message flag.
 */
package com.ixrorio.hsp.xdr.nomad_1_3.request;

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

public class ReqSendGroupPushMsg implements IMessage {
	public static final int nMsgID = 27860970;

	/**
	 * When true, Save drops the leading message ID and Load skips reading and checking it.
	 */
	private boolean bSubMessageFlag = false;
	public ReqHeader header = new ReqHeader();
	public int gameNo;
	public int osNo;
	public String pushMessage;
	/**
	 * Raw Vector: every element must be a String, checked both when sizing and when saving, or
	 * XDRException is thrown.
	 */
	public Vector memberNoList = new Vector();;
	/**
	 * Raw HashMap: keys and values must both be Strings, otherwise sizing and saving throw
	 * XDRException.
	 */
	public HashMap param = new HashMap();;
	
	public int GetID(){
		return nMsgID;
	}

	public String GetName(){
		return "ReqSendGroupPushMsg";
	}
	
	public int GetLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(osNo);
		nLength += Serializer.GetStringLength(pushMessage,"");
		{
			// The literal 4 accounts for the element count that Save writes before the strings, so
			// an empty list still adds these bytes.
			nLength += 4;
			for(int i=0; i<memberNoList.size(); i++){
				Object Item_memberNoList = memberNoList.elementAt(i);
				// A null element also fails instanceof, so null entries throw as well.
				if(!(Item_memberNoList instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid element type. Element type must be String.");
				}
				nLength += Serializer.GetStringLength( (String)Item_memberNoList,"" );
			}		}
		{
			nLength += 4;
			// Keys are copied into a Vector so they can be indexed. Their order is whatever the
			// HashMap iterates, and the Save methods read the keys the same way.
			Vector vecKeys_param = new Vector(param.keySet());
		    for(int i=0; i<vecKeys_param.size(); i++) {
		    	Object Key_param=vecKeys_param.elementAt(i);
		    	Object Value_param=param.get(Key_param);
				if(!(Key_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid key type. Key must be String.");
				}
				nLength += Serializer.GetStringLength( (String)Key_param,"" );
				// A key mapped to null fails this check, so null values throw here.
				if(!(Value_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid value type. Value must be String.");
				}
				nLength += Serializer.GetStringLength( (String)Value_param,"" );
		    }
		}
		return nLength;
	}

	/**
	 * Walks the same structure as GetLength but uses GetStringMaxLength for every string. Save()
	 * sizes its array from this total.
	 */
	public int GetMaxLength() throws XDRException {
		int nLength = 0;
		if(!bSubMessageFlag) nLength += Serializer.GetIntLength(nMsgID);
		nLength += Serializer.GetMessageLength(header);
		nLength += Serializer.GetIntLength(gameNo);
		nLength += Serializer.GetIntLength(osNo);
		nLength += Serializer.GetStringMaxLength(pushMessage,"");
		{
			nLength += 4;
			for(int i=0; i<memberNoList.size(); i++){
				Object Item_memberNoList = memberNoList.elementAt(i);
				if(!(Item_memberNoList instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid element type. Element type must be String.");
				}
				nLength += Serializer.GetStringMaxLength( (String)Item_memberNoList,"" );
			}		}
		{
			nLength += 4;
			Vector vecKeys_param = new Vector(param.keySet());
		    for(int i=0; i<vecKeys_param.size(); i++) {
		    	Object Key_param=vecKeys_param.elementAt(i);
		    	Object Value_param=param.get(Key_param);
				if(!(Key_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid key type. Key must be String.");
				}
				nLength += Serializer.GetStringMaxLength( (String)Key_param,"" );
				if(!(Value_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid value type. Value must be String.");
				}
				nLength += Serializer.GetStringMaxLength( (String)Value_param,"" );
		    }
		}
		return nLength;
	}

	/**
	 * Writes straight to the caller's stream. If a non-String element or entry turns up partway,
	 * the bytes already written stay in that stream when the exception is thrown.
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException{
		DataOutputStream	SaveStream;
		SaveStream		=new DataOutputStream(Stream);
		if(!bSubMessageFlag) SaveStream.writeInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveInt(SaveStream,osNo);
		Serializer.SaveString(SaveStream,pushMessage,"" );
		{
			// The count goes first so that Load knows how many strings follow.
			Serializer.SaveInt( SaveStream, memberNoList.size() );
			for(int i=0; i<memberNoList.size(); i++){
				Object Item_memberNoList = memberNoList.elementAt(i);
				if(!(Item_memberNoList instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid element type. Element type must be String.");
				}
				Serializer.SaveString( SaveStream, (String)Item_memberNoList,"" );
			}
		}
		{
			Vector vecKeys_param 	= new Vector(param.keySet());
			// The number of keys is written as the pair count, and each pair is then saved as the
			// key followed by its value.
			int nKeySize 	= vecKeys_param.size();
			Serializer.SaveInt( SaveStream, nKeySize );
		    for(int i=0; i<vecKeys_param.size(); i++) {
		    	Object Key_param=vecKeys_param.elementAt(i);
		    	Object Value_param=param.get(Key_param);
				if(!(Key_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.Save() - Invalid key type. Key must be String.");
				}
				Serializer.SaveString(SaveStream,(String)Key_param,"");
				if(!(Value_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.Save() - Invalid value type. Value must be String.");
				}
				Serializer.SaveString(SaveStream,(String)Value_param,"");
		    }
		}
	}

	public byte[] Save() throws IOException, XDRException {
		ByteBuffer		SaveStream;
		// Sized from GetMaxLength and trimmed below if the strings took less space.
		byte[]	Stream		= new byte[ GetMaxLength() ];		SaveStream	= ByteBuffer.wrap( Stream );
		if(!bSubMessageFlag) SaveStream.putInt(nMsgID);
		Serializer.SaveMessage( SaveStream, header);
		Serializer.SaveInt(SaveStream,gameNo);
		Serializer.SaveInt(SaveStream,osNo);
		Serializer.SaveString(SaveStream,pushMessage,"" );
		{
			Serializer.SaveInt( SaveStream, memberNoList.size() );
			for(int i=0; i<memberNoList.size(); i++){
				Object Item_memberNoList = memberNoList.elementAt(i);
				if(!(Item_memberNoList instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.GetLength() - Invalid element type. Element type must be String.");
				}
				Serializer.SaveString( SaveStream, (String)Item_memberNoList,"" );
			}
		}
		{
			Vector vecKeys_param 	= new Vector(param.keySet());
			int nKeySize 	= vecKeys_param.size();
			Serializer.SaveInt( SaveStream, nKeySize );
		    for(int i=0; i<vecKeys_param.size(); i++) {
		    	Object Key_param=vecKeys_param.elementAt(i);
		    	Object Value_param=param.get(Key_param);
				if(!(Key_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.Save() - Invalid key type. Key must be String.");
				}
				Serializer.SaveString(SaveStream,(String)Key_param,"");
				if(!(Value_param instanceof String)){
					throw new XDRException("ReqSendGroupPushMsg.Save() - Invalid value type. Value must be String.");
				}
				Serializer.SaveString(SaveStream,(String)Value_param,"");
		    }
		}
		// Keeps only the bytes written. For example, 120 reserved and 95 written returns a 95-byte
		// copy.
		if( SaveStream.position() != Stream.length ){			byte[] result = new byte[ SaveStream.position() ];			System.arraycopy( Stream, 0, result, 0, SaveStream.position() );			return result;		}
		return Stream;
	}

	public void Load(InputStream Stream) throws IOException, XDRException{
		DataInputStream	LoadStream;
		LoadStream		= new DataInputStream( Stream );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.readInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendGroupPushMsg.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		gameNo=Serializer.LoadInt(LoadStream);
		osNo=Serializer.LoadInt(LoadStream);
		pushMessage=Serializer.LoadString(LoadStream,"");
		// Clearing first makes the loaded list replace, not extend, whatever the object held
		// before.
		memberNoList.clear();
		{
		    // A count of zero or less leaves the list empty, because the loop body never runs.
		    int memberNoList_ItemCount=Serializer.LoadInt(LoadStream);
		    for(int i=0; i<memberNoList_ItemCount; i++){
		        String Item=new String(Serializer.LoadString(LoadStream,""));
		        memberNoList.addElement(Item);
		    }
		}
		// The map is also replaced. If the input repeats a key, put keeps the later value, so the
		// map can end up with fewer entries than the count.
		param.clear();
		{
		    int param_ItemCount=Serializer.LoadInt(LoadStream);
		    for(int i=0; i<param_ItemCount; i++){
		        String KeyItem=Serializer.LoadString(LoadStream,"");
		        String ValueItem=Serializer.LoadString(LoadStream,"");
		        param.put(KeyItem,ValueItem);
		    }
		}
	}

	public int Load( byte[] Stream, int offset) throws IOException, XDRException{
		// The offset must be in 0 to length minus 1. The array is wrapped without copying, and the
		// ID is checked before the header is read.
		if( offset >= Stream.length || offset < 0 ){			throw new XDRException( "ReqSendGroupPushMsg.Load() - Invalid value of offset" );		}		ByteBuffer	LoadStream	= ByteBuffer.wrap( Stream );		LoadStream.position( offset );		if(!bSubMessageFlag){			int nTempMsgID	= LoadStream.getInt();			if(	nMsgID != nTempMsgID ){				throw new XDRException( "ReqSendGroupPushMsg.Load() - Invalid message identifier" );			}		}
		Serializer.LoadMessage( LoadStream, header );
		gameNo=Serializer.LoadInt(LoadStream);
		osNo=Serializer.LoadInt(LoadStream);
		pushMessage=Serializer.LoadString(LoadStream,"");
		memberNoList.clear();
		{
		    int memberNoList_ItemCount=Serializer.LoadInt(LoadStream);
		    for(int i=0; i<memberNoList_ItemCount; i++){
		        String Item=new String(Serializer.LoadString(LoadStream,""));
		        memberNoList.addElement(Item);
		    }
		}
		param.clear();
		{
		    int param_ItemCount=Serializer.LoadInt(LoadStream);
		    for(int i=0; i<param_ItemCount; i++){
		        String KeyItem=Serializer.LoadString(LoadStream,"");
		        String ValueItem=Serializer.LoadString(LoadStream,"");
		        param.put(KeyItem,ValueItem);
		    }
		}
		// Returns the bytes consumed from the offset, which lets a caller parse whatever follows
		// in the same array.
		return LoadStream.position() - offset;
	}

	public void SetSubMessageFlag(boolean bSubMessageFlag) {
		this.bSubMessageFlag = bSubMessageFlag;

	}

	public boolean GetSubMessageFlag() {
		return bSubMessageFlag;
	}
}
