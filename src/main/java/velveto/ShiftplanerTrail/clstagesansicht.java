package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Resumable sub that attaches a swipe helper to one view and closes the day view when that helper
 * raises its close event. resume runs from state 0 up to the WaitFor and returns; the runtime
 * calls it again with state 2 after the event, and state -1 ends it.
 */
public static class ResumableSub_AddSwipeToCloseEvent extends BA.ResumableSub {
public ResumableSub_AddSwipeToCloseEvent(velveto.ShiftplanerTrail.clstagesansicht parent,Object _obj) {
this.parent = parent;
this._obj = _obj;
}
velveto.ShiftplanerTrail.clstagesansicht parent;
Object _obj;
/**
 * Kept as a field so the helper stays reachable for the whole wait.
 */
clsswipeforclose _ctouch = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "break" goes on to the state set just before it; each "return" hands control back to
    // the caller or the runtime.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_ctouch = new clsswipeforclose();
// _obj is the view the gesture is read from; the callers in this class pass the scroll view of the
// current layout.
_ctouch._initialize(ba,parent,"touch",_obj);
// closes the day view once the swipe gesture has fired
// Suspends until the swipe helper raises "touch_close"; the empty _touch_close sub exists only so
// that event has a target. Once it fires, the view closes.
parent.__c.WaitFor("touch_close", ba, this, _ctouch);
// State 2 is where resume re-enters once touch_close fires.
this.state = 2;
return;
case 2:
this.state = 1;
;
// _close starts its own animated resumable sub and returns at once, so this sub then runs state 1
// and ends.
parent._close();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shared by every instance: the first innerInitialize loads the name-to-method table and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Zero-based index of the shown day as a string, parsed with Double.parseDouble wherever it is
 * used; "4" stands for day 5, which is why almost every use adds 1. A value that cannot be parsed
 * throws at those places; _checkfordatefailureandcorrectit resets it to "0".
 */
public String _tag_des_monats = "";
/**
 * In this class it is only set, to false, by _class_globals; _paint_bg paints and slides in the
 * main window only while it is true.
 */
public boolean _show_tagesansicht = false;
/**
 * Set true by _show and back to false at the end of the close animation.
 */
public boolean _is_visible = false;
public velveto.ShiftplanerTrail.clsmain _myclsmain = null;
/**
 * When true, _paint_bg calls _paintpreview once and then clears the flag.
 */
public boolean _preview_mode = false;
public velveto.ShiftplanerTrail.clswiki_show _clswikishow = null;
/**
 * Panel returned by _gettarget; the standard button and section helpers place their views in it,
 * and the editors point it at the scroll panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _acttarget = null;
/**
 * Vertical gap added below each control; computed in _initializeme. It is used to move _mytop on
 * and, when subtracted again, to pull a control up under the one before it.
 */
public int _yspacebetweencontrols = 0;
/**
 * Content panel inside _pangray; every view of the day view is its child, and its width becomes
 * _actwidth in _paint_hauptfenster.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public global._strucswipe _swipe = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.ShiftplanerTrail.clstagesansicht_agenda _myagenda = null;
/**
 * The translated captions from _loadstrings serve both as label text and as keys: panel tags are
 * built from them and click dispatch compares against them, so two captions that translate to the
 * same text cannot be told apart.
 */
public String _text_neue_schicht = "";
public String _text_interval_planer = "";
public String _text_termin = "";
public String _text_neuer_termin = "";
public String _text_schicht = "";
public String _text_schicht_direkt = "";
public String _text_schraffur = "";
public String _text_schichten = "";
public String _text_spesenänderung = "";
public String _text_speichern = "";
public String _text_abbrechen = "";
public String _text_vorlage_speichern = "";
public String _text_terminvorlage_laden = "";
public String _text_geburtstage = "";
public String _text_schichtregel_wählen = "";
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
/**
 * Bottom y of the top panel as returned by _paint_toppanelwithdateandotherstuff; the editors place
 * their scroll view at this y and subtract it when they size that view.
 */
public int _heighttoppanel = 0;
/**
 * Layout cursor: the y at which the next view goes inside the current target. Each paint helper
 * reads it and leaves it below what it added.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.collections.List _lstshowpanels = null;
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
/**
 * Number of shift entries painted into the main list; _create_bottomoptions offers the interval
 * planner only while it is 0.
 */
public int _itemcount = 0;
public int _actwidth = 0;
/**
 * Blink speed of the appointment being edited; passed to the top panel, set by
 * _toppanel_clickonspeed in appointment mode and saved as BlinkIntervall.
 */
public int _blinkspeed = 0;
/**
 * Bottom option panels in the order they were added. Each new one is placed above the previous
 * one, so the last element is the topmost and scroll heights are measured against it.
 */
public anywheresoftware.b4a.objects.collections.List _lstmenupanel = null;
/**
 * Name of the current view: _text_schicht for the main window, _text_schicht_direkt for the shift
 * editor, _text_termin for the appointment editor and "TEXT_VORLAGE" for the template list. Tag
 * building and click dispatch branch on it.
 */
public String _showname = "";
/**
 * The fields _item_name through _item_reminder_alarm hold the appointment being edited; the value
 * callbacks write them and _savetermin copies them into a stored record.
 */
public String _item_name = "";
public String _name_termin = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
/**
 * Colours are kept here as "r,g,b" strings; _class_globals starts them at "255,255,0" and "0,7,0",
 * and a new appointment in _paintnotiz takes the theme colours instead.
 */
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public boolean _item_vorlage = false;
/**
 * End time of the appointment; "43:21" stands in for it while the time field is shown, and both
 * _notiz_uhrzeit_ok and _savetermin turn that back into "".
 */
public String _item_uhrzeitbis = "";
public String _item_reminder_alarm = "";
/**
 * Number of extra days an entry is repeated on; 0 means only the shown day.
 */
public int _countrepeat = 0;
/**
 * The _show_* flags decide which optional editor sections are painted; the quick menus offer a
 * link only for sections whose flag is false, and each link sets its flag and repaints.
 */
public boolean _show_repeat = false;
public boolean _show_color = false;
public boolean _show_clock = false;
public boolean _show_bookmark = false;
public boolean _show_notice = false;
public boolean _show_spesen = false;
public boolean _show_provision = false;
public boolean _show_rules = false;
public boolean _show_schraffur = false;
public boolean _show_icon = false;
/**
 * True while the day is shown as an agenda; _toppanel_agendaclick mirrors it into the persisted
 * show settings.
 */
public boolean _isshownagenda = false;
/**
 * When false, clicks on an existing shift in the main list do nothing.
 */
public boolean _newshifteditmenu = false;
/**
 * Unique id of the shift being edited, or "" for a new one; _loadshift chooses between loading the
 * entry and building a default on this value.
 */
public String _shift_unique_id = "";
/**
 * Shift being edited. _loadshift leaves it alone once IsInitialized is set, so the click handlers
 * put a fresh, uninitialized struct here whenever the editor must load or create the entry again.
 */
public velveto.ShiftplanerTrail.clssqlex._strucdayentry _temp_shift = null;
/**
 * Working copy of the edited shift's day rules.
 */
public anywheresoftware.b4a.objects.collections.List _lsttmpregeln = null;
public velveto.ShiftplanerTrail.clstagesregeln _rules = null;
/**
 * Full-screen overlay that holds _bg and the pop-up panels. It starts fully transparent and is
 * darkened as the view slides in; _close removes it and sets it to null, so the next _initialize
 * builds it and _bg again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
/**
 * Host panel given to _initialize; the overlay is added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _thisact = null;
/**
 * Appointment and template store used to load, save and delete appointments.
 */
public velveto.ShiftplanerTrail.clsterminverwaltung _ctermin = null;
public velveto.ShiftplanerTrail.main _main = null;
public velveto.ShiftplanerTrail.actschichtwissen _actschichtwissen = null;
public velveto.ShiftplanerTrail.agcal _agcal = null;
public velveto.ShiftplanerTrail.apurchase _apurchase = null;
public velveto.ShiftplanerTrail.dateutils _dateutils = null;
public velveto.ShiftplanerTrail.davctls_activity_autoplan _davctls_activity_autoplan = null;
public velveto.ShiftplanerTrail.davctls_activity_calculate _davctls_activity_calculate = null;
public velveto.ShiftplanerTrail.davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public velveto.ShiftplanerTrail.davctls_activity_main _davctls_activity_main = null;
public velveto.ShiftplanerTrail.davctls_mod_helpers _davctls_mod_helpers = null;
public velveto.ShiftplanerTrail.davctls_mod_themes _davctls_mod_themes = null;
public velveto.ShiftplanerTrail.global _global = null;
public velveto.ShiftplanerTrail.mautoplan _mautoplan = null;
public velveto.ShiftplanerTrail.modafterevent _modafterevent = null;
public velveto.ShiftplanerTrail.modcalendarhelpers _modcalendarhelpers = null;
public velveto.ShiftplanerTrail.modcalendartext _modcalendartext = null;
public velveto.ShiftplanerTrail.modfeiertage _modfeiertage = null;
public velveto.ShiftplanerTrail.modgcal _modgcal = null;
public velveto.ShiftplanerTrail.modindex _modindex = null;
public velveto.ShiftplanerTrail.modlayout _modlayout = null;
public velveto.ShiftplanerTrail.modmovefelder _modmovefelder = null;
public velveto.ShiftplanerTrail.modrequestreview _modrequestreview = null;
public velveto.ShiftplanerTrail.modshowmenuhelper _modshowmenuhelper = null;
public velveto.ShiftplanerTrail.modwebsync _modwebsync = null;
public velveto.ShiftplanerTrail.modwidget _modwidget = null;
public velveto.ShiftplanerTrail.mresult_helper _mresult_helper = null;
public velveto.ShiftplanerTrail.nwizard _nwizard = null;
public velveto.ShiftplanerTrail.ofailure _ofailure = null;
public velveto.ShiftplanerTrail.ohelp _ohelp = null;
public velveto.ShiftplanerTrail.opdfexport _opdfexport = null;
public velveto.ShiftplanerTrail.ostatistik _ostatistik = null;
public velveto.ShiftplanerTrail.osupport _osupport = null;
public velveto.ShiftplanerTrail.oupdatelog _oupdatelog = null;
public velveto.ShiftplanerTrail.svcgcal _svcgcal = null;
public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;

/**
 * Creates this instance's BA on first use and then runs _class_globals, which resets every field;
 * nothing else in the class can work before this has run, since ba is null until then.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode _class_globals is called through reflection, otherwise it is raised as the
    // class_globals event; both reset the same fields.
    if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesansicht.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Appends one sync item for the shift in _temp_shift on the given day to _svcgcal._lstitem;
 * _savedirekt calls it once per stored day. The end date is the next day when _isnextday reports
 * that the working time runs past midnight, for example "22:00-06:00", otherwise it is the start
 * date.
 */
public String  _addgcalevent(int _datad,int _datam,int _datay) throws Exception{
String _arbeitszeit = "";
String _schichtname = "";
String[] _timesplit = null;
String _startdatum = "";
String _enddatum = "";
velveto.ShiftplanerTrail.clsberechnungschichtkalender._strugcalitem _my_gcal_item = null;
_arbeitszeit = _temp_shift.Arbeitszeit /*String*/ ;
_schichtname = _temp_shift.Schichtname /*String*/ ;
// Splits "start-end"; the two halves become StartZeit and EndZeit below.
_timesplit = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_arbeitszeit);
_startdatum = _global._format(ba,_datad)+"."+_global._format(ba,_datam)+"."+BA.NumberToString(_datay);
// DateParse below reads the start date in this format; the setting is global to DateTime and stays
// in force after return.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
try {
// a shift running past midnight ends on the following day
if (_isnextday(_arbeitszeit)) { 
_enddatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_startdatum),(int) (0),(int) (0),(int) (1)));
 }else {
_enddatum = _startdatum;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// If the start date cannot be parsed, no item is added and the method returns "".
return "";
 };
// The shared list is created on first use.
if (_svcgcal._lstitem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_svcgcal._lstitem.Initialize();
 };
_my_gcal_item = new velveto.ShiftplanerTrail.clsberechnungschichtkalender._strugcalitem();
_my_gcal_item.Initialize();
_my_gcal_item.Schichtname /*String*/  = _schichtname;
_my_gcal_item.StartZeit /*String*/  = _timesplit[(int) (0)];
_my_gcal_item.EndZeit /*String*/  = _timesplit[(int) (1)];
_my_gcal_item.Notiz /*String*/  = _temp_shift.Notiz /*String*/ ;
_my_gcal_item.StartDatum /*String*/  = _startdatum;
_my_gcal_item.EndDatum /*String*/  = _enddatum;
_my_gcal_item.Mode /*int*/  = (int) (0);
_svcgcal._lstitem.Add((Object)(_my_gcal_item));
return "";
}
/**
 * Adds another pause row with the placeholder "00:00-00:01"; _createschichtzeitpanel hides only
 * "00:00-00:00", so the new row shows up at once.
 */
public String  _addpause_click() throws Exception{
_temp_shift.Pausen /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("00:00-00:01"));
_paintshiftinfos();
return "";
}
/**
 * Used when no pause row is visible: clearing the list first puts the new placeholder at index 0,
 * so its row gets the add button.
 */
public String  _addpausenew_click() throws Exception{
_temp_shift.Pausen /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
_temp_shift.Pausen /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("00:00-00:01"));
_paintshiftinfos();
return "";
}
public void  _addswipetocloseevent(Object _obj) throws Exception{
ResumableSub_AddSwipeToCloseEvent rsub = new ResumableSub_AddSwipeToCloseEvent(this,_obj);
rsub.resume(ba, null);
}
public String  _bg_click() throws Exception{
return "";
}
/**
 * Copies the appointment note to _global._copytext and to the system clipboard; with an empty note
 * only a toast is shown and nothing is copied.
 */
public String  _butcopy_click() throws Exception{
b4a.util.BClipboard _myclip = null;
if (_item_notiz.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_KEINE_NOTIZ")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_KOPIERT")),anywheresoftware.b4a.keywords.Common.False);
// The in-app copy is what _butpaste_click reads first.
_global._copytext /*String*/  = _item_notiz;
_myclip = new b4a.util.BClipboard();
_myclip.setText(ba,_item_notiz);
return "";
}
/**
 * Fills a note from the clipboard, with text copied inside the app winning over the system
 * clipboard. The tag of the pressed button picks the target: "Termin" for the appointment note,
 * any other tag for the shift note; that editor is then repainted.
 */
public String  _butpaste_click() throws Exception{
b4a.util.BClipboard _myclip = null;
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
String _morigin = "";
String _s = "";
_myclip = new b4a.util.BClipboard();
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is cast to Button, so this handler only works for Button senders.
_mybutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_morigin = BA.ObjectToString(_mybutton.getTag());
_s = "";
// text copied inside the app takes precedence over the system clipboard
if (_global._copytext /*String*/ .equals("")) { 
if (_myclip.hasText(ba)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_NICHT_GESPEICHERT")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_s = _myclip.getText(ba);
 }else {
_s = _global._copytext /*String*/ ;
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_EINGEFÜGT")),anywheresoftware.b4a.keywords.Common.False);
// Both notes are replaced completely, not appended to.
if (_morigin.equals("Termin")) { 
_item_notiz = _s;
_paint_notiz_elemente();
 }else {
_temp_shift.Notiz /*String*/  = _s;
_paintshiftinfos();
 };
return "";
}
/**
 * Opens the preset chooser on a new panel that covers _pangray; a button tagged "Termin" shows
 * appointment presets, any other tag the work-note presets.
 */
public String  _butpreset_click() throws Exception{
velveto.ShiftplanerTrail.npresetview _npresetview = null;
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_npresetview = new velveto.ShiftplanerTrail.npresetview();
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_mybutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"Preset");
_pangray.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),_pangray.getWidth(),_pangray.getHeight());
if ((_mybutton.getTag()).equals((Object)("Termin"))) { 
_npresetview._initialize(ba,this,"Preset",_pan);
_npresetview._showtermine();
 }else {
_npresetview._initialize(ba,this,"Preset",_pan);
_npresetview._showarbeitsnotizen();
 };
return "";
}
/**
 * Opens the quick-event menu in _bg for the shown day number, the index plus 1.
 */
public String  _butquick_click() throws Exception{
velveto.ShiftplanerTrail.clsquickinterface _cquickinterface = null;
_cquickinterface = new velveto.ShiftplanerTrail.clsquickinterface();
_cquickinterface._initialize(ba);
_cquickinterface._paintchoosemenu(this,_bg,(int) (Double.parseDouble(_tag_des_monats)+1));
return "";
}
/**
 * Opens the template list; an expired test version or an empty template store only shows a toast.
 */
public String  _callterminvorlage() throws Exception{
anywheresoftware.b4a.objects.collections.List _myvorlage = null;
if (_global._testversion /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True && _global._testversion_over(ba)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_TESTPERIODE_VORLAGEN")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// The empty list is replaced right away by the store's result.
_myvorlage = new anywheresoftware.b4a.objects.collections.List();
_myvorlage = _ctermin._terminvorlagegetall();
if (_myvorlage.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._clsmylang._gettext("xTagesansicht","TEXT_KEINE_TERMINE")),anywheresoftware.b4a.keywords.Common.False);
return "";
 }else {
_paintvorlage();
 };
return "";
}
/**
 * Checks that the shown day and global._date form a date that can be parsed. If parsing the index
 * or the date fails, it logs the string and falls back to index "0", the first day.
 */
public String  _checkfordatefailureandcorrectit() throws Exception{
String _s = "";
try { anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// Built as "day.month.year" with the 1-based day; index "4" gives day 5 with the current MonthID
// and Year.
_s = BA.NumberToString(((double)(Double.parseDouble(_tag_des_monats))+1))+"."+BA.NumberToString(_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year);
// only checks that the date can be parsed
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8103546887","Datum war falsch : "+_s,0);
_tag_des_monats = BA.NumberToString(0);
 };
return "";
}
/**
 * Resets all fields to their start values; innerInitialize runs it before anything else.
 */
public String  _class_globals() throws Exception{
_tag_des_monats = "";
_show_tagesansicht = anywheresoftware.b4a.keywords.Common.False;
_is_visible = anywheresoftware.b4a.keywords.Common.False;
_myclsmain = new velveto.ShiftplanerTrail.clsmain();
_preview_mode = anywheresoftware.b4a.keywords.Common.False;
_clswikishow = new velveto.ShiftplanerTrail.clswiki_show();
_acttarget = new anywheresoftware.b4a.objects.PanelWrapper();
_yspacebetweencontrols = (int) (0);
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_swipe = new velveto.ShiftplanerTrail.global._strucswipe();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myagenda = new velveto.ShiftplanerTrail.clstagesansicht_agenda();
_text_neue_schicht = "";
_text_interval_planer = "";
_text_termin = "";
_text_neuer_termin = "";
_text_schicht = "";
_text_schicht_direkt = "";
_text_schraffur = "";
_text_schichten = "";
_text_spesenänderung = "";
_text_speichern = "";
_text_abbrechen = "";
_text_vorlage_speichern = "";
_text_terminvorlage_laden = "";
_text_geburtstage = "";
_text_schichtregel_wählen = "";
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_heighttoppanel = (int) (0);
// The cursor starts at 7 percent of the screen height.
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba);
_lstshowpanels = new anywheresoftware.b4a.objects.collections.List();
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_itemcount = (int) (0);
_actwidth = (int) (0);
_blinkspeed = (int) (0);
_lstmenupanel = new anywheresoftware.b4a.objects.collections.List();
_showname = "";
_item_name = "";
_name_termin = "";
_item_notiz = "";
_item_uhrzeit = "";
_item_hintergrundfarbe = "255,255,0";
_item_textfarbe = "0,7,0";
_item_icon = "";
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
_item_uhrzeitbis = "00:00";
_item_reminder_alarm = "";
_countrepeat = (int) (0);
_show_repeat = anywheresoftware.b4a.keywords.Common.False;
_show_color = anywheresoftware.b4a.keywords.Common.False;
_show_clock = anywheresoftware.b4a.keywords.Common.False;
_show_bookmark = anywheresoftware.b4a.keywords.Common.False;
_show_notice = anywheresoftware.b4a.keywords.Common.False;
_show_spesen = anywheresoftware.b4a.keywords.Common.False;
_show_provision = anywheresoftware.b4a.keywords.Common.False;
_show_rules = anywheresoftware.b4a.keywords.Common.False;
_show_schraffur = anywheresoftware.b4a.keywords.Common.False;
_show_icon = anywheresoftware.b4a.keywords.Common.False;
_isshownagenda = anywheresoftware.b4a.keywords.Common.False;
// Editing existing shifts is on by default.
_newshifteditmenu = anywheresoftware.b4a.keywords.Common.True;
_shift_unique_id = "";
_temp_shift = new velveto.ShiftplanerTrail.clssqlex._strucdayentry();
_lsttmpregeln = new anywheresoftware.b4a.objects.collections.List();
_rules = new velveto.ShiftplanerTrail.clstagesregeln();
_pangray = new anywheresoftware.b4a.objects.PanelWrapper();
_thisact = new anywheresoftware.b4a.objects.PanelWrapper();
_ctermin = new velveto.ShiftplanerTrail.clsterminverwaltung();
return "";
}
/**
 * Starts the close animation (see ResumableSub_Close) and returns before it ends.
 */
