/*
 * Builds and runs an edit screen for one user inside a caller-supplied panel: a header bar, a
 * scroll view holding a name textbox, two color pickers and a yes/no standard-user choice, and a
 * bottom bar with OK, copy and delete. _initialize must run first; it stores the target panel, the
 * caller object with its event prefix, and the user struct, which the handlers named after the
 * control ids then edit in place. Painting methods stack controls by advancing the shared _mytop
 * coordinate. Bottom-bar events lead to save, copy or delete; each of these that succeeds slides
 * the panel away and posts "<tag>_Result" to the caller.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so the framework can route named subs and events to this instance.
 */
public class nuseredit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map, loaded by the first instance and reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call; a second _initialize reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nuseredit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked reflectively, otherwise it is raised as an event;
        // it resets the fields before _initialize assigns its arguments.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nuseredit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel given by the caller; _closeme animates it and removes it from its parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Scroll view placed between header and bottom bar; its inner panel is the parent of every edit
 * control.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y-coordinate where the next control goes; each control helper sets it to that control's
 * bottom plus the spacing.
 */
public int _mytop = 0;
/**
 * Caller object and event prefix used by _raiseevent to build "<prefix>_Result".
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
/**
 * Bottom-bar parameters; their Height is also used to size the scroll view, so _paintbottombar
 * must run before the scroll view is added.
 */
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * Holds the caller's struct reference itself, so edits made by the handlers are visible to the
 * caller even before saving.
 */
public velveto.ShiftplanerTrail.clsuser._struusers _myactuser = null;
/**
 * True when the caller passed an uninitialized struct, meaning a user is being created.
 */
public boolean _isnew = false;
/**
 * True when the user's name matched the stored standard user at open time; this hides Delete.
 */
public boolean _isstandard = false;
/**
 * Name at open time, compared with the current name in _savemeok to detect a rename.
 */
public String _init_username = "";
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
 * Only asks for confirmation; the copy itself happens in the copy prompt after a yes and a
 * non-empty name.
 */
public String _bottom_copy() throws Exception{
_paintmessageboxcopyfrage();
return "";
}
public String _bottom_delete() throws Exception{
_paintmessageboxloeschen();
return "";
}
/**
 * Close and Result happen only when saving succeeds; on false the panel stays open so the user can
 * correct the entry.
 */
public String _bottom_ok() throws Exception{
if (_savemeok()) { 
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs from innerInitialize, so any value set here is overwritten by the arguments stored later in
 * _initialize.
 */
public String _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_myactuser = new velveto.ShiftplanerTrail.clsuser._struusers();
_isnew = false;
_isstandard = false;
_init_username = "";
return "";
}
/**
 * Returns as soon as the resumable sub reaches its first wait; the panel is removed later, after
 * the timer ticks.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State 0 starts the slide and a timer, then waits for tim_tick; state 2 stops the timer and
 * removes the panel; state 1 then ends the sub.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nuseredit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nuseredit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// slide the panel out and remove it once the timer has fired
_tim = new anywheresoftware.b4a.objects.Timer();
// The 100 ms interval matches the 100 ms animation, so the view is removed only after the slide
// has finished.
_tim.Initialize(ba,"tim",(long) (100));
// Keeps left, width and height and moves only the top edge, so the panel slides vertically.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mytarget.RemoveView();
// The break leaves the switch, the loop runs again in state 1, and that state sets -1 so the next
// pass returns.
if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Places a list-picker button at _mytop, then sets _mytop to the button's bottom plus the spacing,
 * e.g. bottom 300 and spacing 8 give 308, and reports that value to the menu helper.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _id,String _title,String _value,anywheresoftware.b4a.objects.collections.List _colnames,String _info) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_par = _getstandardforbuttonswithlistview(_title,_value,_colnames);
_par.Infoanker = _info;
_b._initialize(ba,nuseredit.this,_id,_par);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Same placement and _mytop advance as the list button, but with the button switched to its
 * color-dialog mode.
 */
public velveto.ShiftplanerTrail.davctls_button  _getcolordialog(String _id,String _title,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_par = _getstandardforbuttons(_title,_value);
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.Value = _value;
_par.Text = _title;
_par.IsColorDialog = anywheresoftware.b4a.keywords.Common.True;
_b._initialize(ba,nuseredit.this,_id,_par);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Two-item list built from the translated yes and no texts, split on a comma.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Standard button parameters positioned at the current _mytop inside the scroll view's inner
 * panel.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _t,String _v) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_t,_v);
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _colnames) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
anywheresoftware.b4a.objects.collections.List _lstjani = null;
_lstjani = new anywheresoftware.b4a.objects.collections.List();
_lstjani = _getjaneinliste();
_par = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// a yes/no list shows the translated text instead of the boolean value
if (_colnames.equals(_lstjani)) { 
// Only the exact string "false" maps to No; any other value, including "true", shows Yes. For
// example, _isstandard false becomes "false" and then the translated No.
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_par = _getstandardforbuttons(_title,_value);
_par.lstOfValues = _colnames;
return _par;
}
/**
 * The scroll view's inner panel, used as the parent of all edit controls.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _s,String _k) throws Exception{
return global._gettranslate(ba,_s,_k);
}
/**
 * Places a textbox button and advances _mytop like the other helpers, but returns an empty string
 * instead of the button.
 */
