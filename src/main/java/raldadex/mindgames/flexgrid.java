/*
 * Lays out a caller-chosen number of item cells as a grid of rows and columns inside a scroll view
 * placed in a given panel, and hands each empty cell back to the caller to fill. Initialize stores
 * the sizing limits, the calling module and its event name, then builds the grid right away. The
 * column and row counts come from how many minimum-size cells fit in the panel, then are trimmed
 * to the item count. The built scroll view and the computed row count, column count and item
 * height stay in fields that the scroll methods read later. SaveScrollPosition and
 * RestoreScrollPosition keep the top row as an item index in the starter module's temporary
 * key-value store, so a rebuilt grid can return near the same place.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class flexgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table, static so it is filled by reflection once, on the first instance,
     * and reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs at the start of every Initialize call. The BA context is created only while ba is still
     * null, so a second Initialize on the same object keeps the same context. class_globals runs
     * every time, though, and resets all fields before Initialize copies its arguments.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.flexgrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection. Otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.flexgrid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Module references left null here; the code below reaches starter, panelhelper and misc through
 * their static members instead.
 */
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

public anywheresoftware.b4a.objects.collections.List _rows = null;
public anywheresoftware.b4a.objects.collections.List _cols = null;
public String _filldirection = "";
/**
 * Lower bound for a row's height and the divisor for how many rows fit; a value of 0 or less makes
 * FitCount return 1.
 */
public int _minitemheight = 0;
/**
 * Upper bound on row height, applied after the lower one.
 */
public int _maxitemheight = 0;
/**
 * Divisor for how many columns fit in PanelHolder's width; a value of 0 or less gives one column.
 */
public int _minitemwidth = 0;
/**
 * Taken off each cell's width and height, and used as its left and top offset inside its slot.
 */
public int _itemmargin = 0;
/**
 * Name of the sub in CallingModule that is called once per cell, with the cell index and its empty
 * panel.
 */
public String _griditemcreateevent = "";
/**
 * Receives the per-cell event and may also supply a FlexGrid_CreateHeader sub.
 */
public Object _callingmodule = null;
/**
 * The grid fills this panel; its width and height at build time fix the column count, row count
 * and cell sizes.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelholder = null;
/**
 * Number of cells to create; below 1, no grid is built.
 */
public int _itemcount = 0;
/**
 * Computed row count, which can exceed what fits on screen; the scroll view holds the extra rows.
 */
public int _gridrows = 0;
/**
 * Computed column count, reused by the scroll methods to convert between item indexes and rows.
 */
public int _gridcols = 0;
/**
 * Computed row height: the vertical step between rows and the unit for scroll offsets.
 */
public int _itemheight = 0;
public int _itemwidth = 0;
/**
 * Created empty in class_globals and initialized only in CreateFlexGrid, so it stays uninitialized
 * when ItemCount is below 1.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public String _itemlayout = "";
/**
 * Resets every field to its default. Because it runs from innerInitialize, this happens before
 * Initialize stores its arguments.
 */
public String  _class_globals() throws Exception{
_rows = new anywheresoftware.b4a.objects.collections.List();
_cols = new anywheresoftware.b4a.objects.collections.List();
_filldirection = "Horizontal";
_minitemheight = 0;
_maxitemheight = 0;
_minitemwidth = 0;
_itemmargin = 0;
_griditemcreateevent = "";
_callingmodule = new Object();
_panelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_itemcount = 0;
_gridrows = 0;
_gridcols = 0;
_itemheight = 0;
_itemwidth = 0;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_itemlayout = "";
return "";
}
/**
 * Builds the view tree: a scroll view in PanelHolder, an optional header at the top of its panel,
 * then one transparent row panel per grid row, each holding one cell panel per column, until
 * ItemCount cells exist. The scroll panel starts at ItemHeight*(GridRows+1) tall, one row more
 * than the rows need, and then grows by sp, the bottom of the header content. PanelHolder must
 * already have its final size, because every count and size is read from it here.
 */
public String  _createflexgrid() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
int _i = 0;
int _r = 0;
anywheresoftware.b4a.objects.PanelWrapper _innerheader = null;
int _sp = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _c = 0;
anywheresoftware.b4a.objects.PanelWrapper _itemholder = null;
 //BA.debugLineNum = 29;BA.debugLine="Private Sub CreateFlexGrid";
 //BA.debugLineNum = 30;BA.debugLine="Dim xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 31;BA.debugLine="If ItemCount < 1  Then xui.MsgboxAsync(db.Transla";
