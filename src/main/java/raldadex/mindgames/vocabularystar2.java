/*
 * Runs a timed vocabulary game in which the player rebuilds a hidden word from four shuffled
 * pieces, using its definition as the clue. At the start of a game, 120 lines are sampled from a
 * CSV asset, and a shared stepgame object is configured and initialized. For each item, _gametrial
 * splits the word into four ordered parts, shuffles them onto four buttons and tags each button
 * with its part's original position. _response_click then accepts only the next part in order,
 * keeps a per-item bonus and collects HTML notes for missed words, which _buildresulthtml joins
 * into a report. The rest is the Android lifecycle plumbing that waits for the first layout before
 * raising the create, resume, pause and key events that these static subs handle.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static subs below reach views and helpers through mostCurrent. That field points at the
 * visible instance and is set to null on a real pause, so each sub assumes an instance is live
 * when it runs.
 */
public class vocabularystar2 extends Activity implements B4AActivity{
	public static vocabularystar2 mostCurrent;
	/**
	 * Ensures WaitForLayout finishes the first layout only once. It is reset in onCreate so that
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag to activity_create and cleared right after, so only the first
	 * create in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance paused without finishing, so that a later onCreate in the same
     * process can finish it and keep a single live copy.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached the first time a key arrives, so subExists is not looked up on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
/**
 * Sampled CSV lines for the current game, each read as the word, a comma, then the definition;
 * _gametrial indexes it by npos.
 */
public static List _triallist = null;
public static List _answers = null;
/**
 * HTML paragraph fragments, one per missed word, which _buildresulthtml later joins into a report.
 */
public static List _errorlist = null;
public static List _rlist = null;
/**
 * Text after the first comma of the current line with double quotes removed; it still begins with
 * the part-of-speech abbreviation and ". ".
 */
public static String _currentdefinition = "";
public static String _curranswer = "";
/**
 * Number of word parts already placed correctly for the current item, from 0 to 4; at 4, further
 * clicks are ignored.
 */
public static int _responsecount = 0;
public static int _itembonus = 0;
public static int _trialposition = 0;
/**
 * The four shuffled parts currently shown on the buttons, kept in statics so a redraw can put the
 * same texts back.
 */
public static String _ans1 = "";
public static String _ans2 = "";
public static String _ans3 = "";
public static String _ans4 = "";
/**
 * The four parts in word order; button tags are indexes into this list, so index 0 is the part to
 * be tapped first.
 */
public static List _origlist = null;
public static boolean _firstshown = false;
public LabelWrapper _lblword = null;
public B4XViewWrapper.XUI _xui = null;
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
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA lives for the whole process, so it is built only on the first create. Any
        // later create instead finishes a leftover paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.vocabularystar2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (vocabularystar2).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag,
        // so events raised before then are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, which is why the title and fullscreen
        // flags are set before the layout is attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // When startFromActivity returns true, the layout wait starts here after 5 ms; otherwise
        // the same runnable is handed to the starter helper to run.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Setup runs on the first create of the process and also whenever the game object is
// uninitialized. The game object is rebuilt by _globals on every create, so the process-level
// first-time flag alone would miss a recreated activity.
if (_firsttime || Common.Not(mostCurrent._game.IsInitialized())) { 
_setup_word_lists();
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
// CallingObject and Event let the shared game raise GameTrial back into this class, and the
// CallingActivityName string identifies this activity to it.
mostCurrent._gameoptions.CallingObject = (Object)(vocabularystar2.getObject());
mostCurrent._gameoptions.CallingActivityName = "VOCABULARYSTAR2";
mostCurrent._gameoptions.GameName = "Vocabulary Star";
mostCurrent._gameoptions.TopScoresString = "VOCABULARYSTAR";
mostCurrent._gameoptions.WithTime = Common.True;
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.SquareButtons = Common.False;
mostCurrent._gameoptions.DarkButtonText = Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = Common.False;
mostCurrent._gameoptions.NumConditions = (int) (1);
mostCurrent._gameoptions.GameTime = (int) (180);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (100);
mostCurrent._gameoptions.FeedbackMs = (int) (200);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.AnswerByVal = Common.True;
// _get_game_colors returns the options object to use from then on, so its result replaces the
// field before the game is initialized with it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// Blanks all four buttons until the first trial fills them.
mostCurrent._game._set4buttontext("","","","");
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The game decides whether the key is consumed. A false result on Back lets HandleKeyDelayed
// finish the activity, while true or null keeps it open.
if (true) return mostCurrent._game._activitykeypress(_keycode);
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this class as the last activity in the starter service before the game gets its own
// pause handling.
mostCurrent._starter._lastactivityname = BA.ObjectToString(vocabularystar2.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Shows the full correct word in large centered text once an item ends. A wrong outcome is
 * appended to _errorlist without the duplicate check that _response_click applies.
 */
public static String  _answered(boolean _isanswercorrect) throws Exception{
B4XViewWrapper _xlbl = null;
_xlbl = new B4XViewWrapper();
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(mostCurrent._lblword.getObject()));
_xlbl.SetTextAlignment("CENTER","CENTER");
_xlbl.setTextSize((float) (40));
mostCurrent._lblword.setText(BA.ObjectToCharSequence(mostCurrent._game._ongoinggameinfo.CurrentAnswer));
if (Common.Not(_isanswercorrect)) { 
_errorlist.Add((Object)("<p><B>"+mostCurrent._game._ongoinggameinfo.CurrentAnswer+"</B> - "+_currentdefinition+"</p>"));
 };
return "";
}
public static String  _buildresulthtml() throws Exception{
String _html = "";
int _i = 0;
// With no missed words the report is the empty string rather than an empty HTML page.
if (_errorlist.getSize()==0) { 
if (true) return "";
 };
// The heading text is fetched from the database with the key "85", and each stored fragment is
// then appended in the order it was added.
_html = "<html><body><p><b>"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(85))+"</b></p>";
{
final int step5 = 1;
final int limit5 = (int) (_errorlist.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_html = _html+BA.ObjectToString(_errorlist.Get(_i));
 }
};
_html = _html+"</body></html>";
mostCurrent._misc._logm(mostCurrent.activityBA,"results html "+_html);
if (true) return _html;
return "";
}
/**
 * Rebuilds both stimulus labels on every call: the definition fills the top half of StimuliPanel
 * and _lblword fills the bottom half. A new item is loaded only when the second argument is false;
 * when it is true, the stored definition, partial answer and button texts are drawn again.
 */
public static String  _gametrial(int _npos,boolean _newtrial) throws Exception{
LabelWrapper _ldef = null;
B4XViewWrapper _xlbl = null;
B4XViewWrapper _xlbl2 = null;
String _line = "";
List _buttonlist = null;
int _numchars = 0;
int _extraspace = 0;
int _spaceneeded = 0;
int _i = 0;
int _startpos = 0;
int _extra = 0;
List _origshuff = null;
mostCurrent._misc._logm(mostCurrent.activityBA,"game trial");
mostCurrent._game._setmessageautocolor("");
// _lblword is initialized again here, so the label created in _globals is replaced by a fresh one
// for each trial.
mostCurrent._lblword.Initialize(mostCurrent.activityBA,"");
_ldef = new LabelWrapper();
_ldef.Initialize(mostCurrent.activityBA,"");
mostCurrent._game._panels.StimuliPanel.AddView(_ldef.getObject(),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._game._panels.StimuliPanel.getHeight()/2.0));
mostCurrent._game._panels.StimuliPanel.AddView((View)(mostCurrent._lblword.getObject()),(int) (0),(int) (mostCurrent._game._panels.StimuliPanel.getHeight()/2.0),mostCurrent._activity.getWidth(),(int) (mostCurrent._game._panels.StimuliPanel.getHeight()/2.0));
_xlbl = new B4XViewWrapper();
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(_ldef.getObject()));
_xlbl.SetTextAlignment("CENTER","CENTER");
mostCurrent._lblword.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
_ldef.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
_xlbl2 = new B4XViewWrapper();
_xlbl2 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(mostCurrent._lblword.getObject()));
_xlbl2.SetTextAlignment("CENTER","CENTER");
_xlbl2.setTextSize((float) (25));
mostCurrent._lblword.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
// Loading an item resets the bonus to 1 and the placed-part count to 0, and it clears the partial
// answer that _response_click builds.
if (Common.Not(_newtrial)) { 
_responsecount = (int) (0);
_itembonus = (int) (1);
_trialposition = _npos;
_curranswer = "";
_line = BA.ObjectToString(_triallist.Get(_npos));
// Example: the line cat,"n. a small pet" gives the definition n. a small pet after the first comma
// with quotes removed, and the answer cat from the text before the first comma.
_currentdefinition = _line.substring(_line.indexOf(",")+1);
_currentdefinition = _currentdefinition.replace(BA.ObjectToString(Common.Chr((int) (34))),"");
mostCurrent._game._ongoinggameinfo.CurrentAnswer = Common.Regex.Split(",",_line)[(int) (0)];
_buttonlist = new List();
_numchars = mostCurrent._game._ongoinggameinfo.CurrentAnswer.length();
_extraspace = (int) (_numchars%4);
_spaceneeded = 0;
if (_extraspace>0) { 
_spaceneeded = (int) (Common.Rnd((int) (0),(int) (4)));
 };
_buttonlist.Initialize();
_origlist.Initialize();
// split the answer into four parts; one randomly chosen part also takes the leftover characters
{
final int step41 = 1;
final int limit41 = 3;
_i = (int) (0) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ;_i = ((int)(0 + _i + step41))  ) {
_startpos = (int) (_i*Common.Floor(_numchars/(double)4));
if (_i==_spaceneeded) { 
_extra = _extraspace;
 }else { 
if (_i>_spaceneeded) { 
_startpos = _startpos+_extraspace;
 };
_extra = 0;
 };
if ((_startpos+Common.Floor(_numchars/(double)4)+_extra+1)>mostCurrent._game._ongoinggameinfo.CurrentAnswer.length()) { 
_buttonlist.Add((Object)(mostCurrent._game._ongoinggameinfo.CurrentAnswer.substring(_startpos)));
 }else {
_buttonlist.Add((Object)(mostCurrent._game._ongoinggameinfo.CurrentAnswer.substring(_startpos,(int) ((_startpos+Common.Floor(_numchars/(double)4)+_extra)))));
 };
 }
};
_origshuff = new List();
// The parts that the buttons and tags use come from _splitstring with 4 pieces. A copy is shuffled
// so _origlist keeps the word order that the tags refer to.
_origlist = mostCurrent._stringhelper._splitstring(mostCurrent.activityBA,mostCurrent._game._ongoinggameinfo.CurrentAnswer,(int) (4));
_origshuff = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._listhelper._byreflistcopy(mostCurrent.activityBA,_origlist));
_ans1 = BA.ObjectToString(_origshuff.Get((int) (0)));
_ans2 = BA.ObjectToString(_origshuff.Get((int) (1)));
_ans3 = BA.ObjectToString(_origshuff.Get((int) (2)));
_ans4 = BA.ObjectToString(_origshuff.Get((int) (3)));
 };
