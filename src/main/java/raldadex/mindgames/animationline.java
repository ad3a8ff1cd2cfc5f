/*
 * Draws a line on a B4XCanvas that grows from a start point to an end point in timed steps, then
 * calls back its owner. _initialize must be called first. It sets up the BA, resets the fields,
 * works out the length, step count and timer interval, marks the start with a yellow dot and
 * starts the timer. Each tick of _t extends the drawn segment by one step length and marks its
 * tip. On the last step it stops the timer, marks the end point and calls the owner's _finished
 * sub for the given event prefix. _stop_timers cancels the animation early.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;

import b4a.example.dateutils;

public class animationline extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled from the class on the first
     * initialization and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets the fields through class globals. In shell
     * mode it invokes _class_globals by reflection; otherwise it raises the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "raldadex.mindgames.animationline");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) {
    	  this.getClass().getMethod("_class_globals", animationline.class).invoke(this, new Object[] {null});
    	  return;
      }
      ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Drives the animation; its interval is the total time divided by the step count, truncated to
 * whole milliseconds.
 */
public anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Length in pixels the line grows by on each tick.
 */
public int _stepsize = 0;
public B4XCanvas _drawcanvas = null;
public int _x1 = 0;
public int _x2 = 0;
public int _y1 = 0;
public int _y2 = 0;
/**
 * End minus start on each axis; each tick scales these by _currentdistance to find the tip.
 */
public int _deltax = 0;
public int _deltay = 0;
public int _slope = 0;
public int _intercept = 0;
/**
 * Straight-line length from start to end, truncated to an int.
 */
public int _distance = 0;
/**
 * Fraction of the line drawn so far, clamped to at most 1.
 */
public float _currentdistance = 0f;
public int _stepcount = 0;
public int _totalsteps = 0;
public anywheresoftware.b4a.objects.PanelWrapper _act = null;
public String _strevent = "";
/**
 * Object whose _finished sub is called when the line completes; _strevent holds the event prefix
 * of that sub's name.
 */
public Object _callobj = null;
public dateutils _dateutils = null;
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
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Resets every field to its default and gives _t, _drawcanvas and _act fresh objects.
 */
public String  _class_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_stepsize = 0;
_drawcanvas = new B4XCanvas();
_x1 = 0;
_x2 = 0;
_y1 = 0;
_y2 = 0;
_deltax = 0;
_deltay = 0;
_slope = 0;
_intercept = 0;
_distance = 0;
_currentdistance = 0f;
_stepcount = 0;
_totalsteps = 0;
_act = new anywheresoftware.b4a.objects.PanelWrapper();
_strevent = "";
_callobj = new Object();
return "";
}
/**
 * Starts the animation from (_startx, _starty) to (_endx, _endy) over about _timeelapsed ms. For
 * example, start (0,0), end (300,400), step size 20 and time 1000 give distance 500, 25 steps and
 * a 40 ms tick.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,Object _obj,String _e,B4XCanvas _drawcan,int _startx,int _starty,int _endx,int _endy,int _timeelapsed,int _stepsize) throws Exception{
// Must run before any field is stored, because it reruns class globals, which would clear those
// fields.
innerInitialize(_ba);
int _springsize = 0;
misc._logm(ba,"init anl");
_callobj = _obj;
_strevent = _e;
_act = _p;
_drawcanvas = _drawcan;
this._stepsize = _stepsize;
_slope = (int) ((_starty-_endy)/(double)(_startx-_endx));
_deltax = (int) (_endx-_startx);
_deltay = (int) (_endy-_starty);
_distance = (int) (anywheresoftware.b4a.keywords.Common.Sqrt(_deltax*_deltax+_deltay*_deltay));
this._stepsize = _stepsize;
// Truncating division means the last step may fall short of the end. Distance 510 with step size
// 20 still gives 25 steps, and the final tick reaches only 500/510 of the way, although the end
// marker is drawn at the exact end point.
_totalsteps = Math.max(1, (int) (_distance/(double)_stepsize));
// Spread the total animation time evenly over the steps
_t.Initialize(ba,"t",(long) (_timeelapsed/(double)_totalsteps));
_x1 = _startx;
_y1 = _starty;
_x2 = _endx;
_y2 = _endy;
_currentdistance = (float) (0);
_stepcount = (int) (0);
_intercept = (int) (_y1-_slope*_x1);
// _t_tick raises _finished only when the step count equals _totalsteps, and the count starts at 1.
// A length shorter than one step still gives 1 step, so _finished fires on the first tick.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_springsize = 0;
_springsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
// Marks the start point with a filled yellow dot of 15 dip radius.
_drawcanvas.DrawCircle(_x1,_y1,_springsize,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.True,(float) (1));
return "";
}
/**
 * Stops the line early. Since _finished is raised only from the last tick, the caller gets no
 * callback after this. Any exception from the timer is stored on the BA instead of propagating.
 */
public String  _stop_timers() throws Exception{
try { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);};
return "";
}
/**
 * Timer handler; each call draws the whole segment from the start to the new tip, not just the
 * newly added piece.
 */
public String  _t_tick() throws Exception{
int _nextx = 0;
int _nexty = 0;
int _springsize = 0;
// Extend the line by one step toward the end point
_stepcount = (int) (_stepcount+1);
// Using the example from _initialize, tick 1 gives 20/500 = 0.04, putting the tip at (12, 16);
// tick 25 gives 1, and the tip is the end point.
_currentdistance = (float) Math.min(1, (_stepcount*_stepsize)/(double)_distance);
_nextx = 0;
_nexty = 0;
_nextx = (int) (_x1+_currentdistance*_deltax);
_nexty = (int) (_y1+_currentdistance*_deltay);
_drawcanvas.DrawLine(_x1,_y1,_nextx,_nexty,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_springsize = 0;
_springsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_drawcanvas.DrawCircle(_nextx,_nexty,_springsize,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if (_stepcount==0) { 
_drawcanvas.DrawCircle((int) (_x1+_currentdistance*_deltax),(int) (_y1+_currentdistance*_deltay),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
 };
// End point reached: stop, mark it and notify the caller
if (_stepcount==_totalsteps) { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_springsize = 0;
_springsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_drawcanvas.DrawCircle(_x2,_y2,_springsize,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_drawcanvas.Invalidate();
// Calls the sub named by the event prefix plus _finished on _callobj; with the prefix line1 it
// calls line1_finished.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callobj,_strevent+"_finished");
 };
// Redraws the canvas so each step shows on screen.
_drawcanvas.Invalidate();
return "";
}
/**
 * Records the sender and reports SubNotFound for every sub name, so no sub is called from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
