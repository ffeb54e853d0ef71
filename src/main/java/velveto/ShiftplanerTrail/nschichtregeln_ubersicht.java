/*
 * Shows the rules of one shift as a list inside a target panel, between a header bar and a bottom
 * bar, and lets the user toggle which rules the shift uses. _initialize stores the target panel,
 * the caller's object and callback prefix and the shift entry, then builds the header bar, the
 * bottom bar and the list, in that order, because the list starts at the header bar's bottom.
 * Check events add or remove a rule and save the shift. Click and bottom-bar events choose a rule
 * and open nschichtregeln_edit over the panel, rebuilding the list when the editor reports a
 * change. Closing slides the panel away, calls the caller's <prefix>_Return sub with the refresh
 * flag and removes the panel.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtregeln_ubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so every instance shares one sub table; the first instance fills it through
	 * loadHtSubs and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _mytarget = null;
	public int _mytop = 0;
	public Object _myreturnobj = null;
	public String _myreturnfunction = "";
	public davctls_listview_data _re = null;
	public davctls_headerbar _topbar = null;
	public davctls_bottombar._davctls_bottombar_params _bp = null;
	public davctls_bottombar _bottombar = null;
	public boolean _isactivedit = false;
	public clsschichten._schicht_eintrag _myactschicht = null;
	public clsregeln._strumonatsregelitem _myactregel = null;
	public boolean _dorefreshschichteinstellung = false;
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

	private void innerInitialize(BA _ba) throws Exception {
		// The BA is created once per instance, so repeated calls to _initialize keep the same BA.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtregeln_ubersicht");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nschichtregeln_ubersicht.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored, but every name returns SubNotFound, so no sub is dispatched from
		// here.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Runs from innerInitialize at the start of _initialize, before that method assigns the target,
 * the return object, the callback prefix and the shift.
 */
