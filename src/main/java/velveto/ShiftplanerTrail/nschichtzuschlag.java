/*
 * Builds and drives a settings screen for shift allowances inside a target panel: a header bar on
 * top, a tab view with three scrolling pages below it, and rows of value buttons whose edits are
 * written straight back to storage. _initialize sets up the header, the tab view and the list of
 * payment modes, then calls _paint, which rebuilds all three pages from the current stored values.
 * Each button name matches a handler here ending in _ok. That handler reads the allowance struct
 * or the calculation settings, changes one field and writes it back. Only the activation and
 * payment-mode handlers repaint. Layout is shared state: _activepanel picks the page that new
 * controls go to and _mytop is the running vertical cursor, so both must be set before any create
 * call.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the B4A class base and implements SubDelegator, so the runtime can call a sub of this
 * class by name through callSub.
 */
public class nschichtzuschlag extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub methods by name, filled by reflection for the first
     * instance and passed to the BA of every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before anything touches ba: it creates the BA once per instance, loads the sub
     * table once per class, then runs _class_globals, which replaces every UI field with a fresh
     * empty object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtzuschlag");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection with a single null argument;
        // otherwise it is raised as the event class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nschichtzuschlag.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel handed to _initialize; the header bar, tab view and overlay panels attach to it, and
 * every button routes its events through it as AlternatePanelForEvent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Vertical cursor in pixels on the page being built: each create helper places its control at
 * _mytop and then moves the cursor below that control plus _yspacebetweencontrols.
 */
public int _mytop = 0;
/**
 * Gap between rows, computed once in _initialize through modlayout._getxy.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
public davctls_tabview _tabview = null;
/**
 * Access object for the stored allowance struct and the moved-allowance struct; _paint swaps it
 * for a newly initialized instance on each repaint.
 */
public clsschichtzuschlaege _czuschlag = null;
public anywheresoftware.b4a.objects.PanelWrapper _panbasis = null;
public anywheresoftware.b4a.objects.PanelWrapper _panerweitert = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansonstige = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollbasis = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollerweitert = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollsonstiges = null;
/**
 * Scroll page that receives new controls; _gettarget hands its view to the layout helpers, so
 * switching this field redirects every following create call.
 */
public anywheresoftware.b4a.objects.PanelWrapper _activepanel = null;
/**
 * Copy of IsSchichtzuschlag taken in _paint; when false, only the activation row is drawn.
 */
public boolean _isactiv = false;
/**
 * Position in _listofzahlungsweisen of the current payment mode: 0 for TEXT_ZAHLUNG_DIREKT, 1 for
 * TEXT_ZAHLUNG_INDIREKT, 2 for TEXT_ZAHLUNG_MANUELL, matching the order in which _initialize
 * builds the list.
 */
public int _idbezahlung = 0;
public anywheresoftware.b4a.objects.collections.List _listofzahlungsweisen = null;
/**
 * Start value shown on the ErsterMonat row; _initialize fills it with a decimal comma.
 */
public String _startwert = "";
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
// Creates the overlay panel on the target that hosts a sub page.
public anywheresoftware.b4a.objects.PanelWrapper  _addactivitypanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
// The helper puts the new panel on _mytarget with an animation; width and left are set afterwards,
// from modlayout._xx(100) and 0.
modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,_mytarget,_pan,anywheresoftware.b4a.keywords.Common.True);
_pan.setWidth(modlayout._xx(ba,BA.NumberToString(100)));
_pan.setLeft((int) (0));
// A white gradient is the default background; the theme background below replaces it only when a
// non-standard layout is active and theme backgrounds are switched on.
_pan.setBackground(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
if (modlayout._actlayoutid!=modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) { 
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),"0000");
 };
return _pan;
}
/**
 * Opens an nkumulativ page on a new overlay panel and registers it with global._closelist_add.
 */
public String  _addkumuactivity() throws Exception{
nkumulativ _kumu = null;
_kumu = new nkumulativ();
_kumu._initialize(ba,_addactivitypanel());
global._closelist_add(ba,_kumu);
return "";
}
/**
 * Opens an nzuschlagsbesteuerung page on a new overlay panel, registered the same way as in
 * _addkumuactivity.
 */
