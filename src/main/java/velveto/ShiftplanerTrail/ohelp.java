/*
 * Shows help as an Android activity in one of two modes, chosen by the shared view mode in
 * _global. One mode is a menu of text pages in a help view, built from a spreadsheet in the
 * assets. The other is an amount panel where a seek bar picks a value, and rows below list
 * clsnetto results with their share of that value. Lifecycle callbacks wait for the first layout,
 * create the per-activity BA context, run the globals sub and then raise activity_create, which
 * calls _initializeall to branch on the mode. The static layout methods share the running y
 * position _mytop and the views held on mostCurrent, so they act on whichever instance is current.
 */
package velveto.ShiftplanerTrail;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Holds the Android lifecycle glue and the event subs as static methods; the static methods reach
 * views and modules through mostCurrent rather than through this.
 */
public class ohelp extends Activity implements B4AActivity {
   /**
    * Instance whose views the static subs use; set in onCreate and onResume, cleared in onPause
    * unless dontPause is set.
    */
   public static ohelp mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width; reset on every onCreate so the
	 * polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create in this
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created on the first onCreate and reused by later instances;
	 * event subs are looked up on it by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to layout and built in afterFirstLayout; it stays null until
	 * then, and onResume relies on that to defer the resume event.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process context as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means not yet checked, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
	 * including a missing class or method, is rethrown unchecked and stops the create.
	 */
	public static void initializeProcessGlobals() {
             try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Screen name passed to clsinterface in _paintspe; _globals sets it to "oHelp".
 */
public static String _actname = "";
/**
 * Running y position in pixels where the next view goes; _addline, _paintinfopanel and _paintspe
 * all read and advance it.
 */
public static int _mytop = 0;
/**
 * Spreadsheet column read for display text; _globals sets 4, while column 3 holds keys and tags.
 */
public static int _langid = 0;
/**
 * Text colour handed to the help view; _globals sets black.
 */
public static int _textfarbe = 0;
public static boolean _wascreated = false;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _paninfo = null;
/**
 * Seek bar that picks the amount; _paintinfopanel divides the clsnetto amounts by its value to get
 * percentages.
 */
public anywheresoftware.b4a.objects.SeekBarWrapper _dd = null;
public b4a.libHelpView.clshelpview _helpview = null;
public anywheresoftware.b4a.objects.WorkbookWrapper _rexc = null;
public anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper _rtable = null;
/**
 * Keys from column 2 of the sheet, in row order starting at row 2, so a key's list index plus 2 is
 * its row.
 */
public anywheresoftware.b4a.objects.collections.List _searchindex = null;
/**
 * Exclusion lists for _createmenu: page keys in _lstsub and top keys in _lstmain are skipped;
 * _initializeall empties both before the menu is built.
 */
public anywheresoftware.b4a.objects.collections.List _lstsub = null;
public anywheresoftware.b4a.objects.collections.List _lstmain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbetrag = null;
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
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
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
/**
 * Raised by afterFirstLayout after the globals sub; all painting happens in _initializeall on
 * every create, not only the first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initializeall();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returning True marks every key as handled, so HandleKeyDelayed.runDirectly returns true and
 * never reaches its back-key finish call.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Adds a view straight to the activity at pixel bounds; _paintspe places all of its views through
 * it.
 */
public static String  _add(Object _view,int _left,int _top,int _w,int _h) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_view),_left,_top,_w,_h);
return "";
}
/**
 * Appends one row to _paninfo: a caption label at 3% of the width and a value label at 40%, both
 * at _mytop. It then moves _mytop down to the value label's bottom, so the next row stacks below.
 */
public static String  _addline(String _info,String _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
// The 8% height is only a starting size; it is replaced by the measured text height further down.
mostCurrent._paninfo.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_label.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"6"));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_label,"0002");
// The "Gesamt :" row is recognised by its caption text: its caption is bold here and its value is
// red below.
if ((_info).equals("Gesamt :")) { 
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
_label.setText(BA.ObjectToCharSequence(_info));
// Measuring after the text and size are set lets long captions wrap over several lines instead of
// being cut to the starting height.
_label.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText())));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"");
mostCurrent._paninfo.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_label2.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"8"));
_label2.setText(BA.ObjectToCharSequence(_value));
if ((_info).equals("Gesamt :")) { 
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,_label2,"0002");
 };
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label2.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_label2.getObject()),BA.ObjectToCharSequence(_label2.getText())));
// _mytop becomes the value label's bottom; for example, a top of 120 and a height of 40 give 160
// for the next row.
_mytop = (int) (_label2.getTop()+_label2.getHeight());
return "";
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the screen only in the amount mode (view mode "3"), resetting the shared mode to "0"
 * first; in any other mode the click does nothing.
 */
