/*
 * Builds a settings screen inside a panel supplied by the caller: a header bar at the top, a
 * scroll view below it, and three titled sections of buttons whose values come from the clsurlaub
 * settings and from the calc settings of _global._mysql. _initialize must run first, because it
 * sets the target panel, the spacing, the header and the scroll view that every paint and create
 * call draws into. The paint methods place each button at the running y position _mytop and move
 * that position down after each one. The methods ending in _ok, whose names match the button tags,
 * take the value a button reports, load the current settings struct, change one field and store it
 * again.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nurlaub extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; filled once from this class's methods when the first instance
     * initializes, then passed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A second call to _initialize on the same instance keeps the existing BA rather than
        // building a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nurlaub");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In both branches _class_globals runs, so every call replaces _mytarget, _myscroll,
        // _topbar and _curlaub with new objects and resets _mytop to 0.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nurlaub.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Y position where the next control goes inside the scroll panel; every create call raises it, and
 * after painting it becomes the height of the scroll panel.
 */
public int _mytop = 0;
/**
 * Stays 0 until _initialize reads it from _modlayout._getxy, so sections and buttons created
 * before that have no gaps between them.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
public clsurlaub _curlaub = null;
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
 * Parses the reported text as a double and casts it to int, so a fraction is cut toward zero:
 * "12.7" stores 12.
 */
public String  _aktuell_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
clsurlaub._struurlaub _u = null;
_u = _curlaub._geturlaubsettings();
_u.UrlaubstageJetzt = (int) (Double.parseDouble(_triggerdata.Value));
_curlaub._seturlaubsetting(_u);
return "";
}
/**
 * The amount is kept as text and is never parsed here: "12,50" is stored as "12.50", and
 * _paint_gehalt turns it back into "12,50" for display.
 */
public String  _betrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
clsurlaub._struurlaub _u = null;
_u = _curlaub._geturlaubsettings();
// stored with a decimal point, shown with a comma
_u.GeldProTag = _triggerdata.Value.replace(",",".");
_curlaub._seturlaubsetting(_u);
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_curlaub = new velveto.ShiftplanerTrail.clsurlaub();
return "";
}
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(velveto.ShiftplanerTrail.davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds the struct at the current _mytop, initializes the button with this class as owner, then
 * moves _mytop to the bottom returned by _show plus the spacing. The new position is also handed
 * to _modshowmenuhelper._newmytop so that its layout stays in step with this one.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _tag,String _header,String _currentvalue,anywheresoftware.b4a.objects.collections.List _valuesforlistview,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _retb = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_retb = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getstandardforbuttonswithlistview(_header,_currentvalue,_valuesforlistview);
_bs.Infoanker = _infoanker;
_retb._initialize(ba,this,_tag,_bs);
_mytop = (int) (_retb._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _retb;
}
/**
 * Unlike the other create methods, this one does not call _show. It takes the next position from
 * _getbottom after the month and year view is built, and it sends events through the outer panel
 * _mytarget instead of the scroll panel.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithmonthandyear(String _tag,String _header,String _currentvalue) throws Exception{
velveto.ShiftplanerTrail.davctls_button _retb = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_retb = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getstandardforbuttons(_header,_currentvalue);
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.Value = _currentvalue;
_bs.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_bs.AlternatePanelForEvent = _mytarget;
_retb._initialize(ba,this,_tag,_bs);
_retb._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_retb._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _retb;
}
/**
 * Every button made here is flagged as currency with a comma as the decimal sign, including the
 * two that count days (tags "Aktuell" and "TageJahr").
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _tag,String _header,String _currentvalue,String _unit,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _retb = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_retb = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getstandardforbuttons(_header,_currentvalue);
_bs.Unit = _unit;
_bs.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_bs.SignForKomma = ",";
_bs.Infoanker = _infoanker;
_retb._initialize(ba,this,_tag,_bs);
_mytop = (int) (_retb._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _retb;
}
/**
 * For a value with three dot-separated parts, the second part becomes MonatBeginn and the third
 * becomes JahrBeginn, and the day part is dropped; a value with fewer than three parts throws when
 * it is indexed.
 */
public String  _datumvon_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
String[] _a = null;
clsurlaub._struurlaub _u = null;
// value has the form dd.MM.yyyy
_a = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_triggerdata.Value);
_u = _curlaub._geturlaubsettings();
_u.MonatBeginn = _a[(int) (1)];
_u.JahrBeginn = _a[(int) (2)];
_curlaub._seturlaubsetting(_u);
return "";
}
/**
 * Joins the translated yes and no texts with a comma and then splits them again, so yes is always
 * the first item; a translation that itself contains a comma would produce more than two items.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _header,String _currentvalue) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_header,_currentvalue);
}
/**
 * Used for the yes/no buttons, which pass _getjaneinliste(), so the comparison below matches them
 * against a freshly built list with the same items.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _header,String _currentvalue,anywheresoftware.b4a.objects.collections.List _valuesforlistview) throws Exception{
anywheresoftware.b4a.objects.collections.List _janeinliste = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _retbs = null;
_janeinliste = new anywheresoftware.b4a.objects.collections.List();
_janeinliste = _getjaneinliste();
_retbs = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// yes/no lists show the translated text instead of "true"/"false"
if (_valuesforlistview.equals(_janeinliste)) {
// Any stored value other than the exact text "false", including an empty one, is shown as the yes
// text.
if ((_currentvalue).equals("false")) {
_currentvalue = _gettext("Setting","SETT_NEIN");
 }else {
_currentvalue = _gettext("Setting","SETT_JA");
 };
 };
_retbs = _getstandardforbuttons(_header,_currentvalue);
_retbs.lstOfValues = _valuesforlistview;
return _retbs;
}
/**
 * The inner panel of the scroll view; all buttons and section headers are added here, so _myscroll
 * must be initialized before any create or paint call.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _bereich,String _such) throws Exception{
return _global._gettranslate(ba,_bereich,_such);
}
/**
 * The order matters: the header must exist before the scroll view is placed under its bottom edge,
 * and _paint must come before the height is set from _mytop.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _headerparams = null;
_mytarget = _target;
_curlaub._initialize(ba);
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_headerparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_headerparams.Initialize();
_headerparams.Target = _mytarget;
_headerparams.Title = _gettext("oUrlaub","TEXT_JAHRESURLAUB");
_topbar._initialize(ba,this,"topbar",_headerparams);
// Starts with a fixed height of 1000 dip; this is only a first value, and the real height is set
// once painting is done.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// scroll view fills the space below the header bar
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
// Makes the scrollable area match the content: after the last button, _mytop holds the bottom of
// the lowest control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Only an exact match with the translated yes text gives true; any other value, the no text
 * included, stores false.
 */
