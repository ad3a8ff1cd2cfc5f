/* Stand-in for the B4XComboBox library custom view (compiled into the app package): a drop-down
 * list (the runtime's Spinner, _cmbbox) filling the designer's base panel. Choosing an item raises
 * <EventName>_SelectedIndexChanged(Index) on the callback; SetItems and SelectedIndex set in code
 * raise nothing. */
package raldadex.mindgames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public SpinnerWrapper _cmbbox = null;
private int _lastindex = -1;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.b4xcombobox");
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
_cmbbox = new SpinnerWrapper();
_cmbbox.Initialize(ba, "");
_b.addView(_cmbbox.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_cmbbox.getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
public void onItemSelected(AdapterView<?> _parent, View _view, int _position, long _id) {
if (_position == _lastindex) return;
_lastindex = _position;
Common.CallSubNew2(ba, _mcallback, _meventname + "_SelectedIndexChanged", _position);
}
public void onNothingSelected(AdapterView<?> _parent) {
}
});
return "";
}
/** Replaces the items; the first one is selected. */
public String _setitems(List _items) {
((ArrayAdapter<?>) _cmbbox.getObject().getAdapter()).clear();
for (int _i = 0; _i < _items.getSize(); _i++) _cmbbox.Add(BA.ObjectToString(_items.Get(_i)));
_setselectedindex(_items.getSize() > 0 ? 0 : -1);
return "";
}
/** Selects the item at the index (-1 selects none). */
public String _setselectedindex(int _index) {
_lastindex = _index;
_cmbbox.getObject().setSelection(_index, false);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
