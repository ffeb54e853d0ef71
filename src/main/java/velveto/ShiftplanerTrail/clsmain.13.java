/*
 * Drives the main month-calendar screen: it builds the interface on create, decides on each resume
 * which parts of the calendar to rebuild, and steps between months on swipes. Month changes go
 * through global._setnewdate, after which the label is read back from global._date and the
 * calendar is either animated with _movemonth (view mode 1) or rebuilt with _addpanels. Much of
 * resume is steered by flags shared with main, global and davctls_activity_main, which this class
 * reads and clears so that each request is acted on once. Two tick handlers animate highlights:
 * one fades the panels and labels in _blinklist, the other flashes _pan_blink_aftersearchdate a
 * few times and then removes it.
 */
package velveto.ShiftplanerTrail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Record of a gesture's starting point (coordinates, index and day/month/year), its item and
     * active-ID lists, the last moved ID and whether it is active.
     */
    public static class _strfastplan {
    public boolean IsInitialized;
    public int StartX;
    public int StartY;
    public int StartIndex;
    public anywheresoftware.b4a.objects.collections.List lstItems;
    public anywheresoftware.b4a.objects.collections.List lstIDsActive;
    public int lastMoveID;
    public int StartDay;
    public int StartMonth;
    public int StartYear;
    public boolean IsActive;
/**
 * Resets every field to zero, False or a fresh empty list and marks the record initialized, so
 * both lists are usable only after this call.
 */
public void Initialize() {
IsInitialized = true;
StartX = 0;
StartY = 0;
StartIndex = 0;
lstItems = new anywheresoftware.b4a.objects.collections.List();
lstIDsActive = new anywheresoftware.b4a.objects.collections.List();
lastMoveID = 0;
StartDay = 0;
StartMonth = 0;
StartYear = 0;
IsActive = false;
}
		@Override
		public String toString() {
			// Text form comes from BA.TypeToString, which lists the record's fields.
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.PanelWrapper _paninfosub = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_blink_aftersearchdate = null;
public  clssql._strushowsettings _showsetting = null;
public velveto.ShiftplanerTrail.clsui_mainmenu _clsuimainmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butleft = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _butoptions = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butmoreinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butclock = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmonth = null;
public  velveto.ShiftplanerTrail.global._strucswipe _swipe = null;
public  clssql._struappsettings _app = null;
public velveto.ShiftplanerTrail.clslayout _clspaninfo = null;
/**
 * Each tick toggles the visibility of _pan_blink_aftersearchdate, and the fifth tick after a zero
 * count ends the flashing.
 */
public anywheresoftware.b4a.objects.Timer _tim_blinkaftersearchdate = null;
/**
 * When True, resume returns at once and skips every refresh step.
 */
public boolean _previewmode = false;
/**
 * Compared with today's day of month on resume; any difference causes a full rebuild of the shown
 * month.
 */
public int _lastrefreshday = 0;
public anywheresoftware.b4a.objects.collections.List _measurelist = null;
public anywheresoftware.b4a.objects.collections.List _lstpausestart = null;
public anywheresoftware.b4a.objects.collections.List _lstpauseend = null;
public anywheresoftware.b4a.objects.collections.List _tlist = null;
public boolean _showui = false;
public boolean _ischangedpansubtime = false;
/**
 * Re-entry guard for _swipescreen: while True, further swipes are ignored until the current month
 * change has finished.
 */
public boolean _mydoevents = false;
/**
 * Cleared by _touch_event_tick.
 */
public boolean _dontclick = false;
public boolean _ismenushow = false;
/**
 * Value 1 makes month changes animate through _movemonth; any other value rebuilds the month with
 * _addpanels.
 */
public int _viewmode = 0;
/**
 * Holds views of two kinds: panels and labels. Each carries a comma-separated tag that
 * _timblink_tick reads and rewrites on every tick.
 */
public anywheresoftware.b4a.objects.collections.List _blinklist = null;
public boolean _dontwaitinprefetchmonth = false;
/**
 * Visibility toggle for the search-date flash; each tick flips it and hides the panel when it
 * turns True.
 */
public boolean _bool_blinkaftersearchdate = false;
public int _int_countblinkaftersearchdate = 0;
public velveto.ShiftplanerTrail.clsschichten _cschicht = null;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Allocates an ARGB_8888 bitmap at the view's current size and draws the view into it; a view that
 * has not been laid out has zero size, and createBitmap rejects that.
 */
public Bitmap screenShot(View view) {
Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
view.draw(new Canvas(bitmap));
return bitmap;
}
/**
 * Always reports that preview is off.
 */
public boolean _checkpreview() throws Exception{
return false;
}
public void _returnme(String s) throws Exception{
}
public void _schichtauswahl_result(clsschichten._schicht_eintrag _eintrag,clsschichten._schicht_eintrag_zeit _eintragzeit) throws Exception{
}
/**
 * The flag is set before the icon swap, so it stays True even when loading the asset fails and
 * only a log entry is written.
 */
public String  _subitemchanged_changed() throws Exception{
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.True;
try {
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clockclick.png").getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("84849669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Steps the shown month by one, wrapping the year. Going back from month 1 of 2024 gives month 12
 * of 2023, and going forward from month 12 of 2024 gives month 1 of 2025. The month before the
 * change is captured first, because _movemonth needs both the old and the new date to animate
 * between them.
 */
public String  _swipescreen(boolean _back) throws Exception{
int _month = 0;
int _year = 0;
velveto.ShiftplanerTrail.global._strudate _olddate = null;
velveto.ShiftplanerTrail.global._strudate _newdate = null;
_month = global._date.MonthID;
_year = global._date.Year;
_olddate = new velveto.ShiftplanerTrail.global._strudate();
_newdate = new velveto.ShiftplanerTrail.global._strudate();
_olddate.Initialize();
_olddate.MonthID = _month;
_olddate.Year = _year;
if (_mydoevents==anywheresoftware.b4a.keywords.Common.False) { 
_mydoevents = anywheresoftware.b4a.keywords.Common.True;
if (_back==anywheresoftware.b4a.keywords.Common.True) { 
// Shakes the button that matches the swipe direction as visual feedback.
modlayout._shakeit(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butleft.getObject())) ));
if (_month>1) { 
_month = (int) (_month-1);
 }else {
_year = (int) (_year-1);
_month = (int) (12);
 };
 };
if (_back==anywheresoftware.b4a.keywords.Common.False) { 
modlayout._shakeit(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butright.getObject())) ));
if (_month<12) { 
_month = (int) (_month+1);
 }else {
_year = (int) (_year+1);
_month = (int) (1);
 };
 };
