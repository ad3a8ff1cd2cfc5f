/*
 * Draws a string as a filled glyph path in a given colour onto a bitmap the size of a TextView,
 * and makes that bitmap the view's background. The view's own text is then blanked and the string
 * is kept as its content description. apply turns loose arguments into a TextView, a string and an
 * int colour before calling render. render falls back to plain coloured text when no positive size
 * is known.
 */
package com.raldadex.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Paints a colored word into a label's background bitmap while keeping the word as the label's
 * accessibility text.
 */
public final class ColorWordRenderer {
    private ColorWordRenderer() {
    }

    /**
     * Accepts either a TextView or a wrapper exposing it through {@code getObject()}.
     */
    public static void apply(Object receiver, Object colouredText, Object colorObject) {
        Object widget = receiver;
        if (!(widget instanceof TextView) && widget != null) {
            try {
                // Any receiver that is not a TextView must have a public no-argument getObject
                // method, and its result is then cast to TextView. A failed lookup or call is
                // rethrown as IllegalArgumentException.
                widget = widget.getClass().getMethod("getObject").invoke(widget);
            } catch (ReflectiveOperationException caught) {
                throw new IllegalArgumentException("ColorWordRenderer needs a Label", caught);
            }
        }
        // The text goes through String.valueOf, so any object is accepted, and the colour must be
        // a Number whose int value is used as an ARGB colour.
        render((TextView) widget, String.valueOf(colouredText), ((Number) colorObject).intValue());
    }

    static void render(TextView label, String colouredText, int colour) {
        ViewGroup.LayoutParams parameters = label.getLayoutParams();
        // The laid-out size is preferred. Before layout, a positive layout-params size is used
        // instead; MATCH_PARENT and WRAP_CONTENT are negative and so count as 0.
        int width = label.getWidth() > 0
                ? label.getWidth()
                : parameters != null && parameters.width > 0 ? parameters.width : 0;
        int height = label.getHeight() > 0
                ? label.getHeight()
                : parameters != null && parameters.height > 0 ? parameters.height : 0;
        // A bitmap needs both dimensions, so without them the word is shown as ordinary coloured
        // text.
        if (width <= 0 || height <= 0) {
            label.setText(colouredText);
            label.setTextColor(colour);
            return;
        }

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(label.getTypeface());
        paint.setTextSize(label.getTextSize());
        paint.setColor(colour);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);

        // Text wider than 96% of the label is shrunk in proportion. A 200 px label allows 192 px,
        // so a word measuring 240 px at size 40 is redrawn at 40 × 192 / 240 = 32.
        float maximumWidth = width * 0.96f;
        float measuredWidth = paint.measureText(colouredText);
        if (measuredWidth > maximumWidth && measuredWidth > 0) {
            paint.setTextSize(paint.getTextSize() * maximumWidth / measuredWidth);
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Path text = new Path();
        // With centre alignment, x = width / 2 centres the word. The baseline sits half of ascent
        // plus descent below mid-height: ascent −30 and descent 8 in a 100 px label give 50 + 11 =
        // 61.
        paint.getTextPath(
                colouredText,
                0,
                colouredText.length(),
                width / 2f,
                height / 2f - (metrics.ascent + metrics.descent) / 2f,
                text);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(text, paint);

        // The text is cleared so it does not draw over the bitmap, while the content description
        // keeps the word available to accessibility services.
        label.setText("");
        label.setBackground(new BitmapDrawable(label.getResources(), bitmap));
        label.setContentDescription(colouredText);
    }
}
