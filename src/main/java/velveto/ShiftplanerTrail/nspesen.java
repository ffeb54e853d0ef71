/*
 * Builds a settings screen inside a caller-supplied panel: a header bar, a scroll view below it,
 * and a column of buttons whose rows depend on the stored settings. _initialize must run first; it
 * creates the BA, initialises _cspesen and does the first _paint. Layout is driven by the shared
 * _mytop cursor, which each created control advances by its bottom plus _yspacebetweencontrols.
 * Button callbacks (the *_ok methods, named after the instance names given to the buttons) read a
 * settings struct, change one field, write it back and, where the visible rows depend on that
 * field, call _paint to rebuild the whole list.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nspesen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled once by the first instance through loadHtSubs and
     * then handed to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, so repeated calls keep the same context and do not
     * rerun the sub loading.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nspesen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			// in shell mode the globals are set up through reflection
			getClass().getMethod("_class_globals", nspesen.class).invoke(this, new Object [] {null});
        }
        else {
            // Outside shell mode the field setup in _class_globals is run through the event
            // mechanism, so the fields exist before _initialize continues.
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position, in pixels, for the next control on the scroll panel; _paint resets it to 0
 * and each created control moves it down.
 */
public int _mytop = 0;
/**
 * Vertical gap added after each control; it stays 0 until _initialize computes it.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
/**
 * Settings holder; callers always fetch a fresh struct with _getspesensetting, edit it and store
 * it with _setspesensetting.
 */
public clsspesen _cspesen = null;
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
 * Creates a full-width panel with the "DoNothing" event prefix, shows it over _mytarget through
 * the animated background helper, then forces left 0 and a white gradient; the themed background
 * replaces that only when the layout is not the standard one and theme backgrounds are enabled.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _addactivitypanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _myact = null;
_myact = new anywheresoftware.b4a.objects.PanelWrapper();
_myact.Initialize(ba,"DoNothing");
_modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,_mytarget,_myact,anywheresoftware.b4a.keywords.Common.True);
_myact.setWidth(_modlayout._xx(ba,BA.NumberToString(100)));
_myact.setLeft((int) (0));
_myact.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,0).getObject());
if (_modlayout._actlayoutid!=_modlayout._const_layout_standard && _davctls_mod_themes._do_theme_layout_bg) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_myact.getObject()))),"0000");};
return _myact;
}
/**
 * Opens the template overview on a fresh panel from _addactivitypanel and adds it to the global
 * close list; the returned empty string carries no meaning.
 */
public String  _addvorlagen() throws Exception{
velveto.ShiftplanerTrail.nspesenvorlage_ubersicht _myact = null;
_myact = new velveto.ShiftplanerTrail.nspesenvorlage_ubersicht();
_myact._initialize(ba,_addactivitypanel());
_global._closelist_add(ba,_myact);
return "";
}
/**
 * Callback of the "butVorlagen" button; the struct it receives is ignored.
 */
public String  _butvorlagen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res) throws Exception{
_addvorlagen();
return "";
}
/**
 * _cspesen is only constructed here; it is usable after _initialize calls its _initialize.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_cspesen = new clsspesen();
return "";
}
/**
 * Asks the main activity object to run its "Close_Me" sub rather than removing any views here.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds a button whose value is picked from _list, places it at _mytop, then moves _mytop to the
 * bottom returned by _show plus the gap and reports the new position to _newmytop.
 */
public davctls_button  _createbuttonwithlistview(String _namemyinstance,String _title,String _value,anywheresoftware.b4a.objects.collections.List _list,String _infoanker) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _res = null;
_mybutton = new davctls_button();
_res = _getstandardforbuttonswithlistview(_title,_value,_list);
_res.Infoanker = _infoanker;
_mybutton._initialize(ba,this,_namemyinstance,_res);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Builds a currency button with a comma as decimal sign and the given unit; an empty value is
 * shown as "0", so the button never starts blank.
 */
