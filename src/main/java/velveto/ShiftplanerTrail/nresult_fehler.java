/*
 * Checks the shift planner's pay-calculation settings for known problems and shows them in an
 * overlay above a host panel. initialize stores the calculation result and the host panel, then
 * readfailures sets every failure key in a map to 0, loads the keys the user has hidden, and runs
 * searchforfailures. searchforfailures flags each problem through savefailure and collects the
 * names of affected shifts or surcharges into lists. When the map's "Count" entry is above zero,
 * an alarm button is added, and clicking it builds the overlay; listfehler then paints one card
 * for each flagged key that is not hidden. Each card either opens a settings menu or hides that
 * failure for later runs, and closing the overlay asks the calculate activity to refresh when
 * anything changed.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance keeps the results of one search in its fields, and the paint methods read those
 * fields. callSub lets other modules call CLOSEME on an instance by name.
 */
public class nresult_fehler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of the class. The first instance fills it through
     * loadHtSubs, and later BA objects are built from the cached table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is still null, so a second call reuses it. Either branch below
     * then runs class_globals, which replaces every field with a fresh empty object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nresult_fehler");
            // The table is loaded from the class once, by whichever instance gets here first.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nresult_fehler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Each of these name lists belongs to one failure key and is shown as a comma-separated line on
 * that key's card. searchforfailures re-initializes all of them before every search.
 */
public anywheresoftware.b4a.objects.collections.List _lstnamenohneschichtzuschläge = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurspesen = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurüberstunden = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurzeitkonto = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurschichtzuschläge = null;
public anywheresoftware.b4a.objects.collections.List _lstnameneigzusnullprozent = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenregelnetto = null;
/**
 * Names of working shifts that do not opt into overtime while overtime is enabled.
 */
public anywheresoftware.b4a.objects.collections.List _lstuberstunden = null;
/**
 * Names of working shifts that do not opt into the time account while it is enabled.
 */
public anywheresoftware.b4a.objects.collections.List _lstzeitkonto = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurüberstundenleer = null;
public anywheresoftware.b4a.objects.collections.List _lstnamenkrurzeitkontoleer = null;
/**
 * Maps each failure key to 0 or 1, plus "Count", which counts the savefailure calls that were not
 * skipped as hidden. readfailures rebuilds the map on every search.
 */
public anywheresoftware.b4a.objects.collections.Map _mapfailures = null;
/**
 * Failure keys the user marked as read. These keys are taken from the show settings and written
 * back to them. savefailure never flags them and paintfailurefield never draws them.
 */
public anywheresoftware.b4a.objects.collections.List _lstfehlerhided = null;
/**
 * Names of shifts whose Stundenlohn is exactly the string "0".
 */
public anywheresoftware.b4a.objects.collections.List _lstnulleuro = null;
/**
 * Host panel passed to initialize. The alarm button and the overlay are both added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Full-size translucent overlay. Its event name "panFehler" routes taps to panfehler_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panfehler = null;
/**
 * Scroll view inside the white panel. Its inner panel holds the failure cards stacked by _mytop.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrfehler = null;
/**
 * Calculation result whose Monat and Jahr select the wage used in the Urlaub=Lohn, KeinGehalt and
 * overtime-rate checks.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult _myres = null;
/**
 * Running y position. paintfailurepanel uses it for the header rows, and listfehler and
 * paintfailurefield use it inside the scroll panel. Its final value becomes the scroll panel's
 * height.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.PanelWrapper _myalarm = null;
/**
 * Set when the user opens a settings dialog or hides a failure. paintfailurepanel clears it, and
 * panfehler_click reads it to decide whether to refresh.
 */
public boolean _anythingwaschangedfailure = false;
/**
 * Cleared at the start of listfehler and set by paintfailurefield once a card is drawn. If it is
 * still false afterwards, the overlay is closed.
 */
public boolean _founditem = false;
/**
 * White panel centred in the overlay. Every card and rule takes its width from this panel, so it
 * must be laid out before listfehler runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panwhite = null;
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
 * Handles clicks on the alarm button, whose event name is "Alarm", and on its inner icon, whose
 * event name is "alarm". The overlay is rebuilt from scratch each time.
 */
public String  _alarm_click() throws Exception{
_paintfailurepanel();
return "";
}
/**
 * Runs from innerInitialize and gives every field a new object, so a new instance starts with
 * empty lists, an empty map and _mytop at 0.
 */
