/*
 * Provides the app's shared static helpers: theme colours and colour arithmetic, lookups and
 * text-size levelling for views, store and rating intents, reminder and service alarm scheduling,
 * score normalisation, files that persist lists and maps per user, and the HTML score-history
 * page. Every static method reaches app-wide state (settings stores, open databases, the signed-in
 * user, remote configuration) through module fields on the single mostCurrent instance, so those
 * references must be assigned before any helper runs. Score data flows from _calc_standard_score
 * into _calc_percentile and _classify_standard_score, which _calc_all_scores and _ts_html combine.
 * Reminder alarms flow from _set_schedule through _resolvereceiverclassname into
 * _schedulereceiveralarm, with matching cancel helpers. _process_globals must run first, because
 * _getnumberpresentationformatter calls a method on the cached formatter field it creates.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.locale.AHLocale;

public class misc {
	
    /**
     * Single instance through whose module fields (_globalvars, _starter, _stringhelper and the
     * rest) every static method reads shared state; the fields are null here, so they must be
     * assigned before any helper that uses them is called.
     */
    private static misc mostCurrent = new misc();

public static RuntimePermissions _rp = null;
/**
 * Cached formatter returned by _getnumberpresentationformatter; it is valid only together with the
 * language number and direction stored in the next two fields.
 */
public static JavaObject _numberpresentationformatter = null;
/**
 * Language number the cached formatter was built for; _process_globals seeds it with -1.
 */
public static int _numberpresentationlanguage = 0;
public static boolean _numberpresentationrtl = false;
public static long _lasttime = 0L;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Calling it always throws; callers use the static methods instead.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public dateutils _dateutils = null;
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
public blockorder _blockorder = null;
public objectswap _objectswap = null;
public rawmemoryenginefields _rawmemoryenginefields = null;
public rawmemoryresults _rawmemoryresults = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;
/**
 * True only when the API level is above 20 on the "b4x_Android" OS value, or at least 9 on
 * "b4i_ios"; any other OS string gives false. Example: API 21 on "b4x_Android" gives true, API 20
 * gives false.
 */
public static boolean  _adapicheck(anywheresoftware.b4a.BA _ba) throws Exception{
		if ((mostCurrent._globalvars._api>20 && ((mostCurrent._globalvars._os).equals("b4x_Android"))) || (mostCurrent._globalvars._api>=9 && ((mostCurrent._globalvars._os).equals("b4i_ios")))) { 
			if (true) return anywheresoftware.b4a.keywords.Common.True;
		};
		if (true) return anywheresoftware.b4a.keywords.Common.False;
		return false;
	}
/**
 * Picks a banner height from the full screen height (100%y): 728dip or more gives 90dip, 468dip or
 * more gives 60dip, anything shorter gives 50dip. Example: a screen 640dip tall falls in the
 * middle band and gets 60dip, returned in pixels.
 */
public static int  _adbannerheight(anywheresoftware.b4a.BA _ba) throws Exception{
		if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)>=anywheresoftware.b4a.keywords.Common.DipToCurrent(728)) { 
			if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
		}else if(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)>=anywheresoftware.b4a.keywords.Common.DipToCurrent(468)) { 
			if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(60);
		}else {
			if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
		};
		return 0;
	}
/**
 * Opens the store listing for "raldadex." plus appname in the configured marketplace. The
 * "Samsung" value returns early through _opensamsungstore. An unknown marketplace gets an
 * ACTION_VIEW with an empty URI. The launch is not inside a try, so an exception from
 * StartActivity reaches the caller.
 */
public static String  _adclick(anywheresoftware.b4a.BA _ba,String _appname) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		if ((mostCurrent._globalvars._marketplace).equals("Samsung")) { 
			_opensamsungstore(_ba,"raldadex."+_appname,anywheresoftware.b4a.keywords.Common.False);
			if (true) return "";
		};
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"amzn://apps/android?p="+"raldadex."+_appname);
			break;
		case 1: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"market://details?id="+"raldadex."+_appname);
			break;
		case 2: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"samsungapps://ProductDetail/"+"raldadex."+_appname);
			break;
		default: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"");
			break;
		};
		anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		return "";
	}
/**
 * Covers panel p with a fresh full-size panel js and places a 150dip round start button on it. The
 * button is first detached from any earlier parent, because a view can have only one parent; a
 * failure there is logged and the method carries on. Any previous js panel is removed and
 * re-initialised, so a second call replaces the overlay instead of stacking another one.
 */
public static String  _add_start_panel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.objects.ButtonWrapper _startbtn,String _captiontm,anywheresoftware.b4a.objects.PanelWrapper _js,int _btncolor,int _pnlcolor,String _type) throws Exception{
		if (_startbtn.IsInitialized()) { 
			try { 
			anywheresoftware.b4a.keywords.Common.LogImpl("117833734","Add_Start_Panel=======>GetType(StartBtn.Parent) "+anywheresoftware.b4a.keywords.Common.GetType(_startbtn.getParent()),0);
			_startbtn.RemoveView();
			} 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
			anywheresoftware.b4a.keywords.Common.LogImpl("117833741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
			};
		};
		// The caption goes through the database translation before any sizing, so the autosize
		// step below works on the translated text.
		_startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(_captiontm)));
		_startbtn.setTextSize((float) (30));
		_startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		if ((_js.IsInitialized())) { 
			_js.RemoveView();};
		// Initialize gives js a new view, which is then added at (0,0) at p's current width and
		// height, so p must already be laid out.
		_js.Initialize(_ba,"");
		_js.setColor(_pnlcolor);
		_p.AddView((android.view.View)(_js.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
		// Centre the start button horizontally and vertically in the panel
		_js.AddView((android.view.View)(_startbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)/2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent(75)),(int) ((_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(150))/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent(150),anywheresoftware.b4a.keywords.Common.DipToCurrent(150));
		// Rounds the button into a pill in btncolor, and into a circle here because it is 150dip
		// square (see _applybackground). The x position above is half the screen width minus
		// 75dip, so the button sits centred in p only when p spans the screen width.
		_applybackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_startbtn.getObject())),_btncolor);
		mostCurrent._starter._db._changetextlangtab(_js,BA.NumberToString(3));
		mostCurrent._labelsextra._autosizetextwithmax(_ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_startbtn.getObject())),_startbtn.getText(),(int) (_startbtn.getTextSize()));
		// The pnlcolor set earlier is replaced here by the theme background from
		// _getcolorbackground, and js is raised above p's other children so that it covers them.
		_js.setColor(_getcolorbackground(_ba));
		_js.BringToFront();
		return "";
	}
/**
 * Chooses the ad area height. With the remote NativeInsteadOfBanner flag on, screens taller than
 * 800dip get 150dip and screens taller than 500dip get 120dip; shorter screens, and all screens
 * when the flag is off, use _calc_ad_height from panelhelper. scrnheight is compared against
 * DipToCurrent values, so it must be given in pixels.
 */
public static int  _adheight_allow_native(anywheresoftware.b4a.BA _ba,int _scrnwidth,int _scrnheight) throws Exception{
		if (mostCurrent._globalvars._remotecfgdata.NativeInsteadOfBanner) { 
			anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
			if (_scrnheight>anywheresoftware.b4a.keywords.Common.DipToCurrent(800)) { 
				if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(150);
			}else if(_scrnheight>anywheresoftware.b4a.keywords.Common.DipToCurrent(500)) { 
				if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent(120);
			}else {
				if (true) return mostCurrent._panelhelper._calc_ad_height(_ba,_scrnwidth,_scrnheight);
			};
		}else {
			if (true) return mostCurrent._panelhelper._calc_ad_height(_ba,_scrnwidth,_scrnheight);
		};
		return 0;
	}
/**
 * Sends one Firebase Analytics event named "events" whose parameter map holds a single entry, from
 * name to value.
 */
public static String  _analytics_action_log(anywheresoftware.b4a.BA _ba,String _name,String _value) throws Exception{
		mostCurrent._starter._firebaseanalytics.SendEvent("events",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(_name),(Object)(_value)}));
		return "";
	}
public static String  _analytics_activity_log(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
		return "";
	}
/**
 * Appends one score-history chart to html. A JSON data block with id history-<metric>-data is
 * always written. After it comes either a message paragraph, for an empty series, or a section
 * holding a heading, a canvas and an inline script that draws horizontal bars. That script calls
 * mindGamesHistoryPresentation.attach, so the page must define the object before this output, as
 * _ts_html does. metric goes unescaped into element ids and into a JavaScript string, so it must
 * be a plain token such as "raw".
 */
public static String  _appendscorehistorychart(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.keywords.StringBuilderWrapper _html,String _metric,String _title,anywheresoftware.b4a.objects.collections.List _labels,anywheresoftware.b4a.objects.collections.List _values,int _height,String _ink) throws Exception{
String _payload = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
		_payload = "";
		_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		// labels and values are serialised as JSON arrays and read back in the page as data.labels
		// and data.values, so the two lists must have the same length for each bar to get its
		// label.
		_generator.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("title"),(Object)(_title),(Object)("labels"),(Object)(_labels.getObject()),(Object)("values"),(Object)(_values.getObject()),(Object)("ink"),(Object)(_ink)}));
		// Escape characters that could end the script block or break JavaScript parsing
		_payload = _generator.ToString().replace("<","\\u003c").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8232))),"\\u2028").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8233))),"\\u2029");
		_html.Append(("<script type=\"application/json\" id=\"history-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_metric))+"-data\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_payload))+"</script>"));
		// With no values, the heading and canvas are skipped and the HTML-escaped text that
		// _getvalstronly returns for id 10 is shown instead.
		if (_values.getSize()==0) { 
			_html.Append("<p>").Append(_escapehtml(_ba,mostCurrent._starter._db._getvalstronly(BA.NumberToString(10)))).Append("</p>");
			if (true) return "";
		};
		_html.Append("<section><h2>").Append(_escapehtml(_ba,_title)).Append("</h2>");
		// The canvas takes its parent's width but never less than 240 pixels; its height comes
		// from the caller. The chart's title, legend and scrolling are turned off and its panel is
		// transparent. Axis labels use the ink colour, so the chart follows the page theme. After
		// drawing, the script marks the canvas with data-rendered="yes".
		_html.Append(("<canvas id=\"history-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_metric))+"\" height=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_height))+"\" aria-label=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_escapehtml(_ba,_title)))+"\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_escapehtml(_ba,_title)))+"</canvas><script>(function(){var data="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_payload))+";var canvas=document.getElementById('history-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_metric))+"');canvas.width=Math.max(240,canvas.parentElement.clientWidth);var chart=new Tee.Chart(canvas.id);chart.title.visible=false;chart.scroll.enabled=false;chart.legend.visible=false;chart.panel.transparent=true;chart.axes.left.labels.format.font.fill=data.ink;chart.axes.bottom.labels.format.font.fill=data.ink;var series=chart.addSeries(new Tee.HorizBar([]));series.data.values=data.values;series.data.labels=data.labels;mindGamesHistoryPresentation.attach(chart,series);chart.draw();canvas.setAttribute('data-rendered','yes');})();</script></section>"));
		return "";
	}
/**
 * Gives view v a fill and border of colour c, with border width 0 and a corner radius of half the
 * view's height. Example: a view 150dip high gets 75dip corners, which make a pill, or a circle
 * when the view is square. The view must already have its final height; at height 0 the corners
 * stay square.
 */
public static String  _applybackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _c) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xv = null;
		_xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
		_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_v.getObject()));
		_xv.SetColorAndBorder(_c,(int) (0),_c,(int) (_v.getHeight()/2.0));
		return "";
	}
/**
 * Linear scan that stops at the first element equal to item; an empty array gives false.
 */
public static boolean  _arraycontains(anywheresoftware.b4a.BA _ba,int[] _array,int _item) throws Exception{
int _i = 0;
		{
		final int step2 = 1;
		final int limit2 = (int) (_array.length-1);
		_i = (int) (0) ;
		for (;_i <= limit2 ;_i = _i + step2 ) {
			if ((_array[_i]==_item)) { 
				if (true) return anywheresoftware.b4a.keywords.Common.True;};
		}
};
		if (true) return anywheresoftware.b4a.keywords.Common.False;
		return false;
	}
/**
 * Returns the index of the first match, so duplicates report the earliest position; returns -1
 * when item is absent or the array is empty. Example: {4, 7, 7} with item 7 gives 1.
 */
public static int  _arrayindexof(anywheresoftware.b4a.BA _ba,int[] _array,int _item) throws Exception{
int _i = 0;
		{
		final int step2 = 1;
		final int limit2 = (int) (_array.length-1);
		_i = (int) (0) ;
		for (;_i <= limit2 ;_i = _i + step2 ) {
			if ((_array[_i]==_item)) { 
				if (true) return _i;};
		}
};
		if (true) return (int) (-1);
		return 0;
	}
/**
 * Tests for an asset by opening it and closing it at once. Any exception, including a missing
 * file, is logged and turned into false, so the caller cannot tell a missing asset from a read
 * error.
 */
