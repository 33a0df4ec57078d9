/*
 * Serializes a request made of a nested ReqHeader, LoginReqCommonData and LoginReqOAuthData, a
 * provider string, a string-to-string map and two more strings. Every method walks these parts in
 * one order, and the map goes out as an item count followed by alternating key and value strings.
 * GetLength, GetMaxLength and both Save methods reject any map entry whose key or value is not a
 * String, while Load rebuilds the map from scratch. Unless the sub-message flag is set, a 4-byte
 * ID leads the bytes.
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

public class ReqImportByOAuth
 implements IMessage
{
    public static final int nMsgID = 63447418;
    
    
    public int GetID()
    {
        return 63447418;
    }
    
    public String GetName()
    {
        return "ReqImportByOAuth";
    }
    
    public ReqHeader         header = new ReqHeader();
    /**
     * Nested messages are created with the object and reused by Load, which passes them to
     * LoadMessage rather than assigning new ones.
     */
    public LoginReqCommonData commonData = new LoginReqCommonData();
    public String         oAuthProvider;
    public LoginReqOAuthData oAuthData = new LoginReqOAuthData();
    /**
     * Raw HashMap that must hold only String keys and values; a null key or value fails the
     * instanceof checks and throws like any other type.
     */
    public HashMap         biData = new HashMap();
    public String         endpoint;
    public String         extraDataInfo;
    
    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(commonData);
        nLength += Serializer.GetStringLength(oAuthProvider, "");
        nLength += Serializer.GetMessageLength(oAuthData);
        // Adds 4 for the item count that Save writes with SaveInt ahead of the entries; for
        // example {"a":"1","b":"2"} totals 4 plus the sizes of "a", "1", "b" and "2".
        nLength += 4;
        // Entries are visited in HashMap iteration order, which is not fixed. Each method takes
        // its own snapshot of the keys, and the sums are unaffected by order.
        Vector vecKeys_biData = new Vector(biData.keySet());
        for(int i = 0; i < vecKeys_biData.size(); ++i)
        {
            Object objKey = vecKeys_biData.elementAt(i);
            Object objValue = biData.get(objKey);

            if(objKey instanceof String)
            {
                nLength += Serializer.GetStringLength((String)objKey, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.GetLength() - Invalid key type. Key must be String.");
            }
            // A key mapped to null reaches here with a null value, which is not an instance of
            // String, so the whole call fails rather than skipping the entry.
            if(objValue instanceof String)
            {
                nLength += Serializer.GetStringLength((String)objValue, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.GetLength() - Invalid value type. Value must be String.");
            }
        }
        
        nLength += Serializer.GetStringLength(endpoint, "");
        nLength += Serializer.GetStringLength(extraDataInfo, "");
        return nLength;
    }
    
    /**
     * Same walk as GetLength, with each string, map entries included, at its maximum size; the
     * nested messages still use GetMessageLength.
     */
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;
        if(false == bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetMessageLength(commonData);
        nLength += Serializer.GetStringMaxLength(oAuthProvider, "");
        nLength += Serializer.GetMessageLength(oAuthData);
        nLength += 4;
        Vector vecKeys_biData = new Vector(biData.keySet());
        for(int i = 0; i < vecKeys_biData.size(); ++i)
        {
            Object objKey = vecKeys_biData.elementAt(i);
            Object objValue = biData.get(objKey);

            if(objKey instanceof String)
            {
                nLength += Serializer.GetStringMaxLength((String)objKey, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.GetLength() - Invalid key type. Key must be String.");
            }
            if(objValue instanceof String)
            {
                nLength += Serializer.GetStringMaxLength((String)objValue, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.GetLength() - Invalid value type. Value must be String.");
            }
        }
        
        nLength += Serializer.GetStringMaxLength(endpoint, "");
        nLength += Serializer.GetStringMaxLength(extraDataInfo, "");
        return nLength;
    }

    /**
     * An invalid map entry throws after the ID, nested messages and earlier entries have already
     * gone to the stream, leaving a partial message there.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if(false == bSubMessageFlag)
            SaveStream.writeInt(nMsgID);
        
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, commonData);
        Serializer.SaveString(SaveStream, oAuthProvider, "");
        Serializer.SaveMessage(SaveStream, oAuthData);
        // The count written is the snapshot's size, and the loop below writes exactly that many
        // key-value pairs unless it throws.
        Vector vecKeys_biData = new Vector(biData.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_biData.size());
        for(int i = 0; i < vecKeys_biData.size(); ++i)
        {
            Object objKey = vecKeys_biData.elementAt(i);
            Object objValue = biData.get(objKey);

            if(objKey instanceof String)
            {
                Serializer.SaveString(SaveStream, (String)objKey, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.Save() - Invalid key type. Key must be String.");
            }
            if(objValue instanceof String)
            {
                Serializer.SaveString(SaveStream, (String)objValue, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.Save() - Invalid value type. Value must be String.");
            }
        }
        
        Serializer.SaveString(SaveStream, endpoint, "");
        Serializer.SaveString(SaveStream, extraDataInfo, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // GetMaxLength walks the map with the same type checks, so a bad entry throws here before
        // any byte is written to the buffer.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);
        if(false == bSubMessageFlag)
            SaveStream.putInt(nMsgID);
        
        Serializer.SaveMessage(SaveStream, header);
        Serializer.SaveMessage(SaveStream, commonData);
        Serializer.SaveString(SaveStream, oAuthProvider, "");
        Serializer.SaveMessage(SaveStream, oAuthData);
        Vector vecKeys_biData = new Vector(biData.keySet());
        Serializer.SaveInt(SaveStream, vecKeys_biData.size());
        for(int i = 0; i < vecKeys_biData.size(); ++i)
        {
            Object objKey = vecKeys_biData.elementAt(i);
            Object objValue = biData.get(objKey);

            if(objKey instanceof String)
            {
                Serializer.SaveString(SaveStream, (String)objKey, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.Save() - Invalid key type. Key must be String.");
            }
            if(objValue instanceof String)
            {
                Serializer.SaveString(SaveStream, (String)objValue, "");
            }
            else
            {
                throw new XDRException("ReqImportByOAuth.Save() - Invalid value type. Value must be String.");
            }
        }
        
        Serializer.SaveString(SaveStream, endpoint, "");
        Serializer.SaveString(SaveStream, extraDataInfo, "");
        
        // Trims the buffer when any string, map entries included, used less than its maximum size.
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }
        return Stream;
    }

    /**
     * Fills the parts in save order; a failure partway leaves earlier fields replaced and the map
     * possibly half rebuilt.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqImportByOAuth.Load() - Invalid message identifier");
        }
        

        Serializer.LoadMessage(LoadStream, header);

        Serializer.LoadMessage(LoadStream, commonData);

        oAuthProvider = Serializer.
            LoadString(LoadStream, "");

        Serializer.LoadMessage(LoadStream, oAuthData);

        // Clears first so entries from a previous load or from the caller do not survive; the map
        // ends up holding only what this message carried.
        biData.clear();
        // A count of zero or less reads no entries and leaves the map empty.
        int biData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < biData_ItemCount; ++i)
        {
            String KeyItem;
            String ValueItem;

            KeyItem = Serializer.LoadString(LoadStream, "");
            ValueItem = Serializer.LoadString(LoadStream, "");
            // A key repeated in the data overwrites its earlier value, so the map can end with
            // fewer entries than the count: a count of 3 with keys a, b, a gives 2 entries.
            biData.put(KeyItem, ValueItem);
        }

        endpoint = Serializer.
            LoadString(LoadStream, "");

        extraDataInfo = Serializer.
            LoadString(LoadStream, "");
    }

    /**
     * Reads in the same order as Load(InputStream) after the offset check, and returns the bytes
     * consumed from offset, map included.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException ,XDRException
    {
        if( offset >= Stream.length || offset < 0)
            throw new XDRException("ReqImportByOAuth.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if(false == bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
                throw new XDRException("ReqImportByOAuth.Load() - Invalid message identifier");
        }
        

        Serializer.LoadMessage(LoadStream, header);

        Serializer.LoadMessage(LoadStream, commonData);

        oAuthProvider = Serializer.
            LoadString(LoadStream, "");

        Serializer.LoadMessage(LoadStream, oAuthData);

        biData.clear();
        int biData_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < biData_ItemCount; ++i)
        {
            String KeyItem;
            String ValueItem;

            KeyItem = Serializer.LoadString(LoadStream, "");
            ValueItem = Serializer.LoadString(LoadStream, "");
            biData.put(KeyItem, ValueItem);
        }

        endpoint = Serializer.
            LoadString(LoadStream, "");

        extraDataInfo = Serializer.
            LoadString(LoadStream, "");
        return LoadStream.position() - offset;
    }
    
    /**
     * Affects only this message's leading ID; the three nested messages keep their own flags.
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
