/*
 * Runs a timed word game on Android: a word is shown, and the player picks from four buttons the
 * one that only reorders its letters, while the other three also have one letter changed.
 * Activity_Create loads words from an asset CSV into WordMap, keyed by word length. It then fills
 * a stepgame options record and starts the level (ExtraNum1) at 2. GameTrial picks a word of the
 * current length, builds the four choices and shuffles them into RList, and Answered moves the
 * level between 2 and 14 and adjusts the score. The remaining code turns Android lifecycle, menu
 * and key callbacks into B4A events through processBA, and onCreate holds back Activity_Create
 * until the layout has a measured size.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Two BA objects are involved: processBA is static and lasts for the process, while activityBA is
 * rebuilt for each instance in afterFirstLayout. mostCurrent points at the instance currently in
 * front, and the static handlers compare against it so that work for a replaced instance is
 * dropped.
 */
public class unscramble extends com.raldadex.android.SafeAreaActivity  implements B4AActivity{
	public static unscramble mostCurrent;
	/**
	 * Set once the layout reports a non-zero width; WaitForLayout returns at once while it is
	 * true, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first Activity_Create of the process has been raised; afterFirstLayout passes
	 * it as FirstTime and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results: null means not looked up yet, and the first key event fills them
     * so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * The stepgame engine for this instance, created in Globals and initialized in Activity_Create;
 * GameTrial and Answered read and write its panels, extragameinfo, extralistinfo and
 * ongoinggameinfo.
 */
public stepgame _game = null;
/**
 * Options record filled in Activity_Create and handed to game.Initialize; its BackColor is read
 * again on each trial to color the message.
 */
public stepgame._gamedatainfo _gameoptions = null;
public static boolean _firstshown = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblword = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosequote = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgopenquote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public autotextsizelabel _lblstimuli = null;
/**
 * Raw CSV lines read once by setup_word_lists; each line holds a word and its length separated by
 * a comma.
 */
public static anywheresoftware.b4a.objects.collections.List _triallist = null;
public static anywheresoftware.b4a.objects.collections.List _answers = null;
/**
 * Current target word, stored in lower case; it is static, so a refresh-only trial can show it
 * again.
 */
public static String _currentitem = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
/**
 * Maps a word length as text, such as "5", to the List of words of that length; populate_word_map
 * fills it, and Activity_Create leaves it alone once it is initialized.
 */
public static anywheresoftware.b4a.objects.collections.Map _wordmap = null;
/**
 * The four choice strings in the order they appear on the buttons; it is static and kept between
 * calls, so a refresh-only trial shows the same order again.
 */
public static anywheresoftware.b4a.objects.collections.List _rlist = null;
public static String _currentdefinition = "";
public anywheresoftware.b4a.keywords.Common __c = null;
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
     * Builds processBA the first time the process creates this activity, and otherwise finishes an
     * earlier instance that is still alive. It then installs an empty BALayout and polls for its
     * size. B4A events such as Activity_Create are raised only later, from afterFirstLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is created and its subs are loaded only once per process; the
        // device density is set at the same time so BALayout can scale views.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.unscramble");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (unscramble).");
                p.finish();
            }
        }
        // Marked paused here; afterFirstLayout clears the flag only after Activity_Create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title bar is removed and
        // full screen is set before the layout is attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so that no weak reference to a previous instance's activityBA remains until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

