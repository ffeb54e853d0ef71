/*
 * Builds a scrollable agenda for one calendar day. It shows birthday rows, then one row per hour,
 * and lays coloured panels for shifts and appointments over those rows from each item's start hour
 * to its end hour. _initialize creates the scroll view inside a given panel. _show then collects
 * shifts (including ones carried over from the previous day) and appointments, sorts them by start
 * hour, gives overlapping neighbours side-by-side columns, and draws them. The painting steps and
 * the click handlers share _mytop, _lstpanagenda and _lstpanmarkbg. Tapping an hour row or an item
 * slides in a button menu, and each choice is passed to the return object as a named callback.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Views are created with the event prefixes panHour, panItem, AgendaEdit and closeAgendaMenu, and
 * the matching lowercase _click methods below handle their taps.
 */
public class clstagesansicht_agenda extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Method table shared by every instance of this class. Only the first innerInitialize loads it;
 * later instances pass the already filled table to their BA.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read as a zero-based day of the month: every query and every event record uses
 * _tag_des_monats+1, together with the month and year from global._date.
 */
public int _tag_des_monats = 0;
/**
 * Width in pixels of the agenda column, set in _initialize. Hour rows, birthday rows and the item
 * width calculation all use it.
 */
public int _myactwidth = 0;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Scroll view holding all rows and items; its inner panel (see _gettarget) is what everything is
 * added to.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Text-measuring canvas. It is bound to a tiny helper panel only while _show runs and is set to
 * Null when _show finishes, so _getmeasurewidthsize can only be used during _show.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Callback target. It receives ElementIsTagesansichtWurdeGeklickt, Delete, DeleteEvent and Close,
 * each only when the menu actions below call it.
 */
public Object _myreturnobj = null;
/**
 * Dark translucent overlay behind the menu buttons, covering the scroll content. Its Click event
 * (closeAgendaMenu) closes the menu.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbgagendamenu = null;
/**
 * Buttons of the menu currently built. The list stays uninitialised until a menu is first built,
 * which _showhidebuttonsofedit checks before looping.
 */
public anywheresoftware.b4a.objects.collections.List _lstagenda_menubuttons = null;
/**
 * Pink highlight over the tapped item. Its tag is a copy of the item tag ("Termin|name" or
 * "Schicht|id|day|month|year"), which _agendaedit_click splits to find the entry.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panagendamarked = null;
/**
 * Vertical layout cursor in pixels. Birthday rows and then hour rows are stacked from it, and at
 * the end _show sets the scroll panel height to its final value.
 */
public int _mytop = 0;
/**
 * Painted hour range, kept as two-digit text and parsed to numbers when painting. _initialize sets
 * "00" to "23", which gives 24 rows.
 */
public String _startstunde = "";
public String _endestunde = "";
/**
 * Hour row panels, each tagged with its hour as an integer, for _findagendapanel to search.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanagenda = null;
/**
 * One transparent child panel per drawn item, carrying the item tag. _panitem_click compares
 * tapped tags against these.
 */
public anywheresoftware.b4a.objects.collections.List _lstpanmarkbg = null;
/**
 * Label text size, taken from getfaktorsize(2.5) in _initialize. _show reduces it per item only
 * through a local copy.
 */
public int _fsfields = 0;
public int _color_field_bg = 0;
/**
 * None of the module reference fields from here down is read in this class; other modules are
 * reached through their static members.
 */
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
 * The BA is created only on the first call. After that, class_globals runs (by reflection in shell
 * mode, otherwise as an event), so every field gets its start value before _initialize continues.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht_agenda");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba))
        this.getClass().getMethod("_class_globals", clstagesansicht_agenda.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Adds a caption on the right 65% of a menu button, at full height, leaving the left 35%
 * uncovered. It must be called after the button has been added to its parent, because the label
 * size is read from _pan's width and height.
 */
public String  _addlabel(String _tx,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_pan.AddView((android.view.View)(_lb.getObject()),(int) (_pan.getWidth()*.35),(int) (0),(int) (_pan.getWidth()*.65),_pan.getHeight());
_lb.setText(BA.ObjectToCharSequence(_tx));
_lb.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Click handler for every menu button (event AgendaEdit); the Sender's tag selects the action. The
 * overlay view is removed before any branch runs. Results go to the return object through
 * CallSubDelayed2, so the callee runs only after this handler has returned.
 */
public String  _agendaedit_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panclicked = null;
String[] _ss = null;
_panclicked = new anywheresoftware.b4a.objects.PanelWrapper();
_panclicked.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_panbgagendamenu.RemoveView();
switch (BA.switchObjectToInt(_panclicked.getTag(),"edit","delete","close","event","fastshift","interval")) {
case 0: {
// The highlight's tag is split on "|": field 0 is Termin or Schicht, and field 1 is the
// appointment name or the shift's unique ID.
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_panagendamarked.getTag()));
switch (BA.switchObjectToInt(_ss[(int) (0)],"Termin","Schicht")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt","Termin|"+_ss[(int) (1)]);
 break; }
case 1: {
// Shifts are reported as "Schicht|r|<id>" and appointments as "Termin|<name>". Both go to the same
// callback name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt","Schicht|r|"+_ss[(int) (1)]);
 break; }
}
;
 break; }
case 1: {
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_panagendamarked.getTag()));
switch (BA.switchObjectToInt(_ss[(int) (0)],"Termin","Schicht")) {
case 0: {
_raiseeventtermindelete(_ss[(int) (1)]);
 break; }
case 1: {
// Deleting a shift also sets main's calendar-only refresh flag and refreshes the widget straight
// away, while the Delete callback itself is still queued.
_raiseeventdelete(_ss[(int) (1)]);
velveto.ShiftplanerTrail.main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
velveto.ShiftplanerTrail.modwidget._widgetrefresh(ba);
 break; }
}
;
 break; }
// "close" uses the animated close. The other choices have already removed the overlay without
// animation.
case 2: {
_closeagendamenu_click();
 break; }
case 3: {
// The event, fastshift and interval choices start new entries. Their callback text is built from
// translated strings, not from any tag.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt","Termin|"+_gettext("xTagesansicht","TEXT_NEU_TERMIN"));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt",_gettext("xTagesansicht","TEXT_SCHICHTEN")+"|"+_gettext("xTagesansicht","TEXT_SCHNELLPLANUNG"));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt",_gettext("xTagesansicht","TEXT_SCHICHTEN")+"|"+_gettext("xTagesansicht","TEXT_INTERVAL"));
 break; }
}
;
// This runs before the 300 ms pause in _closeagendamenu_click ends. When that sub resumes, its
// IsInitialized check therefore sees this fresh, uninitialised wrapper.
_panagendamarked = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
// Marks overlapping neighbouring events so they are drawn side by side.
public anywheresoftware.b4a.objects.collections.List  _checkinrangeex(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _listtoformat = null;
int _i = 0;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev1 = null;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev2 = null;
String _tmp = "";
int _result = 0;
// Lists of zero or one event are returned unchanged. Otherwise each consecutive pair (i-1, i) in
// sorted order is tested. Index i-1 joins the open block when the pair overlaps by at least one
// minute, or when event i-1 already has a MaxCount above 1. A pair that does not overlap flushes
// the block through _formatblock.
if (_lst.getSize()!=0 && _lst.getSize()!=1) { 
_listtoformat = new anywheresoftware.b4a.objects.collections.List();
_listtoformat.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_ev1 = (velveto.ShiftplanerTrail.clstagesansicht._struagendaevent)(_lst.Get((int) (_i-1)));
_ev2 = (velveto.ShiftplanerTrail.clstagesansicht._struagendaevent)(_lst.Get(_i));
_tmp = _ev1.ProofTime;
// A pair whose second event runs past midnight is skipped, with no add and no flush, so an open
// block stays open across it.
if (_isnextday(_ev2.ProofTime)==anywheresoftware.b4a.keywords.Common.False) { 
// Example: 08:00-10:00 followed by 09:00-11:00 overlap by 60 minutes, so index 0 is added. Then
// 09:00-11:00 followed by 12:00-13:00 overlap by 0, so [0] is flushed; _formatblock extends it to
// [0,1] and sets MaxCount 2 with SizeID 1 and 2.
_result = _isintime(_ev1.ProofTime,_ev2.ProofTime);
if (_result>0 || _ev1.MaxCount>1) { 
_listtoformat.Add((Object)(_i-1));
 }else {
_formatblock(_listtoformat,_lst);
 };
 };
 }
};
// Flushes a block that is still open after the last pair, as happens when the final two events
// overlap.
_formatblock(_listtoformat,_lst);
 };