public String  _class_globals() throws Exception{
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_lstnamenohneschichtzuschläge = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurspesen = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurüberstunden = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurzeitkonto = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurschichtzuschläge = new anywheresoftware.b4a.objects.collections.List();
_lstnameneigzusnullprozent = new anywheresoftware.b4a.objects.collections.List();
_lstnamenregelnetto = new anywheresoftware.b4a.objects.collections.List();
_lstuberstunden = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurspesen = new anywheresoftware.b4a.objects.collections.List();
_lstzeitkonto = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurüberstundenleer = new anywheresoftware.b4a.objects.collections.List();
_lstnamenkrurzeitkontoleer = new anywheresoftware.b4a.objects.collections.List();
_mapfailures = new anywheresoftware.b4a.objects.collections.Map();
_lstfehlerhided = new anywheresoftware.b4a.objects.collections.List();
_lstnulleuro = new anywheresoftware.b4a.objects.collections.List();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehler = new anywheresoftware.b4a.objects.PanelWrapper();
_scrfehler = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myres = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_mytop = 0;
_myalarm = new anywheresoftware.b4a.objects.PanelWrapper();
_anythingwaschangedfailure = false;
_founditem = false;
_panwhite = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns at once if the overlay was never built. Otherwise it removes the overlay and everything
 * inside it from the host, and it also removes the alarm button, so no alarm stays visible after
 * closing.
 */
public String  _closeme() throws Exception{
if (_panfehler.IsInitialized()==__c.False) { 
if (true) return "";};
_panfehler.RemoveAllViews();
_panfehler.RemoveView();
if (_myalarm.IsInitialized()) { 
_myalarm.RemoveView();};
return "";
}
/**
 * Handles the "Go to dialog" label of a card. Its tag holds the dialog number that listfehler
 * passed to paintfailurefield. switchObjectToInt turns tag values 0 to 17 into case indexes, so
 * tag 12 (SollZ, ZBetragWeniger) opens menu 17. Tags 1, 4 and 5 also tell the calculate activity
 * to close. Tag 9 (zeübaktiv) only closes it and opens no menu.
 */
public String  _fehlerdialog_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb, (android.widget.TextView)(__c.Sender(ba)));
// the tag of the label names the settings menu that belongs to the failure
switch (BA.switchObjectToInt(_lb.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10),(Object)(11),(Object)(12),(Object)(13),(Object)(14),(Object)(15),(Object)(16),(Object)(17))) {
case 0: {
_modshowmenuhelper._showmenu(ba,15);
 break; }
case 1: {
_modshowmenuhelper._showmenu(ba,1);
__c.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Close_Me");
 break; }
case 2: {
_modshowmenuhelper._showmenu(ba,11);
 break; }
case 3: {
_modshowmenuhelper._showmenu(ba,6);
 break; }
case 4: {
_modshowmenuhelper._showmenu(ba,1);
__c.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Close_Me");
 break; }
case 5: {
_modshowmenuhelper._showmenu(ba,1);
__c.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Close_Me");
 break; }
case 6: {
_modshowmenuhelper._showmenu(ba,10);
 break; }
case 7: {
_modshowmenuhelper._showmenu(ba,11);
 break; }
case 8: {
_modshowmenuhelper._showmenu(ba,11);
 break; }
case 9: {
__c.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Close_Me");
 break; }
case 10: {
_modshowmenuhelper._showmenu(ba,11);
 break; }
case 11: {
_modshowmenuhelper._showmenu(ba,12);
 break; }
case 12: {
_modshowmenuhelper._showmenu(ba,17);
 break; }
case 13: {
_modshowmenuhelper._showmenu(ba,14);
 break; }
case 14: {
_modshowmenuhelper._showmenu(ba,20);
 break; }
case 15: {
_modshowmenuhelper._showmenu(ba,16);
 break; }
case 16: {
_modshowmenuhelper._showmenu(ba,12);
 break; }
case 17: {
_modshowmenuhelper._showmenu(ba,15);
 break; }
}
;
// Set after the switch whatever the tag was, so closing the overlay afterwards always triggers
// Options_Refresh.
_anythingwaschangedfailure = __c.True;
return "";
}
/**
 * Handles the "mark as read" label of a card, whose tag is the failure key. The key is added to
 * the hidden list and saved in the show settings. The list is then repainted without that card,
 * and if no card remains, listfehler closes the overlay.
 */
public String  _fehlerhide_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
velveto.ShiftplanerTrail.clssql._strushowsettings _settings = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lb, (android.widget.TextView)(__c.Sender(ba)));
_lstfehlerhided.Add(_lb.getTag());
// Lowers the stored count by one, for example from 3 to 2.
_mapfailures.Put((Object)("Count"),(Object)(BA.ObjectToNumber(_mapfailures.Get((Object)("Count")))-1));
_settings = global._mysql(ba)._getshowsettings();
// The whole hidden list is stored in the settings object and saved through setshowsettings, so the
// key stays hidden on later searches.
_settings.lstFailures = _lstfehlerhided;
global._mysql(ba)._setshowsettings(_settings);
_anythingwaschangedfailure = __c.True;
_listfehler();
return "";
}
/**
 * Looks up a localized text by its tag in the "HelperView" section of the language class.
 */
public String  _gettext(String _texttag) throws Exception{
if (true) return global._clsmylang._gettext("HelperView",_texttag);
return "";
}
/**
 * Order matters here. innerInitialize must run first, because class_globals creates the map and
 * lists. The result and host must then be stored before readfailures, which uses _myres for the
 * wage lookup and _mytarget for the alarm button.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clscalculate._strucresult _myresult) throws Exception{
innerInitialize(_ba);
_myres = _myresult;
_mytarget = _target;
_readfailures();
return "";
}
/**
 * Joins start and end as "start-end" and returns true only for exactly "00:00-00:00". For example,
 * "00:00-08:00" gives false.
 */
public boolean  _isleerschicht(velveto.ShiftplanerTrail.clsschichten._struschichtzeititem _schz) throws Exception{
final String _s = _schz.Startzeit+"-"+_schz.Endezeit;
if ((_s).equals("00:00-00:00")) { 
if (true) return __c.True;};
if (true) return __c.False;
return false;
}
/**
 * Repaints all cards. It clears the scroll panel, sets _mytop to 0.5% of screen height, then
 * checks each key in the fixed order below, which is also the order of the cards. Each flagged key
 * passes a localized caption, the key, a name list (or a list wrapping null, which fails
 * IsInitialized so the card has no name line) and a dialog number for fehlerdialog_click.
 */