public static boolean  _assetsfileexists(anywheresoftware.b4a.BA _ba,String _fn) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
		try { 
			_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
			_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fn);
			_in.Close();
			if (true) return anywheresoftware.b4a.keywords.Common.True;
		} 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
			anywheresoftware.b4a.keywords.Common.LogImpl("122486790",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
			if (true) return anywheresoftware.b4a.keywords.Common.False;
		};
		return false;
	}
/**
 * Builds the result map with the keys "ss", "percentile" and "classification"; the standard score
 * is computed first and feeds the other two. For the -1000 sentinel, the percentile falls to the
 * 0.1 branch unless the table holds a "-1000" key, and the classification drops to the lowest band
 * (id 24).
 */
public static anywheresoftware.b4a.objects.collections.Map  _calc_all_scores(anywheresoftware.b4a.BA _ba,String _game,String _age,float _score) throws Exception{
float _ss = 0f;
float _percentile = 0f;
String _classification = "";
anywheresoftware.b4a.objects.collections.Map _scores = null;
		_ss = (float) (_calc_standard_score(_ba,_game,_age,_score));
		_percentile = (float) (_calc_percentile(_ba,_ss));
		_classification = _classify_standard_score(_ba,_ss);
		_scores = new anywheresoftware.b4a.objects.collections.Map();
		_scores.Initialize();
		_scores.Put((Object)("ss"),(Object)(_ss));
		_scores.Put((Object)("percentile"),(Object)(_percentile));
		_scores.Put((Object)("classification"),(Object)(_classification));
		if (true) return _scores;
		return null;
	}
/**
 * Maps a standard score to a percentile through the table held by the starter's database module,
 * loading the table on first use. The key is the score rounded to a whole number, as text.
 * Example: 112.4 rounds to 112 and looks up "112". A score missing from the table gives 0.1 below
 * 51, 99.9 above 149 and 0 in between.
 */
public static float  _calc_percentile(anywheresoftware.b4a.BA _ba,float _ss) throws Exception{
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._percentiles.IsInitialized())) { 
			mostCurrent._starter._db._get_score_data();};
		if (mostCurrent._starter._db._percentiles._containskey(""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ss)))) { 
			if (true) return (float) (BA.ObjectToNumber(mostCurrent._starter._db._percentiles._get((Object)(""+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ss))))));
		}else {
			if (_ss<51) { 
				if (true) return (float) (.1);
			}else if(_ss>149) { 
				if (true) return (float) (99.9);
			};
		};
		if (true) return (float) (0);
		return 0f;
	}
/**
 * Converts a raw score to a standard score with mean 100 and standard deviation 15, using the game
 * norms for the given age. Example: mean 20, sd 5 and score 26 give (26-20)/5 = 1.2; 1.2 times 15
 * plus 100 gives 118. It returns -1000 when the user's "scoreson" setting (keyed by unique id,
 * default true) is false, when no norms exist, or when the lookup throws.
 */
public static float  _calc_standard_score(anywheresoftware.b4a.BA _ba,String _game,String _age,float _score) throws Exception{
anywheresoftware.b4a.objects.collections.Map _val = null;
float _avg = 0f;
float _sd = 0f;
		// -1000 means no standard score is available
		if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"scoreson",(Object)(anywheresoftware.b4a.keywords.Common.True))))) { 
			if (true) return (float) (-1000);
		};
		try { 
			_val = new anywheresoftware.b4a.objects.collections.Map();
			_val = mostCurrent._starter._db._get_game_norms(_game,_age);
			if (_val.getSize()<=0) { 
				if (true) return (float) (-1000);
			};
			_avg = (float) (BA.ObjectToNumber(_val.Get((Object)("mean"))));
			_sd = (float) (BA.ObjectToNumber(_val.Get((Object)("sd"))));
			// The division is done in floating point, so an sd of 0 yields infinity or NaN instead
			// of an exception, and that value is returned unchanged.
			if (true) return (float) ((_score-_avg)/(double)_sd)*15.0F+100.0F;
		} 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
			if (true) return (float) (-1000);
		};
		return 0f;
	}
/**
 * Rebuilds the PendingIntent that was registered for classname and cancels it both in AlarmManager
 * and on the PendingIntent itself. broadcast selects getBroadcast or getService. With
 * FLAG_NO_CREATE in flags, the call returns null when no matching intent exists; the wrapper is
 * then uninitialized and nothing is cancelled. All errors are swallowed, so a missing class or a
 * refused call does not affect the other cancellations.
 */
public static String  _cancellegacypendingintent(anywheresoftware.b4a.BA _ba,JavaObject _pendingintent,JavaObject _alarmmanager,JavaObject _context,String _classname,boolean _broadcast,int _requestcode,int _flags) throws Exception{
JavaObject _intent = null;
JavaObject _pending = null;
		try { 
			_intent = new JavaObject();
			_intent.InitializeNewInstance("android.content.Intent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			// PendingIntent matching compares this explicit package-and-class component together
			// with the request code, so both must equal the values used when the alarm was set.
			_intent.RunMethod("setClassName",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)(_classname)});
			_pending = new JavaObject();
			if (_broadcast) { 
				_pending = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_pendingintent.RunMethod("getBroadcast",new Object[]{(Object)(_context.getObject()),(Object)(_requestcode),(Object)(_intent.getObject()),(Object)(_flags)})));
			}else {
				_pending = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_pendingintent.RunMethod("getService",new Object[]{(Object)(_context.getObject()),(Object)(_requestcode),(Object)(_intent.getObject()),(Object)(_flags)})));
			};
			if (_pending.IsInitialized()) { 
				_alarmmanager.RunMethod("cancel",new Object[]{(Object)(_pending.getObject())});
				_pending.RunMethod("cancel",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			};
		} 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);};
		return "";
	}
/**
 * Tries every request code from 0 to 4 inclusive. For each code it checks both the nested receiver
 * class <package>.<name>$<name>_BR as a broadcast and the class <package>.<name> as a service, ten
 * lookups in all. Every combination that is registered is cancelled. Combinations that were never
 * registered are skipped, because FLAG_NO_CREATE returns nothing for them.
 */
public static String  _cancellegacyservicealarm(anywheresoftware.b4a.BA _ba,String _shortname) throws Exception{
JavaObject _jo = null;
JavaObject _flagsclass = null;
int _flags = 0;
JavaObject _alarmmanager = null;
String _receivername = "";
String _servicename = "";
int _requestcode = 0;
		// Cancels alarms registered under the older receiver and service class names
		try { 
			_jo = new JavaObject();
			_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
			_flagsclass = new JavaObject();
			_flagsclass.InitializeStatic("android.app.PendingIntent");
			_flags = (int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_NO_CREATE")));
			// FLAG_IMMUTABLE is read by reflection; on API levels that lack the field the read
			// throws, the inner catch keeps FLAG_NO_CREATE alone, and the cancelling still runs.
			try { 
			_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,(int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_IMMUTABLE"))));
			} 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);};
			_alarmmanager = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_jo.RunMethod("getSystemService",new Object[]{(Object)("alarm")})));
			_receivername = anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"."+_shortname+"$"+_shortname+"_BR";
			_servicename = anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"."+_shortname;
			{
			final int step15 = 1;
			final int limit15 = (int) (4);
			_requestcode = (int) (0) ;
			for (;(step15 > 0 && _requestcode <= limit15) || (step15 < 0 && _requestcode >= limit15) ;_requestcode = ((int)(0 + _requestcode + step15))  ) {
				_cancellegacypendingintent(_ba,_flagsclass,_alarmmanager,_jo,_receivername,anywheresoftware.b4a.keywords.Common.True,_requestcode,_flags);
				_cancellegacypendingintent(_ba,_flagsclass,_alarmmanager,_jo,_servicename,anywheresoftware.b4a.keywords.Common.False,_requestcode,_flags);
			}
		};
		} 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);};
		return "";
	}
/**
 * Cancels the alarm that _schedulereceiveralarm set for the same short name. It rebuilds the
 * broadcast PendingIntent with the same resolved class name and request code 0, because only a
 * matching intent and code find the registered one. FLAG_NO_CREATE makes the lookup return
 * nothing, instead of creating a new intent, when no alarm exists.
 */
public static String  _cancelreceiveralarm(anywheresoftware.b4a.BA _ba,String _shortname) throws Exception{
JavaObject _jo = null;
JavaObject _flagsclass = null;
int _flags = 0;
String _receivername = "";
JavaObject _jintent = null;
JavaObject _pending = null;
JavaObject _alarmmanager = null;
		try { 
			_jo = new JavaObject();
			_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
			_flagsclass = new JavaObject();
			_flagsclass.InitializeStatic("android.app.PendingIntent");
			_flags = (int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_NO_CREATE")));
			try { 
			_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,(int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_IMMUTABLE"))));
			} 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);};
			_receivername = _resolvereceiverclassname(_ba,_shortname);
			_jintent = new JavaObject();
			_jintent.InitializeNewInstance("android.content.Intent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			_jintent.RunMethod("setClassName",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)(_receivername)});
			_pending = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_flagsclass.RunMethod("getBroadcast",new Object[]{(Object)(_jo.getObject()),(Object)(0),(Object)(_jintent.getObject()),(Object)(_flags)})));
			// Only an existing PendingIntent gets here. Cancelling it in AlarmManager removes the
			// pending alarm, and cancelling the PendingIntent itself makes it unusable for any
			// other holder.
			if (_pending.IsInitialized()) { 
				_alarmmanager = new JavaObject();
				_alarmmanager = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_jo.RunMethod("getSystemService",new Object[]{(Object)("alarm")})));
				_alarmmanager.RunMethod("cancel",new Object[]{(Object)(_pending.getObject())});
				_pending.RunMethod("cancel",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			};
		} 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);};
		return "";
	}
/**
 * Cancels the alarms of both reminder receivers that _set_schedule uses: the timed reminder and
 * the occasional one.
 */
public static String  _cancelreminderalarms(anywheresoftware.b4a.BA _ba) throws Exception{
		_cancelreceiveralarm(_ba,"reminder_rx");
		_cancelreceiveralarm(_ba,"occasionalreminders_rx");
		return "";
	}
/**
 * Below API 31, exact alarms need no permission, so the answer is true without asking. From API
 * 31, AlarmManager.canScheduleExactAlarms decides, and any failure counts as false, so
 * _schedulereceiveralarm falls back to an inexact alarm.
 */
public static boolean  _canscheduleexactalarms(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
JavaObject _jo = null;
JavaObject _alarmmanager = null;
		_ph = new anywheresoftware.b4a.phone.Phone();
		// Exact alarm permission only exists from API 31
		if (_ph.getSdkVersion()<31) { 
			if (true) return anywheresoftware.b4a.keywords.Common.True;};
		try { 
			_jo = new JavaObject();
			_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
			_alarmmanager = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_jo.RunMethod("getSystemService",new Object[]{(Object)("alarm")})));
			if (true) return BA.ObjectToBoolean(_alarmmanager.RunMethod("canScheduleExactAlarms",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
		} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
			if (true) return anywheresoftware.b4a.keywords.Common.False;
		};
		return false;
	}
/**
 * Compares the free memory inside the current Java heap, from _getfreemem, with the remote
 * CriticalMemory threshold; true means more is free than the threshold. The next two methods make
 * the same check against InterstitialMemory and SmallAdMemory.
 */
public static boolean  _checkbitmapmemory(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return _getfreemem(_ba)>mostCurrent._globalvars._remotecfgdata.CriticalMemory;
		return false;
	}
public static boolean  _checkmeminterstitial(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return _getfreemem(_ba)>mostCurrent._globalvars._remotecfgdata.InterstitialMemory;
		return false;
	}
public static boolean  _checkmemsmallad(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return _getfreemem(_ba)>mostCurrent._globalvars._remotecfgdata.SmallAdMemory;
		return false;
	}
/**
 * Probes for a class by name with Class.forName; any exception, including ClassNotFoundException,
 * gives false. When the class is found, forName also initialises it.
 */
public static boolean  _classexists(anywheresoftware.b4a.BA _ba,String _classname) throws Exception{
JavaObject _cls = null;
		try { 
			_cls = new JavaObject();
			_cls.InitializeStatic("java.lang.Class");
			_cls.RunMethod("forName",new Object[]{(Object)(_classname)});
			if (true) return anywheresoftware.b4a.keywords.Common.True;
		} 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
			if (true) return anywheresoftware.b4a.keywords.Common.False;
		};
		return false;
	}
/**
 * Bands a standard score by lower bounds checked from the top: 140, 130, 120, 110, 90 and 80 map
 * to the text _getvalstronly returns for ids 18 to 23, and anything below 80 maps to id 24.
 * Example: 118 fails the 140, 130 and 120 checks and lands on id 21; 100 lands on id 22. NaN fails
 * every comparison and also gets id 24.
 */
public static String  _classify_standard_score(anywheresoftware.b4a.BA _ba,float _ss) throws Exception{
		if (_ss>=140) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(18));};
		if (_ss>=130) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(19));};
		if (_ss>=120) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(20));};
		if (_ss>=110) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(21));};
		if (_ss>=90) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(22));};
		if (_ss>=80) { 
			if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(23));};
		if (true) return mostCurrent._starter._db._getvalstronly(BA.NumberToString(24));
		return "";
	}