public davctls_button  _createbuttonwithunit(String _namemyinstance,String _title,String _value,String _unit,String _infoanker) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _res = null;
_mybutton = new davctls_button();
_res = _getstandardforbuttons(_title,_value);
_res.Unit = _unit;
_res.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_res.SignForKomma = ",";
_res.Infoanker = _infoanker;
if ((_res.Value).equals("")) { 
_res.Value = "0";
 };
_mybutton._initialize(ba,this,_namemyinstance,_res);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Any value other than the translated yes text stores false; for example choosing the no text sets
 * IsMinStunden false, and the repaint then drops the minimum-hours value row.
 */
public String  _fragemind_ok(davctls_button._davctls_button_struct _res) throws Exception{
clsspesen._struspesen _spesen = null;
_spesen = _cspesen._getspesensetting();
_spesen.IsMinStunden /*boolean*/  = BA.ObjectToBoolean((_res.Value).equals(_gettext("Setting","SETT_JA")) ? "true" : "false");
_cspesen._setspesensetting(_spesen);
_paint();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Joins the translated yes and no texts with a comma and splits again, giving [yes, no]; a
// translation that itself contains a comma would yield extra entries.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_value);
}
/**
 * Only when _listvalue equals a newly built yes/no list is the raw value translated: "false"
 * becomes the no text and every other value, including "true", becomes the yes text.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _listvalue) throws Exception{
anywheresoftware.b4a.objects.collections.List _jaoption = null;
davctls_button._davctls_button_struct _res = null;
_jaoption = new anywheresoftware.b4a.objects.collections.List();
_jaoption = _getjaneinliste();
_res = new davctls_button._davctls_button_struct();
// yes/no lists show the translated word instead of "true"/"false"
if (_listvalue.equals((Object)(_jaoption))) { 
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_res = _getstandardforbuttons(_title,_value);
_res.lstOfValues = _listvalue;
return _res;
}
/**
 * Controls are added to the scroll view's inner panel, not to _mytarget, so they scroll under the
 * fixed header bar.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _order,String _text) throws Exception{
return _global._gettranslate(ba,_order,_text);
}
/**
 * Order matters: innerInitialize gives ba, _cspesen must be initialised before _paint reads
 * settings, and the header bar must exist before the scroll view is placed below it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _headerparams = null;
_mytarget = _target;
_cspesen._initialize(ba);
// The gap is derived by _modlayout._getxy from _yyy(1) and _yyy(2).
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_headerparams = new davctls_headerbar._davctls_headerbar_params();
_headerparams.Initialize();
_headerparams.Target = _mytarget;
_headerparams.Title = _gettext("oMain","TEXT_SPESEN");
_topbar._initialize(ba,this,"topbar",_headerparams);
// The inner panel starts at 1000 dip high; _paint later sets it to the real content height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the width and the height left below the header bar, e.g. a 1200-pixel
// target with the bar bottom at 150 gives 1050.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Normalises the entered hours before storing: "8" becomes "8,0", "7,5" stays as is, and "0"
 * becomes "0,0" and then "0".
 */
