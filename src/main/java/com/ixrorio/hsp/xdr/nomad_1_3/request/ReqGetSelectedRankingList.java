/*
 * Holds a request made of a header, gameNo, factor, a one-byte period, a list of int ranks and a
 * boolean past, and converts it to and from a binary form. The length methods add up the size of
 * each part, the Save methods write the parts in that same order, and the Load methods read them
 * back into these fields. ranks is encoded as an int count followed by one int per element, and
 * every element must be an Integer or the length and save methods throw XDRException. Unless the
 * sub-message flag is set, the encoding begins with the message ID, which Load checks.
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

public class ReqGetSelectedRankingList implements IMessage{
    public static final int nMsgID = 109697626;
	public ReqHeader header;
	public int gameNo;
	public int factor;
	public byte period;
	/**
	 * A raw Vector that may hold only Integer objects; anything else is rejected only when the
	 * message is sized or saved, not when it is added.
	 */
	public Vector ranks;
	public boolean past;

    //bSubMessageFlag는 초기에 false이며, 이 플래그가 true면 Message ID를 Save하지 않는다. 
    private boolean bSubMessageFlag;

    public ReqGetSelectedRankingList() {
        header = new ReqHeader();
    	// Starts empty, so a new message saves a count of 0 and no rank values.
    	ranks = new Vector();
		bSubMessageFlag  = false;
    }

    public int GetID(){return nMsgID;}
	public java.lang.String GetName() {return "ReqGetSelectedRankingList";}

    public int GetLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetIntLength(factor);
        nLength += Serializer.GetByteLength(period);
        // Covers the int count that Save writes before the elements, which is counted even when
        // ranks is empty.
        nLength += 4;
        for(int salLength=0;salLength<ranks.size();salLength++){
			Object obj = ranks.elementAt(salLength);

            // Each element is checked by type; for ranks [5, 9] the total grows by two int lengths
            // on top of the count, while a String element throws here.
            if( obj instanceof java.lang.Integer ) {
                nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		    } else throw( new XDRException ("ReqGetSelectedRankingList.GetLength() - Invalid element type. Element type must be Integer."));
		}
        nLength += Serializer.GetBooleanLength(past);

		return nLength;
    }

    public int GetMaxLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetIntLength(factor);
        nLength += Serializer.GetByteLength(period);
        nLength += 4;
        for(int salLength=0;salLength<ranks.size();salLength++){
			Object obj = ranks.elementAt(salLength);

            if( obj instanceof java.lang.Integer ) {
                nLength += Serializer.GetIntLength(((Integer)obj).intValue());
		    } else throw( new XDRException ("ReqGetSelectedRankingList.GetLength() - Invalid element type. Element type must be Integer."));
		}
        nLength += Serializer.GetBooleanLength(past);

        return nLength;
    }

	public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if( !bSubMessageFlag ) SaveStream.writeInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveInt (SaveStream, gameNo);
		Serializer.SaveInt (SaveStream, factor);
		Serializer.SaveByte (SaveStream, period);
		// The count goes first so Load knows how many ints to read; ranks [5, 9] is written as 2,
		// 5, 9.
		Serializer.SaveInt (SaveStream, ranks.size());
        for( int i=0;i<ranks.size();i++){
			Object obj = ranks.elementAt(i);

            if( obj instanceof java.lang.Integer ) {
                Serializer.SaveInt (SaveStream, ((Integer)obj).intValue());
		    } else throw( new XDRException ("ReqGetSelectedRankingList.GetLength() - Invalid element type. Element type must be Integer."));
		}
		Serializer.SaveBoolean (SaveStream, past);
    }

	public byte[] Save() throws IOException, XDRException {
        byte []Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        if( !bSubMessageFlag ) SaveStream.putInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveInt (SaveStream, gameNo);
		Serializer.SaveInt (SaveStream, factor);
		Serializer.SaveByte (SaveStream, period);
		// Uses the same count-then-elements layout as the stream Save, so either Load method can
		// read what either Save method wrote.
		Serializer.SaveInt (SaveStream, ranks.size());
        for( int i=0;i<ranks.size();i++){
			Object obj = ranks.elementAt(i);

            if( obj instanceof java.lang.Integer ) {
                Serializer.SaveInt (SaveStream, ((Integer)obj).intValue());
		    } else throw( new XDRException ("ReqGetSelectedRankingList.GetLength() - Invalid element type. Element type must be Integer."));
		}
		Serializer.SaveBoolean (SaveStream, past);

        // If the bytes written fall short of the computed size, the result is a copy cut to the
        // written length; an exact fit returns the buffer unchanged.
        if( SaveStream.position() != Stream.length ) {
            byte []retStream = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, retStream, 0, SaveStream.position());

            return retStream;
        }

        return Stream;
    }

	public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        if( !bSubMessageFlag ) {
            int nTempMsgID;
            nTempMsgID = LoadStream.readInt();

            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetSelectedRankingList.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		gameNo=Serializer.LoadInt (LoadStream);
		factor=Serializer.LoadInt (LoadStream);
		period=Serializer.LoadByte (LoadStream);
		// Clearing first makes a loaded list replace any earlier contents instead of adding to
		// them, so loading one object twice gives no duplicates.
		ranks.clear();
		// If the count read is zero or negative, the loop does not run and ranks stays empty.
		int ranks_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i=0;i<ranks_ItemCount;i++){
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			ranks.addElement(Item);
        }
		// past is the last field and is read only after all counted rank ints, so a wrong count
		// moves this read to the wrong bytes.
		past=Serializer.LoadBoolean (LoadStream);
    }

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Only offsets from 0 to length-1 are accepted, so an empty array always throws.
        if( offset >=  Stream.length || offset < 0 ) throw (new XDRException ("ReqGetSelectedRankingList.Load() - Invalid value of offset"));

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if( !bSubMessageFlag ) {
            int nTempMsgID;
            nTempMsgID = LoadStream.getInt();

            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetSelectedRankingList.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		gameNo=Serializer.LoadInt (LoadStream);
		factor=Serializer.LoadInt (LoadStream);
		period=Serializer.LoadByte (LoadStream);
		ranks.clear();
		int ranks_ItemCount = Serializer.LoadInt(LoadStream);
        for (int i=0;i<ranks_ItemCount;i++){
			Integer Item = new Integer(Serializer.LoadInt(LoadStream));
			ranks.addElement(Item);
        }
		past=Serializer.LoadBoolean (LoadStream);

        // Returns the bytes consumed from offset, including the ID when it was read.
        return (LoadStream.position()-offset);
    }

    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}