/**
 * Signs the user out, wipes all local data and rebuilds an empty state. Sessions and databases are
 * closed before their files are deleted. The settings stores are closed before the default folder
 * is emptied and reopened afterwards. The database and account modules are re-initialised last, so
 * that they create fresh files. Most steps sit in their own try, so a failure is passed to _logm
 * and the remaining steps still run.
 */
public static String  _clearthedatanow(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _parentui = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
int _f = 0;
JavaObject _jo = null;
anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _u = null;
		_parentui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
		_filelist = new anywheresoftware.b4a.objects.collections.List();
		// In-memory session fields are cleared before any file or database work, so they are reset
		// even if a later step outside a try throws.
		mostCurrent._starter._signinrequestedbyuser = anywheresoftware.b4a.keywords.Common.False;
		mostCurrent._starter._loggedin = anywheresoftware.b4a.keywords.Common.False;
		mostCurrent._starter._email = "";
		try { 
			// Sign-out happens twice: first the Google sign-in session through the wrapper, then
			// the auth object itself through its signOut method, called via JavaObject.
			mostCurrent._starter._dbuseraccountclass._auth.SignOutFromGoogle();
		} 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			_jo = new JavaObject();
			_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._starter._dbuseraccountclass._auth);
			_jo.RunMethod("signOut",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
		} 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			// Reads the current user back from auth after both sign-outs, so both user holders
			// reflect what auth now reports.
			mostCurrent._starter._dbuseraccountclass._appuser = mostCurrent._starter._dbuseraccountclass._auth.getCurrentUser();
			mostCurrent._starter._appuser = mostCurrent._starter._dbuseraccountclass._auth.getCurrentUser();
		} 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			mostCurrent._starter._dbuseraccountclass._localuserdatabase.Close();
		} 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			mostCurrent._starter._db._sql1.Close();
		} 
       catch (Exception e25) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e25);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			mostCurrent._starter._db._sqlnorms.Close();
		} 
       catch (Exception e29) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e29);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			// gamedb.db is deleted only after _sql1 and _sqlnorms have been closed above, so no
			// open connection holds the file.
			anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._db._dbdir,"gamedb.db");
		} 
       catch (Exception e33) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e33);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			// Both key-value stores are emptied here and closed below; their backing files are
			// then deleted along with the rest of the default folder.
			mostCurrent._starter._globalkvs._deleteall();
		} 
       catch (Exception e37) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e37);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			mostCurrent._starter._globalkvstemp._deleteall();
		} 
       catch (Exception e41) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e41);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		_filelist.Initialize();
		// The folder is listed once, before the stores are closed, and the loop below deletes
		// every name in that list, including the store files themselves.
		_filelist.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(_parentui.getDefaultFolder()));
		try { 
			mostCurrent._starter._globalkvs._close();
		} 
       catch (Exception e47) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e47);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			mostCurrent._starter._globalkvstemp._close();
		} 
       catch (Exception e51) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e51);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		{
		final int step53 = 1;
		final int limit53 = (int) (_filelist.getSize()-1);
		_f = (int) (0) ;
		// Each deletion has its own try, so a file that cannot be removed is logged and the loop
		// moves on to the next name.
		for (;(step53 > 0 && _f <= limit53) || (step53 < 0 && _f >= limit53) ;_f = ((int)(0 + _f + step53))  ) {
			try { 
			_logm(_ba,"deleting file "+BA.ObjectToString(_filelist.Get(_f)));
			anywheresoftware.b4a.keywords.Common.File.Delete(_parentui.getDefaultFolder(),BA.ObjectToString(_filelist.Get(_f)));
			} 
       catch (Exception e55) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e55);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
			};
		}
};
		// Reopens the settings store on mgsettings.txt. The temp store's file is deleted once more
		// before it is reopened, so it starts empty. These three calls are outside any try, so a
		// failure here propagates to the caller.
		mostCurrent._starter._globalkvs._initialize(_ba.processBA == null ? _ba : _ba.processBA,_parentui.getDefaultFolder(),"mgsettings.txt");
		anywheresoftware.b4a.keywords.Common.File.Delete(_parentui.getDefaultFolder(),"mgsettingstemp.txt");
		mostCurrent._starter._globalkvstemp._initialize(_ba.processBA == null ? _ba : _ba.processBA,_parentui.getDefaultFolder(),"mgsettingstemp.txt");
		try { 
			// Player identity fields are blanked. The data-file helpers build file names from
			// _uniqueid, so after this they point at "r" followed by the bare file name.
			mostCurrent._starter._db._playername = "";
			mostCurrent._starter._db._uniqueid = "";
			mostCurrent._starter._db._age = "";
			mostCurrent._starter._db._age2 = "";
			mostCurrent._starter._db._yob = -1;
			mostCurrent._starter._db._timesplayed = 0;
		} 
       catch (Exception e75) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e75);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			// A new uninitialized user wrapper replaces the signed-in user, and every field of the
			// current-user record is reset; YOB -1 and Expiration 0 serve as the unset values.
			_u = new anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper();
			mostCurrent._starter._dbuseraccountclass._appuser = _u;
			mostCurrent._starter._appuser = _u;
			mostCurrent._starter._dbuseraccountclass._currentuser.UserName = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.UserEmail = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.PhotoURL = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.LocalUniqueId = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.AccountId = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.YOB = -1;
			mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.Expiration = (long) (0);
			mostCurrent._starter._dbuseraccountclass._currentuser.TransactionID = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.Subscription_origin = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.Subscription_SKU = "";
			mostCurrent._starter._dbuseraccountclass._currentuser.IsInitialized = anywheresoftware.b4a.keywords.Common.False;
		} 
       catch (Exception e101) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e101);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		try { 
			// These flags go into the freshly reopened store, so they are its first entries after
			// the wipe; _asklogin on globalvars is also set to true.
			mostCurrent._starter._globalkvs._put("LoginAsked",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("AskingLogin",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("LogingIn",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("AccountSkip",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("freshinstall",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("SignedIn",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("ServerAccountLoggedIn",(Object)(anywheresoftware.b4a.keywords.Common.False));
			mostCurrent._starter._globalkvs._put("ServerAccountID","");
			mostCurrent._starter._globalkvs._put("UNIQUEID","");
			mostCurrent._globalvars._asklogin = anywheresoftware.b4a.keywords.Common.True;
		} 
       catch (Exception e122) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e122);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		// Rebuild order: the database module first, then the local database, then language setup
		// and games, then the account database. These calls are outside any try, so a failure
		// stops the rebuild and reaches the caller.
		mostCurrent._starter._db._initialize(_ba.processBA == null ? _ba : _ba.processBA);
		mostCurrent._starter._db._local_db_init();
		mostCurrent._starter._setlanguageandinitdb();
		mostCurrent._starter._loadgames();
		mostCurrent._starter._dbuseraccountclass._initdb();
		return "";
	}
/**
 * Scales each of red, green and blue down by percent and truncates the result to int. Alpha is
 * dropped, and Colors.RGB returns an opaque colour. Example: 200, 100, 50 darkened by 20 percent
 * gives 160, 80, 40. 0 percent keeps the channels and 100 percent gives black.
 */
public static int  _color_darken(anywheresoftware.b4a.BA _ba,int _c,int _percent) throws Exception{
int[] _argb = null;
		_argb = _getargb(_ba,_c);
		if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (_argb[(int) (1)]-_argb[(int) (1)]*((double)_percent/(double)100)),(int) (_argb[(int) (2)]-_argb[(int) (2)]*((double)_percent/(double)100)),(int) (_argb[(int) (3)]-_argb[(int) (3)]*((double)_percent/(double)100)));
		return 0;
	}
/**
 * Scales each channel up by percent and drops alpha, as _color_darken does. Example: 100, 200, 50
 * lightened by 50 percent gives 150, then 300 capped to 255, then 75. A channel at 0 stays 0 for
 * any percent.
 */
public static int  _color_lighten(anywheresoftware.b4a.BA _ba,int _c,int _percent) throws Exception{
int[] _argb = null;
		_argb = _getargb(_ba,_c);
		// Channels are capped at 255 so they do not spill into neighbouring bits
		if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Math.min(255.0,_argb[(int) (1)]+_argb[(int) (1)]*((double)_percent/(double)100))),(int) (Math.min(255.0,_argb[(int) (2)]+_argb[(int) (2)]*((double)_percent/(double)100))),(int) (Math.min(255.0,_argb[(int) (3)]+_argb[(int) (3)]*((double)_percent/(double)100))));
		return 0;
	}
/**
 * Builds a content URI for sharedfolder/fn through the androidx FileProvider, with the authority
 * "<package>.provider". FileProvider throws IllegalArgumentException when that authority is not
 * declared or when the file lies outside its configured paths, and this method does not catch it.
 */
public static Object  _createfileprovideruri(anywheresoftware.b4a.BA _ba,String _sharedfolder,String _fn) throws Exception{
JavaObject _fp = null;
JavaObject _jo = null;
JavaObject _file = null;
		_fp = new JavaObject();
		_jo = new JavaObject();
		_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
		_fp.InitializeStatic("androidx.core.content.FileProvider");
		_file = new JavaObject();
		_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedfolder),(Object)(_fn)});
		String _authority = anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider";
		if (true) return _fp.RunMethod("getUriForFile",new Object[]{(Object)(_jo.getObject()),(Object)(_authority),(Object)(_file.getObject())});
		return null;
	}
/**
 * Runs only on API levels above 23. It draws a filled circle in colour clr on an off-screen panel
 * 2*radius pixels square, turns the drawing into a bitmap and passes it to _createhaloeffecthelper
 * for the animation. Only the bitmap is needed afterwards, so the canvas is released before the
 * helper starts. Errors go to _logexception, and lower API levels get no effect at all.
 */
public static String  _createhaloeffect(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _x,int _y,int _clr,int _radius) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
float _centerx = 0f;
float _centery = 0f;
float _radi = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
float _w = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
		if (mostCurrent._globalvars._api>23) { 
			_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
			_centerx = 0f;
			_centery = 0f;
			_radi = 0f;
			_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
			_w = 0f;
			_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
			try { 
			_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
			_p = _xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
			_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
			_cvs.Initialize(_p);
			_centerx = _cvs.getTargetRect().getCenterX();
			_centery = _cvs.getTargetRect().getCenterY();
			_w = _cvs.getTargetRect().getWidth();
			// The circle fills the whole target rect, with radius w/2 around its centre. Example:
			// a radius argument of 40 gives an 80-pixel panel and a circle of radius 40.
			_radi = (float) (_w/(double)2);
			_cvs.DrawCircle(_centerx,_centery,_radi,_clr,anywheresoftware.b4a.keywords.Common.True,(float) (0));
			_bmp = _cvs.CreateBitmap();
			_cvs.Release();
			_createhaloeffecthelper(_ba,_parent,_bmp,_x,_y,_clr,_radius);
			} 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
			_logexception(_ba);
			};
		};
		return "";
	}
/**
 * Starts the animation as a resumable sub. The call returns at the first Sleep, and the halo is
 * removed later when the sub resumes.
 */
public static void  _createhaloeffecthelper(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) throws Exception{
new ResumableSub_CreateHaloEffectHelper(null,_ba,_parent,_bmp,_x,_y,_clr,_radius).resume(_ba.processBA == null ? _ba : _ba.processBA, null);
}
/**
 * State machine for the halo animation: state 0 adds, animates and sleeps, state 2 removes the
 * view, and -1 ends. The fields keep the arguments and the locals alive across the Sleep.
 */
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(misc parent,anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parent,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _clr,int _radius) {
this.parent = parent;
this._ba = _ba;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._clr = _clr;
this._radius = _radius;
}
misc parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.B4XViewWrapper _parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
int _clr;
int _radius;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
int _duration = 0;

/**
 * Each call runs from the current state until Sleep hands control back; the framework calls resume
 * again after the delay, with state already set to 2.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(_ba,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
_p.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// The halo starts as a zero-size view at (x, y), so the layout animation below grows it outward
// from that point.
_parent.AddView((android.view.View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (200);
// Grow the halo around (x, y) while fading it out
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,anywheresoftware.b4a.keywords.Common.False);
// The sleep lasts the same 200 ms as both animations, so the view is removed only after they have
// finished.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,_duration);
this.state = 2;
return;
case 2:
this.state = -1;
;
// Removing the view after the fade keeps finished halos from piling up inside parent.
_p.RemoveViewFromParent();
if (true) break;

            }
        }
    }
}
/**
 * Builds a notification on the channel "default", named after the app label, that clears itself
 * when tapped. The small icon is loaded from the asset at imagepath and resized to 32dip, keeping
 * its aspect ratio; a missing asset makes LoadBitmapResize throw. useled and dovibrate go to
 * _setdefaults with false between them, and the notification is built with the tag "tag1" and
 * dataobject.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper  _createnotification(anywheresoftware.b4a.BA _ba,String _title,String _messagebody,String _imagepath,Object _dataobject,boolean _useled,boolean _dovibrate) throws Exception{
nb6 _n = null;
nb6 _builder = null;
		_n = new nb6();
		_builder = _n._initialize(_ba.processBA == null ? _ba : _ba.processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True);
		_builder._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagepath,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.True));
		_n._setdefaults(_useled,anywheresoftware.b4a.keywords.Common.False,_dovibrate);
		if (true) return _n._build(_title,_messagebody,"tag1",_dataobject);
		return null;
	}
/**
 * Deletes the per-user file named "r" + unique id + data from the XUI default folder; every error,
 * including a missing file, is ignored. Example: id "abc" and data "hist" remove "rabchist".
 */
