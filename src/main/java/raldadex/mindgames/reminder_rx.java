/*
 * Shows a reminder notification for each broadcast this receiver gets, then sets up the next
 * reminder. onReceive builds the static processBA context once per process and runs main's
 * process-global initializer through reflection. It then raises "receiver_receive", which reaches
 * _handlereminder. That method first calls _initreceiverstate, which opens the shared settings
 * store and database kept in starter only if they are not yet initialized. It then reads the
 * translated title and text and the vibrate setting, posts the notification and asks misc to
 * schedule the next one. Setup failures are recorded on processBA instead of being thrown.
 */
package raldadex.mindgames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

import b4a.example.dateutils;

public class reminder_rx extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// mostCurrent is set first because the static handlers below reach misc, globalvars and
		// main2 through it.
		mostCurrent = this;
        // processBA is static, so this block runs only on the first broadcast in a process; later
        // broadcasts reuse the same context and loaded subs.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "raldadex.mindgames.reminder_rx");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
				}
            try {
                // Looks up the class named by the package plus ".main" and calls its static
                // initializeProcessGlobals; any failure becomes an unchecked RuntimeException and
                // ends this receive.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods so that raiseEvent can find the "receiver_receive"
            // handler by name.
            processBA.loadHtSubs(this.getClass());
            
        }
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.reminder_rx", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (reminder_rx) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper _wrapper = new anywheresoftware.b4a.objects.IntentWrapper();
        _wrapper.setObject((android.content.Intent)(intent));
        // Passes true on the first broadcast handled in this process and false afterwards, because
        // firstTime is cleared right after the event returns.
        processBA.raiseEvent(null, "receiver_receive", firstTime, _wrapper);
        firstTime = false;
		
	}
	/**
	 * Static, so the flag outlives each receiver instance and stays false for the rest of the
	 * process.
	 */
	private static boolean firstTime = true;
	private anywheresoftware.b4a.objects.ReceiverHelper _receiver;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public static BA processBA;
    static reminder_rx mostCurrent;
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
public static Class<?> getObject() {
		return reminder_rx.class;
	}

@SuppressWarnings("Unused")
public static String  _handlereminder() throws Exception{
Common.LogImpl("4125173761","Reminder Receiver_Receive",colorsextra._darkgreen);
// The settings store and database must be ready before the translate and getdefault calls below
// use them.
_initreceiverstate();
// Untranslated defaults, used when translation fails
String _comptitle = "Mind Games";
String _comptext = "Reminder for brain training.";
// If translation throws, the English defaults above stay in place, and the exception is only
// recorded.
try { 
_comptitle = starter._db._translate("Mind Games");
_comptext = starter._db._translate("Reminder for brain training.");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
boolean _vibrate = false;
try { 
// Both a missing "vibrate" key and a failed read leave this false.
_vibrate = BA.ObjectToBoolean(starter._globalkvs._getdefault("vibrate",(Object)(Common.False)));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); };
NotificationWrapper _notification1 = new NotificationWrapper();
// The title, text, app icon file from globalvars, main2's class, True and the vibrate flag are all
// passed through to misc as they stand.
_notification1 = mostCurrent._misc._createnotification(processBA,_comptitle,_comptext,mostCurrent._globalvars._appiconfile,mostCurrent._main2.getObject(),anywheresoftware.b4a.keywords.Common.True,_vibrate);
// The id is fixed at 9, so a later reminder replaces one that is still shown instead of adding a
// second.
_notification1.Notify((int) (9));
// Schedule the next reminder
mostCurrent._misc._set_schedule(processBA);
return "";
}
public static String  _initreceiverstate() throws Exception{
new B4XViewWrapper.XUI();
try { 
// Both resources are checked before setup, so repeated broadcasts in a live process reuse what is
// already open.
if (anywheresoftware.b4a.keywords.Common.Not(starter._globalkvs.IsInitialized())) { 
starter._globalkvs._initialize(processBA,anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"mgsettings.txt");};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
// This is a separate try, so a failure while setting up the settings store does not skip database
// setup.
try { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._db.IsInitialized())) { 
starter._db._initialize(processBA);};
// Local database setup runs when either connection is uninitialized, even if the db object itself
// already was.
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._sql1.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(starter._db._sqlnorms.IsInitialized())) { 
starter._db._local_db_init();};
// Use the device language unless the user picked one
if ((int) (BA.ObjectToNumber(starter._globalkvs._getdefault("languageoverride",(Object)(0))))==0) { 
starter._db._set_lang_from_device();}
else {
// Example: the override is set but "lang" is missing, so langno becomes -1 and update_language
// runs with -1; the check below then switches to the device language.
starter._db._langno = (int) (BA.ObjectToNumber(starter._globalkvs._getdefault("lang",(Object)(-1))));
starter._db._update_language();};
// This also repairs the -1 case from an override that has no stored language.
if (starter._db._langno==-1) { 
starter._db._set_lang_from_device();};
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); };
return "";
}
/**
 * Handler for the event raised in onReceive; it ignores both the firstTime flag and the intent, so
 * every broadcast produces the same reminder.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
_handlereminder();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
