/*
 * Lays out a grid of item panels inside a parent panel and passes item clicks on to an owning
 * module. _initialize stores the panel, the counts and the padding, then _calculatedimensions
 * derives the item size and the offsets that centre the grid. Each add method asks
 * _getnextlocation for the cell after the last stored item, adds a new panel there, builds a
 * griditem on it and appends it to _itemslist. The list's size therefore fixes both the next cell
 * and each item's _index, so cells fill left to right and then top to bottom. Later passes such as
 * _adjustbottomrow and the text-size methods walk the same list, and clicks go to the parent
 * module only while _responseenabled is true.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class gridresponse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance, so the sub-name-to-method table is loaded by the first instance
     * and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only on the first call, then runs _class_globals. Shell mode calls it
     * by reflection and normal mode raises it as an event. Either way every field is reset, so
     * this must run before any field is assigned.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.gridresponse");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.gridresponse.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _parentactivity = null;
/**
 * Target of every CallSubNew3 here: the click and long-click forwards and the custom-creation
 * event in _addcustomitem.
 */
public Object _parentmodule = null;
/**
 * Holds every item panel. Its width and height drive _calculatedimensions, so it needs its final
 * size before _initialize runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
/**
 * Initialized and added only when square items are requested. In that case _setgridcolor colours
 * this panel instead of the parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _squareholderpanel = null;
/**
 * Divisor in _calculatedimensions and _getnextlocation. With zero, the int modulo in
 * _getnextlocation throws ArithmeticException.
 */
public int _numcols = 0;
public int _numrows = 0;
/**
 * Item width and height in pixels, written by _calculatedimensions. They are equal when
 * _squareitems is set.
 */
public int _itemsidehoriz = 0;
public int _itemsidevert = 0;
/**
 * Starts false, so clicks and long clicks are dropped until the owner sets it to true.
 */
public boolean _responseenabled = false;
/**
 * List order is cell order, and each item's _index equals its position. Nothing here removes
 * items, so positions stay stable.
 */
public anywheresoftware.b4a.objects.collections.List _itemslist = null;
/**
 * Left and top offsets of the first cell that centre the grid, computed in _calculatedimensions.
 */
public int _xstart = 0;
public int _ystart = 0;
/**
 * Gap in pixels between neighbouring cells. It is also reserved around the grid when sizes are
 * computed.
 */
public int _itempadding = 0;
public boolean _squareitems = false;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Module references that this class never assigns. The calls below reach labelsextra, listhelper
 * and colorsextra through static methods.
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
 * Adds an item that carries an image id, a text colour and text. With _autosizetext set and at
 * least one item present, it reuses the first item's text size. Otherwise it passes 0.
 */
public String  _addboth(String _tag,int _imageid,int _textcol,String _text,String _gameid,boolean _autosizetext,boolean _circle) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _newitem = null;
int _imgsize = 0;
_newitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
// The cell comes from the list size before the Add on the last line. Reversing that order would
// put the item one cell too far along.
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_imgsize = 0;
// reuse the first item's text size when requested
if (_itemslist.getSize()>0 && _autosizetext) { 
_imgsize = (int)((raldadex.mindgames.griditem)(_itemslist.Get((int) (0))))._gettextsize();
 };
// Passes the image id, text colour and text into griditem along with the text size chosen above.
_newitem._initialize(ba,"",this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,_imageid,_textcol,_text,_gameid,_imgsize,_circle,gridresponse.this);
// Set before the Add, so the index equals the position the item takes in the list.
_newitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_newitem));
return "";
}
/**
 * Unlike the other add methods, this one leaves the content to the parent module's named event and
 * returns the new item.
 */