return _lst;
}
/**
 * Start values for every field. The Lists are created but not initialised, and _panitem_click and
 * _showhidebuttonsofedit test that with IsInitialized so they do nothing before the first _show or
 * menu.
 */
public String  _class_globals() throws Exception{
_tag_des_monats = 0;
_myactwidth = 0;
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_myreturnobj = new Object();
_panbgagendamenu = new anywheresoftware.b4a.objects.PanelWrapper();
_lstagenda_menubuttons = new anywheresoftware.b4a.objects.collections.List();
_panagendamarked = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_startstunde = "";
_endestunde = "";
_lstpanagenda = new anywheresoftware.b4a.objects.collections.List();
_lstpanmarkbg = new anywheresoftware.b4a.objects.collections.List();
_fsfields = 0;
_color_field_bg = 0;
return "";
}
/**
 * Animated close. The buttons slide out and the overlay and highlight fade over 300 ms. After a
 * 300 ms pause the overlay and the highlight view are removed.
 */
public void  _closeagendamenu_click() throws Exception{
ResumableSub_closeAgendaMenu_Click rsub = new ResumableSub_closeAgendaMenu_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_closeAgendaMenu_Click extends BA.ResumableSub {
public ResumableSub_closeAgendaMenu_Click(velveto.ShiftplanerTrail.clstagesansicht_agenda parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clstagesansicht_agenda parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._showhidebuttonsofedit(anywheresoftware.b4a.keywords.Common.False);
// Sleep hands control back to the caller. The sub continues at state 7 once 300 ms have passed,
// which matches the slide-out animation time.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 7;
return;

case 7:
this.state = 1;
parent._closemenunew();
break;

case 1:
this.state = 6;
// Skipped when the highlight wrapper has been replaced by an uninitialised one, as
// _agendaedit_click does after every button tap.
if (parent._panagendamarked.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._panagendamarked.RemoveView();
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
public String  _closemenunew() throws Exception{
// Only the overlay is removed; its buttons are its children and go with it.
_panbgagendamenu.RemoveView();
return "";
}
/**
 * Linear search of the hour rows by their numeric tag. When no row has that hour, a new
 * uninitialised wrapper is returned rather than null, so callers must ask only for hours between
 * _startstunde and _endestunde.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _findagendapanel(int _stunde) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _retvalue = null;
int _i = 0;
_retvalue = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int limit2 = _lstpanagenda.getSize();
_i = (int) (0) ;
for (;_i < limit2 ;_i++ ) {
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanagenda.Get(_i))));
if (_stunde==BA.ObjectToNumber(_p.getTag())) { 
return _p;};
 }
};
return _retvalue;
}
/**
 * Turns a block of overlapping indices into column data. The block is cleared at the end so the
 * caller can go on collecting. An empty block changes nothing.
 */
public String  _formatblock(anywheresoftware.b4a.objects.collections.List _lstvv,anywheresoftware.b4a.objects.collections.List _lstevents) throws Exception{
int _ende = 0;
int _i = 0;
int _maxcount = 0;
int _ttag = 0;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev = null;
if (_lstvv.getSize()>0) { 
if (_lstvv.getSize()>0) { 
// _checkinrangeex adds only the first index of each overlapping pair, so the index after the last
// one is appended here to include the block's final event. Example: [3,4] becomes [3,4,5].
_lstvv.Add((Object)(BA.ObjectToNumber(_lstvv.Get((int) (_lstvv.getSize()-1)))+1));};
_ende = (int) (_lstvv.getSize()-1);
_maxcount = (int) (0);
{
final int step4 = 1;
final int limit4 = _ende;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ttag = (int) (BA.ObjectToNumber(_lstvv.Get(_i)));
_ev = (velveto.ShiftplanerTrail.clstagesansicht._struagendaevent)(_lstevents.Get(_ttag));
_maxcount = (int) (_maxcount+1);
// Every event in the block gets MaxCount equal to the block size and SizeID equal to its 1-based
// position. With [3,4,5], the events get MaxCount 3 and SizeIDs 1, 2 and 3.
_ev.MaxCount = _lstvv.getSize();
_ev.SizeID = _maxcount;
_lstevents.Set(_ttag,(Object)(_ev));
 }
};
_lstvv.Clear();
 };
return "";
}
/**
 * Builds the day's item list. Shifts come first (previous-day carry-overs, then this day's),
 * followed by this day's appointments in the order modgcal._sortlisttermine returns them. Each
 * appointment becomes a struagendaevent with an hour range, colours, note and a ProofTime.
 * ProofTime is the HH:MM-HH:MM text that sorting and the overlap checks read.
 */
public anywheresoftware.b4a.objects.collections.List  _getagendaitems() throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
velveto.ShiftplanerTrail.clsterminverwaltung _cls = null;
anywheresoftware.b4a.objects.collections.List _lsttermine = null;
int _i = 0;
velveto.ShiftplanerTrail.clsterminverwaltung._structerminvorlage _s = null;
anywheresoftware.b4a.objects.collections.List _lstfarbeametext = null;
String[] _rgb = null;
String _uhrzeit = "";
String _zeitraum = "";
String _farbe = "";
String _bisuhrzeit = "";
String _von = "";
String _bis = "";
String _prooftime = "";
String[] _startendzeit = null;
String[] _startdat = null;
boolean _isonlyvon = false;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev = null;
_cls = new velveto.ShiftplanerTrail.clsterminverwaltung();
_cls._initialize(ba);
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
_res = _getagendaschichten(_res);
_lsttermine = velveto.ShiftplanerTrail.modgcal._sortlisttermine(ba,_cls._terminegetamtagex((int) (_tag_des_monats+1),velveto.ShiftplanerTrail.global._date.MonthID,velveto.ShiftplanerTrail.global._date.Year));
{
final int step7 = 1;
final int limit7 = (int) (_lsttermine.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_s = (velveto.ShiftplanerTrail.clsterminverwaltung._structerminvorlage)(_lsttermine.Get(_i));
_lstfarbeametext = new anywheresoftware.b4a.objects.collections.List();
_lstfarbeametext.Initialize();
// The background colour is either "r,g,b", which is turned into a colour integer stored as text,
// or is used exactly as stored.
_rgb = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s.Hintergrundfarbe);
_uhrzeit = _s.Uhrzeit;
if ((_s.UhrzeitBis).equals("") == false) { 
_zeitraum = _uhrzeit+"-"+_s.UhrzeitBis;}
else {
_zeitraum = _uhrzeit;};
if (_rgb.length==3) { 
_farbe = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_rgb[(int) (0)])),(int)(Double.parseDouble(_rgb[(int) (1)])),(int)(Double.parseDouble(_rgb[(int) (2)]))));
 }else {
_farbe = _s.Hintergrundfarbe;
 };
