/*
 * Shows optional prompts after a game: a store-rating request, a scheduling suggestion and a
 * pro-upgrade offer, each at most once per calendar day and gated by values kept in the starter's
 * key-value store. A caller first runs _initialize with its own module, a game name, a control
 * value and a threshold. _checkshow then decides whether to ask for a rating, picks one of two
 * dialog flows from remote config, and reports the outcome to the caller's rb_finished sub. Each
 * flow is a resumable sub: a nested class whose resume method is a state machine that returns at
 * every WaitFor and continues from the saved state when the dialog result arrives.
 * _doupgradebugger stores the day in _proshown, and _doschedulebugger skips its prompt on a day
 * the same instance already showed the upgrade offer.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the BA runtime can ask this instance to run subs by name, alongside
 * the reflective sub map kept in htSubs.
 */
public class reviewbugger2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to Method map, static so it is loaded once and shared by every instance of the
     * class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Must run before any field is used: it builds the BA context and then resets all globals
     * through class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling _initialize again on the same
        // instance reuses the existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.reviewbugger2");
			// Only the first instance pays for the reflective scan; later instances receive the
			// cached map through the BA constructor.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
        // In shell mode class_globals is invoked directly through reflection; otherwise it is
        // raised as an event, and both paths run the same field resets.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", reviewbugger2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Runtime keyword helper, used for logging, WaitFor, DateTime, file access and activity starts.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Day string in year-month-day form on which the rating prompt was last shown, or "0" when it was
 * never shown.
 */
public String _rateshown = "";
/**
 * Day string on which the upgrade offer was last shown; _doschedulebugger compares it with today
 * to avoid two prompts on one day.
 */
public String _proshown = "";
/**
 * Holds the caller's DateTime format while _checkshow temporarily switches to year-month-day, so
 * it can be restored afterwards.
 */
public String _oldformat = "";
/**
 * Module that receives the rb_finished callback once _checkshow completes.
 */
public Object _callingmodule = null;
/**
 * Dialog helper; several flows replace it with a new instance before showing a message box.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public String _thegamename = "";
/**
 * Score or count supplied by the caller; the rating prompt appears only when it reaches
 * _thethreshhold, so value 4 against threshold 5 shows nothing and 5 against 5 qualifies.
 */
public int _thevalue = 0;
public int _thethreshhold = 0;
/**
 * Module references; of these, only starter, globalvars, misc and schedule are read in this class.
 */
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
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
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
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
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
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
public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Starts the two-step rating flow and returns its wrapper at once; callers wait for its "complete"
 * event to get a Boolean that is true only when the user chose Rate.
 */
