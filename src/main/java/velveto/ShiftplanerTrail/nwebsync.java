/*
 * Builds and runs the web sync account screen inside a host panel: it signs in, registers a new
 * account and shows an info view for an account that is already set up. `_paint` rebuilds a scroll
 * view under a header bar and picks one of three layouts from `_actviewmode` and the stored sync
 * settings. Each layout stacks its controls by moving the shared `_mytop` cursor downward. Entries
 * made in the text boxes arrive through the `_*_ok` handlers and are kept in the `_myact*` fields.
 * The login, create, delete and logout flows run as resumable state machines that pause on `Sleep`
 * and `WaitFor`. Each resumes at the case stored in `state` until it reaches -1.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nwebsync extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Event sub lookup table shared by every instance; only the first instance to initialize fills it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public PanelWrapper _mytarget = null;
public ScrollViewWrapper _myscroll = null;
public StringUtils _strutils = null;
/**
 * Running y position in pixels where the next control is placed; each paint helper reads it and
 * moves it past what it added.
 */
public int _mytop = 0;
/**
 * Draws the settings view (mode 2) directly into `_mytarget` rather than the scroll panel.
 */
public nwebsyncinfos _cwebinfos = null;
/**
 * The most recently built large button and its hidden red overlay; the wrong-data animation shakes
 * the first and fades the second in and out.
 */
public PanelWrapper _butlogin = null;
public PanelWrapper _butlogin_no = null;
/**
 * Label of the most recently built large button, whose text the wrong-data animation swaps.
 */
public LabelWrapper _lbllogin = null;
/**
 * Server connection object; the login, create and delete flows replace it with a fresh instance,
 * each with its own event prefix.
 */
public clswebsync_synchserver _clssynch = null;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public davctls_headerbar _topbar = null;
/**
 * Selects the layout; 1 stays forced until a repaint of the register layout resets it to 0.
 */
public int _actviewmode = 0;
/**
 * Holds either a numeric sync ID or a mail address; Login tells them apart with `IsNumber`.
 */
public String _myactsyncidorusername = "";
public String _myactsyncmail = "";
public String _myactpasswort = "";
/**
 * Blocks a second login while one is running or its failure animation is still playing; every exit
 * of Login clears it, or Login_WrongAccessData clears it after the animation.
 */
public boolean _logincheckisrunning = false;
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
 * Creates the BA context once per instance and loads the sub table once per class. Both branches
 * then run the class_globals initialization, which resets every field. Callers must run this
 * before setting any field, or that value is overwritten.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.nwebsync");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", nwebsync.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Opens the privacy help dialog with no anchor.
 */
public String  _butdatenschutz_ok(davctls_button._davctls_button_struct _params) throws Exception{
_showhelp_datenschutz("");
return "";
}
/**
 * Switches to the register layout with the slide animation.
 */
public String  _butnewkonto_ok(davctls_button._davctls_button_struct _params) throws Exception{
_changeviewmode(1);
return "";
}
/**
 * Needs a name or ID entered first; otherwise it only shows a hint. The toast is shown before the
 * reset request is sent, so it does not depend on the server's answer.
 */
public String  _butpwreset_ok(davctls_button._davctls_button_struct _params) throws Exception{
if (_myactsyncidorusername.equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("nWebSync","TEXT_UID_EINGEBEN")),false);
return "";
}
Common.ToastMessageShow(BA.ObjectToCharSequence("Gesendet an "+_myactsyncidorusername),false);
_clssynch._userresetpassword(_myactsyncidorusername);
return "";
}
public void  _changeviewmode(int _viewmodeid) throws Exception{
new ResumableSub_ChangeViewMode(this,_viewmodeid).resume(ba, null);
}
public boolean  _checkmail() throws Exception{
if (global._isdevelop(ba)) {
return true;
}
String _mail = _myactsyncmail.replace(" ","");
_myactsyncmail = _mail;
if (Common.IsNumber(_mail)) {
return true;
}
if (_mail.equals("")) {
return true;
}
boolean _ret = true;
if (_mail.indexOf("@")==-1) {
_ret = false;
}
// the last dot has to come after the "@"
int _lastdot = _mail.lastIndexOf(".");
if (_lastdot==-1 || _lastdot<_mail.indexOf("@")) {
_ret = false;
}
if (_ret) {
return _ret;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("WebSync","TEXT_FEHLER_EMAIL")),false);
return false;
}
/**
 * Scans the characters in order and stops at the first forbidden one, showing a message box that
 * names it. Example: "a=b" is rejected at "=". An empty string passes. Lowercasing does not affect
 * the four checked symbols.
 */
public boolean  _checkname(String _name) throws Exception{
String _name2 = _name.toLowerCase();
int _last = _name2.length()-1;
for (int _i = 0; _i <= _last; _i++) {
String _s = BA.ObjectToString(_name2.charAt(_i));
// these characters are not allowed in the entered values
if ("?=&'".indexOf(_s)>-1) {
Common.MsgboxAsync(BA.ObjectToCharSequence(global._gettranslate(ba,"Setting","SETT_FEHLER_ZEICHEN")+" : "+_s),
        BA.ObjectToCharSequence(global._gettranslate(ba,"Setting","SETT_EINGABEFEHLER")),ba);
return false;
}
}
return true;
}
/**
 * Resets every field to a fresh wrapper or a zero value. The wrappers still need their own
 * Initialize before use.
 */
