/*
 * Encodes the answer to a game user list lookup: an optional message identifier and the header.
 * These are followed by a count and then each entry of profileList saved as a nested message.
 * Sizing and saving accept any IMessage element and throw XDRException for anything else. Both
 * Load methods rebuild the list as new Profile objects read one after another. All paths share
 * bSubMessageFlag to decide whether the identifier is written and expected.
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
import java.util.Vector;

/**
 * 게임유저 목록 조회 응답
 * 
 */
public class AnsGetGameUserList implements IMessage
{

    public static final int nMsgID = 215195066;

    // profileList
    public AnsHeader header = new AnsHeader(); // 처리결과
    /**
     * Raw Vector; saving encodes each element as a nested message through Serializer.SaveMessage,
     * and loading fills it with Profile instances.
     */
    public Vector profileList = new Vector(); // 각각의 회원의 프로파일 정보(List of Method::Profile)

    private boolean bSubMessageFlag;
    public AnsGetGameUserList() {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsGetGameUserList";
    }

    public int GetLength() throws XDRException
    {
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
        // Four bytes for the element count that precedes the profiles; an empty list contributes
        // only these 4.
        nLength = nLength + 4;
        for (int i = 0; i < profileList.size(); i++)
        {
            Object obj = profileList.elementAt(i);
            // Each element is measured as a whole nested message; an element that is not an
            // IMessage aborts sizing with XDRException.
            if (obj instanceof IMessage)
                nLength = nLength + Serializer.GetMessageLength((IMessage) obj);
            else
                throw new XDRException("AnsGetGameUserList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        return nLength;
    }

    public int GetMaxLength() throws XDRException
    {
        // Every field is measured with the same calls as in GetLength, so both methods return the
        // same total for the same contents.
        int nLength = 0;
        if (!bSubMessageFlag)
            nLength = nLength + Serializer.GetIntLength(nMsgID);
        nLength = nLength + Serializer.GetMessageLength( header);
        nLength = nLength + 4;
        for (int i = 0; i < profileList.size(); i++)
        {
            Object obj = profileList.elementAt(i);
            if (obj instanceof IMessage)
                nLength = nLength + Serializer.GetMessageLength((IMessage) obj);
            else
                throw new XDRException("AnsGetGameUserList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        return nLength;
    }

    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);
        if (!bSubMessageFlag)
            SaveStream.writeInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        // The count goes first so Load knows how many Profile entries follow.
        Serializer.SaveInt(SaveStream,profileList.size());
        for (int i = 0; i < profileList.size(); i++)
        {
            Object obj =  profileList.elementAt(i);
            // Each element writes its own encoding in list order, which is the order Load reads
            // them back.
            if (obj instanceof IMessage)
                Serializer.SaveMessage( SaveStream,(IMessage) obj);
            else
                throw new XDRException("AnsGetGameUserList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }
    }

    public byte[] Save() throws IOException, XDRException
    {
        // Buffer sized from GetMaxLength; the copy below trims it only when the written position
        // stops short of that size.
        byte[] Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if (!bSubMessageFlag)
            SaveStream.putInt(nMsgID);

        Serializer.SaveMessage(SaveStream,header);
        Serializer.SaveInt(SaveStream,profileList.size());
        for (int i = 0; i < profileList.size(); i++)
        {
            Object obj =  profileList.elementAt(i);
            if (obj instanceof IMessage)
                Serializer.SaveMessage(SaveStream,(IMessage) obj);
            else
                throw new XDRException("AnsGetGameUserList.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
        }

        // When fewer bytes were written than allocated, only the written prefix is copied into a
        // new array; an exact fit returns the buffer itself.
        if (SaveStream.position() != Stream.length) {
          byte[] result = new byte[SaveStream.position()];
          System.arraycopy(Stream, 0, result, 0, SaveStream.position());
          return result;
        }
        return Stream;
    }

    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);
        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.readInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameUserList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        // Cleared first so loading into a reused object replaces the list rather than appending; a
        // count of zero or less leaves it empty.
        profileList.clear();
        int profileList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < profileList_ItemCount; i++)
        {
            // A fresh Profile is created for each entry and filled by LoadMessage, so loaded
            // elements are Profile objects whatever types the list held before.
            Profile Item = new Profile();
            Serializer.LoadMessage(LoadStream,Item);
            profileList.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        // Rejects negative offsets and offsets at or past the array end, so any offset into an
        // empty array fails.
        if (offset >= Stream.length || offset < 0)
            throw new XDRException("AnsGetGameUserList.Load() - Invalid value of offset");

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position( offset);

        if (!bSubMessageFlag) {
            int nTempMsgID = LoadStream.getInt();
            if (nMsgID!=nTempMsgID)
               throw new XDRException("AnsGetGameUserList.Load() - Invalid message identifier");
        }

        Serializer.LoadMessage(LoadStream,header);
        profileList.clear();
        int profileList_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i = 0; i < profileList_ItemCount; i++)
        {
            Profile Item = new Profile();
            Serializer.LoadMessage(LoadStream,Item);
            profileList.addElement(Item);
        }

        // Returns the bytes read from offset, e.g. 64 when reading starts at 16 and ends at
        // position 80.
        return LoadStream.position() - offset;
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return this.bSubMessageFlag;
    }
}