public static String  _data_list_clear(anywheresoftware.b4a.BA _ba,String _data) throws Exception{
		try { 
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_data);
		} 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);};
		return "";
	}
/**
 * Writes list as one B4X object at offset 0 of the per-user file "r" + unique id + file, which
 * _data_list_restore reads back. An uninitialized list deletes the file instead, so a later
 * restore returns an empty list.
 */
public static String  _data_list_persist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _list,String _file) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _ras = null;
		if (_list.IsInitialized()) { 
			_ras = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
			_ras.Initialize(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_file,anywheresoftware.b4a.keywords.Common.False);
			_ras.WriteB4XObject((Object)(_list.getObject()),(long) (0));
			_ras.Close();
		}else {
			try { 
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_file);
			} 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
			anywheresoftware.b4a.keywords.Common.LogImpl("121634830",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
			};
		};
		return "";
	}
/**
 * Reads back the list written by _data_list_persist. A missing, unreadable or wrongly typed file
 * is caught and an empty initialized list is returned, so callers always receive a usable list.
 */
public static anywheresoftware.b4a.objects.collections.List  _data_list_restore(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _ras = null;
anywheresoftware.b4a.objects.collections.List _list = null;
		_ras = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
		_list = new anywheresoftware.b4a.objects.collections.List();
		try { 
			_ras.Initialize(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_file,anywheresoftware.b4a.keywords.Common.True);
			_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_ras.ReadB4XObject((long) (0))));
			_ras.Close();
		} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
			_list.Initialize();
		};
		if (true) return _list;
		return null;
	}
/**
 * Writes map the same way _data_list_persist writes a list, under the same "r" + unique id + file
 * name. An uninitialized map leaves any existing file untouched.
 */
public static String  _data_map_persist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _map,String _file) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _ras = null;
		if (_map.IsInitialized()) { 
			_ras = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
			_ras.Initialize(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_file,anywheresoftware.b4a.keywords.Common.False);
			_ras.WriteB4XObject((Object)(_map.getObject()),(long) (0));
			_ras.Close();
		};
		return "";
	}
/**
 * Reads back a map written by _data_map_persist; any failure yields an empty initialized map.
 */
public static anywheresoftware.b4a.objects.collections.Map  _data_map_restore(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _ras = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
		_ras = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
		_map = new anywheresoftware.b4a.objects.collections.Map();
		try { 
			_ras.Initialize(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"r"+mostCurrent._starter._db._uniqueid+_file,anywheresoftware.b4a.keywords.Common.True);
			_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ras.ReadB4XObject((long) (0))));
			_ras.Close();
		} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
			_map.Initialize();
		};
		if (true) return _map;
		return null;
	}
/**
 * The ampersand is replaced first so the entities added afterwards are not escaped twice. For
 * example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The result fits element text and both
 * single- and double-quoted attributes.
 */
public static String  _escapehtml(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
		if (true) return _text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"&quot;").replace("'","&#39;");
		return "";
	}
/**
 * Formats value by calling the formatter's number method with the fraction-digit limit; the
 * formatter comes from _getnumberpresentationformatter.
 */
public static String  _formatpresentationnumber(anywheresoftware.b4a.BA _ba,JavaObject _formatter,double _value,int _maximumfractiondigits) throws Exception{
		if (true) return BA.ObjectToString(_formatter.RunMethod("number",new Object[]{(Object)(_value),(Object)(_maximumfractiondigits)}));
		return "";
	}
/**
 * Formats value through the formatter's percent method with the given number of decimals.
 */
public static String  _formatpresentationpercent(anywheresoftware.b4a.BA _ba,JavaObject _formatter,double _value,int _decimals) throws Exception{
		if (true) return BA.ObjectToString(_formatter.RunMethod("percent",new Object[]{(Object)(_value),(Object)(_decimals)}));
		return "";
	}
public static String  _garbage(anywheresoftware.b4a.BA _ba) throws Exception{
		return "";
	}
public static String  _garbageiflowmem(anywheresoftware.b4a.BA _ba) throws Exception{
		return "";
	}
public static String  _gen_error(anywheresoftware.b4a.BA _ba) throws Exception{
		// Deliberately throws a NumberFormatException for crash-reporting tests
		if (mostCurrent._globalvars._generateerrors) { 
			Double.parseDouble("sdf");
		};
		return "";
	}
/**
 * Returns the named column of the given row, or default when the cursor has no such column. The
 * name check ignores case, lower-casing both names with stringLocale, and it visits every column
 * even after a match. The value is then read using the caller's spelling of the name. setPosition
 * runs first, so row must lie inside the result set.
 */
public static String  _get_col_cursor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor,String _column,String _default,int _row) throws Exception{
int _i = 0;
boolean _columnexists = false;
		_cursor.setPosition(_row);
		_i = 0;
		_columnexists = anywheresoftware.b4a.keywords.Common.False;
		{
		final int step5 = 1;
		final int limit5 = (int) (_cursor.getColumnCount()-1);
		_i = (int) (0) ;
		for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
			if (_cursor.GetColumnName(_i).toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).equals(_column.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale))) { 
				_columnexists = anywheresoftware.b4a.keywords.Common.True;
			};
		}
};
		if (_columnexists) { 
			if (true) return _cursor.GetString(_column);
		}else {
			if (true) return _default;
		};
		return "";
	}
/**
 * Splits a colour into {alpha, red, green, blue}, each from 0 to 255. Masking before the unsigned
 * shift keeps alpha positive, even though the colour int is negative whenever alpha is 128 or
 * more. Example: 0x80FF4020 gives {128, 255, 64, 32}.
 */
public static int[]  _getargb(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
		if (true) return new int[]{anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24)),anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff0000)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8)),anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff))};
		return null;
	}
/**
 * Parses a hex colour, "RRGGBB" or "#RRGGBB", into an opaque colour. A '#' is added only when the
 * string contains none anywhere. Characters 1-2, 3-4 and 5-6 after the '#' are read as red, green
 * and blue, so strings shorter than seven characters throw. Example: "1E90FF" becomes "#1E90FF"
 * and then RGB(30, 144, 255).
 */
public static double  _getcolor(anywheresoftware.b4a.BA _ba,String _c) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _b = null;
		_b = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
		if (_c.indexOf("#")==-1) { 
			_c = "#"+_c;};
		if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB(anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (1),(int) (3)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (3),(int) (5)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_c.substring((int) (5),(int) (7)),(int) (16)));
		return 0;
	}
/**
 * The theme colours below follow _darkmode. The page background here is RGB(55,55,55) in dark mode
 * and white otherwise. The next method uses RGB(40,40,40), and the one after it uses black.
 */
public static int  _getcolorbackground(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return mostCurrent._globalvars._darkmode ? anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (55),(int) (55)) : anywheresoftware.b4a.keywords.Common.Colors.White;
		return 0;
	}
public static int  _getcolorbackgrounddarker(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return mostCurrent._globalvars._darkmode ? anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)) : anywheresoftware.b4a.keywords.Common.Colors.White;
		return 0;
	}
public static int  _getcolorbackgroundwithblack(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return mostCurrent._globalvars._darkmode ? anywheresoftware.b4a.keywords.Common.Colors.Black : anywheresoftware.b4a.keywords.Common.Colors.White;
		return 0;
	}
/**
 * The shadow colour contrasts with the background: dark grey in light mode and light grey in dark
 * mode.
 */
public static int  _getcolorshadow(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._darkmode) ? anywheresoftware.b4a.keywords.Common.Colors.DarkGray : anywheresoftware.b4a.keywords.Common.Colors.LightGray;
		return 0;
	}
/**
 * Text is RGB(69,69,69) in light mode and white in dark mode.
 */
public static int  _getcolortext(anywheresoftware.b4a.BA _ba) throws Exception{
		if (true) return anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._darkmode) ? anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)) : anywheresoftware.b4a.keywords.Common.Colors.White;
		return 0;
	}
/**
 * Returns the second ':'-separated field of an overlay tag. Example: "AddOverlay+8:Start:1" gives
 * "Start". A value without ':' has only one field, and reading index 1 then throws.
 */
public static String  _geteventvalue(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
String[] _namesplit = null;
		_namesplit = new String[(int) (0)];
		java.util.Arrays.fill(_namesplit,"");
		_namesplit = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_value);
		if (true) return _namesplit[(int) (1)];
		return "";
	}
/**
 * Returns Runtime.freeMemory() through reflection. This is the free space inside the heap already
 * allocated, not the heap limit, so it can be small while the heap could still grow. The long
 * result is cast to int.
 */
public static int  _getfreemem(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = _ref.RunStaticMethod("java.lang.Runtime","getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
		if (true) return (int) (BA.ObjectToNumber(_ref.RunMethod("freeMemory")));
		return 0;
	}
/**
 * Walks every descendant of panel1 and returns the first one whose tag equals name, as an
 * ImageView. When nothing matches, an uninitialized wrapper is returned, so callers should check
 * IsInitialized. A match that is not an ImageView fails the cast.
 */
public static anywheresoftware.b4a.objects.ImageViewWrapper  _getimageview_by_tag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,String _name) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vtag = null;
		_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		_vtag = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		group1 = _panel1.GetAllViewsRecursive();
		index1 = 0;
		groupLen1 = group1.getSize();
		for (; index1 < groupLen1;index1++){
			_vtag = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
			if (((_vtag.getTag())).equals((Object)(_name))) { 
				if (true) return (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_vtag.getObject()));
			};
		}
;
		if (true) return new anywheresoftware.b4a.objects.ImageViewWrapper();
		return null;
	}
/**
 * Same search as _getimageview_by_tag, returning the match as a label; the matched view must be a
 * TextView.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _getlabel_by_tag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,String _name) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vtag = null;
		_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		_vtag = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		group1 = _panel1.GetAllViewsRecursive();
		index1 = 0;
		groupLen1 = group1.getSize();
		for (; index1 < groupLen1;index1++){
			_vtag = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
			if (((_vtag.getTag())).equals((Object)(_name))) { 
				if (true) return (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vtag.getObject()));
			};
		}
;
		if (true) return new anywheresoftware.b4a.objects.LabelWrapper();
		return null;
	}
/**
 * Returns a number formatter for the current language and text direction, reusing the cached one
 * while neither has changed. The locale code comes from the langs table, and "en" is used if that
 * query throws. The formatter is cached only when the lookup gave a non-empty value other than
 * "null", so an unresolved language is looked up again on the next call.
 */
public static JavaObject  _getnumberpresentationformatter(anywheresoftware.b4a.BA _ba) throws Exception{
int _langno = 0;
boolean _righttoleft = false;
String _locale = "";
boolean _localeresolved = false;
JavaObject _factory = null;
JavaObject _formatter = null;
		_langno = mostCurrent._starter._db._langno;
		_righttoleft = mostCurrent._starter._righttoleft;
		// Reuse the cached formatter while language and direction are unchanged
		if (_numberpresentationformatter.IsInitialized() && _numberpresentationlanguage==_langno && _numberpresentationrtl==_righttoleft) { 
			if (true) return _numberpresentationformatter;
		};
		_locale = "en";
		_localeresolved = anywheresoftware.b4a.keywords.Common.False;
		try { 
			_locale = mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(_langno)});
			_localeresolved = _locale!= null && (_locale).equals("") == false && (_locale).equals("null") == false;
		} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
			_logexception(_ba);
			_localeresolved = anywheresoftware.b4a.keywords.Common.False;
		};
		_factory = new JavaObject();
		// The formatter class is loaded by name at run time; its forLanguageTag method receives
		// the locale code and the right-to-left flag.
		_factory.InitializeStatic("com.raldadex.android.GameResultsNumberFormatter");
		_formatter = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_factory.RunMethod("forLanguageTag",new Object[]{(Object)(_locale),(Object)(_righttoleft)})));
		if (_localeresolved) { 
			_numberpresentationformatter = _formatter;
			_numberpresentationlanguage = _langno;
			_numberpresentationrtl = _righttoleft;
		};
		if (true) return _formatter;
		return null;
	}
/**
 * Reads the overlap number that sits between '+' and the next ':' in an overlay tag, truncated to
 * int. Example: "AddOverlay+8:Start:1" splits into "8:Start:1", then "8", giving 8; "2.7" would
 * give 2. A value without '+' gives 0. The '+' is escaped because Regex.Split takes a pattern.
 */
public static int  _getoverlap(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
String[] _namesplit = null;
		_namesplit = new String[(int) (0)];
		java.util.Arrays.fill(_namesplit,"");
		if (_value.contains("+")) { 
			_namesplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\+",_value);
			_namesplit = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_namesplit[(int) (1)]);
			if (true) return (int) (Double.parseDouble(_namesplit[(int) (0)]));
		}else {
			if (true) return (int) (0);
		};
		return 0;
	}
