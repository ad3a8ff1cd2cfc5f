/*
 * Loads, caches and shows full-screen app-open, rewarded and rewarded-interstitial ads from the
 * Google Mobile Ads SDK, and drives the User Messaging Platform consent request and consent form.
 * Each fetch method registers this instance as the static event target and starts an SDK load with
 * a nested load-callback object, which stores the loaded ad in its public ad field. The show
 * methods read that field and clear it. SDK callbacks come back through
 * raiseEventFromDifferentThread into the event_ subs, which forward named events to the registered
 * callback module with CallSubDelayed and may start a reload. Initialize must run before any other
 * call, because it creates the context and the consent information object.
 */
package raldadex.mindgames;

import android.app.Activity;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class adshelperfromstarter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared across all instances: the first instance's innerInitialize fills
     * this sub-name to Method table and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs class_globals, by reflection in shell mode
     * or as a raised event otherwise, so every field is reset to its starting value.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.adshelperfromstarter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", adshelperfromstarter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each ad kind has a pair of callbacks built by class name from the nested classes below. The load
 * callback caches the loaded ad in its ad field, and the full-screen callback's isShowingAd flag
 * blocks a second show.
 */
public anywheresoftware.b4j.object.JavaObject _appopenadcallback = null;
public anywheresoftware.b4j.object.JavaObject _appopenadfullscreencallback = null;
public anywheresoftware.b4j.object.JavaObject _appinterstitialradcallback = null;
public anywheresoftware.b4j.object.JavaObject _appinterstitialradfullscreencallback = null;
public anywheresoftware.b4j.object.JavaObject _appvideoradcallback = null;
public anywheresoftware.b4j.object.JavaObject _appvideoradfullscreencallback = null;
/**
 * Context passed to every ad load and to getConsentInformation; set in initialize.
 */
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
/**
 * Activity used for the consent request, the consent form and the readiness checks;
 * isConsentActivityReady calls isFinishing and getWindow on it, so it must wrap an Activity.
 */
public anywheresoftware.b4j.object.JavaObject _consentcontext = null;
/**
 * Activity passed to the show call for all three ad kinds.
 */
public anywheresoftware.b4j.object.JavaObject _fullscreenaddisplaycontext = null;
/**
 * Milliseconds value from DateTime.Now stored by background; it stays 0 until then, which makes
 * the open-ad delay check pass at once.
 */
public long _lastbackgroundtime = 0L;
/**
 * Consent information object from UserMessagingPlatform.getConsentInformation; it stays an
 * uninitialized wrapper until initialize runs.
 */
public anywheresoftware.b4j.object.JavaObject _consentinformation = null;
/**
 * Becomes initialized only after setConsentDebugParameters builds it; RequestConsentInformation
 * adds it to the request only in that case.
 */
public anywheresoftware.b4j.object.JavaObject _consentdebugsettings = null;
/**
 * Wrapper around this instance, rebuilt before each call to one of the plain Java methods at the
 * end of the class.
 */
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
/**
 * For each ad kind, the module and event-name prefix that forwarded events go to; for example,
 * prefix Video produces calls such as Video_ReceiveAd and Video_Dismissed.
 */
public Object _callback_module_rewardedvideo = null;
public Object _callback_module_rewardedinterstitial = null;
public Object _callback_module_appopenad = null;
public String _event_rewardedvideo = "";
public String _event_rewardedinterstitial = "";
public String _event_appopenad = "";
/**
 * For each ad kind, whether a dismissal triggers a new fetch with the stored ad unit id, module
 * and prefix.
 */
