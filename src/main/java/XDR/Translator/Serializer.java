/*
 * Converts primitive values, length-prefixed strings and nested IMessage objects to and from
 * big-endian bytes. It does this in two parallel forms: DataOutputStream/DataInputStream for
 * streams, and ByteBuffer for in-memory arrays. The message classes add up the Get*Length results,
 * using GetStringMaxLength to size a buffer and GetStringLength for the exact count. Each nested
 * message is passed through SetSubMessageFlag(true) before it is sized, saved or loaded, so its
 * 4-byte identifier is left out. ByteBuffer reads go through Remaining, which turns a short buffer
 * into an XDRException, and every encoding name goes through GetCharset, where null or empty means
 * UTF-8.
 */
package XDR.Translator;

import XDR.IMessage;
import XDR.XDRException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Writes and reads the fields of XDR messages, big-endian, to streams and to buffers.
 * A string is its byte count (int) and its bytes in the named encoding ("" is UTF-8);
 * a sub-message is written without its message identifier.
 */
public class Serializer
{
    public static int GetByteLength(byte Value)       { return 1; }
    public static int GetShortLength(short Value)     { return 2; }
    public static int GetIntLength(int Value)         { return 4; }
    public static int GetLongLength(long Value)       { return 8; }
    public static int GetBooleanLength(boolean Value) { return 1; }
    public static int GetDoubleLength(double Value)   { return 8; }

    public static int GetStringLength(String Value, String Encoding)
    {
        // Encodes the whole string just to count its bytes; a null Value counts as 4, the same as
        // the empty string, because Encode turns null into an empty array.
        return 4 + Encode(Value, Encoding).length;
    }

    // Upper bound of GetStringLength, found without encoding the string
    public static int GetStringMaxLength(String Value, String Encoding)
    {
        int nChars = (Value == null) ? 0 : Value.length();
        // Multiplies the UTF-16 char count by the charset's worst-case bytes per char, which is
        // 3.0 for UTF-8: "abc" gives 4 + 9 = 13 here, while GetStringLength gives 4 + 3 = 7. A
        // char outside the BMP takes two chars and 4 bytes, so it still fits within the 6
        // reserved.
        return 4 + (int) Math.ceil(nChars * GetCharset(Encoding).newEncoder().maxBytesPerChar());
    }

    public static int GetMessageLength(IMessage Message) throws XDRException
    {
        // The flag is set on the caller's object and stays set, so this length excludes the 4-byte
        // identifier, and later Save or Load calls on the same object skip it too.
        Message.SetSubMessageFlag(true);
        return Message.GetLength();
    }

    public static void SaveByte(DataOutputStream Stream, byte Value) throws IOException       { Stream.writeByte(Value); }
    public static void SaveShort(DataOutputStream Stream, short Value) throws IOException     { Stream.writeShort(Value); }
    public static void SaveInt(DataOutputStream Stream, int Value) throws IOException         { Stream.writeInt(Value); }
    public static void SaveLong(DataOutputStream Stream, long Value) throws IOException       { Stream.writeLong(Value); }
    public static void SaveBoolean(DataOutputStream Stream, boolean Value) throws IOException { Stream.writeBoolean(Value); }
    public static void SaveDouble(DataOutputStream Stream, double Value) throws IOException   { Stream.writeDouble(Value); }

    public static void SaveByte(ByteBuffer Stream, byte Value)       { Stream.put(Value); }
    public static void SaveShort(ByteBuffer Stream, short Value)     { Stream.putShort(Value); }
    public static void SaveInt(ByteBuffer Stream, int Value)         { Stream.putInt(Value); }
    public static void SaveLong(ByteBuffer Stream, long Value)       { Stream.putLong(Value); }
    /**
     * Writes 1 or 0, the same byte DataOutputStream.writeBoolean gives, so both forms produce
     * identical output.
     */
    public static void SaveBoolean(ByteBuffer Stream, boolean Value) { Stream.put((byte) (Value ? 1 : 0)); }
    public static void SaveDouble(ByteBuffer Stream, double Value)   { Stream.putDouble(Value); }

    public static void SaveString(DataOutputStream Stream, String Value, String Encoding) throws IOException
    {
        // A null Value is written as a zero count with no bytes after it, so it reads back as ""
        // rather than null.
        byte[] Bytes = Encode(Value, Encoding);
        Stream.writeInt(Bytes.length);
        Stream.write(Bytes);
    }

    public static void SaveString(ByteBuffer Stream, String Value, String Encoding)
    {
        byte[] Bytes = Encode(Value, Encoding);
        Stream.putInt(Bytes.length);
        Stream.put(Bytes);
    }

