/*
 * Holds a request made of a header, an int gameNo, a long senderMemberNo, an int contentType, a
 * long mailNoOffset and an int count, and converts it to and from a binary form. The length
 * methods add up the size of each part, Save writes the parts to a stream or a byte array, and
 * Load reads them back into these fields. Unless the sub-message flag is set, the encoding begins
 * with the message ID, and Load throws when the ID read does not match. The order of ints and
 * longs must match in every method, because Load reads each value by its type in sequence.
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

public class ReqGetSentGameMails implements IMessage{
    /**
     * Written first when the sub-message flag is false and checked by both Load methods.
     */
    public static final int nMsgID = 174148218;
	public ReqHeader header;
	public int gameNo;
	public long senderMemberNo;
	public int contentType;
	/**
	 * A long, sized, saved and loaded with the long variants of Serializer, fourth after the
	 * header.
	 */
	public long mailNoOffset;
	public int count;

    //bSubMessageFlag는 초기에 false이며, 이 플래그가 true면 Message ID를 Save하지 않는다. 
    private boolean bSubMessageFlag;

    public ReqGetSentGameMails() {
        header = new ReqHeader();
		bSubMessageFlag  = false;
    }

    public int GetID(){return nMsgID;}
	public java.lang.String GetName() {return "ReqGetSentGameMails";}

    public int GetLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        // The int and long parts alternate (int, long, int, long, int), and this sequence has to
        // be kept identical in Save and Load.
        nLength += Serializer.GetLongLength(senderMemberNo);
        nLength += Serializer.GetIntLength(contentType);
        nLength += Serializer.GetLongLength(mailNoOffset);
        nLength += Serializer.GetIntLength(count);

		return nLength;
    }

    public int GetMaxLength() throws XDRException{
		int nLength = 0;

        if( !bSubMessageFlag ) nLength += Serializer.GetIntLength(nMsgID);

        nLength += Serializer.GetMessageLength(header);
        nLength += Serializer.GetIntLength(gameNo);
        nLength += Serializer.GetLongLength(senderMemberNo);
        nLength += Serializer.GetIntLength(contentType);
        nLength += Serializer.GetLongLength(mailNoOffset);
        nLength += Serializer.GetIntLength(count);

        return nLength;
    }

	public void Save(OutputStream Stream) throws IOException, XDRException {
        DataOutputStream SaveStream = new DataOutputStream(Stream);

        if( !bSubMessageFlag ) SaveStream.writeInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveInt (SaveStream, gameNo);
		Serializer.SaveLong (SaveStream, senderMemberNo);
		Serializer.SaveInt (SaveStream, contentType);
		Serializer.SaveLong (SaveStream, mailNoOffset);
		Serializer.SaveInt (SaveStream, count);
    }

	public byte[] Save() throws IOException, XDRException {
        byte []Stream = new byte[GetMaxLength()];
        ByteBuffer SaveStream = ByteBuffer.wrap(Stream);

        // ByteBuffer.wrap uses big-endian order by default, so this ID has the same bytes as the
        // stream Save's writeInt.
        if( !bSubMessageFlag ) SaveStream.putInt(GetID());

		Serializer.SaveMessage (SaveStream, header);
		Serializer.SaveInt (SaveStream, gameNo);
		Serializer.SaveLong (SaveStream, senderMemberNo);
		Serializer.SaveInt (SaveStream, contentType);
		Serializer.SaveLong (SaveStream, mailNoOffset);
		Serializer.SaveInt (SaveStream, count);

        // When the written length is below the allocated size, only the written bytes are copied
        // into a new array and returned.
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

            // A mismatch stops the load before any field is changed, so the object keeps its old
            // values.
            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetSentGameMails.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		gameNo=Serializer.LoadInt (LoadStream);
		senderMemberNo=Serializer.LoadLong (LoadStream);
		contentType=Serializer.LoadInt (LoadStream);
		mailNoOffset=Serializer.LoadLong (LoadStream);
		count=Serializer.LoadInt (LoadStream);
    }

	public int Load(byte[] Stream, int offset) throws IOException, XDRException {
        // Offsets below 0 or at or past the end throw at once, so an empty array is always
        // rejected.
        if( offset >=  Stream.length || offset < 0 ) throw (new XDRException ("ReqGetSentGameMails.Load() - Invalid value of offset"));

        ByteBuffer LoadStream = ByteBuffer.wrap(Stream);
        LoadStream.position(offset);

        if( !bSubMessageFlag ) {
            int nTempMsgID;
            nTempMsgID = LoadStream.getInt();

            // If the ID does not match, the load stops here and no fields are assigned.
            if ( GetID() != nTempMsgID )
                throw( new XDRException ("ReqGetSentGameMails.Load() - Invalid message identifier"));
        }

		Serializer.LoadMessage (LoadStream,header);
		gameNo=Serializer.LoadInt (LoadStream);
		senderMemberNo=Serializer.LoadLong (LoadStream);
		contentType=Serializer.LoadInt (LoadStream);
		mailNoOffset=Serializer.LoadLong (LoadStream);
		count=Serializer.LoadInt (LoadStream);

        // The return value is the length read, worked out as the end position minus the starting
        // offset.
        return (LoadStream.position()-offset);
    }

    /**
     * When this flag is true, the ID is neither written by Save nor expected by Load, so both
     * sides must set it the same way.
     */
    public void SetSubMessageFlag(boolean bSubMessageFlag) {
        this.bSubMessageFlag = bSubMessageFlag;
    }

    public boolean GetSubMessageFlag() {
        return bSubMessageFlag;
    }
}