public boolean _reloadondismissed_openad = false;
public boolean _reloadondismissed_rewardedinterstitial = false;
public boolean _reloadondismissed_rewardedvideo = false;
public String _adunitid_openad = "";
public String _adunitid_rewardedinterstitial = "";
public String _adunitid_rewardedvideo = "";
public boolean _lastorientationportrait = false;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.about _about = null;
public raldadex.mindgames.alteredstates _alteredstates = null;
public raldadex.mindgames.animationhelper _animationhelper = null;
public raldadex.mindgames.anticipation1 _anticipation1 = null;
public raldadex.mindgames.anticipation2 _anticipation2 = null;
public raldadex.mindgames.anticipation3 _anticipation3 = null;
public raldadex.mindgames.attentionlevel1 _attentionlevel1 = null;
public raldadex.mindgames.changelog _changelog = null;
public raldadex.mindgames.changingdirections _changingdirections = null;
public raldadex.mindgames.changingfocus _changingfocus = null;
public raldadex.mindgames.changingfocus2 _changingfocus2 = null;
public raldadex.mindgames.colorsextra _colorsextra = null;
public raldadex.mindgames.comparisonhelper _comparisonhelper = null;
public raldadex.mindgames.crashlyticsextras _crashlyticsextras = null;
public raldadex.mindgames.crosspromotional _crosspromotional = null;
public raldadex.mindgames.dbutils _dbutils = null;
public raldadex.mindgames.dbutils2 _dbutils2 = null;
public raldadex.mindgames.dividedattention1 _dividedattention1 = null;
public raldadex.mindgames.dividedattention2 _dividedattention2 = null;
public raldadex.mindgames.doublememory _doublememory = null;
public raldadex.mindgames.encryptdecrypt _encryptdecrypt = null;
public raldadex.mindgames.facememory _facememory = null;
public raldadex.mindgames.firebasemessaging _firebasemessaging = null;
public raldadex.mindgames.gamefiles _gamefiles = null;
public raldadex.mindgames.gameresults _gameresults = null;
public raldadex.mindgames.gameslist _gameslist = null;
public raldadex.mindgames.gameslistfiltered _gameslistfiltered = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.mathflow _mathflow = null;
public raldadex.mindgames.mathoperations _mathoperations = null;
public raldadex.mindgames.mathstar2 _mathstar2 = null;
public raldadex.mindgames.memoryflow2 _memoryflow2 = null;
public raldadex.mindgames.memoryspan _memoryspan = null;
public raldadex.mindgames.mentalflex1 _mentalflex1 = null;
public raldadex.mindgames.mentalrotation _mentalrotation = null;
public raldadex.mindgames.misc _misc = null;
public raldadex.mindgames.occasionalreminders _occasionalreminders = null;
public raldadex.mindgames.occasionalreminders_rx _occasionalreminders_rx = null;
public raldadex.mindgames.panelhelper _panelhelper = null;
public raldadex.mindgames.regnewact _regnewact = null;
public raldadex.mindgames.reminder _reminder = null;
public raldadex.mindgames.reminder_rx _reminder_rx = null;
public raldadex.mindgames.schedule _schedule = null;
public raldadex.mindgames.scoresbyarea2 _scoresbyarea2 = null;
public raldadex.mindgames.scoresync _scoresync = null;
public raldadex.mindgames.scoringhelper _scoringhelper = null;
public raldadex.mindgames.seriallearning _seriallearning = null;
public raldadex.mindgames.servicesalecheck _servicesalecheck = null;
public raldadex.mindgames.settingspage _settingspage = null;
public raldadex.mindgames.signinact _signinact = null;
public raldadex.mindgames.sizetofit _sizetofit = null;
public raldadex.mindgames.spatialmemory _spatialmemory = null;
public raldadex.mindgames.spatialmemory2 _spatialmemory2 = null;
public raldadex.mindgames.starter _starter = null;
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
public raldadex.mindgames.switchback _switchback = null;
public raldadex.mindgames.tc_funcs _tc_funcs = null;
public raldadex.mindgames.topscoresactivity _topscoresactivity = null;
public raldadex.mindgames.trainingcenter _trainingcenter = null;
public raldadex.mindgames.unscramble _unscramble = null;
public raldadex.mindgames.unusedstimuli _unusedstimuli = null;
public raldadex.mindgames.updatechecker _updatechecker = null;
public raldadex.mindgames.visualmemory _visualmemory = null;
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.blockorder _blockorder = null;
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
// State machine: requests a consent information update and waits for the success/failure listener.
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(raldadex.mindgames.adshelperfromstarter parent,boolean _tagforunderageofconsent) {
this.parent = parent;
this._tagforunderageofconsent = _tagforunderageofconsent;
}
raldadex.mindgames.adshelperfromstarter parent;
boolean _tagforunderageofconsent;
anywheresoftware.b4j.object.JavaObject _consentrequestparameters = null;
Object _callback1 = null;
Object _callback2 = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;
/**
 * Name and arguments of the listener method that fired, read from result[0] and result[1] when
 * WaitFor resumes the sub.
 */
String _methodname;
Object[] _args;

