/*
 * Runs the Anticipation Level 3 game screen, where a 5 by 5 grid shows a run of five colored
 * shapes and the player answers whether the first item and the next one share shape or color. The
 * Android lifecycle methods create a BA context, wait for the first layout, and then raise the
 * activity_create and activity_resume subs; _activity_create fills the game options and
 * initializes a stepgame object, naming GameTrial as its event. For each trial, _gametrial builds
 * List1 (shape indices) and List2 (color indices) once through _setuptrialdata, and
 * _showcurrentitems then draws five items in a row or column chosen from the time left.
 * _response_click handles a tapped label by updating a running counter and the score before
 * handing off to stepgame, and _clearfeedback can remap colors in the middle of the game. State is
 * shared through static fields and through stepgame's ExtraListInfo and ExtraGameInfo, so the game
 * subs assume stepgame has been initialized.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;

/**
 * Most state is static, so it outlives a single instance and is shared with the next instance
 * Android creates in the same process; implementing B4AActivity lets the runtime add menu items.
 */
public class anticipation3 extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen, set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static subs reach instance fields through it, so they need it
	 * to be non-null.
	 */
	public static anticipation3 mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width, so afterFirstLayout runs only once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process has been raised, and passed to that sub
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that loads this class's subs and raises their events; the first onCreate
	 * creates it and later instances reuse it.
	 */
	public static BA processBA;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Last instance that paused without finishing; the next onCreate finishes it if it is a
     * different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static anywheresoftware.b4a.objects.Timer _firsttimer;
public static anywheresoftware.b4a.objects.Timer _firstisi;
public static anywheresoftware.b4a.objects.Timer _changeplayertimer;
public static int _lastlevel;
public static int _runcount;
public static int _currentlevel;
public static boolean _firstshown;
public static String _currentmsg = "";
/**
 * Hex color strings indexed by the numbers stored in List2; _globals fills it with six entries.
 */
public static String[] _colorsarr;
/**
 * Number of shape images; shape indices in List1 run from 0 to _totalshapes - 1.
 */
public static int _totalshapes;
public static int[] _currentbitmaps;
public static int _lasttrial;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Game engine that owns the panels, trial data, scoring and the Extra lists and counters used
 * throughout this class.
 */
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
/**
 * Shape bitmaps indexed by shape number and filled by _loadbitmaps.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
/**
 * Response grid whose _itemslist holds the griditem cells; _gametrial adds 25 of them, indexed 0
 * to 24.
 */
public gridresponse _gr = null;
/**
 * Panel that _addfeedbackpanel places above the first shown item and _clearfeedback clears.
 */
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
public anywheresoftware.b4a.objects.collections.List _htmlcolors = null;
public anywheresoftware.b4a.objects.collections.List _imgcolorstxt = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stim = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stimback = null;
/**
 * One-pixel image from assets, used to blank cells; _activity_resume loads it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _transparentimage = null;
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
 * On the first creation this resets the level counters. On every creation it loads the shape
 * images. When the game is new or stepgame is not initialized, it fills the game options and
 * initializes stepgame with them, so the options must be complete before game._initialize. Any
 * other creation only writes a log line and keeps the existing game state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_lastlevel = (int) (1);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Reloading the shapes on each creation makes _images follow the current dark-mode setting.
_loadbitmaps();
_firsttimer.Initialize(processBA,"FirstTimer",(long) (4000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("423724053","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = anticipation3.getObject();
mostCurrent._gameoptions.CallingActivityName = "Anticipation3";
mostCurrent._gameoptions.GameName = "Anticipation Level 3";
mostCurrent._gameoptions.TopScoresString = "ANTICIPATIONLEVEL3";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FeedbackAfter = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
// The options object is replaced by the one the database helper returns, and the ISI timer below
// reads ISIMs from that returned object.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// With ISIMs set to 0 above, the timer is created with a zero interval and left disabled.
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// The two answer buttons show the translated words for shape and color; _gametrial marks which one
// is correct for each trial.
mostCurrent._game._set2buttontext(mostCurrent._starter._db._translate("Shape"),mostCurrent._starter._db._translate("Color"));
// The four Extra lists start empty, so the size check in _gametrial calls _setuptrialdata on the
// first trial.
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List2.Initialize();
mostCurrent._game._extralistinfo.List3.Initialize();
mostCurrent._game._extralistinfo.List4.Initialize();
// ExtraNum1 is the counter that _response_click adds to the score, and ExtraNum2 is the value it
// logs as the sequence length; both start at 0.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (0);
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("423724090","here1",0);
 };
return "";
}
/**
 * The back key clears _firstshown before stepgame decides whether the key is consumed, and
 * stepgame's result is returned to the key handler.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this activity's class, as text, as the last activity, then lets stepgame handle the
// pause.
mostCurrent._starter._lastactivityname = BA.ObjectToString(anticipation3.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
// The blank-cell image is reloaded on every resume, after stepgame has resumed.
mostCurrent._transparentimage = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1px.png");
return "";
}
/**
 * Paints one grid cell with the newest item, which is the last entries of List1 and List2; of the
 * three arguments only the grid index selects anything.
 */
