/* Stand-in for the BASIC-for-Android runtime's StringUtils: Base64, the height that a text takes in
 * a label (measured with a real StaticLayout at the label's width) and CSV writing. */
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class StringUtils {
    public byte[] DecodeBase64(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Height in pixels of the text laid out at the label's width, padding included. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        LabelWrapper w = new LabelWrapper();
        w.setObject(label);
        int width = Math.max(1, w.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(label.getIncludeFontPadding()).build();
        return l.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
    }

    /** Writes the header row and then each row (a String[]) as CSV, quoting where needed. */
    public void SaveCSV2(String dir, String fileName, char separator, List table, List headers) throws IOException {
        Writer out = new OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
        try {
            String[] h = new String[headers.getSize()];
            for (int i = 0; i < h.length; i++)
                h[i] = String.valueOf(headers.Get(i));
            writeRow(out, h, separator);
            for (int r = 0; r < table.getSize(); r++)
                writeRow(out, (String[]) table.Get(r), separator);
        } finally {
            out.close();
        }
    }

    private static void writeRow(Writer out, String[] row, char sep) throws IOException {
        for (int i = 0; i < row.length; i++) {
            if (i > 0)
                out.write(sep);
            String s = row[i] == null ? "" : row[i];
            if (s.indexOf(sep) >= 0 || s.indexOf('"') >= 0 || s.indexOf('\n') >= 0 || s.indexOf('\r') >= 0)
                s = "\"" + s.replace("\"", "\"\"") + "\"";
            out.write(s);
        }
        out.write("\n");
    }
}