/**
 * Each call runs states until a WaitFor or a return. State 4 starts the request and suspends, then
 * the framework calls resume again with the listener result, which state 11 reads.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_consentrequestparameters = new anywheresoftware.b4j.object.JavaObject();
// The builder is created with no arguments; build is only called in state 4, after the optional
// debug settings have been added.
_consentrequestparameters.InitializeNewInstance("com.google.android.ump.ConsentRequestParameters$Builder",(Object[])(parent.__c.Null));
_consentrequestparameters.RunMethod("setTagForUnderAgeOfConsent",new Object[]{(Object)(_tagforunderageofconsent)});
if (true) break;

case 1:
this.state = 4;
// Debug settings are applied only when setConsentDebugParameters ran before this request.
if (parent._consentdebugsettings.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_consentrequestparameters.RunMethod("setConsentDebugSettings",new Object[]{(Object)(parent._consentdebugsettings.getObject())});
if (true) break;

case 4:
this.state = 5;
// The failure listener passes a FormError as its first argument, which state 7 reads; the success
// listener's arguments are not used.
_callback1 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener","callback",parent.__c.Null);
_callback2 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener","callback",parent.__c.Null);
parent._consentinformation.RunMethod("requestConsentInfoUpdate",new Object[]{parent._consentcontext.getObject(),_consentrequestparameters.RunMethod("build",(Object[])(parent.__c.Null)),_callback1,_callback2});
// Both listeners report through callback_event
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 5;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 5:
this.state = 10;
// Maps the method name to 0 for failure, 1 for success and -1 for anything else. A -1 matches no
// case, so the state stays 10 and the sub returns False.
switch (BA.switchObjectToInt(_methodname,"onConsentInfoUpdateFailure","onConsentInfoUpdateSuccess")) {
case 0: {
this.state = 7;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
}
if (true) break;

case 7:
this.state = 10;
_formerror = new anywheresoftware.b4j.object.JavaObject();
// Wraps the FormError argument so that getMessage and getErrorCode can be run on it by reflection.
_formerror = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("8060941",("onConsentInfoUpdateFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null)))),0);
// The False result is the value a caller waiting on the returned ResumableSub receives.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 9:
this.state = 10;
parent.__c.LogImpl("8060944","onConsentInfoUpdateSuccess",0);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 10:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

            }
        }
    }
}
// State machine: loads the consent form, shows it and waits until it is dismissed.
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(raldadex.mindgames.adshelperfromstarter parent) {
this.parent = parent;
}
raldadex.mindgames.adshelperfromstarter parent;
anywheresoftware.b4j.object.JavaObject _usermessagingplatform = null;
Object _callback1 = null;
Object _callback2 = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;
anywheresoftware.b4j.object.JavaObject _form = null;
Object _listener = null;
String _methodname;
Object[] _args;

/**
 * The outer loop with its try/catch lets an exception thrown in state 38 jump to state 40 through
 * catchState; when catchState is 0 the exception propagates to the caller instead.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// When the consent activity is gone the form is not even loaded, and the sub returns False.
if (parent.__c.Not(parent._isconsentactivityready())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 6:
this.state = 7;
_usermessagingplatform = new anywheresoftware.b4j.object.JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_callback1 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener","callback",parent.__c.Null);
_callback2 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener","callback",parent.__c.Null);
// loadConsentForm takes the consent activity and the success and failure listeners; both of them
// report through callback_event.
_usermessagingplatform.RunMethod("loadConsentForm",new Object[]{parent._consentcontext.getObject(),(Object)(_callback1),(Object)(_callback2)});
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 43;
return;
case 43:
this.state = 7;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 7:
this.state = 12;
// Guards the args[0] reads below: a listener call with a null or empty argument array ends the sub
// with False.
if (_args== null) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_args.length==0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 42;
// Unlike RequestConsentInformation, a method name that matches neither case leads straight to
// state 42, which returns True without showing a form.
switch (BA.switchObjectToInt(_methodname,"onConsentFormLoadFailure","onConsentFormLoadSuccess")) {
case 0: {
this.state = 21;
if (true) break;
}
case 1: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 21:
this.state = 42;
_formerror = new anywheresoftware.b4j.object.JavaObject();
_formerror = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
parent.__c.LogImpl("8192014",("onConsentFormLoadFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(parent.__c.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(parent.__c.Null)))),0);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 29;
// The activity is checked again after the asynchronous load, because it may have finished while
// the sub was waiting.
if (parent.__c.Not(parent._isconsentactivityready())) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 29:
this.state = 30;
_form = new anywheresoftware.b4j.object.JavaObject();
// args[0] of the success listener is the loaded ConsentForm.
_form = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
if (true) break;

case 30:
this.state = 35;
if (parent.__c.Not(_form.IsInitialized())) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 35:
this.state = 36;
// The dismissal listener is created before show, because show takes it as an argument.
_listener = _form.CreateEventFromUI(ba,"com.google.android.ump.ConsentForm$OnConsentFormDismissedListener","callback",parent.__c.Null);
if (true) break;

case 36:
//Try
this.state = 41;
// catchState 40 sends any exception thrown by show to the catch state.
this.catchState = 40;
this.state = 38;
if (true) break;

case 38:
this.state = 41;
this.catchState = 40;
_form.RunMethod("show",new Object[]{parent._consentcontext.getObject(),(Object)(_listener)});
 if (true) break;

case 40:
//Catch
this.state = 41;
this.catchState = 0;
// LastException returns the exception that the outer catch stored with setLastException.
parent.__c.LogImpl("8192024",("Consent activity became unavailable: "+parent.__c.LastException(parent.getActivityBA()).getMessage()),0);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 41:
this.state = 42;
this.catchState = 0;
// Waits for the dismissal listener, so the sub only finishes, with True, after the user closes the
// form.
parent.__c.WaitFor("callback_event", ba, this, null);
this.state = 44;
return;
case 44:
this.state = 42;
_methodname = (String) result[0];
_args = (Object[]) result[1];
parent.__c.LogImpl("8192028","consent form dismissed",0);
if (true) break;

case 42:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    } 
       catch (Exception e) {
			// Outside a Try region the exception is rethrown; inside one, the stored catch state
			// runs on the next loop pass.
			if (catchState == 0) throw e;
			this.state = catchState;
			ba.setLastException(e);
            }
        }
    }
}
/**
 * Event target for listener proxies created with CreateEventFromUI under the prefix callback. The
 * resumable subs receive these events through WaitFor, so this body does nothing.
 */
public void  _callback_event(String _methodname,Object[] _args) throws Exception{
 }
/**
 * Records when the app went to the background, in milliseconds from DateTime.Now;
 * showOpenAdIfAvailable measures its delay from this value.
 */
public String  _background() throws Exception{
_lastbackgroundtime = __c.DateTime.getNow();
return "";
}
/**
 * Resets every field to a fresh, uninitialized wrapper or to its default value; innerInitialize
 * calls it, so it runs on each initialize.
 */
public String  _class_globals() throws Exception{
_appopenadcallback = new anywheresoftware.b4j.object.JavaObject();
_appopenadfullscreencallback = new anywheresoftware.b4j.object.JavaObject();
_appinterstitialradcallback = new anywheresoftware.b4j.object.JavaObject();
_appinterstitialradfullscreencallback = new anywheresoftware.b4j.object.JavaObject();
_appvideoradcallback = new anywheresoftware.b4j.object.JavaObject();
_appvideoradfullscreencallback = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_consentcontext = new anywheresoftware.b4j.object.JavaObject();
_fullscreenaddisplaycontext = new anywheresoftware.b4j.object.JavaObject();
_lastbackgroundtime = 0L;
_consentinformation = new anywheresoftware.b4j.object.JavaObject();
_consentdebugsettings = new anywheresoftware.b4j.object.JavaObject();
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_callback_module_rewardedvideo = new Object();
_callback_module_rewardedinterstitial = new Object();
_callback_module_appopenad = new Object();
_event_rewardedvideo = "";
_event_rewardedinterstitial = "";
_event_appopenad = "";
_reloadondismissed_openad = false;
_reloadondismissed_rewardedinterstitial = false;
_reloadondismissed_rewardedvideo = false;
_adunitid_openad = "";
_adunitid_rewardedinterstitial = "";
_adunitid_rewardedvideo = "";
_lastorientationportrait = false;
return "";
}
/**
 * Raised by MyFullScreenContentCallback when an open ad is dismissed. Sends <event>_Closed to the
 * open-ad module and, if the last fetch set ReloadOnDismissed, fetches again with the same unit
 * id, module and event.
 */