public static String  _butok_click() throws Exception{
if ((mostCurrent._global._viewmode).equals(BA.NumberToString(3))) { 
mostCurrent._global._viewmode = BA.NumberToString(0);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the whole help menu from the sheet in three levels: the keys in row 1 become submenus,
 * each submenu key lists its pages, and each page key lists its line keys. Every key is turned
 * into a row through _findindex and _getstring, so _initxls must have filled _searchindex and
 * _rtable first. Display texts come from column _langid. The finished menu is added to the help
 * view and shown.
 */
public static String  _createmenu() throws Exception{
b4a.libHelpView.objmenu _tmenu = null;
b4a.libHelpView.objsubmenu _tsubmenu = null;
String[] _parr = null;
String _tstr = "";
String _subcode = "";
String _tstr2 = "";
b4a.libHelpView.objshowtext _tstextarray = null;
String _tempvalue = "";
String[] _tarr = null;
String _tstr3 = "";
String[] _tarr2 = null;
String[] _tarr3 = null;
_tmenu = new b4a.libHelpView.objmenu();
_tmenu._initialize(processBA);
_tsubmenu = new b4a.libHelpView.objsubmenu();
_tsubmenu._initialize(processBA);
_parr = new String[(int) (0)];
java.util.Arrays.fill(_parr,"");
// The help view draws into _bgpanel, so _paint must have initialized and placed that panel before
// this call.
mostCurrent._helpview._initialize(mostCurrent.activityBA,mostCurrent._bgpanel);
mostCurrent._helpview._setcolortext(_textfarbe);
mostCurrent._helpview._setcolorpanel(anywheresoftware.b4a.keywords.Common.Colors.White);
// Resets the shared mode to "0"; _initializeall reaches this method only from mode "1".
mostCurrent._global._viewmode = BA.NumberToString(0);
// column 3 holds the child keys of an entry or, for text lines, the kind of content
final String[] group35 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",mostCurrent._rtable.GetCellValue(3,(int) (1)));
final int groupLen35 = group35.length
;int index35 = 0;
;
for (; index35 < groupLen35;index35++){
_tstr = group35[index35];
// With an empty root cell the split still yields one empty key, and this check stops that key from
// producing a submenu.
if ((mostCurrent._rtable.GetCellValue(3,(int) (1))).equals("") == false) { 
_tsubmenu = new b4a.libHelpView.objsubmenu();
_tsubmenu._initialize(processBA);
_parr = new String[(int) (0)];
java.util.Arrays.fill(_parr,"");
_subcode = _getstring(_findindex(_tstr),(int) (3));
// Keys listed in _lstmain, and keys without page keys, add no submenu; continue skips them before
// the submenu is named or added.
if (mostCurrent._lstmain.IndexOf((Object)(_tstr))>-1 || (_subcode).equals("")) { 
if (true) continue;
 };
_tsubmenu._setname(_getstring(_findindex(_tstr),_langid));
final String[] group44 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_subcode);
final int groupLen44 = group44.length
;int index44 = 0;
;
for (; index44 < groupLen44;index44++){
_tstr2 = group44[index44];
// Pages whose key is in _lstsub are left out of this submenu.
if (mostCurrent._lstsub.IndexOf((Object)(_tstr2))>-1) { 
if (true) continue;
 };
_tstextarray = new b4a.libHelpView.objshowtext();
_tstextarray._initialize(processBA);
_tstextarray._setname(_getstring(_findindex(_tstr2),_langid));
// For a cell such as "a|b|c" the page gets three lines, each read from the row of its own key, in
// that order.
_tempvalue = _getstring(_findindex(_tstr2),(int) (3));
_tarr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tempvalue);
// Each page shows its own title as the first paragraph, followed by a rule line, before its
// content lines.
_tstextarray._addparagraph(_tstextarray._getname());
_tstextarray._addline();
final String[] group52 = _tarr;
final int groupLen52 = group52.length
;int index52 = 0;
;
for (; index52 < groupLen52;index52++){
_tstr3 = group52[index52];
_tempvalue = _getstring(_findindex(_tstr3),_langid);
// switchObjectToInt maps the ten tags to cases 0 to 9 in the order listed; an unlisted tag gives
// -1, which matches no case, so that line adds nothing.
switch (BA.switchObjectToInt(_getstring(_findindex(_tstr3),(int) (3)),"%%str%%","%%red%%","%%enu%%","%%lnk%%","%%par%%","%%pic%%","%%ptx%%","%%lin%%","%%ssl%%","%%ltc%%")) {
case 0: {
_tstextarray._addtext(_tempvalue);
 break; }
case 1: {
_tstextarray._addtextcolor(_tempvalue,anywheresoftware.b4a.keywords.Common.Colors.Red);
 break; }
case 2: {
_tstextarray._addenumeration(_tempvalue);
 break; }
case 3: {
// A link line's content has three pipe-separated parts, passed in order to _addlink and drawn in
// blue.
_tarr2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tempvalue);
_tstextarray._addlink(_tarr2[(int) (0)],_tarr2[(int) (1)],_tarr2[(int) (2)],anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
case 4: {
_tstextarray._addparagraph(_tempvalue);
_tstextarray._addline();
 break; }
case 5: {
// Picture names are relative to the hilfe folder in the assets, the same folder that holds the
// sheet.
_tstextarray._addpicture(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hilfe/"+_tempvalue);
 break; }
case 6: {
// This content has two pipe-separated parts, passed as they are to _addpicturewithtext with no
// hilfe/ prefix added.
_tarr2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tempvalue);
_tstextarray._addpicturewithtext(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_tarr2[(int) (0)],_tarr2[(int) (1)]);
 break; }
case 7: {
_tstextarray._addline();
 break; }
case 8: {
// This tag adds nothing visible; it only sets the page's deep-link name.
_tstextarray._setdeeplinkname(_tempvalue);
 break; }
case 9: {
// Two pipe-separated parts, passed to _addlinktopage in order and drawn in blue.
_tarr3 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tempvalue);
_tstextarray._addlinktopage(_tarr3[(int) (0)],_tarr3[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break; }
}
;
 }
;
// Pages join the submenu in the order of the submenu key's column 3 list.
_tsubmenu._addshowtextitem(_tstextarray);
 }
;
// Submenus join the single menu in the order of the root cell's keys.
_tmenu._addsubmenu(_tsubmenu);
 }
 }
;
// The menu is added and shown only once, after all loops have finished.
mostCurrent._helpview._addmenu(_tmenu);
mostCurrent._helpview._show();
return "";
}
/**
 * Returns the key's position in _searchindex, which _getstring turns into a row; the match is on
 * exact text, and a missing key gives -1.
 */
public static int  _findindex(String _search) throws Exception{
return mostCurrent._searchindex.IndexOf((Object)(_search));
}
/**
 * Formats a decimal string with a comma and two decimals. The input may use ',' or '.'; it is
 * parsed, rounded to two places and split at '.'. For example, "1234,5" becomes 1234.5, splits
 * into "1234" and "5", and returns "1234,50"; "12.346" becomes 12.35 and returns "12,35". A
 * non-numeric input makes parseDouble throw.
 */
public static String  _formatvalue(String _value) throws Exception{
String[] _arr = null;
String _value2 = "";
String _cent = "";
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
_value = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(_value.replace(",","."))),(int) (2)));
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value);
// No '.' in the string form means a whole number, so ",00" is appended; for example, a string form
// "7" returns "7,00".
if (_arr.length==1) { 
return _value+",00";
 };