public Common.ResumableSubWrapper  _askratingquestions_with_screener() throws Exception{
ResumableSub_AskRatingQuestions_With_Screener rsub = new ResumableSub_AskRatingQuestions_With_Screener(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the screened rating flow, keeping its locals as fields so they survive across
 * each WaitFor.
 */
public static class ResumableSub_AskRatingQuestions_With_Screener extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_With_Screener(raldadex.mindgames.reviewbugger2 parent) {
this.parent = parent;
}
raldadex.mindgames.reviewbugger2 parent;
/**
 * Returned through the "complete" event; set to true only on the path that opens the store.
 */
boolean _rated = false;
/**
 * Carries the deciding button code between stages: the first answer, or Positive when the screener
 * is skipped, later replaced by the rating dialog's answer.
 */
int _g = 0;
Object _sf = null;
int _result = 0;

/**
 * Each pass runs states until it reaches a WaitFor, which saves the next state and returns; the
 * runtime calls resume again with the dialog result in result[0].
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns, so a break simply moves on to the state just assigned.
    while (true) {
try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_rated = false;
parent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_g = 0;
if (true) break;

case 1:
//if
this.state = 6;
// The "love" key is empty until the user answers the rating dialog, so the screener question
// appears only before that.
if ((parent._starter._globalkvs._getdefault("love","").equals(""))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// An empty cancel text leaves only Yes (Positive) and No (Negative) buttons, so the answer is one
// of those two codes.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Have you enjoyed your experience with Mind Games so far?")),BA.ObjectToCharSequence(parent._starter._db._translate("Feedback")),parent._starter._db._translate("Yes"),"",parent._starter._db._translate("No"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"icon72.png"));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 34;
return;
case 34:
this.state = 6;
_result = (Integer) result[0];
_g = _result;
if (true) break;

case 5:
// already said they like the app: go straight to the rating question
this.state = 6;
// Forces the flow into the rating question without asking whether the user enjoys the app.
_g = parent._xui.DialogResponse_Positive;
if (true) break;

case 6:
//if
this.state = 27;
// Yes leads to the rating dialog; any other answer goes to the decline branch.
if (_g==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 16;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
//try
this.state = 14;
// Setting catchState marks the start of a try region: an exception from here on moves to state 13
// instead of leaving resume.
this.catchState = 13;
this.state = 11;
case 11:
this.state = 14;
this.catchState = 13;
// Three buttons: Rate returns Positive, Never Ask Again returns Cancel, and Later returns
// Negative.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("We hope you can take a moment to support the development of Mind Games by providing a rating in the store. Would you like to rate Mind Games now?")),BA.ObjectToCharSequence(parent._starter._db._translate("Mind Games Rating")),parent._starter._db._translate("Rate"),parent._starter._db._translate("Never Ask Again"),parent._starter._db._translate("Later"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"icon72.png"));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 35;
return;
case 35:
this.state = 14;
// From here the answer drives the final stages: Positive opens the store, Cancel stores a decline,
// and Negative stores nothing, so the prompt can return on a later day without the screener.
_result = (Integer) result[0];
parent.__c.LogImpl("4125698064","B",0);
parent.__c.LogImpl("4125698065","Result = "+BA.NumberToString(_result),0);
parent.__c.LogImpl("4125698066","xui.DialogResponse_Cancel "+BA.NumberToString(parent._xui.DialogResponse_Cancel),0);
parent.__c.LogImpl("4125698067","xui.DialogResponse_Negative "+BA.NumberToString(parent._xui.DialogResponse_Negative),0);
parent.__c.LogImpl("4125698068","xui.DialogResponse_Positive "+BA.NumberToString(parent._xui.DialogResponse_Positive),0);
// Stored whatever the button, so the next prompt skips the screener question.
parent._starter._globalkvs._put("love","yes");
_g = _result;
if (true) break;

// Catch branch: the exception is already recorded with setLastException, and execution rejoins the
// flow with _g unchanged.
case 13:
this.state = 14;
this.catchState = 0;
if (true) break;

case 14:
this.state = 27;
this.catchState = 0;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//try
this.state = 26;
this.catchState = 25;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 25;
if (true) break;

case 20:
//if
this.state = 23;
// Only an explicit No from the screener stores a decline and thanks the user; other codes pass
// through.
if (_g==parent._xui.DialogResponse_Negative) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// Any value other than "no" stops _checkshow from ever prompting again until _reset.
parent._starter._globalkvs._put("rated","declined");
parent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// The thank-you box is awaited with no sender, so the flow pauses until it is dismissed before
// returning.
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Thank you")),BA.ObjectToCharSequence(parent._starter._db._translate("Thank you for your feedback.")));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 36;
return;
case 36:
this.state = 23;
_result = (Integer) result[0];
if (true) break;

case 23:
this.state = 26;
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
if (true) break;

case 27:
//if
this.state = 30;
// Positive here means Rate in the rating dialog; a No from the screener leaves _g as Negative, so
// it never reaches this branch.
if (_g==parent._xui.DialogResponse_Positive) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent._starter._globalkvs._put("rated","yes");
_rated = parent.__c.True;
parent.__c.LogImpl("4125698087","C",0);
// Opens the store page through the misc module, using the activity context rather than this
// class's context.
parent._misc._rateapp(parent.getActivityBA());
if (true) break;

case 30:
//if
this.state = 33;
// Cancel comes only from the Never Ask Again button of the rating dialog.
if (_g==parent._xui.DialogResponse_Cancel) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
parent._starter._globalkvs._put("rated","declined");
if (true) break;

case 33:
this.state = -1;
// Completes the wrapper returned to the caller, delivering _rated to whoever waits on "complete".
Common.ReturnFromResumableSub(this, _rated);
return;
}
}
catch (Exception e) {
// catchState 0 means the failure happened outside any try region, so it propagates to the runtime.
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
ba.setLastException(e);}
}
    }
}
}
/**
 * Single-dialog variant of the rating flow; it returns a wrapper whose "complete" event carries
 * true only when Rate was chosen.
 */
public Common.ResumableSubWrapper  _askratingquestions_without_screener() throws Exception{
ResumableSub_AskRatingQuestions_Without_Screener rsub = new ResumableSub_AskRatingQuestions_Without_Screener(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * No try regions here, so an exception at any stage leaves resume directly.
 */
public static class ResumableSub_AskRatingQuestions_Without_Screener extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_Without_Screener(raldadex.mindgames.reviewbugger2 parent) {
this.parent = parent;
}
raldadex.mindgames.reviewbugger2 parent;
boolean _rated = false;
int _g = 0;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_rated = false;
_g = 0;
parent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// buttons: positive = Rate, cancel = Never Ask Again, negative = Later
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Did you like this game?")),BA.ObjectToCharSequence(parent._starter._db._translate("Rate this app")),parent._starter._db._translate("Rate"),parent._starter._db._translate("Never Ask Again"),parent._starter._db._translate("Later"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"icon72.png"));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 8;
return;
case 8:
this.state = 1;
// The answer is used as-is: Positive rates, Cancel declines for good, and Negative (Later) stores
// nothing.
_result = (Integer) result[0];
if (true) break;

case 1:
//if
this.state = 4;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._starter._globalkvs._put("rated","yes");
_rated = parent.__c.True;
// The "rated" key is written before the store opens, so even if rating is not finished the prompt
// is not shown again.
parent._misc._rateapp(parent.getActivityBA());
if (true) break;

case 4:
//if
this.state = 7;
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// "declined" stops future prompts in the same way "yes" does.
parent._starter._globalkvs._put("rated","declined");
if (true) break;

case 7:
this.state = -1;
Common.ReturnFromResumableSub(this, _rated);
return;
}
    }
}
}
/**
 * Fire-and-forget entry point: the outcome is delivered later through the caller's rb_finished
 * sub, not as a return value.
 */
