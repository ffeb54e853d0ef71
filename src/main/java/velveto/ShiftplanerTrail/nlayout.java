/*
 * Builds and runs a settings screen for layout, colour and holiday-marking options inside a host
 * panel passed to _initialize. Initialization creates a header bar and a scroll view, then _paint
 * fills the scroll panel top-down with grouped buttons and advances the shared _mytop cursor after
 * each control. A button's event name ties it to an *_ok handler of the same name, which reads the
 * current settings struct from global._mysql, changes one field, writes it back and usually sets
 * main._do_refresh so the main view redraws. A hatch chooser overlay shows holiday textures as
 * tiles, and a separate layout chooser (_clayout) opens in its own panel. Closing the screen
 * closes that chooser first if it is open, and otherwise asks the main activity to close.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that other modules can call CLOSEME by name through callSub.
 */
public class nlayout extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled from the first instance's class and reused, so later
     * instances skip loading the sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any field is used. It creates this instance's BA context only once, then
     * runs _class_globals, which resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nlayout");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked by reflection. Otherwise it is raised as an
        // event, which finds it through the sub table loaded above.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nlayout.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel from _initialize. The header bar, scroll view, chooser overlay and layout work panel
 * are all added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position in the scroll panel where the next control goes. _paint resets it and each
 * create method moves it down.
 */
public int _mytop = 0;
/**
 * Full-screen dimmed overlay for picking the holiday hatch texture. _showschraffuren builds it and
 * the panHatch fade-out removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panchoosehatch = null;
/**
 * Vertical gap added after each control, set in _initialize.
 */
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
/**
 * Translated layout names, split on '-'. Position n holds layout id n+1.
 */
public anywheresoftware.b4a.objects.collections.List _lstlayouts = null;
/**
 * Layout chooser. It is initialized only while its panel is open, and that state is what _closeme
 * tests.
 */
public velveto.ShiftplanerTrail.clslayoutauswahl _clayout = null;
/**
 * Tile size for the hatch chooser, set in _showschraffuren before any tile is painted.
 */
public int _widthfeier = 0;
public int _heightfeier = 0;
/**
 * _actfeier is the hatch id currently stored and is refreshed on every paint. _initfeier is the id
 * at screen start; _closeme compares the two to decide whether the main view must refresh.
 */
public int _actfeier = 0;
public int _initfeier = 0;
/**
 * Position for the next hatch tile inside the chooser panel. _showschraffuren advances it row by
 * row and _paintfeiertag reads it.
 */
public int _fleft = 0;
public int _ftop = 0;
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
 * Handles OK from the 'AktuellerTag' colour button. It saves the picked value as the current-day
 * colour, flags a main refresh and passes the same value to modlayout._updatesetting under key
 * "0104".
 */
public String  _aktuellertag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
// Reads the whole colour struct, changes one field and writes it back, so the other colours stay
// as stored.
_colcolors = global._mysql(ba)._getcolors();
_colcolors.ActualDay = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
modlayout._updatesetting(ba,"0104",_thebutton.Value,"dg1",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets every field to a fresh, uninitialized wrapper or to zero. innerInitialize calls it, so it
 * runs on each _initialize.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_panchoosehatch = new anywheresoftware.b4a.objects.PanelWrapper();
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_lstlayouts = new anywheresoftware.b4a.objects.collections.List();
_clayout = new velveto.ShiftplanerTrail.clslayoutauswahl();
_widthfeier = 0;
_heightfeier = 0;
_actfeier = 0;
_initfeier = 0;
_fleft = 0;
_ftop = 0;
return "";
}
/**
 * Two-step close. If the layout chooser is open, it is closed (the screen is rebuilt when the
 * chooser reports a changed id) and replaced by an uninitialized instance, so the next call takes
 * the else branch and closes the whole screen.
 */