public void  _close() throws Exception{
ResumableSub_Close rsub = new ResumableSub_Close(this);
rsub.resume(ba, null);
}
/**
 * Adds the option buttons below the main list. The first one added sits lowest, so from the bottom
 * up they are interval planner, new appointment, new shift.
 */
public String  _create_bottomoptions() throws Exception{
velveto.ShiftplanerTrail.clsschichten _clsschichten = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _isverschichten = false;
_clsschichten = new velveto.ShiftplanerTrail.clsschichten();
_clsschichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _clsschichten._getallshiftsaslist();
_lstmenupanel.Initialize();
_isverschichten = false;
// Shift options are only offered when at least one shift definition exists; _loadshift needs one
// to build a new entry.
if (_lst.getSize()>0) { 
_isverschichten = anywheresoftware.b4a.keywords.Common.True;};
// The interval planner appears only on a day with no painted shifts.
if (_itemcount<1) { 
if (_isverschichten==anywheresoftware.b4a.keywords.Common.True) { 
_paintoptionpanel(_text_interval_planer,"nbutton_intervall.png",_global._gettranslate(ba,"xTagesansicht","TEXT_DESC_INTERVAL"));
 };
 };
_paintoptionpanel(_text_neuer_termin,"nbutton_addevent.png",_global._gettranslate(ba,"xTagesansicht","TEXT_DESC_NEUES_EVENT"));
if (_isverschichten==anywheresoftware.b4a.keywords.Common.True) { 
_paintoptionpanel(_text_neue_schicht,"nbutton_addshift.png",_global._gettranslate(ba,"xTagesansicht","TEXT_DESC_NEUE_SCHICHT"));
 };
return "";
}
/**
 * Builds a currency button for an expense value and moves _mytop below it. Width is 90 percent of
 * _actwidth and Left centers it: with _actwidth 1000, Width is 900 and Left is 500 - 450 = 50.
 */
public velveto.ShiftplanerTrail.davctls_button _createbuttonspesen(String _morigin,String _text,String _icon,String _unit,String _anker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
_mybutton = new velveto.ShiftplanerTrail.davctls_button();
_mystruc = _getstandardforbuttons(_text,_icon);
_mystruc.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _pangray;
_mystruc.Unit /*String*/  = _unit;
_mystruc.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mystruc.SignForKomma /*String*/  = ",";
_mystruc.Width /*int*/  = (int) (_actwidth*0.9);
_mystruc.Left /*int*/  = (int) ((_actwidth/(double)2)-_mystruc.Width /*int*/ /(double)2);
_mystruc.Infoanker /*String*/  = _anker;
_mystruc.ShowMode /*int*/  = (int) (8);
_mystruc.ShowEditButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mybutton._initialize(ba,this,_morigin,_mystruc);
// _show returns the button's bottom; the gap is added and the new cursor is reported to
// modshowmenuhelper.
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds a button whose click only raises an event and which shows the given texture; like the
 * other builders it is centered at 90 percent width and advances _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button _createbuttonwithclickeventonlywithtexture(String _morigin,String _text,String _icon,String _anker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
int _temp_theme_button_color = 0;
_mybutton = new velveto.ShiftplanerTrail.davctls_button();
_mystruc = _getstandardforbuttons(_text,_icon);
_mystruc.Unit /*String*/  = "";
_mystruc.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mystruc.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _pangray;
_mystruc.Width /*int*/  = (int) (_actwidth*0.9);
_mystruc.Left /*int*/  = (int) ((_actwidth/(double)2)-_mystruc.Width /*int*/ /(double)2);
_mystruc.SignForKomma /*String*/  = ",";
_mystruc.Infoanker /*String*/  = _anker;
_mystruc.ShowMode /*int*/  = (int) (6);
// the theme's button background is changed only while this button is built
_temp_theme_button_color = _davctls_mod_themes._button_color_background /*int*/ ;
// In the standard layout the button is drawn on white; the saved theme value is written back once
// _show has drawn it.
if (_modlayout._actlayoutid==_modlayout._const_layout_standard) { 
_davctls_mod_themes._button_color_background /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_mybutton._initialize(ba,this,_morigin,_mystruc);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
_davctls_mod_themes._button_color_background /*int*/  = _temp_theme_button_color;
return _mybutton;
}
/**
 * Builds a button that picks its value from _lst through _getstandardforbuttonswithlistview, and
 * advances _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button _createbuttonwithlistview(String _mtag,String _mvalue,String _micon,anywheresoftware.b4a.objects.collections.List _lst,String _anker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
_mybutton = new velveto.ShiftplanerTrail.davctls_button();
_mystruc = _getstandardforbuttonswithlistview(_mvalue,_micon,_lst);
_mystruc.Width /*int*/  = (int) (_actwidth*0.9);
_mystruc.Left /*int*/  = (int) ((_actwidth/(double)2)-_mystruc.Width /*int*/ /(double)2);
_mystruc.Infoanker /*String*/  = _anker;
_mybutton._initialize(ba,this,_mtag,_mystruc);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds a value button with a unit text such as the currency or the days label, centered at 90
 * percent width, and advances _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button _createbuttonwithunit(String _morigin,String _text,String _icon,String _unit,String _anker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
_mybutton = new velveto.ShiftplanerTrail.davctls_button();
_mystruc = _getstandardforbuttons(_text,_icon);
_mystruc.Unit /*String*/  = _unit;
_mystruc.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mystruc.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _pangray;
_mystruc.Width /*int*/  = (int) (_actwidth*0.9);
_mystruc.Left /*int*/  = (int) ((_actwidth/(double)2)-_mystruc.Width /*int*/ /(double)2);
_mystruc.SignForKomma /*String*/  = ",";
_mystruc.Infoanker /*String*/  = _anker;
_mybutton._initialize(ba,this,_morigin,_mystruc);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}

    /**
     * Shows the shift editor for _temp_shift. It resets the optional-section flags, loads or
     * creates the shift, and paints the top panel with the speed chooser. It then adds a scroll
     * view with all shift sections and the cancel and save buttons, and sizes that scroll view to
     * end at the topmost button.
     */
    public String _createdirektplanungex() throws Exception {
        global._addtolog(this.ba, "clsTagesansicht_CreateDirektPlanungEx : Schicht anzeigen Start");
        _blinkspeed = 0;
        // For an existing entry _loadshift turns some of these flags back on, so the reset must
        // come first.
        _resettempvariables();
        _showname = _text_schicht_direkt;
        _loadshift();
        _initcanvas();
        // BlinkIntervall must hold a number here; a new shift gets "0" in _loadshift.
        int topPanelBottom = _paint_toppanelwithdateandotherstuff(true,
                (int) Double.parseDouble(_temp_shift.BlinkIntervall));
        // The heights given here are placeholders until the buttons below exist and the real sizes
        // can be computed.
        _scroll.Initialize(this.ba, Common.PerYToCurrent(1.0F, this.ba));
        _bg.AddView(_scroll.getObject(), 0, topPanelBottom, _actwidth, Common.PerYToCurrent(5.0F, this.ba));
        _addswipetocloseevent(_scroll.getObject());
        _acttarget = _scroll.getPanel();
        _paintshiftinfos();
        _lstmenupanel.Initialize();
        // Cancel is added first and so sits at the bottom; save is stacked above it.
        _paintoptionpanel_new(_text_abbrechen, "abort.png", "");
        _paintoptionpanel_new(_text_speichern, "ok.png", "");
        List menuPanels = _lstmenupanel;
        PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
        // Scroll height is the top of the topmost button minus the top panel height, which is
        // where the scroll view starts: a save button at y 1500 under a 200 high top panel gives
        // 1300.
        _scroll.setHeight(lastMenuPanel.getTop() - _heighttoppanel);
        // The content height is the cursor left by _paintshiftinfos.
        _scroll.getPanel().setHeight(_mytop);
        _addswipetocloseevent(_scroll.getObject());
        // The standard layout gets a light top-left to bottom-right gradient; other layouts get
        // the theme background only when _do_theme_layout_bg is set.
        if (modlayout._actlayoutid == modlayout._const_layout_standard) {
            _bg.setBackground(modlayout._getbggradientdirection(this.ba, Colors.RGB(246, 249, 254),
                    Colors.RGB(242, 244, 251), 0, "TL_BR").getObject());
        }
        if (modlayout._actlayoutid != modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) {
            modlayout._setbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _bg.getObject()), "0000");
        }
        return "";
    }

    /**
     * Places the history, quick and optional knowledge icons in a row just above the topmost
     * option button, puts the daily saying above that row and shortens the scroll view so it ends
     * at the row. It needs at least one panel in _lstmenupanel, and _create_bottomoptions always
     * adds the new-appointment button.
     */
    public String _createhistoryandquickchooseoption() throws Exception {
        List menuPanels = _lstmenupanel;
        PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
        int iconSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(10)),
                modlayout._xxx(ba, BA.NumberToString(5)));
        ImageViewWrapper historyIcon = new ImageViewWrapper();
        historyIcon.Initialize(ba, "WikiLoad");
        // The history icon sits at the right edge of _bg, one icon size plus a small margin above
        // the topmost option button.
        _bg.AddView(historyIcon.getObject(), _bg.getWidth() - modlayout._xx(ba, BA.NumberToString(3)) - iconSize,
                lastMenuPanel.getTop() - iconSize - modlayout._yy(ba, BA.NumberToString(1)), iconSize, iconSize);
        historyIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icobook.png").getObject());
        historyIcon.setGravity(Gravity.FILL);
        ImageViewWrapper quickIcon = new ImageViewWrapper();
        quickIcon.Initialize(ba, "butQuick");
        // Each further icon goes to the left of the previous one and is centered vertically on the
        // history icon's row.
        int quickLeft = historyIcon.getLeft() - modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                modlayout._xxx(ba, BA.NumberToString(3))) - iconSize;
        _bg.AddView(quickIcon.getObject(), quickLeft,
                (int) (historyIcon.getTop() + historyIcon.getHeight() / 2.0 - iconSize / 2.0), iconSize, iconSize);
        quickIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ico_quick.png").getObject());
        quickIcon.setGravity(Gravity.FILL);
        // The knowledge icon is added only when global._islanguagegerman is true and the show
        // setting Menu_ShowSchichtWissen is set.
        if (global._islanguagegerman(ba) && global._mysql(ba)._getshowsettings().Menu_ShowSchichtWissen) {
            ImageViewWrapper wissenIcon = new ImageViewWrapper();
            wissenIcon.Initialize(ba, "imgWissen");
            int wissenLeft = quickIcon.getLeft() - modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                    modlayout._xxx(ba, BA.NumberToString(3))) - iconSize;
            _bg.AddView(wissenIcon.getObject(), wissenLeft,
                    (int) (historyIcon.getTop() + historyIcon.getHeight() / 2.0 - iconSize / 2.0
                            + Common.DipToCurrent(2)),
                    (int) (0.9 * iconSize), (int) (iconSize * 1.0));
            wissenIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icowissen.png").getObject());
            wissenIcon.setGravity(Gravity.FILL);
        }
        // From here on _mytop marks the top of the icon row; _paint_daily places its card above
        // it.
        _mytop = quickIcon.getTop();
        if (!global._mysql(ba)._getshowsettings().HideDailys && modlayout._ishochformat(ba) && !modlayout._is_tablet
                && global._islanguagegerman(ba)) {
            _paint_daily();
        }
        // 100% minus scroll top minus (100% minus _mytop) reduces to _mytop minus scroll top: with
        // the row at 1400 and the scroll view at 300 the height becomes 1100.
        _scroll.setHeight(modlayout._yy(ba, BA.NumberToString(100)) - _scroll.getTop()
                - (modlayout._yy(ba, BA.NumberToString(100)) - _mytop));
        return "";
    }

    /**
     * Builds the shift time card: a gray frame around a white inner panel holding begin and end, a
     * separator line and one row per pause, each row with an add or delete button. The card is
     * centered in _actwidth whatever left is passed, and _mytop moves below it. A link to plan a
     * pause follows when no pause row was shown.
     */
    public PanelWrapper _createschichtzeitpanel(int width, int left) throws Exception {
        PanelWrapper outerPanel = new PanelWrapper();
        outerPanel.Initialize(ba, "bgClick");
        PanelWrapper innerPanel = new PanelWrapper();
        innerPanel.Initialize(ba, "");
        String[] workTime = Regex.Split("-", _temp_shift.Arbeitszeit);
        int border = Common.DipToCurrent(1);
        int innerColor = Colors.RGB(255, 255, 255);
        outerPanel.setElevation(Common.DipToCurrent(2));
        PanelWrapper separator = new PanelWrapper();
        separator.Initialize(ba, "");
        // The card starts at 8 percent of the screen height; its real height is set once the rows
        // are measured.
        _gettarget().AddView(outerPanel.getObject(), left, _mytop, width, modlayout._yy(ba, BA.NumberToString(8)));
        int doubleBorder = border * 2;
        // The inner panel is inset by one border on every side, so the gray frame shows as a 1dip
        // outline.
        outerPanel.AddView(innerPanel.getObject(), border, border, outerPanel.getWidth() - doubleBorder,
                outerPanel.getHeight() - doubleBorder);
        // Tag "0-0" marks the working time; the TimeStart and TimeEnde handlers check the first
        // part of the tag to tell it from a pause.
        int shiftTimeBottom = _paintzeit(innerPanel, 0, Common.DipToCurrent(4), workTime[0], workTime[1],
                _gettext("oSchichtEdit", "TEXT_SCHICHTBEGINN"), _gettext("oSchichtEdit", "TEXT_SCHICHTENDE"),
                _getfontsize(BA.NumberToString(3.4)), "0-0");
        int separatorWidth = (int) (innerPanel.getWidth() * 0.8);
        innerPanel.AddView(separator.getObject(), (int) (innerPanel.getWidth() / 2.0 - separatorWidth / 2.0),
                shiftTimeBottom - Common.DipToCurrent(3), separatorWidth, Common.DipToCurrent(1));
        separator.setColor(Colors.RGB(191, 191, 191));
        int top = shiftTimeBottom
                + modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(1)), modlayout._yy(ba, BA.NumberToString(2)));
        // Pauses are "start-end" strings; "00:00-00:00" counts as no pause and gets no row.
        int lastPause = _temp_shift.Pausen.getSize() - 1;
        int shownPauses = 0;
        for (int index = 0; index <= lastPause; index++) {
            String pause = BA.ObjectToString(_temp_shift.Pausen.Get(index));
            if (!pause.equals("00:00-00:00")) {
                String[] pauseTimes = Regex.Split("-", pause);
                PanelWrapper pauseButton = new PanelWrapper();
                ImageViewWrapper pauseIcon = new ImageViewWrapper();
                pauseIcon.Initialize(ba, "");
                int pauseIconSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                        modlayout._xxx(ba, BA.NumberToString(2)));
                int pauseIconLeft = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(2)),
                        modlayout._xxx(ba, BA.NumberToString(2)));
                String pauseIconFile;
                // the first pause row adds a pause, every further row deletes its own
                if (index == 0) {
                    pauseButton.Initialize(ba, "AddPause");
                    pauseIconFile = "davctls_plus_black.png";
                } else {
                    pauseButton.Initialize(ba, "DeletePause");
                    pauseIconFile = "davctls_trash_black.png";
                }
                // Tag "0-<index>"; _deletepause_click removes the pause named by the second part.
                pauseButton.setTag(BA.NumberToString(0) + "-" + BA.NumberToString(index));
                // The touch area is 1.5 times the icon and starts 20 percent of an icon above it,
                // so it surrounds the icon.
                int pauseButtonSize = (int) (pauseIconSize * 1.5);
                innerPanel.AddView(pauseButton.getObject(), pauseIconLeft, (int) (top - 0.2 * pauseIconSize),
                        pauseButtonSize, pauseButtonSize);
                innerPanel.AddView(pauseIcon.getObject(), pauseIconLeft, top, pauseIconSize, pauseIconSize);
                pauseIcon.setGravity(Gravity.FILL);
                pauseIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), pauseIconFile).getObject());
                // Pause rows are tagged "1-0-<index>", and the third part tells the time handlers
                // which list element to change. _paintzeit returns the y for the next row.
                top = _paintzeit(innerPanel, modlayout._xx(ba, BA.NumberToString(6)), top - Common.DipToCurrent(10),
                        pauseTimes[0], pauseTimes[1], _gettext("oSchichtEdit", "TEXT_PAUSE_START"),
                        _gettext("oSchichtEdit", "TEXT_PAUSE_ENDE"), _getfontsize(BA.NumberToString(3.1)),
                        "1-0-" + BA.NumberToString(index));
                // The time labels were added after the button and would lie on top of it; bringing
                // the button forward lets it receive the touches.
                pauseButton.BringToFront();
                shownPauses++;
            }
        }
        // Height follows the last row, and the outer frame adds both borders.
        innerPanel.setHeight(top - Common.DipToCurrent(3));
        outerPanel.setHeight(innerPanel.getHeight() + doubleBorder);
        outerPanel.setBackground(modlayout._getbggradient(ba, Colors.Gray, Colors.Gray, 20).getObject());
        innerPanel.setBackground(modlayout._getbggradient(ba, innerColor, innerColor, 20).getObject());
        // With _actwidth 1000 and width 900 the card ends up at left 50, whatever left the caller
        // passed.
        outerPanel.setLeft((int) (_actwidth / 2.0 - width / 2.0));
        _mytop = outerPanel.getTop() + outerPanel.getHeight();
        // A shift whose pause list is empty or holds only "00:00-00:00" gets the link to add a
        // pause.
        if (shownPauses == 0) {
            _paint_pausehinzu();
        }
        _mytop += _yspacebetweencontrols;
        return outerPanel;
    }

    /**
     * Asks whether to hide the daily sayings; see ResumableSub_Daily_Click.
     */
    public void _daily_click() throws Exception {
        new ResumableSub_Daily_Click(this).resume(ba, null);
    }

    /**
     * Deletes the shift entry with this unique id from the displayed month and marks that day for
     * a one-day refresh. It then starts the web sync in export-only mode and the svcgcal service.
     */
    public String _delete(String uniqueId) throws Exception {
        clsberechnungschichtkalender calculation = new clsberechnungschichtkalender();
        calculation._initialize(ba);
        int monthId = global._date.MonthID;
        int year = global._date.Year;
        // The entry is looked up in the month and year of global._date, so the id has to belong to
        // the displayed month.
        clssqlex._strucdayentry dayEntry = global._mysqlex(ba)
                ._tageseintrag_get(BA.NumberToString(monthId), BA.NumberToString(year), uniqueId);
        // The refresh id is zero-based, hence Tag - 1.
        main._one_day_refresh = true;
        main._one_day_refresh_id = dayEntry.Tag - 1;
        global._saveintext(ba, "Schicht gel\u00f6scht");
        calculation._killschicht(dayEntry.Tag, dayEntry.Monat, dayEntry.Jahr, uniqueId, dayEntry.Schichtname);
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);
        Common.StartService(ba, svcgcal.getObject());
        return "";
    }

    /**
     * item is a panel tag split on "|", and part 1 is the template name. After the delete the list
     * is repainted, or the appointment editor is shown when no template is left.
     */
    public String _delete_vorlage(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        global._addtolog(ba, "clsTagesansicht_butDelete_Click : Terminvorlage l\u00f6schen");
        _ctermin._terminvorlagekill(parts[1]);
        if (_ctermin._terminvorlagegetall().getSize() > 0) {
            _paintvorlage();
        } else {
            _paintnotiz();
        }
        return "";
    }

    /**
     * Deletes the appointment with this id on the shown day and marks the day for refresh. It then
     * removes the appointment from the svcgcal sync, starts an export-only web sync and closes the
     * view.
     */
    public String _deleteevent(String eventId) throws Exception {
        _ctermin._terminkill(eventId, (int) (Double.parseDouble(_tag_des_monats) + 1.0), global._date.MonthID,
                global._date.Year);
        // _tag_des_monats is already zero-based, matching the Tag - 1 used in _delete.
        main._one_day_refresh = true;
        main._one_day_refresh_id = (int) Double.parseDouble(_tag_des_monats);
        modgcal._synchremoveentry(ba, eventId, (int) (Double.parseDouble(_tag_des_monats) + 1.0),
                global._date.MonthID, global._date.Year);
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);
        _close();
        return "";
    }

    /**
     * Handles a delete request coming from an element; part 0 names the kind. A shift uses part 2
     * as its unique id and an appointment uses part 1 as its id; any other kind repaints the
     * background and closes.
     */
    public String _deleteitem(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        switch (BA.switchObjectToInt(parts[0], "Schicht", "Termin")) {
            case 0:
                global._addtolog(ba, "clsTagesansicht_butDelete_Click : Schicht l\u00f6schen");
                _delete(parts[2]);
                modwidget._widgetrefresh(ba);
                // When the day has no shift left the view closes; otherwise the main window is
                // rebuilt.
                if (global._mysqlex(ba)
                        ._tageseintrag_getuniqueids(BA.NumberToString(global._date.MonthID),
                        BA.NumberToString(global._date.Year),
                        (int) (Double.parseDouble(_tag_des_monats) + 1.0)).getSize() == 0) {
                    _close();
                } else {
                    _paint_hauptfenster();
                }
                return "";
            case 1:
                global._addtolog(ba, "clsTagesansicht_butDelete_Click : Termin l\u00f6schen");
                _deleteevent(parts[1]);
                return "";
            default:
                _bg.RemoveAllViews();
                _paint_bg();
                _showhide(true);
                _bg.setHeight(_mytop);
                _bg.setTop((int) (_pangray.getHeight() / 2.0 - _bg.getHeight() / 2.0));
                modwidget._widgetrefresh(ba);
                _close();
                return "";
        }
    }

    /**
     * The sender's tag is "0-<index>" from _createschichtzeitpanel, so "0-2" removes the third
     * pause; the editor is then repainted.
     */
    public String _deletepause_click() throws Exception {
        PanelWrapper sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        String[] tagParts = Regex.Split("-", BA.ObjectToString(sender.getTag()));
        _temp_shift.Pausen.RemoveAt((int) Double.parseDouble(tagParts[1]));
        _paintshiftinfos();
        return "";
    }

    /**
     * Central click dispatcher for all option panels and list elements; item is
     * "group|caption|..." split on "|". The checks run in order and the first one that applies
     * ends the call.
     */
    public String _elementistagesansichtwurdegeklickt(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        new List().Initialize();
        // Birthday entries do nothing when clicked.
        if (parts[0].equals(_text_geburtstage)) {
            return "";
        }
        // In the shift editor every panel other than cancel acts as the save button: the entry is
        // saved and the view closed. Cancel drops the edited shift and returns to the main window.
        if (_showname.equals(_text_schicht_direkt)) {
            // switchObjectToInt gives 0 when parts[1] equals the cancel caption and -1 otherwise.
            if (BA.switchObjectToInt(parts[1], _text_abbrechen) != 0) {
                _savedirekt();
                _close();
            } else {
                _shift_unique_id = "";
                _lsttmpregeln = new List();
                _refresh_hauptfenster();
            }
            return "";
        }
        // Cancel in the template list returns to the appointment editor.
        if (parts[1].equals(_text_abbrechen) && _showname.equals("TEXT_VORLAGE")) {
            _paintnotiz();
            return "";
        }
        // Stored appointment entries carry the plain word "Termin" as their group; mapping it to
        // the caption sends them down the same branch as the appointment option panels.
        if (parts[0].equals("Termin")) {
            parts[0] = _text_termin;
        }
        // Group 0 is the shift option panels, 1 an existing shift entry in the list, and 2 the
        // appointment entries and appointment option panels.
        int group = BA.switchObjectToInt(parts[0], _text_schichten, "Schicht", _text_termin);
        if (group == 0) {
            if (parts[1].equals(_text_schicht_direkt)) {
                global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schnellplanung anzeigen Start");
                _isshownagenda = false;
                _shift_unique_id = "";
                _temp_shift = new clssqlex._strucdayentry();
                _createdirektplanungex();
                return "";
            }
            if (parts[1].equals(_text_interval_planer)) {
                _close();
                _pangray.setVisible(false);
                // The start date handed to mautoplan is "day.month.year" with the 1-based day.
                int dayIndex = (int) Double.parseDouble(_tag_des_monats);
                mautoplan._start_date = global._format(ba, dayIndex + 1) + "."
                        + global._format(ba, global._date.MonthID);
                mautoplan._start_date = mautoplan._start_date + "." + BA.NumberToString(global._date.Year);
                mautoplan._read_fast_from_calendar = false;
                modshowmenuhelper._showmenu(ba, 29);
                return "";
            }
            // A new shift starts from an empty struct and no rules, so _loadshift builds the
            // default entry.
            if (parts[1].equals(_text_neue_schicht)) {
                global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schicht anzeigen Start");
                _isshownagenda = false;
                _shift_unique_id = "";
                _temp_shift = new clssqlex._strucdayentry();
                _lsttmpregeln = new List();
                _createdirektplanungex();
            }
        } else if (group == 1) {
            // An existing shift is opened by its unique id in part 2; the fresh struct makes
            // _loadshift read it from storage.
            if (_newshifteditmenu) {
                _shift_unique_id = parts[2];
                _temp_shift = new clssqlex._strucdayentry();
                _lsttmpregeln = new List();
                _createdirektplanungex();
                return "";
            }
        } else if (group == 2) {
            switch (BA.switchObjectToInt(parts[1], _text_neuer_termin, _text_abbrechen, _text_speichern,
                    _text_terminvorlage_laden)) {
                // New appointment: the fields are cleared so _paintnotiz applies its defaults.
                case 0:
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click :Neuer Termin Start");
                    _name_termin = "";
                    _item_name = "";
                    _item_notiz = "";
                    _paintnotiz();
                    return "";
                case 1:
                    _name_termin = "";
                    _item_name = "";
                    _item_notiz = "";
                    _refresh_hauptfenster();
                    return "";
                // _savetermin repaints the main window or closes the view itself.
                case 2:
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Neuer Termin speichern");
                    _savetermin();
                    break;
                case 3:
                    _callterminvorlage();
                    break;
                // Any other caption is the name of an appointment on this day; _paintnotiz loads
                // the one with that name.
                default:
                    _name_termin = parts[1];
                    _paintnotiz();
                    return "";
            }
        }
        return "";
    }

    /**
     * Click in the template list: part 1 is the template name, and cancel returns to the
     * appointment editor.
     */
    public String _elementisvorlagewurde_click(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        if (BA.switchObjectToInt(parts[1], _text_abbrechen) != 0) {
            _vorlage_returnvorlage(parts[1]);
        } else {
            _paintnotiz();
        }
        return "";
    }

    /**
     * Builds a colour picker button centered at 90 percent width and advances _mytop; in the
     * standard layout the theme background is white while it is drawn.
     */
    public davctls_button _getcolordialog(String eventName, String text, String value) throws Exception {
        davctls_button._davctls_button_struct buttonSettings = _getstandardforbuttons(text, value);
        davctls_button colorButton = new davctls_button();
        buttonSettings.Value = value;
        buttonSettings.Text = text;
        buttonSettings.AlternatePanelForEvent = _pangray;
        buttonSettings.IsColorDialog = true;
        buttonSettings.Width = (int) (_actwidth * 0.9);
        buttonSettings.Left = (int) (_actwidth / 2.0 - buttonSettings.Width / 2.0);
        // the theme background is swapped temporarily and restored below
        int previousBackground = davctls_mod_themes._button_color_background;
        if (modlayout._actlayoutid == modlayout._const_layout_standard) {
            davctls_mod_themes._button_color_background = Colors.White;
        }
        colorButton._initialize(ba, this, eventName, buttonSettings);
        _mytop = colorButton._show() + _yspacebetweencontrols;
        modshowmenuhelper._newmytop(ba, _mytop);
        davctls_mod_themes._button_color_background = previousBackground;
        return colorButton;
    }
	/**
	 * Builds a button with the caption and value that raises _eventname, centered at 90 percent
	 * width, and advances _mytop. It returns the settings struct, not the button.
	 */
	public davctls_button._davctls_button_struct _getdialogwitheventonly(String _eventname,String _caption,String _defaultvalue,boolean _multiline) throws Exception{
davctls_button._davctls_button_struct _res = null;
davctls_button _dbutton = null;
int _oldbackground = 0;
_res = _getstandardforbuttons(_caption,_defaultvalue);
_dbutton = new davctls_button();
_res.Text = _caption;
_res.Value = _defaultvalue;
_res.AlternatePanelForEvent = _pangray;
_res.ShowMode = 5;
_res.Width = (int) (_actwidth*0.90);
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.ShowTextboxMultiline = _multiline;
// the theme's button background is changed only while this dialog is built
_oldbackground = davctls_mod_themes._button_color_background;
if (modlayout._actlayoutid==modlayout._const_layout_standard) { 
davctls_mod_themes._button_color_background = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_dbutton._initialize(ba,this,_eventname,_res);
_mytop = (int) (_dbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
davctls_mod_themes._button_color_background = _oldbackground;
return _res;
}
/**
 * Font size for the given type, scaled by the app's Skalierungsfaktor setting.
 */
public int  _getfontsize(String _fonttype) throws Exception{
return (int) (davctls_mod_helpers._getfaktorwithscale(ba,_fonttype,global._mysql(ba)._getappsettings().Skalierungsfaktor));
}
/**
 * Two-element list of the translated yes and no words, used as the value list of yes/no buttons;
 * it is split on ",", so a translation that contains a comma adds elements.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstjanein = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return _lstjanein;
}
/**
 * Expense value shown in the editor, with "." turned into ",". It is the entry's own value if set,
 * else the value of the expense template found for the entry's UniqueID, else the default
 * GeldProTag; "12.50" is shown as "12,50".
 */
public String  _getspesenvalue() throws Exception{
clsspesen._strucspesenvorlage _temp = null;
clsspesen _cspesen = null;
_temp = _temp_shift.Spesen;
if ((_temp.Wert).equals("")) { 
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_temp = _cspesen._getspesenschichten(_temp_shift.UniqueID).Vorlage;
if (_temp== null) { 
return _cspesen._getspesensetting().GeldProTag.replace(".",",");
 }else {
return _temp.Wert.replace(".",",");
 }
 }else {
return _temp.Wert.replace(".",",");
 }
}
/**
 * Every button struct starts from modshowmenuhelper's defaults for the current target at the
 * current cursor.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _name,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,_gettarget(),_mytop,_name,_value);
}
/**
 * When _lst equals the yes/no list, a value of "false" is shown as the translated no and any other
 * value as yes.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _name,String _value,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
davctls_button._davctls_button_struct _res = null;
anywheresoftware.b4a.objects.collections.List _lstjanein = null;
_res = new davctls_button._davctls_button_struct();
_lstjanein = new anywheresoftware.b4a.objects.collections.List();
_lstjanein = _getjaneinliste();
if (_lst.equals(_lstjanein)) { 
if ((_value).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_res = _getstandardforbuttons(_name,_value);
_res.lstOfValues = _lst;
return _res;
}
/**
 * Where buttons and sections are painted; see _acttarget.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _gettarget() throws Exception{
return _acttarget;
}
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
/**
 * Builds a multi-line text field button for _eventname, centered at 90 percent width, and advances
 * _mytop; _google is passed on as ShowTextboxMultiline. It returns the struct so callers can line
 * up extra buttons with its Left and Width.
 */
public davctls_button._davctls_button_struct  _gettextdialog(String _eventname,String _title,String _value,boolean _google) throws Exception{
davctls_button._davctls_button_struct _res = null;
davctls_button _dbutton = null;
int _oldbackground = 0;
_res = _getstandardforbuttons(_title,_value);
_dbutton = new davctls_button();
_res.Text = _title;
_res.Value = _value;
_res.AlternatePanelForEvent = _pangray;
_res.Width = (int) (_actwidth*0.90);
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_res.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_res.ShowMode = 7;
_res.ShowTextboxMultiline = _google;
// the theme's button background is changed only while this dialog is built
_oldbackground = davctls_mod_themes._button_color_background;
if (modlayout._actlayoutid==modlayout._const_layout_standard) { 
davctls_mod_themes._button_color_background = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_dbutton._initialize(ba,this,_eventname,_res);
_mytop = (int) (_dbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
davctls_mod_themes._button_color_background = _oldbackground;
return _res;
}
/**
 * Settings for a start-to-end time field; the value is "time1-time2".
 */
public davctls_button._davctls_button_struct  _gettimetotimefield(String _time1,String _time2) throws Exception{
davctls_button._davctls_button_struct _res = null;
_res = _getstandardforbuttons("",_time1+"-"+_time2);
_res.Target = _gettarget();
_res.Width = (int) (_actwidth*0.90);
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.AlternatePanelForEvent = _pangray;
return _res;
}
/**
 * Hides the overlay if it exists and is visible.
 */
public String  _hideifvisble() throws Exception{
if (_pangray.IsInitialized() && _pangray.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Result of the icon chooser opened from the shift editor's icon row; stores the icon without
 * repainting.
 */
public String  _iconchoose_icon(String _icon) throws Exception{
_item_icon = _icon;
return "";
}
/**
 * Result of the icon chooser opened from the appointment editor; stores the icon and repaints that
 * editor.
 */
public String  _iconwahl_icon(String _icon) throws Exception{
_item_icon = _icon;
_paint_notiz_elemente();
return "";
}
public String  _imgwissen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(actschichtwissen.getObject()));
return "";
}
/**
 * Creates a new canvas bound to a small panel, 2 percent of the screen width square, at the top
 * left of _bg.
 */
public String  _initcanvas() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _canvaswrapper = null;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvaswrapper = new anywheresoftware.b4a.objects.PanelWrapper();
_canvaswrapper.Initialize(ba,"");
_bg.AddView((android.view.View)(_canvaswrapper.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba));
_can.Initialize((android.view.View)(_canvaswrapper.getObject()));
return "";
}
/**
 * Prepares the view on _defaultpanel. On the first call, or on any call after _close has removed
 * the overlay, it builds the overlay, loads the captions and places _bg; otherwise the existing
 * overlay is only made visible again.
 */
public String  _initialize(BA ba,anywheresoftware.b4a.objects.PanelWrapper _defaultpanel) throws Exception{
innerInitialize(ba);
main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
global._addtolog(this.ba,"clsTagesansicht: Initialisiert");
_initvariables();
_thisact = _defaultpanel;
// A null overlay left behind by _close counts as uninitialized here, so it is built again.
if (_pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_pangray.Initialize(this.ba,"PanGray");
_thisact.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,this.ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,this.ba));
_pangray.BringToFront();
// With alpha 0 the overlay starts fully transparent; _paint_bg fades it to alpha 210.
_pangray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// A high elevation keeps the overlay above the host's other elevated views.
_pangray.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_initvar();
_loadstrings();
_initializeme();
 }else {
// The overlay already exists: it is only made visible, without loading captions or placing _bg.
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _initializeme() throws Exception{
int _actualwidth = 0;
// modlayout picks the width between 94 and 90 percent of the screen width.
_actualwidth = modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba));
// Centered horizontally: a 1080 px screen and width 1000 give left 40. Top and height are
// placeholders that _paint_bg or _showhide replace.
_pangray.AddView((android.view.View)(_bg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_actualwidth)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba),_actualwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_pangray.BringToFront();
_yspacebetweencontrols = modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(2)),modlayout._yy(ba,BA.NumberToString(1)));
return "";
}
public String  _initvar() throws Exception{
_lstshowpanels.Initialize();
_lstpanels.Initialize();
_swipe.Initialize();
// Shadow gradient from left to right in modlayout's shadow colours, with a 5 px corner radius.
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),modlayout._colsshadow);
_gdshadow.setCornerRadius(5.0F);
return "";
}
/**
 * Runs on every _initialize: creates _bg with event prefix "bg" and initializes the appointment
 * store and the day rules.
 */
