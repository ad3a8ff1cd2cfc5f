/*
 * Asks the user, at most once a day, to rate the app, and also offers an upgrade and a reminder
 * schedule, using launch counts and day strings kept in starter._globalkvs. _initialize adds one
 * to the stored playcount and decides whether to start a rating dialog. It then starts the upgrade
 * and schedule prompts with thresholds derived from its launch number, and finally calls main's
 * rb_finished if that sub exists. Each prompt is a resumable state machine: it shows a dialog,
 * returns at its wait, and is resumed with the pressed button code, which it uses to record rated,
 * love, proshown or scheduleshown. The upgrade prompt fills _proshown, which the schedule prompt
 * reads afterwards.
 */
package raldadex.mindgames;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class reviewbugger extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Sub lookup table shared by every instance; it is filled once from the class on first
 * initialization and handed to each new BA.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Launch count after _initialize has added this launch; the upgrade and schedule prompts compare
 * it with their thresholds.
 */
public int _playcount = 0;
/**
 * Day string of the last rating ask, or "0" when none has been stored; it is compared with today's
 * date.
 */
public String _rateshown = "";
/**
 * Stored proshown day, loaded by the upgrade prompt and checked by the schedule prompt; it stays
 * empty when the upgrade prompt is switched off.
 */
public String _proshown = "";
/**
 * Date format in force before _initialize switches to yyyy-MM-dd; it is put back at the end of
 * _initialize.
 */
public String _oldformat = "";
public B4XViewWrapper.XUI _xui = null;
public dateutils _dateutils = null;
public main _main = null;
public globalvars _globalvars = null;
public main2 _main2 = null;
public httphelper _httphelper = null;
public starter _starter = null;
public about _about = null;
public alteredstates _alteredstates = null;
public animationhelper _animationhelper = null;
public anticipation1 _anticipation1 = null;
public anticipation2 _anticipation2 = null;
public anticipation3 _anticipation3 = null;
public attentionlevel1 _attentionlevel1 = null;
public changelog _changelog = null;
public changingdirections _changingdirections = null;
public changingfocus _changingfocus = null;
public changingfocus2 _changingfocus2 = null;
public colorsextra _colorsextra = null;
public comparisonhelper _comparisonhelper = null;
public crashlyticsextras _crashlyticsextras = null;
public crosspromotional _crosspromotional = null;
public dbutils _dbutils = null;
public dbutils2 _dbutils2 = null;
public dividedattention1 _dividedattention1 = null;
public dividedattention2 _dividedattention2 = null;
public doublememory _doublememory = null;
public encryptdecrypt _encryptdecrypt = null;
public facememory _facememory = null;
public firebasemessaging _firebasemessaging = null;
public gamefiles _gamefiles = null;
public gameresults _gameresults = null;
public gameslist _gameslist = null;
public gameslistfiltered _gameslistfiltered = null;
public houseadhelper _houseadhelper = null;
public howto2 _howto2 = null;
public imageextras _imageextras = null;
public instructionsactivity _instructionsactivity = null;
public kvs_helper _kvs_helper = null;
public labelsextra _labelsextra = null;
public learning _learning = null;
public learninglist _learninglist = null;
public listhelper _listhelper = null;
public login _login = null;
public mathflow _mathflow = null;
public mathoperations _mathoperations = null;
public mathstar2 _mathstar2 = null;
public memoryflow2 _memoryflow2 = null;
public memoryspan _memoryspan = null;
public mentalflex1 _mentalflex1 = null;
public mentalrotation _mentalrotation = null;
public misc _misc = null;
public occasionalreminders _occasionalreminders = null;
public occasionalreminders_rx _occasionalreminders_rx = null;
public panelhelper _panelhelper = null;
public regnewact _regnewact = null;
public reminder _reminder = null;
public reminder_rx _reminder_rx = null;
public schedule _schedule = null;
public scoresbyarea2 _scoresbyarea2 = null;
public scoresync _scoresync = null;
public scoringhelper _scoringhelper = null;
public seriallearning _seriallearning = null;
public servicesalecheck _servicesalecheck = null;
public settingspage _settingspage = null;
public signinact _signinact = null;
public sizetofit _sizetofit = null;
public spatialmemory _spatialmemory = null;
public spatialmemory2 _spatialmemory2 = null;
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public storeactivity _storeactivity = null;
public stringhelper _stringhelper = null;
public surveyactivity _surveyactivity = null;
public tc_funcs _tc_funcs = null;
public topscoresactivity _topscoresactivity = null;
public trainingcenter _trainingcenter = null;
public unscramble _unscramble = null;
public unusedstimuli _unusedstimuli = null;
public updatechecker _updatechecker = null;
public visualmemory _visualmemory = null;
public visualpursuit _visualpursuit = null;
public vocabularystar2 _vocabularystar2 = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public httputils2service _httputils2service = null;