public String  _closeme() throws Exception{
if (_clayout.IsInitialized()) { 
_clayout._close();
if (_clayout._waschangedid()) { 
_refresh_complete();};
_clayout = new velveto.ShiftplanerTrail.clslayoutauswahl();
}else {
// Only a changed holiday hatch forces a main refresh at this point; the other settings set the
// flag in their own handlers.
if (_initfeier!=_actfeier) { 
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;};
// CallSubNew looks up Close_Me by name at run time on the main activity.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
 };
return "";
}
/**
 * Builds a button that only raises a click-type event, using ShowMode 5 with the currency and
 * comma settings. It places the button at _mytop and moves _mytop below it.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithclickeventonly(String _sevent,String _label,String _value,String _helpinfo) throws Exception{
velveto.ShiftplanerTrail.davctls_button _thecontrol = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thesettings = null;
_thecontrol = new velveto.ShiftplanerTrail.davctls_button();
_thesettings = _getstandardforbuttons(_label,_value);
_thesettings.Unit = "";
_thesettings.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_thesettings.SignForKomma = ",";
_thesettings.Infoanker = _helpinfo;
_thesettings.ShowMode = (int) (5);
_thecontrol._initialize(ba,this,_sevent,_thesettings);
// The value from show() plus the gap becomes the next control's top, e.g. 240 + 12 = 252.
_mytop = (int) (_thecontrol._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _thecontrol;
return null;
}
/**
 * Same as _createbuttonwithclickeventonly but with ShowMode 6. _paint_markierungfeiertage uses it
 * with an asset path as the value.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithclickeventonlywithtexture(String _sevent,String _label,String _value,String _helpinfo) throws Exception{
velveto.ShiftplanerTrail.davctls_button _thecontrol = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thesettings = null;
_thecontrol = new velveto.ShiftplanerTrail.davctls_button();
_thesettings = _getstandardforbuttons(_label,_value);
_thesettings.Unit = "";
_thesettings.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_thesettings.SignForKomma = ",";
_thesettings.Infoanker = _helpinfo;
_thesettings.ShowMode = (int) (6);
_thecontrol._initialize(ba,this,_sevent,_thesettings);
_mytop = (int) (_thecontrol._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _thecontrol;
return null;
}
/**
 * Builds a button whose value is picked from _lstlist. For the yes/no list, a stored
 * "true"/"false" is first turned into the translated label.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _sevent,String _label,String _value,anywheresoftware.b4a.objects.collections.List _lstlist,String _helpinfo) throws Exception{
velveto.ShiftplanerTrail.davctls_button _thecontrol = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thesettings = null;
_thecontrol = new velveto.ShiftplanerTrail.davctls_button();
_thesettings = _getstandardforbuttonswithlistview(_label,_value,_lstlist);
_thesettings.Infoanker = _helpinfo;
_thecontrol._initialize(ba,this,_sevent,_thesettings);
_mytop = (int) (_thecontrol._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _thecontrol;
return null;
}
public String  _feiertagehervorheben_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
String _value = "";
clssql._strushowsettings _s = null;
// Yes label gives "true" and any other value gives "false", which ObjectToBoolean then converts.
// E.g. a value equal to the SETT_JA text stores true.
_value = ((_thebutton.Value).equals(_gettext("Setting","SETT_JA"))) ? ("true"):("false");
_s = global._mysql(ba)._getshowsettings();
_s.FeiertageHervorheben = BA.ObjectToBoolean(_value);
global._mysql(ba)._setshowsettings(_s);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Saves the Saturday field colour, flags a refresh and passes the value to
 * modlayout._updatesetting under key "0120".
 */