// An appointment with no start time and an end of 00:00 gives "-00:00". It is read as the whole
// day, 00:00-00:00, which later gets end hour 24.
if ((_zeitraum).equals("-00:00")) { 
_zeitraum = "00:00-00:00";};
_bisuhrzeit = "00:00";
// Only a time of exactly "00:00", or no time at all, goes to the untimed branch below.
if ((_zeitraum).equals("00:00") == false && (_zeitraum).equals("") == false) { 
_startendzeit = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_zeitraum);
// Hours are taken from the first two characters, so times must be zero-padded HH:MM.
_von = _startendzeit[(int) (0)].substring((int) (0),(int) (2));
if (_startendzeit.length==1) { 
// only a start time: the event is shown for two hours
_bis = BA.NumberToString(Double.parseDouble(_von)+2);
_startdat = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_uhrzeit);
// Example: a start of 09:30 gives end hour 11 and end text 11:30 (via global._format). A start of
// 23:15 caps the end text at hour 24, giving 24:15, while _bis becomes 25; _show later clamps that
// to the last row.
_startdat[(int) (0)] = BA.NumberToString(Double.parseDouble(_startdat[(int) (0)])+2);
if (Double.parseDouble(_startdat[(int) (0)])>=24) { 
_startdat[(int) (0)] = BA.NumberToString(24);};
_bisuhrzeit = velveto.ShiftplanerTrail.global._format(ba,(int) (Double.parseDouble(_startdat[(int) (0)])))+":"+_startdat[(int) (1)];
_prooftime = _uhrzeit+"-"+_bisuhrzeit;
_isonlyvon = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bis = _startendzeit[(int) (1)].substring((int) (0),(int) (2));
_bisuhrzeit = _startendzeit[(int) (1)];
// An end hour of 00 means midnight at the end of the day, so the item is drawn up to hour 24.
if (Double.parseDouble(_bis)==0) { 
_bis = BA.NumberToString(24);};
_prooftime = _uhrzeit+"-"+_bisuhrzeit;
_isonlyvon = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_s.Notiz.equals("");
// Untimed appointments are drawn from hour 1 to hour 3. Their ProofTime of 00:00-01:00 sorts them
// with the earliest items and is what the overlap test uses.
_prooftime = "00:00-01:00";
_von = "01";
_bis = "03";
_isonlyvon = anywheresoftware.b4a.keywords.Common.False;
 };
_ev = new velveto.ShiftplanerTrail.clstagesansicht._struagendaevent();
_ev.Initialize();
_ev.Name = _s.Name;
// For an untimed appointment the start is empty, so this text becomes "-00:00". _show hides the
// time only for exactly 00:00-00:00.
_ev.UhrzeitString = _uhrzeit+"-"+_bisuhrzeit;
_ev.Farbe = _farbe;
_ev.StundeStart = (int) (Double.parseDouble(_von));
_ev.StundeEnde = (int) (Double.parseDouble(_bis));
_ev.MaxCount = (int) (1);
_ev.SizeID = (int) (1);
_ev.IsTermin = anywheresoftware.b4a.keywords.Common.True;
_ev.Notiz = _s.Notiz;
_ev.Termin_FontColor = _s.Textfarbe;
_ev.Termin_OnlyVon = _isonlyvon;
_ev.ProofTime = _prooftime;
_ev.Tag = (int) (_tag_des_monats+1);
_ev.Monat = velveto.ShiftplanerTrail.global._date.MonthID;
_ev.Jahr = velveto.ShiftplanerTrail.global._date.Year;
_res.Add((Object)(_ev));
 }
};
return _res;
}
/**
 * Sets the forced-sorting flag on the shared clssqlex before reading. It then appends the previous
 * day's carry-overs and this day's shifts to the given list, in that order, and returns the same
 * list.
 */
