/*
 * Draws a horizontal percentile bar inside a panel the caller supplies. _initialize places a
 * background panel of the full size in the holder and puts a fill panel inside it, sized to the
 * given percentage of the width. A centred label spanning the whole bar goes on top. Both panels
 * get rounded corners of half the height. Setup goes through innerInitialize, which gives each
 * instance its own BA, shares one subs table across instances and then runs Class_Globals to
 * create fresh view wrappers.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class percentilebar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     /**
      * Shared by every instance: the first instance to initialize fills it from its class, and
      * later instances reuse the filled map.
      */
     private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Each instance builds its BA only once. Calling _initialize again reuses that BA but
        // still reruns class_globals below, which replaces the view wrappers.
        if (ba == null) {
            // For the first instance htSubs is still null here and is filled just below; later
            // instances pass the shared map straight to their BA.
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.percentilebar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			// In shell mode _class_globals is invoked directly by reflection; otherwise it is
			// raised as an event through the BA.
			this.getClass().getMethod("_class_globals", percentilebar.class).invoke(this, new Object[] {null});
		}else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Child of _fullpanel whose width is the percentile's share of the bar, drawn in the fill color.
 */
public anywheresoftware.b4a.objects.PanelWrapper _percentilepanel = null;
/**
 * Background panel that spans the full bar and is added directly to the holder.
 */
public anywheresoftware.b4a.objects.PanelWrapper _fullpanel = null;
/**
 * The caller's panel that hosts the bar; this class stores it but never creates it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
/**
 * Label covering the whole bar that shows the caller's text above both panels.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblpercentile = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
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
 * Creates fresh, uninitialized wrappers that _initialize then initializes with the BA and adds as
 * views, so each _initialize call works on new objects.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private percentilepanel As Panel";
_percentilepanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 3;BA.debugLine="Private fullpanel As Panel";
_fullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private holderpanel As Panel";
_holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private lblpercentile As Label";
_lblpercentile = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
/**
 * Draws the bar into holder at (left, top) with size width by height. The fill width is
 * Round(width * percentile / 100), computed in double and not clamped. Width 300 with percentile
 * 37 gives 111 pixels, percentile 0 gives an empty fill, and 120 gives 360, which is wider than
 * the background. Both panels get a corner radius of height / 2 truncated to int, so a
 * 30-pixel-high bar has radius 15 and round ends. Returns an empty string.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _percentile,String _text,anywheresoftware.b4a.objects.PanelWrapper _holder,int _textcolor,int _color,int _backgroundcolor,int _left,int _top,int _width,int _height,boolean _applybackground) throws Exception{
// Must run first because it creates ba, which every Initialize and misc call below needs. The
// views are then added in a fixed order: the background panel into holder, the fill panel into the
// background, and the label across the whole bar last so it draws over the fill. When
// applybackground is true the colors go through misc._applybackground instead of plain setColor.
// The text color is set again after AutoSizeText, and the label is given the SkipTheme tag.
innerInitialize(_ba);
 //BA.debugLineNum = 9;BA.debugLine="Public Sub Initialize (percentile  As Int, text  A";
 //BA.debugLineNum = 12;BA.debugLine="holderpanel = holder";
_holderpanel = _holder;
 //BA.debugLineNum = 13;BA.debugLine="fullpanel.Initialize(\"\")";
_fullpanel.Initialize(ba,"");
 //BA.debugLineNum = 14;BA.debugLine="percentilepanel.Initialize(\"\")";
_percentilepanel.Initialize(ba,"");
 //BA.debugLineNum = 15;BA.debugLine="holder.AddView(fullpanel,left,top,width,height)";
_holder.AddView((android.view.View)(_fullpanel.getObject()),_left,_top,_width,_height);
 //BA.debugLineNum = 18;BA.debugLine="fullpanel.AddView(percentilepanel,0,0,width*(perc";
_fullpanel.AddView((android.view.View)(_percentilepanel.getObject()),(int) (0),(int) (0),(int) anywheresoftware.b4a.keywords.Common.Round(_width*((double)_percentile/(double)100)),_height);
 //BA.debugLineNum = 20;BA.debugLine="fullpanel.SetColorAndBorder(backgroundcolor,0,0,h";
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _fullpanel.getObject())).SetColorAndBorder(_backgroundcolor,(int) (0),(int) (0),(int) (_height/(double)2));
 //BA.debugLineNum = 21;BA.debugLine="percentilepanel.SetColorAndBorder(color,0,0,heigh";
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _percentilepanel.getObject())).SetColorAndBorder(_color,(int) (0),(int) (0),(int) (_height/(double)2));
 //BA.debugLineNum = 23;BA.debugLine="lblpercentile.Initialize(\"\")";
_lblpercentile.Initialize(ba,"");
 //BA.debugLineNum = 24;BA.debugLine="lblpercentile.TextColor = textcolor";
_lblpercentile.setTextColor(_textcolor);
 //BA.debugLineNum = 25;BA.debugLine="lblpercentile.SetTextAlignment(\"CENTER\",\"CENTER\")";
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("CENTER","CENTER");
 //BA.debugLineNum = 29;BA.debugLine="If applybackground Then";
if (_applybackground) { 
 //BA.debugLineNum = 30;BA.debugLine="misc.ApplyBackground(fullpanel,backgroundcolor)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_fullpanel.getObject())),_backgroundcolor);
 //BA.debugLineNum = 31;BA.debugLine="misc.ApplyBackground(percentilepanel,color)";
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_percentilepanel.getObject())),_color);
 }else {
 //BA.debugLineNum = 33;BA.debugLine="fullpanel.Color = backgroundcolor";
_fullpanel.setColor(_backgroundcolor);
 //BA.debugLineNum = 34;BA.debugLine="percentilepanel.Color = color";
_percentilepanel.setColor(_color);
 };
 //BA.debugLineNum = 37;BA.debugLine="fullpanel.AddView(lblpercentile,0,0,width,height)";
_fullpanel.AddView((android.view.View)(_lblpercentile.getObject()),(int) (0),(int) (0),_width,_height);
 //BA.debugLineNum = 38;BA.debugLine="labelsextra.AutoSizeText(lblpercentile,text)";
_labelsextra._autosizetext(ba,_lblpercentile,_text);
 //BA.debugLineNum = 39;BA.debugLine="lblpercentile.TextColor = textcolor";
_lblpercentile.setTextColor(_textcolor);
 //BA.debugLineNum = 40;BA.debugLine="lblpercentile.Tag=\"SkipTheme\"";
_lblpercentile.setTag((Object)("SkipTheme"));
 //BA.debugLineNum = 41;BA.debugLine="lblpercentile.BringToFront";
_lblpercentile.BringToFront();
 //BA.debugLineNum = 42;BA.debugLine="fullpanel.BringToFront";
_fullpanel.BringToFront();
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
return "";
}
/**
 * Name-based sub lookup. It stores the sender in BA.senderHolder and then reports SubNotFound for
 * every name, so no sub of this class can be reached through callSub.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