if (_itemcount<1) { 
// The message box is asynchronous, and no grid is built after it.
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(starter._db._translate("No items added to flex grid.")),BA.ObjectToCharSequence(starter._db._translate("Error")));
return "";};
 //BA.debugLineNum = 34;BA.debugLine="GridCols = FitCount(PanelHolder.Width, MinItemWi";
_gridcols = _fitcount(_panelholder.getWidth(),_minitemwidth);
 //BA.debugLineNum = 36;BA.debugLine="GridRows = FitCount(PanelHolder.Height, MinItemH";
_gridrows = _fitcount(_panelholder.getHeight(),_minitemheight);
 //BA.debugLineNum = 40;BA.debugLine="If   ItemCount <= (GridCols-1) * (GridRows-1)  +";
if (_itemcount<=(_gridcols-1)*(_gridrows-1)+_gridrows-1 && _gridcols>1) { 
// The test reduces to ItemCount <= GridCols*(GridRows-1): when the items would fit with one row
// fewer, one column is dropped instead, keeping at least one. Example: a 1000x800 panel with
// MinItemWidth 300, MinItemHeight 200 and 5 items gives 3 columns and 4 rows from FitCount; 5 <=
// 3*3, so it becomes 2 columns.
_gridcols = _gridcols-1;};
 //BA.debugLineNum = 42;BA.debugLine="Do While GridCols * GridRows > ItemCount And Gri";
while (_gridcols*_gridrows>_itemcount && _gridrows>1) {
// Removes rows while the grid holds more cells than items, stopping at one row. Continuing the
// example: 2x4=8 > 5 gives 3 rows; 2x3=6 > 5 gives 2 rows; 2x2=4 is not above 5, so the loop
// stops.
_gridrows = (int) (_gridrows-1);
 }
;
 //BA.debugLineNum = 44;BA.debugLine="Do While GridCols * GridRows < ItemCount";
while (_gridcols*_gridrows<_itemcount) {
// Adds rows until every item has a cell. Continuing the example: 2x2=4 < 5 gives 3 rows, so the
// final grid is 2 columns by 3 rows. With many items this can go well past the rows that fit in
// the panel.
_gridrows = (int) (_gridrows+1);
 }
;
 //BA.debugLineNum = 46;BA.debugLine="ItemWidth = (PanelHolder.Width - ItemMargin * Grid";
_itemwidth = (int) ((_panelholder.getWidth()-_itemmargin*_gridcols)/(double)_gridcols);
 //BA.debugLineNum = 47;BA.debugLine="ItemHeight = (PanelHolder.Height - ItemMargin * G";
_itemheight = (int) ((_panelholder.getHeight()-_itemmargin*_gridrows)/(double)_gridrows);
 //BA.debugLineNum = 48;BA.debugLine="If ItemHeight < MinItemHeight Then ItemHeight = M";
if (_itemheight<_minitemheight) { 
// From the lines above, with ItemMargin 10 in a 1000x800 panel and the 2x3 grid: ItemWidth =
// (1000-20)/2 = 490 and ItemHeight = (800-30)/3 = 256.67, cast to 256. Only the height is clamped;
// the width is not.
_itemheight = _minitemheight;};
 //BA.debugLineNum = 49;BA.debugLine="If ItemHeight > MaxItemHeight Then ItemHeight = M";
if (_itemheight>_maxitemheight) { 
// The upper clamp runs last, so when MaxItemHeight is below MinItemHeight, the row height ends up
// as MaxItemHeight.
_itemheight = _maxitemheight;};
 //BA.debugLineNum = 53;BA.debugLine="sv.Initialize(Me, ItemHeight * (GridRows + 1))";
_sv.Initialize(ba,(int) (_itemheight*(_gridrows+1)));
 //BA.debugLineNum = 54;BA.debugLine="PanelHolder.AddView(sv, 0, 0, PanelHolder.Width,";
_panelholder.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_panelholder.getWidth(),_panelholder.getHeight());
 //BA.debugLineNum = 56;BA.debugLine="If xui.SubExists(CallingModule,\"FlexGrid_CreateHe";
if (_xui.SubExists(ba,_callingmodule,"FlexGrid_CreateHeader",(int) (0))) { 
 //BA.debugLineNum = 57;BA.debugLine="Dim innerHeader As Panel";
_innerheader = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 58;BA.debugLine="Try";
try { //BA.debugLineNum = 60;BA.debugLine="innerHeader = CallSub(CallingModule,\"FlexGrid_";
// The header is optional. FlexGrid_CreateHeader, taking no parameters, is called on CallingModule,
// and its result is wrapped as a panel.
_innerheader = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callingmodule,"FlexGrid_CreateHeader")));
 } 
       catch (Exception e14) {
			// A failure inside the header sub is only recorded as the last exception. innerHeader
			// stays uninitialized, so no header is added, and the grid is still built.
			ba.setLastException(e14);};
 //BA.debugLineNum = 62;BA.debugLine="If innerHeader.IsInitialized Then";
