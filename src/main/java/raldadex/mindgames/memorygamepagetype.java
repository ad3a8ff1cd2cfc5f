/*
 * Runs a picture-memory game on a stepgame: 27 of 54 stimuli are shown in three 9-image grids,
 * each on a one-second countdown timer, and the player then picks them out from all 54 shuffled
 * together. _initialize sets the game options and builds the lists, and _gametrial, the sub named
 * by the GameTrial event option, shows either the memorization grid numbered by ExtraNum1 or, once
 * ExtraNum1 is 4, a recall screen. The timers chain list 0 to list 1 to list 2 and then into
 * recall. Recall is either a 9-cell grid, where taps toggle tags in List3 and Response_Click
 * scores the whole grid, or one image at a time answered with Yes/No buttons. The shared state
 * lives in the game's List1 (memorised items), List2 (shuffled recognition list) and List3
 * (current selections).
 */
package raldadex.mindgames;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the grid can call back into this class by sub name through callSub.
 */
public class memorygamepagetype extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, shared by every instance of the class; it is filled by the first instance
     * that initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals, by reflection in shell
     * mode and as a raised event otherwise. It has to run before any field below is used, because
     * _class_globals is what allocates them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.memorygamepagetype");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked directly with a null argument, bypassing the
        // event system.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", memorygamepagetype.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * _genlist and _triallist are only initialized in this class.
	 */
	public anywheresoftware.b4a.objects.collections.List _genlist = null;
	public anywheresoftware.b4a.objects.collections.List _triallist = null;
	/**
	 * Pool of unused stimulus names fetched for one round; create_word_list empties it as it
	 * splits the pool into _memlist and _rlist.
	 */
	public anywheresoftware.b4a.objects.collections.List _worddat = null;
	/**
	 * The 27 stimuli to memorise, stored as List1; list n is shown from indexes n*9 to n*9+8.
	 */
	public anywheresoftware.b4a.objects.collections.List _memlist = null;
	/**
	 * The 27 distractors drawn alongside _memlist.
	 */
	public anywheresoftware.b4a.objects.collections.List _rlist = null;
	/**
	 * All 54 stimuli in random order, stored as List2 and used by both recall styles.
	 */
	public anywheresoftware.b4a.objects.collections.List _recoglist = null;
	/**
	 * One-second countdown timer; show_word_list re-initializes it with prefix mtimer1, mtimer2 or
	 * mtimer3, so one timer drives all three memorization phases.
	 */
	public anywheresoftware.b4a.objects.Timer _memtimer = null;
	/**
	 * Per-game settings from the database; the keys topbgcolor and nextbuttoncolor hold hex colors
	 * without the leading # that the callers add.
	 */
	public anywheresoftware.b4a.objects.collections.Map _gameoptionmap = null;
	/**
	 * Set by _checkanswers when any grid cell is a false positive or false negative; _dofeedback
	 * reads it.
	 */
	public boolean _wronganswer = false;
	public raldadex.mindgames.stepgame _game = null;
	public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlstimuli = null;
	public String _stimulisubfolder = "";
	public String _memoryprompt = "";
	public String _recallprompt = "";
	/**
	 * Stored from _initialize and not read elsewhere in this class.
	 */
	public int _prostimcount = 0;
	/**
	 * Passed to the unused-stimuli lookup together with the fixed count of 54.
	 */
	public int _freestimcount = 0;
	/**
	 * True gives one image per trial with Yes/No buttons; false gives 9-cell grids with a Finished
	 * button.
	 */
	public boolean _singleitemrecall = false;
	/**
	 * Number of one-second ticks each memorization list stays visible.
	 */
	public int _memtimelimit = 0;
	/**
	 * The grid that holds both memorization and recall cells; it is rebuilt for every screen.
	 */
	public raldadex.mindgames.gridresponse _gr = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _imagestimulus = null;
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
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;

	/**
	 * Records a selected tag in List3, ignoring duplicates, so one cell can be counted only once
	 * even if it is tapped repeatedly.
	 */
	public String  _add_response(String _rtag) throws Exception{
		 if(_game._extralistinfo.List3.IndexOf(_rtag) > -1){
			 return "";
		 }
		 _game._extralistinfo.List3.Add(_rtag);
		return "";
	}