public String  _initvariables() throws Exception{
_bg.Initialize(ba,"bg");
_ctermin._initialize(ba);
_rules._initialize(ba);
return "";
}
/**
 * True when a "start-end" working time ends on the next day. "0" and "00:00-00:00" mean no time
 * and give false, the text "30 PM" is read as "00:00-00:30", and 12-hour times are converted to 24
 * hours first.
 */
public boolean  _isnextday(String _timestr) throws Exception{
String _times = "";
String[] _timesarray = null;
if ((_timestr).equals("0")) { 
_timestr = "00:00-00:00";};
if ((_timestr).equals("00:00-00:00")) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((_timestr).equals("30 PM")) { 
_timestr = "00:00-00:30";};
_timestr = global._converttime12to24(ba,_timestr);
_times = _timestr;
_timesarray = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_times);
// An equal start and end, such as "06:00-06:00", counts as a full day ending on the next day.
if ((_timesarray[(int) (0)]).equals(_timesarray[(int) (1)])) { 
return anywheresoftware.b4a.keywords.Common.True;};
// Otherwise dateutils compares start and end, as for "22:00-06:00".
return dateutils._isnextday(ba,_timesarray[(int) (0)],_timesarray[(int) (1)]);
}
/**
 * Fills _temp_shift for the editor unless it is already initialized. With a unique id it reads the
 * stored entry and turns on the sections that already hold data. Without one it builds a new entry
 * for the shown day from the first shift definition.
 */
public String  _loadshift() throws Exception{
clsspesen _cspesen = null;
clsschichten _cshift = null;
clsschichten._schicht_eintrag _s = null;
clsspesen._strucspesenvorlage _temp_shift_defspesen = null;
clsschichten._schicht_eintrag _temp_shift_defshift = null;
clsschichten _temp_shift_totalshift = null;
anywheresoftware.b4a.objects.collections.List _temp_shift_totalshift_list = null;
clsschichten._schicht_eintrag_zeit _sh = null;
String _shiftname = "";
String _shiftid = "";
String _c = "";
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_cshift = new clsschichten();
_cshift._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
if ((_shift_unique_id).equals("") == false) { 
// Already loaded: the edits made so far survive when the editor is painted again.
if (_temp_shift.IsInitialized) { 
return "";};
_temp_shift = global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(global._date.MonthID),BA.NumberToString(global._date.Year),_shift_unique_id);
// The rules are copied only once; if copying throws, the list is left empty.
if (_lsttmpregeln.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
try {
_lsttmpregeln.Initialize();
_lsttmpregeln.AddAll(_temp_shift.Regeln);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_lsttmpregeln.Initialize();
 };
 };
// The shift definition is looked up by name first and by id second; the name is then taken from
// the definition found.
_s = _cshift._searchwithshiftname(_temp_shift.Schichtname);
if (_s== null) { 
_s = _cshift._getshiftwithid(_temp_shift.SchichtID);};
_temp_shift.Schichtname = _s.Name;
if (_temp_shift.Notiz.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_notice = anywheresoftware.b4a.keywords.Common.True;};
// Compared with "," normalized to ".", so "12,5" and "12.5" count as equal and the expense section
// stays hidden.
if ((_temp_shift.Spesen.Wert.replace(",",".")).equals((_cspesen._getspesensetting().GeldProTag.replace(",",".")))==anywheresoftware.b4a.keywords.Common.False) { 
_show_spesen = anywheresoftware.b4a.keywords.Common.True;};
if (_temp_shift.Schraffur.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_schraffur = anywheresoftware.b4a.keywords.Common.True;};
if (_temp_shift.Regeln.getSize()>0) { 
_show_rules = anywheresoftware.b4a.keywords.Common.True;};
 }else {
if (_temp_shift.IsInitialized) { 
return "";};
_temp_shift.Initialize();
_temp_shift_defspesen = new clsspesen._strucspesenvorlage();
_temp_shift_defspesen.Initialize();
_temp_shift_totalshift = new clsschichten();
_temp_shift_totalshift._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_temp_shift_totalshift_list = new anywheresoftware.b4a.objects.collections.List();
_temp_shift_totalshift_list = _temp_shift_totalshift._getallshiftsaslist();
// a new entry starts with the first known shift
_temp_shift_defshift = (clsschichten._schicht_eintrag)(_temp_shift_totalshift_list.Get((int) (0)));
_sh = new clsschichten._schicht_eintrag_zeit();
// A definition without time windows gives an entry from 00:00 to 00:00 with no pauses.
if (_temp_shift_defshift.Zeiten.getSize()>0) { 
_sh = (clsschichten._schicht_eintrag_zeit)(_temp_shift_defshift.Zeiten.Get((int) (0)));
 }else {
_sh.Initialize();
_sh.Start = "00:00";
_sh.Ende = "00:00";
_sh.AutomaticalUhrzeitString = "00:00-00:00";
_sh.LstOfPausen.Initialize();
 };
_shiftname = _temp_shift_defshift.Name;
_shiftid = _temp_shift_defshift.ID;
// _paint_schichteninhauptfenster treats the name "!" like a missing template name, so a new entry
// shows no template there.
_temp_shift_defspesen.Name = "!";
_temp_shift_defspesen.Wert = _cspesen._getspesensetting().GeldProTag;
_temp_shift_defspesen.Bild = BA.NumberToString(0);
_temp_shift.Schichtname = _shiftname;
_temp_shift.SchichtID = _shiftid;
_temp_shift.Arbeitszeit = _sh.Start+"-"+_sh.Ende;
_temp_shift.Pausen.Initialize();
// The freshly initialized list is replaced by the pause list of the chosen time window.
_temp_shift.Pausen = _sh.LstOfPausen;
_temp_shift.BlinkIntervall = BA.NumberToString(0);
_temp_shift.Jahr = global._date.Year;
// Monat is stored as MonthID, the same value the weekday, holiday and today checks below are
// passed.
_temp_shift.Monat = global._date.MonthID;
// Tag is the 1-based day.
_temp_shift.Tag = (int) (Double.parseDouble(_tag_des_monats)+1.0);
_temp_shift.Notiz = "";
_temp_shift.Regeln.Initialize();
_temp_shift.Spesen = _temp_shift_defspesen;
// the later checks take precedence over the earlier ones
_c = _temp_shift_defshift.Farbe;
if (dateutils._issonntag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Sonntag;};
if (dateutils._issamstag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Samstag;};
if (modfeiertage._isfeiertag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),global._mysql(ba)._getbundesland(),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Feiertag;};
if (dateutils._isheute(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Heute;};
_temp_shift.Schichtfarbe = _c;
// A new entry starts with no rules.
_lsttmpregeln.Initialize();
 };
