/*
 * Builds and runs the web sync account page: a yes/no pause switch and, while sync is not paused,
 * a two-tab view with account fields (sync ID, mail, change password, send access data) and
 * actions (share, log out, delete). Controls are placed top to bottom, and the shared `_mytop`
 * cursor and `_myacttarget` panel decide where each new control goes. `_paint` clears the page and
 * redraws it from the current pause state. Buttons raise events under a name prefix that reach the
 * matching `*_ok` methods, and log-out or delete is passed back to the host object through
 * `CallSubNew`. `_initialize` must be the first call, since it creates `ba` and the global fields.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nwebsyncinfos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by every instance: the first `innerInitialize` fills it from this class,
     * and later instances pass it to their `BA` so the methods are not scanned again.
     */
    private static HashMap<String, Method> htSubs;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _myreturnobj = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _basictarget = null;
/**
 * Vertical cursor in pixels for the next control. `_paint` resets it to 0, `_paintdaten` and
 * `_paintaktionen` reset it to `_yy("2")`, and each button advances it past itself.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pangrund = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansonstiges = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mygrund = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mysonstiges = null;
public velveto.ShiftplanerTrail.davctls_tabview _tabview = null;
public velveto.ShiftplanerTrail.clswebsync_synchserver _clssynch = null;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
/**
 * Panel that receives new controls. It starts as `_mytarget` and is switched to the inner panel of
 * one of the two scroll views while that tab is filled.
 */
public anywheresoftware.b4a.objects.PanelWrapper _myacttarget = null;
/**
 * Local copy of the `Pausiert` sync setting. It is read in `_initialize`, written by
 * `_istaktiv_ok`, and cleared by log-out.
 */
public boolean _ispausiert = false;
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
 * Creates `ba` only once per instance, then raises `class_globals` so `_class_globals` builds the
 * wrapper objects that `_initialize` uses at once.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nwebsyncinfos");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals are initialized by reflection instead of the event.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nwebsyncinfos.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Builds the page inside _mypanel starting at _starty and keeps _returnobj to receive User_Logout
 * and User_Deleted. innerInitialize must run first because every later call needs ba and the
 * globals it creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _mypanel,int _starty) throws Exception{
innerInitialize(_ba);
_basictarget = _mypanel;
// The `DoNothing` prefix routes clicks on this panel to `_donothing_click`. `_mytarget` is only
// non-null here because `_class_globals` already ran inside `innerInitialize`.
_mytarget.Initialize(ba,"DoNothing");
// The height is read from _mypanel, so the inner panel fills the host below _starty; a _starty
// larger than that height gives a negative height.
_mypanel.AddView((android.view.View)(_mytarget.getObject()),(int) (0),_starty,_mypanel.getWidth(),(int) (_mypanel.getHeight()-_starty));
_myreturnobj = _returnobj;
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = _modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
// The sync object gets this page as callback and `Synch` as event prefix. Log-out and send-data
// create a fresh one the same way before they use it.
_clssynch._initialize(ba,this,"Synch");
_ispausiert = _global._getusercls(ba)._getsyncsettings().Pausiert;
// `_paint` runs last because it needs the spacing values, the sync object and the pause flag set
// above.
_paint();
return "";
}
/**
 * Creates a white overlay panel on `_basictarget` through
 * `_showoptionbackgroundpanelwithanimation` and returns it. When a non-standard layout is active
 * and theme backgrounds are on, the white gradient is replaced through
 * `_modlayout._setbackground`.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _addactivitypanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
_modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,_basictarget,_pan,__c.True);
_pan.setWidth(_modlayout._xx(ba,BA.NumberToString(100)));
_pan.setLeft((int) (0));
_pan.setBackground(_modlayout._getbggradient(ba,__c.Colors.White,__c.Colors.White,0).getObject());
if (_modlayout._actlayoutid!=_modlayout._const_layout_standard && _davctls_mod_themes._do_theme_layout_bg) { 
_modlayout._setbackground(ba,AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),"0000");
 };
if (true) return _pan;
return null;
}
/**
 * Opens the share page in a new overlay panel and passes it to `_global._closelist_add`.
 */
