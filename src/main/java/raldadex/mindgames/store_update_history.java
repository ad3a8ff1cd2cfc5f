/*
 * Keeps one shared instance of a module with no behaviour of its own: it holds public references
 * to the app's other modules and helpers, and its one global-setup method does nothing. getObject
 * always throws, so other code can reach this module only through its static members.
 */
package raldadex.mindgames;

public class store_update_history {
/**
 * Created once when the class loads, so every static reference sees this same instance; nothing in
 * this class ever reassigns it.
 */
private static store_update_history mostCurrent = new store_update_history();
public static Object getObject() {
    // Throws on every call, so any code that asks this module for an object instance fails at
    // runtime instead of receiving null or an instance.
    throw new RuntimeException("Code module does not support this method.");
}

 
    /**
     * Every field below starts as null and nothing in this class assigns any of them, so reading
     * one before other code has set it yields null.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Unlike every other field in this list, this type comes from the b4a.example package rather
     * than raldadex.mindgames.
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
    /**
     * The list has no field of this class's own type, so it goes straight from stopandgo1 to
     * storeactivity.
     */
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
    /**
     * The last reference breaks the list's alphabetical order, following wordmemory2 instead of
     * sitting among the entries that start with h.
     */
    public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Takes no input and changes no field, including mostCurrent and the null references above; it
 * always returns an empty string, the same value the methods of the sounds class return when they
 * have no result to give.
 */
public static String  _process_globals() throws Exception{
  return "";
}
}