public static String  _adddisplayitem(int _grid_item_index,int _display_item_count,int _display_color_number) throws Exception{
raldadex.mindgames.griditem _acurrentcard = null;
anywheresoftware.b4a.keywords.Common.LogImpl("424641537","AddDisplayItem grid_item_index="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_grid_item_index))+", display_item_count="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_display_item_count)),mostCurrent._colorsextra._bisque);
_acurrentcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get(_grid_item_index));
_acurrentcard._setbackground(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))))]);
_acurrentcard._imagebackgroundcolorview.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,anticipation3._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))])));
return "";
}
/**
 * Places the feedback panel above the chosen cell and keeps it on screen and at least 50 dip
 * square.
 */
public static String  _addfeedbackpanel(raldadex.mindgames.griditem _itemchosen) throws Exception{
mostCurrent._feedbackpanel.Initialize(mostCurrent.activityBA,"");
// The panel takes the cell's size and sits directly above it, so its top is the cell's top minus
// the cell's height.
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._feedbackpanel.getObject()),_itemchosen._getleft(),(int) (_itemchosen._gettop()-_itemchosen._getheight()),_itemchosen._getwidth(),_itemchosen._getheight());
// A cell in the top row gives a negative top, which is moved to 0.
if (mostCurrent._feedbackpanel.getTop()<0) { 
mostCurrent._feedbackpanel.setTop((int) (0));
 };
// When the gap above the cell is smaller than the panel's height, the panel shrinks to a square as
// tall as the gap. For example, a cell at top 30 px with height 80 px first gives a top of -50,
// which becomes 0, and then a 30 by 30 panel.
if (mostCurrent._feedbackpanel.getHeight()>_itemchosen._gettop()) { 
mostCurrent._feedbackpanel.setHeight(_itemchosen._gettop());
mostCurrent._feedbackpanel.setWidth(mostCurrent._feedbackpanel.getHeight());
 };
// A minimum of 50 dip on both sides is applied last, so the 30 px panel from the example grows to
// 50 by 50 dip and can overlap the cell.
if (mostCurrent._feedbackpanel.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
mostCurrent._feedbackpanel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._feedbackpanel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
return "";
}
/**
 * Shifts the drawn sequence one cell toward index 0 across cells 0 to 7. Each cell takes the color
 * of the following cell and the shape List1[i + 1], resized to its image view. The head of both
 * lists is then dropped, one new item is appended, and it is drawn in cell 7.
 */
