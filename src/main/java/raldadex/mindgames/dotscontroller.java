package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dotscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;
	/**
	 * Runs before any sub body so that class_globals has created every field (pointlist, panels,
	 * canvases) before the caller's code touches them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		// Builds the BA context only once per instance, so calling initialize again keeps the same
		// context.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "raldadex.mindgames.dotscontroller");
			// htSubs is static and shared by every instance: the first instance loads the sub
			// table and later instances reuse it.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode class_globals is called by reflection. Otherwise it is raised as an event.
		// Either way the fields are reset to their defaults.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", raldadex.mindgames.dotscontroller.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}
	
	/**
	 * A grid position. col and row are 0-based and are never wider than the cols and rows set by
	 * setup_grid.
	 */
	public static class _cell {
		public boolean IsInitialized;
		public int col;
		public int row;
		public void Initialize() {
			IsInitialized = true;
			col = 0;
			row = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * A dot on the board. x and y are its centre in panel pixels and r is its radius. index is the
	 * 1-based order given by setup_dots, and cellLocation is the grid cell it was placed in.
	 */
	public static class _pointtype {
		public boolean IsInitialized;
		public _cell cellLocation;
		public int index;
		public int r;
		public boolean showing;
		public int x;
		public int y;
		public void Initialize() {
			IsInitialized = true;
			index = 0;
			r = 0;
			showing = false;
			x = 0;
			y = 0;
			cellLocation = new _cell();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XCanvas _frontcanvas = null;
	public anywheresoftware.b4a.objects.B4XCanvas _backcanvas = null;
	public anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rect1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfront = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
	public raldadex.mindgames.animationline _anl = null;
	public int _dotradius = 0;
	public int _height = 0;
	public int _width = 0;
	public int _xstart = 0;
	public int _gridlinecolor = 0;
	public int _ystart = 0;
	public int _maxcols = 0;
	public int _maxrows = 0;
	public int _cols = 0;
	public int _rows = 0;
	public int _connectinglinewidth = 0;
	public int _margintop = 0;
	public int _backcolor = 0;
	public int _dotcolor = 0;
	public int _dotcolorend = 0;
	public int _dotcolorstart = 0;
	public int _connectingdotcolor = 0;
	public int _connectinglinecolor = 0;
	public boolean _showinginstructions = false;
	public boolean _userresponseenabled = false;
	/**
	 * Centre of the dot where the current drag began. -1 in both means no drag is in progress.
	 */
	public int _sx = 0;
	public int _sy = 0;
	public anywheresoftware.b4a.objects.collections.List _pointlist = null;
	public raldadex.mindgames.map_b4x _gridmap = null;
	public String _event = "";
	public String _insteventsuffic = "";
	public anywheresoftware.b4a.objects.PanelWrapper _callingactivity = null;
	public Object _callmodule = null;
	/**
	 * 0-based index into pointlist of the segment being animated: the line runs from this dot to
	 * the next one.
	 */
	public int _currentdotnum = 0;
	public int _stepspeed = 0;
	public int _sizestep = 0;
	public int _delayafter = 0;
	public anywheresoftware.b4a.objects.MediaPlayerWrapper _connectmp = null;
	public boolean _animating = false;
	public boolean _persistingafter = false;
	public String _insteventsuffix = "";
	public anywheresoftware.b4a.objects.Timer _tmrafterani = null;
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
	public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
	public raldadex.mindgames.wordmemory _wordmemory = null;
	public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
	public raldadex.mindgames.httputils2service _httputils2service = null;
	/**
	 * Places dot number num in a random free cell and removes that cell from gridmap, so no two
	 * dots share a cell. num must not exceed cols*rows, or gridmap is empty when Rnd is called.
	 */
	public String  _add_dot_point(int _num) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt = null;
raldadex.mindgames.dotscontroller._cell _cell = null;
int _rndint = 0;
// Horizontal slack left over after the grid. Half of it is added to x so the grid sits centred,
// matching draw_grid and recalc_dot_positions. Example: width 720, xstart 0, r 59, cols 6, 2Dip=2
// px gives 720-(708+12)=0.
double _leftmarginreq = 0;
 //BA.debugLine="Public Sub add_dot_point(num As Int)";
 //BA.debugLine="Dim pt As PointType";
_pt = new raldadex.mindgames.dotscontroller._pointtype();
 //BA.debugLine="Dim rndint As Int";
_rndint = 0;
 //BA.debugLine="rndint =  Rnd(0,gridmap.Size)";
_rndint = __c.Rnd((int) (0),(int)(Double.parseDouble(_gridmap._size())));
 //BA.debugLine="cell = gridmap.GetValueAt(rndint)";
_cell = (raldadex.mindgames.dotscontroller._cell)(_gridmap._getvalueat(_rndint));
 //BA.debugLine="gridmap.Remove(gridmap.GetKeyAt(rndint))";
_gridmap._remove(_gridmap._getkeyat(_rndint));
 //BA.debugLine="Dim leftmarginReq As Double";
_leftmarginreq = 0;
 //BA.debugLine="leftmarginReq =  (pnlBack.Width-(xstart + dotradius*2*cols+2Dip*cols))";
_leftmarginreq = (double) ((_pnlback.getWidth()-(_xstart+_dotradius*2*_cols+__c.DipToCurrent((int) (2))*_cols)));
 //BA.debugLine="pt.Initialize";
_pt.Initialize();
 //BA.debugLine="pt.x =  cell.col*dotradius*2+cell.col*2Dip+dotradius + xstart +1Dip+leftmarginReq/2";
_pt.x = (int) (_cell.col*_dotradius*2+_cell.col*__c.DipToCurrent((int) (2))+_dotradius+_xstart+__c.DipToCurrent((int) (1))+(int) (_leftmarginreq/(double)2));
 //BA.debugLine="pt.y =  cell.row*dotradius*2+cell.row*2Dip+dotradius + ystart + 1Dip";
_pt.y = (int) (_cell.row*_dotradius*2+_cell.row*__c.DipToCurrent((int) (2))+_dotradius+_ystart+__c.DipToCurrent((int) (1)));
 //BA.debugLine="pt.r = dotradius";
_pt.r = _dotradius;
 //BA.debugLine="pt.cellLocation = cell";
_pt.cellLocation = _cell;
 //BA.debugLine="pt.showing = False";
_pt.showing = __c.False;
 //BA.debugLine="pt.index = num";
_pt.index = _num;
 //BA.debugLine="pointlist.Add(pt)";
_pointlist.Add((Object)(_pt));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Called each time a line segment finishes animating. It advances to the next segment or, after
 * the last one, starts the delay timer.
 */
public String  _anl_finished() throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt1 = null;
// Example with 5 dots: the segments are 0-1, 1-2, 2-3 and 3-4. After 3-4 finishes, currentdotnum
// is 4 and 4+1 >= 5, so the chain stops.
raldadex.mindgames.dotscontroller._pointtype _pt2 = null;
 //BA.debugLine="Private Sub anl_finished()";
 //BA.debugLine="misc.LogM(\"anl_finished\")";
misc._logm(ba,"anl_finished");
 //BA.debugLine="If starter.gloBalKVS.GetDefault(starter.db.uniqu";
if ((starter._globalkvs._getdefault(starter._db._uniqueid+"soundon",(Object)(__c.True))).equals((Object)(__c.True))) {
 //BA.debugLine="connectmp.Play";
_connectmp.Play();
 };
 //BA.debugLine="currentdotnum = currentdotnum + 1";
_currentdotnum = (int) (_currentdotnum+1);
 //BA.debugLine="If (currentdotnum + 1) >= pointlist.Size Then";
if ((_currentdotnum+1)>=_pointlist.getSize()) { 
 //BA.debugLine="tmrAfterAni.Initialize(\"tmrAfterAni\",delayafter)";
_tmrafterani.Initialize(ba,"tmrAfterAni",(long) (_delayafter));
 //BA.debugLine="tmrAfterAni.Enabled = True";
_tmrafterani.setEnabled(__c.True);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="pt1 = pointlist.Get(currentdotnum)";
_pt1 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_currentdotnum));
 //BA.debugLine="pt2 = pointlist.Get(currentdotnum + 1)";
_pt2 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get((int) (_currentdotnum+1)));
 //BA.debugLine="If persistingafter = False  Then";
if (__c.Not(_persistingafter)) { 
 //BA.debugLine="clear_foreground";
_clear_foreground();
 //BA.debugLine="show_dot(currentdotnum + 1)";
_show_dot((int) (_currentdotnum+1));
 };
 //BA.debugLine="show_dot(currentdotnum + 2)";
_show_dot((int) (_currentdotnum+2));
 //BA.debugLine="anl.Initialize(callingactivity, Me, \"anl\", frontcanvas, pt1.x,";
_anl = new raldadex.mindgames.animationline();
// The event prefix "anl" matches anl_finished, so each finished segment starts the next one until
// the list runs out.
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_pt1.x,_pt1.y,_pt2.x,_pt2.y,_stepspeed,_sizestep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Default state for a new instance. connectinglinewidth is 10dip and the connecting colours start
 * as yellow.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private frontcanvas As B4XCanvas";
_frontcanvas = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Private backcanvas As B4XCanvas";
_backcanvas = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLine="Private rect1 As B4XRect";
_rect1 = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
 //BA.debugLine="Private pnlBack As Panel";
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private pnlFront As Panel";
_pnlfront = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private pnlParent As Panel";
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private anl As animationline";
_anl = new raldadex.mindgames.animationline();
 //BA.debugLine="Private dotradius As Int";
_dotradius = 0;
 //BA.debugLine="Private height,width,xstart As Int";
_height = 0;
_width = 0;
_xstart = 0;
 //BA.debugLine="Public gridlinecolor As Int";
_gridlinecolor = __c.Colors.Gray;
 //BA.debugLine="Private ystart As Int";
_ystart = 0;
 //BA.debugLine="Private maxcols,maxrows,cols,rows,connectinglinew";
_maxcols = 0;
_maxrows = 0;
_cols = 0;
_rows = 0;
_connectinglinewidth = __c.DipToCurrent((int) (10));
_margintop = 0;
 //BA.debugLine="Private backcolor,dotcolor,dotcolorend,dotcolors";
_backcolor = 0;
_dotcolor = 0;
_dotcolorend = 0;
_dotcolorstart = 0;
_connectingdotcolor = __c.Colors.Yellow;
_connectinglinecolor = __c.Colors.Yellow;
 //BA.debugLine="Public showinginstructions As Boolean";
_showinginstructions = false;
 //BA.debugLine="Private userresponseenabled As Boolean";
_userresponseenabled = false;
 //BA.debugLine="Private sx,sy As Int";
_sx = 0;
_sy = 0;
 //BA.debugLine="Private pointlist As List";
_pointlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private gridmap As Map";
_gridmap = new raldadex.mindgames.map_b4x();
 //BA.debugLine="Private event As String";
_event = "";
 //BA.debugLine="Private insteventsuffic As String";
_insteventsuffic = "";
 //BA.debugLine="Private callingactivity As Panel";
_callingactivity = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private callmodule As Object";
_callmodule = new Object();
 //BA.debugLine="Private currentdotnum As Int";
_currentdotnum = 0;
 //BA.debugLine="Private stepspeed,sizestep,delayafter As Int";
_stepspeed = 0;
_sizestep = 0;
_delayafter = 0;
 //BA.debugLine="Private connectmp As MediaPlayer";
_connectmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //BA.debugLine="Private animating As Boolean";
_animating = false;
 //BA.debugLine="Private persistingafter As Boolean";
_persistingafter = false;
 //BA.debugLine="Private insteventsuffix As String";
_insteventsuffix = "";
 //BA.debugLine="Private tmrAfterAni As Timer";
_tmrafterani = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Paints the whole back canvas transparent. It is sized from pnlfront, which initialize makes the
 * same size as pnlback.
 */
public String  _clear_background() throws Exception{
 //BA.debugLine="Public Sub clear_background()";
 //BA.debugLine="misc.LogM(\"clear_background\")";
misc._logm(ba,"clear_background");
 //BA.debugLine="rect1.Initialize(0,0,pnlfront.Width,pnlfront.Hei";
_rect1.Initialize((float) (0),(float) (0),(float) (_pnlfront.getWidth()),(float) (_pnlfront.getHeight()));
 //BA.debugLine="backcanvas.DrawRect(rect1,Colors.transparent,True";
_backcanvas.DrawRect(_rect1,__c.Colors.Transparent,__c.True,__c.DipToCurrent((int) (5)));
 //BA.debugLine="backcanvas.Invalidate";
_backcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Paints the whole front canvas transparent. This wipes the dots, lines and any instructions
 * bitmap, but the grid on the back canvas stays.
 */
public String  _clear_foreground() throws Exception{
 //BA.debugLine="Public Sub clear_foreground()";
 //BA.debugLine="misc.LogM(\"clear_foreground\")";
misc._logm(ba,"clear_foreground");
 //BA.debugLine="rect1.Initialize(0,0,pnlback.Width,pnlback.Heigh";
_rect1.Initialize((float) (0),(float) (0),(float) (_pnlback.getWidth()),(float) (_pnlback.getHeight()));
 //BA.debugLine="frontcanvas.DrawRect(rect1,Colors.transparent,Tr";
_frontcanvas.DrawRect(_rect1,__c.Colors.Transparent,__c.True,__c.DipToCurrent((int) (5)));
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Redraws the resting picture (all dots plus the lines completed so far) and drops any drag in
 * progress.
 */
public String  _dots_reset() throws Exception{
 //BA.debugLine="Private Sub dots_reset";
 //BA.debugLine="misc.LogM(\"dots reset\")";
misc._logm(ba,"dots reset");
 //BA.debugLine="show_all_dots";
_show_all_dots();
 //BA.debugLine="draw_lines_between_dots(currentdotnum)";
_draw_lines_between_dots(_currentdotnum);
 //BA.debugLine="sx = -1";
_sx = -1;
 //BA.debugLine="sy = -1";
_sy = -1;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Draws grid lines every 2*dotradius+2Dip, shifted right by half the spare width so the grid is
 * centred horizontally.
 */
public String  _draw_grid() throws Exception{
int _i = 0;
int _leftmarginreq = 0;
 //BA.debugLine="Public Sub draw_grid()";
 //BA.debugLine="misc.LogM(\"draw_grid\")";
misc._logm(ba,"draw_grid");
 //BA.debugLine="Dim leftmarginreq As Int";
_leftmarginreq = 0;
 //BA.debugLine="leftmarginreq =  (pnlBack.Width-(xstart + dotradi";
_leftmarginreq = (int) ((_pnlback.getWidth()-(_xstart+_dotradius*2*_cols+__c.DipToCurrent((int) (2))*_cols)))/(int)(2);
 //BA.debugLine="misc.LogM(\"left \" & leftmarginreq)";
misc._logm(ba,"left "+BA.NumberToString(_leftmarginreq));
 //BA.debugLine="For i = 0 To cols";
{
final int step26 = 1;
final int limit26 = _cols;
_i = (int) (0) ;
// Uses <= so there is one more line than cells, closing the outer edge.
for (;_i <= limit26 ;_i = _i + step26 ) {
 //BA.debugLine="backcanvas.DrawLine(xstart+leftmarginreq + dotr";
_backcanvas.DrawLine((float) (_xstart+_leftmarginreq+_dotradius*_i*2+__c.DipToCurrent((int) (2))*_i),(float) (_ystart),(float) (_xstart+_leftmarginreq+_dotradius*_i*2+__c.DipToCurrent((int) (2))*_i),(float) (_ystart+_rows*_dotradius*2+__c.DipToCurrent((int) (2))*_rows),_gridlinecolor,(float) (__c.DipToCurrent((int) (2))));
 }
};
 //BA.debugLine="For i = 0 To rows";
{
final int step28 = 1;
final int limit28 = _rows;
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
 //BA.debugLine="backcanvas.DrawLine(xstart+leftmarginreq,ystar";
_backcanvas.DrawLine((float) (_xstart+_leftmarginreq),(float) (_ystart+_dotradius*_i*2+__c.DipToCurrent((int) (2))*_i),(float) (_xstart+_leftmarginreq+_cols*_dotradius*2+__c.DipToCurrent((int) (2))*_cols),(float) (_ystart+_dotradius*_i*2+__c.DipToCurrent((int) (2))*_i),_gridlinecolor,(float) (__c.DipToCurrent((int) (2))));
 }
};
 //BA.debugLine="backcanvas.Invalidate";
_backcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Draws the ind finished segments from dot 0 to dot ind, with a 15dip cap at each end. ind must be
 * at most pointlist.Size-1.
 */
public String  _draw_lines_between_dots(int _index) throws Exception{
int _num = 0;
raldadex.mindgames.dotscontroller._pointtype _pt1 = null;
raldadex.mindgames.dotscontroller._pointtype _pt2 = null;
 //BA.debugLine="Public Sub draw_lines_between_dots(ind As Int)";
 //BA.debugLine="misc.LogM(\"draw lines to dot num \" &ind)";
misc._logm(ba,"draw lines to dot num "+BA.NumberToString(_index));
 //BA.debugLine="If ind = 0 Then Return";
if (_index==0) { 
// Nothing has been connected yet, so no lines are drawn.
if (true) return "";};
 //BA.debugLine="For num = 1 To ind";
{
final int step4 = 1;
final int limit4 = _index;
_num = (int) (1) ;
for (;_num <= limit4 ;_num = _num + step4 ) {
 //BA.debugLine="pt1 = pointlist.Get(num-1)";
_pt1 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get((int) (_num-1)));
 //BA.debugLine="pt2 = pointlist.Get(num)";
_pt2 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_num));
 //BA.debugLine="frontcanvas.DrawLine(pt1.x, pt1.y, pt2.x, pt2.y";
_frontcanvas.DrawLine((float) (_pt1.x),(float) (_pt1.y),(float) (_pt2.x),(float) (_pt2.y),_connectinglinecolor,(float) (_connectinglinewidth));
 //BA.debugLine="frontcanvas.DrawCircle(pt1.x,pt1.y,15Dip,Connec";
_frontcanvas.DrawCircle((float) (_pt1.x),(float) (_pt1.y),(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
 //BA.debugLine="frontcanvas.DrawCircle(pt2.x,pt2.y,15Dip,Connec";
_frontcanvas.DrawCircle((float) (_pt2.x),(float) (_pt2.y),(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the animated drawing from the first dot. ss and sss go to animationline as sizestep and
 * stepspeed, and da is the pause in ms before AniLinesDrawn is raised. If persistingasarg is
 * False, only the current segment's two dots stay visible while it draws.
 */
public String  _draw_lines_between_dots_animated(int _ss,int _sss,int _da,boolean _persistingasarg) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt1 = null;
raldadex.mindgames.dotscontroller._pointtype _pt2 = null;
 //BA.debugLine="Public Sub draw_lines_between_dots_animated(ss As";
 //BA.debugLine="misc.LogM(\"draw lines animated\")";
misc._logm(ba,"draw lines animated");
 //BA.debugLine="sizestep = ss";
_sizestep = _ss;
 //BA.debugLine="stepspeed = sss";
_stepspeed = _sss;
 //BA.debugLine="delayafter = da";
_delayafter = _da;
 //BA.debugLine="persistingafter = persistingasarg";
_persistingafter = _persistingasarg;
 //BA.debugLine="currentdotnum = 0";
_currentdotnum = (int) (0);
 //BA.debugLine="pnlFront.Enabled = False";
_pnlfront.setEnabled(__c.False);
 //BA.debugLine="animating = True";
_animating = __c.True;
 //BA.debugLine="pt1 = pointlist.Get(currentdotnum)";
_pt1 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_currentdotnum));
 //BA.debugLine="pt2 = pointlist.Get(currentdotnum + 1)";
_pt2 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get((int) (_currentdotnum+1)));
 //BA.debugLine="show_dot(currentdotnum + 1)";
_show_dot((int) (_currentdotnum+1));
 //BA.debugLine="show_dot(currentdotnum + 2)";
_show_dot((int) (_currentdotnum+2));
 //BA.debugLine="anl.Initialize(callingactivity, Me, \"anl\", frontcanvas, pt1.x,";
_anl = new raldadex.mindgames.animationline();
// Needs at least two points in pointlist. Touch stays disabled and animating stays True until
// tmrAfterAni_Tick.
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_pt1.x,_pt1.y,_pt2.x,_pt2.y,_stepspeed,_sizestep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * mo is the module that receives the callback subs named eventname + "_...". bc is the colour of
 * ordinary dots and dc2 the colour of the last dot. -1 for either means a random colour. margin is
 * kept free at the top of the parent when sizing the grid.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mo,anywheresoftware.b4a.objects.PanelWrapper _sourceobj,anywheresoftware.b4a.objects.PanelWrapper _toaddto,String _eventname,int _bc,int _dc,int _dc2,int _margin) throws Exception{
// Must come first: class_globals builds the panels and lists used below.
innerInitialize(_ba);
 //BA.debugLine="Public Sub initialize(ba As BA, mo As Object, sou";
 //BA.debugLine="misc.LogM(\"dots controller init\")";
misc._logm(ba,"dots controller init");
 //BA.debugLine="margintop = margin";
_margintop = _margin;
 //BA.debugLine="dotcolorstart = dc";
_dotcolorstart = _dc;
 //BA.debugLine="dotcolorend = dc2";
_dotcolorend = _dc2;
 //BA.debugLine="dotcolor= bc";
_dotcolor = _bc;
 //BA.debugLine="If pnlBack.IsInitialized Then pnlBack.RemoveView";
if (_pnlback.IsInitialized()) { 
// When initialize is called again, the old panels are detached first so the layers do not stack up
// in toaddto.
_pnlback.RemoveView();};
 //BA.debugLine="If pnlFront.IsInitialized Then pnlFront.RemoveVi";
if (_pnlfront.IsInitialized()) { 
// pnlFront goes on top of pnlBack. The grid is drawn on the back layer and the dots, lines and
// touches use the front layer.
_pnlfront.RemoveView();};
 //BA.debugLine="pointlist.Initialize";
_pointlist.Initialize();
 //BA.debugLine="pnlBack.Initialize(ba,\"\")";
_pnlback.Initialize(ba,"");
 //BA.debugLine="pnlFront.Initialize(ba,\"pnlFront\")";
_pnlfront.Initialize(ba,"pnlFront");
 //BA.debugLine="pnlFront.Color = Colors.Transparent";
_pnlfront.setColor(__c.Colors.Transparent);
 //BA.debugLine="toaddto.AddView(pnlBack,0dip,0dip,toaddto.Wi";
_toaddto.AddView((android.view.View)(_pnlback.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_toaddto.getWidth(),_toaddto.getHeight());
 //BA.debugLine="toaddto.AddView(pnlFront,0dip,0dip,toaddto.W";
_toaddto.AddView((android.view.View)(_pnlfront.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_toaddto.getWidth(),_toaddto.getHeight());
 //BA.debugLine="backcanvas.Initialize(pnlBack)";
_backcanvas.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlback.getObject()))));
 //BA.debugLine="frontcanvas.Initialize(pnlFront)";
_frontcanvas.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlfront.getObject()))));
 //BA.debugLine="rect1.Initialize(0,0,pnlFront.Width,pnlFront.Hei";
