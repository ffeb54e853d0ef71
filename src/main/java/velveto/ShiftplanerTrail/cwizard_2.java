/*
 * Runs a paged setup wizard inside a panel supplied by the caller. It asks in turn for country,
 * federal state or currency, time format, shifts, pay type and amount, tax class, health insurance
 * and children, and stores each answer through _global._mysql or the language object as soon as it
 * is confirmed. _initialize builds a header bar and an inner paint panel, then _show paints the
 * first page. Each later page is painted by a ResumableSub that fades the paint panel out, clears
 * and rebuilds it, then fades it back in. Page taps reach the *_click handlers named after the
 * nwizard_helper event name, and confirmed values reach the *_ok handlers named after each
 * davctls_button. All page builders share the vertical cursor _mytop and the gap _abstand.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance holds one wizard run; all of its state lives in the instance fields below, and
 * _class_globals resets them whenever innerInitialize runs.
 */
public class cwizard_2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The method table is static and shared by every instance, so only the first instance pays for
     * the reflective scan in loadHtSubs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, because of the null check, but reruns the globals
     * reset on every call, so any field assigned before this call is lost.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.cwizard_2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event. Either path resets the fields to fresh defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cwizard_2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Owner that receives the wizard's result; _raiseevent calls the sub named _myreturnfunction +
     * "_" + event name on this object.
     */
    public Object _myreturnobj = null;
    public String _myreturnfunction = "";
    /**
     * Outer panel given by the caller. It is turned white, holds the header bar and the paint
     * panel, and is faded out when the wizard finishes through the last page.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    /**
     * Header bar created with event prefix "topbar", so closing it lands in _topbar_close.
     */
    public davctls_headerbar _topbar = null;
    /**
     * Holds exactly one page at a time; every page painter empties it with RemoveAllViews before
     * adding new views.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mypaintpanel = null;
    /**
     * Kept so that _krankenkasse_ok can push the looked-up contribution into the contribution
     * button painted on the same page.
     */
    public davctls_button _kkvalue = null;
    /**
     * Running vertical cursor: each added view returns its bottom edge, and the next view is
     * placed there plus a gap.
     */
    public int _mytop = 0;
    public int _const_start_top = 0;
    public int _const_bottom_button = 0;
    /**
     * Route flag: 2 after one of the first three countries, 1 after the fourth option (asks for
     * currency), 3 once the currency page has been painted.
     */
    public int _countrymode = 0;
    /**
     * Gap between stacked views. Screen1 and Endscreen compute it from (3,3), while the currency
     * page widens it with (5,3), and that wider value stays in effect on later pages.
     */
    public int _abstand = 0;
    /**
     * Total page count used in page numbers; the end screen shows page _maxsite of _maxsite.
     */
    public int _maxsite = 0;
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
    /**
     * The Next tap on the federal-state page leads to the shifts page. The chosen state was
     * already stored by _bundesland_ok.
     */
    public String  _bundesland_click(String _tag) throws Exception{
_paint_schichten();
return "";
}
public String  _bundesland_ok(davctls_button._davctls_button_struct _p) throws Exception{
// Writes to the database only when the chosen state differs from the stored one.
if ((_global._mysql(ba)._getbundesland()).equals(_p.Value) == false) { 
_global._mysql(ba)._setbundesland(_p.Value);
 };
return "";
}
public String  _class_globals() throws Exception{
// Creates new, not yet initialized wrappers. _mypaintpanel is initialized in _initialize, and
// _kkvalue is replaced in _paint_krankenkasse.
_myreturnobj = new Object();
_myreturnfunction = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_topbar = new davctls_headerbar();
_mypaintpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_kkvalue = new davctls_button();
_mytop = 0;
_const_start_top = 0;
_const_bottom_button = 0;
_countrymode = 0;
_abstand = 0;
_maxsite = 0;
return "";
}
/**
 * Builds a list-picker button at the current cursor, routes its events to the outer panel, shows
 * it, and advances the cursor past it plus one gap.
 */