public void  _checkshow() throws Exception{
ResumableSub_CheckShow rsub = new ResumableSub_CheckShow(this);
rsub.resume(ba, null);
}
/**
 * Rating gate: checks the day, the stored decision and the threshold, runs one rating flow, then
 * notifies the caller and restores the date format.
 */
public static class ResumableSub_CheckShow extends BA.ResumableSub {
public ResumableSub_CheckShow(raldadex.mindgames.reviewbugger2 parent) {
this.parent = parent;
}
raldadex.mindgames.reviewbugger2 parent;
/**
 * Stays false when no prompt is shown or the flow fails, and that value is still passed to
 * rb_finished.
 */
boolean _ratedtheapp = false;
boolean _rated = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ratedtheapp = false;
if (true) break;

case 1:
//try
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
// The default "0" can never equal a formatted day, so a fresh install passes the once-per-day
// check.
parent._rateshown = BA.ObjectToString(parent._starter._globalkvs._getdefault("rateshown","0"));
parent._oldformat = parent.__c.DateTime.getDateFormat();
// Switching the format makes DateTime.Date return a year-month-day string that can be compared
// with the stored one; it is restored in the final state.
parent.__c.DateTime.setDateFormat("yyyy-MM-dd");
if (true) break;

case 4:
//if
this.state = 13;
// All three must hold: not yet shown today, the user has neither rated nor declined, and the
// caller's value has reached the threshold.
if (parent.__c.DateTime.Date(parent.__c.DateTime.getNow()).equals(parent._rateshown) == false && parent._starter._globalkvs._getdefault("rated","no").equals("no") && parent._thevalue>=parent._thethreshhold) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The day is stored before the dialog opens, so a flow that fails or is left unanswered still
// counts as shown for today.
parent._starter._globalkvs._put("rateshown",BA.ObjectToString(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
if (true) break;

case 7:
//if
this.state = 12;
// Remote config chooses the flow: "Like_Screen" asks whether the user enjoys the app first; any
// other value asks for a rating directly.
if (parent._globalvars._remotecfgdata.Review_Bugger_Type.equals("Like_Screen")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Waits for the inner resumable sub to finish; its "complete" event carries the Boolean returned
// by ReturnFromResumableSub.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._askratingquestions_with_screener()));
this.state = 22;
return;
case 22:
this.state = 12;
_ratedtheapp = _rated = (Boolean) result[0];
if (true) break;

case 11:
this.state = 12;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._askratingquestions_without_screener()));
this.state = 23;
return;
case 23:
this.state = 12;
_ratedtheapp = _rated = (Boolean) result[0];
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
if (true) break;

// Reached on success or after a caught exception, so the caller is notified in either case.
case 16:
this.state = 21;
this.catchState = 0;
// Checks that the caller defines rb_finished with one parameter, so a module without it is
// silently skipped.
if (parent._xui.SubExists(ba,parent._callingmodule,"rb_finished",1)) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
// Passes true only when the user chose Rate; skipped, declined, deferred or failed prompts all
// pass false.
parent.__c.CallSubNew2(ba,parent._callingmodule,"rb_finished",(Object)(_ratedtheapp));
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = -1;
// Restores the caller's date format; state -1 then ends the loop on the next pass.
parent.__c.DateTime.setDateFormat(parent._oldformat);
if (true) break;
}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
ba.setLastException(e);}
}
    }
}
}
/**
 * Resets every field; innerInitialize runs it first, so _initialize must assign its arguments
 * afterwards.
 */
