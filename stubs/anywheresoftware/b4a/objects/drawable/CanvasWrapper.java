/* Stand-in for the BASIC-for-Android runtime's CanvasWrapper (the Canvas object): drawing on a
 * mutable bitmap, text measuring; BitmapWrapper is the Bitmap object (loading, mutable bitmaps,
 * resizing, pixels). */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;

    /** Draws on the (mutable) bitmap. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    /** Width in pixels of the text in the typeface at the size (sp). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            setObject(Common.LoadBitmap(dir, fileName).getObject());
        }

        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
            setObject(Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio).getObject());
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }

        /** A resized copy (keeping the aspect ratio within width x height when asked). */
        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            int w = Math.max(1, width), h = Math.max(1, height);
            Bitmap b = getObject();
            if (keepAspectRatio) {
                double r = Math.min((double) w / b.getWidth(), (double) h / b.getHeight());
                w = Math.max(1, (int) Math.round(b.getWidth() * r));
                h = Math.max(1, (int) Math.round(b.getHeight() * r));
            }
            BitmapWrapper out = new BitmapWrapper();
            out.setObject(Bitmap.createScaledBitmap(b, w, h, true));
            if (Common.SourceNames.containsKey(b))
                Common.SourceNames.put(out.getObject(), Common.SourceNames.get(b));
            return out;
        }
    }
}