public String  _class_globals() throws Exception{
_mytarget = new PanelWrapper();
_myscroll = new ScrollViewWrapper();
_strutils = new StringUtils();
_mytop = 0;
_cwebinfos = new nwebsyncinfos();
_butlogin = new PanelWrapper();
_butlogin_no = new PanelWrapper();
_lbllogin = new LabelWrapper();
_clssynch = new clswebsync_synchserver();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_topbar = new davctls_headerbar();
_actviewmode = 0;
_myactsyncidorusername = "";
_myactsyncmail = "";
_myactpasswort = "";
_logincheckisrunning = false;
return "";
}
/**
 * Asks the main activity module to close this screen through its Close_Me sub.
 */
public String  _closeme() throws Exception{
Common.CallSubNew(ba,davctls_activity_main.getObject(),"Close_Me");
return "";
}
/**
 * CreateUser returns at its first wait, so the full sync flag is set before the server has
 * answered.
 */
public String  _create_click() throws Exception{
_createuser();
svcwebsync._full_sync = true;
return "";
}
public void  _createuser() throws Exception{
new ResumableSub_CreateUser(this).resume(ba, null);
}
/**
 * The first parameter becomes the panel's event prefix, which ties a click to the matching
 * `_*_click` handler. Example: "create" pairs with `_create_click`. The button is 70% of the
 * target width and centred. `_butlogin_no` is initialized again here, so the overlay belongs to
 * the newest button.
 */
public String  _createweiterbutton(String _tag,String _headline) throws Exception{
PanelWrapper _ppanel = new PanelWrapper();
_ppanel.Initialize(ba,_tag);
_ppanel.setTag("Next");
PanelWrapper _panimage = new PanelWrapper();
_panimage.Initialize(ba,"");
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
int _h = modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(5)),modlayout._yy(ba,BA.NumberToString(6)));
new ImageViewWrapper().Initialize(ba,"");
new ImageViewWrapper().Initialize(ba,"");
new PanelWrapper().Initialize(ba,"");
new PanelWrapper().Initialize(ba,"");
int _yyy = Common.DipToCurrent(17);
int _w = (int) (_mytarget.getWidth()*0.7);
int _c1 = Colors.RGB(89,186,234);
int _c2 = Colors.RGB(97,210,254);
// thickness of the border line
int _linie = Common.DipToCurrent(1);
_butlogin_no.Initialize(ba,"");
_myscroll.getPanel().AddView(_ppanel.getObject(),(int) (_mytarget.getWidth()/2.0-_w/2.0),_mytop+_yspacebetweensection,_w,_h);
_ppanel.AddView(_panimage.getObject(),_linie,_linie,_ppanel.getWidth()-_linie*2,_ppanel.getHeight()-_linie*2);
_ppanel.AddView(_butlogin_no.getObject(),0,0,_ppanel.getWidth(),_ppanel.getHeight());
_butlogin_no.setVisible(false);
_ppanel.AddView(_lbl.getObject(),0,_yyy,_panimage.getWidth(),_panimage.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_headline));
_lbl.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Gravity.CENTER);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Height is fixed only after the text is measured. Example with `_yyy` = 34 px and a 50 px label:
// the image panel becomes 34+50+34 = 118 and the outer panel 118+2×2 = 122 at a 2 px line. The
// overlay is then stretched to match.
_lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
_panimage.setHeight(_lbl.getTop()+_lbl.getHeight()+_yyy);
_ppanel.setHeight(_panimage.getHeight()+_linie*2);
_butlogin_no.setHeight(_ppanel.getHeight());
int _csrc = Colors.RGB(220,0,0);
_ppanel.setBackground(modlayout._getbggradient(ba,_c1,_c1,30).getObject());
_butlogin_no.setBackground(modlayout._getbggradient(ba,_csrc,_csrc,30).getObject());
_panimage.setBackground(modlayout._getbggradient(ba,_c2,_c2,30).getObject());
// Leaves two section gaps below the button before the next control.
_mytop = _ppanel.getTop()+_ppanel.getHeight()+_yspacebetweensection*2;
_butlogin = _ppanel;
_lbllogin = _lbl;
return "";
}
public davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _headname,String _anker,List _listoftext) throws Exception{
davctls_helpdialog._davctls_helpdialog_item _ret = new davctls_helpdialog._davctls_helpdialog_item();
_ret.Initialize();
_ret.Headername = _headname;
_ret.ListOfText = _listoftext;
_ret.Anker = _anker;
_ret.ShowNumbers = false;
return _ret;
}
/**
 * Hands the shared helper the scroll panel as target and the current `_mytop`, so the returned
 * defaults are positioned at the cursor.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),_mytop,_title,_value);
}
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _bereich,String _text) throws Exception{
return global._gettranslate(ba,_bereich,_text);
}
/**
 * The unique ID names the button's events. Example: "name" pairs with `_name_ok`, and "mail" with
 * `_mail_ok` and `_mail_helpbutton`. The value returned by `_show` is taken as the new cursor and
 * also passed to the menu helper, keeping both cursors in step.
 */
