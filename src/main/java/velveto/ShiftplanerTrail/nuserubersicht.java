package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Screen listing all users, with a header bar, a scrollable list and a bottom bar for adding and
 * editing users. Selecting a user through the radio mark switches the active user and restarts the
 * app.
 */
public class nuserubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

	//Public Variables
	public anywheresoftware.b4a.keywords.Common __c = null;

	public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
	public int _mytop = 0;
	public velveto.ShiftplanerTrail.davctls_listview_data _re = null;
	public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
	public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
	public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
	public boolean _isactivedit = false;
	public velveto.ShiftplanerTrail.clsuser._struusers _myactuser = null;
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
	public httputils2service _httputils2service = null;

/**
 * Builds the BA context once per instance and caches the sub table in the static htSubs, so it is
 * shared by all instances after the first load.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nuserubersicht");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals are set up by reflection instead of by raising the class_globals
// event.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nuserubersicht.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Opens the user editor for myactuser; the wait for its result happens asynchronously in
 * ResumableSub_AddEditActivity.
 */
public void  _addeditactivity() throws Exception{
new ResumableSub_AddEditActivity(this).resume(ba, null);
}
/**
 * Starts the editor with a fresh empty user record, so the editor creates a new user instead of
 * changing the current one.
 */
public String  _bottom_add() throws Exception{
velveto.ShiftplanerTrail.clsuser._struusers _neuer_benutzer = null;
 //BA.debugLineNum = 107;BA.debugLine="Private Sub bottom_add";
 //BA.debugLineNum = 108;BA.debugLine="Dim neuer_benutzer As struUsers";
_neuer_benutzer = new velveto.ShiftplanerTrail.clsuser._struusers();
 //BA.debugLineNum = 110;BA.debugLine="myactuser = neuer_benutzer";
_myactuser = _neuer_benutzer;
 //BA.debugLineNum = 111;BA.debugLine="AddEditActivity";
_addeditactivity();
 //BA.debugLineNum = 112;BA.debugLine="End Sub";
return "";
}
/**
 * Edits whichever user was last clicked; before any click this is the empty record created in
 * class_globals.
 */
