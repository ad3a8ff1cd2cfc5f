/*
 * Android screen that shows one game's score history. It reads an HTML page from a static field,
 * pulls its text sections, chart data and chart titles out with string searches and regular
 * expressions, and rebuilds them as native labels and area charts in a scroll view. The screen can
 * also carry a raw-history button and an ad area. The lifecycle code creates one process-wide BA
 * (processBA) and, after the first layout pass, an activity BA, then raises activity_create, whose
 * resumable sub calls _show with _htmlcodevar unless _globalvars._runcount is 0. Static helpers
 * reach the live screen through mostCurrent, so they depend on an instance being current, while
 * _gamepropertiesmap supplies colors and the game key.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class topscoresactivity extends SafeAreaActivity implements B4AActivity {
    /**
     * Instance that currently receives events. It is set in onCreate and onResume, and cleared in
     * onPause unless dontPause is set. Every static helper reads it, so those helpers depend on it
     * being non-null.
     */
    public static topscoresactivity mostCurrent;
    /**
     * True once WaitForLayout has seen a non-zero layout width. onCreate resets it, so each new
     * instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised; it is passed to that
     * event as the firsttime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * BA bound to this activity and its layout. It stays null until afterFirstLayout, and onResume
     * checks it before posting a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem. The list is created on first use and turned into
     * real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is a different object, so an older copy does not stay alive next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-wide BA shared by every instance of this screen. It is built on the first onCreate
     * and carries all events, hooks and delayed calls.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Cached result of looking up the activity_keypress and activity_keyup subs. Null means not
     * yet checked, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * HTML page that the next activity_create displays. _show also stores its argument here.
     */
    public static String _htmlcodevar = "";
    /**
     * Module that receives StartFromScores when the play or yes button is pressed. Until a caller
     * replaces it, it is a bare Object.
     */
    public static Object _callingmodule = null;
    /**
     * Per-game settings. _show reads colors from it under topbgcolor, bottomlabelcolor,
     * nextbuttoncolor and areacolor, and _addlocalrawhistoryentry reads the game key under
     * topscore.
     */
    public static Map _gamepropertiesmap = null;
    public Common __c = null;
    public PanelWrapper _titlepanel = null;
    public PanelWrapper _btnpanel = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _titlelbl = null;
    public dateutils _dateutils = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Chart handle that _createhistorychart configures after each chart_area layout load. All
     * chart setup goes through this one shared field.
     */
    public xchart _areachart1 = null;
    public AdViewWrapper _ad = null;
    public mwfirebaseadmobnative _nad = null;
    public swiftbutton _btnback = null;
    public swiftbutton _swiftbutton_play = null;
    public swiftbutton _swiftbutton_help = null;
    public PanelWrapper _bottombuttonspanel = null;
    /**
     * Raw score history button. Its tag carries the game key from _addlocalrawhistoryentry to the
     * click handler.
     */
    public ButtonWrapper _localrawhistorybutton = null;
    public main _main = null;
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
    public globalvars _globalvars = null;
    public houseadhelper _houseadhelper = null;
    public howto2 _howto2 = null;
    public httphelper _httphelper = null;
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
    public main2 _main2 = null;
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
    public starter _starter = null;
    public stopandgo1 _stopandgo1 = null;
    public store_update_history _store_update_history = null;
    public storeactivity _storeactivity = null;
    public stringhelper _stringhelper = null;
    public surveyactivity _surveyactivity = null;
    public switchback _switchback = null;
    public tc_funcs _tc_funcs = null;
    public trainingcenter _trainingcenter = null;
    public unscramble _unscramble = null;
    public unusedstimuli _unusedstimuli = null;
    public updatechecker _updatechecker = null;
    public visualmemory _visualmemory = null;
    public visualpursuit _visualpursuit = null;
    public vocabularystar2 _vocabularystar2 = null;
    public wordmemory _wordmemory = null;
    public wordmemory2 _wordmemory2 = null;
    public blockorder _blockorder = null;
    public objectswap _objectswap = null;
    public rawmemoryenginefields _rawmemoryenginefields = null;
    public rawmemoryresults _rawmemoryresults = null;
    public rawmemoryterminalcache _rawmemoryterminalcache = null;
    public rawmemoryhistory _rawmemoryhistory = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA outlives single instances, so it is built only once per process, together with
        // the ht subs and the device scale. On later creations, an older paused instance that is
        // not this one is finished instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames",
                    "raldadex.mindgames.topscoresactivity");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (topscoresactivity).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, which is why the window setup
        // comes before the layout is attached.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The shared activity BA reference stays cleared until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // When startFromActivity returns true, the layout wait is posted here with a 5 ms delay.
        // Otherwise this method posts nothing and waitForLayout is left with the helper.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait ran; only the current one
        // continues.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA needs the laid-out BALayout, which is why creation waits for a non-zero
        // width first.
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.topscoresactivity");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before any globals are set up.
        // SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.topscoresactivity", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then activity globals (fresh view
        // wrappers from _globals), then activity_create, which leads to _show.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (topscoresactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or start another one, so currency is checked
        // again before resume is raised.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (topscoresactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection; any
        // failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to the main module's initializeProcessGlobals through reflection. Any failure,
     * including a missing class or method, is rethrown unchecked and aborts the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // The sub starts at state 0 and may pause in Sleep, so this call can return before the sub
        // has finished.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /**
     * Adds a bold, size-20 title label at topposition and returns the y where the next block
     * starts. A title that is blank after trimming adds nothing and returns topposition unchanged.
     * The label is first added with a 10 dip placeholder height, because measuring needs its final
     * width. Its height then becomes the measured height plus 6 dip, with another 6 dip gap after
     * it. Example: top 8 dip and a measured 30 dip give height 36 and a return of 50.
     */
    public static int _addhistorysectiontitleblock(ScrollViewWrapper _scroll, int _topposition, String _title)
            throws Exception {
        if (_title.trim().equals("")) {
            return _topposition;
        }
        LabelWrapper _lblsectiontitle = new LabelWrapper();
        _lblsectiontitle.Initialize(mostCurrent.activityBA, "");
        _lblsectiontitle.setText(BA.ObjectToCharSequence(_title));
        if (mostCurrent._globalvars._darkmode) {
            _lblsectiontitle.setTextColor(Colors.White);
        } else {
            _lblsectiontitle.setTextColor(Colors.Black);
        }
        B4XViewWrapper _xlabel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lblsectiontitle.getObject());
        _xlabel.setFont(B4XViewWrapper.XUI.CreateDefaultBoldFont(20.0F));
        if (mostCurrent._starter._righttoleft) {
            _xlabel.SetTextAlignment("TOP", "RIGHT");
        } else {
            _xlabel.SetTextAlignment("TOP", "LEFT");
        }
        _scroll.getPanel().AddView(_lblsectiontitle.getObject(), Common.DipToCurrent(10), _topposition,
                _scroll.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(10));
        _lblsectiontitle.setHeight(_measurehistorylabelheight(_lblsectiontitle) + Common.DipToCurrent(6));
        return _topposition + _lblsectiontitle.getHeight() + Common.DipToCurrent(6);
    }

    public static int _addhistorytextblock(ScrollViewWrapper _scroll, int _topposition, String _text)
            throws Exception {
        // Only an exactly empty string is skipped, so text made only of spaces still adds a label.
        if (_text.equals("")) {
            return _topposition;
        }
        LabelWrapper _lblhistorytext = new LabelWrapper();
        _lblhistorytext.Initialize(mostCurrent.activityBA, "");
        _lblhistorytext.setText(BA.ObjectToCharSequence(_text));
        if (mostCurrent._globalvars._darkmode) {
            _lblhistorytext.setTextColor(Colors.White);
        } else {
            _lblhistorytext.setTextColor(Colors.Black);
        }
        _lblhistorytext.setTextSize(20.0F);
        B4XViewWrapper _xlabel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lblhistorytext.getObject());
        if (mostCurrent._starter._righttoleft) {
            _xlabel.SetTextAlignment("TOP", "RIGHT");
        } else {
            _xlabel.SetTextAlignment("TOP", "LEFT");
        }
        _scroll.getPanel().AddView(_lblhistorytext.getObject(), Common.DipToCurrent(10), _topposition,
                _scroll.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(10));
        // Height is the measured height plus 8 dip, and the next block starts 10 dip below the
        // label. Example: top 50 and a measured 100 dip give a 108 dip label and a return of 168.
        _lblhistorytext.setHeight(_measurehistorylabelheight(_lblhistorytext) + Common.DipToCurrent(8));
        return _topposition + _lblhistorytext.getHeight() + Common.DipToCurrent(10);
    }

    /**
     * For the three games that keep raw histories, puts a centered button at the top of container
     * and returns a new panel that fills the rest, so the charts go below the button. For any
     * other game key, or when the properties map is uninitialized, container itself is returned.
     * Card width is the container width less 32 dip, clamped to between 1 and 680 dip. Example:
     * 400 dip wide gives 368 at left 16; 1000 dip gives 680 at left 160.
     */
    public static PanelWrapper _addlocalrawhistoryentry(PanelWrapper _container) throws Exception {
        if (!_gamepropertiesmap.IsInitialized()) {
            return _container;
        }
        String _gamekeyname = BA.ObjectToString(_gamepropertiesmap.GetDefault("topscore", ""));
        // Only these games keep a local raw score history.
        switch (BA.switchObjectToInt(_gamekeyname, "WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2")) {
            case 0:
            case 1:
            case 2: {
                // The button is re-initialized on each call. Its event name routes clicks to
                // _localrawhistorybutton_click, and the tag keeps the game key for that handler.
                mostCurrent._localrawhistorybutton.Initialize(mostCurrent.activityBA, "LocalRawHistoryButton");
                mostCurrent._localrawhistorybutton.setTag(_gamekeyname);
                mostCurrent._localrawhistorybutton
                        .setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("RAW SCORE HISTORY")));
                mostCurrent._localrawhistorybutton.setTextSize(18.0F);
                int _backgroundcolor = mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA);
                mostCurrent._localrawhistorybutton.setColor(_backgroundcolor);
                mostCurrent._localrawhistorybutton.setTextColor(
                        mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA, _backgroundcolor));
                int _cardwidth = (int) Common.Min(Common.DipToCurrent(680),
                        Common.Max(Common.DipToCurrent(1), _container.getWidth() - Common.DipToCurrent(32)));
                int _cardleft = (int) ((_container.getWidth() - _cardwidth) / 2.0);
                int _cardtop = Common.DipToCurrent(8);
                // Added with a 1 dip height so the text can be measured at its final width. The
                // height then becomes 56 dip, or the text height plus 24 dip if that is larger.
                _container.AddView(mostCurrent._localrawhistorybutton.getObject(), _cardleft, _cardtop, _cardwidth,
                        Common.DipToCurrent(1));
                StringUtils _stringutils = new StringUtils();
                mostCurrent._localrawhistorybutton.setHeight((int) Common.Max(Common.DipToCurrent(56),
                        _stringutils.MeasureMultilineTextHeight(mostCurrent._localrawhistorybutton.getObject(),
                                BA.ObjectToCharSequence(mostCurrent._localrawhistorybutton.getText()))
                                + Common.DipToCurrent(24)));
                PanelWrapper _contentpanel = new PanelWrapper();
                _contentpanel.Initialize(mostCurrent.activityBA, "");
                // Content begins 8 dip below the button and takes the remaining height, never less
                // than 1 dip, so a short container still gets a view with positive height.
                int _contenttop = mostCurrent._localrawhistorybutton.getTop()
                        + mostCurrent._localrawhistorybutton.getHeight() + Common.DipToCurrent(8);
                _container.AddView(_contentpanel.getObject(), 0, _contenttop, _container.getWidth(),
                        (int) Common.Max(Common.DipToCurrent(1), _container.getHeight() - _contenttop));
                return _contentpanel;
            }
            default:
                break;
        }
        return _container;
    }

    /**
     * Sets the chart's colors for dark or light mode and does nothing on an uninitialized chart.
     * Dark mode uses a black background, a blue-grey grid, white text and a stronger area fill
     * (alpha 70). Light mode uses white, a pale grid, dark grey text and alpha 58.
     * _createhistorychart calls this before adding the line and its points.
     */
    public static String _applychartthemebymode(xchart _chart) throws Exception {
        if (!_chart.IsInitialized()) {
            return "";
        }
        if (mostCurrent._globalvars._darkmode) {
            _chart._setchartbackgroundcolor(Colors.Black);
            _chart._setgridcolor(Colors.RGB(25, 45, 65));
            _chart._setgridframecolor(Colors.RGB(50, 75, 100));
            _chart._setaxistextcolor(Colors.White);
            _chart._setscaletextcolor(Colors.White);
            _chart._settitletextcolor(Colors.White);
            _chart._setsubtitletextcolor(Colors.White);
            _chart._setvaluestextcolor(Colors.White);
            _chart._setvaluesbackgroundcolor(Colors.ARGB(220, 20, 20, 20));
            _chart._setareafillalphavalue(70);
        } else {
            _chart._setchartbackgroundcolor(Colors.White);
            _chart._setgridcolor(Colors.RGB(205, 220, 235));
            _chart._setgridframecolor(Colors.RGB(130, 150, 175));
            _chart._setaxistextcolor(Colors.RGB(45, 45, 45));
            _chart._setscaletextcolor(Colors.RGB(45, 45, 45));
            _chart._settitletextcolor(Colors.RGB(45, 45, 45));
            _chart._setsubtitletextcolor(Colors.RGB(45, 45, 45));
            _chart._setvaluestextcolor(Colors.RGB(45, 45, 45));
            _chart._setvaluesbackgroundcolor(Colors.ARGB(235, 255, 255, 255));
            _chart._setareafillalphavalue(58);
        }
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Records this activity's class in the starter module as the last screen shown.
        mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
        return "";
    }

    public static String _activity_resume() throws Exception {
        // While the run count is 0 there is no history to show, so the screen closes on every
        // resume in that state.
        if (mostCurrent._globalvars._runcount == 0) {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _btnback_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btnyes_click() throws Exception {
        // Asks the calling module to run StartFromScores through CallSubDelayed, then closes this
        // screen. The play button's click also ends up here.
        Common.CallSubDelayed(processBA, _callingmodule, "StartFromScores");
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Lays out the history inside container. HTML that contains the raw-data script id goes to
     * _buildreviewedhistoryui instead. Otherwise the page is cut at the three chart container divs
     * into four text parts, and each chart's data and title are read from its script. Text and
     * charts are stacked top to bottom in a scroll view, each add returning the next y. Charts
     * without data points are skipped, and if none is drawn an unavailable message is added.
     */
    public static String _buildnativehistoryui(PanelWrapper _container, String _html, int _baseaccentcolor)
            throws Exception {
        if (_html.contains("id=\"history-raw-data\"")) {
            _buildreviewedhistoryui(_container, _html, _baseaccentcolor);
            return "";
        }
        ScrollViewWrapper _scroll = new ScrollViewWrapper();
        _scroll.Initialize(mostCurrent.activityBA, 0);
        _container.AddView(_scroll.getObject(), 0, 0, _container.getWidth(), _container.getHeight());
        _scroll.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        _scroll.getPanel().setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));

        int _topposition = Common.DipToCurrent(8);

        // The intro is everything before the first chart div. If MChart1_outer is missing, the
        // intro is the whole page and the middle part is empty, because a missing start marker
        // yields an empty section.
        String _plainintro = _extractplaintextfromhtml(_gethtmlsectionbymarkers(_html, "", "<div id=\"MChart1_outer\""));
        String _plainmiddle = _extractplaintextfromhtml(
                _gethtmlsectionbymarkers(_html, "<div id=\"MChart1_outer\"", "<div id=\"MChart2_outer\""));
        String _plainoutro_1 = _extractplaintextfromhtml(
                _gethtmlsectionbymarkers(_html, "<div id=\"MChart2_outer\"", "<div id=\"MChart3_outer\""));
        String _plainoutro_2 = _extractplaintextfromhtml(_gethtmlsectionbymarkers(_html, "<div id=\"MChart3_outer\"", ""));

        List _series1 = _parsechartdatafromhtml(_html, "MChart1");
        List _series2 = _parsechartdatafromhtml(_html, "MChart2");
        List _series3 = _parsechartdatafromhtml(_html, "MChart3");

        // Chart 1 uses the base accent color, chart 2 a version darkened by 25 and chart 3 one
        // lightened by 25, so the three charts can be told apart.
        int _listcolor1 = mostCurrent._panelhelper._color_darken(mostCurrent.activityBA, _baseaccentcolor, 25);
        int _listcolor2 = mostCurrent._panelhelper._color_lighten(mostCurrent.activityBA, _baseaccentcolor, 25);

        boolean _hasanychart = false;

        _topposition = _addhistorytextblock(_scroll, _topposition, _plainintro);

        if (_series1.IsInitialized() && _series1.getSize() > 0) {
            // The title comes from the chart's own script when present; otherwise it is the
            // translated fallback string looked up by number.
            _topposition = _addhistorysectiontitleblock(_scroll, _topposition, _parsecharttitlefromhtml(_html,
                    "MChart1", mostCurrent._starter._db._getvalstronly(BA.NumberToString(121))));
            // Each chart is 20 dip narrower than the scroll view and 280 dip tall, inset 10 dip,
            // with a 12 dip gap below it.
            PanelWrapper _panel = _createhistorychart("", _series1, _scroll.getWidth() - Common.DipToCurrent(20),
                    Common.DipToCurrent(280), _baseaccentcolor);
            _scroll.getPanel().AddView(_panel.getObject(), Common.DipToCurrent(10), _topposition, _panel.getWidth(),
                    _panel.getHeight());
            _topposition = _topposition + _panel.getHeight() + Common.DipToCurrent(12);
            _hasanychart = true;
        }

        _topposition = _addhistorytextblock(_scroll, _topposition, _plainmiddle);

        if (_series2.IsInitialized() && _series2.getSize() > 0) {
            _topposition = _addhistorysectiontitleblock(_scroll, _topposition, _parsecharttitlefromhtml(_html,
                    "MChart2", mostCurrent._starter._db._getvalstronly(BA.NumberToString(122))));
            PanelWrapper _panel = _createhistorychart("", _series2, _scroll.getWidth() - Common.DipToCurrent(20),
                    Common.DipToCurrent(280), _listcolor1);
            _scroll.getPanel().AddView(_panel.getObject(), Common.DipToCurrent(10), _topposition, _panel.getWidth(),
                    _panel.getHeight());
            _topposition = _topposition + _panel.getHeight() + Common.DipToCurrent(12);
            _hasanychart = true;
        }

        _topposition = _addhistorytextblock(_scroll, _topposition, _plainoutro_1);

        if (_series3.IsInitialized() && _series3.getSize() > 0) {
            _topposition = _addhistorysectiontitleblock(_scroll, _topposition, _parsecharttitlefromhtml(_html,
                    "MChart3", mostCurrent._starter._db._getvalstronly(BA.NumberToString(120))));
            PanelWrapper _panel = _createhistorychart("", _series3, _scroll.getWidth() - Common.DipToCurrent(20),
                    Common.DipToCurrent(280), _listcolor2);
            _scroll.getPanel().AddView(_panel.getObject(), Common.DipToCurrent(10), _topposition, _panel.getWidth(),
                    _panel.getHeight());
            _topposition = _topposition + _panel.getHeight() + Common.DipToCurrent(12);
            _hasanychart = true;
        }

        _topposition = _addhistorytextblock(_scroll, _topposition, _plainoutro_2);

        if (!_hasanychart) {
            LabelWrapper _lblhistoryunavailable = new LabelWrapper();
            _lblhistoryunavailable.Initialize(mostCurrent.activityBA, "");
            _lblhistoryunavailable.setText(BA.ObjectToCharSequence(
                    mostCurrent._starter._db._translate("Score History unavailable on this device.")));
            if (mostCurrent._globalvars._darkmode) {
                _lblhistoryunavailable.setTextColor(Colors.White);
            } else {
                _lblhistoryunavailable.setTextColor(Colors.Black);
            }
            _lblhistoryunavailable.setTextSize(20.0F);
            B4XViewWrapper _historyunavailablexlabel = (B4XViewWrapper) AbsObjectWrapper
                    .ConvertToWrapper(new B4XViewWrapper(), _lblhistoryunavailable.getObject());
            if (mostCurrent._starter._righttoleft) {
                _historyunavailablexlabel.SetTextAlignment("TOP", "RIGHT");
            } else {
                _historyunavailablexlabel.SetTextAlignment("TOP", "LEFT");
            }
            // The message label gets a fixed 60 dip height instead of a measured one.
            _scroll.getPanel().AddView(_lblhistoryunavailable.getObject(), Common.DipToCurrent(10), _topposition,
                    _scroll.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(60));
            _topposition = _topposition + _lblhistoryunavailable.getHeight() + Common.DipToCurrent(10);
        }

        // The inner panel is as tall as the content plus 10 dip, but at least 1 dip taller than
        // the scroll view. Example: content ending at 400 dip in a 500 dip scroll view gives a 501
        // dip panel.
        _scroll.getPanel().setHeight((int) Common.Max(_topposition + Common.DipToCurrent(10),
                _scroll.getHeight() + Common.DipToCurrent(1)));
        return "";
    }

    /**
     * Builds the history from JSON blocks embedded in script tags. The values of the raw block
     * decide the case: an empty list shows one text message. Otherwise charts are drawn in the
     * fixed order percentile, standard, raw, each skipped when its block is missing, with a note
     * after the percentile chart. Colors follow the same order: base, darker by 25, lighter by 25.
     */
    public static String _buildreviewedhistoryui(PanelWrapper _container, String _html, int _baseaccentcolor)
            throws Exception {
        ScrollViewWrapper _scroll = new ScrollViewWrapper();
        _scroll.Initialize(mostCurrent.activityBA, 0);
        _container.AddView(_scroll.getObject(), 0, 0, _container.getWidth(), _container.getHeight());
        _scroll.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        _scroll.getPanel().setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        int _topposition = Common.DipToCurrent(8);
        Map _rawchart = _readreviewedhistorychart(_html, "raw");
        // Each block is expected to be a JSON object with a values array and a title string.
        List _rawvalues = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) _rawchart.Get("values"));
        if (_rawvalues.getSize() == 0) {
            _topposition = _addhistorytextblock(_scroll, _topposition,
                    mostCurrent._starter._db._getvalstronly(BA.NumberToString(10)));
        } else {
            String[] _chartkeys = new String[]{"percentile", "standard", "raw"};
            int[] _chartcolors = new int[]{_baseaccentcolor,
                    mostCurrent._panelhelper._color_darken(mostCurrent.activityBA, _baseaccentcolor, 25),
                    mostCurrent._panelhelper._color_lighten(mostCurrent.activityBA, _baseaccentcolor, 25)};
            // The bound 2 matches the three entries of _chartkeys and _chartcolors; adding a chart
            // means growing both arrays and the bound together.
            for (int _i = 0; _i <= 2; _i++) {
                Map _chartdata = _readreviewedhistorychart(_html, _chartkeys[_i]);
                if (_chartdata.IsInitialized()) {
                    List _values = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) _chartdata.Get("values"));
                    _topposition = _addhistorysectiontitleblock(_scroll, _topposition,
                            BA.ObjectToString(_chartdata.Get("title")));
                    PanelWrapper _panel = _createhistorychart("", _values,
                            _scroll.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(280), _chartcolors[_i]);
                    _scroll.getPanel().AddView(_panel.getObject(), Common.DipToCurrent(10), _topposition,
                            _panel.getWidth(), _panel.getHeight());
                    _topposition = _topposition + _panel.getHeight() + Common.DipToCurrent(12);
                    if (_chartkeys[_i].equals("percentile")) {
                        _topposition = _addhistorytextblock(_scroll, _topposition,
                                mostCurrent._starter._db._getvalstronly(BA.NumberToString(168)));
                    }
                }
            }
        }
        _scroll.getPanel().setHeight((int) Common.Max(_topposition + Common.DipToCurrent(10),
                _scroll.getHeight() + Common.DipToCurrent(1)));
        return "";
    }

    /**
     * Creates a panel of the given size, loads the chart_area layout into it and gives
     * mostCurrent._areachart1 one line whose points are labelled 1, 2, 3 and so on. The chart is
     * reached only through that shared field, so whatever it refers to after LoadLayout is what
     * gets configured, and charts are built one at a time. The scale is automatic, and the chart
     * is drawn before the panel is returned for the caller to add.
     */
    public static PanelWrapper _createhistorychart(String _titletext, List _values, int _width, int _height,
            int _lineandfillcolor) throws Exception {
        PanelWrapper _panel = new PanelWrapper();
        _panel.Initialize(mostCurrent.activityBA, "");
        _panel.setWidth(_width);
        _panel.setHeight(_height);
        _panel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        _panel.LoadLayout("chart_area", mostCurrent.activityBA);
        _applychartthemebymode(mostCurrent._areachart1);
        mostCurrent._areachart1._addline("", _lineandfillcolor);
        mostCurrent._areachart1._settitle(_titletext);
        mostCurrent._areachart1._setsubtitle("");
        mostCurrent._areachart1._setyaxisname("");
        mostCurrent._areachart1._setxaxisname("");
        List _labels = mostCurrent._listhelper._getsequentialnumberlist(mostCurrent.activityBA, 1, _values.getSize());
        // With an empty values list _last is -1, so no points are added and an empty chart is
        // drawn.
        int _last = _values.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            // Example: with 30 points, labels show at indices 0, 5, ..., 25, that is 1, 6, ...,
            // 26. With 20 or fewer points, every point is labelled.
            if (_labels.getSize() > 20) {
                // Long series: only every fifth point gets a label
                mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_labels.Get(_i)),
                        new double[]{BA.ObjectToNumber(_values.Get(_i))}, _i % 5 == 0);
            } else {
                mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_labels.Get(_i)),
                        new double[]{BA.ObjectToNumber(_values.Get(_i))}, true);
            }
        }
        mostCurrent._areachart1._setautomaticscale(true);
        mostCurrent._areachart1._drawchart();
        return _panel;
    }

    /**
     * Decodes a fixed set of named entities first, then numeric ones. &amp; is replaced before the
     * others, so "&amp;lt;" comes out as "<".
     */
    public static String _decodehtmlentities(String _value) throws Exception {
        // &nbsp; becomes a plain space here, and &#39; is handled with these fixed replacements
        // before the numeric pass runs.
        String _decoded = _value.replace("&amp;", "&").replace("&nbsp;", " ").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&quot;", BA.ObjectToString(Common.Chr(34)))
                .replace("&apos;", "'").replace("&#39;", "'");
        // The two arrays are parallel: "&" + _named[i] + ";" is replaced with the character whose
        // code is _codes[i]. Both arrays must keep the same length and order.
        String[] _named = new String[]{"Agrave", "Aacute", "Acirc", "Atilde", "Auml", "Aring", "AElig", "Ccedil",
                "Egrave", "Eacute", "Ecirc", "Euml", "Igrave", "Iacute", "Icirc", "Iuml", "ETH", "Ntilde", "Ograve",
                "Oacute", "Ocirc", "Otilde", "Ouml", "Oslash", "Ugrave", "Uacute", "Ucirc", "Uuml", "Yacute", "THORN",
                "agrave", "aacute", "acirc", "atilde", "auml", "aring", "aelig", "ccedil", "egrave", "eacute", "ecirc",
                "euml", "igrave", "iacute", "icirc", "iuml", "eth", "ntilde", "ograve", "oacute", "ocirc", "otilde",
                "ouml", "oslash", "ugrave", "uacute", "ucirc", "uuml", "yacute", "thorn", "yuml", "ldquo", "rdquo",
                "lsquo", "rsquo", "ndash", "mdash", "hellip"};
        int[] _codes = new int[]{192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207, 208,
                209, 210, 211, 212, 213, 214, 216, 217, 218, 219, 220, 221, 222, 224, 225, 226, 227, 228, 229, 230, 231,
                232, 233, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 248, 249, 250, 251, 252, 253,
                254, 255, 8220, 8221, 8216, 8217, 8211, 8212, 8230};
        for (int _i = 0; _i <= _named.length - 1; _i++) {
            _decoded = _decoded.replace("&" + _named[_i] + ";", BA.ObjectToString(Common.Chr(_codes[_i])));
        }
        return _decodenumerichtmlentities(_decoded);
    }

    /**
     * Replaces decimal (&#233;) and hex (&#xE9;) character references and copies all other text
     * through. A reference whose code can't be parsed, or lies above 65535, is kept exactly as
     * written, because one Java char only holds 0 to 65535.
     */
    public static String _decodenumerichtmlentities(String _value) throws Exception {
        // Group 1 is either x followed by hex digits or plain decimal digits. In "a&#x41;b" the
        // match runs from 1 to 7. The "a" is copied, the code 0x41 (65) is turned into one char,
        // and the "b" after index 7 is appended at the end.
        Regex.MatcherWrapper _m = Common.Regex.Matcher("&#(x[0-9A-Fa-f]+|[0-9]+);", _value);
        StringBuilderWrapper _out = new StringBuilderWrapper();
        _out.Initialize();
        int _lastend = 0;
        while (_m.Find()) {
            int _start = _m.GetStart(0);
            int _end = _m.GetEnd(0);
            // Text between the previous match and this one is copied unchanged.
            if (_start > _lastend) {
                _out.Append(_value.substring(_lastend, _start));
            }
            int _code = _parsehtmlentitycode(_m.Group(1));
            if (_code >= 0 && _code <= 65535) {
                _out.Append(BA.ObjectToString(Common.Chr(_code)));
            } else {
                _out.Append(_value.substring(_start, _end));
            }
            _lastend = _end;
        }
        // A match is never empty, so _lastend stays 0 only when nothing matched, and the input is
        // then returned as it is.
        if (_lastend == 0) {
            return _value;
        }
        if (_lastend < _value.length()) {
            _out.Append(_value.substring(_lastend));
        }
        return _out.ToString();
    }

    /**
     * Turns an HTML fragment into readable plain text. Script, head and comment blocks become
     * spaces, and line breaks and paragraph, row, cell and table ends become newlines. Every other
     * tag becomes a space so neighbouring words stay apart, and the canvas fallback sentence is
     * removed. Entities are then decoded and spaces and blank lines tidied. Example:
     * "<p>Hi&nbsp;there</p><br>Next" becomes "Hi there", a blank line, then "Next".
     */
    public static String _extractplaintextfromhtml(String _html) throws Exception {
        String _withoutscripts = Common.Regex.Replace("(?is)<script.*?</script>", _html, " ");
        String _withoutstyles = Common.Regex.Replace("(?is)<head.*?</head>", _withoutscripts, " ");
        String _withoutcomments = Common.Regex.Replace("(?is)<!--.*?-->", _withoutstyles, " ");
        String _withoutbreaks = Common.Regex.Replace("(?i)<br\\s*/?>", _withoutcomments, "\n");
        // </p> becomes two newlines. Runs of three or more newlines are later cut to two, so
        // paragraphs keep exactly one blank line between them.
        String _withoutclosingp = Common.Regex.Replace("(?i)</p>", _withoutbreaks, "\n\n");
        String _withoutopeningp = Common.Regex.Replace("(?i)<p[^>]*>", _withoutclosingp, "");
        String _withoutrowcells = Common.Regex.Replace("(?i)</tr>|</td>|</table>", _withoutopeningp, "\n");
        String _stripped = Common.Regex.Replace("(?is)<[^>]+>", _withoutrowcells, " ");
        _stripped = _stripped.replace("Your web browser does not support the HTML5 canvas element.", "");
        // Entities are decoded only after tags are gone, so an encoded "&lt;b&gt;" survives as
        // literal text instead of being stripped as a tag.
        String _decoded = _decodehtmlentities(_stripped);
        // Tabs and repeated spaces become one space, then spaces at line starts and line ends are
        // removed; the (?m) flag makes ^ and $ work per line.
        String _collapsed = Common.Regex.Replace("[ \\t]+", _decoded, " ");
        String _trimmedlines = Common.Regex.Replace("(?m)^[ \\t]+", _collapsed, "");
        _trimmedlines = Common.Regex.Replace("(?m)[ \\t]+$", _trimmedlines, "");
        String _trimmedright = Common.Regex.Replace("(\\r?\\n){3,}", _trimmedlines, "\n\n");
        return _trimmedright.trim();
    }

    /**
     * Returns the text between the tag that begins with startmarker and the next endmarker. An
     * empty startmarker means the start of the page, and an empty or missing endmarker means the
     * end of the page. A startmarker that is not found returns an empty string. Example: for x<div
     * id="A" k>body<div id="B"> with markers <div id="A" and <div id="B", the result is body.
     */
    public static String _gethtmlsectionbymarkers(String _html, String _startmarker, String _endmarker)
            throws Exception {
        int _startpos;
        int _endpos = _html.length();
        if (!_startmarker.equals("")) {
            _startpos = _html.indexOf(_startmarker);
            if (_startpos < 0) {
                return "";
            }
            // The section body starts after the closing '>' of the marker tag
            int _startbody = _html.indexOf(">", _startpos);
            if (_startbody > -1) {
                _startpos = _startbody + 1;
            } else {
                _startpos = _startpos + _startmarker.length();
            }
        } else {
            _startpos = 0;
        }
        if (!_endmarker.equals("")) {
            // The end marker is searched only after the body start, so an earlier copy of it in
            // the page is ignored.
            int _found = _html.indexOf(_endmarker, _startpos);
            if (_found > -1) {
                _endpos = _found;
            }
        }
        if (_startpos > _endpos) {
            return "";
        }
        return _html.substring(_startpos, _endpos);
    }

    /**
     * Gives every activity-level view field a fresh wrapper. initializeGlobals triggers this for
     * each new instance before activity_create, so _show never reuses wrappers from an earlier
     * instance.
     */
    public static String _globals() throws Exception {
        mostCurrent._titlepanel = new PanelWrapper();
        mostCurrent._btnpanel = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._titlelbl = new LabelWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._areachart1 = new xchart();
        mostCurrent._ad = new AdViewWrapper();
        mostCurrent._nad = new mwfirebaseadmobnative();
        mostCurrent._btnback = new swiftbutton();
        mostCurrent._swiftbutton_play = new swiftbutton();
        mostCurrent._swiftbutton_help = new swiftbutton();
        mostCurrent._bottombuttonspanel = new PanelWrapper();
        mostCurrent._localrawhistorybutton = new ButtonWrapper();
        return "";
    }

    /**
     * Opens the raw memory history screen for the game key stored in the button's tag. _gamekey is
     * set before StartActivity so that screen can read it. Any other tag value does nothing.
     */
    public static String _localrawhistorybutton_click() throws Exception {
        String _gamekeyname = BA.ObjectToString(mostCurrent._localrawhistorybutton.getTag());
        switch (BA.switchObjectToInt(_gamekeyname, "WORDMEMORY", "WORDMEMORY2", "MEMORYFLOW2")) {
            case 0:
            case 1:
            case 2:
                mostCurrent._rawmemoryhistory._gamekey = _gamekeyname;
                Common.StartActivity(processBA, mostCurrent._rawmemoryhistory.getObject());
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Measures how tall the label's text needs to be at the label's current width, calling
     * Android's View.measure through JavaObject. The label must already have its final width,
     * which is why callers add it to the panel before measuring. A height spec of 0 is
     * MeasureSpec.UNSPECIFIED with size 0, so the text can take all the height it needs.
     */
    public static int _measurehistorylabelheight(LabelWrapper _label) throws Exception {
        JavaObject _joview = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject());
        JavaObject _jo = new JavaObject();
        _jo.InitializeStatic("android.view.View$MeasureSpec");
        // Exact width, unspecified height
        int _widthspec = (int) BA.ObjectToNumber(
                _jo.RunMethod("makeMeasureSpec", new Object[]{_label.getWidth(), _jo.GetField("EXACTLY")}));
        _joview.RunMethod("measure", new Object[]{_widthspec, 0});
        return (int) BA.ObjectToNumber(_joview.RunMethod("getMeasuredHeight", (Object[]) Common.Null));
    }

    /**
     * Native ad callbacks only write to the log.
     */
    public static String _nad_adopened() throws Exception {
        Common.LogImpl("182648833", "nad_AdOpened", 0);
        return "";
    }

    public static String _nad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("182583297", "nad_FailedToReceiveAd: " + _errorcode, 0);
        return "";
    }

    public static String _nad_receivead() throws Exception {
        Common.LogImpl("182714369", "nad_ReceiveAd", Colors.Magenta);
        return "";
    }

    /**
     * Trims the title. A title that has no lower-case letters, including one with no letters at
     * all, is rebuilt word by word; other titles come back only trimmed. Words are split on single
     * spaces and each first char is upper-cased. Empty parts from double spaces are dropped
     * together with their extra space. Example: "SCORE  HISTORY" becomes "Score History".
     */
    public static String _normalizecharttitletext(String _value) throws Exception {
        String _normalized = _value.trim();
        if (_normalized.equals("")) {
            return _normalized;
        }
        // All-caps titles are turned into title case
        if (_normalized.equals(_normalized.toUpperCase(Common.stringLocale))) {
            String _lower = _normalized.toLowerCase(Common.stringLocale);
            StringBuilderWrapper _out = new StringBuilderWrapper();
            _out.Initialize();
            String[] _parts = Common.Regex.Split(" ", _lower);
            for (int _i = 0; _i <= _parts.length - 1; _i++) {
                if (!_parts[_i].equals("")) {
                    _out.Append(_parts[_i].substring(0, 1).toUpperCase(Common.stringLocale))
                            .Append(_parts[_i].substring(1));
                    if (_i < _parts.length - 1) {
                        _out.Append(" ");
                    }
                }
            }
            _normalized = _out.ToString().trim();
        }
        return _normalized;
    }

    /**
     * Turns the chart's data string into a list of numbers. Pairs are split on "|" and each pair
     * on ",", and only the first field is kept, and only when it is numeric. Example:
     * "12,1|x,2|15,3" gives [12.0, 15.0]. A missing data string gives an empty list, which callers
     * treat as no chart.
     */
    public static List _parsechartdatafromhtml(String _chartrawcontent, String _chartcontainerprefix)
            throws Exception {
        List _values = new List();
        _values.Initialize();
        String _chartdatatext = _parsechartdatatextfromhtml(_chartrawcontent, _chartcontainerprefix);
        if (_chartdatatext.equals("")) {
            return _values;
        }
        String[] _pairs = Common.Regex.Split("\\|", _chartdatatext);
        for (int _i = 0; _i <= _pairs.length - 1; _i++) {
            String _xypair = _pairs[_i].trim();
            if (!_xypair.equals("")) {
                String[] _xy = Common.Regex.Split(",", _xypair);
                if (_xy.length > 0) {
                    String _yvalue = _xy[0].trim();
                    if (Common.IsNumber(_yvalue)) {
                        _values.Add(Double.parseDouble(_yvalue));
                    }
                }
            }
        }
        return _values;
    }

    /**
     * Finds the first parseText(series.data, '...') call after the container prefix and returns
     * the quoted text. The prefix goes into the pattern as written, so it must contain no regex
     * metacharacters. The (?is) flags let the search cross lines and ignore case.
     */
    public static String _parsechartdatatextfromhtml(String _chartrawcontent, String _chartcontainerprefix)
            throws Exception {
        Regex.MatcherWrapper _m = Common.Regex.Matcher(
                "(?is)" + _chartcontainerprefix + ".*?parseText\\(series\\.data,\\s*'([^']*)'\\)", _chartrawcontent);
        if (_m.Find()) {
            return _m.Group(1);
        }
        return "";
    }

    /**
     * Reads the title from a prefix.title.text='...' assignment, decodes its entities and
     * normalizes it; with no such assignment, the fallback title is normalized instead. Example:
     * MChart1.title.text='SCORE &amp; TIME' gives "Score & Time".
     */
    public static String _parsecharttitlefromhtml(String _chartrawcontent, String _chartcontainerprefix,
            String _fallbacktitle) throws Exception {
        Regex.MatcherWrapper _m = Common.Regex.Matcher(
                "(?is)" + _chartcontainerprefix + "\\.title\\.text='([^']*)'", _chartrawcontent);
        if (_m.Find()) {
            return _normalizecharttitletext(_decodehtmlentities(_m.Group(1)));
        }
        return _normalizecharttitletext(_fallbacktitle);
    }

    /**
     * Converts the text matched after "&#" to a character code: a leading x, in either case, means
     * hex, otherwise decimal. Any parse failure is recorded as the last exception and returns -1,
     * which the caller treats as out of range. A decimal too large for an int saturates in the
     * double-to-int cast, so it also ends up out of range and stays as written.
     */
    public static int _parsehtmlentitycode(String _rawcode) throws Exception {
        try {
            String _code = _rawcode.toLowerCase(Common.stringLocale);
            if (_code.startsWith("x")) {
                return Bit.ParseInt(_code.substring(1), 16);
            }
            return (int) Double.parseDouble(_code);
        } catch (Exception e) {
            processBA.setLastException(e);
            return -1;
        }
    }

    /**
     * A click on the back panel closes the screen, just like the back button.
     */
    public static String _pnlback_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Resets the process-wide state. _gamepropertiesmap gets a new Map wrapper, which
     * _addlocalrawhistoryentry tests with IsInitialized, and _callingmodule becomes a bare Object
     * with no subs.
     */
    public static String _process_globals() throws Exception {
        _htmlcodevar = "";
        _gamepropertiesmap = new Map();
        _callingmodule = new Object();
        return "";
    }

    /**
     * Returns, as a Map, the first JSON object inside the script tag whose id is
     * history-<name>-data. With no such tag the returned Map stays uninitialized, which callers
     * test with IsInitialized. Example: id history-raw-data holding {"title":"Raw","values":[3,5]}
     * gives a map with those two keys.
     */
    public static Map _readreviewedhistorychart(String _ownerhtml, String _chartname) throws Exception {
        Map _chart = new Map();
        Regex.MatcherWrapper _m = Common.Regex.Matcher(
                "(?is)<script type=\"application/json\" id=\"history-" + _chartname + "-data\">(.*?)</script>",
                _ownerhtml);
        if (_m.Find()) {
            JSONParser _parser = new JSONParser();
            _parser.Initialize(_m.Group(1));
            return _parser.NextObject();
        }
        return _chart;
    }

    /**
     * Rebuilds the whole screen for the given HTML. It clears existing views and lays out a 60 dip
     * title bar, a content panel, a 90 dip button bar and, when ads are on, an ad at the top.
     * Without ads the content runs from 60 dip down to 150 dip above the bottom. With an ad of
     * height A the content starts at A + 60 and is A + 150 shorter than the screen. Example: an
     * 800 dip screen with A = 120 puts the title at 120, the content from 180 to 710 and the
     * buttons from 710.
     */
    public static String _show(String _html) throws Exception {
        _htmlcodevar = _html;
        // A failure while clearing old views is logged and the rebuild continues.
        try {
            mostCurrent._activity.RemoveAllViews();
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._misc._logexception(mostCurrent.activityBA);
        }
        mostCurrent._titlepanel.Initialize(mostCurrent.activityBA, "");
        PanelWrapper _contentpanel = new PanelWrapper();
        _contentpanel.Initialize(mostCurrent.activityBA, "");
        // Label and button colors come from the game's property strings, converted by
        // misc._getcolor.
        int _textcolor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,
                BA.ObjectToString(_gamepropertiesmap.Get("bottomlabelcolor")));
        int _btncolor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,
                BA.ObjectToString(_gamepropertiesmap.Get("nextbuttoncolor")));
        if (Common.Not(mostCurrent._globalvars._adsenabled)) {
            mostCurrent._activity.AddView(mostCurrent._titlepanel.getObject(), 0, 0, mostCurrent._activity.getWidth(),
                    Common.DipToCurrent(60));
            mostCurrent._activity.AddView(_contentpanel.getObject(), 0, Common.DipToCurrent(60),
                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight() - Common.DipToCurrent(150));
        } else {
            mostCurrent._activity.AddView(mostCurrent._titlepanel.getObject(), 0,
                    mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(),
                            mostCurrent._activity.getHeight()),
                    mostCurrent._activity.getWidth(), Common.DipToCurrent(60));
            mostCurrent._activity.AddView(_contentpanel.getObject(), 0,
                    mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(),
                            mostCurrent._activity.getHeight()) + Common.DipToCurrent(60),
                    mostCurrent._activity.getWidth(),
                    mostCurrent._activity.getHeight() - (mostCurrent._misc._adheight_allow_native(
                            mostCurrent.activityBA, mostCurrent._activity.getWidth(),
                            mostCurrent._activity.getHeight()) + Common.DipToCurrent(60) + Common.DipToCurrent(90)));
        }
        if (mostCurrent._globalvars._adsenabled) {
            // An existing banner is removed before the ad type is chosen again, so repeated calls
            // do not stack banners.
            if (mostCurrent._ad.IsInitialized()) {
                mostCurrent._ad.RemoveView();
            }
            if (mostCurrent._globalvars._adsenabled) {
                // With more than 100 dip of ad space, a native ad fills it. Otherwise a smart
                // banner is added only on API above 20; below that no ad is shown, though the
                // space above the title stays reserved.
                if (mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(),
                        mostCurrent._activity.getHeight()) > Common.DipToCurrent(100)) {
                    // Enough room for a native ad
                    mostCurrent._nad._initialize(mostCurrent.activityBA, getObject(), "nad",
                            mostCurrent._globalvars._admobnativebanner, 0, 0, mostCurrent._activity.getWidth(),
                            mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()),
                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._activity.getObject()),
                            mostCurrent._globalvars._beta,
                            BA.ObjectToBoolean(mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast
                                    ? Common.Not(mostCurrent._globalvars._darkmode)
                                    : mostCurrent._globalvars._darkmode),
                            true);
                    // The ad button takes the game's next-button and label colors. The dark flag
                    // passed above is inverted when NativeAdHighContrast is set.
                    mostCurrent._nad._coloroptions.ButtonBackgroundColor = _btncolor;
                    mostCurrent._nad._coloroptions.ButtonBorderColor = _textcolor;
                    mostCurrent._nad._coloroptions.BorderRadius = 0;
                    mostCurrent._nad._loadunifiednativead();
                } else {
                    if (mostCurrent._globalvars._api > 20) {
                        mostCurrent._ad.Initialize2(mostCurrent.activityBA, "ad",
                                mostCurrent._globalvars._admobid320x50, AdViewWrapper.SIZE_SMART_BANNER);
                        mostCurrent._activity.AddView(mostCurrent._ad.getObject(), 0, 0,
                                mostCurrent._activity.getWidth(),
                                mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,
                                        mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()));
                        mostCurrent._ad.LoadAd();
                    }
                }
            }
        }
        mostCurrent._btnpanel.Initialize(mostCurrent.activityBA, "");
        // The bottom 90 dip holds the topscorebuttons layout. The title bar then gets TitleNav and
        // is mirrored when the right-to-left flag is set.
        mostCurrent._activity.AddView(mostCurrent._btnpanel.getObject(), 0,
                mostCurrent._activity.getHeight() - Common.DipToCurrent(90), mostCurrent._activity.getWidth(),
                Common.DipToCurrent(90));
        mostCurrent._btnpanel.LoadLayout("topscorebuttons", mostCurrent.activityBA);

        mostCurrent._titlepanel.LoadLayout("TitleNav", mostCurrent.activityBA);
        if (mostCurrent._starter._righttoleft) {
            mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                            mostCurrent._titlepanel.getObject()),
                    false);
        }
        // Called only after both layouts are loaded, and applied over the whole activity.
        mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA, mostCurrent._activity, getObject());
        mostCurrent._titlepanel.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,
                BA.ObjectToString(_gamepropertiesmap.Get("topbgcolor"))));
        mostCurrent._swiftbutton_play._xlbl.setTextColor(
                mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA, _btncolor));
        mostCurrent._swiftbutton_play._setcolors(_btncolor,
                mostCurrent._panelhelper._color_darken(mostCurrent.activityBA, _btncolor, 30));
        // The title text and back button turn white on a dark title background and black on a
        // light one.
        if (mostCurrent._panelhelper._iscolordark(mostCurrent.activityBA,
                (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,
                        BA.ObjectToString(_gamepropertiesmap.Get("topbgcolor"))))) {
            mostCurrent._titlelbl.setTextColor(Colors.White);
            mostCurrent._btnback._xlbl.setTextColor(Colors.White);
        } else {
            mostCurrent._titlelbl.setTextColor(Colors.Black);
            mostCurrent._btnback._xlbl.setTextColor(Colors.Black);
        }
        mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._titlelbl,
                mostCurrent._starter._db._getvalstronly(BA.NumberToString(8)));
        mostCurrent._bottombuttonspanel.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));

        // Charts use the game's area color when it has one, otherwise the button color
        int _areacolor = _btncolor;
        // A bad areacolor value only records the exception, and the button color stays in use.
        try {
            if (_gamepropertiesmap.IsInitialized() && _gamepropertiesmap.ContainsKey("areacolor")) {
                _areacolor = (int) mostCurrent._panelhelper._getcolor(mostCurrent.activityBA,
                        BA.ObjectToString(_gamepropertiesmap.Get("areacolor")));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        // The charts and text go into the content panel, or into the panel below the raw history
        // button when one was added.
        _buildnativehistoryui(_addlocalrawhistoryentry(_contentpanel), _html, _areacolor);
        return "";
    }

    public static String _swiftbutton_play_click() throws Exception {
        // The play button does exactly what the yes button does.
        _btnyes_click();
        return "";
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Enables the action bar home button through reflection when an
        // activity_actionbarhomeclick sub exists. A hook can then take over; otherwise each
        // registered item becomes a menu entry whose click raises eventname_click in lower case.
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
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
        // The action bar home button raises activity_actionbarhomeclick and counts as handled.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // Focus changes are forwarded only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Turns a menu click into the lower-cased event name plus _click, with the item title as the
     * sender.
     */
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

    /**
     * The class object stands for this module when passed to StartActivity, CallSub and the ad and
     * ripple helpers.
     */
    public static Class<?> getObject() {
        return topscoresactivity.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance at the key. With an activity_keypress sub, Back on API 18 or
        // later is posted to run after this callback returns and is consumed here. Other keys are
        // handled at once and fall through to the default handling when the sub returns false.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
            // A null or true result from activity_keypress consumes the key. A false result for
            // Back finishes the activity; for any other key, Android handles it.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // activity_keyup works like keypress: a null or true result consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the one returned by getIntent, so later code sees the latest
        // intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ignored before the first layout, when _activity is still null, and when a newer instance
        // is current. Unless dontPause is set, the activity is marked paused and mostCurrent is
        // cleared after activity_pause. A pause that is not finishing keeps a weak reference, so
        // the next onCreate can close this instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (topscoresactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (topscoresactivity) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing as its user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so that a later creation has no instance left to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted instead of raised here. Before the first layout activityBA is null, and
        // afterFirstLayout then raises resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Runs on the handler after onResume. It does nothing if another instance became current in
     * the meantime, and it checks again just before raising the event.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            topscoresactivity mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (topscoresactivity) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first; the hook then receives only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event that sets up the activity-level fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One activity_permissionresult event is raised per permission. A grant result of 0 is
            // PackageManager.PERMISSION_GRANTED and is passed as true.
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to that
     * size and runs afterFirstLayout once. The polling stops once afterFirstLayout is set or
     * mostCurrent is null.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * State machine for activity_create. State 1 chooses state 3 (finish while the run count is 0)
     * or state 4. State 4 shows _htmlcodevar, then sleeps 2000 ms and returns with state 5. When
     * Sleep resumes the sub, state 5 sets -1 and the loop returns.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        topscoresactivity parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(topscoresactivity parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (mostCurrent._globalvars._runcount == 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        // Nothing to show before the app has run once
                        state = 4;
                        mostCurrent._activity.Finish();
                        return;
                    case 4:
                        state = -1;
                        _show(_htmlcodevar);
                        Common.Sleep(mostCurrent.activityBA, this, 2000);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        break;
                }
            }
        }
    }
}