/**
 * Builds this instance's BA only once, then runs class_globals to reset the fields; in shell mode
 * class_globals is called by reflection instead of being raised as an event.
 */
private void innerInitialize(BA _ba) throws Exception {
	if (this.ba == null) {
		this.ba = new BA(_ba, this, htSubs, "raldadex.mindgames.reviewbugger");
		// Only the first instance loads the sub table; later instances reuse the static copy.
		if (htSubs == null) {
			this.ba.loadHtSubs(getClass());
			htSubs = this.ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		getClass().getMethod("_class_globals", reviewbugger.class).invoke(this, new Object[]{null});
		return;
	}
	this.ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Starts the two-step rating flow; it returns as soon as the first dialog is waiting, not when the
 * user answers.
 */
public void _askratingquestions_with_screener() throws Exception {
	new ResumableSub_AskRatingQuestions_With_Screener(this).resume(ba, null);
}

/**
 * Starts the single-dialog rating flow; like the screener version, it returns once the dialog is
 * shown.
 */
public void _askratingquestions_without_screener() throws Exception {
	new ResumableSub_AskRatingQuestions_Without_Screener(this).resume(ba, null);
}

public String _class_globals() throws Exception {
 _playcount = 0;
 _rateshown = "";
 _proshown = "";
 _oldformat = "";
 _xui = new B4XViewWrapper.XUI();
return "";
}

/**
 * Starts the reminder scheduling offer; launchreviewnum is the play count it must exceed.
 */
public void _doschedulebugger(int _launchreviewnum) throws Exception {
	new ResumableSub_DoScheduleBugger(this, _launchreviewnum).resume(ba, null);
}

/**
 * Starts the upgrade offer; launchreviewnum is the play count it must exceed.
 */
public void _doupgradebugger(int _launchreviewnum) throws Exception {
	new ResumableSub_DoUpgradeBugger(this, _launchreviewnum).resume(ba, null);
}

/**
 * Runs once per launch. Example with launchrevnum 5 and totalasks 3: a stored playcount of 5
 * becomes 6, which is above 5, so if the app is unrated, was not asked today and rateaskcount is
 * 0, 1 or 2, the rating dialog starts and rateaskcount goes up by one.
 */
public String _initialize(BA _ba, String _tag, int _launchrevnum, int _totalasks) throws Exception {
innerInitialize(_ba);
try {
// Missing keys fall back to 0 and "0", so a first launch gives playcount 1 and a rateshown that
// never equals a date.
_playcount = (int) BA.ObjectToNumber(starter._globalkvs._getdefault("playcount", 0));
_rateshown = BA.ObjectToString(starter._globalkvs._getdefault("rateshown", "0"));
_playcount = _playcount + 1;
// Written back before any prompt runs, so the count grows even when the rating check throws.
starter._globalkvs._put("playcount", _playcount);
misc._logm(getActivityBA(), "playcount " + BA.NumberToString(_playcount));
misc._logm(getActivityBA(), "rated " + BA.ObjectToString(starter._globalkvs._getdefault("rated", "no")));
misc._logm(getActivityBA(), "rateshown " + _rateshown);
misc._logm(getActivityBA(), "rateshown " + _rateshown);
misc._logm(getActivityBA(), "rated " + BA.ObjectToString(starter._globalkvs._getdefault("rated", "no")));
misc._logm(getActivityBA(), "playcount " + BA.NumberToString(_playcount));
misc._logm(getActivityBA(), "launchrevnum " + BA.NumberToString(_launchrevnum));
misc._logm(getActivityBA(), "rateaskcount " + BA.ObjectToString(starter._globalkvs._getdefault("rateaskcount", 0)));
misc._logm(getActivityBA(), "totalasks " + BA.NumberToString(_totalasks));
_oldformat = DateTime.getDateFormat();
// The day-only format lets today's DateTime.Date string be compared for equality with stored day
// strings; the prompt subs run synchronously up to their first dialog, so their first checks also
// see this format.
DateTime.setDateFormat("yyyy-MM-dd");
// Ask at most once a day, only while unrated and within the allowed number of asks
if (!DateTime.Date(DateTime.getNow()).equals(_rateshown)
		&& starter._globalkvs._getdefault("rated", "no").equals("no")
		&& _playcount > _launchrevnum
		&& BA.ObjectToNumber(starter._globalkvs._getdefault("rateaskcount", 0)) < _totalasks) {
// rateaskcount counts asks across days; once it reaches totalasks, no further asks happen unless
// _reset clears it.
starter._globalkvs._put("rateaskcount", (int) BA.ObjectToNumber(starter._globalkvs._getdefault("rateaskcount", 0)) + 1);
// Stamping today in both the store and the field blocks a second ask on the same day.
starter._globalkvs._put("rateshown", DateTime.Date(DateTime.getNow()));
_rateshown = DateTime.Date(DateTime.getNow());
// Remote config picks the two-question flow only for the exact value Like_Screen; any other value
// uses the single dialog.
if (globalvars._remotecfgdata.Review_Bugger_Type.equals("Like_Screen")) {
_askratingquestions_with_screener();
} else {
_askratingquestions_without_screener();
}
}
} catch (Exception e) {
	// A failure in the rating check is recorded and swallowed, so the upgrade and schedule
	// prompts, rb_finished and the format restore still run.
	this.ba.setLastException(e);
}
// These thresholds differ from the rating one: with launchrevnum 5, the upgrade offer needs
// playcount above 7 and the schedule offer needs it above 4. The upgrade offer starts first so
// that, when enabled, it loads _proshown before the schedule check reads it.
_doupgradebugger(_launchrevnum + 2);
_doschedulebugger(_launchrevnum - 1);
// Runs right away, while any dialog started above may still be open, since the prompt subs have
// already returned at their waits.
if (Common.SubExists(this.ba, main.getObject(), "rb_finished")) {
Common.CallSubNew(this.ba, main.getObject(), "rb_finished");
}
DateTime.setDateFormat(_oldformat);
return "";
}

/**
 * Clears the rating keys so counting and asking start over; proshown and scheduleshown are left as
 * they are.
 */
public String _reset() throws Exception {
starter._globalkvs._put("rateshown", "0");
starter._globalkvs._put("playcount", 0);
starter._globalkvs._put("love", "");
starter._globalkvs._put("rateaskcount", 0);
starter._globalkvs._put("rated", "no");
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}

// Event target for the msgbox_result waits
public void _msgbox_result(int _result) throws Exception {
}

/**
 * State machine for the screener flow. state names the next step; resume loops through the steps
 * until a dialog wait, returns, and is called again with the pressed button code in result[0].
 * catchState is the step to jump to when a step throws, and 0 means the exception is rethrown.
 */
public static class ResumableSub_AskRatingQuestions_With_Screener extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_With_Screener(reviewbugger parent) {
this.parent = parent;
}
reviewbugger parent;
Object _sf = null;
int _resultcode = 0;
/**
 * Button code as a string; it is compared with the DialogResponse constants to pick each branch.
 */
String _choice = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Ask the "enjoyed" question only once
this.state = 6;
// love is only set after the rating prompt is answered; once it is set, the enjoyment question is
// skipped and the flow goes on as if Yes had been pressed.
if (starter._globalkvs._getdefault("love", "").equals("")) {
this.state = 3;
} else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// Yes is the positive button and No the negative one; the cancel slot is empty.
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("Have you enjoyed your experience with Mind Games so far?")), BA.ObjectToCharSequence(starter._db._translate("Feedback")), starter._db._translate("Yes"), "", starter._db._translate("No"), Common.LoadBitmap(File.getDirAssets(), "icon72.png"));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 34;
return;

