/* Stand-in for the BASIC-for-Android runtime's B4XViewWrapper (the cross-platform B4XView): any
 * real android.view.View seen through one interface (position, colours, text of text views,
 * bitmaps of image views, children of panels, animations), plus its nested XUI (fonts, bitmaps,
 * dialogs, panels, the default folder), B4XBitmapWrapper and B4XFont. */
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View v() {
        return (View) getObject();
    }

    private ConcreteViewWrapper cv() {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v());
        return w;
    }

    private TextView tv() {
        return (TextView) getObject();
    }

    private ViewGroup vg() {
        Object o = getObject();
        if (o instanceof android.widget.ScrollView)
            return (ViewGroup) ((ViewGroup) o).getChildAt(0);
        return (ViewGroup) o;
    }

    public int getLeft() {
        return cv().getLeft();
    }

    public void setLeft(int v) {
        cv().setLeft(v);
    }

    public int getTop() {
        return cv().getTop();
    }

    public void setTop(int v) {
        cv().setTop(v);
    }

    public int getWidth() {
        return cv().getWidth();
    }

    public void setWidth(int v) {
        cv().setWidth(v);
    }

    public int getHeight() {
        return cv().getHeight();
    }

    public void setHeight(int v) {
        cv().setHeight(v);
    }

    /**
     * Visible and Enabled can only be set here, while B4XView also lets them be read.
     */
    public void setVisible(boolean b) {
        cv().setVisible(b);
    }

    public void setEnabled(boolean b) {
        v().setEnabled(b);
    }

    public int getColor() {
        return cv().getColor();
    }

    public void setColor(int color) {
        cv().setColor(color);
    }

    public Object getTag() {
        return v().getTag();
    }

    public void setTag(Object tag) {
        v().setTag(tag);
    }

    public B4XViewWrapper getParent() {
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject(v().getParent());
        return p;
    }

    /**
     * Rotation can only be read here, while B4XView's Rotation can also be set.
     */
    public float getRotation() {
        return v().getRotation();
    }

    public void BringToFront() {
        cv().BringToFront();
    }

    public void RemoveViewFromParent() {
        cv().RemoveView();
    }

    // ------------------------------------------------------------ text views

    public String getText() {
        return String.valueOf(tv().getText());
    }

    public void setText(CharSequence text) {
        tv().setText(text);
    }

    public int getTextColor() {
        return tv().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        tv().setTextColor(color);
    }

    /** Text size in sp. */
    public float getTextSize() {
        return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public B4XFont getFont() {
        return new B4XFont(tv().getTypeface(), getTextSize());
    }

    public void setFont(B4XFont font) {
        tv().setTypeface(font.typeface);
        setTextSize(font.size);
    }

    /** Vertical TOP/CENTER/BOTTOM and horizontal LEFT/CENTER/RIGHT alignment of the text. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int g;
        switch (vertical.toUpperCase(BA.cul)) {
            case "TOP": g = Gravity.TOP; break;
            case "BOTTOM": g = Gravity.BOTTOM; break;
            default: g = Gravity.CENTER_VERTICAL; break;
        }
        switch (horizontal.toUpperCase(BA.cul)) {
            case "LEFT": g |= Gravity.LEFT; break;
            case "RIGHT": g |= Gravity.RIGHT; break;
            default: g |= Gravity.CENTER_HORIZONTAL; break;
        }
        tv().setGravity(g);
    }

    // ------------------------------------------------------------ drawing

    /** Background colour with a border of the given width, colour and corner radius (pixels). */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setStroke(borderWidth, borderColor);
        g.setCornerRadius(cornerRadius);
        v().setBackground(g);
    }

    /** An image view shows the bitmap; another view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView)
            ((ImageView) getObject()).setImageBitmap(bitmap);
        else
            v().setBackground(new BitmapDrawable(v().getResources(), bitmap));
    }

    public B4XBitmapWrapper GetBitmap() {
        Drawable d = getObject() instanceof ImageView ? ((ImageView) getObject()).getDrawable() : v().getBackground();
        B4XBitmapWrapper b = new B4XBitmapWrapper();
        if (d instanceof BitmapDrawable)
            b.setObject(((BitmapDrawable) d).getBitmap());
        return b;
    }

    /** The view drawn into a new bitmap of its size. */
    public B4XBitmapWrapper Snapshot() {
        Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        v().draw(new Canvas(b));
        B4XBitmapWrapper w = new B4XBitmapWrapper();
        w.setObject(b);
        return w;
    }

    // ------------------------------------------------------------ animations

    /** The layout takes the target at once (Left, Top, Width and Height read it from the call on);
     * the view is seen moving there from where it is seen now, by a translation and a scale (from
     * its top left corner) that run back to none. A new call takes over from a running move. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        View v = v();
        float l0 = getLeft() + v.getTranslationX(), t0 = getTop() + v.getTranslationY();
        float w0 = getWidth() * v.getScaleX(), h0 = getHeight() * v.getScaleY();
        // In B4A, the layout itself steps toward the target over the duration, so Left, Top, Width
        // and Height read values in between; here the target is set at once and only the drawn
        // view moves.
        setLayout(left, top, width, height);
        if (duration > 0) {
            v.setPivotX(0);
            v.setPivotY(0);
            v.setTranslationX(l0 - left);
            v.setTranslationY(t0 - top);
            v.setScaleX(width > 0 ? w0 / width : 1);
            v.setScaleY(height > 0 ? h0 / height : 1);
        }
        v.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(Math.max(duration, 0)).withEndAction(v::resetPivot).start();
    }

    private void setLayout(int left, int top, int width, int height) {
        ConcreteViewWrapper w = cv();
        w.setLeft(left);
        w.setTop(top);
        w.setWidth(width);
        w.setHeight(height);
    }

    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        if (duration <= 0) {
            setColor(toColor);
            return;
        }
        ValueAnimator a = ValueAnimator.ofArgb(fromColor, toColor).setDuration(duration);
        a.addUpdateListener(an -> setColor((Integer) an.getAnimatedValue()));
        a.start();
    }

    /** Fades the view in or out; a faded-out view ends hidden. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = v();
        if (visible) {
            v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(duration).start();
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
                v.setVisibility(View.GONE);
                v.setAlpha(1f);
            }).start();
        }
    }

    public void SetRotationAnimated(int duration, float degrees) {
        v().animate().rotation(degrees).setDuration(duration).start();
    }

    // ------------------------------------------------------------ panels

    public void AddView(View view, int left, int top, int width, int height) {
        PanelWrapper.addView(vg(), view, left, top, width, height);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        ViewGroup g = vg();
        LayoutLoader.load(ba, layoutFile, g, ViewWrapper.size(g, true), ViewWrapper.size(g, false));
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(vg().getChildAt(index));
        return w;
    }

    public List GetAllViewsRecursive() {
        return PanelWrapper.allViews(vg());
    }

    /** A font: a typeface at a size in sp. */
    public static class B4XFont {
        final Typeface typeface;
        final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    /** A bitmap as B4X code sees it. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /**
         * Only Resize is offered here, while the XUI B4XBitmap also has Width, Height, Crop and
         * Rotate.
         */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            return wrap(ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), getObject()).Resize(width, height, keepAspectRatio).getObject());
        }
    }

    static B4XBitmapWrapper wrap(Bitmap b) {
        B4XBitmapWrapper w = new B4XBitmapWrapper();
        w.setObject(b);
        return w;
    }

    /** The cross-platform helpers. */
    public static class XUI {
        public static final int DialogResponse_Positive = DialogResponse.POSITIVE;
        public static final int DialogResponse_Negative = DialogResponse.NEGATIVE;
        public static final int DialogResponse_Cancel = DialogResponse.CANCEL;

        /** The app's private files folder. */
        public static String getDefaultFolder() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }

        public static int Color_RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }

        public static B4XFont CreateDefaultBoldFont(float size) {
            return new B4XFont(Typeface.DEFAULT_BOLD, size);
        }

        public static B4XFont CreateFontAwesome(float size) {
            return new B4XFont(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(), size);
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            return wrap(Common.LoadBitmap(dir, fileName).getObject());
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
            return wrap(Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio).getObject());
        }

        /** A new panel (a BALayout) raising its events on ba under eventName. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(p.getObject());
            return w;
        }

        public static boolean SubExists(BA ba, Object component, String sub, int numberOfArguments) {
            return Common.SubExists(ba, component, sub);
        }

        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Common.MsgboxAsync(message, title, ba);
        }

        /** Shows the message with up to three buttons (an empty text leaves a button out); the
         * answer raises msgbox_result(DialogResponse) on ba, with the returned object as sender. */
        public static Object Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                                          String negative, CanvasWrapper.BitmapWrapper icon) {
            final Object[] sender = new Object[1];
            Activity a = Common.activityOf(ba);
            if (a == null) {
                sender[0] = new Object();
                ba.raiseEventFromUI(sender[0], "msgbox_result", DialogResponse.CANCEL);
                return sender[0];
            }
            AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message)
                    .setOnCancelListener(d -> ba.raiseEventFromUI(sender[0], "msgbox_result", DialogResponse.CANCEL));
            if (positive.length() > 0)
                b.setPositiveButton(positive, (d, w) -> ba.raiseEventFromUI(sender[0], "msgbox_result", DialogResponse.POSITIVE));
            if (cancel.length() > 0)
                b.setNeutralButton(cancel, (d, w) -> ba.raiseEventFromUI(sender[0], "msgbox_result", DialogResponse.CANCEL));
            if (negative.length() > 0)
                b.setNegativeButton(negative, (d, w) -> ba.raiseEventFromUI(sender[0], "msgbox_result", DialogResponse.NEGATIVE));
            if (icon != null && icon.IsInitialized())
                b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
            AlertDialog d = b.create();
            sender[0] = d;
            d.show();
            Msgbox.track(d);
            return d;
        }
    }
}