public String  _feldfarbesamstag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
_colcolors = global._mysql(ba)._getcolors();
_colcolors.Liste_Samstag = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
modlayout._updatesetting(ba,"0120",_thebutton.Value,"dg1",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the Sunday field colour, flags a refresh and passes the value to modlayout._updatesetting
 * under key "0122".
 */
public String  _feldfarbesonntag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
_colcolors = global._mysql(ba)._getcolors();
_colcolors.Liste_Sonntag = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
modlayout._updatesetting(ba,"0122",_thebutton.Value,"dg1",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves the holiday-period colour. Only the colour struct and the refresh flag are touched here.
 */
public String  _ferien_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
_colcolors = global._mysql(ba)._getcolors();
_colcolors.Ferien = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds a colour-picker button. _schluessel is also its event name, so the <key>_ok handler of
 * the same name receives the choice.
 */
public velveto.ShiftplanerTrail.davctls_button  _getcolordialog(String _schluessel,String _label,String _color) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _btn = null;
velveto.ShiftplanerTrail.davctls_button _thecontrol = null;
_btn = _getstandardforbuttons(_label,_color);
_thecontrol = new velveto.ShiftplanerTrail.davctls_button();
_btn.Value = _color;
_btn.Text = _label;
_btn.IsColorDialog = anywheresoftware.b4a.keywords.Common.True;
_thecontrol._initialize(ba,this,_schluessel,_btn);
_mytop = (int) (_thecontrol._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _thecontrol;
return null;
}
// Accepts either "r,g,b" or a plain color number; anything from "%" on is ignored for the number
public int  _getcolorfromid(String _colorid) throws Exception{
// Three cases. "r,g,b" goes through Colors.RGB, e.g. "255,140,0" returns the opaque orange value.
// Text with "%" keeps only the part before it, e.g. "-65536%x" gives -65536. A plain number is
// parsed as it is.
int _ret = 0;
String[] _t = null;
_ret = 0;
if (_colorid.indexOf(",")>-1) { 
_t = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_colorid);
_ret = anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(Double.parseDouble(_t[(int) (0)])),(int)(Double.parseDouble(_t[(int) (1)])),(int)(Double.parseDouble(_t[(int) (2)])));
 };
if (_colorid.indexOf("%")>-1) { 
_t = anywheresoftware.b4a.keywords.Common.Regex.Split("\\%",_colorid);
_colorid = _t[(int) (0)];
 };
// Colors.RGB always sets full alpha, so a non-zero result shows the r,g,b branch ran, and the
// number parse is skipped.
if (_ret==0) { 
_ret = (int)(Double.parseDouble(_colorid));
 };
if (true) return _ret;
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Two entries, the yes label then the no label. They are joined with ',' and split again, so a
// label that contains a comma would split into more entries.
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _thbuttontext,String _thevalue) throws Exception{
// Passes the scroll panel and the current _mytop, so the button struct is positioned where the
// next control belongs.
if (true) return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_thbuttontext,_thevalue);
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _thbuttontext,String _thevalue,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstjaneinliste = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton = null;
_lstjaneinliste = new anywheresoftware.b4a.objects.collections.List();
_lstjaneinliste = _getjaneinliste();
_thebutton = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// Only when the value list equals the yes/no list: "false" becomes the no label and any other
// value becomes the yes label, e.g. "true" shows SETT_JA.
if (_lstofvalues.equals((_lstjaneinliste))==anywheresoftware.b4a.keywords.Common.True) { 
if ((_thevalue).equals("false")) { 
_thevalue = _gettext("Setting","SETT_NEIN");
 }else {
_thevalue = _gettext("Setting","SETT_JA");
 };
 };
_thebutton = _getstandardforbuttons(_thbuttontext,_thevalue);
_thebutton.lstOfValues = _lstofvalues;
if (true) return _thebutton;
return null;
}
/**
 * The scroll view's inner panel holds all menu controls. Callers wrap it again each time they use
 * it.
 */
