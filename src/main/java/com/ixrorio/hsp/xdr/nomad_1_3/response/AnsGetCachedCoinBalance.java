/*
 * Encodes and decodes a fixed-shape response made of an answer header and three long balances:
 * free, paid and total, in that order. Unless the sub-message flag is set, the message identifier
 * comes first and is checked again on load. Both length methods add the header length to three
 * long lengths. The stream and byte-array forms of Save and Load share one field order, so they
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

public class AnsGetCachedCoinBalance implements IMessage {
	/** Property */
    public static final int nMsgID = 112424650;

    /**
     * When true, the identifier is neither counted, written nor expected, and the encoding begins
     * with the header.
     */
    private boolean bSubMessageFlag = false;
    
    /** Property */
    public AnsHeader header = new AnsHeader();
    /** Property */
    public long freeCoinBalance;
    /** Property */
    public long paidCoinBalance;
    /** Property */
    public long totalCoinBalance;

    /**
     * getID
	 * @return nMsgID
	 */
	public int GetID() {
		return nMsgID;
	}

	/**
	 * GetName
	 * @return AnsGetCachedCoinBalance
	 */
	public String GetName() {
		return "AnsGetCachedCoinBalance";
	}
	/**
	 * getLength
	 * @throws XDRException
	 * @return length
	 */
	public int GetLength() throws XDRException
    {
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        // Nothing here depends on collection sizes, so the length changes only with the header and
        // the values Serializer is given.
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetLongLength(freeCoinBalance);
        nLength += Serializer.GetLongLength(paidCoinBalance);
        nLength += Serializer.GetLongLength(totalCoinBalance);

        return nLength;
    }
	/**
	 * getMaxLength
	 * @throws XDRException
	 * @return MaxLength
	 */
	public int GetMaxLength() throws XDRException
    {
        // Gives the same sum as GetLength, since the message has no variable-length parts besides
        // the header.
        int nLength = 0;

        if (bSubMessageFlag == false) {
            nLength += Serializer.GetIntLength(nMsgID);
        }

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetLongLength(freeCoinBalance);
        nLength += Serializer.GetLongLength(paidCoinBalance);
        nLength += Serializer.GetLongLength(totalCoinBalance);
        return nLength;
    }
	/**
	 * save method
	 * @param Stream
	 * @throws IOException
	 * @throws XDRException
	 */
	public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.writeInt(nMsgID);
        }

        // Free, paid and total balances are written in this order, and both Load methods read them
        // back in the same order.
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveLong(SaveStream, freeCoinBalance);
        Serializer.SaveLong(SaveStream, paidCoinBalance);
        Serializer.SaveLong(SaveStream, totalCoinBalance);
    }
	
    /**
     * Save to byte array.
     *
     * @return The written bytes.
     */
    public byte[] Save() throws IOException, XDRException {
    	// The buffer is sized from GetMaxLength before any bytes are written, since a wrapped
    	// ByteBuffer cannot grow.
    	byte [] Stream = new byte[GetMaxLength()];
    	
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (bSubMessageFlag == false) {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveLong(SaveStream, freeCoinBalance);
        Serializer.SaveLong(SaveStream, paidCoinBalance);
        Serializer.SaveLong(SaveStream, totalCoinBalance);
        // A copy is made only when the final position differs from the buffer size; otherwise the
        // buffer itself is returned.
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
            // A wrong identifier throws XDRException before any field is changed.
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID != nTempMsgID) {
                String strExcMsg = "AnsGetCachedCoinBalance.Load() - Invalid message identifier";
                throw new XDRException(strExcMsg);
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        // Each field is assigned as soon as it is read, so a failure partway leaves the earlier
        // fields holding new values.
        freeCoinBalance = Serializer.LoadLong(LoadStream);
        paidCoinBalance = Serializer.LoadLong(LoadStream);
        totalCoinBalance = Serializer.LoadLong(LoadStream);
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
        
        // Any offset outside 0 to length minus 1 is rejected, so an empty array always fails here.
        if(offset>=Stream.length || offset<0) {
            String strExcMsg = "AnsGetCachedCoinBalance.Load() - Invalid value of offset";
            throw new XDRException(strExcMsg);
        }
            
        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if (bSubMessageFlag == false) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID != nTempMsgID) {
                String strExcMsg = "AnsGetCachedCoinBalance.Load() - Invalid message identifier";
                throw new XDRException(strExcMsg);
            }
        }

        Serializer.LoadMessage(LoadStream, header);
        freeCoinBalance = Serializer.LoadLong(LoadStream);
        paidCoinBalance = Serializer.LoadLong(LoadStream);
        totalCoinBalance = Serializer.LoadLong(LoadStream);
        
        // The count of bytes consumed from the offset, which lets a caller move on to data that
        // follows this message.
        return LoadStream.position()-offset;
    }


	/**
	 * SetSubMessageFlag
	 * @param bFlag
	 */
	public void SetSubMessageFlag(boolean bFlag) {
		// Set this to match the sender before calling Load, or the first four bytes are read as
		// the wrong thing.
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