/**
 * Calls main.initializeProcessGlobals by reflection, with the package name taken at run time; any
 * failure, including a missing class or method, is rethrown unchecked and so stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }


    

/**
 * Builds the game only when FirstTime is true or game is not initialized; WordMap is static and is
 * loaded only if it is still uninitialized. GameTime is parsed as a double and then truncated, so
 * a stored "60.5" gives 60, and a non-numeric value throws NumberFormatException. get_game_colors
 * receives the filled record and its result replaces gameoptions, so every setting must be made
 * before game.Initialize. ExtraNum1 starts at 2, the lowest level Answered lets it fall to.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 29;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 30;BA.debugLine="If FirstTime Or Not (game.IsInitialized) Then";
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
 //BA.debugLineNum = 31;BA.debugLine="If Not (WordMap.IsInitialized) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_wordmap.IsInitialized())) { 
 //BA.debugLineNum = 32;BA.debugLine="setup_word_lists";
_setup_word_lists();
 };
 //BA.debugLineNum = 34;BA.debugLine="gameoptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLineNum = 39;BA.debugLine="gameoptions.BaseColor = Colors.RGB(184,14,15)";
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (184),(int) (14),(int) (15));
 //BA.debugLineNum = 41;BA.debugLine="gameoptions.CallingActivity = Activity";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLineNum = 42;BA.debugLine="gameoptions.CallingObject = Me";
mostCurrent._gameoptions.CallingObject = unscramble.getObject();
 //BA.debugLineNum = 43;BA.debugLine="gameoptions.WithTextShadow = True";
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 45;BA.debugLine="gameoptions.CallingActivityName = \"UNSCRAMBLE\"";
mostCurrent._gameoptions.CallingActivityName = "UNSCRAMBLE";
 //BA.debugLineNum = 46;BA.debugLine="gameoptions.GameName = \"Unscramble\"";
mostCurrent._gameoptions.GameName = "Unscramble";
 //BA.debugLineNum = 47;BA.debugLine="gameoptions.TopScoresString = \"UNSCRAMBLE\"";
mostCurrent._gameoptions.TopScoresString = "UNSCRAMBLE";
 //BA.debugLineNum = 48;BA.debugLine="gameoptions.WithTime";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 49;BA.debugLine="gameoptions.GameTime = starter.db.getvalset(\"game";
mostCurrent._gameoptions.GameTime = (int)(Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
 //BA.debugLineNum = 53;BA.debugLine="gameoptions.Buttons = 4";
mostCurrent._gameoptions.Buttons = (int) (4);
 //BA.debugLineNum = 54;BA.debugLine="gameoptions.SquareButtons = True";
mostCurrent._gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 55;BA.debugLine="gameoptions.TextColor = Colors.White";
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //BA.debugLineNum = 56;BA.debugLine="gameoptions.BackColor =Colors.white";
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //BA.debugLineNum = 57;BA.debugLine="gameoptions.TextSize = 20";
mostCurrent._gameoptions.TextSize = (int) (20);
 //BA.debugLineNum = 58;BA.debugLine="gameoptions.NumConditions = 1";
mostCurrent._gameoptions.NumConditions = (int) (1);
 //BA.debugLineNum = 59;BA.debugLine="gameoptions.Event = \"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLineNum = 60;BA.debugLine="gameoptions.ISIms = 1";
mostCurrent._gameoptions.ISIMs = (int) (1);
 //BA.debugLineNum = 61;BA.debugLine="gameoptions.FeedbackMs = 300";
mostCurrent._gameoptions.FeedbackMs = (int) (300);
 //BA.debugLineNum = 62;BA.debugLine="gameoptions.IncorrectDecrement = -1";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLineNum = 63;BA.debugLine="gameoptions.FirstTime = FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 65;BA.debugLine="gameoptions.AnswerByVal = True";
mostCurrent._gameoptions.AnswerByVal = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 67;BA.debugLine="gameoptions.PersistViews = True";
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
// HowToText is read from the database how-to entry under the number 13, converted to text first.
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(13));
 //BA.debugLineNum = 74;BA.debugLine="gameoptions = starter.db.get_game_colors(gameopti";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLineNum = 75;BA.debugLine="game.Initialize(Me,gameoptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 //BA.debugLineNum = 77;BA.debugLine="game.SetButtonText(\"\",\"\",\"\",\"\")";
mostCurrent._game._set4buttontext("","","","");
 //BA.debugLineNum = 81;BA.debugLine="game.extragameinfo.ExtraNum1 = 2";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (2);
 }else {
 // game already set up: nothing to rebuild
anywheresoftware.b4a.keywords.Common.LogImpl("187826213","here1",0);
 };
 //BA.debugLineNum = 83;BA.debugLine="End Sub";
return "";
}
/**
 * Returns whatever game.ActivityKeyPress returns; HandleKeyDelayed treats true as consumed, and on
 * a back key it finishes the activity when the result is false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 126;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 137;BA.debugLine="Return (game.ActivityKeyPress(KeyCode))";
if (true) return (mostCurrent._game._activitykeypress(_keycode));
 //BA.debugLineNum = 138;BA.debugLine="End Sub";
return false;
}
/**
 * Records this class, converted to text from its class object, as starter's last activity before
 * passing the pause on to game.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 90;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 91;BA.debugLine="starter.LastActivityName = Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(unscramble.getObject());
 //BA.debugLineNum = 92;BA.debugLine="game.ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLineNum = 93;BA.debugLine="End Sub";
return "";
}
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 95;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 96;BA.debugLine="game.ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
/**
 * A correct answer raises the level, capped at 14, and a wrong one lowers it, floored at 2; the
 * score then moves by the new level minus 2. Example at level 5: correct gives level 6 and +4;
 * wrong gives level 4 and -2. At level 2 a wrong answer costs 0, and at level 14 each correct
 * answer earns 12.
 */
public static String  _answered(boolean _iscorrect) throws Exception{
 //BA.debugLineNum = 225;BA.debugLine="public Sub Answered(IsCorrect As Boolean)";
 //BA.debugLineNum = 226;BA.debugLine="If IsCorrect Then";
if (_iscorrect) { 
 //BA.debugLineNum = 227;BA.debugLine="If game.extragameinfo.ExtraNum1 < 14 Then";
if (mostCurrent._game._extragameinfo.ExtraNum1<14) { 
 //BA.debugLineNum = 228;BA.debugLine="game.extragameinfo.ExtraNum1 = game.extragamein";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1+1);
 };
 //BA.debugLineNum = 230;BA.debugLine="game.ongoinggameinfo.currentscore = game.ongoing";
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+mostCurrent._game._extragameinfo.ExtraNum1-2);
 };
 //BA.debugLineNum = 233;BA.debugLine="If Not (IsCorrect) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_iscorrect)) { 
 //BA.debugLineNum = 235;BA.debugLine="If game.extragameinfo.ExtraNum1 > 2 Then";
if (mostCurrent._game._extragameinfo.ExtraNum1>2) { 
 //BA.debugLineNum = 236;BA.debugLine="game.extragameinfo.ExtraNum1 = game.extragamein";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1-1);
 };
 //BA.debugLineNum = 238;BA.debugLine="game.ongoinggameinfo.currentscore = game.ongoing";
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore-mostCurrent._game._extragameinfo.ExtraNum1+2);
 };
 //BA.debugLineNum = 241;BA.debugLine="End Sub";