/**
 * Scores every cell of the current recall grid against List1. The four tests are mutually
 * exclusive and together cover all cases, so each cell gets exactly one mark. Example with 9
 * cells, 3 of them memorised, where the player selected 2 of those and 1 distractor: 2 true
 * positives (+2), 5 true negatives (+5), 1 false positive (-1), 1 false negative (0 points). That
 * gives the score +6, CurrentCorrect +7 and CurrentIncorrect +1, because a false negative adds
 * Abs(0).
 */
public String  _checkanswers(anywheresoftware.b4a.objects.collections.List _posts) throws Exception{
int _i = 0;
raldadex.mindgames.griditem _thisgrid = null;
final int limit = (int) (_gr._itemslist.getSize()-1);
 for(_i = (int) (0); _i <= limit; _i++){
			//This is a correct item selected that was included in the original list
			 _thisgrid = (raldadex.mindgames.griditem)(_gr._itemslist.Get(_i));
			 // Selected and memorised: one point, with a positive flash on the cell.
			 if(_thisgrid._gethighlightedstatus() && _game._extralistinfo.List1.IndexOf(_thisgrid._get_tag()) > -1){
				 raldadex.mindgames.misc._logm(ba,
						"found true positive");
				 _markright(_thisgrid,(int) 1,true);
			 }
			//this is a negative for a correct negative
			 if(anywheresoftware.b4a.keywords.Common.Not(_thisgrid._gethighlightedstatus()) && _game._extralistinfo.List1.IndexOf(_thisgrid._get_tag()) == -1){
				 raldadex.mindgames.misc._logm(ba,"found true negative");
				//we got this right
				 _markright(_thisgrid,(int) 1,false);
			 }
			 // Selected distractor: minus one point and a negative flash.
			 if(_thisgrid._gethighlightedstatus() && _game._extralistinfo.List1.IndexOf(_thisgrid._get_tag()) == -1){
				raldadex.mindgames.misc._logm(ba,"found false positive");

				 _markwrong(_thisgrid,(int) (-1),false,true);
				 _wronganswer = true;
			 }
			 // Missed memorised item: zero points, but the cell is painted red so the player sees
			 // what was missed. This test comes last because _markwrong changes the highlight
			 // state that the earlier tests read.
			 if(anywheresoftware.b4a.keywords.Common.Not(_thisgrid._gethighlightedstatus()) && _game._extralistinfo.List1.IndexOf(_thisgrid._get_tag()) > -1){
				 raldadex.mindgames.misc._logm(ba,"found false negative");

				 _markwrong(_thisgrid,(int) (0),true,false);
				 _wronganswer = true;
			 }
		 }

return "";
	}

	/**
	 * Allocates every collection, wrapper and helper object. _initialize later replaces
	 * _gameoptions with the options passed in.
	 */
	public String  _class_globals() throws Exception{
_genlist = new anywheresoftware.b4a.objects.collections.List();
_triallist = new anywheresoftware.b4a.objects.collections.List();
_worddat = new anywheresoftware.b4a.objects.collections.List();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_wronganswer = false;
_game = new raldadex.mindgames.stepgame();
_gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlstimuli = new anywheresoftware.b4a.objects.PanelWrapper();
_stimulisubfolder = "";
_memoryprompt = "";
_recallprompt = "";
_prostimcount = 0;
_freestimcount = 0;
_singleitemrecall = false;
_memtimelimit = 0;
_gr = new raldadex.mindgames.gridresponse();
_imagestimulus = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Builds a round's stimuli: 54 unused names are split at random into 27 to memorise and 27
 * distractors, then all 54 are shuffled into the recognition list. B4A's Rnd(min, max) excludes
 * max, so Rnd(0, size) is always a valid index while the list is not empty.
 */
public String  _create_word_list() throws Exception{
int _j = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _rlist1 = null;
int _randnum = 0;
raldadex.mindgames.misc._logm(ba,"creating word lists");
// When no language is set, the calling activity is asked to finish, but the list is still built
// below.
if (_starter._db._langno==-1) { 
_gameoptions.CallingActivity.Finish();
 };
// The loops below remove 54 entries from this list, so it must hold at least 54.
_worddat = _unusedstimuli._get_uu_list(ba,_gameoptions.TopScoresString+"STIM",(int) (54),_freestimcount,anywheresoftware.b4a.keywords.Common.False);
_j = 0;
_memlist.Initialize();
_rlist.Initialize();
// split the stimuli into 27 items to memorise and 27 distractors
{
final int step12 = 1;
final int limit12 = (int) (27);
_i = (int) (1) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// The distractor is taken from the same index, which after RemoveAt holds the name that followed
// the picked one. The index is re-drawn only when it now points past the end, for example when j
// was the last index.
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
_memlist.Add(_worddat.Get(_j));
_worddat.RemoveAt(_j);
if (_j+1>_worddat.getSize()) { 
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
 };
_rlist.Add(_worddat.Get(_j));
_worddat.RemoveAt(_j);
 }
};
// Interleaves the two halves in pairs of one memorised item and one distractor; the next loop
// randomises the order anyway.
_rlist1 = new anywheresoftware.b4a.objects.collections.List();
_rlist1.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (26);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_rlist1.Add(_memlist.Get(_i));
_rlist1.Add(_rlist.Get(_i));
 }
};
_recoglist.Initialize();
// shuffle both halves into the recognition list
{
final int step21 = 1;
final int limit21 = (int) (53);
_i = (int) (0) ;
// Draw-and-remove shuffle: each of the 54 passes moves a random remaining item, so every item
// appears in _recoglist exactly once and _rlist1 ends empty.
for (;_i <= limit21 ;_i = _i + step21 ) {
_randnum = 0;
_randnum = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rlist1.getSize());
_recoglist.Add(_rlist1.Get(_randnum));
_rlist1.RemoveAt(_randnum);
 }
};
// Stores the lists in the game object, where the display, click and scoring code reads them.
_game._extralistinfo.List1 = _memlist;
_game._extralistinfo.List2 = _recoglist;
return "";
}
/**
 * Turns the grid result into a game-level answer. Any single wrong cell makes the whole trial
 * incorrect.
 */
