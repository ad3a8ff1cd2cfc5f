/* Stand-in for the RandomAccessFile library: a file opened for random access (read-only or
 * read-write, java.io.RandomAccessFile) that stores objects (null, text, numbers, booleans, bytes,
 * lists, maps and arrays of them) at a position: a length and then a type-tagged encoding that
 * ReadB4XObject reads back. */
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stores each object at the given position as a four-byte length followed by a tagged encoding
 * that read mirrors, recursing into lists, maps and arrays. The library's RandomAccessFile
 * serializes with B4XSerializator and tracks CurrentPosition; this stub does neither, so its files
 * and the library's do not read back in each other.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void Close() throws IOException {
        file.close();
    }

    public void WriteB4XObject(Object value, long position) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        write(new DataOutputStream(bytes), value);
        file.seek(position);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
    }

    public Object ReadB4XObject(long position) throws IOException {
        file.seek(position);
        byte[] b = new byte[file.readInt()];
        file.readFully(b);
        return read(new DataInputStream(new ByteArrayInputStream(b)));
    }

    private static void write(DataOutputStream out, Object v) throws IOException {
        if (v instanceof AbsObjectWrapper)
            v = ((AbsObjectWrapper<?>) v).getObjectOrNull();
        if (v == null) {
            out.writeByte(0);
        } else if (v instanceof String) {
            out.writeByte(1);
            byte[] s = ((String) v).getBytes("UTF-8");
            out.writeInt(s.length);
            out.write(s);
        } else if (v instanceof Integer) {
            out.writeByte(2);
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.writeByte(3);
            out.writeLong((Long) v);
        } else if (v instanceof Double) {
            out.writeByte(4);
            out.writeDouble((Double) v);
        } else if (v instanceof Float) {
            out.writeByte(5);
            out.writeFloat((Float) v);
        } else if (v instanceof Boolean) {
            out.writeByte(6);
            out.writeBoolean((Boolean) v);
        } else if (v instanceof Short) {
            out.writeByte(7);
            out.writeShort((Short) v);
        } else if (v instanceof Byte) {
            out.writeByte(8);
            out.writeByte((Byte) v);
        } else if (v instanceof Character) {
            out.writeByte(9);
            out.writeChar((Character) v);
        } else if (v instanceof byte[]) {
            out.writeByte(10);
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        } else if (v instanceof java.util.List) {
            out.writeByte(11);
            out.writeInt(((java.util.List<?>) v).size());
            for (Object o : (java.util.List<?>) v)
                write(out, o);
        } else if (v instanceof java.util.Map) {
            out.writeByte(12);
            out.writeInt(((java.util.Map<?, ?>) v).size());
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else if (v instanceof Object[]) {
            out.writeByte(13);
            out.writeInt(((Object[]) v).length);
            for (Object o : (Object[]) v)
                write(out, o);
        } else {
            throw new IOException("Cannot store: " + v.getClass().getName());
        }
    }

    private static Object read(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case 0: return null;
            case 1: {
                byte[] s = new byte[in.readInt()];
                in.readFully(s);
                return new String(s, "UTF-8");
            }
            case 2: return in.readInt();
            case 3: return in.readLong();
            case 4: return in.readDouble();
            case 5: return in.readFloat();
            case 6: return in.readBoolean();
            case 7: return in.readShort();
            case 8: return in.readByte();
            case 9: return in.readChar();
            case 10: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                return b;
            }
            case 11: {
                int n = in.readInt();
                ArrayList<Object> l = new ArrayList<Object>(n);
                for (int i = 0; i < n; i++)
                    l.add(read(in));
                return l;
            }
            case 12: {
                int n = in.readInt();
                Map.MyMap m = new Map.MyMap();
                for (int i = 0; i < n; i++)
                    m.put(read(in), read(in));
                return m;
            }
            case 13: {
                Object[] a = new Object[in.readInt()];
                for (int i = 0; i < a.length; i++)
                    a[i] = read(in);
                return a;
            }
            default: throw new IOException("Bad stored object (tag " + tag + ")");
        }
    }
}