public String  _class_globals() throws Exception{
_rateshown = "";
_proshown = "";
_oldformat = "";
// A placeholder object until _initialize supplies the real calling module.
_callingmodule = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_thegamename = "";
_thevalue = 0;
_thethreshhold = 0;
return "";
}
/**
 * Same name as the "complete" event the rating flows are awaited on; the body does nothing.
 */
public void  _complete(boolean _rated) throws Exception{
}
/**
 * Offers to open the scheduling screen at most once a day; the argument is stored by the resumable
 * sub but not read.
 */
public void  _doschedulebugger(int _launchreviewnum) throws Exception{
ResumableSub_DoScheduleBugger rsub = new ResumableSub_DoScheduleBugger(this,_launchreviewnum);
rsub.resume(ba, null);
}
public static class ResumableSub_DoScheduleBugger extends BA.ResumableSub {
public ResumableSub_DoScheduleBugger(raldadex.mindgames.reviewbugger2 parent,int _launchreviewnum) {
this.parent = parent;
this._launchreviewnum = _launchreviewnum;
}
raldadex.mindgames.reviewbugger2 parent;
int _launchreviewnum;
String _scheduleshown = "";
boolean _t1e = false;
boolean _t2e = false;
boolean _t3e = false;
Object _sf = null;
int _result = 0;
String _g = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// Only language number 1 sees this prompt; any other language ends the sub at once through state
// 3.
if (parent.__c.Not(parent._starter._db._langno==1)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
//try
this.state = 20;
this.catchState = 19;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 19;
// The default 0 becomes "0", which never matches a day string, so the first check passes.
_scheduleshown = BA.ObjectToString(parent._starter._globalkvs._getdefault("scheduleshown",(Object)(0)));
_t1e = false;
_t2e = false;
_t3e = false;
_t1e = BA.ObjectToBoolean(parent._starter._globalkvs._getdefault("remindert1enabled",parent.__c.False));
_t2e = BA.ObjectToBoolean(parent._starter._globalkvs._getdefault("remindert2enabled",parent.__c.False));
_t3e = BA.ObjectToBoolean(parent._starter._globalkvs._getdefault("remindert3enabled",parent.__c.False));
if (true) break;

case 10:
//if
this.state = 17;
// Shown only when neither this prompt nor the upgrade offer appeared today, ads are enabled, and
// none of the three reminders is on.
if (parent.__c.DateTime.Date(parent.__c.DateTime.getNow()).equals(_scheduleshown) == false && parent.__c.DateTime.Date(parent.__c.DateTime.getNow()).equals(parent._proshown) == false && parent._globalvars._adsenabled && _t1e==parent.__c.False && _t2e==parent.__c.False && _t3e==parent.__c.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Two buttons only: Yes returns Positive and Not Now returns Negative.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Would you like to schedule a time to train your brain?")),BA.ObjectToCharSequence(parent._starter._db._translate("Schedule")),parent._starter._db._translate("Yes"),"",parent._starter._db._translate("Not Now"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"schedule.png"));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 21;
return;
case 21:
this.state = 13;
_result = (Integer) result[0];
_g = BA.NumberToString(_result);
// Records the day right after the answer, whichever button was pressed.
parent._starter._globalkvs._put("scheduleshown",BA.ObjectToString(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
_scheduleshown = parent.__c.DateTime.Date(parent.__c.DateTime.getNow());
if (true) break;

case 13:
//if
this.state = 16;
// Compared as strings; _g stays "" when the dialog was not shown, so that case never matches.
if (_g.equals(BA.NumberToString(parent._xui.DialogResponse_Positive))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Opens the schedule activity; the Android back stack returns the user to the calling screen.
parent.__c.StartActivity(ba,(Object)(parent._schedule.getObject()));
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
if (true) break;
}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
ba.setLastException(e);}
}
    }
}
}
/**
 * Shows the pro-upgrade offer at most once a day when the global switch is on; the argument is not
 * read.
 */
