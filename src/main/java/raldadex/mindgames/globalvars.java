/*
 * Holds process-wide app state as static fields: store and edition labels, ad unit ids, counters,
 * debug flags, and a record of remotely tunable settings. _process_globals assigns the startup
 * values and creates the empty _remotecfgdata record. _load_remoteconfigdefaults then refills that
 * record with local defaults and builds a separate key/value map of defaults for the remote config
 * service. _load_remoteconfigdefaults must run after _process_globals, because it calls Initialize
 * on _remotecfgdata and would fail on the null that field starts with. The tablet scaling methods
 * form a chain: _tabletgridscale asks _tabletuiscale, which caches the stable screen density and
 * asks _tabletscaleforwindow; the font scale is then applied by _tabletgridscaleforfont.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class globalvars {
private static globalvars mostCurrent = new globalvars();
public static boolean _playinggame = false;
public static boolean _isemulator = false;
/**
 * Density factor (dpi / 160) cached by _tabletuiscale; 0 means it has not been read yet, so the
 * first call fills it in.
 */
public static float _stabledisplaydensity = 0f;
public static boolean _showinterstitials = false;
public static String _os = "";
public static String _marketplace = "";
public static String _subscription_origin = "";
public static boolean _pro = false;
public static String _appstatus = "";
public static String _appcompiletype = "";
public static String _version = "";
public static boolean _asklogin = false;
public static boolean _importingdb = false;
public static int _dbversion = 0;
public static boolean _restarting = false;
public static String _admobid320x50 = "";
public static String _admobnativebanner = "";
public static String _admobnativebannermainmenu = "";
public static String _admobgameslistitem = "";
public static String _admobrewardedidgameslist = "";
public static String _admobrewardedidsubscription = "";
public static String _admobrewardedidtrainingcenter = "";
public static String _admobrewardedvideo = "";
public static String _admobrewardedinterstitial = "";
public static String _admobappopenadid = "";
public static boolean _darkmode = false;
public static int _api = 0;
/**
 * Created empty by _process_globals and filled by _load_remoteconfigdefaults; its IsInitialized
 * stays false until that second call runs.
 */
public static _remoteconfigdata _remotecfgdata = null;
public static int _interstitialcount = 0;
public static int _runcount = 0;
public static int _todaystartcount = 0;
public static int _rewardedvideopromptcount = 0;
/**
 * Start at -1 in _process_globals, a value below any list index, so it matches no entry of the ad
 * lists.
 */
public static int _lastshownsmalladindx = 0;
public static int _lastshownintadindx = 0;
public static boolean _adsenabled = false;
public static boolean _nativeads = false;
public static boolean _mainupgradebugger = false;
public static int _timefortestinggame = 0;
public static boolean _showexperimentalgames = false;
public static boolean _showallgames = false;
public static boolean _developertestmode = false;
public static boolean _beta = false;
public static boolean _logging = false;
public static int _loglevel = 0;
public static boolean _memorylogging = false;
public static boolean _showdeprecatedgames = false;
public static boolean _generateerrors = false;
public static boolean _subscription_mode = false;
public static boolean _subscription_lifetime = false;
public static boolean _brainnewsenabled2 = false;
public static long _rewardadlastbuggedat = 0L;
public static String _upgradetext = "";
public static String _appiconfile = "";
/**
 * Instance fields that refer to the program's other modules; the code in this file leaves every
 * one of them null and reads none of them.
 */
public Common __c = null;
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
public misc _misc = null;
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
 * The module is used only through its static members, so asking it for an object always throws.
 */
public static Object getObject() {
  throw new RuntimeException("Code module does not support this method.");}
/**
 * True when either _beta or _developertestmode is set; both are false after _process_globals, so
 * it returns false until other code sets one. The trailing return false is never reached.
 */
