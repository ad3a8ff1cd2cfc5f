/*
 * Runs the player-facing dialogs that sit in front of the database object held by the starter
 * module: choosing, adding, renaming and deleting players, asking for age or year of birth,
 * importing a backup file, and exporting scores as a shared CSV. Most entry points start a
 * resumable state machine whose resume method runs until a dialog or event must be awaited, so
 * callers get a ResumableSubWrapper to wait on. The steps share state mostly through fields of
 * _starter._db such as _playername, _uniqueid, _age and _yob, which one step writes and later
 * steps read. _initialize must run first, because it builds the age list and ties the dialog
 * helper to the calling panel. set_name2 calls _populateuserchoices before _loaduserfromdb, which
 * depends on the name list and the row list lining up.
 */
package raldadex.mindgames;

import android.graphics.Bitmap;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each method that has to wait builds a ResumableSub_* object, calls resume once so it runs up to
 * its first wait, and returns it wrapped. The caller can then wait for "complete" to receive the
 * value passed to ReturnFromResumableSub.
 */
public class dbuiclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Sub lookup table shared by every instance of this class; it is filled from the first
	 * instance's BA and reused after that.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Panel of the screen that created this object; _initialize also hands it to _easydialogs as
	 * the parent view for every dialog.
	 */
	public PanelWrapper _callingactivity = null;
	/**
	 * Stored by _initialize; the methods shown here only keep it and never read it back.
	 */
	public Object _callingmodule = null;
	/**
	 * Age ranges offered by _getage; entry 0 holds the translated "Skip" so the list shows it in
	 * the user's language.
	 */
	public List _agelist = null;
	/**
	 * Cleared after the year-of-birth and nickname dialogs return.
	 */
	public boolean _showingdialog = false;
	/**
	 * Dialog helper used by every list and text prompt here; it must be initialised with the
	 * calling panel before any prompt is shown.
	 */
	public b4xeasydialogs _easydialogs = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Rows from the GAMERS table, loaded by _populateuserchoices in table order. _loaduserfromdb
	 * indexes into it by a position derived from _namechoiceslist, so both lists must come from
	 * the same call.
	 */
	public List _usersfromdblist = null;
	/**
	 * Choices shown by _promptusertoselectname: one or two fixed entries first, then one name per
	 * row of _usersfromdblist, in the same order.
	 */
	public List _namechoiceslist = null;
	public List _uniqueidslist = null;
/**
 * Handles to the app's other modules. The code here reads _starter (the shared database object,
 * key-value store, folders and runtime permissions helper), along with _misc, _dbutils, _dbutils2,
 * _comparisonhelper, _labelsextra and _colorsextra.
 */
public dateutils _dateutils = null;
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

	/**
	 * Creates this instance's BA on the first call only. It then sets up the class-level
	 * variables, either by reflection in shell mode or through the class_globals event, so every
	 * field gets a fresh object before _initialize assigns to it.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "raldadex.mindgames.dbuiclass");
            // The first instance loads the sub table through reflection and stores it in the
            // static field, so later instances pass it to the BA constructor and skip the scan.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
		}
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", dbuiclass.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * Restores game data from a backup file: the file is staged off the UI thread, the user confirms
 * twice, and a restore is queued if the database is still the one read at the start. The result is
 * always false, whether the user declined, staging failed or the restore was queued.
 */
public Common.ResumableSubWrapper _ask_import(String _path,String _filename,String _msg1,String _msg2) throws Exception{
ResumableSub_ask_import rsub = new ResumableSub_ask_import(this,_path,_filename,_msg1,_msg2);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for _ask_import. Each case sets the next state before doing work. A case that
 * shows a dialog or waits for an event records the resume state and returns. A try region is
 * opened by setting catchState, so an exception jumps to that state instead of escaping.
 */
public static class ResumableSub_ask_import extends BA.ResumableSub {
public ResumableSub_ask_import(raldadex.mindgames.dbuiclass parent,String _path,String _filename,String _msg1,String _msg2) {
this.parent = parent;
this._path = _path;
this._filename = _filename;
this._msg1 = _msg1;
this._msg2 = _msg2;
}
raldadex.mindgames.dbuiclass parent;
String _path;
String _filename;
String _msg1;
String _msg2;
/**
 * The database object and its SQL connection as they were when the import began; case 27 compares
 * the live ones against these before queuing.
 */
dbclass _originaldb = null;
Object _originalsql = null;
JavaObject _native = null;
JavaObject _context = null;
int _first = 0;
/**
 * A placeholder until staging succeeds. After that it holds the staged copy, which every exit past
 * confirmation hands to "discard".
 */
Object _staged = null;
int _confirmed = 0;
int _ignored = 0;
int _failureacknowledged = 0;
boolean _success = false;
Object _incoming = null;
String _reason = "";
File.InputStreamWrapper _input = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
// Captured before any dialog opens, because the user can take any amount of time to answer, and
// the starter module's database may be swapped out meanwhile.
_originaldb = parent._starter._db;
_originalsql = _originaldb._sql1;
_native = new JavaObject();
// Static access to the platform-side restore helper; its stageAsync, discard and queueAndRestart
// methods carry out the work on the staged copy.
_native.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_context = new JavaObject();
_context.InitializeContext(ba);
_staged = new Object();
break;

case 1:
// Enters the try region around opening and staging: any exception from states 3 to 9 resumes at
// state 11, which reports bad data and returns false.
this.state = 12;
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
break;

case 4:
//A path of "true" or "false" selects the app's default external folder
this.state = 9;
if (_path.toLowerCase(Common.stringLocale).equals("true") || _path.toLowerCase(Common.stringLocale).equals("false")) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
// Converts the placeholder path into the app's default external folder through the starter
// module's runtime permissions object; any other value is used as given.
_path = parent._starter._rp.GetSafeDirDefaultExternal("");
break;

case 9:
this.state = 12;
_input = new File.InputStreamWrapper();
_input = File.OpenInput(_path,_filename);
// Hands the context, this object as the event target and the open stream to the helper. Staging
// ends with a restore_staged event that case 12 waits for.
_native.RunMethod("stageAsync",new Object[]{_context.getObject(),parent,_input.getObject()});
break;

case 11:
this.state = 12;
this.catchState = 0;
// Reached when opening the file or starting the staging throws. It shows the bad-data message and
// then returns false in case 39.
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_originaldb._translate("The data could not be restored. The file contains bad data.")),BA.ObjectToCharSequence(_originaldb._translate("Error"))));
this.state = 39;
return;

case 12:
this.state = 13;
this.catchState = 0;
// Leaves the try region and waits for the helper's restore_staged event. Case 40 unpacks its three
// arguments into _success, _incoming and _reason.
parent.__c.WaitFor("restore_staged", ba, this, null);
this.state = 40;
return;

case 13:
this.state = 16;
// A failed staging shows the same bad-data message as an exception does and then returns false in
// case 41, without discarding anything.
if (!_success) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_originaldb._translate("The data could not be restored. The file contains bad data.")),BA.ObjectToCharSequence(_originaldb._translate("Error"))));
this.state = 41;
return;

case 16:
this.state = 17;
// From here on, _staged refers to the helper's staged copy, so each later exit discards that copy
// rather than the placeholder.
_staged = _incoming;
// First confirmation: Yes is the positive button, there is no cancel button, and No is the
// negative one. Its answer lands in _first in case 42.
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_originaldb._translate("Backup File Detected")),_originaldb._translate("Yes"),"",_originaldb._translate("No"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)));
this.state = 42;
return;

case 17:
this.state = 20;
// Any answer other than Yes, including closing the dialog, discards the staged copy and returns
// false.
if (_first!=parent._xui.DialogResponse_Positive) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_native.RunMethod("discard",new Object[]{_staged});
parent.__c.ReturnFromResumableSub(this,false);
return;

case 20:
this.state = 21;
// Second confirmation warns that existing data will be overwritten: Continue is positive and Back
// is negative.
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_msg2),BA.ObjectToCharSequence(_originaldb._translate("Warning")),_originaldb._translate("Continue"),"",_originaldb._translate("Back"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)));
this.state = 43;
return;

case 21:
this.state = 24;
if (_confirmed!=parent._xui.DialogResponse_Positive) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
_native.RunMethod("discard",new Object[]{_staged});
parent.__c.ReturnFromResumableSub(this,false);
return;

