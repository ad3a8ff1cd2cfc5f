/*
 * Static helpers that animate B4XView wrappers. They shuffle four views into each other's
 * positions while spinning a fifth, rotate a view by a set angle in either direction or along the
 * shorter arc to a target, and give labels random text colors drawn from a list. The methods share
 * no state: each reads what it needs from its arguments and returns an empty string. The two
 * fixed-direction rotation helpers snap the view to 0 degrees before animating, while the
 * shortest-arc helper starts from the view's current angle.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class animationhelper {
	private static animationhelper mostCurrent = new animationhelper();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public globalvars _globalvars = null;
	public main2 _main2 = null;
	public httphelper _httphelper = null;
	public starter _starter = null;
	public about _about = null;
	public alteredstates _alteredstates = null;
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
	 * Code modules are used only through their static methods, so asking for an instance object
	 * always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Shuffles the views _v1 to _v4 among their current slots with a 500 ms layout animation,
	 * while _v5 makes one full turn in 200 ms. Every view is resized to a square of _v1's width,
	 * so the four views are expected to share that size.
	 */
	public static String  _animatedistractors(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _v1,anywheresoftware.b4a.objects.B4XViewWrapper _v2,anywheresoftware.b4a.objects.B4XViewWrapper _v3,anywheresoftware.b4a.objects.B4XViewWrapper _v4,anywheresoftware.b4a.objects.B4XViewWrapper _v5) throws Exception{
		int _d1left = 0;
		int _d2left = 0;
		int _d3left = 0;
		int _d4left = 0;
		int _d1top = 0;
		int _d2top = 0;
		int _d3top = 0;
		int _d4top = 0;
		int _size = 0;
		// Zero-duration calls snap each view to 0 degrees, so later rotations such as the
		// 360-degree spin of _v5 start from a known angle.
		_v1.SetRotationAnimated((int) (0),(float) (0));
		_v2.SetRotationAnimated((int) (0),(float) (0));
		_v3.SetRotationAnimated((int) (0),(float) (0));
		_v4.SetRotationAnimated((int) (0),(float) (0));
		_v5.SetRotationAnimated((int) (0),(float) (0));
		_v5.SetRotationAnimated((int) (200),(float) (360));
		_size = 0;
		_size = _v1.getWidth();
		_d1left = 0;
		_d2left = 0;
		_d3left = 0;
		_d4left = 0;
		_d1top = 0;
		_d2top = 0;
		_d3top = 0;
		_d4top = 0;
		// All positions are read before any view moves, so each case can send views to slots that
		// other views in the same case are leaving.
		_d1left = _v1.getLeft();
		_d2left = _v2.getLeft();
		_d3left = _v3.getLeft();
		_d4left = _v4.getLeft();
		_d1top = _v1.getTop();
		_d2top = _v2.getTop();
		_d3top = _v3.getTop();
		_d4top = _v4.getTop();
		// Swap the four views' positions in one of four random patterns
		switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)),(int) (0),(int) (1),(int) (2),(int) (3))) {
		// Rnd(0, 4) returns 0 to 3. Pattern 0 swaps 1 with 2 and 3 with 4, and pattern 1 swaps 1
		// with 3 and 2 with 4. Patterns 2 and 3 are four-way cycles (1 to 2 to 4 to 3, and 1 to 3
		// to 4 to 2), so in every pattern each view ends in a different slot.
		case 0: {
			_v1.SetLayoutAnimated((int) (500),_d2left,_d2top,_size,_size);
			_v2.SetLayoutAnimated((int) (500),_d1left,_d1top,_size,_size);
			_v3.SetLayoutAnimated((int) (500),_d4left,_d4top,_size,_size);
			_v4.SetLayoutAnimated((int) (500),_d3left,_d3top,_size,_size);
			 break;
		}
		case 1: {
			_v1.SetLayoutAnimated((int) (500),_d3left,_d3top,_size,_size);
			_v2.SetLayoutAnimated((int) (500),_d4left,_d4top,_size,_size);
			_v3.SetLayoutAnimated((int) (500),_d1left,_d1top,_size,_size);
			_v4.SetLayoutAnimated((int) (500),_d2left,_d2top,_size,_size);
			 break;
		}
		case 2: {
			_v1.SetLayoutAnimated((int) (500),_d2left,_d2top,_size,_size);
			_v2.SetLayoutAnimated((int) (500),_d4left,_d4top,_size,_size);
			_v3.SetLayoutAnimated((int) (500),_d1left,_d1top,_size,_size);
			_v4.SetLayoutAnimated((int) (500),_d3left,_d3top,_size,_size);
			 break;
		}
		case 3: {
			_v1.SetLayoutAnimated((int) (500),_d3left,_d3top,_size,_size);
			_v2.SetLayoutAnimated((int) (500),_d1left,_d1top,_size,_size);
			_v3.SetLayoutAnimated((int) (500),_d4left,_d4top,_size,_size);
			_v4.SetLayoutAnimated((int) (500),_d2left,_d2top,_size,_size);
			 break;
		}
		}
