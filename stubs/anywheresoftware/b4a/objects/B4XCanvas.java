/* Stand-in for the BASIC-for-Android runtime's B4XCanvas: drawing on a view through a bitmap of
 * the view's size that becomes the view's background (its former background drawn in first);
 * Invalidate shows what was drawn. B4XRect is the rectangle type that it uses. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Offers no DrawText or Resize, both of which the XUI B4XCanvas has.
 */
public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;

    /** Draws on the view from now on. */
    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = target.getBackground();
        if (old != null) {
            old.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            old.draw(canvas);
        }
        target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
    }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect.rect, paint(color, filled, strokeWidth));
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        canvas.drawBitmap(b, null, dest.rect, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** The size of the text in the font (pixels). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.size, target.getResources().getDisplayMetrics()));
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        B4XRect out = new B4XRect();
        out.Initialize(r.left, r.top, r.right, r.bottom);
        return out;
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void Invalidate() {
        target.invalidate();
    }

    /** A copy of what has been drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return B4XViewWrapper.wrap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public void Release() {
        // Drawing after Release fails in this stub because the canvas is gone, unlike B4A, where
        // Release does nothing.
        canvas = null;
    }

    /** A rectangle given by its edges. */
    public static class B4XRect {
        /**
         * This stub has getters only; in XUI, the Left, Top, Right, Bottom, Width and Height of a
         * B4XRect can also be set.
         */
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getLeft() {
            return rect.left;
        }

        public float getTop() {
            return rect.top;
        }

        public float getRight() {
            return rect.right;
        }

        public float getBottom() {
            return rect.bottom;
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }
    }
}