return "";
}
/**
 * Loads the translated captions into the _text_* fields; called once, when the overlay is built.
 */
public String  _loadstrings() throws Exception{
_text_neue_schicht = global._clsmylang._gettext("xTagesansicht","TEXT_NEUE");
_text_interval_planer = global._clsmylang._gettext("xTagesansicht","TEXT_INTERVAL");
_text_termin = global._clsmylang._gettext("xTagesansicht","TEXT_TERMIN");
_text_neuer_termin = global._clsmylang._gettext("xTagesansicht","TEXT_NEU_TERMIN");
_text_schicht_direkt = global._clsmylang._gettext("xTagesansicht","TEXT_SCHNELLPLANUNG");
_text_terminvorlage_laden = global._gettranslate(ba,"xTagesansicht","TEXT_TERMINVORLAGE_LADEN");
_text_schichten = global._clsmylang._gettext("xTagesansicht","TEXT_SCHICHTEN");
_text_spesenänderung = global._clsmylang._gettext("xTagesansicht","TEXT_SPESENÄNDERUNG");
_text_schraffur = global._clsmylang._gettext("xTagesansicht","TEXT_SCHRAFFUR_WÄHLEN");
_text_schicht = global._clsmylang._gettext("Setting","SETT_SCHICHT_WÄHLEN");
_text_speichern = global._clsmylang._gettext("Setting","SETT_SPEICHERN");
_text_abbrechen = global._clsmylang._gettext("Setting","SETT_ABBRECHEN");
_text_vorlage_speichern = global._gettranslate(ba,"xTermin","TEXT_VORLAGE");
_text_geburtstage = global._gettranslate(ba,"oFeiertageEdit","TEXT_GEBURTSTAG");
// The rule caption gets " ..." appended.
_text_schichtregel_wählen = global._clsmylang._gettext("Setting","SETT_TAGESREGEL")+" ...";
return "";
}
/**
 * Result of the Notiz_Beschreibung text field: stores the note and repaints the appointment
 * editor.
 */
public String  _notiz_beschreibung_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_notiz = _result.Value;
_paint_notiz_elemente();
return "";
}
/**
 * Result of the background colour picker; stored without repainting.
 */
public String  _notiz_hintergrundfarbe_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_hintergrundfarbe = _result.Value;
return "";
}
/**
 * Opens the icon chooser on a zero-size panel in _pangray with click prefix "panCloseIcon"; the
 * chosen icon comes back through the "IconWahl" prefix.
 */
public String  _notiz_icon_ok(davctls_button._davctls_button_struct _result) throws Exception{
clslayout _clslayout = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_clslayout = new clslayout();
_clslayout._initialize(ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panCloseIcon");
_pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_clslayout._createiconchoose(this,"IconWahl",_p);
return "";
}
/**
 * Name result; stored without repainting.
 */
public String  _notiz_name_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_name = _result.Value;
return "";
}
public String  _notiz_schriftfarbe_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_textfarbe = _result.Value;
return "";
}
/**
 * Result of the time field as "start-end": "09:30-43:21" gives start "09:30" and an empty end.
 */
public String  _notiz_uhrzeit_ok(davctls_button._davctls_button_struct _result) throws Exception{
String[] _split = null;
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_result.Value);
// "43:21" stands for a missing end time
if ((_split[(int) (1)]).equals("43:21")) { 
_split[(int) (1)] = "";};
_item_uhrzeit = _split[(int) (0)];
_item_uhrzeitbis = _split[(int) (1)];
return "";
}
/**
 * Yes stores the current appointment as a template, which needs a name; No deletes the template
 * with that name.
 */