case 34:
this.state = 6;
// result[0] holds the DialogResponse value of the pressed button.
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
break;

case 5:
this.state = 6;
_choice = BA.NumberToString(DialogResponse.POSITIVE);
break;

case 6:
this.state = 27;
// A positive answer leads to the rating prompt; any other answer, including a dismissal, goes to
// the negative branch.
if (_choice.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
this.state = 8;
} else {
this.state = 16;
}
break;

case 8:
this.state = 9;
break;

case 9:
// Steps 9 to 11 open a guarded block: an exception in the rating prompt moves to step 13, which
// leaves the block and continues at step 27.
this.state = 14;
this.catchState = 13;
this.state = 11;
break;

case 11:
this.state = 14;
this.catchState = 13;
// Rate is the positive button, Don't Ask Again the cancel slot and Later the negative one; steps
// 27 and 30 act on this answer.
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("We hope you can take a moment to support the development of Mind Games by providing a rating in the store. Would you like to rate Mind Games now?")), BA.ObjectToCharSequence(starter._db._translate("Mind Games Rating")), starter._db._translate("Rate"), starter._db._translate("Don't Ask Again"), starter._db._translate("Later"), Common.LoadBitmap(File.getDirAssets(), "icon72.png"));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 35;
return;

case 35:
this.state = 14;
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
// Recorded once the rating prompt returns, so later asks skip the enjoyment question.
starter._globalkvs._put("love", "yes");
break;