// The message area shows the full part-of-speech name. The definition label shows only the text
// after the first ". ", with at most 45 as the size limit passed to the autosize helper.
mostCurrent._game._setmessageautocolor(_getpartofspeech(_currentdefinition));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,_ldef,(_currentdefinition.substring(_currentdefinition.indexOf(". ")+2)),(int) (45));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblword,_curranswer,(int) (45));
mostCurrent._game._set4buttontext(_ans1,_ans2,_ans3,_ans4);
// IndexOf returns the first match, so two identical parts get the same tag. _indexofexclude in
// _response_click lets the second copy still count.
mostCurrent._game._set4buttontags(BA.NumberToString(_origlist.IndexOf((Object)(_ans1))),BA.NumberToString(_origlist.IndexOf((Object)(_ans2))),BA.NumberToString(_origlist.IndexOf((Object)(_ans3))),BA.NumberToString(_origlist.IndexOf((Object)(_ans4))));
return "";
}
/**
 * Maps the trimmed text before the first ". " to a part-of-speech name, giving an empty string for
 * an unlisted abbreviation. If the input contains no ". ", indexOf gives -1 and substring throws.
 */
public static String  _getpartofspeech(String _str) throws Exception{
switch (BA.switchObjectToInt(_str.substring((int) (0),_str.indexOf(". ")).trim(),"n","v","adj","adv","conj","exc","prep")) {
case 0: {
if (true) return "Noun";
 break; }
case 1: {
if (true) return "Verb";
 break; }
case 2: {
if (true) return "Adjective";
 break; }
case 3: {
if (true) return "Adverb";
 break; }
case 4: {
if (true) return "Conjunction";
 break; }
case 5: {
if (true) return "Exclamation";
 break; }
case 6: {
if (true) return "Preposition";
 break; }
default: {
if (true) return "";
 break; }
}
;
return "";
}
/**
 * Per-instance state rebuilt on every create through initializeGlobals. This is why
 * activity_create finds the new game uninitialized even when it is not the first create.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
_firstshown = Common.False;
mostCurrent._lblword = new LabelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Finds another position holding the same text as slot n by blanking slot n in a copy. Example:
 * for [ab, ab, cd, ef] and n 0, the copy becomes ["", ab, cd, ef], so the result is 1; with no
 * duplicate the result is -1. The caller's list is left unchanged.
 */