case 24:
this.state = 33;
// Opens a try region around queuing; a failure only logs a message in case 32, and flow continues
// to the discard step.
this.catchState = 32;
this.state = 26;
break;

case 26:
this.state = 27;
this.catchState = 32;
break;

case 27:
//Only queue the restore while the database that was read is still the active one
this.state = 30;
// equals on both the database object and its SQL wrapper catches the case where the starter module
// has swapped in another database or reopened the connection during the dialogs.
// _canqueuedatabaserestore can also veto queuing.
if (parent._starter._db.equals(_originaldb) && _originaldb._sql1.equals((SQL) _originalsql) && _originaldb._canqueuedatabaserestore()) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
// Passes the staged copy, the SQL connection read at the start and the account class's local user
// database to the helper, which queues the restore and restarts.
_native.RunMethod("queueAndRestart",new Object[]{_context.getObject(),_staged,_originalsql,parent._starter._dbuseraccountclass._localuserdatabase});
break;

case 30:
this.state = 33;
break;

case 32:
this.state = 33;
this.catchState = 0;
parent.__c.LogImpl("41680934","Database restore could not be queued",0);
break;

case 33:
this.state = 38;
this.catchState = 0;
// The discard runs in its own try region, so a failure there is logged and the flow still reaches
// the final message.
this.catchState = 37;
this.state = 35;
break;

case 35:
this.state = 38;
this.catchState = 37;
// Discards the staged copy whether or not queuing succeeded or was skipped.
_native.RunMethod("discard",new Object[]{_staged});
break;

case 37:
this.state = 38;
this.catchState = 0;
parent.__c.LogImpl("41680940","Staged restore copy retained",0);
break;

case 38:
this.state = -1;
this.catchState = 0;
// Every path that passes both confirmations ends here: it shows the import-failed message, then
// returns false in case 44 once the dialog is closed.
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_originaldb._translate("We are sorry. The game data import failed.")),BA.ObjectToCharSequence(_originaldb._translate("Error"))));
this.state = 44;
return;

case 39:
this.state = 12;
// The dialog result is ignored; opening or staging failed, so the import reports false.
_ignored = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,false);
return;

case 40:
this.state = 13;
// restore_staged delivers (success, staged copy, reason) in that order; _reason is kept but not
// shown to the user.
_success = (Boolean) result[0];
_incoming = result[1];
_reason = (String) result[2];
break;

case 41:
this.state = 16;
_ignored = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,false);
return;

case 42:
this.state = 17;
_first = (Integer) result[0];
break;

case 43:
this.state = 21;
_confirmed = (Integer) result[0];
break;

case 44:
this.state = -1;
_failureacknowledged = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,false);
return;

default:
break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no try region is active, so the exception goes back to the
            // caller. Otherwise the machine jumps to the catch state and records the exception for
            // LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Gives every class-level field a new empty object; innerInitialize calls this before _initialize
 * fills in the caller-specific values.
 */
