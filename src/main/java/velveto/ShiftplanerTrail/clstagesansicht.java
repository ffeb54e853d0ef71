package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Runs the swipe-to-close wait as a resumable sub. State 0 attaches the swipe handler and
 * suspends, state 2 resumes after the gesture and closes the view, state 1 ends the sub and -1
 * returns for good.
 */
public static class ResumableSub_AddSwipeToCloseEvent extends BA.ResumableSub {
public ResumableSub_AddSwipeToCloseEvent(velveto.ShiftplanerTrail.clstagesansicht parent,Object _obj) {
this.parent = parent;
this._obj = _obj;
}
velveto.ShiftplanerTrail.clstagesansicht parent;
Object _obj;
clsswipeforclose _ctouch = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
// State 1 is set before suspending so that, if the sub is resumed without going through state 2,
// the next pass still ends it cleanly.
this.state = 1;
_ctouch = new clsswipeforclose();
// The handler raises its events under the prefix "touch" on this class, and "touch_close" is the
// event the wait below depends on.
_ctouch._initialize(ba,parent,"touch",_obj);
// closes the day view once the swipe gesture has fired
parent.__c.WaitFor("touch_close", ba, this, _ctouch);
// The sub suspends here, and resume is called again with state 2 once "touch_close" has been
// raised.
this.state = 2;
return;
case 2:
this.state = 1;
;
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
 * This map is shared by every instance and filled from the first instance's class, so the sub
 * lookup runs only once per process.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public String _tag_des_monats = "";
public boolean _show_tagesansicht = false;
public boolean _is_visible = false;
public velveto.ShiftplanerTrail.clsmain _myclsmain = null;
public boolean _preview_mode = false;
public velveto.ShiftplanerTrail.clswiki_show _clswikishow = null;
public anywheresoftware.b4a.objects.PanelWrapper _acttarget = null;
public int _yspacebetweencontrols = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public global._strucswipe _swipe = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.ShiftplanerTrail.clstagesansicht_agenda _myagenda = null;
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
public int _heighttoppanel = 0;
public int _mytop = 0;
public anywheresoftware.b4a.objects.collections.List _lstshowpanels = null;
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
public int _itemcount = 0;
public int _actwidth = 0;
public int _blinkspeed = 0;
public anywheresoftware.b4a.objects.collections.List _lstmenupanel = null;
public String _showname = "";
public String _item_name = "";
public String _name_termin = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public boolean _item_vorlage = false;
public String _item_uhrzeitbis = "";
public String _item_reminder_alarm = "";
public int _countrepeat = 0;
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
public boolean _isshownagenda = false;
public boolean _newshifteditmenu = false;
public String _shift_unique_id = "";
public velveto.ShiftplanerTrail.clssqlex._strucdayentry _temp_shift = null;
public anywheresoftware.b4a.objects.collections.List _lsttmpregeln = null;
public velveto.ShiftplanerTrail.clstagesregeln _rules = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public anywheresoftware.b4a.objects.PanelWrapper _thisact = null;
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
 * Builds the BA for this instance only once, then resets all globals through class_globals. The
 * reset must run after the BA exists, because class_globals uses ba.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode the globals are set through reflection rather than raised as an event. Both
    // paths end in _class_globals.
    if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesansicht.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Queues the current temp shift as an item in the calendar service's list, dated on the given day.
 * Arbeitszeit must have the form "start-end", since both halves of the split are read.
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
_timesplit = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_arbeitszeit);
// The start date is built to match the "dd.MM.yyyy" format set on the next line, which the parse
// below relies on.
_startdatum = _global._format(ba,_datad)+"."+_global._format(ba,_datam)+"."+BA.NumberToString(_datay);
// This sets the app-wide DateTime format, so any later parse or format elsewhere also sees
// "dd.MM.yyyy".
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
try {
// a shift running past midnight ends on the following day
if (_isnextday(_arbeitszeit)) { 
// One day is added to the parsed start date, so 31.12.2023 becomes 01.01.2024.
_enddatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_startdatum),(int) (0),(int) (0),(int) (1)));
 }else {
_enddatum = _startdatum;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// If the date cannot be parsed, nothing is queued and the method returns quietly.
return "";
 };
// The service list is initialized here on first use, so items can be queued before the service has
// run.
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
// Mode 0 is what every item queued here carries.
_my_gcal_item.Mode /*int*/  = (int) (0);
_svcgcal._lstitem.Add((Object)(_my_gcal_item));
return "";
}
/**
 * Appends a placeholder pause of one minute, which the user then edits, and redraws so that it
 * appears.
 */
public String  _addpause_click() throws Exception{
_temp_shift.Pausen /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("00:00-00:01"));
_paintshiftinfos();
return "";
}
/**
 * Unlike the method above, this first clears the list, so afterwards the shift has exactly one
 * placeholder pause.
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
 * Copies the note into both the app-wide copy buffer and the system clipboard. An empty note
 * copies nothing and only shows a hint.
 */
public String  _butcopy_click() throws Exception{
b4a.util.BClipboard _myclip = null;
if (_item_notiz.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_KEINE_NOTIZ")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_KOPIERT")),anywheresoftware.b4a.keywords.Common.False);
_global._copytext /*String*/  = _item_notiz;
_myclip = new b4a.util.BClipboard();
_myclip.setText(ba,_item_notiz);
return "";
}
/**
 * The button's tag decides where the pasted text goes. "Termin" goes to the appointment note, and
 * any other tag, including a missing one, goes to the temp shift's note.
 */
