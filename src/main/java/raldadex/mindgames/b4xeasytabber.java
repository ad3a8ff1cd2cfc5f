package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class b4xeasytabber extends B4AClass.ImplB4AClass implements BA.SubDelegator {
  /**
   * This holds one colour set for a tab state. Initialize zeroes every colour, and the fields are
   * filled from designer properties or the SetColors methods.
   */
  public static class _tabcolors{
 public boolean IsInitialized;
public int TitleTextColor;

public int TabBackgroundColor;

public int UnderlineColor;

public int SeparatorColor;

public void Initialize() {
IsInitialized = true;
TitleTextColor = 0;
TabBackgroundColor = 0;
UnderlineColor = 0;
SeparatorColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * This holds all the views of one tab plus its Selected flag. ActivateTab keeps exactly one entry
 * in TabsList with Selected true.
 */
public static class _tabpanel{
 public boolean IsInitialized;
public String TabTitle;

public anywheresoftware.b4a.objects.PanelWrapper TabHolderPanel;

public anywheresoftware.b4a.objects.PanelWrapper TabUnderlinePanel;

public anywheresoftware.b4a.objects.LabelWrapper TabTitleLabel;

public anywheresoftware.b4a.objects.PanelWrapper TabRightSeparatorPanel;

public anywheresoftware.b4a.objects.PanelWrapper TabScreenContentPanel;

public boolean Selected;

public void Initialize() {
IsInitialized = true;
TabTitle = "";
TabHolderPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TabUnderlinePanel = new anywheresoftware.b4a.objects.PanelWrapper();
TabTitleLabel = new anywheresoftware.b4a.objects.LabelWrapper();
TabRightSeparatorPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TabScreenContentPanel = new anywheresoftware.b4a.objects.PanelWrapper();
Selected = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public int _numtabs = 0;
public int _tabheight = 0;
public int _tabwidth = 0;
public _tabcolors _selectedtabcolors = null;
public _tabcolors _unselectedtabcolors = null;
/**
 * This is set only by ActivateTab, always to the index that was just activated.
 */
public int _thecurrenttab = 0;
/**
 * Milliseconds. It is used both for content fade and for colour transitions.
 */
public int _animationduration = 0;
public anywheresoftware.b4a.objects.collections.List _tabslist = null;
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

private static HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        // htSubs is static and shared by every instance. The first instance fills it by reflection
        // over this class, and later instances reuse the cached method table.
        ba = new BA(_ba, this, htSubs, "raldadex.mindgames.b4xeasytabber");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
    // Either way all fields are reset before Initialize assigns anything.
    if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.b4xeasytabber.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _activatetab(int _tabindex,boolean _notifyeventlisterner) throws Exception{
raldadex.mindgames.b4xeasytabber._tabpanel _tab = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _i = 0;
 //BA.debugLineNum = 424;BA.debugLine="Private Sub ActivateTab(TabIndex As Int, NotifyEve";
 //BA.debugLineNum = 425;BA.debugLine="Dim tab As TabPanel = TabsList.get(TabIndex)";
_tab = new raldadex.mindgames.b4xeasytabber._tabpanel();
// TabIndex must lie in 0..TabsList.Size-1; the list lookup fails for any other value. If the tab
// is already selected, its content and colours are left untouched and only the other tabs are
// processed by the loop below.
_tab = (raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_tabindex));
 //BA.debugLineNum = 426;BA.debugLine="If Not(tab.Selected) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_tab.Selected)) { 
 //BA.debugLineNum = 427;BA.debugLine="Dim p As B4XView = tab.TabScreenContentPanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabScreenContentPanel.getObject()));
 //BA.debugLineNum = 428;BA.debugLine="p.SetVisibleAnimated(AnimationDuration, True)";
_p.SetVisibleAnimated(_animationduration,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 429;BA.debugLine="SetTabColors(tab, UnselectedTabColors, SelectedT";
_settabcolors(_tab,_unselectedtabcolors,_selectedtabcolors,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 430;BA.debugLine="tab.Selected = True";
_tab.Selected = anywheresoftware.b4a.keywords.Common.True;
 }else {
 };
 //BA.debugLineNum = 432;BA.debugLine="For i = 0 To TabsList.Size - 1";
{
final int step14 = 1;
final int limit14 = (int) (_tabslist.getSize()-1);
_i = (int) (0) ;
// Every other tab is forced to the unselected state. The tab that was selected fades out and
// animates its colours back. Tabs that were already unselected are repainted at once from
// unselected to unselected colours, so new inactive colours take effect without animation.
for (;_i <= limit14 ;_i = _i + step14 ) {
 //BA.debugLineNum = 433;BA.debugLine="If i <> TabIndex Then";
if (_i!=_tabindex) { 
 //BA.debugLineNum = 434;BA.debugLine="tab = TabsList.get(i)";
_tab = (raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_i));
 //BA.debugLineNum = 435;BA.debugLine="If tab.Selected Then";
if (_tab.Selected) { 
 //BA.debugLineNum = 437;BA.debugLine="p = tab.TabScreenContentPanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabScreenContentPanel.getObject()));
 //BA.debugLineNum = 438;BA.debugLine="p.SetVisibleAnimated(AnimationDuration, False)";
_p.SetVisibleAnimated(_animationduration,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 439;BA.debugLine="SetTabColors(tab, SelectedTabColors, Unselected";
_settabcolors(_tab,_selectedtabcolors,_unselectedtabcolors,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 440;BA.debugLine="tab.Selected = False";
_tab.Selected = anywheresoftware.b4a.keywords.Common.False;
 }else {
 //BA.debugLineNum = 442;BA.debugLine="p = tab.TabScreenContentPanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabScreenContentPanel.getObject()));
 //BA.debugLineNum = 443;BA.debugLine="p.SetVisibleAnimated(AnimationDuration, False)";
_p.SetVisibleAnimated(_animationduration,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 444;BA.debugLine="SetTabColors(tab, UnselectedTabColors, Unselect";
_settabcolors(_tab,_unselectedtabcolors,_unselectedtabcolors,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
};
 //BA.debugLineNum = 448;BA.debugLine="TheCurrentTab = TabIndex";
_thecurrenttab = _tabindex;
 //BA.debugLineNum = 449;BA.debugLine="If NotifyEventListerner Then CallSubDelayed2(mCal";
if (_notifyeventlisterner) { 
// CallSubDelayed2 posts the event to the message queue, so the listener's <EventName>_TabChanged
// runs after this method returns and reads the already updated TheCurrentTab.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_TabChanged",(Object)(_getcurrenttab()));};
 //BA.debugLineNum = 450;BA.debugLine="End Sub";
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
raldadex.mindgames.b4xeasytabber._tabpanel _tab = null;
int _i = 0;
 //BA.debugLineNum = 338;BA.debugLine="Private Sub Base_Resize (Width As Double, Height A";
 //BA.debugLineNum = 339;BA.debugLine="TabWidth = Width / NumTabs";
_tabwidth = (int) (_width/(double)_numtabs);
 //BA.debugLineNum = 340;BA.debugLine="For i = 0 To TabsList.Size - 1";
{
final int step2 = 1;
final int limit2 = (int) (_tabslist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 341;BA.debugLine="Dim tab As TabPanel = TabsList.get(i)";
_tab = new raldadex.mindgames.b4xeasytabber._tabpanel();
_tab = (raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_i));
 //BA.debugLineNum = 342;BA.debugLine="tab.TabHolderPanel.Width = TabWidth";
_tab.TabHolderPanel.setWidth(_tabwidth);
 //BA.debugLineNum = 343;BA.debugLine="tab.TabHolderPanel.Left = TabWidth * i";
_tab.TabHolderPanel.setLeft(_tabwidth*_i);
 //BA.debugLineNum = 344;BA.debugLine="tab.TabRightSeparatorPanel.Left = TabWidth - 1dip";
_tab.TabRightSeparatorPanel.setLeft((int) (_tabwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //BA.debugLineNum = 345;BA.debugLine="tab.TabUnderlinePanel.Left = 0";
_tab.TabUnderlinePanel.setLeft((int) (0));
 //BA.debugLineNum = 346;BA.debugLine="tab.TabUnderlinePanel.Width = TabWidth";
_tab.TabUnderlinePanel.setWidth(_tabwidth);
 //BA.debugLineNum = 347;BA.debugLine="tab.TabTitleLabel.Left = 0";
_tab.TabTitleLabel.setLeft((int) (0));
 //BA.debugLineNum = 348;BA.debugLine="tab.TabTitleLabel.Width = TabWidth";
_tab.TabTitleLabel.setWidth(_tabwidth);
 //BA.debugLineNum = 349;BA.debugLine="tab.TabScreenContentPanel.Width = Width";
_tab.TabScreenContentPanel.setWidth((int) (_width));
 //BA.debugLineNum = 350;BA.debugLine="tab.TabScreenContentPanel.Height = Height - TabH";
_tab.TabScreenContentPanel.setHeight((int) (_height-_tabheight));
 }
};
 //BA.debugLineNum = 352;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Private Type TabColors";
;
 //BA.debugLineNum = 4;BA.debugLine="TitleTextColor As Int";
;
 //BA.debugLineNum = 5;BA.debugLine="TabBackgroundColor As Int";
;
 //BA.debugLineNum = 6;BA.debugLine="UnderlineColor As Int";
;
 //BA.debugLineNum = 7;BA.debugLine="SeparatorColor As Int";
;
_meventname = "";
// The callback starts as a placeholder object until Initialize supplies the real listener.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 10;BA.debugLine="xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 11;BA.debugLine="NumTabs As Int";
_numtabs = 0;
 //BA.debugLineNum = 12;BA.debugLine="TabHeight As Int";
_tabheight = 0;
 //BA.debugLineNum = 13;BA.debugLine="TabWidth As Int";
_tabwidth = 0;
 //BA.debugLineNum = 14;BA.debugLine="SelectedTabColors As TabColors";
_selectedtabcolors = new raldadex.mindgames.b4xeasytabber._tabcolors();
 //BA.debugLineNum = 15;BA.debugLine="UnselectedTabColors As TabColors";
_unselectedtabcolors = new raldadex.mindgames.b4xeasytabber._tabcolors();
 //BA.debugLineNum = 16;BA.debugLine="TheCurrentTab As Int";
_thecurrenttab = 0;
 //BA.debugLineNum = 17;BA.debugLine="AnimationDuration As Int 'milliseconds";
_animationduration = 0;
 //BA.debugLineNum = 18;BA.debugLine="Private Type TabPanel";
;
 //BA.debugLineNum = 19;BA.debugLine="TabTitle As String";
;
 //BA.debugLineNum = 20;BA.debugLine="TabHolderPanel As B4XView";
;
 //BA.debugLineNum = 21;BA.debugLine="TabUnderlinePanel As B4XView";
;
 //BA.debugLineNum = 22;BA.debugLine="TabTitleLabel As B4XView";
;
 //BA.debugLineNum = 23;BA.debugLine="TabRightSeparatorPanel As B4XView";
;
 //BA.debugLineNum = 24;BA.debugLine="TabScreenContentPanel As B4XView";
;
 //BA.debugLineNum = 25;BA.debugLine="Selected As Boolean";
;
 //BA.debugLineNum = 27;BA.debugLine="TabsList As List";
_tabslist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 28;BA.debugLine="End Sub";
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
raldadex.mindgames.b4xeasytabber._tabpanel _tb = null;
String _tabs = "";
anywheresoftware.b4a.objects.collections.List _flds = null;
int _visiblestarttab = 0;
int _i = 0;
raldadex.mindgames.rippleoverlay _r = null;
 //BA.debugLineNum = 60;BA.debugLine="Public Sub DesignerCreateView (Base As Panel, lbl A";
 //BA.debugLineNum = 61;BA.debugLine="mBase = Base";
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_base.getObject()));
 //BA.debugLineNum = 62;BA.debugLine="Base.Color = Colors.Transparent";
_base.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 63;BA.debugLine="InitTabColors(Props)";
_inittabcolors(_props);
 //BA.debugLineNum = 64;BA.debugLine="TabHeight = Props.Get(\"TabHeight\") * 1dip";
_tabheight = (int) (BA.ObjectToNumber(_props.Get((Object)("TabHeight")))*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 65;BA.debugLine="TabsList.Initialize";
_tabslist.Initialize();
 //BA.debugLineNum = 67;BA.debugLine="Dim tabs As String = Props.Get(\"TabNames\")";
_tabs = BA.ObjectToString(_props.Get((Object)("TabNames")));
 //BA.debugLineNum = 68;BA.debugLine="Dim flds As List = Regex.Split(\",\", tabs)";
_flds = new anywheresoftware.b4a.objects.collections.List();
// Names are split on every comma with no trimming. For example "Home, Stats" gives two tabs titled
// "Home" and " Stats"; a trailing comma's effect on the count depends on Regex.Split.
_flds = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_tabs));
 //BA.debugLineNum = 69;BA.debugLine="NumTabs = flds.Size";
_numtabs = _flds.getSize();
 //BA.debugLineNum = 70;BA.debugLine="AnimationDuration = Props.Get(\"AnimationDuration";
_animationduration = (int) (BA.ObjectToNumber(_props.Get((Object)("AnimationDuration"))));
 //BA.debugLineNum = 71;BA.debugLine="TabWidth = mBase.Width / NumTabs";
_tabwidth = (int) (_mbase.getWidth()/(double)_numtabs);
 //BA.debugLineNum = 72;BA.debugLine="Dim VisibleStartTab As Int = Props.Get(\"VisibleSt";
_visiblestarttab = (int) (BA.ObjectToNumber(_props.Get((Object)("VisibleStartTab"))));
 //BA.debugLineNum = 73;BA.debugLine="For i = 0 To NumTabs - 1";
{
final int step15 = 1;
final int limit15 = (int) (_numtabs-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
 //BA.debugLineNum = 74;BA.debugLine="Dim tb As TabPanel";
_tb = new raldadex.mindgames.b4xeasytabber._tabpanel();
 //BA.debugLineNum = 75;BA.debugLine="InitTab(tb, flds.Get(i), i = 0, i)";
_inittab(_tb,BA.ObjectToString(_flds.Get(_i)),_i==0,_i);
 //BA.debugLineNum = 77;BA.debugLine="mBase.AddView(tb.TabHolderPanel, TabWidth * i, 0";
_mbase.AddView((android.view.View)(_tb.TabHolderPanel.getObject()),(int) (_tabwidth*_i),(int) (0),_tabwidth,_tabheight);
 //BA.debugLineNum = 80;BA.debugLine="tb.TabHolderPanel.AddView(tb.TabUnderlinePanel, 0";
_tb.TabHolderPanel.AddView((android.view.View)(_tb.TabUnderlinePanel.getObject()),(int) (0),(int) (_tabheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_tabwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 82;BA.debugLine="tb.TabHolderPanel.AddView(tb.TabRightSeparatorPa";
_tb.TabHolderPanel.AddView((android.view.View)(_tb.TabRightSeparatorPanel.getObject()),(int) (_tabwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_tabheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLineNum = 84;BA.debugLine="tb.TabHolderPanel.AddView(tb.TabTitleLabel, 0, 0,";
_tb.TabHolderPanel.AddView((android.view.View)(_tb.TabTitleLabel.getObject()),(int) (0),(int) (0),_tabwidth,_tabheight);
 //BA.debugLineNum = 86;BA.debugLine="mBase.AddView(tb.TabScreenContentPanel, 0, TabHe";
_mbase.AddView((android.view.View)(_tb.TabScreenContentPanel.getObject()),(int) (0),_tabheight,_mbase.getWidth(),(int) (_mbase.getHeight()-_tabheight));
 //BA.debugLineNum = 88;BA.debugLine="Dim r As rippleoverlay";
_r = new raldadex.mindgames.rippleoverlay();
 //BA.debugLineNum = 89;BA.debugLine="r.Initialize(Me, mBase, tb.TabTitleLabel, \"Tab\"";
_r._initialize(ba,b4xeasytabber.this,_mbase,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tb.TabTitleLabel.getObject())),"Tab",(int) (anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (200),(int) (200),(int) (200))),_tabwidth,anywheresoftware.b4a.keywords.Common.False,(int) (0),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (150),(int) (0),"tab");
 //BA.debugLineNum = 93;BA.debugLine="TabsList.Add(tb)";
_tabslist.Add((Object)(_tb));
 }
};
 //BA.debugLineNum = 96;BA.debugLine="ActivateTab(VisibleStartTab, False)";
_activatetab(_visiblestarttab,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
 //BA.debugLineNum = 316;BA.debugLine="Public Sub getBase As Panel";
 //BA.debugLineNum = 317;BA.debugLine="Return mBase";
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_mbase.getObject()));
}
public int  _getcurrenttab() throws Exception{
 //BA.debugLineNum = 312;BA.debugLine="Public Sub getCurrentTab As Int";
 //BA.debugLineNum = 313;BA.debugLine="Return TheCurrentTab";
return _thecurrenttab;
}
/**
 * The index must be in range, or the list lookup fails. The same rule applies to the other
 * per-index getters below.
 */
public raldadex.mindgames.b4xeasytabber._tabpanel  _gettab(int _tabindex) throws Exception{
 //BA.debugLineNum = 299;BA.debugLine="Public Sub getTab(TabIndex As Int) As TabPanel";
 //BA.debugLineNum = 300;BA.debugLine="Return TabsList.get(TabIndex)";
return (raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_tabindex));
}
public anywheresoftware.b4a.objects.PanelWrapper  _gettabpanel(int _tabindex) throws Exception{
 //BA.debugLineNum = 309;BA.debugLine="Public Sub getTabPanel(TabIndex As Int) As Panel";
 //BA.debugLineNum = 310;BA.debugLine="Return TabsList.get(TabIndex).As(TabPanel).TabScre";
return ((raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_tabindex))).TabScreenContentPanel;
}
public anywheresoftware.b4a.objects.LabelWrapper  _gettabtitlelabel(int _tabindex) throws Exception{
 //BA.debugLineNum = 306;BA.debugLine="Public Sub getTabTitleLabel(TabIndex As Int) As La";
 //BA.debugLineNum = 307;BA.debugLine="Return TabsList.get(TabIndex).As(TabPanel).TabTit";
return ((raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_tabindex))).TabTitleLabel;
}
public anywheresoftware.b4a.objects.PanelWrapper  _gettabtitlepanel(int _tabindex) throws Exception{
 //BA.debugLineNum = 303;BA.debugLine="Public Sub getTabTitlePanel(TabIndex As Int) As Pa";
 //BA.debugLineNum = 304;BA.debugLine="Return TabsList.get(TabIndex).As(TabPanel).TabHol";
return ((raldadex.mindgames.b4xeasytabber._tabpanel)(_tabslist.Get(_tabindex))).TabHolderPanel;
}
/**
 * CallBack and EventName decide where TabChanged is delivered. TabsList is initialized here so
 * that the getters do not meet an uninitialized list.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 32;BA.debugLine="Public Sub Initialize (CallBack As Object, EventNa";
 //BA.debugLineNum = 33;BA.debugLine="mEventName = EventName";
_meventname = _eventname;
 //BA.debugLineNum = 34;BA.debugLine="mCallBack = CallBack";
_mcallback = _callback;
 //BA.debugLineNum = 35;BA.debugLine="TabsList.Initialize";
_tabslist.Initialize();
 //BA.debugLineNum = 36;BA.debugLine="End Sub";
return "";
}
public String  _inittab(raldadex.mindgames.b4xeasytabber._tabpanel _tab,String _title,boolean _addseparator,int _tabindex) throws Exception{
 //BA.debugLineNum = 125;BA.debugLine="Private Sub InitTab(tab As TabPanel, title As Stri";
 //BA.debugLineNum = 126;BA.debugLine="tab.Initialize";
_tab.Initialize();
 //BA.debugLineNum = 127;BA.debugLine="tab.TabHolderPanel.Initialize(\"\")";
_tab.TabHolderPanel.Initialize(ba,"");
 //BA.debugLineNum = 128;BA.debugLine="tab.TabTitleLabel.Initialize(\"Tab\")";
_tab.TabTitleLabel.Initialize(ba,"Tab");
 //BA.debugLineNum = 129;BA.debugLine="tab.TabTitleLabel.Color = Colors.Transparent";
_tab.TabTitleLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 131;BA.debugLine="tab.TabUnderlinePanel.Initialize(\"\")";
_tab.TabUnderlinePanel.Initialize(ba,"");
 //BA.debugLineNum = 134;BA.debugLine="tab.TabRightSeparatorPanel.Initialize(\"\")";
_tab.TabRightSeparatorPanel.Initialize(ba,"");
 //BA.debugLineNum = 137;BA.debugLine="tab.TabScreenContentPanel.Initialize(\"\")";
_tab.TabScreenContentPanel.Initialize(ba,"");
 //BA.debugLineNum = 139;BA.debugLine="tab.TabTitleLabel.Text = title";
_tab.TabTitleLabel.setText(BA.ObjectToCharSequence(_title));
 //BA.debugLineNum = 140;BA.debugLine="tab.TabTitleLabel.Tag = TabIndex";
_tab.TabTitleLabel.setTag((Object)(_tabindex));
 //BA.debugLineNum = 141;BA.debugLine="tab.TabScreenContentPanel.Visible = addSeparator";
_tab.TabScreenContentPanel.setVisible(_addseparator);
 //BA.debugLineNum = 142;BA.debugLine="tab.TabTitleLabel.As(B4XView).SetTextAlignment(\"C";
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabTitleLabel.getObject()))).SetTextAlignment("CENTER","CENTER");
 //BA.debugLineNum = 143;BA.debugLine="tab.TabTitle = title";
_tab.TabTitle = _title;
 //BA.debugLineNum = 144;BA.debugLine="End Sub";
return "";
}
/**
 * Property values are converted with ObjectToNumber, so each colour key must hold a numeric value
 * in Props.
 */
public String  _inittabcolors(anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
 //BA.debugLineNum = 152;BA.debugLine="Private Sub InitTabColors(props As Map)";
 //BA.debugLineNum = 153;BA.debugLine="SelectedTabColors.Initialize";
_selectedtabcolors.Initialize();
 //BA.debugLineNum = 154;BA.debugLine="SelectedTabColors.SeparatorColor = props.Get(\"Sep";
_selectedtabcolors.SeparatorColor = (int) (BA.ObjectToNumber(_props.Get((Object)("SeparatorColor"))));
 //BA.debugLineNum = 155;BA.debugLine="SelectedTabColors.TabBackgroundColor = props.Get(";
_selectedtabcolors.TabBackgroundColor = (int) (BA.ObjectToNumber(_props.Get((Object)("SelectedTabColor"))));
 //BA.debugLineNum = 156;BA.debugLine="SelectedTabColors.TitleTextColor = props.Get(\"Sel";
_selectedtabcolors.TitleTextColor = (int) (BA.ObjectToNumber(_props.Get((Object)("SelectedTabTextColor"))));
 //BA.debugLineNum = 157;BA.debugLine="SelectedTabColors.UnderlineColor = props.Get(\"Sel";
_selectedtabcolors.UnderlineColor = (int) (BA.ObjectToNumber(_props.Get((Object)("SelectedTabUnderlineColor"))));
 //BA.debugLineNum = 158;BA.debugLine="UnselectedTabColors.Initialize";
_unselectedtabcolors.Initialize();
 //BA.debugLineNum = 159;BA.debugLine="UnselectedTabColors.SeparatorColor = props.Get(";
_unselectedtabcolors.SeparatorColor = (int) (BA.ObjectToNumber(_props.Get((Object)("SeparatorColor"))));
 //BA.debugLineNum = 160;BA.debugLine="UnselectedTabColors.TabBackgroundColor = props.Ge";
_unselectedtabcolors.TabBackgroundColor = (int) (BA.ObjectToNumber(_props.Get((Object)("UnselectedTabColor"))));
 //BA.debugLineNum = 161;BA.debugLine="UnselectedTabColors.TitleTextColor = props.Get(\"U";
_unselectedtabcolors.TitleTextColor = (int) (BA.ObjectToNumber(_props.Get((Object)("UnselectedTabTextColor"))));
 //BA.debugLineNum = 162;BA.debugLine="UnselectedTabColors.UnderlineColor = props.Get(\"U";
_unselectedtabcolors.UnderlineColor = (int) (BA.ObjectToNumber(_props.Get((Object)("UnselectedTabUnderlineColor"))));
 //BA.debugLineNum = 163;BA.debugLine="End Sub";
return "";
}
public String  _setcolorsactivetab(int _tabbackgroundcolor,int _titletextcolor,int _underlinecolor,int _separatorcolor) throws Exception{
raldadex.mindgames.b4xeasytabber._tabpanel _tab = null;
 //BA.debugLineNum = 277;BA.debugLine="Public Sub SetColorsActiveTab(TabBackgroundColor A";
 //BA.debugLineNum = 278;BA.debugLine="SelectedTabColors.TabBackgroundColor = TabBackgrou";
_selectedtabcolors.TabBackgroundColor = _tabbackgroundcolor;
 //BA.debugLineNum = 279;BA.debugLine="SelectedTabColors.TitleTextColor = TitleTextColor";
_selectedtabcolors.TitleTextColor = _titletextcolor;
 //BA.debugLineNum = 280;BA.debugLine="SelectedTabColors.SeparatorColor = SeparatorColor";
_selectedtabcolors.SeparatorColor = _separatorcolor;
 //BA.debugLineNum = 281;BA.debugLine="SelectedTabColors.UnderlineColor = UnderlineColor";
_selectedtabcolors.UnderlineColor = _underlinecolor;
 //BA.debugLineNum = 283;BA.debugLine="Dim tab As TabPanel = getTab(getCurrentTab)";
_tab = new raldadex.mindgames.b4xeasytabber._tabpanel();
// Only the current tab is repainted, without animation. From and to are the same colours, so the
// new selected colours appear at once.
_tab = _gettab(_getcurrenttab());
 //BA.debugLineNum = 284;BA.debugLine="SetTabColors(tab, SelectedTabColors, SelectedTabC";
_settabcolors(_tab,_selectedtabcolors,_selectedtabcolors,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 285;BA.debugLine="End Sub";
return "";
}
public String  _setcolorsinactivetab(int _tabbackgroundcolor,int _titletextcolor,int _underlinecolor,int _separatorcolor) throws Exception{
 //BA.debugLineNum = 288;BA.debugLine="Public Sub SetColorsInactiveTab(TabBackgroundColor";
 //BA.debugLineNum = 289;BA.debugLine="UnselectedTabColors.TabBackgroundColor = TabBackgr";
_unselectedtabcolors.TabBackgroundColor = _tabbackgroundcolor;
 //BA.debugLineNum = 290;BA.debugLine="UnselectedTabColors.TitleTextColor = TitleTextColo";
_unselectedtabcolors.TitleTextColor = _titletextcolor;
 //BA.debugLineNum = 291;BA.debugLine="UnselectedTabColors.SeparatorColor = SeparatorColo";
_unselectedtabcolors.SeparatorColor = _separatorcolor;
 //BA.debugLineNum = 292;BA.debugLine="UnselectedTabColors.UnderlineColor = UnderlineColo";
_unselectedtabcolors.UnderlineColor = _underlinecolor;
 //BA.debugLineNum = 294;BA.debugLine="ActivateTab(getCurrentTab, False)";
_activatetab(_getcurrenttab(),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 295;BA.debugLine="End Sub";
return "";
}
public String  _setcurrenttab(int _tabindex) throws Exception{
 //BA.debugLineNum = 266;BA.debugLine="Public Sub setCurrentTab(TabIndex As Int)";
 //BA.debugLineNum = 267;BA.debugLine="ActivateTab(TabIndex, True)";
_activatetab(_tabindex,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 268;BA.debugLine="End Sub";
return "";
}
public String  _settabcolors(raldadex.mindgames.b4xeasytabber._tabpanel _tab,raldadex.mindgames.b4xeasytabber._tabcolors _fromcolors,raldadex.mindgames.b4xeasytabber._tabcolors _tocolors,boolean _animated) throws Exception{
int _d = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
 //BA.debugLineNum = 399;BA.debugLine="Private Sub SetTabColors(tab As TabPanel, FromColo";
 //BA.debugLineNum = 400;BA.debugLine="Dim d As Int = IIf(Animated, AnimationDuration, 0";
_d = (_animated ? _animationduration : 0);
 //BA.debugLineNum = 401;BA.debugLine="Dim p As B4XView = tab.TabHolderPanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabHolderPanel.getObject()));
 //BA.debugLineNum = 402;BA.debugLine="p.SetColorAnimated(d, FromColors.TabBackgroundColo";
_p.SetColorAnimated(_d,_fromcolors.TabBackgroundColor,_tocolors.TabBackgroundColor);
 //BA.debugLineNum = 403;BA.debugLine="p = tab.TabUnderlinePanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabUnderlinePanel.getObject()));
 //BA.debugLineNum = 404;BA.debugLine="p.SetColorAnimated(d, FromColors.UnderlineColor, T";
_p.SetColorAnimated(_d,_fromcolors.UnderlineColor,_tocolors.UnderlineColor);
 //BA.debugLineNum = 405;BA.debugLine="tab.TabTitleLabel.TextColor = ToColors.TitleTextCo";
_tab.TabTitleLabel.setTextColor(_tocolors.TitleTextColor);
 //BA.debugLineNum = 406;BA.debugLine="tab.TabTitleLabel.Color = Colors.Transparent";
_tab.TabTitleLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 407;BA.debugLine="If TabsList.IndexOf(tab) <> NumTabs - 1 Then";
if (_tabslist.IndexOf((Object)(_tab))!=_numtabs-1) { 
 //BA.debugLineNum = 408;BA.debugLine="p = tab.TabRightSeparatorPanel";
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_tab.TabRightSeparatorPanel.getObject()));
 //BA.debugLineNum = 409;BA.debugLine="p.SetColorAnimated(d, FromColors.SeparatorColor,";
_p.SetColorAnimated(_d,_fromcolors.SeparatorColor,_tocolors.SeparatorColor);
 }else {
 //BA.debugLineNum = 411;BA.debugLine="tab.TabRightSeparatorPanel.Color = Colors.Transpa";
_tab.TabRightSeparatorPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 //BA.debugLineNum = 413;BA.debugLine="End Sub";
return "";
}
public String  _tab_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _t = null;
raldadex.mindgames.rippleoverlay _r = null;
 //BA.debugLineNum = 417;BA.debugLine="Private Sub Tab_Click";
 //BA.debugLineNum = 418;BA.debugLine="Log(\"Tab_Click\")";
anywheresoftware.b4a.keywords.Common.LogImpl("429425665","Tab_Click",0);
_t = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is normally the ripple overlay; otherwise it is the title label itself.
try {
_r = (raldadex.mindgames.rippleoverlay)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_t = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_r._viewoverlayed.getObject()));
} catch (Exception e) {
			// When the sender is not a ripple overlay, the cast fails. The exception is recorded
			// and the sender itself is taken as the title label.
			ba.setLastException(e); _t = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
		};
 //BA.debugLineNum = 423;BA.debugLine="setCurrentTab(t.Tag)";
_setcurrenttab((int) (BA.ObjectToNumber(_t.getTag())));
 //BA.debugLineNum = 424;BA.debugLine="End Sub";
return "";
}
/**
 * This always reports SubNotFound, so BA falls back to the reflected htSubs table. Storing the
 * sender first is what makes Sender(ba) work inside Tab_Click.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