public String  _addsharechoos() throws Exception{
velveto.ShiftplanerTrail.nwebsyncteilen _sharepanel = null;
_sharepanel = new velveto.ShiftplanerTrail.nwebsyncteilen();
_sharepanel._initialize(ba,_addactivitypanel());
_global._closelist_add(ba,_sharepanel);
return "";
}
/**
 * The order is: clear the pause flag, log out on a new sync object, clear `Aktiviert` and request
 * a main refresh. Only then does the host get `User_Logout`, so its handler sees the changed
 * settings.
 */
public String  _butabmelden_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
_ispausiert = __c.False;
_clssynch = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_clssynch._initialize(ba,this,"Synch");
_clssynch._logout();
_global._getusercls(ba)._getsyncsettings().Aktiviert = __c.False;
_main._do_refresh = __c.True;
__c.CallSubNew(ba,_myreturnobj,"User_Logout");
return "";
}
/**
 * No deletion happens here. The method only flags a main refresh and raises `User_Deleted` on the
 * host, which must do the rest.
 */
public String  _butdelete_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
_main._do_refresh = __c.True;
__c.CallSubNew(ba,_myreturnobj,"User_Deleted");
return "";
}
public String  _butnewpw_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
_paintmessageboxneuespasswort();
return "";
}
/**
 * The toast "request sent" appears before `_usersendmailaccess` is called, so it shows whatever
 * that call later does.
 */
public String  _butsenddaten_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
_clssynch = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_clssynch._initialize(ba,this,"Synch");
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("nWebSync","TEXT_ANFRAGE_GESENDET")),__c.False);
_clssynch._usersendmailaccess();
return "";
}
public String  _butshare_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
_addsharechoos();
return "";
}
/**
 * Leaves the password unchanged when `_global._checkname` rejects the text or the text is empty.
 * Otherwise it reads the user from `_clssynch`, replaces `pw` and writes the user back.
 */
public String  _changepassword(String _newpw) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user = null;
if (_global._checkname(ba,_newpw,__c.False)==__c.False) { 
if (true) return "";};
if ((_newpw).equals("")) { 
if (true) return "";};
_user = _clssynch._getuser();
_user.pw = _newpw;
_clssynch._setuser(_user);
return "";
}
/**
 * Creates empty wrappers for every UI field and a fresh sync object. It runs once from
 * `innerInitialize` (by event, or by reflection in shell mode) before `_initialize` fills them.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_basictarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_pangrund = new anywheresoftware.b4a.objects.PanelWrapper();
_pansonstiges = new anywheresoftware.b4a.objects.PanelWrapper();
_mygrund = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mysonstiges = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_tabview = new velveto.ShiftplanerTrail.davctls_tabview();
_clssynch = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_myacttarget = new anywheresoftware.b4a.objects.PanelWrapper();
_ispausiert = false;
return "";
}
/**
 * Builds a list-choice button at the current cursor and shows it. `_mytop` moves to the bottom
 * returned by `_show` plus the control spacing: a button ending at 120 with a spacing of 10 leaves
 * `_mytop` at 130. The new value is also passed to `_modshowmenuhelper._newmytop`.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _eventname,String _text1,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_par = _getstandardforbuttonswithlistview(_text1,_value,_lstofvalues);
_par.Infoanker = _infoanker;
_b._initialize(ba,this,_eventname,_par);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _b;
return null;
}
public String  _donothing_click() throws Exception{
// Swallows clicks on the background panel.
return "";
}
/**
 * Joins the yes and no texts with a comma and splits them again. Index 0 is yes and index 1 is no,
 * as long as neither translation contains a comma.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
if (true) return __c.ArrayToList(__c.Regex.Split(",",BA.ObjectToString(_gettext("Setting","SETT_JA"))+","+BA.ObjectToString(_gettext("Setting","SETT_NEIN"))));
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _txt,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
_par = _modshowmenuhelper._getstandardforbuttons(ba,AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_txt,_value);
_par.AlternatePanelForEvent = _basictarget;
if (true) return _par;
return null;
}
/**
 * A `value` of `"false"` becomes the no text and any other value the yes text.
 * `BA.ObjectToString(true)` from `_paint_aktiv` therefore shows yes.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _jnlst = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
_jnlst = new anywheresoftware.b4a.objects.collections.List();
_jnlst = _getjaneinliste();
_par = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// A yes/no list shows the boolean value as its translated text.
if (_lstofvalues.equals((Object)(_jnlst))) { 
if ((_value).equals("false")) { 
_value = BA.ObjectToString(_gettext("Setting","SETT_NEIN"));
 }else {
_value = BA.ObjectToString(_gettext("Setting","SETT_JA"));
 };
 };
// `_getstandardforbuttons` places the button in `_gettarget()` at `_mytop`, so the caller must set
// the target panel and the cursor first.
_par = _getstandardforbuttons(_caption,_value);
_par.lstOfValues = _lstofvalues;
if (true) return _par;
return null;
}
/**
 * Returns the raw view of the current target panel, so every standard button lands in whichever
 * panel `_myacttarget` points to at that moment.
 */