return "";
}
/**
 * Empty sub: nothing is done between stimuli.
 */
public static String  _beforeinterstimulusinterval() throws Exception{
 //BA.debugLineNum = 219;BA.debugLine="Sub BeforeInterstimulusInterval";
 //BA.debugLineNum = 221;BA.debugLine="End Sub";
return "";
}
/**
 * Removes earlier labels from the stimuli panel before loading the quote layout, so repeated calls
 * do not stack old views; panelhelper picks the message text color from BackColor.
 */
public static String  _createstimuliviews(boolean _preparing) throws Exception{
 //BA.debugLineNum = 243;BA.debugLine="Sub CreateStimuliViews(Preparing As Boolean)";
 //BA.debugLineNum = 244;BA.debugLine="panelhelper.removelabelsfrompanel(game.panels.Sti";
mostCurrent._panelhelper._removelabelsfrompanel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._game._panels.StimuliPanel.getObject()))));
 //BA.debugLineNum = 245;BA.debugLine="game.SetMessage(\"Choose the scrambled word for:\",g";
mostCurrent._game._setmessage("Choose the scrambled word for:",mostCurrent._gameoptions.BackColor,mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,mostCurrent._gameoptions.BackColor));
 //BA.debugLineNum = 246;BA.debugLine="game.panels.StimuliPanel.LoadLayout(\"quotescreen_";
mostCurrent._game._panels.StimuliPanel.LoadLayout("quotescreen_nomsg",mostCurrent.activityBA);
 //BA.debugLineNum = 249;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the trial as a resumable sub: it runs in this call up to its first Sleep and returns, and
 * B4A resumes the rest later. parent is passed as null, which works because every member reached
 * through parent is static, so Java resolves it by type.
 */
public static void  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
ResumableSub_GameTrial rsub = new ResumableSub_GameTrial(null,_currenttrial,_refreshonly);
rsub.resume(processBA, null);
}
/**
 * Resumable form of GameTrial: resume loops over a switch on state, each case does one step and
 * sets the next state, and break just re-enters the loop. A bare return ends the trial early.
 * Sleep(0) sets state to 45 or 46 before returning, so the next resume continues there.
 */
public static class ResumableSub_GameTrial extends BA.ResumableSub {
public ResumableSub_GameTrial(raldadex.mindgames.unscramble parent,int _currenttrial,boolean _refreshonly) {
this.parent = parent;
this._currenttrial = _currenttrial;
this._refreshonly = _refreshonly;
}
raldadex.mindgames.unscramble parent;
int _currenttrial;
boolean _refreshonly;
int _h = 0;
int _w = 0;
anywheresoftware.b4a.objects.collections.List _wordlist = null;
int _currentindex = 0;
anywheresoftware.b4a.objects.collections.List _answerlist = null;
int _x = 0;
int _c = 0;
/**
 * Step and limit of the two For loops, held as fields like the other locals so that their values
 * survive between resume calls.
 */
int step45;
int limit45;
int step51;
int limit51;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 154;BA.debugLine="Dim h,w As Int";
_h = 0;
_w = 0;
 //BA.debugLineNum = 155;BA.debugLine="h = game.panels.StimuliPanel.Height";
_h = parent.mostCurrent._game._panels.StimuliPanel.getHeight();
 //BA.debugLineNum = 156;BA.debugLine="w = game.panels.StimuliPanel.Width";
_w = parent.mostCurrent._game._panels.StimuliPanel.getWidth();
 //BA.debugLineNum = 157;BA.debugLine="game.SetMessage(\"Choose the scrambled word for:\",g";
parent.mostCurrent._game._setmessage("Choose the scrambled word for:",parent.mostCurrent._gameoptions.BackColor,parent.mostCurrent._panelhelper._autotextcolorfrombackground(parent.mostCurrent.activityBA,parent.mostCurrent._gameoptions.BackColor));
 //BA.debugLineNum = 174;BA.debugLine="If Not (refreshonly) Or Not (RList.IsInitialized)";
if (true) break;

case 1:
//if
this.state = 40;
// A refresh (refreshonly true) with RList already initialized jumps to state 40 and only redraws
// the existing RList and currentitem; in every other case a new word and a new set of choices are
// built.
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly) || anywheresoftware.b4a.keywords.Common.Not(parent._rlist.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 175;BA.debugLine="Dim WordList As List`	WordList.Initialize";
_wordlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 175;BA.debugLine="Dim WordList As List`	WordList.Initialize";
_wordlist.Initialize();
 //BA.debugLineNum = 177;BA.debugLine="WordList = WordMap.Get(game.extragameinfo.ExtraN";
_wordlist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(parent._wordmap.Get((Object)(""+BA.NumberToString(parent.mostCurrent._game._extragameinfo.ExtraNum1)))));
 //BA.debugLineNum = 178;BA.debugLine="If (Not (WordList.IsInitialized) Or WordList.Siz";
if (true) break;

case 4:
//if
this.state = 7;
// A level with no usable word list, for example a length absent from the CSV, ends the trial after
// a log line and leaves the buttons as they were.
if ((anywheresoftware.b4a.keywords.Common.Not(_wordlist.IsInitialized()) || _wordlist.getSize()==0)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 179;BA.debugLine="Log(\"Unscramble missing word list for level \"&gam";
anywheresoftware.b4a.keywords.Common.LogImpl("188284952","Unscramble missing word list for level "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mostCurrent._game._extragameinfo.ExtraNum1)),0);
 //BA.debugLineNum = 180;BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 7:
//C
this.state = 8;
;
 //BA.debugLineNum = 183;BA.debugLine="If game.extragameinfo.ExtraNum1 = 14 Then";
if (true) break;

case 8:
//if
this.state = 31;
// Level 14 takes the word index from the list in game.extralistinfo.List1 and uses up one entry
// per trial; every lower level picks a random word on each trial.
if (parent.mostCurrent._game._extragameinfo.ExtraNum1==(double) (14)) { 
this.state = 9;
}else {
this.state = 30;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 184;BA.debugLine="If neednewunscramblelist(WordList.Size) Then";
if (true) break;

case 10:
//if
this.state = 13;
// A new list is requested when neednewunscramblelist finds the saved one missing or empty, or
// finds that its first entry lies outside this word list.
if (parent._neednewunscramblelist(_wordlist.getSize())) { 
this.state = 12;
}if (true) break;

// The key joins "Unscramble", the database uniqueid and the level, so each combination keeps its
// own list.
case 12:
//C
this.state = 13;
 //BA.debugLineNum = 185;BA.debugLine="game.extralistinfo.List1 = unusedstimuli.get_uu";
parent.mostCurrent._game._extralistinfo.List1 = parent.mostCurrent._unusedstimuli._get_uu_list(parent.mostCurrent.activityBA,"Unscramble"+parent.mostCurrent._starter._db._uniqueid+BA.NumberToString(parent.mostCurrent._game._extragameinfo.ExtraNum1),(int) (_wordlist.getSize()-1),_wordlist.getSize(),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

// A newly requested list can still come back uninitialized or empty; in that case the trial ends
// with a log line.
case 13:
//if
this.state = 16;
 //BA.debugLineNum = 187;BA.debugLine="If Not (game.extralistinfo.List1.IsInitialized)";
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._extralistinfo.List1.IsInitialized()) || parent.mostCurrent._game._extralistinfo.List1.getSize()==0) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
 //BA.debugLineNum = 188;BA.debugLine="Log(\"Unscramble could not build a saved-word lis";
anywheresoftware.b4a.keywords.Common.LogImpl("188284961","Unscramble could not build a saved-word list. wordlist.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wordlist.getSize())),0);
 //BA.debugLineNum = 189;BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 16:
//C
this.state = 17;
// Read before its range is checked, because a list just returned by get_uu_list has not been
// checked against WordList's size; neednewunscramblelist only checked the saved list.
_currentindex = (int) (BA.ObjectToNumber(parent.mostCurrent._game._extralistinfo.List1.Get((int) (0))));
 if (true) break;

case 17:
//if
this.state = 28;
// An out-of-range index gets one rebuild of the list; if the rebuilt list is empty or its first
// index is still out of range, the trial ends.
if (_currentindex<0 || _currentindex>=_wordlist.getSize()) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
 //BA.debugLineNum = 192;BA.debugLine="Log(\"Unscramble invalid saved index. currentInde";
anywheresoftware.b4a.keywords.Common.LogImpl("188284966","Unscramble invalid saved index. currentIndex="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currentindex))+", wordlist.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wordlist.getSize())),0);
 //BA.debugLineNum = 193;BA.debugLine="game.extralistinfo.List1 = unusedstimuli.get_u";
parent.mostCurrent._game._extralistinfo.List1 = parent.mostCurrent._unusedstimuli._get_uu_list(parent.mostCurrent.activityBA,"Unscramble"+parent.mostCurrent._starter._db._uniqueid+BA.NumberToString(parent.mostCurrent._game._extragameinfo.ExtraNum1),(int) (_wordlist.getSize()-1),_wordlist.getSize(),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 195;BA.debugLine="If Not (game.extralistinfo.List1.IsInitialized)";
if (true) break;

case 20:
//if
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._extralistinfo.List1.IsInitialized()) || parent.mostCurrent._game._extralistinfo.List1.getSize()==0) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
 //BA.debugLineNum = 196;BA.debugLine="Log(\"Unscramble rebuilt list is empty. wordlist";
anywheresoftware.b4a.keywords.Common.LogImpl("188284969","Unscramble rebuilt list is empty. wordlist.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wordlist.getSize())),0);
 //BA.debugLineNum = 197;BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 23:
//C
this.state = 24;
;
 //BA.debugLineNum = 200;BA.debugLine="currentindex = game.extralistinfo.List1.Get(0)";
_currentindex = (int) (BA.ObjectToNumber(parent.mostCurrent._game._extralistinfo.List1.Get((int) (0))));
 //BA.debugLineNum = 202;BA.debugLine="If currentindex < 0 Or currentindex >= WordList";
if (true) break;

case 24:
//if
this.state = 27;
if (_currentindex<0 || _currentindex>=_wordlist.getSize()) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
 //BA.debugLineNum = 203;BA.debugLine="Log(\"Unscramble rebuilt index is still invalid.";
anywheresoftware.b4a.keywords.Common.LogImpl("188284974","Unscramble rebuilt index is still invalid. currentIndex="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currentindex))+", wordlist.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wordlist.getSize())),0);
 //BA.debugLineNum = 204;BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 27:
//C
this.state = 28;
;
 if (true) break;

