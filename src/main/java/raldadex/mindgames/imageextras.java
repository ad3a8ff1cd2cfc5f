/*
 * Loads an image file into a view as its bitmap, sizing either the bitmap or the view so the
 * picture fits. _loadimage stretches the image to the view's current size. _loadimageadjustheight
 * and _loadimageadjustwidth first square the view on its shorter side, load the image keeping its
 * proportions, then recompute one side from the bitmap's aspect ratio. _loadimageadjustwidth2 sets
 * the view's width from its height and the image's ratio and can center it in its parent. Each
 * method catches load errors and records them as the last exception on the given BA, and
 * _loadimage also passes them to the crash-reporting helper.
 */
package raldadex.mindgames;

public class imageextras {
    /**
     * Single instance created when the class loads, through which the static methods reach
     * instance fields such as _crashlyticsextras.
     */
    private static imageextras mostCurrent = new imageextras();
    public anywheresoftware.b4a.keywords.Common __c = null;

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
     * Always throws, since this module has no instance to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Resizes the image to exactly the view's current width and height without keeping its aspect
     * ratio, so a 200x100 view gets a 200x100 bitmap even from a square file.
     */
    public static String _loadimage(anywheresoftware.b4a.BA _bi,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv = null;
try { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeResize(_dir,_filename,_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.False);
_b4xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Wrapping the view as a B4XView lets SetBitmap set the image whatever the concrete view type.
_b4xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_v.getObject()));
_b4xv.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 } 
       catch (Exception e) {
			(_bi.processBA == null ? _bi : _bi.processBA).setLastException(e);
// Marks the report as non-fatal, then records the exception just stored on the BA.
mostCurrent._crashlyticsextras._setkey(_bi,"non-fatal","true");
mostCurrent._crashlyticsextras._recordlastexception(_bi);
 };
return "";
}
/**
 * Makes the view square, loads the image scaled to fit while keeping its proportions, then sets
 * the view's height to the view height divided by the bitmap's width/height ratio. For a 300x200
 * view and a 400x200 file, the view becomes 200x200, the bitmap about 200x100, the ratio 2.0 and
 * the new height 200/2 = 100. The squaring happens before the try block, so it stays even when
 * loading fails, and errors are only recorded on the BA.
 */
public static String  _loadimageadjustheight(anywheresoftware.b4a.BA _bi,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
float _f = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_f = 0f;
// make the view square using its shorter side
if (_v.getWidth()<_v.getHeight()) { 
_v.setHeight(_v.getWidth());
 }else {
_v.setWidth(_v.getHeight());
 };
try { 
_bmp.InitializeResize(_dir,_filename,_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True);
// Ratio is width over height; the division is done in double so integer sizes don't truncate it.
_f = (float) (_bmp.getWidth()/(double)_bmp.getHeight());
// Casting to int truncates, so a computed height of 133.3 becomes 133.
int _i = (int) (_v.getHeight()/(double)_f);
_v.setHeight(_i);
_b4xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_v.getObject()));
_b4xv.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 } 
       catch (Exception e) {
			(_bi.processBA != null ? _bi.processBA : _bi).setLastException(e);
 };
return "";
}
/**
 * Mirror of _loadimageadjustheight that fixes the height and recomputes the width: after squaring,
 * the width is divided by the bitmap's height/width ratio. For a 150x300 view and a 100x200 file,
 * the view becomes 150x150, the bitmap about 75x150, the ratio 2.0 and the new width 75.
 */
public static String  _loadimageadjustwidth(anywheresoftware.b4a.BA _bi,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
float _f = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_f = 0f;
// make the view square using its shorter side
if (_v.getWidth()<_v.getHeight()) { 
_v.setHeight(_v.getWidth());
 }else {
_v.setWidth(_v.getHeight());
 };
try { 
_bmp.InitializeResize(_dir,_filename,_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_f = (float) (_bmp.getHeight()/(double)_bmp.getWidth());
int _i = (int) (_v.getWidth()/(double)_f);
_v.setWidth(_i);
_b4xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_v.getObject()));
_b4xv.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 } 
       catch (Exception e) {
			(_bi.processBA != null ? _bi.processBA : _bi).setLastException(e);
 };
return "";
}
/**
 * Keeps the view's height, sets its width to that height divided by the image's height/width
 * ratio, optionally centers the view, then scales the bitmap to the new size. For a view 120 high
 * and a 400x300 image, the ratio is 0.75 and the width becomes 160; in a 480-wide parent,
 * centering sets left to 240 - 80 = 160.
 */
public static String  _loadimageadjustwidth2(anywheresoftware.b4a.BA _bi,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _center) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
float _f = 0f;
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_f = 0f;
try { 
// Loads at full size rather than resized, so the ratio comes from the file's own dimensions.
_bmp.Initialize(_dir,_filename);
_f = (float) (_bmp.getHeight()/(double)_bmp.getWidth());
int _i = (int) (_v.getHeight()/(double)_f);
_v.setWidth(_i);
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
// The parent is used only for its width when centering; an exception here is caught like any load
// error.
_parent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getParent()));
if (_center==anywheresoftware.b4a.keywords.Common.True) { 
// center the view horizontally in its parent
_v.setLeft((int) ((_parent.getWidth()/(double)2)-(_v.getWidth()/(double)2)));
 };
_b4xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_v.getObject()));
// The width already matches the image ratio up to truncation, so resizing without keeping the
// aspect ratio distorts it by less than a pixel.
_bmp = _bmp.Resize(_v.getWidth(),_v.getHeight(),anywheresoftware.b4a.keywords.Common.False);
_b4xv.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 } 
       catch (Exception e) {
			(_bi.processBA != null ? _bi.processBA : _bi).setLastException(e);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
