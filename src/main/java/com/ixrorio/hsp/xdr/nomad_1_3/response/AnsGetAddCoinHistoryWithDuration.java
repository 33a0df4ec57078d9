/*
 * Serializes and parses a response carrying a header, a list of coin history entries and three
 * coin balances. Save writes the list as a count followed by each entry. Load reads the count and
 * builds a fresh entry for each one. The length methods count the same pieces in the same order.
 * The three balances come after the list, so a reader must consume every list entry before it can
 * reach them. As in the other messages, the leading identifier appears only when the sub-message
 * flag is clear.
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

public class AnsGetAddCoinHistoryWithDuration implements IMessage
{
    public static final int nMsgID = 94844442;

    public AnsGetAddCoinHistoryWithDuration()
    {
        this.bSubMessageFlag = false;
    }

    public int GetID()
    {
        return AnsGetAddCoinHistoryWithDuration.nMsgID;
    }

    public String GetName()
    {
        return "AnsGetAddCoinHistoryWithDuration";
    }

    public int GetLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetAddCoinHistoryWithDuration.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // A fixed 4 bytes is counted for the element count that Save writes with
        // Serializer.SaveInt. This counts the prefix even when the list is empty.
        nLength += 4;
        for(AddCoinHistory Item : this.historyList)
        {
            // Each entry adds its own Serializer-reported length. With two entries of 20 bytes
            // each, the list costs 4 + 40 = 44.
            nLength += Serializer.GetMessageLength(Item);
        }
        // The balances are summed in the same order Save writes them: free, paid, then total.
        nLength += Serializer.GetLongLength(this.freeCoinBalance);
        nLength += Serializer.GetLongLength(this.paidCoinBalance);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);

        return nLength;
    }

    public int GetMaxLength()
        throws XDRException
    {
        int nLength = 0;

        if(!this.bSubMessageFlag)
        {
            nLength += Serializer.GetIntLength(AnsGetAddCoinHistoryWithDuration.nMsgID);
        }

        nLength += Serializer.GetMessageLength(this.header);
        // Every part here has a length that depends only on its current value, so the maximum
        // equals GetLength.
        nLength += 4;
        for(AddCoinHistory Item : this.historyList)
        {
            nLength += Serializer.GetMessageLength(Item);
        }
        nLength += Serializer.GetLongLength(this.freeCoinBalance);
        nLength += Serializer.GetLongLength(this.paidCoinBalance);
        nLength += Serializer.GetLongLength(this.totalCoinBalance);

        return nLength;
    }

    public void Save(OutputStream Stream)
        throws IOException, XDRException
    {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.writeInt(AnsGetAddCoinHistoryWithDuration.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        // The count is taken from the list's current size before the entries are written. The list
        // must not change between this call and the loop.
        Serializer.SaveInt(SaveStream, this.historyList.size());
        for(AddCoinHistory Item : this.historyList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveLong(SaveStream, this.freeCoinBalance);
        Serializer.SaveLong(SaveStream, this.paidCoinBalance);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);
    }

    public byte[] Save()
        throws IOException, XDRException
    {
        // Sized by GetMaxLength; the trimming branch below only copies when fewer bytes were
        // written than allocated.
        byte[] Stream = new byte[this.GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if(!this.bSubMessageFlag)
        {
            SaveStream.putInt(AnsGetAddCoinHistoryWithDuration.nMsgID);
        }

        Serializer.SaveMessage(SaveStream, this.header);
        Serializer.SaveInt(SaveStream, this.historyList.size());
        for(AddCoinHistory Item : this.historyList)
        {
            Serializer.SaveMessage(SaveStream, Item);
        }
        Serializer.SaveLong(SaveStream, this.freeCoinBalance);
        Serializer.SaveLong(SaveStream, this.paidCoinBalance);
        Serializer.SaveLong(SaveStream, this.totalCoinBalance);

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

            if(AnsGetAddCoinHistoryWithDuration.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetAddCoinHistoryWithDuration.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        // Clearing first means a reused instance holds only the loaded entries and does not append
        // to earlier ones.
        this.historyList.clear();
        // The loop runs while the count is above zero, so a count of zero or a negative value
        // yields an empty list and no entries are read.
        for(int historyList_ItemCount = Serializer.LoadInt(LoadStream); historyList_ItemCount > 0; historyList_ItemCount--)
        {
            // A new object is created for each element, so no entry shares state with another.
            AddCoinHistory Item = new AddCoinHistory();
            Serializer.LoadMessage(LoadStream, Item);
            this.historyList.addElement(Item);
        }
        // These reads start right after the last list entry. Any mismatch in an entry's length
        // shifts all three balances.
        this.freeCoinBalance = Serializer.LoadLong(LoadStream);
        this.paidCoinBalance = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);
    }

    public int Load(byte[] Stream, int offset)
        throws IOException, XDRException
    {
        // Valid offsets run from 0 to length minus one; anything else throws before any field is
        // touched.
        if(offset >= Stream.length || offset < 0)
        {
            throw new XDRException("AnsGetAddCoinHistoryWithDuration.Load() - Invalid value of offset");
        }

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset); // Set position of buffer

        if(!this.bSubMessageFlag)
        {
            int nTempMsgID = LoadStream.getInt();

            if(AnsGetAddCoinHistoryWithDuration.nMsgID != nTempMsgID)
            {
                throw new XDRException("AnsGetAddCoinHistoryWithDuration.Load() - Invalid message identifier");
            }
        }

        Serializer.LoadMessage(LoadStream, this.header);
        this.historyList.clear();
        for(int historyList_ItemCount = Serializer.LoadInt(LoadStream); historyList_ItemCount > 0; historyList_ItemCount--)
        {
            AddCoinHistory Item = new AddCoinHistory();
            Serializer.LoadMessage(LoadStream, Item);
            this.historyList.addElement(Item);
        }
        this.freeCoinBalance = Serializer.LoadLong(LoadStream);
        this.paidCoinBalance = Serializer.LoadLong(LoadStream);
        this.totalCoinBalance = Serializer.LoadLong(LoadStream);

        // The bytes consumed from offset, which lets a caller continue parsing after this message
        // in the same array.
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

    public AnsHeader header = new AnsHeader();
    /**
     * Starts empty and is replaced in content, not in reference, by each Load.
     */
    public Vector<AddCoinHistory> historyList = new Vector<AddCoinHistory>();
    /**
     * The three balances stay at zero until a Load assigns them.
     */
    public long freeCoinBalance;
    public long paidCoinBalance;
    public long totalCoinBalance;
    private boolean bSubMessageFlag;
}