public String  _bottom_settings() throws Exception{
 //BA.debugLineNum = 115;BA.debugLine="Private Sub bottom_settings";
 //BA.debugLineNum = 116;BA.debugLine="AddEditActivity";
_addeditactivity();
 //BA.debugLineNum = 117;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 8;BA.debugLine="Private MyTarget As Panel";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 9;BA.debugLine="Private MyScroll As ScrollView";
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private MyTop As Int";
_mytop = 0;
 //BA.debugLineNum = 12;BA.debugLine="Private re As davctls_listview_data";
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
 //BA.debugLineNum = 13;BA.debugLine="Private topbar As davctls_headerbar";
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
 //BA.debugLineNum = 23;BA.debugLine="Private bp As bp";
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
 //BA.debugLineNum = 24;BA.debugLine="Private bottombar As davctls_bottombar";
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
 //BA.debugLineNum = 25;BA.debugLine="Private isactivedit As Boolean 'flag for 'is one";
_isactivedit = false;
 //BA.debugLineNum = 27;BA.debugLine="Private myactuser As struUsers";
_myactuser = new velveto.ShiftplanerTrail.clsuser._struusers();
 //BA.debugLineNum = 28;BA.debugLine="End Sub";
return "";
}
public String  _closeme() throws Exception{
 //BA.debugLineNum = 49;BA.debugLine="Private Sub CloseMe";
 //BA.debugLineNum = 50;BA.debugLine="CallSubNew(davctls_activity_main, \"Close_Me\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_davctls_activity_main.getObject()),"Close_Me");
 //BA.debugLineNum = 51;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the user list from the current user data. On the first call it creates the list view;
 * on later calls it only swaps in the new items.
 */
public String  _create_benutzeransicht() throws Exception{
velveto.ShiftplanerTrail.clsuser _usrcl = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _re_param = null;
velveto.ShiftplanerTrail.clsuser._struusers _usr = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _item = null;
int _i = 0;
 //BA.debugLineNum = 125;BA.debugLine="Sub create_benutzeransicht";
 //BA.debugLineNum = 127;BA.debugLine="Dim usrcl As clsuser = getusercls";
_usrcl = _global._getusercls(ba);
 //BA.debugLineNum = 128;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 129;BA.debugLine="lst = usrcl.getuser_allUsers";
_lst = _usrcl._getuser_allusers();
 //BA.debugLineNum = 131;BA.debugLine="Dim re_param As davctls_listview_data_param = Cre";
_re_param = _createparameters((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_bp.Height));
 //BA.debugLineNum = 132;BA.debugLine="re_param.ShowActiv = True";
_re_param.ShowActiv /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 133;BA.debugLine="re_param.ShowActivAsRadioButton = True";
_re_param.ShowActivAsRadioButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 134;BA.debugLine="For i = 0 To lst.Size - 1";
{
// Loop bounds are fixed before the loop, so an empty user list gives a limit of -1 and no items.
final int step10 = 1;
final int limit10 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
 //BA.debugLineNum = 136;BA.debugLine="Dim usr As struUsers = lst.Get(i)";
_usr = (velveto.ShiftplanerTrail.clsuser._struusers)(_lst.Get(_i));
 //BA.debugLineNum = 137;BA.debugLine="Dim item As davctls_listview_data_item";
_item = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
 //BA.debugLineNum = 138;BA.debugLine="item.Initialize";
_item.Initialize();
 //BA.debugLineNum = 139;BA.debugLine="item.Header = usr.Username";
_item.Header /*String*/  = _usr.Username;
 //BA.debugLineNum = 140;BA.debugLine="item.MapEntrys.Initialize";
_item.MapEntrys.Initialize();
 //BA.debugLineNum = 141;BA.debugLine="If usr.Username = usrcl.getuser_actUser.Username";
if ((_usr.Username).equals(_usrcl._getuser_actuser().Username)) { 
 //BA.debugLineNum = 142;BA.debugLine="item.IsActiv = True";
_item.IsActiv /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
 };
 //BA.debugLineNum = 145;BA.debugLine="item.ID = usr.UID";
_item.ID /*String*/  = _usr.UID;
 //BA.debugLineNum = 146;BA.debugLine="re_param.LstOfData.Add(item)";
_re_param.LstOfData.Add((Object)(_item));
 }
};
 //BA.debugLineNum = 149;BA.debugLine="If re.IsInitialized = False Then";
if (_re.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 150;BA.debugLine="re.Initialize(\"lstUsers\", re_param)";
_re._initialize(ba,this,"lstUsers",_re_param);
 }else {
 //BA.debugLineNum = 152;BA.debugLine="re.SetNewList(re_param.LstOfData)";
_re._setnewlist(_re_param.LstOfData);
 };
 //BA.debugLineNum = 155;BA.debugLine="End Sub";
return "";
}
/**
 * Builds a list parameter set with an empty, initialized data list that the caller fills.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _re_param = null;
 //BA.debugLineNum = 157;BA.debugLine="Private Sub CreateParameters(Target As Panel, Left";
 //BA.debugLineNum = 158;BA.debugLine="Dim re_param As davctls_listview_data_param";
_re_param = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
 //BA.debugLineNum = 159;BA.debugLine="re_param.Initialize";
_re_param.Initialize();
 //BA.debugLineNum = 160;BA.debugLine="re_param.LstOfData.Initialize";
_re_param.LstOfData /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
 //BA.debugLineNum = 161;BA.debugLine="re_param.Target = Target";
_re_param.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _target;
 //BA.debugLineNum = 162;BA.debugLine="re_param.Left =  Left";
_re_param.Left /*int*/  = _left;
 //BA.debugLineNum = 163;BA.debugLine="re_param.Top = Top";