// The entry used is removed from List1, so the next level-14 trial reads the following index; the
// log lines show the word, that index, the remaining list and the word list.
case 28:
//C
this.state = 31;
 //BA.debugLineNum = 208;BA.debugLine="currentitem = WordList.Get(currentindex)";
parent._currentitem = BA.ObjectToString(_wordlist.Get(_currentindex));
 //BA.debugLineNum = 209;BA.debugLine="Log(currentitem & \" \" & game.extralistinfo.List1";
anywheresoftware.b4a.keywords.Common.LogImpl("188284979",parent._currentitem+" "+BA.ObjectToString(parent.mostCurrent._game._extralistinfo.List1.Get((int) (0))),0);
 //BA.debugLineNum = 210;BA.debugLine="Log(game.extralistinfo.List1)";
anywheresoftware.b4a.keywords.Common.LogImpl("188284980",BA.ObjectToString(parent.mostCurrent._game._extralistinfo.List1),0);
 //BA.debugLineNum = 211;BA.debugLine="Log(WordList)";
anywheresoftware.b4a.keywords.Common.LogImpl("188284981",BA.ObjectToString(_wordlist),0);
 //BA.debugLineNum = 212;BA.debugLine="game.extralistinfo.List1.RemoveAt(0)";
parent.mostCurrent._game._extralistinfo.List1.RemoveAt((int) (0));
 if (true) break;

// Rnd excludes its upper bound, so for ten words the index lies between 0 and 9.
case 30:
//C
this.state = 31;
 //BA.debugLineNum = 214;BA.debugLine="currentitem = WordList.Get(Rnd(0, WordList.Size";
parent._currentitem = BA.ObjectToString(_wordlist.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_wordlist.getSize())));
 if (true) break;

// The word is lowered first because substitute_letter matches against lower-case vowel and
// consonant strings.
case 31:
//C
this.state = 32;
;
 //BA.debugLineNum = 218;BA.debugLine="currentitem = currentitem.ToLowerCase";
parent._currentitem = parent._currentitem.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale);
 //BA.debugLineNum = 229;BA.debugLine="Dim answerlist As List";
_answerlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 230;BA.debugLine="answerlist.Initialize";
_answerlist.Initialize();
 //BA.debugLineNum = 231;BA.debugLine="For x = 1 To 3";
if (true) break;

// The first loop adds three scrambles with a substituted letter as wrong choices; the plain
// reordering is added after them at index 3.
case 32:
//for
this.state = 35;
this.step45 = 1;
this.limit45 = (int) (3);
_x = (int) (1) ;
this.state = 41;
if (true) break;

case 34:
//C
this.state = 42;
 //BA.debugLineNum = 232;BA.debugLine="answerlist.Add(scramble_word(currentitem,True))";
_answerlist.Add((Object)(parent._scramble_word(parent._currentitem,anywheresoftware.b4a.keywords.Common.True)));
 if (true) break;

// CurrentAnswer is read by index before shuffling, while the correct choice is still last in
// answerlist; Initialize then discards the previous RList contents.
case 35:
//C
this.state = 36;
 //BA.debugLineNum = 234;BA.debugLine="answerlist.Add(scramble_word(currentitem,False))";
_answerlist.Add((Object)(parent._scramble_word(parent._currentitem,anywheresoftware.b4a.keywords.Common.False)));
 //BA.debugLineNum = 236;BA.debugLine="game.ongoinggameinfo.CurrentAnswer = answerlist.";
parent.mostCurrent._game._ongoinggameinfo.CurrentAnswer = BA.ObjectToString(_answerlist.Get((int) (3)));
 //BA.debugLineNum = 242;BA.debugLine="RList.Initialize";
parent._rlist.Initialize();
if (true) break;

// Shuffle: four times, a random element is moved from answerlist to RList, so RList receives all
// four in random order and answerlist ends empty. Example: [a,b,c,D] with picks 2, 0, 1, 0 gives
// [c,a,D,b].
case 36:
//for
this.state = 39;
this.step51 = 1;
this.limit51 = (int) (3);
_x = (int) (0) ;
this.state = 43;
if (true) break;

case 38:
//C
this.state = 44;
 //BA.debugLineNum = 244;BA.debugLine="Dim c As Int";
_c = 0;
 //BA.debugLineNum = 245;BA.debugLine="c = Rnd(0, answerlist.Size)";
_c = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_answerlist.getSize());
 //BA.debugLineNum = 246;BA.debugLine="RList.Add(answerlist.Get(c))";
parent._rlist.Add(_answerlist.Get(_c));
 //BA.debugLineNum = 247;BA.debugLine="answerlist.RemoveAt(c)";
_answerlist.RemoveAt(_c);
 if (true) break;

case 39:
//C
this.state = 40;
;
 if (true) break;

// Shared end of both the new-word path and the refresh path: the button texts come from RList in
// order and the stimulus label shows the word.
case 40:
//C
this.state = -1;
;
 //BA.debugLineNum = 252;BA.debugLine="game.SetButtonText(RList.Get(0),RList.Get(1),RLi";
parent.mostCurrent._game._set4buttontext(BA.ObjectToString(parent._rlist.Get((int) (0))),BA.ObjectToString(parent._rlist.Get((int) (1))),BA.ObjectToString(parent._rlist.Get((int) (2))),BA.ObjectToString(parent._rlist.Get((int) (3))));
 //BA.debugLineNum = 253;BA.debugLine="lblstimuli.settext(currentitem)";
