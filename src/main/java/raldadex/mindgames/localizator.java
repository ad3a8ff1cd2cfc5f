/*
 * Loads translated UI strings for one language from a SQLite table named data, with key, value and
 * lang columns, into an in-memory map. It then answers lookups by key, and can also translate
 * whole views, lists and strings with numbered placeholders. _initialize must run first: it opens
 * the database, copying it out of the read-only assets if needed. It then picks the device
 * language, falling back to "en" when the table has no rows for it, and fills the map through
 * _loadstrings. _forcelocale switches the language later and refills the same map, so every later
 * lookup uses the new language.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class localizator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cached once for the class and shared by every instance, so the list of subs is loaded only
     * by the first instance created.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA context only on the first call, then runs _class_globals to give
     * the fields their starting objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.localizator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly through reflection; otherwise it is
        // raised as an event through the BA context.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", raldadex.mindgames.localizator.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
/**
 * Database connection; it is created by _class_globals but opened only in _initialize, so queries
 * before that call cannot run.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * Two-letter language code used as the lang filter in every query.
 */
public String _locale = "";
/**
 * Maps each key to its translation for the current locale and is refilled whenever the locale
 * changes.
 */
public anywheresoftware.b4a.objects.collections.Map _strings = null;
/**
 * References to the app's other modules, all left null; none of the methods below read them.
 */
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
 * Resets the three working fields to fresh objects, so _initialize must still open _sql and
 * _strings before any lookup.
 */
public String  _class_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_locale = "";
_strings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Calls the static Locale.getDefault and then getLanguage on the result, returning the device
 * language code, for example "fr" on a French device.
 */
public String  _findlocale() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.util.Locale");
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return BA.ObjectToString(_jo.RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Sets the language without checking the table for it, so a code with no rows leaves the map empty
 * and every lookup falls back to its key.
 */
public String  _forcelocale(String _l) throws Exception{
_locale = _l;
anywheresoftware.b4a.keywords.Common.LogImpl("486835202","Forced locale to "+_l,0);
_loadstrings();
return "";
}
/**
 * Returns the language in use, which may be the "en" fallback rather than the device language.
 */
public String  _getlanguage() throws Exception{
return _locale;
}
/**
 * Opens the database, sets up the map, picks the locale and loads its strings; it must run before
 * any other method here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
innerInitialize(_ba);
// assets are read-only, so the database is copied to the internal folder first
if ((_dir).equals(anywheresoftware.b4a.keywords.Common.File.getDirAssets())) {
String _internal = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The copy is saved as "strings.db" in the internal folder, and the next lines point the open call
// at that copy.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,_internal,"strings.db");
_dir = _internal;
_filename = "strings.db";};
// False means the file is not created, so a missing database file makes this call fail.
_sql.Initialize(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
_strings.Initialize();
_locale = _findlocale();
// Counts the rows for the device language to decide whether the table supports it at all.
String _count = _sql.ExecQuerySingleResult2("SELECT count(*) FROM data WHERE lang = ?",new String[]{_locale});
// The count comes back as text, so it is compared with the string "0". For example, if no rows
// exist for "fr", the locale becomes "en", and that language is not checked.
if ((_count).equals(BA.NumberToString(0))) {
anywheresoftware.b4a.keywords.Common.LogImpl("486769686","Locale not found: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_locale))+". Switching to 'en'.",0);
_locale = "en";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("486769689","Device locale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_locale)),0);
// Loading comes last because it needs both the open database and the final locale.
_loadstrings();
return "";
}
/**
 * Fills the map with every key and value row for the current locale.
 */
public String  _loadstrings() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
// Clearing first ensures that no strings from an earlier locale are left behind after a switch.
_strings.Clear();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT key, value FROM data WHERE lang = ?",new String[]{_locale}));
while (_rs.NextRow()) {
// Keys are stored as they appear in the table, while _localize looks them up in lower case, so
// only lower-case keys in the table can ever match.
_strings.Put(_rs.GetString2((int) (0)),(Object)(_rs.GetString2((int) (1))));
 }
;
_rs.Close();
return "";
}
/**
 * Looks up the lower-cased key. For example, "Play" is looked up as "play"; if no row exists,
 * "Play" itself comes back unchanged.
 */
public String  _localize(String _key) throws Exception{
// falls back to the key itself when no translation exists
return BA.ObjectToString(_strings.GetDefault((Object)(_key.toLowerCase()),(Object)(_key)));
}
/**
 * Walks every view under the root, at any depth, and swaps its text and hint for their
 * translations, treating the current text as the lookup key.
 */
public String  _localizelayout(anywheresoftware.b4a.objects.B4XViewWrapper _root) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
int _i = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList _views = _root.GetAllViewsRecursive();
final int limit2 = (int) (_views.getSize()-1);
for (_i = 0; _i <= limit2; _i++) {
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_i)));
// Buttons and EditTexts are subclasses of TextView in Android, so their text is translated here
// too.
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_t = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cv.getObject()));
_t.setText(BA.ObjectToCharSequence(_localize(_t.getText())));
 };
// An EditText matches both checks, so it gets its text translated above and its hint translated
// here.
if (_cv.getObjectOrNull() instanceof android.widget.EditText) { 
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_cv.getObject()));
_et.setHint(_localize(_et.getHint()));
 };
 }
};
return "";
}
/**
 * Returns a new list with each entry's string form translated, leaving the input list unchanged;
 * an empty input gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _localizelist(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
int _i = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
{
final int limit3 = (int) (_lst.getSize()-1);
for (_i = 0; _i <= limit3; _i++) {
_ret.Add((Object)(_localize(BA.ObjectToString(_lst.Get(_i)))));
 }
};
return _ret;
}
/**
 * Translates the key and then fills in placeholders in order. For example, "Score {1} of {2}" with
 * params [5, 10] becomes "Score 5 of 10". Placeholders with no matching param are left as they
 * are.
 */
public String  _localizeparams(String _key,anywheresoftware.b4a.objects.collections.List _params) throws Exception{
String _value = "";
int _i = 0;
_value = _localize(_key);
{
final int limit2 = (int) (_params.getSize()-1);
for (_i = 0; _i <= limit2; _i++) {
// placeholders are numbered from 1: {1}, {2}, ...
_value = _value.replace("{"+BA.NumberToString((_i+1))+"}",BA.ObjectToString(_params.Get(_i)));
 }
};
return _value;
}
/**
 * Reverse lookup that finds the key whose translation equals the given text, returning the stored
 * key rather than a lower-cased form.
 */
public String  _unlocalize(String _translation) throws Exception{
// an unknown translation makes Get fail, which is caught and yields ""
try {
// Looks up the position of the translation among the map's values and returns the key at the same
// position in the key list, which relies on both lists being in the same order. If two keys share
// a translation, the first one wins.
return BA.ObjectToString(((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_strings.Keys()))).Get(((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_strings.Values()))).IndexOf((Object)(_translation))));
} 
       catch (Exception e10) {
			// The exception is saved and logged before the empty string is returned.
			ba.setLastException(e10);Common.LogImpl("487097349",BA.ObjectToString(Common.LastException(getActivityBA())),0);
return "";
 }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