public String  _listfehler() throws Exception{
anywheresoftware.b4a.objects.collections.List _lsttempschichten = null;
_mytop = __c.PerYToCurrent((float) (0.5),ba);
_scrfehler.getPanel().RemoveAllViews();
_founditem = __c.False;
// Created but never initialized, so the KeinGehalt card gets no name line.
_lsttempschichten = new anywheresoftware.b4a.objects.collections.List();
// An exception stops painting the remaining cards and is logged. The founditem check below still
// runs.
try { 
// Flags are stored as 0 or 1, so only an exact 1 paints the card.
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("zeübaktiv")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_ZEÜBAKTIV"),"zeübaktiv",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (9));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ohneZeitkonto")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KEINZEITKONTO"),"ohneZeitkonto",_lstzeitkonto,(int) (7));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("SollÜ")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_ÜBERSTUNDEN_NULL"),"SollÜ",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (15));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUÜberstunden")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUÜBERSTUNDEN"),"KUÜberstunden",_lstnamenkrurüberstunden,(int) (10));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ohneÜberstunden")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KEINUBERSTUNDEN"),"ohneÜberstunden",_lstuberstunden,(int) (7));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ÜBetragWeniger")))) { 
_paintfailurefield(_gettext("TEXT_Ü_BETRAG"),"ÜBetragWeniger",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (15));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ÜAuszahlungBeiNull")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_ÜSTUNDENAUSZAHLUNG"),"ÜAuszahlungBeiNull",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (15));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("SollZ")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_ZEITKONTO_NULL"),"SollZ",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (12));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ZBetragWeniger")))) { 
_paintfailurefield(_gettext("TEXT_Z_BETRAG"),"ZBetragWeniger",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (12));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KVBeitrag")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_NOKV"),"KVBeitrag",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (1));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noUrlaub")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_NOURLAUB"),"noUrlaub",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (2));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noFeiertage")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_FEIERTAGE"),"noFeiertage",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (3));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noLSK2")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_LSK2"),"noLSK2",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (4));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noSozi")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_NOSOZI"),"noSozi",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (5));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noMonatRegelBetrag")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_MONATBETRAG"),"noMonatRegelBetrag",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (6));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ohneZuschlag")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_OHNE_ZUSCHLAG"),"ohneZuschlag",_lstnamenohneschichtzuschläge,(int) (7));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("SpesenNull")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_SPESENNULL"),"SpesenNull",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (13));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUSpesen")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUSPESEN"),"KUSpesen",_lstnamenkrurspesen,(int) (8));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUZuschläge")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUSCHICHTZUSCHLÄGE"),"KUZuschläge",_lstnamenkrurschichtzuschläge,(int) (10));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUZeitkonto")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUZEITKONTO"),"KUZeitkonto",_lstnamenkrurzeitkonto,(int) (10));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("ZuschlagBest")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_BESTEUERUNG_EIGENE"),"ZuschlagBest",_lstnameneigzusnullprozent,(int) (11));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("noSchichtRegelBrutto")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_NETTO_REGELN"),"noSchichtRegelBrutto",_lstnamenregelnetto,(int) (10));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("Zuschlag04Uhr")))) { 
_paintfailurefield(_gettext("TEXT_ZUSCHLAG_0-4Uhr"),"Zuschlag04Uhr",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (16));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("Urlaub=Lohn")))) { 
_paintfailurefield(_gettext("TEXT_URLAUBGLEICHSTUNDENLOHN"),"Urlaub=Lohn",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (17));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KVBeitHoch")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_LVHOCH"),"KVBeitHoch",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (1));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KeinBruStoLo")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_BRUTTOSTULO"),"KeinBruStoLo",(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(__c.Null)),(int) (16));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUÜberstundenLeer")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUÜBERSTUNDENLEER"),"KUÜberstundenLeer",_lstnamenkrurüberstundenleer,(int) (7));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KUZeitkontoLeer")))) { 
_paintfailurefield(_gettext("TEXT_FEHLER_KUZEITKONTOLEER"),"KUZeitkontoLeer",_lstnamenkrurzeitkontoleer,(int) (7));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("KeinGehalt")))) { 
_paintfailurefield(_gettext("TEXT_KEIN_STUNDENLOHN"),"KeinGehalt",_lsttempschichten,(int) (1));};
if (1==BA.ObjectToNumber(_mapfailures.Get((Object)("schichtnulleuro")))) { 
_paintfailurefield(_gettext("TEXT_NULL_EURO"),"schichtnulleuro",_lstnulleuro,(int) (10));};
 } 
       catch (Exception e200) {
			ba.setLastException(e200);
__c.LogImpl("8248643625",BA.ObjectToString(__c.LastException(ba)),0);
 };
// No card was drawn because every key is 0 or hidden, for example after the last card was hidden.
// closeme removes the overlay and the alarm button.
if (_founditem==__c.False) { 
_closeme();};
// Makes the scrollable area end at the bottom of the last card.
_scrfehler.getPanel().setHeight(_mytop);
return "";
}
/**
 * Draws one card at _mytop in the scroll panel. From top to bottom it has a rule, a bold title, a
 * description, an optional line of names, another rule, and two half-width labels (dialog and mark
 * as read) split by a vertical rule, with a bottom rule. Hidden keys return before founditem is
 * set. At the end, _mytop moves below the card plus 1% of screen height.
 */