/**
 * Same search as _getimageview_by_tag, returning the match as a panel; the matched view must be a
 * ViewGroup.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _getpanel_by_tag(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,String _name) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vtag = null;
		_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		_vtag = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		group1 = _panel1.GetAllViewsRecursive();
		index1 = 0;
		groupLen1 = group1.getSize();
		for (; index1 < groupLen1;index1++){
			_vtag = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
			if (((_vtag.getTag())).equals((Object)(_name))) { 
				if (true) return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vtag.getObject()));
			};
		}
;
		if (true) return new anywheresoftware.b4a.objects.PanelWrapper();
		return null;
	}
/**
 * Returns the third ':'-separated field of an overlay tag, or "" when there is none. Example:
 * "AddOverlay+8:Start:1" gives "1", and "AddOverlay+8:Start" gives "".
 */
public static String  _gettag(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
String[] _namesplit = null;
		_namesplit = new String[(int) (0)];
		java.util.Arrays.fill(_namesplit,"");
		try { 
			_namesplit = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_value);
			if (true) return _namesplit[(int) (2)];
		} 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);};
		if (true) return "";
		return "";
	}
/**
 * Reads Configuration.keyboard from the app resources through reflection. Any value other than 1
 * counts as a keyboard, including KEYBOARD_UNDEFINED (0).
 */
public static boolean  _hardwarekeyboardpresent(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = _ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_ref.Target = _ref.RunMethod("getResources");
		_ref.Target = _ref.RunMethod("getConfiguration");
		// Configuration.KEYBOARD_NOKEYS is 1
		if (true) return (int) (BA.ObjectToNumber(_ref.GetField("keyboard")))!=1;
		return false;
	}
/**
 * Returns the client-side script that _ts_html inlines into the history page. The script defines
 * MindGamesHistoryPresentation.create(settings), where settings carries locale and rtl, and create
 * returns attach, numberToken and dateLabel. Locale support is probed with supportedLocalesOf in
 * lookup mode, falling back to "en". When Intl or formatToParts is missing, no formatting is set
 * up and every label passes through unchanged.
 */
public static String  _historypresentationjavascript(anywheresoftware.b4a.BA _ba) throws Exception{
		// numberToken rewrites only strings that are already plain ASCII numbers. It swaps each
		// digit, the decimal sign, the exponent minus and the sign affixes for the locale's
		// symbols without reparsing, so rounding is never changed. Example: with a comma-decimal
		// locale, "12.5" becomes "12,5". dateLabel accepts only "YYYY-MM-DD HH:MM" and rejects
		// values that would roll over, such as day 30 of month 2. It formats through a Gregorian
		// UTC 24-hour formatter. In RTL pages, results are wrapped in U+2068/U+2069 isolates.
		// attach wraps each axis and series once.
		if (true) return "(function (root) {\n    \"use strict\";\n    function create(settings) {\n        settings = settings || {};\n        var intl = root.Intl;\n        var requested = typeof settings.locale === \"string\" ? settings.locale.trim().replace(/_/g, \"-\") : \"en\";\n        var rtl = settings.rtl === true;\n        var numberSymbols = null;\n        var dateFormatter = null;\n        var attached = [];\n\n        function supported(constructor) {\n            if (!constructor || typeof constructor.supportedLocalesOf !== \"function\") return null;\n            try {\n                var found = constructor.supportedLocalesOf([requested || \"en\"], {localeMatcher: \"lookup\"});\n                if (found.length) return found[0];\n            } catch (invalidLocale) {}\n            try {\n                return constructor.supportedLocalesOf([\"en\"], {localeMatcher: \"lookup\"}).length ? \"en\" : null;\n            } catch (unavailableEnglish) { return null; }\n        }\n\n        function affixes(parts) {\n            var prefix = \"\", suffix = \"\", seenNumber = false;\n            for (var i = 0; i < parts.length; i++) {\n                if (/^(integer|group|decimal|fraction)$/.test(parts[i].type)) seenNumber = true;\n                else if (seenNumber) suffix += parts[i].value;\n                else prefix += parts[i].value;\n            }\n            return [prefix, suffix];\n        }\n\n        try {\n            var numberLocale = intl && supported(intl.NumberFormat);\n            if (numberLocale) {\n                var whole = new intl.NumberFormat(numberLocale, {useGrouping: false, maximumFractionDigits: 0});\n                var decimal = new intl.NumberFormat(numberLocale, {useGrouping: false, minimumFractionDigits: 1, maximumFractionDigits: 1});\n                if (typeof whole.formatToParts === \"function\" && typeof decimal.formatToParts === \"function\") {\n                    var digits = [], decimalSign = null, minusSign = \"-\";\n                    for (var d = 0; d < 10; d++) {\n                        digits[d] = whole.formatToParts(d).filter(function (p) { return p.type === \"integer\"; })\n                            .map(function (p) { return p.value; }).join(\"\");\n                        if (!digits[d]) throw new Error(\"Missing digit symbol\");\n                    }\n                    decimal.formatToParts(1.1).forEach(function (p) { if (p.type === \"decimal\") decimalSign = p.value; });\n                    whole.formatToParts(-1).forEach(function (p) { if (p.type === \"minusSign\") minusSign = p.value; });\n                    if (decimalSign !== null) numberSymbols = {\n                        digits: digits, decimal: decimalSign, minus: minusSign,\n                        positive: affixes(whole.formatToParts(1)), negative: affixes(whole.formatToParts(-1))\n                    };\n                }\n            }\n        } catch (unavailableNumbers) { numberSymbols = null; }\n\n        try {\n            var dateLocale = intl && supported(intl.DateTimeFormat);\n            if (dateLocale) {\n                var candidate = new intl.DateTimeFormat(dateLocale, {\n                    calendar: \"gregory\", timeZone: \"UTC\", year: \"numeric\", month: \"2-digit\", day: \"2-digit\",\n                    hour: \"2-digit\", minute: \"2-digit\", hourCycle: \"h23\"\n                });\n                var resolved = candidate.resolvedOptions();\n                if (resolved.calendar === \"gregory\" && resolved.timeZone === \"UTC\" && resolved.hourCycle === \"h23\") dateFormatter = candidate;\n            }\n        } catch (unavailableDates) { dateFormatter = null; }\n\n        function isolate(text) { return rtl ? \"\\u2068\" + text + \"\\u2069\" : text; }\n        function renderDigits(text) {\n            return text.replace(/[0-9]/g, function (digit) { return numberSymbols.digits[digit.charCodeAt(0) - 48]; });\n        }\n        function numberToken(text) {\n            if (!numberSymbols || typeof text !== \"string\") return text;\n            var match = /^([+-]?)([0-9]+)(?:\\.([0-9]+))?(?:([eE])([+-]?)([0-9]+))?$/.exec(text);\n            if (!match) return text;\n            // Map the already-rounded token: no Number conversion, rounding or precision loss.\n            var body = renderDigits(match[2]);\n            if (match[3] !== undefined) body += numberSymbols.decimal + renderDigits(match[3]);\n            if (match[4]) body += match[4] + (match[5] === \"-\" ? numberSymbols.minus : match[5]) + renderDigits(match[6]);\n            var pattern = match[1] === \"-\" ? numberSymbols.negative : numberSymbols.positive;\n            return isolate(pattern[0] + (match[1] === \"+\" ? \"+\" : \"\") + body + pattern[1]);\n        }\n\n        function dateLabel(text) {\n            if (!dateFormatter || typeof text !== \"string\") return text;\n            var match = /^([0-9]{4})-([0-9]{2})-([0-9]{2}) ([0-9]{2}):([0-9]{2})$/.exec(text);\n            if (!match) return text;\n            var year = +match[1], month = +match[2], day = +match[3], hour = +match[4], minute = +match[5];\n            if (year < 1 || month < 1 || month > 12 || day < 1 || day > 31 || hour > 23 || minute > 59) return text;\n            // UTC is only a component carrier, not an inferred timezone for the stored score.\n            var carrier = new Date(0);\n            carrier.setUTCFullYear(year, month - 1, day);\n            carrier.setUTCHours(hour, minute, 0, 0);\n            if (carrier.getUTCFullYear() !== year || carrier.getUTCMonth() !== month - 1 || carrier.getUTCDate() !== day ||\n                    carrier.getUTCHours() !== hour || carrier.getUTCMinutes() !== minute) return text;\n            try { return isolate(dateFormatter.format(carrier)); }\n            catch (unsupportedDate) { return text; }\n        }\n\n        function wrap(owner, method, render) {\n            if (!owner || typeof owner[method] !== \"function\") return;\n            var original = owner[method];\n            owner[method] = function () { return render(original.apply(this, arguments)); };\n        }\n        function attach(chart, series) {\n            if (!chart || !series || !chart.axes) return;\n            for (var i = 0; i < attached.length; i++) {\n                if (attached[i].chart === chart && attached[i].series === series) return;\n            }\n            attached.push({chart: chart, series: series});\n            wrap(chart.axes.bottom && chart.axes.bottom.labels, \"getLabel\", numberToken);\n            wrap(chart.axes.left && chart.axes.left.labels, \"getLabel\", dateLabel);\n            wrap(series, \"valueText\", numberToken);\n            wrap(series, \"labelOrTitle\", dateLabel);\n        }\n        return {attach: attach, numberToken: numberToken, dateLabel: dateLabel};\n    }\n    root.MindGamesHistoryPresentation = {create: create};\n}(this));";
		return "";
	}
/**
 * Multiplies the value by the display density and rounds half up. Example: 10 at density 2.75
 * gives 27.5 + 0.5, truncated to 28.
 */
public static int  _inttodip(anywheresoftware.b4a.BA _ba,int _px) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = _ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_ref.Target = _ref.RunMethod("getResources");
		_ref.Target = _ref.RunMethod("getDisplayMetrics");
		if (true) return (int) (_px*(float) (BA.ObjectToNumber(_ref.GetField("density")))+0.5);
		return 0;
	}
/**
 * Looks up a drawable of the platform "android" package by name in the system resources, then
 * loads that id through the app's resources. An unknown name yields id 0, and getDrawable(0)
 * throws Resources.NotFoundException.
 */
public static Object  _loaddrawable(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _androidid = 0;
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = _ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_ref.Target = _ref.RunMethod("getResources");
		_ref.Target = _ref.RunMethod("getSystem");
		_androidid = (int) (BA.ObjectToNumber(_ref.RunMethod4("getIdentifier",new Object[]{(Object)(_name),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
		_ref.Target = _ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
		_ref.Target = _ref.RunMethod("getResources");
		if (true) return _ref.RunMethod2("getDrawable",BA.NumberToString(_androidid),"java.lang.int");
		return null;
	}
/**
 * Replaces every "iso-8859-1" with "UTF-8", matching case exactly. It then rewrites each opening
 * html tag, matched without regard to case, to <html dir="rtl"> or <html dir="ltr"> from the
 * starter's direction flag. Any other attributes on that tag, such as lang, are dropped. Example:
 * <HTML lang="en"> becomes <html dir="ltr">.
 */
public static String  _localizehtmldocument(anywheresoftware.b4a.BA _ba,String _html) throws Exception{
String _direction = "";
		_direction = BA.ObjectToString(mostCurrent._starter._righttoleft ? "rtl" : "ltr");
		_html = _html.replace("iso-8859-1","UTF-8");
		if (true) return anywheresoftware.b4a.keywords.Common.Regex.Replace("(?i)<html\\b[^>]*>",_html,"<html dir=\""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_direction))+"\">");
		return "";
	}
public static String  _logexception(anywheresoftware.b4a.BA _ba) throws Exception{
		return "";
	}
public static String  _logfreemem(anywheresoftware.b4a.BA _ba) throws Exception{
		return "";
	}
public static String  _logl(anywheresoftware.b4a.BA _ba,Object _data1,int _line) throws Exception{
		return "";
	}
public static String  _logm(anywheresoftware.b4a.BA _ba,Object _data1) throws Exception{
		return "";
	}
/**
 * Returns a solid ColorDrawable in the given colour with corner radius corner, for use as a view
 * background.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _makebuttonbg(anywheresoftware.b4a.BA _ba,int _color,int _corner) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_cd.Initialize(_color,_corner);
		if (true) return _cd;
		return null;
	}
/**
 * Opens a store page built from the publisher string below in the configured market; the "Samsung"
 * value instead opens the product page of raldadex.mindgamespro through _opensamsungstore. Launch
 * errors are swallowed, including the one from the empty URI built for an unknown marketplace.
 */
public static String  _moreapps(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		if ((mostCurrent._globalvars._marketplace).equals("Samsung")) { 
			_opensamsungstore(_ba,"raldadex.mindgamespro",anywheresoftware.b4a.keywords.Common.False);
			if (true) return "";
		};
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"amzn://apps/android?s="+"Example Publisher");
			break;
		case 1: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"market://search?q=pub:"+"Example Publisher");
			break;
		case 2: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"samsungapps://ProductDetail/"+"raldadex.mindgamespro");
			break;
		default: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"");
			break;
		};
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);};
		return "";
	}