public static int  _indexofexclude(List _lst,int _n) throws Exception{
List _newlist = null;
String _item = "";
_newlist = new List();
_newlist.Initialize();
_newlist.AddAll(_lst);
_item = BA.ObjectToString(_lst.Get(_n));
_newlist.Set(_n,(Object)(""));
if (true) return _newlist.IndexOf((Object)(_item));
return 0;
}
/**
 * Process-level state kept across activity instances. These Lists are only created here, and
 * _setup_word_lists and _gametrial initialize them before use.
 */
public static String  _process_globals() throws Exception{
_triallist = new List();
_answers = new List();
_errorlist = new List();
_rlist = new List();
_currentdefinition = "";
_curranswer = "";
_responsecount = 0;
_itembonus = 0;
_trialposition = 0;
_ans1 = "";
_ans2 = "";
_ans3 = "";
_ans4 = "";
_origlist = new List();
return "";
}
public static String  _response_click(LabelWrapper _myobj) throws Exception{
LabelWrapper _labelclick = null;
int _btntag = 0;
String _word = "";
String _errorstr = "";
mostCurrent._misc._logm(mostCurrent.activityBA,"in response");
mostCurrent._misc._logm(mostCurrent.activityBA,"response count "+BA.NumberToString(_responsecount));
// Once all four parts are placed, the item waits for the game to move on, and extra taps are
// ignored.
if (_responsecount==4) { 
if (true) return "";
 };
_labelclick = new LabelWrapper();
_labelclick.Initialize(mostCurrent.activityBA,"LBLANSWER");
_btntag = (int) (BA.ObjectToNumber(_myobj.getTag()));
// The bonus starts at 1 when an item is loaded. Any wrong click sets it to 0, so the item
// scores a point only if all four parts are chosen in order with no mistake.
_word = mostCurrent._game._ongoinggameinfo.CurrentAnswer;
// The candidate is the label text plus the tapped part. The substring of the word up to that
// length only feeds the log and throws when the candidate is longer; the exception is stored as
// the last exception and the click goes on.
_curranswer = mostCurrent._lblword.getText()+_myobj.getText();
try {
_word = _word.substring((int) (0),(int) (_curranswer.length()));
 } 
       catch (Exception e405) {
			processBA.setLastException(e405); };
mostCurrent._misc._logm(mostCurrent.activityBA,"word "+_word);
mostCurrent._misc._logm(mostCurrent.activityBA,"curr ans "+_curranswer);
mostCurrent._misc._logm(mostCurrent.activityBA,"response count "+BA.NumberToString(_responsecount));
mostCurrent._misc._logm(mostCurrent.activityBA,"button tag "+BA.NumberToString(_btntag));
// a part is accepted if its tag, or the position of an identical part, matches the next expected position
if (((_btntag==_responsecount) || (_indexofexclude(_origlist,_btntag)==_responsecount))) { 
mostCurrent._lblword.setText(BA.ObjectToCharSequence(mostCurrent._lblword.getText()+_myobj.getText()));
_responsecount = (int) (_responsecount+1);
// Only the fourth correct part of a mistake-free item is reported as a full success; every other
// correct part gets plain correct feedback.
if (_responsecount==4 && _itembonus==1) { 
mostCurrent._game._feedbackonly(Common.True,Common.True);
 }else {
mostCurrent._game._feedbackonly(Common.True,Common.False);
 };
 }else {
// A wrong tap records the missed word once in _errorlist and the trial position once in List1,
// however many wrong taps the item gets.
_itembonus = (int) (0);
mostCurrent._game._feedbackonly(Common.False,Common.True);
_errorstr = "<p><B>"+mostCurrent._game._ongoinggameinfo.CurrentAnswer+"</B> - "+_currentdefinition+"</p>";
if (_errorlist.IndexOf((Object)(_errorstr))==-1) { 
_errorlist.Add((Object)(_errorstr));
 };
if (mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_trialposition))==-1) { 
mostCurrent._game._extralistinfo.List1.Add((Object)(_trialposition));
 };
 };