public static boolean  _istestmode(BA _ba) throws Exception{
 if (true) return BA.ObjectToBoolean(globalvars._beta || globalvars._developertestmode);
return false;
}
// Resets RemoteCfgData to local defaults and returns the default map for remote config;
// the map carries its own values, which do not always match RemoteCfgData.
public static anywheresoftware.b4a.objects.collections.Map  _load_remoteconfigdefaults(BA _ba) throws Exception{
// Two lists shared by the record and the returned map: _olst holds the small-ad network names and
// _olstimt the interstitial entries.
anywheresoftware.b4a.objects.collections.List _olst = null;
anywheresoftware.b4a.objects.collections.List _olstimt = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
// Initialize resets every field to false, zero or empty and gives the record new, empty lists. The
// assignments below then overwrite most fields, so those values are the ones that remain. Fields
// not assigned here, such as BrainNewsEnabled, DownloadResources and NativeAnimationTime, keep
// their reset values.
_remotecfgdata.Initialize();
_olst = new anywheresoftware.b4a.objects.collections.List();
_olstimt = new anywheresoftware.b4a.objects.collections.List();
// Initialize2 wraps the list built by ArrayToList, so each list starts with the three given items
// in order.
_olst.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Google","Google","Google"}));
_olstimt.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (3),(int) (4),(int) (1)}));
_remotecfgdata.Ads_OpenAd_Enabled = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.maxInterstitials = (int) (0);
_remotecfgdata.minInterstitialGap = (int) (10);
_remotecfgdata.RatingScreening = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.RatingScreening_Type = (int) (3);
_remotecfgdata.RatingScreening_VersionExclude = "";
_remotecfgdata.learningbetween = anywheresoftware.b4a.keywords.Common.False;
_remotecfgdata.adsInGame = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.RewardMins = (int) (6);
_remotecfgdata.RewardAdBuggerIntervalMin = (int) (1);
_remotecfgdata.RewardedVideoPromptCountMax = (int) (2);
_remotecfgdata.RewardedVideoShowAfterPlayNumber = (int) (1);
_remotecfgdata.RewardedVideoShowPrompt = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.NativeInsteadOfBanner = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.CycleInterstitialAds = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.CycleSmallAds = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.gameUpgradeBugger = anywheresoftware.b4a.keywords.Common.False;
_remotecfgdata.licensegraceperiod = (int) (5);
_remotecfgdata.subscription_global = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.StoreEnabled = anywheresoftware.b4a.keywords.Common.False;
_remotecfgdata.AllGamesinTC = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.RateThreshhold = (int) (92);
_remotecfgdata.Review_Bugger_Type = "Like_Screen";
_remotecfgdata.Review_Bugger_Location = "After_Game";
_remotecfgdata.StartupAdEnabled = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.StartupAdStartCount = (int) (2);
_remotecfgdata.InterstitialGamePlaysBeforeShow = (int) (0);
_remotecfgdata.InterstitialMemory = (int) (50);
_remotecfgdata.CriticalMemory = (int) (10000);
_remotecfgdata.SmallAdMemory = (int) (10000);
// The record keeps the _olst wrapper itself, while the map below stores _olst.getObject(), the
// list it wraps. Both therefore point to the same list, and a change made through either one shows
// up in both.
_remotecfgdata.smallads = _olst;
_remotecfgdata.intads = _olstimt;
_remotecfgdata.MenuType = (int) (3);
_remotecfgdata.TCViewType = (int) (1);
_remotecfgdata.OpenAd_InterAdInterval_Mins = (int) (120);
_remotecfgdata.ForceDarkMode = anywheresoftware.b4a.keywords.Common.False;
// Converts 5 dip to pixels at the current screen density; at density 2.0 this stores 10. The map
// entry for the same setting holds a plain 0.
_remotecfgdata.NativeAdBorderSizeMainMenu = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_remotecfgdata.SwapTCAndGamesList = anywheresoftware.b4a.keywords.Common.False;
_remotecfgdata.HouseAdMinimumMs = (int) (5000);
_remotecfgdata.NativeAdHighContrast = anywheresoftware.b4a.keywords.Common.True;
_remotecfgdata.SortGamesByPopularity = anywheresoftware.b4a.keywords.Common.False;
_remotecfgdata.iap_mgpyearly165_au = "$2.19";
_remotecfgdata.iap_mgpyearly165_ca = "$2.19";
_remotecfgdata.iap_mgpyearly165_us = "$1.49";
_remotecfgdata.iap_quarterly99good_au = "$1.29";
_remotecfgdata.iap_quarterly99good_ca = "$1.29";
_remotecfgdata.iap_quarterly99good_us = "$0.99";
// The map keys follow the remote config naming rather than the record field names: for example,
// adsInGame is stored as "ads_in_game" and RateThreshhold as "MG_Review_Threshhold". Readers must
// look values up with these exact keys.
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.Initialize();
_result.Put((Object)("ads_in_game"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("AllGamesinTC"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("CriticalMemory"),(Object)(10000));
_result.Put((Object)("CycleInterstitialAds"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("CycleSmallAds"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("game_upgrade_bugger"),(Object)(anywheresoftware.b4a.keywords.Common.False));
// Stores the underlying list from getObject rather than the wrapper, so the map holds an ordinary
// list value.
_result.Put((Object)("InterstitialAds"),(Object)(_olstimt.getObject()));
_result.Put((Object)("InterstitialMemory"),(Object)(50));
_result.Put((Object)("learning_between"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_result.Put((Object)("license_grace_period"),(Object)(1));
_result.Put((Object)("max_interstitial"),(Object)(0));
_result.Put((Object)("MenuType_Android"),(Object)(3));
_result.Put((Object)("MG_AdAppOpenEnabled_Android_New"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_ForceDarkMode_Android"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_HouseAdMinimumMs_Android"),(Object)(15000));
_result.Put((Object)("MG_InterstitialGamePlaysBeforeShow"),(Object)(0));
_result.Put((Object)("mg_min_interstitial_gap"),(Object)(10));
_result.Put((Object)("MG_NativeAdBorderSizeMainMenu_Android"),(Object)(0));
_result.Put((Object)("MG_NativeBackGroundHighContrast_Android"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_NativeInsteadOfBanner"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_OpenAd_InterAdInterval_Mins"),(Object)(120));
_result.Put((Object)("MG_RatingScreening"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_RatingScreening_Type"),(Object)(3));
_result.Put((Object)("MG_RatingScreening_VersionExclude"),(Object)(""));
_result.Put((Object)("MG_Review_Bugger_Location"),(Object)("After_Game"));
_result.Put((Object)("MG_Review_Bugger_Type"),(Object)("Like_Screen"));
_result.Put((Object)("MG_Review_Threshhold"),(Object)(100));
_result.Put((Object)("MG_RewardAdBuggerIntervalMin"),(Object)(2));
_result.Put((Object)("MG_RewardedVideoMins"),(Object)(5));
_result.Put((Object)("MG_RewardedVideoPromptCountMax"),(Object)(2));
_result.Put((Object)("MG_RewardedVideoShowPrompt"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_SortGamesByPopularity_Android"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_result.Put((Object)("MG_StartupAdEnabled"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("MG_StartupAdStartCount"),(Object)(2));
_result.Put((Object)("MG_SwapTCAndGamesList_Android"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_result.Put((Object)("MG_RewardedVideoShowAfterPlayNumber"),(Object)(1));
_result.Put((Object)("SmallAdMemory"),(Object)(10000));
_result.Put((Object)("SmallAds"),(Object)(_olst.getObject()));
_result.Put((Object)("StoreEnabled"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_result.Put((Object)("subscription_global"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_result.Put((Object)("TCViewType"),(Object)(1));
_result.Put((Object)("MG_AdAppOpenEnabled_Android_New_4_20_2024"),(Object)(anywheresoftware.b4a.keywords.Common.True));
// The price keys keep the "RemoteCfgData." prefix in their names. Their values are the same price
// strings assigned to the record above.
_result.Put((Object)("RemoteCfgData.iap_mgpyearly165_au"),(Object)("$2.19"));
_result.Put((Object)("RemoteCfgData.iap_mgpyearly165_ca"),(Object)("$2.19"));
_result.Put((Object)("RemoteCfgData.iap_mgpyearly165_us"),(Object)("$1.49"));
_result.Put((Object)("RemoteCfgData.iap_quarterly99good_au"),(Object)("$1.29"));
_result.Put((Object)("RemoteCfgData.iap_quarterly99good_ca"),(Object)("$1.29"));
_result.Put((Object)("RemoteCfgData.iap_quarterly99good_us"),(Object)("$0.99"));
// Each call builds a new map and resets the record again, so any values already applied to
// _remotecfgdata are lost.
if (true) return _result;
return null;
}
/**
 * Assigns the startup value of every static field and returns an empty string. Fields that the
 * remote config or other code changes later start from these values.
 */
public static String  _process_globals() throws Exception{
_playinggame = anywheresoftware.b4a.keywords.Common.False;
_isemulator = false;
_stabledisplaydensity = (float) (0);
_showinterstitials = anywheresoftware.b4a.keywords.Common.True;
_os = "b4x_Android";
_marketplace = "Google";
_subscription_origin = "Not Set";
_pro = anywheresoftware.b4a.keywords.Common.False;
_appstatus = "Free";
_appcompiletype = "Free";
// Takes the version name of the installed app package; the branches below then add a one-letter
// store suffix.
_version = anywheresoftware.b4a.keywords.Common.Application.getVersionName();
// The version gets a suffix naming the store it was built for
if ((_marketplace).equals("Amazon")) { 
_version = _version+"a"; }
else if((_marketplace).equals("Samsung")) { 
_version = _version+"s"; }
else {
// Because _marketplace is set to "Google" a few lines above, this is the branch taken, so a
// version name of 5.2 becomes 5.2g.
_version = _version+"g"; };
_asklogin = anywheresoftware.b4a.keywords.Common.False;
_importingdb = anywheresoftware.b4a.keywords.Common.False;
_dbversion = (int) (214);
_restarting = anywheresoftware.b4a.keywords.Common.False;
_admobid320x50 = "YOUR_ADMOB_BANNER_320X50_ID";
_admobnativebanner = "YOUR_ADMOB_NATIVE_BANNER_ID";
_admobnativebannermainmenu = "YOUR_ADMOB_NATIVE_BANNER_MAIN_MENU_ID";
_admobgameslistitem = "YOUR_ADMOB_GAMES_LIST_ITEM_ID";
_admobrewardedidgameslist = "YOUR_ADMOB_REWARDED_GAMES_LIST_ID";
_admobrewardedidsubscription = "YOUR_ADMOB_REWARDED_SUBSCRIPTION_ID";
_admobrewardedidtrainingcenter = "YOUR_ADMOB_REWARDED_TRAINING_CENTER_ID";
_admobrewardedvideo = "YOUR_ADMOB_REWARDED_VIDEO_ID";
_admobrewardedinterstitial = "YOUR_ADMOB_REWARDED_INTERSTITIAL_ID";
_admobappopenadid = "YOUR_ADMOB_APP_OPEN_AD_ID";
_darkmode = anywheresoftware.b4a.keywords.Common.False;
_api = (int) (100);
// Only allocates the record; without the Initialize call in _load_remoteconfigdefaults, its lists
// and strings are still null.
_remotecfgdata = new _remoteconfigdata();
_interstitialcount = (int) (0);
_runcount = (int) (0);
_todaystartcount = (int) (0);
_rewardedvideopromptcount = (int) (0);
_lastshownsmalladindx = (int) (-1);
_lastshownintadindx = (int) (-1);
_adsenabled = anywheresoftware.b4a.keywords.Common.True;
_nativeads = anywheresoftware.b4a.keywords.Common.True;
_mainupgradebugger = anywheresoftware.b4a.keywords.Common.False;
_timefortestinggame = (int) (10);
_showexperimentalgames = anywheresoftware.b4a.keywords.Common.False;
_showallgames = anywheresoftware.b4a.keywords.Common.False;
_developertestmode = anywheresoftware.b4a.keywords.Common.False;
_beta = anywheresoftware.b4a.keywords.Common.False;
_logging = anywheresoftware.b4a.keywords.Common.False;
_loglevel = (int) (10);
_memorylogging = anywheresoftware.b4a.keywords.Common.False;
_showdeprecatedgames = anywheresoftware.b4a.keywords.Common.False;
_generateerrors = anywheresoftware.b4a.keywords.Common.False;
_subscription_mode = anywheresoftware.b4a.keywords.Common.True;
_subscription_lifetime = anywheresoftware.b4a.keywords.Common.True;
_brainnewsenabled2 = anywheresoftware.b4a.keywords.Common.False;
_rewardadlastbuggedat = (long) (0);
_upgradetext = "";
_appiconfile = "";
// Replaces the empty value assigned on the line above, so this file name is the value that
// remains.
_appiconfile = "newfree114darker.png";
return "";
}
// Grid scale for tablets, further enlarged by the system font scale
public static float  _tabletgridscale(BA _ba,int _screenw,int _screenh) throws Exception{
// Works out the grid scale for the current screen. A UI scale of 1 or less is returned unchanged,
// before any system lookup. Otherwise the system font scale is read and combined with the UI scale
// by _tabletgridscaleforfont.
float _uiscale = 0f;
anywheresoftware.b4j.object.JavaObject _oactivity = null;
anywheresoftware.b4j.object.JavaObject _oresources = null;
anywheresoftware.b4j.object.JavaObject _oconfig = null;
float _fontscale = 0f;
_uiscale = _tabletuiscale(_ba,_screenw,_screenh);
if (_uiscale<=1) { 
if (true) return _uiscale;};
_oactivity = new anywheresoftware.b4j.object.JavaObject();
// Uses the process context when a processBA exists and falls back to the given BA otherwise, so
// the resource lookup works from an activity or from a process-level caller.
_oactivity.InitializeContext(_ba.processBA==null ? _ba : _ba.processBA);
// Calls getResources().getConfiguration() through reflection to read the fontScale field, which is
// 1.0 at the default text size and higher when the user enlarges system text.
_oresources = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _oactivity.RunMethod("getResources",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_oconfig = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _oresources.RunMethod("getConfiguration",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_fontscale = (float)(BA.ObjectToNumber(_oconfig.GetField("fontScale")));
if (true) return _tabletgridscaleforfont(_ba,_uiscale,_fontscale);
return 0f;
}
/**
 * Returns 1 whenever the UI scale is 1 or less, so phones ignore the font setting. On tablets, a
 * font scale below 1 is raised to 1, which keeps the result from ever falling under the UI scale.
 * For example, a UI scale of 1.25 with a font scale of 1.3 gives 1.625, and with a font scale of
 * 0.85 it gives 1.25.
 */
public static float  _tabletgridscaleforfont(BA _ba,float _uiscale,float _fontscale) throws Exception{
if (_uiscale<=1) { 
if (true) return (float) (1);};
_fontscale = (float) (anywheresoftware.b4a.keywords.Common.Max(1,_fontscale));
if (true) return (float) (_uiscale*_fontscale);
return 0f;
}
// Screens at least 600dp wide get a UI scale between 1.25 and 1.5
public static float  _tabletscaleforwindow(BA _ba,int _screenw,int _screenh,float _density) throws Exception{
float _dpwidth = 0f;
if (_screenw<=0 || _screenh<=0 || _density<=0) { 
if (true) return (float) (1);
 }else {
// Uses the shorter side, so the result is the same in portrait and landscape. For example,
// 1600x2560 px at density 2.0 gives 800 dp.
_dpwidth = (float) (anywheresoftware.b4a.keywords.Common.Min(_screenw,_screenh)/(double)_density);
if (_dpwidth<600) { 
if (true) return (float) (1);
 }else {
// Clamps width/600 into the range 1.25 to 1.5. For 800 dp, 800/600 ≈ 1.333 is kept as it is;
// exactly 600 dp gives 1.0, which is raised to 1.25; 2000 dp gives about 3.33, which is cut to
// 1.5.
if (true) return (float) (anywheresoftware.b4a.keywords.Common.Min(1.5,anywheresoftware.b4a.keywords.Common.Max(1.25,_dpwidth/(double)600)));
 };
 };
return 0f;
}
/**
 * Finds the UI scale from the device's stable density rather than the current one, so changing the
 * display size setting does not change the result. The screen size in pixels comes from the
 * caller.
 */
public static float  _tabletuiscale(BA _ba,int _screenw,int _screenh) throws Exception{
anywheresoftware.b4j.object.JavaObject _displaymetrics = null;
// The stable density is read once and cached
if (_stabledisplaydensity<=0) { 
_displaymetrics = new anywheresoftware.b4j.object.JavaObject();
_displaymetrics.InitializeStatic("android.util.DisplayMetrics");
// DENSITY_DEVICE_STABLE is a dpi value, and dividing it by 160 turns it into a density factor; for
// example, 320 dpi gives 2.0. If the result is 0 or less, the cache stays unset and the next call
// reads the field again.
_stabledisplaydensity = (float) ((BA.ObjectToNumber(_displaymetrics.GetField("DENSITY_DEVICE_STABLE")))/(double)160);
 };
if (true) return _tabletscaleforwindow(_ba,_screenw,_screenh,_stabledisplaydensity);
return 0f;
}
/**
 * Mutable record of the settings that remote config can tune. It has no constructor logic, so
 * Initialize must be called before its strings and lists are usable. _load_remoteconfigdefaults
 * does this and then assigns local defaults.
 */
public static class _remoteconfigdata {
public boolean Ads_OpenAd_Enabled;
public boolean AllGamesinTC;
public boolean BrainNewsEnabled;
public int CriticalMemory;
public boolean CycleInterstitialAds;
public boolean CycleSmallAds;
public boolean DownloadResources;
public boolean ForceDarkMode;
public int HouseAdMinimumMs;
public int InterstitialGamePlaysBeforeShow;
public int InterstitialMemory;
/**
 * Becomes true only when Initialize runs; a freshly created record reports false.
 */
public boolean IsInitialized;
public int MenuType;
public int NativeAdBorderSizeMainMenu;
public boolean NativeAdHighContrast;
public int NativeAnimationTime;
public boolean NativeInsteadOfBanner;
public int OpenAd_InterAdInterval_Mins;
public int RateThreshhold;
public boolean RatingScreening;
public int RatingScreening_Type;
public String RatingScreening_VersionExclude;
public String Review_Bugger_Location;
public String Review_Bugger_Type;
public int RewardAdBuggerIntervalMin;
public int RewardMins;
public int RewardedVideoPromptCountMax;
public int RewardedVideoShowAfterPlayNumber;
public boolean RewardedVideoShowPrompt;
public int SmallAdMemory;
public boolean SortGamesByPopularity;
public boolean StartupAdEnabled;
public int StartupAdStartCount;
public boolean StoreEnabled;
public boolean SwapTCAndGamesList;
public int TCViewType;
public boolean adsInGame;
public boolean gameUpgradeBugger;
public String iap_mgpyearly165_au;
public String iap_mgpyearly165_ca;
public String iap_mgpyearly165_us;
public String iap_quarterly99good_au;
public String iap_quarterly99good_ca;
public String iap_quarterly99good_us;
/**
 * Replaced by _load_remoteconfigdefaults with a list that it also places in the defaults map under
 * "InterstitialAds".
 */
public List intads;
public boolean learningbetween;
public int licensegraceperiod;
public int maxInterstitials;
public int minInterstitialGap;
/**
 * Replaced by _load_remoteconfigdefaults with a list that it also places in the defaults map under
 * "SmallAds".
 */
public List smallads;
public boolean subscription_global;
/**
 * Sets the flag first and then resets every field, including the two lists, which get new
 * wrappers. Calling it again throws away all values assigned since the last call.
 */
public void Initialize() {
IsInitialized = true;
Ads_OpenAd_Enabled = false;
maxInterstitials = 0;
minInterstitialGap = 0;
InterstitialGamePlaysBeforeShow = 0;
learningbetween = false;
adsInGame = false;
gameUpgradeBugger = false;
licensegraceperiod = 0;
subscription_global = false;
StoreEnabled = false;
AllGamesinTC = false;
DownloadResources = false;
RateThreshhold = 0;
Review_Bugger_Type = "";
Review_Bugger_Location = "";
InterstitialMemory = 0;
CriticalMemory = 0;
SmallAdMemory = 0;
smallads = new List();
intads = new List();
CycleInterstitialAds = false;
CycleSmallAds = false;
StartupAdEnabled = false;
StartupAdStartCount = 0;
NativeAnimationTime = 0;
RewardMins = 0;
RewardAdBuggerIntervalMin = 0;
RewardedVideoPromptCountMax = 0;
RewardedVideoShowAfterPlayNumber = 0;
RewardedVideoShowPrompt = false;
NativeInsteadOfBanner = false;
BrainNewsEnabled = false;
RatingScreening = false;
RatingScreening_Type = 0;
RatingScreening_VersionExclude = "";
MenuType = 0;
TCViewType = 0;
ForceDarkMode = false;
NativeAdBorderSizeMainMenu = 0;
SwapTCAndGamesList = false;
HouseAdMinimumMs = 0;
NativeAdHighContrast = false;
SortGamesByPopularity = false;
OpenAd_InterAdInterval_Mins = 0;
iap_mgpyearly165_au = "";
iap_mgpyearly165_ca = "";
iap_mgpyearly165_us = "";
iap_quarterly99good_au = "";
iap_quarterly99good_ca = "";
iap_quarterly99good_us = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