public String  _butpaste_click() throws Exception{
b4a.util.BClipboard _myclip = null;
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
String _morigin = "";
String _s = "";
_myclip = new b4a.util.BClipboard();
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_mybutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_morigin = BA.ObjectToString(_mybutton.getTag());
_s = "";
// text copied inside the app takes precedence over the system clipboard
if (_global._copytext /*String*/ .equals("")) { 
if (_myclip.hasText(ba)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_NICHT_GESPEICHERT")),anywheresoftware.b4a.keywords.Common.False);
// If both sources are empty, the method returns before anything is overwritten.
return "";
 };
_s = _myclip.getText(ba);
 }else {
_s = _global._copytext /*String*/ ;
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"oDayEdit","TEXT_NOTIZ_EINGEFÜGT")),anywheresoftware.b4a.keywords.Common.False);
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
 * The preset view is given a new panel that covers the whole gray overlay. Its mode depends on the
 * button tag: "Termin" shows appointment presets, and anything else shows work notes.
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
 * _tag_des_monats holds a zero-based day index, so the value "4" opens the quick menu for day 5.
 */
public String  _butquick_click() throws Exception{
velveto.ShiftplanerTrail.clsquickinterface _cquickinterface = null;
_cquickinterface = new velveto.ShiftplanerTrail.clsquickinterface();
_cquickinterface._initialize(ba);
_cquickinterface._paintchoosemenu(this,_bg,(int) (Double.parseDouble(_tag_des_monats)+1));
return "";
}
/**
 * In an expired trial, templates are blocked before any data is loaded. When no templates are
 * stored, only a hint is shown and nothing is painted.
 */
public String  _callterminvorlage() throws Exception{
anywheresoftware.b4a.objects.collections.List _myvorlage = null;
if (_global._testversion /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True && _global._testversion_over(ba)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_TESTPERIODE_VORLAGEN")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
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
 * Checks that the stored day index, turned into a one-based day, is valid for the current month
 * and year. For example, index "30" in February gives "31.2.yyyy", which fails to parse, and the
 * index is reset to 0, the first day.
 */
public String  _checkfordatefailureandcorrectit() throws Exception{
String _s = "";
try { anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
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
 * Resets every instance field to its default. It runs from innerInitialize, so any field added
 * here is reset whenever the class is initialized.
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
// The starting vertical position is 7% of the current screen height.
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
// Colors are stored as "R,G,B" strings, so the default is a yellow background with near-black
// text.
_item_hintergrundfarbe = "255,255,0";
_item_textfarbe = "0,7,0";
_item_icon = "";
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
// The default end time is "00:00", not empty.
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
// This is the only flag that starts out true.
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
public void  _close() throws Exception{
ResumableSub_Close rsub = new ResumableSub_Close(this);
rsub.resume(ba, null);
}
/**
 * Rebuilds the bottom option list. The shift-related options appear only when at least one shift
 * is defined. The interval planner also requires the day to have no entries yet, while the
 * new-appointment option is always shown.
 */
public String  _create_bottomoptions() throws Exception{
velveto.ShiftplanerTrail.clsschichten _clsschichten = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _isverschichten = false;
_clsschichten = new velveto.ShiftplanerTrail.clsschichten();
_clsschichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _clsschichten._getallshiftsaslist();
// The menu panel list is reinitialized on every call, so repeated calls do not pile up old
// entries.
_lstmenupanel.Initialize();
_isverschichten = false;
if (_lst.getSize()>0) { 
_isverschichten = anywheresoftware.b4a.keywords.Common.True;};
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
 * Builds a currency button with an edit button and places it at the current top position.
 * Afterwards, _mytop is moved below it and shared with the menu helper, so buttons must be created
 * in display order.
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
// The button is 90% of the width and centered. With _actwidth 400 it is 360 wide, starting at 20.
_mystruc.Width /*int*/  = (int) (_actwidth*0.9);
_mystruc.Left /*int*/  = (int) ((_actwidth/(double)2)-_mystruc.Width /*int*/ /(double)2);
_mystruc.Infoanker /*String*/  = _anker;
// Mode 8 is the spesen display, as opposed to mode 6 used for texture buttons.
_mystruc.ShowMode /*int*/  = (int) (8);
_mystruc.ShowEditButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mybutton._initialize(ba,this,_morigin,_mystruc);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds a click-only button in mode 6. Under layout 11 its background is white.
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
if (_modlayout._actlayoutid==11) { 
_davctls_mod_themes._button_color_background /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_mybutton._initialize(ba,this,_morigin,_mystruc);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
// The saved theme color must be restored after _show, or every later button in the app would keep
// the temporary background.
_davctls_mod_themes._button_color_background /*int*/  = _temp_theme_button_color;
return _mybutton;
}
/**
 * List-backed variant. Its struct comes from the list-view defaults and sets no unit, currency or
 * alternate panel here.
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
 * Same as the spesen button but without mode 8 or an edit button. The unit is passed through and
 * currency formatting uses "," as the decimal sign.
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
}