_rect1.Initialize((float) (0),(float) (0),(float) (_pnlfront.getWidth()),(float) (_pnlfront.getHeight()));
 //BA.debugLine="backcanvas.DrawRect(rect1,backcolor,True,5Dip)";
_backcanvas.DrawRect(_rect1,_backcolor,__c.True,__c.DipToCurrent((int) (5)));
 //BA.debugLine="pnlParent=toaddto";
_pnlparent = _toaddto;
 //BA.debugLine="callingactivity = sourceobj";
_callingactivity = _sourceobj;
 //BA.debugLine="callmodule = mo";
_callmodule = _mo;
 //BA.debugLine="event = eventname";
_event = _eventname;
 //BA.debugLine="backcanvas.Invalidate";
_backcanvas.Invalidate();
 //BA.debugLine="connectmp.Initialize";
_connectmp.Initialize();
 //BA.debugLine="Try";
try { //BA.debugLine="connectmp.Load(File.DirAssets,\"levelup5.ogg\")";
_connectmp.Load(__c.File.getDirAssets(),"levelup5.ogg");
 } 
       catch (Exception e11) {
			// If the sound asset cannot be loaded, the exception is only recorded, so
			// initialisation still completes.
			ba.setLastException(e11);	};
 //BA.debugLine="End Sub";