case 13:
this.state = 14;
this.catchState = 0;
break;

case 14:
this.state = 27;
this.catchState = 0;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 26;
this.catchState = 25;
this.state = 19;
break;

case 19:
this.state = 20;
this.catchState = 25;
break;

case 20:
this.state = 23;
// Only an explicit No marks the app as declined and thanks the user; other non-positive answers
// fall through unchanged.
if (_choice.equals(BA.NumberToString(DialogResponse.NEGATIVE))) {
this.state = 22;
}
break;

case 22:
this.state = 23;
starter._globalkvs._put("rated", "declined");
// The null bitmap wrapper shows this dialog without an icon.
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("Thank you")), BA.ObjectToCharSequence(starter._db._translate("Thank you for your feedback.")), starter._db._translate("OK"), "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 36;
return;

case 36:
this.state = 23;
// The thank-you answer is read but does not change the flow; _choice stays NEGATIVE, so steps 27
// and 30 do nothing.
_resultcode = (Integer) result[0];
break;

case 23:
this.state = 26;
break;

case 25:
this.state = 26;
this.catchState = 0;
break;

case 26:
this.state = 27;
this.catchState = 0;
break;

case 27:
this.state = 30;
// Reached both after the rating prompt and after the negative branch; only a Rate answer marks the
// app rated, and any rated value other than no stops _initialize from asking again.
if (_choice.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
this.state = 29;
}
break;

case 29:
this.state = 30;
starter._globalkvs._put("rated", "yes");
// Opens the store rating flow through misc, using the activity context.
misc._rateapp(parent.getActivityBA());
break;

case 30:
this.state = 33;
// Cancel, which is the Don't Ask Again button of the rating prompt, marks the app declined; a
// cancel result from the enjoyment question also lands here. A Later answer leaves rated at no, so
// asks can continue on later days up to totalasks.
if (_choice.equals(BA.NumberToString(DialogResponse.CANCEL))) {
this.state = 32;
}
break;