public String  _notiz_vorlage_ok(davctls_button._davctls_button_struct _result) throws Exception{
clsterminverwaltung._structerminvorlage _temp = null;
if ((_result.Value).equals(_gettext("Setting","SETT_JA"))) { 
if ((_item_name).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("xTermin","TEXT_NAME_WÄHLEN")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_temp = new clsterminverwaltung._structerminvorlage();
_temp.Initialize();
_temp.Hintergrundfarbe = _item_hintergrundfarbe;
_temp.Textfarbe = _item_textfarbe;
_temp.Name = _item_name;
_temp.Notiz = _item_notiz;
_temp.Uhrzeit = _item_uhrzeit;
_ctermin._terminvorlageaddchange(_temp);
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ctermin._terminvorlagekill(_item_name);
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Repeat count from the field; the value must be numeric.
 */
public String  _notiz_wiederholung_ok(davctls_button._davctls_button_struct _result) throws Exception{
_countrepeat = (int)(Double.parseDouble(_result.Value));
return "";
}

    /**
     * Paints the agenda: the top panel, the weather below it, and then the agenda object from that
     * y. The agenda's scroll view is taken over so the swipe gesture closes the view.
     */
    public String _paint_agenda() throws Exception {
        _resettempvariables();
        int _top = _paint_wetter(_paint_toppanelwithdateandotherstuff(false, 0));
        _myagenda._initialize(ba, this, _bg, _top, _actwidth);
        _myagenda._tag_des_monats = (int) (Double.parseDouble(_tag_des_monats));
        _myagenda._show();
        _scroll = new ScrollViewWrapper();
        _scroll = _myagenda._getscrollview();
        _addswipetocloseevent(_scroll.getObject());
        return "";
    }

    /**
     * Empties the panels in _lstpanels and _lstshowpanels and _bg. While _show_tagesansicht is
     * set, it then sizes _bg, paints the main window and slides it in from the right while the
     * overlay darkens.
     */
    public String _paint_bg() throws Exception {
        _resettempvariables();
        global._addtolog(ba, "clsTagesansicht: PaintUI");
        for (int i = 0; i < _lstpanels.getSize(); i++) {
            PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _lstpanels.Get(i));
            _p.RemoveAllViews();
        }
        for (int i = 0; i < _lstshowpanels.getSize(); i++) {
            PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _lstshowpanels.Get(i));
            _p.RemoveAllViews();
        }
        // Both lists are emptied after their panels have been cleared.
        _lstpanels.Clear();
        _lstshowpanels.Clear();
        _bg.RemoveAllViews();
        // _showhide also centers _bg vertically; when the main window is painted the positioning
        // below overrides that.
        _showhide(false);
        if (_preview_mode) {
            _paintpreview();
            _preview_mode = false;
        }
        if (_show_tagesansicht) {
            int _breiteneu;
            // Tablets use 50 or 40 and phones 80 or 50, passed through modlayout's _xx and picked
            // by _convertdefaultvaluex.
            if (modlayout._is_tablet) {
                _breiteneu = modlayout._convertdefaultvaluex(ba, modlayout._xx(ba, BA.NumberToString(50)),
                        modlayout._xx(ba, BA.NumberToString(40)));
            } else {
                _breiteneu = modlayout._convertdefaultvaluex(ba, modlayout._xx(ba, BA.NumberToString(80)),
                        modlayout._xx(ba, BA.NumberToString(50)));
            }
            // start outside the right edge, then slide in
            _bg.setTop(0);
            // Full height from the top, and left at the right screen edge, so _bg starts off
            // screen.
            _bg.setHeight(Common.PerYToCurrent(100.0F, ba) - _bg.getTop());
            _bg.setWidth(_breiteneu);
            _bg.setLeft(Common.PerXToCurrent(100.0F, ba));
            // Painted while still off screen; _paint_hauptfenster reads _bg's width as _actwidth,
            // so the width must be set first.
            _paint_hauptfenster();
            _pangray.setLeft(0);
            _pangray.setWidth(Common.PerXToCurrent(100.0F, ba));
            _pangray.setTop(0);
            _pangray.setHeight(Common.PerYToCurrent(100.0F, ba));
            // Slides in over 100 ms until its right edge reaches _xx(100).
            _bg.SetLayoutAnimated(100, modlayout._xx(ba, BA.NumberToString(100)) - _breiteneu, _bg.getTop(),
                    _bg.getWidth(), _bg.getHeight());
            // Darkens the overlay from transparent to alpha 210 over 150 ms.
            _pangray.SetColorAnimated(150, Colors.ARGB(0, 0, 0, 0), Colors.ARGB(210, 0, 0, 0));
        }
        return "";
    }

    /**
     * Paints the daily saying card centered at 95 percent of _actwidth, with its bottom 9dip above
     * _mytop; _mytop itself is not changed.
     */
    public String _paint_daily() throws Exception {
        // saying of the day
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "daily");
        PanelWrapper _panint = new PanelWrapper();
        _panint.Initialize(ba, "");
        int _strborder = Common.DipToCurrent(1);
        int _breite = (int) (_actwidth * 0.95);
        int _ec = Colors.RGB(218, 228, 255);
        int _ic = Colors.RGB(235, 241, 255);
        int _bdst = Common.DipToCurrent(11);
        clstagesansicht_daily _clsda = new clstagesansicht_daily();
        _clsda._initialize(ba);
        String _sp;
        // If the saying cannot be fetched, the error is logged and no card is painted.
        try {
            _sp = _clsda._returntext();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("895420429", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
        _bg.AddView(_p.getObject(), (int) (_actwidth / 2.0 - _breite / 2.0), _mytop, _breite,
                modlayout._yy(ba, BA.NumberToString(8)));
        _p.AddView(_panint.getObject(), _strborder, _strborder, _p.getWidth() - _strborder * 2,
                _p.getHeight() - _strborder * 2);
        LabelWrapper _lblemoji = new LabelWrapper();
        _lblemoji.Initialize(ba, "");
        _panint.AddView(_lblemoji.getObject(), Common.DipToCurrent(4), _bdst, _breite - Common.DipToCurrent(8),
                modlayout._yy(ba, BA.NumberToString(8)));
        _lblemoji.setText(BA.ObjectToCharSequence("\uD83D\uDDE3\uFE0F"));
        _lblemoji.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.3)));
        // Label heights are measured from their text, so the card grows with the saying.
        _lblemoji.setHeight(_strutil.MeasureMultilineTextHeight(_lblemoji.getObject(),
                BA.ObjectToCharSequence(_lblemoji.getText())));
        _lblemoji.setGravity(Gravity.CENTER);
        LabelWrapper _lblspruch = new LabelWrapper();
        _lblspruch.Initialize(ba, "");
        _panint.AddView(_lblspruch.getObject(), Common.DipToCurrent(4),
                _lblemoji.getTop() + _lblemoji.getHeight() + Common.DipToCurrent(6),
                _breite - Common.DipToCurrent(8), modlayout._yy(ba, BA.NumberToString(8)));
        _lblspruch.setText(BA.ObjectToCharSequence(_sp));
        _lblspruch.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.3)));
        _lblspruch.setTextColor(Colors.Gray);
        _lblspruch.setHeight(_strutil.MeasureMultilineTextHeight(_lblspruch.getObject(),
                BA.ObjectToCharSequence(_lblspruch.getText())));
        _lblspruch.setGravity(Gravity.CENTER);
        // The inner height is the bottom of the saying plus the same padding used above the emoji;
        // the outer frame adds the border twice.
        _panint.setHeight(_lblspruch.getTop() + _lblspruch.getHeight() + _bdst);
        _p.setHeight(_panint.getHeight() + _strborder * 2);
        _p.setBackground(modlayout._getbggradient(ba, _ec, _ec, Common.DipToCurrent(14)).getObject());
        _panint.setBackground(modlayout._getbggradient(ba, _ic, _ic, Common.DipToCurrent(14)).getObject());
        // The card is positioned only now, once its height is known.
        _p.setTop(_mytop - Common.DipToCurrent(9) - _p.getHeight());
        return "";
    }

    /**
     * Lists the birthdays of the shown day under a header; nothing is painted when there are none.
     */
    public String _paint_geburtstageinhauptfenster() throws Exception {
        clsgeburtstag _clsb = new clsgeburtstag();
        _clsb._initialize(ba);
        List _lstbi = _clsb._proofbirthday((int) (Double.parseDouble(_tag_des_monats) + 1.0),
                global._date.MonthID);
        String _rest = global._gettranslate(ba, "Setting", "SETT_JAHRE");
        if (_lstbi.getSize() == 0) {
            return "";
        }
        _mytop += Common.PerYToCurrent(1.0F, ba);
        _paintheadernew(_text_geburtstage);
        for (int _i = 0; _i < _lstbi.getSize(); _i++) {
            clssqlex._strucbirthday _str = (clssqlex._strucbirthday) _lstbi.Get(_i);
            List _note = new List();
            _note.Initialize();
            // Age for the displayed year: "" gives no age text and "0" shows nothing, while "30"
            // shows 30 followed by the translated years word.
            String _alter = _clsb._calcbirthday(_str, global._date.Year);
            String _beginn = _alter + " " + _rest;
            if (_alter.equals("")) {
                _beginn = _alter;
            }
            if (_alter.equals("0")) {
                _beginn = "";
            }
            // The running number (1, 2, ...) is passed as the element id.
            _paintpanelnew(_str.Name, _beginn, "", BA.NumberToString(_i + 1), _note, "", _text_geburtstage,
                    _str.Farbe, "");
        }
        return "";
    }

    /**
     * Builds the main window into _bg: the top panel, then either the agenda or the weather, the
     * day's entries in a scroll view, the bottom options and the icon row, and finally the
     * background.
     */
    public String _paint_hauptfenster() throws Exception {
        _can = new CanvasWrapper();
        PanelWrapper _c = new PanelWrapper();
        _c.Initialize(ba, "");
        _bg.AddView(_c.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
        _can.Initialize(_c.getObject());
        _showname = _text_schicht;
        // Taken from _bg, which _paint_bg has already sized.
        _actwidth = _bg.getWidth();
        // Must run before the top panel, which parses _tag_des_monats.
        _checkfordatefailureandcorrectit();
        int _top = _paint_toppanelwithdateandotherstuff(false, 0);
        // With the agenda setting, the agenda replaces the rest of the main window.
        if (global._mysql(ba)._getshowsettings().IsAgendaShown) {
            _isshownagenda = true;
            _paint_agenda();
            return "";
        }
        _top = _paint_wetter(_top);
        // Placeholder height; _createhistoryandquickchooseoption sets the real one.
        _scroll.Initialize(ba, Common.PerYToCurrent(1.0F, ba));
        _bg.AddView(_scroll.getObject(), 0, _top, _actwidth, Common.PerYToCurrent(5.0F, ba));
        _addswipetocloseevent(_scroll.getObject());
        // The order matters: the list first, then the option buttons, then the icon row, which
        // measures from the topmost option button.
        _paint_shiftsandeventsandquickevents();
        _create_bottomoptions();
        _createhistoryandquickchooseoption();
        _bg.SetVisibleAnimated(100, true);
        if (modlayout._actlayoutid == modlayout._const_layout_standard) {
            _bg.setBackground(modlayout._getbggradientdirection(ba, Colors.RGB(246, 249, 254),
                    Colors.RGB(242, 244, 251), 0, "TL_BR").getObject());
        }
        if (modlayout._actlayoutid != modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) {
            modlayout._setbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _bg.getObject()), "0000");
        }
        // The temporary canvas panel is removed and both references dropped once painting is done.
        _c.RemoveView();
        _c = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
        _can = (CanvasWrapper) Common.Null;
        return "";
    }

    /**
     * Paints the description section of the appointment editor. Below a text field, on a row
     * pulled up into its lower edge, it adds copy and paste buttons at the left and the preset
     * button at the right. All three are tagged "Termin" so their handlers work on the appointment
     * note.
     */
    public String _paint_notiz_beschreibung() throws Exception {
        ButtonWrapper _butcopy = new ButtonWrapper();
        _butcopy.Initialize(ba, "butCopy");
        _butcopy.setTag("Termin");
        ButtonWrapper _butpaste = new ButtonWrapper();
        _butpaste.Initialize(ba, "butPaste");
        _butpaste.setTag("Termin");
        ButtonWrapper _butpreset = new ButtonWrapper();
        _butpreset.Initialize(ba, "butPreset");
        _butpreset.setTag("Termin");
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("xTermin", "TEXT_BESCHREIBUNG"))._getbottom();
        davctls_button._davctls_button_struct _dblnull = _gettextdialog("Notiz_Beschreibung", " ", _item_notiz,
                true);
        // 5dip inside the text field's left edge.
        int _fixx = _dblnull.Left + Common.DipToCurrent(5);
        // Pulls the row up by the gap the text field added, then 5dip back down.
        _mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
        int _btnwh = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)),
                modlayout._xx(ba, BA.NumberToString(3)));
        _scroll.getPanel().AddView(_butcopy.getObject(), _fixx, _mytop, _btnwh, _btnwh);
        _butcopy.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_copy).getObject());
        _scroll.getPanel().AddView(_butpaste.getObject(),
                _butcopy.getLeft() + _butcopy.getWidth()
                        + modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)),
                                modlayout._xx(ba, BA.NumberToString(6))),
                _mytop, _btnwh, _btnwh);
        _butpaste.SetBackgroundImageNew(
                Common.LoadBitmap(File.getDirAssets(), modlayout._texture_paste).getObject());
        // The preset button ends 5dip inside the field's right edge.
        _scroll.getPanel().AddView(_butpreset.getObject(),
                _dblnull.Left + _dblnull.Width - Common.DipToCurrent(5) - _btnwh, _mytop, _btnwh, _btnwh);
        _butpreset.SetBackgroundImageNew(
                Common.LoadBitmap(File.getDirAssets(), "davctls_loadpreset.png").getObject());
        // The cursor moves below the button row plus one gap.
        _mytop = _butcopy.getTop() + _butcopy.getHeight() + _yspacebetweencontrols;
        return "";
    }

    /**
     * Rebuilds the appointment editor in its fixed order from the top; every appointment callback
     * that has to show a change calls this.
     */
    public String _paint_notiz_elemente() throws Exception {
        _scroll.getPanel().RemoveAllViews();
        _mytop = Common.PerYToCurrent(0.5F, ba);
        _paint_notiz_name();
        _paint_notiz_beschreibung();
        _paint_notiz_uhrzeit();
        _paint_notiz_farben();
        _paint_notiz_icon();
        _paint_notiz_wiederholung();
        _paint_notiz_vorlage();
        _paintterm_quickmenu();
        // An extra 5 percent below the last item lets it scroll clear of the edge.
        _scroll.getPanel().setHeight(_mytop + modlayout._yy(ba, BA.NumberToString(5)));
        return "";
    }

    /**
     * Text and background colour pickers, shown only when the colour section is switched on; the
     * second picker is pulled up under the first.
     */
    public String _paint_notiz_farben() throws Exception {
        if (!_show_color) {
            return "";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("oSchichtEdit", "TEXT_FARBE"))._getbottom();
        _getcolordialog("Notiz_Schriftfarbe", _gettext("uUserSetting", "TEXT_FARBE_SCHRIFT"), _item_textfarbe);
        _mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
        _getcolordialog("Notiz_Hintergrundfarbe", _gettext("uUserSetting", "TEXT_FARBE_HINTERGRUND"),
                _item_hintergrundfarbe);
        return "";
    }

    /**
     * Icon button showing the chosen icon, or the default background image when none is set.
     */
    public String _paint_notiz_icon() throws Exception {
        if (!_show_icon) {
            return "";
        }
        String _defaulttexture;
        if (_item_icon.equals("")) {
            _defaulttexture = "1489040000_bg.png";
        } else {
            _defaulttexture = _item_icon;
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop, "Icon")._getbottom();
        _createbuttonwithclickeventonlywithtexture("Notiz_Icon", "!" + _gettext("xTagesansicht", "TEXT_ICON"),
                _defaulttexture, "");
        return "";
    }

    public String _paint_notiz_name() throws Exception {
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("xTermin", "TEXT_NAME"))._getbottom();
        _gettextdialog("Notiz_Name", "", _item_name, true);
        return "";
    }

    /**
     * Time field; an empty or "00:00" end is replaced by the "43:21" marker before the field is
     * built.
     */
    public String _paint_notiz_uhrzeit() throws Exception {
        if (!_show_clock) {
            return "";
        }
        if (_item_uhrzeitbis.equals("") || _item_uhrzeitbis.equals("00:00")) {
            _item_uhrzeitbis = "43:21";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("Setting", "SETT_UHRZEIT_W\u00c4HLEN"))._getbottom();
        davctls_button _dbl = new davctls_button();
        davctls_button._davctls_button_struct _dblnull = new davctls_button._davctls_button_struct();
        // The struct from _gettimetotimefield replaces the one created just before.
        _dblnull = _gettimetotimefield(_item_uhrzeit, _item_uhrzeitbis);
        _dbl._initialize(ba, this, "Notiz_Uhrzeit", _dblnull);
        _dbl._createtimestarttoend(_gettext("oSchichtzuschlag", "TEXT_BEGINN"),
                _gettext("oFeiertageEdit", "TEXT_ENDE"), _gettext("Setting", "SETT_UHR"));
        // The cursor moves below the time field plus one gap.
        _mytop = _dbl._getbottom() + _yspacebetweencontrols;
        return "";
    }

    /**
     * Shown when the template section was requested or the appointment already is a template; the
     * boolean is passed as "true"/"false" and shown as yes/no.
     */
    public String _paint_notiz_vorlage() throws Exception {
        if (!_show_bookmark && !_item_vorlage) {
            return "";
        }
        _createbuttonwithlistview("Notiz_Vorlage", _gettext("xTermin", "TEXT_VORLAGE"),
                BA.ObjectToString(_item_vorlage), _getjaneinliste(), "");
        return "";
    }

    /**
     * Shown when requested or when a repeat count is already set.
     */
    public String _paint_notiz_wiederholung() throws Exception {
        if (!_show_repeat && _countrepeat == 0) {
            return "";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("oDayEdit", "TEXT_WIEDERHOLEN_ROH"))._getbottom();
        _createbuttonwithunit("Notiz_Wiederholung", _gettext("oDayEdit", "TEXT_WIEDERHOLEN"),
                BA.NumberToString(_countrepeat), _gettext("Setting", "SETT_TAGE"), "");
        return "";
    }

    /**
     * Builds an icon-only option panel, 40 percent of _actwidth wide at x _left, tagged like the
     * other option panels, 15dip above the bottom of _bg, and adds it to _lstmenupanel.
     */
    public PanelWrapper _paint_optionpanelicononly(String _text, String _left, String _icon) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "panInterface");
        _p.setTag(_text);
        PanelWrapper _p2 = new PanelWrapper();
        _p2.Initialize(ba, "");
        LabelWrapper _lblsub = new LabelWrapper();
        _lblsub.Initialize(ba, "");
        String _tagschicht = _text_schichten;
        int _strborder = Common.DipToCurrent(2);
        int _bdst = Common.DipToCurrent(10);
        if (_text.equals(_text_neue_schicht) || _text.equals(_text_interval_planer)) {
            _tagschicht = _text_schichten;
        }
        if (_text.equals(_text_neuer_termin) || _showname.equals(_text_termin)) {
            _tagschicht = _text_termin;
        }
        // Tag "<group>|<text>|0", the form the click dispatcher splits.
        _p.setTag(_tagschicht + "|" + _text + "|0");
        _bg.AddView(_p.getObject(), (int) Double.parseDouble(_left), modlayout._yy(ba, BA.NumberToString(60)),
                (int) (_actwidth * 0.4), modlayout._yy(ba, BA.NumberToString(2)));
        _p2.Initialize(ba, "");
        _p.AddView(_p2.getObject(), _strborder, _strborder, _p.getWidth() - _strborder * 2,
                _p.getHeight() - _strborder * 2);
        PanelWrapper _p1 = new PanelWrapper();
        _p1.Initialize(ba, "");
        int _h = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(6)),
                modlayout._xx(ba, BA.NumberToString(3)));
        _p.AddView(_p1.getObject(), Common.DipToCurrent(20), _bdst, _h, _h);
        _p1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _icon).getObject());
        _p.setHeight(_p1.getTop() + _p1.getHeight() + _bdst);
        _p2.setHeight(_p.getHeight() - _strborder * 2);
        // center the icon horizontally
        _p1.setLeft((int) (_p.getWidth() / 2.0 - _p1.getWidth() / 2.0));
        _lstmenupanel.Add(_p.getObject());
        _p.setBackground(modlayout._getbggradient(ba, Colors.Gray, Colors.Gray, 15).getObject());
        _p2.setBackground(modlayout._getbggradient(ba, Colors.White, Colors.White, 15).getObject());
        _p.setTop(_bg.getHeight() - _p.getHeight() - Common.DipToCurrent(15));
        return _p;
    }


	/**
	 * Adds a full-width link to plan a pause below the time card; its click prefix AddPauseNew
	 * leads to _addpausenew_click.
	 */
	public String _paint_pausehinzu() throws Exception {
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "AddPauseNew");
		int padding = Common.DipToCurrent(2);
		int textSize = (int) davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.6));
		_mytop += modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(1)), modlayout._yy(ba, BA.NumberToString(1)));
		_gettarget().AddView(panel.getObject(), 0, _mytop, _actwidth, modlayout._yy(ba, BA.NumberToString(8)));
		panel.AddView(label.getObject(), 0, padding, panel.getWidth(), Common.DipToCurrent(8));
		label.setText(BA.ObjectToCharSequence(_gettext("xTagesansicht", "TEXT_PAUSE_EINPLANEN")));
		label.setTextSize(textSize);
		label.setTextColor(modlayout._colblue);
		// centered
		label.setGravity(17);
		label.setHeight(_strutil.MeasureMultilineTextHeight(label.getObject(),
				BA.ObjectToCharSequence(label.getText())));
		// The panel grows to the measured label plus padding, and _mytop moves below it.
		panel.setHeight(label.getTop() + label.getHeight() + padding);
		_mytop = panel.getTop() + panel.getHeight();
		return "";
	}

	/**
	 * The quick-event helper paints into the scroll panel for the 1-based day and returns the new
	 * cursor.
	 */
	public String _paint_quickeventsinhauptfenster() throws Exception {
		clsquickinterface quickInterface = new clsquickinterface();
		quickInterface._initialize(ba);
		_mytop = quickInterface._paintitemsintagesansicht(this, _scroll.getPanel(), _mytop,
				(int) (Double.parseDouble(_tag_des_monats) + 1.0), _actwidth);
		return "";
	}

	/**
	 * Paints a header and one element per stored shift of the day, with name, note, time, rules
	 * and an expense text, and counts them in _itemcount.
	 */
	public String _paint_schichteninhauptfenster() throws Exception {
		global._addtolog(ba, "clsTagesansicht_ShowEntrySchichten : Start");
		int index = 0;
		_itemcount = 0;
		clsspesen spesen = new clsspesen();
		spesen._initialize(ba);
		clsspesen._struspesen spesenSetting = spesen._getspesensetting();
		// Replaced by the shared day rules object from global.
		_rules = global._getclstagesregeln(ba);
		String month = BA.NumberToString(global._date.MonthID);
		int year = global._date.Year;
		clssqlex sql = global._mysqlex(ba);
		List ids = sql._tageseintrag_getuniqueids(month, BA.NumberToString(year),
				(int) (Double.parseDouble(_tag_des_monats) + 1.0));
		clsschichten shifts = new clsschichten();
		shifts._initialize(ba, false);
		// The header appears only when the day has shifts.
		if (ids.getSize() > 0) {
			_paintheadernew(_text_schichten);
		}
		int size = ids.getSize();
		while (true) {
			String notice = "";
			if (index >= size) {
				return "";
			}
			String uniqueId = BA.ObjectToString(ids.Get(index));
			clssqlex._strucdayentry entry = sql._tageseintrag_get(month, BA.NumberToString(year), uniqueId);
			String shiftName = shifts._getshiftwithid(entry.SchichtID).Name;
			clsspesen._strucspesenvorlage spesenTemplate = entry.Spesen;
			List dayRules = entry.Regeln;
			// The colour comes from modlayout._checkcolorshift for the entry and the shift
			// definitions.
			String color = modlayout._checkcolorshift(ba, entry, shifts);
			String spesenText;
			// Expense text, later rules winning. A value that differs from the default makes a
			// change text, and a real template name adds "(name)". With no name, a changed value
			// gives the change text alone, and a name starting with "+" gives a distance text.
			// Name "Trip" with "15.5" against default "12" gives "<change caption> : 15,5
			// <currency> (Trip)"; name "+Route" with "42" gives "<change caption> : Route (42 <km
			// word>)".
			if (spesenTemplate.IsInitialized) {
				String changedValue;
				if (!spesenTemplate.Wert.equals(spesenSetting.GeldProTag) && !spesenTemplate.Wert.equals("")) {
					changedValue = _text_spesenänderung + " : " + spesenTemplate.Wert + " " + global._währung;
				} else {
					changedValue = "";
				}
				if (!spesenTemplate.Name.equals("!") && !spesenTemplate.Name.equals("")) {
					spesenText = changedValue.replace(".", ",") + " (" + spesenTemplate.Name + ")";
				} else {
					spesenText = "";
				}
				if (spesenTemplate.Name.equals("") && !spesenTemplate.Wert.equals("")
						&& !spesenTemplate.Wert.equals(spesen._getspesensetting().GeldProTag)) {
					spesenText = _text_spesenänderung + " : " + spesenTemplate.Wert + " " + global._währung;
				}
				// a name starting with "+" marks a distance entry
				if (spesenTemplate.Name.startsWith("+")) {
					spesenText = _text_spesenänderung + " : " + spesenTemplate.Name.replace("+", "") + " ("
							+ spesenTemplate.Wert + " " + global._clsmylang._gettext("Setting", "SETT_KM") + ")";
				}
			} else {
				spesenText = "";
			}
			String workTime = global._converttime24to12string(ba, entry.Arbeitszeit);
			// The no-time value "00:00-00:00" shows no time.
			String timeText = workTime.equals("00:00-00:00") ? "" : workTime;
			if (!entry.Notiz.equals("")) {
				notice = entry.Notiz;
			}
			_paintpanelnew(shiftName, notice.replace("\u00a7", "-"), timeText, entry.UniqueID, dayRules, spesenText,
					_text_schicht, color, "");
			_itemcount++;
			index++;
		}
	}

	/**
	 * Colour picker for the shift, pulled up under the shift choice and starting from the colour
	 * modlayout computes for the entry.
	 */
	public String _paint_schichtvorlage_farbe() throws Exception {
		_mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
		clsschichten shifts = new clsschichten();
		shifts._initialize(ba, false);
		_getcolordialog("Schichtvorlage_Farbe", _gettext("oSchichtEdit", "TEXT_FARBE"),
				modlayout._checkcolorshift(ba, _temp_shift, shifts));
		return "";
	}

	/**
	 * Note section, shown when the shift has a note or the section was requested; the preset
	 * button sits 5dip inside the right edge of the text field.
	 */
	public String _paint_schichtvorlage_notiz() throws Exception {
		if (_temp_shift.Notiz.equals("") && !_show_notice) {
			return "";
		}
		ButtonWrapper presetButton = new ButtonWrapper();
		presetButton.Initialize(ba, "butPreset");
		presetButton.setTag("Schicht");
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oDayEdit", "TEXT_ARBEITSNOTIZ"))._getbottom();
		davctls_button._davctls_button_struct dialog = _gettextdialog("Schichtvorlage_Notiz", " ",
				_temp_shift.Notiz, true);
		_mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
		int buttonSize = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)), modlayout._xx(ba, BA.NumberToString(3)));
		// preset button sits at the right edge of the text dialog
		_scroll.getPanel()
				.AddView(presetButton.getObject(),
				dialog.Left + dialog.Width - Common.DipToCurrent(5) - buttonSize, _mytop, buttonSize, buttonSize);
		presetButton.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "davctls_loadpreset.png").getObject());
		double bottom = presetButton.getTop() + presetButton.getHeight();
		double space = _yspacebetweencontrols;
		// The cursor moves half a gap below the preset button.
		_mytop = (int) (bottom + space / 2.0);
		return "";
	}

	/**
	 * Commission section, shown only when commission is enabled for the month. A stored "-1" means
	 * no entry and is shown as "0"; a zero value shows the section only when it was requested.
	 * Showing the section sets the flag, so it stays after a repaint.
	 */
	public String _paint_schichtvorlage_provision() throws Exception {
		clsprovision provision = new clsprovision();
		provision._initialize(ba, global._date.MonthID, global._date.Year);
		if (!provision._getsetting().Enabled) {
			return "";
		}
		String entryValue = provision._getentryvalue(_temp_shift.Tag - 1, _temp_shift.Schichtname);
		// "12.5" is shown as "12,5".
		String value = (entryValue.equals("-1") ? "0" : entryValue).replace(".", ",");
		if (value.equals("0") && !_show_provision) {
			return "";
		}
		String title = global._gettranslateprovision(ba);
		_show_provision = true;
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oProvision", "TEXT_PROVISION"))._getbottom();
		_createbuttonwithunit("Schichtvorlage_Provision", title, value, global._währung, "");
		return "";
	}

	/**
	 * Shift choice; pressing it leads through _schichtvorlage_schichtauswahl_ok to the shift
	 * overview.
	 */
	public String _paint_schichtvorlage_schichtauswahl() throws Exception {
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oXInfo", "TEXT_SCHICHTAUSWAHL"))._getbottom();
		_getdialogwitheventonly("Schichtvorlage_Schichtauswahl", global._gettranslate(ba, "Setting", "SETT_SCHICHT"),
				global._convertshiftname(ba, _temp_shift.Schichtname), false);
		return "";
	}

	public String _paint_schichtvorlage_schraffur() throws Exception {
		if (!_show_schraffur) {
			return "";
		}
		// Hatching texture, or the default background image when none is set; shown only when the
		// section is switched on.
		String texture = !_temp_shift.Schraffur.equals("") ? _temp_shift.Schraffur : "1489040000_bg.png";
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("xTagesansicht", "TEXT_SCHRAFFUR"))._getbottom();
		_createbuttonwithclickeventonlywithtexture("Schichtvorlage_Schraffur",
				_gettext("xTagesansicht", "TEXT_SCHRAFFUR_W\u00c4HLEN"), texture, "");
		return "";
	}

	/**
	 * Expense section, shown only when expense settings exist and the section is switched on.
	 */
	public String _paint_schichtvorlage_spesen() throws Exception {
		clsspesen spesen = new clsspesen();
		spesen._initialize(ba);
		if (!spesen._getspesensetting().Exists) {
			return "";
		}
		if (!_show_spesen) {
			return "";
		}
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oXInfo", "TEXT_SPESEN"))._getbottom();
		String value = _getspesenvalue();
		_createbuttonspesen("Schichtvorlage_Spesen", _gettext("oXTraSetting", "TEXT_BETRAGSWERT"), value, global._währung,
				"");
		return "";
	}

	/**
	 * Day rules button, shown only when switched on; its caption tells whether the entry already
	 * has rules.
	 */
	public String _paint_schichtvorlage_tagesregeln() throws Exception {
		if (!_show_rules) {
			return "";
		}
		String title = _gettext("Setting", "SETT_TAGESREGEL");
		davctls_button._davctls_button_struct buttonStruct = _getstandardforbuttons(_temp_shift.Regeln.getSize()
				> 0 ? _gettext("Setting", "SETT_TAGESREGEL_AKTIV") : title, "");
		davctls_button button = new davctls_button();
		buttonStruct.IsButton = true;
		double width = _actwidth;
		buttonStruct.Width = (int) (width * 0.9);
		double actWidth = _actwidth;
		double buttonWidth = buttonStruct.Width;
		// centered horizontally
		buttonStruct.Left = (int) (actWidth / 2.0 - buttonWidth / 2.0);
		button._initialize(ba, this, "Schichtvorlage_Tagesregeln", buttonStruct);
		_mytop = button._show() + _yspacebetweencontrols;
		return "";
	}

	/**
	 * Repeat section, shown when requested or when a count is set.
	 */
	public String _paint_schichtvorlage_wiederholen() throws Exception {
		if (!_show_repeat && _countrepeat == 0) {
			return "";
		}
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("xTagesansicht", "TEXT_SCHICHT_WIEDERHOLEN"))._getbottom();
		_createbuttonwithunit("Schichtvorlage_Wiederholen", _gettext("oDayEdit", "TEXT_WIEDERHOLEN"),
				BA.NumberToString(_countrepeat), _gettext("Setting", "SETT_TAGE"), "");
		return "";
	}

	/**
	 * Time card at 90 percent width; _createschichtzeitpanel centers it itself.
	 */
	public String _paint_schichtvorlage_zeit() throws Exception {
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("Setting", "SETT_UHRZEIT_W\u00c4HLEN"))._getbottom();
		double width = _actwidth;
		_createschichtzeitpanel((int) (width * 0.9), Common.DipToCurrent(2));
		return "";
	}

	/**
	 * Rebuilds the main list from the top of the scroll panel: shifts, appointments, birthdays and
	 * quick events, then fits the panel height to the cursor.
	 */
	public String _paint_shiftsandeventsandquickevents() throws Exception {
		_mytop = 0;
		_scroll.getPanel().RemoveAllViews();
		_paint_schichteninhauptfenster();
		_paint_termineinhauptfenster();
		_paint_geburtstageinhauptfenster();
		_paint_quickeventsinhauptfenster();
		_scroll.getPanel().setHeight(_mytop);
		return "";
	}

	/**
	 * Paints the day's appointments in sorted order under a header.
	 */
	public String _paint_termineinhauptfenster() throws Exception {
		List events = _ctermin._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats) + 1.0), global._date.MonthID,
				global._date.Year);
		List sortedEvents = modgcal._sortlisttermine(ba, events);
		_mytop += Common.PerYToCurrent(1.0F, ba);
		if (sortedEvents.getSize() > 0) {
			_paintheadernew(_text_termin);
		}
		int size = sortedEvents.getSize();
		int index = 0;
		while (true) {
			String timeText = "";
			if (index >= size) {
				return "";
			}
			clsterminverwaltung._structerminvorlage event = (clsterminverwaltung._structerminvorlage) sortedEvents.Get(index);
			List emptyRules = new List();
			emptyRules.Initialize();
			// background colour is either "r,g,b" or a plain colour value
			String[] rgb = Regex.Split(",", event.Hintergrundfarbe);
			String startTime = event.Uhrzeit;
			String color;
			// "255,255,0" becomes Colors.RGB(255, 255, 0); a value without exactly three parts is
			// used as it is.
			if (rgb.length == 3) {
				color = BA.NumberToString(Colors.RGB((int) Double.parseDouble(rgb[0]), (int) Double.parseDouble(rgb[1]),
						(int) Double.parseDouble(rgb[2])));
			} else {
				color = event.Hintergrundfarbe;
			}
			// A start of "00:00" means no time even when an end is set; otherwise the text is
			// "start-end", or just the start when there is no end.
			if (!startTime.equals("00:00")) {
				if (!event.UhrzeitBis.equals("")) {
					timeText = startTime + "-" + event.UhrzeitBis;
				} else {
					timeText = startTime;
				}
			}
			// The appointment's UID is passed as the element id.
			_paintpanelnew(event.Name, event.Notiz, timeText, event.UID, emptyRules,
					"", _text_termin, color, event.Bild);
			index++;
		}
	}

	/**
	 * Paints the top panel into _bg and returns its bottom, also stored in _heighttoppanel. z
	 * shows the speed chooser and i is the current speed.
	 */
	public int _paint_toppanelwithdateandotherstuff(boolean z, int i) throws Exception {
		clstagesansicht_toppanel topPanel = new clstagesansicht_toppanel();
		topPanel._initialize(ba, this, "TopPanel", _bg, _pangray, i);
		topPanel._tag_des_monats = (int) Double.parseDouble(_tag_des_monats);
		topPanel._text_wochentage = global._gettranslate(ba, "oMain", "TEXT_TAGE_LANG");
		topPanel._isshownagenda = _isshownagenda;
		topPanel._show_speed_choose = z;
		topPanel._actwidth = _actwidth;
		topPanel._widthagenda = 0;
		return _heighttoppanel = topPanel._show();
	}

	/**
	 * Paints the weather below y i and returns its bottom as the new _mytop; if the weather fails,
	 * the error is logged and the current _mytop is returned.
	 */
	public int _paint_wetter(int i) throws Exception {
		try {
			_mytop -= Common.DipToCurrent(1);
			clsweathertagesansicht weather = new clsweathertagesansicht();
			weather._initialize(ba, this, _pangray, (int) Double.parseDouble(_tag_des_monats));
			_mytop = weather._showweather(_bg, i, _actwidth);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("895223815", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return _mytop;
	}

	/**
	 * Paints a section header into the scroll panel one _yy(1) below the cursor and moves the
	 * cursor below the header.
	 */
	public String _paintheadernew(String s) throws Exception {
		clstagesansicht_elements._clstagesansicht_elements_structure structure = new clstagesansicht_elements._clstagesansicht_elements_structure();
		structure.Initialize();
		clstagesansicht_elements elements = new clstagesansicht_elements();
		structure.TargetToPaint = _scroll.getPanel();
		elements._initialize(ba, this, structure);
		_mytop = elements._paintheader(s, _mytop += modlayout._yy(ba, BA.NumberToString(1)));
		return "";
	}

    /**
     * Builds the appointment editor in _bg, and _name_termin selects where the values come from.
     * "" starts a new appointment, and "IsLoadedFromPreset" keeps the values a template has just
     * put into the _item_* fields. Any other value is the name of an appointment on the shown day
     * to load.
     */
    public String _paintnotiz() throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _canvaspanel = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
clsterminverwaltung._structerminvorlage _ts = null;
global._addtolog(ba,"clsTagesansicht_PaintNotiz : Start");
_bg.RemoveAllViews();
_showname = _text_termin;
_resettempvariables();
// The repeat count is always reset to 0 here.
_countrepeat = (int) (0);
// small helper panel that only serves as the drawing target of the canvas
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvaspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_canvaspanel.Initialize(ba,"");
_bg.AddView((android.view.View)(_canvaspanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_canvaspanel.getObject()));
switch (BA.switchObjectToInt(_name_termin,"","IsLoadedFromPreset")) {
case 0: {
// Defaults apply only when name and time are both empty, so values kept from an earlier screen are
// not wiped.
if ((_item_name).equals("") && (_item_uhrzeit).equals("")) { 
_item_name = "";
_item_notiz = "";
_item_uhrzeit = "00:00";
_item_uhrzeitbis = "";
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
_item_reminder_alarm = BA.NumberToString(0);
_item_hintergrundfarbe = modlayout._color.Notiz_BG;
_item_textfarbe = modlayout._color.Notiz_Font;
_blinkspeed = (int) (0);
_item_icon = "";
 };
 break;
}
case 1: {
 break;
}
default: {
// take over the values of the appointment with this name on the current day
final anywheresoftware.b4a.BA.IterableList _termine = _ctermin._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),global._date.MonthID,global._date.Year);
final int _count = _termine.getSize();
for (int _i = 0; _i < _count; _i++) {
_ts = (clsterminverwaltung._structerminvorlage)(_termine.Get(_i));
// If several appointments share the name, the last one in the list wins.
if ((_ts.Name).equals(_name_termin)) { 
_item_name = _ts.Name;
_item_notiz = _ts.Notiz;
_item_uhrzeit = _ts.Uhrzeit;
_item_uhrzeitbis = _ts.UhrzeitBis;
_item_vorlage = _ts.AutomatischGeplant;
_item_hintergrundfarbe = _ts.Hintergrundfarbe;
_item_textfarbe = _ts.Textfarbe;
_item_icon = _ts.Bild;
// Whether a template of this name exists replaces the value read just before.
_item_vorlage = _ctermin._terminvorlage_isexists(_item_name);
// BlinkIntervall must be numeric.
_blinkspeed = (int) (Double.parseDouble(_ts.BlinkIntervall));
_item_reminder_alarm = _ts.lngAlarm;
if ((_item_icon).equals("") == false) { 
_show_icon = anywheresoftware.b4a.keywords.Common.True;};
if ((_item_uhrzeit).equals("00:00") == false) { 
_show_clock = anywheresoftware.b4a.keywords.Common.True;};
 };
 };
 break;
}
}
;
// The speed chooser is shown with the appointment's blink speed.
_paint_toppanelwithdateandotherstuff(anywheresoftware.b4a.keywords.Common.True,_blinkspeed);
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// The scroll view starts below the top panel; its height is set once the buttons exist.
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_addswipetocloseevent(_scroll.getObject());
_acttarget = _scroll.getPanel();
_paint_notiz_elemente();
_lstmenupanel.Initialize();
// From the bottom up: load template, cancel, save.
_paintoptionpanel_new(_text_terminvorlage_laden,"folder_open.png","");
_paintoptionpanel_new(_text_abbrechen,"abort.png","");
_paintoptionpanel_new(_text_speichern,"ok.png","");
// the scroll view ends above the topmost menu button
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
// The scroll view ends at the save button, the topmost one.
_scroll.setHeight((int) (_lastpanel.getTop()-_heighttoppanel));
_scroll.getPanel().setHeight(_mytop);
if (modlayout._actlayoutid!=modlayout._const_layout_standard) { 
if (davctls_mod_themes._do_theme_layout_bg) { 
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg.getObject())),"0000");};};
_canvaspanel.RemoveView();
_canvaspanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds one bottom option button with a caption, an optional info line and an optional icon, and
 * tags it "<group>|<caption>|0". It is stacked 10dip above the previous option button, or 10dip
 * above the bottom of _bg when it is the first.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paintoptionpanel(String _tagname,String _picturefromassets,String _info) throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _bgipic = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