/**
 * Sets every view in views to the smallest text size among them, truncated to int. Example: sizes
 * 18, 14.5 and 16 all become 14. The list must hold at least one item, and every item must be a
 * view that has a text size.
 */
public static String  _normalizetext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _views) throws Exception{
int _smallest = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _viewv = null;
		_smallest = 0;
		_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
		_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get((int) (0)));
		_smallest = (int) (_v.getTextSize());
		{
		final int step4 = 1;
		final int limit4 = (int) (_views.getSize()-1);
		_i = (int) (1) ;
		for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
			_viewv = new anywheresoftware.b4a.objects.B4XViewWrapper();
			_viewv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get(_i));
			if (_viewv.getTextSize()<_smallest) { 
				_smallest = (int) (_viewv.getTextSize());};
		}
};
		_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
		{
			final anywheresoftware.b4a.BA.IterableList group11 = _views;
			final int groupLen11 = group11.getSize()
			;int index11 = 0;
			;
			for (; index11 < groupLen11;index11++){
				_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), group11.Get(index11));
				_v.setTextSize((float) (_smallest));
			}
		};
		return "";
	}
/**
 * Works like _normalizetext but ignores unusually small sizes when it picks the cap. The text
 * sizes of initialized views are sorted in ascending order and turned into z-scores by listhelper.
 * The loop skips leading sizes whose z-score is below -zscorethreshold. mi becomes the first size
 * not skipped, and low the smallest size. Views above mi are lowered to mi, and views below mi are
 * set to low. At least one initialized view is required.
 */
public static String  _normalizetext2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _views,float _zscorethreshold,boolean _lowestonly) throws Exception{
anywheresoftware.b4a.objects.collections.List _sorted = null;
anywheresoftware.b4a.objects.collections.List _z = null;
float _lastz = 0f;
int _thelastindex = 0;
int _low = 0;
int _mi = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
		_sorted = new anywheresoftware.b4a.objects.collections.List();
		_sorted.Initialize();
		_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
		{
		final int step7 = 1;
		final int limit7 = (int) (_views.getSize()-1);
		_i = (int) (0) ;
		for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
			_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get(_i));
			if (_v.IsInitialized()) { 
				_sorted.Add((Object)(_v.getTextSize()));};
		}
};
		_sorted.Sort(anywheresoftware.b4a.keywords.Common.True);
		_z = new anywheresoftware.b4a.objects.collections.List();
		_z = mostCurrent._listhelper._calc_z_scores(_ba,_sorted);
		_lastz = (float) (BA.ObjectToNumber(_z.Get((int) (0))));
		_thelastindex = (int) (1);
		// Skip the low outlier sizes whose z-score is below the threshold
		while ((_lastz<-_zscorethreshold && _thelastindex<=_z.getSize()-1)) {
			_lastz = (float) (BA.ObjectToNumber(_z.Get(_thelastindex)));
			_thelastindex = (int) (_thelastindex+1);
		}
		;
		_low = 0;
		_mi = 0;
		// Trace: sizes 10, 20, 21 and 22, with _calc_z_scores returning -1.5, 0.3, 0.5 and 0.7 and
		// a threshold of 1. The loop skips -1.5, reads 0.3 and stops with thelastindex at 2, so mi
		// = sorted(1) = 20 and low = 10. Then 21 and 22 drop to 20, and 10 stays. If no z-score is
		// below the threshold, mi equals the smallest size and every view ends at that size.
		_low = (int) (BA.ObjectToNumber(_sorted.Get((int) (0))));
		_mi = (int) (BA.ObjectToNumber(_sorted.Get((int) (_thelastindex-1))));
		{
		final int step18 = 1;
		final int limit18 = (int) (_views.getSize()-1);
		_i = (int) (0) ;
		for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i = ((int)(0 + _i + step18))  ) {
			_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get(_i));
			if (_v.IsInitialized()) { 
				if (_v.getTextSize()<_mi) { 
					_v.setTextSize((float) (_low));};
				if (_v.getTextSize()>_mi) { 
					_v.setTextSize((float) (_mi));};
			};
		}
};
		return "";
	}
/**
 * Opens the starter's privacy address in a viewer; errors are swallowed, including the case where
 * no app can handle it.
 */
public static String  _openprivacyurl(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		try { 
			_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
			_nintent.Initialize(_nintent.ACTION_VIEW,mostCurrent._starter._privacyurl);
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);};
		return "";
	}
/**
 * Opens the Samsung store app on either the rating page or the product page of packagename. If
 * that launch throws, the same page is tried on the store's web site, and a second failure is only
 * logged.
 */
public static String  _opensamsungstore(anywheresoftware.b4a.BA _ba,String _packagename,boolean _isforrating) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		_nintent.Initialize(_nintent.ACTION_VIEW,"samsungapps://"+BA.ObjectToString(_isforrating ? "AppRating/" : "ProductDetail/")+_packagename);
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
			// Fall back to the web store when the Galaxy Store app is missing
			_nintent.Initialize(_nintent.ACTION_VIEW,"https://apps.samsung.com/appquery/"+BA.ObjectToString(_isforrating ? "AppRating.as" : "appDetail.as")+"?appId="+_packagename);
			try { 
				anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
			} 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
				anywheresoftware.b4a.keywords.Common.LogImpl("118489101",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);};
		};
		return "";
	}
/**
 * Returns the part after the last '/'. A path without '/' is returned whole, because lastIndexOf
 * gives -1 and substring then starts at 0. Example: "a/b/c.png" gives "c.png".
 */
public static String  _parsefilename(anywheresoftware.b4a.BA _ba,String _path) throws Exception{
int _pos = 0;
		_pos = _path.lastIndexOf("/");
		if (true) return _path.substring((int) (_pos+1));
		return "";
	}
/**
 * Returns the part before the last '/'. Example: "a/b/c.png" gives "a/b". A path without '/' makes
 * substring(0, -1) throw.
 */
public static String  _parsefoldername(anywheresoftware.b4a.BA _ba,String _path) throws Exception{
int _pos = 0;
		_pos = _path.lastIndexOf("/");
		if (true) return _path.substring((int) (0),_pos);
		return "";
	}
/**
 * Sends the user to the upgrade. The "Samsung" value opens the pro product page at once. Other
 * markets log an "Upgrade <caller>" analytics event and reset storeactivity's _returning flag.
 * They then either open the in-app subscription store or launch the pro listing in the store app.
 * A caller of "Billing Crash" first turns off StoreEnabled in the in-memory remote config, which
 * rules out the in-app store from this call on.
 */
public static String  _proapp(anywheresoftware.b4a.BA _ba,String _caller) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
String _address = "";
		if ((mostCurrent._globalvars._marketplace).equals("Samsung")) { 
			_opensamsungstore(_ba,"raldadex.mindgamespro",anywheresoftware.b4a.keywords.Common.False);
			if (true) return "";
		};
		_analytics_action_log(_ba,"Upgrade "+_caller,BA.NumberToString(1));
		mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
		if ((_caller).equals("Billing Crash")) { 
			mostCurrent._globalvars._remotecfgdata.StoreEnabled = anywheresoftware.b4a.keywords.Common.False;};
		new AHLocale().Initialize();
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		_address = "";
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_address = "amzn://apps/android?p="+"raldadex.mindgamespro";
			break;
		case 1: 
			// The in-app store opens only on the Google path when ads are enabled, subscription
			// mode and the global subscription flag are set, the user is not pro, the store is
			// enabled and subscriptions are supported. It gets the translated "Available
			// Subscriptions" title and the pro icon, and the address stays empty.
			if (mostCurrent._globalvars._adsenabled && mostCurrent._globalvars._subscription_mode && mostCurrent._globalvars._remotecfgdata.subscription_global && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._pro) && mostCurrent._globalvars._remotecfgdata.StoreEnabled && mostCurrent._main2._store._subscriptionsupported) { 
				mostCurrent._main2._store._start_store(mostCurrent._starter._db._translate("Available Subscriptions"),"iconpro100.png");
				_address = "";
			}else {
				_address = "market://details?id="+"raldadex.mindgamespro";
			};
			break;
		case 2: 
			_address = "samsungapps://ProductDetail/"+"raldadex.mindgamespro";
			break;
		default: 
			_address = "";
			break;
		};
		// No store intent when the in-app subscription store handles the upgrade
		if (mostCurrent._globalvars._marketplace.equals("Google") && mostCurrent._globalvars._adsenabled && mostCurrent._globalvars._subscription_mode && (mostCurrent._globalvars._remotecfgdata.subscription_global || mostCurrent._globalvars._remotecfgdata.StoreEnabled) && !mostCurrent._globalvars._pro && mostCurrent._globalvars._remotecfgdata.StoreEnabled && mostCurrent._main2._store._subscriptionsupported) { 
			if (true) return "";
		};
		// Getting here with an empty address, from an unknown marketplace, starts an ACTION_VIEW
		// with no URI; that failure is swallowed below.
		_nintent.Initialize(_nintent.ACTION_VIEW,_address);
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e62) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e62); };
		return "";
	}
/**
 * Works like _proapp without the analytics event or the in-app store. It launches the pro listing
 * for the configured market, using _opensamsungstore for "Samsung", and passes launch errors to
 * _logm.
 */
public static String  _proappstore(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		if ((mostCurrent._globalvars._marketplace).equals("Samsung")) { 
			_opensamsungstore(_ba,"raldadex.mindgamespro",anywheresoftware.b4a.keywords.Common.False);
			if (true) return "";
		};
		mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"amzn://apps/android?p="+"raldadex.mindgamespro");
			break;
		case 1: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"market://details?id="+"raldadex.mindgamespro");
			break;
		case 2: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"samsungapps://ProductDetail/"+"raldadex.mindgamespro");
			break;
		default: 
			_nintent.Initialize(_nintent.ACTION_VIEW,"");
			break;
		};
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
			_logm(_ba,anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
		};
		return "";
	}
/**
 * Seeds the module state once per process. The formatter starts as an uninitialized wrapper, so
 * the first _getnumberpresentationformatter call always resolves a locale, and -1 stands as the
 * cached language number until then.
 */
public static String  _process_globals() throws Exception{
		_rp = new RuntimePermissions();
		_numberpresentationformatter = new JavaObject();
		_numberpresentationlanguage = -1;
		_numberpresentationrtl = false;
		_lasttime = 0L;
		return "";
	}
/**
 * Sets the temporary "returning" flag to true and then finishes activity a; _show_results_activity
 * uses this to close the calling screen.
 */
public static String  _quit_click(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
		mostCurrent._starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.True));
		_a.Finish();
		return "";
	}
/**
 * Deletes the temporary settings whose keys match stub through kvs_helper, then finishes activity
 * a.
 */
public static String  _quit_click2(anywheresoftware.b4a.BA _ba,String _stub,anywheresoftware.b4a.objects.ActivityWrapper _a) throws Exception{
		mostCurrent._kvs_helper._deletekeyslike(_ba,mostCurrent._starter._globalkvstemp,_stub);
		_a.Finish();
		return "";
	}
/**
 * Marks the app as rated before leaving. Samsung opens its rating page for the running package and
 * returns. Other markets open the listing for raldadex.mindgames.
 */
public static String  _rateapp(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
String _address = "";
		anywheresoftware.b4a.keywords.Common.LogImpl("118358017","misc.RateApp",mostCurrent._colorsextra._deeppink);
		mostCurrent._starter._globalkvs._put("rated","yes");
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		_address = "";
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_address = "amzn://apps/android?p="+"raldadex.mindgames";
			break;
		case 1: 
			_address = "market://details?id="+"raldadex.mindgames";
			break;
		case 2: 
			_opensamsungstore(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName(),anywheresoftware.b4a.keywords.Common.True);
			if (true) return "";
		default: 
			_address = "";
			break;
		};
		// Only Amazon, Google or an unknown market get here; the Samsung case returned above
		// without sending this "app_rating" event.
		mostCurrent._starter._firebaseanalytics.SendEvent("app_rating",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));
		_nintent.Initialize(_nintent.ACTION_VIEW,_address);
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20); };
		return "";
	}
/**
 * Reads the asset filename as text and replaces each key of replacewith by its value, in the map's
 * order, as plain text rather than as a pattern. The replacements run one after another over the
 * result so far, so a value that contains a later key is replaced too. Example: {"{score}": "120"}
 * turns "You got {score}" into "You got 120".
 */
public static String  _replacevar(anywheresoftware.b4a.BA _ba,String _filename,anywheresoftware.b4a.objects.collections.Map _replacewith) throws Exception{
map_b4x _m = null;
int _i = 0;
String _all = "";
		_m = new map_b4x();
		_m._initialize(_ba.processBA == null ? _ba : _ba.processBA);
		_m._loadfrommap(_replacewith);
		_i = 0;
		_all = "";
		_all = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
		{
		final int step7 = 1;
		final int limit7 = (int) (_replacewith.getSize()-1);
		_i = (int) (0) ;
		for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
			_all = _all.replace(BA.ObjectToString(_m._getkeyat(_i)),BA.ObjectToString(_m._getvalueat(_i)));
		}
};
		if (true) return _all;
		return "";
	}
