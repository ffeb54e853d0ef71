/*
 * Decides when to ask the user for a review and keeps the state for it in internal storage.
 * _checkforshowreview runs at most once per minute and returns true only if no marker file exists,
 * dateutils reports fifteen days since installation, and the stored shift-event counter has
 * reached the threshold. _countshiftevent increments that counter as a text file,
 * _setreviewwasshown writes the marker, and _reset deletes it again. _process_globals must run
 * first, because it sets the file names and threshold.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

public class modrequestreview {
	private static modrequestreview mostCurrent = new modrequestreview();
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
	public modmovefelder _modmovefelder = null;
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
	 * Name of the marker file; only its existence is tested, and its content is written empty.
	 */
	public static String _file_review = "";
	public static String _file_counter = "";
	public static int _count_schichtereignisse = 0;
	public static boolean _showlog = false;
	/**
	 * Starts at 0, so the first check always passes the one-minute throttle.
	 */
	public static long _lastchecktime = 0L;
	public static boolean  _checkforshowreview(anywheresoftware.b4a.BA _ba) throws Exception{
 // check at most once per minute
if (DateTime.getNow()-_lastchecktime<60000L) { 
return false;
 };
// Stamped before the other tests, so a check that ends false still blocks further checks for the
// next 60000 ms.
_lastchecktime = DateTime.getNow();
if (_reviewwasshown(_ba)) { 
if (_showlog) { 
Common.LogImpl("8198049799","Review wurde schon gezeigt.",Colors.Blue);};
return false;
 }else {
if (_showlog) { 
Common.LogImpl("8198049802","Review wurde noch nicht gezeigt.",Colors.Blue);};
 };
if (!dateutils._is15daysoversinceinstallation(_ba)) { 
if (_showlog) { 
Common.LogImpl("8198049806","Es sind noch keine 15 Tage rum",Colors.Blue);};
return false;
 }else {
if (_showlog) { 
Common.LogImpl("8198049809","Es sind schon 15 Tage rum",Colors.Blue);};
 };
// The stored counter must reach the threshold: with 40, a counter of 39 returns false and 40
// passes.
if (_count_schichtereignisse>(double)(Double.parseDouble(_getcountshiftevent(_ba)))) { 
if (_showlog) { 
Common.LogImpl("8198049813","Es sind noch keine "+BA.NumberToString(_count_schichtereignisse)+" Schichtereignisse geschehen: "+_getcountshiftevent(_ba),Colors.Blue);};
return false;
 }else {
if (_showlog) { 
Common.LogImpl("8198049816","Es gab schon "+BA.NumberToString(_count_schichtereignisse)+" Schichtereignisse",Colors.Blue);};
 };
if (_showlog) { 
Common.LogImpl("8198049819","Alle Bedingungen erfüllt. Zeige den Review an.",Colors.Blue);};
return true;
}
public static String  _countshiftevent(anywheresoftware.b4a.BA _ba) throws Exception{
long _newcounter = 0L;
// Reads the stored text, parses it as a number and adds one, so "5" is written back as 6; content
// that is not numeric makes parseDouble throw.
_newcounter = (long) Double.parseDouble(_getcountshiftevent(_ba))+1L;
File.WriteString(File.getDirInternal(),_file_counter,BA.NumberToString(_newcounter));
return "";
}
public static String  _getcountshiftevent(anywheresoftware.b4a.BA _ba) throws Exception{
// A missing counter file counts as zero events.
if (File.Exists(File.getDirInternal(),_file_counter)) { 
return File.ReadString(File.getDirInternal(),_file_counter);
 }else {
return BA.NumberToString(0);
 }
}
public static String  _process_globals() throws Exception{
 // marker file: exists once the review was shown
_file_review = "isreviewshown";
_file_counter = "shifteventcounter";
 // number of shift events required before asking for a review
_count_schichtereignisse = (int) (40);
// Enables the diagnostic logs in _checkforshowreview.
_showlog = true;
_lastchecktime = (long) (0);
return "";
}
/**
 * Deleting the marker lets _checkforshowreview return true again once its other conditions hold;
 * any file error is logged and not rethrown.
 */
public static String  _reset(anywheresoftware.b4a.BA _ba) throws Exception{
try { 
if (File.Exists(File.getDirInternal(),_file_review)) { 
File.Delete(File.getDirInternal(),_file_review);
 };
if (File.Exists(File.getDirInternal(),"showreviewagain")) { 
File.Delete(File.getDirInternal(),"showreviewagain");
 };
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
Common.LogImpl("8198377477",BA.ObjectToString(Common.LastException(_ba)),0);
 };
return "";
}
public static boolean  _reviewwasshown(anywheresoftware.b4a.BA _ba) throws Exception{
if (File.Exists(File.getDirInternal(),_file_review)) { 
return true;
 }else {
return false;
 }
}
/**
 * Creating the marker file is enough for _reviewwasshown to return true from then on.
 */
public static String  _setreviewwasshown(anywheresoftware.b4a.BA _ba) throws Exception{
Common.LogImpl("8198311937","Review wurde gerade angezeigt und gespeichert.",Colors.Blue);
File.WriteString(File.getDirInternal(),_file_review,"");
return "";
}
}