int _frameinset = 0;
int _pad = 0;
int _bottom = 0;
int _iconsize = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"panInterface");
_pnl.setTag((Object)(_tagname));
_bgi = new anywheresoftware.b4a.objects.PanelWrapper();
_bgi.Initialize(ba,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_frameinset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_pnl.setTag((Object)(_text_schichten));
if ((_tagname).equals(_text_neue_schicht) || (_tagname).equals(_text_interval_planer)) { 
_pnl.setTag((Object)(_text_schichten));
 };
// The new-appointment caption, and any button built while the appointment editor is shown, belong
// to the appointment group; everything else belongs to the shifts group.
if ((_tagname).equals(_text_neuer_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
if ((_showname).equals(_text_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
// the tag holds "<group>|<caption>|0"
_pnl.setTag((Object)(_pnl.getTag()+"|"+_tagname+"|"+BA.NumberToString(0)));
_bg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),modlayout._yy(ba,BA.NumberToString(60)),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),modlayout._yy(ba,BA.NumberToString(2)));
_bgi.Initialize(ba,"");
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_pnl.AddView((android.view.View)(_bgi.getObject()),_frameinset,_frameinset,(int) (_pnl.getWidth()-_frameinset*2),(int) (_pnl.getHeight()-_frameinset*2));
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),_pad,_pnl.getWidth(),modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
_lbl.setText(BA.ObjectToCharSequence(_tagname));
_lbl.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bottom = (int) (_lbl.getTop()+_lbl.getHeight());
// The info line is added only when _info is not empty, and the panel height then includes it.
if ((_info).equals("") == false) { 
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(ba,"");
_pnl.AddView((android.view.View)(_lblinfo.getObject()),(int) (0),_bottom,_pnl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lblinfo.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.0)));
_lblinfo.setText(BA.ObjectToCharSequence(_info));
_lblinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblinfo.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblinfo.getObject()),BA.ObjectToCharSequence(_lblinfo.getText())));
_bottom = (int) (_lblinfo.getTop()+_lblinfo.getHeight());
 };
// Height is the bottom of the label or info line plus the same padding used above the label.
_pnl.setHeight((int) (_bottom+_pad));
_bgi.setHeight((int) (_pnl.getHeight()-_frameinset*2));
if ((_picturefromassets).equals("") == false) { 
_bgipic = new anywheresoftware.b4a.objects.PanelWrapper();
_bgipic.Initialize(ba,"");
// The icon is 60 percent of modlayout's default image width, 20dip from the left; its height is
// then set to 60 percent of the panel and it is centered vertically.
_iconsize = modlayout._convertdefaultvalue(ba,(int) ((modlayout._defaultimagewidth(ba)/(double)100)*60),(int) ((modlayout._defaultimagewidth(ba)/(double)100)*60));
_pnl.AddView((android.view.View)(_bgipic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_pnl.getHeight()/(double)2-_iconsize/(double)2),_iconsize,_iconsize);
_bgipic.setHeight((int) (_pnl.getHeight()*0.6));
_bgipic.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_picturefromassets).getObject());
_bgipic.setTop((int) (_pnl.getHeight()/(double)2-_bgipic.getHeight()/(double)2));
 };
// stack the buttons upwards from the bottom of the background panel
if (_lstmenupanel.getSize()>0) { 
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_pnl.setTop((int) (_lastpanel.getTop()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_pnl.setTop((int) (_bg.getHeight()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
// Added last so that the next button stacks above this one.
_lstmenupanel.Add((Object)(_pnl.getObject()));
_pnl.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.LightGray,(int) (25)).getObject()));
_bgi.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (254),(int) (254)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (244),(int) (251)),(int) (25)).getObject()));
return _pnl;
}
/**
 * Newer style of option button: a 2dip coloured outline around a white panel, a bold caption in
 * the same colour and an icon 40dip from the left. It is stacked and tagged like
 * _paintoptionpanel.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paintoptionpanel_new(String _tagname,String _picturefromassets,String _info) throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgipic = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
int _frameinset = 0;
int _pad = 0;
int _corner = 0;
int _color = 0;
int _iconsize = 0;
String _pic = "";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"panInterface");
_pnl.setTag((Object)(_tagname));
_bgi = new anywheresoftware.b4a.objects.PanelWrapper();
_bgi.Initialize(ba,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_frameinset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_pnl.setTag((Object)(_text_schichten));
// The defaults are the cancel style; the save and load-template captions change colour and icon
// below.
_pic = "ownbutton_icon_abort.png";
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (196),(int) (30),(int) (58));
if ((_tagname).equals(_text_speichern)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (125),(int) (79));
_pic = "ownbutton_icon_save.png";
 };
if ((_tagname).equals(_text_terminvorlage_laden)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (135),(int) (147));
_pic = "ownbutton_icon_preset.png";
 };
// The group is the shifts group unless the caption is the new-appointment caption or the
// appointment editor is shown.
if ((_tagname).equals(_text_neuer_termin) || (_showname).equals(_text_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
// the tag holds "<group>|<caption>|0"
_pnl.setTag((Object)(_pnl.getTag()+"|"+_tagname+"|"+BA.NumberToString(0)));
_bg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),modlayout._yy(ba,BA.NumberToString(60)),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),modlayout._yy(ba,BA.NumberToString(2)));
_bgi.Initialize(ba,"");
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_pnl.AddView((android.view.View)(_bgi.getObject()),_frameinset,_frameinset,(int) (_pnl.getWidth()-_frameinset*2),(int) (_pnl.getHeight()-_frameinset*2));
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),_pad,_pnl.getWidth(),modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
_lbl.setText(BA.ObjectToCharSequence(_tagname));
_lbl.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.6)));
_lbl.setTextColor(_color);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnl.setHeight((int) (_lbl.getTop()+_lbl.getHeight()+_pad));
_bgi.setHeight((int) (_pnl.getHeight()-_frameinset*2));
_bgipic = new anywheresoftware.b4a.objects.PanelWrapper();
_bgipic.Initialize(ba,"");
// The icon width is half the inner panel height; its height is then set to 60 percent of the panel
// and it is centered.
_iconsize = (int) (_bgi.getHeight()*0.5);
_pnl.AddView((android.view.View)(_bgipic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_pnl.getHeight()/(double)2-_iconsize/(double)2),_iconsize,_iconsize);
_bgipic.setHeight((int) (_pnl.getHeight()*0.6));
_bgipic.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic).getObject());
_bgipic.setTop((int) (_pnl.getHeight()/(double)2-_bgipic.getHeight()/(double)2));
// stack the buttons upwards from the bottom of the background panel
if (_lstmenupanel.getSize()>0) { 
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_pnl.setTop((int) (_lastpanel.getTop()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_pnl.setTop((int) (_bg.getHeight()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
_lstmenupanel.Add((Object)(_pnl.getObject()));
// Corner radius of 30dip for both the frame and the inner panel.
_corner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_pnl.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_color,_color,_corner).getObject()));
_bgi.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),_corner).getObject()));
return _pnl;
}
/**
 * Paints one list element into the scroll panel at _mytop through clstagesansicht_elements and
 * moves _mytop below it plus _yy(1). _typ picks the painter (appointment, birthday, shift or
 * "TEXT_VORLAGE"); any other value paints nothing and leaves the cursor where it was.
 */
public String  _paintpanelnew(String _tagname,String _kommentar,String _zeit,String _schichtid,anywheresoftware.b4a.objects.collections.List _lsttagesregeln,String _spesen,String _typ,String _farbe,String _pathicon) throws java.lang.Exception{
clstagesansicht_elements._clstagesansicht_elements_structure _struct = null;
clstagesansicht_elements _ce = null;
_struct = new clstagesansicht_elements._clstagesansicht_elements_structure();
_struct.Initialize();
_ce = new clstagesansicht_elements();
_ce._initialize(ba,this,_struct);
_struct.TagDesMonats = (int) (Double.parseDouble(_tag_des_monats));
_struct.TargetToPaint = _scroll.getPanel();
_struct.Titel = global._convertshiftname(ba,_tagname);
_struct.Top = _mytop;
_struct.Kommentar = _kommentar;
// The commission text comes from the element helper for this day and name.
_struct.Provision = _ce._getprovisionstext(_tag_des_monats,_tagname);
_struct.lstTagesregeln = _lsttagesregeln;
_struct.Spesen = _spesen;
_struct.SchichtID = _schichtid;
// modlayout converts the colour string to a colour value, which is stored as text.
_struct.Farbe = BA.NumberToString(modlayout._convertcolortocorrectcolor(ba,_farbe));
_struct.pathIcon = _pathicon;
_struct.Zeit = _zeit;
_struct.actWidth = _actwidth;
// Initialized again now that the structure is filled.
_ce._initialize(ba,this,_struct);
if ((_typ).equals(_text_termin)) { 
_mytop = (int) (_ce._painttermin()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals(_text_geburtstage)) { 
_mytop = (int) (_ce._paintgeburtstag()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals(_text_schicht)) { 
_mytop = (int) (_ce._paintschicht()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals("TEXT_VORLAGE")) { 
_mytop = (int) (_ce._paintvorlage()+modlayout._yy(ba,BA.NumberToString(1)));
 };
// The scroll panel grows with every element.
_scroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paintpreview() throws java.lang.Exception{
return "";
}
/**
 * Below the shift sections, adds a link for each optional section not yet shown. The expense and
 * commission links need _isvpversion and their settings, and the rules link needs
 * global._islanguagegerman and _isvpversion. Each link's click prefix is its first argument, so
 * "showspesen" leads to _showspesen_click.
 */
public String  _paintshift_quickmenu() throws java.lang.Exception{
String _txtprovision = "";
String _txtsettings = "";
String _lsttxtshowprovision = "";
clsprovision _cpro = null;
clsspesen _spesen = null;
_cpro = new clsprovision();
_cpro._initialize(ba,global._date.MonthID,global._date.Year);
_txtprovision = global._gettranslateprovision(ba);
_txtsettings = global._gettranslate(ba,"Setting","SETT_EINGEBEN");
// The word order of the commission link text differs between German and the other languages.
if (global._islanguagegerman(ba)) { 
_lsttxtshowprovision = _txtprovision+" "+_txtsettings;}
else {
_lsttxtshowprovision = _txtsettings+" "+_txtprovision;};
_mytop = (int) (_mytop+modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(2)),modlayout._yy(ba,BA.NumberToString(3))));
if (_show_notice==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("shownotice","notice.png",global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN"));};
_spesen = new clsspesen();
_spesen._initialize(ba);
if (_show_spesen==anywheresoftware.b4a.keywords.Common.False && global._isvpversion==anywheresoftware.b4a.keywords.Common.True && _spesen._getspesensetting().Exists) { 
_showtermsubmenu("showspesen","carblue.png",global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));};
if (_show_provision==anywheresoftware.b4a.keywords.Common.False && global._isvpversion==anywheresoftware.b4a.keywords.Common.True && _cpro._getsetting().Enabled) { 
_showtermsubmenu("showprovision","businessblue.png",_lsttxtshowprovision);};
if (_show_repeat==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showrepeatshift","repeatefiveblue.png",global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHT_WIEDERHOLEN"));};
if (global._islanguagegerman(ba)) { 
if (global._isvpversion && _show_rules==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showrules","ruleblue.png",_text_schichtregel_wählen);}};
if (_show_schraffur==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showschraffur","blue_schraffur.png",_text_schraffur);};
return "";
}


/**
 * Rebuilds the shift editor in its fixed order, starting 10dip below the top; every shift callback
 * that has to show a change calls this.
 */
public String _paintshiftinfos() throws Exception {
    _scroll.getPanel().RemoveAllViews();
    _mytop = Common.DipToCurrent(10);
    _paint_schichtvorlage_schichtauswahl();
    _paint_schichtvorlage_farbe();
    _paint_schichtvorlage_zeit();
    _paint_schichtvorlage_notiz();
    _paint_schichtvorlage_spesen();
    _paint_schichtvorlage_provision();
    _paint_schichtvorlage_schraffur();
    _paint_schichtvorlage_wiederholen();
    // daily rules are only offered in German
    if (global._islanguagegerman(ba)) {
        _paint_schichtvorlage_tagesregeln();
    }
    _paintshift_quickmenu();
    _showicon();
    // The content height adds two gaps below the last item.
    _scroll.getPanel().setHeight(_mytop + _yspacebetweencontrols * 2);
    return "";
}

/**
 * Below the appointment sections, adds a link for each optional section not yet shown; each link's
 * click prefix leads to the matching show*_click handler.
 */
public String _paintterm_quickmenu() throws Exception {
    _mytop += modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(2)), modlayout._yy(ba, BA.NumberToString(3)));
    BA.IterableList templates = _ctermin._terminvorlagegetall();
    int size = templates.getSize();
    // an identical template already exists, so no bookmark entry is offered
    for (int index = 0; index < size; index++) {
        clsterminverwaltung._structerminvorlage template = (clsterminverwaltung._structerminvorlage) templates.Get(index);
        if (template.Name.equals(_item_name)
                && template.Hintergrundfarbe.equals(_item_hintergrundfarbe)
                && template.Textfarbe.equals(_item_textfarbe)) {
            _show_bookmark = true;
            break;
        }
    }
    if (!_show_clock) {
        _showtermsubmenu("showclock", "clockblue.png",
                global._gettranslate(ba, "Setting", "SETT_UHRZEIT_W\u00c4HLEN"));
    }
    if (!_show_color) {
        _showtermsubmenu("showcolor", "colorlens.png",
                global._gettranslate(ba, "xTagesansicht", "TEXT_FARBE_W\u00c4HLEN"));
    }
    if (!_show_repeat) {
        _showtermsubmenu("showrepeat", "repeatefiveblue.png",
                global._gettranslate(ba, "oDayEdit", "TEXT_WIEDERHOLEN_ROH"));
    }
    if (!_show_bookmark) {
        _showtermsubmenu("showbookmark", "bookmark.png", _text_vorlage_speichern);
    }
    if (!_show_icon) {
        _showtermsubmenu("showicon", "iconblue.png", global._gettranslate(ba, "xTagesansicht", "TEXT_ICON"));
    }
    return "";
}

/**
 * Shows the stored templates as elements, using their position as id, plus a cancel button; a time
 * of "00:00" is shown as no time.
 */
public String _paintvorlage() throws Exception {
    BA.IterableList templates = _ctermin._terminvorlagegetall();
    List emptyList = new List();
    emptyList.Initialize();
    _bg.RemoveAllViews();
    // With this name set, the cancel button returns to the appointment editor.
    _showname = "TEXT_VORLAGE";
    // temporary panel that carries the canvas while the top panel is painted
    _can = new CanvasWrapper();
    PanelWrapper canvasPanel = new PanelWrapper();
    canvasPanel.Initialize(ba, "");
    _bg.AddView(canvasPanel.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
    _can.Initialize(canvasPanel.getObject());
    _paint_toppanelwithdateandotherstuff(false, 0);
    _scroll.Initialize(ba, Common.PerYToCurrent(1.0F, ba));
    _bg.AddView(_scroll.getObject(), 0, _heighttoppanel, _actwidth, Common.PerYToCurrent(5.0F, ba));
    _addswipetocloseevent(_scroll.getObject());
    _mytop = Common.DipToCurrent(10);
    int size = templates.getSize();
    int position = 0;
    for (int index = 0; index < size; index++) {
        clsterminverwaltung._structerminvorlage template = (clsterminverwaltung._structerminvorlage) templates.Get(index);
        String time = template.Uhrzeit;
        String shownTime = time.equals("00:00") ? "" : time;
        _paintpanelnew(template.Name, template.Notiz, shownTime, BA.NumberToString(position), emptyList, "",
                "TEXT_VORLAGE", template.Hintergrundfarbe, "");
        position++;
    }
    _lstmenupanel.Initialize();
    _paintoptionpanel(_text_abbrechen, "abort.png", "");
    List menuPanels = _lstmenupanel;
    PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
    // The scroll view ends 10dip above the cancel button.
    _scroll.setHeight(lastMenuPanel.getTop() - _heighttoppanel - Common.DipToCurrent(10));
    _scroll.getPanel().setHeight(_mytop);
    canvasPanel.RemoveView();
    _can = (CanvasWrapper) Common.Null;
    return "";
}

/**
 * Paints captions and times for a start/end pair in two equal columns of panel and returns the y
 * below the times. Both time labels carry tag, which the TimeStart and TimeEnde handlers read;
 * width 900 with left 60 gives columns 420 wide at x 60 and x 480.
 */
public int _paintzeit(PanelWrapper panel, int left, int top, String startTime, String endTime, String startCaption,
        String endCaption, int textSize, String tag) throws Exception {
    LabelWrapper startCaptionLabel = new LabelWrapper();
    startCaptionLabel.Initialize(ba, "");
    LabelWrapper endCaptionLabel = new LabelWrapper();
    endCaptionLabel.Initialize(ba, "");
    LabelWrapper startTimeLabel = new LabelWrapper();
    startTimeLabel.Initialize(ba, "TimeStart");
    startTimeLabel.setTag(tag);
    LabelWrapper endTimeLabel = new LabelWrapper();
    endTimeLabel.Initialize(ba, "TimeEnde");
    endTimeLabel.setTag(tag);
    int timeColor = Colors.RGB(20, 20, 20);
    int spacing = Common.DipToCurrent(1);
    // two columns of equal width, start on the left and end on the right
    double halfWidth = (panel.getWidth() - left) / 2.0;
    int columnWidth = (int) halfWidth;
    panel.AddView(startCaptionLabel.getObject(), left, top, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    int rowHeight = modlayout._yy(ba, BA.NumberToString(8));
    int rightLeft = (int) (left + halfWidth);
    panel.AddView(endCaptionLabel.getObject(), rightLeft, top, columnWidth, rowHeight);
    startCaptionLabel.setText(BA.ObjectToCharSequence(startCaption));
    startCaptionLabel.setTextSize(_getfontsize(BA.NumberToString(2.0)));
    startCaptionLabel.setTextColor(Colors.Gray);
    startCaptionLabel.setGravity(Gravity.CENTER);
    startCaptionLabel.setHeight(_strutil.MeasureMultilineTextHeight(startCaptionLabel.getObject(),
            BA.ObjectToCharSequence(startCaptionLabel.getText())));
    endCaptionLabel.setText(BA.ObjectToCharSequence(endCaption));
    endCaptionLabel.setTextSize(_getfontsize(BA.NumberToString(2.0)));
    endCaptionLabel.setTextColor(Colors.Gray);
    endCaptionLabel.setGravity(Gravity.CENTER);
    endCaptionLabel.setHeight(_strutil.MeasureMultilineTextHeight(endCaptionLabel.getObject(),
            BA.ObjectToCharSequence(endCaptionLabel.getText())));
    // The times go right under the end caption.
    int timeTop = endCaptionLabel.getHeight() + endCaptionLabel.getTop();
    panel.AddView(startTimeLabel.getObject(), left, timeTop, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    panel.AddView(endTimeLabel.getObject(), rightLeft, timeTop, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    startTimeLabel.setText(BA.ObjectToCharSequence(startTime));
    float size = textSize;
    startTimeLabel.setTextSize(size);
    startTimeLabel.setTextColor(timeColor);
    startTimeLabel.setGravity(Gravity.CENTER);
    startTimeLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    startTimeLabel.setHeight(_strutil.MeasureMultilineTextHeight(startTimeLabel.getObject(),
            BA.ObjectToCharSequence(startTimeLabel.getText())));
    endTimeLabel.setText(BA.ObjectToCharSequence(endTime));
    endTimeLabel.setTextSize(size);
    endTimeLabel.setTextColor(timeColor);
    endTimeLabel.setGravity(Gravity.CENTER);
    endTimeLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    endTimeLabel.setHeight(_strutil.MeasureMultilineTextHeight(endTimeLabel.getObject(),
            BA.ObjectToCharSequence(endTimeLabel.getText())));
    // Returns the bottom of the end time plus 1dip plus a small modlayout gap.
    return endTimeLabel.getTop() + endTimeLabel.getHeight() + spacing + modlayout._getxy(ba,
            modlayout._yyy(ba, BA.NumberToString(1)), modlayout._yyy(ba, BA.NumberToString(1)));
}

/**
 * Removes the host panel from its parent.
 */
public String _panclose_click() throws Exception {
    _thisact.RemoveView();
    return "";
}

/**
 * Closes a chooser by removing its zero-size host panel, which is the sender.
 */
public String _pancloseicon_click() throws Exception {
    ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba)))
            .RemoveView();
    return "";
}

public String _pangray_touch(int action, float x, float y) throws Exception {
    // 1 = finger lifted
    if (action == 1) {
        _close();
    }
    return "";
}

/**
 * Click on any option panel: passes its tag to the dispatcher.
 */
public String _paninterface_click() throws Exception {
    _elementistagesansichtwurdegeklickt(BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (ViewGroup) Common.Sender(ba))).getTag()));
    return "";
}