public String  _addsteueractivity() throws Exception{
nzuschlagsbesteuerung _steuer = null;
_steuer = new nzuschlagsbesteuerung();
_steuer._initialize(ba,_addactivitypanel());
global._closelist_add(ba,_steuer);
return "";
}
/**
 * Opens a neigenezuschlage page on a new overlay panel, registered the same way as in
 * _addkumuactivity.
 */
public String  _addzuschlageactivity() throws Exception{
neigenezuschlage _eigene = null;
_eigene = new neigenezuschlage();
_eigene._initialize(ba,_addactivitypanel());
global._closelist_add(ba,_eigene);
return "";
}
/**
 * Handler for the aktiv row. It stores whether the chosen text equals the translated yes, then
 * repaints, because the active flag decides whether the pages are filled at all.
 */
public String  _aktiv_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
// The equality result goes to text and back to boolean; any value other than the translated yes,
// including no, stores false.
_stru.IsSchichtzuschlag /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
_czuschlag._setschichtzuschlaege(_stru);
_paint();
return "";
}
/**
 * Handler for the auszahlung row. It sets the moved-allowance flag and the monthly flag for the
 * chosen mode, stores both structs and repaints.
 */
public String  _auszahlung_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struzuschlagverschoben _verschoben = null;
_verschoben = _czuschlag._getzuschlagverschoben();
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
// Aktiv is cleared first so that only the manual mode leaves it set.
_verschoben.Aktiv /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// _paint derives this index again from the stored flags, so the flags must encode it. Manual gives
// Aktiv true and yields 2, direct gives monthly true with Aktiv false and yields 0, and indirect
// gives monthly false and yields 1.
_idbezahlung = _listofzahlungsweisen.IndexOf(_value.Value);
// switchObjectToInt gives the position of the matching text among the three arguments, so case 0
// is manual, 1 indirect and 2 direct. A value matching none changes nothing beyond the cleared
// Aktiv.
switch (BA.switchObjectToInt(_value.Value,_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_MANUELL"),_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT"),_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_DIREKT"))) {
case 0: {
_verschoben.Aktiv /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_stru.ZahlungsmodusMonatlich /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
// Switching from a monthly mode to indirect resets the carried value of all stored months before
// the flag is cleared; if the mode was already indirect, nothing is reset.
if (_stru.ZahlungsmodusMonatlich /*boolean*/ ) { 
_recreatemonthresultsschichtzuschlag();};
_stru.ZahlungsmodusMonatlich /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// The cached display value becomes -1 only when the stored start value is -1 and the cached value
// is " 0".
if ((_stru.Startwert /*String*/ ).equals("-1") && _startwert.equals(" 0")) { 
_startwert = "-1";};
 break; }
case 2: {
_stru.ZahlungsmodusMonatlich /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// Both structs are written back before _paint, because _paint replaces _czuschlag and reads the
// flags from the new instance.
_czuschlag._setschichtzuschlaege(_stru);
_czuschlag._setzuschlagverschoben(_verschoben);
_paint();
return "";
}
/**
 * Handlers for the three plain buttons on the third page; each one opens its sub page on a new
 * overlay panel.
 */
public String  _buteigene_ok(davctls_button._davctls_button_struct _value) throws Exception{
_addzuschlageactivity();
return "";
}
public String  _butkumu_ok(davctls_button._davctls_button_struct _value) throws Exception{
_addkumuactivity();
return "";
}
public String  _butzuschlag_ok(davctls_button._davctls_button_struct _value) throws Exception{
_addsteueractivity();
return "";
}
/**
 * Replaces all fields with new empty wrappers or zero. It runs from innerInitialize, so a value
 * set before that call would be lost.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_tabview = new davctls_tabview();
_czuschlag = new clsschichtzuschlaege();
_panbasis = new anywheresoftware.b4a.objects.PanelWrapper();
_panerweitert = new anywheresoftware.b4a.objects.PanelWrapper();
_pansonstige = new anywheresoftware.b4a.objects.PanelWrapper();
_myscrollbasis = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myscrollerweitert = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myscrollsonstiges = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_activepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_isactiv = false;
_idbezahlung = 0;
_listofzahlungsweisen = new anywheresoftware.b4a.objects.collections.List();
_startwert = "";
return "";
}
/**
 * Asks davctls_activity_main to run Close_Me. It is reached from the header bar's close event and
 * through callSub.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds a row whose value is picked from _lstofvalues and places it at _mytop on the active page.
 * It then moves _mytop past the row and reports the new position to modshowmenuhelper.
 */
public davctls_button  _createbuttonwithlistview(String _name,String _descr,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _struofbutton = null;
_mybutton = new davctls_button();
_struofbutton = _getstandardforbuttonswithlistview(_descr,_value,_lstofvalues);
_struofbutton.Infoanker /*String*/  = _infoanker;
_struofbutton.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_mybutton._initialize(ba,this,_name,_struofbutton);
// _show returns the row's bottom, and adding the gap gives the next top: a bottom of 120 with a
// gap of 8 gives 128.
_mytop = (int)(_mybutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds an amount row with one fixed unit, marked as currency and using a comma as decimal sign,
 * then moves _mytop as the list variant does.
 */
public davctls_button  _createbuttonwithunit(String _name,String _descr,String _value,String _unit,String _infoanker) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _struofbutton = null;
_mybutton = new davctls_button();
_struofbutton = _getstandardforbuttons(_descr,_value);
_struofbutton.Unit /*String*/  = _unit;
_struofbutton.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_struofbutton.SignForKomma /*String*/  = ",";
_struofbutton.Infoanker /*String*/  = _infoanker;
_struofbutton.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_mybutton._initialize(ba,this,_name,_struofbutton);
_mytop = (int)(_mybutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Like _createbuttonwithunit, but lstOfUnits lets the user switch the unit; the callers here pass
 * the currency and percent.
 */
public davctls_button  _createbuttonwithunitandunitlist(String _name,String _descr,String _value,String _unit,String _infoanker,anywheresoftware.b4a.objects.collections.List _lstofunits) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _struofbutton = null;
_mybutton = new davctls_button();
_struofbutton = _getstandardforbuttons(_descr,_value);
_struofbutton.Unit /*String*/  = _unit;
_struofbutton.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_struofbutton.SignForKomma /*String*/  = ",";
_struofbutton.lstOfUnits /*anywheresoftware.b4a.objects.collections.List*/  = _lstofunits;
_struofbutton.Infoanker /*String*/  = _infoanker;
_struofbutton.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_mybutton._initialize(ba,this,_name,_struofbutton);
_mytop = (int)(_mybutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds a from-till time row whose value joins the two times with a dash, as in 22:00-06:00;
 * _nachtschichtzeit_ok splits it again.
 */
public davctls_button  _createtimetotime(String _name,String _description,String _from,String _till) throws Exception{
davctls_button _mybutton_from = null;
davctls_button._davctls_button_struct _struofbutton = null;
_mybutton_from = new davctls_button();
_struofbutton = _getstandardforbuttons(_description,"");
_struofbutton.Value /*String*/  = _from+"-"+_till;
_struofbutton.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_mybutton_from._initialize(ba,this,_name,_struofbutton);
_mybutton_from._createtimestarttoend(_gettext("oSchichtzuschlag","TEXT_BEGINN"),_gettext("oFeiertageEdit","TEXT_ENDE"),_gettext("Setting","SETT_UHR"));
// The time row's bottom comes from _getbottom after _createtimestarttoend, not from a _show return
// value.
_mytop = (int)(_mybutton_from._getbottom()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton_from;
}
/**
 * Stores the first-month start value with a dot decimal, so 2,5 becomes 2.5; a -1 is stored as 0,
 * and the cached _startwert takes the stored form.
 */
public String  _erstermonat_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
_stru.Startwert /*String*/  = _value.Value.replace(",",".");
if ((_stru.Startwert /*String*/ ).equals("-1")) { 
_stru.Startwert /*String*/  = "0";};
_czuschlag._setschichtzuschlaege(_stru);
_startwert = _stru.Startwert /*String*/ ;
return "";
}
/**
 * Read-change-write of FeiertagNextTag through global._mysql. The MaxAcht, PauseTiefeNacht,
 * SoErweitern and StuLo handlers follow the same pattern for their own boolean.
 */
public String  _feerweitern_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.FeiertagNextTag /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
/**
 * Stores the holiday amount with a dot decimal, prefixed with a literal € when the chosen unit
 * equals global._währung. For example, 12,50 in currency becomes €12.50, while 25 in percent stays
 * 25; _paint_feiertag reverses this for display.
 */
public String  _feiertaggeld_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
_stru.ValueFeiertag /*String*/  = _value.Value.replace(",",".");
if ((_value.Unit).equals((Object)(global._währung))) { 
_stru.ValueFeiertag /*String*/  = "€"+_stru.ValueFeiertag /*String*/ ;
 };
_czuschlag._setschichtzuschlaege(_stru);
return "";
}
/**
 * Builds the two-entry choice list, yes first and no second, from translated texts.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Fills the default button struct for the active page at the current _mytop; callers must set
 * _activepanel and _mytop first.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _description,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_description,_value);
}
/**
 * When the choices are the yes/no list, the stored boolean text is turned into the translated
 * word: "false" becomes no, and any other value, such as "true", becomes yes. Other lists keep the
 * value unchanged.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _description,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstjaneinliste = null;
davctls_button._davctls_button_struct _val = null;
_lstjaneinliste = new anywheresoftware.b4a.objects.collections.List();
_lstjaneinliste = _getjaneinliste();
_val = new davctls_button._davctls_button_struct();
// Compares _lstofvalues with a newly built yes/no list, not with a stored instance.
if (_lstofvalues.equals((Object)(_lstjaneinliste))) { 
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else {
_value = _gettext("Setting","SETT_JA");};};
_val = _getstandardforbuttons(_description,_value);
_val.lstOfValues /*anywheresoftware.b4a.objects.collections.List*/  = _lstofvalues;
return _val;
}
public Object  _gettarget() throws Exception{
return (Object)(_activepanel.getObject());
}
/**
 * Every label comes from global._gettranslate, looked up by section and key.
 */
public String  _gettext(String _s,String _k) throws Exception{
return global._gettranslate(ba,_s,_k);
}
/**
 * Order matters here. innerInitialize creates ba and resets the fields, so the target is assigned
 * after it. The header bar must exist before _painttabview places the tabs under its bottom. The
 * payment-mode list must exist before _paint indexes it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_mytarget = _target;
_czuschlag._initialize(ba);
// The gap is derived once from two modlayout._yyy values and used for every row afterwards.
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
davctls_headerbar._davctls_headerbar_params _topbarparams = new davctls_headerbar._davctls_headerbar_params();
_topbarparams.Initialize();
_topbarparams.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_topbarparams.Title /*String*/  = _gettext("mnuMain","TEXT_SCHICHTZUSCHLÄGE");
_topbar._initialize(ba,this,"topbar",_topbarparams);
// The order direct, indirect, manual fixes what each value of _idbezahlung means.
_listofzahlungsweisen = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_DIREKT")+","+_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT")+","+_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_MANUELL")));
// Cached with a decimal comma for display, so a stored 1.5 shows as 1,5.
_startwert = _czuschlag._getschichtzuschlaege().Startwert /*String*/ .replace(".",",");
_painttabview();
_paint();
return "";
}
/**
 * Stores MaxAchtNachtstunden as true only when yes was chosen.
 */
public String  _maxacht_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.MaxAchtNachtstunden /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
/**
 * Same conversion as _feiertaggeld_ok, applied to the night amount.
 */
public String  _nachtschichtgeld_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
_stru.ValueNachtschicht /*String*/  = _value.Value.replace(",",".");
if ((_value.Unit).equals((Object)(global._währung))) { 
_stru.ValueNachtschicht /*String*/  = "€"+_stru.ValueNachtschicht /*String*/ ;
 };
_czuschlag._setschichtzuschlaege(_stru);
return "";
}
/**
 * Splits the from-till value on the dash and stores the first two parts as Nachtschicht_Von and
 * Nachtschicht_Bis. Reading _res[1] requires at least one dash in the value.
 */
