/*
 * Runs the shared engine for trial-based mini games. A game activity fills a _gamedatainfo and
 * passes it to _initialize, and this class builds the top bar, stimuli area and response buttons.
 * It then drives start, trial, answer, feedback, the pause between trials and completion, calling
 * optional subs on the calling object as hooks along the way. Progress is held in _statusdata,
 * _ongoinggameinfo and the extra data holders, and _data_persist and _data_restore copy it to and
 * from the shared key-value store under a per-game key prefix, so an interrupted game can be
 * resumed. A one-second timer counts timed games down, while untimed games end after TrialCount
 * trials; each answer flows through _handleanswer, then _feedbacktmr_tick, then _isitmr_tick into
 * the next trial. For three word-memory games it also holds a localized raw memory round taken
 * from a terminal cache.
 */
package raldadex.mindgames;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends the B4A class base and implements SubDelegator, so events named by string, such as a
 * response view's click, reach this object through callSub.
 */
public class stepgame extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances of the class; the first instance's innerInitialize
     * fills it and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PhoneEvents _pe = null;
    public Reflection _refobj = null;
    /**
     * Cleared when the activity pauses and set again by the phone's user-present event;
     * _activityresume resumes an in-game session only while this is true.
     */
    public boolean _userpresent = false;
    /**
     * Height of the response-button strip, set to 100 dip in _class_globals; _viewscreate
     * subtracts it from the stimuli area and uses it in the test that decides whether an ad gets
     * room.
     */
    public int _responsebuttonheight = 0;
    public _gamedatainfo _configdata = null;
    public _gamepanels _panels = null;
    public _statusdatainfo _statusdata = null;
    public _gametimers _timers = null;
    public _ongoinggamedata _ongoinggameinfo = null;
    public _extradata _extragameinfo = null;
    public _extralistdata _extralistinfo = null;
    /**
     * Free string map for the calling game; it is persisted and restored with the other extra data
     * and wiped from the store by _clear_extra_saved_list_data at each start.
     */
    public Map _extrastringdatamap = null;
    /**
     * Condition numbers in trial order, built by _setup_trials and indexed by CurrentTrial;
     * entries run from 1 to NumConditions.
     */
    public List _trialdata = null;
    /**
     * The up to four response views loaded from the button layout; their text or tag decides
     * correctness in _response_button_clicked.
     */
    public B4XViewWrapper _response1 = null;
    public B4XViewWrapper _response2 = null;
    public B4XViewWrapper _response3 = null;
    public B4XViewWrapper _response4 = null;
    /**
     * Label behind the start or resume button; _startbutton wraps the same view for B4X styling
     * and is replaced each time a new label is made.
     */
    public LabelWrapper _startbuttonlabel = null;
    public B4XViewWrapper _startbutton = null;
    /**
     * Number badges drawn on the response buttons only when a hardware keyboard is present,
     * matching the number keys handled in _activitykeypress.
     */
    public badgeclass _r1badge = null;
    public badgeclass _r2badge = null;
    public badgeclass _r3badge = null;
    public badgeclass _r4badge = null;
    public ImageViewWrapper _backbuttonimg = null;
    public PanelWrapper _btnback = null;
    public PanelWrapper _pnltimescore = null;
    public ImageViewWrapper _scoreimg = null;
    public LabelWrapper _scorelbl = null;
    public ImageViewWrapper _timeimg = null;
    public LabelWrapper _timelbl = null;
    /**
     * Check and cross images bound from the "stimuli" layout; loading that layout again is how the
     * feedback code gets them back after the stimuli panel was cleared.
     */
    public ImageViewWrapper _correctimg = null;
    public ImageViewWrapper _incorrectimg = null;
    public CanvasWrapper _cnvs = null;
    public PanelWrapper _stimulicanvas = null;
    public ButtonWrapper _continuebutton = null;
    public LabelWrapper _howtolbl = null;
    public LabelWrapper _howtotextlbl = null;
    public LabelWrapper _messagelbl = null;
    public AdViewWrapper _ad = null;
    public mwfirebaseadmobnative _nad = null;
    public sounds _gamesounds = null;
    public Phone _phonevolume = null;
    public ButtonWrapper _instructions = null;
    public LabelWrapper _currentscore = null;
    public LabelWrapper _sequencecount = null;
    public B4XViewWrapper.XUI _xui = null;
    public ImageViewWrapper _correctimg_darkmode = null;
    /**
     * Check and cross bitmaps loaded from the assets in _initialize and scaled to size whenever
     * feedback is drawn on a panel.
     */
    public CanvasWrapper.BitmapWrapper _bitmapcorrect = null;
    public CanvasWrapper.BitmapWrapper _bitmapincorrect = null;
    public List _rolist = null;
    public LabelWrapper _timeimglabel = null;
    public LabelWrapper _scoreimglabel = null;
    /**
     * Prefix for the status and progress keys in the store: the database unique id followed by
     * GameName, set in _initialize, so each game keeps its own saved state.
     */
    public String _kvskeyprefix = "";
    /**
     * The localized raw memory round of a word-memory game, or null when the game uses its normal
     * word lists.
     */
    public rawmemoryround _localizedround = null;
    /**
     * The difficulty phase announced last, 0 before the first.
     */
    public int _announcedphase = 0;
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
     * Creates the BA context on the first call only and fills the class-wide sub table once, then
     * runs _class_globals: directly through reflection in shell mode, otherwise through a
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "raldadex.mindgames.stepgame");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", stepgame.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _a_animationend() throws Exception {
        misc._logm(ba, "animation end");
        return "";
    }

    /**
     * Returns true only for the back and volume keys, so the system does not handle them too; a
     * number key presses the matching response button but still returns false. A number above the
     * configured Buttons count is ignored, e.g. key 3 in a two-button game does nothing.
     */
    public boolean _activitykeypress(int _keycode) throws Exception {
        // back, volume up, volume down, then the number keys 1 to 4
        switch (BA.switchObjectToInt(_keycode, 4, 24, 25, 8, 9, 10, 11)) {
            case 0:
                _quit_click();
                return true;
            case 1:
                _vol_up();
                return true;
            case 2:
                _vol_down();
                return true;
            case 3:
                if (_configdata.Buttons > 0) {
                    _response_button_clicked((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _response1.getObject()));
                }
                break;
            case 4:
                if (_configdata.Buttons > 1) {
                    _response_button_clicked((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _response2.getObject()));
                }
                break;
            case 5:
                if (_configdata.Buttons > 2) {
                    _response_button_clicked((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _response3.getObject()));
                }
                break;
            case 6:
                if (_configdata.Buttons > 3) {
                    _response_button_clicked((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _response4.getObject()));
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Leaving during play keeps the session as paused so it can be resumed later; any other pause
     * persists the state, and a pause the user closed persists it as final, which resets the saved
     * status to start.
     */
    public String _activitypause(boolean _userclosed) throws Exception {
        _userpresent = false;
        if (_ad.IsInitialized()) {
            _ad.RemoveView();
        }
        // Tidies memory through the misc helper before the state is saved.
        misc._garbage(ba);
        if (_statusdata.Location.equals("ingame") && Common.Not(_userclosed)) {
            _pause();
        } else {
            _data_persist(_userclosed);
        }
        return "";
    }

    /**
     * With a run count of zero the app exits here instead of restoring this screen.
     */
    public String _activityresume() throws Exception {
        if (globalvars._runcount == 0) {
            Common.ExitApplication();
            return "";
        }
        try {
            // An in-game session is resumed only while the user is present and both the holder and
            // start panels exist, since _resume_click works on those panels.
            if (_statusdata.Location.equals("ingame") && _userpresent && _panels.HolderPanel.IsInitialized()
                    && _panels.StartPanel.IsInitialized()) {
                _resume_click();
            }
            // A completed game has the calling activity rebuilt from scratch through its
            // activity_create sub with true; any failure in this block takes the same path.
            if (_statusdata.Location.equals("gamecompleted")) {
                _configdata.CallingActivity.RemoveAllViews();
                Common.CallSubNew2(ba, _configdata.CallingObject, "activity_create", true);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            _configdata.CallingActivity.RemoveAllViews();
            Common.CallSubNew2(ba, _configdata.CallingObject, "activity_create", true);
        }
        // The four button backgrounds are painted again on each resume.
        if (_configdata.Buttons == 4) {
            _apply4buttonbackground();
        }
        return "";
    }

    /**
     * Entry point for games that judge answers themselves; it runs the same scoring, trial advance
     * and feedback as a button press, as does _answerincorrect below.
     */
    public String _answercorrect() throws Exception {
        _handleanswer(true);
        return "";
    }

    public String _answerincorrect() throws Exception {
        _handleanswer(false);
        return "";
    }

    /**
     * Paints all four response buttons with ButtonColor; it expects the four-button layout to be
     * loaded, which is why callers first check Buttons == 4.
     */
    public String _apply4buttonbackground() throws Exception {
        misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _response1.getObject()), _configdata.ButtonColor);
        misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _response2.getObject()), _configdata.ButtonColor);
        misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _response3.getObject()), _configdata.ButtonColor);
        misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _response4.getObject()), _configdata.ButtonColor);
        return "";
    }

    public String _btnback_click() throws Exception {
        _quit_click();
        return "";
    }

    /**
     * Sets ResponseEnabled, which _response_click checks, and enables the views that exist for the
     * button count: the first for one or more, the second for two or more, the third and fourth
     * only when there are exactly four. With a hardware keyboard each matching number badge is
     * drawn again on every call.
     */
    public String _buttons_enabled(boolean _status) throws Exception {
        _ongoinggameinfo.ResponseEnabled = _status;
        if (_configdata.Buttons > 0) {
            _response1.setEnabled(_status);
            if (misc._hardwarekeyboardpresent(ba)) {
                _r1badge._initialize(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _response1.getObject()), "1", Colors.LightGray, Colors.Black);
            }
        }
        if (_configdata.Buttons > 1) {
            _response2.setEnabled(_status);
            if (misc._hardwarekeyboardpresent(ba)) {
                _r2badge._initialize(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _response2.getObject()), "2", Colors.LightGray, Colors.Black);
            }
        }
        if (_configdata.Buttons == 4) {
            _response3.setEnabled(_status);
            _response4.setEnabled(_status);
            if (misc._hardwarekeyboardpresent(ba)) {
                _r3badge._initialize(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _response3.getObject()), "3", Colors.LightGray, Colors.Black);
                _r4badge._initialize(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _response4.getObject()), "4", Colors.LightGray, Colors.Black);
            }
        }
        return "";
    }

    /**
     * Shows or hides the button strip and then resizes the stimuli panel, so it reaches the holder
     * bottom when the strip is hidden.
     */
    public String _buttons_visible(boolean _status) throws Exception {
        if (_status) {
            _panels.ButtonPanel.setVisible(true);
        } else {
            _panels.ButtonPanel.setVisible(false);
        }
        _setstimulipanelheight();
        return "";
    }

    /**
     * Creates fresh, uninitialized wrappers and holders for the view and state fields; it runs
     * from innerInitialize before _initialize fills the configuration. The 100 dip response height
     * set here feeds the layout math in _viewscreate.
     */
    public String _class_globals() throws Exception {
        _pe = new PhoneEvents();
        _refobj = new Reflection();
        _userpresent = true;
        _responsebuttonheight = Common.DipToCurrent(100);
        _configdata = new _gamedatainfo();
        _panels = new _gamepanels();
        _statusdata = new _statusdatainfo();
        _timers = new _gametimers();
        _ongoinggameinfo = new _ongoinggamedata();
        _extragameinfo = new _extradata();
        _extralistinfo = new _extralistdata();
        _extrastringdatamap = new Map();
        _trialdata = new List();
        _response1 = new B4XViewWrapper();
        _response2 = new B4XViewWrapper();
        _response3 = new B4XViewWrapper();
        _response4 = new B4XViewWrapper();
        _startbuttonlabel = new LabelWrapper();
        _startbutton = new B4XViewWrapper();
        _r1badge = new badgeclass();
        _r2badge = new badgeclass();
        _r3badge = new badgeclass();
        _r4badge = new badgeclass();
        _backbuttonimg = new ImageViewWrapper();
        _btnback = new PanelWrapper();
        _pnltimescore = new PanelWrapper();
        _scoreimg = new ImageViewWrapper();
        _scorelbl = new LabelWrapper();
        _timeimg = new ImageViewWrapper();
        _timelbl = new LabelWrapper();
        _correctimg = new ImageViewWrapper();
        _incorrectimg = new ImageViewWrapper();
        _cnvs = new CanvasWrapper();
        _stimulicanvas = new PanelWrapper();
        _continuebutton = new ButtonWrapper();
        _howtolbl = new LabelWrapper();
        _howtotextlbl = new LabelWrapper();
        _messagelbl = new LabelWrapper();
        _ad = new AdViewWrapper();
        _nad = new mwfirebaseadmobnative();
        _gamesounds = new sounds();
        _phonevolume = new Phone();
        _instructions = new ButtonWrapper();
        _currentscore = new LabelWrapper();
        _sequencecount = new LabelWrapper();
        _xui = new B4XViewWrapper.XUI();
        _correctimg_darkmode = new ImageViewWrapper();
        _bitmapcorrect = new CanvasWrapper.BitmapWrapper();
        _bitmapincorrect = new CanvasWrapper.BitmapWrapper();
        _rolist = new List();
        _timeimglabel = new LabelWrapper();
        _scoreimglabel = new LabelWrapper();
        _kvskeyprefix = "";
        _announcedphase = 0;
        return "";
    }

    /**
     * Removes the saved extra lists and string map of the last game so a new start does not bring
     * them back. These keys carry only the database unique id, not the game prefix, the same form
     * _data_restore uses when it reads TrialData directly.
     */
    public String _clear_extra_saved_list_data() throws Exception {
        starter._globalkvstemp._remove(starter._db._uniqueid + "ExtraListInfo.List1");
        starter._globalkvstemp._remove(starter._db._uniqueid + "ExtraListInfo.List2");
        starter._globalkvstemp._remove(starter._db._uniqueid + "ExtraListInfo.List3");
        starter._globalkvstemp._remove(starter._db._uniqueid + "ExtraListInfo.List4");
        starter._globalkvstemp._remove(starter._db._uniqueid + "ExtraStringDataMap");
        return "";
    }

    /**
     * Removes the image tagged "Feedback", as added by the panel feedback methods, from the first
     * panel of the array; later panels are not touched. A missing image or an empty array raises
     * an error that is caught and logged.
     */
    public String _clearpanelfeedback(PanelWrapper[] _panel) throws Exception {
        try {
            PanelWrapper _firstpanel = _panel[0];
            ((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) panelhelper._get_view_by_tag(ba, "Feedback",
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _firstpanel.getObject()))
                    .getObject())).RemoveView();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("48912906", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    /**
     * Leaves the how-to screen: the status goes to start, the start button is enabled if it exists
     * (an error is swallowed otherwise) and the how-to panel is removed.
     */
    public String _continuebutton_click() throws Exception {
        _statusdata.Location = "start";
        try {
            _startbutton.setEnabled(true);
        } catch (Exception e) {
            ba.setLastException(e);
        }
        _panels.HowToPanel.RemoveView();
        return "";
    }

    /**
     * Writes the status, counters, time label and extra numbers under _kvskeyprefix, and the trial
     * list, extra lists and string map through the misc helpers. With _isfinal the status is first
     * reset to start and not playing, so a later restore shows the start screen rather than a
     * running game.
     */
    public String _data_persist(boolean _isfinal) throws Exception {
        misc._logm(ba, "data-persist " + _statusdata.Location);
        if (_isfinal) {
            _statusdata.Paused = false;
            _statusdata.Location = "start";
            _statusdata.Playing = false;
        }
        // LastPersistTime feeds the ten-second check in _viewscreate that decides whether the
        // saved screen comes back.
        starter._globalkvstemp._put(_kvskeyprefix + "LastPersistTime", DateTime.getNow());
        starter._globalkvstemp._put(_kvskeyprefix + "StatusData.Paused", _statusdata.Paused);
        starter._globalkvstemp._put(_kvskeyprefix + "StatusData.Playing", _statusdata.Playing);
        starter._globalkvstemp._put(_kvskeyprefix + "StatusData.Location", _statusdata.Location);
        // The time text is saved only for timed games; untimed games use the same label for the
        // error count.
        if (_configdata.WithTime) {
            starter._globalkvstemp._put(_kvskeyprefix + "TimeLbl.Text", _timelbl.getText());
        }
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentAnswer", _ongoinggameinfo.CurrentAnswer);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentCorrect", _ongoinggameinfo.CurrentCorrect);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentIncorrect",
                _ongoinggameinfo.CurrentIncorrect);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentScore", _ongoinggameinfo.currentscore);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentTrial", _ongoinggameinfo.CurrentTrial);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.CurrentSequence", _ongoinggameinfo.CurrentSequence);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.LastCorrect", _ongoinggameinfo.LastCorrect);
        starter._globalkvstemp._put(_kvskeyprefix + "OngoingGameInfo.LastResult", _ongoinggameinfo.LastResult);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum1", _extragameinfo.ExtraNum1);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum2", _extragameinfo.ExtraNum2);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum3", _extragameinfo.ExtraNum3);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum4", _extragameinfo.ExtraNum4);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum5", _extragameinfo.ExtraNum5);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum6", _extragameinfo.ExtraNum6);
        starter._globalkvstemp._put(_kvskeyprefix + "ExtraGameInfo.ExtraNum7", _extragameinfo.ExtraNum7);
        misc._data_list_persist(ba, _trialdata, "TrialData");
        misc._data_list_persist(ba, _extralistinfo.List1, "ExtraListInfo.List1");
        misc._data_list_persist(ba, _extralistinfo.List2, "ExtraListInfo.List2");
        misc._data_list_persist(ba, _extralistinfo.List3, "ExtraListInfo.List3");
        misc._data_list_persist(ba, _extralistinfo.List4, "ExtraListInfo.List4");
        misc._data_map_persist(ba, _extrastringdatamap, "ExtraStringDataMap");
        return "";
    }

    /**
     * Loads what _data_persist wrote, with a default for each missing key, but only once FirstTime
     * is false. While FirstTime is true it resets the status to how-to and clears FirstTime, so
     * the next call does load the stored values. Labels are written only when their views are
     * initialized.
     */
    public String _data_restore() throws Exception {
        misc._logm(ba, "data-restore " + BA.ObjectToString(_configdata.FirstTime));
        if (Common.Not(_configdata.FirstTime)) {
            _statusdata.Paused = BA.ObjectToBoolean(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "StatusData.Paused", false));
            _statusdata.Playing = BA.ObjectToBoolean(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "StatusData.Playing", false));
            _ongoinggameinfo.CurrentAnswer = BA.ObjectToString(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentAnswer", ""));
            _ongoinggameinfo.CurrentCorrect = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentCorrect", 0));
            _ongoinggameinfo.CurrentIncorrect = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentIncorrect", 0));
            _ongoinggameinfo.currentscore = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentScore", 0));
            // Sequence games show the score in _currentscore, the others in _scorelbl.
            if (Common.Not(_configdata.WithSequence)) {
                if (_scorelbl.IsInitialized()) {
                    labelsextra._autosizetext(ba, _scorelbl, BA.NumberToString(_ongoinggameinfo.currentscore));
                }
            } else if (_currentscore.IsInitialized()) {
                labelsextra._autosizetext(ba, _currentscore, BA.NumberToString(_ongoinggameinfo.currentscore));
            }
            // A missing sequence value falls back to StartSequence rather than zero.
            _ongoinggameinfo.CurrentSequence = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentSequence", _configdata.StartSequence));
            _ongoinggameinfo.CurrentTrial = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.CurrentTrial", 0));
            _ongoinggameinfo.LastCorrect = BA.ObjectToBoolean(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.LastCorrect", false));
            _ongoinggameinfo.LastResult = BA.ObjectToString(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "OngoingGameInfo.LastResult", ""));
            _extragameinfo.ExtraNum1 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum1", 0));
            _extragameinfo.ExtraNum2 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum2", 0));
            _extragameinfo.ExtraNum3 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum3", 0));
            _extragameinfo.ExtraNum4 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum4", 0));
            _extragameinfo.ExtraNum5 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum5", 0));
            _extragameinfo.ExtraNum6 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum6", 0));
            _extragameinfo.ExtraNum7 = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "ExtraGameInfo.ExtraNum7", 0));
            _statusdata.Location = BA.ObjectToString(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "StatusData.Location", "howto"));
            // The time text defaults to GameTime when nothing was saved, for example after
            // _quit_click removed the key.
            String _temp = BA.ObjectToString(starter._globalkvstemp._getdefault(_kvskeyprefix + "TimeLbl.Text",
                    _configdata.GameTime));
            if (_configdata.WithTime) {
                if (_timelbl.IsInitialized()) {
                    _timelbl.setText(BA.ObjectToCharSequence(_temp));
                    // A saved time that has run out, or any time while the game was not playing,
                    // is replaced by the full game time, so a new game does not begin with
                    // leftover time; beta builds use the shorter testing time.
                    if (Double.parseDouble(_timelbl.getText()) <= 0.0
                            || Common.Not(_statusdata.Playing) && _configdata.WithTime) {
                        if (globalvars._beta) {
                            _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(globalvars._timefortestinggame)));
                        } else {
                            _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(_configdata.GameTime)));
                        }
                    }
                }
            } else if (_timelbl.IsInitialized()) {
                // Without a timer the label gets the stored text unchanged, which for untimed,
                // non-sequence games is the error count.
                labelsextra._autosizetext(ba, _timelbl, _temp);
            }
            // TimeLeft follows the label when it exists and the stored text otherwise, so
            // _shouldcompletegame can judge the time even before the top layout is loaded.
            if (_configdata.WithTime) {
                if (_timelbl.IsInitialized()) {
                    _ongoinggameinfo.TimeLeft = (int) Double.parseDouble(_timelbl.getText());
                } else {
                    _ongoinggameinfo.TimeLeft = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                            + "TimeLbl.Text", _configdata.GameTime));
                }
            }
            // The persist time is restored so _viewscreate can compare it with the current time.
            _statusdata.LastPersist = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_kvskeyprefix
                    + "LastPersistTime", 0));
            _trialdata = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) starter._globalkvstemp._get(starter._db._uniqueid + "TrialData"));
            // The trial order and extra lists come back through the misc helpers under the same
            // names _data_persist used.
            _trialdata = misc._data_list_restore(ba, "TrialData");
            _extralistinfo.List1 = misc._data_list_restore(ba, "ExtraListInfo.List1");
            _extralistinfo.List2 = misc._data_list_restore(ba, "ExtraListInfo.List2");
            _extralistinfo.List3 = misc._data_list_restore(ba, "ExtraListInfo.List3");
            _extralistinfo.List4 = misc._data_list_restore(ba, "ExtraListInfo.List4");
            _extrastringdatamap = misc._data_map_restore(ba, "ExtraStringDataMap");
        } else {
            _statusdata.Paused = false;
            _statusdata.Playing = false;
            _statusdata.Location = "howto";
            _configdata.FirstTime = false;
        }
        return "";
    }

    /**
     * Stops the one-second tick; a timer that was never initialized raises an error that is
     * swallowed, so this can run before any game has started.
     */
    public String _disable_timers() throws Exception {
        try {
            _timers.TickingTmr.setEnabled(false);
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Calls the game's Event sub with the current trial index and whether the trial comes from a
     * resume, so the game can draw its stimuli. If the check image is not initialized afterwards,
     * the stimuli layout is loaded again so the feedback views exist.
     */
    public String _dogametrial(boolean _resumed) throws Exception {
        Common.CallSubNew3(ba, _configdata.CallingObject, _configdata.Event, _ongoinggameinfo.CurrentTrial, _resumed);
        if (Common.Not(_correctimg.IsInitialized())) {
            _panels.StimuliPanel.LoadLayout("stimuli", ba);
        }
        return "";
    }

    /**
     * Shows the shared check or cross with its sound and hides them again after FeedbackMs; it
     * returns at the first sleep, so the caller goes on while the image is visible. Score and
     * trial counters are not changed.
     */
    public void _feedbackonly(boolean _correct, boolean _withcorrectcount) throws Exception {
        new ResumableSub_FeedbackOnly(this, _correct, _withcorrectcount).resume(ba, null);
    }

    /**
     * Moves the three feedback images onto the target's bounds first, so the check or cross covers
     * the answered view.
     */
    public String _feedbackonlyover(ConcreteViewWrapper _target, boolean _correct, boolean _withcorrectcount)
            throws Exception {
        _positionfeedbackover(_target);
        _feedbackonly(_correct, _withcorrectcount);
        return "";
    }

    public String _feedbackonlytmr_tick() throws Exception {
        _correctimg.setVisible(false);
        _correctimg_darkmode.setVisible(false);
        _incorrectimg.setVisible(false);
        return "";
    }

    /**
     * Adds a temporary feedback image inside the given view, plays the sound and removes the image
     * after FeedbackMs. The image starts at the margin on the left and top and is one margin
     * smaller than the view, e.g. a 200 by 100 view with margin 10 gets a 190 by 90 image at
     * 10,10.
     */
    public void _feedbackonpanel(B4XViewWrapper _b4xview, boolean _correct, boolean _withcorrectcount, int _margin)
            throws Exception {
        new ResumableSub_FeedbackOnPanel(this, _b4xview, _correct, _withcorrectcount, _margin).resume(ba, null);
    }

    /**
     * Adds a feedback image that stays until removed, without sound; the "Feedback" tag lets
     * _clearpanelfeedback find it later. The bitmap is scaled to the image size with its aspect
     * ratio kept.
     */
    public String _feedbackonpanelnosound(B4XViewWrapper _b4xview, boolean _correct) throws Exception {
        ImageViewWrapper _image = new ImageViewWrapper();
        _image.Initialize(ba, "");
        _image.setTag("Feedback");
        B4XViewWrapper _imageview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _image.getObject());
        _b4xview.AddView(_image.getObject(), 0, 0, _b4xview.getWidth(), _b4xview.getHeight());
        if (_correct) {
            _imageview.SetBitmap(_bitmapcorrect.Resize(_imageview.getWidth(), _imageview.getHeight(), true).getObject());
        } else {
            _imageview.SetBitmap(_bitmapincorrect.Resize(_imageview.getWidth(), _imageview.getHeight(), true).getObject());
        }
        return "";
    }

    /**
     * Same lasting image as the no-sound variant, with optional sound: a correct answer plays the
     * counting sound when _withcorrectcount is set and the non-counting one otherwise, and an
     * incorrect answer plays the incorrect sound.
     */
    public String _feedbackonpanelpersisting(B4XViewWrapper _b4xview, boolean _correct, boolean _withcorrectcount,
            boolean _playsound) throws Exception {
        ImageViewWrapper _image = new ImageViewWrapper();
        _image.Initialize(ba, "");
        _image.setTag("Feedback");
        B4XViewWrapper _imageview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _image.getObject());
        _b4xview.AddView(_image.getObject(), 0, 0, _b4xview.getWidth(), _b4xview.getHeight());
        if (_correct) {
            if (_withcorrectcount) {
                if (_playsound) {
                    _gamesounds._correct();
                }
            } else if (_playsound) {
                _gamesounds._correct_nocount();
            }
            _imageview.SetBitmap(_bitmapcorrect.Resize(_imageview.getWidth(), _imageview.getHeight(), true).getObject());
        } else {
            if (_playsound) {
                _gamesounds._incorrect();
            }
            _imageview.SetBitmap(_bitmapincorrect.Resize(_imageview.getWidth(), _imageview.getHeight(), true).getObject());
        }
        return "";
    }

    /**
     * Runs once feedback is over: it tidies the stimuli, ends an untimed game whose last trial is
     * done, and starts the next trial either at once or after the pause between trials.
     */
    public void _feedbacktmr_tick() throws Exception {
        new ResumableSub_FeedBacktmr_tick(this).resume(ba, null);
    }

    /**
     * Advances the trial without scoring or a feedback image: it calls answered(true) when the
     * game has that sub, refreshes the score label, sets LastCorrect and moves on after
     * FeedbackMs.
     */
    public void _finishtrialwithoutfeedback() throws Exception {
        new ResumableSub_FinishTrialWithoutFeedback(this).resume(ba, null);
    }

    /**
     * Stops play and the timer, saves the top score, persists the final state and opens the
     * results screen with the raw score, the accuracy unless it is suppressed, an optional
     * max-score message and optional HTML from the game.
     */
    public String _gamecompleted() throws Exception {
        _statusdata.Playing = false;
        _disable_timers();
        map_b4x _results = new map_b4x();
        _results._initialize(ba);
        _results._put("Raw Score", _ongoinggameinfo.currentscore);
        // Accuracy is correct answers over all answers, e.g. 18 correct and 6 incorrect give 18 /
        // 24 * 100 = 75; with nothing answered it stays -1.
        int _answered = _ongoinggameinfo.CurrentCorrect + _ongoinggameinfo.CurrentIncorrect;
        float _timetakenms = -1.0F;
        float _percentacc;
        if (_answered == 0) {
            _percentacc = -1.0F;
        } else {
            _percentacc = (float) ((double) _ongoinggameinfo.CurrentCorrect / (double) _answered * 100.0);
        }
        // The stored time value is GameTime over the answers, e.g. 60 with 24 answers gives 2.5;
        // untimed games store 0, and a timed game with no answers keeps -1.
        if (_configdata.GameTime > 0) {
            if (_answered != 0) {
                _timetakenms = (float) ((double) _configdata.GameTime / (double) _answered);
            }
        } else {
            _timetakenms = 0.0F;
        }
        // the score is saved only once per completed game
        if (Common.Not(_statusdata.Location.equals("gamecompleted"))) {
            starter._db._save_top_score(_configdata.TopScoresString, BA.NumberToString(_ongoinggameinfo.currentscore),
                    misc._round2b4x(ba, (int) _percentacc, 3), BA.NumberToString(1), globalvars._version,
                    misc._round2b4x(ba, (int) _percentacc, 3), BA.NumberToString(_ongoinggameinfo.CurrentCorrect),
                    BA.NumberToString(_ongoinggameinfo.CurrentIncorrect), BA.NumberToString(_timetakenms));
        }
        // The accuracy goes to the results rounded to one place, after the cast to int has already
        // dropped any fraction.
        if (Common.Not(_configdata.Results_Suppress_Accuracy)) {
            misc._round2b4x(ba, (int) _percentacc, 1);
            _results._put("Percent Accuracy", misc._round2b4x(ba, (int) _percentacc, 1));
        }
        _statusdata.Paused = false;
        _statusdata.Playing = false;
        _statusdata.Location = "gamecompleted";
        // The time label is set back to the full time so the next game starts from it.
        if (_configdata.WithTime) {
            if (globalvars._beta) {
                _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(globalvars._timefortestinggame)));
            } else {
                _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(_configdata.GameTime)));
            }
        }
        // The final persist saves the status as start and not playing.
        _data_persist(true);
        // The max-score message is shown only when the score equals a non-zero MaxScore.
        String _maxscoremessage = _configdata.MaxScore == _ongoinggameinfo.currentscore && _configdata.MaxScore != 0
                ? starter._db._getvalstronly(BA.NumberToString(9)) : "";
        // Only the in-memory status becomes howto; the stored status stays at start.
        _statusdata.Location = "howto";
        String _resulthtml;
        // BuildResultHtml is an optional sub of the game; a missing sub, or a result that converts
        // to the text "null", gives empty HTML.
        if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "BuildResultHtml", 0)) {
            _resulthtml = BA.ObjectToString(Common.CallSubNew(ba, _configdata.CallingObject, "BuildResultHtml"));
        } else {
            _resulthtml = "";
        }
        if (_resulthtml.equals("null")) {
            _resulthtml = "";
        }
        misc._show_results_activity(ba, _configdata.GameName, _configdata.CallingObject, _configdata.ParentObject,
                _configdata.CallingActivity, _configdata.TopScoresString, _configdata.BaseColor, "%", _maxscoremessage,
                _results, _resulthtml);
        return "";
    }

    /**
     * Returns the points one trial of the current condition is worth when scores are proportional:
     * the reciprocal of the condition's percentage, truncated. With percentages 75 and 25, a
     * condition-2 trial gives 1 / 0.25 = 4 and a condition-1 trial 1 / 0.75 = 1.33, so 1;
     * otherwise it returns 1. It reads _trialdata at CurrentTrial, so the trial list must reach
     * that index.
     */
    public int _getscorechangeproportional() throws Exception {
        if (_configdata.ScoreProportionalToTrialPercentage
                && BA.ObjectToBoolean(_configdata.ConditionPercentageList.IsInitialized()
                && _configdata.ConditionPercentageList.getSize() > 0)) {
            return (int) (1.0
                    / (BA.ObjectToNumber(_configdata.ConditionPercentageList.Get((int) (BA.ObjectToNumber(
                    _trialdata.Get(_ongoinggameinfo.CurrentTrial)) - 1.0))) / 100.0));
        }
        return 1;
    }

    /**
     * Starts from IncorrectDecrement, which _handleanswer adds to the score as is, so a negative
     * value lowers it; with DecrementProportional it becomes the negated proportional value, e.g.
     * -4.
     */
    public int _getscoredecrement() throws Exception {
        int _temp = _configdata.IncorrectDecrement;
        if (_configdata.DecrementProportional) {
            _temp = 0 - _getscorechangeproportional();
        }
        return _temp;
    }

    /**
     * One point per correct answer, or the proportional value when IncrementProportional is set.
     */
    public int _getscoreincrement() throws Exception {
        int _temp = 1;
        if (_configdata.IncrementProportional) {
            _temp = _getscorechangeproportional();
        }
        return _temp;
    }

    /**
     * Scores one answer and runs its feedback, step by step in ResumableSub_HandleAnswer. It
     * returns at the first sleep, so CurrentTrial has already moved on when the caller continues.
     */
    public void _handleanswer(boolean _correct) throws Exception {
        new ResumableSub_HandleAnswer(this, _correct).resume(ba, null);
    }

    /**
     * Sets the engine up for one game: it builds the BA context, logs the activity, and stops
     * early when the run count is zero. Otherwise it takes the configuration, sets the key prefix,
     * initializes the extra holders and sounds, loads the check and cross bitmaps from the assets
     * and builds the views, which also restores any saved state.
     */
    public String _initialize(BA _ba, _gamedatainfo _configdatainfo) throws Exception {
        innerInitialize(_ba);
        misc._analytics_activity_log(ba, _configdatainfo.CallingActivityName);
        if (globalvars._runcount == 0) {
            try {
                _configdata.CallingActivity.Finish();
            } catch (Exception e) {
                ba.setLastException(e);
                Common.ExitApplication();
            }
            return "";
        }
        // The "phoneEvent" prefix routes the user-present broadcast to _phoneevent_userpresent.
        _pe.Initialize(ba, "phoneEvent");
        _refobj.Target = Common.Null;
        _configdata = _configdatainfo;
        // Prefix for the per-game keys used by _data_persist, _data_restore and _quit_click.
        _kvskeyprefix = starter._db._uniqueid + _configdata.GameName;
        _extragameinfo.Initialize();
        _extralistinfo.Initialize();
        _extrastringdatamap.Initialize();
        _extralistinfo.List1.Initialize();
        _extralistinfo.List2.Initialize();
        _extralistinfo.List3.Initialize();
        _extralistinfo.List4.Initialize();
        _gamesounds._initialize(ba);
        _bitmapcorrect = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(),
                (Bitmap) B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "checkmark.png").getObject());
        _bitmapincorrect = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                new CanvasWrapper.BitmapWrapper(),
                (Bitmap) B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "button_clear.png").getObject());
        _viewscreate();
        _menuadd();
        return "";
    }

    /**
     * Records instructions as the location and persists it, then pauses a running game so the
     * timer stands still while the instructions are open.
     */
    public String _instructions_click() throws Exception {
        _statusdata.Location = "instructions";
        _data_persist(false);
        if (_statusdata.Playing) {
            _pause();
        }
        starter._db._getvalstronly(BA.NumberToString(7));
        Common.PerYToCurrent(100.0F, ba);
        Common.DipToCurrent(130);
        _response1.getHeight();
        Common.DipToCurrent(250);
        return "";
    }

    /**
     * Starts the next trial once the pause between trials is over, and only while playing: it
     * queues the optional AfterInterstimulusInterval sub, reloads the stimuli layout unless views
     * persist, shows the panel and enables the buttons. A timed game ends when the label shows no
     * time left, an untimed one when CurrentTrial has reached TrialCount.
     */
    public String _isitmr_tick() throws Exception {
        misc._logm(ba, "isi timer tick");
        if (_statusdata.Playing) {
            if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "AfterInterstimulusInterval", 0)) {
                Common.CallSubDelayed(ba, _configdata.CallingObject, "AfterInterstimulusInterval");
            }
            if (Common.Not(_configdata.PersistViews)) {
                _panels.StimuliPanel.LoadLayout("stimuli", ba);
            }
            _panels.StimuliPanel.setVisible(true);
            _buttons_enabled(true);
            misc._logfreemem(ba);
            if (_configdata.WithTime) {
                if (Double.parseDouble(_timelbl.getText()) <= 0.0) {
                    _gamecompleted();
                } else {
                    _dogametrial(false);
                    if (_configdata.WithTextShadow) {
                        _views_applytextshadow();
                    }
                }
            } else if (_ongoinggameinfo.CurrentTrial >= _configdata.TrialCount) {
                _gamecompleted();
            } else {
                _dogametrial(false);
                if (_configdata.WithTextShadow) {
                    _views_applytextshadow();
                }
            }
        }
        return "";
    }

    public String _menuadd() throws Exception {
        return "";
    }

    /**
     * Native ad events, raised under the "nad" prefix given in _viewscreate; these handlers only
     * log.
     */
    public String _nad_adopened() throws Exception {
        Common.LogImpl("412124161", "nad_AdOpened", 0);
        return "";
    }

    public String _nad_failedtoreceivead(String _errormessage) throws Exception {
        Common.LogImpl("412058625", "nad_FailedToReceiveAd: " + _errormessage, 0);
        return "";
    }

    public String _nad_receivead() throws Exception {
        Common.LogImpl("412189697", "nad_ReceiveAd", Colors.Magenta);
        return "";
    }

    /**
     * Stops the timer and, while playing, marks the game paused and puts a round resume button in
     * the middle of the screen, with the response buttons disabled until resume. In both cases the
     * state is persisted as not final.
     */
    public String _pause() throws Exception {
        misc._logm(ba, "pause");
        _disable_timers();
        if (_statusdata.Playing) {
            _statusdata.Paused = true;
            if (_startbuttonlabel.IsInitialized()) {
                _startbuttonlabel.RemoveView();
            }
            // The "resume" event prefix makes a tap on this label run _resume_click.
            _startbuttonlabel.Initialize(ba, "resume");
            // A 150 dip square centred on the activity: half the width and height minus 75 dip,
            // e.g. a 400 by 700 dip screen places it at 125,275.
            _panels.HolderPanel.AddView(_startbuttonlabel.getObject(),
                    (int) (_configdata.CallingActivity.getWidth() / 2.0 - Common.DipToCurrent(75)),
                    (int) (_configdata.CallingActivity.getHeight() / 2.0 - Common.DipToCurrent(75)),
                    Common.DipToCurrent(150), Common.DipToCurrent(150));
            _startbutton = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _startbuttonlabel.getObject());
            _startbutton.SetTextAlignment("CENTER", "CENTER");
            // A corner radius of half the width turns the square into a circle.
            _startbutton.SetColorAndBorder(_configdata.ButtonColor, 0, _configdata.BaseColor,
                    (int) (_startbutton.getWidth() / 2.0));
            _startbutton.setTextSize(30.0F);
            _startbutton.setTextColor(Colors.White);
            _startbutton.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(26))));
            // The text colour is chosen to contrast with the button colour and replaces the white
            // set above.
            _startbutton.setTextColor(panelhelper._autotextcolorfrombackground(ba, _configdata.ButtonColor));
            _buttons_enabled(false);
        } else {
            _statusdata.Paused = false;
        }
        _data_persist(false);
        return "";
    }

    /**
     * Resumes a paused in-game session when the user comes back, as long as both the holder and
     * start panels exist.
     */
    public String _phoneevent_userpresent(IntentWrapper _intent) throws Exception {
        _userpresent = true;
        misc._logm(ba, "User present");
        if (_statusdata.Location.equals("ingame") && _statusdata.Paused && _userpresent
                && _panels.HolderPanel.IsInitialized() && _panels.StartPanel.IsInitialized()) {
            _resume_click();
        }
        return "";
    }

    /**
     * Copies the source view's bounds onto all three feedback images. If the first move throws,
     * the stimuli layout is loaded so the images exist before the rest is copied.
     */
    public String _positionfeedbackover(ConcreteViewWrapper _source) throws Exception {
        try {
            _correctimg.setLeft(_source.getLeft());
        } catch (Exception e) {
            ba.setLastException(e);
            _panels.StimuliPanel.LoadLayout("stimuli", ba);
        }
        _correctimg_darkmode.setLeft(_source.getLeft());
        _correctimg_darkmode.setWidth(_source.getWidth());
        _correctimg_darkmode.setTop(_source.getTop());
        _correctimg_darkmode.setHeight(_source.getHeight());
        _correctimg.setLeft(_source.getLeft());
        _correctimg.setWidth(_source.getWidth());
        _correctimg.setTop(_source.getTop());
        _correctimg.setHeight(_source.getHeight());
        _incorrectimg.setLeft(_source.getLeft());
        _incorrectimg.setWidth(_source.getWidth());
        _incorrectimg.setTop(_source.getTop());
        _incorrectimg.setHeight(_source.getHeight());
        return "";
    }

    /**
     * Ends the session without scoring: the timer is stopped if playing, the status goes back to
     * howto and the saved time is removed, so the next restore starts with the full time, before
     * the misc helper closes the activity.
     */
    public String _quit_click() throws Exception {
        if (_statusdata.Playing) {
            _disable_timers();
        }
        _statusdata.Paused = false;
        _statusdata.Playing = false;
        _statusdata.Location = "howto";
        starter._globalkvstemp._remove(_kvskeyprefix + "TimeLbl.Text");
        misc._quit_click(ba, _configdata.CallingActivity);
        return "";
    }

    /**
     * Removes the message panel through panelhelper and keeps what that returns as the new
     * MessagePanel. With _keepspacing the stimuli panel moves up by the message height and grows
     * by the same amount, e.g. a 50 px message moves a panel at 200 to 150 and adds 50 to its
     * height; without it the stimuli panel stays put.
     */
    public String _removemessagearea(boolean _keepspacing) throws Exception {
        if (_panels.MessagePanel.IsInitialized()) {
            try {
                int _height = _keepspacing ? _panels.MessagePanel.getHeight() : 0;
                B4XViewWrapper _messagepanelb4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new B4XViewWrapper(), _panels.MessagePanel.getObject());
                _panels.MessagePanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) panelhelper._removepanelcompatible(ba, _messagepanelb4x).getObjectOrNull());
                _panels.StimuliPanel.setTop(_panels.StimuliPanel.getTop() - _height);
                _panels.StimuliPanel.setHeight(_panels.StimuliPanel.getHeight() + _height);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("47471112", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    /**
     * Handles a response button press. Without FeedbackAfter, a game that has a Response_Click sub
     * takes the press over completely and nothing is scored here; otherwise the answer is judged,
     * scored and shown, and with FeedbackAfter the game's Response_Click runs afterwards. An
     * untimed game ends here once CurrentTrial equals TrialCount.
     */
    public String _response_button_clicked(LabelWrapper _buttonpressed) throws Exception {
        if (Common.Not(_configdata.FeedbackAfter)) {
            if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "Response_Click", 1)) {
                Common.CallSubNew2(ba, _configdata.CallingObject, "Response_Click", _buttonpressed);
                return "";
            }
            misc._logm(ba, "response_click sub does not exist in " + BA.ObjectToString(_configdata.CallingObject));
        }
        // The buttons stay disabled through the feedback time; _isitmr_tick enables them again for
        // the next trial.
        if (_configdata.FeedbackMs > 0) {
            _buttons_enabled(false);
        }
        // With AnswerByVal the answer is right when the button text equals CurrentAnswer;
        // otherwise when its tag is "correct", as set by _setcorrect2button or _setcorrect4button.
        _handleanswer(_configdata.AnswerByVal ? _buttonpressed.getText().equals(_ongoinggameinfo.CurrentAnswer)
                : _buttonpressed.getTag().equals("correct"));
        if (_configdata.FeedbackAfter) {
            if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "Response_Click", 1)) {
                Common.CallSubNew2(ba, _configdata.CallingObject, "Response_Click", _buttonpressed);
                return "";
            }
            misc._logm(ba, "response_click sub does not exist in " + BA.ObjectToString(_configdata.CallingObject));
        }
        // _handleanswer has already advanced CurrentTrial before its first sleep, so this check
        // sees the new value.
        if (Common.Not(_configdata.WithTime) && _ongoinggameinfo.CurrentTrial == _configdata.TrialCount) {
            _gamecompleted();
        }
        return "";
    }

    /**
     * Click handler shared by the response views and reached through callSub, with Sender being
     * the tapped view; presses are ignored while responses are disabled, for example during
     * feedback.
     */
    public String _response_click() throws Exception {
        if (_ongoinggameinfo.ResponseEnabled) {
            _response_button_clicked((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(ba)));
        }
        return "";
    }

    /**
     * Resets to the start screen and rebuilds the calling activity; setting FirstTime makes the
     * next _data_restore reset the status instead of loading the saved game.
     */
    public String _restart_click() throws Exception {
        _statusdata.Paused = false;
        _statusdata.Playing = false;
        _statusdata.Location = "start";
        _data_persist(false);
        _disable_timers();
        _configdata.CallingActivity.RemoveAllViews();
        _configdata.FirstTime = true;
        Common.CallSubNew2(ba, _configdata.CallingObject, "activity_create", true);
        return "";
    }

    /**
     * Continues a paused or interrupted game from the stored state, or completes it when its time
     * or trials are used up; it does nothing while the holder or start panel is missing.
     */
    public String _resume_click() throws Exception {
        misc._logm(ba, "in step game resume_click");
        if (Common.Not(_panels.HolderPanel.IsInitialized())) {
            Common.LogImpl("410027011", "Resume_Click skipped - holder panel not initialized.", 0);
            return "";
        }
        if (Common.Not(_panels.StartPanel.IsInitialized())) {
            Common.LogImpl("410027015", "Resume_Click skipped - start panel not initialized.", 0);
            return "";
        }
        // Status and counters are restored before the completion check, so a game whose time or
        // trials ran out while it was away ends at once.
        _data_restore();
        _statusdata.Location = "ingame";
        if (_shouldcompletegame()) {
            try {
                _timers.TickingTmr.setEnabled(false);
            } catch (Exception e) {
                ba.setLastException(e);
            }
            _gamecompleted();
        } else {
            _panels.StartPanel.RemoveView();
            if (_startbuttonlabel.IsInitialized()) {
                _startbuttonlabel.RemoveView();
            }
            _statusdata.Paused = false;
            _statusdata.Playing = true;
            _setadjustfeedback();
            // CreateStimuliViews is called with true here, where _start_click passes false.
            if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "CreateStimuliViews", 1)) {
                Common.CallSubNew2(ba, _configdata.CallingObject, "CreateStimuliViews", true);
            }
            _dogametrial(true);
            if (_configdata.WithTextShadow) {
                _views_applytextshadow();
            }
            _buttons_enabled(true);
            // A new timer object is made on each resume; it ticks every 1000 ms but runs only for
            // timed games.
            _timers.Initialize();
            _timers.TickingTmr.Initialize(ba, "TickingTmr", 1000L);
            _timers.TickingTmr.setEnabled(_configdata.WithTime);
            try {
                if (Common.Not(_configdata.WithSequence)) {
                    labelsextra._autosizetext(ba, _scorelbl,
                            BA.NumberToString(Common.Round(_ongoinggameinfo.currentscore)));
                } else {
                    labelsextra._autosizetext(ba, _currentscore,
                            BA.NumberToString(Common.Round(_ongoinggameinfo.currentscore)));
                }
                // Untimed, non-sequence games show the error count in the time label; a failure
                // writing any of these labels is swallowed.
                if (Common.Not(_configdata.WithTime) && Common.Not(_configdata.WithSequence)) {
                    labelsextra._autosizetext(ba, _timelbl, BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
                }
            } catch (Exception e) {
                ba.setLastException(e);
            }
        }
        return "";
    }

    /**
     * Stores the score and writes it to the label the game type uses: _currentscore for sequence
     * games, _scorelbl otherwise.
     */
    public String _set_score(int _score) throws Exception {
        _ongoinggameinfo.currentscore = _score;
        if (Common.Not(_configdata.WithSequence)) {
            labelsextra._autosizetext(ba, _scorelbl, BA.NumberToString(Common.Round(_ongoinggameinfo.currentscore)));
        } else {
            labelsextra._autosizetext(ba, _currentscore, BA.NumberToString(Common.Round(_ongoinggameinfo.currentscore)));
        }
        return "";
    }

    /**
     * Stores the sequence length and shows it in the sequence counter.
     */
    public String _set_sequence(int _sequence) throws Exception {
        _ongoinggameinfo.CurrentSequence = _sequence;
        labelsextra._autosizetext(ba, _sequencecount, BA.NumberToString(Common.Round(_ongoinggameinfo.CurrentSequence)));
        return "";
    }

    /**
     * Fits the text into the first button with a largest text size of 20.
     */
    public String _set1buttontext(String _button1text) throws Exception {
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                _button1text, 20);
        return "";
    }

    /**
     * Fits both texts at up to size 20 each and then evens them out through misc._normalizetext.
     */
    public String _set2buttontext(String _button1text, String _button2text) throws Exception {
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                _button1text, 20);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                _button2text, 20);
        misc._normalizetext(ba, Common.ArrayToList(new LabelWrapper[]{
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject())}));
        return "";
    }

    public String _set4buttontags(String _button1tag, String _button2tag, String _button3tag, String _button4tag)
            throws Exception {
        _response1.setTag(_button1tag);
        _response2.setTag(_button2tag);
        _response3.setTag(_button3tag);
        _response4.setTag(_button4tag);
        return "";
    }

    /**
     * Uses TextSize, or the first button's height minus 10 when TextSize is 0, e.g. a 60 px button
     * gives 50; all four buttons get that size and use it as the fitting limit before
     * misc._normalizetext2 evens them out.
     */
    public String _set4buttontext(String _button1text, String _button2text, String _button3text, String _button4text)
            throws Exception {
        int _n = (int) BA.ObjectToNumber(_configdata.TextSize == 0 ? _response1.getHeight() - 10 : _configdata.TextSize);
        _response1.setTextSize((float) _n);
        _response2.setTextSize((float) _n);
        _response3.setTextSize((float) _n);
        _response4.setTextSize((float) _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                _button1text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                _button2text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                _button3text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject()),
                _button4text, _n);
        misc._normalizetext2(ba, Common.ArrayToList(new LabelWrapper[]{
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject())}),
                1.2F, true);
        return "";
    }

    /**
     * Same sizing as _set4buttontext, with a monospace font set on all four buttons before the
     * texts are fitted.
     */
    public String _set4buttontextcourier(String _button1text, String _button2text, String _button3text,
            String _button4text) throws Exception {
        int _n = (int) BA.ObjectToNumber(_configdata.TextSize == 0 ? _response1.getHeight() - 10 : _configdata.TextSize);
        _response1.setTextSize((float) _n);
        _response2.setTextSize((float) _n);
        _response3.setTextSize((float) _n);
        _response4.setTextSize((float) _n);
        _response1.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.MONOSPACE, (float) _n));
        _response2.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.MONOSPACE, (float) _n));
        _response3.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.MONOSPACE, (float) _n));
        _response4.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.MONOSPACE, (float) _n));
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                _button1text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                _button2text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                _button3text, _n);
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject()),
                _button4text, _n);
        misc._normalizetext2(ba, Common.ArrayToList(new LabelWrapper[]{
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject())}),
                1.2F, true);
        return "";
    }

    /**
     * Fits each text at up to its button's current size, then switches the buttons to the icon
     * font from XUI.CreateFontAwesome at the size that results.
     */
    public String _set4buttontextfontawesome(String _button1text, String _button2text, String _button3text,
            String _button4text) throws Exception {
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                _button1text, (int) _response1.getTextSize());
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                _button2text, (int) _response2.getTextSize());
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                _button3text, (int) _response3.getTextSize());
        labelsextra._autosizetextwithmax(ba,
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject()),
                _button4text, (int) _response4.getTextSize());
        _response1.setFont(B4XViewWrapper.XUI.CreateFontAwesome(_response1.getTextSize()));
        _response2.setFont(B4XViewWrapper.XUI.CreateFontAwesome(_response2.getTextSize()));
        _response3.setFont(B4XViewWrapper.XUI.CreateFontAwesome(_response3.getTextSize()));
        _response4.setFont(B4XViewWrapper.XUI.CreateFontAwesome(_response4.getTextSize()));
        misc._normalizetext(ba, Common.ArrayToList(new LabelWrapper[]{
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response1.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response2.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response3.getObject()),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _response4.getObject())}));
        return "";
    }

    /**
     * Centres each initialized feedback image in its parent; errors are logged and not raised.
     */
    public String _setadjustfeedback() throws Exception {
        try {
            if (_correctimg.IsInitialized()) {
                panelhelper._centerviewinparent(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new B4XViewWrapper(), _correctimg.getObject()));
            }
            if (_incorrectimg.IsInitialized()) {
                panelhelper._centerviewinparent(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new B4XViewWrapper(), _incorrectimg.getObject()));
            }
            if (_correctimg_darkmode.IsInitialized()) {
                panelhelper._centerviewinparent(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new B4XViewWrapper(), _correctimg_darkmode.getObject()));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("49764870", Common.LastException(ba).getMessage(), 0);
        }
        return "";
    }

    /**
     * Clears both tags and then marks the chosen button correct; a value other than 1 or 2 leaves
     * no button correct.
     */
    public String _setcorrect2button(int _correctbutton) throws Exception {
        _response1.setTag("");
        _response2.setTag("");
        switch (_correctbutton) {
            case 1:
                _response1.setTag("correct");
                break;
            case 2:
                _response2.setTag("correct");
                break;
        }
        return "";
    }

    /**
     * Clears all four tags and then marks the chosen button correct; a value outside 1 to 4 leaves
     * no button correct.
     */
    public String _setcorrect4button(int _correctbutton) throws Exception {
        _response1.setTag("");
        _response2.setTag("");
        _response3.setTag("");
        _response4.setTag("");
        switch (_correctbutton) {
            case 1:
                _response1.setTag("correct");
                break;
            case 2:
                _response2.setTag("correct");
                break;
            case 3:
                _response3.setTag("correct");
                break;
            case 4:
                _response4.setTag("correct");
                break;
        }
        return "";
    }

    /**
     * With _matchdimensions the check and cross take the target's bounds; otherwise they keep
     * their size and are centred on it, e.g. a 200-wide target at left 40 and a 100-wide image
     * give left (200 - 100) / 2 + 40 = 90.
     */
    public String _setfeedbackoverview(B4XViewWrapper _imageview, boolean _matchdimensions) throws Exception {
        if (_matchdimensions) {
            _setviewdimensionstoanotherview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _correctimg.getObject()), _imageview);
            _setviewdimensionstoanotherview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _incorrectimg.getObject()), _imageview);
        } else {
            _correctimg.setLeft((int) ((_imageview.getWidth() - _correctimg.getWidth()) / 2.0 + _imageview.getLeft()));
            _incorrectimg.setLeft((int) ((_imageview.getWidth() - _incorrectimg.getWidth()) / 2.0 + _imageview.getLeft()));
            _correctimg.setTop((int) ((_imageview.getHeight() - _correctimg.getHeight()) / 2.0 + _imageview.getTop()));
            _incorrectimg.setTop((int) ((_imageview.getHeight() - _incorrectimg.getHeight()) / 2.0 + _imageview.getTop()));
        }
        return "";
    }

    /**
     * Shows translated text in the message panel, creating the panel under the top bar on first
     * use, at the height from panelhelper._calc_ad_height. The stimuli panel is then placed under
     * the message: 60 dip plus the message height, plus the ad height when ads are on and the top
     * bar sits below an ad.
     */
    public String _setmessage(String _messagetext, int _backgroundcolor, int _textcolor) throws Exception {
        if (_panels.MessagePanel.IsInitialized() && _messagelbl.IsInitialized()) {
            labelsextra._autosizetext(ba, _messagelbl, starter._db._translate(_messagetext));
            _messagelbl.setTextColor(_textcolor);
            // The panel background is the given colour darkened by 10 through
            // panelhelper._color_darken.
            _panels.MessagePanel.setColor(panelhelper._color_darken(ba, _backgroundcolor, 10));
        } else {
            _panels.MessagePanel.Initialize(ba, "");
            _panels.HolderPanel.AddView(_panels.MessagePanel.getObject(), 0,
                    _panels.TopPanel.getTop() + _panels.TopPanel.getHeight(), _configdata.CallingActivity.getWidth(),
                    panelhelper._calc_ad_height(ba, _configdata.CallingActivity.getWidth(),
                    _configdata.CallingActivity.getHeight()));
            _panels.MessagePanel.setColor(panelhelper._color_darken(ba, _backgroundcolor, 10));
            _messagelbl.Initialize(ba, "");
            _panels.MessagePanel.AddView(_messagelbl.getObject(), Common.DipToCurrent(5), 0,
                    _panels.MessagePanel.getWidth() - Common.DipToCurrent(10), _panels.MessagePanel.getHeight());
            _messagelbl.setTextColor(_textcolor);
            _messagelbl.setColor(Colors.Transparent);
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _messagelbl.getObject()))
                    .SetTextAlignment("CENTER", "CENTER");
            labelsextra._autosizetextwithmax(ba, _messagelbl, starter._db._translate(_messagetext),
                    _messagelbl.getHeight());
        }
        if (_panels.ButtonPanel.getVisible() && _configdata.Buttons != 0 && _configdata.SquareButtons
                && Common.Not(_configdata.CallingActivity.getWidth() > _configdata.CallingActivity.getHeight())) {
            Common.DipToCurrent(20);
        }
        if (globalvars._adsenabled && _panels.TopPanel.getTop() > 0) {
            _panels.StimuliPanel.setTop(misc._adheight_allow_native(ba, Common.PerXToCurrent(100.0F, ba),
                    Common.PerYToCurrent(100.0F, ba)) + Common.DipToCurrent(60) + _panels.MessagePanel.getHeight());
        } else {
            _panels.StimuliPanel.setTop(Common.DipToCurrent(60) + _panels.MessagePanel.getHeight());
        }
        // The stimuli height first runs from the message bottom to the top of the button strip;
        // _setstimulipanelheight then applies its own case.
        _panels.StimuliPanel.setHeight(_panels.ButtonPanel.getTop()
                - (_panels.MessagePanel.getTop() + _panels.MessagePanel.getHeight()));
        _setstimulipanelheight();
        return "";
    }

    public String _setmessageareavisibility(boolean _status) throws Exception {
        if (_panels.MessagePanel.IsInitialized()) {
            _panels.MessagePanel.setVisible(_status);
        }
        return "";
    }

    /**
     * Uses the game's BackColor with dark grey or white text, whichever
     * panelhelper._getautotextcolor picks for contrast.
     */
    public String _setmessageautocolor(String _text) throws Exception {
        _setmessage(_text, _configdata.BackColor, panelhelper._getautotextcolor(ba, _configdata.BackColor,
                Colors.RGB(40, 40, 40), Colors.White));
        return "";
    }

    /**
     * Like _setmessage with a fixed height: on first creation the stimuli panel moves down by that
     * height and is resized. When the panel exists only the text is changed, not the colours.
     */
    public String _setmessagecustomheight(String _messagetext, int _height, int _backgroundcolor, int _textcolor)
            throws Exception {
        if (_panels.MessagePanel.IsInitialized() && _messagelbl.IsInitialized()) {
            labelsextra._autosizetext(ba, _messagelbl, starter._db._translate(_messagetext));
        } else {
            _panels.MessagePanel.Initialize(ba, "");
            _panels.HolderPanel.AddView(_panels.MessagePanel.getObject(), 0,
                    _panels.TopPanel.getTop() + _panels.TopPanel.getHeight(), _configdata.CallingActivity.getWidth(),
                    _height);
            _panels.MessagePanel.setColor(panelhelper._color_darken(ba, _backgroundcolor, 10));
            _messagelbl.Initialize(ba, "");
            _panels.MessagePanel.AddView(_messagelbl.getObject(), Common.DipToCurrent(5), 0,
                    _panels.MessagePanel.getWidth() - Common.DipToCurrent(10), _panels.MessagePanel.getHeight());
            _messagelbl.setTextColor(_textcolor);
            _messagelbl.setColor(Colors.Transparent);
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _messagelbl.getObject()))
                    .SetTextAlignment("CENTER", "CENTER");
            labelsextra._autosizetext(ba, _messagelbl, starter._db._translate(_messagetext));
            _panels.StimuliPanel.setTop(_panels.StimuliPanel.getTop() + _height);
            _setstimulipanelheight();
        }
        return "";
    }

    /**
     * Sets only the stimuli height: from the bottom of the message panel, or of the top bar when
     * there is none, down to the top of the button strip when it is visible, otherwise to the
     * holder bottom. E.g. a top bar from 0 to 60 and buttons at 700 give 640.
     */
    public String _setstimulipanelheight() throws Exception {
        if (_panels.ButtonPanel.getVisible()) {
            if (_panels.MessagePanel.IsInitialized()) {
                _panels.StimuliPanel.setHeight(_panels.ButtonPanel.getTop()
                        - (_panels.MessagePanel.getTop() + _panels.MessagePanel.getHeight()));
            } else {
                _panels.StimuliPanel.setHeight(_panels.ButtonPanel.getTop()
                        - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight()));
            }
        } else if (_panels.MessagePanel.IsInitialized()) {
            _panels.StimuliPanel.setHeight(_panels.HolderPanel.getHeight()
                    - (_panels.MessagePanel.getTop() + _panels.MessagePanel.getHeight()));
        } else {
            _panels.StimuliPanel.setHeight(_panels.HolderPanel.getHeight()
                    - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight()));
        }
        return "";
    }

    /**
     * Calls setShadowLayer on the underlying TextView through reflection with radius, x and y
     * offsets and colour, so the view must be a TextView.
     */
    public String _settextshadow(ConcreteViewWrapper _view, float _sradius, float _sx, float _sy, int _scol)
            throws Exception {
        _refobj.Target = _view.getObject();
        _refobj.RunMethod4("setShadowLayer", new Object[]{_sradius, _sx, _sy, _scol},
                new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * Builds the trial order for games with more than one condition: 100 blocks, each holding
     * every condition number a set number of times and shuffled on its own. The count per
     * condition is its entry in ConditionPercentageList, or 10 without a list. E.g. two conditions
     * and no list give blocks of 20 and 2000 trials, while percentages 75 and 25 give blocks of
     * 100; with one condition or none the list stays empty.
     */
    public String _setup_trials() throws Exception {
        List _gamelist = new List();
        _gamelist.Initialize();
        _trialdata.Initialize();
        boolean _withpercent = BA.ObjectToBoolean(_configdata.ConditionPercentageList.IsInitialized()
                && _configdata.ConditionPercentageList.getSize() > 0);
        if (_configdata.NumConditions > 1) {
            for (int _k = 1; _k <= 100; _k++) {
                int _conditions = _configdata.NumConditions;
                for (int _i = 1; _i <= _conditions; _i++) {
                    if (_withpercent) {
                        int _count = (int) BA.ObjectToNumber(_configdata.ConditionPercentageList.Get(_i - 1));
                        for (int _n = 1; _n <= _count; _n++) {
                            _gamelist.Add(_i);
                        }
                    } else {
                        for (int _n = 1; _n <= 10; _n++) {
                            _gamelist.Add(_i);
                        }
                    }
                }
                // move the block into the trial list in random order
                while (_gamelist.getSize() > 0) {
                    // The upper bound of Rnd is exclusive, so any index of the remaining block can
                    // be drawn.
                    int _n = Common.Rnd(0, _gamelist.getSize());
                    _trialdata.Add(_gamelist.Get(_n));
                    _gamelist.RemoveAt(_n);
                }
            }
        }
        return "";
    }

    /**
     * Colours and sizes the response buttons for the button count, then builds the start panel
     * holding a start button, or a resume button when a paused game was saved. The response
     * buttons are left disabled until start or resume.
     */
    public String _setupbuttons() throws Exception {
        // Dark grey or white text, chosen for contrast with ButtonColor; DarkButtonText forces
        // black.
        int _textcolor = panelhelper._getautotextcolor(ba, _configdata.ButtonColor, Colors.RGB(40, 40, 40),
                Colors.White);
        if (_configdata.DarkButtonText) {
            _textcolor = Colors.Black;
        }
        if (_configdata.Buttons == 4) {
            _apply4buttonbackground();
            _response1.setTextColor(_textcolor);
            _response2.setTextColor(_textcolor);
            _response3.setTextColor(_textcolor);
            _response4.setTextColor(_textcolor);
            if (_configdata.TextSize == 0) {
                _response1.setTextSize(_response1.getHeight() - 10);
                _response2.setTextSize(_response2.getHeight() - 10);
                _response3.setTextSize(_response3.getHeight() - 10);
                _response4.setTextSize(_response4.getHeight() - 10);
            } else {
                _response1.setTextSize(_configdata.TextSize);
                _response2.setTextSize(_configdata.TextSize);
                _response3.setTextSize(_configdata.TextSize);
                _response4.setTextSize(_configdata.TextSize);
            }
        } else if (_configdata.Buttons == 2) {
            misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _response1.getObject()), _configdata.ButtonColor);
            misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _response2.getObject()), _configdata.ButtonColor);
            _response1.setTextColor(_textcolor);
            _response2.setTextColor(_textcolor);
            _response1.setTextSize(_configdata.TextSize);
            _response2.setTextSize(_configdata.TextSize);
        } else if (_configdata.Buttons == 1) {
            misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _response1.getObject()), _configdata.ButtonColor);
            _response1.setTextColor(_textcolor);
            _response1.setTextSize(_configdata.TextSize);
        }
        // The saved paused flag is read straight from the store and decides between resume and
        // start before the full restore.
        _statusdata.Paused = BA.ObjectToBoolean(starter._globalkvstemp._getdefault(_kvskeyprefix + "StatusData.Paused",
                false));
        int _startpanelheight;
        if (_statusdata.Paused) {
            _data_restore();
            _startbuttonlabel.Initialize(ba, "resume");
            _startbuttonlabel.setTag("AddOverlay:Resume:" + starter._db._getvalstronly(BA.NumberToString(26)));
            _panels.StartPanel.Initialize(ba, "");
            if (globalvars._darkmode) {
                _panels.StartPanel.setColor(Colors.RGB(55, 55, 55));
            } else {
                _panels.StartPanel.setColor(Colors.White);
            }
            // The start panel covers everything under the top bar, with the 150 dip button in its
            // middle, e.g. 640 dip of panel height puts it at 320 - 75 = 245 dip.
            _panels.HolderPanel.AddView(_panels.StartPanel.getObject(), 0,
                    _panels.TopPanel.getTop() + _panels.TopPanel.getHeight(), _configdata.CallingActivity.getWidth(),
                    _configdata.CallingActivity.getHeight() - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight()));
            _startpanelheight = _configdata.CallingActivity.getHeight()
                    - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight());
            _panels.StartPanel.AddView(_startbuttonlabel.getObject(),
                    (int) (_configdata.CallingActivity.getWidth() / 2.0 - Common.DipToCurrent(75)),
                    (int) (_startpanelheight / 2.0 - Common.DipToCurrent(75)),
                    Common.DipToCurrent(150), Common.DipToCurrent(150));
            _startbutton = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _startbuttonlabel.getObject());
            misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _startbutton.getObject()), _configdata.ButtonColor);
            _startbutton.setTextSize(20.0F);
            _startbutton.setTextColor(_textcolor);
            _startbutton.setText(BA.ObjectToCharSequence("Resume"));
            _startbutton.SetTextAlignment("CENTER", "CENTER");
            _startbutton.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(26))));
        } else {
            _startbuttonlabel.Initialize(ba, "start");
            _startbuttonlabel.setTag("AddOverlay:Start:" + starter._db._getvalstronly(BA.NumberToString(25)));
            _panels.StartPanel.Initialize(ba, "");
            if (globalvars._darkmode) {
                _panels.StartPanel.setColor(Colors.RGB(55, 55, 55));
            } else {
                _panels.StartPanel.setColor(Colors.White);
            }
            _panels.HolderPanel.AddView(_panels.StartPanel.getObject(), 0,
                    _panels.TopPanel.getTop() + _panels.TopPanel.getHeight(), _configdata.CallingActivity.getWidth(),
                    _configdata.CallingActivity.getHeight() - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight()));
            _startpanelheight = _configdata.CallingActivity.getHeight()
                    - (_panels.TopPanel.getTop() + _panels.TopPanel.getHeight());
            _panels.StartPanel.AddView(_startbuttonlabel.getObject(),
                    (int) (_configdata.CallingActivity.getWidth() / 2.0 - Common.DipToCurrent(75)),
                    (int) (_startpanelheight / 2.0 - Common.DipToCurrent(75)),
                    Common.DipToCurrent(150), Common.DipToCurrent(150));
            _startbutton = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _startbuttonlabel.getObject());
            misc._applybackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _startbutton.getObject()), _configdata.ButtonColor);
            _startbutton.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(25))));
            _startbutton.setTextSize(20.0F);
            _startbutton.setTextColor(_textcolor);
            _startbutton.SetTextAlignment("CENTER", "CENTER");
        }
        _buttons_enabled(false);
        return "";
    }

    /**
     * Moves and resizes view1 onto view2's bounds at once, through a zero-length animation.
     */
    public String _setviewdimensionstoanotherview(B4XViewWrapper _view1, B4XViewWrapper _view2) throws Exception {
        _view1.SetLayoutAnimated(0, _view2.getLeft(), _view2.getTop(), _view2.getWidth(), _view2.getHeight());
        return "";
    }

    /**
     * For timed games the label text wins over TimeLeft whenever the label exists; untimed games
     * are done once CurrentTrial reaches TrialCount.
     */
    public boolean _shouldcompletegame() throws Exception {
        if (_configdata.WithTime) {
            int _timeleft = _ongoinggameinfo.TimeLeft;
            if (_timelbl.IsInitialized()) {
                _timeleft = (int) Double.parseDouble(_timelbl.getText());
            }
            if (_timeleft <= 0) {
                return true;
            }
        } else if (_ongoinggameinfo.CurrentTrial >= _configdata.TrialCount) {
            return true;
        }
        return false;
    }

    /**
     * Results are shown in another screen, so this only moves the status to start.
     */
    public String _show_results() throws Exception {
        _statusdata.Location = "start";
        return "";
    }

    /**
     * Reads the saved paused flag, moves the status to start and enables the start button when it
     * exists.
     */
    public String _showhowto() throws Exception {
        _statusdata.Paused = BA.ObjectToBoolean(starter._globalkvstemp._getdefault(_kvskeyprefix + "StatusData.Paused",
                false));
        _statusdata.Location = "start";
        try {
            _startbutton.setEnabled(true);
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Starts a new game from the start screen: it clears the last game's extras, builds the trial
     * order, resets the counters, runs the first trial and starts the one-second timer for timed
     * games.
     */
    public String _start_click() throws Exception {
        misc._logm(ba, "in step game start_click");
        _clear_extra_saved_list_data();
        _statusdata.Location = "ingame";
        // FirstTime makes the next _data_restore reset the status rather than load stored values,
        // after which FirstTime is false again.
        _configdata.FirstTime = true;
        // OnGameStart is an optional sub of the game and runs before the start panel is removed.
        if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "OnGameStart", 0)) {
            Common.CallSubNew(ba, _configdata.CallingObject, "OnGameStart");
        }
        _panels.StartPanel.RemoveView();
        _setup_trials();
        _statusdata.Playing = true;
        // Initialize already zeroes the counters and clears OverrideButtonStatusChange and
        // ResponseEnabled.
        _ongoinggameinfo.Initialize();
        _ongoinggameinfo.CurrentCorrect = 0;
        _ongoinggameinfo.CurrentIncorrect = 0;
        _ongoinggameinfo.currentscore = 0;
        _ongoinggameinfo.CurrentTrial = 0;
        if (_configdata.WithTime) {
            _ongoinggameinfo.TimeLeft = (int) Double.parseDouble(_timelbl.getText());
        }
        // With PersistViews the game builds its stimuli views once here and keeps them between
        // trials, since _feedbacktmr_tick and _isitmr_tick then skip clearing and reloading them.
        if (_configdata.PersistViews) {
            Common.CallSubNew2(ba, _configdata.CallingObject, "CreateStimuliViews", false);
        }
        _setadjustfeedback();
        _dogametrial(false);
        if (_configdata.WithTextShadow) {
            _views_applytextshadow();
        }
        // A game can set OverrideButtonStatusChange in its first trial call to keep the buttons
        // disabled, because Initialize above cleared it before _dogametrial ran.
        if (Common.Not(_ongoinggameinfo.OverrideButtonStatusChange)) {
            _buttons_enabled(true);
        }
        _gamesounds._start();
        _timers.Initialize();
        _timers.TickingTmr.Initialize(ba, "TickingTmr", 1000L);
        if (_configdata.WithTime) {
            _timers.TickingTmr.setEnabled(true);
        } else {
            _timers.TickingTmr.setEnabled(false);
        }
        return "";
    }

    /**
     * Runs every second while playing: it calls the optional GameTimer_Tick, removes any leftover
     * resume button and counts the label down by one, never below 0. TimeLeft takes the value
     * before the decrement. At 15 the ending sound plays, and at 0 the timer stops and the game
     * completes, e.g. a label of 1 becomes 0 and ends the game on this tick; when not playing the
     * timer is just stopped.
     */
    public String _tickingtmr_tick() throws Exception {
        if (_statusdata.Playing) {
            if (B4XViewWrapper.XUI.SubExists(ba, _configdata.CallingObject, "GameTimer_Tick", 0)) {
                Common.CallSubNew(ba, _configdata.CallingObject, "GameTimer_Tick");
            }
            if (_startbuttonlabel.IsInitialized()) {
                _startbuttonlabel.RemoveView();
            }
            int _temp = (int) Common.Round(Double.parseDouble(_timelbl.getText()) - 1.0);
            _ongoinggameinfo.TimeLeft = (int) Double.parseDouble(_timelbl.getText());
            if (_temp < 0) {
                _temp = 0;
            }
            labelsextra._autosizetext(ba, _timelbl, BA.NumberToString(_temp));
            if (_timelbl.getText().equals(BA.NumberToString(15))) {
                _gamesounds._ending();
            }
            if (Double.parseDouble(_timelbl.getText()) <= 0.0) {
                _timers.TickingTmr.setEnabled(false);
                _gamecompleted();
            }
        } else {
            try {
                _timers.TickingTmr.setEnabled(false);
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("410616853", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

    /**
     * Records top scores as the location and persists it, then pauses a running game so the timer
     * stands still.
     */
    public String _topscores_click() throws Exception {
        _statusdata.Location = "topscores";
        _data_persist(false);
        if (_statusdata.Playing) {
            _pause();
        }
        starter._db._getvalstronly(BA.NumberToString(8));
        Common.PerYToCurrent(100.0F, ba);
        Common.DipToCurrent(130);
        _response1.getHeight();
        Common.DipToCurrent(250);
        return "";
    }

    /**
     * Applies a gray text shadow across the views of the whole calling activity through
     * panelhelper.
     */
    public String _views_applytextshadow() throws Exception {
        panelhelper._views_applytextshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _configdata.CallingActivity.getObject()), Colors.Gray);
        return "";
    }

    /**
     * Walks the panel's children depth first: every TextView, buttons included, gets a 1 dip gray
     * shadow, and every ViewGroup is walked in turn.
     */
    public String _views_recursepanel(PanelWrapper _pnl) throws Exception {
        int _count = _pnl.getSize();
        for (int _i = 0; _i < _count; _i++) {
            ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _pnl.Get(_i));
            if (_v.getObjectOrNull() instanceof TextView) {
                _settextshadow(_v, Common.DipToCurrent(1), Common.DipToCurrent(1), Common.DipToCurrent(1), Colors.Gray);
            }
            if (_v.getObjectOrNull() instanceof ViewGroup) {
                _views_recursepanel((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) _v.getObject()));
            }
        }
        return "";
    }

    /**
     * Builds the game screen: the holder fills the activity and stacks the top bar, stimuli area
     * and button strip, with room for an ad above when allowed. It loads the layouts for the game
     * type, sets the starting labels, sets up the buttons, restores the saved screen when it is
     * recent, and requests an ad.
     */
    public String _viewscreate() throws Exception {
        _panels.Initialize();
        if (_panels.HolderPanel.IsInitialized()) {
            _panels.HolderPanel.RemoveView();
        }
        _panels.HolderPanel.Initialize(ba, "");
        _panels.TopPanel.Initialize(ba, "");
        _panels.StimuliPanel.Initialize(ba, "");
        _panels.ButtonPanel.Initialize(ba, "");
        // The ad height is carried as text and parsed back at each use; it stays 0 when ads are
        // off or in-game ads are not allowed.
        String _adpanelheight = BA.NumberToString(0);
        if (globalvars._adsenabled) {
            // the ad only gets room when the game area still fits without it
            if (_configdata.CallingActivity.getHeight() - Common.DipToCurrent(130) - _responsebuttonheight
                    >= Common.DipToCurrent(250) && globalvars._remotecfgdata.adsInGame) {
                // Room is kept only on activities at least 130 + 100 + 250 = 480 dip tall, since
                // the button strip is 100 dip.
                _adpanelheight = BA.NumberToString(misc._adheight_allow_native(ba, Common.PerXToCurrent(100.0F, ba),
                        Common.PerYToCurrent(100.0F, ba)));
            } else {
                _adpanelheight = BA.NumberToString(0);
            }
        }
        _configdata.CallingActivity.AddView(_panels.HolderPanel.getObject(), 0, 0,
                _configdata.CallingActivity.getWidth(), _configdata.CallingActivity.getHeight());
        // The 60 dip top bar sits directly under the ad space.
        _panels.HolderPanel.AddView(_panels.TopPanel.getObject(), 0, (int) Double.parseDouble(_adpanelheight),
                _configdata.CallingActivity.getWidth(), Common.DipToCurrent(60));
        // Without buttons the stimuli panel takes all the height under the top bar.
        if (_configdata.Buttons == 0) {
            _panels.HolderPanel.AddView(_panels.StimuliPanel.getObject(), 0,
                    (int) (_panels.TopPanel.getHeight() + Double.parseDouble(_adpanelheight)),
                    _configdata.CallingActivity.getWidth(),
                    (int) (_configdata.CallingActivity.getHeight() - Common.DipToCurrent(60)
                    - Double.parseDouble(_adpanelheight)));
        } else if (_configdata.Buttons == 4 && _configdata.SquareButtons) {
            // The portrait square layout has two rows of 80 dip buttons, so the stimuli panel
            // loses 160 dip, e.g. an 800 dip screen with no ad leaves 800 - 60 - 160 = 580 dip.
            if (_configdata.CallingActivity.getHeight() > _configdata.CallingActivity.getWidth()) {
                _panels.HolderPanel.AddView(_panels.StimuliPanel.getObject(), 0,
                        (int) (_panels.TopPanel.getHeight() + Double.parseDouble(_adpanelheight)),
                        _configdata.CallingActivity.getWidth(),
                        (int) (_configdata.CallingActivity.getHeight() - Common.DipToCurrent(60)
                        - (_responsebuttonheight - Common.DipToCurrent(20)) * 2 - Double.parseDouble(_adpanelheight)));
            } else {
                _panels.HolderPanel.AddView(_panels.StimuliPanel.getObject(), 0,
                        (int) (_panels.TopPanel.getHeight() + Double.parseDouble(_adpanelheight)),
                        _configdata.CallingActivity.getWidth(),
                        (int) (_configdata.CallingActivity.getHeight() - Common.DipToCurrent(60) - _responsebuttonheight
                        - Double.parseDouble(_adpanelheight)));
            }
        } else {
            _panels.HolderPanel.AddView(_panels.StimuliPanel.getObject(), 0,
                    (int) (_panels.TopPanel.getHeight() + Double.parseDouble(_adpanelheight)),
                    _configdata.CallingActivity.getWidth(),
                    (int) (_configdata.CallingActivity.getHeight() - Common.DipToCurrent(60) - _responsebuttonheight
                    - Double.parseDouble(_adpanelheight)));
        }
        // The button strip starts at the bottom of the stimuli panel, with the same height the
        // stimuli math subtracted.
        if (_configdata.Buttons == 4 && _configdata.SquareButtons) {
            if (_configdata.CallingActivity.getHeight() > _configdata.CallingActivity.getWidth()) {
                _panels.HolderPanel.AddView(_panels.ButtonPanel.getObject(), 0,
                        _panels.StimuliPanel.getTop() + _panels.StimuliPanel.getHeight(),
                        _configdata.CallingActivity.getWidth(), (_responsebuttonheight - Common.DipToCurrent(20)) * 2);
            } else {
                _panels.HolderPanel.AddView(_panels.ButtonPanel.getObject(), 0,
                        _panels.StimuliPanel.getTop() + _panels.StimuliPanel.getHeight(),
                        _configdata.CallingActivity.getWidth(), _responsebuttonheight);
            }
        } else {
            _panels.HolderPanel.AddView(_panels.ButtonPanel.getObject(), 0,
                    _panels.StimuliPanel.getTop() + _panels.StimuliPanel.getHeight(),
                    _configdata.CallingActivity.getWidth(), _responsebuttonheight);
        }
        if (globalvars._darkmode) {
            _panels.HolderPanel.setColor(Colors.RGB(55, 55, 55));
            _panels.StimuliPanel.setColor(Colors.RGB(55, 55, 55));
        } else {
            _panels.HolderPanel.setColor(Colors.White);
            _panels.StimuliPanel.setColor(Colors.White);
        }
        // Timed games load a time-and-score bar, sequence games a sequence-and-score bar and all
        // others an error-and-score bar; the light variant is used when TopWhite is set or
        // BackColor is dark.
        if (_configdata.WithTime) {
            if (!_configdata.TopWhite && !panelhelper._iscolordark(ba, _configdata.BackColor)) {
                _panels.TopPanel.LoadLayout("timescore", ba);
            } else {
                _panels.TopPanel.LoadLayout("timescorelight", ba);
            }
            labelsextra._fitalltext(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _panels.TopPanel.getObject()));
        } else if (_configdata.WithSequence) {
            if (!_configdata.TopWhite && !panelhelper._iscolordark(ba, _configdata.BackColor)) {
                _panels.TopPanel.LoadLayout("sequencescore", ba);
            } else {
                _panels.TopPanel.LoadLayout("sequencescorelight", ba);
            }
        } else {
            _panels.TopPanel.LoadLayout("errorscore", ba);
        }
        // Right-to-left languages get the top bar mirrored.
        if (starter._righttoleft) {
            panelhelper._fliplayout(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _panels.TopPanel.getObject()), false);
        }
        if (_configdata.Buttons == 4) {
            if (_configdata.SquareButtons
                    && _configdata.CallingActivity.getWidth() <= _configdata.CallingActivity.getHeight()) {
                _panels.ButtonPanel.LoadLayout("fourbuttonsquare", ba);
            } else {
                _panels.ButtonPanel.LoadLayout("fourbutton", ba);
            }
        } else if (_configdata.Buttons == 2) {
            _panels.ButtonPanel.LoadLayout("twobutton", ba);
        } else if (_configdata.Buttons == 1) {
            _panels.ButtonPanel.LoadLayout("onebutton", ba);
        }
        _panels.ButtonPanel.setColor(misc._getcolorbackgrounddarker(ba));
        // Loading the stimuli layout binds the feedback images used by the feedback code.
        _panels.StimuliPanel.LoadLayout("stimuli", ba);
        _pnltimescore.setColor(_configdata.BackColor);
        // Timed games show the full time, or the testing time in beta builds; sequence games show
        // the start length; others show 0 errors.
        if (_configdata.WithTime) {
            if (Common.Not(globalvars._beta)) {
                _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(_configdata.GameTime)));
            } else {
                _timelbl.setText(BA.ObjectToCharSequence(Integer.valueOf(globalvars._timefortestinggame)));
            }
            _ongoinggameinfo.TimeLeft = (int) Double.parseDouble(_timelbl.getText());
        } else if (_configdata.WithSequence) {
            labelsextra._autosizetext(ba, _sequencecount, BA.NumberToString(_configdata.StartSequence));
        } else {
            labelsextra._autosizetext(ba, _timelbl, BA.NumberToString(0));
        }
        // Buttons and the start panel are set up before the restore, which may then switch the
        // screen.
        _setupbuttons();
        try {
            _data_restore();
            // a recent persist, or a saved "start" location, brings back the saved screen
            if (DateTime.getNow() - _statusdata.LastPersist <= 10000L && !_statusdata.Location.equals("howto")
                    || _statusdata.Location.equals("start")) {
                // A completed game only sets the status to start, instructions and top scores are
                // reopened, an in-game status is left for the resume path, and anything else,
                // start included, becomes start.
                switch (BA.switchObjectToInt(_statusdata.Location, "gamecompleted", "instructions", "topscores",
                        "ingame")) {
                    case 0:
                        _show_results();
                        break;
                    case 1:
                        _instructions_click();
                        break;
                    case 2:
                        _topscores_click();
                        break;
                    case 3:
                        break;
                    default:
                        _statusdata.Location = "start";
                        break;
                }
            } else {
                // A stale in-game status has its stimuli cleared before going to how-to, so no
                // half-drawn trial stays visible.
                if (_statusdata.Location.equals("ingame")) {
                    _panels.StimuliPanel.RemoveAllViews();
                }
                _showhowto();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            if (_statusdata.Location.equals("ingame")) {
                _panels.StimuliPanel.RemoveAllViews();
            }
            _showhowto();
        }
        // The score label starts at 0 here; _resume_click writes the stored score back.
        if (Common.Not(_configdata.WithSequence)) {
            labelsextra._autosizetext(ba, _scorelbl, BA.NumberToString(0));
        } else {
            labelsextra._autosizetext(ba, _currentscore, BA.NumberToString(0));
        }
        _views_applytextshadow();
        // A native ad is used when the ad space is taller than 100 dip; otherwise a banner fills
        // the space above the top bar.
        if (globalvars._adsenabled && globalvars._remotecfgdata.adsInGame) {
            if (globalvars._adsenabled) {
                if (misc._adheight_allow_native(ba, Common.PerXToCurrent(100.0F, ba),
                        Common.PerYToCurrent(100.0F, ba)) > Common.DipToCurrent(100)) {
                    // The native ad's dark style follows dark mode, inverted when the remote
                    // config asks for high contrast.
                    _nad._initialize(ba, this, "nad", globalvars._admobnativebanner, 0, 0,
                            Common.PerXToCurrent(100.0F, ba),
                            misc._adheight_allow_native(ba, Common.PerXToCurrent(100.0F, ba),
                            Common.PerYToCurrent(100.0F, ba)),
                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _configdata.CallingActivity.getObject()), globalvars._beta,
                            BA.ObjectToBoolean(globalvars._remotecfgdata.NativeAdHighContrast
                            ? Common.Not(globalvars._darkmode) : globalvars._darkmode), true);
                    // The border colour comes from stringhelper._isval2, given the dark test of
                    // the button colour as text with true as the compared value and the lightened
                    // and darkened colours as the choices; the text result is parsed back to an
                    // int.
                    _nad._coloroptions.ButtonBackgroundColor = _configdata.ButtonColor;
                    _nad._coloroptions.ButtonBorderColor = (int) Double.parseDouble(stringhelper._isval2(ba,
                            BA.ObjectToString(panelhelper._iscolordark(ba, _configdata.ButtonColor)),
                            BA.ObjectToString(true),
                            BA.NumberToString(panelhelper._color_lighten(ba, _configdata.ButtonColor, 20)),
                            BA.NumberToString(panelhelper._color_darken(ba, _configdata.ButtonColor, 20))));
                    _nad._loadunifiednativead();
                } else if (_panels.TopPanel.getTop() > Common.DipToCurrent(25) && globalvars._api > 20) {
                    // The banner is added only when more than 25 dip sit above the top bar and the
                    // API level is above 20.
                    _ad.Initialize2(ba, "ad", globalvars._admobid320x50, AdViewWrapper.SIZE_SMART_BANNER);
                    _configdata.CallingActivity.AddView(_ad.getObject(), 0, 0, _configdata.CallingActivity.getWidth(),
                            _panels.TopPanel.getTop());
                    _ad.LoadAd();
                }
            }
        }
        // An optional background image from the assets is fitted to the stimuli panel's width.
        if (Common.Not(_configdata.Background.equals(""))) {
            imageextras._loadimageadjustwidth2(ba, File.getDirAssets(), _configdata.Background,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _panels.StimuliPanel.getObject()), true);
        }
        return "";
    }

    /**
     * Lowers the volume by a tenth of the maximum, truncated, e.g. a maximum of 15 and a current 7
     * give 7 - 1.5 = 5.5, so 5; the final true shows the system volume panel.
     */
    public String _vol_down() throws Exception {
        // stream 3 is the music stream; steps of a tenth of the maximum
        _phonevolume.SetVolume((int) (3), (int) (_phonevolume.GetVolume((int) (3)) - _phonevolume.GetMaxVolume((int) (3)) * 0.10), true);
        return "";
    }

    /**
     * Raises the volume the same way, e.g. 7 + 1.5 = 8.5 gives 8.
     */
    public String _vol_up() throws Exception {
        _phonevolume.SetVolume((int) (3), (int) (_phonevolume.GetVolume((int) (3)) + _phonevolume.GetMaxVolume((int) (3)) * 0.10), true);
        return "";
    }

    /**
     * After a web view closes, a paused game resumes; otherwise the status goes to start.
     */
    public String _wvd_closed() throws Exception {
        if (_statusdata.Paused) {
            _resume_click();
        } else {
            _statusdata.Location = "start";
        }
        return "";
    }

    /**
     * Aborts the game as Back does, after abandoning and releasing the localized raw round, so no
     * half-played session stays open.
     */
    public String _abortgame() throws Exception {
        _releaselocalizedround();
        _quit_click();
        return "";
    }

    /**
     * Shows the new level in a short message when the game's difficulty phase goes up or down.
     * The first phase of a game is not announced.
     */
    public String _announcedifficultyphase(int _phase) throws Exception {
        // E.g. phases 1, 1, 2 give one message, for level 2; a repeated phase shows nothing.
        if (_phase != _announcedphase && _announcedphase != 0) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(starter._db._translate("Level") + " " + _phase), false);
        }
        _announcedphase = _phase;
        return "";
    }

    /**
     * Appends the next MemoryFlow2 presentation through the localized round: the pool is List1 and
     * the history List2. With _preferunpresented a word not shown yet is chosen, otherwise a
     * repeat.
     */
    public Map _appendlocalizedmemoryprobe(boolean _preferunpresented) throws Exception {
        // Without a round the result is a blocked map carrying the reason, not an error.
        if (_localizedround == null) {
            return rawmemoryenginefields._blocked(ba, "NO_LOCALIZED_ROUND");
        }
        return _localizedround._nextmemoryflowprobe(_extralistinfo.List1, _extralistinfo.List2, _preferunpresented);
    }

    /**
     * False when initialization stopped: the calling activity was closed (run count 0), or the
     * localized raw round of a word-memory game was refused, in which case the game is aborted.
     * For WORDMEMORY, WORDMEMORY2 and MEMORYFLOW2 the round is created through the terminal cache;
     * without a localized word corpus for the language (NONE) the game uses its normal lists.
     */
    public boolean _cancontinueinitialization() throws Exception {
        if (globalvars._runcount == 0) {
            return false;
        }
        String _game = _configdata.TopScoresString;
        if (Common.Not(_game.equals("WORDMEMORY") || _game.equals("WORDMEMORY2") || _game.equals("MEMORYFLOW2"))) {
            return true;
        }
        // Any round from an earlier initialization is released first, so at most one round is
        // held.
        _releaselocalizedround();
        // The locale code is looked up by the current language number in the langs table.
        String _locale = BA.ObjectToString(starter._db._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",
                new String[]{BA.NumberToString(starter._db._langno)}));
        Map _r = rawmemoryterminalcache._createround(ba, starter._db, _game, _locale, starter._db._langno);
        // READY hands over the round, NONE means the game uses its normal lists, and any other
        // status refuses the round.
        if (_r.Get("status").equals("READY")) {
            _localizedround = (rawmemoryround) _r.Get("round");
            return true;
        }
        if (_r.Get("status").equals("NONE")) {
            return true;
        }
        // A refused round is logged with its reason and the game is aborted through _abortgame.
        Common.LogImpl("48912950", "Localized raw round refused: " + BA.ObjectToString(_r.Get("reason")), 0);
        _abortgame();
        return false;
    }

    /**
     * The study list (list1) and recognition list (list2) of the localized round, status SAMPLED.
     */
    public Map _localizedmemorylists() throws Exception {
        if (_localizedround == null) {
            return rawmemoryenginefields._blocked(ba, "NO_LOCALIZED_ROUND");
        }
        return _localizedround._enginesample();
    }

    /**
     * The word at a row index of the localized corpus. Throws when the round cannot give it.
     */
    public String _localizedmemorytext(int _index) throws Exception {
        Map _r = _localizedround._textatindex(_index);
        if (Common.Not(_r.Get("status").equals("FOUND"))) {
            Common.ThrowException("BLOCKED: " + BA.ObjectToString(_r.Get("reason")));
        }
        return BA.ObjectToString(_r.Get("text"));
    }

    /**
     * Abandons the round's session, if it holds one, and takes the round out of the terminal
     * cache.
     */
    private String _releaselocalizedround() throws Exception {
        if (_localizedround != null) {
            rawmemoryround _round = _localizedround;
            // The field is cleared before _abandon runs, so it never points at a round being torn
            // down, even if _abandon throws.
            _localizedround = null;
            _round._abandon();
            rawmemoryterminalcache._release(ba, _round, starter._db, (Object) starter._db._sql1, _round._profileid,
                    _round._languageid, _round._gamekey);
        }
        return "";
    }

    /**
     * Empties the stimuli panel for a new trial and loads the "stimuli" layout again, so the
     * feedback images are back in it.
     */
    public String _resetstimulipanel() throws Exception {
        _panels.StimuliPanel.RemoveAllViews();
        _panels.StimuliPanel.LoadLayout("stimuli", ba);
        return "";
    }

    /**
     * True while the game plays a localized word corpus through its raw round.
     */
    public boolean _useslocalizedrawmemory() throws Exception {
        return _localizedround != null && _localizedround._sameowner();
    }

    /**
     * Stores the sender so Common.Sender inside the handler returns the clicked view; only
     * RESPONSE_CLICK is served here, and other names return SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "RESPONSE_CLICK")) {
            return _response_click();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Configuration one game hands to _initialize; FirstTime is the only field this class writes
     * back into it.
     */
    public static class _gamedatainfo {
        public String AmazonID;
        public boolean AnswerByVal;
        public int BackColor;
        public String Background;
        public int BaseColor;
        public int ButtonColor;
        /**
         * Number of response buttons; layouts are loaded for 1, 2 and 4, and 0 gives the stimuli
         * panel the full height.
         */
        public int Buttons;
        public ActivityWrapper CallingActivity;
        public String CallingActivityName;
        /**
         * The game module whose optional subs this class calls as hooks.
         */
        public Object CallingObject;
        /**
         * Per-condition percentages indexed by condition minus 1; they set both each condition's
         * count per trial block and the proportional score.
         */
        public List ConditionPercentageList;
        public boolean DarkButtonText;
        public boolean DecrementProportional;
        /**
         * Name of the game's sub called for each trial with the trial index and a resumed flag.
         */
        public String Event;
        public boolean ExcludeVisualFeedback;
        /**
         * When set, Response_Click and the correct-answer answered hook run after scoring and
         * feedback rather than before.
         */
        public boolean FeedbackAfter;
        /**
         * Feedback time in ms; 0 skips the visual feedback and the sleep and moves straight on.
         */
        public int FeedbackMs;
        /**
         * True means the next _data_restore resets the status instead of loading it.
         */
        public boolean FirstTime;
        public String GameName;
        /**
         * Length of the countdown for timed games, lowered by one per one-second tick.
         */
        public int GameTime;
        public String GoogleID;
        public String HowToText;
        /**
         * Pause between trials in ms; 0 starts the next trial at once.
         */
        public int ISIMs;
        public int IncorrectDecrement;
        public boolean IncrementProportional;
        public boolean IsInitialized;
        public int MaxScore;
        public int NumConditions;
        public boolean OverrideFeedbackRepositioning;
        public Object ParentObject;
        /**
         * Keeps stimuli views between trials instead of clearing and reloading them.
         */
        public boolean PersistViews;
        public boolean Results_Suppress_Accuracy;
        public boolean ScoreProportionalToTrialPercentage;
        public boolean SquareButtons;
        public int StartSequence;
        public int TextColor;
        public int TextSize;
        /**
         * Key for the top scores; it also names the game for the localized-round check.
         */
        public String TopScoresString;
        public boolean TopWhite;
        /**
         * Trial count for untimed games; the game ends once CurrentTrial reaches it.
         */
        public int TrialCount;
        public boolean WithMessageArea;
        public boolean WithSequence;
        public boolean WithTextShadow;
        public boolean WithTime;

        /**
         * Sets empty, zero or false defaults, with new uninitialized wrappers for the activity and
         * the percentage list and placeholder objects for the two object references.
         */
        public void Initialize() {
            IsInitialized = true;
            CallingActivity = new ActivityWrapper();
            ParentObject = new Object();
            CallingObject = new Object();
            CallingActivityName = "";
            GameName = "";
            TopScoresString = "";
            Buttons = 0;
            SquareButtons = false;
            BaseColor = 0;
            BackColor = 0;
            ButtonColor = 0;
            TextColor = 0;
            TopWhite = false;
            DarkButtonText = false;
            TextSize = 0;
            WithTextShadow = false;
            WithTime = false;
            AnswerByVal = false;
            FeedbackMs = 0;
            FeedbackAfter = false;
            ExcludeVisualFeedback = false;
            OverrideFeedbackRepositioning = false;
            ISIMs = 0;
            PersistViews = false;
            WithMessageArea = false;
            NumConditions = 0;
            ConditionPercentageList = new List();
            ScoreProportionalToTrialPercentage = false;
            IncrementProportional = false;
            DecrementProportional = false;
            WithSequence = false;
            StartSequence = 0;
            IncorrectDecrement = 0;
            GameTime = 0;
            Event = "";
            HowToText = "";
            FirstTime = false;
            TrialCount = 0;
            Results_Suppress_Accuracy = false;
            MaxScore = 0;
            AmazonID = "";
            GoogleID = "";
            Background = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Panels of the game screen: HolderPanel fills the activity and holds the top bar, stimuli
     * area and button strip, plus the message and start panels when they are made; HowToPanel is
     * only removed here.
     */
    public static class _gamepanels {
        public PanelWrapper ButtonPanel;
        public PanelWrapper HolderPanel;
        public PanelWrapper HowToPanel;
        public boolean IsInitialized;
        public PanelWrapper MessagePanel;
        public PanelWrapper StartPanel;
        public PanelWrapper StimuliPanel;
        public PanelWrapper TopPanel;

        public void Initialize() {
            IsInitialized = true;
            HolderPanel = new PanelWrapper();
            MessagePanel = new PanelWrapper();
            StartPanel = new PanelWrapper();
            TopPanel = new PanelWrapper();
            StimuliPanel = new PanelWrapper();
            ButtonPanel = new PanelWrapper();
            HowToPanel = new PanelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Screen status of the game; Location is one of howto, start, ingame, instructions, topscores
     * or gamecompleted.
     */
    public static class _statusdatainfo {
        public boolean IsInitialized;
        /**
         * Time of the last persist in ms, compared with the current time in _viewscreate.
         */
        public long LastPersist;
        public String Location;
        public boolean Paused;
        public boolean Playing;

        public void Initialize() {
            IsInitialized = true;
            Paused = false;
            Playing = false;
            Location = "";
            LastPersist = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Holds the one-second game timer, which is replaced on each start and resume.
     */
    public static class _gametimers {
        public boolean IsInitialized;
        public Timer TickingTmr;

        public void Initialize() {
            IsInitialized = true;
            TickingTmr = new Timer();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _ongoinggamedata {
        public String CurrentAnswer;
        public int CurrentCorrect;
        public int CurrentIncorrect;
        public int CurrentSequence;
        /**
         * Index of the next trial, which is also the number of trials answered so far.
         */
        public int CurrentTrial;
        public boolean IsInitialized;
        public boolean LastCorrect;
        public String LastResult;
        public boolean OverrideButtonStatusChange;
        /**
         * Gate for _response_click, set by _buttons_enabled.
         */
        public boolean ResponseEnabled;
        /**
         * Seconds left, taken from the time label at start, resume and each tick.
         */
        public int TimeLeft;
        public int currentscore;

        public void Initialize() {
            IsInitialized = true;
            currentscore = 0;
            CurrentCorrect = 0;
            CurrentIncorrect = 0;
            CurrentTrial = 0;
            LastCorrect = false;
            CurrentSequence = 0;
            CurrentAnswer = "";
            TimeLeft = 0;
            LastResult = "";
            ResponseEnabled = false;
            OverrideButtonStatusChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Seven free numbers for the calling game, persisted and restored with the game state.
     */
    public static class _extradata {
        public long ExtraNum1;
        public long ExtraNum2;
        public long ExtraNum3;
        public long ExtraNum4;
        public long ExtraNum5;
        public long ExtraNum6;
        public long ExtraNum7;
        public boolean IsInitialized;

        public void Initialize() {
            IsInitialized = true;
            ExtraNum1 = 0L;
            ExtraNum2 = 0L;
            ExtraNum3 = 0L;
            ExtraNum4 = 0L;
            ExtraNum5 = 0L;
            ExtraNum6 = 0L;
            ExtraNum7 = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Four free lists for the calling game; the localized memory round uses List1 as its pool and
     * List2 as its history.
     */
    public static class _extralistdata {
        public boolean IsInitialized;
        public List List1;
        public List List2;
        public List List3;
        public List List4;

        public void Initialize() {
            IsInitialized = true;
            List1 = new List();
            List2 = new List();
            List3 = new List();
            List4 = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * State machine for _feedbackonly. Each resume call runs states until Common.Sleep, which
     * returns to the caller and later calls resume again in the saved state, and state -1 ends it;
     * here the sound and image come first, then the sleep of FeedbackMs, then the images are
     * hidden.
     */
    public static class ResumableSub_FeedbackOnly extends BA.ResumableSub {
        stepgame parent;
        boolean _correct;
        boolean _withcorrectcount;

        public ResumableSub_FeedbackOnly(stepgame parent, boolean _correct, boolean _withcorrectcount) {
            this.parent = parent;
            this._correct = _correct;
            this._withcorrectcount = _withcorrectcount;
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
                        state = 12;
                        if (_correct) {
                            state = 3;
                        } else {
                            state = 11;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 9;
                        if (_withcorrectcount) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        parent._gamesounds._correct();
                        break;
                    case 8:
                        state = 9;
                        parent._gamesounds._correct_nocount();
                        break;
                    case 9:
                        state = 12;
                        parent._correctimg.BringToFront();
                        parent._correctimg.setVisible(true);
                        break;
                    case 11:
                        state = 12;
                        parent._gamesounds._incorrect();
                        parent._incorrectimg.BringToFront();
                        parent._incorrectimg.setVisible(true);
                        break;
                    case 12:
                        state = -1;
                        // Sleep schedules the next resume; returning with state 13 makes that
                        // resume hide the images.
                        Common.Sleep(ba, this, parent._configdata.FeedbackMs);
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        parent._feedbackonlytmr_tick();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for _feedbackonpanel; the image view is created in the first state and kept in
     * a field so the last state can remove it after the sleep.
     */
    public static class ResumableSub_FeedbackOnPanel extends BA.ResumableSub {
        stepgame parent;
        B4XViewWrapper _b4xview;
        boolean _correct;
        boolean _withcorrectcount;
        int _margin;
        ImageViewWrapper _image = null;
        B4XViewWrapper _imageview = null;

        public ResumableSub_FeedbackOnPanel(stepgame parent, B4XViewWrapper _b4xview, boolean _correct,
                boolean _withcorrectcount, int _margin) {
            this.parent = parent;
            this._b4xview = _b4xview;
            this._correct = _correct;
            this._withcorrectcount = _withcorrectcount;
            this._margin = _margin;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _image = new ImageViewWrapper();
                        _image.Initialize(ba, "");
                        _image.setTag("Feedback");
                        _imageview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                _image.getObject());
                        _b4xview.AddView(_image.getObject(), _margin, _margin, _b4xview.getWidth() - _margin,
                                _b4xview.getHeight() - _margin);
                        break;
                    case 1:
                        state = 12;
                        if (_correct) {
                            state = 3;
                        } else {
                            state = 11;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 9;
                        if (_withcorrectcount) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        parent._gamesounds._correct();
                        break;
                    case 8:
                        state = 9;
                        parent._gamesounds._correct_nocount();
                        break;
                    case 9:
                        state = 12;
                        _imageview.SetBitmap(parent._bitmapcorrect.Resize(_imageview.getWidth(), _imageview.getHeight(),
                                true).getObject());
                        break;
                    case 11:
                        state = 12;
                        parent._gamesounds._incorrect();
                        _imageview.SetBitmap(parent._bitmapincorrect.Resize(_imageview.getWidth(),
                                _imageview.getHeight(), true).getObject());
                        break;
                    case 12:
                        state = -1;
                        Common.Sleep(ba, this, parent._configdata.FeedbackMs);
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        _imageview.RemoveViewFromParent();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for _feedbacktmr_tick; its only sleep is the pause between trials, after which
     * state 32 runs _isitmr_tick.
     */
    public static class ResumableSub_FeedBacktmr_tick extends BA.ResumableSub {
        stepgame parent;

        public ResumableSub_FeedBacktmr_tick(stepgame parent) {
            this.parent = parent;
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
                        state = 31;
                        // When the game is no longer playing, for example after it completed or
                        // paused, this only logs.
                        if (parent._statusdata.Playing) {
                            state = 3;
                        } else {
                            state = 30;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._panels.StimuliPanel.setVisible(false);
                        parent._correctimg.setVisible(false);
                        parent._correctimg_darkmode.setVisible(false);
                        parent._incorrectimg.setVisible(false);
                        break;
                    case 4:
                        state = 11;
                        if (Common.Not(parent._configdata.WithTime)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 10;
                        // An untimed game ends here when the trial just answered was the last;
                        // returning stops the machine without starting another trial.
                        if (parent._ongoinggameinfo.CurrentTrial == parent._configdata.TrialCount) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        parent._gamecompleted();
                        return;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 16;
                        if (Common.Not(parent._configdata.PersistViews)) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 16;
                        parent._panels.StimuliPanel.RemoveAllViews();
                        break;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = 28;
                        // With no pause between trials the next trial starts in this same call.
                        if (parent._configdata.ISIMs == 0) {
                            state = 19;
                        } else {
                            state = 21;
                        }
                        break;
                    case 19:
                        state = 28;
                        parent._isitmr_tick();
                        break;
                    case 21:
                        state = 22;
                        // The stimuli stay hidden for the whole pause between trials.
                        parent._panels.StimuliPanel.setVisible(false);
                        break;
                    case 22:
                        state = 27;
                        if (B4XViewWrapper.XUI.SubExists(ba, parent._configdata.CallingObject,
                                "BeforeInterstimulusInterval", 0)) {
                            state = 24;
                        }
                        break;
                    case 24:
                        state = 27;
                        // CallSubDelayed queues the hook, so it runs after the current message
                        // rather than inside this step.
                        Common.CallSubDelayed(ba, parent._configdata.CallingObject, "BeforeInterstimulusInterval");
                        break;
                    case 27:
                        state = 28;
                        Common.Sleep(ba, this, parent._configdata.ISIMs);
                        state = 32;
                        return;
                    case 28:
                        state = 31;
                        break;
                    case 30:
                        state = 31;
                        Common.LogImpl("410747929", "***skipping feedbacktmr_tick d/t not playing", 0);
                        break;
                    case 31:
                        state = -1;
                        break;
                    case 32:
                        state = 28;
                        parent._isitmr_tick();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for _finishtrialwithoutfeedback: hook, score label, trial advance, then
     * _feedbacktmr_tick either at once or after FeedbackMs.
     */
    public static class ResumableSub_FinishTrialWithoutFeedback extends BA.ResumableSub {
        stepgame parent;

        public ResumableSub_FinishTrialWithoutFeedback(stepgame parent) {
            this.parent = parent;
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
                        state = 6;
                        if (B4XViewWrapper.XUI.SubExists(ba, parent._configdata.CallingObject, "answered", 1)) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.CallSubNew2(ba, parent._configdata.CallingObject, "answered", true);
                        break;
                    case 5:
                        state = 6;
                        misc._logm(ba, "sub not exists");
                        break;
                    case 6:
                        state = 11;
                        if (Common.Not(parent._configdata.WithSequence)) {
                            state = 8;
                        } else {
                            state = 10;
                        }
                        break;
                    case 8:
                        state = 11;
                        labelsextra._autosizetext(ba, parent._scorelbl,
                                BA.NumberToString(Common.Round(parent._ongoinggameinfo.currentscore)));
                        break;
                    case 10:
                        state = 11;
                        labelsextra._autosizetext(ba, parent._currentscore,
                                BA.NumberToString(Common.Round(parent._ongoinggameinfo.currentscore)));
                        break;
                    case 11:
                        state = 12;
                        // LastCorrect is set to true but CurrentCorrect and the score are left
                        // unchanged.
                        parent._ongoinggameinfo.LastCorrect = true;
                        parent._ongoinggameinfo.CurrentTrial = parent._ongoinggameinfo.CurrentTrial + 1;
                        break;
                    case 12:
                        state = 17;
                        if (parent._configdata.FeedbackMs == 0) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 14:
                        state = 17;
                        parent._feedbacktmr_tick();
                        break;
                    case 16:
                        state = 17;
                        Common.Sleep(ba, this, parent._configdata.FeedbackMs);
                        state = 18;
                        return;
                    case 17:
                        state = -1;
                        break;
                    case 18:
                        state = 17;
                        parent._feedbacktmr_tick();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for _handleanswer. States run until Common.Sleep, which returns and later
     * resumes at the saved state; an exception jumps to catchState when it is non-zero, which
     * gives the feedback steps their fallbacks.
     */
    public static class ResumableSub_HandleAnswer extends BA.ResumableSub {
        stepgame parent;
        boolean _correct;
        /**
         * Set when the check image is missing or detached, so the stimuli layout is loaded again
         * before feedback is shown.
         */
        boolean _needsreload = false;
        B4XViewWrapper _feedbackimgview = null;

        public ResumableSub_HandleAnswer(stepgame parent, boolean _correct) {
            this.parent = parent;
            this._correct = _correct;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 22;
                            if (_correct) {
                                state = 3;
                            } else {
                                state = 13;
                            }
                            break;
                        case 3:
                            state = 4;
                            break;
                        case 4:
                            state = 11;
                            // Without FeedbackAfter the game hears about a correct answer before
                            // scoring; with it, state 104 tells it after the feedback.
                            if (Common.Not(parent._configdata.FeedbackAfter)) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 10;
                            if (B4XViewWrapper.XUI.SubExists(ba, parent._configdata.CallingObject, "answered", 1)) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            Common.CallSubNew2(ba, parent._configdata.CallingObject, "answered", true);
                            break;
                        case 10:
                            state = 11;
                            break;
                        case 11:
                            state = 22;
                            // A correct answer adds one to the correct count and
                            // _getscoreincrement to the score, then plays the correct sound.
                            parent._ongoinggameinfo.CurrentCorrect = parent._ongoinggameinfo.CurrentCorrect + 1;
                            parent._ongoinggameinfo.currentscore = parent._ongoinggameinfo.currentscore
                                    + parent._getscoreincrement();
                            parent._gamesounds._correct();
                            break;
                        case 13:
                            state = 14;
                            break;
                        case 14:
                            state = 17;
                            // Incorrect answers call answered(false) at once, whatever
                            // FeedbackAfter is.
                            if (B4XViewWrapper.XUI.SubExists(ba, parent._configdata.CallingObject, "answered", 1)) {
                                state = 16;
                            }
                            break;
                        case 16:
                            state = 17;
                            Common.CallSubNew2(ba, parent._configdata.CallingObject, "answered", false);
                            break;
                        case 17:
                            state = 18;
                            parent._ongoinggameinfo.CurrentIncorrect = parent._ongoinggameinfo.CurrentIncorrect + 1;
                            // _getscoredecrement is added, so a negative value lowers the score.
                            parent._ongoinggameinfo.currentscore = parent._ongoinggameinfo.currentscore
                                    + parent._getscoredecrement();
                            break;
                        case 18:
                            state = 21;
                            // Untimed, non-sequence games show the error count in the time label.
                            if (Common.Not(parent._configdata.WithTime) && Common.Not(parent._configdata.WithSequence)) {
                                state = 20;
                            }
                            break;
                        case 20:
                            state = 21;
                            labelsextra._autosizetext(ba, parent._timelbl,
                                    BA.NumberToString(parent._ongoinggameinfo.CurrentIncorrect));
                            break;
                        case 21:
                            state = 22;
                            parent._gamesounds._incorrect();
                            break;
                        case 22:
                            state = 23;
                            parent._ongoinggameinfo.LastCorrect = _correct;
                            break;
                        case 23:
                            state = 28;
                            if (Common.Not(parent._configdata.WithSequence)) {
                                state = 25;
                            } else {
                                state = 27;
                            }
                            break;
                        case 25:
                            state = 28;
                            labelsextra._autosizetext(ba, parent._scorelbl,
                                    BA.NumberToString(Common.Round(parent._ongoinggameinfo.currentscore)));
                            break;
                        case 27:
                            state = 28;
                            labelsextra._autosizetext(ba, parent._currentscore,
                                    BA.NumberToString(Common.Round(parent._ongoinggameinfo.currentscore)));
                            break;
                        case 28:
                            state = 29;
                            // The trial advances before any sleep, so callers see the new value as
                            // soon as this call returns.
                            parent._ongoinggameinfo.CurrentTrial = parent._ongoinggameinfo.CurrentTrial + 1;
                            break;
                        case 29:
                            state = 104;
                            // With no feedback time the next step runs at once and the answered
                            // hook for FeedbackAfter follows it.
                            if (parent._configdata.FeedbackMs == 0) {
                                state = 31;
                            } else {
                                state = 33;
                            }
                            break;
                        case 31:
                            state = 104;
                            parent._feedbacktmr_tick();
                            break;
                        case 33:
                            state = 34;
                            break;
                        case 34:
                            state = 103;
                            // With ExcludeVisualFeedback nothing is drawn, but the FeedbackMs
                            // sleep still happens.
                            if (Common.Not(parent._configdata.ExcludeVisualFeedback)) {
                                state = 36;
                            }
                            break;
                        case 36:
                            state = 37;
                            _needsreload = false;
                            break;
                        case 37:
                            state = 48;
                            // catchState 47 turns an exception in the check below into a layout
                            // reload instead of letting it escape.
                            catchState = 47;
                            state = 39;
                            break;
                        case 39:
                            state = 40;
                            catchState = 47;
                            break;
                        case 40:
                            state = 45;
                            // The check image must be initialized and attached to a parent;
                            // otherwise the stimuli layout is loaded so it exists again.
                            if (Common.Not(parent._correctimg.IsInitialized())) {
                                state = 42;
                            } else if (parent._correctimg.getParent() == null) {
                                state = 44;
                            }
                            break;
                        case 42:
                            state = 45;
                            _needsreload = true;
                            break;
                        case 44:
                            state = 45;
                            _needsreload = true;
                            break;
                        case 45:
                            state = 48;
                            break;
                        case 47:
                            state = 48;
                            catchState = 0;
                            _needsreload = true;
                            break;
                        case 48:
                            state = 51;
                            catchState = 0;
                            if (_needsreload) {
                                state = 50;
                            }
                            break;
                        case 50:
                            state = 51;
                            parent._panels.StimuliPanel.LoadLayout("stimuli", ba);
                            break;
                        case 51:
                            state = 52;
                            _feedbackimgview = new B4XViewWrapper();
                            break;
                        case 52:
                            state = 59;
                            if (_correct) {
                                state = 54;
                            } else {
                                state = 56;
                            }
                            break;
                        case 54:
                            state = 59;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._correctimg.getObject());
                            break;
                        case 56:
                            state = 59;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._incorrectimg.getObject());
                            break;
                        case 59:
                            state = 60;
                            break;
                        case 60:
                            state = 77;
                            // Centring is skipped with OverrideFeedbackRepositioning; if centring
                            // throws, the layout is reloaded, the image picked again and the error
                            // logged.
                            if (Common.Not(parent._configdata.OverrideFeedbackRepositioning)) {
                                state = 62;
                            }
                            break;
                        case 62:
                            state = 63;
                            break;
                        case 63:
                            state = 76;
                            catchState = 67;
                            state = 65;
                            break;
                        case 65:
                            state = 76;
                            catchState = 67;
                            panelhelper._centerviewinparent(ba, _feedbackimgview);
                            break;
                        case 67:
                            state = 68;
                            catchState = 0;
                            parent._panels.StimuliPanel.LoadLayout("stimuli", ba);
                            break;
                        case 68:
                            state = 75;
                            if (_correct) {
                                state = 70;
                            } else {
                                state = 72;
                            }
                            break;
                        case 70:
                            state = 75;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._correctimg.getObject());
                            break;
                        case 72:
                            state = 75;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._incorrectimg.getObject());
                            break;
                        case 75:
                            state = 76;
                            Common.LogImpl("49240659", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 76:
                            state = 77;
                            catchState = 0;
                            break;
                        case 77:
                            state = 102;
                            // If bringing the image forward throws, state 87 reloads the layout,
                            // picks the image again and repeats these steps with catchState 0, so
                            // a second failure propagates.
                            catchState = 87;
                            state = 79;
                            break;
                        case 79:
                            state = 80;
                            catchState = 87;
                            _feedbackimgview.BringToFront();
                            break;
                        case 80:
                            state = 85;
                            if (Common.Not(parent._configdata.OverrideFeedbackRepositioning)) {
                                state = 82;
                            }
                            break;
                        case 82: {
                            state = 85;
                            int _parentheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _feedbackimgview.getParent().getObject())).getHeight();
                            int _viewheight = _feedbackimgview.getHeight();
                            // Vertical centre in the parent, e.g. a 400 px parent and a 100 px
                            // image give top 150.
                            _feedbackimgview.setTop((int) ((_parentheight - _viewheight) / 2.0));
                            break;
                        }
                        case 85:
                            state = 102;
                            _feedbackimgview.setVisible(true);
                            break;
                        case 87:
                            state = 88;
                            catchState = 0;
                            parent._panels.StimuliPanel.LoadLayout("stimuli", ba);
                            break;
                        case 88:
                            state = 95;
                            if (_correct) {
                                state = 90;
                            } else {
                                state = 92;
                            }
                            break;
                        case 90:
                            state = 95;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._correctimg.getObject());
                            break;
                        case 92:
                            state = 95;
                            _feedbackimgview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    parent._incorrectimg.getObject());
                            break;
                        case 95:
                            state = 96;
                            _feedbackimgview.BringToFront();
                            break;
                        case 96:
                            state = 101;
                            if (Common.Not(parent._configdata.OverrideFeedbackRepositioning)) {
                                state = 98;
                            }
                            break;
                        case 98: {
                            state = 101;
                            int _parentheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _feedbackimgview.getParent().getObject())).getHeight();
                            int _viewheight = _feedbackimgview.getHeight();
                            _feedbackimgview.setTop((int) ((_parentheight - _viewheight) / 2.0));
                            break;
                        }
                        case 101:
                            state = 102;
                            _feedbackimgview.setVisible(true);
                            break;
                        case 102:
                            state = 103;
                            catchState = 0;
                            break;
                        case 103:
                            state = 104;
                            // After FeedbackMs, state 112 runs _feedbacktmr_tick and then the
                            // FeedbackAfter hook at state 104.
                            Common.Sleep(ba, this, parent._configdata.FeedbackMs);
                            state = 112;
                            return;
                        case 104:
                            state = 111;
                            // With FeedbackAfter, a correct answer reaches the game's answered sub
                            // only now, after the feedback.
                            if (_correct && parent._configdata.FeedbackAfter) {
                                state = 106;
                            }
                            break;
                        case 106:
                            state = 107;
                            break;
                        case 107:
                            state = 110;
                            if (B4XViewWrapper.XUI.SubExists(ba, parent._configdata.CallingObject, "answered", 1)) {
                                state = 109;
                            }
                            break;
                        case 109:
                            state = 110;
                            Common.CallSubNew2(ba, parent._configdata.CallingObject, "answered", true);
                            break;
                        case 110:
                            state = 111;
                            break;
                        case 111:
                            state = -1;
                            break;
                        case 112:
                            state = 104;
                            parent._feedbacktmr_tick();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An exception with catchState 0 propagates; otherwise the machine jumps to
                    // the catch state and records the exception so Common.LastException returns
                    // it.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
