/*
 * Shows a screen that lists the stored monthly rules and lets the user activate, pick, add or edit
 * them. _initialize draws a header bar and a bottom bar with add and settings buttons on the
 * target panel. It then fills a list view from clsregeln, one entry per rule with amount, period,
 * payout type and income or expense. Clicking an entry loads that rule into _myactregel, and the
 * check event flips the rule's monthly activation in the store. Add and settings open an edit
 * panel through a resumable sub that waits for ttt_result and rebuilds the list when asked.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nmonatsregeln_ubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled by loadHtSubs only when the first instance creates its BA,
     * then reused by later ones.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Must run before any other member, because every sub call, event and list view below goes
     * through ba; the BA is created only once per instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nmonatsregeln_ubersicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", nmonatsregeln_ubersicht.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y offset just below the header bar, taken from _topbar._bottom() in _initialize; the list view
 * starts here.
 */
public int _mytop = 0;
public davctls_listview_data _re = null;
public davctls_headerbar _topbar = null;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * Stays false until the first list click, so the bottom bar's activate-settings toggle fires once
 * only.
 */
public boolean _isactivedit = false;
/**
 * Rule handed to the edit view: a fresh empty item after add or class_globals, or the last clicked
 * rule after a click.
 */
public clsregeln._strumonatsregelitem _myactregel = null;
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
 * Returns as soon as the resumable sub reaches its WaitFor, so callers carry on before editing has
 * finished.
 */
