/* Stand-in for the BASIC-for-Android runtime's AnimationWrapper: scale around the centre or
 * translation of a view, run over the duration by a ValueAnimator on the view's own scale and
 * translation (so the screen draws each frame as it is), put back at the end; its end raises
 * <eventname>_animationend with the android.view.animation.Animation object as the Sender. */
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;

import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public static final int REPEAT_REVERSE = Animation.REVERSE;
    /** The animator running on each view: a view runs one animation at a time. */
    private static final Map<View, ValueAnimator> running = new WeakHashMap<>();

    /** What the callers hold and get back as the Sender: duration, repeat and the from/to values. */
    private static final class Values extends Animation {
        final BA ba;
        final String event;
        final boolean scale;
        final float fromX, fromY, toX, toY;

        Values(BA ba, String eventName, boolean scale, float fromX, float fromY, float toX, float toY) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul) + "_animationend";
            this.scale = scale;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /** Scales the view from (fromX, fromY) to (toX, toY) around its centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        setObject(new Values(ba, eventName, true, fromX, fromY, toX, toY));
    }

    /** Moves the view by (fromDX, fromDY) to (toDX, toDY) pixels. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        setObject(new Values(ba, eventName, false, fromDX, fromDY, toDX, toDY));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public int getRepeatCount() {
        return getObject().getRepeatCount();
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    /** Replaces the view's running animation, which then raises no end. */
    public void Start(final View view) {
        final Values a = (Values) getObject();
        ValueAnimator old = running.remove(view);
        if (old != null)
            old.cancel(); // puts the view back; no longer the view's, it raises no end
        final float sx = view.getScaleX(), sy = view.getScaleY(), tx = view.getTranslationX(), ty = view.getTranslationY();
        if (a.scale)
            view.resetPivot(); // the centre, as the view's size stands when drawn
        final ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        va.setDuration(a.getDuration());
        va.setRepeatCount(a.getRepeatCount());
        va.setRepeatMode(a.getRepeatMode()); // Animation.RESTART and REVERSE are ValueAnimator's values
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator v) {
                float f = (Float) v.getAnimatedValue(), x = a.fromX + (a.toX - a.fromX) * f, y = a.fromY + (a.toY - a.fromY) * f;
                if (a.scale) {
                    view.setScaleX(x);
                    view.setScaleY(y);
                } else {
                    view.setTranslationX(tx + x);
                    view.setTranslationY(ty + y);
                }
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (!a.getFillAfter()) {
                    view.setScaleX(sx);
                    view.setScaleY(sy);
                    view.setTranslationX(tx);
                    view.setTranslationY(ty);
                }
                if (running.get(view) == va) {
                    running.remove(view);
                    a.ba.raiseEventFromUI(a, a.event);
                }
            }
        });
        running.put(view, va);
        va.start();
    }

    /** Ends the view's running animation, which raises its end as a finished one does. */
    public void Stop(View view) {
        ValueAnimator va = running.get(view);
        if (va != null)
            va.cancel();
    }
}
