/*
 * Builds a scrolling settings screen with three sections (Ugeld, Wei, Pr), each with an on/off
 * button and, when switched on, a month button and an amount button. `_initialize` sets up the
 * header bar and scroll view, then calls `_paint`. `_paint` rebuilds every control top to bottom.
 * The running vertical position `_mytop` moves from one control to the next and is reported to
 * `_modshowmenuhelper` after each one. Button events reach the `*_ok` methods, which read the
 * stored struct from `global._mysql`, change one field and write it back. Only the on/off handlers
 * repaint, so that the month and amount rows appear or disappear.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nsonderzahlungen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once by `loadHtSubs` and then shared by every
     * instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the `BA` context only on the first call and then runs `_class_globals`, which resets
     * all fields; callers must therefore invoke this before assigning any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nsonderzahlungen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
        }
        // In shell mode the globals routine is called through reflection; otherwise it is raised
        // as the `class_globals` event on the same `BA`.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nsonderzahlungen.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position in the scroll panel; each created control advances it, and the next control
 * is positioned from it.
 */
public int _mytop = 0;
/**
 * Vertical gap added after every section header and button; computed once in `_initialize` from
 * `_modlayout`.
 */
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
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
 * Resets view fields to fresh wrappers and the position counters to zero; running this after
 * `_initialize` has assigned `_mytarget` would replace the caller's panel.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = (int) (0);
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
return "";
}
/**
 * Asks the activity object held in `_davctls_activity_main` to run its `Close_Me` sub.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds a button whose value is picked from `_lstofvaluesforbutton`, places it at the current
 * `_mytop`, and then moves `_mytop` below it.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _mycontroltag,String _mycontroltitle,String _mycontrolvalue,anywheresoftware.b4a.objects.collections.List _lstofvaluesforbutton,String _mycontrolinfoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybtn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
_mybtn = new velveto.ShiftplanerTrail.davctls_button();
_mystruct = _getstandardforbuttonswithlistview(_mycontroltitle,_mycontrolvalue,_lstofvaluesforbutton);
_mystruct.Infoanker = _mycontrolinfoanker;
_mybtn._initialize(ba,this,_mycontroltag,_mystruct);
// `_show` returns the position the next control starts from; adding the gap and publishing it
// through `_newmytop` keeps the helper's layout in step with this class.
_mytop = (int) (_mybtn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _mybtn;
return null;
}
/**
 * Builds an amount button: same placement as the list button, but with a unit suffix, currency
 * mode and a comma as the decimal sign.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _mycontroltag,String _mycontroltitle,String _mycontrolvalue,String _mycontroleinheit,String _mycontrolinfoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybtn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
_mybtn = new velveto.ShiftplanerTrail.davctls_button();
_mystruct = _getstandardforbuttons(_mycontroltitle,_mycontrolvalue);
_mystruct.Unit = _mycontroleinheit;
_mystruct.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_mystruct.SignForKomma = ",";
_mystruct.Infoanker = _mycontrolinfoanker;
// An empty stored amount is shown as "0", so the button never starts blank.
if ((_mystruct.Value).equals("")) { 
_mystruct.Value = "0";};
_mybtn._initialize(ba,this,_mycontroltag,_mystruct);
_mytop = (int) (_mybtn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _mybtn;
return null;
}
/**
 * Builds a two-entry list, translated yes first and no second, by joining both texts with a comma
 * and splitting again; a comma inside a translation would produce extra entries.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return null;
}
/**
 * Gets the default button settings from `_modshowmenuhelper` for the scroll panel at the current
 * `_mytop`, so the result depends on where the previous control ended.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget())),_mytop,_title,_value);
return null;
}
/**
 * Fills in the default button settings and attaches the selectable value list; for yes/no lists it
 * first turns the stored boolean text into the translated label.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
anywheresoftware.b4a.objects.collections.List _lstjaneinliste = null;
_mystruct = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_lstjaneinliste = new anywheresoftware.b4a.objects.collections.List();
_lstjaneinliste = _getjaneinliste();
// Yes/No lists show the translated text instead of "true"/"false"
if ((_lstofvalues).equals(_lstjaneinliste)) { 
// Only the exact text "false" maps to no; any other value, including an empty one, is shown as
// yes.
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else {
_value = _gettext("Setting","SETT_JA");};};
_mystruct = _getstandardforbuttons(_title,_value);
_mystruct.lstOfValues = _lstofvalues;
if (true) return _mystruct;
return null;
}
/**
 * Controls are added to the scroll view's inner panel, not to `_mytarget`; callers wrap this
 * object in a `PanelWrapper` before passing it on.
 */
