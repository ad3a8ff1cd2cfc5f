/* Stand-in for the BASIC-for-Android runtime's ScrollViewWrapper: a real android.widget.ScrollView
 * holding one inner panel (a BALayout) whose height is the scrollable height; scrolling raises
 * <eventname>_scrollchanged(position). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel: measured at the height that its layout params give it. */
    static class InnerPanel extends BALayout {
        InnerPanel(Context c) {
            super(c);
        }

        @Override
        protected void onMeasure(int w, int h) {
            super.onMeasure(w, h);
            ViewGroup.LayoutParams p = getLayoutParams();
            if (p != null && p.height >= 0)
                setMeasuredDimension(getMeasuredWidth(), p.height);
        }
    }

    @Override
    protected View createView(Context context) {
        ScrollView s = new ScrollView(context);
        s.addView(new InnerPanel(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return s;
    }

    /** Creates the scroll view with an inner panel of the given height (pixels). */
    public void Initialize(BA ba, int innerHeight) {
        innerInitialize(ba, "", false);
        getPanel().setHeight(innerHeight);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName != null && eventName.length() > 0 && ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", y));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    /** After a layout load: the inner panel is at least as high as its content and the view. */
    void fitInnerPanel() {
        ViewGroup inner = getPanel().getObject();
        int h = Math.max(inner.getLayoutParams().height, getHeight());
        for (int i = 0; i < inner.getChildCount(); i++) {
            ViewGroup.LayoutParams p = inner.getChildAt(i).getLayoutParams();
            if (p instanceof BALayout.LayoutParams)
                h = Math.max(h, ((BALayout.LayoutParams) p).top + Math.max(0, p.height));
        }
        inner.getLayoutParams().height = h;
        inner.requestLayout();
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int y) {
        getObject().smoothScrollTo(0, y);
    }

    public void ScrollToNow(int y) {
        getObject().scrollTo(0, y);
    }
}