public String  _nachtschichtzeit_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
String[] _res = null;
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_value.Value);
_stru.Nachtschicht_Von /*String*/  = _res[(int) (0)];
_stru.Nachtschicht_Bis /*String*/  = _res[(int) (1)];
_czuschlag._setschichtzuschlaege(_stru);
return "";
}
/**
 * Rebuilds all three pages. It takes the active flag and payment index from a new storage object,
 * clears the pages and draws the activation section on the first page, then stops when the
 * allowance is off.
 */
public String  _paint() throws Exception{
(_czuschlag = new clsschichtzuschlaege())._initialize(ba);
_isactiv = _czuschlag._getschichtzuschlaege().IsSchichtzuschlag /*boolean*/ ;
// Manual mode is tested first because it also sets the monthly flag; testing monthly first would
// show manual as direct.
if (_czuschlag._getzuschlagverschoben().Aktiv /*boolean*/ ) { 
_idbezahlung = (int) (2);}
else if(_czuschlag._getschichtzuschlaege().ZahlungsmodusMonatlich /*boolean*/ ) { 
_idbezahlung = (int) (0);}
else {
_idbezahlung = (int) (1);};
// Clearing all three pages lets repeated calls rebuild without stacking old rows; while inactive,
// the second and third pages stay empty.
_myscrollbasis.getPanel().RemoveAllViews();
_myscrollerweitert.getPanel().RemoveAllViews();
_myscrollsonstiges.getPanel().RemoveAllViews();
// Drawing starts at the top of the first page.
_mytop = (int) (0);
_activepanel = _myscrollbasis.getPanel();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oLayoutEdit","TEXT_MENÜAKTIVIERUNG"))._getbottom());
_paint_aktivierung();
// The early return also skips the layout helper calls at the end.
if (anywheresoftware.b4a.keywords.Common.Not(_isactiv)) { 
return "";};
_paintpanel1();
_paintpanel2();
_paintpanel3();
// The final _mytop is passed to startautolayout, which is followed at once by
// stopandresetautolayout.
modshowmenuhelper._startautolayout(ba,_mytop);
modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
/**
 * Shows the ValTiefeNacht amount from the calculation settings, using the same € rule as the
 * allowance rows, followed by the TiefnachtKeinePause yes/no row.
 */
public String  _paint_0bis4() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofunit = null;
String _val = "";
String _unit = "";
_lstofunit = new anywheresoftware.b4a.objects.collections.List();
_lstofunit = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
_val = global._mysql(ba)._getcalcsettings().ValTiefeNacht /*String*/ ;
_unit = "";
// A leading € marks a currency amount and anything else is shown as percent: €3.00 shows as 3,00
// in currency, while 20 shows as 20 with %.
if (_val.startsWith("€")) { 
_val = _val.replace("€","").replace(".",",");
_unit = global._währung;
 }else {
_unit = "%";
 };
_createbuttonwithunitandunitlist("TiefeNacht",_gettext("oSchichtzuschlag","TEXT_TIEFE_NACHT_DESC"),_val.replace(".",","),_unit,"",_lstofunit);
_createbuttonwithlistview("PauseTiefeNacht",_gettext("oSchichtzuschlag","TEXT_TIEFE_NACHT_FORCE"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().TiefnachtKeinePause /*boolean*/ ),_getjaneinliste(),"");
return "";
}
public String  _paint_aktivierung() throws Exception{
_createbuttonwithlistview("aktiv",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAG_AKTIV"),BA.ObjectToString(_isactiv),_getjaneinliste(),"");
return "";
}
/**
 * The selected text is found by _idbezahlung, so that index must lie between 0 and 2.
 */
public String  _paint_auszahlung() throws Exception{
_createbuttonwithlistview("auszahlung",_gettext("oSchichtzuschlag","TEXT_AUSZAHLUNGSWEISE"),BA.ObjectToString(_listofzahlungsweisen.Get(_idbezahlung)),_listofzahlungsweisen,"");
return "";
}
/**
 * Shows the cached _startwert as a currency amount.
 */
public String  _paint_erster() throws Exception{
_createbuttonwithunit("ErsterMonat",_gettext("oSchichtzuschlag","TEXT_ERSTER_MONAT"),_startwert,global._währung,"");
return "";
}
/**
 * Lays out the three plain buttons on the third page, using _abs both as the starting offset and
 * as the gap. The last button adds no gap, so _mytop ends at its bottom, which becomes the page
 * height.
 */
public String  _paint_erweiterteoptionen() throws Exception{
int _abs = 0;
davctls_button._davctls_button_struct _struofbutton = null;
davctls_button _button = null;
davctls_button._davctls_button_struct _struofbutton2 = null;
davctls_button _button2 = null;
davctls_button._davctls_button_struct _struofbutton3 = null;
davctls_button _butkumu = null;
_abs = modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(4)),modlayout._yy(ba,BA.NumberToString(7)));
_mytop = _abs;
_struofbutton = _getstandardforbuttons(_gettext("oXTraSchichtzuschlaegeUbersicht","TEXT_TITEL"),"");
_button = new davctls_button();
// IsButton makes the row a plain button; a tap reaches the handler whose name matches, so
// butEigene goes to _buteigene_ok.
_struofbutton.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_button._initialize(ba,this,"butEigene",_struofbutton);
_mytop = (int)(_button._show()+_abs);
_struofbutton2 = _getstandardforbuttons(_gettext("oSchichtzuschlag","TEXT_BUTTON_BESTEUERN"),"");
_button2 = new davctls_button();
_struofbutton2.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_button2._initialize(ba,this,"butZuschlag",_struofbutton2);
_mytop = (int)(_button2._show()+_abs);
_struofbutton3 = _getstandardforbuttons(_gettext("oSchichtzuschlag","TEXT_KUMULATION"),"");
_butkumu = new davctls_button();
_struofbutton3.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_butkumu._initialize(ba,this,"butKumu",_struofbutton3);
_mytop = (int)(_butkumu._show());
return "";
}
/**
 * Reads ValueFeiertag and splits off the € marker into the unit, as _paint_sonntag and
 * _paint_nachtschicht also do.
 */
