/*
 * Builds a scrollable settings page for school holidays: a header bar, a picker for the federal
 * state, and two yes/no switches that control how holidays appear in the calendar. _initialize
 * sets up the header and scroll view and then calls _paint. _paint stacks sections and buttons
 * downward, using _mytop as a running y position. Each button's chosen value comes back through a
 * matching *_ok method, which reads the settings record, changes one field, saves it and sets
 * main._do_refresh. If the test period has ended, _paint shows only a warning label.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nferien extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; only the first innerInitialize fills it, and
     * later instances reuse the loaded table.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _mytarget = null;
	public ScrollViewWrapper _myscroll = null;
	/**
	 * Y coordinate on the scroll panel where the next element goes; each created section or button
	 * moves it down, and _initialize uses its final value as the panel height.
	 */
	public int _mytop = 0;
	public StringUtils _strutil = null;
	public int _yspacebetweencontrols = 0;
	public int _yspacebetweensection = 0;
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
     * Creates the BA only once per instance, then runs _class_globals so the fields get fresh
     * objects before _initialize uses them; in shell mode it is called by reflection, otherwise it
     * is raised as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nferien");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nferien.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 /**
  * Saves the chosen state name from _pvalues.Value into the app settings as a whole
  * read-modify-write of the record; the method name matches the "Bundesland" button created in
  * _paint_bsl.
  */
 public String  _bundesland_ok(davctls_button._davctls_button_struct _pvalues) throws Exception{
clssql._struappsettings _s = null;
_s = global._mysql(ba)._getappsettings();
_s.FerienBundesland = _pvalues.Value;
global._mysql(ba)._setappsettings(_s);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new PanelWrapper();
_myscroll = new ScrollViewWrapper();
_mytop = 0;
_strutil = new StringUtils();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
return "";
}
/**
 * Closes the page indirectly by calling the "Close_Me" sub of davctls_activity_main by name; it is
 * reached from _topbar_close and through callSub as "CLOSEME".
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * The new _mytop is the value returned by _show plus the control spacing, e.g. 400 + 20 = 420, and
 * it is also passed to modshowmenuhelper so both keep the same position.
 */
public davctls_button  _createbuttonwithlistview(String _newname,String _label,String _values,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _info_anker) throws Exception{
davctls_button _newbutton = null;
davctls_button._davctls_button_struct _bs = null;
_newbutton = new davctls_button();
_bs = _getstandardforbuttonswithlistview(_label,_values,_lstofvalues);
_bs.Infoanker = _info_anker;
_newbutton._initialize(ba,this,_newname,_bs);
_mytop = (int) (_newbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _newbutton;
}
public String  _ferienanzeigen_ok(davctls_button._davctls_button_struct _pvalues) throws Exception{
clssql._struappsettings _s = null;
_s = global._mysql(ba)._getappsettings();
// Only an exact match with the translated yes text stores true; any other value, including an
// empty one, stores false.
_s.FerienAnzeigen = BA.ObjectToBoolean((_pvalues.Value.equals(_gettext("Setting","SETT_JA")) ? "true" : "false"));
global._mysql(ba)._setappsettings(_s);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _feriendeutlich_ok(davctls_button._davctls_button_struct _pvalues) throws Exception{
clssql._strushowsettings _s = null;
_s = global._mysql(ba)._getshowsettings();
// Same yes/no mapping as in _ferienanzeigen_ok, but written to the show settings record instead of
// the app settings.
_s.ShowBoldHolidayLine = BA.ObjectToBoolean((_pvalues.Value.equals(_gettext("Setting","SETT_JA")) ? "true" : "false"));
global._mysql(ba)._setshowsettings(_s);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Splits "yes,no" in the current language at the comma into a list, yes first; the same list is
 * used as the choices and to detect yes/no buttons.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _label,String _values) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_label,_values);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _label,String _values,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
davctls_button._davctls_button_struct _bs = null;
anywheresoftware.b4a.objects.collections.List _listycheck = null;
_listycheck = new anywheresoftware.b4a.objects.collections.List();
_listycheck = _getjaneinliste();
_bs = new davctls_button._davctls_button_struct();
// Yes/no lists show the translated text instead of the stored boolean
if (_lstofvalues.equals(_listycheck)) { 
// Only the exact string "false" becomes the no text; "true" or any other value becomes yes, e.g. a
// stored boolean converted to "true" shows as the translated yes.
if ((_values).equals("false")) { 
_values = _gettext("Setting","SETT_NEIN");
 }else {
_values = _gettext("Setting","SETT_JA");
 };
 };
// The standard struct is built with the possibly translated value, and the given choice list is
// attached afterwards.
_bs = _getstandardforbuttons(_label,_values);
_bs.lstOfValues = _lstofvalues;
return _bs;
}
/**
 * Controls are placed on the scroll view's inner panel, not directly on _mytarget.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
/**
 * innerInitialize must come first because every later step needs ba and the fresh field objects;
 * _paint must run before the panel height is set, since only then does _mytop hold the bottom of
 * the content.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _p = null;
davctls_headerbar _topbar = null;
_p = new davctls_headerbar._davctls_headerbar_params();
_mytarget = _target;
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_yspacebetweensection = (int) (modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3))));
_p.Initialize();
_topbar = new davctls_headerbar();
_p.Target = _mytarget;
_p.Title = _gettext("mnuMain","TEXT_FERIEN");
_topbar._initialize(ba,this,"topbar",_p);
// The inner panel starts at 1000 dip tall; once painting is done, its height is replaced by
// _mytop.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the area below the header bar, e.g. target height 1800, top 0 and header
// bottom 150 give 1650.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytarget.getTop()-_topbar._bottom()));
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Returns right after the warning when the test period is over, so no setting buttons are created
 * then.
 */