public String  _gettextdialogmultiline(String _uniqueid,String _title,String _value,boolean _multiline,String _anker) throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_title,_value);
davctls_button _dav = new davctls_button();
_pa.Text = _title;
_pa.Value = _value;
_pa.ShowTextbox = true;
_pa.IsMultiLine = true;
_pa.Infoanker = _anker;
_pa.ShowTextboxMultiline = _multiline;
_dav._initialize(ba,this,_uniqueid,_pa);
_mytop = _dav._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Same as the dialog above but with `ShowMode` 5 and no info anchor.
 */
public String  _gettextdialogmultilinewithoutevent(String _uniqueid,String _title,String _value,boolean _multiline) throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_title,_value);
davctls_button _dav = new davctls_button();
_pa.Text = _title;
_pa.Value = _value;
_pa.ShowTextbox = true;
_pa.IsMultiLine = true;
_pa.ShowMode = 5;
_pa.ShowTextboxMultiline = _multiline;
_dav._initialize(ba,this,_uniqueid,_pa);
_mytop = _dav._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Text box for the password, built with `ShowMode` 2. The ID "passwort" pairs with `_passwort_ok`.
 */
public String  _gettextdialogpasswort(String _uniqueid,String _title,String _value,boolean _mask) throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_title,_value);
davctls_button _dav = new davctls_button();
_pa.Text = _title;
_pa.Value = _value;
_pa.ShowTextbox = true;
_pa.ShowTextboxMultiline = _mask;
_pa.ShowMode = 2;
_dav._initialize(ba,this,_uniqueid,_pa);
_mytop = _dav._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Clearing the mode lets `_paint` decide again from the stored settings whether to show login or
 * info.
 */
public String  _infos_refresh() throws Exception{
_actviewmode = 0;
_paint();
return "";
}
/**
 * Must run `innerInitialize` before storing `_target`, because the globals reset would clear it.
 * The header bar's "topbar" prefix routes its close and help events to `_topbar_close` and
 * `_topbar_help`. Spacing is computed before `_paint`, because every paint helper uses it.
 */
public String  _initialize(BA ba,PanelWrapper _target) throws Exception{
innerInitialize(ba);
_mytarget = _target;
_clssynch._initialize(this.ba,this,"Synch");
global._addtolog(this.ba,"Starte WebSync Dialog");
_yspacebetweencontrols = modlayout._getxy(this.ba,_yyy(1),_yyy(2));
_yspacebetweensection = modlayout._getxy(this.ba,_yyy(3),_yyy(3));
davctls_headerbar._davctls_headerbar_params _pa = new davctls_headerbar._davctls_headerbar_params();
_pa.Initialize();
_pa.Target = _mytarget;
_pa.Title = _gettext("WebSync","TEXT_WEB_TITEL");
_pa.ShowHelp = true;
_topbar._initialize(this.ba,this,"topbar",_pa);
_mytop = _topbar._bottom();
_paint();
return "";
}
public void  _label_animation() throws Exception{
new ResumableSub_Label_Animation(this).resume(ba, null);
}
public void  _login() throws Exception{
new ResumableSub_Login(this).resume(ba, null);
}
public void  _login_wrongaccessdata() throws Exception{
new ResumableSub_Login_WrongAccessData(this).resume(ba, null);
}
public String  _logintowebsync_click() throws Exception{
_login();
return "";
}
public String  _mail_helpbutton(davctls_button._davctls_button_struct _params) throws Exception{
_showhelp_hilfe("Mail");
return "";
}
public String  _mail_ok(davctls_button._davctls_button_struct _params) throws Exception{
_myactsyncmail = _params.Value;
return "";
}
public String  _name_ok(davctls_button._davctls_button_struct _params) throws Exception{
_myactsyncidorusername = _params.Value;
return "";
}
/**
 * Removes the previous scroll view first, so repeated paints do not stack views. The new one fills
 * the target below the header bar, with a 1000 dip inner panel. That panel is cut to `_mytop` at
 * the end, so its scroll height matches the content.
 */