public String  _paint_feiertag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofunit = null;
String _val = "";
String _unit = "";
_lstofunit = new anywheresoftware.b4a.objects.collections.List();
_lstofunit = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
_val = _czuschlag._getschichtzuschlaege().ValueFeiertag /*String*/ ;
_unit = "";
if (_val.startsWith("€")) { 
_val = _val.replace("€","");
_unit = global._währung;
 }else {
_unit = "%";
 };
_createbuttonwithunitandunitlist("FeiertagGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_val.replace(".",","),_unit,"",_lstofunit);
return "";
}
/**
 * Each yes/no row reads one boolean from the calculation settings and passes it as true or false
 * text, which the list variant turns into the translated word.
 */
public String  _paint_feiertagerweitert() throws Exception{
_createbuttonwithlistview("FeErweitern",_gettext("oSchichtzuschlag","TEXT_M8"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().FeiertagNextTag /*boolean*/ ),_getjaneinliste(),"");
return "";
}
/**
 * Draws the night time range first and then the night amount, each advancing _mytop.
 */
public String  _paint_nachtschicht() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofunit = null;
String _val = "";
String _unit = "";
_lstofunit = new anywheresoftware.b4a.objects.collections.List();
_lstofunit = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
_val = _czuschlag._getschichtzuschlaege().ValueNachtschicht /*String*/ ;
_unit = "";
if (_val.startsWith("€")) { 
_val = _val.replace("€","");
_unit = global._währung;
 }else {
_unit = "%";
 };