public String  _class_globals() throws Exception{
 _mytarget = new PanelWrapper();
 _mytop = 0;
 _myreturnobj = new Object();
 _myreturnfunction = "";
 _re = new davctls_listview_data();
 _topbar = new davctls_headerbar();
 _bp = new davctls_bottombar._davctls_bottombar_params();
 _bottombar = new davctls_bottombar();
 _isactivedit = false;
 _myactschicht = new clsschichten._schicht_eintrag();
 _myactregel = new clsregeln._strumonatsregelitem();
 _dorefreshschichteinstellung = false;
return "";
}
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(nschichtregeln_ubersicht parent) {
this.parent = parent;
}
nschichtregeln_ubersicht parent;
Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The 100 ms tick matches the 100 ms slide animation, so state 1 runs roughly when the panel has
// left view.
_tim = new Timer();
_tim.Initialize(ba,"tim",100L);
// slide the panel out of view, then remove it once the timer fires
parent._mytarget.SetLayoutAnimated(100,parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(true);
Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(false);
// The caller is notified before the panel is removed; the flag is true only if a list item was
// clicked since this view opened.
parent._raiseevent("Return",parent._dorefreshschichteinstellung);
parent._mytarget.RemoveView();
break;

            }
        }
    }
}
public String  _create_schichtregelnansicht() throws Exception{
List _mylst = null;
List _lstactiv = null;
davctls_listview_data._davctls_listview_data_param _di = null;
PanelWrapper _tar = null;
int _start = 0;
int _height = 0;
clsregeln._strumonatsregelitem _act = null;
davctls_listview_data._davctls_listview_data_item _it = null;
String _myundertext1 = "";
String _mytext3 = "";
String _mytext2 = "";
// DateTime.setDateFormat changes the process-wide date format, not just this view's.
DateTime.setDateFormat("dd.MM.yyyy");
_mylst = _getregeln();
_lstactiv = _myactschicht.LstWithRegeln;
_tar = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_start = _mytop;
// The list fills the space between header and bottom bar, e.g. a panel of 800 with _mytop 100 and
// a bar of 60 gives 640.
_height = _mytarget.getHeight()-_mytop-modshowmenuhelper._getstandarddimsofbottombar(ba).Height;
_di = _createparameters(_tar,0,_start,_mytarget.getWidth(),_height);
_di.ShowActiv = true;
int groupLen = _mylst.getSize();
for (int index = 0; index < groupLen; index++) {
_act = (clsregeln._strumonatsregelitem)(_mylst.Get(index));
_it = new davctls_listview_data._davctls_listview_data_item();
_it.Initialize();
// Activity is matched by UniqueID, so it does not matter which object instance the shift's list
// holds.
_it.IsActiv = _isactive(_act,_lstactiv);
// A value of "12.5" with unit "%" is shown as "12,5 %".
_mytext2 = _act.Value.replace(".",",")+" "+_act.ValUnit;
_mytext3 = _gettext("oXUbersicht","TEXT_EINKOMMEN");
_myundertext1 = _gettext("Setting","SETT_NETTO");
if (_act.Abzug) {
_mytext3 = _gettext("oXUbersicht","TEXT_AUSGABEN");
}
if (_act.Brutto) {
_myundertext1 = _gettext("Setting","SETT_BRUTTO");
}
_it.Header = _act.Name;
_it.MapEntrys.Initialize();
_it.MapEntrys.Put(_gettext("oXUbersicht","TEXT_BETRAG"),_mytext2);
_it.MapEntrys.Put(_gettext("oXTraSetting","TEXT_ZEITRAUM"),_getzeitraum(_act));
_it.MapEntrys.Put(_gettext("oXTraSetting","TEXT_AUSZAHLUNG"),_myundertext1);
_it.MapEntrys.Put(_gettext("oXTraSetting","TEXT_BETRAGSART"),_mytext3);
_it.ID = _act.UniqueID;
_di.LstOfData.Add(_it);
}
// Only the first call creates the list view; later calls keep it and swap in the new items.
if (!_re.IsInitialized()) {
_re._initialize(ba,this,"lstSchichtregel",_di);
} else {
_re._setnewlist(_di.LstOfData);
}
return "";
}
public String  _bottom_add() throws Exception{
_myactregel = new clsregeln._strumonatsregelitem();
_addeditactivity();
return "";
}
public String  _bottom_settings() throws Exception{
_addeditactivity();
return "";
}
public davctls_listview_data._davctls_listview_data_param  _createparameters(PanelWrapper _tar,int _li,int _to,int _wi,int _he) throws Exception{
davctls_listview_data._davctls_listview_data_param _di = null;
_di = new davctls_listview_data._davctls_listview_data_param();
_di.Initialize();
_di.LstOfData.Initialize();
_di.Target = _tar;
_di.Left = _li;
_di.Top = _to;
_di.Width = _wi;
_di.Height = _he;
return _di;
}
/**
 * Loads every rule through a fresh clsregeln, one per unique id, and sets each item's ValUnit
 * before returning.
 */
public List  _getregeln() throws Exception{
clsregeln _ent = null;
List _ret = null;
clsregeln._strumonatsregelitem _buni2 = null;
_ent = new clsregeln();
_ent._initialize(ba);
_ret = new List();
_ret.Initialize();
List group = _ent._getshiftruleuniques();
int groupLen = group.getSize();
for (int index = 0; index < groupLen; index++) {
_buni2 = _ent._getrulewithunique(BA.ObjectToString(group.Get(index)));
_ret.Add(_buni2);
// Only a Prozent of exactly "1" gives the percent sign; any other value uses global._währung.
if (_buni2.Prozent.equals("1")) {
_buni2.ValUnit = "%";
} else {
_buni2.ValUnit = global._währung;
}
}
return _ret;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _key,String _text) throws Exception{
return global._gettranslate(ba,_key,_text);
}
/**
 * Builds the period text shown for a rule from VonBis, which has one of three shapes: empty, "a_b"
 * or "start-end".
 */