if (_responsecount==4) { 
// The score rises by the bonus, which is 1 for a clean item and 0 otherwise, before the game is
// told the item is finished.
mostCurrent._game._ongoinggameinfo.currentscore = mostCurrent._game._ongoinggameinfo.currentscore+_itembonus;
mostCurrent._game._answercorrect();
 };
return "";
}
public static String  _setup_word_lists() throws Exception{
_triallist.Initialize();
_errorlist.Initialize();
// The lists are initialized first so that _errorlist starts empty for the new game. The trial list
// is then replaced by a 120-line sample of the CSV asset.
_triallist = mostCurrent._gamefiles._rand_sample_file2(mostCurrent.activityBA,Common.File.getDirAssets(),"biglist.csv",(int) (120));
return "";
}
/**
 * Process globals for the whole app are set up through the main class, found by reflection. Any
 * failure is rethrown unchecked, which stops the activity's creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// Raises one permission-result event per permission, where a grant result of 0 means granted.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true,
    o);
}
}

@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when a handler for its
            // click exists.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Setting the show-as-action value 1 asks for the item to appear in the action bar if
            // there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return vocabularystar2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// When the handler exists, Back on API 18 and above is consumed at once and raised later
		// from the handler queue. Other keys are raised directly, and they fall through to the
		// default handling only when the sub returns false.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, from a sub that returned nothing, counts as consumed. An unconsumed
			// Back finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause events are ignored for an instance that is no longer the current one, or that has
        // not finished its first layout.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (vocabularystar2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (vocabularystar2) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its userclosed flag. With dontPause set, the
        // event is still raised but the instance stays current and unpaused.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that will stay alive is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is set in afterFirstLayout, which raises resume itself, so a resume before
        // the first layout posts nothing.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            vocabularystar2 mc = mostCurrent;
			// The resume is dropped if another instance became current, or this one paused,
			// between the post and this run.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (vocabularystar2) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);

		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Polls every 5 ms until the layout has a real width. It then pins the layout's size to the
     * measured values and continues creation in afterFirstLayout.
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
                    return;
                }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
		// The order matters here. The activity BA and wrapper must exist before the globals and
		// activity_create run, because those subs use mostCurrent.activityBA and _activity.
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.vocabularystar2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.vocabularystar2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (vocabularystar2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave this instance no longer current, for example by finishing it
		// or starting another activity. In that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (vocabularystar2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so menu items added
        // during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
    }
}