public davctls_button  _createbuttonwithlistview(String _name,String _title,String _value,anywheresoftware.b4a.objects.collections.List _list_content,String _infoanker) throws Exception{
davctls_button _b = null;
davctls_button._davctls_button_struct _p = null;
_b = new davctls_button();
_p = _getstandardforbuttonswithlistview(_title,_value,_list_content);
_p.Infoanker = _infoanker;
_p.AlternatePanelForEvent = _mytarget;
_b._initialize(ba,this,_name,_p);
// Example: if _show returns a bottom of 400 and _abstand is 30, the next view starts at 430.
// modshowmenuhelper is told the new position as well.
_mytop = (int) (_b._show()+_abstand);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Builds a currency-style input button with a unit suffix and comma as decimal sign. Unlike the
 * list-picker variant, it does not add _abstand after itself.
 */
public davctls_button  _createbuttonwithunit(String _name,String _title,String _value,String _unit,String _infoanker) throws Exception{
davctls_button _b = null;
davctls_button._davctls_button_struct _p = null;
_b = new davctls_button();
_p = _getstandardforbuttons(_title,_value);
_p.Unit = _unit;
_p.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_p.SignForKomma = ",";
_p.Target = _mypaintpanel;
_p.AlternatePanelForEvent = _mytarget;
_p.Infoanker = _infoanker;
_b._initialize(ba,this,_name,_p);
_mytop = (int) (_b._show());
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Handler for the paint panel's "DoNothing" events; being empty, it swallows taps on the page
 * background.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Final tap on the end screen: fades the whole wizard panel out, then reports to the owner.
 */
public void  _ende_click(String _tag) throws Exception{
ResumableSub_Ende_Click rsub = new ResumableSub_Ende_Click(this,_tag);
rsub.resume(ba, null);
}
public static class ResumableSub_Ende_Click extends BA.ResumableSub {
public ResumableSub_Ende_Click(velveto.ShiftplanerTrail.cwizard_2 parent,String _tag) {
this.parent = parent;
this._tag = _tag;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
String _tag;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The method is re-entered by Sleep. Returning hands control back, and `state` chooses where
    // to continue on the next resume; `break` falls through to the next state without yielding.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mytarget.SetVisibleAnimated((int) (600),anywheresoftware.b4a.keywords.Common.False);
// Waits 400 ms of the 600 ms fade before reporting, so the owner is called while the fade is still
// running.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
this.state = -1;
// Reports False, the same value that closing through the header bar sends.
parent._raiseevent("Result",anywheresoftware.b4a.keywords.Common.False);
break;

            }
        }
    }
}
public String  _frage_lohn_click(String _tag) throws Exception{
// A "No" answer skips all pay pages and goes straight to the end screen; any other tag, including
// "Yes", moves on to the pay-type page.
if ((_tag).equals(_gettext("Setting","SETT_NEIN"))) { 
_paint_endscreen();
}else {
_paint_stundenlohnfestgehalt();
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
// Joins the translated Yes and No with a comma and splits them again. This yields the two-entry
// list [Yes, No] as long as neither translation contains a comma.
_ret = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return _ret;
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _buttontext,String _buttondefaultvalue) throws Exception{
// Delegates to modshowmenuhelper for a struct placed on the paint panel at the current cursor.
return _modshowmenuhelper._getstandardforbuttons(ba,_mypaintpanel,_mytop,_buttontext,_buttondefaultvalue);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _buttontext,String _buttondefaultvalue,anywheresoftware.b4a.objects.collections.List _values) throws Exception{
davctls_button._davctls_button_struct _p = null;
anywheresoftware.b4a.objects.collections.List _ret = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret = _getjaneinliste();
_p = new davctls_button._davctls_button_struct();
// Yes/no lists get their stored "true"/"false" value shown as translated text
if ((_values).equals(_ret)) { 
// Example: a stored "false" is shown as the No text; "true", or any other string, is shown as the
// Yes text.
if ((_buttondefaultvalue).equals("false")) { 
_buttondefaultvalue = _gettext("Setting","SETT_NEIN");
 }else {
_buttondefaultvalue = _gettext("Setting","SETT_JA");
 };
 };
// Replaces the struct created above with the standard one and attaches the list of choices.
_p = _getstandardforbuttons(_buttontext,_buttondefaultvalue);
_p.lstOfValues = _values;
return _p;
}
public String  _gettext(String _section,String _key) throws Exception{
return _global._gettranslate(ba,_section,_key);
}
/**
 * Shows a text-entry button and always returns "". The typed value arrives later in the _ok
 * handler for _name; for example, "getWahrung" goes to _getwahrung_ok.
 */
public String  _gettextdialog(String _name,String _title,String _defaultvalue,boolean _multiline) throws Exception{
davctls_button._davctls_button_struct _p = null;
davctls_button _b = null;
_p = _getstandardforbuttons(_title,_defaultvalue);
_b = new davctls_button();
// Sets Text and Value again after the standard struct, so the title and default are surely the
// ones passed in.
_p.Text = _title;
_p.Value = _defaultvalue;
_p.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_p.ShowTextboxMultiline = _multiline;
_b._initialize(ba,this,_name,_p);
_mytop = (int) (_b._show());
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _getwahrung_ok(davctls_button._davctls_button_struct _p) throws Exception{
// Stores the typed currency in the language object, which the pay page uses as the unit through
// _global._währung.
_global._getclslanguage(ba)._setcurrency(_p.Value);
return "";
}
/**
 * Sets up the wizard on the caller's panel and immediately paints the first page.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
davctls_headerbar._davctls_headerbar_params _p = null;
// Must run first, because it resets every field; target and owner are assigned only after it.
innerInitialize(_ba);
_mytarget = _target;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_mytarget.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_const_start_top = (int) (_modlayout._yy(ba,BA.NumberToString(11)));
_const_bottom_button = (int) (_modlayout._yy(ba,BA.NumberToString(80)));
_abstand = (int) (_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_modlayout._yy(ba,BA.NumberToString(3))));
// The page painters number their pages 1 to 9, and the end screen uses this value as both its own
// page and the total.
_maxsite = (int) (10);
_p = new davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target = _mytarget;
_p.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_p.Title = _gettext("nWizard","TEXT_TITEL");
// The "topbar" prefix ties the header bar's close event to _topbar_close.
_topbar._initialize(ba,this,"topbar",_p);
_topbar._getlabel().setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (153)));
// Gives the paint panel the "DoNothing" event name, which _donothing_click handles.
_mypaintpanel.Initialize(ba,"DoNothing");
// Places the paint panel right below the header bar and fills the rest of the panel. Example: a
// height of 1000 with the header bottom at 120 gives top 120 and height 880.
_mytarget.AddView((android.view.View)(_mypaintpanel.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
// Starts hidden so that _screen1 can fade the first page in.
_mypaintpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show();
return "";
}
/**
 * The Next tap on the children page leads to the end screen.
 */
public String  _kinder_click(String _tag) throws Exception{
_paint_endscreen();
return "";
}
/**
 * The Next tap on the health-insurance page leads to the children page.
 */
public String  _kk_click(String _tag) throws Exception{
_paint_kinder();
return "";
}
/**
 * Stores a contribution typed in by hand. The fund name is cleared, so the next painting of the
 * insurance page shows the "please choose" prompt.
 */
public String  _kkbeitrag_ok(davctls_button._davctls_button_struct _p) throws Exception{
clssql._strucalcsettings _as = null;
_as = _global._mysql(ba)._getcalcsettings();
_as.KK_Name = "";
_as.KrankenZusatzBetrag = _p.Value;
_global._mysql(ba)._setcalcsettings(_as);
return "";
}
/**
 * Stores the chosen fund, looks up its contribution, and shows that contribution in the
 * neighbouring button.
 */
public String  _krankenkasse_ok(davctls_button._davctls_button_struct _p) throws Exception{
clssql._strucalcsettings _as = null;
clskrankenkasse _kk = null;
String _text = "";
_as = _global._mysql(ba)._getcalcsettings();
_kk = new clskrankenkasse();
_kk._initialize(ba);
_text = (_p.Value);
// "Keine Angabe" is stored as an empty name, which _paint_krankenkasse treats as unset, and the
// contribution lookup is then made with "".
if ((_text).equals("Keine Angabe")) { 
_text = "";
 }else {
try {
_text = _p.Value;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8146079754",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return "";
 };
 };
_as.KK_Name = _text;
// The third argument is a running month count, year times 12 plus month. For year y, December
// gives 12y+12 and the next January gives 12y+13, so consecutive months always differ by one.
_as.KrankenZusatzBetrag = _kk._getkk_value(_text,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())*12)+anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_global._mysql(ba)._setcalcsettings(_as);
// _kkvalue is the contribution button created right after the fund list in _paint_krankenkasse, so
// this updates the value on screen.
_kkvalue._setvalue(_as.KrankenZusatzBetrag);
return "";
}
public String  _lohnsteuerklasse_click(String _tag) throws Exception{
_paint_kk();
return "";
}
/**
 * Stores the tax class either in the pay record for the current month and year, if one exists, or
 * in the general setting.
 */
public String  _lsk_ok(davctls_button._davctls_button_struct _p) throws Exception{
clssql._strulohnup _lohnup = null;
_lohnup = _global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_lohnup.IsInitialized) { 
// The list only offers "1" to "6", which parse cleanly; for example, "3" becomes 3.0 and is then
// truncated to 3.
_lohnup.Steuerklasse = (int) (Double.parseDouble(_p.Value));
 }else {
_global._mysql(ba)._setsteuerklasse(_p.Value);
 };
// A pay record is written back through _savelohnup; without a record, the general setting was
// already stored above.
if (_lohnup.IsInitialized) { 
_savelohnup(_lohnup);
 };
return "";
}
/**
 * Page 2, on the German, Austrian or Swiss route: a picker for the federal state.
 */