public Object  _gettarget() throws Exception{
if (true) return _myscroll.getPanel().getObject();
return null;
}
public String  _gettext(String _page,String _schluessel) throws Exception{
if (true) return global._gettranslate(ba,_page,_schluessel);
return "";
}
/**
 * Order matters. innerInitialize runs _class_globals, which resets _mytarget, so the host panel
 * must be stored after it. The header and scroll view must exist before _paint adds controls.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _themytarget) throws Exception{
innerInitialize(_ba);
_mytarget = _themytarget;
// The control gap comes from modlayout._getxy, given the 1% and 2% values from _yyy.
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_lstlayouts = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("Setting","SETT_LAYOUTS")));
// Captured only here, as the baseline for _closeme's change check.
_initfeier = global._mysql(ba)._getshowsettings().IDSchraffurFeiertag;
_paintbasicelementsheaderandscrollview();
_paint();
return "";
}
public String  _layoutauswahl_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlwork = null;
_pnlwork = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwork.Initialize(ba,"DoNothing");
// The work panel sits below the header bar and covers the remaining height. Initializing _clayout
// with prefix "lay" is what makes _closeme close the chooser first.
_mytarget.AddView((android.view.View)(_pnlwork.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_clayout._initialize(ba,this,"lay",_pnlwork);
return "";
}
public String  _layoutauswahlwidget_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struappsettings _settings = null;
_settings = global._mysql(ba)._getappsettings();
// Stored as a 1-based id in text form: picking the first name gives IndexOf 0 + 1 = "1". The
// widget is then told to refresh.
_settings.LayoutIDWidget = BA.NumberToString(_lstlayouts.IndexOf((Object)(_thebutton.Value))+1);
global._mysql(ba)._setappsettings(_settings);
modwidget._widgetrefresh(ba);
return "";
}
public String  _markierungfeiertage_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
// Opens the hatch chooser overlay; the button's value is not used.
_showschraffuren();
return "";
}
/**
 * Rebuilds the whole menu. It clears the scroll panel, then adds three sections, each started by a
 * header whose bottom becomes _mytop. Auto layout wraps each group of buttons, and the widget
 * layout button sits outside it.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
// The section header is placed one gap below the current _mytop.
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("mnuMain","TEXT_LAYOUT"))._getbottom();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_layoutauswahl();
modshowmenuhelper._stopandresetautolayout(ba);
_paint_layoutauswahl_widget();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("xTermin","TEXT_FARBEN"))._getbottom();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_wochenendefarblich();
_paint_feiertagehervorheben();
_paint_markierungfeiertage();
_paint_feldfarbesamstag();
_paint_feldfarbesonntag();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("WebSync","TEXT_SONSTIGES"))._getbottom();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_aktuellertag();
_paint_ferien();
_paint_terminstandardtext();
_paint_terminstandardhintergrund();
modshowmenuhelper._stopandresetautolayout(ba);
modshowmenuhelper._stopandresetautolayout(ba);
// The final cursor becomes the scroll panel height, so all added content can be scrolled to.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_aktuellertag() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
// The stored colour text is turned into a colour number by _getcolorfromid before it is shown.
_getcolordialog("AktuellerTag",_gettext("oColor","TEXT_FARBE_AKTUELL"),BA.NumberToString(_getcolorfromid(_mycolors.ActualDay)));
return "";
}
public String  _paint_feiertagehervorheben() throws Exception{
clssql._strushowsettings _s = null;
_s = global._mysql(ba)._getshowsettings();
// The boolean is passed as "true"/"false", which the list-view builder maps to the yes/no labels.
_createbuttonwithlistview("FeiertageHervorheben",_gettext("oColor","TEXT_FEIERTAG"),BA.ObjectToString(_s.FeiertageHervorheben),_getjaneinliste(),"");
return "";
}
public String  _paint_feldfarbesamstag() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
_getcolordialog("FeldfarbeSamstag",_gettext("oColor","TEXT_FARBE_SAMSTAG"),BA.NumberToString(_getcolorfromid(_mycolors.Liste_Samstag)));
return "";
}
public String  _paint_feldfarbesonntag() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
_getcolordialog("FeldfarbeSonntag",_gettext("oColor","TEXT_FARBE_SONNTAG"),BA.NumberToString(_getcolorfromid(_mycolors.Liste_Sonntag)));
return "";
}
public String  _paint_ferien() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
// A stored "0" counts as unset. The orange default is only shown here and is written back only if
// the user confirms it through _ferien_ok.
if ((_mycolors.Ferien).equals(BA.NumberToString(0))) { 
_mycolors.Ferien = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (140),(int) (0)));
 };
_getcolordialog("Ferien",_gettext("xFilterYear","TEXT_FERIEN"),BA.NumberToString(_getcolorfromid(_mycolors.Ferien)));
return "";
}
public String  _paint_layoutauswahl() throws Exception{
int _aktuellelayoutid = 0;
String _aktname = "";
// getlayoutid is 1-based, so one is subtracted to get the _lstlayouts index, e.g. id 3 shows entry
// 2. A result of -2 (id -1) shows the translated custom-layout text instead.
_aktuellelayoutid = modlayout._getlayoutid(ba)-1;
_aktname = BA.ObjectToString((_aktuellelayoutid==-2)?(Object)(_gettext("nLayout","TEXT_EIGENES")):(Object)(_lstlayouts.Get(_aktuellelayoutid)));
_createbuttonwithclickeventonly("LayoutAuswahl",_gettext("oColor","TEXT_LAYOUT"),_aktname,"");
return "";
}
public String  _paint_layoutauswahl_widget() throws Exception{
clssql._struappsettings _settings = null;
_settings = global._mysql(ba)._getappsettings();
// LayoutIDWidget is stored 1-based as text, e.g. "2" shows entry 1 of _lstlayouts.
_createbuttonwithlistview("LayoutAuswahlWidget",_gettext("oColor","TEXT_LAYOUT_WIDGET"),BA.ObjectToString(_lstlayouts.Get((int) (Double.parseDouble(_settings.LayoutIDWidget)-1))),_lstlayouts,"");
return "";
}
public String  _paint_markierungfeiertage() throws Exception{
int _id = 0;
// Refreshed from storage on every paint, so after a tile pick the button shows the new texture and
// _closeme sees the change.
_actfeier = global._mysql(ba)._getshowsettings().IDSchraffurFeiertag;
_id = _actfeier;
// The value is the asset path of the hatch image, e.g. id 4 gives "feiertage/4.png".
_createbuttonwithclickeventonlywithtexture("MarkierungFeiertage",_gettext("oColor","TEXT_FEIERTAGE_SCHRAFFUR"),"feiertage/"+BA.NumberToString(_id)+".png","");
return "";
}
public String  _paint_terminstandardhintergrund() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
_getcolordialog("TerminStandardHintergrund",_gettext("oColor","TEXT_FARBE_BG_NOTIZ"),BA.NumberToString(_getcolorfromid(_mycolors.Notiz_BG)));
return "";
}
public String  _paint_terminstandardtext() throws Exception{
clssql._struccolors _mycolors = null;
_mycolors = global._mysql(ba)._getcolors();
_getcolordialog("TerminStandardText",_gettext("oColor","TEXT_FARBE_FONT_NOTIZ"),BA.NumberToString(_getcolorfromid(_mycolors.Notiz_Font)));
return "";
}
public String  _paint_wochenendefarblich() throws Exception{
clssql._struappsettings _settings = null;
_settings = global._mysql(ba)._getappsettings();
_createbuttonwithlistview("WochenendeFarblich",_gettext("oColor","TEXT_FARBE_WOCHENENDE"),BA.ObjectToString(_settings.WochenendenMarkieren),_getjaneinliste(),"");
return "";
}
/**
 * Clears the host panel and rebuilds the header bar and the scroll view below it. The header's
 * event prefix "topbar" routes its close to _topbar_close.
 */