public anywheresoftware.b4a.objects.collections.List  _getagendaschichten(anywheresoftware.b4a.objects.collections.List _lstevents) throws Exception{
String _sm = "";
int _sy = 0;
int _sd = 0;
velveto.ShiftplanerTrail.global._strudate _vortag = null;
anywheresoftware.b4a.objects.collections.List _newlstevents = null;
String _sm2 = "";
int _sy2 = 0;
velveto.ShiftplanerTrail.global._mysqlex(ba)._force_sorting_shifts = anywheresoftware.b4a.keywords.Common.True;
_vortag = new velveto.ShiftplanerTrail.global._strudate();
_sm = BA.NumberToString(velveto.ShiftplanerTrail.global._date.MonthID);
_sy = velveto.ShiftplanerTrail.global._date.Year;
_sd = (int) (_tag_des_monats+1);
// shifts of the previous day that run into this day come first
_vortag = velveto.ShiftplanerTrail.dateutils._getpreviousday(ba,velveto.ShiftplanerTrail.dateutils._convertdatetostrudate(ba,_sd,(int) (Double.parseDouble(_sm)),_sy));
_newlstevents = _getagendaschichtenhelper(_vortag.Day,_vortag.MonthID,_vortag.Year,_lstevents,anywheresoftware.b4a.keywords.Common.True);
_sm2 = BA.NumberToString(velveto.ShiftplanerTrail.global._date.MonthID);
_sy2 = velveto.ShiftplanerTrail.global._date.Year;
return _getagendaschichtenhelper(_sd,(int) (Double.parseDouble(_sm2)),_sy2,_newlstevents,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Reads every day entry stored under _sd/_sm/_sy from the shared clssqlex and appends one agenda
 * event per entry. With _vortag True, only entries that run past midnight are kept, cut to the
 * part after midnight. With _vortag False, entries that run past midnight are cut at hour 24. Tag,
 * Monat and Jahr keep the date the entry is stored under, which the later lookups by UniqueShiftID
 * need.
 */
public anywheresoftware.b4a.objects.collections.List  _getagendaschichtenhelper(int _sd,int _sm,int _sy,anywheresoftware.b4a.objects.collections.List _lstevents,boolean _vortag) throws Exception{
velveto.ShiftplanerTrail.clssqlex _cls = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsschichten _xrecord = null;
int _i = 0;
String _ids = "";
velveto.ShiftplanerTrail.clssqlex._strucdayentry _t = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _s = null;
String _farbe = "";
String _msg = "";
String _zeit = "";
String _zeit12 = "";
String _uhrzeitstring = "";
String[] _ss = null;
String _von = "";
String _bis = "";
boolean _ispreviousday = false;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev = null;
_cls = velveto.ShiftplanerTrail.global._mysqlex(ba);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _cls._tageseintrag_getuniqueids(BA.NumberToString(_sm),BA.NumberToString(_sy),_sd);
_xrecord = new velveto.ShiftplanerTrail.clsschichten();
_xrecord._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
{
final int step11 = 1;
final int limit11 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_ids = BA.ObjectToString(_lst.Get(_i));
_t = _cls._tageseintrag_get(BA.NumberToString(_sm),BA.NumberToString(_sy),_ids);
_farbe = _t.Schichtfarbe;
// The shift is looked up by name first, then by the stored ID if the name finds nothing. The name
// shown comes from the shift record, not from the entry.
_s = _xrecord._searchwithshiftname(_t.Schichtname);
if (_s == null) { 
_s = _xrecord._getshiftwithid(_t.SchichtID);};
_msg = _s.Name;
// The colour read from the entry is replaced by the result of modlayout._checkcolorshift.
_farbe = velveto.ShiftplanerTrail.modlayout._checkcolorshift(ba,_t,_xrecord);
_zeit = _t.Arbeitszeit;
// The 12-hour form is used only for display; a time of 00:00-00:00 is shown as empty text.
_zeit12 = velveto.ShiftplanerTrail.global._converttime24to12string(ba,_t.Arbeitszeit);
_uhrzeitstring = "";
if ((_zeit12).equals("00:00-00:00")) { 
_zeit12 = "";};
((_t.Notiz).equals("") == false ? _t.Notiz : "").replace("\u00a7","-");
if ((_zeit).equals("") == false) { 
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_zeit);
// Hours are the first two characters of each side of the work time; for example, 22:00-06:00 gives
// 22 and 06.
_von = _ss[(int) (0)].substring((int) (0),(int) (2));
_bis = _ss[(int) (1)].substring((int) (0),(int) (2));
_uhrzeitstring = _zeit12;
 }else {
// Entries without a work time get a 03:00-05:00 placeholder slot.
_von = "03";
_bis = "05";
_zeit = "03:00-05:00";
 };
if (_vortag) { 
// from the previous day only shifts ending on this day, shown from midnight
if (_isnextday(_zeit)==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
// This uses the split of this entry's own time, so the branch relies on an entry with an empty
// time having been skipped by the _isnextday test. Example: 22:00-06:00 from the previous day
// becomes hours 0 to 6 with ProofTime 00:00-06:00.
_von = BA.NumberToString(0);
_zeit = "00:00-"+_ss[(int) (1)];
_ispreviousday = anywheresoftware.b4a.keywords.Common.True;
 }else {
// A shift of this day that runs past midnight is shown up to the end of this day.
if (_isnextday(_zeit)) { 
// Example: 22:00-06:00 stored under this day is drawn over hours 22 to 24, and its ProofTime stays
// 22:00-06:00.
_bis = BA.NumberToString(24);};
_ispreviousday = anywheresoftware.b4a.keywords.Common.False;
 };
_ev = new velveto.ShiftplanerTrail.clstagesansicht._struagendaevent();
_ev.Initialize();
_ev.Name = _msg;
_ev.UhrzeitString = _uhrzeitstring;
_ev.UniqueShiftID = _t.UniqueID;
_ev.Farbe = _farbe;
_ev.StundeStart = (int) (Double.parseDouble(_von));
_ev.StundeEnde = (int) (Double.parseDouble(_bis));
_ev.MaxCount = (int) (1);
_ev.SizeID = (int) (1);
_ev.ProofTime = _zeit;
_ev.IsPreviousDay = _ispreviousday;
_ev.Notiz = _t.Notiz;
_ev.Tag = _sd;
_ev.Monat = _sm;
_ev.Jahr = _sy;
_lstevents.Add((Object)(_ev));
 }
};
return _lstevents;
}
/**
 * Returns the pixel width of _ss at text size _sz, plus 2% of the screen width as margin, measured
 * on _can. An uninitialised font falls back to the default typeface. It only works while _show has
 * the canvas bound.
 */
public int  _getmeasurewidthsize(String _ss,int _sz,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
int _res = 0;
if (_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);};
_res = (int) (_can.MeasureStringWidth(_ss,_font.getObject(),_sz)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
return _res;
}
public anywheresoftware.b4a.objects.ScrollViewWrapper  _getscrollview() throws Exception{
return _myscroll;
}
/**
 * Inner panel of the scroll view. Hour rows, birthday rows, items, the measuring panel and both
 * menus are all added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _gettarget() throws Exception{
return _myscroll.getPanel();
}
/**
 * Translation lookup by section name and key, passed through to global._gettranslate.
 */
public String  _gettext(String _sprache,String _text) throws Exception{
return velveto.ShiftplanerTrail.global._gettranslate(ba,_sprache,_text);
}
/**
 * Must be called before _show. It places the scroll view in _target at top _ttag, _actwidth wide
 * and yy(100)-_ttag high. It also sets the defaults the painting reads: label size, white row
 * background and the hour range 00 to 23.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target,int _ttag,int _actwidth) throws Exception{
innerInitialize(_ba);
_myreturnobj = _returnobj;
_myactwidth = _actwidth;
// The inner panel starts at 1% of screen height; _show stretches it to _mytop once every row has
// been stacked.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_target.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_ttag,_actwidth,(int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(100))-_ttag));
_fsfields = (int) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
_color_field_bg = anywheresoftware.b4a.keywords.Common.Colors.White;
_startstunde = "00";
_endestunde = "23";
return "";
}
// Minutes by which the time ranges st1 and st2 overlap, 0 if they don't.
public int  _isintime(String _st1,String _st2) throws Exception{
int _t1st = 0;
int _t1end = 0;
int _t2st = 0;
int _t2end = 0;
String[] _range = null;
String[] _ss1 = null;
String[] _ss2 = null;
// Despite the names, _t1st/_t1end hold st2 and _t2st/_t2end hold st1, all in minutes after
// midnight. st2 is normalised first: 00:00-23:59 and a bare 00:00 become 00:00-00:00, and a value
// without a dash is rebuilt from st1 by global._convertoldpausetonew.
if ((_st2).equals("00:00-23:59")) { 
_st2 = "00:00-00:00";};
if ((_st2).equals("00:00")) { 
_st2 = "00:00-00:00";};
if (_st2.indexOf("-")==-1) { 
_st2 = velveto.ShiftplanerTrail.global._convertoldpausetonew(ba,_st1,_st2);};
if ((_st1).equals("00:00")) { 
_st1 = "00:00-00:00";};
// " PM" is removed from st2 only; st1 is parsed as given.
_st2 = _st2.replace(" PM","");
_range = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_st2);
_ss1 = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_range[(int) (0)]);
_ss2 = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_range[(int) (1)]);
_t1st = (int) (Double.parseDouble(_ss1[(int) (0)])*60+Double.parseDouble(_ss1[(int) (1)]));
_t1end = (int) (Double.parseDouble(_ss2[(int) (0)])*60+Double.parseDouble(_ss2[(int) (1)]));
_ss1 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_st1);
// st1 is read by fixed character positions, so it must be HH:MM-HH:MM with two-digit fields.
_t2st = (int) (Double.parseDouble(_ss1[(int) (0)].substring((int) (0),(int) (2)))*60+Double.parseDouble(_ss1[(int) (0)].substring((int) (3),(int) (5))));
_t2end = (int) (Double.parseDouble(_ss1[(int) (1)].substring((int) (0),(int) (2)))*60+Double.parseDouble(_ss1[(int) (1)].substring((int) (3),(int) (5))));
// When st1 starts after midnight and ends at exactly 00:00, its end becomes 1440, the end of the
// day. For example, 22:00-00:00 becomes 1320 to 1440.
if (_t2st>0 && _t2end==0) { 
_t2end = (int) (Double.parseDouble(_ss1[(int) (1)].substring((int) (3),(int) (5)))+1440);};
// An st2 of 00:00-00:00 covers the whole day, 0 to 1440.
if ((_range[(int) (0)]).equals("00:00") && (_range[(int) (1)]).equals("00:00")) { 
_t1end = (int) (1440);};
// When st1 runs past midnight, its end is moved one day later. st2 is moved by a day too when it
// starts before st1, so both ranges sit on the same timeline.
if (_t2st>_t2end) { 
_t2end = (int) (_t2end+1440);
if (_t1st<_t2st) { 
_t1st = (int) (_t1st+1440);
_t1end = (int) (_t1end+1440);
 };
 };
if (_t1end<_t1st) { 
// st2 runs past midnight
if (_t2st<_t2end && _t2end<_t1st) { 
_t2st = (int) (_t2st+1440);};
if (_t2end<_t2st) { 
_t2end = (int) (_t2end+1440);};
_t1end = (int) (_t1end+1440);
// Example: st1 22:00-06:00 and st2 23:00-01:00. st1 becomes 1320 to 1800 and st2 becomes 1380 to
// 1500; the first three tests fail, and the last returns 1500-1380 = 120.
if (_t2st>=_t1st && _t2end<=_t1end) { 
return _checkresultfor0((int) (_t2end-_t2st));};
if (_t2st<_t1st && _t2end<=_t1end) { 
return _checkresultfor0((int) (_t2end-_t1st));};
if (_t2st>=_t1st && _t2end>=_t1end) { 
return _checkresultfor0((int) (_t1end-_t2st));};
if (_t2st<_t1st && _t2end>_t1end) { 
return _checkresultfor0((int) (_t1end-_t1st));};
 }else {
// Same-day ranges. A difference that comes out negative is turned into 0 by _checkresultfor0. For
// example, with st2 08:00-09:00 and st1 10:00-11:00, the second test gives 540-600 = -60, which
// becomes 0.
if (_t2st>=_t1st && _t2end<=_t1end) { 
return _checkresultfor0((int) (_t2end-_t2st));};
if (_t2st>=_t1st && _t2end>=_t1st) { 
return _checkresultfor0((int) (_t1end-_t2st));};
// Example: st1 08:00-10:00 and st2 09:00-11:00 reach this test and return 600-540 = 60.
if (_t2st<_t1st && _t2end<=_t1end && _t2end>=_t1st) { 
return _checkresultfor0((int) (_t2end-_t1st));};
if (_t2st<=_t1st && _t2end>=_t1end) { 
return _checkresultfor0((int) (_t1end-_t1st));};
 };
return (int) (0);
}
/**
 * Tells whether a time range runs past midnight. "0" and 00:00-00:00 count as not crossing, and
 * "30 PM" is read as 00:00-00:30. After conversion to 24-hour form, an equal start and end returns
 * True (for example 08:00-08:00); every other range is decided by dateutils._isnextday. The
 * 00:00-00:00 check must come before the equality test, which would otherwise return True.
 */
public boolean  _isnextday(String _time) throws Exception{
String _times = "";
String[] _ss1 = null;
if ((_time).equals(BA.NumberToString(0))) { 
_time = "00:00-00:00";};
if ((_time).equals("00:00-00:00")) { 
return anywheresoftware.b4a.keywords.Common.False;};
if ((_time).equals("30 PM")) { 
_time = "00:00-00:30";};
_times = velveto.ShiftplanerTrail.global._converttime12to24(ba,_time);
_ss1 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_times);
if ((_ss1[(int) (0)]).equals(_ss1[(int) (1)])) { 
return anywheresoftware.b4a.keywords.Common.True;};
return velveto.ShiftplanerTrail.dateutils._isnextday(ba,_ss1[(int) (0)],_ss1[(int) (1)]);
}
/**
 * Adds one row per birthday that falls on this day and month, above the hour rows. Rows start at
 * _mytop, which moves down by each row's measured height. When there are no birthdays it returns
 * before adding anything, leaving _mytop unchanged.
 */