// The label is filled after this call because it reads the month name and year from global._date,
// which this call updates.
global._setnewdate(ba,_month,_year);
_labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString+" "+BA.NumberToString(global._date.Year)));
_newdate.Initialize();
_newdate.MonthID = _month;
_newdate.Year = _year;
if (_viewmode==1) { 
_movemonth(_back,_olddate,_newdate);
 }else {
_addpanels(_year,_month);
 };
// Clearing the guard and the swipe state lets the next swipe be accepted.
_mydoevents = anywheresoftware.b4a.keywords.Common.False;
_swipe.Act = anywheresoftware.b4a.keywords.Common.False;
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Removes the panel that raised the click from its parent; the sender must be a ViewGroup.
 */
public String  _test_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pan.RemoveView();
return "";
}
/**
 * Starting from a count of 0 and a False toggle, the ticks hide, show, hide and show the panel
 * with a 100 ms animation. The fifth tick stops the timer and removes the panel. Any exception
 * also stops the timer, so a failed tick does not repeat.
 */
public String  _tim_blinkaftersearchdate_tick() throws Exception{
try {

if (_int_countblinkaftersearchdate==4) { 
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.RemoveView();
 };
if (true) return "";
 };
_int_countblinkaftersearchdate = (int) (_int_countblinkaftersearchdate+1);
if (_bool_blinkaftersearchdate==anywheresoftware.b4a.keywords.Common.True) { 
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.False;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.True;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fades every view in _blinklist by one step per tick. Speed id 1, 2 or 3 moves alpha by 20, 50 or
 * 100, and any other id moves it by 0. Direction "-" lowers alpha to a floor of 0 and then flips
 * to "+", and "+" raises it to a ceiling of 255 and then flips to "-". For example, alpha 230
 * going "+" at speed 2 reaches 280, is clamped to 255 and turns "-". The new colour and direction
 * are written back in the same tag format, so the next tick continues from there.
 */
public String  _timblink_tick() throws Exception{
Object _b = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _blinkid = 0;
int _alpha = 0;
int[] _col = null;
String _dir = "";
String _panid = "";
String[] _strfeiertag = null;
int _myadd = 0;
anywheresoftware.b4a.objects.LabelWrapper _labelfeiertag = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _groupLen;
_group = _blinklist;
_index = 0;
_groupLen = _group.getSize();
while (_index < _groupLen) {
_b = _group.Get(_index);
_index++;
_panid = "";
// Fresh wrappers and an empty array for each item keep values from one item out of the next; every
// item must be a panel or a label, or the index below fails on the empty array.
_strfeiertag = new String[(int) (0)];
java.util.Arrays.fill(_strfeiertag,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labelfeiertag = new anywheresoftware.b4a.objects.LabelWrapper();
// Tag holds "speed id,direction,color"
if (_b instanceof android.view.ViewGroup) { 
_p.setObject((android.view.ViewGroup)(_b));
_strfeiertag = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_p.getTag()));
_panid = _strfeiertag[(int) (2)];
 };
// For labels the current text colour is used as the colour source, so only the first two tag
// fields are read.
if (_b instanceof android.widget.TextView) { 
_labelfeiertag.setObject((android.widget.TextView)(_b));
_strfeiertag = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_labelfeiertag.getTag()));
_panid = BA.NumberToString(_labelfeiertag.getTextColor());
 };
_blinkid = (int) (Double.parseDouble(_strfeiertag[(int) (0)]));
// Index 0 of the returned array is used as alpha and indexes 1 to 3 as red, green and blue when
// the colour is rebuilt.
_col = modlayout._transcol2(ba,(int) (Double.parseDouble(_panid)));
_alpha = _col[(int) (0)];
_dir = _strfeiertag[(int) (1)];
_myadd = (int) (0);
switch (_blinkid) {
case 1:
_myadd = (int) (20);
 break;
case 2:
_myadd = (int) (50);
 break;
case 3:
_myadd = (int) (100);
 break;
}
;
// A direction other than "-" or "+" leaves alpha unchanged.
if ((_dir).equals("-")) { 
_alpha = (int) (_alpha-_myadd);
if (_alpha<=0) { 
_alpha = (int) (0);
_dir = "+";
 };
 }
else if ((_dir).equals("+")) { 
_alpha = (int) (_alpha+_myadd);
if (_alpha>=255) { 
_alpha = (int) (255);
_dir = "-";
 };
 };
// Only the wrapper that was given an object for this item is initialized, so exactly one of these
// two branches runs.
if (_p.IsInitialized()) { 
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]));
_p.setTag((Object)(BA.NumberToString(_blinkid)+","+_dir+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]))));
 };