public String  _mindstunden_ok(davctls_button._davctls_button_struct _res) throws Exception{
clsspesen._struspesen _spesen = null;
String _wert = "";
_spesen = _cspesen._getspesensetting();
_wert = _res.Value;
if (_wert.indexOf(",")==-1) { 
_wert = _wert+",0";};
if ((_wert).equals("0,0")) { 
_wert = BA.NumberToString(0);
 };
_spesen.MinStunden /*String*/  = _wert;
_cspesen._setspesensetting(_spesen);
_paint();
return "";
}
/**
 * Rebuilds every row from scratch: clears the scroll panel, resets _mytop, then adds each section
 * header followed by its rows.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
// The bottom of each section header becomes the top of the next row.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oLayoutEdit","TEXT_MENÜAKTIVIERUNG"))._getbottom();
_paint_aktiv();
// With the feature switched off only the on/off row is shown; the panel height is still set so the
// scroll range matches the content.
if (_cspesen._getspesensetting().Exists /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
_myscroll.getPanel().setHeight(_mytop);
return "";
 };
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_SEPERAT_DES"))._getbottom();
_paint_spesensatz();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpesen","TEXT_MINDEST_ARBEITSZEIT"))._getbottom();
_paint_fragemindestarbeitszeit();
// The minimum-hours value row appears only when IsMinStunden is true.
if (_cspesen._getspesensetting().IsMinStunden /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_paint_wertmindestarbeitszeit();
 };
_paint_vorlagen();
// Setting the height to the final _mytop makes the scroll range end at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_aktiv() throws Exception{
// Exists is passed as "true"/"false"; _getstandardforbuttonswithlistview turns it into the
// translated yes or no word.
_createbuttonwithlistview("Spesen_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(_cspesen._getspesensetting().Exists /*boolean*/ ),_getjaneinliste(),"");
return "";
}
public String  _paint_fragemindestarbeitszeit() throws Exception{
_createbuttonwithlistview("FrageMind",_gettext("oSpesen","TEXT_FRAGE_MINDEST"),BA.ObjectToString(_cspesen._getspesensetting().IsMinStunden),_getjaneinliste(),"");
return "";
}
public String  _paint_spesensatz() throws Exception{
// The stored amount uses a dot and is shown with a comma, e.g. "12.50" shows as "12,50";
// _spesensatz_ok converts back.
_createbuttonwithunit("Spesensatz",_gettext("oXUbersicht","TEXT_BETRAG"),_cspesen._getspesensetting().GeldProTag /*String*/ .replace(".",","),_global._währung,"");
return "";
}
public String  _paint_vorlagen() throws Exception{
// Adds an extra gap above the template button, chosen by _getxy from the 6 and 9 percent heights.
_mytop = (int) (_mytop+_modlayout._getxy(ba,_yy(BA.NumberToString(6)),_yy(BA.NumberToString(9))));
davctls_button._davctls_button_struct _res = null;
_res = _getstandardforbuttons(_gettext("oSpesenVorlage","TEXT_TITEL"),"");
davctls_button _mybutton = new davctls_button();
// Flagged with IsButton and an empty value; unlike the other creators this one does not report the
// new _mytop to _newmytop.
_res.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_mybutton._initialize(ba,this,"butVorlagen",_res);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
return "";
}
public String  _paint_wertmindestarbeitszeit() throws Exception{
String _wert = "";
// A stored value containing ":" is shown as 0, e.g. "7:30" shows as "0"; dots become commas, so
// "7.5" shows as "7,5".
_wert = _cspesen._getspesensetting().MinStunden /*String*/ .replace(".",",");
if (_wert.indexOf(":")>-1) { 
_wert = BA.NumberToString(0);};
_createbuttonwithunit("MindStunden",_gettext("oSpesen","TEXT_MIND"),_wert,"h","");
return "";
}
/**
 * Maps the translated yes text to true and anything else to false, saves the Prämie flag in the
 * record from _global._mysql, then repaints.
 */
public String  _pr_aktiv_ok(davctls_button._davctls_button_struct _res) throws Exception{
String _wert = "";
clssql._strusonderzahlungen _pr = null;
_wert = (_res.Value).equals(_gettext("Setting","SETT_JA")) ? "true" : "false";
_pr = _global._mysql(ba)._getsonderzahlungen();
_pr.Prämie /*boolean*/  = BA.ObjectToBoolean(_wert);
_global._mysql(ba)._setsonderzahlungen(_pr);
_paint();
return "";
}
/**
 * Stores the chosen value unchanged and does not repaint.
 */