public String  _class_globals() throws Exception{
_callingactivity = new anywheresoftware.b4a.objects.PanelWrapper();
_callingmodule = new Object();
_agelist = new anywheresoftware.b4a.objects.collections.List();
_showingdialog = false;
_easydialogs = new raldadex.mindgames.b4xeasydialogs();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_usersfromdblist = new anywheresoftware.b4a.objects.collections.List();
_namechoiceslist = new anywheresoftware.b4a.objects.collections.List();
_uniqueidslist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Has no body; waiting subs receive "complete" results through WaitFor.
 */
public void _complete(b4xeasydialogs._inputlistresult _dialogresult) throws Exception{
}
/**
 * Shows the age-range list and stores the chosen text in _starter._db._age. If "Skip" is chosen in
 * any language, both _age and _age2 are set to the untranslated "Skip". The sub always completes
 * with true.
 */
public Common.ResumableSubWrapper _getage() throws Exception{
ResumableSub_GetAge rsub = new ResumableSub_GetAge(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetAge extends BA.ResumableSub {
public ResumableSub_GetAge(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
Common.ResumableSubWrapper _dialogresultgetter = null;
b4xeasydialogs._inputlistresult _dialogresult = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_dialogresultgetter = new Common.ResumableSubWrapper();
_dialogresultgetter = parent._easydialogs._showinputlistdialog(parent._starter._db._translate("Select Age"),parent._agelist,false);
parent.__c.WaitFor("complete", ba, this, _dialogresultgetter);
this.state = 5;
return;
case 5:
this.state = 1;
_dialogresult = (b4xeasydialogs._inputlistresult) result[0];
// Stores the displayed text, which for the first entry is the translated "Skip", so case 1
// normalises it.
parent._starter._db._age = _dialogresult.ListItemText;
break;

case 1:
this.state = 4;
// The check matches either the translated or the literal word, so a stored "Skip" from any
// language is normalised to the one internal value.
if (parent._starter._db._age.equals(parent._starter._db._translate("Skip")) || parent._starter._db._age.equals("Skip")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._starter._db._age = "Skip";
parent._starter._db._age2 = "Skip";
break;

case 4:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,true);
return;

default:
break;
            }
        }
    }
}
/**
 * Asks for a year of birth until a usable year is entered or the dialog is skipped, and completes
 * with true when the loop ends. A valid year sets _yob, derives the age range, and flags the year
 * for upload under the player's name. Skipping sets _yob to 0 and passes -1 to
 * _setagerangefromage.
 */
public Common.ResumableSubWrapper _getyob() throws Exception{
ResumableSub_GetYOB rsub = new ResumableSub_GetYOB(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetYOB extends BA.ResumableSub {
public ResumableSub_GetYOB(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
Common.ResumableSubWrapper _dialogresultgetter = null;
int _yobresult = 0;
b4xeasydialogs._inputdialogresult _dialogresult = null;
boolean _retval = false;
int _thisyear = 0;
JavaObject _native = null;
String _normalizedyear = "";
int _yob = 0;
int _selectedage = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
parent.__c.LogImpl("41943041","DBUIClass GetYOB",parent._colorsextra._darkviolet);
// _retval drives the loop in case 1: it stays false after an invalid entry, so the dialog is shown
// again.
_yobresult = 0;
_retval = false;
break;

case 1:
//Keep asking until a valid year is entered or the dialog is skipped
this.state = 18;
if (parent.__c.Not(_retval)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_thisyear = DateTime.GetYear(DateTime.getNow());
_dialogresultgetter = new Common.ResumableSubWrapper();
// The birth-year dialog returns an _inputdialogresult whose ButtonResponse and TextResponse are
// read in cases 4 to 6.
_dialogresultgetter = parent._showandroidbirthyeardialog();
parent.__c.WaitFor("complete", ba, this, _dialogresultgetter);
this.state = 19;
return;

case 4:
this.state = 17;
// Only the positive (Continue) button triggers validation; any other response goes to case 16,
// which treats it as a skip.
if (_dialogresult.ButtonResponse==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}else {
this.state = 16;
}
break;

case 6:
this.state = 7;
_native = new JavaObject();
// Wraps this object so RunMethod can reach the static normalizeBirthYearDigits method at the end
// of this class.
_native = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent);
// Digits typed in any script become ASCII, or the text becomes "" if it is not exactly four
// decimal digits. An empty string then fails the regex below.
_normalizedyear = BA.ObjectToString(_native.RunMethod("normalizeBirthYearDigits",new Object[]{_dialogresult.TextResponse}));
break;

case 7:
this.state = 14;
// Accepts four digits starting with 19 or with a digit pair from 20 to 99, so any four-digit value
// beginning with 0, 1 or 18 is rejected and the loop asks again.
if (Regex.IsMatch("\\A(?:19|[2-9][0-9])[0-9]{2}\\z",_normalizedyear)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_yob = (int) (Double.parseDouble(_normalizedyear));
// Age is the current calendar year minus the entered year. For example, a difference of 3 fails
// the 5-to-116 check in case 10, so _retval stays false and the dialog reappears.
_selectedage = DateTime.GetYear(DateTime.getNow()) - _yob;
break;

case 10:
this.state = 13;
if (parent._comparisonhelper._betweenlowerinclusive(ba,_selectedage,5,116)) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// The key is the player name followed by "YOBUpdateNeeded", so each player gets a separate flag in
// the global key-value store.
parent._starter._globalkvs._put(parent._starter._db._playername+"YOBUpdateNeeded",true);
// The age range is set before _yob, from the whole-year difference computed above.
parent._starter._db._setagerangefromage(_selectedage);
parent._starter._db._yob = _yob;
_retval = true;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
// Skip ends the loop with _yob 0. set_name2 later turns a 0 year into "Skip" for both age fields.
_retval = true;
parent._starter._db._yob = 0;
parent._starter._db._setagerangefromage(-1);
break;

case 17:
this.state = 1;
parent.__c.LogImpl("41943091","Starter.Db.playername "+parent._starter._db._playername,0);
break;

case 18:
this.state = -1;
parent.__c.LogImpl("41943093","GetYOB END returning Retval="+parent.__c.SmartStringFormatter("",_retval),parent._colorsextra._darkviolet);
parent.__c.ReturnFromResumableSub(this,_retval);
return;

case 19:
this.state = 4;
_dialogresult = (b4xeasydialogs._inputdialogresult) result[0];
// The dialog has closed, so the flag is cleared before the result is examined.
parent._showingdialog = false;
break;

default:
break;
            }
        }
    }
}
/**
 * Must be called before any other method. It sets up the framework state, stores the caller's
 * panel and module, builds the age list, and binds _easydialogs to that panel.
 */
public String _initialize(BA ba, PanelWrapper _callingactivityparam, Object _callingmoduleparam) throws Exception{
innerInitialize(ba);
_callingactivity = _callingactivityparam;
_callingmodule = _callingmoduleparam;
// Entry 0 must stay "Skip", because the next line replaces it with the translated word that
// _getage checks for.
_agelist.Initialize2(Common.ArrayToList(new String[]{"Skip","5-6","7-8","9-10","11-12","13-14","15-16","17-18","19-24","25-30","31-40","41-50","51-60","61-70","71+"}));
_agelist.Set(0,_starter._db._translate("Skip"));
// The PanelWrapper's underlying view is rewrapped as a B4XViewWrapper, the form the dialog helper
// takes as its parent.
_easydialogs._initialize(this.ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _callingactivityparam.getObject()));
return "";
}
/**
 * Tries to identify the current player without asking. The order is: the remembered unique id;
 * then a remembered name and id pair; then the name list; then the only row in GAMERS. It
 * completes with true only if a non-empty player name ends up selected.
 */
public Common.ResumableSubWrapper _loaddefaultuser() throws Exception{
ResumableSub_LoadDefaultUser rsub = new ResumableSub_LoadDefaultUser(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadDefaultUser extends BA.ResumableSub {
public ResumableSub_LoadDefaultUser(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
boolean _defaultuserloaded = false;
boolean _result = false;
Map _playermap = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_defaultuserloaded = true;
// Both values come from the global key-value store and default to "" when missing, which the
// checks below treat as not remembered.
parent._starter._db._playername = BA.ObjectToString(parent._starter._globalkvs._getdefault("playername",""));
parent._starter._db._uniqueid = BA.ObjectToString(parent._starter._globalkvs._getdefault("uniqueid",""));
break;

case 1:
this.state = 10;
if (!parent._starter._db._uniqueid.equals("")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// The fastest path: a remembered id that still matches a local player selects that player and
// completes with true straight away.
if (parent._starter._db._selectexistinglocalplayer(parent._starter._db._uniqueid)) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
parent.__c.ReturnFromResumableSub(this,true);
return;

case 9:
this.state = 10;
break;

case 10:
this.state = 36;
// When both a name and an id are remembered but the id did not select a local player, age and year
// of birth are also read from the store instead of the database.
if (!parent._starter._db._playername.equals("") && !parent._starter._db._uniqueid.equals("")) { 
this.state = 29;
}else {
this.state = 12;
}
break;

case 12:
this.state = 13;
// Neither value was usable, so the name is looked up in the list built by _populateuserchoices.
parent.__c.WaitFor("complete", ba, this, parent._loaduserfromdb());
this.state = 42;
return;

case 13:
this.state = 22;
// The fallback to the first GAMERS row applies only when something is still missing and exactly
// one player exists, so the choice is unambiguous.
if ((parent._starter._db._playername.equals("") || parent._starter._db._uniqueid.equals("")) && parent._starter._db._usercount()==1) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_playermap = new Map();
// Takes the first GAMERS row as a map keyed by lower-case column names: name, uniqueid, age and
// yob.
_playermap = parent._dbutils._executemap(ba,parent._starter._db._sql1,"select * from gamers limit 1",(String[]) parent.__c.Null);
parent._starter._db._playername = BA.ObjectToString(_playermap.Get("name"));
parent._starter._db._uniqueid = BA.ObjectToString(_playermap.Get("uniqueid"));
parent._starter._db._age = BA.ObjectToString(_playermap.Get("age"));
break;

case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
// Inside a try region: a yob that cannot be converted to a number jumps to case 20, which stores
// -1.
parent._starter._db._yob = (int) (BA.ObjectToNumber(_playermap.Get("yob")));
break;

case 20:
this.state = 21;
this.catchState = 0;
parent._starter._db._yob = -1;
break;

case 21:
this.state = 22;
this.catchState = 0;
break;

case 22:
this.state = 27;
// Also runs after the single-row fallback, so a legacy "70+" from either source becomes "71+".
if (parent._starter._db._age.equals("70+")) { 
this.state = 24;
}
break;

case 24:
//Legacy age range
this.state = 27;
parent._starter._db._age = "71+";
break;

case 27:
this.state = 36;
// On this branch the final result comes from _check_id on the current unique id, replacing the
// result of _loaduserfromdb stored in case 42.
_defaultuserloaded = parent._starter._db._check_id(parent._starter._db._uniqueid);
break;

case 29:
this.state = 30;
_defaultuserloaded = true;
// Age is read with _get rather than _getdefault, so it comes back as whatever the store holds for
// "age".
parent._starter._db._age = BA.ObjectToString(parent._starter._globalkvs._get("age"));
break;

case 30:
this.state = 35;
this.catchState = 34;
this.state = 32;
break;

case 32:
this.state = 35;
this.catchState = 34;
// A yob that is missing or not numeric throws and is caught in case 34, which stores -1. set_name2
// treats -1 as "year of birth still needed".
parent._starter._db._yob = (int) (BA.ObjectToNumber(parent._starter._globalkvs._get("yob")));
break;

case 34:
this.state = 35;
this.catchState = 0;
parent._starter._db._yob = -1;
break;

case 35:
this.state = 36;
this.catchState = 0;
break;

case 36:
this.state = 41;
// Whatever path was taken, an empty player name means no user was loaded.
if (parent._starter._db._playername.equals("")) { 
this.state = 38;
}
break;

case 38:
this.state = 41;
_defaultuserloaded = false;
break;

case 41:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_defaultuserloaded);
return;

case 42:
this.state = 13;
_result = (Boolean) result[0];
_defaultuserloaded = _result;
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Finds the row for _starter._db._playername among the GAMERS rows loaded by _populateuserchoices,
 * and copies its age, unique id and year of birth into the database object. It asks for the year
 * of birth when the row has none. Completes with false when the name is not in the list or reading
 * the row fails.
 */
public Common.ResumableSubWrapper _loaduserfromdb() throws Exception{
ResumableSub_LoadUserFromDb rsub = new ResumableSub_LoadUserFromDb(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadUserFromDb extends BA.ResumableSub {
public ResumableSub_LoadUserFromDb(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
boolean _retval = false;
Map _m = null;
int _index = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_retval = true;
_index = 0;
break;

case 1:
//The name list starts with one or two fixed entries, depending on whether a guest entry is shown
this.state = 6;
if (parent._starter._db._playername.equals("Guest") || parent._namechoiceslist.IndexOf("Guest")>-1 || parent._namechoiceslist.IndexOf(parent._starter._db._translate("Guest"))>-1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// Example: with the list ["Add player name", "Play as guest", "Ann", "Bob"], Bob is at position 3;
// 3 - 2 = 1, which is Bob's index in _usersfromdblist. If Guest is already a player, the list has
// only one fixed entry, so 1 is subtracted instead.
_index = parent._namechoiceslist.IndexOf(parent._starter._db._playername)-1;
break;

case 5:
this.state = 6;
_index = parent._namechoiceslist.IndexOf(parent._starter._db._playername)-2;
break;

case 6:
this.state = 23;
// A name that is not in the list gives IndexOf -1, so the index is negative and the sub completes
// with false.
if (_index>-1) { 
this.state = 8;
}else {
this.state = 22;
}
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 20;
this.catchState = 19;
this.state = 11;
break;

case 11:
this.state = 12;
this.catchState = 19;
_m = new Map();
// Each element of _usersfromdblist is a plain map; wrapping it gives Get access to the lower-case
// column names.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent._usersfromdblist.Get(_index));
parent._starter._db._age = BA.ObjectToString(_m.Get("age"));
parent._starter._db._uniqueid = BA.ObjectToString(_m.Get("uniqueid"));
break;

case 12:
this.state = 17;
// _isnull2 turns a missing year into "", which triggers the year-of-birth prompt; any other value
// is converted to a number and stored directly.
if (parent._starter._db._isnull2(BA.ObjectToString(_m.Get("yob")),"").equals("")) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 17;
// The new year from _getyob is written back through _update_age before the sub completes; the
// results of both calls are ignored.
parent.__c.WaitFor("complete", ba, this, parent._getyob());
this.state = 24;
return;

case 16:
this.state = 17;
parent._starter._db._yob = (int) (BA.ObjectToNumber(_m.Get("yob")));
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
// A failure while reading the row, such as an index beyond the row list, makes the sub complete
// with false.
_retval = false;
break;

case 20:
this.state = 23;
this.catchState = 0;
break;

case 22:
this.state = 23;
_retval = false;
break;

case 23:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_retval);
return;

case 24:
this.state = 17;
_success = (Boolean) result[0];
parent.__c.WaitFor("complete", ba, this, parent._starter._db._update_age());
this.state = 25;
return;

case 25:
this.state = 17;
_success = (Boolean) result[0];
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Lets the user pick an action on one player: select, rename or delete. Selecting is delegated to
 * set_name2(false). Rename and delete work on the row picked from GAMERS in rowid order. Completes
 * with false when cancelled, when no players exist, or when the database change fails; a failed
 * change also shows a message.
 */
public Common.ResumableSubWrapper _manageplayers() throws Exception{
ResumableSub_ManagePlayers rsub = new ResumableSub_ManagePlayers(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ManagePlayers extends BA.ResumableSub {
public ResumableSub_ManagePlayers(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
List _actions = null;
b4xeasydialogs._inputlistresult _action = null;
List _players = null;
List _names = null;
int _ignored = 0;
int _confirmation = 0;
Map _player = null;
BA.IterableList group1;
int index1;
int groupLen1;
b4xeasydialogs._inputlistresult _choice = null;
String _playerid = "";
String _newname = "";
boolean _success = false;
String _name = "";
Map _selected = null;
b4xeasydialogs._inputdialogresult _input = null;
String _selectedname = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_actions = new List();
_actions = Common.ArrayToList(new String[]{parent._starter._db._translate("Select Player Name"),parent._starter._db._translate("Rename player"),parent._starter._db._translate("Delete player")});
parent.__c.WaitFor("complete", ba, this, parent._easydialogs._showinputlistdialog(parent._starter._db._translate("Manage players"),_actions,true));
this.state = 63;
return;
case 63:
this.state = 1;
_action = (b4xeasydialogs._inputlistresult) result[0];
break;

case 1:
this.state = 6;
if (_action.Cancelled) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this,false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
// "Select Player Name" runs the full selection flow, and the sub completes with true once that
// flow finishes, whatever name it returns.
if (_action.ListItemIndex==0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, parent._set_name2(false));
this.state = 64;
return;
case 64:
this.state = 10;
_selectedname = (String) result[0];
parent.__c.ReturnFromResumableSub(this,true);
return;

case 10:
this.state = 11;
_players = new List();
// Ordered by rowid so that the position chosen in the name dialog maps straight back to a row in
// _players.
_players = parent._dbutils2._executelistofmaps(ba,parent._starter._db._sql1,"SELECT NAME, UNIQUEID FROM GAMERS ORDER BY rowid",(String[]) parent.__c.Null,0);
_names = new List();
_names.Initialize();
break;

case 11:
this.state = 20;
_player = new Map();
group1 = _players;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 65;
break;

case 65:
this.state = 20;
if (index1 < groupLen1) {
this.state = 13;
_player = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group1.Get(index1));
}
break;

case 66:
this.state = 65;
index1++;
break;

case 13:
this.state = 14;
_name = BA.ObjectToString(_player.Get("name"));
break;

case 14:
this.state = 19;
// These two stored names are internal labels, so they are shown translated; other names are shown
// as stored.
if (_name.equals("Guest") || _name.equals("Default user")) { 
this.state = 16;
}
break;

case 16:
this.state = 19;
_name = parent._starter._db._translate(_name);
break;

case 19:
this.state = 66;
// Exactly one name is added per row, keeping _names and _players index-aligned for the lookup in
// case 31.
_names.Add(_name);
break;

case 20:
this.state = 25;
// An empty GAMERS table leaves nothing to rename or delete, so the sub completes with false
// without showing a list.
if (_names.getSize()==0) { 
this.state = 22;
}
break;

case 22:
this.state = 25;
parent.__c.ReturnFromResumableSub(this,false);
return;

case 25:
this.state = 26;
// The list dialog's title reuses the label of the chosen action.
parent.__c.WaitFor("complete", ba, this, parent._easydialogs._showinputlistdialog(BA.ObjectToString(_actions.Get(_action.ListItemIndex)),_names,true));
this.state = 67;
return;
case 67:
this.state = 26;
_choice = (b4xeasydialogs._inputlistresult) result[0];
break;

case 26:
this.state = 31;
if (_choice.Cancelled) { 
this.state = 28;
}
break;

case 28:
this.state = 31;
parent.__c.ReturnFromResumableSub(this,false);
return;

case 31:
this.state = 32;
_selected = new Map();
// Uses the chosen index on _players rather than the displayed name, so translated or duplicate
// names still resolve to the right unique id.
_selected = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _players.Get(_choice.ListItemIndex));
_playerid = BA.ObjectToString(_selected.Get("uniqueid"));
_success = false;
break;

case 32:
this.state = 59;
// Index 1 is Rename; any other index reaching this point is 2, Delete, because index 0 has already
// returned.
if (_action.ListItemIndex==1) { 
this.state = 34;
}else {
this.state = 52;
}
break;

case 34:
this.state = 35;
break;

case 35:
//Ask again until a valid name is entered or the dialog is cancelled
this.state = 50;
this.state = 37;
break;

case 37:
this.state = 38;
// The pattern asks the dialog for 2 to 50 characters of any kind; quotation marks and name clashes
// are checked afterwards by _validlocalplayername.
parent.__c.WaitFor("complete", ba, this, parent._easydialogs._showtextinputdialog(parent._starter._db._translate("Enter a new player name."),parent._starter._db._translate("Continue"),"",parent._starter._db._translate("Cancel"),"^.{2,50}$"));
this.state = 68;
return;
case 68:
this.state = 38;
_input = (b4xeasydialogs._inputdialogresult) result[0];
break;

case 38:
this.state = 43;
// Cancel or any non-positive answer stops without changing anything.
if (_input.ButtonResponse!=parent._xui.DialogResponse_Positive) { 
this.state = 40;
}
break;

case 40:
this.state = 43;
parent.__c.ReturnFromResumableSub(this,false);
return;

case 43:
this.state = 44;
// Leading and trailing spaces are removed before validation, so the stored name never starts or
// ends with spaces.
_newname = _input.TextResponse.trim();
break;

case 44:
this.state = 49;
// The player's own id is passed, presumably so the check can allow the player's current name; a
// rejected name shows a message and loops back to the text dialog.
if (parent._starter._db._validlocalplayername(_newname,_playerid)) { 
this.state = 46;
}
break;

case 46:
this.state = 50;
break;

case 49:
this.state = 35;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Use a different player name (2-50 characters; no quotation marks).")),BA.ObjectToCharSequence(parent._starter._db._translate("Rename player"))));
this.state = 69;
return;
case 69:
this.state = 35;
_ignored = (Integer) result[0];
break;

case 50:
this.state = 59;
// The rename happens only after a name passes validation; its result decides whether the failure
// message appears.
_success = parent._starter._db._renamelocalplayer(_playerid,_newname);
break;

case 52:
this.state = 53;
// The dialog title is the displayed name of the chosen player; Delete is the positive button.
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Delete this player and their scores from this device? Cloud account data is not deleted.")),BA.ObjectToCharSequence(_names.Get(_choice.ListItemIndex)),parent._starter._db._translate("Delete"),"",parent._starter._db._translate("Cancel"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null)));
this.state = 70;
return;
case 70:
this.state = 53;
_confirmation = (Integer) result[0];
break;

case 53:
this.state = 58;
if (_confirmation!=parent._xui.DialogResponse_Positive) { 
this.state = 55;
}
break;

case 55:
this.state = 58;
parent.__c.ReturnFromResumableSub(this,false);
return;

case 58:
this.state = 59;
// Deletes by unique id rather than name, so two players with the same displayed name cannot be
// confused.
_success = parent._starter._db._deletelocalplayer(_playerid);
break;

case 59:
this.state = 62;
if (parent.__c.Not(_success)) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._db._translate("This player could not be changed. Please try again.")),BA.ObjectToCharSequence(parent._starter._db._translate("Manage players"))));
this.state = 71;
return;
case 71:
this.state = 62;
_ignored = (Integer) result[0];
break;

case 62:
this.state = -1;
// Completes with the result of the rename or delete; true means the database change succeeded.
parent.__c.ReturnFromResumableSub(this,_success);
return;

default:
break;
            }
        }
    }
}
/**
 * Rebuilds _usersfromdblist and _namechoiceslist from GAMERS. The list starts with "Add player
 * name", then "Play as guest" only when no Guest player exists, then one entry per row in table
 * order. It also sets _player1 and _player2, which set_name2 compares the chosen text against.
 */
public String  _populateuserchoices() throws Exception{
int _index = 0;
Map _m = null;
// No ORDER BY is given, so both lists follow the order the database returns; _loaduserfromdb only
// needs the two lists to match each other.
_usersfromdblist = _dbutils2._executelistofmaps(ba,_starter._db._sql1,"SELECT NAME, UNIQUEID, AGE, EDUC, TIMESPLAYED, YOB FROM GAMERS",(String[]) Common.Null,0);
_namechoiceslist.Initialize();
_starter._db._player1 = _starter._db._translate("Add player name");
_namechoiceslist.Add(_starter._db._player1);
// An existing Guest row already appears among the names, so the separate guest entry is left out
// and the list has one fixed entry instead of two.
if (Common.Not(_starter._db._userexists("Guest"))) { 
_starter._db._player2 = _starter._db._translate("Play as guest");
_namechoiceslist.Add(_starter._db._player2);
 };
if (_usersfromdblist.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_usersfromdblist.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit5 ;_index = _index + step5 ) {
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _usersfromdblist.Get(_index));
// Internal names are shown translated, and the translated form is what _loaduserfromdb later looks
// up with IndexOf.
if (_m.Get("name").equals("Guest") || _m.Get("name").equals("Default user")) { 
_namechoiceslist.Add(_starter._db._translate(BA.ObjectToString(_m.Get("name"))));
 }else {
_namechoiceslist.Add(_m.Get("name"));
 };
 }
};
 };
return "";
}
/**
 * Asks for a new player name and stores it in _starter._db._playername after removing single and
 * double quotation marks. Completes with true only when Continue was pressed with non-empty text.
 */
public Common.ResumableSubWrapper _promptusertoenternickname() throws Exception{
ResumableSub_PromptUserToEnterNickname rsub = new ResumableSub_PromptUserToEnterNickname(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_PromptUserToEnterNickname extends BA.ResumableSub {
public ResumableSub_PromptUserToEnterNickname(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
boolean _retval = false;
Common.ResumableSubWrapper _dialogresultgetter = null;
b4xeasydialogs._inputdialogresult _dialogresult = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_retval = false;
_dialogresultgetter = new Common.ResumableSubWrapper();
// The dialog accepts 2 to 50 characters; removing quotes afterwards can make the stored name
// shorter than 2.
_dialogresultgetter = parent._easydialogs._showtextinputdialog(parent._starter._db._translate("Type your player name (nickname) then press Continue."),parent._starter._db._translate("Continue"),"",parent._starter._db._translate("Cancel"),"^.{2,50}$");
parent.__c.WaitFor("complete", ba, this, _dialogresultgetter);
this.state = 5;
return;
case 5:
this.state = 1;
_dialogresult = (b4xeasydialogs._inputdialogresult) result[0];
parent._showingdialog = false;
break;

case 1:
this.state = 4;
// Both the positive button and non-empty text are required; any other outcome leaves the player
// name unchanged.
if (_dialogresult.ButtonResponse==parent._xui.DialogResponse_Positive && parent.__c.Not(_dialogresult.TextResponse.equals(""))) { 
this.state = 3;
}
break;

case 3:
//Quotation marks are stripped from the name
this.state = 4;
parent._starter._db._playername = _dialogresult.TextResponse.replace("'","").replace("\"","");
_retval = true;
break;

case 4:
this.state = -1;
parent.__c.LogImpl("42074121","Starter.Db.playername "+parent._starter._db._playername,0);
parent.__c.ReturnFromResumableSub(this,_retval);
return;

default:
break;
            }
        }
    }
}
/**
 * Shows _namechoiceslist, which includes the fixed entries. When not cancelled, it stores the
 * chosen text as _playername and completes with true. The caller must then check whether that text
 * is one of the fixed entries or a real name.
 */
public Common.ResumableSubWrapper _promptusertoselectname() throws Exception{
ResumableSub_PromptUserToSelectName rsub = new ResumableSub_PromptUserToSelectName(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_PromptUserToSelectName extends BA.ResumableSub {
public ResumableSub_PromptUserToSelectName(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
boolean _retval = false;
Common.ResumableSubWrapper _dialogresultgetter = null;
b4xeasydialogs._inputlistresult _dialogresult = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_retval = false;
_dialogresultgetter = new Common.ResumableSubWrapper();
// The list must have been filled by _populateuserchoices; the true argument is the same flag
// ManagePlayers passes for its cancellable lists.
_dialogresultgetter = parent._easydialogs._showinputlistdialog(parent._starter._db._translate("Select Player Name"),parent._namechoiceslist,true);
parent.__c.WaitFor("complete", ba, this, _dialogresultgetter);
this.state = 5;
return;
case 5:
this.state = 1;
_dialogresult = (b4xeasydialogs._inputlistresult) result[0];
break;

case 1:
this.state = 4;
if (parent.__c.Not(_dialogresult.Cancelled)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._starter._db._playername = _dialogresult.ListItemText;
_retval = true;
break;

case 4:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_retval);
return;

default:
break;
            }
        }
    }
}
/**
 * Selects the current player and completes with the player name. With _loaddefault true, it first
 * tries LoadDefaultUser without prompting. Otherwise it clears the current player and prompts
 * until a player is chosen, added or taken as guest, then saves the player. Afterwards it fills in
 * missing age data and completes with the resulting name.
 */
public Common.ResumableSubWrapper _set_name2(boolean _loaddefault) throws Exception{
ResumableSub_set_name2 rsub = new ResumableSub_set_name2(this,_loaddefault);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_set_name2 extends BA.ResumableSub {
public ResumableSub_set_name2(raldadex.mindgames.dbuiclass parent,boolean _loaddefault) {
this.parent = parent;
this._loaddefault = _loaddefault;
}
raldadex.mindgames.dbuiclass parent;
boolean _loaddefault;
boolean _result = false;
boolean _success = false;
String _previousid = "";
boolean _defaultloaded = false;
boolean _back = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
parent.__c.LogImpl("41746436","set_name2 START LoadDefault="+parent.__c.SmartStringFormatter("",_loaddefault),parent._colorsextra._lawngreen);
// Remembered before the current player is cleared, so a cancelled selection can restore it.
_previousid = parent._starter._db._uniqueid;
break;

case 1:
this.state = 4;
if (parent.__c.Not(_loaddefault)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Starting fresh: -1 for _yob means no year of birth is known.
parent._starter._db._playername = "";
parent._starter._db._uniqueid = "";
parent._starter._db._yob = -1;
break;

case 4:
this.state = 5;
// Set before _populateuserchoices so the fixed entries and the later switch compare against the
// same translated text.
parent._starter._db._player1 = parent._starter._db._translate("Add player name");
parent._starter._db._player2 = parent._starter._db._translate("Play as guest");
parent._populateuserchoices();
_defaultloaded = false;
break;

case 5:
this.state = 8;
if (_loaddefault) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent.__c.LogImpl("41746448","set_name2 calling LoadDefaultUser",parent._colorsextra._lawngreen);
// A true result skips the whole prompt loop and SaveUserToDB; only the age steps from case 45 on
// still run.
parent.__c.WaitFor("complete", ba, this, parent._loaddefaultuser());
this.state = 65;
return;
case 65:
this.state = 8;
_result = (Boolean) result[0];
_defaultloaded = _result;
parent.__c.LogImpl("41746451","set_name2 LoadDefaultUser returned "+parent.__c.SmartStringFormatter("",_defaultloaded),parent._colorsextra._lawngreen);
break;

case 8:
this.state = 45;
if (parent.__c.Not(_defaultloaded)) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent.__c.LogImpl("41746454","set_name2 entering user selection loop",parent._colorsextra._lawngreen);
// _back starts as true so the prompt runs at least once; each choice sets it to whether the user
// must choose again.
_back = true;
break;

case 11:
this.state = 44;
if (_back) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
parent.__c.WaitFor("complete", ba, this, parent._promptusertoselectname());
this.state = 66;
return;
case 66:
this.state = 14;
_success = (Boolean) result[0];
break;

case 14:
//A cancelled selection falls back to the previously selected player when possible
this.state = 23;
if (parent.__c.Not(_success) && parent.__c.Not(_loaddefault) && !_previousid.equals("")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 22;
if (parent._starter._db._selectexistinglocalplayer(_previousid)) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
// Restoring the previous player returns at once, skipping SaveUserToDB and every later age step.
parent.__c.ReturnFromResumableSub(this,parent._starter._db._playername);
return;

case 22:
this.state = 23;
break;

case 23:
this.state = 24;
// A cancelled list with nothing to restore leaves _back true, so the list is shown again rather
// than leaving without a player.
_back = parent.__c.Not(_success);
parent.__c.LogImpl("41746462","set_name2 PromptUserToSelectName returned, back="+parent.__c.SmartStringFormatter("",_back)+", playername="+parent.__c.SmartStringFormatter("",parent._starter._db._playername),parent._colorsextra._lawngreen);
break;

case 24:
this.state = 43;
if (_success) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 42;
// Returns 0 when the text equals _player1 (Add player name), 1 when it equals _player2 (Play as
// guest), and -1 for any other name, which is handled by the default branch.
switch (BA.switchObjectToInt(parent._starter._db._playername,parent._starter._db._player1,parent._starter._db._player2)) {
case 0:
this.state = 29;
break;
case 1:
this.state = 35;
break;
default:
this.state = 41;
break;
}
break;

case 29:
this.state = 30;
// Adding a player asks for a nickname; a cancelled nickname sets _back so the name list appears
// again.
parent.__c.WaitFor("complete", ba, this, parent._promptusertoenternickname());
this.state = 67;
return;
case 67:
this.state = 30;
_success = (Boolean) result[0];
_back = parent.__c.Not(_success);
break;

case 30:
this.state = 33;
if (_success) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// The year of birth is asked only after a nickname is accepted; GetYOB loops until a year is given
// or skipped.
parent.__c.WaitFor("complete", ba, this, parent._getyob());
this.state = 68;
return;
case 68:
this.state = 33;
_success = (Boolean) result[0];
parent.__c.LogImpl("41746470","set_name2 GetYOB returned after nickname",parent._colorsextra._lawngreen);
break;

case 33:
this.state = 42;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
if (parent._starter._db._playername.equals(parent._starter._db._player2)) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
// The guest is stored under the fixed name "Guest" with unique id "0" and a zero play count.
parent._starter._db._playername = "Guest";
parent._starter._db._uniqueid = BA.NumberToString(0);
parent._starter._db._timesplayed = 0;
parent.__c.LogImpl("41746477","set_name2 Guest selected, calling GetYOB",parent._colorsextra._lawngreen);
parent.__c.WaitFor("complete", ba, this, parent._getyob());
this.state = 69;
return;
case 69:
this.state = 39;
_success = (Boolean) result[0];
parent.__c.LogImpl("41746479","set_name2 GetYOB returned for Guest",parent._colorsextra._lawngreen);
break;

case 39:
this.state = 42;
break;

case 41:
this.state = 42;
parent.__c.WaitFor("complete", ba, this, parent._loaduserfromdb());
this.state = 70;
return;
case 70:
this.state = 42;
_result = (Boolean) result[0];
// A name that cannot be matched to a row sends the user back to the list.
_back = parent.__c.Not(_result);
break;

case 42:
this.state = 43;
break;

case 43:
this.state = 11;
break;

case 44:
this.state = 45;
parent.__c.LogImpl("41746487","set_name2 loop exited, calling SaveUserToDB",parent._colorsextra._lawngreen);
// Runs only after the prompt loop has ended with a player chosen.
parent._starter._db._saveusertodb();
parent.__c.LogImpl("41746489","set_name2 SaveUserToDB done",parent._colorsextra._lawngreen);
break;

case 45:
this.state = 46;
parent.__c.LogImpl("41746491","set_name2 post-loop: YOB="+parent.__c.SmartStringFormatter("",parent._starter._db._yob)+", age="+parent.__c.SmartStringFormatter("",parent._starter._db._age),parent._colorsextra._lawngreen);
break;

case 46:
this.state = 51;
// Fills in an empty age range from a known year; for example, a current-year difference of 30 is
// passed as age 30.
if (parent._starter._db._yob>0 && parent._starter._db._age.equals("")) { 
this.state = 48;
}
break;

case 48:
this.state = 51;
parent._starter._db._setagerangefromage(DateTime.GetYear(DateTime.getNow())-parent._starter._db._yob);
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 61;
// A _yob of -1 means no year is known, either because the fields were just cleared or because
// reading a stored year failed.
if (parent._starter._db._yob==-1) { 
this.state = 54;
}
break;

case 54:
this.state = 55;
break;

case 55:
this.state = 60;
// A legacy "70+" is converted without asking. Any other age triggers the year-of-birth prompt.
// Both paths then save through _update_age.
if (parent._starter._db._age.equals("70+")) { 
this.state = 57;
}else {
this.state = 59;
}
break;

case 57:
this.state = 60;
parent._starter._db._age = "71+";
break;

case 59:
this.state = 60;
parent.__c.LogImpl("41746497","set_name2 calling GetYOB for YOB=-1 case",parent._colorsextra._lawngreen);
parent.__c.WaitFor("complete", ba, this, parent._getyob());
this.state = 71;
return;
case 71:
this.state = 60;
_success = (Boolean) result[0];
break;

case 60:
this.state = 61;
parent.__c.WaitFor("complete", ba, this, parent._starter._db._update_age());
this.state = 72;
return;
case 72:
this.state = 61;
_success = (Boolean) result[0];
break;

case 61:
this.state = 64;
// A year of 0 comes from skipping the year prompt, so both age fields become "Skip" unless they
// already are.
if (parent._starter._db._yob==0 && !(parent._starter._db._age.equals("Skip") && parent._starter._db._age2.equals("Skip"))) { 
this.state = 63;
}
break;

case 63:
this.state = 64;
parent._starter._db._age = "Skip";
parent._starter._db._age2 = "Skip";
break;

case 64:
this.state = -1;
// _setage2 runs on every path that reaches the end, after _age has its final value.
parent._starter._db._setage2();
parent.__c.LogImpl("41746508","set_name2 END returning: "+parent.__c.SmartStringFormatter("",parent._starter._db._playername),parent._colorsextra._lawngreen);
parent.__c.ReturnFromResumableSub(this,parent._starter._db._playername);
return;

default:
break;
            }
        }
    }
}
/**
 * Shows the year-of-birth dialog with a custom input template and turns the result into an
 * _inputdialogresult. It keeps the entered text and the button code, and sets ButtonValue to the
 * translated Continue or Skip label for those two buttons. For any other response, ButtonValue is
 * left at its initial value.
 */
public Common.ResumableSubWrapper _showandroidbirthyeardialog() throws Exception{
ResumableSub_ShowAndroidBirthYearDialog rsub = new ResumableSub_ShowAndroidBirthYearDialog(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowAndroidBirthYearDialog extends BA.ResumableSub {
public ResumableSub_ShowAndroidBirthYearDialog(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
raldadex.mindgames.b4xinputtemplate2 _input = null;
JavaObject _native = null;
int _result = 0;
b4xeasydialogs._inputdialogresult _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
_input = new raldadex.mindgames.b4xinputtemplate2();
_input._initialize(ba);
// The long prompt is auto-sized to fit the title label.
parent._labelsextra._autosizetext(ba,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _input._lbltitle.getObject()),parent._starter._db._translate("Please enter your year of birth. This is needed to provide you accurate scores. Enter the full year (for example: 1986)."));
// The template's panel is cut off at the bottom of the text field, so nothing below the field is
// shown.
_input._getpanel(parent._easydialogs._dialog).setHeight(_input._textfield1.getTop()+_input._textfield1.getHeight());
// \p{Nd} accepts four decimal digits from any script; normalizeBirthYearDigits later turns them
// into ASCII before the range regex in GetYOB.
_input._regexpattern = "\\A\\p{Nd}{4}\\z";
_native = new JavaObject();
_native = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent);
// Sets up the text field for one line of numeric input through the static helper at the end of
// this class.
_native.RunMethod("configureBirthYearInput",new Object[]{_input._textfield1.getObject()});
// Kept true while the template is on screen and reset as soon as it closes.
parent._easydialogs._showing = true;
// Continue is the positive button, there is no negative button, and Skip is the cancel button, so
// skipping returns DialogResponse_Cancel.
parent.__c.WaitFor("complete", ba, this, parent._easydialogs._dialog._showtemplate(_input,parent._starter._db._translate("Continue"),"",parent._starter._db._translate("Skip")));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
parent._easydialogs._showing = false;
_response = new b4xeasydialogs._inputdialogresult();
_response.Initialize();
// The template keeps its text in _text; it is copied whichever button was pressed, and GetYOB
// reads it only for the positive response.
_response.TextResponse = _input._text;
_response.ButtonResponse = _result;
break;

case 1:
this.state = 6;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}else if(_result==parent._xui.DialogResponse_Cancel) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
_response.ButtonValue = parent._starter._db._translate("Continue");
break;

case 5:
this.state = 6;
_response.ButtonValue = parent._starter._db._translate("Skip");
break;

case 6:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_response);
return;

default:
break;
            }
        }
    }
}
/**
 * Has no body; message box results reach waiting subs through WaitFor("msgbox_result").
 */