public static String  _addimage(int _correctanswer) throws Exception{
raldadex.mindgames.griditem _acurrentcard = null;
raldadex.mindgames.griditem _nextcard = null;
int _i = 0;
_acurrentcard = new raldadex.mindgames.griditem();
_nextcard = new raldadex.mindgames.griditem();
{
final int step5 = 1;
final int limit5 = (int) (6);
// The loop reads _itemslist up to index 7 and List1 up to index 7, so both must hold at least
// eight entries.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_acurrentcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get(_i));
_nextcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (_i+1)));
_acurrentcard._imagebackgroundcolorview.setColor(_nextcard._imagebackgroundcolorview.getColor());
_acurrentcard._setbackground(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_i+1)))))].Resize(_acurrentcard._imageviewitem.getWidth(),_acurrentcard._imageviewitem.getHeight(),anywheresoftware.b4a.keywords.Common.True));
 }
};
// Removing index 0 only after the loop keeps the loop's i + 1 reads aligned, and keeps List1 and
// List2 the same length.
mostCurrent._game._extralistinfo.List1.RemoveAt((int) (0));
mostCurrent._game._extralistinfo.List2.RemoveAt((int) (0));
// The mode for the new item is read from trial data at correctAnswer + 7; a value of 1 keeps the
// shape, and any other value keeps the color.
_additem((int)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_correctanswer+7)))));
// After the last loop pass, _nextcard still refers to cell 7, which receives the newest color and
// shape.
_nextcard._imagebackgroundcolorview.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,anticipation3._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))])));
_nextcard._setbackground(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))))].Resize(_nextcard._imageviewitem.getWidth(),_nextcard._imageviewitem.getHeight(),anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Appends one item to List1 and List2 that matches the current last item in exactly one feature.
 * Mode 1 repeats the last shape and draws a different color; any other mode repeats the last color
 * and draws a different shape. For example, with last shape 3 and last color 2, mode 1 appends
 * shape 3 with a color from 0 to 5 other than 2. Both lists must be non-empty.
 */
public static String  _additem(int _mode) throws Exception{
if (_mode==1) { 
mostCurrent._game._extralistinfo.List1.Add(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)));
mostCurrent._game._extralistinfo.List2.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)))),(int) (0),anticipation3._colorsarr.length)));
 }else {
mostCurrent._game._extralistinfo.List2.Add(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)));
mostCurrent._game._extralistinfo.List1.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))),(int) (0),anticipation3._totalshapes)));
 };
return "";
}
/**
 * Remaps the color indices of List2 entries 0 to 4 through a shuffled lookup table and repaints
 * grid cells 0 to 4 with the new colors.
 */
public static String  _changecolors() throws Exception{
int _i = 0;
int _newcolor = 0;
int _currentposition = 0;
raldadex.mindgames.griditem _acurrentcard = null;
// List3 is rebuilt on each call, so any earlier table is discarded before the indices 0 to 5 are
// added.
mostCurrent._game._extralistinfo.List3.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (anticipation3._colorsarr.length-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
mostCurrent._game._extralistinfo.List3.Add((Object)(_i));
 }
};
// The index table passes through _shuffle_list, and the list it returns is used as the lookup from
// old to new color index.
mostCurrent._game._extralistinfo.List3 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List3);
{
final int step13 = 1;
final int limit13 = (int) (4);
for (_currentposition = (int) (0) ; (step13 > 0 && _currentposition <= limit13) || (step13 < 0 && _currentposition >= limit13); _currentposition = ((int)(0 + _currentposition + step13)) ) {
// Every entry goes through the same table, so two items that shared a color index before still
// share one afterwards.
_newcolor = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_currentposition))))));
// RemoveAt followed by InsertAt replaces the entry in place and leaves later entries at their
// positions.
mostCurrent._game._extralistinfo.List2.RemoveAt(_currentposition);
mostCurrent._game._extralistinfo.List2.InsertAt(_currentposition,(Object)(_newcolor));
// The cell repainted is the one at the same index as the list position, not the cell the item was
// drawn in by _showcurrentitems.
_acurrentcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get(_currentposition));
_acurrentcard._imagebackgroundcolorview.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,anticipation3._colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_currentposition)))])));
 }
};
return "";
}
/**
 * Clears the feedback panel and, while TimeLeft is between 41 and 80, remaps colors with
 * _changecolors. Each step has its own try block, so a failure while clearing still lets the color
 * change run; each exception is stored on processBA and logged.
 */