_re_param.Top /*int*/  = _top;
 //BA.debugLineNum = 164;BA.debugLine="re_param.Width = Width";
_re_param.Width /*int*/  = _width;
 //BA.debugLineNum = 165;BA.debugLine="re_param.Height = Height";
_re_param.Height /*int*/  = _height;
 //BA.debugLineNum = 166;BA.debugLine="Return re_param";
if (true) return _re_param;
 //BA.debugLineNum = 167;BA.debugLine="End Sub";
return null;
}
public Object  _gettarget() throws Exception{
 //BA.debugLineNum = 258;BA.debugLine="Sub gettarget() As Object";
 //BA.debugLineNum = 259;BA.debugLine="Return MyTarget";
if (true) return _mytarget.getObject();
 //BA.debugLineNum = 260;BA.debugLine="End Sub";
return null;
}
public String  _gettext(String _key_current,String _default_text) throws Exception{
 //BA.debugLineNum = 292;BA.debugLine="Private Sub gettext(key_current As String, default";
 //BA.debugLineNum = 293;BA.debugLine="Return global.gettranslate(key_current, default_t";
if (true) return _global._gettranslate(ba,_key_current,_default_text);
 //BA.debugLineNum = 294;BA.debugLine="End Sub";
return "";
}
/**
 * Target is the panel that hosts the whole screen. The order matters: the header bar sets MyTop,
 * the bottom bar sets bp, and both are used for the scroll and list sizes.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _param = null;
 //BA.debugLineNum = 32;BA.debugLine="Public Sub Initialize(Target As Panel)";
 //BA.debugLineNum = 34;BA.debugLine="MyTarget = Target";
_mytarget = _target;
 //BA.debugLineNum = 36;BA.debugLine="Dim param As davctls_headerbar_params";
_param = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
 //BA.debugLineNum = 37;BA.debugLine="param.Initialize";
_param.Initialize();
 //BA.debugLineNum = 38;BA.debugLine="param.Target = MyTarget";
_param.Target = _mytarget;
 //BA.debugLineNum = 39;BA.debugLine="param.Title = gettext(\"mnuMain\", \"TEXT_BENUTZER\")";
_param.Title /*String*/  = _gettext("mnuMain","TEXT_BENUTZER");
 //BA.debugLineNum = 40;BA.debugLine="topbar.Initialize(Me, \"topbar\", param)";
_topbar._initialize(ba,this,"topbar",_param);
 //BA.debugLineNum = 41;BA.debugLine="MyTop = topbar.Bottom";
_mytop = _topbar._bottom();
 //BA.debugLineNum = 44;BA.debugLine="paintbottombar";
_paintbottombar();
 //BA.debugLineNum = 53;BA.debugLine="MyScroll.Initialize(1000dip)";
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 //BA.debugLineNum = 55;BA.debugLine="MyTarget.AddView(MyScroll,0, topbar.Bottom, MyTar";
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
 //BA.debugLineNum = 58;BA.debugLine="paint";
_paint();
 //BA.debugLineNum = 59;BA.debugLine="MyScroll.Panel.Height = MyTop";
_myscroll.getPanel().setHeight(_mytop);
 //BA.debugLineNum = 68;BA.debugLine="End Sub";
return "";
}
/**
 * Switches the active user to uid, flags the main module to refresh and restart, and closes this
 * screen.
 */
