/*
 * Encodes and decodes one request message whose payload is a header sub-message, two longs, a list
 * of Long ids, a String-to-String map, and then a run of strings, ints and a long. GetLength and
 * GetMaxLength add up the field sizes reported by Serializer. The two Save methods write the
 * fields, and the two Load methods read them back into the public fields. All six methods walk the
 * fields in the same order, so any field added, removed or moved in one must change the same way
 * in the others, or the byte counts and decoded values drift apart. The sub-message flag decides,
 * in every method, whether the leading message id int is present.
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

public class ReqRegisterLineTimelineActivity implements IMessage {
	/**
	 * Written as the first int of a standalone encoding and compared with the first int read by
	 * both Load methods, which throw XDRException on a mismatch.
	 */
	public static final int nMsgID = 102447386;
	/**
	 * When true, the message id is neither counted, written nor expected on load; it starts false,
	 * so a fresh instance carries its own id.
	 */
	private boolean bSubMessageFlag; 
	
	public ReqRegisterLineTimelineActivity(){
		bSubMessageFlag = false; 
	}
	
	public int GetID(){
		return nMsgID; 
	}
	
	public String GetName(){
		return "ReqRegisterLineTimelineActivity";
	}
	
	/**
	 * Exact encoded size of the current field values, in Save order. Throws XDRException if an
	 * objId element is not a Long or a dynamicObj key or value is not a String; null entries are
	 * included, since instanceof is false for null.
	 */
	public int GetLength()throws XDRException{
		int nLength = 0; 
		if( bSubMessageFlag == false )nLength += Serializer.GetIntLength( nMsgID ); 
		nLength += Serializer.GetMessageLength(header); 
		nLength += Serializer.GetLongLength(targetMemberNo); 
		nLength += Serializer.GetLongLength(templateId); 
		// Four bytes for the element count that Save writes ahead of the objId items.
		nLength += 4; 
		for( int i = 0; i < objId.size(); i++ ) {
			Object obj = objId.elementAt( i ); 
			if( obj instanceof Long ){
				nLength += Serializer.GetLongLength( ((Long)obj).longValue() );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid element type. Element type must be Long."); 
			}	
		}
		
		// Four bytes for the entry count that Save writes ahead of the dynamicObj pairs.
		nLength += 4; 
		// Keys are copied into a Vector so they can be walked by index; the order is the HashMap
		// iteration order, not insertion order.
		Vector vec_dynamicObj= new Vector(dynamicObj.keySet());
		for( int idx = 0; idx < vec_dynamicObj.size(); idx++ ) {
			Object keyObj = vec_dynamicObj.elementAt(idx); 
			Object valueObj =dynamicObj.get(keyObj); 
			if( keyObj instanceof String ){
				nLength += Serializer.GetStringLength( (String) keyObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid key type. Key must be String."); 
			}	
			if( valueObj instanceof String ){
				nLength += Serializer.GetStringLength( (String) valueObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid value type. Value must be String."); 
			}	
		}
		
		nLength += Serializer.GetStringLength(title ,""); 
		nLength += Serializer.GetStringLength(text1 ,""); 
		nLength += Serializer.GetStringLength(text2 ,""); 
		nLength += Serializer.GetStringLength(aTargetUrl ,""); 
		nLength += Serializer.GetStringLength(iTargetUrl ,""); 
		nLength += Serializer.GetStringLength(aMarketUrl ,""); 
		nLength += Serializer.GetStringLength(iMarketUrl ,""); 
		nLength += Serializer.GetStringLength(thumbnailUrl ,""); 
		nLength += Serializer.GetIntLength(thumbnailWidth); 
		nLength += Serializer.GetIntLength(thumbnailHeight); 
		nLength += Serializer.GetLongLength(appSn); 
		nLength += Serializer.GetStringLength(fromDevice ,""); 
		nLength += Serializer.GetStringLength(region ,""); 
		nLength += Serializer.GetStringLength(reserved ,""); 
		return nLength; 
	}
	
	/**
	 * Same walk as GetLength, but strings are measured with GetStringMaxLength, which gives the
	 * upper bound that Save() uses to size its buffer; ints and longs count the same in both
	 * methods.
	 */
	public int GetMaxLength()throws XDRException{
		int nLength = 0; 
		if( bSubMessageFlag == false )nLength += Serializer.GetIntLength( nMsgID ); 
		nLength += Serializer.GetMessageLength(header); 
		nLength += Serializer.GetLongLength(targetMemberNo); 
		nLength += Serializer.GetLongLength(templateId); 
		nLength += 4; 
		for( int i = 0; i < objId.size(); i++ ) {
			Object obj = objId.elementAt( i ); 
			if( obj instanceof Long ){
				nLength += Serializer.GetLongLength( ((Long)obj).longValue() );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid element type. Element type must be Long."); 
			}	
		}
		
		nLength += 4; 
		Vector vec_dynamicObj= new Vector(dynamicObj.keySet());
		for( int idx = 0; idx < vec_dynamicObj.size(); idx++ ) {
			Object keyObj = vec_dynamicObj.elementAt(idx); 
			Object valueObj =dynamicObj.get(keyObj); 
			if( keyObj instanceof String ){
				nLength += Serializer.GetStringMaxLength( (String) keyObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid key type. Key must be String."); 
			}	
			if( valueObj instanceof String ){
				nLength += Serializer.GetStringMaxLength( (String) valueObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid value type. Value must be String."); 
			}	
		}
		
		nLength += Serializer.GetStringMaxLength(title ,""); 
		nLength += Serializer.GetStringMaxLength(text1 ,""); 
		nLength += Serializer.GetStringMaxLength(text2 ,""); 
		nLength += Serializer.GetStringMaxLength(aTargetUrl ,""); 
		nLength += Serializer.GetStringMaxLength(iTargetUrl ,""); 
		nLength += Serializer.GetStringMaxLength(aMarketUrl ,""); 
		nLength += Serializer.GetStringMaxLength(iMarketUrl ,""); 
		nLength += Serializer.GetStringMaxLength(thumbnailUrl ,""); 
		nLength += Serializer.GetIntLength(thumbnailWidth); 
		nLength += Serializer.GetIntLength(thumbnailHeight); 
		nLength += Serializer.GetLongLength(appSn); 
		nLength += Serializer.GetStringMaxLength(fromDevice ,""); 
		nLength += Serializer.GetStringMaxLength(region ,""); 
		nLength += Serializer.GetStringMaxLength(reserved ,""); 
		return nLength; 
	}
	
	/**
	 * Streams the encoding through a DataOutputStream wrapper without flushing or closing it. A
	 * wrongly typed list element or map entry raises XDRException only after the earlier fields
	 * have already gone to the stream.
	 */
	public void Save( OutputStream Stream) throws IOException , XDRException{
		DataOutputStream SaveStream = new  DataOutputStream(Stream); 
		if( bSubMessageFlag == false )SaveStream.writeInt( nMsgID ); 
		Serializer.SaveMessage(SaveStream, header); 
		Serializer.SaveLong(SaveStream, targetMemberNo); 
		Serializer.SaveLong(SaveStream, templateId); 
		Serializer.SaveInt(SaveStream, objId.size() ); 
		for( int i = 0; i < objId.size(); i++ ) {
			Object obj = objId.elementAt( i ); 
			if( obj instanceof Long ){
				Serializer.SaveLong( SaveStream, ((Long)obj).longValue() );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid element type. Element type must be Long."); 
			}	
		}
		
		// Pairs are written after their count in HashMap iteration order; Load puts each pair back
		// by key, so it does not depend on that order.
		Vector vec_dynamicObj= new Vector(dynamicObj.keySet());
		Serializer.SaveInt(SaveStream, vec_dynamicObj.size()); 
		for( int idx = 0; idx < vec_dynamicObj.size(); idx++ ) {
			Object keyObj = vec_dynamicObj.elementAt(idx); 
			Object valueObj =dynamicObj.get(keyObj); 
			if( keyObj instanceof String ){
				Serializer.SaveString( SaveStream, (String) keyObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.Save() - Invalid key type. Key must be String."); 
			}	
			if( valueObj instanceof String ){
				Serializer.SaveString( SaveStream, (String) valueObj,"" );
			}else{
				throw new XDRException("ReqRegisterLineTimelineActivity.Save() - Invalid value type. Value must be String."); 
			}	
		}
		
		Serializer.SaveString(SaveStream, title,""); 
		Serializer.SaveString(SaveStream, text1,""); 
		Serializer.SaveString(SaveStream, text2,""); 
		Serializer.SaveString(SaveStream, aTargetUrl,""); 
		Serializer.SaveString(SaveStream, iTargetUrl,""); 
		Serializer.SaveString(SaveStream, aMarketUrl,""); 
		Serializer.SaveString(SaveStream, iMarketUrl,""); 
		Serializer.SaveString(SaveStream, thumbnailUrl,""); 
		Serializer.SaveInt(SaveStream, thumbnailWidth); 
		Serializer.SaveInt(SaveStream, thumbnailHeight); 
		Serializer.SaveLong(SaveStream, appSn); 
		Serializer.SaveString(SaveStream, fromDevice,""); 
		Serializer.SaveString(SaveStream, region,""); 
		Serializer.SaveString(SaveStream, reserved,""); 
	}
	
	/**
	 * Encodes into a byte array sized by GetMaxLength and returns only the bytes written.
	 * ByteBuffer defaults to big-endian like DataOutputStream, so the leading id int has the same
	 * byte order from both Save methods.
	 */
	public byte[] Save() throws IOException, XDRException{
			byte[] Stream = new byte[GetMaxLength()]; 
			ByteBuffer SaveStream = ByteBuffer.wrap(Stream); 
			if( bSubMessageFlag == false )SaveStream.putInt( nMsgID ); 
			Serializer.SaveMessage(SaveStream, header); 
			Serializer.SaveLong(SaveStream, targetMemberNo); 
			Serializer.SaveLong(SaveStream, templateId); 
			Serializer.SaveInt(SaveStream, objId.size() ); 
			for( int i = 0; i < objId.size(); i++ ) {
				Object obj = objId.elementAt( i ); 
				if( obj instanceof Long ){
					Serializer.SaveLong( SaveStream, ((Long)obj).longValue() );
				}else{
					throw new XDRException("ReqRegisterLineTimelineActivity.GetLength() - Invalid element type. Element type must be Long."); 
				}	
			}
			
			Vector vec_dynamicObj= new Vector(dynamicObj.keySet());
			Serializer.SaveInt(SaveStream, vec_dynamicObj.size()); 
			for( int idx = 0; idx < vec_dynamicObj.size(); idx++ ) {
				Object keyObj = vec_dynamicObj.elementAt(idx); 
				Object valueObj =dynamicObj.get(keyObj); 
				if( keyObj instanceof String ){
					Serializer.SaveString( SaveStream, (String) keyObj,"" );
				}else{
					throw new XDRException("ReqRegisterLineTimelineActivity.Save() - Invalid key type. Key must be String."); 
				}	
				if( valueObj instanceof String ){
					Serializer.SaveString( SaveStream, (String) valueObj,"" );
				}else{
					throw new XDRException("ReqRegisterLineTimelineActivity.Save() - Invalid value type. Value must be String."); 
				}	
			}
			
			Serializer.SaveString(SaveStream, title,""); 
			Serializer.SaveString(SaveStream, text1,""); 
			Serializer.SaveString(SaveStream, text2,""); 
			Serializer.SaveString(SaveStream, aTargetUrl,""); 
			Serializer.SaveString(SaveStream, iTargetUrl,""); 
			Serializer.SaveString(SaveStream, aMarketUrl,""); 
			Serializer.SaveString(SaveStream, iMarketUrl,""); 
			Serializer.SaveString(SaveStream, thumbnailUrl,""); 
			Serializer.SaveInt(SaveStream, thumbnailWidth); 
			Serializer.SaveInt(SaveStream, thumbnailHeight); 
			Serializer.SaveLong(SaveStream, appSn); 
			Serializer.SaveString(SaveStream, fromDevice,""); 
			Serializer.SaveString(SaveStream, region,""); 
			Serializer.SaveString(SaveStream, reserved,""); 
			// The buffer was sized for the maximum, so when the strings encode shorter, the used
			// prefix is copied out. For example, a 120-byte buffer left at position 97 returns a
			// 97-byte array; when the two match, the buffer itself is returned without a copy.
			if( SaveStream.position() != Stream.length ){
				byte[] result = new byte[ SaveStream.position() ];
				System.arraycopy( Stream,  0, result,  0,  SaveStream.position() );
				return result; 
			}
			return 	Stream;	
	}
	
	/**
	 * Reads fields in Save order and overwrites the header contents, every scalar and string, and
	 * the full contents of objId and dynamicObj; reading stops after the last field.
	 */
	public void Load( InputStream Stream) throws IOException , XDRException{
		DataInputStream LoadStream = new  DataInputStream( Stream ); 
		if( bSubMessageFlag == false ){
				// Without the flag, the first four bytes must equal nMsgID, or XDRException is
				// thrown before any field is touched.
				int nTempMsgID = LoadStream.readInt(); 
				if( nMsgID != nTempMsgID )throw new XDRException("ReqRegisterLineTimelineActivity.Load() - Invalid message identifier"); 
		}
		
		Serializer.LoadMessage(LoadStream, header); 
		targetMemberNo = Serializer.LoadLong(LoadStream); 
		templateId = Serializer.LoadLong(LoadStream); 
		// Cleared first, so a reused instance does not keep ids from an earlier load; a count of
		// zero or less leaves the list empty.
		objId.clear(); 
		int objId_ItemCount  = Serializer.LoadInt( LoadStream ); 
		for( int i = 0; i < objId_ItemCount; i++ ){
			Long Item = new Long(Serializer.LoadLong(LoadStream)) ;
			objId.addElement( Item );
		}
		
		// put replaces on a repeated key, so a payload with duplicate keys keeps only the last
		// value, and the map can end up smaller than the count read.
		dynamicObj.clear(); 
		int dynamicObj_ItemCount = Serializer.LoadInt( LoadStream );
		for( int idx = 0; idx < dynamicObj_ItemCount; idx++ ){
			String KeyItem = Serializer.LoadString(LoadStream, ""); 
			String ValueItem = Serializer.LoadString(LoadStream, ""); 
			dynamicObj.put(KeyItem, ValueItem ); 
		}
		
		title = Serializer.LoadString(LoadStream, ""); 
		text1 = Serializer.LoadString(LoadStream, ""); 
		text2 = Serializer.LoadString(LoadStream, ""); 
		aTargetUrl = Serializer.LoadString(LoadStream, ""); 
		iTargetUrl = Serializer.LoadString(LoadStream, ""); 
		aMarketUrl = Serializer.LoadString(LoadStream, ""); 
		iMarketUrl = Serializer.LoadString(LoadStream, ""); 
		thumbnailUrl = Serializer.LoadString(LoadStream, ""); 
		thumbnailWidth = Serializer.LoadInt(LoadStream); 
		thumbnailHeight = Serializer.LoadInt(LoadStream); 
		appSn = Serializer.LoadLong(LoadStream); 
		fromDevice = Serializer.LoadString(LoadStream, ""); 
		region = Serializer.LoadString(LoadStream, ""); 
		reserved = Serializer.LoadString(LoadStream, ""); 
	}
	
	/**
	 * Decodes from a byte array starting at offset and returns how many bytes were consumed, so a
	 * caller can step to whatever follows. For example, offset 16 and a final position of 80
	 * return 64.
	 */
	public int Load( byte[] Stream, int offset ) throws IOException, XDRException{
		// The offset must fall inside the array: a negative offset, or one equal to or past the
		// length, is rejected, so an empty array is always rejected.
		if( ( offset >= Stream.length ) || (offset < 0 ) )throw new XDRException("ReqRegisterLineTimelineActivity.Load() - Invalid value of offset"); 
		ByteBuffer LoadStream = ByteBuffer.wrap( Stream ); 
		// ByteBuffer.wrap starts at position 0 of the whole array, so the position is moved to
		// offset, and all reads continue from there.
		LoadStream.position( offset ); 
		if( bSubMessageFlag == false ){
			int nTempMsgID = LoadStream.getInt(); 
			if( nMsgID != nTempMsgID )throw new XDRException("ReqRegisterLineTimelineActivity.Load() - Invalid message identifier"); 
		}
		Serializer.LoadMessage(LoadStream, header); 
		targetMemberNo = Serializer.LoadLong(LoadStream); 
		templateId = Serializer.LoadLong(LoadStream); 
		objId.clear(); 
		int objId_ItemCount  = Serializer.LoadInt( LoadStream ); 
		for( int i = 0; i < objId_ItemCount; i++ ){
			Long Item = new Long(Serializer.LoadLong(LoadStream)) ;
			objId.addElement( Item );
		}
		
		dynamicObj.clear(); 
		int dynamicObj_ItemCount = Serializer.LoadInt( LoadStream );
		for( int idx = 0; idx < dynamicObj_ItemCount; idx++ ){
			String KeyItem = Serializer.LoadString(LoadStream, ""); 
			String ValueItem = Serializer.LoadString(LoadStream, ""); 
			dynamicObj.put(KeyItem, ValueItem ); 
		}
		
		title = Serializer.LoadString(LoadStream, ""); 
		text1 = Serializer.LoadString(LoadStream, ""); 
		text2 = Serializer.LoadString(LoadStream, ""); 
		aTargetUrl = Serializer.LoadString(LoadStream, ""); 
		iTargetUrl = Serializer.LoadString(LoadStream, ""); 
		aMarketUrl = Serializer.LoadString(LoadStream, ""); 
		iMarketUrl = Serializer.LoadString(LoadStream, ""); 
		thumbnailUrl = Serializer.LoadString(LoadStream, ""); 
		thumbnailWidth = Serializer.LoadInt(LoadStream); 
		thumbnailHeight = Serializer.LoadInt(LoadStream); 
		appSn = Serializer.LoadLong(LoadStream); 
		fromDevice = Serializer.LoadString(LoadStream, ""); 
		region = Serializer.LoadString(LoadStream, ""); 
		reserved = Serializer.LoadString(LoadStream, ""); 
		return LoadStream.position() - offset; 
	}
	
	/**
	 * Must be set before measuring, saving or loading, because each of those checks it to decide
	 * whether the id int is included; Save and Load need the same setting to agree on the layout.
	 */
	public void SetSubMessageFlag(boolean flag){
		bSubMessageFlag = flag; 
	}
	
	public boolean GetSubMessageFlag(){
		return bSubMessageFlag; 
		
	}
	/**
	 * Written and read in place as a nested message; Load refills this existing instance rather
	 * than replacing it.
	 */
	public ReqHeader header = new ReqHeader(); ;
	public long targetMemberNo;
	public long templateId;
	/**
	 * Holds only Long values; any other element, null included, makes the length and save methods
	 * throw.
	 */
	public Vector objId = new Vector();
	/**
	 * Raw map whose keys and values must all be non-null Strings for the length and save methods
	 * to accept it.
	 */
	public HashMap dynamicObj = new HashMap();
	public String title;
	public String text1;
	public String text2;
	public String aTargetUrl;
	public String iTargetUrl;
	public String aMarketUrl;
	public String iMarketUrl;
	public String thumbnailUrl;
	public int thumbnailWidth;
	public int thumbnailHeight;
	public long appSn;
	public String fromDevice;
	public String region;
	public String reserved;
}