public String  _paint() throws Exception{
if (_myscroll.IsInitialized()) {
_myscroll.getPanel().RemoveAllViews();
_myscroll.RemoveView();
}
_mytop = modlayout._yy(ba,BA.NumberToString(2));
_myscroll.Initialize(ba,Common.DipToCurrent(1000));
_mytarget.AddView(_myscroll.getObject(),0,_topbar._bottom(),_mytarget.getWidth(),_mytarget.getHeight()-_topbar._bottom());
_paint_icon();
// view modes: 0 = login, 1 = register, 2 = settings
if (_actviewmode!=1) {
// Settings win over login when a password is stored and sync is enabled, or whenever sync is
// paused.
_actviewmode = 0;
if (!global._getusercls(ba)._getsyncsettings().pw.equals("") && global._getusercls(ba)._getsyncsettings().Aktiviert) {
_actviewmode = 2;
}
if (global._getusercls(ba)._getsyncsettings().Pausiert) {
_actviewmode = 2;
}
}
switch (_actviewmode) {
case 0: {
_paint_anmeldung();
break; }
case 1: {
_paint_neuernutzer();
break; }
case 2: {
_paint_info();
break; }
}
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Login layout from top to bottom: name, password, login button, new account, password reset,
 * privacy.
 */
public String  _paint_anmeldung() throws Exception{
_paint_name();
_paint_pw();
_paint_butok();
_paint_neueskonto();
_paint_passwortvergessen();
_paint_datenschutzerklaerung();
return "";
}
/**
 * The ID "zurueck" pairs with `_zurueck_ok`, which slides back to the login layout.
 */
public String  _paint_back() throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_gettext("Setting","SETT_ZUR\u00dcCK"),"");
davctls_button _dav = new davctls_button();
_pa.IsButton = true;
_dav._initialize(ba,this,"zurueck",_pa);
_mytop = _dav._show()+_yspacebetweensection;
return "";
}
public String  _paint_butcreate() throws Exception{
_createweiterbutton("create",_gettext("oInterval","TEXT_ERSTELLEN"));
return "";
}
public String  _paint_butok() throws Exception{
_createweiterbutton("LoginToWebSync",_gettext("WebSync","TEXT_LOGIN"));
return "";
}
public String  _paint_datenschutzerklaerung() throws Exception{
// Two extra section gaps set the privacy link apart from the buttons above.
_mytop = _mytop+_yspacebetweensection*2;
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_gettext("nWebSync","TEXT_DATENSCHUTZ"),"");
davctls_button _dav = new davctls_button();
_pa.IsButton = true;
_dav._initialize(ba,this,"butDatenschutz",_pa);
_mytop = _dav._show()+_yspacebetweensection;
return "";
}
public String  _paint_icon() throws Exception{
// Square icon whose side is taken from the layout helper and centred horizontally in the scroll
// view.
int _w = modlayout._getxy(ba,modlayout._xx(ba,BA.NumberToString(10)),modlayout._xx(ba,BA.NumberToString(6)));
ImageViewWrapper _icon = new ImageViewWrapper();
_icon.Initialize(ba,"");
_myscroll.getPanel().AddView(_icon.getObject(),(int) (_myscroll.getWidth()/2.0 - _w/2.0),_mytop,_w,_w);
_icon.setGravity(Gravity.FILL);
_icon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"synchronize.png").getObject());
_mytop = _icon.getTop()+_icon.getHeight()+_yspacebetweensection;
return "";
}
public String  _paint_info() throws Exception{
// Adds the scroll view's top to `_mytop`, because the info view draws into the target panel rather
// than the scroll panel.
_cwebinfos._initialize(ba,this,_mytarget,_mytop+_myscroll.getTop());
return "";
}
public String  _paint_mail() throws Exception{
_gettextdialogmultiline("mail",global._gettranslate(ba,"nWebSync","TEXT_MAIL"),_myactsyncmail,false,"mail");
return "";
}
public String  _paint_name() throws Exception{
_gettextdialogmultiline("name",global._gettranslate(ba,"nWebSync","TEXT_NAME"),_myactsyncidorusername,false,"");
return "";
}
public String  _paint_name_create() throws Exception{
_gettextdialogmultilinewithoutevent("nameCreate",global._gettranslate(ba,"nWebSync","TEXT_WEBSYNCID"),"",false);
return "";
}
public String  _paint_neuernutzer() throws Exception{
// Resetting the mode here means a later repaint returns to login or info instead of staying on the
// register layout.
_actviewmode = 0;
_paint_mail();
_paint_pw();
_paint_butcreate();
_paint_back();
return "";
}
public String  _paint_neueskonto() throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_gettext("WebSync","TEXT_NEU_ANMELDEN"),"");
davctls_button _dav = new davctls_button();
_pa.IsButton = true;
_dav._initialize(ba,this,"butNewKonto",_pa);
_mytop = _dav._show()+_yspacebetweensection;
return "";
}
public String  _paint_passwortvergessen() throws Exception{
davctls_button._davctls_button_struct _pa = _getstandardforbuttons(_gettext("WebSync","TEXT_PW_RESET"),"");
davctls_button _dav = new davctls_button();
_pa.IsButton = true;
_dav._initialize(ba,this,"butPWReset",_pa);
_mytop = _dav._show()+_yspacebetweensection;
return "";
}
public String  _paint_pw() throws Exception{
// In develop mode the password box is prefilled.
if (global._isdevelop(ba)) {
_myactpasswort = "0000";
}
_gettextdialogpasswort("passwort",global._gettranslate(ba,"WebSync","TEXT_PASSWORT"),_myactpasswort,false);
return "";
}
public String  _passwort_ok(davctls_button._davctls_button_struct _params) throws Exception{
_myactpasswort = _params.Value;
return "";
}
public void  _shakeit(ConcreteViewWrapper _t) throws Exception{
new ResumableSub_ShakeIt(this,_t).resume(ba, null);
}
/**
 * The text must split into at least eight parts. Part 1 is the header and part 0 the help text.
 * Parts 2/3, 4/5 and 6/7 give each element its title and body. "<ppr>" becomes a line break. A
 * non-empty anchor scrolls the dialog to that element.
 */