/**
 * Result of the work-note preset: sets the shift note and repaints.
 */
public String _preset_schicht_result(String note) throws Exception {
    _temp_shift.Notiz = note;
    _paintshiftinfos();
    return "";
}

/**
 * Result of the appointment preset: sets the note and repaints.
 */
public String _preset_termin_result(String note) throws Exception {
    _item_notiz = note;
    _paint_notiz_elemente();
    return "";
}

/**
 * A quick event changed, so only the main list is repainted.
 */
public String _quickevent_return_event(String value) throws Exception {
    _paint_shiftsandeventsandquickevents();
    return "";
}

/**
 * Opens the shift overview; see ResumableSub_radSchicht_Click.
 */
public void _radschicht_click() throws Exception {
    new ResumableSub_radSchicht_Click(this).resume(ba, null);
}

public String _refresh_hauptfenster() throws Exception {
    _paint_hauptfenster();
    return "";
}

/**
 * Turns off the section flags; _show_schraffur and _show_icon are not among them.
 */
public String _resettempvariables() throws Exception {
    _show_repeat = false;
    _show_color = false;
    _show_clock = false;
    _show_bookmark = false;
    _show_spesen = false;
    _show_notice = false;
    _show_provision = false;
    _show_rules = false;
    return "";
}

/**
 * Stores _temp_shift for its day and, when _countrepeat is above 0, on each following day too,
 * adding a sync item for each stored day. It then sets the refresh flags and restarts sync,
 * widgets and services.
 */
public String _savedirekt() throws Exception {
    int day = _temp_shift.Tag;
    int month = global._date.MonthID;
    int year = global._date.Year;
    // Month and year come from global._date, the displayed month, while the day comes from the
    // entry.
    global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
    _addgcalevent(day, month, year);
    int repeatCount = _countrepeat;
    boolean repeated;
    if (repeatCount > 0) {
        // store the same shift on each following day
        for (int n = 1; n <= repeatCount; n++) {
            global._strudate nextDate = dateutils._getnextday(ba, dateutils._convertdatetostrudate(ba, day, month, year));
            day = nextDate.Day;
            month = nextDate.MonthID;
            year = nextDate.Year;
            // Cleared so the copies do not carry the first entry's id; day, month and year move on
            // by one day each round. With _countrepeat 2 the entry is stored on the day and on the
            // two days after it.
            _temp_shift.UniqueID = "";
            _temp_shift.Tag = day;
            _temp_shift.Monat = month;
            _temp_shift.Jahr = year;
            _addgcalevent(day, month, year);
            global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
        }
        repeated = true;
    } else {
        repeated = false;
    }
    // Repeats can reach other months, so the whole calendar is refreshed; a single entry refreshes
    // only its own day (zero-based).
    if (repeated) {
        main._do_refresh_calender_only = true;
    } else {
        main._one_day_refresh = true;
        main._one_day_refresh_id = day - 1;
    }
    modgcal._restartsync(ba);
    modwidget._widgetrefresh(ba);
    global._startwebsyncprocess(ba, true);
    // Asks main to run CheckForReview after the current event.
    Common.CallSubDelayed(ba, main.getObject(), "CheckForReview");
    Common.StartService(ba, svcgcal.getObject());
    return "";
}

/**
 * Saves the appointment from the _item_* fields. Without repeats it stores one record on the shown
 * day, exports it, refreshes that day and repaints the main window. With repeats it stores
 * _countrepeat + 1 copies on consecutive days and closes the view.
 */
public String _savetermin() throws Exception {
    String day = global._format(ba, (int) (Double.parseDouble(_tag_des_monats) + 1.0));
    String month = global._format(ba, global._date.MonthID);
    int year = global._date.Year;
    // A name is required, and global._checknameevent can still refuse it.
    if (_item_name.equals("")) {
        Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba, "xTermin", "TEXT_NAME_W\u00c4HLEN")),
                false);
        return "";
    }
    if (!global._checknameevent(ba, _item_name)) {
        return "";
    }
    clsterminverwaltung._structerminvorlage template = new clsterminverwaltung._structerminvorlage();
    template.Initialize();
    // The "43:21" marker means no end time.
    if (_item_uhrzeitbis.equals("43:21")) {
        _item_uhrzeitbis = "";
    }
    template.Hintergrundfarbe = _item_hintergrundfarbe;
    template.Textfarbe = _item_textfarbe;
    template.Name = _item_name;
    template.Notiz = _item_notiz;
    template.Uhrzeit = "";
    template.BlinkIntervall = BA.NumberToString(_blinkspeed);
    template.Bild = _item_icon;
    template.Uhrzeit = _item_uhrzeit;
    template.UhrzeitBis = _item_uhrzeitbis;
    template.lngAlarm = _item_reminder_alarm;
    // Tag is the formatted 1-based day, as a string.
    template.Tag = day;
    if (_countrepeat == 0) {
        _ctermin._terminaddchange(template, global._date.MonthID, global._date.Year);
        modgcal._synchexportevent(ba, day + "." + month + "." + BA.NumberToString(year), template.Name,
                template.Uhrzeit, template.UhrzeitBis, template.Notiz);
        main._one_day_refresh = true;
        main._one_day_refresh_id = (int) (Double.parseDouble(day) - 1.0);
        modgcal._restartsync(ba);
        global._startwebsyncprocess(ba, true);
        _paint_hauptfenster();
        return "";
    }
    // DateParse below reads "dd.MM.yyyy".
    DateTime.setDateFormat("dd.MM.yyyy");
    global._strudate currentDate = new global._strudate();
    currentDate.Day = (int) Double.parseDouble(day);
    currentDate.MonthID = (int) Double.parseDouble(month);
    currentDate.Year = year;
    int repeatCount = _countrepeat;
    // n runs from 0 to the count, so _countrepeat 2 stores records on the day and the two days
    // after it, three in all.
    for (int n = 0; n <= repeatCount; n++) {
        if (n > 0) {
            // Next day: parse the current date, add one day and read day, month and year back.
            long nextTicks = DateTime.Add(DateTime.DateParse(global._format(ba, currentDate.Day) + "."
                    + global._format(ba, currentDate.MonthID) + "." + BA.NumberToString(currentDate.Year)), 0, 0, 1);
            currentDate.Day = DateTime.GetDayOfMonth(nextTicks);
            currentDate.MonthID = DateTime.GetMonth(nextTicks);
            currentDate.Year = DateTime.GetYear(nextTicks);
        }
        int currentDay = currentDate.Day;
        clsterminverwaltung._structerminvorlage copy = _ctermin._copyterm(template);
        copy.Tag = BA.NumberToString(currentDay);
        // A day that fails is logged and the loop goes on with the next one.
        try {
            _ctermin._terminaddchange(copy, currentDate.MonthID, currentDate.Year);
            modgcal._synchexportevent(ba,
                    global._format(ba, currentDate.Day) + "." + global._format(ba, currentDate.MonthID) + "."
                    + BA.NumberToString(currentDate.Year), template.Name, template.Uhrzeit,
                    template.UhrzeitBis, template.Notiz);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("896665658", BA.ObjectToString(Common.LastException(ba)), 0);
        }
    }
    main._do_refresh_calender_only = true;
    modgcal._restartsync(ba);
    svcwebsync._only_export = true;
    modwidget._widgetrefresh(ba);
    // The view closes first, then the main class resumes.
    _close();
    _myclsmain._tmpact_resume();
    return "";
}

/**
 * Result of the shift colour picker; stored without repainting.
 */
public String _schichtvorlage_farbe_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _temp_shift.Schichtfarbe = buttonValue.Value;
    return "";
}

/**
 * Result of the note field; an empty note also hides the note section.
 */
public String _schichtvorlage_notiz_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _temp_shift.Notiz = buttonValue.Value;
    if (buttonValue.Value.equals("")) {
        _show_notice = false;
    }
    _paintshiftinfos();
    return "";
}

/**
 * Stores the commission for the shift's zero-based day and name. After "," becomes ".", a value of
 * "0" or "-1" removes the entry, while "0,5" becomes "0.5" and is stored.
 */
public String _schichtvorlage_provision_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clsprovision provision = new clsprovision();
    provision._initialize(ba, global._date.MonthID, global._date.Year);
    String value = buttonValue.Value.replace(",", ".");
    // zero and -1 both remove the commission entry
    if (value.equals("0")) {
        value = "-1";
    }
    if (value.equals("-1")) {
        provision._removeentry(_temp_shift.Tag - 1, _temp_shift.Schichtname);
        _show_provision = false;
    } else {
        provision._addsetentry(_temp_shift.Tag - 1, _temp_shift.Schichtname, value);
    }
    return "";
}

/**
 * The chosen value is not used; the shift overview opens instead.
 */
public String _schichtvorlage_schichtauswahl_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _radschicht_click();
    return "";
}

/**
 * Opens the hatching chooser on a zero-size panel in _pangray; the choice comes back through
 * _schraffurchoose_schraffur.
 */
public String _schichtvorlage_schraffur_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clslayout layout = new clslayout();
    layout._initialize(ba);
    PanelWrapper choosePanel = new PanelWrapper();
    choosePanel.Initialize(ba, "panCloseIcon");
    _pangray.AddView(choosePanel.getObject(), 0, 0, 0, 0);
    layout._createschraffurchoose(this, "SchraffurChoose", choosePanel);
    return "";
}

/**
 * Opens the expense template chooser; see ResumableSub_Schichtvorlage_Spesen_Edit.
 */
public void _schichtvorlage_spesen_edit(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    new ResumableSub_Schichtvorlage_Spesen_Edit(this, buttonValue).resume(ba, null);
}

/**
 * Manual expense value: the template name is cleared, _deletespesenschichten is called for the
 * entry's UniqueID, and the editor is repainted.
 */
public String _schichtvorlage_spesen_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clsspesen expenses = new clsspesen();
    expenses._initialize(ba);
    String value = buttonValue.Value;
    clsspesen._strucspesenvorlage expenseTemplate = _temp_shift.Spesen;
    expenseTemplate.Name = "";
    expenseTemplate.Wert = value;
    expenses._deletespesenschichten(_temp_shift.UniqueID);
    _temp_shift.Spesen = expenseTemplate;
    _paintshiftinfos();
    return "";
}

/**
 * Opens the day rules overview; see ResumableSub_Schichtvorlage_Tagesregeln_OK.
 */
public void _schichtvorlage_tagesregeln_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    new ResumableSub_Schichtvorlage_Tagesregeln_OK(this, buttonValue).resume(ba, null);
}
/**
 * Stores the repeat count, which must be numeric. A count of 0 hides the section and repaints; any
 * other value changes nothing on screen.
 */
public String  _schichtvorlage_wiederholen_ok(davctls_button._davctls_button_struct _control) throws Exception{
_countrepeat = (int)(Double.parseDouble(_control.Value));
if (_countrepeat==0) { 
_show_repeat = anywheresoftware.b4a.keywords.Common.False;
_paintshiftinfos();
 };
return "";
}
/**
 * Result of the hatching chooser; stores the texture name and repaints.
 */
public String  _schraffurchoose_schraffur(String _item) throws Exception{
// the empty background image means "no hatching"
if (_item.equals("1489040000_bg.png")) { 
_show_schraffur = anywheresoftware.b4a.keywords.Common.False;
_item = "";
 };
_temp_shift.Schraffur = _item;
_paintshiftinfos();
return "";
}
/**
 * Sets the day shown next; the value is stored as given, and all painting code reads it as the
 * zero-based index.
 */
public String  _setdayofmonth(int _tag) throws Exception{
_tag_des_monats = BA.NumberToString(_tag);
return "";
}
/**
 * Makes the overlay visible, paints and marks the view visible. _initialize must have run first,
 * since it creates the overlay and _bg.
 */
public String  _show() throws Exception{
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.True);
_paint_bg();
_is_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The show*_click handlers serve the links from the quick menus: each sets its flag and repaints
 * the editor the link came from, appointment or shift.
 */
public String  _showbookmark_click() throws Exception{
_show_bookmark = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showclock_click() throws Exception{
_show_clock = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showcolor_click() throws Exception{
_show_color = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
/**
 * Shows or hides the panels in _lstshowpanels and applies the theme background to _bg, which the
 * standard layout replaces with a gradient. It then centers _bg vertically: a 2000 px screen and a
 * 600 px high _bg give top 700.
 */
public String  _showhide(boolean _v) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _wait = null;
if (_lstshowpanels.getSize()>0) { 
_lst = _lstshowpanels;
_wait = new anywheresoftware.b4a.objects.PanelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = _lst;
final int groupLen3 = group3.getSize();
for (int index3 = 0;index3 < groupLen3 ;index3++){
_wait = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group3.Get(index3)));
_wait.setVisible(_v);
 }
};
 };
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg.getObject())),"0000");
if (_modlayout._actlayoutid==_modlayout._const_layout_standard) { 
_bg.setBackground(_modlayout._getbggradientdirection(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(246),(int)(249),(int)(254)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(242),(int)(244),(int)(251)),(int)(0),"TL_BR").getObject());
 };
// center the background vertically on the screen
_bg.setTop((int) (((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),ba))/(double)2)-((double)(_bg.getHeight())/(double)2)));
return "";
}
/**
 * Paints an icon row into the scroll panel when _item_icon is set or the icon section was switched
 * on, and moves _mytop below it. Tapping the icon leads through _termicon_click to the chooser.
 */
public String  _showicon() throws Exception{
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _myframe = null;
anywheresoftware.b4a.objects.PanelWrapper _myicon = null;
anywheresoftware.b4a.objects.PanelWrapper _myicon2 = null;
String _picname = "";
if (_item_icon.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_icon = anywheresoftware.b4a.keywords.Common.True;
 };
if (_show_icon==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_w = 0;
_h = 0;
_w = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(6),ba));
_h = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),ba));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_myframe = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon = new anywheresoftware.b4a.objects.PanelWrapper();
_myframe.Initialize(ba,"");
// The frame height is 120 percent of the icon height.
_scroll.getPanel().AddView((android.view.View)(_myframe.getObject()),(int) (0),_mytop,_actwidth,(int) (((double)(_h)/(double)100)*120));
_myframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltext.Initialize(ba,"");
_myframe.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_ICON")));
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltext.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
_lbltext.setTop((int) (((double)(_myframe.getHeight())/(double)2)-((double)(_lbltext.getHeight())/(double)2)));
_myicon.Initialize(ba,"TermIcon");
// without a chosen icon the empty background image is shown
_picname = "1489040000_bg.png";
if (_item_icon.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_picname = _item_icon;
 };