return "";
}
/**
 * The hit test uses the square that bounds the dot (side 2r), not the circle, so touches near the
 * corners still count.
 */
public boolean  _inpoint(int _x,int _y,raldadex.mindgames.dotscontroller._pointtype _point) throws Exception{
 //BA.debugLine="Public Sub inpoint(x As Int, y As Int,point As Poi";
 //BA.debugLine="Return pointinrect(x,y,point.x-point.r,point.y-po";
if (true) return _pointinrect(_x,_y,(int) (_point.x-_point.r),(int) (_point.y-_point.r),(int) (_point.x+_point.r),(int) (_point.y+_point.r));
 //BA.debugLine="End Sub";
return false;
}
/**
 * Order matters. First any instructions overlay is dismissed. Then touches are ignored unless user
 * response is enabled and no animation is running. Then the resting picture is redrawn before this
 * touch is handled.
 */
public String  _pnlfront_touch(int _action,float _x,float _y) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt1 = null;
// spt1 is the dot under the stored drag start (sx, sy), looked up again when the finger lifts.
raldadex.mindgames.dotscontroller._pointtype _spt1 = null;
 //BA.debugLine="Public Sub pnlFront_Touch (Action As Int, X As Flo";
 //BA.debugLine="If showinginstructions Then";
if (_showinginstructions) { 
 //BA.debugLine="showinginstructions = False";
_showinginstructions = __c.False;
 //BA.debugLine="clear_foreground";
_clear_foreground();
 //BA.debugLine="CallSubNew(callmodule,event&\"_\"&insteventsuffix)";
__c.CallSubNew(ba,_callmodule,_event+"_"+_insteventsuffix);
 };
 //BA.debugLine="If Not(userresponseenabled)  Then";