if (_innerheader.IsInitialized()) { 
 //BA.debugLineNum = 63;BA.debugLine="sv.Panel.AddView(innerHeader, 0, 0, innerHeader";
_sv.getPanel().AddView((android.view.View)(_innerheader.getObject()),(int) (0),(int) (0),_innerheader.getWidth(),_innerheader.getHeight());
 };
 };
 //BA.debugLineNum = 68;BA.debugLine="Dim sp As Int = PanelHelper.GetMaxContentBottom(s";
_sp = (int) (panelhelper._getmaxcontentbottom(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _sv.getPanel().getObject()))));
 //BA.debugLineNum = 69;BA.debugLine="sv.Panel.Height = sv.Panel.Height + sp";
_sv.getPanel().setHeight(_sv.getPanel().getHeight()+_sp);
 //BA.debugLineNum = 74;BA.debugLine="misc.LogM(\"grid rows \" & gridRows & \" grid column";
misc._logm(ba,"grid rows "+BA.NumberToString(_gridrows)+" grid columns "+BA.NumberToString(_gridcols));
 //BA.debugLineNum = 75;BA.debugLine="Dim i As Int = 0";
_i = (int) (0);
 //BA.debugLineNum = 76;BA.debugLine="For r = 0 To gridRows - 1";
{
// Row loop. Each row panel is added to the scroll panel before its cells are created, so the last
// row panel exists even when it holds fewer than GridCols cells.
final int step39 = 1;
final int limit39 = (int) (_gridrows-1);
_r = (int) (0) ;
for (;_r<=limit39 ;_r = _r + step39 ) {
 //BA.debugLineNum = 77;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 78;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(ba,"");
 //BA.debugLineNum = 79;BA.debugLine="p.Color = Colors.Transparent";
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// rows start below the header content
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_sp+_itemheight*_r),_panelholder.getWidth(),_itemheight);
 //BA.debugLineNum = 83;BA.debugLine="For c = 0 To gridCols - 1";
{
// Cells are numbered row by row, left to right. In the 2x3 example, row 1 holds indexes 2 and 3.
final int step47 = 1;
final int limit47 = (int) (_gridcols-1);
_c = (int) (0) ;
for (;_c<=limit47 ;_c = _c + step47 ) {
// Cell placement: x = c*ItemWidth + ItemMargin, y = ItemMargin, with size (ItemWidth-ItemMargin)
// by (ItemHeight-ItemMargin). With ItemWidth 490 and margin 10, the two cells sit at x 10 and x
// 500, each 480 wide.
_itemholder = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 85;BA.debugLine="itemHolder.Initialize(\"\")";
_itemholder.Initialize(ba,"");
 //BA.debugLineNum = 86;BA.debugLine="p.AddView(itemHolder, c * ItemWidth + ItemMargi";
_p.AddView((android.view.View)(_itemholder.getObject()),(int) (_c*_itemwidth+_itemmargin),_itemmargin,_itemwidth-_itemmargin,_itemheight-_itemmargin);
 //BA.debugLineNum = 87;BA.debugLine="CallSub3(CallingModule, GridItemCreateEvent, i,";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callingmodule,_griditemcreateevent,_i,(Object)(_itemholder));
 //BA.debugLineNum = 88;BA.debugLine="i = i + 1";
_i = (int) (_i+1);
 //BA.debugLineNum = 89;BA.debugLine="If i = ItemCount Then";
if (_i==_itemcount) { 
// Leaves both loops once ItemCount cells exist. With 5 items in the 2x3 grid, the third row gets
// only index 4, and its second cell is never created.
return "";
 };
 }
};
 }
};
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
/**
 * Counts how many minimum-size cells fit along one side, never fewer than 1. For example, 1000/300
 * floors to 3, while 200/300 floors to 0 and is raised to 1. A MinSize of 0 or less returns 1
 * without dividing.
 */
public int  _fitcount(int _size,int _minsize) throws Exception{
 //BA.debugLineNum = 99;BA.debugLine="Private Sub FitCount(Size As Int, MinSize As Int)";
 //BA.debugLineNum = 100;BA.debugLine="If MinSize <= 0 Then Return 1";
if (_minsize<=0) { 
if (true) return (int) (1);};
 //BA.debugLineNum = 101;BA.debugLine="Return Max(1, Floor(Size / MinSize))";
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Max(1,anywheresoftware.b4a.keywords.Common.Floor(_size/(double)_minsize)));
 //BA.debugLineNum = 102;BA.debugLine="End Sub";
