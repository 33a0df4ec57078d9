/*
 * Encodes and decodes a request carrying a ReqHeader, a game number, a member number, and two
 * lists of long member numbers, proposers then acceptors. Each list is written as an int count
 * followed by its longs. Every sizing, save and load method walks the fields in that exact order,
 * so the two lists cannot be swapped on one side alone. Because no field is a string, GetLength
 * and GetMaxLength add the same terms and return the same total, so Save() allocates exactly what
 * GetLength reports.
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

public class ReqDeleteGameMateProposals implements IMessage
{
    public static final int nMsgID = 58878314;

    public ReqDeleteGameMateProposals()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return ReqDeleteGameMateProposals.nMsgID;
    }

    public String GetName()
    {
        return "ReqDeleteGameMateProposals";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteGameMateProposals.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        // Count prefix for proposers; a second 4 below covers the acceptors count. With 2
        // proposers and 1 acceptor, the lists add 4 plus 2 longs plus 4 plus 1 long.
        nLength += 4;
        for(Long Item : this.proposers)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        nLength += 4;
        for(Long Item : this.acceptors)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(ReqDeleteGameMateProposals.nMsgID);
        }

        // Same terms as GetLength, since nothing here has a variable maximum; the two methods must
        // be kept in step if a field is added.
        nLength += Serializer.GetMessageLength(this.header);
        nLength += Serializer.GetIntLength(this.gameNo);
        nLength += Serializer.GetLongLength(this.memberNo);
        nLength += 4;
        for(Long Item : this.proposers)
        {
            nLength += Serializer.GetLongLength(Item);
        }
        nLength += 4;
        for(Long Item : this.acceptors)
        {
            nLength += Serializer.GetLongLength(Item);
        }

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(ReqDeleteGameMateProposals.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        // Proposers are written, count then items, before the acceptors count, matching the read
        // order in both Load methods.
        Serializer.SaveInt(SaveStream, this.proposers.size());
        for(Long Item : this.proposers)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.acceptors.size());
        for(Long Item : this.acceptors)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // The buffer is sized by GetMaxLength; a write past its end makes ByteBuffer throw
        // BufferOverflowException rather than grow.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(ReqDeleteGameMateProposals.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.gameNo);
        Serializer.SaveLong(SaveStream, this.memberNo);
        Serializer.SaveInt(SaveStream, this.proposers.size());
        for(Long Item : this.proposers)
        {
            Serializer.SaveLong(SaveStream, Item);
        }
        Serializer.SaveInt(SaveStream, this.acceptors.size());
        for(Long Item : this.acceptors)
        {
            Serializer.SaveLong(SaveStream, Item);
        }

        // Trimming
        if(SaveStream.position() != Stream.length)
        {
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

            if(ReqDeleteGameMateProposals.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteGameMateProposals.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        // Fields are overwritten in order, so an exception partway through leaves the earlier
        // fields already replaced and the later ones still holding their previous values.
        this.proposers.clear();
        // A count of zero or below skips the loop and leaves proposers empty.
        for(int proposers_ItemCount = Serializer.LoadInt(LoadStream); proposers_ItemCount > 0; proposers_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.proposers.addElement(Item);
        }
        this.acceptors.clear();
        for(int acceptors_ItemCount = Serializer.LoadInt(LoadStream); acceptors_ItemCount > 0; acceptors_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.acceptors.addElement(Item);
        }
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Accepts offsets from 0 to Stream.length - 1 only; running out of bytes after that
        // surfaces from getInt as BufferUnderflowException or from the Serializer reads.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("ReqDeleteGameMateProposals.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(ReqDeleteGameMateProposals.nMsgID != nTempMsgID)
            {
                throw new XDRException("ReqDeleteGameMateProposals.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.gameNo = Serializer.LoadInt(LoadStream);
        this.memberNo = Serializer.LoadLong(LoadStream);
        this.proposers.clear();
        for(int proposers_ItemCount = Serializer.LoadInt(LoadStream); proposers_ItemCount > 0; proposers_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.proposers.addElement(Item);
        }
        this.acceptors.clear();
        for(int acceptors_ItemCount = Serializer.LoadInt(LoadStream); acceptors_ItemCount > 0; acceptors_ItemCount--)
        {
            Long Item = Serializer.LoadLong(LoadStream);
            this.acceptors.addElement(Item);
        }

        // Returns the bytes consumed from offset; a caller parsing back-to-back messages adds this
        // to offset to find the next one.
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
    public int gameNo;
    public long memberNo;
    /**
     * Both lists start empty, so a fresh instance saves two zero counts.
     */
    public Vector<Long> proposers = new Vector<Long>();
    public Vector<Long> acceptors = new Vector<Long>();
    /**
     * When true, Save omits the leading ID and Load skips the check, so reading begins directly
     * with the header.
     */
    private boolean bSubMessageFlag;
}