public String  _dofeedback() throws Exception{
if (_wronganswer) { 
_game._answerincorrect();
 }else {
_game._answercorrect();
 };
return "";
}
/**
 * Entry point for each trial. Unless the screen is being shown again, it clears the previous
 * selections.
 */
public String  _gametrial(int _trial,boolean _reshow) throws Exception{
_game._panels.StimuliPanel.setColor(raldadex.mindgames.misc._getcolorbackgroundwithblack(ba));
if (anywheresoftware.b4a.keywords.Common.Not(_reshow)) { 
_game._extralistinfo.List3.Initialize();};
// ExtraNum1 holds the memorisation list being shown; 4 marks the recall phase
if (_trial==0 && _game._extragameinfo.ExtraNum1<4) { 
_show_word_list((int) (_game._extragameinfo.ExtraNum1),_reshow);
 }else {
raldadex.mindgames.misc._logm(ba,"should show recall trial");
if (_singleitemrecall) { 
_get_single_responses(_reshow);
 }else {
_get_response(_reshow);
 };
 };
return "";
}
/**
 * Shows 9 recognition images for the current trial. With 54 names in List2, trials 0 to 5 each
 * take a slice, for example trial 2 shows items 18 to 26.
 */
public String  _get_response(boolean _reshow) throws Exception{
boolean _customfont = false;
int _i = 0;
raldadex.mindgames.griditem _thisgri = null;
raldadex.mindgames.misc._logm(ba,"getting response for trial "+BA.NumberToString(_game._ongoinggameinfo.CurrentTrial));
_game._setmessage(_recallprompt,(int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White);
// The sequence display shows the trial number counting from 1.
_game._set_sequence(_game._ongoinggameinfo.CurrentTrial+1);
// A tall panel, taller than it is wide after adding 50dip, gets the 3,3 arrangement; otherwise it
// gets 5,2, which has one cell more than the 9 items.
if (_game._panels.StimuliPanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>_game._panels.StimuliPanel.getWidth()) { 
_gr._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _gameoptions.CallingActivity.getObject()),this,_game._panels.StimuliPanel,(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_gr._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _gameoptions.CallingActivity.getObject()),this,_game._panels.StimuliPanel,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.True);
 };
