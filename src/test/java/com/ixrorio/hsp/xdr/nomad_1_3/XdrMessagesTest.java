/*
 * Finds every IMessage class in the request and response XDR packages by listing class files on
 * disk and fills each with distinct non-default values by reflection. It then checks that both
 * Save forms give the same bytes, that GetLength agrees, and that both Load forms restore every
 * public field. It also checks that message IDs are unique across both packages, that the response
 * Factory builds each response class from its ID, and that a corrupted ID or a bad offset raises
 * XDRException. Raw collection fields get their element types from trial round trips, cached per
 * field.
 */
package com.ixrorio.hsp.xdr.nomad_1_3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import XDR.IMessage;
import XDR.XDRException;

import com.ixrorio.hsp.xdr.nomad_1_3.response.Factory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.junit.Test;

/** Every message class of the XDR packages, found by listing them. */
public class XdrMessagesTest {
  static final String[] PACKAGES = {"com.ixrorio.hsp.xdr.nomad_1_3.response", "com.ixrorio.hsp.xdr.nomad_1_3.request"};
  static final Class<?>[] SIMPLE = {String.class, Long.class, Integer.class, Byte.class, Boolean.class, Double.class,
      Short.class};

  static List<Class<? extends IMessage>> messages(String pkg) throws Exception {
    List<Class<? extends IMessage>> found = new ArrayList<Class<? extends IMessage>>();
    // This works only while the package is a directory on the classpath, such as compiled test
    // output; inside a jar, getResource gives no file URI.
    File dir = new File(XdrMessagesTest.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
    String[] names = dir.list();
    // Sorted so that the order, and with it all.get(0) in the last test, is the same on every run.
    Arrays.sort(names);
    for (String name : names) {
      if (name.endsWith(".class") && !name.contains("$")) {
        // Strips the six characters of ".class" to get the simple class name.
        Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        if (IMessage.class.isAssignableFrom(c)) {
          found.add(c.asSubclass(IMessage.class));
        }
      }
    }
    assertFalse(pkg, found.isEmpty());
    return found;
  }

  static List<Class<? extends IMessage>> allMessages() throws Exception {
    List<Class<? extends IMessage>> all = new ArrayList<Class<? extends IMessage>>();
    for (String pkg : PACKAGES) {
      all.addAll(messages(pkg));
    }
    return all;
  }

  static int nMsgID(Class<?> c) throws Exception {
    return c.getField("nMsgID").getInt(null);
  }

  static List<Field> fields(Class<?> c) {
    List<Field> out = new ArrayList<Field>();
    for (Field f : c.getFields()) {
      if (!Modifier.isStatic(f.getModifiers())) {
        out.add(f);
      }
    }
    return out;
  }

  /** Fills messages with values other than the defaults, each one different. */
  static class Filler {
    final List<Class<? extends IMessage>> candidates;
    final Map<String, Type[]> rawElementTypes = new HashMap<String, Type[]>();
    /**
     * A shared counter that makes successive values differ, which keeps map keys distinct and
     * shows up a field that was read into the wrong slot.
     */
    int next = 1;

    Filler(List<Class<? extends IMessage>> candidates) {
      this.candidates = candidates;
    }

    Object value(Type type, boolean deep) throws Exception {
      int n = next++;
      // Each kind is pushed past its default and past the range of smaller kinds: a long of 2^40+n
      // cannot fit an int, a short of 300+n cannot fit a byte, and a byte of n%120+1 stays within
      // 1..120 and is never 0. Booleans are always true because false is the default.
      if (type == String.class) return "값" + n + "テ";
      if (type == long.class || type == Long.class) return (1L << 40) + n;
      if (type == int.class || type == Integer.class) return 100000 + n;
      if (type == short.class || type == Short.class) return (short) (300 + n);
      if (type == byte.class || type == Byte.class) return (byte) (n % 120 + 1);
      if (type == boolean.class || type == Boolean.class) return Boolean.TRUE;
      if (type == double.class || type == Double.class) return n + 0.25;
      // Any other type is taken as a message class with a public no-argument constructor and is
      // filled in turn.
      return fill(((Class<?>) type).asSubclass(IMessage.class).getConstructor().newInstance(), deep);
    }

    /** Every field; a shallow fill leaves lists and maps empty. */
    IMessage fill(IMessage m, boolean deep) throws Exception {
      for (Field f : fields(m.getClass())) {
        Class<?> t = f.getType();
        if (Collection.class.isAssignableFrom(t) || Map.class.isAssignableFrom(t)) {
          // Collections are filled in place through the field's current object, so the message
          // must create them itself; each one gets two entries.
          if (deep) fillCollection(f.get(m), elementTypes(m.getClass(), f), true);
        } else {
          f.set(m, value(t, deep));
        }
      }
      return m;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void fillCollection(Object c, Type[] parts, boolean deep) throws Exception {
      for (int i = 0; i < 2; i++) {
        if (c instanceof Map) {
          ((Map) c).put(value(parts[0], deep), value(parts[1], deep));
        } else {
          ((Collection) c).add(value(parts[0], deep));
        }
      }
    }

    /** From the generic type, or for a raw one the element types whose round trip works. */
    Type[] elementTypes(Class<?> owner, Field f) throws Exception {
      if (f.getGenericType() instanceof ParameterizedType) {
        return ((ParameterizedType) f.getGenericType()).getActualTypeArguments();
      }
      String key = owner.getName() + "." + f.getName();
      if (!rawElementTypes.containsKey(key)) {
        List<Type> all = new ArrayList<Type>(Arrays.asList(SIMPLE));
        all.addAll(candidates);
        Type[] found = null;
        if (Map.class.isAssignableFrom(f.getType())) {
          for (Class<?> k : SIMPLE) {
            for (Type v : all) {
              // The first key-value pair that survives a round trip wins, trying keys from SIMPLE
              // and values from SIMPLE followed by the message classes.
              if (found == null && roundTrips(owner, f, new Type[] {k, v})) found = new Type[] {k, v};
            }
          }
        } else {
          for (Type e : all) {
            if (found == null && roundTrips(owner, f, new Type[] {e})) found = new Type[] {e};
          }
        }
        if (found == null) throw new AssertionError("no element type of " + key + " round-trips");
        rawElementTypes.put(key, found);
      }
      return rawElementTypes.get(key);
    }

    boolean roundTrips(Class<?> owner, Field f, Type[] parts) {
      try {
        IMessage m = (IMessage) owner.getConstructor().newInstance();
        // A shallow fill: nested messages get their scalar fields but empty collections, which
        // keeps the probe from recursing into other raw fields.
        fillCollection(f.get(m), parts, false);
        IMessage back = (IMessage) owner.getConstructor().newInstance();
        back.Load(m.Save(), 0);
        return same(f.get(m), f.get(back));
      } catch (Exception e) {
        // Any exception rules this candidate out.
        return false;
      }
    }
  }

  /**
   * Deep comparison: messages field by field, maps by looking up each key of a in b, collections
   * pairwise in iteration order, and anything else by equals.
   */
  static boolean same(Object a, Object b) throws Exception {
    if (a == null || b == null) return a == b;
    if (a instanceof IMessage) {
      if (a.getClass() != b.getClass()) return false;
      for (Field f : fields(a.getClass())) {
        if (!same(f.get(a), f.get(b))) return false;
      }
      return true;
    }
    if (a instanceof Map) {
      Map<?, ?> x = (Map<?, ?>) a, y = (Map<?, ?>) b;
      if (x.size() != y.size()) return false;
      for (Map.Entry<?, ?> e : x.entrySet()) {
        if (!same(e.getValue(), y.get(e.getKey()))) return false;
      }
      return true;
    }
    if (a instanceof Collection) {
      Collection<?> x = (Collection<?>) a, y = (Collection<?>) b;
      if (x.size() != y.size()) return false;
      for (Iterator<?> i = x.iterator(), j = y.iterator(); i.hasNext();) {
        if (!same(i.next(), j.next())) return false;
      }
      return true;
    }
    return a.equals(b);
  }

  static String differences(IMessage a, IMessage b) throws Exception {
    StringBuilder out = new StringBuilder();
    for (Field f : fields(a.getClass())) {
      if (!same(f.get(a), f.get(b))) out.append(' ').append(f.getName());
    }
    return out.toString();
  }

  @Test
  public void everyMessageRoundTripsThroughBothSaveAndLoadForms() throws Exception {
    List<Class<? extends IMessage>> all = allMessages();
    Filler filler = new Filler(all);
    Map<String, String> failures = new TreeMap<String, String>();
    for (Class<? extends IMessage> c : all) {
      try {
        IMessage m = filler.fill(c.getConstructor().newInstance(), true);
        byte[] bytes = m.Save();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        m.Save(stream);
        assertArrayEquals("both Save forms", bytes, stream.toByteArray());
        // GetLength must predict the exact size that Save produced.
        assertEquals("GetLength", bytes.length, m.GetLength());

        IMessage fromBuffer = c.getConstructor().newInstance();
        // Load on an array returns the bytes it consumed, which must be all of them.
        assertEquals("bytes read", bytes.length, fromBuffer.Load(bytes, 0));
        IMessage fromStream = c.getConstructor().newInstance();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        fromStream.Load(in);
        // The stream form must read exactly the message and nothing more.
        assertEquals("bytes left in the stream", 0, in.available());
        String lost = differences(m, fromBuffer) + differences(m, fromStream);
        // Failures are gathered rather than thrown, so one run names every broken class, sorted by
        // the TreeMap.
        if (!lost.isEmpty()) failures.put(c.getSimpleName(), "fields not given back:" + lost);
      } catch (Throwable e) {
        failures.put(c.getSimpleName(), String.valueOf(e));
      }
    }
    assertTrue(failures.size() + " classes fail: " + failures, failures.isEmpty());
  }

  @Test
  public void factoryMakesEachAnswerAndIdsAreUnique() throws Exception {
    Map<Integer, String> ids = new HashMap<Integer, String>();
    for (Class<? extends IMessage> c : allMessages()) {
      // put returns the previous holder of the ID, which must be null.
      String before = ids.put(nMsgID(c), c.getName());
      assertEquals("ID of " + c.getName() + " taken by " + before, null, before);
    }
    for (Class<? extends IMessage> c : messages(PACKAGES[0])) {
      // Factory covers the response package only, and it must build exactly the class that
      // declares the ID.
      assertSame(c, Factory.makeXdr(nMsgID(c)).getClass());
    }
    try {
      // An ID that the test expects no message to have.
      Factory.makeXdr(-747);
      fail("unknown ID");
    } catch (XDRException expected) {
    }
  }

  @Test
  public void wrongIdOrOffsetGivesXdrException() throws Exception {
    List<Class<? extends IMessage>> all = allMessages();
    IMessage m = new Filler(all).fill(all.get(0).getConstructor().newInstance(), true);
    byte[] bytes = m.Save();
    // The test expects this change to corrupt the message ID, so loading at offset 0 must fail,
    // while -1 and bytes.length lie outside the array.
    bytes[3] ^= 0x10;
    for (int offset : new int[] {0, -1, bytes.length}) {
      try {
        all.get(0).getConstructor().newInstance().Load(bytes, offset);
        fail("offset " + offset);
      } catch (XDRException expected) {
      }
    }
    try {
      // The stream Load must reject the same corrupted bytes.
      all.get(0).getConstructor().newInstance().Load(new ByteArrayInputStream(bytes));
      fail("wrong ID in a stream");
    } catch (XDRException expected) {
    }
  }
}
