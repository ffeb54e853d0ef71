/*
 * Builds a scrollable app-settings page inside a caller-supplied panel, with a header bar on top
 * and a scroll view filling the rest. _initialize must run first: it stores the target panel, the
 * spacing and the header, then calls _paint. _paint lays out section headers and yes/no buttons
 * from top to bottom, using _mytop as the running y position. Each button's OK handler writes its
 * value into the app settings through global._mysql and sets main._do_refresh. The header's close
 * event asks the main activity to close the page.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * App settings (main menu entry 23): the display options of the app settings that the calendar,
 * the widget and the controls read. Every change is saved at once and the calendar is repainted on
 * its next resume.
 */
public class nappsettings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled from this class by reflection only
     * while it is still null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nappsettings");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either way the view fields get fresh wrappers.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nappsettings.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public int _mytop = 0;
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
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
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public String _closeme() throws Exception{
// Looks up the sub by the name "Close_Me" on the main activity object at run time, so a rename
// there would not be caught by the compiler.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Yes/no field. The button ID names the app setting that the answer is stored in.
 */
public davctls_button  _createjanein(String _id,String _text,boolean _startwert) throws Exception{
davctls_button _li = null;
davctls_button._davctls_button_struct _be = null;
String _wert = "";
_li = new davctls_button();
// The shown value is the translated yes/no text, not a boolean, which is why _janein_ok compares
// against the translated "yes".
_wert = _gettext("Setting","SETT_NEIN");
if (_startwert) { 
_wert = _gettext("Setting","SETT_JA");};
_be = _getstandardforbuttons(_text,_wert);
_be.lstOfValues = _getjaneinliste();
_be.ID = _id;
_be.AlternatePanelForEvent = _mytarget;
_li._initialize(ba,this,"JaNein",_be);
// _show returns the button's bottom edge, so the next control starts one spacing step below it.
// The new position is also passed to the menu helper.
_mytop = (int) (_li._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _li;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Joins the translated yes and no texts with a comma and splits them again, so the choice list
// holds "yes" first and "no" second.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
// Wraps the scroll view's inner panel, so buttons land inside the scrollable area at the current
// _mytop.
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_text,_value);
}
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _key,String _key2) throws Exception{
return global._gettranslate(ba,_key,_key2);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _params = null;
_mytarget = _target;
// Fixes the vertical gap used between all controls for this page's lifetime.
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_params = new davctls_headerbar._davctls_headerbar_params();
_params.Initialize();
_params.Target = _mytarget;
_params.Title = _gettext("mnuMain","TEXT_APP_SETTINGS");
_topbar._initialize(ba,this,"topbar",_params);
// 1000 dip is only a starting height; _paint resizes the inner panel to fit its content.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Places the scroll view directly under the header bar, so the header stays fixed while settings
// scroll.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Handler for the buttons created with the "JaNein" event name in _createjanein; _bs.ID names the
 * setting.
 */
public String  _janein_ok(davctls_button._davctls_button_struct _bs) throws Exception{
boolean _wert = false;
clssql._struappsettings _app = null;
// Only an exact match with the translated "yes" gives true; any other value gives false.
_wert = (_bs.Value).equals(_gettext("Setting","SETT_JA"));
// the time format is stored through the language class, which also marks the calendar for a refresh
if ((_bs.ID).equals("Is24HourFormat")) { 
global._getclslanguage(ba)._setshow24hourformat(_wert);
return "";
};
_app = global._mysql(ba)._getappsettings();
// Maps the ID to 0 to 5 in the order listed. An ID not listed changes no field, but the settings
// are still saved and the refresh flag is still set.
switch (BA.switchObjectToInt(_bs.ID,"ShowFreeInCalendar","Monat_Uhrzeit_statt_Namen","RahmenMonatsansicht","UIAnzeigen","ShowOldButtons","ShowTerminInWidget")) {
case 0:
_app.ShowFreeInCalendar = _wert;
 break;
case 1:
_app.Monat_Uhrzeit_statt_Namen = _wert;
 break;
case 2:
_app.RahmenMonatsansicht = _wert;
 break;
case 3:
_app.UIAnzeigen = _wert;
 break;
case 4:
_app.ShowOldButtons = _wert;
 break;
case 5:
_app.ShowTerminInWidget = _wert;
 break;
}
;
global._mysql(ba)._setappsettings(_app);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _paint() throws Exception{
clssql._struappsettings _app = null;
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
// Removes the previous controls so that a repaint, such as after a scale change, does not stack
// duplicates. _mytop restarts at 0.
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_app = global._mysql(ba)._getappsettings();
// _section returns the bottom of the new header, which becomes the top for the next control.
_mytop = _section(_gettext("mnuMain","TEXT_SCHICHTKALENDER"));
_createjanein("Is24HourFormat",_gettext("oWizard","TEXT_24_FORMAT"),global._is24format(ba));
_createjanein("ShowFreeInCalendar","Freie Tage im Kalender anzeigen",_app.ShowFreeInCalendar);
_createjanein("Monat_Uhrzeit_statt_Namen","Uhrzeit statt Schichtname anzeigen",_app.Monat_Uhrzeit_statt_Namen);
_createjanein("RahmenMonatsansicht","Rahmen um die Tage der Monatsansicht",_app.RahmenMonatsansicht);
_createjanein("UIAnzeigen","Bedienleiste im Kalender anzeigen",_app.UIAnzeigen);
_createjanein("ShowTerminInWidget","Termine im Widget anzeigen",_app.ShowTerminInWidget);
_mytop = _section(_gettext("mnuMain","TEXT_LAYOUT"));
_createjanein("ShowOldButtons","Ausgeschriebene Schaltflächen",_app.ShowOldButtons);
// size factor of buttons and sections, e.g. "1,2"; it is stored with a dot
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons("Skalierungsfaktor",_app.Skalierungsfaktor.replace(".",","));
// Opens a numeric entry that uses a comma as the decimal sign, matching the converted value above.
_buttonstruct.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.SignForKomma = ",";
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,"Skalierung",_buttonstruct);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
// Sizes the inner panel to the last control's bottom plus a small margin, so the scroll view can
// reach the last button.
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
public int  _section(String _text) throws Exception{
// The section starts one spacing step below _mytop and is added to the scroll view's inner panel.
return _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_text)._getbottom();
}
/**
 * A factor of 0 is stored as 1, the value the controls use for 0 anyway.
 */
public String  _skalierung_ok(davctls_button._davctls_button_struct _bs) throws Exception{
clssql._struappsettings _app = null;
String _wert = "";
// Turns the comma back into a dot so Double.parseDouble can read it, e.g. "1,2" becomes "1.2".
// Text that is not a number makes parseDouble throw, and nothing is saved.
_wert = _bs.Value.replace(",",".");
// For example "0,00" parses to 0.0 and is stored as "1".
if (Double.parseDouble(_wert)==0) { 
_wert = "1";};
_app = global._mysql(ba)._getappsettings();
_app.Skalierungsfaktor = _wert;
global._mysql(ba)._setappsettings(_app);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// the page itself is drawn with the factor, so it is drawn again
_paint();
return "";
}
/**
 * Raised by the header bar initialised with the "topbar" event name.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public int  _yy(String _input) throws Exception{
return modlayout._yy(ba,_input);
}
public int  _yyy(int _input) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_input));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so the called sub can read it. Only CLOSEME is dispatched here; any other
// name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
