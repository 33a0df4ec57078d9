/*
 * Carries a profile detail response: a header and a nested profile, a run of flags, strings, a
 * byte and an int, three counted lists of nested messages or ints, and a final string. Save writes
 * these in a fixed order behind an optional message ID, and both Load methods read them back in
 * exactly that order, so the field order in Save, Load and both length methods must stay
 * identical. Save() allocates GetMaxLength bytes and trims to what was written; Load(byte[], int)
 * reports how many bytes it consumed. Nested messages and lists are refilled in place on each
 * load.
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

public class AnsGetProfileDetail2 implements IMessage
{
    /**
     * Checked against the first int of a standalone message by both Load methods; a mismatch
     * throws XDRException.
     */
    public static final int nMsgID = 67048826;

    public AnsGetProfileDetail2()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetProfileDetail2.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetProfileDetail2";
    }

    /**
     * Exact size in Save order: optional ID, the two nested messages, each scalar through its
     * Serializer length helper, four strings, and 4 for each of the three list counts plus their
     * elements.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetProfileDetail2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.profile);
        nLength += Serializer.GetBooleanLength(this.nicknameChanged);
        nLength += Serializer.GetStringLength(this.todayWord, "");
        nLength += Serializer.GetBooleanLength(this.exposeGender);
        nLength += Serializer.GetStringLength(this.gender, "");
        nLength += Serializer.GetBooleanLength(this.exposeAge);
        nLength += Serializer.GetByteLength(this.age);
        nLength += Serializer.GetIntLength(this.adminGameNo);
        nLength += Serializer.GetStringLength(this.phoneNo, "");
        // Each list adds 4 for the count that Save writes before its elements; an empty list still
        // costs those 4.
        nLength += 4;
        for(IdpInfo Item : this.idpInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += 4;
        for(PunishInfo Item : this.punishInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += 4;
        for(Integer Item : this.playedGameNoList)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += Serializer.GetStringLength(this.gameUserData, "");

        return nLength;
    }

    /**
     * Differs from GetLength only in the four strings (todayWord, gender, phoneNo, gameUserData),
     * which use GetStringMaxLength so Save() can allocate a buffer large enough for any encoding
     * of them.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetProfileDetail2.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetMessageLength(this.profile);
        nLength += Serializer.GetBooleanLength(this.nicknameChanged);
        nLength += Serializer.GetStringMaxLength(this.todayWord, "");
        nLength += Serializer.GetBooleanLength(this.exposeGender);
        nLength += Serializer.GetStringMaxLength(this.gender, "");
        nLength += Serializer.GetBooleanLength(this.exposeAge);
        nLength += Serializer.GetByteLength(this.age);
        nLength += Serializer.GetIntLength(this.adminGameNo);
        nLength += Serializer.GetStringMaxLength(this.phoneNo, "");
        nLength += 4;
        for(IdpInfo Item : this.idpInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += 4;
        for(PunishInfo Item : this.punishInfoList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += 4;
        for(Integer Item : this.playedGameNoList)
        {
            nLength += Serializer.GetIntLength(Item);
        }
        nLength += Serializer.GetStringMaxLength(this.gameUserData, "");

        return nLength;
    }

    /**
     * The write order here defines the wire layout; booleans, the byte and the int sit between
     * strings, so moving one field shifts every field after it for the reader.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetProfileDetail2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.profile);
        Serializer.SaveBoolean(SaveStream, this.nicknameChanged);
        Serializer.SaveString(SaveStream, this.todayWord, "");
        Serializer.SaveBoolean(SaveStream, this.exposeGender);
        Serializer.SaveString(SaveStream, this.gender, "");
        Serializer.SaveBoolean(SaveStream, this.exposeAge);
        Serializer.SaveByte(SaveStream, this.age);
        Serializer.SaveInt(SaveStream, this.adminGameNo);
        Serializer.SaveString(SaveStream, this.phoneNo, "");
        // Each list is prefixed by its own size; the three lists are independent and may differ in
        // length.
        Serializer.SaveInt(SaveStream, this.idpInfoList.size());
        for(IdpInfo Item : this.idpInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.punishInfoList.size());
        for(PunishInfo Item : this.punishInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.playedGameNoList.size());
        for(Integer Item : this.playedGameNoList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveString(SaveStream, this.gameUserData, "");
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The upper bound must cover everything written below, since a ByteBuffer put past its
        // limit throws BufferOverflowException.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetProfileDetail2.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveMessage(SaveStream, this.profile);
        Serializer.SaveBoolean(SaveStream, this.nicknameChanged);
        Serializer.SaveString(SaveStream, this.todayWord, "");
        Serializer.SaveBoolean(SaveStream, this.exposeGender);
        Serializer.SaveString(SaveStream, this.gender, "");
        Serializer.SaveBoolean(SaveStream, this.exposeAge);
        Serializer.SaveByte(SaveStream, this.age);
        Serializer.SaveInt(SaveStream, this.adminGameNo);
        Serializer.SaveString(SaveStream, this.phoneNo, "");
        Serializer.SaveInt(SaveStream, this.idpInfoList.size());
        for(IdpInfo Item : this.idpInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.punishInfoList.size());
        for(PunishInfo Item : this.punishInfoList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.playedGameNoList.size());
        for(Integer Item : this.playedGameNoList)
        {
            Serializer.SaveInt(SaveStream, Item);
        }
        Serializer.SaveString(SaveStream, this.gameUserData, "");

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Keeps only the bytes actually written. Example: bound 200, written 173, returns a
            // 173-byte copy.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        // Reached only when the bound equalled the written size exactly.
        return Stream;
    }

    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        // Skipped for an embedded message; reader and writer must use the same flag or every field
        // after is misaligned.
        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(AnsGetProfileDetail2.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetProfileDetail2.Load() - Invalid message identifier");
            }
        }

        // header and profile are loaded into the existing objects rather than new ones, so
        // references held elsewhere see the new values.
        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.profile);
        this.nicknameChanged = Serializer.LoadBoolean(LoadStream);
        this.todayWord = Serializer.LoadString(LoadStream, "");
        this.exposeGender = Serializer.LoadBoolean(LoadStream);
        this.gender = Serializer.LoadString(LoadStream, "");
        this.exposeAge = Serializer.LoadBoolean(LoadStream);
        this.age = Serializer.LoadByte(LoadStream);
        this.adminGameNo = Serializer.LoadInt(LoadStream);
        this.phoneNo = Serializer.LoadString(LoadStream, "");
        // Cleared before reading so a reused instance does not keep entries from an earlier load.
        this.idpInfoList.clear();
        // A zero or negative count read from the input leaves the list empty.
        for(int idpInfoList_ItemCount = Serializer.LoadInt(LoadStream); idpInfoList_ItemCount > 0; idpInfoList_ItemCount--)
        {
            // A fresh IdpInfo per element so each list entry is a separate object filled by
            // LoadMessage.
            IdpInfo Item = new IdpInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.idpInfoList.addElement(Item);
        }
        this.punishInfoList.clear();
        for(int punishInfoList_ItemCount = Serializer.LoadInt(LoadStream); punishInfoList_ItemCount > 0; punishInfoList_ItemCount--)
        {
            PunishInfo Item = new PunishInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.punishInfoList.addElement(Item);
        }
        this.playedGameNoList.clear();
        for(int playedGameNoList_ItemCount = Serializer.LoadInt(LoadStream); playedGameNoList_ItemCount > 0; playedGameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.playedGameNoList.addElement(Item);
        }
        // Read last because Save writes it after all three lists.
        this.gameUserData = Serializer.LoadString(LoadStream, "");
    }

    /**
     * Same field sequence as Load(InputStream) over a buffer starting at offset; returns the bytes
     * consumed so the caller can locate what follows.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects a negative offset or one at or past the end of the array before reading
        // anything.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetProfileDetail2.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetProfileDetail2.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetProfileDetail2.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        Serializer.LoadMessage(LoadStream, this.profile);
        this.nicknameChanged = Serializer.LoadBoolean(LoadStream);
        this.todayWord = Serializer.LoadString(LoadStream, "");
        this.exposeGender = Serializer.LoadBoolean(LoadStream);
        this.gender = Serializer.LoadString(LoadStream, "");
        this.exposeAge = Serializer.LoadBoolean(LoadStream);
        this.age = Serializer.LoadByte(LoadStream);
        this.adminGameNo = Serializer.LoadInt(LoadStream);
        this.phoneNo = Serializer.LoadString(LoadStream, "");
        this.idpInfoList.clear();
        for(int idpInfoList_ItemCount = Serializer.LoadInt(LoadStream); idpInfoList_ItemCount > 0; idpInfoList_ItemCount--)
        {
            IdpInfo Item = new IdpInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.idpInfoList.addElement(Item);
        }
        this.punishInfoList.clear();
        for(int punishInfoList_ItemCount = Serializer.LoadInt(LoadStream); punishInfoList_ItemCount > 0; punishInfoList_ItemCount--)
        {
            PunishInfo Item = new PunishInfo();
            Serializer.LoadMessage(LoadStream, Item);
            this.punishInfoList.addElement(Item);
        }
        this.playedGameNoList.clear();
        for(int playedGameNoList_ItemCount = Serializer.LoadInt(LoadStream); playedGameNoList_ItemCount > 0; playedGameNoList_ItemCount--)
        {
            Integer Item = Serializer.LoadInt(LoadStream);
            this.playedGameNoList.addElement(Item);
        }
        this.gameUserData = Serializer.LoadString(LoadStream, "");

        // Example: offset 4 and final position 180 returns 176.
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

    /**
     * Never null by construction; Load fills it in place.
     */
    public AnsHeader header = new AnsHeader();
    public Profile profile = new Profile();
    public boolean nicknameChanged;
    /**
     * Null until set or loaded; holds whatever Serializer.LoadString returns.
     */
    public String todayWord;
    public boolean exposeGender;
    public String gender;
    public boolean exposeAge;
    /**
     * Java byte, so only -128 to 127 can be carried; written and read with the byte helpers.
     */
    public byte age;
    public int adminGameNo;
    public String phoneNo;
    /**
     * Each element is saved and loaded as a nested message via the Serializer message helpers.
     */
    public Vector<IdpInfo> idpInfoList = new Vector<IdpInfo>();
    public Vector<PunishInfo> punishInfoList = new Vector<PunishInfo>();
    public Vector<Integer> playedGameNoList = new Vector<Integer>();
    public String gameUserData;
    /**
     * Starts false; decides whether the ID is included in length, save and load.
     */
    private boolean bSubMessageFlag;
}