public String  _paintbasicelementsheaderandscrollview() throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _prms = null;
_mytarget.RemoveAllViews();
_prms = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_prms.Initialize();
_prms.Target = _mytarget;
_prms.Title = _gettext("oLayoutEdit","TEXT_TITEL");
_topbar._initialize(ba,this,"topbar",_prms);
// The scroll panel starts 1000 dip tall; _paint later sets its real height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
return "";
}
/**
 * Draws one hatch tile at (_fleft, _ftop) with size _widthfeier × _heightfeier. The tile id is
 * kept in the panel tag for the click handler. The current id gets a red 3 dip frame and every
 * other id a black 1 dip frame.
 */
public String  _paintfeiertag(int _id,anywheresoftware.b4a.objects.PanelWrapper _panparent) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
anywheresoftware.b4a.objects.PanelWrapper _bg = null;
anywheresoftware.b4a.objects.PanelWrapper _imgview = null;
int _border = 0;
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_imgview = new anywheresoftware.b4a.objects.PanelWrapper();
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_mypan.Initialize(ba,"panFeiertag_Pushed");
_mypan.setTag((Object)(_id));
_bg.Initialize(ba,"");
_imgview.Initialize(ba,"");
_panparent.AddView((android.view.View)(_mypan.getObject()),_fleft,_ftop,_widthfeier,_heightfeier);
if (_id==_actfeier) { 
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
 }else {
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// The white inner panel is inset by the frame on every side, e.g. a 200×150 tile with a 3 px frame
// leaves 194×144 at (3,3).
_mypan.AddView((android.view.View)(_bg.getObject()),_border,_border,(int) (_mypan.getWidth()-(_border*2)),(int) (_mypan.getHeight()-(_border*2)));
_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bg.AddView((android.view.View)(_imgview.getObject()),(int) (0),(int) (0),_bg.getWidth(),_bg.getHeight());
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feiertage/"+BA.NumberToString(_id)+".png").getObject()));
return "";
}
/**
 * Reads the tapped tile's id back from the sender's tag and stores it as IDSchraffurFeiertag. It
 * then starts the chooser fade-out and repaints the menu so the texture button shows the new
 * choice.
 */
