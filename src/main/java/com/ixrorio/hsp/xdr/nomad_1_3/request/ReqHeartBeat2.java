/*
 * Serializes a nested ReqHeader followed by one string, extraDataInfo, with the same ID prefix,
 * sizing, save and load pattern as ReqHeader. Save writes the header before the string, and both
 * Load methods read them in that order, so the two cannot be swapped on one side only.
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

public class ReqHeartBeat2
 implements IMessage
{
    /**
     * Leading ID checked by both Load methods; a ReqHeartBeat payload carries a different ID and
     * is rejected here.
     */
    public static final int nMsgID = 250525514;
    
    
    public int GetID()
    {
        return 250525514;
    }
    
    public String GetName()
    {
        return "ReqHeartBeat2";
    }
    
    public ReqHeader         header = new ReqHeader();
    /**
     * Sized by its current content in GetLength and by GetStringMaxLength in GetMaxLength, so it
     * is the part that can leave Save() with a tail to trim.
     */
    public String         extraDataInfo;
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetStringLength(extraDataInfo, "");
        return nLength;
    }
    
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetStringMaxLength(extraDataInfo, "");
        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if(false == bSubMessageFlag)
            SaveStream.writeInt(nMsgID);
        
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveString(SaveStream, extraDataInfo, "");
    }

    /**
     * Allocates GetMaxLength() bytes and writes the ID, header and string. It returns a copy cut
     * to the written length whenever the string used less than its maximum.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if(false == bSubMessageFlag)
            SaveStream.putInt(nMsgID);
        
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveString(SaveStream, extraDataInfo, "");
        
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }
        return Stream;
    }

    /**
     * The header is loaded before the string is read, so a failure inside the header leaves
     * extraDataInfo unchanged.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqHeartBeat2.Load() - Invalid message identifier");
        }
        

        Serializer.LoadMessage(LoadStream, header);

        extraDataInfo = Serializer.
            LoadString(LoadStream, "");
    }

    /**
     * Returns the bytes consumed from offset, covering the ID, the header and the string, so a
     * caller can read the next message from offset plus the result.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException ,XDRException
    {
        if( offset >= Stream.length || offset < 0)
            throw new XDRException("ReqHeartBeat2.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqHeartBeat2.Load() - Invalid message identifier");
        }
        

        Serializer.LoadMessage(LoadStream, header);

        extraDataInfo = Serializer.
            LoadString(LoadStream, "");
        return LoadStream.position() - offset;
    }
    
    /**
     * Affects only this message's leading ID, not the nested header's own flag.
     */
    private boolean bSubMessageFlag = false;
    public void SetSubMessageFlag(boolean bFlag)
    {
        bSubMessageFlag = bFlag;
    }
    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }
};
