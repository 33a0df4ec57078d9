/*
 * Holds a request made of a header, a long memberNo and an int gameNo, and converts it to and from
 * a binary form. The length methods size the encoding, Save writes it to a stream or to a byte
 * array, and Load reads it back from either source. Unless the sub-message flag is set, each
 * encoding starts with the message ID, and Load rejects input whose ID differs. Field order is the
 * ID, then header, memberNo and gameNo, and this order must stay the same in every method.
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

public class ReqGetReusableItemList implements IMessage{
    /**
     * Load compares the first int it reads against this value, unless the sub-message flag is set.
     */
    public static final int nMsgID = 111435786;
	public ReqHeader header;
	public long memberNo;
	public int gameNo;

    //bSubMessageFlag는 초기에 false이며, 이 플래그가 true면 Message ID를 Save하지 않는다. 
    private boolean bSubMessageFlag;

    public ReqGetReusableItemList() {
        header = new ReqHeader();
		bSubMessageFlag  = false;
    }

    public int GetID(){return nMsgID;}
	public java.lang.String GetName() {return "ReqGetReusableItemList";}

    public int GetLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        // memberNo is a long, so every method uses the long variants of Serializer for it, always
        // between header and gameNo.
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetIntLength(gameNo);

		return nLength;
    }

    public int GetMaxLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetLongLength(memberNo);
        nLength += Serializer.GetIntLength(gameNo);

        return nLength;
    }

	public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        // The ID goes out through DataOutputStream.writeInt as four big-endian bytes rather than
        // through Serializer; when the flag is set nothing is written here and the header comes
        // first.
        if( !bSubMessageFlag ) SaveStream.writeInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveLong (SaveStream, memberNo);
		Serializer.SaveInt (SaveStream, gameNo);
    }

	public byte[] Save() throws IOException, XDRException {
        byte []Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        // ByteBuffer.wrap starts in big-endian order, so this ID matches the bytes that the stream
        // Save writes.
        if( !bSubMessageFlag ) SaveStream.putInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveLong (SaveStream, memberNo);
		Serializer.SaveInt (SaveStream, gameNo);

        if( SaveStream.position() != Stream.length ) {
            byte []retStream = new byte[SaveStream.position()];
            System.arraycopy(Stream, 0, retStream, 0, SaveStream.position());

            return retStream;
        }

        return Stream;
    }

	public void Load(InputStream Stream) throws IOException, XDRException {
        DataInputStream LoadStream = new DataInputStream(Stream);

        // readInt throws EOFException if the stream ends before four bytes arrive, so a truncated
        // input fails here before the header is read.
        if( !bSubMessageFlag ) {
            int nTempMsgID;
            nTempMsgID = LoadStream.readInt();

            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetReusableItemList.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		memberNo=Serializer.LoadLong (LoadStream);
		gameNo=Serializer.LoadInt (LoadStream);
    }

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // An offset of -1 or one equal to the array length throws at once; an offset inside the
        // array can still throw later if too few bytes follow it.
        if( offset >=  Stream.length || offset < 0 ) throw (new XDRException ("ReqGetReusableItemList.Load() - Invalid value of offset"));

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if( !bSubMessageFlag ) {
            int nTempMsgID;
            nTempMsgID = LoadStream.getInt();

            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetReusableItemList.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		memberNo=Serializer.LoadLong (LoadStream);
		gameNo=Serializer.LoadInt (LoadStream);

        // Gives the caller the bytes used, so it can move on to whatever follows in the same
        // array.
        return (LoadStream.position()-offset);
    }

    /**
     * Writer and reader must agree on this flag: a flagged writer leaves out the ID, so an
     * unflagged reader would take the first four header bytes as the ID and throw.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}
