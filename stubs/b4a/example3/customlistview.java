/* Stand-in for the xCustomListView library custom view (b4a.example3.customlistview): a vertical
 * scrolling list in the designer's base panel. Add appends an item panel (full width, its own
 * height) with a value; a tap on an item raises <EventName>_ItemClick(Index, Value). */
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public int _defaulttextcolor = 0xFFFFFFFF;
public int _defaulttextbackgroundcolor = 0xFF000000;
private BALayout _items;
private final java.util.ArrayList<Object> _values = new java.util.ArrayList<Object>();

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "b4a.example3.customlistview");
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * The label and the designer properties are ignored here, so the list is always vertical, with no
 * dividers and no pressed colour. xCustomListView reads its orientation, divider and pressed
 * colour from these properties.
 */
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
ScrollView _sv = new ScrollView(_b.getContext());
_items = new BALayout(_b.getContext());
_sv.addView(_items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
_b.addView(_sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
public B4XViewWrapper _asview() {
return _mbase;
}
/** Appends the panel below the last item. */
public String _add(B4XViewWrapper _pnl, Object _value) {
View _v = (View) _pnl.getObject();
ViewGroup.LayoutParams _lp = _v.getLayoutParams();
int _h = _lp != null && _lp.height > 0 ? _lp.height : _v.getHeight();
int _top = 0;
for (int _i = 0; _i < _items.getChildCount(); _i++) {
BALayout.LayoutParams _p = (BALayout.LayoutParams) _items.getChildAt(_i).getLayoutParams();
_top = Math.max(_top, _p.top + _p.height);
}
if (_v.getParent() instanceof ViewGroup) ((ViewGroup) _v.getParent()).removeView(_v);
final int _index = _values.size();
_values.add(_value);
_items.addView(_v, new BALayout.LayoutParams(0, _top, ViewGroup.LayoutParams.MATCH_PARENT, _h));
_v.setOnClickListener(x -> Common.CallSubNew3(ba, _mcallback, _meventname + "_ItemClick", _index, _values.get(_index)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