public String  _event_dismissed_openad(final String _adtype) throws Exception{
__c.LogImpl("9633793","Event_Dismissed_OpenAd(AdType="+__c.SmartStringFormatter("",(Object)(_adtype))+")",__c.Colors.Green);
__c.CallSubDelayed(ba,_callback_module_appopenad,_event_appopenad+"_Closed");
if (_reloadondismissed_openad) { 
_fetchopenad(_adunitid_openad,_callback_module_appopenad,_event_appopenad,_reloadondismissed_openad);}
return "";
}
/**
 * Raised on dismissal of either rewarded kind, with the static rewarded flag, the last reward item
 * and the shown type. It sends <event>_Dismissed with the flag, optionally reloads, and only after
 * that forwards the item when rewarded is true. For example, a watched RewardedVideo with prefix
 * Video queues Video_Dismissed(True) before Video_Rewarded(item).
 */
public String  _event_dismissed_rewarded(final boolean _rewarded,final Object _rewarditem,final String _adtype) throws Exception{
__c.LogImpl("9568257","Event_Dismissed(Rewarded="+__c.SmartStringFormatter("",(Object)(_rewarded))+", AdType="+__c.SmartStringFormatter("",(Object)(_adtype))+"); isAvailableRewardedInterstitialAd="+__c.SmartStringFormatter("",(Object)(_isavailablerewardedinterstitialad()))+", ReloadOnDismissed_RewardedVideo="+__c.SmartStringFormatter("",(Object)(_reloadondismissed_rewardedvideo))+", ReloadOnDismissed_RewardedInterstitial="+__c.SmartStringFormatter("",(Object)(_reloadondismissed_rewardedinterstitial)),__c.Colors.Green);
// AdType is compared by string value; any other type sends nothing and reloads nothing here.
switch (BA.switchObjectToInt(_adtype,"RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed2(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_Dismissed",(Object)(_rewarded));
if (_reloadondismissed_rewardedvideo) { 
_fetchrewardedvideoad(_adunitid_rewardedvideo,_callback_module_rewardedvideo,_event_rewardedvideo,_reloadondismissed_rewardedvideo);}
 break; }
case 1: {
__c.CallSubDelayed2(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_Dismissed",(Object)(_rewarded));
if (_reloadondismissed_rewardedinterstitial) { 
_fetchrewardedinterstitialad(_adunitid_rewardedinterstitial,_callback_module_rewardedinterstitial,_event_rewardedinterstitial,_reloadondismissed_rewardedinterstitial);
 }
 break; }
}
if (_rewarded) { 
_event_rewarded(_rewarditem,_adtype);}
return "";
}
/**
 * The error code arrives as the LoadAdError's toString text and is forwarded as
 * <event>_FailedToReceiveAd to the module registered for that type.
 */
