/*
 * Builds a panel that lists every template from clsspesen with its amount and currency, and marks
 * with a radio button the one assigned to the shift name passed to _initialize. _initialize must
 * run first: it stores the target panel, caller object and callback prefix, builds the header bar
 * whose bottom sets _mytop, then the bottom bar, then the list. Clicking a row stores the row's
 * item in _myactitem and enables the arrows; the arrows reorder that item; add and settings open
 * nspesenvorlage_edit on a new or the selected item. Closing slides the target away and reports
 * Return to the caller through _raiseevent.
 */
package velveto.ShiftplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nspesenvorlage_schichtauswahl
    extends
        B4AClass.ImplB4AClass
    implements
        BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances; it is filled once, from the first instance's
     * class, and reused after that.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA context only on the first call, so calling _initialize again keeps the same
     * context, then runs _class_globals to reset every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it runs through
        // the event dispatch.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", nspesenvorlage_schichtauswahl.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Top edge for the list, taken from the header bar's bottom in _initialize.
 */
public int _mytop = 0;
/**
 * Caller object and sub-name prefix used by _raiseevent to build the callback name.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public davctls_listview_data _re = null;
public davctls_headerbar _topbar = null;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * True while a row is selected and the arrows are enabled; a click sets it and a refreshing editor
 * result clears it.
 */
public boolean _isactivedit = false;
/**
 * Item the arrows and the settings button act on; _loadzuschlag replaces it with the stored item
 * whose UID matches.
 */
public clsspesen._strucspesenvorlage _myactitem = null;
public String _myschichtname = "";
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
 * Starts the editor flow; the resumable sub returns to the caller at its first WaitFor and
 * continues when the editor reports a result.
 */
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nspesenvorlage_edit _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch  (state) {
            case -1:
return;

case 0:
this.state = 1;
// The overlay panel uses the "DoNothing" event prefix and is sized to _xx(100), the full screen
// width, with a plain white gradient.
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground(modlayout._getbggradient(ba,parent.__c.Colors.White,parent.__c.Colors.White,(int) (0)).getObject());
break;

case 1:
this.state = 6;
// the themed background only applies outside layout 11
if (modlayout._actlayoutid != modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) {
this.state = 3;
}
break;

case 3:
this.state = 6;
modlayout._setbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject()))),"0000");
break;

case 6:
this.state = 7;
// The editor receives this object and the event name "ttt", so the WaitFor below resumes on its
// ttt_result event; result[0] is read as the refresh flag.
_c = new velveto.ShiftplanerTrail.nspesenvorlage_edit();
_c._initialize(ba,parent,"ttt",_pan,parent._myactitem);
global._closelist_add(ba,_c);
parent.__c.WaitFor("ttt_result", ba, this, _c);
this.state = 11;
return;
case 11:
this.state = 7;
_refresh = (Boolean) result[0];
break;

case 7:
this.state = 10;
// Only a refreshing result leaves edit mode and rebuilds the list; otherwise the flow ends with
// the list unchanged.
if (_refresh==parent.__c.True) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._isactivedit = parent.__c.False;
parent._bottombar._toggleactivatearrows();
parent._bottombar._toggleactivatesettings();
parent._paint();
break;

case 10:
this.state = -1;
break;
}
}
}
}
/**
 * Replaces the selection with a fresh empty template so the editor opens in add mode.
 */
public String  _bottom_add() throws Exception{
_myactitem = new velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage();
_addeditactivity();
return "";
}
/**
 * Moves the selected template down one place, rebuilds the list, reselects it by UID, then sets
 * the arrows for its new position.
 */
public String  _bottom_arrowdown() throws Exception{
velveto.ShiftplanerTrail.clsspesen _s = null;
_s = new velveto.ShiftplanerTrail.clsspesen();
_s._initialize(ba);
_s._changesequenceofspesenvorlage(_myactitem,__c.False);
_paint();
// _paint rebuilt the rows, so the moved item is selected again by its UID.
_re._toggle(_myactitem.UID);
_loadzuschlag(_myactitem.UID);
return "";
}
/**
 * Same as _bottom_arrowdown, but passes True to move the template up.
 */