public String  _paintfailurefield(String _caption,String _tag,anywheresoftware.b4a.objects.collections.List _list,int _dialognr) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _linehor = null;
int _i = 0;
String[] _s = null;
anywheresoftware.b4a.objects.LabelWrapper _labelone = null;
anywheresoftware.b4a.objects.LabelWrapper _lblthree = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfour = null;
int _pos = 0;
String _item = "";
anywheresoftware.b4a.objects.LabelWrapper _lblfive = null;
anywheresoftware.b4a.objects.LabelWrapper _hide = null;
// A hidden key draws nothing and does not count as found.
if (_lstfehlerhided.IndexOf((Object)(_tag))>-1) { 
if (true) return "";};
_founditem = __c.True;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_linehor = new anywheresoftware.b4a.objects.PanelWrapper();
_i = _mytop;
// Puts in the configured currency for "€". The "$" replaced below becomes a line break.
_caption = _caption.replace("€",global._währung);
_pan.Initialize(ba,"");
// The 10% height is only a starting value. The card is resized to its content at the end.
_scrfehler.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_i,_panwhite.getWidth(),__c.PerYToCurrent((float) (10),ba));
_pan.setColor(__c.Colors.RGB((int) (255),(int) (255),(int) (255)));
_caption = _caption.replace("$",__c.CRLF);
// the caption holds title and description separated by "|"
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_caption);
_linehor.Initialize(ba,"");
_pan.AddView((android.view.View)(_linehor.getObject()),(int) (0),(int) (0),_panwhite.getWidth(),__c.DipToCurrent((int) (1)));
_linehor.setColor(__c.Colors.Black);
// Content starts below the top rule, with a gap of 0.3% of screen height.
_i = (int) (_linehor.getTop()+_linehor.getHeight()+__c.PerYToCurrent((float) (0.3),ba));
_labelone = new anywheresoftware.b4a.objects.LabelWrapper();
_labelone.Initialize(ba,"");
_pan.AddView((android.view.View)(_labelone.getObject()),__c.PerXToCurrent((float) (1),ba),_i,(int) (_panwhite.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (8),ba));
// s[0] is the title and s[1] the description. A caption without "|" has no s[1], so reading it
// throws and listfehler's catch ends the painting.
_labelone.setText(BA.ObjectToCharSequence(_s[(int) (0)]));
_labelone.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
// Each label is shrunk or grown to its measured wrapped-text height, so the next element starts
// right below the visible text.
_labelone.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelone.getObject()),BA.ObjectToCharSequence(_labelone.getText())));
_labelone.setTypeface(__c.Typeface.DEFAULT_BOLD);
_labelone.setTextColor(__c.Colors.Black);
_i=(int) (_labelone.getTop()+_labelone.getHeight());
_lblthree = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthree.Initialize(ba,"");
_pan.AddView((android.view.View)(_lblthree.getObject()),__c.PerXToCurrent((float) (1),ba),_i,(int) (_panwhite.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (8),ba));
_lblthree.setText(BA.ObjectToCharSequence(_s[(int) (1)]));
_lblthree.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5))));
_lblthree.setTextColor(__c.Colors.Black);
_lblthree.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblthree.getObject()),BA.ObjectToCharSequence(_lblthree.getText())));
_i=(int) (_lblthree.getTop()+_lblthree.getHeight()+__c.PerYToCurrent((float) (0.5),ba));
// optional line with the names of the affected entries
if (_list.IsInitialized()) { 
_lblfour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfour.Initialize(ba,"");
_pan.AddView((android.view.View)(_lblfour.getObject()),__c.PerXToCurrent((float) (1),ba),_i,(int) (_panwhite.getWidth()-__c.PerXToCurrent((float) (2),ba)),__c.PerYToCurrent((float) (8),ba));
_lblfour.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.3))));
_pos = 0;
{
final int step42 = 1;
final int limit42 = (int) (_list.getSize()-1);
// Builds the name line by adding ", " before each item once the text is not empty. For example,
// ["A","B"] gives "A, B". An initialized but empty list gives an empty label.
for (_pos = (int) (0) ; (step42 > 0 && _pos <= limit42) || (step42 < 0 && _pos >= limit42); _pos = ((int)(0 + _pos + step42)) ) {
_item = BA.ObjectToString(_list.Get(_pos));
if (_lblfour.getText().equals("") == false) { 
_lblfour.setText(BA.ObjectToCharSequence(_lblfour.getText()+", "));};
_lblfour.setText(BA.ObjectToCharSequence(_lblfour.getText()+_item));
 }
};
_lblfour.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblfour.getObject()),BA.ObjectToCharSequence(_lblfour.getText())));
_i=(int) (_lblfour.getTop()+_lblfour.getHeight()+__c.PerYToCurrent((float) (0.5),ba));
_lblfour.setTextColor(__c.Colors.Black);
 };
// Initializing the wrapper again creates a new view. The earlier rule stays in the card.
_linehor.Initialize(ba,"");
_pan.AddView((android.view.View)(_linehor.getObject()),(int) (0),_i,_panwhite.getWidth(),__c.DipToCurrent((int) (1)));
_linehor.setColor(__c.Colors.Black);
_i = (int) (_linehor.getTop()+_linehor.getHeight());
_lblfive = new anywheresoftware.b4a.objects.LabelWrapper();
// Event name "FehlerDialog" routes clicks to fehlerdialog_click, and the tag carries the dialog
// number.
_lblfive.Initialize(ba,"FehlerDialog");
_lblfive.setTag((Object)(_dialognr));
// The left half of the card. Its height comes from modlayout._convertdefaultvalue, given 6% and
// 10% of screen height.
_pan.AddView((android.view.View)(_lblfive.getObject()),(int) (0),_i,(int) (_pan.getWidth()/(double)2),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (10),ba)));
_lblfive.setText(BA.ObjectToCharSequence(_gettext("TEXT_ZUM_DIALOG")));
_lblfive.setTextColor(__c.Colors.Black);
_lblfive.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5))));
_lblfive.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL));
_hide = new anywheresoftware.b4a.objects.LabelWrapper();
// Event name "FehlerHide" routes clicks to fehlerhide_click, and the tag set below carries the
// failure key.
_hide.Initialize(ba,"FehlerHide");
_pan.AddView((android.view.View)(_hide.getObject()),(int) (_pan.getWidth()/(double)2),_i,(int) (_pan.getWidth()/(double)2),_modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (10),ba)));
_hide.setText(BA.ObjectToCharSequence(_gettext("TEXT_ALS_GELESEN")));
_hide.setTextColor(__c.Colors.Black);
_hide.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5))));
_hide.setTag((Object)(_tag));
_hide.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.CENTER_VERTICAL));
_hide.getTop();
_hide.getHeight();
_linehor.Initialize(ba,"");
// Vertical divider between the two labels, as tall as the mark-as-read label.
_pan.AddView((android.view.View)(_linehor.getObject()),(int) (_pan.getWidth()/(double)2),_i,__c.DipToCurrent((int) (1)),_hide.getHeight());
_linehor.setColor(__c.Colors.Black);
_i = (int) (_linehor.getTop()+_linehor.getHeight());
_linehor.Initialize(ba,"");
// The bottom rule sits 1 dip above _i, so it covers the last pixel row of the label area rather
// than adding height.
_pan.AddView((android.view.View)(_linehor.getObject()),(int) (0),(int) (_i-__c.DipToCurrent((int) (1))),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_linehor.setColor(__c.Colors.Black);
// The card's final height runs to the bottom of the last rule, replacing the 10% starting height.
_pan.setHeight((int) (_linehor.getTop()+_linehor.getHeight()));
// The next card starts 1% of screen height below this one.
_mytop = (int) (_pan.getTop()+_pan.getHeight()+__c.PerYToCurrent((float) (1),ba));
return "";
}
/**
 * Builds the overlay and removes any previous one first. It adds a full-screen panel with a
 * translucent black background (alpha 200) to the host, then a centred white panel 96% of screen
 * height tall with a close icon, a red title, a separator and the scroll view. It finishes by
 * calling listfehler. The change flag is cleared because a new session starts here.
 */