// The time row has an empty description; its value is formed from Nachtschicht_Von and
// Nachtschicht_Bis.
_createtimetotime("NachtschichtZeit","",_czuschlag._getschichtzuschlaege().Nachtschicht_Von /*String*/ ,_czuschlag._getschichtzuschlaege().Nachtschicht_Bis /*String*/ );
_createbuttonwithunitandunitlist("NachtschichtGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_val.replace(".",","),_unit,"",_lstofunit);
return "";
}
public String  _paint_nachtzuschlagbegrenzen() throws Exception{
_createbuttonwithlistview("MaxAcht",_gettext("oSchichtzuschlag","TEXT_M6"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().MaxAchtNachtstunden /*boolean*/ ),_getjaneinliste(),"");
return "";
}
public String  _paint_sonntag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofunit = null;
String _val = "";
String _unit = "";
_lstofunit = new anywheresoftware.b4a.objects.collections.List();
_lstofunit = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
_val = _czuschlag._getschichtzuschlaege().ValueSonntag /*String*/ ;
_unit = "";
if (_val.startsWith("€")) { 
_val = _val.replace("€","");
_unit = global._währung;
 }else {
_unit = "%";
 };
_createbuttonwithunitandunitlist("SonntagGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_val.replace(".",","),_unit,"",_lstofunit);
return "";
}
public String  _paint_sonntagerweitert() throws Exception{
_createbuttonwithlistview("SoErweitern",_gettext("oSchichtzuschlag","TEXT_M4"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().ZuschlagBisMontagFrüh /*boolean*/ ),_getjaneinliste(),"");
return "";
}
public String  _paint_stundenlohn() throws Exception{
_createbuttonwithlistview("StuLo",_gettext("oSchichtzuschlag","TEXT_M2"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().OwnShiftAllowanceHourActivated /*boolean*/ ),_getjaneinliste(),"");
return "";
}
/**
 * The gross wage is stored with a dot and shown with a comma, with global._währung as its unit.
 */
