/*
 * Shows a dimmed overlay with an options panel for one month's calculation result. In it the user
 * edits that month's wage, time-account and overtime targets and withdrawals, the month a shift
 * allowance is deferred to, and the real net pay, or starts an Excel or PDF export. _initialize
 * stores the caller object and callback prefix, builds the gray overlay and inner panel on the
 * target panel, calls _paint and fades the overlay in. _paint stacks sections and buttons top to
 * bottom by advancing the shared _mytop cursor, then sizes the panel to that cursor and docks it
 * at the overlay's bottom. Each button's *_ok handler writes the edited value to the month data or
 * settings and calls _dorefresh, which fades the overlay out and asks the caller to redraw through
 * "<prefix>_Refresh".
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nresultoptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances; the first innerInitialize fills it, and later
     * instances reuse it instead of reloading it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals to reset fields: directly
     * through reflection in shell mode, otherwise as the class_globals event. It must run before
     * any field is assigned, which is why _initialize calls it first.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nresultoptions");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			 {this.getClass().getMethod("_class_globals", nresultoptions.class).invoke(this, new Object[] {null});
			return;
}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public PanelWrapper _mytarget = null;
    public PanelWrapper _mygray = null;
    public PanelWrapper _mypan = null;
    /**
     * Running y position on _mypan; each paint helper places its control at this value and then
     * moves it below that control plus _yspacebetweencontrols.
     */
    public int _mytop = 0;
    /**
     * Month result being edited; its Monat and Jahr select the month data, and its allowance
     * totals feed a new deferral entry.
     */
    public velveto.ShiftplanerTrail.clscalculate._strucresult _myres = null;
    public int _yspacebetweencontrols = 0;
    /**
     * Caller to notify; export requests and refreshes are sent to it with CallSubDelayed.
     */
    public Object _myreturnobj = null;
    /**
     * Prefix of the caller's refresh sub; _dorefresh calls <prefix>_Refresh only if that sub
     * exists.
     */
    public String _myreturnfunction = "";
    public velveto.ShiftplanerTrail.clsmonthdata _clsmonth = null;
    /**
     * True from the end of _initialize until the fade-out in _close_me has finished.
     */
    public boolean _isvisible = false;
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
 * Handler paired by name with the "butExcel" button from _paint_excel: closes the overlay and asks
 * the caller to run its call_ExcelExport sub.
 */
public String  _butexcel_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
_close_me();
__c.CallSubDelayed(ba,_myreturnobj,"call_ExcelExport");
return "";
}
/**
 * Same as the Excel handler, but for "butPDF", and it calls call_PDFExport.
 */
public String  _butpdf_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
_close_me();
__c.CallSubDelayed(ba,_myreturnobj,"call_PDFExport");
return "";
}
/**
 * Resets every per-instance field. It runs from innerInitialize before _initialize assigns the
 * real values, so _myreturnobj is only a placeholder until then.
 */
public String  _class_globals() throws Exception{
_mytarget = new PanelWrapper();
_mygray = new PanelWrapper();
_mypan = new PanelWrapper();
_mytop = 0;
_myres = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_yspacebetweencontrols = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_clsmonth = new velveto.ShiftplanerTrail.clsmonthdata();
_isvisible = false;
return "";
}
/**
 * Only starts the fade-out and returns as soon as the animation begins, so the overlay is still on
 * screen when callers such as _dorefresh continue.
 */
public void  _close_me() throws Exception{
ResumableSub_Close_Me rsub = new ResumableSub_Close_Me(this);
rsub.resume(ba, null);
}
// Fades the overlay out, waits for the animation and then removes it.
public static class ResumableSub_Close_Me extends BA.ResumableSub {
public ResumableSub_Close_Me(velveto.ShiftplanerTrail.nresultoptions parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nresultoptions parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// First resume: start the 400 ms fade and sleep just as long; returning here hands control back,
// and the sleep resumes this object at state 1.
case 0:
this.state = -1;
parent._mygray.SetVisibleAnimated((int) (400),Common.False);
Common.Sleep(ba,this,400);
this.state = 1;
return;
case 1:
this.state = -1;
// Removing the gray panel also takes _mypan with it, since _mypan was added as its child.
parent._mygray.RemoveView();
parent._isvisible = Common.False;
break;

            }
        }
    }
}
/**
 * Click on the gray area outside the options panel (event name CloseMe, set in _initialize)
 * dismisses the dialog without saving.
 */