public String  _panfeiertag_pushed_click() throws Exception{
clssql._strushowsettings _s = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_s = global._mysql(ba)._getshowsettings();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_s.IDSchraffurFeiertag  = (int) (BA.ObjectToNumber(_p.getTag()));
global._mysql(ba)._setshowsettings(_s);
_panhatch_click();
_paint();
return "";
}
public void  _panhatch_click() throws Exception{
// Returns as soon as the fade has started; the overlay is removed later, after the sleep.
ResumableSub_panHatch_Click rsub = new ResumableSub_panHatch_Click(this);
rsub.resume(ba, null);
}
// Fades the hatch chooser out and removes it once the animation is done
public static class ResumableSub_panHatch_Click extends BA.ResumableSub {
/**
 * Keeps the owning screen so that resumed steps can reach its overlay panel.
 */
public ResumableSub_panHatch_Click(nlayout parent) {
this.parent = parent;
}
nlayout parent;
/**
 * _dur is both the fade length and the sleep length, so the view is removed only after the
 * animation ends.
 */
int _dur = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State 0 starts the fade, sleeps and sets state 1 before returning; the runtime calls
        // resume again after the sleep. State 1 removes the overlay, and the loop then sees state
        // -1 and returns.
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_dur = (int) (300);
parent._panchoosehatch.SetVisibleAnimated(_dur,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_dur);
this.state = 1;
return;
case 1:
this.state = -1;
parent._panchoosehatch.RemoveView();
 if (true) break;

            }
        }
    }
}
/**
 * Rebuilds the screen after a layout change. It flags a main refresh, resets the background,
 * redraws the header and the menu, and replaces _clayout with an uninitialized instance so
 * _closeme's chooser branch no longer applies.
 */
public String  _refresh_complete() throws Exception{
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_mytarget.setBackground(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (40)).getObject());
// The standard layout keeps the plain white gradient without the extra background.
if (modlayout._actlayoutid !=modlayout._const_layout_standard) {
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mytarget.getObject())),"0000");
 };
_paintbasicelementsheaderandscrollview();
_paint();
_clayout = new velveto.ShiftplanerTrail.clslayoutauswahl();
return "";
}
/**
 * Builds the hatch chooser: a dimmed full-screen overlay holding a bottom panel with 22 tiles (ids
 * 0 to 21). The panel slides up while the overlay fades in.
 */