public Object  _gettarget() throws Exception{
if (true) return (Object)(_myscroll.getPanel().getObject());
return null;
}
/**
 * All visible text comes from `_global._gettranslate` by section and key, e.g. section "Setting",
 * key "SETT_JA".
 */
public String  _gettext(String _section,String _key) throws Exception{
if (true) return _global._gettranslate(ba,_section,_key);
return "";
}
/**
 * Expects `_target` to already have its final width and height, because the scroll view is sized
 * from them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
// Must run first: it resets the globals, which would otherwise overwrite `_mytarget` and the
// spacing assigned below.
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _myheaderparams = null;
_mytarget = _target;
// The spacing is obtained from `_modlayout._getxy` with the layout values for 1 and 2.
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_myheaderparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_myheaderparams.Initialize();
_myheaderparams.Target = _mytarget;
_myheaderparams.Title = _gettext("mnuMain","TEXT_SONDERZAHLUNGEN");
// The header bar's event prefix "topbar" routes its close event to `_topbar_close`.
_topbar._initialize(ba,this,"topbar",_myheaderparams);
// The inner panel starts at 1000 dip; `_paint` later sets its real height to the final `_mytop`.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the target below the header, e.g. a 1200-high target with the header
// bottom at 150 gives a 1050-high scroll view starting at y 150.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Rebuilds the whole screen; it is safe to call repeatedly because it clears the panel and
 * restarts from `_mytop` 0.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
// Each section header is placed one gap below the current `_mytop`, and its bottom becomes the new
// `_mytop` where the section's buttons begin.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oSonderzahlungen","TEXT_URLAUBSGELD"))._getbottom();
// Each section's buttons are drawn between `_startautolayout` and `_stopandresetautolayout`, so
// the helper's auto-layout state never carries over into the next section.
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_ugeld();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oSonderzahlungen","TEXT_WEIHNACHTSGELD"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_wei();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oSonderzahlungen","TEXT_PRÄMIE"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_pr();
_modshowmenuhelper._stopandresetautolayout(ba);
// Setting the panel height to the last `_mytop` lets the scroll view scroll exactly over the drawn
// content.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_pr() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstmonate = null;
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_lstmonate = new anywheresoftware.b4a.objects.collections.List();
// The month list is the translated `SETT_MONATE` text split on "-"; the default below reads index
// 10, so the list needs at least eleven entries.
_lstmonate = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("Setting","SETT_MONATE")));
// Reads the whole stored struct fresh on every paint, so the buttons always show the saved values.
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
// With no saved month, the 11th list entry is shown; it is only written back when the user
// confirms a month.
if ((_mystruct.PrämieMonat).equals("")) { 
_mystruct.PrämieMonat = anywheresoftware.b4a.BA.ObjectToString(_lstmonate.Get((int) (10)));};
// The tag "Pr_Aktiv" decides which handler runs: `Pr_Aktiv_OK`, reached as `_pr_aktiv_ok`.
_createbuttonwithlistview("Pr_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),anywheresoftware.b4a.BA.ObjectToString(_mystruct.Prämie),_getjaneinliste(),"");
// When switched off, only the on/off button is drawn, and `_mytop` stays directly below it.
if (_mystruct.Prämie==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_createbuttonwithlistview("Pr_Monat",_gettext("Setting","SETT_MONAT"),_mystruct.PrämieMonat,_lstmonate,"");
// The stored amount is shown with "." replaced by ",", e.g. "250.50" appears as "250,50".
_createbuttonwithunit("Pr_Wert",_gettext("oXUbersicht","TEXT_BETRAG"),_mystruct.PrämieEuro.replace(".",","),global._währung,"");
return "";
}
/**
 * Same flow as `_paint_pr`, but for the Urlaubsgeld fields of the struct and the "Ugeld_" tags.
 */