public String  _paint_geburtstageinhauptfenster() throws Exception{
velveto.ShiftplanerTrail.clsgeburtstag _cls = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
String _yearstxt = "";
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _s = null;
int _i = 0;
String _jahreerster = "";
_cls = new velveto.ShiftplanerTrail.clsgeburtstag();
_cls._initialize(ba);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _cls._proofbirthday((int) (_tag_des_monats+1),velveto.ShiftplanerTrail.global._date.MonthID);
_yearstxt = velveto.ShiftplanerTrail.global._gettranslate(ba,"Setting","SETT_JAHRE");
if (_lst.getSize()==0) { 
return "";};
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step7 = 1;
final int limit7 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_s = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lst.Get(_i));
// Initialize is called on the same wrappers in every pass, so each birthday gets its own panel and
// label.
_pp.Initialize(ba,"");
_jahreerster = _cls._calcbirthday(_s,velveto.ShiftplanerTrail.global._date.Year);
_lb.Initialize(ba,"");
_gettarget().AddView((android.view.View)(_pp.getObject()),(int) (0),_mytop,_myactwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_pp.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),_myactwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
velveto.ShiftplanerTrail.modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pp.getObject()))),"0001");
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
// The birthday colour is stored as a number in text form and is used directly as the text colour.
_lb.setTextColor((int)(Double.parseDouble(_s.Farbe)));
_lb.setTextSize((float) (_fsfields));
_lb.setText(BA.ObjectToCharSequence(" "+_gettext("oFeiertageEdit","TEXT_GEBURTSTAG")+" : "+_s.Name));
if ((_jahreerster).equals("") == false) { 
// When _calcbirthday returns text, it is appended in brackets together with the translated word
// for years.
_lb.setText(BA.ObjectToCharSequence(_lb.getText()+" ("+_jahreerster+" "+_yearstxt+" )"));
 };
// The label and then its panel take the measured text height, so long names wrap and push later
// rows down.
_lb.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
_pp.setHeight(_lb.getHeight());
_mytop = (int) (_pp.getTop()+_pp.getHeight());
 }
};
return "";
}
/**
 * Adds one row per hour from _startstunde to _endestunde inclusive, stacked from _mytop with a 2
 * dip gap between rows. Each row is tagged with its hour as an integer for _findagendapanel, and
 * tapping a row raises panHour_Click.
 */
public String  _paintfieldstoagenda() throws Exception{
int _top = 0;
int _s2 = 0;
int _s1 = 0;
int _i = 0;
String _uhrzeit = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_top = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)));
_s2 = (int) (Double.parseDouble(_endestunde));
_s1 = (int) (Double.parseDouble(_startstunde));
{
final int step5 = 1;
final int limit5 = _s2;
_i = _s1 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_uhrzeit = velveto.ShiftplanerTrail.global._format(ba,_i);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panHour");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,_myactwidth,velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(4)));
_pan.setColor(_color_field_bg);
_pan.setTag((Object)(_i));
_lstpanagenda.Add((Object)(_pan.getObject()));
_pan.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setText(BA.ObjectToCharSequence(_uhrzeit));
_lb.setTextSize((float) (_fsfields));
_lb.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
// On phones the row shrinks to fit its label; on tablets it keeps the yy(4) height it was added
// with.
if (velveto.ShiftplanerTrail.modlayout._is_tablet==anywheresoftware.b4a.keywords.Common.False) { 
_pan.setHeight((int) (_lb.getHeight()+_top+_lb.getTop()));};
_mytop = (int) (_pan.getTop()+_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
return "";
}
public String  _panhour_click() throws Exception{
// Tapping an empty hour row opens the menu for creating entries.
_showagendamenu_new();
return "";
}
/**
 * Handles a tap on an item (event panItem). It removes the previous highlight, adds a new one over
 * the first mark panel whose tag equals the tapped tag, and opens the edit menu. Nothing happens
 * before the first _show. Two appointments with the same name share the tag Termin|name, so the
 * one drawn first is highlighted.
 */
public String  _panitem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panclicked = null;
anywheresoftware.b4a.objects.collections.List _mylst = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.PanelWrapper _panmark = null;
_panclicked = new anywheresoftware.b4a.objects.PanelWrapper();
_panclicked.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst.Initialize();
if (_lstpanmarkbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_panagendamarked.IsInitialized()) { 
_panagendamarked.RemoveView();};
{
anywheresoftware.b4a.BA.IterableList group6 = _lstpanmarkbg;
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_pp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group6.Get(index6))));
if (_pp.IsInitialized() && (_pp.getTag()).equals(_panclicked.getTag())) { 
_panmark = new anywheresoftware.b4a.objects.PanelWrapper();
_panmark.Initialize(ba,"");
_pp.AddView((android.view.View)(_panmark.getObject()),(int) (0),(int) (0),_pp.getWidth(),_pp.getHeight());
_panmark.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (30),(int) (218)));
_panmark.setTag(_pp.getTag());
_panagendamarked = _panmark;
break;
 };
 }
};
_showagendamenu_edit();
return "";
}
/**
 * Queues Delete with the shift ID, then calls Close at once. CallSubDelayed2 runs later and
 * CallSubNew runs now, so Close runs before Delete. Either call is skipped when the return object
 * has no sub of that name.
 */
public String  _raiseeventdelete(String _id) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,"Delete")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"Delete",_id);};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,"Close")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobj,"Close");};
return "";
}
public String  _raiseeventtermindelete(String _id) throws Exception{
// Receives the second field of the appointment tag, which is the appointment's name.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,"DeleteEvent")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"DeleteEvent",_id);};
return "";
}
/**
 * Paints the whole day into the scroll view. It runs as a resumable sub so the measuring canvas
 * can be released after a Sleep(0). _initialize must have run, and _tag_des_monats must be set,
 * before this is called.
 */
public void  _show() throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(velveto.ShiftplanerTrail.clstagesansicht_agenda parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clstagesansicht_agenda parent;
anywheresoftware.b4a.objects.collections.List _res = null;
int _widthdat = 0;
int _height_fields_agenda = 0;
anywheresoftware.b4a.objects.PanelWrapper _canpan = null;
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _item = null;
String _start = "";
String _ende = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
int _top = 0;
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblzeit = null;
int _widthleft = 0;
int _colbigborder = 0;
int _colborder = 0;
int _feld_left = 0;
int _feld_breite = 0;
int _count = 0;
boolean _twolines = false;
int _fszeit = 0;
String _textcolor = "";
String _name = "";
String _zeit = "";
int _abstandfelder = 0;
int _sizeid = 0;
int _stammbreite = 0;
anywheresoftware.b4a.objects.PanelWrapper _panmark = null;
String _schichtfarbe = "";
String _schichtfarbe2 = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdd = null;
int[] _ss = null;
String[] _arr = null;
int[] _arr1 = null;
int[] _arr2 = null;
String[] _brr = null;
velveto.ShiftplanerTrail.clssqlex._strucdayentry _shift = null;
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _breitestern = 0;
int _höhestern = 0;
anywheresoftware.b4a.objects.PanelWrapper _ln1 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln2 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln3 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln4 = null;
anywheresoftware.b4a.objects.PanelWrapper _ln5 = null;
int _heightline = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_res = new anywheresoftware.b4a.objects.collections.List();
_res = parent._getagendaitems();
// Every item starts at x = -1, so its left edge sits one pixel outside the panel.
_widthdat = (int) (-1);
// Fallback height for an item whose start and end fall on the same hour row, where the difference
// between row tops is 0.
_height_fields_agenda = (int) (velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(6)),velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(9))));
// Items are ordered by start hour and given MaxCount and SizeID before any of them is drawn.
_res = parent._sortagendaterms(_res);
// small helper panel, only used to measure text widths
parent._can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canpan = new anywheresoftware.b4a.objects.PanelWrapper();
_canpan.Initialize(ba,"");
parent._gettarget().AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
parent._can.Initialize((android.view.View)(_canpan.getObject()));
// The order matters: birthday rows and then hour rows each advance _mytop. Both lists are
// reinitialised here, so row lookups and taps only see views from this painting.
parent._paint_geburtstageinhauptfenster();
parent._lstpanagenda.Initialize();
parent._lstpanmarkbg.Initialize();
parent._paintfieldstoagenda();
break;