public String  _lstusers_check(String _uid) throws Exception{
velveto.ShiftplanerTrail.clsuser _usrcl = null;
velveto.ShiftplanerTrail.clsuser._struusers _usercl = null;
 //BA.debugLineNum = 189;BA.debugLine="Private Sub lstUsers_Check (uid As String)";
 //BA.debugLineNum = 192;BA.debugLine="Dim usrcl As clsuser = getusercls";
_usrcl = _global._getusercls(ba);
 //BA.debugLineNum = 193;BA.debugLine="Dim Usercl As struUsers = usrcl.getuser_withID(ui";
_usercl = _usrcl._getuser_withid(_uid);
// Clears the changed marker before the active user is switched, so pending changes of the previous
// user are not treated as changes of the new one.
_global._mysql(ba)._resetchangedmarker();
 //BA.debugLineNum = 196;BA.debugLine="usrcl.setuser_actUserWithUID(uid)";
_usrcl._setuser_actuserwithuid(_uid);
 //BA.debugLineNum = 197;BA.debugLine="If isdevelop Then usrcl.setstandarduser(Usercl.Use";
if (_global._isdevelop(ba)) { 
// Only in develop mode does the chosen user also become the standard user; normal builds switch
// the active user only.
_usrcl._setstandarduser(_usercl.Username);};
 //BA.debugLineNum = 199;BA.debugLine="main.do_refresh = True";
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 200;BA.debugLine="main.restart_app = True";
_main._restart_app = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 202;BA.debugLine="main.updatelog_was_shown = True";
_main._updatelog_was_shown = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 203;BA.debugLine="global.tu_nicht_hochladen_nacH_wechsel_von_benutz";
_global._tu_nicht_hochladen_nach_wechsel_von_benutzer = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 204;BA.debugLine="global.initializeall";
_global._initializeall(ba);
// reset again after reinitialising everything
_global._mysql(ba)._resetchangedmarker();
 //BA.debugLineNum = 208;BA.debugLine="CloseMe";
_closeme();
 //BA.debugLineNum = 209;BA.debugLine="End Sub";
return "";
}
/**
 * The first click enables the settings button once; later clicks only change which user the editor
 * will open.
 */
public String  _lstusers_click(String _uid) throws Exception{
 //BA.debugLineNum = 183;BA.debugLine="Private Sub lstUsers_Click (uid As String)";
 //BA.debugLineNum = 184;BA.debugLine="If isactivedit = False Then";
if (_isactivedit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 185;BA.debugLine="isactivedit = True";
_isactivedit = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 186;BA.debugLine="bottombar.toggleactivatesettings";
_bottombar._toggleactivatesettings();
 };
 //BA.debugLineNum = 189;BA.debugLine="myactuser = getusercls.getuser_withID(uid)";
_myactuser = _global._getusercls(ba)._getuser_withid(_uid);
 //BA.debugLineNum = 191;BA.debugLine="End Sub";
return "";
}
public String  _paint() throws Exception{
 //BA.debugLineNum = 251;BA.debugLine="Private Sub paint";
 //BA.debugLineNum = 252;BA.debugLine="create_benutzeransicht";
_create_benutzeransicht();
 //BA.debugLineNum = 253;BA.debugLine="End Sub";
return "";
}
public String  _paintbottombar() throws Exception{
 //BA.debugLineNum = 211;BA.debugLine="Private Sub paintbottombar";
 //BA.debugLineNum = 218;BA.debugLine="bp = modshowmenuhelper.getstandarddimsofbottombar";
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
 //BA.debugLineNum = 219;BA.debugLine="bp.Top = MyTarget.Height - MyTarget.Top - bp.Heig";
_bp.Top /*int*/  = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height /*int*/ );
 //BA.debugLineNum = 220;BA.debugLine="bp.ShowAdd = True";
_bp.ShowAdd /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 221;BA.debugLine="bp.ShowSettings = True";
_bp.ShowSettings /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 222;BA.debugLine="bp.Target = MyTarget";
_bp.Target = _mytarget;
 //BA.debugLineNum = 223;BA.debugLine="bottombar.Initialize(Me, \"bottom\", bp)";
_bottombar._initialize(ba,this,"bottom",_bp);
 //BA.debugLineNum = 257;BA.debugLine="End Sub";