public raldadex.mindgames.griditem  _addcustomitem(String _customcreationeventname,int _itembackgroundcolor,String _gameid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _tempitem = null;
int _row = 0;
int _col = 0;
_tempitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_tempitem._initialize(ba,"",this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,_itembackgroundcolor,anywheresoftware.b4a.keywords.Common.Colors.Transparent,"",_gameid,0,false,gridresponse.this);
_tempitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_tempitem));
// The row and column are computed from the item's zero-based index, so the first item reports
// "0,0".
_row = (int) (anywheresoftware.b4a.keywords.Common.Floor(_tempitem._index/(double)_numcols));
_col = 0;
if (_row==0) { 
_col = (int) (_tempitem._index%_numcols);
 }else {
_col = (int) (_tempitem._index%_numcols);
 };
// the parent module builds the item's content from its view and "row,col" position
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_parentmodule,_customcreationeventname,(Object)(_tempitem._layeredview),BA.NumberToString(_row)+","+BA.NumberToString(_col));
if (true) return _tempitem;
return null;
}
/**
 * Passes the file name and _imgsize into griditem with a transparent text colour, empty text and a
 * zero text size.
 */
public String  _addimgitem(String _imgfilename,int _imgsize,String _gameid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _tempitem = null;
_tempitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_tempitem._initialize(ba,_imgfilename,this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,_imgsize,anywheresoftware.b4a.keywords.Common.Colors.Transparent,"",_gameid,0,false,gridresponse.this);
_tempitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_tempitem));
return "";
}
/**
 * Matches _addimgitem but passes _crop in the last boolean slot of griditem._initialize.
 */
public String  _addimgitem2(String _imgfilename,int _imgsize,boolean _crop,String _gameid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _tempitem = null;
_tempitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_tempitem._initialize(ba,_imgfilename,this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,_imgsize,anywheresoftware.b4a.keywords.Common.Colors.Transparent,"",_gameid,0,_crop,gridresponse.this);
_tempitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_tempitem));
return "";
}
/**
 * Takes a bitmap rather than a file name. The item is built with an empty file name and the bitmap
 * is then set as its background.
 */
public raldadex.mindgames.griditem  _addimgitem3(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgfilename,int _padding,String _gameid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _tempitem = null;
_tempitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_tempitem._initialize(ba,"",this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,_padding,anywheresoftware.b4a.keywords.Common.Colors.Transparent,"",_gameid,0,false,gridresponse.this);
// scale the bitmap to the item's image view
_tempitem._setbackground(_imgfilename.Resize(_tempitem._imageviewitem.getWidth(),_tempitem._imageviewitem.getHeight(),anywheresoftware.b4a.keywords.Common.True));
_tempitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_tempitem));
if (true) return _tempitem;
return null;
}
/**
 * Builds a text-only item and then styles its label's corners.
 */