public static String  _clearfeedback() throws Exception{
try {
mostCurrent._game._clearpanelfeedback(new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._feedbackpanel});
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
try {
if (mostCurrent._game._ongoinggameinfo.TimeLeft<81 && mostCurrent._game._ongoinggameinfo.TimeLeft>40) { 
_changecolors();
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Blanks the five cells of the previous placement. It must run before _showcurrentitems changes
 * ExtraNum3 and ExtraNum4, because it computes positions from their current values with the same
 * formula.
 */
public static String  _cleargrid() throws Exception{
raldadex.mindgames.griditem _acurrentcard = null;
int _i = 0;
double _locationposition = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("424248321","ClearGrid",mostCurrent._colorsextra._blueviolet);
{
final int step5 = 1;
final int limit5 = (int) (4);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// With ExtraNum4 = 5 the position is ExtraNum3 + 5i, cells 5 apart, so ExtraNum3 = 2 gives 2, 7,
// 12, 17 and 22. With ExtraNum4 = 0 it is ExtraNum3 + i, five adjacent cells, so ExtraNum3 = 10
// gives 10 to 14.
_locationposition = mostCurrent._game._extragameinfo.ExtraNum3+_i+mostCurrent._game._extragameinfo.ExtraNum4*_i-(BA.ObjectToNumber((mostCurrent._game._extragameinfo.ExtraNum4>0?(Object)(_i):(Object)(0))));
_acurrentcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (_locationposition)));
anywheresoftware.b4a.keywords.Common.LogImpl("424248327","Clearing item "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i)),mostCurrent._colorsextra._blueviolet);
_acurrentcard._setbackground(mostCurrent._transparentimage);
_acurrentcard._imagebackgroundcolorview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
return "";
}
/**
 * Sets the question text and builds the response grid over the stimuli panel, passing the activity
 * panel, this class, 5, 5 and a 5 dip value.
 */
public static String  _createstimuliviews(boolean _first) throws Exception{
_message("How is the center and next image the same?");
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anticipation3.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (5),(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Prepares and shows one trial. On a normal call it builds the item lists if List1 is empty and
 * adds 25 blank cells if the grid has none; with refreshOnly it adds the 25 cells without that
 * size check. It then draws the five current items and marks the button given by the trial data at
 * currentTrial as correct.
 */
public static String  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("424576001","GameTrial(currentTrial="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currenttrial))+", refreshOnly="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_refreshonly))+")",mostCurrent._colorsextra._b4xcodingcolors.Events.Other);
// In dark mode both the stimuli panel and the grid are set to black on each trial.
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._gr._setgridcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("424576007","Before UpdateCurrentPattern GameTrial game.ExtraListInfo.List4="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._extralistinfo.List4.getObject()))+")",mostCurrent._colorsextra._b4xcodingcolors.Events.Other);
anywheresoftware.b4a.keywords.Common.LogImpl("424576009","After UpdateCurrentPattern GameTrial game.ExtraListInfo.List4="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._extralistinfo.List4.getObject()))+")",mostCurrent._colorsextra._b4xcodingcolors.Events.Other);
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
// The item lists are built once for all the trial data, on the first trial that finds them empty.
if (mostCurrent._game._extralistinfo.List1.getSize()==0) { 
_setuptrialdata();
 };
if (mostCurrent._gr._itemslist.getSize()==0) { 
{
final int step13 = 1;
final int limit13 = (int) (24);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
mostCurrent._gr._addimgitem3(mostCurrent._transparentimage,(int) (0),BA.NumberToString(_i));
 }
};
 };
 }else {
{
final int step18 = 1;
final int limit18 = (int) (24);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
mostCurrent._gr._addimgitem3(mostCurrent._transparentimage,(int) (0),BA.NumberToString(_i));
 }
};
 };
_showcurrentitems();
anywheresoftware.b4a.keywords.Common.LogImpl("424576029","GameTrial game.TrialData.Get(currentTrial)="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._game._trialdata.Get(_currenttrial)),mostCurrent._colorsextra._darkviolet);
// The trial data value at currentTrial is the mode that linked the first shown item to the second
// in _setuptrialdata, so it selects the correct button.
mostCurrent._game._setcorrect2button((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_currenttrial))));
return "";
}
/**
 * Draws from Rnd(min, max), which includes min and excludes max, until the value differs from
 * currentRand. The range must contain a value other than currentRand, or the loop does not end.
 * For example, min 0, max 6 and currentRand 4 returns one of 0, 1, 2, 3 or 5.
 */