// Reads the device API level by reflection; levels from 11 upward enable the custom font flag.
_customfont = ((int) BA.ObjectToNumber(new Reflection().GetStaticField("android.os.Build$VERSION", "SDK_INT"))>=11);
_gr._setgridcolor(raldadex.mindgames.misc._getcolorbackgroundwithblack(ba));
{
final int step24 = 1;
final int limit24 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
_thisgri = new raldadex.mindgames.griditem();
// The image file is the stimulus name plus .jpg inside the stimulus subfolder, and the name itself
// is the cell's tag. _checkanswers compares that tag against List1.
_gr._addimgitem2(_stimulisubfolder+BA.ObjectToString(_game._extralistinfo.List2.Get((int) (_game._ongoinggameinfo.CurrentTrial*9+_i)))+".jpg",(int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("nextbuttoncolor")))),_customfont,BA.ObjectToString(_game._extralistinfo.List2.Get((int) (_game._ongoinggameinfo.CurrentTrial*9+_i))));
_thisgri = (raldadex.mindgames.griditem)(_gr._itemslist.Get(_i));
 }
};
// Uses the opposite test to the layout choice above, except that equal height and width match
// neither test.
if (_game._panels.StimuliPanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))<_game._panels.StimuliPanel.getWidth()) { 
_gr._adjustbottomrow();
 };
_gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
// After a reshow, the selections kept in List3 are painted back onto the new cells.
if (_reshow) { 
_restore_highlighted();
 };
return "";
}
/**
 * Single-item recall: shows List2 item CurrentTrial as one image and asks Yes/No, so a round runs
 * through the 54 items one per trial.
 */
