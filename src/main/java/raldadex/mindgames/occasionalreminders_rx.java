/*
 * Handles the broadcast for the occasional reminder. onReceive builds one process-wide BA context
 * the first time, then raises receiver_receive, which hands off to _handlereminder. That handler
 * shows a toast and calls _initreceiverstate so the settings store and database held by the
 * starter module are open and a language is chosen. It then translates the title and message,
 * reads the vibrate setting, posts a notification and calls misc._set_schedule. The static
 * handlers reach everything through processBA and mostCurrent, so they depend on onReceive having
 * set both first.
 */
package raldadex.mindgames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

import b4a.example.dateutils;

// this one is the receiver for occasional reminders

public class occasionalreminders_rx extends BroadcastReceiver {
	/**
	 * Replaced by the receiving instance on every broadcast; the static handlers read module
	 * references such as _starter, _misc and _globalvars through it.
	 */
	static occasionalreminders_rx mostCurrent;
	 /**
	  * Created on the first broadcast in a process and reused afterwards; the null check in
	  * onReceive keeps it to one instance.
	  */
	 public static BA processBA;
    private ReceiverHelper _receiver;
		/**
		 * True until the first onReceive completes, so only the first broadcast in a process logs
		 * "(first time)" and passes true to receiver_receive.
		 */
		private static boolean firstTime = true;

public Common __c = null;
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
		
	 @Override
	public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
		  if (processBA == null) {
			  // First broadcast in this process: build the receiver's BA, initialize process
			  // globals through main, and load this class's subs.
			  processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "raldadex.mindgames.occasionalreminders_rx");
              if (BA.isShellModeRuntimeCheck(processBA)) 
					processBA.raiseEvent2(null, true, "SHELL", false);
		        
				try {
					// Any reflection failure is wrapped in a RuntimeException, so the broadcast
					// fails rather than running with uninitialized globals.
					Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
		        } catch (Exception e) {
					throw new RuntimeException(e);
				} 
		// Loads this class's subs so the receiver_receive event raised below can be dispatched by
		// name.
		processBA.loadHtSubs(this.getClass());
		   
		  }
		  // A new ReceiverHelper wraps each receiving instance, whereas processBA is kept across
		  // broadcasts.
		  _receiver = new ReceiverHelper(this);
		  if (BA.isShellModeRuntimeCheck(processBA)) {
              processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.occasionalreminders_rx", processBA, _receiver, Common.Density);
          }
		  processBA.setActivityPaused(false) ;
		  BA.LogInfo("*** Receiver (occasionalreminders_rx) Receive " + (firstTime ? "(first time)" : "") + " ***");
		  IntentWrapper iw = new IntentWrapper();
		  iw.setObject((android.content.Intent)(intent));
		// Dispatches to _receiver_receive with the first-time flag and the wrapped intent.
		// firstTime is cleared only after this returns, so an exception here leaves it true for
		// the next broadcast.
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		
		firstTime = false;
	}
	
	public static String  _handlereminder() throws Exception{
String _title = "";
String _msg = "";
boolean _vibrate = false;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;



Common.ToastMessageShow(BA.ObjectToCharSequence("Occasional reminder fired"),false);

// Must run before the translation and settings reads below, since both use _starter._db and
// _starter._globalkvs.
_initreceiverstate();

	_title = "Mind Games";
_msg = 	"We miss you! Remember to train your brain!";
// If translation throws, the exception is recorded on processBA and the untranslated title and
// message are kept.
try {
	_title = mostCurrent._starter._db._translate(_title);
	_msg = mostCurrent._starter._db._translate(_msg);
	} catch(Exception e) {
		processBA.setLastException(e);
	}

		

try {

// Defaults to no vibration when the key is absent; if the read throws, _vibrate stays false.
_vibrate = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("vibrate",false));	
	} catch(Exception e) {
		processBA.setLastException(e);
}	//Try
		

_n = new anywheresoftware.b4a.objects.NotificationWrapper();

_n = mostCurrent._misc._createnotification(processBA, _title, _msg, mostCurrent._globalvars._appiconfile,
		main.getObject(),//Class     'main
		true, _vibrate);

		// Posts under id 2. Under the standard Android rule, reposting with the same id replaces
		// an earlier notification instead of adding another one.
		_n.Notify(2);

//now set the next reminder

mostCurrent._misc._set_schedule(processBA);

return "";
}
/**
 * Opens the settings store and the database owned by the starter module only if they are not
 * already open, then picks a language. Each of the two try blocks records its own exception on
 * processBA, so a failure in the settings store does not skip the database step.
 */
public static String  _initreceiverstate() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;

_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();

//need to init SQLs

try { //kvs is the easier one
if (mostCurrent._starter._globalkvs.IsInitialized()==false) {
		 // Settings are read from mgsettings.txt in XUI's default folder.
		 mostCurrent._starter._globalkvs._initialize(processBA,_xui.getDefaultFolder(),"mgsettings.txt");}
	} catch (Exception e) {processBA.setLastException(e);}	//Try

try {
	
	if (mostCurrent._starter._db.IsInitialized()==false)	{		mostCurrent._starter._db._initialize(processBA);}
	
	// Runs the local database setup again if either SQL handle is closed, even when the db object
	// itself was already initialized.
	if (Common.Not(mostCurrent._starter._db._sql1.IsInitialized()) || Common.Not(mostCurrent._starter._db._sqlnorms.IsInitialized())) {mostCurrent._starter._db._local_db_init();}

	//now be sure to load an appropriate language 
		
	
	if ((int) BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("languageoverride",(int)(0)))==0) {
		mostCurrent._starter._db._set_lang_from_device();
	} else {
		// When languageoverride is non-zero, the stored lang number is applied. For example,
		// languageoverride 1 with lang 3 sets _langno to 3 and calls _update_language.
		mostCurrent._starter._db._langno = (int) BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("lang",(int)(-1)));
		mostCurrent._starter._db._update_language();
	}	
		
	// An override with no stored lang leaves _langno at the default of -1; this line turns that
	// case into a device-language lookup.
	if (mostCurrent._starter._db._langno==-1) {mostCurrent._starter._db._set_lang_from_device();}
	
	} catch(Exception e) {
		processBA.setLastException(e);
	}

return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Entry point for the event raised by onReceive. It ignores both the first-time flag and the
 * intent, so every broadcast is handled the same way.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
	_handlereminder();
	return "";
}
/**
 * Returns this receiver's class object, for callers that refer to it by class.
 */
public static Class<?> getObject() {
    return occasionalreminders_rx.class;
}

}