public static int  _getnewrandnumber(int _currentrand,int _min,int _max) throws Exception{
int _newnum = 0;
_newnum = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
while (_currentrand==_newnum) {
_newnum = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
 }
;
return _newnum;
}
/**
 * Creates fresh per-instance objects each time an activity is created, through initializeGlobals,
 * and also resets the static _colorsarr, _totalshapes and _currentbitmaps.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
_colorsarr = new String[(int) (0)];
java.util.Arrays.fill(_colorsarr,"");
// Six colors, so color indices run from 0 to 5.
_colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
// Seven slots, matching _totalshapes; each holds an empty bitmap wrapper until _loadbitmaps runs.
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new raldadex.mindgames.gridresponse();
mostCurrent._feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_currentbitmaps = new int[(int) (_totalshapes-2)];
mostCurrent._htmlcolors = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgcolorstxt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ss1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._transparentimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Loads the shape files numbered 1 to _totalshapes into _images at the index one lower, so shape
 * index 0 shows file 1. Dark mode picks the shapesblack files, and otherwise the shape files are
 * used, for example shape3.png for index 2.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_totalshapes);
for (_i = (int) (1) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapesblack"+BA.NumberToString(_i)+".png");
 }else {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shape"+BA.NumberToString(_i)+".png");
 };
 }
};
return "";
}
/**
 * Keeps the text in _currentmsg and shows it through stepgame with the configured back color and
 * black text.
 */
public static String  _message(String _msg) throws Exception{
_currentmsg = _msg;
mostCurrent._game._setmessage(_msg,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Creates the three timers and sets the level, run and trial counters to their starting values.
 */
public static String  _process_globals() throws Exception{
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_firstisi = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_lastlevel = (int) (1);
_runcount = (int) (0);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_lasttrial = (int) (0);
return "";
}
/**
 * Scores a tapped answer label by its tag, adjusts ExtraNum1 and ExtraNum2, and then lets stepgame
 * record the answer as correct or incorrect.
 */
public static String  _response_click(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"in response");
mostCurrent._misc._logm(mostCurrent.activityBA,"response text "+_l.getText());
mostCurrent._misc._logm(mostCurrent.activityBA,"l.tag "+BA.ObjectToString(_l.getTag()));
mostCurrent._misc._logm(mostCurrent.activityBA,"game.OngoingGameInfo.CurrentAnswer "+mostCurrent._game._ongoinggameinfo.CurrentAnswer);
if (_l.getTag().equals((Object)("correct"))) { 
// A correct answer raises ExtraNum1 by one and adds its new value to the score; starting from 0,
// three correct answers add 1, 2 and 3, a total of 6.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1+1);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+mostCurrent._game._extragameinfo.ExtraNum1);
// ExtraNum2 rises by one up to a cap of 15, and any value of 14 or more becomes 15.
mostCurrent._game._extragameinfo.ExtraNum2 = BA.ObjectToLongNumber((mostCurrent._game._extragameinfo.ExtraNum2<14?(Object)(mostCurrent._game._extragameinfo.ExtraNum2+1):(Object)(15)));
mostCurrent._game._answercorrect();
 }else {
// A wrong answer lowers ExtraNum1 by one with no lower bound, so later correct answers add less to
// the score. ExtraNum2 drops by one but not below 2.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1-1);
mostCurrent._game._extragameinfo.ExtraNum2 = BA.ObjectToLongNumber((mostCurrent._game._extragameinfo.ExtraNum2>2?(Object)(mostCurrent._game._extragameinfo.ExtraNum2-1):(Object)(2)));
mostCurrent._game._answerincorrect();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("424117267","current sequence length "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._extragameinfo.ExtraNum2)),mostCurrent._colorsextra._darkmagenta);
return "";
}
/**
 * Builds List1 and List2 with one more entry than the trial data: a random first item, then one
 * item per trial condition through _additem. Item k + 1 therefore matches item k in the feature
 * chosen by trial k, and trial data of size 3 gives lists of 4 entries. Nothing happens if List1
 * already has entries.
 */