case 1:
this.state = 103;
group6 = _res;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 104;
break;

case 3:
this.state = 4;
_start = BA.NumberToString(_item.StundeStart);
_ende = BA.NumberToString(_item.StundeEnde);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The item's top is the top of its start hour row, and its height is the distance to the top of
// its end hour row. An item from 08 to 10 therefore covers rows 8 and 9.
_pan = parent._findagendapanel((int) (Double.parseDouble(_start)));
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The end hour is looked up clamped to 23 like below, so an end of 24 or more (midnight, whole
// day) finds the last hour row.
_pan2 = parent._findagendapanel((int) (Math.min(Double.parseDouble(_ende),23)));
_top = _pan.getTop();
_height = (int) (_pan2.getTop()-_top);
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.Initialize(ba,"panItem");
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(ba,"");
_lblzeit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblzeit.Initialize(ba,"");
_widthleft = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_colbigborder = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255));
_colborder = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_feld_left = _widthdat;
_feld_breite = (int) (parent._myactwidth-velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))-_widthdat);
_count = _item.MaxCount;
_twolines = anywheresoftware.b4a.keywords.Common.False;
_fszeit = parent._fsfields;
_textcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);
_name = _item.Name;
_zeit = _item.UhrzeitString;
break;

case 4:
this.state = 9;
if (Double.parseDouble(_ende)>23 || anywheresoftware.b4a.keywords.Common.IsNumber(_ende)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
_ende = BA.NumberToString(23);
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
// A previous-day shift ending within hour 0 (for example 22:00-00:30, carried over as 00:00-00:30)
// is not drawn; state 105 moves straight on to the next item.
if (_ende.equals(BA.NumberToString(0)) && _item.IsPreviousDay) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
this.state = 105;
break;

case 15:
this.state = 16;
// Every item first gets the shift tag Schicht|id|day|month|year; appointments overwrite it with
// Termin|name further down.
_pp.setTag((Object)("Schicht|"+_item.UniqueShiftID+"|"+BA.NumberToString(_item.Tag)+"|"+BA.NumberToString(_item.Monat)+"|"+BA.NumberToString(_item.Jahr)));
break;

case 16:
this.state = 21;
if (_height==0) { 
this.state = 18;
}
break;

case 18:
this.state = 21;
_height = _height_fields_agenda;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 31;
// Overlapping items: each column is 120% of the equal share, and each later column is then moved
// left by 40% of the share per step, so neighbouring columns overlap.
if (_count>1) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
_abstandfelder = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba));
_sizeid = _item.SizeID;
_stammbreite = (int) (_feld_breite/(double)_count);
velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_feld_breite = (int) (_stammbreite/(double)100*120);
_feld_left = (int) ((_item.SizeID-1)*_feld_breite+_widthdat+(_sizeid-1)*_abstandfelder);
_twolines = anywheresoftware.b4a.keywords.Common.True;
break;

case 25:
this.state = 30;
if (_sizeid>1) { 
this.state = 27;
}
break;

case 27:
this.state = 30;
// Example: 900 px over MaxCount 3 gives a share of 300 and a width of 360. SizeID 2 first gets
// 360-1+gap, then 239+gap after this step; SizeID 3 ends at 479+2*gap.
_feld_left = (int) (_feld_left-((_sizeid-1))*(_stammbreite/(double)100*40));
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 32;
parent._myscroll.getPanel().AddView((android.view.View)(_pp.getObject()),_feld_left,_top,_feld_breite,_height);
_panmark = new anywheresoftware.b4a.objects.PanelWrapper();
_panmark.Initialize(ba,"");
// The mark child covers the whole item and carries its tag. It is registered in _lstpanmarkbg so
// _panitem_click can find it.
_pp.AddView((android.view.View)(_panmark.getObject()),(int) (0),(int) (0),_pp.getWidth(),_pp.getHeight());
_panmark.setTag(_pp.getTag());
parent._lstpanmarkbg.Add((Object)(_panmark.getObject()));
_schichtfarbe = _item.Farbe;
_schichtfarbe2 = _item.Farbe;
_gdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ss = new int[(int) (2)];
break;

case 32:
this.state = 35;
if (_schichtfarbe.indexOf("%")>-1) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
// two colours for a gradient
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_schichtfarbe);
_schichtfarbe = _arr[(int) (0)];
_schichtfarbe2 = _arr[(int) (1)];
break;

case 35:
this.state = 38;
if (_schichtfarbe.indexOf(",")>-1) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
// colour given as "r,g,b"
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_schichtfarbe);
_schichtfarbe = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_arr[(int) (0)])),(int) (Double.parseDouble(_arr[(int) (1)])),(int) (Double.parseDouble(_arr[(int) (2)]))));
_schichtfarbe2 = _schichtfarbe;
break;

case 38:
this.state = 39;
// Both colours are rebuilt with alpha 220 from entries 1 to 3 of modlayout._transcol2. A single
// colour gives a gradient with equal ends, which is a flat fill.
_arr1 = velveto.ShiftplanerTrail.modlayout._transcol2(ba,(int)(Double.parseDouble(_schichtfarbe)));
_arr2 = velveto.ShiftplanerTrail.modlayout._transcol2(ba,(int)(Double.parseDouble(_schichtfarbe2)));
_ss[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),_arr1[(int) (1)],_arr1[(int) (2)],_arr1[(int) (3)]);
_ss[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),_arr2[(int) (1)],_arr2[(int) (2)],_arr2[(int) (3)]);
_gdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_ss);
_pp.setBackground(_gdd.getObject());
break;

case 39:
this.state = 65;
if (_item.IsTermin) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
_pp.setTag((Object)("Termin|"+_name));
_panmark.setTag(_pp.getTag());
break;

case 42:
this.state = 59;
// Appointment time text: 00:00-00:00 shows nothing, while an equal start and end, or a start-only
// appointment, shows only the start.
if ((_zeit).equals("00:00-00:00")==false) { 
this.state = 44;
}else {
this.state = 58;
}
break;

case 44:
this.state = 45;
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_zeit);
break;

case 45:
this.state = 50;
if ((_arr[(int) (0)]).equals(_arr[(int) (1)])) { 
this.state = 47;
}
break;

case 47:
this.state = 50;
_zeit = _arr[(int) (0)];
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 56;
if (_item.Termin_OnlyVon) { 
this.state = 53;
}
break;

case 53:
this.state = 56;
_zeit = _arr[(int) (0)];
break;

case 56:
this.state = 59;
break;

case 58:
this.state = 59;
_zeit = "";
break;

case 59:
this.state = 64;
// Appointment text colour is either "r,g,b" or a colour integer as text; shifts keep the black set
// earlier.
if (_item.Termin_FontColor.indexOf(",")>-1) { 
this.state = 61;
}else {
this.state = 63;
}
break;

case 61:
this.state = 64;
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_item.Termin_FontColor);
_textcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_brr[(int) (0)])),(int) (Double.parseDouble(_brr[(int) (1)])),(int) (Double.parseDouble(_brr[(int) (2)]))));
break;

case 63:
this.state = 64;
_textcolor = _item.Termin_FontColor;
break;

