/*
 * Manages in-app subscriptions through the Play Billing client. _initialize stores the caller and
 * starts _connecttostore. On a successful connection that fills the local product lists and runs
 * _checkpurchasesandconnect, which queries owned subscriptions, acknowledges them, reports to the
 * caller and then runs _getskudetails to load store titles, prices and descriptions. Results reach
 * the instance held in _callingmod through Enable_Purchased_Features or No_Purchased_Features, and
 * a connection failure is sent to main2 as Store_NoConnection. Each asynchronous step is a
 * resumable state machine that pauses at a WaitFor on a billing event and resumes with that
 * event's arguments. _purchase_item looks up a product in _storeidmap, filled by _getskudetails,
 * and launches the purchase flow, whose outcome arrives in _billing_purchasesupdated.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Call _initialize before any other member, since it creates ba and the objects the other members
 * use.
 */
public class storeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub table is loaded from this class on the first
     * initialization and reused afterwards, so later instances skip the reflection scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only while ba is still null, so a repeated call keeps the
     * existing one. class_globals still runs on every call and replaces all list, map and billing
     * objects with fresh ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.storeclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as an event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", raldadex.mindgames.storeclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _initialize gives this client the event prefix Billing, which is why the handlers and WaitFor
 * names in this class start with billing_.
 */
public anywheresoftware.b4a.objects.BillingClientWrapper _billing = null;
public de.amberhome.locale.AHLocale _ah = null;
/**
 * _products, _idlist and _prices are parallel local lists: entry i of each describes the same
 * product. _idlist is fixed by _initlocallistsforstore, and _prices is written by
 * _updatepricelist.
 */
public anywheresoftware.b4a.objects.collections.List _products = null;
public anywheresoftware.b4a.objects.collections.List _idlist = null;
public anywheresoftware.b4a.objects.collections.List _prices = null;
/**
 * The four store lists are also parallel. Each gets one entry per product returned by the store
 * query in _getskudetails, in the store's order.
 */
public anywheresoftware.b4a.objects.collections.List _storeproductslist = null;
public anywheresoftware.b4a.objects.collections.List _storeidlist = null;
public anywheresoftware.b4a.objects.collections.List _storepriceslist = null;
public anywheresoftware.b4a.objects.collections.List _storedescriptionlist = null;
/**
 * Maps each store product id to its native ProductDetails object. It stays uninitialized until
 * product details load, and _purchase_item checks for that.
 */
public anywheresoftware.b4a.objects.collections.Map _storeidmap = null;
public anywheresoftware.b4a.objects.collections.List _availableproductlist = null;
public String _googleplayid = "";
public String _title = "";
/**
 * Product ids of purchased subscriptions, passed to the caller's Enable_Purchased_Features.
 */
public anywheresoftware.b4a.objects.collections.List _purchasedids = null;
/**
 * Receives the result callbacks; set from the caller argument of _initialize.
 */
public Object _callingmod = null;
public boolean _storeready = false;
/**
 * Cleared when a connection attempt starts, and set again once a connection or purchase check has
 * run to its end.
 */
public boolean _subscriptionsupported = false;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references; of these, the shown code uses _globalvars, _main2, _misc, _starter and
 * _storeactivity.
 */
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
 * Handles the billing client's purchase-update event. It runs the state machine below until its
 * first WaitFor and then returns; the rest continues when the acknowledgement event arrives.
 */
public void  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
ResumableSub_billing_PurchasesUpdated rsub = new ResumableSub_billing_PurchasesUpdated(this,_result,_purchases);
rsub.resume(ba, null);
}
/**
 * Keeps the handler's locals as fields so they survive each suspension. state selects the block to
 * run next, and -1 means finished.
 */
