/*
 * Formats epoch-millisecond timestamps as text in GMT through a java.text.SimpleDateFormat that is
 * built and called by reflection through JavaObject wrappers. _initialize prepares the BA context,
 * then builds the formatter from the caller's pattern with the US locale and a zero-offset time
 * zone, and stores it in _simpledateformat. _format wraps each timestamp in a java.util.Date and
 * passes it to that shared formatter. _initialize must run before _format, because until then the
 * field is an empty wrapper with no formatter inside.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class gmtformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Maps sub names to methods and is shared by every instance; the first instance to initialize
     * fills it from this class, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Holds the reflected SimpleDateFormat. _class_globals sets it to an empty wrapper, and only
	 * _initialize gives it a formatter instance.
	 */
	public JavaObject _simpledateformat = null;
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
 * Builds the BA context only once per instance, so calling _initialize again keeps the existing
 * context.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "raldadex.mindgames.gmtformatter");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, globals are set up by a reflective call and the method returns without
        // raising the event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", gmtformatter.class).invoke(this, new Object[]{null});
            return;
        }
        // This has to happen before _initialize touches _simpledateformat; if class_globals never
        // ran, the field would still be null there.
        this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_simpledateformat = new JavaObject();
return "";
}
/**
 * _time is milliseconds since the epoch, as the Date(long) constructor expects. With pattern
 * "yyyy-MM-dd HH:mm", a _time of 0 gives "1970-01-01 00:00", because the zone offset is 0 and no
 * local offset is added.
 */
public String  _format(long _time) throws Exception{
JavaObject _d = new JavaObject();
// The long is boxed into the argument array, and reflection matches it to Date(long).
_d.InitializeNewInstance("java.util.Date",new Object[]{_time});
return BA.ObjectToString(_simpledateformat.RunMethod("format",new Object[]{_d.getObject()}));
}
/**
 * _format is the pattern string for SimpleDateFormat. If the pattern is invalid, the constructor
 * throws and this call fails. The method always returns an empty string.
 */
public String  _initialize(BA _ba,String _format) throws Exception{
innerInitialize(_ba);
JavaObject _jo = new JavaObject();
// Locale.US fixes the month and day names and the digits, so the output does not change with the
// device language.
JavaObject _us = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.InitializeStatic("java.util.Locale").GetField("US"));
_simpledateformat.InitializeNewInstance("java.text.SimpleDateFormat",new Object[]{_format,_us.getObject()});
// Zero-offset time zone so formatted dates are in GMT
JavaObject _tz = new JavaObject();
// The first argument is a raw offset in milliseconds and the string is only the zone's ID. This
// constructor adds no daylight-saving rules, so the offset stays 0 all year.
_tz.InitializeNewInstance("java.util.SimpleTimeZone",new Object[]{0,"gmt"});
// Without this call, the formatter would use the device's default time zone and shift every result
// by the local offset.
_simpledateformat.RunMethod("setTimeZone",new Object[]{_tz.getObject()});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the caller, but returns SubNotFound for every name, so no sub is
// dispatched from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