public String  _bottom_arrowup() throws Exception{
velveto.ShiftplanerTrail.clsspesen _s = null;
_s = new velveto.ShiftplanerTrail.clsspesen();
_s._initialize(ba);
_s._changesequenceofspesenvorlage(_myactitem,__c.True);
_paint();
_re._toggle(_myactitem.UID);
_loadzuschlag(_myactitem.UID);
return "";
}
/**
 * Opens the editor on the currently selected template.
 */
public String  _bottom_settings() throws Exception{
_addeditactivity();
return "";
}
/**
 * Resets every field to a new, empty object; innerInitialize runs it before _initialize stores its
 * arguments.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_re = new davctls_listview_data();
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_isactivedit = false;
_myactitem = new velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage();
_myschichtname = "";
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch  (state) {
            case -1:
return;

case 0:
this.state = 1;
// slide the panel away, wait for the timer, then report back and remove it
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",100L);
// Moves the target to the top given by _yy("100") over 100 ms while keeping its left, width and
// height; the 100 ms timer lets the slide finish before the panel is removed.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
// The timer is stopped first so it does not tick again, and Return is raised with True before the
// view is removed.
_tim.setEnabled(parent.__c.False);
parent._raiseevent("Return",parent.__c.True);
parent._mytarget.RemoveView();
break;

case 1:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Rebuilds the row data each time from the stored templates and the shift's current assignment.
 */
public String  _create_spesenvorlagenansicht() throws Exception{
velveto.ShiftplanerTrail.clsspesen _s = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _xo = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _pars = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _itm = null;
velveto.ShiftplanerTrail.clsspesen._struspesenschichten _schicht = null;
int _i = 0;
_s = new velveto.ShiftplanerTrail.clsspesen();
_s._initialize(ba);
// List height is the target height minus the top offset (the header bar bottom) and the bottom bar
// height. For example, 1000 - 150 - 120 gives 730.
_pars = _createparameters((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
_schicht = _s._getspesenschichten(_myschichtname);
_pars.ShowActiv = __c.True;
_pars.ShowActivAsRadioButton = __c.True;
_lst = _s._getallspesenitems();
{
final int step17 = 1;
// With no templates the limit is -1 and no rows are added.
final int limit17 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_xo = (velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage)(_lst.Get(_i));
_itm = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
_itm.Initialize();
_itm.Header = _xo.Name;
_itm.MapEntrys.Initialize();
_itm.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_BETRAG")),(Object)(_xo.Wert+" "+global._währung));
_itm.ID = _xo.UID;
// A row is marked only when the shift has an initialized assignment whose template name equals
// this row's name, so rows sharing a name are all marked.
_itm.IsActiv = (_schicht.IsInitialized && _schicht.Vorlage.Name.equals(_xo.Name));
_pars.LstOfData.Add((Object)(_itm));
 }
};
// The first call creates the list view with the "lstVorlage" event prefix, which routes its events
// to _lstvorlage_click and _lstvorlage_check; later calls only swap in the new rows.
if (_re.IsInitialized()==__c.False) { 
_re._initialize(ba,this,"lstVorlage",_pars);
 }else {
_re._setnewlist(_pars.LstOfData);
 };
return "";
}
/**
 * Packs the target and bounds into a fresh list-view parameter object with an initialized, empty
 * data list.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _t,int _x,int _y,int _w,int _h) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _pars = null;
_pars = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_pars.Initialize();
_pars.LstOfData.Initialize();
_pars.Target = _t;
_pars.Left = _x;
_pars.Top = _y;
_pars.Width = _w;
_pars.Height = _h;
return _pars;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _p1,String _p2) throws Exception{
return global._gettranslate(ba,_p1,_p2);
}
/**
 * Order matters here: the header bar must exist before _paint, because the list top is read from
 * its bottom.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,String _schichtname) throws Exception{
innerInitialize(ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _para = null;
_mytarget = _target;
_myschichtname = _schichtname;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_para = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_para.Initialize();
_para.Target = _mytarget;
_para.Title = _gettext("oSpesenVorlage","TEXT_TITEL");
_para.SmallerFont = __c.True;
// The "topbar" prefix routes the header's close event to _topbar_close.
_topbar._initialize(this.ba,this,"topbar",_para);
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Finds the template with the given UID, stores it in _myactitem and sets the arrows by its
 * position; an unknown UID changes nothing.
 */
public String  _loadzuschlag(String _xuid) throws Exception{
velveto.ShiftplanerTrail.clsspesen _s = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _xo = null;
int _i = 0;
boolean _rst = false;
_s = new velveto.ShiftplanerTrail.clsspesen();
_s._initialize(ba);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _s._getallspesenitems();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_xo = (velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage)(_lst.Get(_i));
if (_xo.UID.equals(_xuid)) { 
_myactitem = _xo;
_rst = __c.False;
// first item: up arrow off; last item: down arrow off; otherwise both on
if (_myactitem.Reihenfolge==0) { 
_bottombar._setactivatesinglearrow(__c.True,__c.False);
_rst = __c.True;
 };
// With only one template both checks hold, so both arrows are switched off; with four templates,
// position 3 switches off only the down arrow.
if (_myactitem.Reihenfolge==_lst.getSize()-1) { 
_bottombar._setactivatesinglearrow(__c.False,__c.False);
_rst = __c.True;
 };
if (_rst==__c.False) { 
_bottombar._setactivatesinglearrow(__c.True,__c.True);
_bottombar._setactivatesinglearrow(__c.False,__c.True);
 };
return "";
 };
 }
};
return "";
}
/**
 * The comparison uses the name of _myactitem, set by the last click or arrow move, while a new
 * assignment uses the template for _xuid.
 */