public String  _event_failedtoreceivead(final String _errorcode,final String _adtype) throws Exception{
__c.LogImpl("9371649","Event_FailedToReceiveAd ErrorCode="+_errorcode+" AdType="+_adtype,__c.Colors.Yellow);
switch (BA.switchObjectToInt(_adtype,"OpenAd","RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed2(ba,_callback_module_appopenad,_event_appopenad+"_FailedToReceiveAd",(Object)(_errorcode));
 break; }
case 1: {
__c.CallSubDelayed2(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_FailedToReceiveAd",(Object)(_errorcode));
 break; }
case 2: {
__c.CallSubDelayed2(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_FailedToReceiveAd",(Object)(_errorcode));
 break; }
}
return "";
}
/**
 * Raised by each load callback's onAdLoaded. The open-ad callback assigns its ad field before
 * raising this event, while the rewarded callbacks assign it just after.
 */
public String  _event_receivead(final String _adtype) throws Exception{
__c.LogImpl("9437185","Event_ReceiveAd AdType="+_adtype,__c.Colors.Yellow);
switch (BA.switchObjectToInt(_adtype,"OpenAd","RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed(ba,_callback_module_appopenad,_event_appopenad+"_ReceiveAd");
 break; }
case 1: {
__c.CallSubDelayed(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_ReceiveAd");
 break; }
case 2: {
__c.CallSubDelayed(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_ReceiveAd");
 break; }
}
return "";
}
/**
 * Forwards the reward item as <event>_Rewarded; AdType values other than the two rewarded kinds
 * are ignored.
 */
public String  _event_rewarded(final Object _rewarditem,final String _adtype) throws Exception{
switch (BA.switchObjectToInt(_adtype,"RewardedVideo","RewardedInterstitial")) {
case 0: {
__c.CallSubDelayed2(ba,_callback_module_rewardedvideo,_event_rewardedvideo+"_Rewarded",_rewarditem);
 break; }
case 1: {
__c.CallSubDelayed2(ba,_callback_module_rewardedinterstitial,_event_rewardedinterstitial+"_Rewarded",_rewarditem);
 break; }
}
return "";
}
/**
 * Stores the reload flag and unit id for later reloads and registers the module. Both open-ad
 * callbacks are created only on the first call, so the cached ad and the isShowingAd flag survive
 * later calls.
 */
public String  _fetchopenad(String _adunitid,Object _callback_module,String _event,boolean _reloadondismissed) throws Exception{
anywheresoftware.b4j.object.JavaObject _appopenad = null;
__c.LogImpl("8323073","--------->FetchOpenAd",__c.Colors.Green);
_reloadondismissed_openad = _reloadondismissed;
_adunitid_openad = _adunitid;
_setopenadcallbackmodule(_callback_module,_event);
if (__c.Not(_appopenadcallback.IsInitialized())) { 
_appopenadcallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyAddOpenAdCallback",(Object[])(__c.Null));
 }
if (__c.Not(_appopenadfullscreencallback.IsInitialized())) { 
_appopenadfullscreencallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyFullScreenContentCallback",(Object[])(__c.Null));
 }
// Only load when no ad is cached yet
if (_appopenadcallback.GetField("ad")== null) { 
_appopenad = new anywheresoftware.b4j.object.JavaObject();
_appopenad.InitializeStatic("com.google.android.gms.ads.appopen.AppOpenAd");
// AppOpenAd.load is static; the callback's onAdLoaded stores the result in its ad field.
_appopenad.RunMethod("load",new Object[]{_ctxt.getObject(),(Object)(_adunitid),_getadrequest(),_appopenadcallback.getObject()});
 }
return "";
}
/**
 * Unlike FetchOpenAd, both callbacks are created anew on every call, so the fresh load callback's
 * ad field is null, the load always runs, and isShowingAd starts false.
 */
public String  _fetchrewardedinterstitialad(String _adunitid,Object _callback_module,String _event,boolean _reloadondismissed) throws Exception{
anywheresoftware.b4j.object.JavaObject _rewardedinterstitialad = null;
_reloadondismissed_rewardedinterstitial = _reloadondismissed;
_adunitid_rewardedinterstitial = _adunitid;
_setrewardedinterstitialcallbackmodule(_callback_module,_event);
_rewardedinterstitialad = new anywheresoftware.b4j.object.JavaObject();
_rewardedinterstitialad.InitializeStatic("com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd");
_appinterstitialradcallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyRewardedInterstitialAdCallback",(Object[])(__c.Null));
_appinterstitialradfullscreencallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyFullScreenContentCallback",(Object[])(__c.Null));
if (_appinterstitialradcallback.GetField("ad")== null) { 
_rewardedinterstitialad.RunMethod("load",new Object[]{_ctxt.getObject(),(Object)(_adunitid),_getadrequest(),_appinterstitialradcallback.getObject()});
 }
return "";
}
/**
 * Same steps as FetchRewardedInterstitialAd, applied to RewardedAd with MyRewardedAdCallback as
 * the load callback.
 */
public String  _fetchrewardedvideoad(String _adunitid,Object _callback_module,String _event,boolean _reloadondismissed) throws Exception{
anywheresoftware.b4j.object.JavaObject _rewardedvideoad = null;
_reloadondismissed_rewardedvideo = _reloadondismissed;
_adunitid_rewardedvideo = _adunitid;
_setrewardedvideocallbackmodule(_callback_module,_event);
_rewardedvideoad = new anywheresoftware.b4j.object.JavaObject();
_rewardedvideoad.InitializeStatic("com.google.android.gms.ads.rewarded.RewardedAd");
_appvideoradcallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyRewardedAdCallback",(Object[])(__c.Null));
_appvideoradfullscreencallback.InitializeNewInstance(__c.Application.getPackageName()+".adshelperfromstarter$MyFullScreenContentCallback",(Object[])(__c.Null));
if (_appvideoradcallback.GetField("ad")== null) { 
_rewardedvideoad.RunMethod("load",new Object[]{_ctxt.getObject(),(Object)(_adunitid),_getadrequest(),_appvideoradcallback.getObject()});
 }
return "";
}
/**
 * Builds a default AdRequest: the wrapper's builder object is rewrapped as a JavaObject so its
 * build method can be run.
 */
public Object  _getadrequest() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adrequestbuilder = null;
anywheresoftware.b4j.object.JavaObject _request = null;
_adrequestbuilder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adrequestbuilder.Initialize();
_request = new anywheresoftware.b4j.object.JavaObject();
_request = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _adrequestbuilder.getObject());
return _request.RunMethod("build",(Object[])(__c.Null));
}
/**
 * Calls isConsentFormAvailable, which needs initialize to have set the consent information object
 * first.
 */
public boolean  _getconsentformavailable() throws Exception{
return BA.ObjectToBoolean(_consentinformation.RunMethod("isConsentFormAvailable",(Object[])(__c.Null)));
}
/**
 * Maps the SDK's numeric consent status to a name; for example, 3 gives OBTAINED, and any value
 * outside 0 to 3 gives UNKNOWN through GetDefault.
 */
public String  _getconsentstatus() throws Exception{
anywheresoftware.b4a.objects.collections.Map _consentstatus = null;
_consentstatus = new anywheresoftware.b4a.objects.collections.Map();
_consentstatus.Initialize();
_consentstatus.Put((Object)(0),(Object)("UNKNOWN"));
_consentstatus.Put((Object)(1),(Object)("NOT_REQUIRED"));
_consentstatus.Put((Object)(2),(Object)("REQUIRED"));
_consentstatus.Put((Object)(3),(Object)("OBTAINED"));
return BA.ObjectToString(_consentstatus.GetDefault((Object)((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentStatus",(Object[])(__c.Null)))),(Object)("UNKNOWN")));
}
/**
 * Same lookup for the consent type codes 0 to 2; for example, 2 gives PERSONALIZED and any other
 * value gives UNKNOWN.
 */
public String  _getconsenttype() throws Exception{
anywheresoftware.b4a.objects.collections.Map _consenttype = null;
_consenttype = new anywheresoftware.b4a.objects.collections.Map();
_consenttype.Initialize();
_consenttype.Put((Object)(0),(Object)("UNKNOWN"));
_consenttype.Put((Object)(1),(Object)("NON_PERSONALIZED"));
_consenttype.Put((Object)(2),(Object)("PERSONALIZED"));
return BA.ObjectToString(_consenttype.GetDefault((Object)((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentType",(Object[])(__c.Null)))),(Object)("UNKNOWN")));
}
/**
 * innerInitialize must come first, because it creates this.ba, which InitializeContext uses.
 */
public String  _initialize(final anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _usermessagingplatform = null;
innerInitialize(ba);
_ctxt.InitializeContext(this.ba);
_usermessagingplatform = new anywheresoftware.b4j.object.JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
// Every consent method in this class uses this object, so all of them must run after initialize.
_consentinformation = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _usermessagingplatform.RunMethod("getConsentInformation",new Object[]{_ctxt.getObject()}));
return "";
}
/**
 * True only when the load callback holds a loaded ad; any exception, such as one from reading the
 * field, is recorded and gives False.
 */
public boolean  _isavailablerewardedinterstitialad() throws Exception{
anywheresoftware.b4j.object.JavaObject _ad = null;
try {
_ad = new anywheresoftware.b4j.object.JavaObject();
_ad.setObject((java.lang.Object)(_appinterstitialradcallback.GetField("ad")));
if (_ad.IsInitialized()) { 
return __c.True;
 }else {
return __c.False;
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
return __c.False;
 }
}
/**
 * Same check for the rewarded video load callback.
 */
public boolean  _isavailablerewardedvideoad() throws Exception{
anywheresoftware.b4j.object.JavaObject _ad = null;
try {
_ad = new anywheresoftware.b4j.object.JavaObject();
_ad.setObject((java.lang.Object)(_appvideoradcallback.GetField("ad")));
if (_ad.IsInitialized()) { 
return __c.True;
 }else {
return __c.False;
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
return __c.False;
 }
}
// The consent activity is usable only if it is alive and its decor view is attached to a window.
public boolean  _isconsentactivityready() throws Exception{
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _view_decor = null;
Object _window_token = null;
// Each check returns False early, and the order matters because each later call needs the object
// from the earlier one; any reflection error also gives False.
try {
if (__c.Not(_consentcontext.IsInitialized())) { 
return __c.False;
 }
if (BA.ObjectToBoolean(_consentcontext.RunMethod("isFinishing",(Object[])(__c.Null)))) { 
return __c.False;
 }
if (BA.ObjectToBoolean(_consentcontext.RunMethod("isDestroyed",(Object[])(__c.Null)))) { 
return __c.False;
 }
_window = new anywheresoftware.b4j.object.JavaObject();
_window.setObject((java.lang.Object)(_consentcontext.RunMethod("getWindow",(Object[])(__c.Null))));
if (__c.Not(_window.IsInitialized())) { 
return __c.False;
 }
_view_decor = new anywheresoftware.b4j.object.JavaObject();
_view_decor.setObject((java.lang.Object)(_window.RunMethod("getDecorView",(Object[])(__c.Null))));
if (__c.Not(_view_decor.IsInitialized())) { 
return __c.False;
 }
_window_token = _view_decor.RunMethod("getWindowToken",(Object[])(__c.Null));
if (_window_token== null) { 
return __c.False;
 }
return __c.True;
 } 
       catch (Exception e31) {
			ba.setLastException(e31);
return __c.False;
 }
}
/**
 * Runs the state machine until its first WaitFor and then returns; the wrapper lets the caller
 * wait for the True or False result.
 */
public Common.ResumableSubWrapper  _requestconsentinformation(boolean _tagforunderageofconsent) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this, _tagforunderageofconsent);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Calls ConsentInformation.reset, which clears the stored consent state, so the next request
 * starts over.
 */
public String  _resetconsentstatus() throws Exception{
__c.LogImpl("7733249","Consent information is being reset!",0);
_consentinformation.RunMethod("reset",(Object[])(__c.Null));
return "";
}
/**
 * Treats args[0] as the reward item, forwards it for the rewarded interstitial kind and returns
 * True.
 */
public Object  _rewardedinterstitialad_event(final String _methodname,final Object[] _args) throws Exception{
__c.LogImpl("8978433","RewardedInterstitialAd_Event "+_methodname,0);
_event_rewarded(_args[(int) (0)],"RewardedInterstitial");
return (Object)(__c.True);
}
/**
 * Same forwarding for the rewarded video kind.
 */
public Object  _rewardedvideoad_event(final Object[] _args) throws Exception{
_event_rewarded(_args[(int) (0)],"RewardedVideo");
return (Object)(__c.True);
}
/**
 * Points all three ad kinds at one module but leaves the event prefixes unchanged.
 */
public String  _setcallbackmoduleforfullscreenads(Object _callbackmodule) throws Exception{
_callback_module_appopenad = _callbackmodule;
_callback_module_rewardedinterstitial = _callbackmodule;
_callback_module_rewardedvideo = _callbackmodule;
return "";
}
/**
 * Must be set before requestConsentInformation, showConsentForm or setConsentDebugParameters,
 * because all of them pass this context to the SDK.
 */
public String  _setconsentcontext(anywheresoftware.b4j.object.JavaObject _context) throws Exception{
_consentcontext = _context;
return "";
}
/**
 * Builds ConsentDebugSettings from the consent context, so setConsentContext must be called first.
 */
public String  _setconsentdebugparameters(String _test_device_hashed_id,boolean _in_eea) throws Exception{
int _debug_geography = 0;
__c.LogImpl("8126465","Consent debug parameters are being set. Don't forget to remove before production.",0);
_consentdebugsettings.InitializeNewInstance("com.google.android.ump.ConsentDebugSettings$Builder",new Object[]{_consentcontext.getObject()});
_debug_geography = 0;
// 1 = inside the EEA, 2 = outside the EEA
if (_in_eea==__c.True) { 
_debug_geography = (int) (1);
 }else {
_debug_geography = (int) (2);
 }
_consentdebugsettings.RunMethod("setDebugGeography",new Object[]{(Object)(_debug_geography)});
_consentdebugsettings.RunMethod("addTestDeviceHashedId",new Object[]{(Object)(_test_device_hashed_id)});
// After build, the field holds the ConsentDebugSettings object itself instead of the builder,
// which is what RequestConsentInformation passes to the request.
_consentdebugsettings = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _consentdebugsettings.RunMethod("build",(Object[])(__c.Null)));
return "";
}
/**
 * Activity that all three show methods pass to the SDK.
 */
public String  _setfullscreenaddisplaycontext(anywheresoftware.b4j.object.JavaObject _context) throws Exception{
_fullscreenaddisplaycontext = _context;
return "";
}
/**
 * Registers this instance as the static target for SDK callbacks, then stores the module and event
 * prefix used for open-ad events.
 */
public String  _setopenadcallbackmodule(Object _callbackmodule,String _event) throws Exception{
// Wrap this instance so its Java methods can be called through JavaObject
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
// setEventCallback sets the static target on which every nested callback raises its events, so
// each fetch calls this before starting its load.
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_appopenad = _callbackmodule;
_event_appopenad = _event;
return "";
}
/**
 * Same registration for the rewarded interstitial kind.
 */
public String  _setrewardedinterstitialcallbackmodule(Object _callbackmodule,String _event) throws Exception{
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_rewardedinterstitial = _callbackmodule;
_event_rewardedinterstitial = _event;
return "";
}
/**
 * Same registration for the rewarded video kind.
 */
public String  _setrewardedvideocallbackmodule(Object _callbackmodule,String _event) throws Exception{
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("setEventCallback",new Object[]{this});
_callback_module_rewardedvideo = _callbackmodule;
_event_rewardedvideo = _event;
return "";
}
/**
 * Starts the consent form state machine; it yields True after the form is dismissed or the
 * listener name is unmatched, and False on every failure path.
 */
public Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Shows the cached open ad if at least the given number of minutes passed since the app went to background.
public String  _showopenadifavailable(int _resumetime) throws Exception{
anywheresoftware.b4j.object.JavaObject _ad = null;
if (_appopenadcallback.IsInitialized()) { 
// Example: a resumeTime of 2 needs more than 120000 ms since the app went to the background; while
// lastBackgroundTime is still 0, the check passes.
if (_lastbackgroundtime+(_resumetime*60000L)<__c.DateTime.getNow()) { 
// The full-screen callback sets isShowingAd when showing starts and clears it on dismissal, which
// blocks a second show.
if (__c.Not(BA.ObjectToBoolean(_appopenadfullscreencallback.GetField("isShowingAd")))) { 
_ad = new anywheresoftware.b4j.object.JavaObject();
_ad.setObject((java.lang.Object)(_appopenadcallback.GetField("ad")));
if (_ad.IsInitialized()) { 
// The full-screen callback is attached before show, so that the dismissal reaches
// event_dismissed_openad.
_ad.RunMethod("setFullScreenContentCallback",new Object[]{_appopenadfullscreencallback.getObject()});
_ad.RunMethod("show",new Object[]{_fullscreenaddisplaycontext.getObject()});
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
// Sets the static shown type that onAdDismissedFullScreenContent routes on.
_nativeme.RunMethod("setLastRewardTypeToOpenAd",(Object[])(__c.Null));
// Clearing the cached ad makes the next FetchOpenAd call load again, because it only loads when ad
// is null.
_appopenadcallback.SetField("ad",__c.Null);
 }
 }
 }
 }
return "";
}
/**
 * Shows through the Java helper so that a reward listener can be attached. This method clears the
 * cached ad after the show call, while the video variant clears it before.
 */
public String  _showrewardedinterstitialad() throws Exception{
anywheresoftware.b4j.object.JavaObject _ad = null;
if (_appinterstitialradcallback.IsInitialized()) { 
if (__c.Not(BA.ObjectToBoolean(_appinterstitialradfullscreencallback.GetField("isShowingAd")))) { 
_ad = new anywheresoftware.b4j.object.JavaObject();
_ad.setObject((java.lang.Object)(_appinterstitialradcallback.GetField("ad")));
if (_ad.IsInitialized()) { 
_ad.RunMethod("setFullScreenContentCallback",new Object[]{_appinterstitialradfullscreencallback.getObject()});
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("showRewardedInterstitialAd",new Object[]{_ad.getObject(),_fullscreenaddisplaycontext.getObject(),"RewardedInterstitialAd_Event"});
_appinterstitialradcallback.SetField("ad",__c.Null);
 }
 }
 }
return "";
}
/**
 * Same flow for the rewarded video kind.
 */
public String  _showrewardedvideoad() throws Exception{
anywheresoftware.b4j.object.JavaObject _ad = null;
if (_appvideoradcallback.IsInitialized()) { 
if (__c.Not(BA.ObjectToBoolean(_appvideoradfullscreencallback.GetField("isShowingAd")))) { 
_ad = new anywheresoftware.b4j.object.JavaObject();
_ad.setObject((java.lang.Object)(_appvideoradcallback.GetField("ad")));
if (_ad.IsInitialized()) { 
_ad.RunMethod("setFullScreenContentCallback",new Object[]{_appvideoradfullscreencallback.getObject()});
_appvideoradcallback.SetField("ad",__c.Null);
_nativeme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("showRewardedVideoAd",new Object[]{_ad.getObject(),_fullscreenaddisplaycontext.getObject(),"RewardedVideoAd_Event"});
 }
 }
 }
return "";
}

  /**
   * Records the sender and returns SubNotFound for every sub name.
   */
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Static, so the most recent set*CallbackModule call wins for all instances; every nested callback
 * raises its events on this target.
 */
static B4AClass target;
public void setEventCallback(B4AClass t)
{
target = t;
}
/**
 * Static shown type used to route the dismissal: RewardedVideo, RewardedInterstitial, OpenAd, or
 * empty after a dismissal.
 */
static String lastRewardShownType;
public void setLastRewardTypeToOpenAd()
{
    lastRewardShownType = "OpenAd";
}
/**
 * Static reward state: set to false on each show and each dismissal, set true by
 * onUserEarnedReward, and read when the dismissal event is raised.
 */
static Boolean rewarded;
static RewardItem lastRewardItem;
/**
 * Sets the shown type and clears rewarded before showing, so that the dismissal that follows
 * reports this ad's kind. The reward listener stores the item, sets rewarded and raises theEvent
 * on target with the item.
 */
public void showRewardedVideoAd(final RewardedAd rewardedAd, Activity activity, String event)
{
			rewarded = false;
            lastRewardShownType = "RewardedVideo";
            
			// A null ad is only logged: no show happens, and lastRewardShownType keeps
			// RewardedVideo until the next show or dismissal.
			if (rewardedAd != null) {
				Activity activityContext = activity;
				rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
					@Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        BA.Log("The user earned the reward.");
                        RewardItem lastRewardItemholder = rewardItem;
                        lastRewardItemholder.getAmount();
                        lastRewardItemholder.getType();
                        rewarded = true;
						lastRewardItem = rewardItem;
                        target.getBA().raiseEventFromDifferentThread(target, null, 0, "theEvent", false, new Object[] {rewardItem});
                    }
				});
            } else {
                BA.Log("The rewarded ad wasn\'t ready yet.");               
            }
}
/**
 * Same as showRewardedVideoAd, for the rewarded interstitial kind.
 */
public void showRewardedInterstitialAd(final RewardedInterstitialAd rewardedInterstitialAd, Activity activity, String event)
{
			rewarded = false;
            lastRewardShownType = "RewardedInterstitial";
            
			if (rewardedInterstitialAd != null) {
				Activity activityContext = activity;
				rewardedInterstitialAd.show(activityContext, new OnUserEarnedRewardListener() {
					@Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        BA.Log("The user earned the reward.");
                        RewardItem lastRewardItemholder = rewardItem;
                        lastRewardItemholder.getAmount();
                        lastRewardItemholder.getType();
                        rewarded = true;
						lastRewardItem = rewardItem;
                        target.getBA().raiseEventFromDifferentThread(target, null, 0, "theEvent", false, new Object[] {rewardItem});
                    }
				});
            } else {
                BA.Log("The rewarded ad wasn\'t ready yet.");               
            }
}
/**
 * Load callback for rewarded video; onAdLoaded stores the ad in the public field that the helper
 * reads by name with GetField.
 */
public static class MyRewardedAdCallback extends RewardedAdLoadCallback {
			public RewardedAd ad;            
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				BA.Log("Failed to load RewardedVideoAd: " + adError);
                // The error's text and the kind name become the two arguments of
                // event_failedtoreceivead.
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(),"RewardedVideo"});
			}

			@Override
			public void onAdLoaded(RewardedAd rewardedAd) {
				BA.Log("RewardedVideoAd received");
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_receivead", false, new Object[] {"RewardedVideo"});
                ad = rewardedAd;
            }
		}        
/**
 * Same load callback for the rewarded interstitial kind.
 */
public static class MyRewardedInterstitialAdCallback extends RewardedInterstitialAdLoadCallback {
			public RewardedInterstitialAd ad;            
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				BA.Log("Failed to load RewardedInterstitialAd: " + adError);
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(),"RewardedInterstitial"});
			}

			@Override
			public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
				BA.Log("RewardedInterstitialAd received");
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_receivead", false, new Object[] {"RewardedInterstitial"});
                ad = rewardedInterstitialAd;
            }
		}