public String  _paint_stundenlohnbeifestgehalt() throws Exception{
_createbuttonwithunit("StundenlohnBeiFestgehalt",_gettext("oSchichtzuschlag","TEXT_BRUTTOSTUNDEN_DES"),global._mysql(ba)._getzuschlagsbruttolohn().replace(".",","),global._währung,"");
return "";
}
/**
 * Fills the first page, which _paint has already made active: the payment section, then the night,
 * Sunday and holiday sections, each under its own header.
 */
public String  _paintpanel1() throws Exception{
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,_myscrollbasis.getPanel(),_mytop+_yspacebetweencontrols,_gettext("oXTraSetting","TEXT_AUSZAHLUNG"))._getbottom());
// The gross-wage row appears only when _getislohn returns false.
if (global._mysql(ba)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_paint_stundenlohnbeifestgehalt();};
_paint_auszahlung();
// The first-month row appears only when the current mode is indirect, that is when _idbezahlung is
// 1.
if ((_listofzahlungsweisen.Get(_idbezahlung)).equals((Object)(_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT")))) { 
_paint_erster();};
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_NACHTSCHICHT"))._getbottom());
// Only the night section is wrapped in the start and stop calls of the layout helper.
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_nachtschicht();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_SONNTAGSZUSCHLAG"))._getbottom());
_paint_sonntag();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_FEIERTAGSZUSCHLAG"))._getbottom());
_paint_feiertag();
// Sets the page height to the cursor, so the scroll view ends at the last row.
_activepanel.setHeight(_mytop);
return "";
}
/**
 * Fills the second page from the top. _mytop must go back to 0 because it still holds the first
 * page's bottom.
 */
public String  _paintpanel2() throws Exception{
_mytop = (int) (0);
_activepanel = _myscrollerweitert.getPanel();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtzuschlag","TEXT_TIEFE_NACHT"))._getbottom());
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_0bis4();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtzuschlag","TEXT_M1"))._getbottom());
_paint_stundenlohn();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtzuschlag","TEXT_M3"))._getbottom());
_paint_sonntagerweitert();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtzuschlag","TEXT_M7"))._getbottom());
_paint_feiertagerweitert();
_mytop = (int)(modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtzuschlag","TEXT_M5"))._getbottom());
_paint_nachtzuschlagbegrenzen();
// Adds yy(5) of padding below the last row.
_myscrollerweitert.getPanel().setHeight((int)(_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Switches to the third page and sizes it to the bottom of its last button;
 * _paint_erweiterteoptionen sets _mytop itself.
 */
public String  _paintpanel3() throws Exception{
_activepanel = _myscrollsonstiges.getPanel();
_paint_erweiterteoptionen();
_activepanel.setHeight(_mytop);
return "";
}
/**
 * Creates the tab view under the header bar so that it fills the rest of the target, adds three
 * tabs, and places a scroll view on each tab in the space below the tab strip.
 */
public String  _painttabview() throws Exception{
davctls_tabview._davctls_tabview_param _param = null;
_param = new davctls_tabview._davctls_tabview_param();
_param.Initialize();
_param.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_param.Width /*int*/  = _mytarget.getWidth();
_param.Top /*int*/  = _topbar._bottom();
// Height is the target height minus the header bottom; a 1200 target under a header ending at 150
// gives 1050.
_param.Height /*int*/  = (int)(_mytarget.getHeight()-_topbar._bottom());
_param.ColorBG /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_param.ColorFont /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Black;
_param.ColorMarked /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(180),(int)(199),(int)(220));
_param.ColorMarkedFont /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"Test",_param);
_panbasis = _tabview._addpanel(_gettext("oXInfo","TEXT_OPTIONEN"));
_panerweitert = _tabview._addpanel(_gettext("WebSync","TEXT_SONSTIGES"));
_pansonstige = _tabview._addpanel(_gettext("oMain","TEXT_ERWEITERTE_ANSICHT"));
_tabview._show();
// Each scroll view starts with 1000 dip of inner height; the paint subs later set the real content
// height.
_myscrollbasis.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1000)));
// The visible height subtracts the header bottom and the tab strip height from the target height;
// the second page's scroll view is yy(2) taller.
_panbasis.AddView((android.view.View)(_myscrollbasis.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int)(_mytarget.getHeight()-_topbar._bottom()-_tabview._getheight()));
_myscrollerweitert.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1000)));
_panerweitert.AddView((android.view.View)(_myscrollerweitert.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int)(_mytarget.getHeight()-_topbar._bottom()-_tabview._getheight()+_yy(BA.NumberToString(2))));
_myscrollsonstiges.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1000)));
_pansonstige.AddView((android.view.View)(_myscrollsonstiges.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int)(_mytarget.getHeight()-_topbar._bottom()-_tabview._getheight()));
return "";
}
/**
 * Stores TiefnachtKeinePause as true only when yes was chosen.
 */
