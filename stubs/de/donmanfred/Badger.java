/* Stand-in for the Badger library (de.donmanfred): a small text badge drawn over a corner of a
 * view, on the view's overlay. Positions: 1 top left, 2 top right, 3 bottom left, 4 bottom right,
 * 5 centre. */
package de.donmanfred;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class Badger {
    private View view;
    private String text = "";
    private int backColor, textColor = 0xFFFFFFFF, position = 2, margin;
    private int padL, padT, padR, padB;
    private BadgeDrawable drawable;
    private final View.OnLayoutChangeListener relayout = (v, l, t, r, b, ol, ot, or, ob) -> {
        if (drawable != null)
            drawable.setBounds(0, 0, r - l, b - t);
    };

    public void Initialize(BA ba, String EventName, View View, String Text, int BackColor, boolean Animated) {
        view = View;
        text = Text == null ? "" : Text;
        backColor = BackColor;
    }

    public void setPadding(int Left, int Top, int Right, int Bottom) {
        padL = Left;
        padT = Top;
        padR = Right;
        padB = Bottom;
    }

    public void setPosition(int Position) {
        position = Position;
    }

    public void setTextColor(int Color) {
        textColor = Color;
    }

    public void setMargin(int Margin) {
        margin = Margin;
    }

    public void Show() {
        Hide();
        drawable = new BadgeDrawable();
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(drawable);
        view.addOnLayoutChangeListener(relayout);
        view.invalidate();
    }

    public void Hide() {
        if (drawable == null)
            return;
        view.getOverlay().remove(drawable);
        view.removeOnLayoutChangeListener(relayout);
        drawable = null;
        view.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            paint.setTextSize(Common.DipToCurrent(12));
            float w = paint.measureText(text) + padL + padR, h = paint.descent() - paint.ascent() + padT + padB;
            float vw = getBounds().width(), vh = getBounds().height();
            float x = position == 1 || position == 3 ? margin : position == 5 ? (vw - w) / 2 : vw - w - margin;
            float y = position == 1 || position == 2 ? margin : position == 5 ? (vh - h) / 2 : vh - h - margin;
            RectF r = new RectF(x, y, x + w, y + h);
            paint.setColor(backColor);
            canvas.drawRoundRect(r, h / 2, h / 2, paint);
            paint.setColor(textColor);
            canvas.drawText(text, x + padL, y + padT - paint.ascent(), paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