public String  _getzeitraum(clsregeln._strumonatsregelitem _met) throws Exception{
String _mytext2 = "";
String[] _a = null;
int _l = 0;
if (_met.VonBis.equals("")) {
// no range set: the rule applies every month
_mytext2 = _gettext("oXTraSetting","TEXT_MONATLICH");
} else if (_met.VonBis.indexOf("-")==-1) {
// For "3_2024" this gives global._format(3) followed by "/2024"; the first part must parse as a
// number.
_a = Regex.Split("_",_met.VonBis);
_mytext2 = global._format(ba,(int)(Double.parseDouble(_a[0])))+"/"+_a[1];
} else {
_a = Regex.Split("-",_met.VonBis);
// Both halves are cut using the start half's length _l. "01.03.2024-31.12.2024" becomes
// "01/2024-31/2024".
_l = _a[0].length();
String _c1 = _a[0].substring(0,2)+"/"+_a[0].substring(_l-4,_l);
String _c2 = _a[1].substring(0,2)+"/"+_a[1].substring(_l-4,_l);
_mytext2 = _c1+"-"+_c2;
}
// Any dash, including one from the translated or formatted text, is turned into " -" plus a line
// break, so the range shows on two lines.
if (_mytext2.indexOf("-")>-1) {
_a = Regex.Split("-",_mytext2);
_mytext2 = _a[0]+" -\n"+_a[1];
}
return _mytext2;
}
public String  _initialize(BA _ba,Object _obj,String _func,PanelWrapper _target,clsschichten._schicht_eintrag _schichtenlist) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _tp = null;
_mytarget = _target;
_myreturnobj = _obj;
_myreturnfunction = _func;
_myactschicht = _schichtenlist;
_tp = new davctls_headerbar._davctls_headerbar_params();
_tp.Initialize();
_tp.Target = _mytarget;
_tp.Title = _gettext("oXTraSetting","TEXT_SCHICHTREGEL");
_topbar._initialize(ba,this,"topbar",_tp);
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Linear search of the shift's rule list by UniqueID; an empty list gives false.
 */
public boolean  _isactive(clsregeln._strumonatsregelitem _act,List _lstactiv) throws Exception{
int groupLen = _lstactiv.getSize();
for (int index = 0; index < groupLen; index++) {
if (((clsregeln._strumonatsregelitem)(_lstactiv.Get(index))).UniqueID.equals(_act.UniqueID)) {
return true;
}
}
return false;
}
/**
 * If no rule has that id, _myactregel keeps its previous value.
 */