public String  _showschraffuren() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _msg = null;
int _dur = 0;
int _h = 0;
int _i = 0;
_msg = new anywheresoftware.b4a.objects.PanelWrapper();
_msg.Initialize(ba,"");
_dur = (int) (300);
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba);
// Tile size and the start cursor must be set before the loop, because _paintfeiertag reads these
// fields.
_widthfeier = modlayout._defaultimagewidth(ba);
_heightfeier = modlayout._defaultimageheight(ba);
_fleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
_ftop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
// The event prefix panHatch ties taps on the overlay to _panhatch_click, which fades it out.
_panchoosehatch.Initialize(ba,"panHatch");
_mytarget.AddView((android.view.View)(_panchoosehatch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panchoosehatch.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_panchoosehatch.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_h),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_h);
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_msg.getObject())),"0000");
{
final int step39 = 1;
final int limit39 = (int) (21);
_i = (int) (0) ;
for (;_i <= limit39 ;_i = _i + step39 ) {
_paintfeiertag(_i,_msg);
// Wraps when the next tile plus a 2% gap would pass 95% of the width. E.g. with a width of 1000 px
// and 200 px tiles, lefts are 50, 270, 490 and 710; at 710 the test gives 1130 > 950, so the next
// row starts at 50, one tile height plus 2% lower.
if (_fleft+_widthfeier+_widthfeier+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba)) { 
_ftop = (int) (_ftop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)+_heightfeier);
_fleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
 }else {
_fleft = (int) (_fleft+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)+_widthfeier);
 };
 }
};
// The panel height covers the last row plus a 2% margin. The panel is then placed just below the
// screen bottom and animated up by its own height, so it ends flush with the bottom.
_msg.setHeight((int) (_ftop+_heightfeier+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
_msg.setTop(modlayout._yy(ba,BA.NumberToString(100)));
_msg.SetLayoutAnimated(_dur,_msg.getLeft(),(int) (modlayout._yy(ba,BA.NumberToString(100))-_msg.getHeight()),_msg.getWidth(),_msg.getHeight());
// Hidden first so that SetVisibleAnimated fades the overlay in from invisible.
_panchoosehatch.setVisible(anywheresoftware.b4a.keywords.Common.False);
_panchoosehatch.SetVisibleAnimated(_dur,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _terminstandardhintergrund_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
_colcolors = global._mysql(ba)._getcolors();
// Saves the default background colour for notes and flags a main refresh.
_colcolors.Notiz_BG = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _terminstandardtext_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struccolors _colcolors = null;
_colcolors = global._mysql(ba)._getcolors();
// Saves the default text colour for notes and flags a main refresh.
_colcolors.Notiz_Font = _thebutton.Value;
global._mysql(ba)._setcolors(_colcolors);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Close event of the header bar. It takes the same two-step path as a CLOSEME call.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public String  _wochenendefarblich_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _thebutton) throws Exception{
clssql._struappsettings _settings = null;
_settings = global._mysql(ba)._getappsettings();
// The yes label maps to true and any other value to false for WochenendenMarkieren.
_settings.WochenendenMarkieren  = BA.ObjectToBoolean(((_thebutton.Value).equals(_gettext("Setting","SETT_JA"))) ? ("true"):("false"));
global._mysql(ba)._setappsettings(_settings);
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Wrapper over modlayout's percent-to-position conversion, taking the percent as text.
 */
public int  _yy(String _percent) throws Exception{
if (true) return modlayout._yy(ba,_percent);
return 0;
}
/**
 * Same conversion through modlayout._yyy, with the int percent turned into text first.
 */
public int  _yyy(int _percent) throws Exception{
if (true) return modlayout._yyy(ba,BA.NumberToString(_percent));
return 0;
}
/**
 * Entry point for calls by name from other modules. It sets the sender first so that Sender works
 * inside the sub. Only CLOSEME is dispatched, and any other name returns SubNotFound.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