public String  _gettextdialog(String _id,String _title,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_par = _getstandardforbuttons(_title,_value);
_b = new velveto.ShiftplanerTrail.davctls_button();
_par.Text = _title;
_par.Value = _value;
_par.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_par.ShowTextboxMultiline = _multiline;
_b._initialize(ba,nuseredit.this,_id,_par);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Stores the picked background color string straight into the edited user.
 */
public String  _hintergrundfarbe_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myactuser.BGColor = _result.Value;
return "";
}
/**
 * Order matters: globals are reset, arguments stored, new-user defaults applied, header and bottom
 * bar built, then the scroll view sized between them and filled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _object,String _tag,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clsuser._struusers _user) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _par = null;
_mytarget = _target;
_myreturnobj = _object;
_myreturnfunction = _tag;
_myactuser = _user;
_init_username = _user.Username;
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
// An uninitialized struct marks a new user, which gets a blue background, white text and visible
// set.
if (anywheresoftware.b4a.keywords.Common.Not(_user.IsInitialized)) { 
_isnew = anywheresoftware.b4a.keywords.Common.True;
_myactuser.Initialize();
_myactuser.BGColor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_myactuser.ForeColor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
_myactuser.Visible = anywheresoftware.b4a.keywords.Common.True;
 };
if (global._getusercls(ba)._getstandarduser().equals(_myactuser.Username)) { 
_isstandard = anywheresoftware.b4a.keywords.Common.True;
 };
_par = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_par.Initialize();
_par.Target = _mytarget;
_par.Title = _gettext("uUserSetting","TEXT_TITEL");
_topbar._initialize(ba,this,"topbar",_par);
_paintbottombar();
// The inner panel starts at 1000 dip and is reset to the final _mytop once all controls have been
// painted.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the space from the header's bottom to the bar's top, e.g. height 800, bar
// 60 and header bottom 56 give 684.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Choosing No changes nothing, so the stored standard user stays as it was; Yes applies at once,
 * not when OK is pressed.
 */
public String  _iststandard_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
if (_result.Value.equals(_gettext("Setting","SETT_NEIN"))) { 
return "";
 };
global._getusercls(ba)._setstandarduser(_myactuser.Username);
return "";
}
/**
 * The new name is only validated and stored when OK runs _savemeok.
 */
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myactuser.Username = _result.Value;
return "";
}
/**
 * Paints three sections, each headed by a section element placed at _mytop plus the spacing;
 * _mytop then moves to that header's bottom before the section's controls are added.
 */
public String  _paint() throws Exception{
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("uUserSetting","TEXT_FEHLER_NAME"))._getbottom();
_paint_name();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("xTermin","TEXT_FARBEN"))._getbottom();
// Autolayout starts at the current _mytop and covers only the two color buttons; it is stopped and
// reset before the next section.
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_hintergrundfarbe();
_paint_schriftfarbe();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("uUserSetting","TEXT_STANDARD_USER_HEADER"))._getbottom();
_paint_standarduser();
return "";
}
public String  _paint_hintergrundfarbe() throws Exception{
_getcolordialog("HintergrundFarbe",global._gettranslate(ba,"oSchichtEdit","TEXT_FARBE"),_myactuser.BGColor);
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",global._gettranslate(ba,"oDayRulesEdit","TEXT_MSG_NAME"),_myactuser.Username,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _paint_schriftfarbe() throws Exception{
_getcolordialog("Schriftfarbe",global._gettranslate(ba,"oSchichtEdit","TEXT_FARBE"),_myactuser.ForeColor);
return "";
}
public String  _paint_standarduser() throws Exception{
// The boolean is passed as its string form, which the list-button helper turns into the translated
// yes or no.
_createbuttonwithlistview("IstStandard",_gettext("uUserSetting","TEXT_STANDARD_USER"),BA.ObjectToString(_isstandard),_getjaneinliste(),"");
return "";
}
/**
 * Bar top is the target height minus the target top minus the bar height, e.g. 800 - 0 - 60 gives
 * 740. OK is always shown; Copy only for existing users.
 */
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
if (_isnew==anywheresoftware.b4a.keywords.Common.False) { 
_bp.ShowCopy = anywheresoftware.b4a.keywords.Common.True;
 };