public Object  _gettarget() throws Exception{
if (true) return _myacttarget.getObject();
return null;
}
public String  _gettext(String _section,String _key) throws Exception{
if (true) return _global._gettranslate(ba,_section,_key);
return "";
}
/**
 * Adds a text field row with `header` as caption and `__value` as content. `IsMultiLine` is always
 * set, while `_amultiline` only controls whether the text box itself is multiline. Like the list
 * buttons, it advances `_mytop` and reports the new value.
 */
public String  _gettextdialogmultiline(String _eventname,String _header,String __value,boolean _amultiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_par = _getstandardforbuttons(_header,__value);
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.Text = _header;
_par.Value = __value;
_par.ShowTextbox = __c.True;
_par.IsMultiLine = __c.True;
_par.ShowTextboxMultiline = _amultiline;
_par.AlternatePanelForEvent = _basictarget;
_b._initialize(ba,this,_eventname,_par);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Paused means the chosen text equals the yes text, and any other choice resumes sync. The flag
 * goes back into the user's sync settings via `_setsyncsettings`. Resuming also asks main to
 * refresh and restart sync, and the repaint then adds or removes the tabs.
 */
public String  _istaktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
velveto.ShiftplanerTrail.clsuser _u = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _w = null;
_ispausiert = BA.ObjectToBoolean(_struct.Value.equals(BA.ObjectToString(_gettext("Setting","SETT_JA"))));
_u = _global._getusercls(ba);
_w = _u._getsyncsettings();
_w.Pausiert = _ispausiert;
_u._setsyncsettings(_w);
if (_ispausiert==__c.False) { 
_main._do_refresh = __c.True;
_main._restart_sync_after_choose = __c.True;
 };
_paint();
return "";
}
/**
 * The switch goes on `_mytarget` at top 0. The tab view then starts at the cursor left below the
 * switch and takes the rest of the height.
 */
public String  _paint() throws Exception{
_mytarget.RemoveAllViews();
_mytop = (int) (0);
_myacttarget = _mytarget;
_paint_aktiv();
// While sync is paused only the pause switch is shown.
if (_ispausiert==__c.True) { 
if (true) return "";};
_painttabview();
_paintdaten();
_paintaktionen();
return "";
}
/**
 * Adds section spacing above and below the button, so with a section spacing of 20 a button placed
 * after `_mytop` 100 starts at 120.
 */