public static class ResumableSub_billing_PurchasesUpdated extends BA.ResumableSub {
public ResumableSub_billing_PurchasesUpdated(raldadex.mindgames.storeclass parent,anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._result = _result;
this._purchases = _purchases;
}
raldadex.mindgames.storeclass parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result;
anywheresoftware.b4a.objects.collections.List _purchases;
boolean _successfulpurchase = false;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
anywheresoftware.b4a.BA.IterableList group10;
int index10;
int groupLen10;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop. A return after WaitFor
    // suspends the sub, and resume is called again later with the event arguments in result.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 20;
// A failed update goes to state 20 and ends, so neither Enable_Purchased_Features nor
// No_Purchased_Features is called for it.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_successfulpurchase = parent.__c.False;
if (true) break;

case 4:
//for
this.state = 14;
// States 21 and 22 form the loop. State 21 converts the next native Purchase into _p or exits to
// state 14, and state 22 advances index10.
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group10 = _purchases;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 21;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 10;
// purchase state 1 = purchased, 2 = pending
if (_p.getPurchaseState()==1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_successfulpurchase = parent.__c.True;
if (true) break;

case 10:
//if
this.state = 13;
// Acknowledgement is requested for every unacknowledged purchase in the list, pending ones
// included. They are handled one at a time, because each waits for its completion event before the
// loop continues.
if (_p.getIsAcknowledged()==parent.__c.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("billing_acknowledgecompleted", ba, this, parent._billing.AcknowledgePurchase(ba,_p.getPurchaseToken(),""));
this.state = 23;
return;
case 23:
this.state = 13;
// _result now holds the acknowledgement outcome, replacing the update result that state 1 already
// checked.
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
parent.__c.LogImpl("4224395276","Acknowledged: " + BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 13:
this.state = 22;
if (true) break;

case 14:
//if
this.state = 19;
// True if at least one purchase in the list was in state 1.
if (_successfulpurchase) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
// _p is whatever the loop left, which is the last purchase in the list. The ids passed on are
// those already in _purchasedids, since this handler adds none.
parent._calculate_expiration(_p);
parent.__c.CallSubNew2(ba,parent._callingmod,"Enable_Purchased_Features",parent._purchasedids);
if (true) break;

case 18:
this.state = 19;
parent.__c.CallSubNew(ba,parent._callingmod,"No_Purchased_Features");
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = -1;
if (true) break;

case 21:
this.state = 14;
// groupLen10 was read once before the loop, so the item count is fixed at entry.
if (index10 < groupLen10) {
this.state = 6;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group10.Get(index10)));
}if (true) break;

case 22:
this.state = 21;
index10++;
if (true) break;
}
}
}
}
// Event subs; the results are received through Wait For.
public void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
/**
 * Awaited by the connection waits in _connecttostore, _checkpurchasesandconnect and
 * _getskudetails.
 */
public void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
/**
 * Returns the end of the current renewal period in milliseconds, moved past the present if needed.
 * One day is 24*60*60000 = 86,400,000 ms, so a period of 30 adds 2,592,000,000 ms.
 */
public long  _calcexpirationfromrenewalperiod(long _purchasetime,float _subscriptionrenewalperiod) throws Exception{
long _exp = 0L;
_exp = (long) (_purchasetime+24*60*60000*_subscriptionrenewalperiod);
// an expired period is moved forward by whole renewal periods past the current time
if (_exp<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
// Counts the whole periods elapsed, adds one, and multiplies back. With a 30 day period and now 45
// days after purchase: 45/30 = 1.5, plus 1 gives 2.5, truncated to 2, so the result is the
// purchase time plus 60 days.
_exp = (long) (_purchasetime+(int)((float)((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_purchasetime)/(double)(24*60*60000))/(double)_subscriptionrenewalperiod+1.0)*_subscriptionrenewalperiod*(24*60*60000));
 };
return _exp;
}
/**
 * Picks the renewal period from the product id: 90 days if it contains quarterly, 365 if it
 * contains yearly, otherwise 30. Quarterly is tested first, so an id containing both words counts
 * as 90. The result goes to the current user's Expiration only when it differs, and the returned
 * string is always empty.
 */
public String  _calculate_expiration(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) throws Exception{
float _subscriptionrenewalperiod = 0f;
long _exp = 0L;
_subscriptionrenewalperiod = (float) (30);
if (_p.getSku().contains(BA.ObjectToCharSequence("quarterly"))) { 
_subscriptionrenewalperiod = (float) (90);}
else {
if (_p.getSku().contains(BA.ObjectToCharSequence("yearly"))) { 
_subscriptionrenewalperiod = (float) (365);};};
_exp = _calcexpirationfromrenewalperiod(_p.getPurchaseTime(),_subscriptionrenewalperiod);
if (anywheresoftware.b4a.keywords.Common.Not(starter._dbuseraccountclass._currentuser.Expiration==_exp)) { 
starter._dbuseraccountclass._currentuser.Expiration = _exp;
 };
return "";
}
/**
 * Starts the purchase check state machine, which returns at its first WaitFor while the connection
 * completes.
 */