// new users, the standard user and the current user cannot be deleted
_bp.ShowDelete = (!(global._getusercls(ba)._getusername().equals(_myactuser.Username)) && (_isnew==anywheresoftware.b4a.keywords.Common.False && _isstandard==anywheresoftware.b4a.keywords.Common.False));
_bp.Target = _mytarget;
// The "bottom" prefix matches _bottom_ok, _bottom_copy and _bottom_delete.
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Asks for the name of the copy in a textbox and, if one is given, creates the copy.
 */
public void  _paintmessageboxcopy() throws Exception{
ResumableSub_PaintMessageBoxCopy rsub = new ResumableSub_PaintMessageBoxCopy(this);
rsub.resume(ba, null);
}
/**
 * Opens a textbox with an empty value, waits for txtbox_ok from that textbox, then copies only
 * when the entered name is not empty.
 */
public static class ResumableSub_PaintMessageBoxCopy extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxCopy(velveto.ShiftplanerTrail.nuseredit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nuseredit parent;
String _t = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_textbox _c = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res = null;
velveto.ShiftplanerTrail.clsuser _myclsuser = null;
velveto.ShiftplanerTrail.clswebsync_synchserver _clssync = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_t = "";
_t = parent._gettext("oSchichtEdit","TEXT_KOPIEREN");
_par = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_c = new velveto.ShiftplanerTrail.davctls_textbox();
_par.Initialize();
_par.Target = parent._mytarget;
_par.ShowTextboxMultiline = anywheresoftware.b4a.keywords.Common.False;
_par.Text = _t;
_par.Value = "";
_c._initialize(ba,parent,"txtbox",_par);
// Passing _c as sender means only this textbox's txtbox_ok resumes the sub.
anywheresoftware.b4a.keywords.Common.WaitFor("txtbox_ok", ba, this, _c);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
if (true) break;

case 1:
// an empty name cancels the copy
this.state = 4;
if ((_res.Value).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_myclsuser = global._getusercls(ba);
// The copy is made from the edited user's UID and takes the entered name.
_myclsuser._user_copytonew(_res.Value,parent._myactuser.UID);
_clssync = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_clssync._initialize(ba,parent,"Sync");
// Sends the local user data to the server after the copy, then closes the panel and reports
// Result.
_clssync._updatelocalusertoserver();
parent._closeme();
parent._raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
 if (true) break;
}
if (this.state == -1)
    return;
}
}
}
/**
 * Asks whether to copy; only a result of 1 goes on to the name prompt.
 */
public void  _paintmessageboxcopyfrage() throws Exception{
ResumableSub_PaintMessageBoxCopyFrage rsub = new ResumableSub_PaintMessageBoxCopyFrage(this);
rsub.resume(ba, null);
}
/**
 * State 0 shows the message box and waits for msg_result; state 1 checks the answer; state 3 opens
 * the copy prompt; state 4 ends.
 */
public static class ResumableSub_PaintMessageBoxCopyFrage extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxCopyFrage(velveto.ShiftplanerTrail.nuseredit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nuseredit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("Setting","SETT_KOPIEREN");
_pa.Message = parent._gettext("oSchichtEdit","TEXT_KOPIEREN_FRAGE");
_msg._initialize(ba,parent,"msg",_pa);
anywheresoftware.b4a.keywords.Common.WaitFor("msg_result", ba, this, _msg);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
// 1 = yes
this.state = 4;
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._paintmessageboxcopy();
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
if (this.state == -1)
    return;
}
}
}
/**
 * Asks for confirmation and, on a yes, deletes the user by UID, closes the panel and reports
 * Result.
 */
public void  _paintmessageboxloeschen() throws Exception{
ResumableSub_PaintMessageBoxLoeschen rsub = new ResumableSub_PaintMessageBoxLoeschen(this);
rsub.resume(ba, null);
}
/**
 * Any answer other than 1 ends the sub with the panel still open.
 */