    public static void SaveMessage(DataOutputStream Stream, IMessage Message) throws IOException, XDRException
    {
        Message.SetSubMessageFlag(true);
        Message.Save(Stream);
    }

    public static void SaveMessage(ByteBuffer Stream, IMessage Message) throws IOException, XDRException
    {
        Message.SetSubMessageFlag(true);
        // Save() returns an array already trimmed to the bytes written; put throws
        // BufferOverflowException if the buffer has less room left than that.
        Stream.put(Message.Save());
    }

    public static byte LoadByte(DataInputStream Stream) throws IOException       { return Stream.readByte(); }
    public static short LoadShort(DataInputStream Stream) throws IOException     { return Stream.readShort(); }
    public static int LoadInt(DataInputStream Stream) throws IOException         { return Stream.readInt(); }
    public static long LoadLong(DataInputStream Stream) throws IOException       { return Stream.readLong(); }
    public static boolean LoadBoolean(DataInputStream Stream) throws IOException { return Stream.readBoolean(); }
    public static double LoadDouble(DataInputStream Stream) throws IOException   { return Stream.readDouble(); }

    public static byte LoadByte(ByteBuffer Stream) throws XDRException       { return Remaining(Stream, 1).get(); }
    public static short LoadShort(ByteBuffer Stream) throws XDRException     { return Remaining(Stream, 2).getShort(); }
    public static int LoadInt(ByteBuffer Stream) throws XDRException         { return Remaining(Stream, 4).getInt(); }
    public static long LoadLong(ByteBuffer Stream) throws XDRException       { return Remaining(Stream, 8).getLong(); }
    /**
     * Any non-zero byte reads as true, matching DataInputStream.readBoolean.
     */
    public static boolean LoadBoolean(ByteBuffer Stream) throws XDRException { return Remaining(Stream, 1).get() != 0; }
    public static double LoadDouble(ByteBuffer Stream) throws XDRException   { return Remaining(Stream, 8).getDouble(); }

    public static String LoadString(DataInputStream Stream, String Encoding) throws IOException, XDRException
    {
        int nLength = Stream.readInt();
        // A negative count is rejected before the array is allocated; a count larger than what the
        // stream still holds ends in EOFException from readFully.
        if(nLength < 0)
        {
            throw new XDRException("Serializer.LoadString() - Invalid string length " + nLength);
        }
        byte[] Bytes = new byte[nLength];
        Stream.readFully(Bytes);
        return new String(Bytes, GetCharset(Encoding));
    }

    public static String LoadString(ByteBuffer Stream, String Encoding) throws XDRException
    {
        int nLength = LoadInt(Stream);
        // Checks that the count is non-negative and that many bytes remain before allocating. A
        // bad count therefore gives XDRException rather than NegativeArraySizeException or
        // BufferUnderflowException.
        Remaining(Stream, nLength);
        byte[] Bytes = new byte[nLength];
        Stream.get(Bytes);
        return new String(Bytes, GetCharset(Encoding));
    }

    public static void LoadMessage(DataInputStream Stream, IMessage Message) throws IOException, XDRException
    {
        Message.SetSubMessageFlag(true);
        Message.Load(Stream);
    }

    public static void LoadMessage(ByteBuffer Stream, IMessage Message) throws IOException, XDRException
    {
        Message.SetSubMessageFlag(true);
        // Needs an array-backed buffer, since array() throws for direct or read-only buffers. The
        // absolute index is arrayOffset + position, so a sliced buffer starts at the right byte.
        // The count Load returns then moves this buffer's position past the sub-message.
        int nRead = Message.Load(Stream.array(), Stream.arrayOffset() + Stream.position());
        Stream.position(Stream.position() + nRead);
    }

    // The buffer itself, once it is known to hold Length more bytes
    private static ByteBuffer Remaining(ByteBuffer Stream, int Length) throws XDRException
    {
        // Returns the same buffer so the caller can chain its get call; a Length of 0 always
        // passes.
        if(Length < 0 || Stream.remaining() < Length)
        {
            throw new XDRException("Serializer - " + Length + " bytes wanted, " + Stream.remaining() + " left");
        }
        return Stream;
    }

    private static byte[] Encode(String Value, String Encoding)
    {
        return (Value == null) ? new byte[0] : Value.getBytes(GetCharset(Encoding));
    }

    private static Charset GetCharset(String Encoding)
    {
        // Charset.forName throws an unchecked exception for an unknown or malformed name.
        return (Encoding == null || Encoding.isEmpty()) ? StandardCharsets.UTF_8 : Charset.forName(Encoding);
    }
}