public String  _get_single_responses(boolean _reshow) throws Exception{
_game._panels.StimuliPanel.LoadLayout("ImageStimulus",ba);
_game._setmessage(_recallprompt,(int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White);
_game._set_sequence(_game._ongoinggameinfo.CurrentTrial+1);
// Loads the image from the assets and scales it to the view, keeping its aspect ratio.
_imagestimulus.SetBitmap(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_stimulisubfolder+BA.ObjectToString(_game._extralistinfo.List2.Get(_game._ongoinggameinfo.CurrentTrial))+".jpg").Resize(_imagestimulus.getWidth(),_imagestimulus.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
_game._set2buttontext(_starter._db._translate("Yes"),_starter._db._translate("No"));
// Yes (button 1) is the correct answer when the image is one of the memorised items; otherwise No
// (button 2) is.
if (_game._extralistinfo.List1.IndexOf(_game._extralistinfo.List2.Get(_game._ongoinggameinfo.CurrentTrial))>-1) { 
_game._setcorrect2button((int) (1));
 }else {
_game._setcorrect2button((int) (2));
 };
return "";
}
/**
 * Called by name from the grid through callSub. It toggles a cell and keeps List3 in step with the
 * highlights.
 */
public String  _grid_response_click(raldadex.mindgames.griditem _thisgrid,String _rtag) throws Exception{
// a second tap deselects the item and removes it from the responses
if (anywheresoftware.b4a.keywords.Common.Not(_thisgrid._gethighlightedstatus())) { 
_thisgrid._highlight((int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))));
_add_response(_rtag);
 }else {
_thisgrid._highlightend();
_remove_response(_rtag);
 };
return "";
}
/**
 * Must be called first. innerInitialize builds the globals, then the arguments and fixed options
 * are applied, and only then is the game initialized with the final options.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,raldadex.mindgames.stepgame._gamedatainfo _gameoptionsin,String _simulisubfoldername,int _pros,int _frees,String _memory_prompt,String _recall_prompt,int _mem_time,boolean _single_item_recall) throws Exception{
innerInitialize(_ba);
_prostimcount = _pros;
_freestimcount = _frees;
_memtimelimit = _mem_time;
_stimulisubfolder = _simulisubfoldername;
_memoryprompt = _memory_prompt;
_recallprompt = _recall_prompt;
_singleitemrecall = _single_item_recall;
_gameoptions = _gameoptionsin;
_gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (0),(int) (95));
_gameoptions.CallingObject = this;
_gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
_gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.TextSize = (int) (20);
_gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
_gameoptions.NumConditions = (int) (2);
// Names the trial sub, which matches _gametrial in this class.
_gameoptions.Event = "GameTrial";
_gameoptions.ISIMs = (int) (0);
_gameoptions.FeedbackMs = (int) (150);
_gameoptions.IncorrectDecrement = (int) (0);
raldadex.mindgames.misc._logm(ba,"MFhowto");
_gameoptions.HowToText = _starter._db._getvalhowto(BA.NumberToString(6));
// The colored options are a returned object that replaces _gameoptions, so the game below is
// initialized with them rather than with the earlier values.
_gameoptions = _starter._db._get_game_colors(_gameoptions);
_gameoptionmap = _starter._db._get_game_settings(_gameoptions.TopScoresString);
_game._initialize(ba,_gameoptions);
raldadex.mindgames.misc._logm(ba,"MFini");
// Grid recall is confirmed with a single Finished button; single-item recall uses Yes/No buttons
// set per trial.
if (anywheresoftware.b4a.keywords.Common.Not(_singleitemrecall)) { 
_game._set1buttontext(_starter._db._translate("Finished"));
 };
if (_gameoptions.FirstTime) { 
_setup_stimuli();
 };
// Starts at memorization list 0; _gametrial and the timers advance this through 1, 2 and then 4.
_game._extragameinfo.ExtraNum1 = (long) (0);
return "";
}
/**
 * Adds pts to both the correct count and the score. The flash is optional, so that true negatives
 * can be scored without being shown as picks.
 */
public String  _markright(raldadex.mindgames.griditem _thisgrid,int _pts,boolean _dofeedback) throws Exception{
if (_dofeedback) { 
_game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_thisgrid._feedbackpanel.getObject()))),anywheresoftware.b4a.keywords.Common.True);
 };
_game._ongoinggameinfo.CurrentCorrect = (int) (_game._ongoinggameinfo.CurrentCorrect+_pts);
_game._ongoinggameinfo.currentscore = (int) (_game._ongoinggameinfo.currentscore+_pts);
return "";
}
/**
 * Adds the absolute value of pts to the incorrect count and the signed pts to the score. A 0-point
 * miss therefore changes neither, and a -1 false positive raises the incorrect count by 1 while
 * lowering the score by 1.
 */
