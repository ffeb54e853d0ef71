/*
 * Tracks day panels per month so a month view's panels can be resized in place and their bounds
 * reported. A static map keyed "monat,jahr" holds one _strmonatsfelder per month, filled by
 * _addtolist. _animation looks up one month, changes every panel's height by a per-row amount and
 * restacks the rows below the first. _formatlayoutdatatonewposition copies the current month's
 * panel bounds into a list of Rects. _process_globals must run first, because it creates the map;
 * a shrink by _animation relies on _lastvalue from an earlier grow call.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class modmovefelder {
	private static modmovefelder mostCurrent = new modmovefelder();
	public Common __c;
	public main _main = null;
	public actschichtwissen _actschichtwissen = null;
	public agcal _agcal = null;
	public apurchase _apurchase = null;
	public dateutils _dateutils = null;
	public davctls_activity_autoplan _davctls_activity_autoplan = null;
	public davctls_activity_calculate _davctls_activity_calculate = null;
	public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
	public davctls_activity_main _davctls_activity_main = null;
	public davctls_mod_helpers _davctls_mod_helpers = null;
	public davctls_mod_themes _davctls_mod_themes = null;
	public global _global = null;
	public mautoplan _mautoplan = null;
	public modafterevent _modafterevent = null;
	public modcalendarhelpers _modcalendarhelpers = null;
	public modcalendartext _modcalendartext = null;
	public modfeiertage _modfeiertage = null;
	public modgcal _modgcal = null;
	public modindex _modindex = null;
	public modlayout _modlayout = null;
	public modrequestreview _modrequestreview = null;
	public modshowmenuhelper _modshowmenuhelper = null;
	public modwebsync _modwebsync = null;
	public modwidget _modwidget = null;
	public mresult_helper _mresult_helper = null;
	public nwizard _nwizard = null;
	public ofailure _ofailure = null;
	public ohelp _ohelp = null;
	public opdfexport _opdfexport = null;
	public ostatistik _ostatistik = null;
	public osupport _osupport = null;
	public oupdatelog _oupdatelog = null;
	public svcgcal _svcgcal = null;
	public svcshowchangelog _svcshowchangelog = null;
	public svcwebsync _svcwebsync = null;
	public widget_big _widget_big = null;
	public widget_small _widget_small = null;
	public xhelp _xhelp = null;
	public xshiftstart _xshiftstart = null;
	public httputils2service _httputils2service = null;
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Holds the per-row delta from the last _animation call with _up true, so a later call with
	 * _up false adds exactly that amount back; it stays 0 until such a call.
	 */
	public static int _lastvalue = 0;
	/**
	 * Maps a "monat,jahr" key to that month's _strmonatsfelder; it is null until _process_globals
	 * runs, and _addtolist only initializes the object that already exists.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _mapoffelder = null;
	/**
	 * One day panel of a month with the Tag that identifies it; _addtolist keeps at most one entry
	 * per Tag within a month.
	 */
	public static class _strfeldimmonat{
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.PanelWrapper Feld;
		public int Tag;
		public void Initialize() {
			IsInitialized = true;
			Feld = new anywheresoftware.b4a.objects.PanelWrapper();
			Tag = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * A month's day panels in the order they were first added; _animation and
	 * _formatlayoutdatatonewposition treat that order as the layout order, first row first.
	 */
	public static class _strmonatsfelder{
		public boolean IsInitialized;
		public anywheresoftware.b4a.objects.collections.List ListOfFelder;
		public int Monat;
		public int Jahr;
		public int Mode;
		public void Initialize() {
			IsInitialized = true;
			ListOfFelder = new anywheresoftware.b4a.objects.collections.List();
			Monat = 0;
			Jahr = 0;
			Mode = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static String  _addtolist(anywheresoftware.b4a.BA _ba,int _tag,int _monat,int _jahr,anywheresoftware.b4a.objects.PanelWrapper _feld) throws Exception{
String _key = "";
_strmonatsfelder _monatsfelder = null;
_strfeldimmonat _tmp = null;
int _i = 0;
if (!_mapoffelder.IsInitialized()) { 
_mapoffelder.Initialize();
 };
 // key format: "monat,jahr"
_key = BA.NumberToString(_monat)+","+BA.NumberToString(_jahr);
// A fresh object is built first but only initialized and stored when the key is new; otherwise the
// stored object replaces it.
_monatsfelder = new _strmonatsfelder();
if (_mapoffelder.ContainsKey((Object)(_key))) { 
 // existing fields of this month
_monatsfelder = (_strmonatsfelder)(_mapoffelder.Get((Object)(_key)));
 }else {
_monatsfelder.Initialize();
_monatsfelder.ListOfFelder.Initialize();
_monatsfelder.Monat = _monat;
_monatsfelder.Jahr = _jahr;
 };
{
final int step17 = 1;
final int limit17 = (int) (_monatsfelder.ListOfFelder.getSize()-1);
_i = (int) (0) ;
// Linear search by Tag, so a repeat call for the same day swaps the panel instead of adding a
// duplicate entry.
for (;_i <= limit17 ;_i = _i + step17 ) {
_tmp = (_strfeldimmonat)(_monatsfelder.ListOfFelder.Get(_i));
if (_tmp.Tag==_tag) { 
 // day already known: replace its panel
_tmp.Feld = _feld;
_monatsfelder.ListOfFelder.Set(_i,(Object)(_tmp));
_mapoffelder.Put((Object)(_key),(Object)(_monatsfelder));
return "";
 };
 }
};
 // new day field
_tmp = new _strfeldimmonat();
_tmp.Initialize();
_tmp.Tag = _tag;
_tmp.Feld = _feld;
_monatsfelder.ListOfFelder.Add((Object)(_tmp));
// Putting the same object back is harmless for an existing key and is what stores a newly created
// month; for example monat 3 and jahr 7 give the key "3,7".
_mapoffelder.Put((Object)(_key),(Object)(_monatsfelder));
return "";
}
public static String  _animation(anywheresoftware.b4a.BA _ba,boolean _up,int _monat,int _jahr,int _hoehekalender) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _previous = new anywheresoftware.b4a.objects.PanelWrapper();
String _key = BA.NumberToString(_monat)+","+BA.NumberToString(_jahr);
// Week rows of the month, used as the divisor for the per-row delta.
int _zeilen = dateutils._getweeksinmonth(_ba,_monat,_jahr);
int _delta;
 // growing uses the calendar height per week row; shrinking reverts the last growth
if (!_up) { 
_delta = 0 - _lastvalue;
 }else {
// The cast truncates: hoehekalender 600 over 6 rows gives 100, over 7 rows 85; with _up true each
// panel's height shrinks by that amount.
_delta = (int) ((double)_hoehekalender/(double)_zeilen);
_lastvalue = _delta;
 };
int _firsttop = 0;
int _rowtop = 0;
int _nexttop = 0;
{
final anywheresoftware.b4a.BA.IterableList _keys = _mapoffelder.Keys();
final int _keycount = _keys.getSize();
// Scans all keys for an exact match; if the month was never registered, no panel is touched.
for (int _keyindex = 0; _keyindex < _keycount; _keyindex++) {
String _currentkey = BA.ObjectToString(_keys.Get(_keyindex));
if (_currentkey.equals(_key)) { 
final anywheresoftware.b4a.BA.IterableList _felder = ((_strmonatsfelder)(_mapoffelder.Get((Object)(_currentkey)))).ListOfFelder;
final int _feldcount = _felder.getSize();
for (int _i = 0; _i < _feldcount; _i++) {
_strfeldimmonat _tmp = (_strfeldimmonat)(_felder.Get(_i));
anywheresoftware.b4a.objects.PanelWrapper _tmpwrapper = _tmp.Feld;
// The first panel of the month defines the top of the first row.
if (_i==0) { 
_firsttop = _tmpwrapper.getTop();
_nexttop = _tmpwrapper.getTop()+_tmpwrapper.getHeight();
_previous = _tmpwrapper;
 };
if (_tmpwrapper.getTop()==_firsttop) { 
 // first row keeps its position, only the height changes
_tmpwrapper.SetLayoutAnimated((int) (150),_tmpwrapper.getLeft(),_tmpwrapper.getTop(),_tmpwrapper.getWidth(),_tmpwrapper.getHeight()-_delta);
 }else {
 // a new row starts below the previous panel
if (_rowtop!=_tmpwrapper.getTop()) { 
_rowtop = _tmpwrapper.getTop();
_nexttop = _previous.getTop()+_previous.getHeight();
 };
_tmpwrapper.SetLayoutAnimated((int) (150),_tmpwrapper.getLeft(),_nexttop,_tmpwrapper.getWidth(),_tmpwrapper.getHeight()-_delta);
_previous = _tmpwrapper;
 };
 }
 };
 }
};
return "";
}
/**
 * Must run before any other method here, since it creates the map and resets _lastvalue.
 */
public static String  _process_globals() throws Exception{
_mapoffelder = new anywheresoftware.b4a.objects.collections.Map();
_lastvalue = 0;
return "";
}
public static anywheresoftware.b4a.objects.collections.List  _formatlayoutdatatonewposition(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _alllayoutdata) throws Exception{
_strmonatsfelder _monatsfel = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_strfeldimmonat _tmp = null;
// Panels of the month in global._date; the i-th Rect of the list is overwritten from the i-th
// panel.
_monatsfel = _getactmonth(_ba);
{
final int step4 = 1;
final int limit4 = (int) (_alllayoutdata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
try { 
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(_alllayoutdata.Get(_i))));
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
Common.LogImpl("8197918726","Fehler in Rect",0);
 };
// An index beyond the month's panels, or no stored entry for the month, throws here and returns
// the list as updated so far.
try { 
_tmp = (_strfeldimmonat)(_monatsfel.ListOfFelder.Get(_i));
 } 
       catch (Exception e15) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
return _alllayoutdata;
 };
// Copies position and size, then derives right and bottom from them: left 10 and width 50 give
// right 60.
_rect.setLeft(_tmp.Feld.getLeft());
_rect.setWidth(_tmp.Feld.getWidth());
_rect.setRight(_rect.getLeft()+_rect.getWidth());
_rect.setTop(_tmp.Feld.getTop());
_rect.setHeight(_tmp.Feld.getHeight());
_rect.setBottom(_rect.getTop()+_rect.getHeight());
_alllayoutdata.Set(_i,_rect.getObject());
 }
};
return _alllayoutdata;
}
/**
 * Builds the key from global._date in the same "monat,jahr" format as _addtolist.
 */
public static _strmonatsfelder  _getactmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String _key = "";
_key = BA.NumberToString(global._date.MonthID)+","+BA.NumberToString(global._date.Year);
return (_strmonatsfelder)(_mapoffelder.Get((Object)(_key)));
}
}