parent.mostCurrent._lblstimuli._settext(parent._currentitem);
// Sleep(0) hands control back to the message loop before the label's color and visibility are set
// in state 45.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 45;
return;
case 41:
//C
this.state = 35;
// Loop test written to handle either sign of step; with step 1 and limit 3 it runs for x = 1, 2,
// 3, three times in all.
if ((this.step45 > 0 && _x <= this.limit45) || (this.step45 < 0 && _x >= this.limit45)) this.state = 34;
if (true) break;

case 42:
//C
this.state = 41;
_x = (int) (_x + this.step45);
if (true) break;

case 43:
//C
this.state = 39;
// The same test for the shuffle loop runs for x = 0 to 3, four times, once per choice.
if ((this.step51 > 0 && _x <= this.limit51) || (this.step51 < 0 && _x >= this.limit51)) this.state = 38;
if (true) break;

case 44:
//C
this.state = 43;
_x = (int) (_x + this.step51);
if (true) break;

case 45:
//C
this.state = -1;
;
 //BA.debugLineNum = 256;BA.debugLine="lblstimuli.getbaselabel.TextColor = misc.getcolo";
parent.mostCurrent._lblstimuli._getbaselabel().setTextColor(parent.mostCurrent._misc._getcolortext(parent.mostCurrent.activityBA));
 //BA.debugLineNum = 260;BA.debugLine="lblstimuli.getbaselabel.Visible = True";
parent.mostCurrent._lblstimuli._getbaselabel().setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 46;
return;
case 46:
//C
this.state = -1;
;
 //BA.debugLineNum = 267;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Creates this instance's game, options and view wrappers; afterFirstLayout raises it before
 * Activity_Create, which dereferences game and gameoptions and would fail on null without this.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 23;BA.debugLine="Dim game As stepgame";
mostCurrent._game = new raldadex.mindgames.stepgame();
 //BA.debugLineNum = 24;BA.debugLine="Dim gameoptions As gamedatainfo";
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
 //BA.debugLineNum = 25;BA.debugLine="Dim Firstshown As Boolean = False";
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 26;BA.debugLine="Private lblword As Label";
mostCurrent._lblword = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 27;BA.debugLine="Private imgclosequote As ImageView, imgopenquote";
mostCurrent._imgclosequote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgopenquote = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Private lblmsg As Label, lblstimuli As autotextsiz";
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstimuli = new raldadex.mindgames.autotextsizelabel();
 //BA.debugLineNum = 30;BA.debugLine="Private pnlmsgbg As Panel";
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
/**
 * Returns true when the level-14 index list cannot serve a word list of this size: the size is
 * zero or less, List1 is uninitialized or empty, or its first index lies outside 0 to size - 1.
 * Example: with size 40 and List1 starting at 40, it returns true; starting at 39, it returns
 * false.
 */
public static boolean  _neednewunscramblelist(int _wordlistsize) throws Exception{
 //BA.debugLineNum = 274;BA.debugLine="Sub neednewunscramblelist(wordlistsize As Int) As";
 //BA.debugLineNum = 275;BA.debugLine="If wordlistsize <= 0 Then Return True";
if (_wordlistsize<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 //BA.debugLineNum = 276;BA.debugLine="If Not (game.extralistinfo.List1.IsInitialized) T";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._extralistinfo.List1.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 //BA.debugLineNum = 277;BA.debugLine="If game.extralistinfo.List1.Size = 0 Then Return";
if (mostCurrent._game._extralistinfo.List1.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 //BA.debugLineNum = 279;BA.debugLine="Dim listidx As Int = game.extralistinfo.List1.Get";
int _listidx = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (0))));
 //BA.debugLineNum = 280;BA.debugLine="If listidx < 0 Or listidx >= wordlistsize Then Re";
if (_listidx<0 || _listidx>=_wordlistsize) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 //BA.debugLineNum = 282;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 283;BA.debugLine="End Sub";
return false;
}
/**
 * Splits rows of the form word,length into one list per length. A row no longer than the previous
 * one joins the current list. A longer row closes the list, stores it under its own length minus
 * 1, and starts a new list with that word. Example: cat,3 dog,3 bird,4 gives "3" → [cat, dog] and,
 * after the loop, "4" → [bird]. An empty input throws at Get(0).
 */
public static String  _populate_word_map(anywheresoftware.b4a.objects.collections.List _raw_word_list) throws Exception{
int _x = 0;
int _max_chars = 0;
int _y = 0;
anywheresoftware.b4a.objects.collections.List _templist = null;
String _my_word = "";
 //BA.debugLineNum = 87;BA.debugLine="Sub Populate_word_map(raw_word_list As List)";
 // each row is "word,length"; the first row gives the starting length
_max_chars = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_raw_word_list.Get((int) (0))))[(int) (1)]));
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
 //BA.debugLineNum = 95;BA.debugLine="WordMap.Initialize";
_wordmap.Initialize();
 //BA.debugLineNum = 96;BA.debugLine="For x = 0 To raw_word_list.Size - 1";
{
final int step12 = 1;
// The limit is Size - 1, so the loop visits each row exactly once.
final int limit12 = (int) (_raw_word_list.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit12 ;_x = _x + step12 ) {
// The length is parsed as a double and truncated, so "4" and "4.0" both give 4; a row without a
// comma has no field 1 and throws ArrayIndexOutOfBoundsException.
_y = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_raw_word_list.Get(_x)))[(int) (1)]));
_my_word = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_raw_word_list.Get(_x)))[(int) (0)];
 //BA.debugLineNum = 103;BA.debugLine="If max_chars < y Then";