public String  _markwrong(raldadex.mindgames.griditem _thisgrid,int _pts,boolean _dohighlight,boolean _dofeedback) throws Exception{
if (_dofeedback) { 
_game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_thisgrid._feedbackpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 };
if (_dohighlight) { 
_thisgrid._highlight(anywheresoftware.b4a.keywords.Common.Colors.Red);};
_game._ongoinggameinfo.CurrentIncorrect = (int) (_game._ongoinggameinfo.CurrentIncorrect+anywheresoftware.b4a.keywords.Common.Abs(_pts));
_game._ongoinggameinfo.currentscore = (int) (_game._ongoinggameinfo.currentscore+_pts);
return "";
}
public String  _message(String _msg) throws Exception{
_game._setmessage(_msg,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Counts down once per second while list 0 is shown; at zero it stops the timer and moves to list
 * 1.
 */
public String  _mtimer1_tick() throws Exception{
_game._set_sequence(_game._ongoinggameinfo.CurrentSequence-1);
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same countdown for list 1; at zero it moves to list 2.
 */
public String  _mtimer2_tick() throws Exception{
_game._set_sequence(_game._ongoinggameinfo.CurrentSequence-1);
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Countdown for the last list. At zero it shows the buttons again, clears the stimulus panel and
 * marks the recall phase with ExtraNum1 = 4 before the first recall screen.
 */
public String  _mtimer3_tick() throws Exception{
_game._set_sequence(_game._ongoinggameinfo.CurrentSequence-1);
if (_game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_game._buttons_visible(anywheresoftware.b4a.keywords.Common.True);
_game._panels.StimuliPanel.RemoveAllViews();
_game._extragameinfo.ExtraNum1 = (long) (4);
if (_singleitemrecall) { 
_get_single_responses(anywheresoftware.b4a.keywords.Common.False);
 }else {
_get_response(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Removes the first occurrence of the tag; because _add_response never adds a duplicate, this
 * clears the tag fully.
 */
public String  _remove_response(String _rtag) throws Exception{
if (_game._extralistinfo.List3.IndexOf(_rtag)>-1) { 
_game._extralistinfo.List3.RemoveAt(_game._extralistinfo.List3.IndexOf(_rtag));
 };
return "";
}
/**
 * Button handler; it runs as a resumable sub so that grid recall can pause for three seconds
 * before giving feedback.
 */
public void  _response_click(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
ResumableSub_Response_Click rsub = new ResumableSub_Response_Click(this,_l);
rsub.resume(ba, null);
}
public static class ResumableSub_Response_Click extends BA.ResumableSub {
public ResumableSub_Response_Click(raldadex.mindgames.memorygamepagetype parent,anywheresoftware.b4a.objects.LabelWrapper _l) {
this.parent = parent;
this._l = _l;
}
raldadex.mindgames.memorygamepagetype parent;
anywheresoftware.b4a.objects.LabelWrapper _l;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine form of the resumable sub: each case sets the next state and loops; returning
    // after Sleep suspends it until resume is called again at state 13.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Buttons are disabled first so that a second tap cannot score the same trial twice.
parent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 12;
if (parent._singleitemrecall) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// single-item recall: the pressed button's tag tells whether the answer was right
this.state = 9;
// For single-item recall, the pressed button's tag tells whether the answer was right.
if (_l.getTag().equals("correct")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._game._answercorrect();
 if (true) break;

case 8:
this.state = 9;
parent._game._answerincorrect();
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
// grid recall: mark every cell, show the marks for a while, then give feedback
this.state = 12;
// The flag is reset before scoring because _checkanswers only ever sets it to true.
parent._wronganswer = anywheresoftware.b4a.keywords.Common.False;
parent._checkanswers(parent._game._extralistinfo.List2);
parent._game._set_score(parent._game._ongoinggameinfo.currentscore);
// Leaves the red misses and the flashes visible for three seconds before the trial ends.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (3000));
this.state = 13;
return;
case 13:
this.state = 12;
parent._dofeedback();
 if (true) break;

case 12:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Re-highlights every tag still stored in List3 on the rebuilt grid, using the same color as a
 * tap.
 */
public String  _restore_highlighted() throws Exception{
int _i = 0;
raldadex.mindgames.griditem _thisgrid = null;
{
final int step57 = 1;
final int limit57 = (int) (_game._extralistinfo.List3.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit57 ;_i = _i + step57 ) {
_thisgrid = (raldadex.mindgames.griditem)(_gr._getitembytag(""+BA.ObjectToString(_game._extralistinfo.List3.Get(_i))));
_thisgrid._highlight((int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))));
 }
};
return "";
}
/**
 * Resets the lists and builds a new word set; _initialize calls it only when FirstTime is set.
 */
public String  _setup_stimuli() throws Exception{
_genlist.Initialize();
_triallist.Initialize();
_worddat.Initialize();
_create_word_list();
return "";
}
/**
 * Shows one of the three 9-image memorization lists and starts its countdown. ExtraNum1 records
 * the list number, so a later reshow through _gametrial returns to the same list.
 */
public String  _show_word_list(int _listnum,boolean _reshow) throws Exception{
int _i = 0;
boolean _customfont = false;
raldadex.mindgames.griditem _thisgrid = null;
if (_gr.IsInitialized()) { 
_gr._removegrid();
 };
_game._extragameinfo.ExtraNum1 = _listnum;
// The buttons are visible only before the first list of a round, so the memory prompt is set and
// the buttons hidden once at that point.
if (_game._panels.ButtonPanel.getVisible()) { 
_game._setmessage(_memoryprompt,(int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White);
_game._buttons_visible(anywheresoftware.b4a.keywords.Common.False);
 };
// A reshow keeps the remaining countdown. A new list restarts it at _memtimelimit ticks, or at 5
// in beta.
if (anywheresoftware.b4a.keywords.Common.Not(_reshow)) { 
if (anywheresoftware.b4a.keywords.Common.Not(_globalvars._beta)) { 
_game._set_sequence(_memtimelimit);
 }else {
_game._set_sequence((int) (5));
 };
 };
// A fresh start of list 0 draws a new word set, so each round uses new stimuli.
if (_listnum==0 && anywheresoftware.b4a.keywords.Common.Not(_reshow)) { 
_create_word_list();};
_customfont = false;
_customfont = (_globalvars._api>=11);
if (_game._panels.StimuliPanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>_game._panels.StimuliPanel.getWidth()) { 
_gr._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _gameoptions.CallingActivity.getObject()),this,_game._panels.StimuliPanel,(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 }else {
_gr._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup) _gameoptions.CallingActivity.getObject()),this,_game._panels.StimuliPanel,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 };
_gr._setgridcolor(raldadex.mindgames.misc._getcolorbackgroundwithblack(ba));
{
final int step23 = 1;
final int limit23 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
// Shows List1 items listnum*9 to listnum*9+8, for example items 9 to 17 for list 1. Tags here are
// just the cell index, because cells are not scored while memorising.
_gr._addimgitem2(_stimulisubfolder+BA.ObjectToString(_game._extralistinfo.List1.Get((int) (_listnum*9+_i)))+".jpg",(int) raldadex.mindgames.misc._getcolor(ba,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("nextbuttoncolor")))),_customfont,BA.NumberToString(_i));
_thisgrid = new raldadex.mindgames.griditem();
_thisgrid = (raldadex.mindgames.griditem)(_gr._itemslist.Get(_i));
_thisgrid._setbackcolor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
_gr._adjustbottomrow();
// Responses stay off while memorising, so taps cannot change List3.
_gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
// The event prefix picks the tick sub that shows the next phase: list 0 goes to mtimer1, list 1 to
// mtimer2 and list 2 to mtimer3.
switch (BA.switchObjectToInt(_listnum,(int) (0),(int) (1),(int) (2))) {
case 0: {
_memtimer.Initialize(ba,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(ba,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(ba,"mtimer3",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lets the grid reach this class by sub name. Only GRID_RESPONSE_CLICK is handled, and any other
 * name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GRID_RESPONSE_CLICK"))
	return _grid_response_click((raldadex.mindgames.griditem) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
}