public raldadex.mindgames.griditem  _addtextitem(String _noun,int _textsize,int _textcol,String _gameid,boolean _autosizetext,boolean _circle) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tempitempanel = null;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
raldadex.mindgames.griditem _tempitem = null;
_tempitem = new raldadex.mindgames.griditem();
_tempitempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tempitempanel.Initialize(ba,"");
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation = _getnextlocation();
_parentpanel.AddView((android.view.View)(_tempitempanel.getObject()),_tempitemlocation.left,_tempitemlocation.top,_itemsidehoriz,_itemsidevert);
_tempitem._initialize(ba,"",this,_tempitempanel,_itemsidehoriz,_itemsidevert,_itempadding,anywheresoftware.b4a.keywords.Common.Colors.Transparent,_textcol,_noun,_gameid,0,_circle,gridresponse.this);
if (_circle) { 
// The corner radius is half the label height. For example, a height of 80 gives a radius of 40,
// which rounds a square label into a circle.
_tempitem._itemlabel.SetColorAndBorder(_textsize,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),(int) (_tempitem._itemlabel.getHeight()/(double)2));
 }else {
// Non-circle labels get fixed 5 dip corners, scaled to the device by DipToCurrent.
_tempitem._itemlabel.SetColorAndBorder(_textsize,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
_tempitem._index = _itemslist.getSize();
_itemslist.Add((Object)(_tempitem));
if (true) return _tempitem;
return null;
}
/**
 * Assumes every row except the last is full and moves only the last row's items horizontally. Tops
 * are left unchanged.
 */
public String  _adjustbottomrow() throws Exception{
int _bottomrowsize = 0;
int _xdiff = 0;
int _xoffset = 0;
int _i = 0;
raldadex.mindgames.griditem _tempitem = null;
// centre the items of the last row horizontally
_bottomrowsize = (int) (_itemslist.getSize()-_numcols*(_numrows-1));
_xdiff = (int) ((_bottomrowsize*_itemsidehoriz)+(_bottomrowsize*_itempadding));
// With a width of 400, a side of 80, padding 10 and 2 items: xdiff = 2*80+2*10 = 180 and xoffset =
// (400-180+10)/2 = 115. The lefts then become 115 and 205. The int cast truncates any half pixel.
_xoffset = (int) ((_parentpanel.getWidth()-_xdiff+_itempadding)/(double)2);
{
final int step5 = 1;
final int limit5 = (int) (_bottomrowsize-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// numcols*(numrows-1) is the list position of the first item in the last row, and _i steps through
// that row.
_tempitem = (raldadex.mindgames.griditem)(_itemslist.Get((int) (_numcols*(_numrows-1)+_i)));
_tempitem._setleft((int) ((_i*(_itemsidehoriz+_itempadding))+_xoffset));
 }
};
return "";
}
/**
 * Fits every label's text separately, then gives every item the smallest of the fitted sizes so
 * all labels match. With an empty list both loops are skipped and nothing changes.
 */
public String  _adjusttextsize() throws Exception{
anywheresoftware.b4a.objects.collections.List _sizelist = null;
int _i = 0;
raldadex.mindgames.griditem _tempitem = null;
anywheresoftware.b4a.keywords.Common.LogImpl("471499777","adjusting text size",0);
_sizelist = new anywheresoftware.b4a.objects.collections.List();
_sizelist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_itemslist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_tempitem = new raldadex.mindgames.griditem();
_tempitem = (raldadex.mindgames.griditem)(_itemslist.Get(_i));
// Fits this label's own text, with 500 as the maximum argument, before its resulting size is read
// back.
raldadex.mindgames.labelsextra._autosizetextwithmax(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_tempitem._itemlabel.getObject()))),_tempitem._itemlabel.getText(),(int) (500));
_sizelist.Add((Object)(_tempitem._gettextsize()));
 }
};
// the smallest fitted size is applied to every item
_sizelist.Sort(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("471499798","sizelist",0);
anywheresoftware.b4a.keywords.Common.LogImpl("471499799",anywheresoftware.b4a.BA.ObjectToString(_sizelist),0);
{
final int step15 = 1;
final int limit15 = (int) (_itemslist.getSize()-1);
for (_i = (int) (0); (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_tempitem = new raldadex.mindgames.griditem();
_tempitem = (raldadex.mindgames.griditem)(_itemslist.Get(_i));
_tempitem._settextsize((int) (anywheresoftware.b4a.BA.ObjectToNumber(_sizelist.Get((int) (0)))));
 }
};
return "";
}
/**
 * Fits each label to a single line first. The list of label views then goes to
 * labelsextra._normalizetext2 with the multiplier and flag, and that method sets the final sizes.
 */
public String  _adjusttextsizestatistical(float _sugtextmultiplier,boolean _multiplytext) throws Exception{
anywheresoftware.b4a.objects.collections.List _tlist = null;
int _i = 0;
raldadex.mindgames.griditem _tempitem = null;
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_itemslist.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_tempitem = new raldadex.mindgames.griditem();
_tempitem = (raldadex.mindgames.griditem)(_itemslist.Get(_i));
raldadex.mindgames.labelsextra._autosizetextsingleline(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_tempitem._itemlabel.getObject()))),_tempitem._itemlabel.getText());
// Adds the underlying label view rather than the griditem, because that list is what
// _normalizetext2 receives.
_tlist.Add(_tempitem._itemlabel.getObject());
 }
};
raldadex.mindgames.labelsextra._normalizetext2(ba,_tlist,_sugtextmultiplier,_multiplytext);
return "";
}
/**
 * Reserves numcols+4 paddings across and numrows+4 paddings down. For example, width 400, 3
 * columns and padding 10 give (400-70)/3 = 110 wide, and height 600 with 4 rows gives (600-80)/4 =
 * 130 high.
 */