_value2 = _arr[(int) (0)];
_cent = _arr[(int) (1)];
if (_cent.length()>=1) { 
// A single decimal digit is padded with a zero; a longer part keeps only its first two digits.
if (_cent.length()>1) { 
_cent = _cent.substring((int) (0),(int) (2));
 }else {
_cent = _cent+"0";
 };
_value2 = _value2+","+_cent;
 };
// Covers an empty cent part, which leaves value2 without a comma; together with the early return
// above, every result ends in two decimals.
if (_value2.indexOf(",")==-1) { 
_value2 = _value2+",00";
 };
return _value2;
}
/**
 * Reads one cell by list index and column; for example, a key found at index 3 is read from row 5.
 */
public static String  _getstring(int _number,int _spalte) throws Exception{
// data rows of the sheet start at row 2
return mostCurrent._rtable.GetCellValue(_spalte,(int) (_number+2));
}
/**
 * Creates fresh view wrappers and lists for this instance and sets the defaults. initializeGlobals
 * raises it before activity_create, so every create starts from new objects.
 */
public static String  _globals() throws Exception{
mostCurrent._bgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._paninfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dd = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._actname = "oHelp";
mostCurrent._helpview = new b4a.libHelpView.clshelpview();
_langid = (int) (4);
mostCurrent._rexc = new anywheresoftware.b4a.objects.WorkbookWrapper();
mostCurrent._rtable = new anywheresoftware.b4a.objects.WorkbookWrapper.SheetWrapper();
mostCurrent._searchindex = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstsub = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstmain = new anywheresoftware.b4a.objects.collections.List();
_mytop = (int) (0);
_textfarbe = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._lblbetrag = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Branches on the shared view mode. Mode "1" empties the exclusion lists, paints the frame, loads
 * the sheet and builds the menu, in that order because each step uses what the previous one set
 * up. Mode "3" paints the amount panel. Any other mode leaves the screen empty apart from the log
 * entry.
 */
public static String  _initializeall() throws Exception{
mostCurrent._global._addtolog(mostCurrent.activityBA,"oHelp_InitializeAll: Start");
switch (BA.switchObjectToInt(mostCurrent._global._viewmode,BA.NumberToString(1),BA.NumberToString(3))) {
case 0: {
mostCurrent._lstsub.Initialize();
mostCurrent._lstmain.Initialize();
_paint();
_initxls();
_initlibrary();
 break; }
case 1: {
_paintspe();
 break; }
}
;
return "";
}
public static String  _initlibrary() throws Exception{
_createmenu();
return "";
}
/**
 * Opens langhelp.xls from the hilfe folder in the assets, keeps its first sheet in _rtable and
 * lists column 2 of each data row in _searchindex.
 */
public static String  _initxls() throws Exception{
int _ix = 0;
mostCurrent._rexc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hilfe/langhelp.xls");
mostCurrent._rtable = mostCurrent._rexc.GetSheet((int) (0));
mostCurrent._searchindex.Initialize();
{
final int step6 = 1;
// The loop runs from row 2 up to and including the last row; for example, a sheet with 10 rows
// yields keys from rows 2 to 9, which is 8 entries. Rows before 2 are not indexed.
final int limit6 = (int) (mostCurrent._rtable.getRowsCount()-1);
_ix = (int) (2) ;
for (;(step6 > 0 && _ix <= limit6) || (step6 < 0 && _ix >= limit6) ;_ix = ((int)(0 + _ix + step6))  ) {
mostCurrent._searchindex.Add((Object)(mostCurrent._rtable.GetCellValue(2,_ix)));
 }
};
return "";
}
/**
 * Raised by the seek bar, whose event prefix is "MoveL", when its value changes; it rewrites the
 * amount label and rebuilds the whole info panel for the new value.
 */
public static String  _movel_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lblbetrag.setText(BA.ObjectToCharSequence("Betrag : "+BA.NumberToString(_value)+" €"));
_paintinfopanel();
return "";
}
/**
 * Paints the frame for the help mode: a light grey background, a top panel titled with the
 * language text for "oMain" and "TEXT_HILFE", and _bgpanel below it, where the help view later
 * draws.
 */