public void _msgbox_result(int _result) throws Exception{
}
/**
 * Has no body; the staging helper's result reaches _ask_import through WaitFor("restore_staged").
 */
public void _restore_staged(boolean _success,Object _staged,String _reason) throws Exception{
}
/**
 * Imports a backup opened from another app by passing its URI to _ask_import, and completes with
 * _ask_import's result.
 */
public Common.ResumableSubWrapper _restorefromintent(String _uri) throws Exception{
ResumableSub_RestoreFromIntent rsub = new ResumableSub_RestoreFromIntent(this,_uri);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RestoreFromIntent extends BA.ResumableSub {
public ResumableSub_RestoreFromIntent(raldadex.mindgames.dbuiclass parent,String _uri) {
this.parent = parent;
this._uri = _uri;
}
raldadex.mindgames.dbuiclass parent;
String _uri;
String _thefilename = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = -1;
_thefilename = parent._misc._parsefilename(ba,_uri);
// "ContentDir" is the folder File.OpenInput uses for content URIs, so the URI itself is passed as
// the file name.
parent.__c.WaitFor("complete", ba, this, parent._ask_import("ContentDir",_uri,parent._starter._db._translate("Backup file found. Do you wish to import this data?"),parent._starter._db._translate("The backup data will overwrite existing data. Do you wish to continue?")));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,_result);
return;

default:
break;
            }
        }
    }
}
/**
 * Writes a list of map_b4x rows to a CSV file with a header row. Each row becomes a string array
 * ordered by _fieldlist, and _fieldlist also serves as the header, so the map keys must equal the
 * header texts.
 */