if (_max_chars<_y) { 
 // a longer word starts a new group: store the finished one under the previous length
_wordmap.Put((Object)(""+BA.NumberToString(_y-1)),_templist.getObject());
 //BA.debugLineNum = 106;BA.debugLine="Log(\"adding word list map \" & y)";
anywheresoftware.b4a.keywords.Common.LogImpl("188547082","adding word list map "+BA.NumberToString(_y),0);
 //BA.debugLineNum = 107;BA.debugLine="Log(\"# of items \" & templist.Size )";
anywheresoftware.b4a.keywords.Common.LogImpl("188547083","# of items "+BA.NumberToString(_templist.getSize()),0);
 //BA.debugLineNum = 108;BA.debugLine="templist.Initialize";
_templist.Initialize();
// Initialize gives templist a new backing list, so the list just stored in the map keeps its
// words; the row that opened the new group becomes its first word.
_templist.Add((Object)(_my_word));
 }else {
 //BA.debugLineNum = 111;BA.debugLine="templist.Add(myword)";
_templist.Add((Object)(_my_word));
 };
 //BA.debugLineNum = 114;BA.debugLine="max_chars = y";
_max_chars = _y;
 }
};
// Stores the group still open after the loop; without this line the longest words would never
// reach the map.
_wordmap.Put((Object)(""+BA.NumberToString(_y)),_templist.getObject());
 //BA.debugLineNum = 123;BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per process and creates the static collections; WordMap starts uninitialized here, and
 * Activity_Create checks exactly that before loading the CSV.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 25;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 27;BA.debugLine="Dim triallist, answers As List";
_triallist = new anywheresoftware.b4a.objects.collections.List();
_answers = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 28;BA.debugLine="Dim currentitem As String";
_currentitem = "";
 //BA.debugLineNum = 29;BA.debugLine="Dim WordMap As Map, RList As List, currentdefinit";
_wordmap = new anywheresoftware.b4a.objects.collections.Map();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_currentdefinition = "";
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
/**
 * Builds a random reordering by repeatedly removing a random letter from remaining and appending
 * it; with substitute true, substitute_letter then changes one letter. If the result equals the
 * input, the sub calls itself again until the result differs. Example: "cat" with picks 1, 1, 0
 * takes a, then t from "ct", then c, giving "atc".
 */
public static String  _scramble_word(String _myword,boolean _substitute) throws Exception{
String _tempword = "";
String _current_rand = "";
int _intpos = 0;
String _remaining = "";
 //BA.debugLineNum = 288;BA.debugLine="Sub scramble_word(myword As String, substitute As";
 //BA.debugLineNum = 289;BA.debugLine="Dim tempword As String = \"\"";
_tempword = "";
 // letters are taken from a copy so the result can be compared with the original word
_remaining = _myword;
while (_remaining.length()>0) {
 //BA.debugLineNum = 293;BA.debugLine="Dim current_rand As String";
_current_rand = "";
 //BA.debugLineNum = 294;BA.debugLine="Dim intpos As Int";
_intpos = 0;
_intpos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_remaining.length());
_current_rand = BA.ObjectToString(_remaining.charAt(_intpos));
// When the last letter is taken, only the prefix is kept; otherwise the letters before and after
// intpos are joined.
if (_intpos+1==_remaining.length()) { 
_remaining = _remaining.substring((int) (0),_intpos);
 }else {
_remaining = _remaining.substring((int) (0),_intpos)+_remaining.substring((int) (_intpos+1),_remaining.length());
 };
 //BA.debugLineNum = 305;BA.debugLine="tempword = tempword & current_rand";
_tempword = _tempword+_current_rand;
 }
;
 //BA.debugLineNum = 309;BA.debugLine="If substitute Then tempword = substitute_letter(t";
if (_substitute) { 
_tempword = _substitute_letter(_tempword);};
if ((_tempword).equals(_myword)) { 
if (true) return _scramble_word(_myword,_substitute);};
 //BA.debugLineNum = 313;BA.debugLine="Return tempword";
if (true) return _tempword;
 //BA.debugLineNum = 315;BA.debugLine="End Sub";
return "";
}
/**
 * Reads wordscramble.csv from the assets as one list item per line and passes it to
 * populate_word_map; the List returned by ReadList replaces the one just initialized.
 */
public static String  _setup_word_lists() throws Exception{
 //BA.debugLineNum = 134;BA.debugLine="Sub setup_word_lists";
 //BA.debugLineNum = 135;BA.debugLine="triallist.Initialize";
_triallist.Initialize();
 //BA.debugLineNum = 136;BA.debugLine="triallist = File.readlist(File.DirAssets,\"wordsc";
_triallist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wordscramble.csv");
 //BA.debugLineNum = 139;BA.debugLine="populate_word_map(triallist)";
_populate_word_map(_triallist);
 //BA.debugLineNum = 145;BA.debugLine="End Sub";
return "";
}
/**
 * Picks one random character and, through String.replace, swaps every occurrence of it for a
 * different letter of the same kind: one of the 5 other vowels from aeiouy, or one of the
 * remaining consonants from the 20-letter set. Example: "tacc" at position 2 picks c, leaves 19
 * consonants, and drawing d gives "tadd". A character found in neither set may become any of the
 * 20 consonants.
 */