public String  _closeme_click() throws Exception{
_close_me();
return "";
}
/**
 * Adds a month-and-year picker at _mytop with translated month and year captions, then moves the
 * cursor below it plus the spacing and reports the new position to the layout helper.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithmonthandyear(String _name,String _caption,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mydtfv = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _myds = null;
_mydtfv = new velveto.ShiftplanerTrail.davctls_button();
_myds = _getstandardforbuttons(_caption,_value);
_myds.Target = _mypan;
_myds.Value = _value;
_myds.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_myds.AlternatePanelForEvent = _mytarget;
_mydtfv._initialize(ba,this,_name,_myds);
_mydtfv._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_mydtfv._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _mydtfv;
return null;
}
/**
 * Adds an editable value button with a unit. Values are treated as currency with a comma decimal
 * sign, an empty value shows as "0", and the bottom returned by _show becomes the new _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _name,String _caption,String _value,String _unit,String _help) throws Exception{
velveto.ShiftplanerTrail.davctls_button _button = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
_button = new velveto.ShiftplanerTrail.davctls_button();
_ds = _getstandardforbuttons(_caption,_value);
_ds.Unit = _unit;
_ds.IsCurrency = __c.True;
_ds.SignForKomma = ",";
_ds.AlternatePanelForEvent = _mytarget;
_ds.Infoanker = _help;
if ((_ds.Value).equals("")) { 
_ds.Value = "0";};
_button._initialize(ba,this,_name,_ds);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _button;
return null;
}
/**
 * Gives taps on the options panel their own empty handler, so they are not taken as taps on the
 * overlay behind it.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Common exit for the edit handlers. The overlay is removed later, after the 400 ms sleep in
 * _close_me. The refresh sub is queued only if the caller defines <prefix>_Refresh; otherwise the
 * dialog just closes.
 */
public String  _dorefresh() throws Exception{
_close_me();
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_Refresh")) { 
__c.CallSubDelayed(ba,_myreturnobj,_myreturnfunction+"_Refresh");};
return "";
}
/**
 * Returns the helper's default button settings, positioned at the current _mytop on _mypan;
 * callers must advance _mytop themselves after showing the button.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _caption,String _value) throws Exception{
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,_mypan,_mytop,_caption,_value);
return null;
}
public String  _gettext(String _sec,String _key) throws Exception{
if (true) return _global._gettranslate(ba,_sec,_key);
return "";
}
/**
 * Order matters: innerInitialize runs first, then the fields are set, then the panels are built,
 * since _paint reads _myres and _mypan. _heightall sets the overlay height, and the full-width
 * overlay covers the target panel from its top-left corner.
 */
public String  _initialize(BA _ba,Object _returnobj,String _returnfunctions,PanelWrapper _targetpanel,int _heightall,velveto.ShiftplanerTrail.clscalculate._strucresult _res) throws Exception{
innerInitialize(_ba);
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunctions;
_mytarget = _targetpanel;
_myres = _res;
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_mygray.Initialize(ba,"CloseMe");
_targetpanel.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),_modlayout._xx(ba,BA.NumberToString(100)),_heightall);
// Black with alpha 120 of 255, so the content behind stays visible but dimmed.
_mygray.setColor(Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Stays hidden until _paint has built the content, then fades in over 400 ms.
_mygray.setVisible(__c.False);
_mypan.Initialize(ba,"DoNothing");
// The 30-unit height is provisional; _paint resizes and repositions the panel once the content
// height is known.
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_modlayout._yy(ba,BA.NumberToString(30)));
_mypan.setColor(_davctls_mod_themes._resultdialog_color_optionpanel);
_paint();
_mygray.SetVisibleAnimated((int) (400),__c.True);
_isvisible = __c.True;
return "";
}
/**
 * Builds the settings section, then the export section, then the optional real-net section. Each
 * section header advances _mytop, and the buttons under it sit between start and stop autolayout
 * calls. Freshly created settings objects decide which optional rows appear.
 */