public String  _nichtaddieren_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
String _f = "";
clsurlaub._struurlaub _u = null;
_f = "false";
if ((_triggerdata.Value).equals(_gettext("Setting","SETT_JA"))) { 
_f = "true";};
_u = _curlaub._geturlaubsettings();
_u.GesamtstundenAbziehen = BA.ObjectToBoolean(_f);
_curlaub._seturlaubsetting(_u);
return "";
}
/**
 * Draws three sections, each made of a header element placed one spacing below _mytop followed by
 * its buttons inside a start/stop autolayout pair. The order of the _paint_ calls fixes the order
 * of the buttons from top to bottom.
 */
public String  _paint() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oUrlaub","TEXT_FRAGE"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_monatjahr();
_paint_anzahl();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oUrlaub","TEXT_JAHRESURLAUB"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_urlaubprojahr();
_paint_verfallen();
_paint_bismonat();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_SEPERAT_DES"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_gehalt();
_paint_nichtaddieren();
_modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _paint_anzahl() throws Exception{
String _currentsetting = "";
// Shown with the same header text as _paint_urlaubprojahr; only the tags tell the two buttons
// apart, and each tag leads to a different _ok method.
_currentsetting = BA.NumberToString(_curlaub._geturlaubsettings().UrlaubstageJetzt);
_createbuttonwithunit("Aktuell",_gettext("oUrlaubstage","TEXT_PRO_JAHR"),_currentsetting,_gettext("Setting","SETT_TAGE"),"");
return "";
}
public String  _paint_bismonat() throws Exception{
String _currentsetting = "";
// This value comes from the calc settings in _global._mysql, not from _curlaub, and _urlaubbis_ok
// writes it back to the same place.
_currentsetting = BA.ObjectToString(_global._mysql(ba)._getcalcsettings().CalcFutureUrlaub);
_createbuttonwithlistview("UrlaubBis",_gettext("oUrlaubstage","TEXT_ZUKUNFT"),_currentsetting,_getjaneinliste(),"");
return "";
}
public String  _paint_gehalt() throws Exception{
String _currentsetting = "";
// Reverses the replacement in _betrag_ok so the stored decimal point is shown as a comma.
_currentsetting = _curlaub._geturlaubsettings().GeldProTag.replace(".",",");
_createbuttonwithunit("Betrag",_gettext("oUrlaubstage","TEXT_BEZAHLUNG"),_currentsetting,_global._währung,"");
return "";
}
public String  _paint_monatjahr() throws Exception{
String _currentval = "";
int _im = 0;
// MonatBeginn is stored as text and must be numeric here; it goes through a double before
// _global._format builds the middle part of the date.
_im = (int) (Double.parseDouble(_curlaub._geturlaubsettings().MonatBeginn));
// The day is always "01", because _datumvon_ok keeps only the month and the year.
_currentval = "01."+_global._format(ba,_im)+"."+_curlaub._geturlaubsettings().JahrBeginn;
_createbuttonwithmonthandyear("datumvon","",_currentval);
return "";
}
public String  _paint_nichtaddieren() throws Exception{
String _currentsetting = "";
_currentsetting = BA.ObjectToString(_curlaub._geturlaubsettings().GesamtstundenAbziehen);
_createbuttonwithlistview("NichtAddieren",_gettext("oUrlaubstage","TEXT_GESAMTSTUNDEN"),_currentsetting,_getjaneinliste(),"");
return "";
}
public String  _paint_urlaubprojahr() throws Exception{
String _currentsetting = "";
_currentsetting = BA.NumberToString(_curlaub._geturlaubsettings().UrlaubstageJahr);
_createbuttonwithunit("TageJahr",_gettext("oUrlaubstage","TEXT_PRO_JAHR"),_currentsetting,_gettext("Setting","SETT_TAGE"),"");
return "";
}
public String  _paint_verfallen() throws Exception{
String _currentsetting = "";
_currentsetting = BA.ObjectToString(_curlaub._geturlaubsettings().UrlaubsTageVerfallen);
_createbuttonwithlistview("UrlaubVerfallen",_gettext("oUrlaubstage","TEXT_VERFALLEN"),_currentsetting,_getjaneinliste(),"");
return "";
}
/**
 * Same conversion as _aktuell_ok, but it sets UrlaubstageJahr instead of UrlaubstageJetzt.
 */