public String  _paint_abmelden() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_mytop = (int) (_mytop+_yspacebetweensection);
_par = _getstandardforbuttons(BA.ObjectToString(_gettext("nWebSync","TEXT_ABMELDEN")),"");
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.IsButton = __c.True;
_b._initialize(ba,this,"butAbmelden",_par);
_mytop = (int) (_b._show()+_yspacebetweensection);
return "";
}
public String  _paint_aktiv() throws Exception{
_createbuttonwithlistview("istAktiv",BA.ObjectToString(_gettext("nWebSync","TEXT_PAUSIERT")),BA.ObjectToString(_ispausiert),_getjaneinliste(),"");
return "";
}
public String  _paint_delete() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_mytop = (int) (_mytop+_yspacebetweensection);
_par = _getstandardforbuttons(BA.ObjectToString(_gettext("WebSync","TEXT_USER_LOSCHEN")),"");
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.IsButton = __c.True;
_b._initialize(ba,this,"butDelete",_par);
_mytop = (int) (_b._show()+_yspacebetweensection);
// The label is taken after `_show`, and the text is colored red to mark the delete action.
_lab = _b._getlabeloftext();
_lab.setTextColor(__c.Colors.Red);
return "";
}
public String  _paint_kennwortaendern() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_mytop = (int) (_mytop+_yspacebetweensection);
_par = _getstandardforbuttons(BA.ObjectToString(_gettext("nWebSync","TEXT_KENNWORT")),"");
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.IsButton = __c.True;
_b._initialize(ba,this,"butNewPW",_par);
_mytop = (int) (_b._show()+_yspacebetweensection);
return "";
}
public String  _paint_mail() throws Exception{
clsuser._struwebsyncsettings _syncsettings = null;
String _mailadress = "";
_syncsettings = _global._getusercls(ba)._getsyncsettings();
_mailadress = _syncsettings.eMail;
// The mail field stays empty when it only repeats the sync ID.
if ((_mailadress).equals(_syncsettings.UID)) { 
_mailadress = "";};
_gettextdialogmultiline("mail",BA.ObjectToString(_global._gettranslate(ba,"nWebSync","TEXT_MAIL")),_mailadress,__c.False);
return "";
}
public String  _paint_name() throws Exception{
String _name = "";
_name = _global._getusercls(ba)._getsyncsettings().UID;
_gettextdialogmultiline("",BA.ObjectToString(_global._gettranslate(ba,"nWebSync","TEXT_WEBSYNCID")),_name,__c.False);
return "";
}
public String  _paint_teilen() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_mytop = (int) (_mytop+_yspacebetweensection);
_par = _getstandardforbuttons(BA.ObjectToString(_gettext("nWebSync","TEXT_TEILEN")),"");
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.IsButton = __c.True;
_b._initialize(ba,this,"butShare",_par);
_mytop = (int) (_b._show()+_yspacebetweensection);
return "";
}
/**
 * Unlike the other action buttons, no section spacing is added above. The password button before
 * it already added spacing below itself.
 */
public String  _paint_zugangsdaten() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_par = _getstandardforbuttons(BA.ObjectToString(_gettext("nWebSync","TEXT_SEND")),"");
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.IsButton = __c.True;
_b._initialize(ba,this,"butSendDaten",_par);
_mytop = (int) (_b._show()+_yspacebetweensection);
return "";
}
/**
 * Fills the options tab. The scroll content height is then set to the final cursor plus
 * `_yy("5")`, replacing the 1000 dip set in `_painttabview`.
 */
