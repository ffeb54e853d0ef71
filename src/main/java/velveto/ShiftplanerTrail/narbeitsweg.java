/*
 * Builds and runs the commute settings screen on a target panel, reading and writing one record
 * through `global._mysqlex`. The screen has a header bar, a yes/no activation button and, when
 * activation is on, a two-tab view (car and public transport) whose scroll panels hold value
 * buttons. `_initialize` stores the target and the spacing, then calls `_prepaint`, which clears
 * the target and rebuilds everything; `_paint` refills both tabs. All drawing methods share
 * `_mytop` as a running vertical cursor and `_activepanel` as the panel that default button
 * placement uses. Each `_ok` handler reads the record with `_getfahrtweg`, changes one field and
 * writes it back with `_setfahrtweg`; of these, only `_aktiv_ok` repaints.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Implementing `SubDelegator` lets `CallSub` by name reach `_closeme` through `callSub`.
 */
public class narbeitsweg extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance; the first instance fills it with `loadHtSubs` and
     * later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the `BA` only once per instance, but runs `class_globals` on every call, so each
     * `_initialize` replaces all the wrapper fields with fresh objects. In shell mode it does this
     * through reflection, otherwise through `raiseEvent2`.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.narbeitsweg");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", narbeitsweg.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    //Interne Variablen ----------------------------------------
	public Common __c = null;
	//Für diese KLasse notwendige Variablen
	public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
	/**
	 * Running y position for the next control. Each button sets it to its bottom plus
	 * `_yspacebetweencontrols`, and `_paintpanel1` and `_paintpanel2` reset it to 0 because each
	 * tab panel has its own coordinates.
	 */
	public int _mytop = 0;
	/**
	 * Vertical gap between controls, computed once in `_initialize` by `modlayout._getxy` from
	 * `_yyy(1)` and `_yyy(2)`.
	 */
	public int _yspacebetweencontrols = 0;
	//Steuer-Elemente
	public davctls_headerbar _topbar = null;
	public davctls_tabview _tabview = null;
	public clsschichtzuschlaege _czuschlag = null;
	//Andere Elemente
	public anywheresoftware.b4a.objects.PanelWrapper _panpkw = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panoffi = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollpkw = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrolloffi = null;
	/**
	 * Panel currently being filled. `_gettarget` hands it to the button defaults, so it must point
	 * at the right scroll panel before buttons are created there.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _activepanel = null;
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
 * Creates empty wrappers; the views are not initialized here but later, by `_painttabview` or
 * lazily by `_gettarget`.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_tabview = new davctls_tabview();
_czuschlag = new clsschichtzuschlaege();
_panpkw = new anywheresoftware.b4a.objects.PanelWrapper();
_panoffi = new anywheresoftware.b4a.objects.PanelWrapper();
_myscrollpkw = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myscrolloffi = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_activepanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * `innerInitialize` must run first because it sets `ba` and creates the fields that the following
 * lines assign and use. `_prepaint` comes last because it needs `_mytarget` and the spacing.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(ba);
_mytarget = _target;
_czuschlag._initialize(this.ba);
_yspacebetweencontrols = modlayout._getxy(this.ba,_yyy((int) (1)),_yyy((int) (2)));
_prepaint();
return "";
}
/**
 * Rebuilds the whole screen from scratch, starting by removing every view from the target, so it
 * can be called again after a setting changes.
 */
public String  _prepaint() throws Exception{
davctls_headerbar._davctls_headerbar_params _header = null;
_mytarget.RemoveAllViews();
_header = new davctls_headerbar._davctls_headerbar_params();
_header.Initialize();
_header.Target = _mytarget;
_header.Title = _gettext("Arbeitsweg","TEXT_TITEL_ARBEITSWEG");
_topbar._initialize(ba,this,"topbar",_header);
// Starts the content just below the header, 2 `_yy` units lower.
_mytop = (int) (_topbar._bottom()+_yy(BA.NumberToString(2)));
// The activation button is placed directly on `_mytarget` and advances `_mytop`, so the tab view
// created next starts below it.
_paint_aktivierung();
//Ohne aktivierten Arbeitsweg werden die Tabs nicht angezeigt
if (global._mysqlex(ba)._getfahrtweg().Aktiv==Common.False) { 
// Returns before the tab view and scroll views are created, so `_paint` must not be reached while
// the commute is inactive.
if (true) return "";
 };
_painttabview();
_paint();
return "";
}
/**
 * Clears both scroll panels first so a repaint does not stack new buttons over old ones. It needs
 * `_painttabview` to have initialized the scroll views.
 */