// The icon sits 2 percent of the screen width inside the frame's right edge.
_myframe.AddView((android.view.View)(_myicon.getObject()),(int) (_myframe.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),ba)-_w),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),ba),_w,_h);
_myicon2 = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon2.Initialize(ba,"");
_myicon.AddView((android.view.View)(_myicon2.getObject()),(int) (0),(int) (0),_myicon.getWidth(),_myicon.getHeight());
// The bitmap is loaded sampled to the icon panel's size.
_myicon2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_picname,_myicon2.getWidth(),_myicon2.getHeight()).getObject()));
_myicon.setTop((int) (((double)(_myframe.getHeight())/(double)2)-((double)(_myicon2.getHeight())/(double)2)));
_mytop = (int) (_myframe.getTop()+_myframe.getHeight());
return "";
}
public String  _showicon_click() throws Exception{
_show_icon = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _shownotice_click() throws Exception{
_show_notice = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showprovision_click() throws Exception{
_show_provision = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showrepeat_click() throws Exception{
_show_repeat = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showrepeatshift_click() throws Exception{
_show_repeat = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showrules_click() throws Exception{
_show_rules = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showschraffur_click() throws Exception{
_show_schraffur = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showspesen_click() throws Exception{
_show_spesen = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
/**
 * Adds a tappable link card with an icon and bold blue text to the scroll panel at _mytop; _name
 * becomes the click prefix. _mytop moves below the card plus _yy(1).
 */
public String  _showtermsubmenu(String _name,String _icon,String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _myicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
int _dist = 0;
int _branddistance = 0;
int _brand = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
anywheresoftware.b4a.objects.PanelWrapper _mypanel2 = null;
int _yy = 0;
int _brandcolor = 0;
int _marginback = 0;
_myicon = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon.Initialize(ba,"");
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(ba,"");
_dist = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(2))));
_branddistance = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_brand = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel.Initialize(ba,_name);
_mypanel2.Initialize(ba,"");
_mypanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_yy = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(2))));
// Indented by the same margin on both sides of the scroll width.
_scroll.getPanel().AddView((android.view.View)(_mypanel.getObject()),_yy,_mytop,(int) (_scroll.getWidth()-_yy*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
// inner panel leaves a border of "brand" pixels on every side
_mypanel.AddView((android.view.View)(_mypanel2.getObject()),(int) (0+_brand),(int) (0+_brand),(int) (_mypanel.getWidth()-(_brand*2)),(int) (_mypanel.getHeight()-(_brand*2)));
_mypanel2.AddView((android.view.View)(_myicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_dist,_dist);
_myicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_mypanel2.AddView((android.view.View)(_lbltext.getObject()),(int) (_myicon.getLeft()+_dist+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1)))),_branddistance,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_text));
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (193)));
_lbltext.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
_lbltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
// The card grows with the measured text, and the outer panel adds the 1dip border.
_mypanel2.setHeight((int) (_lbltext.getTop()+_lbltext.getHeight()+_branddistance));
_mypanel.setHeight((int) (_mypanel2.getHeight()+_mypanel2.getTop()+_brand));
// The icon is centered vertically in the card.
_myicon.setTop((int) (((double)(_mypanel2.getHeight())/(double)2)-((double)(_dist)/(double)2)));
_brandcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (209),(int) (222),(int) (247));
_marginback = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (247),(int) (253));
_mypanel.setBackground(_modlayout._getbggradient(ba,_brandcolor,_brandcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).getObject());
_mypanel2.setBackground(_modlayout._getbggradient(ba,_marginback,_marginback,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).getObject());
_mytop = (int) (_mypanel.getTop()+_mypanel.getHeight()+_modlayout._yy(ba,BA.NumberToString(1)));
return "";
}
/**
 * Opens the icon chooser on a zero-size panel in _pangray; the choice comes back through the
 * "IconChoose" prefix to _iconchoose_icon.
 */
public String  _termicon_click() throws Exception{
clslayout _clslayout = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_clslayout = new clslayout();
_clslayout._initialize(ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panCloseIcon");
_pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_clslayout._createiconchoose(this,"IconChoose",_p);
return "";
}
/**
 * Edits an end time; see ResumableSub_TimeEnde_Click.
 */
public void  _timeende_click() throws Exception{
ResumableSub_TimeEnde_Click rsub = new ResumableSub_TimeEnde_Click(this);
rsub.resume(ba, null);
}
public void  _timestart_click() throws Exception{
ResumableSub_TimeStart_Click rsub = new ResumableSub_TimeStart_Click(this);
rsub.resume(ba, null);
}
/**
 * Switches between agenda and main window, stores the choice in the show settings and repaints.
 */
public String  _toppanel_agendaclick() throws Exception{
clssql._strushowsettings _tmpset = null;
_tmpset = _global._mysql(ba)._getshowsettings();
if (_isshownagenda==anywheresoftware.b4a.keywords.Common.True) { 
_isshownagenda = anywheresoftware.b4a.keywords.Common.False;
_tmpset.IsAgendaShown = anywheresoftware.b4a.keywords.Common.False;
_global._mysql(ba)._setshowsettings(_tmpset);
_paint_bg();
 }else {
_isshownagenda = anywheresoftware.b4a.keywords.Common.True;
_tmpset.IsAgendaShown = anywheresoftware.b4a.keywords.Common.True;
_global._mysql(ba)._setshowsettings(_tmpset);
_paint_bg();
 };
return "";
}
/**
 * Speed chosen in the top panel. In the appointment editor it becomes _blinkspeed; otherwise it
 * becomes the shift's BlinkIntervall when a shift is loaded.
 */
public String  _toppanel_clickonspeed(int _speed) throws Exception{
if (_showname.equals(_text_termin)) { 
_blinkspeed = _speed;
if (true) return "";
 }else {
if (_temp_shift.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
_temp_shift.BlinkIntervall = BA.NumberToString(_speed);
if (true) return "";
 };
 };
return "";
}
/**
 * Loads the template with this name into the appointment fields and repaints the editor.
 */
public String  _vorlage_returnvorlage(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clsterminverwaltung._structerminvorlage _item = null;
int _x = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _ctermin._terminvorlagegetall();
_item = new clsterminverwaltung._structerminvorlage();
_item.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_x = (int) (0) ;
// If several templates share the name, the last one wins.
for (;_x <= limit3 ;_x = _x + step3 ) {
if (((clsterminverwaltung._structerminvorlage)(_lst.Get(_x))).Name.equals(_name)) { 
_item = (clsterminverwaltung._structerminvorlage)(_lst.Get(_x));
 };
 }
};
// When the name found is empty, the editor is shown with its current values.
if (_item.Name.equals("")) { 
_paintnotiz();
if (true) return "";};
_item_name = _item.Name;
_item_notiz = _item.Notiz;
_item_uhrzeit = _item.Uhrzeit;
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
_item_textfarbe = _item.Textfarbe;
_item_hintergrundfarbe = _item.Hintergrundfarbe;
// Tells _paintnotiz to keep these values instead of resetting or loading them.
_name_termin = "IsLoadedFromPreset";
_paintnotiz();
return "";
}
/**
 * Shows the history view over _bg for the shown day index and month.
 */
public String  _wikiload_click() throws Exception{
_clswikishow._initialize(ba);
_clswikishow._show(_pangray,_bg,(int)(Double.parseDouble(_tag_des_monats)),_global._date.MonthID,_global._date.MonthString);
return "";
}
// dispatches subs that are called by name
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// The sender is stored first so that Sender(ba) works inside the called sub; names not listed
// return SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELETE"))
	return _delete((String) args[0]);
if (BA.fastSubCompare(sub, "DELETE_VORLAGE"))
	return _delete_vorlage((String) args[0]);
if (BA.fastSubCompare(sub, "DELETEEVENT"))
	return _deleteevent((String) args[0]);
if (BA.fastSubCompare(sub, "DELETEITEM"))
	return _deleteitem((String) args[0]);
if (BA.fastSubCompare(sub, "ELEMENTISTAGESANSICHTWURDEGEKLICKT"))
	return _elementistagesansichtwurdegeklickt((String) args[0]);
if (BA.fastSubCompare(sub, "ELEMENTISVORLAGEWURDE_CLICK"))
	return _elementisvorlagewurde_click((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
// empty event subs; the events are awaited with Wait For
public void _msg_result(int _result) throws Exception{}
public void _schichtauswahl_result(clsschichten._schicht_eintrag _eintrag,clsschichten._schicht_eintrag_zeit _zeit) throws Exception{}
public void _spesenauswahl_return(boolean _ok) throws Exception{}
public void _tagesregel_refresh(boolean _refresh,clssqlex._strucdayentry _entry) throws Exception{}
public void _td_ok(davctls_button._davctls_button_struct _control) throws Exception{}
public void _touch_close() throws Exception{}
/**
 * Closes the view: slides _bg off to the right over 300 ms while fading it, fades the overlay,
 * waits 300 ms, then removes the overlay, marks the view hidden and resumes _myclsmain. With the
 * overlay present the states run once each in the order 0, 1, 3, 6, 11, 7, 9, 10.
 */
public static class ResumableSub_Close extends BA.ResumableSub {
public ResumableSub_Close(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
/**
 * One delay serves the slide, the overlay fade and the wait.
 */
int _delaytime = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_delaytime = (int) (300);
parent._global._saveintext(ba,"Closing Daymenu");
// Moves _bg to x _xx(100), off the right edge.
parent._bg.SetLayoutAnimated(_delaytime,parent._modlayout._xx(ba,BA.NumberToString(100)),parent._bg.getTop(),parent._bg.getWidth(),parent._bg.getHeight());
// _bg finishes fading 100 ms before the slide ends.
parent._bg.SetVisibleAnimated((int) (_delaytime-100),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
//if
this.state = 6;
// When the overlay has already been removed, the fade is skipped.
if (parent._pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 6;
parent._pangray.SetVisibleAnimated(_delaytime,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
//C
this.state = 7;
;
// Resumes in state 11 after the wait, when the animations have finished.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_delaytime);
this.state = 11;
return;
case 11:
//C
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 10;
if (parent._pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
;}if (true) break;

case 9:
//C
this.state = 10;
parent._pangray.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pangray.RemoveView();
// Set to null so that the next _initialize builds the overlay and _bg again.
parent._pangray = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 10:
//C
this.state = -1;
;
parent._is_visible = anywheresoftware.b4a.keywords.Common.False;
parent._myclsmain._ismenushow = anywheresoftware.b4a.keywords.Common.False;
// Hands control back to the main class after the view has gone.
parent._myclsmain._tmpact_resume();
if (true) break;

            }
        }
    }
}

/**
 * Data holder for an agenda event: date, start and end hour, flags and texts. Initialize marks it
 * initialized and sets every other field to empty, zero or false.
 */
public static class _struagendaevent 
	{public int Jahr,Monat,Tag,StundeStart,StundeEnde,SizeID,MaxCount;
     public boolean IsTermin,Termin_OnlyVon,IsPreviousDay,IsInitialized,IsAlarm;
     public String Name,UhrzeitString,Notiz,ProofTime,Termin_FontColor,Farbe,UniqueShiftID;
     public void Initialize()
         {IsInitialized = true;
          Name="";
          StundeStart=0;
          StundeEnde=0;
          UhrzeitString="";
          ProofTime="";
          UniqueShiftID="";
          SizeID=0;
          MaxCount=0;
          Notiz="";
          Tag=0;
          Monat=0;
          Jahr=0;
          Termin_OnlyVon=false;
          Termin_FontColor="";
          IsPreviousDay=false;
          IsTermin=false;
          IsAlarm=false;
          Farbe="";
         }
     /**
      * toString lists the fields through BA.TypeToString.
      */
     @Override
     public String toString()
         {return BA.TypeToString(this, false);
         }
    }
/**
 * Asks in a message box on _pangray whether to hide the daily sayings; a result of 1 stores
 * HideDailys in the show settings and repaints.
 */
public static class ResumableSub_Daily_Click extends BA.ResumableSub {
public ResumableSub_Daily_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
int _result = 0;
clssql._strushowsettings _shows = null;
davctls_msgbox._davctls_msgbox_params _pa = null;
davctls_msgbox _msg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new davctls_msgbox._davctls_msgbox_params();
_msg = new davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._pangray;
_pa.Title = "Dailys";
_pa.Message = parent._global._getclslanguage(ba)._gettext("oColor","TEXT_QUEST_HIDE_DAILYS");
_msg._initialize(ba,parent,"msg",_pa);
// Resumes in state 5 with the answer in result[0].
parent.__c.WaitFor("msg_result", ba, this, _msg);
this.state = 5;
return;
case 5:
// resumed with the answer of the message box
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result == 1) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_shows = parent._global._mysql(ba)._getshowsettings();
_shows.HideDailys = parent.__c.True;
parent._global._mysql(ba)._setshowsettings(_shows);
parent._paint_bg();
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Lets the user pick a shift in the overview, then copies its name, working time, pauses and id
 * into _temp_shift, picks the colour for the day and repaints the editor. An empty name is logged
 * and nothing changes.
 */
public static class ResumableSub_radSchicht_Click extends BA.ResumableSub {
public ResumableSub_radSchicht_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
clsschichten._schicht_eintrag _schicht = null;
clsschichten._schicht_eintrag_zeit _zeit = null;
PanelWrapper _pan = null;
String _farbe = "";
 nschichtuebersicht _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new PanelWrapper();
_pan.Initialize(ba,"DoNothing");
// The overview panel is shown over _pangray with an animation.
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._pangray,_pan,parent.__c.True);
_n = new nschichtuebersicht();
_n._initialize(ba,_pan,(int) (1));
_n._setreturnfunction("schichtauswahl");
_n._setreturnobject(parent);
// Resumes in state 29 with the shift and its time window.
parent.__c.WaitFor("schichtauswahl_result", ba, this, _n);
this.state = 29;
return;
case 29:
// resumed with the selected shift and its time
this.state = 1;
_schicht = (clsschichten._schicht_eintrag) result[0];
_zeit = (clsschichten._schicht_eintrag_zeit) result[1];
if (true) break;

case 1:
this.state = 4;
if ((_schicht.Name).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("899745803","Name ist leer "+BA.ObjectToString(_schicht),0);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
parent._temp_shift.Schichtname = _schicht.Name;
parent._temp_shift.Arbeitszeit = _zeit.Start+"-"+_zeit.Ende;
parent._temp_shift.Pausen = _zeit.LstOfPausen;
parent._temp_shift.SchichtID = _schicht.ID;
// Base colour of the chosen shift, kept on days without a special colour.
_farbe = _schicht.Farbe;
if (true) break;

case 5:
// special colours: later checks override earlier ones
this.state = 10;
if (parent._dateutils._issonntag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 10;
_farbe = _schicht.Sonderfarben.Farbe_Sonntag;
 if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 16;
if (parent._dateutils._issamstag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
_farbe = _schicht.Sonderfarben.Farbe_Samstag;
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
if (parent._modfeiertage._isfeiertag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),parent._global._mysql(ba)._getbundesland(),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
_farbe = _schicht.Sonderfarben.Farbe_Feiertag;
 if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
if (parent._dateutils._isheute(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
_farbe = _schicht.Sonderfarben.Farbe_Heute;
 if (true) break;

case 28:
this.state = -1;
parent._temp_shift.Schichtfarbe = _farbe;
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
/**
 * Opens the expense template chooser for the shift's SchichtID on a white full-size panel and
 * waits. When the chooser reports a change, the template for that SchichtID becomes the entry's
 * expenses and the editor is repainted.
 */
public static class ResumableSub_Schichtvorlage_Spesen_Edit extends BA.ResumableSub {
public ResumableSub_Schichtvorlage_Spesen_Edit(clstagesansicht parent,davctls_button._davctls_button_struct _val) {
this.parent = parent;
this._val = _val;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _val;
clsspesen _c = null;
clsspesen._strucspesenvorlage _res = null;
nspesenvorlage_schichtauswahl _n = null;
PanelWrapper _p = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new nspesenvorlage_schichtauswahl();
_p = new PanelWrapper();
_p.Initialize(ba,"DoNothing");
parent._pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),parent._pangray.getWidth(),parent._pangray.getHeight());
_p.setColor(parent.__c.Colors.White);
_n._initialize(ba,parent,"Spesenauswahl",_p,parent._temp_shift.SchichtID);
// Resumes in state 11 with result[0].
parent.__c.WaitFor("spesenauswahl_return", ba, this, _n);
this.state = 11;
return;
case 11:
this.state = 1;
_refresh = (Boolean) result[0];
if (true) break;

case 1:
this.state = 10;
if (_refresh==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_c = new clsspesen();
_c._initialize(ba);
_res = _c._getspesenschichten(parent._temp_shift.SchichtID).Vorlage;
if (true) break;

case 4:
this.state = 9;
// Without a template nothing is changed.
if (_res== null) { 
this.state = 6;
}if (true) break;

case 6:
// no template found: end without repainting
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
parent._temp_shift.Spesen = _res;
parent._paintshiftinfos();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Opens the day rules overview for _temp_shift on a white full-size panel and waits. When it
 * reports a change, the returned entry replaces _temp_shift, the rules section is hidden if the
 * entry has no rules, and the editor is repainted.
 */
public static class ResumableSub_Schichtvorlage_Tagesregeln_OK extends BA.ResumableSub {
public ResumableSub_Schichtvorlage_Tagesregeln_OK(clstagesansicht parent,davctls_button._davctls_button_struct _val) {
this.parent = parent;
this._val = _val;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _val;
ntagesregeln_ubersicht _n = null;
PanelWrapper _p = null;
boolean _refresh = false;
clssqlex._strucdayentry _tmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ntagesregeln_ubersicht();
_p = new PanelWrapper();
_p.Initialize(ba,"DoNothing");
parent._pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),parent._pangray.getWidth(),parent._pangray.getHeight());
_p.setColor(parent.__c.Colors.White);
_n._initialize(ba,parent,"Tagesregel",_p,parent._temp_shift);
// Resumes in state 11 with the flag and the changed entry.
parent.__c.WaitFor("tagesregel_refresh", ba, this, _n);
this.state = 11;
return;
case 11:
this.state = 1;
_refresh = (Boolean) result[0];
_tmp = (clssqlex._strucdayentry) result[1];
if (true) break;

case 1:
this.state = 10;
if (_refresh==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._temp_shift = _tmp;
 if (true) break;

case 4:
this.state = 9;
if (parent._temp_shift.Regeln.getSize()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._show_rules = parent.__c.False;
 if (true) break;

case 9:
this.state = 10;
parent._paintshiftinfos();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Edits an end time through a time dialog; the sender is a time label from _paintzeit. Tag "0-0"
 * edits the end of the working time and "1-0-<index>" the end of that pause: tag "1-0-2" with
 * pause "12:00-12:30" opens the dialog at "12:30" and writes "12:00-<new>" back to element 2.
 */
public static class ResumableSub_TimeEnde_Click extends BA.ResumableSub {
public ResumableSub_TimeEnde_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
LabelWrapper _l = null;
String[] _arr = null;
String _startvalue = "";
String[] _arrzeit = null;
davctls_button._davctls_button_struct _str = null;
davctls_button._davctls_button_struct _res = null;
davctls_timedialog _td = null;
String[] _brr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
// tag parts: [0] = "0" for the working time, otherwise [2] = index of the break
_arr = parent.__c.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_startvalue = "";
_arrzeit = parent.__c.Regex.Split("-",parent._temp_shift.Arbeitszeit);
_str = new davctls_button._davctls_button_struct();
_str.Initialize();
_str.AlternatePanelForEvent = parent._pangray;
// Target panel for the dialog.
_str.Target = (PanelWrapper)(parent._gettarget());
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _arrzeit[(int) (1)];
 if (true) break;

case 5:
this.state = 6;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (1)];
 if (true) break;

case 6:
this.state = 7;
_td = new davctls_timedialog();
_str.Value = _startvalue;
_td._initialize(ba,parent,"td",_str);
// Resumes in state 13 with the dialog's settings struct.
parent.__c.WaitFor("td_ok", ba, this, _td);
this.state = 13;
return;
case 13:
this.state = 7;
_res = (davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Keeps the start and replaces the end.
parent._temp_shift.Arbeitszeit = _arrzeit[(int) (0)]+"-"+_res.Value;
 if (true) break;

case 11:
this.state = 12;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
// end of the break
_brr[(int) (1)] = _res.Value;
parent._temp_shift.Pausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),_brr[(int) (0)]+"-"+_brr[(int) (1)]);
 if (true) break;

case 12:
this.state = -1;
// Repaints the shift editor with the new time.
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
/**
 * Edits a start time in the same way as ResumableSub_TimeEnde_Click, reading and writing the first
 * half of "start-end": for the working time "08:00-16:00" and a new value "07:30" the result is
 * "07:30-16:00".
 */
public static class ResumableSub_TimeStart_Click extends BA.ResumableSub {
public ResumableSub_TimeStart_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _str = null;
LabelWrapper _l = null;
String[] _arr = null;
String _startvalue = "";
String[] _arrzeit = null;
davctls_timedialog _td = null;
davctls_button._davctls_button_struct _res = null;
String[] _brr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_str = new davctls_button._davctls_button_struct();
_str.Initialize();
_str.Target = (PanelWrapper)(parent._gettarget());
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
// tag parts: [0] = "0" for the working time, otherwise [2] = index of the break
_arr = parent.__c.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_startvalue = "";
_arrzeit = parent.__c.Regex.Split("-",parent._temp_shift.Arbeitszeit);
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _arrzeit[(int) (0)];
 if (true) break;

case 5:
this.state = 6;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (0)];
 if (true) break;

case 6:
this.state = 7;
_td = new davctls_timedialog();
_str.Value = _startvalue;
_str.AlternatePanelForEvent = parent._pangray;
_td._initialize(ba,parent,"td",_str);
parent.__c.WaitFor("td_ok", ba, this, _td);
this.state = 13;
return;
case 13:
this.state = 7;
_res = (davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// Keeps the end and replaces the start.
parent._temp_shift.Arbeitszeit = _res.Value+"-"+_arrzeit[(int) (1)];
 if (true) break;

case 11:
this.state = 12;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
// start of the break
_brr[(int) (0)] = _res.Value;
parent._temp_shift.Pausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),_brr[(int) (0)]+"-"+_brr[(int) (1)]);
 if (true) break;

case 12:
this.state = -1;
// Repaints the shift editor with the new time.
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
}