public static String  _paint() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
String _txt = "";
clsinterface _base = null;
_lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_lblheader.Initialize(mostCurrent.activityBA,"");
_txt = mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext("oMain","TEXT_HILFE");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_base = new clsinterface();
_base._initialize(mostCurrent.activityBA,"oHelp","");
mostCurrent._activity.AddView((android.view.View)(_base._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_base._toppanelconfig(_txt,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bgpanel.Initialize(mostCurrent.activityBA,"bgPanel");
// _bgpanel starts at the top panel's height and takes the rest of the screen; for example, a 1920
// px screen with a 150 px top panel leaves 1770 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgpanel.getObject()),(int) (0),_base._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_base._getheight()));
return "";
}
/**
 * Rebuilds _paninfo for the current seek bar value. It clears the panel's views, resets _mytop and
 * asks clsnetto for its results, using the stored settings from the SQL helper and the current
 * year and month. It then writes a header and three rows. It reads _dd and _paninfo, so _paintspe
 * must have run first.
 */
public static String  _paintinfopanel() throws Exception{
clssql _sql = null;
clsnetto _netto = null;
clssql._strucalcsettings _calcsettings = null;
clsinterface _interface = null;
String _prozentlohnsteuer = "";
String _prozentsoli = "";
String _gesamt = "";
mostCurrent._paninfo.RemoveAllViews();
_mytop = (int) (0);
_sql = mostCurrent._global._mysql(mostCurrent.activityBA);
_netto = new clsnetto();
_netto._initialize(processBA);
_calcsettings = _sql._getcalcsettings();
// A failed calculation is passed to _sendfailure with the stored exception, and painting continues
// with whatever values _netto already holds.
try {
_netto._getnetto(BA.NumberToString(mostCurrent._dd.getValue()),(int)(Double.parseDouble(_sql._getsteuerklasse())),_sql._getkinderfreibetrag(),_sql._getbundesland(),_sql._getkirchensteuer(),_sql._getisgleitzone(),_calcsettings.Unter23Jahre,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"oHelp.PaintInfoPanel","Netto konnte nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
_interface = new clsinterface();
_interface._initialize(mostCurrent.activityBA,"","");
// The header line is added with zero height and stretched at the end, once the height of the rows
// below it is known.
mostCurrent._paninfo.AddView((android.view.View)(_interface._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_interface._setvalue("Steuern");
_mytop = (int) (_interface._gettop()+_interface._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// Share of the amount in percent; for example, 300 at an amount of 2000 gives 100 × 300 / 2000 =
// 15, shown as "15,00%".
_prozentlohnsteuer = BA.NumberToString(100*(double)(Double.parseDouble(_netto._lohnsteuer))/(double)mostCurrent._dd.getValue());
_addline("Lohnsteuer :",_formatvalue(_netto._lohnsteuer)+" € / "+_formatvalue(_prozentlohnsteuer)+"%");
_prozentsoli = BA.NumberToString(100*(double)(Double.parseDouble(_netto._soli))/(double)mostCurrent._dd.getValue());
_addline("Solidaritätsbeitrag :",_formatvalue(_netto._soli)+" € / "+_formatvalue(_prozentsoli)+"%");
_gesamt = BA.NumberToString((double)(Double.parseDouble(_prozentlohnsteuer))+(double)(Double.parseDouble(_prozentsoli)));
_addline("Gesamt :",_formatvalue(BA.NumberToString((double)(Double.parseDouble(_netto._soli))+(double)(Double.parseDouble(_netto._lohnsteuer))))+" € / "+_formatvalue(_gesamt)+"%");
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// Header height runs from its top to _mytop, less 1% of the screen height, so the header frames
// all three rows.
_interface._setheight((int) (_mytop-_interface._gettop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
/**
 * Paints the amount mode: a top panel, a full-size backing panel, a header frame holding the seek
 * bar and the amount label, and _paninfo below them for _paintinfopanel. _mytop tracks the y
 * position as each view is placed.
 */
public static String  _paintspe() throws Exception{
clsinterface _base = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
clsinterface _infobase = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_base = new clsinterface();
_base._initialize(mostCurrent.activityBA,mostCurrent._actname,"");
_add((android.view.View)(_base._createtoppanel().getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_base._toppanelconfig("Steuern pro Euro",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_mytop = (int) (_base._getheight());
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(_pan.getObject()),(int) (0),_base._getheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The backing panel gets the shared translucent background only when _showpangray returns true.
if (mostCurrent._modlayout._showpangray(mostCurrent.activityBA)) { 
_pan.setColor(mostCurrent._modlayout._standardtransparentbg);};
_infobase = new clsinterface();
_infobase._initialize(mostCurrent.activityBA,"","");
_add((android.view.View)(_infobase._createheaderline().getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
_infobase._setvalue("Betrag wählen");
_mytop = (int) (_infobase._gettop()+_infobase._getheight());
_mytop = (int) (_mytop+mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
// The event prefix "MoveL" ties value changes to _movel_valuechanged.
mostCurrent._dd.Initialize(mostCurrent.activityBA,"MoveL");
_add((android.view.View)(mostCurrent._dd.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._dd.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Range 0 to 5000 with a start value of 2000, which matches the label text set below.
mostCurrent._dd.setMax((int) (5000));
mostCurrent._dd.setValue((int) (2000));
_mytop = (int) (mostCurrent._dd.getTop()+mostCurrent._dd.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._lblbetrag.Initialize(mostCurrent.activityBA,"");
_add((android.view.View)(mostCurrent._lblbetrag.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._modlayout._setfontcolor(mostCurrent.activityBA,mostCurrent._lblbetrag,"0002");
mostCurrent._lblbetrag.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"9"));
mostCurrent._lblbetrag.setText(BA.ObjectToCharSequence("Betrag : 2000 €"));
mostCurrent._lblbetrag.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblbetrag.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblbetrag.getObject()),BA.ObjectToCharSequence(mostCurrent._lblbetrag.getText())));
_mytop = (int) (mostCurrent._lblbetrag.getTop()+mostCurrent._lblbetrag.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The header frame spans from the top panel's bottom down to _mytop, less 1% of the screen height.
_infobase._setheight((int) (_mytop-_base._getheight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._paninfo.Initialize(mostCurrent.activityBA,"");
// _paninfo takes all the height left below _mytop; for example, a 1920 px screen with _mytop at
// 700 leaves 1220 px.
_add((android.view.View)(mostCurrent._paninfo.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop));
return "";
}
/**
 * Process-level setup; it only clears _wascreated.
 */
public static String  _process_globals() throws Exception{
_wascreated = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each of these click handlers passes its own fixed number to _modshowmenuhelper._showmenu,
 * together with this screen's context.
 */
public static String  _raisebackup_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (24));
return "";
}
public static String  _raisefeiertage_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (6));
return "";
}
public static String  _raiseferien_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (2));
return "";
}
public static String  _raisefinanzeinstellungen_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (1));
return "";
}
public static String  _raisemonatsregeln_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (10));
return "";
}
public static String  _raiseprovision_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (18));
return "";
}
public static String  _raiseschichtzuschlag_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (12));
return "";
}
public static String  _raisesonderzahlungen_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (13));
return "";
}
public static String  _raisespesen_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (14));
return "";
}
public static String  _raisespeziellesachen_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (20));
return "";
}
public static String  _raisesupport_click() throws Exception{
// Opens the osupport activity directly instead of going through _showmenu.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._osupport.getObject()));
return "";
}
public static String  _raisesynchronisation_click() throws Exception{
return "";
}
public static String  _raiseuberstunden_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (16));
return "";
}
public static String  _raiseurlaubstage_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (15));
return "";
}
public static String  _raiseusers_click() throws Exception{
return "";
}
public static String  _raisexinfo_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (11));
return "";
}
public static String  _raisezeitkonto_click() throws Exception{
mostCurrent._modshowmenuhelper._showmenu(mostCurrent.activityBA,(int) (17));
return "";
}
public static String  _top_click() throws Exception{
return "";
}
/**
 * Makes this instance current and either creates the process context on first use or finishes a
 * paused earlier instance. It then installs an empty BALayout as content and starts WaitForLayout;
 * the create event waits until the layout has a size.
 */
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.ohelp");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ohelp).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Clears the shared activity context until afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // The runnable is posted here only when startFromActivity returns true; it is also handed
        // to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the current size in the
	 * layout params and runs afterFirstLayout once per create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout was already handled or no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity context and wrapper, runs the process and activity globals, then
	 * raises activity_create followed by activity_resume. It returns early if another instance has
	 * become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.ohelp");
        
        // The process context keeps only a weak link to this activity's context.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is sent as SHELL and CREATE events with all the contexts, and
        // the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.ohelp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: process globals first, then the globals sub, then activity_create,
        // so _initializeall finds its wrappers and lists already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ohelp) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ohelp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before onCreateOptionsMenu turns them into Android menu entries; the list is
	 * created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; the reflective call's failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true takes over the whole menu; with no collected items the
			// method returns false and no menu is shown.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its own event name, lower-cased, with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
	processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
	processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
	processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle used when starting this screen, as _raisesupport_click does for osupport.
     */
    public static Class<?> getObject() {
		return ohelp.class;
	}
	/**
	 * Key handling order: hooks first, then the activity_keypress sub if it exists. Returning
	 * false lets onKeyDown fall back to Android's default handling.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the sub runs later from the
			// handler, where runDirectly can still finish the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the sub immediately and are consumed only when it reports them as
				// handled.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as handled; a false result finishes the activity for the
		 * back key and leaves any other key to Android.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for key-up, without the back-key special case or the delay.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing flag as UserClosed. Unless dontPause is set, it
     * then marks the process context paused and clears mostCurrent. It returns early for an
     * instance that never completed its first layout or is no longer current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ohelp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ohelp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing is remembered, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link to any earlier paused instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; the resume event is posted to the handler rather than
     * raised here.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler, and only if the instance it was built for is
     * still current then; it holds that instance through a weak reference.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			ohelp current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ohelp) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes results to the process context first, then to the hooks with only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub synchronously; afterFirstLayout calls it just before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with the permission name and true when
     * its result is 0, Android's granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

}
