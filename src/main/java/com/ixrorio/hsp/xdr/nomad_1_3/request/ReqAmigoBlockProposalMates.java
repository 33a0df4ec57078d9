/*
 * Builds a request that holds a header, four strings and a list of opponent strings, and converts
 * it to and from bytes. The length methods add up the fields, both Save methods write them, and
 * both Load methods read them, all in one fixed order. A field that is added or moved must
 * therefore change all six methods together. The sub-message flag decides whether a leading
 * message ID is counted, written and checked, and the writer and reader must use the same setting
 * or every later field is misread.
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

public class ReqAmigoBlockProposalMates implements IMessage
{
    /**
     * Written as the first int unless the sub-message flag is set; Load compares the first int
     * with it to reject other message types.
     */
    public static final int nMsgID = 127495178;

    public ReqAmigoBlockProposalMates()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqAmigoBlockProposalMates.nMsgID;
    }

    public String GetName()
    {
        return "ReqAmigoBlockProposalMates";
    }

    /**
     * Returns the exact encoded size: the optional ID, the header, each string, four bytes for the
     * opponent count, then each opponent. For example, with the flag set and no opponents, the sum
     * is the header plus the four strings plus 4.
     */
    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoBlockProposalMates.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringLength(this.serviceDomain, "");
        nLength += Serializer.GetStringLength(this.oauthProvider, "");
        nLength += Serializer.GetStringLength(this.gameNo, "");
        nLength += Serializer.GetStringLength(this.memberNo, "");

        nLength += 4; // 아이템 개수 스트림

        // opponents is a raw Vector, so each element is checked; a single non-String element makes
        // the call throw XDRException instead of returning a size.
        for(int i=0; i < this.opponents.size(); i++)
        {
            Object obj = this.opponents.elementAt(i);

            if(!(obj instanceof String))
            {
                throw new XDRException("ReqAmigoBlockProposalMates.GetLength() - "
                    + "Invalid element type. Element type must be String.");
            }

            nLength += Serializer.GetStringLength((String)obj, "");
        }

        return nLength;
    }

    /**
     * Walks the same fields as GetLength but uses maximum string sizes. Save() sizes its buffer
     * from this result, so it must never be smaller than what Save() writes, or the ByteBuffer
     * overflows.
     */
    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqAmigoBlockProposalMates.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetStringMaxLength(this.serviceDomain, "");
        nLength += Serializer.GetStringMaxLength(this.oauthProvider, "");
        nLength += Serializer.GetStringMaxLength(this.gameNo, "");
        nLength += Serializer.GetStringMaxLength(this.memberNo, "");

        nLength += 4; // 아이템 개수 스트림

        for(int i=0; i < this.opponents.size(); i++)
        {
            Object obj = this.opponents.elementAt(i);

            if(!(obj instanceof String))
            {
                throw new XDRException("ReqAmigoBlockProposalMates.GetLength() - "
                    + "Invalid element type. Element type must be String.");
            }

            nLength += Serializer.GetStringMaxLength((String)obj, "");
        }

        
        return nLength;
    }

    /**
     * Writes directly to the caller's stream. A non-String opponent throws only after the ID,
     * header, strings and count are already written, which leaves a partial message in that
     * stream.
     */
    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqAmigoBlockProposalMates.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.oauthProvider, "");
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");

        Serializer.SaveInt(SaveStream, this.opponents.size()); // 아이템 개수 스트림화

        for(int i=0; i < this.opponents.size(); i++)
        {
            Object obj = this.opponents.elementAt(i);

            if(!(obj instanceof String))
            {
                throw new XDRException("ReqAmigoBlockProposalMates.GetLength() - "
                    + "Invalid element type. Element type must be String.");
            }

            Serializer.SaveString(SaveStream, (String)obj, "");
        }
    }

    /**
     * Encodes into an array of GetMaxLength bytes. putInt here and writeInt above are both
     * big-endian, so the ID bytes are the same in the two Save forms.
     */
    public byte[] Save()
        throws IOException, XDRException
    {
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqAmigoBlockProposalMates.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveString(SaveStream, this.serviceDomain, "");
        Serializer.SaveString(SaveStream, this.oauthProvider, "");
        Serializer.SaveString(SaveStream, this.gameNo, "");
        Serializer.SaveString(SaveStream, this.memberNo, "");

        Serializer.SaveInt(SaveStream, this.opponents.size()); // 아이템 개수 스트림화

        for(int i=0; i < this.opponents.size(); i++)
        {
            Object obj = this.opponents.elementAt(i);

            if(!(obj instanceof String))
            {
                throw new XDRException("ReqAmigoBlockProposalMates.GetLength() - "
                    + "Invalid element type. Element type must be String.");
            }

            Serializer.SaveString(SaveStream, (String)obj, "");
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
            // Returns only the written prefix when the maximum overestimated. A 120-byte buffer
            // with 87 bytes written yields an 87-byte copy, while an exact fit returns the buffer
            // itself.
            byte[] result = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, result, 0, SaveStream.position());

            return result;
        }

        return Stream;
    }

    /**
     * Overwrites this object's fields in read order. A stream that ends before the ID makes
     * readInt throw EOFException, and fields read before any failure keep their new values.
     */
    public void Load(InputStream Stream)
        throws IOException, XDRException
    {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.readInt();

            if(ReqAmigoBlockProposalMates.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoBlockProposalMates.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.oauthProvider = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        // Cleared first so that a reused instance holds only this load's opponents instead of
        // appending to the old list.
        this.opponents.clear();

        // A count of zero or any negative value reads no elements and leaves the list empty.
        for(int opponents_ItemCount = Serializer.LoadInt(LoadStream); opponents_ItemCount > 0; opponents_ItemCount--)
        {
            String Item = new String(Serializer.LoadString(LoadStream, ""));

            this.opponents.addElement(Item);
        }
    }

    /**
     * Decodes from offset and returns the number of bytes consumed, so the caller can step past
     * this message. For example, starting at 10 and finishing at position 58 returns 48.
     */
    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Rejects offsets outside the array. An offset inside the array but too near its end still
        // fails later, when a read runs past the limit.
        if(offset >= Stream.length || offset < 0) {
            throw new XDRException("ReqAmigoBlockProposalMates.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqAmigoBlockProposalMates.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqAmigoBlockProposalMates.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.serviceDomain = Serializer.LoadString(LoadStream, "");
        this.oauthProvider = Serializer.LoadString(LoadStream, "");
        this.gameNo = Serializer.LoadString(LoadStream, "");
        this.memberNo = Serializer.LoadString(LoadStream, "");
        this.opponents.clear();

        for(int opponents_ItemCount = Serializer.LoadInt(LoadStream); opponents_ItemCount > 0; opponents_ItemCount--)
        {
            String Item = new String(Serializer.LoadString(LoadStream, ""));

            this.opponents.addElement(Item);
        }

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
     * Must hold only Strings for the size and save methods to succeed; Load only ever adds
     * Strings.
     */
    public Vector opponents = new Vector();
    private boolean bSubMessageFlag;
}