/**
 * Returns the receiver class to target for shortname: the top-level <package>.<name> if that class
 * exists, otherwise the nested <package>.<name>$<name>_BR if that one exists, otherwise the
 * top-level name anyway. Example: "reminder_rx" yields <package>.reminder_rx whenever that class
 * loads.
 */
public static String  _resolvereceiverclassname(anywheresoftware.b4a.BA _ba,String _shortname) throws Exception{
String _fullname = "";
String _nestedname = "";
		_fullname = anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"."+_shortname;
		if (_classexists(_ba,_fullname)) { 
			if (true) return _fullname;};
		// Receivers may be generated as a nested class of the service module
		_nestedname = _fullname+"$"+_shortname+"_BR";
		if (_classexists(_ba,_nestedname)) { 
			if (true) return _nestedname;};
		if (true) return _fullname;
		return "";
	}
/**
 * Rounds value to number decimal places and returns it as text. An int has no fraction, so the
 * text is the whole number: 7 gives "7".
 */
public static String  _round2b4x(anywheresoftware.b4a.BA _ba,int _value,int _number) throws Exception{
		if (true) return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double) (_value),_number));
		return "";
	}
/**
 * Schedules a wake-up broadcast to the resolved receiver class at timeinmilis, in wall-clock time
 * (RTC_WAKEUP). The PendingIntent uses request code 0 and FLAG_UPDATE_CURRENT, so setting it again
 * for the same receiver replaces the earlier alarm instead of adding one; _cancelreceiveralarm
 * finds it by the same class and code. Exact delivery that is allowed while idle is used only when
 * requested and permitted; otherwise set lets the system defer the alarm. Errors are logged, not
 * thrown.
 */
public static String  _schedulereceiveralarm(anywheresoftware.b4a.BA _ba,String _shortname,long _timeinmilis,boolean _allowexactalarm) throws Exception{
JavaObject _jo = null;
JavaObject _am = null;
JavaObject _alarmtypeclass = null;
int _rtcwakeup = 0;
JavaObject _flagsclass = null;
int _flags = 0;
String _receivername = "";
JavaObject _jintent = null;
JavaObject _pending = null;
		try { 
			_jo = new JavaObject();
			_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
			_am = new JavaObject();
			_am = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_jo.RunMethod("getSystemService",new Object[]{(Object)("alarm")})));
			_alarmtypeclass = new JavaObject();
			_alarmtypeclass.InitializeStatic("android.app.AlarmManager");
			_rtcwakeup = (int) (BA.ObjectToNumber(_alarmtypeclass.GetField("RTC_WAKEUP")));
			_flagsclass = new JavaObject();
			_flagsclass.InitializeStatic("android.app.PendingIntent");
			_flags = (int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_UPDATE_CURRENT")));
			try { 
			_flags = anywheresoftware.b4a.keywords.Common.Bit.Or(_flags,(int) (BA.ObjectToNumber(_flagsclass.GetField("FLAG_IMMUTABLE"))));
			} 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);};
			_receivername = _resolvereceiverclassname(_ba,_shortname);
			_jintent = new JavaObject();
			_jintent.InitializeNewInstance("android.content.Intent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			_jintent.RunMethod("setClassName",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)(_receivername)});
			_pending = new JavaObject();
			_pending = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_flagsclass.RunMethod("getBroadcast",new Object[]{(Object)(_jo.getObject()),(Object)(0),(Object)(_jintent.getObject()),(Object)(_flags)})));
			if (_allowexactalarm && _canscheduleexactalarms(_ba)) { 
				_am.RunMethod("setExactAndAllowWhileIdle",new Object[]{(Object)(_rtcwakeup),(Object)(_timeinmilis),(Object)(_pending.getObject())});
			}else {
				_am.RunMethod("set",new Object[]{(Object)(_rtcwakeup),(Object)(_timeinmilis),(Object)(_pending.getObject())});
			};
		} 
       catch (Exception e19) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e19);
			anywheresoftware.b4a.keywords.Common.LogImpl("118947866",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);};
		return "";
	}
/**
 * Schedules the sale-check service for the next noon and wakes the device for it. Example: at
 * 15:00, today's noon has passed, so tomorrow's noon is used; at 09:00, today's noon is used. Any
 * error is swallowed, and then nothing is scheduled.
 */
public static String  _schedulesalecheck(anywheresoftware.b4a.BA _ba) throws Exception{
long _starttime = 0L;
		_logm(_ba,"Scheduling checks for sales");
		try { 
			_starttime = 0L;
			// Next noon: today if still ahead, otherwise tomorrow
			_starttime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+mostCurrent._stringhelper._timetoticks(_ba,"12:00:00"));
			if (_starttime<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
				_starttime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay))+mostCurrent._stringhelper._timetoticks(_ba,"12:00:00"));};
			_logm(_ba,"start date: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_starttime)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_starttime));
			anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._servicesalecheck.getObject()),_starttime,anywheresoftware.b4a.keywords.Common.True);
		} 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);};
		return "";
	}
/**
 * Uses the same next-noon scheduling for the update checker, but only when the stored "newsnotify"
 * value is not the string "false". That string is also the default for a missing key, so the check
 * stays off until the setting is written.
 */
public static String  _scheduleupdatecheck(anywheresoftware.b4a.BA _ba) throws Exception{
long _starttime = 0L;
		if ((mostCurrent._starter._globalkvs._getdefault("newsnotify","false")).equals("false")) { 
			_logm(_ba,"news not scheduled for notification check");
			if (true) return "";
		};
		_logm(_ba,"Scheduling checks for news");
		try { 
			_starttime = 0L;
			// Next noon: today if still ahead, otherwise tomorrow
			_starttime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+mostCurrent._stringhelper._timetoticks(_ba,"12:00:00"));
			if (_starttime<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
				_starttime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay))+mostCurrent._stringhelper._timetoticks(_ba,"12:00:00"));};
			_logm(_ba,"start date: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_starttime)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_starttime));
			anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._updatechecker.getObject()),_starttime,anywheresoftware.b4a.keywords.Common.True);
		} 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);};
		return "";
	}
/**
 * Reschedules reminders from three stored time slots. A slot counts only when its enabled flag is
 * true and its time is not "FALSE". Its time is converted to 24-hour form, written back, and
 * placed on today, or on tomorrow if already past. After sorting, the earliest time becomes the
 * only reminder_rx alarm. Separately, when "reminders" is true (the default),
 * occasionalreminders_rx is set four days from now. The two parts have separate try blocks, so a
 * failure in one does not stop the other.
 */
public static String  _set_schedule(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _t1enabled1 = false;
boolean _t2enabled2 = false;
boolean _t3enabled3 = false;
String _t1reminder = "";
String _t2reminder = "";
String _t3reminder = "";
anywheresoftware.b4a.objects.collections.List _l = null;
		anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
		try { 
			// One-time migration: drop alarms registered by earlier scheduling code
			if ((mostCurrent._starter._globalkvs._getdefault("reminder_reschedule_v6",(Object)(anywheresoftware.b4a.keywords.Common.False))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
				_cancelreminderalarms(_ba);
				_cancellegacyservicealarm(_ba,"reminder");
				_cancellegacyservicealarm(_ba,"occasionalreminders");
				// The flag is written only after the cancels, so an exception thrown by them
				// leaves it unset and the cleanup runs again next time.
				mostCurrent._starter._globalkvs._put("reminder_reschedule_v6",(Object)(anywheresoftware.b4a.keywords.Common.True));
			};
			_t1enabled1 = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert1enabled",(Object)(anywheresoftware.b4a.keywords.Common.False)));
			_t2enabled2 = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert2enabled",(Object)(anywheresoftware.b4a.keywords.Common.False)));
			_t3enabled3 = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert3enabled",(Object)(anywheresoftware.b4a.keywords.Common.False)));
			_t1reminder = BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert1","FALSE"));
			_t2reminder = BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert2","FALSE"));
			_t3reminder = BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert3","FALSE"));
			_l = new anywheresoftware.b4a.objects.collections.List();
			_l.Initialize();
			// DateTimeParse reads the time using DateTime.TimeFormat, so HH:mm must be set before
			// the 24-hour strings are parsed. The format stays HH:mm after this method, for the
			// rest of the process.
			anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
			if (_t1enabled1 && (_t1reminder).equals("FALSE") == false) { 
				_t1reminder = mostCurrent._stringhelper._convertto24hrtime(_ba,_t1reminder,anywheresoftware.b4a.keywords.Common.True);
				mostCurrent._starter._globalkvs._put("remindert1",(Object)(_t1reminder));
				_l.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t1reminder)));
				// Example: at 18:00, a 09:00 slot parses to 09:00 today, which is past, so a day
				// is added; a 20:00 slot stays on today. Sorting then puts 20:00 today first.
				if (BA.ObjectToNumber(_l.Get((int) (_l.getSize()-1)))<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
					_l.Set((int) (_l.getSize()-1),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t1reminder)+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));};
			};
			if (_t2enabled2 && (_t2reminder).equals("FALSE") == false) { 
				_t2reminder = mostCurrent._stringhelper._convertto24hrtime(_ba,_t2reminder,anywheresoftware.b4a.keywords.Common.True);
				mostCurrent._starter._globalkvs._put("remindert2",(Object)(_t2reminder));
				_l.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t2reminder)));
				if (BA.ObjectToNumber(_l.Get((int) (_l.getSize()-1)))<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
					_l.Set((int) (_l.getSize()-1),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t2reminder)+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));};
			};
			if (_t3enabled3 && (_t3reminder).equals("FALSE") == false) { 
				_t3reminder = mostCurrent._stringhelper._convertto24hrtime(_ba,_t3reminder,anywheresoftware.b4a.keywords.Common.True);
				mostCurrent._starter._globalkvs._put("remindert3",(Object)(_t3reminder));
				_l.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t3reminder)));
				if (BA.ObjectToNumber(_l.Get((int) (_l.getSize()-1)))<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
					_l.Set((int) (_l.getSize()-1),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_t3reminder)+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));};
			};
			_l.Sort(anywheresoftware.b4a.keywords.Common.True);
			// Only the earliest reminder is scheduled
			if (_l.getSize()>0) { 
				_schedulereceiveralarm(_ba,"reminder_rx",BA.ObjectToLongNumber(_l.Get((int) (0))),anywheresoftware.b4a.keywords.Common.True);
			};
		} 
       catch (Exception e85) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e85);};
		try { 
			if ((mostCurrent._starter._globalkvs._getdefault("reminders",(Object)(anywheresoftware.b4a.keywords.Common.True))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
				// Each call moves the occasional reminder to four days after now, replacing any
				// earlier alarm for that receiver.
				_schedulereceiveralarm(_ba,"occasionalreminders_rx",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+4*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay,anywheresoftware.b4a.keywords.Common.True);
			};
		} 
       catch (Exception e86) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e86);};
		return "";
	}
/**
 * Calls setShadowLayer on the wrapped view through reflection, with float arguments for the radius
 * and offsets and an int colour; the view must be a TextView.
 */
public static String  _settextshadow(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _txt,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = (Object)(_txt.getObject());
		_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
		return "";
	}
/**
 * Opens the results screen. Everything that screen needs is packed into a _resultsdata record and
 * handed over through gameresults' _resultsinfo field, not through the intent. _starting is raised
 * and the calling activity finished, through _quit_click, which also sets the temporary
 * "returning" flag. Only then is the record stored and the activity started.
 */
public static String  _show_results_activity(anywheresoftware.b4a.BA _ba,String _gamename,Object _activityfrom,Object _parentmodule,anywheresoftware.b4a.objects.ActivityWrapper _callingactivity,String _topscore,int _basecolor,String _level,String _header,map_b4x _scores,String _extrahtmlresults) throws Exception{
misc._resultsdata _results = null;
		_results = new misc._resultsdata();
		_results.Initialize();
		_results.basecolor = _basecolor;
		_results.CallingModule = _activityfrom;
		_results.GameName = _gamename;
		_results.Header = _header;
		_results.Level = _level;
		_results.Scores._initialize(_ba.processBA == null ? _ba : _ba.processBA);
		// Scores refers to the caller's map object itself, not to a copy.
		_results.Scores = _scores;
		_results.topscore = _topscore;
		_results.ExtraHtmlResults = _extrahtmlresults;
		_results.callingactivity = _callingactivity.getObject();
		_results.ParentModule = _parentmodule;
		mostCurrent._gameresults._starting = anywheresoftware.b4a.keywords.Common.True;
		_quit_click(_ba,_callingactivity);
		mostCurrent._gameresults._resultsinfo = _results;
		anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._gameresults.getObject()));
		return "";
	}
/**
 * Opens the Play subscriptions page, for the Google marketplace only. With a stored SKU, the
 * address carries that SKU and the raldadex.mindgames package; with an empty SKU, the general
 * subscriptions page is used. Launch errors are swallowed.
 */