public void  _doupgradebugger(int _launchreviewnum) throws Exception{
ResumableSub_DoUpgradeBugger rsub = new ResumableSub_DoUpgradeBugger(this,_launchreviewnum);
rsub.resume(ba, null);
}
public static class ResumableSub_DoUpgradeBugger extends BA.ResumableSub {
public ResumableSub_DoUpgradeBugger(raldadex.mindgames.reviewbugger2 parent,int _launchreviewnum) {
this.parent = parent;
this._launchreviewnum = _launchreviewnum;
}
raldadex.mindgames.reviewbugger2 parent;
int _launchreviewnum;
Object _sf = null;
int _result = 0;
String _g = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 24;
// Global switch: when false, the sub goes straight to its end state without reading any stored
// value.
if (parent._globalvars._mainupgradebugger) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//try
this.state = 23;
this.catchState = 22;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 22;
// The default 0 becomes "0", so the first day always qualifies.
parent._proshown = BA.ObjectToString(parent._starter._globalkvs._getdefault("proshown",(Object)(0)));
if (true) break;

case 7:
//if
this.state = 20;
// Requires that the offer was not shown today and ads are still enabled, which rules out users who
// already upgraded if ads are switched off for them.
if (parent.__c.DateTime.Date(parent.__c.DateTime.getNow()).equals(parent._proshown) == false && parent._globalvars._adsenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Loads the sale line into the shared global so other modules can read the same text.
parent._globalvars._upgradetext = BA.ObjectToString(parent._starter._globalkvs._getdefault("upgradeline",(Object)("")));
if (true) break;

case 10:
//if
this.state = 15;
// The custom sale text is used only when it is non-empty, ads are on and the language is number 1,
// because the text and buttons are not translated.
if (parent._globalvars._upgradetext.equals("") == false && parent._globalvars._adsenabled && parent._starter._db._langno==1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
// sale text from the store settings, shown without an icon
this.state = 15;
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._globalvars._upgradetext),BA.ObjectToCharSequence("Mind Games Pro Sale"),"Upgrade","","Not Now",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
// This branch waits here and resumes at state 16, bypassing state 15, which serves only the
// generic message.
this.state = 25;
return;
case 25:
this.state = 16;
_result = (Integer) result[0];
_g = BA.NumberToString(_result);
if (true) break;

case 14:
this.state = 15;
// Generic translated offer with the pro icon; no wait here, because state 15 performs the WaitFor
// for this dialog.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Do you like Mind Games, but want an ad-free experience and full access to all games?  Upgrade to Mind Games Pro.")),BA.ObjectToCharSequence(parent._starter._db._translate("Mind Games Pro: Ad-Free")),parent._starter._db._translate("Upgrade"),"",parent._starter._db._translate("Not Now"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"iconpro100.png"));
if (true) break;

case 15:
this.state = 16;
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 26;
return;
case 26:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
//if
this.state = 19;
// Only Upgrade (Positive) opens the purchase screen; Not Now records the day and ends.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// The second argument labels where the purchase was started from.
parent._misc._proapp(parent.getActivityBA(),"Upgrade - Review Bugger");
if (true) break;

case 19:
this.state = 20;
// The day is written to the store and to the field, so a _doschedulebugger call on the same
// instance sees it the same day.
parent._starter._globalkvs._put("proshown",BA.ObjectToString(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
parent._proshown = parent.__c.DateTime.Date(parent.__c.DateTime.getNow());
if (true) break;

case 20:
this.state = 23;
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
if (true) break;

case 24:
this.state = -1;
if (true) break;
}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
ba.setLastException(e);}
}
    }
}
}
/**
 * Must be called before _checkshow: it sets up the BA context and stores the callback module and
 * the gating numbers.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mainmodule,String _gamename,int _controlvalue,int _threshold) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize because class_globals would otherwise overwrite these fields with
// defaults.
_callingmodule = _mainmodule;
_thegamename = _gamename;
_thevalue = _controlvalue;
_thethreshhold = _threshold;
return "";
}
/**
 * Same name as the "msgbox_result" event the dialogs are awaited on; the body does nothing.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Restores the rating keys to first-install values, so the screener question and the daily rating
 * prompt can appear again.
 */
public String  _reset() throws Exception{
// "0" never equals a day string, so the once-per-day rating check passes again right away.
raldadex.mindgames.starter._globalkvs._put((Object)("rateshown"),(Object)("0"));
raldadex.mindgames.starter._globalkvs._put((Object)("playcount"),(Object)(0));
raldadex.mindgames.starter._globalkvs._put((Object)("love"),(Object)(""));
raldadex.mindgames.starter._globalkvs._put((Object)("rateaskcount"),(Object)(0));
raldadex.mindgames.starter._globalkvs._put((Object)("rated"),(Object)("no"));
return "";
}
/**
 * Records the sender and always answers SubNotFound, so this class handles no sub by direct
 * delegation.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
