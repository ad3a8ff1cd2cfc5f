/*
 * Attaches a text badge with a background and a text color to a given view, and remembers what it
 * drew so that repeated calls redraw only when something changed. Each _initialize call first runs
 * innerInitialize, which builds the BA context once and then reruns _class_globals. That reset is
 * skipped once a badge is bound, so the stored view, text and colors survive into the comparison
 * in _initialize. If all four match, the call returns at once; otherwise the shown badge is hidden
 * and the same Badger object is set up and shown again at the top right.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class badgeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, static and so shared by every instance; it is filled once, by the first
     * instance to initialize, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Runs on every _initialize call, so the globals step below also runs each time, not only on
	 * first use.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA context; later calls on the same instance keep it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.badgeclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
            
        }
        // Both branches end in _class_globals, either called directly by reflection in shell mode
        // or raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.badgeclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Stores the sender in the shared holder and returns SubNotFound for every sub name, whatever the
  * arguments.
  */
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
 }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Position codes 1 to 5 passed to Badger.setPosition; only the top right code (2) is used in this
 * class.
 */
public int _position_top_left = 0;
public int _position_top_right = 0;
public int _position_bottom_left = 0;
public int _position_bottom_right = 0;
public int _position_center = 0;
public de.donmanfred.Badger _badge = null;
/**
 * Last view, text and colors that were shown; _initialize compares a new request against these.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper _theview = null;
public String _thetext = "";
public int _thebackcolor = 0;
public int _theforecolor = 0;
/**
 * True once a badge has been shown. It makes _class_globals keep the fields above and makes
 * _initialize compare instead of drawing straight away.
 */
public boolean _badgebound = false;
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

public String  _class_globals() throws Exception{
 // a bound badge keeps its current state
if (_badgebound) {
return "";
 };
// Reached on the first call, or while no badge is bound: fresh Badger and view wrapper, empty
// text, zero colors.
_position_top_left = (int) (1);
_position_top_right = (int) (2);
_position_bottom_left = (int) (3);
_position_bottom_right = (int) (4);
_position_center = (int) (5);
_badge = new de.donmanfred.Badger();
_theview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_thetext = "";
_thebackcolor = (int) (0);
_theforecolor = (int) (0);
_badgebound = __c.False;
return "";
}
/**
 * Must be called for every change; it is the only method that draws. Example: a first call with
 * text "3" shows the badge, a second identical call returns with no redraw, and a call with "4"
 * hides the badge and shows it again.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _theview1,String _thetext1,int _thebackcolor1,int _theforecolor1) throws Exception{
innerInitialize(_ba);
// Only a bound badge is compared. On the first call _theview is still the empty wrapper from
// _class_globals and is not compared.
if (_badgebound==__c.True) { 
 // same view, text and colors: nothing to redraw
if ((_theview.equals((java.lang.Object)(_theview1))) && (_thetext != null && _thetext.equals(_thetext1)) && _thebackcolor==_thebackcolor1 && _theforecolor==_theforecolor1) { 
if (true) return "";
 }else {
// Any difference hides the current badge before it is set up again, so the old text is not left on
// screen.
_badge.Hide();
 };
 };
// Reuses the Badger kept in _badge rather than making a new one. Events use the prefix "badge";
// the background color goes in here, and the text color is set separately below.
_badge.Initialize(ba,"badge",(android.view.View)(_theview1.getObject()),_thetext1,_thebackcolor1,__c.False);
// Fixed padding: 15 left and right, 5 top and bottom.
_badge.setPadding((int) (15),(int) (5),(int) (15),(int) (5));
_badge.setPosition(_position_top_right);
_badge.setTextColor(_theforecolor1);
_badge.setMargin((int) (0));
_badge.Show();
// The request is stored only after Show, so the next call compares against what is actually
// displayed.
_theview = _theview1;
_thetext = _thetext1;
_thebackcolor = _thebackcolor1;
_theforecolor = _theforecolor1;
// From here on _class_globals returns early, and later calls go through the comparison branch.
_badgebound = __c.True;
return "";
}
}