public static String  _setuptrialdata() throws Exception{
int _i = 0;
int _currentcondition = 0;
if (mostCurrent._game._extralistinfo.List1.getSize()==0) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._game._trialdata.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_currentcondition = (int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_i)));
if (_i==0) { 
// Rnd excludes its upper bound, so the first shape is 0 to 6 and the first color is 0 to 5.
mostCurrent._game._extralistinfo.List1.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)));
mostCurrent._game._extralistinfo.List2.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anticipation3._colorsarr.length)));
 };
_additem(_currentcondition);
 }
};
 };
return "";
}
/**
 * Clears the previous cells, chooses a new placement from TimeLeft, and then draws items
 * CurrentTrial to CurrentTrial + 4 from List1 and List2, which must hold at least CurrentTrial + 5
 * entries. The first drawn item gets the feedback panel, and it is highlighted green when the last
 * answer was wrong.
 */
public static String  _showcurrentitems() throws Exception{
raldadex.mindgames.griditem _acurrentcard = null;
int _i = 0;
int _currentshape = 0;
int _currentcolor = 0;
int _trialposition = 0;
double _locationposition = 0;
int _gametime = 0;
int _currenttrial = 0;
boolean _lastcorrect = false;
_gametime = mostCurrent._game._ongoinggameinfo.TimeLeft;
_currenttrial = mostCurrent._game._ongoinggameinfo.CurrentTrial;
_lastcorrect = mostCurrent._game._ongoinggameinfo.LastCorrect;
_cleargrid();
// ExtraNum4 = 0 means a horizontal run of adjacent cells, and only the branches that set it to 5
// switch to a column.
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (0);
// The grid offset (ExtraNum3) and row spacing (ExtraNum4) depend on the remaining game time.
if (_gametime>100) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (10);
 }else 
{ if (_gametime>=81) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (mostCurrent._game._extragameinfo.ExtraNum3+5);
if (mostCurrent._game._extragameinfo.ExtraNum3>20) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (0);
 };
 }else 
{ if (_gametime>=61) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (2);
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (5);
 }else 
{ if (_gametime>=41) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) ((mostCurrent._game._extragameinfo.ExtraNum3<4?mostCurrent._game._extragameinfo.ExtraNum3+1:0));
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (5);
 }else 
{ if (_gametime>=21) { 
mostCurrent._game._extragameinfo.ExtraNum3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (5);
 }else 
{ if (_gametime<21) { 
mostCurrent._game._extragameinfo.ExtraNum3 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (5);}
else {
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))*5);
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (0);};
 }}}}}}
;
{
final int step47 = 1;
final int limit47 = (int) (4);
for (_i = (int) (0) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i = ((int)(0 + _i + step47)) ) {
// Items are read at CurrentTrial + i, so the shown sequence advances by one item each trial.
_trialposition = (int) (_currenttrial+_i);
_currentshape = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get(_trialposition)));
_currentcolor = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_trialposition)));
_locationposition = mostCurrent._game._extragameinfo.ExtraNum3+_i+mostCurrent._game._extragameinfo.ExtraNum4*_i-(BA.ObjectToNumber((mostCurrent._game._extragameinfo.ExtraNum4>0?(Object)(_i):(Object)(0))));
anywheresoftware.b4a.keywords.Common.LogImpl("424313922","ShowCurrentItems CurrentShape="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currentshape))+", CurrentColor="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_currentcolor))+") ",anywheresoftware.b4a.keywords.Common.Colors.Red);
_acurrentcard = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (_locationposition)));
_acurrentcard._setbackground(mostCurrent._images[_currentshape]);
_acurrentcard._imagebackgroundcolorview.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,anticipation3._colorsarr[_currentcolor])));
if (_i==0) { 
_addfeedbackpanel(_acurrentcard);
// A wrong last answer highlights the first item green, and after a correct answer any remaining
// highlight on it is removed.
if (_lastcorrect==anywheresoftware.b4a.keywords.Common.False) { 
_acurrentcard._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
if (_acurrentcard._gethighlightedstatus()==anywheresoftware.b4a.keywords.Common.True) { 
_acurrentcard._highlightend();
 };
 };
 };
 }
};
return "";
}
/**
 * Calls main.initializeProcessGlobals by reflection, with the class found from the package name at
 * run time; any failure is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Class object that stands for this activity when it is passed to stepgame, the grid and the
 * starter module.
 */
