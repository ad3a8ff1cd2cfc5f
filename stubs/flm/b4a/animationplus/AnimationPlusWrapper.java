/* Stand-in for the AnimationPlus library (flm.b4a.animationplus): alpha and centred-rotation view
 * animations over android.view.animation, raising <EventName>_AnimationEnd when one finishes. */
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeAlpha(BA ba, String EventName, float FromAlpha, float ToAlpha) {
        init(ba, EventName, new AlphaAnimation(FromAlpha, ToAlpha));
    }

    /** Rotates the view about its own centre. */
    public void InitializeRotateCenter(BA ba, String EventName, float FromDegrees, float ToDegrees, View View) {
        init(ba, EventName, new RotateAnimation(FromDegrees, ToDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    private void init(final BA ba, String EventName, Animation a) {
        final String ev = EventName.toLowerCase(BA.cul) + "_animationend";
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEventFromUI(AnimationPlusWrapper.this, ev);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        setObject(a);
    }

    public void setDuration(long Duration) {
        getObject().setDuration(Duration);
    }

    /** Whether the view keeps the animation's end state. */
    public void setPersistAfter(boolean PersistAfter) {
        getObject().setFillAfter(PersistAfter);
    }

    public void Start(View View) {
        View.startAnimation(getObject());
    }
}