case 64:
this.state = 65;
break;

case 65:
this.state = 66;
// The name label starts right of the left bar and has a half-transparent white background; its
// height follows the measured text.
_pp.AddView((android.view.View)(_lblname.getObject()),_widthleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblname.setText(BA.ObjectToCharSequence(_name));
_lblname.setTextSize((float) (parent._fsfields));
_lblname.setColor(_colbigborder);
_lblname.setTextColor((int)(Double.parseDouble(_textcolor)));
_lblname.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
break;

case 66:
this.state = 71;
// In column layout the time goes on a second line under the name. Otherwise it shares the first
// line and is right-aligned in state 80.
if (_twolines) { 
this.state = 68;
}else {
this.state = 70;
}
break;

case 68:
this.state = 71;
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),(int) (_lblname.getTop()+_lblname.getHeight()),_pp.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// With two lines the time label of this item is reduced to 70%. _fsfields itself stays, so items
// drawn later start from the full size again.
_fszeit = (int) (parent._fsfields/(double)100*70);
break;

case 70:
this.state = 71;
_pp.AddView((android.view.View)(_lblzeit.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pp.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
break;

case 71:
this.state = 72;
_lblzeit.setText(BA.ObjectToCharSequence(_zeit));
_lblzeit.setTextSize((float) (_fszeit));
_lblzeit.setTextColor((int)(Double.parseDouble(_textcolor)));
_lblzeit.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
break;

case 72:
this.state = 85;
if (_twolines) { 
this.state = 74;
}else {
this.state = 80;
}
break;

case 74:
this.state = 75;
// The name label's background is stretched down so it also covers the time label.
_lblname.setHeight(_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop());
_lblzeit.setLeft(_lblname.getLeft());
break;

case 75:
this.state = 78;
if ((_item.Notiz).equals("")==false) { 
this.state = 77;
}
break;

case 77:
this.state = 78;
_lblzeit.setText(BA.ObjectToCharSequence(_lblzeit.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
_lblzeit.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblzeit.getObject()),BA.ObjectToCharSequence(_lblzeit.getText())));
_lblname.setHeight(_lblzeit.getTop()+_lblzeit.getHeight()-_lblname.getTop());
break;

case 78:
this.state = 85;
break;

case 80:
this.state = 81;
// The width is measured on the temporary canvas, so this step must stay inside _show, before state
// 106 releases the canvas.
_lblzeit.setWidth(parent._getmeasurewidthsize(_zeit,(int) (_lblzeit.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)));
_lblzeit.setLeft((int) (_pp.getWidth()-_lblzeit.getWidth()));
break;

case 81:
this.state = 84;
if ((_item.Notiz).equals("")==false) { 
this.state = 83;
}
break;

case 83:
this.state = 84;
// Without a second line, the note goes under the name instead of under the time.
_lblname.setText(BA.ObjectToCharSequence(_lblname.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_item.Notiz));
_lblname.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
break;

case 84:
this.state = 85;
break;

case 85:
this.state = 102;
if (_item.IsTermin==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 87;
}
break;

case 87:
this.state = 88;
// Shifts only: the stored day entry is read again by month, year and unique ID to check its rules.
// A star is added when the first rule is not empty.
_shift = velveto.ShiftplanerTrail.global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_item.Monat),BA.NumberToString(_item.Jahr),_item.UniqueShiftID);
break;

case 88:
this.state = 101;
if (_shift.Regeln.getSize()>0) { 
this.state = 90;
}
break;

case 90:
this.state = 91;
break;

case 91:
this.state = 100;
if (!_shift.Regeln.Get(0).equals("")) { 
this.state = 93;
}
break;

case 93:
this.state = 94;
// star marks a shift with rules
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.Initialize(ba,"");
_breitestern = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_höhestern = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba)));
// The star goes under whichever label ends lower.
_top = (int) (_lblname.getTop()+_lblname.getHeight());
break;

case 94:
this.state = 99;
if (_lblzeit.getTop()+_lblzeit.getHeight()>_top) { 
this.state = 96;
}
break;

case 96:
this.state = 99;
_top = (int) (_lblzeit.getTop()+_lblzeit.getHeight());
break;

case 99:
this.state = 100;
_pp.AddView((android.view.View)(_but.getObject()),_lblname.getLeft(),_top,_breitestern,_höhestern);
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star.png").getObject());
break;

case 100:
this.state = 101;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 105;
// border lines around the item
_ln1 = new anywheresoftware.b4a.objects.PanelWrapper();
_ln2 = new anywheresoftware.b4a.objects.PanelWrapper();
_ln3 = new anywheresoftware.b4a.objects.PanelWrapper();
_ln4 = new anywheresoftware.b4a.objects.PanelWrapper();
_ln5 = new anywheresoftware.b4a.objects.PanelWrapper();
_heightline = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_ln1.Initialize(ba,"");
_ln2.Initialize(ba,"");
_ln3.Initialize(ba,"");
_ln4.Initialize(ba,"");
_ln5.Initialize(ba,"");
// The left bar is _widthleft wide in the light border colour. The other four lines are 1 dip gray
// and frame the item.
_pp.AddView((android.view.View)(_ln2.getObject()),(int) (0),(int) (0),_widthleft,_pp.getHeight());
_ln2.setColor(_colbigborder);
_pp.AddView((android.view.View)(_ln1.getObject()),(int) (0),(int) (0),_pp.getWidth(),_heightline);
_ln1.setColor(_colborder);
_pp.AddView((android.view.View)(_ln3.getObject()),(int) (_pp.getWidth()-_heightline),(int) (0),_heightline,_pp.getHeight());
_ln3.setColor(_colborder);
_pp.AddView((android.view.View)(_ln4.getObject()),(int) (0),(int) (_pp.getHeight()-_heightline),_pp.getWidth(),_heightline);
_ln4.setColor(_colborder);
_pp.AddView((android.view.View)(_ln5.getObject()),(int) (0),(int) (0),_heightline,_pp.getHeight());
_ln5.setColor(_colborder);
break;

case 103:
this.state = -1;
// After the last item, the scroll content is exactly as tall as the stacked birthday and hour
// rows; items never extend it.
parent._myscroll.getPanel().setHeight(parent._mytop);
// Sleep(0) ends this pass. The measuring panel and the canvas are released when the sub resumes in
// state 106.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 106;
return;

case 104:
this.state = 103;
// Loop over the sorted items: this state reads the next one, and state 105 advances the index.
if (index6 < groupLen6) {
this.state = 3;
_item = (velveto.ShiftplanerTrail.clstagesansicht._struagendaevent)(group6.Get(index6));
}
break;

case 105:
this.state = 104;
index6++;
break;

case 106:
this.state = -1;
_canpan.RemoveView();
_canpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
parent._can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
break;

            }
        }
    }
}
/**
 * Builds the edit menu for a tapped item. A new dark overlay, hidden at first, covers the scroll
 * content. Edit, close and delete buttons are stacked down from 25% of screen height just past the
 * right edge, with delete an extra 10% lower. _showhidebuttonsofedit then slides them in and fades
 * the overlay in. Each button raises AgendaEdit_Click with its tag.
 */