public static Class<?> getObject() {
		return anticipation3.class;
	}
	/**
	 * Forwards activity results to processBA and then to any registered onactivityresult hook.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
	      processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          
	}
/**
 * Raises the globals sub with no arguments, which runs _globals.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
 
}

/**
 * Sets this as the current instance, prepares the window and an empty BALayout, and defers the
 * game subs until the layout has a size.
 */
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
	// The first instance in the process creates processBA and sets the device scale. Later
	// instances reuse processBA and finish the paused instance held in previousOne.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.anticipation3");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (anticipation3).");
            
			p.finish();
		}
	}
    // Stays marked as paused until afterFirstLayout has raised activity_create and
    // activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// Window features must be requested before setContentView, so the title and full-screen
	// settings come first.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
    }
	// Clears the shared activity BA until afterFirstLayout stores the new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The first layout check is posted after 5 ms only when startFromActivity returns true.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the layout has a width, then fixes the layout parameters to the measured
 * size and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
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
/**
 * Creates the activity BA and the activity wrapper, runs the process and instance globals, and
 * then raises activity_create followed by the resume event, in that order.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while this one was waiting for its layout.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.anticipation3");
    
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart from 0 for the new activity.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the runtime is told about the new activity, and the wrapper is reinitialized
    // for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.anticipation3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals run before instance globals, and both run before activity_create, so its
    // code sees initialized fields.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (anticipation3) Create " + (isFirst ? "(first time)" : "") + " **");
    // isFirst is passed before it is cleared, so only the first creation in the process receives
    // true.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to another instance becoming current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anticipation3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and called only on API 11 or later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when a sub handles its
            // click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no added menu items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				  MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				  
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Event names are lower-cased with BA.cul before the listener appends the _click
			// suffix.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one raised as activity_actionbarhomeclick; any other id goes to the
    // default handling.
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
    // The menu is always reported as ready to show after the hook runs.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Storing the intent means later getIntent calls return the new one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    /**
     * Collects items before the menu is built, creating the list on first use.
     */
    @Override 
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * Cached results of subExists for the keypress and keyup subs, looked up on the first key
     * event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled in a posted runnable and consumed at
			// once; the runnable finishes the activity if the sub does not consume the key.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
        return super.onKeyDown(keyCode, event);   
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for the back key finishes the
			// activity, and any other key returns false for the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
                return true;
		   else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public void onDestroy() {
		super.onDestroy();
        // Drops the reference to a paused instance once this one is destroyed.
        previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// One activity_permissionresult event is raised per permission, with true when its
			// grant result is 0, the granted value.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
	}

@Override
public void onPause() {
    super.onPause();
    // Ignored before the activity has been created, or when a newer instance is current.
    if (_activity == null || this != mostCurrent)
        return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (anticipation3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (anticipation3) Pause event (activity is not paused). **");
        if (anticipation3.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

    // A paused but unfinished instance is kept, so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onResume() {
    super.onResume();
    // Makes this the current instance; once created, the resume event is posted rather than raised
    // directly.
    anticipation3.mostCurrent = this;
	anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Holds the activity weakly and raises activity_resume only if that activity is still the current
 * instance when the post runs.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		if (anticipation3.mostCurrent == null || anticipation3.mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anticipation3) Resume **");
        if (anticipation3.mostCurrent != null)
		    processBA.raiseEvent(anticipation3.mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
}