public String  _savelistofmapstocsv(String _exportdir,String _fname,List _mlist,List _fieldlist) throws Exception{
StringUtils _su = null;
List _outerlist = null;
int _x = 0;
map_b4x _m = null;
String[] _l = null;
int _y = 0;
_su = new StringUtils();
_outerlist = new List();
_outerlist.Initialize();
{
final int limit3 = _mlist.getSize();
_x = 0;
for (;_x < limit3 ;_x++ ) {
_m = (map_b4x) _mlist.Get(_x);
// A new array for each row, with every slot pre-set to "" so the field count always matches the
// header.
_l = new String[_fieldlist.getSize()];
Arrays.fill(_l,"");
{
final int step5 = 1;
final int limit5 = (int) (_fieldlist.getSize()-1);
_y = (int) (0) ;
for (;_y <= limit5 ;_y = _y + step5 ) {
// Looks up each header text as a key. With header ["Player", "Games"], a map {Player: Ann, Games:
// X} produces the row ["Ann", "X"].
_l[_y] = BA.ObjectToString(_m._get(_fieldlist.Get(_y)));
 }
};
_outerlist.Add(_l);
 }
};
// Comma-separated, written to the given folder with _fieldlist as the header line.
_su.SaveCSV2(_exportdir,_fname,BA.ObjectToChar(","),_outerlist,_fieldlist);
return "";
}
/**
 * Exports scores as CSV and opens the system share sheet. There is no ResumableSubWrapper to wait
 * on, so the call returns as soon as the first dialog or pause is reached.
 */