public String  _showagendamenu_edit() throws Exception{
int _entfernung = 0;
int _höhebutton = 0;
int _breitebutton = 0;
int _margin = 0;
anywheresoftware.b4a.objects.PanelWrapper _but = null;
anywheresoftware.b4a.objects.PanelWrapper _close = null;
anywheresoftware.b4a.objects.PanelWrapper _delete = null;
_panbgagendamenu = new anywheresoftware.b4a.objects.PanelWrapper();
_panbgagendamenu.Initialize(ba,"closeAgendaMenu");
_entfernung = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
_höhebutton = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba)));
_breitebutton = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)));
_margin = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)));
_but = new anywheresoftware.b4a.objects.PanelWrapper();
_close = new anywheresoftware.b4a.objects.PanelWrapper();
_delete = new anywheresoftware.b4a.objects.PanelWrapper();
_lstagenda_menubuttons.Initialize();
_gettarget().AddView((android.view.View)(_panbgagendamenu.getObject()),(int) (0),(int) (0),_gettarget().getWidth(),_gettarget().getHeight());
_panbgagendamenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_panbgagendamenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
_but.Initialize(ba,"AgendaEdit");
_but.setTag((Object)("edit"));
_panbgagendamenu.AddView((android.view.View)(_but.getObject()),_myscroll.getWidth(),_entfernung,_breitebutton,_höhebutton);
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/edit.png").getObject());
_lstagenda_menubuttons.Add((Object)(_but.getObject()));
_entfernung = (int) ((_but.getTop()+_but.getHeight())+_margin);
_close.Initialize(ba,"AgendaEdit");
_close.setTag((Object)("close"));
_panbgagendamenu.AddView((android.view.View)(_close.getObject()),_myscroll.getWidth(),_entfernung,_breitebutton,_höhebutton);
_lstagenda_menubuttons.Add((Object)(_close.getObject()));
_close.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/close.png").getObject());
_entfernung = (int) ((_close.getTop()+_close.getHeight())+_margin);
_delete.Initialize(ba,"AgendaEdit");
_delete.setTag((Object)("delete"));
_panbgagendamenu.AddView((android.view.View)(_delete.getObject()),_myscroll.getWidth(),(int) (_entfernung+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)),_breitebutton,_höhebutton);
_delete.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/delete.png").getObject());
_lstagenda_menubuttons.Add((Object)(_delete.getObject()));
_entfernung = (int) ((_delete.getTop()+_delete.getHeight())+_margin);
_showhidebuttonsofedit(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Menu for an empty hour row. The fastshift button appears only when at least one shift is
 * defined; it and the event button are drawn at 120% size with captions. Close is normal size, and
 * interval is anchored 2% of screen height above the scroll view's bottom. Unlike the edit menu,
 * the overlay wrapper is reinitialised rather than replaced and is not hidden first.
 */
public String  _showagendamenu_new() throws Exception{
int _entfernung = 0;
int _höhebutton = 0;
int _breitebutton = 0;
int _margin = 0;
anywheresoftware.b4a.objects.PanelWrapper _but = null;
velveto.ShiftplanerTrail.clsschichten _sfs = null;
_panbgagendamenu.Initialize(ba,"closeAgendaMenu");
_entfernung = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
_höhebutton = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba)));
_breitebutton = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(30)),velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(13))));
_margin = (int) (velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
_but = new anywheresoftware.b4a.objects.PanelWrapper();
_lstagenda_menubuttons.Initialize();
_gettarget().AddView((android.view.View)(_panbgagendamenu.getObject()),(int) (0),(int) (0),_gettarget().getWidth(),_gettarget().getHeight());
_panbgagendamenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_sfs = new velveto.ShiftplanerTrail.clsschichten();
_sfs._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
// _entfernung advances only when the fastshift button is added, so the event button moves up to
// the first slot when there are no shifts.
if (_sfs._getallshiftsaslist().getSize()>0) { 
_but.Initialize(ba,"AgendaEdit");
_but.setTag((Object)("fastshift"));
_panbgagendamenu.AddView((android.view.View)(_but.getObject()),_myscroll.getWidth(),_entfernung,(int) (_breitebutton/(double)100*120),(int) (_höhebutton/(double)100*120));
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/newshift.png").getObject());
_lstagenda_menubuttons.Add((Object)(_but.getObject()));
_addlabel(_gettext("Setting","SETT_SCHICHT"),_but);
_entfernung = (int) ((_but.getTop()+_but.getHeight())+_margin);
 };
_but.Initialize(ba,"AgendaEdit");
_but.setTag((Object)("event"));
_panbgagendamenu.AddView((android.view.View)(_but.getObject()),_myscroll.getWidth(),_entfernung,(int) (_breitebutton/(double)100*120),(int) (_höhebutton/(double)100*120));
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/newevent.png").getObject());
_lstagenda_menubuttons.Add((Object)(_but.getObject()));
_addlabel(_gettext("xTagesansicht","TEXT_TERMIN"),_but);
_entfernung = (int) ((_but.getTop()+_but.getHeight())+_margin);
_but.Initialize(ba,"AgendaEdit");
_but.setTag((Object)("close"));
_panbgagendamenu.AddView((android.view.View)(_but.getObject()),_myscroll.getWidth(),_entfernung,_breitebutton,_höhebutton);
_lstagenda_menubuttons.Add((Object)(_but.getObject()));
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/close.png").getObject());
_but.Initialize(ba,"AgendaEdit");
_but.setTag((Object)("interval"));
_panbgagendamenu.AddView((android.view.View)(_but.getObject()),_myscroll.getWidth(),(int) (_myscroll.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)-(int) (_höhebutton/(double)100*120)),(int) (_breitebutton/(double)100*120),(int) (_höhebutton/(double)100*120));
_addlabel(_gettext("xTagesansicht","TEXT_INTERVAL_ONLY"),_but);
_lstagenda_menubuttons.Add((Object)(_but.getObject()));
_but.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agenda/inter.png").getObject());
_showhidebuttonsofedit(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does nothing before any menu has been built. Showing moves each button so its right edge meets
 * the scroll view's right edge, and hiding moves it fully past that edge. Both moves take 300 ms,
 * as do the fades of the overlay and of the highlight.
 */
public String  _showhidebuttonsofedit(boolean _visible) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _but = null;
if (_lstagenda_menubuttons.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_but = new anywheresoftware.b4a.objects.PanelWrapper();
{
anywheresoftware.b4a.BA.IterableList group3 = _lstagenda_menubuttons;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_but = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group3.Get(index3))));
if (_visible) { 
_but.SetLayoutAnimated((int) (300),(int) (_myscroll.getWidth()-_but.getWidth()),_but.getTop(),_but.getWidth(),_but.getHeight());
 }else {
_but.SetLayoutAnimated((int) (300),_myscroll.getWidth(),_but.getTop(),_but.getWidth(),_but.getHeight());
 };
 }
};
_panbgagendamenu.SetVisibleAnimated((int) (300),_visible);
if (_panagendamarked.IsInitialized()) { 
_panagendamarked.SetVisibleAnimated((int) (300),_visible);};
return "";
}
/**
 * Sorting must come first, because the overlap pass only compares neighbours in list order.
 */
public anywheresoftware.b4a.objects.collections.List  _sortagendaterms(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstret = null;
_lstret = new anywheresoftware.b4a.objects.collections.List();
_lstret = _sortterms(_lst);
_lstret = _checkinrangeex(_lstret);
return _lstret;
}
/**
 * Returns a new list ordered by the first two characters of ProofTime; an empty list is returned
 * as it was given. Keys are compared as text, so two-digit hours sort correctly and minutes are
 * ignored. Equal hours keep list order only up to index 9, because "08|10" sorts before "08|2".
 */
public anywheresoftware.b4a.objects.collections.List  _sortterms(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
anywheresoftware.b4a.objects.collections.List _lsttosort = null;
anywheresoftware.b4a.objects.collections.List _listres = null;
int _i = 0;
velveto.ShiftplanerTrail.clstagesansicht._struagendaevent _ev = null;
String[] _ss = null;
_lsttosort = new anywheresoftware.b4a.objects.collections.List();
_lsttosort.Initialize();
_listres = new anywheresoftware.b4a.objects.collections.List();
_listres.Initialize();
if (_lst.getSize()==0) { 
return _lst;};
// sort key: start hour of the event, then its index in the list
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_ev = (velveto.ShiftplanerTrail.clstagesansicht._struagendaevent)(_lst.Get(_i));
_lsttosort.Add((Object)(_ev.ProofTime.substring((int) (0),(int) (2))+"|"+BA.NumberToString(_i)));
 }
};
_lsttosort.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step6 = 1;
final int limit6 = (int) (_lsttosort.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_lsttosort.Get(_i)));
// The index part of each sorted key selects the original event.
_listres.Add((Object)(_lst.Get((int)(Double.parseDouble(_ss[(int) (1)])))));
 }
};
return _listres;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Clamps a negative overlap to 0: -60 gives 0, while 45 stays 45.
 */
public int  _checkresultfor0(int _res) throws Exception{
if (_res<0) { 
return (int) (0);};
return _res;
}
}