public String  _paint() throws Exception{
velveto.ShiftplanerTrail.clszeitkonto _clszk = null;
velveto.ShiftplanerTrail.clsuberstunden _clsu = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege _clssz = null;
_clszk = new velveto.ShiftplanerTrail.clszeitkonto();
_clszk._initialize(ba);
_clsu = new velveto.ShiftplanerTrail.clsuberstunden();
_clsu._initialize(ba);
_clssz = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_clssz._initialize(ba);
_clsmonth._initialize(ba);
_clsmonth._setmonth(_myres.Monat,_myres.Jahr);
_mytop = (int) (_modshowmenuhelper._createstandardsectionelement(ba,_mypan,(int) (_mytop+_yspacebetweencontrols),_gettext("oResults","TEXT_EINSTELLUNGEN"))._getbottom());
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_lohn();
// Time-account rows appear only when the time account is enabled. The overtime withdrawal row also
// needs a Mode other than 0.
if (_clszk._getzeitkonto().Enabled) { 
_paint_zeitkonto_sollstunden();
_paint_zeitkonto_abheben();
 };
if (_clsu._getueberstunden().Enabled) { 
_paint_uberstunden_sollstunden();
if (_clsu._getueberstunden().Mode!=0) { 
_paint_uberstunden_abheben();
 };
 };
if (_clssz._getzuschlagverschoben().Aktiv) { 
_paint_zuschlaganderermonat();
 };
// The shift-allowance hourly wage row needs both the German locale and the own allowance hour rate
// switched on.
if (_global._getclslanguage(ba)._getisingermany() && _global._mysql(ba)._getcalcsettings().OwnShiftAllowanceHourActivated) { 
_paint_schichtzuschlag();
 };
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = (int) (_modshowmenuhelper._createstandardsectionelement(ba,_mypan,(int) (_mytop+_yspacebetweencontrols),_gettext("oResults","TEXT_EXPORT"))._getbottom());
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_excel();
_paint_pdf();
_modshowmenuhelper._stopandresetautolayout(ba);
// A failure in the real-net section is logged and ignored, so the panel is still sized and placed
// below.
try { 
_paint_real();
 } 
       catch (Exception e51) {
			ba.setLastException(e51);
__c.LogImpl("8249298988",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
// At this point the cursor equals the total content height.
_mypan.setHeight(_mytop);
// The option panel sits at the bottom of the gray overlay.
_mypan.setTop((int) (_mygray.getHeight()-_mypan.getHeight()));
return "";
}
public String  _paint_excel() throws Exception{
velveto.ShiftplanerTrail.davctls_button _button = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
_ds = _getstandardforbuttons(_gettext("oResults","TEXT_EXPORT_SAVE"),"");
_button = new velveto.ShiftplanerTrail.davctls_button();
_ds.IsButton = __c.True;
_button._initialize(ba,this,"butExcel",_ds);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Shows the month's wage, labelled as hourly wage or fixed salary depending on the wage mode. A
 * stored "-1" means no month-specific value, so the general calculation salary for that month is
 * shown instead; decimal points are displayed as commas.
 */
public String  _paint_lohn() throws Exception{
String _lohn = "";
String _slohn = "";
_lohn = _clsmonth._getlohngehalt();
_slohn = _gettext("oFinanzeinstellung","TEXT_STUNDENLOHN");
if (_global._mysql(ba)._getislohn()==__c.False) { 
_slohn = _gettext("oFinanzeinstellung","TEXT_FESTGEHALT");};
if ((_lohn).equals("-1")) { 
_lohn = _global._mysql(ba)._getberechnungsgehalt(_myres.Monat,_myres.Jahr);};
_createbuttonwithunit("Stundenlohn",_slohn,_lohn.replace(".",","),_global._währung,"");
return "";
}
public String  _paint_pdf() throws Exception{
velveto.ShiftplanerTrail.davctls_button _button = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
_ds = _getstandardforbuttons(_gettext("oResults","TEXT_DEVICE_SAVE"),"");
_button = new velveto.ShiftplanerTrail.davctls_button();
_ds.IsButton = __c.True;
_button._initialize(ba,this,"butPDF",_ds);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Runs only for the German language; otherwise nothing is added and _mytop stays unchanged. The
 * stored real net value is shown with a comma decimal and defaults to "0" when empty.
 */
public String  _paint_real() throws Exception{
String _value = "";
if (_global._islanguagegerman(ba)==__c.False) { 
if (true) return "";};
_mytop = (int) (_modshowmenuhelper._createstandardsectionelement(ba,_mypan,(int) (_mytop+_yspacebetweencontrols),_gettext("oResults","TEXT_NETTO_REAL"))._getbottom());
_value = _clsmonth._getnettoreal().replace(".",",");
if ((_value).equals("")) { 
_value = "0";};
_createbuttonwithunit("Real",_gettext("Setting","SETT_NETTO"),_value,_global._währung,"");
return "";
}
/**
 * Reads and shows the allowance hourly wage stored for this month and year; its handler writes the
 * value back unchanged.
 */
public String  _paint_schichtzuschlag() throws Exception{
_createbuttonwithunit("StundenlohnSchichtzuschlag","Stundenlohn Schichtzuschläge",_global._mysqlex(ba)._getzuschlagsstundenlohnmonat(_myres.Monat,_myres.Jahr),_global._währung,"");
return "";
}
/**
 * Example: a stored "90" gives 90 / 60 = 1.5, shown as "1,5" h. Any "a" in the stored text is
 * stripped before parsing, and any "v" after formatting.
 */
public String  _paint_uberstunden_abheben() throws Exception{
String _value = "";
// Stored in minutes, shown in hours.
_value = BA.NumberToString(((double)(Double.parseDouble(_clsmonth._getuberstundenabgezogen().replace("a","")))/(double)60)).replace("v","");
_createbuttonwithunit("UberstundenAbgehoben",_gettext("oResults","TEXT_ABZIEHEN_UBERSTUNDEN"),_value.replace(".",","),"h","");
return "";
}
/**
 * Monthly overtime target: "-1" falls back to StundenMin from the overtime settings. A "v" value
 * is multiplied by the month's working days, so "v8" with 21 working days becomes 168 h. A value
 * starting with "x" hides the row.
 */
public String  _paint_uberstunden_sollstunden() throws Exception{
String _value = "";
velveto.ShiftplanerTrail.clsuberstunden _clsu = null;
_clsu = new velveto.ShiftplanerTrail.clsuberstunden();
_clsu._initialize(ba);
_value = _clsmonth._getsollstundenuberstunden();
if (_value.equals(BA.NumberToString(-1))) { 
_value = _clsu._getueberstunden().StundenMin;};
// A leading "v" marks hours per working day.
if (_value.startsWith("v")) { 
_value = BA.NumberToString((Double.parseDouble(_value.replace("v","").replace(",","."))*Double.parseDouble(_dateutils._getwerktage(ba,_myres.Monat,_myres.Jahr))));};
if (_value.startsWith("x")) { 
if (true) return "";};
_createbuttonwithunit("UberstundenSoll",_gettext("oResults","TEXT_SOLLSTUNDEN_UBERSTUNDEN"),_value,"h","");
return "";
}
/**
 * Time-account withdrawal, stored in minutes and shown in hours after stripping "a" characters;
 * unlike the overtime row, the decimal point is not turned into a comma.
 */
public String  _paint_zeitkonto_abheben() throws Exception{
_createbuttonwithunit("ZeitkontoAbgehoben",_gettext("oResults","TEXT_ABZIEHEN_ZEITKONTO"),BA.NumberToString(((double)(Double.parseDouble(_clsmonth._getzeitkontoabgezogen().replace("a","")))/(double)60)),"h","");
return "";
}
/**
 * Time-account target: "-1" takes the default Sollstunden. The row is hidden for "x" values and
 * when weekly working time or core time is active. A per-day value ("v" anywhere) is replaced by
 * the last time-account target kept in mresult_helper when that is non-empty; otherwise the number
 * is shown without the "v".
 */
public String  _paint_zeitkonto_sollstunden() throws Exception{
String _value = "";
velveto.ShiftplanerTrail.clszeitkonto _clszk = null;
boolean _perday = false;
String _ssoll = "";
_clszk = new velveto.ShiftplanerTrail.clszeitkonto();
_clszk._initialize(ba);
_value = _clsmonth._getsollstundenzeitkonto();
if (_value.equals(BA.NumberToString(-1))) { 
_value = _clszk._getzeitkonto().Sollstunden;};
if (_value.startsWith("x")) { 
if (true) return "";};
if (_clszk._getzeitkonto().Wochenarbeitszeit) { 
if (true) return "";};
if (_clszk._getzeitkonto().KernzeitActiv) { 
if (true) return "";};
_perday = __c.False;
if (_value.indexOf("v")>-1) { 
_perday = __c.True;};
_ssoll = _value.replace("v","");
if (_perday==__c.True && (_mresult_helper._lastsollzeitkonto).equals("") == false) { 
_ssoll = _global._formatvalue(ba,_mresult_helper._lastsollzeitkonto);};
_createbuttonwithunit("ZeitkontoSoll",_gettext("oResults","TEXT_SOLLSTUNDEN"),_ssoll.replace(".",","),"h","");
return "";
}
/**
 * Shows the month the allowance is paid in. _savedmonthzuschlag returns a 0-based month, so 1 is
 * added to build a dd.MM.yyyy date on the 1st. For a result in month 3 with no stored deferral,
 * "2$<year>" becomes month 3 of that year.
 */
public String  _paint_zuschlaganderermonat() throws Exception{
String[] _s = null;
String _datum = "";
_s = Regex.Split("\\$",_savedmonthzuschlag());
_datum = "01."+BA.NumberToString((Double.parseDouble(_s[(int) (0)])+1))+"."+_s[(int) (1)];
_createbuttonwithmonthandyear("ZuschlagAuszahlenWann",_gettext("oResults","TEXT_ZUSCHLAG_AUSGEZAHLT"),_datum);
return "";
}
/**
 * Saves the edited real net value with a point decimal; if saving fails, the error is logged and
 * the dialog still refreshes.
 */
public String  _real_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
try { 
_clsmonth._setnettoreal(_ds.Value.replace(",","."));
_clsmonth._save();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
__c.LogImpl("8250019845",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
_dorefresh();
return "";
}
/**
 * Returns "month$year" with a 0-based month. It is the target of the stored deferral whose origin
 * is this result's month, or else the result's own month and year.
 */
public String  _savedmonthzuschlag() throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _clssz = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben _sz = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem _szi = null;
int _j = 0;
String _monat = "";
_clssz = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_clssz._initialize(ba);
_sz = _clssz._getzuschlagverschoben();
{
final int step10 = 1;
final int limit10 = (int) (_sz.Items.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit10 ;_j = _j + step10 ) {
_szi = (velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem)(_sz.Items.Get(_j));
// Origin months are stored 0-based, so they are compared with Monat-1 after the same _format call.
if ((_global._format(ba,(int) (Double.parseDouble(_szi.MonatUrsprung)))).equals(_global._format(ba,(int) (_myres.Monat-1))) && (_szi.JahrUrsprung).equals(BA.NumberToString(_myres.Jahr))) { 
if (true) return _global._format(ba,(int) (Double.parseDouble(_szi.MonatZiel)))+"$"+_szi.JahrZiel;
 };
 }
};
_monat = "";
if ((_monat).equals("")) { 
_monat = _global._format(ba,(int) (_myres.Monat-1))+"$"+BA.NumberToString(_myres.Jahr);};
if (true) return _monat;
return "";
}
/**
 * Saves the wage for this month. Entering 0 stores "-1", which _paint_lohn reads as "use the
 * general calculation salary"; commas become points before saving.
 */
public String  _stundenlohn_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _value = "";
_value = _ds.Value;
if ((_value).equals("0")) { 
_value = "-1";};
_clsmonth._setlohngehalt(_value.replace(",","."));
_clsmonth._save();
_dorefresh();
return "";
}
/**
 * Stores the value as typed, comma included, for this month and year.
 */
public String  _stundenlohnschichtzuschlag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
_global._mysqlex(ba)._setzuschlagsstundenlohnmonat(_myres.Monat,_myres.Jahr,_ds.Value);
_dorefresh();
return "";
}
/**
 * Converts hours back to minutes: "1,5" becomes 1.5 and then 90. The result is saved and also
 * copied into _paramminusuberstunden of mresult_helper.
 */
public String  _uberstundenabgehoben_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _value = "";
_value = _ds.Value.replace(",",".");
_clsmonth._setuberstundenabgezogen(BA.NumberToString((Double.parseDouble(_value)*60)));
_clsmonth._setuberstundenabgezogen(_clsmonth._getuberstundenabgezogen().replace(",","."));
_clsmonth._save();
_mresult_helper._paramminusuberstunden = _clsmonth._getuberstundenabgezogen();
_dorefresh();
return "";
}
/**
 * Saves the overtime target. A 0 becomes "-1", the marker that _paint_uberstunden_sollstunden
 * resolves to the default. After refreshing, it sets the _do_refresh flag in main.
 */
public String  _uberstundensoll_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _value = "";
velveto.ShiftplanerTrail.clsuberstunden _clsu = null;
String _s = "";
_value = _ds.Value;
_clsu = new velveto.ShiftplanerTrail.clsuberstunden();
_clsu._initialize(ba);
if ((_value).equals("0")) { 
_s = _clsu._getueberstunden().StundenMin;
if (_s.startsWith("v")) { 
_s = BA.NumberToString((Double.parseDouble(_s.replace("v",""))*Double.parseDouble(_dateutils._getwerktage(ba,_myres.Monat,_myres.Jahr))));};
_value = "-1";
 };
_clsmonth._setsollstundenuberstunden(_value.replace(",","."));
_clsmonth._save();
_dorefresh();
_main._do_refresh = __c.True;
return "";
}
/**
 * Same hours-to-minutes conversion as the overtime withdrawal, written to the time account and
 * copied to _paramminuszeitkonto of mresult_helper.
 */