;
		// Logs the fixed value 2 once the animations have been started; it does not wait for them
		// to end.
		anywheresoftware.b4a.keywords.Common.LogImpl("420971560",BA.NumberToString(2),0);
		return "";
	}
	public static String  _process_globals() throws Exception{
		return "";
	}
	/**
	 * Resets the view to 0 degrees, then animates to _degrees over _durationmillis. The end angle
	 * is absolute, so _degrees 90 always ends at 90 whatever the earlier rotation was.
	 */
	public static String  _rotateclockwisecompatible(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _v, int _durationmillis,int _degrees) throws Exception{
		_v.SetRotationAnimated((int) (0),(float) (0));
		_v.SetRotationAnimated(_durationmillis,(float) (_degrees));
		return "";
	}
	/**
	 * Works like the clockwise helper but negates the angle, so _degrees 90 animates from 0 to
	 * -90.
	 */
	public static String  _rotatecounterclockwisecompatible(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _v, int _durationmillis,int _degrees) throws Exception{
		_v.SetRotationAnimated((int) (0),(float) (0));
		_v.SetRotationAnimated(_durationmillis,(float) (-_degrees));
		return "";
	}
	/**
	 * Turns from the current angle toward _targetangle by at most 180 degrees either way. The
	 * current rotation is truncated to an int before use.
	 */
	public static String  _rotateviewshortestarc(BA ba, anywheresoftware.b4a.objects.B4XViewWrapper _v, int _durationmillis,int _targetangle) throws Exception{
		int _currentangle = 0;
		int _delta = 0;
		_currentangle = (int) (_v.getRotation());
		// Java's % keeps the sign of the left operand, so _delta lies in -359..359 before
		// normalizing. For a current angle of 350 and a target of 10 it is -340, which becomes 20.
		_delta = (_targetangle-_currentangle)%360;
		// Normalize delta to the range -180..180 degrees
		if (_delta>180) { 
			// Go counter-clockwise
			_delta = (int) (-(360-_delta));
		}else if(_delta<-180) { 
			// Go clockwise
			_delta = (int) (360+_delta);
		};
		// The end angle is current plus delta and is not reduced to 0..359, so the example above
		// ends at 370. The view looks the same as at 10, but later calls start from 370.
		_v.SetRotationAnimated(_durationmillis,(float) (_currentangle+_delta));
		return "";
	}
	/**
	 * Gives each label in _labels a text color picked at random from _colors. Each entry is turned
	 * into a string and resolved by misc._getcolor. With _keepused false, _colors needs at least
	 * as many entries as _labels, because each label takes one entry out of the working list.
	 */
	public static String  _setrandomtextcolors(BA ba, anywheresoftware.b4a.objects.collections.List _labels,anywheresoftware.b4a.objects.collections.List _colors,boolean _keepused) throws Exception{
		anywheresoftware.b4a.objects.collections.List _templist = null;
		anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
		int _rndnum = 0;
		int _thiscolor = 0;
		int _x = 0;
		_templist = new anywheresoftware.b4a.objects.collections.List();
		// Picks and removals act on _templist, the list returned by listhelper._byreflistcopy, not
		// on _colors directly.
		_templist = listhelper._byreflistcopy(ba,_colors);
		_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
		_x = 0;
		{
		final int step7 = 1;
		final int limit7 = (int) (_labels.getSize()-1);
		// An empty _labels gives a limit of -1, so the loop body never runs.
		for (_x = (int) (0) ; (step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7); _x = ((int)(0 + _x + step7)) ) {
			_lbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _labels.Get(_x));
			_rndnum = 0;
			// Rnd's upper bound is exclusive, so the index is 0..size-1 of the list as it stands
			// after any earlier removals.
			_rndnum = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_templist.getSize());
			_thiscolor = 0;
			_thiscolor = (int) (misc._getcolor(ba,BA.ObjectToString(_templist.Get(_rndnum))));
			// Unless colors may repeat, remove the used one
			if (anywheresoftware.b4a.keywords.Common.Not(_keepused)) { 
			_templist.RemoveAt(_rndnum);};
			_lbl.setTextColor(_thiscolor);
		}
};
		return "";
	}
}
