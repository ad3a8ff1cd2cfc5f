/* Stand-in for the BASIC-for-Android runtime's AnimationWrapper: a real android.view.animation
 * Animation (scale around the centre, translation, ...) started on a view; its end raises
 * <eventname>_animationend. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public static final int REPEAT_REVERSE = Animation.REVERSE;

    private void init(final BA ba, String eventName, final Animation a) {
        final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEventFromUI(animation, ev);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        setObject(a);
    }

    /** Scales the view from (fromX, fromY) to (toX, toY) around its centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Moves the view by (fromDX, fromDY) to (toDX, toDY) pixels. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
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

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public void Stop(View view) {
        view.clearAnimation();
    }
}