public void  _addeditactivity() throws Exception{
new ResumableSub_AddEditActivity(this).resume(ba, null);
}
public String  _bottom_add() throws Exception{
// A fresh item makes the edit view start from an empty rule instead of the last clicked one.
_myactregel = new clsregeln._strumonatsregelitem();
_addeditactivity();
return "";
}
public String  _bottom_settings() throws Exception{
// Edits whatever _myactregel holds: the last clicked rule, or the empty item from class_globals if
// nothing was clicked.
_addeditactivity();
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_re = new davctls_listview_data();
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_isactivedit = false;
_myactregel = new clsregeln._strumonatsregelitem();
return "";
}
public String  _closeme() throws Exception{
Common.CallSubNew(ba,(java.lang.Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
public String  _create_monatsregelnansicht() throws Exception{
davctls_listview_data._davctls_listview_data_param _params = null;
anywheresoftware.b4a.objects.collections.List _reg = null;
clsregeln._strumonatsregelitem _act = null;
davctls_listview_data._davctls_listview_data_item _item = null;
String _einausgabe = "";
String _art = "";
String _auszstr = "";
int _c = 0;
Common.DateTime.setDateFormat("dd.MM.yyyy");
_reg = new List();
_reg = _getregeln();
// List height is target height minus header bottom minus standard bottom bar height; for example
// 1000 - 120 - 150 gives a list 730 high starting at y 120.
_params = _createparameters((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget())),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()-modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
{
final int _step = 1;
// With no rules the limit is -1, the loop is skipped and an empty data list is passed on.
final int _limit = (int) (_reg.getSize()-1);
_c = (int) (0) ;
for (;_c <= _limit ;_c = _c + _step ) {
_act = (clsregeln._strumonatsregelitem)(_reg.Get(_c));
_item = new davctls_listview_data._davctls_listview_data_item();
_item.Initialize();
// Decimal point becomes a comma and the unit is appended, so Value "12.5" with ValUnit "%" shows
// "12,5 %".
_einausgabe = _act.Value.replace(".",",")+" "+_act.ValUnit;
// Income and net are the defaults; the Abzug and Brutto flags below switch them to expenses and
// gross.
_art = _gettext("oXUbersicht","TEXT_EINKOMMEN");
_auszstr = _gettext("Setting","SETT_NETTO");
if (_act.Abzug) { 
_art = _gettext("oXUbersicht","TEXT_AUSGABEN");};
if (_act.Brutto) { 
_auszstr = _gettext("Setting","SETT_BRUTTO");};
_item.Header = _act.Name;
_item.MapEntrys.Initialize();
_item.MapEntrys.Put((Object)(_gettext("oXUbersicht","TEXT_BETRAG")),(Object)(_einausgabe));
_item.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_ZEITRAUM")),(Object)(_getzeitraum(_act)));
_item.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_AUSZAHLUNG")),(Object)(_auszstr));
_item.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_BETRAGSART")),(Object)(_art));
_item.IsActiv = _act.IsMonatActivated;
_item.ID = _act.UniqueID;
// Set inside the loop, so with no rules ShowActiv keeps the value from Initialize.
_params.ShowActiv = __c.True;
_params.LstOfData.Add((Object)(_item));
 }
};
// The first call builds the list view with the event prefix lstMonatsregel, which routes its
// events to _lstmonatsregel_click and _lstmonatsregel_check. Later calls only swap the data,
// keeping the size from the first call.
if (_re.IsInitialized()==__c.False) { 
_re._initialize(ba,this,"lstMonatsregel",_params);
 }else {
_re._setnewlist(_params.LstOfData);
 };
return "";
}
public davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _height) throws Exception{
davctls_listview_data._davctls_listview_data_param _params = null;
_params = new davctls_listview_data._davctls_listview_data_param();
_params.Initialize();
_params.LstOfData.Initialize();
_params.Target = _target;
_params.Left = _left;
_params.Top = _top;
_params.Width = _width;
_params.Height = _height;
return _params;
}
/**
 * Opens a new clsregeln, asks for every unique ID and loads each full rule. It sets ValUnit to "%"
 * when Prozent equals "1", otherwise to the currency in global._währung.
 */
public anywheresoftware.b4a.objects.collections.List  _getregeln() throws Exception{
clsregeln _dbreg = null;
anywheresoftware.b4a.objects.collections.List _rt = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _grouplen;
String _i = "";
clsregeln._strumonatsregelitem _rreg = null;
_dbreg = new clsregeln();
_dbreg._initialize(ba);
_rt = new anywheresoftware.b4a.objects.collections.List();
_rt.Initialize();
_i = "";
_group = _dbreg._getmonthruleuniques();
_index = 0;
_grouplen = _group.getSize();
for (; _index < _grouplen;_index++){
_i = BA.ObjectToString(_group.Get(_index));
_rreg = _dbreg._getrulewithunique(_i);
// The rule is added before ValUnit is set; the list holds the same object, so the unit is still
// present when read.
_rt.Add((Object)(_rreg));
if ((_rreg.Prozent).equals("1")) { 
_rreg.ValUnit = "%";
 }else {
_rreg.ValUnit = global._währung;
 };
 }
;
return _rt;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _teil,String _text) throws Exception{
return global._gettranslate(ba,_teil,_text);
}
/**
 * Three stored forms: empty means monthly, "month_year" is one month, and "start-end" is a range.
 * Months are zero-based, so 1 is added for display.
 */
public String  _getzeitraum(clsregeln._strumonatsregelitem _act) throws Exception{
String _ze = "";
String[] _teile = null;
int _laenge = 0;
int _stmonat = 0;
int _emmonat = 0;
String[] _pa = null;
if ((_act.VonBis).equals("")) { 
_ze = _gettext("oXTraSetting","TEXT_MONATLICH");
 }else if(_act.VonBis.indexOf("-")==-1) { 
// single month stored as "month_year", month zero-based
_teile = Common.Regex.Split("_",_act.VonBis);
// "2_2024" gives global._format of 3, then "/2024".
_ze = global._format(ba,(int) (Double.parseDouble(_teile[0])+1.0))+"/"+_teile[1];
 }else {
// range stored as "start-end", each beginning with a two-digit zero-based month and ending with the year
_teile = Common.Regex.Split("-",_act.VonBis);
_laenge = _teile[0].length();
_stmonat = (int) (Double.parseDouble(_teile[0].substring(0,2)));
_emmonat = (int) (Double.parseDouble(_teile[1].substring(0,2)));
// Only the first two characters (month) and the last four (year) of each part are used, and both
// years are cut using the first part's length. For example "022024-052025" gives "3/2024-6/2025".
_ze = BA.NumberToString(_stmonat+1)+"/"+_teile[0].substring(_laenge-4,_laenge)+"-"+BA.NumberToString(_emmonat+1)+"/"+_teile[1].substring(_laenge-4,_laenge);
 };
// A dash becomes " -" plus a line break, so the range example shows as "3/2024 -" over "6/2025".
if (_ze.indexOf("-")>-1) { 
_pa = Common.Regex.Split("-",_ze);
_ze = _pa[(int) (0)]+" -"+Common.CRLF+_pa[(int) (1)];
 };
return _ze;
}
/**
 * Order matters: ba must exist before anything else, the header bar must exist before its bottom
 * is read into _mytop, and _paint relies on both.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
davctls_headerbar._davctls_headerbar_params _imp = null;
innerInitialize(_ba);
_mytarget = _target;
_imp = new davctls_headerbar._davctls_headerbar_params();
_imp.Initialize();
_imp.Target = _mytarget;
_imp.Title = _gettext("oXUbersicht","TEXT_TITEL_MONAT");
_topbar._initialize(ba,this,"topbar",_imp);
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Reloads all rules from the store and keeps the first whose UniqueID matches; if none matches,
 * _myactregel is left unchanged.
 */
public String  _loadmonatsregel(String _uniqueid) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _grouplen;
clsregeln._strumonatsregelitem _i = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _getregeln();
_group = _list;
_index = 0;
_grouplen = _group.getSize();
for (; _index < _grouplen;_index++){
_i = (clsregeln._strumonatsregelitem)(_group.Get(_index));
if ((_i.UniqueID).equals(_uniqueid)) { 
_myactregel = _i;
return "";
 };
 }
;
return "";
}
/**
 * Reads the rule fresh by ID, flips IsMonatActivated and writes it back through _addsetshiftrule;
 * the displayed list is not rebuilt here.
 */
public String  _lstmonatsregel_check(String _id) throws Exception{
clsregeln _db = null;
clsregeln._strumonatsregelitem _regel = null;
_db = new clsregeln();
_db._initialize(ba);
_regel = _db._getrulewithunique(_id);
if (_regel.IsMonatActivated) { 
_regel.IsMonatActivated = __c.False;
 }else {
_regel.IsMonatActivated = __c.True;
 };
_db._addsetshiftrule(_regel);
return "";
}
public String  _lstmonatsregel_click(String _id) throws Exception{
// Only the first click toggles the bottom bar; later clicks just load the chosen rule.
if (_isactivedit==__c.False) { 
_isactivedit = __c.True;
_bottombar._toggleactivatesettings();
 };
_loadmonatsregel(_id);
return "";
}
public String  _paint() throws Exception{
_create_monatsregelnansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// Bar top is target height minus target top minus bar height; for example 1000 - 50 - 150 gives
// 800.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = __c.True;
_bp.ShowSettings = __c.True;
_bp.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
// The prefix "bottom" routes the bar's buttons to _bottom_add and _bottom_settings.
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Has an empty body; the edit view's ttt_result is picked up by the WaitFor in
 * ResumableSub_AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
public int  _xx(int _i) throws Exception{
// PerXToCurrent(100) is the full width in pixels, so this returns i percent of it; _xx(100) is the
// whole width.
return (int) ((Common.PerXToCurrent((float) (100),ba)/(double)100)*_i);
}
public int  _yy(String _m) throws Exception{
return modlayout._yy(ba,_m);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine behind _addeditactivity. State 0 builds the panel, 1 and 3 choose its background,
 * 6 opens the editor and suspends, 13 reads the result, 7 and 9 refresh, and -1 ends.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nmonatsregeln_ubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nmonatsregeln_ubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nmonatsregeln_edit _nmonatsregeln_edit = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new PanelWrapper();
_pan.Initialize(ba,"DoNothing");
// Shows the background panel on the screen's target with animation before it is sized and given
// its white gradient.
modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground(modlayout._getbggradient(ba,Colors.White,Colors.White,0).getObject());
break;

case 1:
this.state = 6;
// The theme background is applied only when the standard layout is not active and theme
// backgrounds are switched on; otherwise the white gradient set in state 0 stays.
if (modlayout._actlayoutid!=modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
modlayout._setbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject()))),"0000");
break;

case 6:
this.state = 7;
_nmonatsregeln_edit = new velveto.ShiftplanerTrail.nmonatsregeln_edit();
// The prefix "ttt" makes the editor raise ttt_result, which the WaitFor below is waiting on.
_nmonatsregeln_edit._initialize(ba,parent,"ttt",_pan,parent._myactregel);
// Registers the editor in the global close list.
global._closelist_add(ba,(java.lang.Object)(_nmonatsregeln_edit));
// continues with case 13 once the edit view raises ttt_result
Common.WaitFor("ttt_result", ba, this, _nmonatsregeln_edit);
this.state = 13;
return;
case 13:
this.state = 7;
// result[0] is the boolean the editor passes with ttt_result.
_refresh = (Boolean) result[0];
break;

case 7:
this.state = 12;
// true rebuilds the list from the store; false leaves the current list as it is.
if (_refresh) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._create_monatsregelnansicht();
break;

case 12:
// Setting -1 makes the next loop pass hit case -1 and return, ending the sub.
this.state = -1;
break;

            }
        }
    }
}
}