public String  _showhelp_datenschutz(String _anker) throws Exception{
davctls_helpdialog _hilfe = new davctls_helpdialog();
new List();
// the translated text holds the sections separated by "<tren>"
List _lsthilfe = Common.ArrayToList(Regex.Split("<tren>",_gettext("nWebSync","TEXT_DATENSCHUTZ_DESC").replace("<ppr>","\n")));
davctls_helpdialog._davctls_helpdialog_params _pa = new davctls_helpdialog._davctls_helpdialog_params();
_pa.Initialize();
_pa.Elements.Initialize();
_pa.Headertext = BA.ObjectToString(_lsthilfe.Get(1));
_pa.TextHilfe = BA.ObjectToString(_lsthilfe.Get(0));
_pa.Target = _mytarget;
List _l = new List();
_l.Initialize();
_l.Add(_lsthilfe.Get(3));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(2)),"",_l));
List _l2 = new List();
_l2.Initialize();
_l2.Add(_lsthilfe.Get(5));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(4)),"",_l2));
List _l3 = new List();
_l3.Initialize();
_l3.Add(_lsthilfe.Get(7));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(6)),"",_l3));
_hilfe._initialize(ba,_pa);
if (!_anker.equals("")) {
_hilfe._gotoanker(_anker);
}
return "";
}
/**
 * Same split as the privacy dialog, but the header comes from its own text. Elements use the pairs
 * 0/1, 2/3, 4/5 and 6/7. The second element carries the anchor "Mail", which `_mail_helpbutton`
 * jumps to.
 */
public String  _showhelp_hilfe(String _anker) throws Exception{
davctls_helpdialog _hilfe = new davctls_helpdialog();
new List();
// the translated text holds the sections separated by "<tren>"
List _lsthilfe = Common.ArrayToList(Regex.Split("<tren>",_gettext("nWebSync","TEXT_WEBSYNC_DESC").replace("<ppr>","\n")));
davctls_helpdialog._davctls_helpdialog_params _pa = new davctls_helpdialog._davctls_helpdialog_params();
_pa.Initialize();
_pa.Elements.Initialize();
_pa.Headertext = _gettext("nWebSync","TEXT_DESC_WEBSYNC");
_pa.TextHilfe = "WebSync";
_pa.Target = _mytarget;
List _l = new List();
_l.Initialize();
_l.Add(_lsthilfe.Get(1));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(0)),"",_l));
List _l2 = new List();
_l2.Initialize();
_l2.Add(_lsthilfe.Get(3));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(2)),"Mail",_l2));
List _l3 = new List();
_l3.Initialize();
_l3.Add(_lsthilfe.Get(5));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(4)),"",_l3));
List _l4 = new List();
_l4.Initialize();
_l4.Add(_lsthilfe.Get(7));
_pa.Elements.Add(_gethelpitem(BA.ObjectToString(_lsthilfe.Get(6)),"",_l4));
_hilfe._initialize(ba,_pa);
if (!_anker.equals("")) {
_hilfe._gotoanker(_anker);
}
return "";
}
public void  _showresult(String _pic,boolean _refreshview) throws Exception{
new ResumableSub_ShowResult(this,_pic,_refreshview).resume(ba, null);
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public String  _topbar_help() throws Exception{
_showhelp_hilfe("");
return "";
}
public void  _user_deleted() throws Exception{
new ResumableSub_User_Deleted(this).resume(ba, null);
}
public void  _user_logout() throws Exception{
new ResumableSub_User_Logout(this).resume(ba, null);
}
/**
 * Converts a position through the layout module's `_yy` helper; ShowResult uses it to size the
 * result image.
 */
public int  _yy(String _position) throws Exception{
return modlayout._yy(ba,_position);
}
public int  _yyy(int _size) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_size));
}
public String  _zurueck_ok(davctls_button._davctls_button_struct _params) throws Exception{
_changeviewmode(0);
return "";
}

/**
 * Only "CLOSEME" is dispatched here; any other sub name returns the SubNotFound marker.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "CLOSEME")) {
return _closeme();
}
return BA.SubDelegator.SubNotFound;
}

/**
 * Empty body. Login waits for a `login_isconnected` event from `_clssynch`; this sub bears that
 * name.
 */
public void  _login_isconnected() throws Exception{}

public void  _msg_result(int _res) throws Exception{}

public void  _ret_usercreated() throws Exception{}

/**
 * Slides the current layout out to the left and paints the new mode. It then brings the fresh
 * scroll view in from the right, with about 300 + 100 + 300 ms in total.
 */
public static class ResumableSub_ChangeViewMode extends BA.ResumableSub {
public ResumableSub_ChangeViewMode(nwebsync parent,int _viewmodeid) {
this.parent = parent;
this._viewmodeid = _viewmodeid;
}
nwebsync parent;
int _viewmodeid;
int _dur = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
_dur = 300;
// slide the current view out to the left
parent._myscroll.SetVisibleAnimated(_dur,false);
parent._myscroll.SetLayoutAnimated(_dur,0-modlayout._xx(ba,BA.NumberToString(100)),parent._myscroll.getTop(),parent._myscroll.getWidth(),parent._myscroll.getHeight());
Common.Sleep(ba,this,_dur);
this.state = 1;
return;

case 1:
this.state = -1;
// `_paint` replaces the scroll view, so the view hidden here and moved in the next step is the new
// one.
parent._actviewmode = _viewmodeid;
parent._paint();
parent._myscroll.setVisible(false);
Common.Sleep(ba,this,100);
this.state = 2;
return;

case 2:
this.state = -1;
// slide the new view in from the right
parent._myscroll.setLeft(modlayout._xx(ba,BA.NumberToString(100)));
parent._myscroll.SetLayoutAnimated(_dur,0,parent._myscroll.getTop(),parent._myscroll.getWidth(),parent._myscroll.getHeight());
parent._myscroll.SetVisibleAnimated(_dur,true);
continue;

default:
continue;
            }
        }
    }
}