public String  _tagejahr_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
clsurlaub._struurlaub _u = null;
_u = _curlaub._geturlaubsettings();
_u.UrlaubstageJahr = (int) (Double.parseDouble(_triggerdata.Value));
_curlaub._seturlaubsetting(_u);
return "";
}
/**
 * Event of the header bar created with the tag "topbar"; it closes the screen through Close_Me on
 * davctls_activity_main.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Same yes-text test as the other yes/no handlers, but the result is saved through
 * _setcalcsettings rather than through _curlaub.
 */
public String  _urlaubbis_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
String _fi = "";
clssql._strucalcsettings _cs = null;
_fi = "false";
if ((_triggerdata.Value).equals(_gettext("Setting","SETT_JA"))) { 
_fi = "true";};
_cs = _global._mysql(ba)._getcalcsettings();
_cs.CalcFutureUrlaub = BA.ObjectToBoolean(_fi);
_global._mysql(ba)._setcalcsettings(_cs);
return "";
}
public String  _urlaubverfallen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _triggerdata) throws Exception{
String _f = "";
clsurlaub._struurlaub _u = null;
_f = "false";
if ((_triggerdata.Value).equals(_gettext("Setting","SETT_JA"))) { 
_f = "true";};
_u = _curlaub._geturlaubsettings();
_u.UrlaubsTageVerfallen = BA.ObjectToBoolean(_f);
_curlaub._seturlaubsetting(_u);
return "";
}
/**
 * Passes the key straight to _modlayout._yy along with this instance's BA.
 */
public int  _yy(String _key) throws Exception{
return _modlayout._yy(ba,_key);
}
/**
 * Turns the number into its text form, so _yyy(1) looks up the key "1".
 */
public int  _yyy(int _f) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_f));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the caller before dispatch so that the called method can read its sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