public static class ResumableSub_PaintMessageBoxLoeschen extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxLoeschen(velveto.ShiftplanerTrail.nuseredit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nuseredit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;
velveto.ShiftplanerTrail.clsuser _myclsuser = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
_msg._initialize(ba,parent,"msg",_pa);
anywheresoftware.b4a.keywords.Common.WaitFor("msg_result", ba, this, _msg);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
// 1 = yes
this.state = 6;
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_myclsuser = global._getusercls(ba);
_myclsuser._user_delete(parent._myactuser.UID);
parent._closeme();
parent._raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = -1;
if (true) break;
}
if (this.state == -1)
    return;
}
}
}
/**
 * Builds "<prefix>_<ending>", e.g. prefix "UserEdit" gives "UserEdit_Result", and calls it only if
 * the caller has that sub; the delayed call runs after the current code returns.
 */
public String  _raiseevent(String _ending,boolean _value) throws Exception{
String _ev = "";
_ev = "";
_ev = _myreturnfunction+"_"+_ending;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_ev)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_ev,(Object)(_value));
 };
return "";
}
/**
 * Rejects a name that fails checkname2 or is empty; renames and syncs an existing user whose name
 * changed; adds and syncs a new user. An existing user whose name did not change reaches true
 * without any call to the user class.
 */
public boolean  _savemeok() throws Exception{
velveto.ShiftplanerTrail.clsuser _myusercls = null;
velveto.ShiftplanerTrail.clswebsync_synchserver _clssync = null;
velveto.ShiftplanerTrail.clsuser._struusers _mystruuser = null;
_myusercls = global._getusercls(ba);
if (global._checkname2(ba,_myactuser.Username,anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((_myactuser.Username).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_gettext("oXTraSchichtEdit","TEXT_FEHLER_NAME")),BA.ObjectToCharSequence(""),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
// renamed existing user
if (_isnew==anywheresoftware.b4a.keywords.Common.False && (_init_username).equals(_myactuser.Username)==anywheresoftware.b4a.keywords.Common.False) { 
// Compared in lower case, so "Default" and "DEFAULT" are rejected as well.
if ((_myactuser.Username.toLowerCase()).equals("default")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_gettext("uUserSetting","TEXT_FEHLER_DEFAULT")),BA.ObjectToCharSequence(""),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
// The rename goes from the name at open time to the current name; if the old name was the standard
// user, the standard mark moves to the new name.
_myusercls._user_rename(_init_username,_myactuser.Username);
if ((_init_username).equals(_myusercls._getstandarduser())) { 
_myusercls._setstandarduser(_myactuser.Username);
 };
_clssync = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_clssync._initialize(ba,this,"Sync");
_clssync._updatelocalusertoserver();
 };
if (_isnew) { 
// Only the name is copied into the struct passed to _user_addset; -1 from that call means the name
// already exists.
_mystruuser = new velveto.ShiftplanerTrail.clsuser._struusers();
_mystruuser.Initialize();
_mystruuser.Username = _myactuser.Username;
if (_myusercls._user_addset(_mystruuser)==-1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(global._getclslanguage(ba)._gettext("uUserSetting","TEXT_FEHLER_DOPPELT")),BA.ObjectToCharSequence(""),ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
// Sets the global user-sync flag for new users before the local data is sent to the server.
main._websync_do_user_sync_to_server = anywheresoftware.b4a.keywords.Common.True;
_clssync = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_clssync._initialize(ba,this,"Sync");
_clssync._updatelocalusertoserver();
 };
// On success _bottom_ok closes the panel before raising Result.
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Stores the picked text color string straight into the edited user.
 */
public String  _schriftfarbe_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myactuser.ForeColor = _result.Value;
return "";
}
/**
 * Empty handler; the tick is taken by the WaitFor in _closeme.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Closes without raising Result, so the caller gets no event on this path.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public int  _yy(String _st) throws Exception{
return modlayout._yy(ba,_st);
}
/**
 * Converts the int to a string before passing it to the layout module.
 */
public int  _yyy(int _st) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_st));
}
/**
 * Records the sender but always reports SubNotFound, so no sub is dispatched through this
 * delegator.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty; msg_result and txtbox_ok are taken by the WaitFor calls in the message-box and
 * copy-prompt resumable subs.
 */
public void  _msg_result(int _result) throws Exception{
}
public void  _txtbox_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par) throws Exception{
}
}