public String  _paintaktionen() throws Exception{
_mytop = _yy(BA.NumberToString(2));
_myacttarget = _mysonstiges.getPanel();
_paint_teilen();
_paint_abmelden();
_paint_delete();
_mysonstiges.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Same pattern for the account tab. The ID field is shown with an empty event name, and the mail
 * field raises `mail` events.
 */
public String  _paintdaten() throws Exception{
_mytop = _yy(BA.NumberToString(2));
_myacttarget = _mygrund.getPanel();
_paint_name();
_paint_mail();
_paint_kennwortaendern();
_paint_zugangsdaten();
_mygrund.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Starts the password dialog as a resumable sub, and control returns here once it reaches its
 * `WaitFor`.
 */
public void  _paintmessageboxneuespasswort() throws Exception{
ResumableSub_PaintMessageBoxNeuesPasswort rsub = new ResumableSub_PaintMessageBoxNeuesPasswort(this);
rsub.resume(ba, null);
}
// Shows a text box for the new password and waits for its txtbox_OK event.
public static class ResumableSub_PaintMessageBoxNeuesPasswort extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxNeuesPasswort(velveto.ShiftplanerTrail.nwebsyncinfos parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nwebsyncinfos parent;
String _t = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_textbox _c = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res = null;
velveto.ShiftplanerTrail.clsschichten _d = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_t = parent._gettext("nWebSync","TEXT_KENNWORT");
_par = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_c = new velveto.ShiftplanerTrail.davctls_textbox();
_par.Initialize();
_par.Target = parent._mytarget;
_par.ShowTextboxMultiline = parent.__c.False;
_par.Text = _t;
_par.AlternatePanelForEvent = parent._basictarget;
_par.Value = "";
_c._initialize(ba,parent,"txtbox",_par);
parent.__c.WaitFor("txtbox_ok", ba, this, (Object)(_c));
this.state = 5;
return;
case 5:
this.state = 1;
_res = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
;
if (true) break;

case 1:
this.state = 4;
// An empty entry ends the dialog without change. `_changepassword` rejects empty text as well.
if ((_res.Value).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_d = new velveto.ShiftplanerTrail.clsschichten();
_d._initialize(ba,parent.__c.False);
parent._changepassword(_res.Value);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The tab view is placed at the current `_mytop` with the remaining height of `_mytarget`. Each
 * tab gets a scroll view whose inner panel starts 1000 dip high. The options scroll view is sized
 * with the height of the first tab panel.
 */
public String  _painttabview() throws Exception{
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _par = null;
_par = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_par.Initialize();
_par.Target = _mytarget;
_par.Width = _mytarget.getWidth();
_par.Top = _mytop;
_par.Height = (int) (_mytarget.getHeight()-_mytop);
_par.ColorBG = __c.Colors.Transparent;
_par.ColorFont = __c.Colors.Black;
_par.ColorMarked = __c.Colors.RGB((int) (180),(int) (199),(int) (220));
_par.ColorMarkedFont = __c.Colors.Black;
_tabview._initialize(ba,this,"TabView",_par);
_pangrund = _tabview._addpanel(BA.ObjectToString(_gettext("WebSync","TEXT_ZUGANGSDATEN")));
_pansonstiges = _tabview._addpanel(BA.ObjectToString(_gettext("oSynchronisation","TEXT_OPTIONEN")));
_tabview._show();
_mygrund.Initialize(ba,__c.DipToCurrent((int) (1000)));
_pangrund.AddView((android.view.View)(_mygrund.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_pangrund.getHeight());
_mysonstiges.Initialize(ba,__c.DipToCurrent((int) (1000)));
_pansonstiges.AddView((android.view.View)(_mysonstiges.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_pangrund.getHeight());
return "";
}
/**
 * Passes `_value` with `ba` to `_modlayout._yy` and returns its result.
 */
public int  _yy(String _value) throws Exception{
if (true) return _modlayout._yy(ba,_value);
return 0;
}
/**
 * Converts `_pos` to text and returns `_modlayout._yyy` for it.
 */
public int  _yyy(int _pos) throws Exception{
if (true) return _modlayout._yyy(ba,BA.NumberToString(_pos));
return 0;
}
/**
 * Stores the sender for the handler, then returns `SubNotFound` so event dispatch goes on through
 * the reflected method table in `htSubs`.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _txtbox_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
// The result is handled by the waiting password dialog.
}
}
