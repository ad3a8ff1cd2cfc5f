/*
 * Manages the app's user account through three stores: a local SQLite USERS table, Google sign-in
 * through Firebase authentication, and HTTP calls to a remote account server for login, account
 * creation, subscriptions, nicknames and years of birth. _initialize opens the local database and,
 * unless local-only, checks for a Firebase user, otherwise loading the user from USERS through
 * _initlocaluser. A Firebase sign-in arrives in _auth_signedin, which starts the OAuth server
 * login. Server replies are parsed into maps and routed through the _process methods. Those fill
 * the shared _currentuser, save it to USERS, copy downloaded scores into SCORES and GAMERS on
 * starter._db._sql1, and notify the calling modules with delayed sub calls. Network work runs in
 * resumable-sub state machines, and keys in starter._globalkvs such as ServerAccountID,
 * ServerAccountLoggedIn and LastSubscriptionCheck carry state between sessions.
 */
package raldadex.mindgames;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Sub lookup goes through BA as a SubDelegator. A new instance has null fields until _initialize
 * runs innerInitialize, which builds them in _class_globals. Any member called before that, for
 * example one that reads _currentuser, would hit a null field.
 */
public class dbuseraccount extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by every instance. The first instance fills it by reflection in
     * innerInitialize, and later instances pass the cached table into BA's constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Connection to the local database file that holds the USERS table. It is a different
     * connection object from starter._db._sql1, on which this class runs its SCORES and GAMERS
     * statements.
     */
    public SQL _localuserdatabase = null;
    /**
     * The user record the login, sign-in and subscription paths fill or replace. Code in this
     * class also reaches it as starter._dbuseraccountclass._currentuser, so replacing the object
     * here changes what those reads see.
     */
    public _userrecord _currentuser = null;
    /**
     * Module given to _initialize. _initlocaluser sends it DbUserAccount_NoAccountFound, but only
     * when it defines that sub.
     */
    public Object _parentmodule = null;
    /**
     * Target of DbUserAccount_LoginFailed, DbUserAccount_LoginSucceeded and
     * DbUserAccount_OauthAccountCreated. The login state machines set it before they send their
     * request, so the reply reaches the module that started that login.
     */
    public Object _signinmodule = null;
    /**
     * Target of the DbUserAccount_AccountCreationSucceeded and DbUserAccount_AccountCreationFailed
     * callbacks. ResumableSub_Remote_AttemptAccountCreation sets it before posting.
     */
    public Object _accountcreationmodule = null;
    /**
     * Prefix of every server endpoint. The script names, which begin with an underscore, are
     * appended to it directly with no separator.
     */
    public String _urlstart = "";
    /**
     * Record sent with the account-creation request. On an "inserted" reply,
     * _processaccountcreationresults makes this same object the current user.
     */
    public _userrecord _createaccountuser = null;
    /**
     * Firebase authentication object. It is initialized with the event prefix "auth" or "Auth",
     * and its SignedIn event is handled by _auth_signedin.
     */
    public FirebaseAuthWrapper _auth = null;
    /**
     * Firebase user kept after sign-in. _auth_signedin acts only while this wrapper is
     * uninitialized, so a second SignedIn event does not overwrite the user.
     */
    public FirebaseAuthWrapper.FirebaseUserWrapper _appuser = null;
    /**
     * File name of the local database inside the XUI default folder. _initialize sets it before
     * _initdb opens the file.
     */
    public String _databasefile = "";
    /**
     * Module that receives the SignedIn callback. _initialize sets it to the parent module, and
     * _signinwithgoogle replaces it with its caller.
     */
    public Object _lastsigninmodule = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Module references declared as fields. None of them is assigned in this class; the code
     * reaches those modules through their static members instead, for example starter._db or
     * stringhelper._guid.
     */
    public dateutils _dateutils = null;
    public main _main = null;
    public globalvars _globalvars = null;
    public main2 _main2 = null;
    public httphelper _httphelper = null;
    public starter _starter = null;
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
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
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
    public stopandgo1 _stopandgo1 = null;
    public store_update_history _store_update_history = null;
    public storeactivity _storeactivity = null;
    public stringhelper _stringhelper = null;
    public surveyactivity _surveyactivity = null;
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
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA context once per instance and then builds the fields through _class_globals.
     * In shell mode that method is invoked by reflection and the method returns early; otherwise
     * it is raised as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "raldadex.mindgames.dbuseraccount");
            // Only the first instance loads the method table. Later instances find it already set
            // and skip the reflection pass.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", dbuseraccount.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Handles the Firebase SignedIn event. All work is guarded by the test on _appuser: once a
     * user is kept, later events do nothing. Otherwise the user is stored, _currentuser is rebuilt
     * from Firebase data and the local subscription, and either the OAuth server login is started
     * or the stored server id is reused.
     */
    public String _auth_signedin(FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception {
        if (Common.Not(_appuser.IsInitialized())) {
            starter._globalkvs._put("SignedIn", true);
            // keep the signed-in user for use in all modules
            _appuser = _user;
            // Initialize clears every field to an empty string or zero, so values not set below,
            // such as LocalUniqueId, stay empty.
            _currentuser.Initialize();
            // The Firebase display name also becomes starter._db._playername, with "Default user"
            // as the _isnull2 fallback, the same value used for UserName below.
            starter._db._playername = starter._db._isnull2(_appuser.getDisplayName(), "Default user");
            _currentuser.UserEmail = _appuser.getEmail();
            _currentuser.PhotoURL = _appuser.getPhotoUrl();
            _currentuser.UserName = starter._db._isnull2(_appuser.getDisplayName(), "Default user");
            // -1 is the same year of birth that _buildplayersfromscores stores when it cannot read
            // one, and that the OAuth "created" path also sets.
            _currentuser.YOB = -1;
            // The subscription type comes only from the local USERS row for this email. With no
            // row, the "" fallback leaves ads as they are.
            _currentuser.SubscriptionType = _local_checkgetsubscriptiontype(_currentuser.UserEmail);
            // Both paid types, "Pro" and "Subscription", turn ads off here; any other type leaves
            // the global flag unchanged.
            if (_currentuser.SubscriptionType.equals("Pro") || _currentuser.SubscriptionType.equals("Subscription")) {
                globalvars._adsenabled = false;
            }
            // ServerAccountLoggedIn is set true by the OAuth machine once a reply has been
            // processed. So a first sign-in logs in to the server, while later ones reuse the
            // stored ServerAccountID and call starter directly.
            if (Common.Not(BA.ObjectToBoolean(starter._globalkvs._getdefault("ServerAccountLoggedIn", false)))) {
                _remote_attemptoauthlogin(_lastsigninmodule);
            } else {
                _currentuser.AccountId = BA.ObjectToString(starter._globalkvs._get("ServerAccountID"));
                // On this branch starter._signedin is called synchronously. The server-login
                // branch instead reports through the SignedIn sub of _lastsigninmodule.
                starter._signedin();
            }
        }
        return "";
    }

    /**
     * Rebuilds GAMERS from SCORES on starter._db._sql1. Each distinct name yields one record whose
     * year of birth and unique id come from that name's most recent game by gamedate. New names
     * are collected for a batch insert; known names are updated in place.
     */
    public String _buildplayersfromscores() throws Exception {
        List _scorelist = dbutils._executelist(getActivityBA(), starter._db._sql1, "select distinct name from scores",
                (String[]) Common.Null, 0);
        List _newlist = new List();
        List _yoblist = new List();
        _newlist.Initialize();
        _yoblist.Initialize();
        int limit = _scorelist.getSize() - 1;
        for (int _p = 0; _p <= limit; _p++) {
            String _nm = BA.ObjectToString(_scorelist.Get(_p));
            int _preservedage;
            try {
                // ExecQuerySingleResult2 yields null when no row matches, and parseDouble then
                // throws. That case, a non-numeric yob, or any other failure sets -1. For example,
                // a stored "1985" gives 1985.
                _preservedage = (int) Double.parseDouble(starter._db._sql1.ExecQuerySingleResult2(
                        "select yob from scores where name=? order by gamedate desc limit 1", new String[]{_nm}));
            } catch (Exception e) {
                ba.setLastException(e);
                _preservedage = -1;
            }
            // If the latest score row has no uniqueid, a fresh GUID from stringhelper._guid is
            // used as the _isnull2 fallback.
            String _uid = starter._db._isnull2(starter._db._sql1.ExecQuerySingleResult2(
                    "select uniqueid from scores where name=? order by gamedate desc limit 1", new String[]{_nm}),
                    stringhelper._guid(getActivityBA()));
            Map _newrecord = new Map();
            _newrecord.Initialize();
            _newrecord.Put("uniqueid", _uid);
            _newrecord.Put("educ", "");
            // The age range is computed from the year of birth even when that year is -1.
            _newrecord.Put("age", starter._db._calcagerangefromyob(_preservedage));
            _newrecord.Put("yob", _preservedage);
            _newrecord.Put("name", _nm);
            // A new name goes to the insert list, and its unique id is written back to all its
            // SCORES rows. A name already in GAMERS has that row updated with the same fields,
            // matched on NAME.
            if (Common.Not(starter._db._userexists(_nm))) {
                _newlist.Add(_newrecord.getObject());
                _updatescoresuniqueids(_nm, _uid);
            } else {
                dbutils._updaterecord2(getActivityBA(), starter._db._sql1, "GAMERS", _newrecord,
                        Common.createMap(new Object[]{"NAME", _nm}));
            }
        }
        // no scores in the database yet
        if (_scorelist.getSize() == 0) {
            // With no scores, the list from the users table replaces the empty one. It carries
            // name, yob, uniqueid and a computed age, so the inserts below still create a player.
            _newlist = _createplayerfromaccount();
        }
        // Both batch calls get the same list. Rows are inserted into GAMERS, and SCORES goes
        // through dbutils2._insertorupdatemaps with "NAME" as its key argument.
        dbutils2._insertlistofmaps(getActivityBA(), starter._db._sql1, "GAMERS", _newlist);
        dbutils2._insertorupdatemaps(getActivityBA(), starter._db._sql1, "SCORES", "NAME", _newlist);
        return "";
    }

    /**
     * Joins the map into key=value pairs separated by "&", in the order _keys and _values return
     * them. Example: entries a→1 and b→x build "a=1&b=x&", and the substring then drops the last
     * "&". An empty map leaves _url empty, so the end index becomes -1 and substring throws.
     */
    public String _buildurlstring(map_b4x _params) throws Exception {
        List _keylist = _params._keys();
        List _valuelist = _params._values();
        int limit = _params._keys().getSize() - 1;
        String _url = "";
        for (int _i = 0; _i <= limit; _i++) {
            _url = _url + BA.ObjectToString(_keylist.Get(_i)) + "=" + BA.ObjectToString(_valuelist.Get(_i)) + "&";
        }
        // drop the trailing "&"
        return _url.substring(0, _url.length() - 1);
    }

    /**
     * Starts the state machine, which runs synchronously up to its first Wait For, and returns a
     * wrapper callers can Wait For. The value the machine passes to ReturnFromResumableSub arrives
     * with the complete event. Every network method below uses this same shape.
     */
    public Common.ResumableSubWrapper _check_cross_platform_subscription() throws Exception {
        ResumableSub_Check_Cross_Platform_Subscription rsub = new ResumableSub_Check_Cross_Platform_Subscription(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Wrapper for ResumableSub_Check_Update_Subscription. The value a waiting caller receives is
     * always true.
     */
    public Common.ResumableSubWrapper _check_update_subscription() throws Exception {
        ResumableSub_Check_Update_Subscription rsub = new ResumableSub_Check_Update_Subscription(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Fills missing uniqueid values in the caller's record maps in place. Each wrapper shares its
     * record's underlying map, so the caller's list sees the change. Records with the same name
     * get one GUID: two "Ann" rows without ids both receive the GUID made for the first. A record
     * that already has an id keeps it and does not add its name to the lookup.
     */
    public String _checkfixlocaluniqueid(List _records) throws Exception {
        map_b4x _uniqueids = new map_b4x();
        _uniqueids._initialize(ba);
        int limit = _records.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            Map _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _records.Get(_i));
            if (Common.GetType(_record.Get("uniqueid")) == null) {
                if (Common.Not(_uniqueids._containskey(BA.ObjectToString(_record.Get("name"))))) {
                    _uniqueids._put(_record.Get("name"), stringhelper._guid(getActivityBA()));
                }
                _record.Put("uniqueid", _uniqueids._get(_record.Get("name")));
            }
        }
        return "";
    }

    /**
     * Uppercase-key variant of _checkfixlocaluniqueid. It also treats an empty UNIQUEID as
     * missing, and an exception while testing the value counts as missing too.
     */
    public String _checkfixlocaluniqueid2(List _records) throws Exception {
        Map _uniqueids = new Map();
        _uniqueids.Initialize();
        int limit = _records.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            Map _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _records.Get(_i));
            boolean _hasid;
            try {
                _hasid = Common.Not(Common.GetType(_record.Get("UNIQUEID")) == null || _record.Get("UNIQUEID").equals(""));
            } catch (Exception e) {
                ba.setLastException(e);
                _hasid = false;
            }
            if (Common.Not(_hasid)) {
                // If the name lookup throws, a fresh GUID is stored for that name. It replaces any
                // earlier one, so this record and later records with the same name get the new id.
                try {
                    if (Common.Not(_uniqueids.ContainsKey(_record.Get("NAME")))) {
                        _uniqueids.Put(_record.Get("NAME"), stringhelper._guid(getActivityBA()));
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    _uniqueids.Put(_record.Get("NAME"), stringhelper._guid(getActivityBA()));
                }
                _record.Put("UNIQUEID", _uniqueids.Get(_record.Get("NAME")));
            }
        }
        return "";
    }

    /**
     * Creates fresh field objects. The Firebase user and the other wrappers made here start
     * uninitialized, which is the state _auth_signedin and _initlocaluser test. _currentuser keeps
     * IsInitialized false until a login path calls Initialize.
     */
    public String _class_globals() throws Exception {
        _localuserdatabase = new SQL();
        _currentuser = new _userrecord();
        _parentmodule = new Object();
        _signinmodule = new Object();
        _accountcreationmodule = new Object();
        _urlstart = "";
        _createaccountuser = new _userrecord();
        _auth = new FirebaseAuthWrapper();
        _appuser = new FirebaseAuthWrapper.FirebaseUserWrapper();
        _databasefile = "";
        _lastsigninmodule = new Object();
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Reads name, yob and uniqueid for every row of the users table on starter._db._sql1, not the
     * local USERS connection. Each map then gets an age range computed from its yob, and the list
     * is returned for insertion into GAMERS.
     */
    public List _createplayerfromaccount() throws Exception {
        List _newlist = dbutils2._executelistofmaps(getActivityBA(), starter._db._sql1,
                "select name, yob, uniqueid from users", (String[]) Common.Null, 0);
        int limit = _newlist.getSize() - 1;
        for (int _p = 0; _p <= limit; _p++) {
            Map _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _newlist.Get(_p));
            _record.Put("age", starter._db._calcagerangefromyob((int) BA.ObjectToNumber(_record.Get("yob"))));
        }
        return _newlist;
    }

    /**
     * Keeps the lowest-rowid GAMERS row for each NAME and deletes the rest, then copies each
     * name's GAMERS.UNIQUEID onto all its SCORES rows. The delete runs first so the subquery sees
     * a single row per name. A score whose name has no GAMERS row gets NULL from the subquery.
     */
    public String _fixdbuniqueids() throws Exception {
        starter._db._sql1.ExecNonQuery("DELETE FROM GAMERS WHERE rowid NOT IN (SELECT min(rowid) FROM GAMERS GROUP BY NAME)");
        starter._db._sql1.ExecNonQuery("UPDATE SCORES SET UNIQUEID=(SELECT UNIQUEID FROM GAMERS WHERE GAMERS.NAME=SCORES.NAME LIMIT 1)");
        return "";
    }

    /**
     * Opens the database file in the XUI default folder, creating it when absent, then makes sure
     * the USERS table exists. _databasefile must already be set, as _initialize does before
     * calling this.
     */
    public String _initdb() throws Exception {
        _localuserdatabase.Initialize(B4XViewWrapper.XUI.getDefaultFolder(), _databasefile, true);
        _local_checkaddtables();
        return "";
    }

    /**
     * Must run before any other member: it builds the BA context and fields, records the modules
     * and endpoint prefix, and opens the database. _servmod becomes both the parent module and the
     * first SignedIn target. With _localonly true, Firebase is not set up and no local user is
     * loaded by this call.
     */
    public String _initialize(BA _ba, String _dbfile, Object _servmod, String _urlst, boolean _localonly) throws Exception {
        innerInitialize(_ba);
        _parentmodule = _servmod;
        _urlstart = _urlst;
        _databasefile = _dbfile;
        _lastsigninmodule = _servmod;
        _initdb();
        if (Common.Not(_localonly)) {
            try {
                // Two cases load the user from the local database through _notloggedin: Firebase
                // has no current user, or its setup throws. When a user is present, nothing more
                // happens here.
                _auth.Initialize(this.ba, "auth");
                if (Common.Not(_auth.getCurrentUser().IsInitialized())) {
                    _notloggedin();
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                _notloggedin();
            }
        }
        return "";
    }

    /**
     * Loads _currentuser from the Firebase user when one is kept, or else from USERS, and then
     * reports the outcome through delayed sub calls.
     */
    public String _initlocaluser() throws Exception {
        // When a Firebase user is present, AccountId and LocalUniqueId both take the Firebase uid,
        // and no callback is raised on this branch.
        if (starter._dbuseraccountclass._appuser.IsInitialized()) {
            _currentuser.Initialize();
            _currentuser.UserName = starter._db._isnull2(_appuser.getDisplayName(), "Default user");
            _currentuser.UserEmail = _appuser.getEmail();
            _currentuser.PhotoURL = _appuser.getPhotoUrl();
            _currentuser.AccountId = _appuser.getUid();
            _currentuser.LocalUniqueId = _appuser.getUid();
        } else {
            // The stored ServerAccountID and UNIQUEID keys default to the number 0, which reaches
            // the lookup as the string "0".
            _currentuser = _local_getuserfromdatabase(BA.ObjectToString(starter._globalkvs._getdefault("ServerAccountID", 0)),
                    BA.ObjectToString(starter._globalkvs._getdefault("UNIQUEID", 0)));
            // An uninitialized record means no USERS row matched. The parent is told only when
            // Firebase has no current user and the parent defines DbUserAccount_NoAccountFound.
            // CallSubDelayed queues that call rather than running it now.
            if (Common.Not(_currentuser.IsInitialized)) {
                if (Common.Not(_auth.getCurrentUser().IsInitialized())
                        && B4XViewWrapper.XUI.SubExists(ba, _parentmodule, "DbUserAccount_NoAccountFound", 0)) {
                    Common.CallSubDelayed(ba, _parentmodule, "DbUserAccount_NoAccountFound");
                }
            } else if (_currentuser.IsInitialized && B4XViewWrapper.XUI.SubExists(ba, _lastsigninmodule, "SignedIn", 0)) {
                Common.CallSubDelayed(ba, _lastsigninmodule, "SignedIn");
            }
        }
        return "";
    }

    /**
     * Rebuilds _currentuser from a server login reply using its nickname, email, age, photourl,
     * id, expiration and accounttype keys. The reply's age value is stored as YOB.
     */
    public String _initlocaluserfromlogin(Map _loginresultmap) throws Exception {
        _currentuser.Initialize();
        // The nickname passes through starter._db._isval2 with the translated and the plain
        // "Guest" strings before it becomes UserName.
        _currentuser.UserName = starter._db._isval2(BA.ObjectToString(_loginresultmap.Get("nickname")),
                starter._db._translate("Guest"), "Guest", BA.ObjectToString(_loginresultmap.Get("nickname")));
        _currentuser.UserEmail = BA.ObjectToString(_loginresultmap.Get("email"));
        _currentuser.YOB = (int) BA.ObjectToNumber(_loginresultmap.Get("age"));
        _currentuser.PhotoURL = BA.ObjectToString(_loginresultmap.Get("photourl"));
        _currentuser.AccountId = BA.ObjectToString(_loginresultmap.Get("id"));
        // A missing or non-numeric expiration is swallowed and leaves the 0 set by Initialize.
        try {
            _currentuser.Expiration = BA.ObjectToLongNumber(_loginresultmap.Get("expiration"));
        } catch (Exception e) {
            ba.setLastException(e);
        }
        _currentuser.SubscriptionType = BA.ObjectToString(_loginresultmap.Get("accounttype"));
        // Only "Pro" turns ads off on this path. A "Subscription" type leaves ads on here, unlike
        // in _auth_signedin.
        if (_currentuser.SubscriptionType.equals("Pro") && globalvars._adsenabled) {
            globalvars._adsenabled = false;
        }
        return "";
    }

    public boolean _issignedintogoogle() throws Exception {
        return _auth.getCurrentUser().IsInitialized();
    }

    /**
     * Parses the text as a top-level JSON object. NextObject throws when the text is not one, for
     * example an HTML error page, and the exception goes to the caller.
     */
    public Map _jsonstringtomap(String _jsonstring) throws Exception {
        JSONParser _json = new JSONParser();
        _json.Initialize(_jsonstring);
        Common.Not(_jsonstring.trim().indexOf("'") == 0);
        return _json.NextObject();
    }

    /**
     * Lists the USERS columns and hands them to dbutils._createtable on the local connection.
     * ACCOUNTID, YOB, LOCAL_LASTDATAOPTIME and EXPIRATION are INT; the rest are TEXT. These names
     * match the keys written by _local_saveuserafterlogin and _local_update_subscription.
     */
    public String _local_checkaddtables() throws Exception {
        Map _fieldstypes = new Map();
        _fieldstypes.Initialize();
        _fieldstypes.Put("NAME", "TEXT");
        _fieldstypes.Put("EMAIL", "TEXT");
        _fieldstypes.Put("UNIQUEID", "TEXT");
        _fieldstypes.Put("PHOTOURL", "TEXT");
        _fieldstypes.Put("ACCOUNTID", "INT");
        _fieldstypes.Put("YOB", "INT");
        _fieldstypes.Put("SUBSCRIPTIONTYPE", "TEXT");
        _fieldstypes.Put("LOCAL_LASTDATAOPTIME", "INT");
        _fieldstypes.Put("EXPIRATION", "INT");
        _fieldstypes.Put("SUBSCRIPTIONORIGIN", "TEXT");
        _fieldstypes.Put("TRANSACTIONID", "TEXT");
        dbutils._createtable(getActivityBA(), _localuserdatabase, "USERS", _fieldstypes, "");
        return "";
    }

    /**
     * Reads the stored expiration for an email. An empty result makes parseDouble throw
     * NumberFormatException, which the caller receives. A numeric string is parsed as a double and
     * truncated to a long.
     */
    public long _local_checkgetsubscriptionexpiration(String _useremailaddr) throws Exception {
        return (long) Double.parseDouble(starter._db._isnull2(_localuserdatabase.ExecQuerySingleResult2(
                "select expiration from users where email=?", new String[]{_useremailaddr}), ""));
    }

    /**
     * Returns the stored subscription type for the email, or the "" given to _isnull2 when the
     * lookup yields nothing.
     */
    public String _local_checkgetsubscriptiontype(String _useremailaddr) throws Exception {
        return starter._db._isnull2(_localuserdatabase.ExecQuerySingleResult2(
                "select subscriptiontype from users where email=?", new String[]{_useremailaddr}), "");
    }

    /**
     * Looks up one USERS row by account id or unique id and turns it into a user record. The
     * record is returned uninitialized when no lookup runs or nothing matches.
     */
    public _userrecord _local_getuserfromdatabase(String _accountid, String _uniqueid) throws Exception {
        String _acctid;
        try {
            // The account id is resolved through stringhelper._isval with "0" and the first
            // ACCOUNTID stored in USERS, then passed through _isnull2 with "". Any exception,
            // including one from the query, leaves it empty.
            _acctid = stringhelper._isnull2(getActivityBA(),
                    stringhelper._isval(getActivityBA(), _accountid, "0",
                    _localuserdatabase.ExecQuerySingleResult("SELECT ACCOUNTID FROM USERS LIMIT 1")), "");
        } catch (Exception e) {
            ba.setLastException(e);
            _acctid = "";
        }
        _userrecord _user = new _userrecord();
        // The query runs when either the resolved account id or the unique id, checked through the
        // same _isval against "0", is non-empty.
        if (Common.Not(stringhelper._isnull2(getActivityBA(), _acctid, "").equals(""))
                || Common.Not(stringhelper._isnull2(getActivityBA(), stringhelper._isval(getActivityBA(), _uniqueid, "0", ""),
                "").equals(""))) {
            // The query matches on either column, so a row found by UNIQUEID is returned even when
            // its ACCOUNTID differs. When no row matches, the returned map is not initialized,
            // which the next test catches.
            Map _usermap = dbutils._executemap(getActivityBA(), _localuserdatabase,
                    "SELECT * FROM USERS WHERE ACCOUNTID=? OR UNIQUEID=?", new String[]{_acctid, _uniqueid});
            if (_usermap.IsInitialized()) {
                _user.Initialize();
                _user.UserName = BA.ObjectToString(_usermap.Get("name"));
                // An empty stored name becomes "Default user", and the server is told through
                // _remote_update_nickname. That call is started without waiting for it.
                if (_user.UserName.equals("")) {
                    _user.UserName = "Default user";
                    _remote_update_nickname("", "Default user");
                }
                // Apostrophes are stripped and the new name is sent to the server, for example
                // "O'Neil" becomes "ONeil". The USERS row itself is not rewritten here.
                if (_user.UserName.contains("'")) {
                    String _oldname = _user.UserName;
                    _user.UserName = _user.UserName.replace("'", "");
                    _remote_update_nickname(_oldname, _user.UserName);
                }
                _user.UserEmail = BA.ObjectToString(_usermap.Get("email"));
                _user.PhotoURL = BA.ObjectToString(_usermap.Get("photourl"));
                _user.SubscriptionType = BA.ObjectToString(_usermap.Get("subscriptiontype"));
                _user.AccountId = BA.ObjectToString(_usermap.Get("accountid"));
                // A non-numeric stored expiration leaves Expiration at 0 from Initialize.
                try {
                    _user.Expiration = BA.ObjectToLongNumber(_usermap.Get("expiration"));
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                if (_user.SubscriptionType.equals("Pro") && globalvars._adsenabled) {
                    globalvars._adsenabled = false;
                }
            }
        }
        // Callers must test IsInitialized: with no match the record comes back with IsInitialized
        // false and null string fields.
        return _user;
    }

    /**
     * Writes _currentuser to USERS, stamped with the current time in milliseconds, unless an
     * account already exists for its email. The local unique id is stored in the global key-value
     * store whether or not a row is written.
     */
    public String _local_saveuserafterlogin() throws Exception {
        long _timestamp = DateTime.getNow();
        Map _tmp = Common.createMap(new Object[]{"NAME", starter._db._isnull2(_currentuser.UserName, "Default user"),
                "EMAIL", _currentuser.UserEmail, "PHOTOURL", _currentuser.PhotoURL, "UNIQUEID",
                _currentuser.LocalUniqueId, "ACCOUNTID", _currentuser.AccountId, "YOB", _currentuser.YOB,
                "SUBSCRIPTIONTYPE", _currentuser.SubscriptionType, "EXPIRATION", _currentuser.Expiration,
                "LOCAL_LASTDATAOPTIME", _timestamp});
        // The key is lowercase "uniqueid". _initlocaluser reads the uppercase "UNIQUEID" key.
        starter._globalkvs._put("uniqueid", _currentuser.LocalUniqueId);
        List _recordlist = new List();
        _recordlist.Initialize();
        // The list holds the map's underlying object, so the rename below also changes the record
        // that gets inserted.
        _recordlist.Add(_tmp.getObject());
        // store the untranslated guest name
        if (_tmp.Get("NAME").equals(starter._db._translate("Guest"))) {
            _tmp.Put("NAME", "Guest");
        }
        // The existence test goes through starter._db._useraccoutexists by email. When a row
        // exists it is left as it is, so changed values such as a new subscription type are not
        // written by this method.
        if (Common.Not(starter._db._useraccoutexists(_currentuser.UserEmail))) {
            dbutils._insertmaps(getActivityBA(), _localuserdatabase, "USERS", _recordlist);
        }
        return "";
    }

    /**
     * Copies the current subscription type, expiration, origin and transaction id onto the USERS
     * row whose ACCOUNTID equals _currentuser.AccountId. When no row matches, nothing changes.
     */
    public String _local_update_subscription() throws Exception {
        // The two columns are added through starter._db._check_add_field, and only when
        // starter._db._check_table reports USERS. This lets the update below name them.
        if (starter._db._check_table("USERS")) {
            starter._db._check_add_field("SUBSCRIPTIONORIGIN", "TEXT", "USERS");
            starter._db._check_add_field("TRANSACTIONID", "TEXT", "USERS");
        }
        Map _tmp = Common.createMap(new Object[]{"SUBSCRIPTIONTYPE", _currentuser.SubscriptionType, "EXPIRATION",
                _currentuser.Expiration, "SUBSCRIPTIONORIGIN", _currentuser.Subscription_origin, "TRANSACTIONID",
                _currentuser.TransactionID});
        Map _whereclause = Common.createMap(new Object[]{"ACCOUNTID", _currentuser.AccountId});
        dbutils._updaterecord2(getActivityBA(), _localuserdatabase, "USERS", _tmp, _whereclause);
        return "";
    }

    /**
     * Reopens the local database and loads the user from it. It is reached when Firebase has no
     * signed-in user or its setup failed.
     */
    public String _notloggedin() throws Exception {
        _initdb();
        _initlocaluser();
        return "";
    }

    /**
     * Routes the server's account-creation reply by its result field and reports the outcome to
     * _accountcreationmodule.
     */
    public String _processaccountcreationresults(Map _accountcreationresults) throws Exception {
        String _status = BA.ObjectToString(_accountcreationresults.Get("result"));
        Common.LogImpl("449217538", "result=" + _status, 0);
        // When local players exist and the server inserted a new account, every score row is reset
        // to synced='NO'.
        if (starter._db._usercount() > 0 && _status.equals("inserted")) {
            starter._db._sql1.ExecNonQuery("update scores set synced='NO'");
        }
        // switchObjectToInt gives 0, 1 or 2 for "failed", "inserted" and "exists". Any other
        // result matches no case, and the module gets no callback.
        switch (BA.switchObjectToInt(_status, "failed", "inserted", "exists")) {
            case 0: {
                String _message = "" + BA.ObjectToString(_accountcreationresults.Get("message"));
                Common.CallSubDelayed2(ba, _accountcreationmodule, "DbUserAccount_AccountCreationFailed", _message);
                break;
            }
            case 1:
                // The pending record from the creation request becomes the current user by
                // reference. It gets the server id, is saved to USERS, and that id is kept under
                // ServerAccountID.
                _currentuser = _createaccountuser;
                _currentuser.AccountId = BA.ObjectToString(_accountcreationresults.Get("id"));
                _local_saveuserafterlogin();
                starter._globalkvs._put("ServerAccountID", _currentuser.AccountId);
                // starter is told synchronously, while the creating module's callback is queued
                // with CallSubDelayed2 and runs later.
                starter._dbuseraccount_accountcreationsucceeded();
                Common.CallSubDelayed2(ba, _accountcreationmodule, "DbUserAccount_AccountCreationSucceeded", "");
                break;
            case 2:
                Common.CallSubDelayed2(ba, _accountcreationmodule, "DbUserAccount_AccountCreationFailed",
                        "There is already an account associated with this email address in the system. Please go back and login an existing account or use a different address to create a new account.");
                break;
        }
        return "";
    }

    /**
     * Imports the scores that came with a login reply into SCORES. It then rebuilds players and
     * unique ids whatever the score status was, and pushes a substituted nickname to the server
     * when one was needed.
     */
    public String _processdownloadeddata(Map _resultsmapfromremote) throws Exception {
        String _scorestatus = BA.ObjectToString(_resultsmapfromremote.Get("scorestatus"));
        boolean _usedefaultname = false;
        String _dname;
        // Only scorestatus "success" imports scores. "notexists" and any other value skip to the
        // rebuild with an empty default name.
        if (BA.switchObjectToInt(_scorestatus, "notexists", "success") != 1) {
            _dname = "";
        } else {
            try {
                // All existing scores are marked unsynced before the downloaded ones are added. A
                // failure of this update is ignored.
                starter._db._sql1.ExecNonQuery("update scores set synced='NO'");
            } catch (Exception e) {
                ba.setLastException(e);
            }
            int _recordcount = (int) BA.ObjectToNumber(_resultsmapfromremote.Get("scorecount"));
            List _recordlist = new List();
            _recordlist.Initialize();
            // The first name in the users table becomes the fallback for downloaded scores that
            // have no nickname.
            _dname = starter._db._sql1.ExecQuerySingleResult("select name from users limit 1");
            int limit = _recordcount - 1;
            // Entries are read from the keys data0 up to data(count-1). With scorecount 3 the keys
            // are data0, data1 and data2; with 0 the loop does not run.
            for (int _q = 0; _q <= limit; _q++) {
                Map _tmp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) _resultsmapfromremote.Get("data" + BA.NumberToString(_q)));
                Map _tmp2 = new Map();
                _tmp2.Initialize();
                String _gamename = BA.ObjectToString(_tmp.Get("gameName")).trim();
                // The server's game name is mapped through crosswalkmap, with
                // gamenametotopscorestrmap as the _isnull2 fallback. The trimmed server name is
                // also kept in gamename.
                _tmp2.Put("game",
                        starter._db._isnull2(BA.ObjectToString(starter._db._crosswalkmap._get(_gamename)),
                        BA.ObjectToString(starter._db._gamenametotopscorestrmap._get(_gamename))));
                // The level is fixed at 0 for downloaded scores.
                _tmp2.Put("level", 0);
                _tmp2.Put("score1", _tmp.Get("totalScore"));
                _tmp2.Put("accuracy", _tmp.Get("accuracy"));
                _tmp2.Put("reactiontime", _tmp.Get("reactionTime"));
                _tmp2.Put("totalright", _tmp.Get("totalRight"));
                _tmp2.Put("totalanswered", _tmp.Get("totalAnswered"));
                _tmp2.Put("os", _tmp.Get("os"));
                _tmp2.Put("gamename", _gamename);
                // The server's remote_uniqueid becomes the local uniqueid. Missing ones are filled
                // per name by _checkfixlocaluniqueid before the insert.
                _tmp2.Put("uniqueid", _tmp.Get("remote_uniqueid"));
                _tmp2.Put("name",
                        starter._db._isval2(BA.ObjectToString(_tmp.Get("nickname")), starter._db._translate("Guest"),
                        "Guest", BA.ObjectToString(_tmp.Get("nickname"))));
                // An empty nickname takes the users-table name or "Default user". It also sets the
                // flag that makes the server nickname update run at the end.
                if (_tmp2.Get("name").equals("")) {
                    if (_dname.equals("")) {
                        _tmp2.Put("name", "Default user");
                    } else {
                        _tmp2.Put("name", _dname);
                    }
                    _usedefaultname = true;
                }
                BA.ObjectToString(_tmp2.Get("name"));
                // playdate is normalized by stringhelper._fixdate. The server record's Id is kept
                // as remotekey, and its age value goes into yob.
                _tmp2.Put("gamedate", stringhelper._fixdate(getActivityBA(), BA.ObjectToString(_tmp.Get("playdate"))));
                _tmp2.Put("version", _tmp.Get("version"));
                _tmp2.Put("remotekey", _tmp.Get("Id"));
                _tmp2.Put("yob", _tmp.Get("age"));
                _recordlist.Add(_tmp2.getObject());
            }
            // Ids are filled before the insert so every inserted row carries a uniqueid.
            _checkfixlocaluniqueid(_recordlist);
            dbutils2._insertlistofmaps(getActivityBA(), starter._db._sql1, "SCORES", _recordlist);
        }
        // These run on every path and in this order. New GAMERS rows are made from SCORES first;
        // duplicates are then removed and ids copied back to SCORES.
        _buildplayersfromscores();
        _fixdbuniqueids();
        // The old nickname is sent as empty, and the new one is either the users-table name or
        // "Default user".
        if (_usedefaultname) {
            if (Common.Not(_dname.equals(""))) {
                _remote_update_nickname("", _dname);
            } else {
                _remote_update_nickname("", "Default user");
            }
        }
        return "";
    }

    /**
     * Handles an OAuth login reply. A waiting caller resumes only after the follow-up steps,
     * including the subscription check and, for existing accounts, the score import.
     */
    public Common.ResumableSubWrapper _processloginoauthresults(Map _resultsmapfromremote) throws Exception {
        ResumableSub_ProcessLoginOauthResults rsub = new ResumableSub_ProcessLoginOauthResults(this, _resultsmapfromremote);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts handling an email/password login reply. It returns nothing, so callers cannot wait;
     * outcomes arrive through the sign-in module callbacks.
     */
    public void _processloginresults(Map _resultsmapfromremote) throws Exception {
        new ResumableSub_ProcessLoginResults(this, _resultsmapfromremote).resume(ba, null);
    }

    /**
     * Posts a new account to the server. The waited value is whether the HTTP request succeeded,
     * not whether the account was created; creation outcomes go to the module passed in.
     */
    public Common.ResumableSubWrapper _remote_attemptaccountcreation(_userrecord _theuserrecord, String _password,
            Object _createaccountmodule) throws Exception {
        ResumableSub_Remote_AttemptAccountCreation rsub = new ResumableSub_Remote_AttemptAccountCreation(this,
                _theuserrecord, _password, _createaccountmodule);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Posts email and password to the login endpoint. The waited value is the HTTP success flag,
     * while the login outcome goes to the sign-in module.
     */
    public Common.ResumableSubWrapper _remote_attemptlogin(String _email, String _password, Object _loginmodule)
            throws Exception {
        ResumableSub_Remote_AttemptLogin rsub = new ResumableSub_Remote_AttemptLogin(this, _email, _password, _loginmodule);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts the OAuth server login, with no result to wait on. Progress is shown and hidden
     * through the module's own subs when it defines them.
     */
    public void _remote_attemptoauthlogin(Object _loginmodule) throws Exception {
        new ResumableSub_Remote_AttemptOauthLogin(this, _loginmodule).resume(ba, null);
    }

    /**
     * Deletes the server account for _currentuser.AccountId and completes with a status map.
     */
    public Common.ResumableSubWrapper _remote_deleteaccount() throws Exception {
        ResumableSub_Remote_DeleteAccount rsub = new ResumableSub_Remote_DeleteAccount(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Fetches the server's subscription data for the current email as a map_b4x.
     */
    public Common.ResumableSubWrapper _remote_get_subscription() throws Exception {
        ResumableSub_Remote_Get_Subscription rsub = new ResumableSub_Remote_Get_Subscription(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Requests a password reset for the given address and completes with the server's reply map.
     */
    public Common.ResumableSubWrapper _remote_requestpasswordchange(String _email) throws Exception {
        ResumableSub_Remote_RequestPasswordChange rsub = new ResumableSub_Remote_RequestPasswordChange(this, _email);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Sends a nickname change and completes with true only when the request was sent and
     * succeeded.
     */
    public Common.ResumableSubWrapper _remote_update_nickname(String _oldnickname, String _newnickname) throws Exception {
        ResumableSub_Remote_Update_Nickname rsub = new ResumableSub_Remote_Update_Nickname(this, _oldnickname, _newnickname);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Pushes the current subscription fields to the server and completes with true only on HTTP
     * success.
     */
    public Common.ResumableSubWrapper _remote_update_subscription() throws Exception {
        ResumableSub_Remote_Update_Subscription rsub = new ResumableSub_Remote_Update_Subscription(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Sends a year-of-birth change. It uses the account endpoint when a usable account id is
     * known, and the guest endpoint otherwise.
     */
    public Common.ResumableSubWrapper _remote_update_yob(int _yob, String _age_range, String _nickname) throws Exception {
        ResumableSub_Remote_Update_YOB rsub = new ResumableSub_Remote_Update_YOB(this, _yob, _age_range, _nickname);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts Firebase Google sign-in. The result comes later through the SignedIn event handled by
     * _auth_signedin, which reports to this caller. Exceptions are only recorded as the last
     * exception, so a failed start produces no callback.
     */
    public String _signinwithgoogle(Object _module) throws Exception {
        // Set before sign-in starts so the later SignedIn callback reaches this caller and not an
        // earlier one.
        _lastsigninmodule = _module;
        try {
            _auth.Initialize(ba, "Auth");
            _auth.SignInWithGoogle(ba);
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return "";
    }

    /**
     * Sets UNIQUEID on every SCORES row with the given NAME, through dbutils._updaterecord on
     * starter._db._sql1.
     */
    public String _updatescoresuniqueids(String _name, String _id) throws Exception {
        Map _whereclause = new Map();
        _whereclause.Initialize();
        _whereclause.Put("NAME", _name);
        dbutils._updaterecord(getActivityBA(), starter._db._sql1, "SCORES", "UNIQUEID", _id, _whereclause);
        return "";
    }

    /**
     * Stores the sender and always returns SubNotFound, so BA resolves subs through its reflected
     * method table.
     */
    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * These handlers take no action. The complete, jobdone and msgbox_result values are consumed
     * by the Wait For states in the resumable subs.
     */
    public void _complete(map_b4x _result) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    /**
     * Returns 14 whatever version string is passed.
     */
    public int _versionfloor(String _version) throws Exception {
        return 14;
    }

    /**
     * Plain record for one user. A new instance has IsInitialized false and null strings. Code in
     * this class tests that flag to tell a loaded user from none.
     */
    public static class _userrecord {
        public String AccountId;
        public long Expiration;
        public boolean IsInitialized;
        public long LastLocalDataChange;
        public String LocalUniqueId;
        public String PhotoURL;
        public String SubscriptionType;
        public String Subscription_SKU;
        public String Subscription_origin;
        public String TransactionID;
        public String UserEmail;
        public String UserName;
        public int YOB;

        /**
         * Sets the flag and resets every field to an empty string or zero. YOB becomes 0 here,
         * while the sign-in paths then set -1.
         */
        public void Initialize() {
            IsInitialized = true;
            UserName = "";
            UserEmail = "";
            PhotoURL = "";
            LocalUniqueId = "";
            AccountId = "";
            YOB = 0;
            SubscriptionType = "";
            Expiration = 0L;
            LastLocalDataChange = 0L;
            TransactionID = "";
            Subscription_origin = "";
            Subscription_SKU = "";
        }

        @Override
        public String toString() {
            // BA.TypeToString renders the fields as text for logging.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * State machine behind _check_cross_platform_subscription. Each resume call loops over the
     * switch: a case sets the next state and breaks to continue, or registers a Wait For and
     * returns. The next resume enters the paired state (30 here), which stores the result and
     * jumps back into the flow.
     */
    public static class ResumableSub_Check_Cross_Platform_Subscription extends BA.ResumableSub {
        map_b4x _result = null;
        /**
         * Set when remote subscription data replaces the local fields, so state 25 rewrites the
         * USERS row.
         */
        boolean _localdataupdateneeded = false;
        dbuseraccount parent;

        public ResumableSub_Check_Cross_Platform_Subscription(dbuseraccount parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        starter._globalkvs._put("LastSubscriptionCheck", 0);
                        break;
                    case 1:
                        // State 29 is the default exit; a remote fetch runs only when the test
                        // below holds. && binds tighter than ||, so the test reads: (ads on and
                        // the interval passed) or (marketplace differs from the subscription
                        // origin, type is "Subscription", and the interval passed).
                        state = 29;
                        // 432000000 ms = five days since the last check
                        if (globalvars._adsenabled
                                && DateTime.getNow() - BA.ObjectToNumber(starter._globalkvs._getdefault("LastSubscriptionCheck", 0)) > 432000000L
                                || !globalvars._marketplace.equals(globalvars._subscription_origin)
                                && starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription")
                                && DateTime.getNow() - BA.ObjectToNumber(starter._globalkvs._getdefault("LastSubscriptionCheck", 0)) > 432000000L) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // WaitFor registers the callback and the method returns. The state is set
                        // to 30 afterwards, so the next resume stores the map that
                        // _remote_get_subscription completed with.
                        Common.WaitFor("complete", ba, this, starter._dbuseraccountclass._remote_get_subscription());
                        state = 30;
                        return;
                    case 4:
                        state = 9;
                        // A successful reply only adds a diagnostic log line here; a failed one
                        // skips it.
                        if (_result._get("result").equals("success")) {
                            state = 6;
                        }
                        break;
                    case 6: {
                        state = 9;
                        // The log line shows the raw android field, whether it equals 1, and the
                        // origin comparisonhelper._isval2 gives for it compared with the current
                        // origin.
                        String _logtext = "Result.get(\"android\")="
                                + Common.SmartStringFormatter("", _result._get("android"))
                                + ", Result.get(\"android\")+0)=1 ="
                                + Common.SmartStringFormatter("",
                                        Boolean.valueOf(BA.ObjectToNumber(_result._get("android")) + 0.0 == 1.0))
                                + ", Starter.DbUserAccountClass.CurrentUser.Subscription_origin=ComparisonHelper.IsVal2((Result.get(\"android\")+0), 1, \"Android\", \"iOS\")="
                                + Common.SmartStringFormatter("",
                                        Boolean.valueOf(starter._dbuseraccountclass._currentuser.Subscription_origin.equals(
                                        BA.ObjectToString(comparisonhelper._isval2(parent.getActivityBA(),
                                        Double.valueOf(BA.ObjectToNumber(_result._get("android")) + 0.0),
                                        Integer.valueOf(1), "Android", "iOS")))))
                                + ", ComparisonHelper.IsVal2((Result.get(\"android\")+0), 1, \"Android\", \"iOS\")="
                                + Common.SmartStringFormatter("",
                                        comparisonhelper._isval2(parent.getActivityBA(),
                                        Double.valueOf(BA.ObjectToNumber(_result._get("android")) + 0.0),
                                        Integer.valueOf(1), "Android", "iOS"))
                                + "";
                        Common.LogImpl("448103429", _logtext, colorsextra._greenyellow);
                        break;
                    }
                    case 9:
                        state = 10;
                        // Cleared before the branches below, so only states 18 or 21 can request a
                        // local write.
                        _localdataupdateneeded = false;
                        break;
                    case 10:
                        state = 23;
                        // Only a successful reply records the check time and may change the user;
                        // a failed reply goes to state 23 with no change.
                        if (_result._get("result").equals("success")) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        starter._globalkvs._put("LastSubscriptionCheck", DateTime.getNow());
                        break;
                    case 13:
                        // A "Subscription" reply is applied only when it differs from the current
                        // fields (state 16). Any other account type is always copied in (state
                        // 21).
                        if (_result._get("accounttype").equals("Subscription")) {
                            state = 15;
                        } else {
                            state = 21;
                        }
                        break;
                    case 15:
                        state = 16;
                        break;
                    case 16:
                        state = 19;
                        // update only when the remote subscription differs from the local one
                        if (!(_result._get("expiration").equals(starter._dbuseraccountclass._currentuser.Expiration)
                                && starter._dbuseraccountclass._currentuser.TransactionID.equals(BA.ObjectToString(_result._get("transactionid")))
                                && starter._dbuseraccountclass._currentuser.Subscription_origin.equals(BA.ObjectToString(
                                comparisonhelper._isval2(parent.getActivityBA(),
                                BA.ObjectToNumber(_result._get("android")) + 0.0, 1, "Android", "iOS"))))) {
                            state = 18;
                        }
                        break;
                    case 18:
                    case 21:
                        // States 18 and 21 share the copy step. 18 continues through 19 and 22,
                        // and 21 through 22, both reaching 23 and the local write.
                        state = state == 18 ? 19 : 22;
                        _localdataupdateneeded = true;
                        // Type, expiration, transaction id and origin are all taken from the
                        // reply. The origin is chosen between "Android" and "iOS" by
                        // comparisonhelper._isval2 on the android field against 1.
                        starter._dbuseraccountclass._currentuser.SubscriptionType = BA.ObjectToString(_result._get("accounttype"));
                        starter._dbuseraccountclass._currentuser.Expiration = BA.ObjectToLongNumber(_result._get("expiration"));
                        starter._dbuseraccountclass._currentuser.TransactionID = BA.ObjectToString(_result._get("transactionid"));
                        starter._dbuseraccountclass._currentuser.Subscription_origin = BA.ObjectToString(
                                comparisonhelper._isval2(parent.getActivityBA(),
                                BA.ObjectToNumber(_result._get("android")) + 0.0, 1, "Android", "iOS"));
                        break;
                    case 19:
                        state = 22;
                        break;
                    case 22:
                        state = 23;
                        break;
                    case 23:
                        state = 28;
                        // The USERS row is rewritten only when remote data was copied in, through
                        // _local_update_subscription keyed on AccountId.
                        if (_localdataupdateneeded) {
                            state = 25;
                        }
                        break;
                    case 25:
                        state = 28;
                        starter._dbuseraccountclass._local_update_subscription();
                        break;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = -1;
                        starter._globalkvs._put("LastSubscriptionCheck", 0);
                        // Completes with true on every path, including a failed fetch or a skipped
                        // check.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 30:
                        state = 4;
                        // result[0] is the map_b4x that _remote_get_subscription completed with.
                        _result = (map_b4x) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reconciles _currentuser.SubscriptionType with the build type and with pending states. Any
     * change is pushed to the server through _remote_update_subscription, and the machine waits
     * for that push.
     */
    public static class ResumableSub_Check_Update_Subscription extends BA.ResumableSub {
        boolean _retval = false;
        boolean _success = false;
        dbuseraccount parent;

        public ResumableSub_Check_Update_Subscription(dbuseraccount parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _retval = true;
                        break;
                    case 1:
                        // The first matching branch wins; with none the machine exits at 12. The
                        // first test groups as: ads on and (Pro, or Subscription with Expiration
                        // after now). Example: ads on, type "Subscription", Expiration before now.
                        // The first test fails, the type matches no other branch, so nothing
                        // changes.
                        state = 12;
                        if (globalvars._adsenabled && (parent._currentuser.SubscriptionType.equals("Pro")
                                || parent._currentuser.SubscriptionType.equals("Subscription")
                                && parent._currentuser.Expiration > DateTime.getNow())) {
                            state = 3;
                        } else if (globalvars._appcompiletype.equals("Pro") && parent._currentuser.SubscriptionType.equals("Free")) {
                            state = 5;
                        } else if (parent._currentuser.SubscriptionType.equals("")
                                || parent._currentuser.SubscriptionType.equals("NULL")) {
                            state = 7;
                        } else if (parent._currentuser.SubscriptionType.equals("PendingUpdateToSubscription")) {
                            state = 9;
                        } else if (parent._currentuser.SubscriptionType.equals("PendingUpdateToFree")) {
                            state = 11;
                        }
                        break;
                    case 3:
                        state = 12;
                        // A paid, unexpired user turns ads off, sets EverPro in the global store,
                        // and publishes the type as the app status.
                        globalvars._adsenabled = false;
                        starter._globalkvs._put("EverPro", true);
                        Common.LogImpl("448168966", "*************EverPro true here", Colors.Cyan);
                        globalvars._appstatus = parent._currentuser.SubscriptionType;
                        break;
                    case 5:
                        state = 12;
                        // A "Free" user on a Pro build is upgraded to "Pro" before the push.
                        parent._currentuser.SubscriptionType = "Pro";
                        Common.WaitFor("complete", ba, this, parent._remote_update_subscription());
                        state = 13;
                        return;
                    case 7:
                        state = 12;
                        // An unset type, empty or the literal "NULL", takes the build type before
                        // the push.
                        parent._currentuser.SubscriptionType = globalvars._appcompiletype;
                        Common.WaitFor("complete", ba, this, parent._remote_update_subscription());
                        state = 14;
                        return;
                    case 9:
                        state = 12;
                        // A pending upgrade becomes "Subscription" before the push.
                        parent._currentuser.SubscriptionType = "Subscription";
                        Common.WaitFor("complete", ba, this, parent._remote_update_subscription());
                        state = 15;
                        return;
                    case 11:
                        state = 12;
                        // A pending downgrade becomes "Free" and its expiration is cleared to 0
                        // before the push.
                        parent._currentuser.SubscriptionType = "Free";
                        parent._currentuser.Expiration = 0L;
                        Common.WaitFor("complete", ba, this, parent._remote_update_subscription());
                        state = 16;
                        return;
                    case 12:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        state = 12;
                        // States 13 to 16 receive the push result and all rejoin 12. The machine
                        // still completes with true whatever the server answered.
                        _retval = _success = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Routes the OAuth reply by status: "failed", "exists" or "created". Any other status goes
     * straight to the SignedIn step in state 30.
     */
    public static class ResumableSub_ProcessLoginOauthResults extends BA.ResumableSub {
        String _status = "";
        String _message = "";
        boolean _result = false;
        dbuseraccount parent;
        Map _resultsmapfromremote;

        public ResumableSub_ProcessLoginOauthResults(dbuseraccount parent, Map _resultsmapfromremote) {
            this.parent = parent;
            this._resultsmapfromremote = _resultsmapfromremote;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _status = BA.ObjectToString(_resultsmapfromremote.Get("status"));
                        break;
                    case 1:
                        state = 6;
                        // Scores are reset to unsynced when local players exist and the status is
                        // anything but "failed".
                        if (starter._db._usercount() > 0 && Common.Not(_status.equals("failed"))) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        starter._db._sql1.ExecNonQuery("update scores set synced='NO'");
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 30;
                        // Each branch ends in state 30, so SignedIn is considered after failures
                        // as well as successes.
                        if (_status.equals("failed")) {
                            state = 9;
                        } else if (_status.equals("exists")) {
                            state = 11;
                        } else if (_status.equals("created")) {
                            state = 19;
                        }
                        break;
                    case 9:
                        state = 30;
                        _message = BA.ObjectToString(_resultsmapfromremote.Get("message"));
                        Common.CallSubDelayed2(ba, parent._signinmodule, "DbUserAccount_LoginFailed", _message);
                        break;
                    case 11:
                        state = 12;
                        // For an existing account, the user is first rebuilt from the reply's
                        // fields.
                        parent._initlocaluserfromlogin(_resultsmapfromremote);
                        break;
                    case 12:
                        state = 17;
                        // When the server has no scores for the account, the user gets a new local
                        // GUID. Otherwise LocalUniqueId stays empty, as _initlocaluserfromlogin
                        // leaves it.
                        if (_resultsmapfromremote.Get("scorestatus").equals("notexists")) {
                            state = 14;
                        }
                        break;
                    case 14:
                        state = 17;
                        parent._currentuser.LocalUniqueId = stringhelper._guid(parent.getActivityBA());
                        break;
                    case 17:
                        state = 30;
                        // The account is saved locally and its id stored under ServerAccountID
                        // before the subscription check runs.
                        parent._currentuser.AccountId = BA.ObjectToString(_resultsmapfromremote.Get("id"));
                        parent._local_saveuserafterlogin();
                        starter._globalkvs._put("ServerAccountID", parent._currentuser.AccountId);
                        Common.WaitFor("complete", ba, this, parent._check_update_subscription());
                        state = 36;
                        return;
                    case 19:
                        state = 20;
                        break;
                    case 20:
                        state = 25;
                        // On the "created" path the record is initialized only if nothing earlier
                        // did. An existing record keeps its other fields, apart from those set
                        // below.
                        if (Common.Not(parent._currentuser.IsInitialized)) {
                            state = 22;
                        }
                        break;
                    case 22:
                        state = 25;
                        parent._currentuser.Initialize();
                        break;
                    case 25:
                        state = 26;
                        parent._currentuser.AccountId = BA.ObjectToString(_resultsmapfromremote.Get("id"));
                        break;
                    case 26:
                        state = 29;
                        // A new GUID is made when either the database-wide unique id or the user's
                        // own one is empty.
                        if (starter._db._uniqueid.equals("") || parent._currentuser.LocalUniqueId.equals("")) {
                            state = 28;
                        }
                        break;
                    case 28:
                        state = 29;
                        parent._currentuser.LocalUniqueId = stringhelper._guid(parent.getActivityBA());
                        break;
                    case 29:
                        state = 30;
                        // The player name and UserName pass through the same _isval2 guest mapping
                        // of the nickname. YOB is set to -1, as in _auth_signedin.
                        starter._db._playername = starter._db._isval2(BA.ObjectToString(_resultsmapfromremote.Get("nickname")),
                                starter._db._translate("Guest"), "Guest",
                                BA.ObjectToString(_resultsmapfromremote.Get("nickname")));
                        parent._currentuser.UserEmail = BA.ObjectToString(_resultsmapfromremote.Get("email"));
                        parent._currentuser.PhotoURL = BA.ObjectToString(_resultsmapfromremote.Get("photourl"));
                        parent._currentuser.UserName = starter._db._isval2(BA.ObjectToString(_resultsmapfromremote.Get("nickname")),
                                starter._db._translate("Guest"), "Guest",
                                BA.ObjectToString(_resultsmapfromremote.Get("nickname")));
                        parent._currentuser.SubscriptionType = BA.ObjectToString(_resultsmapfromremote.Get("accounttype"));
                        parent._currentuser.YOB = -1;
                        Common.WaitFor("complete", ba, this, parent._check_update_subscription());
                        state = 37;
                        return;
                    case 30:
                        state = 35;
                        // All paths end here. SignedIn goes to the last sign-in module only if
                        // that module defines the sub, and the call is queued.
                        if (B4XViewWrapper.XUI.SubExists(ba, parent._lastsigninmodule, "SignedIn", 0)) {
                            state = 32;
                        } else {
                            state = 34;
                        }
                        break;
                    case 32:
                        state = 35;
                        Common.CallSubDelayed(ba, parent._lastsigninmodule, "SignedIn");
                        break;
                    case 34:
                        state = 35;
                        break;
                    case 35:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 36:
                        state = 30;
                        // The "exists" path continues: downloaded scores are imported, then login
                        // success is queued for the sign-in module.
                        _result = (Boolean) result[0];
                        parent._processdownloadeddata(_resultsmapfromremote);
                        Common.CallSubDelayed(ba, parent._signinmodule, "DbUserAccount_LoginSucceeded");
                        break;
                    case 37:
                        state = 30;
                        _result = (Boolean) result[0];
                        // The "created" path continues by calling the sign-in module's
                        // DbUserAccount_OauthAccountCreated and waiting for it before the SignedIn
                        // step.
                        Common.WaitFor("complete", ba, this,
                                Common.CallSubNew(ba, parent._signinmodule, "DbUserAccount_OauthAccountCreated"));
                        state = 38;
                        return;
                    case 38:
                        state = 30;
                        _result = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * State machine for an email/password login reply. "notexists" reports failure with the server
     * message. "success" loads and saves the user, waits for the subscription check, imports
     * scores and reports success. It never calls ReturnFromResumableSub, because its starter
     * returns nothing to wait on.
     */
    public static class ResumableSub_ProcessLoginResults extends BA.ResumableSub {
        String _status = "";
        String _message = "";
        boolean _result = false;
        dbuseraccount parent;
        Map _resultsmapfromremote;

        public ResumableSub_ProcessLoginResults(dbuseraccount parent, Map _resultsmapfromremote) {
            this.parent = parent;
            this._resultsmapfromremote = _resultsmapfromremote;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _status = BA.ObjectToString(_resultsmapfromremote.Get("status"));
                        break;
                    case 1:
                        state = 6;
                        // Scores are reset to unsynced only for a "success" reply with local
                        // players present.
                        if (starter._db._usercount() > 0 && _status.equals("success")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        starter._db._sql1.ExecNonQuery("update scores set synced='NO'");
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 12;
                        // Any status other than "notexists" and "success" ends with no callback.
                        if (_status.equals("notexists")) {
                            state = 9;
                        } else if (_status.equals("success")) {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        _message = BA.ObjectToString(_resultsmapfromremote.Get("message"));
                        Common.CallSubDelayed2(ba, parent._signinmodule, "DbUserAccount_LoginFailed", _message);
                        break;
                    case 11:
                        state = 12;
                        // Order: rebuild from the reply, save to USERS, store ServerAccountID,
                        // then wait for the subscription check.
                        parent._initlocaluserfromlogin(_resultsmapfromremote);
                        parent._local_saveuserafterlogin();
                        starter._globalkvs._put("ServerAccountID", parent._currentuser.AccountId);
                        Common.WaitFor("complete", ba, this, parent._check_update_subscription());
                        state = 13;
                        return;
                    case 12:
                        state = -1;
                        break;
                    case 13:
                        state = 12;
                        _result = (Boolean) result[0];
                        parent._processdownloadeddata(_resultsmapfromremote);
                        Common.CallSubDelayed(ba, parent._signinmodule, "DbUserAccount_LoginSucceeded");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_AttemptAccountCreation extends BA.ResumableSub {
        boolean _success = false;
        httpjob _hj = null;
        String _platform = "";
        httpjob _job = null;
        dbuseraccount parent;
        _userrecord _theuserrecord;
        String _password;
        Object _createaccountmodule;

        public ResumableSub_Remote_AttemptAccountCreation(dbuseraccount parent, _userrecord _theuserrecord,
                String _password, Object _createaccountmodule) {
            this.parent = parent;
            this._theuserrecord = _theuserrecord;
            this._password = _password;
            this._createaccountmodule = _createaccountmodule;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _success = false;
                        // The module and record are stored on the parent first, because
                        // _processaccountcreationresults reads them when the reply comes back.
                        parent._accountcreationmodule = _createaccountmodule;
                        parent._createaccountuser = _theuserrecord;
                        _hj = new httpjob();
                        _hj._initialize(ba, "CreateAccount", parent);
                        _platform = "b4x_Android";
                        // The fields go in the POST body, which keeps the password out of the URL
                        _hj._poststring(parent._urlstart + "_createaccount.php", "platform=" + URLEncoder.encode(_platform, "UTF-8")
                                + "&email=" + URLEncoder.encode(_theuserrecord.UserEmail, "UTF-8") + "&nickname="
                                + URLEncoder.encode(_theuserrecord.UserName, "UTF-8") + "&password=" + URLEncoder.encode(_password, "UTF-8")
                                + "&yob=" + BA.NumberToString(_theuserrecord.YOB) + "&photourl=" + URLEncoder.encode(_theuserrecord.PhotoURL, "UTF-8")
                                + "&accounttype=" + URLEncoder.encode(_theuserrecord.SubscriptionType, "UTF-8"));
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 7;
                        return;
                    case 1:
                        if (_job._success) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        // The age range is computed into starter._db._age before the reply is
                        // processed.
                        starter._db._age = starter._db._calcagerangefromyob(_theuserrecord.YOB);
                        // The reply's JSON is parsed and routed, and its result field decides
                        // which callback the creating module receives.
                        parent._processaccountcreationresults(parent._jsonstringtomap(_job._getstring()));
                        break;
                    case 5:
                        state = 6;
                        // On HTTP failure a toast is shown and the creating module gets no
                        // callback.
                        Common.ToastMessageShow(BA.ObjectToCharSequence(starter._db._translate(
                                "Unable to communicate with server. Please try again later or go back and skip account setup.")),
                                true);
                        break;
                    case 6:
                        state = -1;
                        // The job is released on both branches, and the machine completes with the
                        // HTTP success flag taken in state 7.
                        _job._release();
                        Common.ReturnFromResumableSub(this, _success);
                        return;
                    case 7:
                        state = 1;
                        _job = (httpjob) result[0];
                        _success = _job._success;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_AttemptLogin extends BA.ResumableSub {
        boolean _success = false;
        httpjob _hj = null;
        String _platform = "";
        httpjob _job = null;
        dbuseraccount parent;
        String _email;
        String _password;
        Object _loginmodule;

        public ResumableSub_Remote_AttemptLogin(dbuseraccount parent, String _email, String _password, Object _loginmodule) {
            this.parent = parent;
            this._email = _email;
            this._password = _password;
            this._loginmodule = _loginmodule;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _success = false;
                        parent._signinmodule = _loginmodule;
                        _hj = new httpjob();
                        _hj._initialize(ba, "Login", parent);
                        _platform = "b4x_Android";
                        // The fields go in the POST body, which keeps the password out of the URL
                        _hj._poststring(parent._urlstart + "_login.php", "platform=" + URLEncoder.encode(_platform, "UTF-8")
                                + "&email=" + URLEncoder.encode(_email, "UTF-8") + "&password=" + URLEncoder.encode(_password, "UTF-8"));
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 7;
                        return;
                    case 1:
                        if (_job._success) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        // _processloginresults runs its own machine only up to its first wait, so
                        // this machine can finish before the login callbacks have run.
                        parent._processloginresults(parent._jsonstringtomap(_job._getstring()));
                        break;
                    case 5:
                        // HTTP failure is silent here: no toast and no callback, and the caller
                        // receives false.
                        state = 6;
                        break;
                    case 6:
                        state = -1;
                        _job._release();
                        Common.ReturnFromResumableSub(this, _success);
                        return;
                    case 7:
                        state = 1;
                        _job = (httpjob) result[0];
                        _success = _job._success;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_AttemptOauthLogin extends BA.ResumableSub {
        httpjob _hj = null;
        String _accttype = "";
        String _platform = "";
        httpjob _job = null;
        boolean _success = false;
        dbuseraccount parent;
        Object _loginmodule;

        public ResumableSub_Remote_AttemptOauthLogin(dbuseraccount parent, Object _loginmodule) {
            this.parent = parent;
            this._loginmodule = _loginmodule;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        // ShowLoginProgressDialog is called synchronously through CallSubNew, and
                        // only when the module defines it.
                        if (B4XViewWrapper.XUI.SubExists(ba, _loginmodule, "ShowLoginProgressDialog", 0)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.CallSubNew(ba, _loginmodule, "ShowLoginProgressDialog");
                        break;
                    case 6:
                        state = 7;
                        parent._signinmodule = _loginmodule;
                        _hj = new httpjob();
                        _hj._initialize(ba, "LoginOauth", parent);
                        _accttype = "";
                        break;
                    case 7:
                        // A "Free" build requests a Free account, and any other build type a Pro
                        // account.
                        if (globalvars._appcompiletype.equals("Free")) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        _accttype = "Free";
                        break;
                    case 11:
                        state = 12;
                        _accttype = "Pro";
                        break;
                    case 12:
                        state = 13;
                        _platform = "b4x_Android";
                        // The GET request carries the Firebase user's email and photo URL. It also
                        // sends the display name, with "Default user" as fallback, cut to 50
                        // characters by stringhelper._limitstringsize.
                        _hj._download2(parent._urlstart + "_oath_login.php",
                                new String[]{"platform", _platform, "email", parent._appuser.getEmail(), "accounttype",
                                _accttype, "photourl", parent._appuser.getPhotoUrl(), "nickname",
                                stringhelper._limitstringsize(parent.getActivityBA(),
                                starter._db._isnull2(parent._appuser.getDisplayName(), "Default user"), 50)});
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 25;
                        return;
                    case 13:
                        if (_job._success) {
                            state = 15;
                        } else {
                            state = 17;
                        }
                        break;
                    case 15:
                        state = 18;
                        // The reply is parsed and processed, and this machine waits for that
                        // processing, subscription check included, to finish.
                        Common.WaitFor("complete", ba, this,
                                parent._processloginoauthresults(parent._jsonstringtomap(_job._getstring())));
                        state = 26;
                        return;
                    case 17:
                        state = 18;
                        // On HTTP failure the server login is marked not done, so a later Firebase
                        // sign-in handled in _auth_signedin tries the server again.
                        starter._globalkvs._put("ServerAccountLoggedIn", false);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(starter._db._translate("Error connecting to server.")),
                                true);
                        break;
                    case 18:
                        state = 19;
                        // The job is released on both branches before the progress dialog is
                        // hidden.
                        _job._release();
                        break;
                    case 19:
                        state = 24;
                        if (B4XViewWrapper.XUI.SubExists(ba, _loginmodule, "HideLoginProgressDialog", 0)) {
                            state = 21;
                        }
                        break;
                    case 21:
                        state = 24;
                        Common.CallSubNew(ba, _loginmodule, "HideLoginProgressDialog");
                        break;
                    case 24:
                        // No ReturnFromResumableSub here: the starter returns nothing, so no
                        // caller waits.
                        state = -1;
                        break;
                    case 25:
                        state = 13;
                        _job = (httpjob) result[0];
                        break;
                    case 26:
                        state = 18;
                        _success = (Boolean) result[0];
                        // Set true once the reply is processed, whatever status it held. From then
                        // on _auth_signedin reuses ServerAccountID instead of logging in again.
                        starter._globalkvs._put("ServerAccountLoggedIn", true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_DeleteAccount extends BA.ResumableSub {
        httpjob _hj = null;
        String _platform = "";
        httpjob _job = null;
        Map _retmap = null;
        dbuseraccount parent;

        public ResumableSub_Remote_DeleteAccount(dbuseraccount parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _hj = new httpjob();
                        _hj._initialize(ba, "DeleteAccount", parent);
                        _platform = "b4x_Android";
                        // The account is identified only by _currentuser.AccountId. An empty id is
                        // sent as it is.
                        _hj._download2(parent._urlstart + "_delete_account.php",
                                new String[]{"platform", _platform, "id", parent._currentuser.AccountId});
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 13;
                        return;
                    case 1:
                        if (_job._success) {
                            state = 3;
                        } else {
                            state = 11;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        // With HTTP success, the server's status field picks the message. Example:
                        // HTTP success with status "failed" gives success=true and status "Server
                        // Error". An HTTP failure gives only success=false.
                        if (parent._jsonstringtomap(_job._getstring()).Get("status").equals("failed")) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        _retmap.Put("status", "Server Error");
                        break;
                    case 8:
                        state = 9;
                        _retmap.Put("status", "Success");
                        break;
                    case 9:
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = -1;
                        // The job is released on both branches before the map is returned.
                        _job._release();
                        Common.ReturnFromResumableSub(this, _retmap);
                        return;
                    case 13:
                        state = 1;
                        _job = (httpjob) result[0];
                        // The result map is created only after the reply arrives, starting with
                        // the HTTP success flag.
                        _retmap = new Map();
                        _retmap.Initialize();
                        _retmap.Put("success", _job._success);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_Get_Subscription extends BA.ResumableSub {
        map_b4x _retval = null;
        httpjob _hj = null;
        String _platform = "";
        httpjob _job = null;
        dbuseraccount parent;

        public ResumableSub_Remote_Get_Subscription(dbuseraccount parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _retval = new map_b4x();
                            break;
                        case 1:
                            state = 6;
                            // An empty AccountId is filled from the stored ServerAccountID, or ""
                            // if none is stored.
                            if (parent._currentuser.AccountId.equals("")) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 6;
                            parent._currentuser.AccountId = BA.ObjectToString(starter._globalkvs._getdefault("ServerAccountID", ""));
                            break;
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 22;
                            // With no email there is no request. The machine goes to 22 and
                            // completes with the map_b4x from state 0, on which _initialize was
                            // not called.
                            if (Common.Not(parent._currentuser.UserEmail.equals(""))) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            _hj = new httpjob();
                            _hj._initialize(ba, "SubGet", parent);
                            _platform = "b4x_Android";
                            _hj._download2(parent._urlstart + "_get_subscription.php",
                                    new String[]{"platform", _platform, "email", parent._currentuser.UserEmail});
                            Common.WaitFor("jobdone", ba, this, _hj);
                            state = 23;
                            return;
                        case 10:
                            // States 10 and 12 open a protected region. An exception while reading
                            // or parsing the reply sends the machine to 20 instead of out of
                            // resume, and state 21 then runs on both paths.
                            state = 21;
                            catchState = 20;
                            state = 12;
                            break;
                        case 12:
                            state = 13;
                            catchState = 20;
                            break;
                        case 13:
                            if (_job._success) {
                                state = 15;
                            } else {
                                state = 17;
                            }
                            break;
                        case 15:
                            state = 18;
                            // A successful reply's JSON fields are loaded into the map.
                            // Check_Cross_Platform_Subscription reads result, accounttype,
                            // expiration, transactionid and android from it.
                            _retval._initialize(ba);
                            _retval._loadfrommap(parent._jsonstringtomap(_job._getstring()));
                            break;
                        case 17:
                            state = 18;
                            _retval._initialize(ba);
                            // HTTP failure gives a map holding only result = "failed", which
                            // Check_Cross_Platform_Subscription treats as no update.
                            _retval._put("result", "failed");
                            break;
                        case 18:
                            state = 21;
                            break;
                        case 20:
                            state = 21;
                            catchState = 0;
                            // A parsing failure is recorded through crashlyticsextras as a
                            // non-fatal error tagged with the account id. The returned map keeps
                            // whatever it held when the exception happened.
                            crashlyticsextras._setkey(parent.getActivityBA(), "CurrentUser.AccountId",
                                    parent._currentuser.AccountId);
                            crashlyticsextras._setkey(parent.getActivityBA(), "non-fatal", "true");
                            crashlyticsextras._recordlastexception(parent.getActivityBA());
                            break;
                        case 21:
                            state = 22;
                            catchState = 0;
                            _job._release();
                            break;
                        case 22:
                            state = -1;
                            Common.ReturnFromResumableSub(this, _retval);
                            return;
                        case 23:
                            state = 10;
                            _job = (httpjob) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 no protected region is active and the exception
                    // propagates. Otherwise it is recorded and the loop resumes at the catch
                    // state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Posts the address together with translated texts for the reset email and the reset page, so
     * the reset flow's messages come from this app's translations.
     */
    public static class ResumableSub_Remote_RequestPasswordChange extends BA.ResumableSub {
        httpjob _hj = null;
        String _platform = "";
        String _apptitle = "";
        String _pwreset = "";
        String _newpassword = "";
        String _confirmpassword = "";
        String _resetpw = "";
        String _emailtext = "";
        String _timeouttext = "";
        String _afterresettext = "";
        String _passwordlentext = "";
        String _mismatchtext = "";
        String _invalidkeytext = "";
        String _failuretext = "";
        String _emailtitle = "";
        JSONParser.JSONGenerator _j = null;
        httpjob _job = null;
        map_b4x _resultmap = null;
        dbuseraccount parent;
        String _email;

        public ResumableSub_Remote_RequestPasswordChange(dbuseraccount parent, String _email) {
            this.parent = parent;
            this._email = _email;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _hj = new httpjob();
                        _hj._initialize(ba, "ForgotPassword", parent);
                        _platform = "b4x_Android";
                        _apptitle = starter._db._translate("Mind Games");
                        _pwreset = starter._db._translate("Password Reset");
                        _newpassword = starter._db._translate("New Password");
                        _confirmpassword = starter._db._translate("Confirm Password");
                        _resetpw = starter._db._translate("Reset Password");
                        // The email body text is looked up by its id through
                        // starter._db._getvalbyfullid instead of being translated from a literal.
                        _emailtext = starter._db._getvalbyfullid("STR204");
                        _timeouttext = starter._db._translate("This link has expired. Please submit another request to change your password.");
                        _afterresettext = starter._db._translate("Your password was successfully reset.");
                        _passwordlentext = starter._db._translate("Password must be at least 6 characters in length.");
                        _mismatchtext = starter._db._translate("Mismatch Password and Confirm Password");
                        _invalidkeytext = starter._db._translate("Your password reset key is invalid.");
                        _failuretext = starter._db._translate("Sorry. We were unable to reset your password. Please contact support@raldadex.mobi for help.");
                        _emailtitle = starter._db._translate("Mind Games - Password Reset");
                        _j = new JSONParser.JSONGenerator();
                        _j.Initialize(Common.createMap(new Object[]{"platform", _platform, "email", _email, "apptitle",
                                _apptitle, "pwreset", _pwreset, "newpw", _newpassword, "confirmpw", _confirmpassword,
                                "emailtext", _emailtext, "resetpw", _resetpw, "timeouttext", _timeouttext, "afterresettext",
                                _afterresettext, "passwordlentext", _passwordlentext, "mismatchtext", _mismatchtext,
                                "invalidkeytext", _invalidkeytext, "failuretext", _failuretext, "emailtitle", _emailtitle}));
                        // The generated JSON document is the POST body; the platform goes in the
                        // query string.
                        _hj._poststring(Common.SmartStringFormatter("", parent._urlstart) + "_forgotpassword.php?platform="
                                + Common.SmartStringFormatter("", _platform), _j.ToString());
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 7;
                        return;
                    case 1:
                        if (_job._success) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _resultmap._loadfrommap(parent._jsonstringtomap(_job._getstring()));
                        break;
                    case 5:
                        state = 6;
                        _resultmap._put("status", "failed");
                        break;
                    case 6:
                        state = -1;
                        _job._release();
                        Common.ReturnFromResumableSub(this, _resultmap);
                        return;
                    case 7:
                        state = 1;
                        _job = (httpjob) result[0];
                        // The result map is created after the reply on both branches. A failed
                        // request yields status = "failed"; a successful one yields the server's
                        // JSON fields.
                        _resultmap = new map_b4x();
                        _resultmap._initialize(ba);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_Remote_Update_Nickname extends BA.ResumableSub {
        boolean _retval = false;
        httpjob _hj = null;
        String _platform = "";
        int _accountholder = 0;
        httpjob _job = null;
        Object _sf = null;
        int _result = 0;
        dbuseraccount parent;
        String _oldnickname;
        String _newnickname;

        public ResumableSub_Remote_Update_Nickname(dbuseraccount parent, String _oldnickname, String _newnickname) {
            this.parent = parent;
            this._oldnickname = _oldnickname;
            this._newnickname = _newnickname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _retval = false;
                        break;
                    case 1:
                        state = 6;
                        // An empty AccountId is filled from the stored ServerAccountID, or "" if
                        // none is stored.
                        if (parent._currentuser.AccountId.equals("")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        parent._currentuser.AccountId = BA.ObjectToString(starter._globalkvs._getdefault("ServerAccountID", ""));
                        break;
                    case 6:
                        state = 7;
                        _hj = new httpjob();
                        _hj._initialize(ba, "NicknameUpdate", parent);
                        _platform = "b4x_Android";
                        _accountholder = 0;
                        break;
                    case 7:
                        // Without an account id no request is sent, so no JobDone comes to wait for.
                        state = 16;
                        // _job points at the request job from the start, so state 16 can release
                        // it on the path that sends nothing.
                        _job = _hj;
                        // An id is usable when it is neither empty nor the text "null".
                        if (Common.Not(parent._currentuser.AccountId.equals(""))
                                && parent._currentuser.AccountId != null
                                && Common.Not(parent._currentuser.AccountId.equals("null"))) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _hj._download2(parent._urlstart + "_update_name.php",
                                new String[]{"platform", _platform, "id", parent._currentuser.AccountId,
                                "oldnickname", _oldnickname, "newnickname", _newnickname});
                        break;
                    case 10:
                        state = 11;
                        Common.WaitFor("jobdone", ba, this, _hj);
                        state = 17;
                        return;
                    case 11:
                        if (_job._success) {
                            state = 13;
                        } else {
                            state = 15;
                        }
                        break;
                    case 13:
                        state = 16;
                        _retval = true;
                        break;
                    case 15:
                        state = 16;
                        // On HTTP failure an error dialog is shown, and the machine waits for it
                        // to be dismissed before completing.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence(starter._db._translate("Error connecting to server.")),
                                BA.ObjectToCharSequence(starter._db._translate("Error")), starter._db._translate("OK"), "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 18;
                        return;
                    case 16:
                        state = -1;
                        _job._release();
                        Common.ReturnFromResumableSub(this, _retval);
                        return;
                    case 17:
                        state = 11;
                        _job = (httpjob) result[0];
                        break;
                    case 18:
                        state = 16;
                        // The dialog's button result is stored, and the completion value stays
                        // false.
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Like _remote_get_subscription, it takes the stored ServerAccountID when AccountId is empty.
     * With no email it sends nothing and completes with false.
     */
    public static class ResumableSub_Remote_Update_Subscription extends BA.ResumableSub {
        boolean _retval = false;
        httpjob _hj = null;
        String _platform = "";
        httpjob _job = null;
        Object _sf = null;
        int _result = 0;
        dbuseraccount parent;

        public ResumableSub_Remote_Update_Subscription(dbuseraccount parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _retval = false;
                            break;
                        case 1:
                            state = 6;
                            if (parent._currentuser.AccountId.equals("")) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 6;
                            parent._currentuser.AccountId = BA.ObjectToString(starter._globalkvs._getdefault("ServerAccountID", ""));
                            break;
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 22;
                            if (Common.Not(parent._currentuser.UserEmail.equals(""))) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            _hj = new httpjob();
                            _hj._initialize(ba, "SubUpdate", parent);
                            _platform = "b4x_Android";
                            // Sends email, type, expiration in milliseconds and transaction id.
                            // The android flag is derived from the platform string by
                            // stringhelper._isval2 with "1" and "0".
                            _hj._download2(parent._urlstart + "_update_subscription.php",
                                    new String[]{"platform", _platform, "email", parent._currentuser.UserEmail,
                                    "accounttype", parent._currentuser.SubscriptionType,
                                    "expiration", BA.NumberToString(parent._currentuser.Expiration),
                                    "transactionid", parent._currentuser.TransactionID, "android",
                                    stringhelper._isval2(parent.getActivityBA(), _platform,
                                    "b4x_Android", BA.NumberToString(1), BA.NumberToString(0))});
                            Common.WaitFor("jobdone", ba, this, _hj);
                            state = 23;
                            return;
                        case 10:
                            // States 10 and 12 open a protected region. An exception while reading
                            // the reply goes to 20, which logs a non-fatal report, and state 21
                            // releases the job on both paths.
                            state = 21;
                            catchState = 20;
                            state = 12;
                            break;
                        case 12:
                            state = 13;
                            catchState = 20;
                            break;
                        case 13:
                            if (_job._success) {
                                state = 15;
                            } else {
                                state = 17;
                            }
                            break;
                        case 15:
                            state = 18;
                            _retval = true;
                            break;
                        case 17:
                            state = 18;
                            // On HTTP failure an error dialog is shown and awaited, and the
                            // completion value stays false.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                    BA.ObjectToCharSequence(starter._db._translate("Error connecting to server.")),
                                    BA.ObjectToCharSequence(starter._db._translate("Error")), starter._db._translate("OK"), "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 24;
                            return;
                        case 18:
                            state = 21;
                            break;
                        case 20:
                            state = 21;
                            catchState = 0;
                            crashlyticsextras._setkey(parent.getActivityBA(), "CurrentUser.AccountId",
                                    parent._currentuser.AccountId);
                            crashlyticsextras._setkey(parent.getActivityBA(), "non-fatal", "true");
                            crashlyticsextras._recordlastexception(parent.getActivityBA());
                            break;
                        case 21:
                            state = 22;
                            catchState = 0;
                            _job._release();
                            break;
                        case 22:
                            state = -1;
                            Common.ReturnFromResumableSub(this, _retval);
                            return;
                        case 23:
                            state = 10;
                            _job = (httpjob) result[0];
                            break;
                        case 24:
                            state = 18;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    public static class ResumableSub_Remote_Update_YOB extends BA.ResumableSub {
        boolean _retval = false;
        boolean _noaccount = false;
        httpjob _hj = null;
        String _platform = "";
        int _accountholder = 0;
        httpjob _job = null;
        Object _sf = null;
        int _result = 0;
        dbuseraccount parent;
        int _yob;
        String _age_range;
        String _nickname;

        public ResumableSub_Remote_Update_YOB(dbuseraccount parent, int _yob, String _age_range, String _nickname) {
            this.parent = parent;
            this._yob = _yob;
            this._age_range = _age_range;
            this._nickname = _nickname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            Common.LogImpl("448365569", "Remote_Update_YOB", colorsextra._azure);
                            _retval = false;
                            _noaccount = false;
                            break;
                        case 1:
                            // The account-id test runs in a protected region whose catch state 11
                            // switches to the guest request. A null AccountId makes equals throw
                            // and lands there.
                            state = 12;
                            catchState = 11;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 11;
                            break;
                        case 4:
                            state = 9;
                            // A true test with an initialized user leaves state 9 and the account
                            // request. A true test with an uninitialized user goes to state 8, the
                            // guest request. A false test, an initialized user with an empty or
                            // "null" id, goes to state 6. Example: AccountId "123" on an
                            // initialized user uses the account endpoint.
                            if (!parent._currentuser.AccountId.equals("")
                                    && parent._currentuser.AccountId != null
                                    && !parent._currentuser.AccountId.equals("null")
                                    || !parent._currentuser.IsInitialized) {
                                if (Common.Not(parent._currentuser.IsInitialized)) {
                                    state = 8;
                                }
                            } else {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 9;
                            // The stored ServerAccountID is copied into AccountId, but this call
                            // still uses the guest endpoint.
                            parent._currentuser.AccountId = BA.ObjectToString(starter._globalkvs._getdefault("ServerAccountID", ""));
                            _noaccount = true;
                            break;
                        case 8:
                            state = 9;
                            _noaccount = true;
                            break;
                        case 9:
                            state = 12;
                            break;
                        case 11:
                            state = 12;
                            catchState = 0;
                            _noaccount = true;
                            break;
                        case 12:
                            state = 17;
                            catchState = 0;
                            // A year of 0 is sent as -1.
                            if (_yob == 0) {
                                state = 14;
                            }
                            break;
                        case 14:
                            state = 17;
                            _yob = -1;
                            break;
                        case 17:
                            state = 18;
                            _hj = new httpjob();
                            _hj._initialize(ba, "YOBUpdate", parent);
                            _platform = "b4x_Android";
                            _accountholder = 0;
                            break;
                        case 18:
                            if (_noaccount) {
                                state = 20;
                            } else {
                                state = 22;
                            }
                            break;
                        case 20:
                            state = 29;
                            // The guest endpoint identifies the caller by starter._db._uniqueid
                            // instead of an account id.
                            _hj._download2(parent._urlstart + "_update_yob_guest.php",
                                    new String[]{"platform", _platform, "yob", BA.NumberToString(_yob), "age_range",
                                    _age_range, "nickname", _nickname, "remoteid", starter._db._uniqueid});
                            break;
                        case 22:
                            state = 23;
                            break;
                        case 23:
                            state = 28;
                            // The account request is built inside a protected region with catch
                            // state 27.
                            catchState = 27;
                            state = 25;
                            break;
                        case 25:
                            state = 28;
                            catchState = 27;
                            _hj._download2(parent._urlstart + "_update_yob.php",
                                    new String[]{"platform", _platform, "id", parent._currentuser.AccountId, "yob",
                                    BA.NumberToString(_yob), "age_range", _age_range, "nickname", _nickname});
                            break;
                        case 27:
                            // fall back to the guest update
                            state = 28;
                            catchState = 0;
                            _hj._download2(parent._urlstart + "_update_yob_guest.php",
                                    new String[]{"platform", _platform, "yob", BA.NumberToString(_yob), "age_range",
                                    _age_range, "nickname", _nickname, "remoteid", starter._db._uniqueid});
                            break;
                        case 28:
                            state = 29;
                            catchState = 0;
                            break;
                        case 29:
                            state = 30;
                            Common.WaitFor("jobdone", ba, this, _hj);
                            state = 42;
                            return;
                        case 30:
                            state = 41;
                            // Reading the reply is protected as well. An exception there goes to
                            // state 40 and completes with false.
                            catchState = 40;
                            state = 32;
                            break;
                        case 32:
                            state = 33;
                            catchState = 40;
                            break;
                        case 33:
                            if (_job._success) {
                                state = 35;
                            } else {
                                state = 37;
                            }
                            break;
                        case 35:
                            state = 38;
                            _retval = true;
                            break;
                        case 37:
                            state = 38;
                            // On HTTP failure an error dialog is shown and awaited before
                            // completing with false.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                    BA.ObjectToCharSequence(starter._db._translate("Error connecting to server.")),
                                    BA.ObjectToCharSequence(starter._db._translate("Error")), starter._db._translate("OK"), "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 43;
                            return;
                        case 38:
                            state = 41;
                            _job._release();
                            break;
                        case 40:
                            state = 41;
                            catchState = 0;
                            _retval = false;
                            break;
                        case 41:
                            state = -1;
                            catchState = 0;
                            // Completes with true only when the request succeeded; a failed
                            // request or an exception gives false.
                            Common.ReturnFromResumableSub(this, _retval);
                            return;
                        case 42:
                            state = 30;
                            _job = (httpjob) result[0];
                            break;
                        case 43:
                            state = 38;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