return "";
}
public String  _topbar_close() throws Exception{
 //BA.debugLineNum = 174;BA.debugLine="Private Sub topbar_close";
 //BA.debugLineNum = 175;BA.debugLine="CloseMe";
_closeme();
 //BA.debugLineNum = 176;BA.debugLine="End Sub";
return "";
}
/**
 * Scales x by the current width percentage. For example, with a screen 1080 wide, xx(100) gives
 * 1080.
 */
public int  _xx(int _x) throws Exception{
 //BA.debugLineNum = 230;BA.debugLine="Private Sub xx(x As Int) As Int";
 //BA.debugLineNum = 231;BA.debugLine="Return (PerXToCurrent(100,ba)/100)*x";
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_x);
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
return 0;
}
public int  _yy(String _y) throws Exception{
return _modlayout._yy(ba,_y);
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
// Only CloseMe can be called by name from outside; any other name returns SubNotFound.
if (BA.fastSubCompare(_sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
public static class ResumableSub_AddEditActivity extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nuserubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nuserubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nuseredit _c = null;
boolean _refresh = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // State machine for the resumable sub: each case sets the next state and breaks to loop, or
    // returns to wait; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 78;BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 79;BA.debugLine="pan.Initialize(\"DoNothing\")";
_pan.Initialize(ba,"DoNothing");
 //BA.debugLineNum = 80;BA.debugLine="modshowmenuhelper.ShowOptionBackgroundPanelWithAn";
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 81;BA.debugLine="pan.Width = xx(100)";
_pan.setWidth(parent._xx((int) (100)));
 //BA.debugLineNum = 82;BA.debugLine="pan.Left= 0";
_pan.setLeft((int) (0));
 //BA.debugLineNum = 83;BA.debugLine="pan.Background = modlayout.getbggradient(ba,Color";
_pan.setBackground((android.graphics.drawable.Drawable)(parent._modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject()));
 //BA.debugLineNum = 84;BA.debugLine="If modlayout.actlayoutid <> modlayout.LAYOUT_EIGE";
if (true) break;

case 1:
//if
this.state = 6;
// The literal 11 is compared against the current layout id; the background is only replaced when
// that id differs and the theme enables layout backgrounds, otherwise the white gradient set
// before stays.
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 85;BA.debugLine="modlayout.setbackground(pan, \"0000\")";
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0000");
 if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 87;BA.debugLine="Dim c As nuseredit";
_c = new velveto.ShiftplanerTrail.nuseredit();
 //BA.debugLineNum = 88;BA.debugLine="c.Initialize(ba, \"ttt\", pan, myactuser)";
_c._initialize /*String*/ (ba,parent,"ttt",_pan,parent._myactuser);
 //BA.debugLineNum = 89;BA.debugLine="global.closelist_add(ba, c)";
parent._global._closelist_add /*String*/ (ba,(Object)(_c));
 //BA.debugLineNum = 91;BA.debugLine="Wait For (c) ttt_result(refresh As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("ttt_result", ba, this, _c);
// Suspends the sub until the editor raises ttt_result; state 13 is where execution continues, and
// result[0] then carries the refresh flag.
this.state = 13;
return;
case 13:
//C
this.state = 7;
// The event passes a boxed Boolean; unboxing fails if the editor raises the event without an
// argument.
_refresh = (Boolean) result[0];
;
 //BA.debugLineNum = 93;BA.debugLine="If refresh Then create_benutzeransicht";
if (true) break;

case 7:
//C
this.state = 12;
// The list is rebuilt only when the editor reports a change.
if (_refresh) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
parent._create_benutzeransicht();
 if (true) break;

case 12:
//C
this.state = -1;
;
 //BA.debugLineNum = 94;BA.debugLine="End Sub";
if (true) return;
            }
        }
    }
}
public void  _ttt_result(boolean _refresh) throws Exception{
}
}
