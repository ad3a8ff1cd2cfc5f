/* Stand-in for the BASIC-for-Android runtime's ViewWrapper: the base of the view wrappers over a
 * real android.view.View. Position and size live in the view's BALayout.LayoutParams (pixels), so
 * they read back at once, before any layout pass; Initialize(ba, eventName) creates the view (in
 * the subclass; its Tag starts as "", never null) and wires its events (<eventname>_click, _longclick, _touch, _focuschanged) to
 * the BA when the module has such a sub. Written from the generated code's calls. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Last id given to a view; activities reset it before building their views. */
    public static int lastId;
    protected BA ba;

    /** Creates the view when the wrapper holds none and wires its events. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** The view type of this wrapper; only subclasses that are created by Initialize have one. */
    protected View createView(Context context) {
        throw new RuntimeException(getClass().getSimpleName() + " cannot be created by Initialize.");
    }

    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (!keepOldObject || getObjectOrNull() == null)
            setObject((T) createView(ba.context));
        final View v = getObject();
        if (v.getId() == View.NO_ID)
            v.setId(++lastId);
        if (v.getTag() == null)
            v.setTag("");
        if (eventName == null || eventName.length() == 0)
            return;
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    Object r = ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                    return !(r instanceof Boolean) || (Boolean) r;
                }
            });
        if (ba.subExists(eventName + "_focuschanged"))
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    ba.raiseEvent(view, eventName + "_focuschanged", hasFocus);
                }
            });
    }

    /** The view's layout params; a view in (or not yet in) a BALayout gets BALayout params. */
    protected ViewGroup.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null || !(p instanceof BALayout.LayoutParams) && (v.getParent() == null || v.getParent() instanceof BALayout)) {
            p = p == null ? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new BALayout.LayoutParams(0, 0, p.width, p.height);
            v.setLayoutParams(p);
        }
        return p;
    }

    private void changed() {
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).left = left;
        changed();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = params();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).top = top;
        changed();
    }

    /** The size in the layout params, else the laid-out size; a fill-parent view not laid out
     * yet takes its parent's. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int s = p == null ? -2 : width ? p.width : p.height;
        if (s >= 0)
            return s;
        int actual = width ? v.getWidth() : v.getHeight();
        if (actual == 0 && s == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return size((View) v.getParent(), width);
        return actual;
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public void setWidth(int width) {
        params().width = width;
        changed();
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setHeight(int height) {
        params().height = height;
        changed();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /** The background colour (a plain colour drawable; a gradient's first colour). */
    public int getColor() {
        Drawable d = getObject().getBackground();
        if (d instanceof ColorDrawable)
            return ((ColorDrawable) d).getColor();
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null)
            return ((GradientDrawable) d).getColor().getDefaultColor();
        return 0;
    }

    /** Sets the background colour, keeping the corner radius of a rounded background. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) d.mutate();
            g.setColor(color);
            getObject().setBackground(g);
        } else {
            getObject().setBackground(new ColorDrawable(color));
        }
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    /** A bitmap background that stretches over the view. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** The parent view (an activity's or panel's layout), or null. */
    public Object getParent() {
        ViewParent p = getObject().getParent();
        return p instanceof View ? p : null;
    }

    public void BringToFront() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v);
        }
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v, 0);
        }
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    /** Padding as {left, top, right, bottom}. */
    public int[] getPadding() {
        View v = getObject();
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }

}