return 0;
}
/**
 * The grid is built before this returns. So PanelHolder must already be sized, and CallingModule
 * should have the sub named by GridItemCreateEvent, taking an index and a panel. innerInitialize
 * runs first and resets every field, which is why the arguments are copied after it. Each call
 * adds a new scroll view to PanelHolder.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _itemcount1,Object _callingmodule1,anywheresoftware.b4a.objects.PanelWrapper _panelholder1,String _itemlayout1,String _griditemcreateevent1,int _minitemheight1,int _minitemwidth1,int _maxitemheight1,int _itemmargin1) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 40;BA.debugLine="Public Sub Initialize(ItemCount As Int, CallingMo";
 //BA.debugLineNum = 41;BA.debugLine="CallingModule = CallingModule1";
_callingmodule = _callingmodule1;
 //BA.debugLineNum = 42;BA.debugLine="PanelHolder = panelHolder1";
_panelholder = _panelholder1;
 //BA.debugLineNum = 43;BA.debugLine="GridItemCreateEvent = GridItemCreateEvent1";
_griditemcreateevent = _griditemcreateevent1;
 //BA.debugLineNum = 44;BA.debugLine="MinItemHeight = MinItemHeight1";
_minitemheight = _minitemheight1;
 //BA.debugLineNum = 45;BA.debugLine="MinItemWidth  = MinItemWidth1";
_minitemwidth = _minitemwidth1;
 //BA.debugLineNum = 46;BA.debugLine="MaxItemHeight = MaxItemHeight1";
_maxitemheight = _maxitemheight1;
 //BA.debugLineNum = 47;BA.debugLine="Me.ItemCount  = ItemCount";
_itemcount = _itemcount1;
 //BA.debugLineNum = 48;BA.debugLine="Me.ItemMargin  = ItemMargin1";
_itemmargin = _itemmargin1;
 //BA.debugLineNum = 49;BA.debugLine="itemLayout = ItemLayout";
_itemlayout = _itemlayout1;
 //BA.debugLineNum = 52;BA.debugLine="CreateFlexGrid";
_createflexgrid();
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}
/**
 * Restores only if three things hold: a position was saved under the same key within the last
 * 900000 ms (15 minutes, since DateTime.Now counts milliseconds), the view has not already been
 * scrolled, and the saved index is above 0. The key is s plus starter.db's unique id plus a
 * suffix, matching SaveScrollPosition.
 */
public String  _restorescrollposition(String _s) throws Exception{
long _savetime = 0L;
int _itempos = 0;
 //BA.debugLineNum = 119;BA.debugLine="Public Sub RestoreScrollPosition(s As String)";
 //BA.debugLineNum = 121;BA.debugLine="Try ' in case of non numeric data";
try { //BA.debugLineNum = 123;BA.debugLine="Dim SaveTime As Long = starter.globalKVSTemp.Get";
// When nothing has been saved, the default save time is 0, so the age test returns at once.
_savetime = BA.ObjectToLongNumber(starter._globalkvstemp._getdefault(_s+starter._db._uniqueid+"savetime",(int)(0)));
 //BA.debugLineNum = 124;BA.debugLine="If (DateTime.Now - SaveTime > 900000) Then Retu"; //ignore
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_savetime>900000)) { 
if (true) return "";};
 //BA.debugLineNum = 125;BA.debugLine="If sv.ScrollPosition > 0 Then Return"; //ignore
if (_sv.getScrollPosition()>0) { 
if (true) return "";};
 //BA.debugLineNum = 126;BA.debugLine="Dim itemPosition As Int = starter.globalKVSTemp";
_itempos = (int)(BA.ObjectToNumber(starter._globalkvstemp._getdefault(_s+starter._db._uniqueid+"itemposition",(int)(0))));
 //BA.debugLineNum = 127;BA.debugLine="If itemPosition <= 0 Then Return";
if (_itempos<=0) { 
// Turns the index back into a row offset measured from the panel top. Index 4 with 2 columns is
// row 2, so the view scrolls to 2*ItemHeight.
if (true) return "";};
 //BA.debugLineNum = 130;BA.debugLine="sv.ScrollPosition = Floor(itemPosition / gridCol";