public void  _paint_bundesland() throws Exception{
ResumableSub_Paint_Bundesland rsub = new ResumableSub_Paint_Bundesland(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Bundesland extends BA.ResumableSub {
public ResumableSub_Paint_Bundesland(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;
String _valbundesland;
anywheresoftware.b4a.objects.collections.List _lstbundesland;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
// Runs after the fade-out has finished, so the old page disappears before it is torn down.
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Bundesland",parent._mypaintpanel);
// Every page restarts the cursor at the common top, since the previous page left it at its own
// bottom.
parent._mytop = parent._const_start_top;
_help._addbackground("bg_semi_basic.png");
parent._mytop = (int) (_help._addgraytext(parent._gettext("oWizard","TEXT_BUNDESLAND"),parent._mytop)+parent._abstand);
_valbundesland = parent._global._mysql(ba)._getbundesland();
_lstbundesland = new anywheresoftware.b4a.objects.collections.List();
_lstbundesland = parent._dateutils._getbundeslaender(ba);
// When the stored federal state is not in the list, the button starts on the entry at index 1 of the
// list; the list must then hold at least two entries or Get throws.
if (_lstbundesland.IndexOf((Object)(_valbundesland))==-1) { 
_valbundesland = BA.ObjectToString(_lstbundesland.Get((int) (1)));
 };
// The button name "Bundesland" routes the confirmed value to _bundesland_ok.
parent._createbuttonwithlistview("Bundesland",parent._gettext("oFinanzeinstellung","TEXT_BUNDESLAND"),_valbundesland,_lstbundesland,"");
_help._addnextbutton(parent._const_bottom_button);
_help._addpagenumber((int) (2),parent._maxsite);
// A zero sleep yields once to the message queue, so the fade-in in the next state starts only
// after the rebuilt page's pending messages have been handled.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Last page: a summary with an enumerated list and a finish button, whose tap reaches _ende_click
 * through the helper event name "Ende".
 */
public void  _paint_endscreen() throws Exception{
ResumableSub_Paint_Endscreen rsub = new ResumableSub_Paint_Endscreen(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Endscreen extends BA.ResumableSub {
public ResumableSub_Paint_Endscreen(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;
anywheresoftware.b4a.objects.LabelWrapper _lbl;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Ende",parent._mypaintpanel);
_help._addbackground("bg_semi_sun.png");
// Resets the gap to the (3,3) value, which undoes the wider gap the currency page may have set.
parent._abstand = (int) (parent._modlayout._getxy(ba,parent._modlayout._yy(ba,BA.NumberToString(3)),parent._modlayout._yy(ba,BA.NumberToString(3))));
// This page starts higher than the others, by _yy("5") above the common top.
parent._mytop = (int) (parent._const_start_top-parent._modlayout._yy(ba,BA.NumberToString(5)));
parent._mytop = (int) (_help._addblacktext(parent._gettext("nWizard","TEXT_FERTIG"),parent._mytop)+parent._abstand*2);
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_STÖBERN"),parent._mytop)+parent._abstand*2);
// The translated bullet text is split on the marker "<ppr>", and each piece becomes one enumerated
// line.
_help._addgrayenumerationtext(parent._mytop,anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<ppr>",parent._gettext("nWizard","TEXT_PUNKTE"))));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _help._addnextbutton(parent._const_bottom_button);
// Relabels the standard Next button with the finish text taken from the main menu.
_lbl.setText(BA.ObjectToCharSequence(parent._gettext("oMain","TEXT_MNU_BEENDEN")));
_help._addpagenumber(parent._maxsite,parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Page 4: asks whether pay should be calculated. There is no Next button; tapping Yes or No is
 * itself the answer handled in _frage_lohn_click.
 */
public void  _paint_frage_lohn() throws Exception{
ResumableSub_Paint_Frage_Lohn rsub = new ResumableSub_Paint_Frage_Lohn(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Frage_Lohn extends BA.ResumableSub {
public ResumableSub_Paint_Frage_Lohn(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Frage_Lohn",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_FRAGE_BERECHNUNG"),parent._mytop)+parent._abstand*2);
parent._mytop = (int) (_help._addoptionbutton(parent._gettext("Setting","SETT_JA"),parent._mytop)+parent._abstand);
parent._mytop = (int) (_help._addoptionbutton(parent._gettext("Setting","SETT_NEIN"),parent._mytop)+parent._abstand*3);
_help._addpagenumber((int) (4),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Page 9: three children questions stacked one after another. Each label moves the shared cursor,
 * and the following button is placed at it, so the order of calls sets the layout.
 */
public void  _paint_kinder() throws Exception{
ResumableSub_Paint_Kinder rsub = new ResumableSub_Paint_Kinder(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Kinder extends BA.ResumableSub {
public ResumableSub_Paint_Kinder(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Kinder",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_KIND_LSK"),parent._mytop)+parent._abstand);
parent._paint_kinderfreibetrag();
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_KIND_GESAMT"),parent._mytop)+parent._abstand);
parent._paintanzahlkinder();
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_KIND_25"),parent._mytop)+parent._abstand);
parent._paintanzahlkinderunter25();
_help._addnextbutton(parent._const_bottom_button);
_help._addpagenumber((int) (9),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Picker for the child allowance, showing the stored value as it is.
 */
public String  _paint_kinderfreibetrag() throws Exception{
String _title = "";
anywheresoftware.b4a.objects.collections.List _decimals = null;
String _value = "";
double _i = 0;
_title = _gettext("oFinanzeinstellung","TEXT_KINDERFREIBETRAG");
_decimals = new anywheresoftware.b4a.objects.collections.List();
_decimals.Initialize();
_value = _global._mysql(ba)._getkinderfreibetrag();
// Allowances from 0 to 6 in steps of 0.5
{
final double step5 = 1;
final double limit5 = (int) (12);
// The loop counts i from 0 to 12, and each entry is i/2, giving 13 values; for example, i=7 gives
// 3.5.
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
_decimals.Add((Object)(_i/(double)2));
 }
};
_createbuttonwithlistview("Kinderfreibetrag",_title,_value,_decimals,"");
return "";
}
/**
 * Page 8: fund picker and contribution input, both built by _paint_krankenkasse.
 */
public void  _paint_kk() throws Exception{
ResumableSub_Paint_KK rsub = new ResumableSub_Paint_KK(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_KK extends BA.ResumableSub {
public ResumableSub_Paint_KK(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"KK",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_KK"),parent._mytop)+parent._abstand*2);
parent._paint_krankenkasse();
_help._addnextbutton(parent._const_bottom_button);
_help._addpagenumber((int) (8),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Builds the fund list for the current year with the stored fund preselected, followed by the
 * contribution input kept in _kkvalue.
 */
public String  _paint_krankenkasse() throws Exception{
clssql._strucalcsettings _as = null;
String _kkold = "";
String _kkoldtext = "";
clskrankenkasse _obj = null;
String _value = "";
_as = _global._mysql(ba)._getcalcsettings();
_kkold = _as.KK_Name;
_kkoldtext = "";
// A name of "0" or "" counts as unset and shows the translated "please choose" text instead.
if ((_kkold).equals("0") || (_kkold).equals("")) { 
_kkoldtext = _global._getclslanguage(ba)._gettext("oFinanzeinstellungen","TEXT_BITTE_WAHLEN");
 }else {
_kkoldtext = _kkold;
 };
_obj = new clskrankenkasse();
_obj._initialize(ba);
_createbuttonwithlistview("Krankenkasse","Krankenkasse",_kkoldtext,_obj._getkk_auflistung(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),"");
_value = _global._mysql(ba)._getcalcsettings().KrankenZusatzBetrag;
if ((_value).equals("")) { 
// With no stored contribution, the input starts at "0,3", written with the comma decimal sign the
// unit button uses.
_value = "0,3";
 };
_kkvalue = _createbuttonwithunit("KKBeitrag","Krankenkassen Zusatzbeitrag",_value,"%","");
return "";
}
/**
 * Page 7: tax-class picker built by _paint_stkl.
 */
public void  _paint_lohnsteuerklasse() throws Exception{
ResumableSub_Paint_Lohnsteuerklasse rsub = new ResumableSub_Paint_Lohnsteuerklasse(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Lohnsteuerklasse extends BA.ResumableSub {
public ResumableSub_Paint_Lohnsteuerklasse(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Lohnsteuerklasse",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_WELCHE_KLASSE"),parent._mytop)+parent._abstand*2);
parent._paint_stkl();
_help._addnextbutton(parent._const_bottom_button);
_help._addpagenumber((int) (7),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Page 3: offers to configure shifts. That option opens menu 3, and any other tap on the page
 * continues to the pay question.
 */
public void  _paint_schichten() throws Exception{
ResumableSub_Paint_Schichten rsub = new ResumableSub_Paint_Schichten(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Schichten extends BA.ResumableSub {
public ResumableSub_Paint_Schichten(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Schichten",parent._mypaintpanel);
_help._addbackground("bg_semi_shift.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_SCHICHTEN"),parent._mytop)+parent._abstand*2);
parent._mytop = (int) (_help._addoptionbutton(parent._gettext("oWizard","TEXT_KONFIGURIEREN"),parent._mytop)+parent._abstand*3);
_help._addnextbutton(parent._const_bottom_button);
_help._addpagenumber((int) (3),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Tax-class picker with the choices "1" to "6", always preselecting "1".
 */
public String  _paint_stkl() throws Exception{
anywheresoftware.b4a.objects.collections.List _stkl = null;
_stkl = new anywheresoftware.b4a.objects.collections.List();
// The bar is escaped because Regex.Split takes a regular expression, in which an unescaped "|"
// means alternation.
_stkl = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6"));
_createbuttonwithlistview("lsk",_gettext("oFinanzeinstellung","TEXT_LSK"),BA.NumberToString(1),_stkl,"");
return "";
}
/**
 * Page 6: an amount input whose label and text depend on whether hourly pay or a fixed salary was
 * chosen.
 */
public void  _paint_stundenlohn() throws Exception{
ResumableSub_Paint_Stundenlohn rsub = new ResumableSub_Paint_Stundenlohn(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Stundenlohn extends BA.ResumableSub {
public ResumableSub_Paint_Stundenlohn(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;
String _desc;
clssql._strulohnup _lastlohnas;
String _text_art;
String _val;
velveto.ShiftplanerTrail.davctls_button _stulohn;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _stulohn_par;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
// The resume after the fade-out continues at state 14; the branch states 1 to 13 then run without
// yielding until the next Sleep.
this.state = 14;
return;
case 14:
this.state = 1;
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Stundenlohn",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
// The fixed-salary prompt is the default, and state 3 swaps in the hourly prompt when getislohn is
// True.
_desc = parent._gettext("nWizard","TEXT_WAS_FESTGEHALT");
break;

case 1:
this.state = 6;
if (parent._global._mysql(ba)._getislohn()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
_desc = parent._gettext("nWizard","TEXT_WAS_STUNDENLOHN");
break;

case 6:
this.state = 7;
parent._mytop = (int) (_help._addgraytext(_desc,parent._mytop)+parent._abstand*2);
_lastlohnas = parent._global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_text_art = parent._gettext("oFinanzeinstellung","TEXT_STUNDENLOHN");
// Stored amounts use a dot, but the input shows a comma; _stulohn_ok converts the value back.
_val = parent._global._mysql(ba)._getlohngehaltwert().replace(".",",");
break;

case 7:
this.state = 10;
if (parent._global._mysql(ba)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_text_art = parent._gettext("oFinanzeinstellung","TEXT_FESTGEHALT");
break;

case 10:
this.state = 13;
if (_lastlohnas.IsInitialized) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// An existing pay record for the current month and year takes priority over the general stored
// amount.
_val = _lastlohnas.NeuerLohn.replace(".",",");
break;

case 13:
this.state = -1;
_stulohn = new velveto.ShiftplanerTrail.davctls_button();
_stulohn_par = parent._getstandardforbuttons(_text_art,_val);
_stulohn_par.Unit = parent._global._währung;
_stulohn_par.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_stulohn_par.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_stulohn_par.Target = parent._mypaintpanel;
_stulohn_par.AlternatePanelForEvent = parent._mytarget;
// Placed explicitly at the cursor, which now sits below the prompt text.
_stulohn_par.Top = parent._mytop;
_stulohn._initialize(ba,parent,"stulohn",_stulohn_par);
// The button name "stulohn" routes the confirmed amount to _stulohn_ok.
parent._mytop = (int) (_stulohn._show());
_help._addpagenumber((int) (6),parent._maxsite);
_help._addnextbutton(parent._const_bottom_button);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 15;
return;
case 15:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Page 5: choose hourly pay or fixed salary. The tap is handled by _stundenlohnfestgehalt_click,
 * which stores the choice.
 */
public void  _paint_stundenlohnfestgehalt() throws Exception{
ResumableSub_Paint_StundenlohnFestgehalt rsub = new ResumableSub_Paint_StundenlohnFestgehalt(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_StundenlohnFestgehalt extends BA.ResumableSub {
public ResumableSub_Paint_StundenlohnFestgehalt(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"StundenlohnFestgehalt",parent._mypaintpanel);
_help._addbackground("bg_semi_calc.png");
parent._mytop = parent._const_start_top;
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_STUNDENLOHNFESTGEHALT"),parent._mytop)+parent._abstand*2);
parent._mytop = (int) (_help._addoptionbutton(parent._gettext("oFinanzeinstellung","TEXT_STUNDENLOHN"),parent._mytop)+parent._abstand);
parent._mytop = (int) (_help._addoptionbutton(parent._gettext("oFinanzeinstellung","TEXT_FESTGEHALT"),parent._mytop)+parent._abstand*3);
_help._addpagenumber((int) (5),parent._maxsite);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Currency route only: time-format picker without a page number. Is24HourFormat becomes "true" or
 * "false", which the list-view setup shows as Yes or No.
 */
public void  _paint_uhrzeit() throws Exception{
ResumableSub_Paint_Uhrzeit rsub = new ResumableSub_Paint_Uhrzeit(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Uhrzeit extends BA.ResumableSub {
public ResumableSub_Paint_Uhrzeit(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;
clssql._struappsettings _app;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_app = parent._global._mysql(ba)._getappsettings();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Uhrzeit",parent._mypaintpanel);
parent._mytop = parent._const_start_top;
_help._addbackground("bg_semi_basic.png");
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_UHRZEIT"),parent._mytop)+parent._abstand);
// The button name "Zeitformat" routes the answer to _zeitformat_ok.
parent._createbuttonwithlistview("Zeitformat",parent._gettext("oWizard","TEXT_24_FORMAT"),BA.ObjectToString(_app.Is24HourFormat),parent._getjaneinliste(),"");
_help._addnextbutton(parent._const_bottom_button);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Currency route only: a text input for the currency symbol, prefilled with the current one, and
 * no page number.
 */
public void  _paint_waehrung() throws Exception{
ResumableSub_Paint_Waehrung rsub = new ResumableSub_Paint_Waehrung(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint_Waehrung extends BA.ResumableSub {
public ResumableSub_Paint_Waehrung(velveto.ShiftplanerTrail.cwizard_2 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_2 parent;
velveto.ShiftplanerTrail.nwizard_helper _help;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 1;
return;
case 1:
parent._mypaintpanel.RemoveAllViews();
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,parent,"Waehrung",parent._mypaintpanel);
// Widens the gap by passing 5 instead of 3 as the first value. The new gap stays in effect on the
// following Uhrzeit and Schichten pages, because those pages do not recompute it.
parent._abstand = (int) (parent._modlayout._getxy(ba,parent._modlayout._yy(ba,BA.NumberToString(5)),parent._modlayout._yy(ba,BA.NumberToString(3))));
parent._mytop = parent._const_start_top;
_help._addbackground("bg_semi_basic.png");
parent._mytop = (int) (_help._addgraytext(parent._gettext("nWizard","TEXT_WÄHRUNG"),parent._mytop)+parent._abstand);
parent._gettextdialog("getWahrung",parent._gettext("oWizard","TEXT_WÄHRUNG_WÄHLEN"),parent._global._währung,anywheresoftware.b4a.keywords.Common.False);
_help._addnextbutton(parent._const_bottom_button);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
parent._mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
/**
 * Picker for the number of children, 0 to 6. A pay record for the current month overrides the
 * general setting.
 */
public String  _paintanzahlkinder() throws Exception{
anywheresoftware.b4a.objects.collections.List _decimals = null;
int _i = 0;
int _value = 0;
clssql._strulohnup _lohnup = null;
String _text = "";
_decimals = new anywheresoftware.b4a.objects.collections.List();
_decimals.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (6);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_decimals.Add((Object)(_i));
 }
};
_value = (int) (_global._mysql(ba)._getcalcsettings().AnzahlKinder);
_lohnup = _global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_lohnup.IsInitialized) { 
// The record holds the count as text, which is parsed and truncated; for example, "2.0" becomes 2
// and is shown as "2".
_value = (int) (Double.parseDouble(_lohnup.KinderAnzahl));
 };
_text = _gettext("oFinanzeinstellung","HAST_DU_KINDER?");
_createbuttonwithlistview("AnzahlKinder",_text,BA.NumberToString(_value),_decimals,"");
return "";
}
/**
 * Same as _paintanzahlkinder, but for children under 25, using the record's Kinder25Anzahl.
 */
public String  _paintanzahlkinderunter25() throws Exception{
anywheresoftware.b4a.objects.collections.List _decimals = null;
int _i = 0;
int _value = 0;
clssql._strulohnup _lohnup = null;
String _text = "";
_decimals = new anywheresoftware.b4a.objects.collections.List();
_decimals.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (6);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_decimals.Add((Object)(_i));
 }
};
_value = (int) (_global._mysql(ba)._getcalcsettings().AnzahlKinderUnter25);
_lohnup = _global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_lohnup.IsInitialized) { 
_value = (int) (Double.parseDouble(_lohnup.Kinder25Anzahl));
 };
_text = _gettext("oFinanzeinstellung","TEXT_ANZAHL_KINDER_UNTER_25");
_createbuttonwithlistview("AnzahlKinder25",_text,BA.NumberToString(_value),_decimals,"");
return "";
}
/**
 * Calls back the owner only if it has a matching sub. Example: with _myreturnfunction "Wizard" and
 * event "Result", the sub called is "Wizard_Result". CallSubDelayed2 queues the call, so it runs
 * after the current event returns.
 */
public String  _raiseevent(String _evtname,boolean _result) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_evtname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_"+_evtname,(Object)(_result));
 };
return "";
}
/**
 * Replaces the pay record whose ID matches in the stored list, or appends it, and then writes the
 * whole list back.
 */
public String  _savelohnup(clssql._strulohnup _k) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstauflistung = null;
clssql._strulohnup _tmp = null;
int _x = 0;
int _index = 0;
_lstauflistung = new anywheresoftware.b4a.objects.collections.List();
_lstauflistung = _global._mysql(ba)._getlohnuplist();
_x = 0;
_index = 0;
_index = (int) (-1);
// Replace the entry with the same ID, or append it if there is none
{
final int step4 = 1;
// For an empty list the limit is -1, so the loop is skipped and the record is appended. Example:
// IDs [3,7,9] with k.ID 7 replace index 1; with k.ID 5 the list grows to four entries.
final int limit4 = (int) (_lstauflistung.getSize()-1);
for (_x = (int) (0) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4))) {
_tmp = (clssql._strulohnup)(_lstauflistung.Get(_x));
// Only the first record with a matching ID is replaced, because the loop breaks on it.
if (_tmp.ID==_k.ID) { 
_index = _x;
break;
 };
 }
};
if (_index==-1) { 
_lstauflistung.Add((Object)(_k));
 }else {
_lstauflistung.Set(_index,(Object)(_k));
 };
_global._mysql(ba)._setlohnuplist(_lstauflistung);
return "";
}
/**
 * The configure option opens menu 3 and leaves the wizard page as it is; any other tag goes to the
 * pay question.
 */
public String  _schichten_click(String _tag) throws Exception{
if ((_tag).equals(_gettext("oWizard","TEXT_KONFIGURIEREN"))) { 
_modshowmenuhelper._showmenu(ba,3);
 }else {
_paint_frage_lohn();
 };
return "";
}
/**
 * Page 1, painted directly without a ResumableSub, because the panel is still hidden from
 * _initialize. The translated country text must split on "-" into at least four entries, or Get
 * throws.
 */
public String  _screen1() throws Exception{
velveto.ShiftplanerTrail.nwizard_helper _help = null;
anywheresoftware.b4a.objects.collections.List _laender = null;
_help = new velveto.ShiftplanerTrail.nwizard_helper();
_help._initialize(ba,this,"Screen1",_mypaintpanel);
_abstand = (int) (_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_modlayout._yy(ba,BA.NumberToString(3))));
_mytop = _const_start_top;
_laender = new anywheresoftware.b4a.objects.collections.List();
_laender = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("nWizard","TEXT_LÄNDER")));
_help._addbackground("bg_semi_basic.png");
_mytop = (int) (_help._addgraytext(_gettext("nWizard","TEXT_WO_WOHNST_DU"),_mytop)+_abstand*3);
_mytop = (int) (_help._addoptionbutton(BA.ObjectToString(_laender.Get((int) (0))),_mytop)+_abstand);
_mytop = (int) (_help._addoptionbutton(BA.ObjectToString(_laender.Get((int) (1))),_mytop)+_abstand);
_mytop = (int) (_help._addoptionbutton(BA.ObjectToString(_laender.Get((int) (2))),_mytop)+_abstand);
// The fourth option sits at the bottom-button position instead of following the cursor.
_help._addoptionbutton(BA.ObjectToString(_laender.Get((int) (3))),_const_bottom_button);
_help._addpagenumber((int) (1),_maxsite);
_mypaintpanel.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Maps the tapped text back to its index in the same translated list used by _screen1. Example:
 * the second entry gives 1, which stores "Österreich" and goes to the state page.
 */
public String  _screen1_click(String _tag) throws Exception{
int _clicked = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
_clicked = (int) (0);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("nWizard","TEXT_LÄNDER")));
// An unmatched tag gives -1, which fits no case, so countrymode stays 2 and the state page
// follows.
_clicked = _lst.IndexOf((Object)(_tag));
_countrymode = (int) (2);
// The fourth option asks for a currency instead of a federal state
switch (BA.switchObjectToInt(_clicked,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_global._mysql(ba)._getappsettings().Land = "Deutschland";
 break; }
case 1: {
_global._mysql(ba)._getappsettings().Land = "Österreich";
 break; }
case 2: {
_global._mysql(ba)._getappsettings().Land = "Schweiz";
 break; }
case 3: {
_countrymode = (int) (1);
 break; }
}
;
_screen2();
return "";
}
/**
 * Picks the second page: the currency page for countrymode 1, otherwise the state page.
 */
public String  _screen2() throws Exception{
if (_countrymode==1) { 
_paint_waehrung();
_countrymode = (int) (3);
 }else {
_paint_bundesland();
 };
return "";
}
/**
 * Entry point for painting; it always starts at the country page.
 */
public String  _show() throws Exception{
_screen1();
return "";
}
/**
 * Stores the confirmed amount with a dot as decimal sign, e.g. "12,50" becomes "12.50", either in
 * the current pay record or as the general amount.
 */
public String  _stulohn_ok(davctls_button._davctls_button_struct _p) throws Exception{
clssql._strulohnup _lohnup = null;
_lohnup = _global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_lohnup.IsInitialized) { 
_lohnup.NeuerLohn = _p.Value.replace(",",".");
_savelohnup(_lohnup);
 }else {
_global._mysql(ba)._setlohngehaltwert(_p.Value.replace(",","."));
 };
return "";
}
/**
 * The Next tap on the amount page leads to the tax-class page.
 */
public String  _stundenlohn_click(String _tag) throws Exception{
_paint_lohnsteuerklasse();
return "";
}
public String  _stundenlohnfestgehalt_click(String _tag) throws Exception{
// The tag is compared with the translated option texts. A tag matching neither leaves getislohn
// unchanged, and the amount page is still painted.
switch (BA.switchObjectToInt(_tag,_gettext("oFinanzeinstellung","TEXT_STUNDENLOHN"),_gettext("oFinanzeinstellung","TEXT_FESTGEHALT"))) {
case 0: {
_global._mysql(ba)._setislohn(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
_global._mysql(ba)._setislohn(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
_paint_stundenlohn();
return "";
}
/**
 * Closing through the header bar reports False to the owner without fading the panel.
 */
public String  _topbar_close() throws Exception{
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The Next tap on the time-format page joins the common route at the shifts page.
 */
public String  _uhrzeit_click(String _tag) throws Exception{
_paint_schichten();
return "";
}
public String  _waehrung_click(String _tag) throws Exception{
// Starts the fade-out here; _paint_uhrzeit then runs its own hide and 400 ms wait before
// rebuilding.
_mypaintpanel.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
_paint_uhrzeit();
return "";
}
public String  _zeitformat_ok(davctls_button._davctls_button_struct _p) throws Exception{
Object _wert = null;
// Only the translated Yes text means a 24-hour format; any other value stores False.
if ((_p.Value).equals(_gettext("Setting","SETT_JA"))) { 
_wert = (Object)(anywheresoftware.b4a.keywords.Common.True);
 }else {
_wert = (Object)(anywheresoftware.b4a.keywords.Common.False);
 };
_global._getclslanguage(ba)._setshow24hourformat(BA.ObjectToBoolean(_wert));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the call. Returning SubNotFound leaves dispatch to the reflected method
// table loaded in innerInitialize.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