if (_labelfeiertag.IsInitialized()) { 
_labelfeiertag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]));
_labelfeiertag.setTag((Object)(BA.NumberToString(_blinkid)+","+_dir+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]))));
 };
 }
;
return "";
}
/**
 * Runs the first-time setup in order: empty lists, shift handler, swipe state, text strings, then
 * app settings. Settings must be loaded before the interface is painted, because the UIVerstecken
 * setting decides _showui.
 */
public String  _tmpact_create(boolean _firstTime) throws Exception{
main._lstremovepanels.Initialize();
_measurelist.Initialize();
_lstpausestart.Initialize();
_lstpauseend.Initialize();
_tlist.Initialize();
_cschicht._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_swipe.Initialize();
global._addtolog(ba,"clsMain_tmpAct_Create : Initialisierung");
global._logcal(ba,"clsMain_tmpAct_Create : Initialisierung");
modcalendartext._loadstrings(ba);
global._addtolog(ba,"clsMain_tmpAct_Create : Strings geladen");
_app = global._mysql(ba)._getappsettings();
global._addtolog(ba,"clsMain_tmpAct_Create : App Settings geladen");
global._logcal(ba,"clsMain_tmpAct_Create : App Settings geladen");
if (_app.UIVerstecken==anywheresoftware.b4a.keywords.Common.False) { 
_showui = anywheresoftware.b4a.keywords.Common.False;
 }else {
_showui = anywheresoftware.b4a.keywords.Common.True;
 };
_paintinterface();
global._addtolog(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
global._logcal(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
return "";
}
/**
 * Reports the menu key as handled by returning True; every other key is passed on with False.
 */
public boolean  _tmpact_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Split into three try blocks so that a failure in one stage is reported through
 * global._sendfailure and the later stages still run. An early return inside a block ends the
 * whole resume.
 */
public String  _tmpact_resume() throws Exception{
velveto.ShiftplanerTrail.global._strudate _olddate = null;
velveto.ShiftplanerTrail.global._strudate _newdate = null;
anywheresoftware.b4a.objects.collections.List _lstofremovingmenu = null;
anywheresoftware.b4a.objects.PanelWrapper _removepanel = null;
try {
if (_previewmode) { 
if (true) return "";
 };
// If the menu was open and resume does not come from the menu, a new, uninitialized menu object
// replaces the old one.
if (_ismenushow==anywheresoftware.b4a.keywords.Common.True && davctls_activity_main._returnfrommenu==anywheresoftware.b4a.keywords.Common.False) { 
_ismenushow = anywheresoftware.b4a.keywords.Common.False;
_clsuimainmenu = new velveto.ShiftplanerTrail.clsui_mainmenu();
 };
davctls_activity_main._returnfrommenu = anywheresoftware.b4a.keywords.Common.False;
global._addtolog(ba,"clsMain_tmpAct_Resume : Initialisierung");
global._logcal(ba,"clsMain_tmpAct_Resume : Initialisierung");
modwidget._widgetrefresh(ba);
global._logcal(ba,"clsMain_tmpAct_Resume : Widget Refreshed");
if (main._dont_refresh==anywheresoftware.b4a.keywords.Common.False && global._lstofremovingmenu.IsInitialized()) { 
// Remove the leftover menu panel; the replacement list stays uninitialized, so this runs only once
_lstofremovingmenu = new anywheresoftware.b4a.objects.collections.List();
_removepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_removepanel.setObject((android.view.ViewGroup)(global._lstofremovingmenu.Get((int) (0))));
_removepanel.RemoveView();
global._lstofremovingmenu = _lstofremovingmenu;
 };
// Jumps back to the current month only when the setting asks for it and neither flag suppresses
// it. A return from the main menu only clears its flag and keeps the shown month.
if (_showsetting.OnStartToActMonth==anywheresoftware.b4a.keywords.Common.True) { 
if (main._dontjumptoactualdateafterresume==anywheresoftware.b4a.keywords.Common.False) { 
if (main._returnfrommainmenu==anywheresoftware.b4a.keywords.Common.False) { 
global._logcal(ba,"clsMain_tmpAct_Resume : ReturnFromMainMenu");
_dontwaitinprefetchmonth = anywheresoftware.b4a.keywords.Common.True;
_olddate = new velveto.ShiftplanerTrail.global._strudate();
_newdate = new velveto.ShiftplanerTrail.global._strudate();
_olddate.Initialize();
_olddate.MonthID = global._date.MonthID;
_olddate.Year = global._date.Year;
// In view mode 1 the change is animated as a backward move; otherwise do_refresh is set so that
// the third stage rebuilds the calendar.
global._setnewdate(ba,DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
_labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString+" "+BA.NumberToString(global._date.Year)));
if (_viewmode==1) { 
_newdate.Initialize();
_newdate.MonthID = global._date.MonthID;
_newdate.Year = global._date.Year;
_movemonth(anywheresoftware.b4a.keywords.Common.True,_olddate,_newdate);
 }else {
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
// Cleared on every resume that reaches this point, so the suppression lasts for one resume only.
main._dontjumptoactualdateafterresume = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume1 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
try {
// After a change of day the shown month is rebuilt so that the current day is marked correctly.
if (_lastrefreshday!=DateTime.GetDayOfMonth(DateTime.getNow())) { 
global._logcal(ba,"clsMain_tmpAct_Resume : LastRefreshDay");
_addpanels(global._date.Year,global._date.MonthID);
 };
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_options).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_coins).getObject()));
 };
// A calendar-only request rebuilds the month, refreshes the widget and returns. Sync, the
// safe-mode check and the third stage are skipped.
if (main._do_refresh_calender_only==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH_CALENDER_ONLY");
_addpanels(global._date.Year,global._date.MonthID);
main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.False;
modwidget._widgetrefresh(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("86422611","Refresh Calendar only.",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (true) return "";
 };
if (modgcal._synchshifts(ba)==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : Global.SynchShifts");
modgcal._restartsync(ba);
 };
// When refreshing is suppressed and no full refresh is pending, only the info panel is redrawn,
// and only if both of its parts exist; resume then returns.
if (main._dont_refresh==anywheresoftware.b4a.keywords.Common.True && main._do_refresh==anywheresoftware.b4a.keywords.Common.False) { 
main._dont_refresh = anywheresoftware.b4a.keywords.Common.False;
if (_clspaninfo.IsInitialized()) { 
if (_paninfosub.IsInitialized()) { 
global._addtolog(ba,"clsMain_tmpAct_Resume : Infofenster gezeichnet");
_infopanelrefresh();
 };
 };
global._logcal(ba,"clsMain_tmpAct_Resume : DONT_REFRESH");
if (true) return "";
 };
// The app settings are reloaded in their own try block; a failure only shows a toast and resume
// continues.
main._dont_refresh = anywheresoftware.b4a.keywords.Common.False;
global._logcal(ba,"clsMain_tmpAct_Resume : Safemode");
global._checksafemode(ba);
try {
_app = global._mysql(ba)._getappsettings();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize AppSettings"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume2 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
try {
// A close request resets both flags and ends resume before any redraw.
if (global._close_omain==anywheresoftware.b4a.keywords.Common.True) { 
global._close_omain = anywheresoftware.b4a.keywords.Common.False;
global._mysql(ba)._dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
global._logcal(ba,"clsMain_tmpAct_Resume : CLOSE_OMAIN fertig");
if (true) return "";
 };
global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH");
if (main._do_refresh==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("86422662","Do Refresh.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_dorefreshnow();
// A pending date to blink (0 or more) is shown once and then reset to -1, so it does not blink
// again on the next resume.
if (main._showblinkdate>-1) { 
_blinkdate(main._showblinkdate);
main._showblinkdate = -1;
 };
 };
global._logcal(ba,"clsMain_tmpAct_Resume : One day refresh");
// Redraws the single panel with the given id, then resets the flag and sets the id to -1 before
// the blink and the change display run.
if (main._one_day_refresh==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : ONE_DAY_REFRESH");
_modifypanel(main._one_day_refresh_id);
main._one_day_refresh = anywheresoftware.b4a.keywords.Common.False;
main._one_day_refresh_id = (int) (-1);
_startblinkprocess();
_doshowchangeofcalculation();
 };
global._logcal(ba,"clsMain_tmpAct_Resume : Gezeichnet");
global._addtolog(ba,"clsMain_tmpAct_Resume : Gezeichnet");
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume3 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
return "";
}
/**
 * Clears _dontclick on each tick.
 */
public String  _touch_event_tick() throws Exception{
_dontclick = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _tt_click() throws Exception{
return "";
}
}