_sv.setScrollPosition((int) (anywheresoftware.b4a.keywords.Common.Floor(_itempos/(double)_gridcols)*_itemheight));
 } 
       catch (Exception e14) {
			// Any exception, such as a stored value that will not convert to a number, is logged
			// by its message, and the scroll position is left as it was.
			ba.setLastException(e14); //BA.debugLineNum = 132;BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.LogImpl("56950804",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
 //BA.debugLineNum = 134;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the first item index of the row nearest the top, plus the current time for the age check
 * in RestoreScrollPosition. Example: a scroll of 600 with ItemHeight 256 gives 2.34, which rounds
 * to 2; times 2 columns, that is index 4.
 */
public String  _savescrollposition(String _s) throws Exception{
 //BA.debugLineNum = 104;BA.debugLine="Public Sub SaveScrollPosition(s As String)";
 //BA.debugLineNum = 105;BA.debugLine="Try ' in case of non numeric data";
try { //BA.debugLineNum = 106;BA.debugLine="If Not(sv.IsInitialized) Then Return";
// When no grid was built, the scroll view is uninitialized, and nothing is saved.
if (anywheresoftware.b4a.keywords.Common.Not(_sv.IsInitialized())) { 
if (true) return "";};
 //BA.debugLineNum = 107;BA.debugLine="starter.globalKVSTemp.Put(s & starter.db.Uniquei";
starter._globalkvstemp._put(_s+starter._db._uniqueid+"itemposition",(Object)((anywheresoftware.b4a.keywords.Common.Round(_sv.getScrollPosition()/(double)_itemheight))*_gridcols));
 //BA.debugLineNum = 108;BA.debugLine="starter.globalKVSTemp.Put(s & starter.db.Uniquei";
starter._globalkvstemp._put(_s+starter._db._uniqueid+"savetime",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 } 
       catch (Exception e8) {
			// Failures here are only recorded as the last exception; they are not logged.
			ba.setLastException(e8);};
 //BA.debugLineNum = 110;BA.debugLine="End Sub";
return "";
}
/**
 * Steps down by the argument, which shadows the ItemHeight field. A step that would pass the
 * panel's height sets the position to that height instead. Example: panel 1200, position 1000,
 * step 256 gives 1256, so the position becomes 1200.
 */
public String  _scrolldown(int _itemheight1) throws Exception{
 //BA.debugLineNum = 138;BA.debugLine="Public Sub ScrollDown(itemheight As Int)";
 //BA.debugLineNum = 139;BA.debugLine="If sv.ScrollPosition  + itemheight <= sv.Panel.H";
if (_sv.getScrollPosition()+_itemheight1<=_sv.getPanel().getHeight()) { 
 //BA.debugLineNum = 140;BA.debugLine="sv.ScrollPosition = (sv.ScrollPosition + itemhei";
_sv.setScrollPosition((int) (_sv.getScrollPosition()+_itemheight1));
 }else {
 //BA.debugLineNum = 142;BA.debugLine="sv.ScrollPosition = sv.Panel.Height";
_sv.setScrollPosition(_sv.getPanel().getHeight());
 };
 //BA.debugLineNum = 144;BA.debugLine="End Sub";
return "";
}
/**
 * Steps up by the argument, stopping at 0. For example, position 100 with a step of 256 goes to 0.
 */
public String  _scrollup(int _itemheight1) throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Public Sub ScrollUp(itemheight As Int)'ignore";
 //BA.debugLineNum = 147;BA.debugLine="If sv.ScrollPosition - itemheight >= 0 Then";
if (_sv.getScrollPosition()-_itemheight1>=0) { 
 //BA.debugLineNum = 148;BA.debugLine="sv.ScrollPosition = (sv.ScrollPosition - itemhei";
_sv.setScrollPosition((int) (_sv.getScrollPosition()-_itemheight1));
 }else {
 //BA.debugLineNum = 150;BA.debugLine="sv.ScrollPosition = 0";
_sv.setScrollPosition((int) (0));
 };
 //BA.debugLineNum = 152;BA.debugLine="End Sub";
return "";
}
/**
 * Scrolls to the row containing ItemPosition. Index 5 with 2 columns is row 2, giving an offset of
 * 2*ItemHeight from the panel top.
 */
public String  _setscrollposition(int _itemposition) throws Exception{
 //BA.debugLineNum = 162;BA.debugLine="Public Sub SetScrollPosition(ItemPosition As Int)";
 //BA.debugLineNum = 163;BA.debugLine="sv.ScrollPosition = Floor(ItemPosition / gridCols";
_sv.setScrollPosition((int) (anywheresoftware.b4a.keywords.Common.Floor(_itemposition/(double)_gridcols)*_itemheight));
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
return "";
}
/**
 * Records the sender, then returns SubNotFound, so no sub is handled directly by this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