public String  _loadschichtregel(String _lstid) throws Exception{
List _lst = null;
clsregeln._strumonatsregelitem _met = null;
_lst = _getregeln();
int groupLen = _lst.getSize();
for (int index = 0; index < groupLen; index++) {
_met = (clsregeln._strumonatsregelitem)(_lst.Get(index));
if (_met.UniqueID.equals(_lstid)) {
_myactregel = _met;
return "";
}
}
return "";
}
public String  _lstschichtregel_check(String _lstid) throws Exception{
clsschichten _sch = null;
int _pos2 = 0;
clsregeln _sc = null;
clsregeln._strumonatsregelitem _st = null;
_sch = new clsschichten();
_sch._initialize(ba,false);
_sc = new clsregeln();
_sc._initialize(ba);
// The rule is read fresh by id, so the shift stores the saved version rather than the list item.
_st = _sc._getrulewithunique(_lstid);
_pos2 = -1;
// Finds the first position holding this id; -1 means the shift does not have it yet.
int limit = _myactschicht.LstWithRegeln.getSize()-1;
for (int _xi = 0; _xi <= limit; _xi++) {
if (((clsregeln._strumonatsregelitem)(_myactschicht.LstWithRegeln.Get(_xi))).UniqueID.equals(_lstid)) {
_pos2 = _xi;
break;
}
}
// toggle: add the rule if the shift doesn't have it yet, otherwise remove it
if (_pos2==-1) {
_myactschicht.LstWithRegeln.Add(_st);
} else {
_myactschicht.LstWithRegeln.RemoveAt(_pos2);
}
// Every check saves the whole shift entry right away through clsschichten.
_sch._editoraddshift(_myactschicht);
return "";
}
public String  _lstschichtregel_click(String _lstid) throws Exception{
// The settings button is toggled only on the first click; later clicks leave it as it is.
if (!_isactivedit) {
_isactivedit = true;
_bottombar._toggleactivatesettings();
}
_loadschichtregel(_lstid);
// Marks that the caller must refresh when this view closes.
_dorefreshschichteinstellung = true;
return "";
}
public String  _paint() throws Exception{
_create_schichtregelnansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// With a target height of 800, top 0 and bar height 60, the bar sits at 740.
_bp.Top = _mytarget.getHeight()-_mytarget.getTop()-_bp.Height;
_bp.ShowAdd = true;
_bp.ShowSettings = true;
_bp.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _raiseevent(String _event,boolean _refresh) throws Exception{
// With prefix "opts", the "Return" event calls "opts_Return"; nothing happens if the caller has no
// such sub.
String _sub = _myreturnfunction+"_"+_event;
if (Common.SubExists(ba,_myreturnobj,_sub)) {
Common.CallSubDelayed2(ba,_myreturnobj,_sub,_refresh);
}
return "";
}

/**
 * The edit flow in states: 0 builds the overlay panel, 1 and 3 apply an optional themed
 * background, and 6 opens the editor and waits. Then 13 reads its result and 7 and 9 rebuild the
 * list only if it reported a change.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(nschichtregeln_ubersicht parent) {
this.parent = parent;
}
nschichtregeln_ubersicht parent;
PanelWrapper _pan = null;
nschichtregeln_edit _edit = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new PanelWrapper();
_pan.Initialize(ba,"DoNothing");
// The overlay is shown over the target panel, then set to full screen width at the left edge.
modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,true);
_pan.setWidth(parent._xx(100));
_pan.setLeft(0);
_pan.setBackground(modlayout._getbggradient(ba,-1,-1,0).getObject());
break;

case 1:
this.state = 6;
// The themed background replaces the gradient only when a non-standard layout is active and theme
// backgrounds are enabled.
if (modlayout._actlayoutid!=modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) {
this.state = 3;
}
break;

case 3:
this.state = 6;
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),"0000");
break;

case 6:
this.state = 7;
_edit = new nschichtregeln_edit();
// The editor receives _myactregel: a fresh item after bottom_add, or the rule last clicked after
// bottom_settings.
_edit._initialize(ba,parent,"ttt",_pan,parent._myactregel);
// Registering the editor in the global close list lets it be closed from outside this flow.
global._closelist_add(ba,_edit);
// Waits for the editor's ttt_result event, with the editor as sender; the flow resumes in state
// 13.
Common.WaitFor("ttt_result", ba, this, _edit);
this.state = 13;
return;
case 13:
this.state = 7;
// The event's single boolean argument decides whether the list must be rebuilt.
_refresh = (Boolean) result[0];
break;

case 7:
this.state = 12;
if (_refresh) {
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._create_schichtregelnansicht();
break;

case 12:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Empty on purpose: it only gives WaitFor("tim_tick") an event to resume on.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Empty for the same reason: AddEditActivity resumes on this event through WaitFor.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
/**
 * E.g. on a screen 1080 pixels wide, 50 gives 540.
 */
public int  _xx(int _pro) throws Exception{
// percentage of the current screen width
return (int) (Common.PerXToCurrent(100.0F,ba)/100.0*_pro);
}
public int  _yy(String _pro) throws Exception{
return modlayout._yy(ba,_pro);
}
/**
 * The header bar's close event starts the slide-out and return sequence.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
}