public void  _checkpurchasesandconnect() throws Exception{
ResumableSub_CheckPurchasesAndConnect rsub = new ResumableSub_CheckPurchasesAndConnect(this);
rsub.resume(ba, null);
}
/**
 * Connects if needed, queries owned subscriptions, records and acknowledges them and reports to
 * the caller. It then finishes by loading product details.
 */
public static class ResumableSub_CheckPurchasesAndConnect extends BA.ResumableSub {
public ResumableSub_CheckPurchasesAndConnect(raldadex.mindgames.storeclass parent) {
this.parent = parent;
}
raldadex.mindgames.storeclass parent;
boolean _foundpurchase = false;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _purchase = null;
anywheresoftware.b4a.BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_foundpurchase = parent.__c.False;
// ConnectIfNeeded gives the object whose billing_connected event resumes this sub at state 33 with
// the connection result.
parent.__c.WaitFor("billing_connected", ba, this, parent._billing.ConnectIfNeeded(ba));
this.state = 33;
return;
case 33:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
//if
this.state = 32;
// A failed connection jumps to state 32. No caller callback is made on that path, but product
// details are still requested.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Asks only for purchases of type subs. The event's two arguments arrive as result[0] and
// result[1].
parent.__c.WaitFor("billing_purchasesquerycompleted", ba, this, parent._billing.QueryPurchases(ba,BA.ObjectToString("subs")));
this.state = 34;
return;
case 34:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
parent.__c.LogImpl("4224002053","Connected to play billing " + BA.ObjectToString(_result.getIsSuccess()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (true) break;

case 4:
//if
this.state = 31;
if (_result.getIsSuccess()) { 
this.state = 6;
}else {
// A failed query reports No_Purchased_Features through state 30.
this.state = 30;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//for
this.state = 23;
_purchase = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group9 = _purchases;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 35;
if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("4224002056","found purchase: " + _purchase.getSku() + " purchased on " + anywheresoftware.b4a.keywords.Common.DateTime.Date(_purchase.getPurchaseTime()) + " purchase state: " + BA.NumberToString(_purchase.getPurchaseState()),anywheresoftware.b4a.keywords.Common.Colors.Green);
if (true) break;

case 10:
//if
this.state = 19;
// purchase state 1 = purchased, 2 = pending
if (_purchase.getPurchaseState()==1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_foundpurchase = parent.__c.True;
if (true) break;

case 13:
//if
this.state = 18;
// class_globals constructs _purchasedids but does not initialize it, so the first purchase found
// here initializes it. Each state 1 purchase then appends its id.
if (parent.__c.Not(parent._purchasedids.IsInitialized())) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._purchasedids.Initialize();
if (true) break;

case 18:
this.state = 19;
parent._purchasedids.Add((Object)(_purchase.getSku()));
if (true) break;

case 19:
//if
this.state = 22;
// As in the update handler, every unacknowledged purchase is acknowledged whatever its state,
// waiting for each result before moving to the next item.
if (_purchase.getIsAcknowledged()==parent.__c.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent.__c.WaitFor("billing_acknowledgecompleted", ba, this, parent._billing.AcknowledgePurchase(ba,_purchase.getPurchaseToken(),""));
this.state = 37;
return;
case 37:
this.state = 22;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
parent.__c.LogImpl("4224002064","Acknowledged: " + BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 22:
this.state = 36;
if (true) break;

case 23:
//if
this.state = 28;
// With at least one state 1 purchase, expiration is computed from _purchase, the last item the
// loop visited, and the collected ids go to the caller.
if (_foundpurchase) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent._calculate_expiration(_purchase);
parent.__c.CallSubNew2(ba,parent._callingmod,"Enable_Purchased_Features",parent._purchasedids);
if (true) break;

case 27:
this.state = 28;
parent.__c.CallSubNew(ba,parent._callingmod,"No_Purchased_Features");
if (true) break;

case 28:
this.state = 31;
if (true) break;

case 30:
this.state = 31;
parent.__c.CallSubNew(ba,parent._callingmod,"No_Purchased_Features");
if (true) break;

case 31:
this.state = 32;
if (true) break;

// Reached after every branch, including a failed connection, so the support flag is set and
// _getskudetails runs at the end.
case 32:
this.state = -1;
parent._subscriptionsupported = parent.__c.True;
parent._getskudetails();
if (true) break;

case 35:
this.state = 23;
// States 35 and 36 are the loop test and increment; the list length was captured in state 7.
if (index9 < groupLen9) {
this.state = 9;
_purchase = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(group9.Get(index9)));
}if (true) break;

case 36:
this.state = 35;
index9++;
if (true) break;
}
}
}
}
/**
 * Creates a fresh wrapper object for each field. The lists and map are constructed but not
 * initialized, and _callingmod is a plain placeholder until _initialize replaces it.
 */
public String  _class_globals() throws Exception{
_billing = new anywheresoftware.b4a.objects.BillingClientWrapper();
_ah = new de.amberhome.locale.AHLocale();
_products = new anywheresoftware.b4a.objects.collections.List();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_prices = new anywheresoftware.b4a.objects.collections.List();
_storeproductslist = new anywheresoftware.b4a.objects.collections.List();
_storeidlist = new anywheresoftware.b4a.objects.collections.List();
_storepriceslist = new anywheresoftware.b4a.objects.collections.List();
_storedescriptionlist = new anywheresoftware.b4a.objects.collections.List();
_storeidmap = new anywheresoftware.b4a.objects.collections.Map();
_availableproductlist = new anywheresoftware.b4a.objects.collections.List();
_googleplayid = "";
_title = "";
_purchasedids = new anywheresoftware.b4a.objects.collections.List();
_callingmod = new Object();
_storeready = false;
_subscriptionsupported = false;
return "";
}
/**
 * Starts the connection state machine; called from _initialize.
 */
public void  _connecttostore() throws Exception{
ResumableSub_ConnectToStore rsub = new ResumableSub_ConnectToStore(this);
rsub.resume(ba, null);
}
/**
 * Connects, then on success fills the local lists and starts the purchase check; on failure it
 * notifies main2 instead.
 */
public static class ResumableSub_ConnectToStore extends BA.ResumableSub {
public ResumableSub_ConnectToStore(raldadex.mindgames.storeclass parent) {
this.parent = parent;
}
raldadex.mindgames.storeclass parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Cleared first so the flag stays false if the connection fails.
parent._subscriptionsupported = parent.__c.False;
parent.__c.WaitFor("billing_connected", ba, this, parent._billing.ConnectIfNeeded(ba));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
//if
this.state = 6;
if (_result.getIsSuccess()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._subscriptionsupported = parent.__c.True;
parent._initlocallistsforstore();
// The purchase check calls ConnectIfNeeded again before querying, after this connection has
// already succeeded.
parent._checkpurchasesandconnect();
 if (true) break;

case 5:
this.state = 6;
// CallSubDelayed queues Store_NoConnection on main2 rather than calling it at once.
parent.__c.CallSubDelayed(ba,(Object)(parent._main2.getObject()),"Store_NoConnection");
 if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Starts the product details state machine; called at the end of the purchase check.
 */
public void  _getskudetails() throws Exception{
ResumableSub_GetSKUDetails rsub = new ResumableSub_GetSKUDetails(this);
rsub.resume(ba, null);
}
/**
 * Loads titles, prices and descriptions for the ids in _idlist, then rebuilds the store lists and
 * _storeidmap from them.
 */
public static class ResumableSub_GetSKUDetails extends BA.ResumableSub {
public ResumableSub_GetSKUDetails(raldadex.mindgames.storeclass parent) {
this.parent = parent;
}
raldadex.mindgames.storeclass parent;
Object _skuquery = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _skudetails = null;
anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper _product = null;
anywheresoftware.b4a.BA.IterableList group15;
int index15;
int groupLen15;
String _localprice = "";
anywheresoftware.b4a.objects.collections.List _offers = null;
anywheresoftware.b4j.object.JavaObject _offer = null;
anywheresoftware.b4j.object.JavaObject _pricingphases = null;
anywheresoftware.b4a.objects.collections.List _phaselist = null;
anywheresoftware.b4j.object.JavaObject _pricingphase = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.__c.LogImpl("4224067585","GetSKUDetails",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The query object for the subs ids in _idlist is taken before the connection wait. Its
// billing_skuquerycompleted event is awaited only after billing_connected reports success.
_skuquery = (Object)(parent._billing.QuerySkuDetails(ba,BA.ObjectToString("subs"),parent._idlist));
parent.__c.WaitFor("billing_connected", ba, this, parent._billing.ConnectIfNeeded(ba));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
//if
this.state = 18;
// If either the connection or the query fails, the store lists and map keep their previous
// contents.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("billing_skuquerycompleted", ba, this, _skuquery);
this.state = 20;
return;
case 20:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (anywheresoftware.b4a.objects.collections.List) result[1];
parent.__c.LogImpl("4224067590","Got skudetails " + BA.ObjectToString(_result.getIsSuccess()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (true) break;

case 4:
//if
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Each store list and the map are reinitialized, which empties them, before the loop refills them.
// Repeated calls therefore rebuild them rather than appending to old entries.
parent._availableproductlist = _skudetails;
parent._storeproductslist.Initialize();
parent._storepriceslist.Initialize();
parent._storeidlist.Initialize();
parent._storedescriptionlist.Initialize();
parent._storeidmap.Initialize();
if (true) break;

case 7:
//for
this.state = 16;
_product = new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper();
group15 = _skudetails;
index15 = 0;
groupLen15 = group15.getSize();
this.state = 21;
if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("4224067599","SKU: " + _product.getSku(),0);
parent.__c.LogImpl("4224067600","Title: " + _product.getTitle(),0);
parent.__c.LogImpl("4224067601","Description: " + _product.getDescription(),0);
parent.__c.LogImpl("4224067602","Price: " + _product.getPrice(),0);
parent._storeproductslist.Add((Object)(_product.getTitle()));
parent._storeidlist.Add((Object)(_product.getSku()));
_localprice = "";
if (true) break;

case 10:
//if
this.state = 15;
// An empty price from the wrapper leads to the offer lookup; any other price is used as it is.
if ((_product.getPrice()).equals("")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// subscriptions carry their price in the first pricing phase of the first offer
_offers = new anywheresoftware.b4a.objects.collections.List();
_offers.setObject((java.util.List)(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _product.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_offer = new anywheresoftware.b4j.object.JavaObject();
// This assumes at least one offer and one pricing phase; an empty list makes Get(0) fail.
_offer.setObject(_offers.Get((int)(0)));
_pricingphases = new anywheresoftware.b4j.object.JavaObject();
_pricingphases.setObject(_offer.RunMethod("getPricingPhases",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_phaselist = new anywheresoftware.b4a.objects.collections.List();
_phaselist.setObject((java.util.List)(_pricingphases.RunMethod("getPricingPhaseList",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_pricingphase = new anywheresoftware.b4j.object.JavaObject();
_pricingphase.setObject(_phaselist.Get((int)(0)));
_localprice = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
parent.__c.LogImpl("4224067617","Local Price: " + _localprice,0);
 if (true) break;

case 14:
this.state = 15;
_localprice = _product.getPrice();
 if (true) break;

case 15:
this.state = 22;
// Price, description and map entry are added once per product. This keeps the lists aligned by
// index with the title and id added in state 9.
parent._storepriceslist.Add((Object)(_localprice));
parent._storedescriptionlist.Add((Object)(_product.getDescription()));
// The raw ProductDetails object is stored rather than the wrapper; _purchase_item wraps it again
// when launching a purchase.
parent._storeidmap.Put(_product.getSku(),_product.getObject());
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = -1;
if (true) break;

case 21:
this.state = 16;
if (index15 < groupLen15) {
this.state = 9;
_product = (anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.ProductDetails)(group15.Get(index15)));
}if (true) break;

case 22:
this.state = 21;
index15++;
if (true) break;
}
}
}
}
/**
 * innerInitialize must run first: it creates ba and runs class_globals, which replaces _ah and
 * _billing. Those two are initialized only after it, and the store connection starts last.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callberinstance,String _gid) throws Exception{
innerInitialize(_ba);
_callingmod = _callberinstance;
_googleplayid = _gid;
_ah.Initialize();
// With the prefix Billing, the client raises the billing_ events that this class handles and
// awaits.
_billing.Initialize(ba,"Billing");
_connecttostore();
return "";
}
/**
 * Resets the local lists. _idlist gets the two product ids queried in _getskudetails, and
 * _products gets two text values read by numeric key from the starter's database; _prices is left
 * empty.
 */
public String  _initlocallistsforstore() throws Exception{
_idlist.Initialize();
_products.Initialize();
_prices.Initialize();
_idlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"quarterly99good","mgpyearly165"}));
_products.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_starter._db._getvalstronly(BA.NumberToString(216)),_starter._db._getvalstronly(BA.NumberToString(161))}));
return "";
}
/**
 * Builds a one-product billing flow from the given details, using the third argument as the offer
 * token. It then starts the flow on the native client with the context from ba and wraps the
 * returned BillingResult. That result only reports whether the flow launched; the purchase outcome
 * comes through billing_purchasesupdated.
 */
public anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper  _launchbillingflow(anywheresoftware.b4a.objects.BillingClientWrapper _billingclient,anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper _skudetails,String _developerpayload) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _ret = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _productparams = null;
anywheresoftware.b4a.objects.collections.List _paramslist = null;
anywheresoftware.b4j.object.JavaObject _flowparams = null;
anywheresoftware.b4j.object.JavaObject _client = null;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// product details params builder for the chosen product and offer token
_productparams = new anywheresoftware.b4j.object.JavaObject();
// ProductDetailsParams and BillingFlowParams are built by calling their builders through
// JavaObject rather than through the wrapper.
_productparams.setObject(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams").RunMethod("newBuilder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_productparams.RunMethod("setProductDetails",new Object[]{_skudetails.getObject()});
_productparams.RunMethod("setOfferToken",new Object[]{(Object)(_developerpayload)});
_paramslist = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_productparams.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
_flowparams = new anywheresoftware.b4j.object.JavaObject();
_flowparams.setObject(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("com.android.billingclient.api.BillingFlowParams").RunMethod("newBuilder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_flowparams.RunMethod("setProductDetailsParamsList",new Object[]{_paramslist.getObject()});
// the native billing client is held in the wrapper's "client" field
_client = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _billingclient);
_ret = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper(), (com.android.billingclient.api.BillingResult) _client.GetFieldJO("client").RunMethod("launchBillingFlow",new Object[]{_ctxt.getObject(),_flowparams.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))})));
return _ret;
}
/**
 * Looks up the product by id in _storeidmap and launches its purchase flow with an empty offer
 * token; the returned result is not inspected. Until product details have loaded the map is
 * uninitialized, so the user is sent to _proappstore instead.
 */
public String  _purchase_item(String _productid) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper _details = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _ret = null;
if (_storeidmap.IsInitialized()) { 
_details = new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper();
_details = (anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.ProductDetails)(_storeidmap.Get((Object)(_productid)))));
_ret = new anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper();
_ret = _launchbillingflow(_billing,_details,"");
 }else {
_misc._proappstore(getActivityBA());
 };