public String  _paint() throws Exception{
_myscrollpkw.getPanel().RemoveAllViews();
_myscrolloffi.getPanel().RemoveAllViews();
_paintpanel1();
_paintpanel2();
return "";
}
public String  _paintpanel1() throws Exception{
// Each tab panel starts its layout at 0 in its own coordinates.
_mytop = (int) (0);
_activepanel = _myscrollpkw.getPanel();
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,_myscrollpkw.getPanel(),_mytop+_yspacebetweencontrols,_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"))._getbottom());
// The three basic buttons are laid out between `_startautolayout` and `_stopandresetautolayout`;
// `_createbuttonwithunit` passes each new bottom to the helper via `_newmytop`.
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_entfernung();
_paint_fahrzeit();
_paint_verbrauch();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,_myscrollpkw.getPanel(),_mytop+_yspacebetweencontrols,_gettext("Arbeitsweg","TEXT_ERWEITERT"))._getbottom());
_paint_stauzeit_pkw();
// Sizing the panel to the final cursor lets the scroll view reach the last button.
_activepanel.setHeight(_mytop);
return "";
}
public String  _painttabview() throws Exception{
davctls_tabview._davctls_tabview_param _p = null;
_p = new davctls_tabview._davctls_tabview_param();
_p.Initialize();
_p.Target = _mytarget;
_p.Width = _mytarget.getWidth();
_p.Top = _mytop;
// Uses the space left under the header bar, measured from the header's bottom rather than from
// `_mytop`.
_p.Height = (int) (_mytarget.getHeight()-_topbar._bottom());
_p.ColorBG = Common.Colors.Transparent;
_p.ColorFont = Common.Colors.Black;
_p.ColorMarked = Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_p.ColorMarkedFont = Common.Colors.Black;
_tabview._initialize(ba,this,"TabView",_p);
_panpkw = _tabview._addpanel(_gettext("Arbeitsweg","TEXT_OPT_PKW"));
_panoffi = _tabview._addpanel(_gettext("Arbeitsweg","TEXT_OPT_OFFENTLICH"));
_tabview._show();
// Starts with an inner height of 1000 dip; `_paintpanel1` and `_paintpanel2` later replace it with
// the real content height.
_myscrollpkw.Initialize(ba,Common.DipToCurrent((int) (1000)));
_panpkw.AddView((android.view.View)(_myscrollpkw.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()-_tabview._getheight()));
_myscrolloffi.Initialize(ba,Common.DipToCurrent((int) (1000)));
// The public-transport scroll view is 2 `_yy` units taller than the car one.
_panoffi.AddView((android.view.View)(_myscrolloffi.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()-_tabview._getheight()+_yy(BA.NumberToString(2))));
// Marks the public-transport tab when the stored mode is not car, so the screen reopens on the
// mode last saved by `_tabview_click`.
if (global._mysqlex(ba)._getfahrtweg().IsPKW==Common.False) { 
_tabview._markpanel(_gettext("Arbeitsweg","TEXT_OPT_OFFENTLICH"),Common.True);
 };
return "";
}
/**
 * Raised by the header bar created with the event prefix "topbar".
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Handler for the "aktiv" button. Any chosen text other than the translated yes counts as false;
 * the boolean passes through its string form "true"/"false" before being stored. `_prepaint` then
 * shows or hides the tabs to match.
 */
public String  _aktiv_ok(davctls_button._davctls_button_struct _obj) throws Exception{
String _value = "";
clssqlex._strufahrtweg _df = null;
_value = "";
if ((_obj.Value).equals(_gettext("Setting","SETT_JA"))) { 
_value = BA.ObjectToString(Common.True);
 }else {
_value = BA.ObjectToString(Common.False);
 };
_df = new clssqlex._strufahrtweg();
// Replaces the struct created on the previous line with the stored record.
_df = global._mysqlex(ba)._getfahrtweg();
_df.Aktiv = BA.ObjectToBoolean(_value);
global._mysqlex(ba)._setfahrtweg(_df);
_prepaint();
return "";
}
/**
 * `IsPKW` becomes true only when the clicked panel's name equals the translated car tab title;
 * nothing is repainted.
 */