public String  _pausetiefenacht_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.TiefnachtKeinePause /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
// Resets the carried-over allowance of every stored month.
public String  _recreatemonthresultsschichtzuschlag() throws Exception{
anywheresoftware.b4a.BA.IterableList _list = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
Object _s = null;
String[] _st = null;
clsmonthdata _clsmonth = null;
// Entries come from global._mysql._getmonth, one per stored month.
_list = global._mysql(ba)._getmonth();
// One clsmonthdata object is reused: each pass switches its month, writes the value and saves it.
_clsmonth = new clsmonthdata();
_clsmonth._initialize(ba);
group2 = _list;
index2 = 0;
groupLen2 = group2.getSize();
// An empty month list leads to no writes.
while (index2 < groupLen2) {
_s = group2.Get(index2);
index2++;
// The pipe is escaped because Regex.Split treats its first argument as a regular expression.
_st = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_s));
// Both parts are parsed as doubles and then cast to int, so a part written as 7.0 is read as 7.
_clsmonth._setmonth((int)(Double.parseDouble(_st[(int) (0)])),(int)(Double.parseDouble(_st[(int) (1)])));
_clsmonth._setzuschlagletzermonat("-1");
_clsmonth._save();
 }
;
return "";
}
/**
 * Stores ZuschlagBisMontagFrüh as true only when yes was chosen.
 */