public static String  _substitute_letter(String _myword) throws Exception{
String _cur_char = "";
int _intpos = 0;
String _available = "";
String _consonents = "";
 //BA.debugLineNum = 321;BA.debugLine="Sub substitute_letter(myword As String) As String";
 //BA.debugLineNum = 322;BA.debugLine="Dim cur_char As String = \"\"";
_cur_char = "";
 //BA.debugLineNum = 323;BA.debugLine="Dim  intpos As Int";
_intpos = 0;
 //BA.debugLineNum = 326;BA.debugLine="intpos = Rnd(0,myword.Length)";
_intpos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_myword.length());
 //BA.debugLineNum = 327;BA.debugLine="cur_char = myword.charAt(intpos)";
_cur_char = BA.ObjectToString(_myword.charAt(_intpos));
 //BA.debugLineNum = 331;BA.debugLine="If \"aeiouy\".IndexOf(cur_char) > -1 Then";
if ("aeiouy".indexOf(_cur_char)>-1) { 
 //BA.debugLineNum = 332;BA.debugLine="Dim available = \"aeiouy\" As String";
_available = "aeiouy";
 //BA.debugLineNum = 333;BA.debugLine="available = available.Replace(cur_char, \"\")";
_available = _available.replace(_cur_char,"");
 //BA.debugLineNum = 334;BA.debugLine="myword = myword.Replace(cur_char, available.Char";
_myword = _myword.replace(_cur_char,BA.ObjectToString(_available.charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_available.length()))));
 }else {
 //BA.debugLineNum = 337;BA.debugLine="Dim consonents As String = \"bcdfghjklmnpqrstvwxz";
_consonents = "bcdfghjklmnpqrstvwxz";
 //BA.debugLineNum = 338;BA.debugLine="consonents = consonents.Replace(cur_char, \"\")";
_consonents = _consonents.replace(_cur_char,"");
 //BA.debugLineNum = 339;BA.debugLine="myword = myword.Replace(cur_char, consonents.Cha";
_myword = _myword.replace(_cur_char,BA.ObjectToString(_consonents.charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_consonents.length()))));
 };
 //BA.debugLineNum = 342;BA.debugLine="Return myword";
if (true) return _myword;
 //BA.debugLineNum = 344;BA.debugLine="End Sub";
return "";
}

/**
 * Raises the globals event, which runs _globals for the new instance.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])(null));
}

/**
 * Polls every 5 ms until the layout reports a non-zero width, then fixes the layout params to the
 * measured size and runs afterFirstLayout; it stops early if that has already happened or if no
 * instance is current.
 */
static class WaitForLayout implements Runnable {
    @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            

if (mostCurrent.layout.getWidth() == 0) {
    BA.handler.postDelayed(this, 5);
}
else {
    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
    afterFirstLayout = true;
    mostCurrent.afterFirstLayout();
}
        }
}
/**
 * Runs the B4A creation sequence once the layout has a size: a new activityBA and ActivityWrapper,
 * the process globals, the instance globals, Activity_Create with isFirst, and then the first
 * resume. The mostCurrent checks stop the sequence if another instance has taken over, including
 * during Activity_Create.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.unscramble");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new activity instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, creation is also announced through SHELL and CREATE events, and the activity
    // wrapper is rebuilt for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.unscramble", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (unscramble) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (unscramble) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection on API 11 and later, so onCreateOptionsMenu
    // runs again and picks up items stored through addMenuItem; a failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Stores items for onCreateOptionsMenu to add to the Android menu; the list is created on first
 * use.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}

/**
 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, and lets a
 * hook take over the menu. Otherwise it adds each stored item with its icon, its action-bar flag
 * and a listener that raises the item's event name, in lower case, with _click appended. Returns
 * false when there are no items, so Android shows no menu.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;		
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);			
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 /**
  * An item with this fixed id raises activity_actionbarhomeclick and is consumed; all other items
  * go to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards the new focus state only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name with the item's title as the sender, and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
 /**
  * Returns the class object that stands for this activity as Me, as used for CallingObject and
  * LastActivityName.
  */
 public static Class<?> getObject() {
		return unscramble.class;
	}
    /**
     * Hooks get the key first. When an activity_keypress sub exists, a back key on API 18 and
     * later is consumed now and handled on a later message-loop turn, while other keys are handled
     * at once and fall through to Android when the sub returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A null or true result from activity_keyup consumes the key; false passes it on to Android.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that getIntent returns it, then passes it to the hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that is no longer mostCurrent or never finished creating.
     * UserClosed is taken from isFinishing. An instance that is not finishing is kept in
     * previousOne, so a later onCreate of a new instance can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (unscramble) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");	        
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (unscramble) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout run return without
        // doing anything.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before ResumeMessage is posted, because that message compares its instance against
        // mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, so a resume for a replaced or paused instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			unscramble mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (unscramble) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA for dispatch, and hooks receive only the request and result codes,
	 * not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

/**
 * runDirectly raises activity_keypress: a null or true result consumes the key, and a back key
 * with a false result finishes the activity, so back closes the game unless game.ActivityKeyPress
 * returns true.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true)
            return true;
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
    }
    
}
    /**
     * Raises activity_permissionresult once for each permission, with its name and whether the
     * matching grant result is 0, the value Android uses for granted.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
}
