/* Stand-in for the RippleOverlay library class (compiled into the app package): makes a view
 * answer taps with a ripple (a RippleDrawable in the ripple colour drawn over the view, reaching
 * _overlap past its edges) and raise <EventName>_Click on the callback, with this overlay as the
 * Sender. Initialize(Callback, Parent, ViewOverlayed, EventName, RippleColor, RippleWidth,
 * Bounded, Overlap, Enabled, CenterRipple, AutoSend, Duration, MinFreeMemoryKB, Tag). The overlay
 * itself is a transparent button over the view, in the view's parent and bounds, tagged SkipTheme
 * and holding Tag as its (transparent) text, as ScoreModeTabAccessibility finds its tab proxies. */
package raldadex.mindgames;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class rippleoverlay extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _viewoverlayed = null;

public String _initialize(BA _ba, Object _callback, B4XViewWrapper _parentview, B4XViewWrapper _view, String _eventname, int _ripplecolor, int _ripplewidth,
boolean _bounded, int _overlap, boolean _enabled, boolean _centerripple, boolean _autosend, int _duration, int _minfreememorykb, String _tagvalue) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.rippleoverlay");
_mcallback = _callback;
_meventname = _eventname;
_viewoverlayed = _view;
View _v = (View) _view.getObject();
long _freekb = (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory()) / 1024;
if (_freekb >= _minfreememorykb) {
RippleDrawable _r = new RippleDrawable(ColorStateList.valueOf(_ripplecolor), null, null);
_r.setRadius(Math.max(_ripplewidth, _v.getHeight()) / 2 + Common.DipToCurrent(_overlap));
_v.setForeground(_r);
}
_v.setClickable(true);
_v.setEnabled(_enabled);
View.OnClickListener _click = x -> Common.CallSubNew(ba, _mcallback, _meventname + "_Click");
_v.setOnClickListener(_click);
if (_v.getParent() instanceof ViewGroup && _v.getLayoutParams() instanceof BALayout.LayoutParams) {
BALayout.LayoutParams _lp = (BALayout.LayoutParams) _v.getLayoutParams();
Button _overlay = new Button(_v.getContext());
_overlay.setTag("SkipTheme");
_overlay.setText(_tagvalue);
_overlay.setTextColor(Color.TRANSPARENT);
_overlay.setBackground(new ColorDrawable(Color.TRANSPARENT));
_overlay.setEnabled(_enabled);
_overlay.setOnClickListener(_click);
((ViewGroup) _v.getParent()).addView(_overlay, new BALayout.LayoutParams(_lp.left, _lp.top, _lp.width, _lp.height));
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