public String  _soerweitern_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.ZuschlagBisMontagFrüh /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
/**
 * Same conversion as _feiertaggeld_ok, applied to the Sunday amount.
 */
public String  _sonntaggeld_ok(davctls_button._davctls_button_struct _value) throws Exception{
clsschichtzuschlaege._struschichtzuschlag _stru = _czuschlag._getschichtzuschlaege();
_stru.ValueSonntag /*String*/  = _value.Value.replace(",",".");
if ((_value.Unit).equals((Object)(global._währung))) { 
_stru.ValueSonntag /*String*/  = "€"+_stru.ValueSonntag /*String*/ ;
 };
_czuschlag._setschichtzuschlaege(_stru);
return "";
}
/**
 * Stores OwnShiftAllowanceHourActivated as true only when yes was chosen.
 */
public String  _stulo_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.OwnShiftAllowanceHourActivated /*boolean*/  = BA.ObjectToBoolean(BA.ObjectToString((_value.Value).equals((Object)(_gettext("Setting","SETT_JA")))));
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
/**
 * Stores the gross wage with a dot decimal, so 18,75 becomes 18.75.
 */
public String  _stundenlohnbeifestgehalt_ok(davctls_button._davctls_button_struct _value) throws Exception{
global._mysql(ba)._setzuschlagsbruttolohn(_value.Value.replace(",","."));
return "";
}
/**
 * Same € and decimal rule as the allowance handlers, but written into the calculation settings
 * rather than the allowance struct.
 */
public String  _tiefenacht_ok(davctls_button._davctls_button_struct _value) throws Exception{
clssql._strucalcsettings _calcsettings = null;
_calcsettings = global._mysql(ba)._getcalcsettings();
_calcsettings.ValTiefeNacht /*String*/  = _value.Value.replace(",",".");
if ((_value.Unit).equals((Object)(global._währung))) { 
_calcsettings.ValTiefeNacht /*String*/  = "€"+_calcsettings.ValTiefeNacht /*String*/ ;
 };
global._mysql(ba)._setcalcsettings(_calcsettings);
return "";
}
/**
 * Close event of the header bar created under the name topbar.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public int  _yy(String _y) throws Exception{
return modlayout._yy(ba,_y);
}
/**
 * Converts the number to text for modlayout._yyy.
 */
public int  _yyy(int _n) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_n));
}
/**
 * Only CLOSEME is matched by name here; any other sub name gets SubNotFound back.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before the call so that the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