/**
 * One instance is used per ad kind. The show methods read isShowingAd, and the dismissal handler
 * routes on the static shown type.
 */
public static class MyFullScreenContentCallback extends FullScreenContentCallback
{   
	public boolean isShowingAd;
    
	@Override
    public void onAdShowedFullScreenContent()
	{
		isShowingAd = true;
	}

	/**
	 * A failed show leaves isShowingAd false and raises no event.
	 */
	@Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
	{
				 
	}                         

	@Override
    public void onAdDismissedFullScreenContent()
	{    
		BA.Log("full screen content dismissed " + lastRewardShownType);
		isShowingAd = false;
        // Routing depends only on the static lastRewardShownType. A rewarded type reaches
        // event_dismissed_rewarded whether or not a reward was earned; the open ad type
        // reaches event_dismissed_openad.
        if ("RewardedVideo".equals(lastRewardShownType) || "RewardedInterstitial".equals(lastRewardShownType)) {
			target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_dismissed_rewarded", false, new Object[] {rewarded,lastRewardItem,lastRewardShownType});
        } else if (lastRewardShownType == "OpenAd") {
			target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_dismissed_openad", false, new Object[] {lastRewardShownType});
        }
		// After this reset, a later dismissal without a new show matches neither branch and raises
		// no event.
		lastRewardShownType = "";
		rewarded = false;
    }
}
/**
 * Open-ad load callback; unlike the rewarded callbacks, it stores the ad before raising
 * event_receivead.
 */
public static class MyAddOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
			public AppOpenAd ad;            
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				BA.Log("Failed to load OpenAd: " + adError);
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_failedtoreceivead", false, new Object[] {adError.toString(),"OpenAd"});
			}

			@Override
			public void onAdLoaded(AppOpenAd rewardedAd) {
				BA.Log("OpenAd received");
				ad = rewardedAd;
                target.getBA().raiseEventFromDifferentThread(target, null, 0, "event_receivead", false, new Object[] {"OpenAd"});
            }
		}
        
}
