/*
 * Checks the static Serializer helpers that read and write XDR fields. Every primitive kind,
 * strings and nested messages are written once to a DataOutputStream and once to a ByteBuffer, the
 * two byte arrays must match, and both are read back through the stream and buffer Load methods. A
 * small hand-written IMessage, Point, exercises the sub-message path. The last test checks that
 * truncated or negative-length input raises an exception instead of yielding a value.
 */
package XDR.Translator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import XDR.IMessage;
import XDR.XDRException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class SerializerTest {
  /**
   * Mixes Hangul, a space and katakana so that the string's length in UTF-8 bytes differs from its
   * char count.
   */
  static final String KOREAN = "한글 메시지 テスト";

  /** Every field kind, written the same way to a stream and to a buffer. */
  interface Writer {
    void to(DataOutputStream out) throws Exception;
    void to(ByteBuffer out) throws Exception;
  }

  /**
   * Returns the shared bytes only after asserting that both write paths agree; the buffer holds
   * 256 bytes, so any writer passed here must fit in that, and position() marks how much was
   * written.
   */
  static byte[] saveBoth(Writer w) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    w.to(new DataOutputStream(bytes));
    ByteBuffer buffer = ByteBuffer.allocate(256);
    w.to(buffer);
    byte[] fromBuffer = Arrays.copyOf(buffer.array(), buffer.position());
    assertArrayEquals("stream and buffer give the same bytes", bytes.toByteArray(), fromBuffer);
    return fromBuffer;
  }

  static final Writer ALL_TYPES = new Writer() {
    public void to(DataOutputStream o) throws Exception {
      Serializer.SaveByte(o, (byte) -7);
      Serializer.SaveShort(o, (short) -300);
      Serializer.SaveInt(o, 0x12345678);
      Serializer.SaveLong(o, -1234567890123L);
      Serializer.SaveBoolean(o, true);
      Serializer.SaveDouble(o, 3.25);
      Serializer.SaveString(o, KOREAN, "");
      // A null string is written too; the test below expects it to come back as the empty string.
      Serializer.SaveString(o, null, "");
    }

    public void to(ByteBuffer o) throws Exception {
      Serializer.SaveByte(o, (byte) -7);
      Serializer.SaveShort(o, (short) -300);
      Serializer.SaveInt(o, 0x12345678);
      Serializer.SaveLong(o, -1234567890123L);
      Serializer.SaveBoolean(o, true);
      Serializer.SaveDouble(o, 3.25);
      Serializer.SaveString(o, KOREAN, "");
      Serializer.SaveString(o, null, "");
    }
  };

  @Test
  public void eachTypeComesBackThroughBothKinds() throws Exception {
    byte[] bytes = saveBoth(ALL_TYPES);
    // Byte 1, short 2, int 4, long 8, boolean 1 and double 8 add up to 24; then comes the Korean
    // string's computed length, and 4 more for the null string, which takes only its length word.
    assertEquals(1 + 2 + 4 + 8 + 1 + 8 + Serializer.GetStringLength(KOREAN, "") + 4, bytes.length);
    // Index 3 follows the byte and the short, so it is the first byte of 0x12345678; finding 0x12
    // there means the most significant byte comes first.
    assertEquals("big-endian", 0x12, bytes[3]);

    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    assertEquals(-7, Serializer.LoadByte(in));
    assertEquals(-300, Serializer.LoadShort(in));
    assertEquals(0x12345678, Serializer.LoadInt(in));
    assertEquals(-1234567890123L, Serializer.LoadLong(in));
    assertTrue(Serializer.LoadBoolean(in));
    assertEquals(3.25, Serializer.LoadDouble(in), 0);
    assertEquals(KOREAN, Serializer.LoadString(in, ""));
    assertEquals("a null string saves like an empty one", "", Serializer.LoadString(in, ""));

    ByteBuffer buf = ByteBuffer.wrap(bytes);
    assertEquals(-7, Serializer.LoadByte(buf));
    assertEquals(-300, Serializer.LoadShort(buf));
    assertEquals(0x12345678, Serializer.LoadInt(buf));
    assertEquals(-1234567890123L, Serializer.LoadLong(buf));
    assertTrue(Serializer.LoadBoolean(buf));
    assertEquals(3.25, Serializer.LoadDouble(buf), 0);
    assertEquals(KOREAN, Serializer.LoadString(buf, ""));
    assertEquals("", Serializer.LoadString(buf, ""));
    // Reading exactly what was written leaves nothing over, so neither write added padding.
    assertFalse(buf.hasRemaining());
  }

  @Test
  public void stringLengthsCoverNonAsciiText() {
    // The expected size is a 4-byte length word plus the UTF-8 encoding, not the char count.
    int written = 4 + KOREAN.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    assertEquals(written, Serializer.GetStringLength(KOREAN, ""));
    assertTrue(Serializer.GetStringMaxLength(KOREAN, "") >= written);
    assertTrue(Serializer.GetStringMaxLength(null, "") >= Serializer.GetStringLength(null, ""));
  }

  /** The smallest message: an int, behind its ID unless it is a sub-message. */
  static class Point implements IMessage {
    static final int nMsgID = 4242;
    int x;
    boolean sub;

    public int GetID() { return nMsgID; }
    public String GetName() { return "Point"; }
    /**
     * Writes its ID before x only when it is not a sub-message, so it is 8 bytes as a top-level
     * message and 4 as a sub-message; Load(byte[], int) returns how many bytes it consumed.
     */
    public int GetLength() { return (sub ? 0 : 4) + 4; }
    public void Save(OutputStream s) throws IOException {
      DataOutputStream o = new DataOutputStream(s);
      if (!sub) o.writeInt(nMsgID);
      Serializer.SaveInt(o, x);
    }
    public byte[] Save() {
      ByteBuffer b = ByteBuffer.allocate(GetLength());
      if (!sub) b.putInt(nMsgID);
      Serializer.SaveInt(b, x);
      return b.array();
    }
    public void Load(InputStream s) throws IOException, XDRException {
      DataInputStream in = new DataInputStream(s);
      if (!sub && in.readInt() != nMsgID) throw new XDRException("id");
      x = Serializer.LoadInt(in);
    }
    public int Load(byte[] s, int offset) throws XDRException {
      ByteBuffer b = ByteBuffer.wrap(s);
      b.position(offset);
      if (!sub && b.getInt() != nMsgID) throw new XDRException("id");
      x = Serializer.LoadInt(b);
      return b.position() - offset;
    }
    public void SetSubMessageFlag(boolean v) { sub = v; }
    public boolean GetSubMessageFlag() { return sub; }
  }

  @Test
  public void subMessageIsWrittenWithoutItsIdAndReadBack() throws Exception {
    final Point p = new Point();
    p.x = 99;
    // Although p's sub flag is still false, the message length counts only x, so a nested message
    // is measured without its ID.
    assertEquals(4, Serializer.GetMessageLength(p));
    byte[] bytes = saveBoth(new Writer() {
      public void to(DataOutputStream o) throws Exception {
        Serializer.SaveInt(o, 1);
        Serializer.SaveMessage(o, p);
      }
      public void to(ByteBuffer o) throws Exception {
        Serializer.SaveInt(o, 1);
        Serializer.SaveMessage(o, p);
      }
    });
    // The 1 written first, then 99 with no 4242 ID ahead of it.
    assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 99}, bytes);

    Point fromStream = new Point();
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
    // Skips the leading int so the reader stands at the nested message.
    in.readInt();
    Serializer.LoadMessage(in, fromStream);
    assertEquals(99, fromStream.x);

    Point fromBuffer = new Point();
    ByteBuffer buf = ByteBuffer.wrap(bytes);
    buf.getInt();
    Serializer.LoadMessage(buf, fromBuffer);
    assertEquals(99, fromBuffer.x);
    // 4 bytes for the leading int plus 4 for x.
    assertEquals("the buffer moves past the sub-message", 8, buf.position());
  }

  @Test
  public void shortInputIsAnErrorNotAValue() throws Exception {
    byte[] string = saveBoth(new Writer() {
      public void to(DataOutputStream o) throws Exception { Serializer.SaveString(o, KOREAN, ""); }
      public void to(ByteBuffer o) throws Exception { Serializer.SaveString(o, KOREAN, ""); }
    });
    // Drops the last byte of the string, so its length word promises one byte more than is
    // present.
    byte[] cut = Arrays.copyOf(string, string.length - 1);
    try {
      Serializer.LoadString(ByteBuffer.wrap(cut), "");
      fail("short buffer");
    } catch (XDRException expected) {
    }
    try {
      // The stream form reports running out as EOFException, while the buffer forms above and
      // below report XDRException.
      Serializer.LoadString(new DataInputStream(new ByteArrayInputStream(cut)), "");
      fail("short stream");
    } catch (EOFException expected) {
    }
    try {
      // Seven bytes for an eight-byte long.
      Serializer.LoadLong(ByteBuffer.wrap(new byte[7]));
      fail("short buffer");
    } catch (XDRException expected) {
    }
    try {
      // Four bytes of 0xFF read as a length of -1, which must be rejected rather than used.
      Serializer.LoadString(ByteBuffer.wrap(new byte[] {-1, -1, -1, -1}), "");
      fail("negative length");
    } catch (XDRException expected) {
    }
  }
}
