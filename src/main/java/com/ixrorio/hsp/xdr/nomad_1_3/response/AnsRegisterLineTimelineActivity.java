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

/**
 * Represents HSP message
 */
public class AnsRegisterLineTimelineActivity implements IMessage 
{
	
	
	/**
	 * Represents message identifier
	 */
	public static final int	nMsgID	= 14483338;
	
	/**
	 * Represents sub-message flag
	 */
	private boolean bSubMessageFlag	= false;
	
	/**
	 * Represents message parameters
	 */
	public	AnsHeader	header;
	
	/** 
	 * Initializes instance of AnsRegisterLineTimelineActivity
	 */
	public AnsRegisterLineTimelineActivity() 
		{
			// The header is created here, so Save and Load can use it without a null check.
			header = new AnsHeader();
			bSubMessageFlag = false;
		}
	
	/**
	 * Retreives message identifier
	 */
	public int GetID() 
		{
			return	nMsgID;
		}
	
	/**
	 * Retreives message name
	 */
	public String GetName() 
		{
			return	"AnsRegisterLineTimelineActivity";
		}
	
	/**
	 * Retrieves a expacted length of serializable instance
	 * @returns Length of serializable instance (integer)
	 * @throws XDRException
	 */
	public int GetLength() throws XDRException 
		{
			int nLength = 0;
			
			// The identifier is counted only when the sub-message flag is clear. Save and both
			// Load methods test the same flag, so writer and reader must agree on it or the header
			// is read out of place.
			if (!bSubMessageFlag)
			    nLength += Serializer.GetIntLength(nMsgID);
			nLength += Serializer.GetMessageLength(header);
			
			return nLength;
		}
	
	/**
	 * Retrieves a maximum possible length to be taken by serializable instance
	 * @returns Maximum possible length of serializable instance (integer)
	 * @throws XDRException
	 */
	public int GetMaxLength() throws XDRException 
		{
			int nLength = 0;
			
			// This sums the same terms as GetLength, so the two results are equal here.
			if (!bSubMessageFlag)
			    nLength += Serializer.GetIntLength(nMsgID);
			nLength += Serializer.GetMessageLength(header);
			
			return nLength;
		}

	/**
	 * Saves a sub-message in a provided stream
	 * @param Stream Stream to be saved in
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException 
		{
			// DataOutputStream and the default ByteBuffer in Save() both write big-endian, so the
			// two Save forms give the same bytes.
			DataOutputStream SaveStream = new DataOutputStream(Stream);
						
			if (!bSubMessageFlag)
			    SaveStream.writeInt(nMsgID);
			Serializer.SaveMessage(SaveStream, header);
	    }
	
	/**
	 * Saves a sub-message as array of bytes
	 * @returns array of bytes
	 * @throws IOException
	 * @throws XDRException
	 */

	public byte[] Save() throws IOException, XDRException 
		{
			// The buffer is sized by GetMaxLength. Writing past it makes ByteBuffer throw
			// BufferOverflowException.
			byte[] Stream = new byte[GetMaxLength()];
			ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
						
			if (!bSubMessageFlag)
			    SaveStream.putInt(nMsgID);
			Serializer.SaveMessage(SaveStream, header);
			
			// The buffer is trimmed to the bytes written. For example, 40 allocated and 32 written
			// returns a 32-byte copy, while an exact fit returns the buffer itself.
			if (SaveStream.position()!=Stream.length)
			{
				byte result[] = new byte[SaveStream.position()];
				System.arraycopy(Stream, 0, result, 0, SaveStream.position());
				return result;
			}
			else 
				return Stream;
		}

	/** 
	 * Loads a sub-message from a provided stream
	 * @param Stream Stream to be loaded from
	 */
	
	 public void Load(InputStream Stream) throws IOException, XDRException 
		 {
			DataInputStream LoadStream = new DataInputStream(Stream);
						
			if (!bSubMessageFlag)
			{
			    // Check message identifier
				int nTempMsgID = LoadStream.readInt();
				// A wrong identifier stops the load before the header is read.
				if (nMsgID!=nTempMsgID)
				    throw new XDRException("AnsRegisterLineTimelineActivity.Load() - Invalid message identifier");
			}
			
			Serializer.LoadMessage(LoadStream, header);
		}
	/**
	 * Loads a sub-message from array of bytes at a givens position. Actual length of sub-message is being return by method.
	 * @param byte[] array at which sub-message is being loaded
	 * @param int Position within the array at which sub-message is being loaded
	 */
	public int Load(byte[] Stream, int offset) throws IOException, XDRException 
		{
			// An offset equal to the array length is also rejected.
			if ((offset>=Stream.length) || (offset<0))
			    throw new XDRException("AnsRegisterLineTimelineActivity.Load() - Invalid value of offset");

			// The whole array is wrapped, so reads may run into bytes after this message. Running
			// past the array end throws BufferUnderflowException.
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
			
			LoadStream.position(offset);
						
			if (!bSubMessageFlag)
			{
			    // Check message identifier
				
				int nTempMsgID = LoadStream.getInt();
		
				if (nMsgID!=nTempMsgID)
				    throw new XDRException("AnsRegisterLineTimelineActivity.Load() - Invalid message identifier");
			}
			
			Serializer.LoadMessage(LoadStream, header);
			
			// This returns the bytes consumed. For example, offset 10 and end position 42 give 32,
			// which lets a caller step to the next message.
			return LoadStream.position()-offset;		
		}

	/** 
	 * Sets value to the internal flag of sub-message. Only for internal use.
	 * @param bSubMessageFlag
	 * */
	public void SetSubMessageFlag(boolean bSubMessageFlag) 
		{
			this.bSubMessageFlag = bSubMessageFlag;
		}

	
	/** 
	 * Retrieves an internal flag of sub-message. Only for internal use. 
	 * */
	public boolean GetSubMessageFlag() 
		{
			return	bSubMessageFlag;
		}
}