/**
 * Validates the password and mail in order, stopping at the first failure. It then builds the web
 * user record and waits for the server's `ret_usercreated`. Each early exit returns without
 * resuming.
 */
public static class ResumableSub_CreateUser extends BA.ResumableSub {
public ResumableSub_CreateUser(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;
BA.IterableList group;
int groupLen;
int index;
clsuser _myclsuser = null;
String _strusers = "";
String _strmail = "";
String _strpasswort = "";
clswebsync_webserver._webuser _user = null;
String _item = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_myclsuser = global._getusercls(ba);
_strusers = "";
_strmail = parent._myactsyncmail;
_strpasswort = parent._myactpasswort;
continue;

case 1:
this.state = 6;
// A forbidden character in the password stops creation; `_checkname` already showed the message.
if (!parent._checkname(_strpasswort)) {
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
if (!parent._checkname(_strmail)) {
this.state = 9;
}
continue;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
continue;

case 13:
this.state = 16;
if (_strpasswort.equals("")) {
this.state = 15;
}
continue;

case 15:
this.state = 16;
Common.MsgboxAsync(BA.ObjectToCharSequence(parent._gettext("WebSync","TEXT_FEHLER_PASSWORT")),BA.ObjectToCharSequence(""),ba);
return;

case 16:
this.state = 29;
if (_strmail.equals("")) {
this.state = 18;
continue;
}
this.state = 20;
continue;

case 18:
this.state = 29;
// without a mail address the account uses the database UID
_strmail = _myclsuser._getdbuid();
continue;

case 20:
this.state = 21;
continue;

case 21:
// The dot and "@" rule is skipped in develop mode and for the database UID fallback.
this.state = 28;
if (!global._isdevelop(ba)) {
this.state = 23;
}
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 27;
// Needs both a "." and an "@" anywhere, a weaker rule than `_checkmail`'s dot-after-"@" rule.
if (_strmail.indexOf(".")!=-1 && _strmail.indexOf("@")!=-1) {
continue;
}
this.state = 26;
continue;

case 26:
this.state = 27;
Common.MsgboxAsync(BA.ObjectToCharSequence(parent._gettext("WebSync","TEXT_FEHLER_EMAIL")),BA.ObjectToCharSequence(""),ba);
return;

case 27:
this.state = 28;
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 30;
_user = new clswebsync_webserver._webuser();
_user.Initialize();
continue;

case 30:
this.state = 39;
// Loop over the shown users (states 40, 32 to 38 and 41) joins them with "|". Example: users A and
// B give "A|B", and an empty list gives "".
group = _myclsuser._getshowusers();
index = 0;
groupLen = group.getSize();
this.state = 40;
continue;

case 32:
this.state = 33;
continue;

case 33:
this.state = 38;
if (!_strusers.equals("")) {
this.state = 35;
}
continue;

case 35:
this.state = 38;
_strusers = _strusers+"|";
continue;

case 38:
this.state = 41;
_strusers = _strusers+_item;
continue;

case 39:
this.state = -1;
_strmail = _strmail.replace(" ","");
_user.eMail = _strmail;
_user.UID = _myclsuser._getdbuid();
Common.LogImpl("8301400099",_user.UID+" wird erstellt.",0);
_user.pw = parent._myactpasswort;
_user.DeviceName = "";
_user.ShareDataMode = 0;
_user.sharepw = "";
_user.UsedUser = _strusers;
_user.StandardUser = _myclsuser._getstandarduser();
// A fresh connection with prefix "ret" lets the wait below receive this object's `ret_usercreated`
// event.
parent._clssynch = new clswebsync_synchserver();
parent._clssynch._initialize(ba,parent,"ret");
parent._clssynch._createnewuser(_user,parent._gettext("nWebSync","TEXT_FEHLER_VORHANDEN"));
Common.WaitFor("ret_usercreated", ba, this, parent._clssynch);
this.state = 42;
return;

case 40:
this.state = 39;
if (index < groupLen) {
this.state = 32;
_item = BA.ObjectToString(group.Get(index));
}
continue;

case 41:
this.state = 40;
index++;
continue;

case 42:
this.state = -1;
Common.LogImpl("8301400110","Erstellt",0);
// Runs only after the server signals creation. It marks the app for refresh and sync restart, then
// shows the success overlay and repaints.
main._do_refresh = true;
main._restart_sync_after_choose = true;
parent._showresult("icon_connectionok.png",true);
continue;

default:
continue;
            }
        }
    }
}

/**
 * Swaps the login button's text for the error text and back. Each label slides out upward, the new
 * text comes in from below and is held 1.5 s, then it slides out downward. The login text returns
 * from above.
 */