public String  _paint_ugeld() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstmonate = null;
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_lstmonate = new anywheresoftware.b4a.objects.collections.List();
_lstmonate = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("Setting","SETT_MONATE")));
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
if ((_mystruct.UrlaubsgeldMonat).equals("")) { 
_mystruct.UrlaubsgeldMonat = anywheresoftware.b4a.BA.ObjectToString(_lstmonate.Get((int) (10)));};
_createbuttonwithlistview("Ugeld_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),anywheresoftware.b4a.BA.ObjectToString(_mystruct.Urlaubsgeld),_getjaneinliste(),"");
if (_mystruct.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_createbuttonwithlistview("Ugeld_Monat",_gettext("Setting","SETT_MONAT"),_mystruct.UrlaubsgeldMonat,_lstmonate,"");
_createbuttonwithunit("Ugeld_Wert",_gettext("oXUbersicht","TEXT_BETRAG"),_mystruct.UrlaubsgeldEuro.replace(".",","),global._währung,"");
return "";
}
/**
 * Same flow as `_paint_pr`, but for the Weihnachtsgeld fields of the struct and the "Wei_" tags.
 */
public String  _paint_wei() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstmonate = null;
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_lstmonate = new anywheresoftware.b4a.objects.collections.List();
_lstmonate = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("Setting","SETT_MONATE")));
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
if ((_mystruct.WeihnachtsgeldMonat).equals("")) { 
_mystruct.WeihnachtsgeldMonat = anywheresoftware.b4a.BA.ObjectToString(_lstmonate.Get((int) (10)));};
_createbuttonwithlistview("Wei_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),anywheresoftware.b4a.BA.ObjectToString(_mystruct.Weihnachtsgeld),_getjaneinliste(),"");
if (_mystruct.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_createbuttonwithlistview("Wei_Monat",_gettext("Setting","SETT_MONAT"),_mystruct.WeihnachtsgeldMonat,_lstmonate,"");
_createbuttonwithunit("Wei_Wert",_gettext("oXUbersicht","TEXT_BETRAG"),_mystruct.WeihnachtsgeldEuro.replace(".",","),global._währung,"");
return "";
}
/**
 * The chosen label is turned back into a boolean: only the exact translated yes text gives true,
 * and anything else gives false.
 */
public String  _pr_aktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
String _temp = "";
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_temp = "";
if ((_myevent.Value).equals(_gettext("Setting","SETT_JA"))) { 
_temp = "true";}
else {
_temp = "false";};
// Reloads the struct before changing one field, so the other stored values are written back
// unchanged.
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.Prämie = BA.ObjectToBoolean(_temp);
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
// Repaints so that the month and amount rows are added or removed to match the new state.
_paint();
return "";
}
/**
 * Saves the chosen month label as it is displayed; no repaint is needed because the button already
 * shows it.
 */
public String  _pr_monat_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.PrämieMonat = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Saves the button's value text directly, with no conversion of the decimal sign.
 */
public String  _pr_wert_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.PrämieEuro = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Fired by the header bar created with the "topbar" prefix.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Same as `_pr_aktiv_ok`, but for the Urlaubsgeld flag.
 */
public String  _ugeld_aktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
String _temp = "";
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_temp = "";
if ((_myevent.Value).equals(_gettext("Setting","SETT_JA"))) { 
_temp = "true";}
else {
_temp = "false";};
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.Urlaubsgeld = BA.ObjectToBoolean(_temp);
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
_paint();
return "";
}
/**
 * Same as `_pr_monat_ok`, but for `UrlaubsgeldMonat`.
 */
public String  _ugeld_monat_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.UrlaubsgeldMonat = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Same as `_pr_wert_ok`, but for `UrlaubsgeldEuro`.
 */
public String  _ugeld_wert_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.UrlaubsgeldEuro = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Same as `_pr_aktiv_ok`, but for the Weihnachtsgeld flag.
 */
public String  _wei_aktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
String _temp = "";
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_temp = "";
if ((_myevent.Value).equals(_gettext("Setting","SETT_JA"))) { 
_temp = "true";}
else {
_temp = "false";};
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.Weihnachtsgeld = BA.ObjectToBoolean(_temp);
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
_paint();
return "";
}
/**
 * Same as `_pr_monat_ok`, but for `WeihnachtsgeldMonat`.
 */
public String  _wei_monat_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.WeihnachtsgeldMonat = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Same as `_pr_wert_ok`, but for `WeihnachtsgeldEuro`.
 */
public String  _wei_wert_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myevent) throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mystruct = null;
_mystruct = velveto.ShiftplanerTrail.global._mysql(ba)._getsonderzahlungen();
_mystruct.WeihnachtsgeldEuro = _myevent.Value;
velveto.ShiftplanerTrail.global._mysql(ba)._setsonderzahlungen(_mystruct);
return "";
}
/**
 * Passes the string straight to `_modlayout._yy` with this class's `BA`.
 */
public int  _yy(String _neededy) throws Exception{
if (true) return _modlayout._yy(ba,_neededy);
return 0;
}
/**
 * Converts the number to text and passes it to `_modlayout._yyy`; `_initialize` uses this to get
 * the values for the spacing.
 */
public int  _yyy(int _neededy) throws Exception{
if (true) return _modlayout._yyy(ba,BA.NumberToString(_neededy));
return 0;
}
/**
 * Dispatches dynamic calls by name, and `CLOSEME` is the only name handled here; the sender is
 * stored first so the called sub can read it.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
// Any other name returns `SubNotFound`.
return BA.SubDelegator.SubNotFound;
}
}
