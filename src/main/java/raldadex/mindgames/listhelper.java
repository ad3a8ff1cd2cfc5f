package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Code module of list helpers. Every sub returns a new list and leaves its arguments unchanged. A
 * "list of lists" holds its rows as plain java.util.List objects, as List.getObject() gives them.
 */
public class listhelper {
	private static listhelper mostCurrent = new listhelper();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A new list holding the same items in the same order, so the copy can be changed without
 * touching the original.
 */
public static List  _byreflistcopy(BA _ba,List _source) throws Exception{
List _copy = new List();
_copy.Initialize();
_copy.AddAll(_source);
return _copy;
}
/**
 * Sums each column over all rows. Column i of the result is the sum of item i of every row, so
 * rows [1, 2] and [3, 4] give [4, 6]. The first row sets the column count.
 */
public static List  _calc_sumlistoflistcolumns(BA _ba,List _listoflists) throws Exception{
List _sums = new List();
_sums.Initialize();
int _columns = _getcolumncountfromlistoflists(_ba,_listoflists);
for (int _c = 0; _c < _columns; _c++) {
double _sum = 0;
List _column = _getcolumnfromlistoflists(_ba,_listoflists,_c);
for (int _r = 0; _r < _column.getSize(); _r++) {
_sum = _sum+BA.ObjectToNumber(_column.Get(_r));
}
_sums.Add((Object)(_sum));
}
return _sums;
}
/**
 * One z-score per value, in the same order: (value - mean) / standard deviation, using the
 * population deviation. When all values are equal every score is 0.
 */
public static List  _calc_z_scores(BA _ba,List _values) throws Exception{
List _scores = new List();
_scores.Initialize();
int _n = _values.getSize();
double _mean = 0;
boolean _allequal = true;
for (int _i = 0; _i < _n; _i++) {
_mean = _mean+BA.ObjectToNumber(_values.Get(_i))/_n;
_allequal = _allequal && BA.ObjectToNumber(_values.Get(_i))==BA.ObjectToNumber(_values.Get(0));
}
double _variance = 0;
for (int _i = 0; _i < _n; _i++) {
_variance = _variance+Math.pow(BA.ObjectToNumber(_values.Get(_i))-_mean,2)/_n;
}
double _sd = _allequal ? 0 : Math.sqrt(_variance);
for (int _i = 0; _i < _n; _i++) {
_scores.Add((Object)(_sd==0 ? 0d : (BA.ObjectToNumber(_values.Get(_i))-_mean)/_sd));
}
return _scores;
}
/**
 * New rows without the item at _column. Rows shorter than that are copied whole.
 */
public static List  _dropcolumnfromlistoflists(BA _ba,List _listoflists,int _column) throws Exception{
List _result = new List();
_result.Initialize();
for (int _r = 0; _r < _listoflists.getSize(); _r++) {
List _row = _byreflistcopy(_ba,(List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), _listoflists.Get(_r)));
if (_column < _row.getSize()) {
_row.RemoveAt(_column);}
_result.Add((Object)(_row.getObject()));
}
return _result;
}
/**
 * The size of the first row, or 0 for an empty list.
 */
public static int  _getcolumncountfromlistoflists(BA _ba,List _listoflists) throws Exception{
if (_listoflists.getSize()==0) {
return 0;}
return ((List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), _listoflists.Get(0))).getSize();
}
/**
 * Item _column of every row, in row order.
 */
public static List  _getcolumnfromlistoflists(BA _ba,List _listoflists,int _column) throws Exception{
List _result = new List();
_result.Initialize();
for (int _r = 0; _r < _listoflists.getSize(); _r++) {
_result.Add(((List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), _listoflists.Get(_r))).Get(_column));
}
return _result;
}
/**
 * The largest number in the list. An empty list gives the smallest double.
 */
public static double  _getmaxnum(BA _ba,List _values) throws Exception{
double _max = -Double.MAX_VALUE;
for (int _i = 0; _i < _values.getSize(); _i++) {
_max = Math.max(_max,BA.ObjectToNumber(_values.Get(_i)));
}
return _max;
}
/**
 * _count different items picked at random, in the order they were picked. Asking for more items
 * than the list holds returns all of them, shuffled.
 */
public static List  _getnrandomitems(BA _ba,List _source,int _count) throws Exception{
List _pool = _byreflistcopy(_ba,_source);
List _result = new List();
_result.Initialize();
while (_result.getSize() < _count && _pool.getSize() > 0) {
int _n = Common.Rnd(0,_pool.getSize());
_result.Add(_pool.Get(_n));
_pool.RemoveAt(_n);
}
return _result;
}
/**
 * The whole numbers from _first to _last inclusive: 1 and 4 give [1, 2, 3, 4].
 */
public static List  _getsequentialnumberlist(BA _ba,int _first,int _last) throws Exception{
List _result = new List();
_result.Initialize();
for (int _i = _first; _i <= _last; _i++) {
_result.Add((Object)(_i));
}
return _result;
}
/**
 * The items of _source that are not in _remove, in their order in _source.
 */
public static List  _listsubtract(BA _ba,List _source,List _remove) throws Exception{
List _result = new List();
_result.Initialize();
for (int _i = 0; _i < _source.getSize(); _i++) {
if (_remove.IndexOf(_source.Get(_i))==-1) {
_result.Add(_source.Get(_i));}
}
return _result;
}
/**
 * The item at column _x and row _y of a grid stored row by row, _numcols items per row. With
 * _onebased the first row and column are 1, otherwise 0.
 */
public static Object  _listtoxy(BA _ba,List _items,int _x,int _y,int _numrows,int _numcols,boolean _onebased) throws Exception{
int _offset = _onebased ? 1 : 0;
return _items.Get((_y-_offset)*_numcols+(_x-_offset));
}
/**
 * True when _x and _y lie inside the grid and the list holds an item there.
 */
public static boolean  _listtoxytest(BA _ba,List _items,int _x,int _y,int _numrows,int _numcols,boolean _onebased) throws Exception{
int _offset = _onebased ? 1 : 0;
int _col = _x-_offset;
int _row = _y-_offset;
return _col >= 0 && _col < _numcols && _row >= 0 && _row < _numrows && _row*_numcols+_col < _items.getSize();
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The first occurrence of each item, in list order.
 */
public static List  _removeduplicates(BA _ba,List _source) throws Exception{
List _result = new List();
_result.Initialize();
for (int _i = 0; _i < _source.getSize(); _i++) {
if (_result.IndexOf(_source.Get(_i))==-1) {
_result.Add(_source.Get(_i));}
}
return _result;
}
}
