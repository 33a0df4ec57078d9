/*
 * Converts one response message between its object fields and a binary layout: an optional int
 * message identifier, the header, an int element count, each element of opponentsList as a nested
 * message, then returnMessage. GetLength and GetMaxLength walk the fields in that order to size
 * the data. The two Save methods write them to a stream or to a byte array, and the two Load
 * methods read them back into the existing header and list. Every sizing, writing and reading path
 * checks the sub-message flag, so writer and reader must set it the same way before Save or Load
 * is called.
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

// <AnsAmigoCancelBlock>
// 회원간의 관계를 설정한다.
public class AnsAmigoCancelBlock implements IMessage
{
    /**
     * Written as the leading int unless the sub-message flag is set; both Load methods throw
     * XDRException when the leading int read differs from it.
     */
    public static final int nMsgID = 60699018;

    /**
     * False after construction; when true the identifier is neither counted, written nor read, so
     * the data starts directly with the header.
     */
    private boolean bSubMessageFlag;

    // fields
	public AnsHeader	header;
	/**
	 * Every element must implement IMessage or sizing and saving throw XDRException; loading
	 * replaces the contents with RelationResult instances.
	 */
	public Vector	opponentsList;		// RelationResult
	public String	returnMessage;

    /**
     * Header and list are created here because both Load methods fill them in place; returnMessage
     * stays null until it is assigned or loaded.
     */
    public AnsAmigoCancelBlock()
    {
        bSubMessageFlag = false;

        header = new AnsHeader();
	
        opponentsList = new Vector();
	
    }

    public int GetID()
    {
        return nMsgID;
    }

    public String GetName()
    {
        return "AnsAmigoCancelBlock";
    }

    /**
     * Exact byte size of the current contents, summed in the same field order that Save uses;
     * Save() does not call it and sizes its buffer from GetMaxLength instead.
     */
    public int GetLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        // These 4 bytes match the element count that both Save methods write with
        // Serializer.SaveInt before the elements; with an empty list only these 4 bytes are added
        // for the sequence.
        nLength += 4; // sequence length

        for(int i = 0; i < opponentsList.size(); i++)
        {
                Object obj = opponentsList.elementAt(i);
                if(obj instanceof IMessage)
                {
                    nLength += Serializer.GetMessageLength((IMessage)obj);
                }
                else
                {
                    throw new XDRException("AnsAmigoCancelBlock.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
                }
        }

        nLength += Serializer.GetStringLength(returnMessage, "");

        return nLength;
    }

    public int GetMaxLength() throws XDRException
    {
        int nLength = 0;

        if(!bSubMessageFlag) 
        {
            nLength += Serializer.GetIntLength(nMsgID);
        }
        nLength += Serializer.GetMessageLength(header);

        nLength += 4; // sequence length

        for(int i = 0; i < opponentsList.size(); i++)
        {
                Object obj = opponentsList.elementAt(i);
                if(obj instanceof IMessage)
                {
                    nLength += Serializer.GetMessageLength((IMessage)obj);
                }
                else
                {
                    throw new XDRException("AnsAmigoCancelBlock.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
                }
        }

        // This is the only step that differs from GetLength: returnMessage is measured at its
        // maximum size, and Save() allocates its array from this total.
        nLength += Serializer.GetStringMaxLength(returnMessage, "");

        return nLength;
    }

    /**
     * The DataOutputStream wrapper is not flushed or closed here, so the caller's stream stays
     * open and under the caller's control.
     */
    public void Save(OutputStream Stream) throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!bSubMessageFlag)
        {
            SaveStream.writeInt(nMsgID);
        }

        Serializer.SaveMessage(SaveStream, header);

        // A non-IMessage element throws only when the loop reaches it, after the identifier,
        // header and count are already written to the stream.
        Serializer.SaveInt(SaveStream, opponentsList.size());
        for(int i = 0; i < opponentsList.size(); i++)
        {
                Object obj = opponentsList.elementAt(i);
                if(obj instanceof IMessage)
                {
                    Serializer.SaveMessage(SaveStream, (IMessage)obj);
                }
                else
                {
                    throw new XDRException("AnsAmigoCancelBlock.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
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

        Serializer.SaveInt(SaveStream, opponentsList.size());
        for(int i = 0; i < opponentsList.size(); i++)
        {
                Object obj = opponentsList.elementAt(i);
                if(obj instanceof IMessage)
                {
                    Serializer.SaveMessage(SaveStream, (IMessage)obj);
                }
                else
                {
                    throw new XDRException("AnsAmigoCancelBlock.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
                }
        }

        Serializer.SaveString(SaveStream, returnMessage, "");

        // Example: if GetMaxLength gave 120 and writing ended at position 96, a new 96-byte array
        // holding the first 96 bytes is returned; when the two are equal the buffer itself is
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
     * Fields are read in the same order Save writes them, so the stream must be positioned at the
     * start of this message.
     */
    public void Load(InputStream Stream) throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCancelBlock.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        // Clearing first makes the loaded elements replace the old ones; if a read throws partway,
        // the list holds only the elements read so far.
        opponentsList.clear();
        // A zero or negative count leaves the list empty, because the loop body never runs.
        int opponentsList_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < opponentsList_ItemCount; i++)
        {
                RelationResult Item = new RelationResult();
                Serializer.LoadMessage(LoadStream, Item);
                opponentsList.addElement(Item);
        }

        returnMessage = Serializer.LoadString(LoadStream, "");
    }

    /**
     * offset must lie in 0..Stream.length-1, so an empty array always throws; the result is the
     * number of bytes consumed, for example starting at 10 and ending at 58 returns 48.
     */
    public int Load(byte[] Stream, int offset) throws IOException, XDRException
    {
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsAmigoCancelBlock.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        // Starting at offset lets a caller read a message that follows other data and use the
        // returned count to find where the next data begins.
        LoadStream.position(offset);

        if(!bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();
            if(nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsAmigoCancelBlock.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, header);

        opponentsList.clear();
        int opponentsList_ItemCount = Serializer.LoadInt(LoadStream);
        for(int i = 0; i < opponentsList_ItemCount; i++)
        {
                RelationResult Item = new RelationResult();
                Serializer.LoadMessage(LoadStream, Item);
                opponentsList.addElement(Item);
        }

        returnMessage = Serializer.LoadString(LoadStream, "");

        return LoadStream.position() - offset;
    }

    /**
     * Set this before sizing, saving or loading, since all of them read it to decide whether the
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