public static class ResumableSub_Label_Animation extends BA.ResumableSub {
public ResumableSub_Label_Animation(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;
int _dur = 0;
int _center = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
_dur = 200;
// Vertical offset that centres the label in the button. Example: a 122 px button and a 50 px label
// give 36.
_center = (int) (parent._butlogin_no.getHeight()/2.0-parent._lbllogin.getHeight()/2.0);
parent._lbllogin.SetLayoutAnimated(_dur,parent._lbllogin.getLeft(),0-modlayout._yy(ba,BA.NumberToString(10)),parent._lbllogin.getWidth(),parent._lbllogin.getHeight());
Common.Sleep(ba,this,_dur);
this.state = 1;
return;

case 1:
this.state = -1;
parent._lbllogin.setText(BA.ObjectToCharSequence(parent._gettext("WebSync","TEXT_FEHLER_ZUGSANGSDATEN")));
parent._lbllogin.setTop(parent._butlogin_no.getHeight());
parent._lbllogin.SetLayoutAnimated(_dur,parent._lbllogin.getLeft(),_center,parent._lbllogin.getWidth(),parent._lbllogin.getHeight());
Common.Sleep(ba,this,1500);
this.state = 2;
return;

case 2:
this.state = -1;
parent._lbllogin.SetLayoutAnimated(_dur,parent._lbllogin.getLeft(),parent._butlogin_no.getHeight(),parent._lbllogin.getWidth(),parent._lbllogin.getHeight());
Common.Sleep(ba,this,_dur);
this.state = 3;
return;

case 3:
this.state = -1;
parent._lbllogin.setTop(0-parent._lbllogin.getHeight());
parent._lbllogin.setText(BA.ObjectToCharSequence(parent._gettext("WebSync","TEXT_LOGIN")));
parent._lbllogin.SetLayoutAnimated(_dur,parent._lbllogin.getLeft(),_center,parent._lbllogin.getWidth(),parent._lbllogin.getHeight());
continue;

default:
continue;
            }
        }
    }
}

/**
 * Signs in with the entered ID or mail and password. After connecting it shows success, optionally
 * selects a user and sets the refresh flags. The running flag guards against double taps.
 */
public static class ResumableSub_Login extends BA.ResumableSub {
public ResumableSub_Login(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;
String _uid = "";
String _pw = "";
String _mail = "";
List _lstuser = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
// A login already in progress makes this call return at once without touching the flag.
if (parent._logincheckisrunning) {
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
parent._logincheckisrunning = true;
parent._clssynch = new clswebsync_synchserver();
parent._clssynch._initialize(ba,parent,"login");
_uid = parent._myactsyncidorusername.trim();
_pw = parent._myactpasswort;
_mail = "";
continue;

case 7:
this.state = 12;
// Forbidden characters in the password or an invalid mail end the attempt. The flag is cleared so
// the user can retry.
if (!parent._checkname(_pw)) {
this.state = 9;
}
continue;

case 9:
this.state = 12;
parent._logincheckisrunning = false;
return;

case 12:
this.state = 13;
continue;

case 13:
this.state = 18;
if (!parent._checkmail()) {
this.state = 15;
}
continue;

case 15:
this.state = 18;
parent._logincheckisrunning = false;
return;

case 18:
this.state = 19;
continue;

case 19:
this.state = 22;
if (_pw.equals("")) {
this.state = 21;
}
continue;

case 21:
this.state = 22;
Common.ToastMessageShow(BA.ObjectToCharSequence(parent._gettext("WebSync","TEXT_FEHLER_PASSWORT")),false);
parent._logincheckisrunning = false;
return;

case 22:
this.state = 25;
// Example: "12345" stays the UID with an empty mail. "abc" becomes mail "abc" with UID "-2".
if (!Common.IsNumber(_uid)) {
this.state = 24;
}
continue;

case 24:
this.state = 25;
// a non-numeric ID is treated as a mail address
_mail = _uid;
_uid = BA.NumberToString(-2);
continue;

case 25:
this.state = 26;
// Waits for `login_isconnected` and continues at state 30, then 26.
parent._clssynch._setnewconnection(_uid,_pw,_mail);
Common.WaitFor("login_isconnected", ba, this, parent._clssynch);
this.state = 30;
return;

case 26:
this.state = 29;
// With more than one stored user, the entry at index 1 becomes the active user.
if (_lstuser.getSize()>1) {
this.state = 28;
}
continue;

case 28:
this.state = 29;
global._getusercls(ba)._setuser_actuser(BA.ObjectToString(_lstuser.Get(1)));
continue;

case 29:
this.state = -1;
main._do_refresh = true;
main._restart_sync_after_choose = true;
parent._logincheckisrunning = false;
continue;

case 30:
this.state = 26;
parent._showresult("icon_connectionok.png",true);
_lstuser = new List();
_lstuser = global._getusercls(ba)._getuser_list();
continue;

default:
continue;
            }
        }
    }
}

/**
 * Signals failed access data. It runs the label swap and the shake together and fades in the red
 * overlay over 400 ms. The login lock is released only after about 2.3 s, so the button cannot be
 * pressed again mid-animation.
 */
public static class ResumableSub_Login_WrongAccessData extends BA.ResumableSub {
public ResumableSub_Login_WrongAccessData(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent._label_animation();
parent._butlogin_no.SetVisibleAnimated(400,true);
parent._shakeit((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._butlogin.getObject()));
Common.Sleep(ba,this,800);
this.state = 1;
return;

case 1:
this.state = -1;
parent._butlogin_no.SetVisibleAnimated(2000,false);
Common.Sleep(ba,this,1500);
this.state = 2;
return;

case 2:
this.state = -1;
parent._logincheckisrunning = false;
continue;

default:
continue;
            }
        }
    }
}

/**
 * Moves the view left by the shake range, then right of its start, then back, 50 ms each. The
 * original left is saved first so it ends where it began.
 */
