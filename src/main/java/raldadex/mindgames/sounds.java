package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A player object holding the game's sound effects: a standard correct sound, a buzz for wrong
 * answers, an intro, a countdown, and six streak sounds chosen by how many correct answers have
 * been given in a row.
 */
public class sounds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub map; the first instance to initialize fills it by
     * reflection and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is built only once per instance, but the class_globals step below runs on
            // every call, so calling _initialize again replaces all ten players with fresh
            // wrappers and zeroes the streak before they are loaded again.
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.sounds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals. In shell mode it is called through reflection;
        // otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", raldadex.mindgames.sounds.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _heartbeat = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _ding = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _intro = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _up2 = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _up3 = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _up4 = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _up5 = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _up6 = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _correctmp = null;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _incorrectmp = null;
    /**
     * Streak length. Only _correct increments it; _reset, _start and _incorrect set it back to
     * zero.
     */
    public int _inarow = 0;
    public boolean _running = false;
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
     * Creates the players but does not initialize or load them, so nothing can play until
     * _initialize has finished its later steps.
     */
    public String  _class_globals() throws Exception{
 //sound players
 _heartbeat = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays near the end of a level
 _ding = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 20 correct/in a row
 _intro = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 _up2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 40 correct/in a row
 _up3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 60 correct/in a row
 _up4 = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 80 correct/in a row
 _up5 = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 100 correct/in a row
 _up6 = new anywheresoftware.b4a.objects.MediaPlayerWrapper(); //plays on 120 correct/in a row
 //sound that will play on correct answer
 _correctmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //sound that will play on incorrect answer
 _incorrectmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 _inarow = 0; //# correct in a row will play different sounds
 _running = false;
 return "";
}
/**
 * The increment comes before playing, so the answer that completes the streak already hears the
 * new band. For example, 19 in a row plus this one gives 20, which plays levelup1.mp3.
 */
public String  _correct() throws Exception{
 //user got that one correct so add to current streak and check for sound to play on streak
 _inarow = _inarow+(int) (1);
 _correctplay();
 return "";
}
/**
 * The streak is not counted, but the sound is still picked by the current streak. With 45 in a
 * row, this plays _up2, not the standard sound.
 */
public String  _correct_nocount() throws Exception{
 //this one plays a correct sound but doesn't increment streak
 _correctplay();
 return "";
}
/**
 * Plays only if the preference stored under the device's uniqueid plus "soundon" equals true; a
 * missing key defaults to true. Bands are 0-19 standard (ding.mp3), 20-39 _ding (levelup1.mp3),
 * 40-59 _up2, 60-79 _up3, 80-99 _up4, 100-119 _up5, 120 and above _up6. Every answer inside a band
 * plays that band's sound, not only the first one.
 */
public String  _correctplay() throws Exception{
boolean _soundissue = false;
boolean _playme = false;
boolean _set = false;
 //check to see if we have the preferences of sound turned on; if not, don't play
 if (starter._globalkvs._getdefault(starter._db._uniqueid+"soundon",(Object)(BA.ObjectToBoolean("true"))).equals((Object)(BA.ObjectToBoolean("true")))) {
 _soundissue = false;
 try {
 //pick the streak sound; below 20 in a row the standard correct sound plays
 if (_inarow>19 && _inarow<40) {
 // A sound that is still playing is not restarted, so a quick answer during playback gets no sound
 // at all.
 _playme = _ding.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _ding.Play();
 };
 }
else if (_inarow>39 && _inarow<60) {
 _playme = _up2.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _up2.Play();
 };
 }
else if (_inarow>59 && _inarow<80) {
 _playme = _up3.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _up3.Play();
 };
 }
else if (_inarow>79 && _inarow<100) {
 _playme = _up4.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _up4.Play();
 };
 }
else if (_inarow>99 && _inarow<120) {
 _playme = _up5.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _up5.Play();
 };
 }
else if (_inarow>119) {
 _playme = _up6.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
  _up6.Play();
 };
 }
else {
 //check to see if it's playing and if not, set it off
 _set = _correctmp.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_set)) {
  _correctmp.Play();
 };
 };
 } 
       catch (Exception e53) {
			// Any failure in the streak branch, such as playing a player whose load failed, is
			// recorded and sends the call to the fallback below instead of out to the caller.
			ba.setLastException(e53);
_soundissue = anywheresoftware.b4a.keywords.Common.True;
 };
 //if the streak sound failed, fall back to the standard correct sound
 if (_soundissue) {
  // The fallback uses the same IsPlaying guard, and its own failure is only recorded, so a correct
  // answer never throws from here.
  try {
  _playme = _correctmp.IsPlaying();
  if (anywheresoftware.b4a.keywords.Common.Not(_playme)) {
   _correctmp.Play();
  };
  } 
       catch (Exception e64) {
			ba.setLastException(e64); };
 };
 };
 return "";
}
/**
 * Same sound preference check as _correctplay. Unlike the answer sounds, there is no IsPlaying
 * check before this play.
 */
