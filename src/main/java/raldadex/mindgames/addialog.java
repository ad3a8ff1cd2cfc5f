package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

/**
 * A dialog with an ad as its content, used by main2 as its exit dialog. _initialize prepares the
 * texts and starts loading the ad; _show opens the dialog. The answer is raised as
 * "addialog_result" on the callback module, with DialogResponse POSITIVE, NEGATIVE or CANCEL (the
 * middle button, and also Back).
 */
public class addialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.addialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.addialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _title = "";
public String _positive = "";
public String _cancel = "";
public String _negative = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public String  _class_globals() throws Exception{
_callback = new Object();
_title = "";
_positive = "";
_cancel = "";
_negative = "";
_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Button texts that are empty leave that button out, as with Msgbox2Async. The icon may be
 * uninitialized. The ad starts loading here so it can be ready when the dialog shows.
 */
public String  _initialize(BA _ba,Object _callbackmodule,String _adunitid,String _dialogtitle,String _positivetext,String _canceltext,String _negativetext,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dialogicon) throws Exception{
innerInitialize(_ba);
_callback = _callbackmodule;
_title = _dialogtitle;
_positive = _positivetext;
_cancel = _canceltext;
_negative = _negativetext;
_icon = _dialogicon;
_ad.Initialize2(ba,"ad",_adunitid,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
_ad.LoadAd();
return "";
}
/**
 * Opens the dialog over the current activity with the ad below the title.
 */
public String  _show() throws Exception{
android.view.View _adview = (android.view.View) _ad.getObject();
if (_adview.getParent() != null) {
((android.view.ViewGroup) _adview.getParent()).removeView(_adview);}
android.app.AlertDialog.Builder _b = new android.app.AlertDialog.Builder(getActivityBA().activity);
_b.setTitle(_title);
_b.setView(_adview);
if (_icon.IsInitialized()) {
_b.setIcon(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(),(android.graphics.Bitmap) _icon.getObject()));}
if (_positive.length() > 0) {
_b.setPositiveButton(_positive,(d, w) -> _raiseresult(DialogResponse.POSITIVE));}
if (_cancel.length() > 0) {
_b.setNeutralButton(_cancel,(d, w) -> _raiseresult(DialogResponse.CANCEL));}
if (_negative.length() > 0) {
_b.setNegativeButton(_negative,(d, w) -> _raiseresult(DialogResponse.NEGATIVE));}
_b.setOnCancelListener(d -> _raiseresult(DialogResponse.CANCEL));
_b.show();
return "";
}
private void _raiseresult(int _response) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callback,"addialog_result",(Object)(_response));
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
