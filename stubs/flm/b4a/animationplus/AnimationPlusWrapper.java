/* Stand-in for the AnimationPlus library (flm.b4a.animationplus): alpha and centred-rotation view
 * animations that set the view's own alpha or rotation each frame (so the screen draws them),
 * raising <EventName>_AnimationEnd when one finishes. */
package flm.b4a.animationplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<ValueAnimator> {
    private static final Map<View, Animator> running = new WeakHashMap<>();
    private BA ba;
    private String ev;
    private Property<View, Float> property;
    private boolean persist;

    public void InitializeAlpha(BA ba, String EventName, float FromAlpha, float ToAlpha) {
        init(ba, EventName, View.ALPHA, FromAlpha, ToAlpha);
    }

    /** Rotates the view about its own centre. */
    public void InitializeRotateCenter(BA ba, String EventName, float FromDegrees, float ToDegrees, View view) {
        init(ba, EventName, View.ROTATION, FromDegrees, ToDegrees);
    }

    private void init(BA ba, String EventName, Property<View, Float> property, float from, float to) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul) + "_animationend";
        this.property = property;
        persist = false;
        setObject(ValueAnimator.ofFloat(from, to));
    }

    public void setDuration(long Duration) {
        getObject().setDuration(Duration);
    }

    /** Whether the view keeps the animation's end state. */
    public void setPersistAfter(boolean PersistAfter) {
        persist = PersistAfter;
    }

    /** Takes over from an animation still running on the view. */
    public void Start(final View view) {
        Animator old = running.get(view);
        if (old != null)
            old.cancel();
        final ValueAnimator a = getObject();
        final Property<View, Float> p = property;
        final float before = p.get(view);
        final boolean keep = persist;
        if (p == View.ROTATION)
            view.resetPivot(); // the centre, as the view's size stands when drawn
        a.removeAllUpdateListeners();
        a.removeAllListeners();
        a.addUpdateListener(u -> p.set(view, (Float) u.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (running.get(view) == a)
                    running.remove(view);
                if (!keep)
                    p.set(view, before);
                if (!cancelled)
                    ba.raiseEventFromUI(AnimationPlusWrapper.this, ev);
            }
        });
        running.put(view, a);
        a.start();
    }
}