public String  _paintfailurepanel() throws Exception{
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _panbild = null;
anywheresoftware.b4a.objects.PanelWrapper _pantrenner = null;
int _tcolor = 0;
int _panwidth = 0;
int _w1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _spa = null;
_panwhite = new anywheresoftware.b4a.objects.PanelWrapper();
_pantrenner = new anywheresoftware.b4a.objects.PanelWrapper();
// Side length of the square close icon, chosen by modlayout._getxy from two sizes.
_h = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(9)),_modlayout._xxx(ba,BA.NumberToString(6)));
_panbild = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_anythingwaschangedfailure = __c.False;
if (_panfehler.IsInitialized()) { 
_panfehler.RemoveView();};
_panfehler.Initialize(ba,"panFehler");
_mytarget.AddView((android.view.View)(_panfehler.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_tcolor = __c.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0));
_panfehler.setBackground(_modlayout._getbggradient(ba,_tcolor,_tcolor,(int) (25)).getObject());
// Width of the white panel, centred horizontally below. For example, a host 1080 wide and a panel
// 1000 wide gives a left edge of 540 - 500 = 40.
_panwidth = _modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(96)),_modlayout._xx(ba,BA.NumberToString(60)));
_panwhite.Initialize(ba,"panWhite");
_panfehler.AddView((android.view.View)(_panwhite.getObject()),(int) (_mytarget.getWidth()/(double)2-_panwidth/(double)2),__c.PerYToCurrent((float) (2),ba),_panwidth,__c.PerYToCurrent((float) (96),ba));
_panwhite.setColor(__c.Colors.White);
// close button in the upper right corner
_pantrenner.Initialize(ba,"panFehler");
_panbild.Initialize(ba,"");
_panwhite.AddView((android.view.View)(_pantrenner.getObject()),(int) (_panwhite.getWidth()-__c.PerXToCurrent((float) (1),ba)-_h),__c.PerYToCurrent((float) (1),ba),_h,_h);
_pantrenner.AddView((android.view.View)(_panbild.getObject()),(int) (0),(int) (0),_pantrenner.getWidth(),_pantrenner.getHeight());
_panbild.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"close_gray.png").getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_panwhite.AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (2),ba),(int) (_panwhite.getWidth()-__c.PerXToCurrent((float) (4),ba)),__c.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(global._clsmylang._gettext("HelperView","TEXT_ACHTUNG")));
_lbl.setTextColor(__c.Colors.Red);
_lbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4))));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Centres the title vertically on the close icon. For example, icon top 20, icon height 90 and
// label height 50 give 20 + (45 - 25) = 40.
_w1 = (int) (_pantrenner.getTop()+(_pantrenner.getHeight()/(double)2-_lbl.getHeight()/(double)2));
_lbl.setTop(_w1);
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+__c.PerYToCurrent((float) (0.5),ba));
_spa = new anywheresoftware.b4a.objects.PanelWrapper();
_spa.Initialize(ba,"");
_panwhite.AddView((android.view.View)(_spa.getObject()),(int) (0),(int) (_pantrenner.getTop()+_pantrenner.getHeight()+__c.PerYToCurrent((float) (0.5),ba)),_panwhite.getWidth(),__c.DipToCurrent((int) (1)));
_spa.setColor(__c.Colors.Black);
_mytop = (int) (_spa.getTop()+_spa.getHeight());
// The inner height of 1000 dip is a starting value that listfehler replaces with the real content
// height.
_scrfehler.Initialize(ba,__c.DipToCurrent((int) (1000)));
_panwhite.AddView((android.view.View)(_scrfehler.getObject()),(int) (0),_mytop,_panwhite.getWidth(),(int) (_panwhite.getHeight()-_mytop));
_scrfehler.setColor(__c.Colors.RGB((int) (227),(int) (227),(int) (227)));
// If nothing is flagged, listfehler closes the overlay that was just built.
_listfehler();
_scrfehler.getPanel().setHeight(_mytop);
return "";
}
/**
 * Closes the overlay. Only if a dialog was opened or a failure hidden is Options_Refresh called on
 * the calculate activity.
 */