public void _sendscoredata() throws Exception{
new ResumableSub_sendScoreData(this).resume(ba, null);
}
public static class ResumableSub_sendScoreData extends BA.ResumableSub {
public ResumableSub_sendScoreData(raldadex.mindgames.dbuiclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbuiclass parent;
List _scoredatalist = null;
Object _sf = null;
int _result = 0;
List _scorelist = null;
List _fieldlist = null;
String _exportfilename = "";
int _x = 0;
map_b4x _m = null;
map_b4x _newscoremap = null;
String _stscore = "";
String _exportgamename = "";
IntentWrapper _in = null;
int step29;
int limit29;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_scoredatalist = new List();
break;

case 1:
this.state = 18;
// With more than one player, the user picks a scope; with one or no player, every score row is
// exported directly.
if (parent._starter._db._usercount()>1) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
// Button slots are positive "Current Player", cancel "All Players" and negative "Cancel", so the
// cancel code selects all players and the negative code stops.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Export data for all players or just the current player?")),BA.ObjectToCharSequence(parent._starter._db._translate("Data Export")),parent._starter._db._translate("Current Player"),parent._starter._db._translate("All Players"),parent._starter._db._translate("Cancel"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 50;
return;
case 50:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Current player: rows are filtered by _uniqueid, bound as a parameter.
_scoredatalist = parent._dbutils2._executelistofb4xmaps(ba,parent._starter._db._sql1,"SELECT NAME,SCORE1,ACCURACY,GAMEDATE, GAME, LEVEL FROM SCORES WHERE UNIQUEID=? ORDER BY NAME,GAME,GAMEDATE",new String[]{BA.ObjectToString(parent._starter._db._uniqueid)},0);
break;

case 7:
this.state = 10;
if (_result==parent._xui.DialogResponse_Cancel) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_scoredatalist = parent._dbutils2._executelistofb4xmaps(ba,parent._starter._db._sql1,"SELECT NAME,SCORE1,ACCURACY,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE",(String[]) parent.__c.Null,0);
break;

case 10:
this.state = 15;
// The negative button (labelled Cancel) ends the export without writing a file.
if (_result==parent._xui.DialogResponse_Negative) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
return ;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
_scoredatalist = parent._dbutils2._executelistofb4xmaps(ba,parent._starter._db._sql1,"SELECT NAME,SCORE1,ACCURACY,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE",(String[]) parent.__c.Null,0);
break;

case 18:
this.state = 49;
// No matching rows shows a message in case 48 instead of creating an empty file.
if (_scoredatalist.getSize()>0) { 
this.state = 20;
}else {
this.state = 48;
}
break;

case 20:
this.state = 21;
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Loading")));
//Short pause so the progress dialog is drawn
parent.__c.Sleep(ba,this,10);
this.state = 51;
return;
case 51:
this.state = 21;
_scorelist = new List();
_scorelist.Initialize();
_fieldlist = new List();
_fieldlist.Initialize();
// Headers are translated labels with any colon removed; each row map below uses the same texts as
// keys so _savelistofmapstocsv can match them.
_fieldlist.AddAll(Common.ArrayToList(new String[]{parent._starter._db._translate("Player:").replace(":",""),parent._starter._db._translate("Games"),parent._starter._db._translate("Date"),parent._starter._db._translate("Raw Score"),parent._starter._db._translate("Percent Accuracy"),parent._starter._db._translate("Standard Score:").replace(":",""),parent._starter._db._translate("Percentile")}));
// The current time in milliseconds makes each export's file name unique.
_exportfilename = "mindgames_scores_"+parent.__c.SmartStringFormatter("",DateTime.getNow())+".csv";
break;

case 21:
this.state = 46;
this.step29 = 1;
this.limit29 = (int) (_scoredatalist.getSize()-1);
_x = (int) (0) ;
this.state = 52;
break;

case 52:
this.state = 46;
// Counts _x from 0 to size-1 with step 1; case 53 adds the step and comes back here.
if ((step29 > 0 && _x <= limit29) || (step29 < 0 && _x >= limit29)) this.state = 23;
break;

case 53:
this.state = 52;
_x = _x + step29;
break;

case 23:
this.state = 24;
_m = (map_b4x) _scoredatalist.Get(_x);
break;

case 24:
this.state = 45;
// Rows whose game value reads as the text "null" are skipped.
if (parent.__c.Not(_m._get("game").equals("null"))) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
_newscoremap = new map_b4x();
_newscoremap._initialize(ba);
break;

case 27:
this.state = 38;
this.catchState = 37;
this.state = 29;
break;

case 29:
this.state = 30;
this.catchState = 37;
// Inside a try region: any failure in computing the standard score or percentile leaves both
// columns blank and logs the exception in case 37.
_stscore = BA.NumberToString(parent._misc._calc_standard_score(ba,BA.ObjectToString(_m._get("game")),BA.ObjectToString(_m._get("level")),(float) (BA.ObjectToNumber(_m._get("score1")))));
break;

case 30:
this.state = 35;
// -1000 means no standard score exists for this game and level, so both score columns are left
// blank.
if (!_stscore.equals(BA.NumberToString(-1000))) { 
this.state = 32;
}else {
this.state = 34;
}
break;

case 32:
this.state = 35;
// The standard score is cast to int before _round2b4x; the percentile is computed from the full
// value and then cast.
_newscoremap._put(parent._starter._db._translate("Standard Score:").replace(":",""),parent._misc._round2b4x(ba,(int) (Double.parseDouble(_stscore)),2));
_newscoremap._put(parent._starter._db._translate("Percentile"),parent._misc._round2b4x(ba,(int) (parent._misc._calc_percentile(ba,(float) (Double.parseDouble(_stscore)))),2));
break;

case 34:
this.state = 35;
_newscoremap._put(parent._starter._db._translate("Standard Score:").replace(":",""),"");
_newscoremap._put(parent._starter._db._translate("Percentile"),"");
break;

case 35:
this.state = 38;
break;

case 37:
this.state = 38;
this.catchState = 0;
_newscoremap._put(parent._starter._db._translate("Standard Score:").replace(":",""),"");
_newscoremap._put(parent._starter._db._translate("Percentile"),"");
parent.__c.LogImpl("42467383",BA.ObjectToString(parent.__c.LastException(ba)),0);
break;

case 38:
this.state = 39;
this.catchState = 0;
_newscoremap._put(parent._starter._db._translate("Raw Score"),_m._get("score1"));
_newscoremap._put(parent._starter._db._translate("Percent Accuracy"),_m._get("accuracy"));
_newscoremap._put(parent._starter._db._translate("Player:").replace(":",""),_m._get("name"));
// Looks up the name whose value matches the stored game code. If that gives nothing, the raw code
// is used, and _gamename formats either one for the Games column.
_exportgamename = BA.ObjectToString(parent._starter._db._gamenametotopscorestrmap._getbyvalue(_m._get("game")));
break;

case 39:
this.state = 44;
if (_exportgamename.equals("null") || _exportgamename.equals("")) { 
this.state = 41;
}
break;

case 41:
this.state = 44;
_exportgamename = BA.ObjectToString(_m._get("game"));
break;

case 44:
this.state = 45;
_newscoremap._put(parent._starter._db._translate("Games"),parent._starter._db._gamename(_exportgamename));
_newscoremap._put(parent._starter._db._translate("Date"),_m._get("gamedate"));
_scorelist.Add(_newscoremap);
break;

case 45:
this.state = 53;
break;

case 46:
this.state = 49;
// The file is written to the starter module's shared folder, the same folder the FileProvider URI
// below points to.
parent._savelistofmapstocsv(parent._starter._shared,_exportfilename,_scorelist,_fieldlist);
parent.__c.ProgressDialogHide();
_in = new IntentWrapper();
// A SEND intent of type text/csv with the file as its stream extra lets the user choose where the
// export goes.
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/csv");
_in.PutExtra("android.intent.extra.STREAM",parent._misc._createfileprovideruri(ba,parent._starter._shared,_exportfilename));
//Grant read access to the shared file
_in.setFlags(1);
parent.__c.StartActivity(ba,_in.getObject());
break;

case 48:
this.state = 49;
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(parent._starter._db._translate("No scores found to export.")),BA.ObjectToCharSequence(parent._starter._db._translate("Message")));
// The null sender makes WaitFor accept the next msgbox_result event, which comes from the message
// box just shown.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 54;
return;
case 54:
this.state = 49;
_result = (Integer) result[0];
break;

case 49:
this.state = -1;
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Translates each comma-separated piece and joins the results with commas; for example, "a,b"
 * builds ",A,B" and the leading comma is then removed, giving "A,B".
 */
public String  _translatestringlist(String _stringlist) throws Exception{
List _list1 = null;
List _list2 = null;
int _i = 0;
String _outputstring = "";
String _x = "";
_list1 = new List();
_list2 = new List();
// Regex.Split splits on a plain comma, so spaces next to commas stay part of each piece passed to
// _translate.
_list2 = Common.ArrayToList(Regex.Split(",",_stringlist));
_list1.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_list2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_list1.Add(_starter._db._translate(BA.ObjectToString(_list2.Get(_i))));
 }
};
_outputstring = "";
final BA.IterableList group8 = _list1;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_x = BA.ObjectToString(group8.Get(index8));
// Every piece, including the first, gets a comma in front; the check below removes that first
// comma.
_outputstring = _outputstring+","+_x;
 }