return "";
}
/**
 * Remembers the title. If the remote configuration disables the store, it redirects to
 * _proappstore; otherwise it queues Start_Store on storeactivity with the title and the calling
 * name.
 */
public String  _start_store(String _intent,String _calling) throws Exception{
_title = _intent;
if (anywheresoftware.b4a.keywords.Common.Not(_globalvars._remotecfgdata.StoreEnabled)) { 
_misc._proappstore(getActivityBA());
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(_storeactivity.getObject()),"Start_Store",(Object)(_title),(Object)(_calling));
return "";
}
/**
 * For each store id, finds its position in the local _idlist and writes the store price there; ids
 * not in _idlist are skipped. Example: with _idlist [quarterly99good, mgpyearly165] and store ids
 * [mgpyearly165, quarterly99good], i = 0 gives index1 = 1, so _prices(1) takes the store's first
 * price.
 */
public String  _updatepricelist() throws Exception{
int _i = 0;
String _id = "";
int _index1 = 0;
int _index2 = 0;
// copies the store prices into the local price list
if (_storeidlist.getSize()>0) { 
{
final int step3 = 1;
// step3 is fixed at 1, so i runs from 0 to size - 1 in ascending order.
final int limit3 = (int) (_storeidlist.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3))  ) {
_id = BA.ObjectToString(_storeidlist.Get(_i));
_index1 = _idlist.IndexOf((Object)(_id));
// index2 equals i unless an id appears twice in the store list, because IndexOf returns the first
// match.
_index2 = _storeidlist.IndexOf((Object)(_id));
if (_index1>-1) { 
_prices.Set(_index1,_storepriceslist.Get(_index2));};
 }
};
 };
return "";
}
/**
 * Records the sender, then dispatches by name only to Start_Store, casting its two arguments to
 * strings; every other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "START_STORE"))
	return _start_store((String) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Awaited in the purchase check, which receives the result and purchase list as result[0] and
 * result[1].
 */
public void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * Awaited in _getskudetails, which receives the result and the product details list as result[0]
 * and result[1].
 */
public void  _billing_skuquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _skudetails) throws Exception{
}
}