public String  _calculatedimensions() throws Exception{
int _tempitemwidth = 0;
int _temp = 0;
_tempitemwidth = (int) ((_parentpanel.getWidth()-((_itempadding*(_numcols+4))))/(double)_numcols);
_temp = (int) ((_parentpanel.getHeight()-((_itempadding*(_numrows+4))))/(double)_numrows);
// square items take the smaller of both sides
if (_squareitems) { 
if (_tempitemwidth<_temp) { 
_temp = _tempitemwidth;};
if (_temp<_tempitemwidth) { 
_tempitemwidth = _temp;};
 };
_itemsidehoriz = _tempitemwidth;
_itemsidevert = _temp;
// offsets that centre the whole grid in the parent panel
_xstart = (int) ((_parentpanel.getWidth()-((_itemsidehoriz*_numcols)+((_numcols-1)*_itempadding)))/(double)2);
_ystart = (int) ((_parentpanel.getHeight()-((_itemsidevert*_numrows)+((_numrows-1)*_itempadding)))/(double)2);
return "";
}
/**
 * Runs from innerInitialize. The item list is created here, but its Initialize call waits until
 * _initialize.
 */
public String  _class_globals() throws Exception{
_parentactivity = new anywheresoftware.b4a.objects.PanelWrapper();
_parentmodule = new Object();
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_squareholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_numcols = 0;
_numrows = 0;
_itemsidehoriz = 0;
_itemsidevert = 0;
_responseenabled = false;
_itemslist = new anywheresoftware.b4a.objects.collections.List();
_xstart = 0;
_ystart = 0;
_itempadding = 0;
_squareitems = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Scans in list order and returns the first item whose tag equals _tag, so with duplicate tags the
 * earliest item wins. With no match it returns null.
 */
public raldadex.mindgames.griditem  _getitembytag(String _tag) throws Exception{
raldadex.mindgames.griditem _item = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _itemslist;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_item = (raldadex.mindgames.griditem)(group2.Get(index2));
if (_item._get_tag().equals(_tag)) { 
if (true) return _item;
 };
 }
};
if (true) return (raldadex.mindgames.griditem)(anywheresoftware.b4a.keywords.Common.Null);
return null;
}
/**
 * listhelper checks x and y against the row and column counts before mapping them to a list entry.
 * For an invalid position it logs and returns the griditem created at entry, which is never null
 * but was never initialized.
 */
public raldadex.mindgames.griditem  _getitembyxy(int _x,int _y) throws Exception{
raldadex.mindgames.griditem _tempitem = null;
_tempitem = new raldadex.mindgames.griditem();
if (raldadex.mindgames.listhelper._listtoxytest(ba,_itemslist,_x,_y,_numrows,_numcols,anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return (raldadex.mindgames.griditem)(raldadex.mindgames.listhelper._listtoxy(ba,_itemslist,_x,_y,_numrows,_numcols,anywheresoftware.b4a.keywords.Common.False));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("472286213","GetItemByXY - Invalid item requested x="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_x))+", y="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_y)),raldadex.mindgames.colorsextra._deeppink);
 };
if (true) return _tempitem;
return null;
}
/**
 * Depends only on the list size and on values that _calculatedimensions has already set.
 */