public String  _zeitkontoabgehoben_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _value = "";
_value = _ds.Value.replace(",",".");
_clsmonth._setzeitkontoabgezogen(BA.NumberToString((Double.parseDouble(_value)*60)));
_clsmonth._setzeitkontoabgezogen(_clsmonth._getzeitkontoabgezogen());
_clsmonth._save();
_mresult_helper._paramminuszeitkonto = _clsmonth._getzeitkontoabgezogen();
_dorefresh();
return "";
}
/**
 * Saves the time-account target; a 0 becomes "-1", so the default Sollstunden apply again.
 */
public String  _zeitkontosoll_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _value = "";
_value = _ds.Value;
if ((_value).equals("0")) { 
_value = "-1";};
_clsmonth._setsollstundenzeitkonto(_value.replace(",","."));
_clsmonth._save();
_dorefresh();
return "";
}
/**
 * Records which month this result's shift allowance is deferred to. A new entry holds origin
 * Monat-1 and the year, the result's allowance amount and minutes, and the picked month minus 1 as
 * its target.
 */
public String  _zuschlagauszahlenwann_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _clssz = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben _sz = null;
String[] _t = null;
boolean _monatgleich = false;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem _newszi = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem _szi = null;
int _index = 0;
int _j = 0;
_clssz = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_clssz._initialize(ba);
_sz = _clssz._getzuschlagverschoben();
// Value has the form dd.MM.yyyy
_t = Regex.Split("\\.",_ds.Value);
// The picked calendar month is compared against the calendar month of the current result, so
// choosing the same month as the result means nothing is deferred.
_monatgleich = ((int) (Double.parseDouble(_t[(int) (1)]))==_myres.Monat) && (_t[(int) (2)]).equals(BA.NumberToString(_myres.Jahr));
_newszi = new velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem();
_newszi.Initialize();
_newszi.MonatUrsprung = _global._format(ba,(int) (_myres.Monat-1));
_newszi.JahrUrsprung = BA.NumberToString(_myres.Jahr);
_newszi.Betrag = _myres.ZuschlagGesamt;
_newszi.Minuten = _myres.ZuschlagMinutenGesamt;
_newszi.MonatZiel = BA.NumberToString((Double.parseDouble(_t[(int) (1)])-1));
_newszi.JahrZiel = _t[(int) (2)];
_index = (int) (-1);
{
final int step16 = 1;
final int limit16 = (int) (_sz.Items.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
_szi = (velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem)(_sz.Items.Get(_j));
// Entries are matched on origin month and year.
if ((_szi.MonatUrsprung).equals(_newszi.MonatUrsprung) && (_szi.JahrUrsprung).equals(_newszi.JahrUrsprung)) { 
_index = _j;
if (true) break;
 };
 }
};
// If no entry exists for this origin yet, one is added. Otherwise, picking the result's own month
// removes the existing entry and any other month replaces it; _j still equals _index because the
// loop stopped at the match.
if (_index==-1) { 
_sz.Items.Add((Object)(_newszi));
 }else {
if (_monatgleich==__c.True) { 
_sz.Items.RemoveAt(_j);
 }else {
_sz.Items.Set(_j,(Object)(_newszi));
 };
 };
// Writes the changed list back before the refresh.
_clssz._setzuschlagverschoben(_sz);
_dorefresh();
return "";
}
/**
 * Records the sender and reports no direct match, so calls fall back to the method table loaded in
 * innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