public String  _pr_monat_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _pr = null;
_pr = _global._mysql(ba)._getsonderzahlungen();
_pr.PrämieMonat /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_pr);
return "";
}
public String  _pr_wert_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _pr = null;
_pr = _global._mysql(ba)._getsonderzahlungen();
_pr.PrämieEuro /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_pr);
return "";
}
/**
 * Switches the whole section on or off; the repaint adds or removes every row below the on/off
 * row.
 */
public String  _spesen_aktiv_ok(davctls_button._davctls_button_struct _res) throws Exception{
clsspesen._struspesen _mysts = null;
_mysts = _cspesen._getspesensetting();
_mysts.Exists /*boolean*/  = BA.ObjectToBoolean((_res.Value).equals(_gettext("Setting","SETT_JA")) ? "true" : "false");
_cspesen._setspesensetting(_mysts);
_paint();
return "";
}
/**
 * Stores the amount with a dot, e.g. "12,50" becomes "12.50"; no repaint is needed because the
 * button already shows the entered text.
 */
public String  _spesensatz_ok(davctls_button._davctls_button_struct _res) throws Exception{
clsspesen._struspesen _spesen = null;
String _wert = "";
_spesen = _cspesen._getspesensetting();
_wert = _res.Value;
_spesen.GeldProTag /*String*/  = _wert.replace(",",".");
_cspesen._setspesensetting(_spesen);
return "";
}
/**
 * Header bar close event; it reaches the same path as the "CLOSEME" dispatch in callSub.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Same pattern as _pr_aktiv_ok, for the Urlaubsgeld flag.
 */
public String  _ugeld_aktiv_ok(davctls_button._davctls_button_struct _res) throws Exception{
String _wert = "";
clssql._strusonderzahlungen _ug = null;
_wert = (_res.Value).equals(_gettext("Setting","SETT_JA")) ? "true" : "false";
_ug = _global._mysql(ba)._getsonderzahlungen();
_ug.Urlaubsgeld /*boolean*/  = BA.ObjectToBoolean(_wert);
_global._mysql(ba)._setsonderzahlungen(_ug);
_paint();
return "";
}
public String  _ugeld_monat_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _ug = null;
_ug = _global._mysql(ba)._getsonderzahlungen();
_ug.UrlaubsgeldMonat /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_ug);
return "";
}
public String  _ugeld_wert_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _ug = null;
_ug = _global._mysql(ba)._getsonderzahlungen();
_ug.UrlaubsgeldEuro /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_ug);
return "";
}
/**
 * Same pattern as _pr_aktiv_ok, for the Weihnachtsgeld flag.
 */
public String  _wei_aktiv_ok(davctls_button._davctls_button_struct _res) throws Exception{
String _wert = "";
clssql._strusonderzahlungen _wg = null;
_wert = (_res.Value).equals(_gettext("Setting","SETT_JA")) ? "true" : "false";
_wg = _global._mysql(ba)._getsonderzahlungen();
_wg.Weihnachtsgeld /*boolean*/  = BA.ObjectToBoolean(_wert);
_global._mysql(ba)._setsonderzahlungen(_wg);
_paint();
return "";
}
public String  _wei_monat_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _wg = null;
_wg = _global._mysql(ba)._getsonderzahlungen();
_wg.WeihnachtsgeldMonat /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_wg);
return "";
}
public String  _wei_wert_ok(davctls_button._davctls_button_struct _res) throws Exception{
clssql._strusonderzahlungen _wg = null;
_wg = _global._mysql(ba)._getsonderzahlungen();
_wg.WeihnachtsgeldEuro /*String*/  = _res.Value;
_global._mysql(ba)._setsonderzahlungen(_wg);
return "";
}
/**
 * Both helpers pass ba along to _modlayout; _yyy converts its int to a string first.
 */
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
public int  _yyy(int _number) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_number));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME")) {
return _closeme();
}
// Only "CLOSEME" is routed here; any other name returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