public raldadex.mindgames.gridresponse._location  _getnextlocation() throws Exception{
int _row = 0;
int _col = 0;
raldadex.mindgames.gridresponse._location _tempitemlocation = null;
// position of the cell that the next added item will occupy
_row = (int) (anywheresoftware.b4a.keywords.Common.Floor(_itemslist.getSize()/(double)_numcols));
_col = (int) (_itemslist.getSize()%_numcols);
_tempitemlocation = new raldadex.mindgames.gridresponse._location();
_tempitemlocation.Initialize();
_tempitemlocation.left = (int) (_xstart+(_itemsidehoriz*_col)+(_col*_itempadding));
_tempitemlocation.top = (int) (_ystart+(_itemsidevert*_row)+(_row*_itempadding));
if (true) return _tempitemlocation;
return null;
}
/**
 * Reached through callSub. It forwards the item and its tag only when responses are enabled.
 */
public String  _griditem_click(raldadex.mindgames.griditem _item,String _tag) throws Exception{
if (_responseenabled) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_parentmodule,"Grid_Response_Click",(Object)(_item),(Object)(_tag));
 };
return "";
}
/**
 * Same gate as _griditem_click, but it raises the parent's long-click sub.
 */
public String  _griditem_longclick(raldadex.mindgames.griditem _item,String _tag) throws Exception{
if (_responseenabled) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_parentmodule,"Grid_Response_LongClick",(Object)(_item),(Object)(_tag));
 };
return "";
}
/**
 * innerInitialize must come first because _class_globals resets every field. _calculatedimensions
 * must come after the counts, padding and square flag are stored, since it reads all of them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentactivity1,Object _parentmodule1,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,int _horizcount,int _vertcount,int _padding,boolean _styletoplevelitems) throws Exception{
innerInitialize(_ba);
_parentactivity = _parentactivity1;
_parentmodule = _parentmodule1;
_parentpanel = _targetpanel;
_numcols = _horizcount;
_numrows = _vertcount;
_itemslist.Initialize();
_itempadding = _padding;
_squareitems = _styletoplevelitems;
_calculatedimensions();
// square grids get a holder panel behind the items
if (_styletoplevelitems) { 
_squareholderpanel.Initialize(ba,"");
// Added before any item, so it sits behind the item panels. Its frame extends one padding beyond
// the grid on every side. In the example, left 25-10 = 15 and width 330+4*10 = 370.
_parentpanel.AddView((android.view.View)(_squareholderpanel.getObject()),(int) (_xstart-_padding),(int) (_ystart-_padding),_itemsidehoriz*_numcols+((_numcols+1)*_padding),_itemsidevert*_numrows+((_numrows+1)*_padding));
// Stays transparent until _setgridcolor gives it a colour.
_squareholderpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
return "";
}
/**
 * Removes every child of the parent panel, including the holder panel. _itemslist is not cleared,
 * so later adds continue from the following cells.
 */
public String  _removegrid() throws Exception{
try {
_parentpanel.RemoveAllViews();
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("472351748",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Colours the holder panel for square grids and the whole parent panel otherwise.
 */
public String  _setgridcolor(int _col) throws Exception{
if (_squareitems) { 
_squareholderpanel.setColor(_col);
 }else {
_parentpanel.setColor(_col);
 };
return "";
}
/**
 * Stores the sender so the called sub can read it. Only GRIDITEM_CLICK is dispatched directly, and
 * any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "GRIDITEM_CLICK"))
	return _griditem_click((raldadex.mindgames.griditem) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Pixel position of one cell within the parent panel, as produced by _getnextlocation.
 */
public static class _location{
public boolean IsInitialized;
public int left;
public int top;
/**
 * Sets both coordinates to zero and marks the value as initialized.
 */
public void Initialize() {
IsInitialized = true;
left = 0;
top = 0;
}
@Override
		public String toString() {
			// Uses the runtime's generic type formatter to list the field values.
			return BA.TypeToString(this, false);
		}}
}
