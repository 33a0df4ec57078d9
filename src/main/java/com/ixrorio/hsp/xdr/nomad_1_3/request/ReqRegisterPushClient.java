/*
 * Encodes and decodes a request that carries a header sub-message, a long, two ints and two
 * strings, with an optional leading message id int controlled by the sub-message flag. The length
 * methods, both Save methods and both Load methods walk these fields in one fixed order, so any
 * change to the field list must be made in all of them together.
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

public class ReqRegisterPushClient implements IMessage {
	public static final int nMsgID = 228176330;
	private boolean bSubMessageFlag; 
	
	public ReqRegisterPushClient(){
		bSubMessageFlag = false; 
	}
	
	public int GetID(){
		return nMsgID; 
	}
	
	public String GetName(){
		return "ReqRegisterPushClient";
	}
	
	/**
	 * Exact encoded size in Save order. GetMaxLength differs only in using GetStringMaxLength for
	 * the two strings, and that larger figure sizes the buffer in Save().
	 */
	public int GetLength()throws XDRException{
		int nLength = 0; 
		if( bSubMessageFlag == false )nLength += Serializer.GetIntLength( nMsgID ); 
		nLength += Serializer.GetMessageLength(header); 
		nLength += Serializer.GetLongLength(memberNo); 
		nLength += Serializer.GetIntLength(gameNo); 
		nLength += Serializer.GetIntLength(osNo); 
		nLength += Serializer.GetStringLength(deviceToken ,""); 
		nLength += Serializer.GetStringLength(deviceId ,""); 
		return nLength; 
	}
	
	public int GetMaxLength()throws XDRException{
		int nLength = 0; 
		if( bSubMessageFlag == false )nLength += Serializer.GetIntLength( nMsgID ); 
		nLength += Serializer.GetMessageLength(header); 
		nLength += Serializer.GetLongLength(memberNo); 
		nLength += Serializer.GetIntLength(gameNo); 
		nLength += Serializer.GetIntLength(osNo); 
		nLength += Serializer.GetStringMaxLength(deviceToken ,""); 
		nLength += Serializer.GetStringMaxLength(deviceId ,""); 
		return nLength; 
	}
	
	public void Save( OutputStream Stream) throws IOException , XDRException{
		DataOutputStream SaveStream = new  DataOutputStream(Stream); 
		if( bSubMessageFlag == false )SaveStream.writeInt( nMsgID ); 
		Serializer.SaveMessage(SaveStream, header); 
		Serializer.SaveLong(SaveStream, memberNo); 
		Serializer.SaveInt(SaveStream, gameNo); 
		Serializer.SaveInt(SaveStream, osNo); 
		Serializer.SaveString(SaveStream, deviceToken,""); 
		Serializer.SaveString(SaveStream, deviceId,""); 
	}
	
	/**
	 * Fills a buffer of GetMaxLength bytes, then returns that buffer when it is fully used, or
	 * else a copy trimmed to the bytes written.
	 */
	public byte[] Save() throws IOException, XDRException{
			byte[] Stream = new byte[GetMaxLength()]; 
			ByteBuffer SaveStream = ByteBuffer.wrap(Stream); 
			if( bSubMessageFlag == false )SaveStream.putInt( nMsgID ); 
			Serializer.SaveMessage(SaveStream, header); 
			Serializer.SaveLong(SaveStream, memberNo); 
			Serializer.SaveInt(SaveStream, gameNo); 
			Serializer.SaveInt(SaveStream, osNo); 
			Serializer.SaveString(SaveStream, deviceToken,""); 
			Serializer.SaveString(SaveStream, deviceId,""); 
			if( SaveStream.position() != Stream.length ){
				byte[] result = new byte[ SaveStream.position() ];
				System.arraycopy( Stream,  0, result,  0,  SaveStream.position() );
				return result; 
			}
			return 	Stream;	
	}
	
	/**
	 * When the flag is false, the first int must equal nMsgID, or XDRException is thrown before
	 * any field changes; the fields are then overwritten in Save order.
	 */
	public void Load( InputStream Stream) throws IOException , XDRException{
		DataInputStream LoadStream = new  DataInputStream( Stream ); 
		if( bSubMessageFlag == false ){
				int nTempMsgID = LoadStream.readInt(); 
				if( nMsgID != nTempMsgID )throw new XDRException("ReqRegisterPushClient.Load() - Invalid message identifier"); 
		}
		
		Serializer.LoadMessage(LoadStream, header); 
		memberNo = Serializer.LoadLong(LoadStream); 
		gameNo = Serializer.LoadInt(LoadStream); 
		osNo = Serializer.LoadInt(LoadStream); 
		deviceToken = Serializer.LoadString(LoadStream, ""); 
		deviceId = Serializer.LoadString(LoadStream, ""); 
	}
	
	public int Load( byte[] Stream, int offset ) throws IOException, XDRException{
		// Negative offsets, and offsets at or past the array length, are rejected before any read,
		// so an empty array always fails.
		if( ( offset >= Stream.length ) || (offset < 0 ) )throw new XDRException("ReqRegisterPushClient.Load() - Invalid value of offset"); 
		ByteBuffer LoadStream = ByteBuffer.wrap( Stream ); 
		LoadStream.position( offset ); 
		if( bSubMessageFlag == false ){
			int nTempMsgID = LoadStream.getInt(); 
			if( nMsgID != nTempMsgID )throw new XDRException("ReqRegisterPushClient.Load() - Invalid message identifier"); 
		}
		Serializer.LoadMessage(LoadStream, header); 
		memberNo = Serializer.LoadLong(LoadStream); 
		gameNo = Serializer.LoadInt(LoadStream); 
		osNo = Serializer.LoadInt(LoadStream); 
		deviceToken = Serializer.LoadString(LoadStream, ""); 
		deviceId = Serializer.LoadString(LoadStream, ""); 
		// Bytes consumed from offset; for example, reading from offset 8 to position 60 returns
		// 52.
		return LoadStream.position() - offset; 
	}
	
	public void SetSubMessageFlag(boolean flag){
		bSubMessageFlag = flag; 
	}
	
	public boolean GetSubMessageFlag(){
		return bSubMessageFlag; 
		
	}
	/**
	 * Nested message written and loaded in place, so Load refills this instance.
	 */
	public ReqHeader header = new ReqHeader(); ;
	public long memberNo;
	public int gameNo;
	public int osNo;
	public String deviceToken;
	public String deviceId;
}