public String  _paint() throws Exception{
if (global._testversion_over(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_painttestperiodended();
return "";
 };
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_paint_bsl();
// Each section header starts one section spacing below the previous content, and _mytop moves to
// that header's bottom.
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweensection),_gettext("oColor","TEXT_KALENDERANSICHT"))._getbottom();
// Auto layout stays active only around the two yes/no buttons and must be stopped and reset after
// them.
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_ferienanzeigen();
_paint_deutlich();
modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _paint_bsl() throws Exception{
clssql._struappsettings _s = null;
anywheresoftware.b4a.objects.collections.List _bundeslaender = null;
String _first = "";
// The button is initialised with the stored state, and its choices come from
// dateutils._getbundeslaender.
_s = global._mysql(ba)._getappsettings();
_bundeslaender = new anywheresoftware.b4a.objects.collections.List();
_bundeslaender = dateutils._getbundeslaender(ba);
_first = "";
_first = _s.FerienBundesland;
// A numeric value is no state name; fall back to Bayern
if (anywheresoftware.b4a.keywords.Common.IsNumber(_first)) { 
_first = "Bayern";
_s.FerienBundesland = "Bayern";
 };
_createbuttonwithlistview("Bundesland",_gettext("oFeiertage","TEXT_BUNDESLAND"),_first,_bundeslaender,"");
return "";
}
public String  _paint_deutlich() throws Exception{
clssql._strushowsettings _s = null;
String _value = "";
_s = global._mysql(ba)._getshowsettings();
// The boolean is turned into "true" or "false" here, and _getstandardforbuttonswithlistview maps
// that text to yes or no.
_value = BA.ObjectToString(_s.ShowBoldHolidayLine);
_createbuttonwithlistview("FerienDeutlich",_gettext("oFerien","TEXT_MONATSANSICHT_KAL"),_value,_getjaneinliste(),"");
return "";
}
public String  _paint_ferienanzeigen() throws Exception{
clssql._struappsettings _s = null;
String _value = "";
_s = global._mysql(ba)._getappsettings();
_value = BA.ObjectToString(_s.FerienAnzeigen);
_createbuttonwithlistview("FerienAnzeigen",_gettext("oFerien","TEXT_KALENDER"),_value,_getjaneinliste(),"");
return "";
}
public String  _painttestperiodended() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _warnung = null;
anywheresoftware.b4a.objects.PanelWrapper _ppanelbackground = null;
_warnung = new anywheresoftware.b4a.objects.LabelWrapper();
_warnung.Initialize(ba,"");
// Placed at 2% of the width with 96% width, top at _yy("10"), and a starting height of 8% of the
// screen height, which is replaced below.
_myscroll.getPanel().AddView((android.view.View)(_warnung.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_yy(BA.NumberToString(10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
String _s = "";
_s = _gettext("Testversion","TEXT_FERIEN_ABGELAUFEN").replace("<br>","\n");
_warnung.setText(BA.ObjectToCharSequence(_s));
modlayout._setfontsize(ba,_warnung,"q7");
_warnung.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0)));
// Measured after the text and font size are set, because both change the height the label needs.
_warnung.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_warnung.getObject()),BA.ObjectToCharSequence(_warnung.getText())));
_warnung.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The standard layout needs no white background behind the warning
if (modlayout._actlayoutid!=modlayout._const_layout_standard) { 
_ppanelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_ppanelbackground.Initialize(ba,"");
// The white panel covers the full width at the label's top and height; it is added after the
// label, so BringToFront is needed to keep the text visible.
_myscroll.getPanel().AddView((android.view.View)(_ppanelbackground.getObject()),(int) (0),_warnung.getTop(),_xx((int) (100)),_warnung.getHeight());
_ppanelbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_warnung.BringToFront();
 };
// Leaves _mytop at the label's bottom so _initialize sizes the scroll panel to end there.
_mytop = (int) (_warnung.getTop()+_warnung.getHeight());
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public int  _xx(int _percent) throws Exception{
int _pp = 0;
// This returns the given percent of the screen width. For example, if 100% is 1080 px, then _percent =
// 50 gives 1080 / 100 * 50 = 540.
_pp = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_percent);
return _pp;
}
/**
 * Takes the percent as a string and passes it unchanged to modlayout._yy; _yyy takes an int,
 * converts it to a string and calls modlayout._yyy.
 */
public int  _yy(String _percent) throws Exception{
return modlayout._yy(ba,_percent);
}
public int  _yyy(int _percent) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_percent));
}

@Override
public Object callSub(String _sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (anywheresoftware.b4a.BA.fastSubCompare(_sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
