/*
 * Encodes a request listing opponent identifiers for one member. It holds a header, four strings
 * for service domain, OAuth provider, game number and member number, then a count-prefixed list of
 * opponent strings. Every length, save and load method follows this order after the optional
 * message ID. The list is written as its size followed by each item, and read back using that
 * count. Load empties the existing list before refilling it, so a reused instance holds only the
 * decoded items.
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
import java.util.Vector;

public class ReqAmigoSetFollowers implements IMessage
{
    public static final int nMsgID = 26438474;

    public ReqAmigoSetFollowers()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqAmigoSetFollowers.nMsgID;
    }

    public String GetName()
    {
        return "ReqAmigoSetFollowers";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoSetFollowers.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.serviceDomain, "");
        nLength += Serializer.GetStringLength(this.oauthProvider, "");
        nLength += Serializer.GetStringLength(this.gameNo, "");
        nLength += Serializer.GetStringLength(this.memberNo, "");
        // Reserves room for the opponent count that Save writes with SaveInt before the items;
        // without it, a buffer sized from these terms would lack space for that int.
        nLength += 4;
        // Each opponent adds its own encoded size, so an empty list adds only the count term; a
        // null opponents field throws NullPointerException here.
        for(String Item : this.opponents)
        {
            nLength += Serializer.GetStringLength(Item, "");
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoSetFollowers.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.serviceDomain, "");
        nLength += Serializer.GetStringMaxLength(this.oauthProvider, "");
        nLength += Serializer.GetStringMaxLength(this.gameNo, "");
        nLength += Serializer.GetStringMaxLength(this.memberNo, "");
        // The count term is the same fixed size as in GetLength; only the strings use their
        // maximum sizes.
        nLength += 4;
        for(String Item : this.opponents)
        {
            nLength += Serializer.GetStringMaxLength(Item, "");
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqAmigoSetFollowers.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.oauthProvider, "");
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");
        // The count comes before the items so that Load knows how many strings to read; it is
        // taken from size() here, so the list must not change while saving.
        Serializer.SaveInt(SaveStream, this.opponents.size());
        for(String Item : this.opponents)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized from GetMaxLength, which already includes the count and every opponent at maximum
        // size, so a long list grows the buffer to match.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqAmigoSetFollowers.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.oauthProvider, "");
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");
        Serializer.SaveInt(SaveStream, this.opponents.size());
        for(String Item : this.opponents)
        {
            Serializer.SaveString(SaveStream, Item, "");
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Keeps only the written prefix: a 200-byte buffer left at position 150 returns 150
            // bytes.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqAmigoSetFollowers.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoSetFollowers.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.oauthProvider = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        // Clearing first keeps a reused instance from appending decoded opponents to items left by
        // an earlier load or set by the caller.
        this.opponents.clear();
        // Runs once per counted item and appends each in the order written; a count of 3 reads
        // three strings, and a count of zero or below leaves the list empty.
        for(int opponents_ItemCount = Serializer.LoadInt(LoadStream); opponents_ItemCount > 0; opponents_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.opponents.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqAmigoSetFollowers.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqAmigoSetFollowers.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoSetFollowers.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.oauthProvider = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        this.opponents.clear();
        // Same count-driven loop as the stream form, reading from the ByteBuffer so each string
        // advances the position for the next.
        for(int opponents_ItemCount = Serializer.LoadInt(LoadStream); opponents_ItemCount > 0; opponents_ItemCount--)
        {
            String Item = Serializer.LoadString(LoadStream, "");
            this.opponents.addElement(Item);
        }

        // Bytes consumed from offset, which grows with the number and length of opponents read.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return this.bSubMessageFlag;
    }

    public ReqHeader header = new ReqHeader();
    public String serviceDomain;
    public String oauthProvider;
    public String gameNo;
    public String memberNo;
    /**
     * Created with the instance because the length, save and load methods iterate or clear it
     * directly with no null check.
     */
    public Vector<String> opponents = new Vector<String>();
    private boolean bSubMessageFlag;
}