public String  _lstvorlage_check(String _xuid) throws Exception{
velveto.ShiftplanerTrail.clsspesen _s = null;
velveto.ShiftplanerTrail.clsspesen._struspesenschichten _schicht = null;
boolean _rst = false;
velveto.ShiftplanerTrail.clsspesen._struspesenschichten _x = null;
_s = new velveto.ShiftplanerTrail.clsspesen();
_s._initialize(ba);
_schicht = _s._getspesenschichten(_myschichtname);
_rst = __c.False;
if (_schicht.IsInitialized && _schicht.Vorlage.Name.equals(_myactitem.Name)) { 
_rst = __c.True;
 }else {
_schicht = new velveto.ShiftplanerTrail.clsspesen._struspesenschichten();
 };
// checking the already assigned template removes it, otherwise the chosen one is assigned
if (_rst==__c.True) { 
_s._deletespesenschichten(_schicht.UniqueID);
 }else {
_x = new velveto.ShiftplanerTrail.clsspesen._struspesenschichten();
_x.Initialize();
_x.Schichtname = _myschichtname;
_x.Vorlage = _s._getspesenitem(_xuid);
_s._setspesenschichten(_x);
 };
return "";
}
/**
 * The first click enters edit mode; later clicks only change the selection.
 */
public String  _lstvorlage_click(String _xuid) throws Exception{
if (_isactivedit==__c.False) { 
_isactivedit = __c.True;
_bottombar._setactivatearrows(__c.True);
_bottombar._toggleactivatesettings();
 };
_loadzuschlag(_xuid);
return "";
}
/**
 * Repainting always rebuilds the whole list.
 */
public String  _paint() throws Exception{
_create_spesenvorlagenansicht();
return "";
}
/**
 * The "bottom" prefix routes the bar's events to _bottom_add, _bottom_settings, _bottom_arrowup
 * and _bottom_arrowdown.
 */
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// For example, target height 1000, target top 0 and bar height 120 give a bar top of 880.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = __c.True;
_bp.ShowSettings = __c.True;
_bp.ShowArrows = __c.True;
_bp.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * The callback name is the return prefix, an underscore and the event name, such as
 * "prefix_Return"; it is called later through CallSubDelayed2, and only if the caller has that
 * sub.
 */
public String  _raiseevent(String _name,boolean _rst) throws Exception{
String _xname = "";
_xname = _myreturnfunction+"_"+_name;
if (__c.SubExists(ba,_myreturnobj,_xname)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_xname,(Object)(_rst));
 };
return "";
}

/**
 * Body is empty; the editor result is taken by the WaitFor in ResumableSub_AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
public void  _tim_tick() throws Exception{
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Converts a percent of the screen width to pixels: with a width of 1080, _xx(50) gives 540.
 */
public int  _xx(int _i) throws Exception{
return (int) ((double) (__c.PerXToCurrent((float) (100),ba))/100*(double)(_i));
}
public int  _yy(String _yy) throws Exception{
return modlayout._yy(ba,_yy);
}
/**
 * Sets the sender, then always reports the sub as not found, so dispatch uses the sub table
 * instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