public String  _panfehler_click() throws Exception{
_closeme();
if (_anythingwaschangedfailure==__c.True) { 
__c.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Options_Refresh");};
return "";
}
/**
 * Resets every known failure key, and "Count", to 0, then loads the hidden keys and runs the
 * search. If at least one failure was flagged, it adds an alarm button with a centred error icon
 * to the host.
 */
public String  _readfailures() throws Exception{
String _failures = "";
String[] _s = null;
String _i = "";
velveto.ShiftplanerTrail.clssql._strushowsettings _settings = null;
int _myalarmsize = 0;
int _iconsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _alarmicon = null;
// The keys are separated by "|". A key listed twice is only written to the map again with 0.
_failures = "SollÜ|SollZ|Count|KVBeitrag|noUrlaub|noFeiertage|noLSK2|noSozi|noMonatRegelBetrag|ohneZuschlag|KUSpesen|zeübaktiv|KUÜberstunden|KUZuschläge|KUZeitkonto|ZuschlagBest|SollZ|SpesenNull|noSchichtRegelBrutto|UhrzeitbisZuschlag|ÜBetragWeniger|ÜAuszahlungBeiNull|ZBetragWeniger|Zuschlag04Uhr|ohneÜberstunden|ohneZeitkonto|KVBeitHoch|Urlaub=Lohn|KeinBruStoLo|KUZeitkontoLeer|KUÜberstundenLeer|IgnoreShifts|KeinGehalt|schichtnulleuro";
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_failures);
_mapfailures.Initialize();
// every failure starts as not found
{
final String[] group63 = _s;
final int groupLen63 = group63.length
;int index63 = 0;
;
for (; index63 < groupLen63;index63++){
_i = group63[index63];
_mapfailures.Put((Object)(_i),(Object)(0));
 }
};
_settings = global._mysql(ba)._getshowsettings();
// The hidden list comes from the show settings object. fehlerhide_click adds keys to this same
// list and saves it.
_lstfehlerhided = _settings.lstFailures;
_searchforfailures();
// Hidden keys never raise the count, so the alarm appears only for failures that are not hidden.
if (BA.ObjectToNumber(_mapfailures.Get((Object)("Count")))>0) { 
_myalarmsize = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(20)),_modlayout._xxx(ba,BA.NumberToString(16)));
_iconsize = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(9)),_modlayout._xxx(ba,BA.NumberToString(5)));
_myalarm.Initialize(ba,"Alarm");
// Places the alarm square so that its bottom-right corner sits at 97% of the width and 92% of the
// height. The icon inside is centred with an offset of (alarm size - icon size) / 2.
_mytarget.AddView((android.view.View)(_myalarm.getObject()),(int) (_modlayout._xx(ba,BA.NumberToString(97))-_myalarmsize),(int) (_modlayout._yy(ba,BA.NumberToString(92))-_myalarmsize),_myalarmsize,_myalarmsize);
_alarmicon = new anywheresoftware.b4a.objects.PanelWrapper();
_alarmicon.Initialize(ba,"alarm");
_myalarm.AddView((android.view.View)(_alarmicon.getObject()),(int) (_myalarmsize/(double)2-_iconsize/(double)2),(int) (_myalarmsize/(double)2-_iconsize/(double)2),_iconsize,_iconsize);
_alarmicon.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ic_error_white_24dp.png").getObject()));
 };
return "";
}
/**
 * Flags a failure unless its key is hidden. It is called once per offending shift for the
 * per-shift keys, so two shifts with a wage of "0" add 2 to "Count" while schichtnulleuro stays 1.
 * Errors are logged and not rethrown.
 */