;
if (_outputstring.charAt(0)==BA.ObjectToChar(",")) { 
_outputstring = _outputstring.substring(1);
 };
if (true) return _outputstring;
return "";
}
/**
 * Sets the sender for this call and reports that no sub was found; every sub here is reached
 * through the sub table instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/** Converts a year typed in any Unicode decimal digits to ASCII digits; returns "" if it is not exactly four digits. */
public static String normalizeBirthYearDigits(String text) {
// Four code points take between 4 and 8 UTF-16 chars, because a digit outside the basic plane uses
// a surrogate pair; the length bounds let such digits through while quickly rejecting other
// lengths.
if (text != null && text.length() >= 4 && text.length() <= 8 && text.codePointCount(0, text.length()) == 4) {
StringBuilder builder = new StringBuilder(4);
int codePoint;
for (int offset = 0; offset < text.length(); offset += Character.charCount(codePoint)) {
codePoint = text.codePointAt(offset);
// Only characters of type DECIMAL_DIGIT_NUMBER pass; other numeric characters such as superscripts
// or Roman numerals make the whole result "".
if (!Character.isDigit(codePoint) || Character.getType(codePoint) != Character.DECIMAL_DIGIT_NUMBER) {
return "";
}
int digit = Character.digit(codePoint, 10);
if (digit < 0 || digit > 9) {
return "";
}
// Each digit is rebuilt as an ASCII character; for example, four fullwidth digits come back as the
// same four plain digits.
builder.append((char) ('0' + digit));
}
return builder.toString();
}
return "";
}
/**
 * Limits the birth-year field to one line of numeric input, which numeric keyboards use.
 */
public static void configureBirthYearInput(EditText text) {
// A plain TextKeyListener is set first; setRawInputType then changes only the keyboard type
// without replacing this listener.
text.setKeyListener(TextKeyListener.getInstance());
text.setMaxLines(1);
text.setHorizontallyScrolling(true);
text.setRawInputType(InputType.TYPE_CLASS_NUMBER);
}
}