case 32:
this.state = 33;
starter._globalkvs._put("rated", "declined");
break;

case 33:
this.state = -1;
break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

/**
 * Single-dialog rating flow; it has no catch state, so an exception thrown by a step leaves
 * resume.
 */
public static class ResumableSub_AskRatingQuestions_Without_Screener extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_Without_Screener(reviewbugger parent) {
this.parent = parent;
}
reviewbugger parent;
Object _sf = null;
int _resultcode = 0;
String _choice = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Same button layout as the screener's rating prompt: Rate positive, Don't Ask Again cancel, Later
// negative.
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("Did you like this game?")), BA.ObjectToCharSequence(starter._db._translate("Rate this app")), starter._db._translate("Rate"), starter._db._translate("Don't Ask Again"), starter._db._translate("Later"), Common.LoadBitmap(File.getDirAssets(), "icon72.png"));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 8;
return;

case 8:
this.state = 1;
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
break;

case 1:
this.state = 4;
// Rate marks the app rated and opens the store; Later leaves rated at no, so a later day may ask
// again.
if (_choice.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
this.state = 3;
}
break;

case 3:
this.state = 4;
starter._globalkvs._put("rated", "yes");
misc._rateapp(parent.getActivityBA());
break;

case 4:
this.state = 7;
// Don't Ask Again sets declined, which stops _initialize from asking again.
if (_choice.equals(BA.NumberToString(DialogResponse.CANCEL))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
starter._globalkvs._put("rated", "declined");
break;

case 7:
this.state = -1;
break;
        }
    }
}
}

/**
 * State machine for the reminder offer, built like the rating flows; _initialize passes a
 * threshold of launchrevnum minus 1.
 */
public static class ResumableSub_DoScheduleBugger extends BA.ResumableSub {
public ResumableSub_DoScheduleBugger(reviewbugger parent, int _launchreviewnum) {
this.parent = parent;
this._launchreviewnum = _launchreviewnum;
}
reviewbugger parent;
int _launchreviewnum;
String _scheduleshown = "";
boolean _t1e = false;
boolean _t2e = false;
boolean _t3e = false;
Object _sf = null;
int _resultcode = 0;
String _choice = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// Only offered when langno is 1
this.state = 6;
// Returning from step 3 with no pending wait ends the sub, since nothing resumes it.
if (Common.Not(starter._db._langno == 1)) {
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 20;
this.catchState = 19;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 19;
// A missing key gives "0", which never equals today, so the first day check can pass.
_scheduleshown = BA.ObjectToString(starter._globalkvs._getdefault("scheduleshown", 0));
_t1e = false;
_t2e = false;
_t3e = false;
_t1e = BA.ObjectToBoolean(starter._globalkvs._getdefault("remindert1enabled", false));
_t2e = BA.ObjectToBoolean(starter._globalkvs._getdefault("remindert2enabled", false));
_t3e = BA.ObjectToBoolean(starter._globalkvs._getdefault("remindert3enabled", false));
break;

case 10:
// Offer scheduling at most once a day, and only while no reminder is enabled
this.state = 17;
// The offer is also skipped on the day held in _proshown and whenever ads are disabled. Example:
// launchreviewnum 4 and playcount 5 passes the count test, but any one enabled reminder blocks the
// offer.
if (!DateTime.Date(DateTime.getNow()).equals(_scheduleshown)
		&& !DateTime.Date(DateTime.getNow()).equals(parent._proshown)
		&& parent._playcount > _launchreviewnum
		&& globalvars._adsenabled && !_t1e && !_t2e && !_t3e) {
this.state = 12;
}
break;

case 12:
this.state = 13;
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("Would you like to schedule a time to train your brain?")), BA.ObjectToCharSequence(starter._db._translate("Schedule")), starter._db._translate("Yes"), "", starter._db._translate("Not Now"), Common.LoadBitmap(File.getDirAssets(), "schedule.png"));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 21;
return;

