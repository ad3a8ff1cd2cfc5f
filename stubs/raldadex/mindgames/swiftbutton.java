/* Stand-in for the SwiftButton library custom view (compiled into the app package): a raised
 * button in the designer's base panel. The designer label becomes the face (_xlbl, primary
 * colour) over a darker edge (secondary colour); it sinks while pressed, and a tap raises
 * <EventName>_Click on the callback. Designer properties: PrimaryColor, SecondaryColor
 * (#AARRGGBB), SideOffset (dip), CornerRadius (dip). */
package raldadex.mindgames;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class swiftbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _xlbl = null;
public int _sideoffset = 0;
private final GradientDrawable _primary = new GradientDrawable(), _secondary = new GradientDrawable();

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.swiftbutton");
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
_sideoffset = Common.DipToCurrent((int) BA.ObjectToNumber(b4xswitch.prop(_props, "SideOffset", 6)));
float _radius = Common.DipToCurrent((int) BA.ObjectToNumber(b4xswitch.prop(_props, "CornerRadius", 10)));
_primary.setCornerRadius(_radius);
_secondary.setCornerRadius(_radius);
_setcolors(b4xswitch.color(b4xswitch.prop(_props, "PrimaryColor", 0xFF3498DB)), b4xswitch.color(b4xswitch.prop(_props, "SecondaryColor", 0xFF2980B9)));
final FrameLayout _frame = new FrameLayout(_b.getContext());
_frame.setBackground(_secondary);
TextView _face = _lbl == null ? null : _lbl.getObjectOrNull();
if (_face == null) _face = new TextView(_b.getContext());
if (_face.getParent() instanceof ViewGroup) ((ViewGroup) _face.getParent()).removeView(_face);
_face.setGravity(Gravity.CENTER);
_face.setBackground(_primary);
FrameLayout.LayoutParams _lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
_lp.bottomMargin = _sideoffset;
_frame.addView(_face, _lp);
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _face);
_b.addView(_frame, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
final TextView _facev = _face;
_frame.setOnTouchListener((v, e) -> {
boolean _inside = e.getX() >= 0 && e.getY() >= 0 && e.getX() <= v.getWidth() && e.getY() <= v.getHeight();
int _a = e.getActionMasked();
_facev.setTranslationY((_a == MotionEvent.ACTION_DOWN || _a == MotionEvent.ACTION_MOVE) && _inside ? _sideoffset : 0);
return false;
});
_frame.setOnClickListener(v -> Common.CallSubNew(ba, _mcallback, _meventname + "_Click"));
return "";
}
/** Face and edge colours. */
public String _setcolors(int _primarycolor, int _secondarycolor) {
_primary.setColor(_primarycolor);
_secondary.setColor(_secondarycolor);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