if (__c.Not(_userresponseenabled)) { 
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="If animating Then";
if (_animating) { 
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="Dim pt1 As PointType";
_pt1 = new raldadex.mindgames.dotscontroller._pointtype();
 //BA.debugLine="pt1.Initialize";
_pt1.Initialize();
 //BA.debugLine="show_all_dots";
_show_all_dots();
 //BA.debugLine="draw_lines_between_dots(currentdotnum)";
_draw_lines_between_dots(_currentdotnum);
 //BA.debugLine="If Action = pnlFront.TOUCH_ACTION_DOWN Then";
if (_action==_pnlfront.TOUCH_ACTION_DOWN) { 
 //BA.debugLine="pt1 = point_in_list(x,y)";
_pt1 = _point_in_list((int) (_x),(int) (_y));
 //BA.debugLine="If pt1.x > -1 Then";
if (_pt1.x>-1) { 
 //BA.debugLine="sx = pt1.x";
_sx = _pt1.x;
 //BA.debugLine="sy = pt1.y";
_sy = _pt1.y;
 };
 };
 //BA.debugLine="If Action = pnlFront.Touch_Action_Up Then";
if (_action==_pnlfront.TOUCH_ACTION_UP) { 
 //BA.debugLine="pt1 = point_in_list(x,y)";
_pt1 = _point_in_list((int) (_x),(int) (_y));
 //BA.debugLine="spt1 = point_in_list(sx,sy)";
_spt1 = _point_in_list(_sx,_sy);
 //BA.debugLine="If pt1.x > -1 And spt1.x > -1 Then";
if (_pt1.x>-1 && _spt1.x>-1) { 
 //BA.debugLine="If pt1.x = sx And pt1.y = sy Then";
if (_pt1.x==_sx && _pt1.y==_sy) { 
 //BA.debugLine="dots_reset";
_dots_reset();
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="dots_reset";
_dots_reset();
 //BA.debugLine="CallSubNew3(callmodule, event&\"_dotsconnected\",";
__c.CallSubNew3(ba,_callmodule,_event+"_dotsconnected",(Object)(_spt1.index),(Object)(_pt1.index));
 }else {
 //BA.debugLine="dots_reset";
_dots_reset();
 //BA.debugLine="Return";
if (true) return "";
 };
 };
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="If sx <= -1 Or Not (Action = pnlFront.TOUCH_ACTION_MOVE) Then";
if (_sx<=-1 || __c.Not(_action==_pnlfront.TOUCH_ACTION_MOVE)) { 
 //BA.debugLine="misc.LogM(\"breaking out of pnl touch\")";
misc._logm(ba,"breaking out of pnl touch");
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="misc.LogM(\"drawing line to touch position\")";
misc._logm(ba,"drawing line to touch position");
 //BA.debugLine="frontcanvas.DrawCircle(sx,sy,15Dip,connectinglin";
_frontcanvas.DrawCircle((float) (_sx),(float) (_sy),(float) (__c.DipToCurrent((int) (15))),_connectinglinecolor,__c.True,(float) (__c.DipToCurrent((int) (5))));
 //BA.debugLine="pt1 = point_in_list(x,y)";
_pt1 = _point_in_list((int) (_x),(int) (_y));
 //BA.debugLine="If pt1.x > -1 Then";
if (_pt1.x>-1) { 
 //BA.debugLine="frontcanvas.DrawLine(sx,sy,pt1.x,pt1.y,connectin";
_frontcanvas.DrawLine((float) (_sx),(float) (_sy),(float) (_pt1.x),(float) (_pt1.y),_connectinglinecolor,(float) (_connectinglinewidth));
 //BA.debugLine="frontcanvas.DrawCircle(pt1.x,pt1.y,15Dip,connect";
_frontcanvas.DrawCircle((float) (_pt1.x),(float) (_pt1.y),(float) (__c.DipToCurrent((int) (15))),_connectingdotcolor,__c.True,(float) (__c.DipToCurrent((int) (5))));
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 }else {
 //BA.debugLine="frontcanvas.DrawLine(sx,sy,x,y,connectinglinecol";
_frontcanvas.DrawLine((float) (_sx),(float) (_sy),_x,_y,_connectinglinecolor,(float) (_connectinglinewidth));
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="backcanvas.Invalidate";
_backcanvas.Invalidate();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the first dot whose bounding square contains (x, y), as the same object stored in
 * pointlist, so changes to it change the list. If no dot is hit, it returns a new point with x = y
 * = -1, which callers test with x > -1.
 */
public raldadex.mindgames.dotscontroller._pointtype  _point_in_list(int _x,int _y) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pp = null;
raldadex.mindgames.dotscontroller._pointtype _pt = null;
int _i = 0;
 //BA.debugLine="Public Sub point_in_list(x As Int, y As Int) As Po";
 //BA.debugLine="misc.LogM(\"point in list\")";
misc._logm(ba,"point in list");
 //BA.debugLine="Dim pp As PointType";
_pp = new raldadex.mindgames.dotscontroller._pointtype();
 //BA.debugLine="pp.Initialize";
_pp.Initialize();
 //BA.debugLine="pp.x=-1";
_pp.x = (int) (-1);
 //BA.debugLine="pp.y=-1";
_pp.y = (int) (-1);
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 0 To pointlist.Size -1";
{
final int step3 = 1;
final int limit3 = (int) (_pointlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="pt = pointlist.Get(i)";
_pt = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_i));
 //BA.debugLine="If inpoint(x,y,pt)  Then";
if (_inpoint(_x,_y,_pt)) { 
 //BA.debugLine="pp.Initialize";
_pp.Initialize();
 //BA.debugLine="pp = pt";
_pp = _pt;
 //BA.debugLine="Return pp";
if (true) return _pp;
 };
 }
};
 //BA.debugLine="Return pp";
if (true) return _pp;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Recomputes every dot centre from its stored cell after dotradius, xstart or the panel width
 * change. The cells stay the same and nothing is redrawn. Halving leftmarginreq here gives the
 * same x as add_dot_point.
 */
public String  _recalc_dot_positions() throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pp = null;
int _i = 0;
int _leftmarginreq = 0;
 //BA.debugLine="Public Sub recalc_dot_positions";
 //BA.debugLine="Dim leftmarginreq As Int";
_leftmarginreq = 0;
 //BA.debugLine="leftmarginreq =  (pnlBack.Width-(xstart + dotradi";
_leftmarginreq = (int) ((_pnlback.getWidth()-(_xstart+_dotradius*2*_cols+__c.DipToCurrent((int) (2))*_cols)))/(int)(2);
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 0 To pointlist.Size -1";
{
final int step3 = 1;
final int limit3 = (int) (_pointlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="Dim pp As PointType";
_pp = new raldadex.mindgames.dotscontroller._pointtype();
 //BA.debugLine="pp = pointlist.Get(i)";
_pp = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_i));
 //BA.debugLine="pp.x =  pp.cellLocation.col*dotradius*2+pp.cellL";
_pp.x = (int) (_pp.cellLocation.col*_dotradius*2+_pp.cellLocation.col*__c.DipToCurrent((int) (2))+_dotradius+_xstart+__c.DipToCurrent((int) (1))+_leftmarginreq);
 //BA.debugLine="pp.y =  pp.cellLocation.row*dotradius*2+pp.cellL";
_pp.y = (int) (_pp.cellLocation.row*_dotradius*2+_pp.cellLocation.row*__c.DipToCurrent((int) (2))+_dotradius+_ystart+__c.DipToCurrent((int) (1)));
 //BA.debugLine="pp.r = dotradius";
_pp.r = _dotradius;
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Restarts the animation from dot sdn. The lines before it are drawn at once and animation
 * continues from there.
 */
public String  _resume_draw_lines_between_dots_animated(int _ss,int _sss,int _da,boolean _persistingasarg,int _sdn,int _offset) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt1 = null;
raldadex.mindgames.dotscontroller._pointtype _pt2 = null;
int _ind = 0;
 //BA.debugLine="Public Sub resume_draw_lines_between_dots_animated";
 //BA.debugLine="misc.LogM(\"draw lines animated\")";
misc._logm(ba,"draw lines animated");
 //BA.debugLine="sizestep = ss";
_sizestep = _ss;
 //BA.debugLine="stepspeed = sss";
_stepspeed = _sss;
 //BA.debugLine="delayafter = da";
_delayafter = _da;
 //BA.debugLine="persistingafter = persistingasarg";
_persistingafter = _persistingasarg;
 //BA.debugLine="currentdotnum = startdotnum";
_currentdotnum = (int) (_sdn);
 //BA.debugLine="If (currentdotnum >= pointlist.Size-1) Then";
if ((_currentdotnum>=_pointlist.getSize()-1)) { 
 //BA.debugLine="currentdotnum = (pointlist.Size -1)-1";
_currentdotnum = (int) ((_pointlist.getSize()-1)-1);
 //BA.debugLine="If currentdotnum < 0 Then currentdotnum = 0";
if (_currentdotnum<0) { 
// Clamped so that at least the final segment is animated. Example: with 5 dots and sdn 7,
// currentdotnum becomes 3 and segment 3-4 is drawn. With fewer than two dots it falls to 0.
_currentdotnum = (int) (0);};
 };
 //BA.debugLine="misc.LogM(\"current dot num \" & currentdotnum)";
misc._logm(ba,"current dot num "+BA.NumberToString(_currentdotnum));
 //BA.debugLine="pnlFront.Enabled = False";
_pnlfront.setEnabled(__c.False);
 //BA.debugLine="animating = True";
_animating = __c.True;
 //BA.debugLine="pt1 = pointlist.Get(currentdotnum)";
_pt1 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get(_currentdotnum));
 //BA.debugLine="pt2 = pointlist.Get(currentdotnum + 1)";
_pt2 = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get((int) (_currentdotnum+1)));
 //BA.debugLine="show_all_dots";
_show_all_dots();
 //BA.debugLine="Dim ind As Int";
_ind = 0;
 //BA.debugLine="ind = currentdotnum";
_ind = _currentdotnum;
 //BA.debugLine="If ind > 0 Then draw_lines_between_dots(ind)";
if (_ind>0) { 
// Draws the already-completed segments 0..ind straight away, so only the remaining ones are
// animated.
_draw_lines_between_dots(_ind);};
 //BA.debugLine="anl.Initialize(callingactivity, Me, \"anl\", frontcanvas, pt1.x";
_anl = new raldadex.mindgames.animationline();
_anl._initialize(ba,_callingactivity,this,"anl",_frontcanvas,_pt1.x,_pt1.y,_pt2.x,_pt2.y,_stepspeed,_sizestep);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Replaces all dots with num new ones at random free cells, indexed 1..num in connection order.
 * setup_grid must have filled gridmap first, with at least num cells.
 */
public String  _setup_dots(int _num) throws Exception{
 //BA.debugLine="Public Sub setup_dots(num As Int)";
 //BA.debugLine="misc.LogM(\"setup dots\")";
misc._logm(ba,"setup dots");
 //BA.debugLine="clear_foreground";
_clear_foreground();
 //BA.debugLine="pointlist.Initialize";
_pointlist.Initialize();
 //BA.debugLine="For num = 1 To num";
{
final int step6 = 1;
final int limit6 = _num;
_num = (int) (1) ;
// The loop reuses num as its counter. The limit is read before the loop starts, so it still runs
// the original num times.
for (;_num <= limit6 ;_num = _num + step6 ) {
 //BA.debugLine="add_dot_point(num)";
_add_dot_point(_num);
 //BA.debugLine="Next";
}
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sizes the dots to fit the parent and refills gridmap with one entry per cell. If inputcolsmaxfit
 * is smaller than inputcols, the grid becomes inputcolsmaxfit by inputcolsmaxfit, whatever
 * inputrows is.
 */
public String  _setup_grid(int _inputrows,int _inputcols,int _inputcolsmaxfit) throws Exception{
int _gridh = 0;
raldadex.mindgames.dotscontroller._cell _cell = null;
int _ind = 0;
int _i = 0;
// gridmap keys run 0..cols*rows-1 in column-major order, so key = col*rows + row. In a 3x3 grid,
// col 1 row 2 is key 5.
int _j = 0;
 //BA.debugLine="Public Sub setup_grid (inputrows As Int, inputcols";
 //BA.debugLine="misc.LogM(\"setup grid\")";
misc._logm(ba,"setup grid");
 //BA.debugLine="sx = -1";
_sx = -1;
 //BA.debugLine="sy = -1";
_sy = -1;
 //BA.debugLine="clear_background";
_clear_background();
 //BA.debugLine="maxrows = inputrows";
_maxrows = _inputrows;
 //BA.debugLine="maxcols = inputcols";
_maxcols = _inputcols;
 //BA.debugLine="If inputcolsmaxfit < maxcols Then";
if (_inputcolsmaxfit<_maxcols) { 
 //BA.debugLine="cols = inputcolsmaxfit";
_cols = _inputcolsmaxfit;
 //BA.debugLine="rows = inputcolsmaxfit";
_rows = _inputcolsmaxfit;
 //BA.debugLine="misc.LogM(\"pnlparent.height \"& pnlparent.Height)";
misc._logm(ba,"pnlparent.height "+BA.NumberToString(_pnlparent.getHeight()));
 }else {
 //BA.debugLine="cols = inputcols";
_cols = _inputcols;
 //BA.debugLine="rows = inputrows";
_rows = _inputrows;
 };
 //BA.debugLine="Dim gridH As Int";
_gridh = 0;
 //BA.debugLine="If pnlParent.Width / cols <= (pnlParent.Height - m";
if (_pnlparent.getWidth()/(double)_cols<=(_pnlparent.getHeight()-_margintop)/(double)_rows) { 
 //BA.debugLine="gridH = (pnlParent.Width - cols * (2Dip)) / cols";
_gridh = (int) ((_pnlparent.getWidth()-_cols*(__c.DipToCurrent((int) (2))))/(double)_cols*_rows);
 }else {
 //BA.debugLine="gridH = (pnlParent.Height - margintop) - rows *";
_gridh = (int) ((_pnlparent.getHeight()-_margintop)-_rows*(__c.DipToCurrent((int) (2))));
 };
 //BA.debugLine="misc.LogM(\"gridH \" & gridH)";
misc._logm(ba,"gridH "+BA.NumberToString(_gridh));
 //BA.debugLine="dotradius = (gridH / rows) / 2";
_dotradius = (int) ((_gridh/(double)_rows)/(double)2);
 //BA.debugLine="misc.LogM(\"rows=\" & rows &\" cols=\" & cols &\" dotr";
misc._logm(ba,"rows="+BA.NumberToString(_rows)+" cols="+BA.NumberToString(_cols)+" dotradius="+BA.NumberToString(_dotradius));
 //BA.debugLine="draw_grid";
_draw_grid();
 //BA.debugLine="gridmap.Initialize";
_gridmap._initialize(ba);
 //BA.debugLine="Dim ind As Int";
_ind = 0;
 //BA.debugLine="For i = 0 To cols - 1";
{
// Example: a parent 720 wide and 1200 high, margin 100, 6 cols, 6 rows and 2Dip=2 px. 720/6 <=
// 1100/6, so gridH = (720-12)/6*6 = 708 and dotradius = (708/6)/2 = 59 after truncation. With 3
// rows the grid is 708/6*3 = 354 high and dotradius is still 59. rows and cols must be positive.
final int step21 = 1;
final int limit21 = (int) (_cols-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
 //BA.debugLine="For j = 0 To rows - 1";
{
final int step23 = 1;
final int limit23 = (int) (_rows-1);
_j = (int) (0) ;
for (;_j <= limit23 ;_j = _j + step23 ) {
 //BA.debugLine="Dim cell As Cell";
_cell = new raldadex.mindgames.dotscontroller._cell();
 //BA.debugLine="cell.col = i";
_cell.col = _i;
 //BA.debugLine="cell.row = j";
_cell.row = _j;
 //BA.debugLine="gridmap.Put(ind,cell)";
_gridmap._put((Object)(_ind),(Object)(_cell));
 //BA.debugLine="ind = ind + 1";
_ind = (int) (_ind+1);
 }
};
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Clears the front layer and redraws every dot. This also erases any lines, so callers redraw
 * those afterwards.
 */
public String  _show_all_dots() throws Exception{
int _i = 0;
 //BA.debugLine="Public Sub show_all_dots";
 //BA.debugLine="clear_foreground";
_clear_foreground();
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 1 To pointlist.Size";
{
final int step3 = 1;
final int limit3 = _pointlist.getSize();
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="show_dot(i)";
_show_dot(_i);
 }
};
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * num is 1-based: dot num is pointlist item num-1. The last dot (num = Size) uses the end colour
 * and all others use dotcolor.
 */
public String  _show_dot(int _num) throws Exception{
raldadex.mindgames.dotscontroller._pointtype _pt = null;
// -1 means pick a random end colour. Because -1 is also opaque white as an Android colour int,
// opaque white cannot be chosen as a fixed end colour.
int _endcolor = 0;
 //BA.debugLine="Private Sub show_dot(num As Int)";
 //BA.debugLine="misc.LogM(\"show_dot\")";
misc._logm(ba,"show_dot");
 //BA.debugLine="Dim pt As PointType = pointlist.Get(num-1)";
_pt = (raldadex.mindgames.dotscontroller._pointtype)(_pointlist.Get((int) (_num-1)));
 //BA.debugLine="If (num = 1) And (dotcolorstart = -1) Then";
if ((_num==1) && (_dotcolorstart==-1)) { 
 //BA.debugLine="Colors.RGB( Rnd(0,255),Rnd(0,255),Rnd(0,255))";
__c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 };
 //BA.debugLine="If num < pointlist.Size Then";
if (_num<_pointlist.getSize()) { 
 //BA.debugLine="If dotcolor = -1 Then";
if (_dotcolor==-1) { 
 //BA.debugLine="dotcolor = Colors.RGB(Rnd(0,255),Rnd(0,255),Rnd(";
_dotcolor = __c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 };
 //BA.debugLine="frontcanvas.DrawCircle(pt.x,pt.y,pt.r,dotcolor,T";
_frontcanvas.DrawCircle((float) (_pt.x),(float) (_pt.y),(float) (_pt.r),_dotcolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
 }else {
 //BA.debugLine="Dim endcolor As Int = dotcolorend";
_endcolor = _dotcolorend;
 //BA.debugLine="If  endcolor = -1 Then";
if (_endcolor==-1) { 
 //BA.debugLine="endcolor = Colors.RGB(Rnd(0,255),Rnd(0,255),R";
_endcolor = __c.Colors.RGB(__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)),__c.Rnd((int) (0),(int) (255)));
 };
 //BA.debugLine="frontcanvas.DrawCircle(pt.x,pt.y,pt.r,endcolor";
_frontcanvas.DrawCircle((float) (_pt.x),(float) (_pt.y),(float) (_pt.r),_endcolor,__c.True,(float) (__c.DipToCurrent((int) (1))));
 };
 //BA.debugLine="pt.showing = True";
_pt.showing = __c.True;
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Centres the bitmap on the front layer. Example: a 720x1000 panel and a 600x400 bitmap give the
 * rect (60,300)-(660,700). The next touch clears it and calls event + "_" + returneventsuffix.
 */
public String  _show_instructions(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _instructionsbmp,String _returneventsuffix) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rect = null;
 //BA.debugLine="Public Sub show_instructions(instructionsbmp As Bi";
 //BA.debugLine="insteventsuffix = returneventsuffix";
_insteventsuffix = _returneventsuffix;
 //BA.debugLine="showinginstructions = True";
_showinginstructions = __c.True;
 //BA.debugLine="Dim rect As B4XRect";
_rect = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
 //BA.debugLine="rect.Initialize((pnlFront.Width-instructionsbmp.W";
_rect.Initialize((float) ((_pnlfront.getWidth()-_instructionsbmp.getWidth())/(double)2),(float) ((_pnlfront.getHeight()-_instructionsbmp.getHeight())/(double)2),(float) ((_pnlfront.getWidth()-_instructionsbmp.getWidth())/(double)2+_instructionsbmp.getWidth()),(float) ((_pnlfront.getHeight()-_instructionsbmp.getHeight())/(double)2+_instructionsbmp.getHeight()));
 //BA.debugLine="frontcanvas.DrawBitmap(instructionsbmp,rect)";
_frontcanvas.DrawBitmap((android.graphics.Bitmap)(_instructionsbmp.getObject()),_rect);
 //BA.debugLine="frontcanvas.Invalidate";
_frontcanvas.Invalidate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Each timer is stopped in its own Try, so a failure with one does not stop the other.
 */
public String  _stop_timers() throws Exception{
 //BA.debugLine="Public Sub stop_timers";
 //BA.debugLine="Try";
try { //BA.debugLine="If tmrAfterAni.IsInitialized Then";
if (_tmrafterani.IsInitialized()) { 
 //BA.debugLine="tmrAfterAni.Enabled = False";
_tmrafterani.setEnabled(__c.False);
 };
 } 
       catch (Exception e5) {
			ba.setLastException(e5);  };
 //BA.debugLine="Try";
try { //BA.debugLine="If anl.IsInitialized Then";
if (_anl.IsInitialized()) { 
 //BA.debugLine="anl.stop_timers";
_anl._stop_timers();
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);  };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once after the last segment plus delayafter ms. It turns itself off, re-enables touch and
 * notifies the caller with event + "_AniLinesDrawn".
 */
public String  _tmrafterani_tick() throws Exception{
 //BA.debugLine="Private Sub tmrAfterAni_Tick";
 //BA.debugLine="tmrAfterAni.Enabled = False";
_tmrafterani.setEnabled(__c.False);
 //BA.debugLine="animating = False";
_animating = __c.False;
 //BA.debugLine="pnlFront.Enabled = True";
_pnlfront.setEnabled(__c.True);
 //BA.debugLine="CallSubNew(callmodule, event & \"_AniLinesDrawn\")";
__c.CallSubNew(ba,_callmodule,_event+"_AniLinesDrawn");
 //BA.debugLine="End Sub";
return "";
}
/**
 * The edges are inclusive on all four sides. left must not be greater than right, and top must not
 * be greater than bottom.
 */
public boolean  _pointinrect(int _x,int _y,int _left,int _top,int _right,int _bottom) throws Exception{
 //BA.debugLine="Public Sub pointinrect(x As Int, y As Int, left As";
 //BA.debugLine="Return (x >= left And x <= right) And (y >= top A";
if (true) return (_x>=_left && _x<=_right) && (_y>=_top && _y<=_bottom);
 //BA.debugLine="End Sub";
return false;
}
/**
 * Returns SubNotFound, so subs are never dispatched from here and calls go through the htSubs
 * lookup instead.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
