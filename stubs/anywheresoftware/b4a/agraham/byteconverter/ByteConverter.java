/* Stand-in for the ByteConverter library: text to bytes and back in a named charset. */
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
    public byte[] StringToBytes(String text, String charset) throws UnsupportedEncodingException {
        return text.getBytes(charset);
    }

    public String StringFromBytes(byte[] bytes, String charset) throws UnsupportedEncodingException {
        return new String(bytes, charset);
    }
}