public static String  _store_manage_subscription(anywheresoftware.b4a.BA _ba) throws Exception{
String _skuid = "";
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _it = null;
		if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._globalvars._marketplace).equals("Google"))) { 
			if (true) return "";};
		_skuid = "";
		_skuid = mostCurrent._starter._dbuseraccountclass._currentuser.Subscription_SKU;
		_url = "";
		if (anywheresoftware.b4a.keywords.Common.Not(_skuid.equals(""))) { 
			_url = "https://play.google.com/store/account/subscriptions?sku="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_skuid))+"&package="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","raldadex.mindgames");
		}else {
			_url = "https://play.google.com/store/account/subscriptions";
		};
		anywheresoftware.b4a.keywords.Common.LogImpl("118554635","url = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_url)),anywheresoftware.b4a.keywords.Common.Colors.Green);
		_it = new anywheresoftware.b4a.objects.IntentWrapper();
		_it.Initialize(_it.ACTION_VIEW,_url);
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_it.getObject()));
		} 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);};
		return "";
	}
/**
 * Opens the store page for appid. With isforrating, the stored flag "rated" is set first, even if
 * the launch then fails.
 */
public static String  _store_open_app(anywheresoftware.b4a.BA _ba,String _appid,boolean _isforrating) throws Exception{
String _address = "";
anywheresoftware.b4a.objects.IntentWrapper _nintent = null;
		if (_isforrating) { 
			mostCurrent._starter._globalkvs._put("rated","yes");};
		if ((mostCurrent._globalvars._marketplace).equals("Samsung")) { 
			_opensamsungstore(_ba,_appid,_isforrating);
			if (true) return "";
		};
		_nintent = new anywheresoftware.b4a.objects.IntentWrapper();
		_address = "";
		switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
		case 0: 
			_address = "amzn://apps/android?p="+_appid;
			break;
		case 1: 
			_address = "market://details?id="+_appid;
			break;
		case 2: 
			_address = "samsungapps://ProductDetail/"+_appid;
			break;
		default: 
			_address = "";
			break;
		};
		// Every call that is not for the Samsung marketplace sends the "app_rating" event, whether
		// or not isforrating is set.
		mostCurrent._starter._firebaseanalytics.SendEvent("app_rating",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));
		_nintent.Initialize(_nintent.ACTION_VIEW,_address);
		try { 
			anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_nintent.getObject()));
		} 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15); };
		return "";
	}
/**
 * Finishes activity a only when tcresult is -2; any other value is only logged.
 */
public static String  _tc_quit(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a,int _tcresult) throws Exception{
		_logm(_ba,"tc result "+BA.NumberToString(_tcresult));
		if (_tcresult==-2) { 
			_a.Finish();};
		return "";
	}
public static String  _tc_result(anywheresoftware.b4a.BA _ba,int _tcresult) throws Exception{
		return "";
	}
/**
 * Builds the full HTML score-history page for game id and the current user. Rows come from SCORES
 * ordered by GAMEDATE. Each row adds a date label with the seconds removed, the raw score and,
 * when a standard score exists, its percentile (rounded to one decimal) and its rounded standard
 * score. The percentile and standard charts are emitted only while no_data stays false, and the
 * raw chart is always emitted. The page then passes through _localizehtmldocument to set its
 * direction.
 */
public static String  _ts_html(anywheresoftware.b4a.BA _ba,String _id,int _age,int _language,boolean _fullscreen) throws Exception{
anywheresoftware.b4a.objects.collections.List _dates = null;
anywheresoftware.b4a.objects.collections.List _ss = null;
anywheresoftware.b4a.objects.collections.List _scores = null;
anywheresoftware.b4a.objects.collections.List _raw = null;
boolean _no_data = false;
anywheresoftware.b4a.objects.collections.List _scores1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _gi = null;
anywheresoftware.b4a.objects.collections.Map _n = null;
double _rawscore = 0;
float _score_ss = 0f;
String _fg = "";
String _bg = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _html = null;
String _localecode = "";
int _chartheight = 0;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _presentationjson = null;
String _textandmetrics = "";
		_dates = new anywheresoftware.b4a.objects.collections.List();
		_ss = new anywheresoftware.b4a.objects.collections.List();
		_scores = new anywheresoftware.b4a.objects.collections.List();
		_raw = new anywheresoftware.b4a.objects.collections.List();
		_dates.Initialize();
		_ss.Initialize();
		_scores.Initialize();
		_raw.Initialize();
		// no_data starts as true when the user has turned score storage off, through the same
		// "scoreson" key that _calc_standard_score checks.
		_no_data = anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"scoreson",(Object)(anywheresoftware.b4a.keywords.Common.True))));
		_scores1 = new anywheresoftware.b4a.objects.collections.List();
		_i = 0;
		_scores1 = mostCurrent._dbutils2._executelistofmaps(_ba,mostCurrent._starter._db._sql1,"SELECT SCORE1, GAME, LEVEL, GAMEDATE FROM SCORES WHERE GAME=? AND UNIQUEID=? ORDER BY GAMEDATE",new String[]{_id,mostCurrent._starter._db._uniqueid},0);
		_gi = new anywheresoftware.b4a.objects.collections.Map();
		{
		final int step18 = 1;
		final int limit18 = (int) (_scores1.getSize()-1);
		_i = (int) (0) ;
		for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i = ((int)(0 + _i + step18))  ) {
			_gi = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_scores1.Get(_i)));
			_dates.Add((Object)(mostCurrent._stringhelper._removeseconds(_ba,BA.ObjectToString(_gi.Get((Object)("gamedate"))))));
			_rawscore = BA.ObjectToNumber(_gi.Get((Object)("score1")));
			_raw.Add((Object)(_rawscore));
			// The row's LEVEL column is passed as the age argument of the norms lookup.
			_score_ss = (float) (_calc_standard_score(_ba,BA.ObjectToString(_gi.Get((Object)("game"))),BA.ObjectToString(_gi.Get((Object)("level"))),(float) (_rawscore)));
			if (_score_ss==-1000) { 
				// No norms available, or the user disabled score storage
				_no_data = anywheresoftware.b4a.keywords.Common.True;
			}else {
				// Any -1000 row sets no_data, so the percentile and standard charts are drawn only
				// when every row contributed a score. This keeps those lists the same length as
				// dates.
				_scores.Add((Object)(anywheresoftware.b4a.keywords.Common.Round2(_calc_percentile(_ba,_score_ss),(int) (1))));
				_ss.Add((Object)(anywheresoftware.b4a.keywords.Common.Round(_score_ss)));
			};
		}
		};
		_n = new anywheresoftware.b4a.objects.collections.Map();
		_n = mostCurrent._starter._db._get_game_norms(_id,"%");
		// A game with no norms at all, looked up with the age "%", or a game with no rows also
		// suppresses the two derived charts.
		if (anywheresoftware.b4a.keywords.Common.Not(_n.IsInitialized()) || (_n.IsInitialized() && _n.getSize()==0) || (_scores1.getSize()==0)) { 
			_no_data = anywheresoftware.b4a.keywords.Common.True;};
		_fg = BA.ObjectToString(mostCurrent._globalvars._darkmode ? "#eeeeee" : "#222222");
		_bg = BA.ObjectToString(mostCurrent._globalvars._darkmode ? "#16191b" : "#ffffff");
		_html = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_html.Initialize();
		// The head loads the chart library from the app's assets before any chart script runs, and
		// the canvas rule forces a left-to-right layout for charts.
		_html.Append(("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><style>body{margin:16px;color:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fg))+";background:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bg))+";font:1.1em/1.5 sans-serif;overflow-wrap:break-word}"+"h2{font-size:1.15em}"+"section{margin-bottom:28px}"+"canvas{display:block;width:100%;direction:ltr}"+"</style>"+"<script src=\"file:///android_asset/teechart-min.js\"></script>")+"</head><body>");
		_localecode = "";
		try { 
			// The locale code comes from the same langs table that _getnumberpresentationformatter
			// uses; if the query throws, "en" is used.
			_localecode = mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(mostCurrent._starter._db._langno)});
		} 
       catch (Exception e46) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e46);
			_logexception(_ba);
			_localecode = "en";
		};
		_presentationjson = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_presentationjson.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("locale"),(Object)(_localecode),(Object)("rtl"),(Object)(mostCurrent._starter._righttoleft)}));
		_html.Append("<script>").Append(_historypresentationjavascript(_ba)).Append("</script>");
		// Order within the body: the presentation library is inlined first, then one shared
		// instance is created from locale and rtl, and only then are charts appended, since each
		// chart script calls mindGamesHistoryPresentation.attach. The settings JSON gets the same
		// escaping as the chart payloads.
		_html.Append(("<script>var mindGamesHistoryPresentation=MindGamesHistoryPresentation.create("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_presentationjson.ToString().replace("<","\\u003c").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8232))),"\\u2028").replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8233))),"\\u2029")))+");</script>"));
		// The chart height grows with the row count: 50dip plus 25dip per row. Example: 8 rows
		// give 250dip, converted to pixels at the current density.
		_chartheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+_scores1.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		if (anywheresoftware.b4a.keywords.Common.Not(_no_data)) { 
			_appendscorehistorychart(_ba,_html,"percentile",mostCurrent._starter._db._getvalstronly(BA.NumberToString(121)),_dates,_scores,_chartheight,_fg);
			_html.Append("<p>").Append(_escapehtml(_ba,mostCurrent._starter._db._getvalstronly(BA.NumberToString(168)))).Append("</p>");
			_appendscorehistorychart(_ba,_html,"standard",mostCurrent._starter._db._getvalstronly(BA.NumberToString(122)),_dates,_ss,_chartheight,_fg);
		};
		// With zero rows, the raw list is empty, and _appendscorehistorychart writes its message
		// paragraph instead of a chart.
		_appendscorehistorychart(_ba,_html,"raw",mostCurrent._starter._db._getvalstronly(BA.NumberToString(120)),_dates,_raw,_chartheight,_fg);
		_html.Append(("</body></html>"));
		_textandmetrics = _html.ToString();
		if (true) return _localizehtmldocument(_ba,_textandmetrics);
		return "";
	}
/**
 * Scans every view of activity a for a tag containing "AddOverlay". From each such tag it parses
 * the overlap, the event name and the pass-through tag, and builds a ripple overlay. Each overlay
 * uses a translucent grey, ARGB(180, 200, 200, 200), the numeric argument 400 and the remote
 * CriticalMemory value. The overlays are returned in view order.
 */
public static List  _views_addrippleoverlays(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _a,Object _activitymodule) throws Exception{
anywheresoftware.b4a.objects.collections.List _overlays = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _tagname = "";
int _xadddip = 0;
rippleoverlay _propbtnra = null;
String _eventname = "";
String _tagpassvalue = "";
		_overlays = new anywheresoftware.b4a.objects.collections.List();
		_overlays.Initialize();
		_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		{
		final anywheresoftware.b4a.BA.IterableList group1 = _a.GetAllViewsRecursive();
		final int groupLen1 = group1.getSize()
		;int index1 = 0;
		;
		for (; index1 < groupLen1;index1++){
			_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
			_tagname = BA.ObjectToString(_v.getTag());
			// Tags look like "AddOverlay+overlap:event:tag"
			if (_tagname.contains("AddOverlay")) { 
				// Example: "AddOverlay+8:Start:1" gives overlap 8, event "Start" and tag "1". The
				// tag must contain at least one ':', or _geteventvalue throws.
				_xadddip = _getoverlap(_ba,_tagname);
				_propbtnra = new rippleoverlay();
				_eventname = _geteventvalue(_ba,_tagname);
				_tagpassvalue = _gettag(_ba,_tagname);
				_propbtnra._initialize(_ba,_activitymodule,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_a.getObject())),(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_v.getObject())),_eventname,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (200),(int) (200),(int) (200)),_v.getWidth(),anywheresoftware.b4a.keywords.Common.False,_xadddip,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,400,mostCurrent._globalvars._remotecfgdata.CriticalMemory,_tagpassvalue);
				_overlays.Add((Object)(_propbtnra));
			};
		}
};
		if (true) return _overlays;
		return null;
	}
/**
 * Inclusive on both ends: 5 is between 1 and 5. When min is greater than max, no value qualifies.
 */
public static boolean  _between(anywheresoftware.b4a.BA _ba,int _value,int _min,int _max) throws Exception{
		if (true) return _value<=_max && _value>=_min;
		return false;
	}
public static long  _logtime(anywheresoftware.b4a.BA _ba,String _label,int _init) throws Exception{
		return 0L;
	}
/**
 * Record that _show_results_activity hands to the results screen. Initialize must run before use,
 * because it fills every field with an empty default and sets IsInitialized.
 */
public static class _resultsdata {
public String CallingActivityStringName;
public Object CallingModule;
public String ExtraHtmlResults;
public String GameName;
public String Header;
public boolean IsInitialized;
public String Level;
public Object ParentModule;
public map_b4x Scores;
public int basecolor;
public Object callingactivity;
public String topscore;

public void Initialize() {
IsInitialized = true;
// These placeholders are plain new Object instances, so an unset module or activity reference is
// non-null but is not a real module or activity.
callingactivity = new Object();
ParentModule = new Object();
CallingModule = new Object();
CallingActivityStringName = "";
GameName = "";
topscore = "";
Level = "";
Header = "";
Scores = new map_b4x();
ExtraHtmlResults = "";
basecolor = 0;
}

/**
 * TypeToString renders the record's fields as text.
 */
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
