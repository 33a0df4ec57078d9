/*
 * Converts one response message between its fields and a binary layout: an optional int message
 * identifier, the header, an int element count, each String in opponents, then returnMessage.
 * GetLength and GetMaxLength size the data in that order. The two Save methods write it to a
 * stream or a byte array, and the two Load methods read it back into the existing header and list.
 * Every path checks the sub-message flag, which must match on the writing and reading sides.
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

// <AnsAmigoCustomMateList>
// 자신이 담당하는 친구를 가져올때 응답값이다.
public class AnsAmigoCustomMateList implements IMessage
{
    /**
     * Written as the leading int unless the sub-message flag is set; both Load methods throw
     * XDRException when the leading int read differs from it.
     */
    public static final int nMsgID = 237768746;

    /**
     * False after construction; when true the identifier is skipped in sizing, writing and
     * reading.
     */
    private boolean bSubMessageFlag;

    // fields
	public AnsHeader	header;
	/**
	 * Every element must be a String or sizing and saving throw XDRException; loading replaces the
	 * contents with the strings read.
	 */
	public Vector	opponents;		// String
	public String	returnMessage;

    /**
     * Header and list are created here because both Load methods fill them in place; returnMessage
     * stays null until assigned or loaded.
     */
    public AnsAmigoCustomMateList()
    {
        bSubMessageFlag = false;

        header = new AnsHeader();
	
        opponents = new Vector();
	
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsAmigoCustomMateList";
    }

    /**
     * Exact byte size of the current contents; Save() does not call it and sizes its buffer from
     * GetMaxLength instead.
     */
    public int GetLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        // These 4 bytes match the element count written by Serializer.SaveInt in both Save
        // methods; an empty list adds only these 4 bytes for the sequence.
        nLength += 4; // sequence length

        for(int i = 0; i < opponents.size(); i++)
        {
                Object obj = opponents.elementAt(i);
                if(obj instanceof String)
                {
                    nLength += Serializer.GetStringLength((String)obj, "");
                }
                else
                {
                    throw new XDRException("AnsAmigoCustomMateList.GetLength() - Invalid element type. Element type must be String.");
                }
        }

        nLength += Serializer.GetStringLength(returnMessage, "");

        return nLength;
    }

    /**
     * Unlike GetLength, both every element and returnMessage are measured at their maximum string
     * size, so the total grows with the list and feeds the array allocation in Save().
     */
    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        nLength += 4; // sequence length

        for(int i = 0; i < opponents.size(); i++)
        {
                Object obj = opponents.elementAt(i);
                if(obj instanceof String)
                {
                    nLength += Serializer.GetStringMaxLength((String)obj, "");
                }
                else
                {
                    throw new XDRException("AnsAmigoCustomMateList.GetLength() - Invalid element type. Element type must be String.");
                }
        }

        nLength += Serializer.GetStringMaxLength(returnMessage, "");

        return nLength;
    }

    /**
     * The DataOutputStream wrapper is neither flushed nor closed, so the caller's stream stays
     * open.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!bSubMessageFlag)
        {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);

        // A non-String element throws only when the loop reaches it, after the identifier, header,
        // count and earlier elements are already written.
        Serializer.SaveInt(SaveStream, opponents.size());
        for(int i = 0; i < opponents.size(); i++)
        {
                Object obj = opponents.elementAt(i);
                if(obj instanceof String)
                {
                    Serializer.SaveString(SaveStream, (String)obj, "");
                }
                else
                {
                    throw new XDRException("AnsAmigoCustomMateList.GetLength() - Invalid element type. Element type must be String.");
                }
        }

        Serializer.SaveString(SaveStream, returnMessage, "");
    }

    public byte[] Save() throws IOException, XDRException
    {
        // The buffer is allocated at the maximum size and trimmed below once the real end position
        // is known.
        byte[] Stream = new byte[GetMaxLength()];

        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!bSubMessageFlag)
        {
            SaveStream.putInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);

        Serializer.SaveInt(SaveStream, opponents.size());
        for(int i = 0; i < opponents.size(); i++)
        {
                Object obj = opponents.elementAt(i);
                if(obj instanceof String)
                {
                    Serializer.SaveString(SaveStream, (String)obj, "");
                }
                else
                {
                    throw new XDRException("AnsAmigoCustomMateList.GetLength() - Invalid element type. Element type must be String.");
                }
        }

        Serializer.SaveString(SaveStream, returnMessage, "");

        // Example: with a 200-byte buffer and writing ended at position 150, a new 150-byte array
        // holding the first 150 bytes is returned; when they are equal the buffer itself is
        // returned.
        if(SaveStream.position() != Stream.length)
        {
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());
            return result;
        }

        return Stream;
    }

    /**
     * Fields are read in the order Save writes them, so the stream must be positioned at the start
     * of this message.
     */
    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCustomMateList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        // Clearing first makes the loaded strings replace the old ones; if a read throws partway,
        // the list keeps only the strings read so far.
        opponents.clear();
        // A zero or negative count leaves the list empty, because the loop body never runs.
        int opponents_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < opponents_ItemCount; i++)
        {
                // Each string read is wrapped in a new String object before it is added.
                String Item = new String(Serializer.LoadString(LoadStream, ""));
                opponents.addElement(Item);
        }

        returnMessage = Serializer.LoadString(LoadStream, "");
    }

    /**
     * offset must lie in 0..Stream.length-1, so an empty array always throws; the result is the
     * number of bytes consumed, for example starting at 4 and ending at 90 returns 86.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsAmigoCustomMateList.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Starting at offset lets a caller read a message that follows other data in the same
        // array.
        LoadStream.position(offset);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCustomMateList.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        opponents.clear();
        int opponents_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < opponents_ItemCount; i++)
        {
                String Item = new String(Serializer.LoadString(LoadStream, ""));
                opponents.addElement(Item);
        }

        returnMessage = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Set before sizing, saving or loading, since all of them read it to decide whether the
     * identifier is present.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag)
    {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag()
    {
        return bSubMessageFlag;
    }
}