public String  _tabview_click(String _panelname) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.IsPKW = (_panelname).equals(_gettext("Arbeitsweg","TEXT_OPT_PKW"));
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
public String  _paint_aktivierung() throws Exception{
// The stored boolean is passed as "true"/"false"; `_getstandardforbuttonswithlistview` turns it
// into the translated yes or no.
_createbuttonwithlistviewwithtarget(_mytarget,"aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(global._mysqlex(ba)._getfahrtweg().Aktiv),_getjaneinliste(),"");
return "";
}
public String  _paint_entfernung() throws Exception{
// Stored values use a dot and are shown with a comma; the `_ok` handlers convert back. For
// example, "12.5" displays as "12,5".
_createbuttonwithunit("Entfernung",_gettext("Arbeitsweg","TEXT_GEFAHRENE_KM"),global._mysqlex(ba)._getfahrtweg().KMTag.replace(".",","),"km","");
return "";
}
public String  _paint_fahrzeit() throws Exception{
_createbuttonwithunit("Fahrtzeit",_gettext("Arbeitsweg","TEXT_FAHRZEIT"),global._mysqlex(ba)._getfahrtweg().FahrzeitTag.replace(".",","),"Min","");
return "";
}
public String  _paint_kosten() throws Exception{
// The unit is the currency text from `global._währung`.
_createbuttonwithunit("Monatskarte",_gettext("Arbeitsweg","TEXT_PREIS_MONATSKARTE"),global._mysqlex(ba)._getfahrtweg().PreisMonatskarte.replace(".",","),global._währung,"");
return "";
}
public String  _paint_stauzeit_pkw() throws Exception{
_createbuttonwithunit("Stauzeit",_gettext("Arbeitsweg","TEXT_STAUZEIT"),global._mysqlex(ba)._getfahrtweg().StauTag.replace(".",","),"Min","");
return "";
}
public String  _paint_verbrauch() throws Exception{
String _verb = "";
_verb = "";
_verb = global._mysqlex(ba)._getfahrtweg().Verbrauch.replace(".",",");
//Ganzzahlige Werte immer mit einer Nachkommastelle anzeigen
if (_verb.indexOf(",")==-1) { 
_verb = _verb+",0";
 };
_createbuttonwithunit("Verbrauch",_gettext("Arbeitsweg","TEXT_DURCHSCHNITTSVERBRAUCH"),_verb,"l/100km","");
return "";
}
/**
 * Draws without the auto-layout helper. The travel time button is drawn here as well as on the car
 * tab, and both edit the same stored `FahrzeitTag` through `_fahrtzeit_ok`.
 */
public String  _paintpanel2() throws Exception{
_mytop = (int) (0);
_activepanel = _myscrolloffi.getPanel();
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,_myscrolloffi.getPanel(),_mytop+_yspacebetweencontrols,_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"))._getbottom());
_paint_fahrzeit();
_paint_kosten();
// Adds 5 `_yy` units below the last button.
_activepanel.setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * The event name selects the handler, for example "Entfernung" leads to `_entfernung_ok`. Every
 * button made here is flagged as currency with a comma as decimal sign. It is placed at `_mytop`
 * on `_activepanel`, and `_mytop` then moves to its bottom plus the spacing.
 */
public davctls_button  _createbuttonwithunit(String _eventname,String _titletext,String _value,String _unit,String _infoanker) throws Exception{
davctls_button _obj = null;
davctls_button._davctls_button_struct _os = null;
_obj = new davctls_button();
_os = new davctls_button._davctls_button_struct();
_os = _getstandardforbuttons(_titletext,_value);
_os.Unit = _unit;
_os.IsCurrency = Common.True;
_os.SignForKomma = ",";
_os.Infoanker = _infoanker;
_os.AlternatePanelForEvent = _mytarget;
_obj._initialize(ba,this,_eventname,_os);
_mytop = (int) (_obj._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _obj;
return null;
}
/**
 * Converts the comma back to the stored dot form, for example "6,5" to "6.5".
 */
public String  _verbrauch_ok(davctls_button._davctls_button_struct _obj) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.Verbrauch = _obj.Value.replace(",",".");
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
// Wraps the current `_activepanel` (via `_gettarget`) as the button's panel and places the button
// at the current `_mytop`.
if (true) return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_value);
return null;
}
/**
 * Same as `_createbuttonwithunit`, but an explicit target overrides the panel from the defaults,
 * which lets the activation button sit on `_mytarget` outside the tabs.
 */
public davctls_button  _createbuttonwithlistviewwithtarget(anywheresoftware.b4a.objects.PanelWrapper _target,String _eventname,String _titletext,String _value,anywheresoftware.b4a.objects.collections.List _listofvalues,String _infoanker) throws Exception{
davctls_button _obj = null;
davctls_button._davctls_button_struct _os = null;
_obj = new davctls_button();
_os = new davctls_button._davctls_button_struct();
_os = _getstandardforbuttonswithlistview(_titletext,_value,_listofvalues);
_os.Infoanker = _infoanker;
_os.AlternatePanelForEvent = _mytarget;
_os.Target = _target;
_obj._initialize(ba,this,_eventname,_os);
_mytop = (int) (_obj._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _obj;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Builds a two-item list by joining the translated yes and no with a comma and splitting on it
// again.
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return null;
}
/**
 * Stores the jam time with a dot as decimal sign.
 */
public String  _stauzeit_ok(davctls_button._davctls_button_struct _obj) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.StauTag = _obj.Value.replace(",",".");
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
/**
 * Asks the main activity to run its `Close_Me` sub; this is also what the header's close event
 * triggers.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Stores the distance with a dot as decimal sign.
 */
public String  _entfernung_ok(davctls_button._davctls_button_struct _obj) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.KMTag = _obj.Value.replace(",",".");
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
/**
 * Handles edits from either tab, since both travel time buttons use the "Fahrtzeit" event.
 */
public String  _fahrtzeit_ok(davctls_button._davctls_button_struct _obj) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.FahrzeitTag = _obj.Value.replace(",",".");
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
/**
 * Stores the monthly ticket price with a dot as decimal sign.
 */
public String  _monatskarte_ok(davctls_button._davctls_button_struct _obj) throws Exception{
clssqlex._strufahrtweg _df = null;
_df = new clssqlex._strufahrtweg();
_df = global._mysqlex(ba)._getfahrtweg();
_df.PreisMonatskarte = _obj.Value.replace(",",".");
global._mysqlex(ba)._setfahrtweg(_df);
return "";
}
/**
 * The list created on the next lines is immediately replaced by a fresh yes/no list used for
 * comparison.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _values = null;
davctls_button._davctls_button_struct _os = null;
String _val = "";
_values = new anywheresoftware.b4a.objects.collections.List();
_values = _getjaneinliste();
_os = new davctls_button._davctls_button_struct();
//Bei der Ja/Nein-Liste wird "true"/"false" in den übersetzten Text umgewandelt
if (_lstofvalues.equals((Object)(_values))) { 
_val = "";
if ((_value).equals("false")) { 
_val = _gettext("Setting","SETT_NEIN");
 }else {
_val = _gettext("Setting","SETT_JA");
 };
_value = _val;
 };
_os = _getstandardforbuttons(_title,_value);
_os.lstOfValues = _lstofvalues;
if (true) return _os;
return null;
}
public Object  _gettarget() throws Exception{
// Before any tab panel is assigned, `_activepanel` is still an uninitialized wrapper, so it is
// initialized here with an empty event name.
if (_activepanel.IsInitialized()==Common.False) { 
_activepanel.Initialize(ba,"");
 };
if (true) return _activepanel.getObject();
return null;
}
/**
 * Looks up the translated text for a section and key through `global._gettranslate`.
 */
public String  _gettext(String _section,String _key) throws Exception{
if (true) return global._gettranslate(ba,_section,_key);
return "";
}
/**
 * Delegates the conversion of the given string value to `modlayout._yy`.
 */
public int  _yy(String _percent) throws Exception{
if (true) return modlayout._yy(ba,_percent);
return 0;
}
/**
 * Converts the int to a string and delegates to `modlayout._yyy`.
 */
public int  _yyy(int _y) throws Exception{
if (true) return modlayout._yyy(ba,BA.NumberToString(_y));
return 0;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can access it; only "CLOSEME" is dispatched, and any other
// name returns `SubNotFound`.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
