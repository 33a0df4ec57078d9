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
 * Response holding a header, a counted list of relation entries and a return message. The wire
 * order is header, list, then returnMessage, unlike the declaration order. Every Save, Load and
 * length method must follow it.
 */
public class AnsAmigoGetRelations implements IMessage
{
	/**
	 * Must equal the value GetID() returns. Load throws if the leading int it reads is different.
	 */
	public static final int nMsgID = 0x006a1f6a;

	/**
	 * When true, the message ID is neither written nor read. Writer and reader of a nested message
	 * must use the same setting.
	 */
	private boolean bSubMessageFlag;

	/* AnsHeader */
	public AnsHeader header;

	public String returnMessage;

	// RelationInfo elements
	public Vector opponentsList;

	/* Constructor for creating message */
	public AnsAmigoGetRelations()
	{
		this.bSubMessageFlag = false;
		header = new AnsHeader();
		opponentsList = new Vector();
	}

	/* Method for getting message ID */
	public int GetID()
	{
		return 0x006a1f6a;
	}

	/* Method for getting message name */
	public String GetName()
	{
		return "AnsAmigoGetRelations";
	}

	/* Method for getting length of message (int) */
	public int GetLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag) {
			nLength +=Serializer.GetIntLength(nMsgID);
		}
		nLength +=Serializer.GetMessageLength(header);
		// One 4-byte int count comes before the elements. An empty list still costs these 4 bytes.
		nLength +=4; /* sequence length */
		for (int i = 0; i < opponentsList.size(); i++) {
			Object obj = opponentsList.elementAt(i);
			if (obj instanceof IMessage){
				nLength +=Serializer.GetMessageLength((IMessage)obj);
			}
			else
			{
				throw new XDRException("AnsAmigoGetRelations.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		nLength +=Serializer.GetStringLength(returnMessage, "");
		return nLength;
	}

	/* Method for getting maximum length of message (int) */
	public int GetMaxLength() throws XDRException
	{
		int nLength = 0;

		if (!bSubMessageFlag) {
			nLength +=Serializer.GetIntLength(nMsgID);
		}
		nLength +=Serializer.GetMessageLength(header);
		nLength +=4; /* sequence length */
		for (int i = 0; i < opponentsList.size(); i++) {
			Object obj = opponentsList.elementAt(i);
			if (obj instanceof IMessage){
				nLength +=Serializer.GetMessageLength((IMessage)obj);
			}
			else
			{
				throw new XDRException("AnsAmigoGetRelations.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}
		// Takes the string's upper bound so that Save() can size its buffer from this result. The
		// value may be larger than GetLength().
		nLength +=Serializer.GetStringMaxLength(returnMessage, "");
		return nLength;
	}

	/* Method for save message to binary stream */
	public void Save(OutputStream Stream) throws IOException,XDRException
	{
		int i;
		DataOutputStream SaveStream = new DataOutputStream(Stream);

		if (!bSubMessageFlag) {
			SaveStream.writeInt(nMsgID);
		}

		/* Save parameter header of type AnsHeader */
		Serializer.SaveMessage(SaveStream, header);

		/* Save Sequence */
		Serializer.SaveInt(SaveStream, opponentsList.size());
		for (i = 0; i < opponentsList.size(); i++) {
			Object Item = opponentsList.elementAt(i);
			if (Item instanceof IMessage){
				Serializer.SaveMessage(SaveStream, (IMessage)Item);
			}
			else
			{
				throw new XDRException("AnsAmigoGetRelations.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
			}
		}

		/* Save parameter returnMessage of type String */
		Serializer.SaveString(SaveStream, returnMessage, "");
	}

    /* Method for save message and return byte array (byte[]) */
    public byte[] Save() throws IOException,XDRException
    {
        int i;
        // Writing past GetMaxLength() overflows the wrapped buffer, so that method must bound
        // every field written below.
        byte[] Stream = new byte[GetMaxLength()];

        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

     		if (!bSubMessageFlag) {
            SaveStream.putInt(nMsgID);
     		}

        /* Save parameter header of type AnsHeader */
        Serializer.SaveMessage(SaveStream, header);

        /* Save Sequence */
        Serializer.SaveInt(SaveStream, opponentsList.size());
        for (i = 0; i < opponentsList.size(); i++) {
            Object Item = opponentsList.elementAt(i);
            if (Item instanceof IMessage){
                Serializer.SaveMessage(SaveStream, (IMessage)Item);
            }
            else
            {
                throw new XDRException("AnsAmigoGetRelations.GetLength() - Invalid element type. Element type must be XDR.IMessage.");
            }
        }

        /* Save parameter returnMessage of type String */
        Serializer.SaveString(SaveStream, returnMessage, "");

        // Returns only the written prefix. For example, a 120-byte buffer with 96 bytes written
        // yields a 96-byte copy.
        if (SaveStream.position() != Stream.length) {
            byte[] tmp = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, tmp, 0, SaveStream.position());
            Stream = tmp;
        }
        return Stream;
    }

	/* Method for loading message from binary stream */
	public void Load(InputStream Stream) throws IOException,XDRException
	{
		int i;
		DataInputStream LoadStream = new DataInputStream(Stream);

		if (!bSubMessageFlag) {
			int nTempMsgID = LoadStream.readInt();
			if (nMsgID != nTempMsgID){
				throw new XDRException("AnsAmigoGetRelations.Load() - Invalid message identifier");
			}
		}

		/* Load parameter header of type AnsHeader */
		Serializer.LoadMessage(LoadStream, header);

		/* Load Collection */
		opponentsList.clear();
		// The list was cleared first, so a repeated load replaces the entries instead of
		// appending. Every element is rebuilt as RelationInfo, whatever type was saved. A zero or
		// negative count leaves the list empty.
		int  opponentsList_ItemCount = Serializer.LoadInt(LoadStream);
		for (i = 0; i < opponentsList_ItemCount; i++) {
			RelationInfo Item = new RelationInfo();
			Serializer.LoadMessage(LoadStream, Item);
			opponentsList.addElement(Item);
		}

		/* Load parameter returnMessage of type String */
		returnMessage = Serializer.LoadString(LoadStream, "");
	}

	/* Method for load message from byte array */
	public int Load(byte[] Stream, int offset) throws IOException,XDRException
	{
		// An offset equal to the array length is rejected, so an empty array always throws. The
		// result is the number of bytes consumed from offset.
		if (offset < Stream.length && offset >= 0){
			int i;
			ByteBuffer LoadStream = ByteBuffer.wrap(Stream);

			LoadStream.position(offset);

			if (!bSubMessageFlag){
				int nTempMsgID = LoadStream.getInt();
				if (nMsgID != nTempMsgID){
					throw new XDRException("AnsAmigoGetRelations.Load() - Invalid message identifier");
				}
			}

			/* Load parameter header of type AnsHeader */
			Serializer.LoadMessage(LoadStream, header);

			/* Load Collection */
			opponentsList.clear();
			int  opponentsList_ItemCount = Serializer.LoadInt(LoadStream);
			for (i = 0; i < opponentsList_ItemCount; i++) {
				RelationInfo Item = new RelationInfo();
				Serializer.LoadMessage(LoadStream, Item);
				opponentsList.addElement(Item);
			}

			/* Load parameter returnMessage of type String */
			returnMessage = Serializer.LoadString(LoadStream, "");
			return LoadStream.position()-offset;
		}else{
			throw new XDRException("AnsAmigoGetRelations.Load() - Invalid value of offset");
		}
	}

	/* Method for setting sub message flag */
	public void SetSubMessageFlag(boolean bFlag)
	{
		bSubMessageFlag = bFlag;
	}

	/* Method for getting sub message flag */
	public boolean GetSubMessageFlag()
	{
		return bSubMessageFlag;
	}
}