public static class ResumableSub_ShakeIt extends BA.ResumableSub {
public ResumableSub_ShakeIt(nwebsync parent,ConcreteViewWrapper _t) {
this.parent = parent;
this._t = _t;
}
nwebsync parent;
ConcreteViewWrapper _t;
int _left = 0;
int _time = 0;
int _shakerange = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
_left = _t.getLeft();
_time = 50;
_shakerange = modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(1)),modlayout._xxx(ba,BA.NumberToString(1)));
_t.SetLayoutAnimated(_time,_left-_shakerange,_t.getTop(),_t.getWidth(),_t.getHeight());
Common.Sleep(ba,this,_time);
this.state = 1;
return;

case 1:
this.state = -1;
_t.SetLayoutAnimated(_time,_left+_shakerange,_t.getTop(),_t.getWidth(),_t.getHeight());
Common.Sleep(ba,this,_time);
this.state = 2;
return;

case 2:
this.state = -1;
_t.SetLayoutAnimated(_time,_left,_t.getTop(),_t.getWidth(),_t.getHeight());
continue;

default:
continue;
            }
        }
    }
}

/**
 * Covers the target with a dark translucent panel holding a centred result image. The panel fades
 * in over 1.5 s and fades out over 0.8 s. It is removed after the fade, and when requested the
 * layout is repainted in between.
 */
public static class ResumableSub_ShowResult extends BA.ResumableSub {
public ResumableSub_ShowResult(nwebsync parent,String _pic,boolean _refreshview) {
this.parent = parent;
this._pic = _pic;
this._refreshview = _refreshview;
}
nwebsync parent;
String _pic;
boolean _refreshview;
int _dur = 0;
PanelWrapper _pgray = null;
ImageViewWrapper _img = null;
int _hw = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
_dur = 1500;
// semi-transparent overlay with the result image in the middle
_pgray = new PanelWrapper();
_pgray.Initialize(ba,"DoNothing");
parent._mytarget.AddView(_pgray.getObject(),0,0,parent._mytarget.getWidth(),parent._mytarget.getHeight());
_pgray.setColor(Colors.ARGB(120,0,0,0));
_pgray.setVisible(false);
_pgray.SetVisibleAnimated(_dur,true);
_img = new ImageViewWrapper();
_img.Initialize(ba,"");
// The image side comes from the layout helper for 80% in x and y. The image is centred on the 50%
// point of each axis.
_hw = modlayout._getxy(ba,modlayout._xx(ba,BA.NumberToString(80)),parent._yy(BA.NumberToString(80)));
_pgray.AddView(_img.getObject(),(int) (modlayout._xx(ba,BA.NumberToString(50))-_hw/2.0),(int) (modlayout._yy(ba,BA.NumberToString(50))-_hw/2.0),_hw,_hw);
_img.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_pic).getObject());
_img.setGravity(Gravity.FILL);
Common.Sleep(ba,this,_dur);
this.state = 5;
return;

case 5:
this.state = 1;
_pgray.BringToFront();
_dur = 800;
_pgray.SetVisibleAnimated(_dur,false);
_pgray.BringToFront();
continue;

case 1:
this.state = 4;
if (_refreshview) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
// `_paint` adds a new scroll view to the target, so the overlay is raised first and stays on top
// while it fades.
_pgray.BringToFront();
parent._paint();
continue;

case 4:
this.state = -1;
Common.Sleep(ba,this,_dur);
this.state = 6;
return;

case 6:
this.state = -1;
_pgray.RemoveView();
continue;

default:
continue;
            }
        }
    }
}

/**
 * Asks for confirmation in a message box and waits for `msg_result`. Only a result of 1 goes on to
 * delete the account, log out and show the deleted image. The screen closes after 2 s with a
 * refresh requested.
 */
public static class ResumableSub_User_Deleted extends BA.ResumableSub {
public ResumableSub_User_Deleted(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;
davctls_msgbox._davctls_msgbox_params _pa = null;
davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
parent._clssynch = new clswebsync_synchserver();
parent._clssynch._initialize(ba,parent,"Synch");
_pa = new davctls_msgbox._davctls_msgbox_params();
_pa.Initialize();
_msg = new davctls_msgbox();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("Setting","SETT_L\u00d6SCHEN");
_pa.Message = parent._gettext("WebSync","TEXT_USER_LOSCHEN_DES");
_msg._initialize(ba,parent,"msg",_pa);
Common.WaitFor("msg_result", ba, this, _msg);
this.state = 7;
return;

case 7:
this.state = 1;
// The first event argument is the pressed button's code.
_result = (Integer) result[0];
continue;

case 1:
this.state = 6;
// anything but 1 cancels the deletion
if (_result!=1) {
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._clssynch._deleteuser();
parent._clssynch._logout();
parent._showresult("ico_user_deleted.png",false);
Common.Sleep(ba,this,2000);
this.state = 8;
return;

case 8:
this.state = -1;
main._do_refresh = true;
parent._closeme();
continue;

default:
continue;
            }
        }
    }
}

/**
 * Shows the logout image and closes the screen 2 s later. The overlay is not repainted, since the
 * screen is about to close.
 */
public static class ResumableSub_User_Logout extends BA.ResumableSub {
public ResumableSub_User_Logout(nwebsync parent) {
this.parent = parent;
}
nwebsync parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
parent._showresult("ico_user_logout.png",false);
Common.Sleep(ba,this,2000);
this.state = 1;
return;

case 1:
this.state = -1;
parent._closeme();
continue;

default:
continue;
            }
        }
    }
}
}