public String  _ending() throws Exception{
 //ends a level or set
 //check to see if we have the preferences of sound turned on; if not, don't play
 if (starter._globalkvs._getdefault(starter._db._uniqueid+"soundon",(Object)(BA.ObjectToBoolean("true"))).equals((Object)(BA.ObjectToBoolean("true")))) {
 try {
 //try playing a mp3 file; some older phones might not have it
 _heartbeat.Play();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
 };
 };
 return "";
}
/**
 * The streak is reset before the preference check, so it resets even when sound is off.
 */
public String  _incorrect() throws Exception{
boolean _set = false;
 //user didn't get that one correct - reset the counter on streaks
 _reset();
 //check to see if we have the preferences of sound turned on; if not, don't play
 if (starter._globalkvs._getdefault(starter._db._uniqueid+"soundon",(Object)(BA.ObjectToBoolean("true"))).equals((Object)(BA.ObjectToBoolean("true")))) {
 try {
 //if already playing we don't want to replay it; only if it's currently stopped
 _set = _incorrectmp.IsPlaying();
 if (anywheresoftware.b4a.keywords.Common.Not(_set)) {
  _incorrectmp.Play();
 };
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
 };
 };
 return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// This must come first. Until class_globals has run, the player fields are still null and the
// Initialize calls below would fail.
innerInitialize(_ba);
 //setup sound files
 try {
 //sound that will play on correct answer
 _correctmp.Initialize();
 //sound that will play on incorrect answer
 _incorrectmp.Initialize();
 // All Initialize calls share one try, so an exception from any of them leaves every player after
 // it uninitialized. The Loads below then fail separately and are only recorded.
 _heartbeat.Initialize();
 _ding.Initialize();
 _up2.Initialize();
 _up3.Initialize();
 _up4.Initialize();
 _up5.Initialize();
 _up6.Initialize();
 _intro.Initialize();
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
 };
 // Each asset loads in its own try, so a missing or unreadable file silences just that one sound
 // and the rest still load.
 try {
 _correctmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
 } 
       catch (Exception e16) {
			ba.setLastException(e16); };
 try {
 _intro.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start.mp3");
 } 
       catch (Exception e18) {
			ba.setLastException(e18); };
 try {
 _incorrectmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
 };
 try {
 _heartbeat.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"countdown.mp3"); //plays near the end of a level
 } 
       catch (Exception e22) {
			ba.setLastException(e22); };
 try {
 _ding.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup1.mp3"); //plays on 20 correct/in a row
 } 
       catch (Exception e25) {
			ba.setLastException(e25); };
 try {
 _up2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup2.mp3"); //plays on 40 correct/in a row
 } 
       catch (Exception e27) {
			ba.setLastException(e27); };
 try {
 _up3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup3.mp3"); //plays on 60 correct/in a row
 } 
       catch (Exception e29) {
			ba.setLastException(e29); };
 try {
 _up4.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup4.mp3"); //plays on 80 correct/in a row
 } 
       catch (Exception e31) {
			ba.setLastException(e31); };
 try {
 _up5.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup5.mp3"); //plays on 100 correct/in a row
 } 
       catch (Exception e33) {
			ba.setLastException(e33); };
 try {
 _up6.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelup6.mp3"); //plays on 120 correct/in a row
 } 
       catch (Exception e35) {
			ba.setLastException(e35); };
 return "";
}
/**
 * The only other writer besides _correct; _start and _incorrect both go through it.
 */
public String  _reset() throws Exception{
 //reset counter for sounds
 //set back to zero
 _inarow = (int) (0);
 return "";
}
/**
 * The streak is zeroed before the preference check, so a new game always starts from zero even
 * with sound off.
 */
public String  _start() throws Exception{
 //reset the streak sound counter
 _reset();
 //plays the intro sound to start the game
 //check to see if we have the preferences of sound turned on; if not, don't play
 if (starter._globalkvs._getdefault(starter._db._uniqueid+"soundon",(Object)(BA.ObjectToBoolean("true"))).equals((Object)(BA.ObjectToBoolean("true")))) {
 try {
 _intro.Play();
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
};
 };
 return "";
}
/**
 * Records the sender and always reports SubNotFound; no sub of this class is dispatched through
 * this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