case 21:
this.state = 13;
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
// Stamped after either answer, which limits the offer to once per day.
starter._globalkvs._put("scheduleshown", DateTime.Date(DateTime.getNow()));
_scheduleshown = DateTime.Date(DateTime.getNow());
break;

case 13:
this.state = 16;
if (_choice.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
this.state = 15;
}
break;

case 15:
this.state = 16;
// Yes opens the schedule activity; Not Now just ends the flow.
Common.StartActivity(ba, schedule.getObject());
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
break;

case 20:
this.state = -1;
this.catchState = 0;
break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

/**
 * State machine for the upgrade offer; the whole flow is skipped when
 * globalvars._mainupgradebugger is false, which leaves _proshown as class_globals set it.
 */
public static class ResumableSub_DoUpgradeBugger extends BA.ResumableSub {
public ResumableSub_DoUpgradeBugger(reviewbugger parent, int _launchreviewnum) {
this.parent = parent;
this._launchreviewnum = _launchreviewnum;
}
reviewbugger parent;
int _launchreviewnum;
Object _sf = null;
int _resultcode = 0;
String _choice = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 24;
if (globalvars._mainupgradebugger) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 23;
this.catchState = 22;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 22;
// Loads the last offer day into the instance field so that the schedule offer, which starts next,
// can check it too.
parent._proshown = BA.ObjectToString(starter._globalkvs._getdefault("proshown", 0));
break;

case 7:
this.state = 20;
// At most one offer per day, only past the play-count threshold and only while ads are enabled.
if (!DateTime.Date(DateTime.getNow()).equals(parent._proshown)
		&& parent._playcount > _launchreviewnum
		&& globalvars._adsenabled) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// Any stored upgradeline text becomes the sale message.
globalvars._upgradetext = BA.ObjectToString(starter._globalkvs._getdefault("upgradeline", ""));
break;

case 10:
// A sale text replaces the standard upgrade prompt
this.state = 15;
// The sale dialog shows its text and buttons untranslated and appears only when text is present,
// ads are on and langno is 1; otherwise the translated standard prompt is shown.
if (!globalvars._upgradetext.equals("") && globalvars._adsenabled && starter._db._langno == 1) {
this.state = 12;
} else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(globalvars._upgradetext), BA.ObjectToCharSequence("Mind Games Pro Sale"), "Upgrade", "", "Not Now", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 25;
return;

case 25:
this.state = 15;
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
break;

case 14:
this.state = 15;
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(starter._db._translate("Do you like Mind Games, but want an ad-free experience and full access to all games?  Upgrade to Mind Games Pro.")), BA.ObjectToCharSequence(starter._db._translate("Mind Games Pro: Ad-Free")), starter._db._translate("Upgrade"), "", starter._db._translate("Not Now"), Common.LoadBitmap(File.getDirAssets(), "iconpro100.png"));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 26;
return;

case 26:
this.state = 15;
_resultcode = ((Integer) result[0]).intValue();
_choice = BA.NumberToString(_resultcode);
break;

case 15:
this.state = 16;
// Reached after either dialog is answered; it stamps today so the offer is not repeated that day.
starter._globalkvs._put("proshown", DateTime.Date(DateTime.getNow()));
parent._proshown = DateTime.Date(DateTime.getNow());
break;

case 16:
this.state = 19;
if (_choice.equals(BA.NumberToString(DialogResponse.POSITIVE))) {
this.state = 18;
}
break;

case 18:
this.state = 19;
// Only the Upgrade button reaches this call, which passes a fixed text along with the activity
// context.
misc._proapp(parent.getActivityBA(), "Upgrade - Review Bugger");
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
break;

case 22:
this.state = 23;
this.catchState = 0;
break;

case 23:
this.state = 24;
this.catchState = 0;
break;

case 24:
this.state = -1;
break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
}