public String  _savefailure(String _failure) throws Exception{
try { 
if (_lstfehlerhided.IndexOf((Object)(_failure))==-1) { 
_mapfailures.Put((Object)("Count"),(Object)(BA.ObjectToNumber(_mapfailures.Get((Object)("Count")))+1));
_mapfailures.Put((Object)(_failure),(Object)(1));
 };
 } 
       catch (Exception e59) {
			ba.setLastException(e59);
__c.LogImpl("8248512519","Save Failure : "+__c.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Loads the calculation, vacation, allowance, time account, overtime and surcharge settings, then
 * runs global checks, a loop over all shifts, own-surcharge checks and wage-rate checks. Each
 * finding goes to savefailure. Everything after the setup runs in one try block, so an exception
 * skips the remaining checks but keeps the flags already set.
 */
public String  _searchforfailures() throws Exception{
velveto.ShiftplanerTrail.clsregeln _regeln = null;
velveto.ShiftplanerTrail.clsurlaub _urlaub = null;
velveto.ShiftplanerTrail.clsspesen _spesen = null;
velveto.ShiftplanerTrail.clszeitkonto _zeitkonto = null;
velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto _zk = null;
velveto.ShiftplanerTrail.clssql._strucalcsettings _calcsettings = null;
velveto.ShiftplanerTrail.clsurlaub._struurlaub _urlaubsettings = null;
velveto.ShiftplanerTrail.clsspesen._struspesen _spesensettings = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege _schichtzuschlaege = null;
velveto.ShiftplanerTrail.clsuberstunden _ueberstunden = null;
velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _ueber = null;
boolean _hasurlaub = false;
int _lsk = 0;
String _kinder = "";
velveto.ShiftplanerTrail.clssql._strusozis _sozi = null;
String _s = "";
anywheresoftware.b4a.BA.IterableList _schichten = null;
velveto.ShiftplanerTrail.clsschichten _shifts = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _sc = null;
velveto.ShiftplanerTrail.clsschichten._struschichtzeititem _schichtzeit = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege _schichtzuschläge = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _zc = null;
anywheresoftware.b4a.BA.IterableList _ls = null;
String _betrag = "";
_regeln = new velveto.ShiftplanerTrail.clsregeln();
_regeln._initialize(ba);
_urlaub = new velveto.ShiftplanerTrail.clsurlaub();
_urlaub._initialize(ba);
_spesen = new velveto.ShiftplanerTrail.clsspesen();
_spesen._initialize(ba);
_zeitkonto = new velveto.ShiftplanerTrail.clszeitkonto();
_zeitkonto._initialize(ba);
_zk = _zeitkonto._getzeitkonto();
_calcsettings = global._mysql(ba)._getcalcsettings();
_urlaubsettings = _urlaub._geturlaubsettings();
_spesensettings = _spesen._getspesensetting();
_schichtzuschlaege = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_schichtzuschlaege._initialize(ba);
_ueberstunden = new velveto.ShiftplanerTrail.clsuberstunden();
_ueberstunden._initialize(ba);
_ueber = _ueberstunden._getueberstunden();
_hasurlaub = __c.False;
try { 
// The name lists are cleared on every search so names from an earlier run are not shown again.
_lstnamenohneschichtzuschläge.Initialize();
_lstnamenkrurspesen.Initialize();
_lstnamenkrurüberstunden.Initialize();
_lstnamenkrurzeitkonto.Initialize();
_lstnamenkrurschichtzuschläge.Initialize();
_lstnameneigzusnullprozent.Initialize();
_lstnamenregelnetto.Initialize();
_lstuberstunden.Initialize();
_lstzeitkonto.Initialize();
_lstnamenkrurüberstundenleer.Initialize();
_lstnamenkrurzeitkontoleer.Initialize();
// Krankenkasse
if ((_calcsettings.KrankenZusatzBetrag).equals("0") && global._getclslanguage(ba)._getisingermany()) { 
_savefailure("KVBeitrag");};
// A comma decimal is changed to a point before parsing, so "4,5" becomes 4.5, which is above 4 and
// flagged. Text that is not a number throws and ends the search.
if (Double.parseDouble(_calcsettings.KrankenZusatzBetrag.replace(",","."))>4) { 
_savefailure("KVBeitHoch");};
// NumberToString(0) is "0", so only that exact allowance-per-day text counts as zero.
if (_spesensettings.Exists==__c.True && (_spesensettings.GeldProTag).equals(BA.NumberToString(0))) { 
_savefailure("SpesenNull");};
if (global._getclslanguage(ba)._getisingermany()) { 
// The tax class is parsed as a double and truncated, so "2.0" becomes 2. noLSK2 is flagged when
// the class is 2 and the child allowance is exactly "0.0".
_lsk = (int) (Double.parseDouble(global._mysql(ba)._getsteuerklasse()));
_kinder = global._mysql(ba)._getkinderfreibetrag();
if (_lsk==2 && (_kinder).equals("0.0")) { 
_savefailure("noLSK2");};
 };
if (global._getclslanguage(ba)._getisingermany()) { 
_sozi = global._mysql(ba)._getcalcsettings().Sozis;
// noSozi needs all four social insurance switches to be off.
if (_sozi.AV==__c.False && _sozi.KV==__c.False && _sozi.PV==__c.False && _sozi.RV==__c.False) { 
_savefailure("noSozi");};
 };
// The wage for the result's month and year. Urlaub=Lohn is flagged when the vacation money per day
// has the same text and is not "0", for example "15" and "15". A plain string compare means "15"
// and "15.0" do not match.
_s = global._mysql(ba)._getberechnungsgehalt(_myres.Monat,_myres.Jahr);
if ((_s).equals(_urlaubsettings.GeldProTag) && global._getclslanguage(ba)._getisingermany() && _s.equals(BA.NumberToString(0))==__c.False) { 
_savefailure("Urlaub=Lohn");};
if ((_s).equals(BA.NumberToString(0))) { 
_savefailure("KeinGehalt");};
// With German language, noFeiertage needs both fixed holidays off and an empty holiday list.
// Otherwise an empty list alone is enough.
if (global._islanguagegerman(ba)) { 
if (_modfeiertage._getfestefeiertageaktiv(ba)==__c.False && _modfeiertage._getlistefeiertage(ba).getSize()==0) { 
_savefailure("noFeiertage");};
 }else {
if (_modfeiertage._getlistefeiertage(ba).getSize()==0) { 
_savefailure("noFeiertage");};
 };
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
_schichten = _shifts._getallshiftsaslist();
// New instances whose getters are read inside the loop for each shift.
_ueberstunden = new velveto.ShiftplanerTrail.clsuberstunden();
_ueberstunden._initialize(ba);
_zeitkonto = new velveto.ShiftplanerTrail.clszeitkonto();
_zeitkonto._initialize(ba);
_schichtzuschläge = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_schichtzuschläge._initialize(ba);
_lstnulleuro.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group87 = _schichten;
final int groupLen87 = group87.getSize()
;int index87 = 0;
;
for (; index87 < groupLen87;index87++){
_sc = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag)(group87.Get(index87));
// The wage text must be exactly "0". Each such shift's name is collected.
if ((_sc.Stundenlohn).equals("0")) { 
_lstnulleuro.Add((Object)(_sc.Name));
_savefailure("schichtnulleuro");};
if (_sc.IsUrlaubsschicht==__c.True) { 
_hasurlaub = __c.True;};
// For working shifts, a feature that is enabled globally but not chosen by the shift is flagged.
if (_sc.IsUrlaubsschicht==__c.False && _sc.IsKrankheitsschicht==__c.False) { 
if (_sc.OPT_isSchichtzuschlaege==__c.False && _schichtzuschläge._getschichtzuschlaege().IsSchichtzuschlag) { 
_lstnamenohneschichtzuschläge.Add((Object)(_sc.Name));
_savefailure("ohneZuschlag");};
if (_ueberstunden._getueberstunden().Enabled==__c.True && _sc.OPT_isUeberstunden==__c.False) { 
_lstuberstunden.Add((Object)(_sc.Name));
_savefailure("ohneÜberstunden");};
if (_zeitkonto._getzeitkonto().Enabled==__c.True && _sc.OPT_isZeitkonto==__c.False) { 
_lstzeitkonto.Add((Object)(_sc.Name));
_savefailure("ohneZeitkonto");};
 }else {
// vacation and sick shifts: check the first stored working time
_schichtzeit = (velveto.ShiftplanerTrail.clsschichten._struschichtzeititem)(global._mysql(ba)._getschichtzeiten(_sc.Name).lstZeiten.Get((int) (0)));
if (_sc.OPT_isSpesen) { 
_lstnamenkrurspesen.Add((Object)(_sc.Name));
_savefailure("KUSpesen");};
// A missing overtime option gives KUÜberstunden. If the option is set but the first time is
// 00:00-00:00, the else-if gives KUÜberstundenLeer instead. A shift never gets both.
if (_ueberstunden._getueberstunden().Enabled==__c.True) { 
if (_sc.OPT_isUeberstunden==__c.False) { 
_lstnamenkrurüberstunden.Add((Object)(_sc.Name));
_savefailure("KUÜberstunden");}
else if (_isleerschicht(_schichtzeit)) { 
_lstnamenkrurüberstundenleer.Add((Object)(_sc.Name));
_savefailure("KUÜberstundenLeer");};
 };
// Uses the time account settings read once before the loop and applies the same two-way check as
// overtime.
if (_zk.Enabled==__c.True) { 
if (_sc.OPT_isZeitkonto==__c.False) { 
_lstnamenkrurzeitkonto.Add((Object)(_sc.Name));
_savefailure("KUZeitkonto");}
else if (_isleerschicht(_schichtzeit)) { 
_lstnamenkrurzeitkontoleer.Add((Object)(_sc.Name));
_savefailure("KUZeitkontoLeer");};
 };
// Surcharges on a vacation or sick shift are flagged only when neither start nor end is "00:00".
// For example, 22:00-06:00 is flagged and 00:00-08:00 is not.
if (_sc.OPT_isSchichtzuschlaege==__c.True && (_schichtzeit.Startzeit.equals("00:00")==__c.False && _schichtzeit.Endezeit.equals("00:00")==__c.False)) { 
_lstnamenkrurschichtzuschläge.Add((Object)(_sc.Name));
_savefailure("KUZuschläge");};
 };
 }
};
// Own surcharges are checked only with German language and overtime enabled.
if (global._islanguagegerman(ba) && _ueber.Enabled==__c.True) { 
_ls = _schichtzuschlaege._eigenerzuschlag_getallactive();
{
final anywheresoftware.b4a.BA.IterableList group95 = _ls;
final int groupLen95 = group95.getSize()
;int index95 = 0;
;
for (; index95 < groupLen95;index95++){
_zc = (velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra)(group95.Get(index95));
// Flags an enabled surcharge whose name contains "Nacht" and that covers exactly 00:00 to 04:00.
if ((_zc.Start).equals("00:00") && (_zc.Ende).equals("04:00") && _zc.Name.indexOf("Nacht")>-1 && _zc.Enabled) { 
_savefailure("Zuschlag04Uhr");};
// A tax value of exactly "0" for the surcharge's name adds it to the ZuschlagBest list.
if ((_schichtzuschlaege._getsteuerzuschlagname(_zc.Name).Wert).equals("0")) { 
_lstnameneigzusnullprozent.Add((Object)(_zc.Name));
_savefailure("ZuschlagBest");};
 }
};
 };
// Flagged in Germany when shift surcharges are on, the salary is not an hourly wage, and the
// surcharge gross wage is "0".
if (global._getclslanguage(ba)._getisingermany() && _schichtzuschläge._getschichtzuschlaege().IsSchichtzuschlag && global._mysql(ba)._getislohn()==__c.False && (global._mysql(ba)._getzuschlagsbruttolohn()).equals("0")) { 
_savefailure("KeinBruStoLo");};
// Any value other than "00:00" flags UhrzeitbisZuschlag.
if ((_calcsettings.UhrzeitBisSchichtzuschlag).equals("00:00")==false) { 
_savefailure("UhrzeitbisZuschlag");};
if (_zk.Enabled==__c.True && _ueber.Enabled==__c.True) { 
_savefailure("zeübaktiv");};
if (global._mysql(ba)._getislohn()==__c.True && _ueber.Enabled==__c.True) { 
// The overtime rate. If it is "0" and a percentage is given, the rate becomes base + base / 100 *
// percent, so base 20 and 25% give 25.0. A rate below the wage value is then flagged unless Mode
// is 1.
_s = _ueber.Stundenlohn.replace(",",".");
if ((_s).equals("0") && (_ueber.Prozent).equals("") == false) { 
// overtime rate given as a percentage on top of the base wage
_s = global._mysql(ba)._getberechnungsgehalt(_myres.Monat,_myres.Jahr);
_s = BA.NumberToString(Double.parseDouble(_s)+Double.parseDouble(_s)/(double)100*Double.parseDouble(_ueber.Prozent));
 };
if (Double.parseDouble(_s)<Double.parseDouble(global._mysql(ba)._getlohngehaltwert().replace(",",".")) && _ueber.Mode!=1) { 
_savefailure("ÜBetragWeniger");};
// Flagged only with German language, Mode 3 and HelpString "0".
if ((_ueber.HelpString).equals("0") && global._islanguagegerman(ba) && _ueber.Mode==3) { 
_savefailure("ÜAuszahlungBeiNull");};
 };
// Overtime is on and its minimum hours are "0".
if (_ueber.Enabled==__c.True && (_ueber.StundenMin).equals("0")) { 
_savefailure("SollÜ");};
// Time account is on, target hours are "0", and core time is off.
if (_zk.Enabled==__c.True && (_zk.Sollstunden).equals(BA.NumberToString(0)) && _zk.KernzeitActiv==__c.False) { 
_savefailure("SollZ");};
if (global._mysql(ba)._getislohn()==__c.True && _zk.Enabled==__c.True) { 
// Comma decimals are changed before parsing. For example, "12,5" becomes 12.5, which is flagged
// against a wage of 15. An amount of exactly "0" is never flagged.
_betrag = _zk.AlternativerStundenlohn.replace(",",".");
if (Double.parseDouble(_betrag)<Double.parseDouble(global._mysql(ba)._getlohngehaltwert().replace(",",".")) && (_betrag).equals("0")==false) { 
_savefailure("ZBetragWeniger");};
 };
 } 
       catch (Exception e209) {
			ba.setLastException(e209);
__c.LogImpl("8248316129","Fehler SearchForFailures : "+__c.LastException(ba).getMessage(),0);
 };
// Runs outside the try, so it is checked even after an exception. It then reflects only the shifts
// looped over before the failure.
if (_hasurlaub==__c.False) { 
_savefailure("noUrlaub");};
return "";
}
/**
 * Stores the sender for the call, answers only the name CLOSEME by running closeme, and returns
 * SubNotFound for any other name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
