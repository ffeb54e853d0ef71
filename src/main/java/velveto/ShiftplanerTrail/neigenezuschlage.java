/*
 * Shows a screen-filling overview of the user's own shift surcharges inside the panel passed to
 * _initialize, with a header bar, a list and a bottom bar holding add and settings buttons.
 * _initialize must run first, because it sets _mytarget, whose size and top drive the layout of
 * all three parts, and then paints. List events either select an entry into _myactitem or flip its
 * enabled flag in storage. The bottom bar opens an edit panel through a resumable sub that waits
 * for the edit view's result and repaints when asked. Closing slides the panel away and removes it
 * after one timer tick.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class neigenezuschlage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by the first instance and reused by every later
     * one.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA only once per instance, so a repeated call neither rebuilds it nor runs
     * class_globals twice.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.neigenezuschlage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection, otherwise it is raised as an
        // event; either way it resets all fields, so this has to happen before _initialize assigns
        // _mytarget.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.neigenezuschlage.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Runs as a state machine: each case sets the next state, "if (true) break" leaves the switch so
 * the loop dispatches that state, and the return after WaitFor suspends until resume is called
 * again with the event's arguments in result.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {

public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.neigenezuschlage parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.neigenezuschlage parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.neigenezuschlage_edit _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
// _xx(100) is the full activity width, so together with left 0 the edit panel spans the screen
// horizontally.
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground(parent._modlayout._getbggradient(ba,parent.__c.Colors.White,parent.__c.Colors.White,(int) (0)).getObject());
if (true) break;

case 1:
this.state = 6;
// The theme background is applied only outside the standard layout and only when themed
// backgrounds are on; otherwise the white gradient from state 0 stays.
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0000");
 if (true) break;

case 6:
this.state = 7;
_c = new velveto.ShiftplanerTrail.neigenezuschlage_edit();
// Hands over the current _myactitem; after the add button this is a fresh empty item, after a list
// click it is the selected entry.
_c._initialize(ba,parent,"ttt",_pan,parent._myactitem);
parent._global._closelist_add(ba,_c);
// the edit view reports through ttt_result whether the list has to be repainted
parent.__c.WaitFor("ttt_result", ba, this, (Object)(_c));
this.state = 13;
return;
case 13:
this.state = 7;
// result[0] carries the boolean passed with ttt_result.
_refresh = (Boolean) result[0];
if (true) break;

case 7:
this.state = 12;
// The list is rebuilt only when the edit view asks for it; otherwise the state jumps straight to
// 12 and ends.
if (_refresh) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._paint();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Slides the overview panel away and removes it from its parent once the timer has ticked.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {

public ResumableSub_CloseMe(velveto.ShiftplanerTrail.neigenezuschlage parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.neigenezuschlage parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tim = new anywheresoftware.b4a.objects.Timer();
// The 100 ms interval matches the 100 ms animation below, so the first tick arrives after the
// slide has finished.
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel out and remove it once the timer has fired
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
// The timer is stopped after its first tick, so the removal happens just once.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
 if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}

public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y position of the header bar's bottom edge; the list starts here.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.davctls_listview_data _re = null;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
/**
 * Set on the first list click, so the bottom bar's settings toggle is switched only once.
 */
public boolean _isactivedit = false;
/**
 * Entry the edit panel works on, filled by a list click or replaced by an empty item on add.
 */
public velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _myactitem = null;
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
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * A new empty item makes the edit panel start blank instead of showing the last selected entry.
 */
public String  _bottom_add() throws Exception{
_myactitem = new velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra();
_addeditactivity();
return "";
}
/**
 * Edits whatever _myactitem holds, which is the empty item from _class_globals until a list entry
 * has been clicked.
 */
public String  _bottom_settings() throws Exception{
_addeditactivity();
return "";
}
/**
 * Only _re is constructed here; it is initialized on the first paint.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_isactivedit = false;
_myactitem = new velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra();
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Reads every stored surcharge and turns each into one list row with a time line and a value line.
 */
public String  _create_zuschlageansicht() throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _mcl = null;
anywheresoftware.b4a.objects.PanelWrapper _pancont = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _reparams = null;
anywheresoftware.b4a.BA.IterableList _group4;
int index4;
int groupLen4;
velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _item = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _reitem = null;
String _tt = "";
String _ws = "";
String _zeit = "";
_mcl = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_mcl._initialize(ba);
// The list is placed directly into the overview panel.
_pancont = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
// the list fills the space between the header bar and the bottom bar
_reparams = _createparameters(_pancont,(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
_reparams.ShowActiv = anywheresoftware.b4a.keywords.Common.True;
_group4 = _mcl._eigenerzuschlag_getall();
index4 = 0;
groupLen4 = _group4.getSize();
while (index4 < groupLen4) {
_item = (velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra)(_group4.Get(index4));
_reitem = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
_tt = "";
_ws = "";
_ws = _item.Value;
// values prefixed with the euro sign are amounts in the configured currency, all others are percentages
_tt = "%";
if (_ws.startsWith("€")) { 
// "€12,50" gives ws "12,50" with the currency text, while "25" stays "25" with "%", shown as "25
// %".
_ws = _ws.replace("€","");
_tt = _global._währung;
 };
_zeit = _item.Start+" -"+anywheresoftware.b4a.keywords.Common.CRLF+_item.Ende;
// A span from 00:00 to 00:00 is shown as a whole day, for example a holiday surcharge without
// hours.
if ((_item.Start).equals("00:00") && (_item.Ende).equals("00:00")) { 
_zeit = _gettext("oFeiertage","TEXT_GANZER_TAG");};
_reitem.Initialize();
_reitem.IsActiv = _item.Enabled;
_reitem.Header = _item.Name;
_reitem.MapEntrys.Initialize();
_reitem.MapEntrys.Put((Object)(_gettext("Setting","SETT_UHRZEIT")),(Object)(_zeit));
// Keys are translated labels, so the row's captions follow the current language.
_reitem.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_BETRAGSWERT")),(Object)(_ws+" "+_tt));
// The stored ID is what click and check events pass back, to _loadzuschlag and _lstzuschlag_check.
_reitem.ID = _item.ID;
_reparams.LstOfData.Add((Object)(_reitem));
index4++;
 }
// The list view is built once; later paints only hand it new data, keeping its position and bounds
// from the first build.
if (_re.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_re._initialize(ba,this,"lstZuschlag",_reparams);}
else {
_re._setnewlist(_reparams.LstOfData);};
return "";
}
/**
 * Packs target panel and bounds into list parameters with an empty, initialized data list ready
 * for rows.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _cont,int _ll,int _tt,int _ww,int _hh) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _params = null;
_params = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_params.Initialize();
_params.LstOfData.Initialize();
_params.Target = _cont;
_params.Left = _ll;
_params.Top = _tt;
_params.Width = _ww;
_params.Height = _hh;
return _params;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _article,String _label) throws Exception{
return _global._gettranslate(ba,_article,_label);
}
/**
 * Must be the first call: it resets fields, stores the container and builds the header, bottom bar
 * and list in that order.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _cont) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _tb = null;
_mytarget = _cont;
_tb = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_tb.Initialize();
_tb.Target = _mytarget;
_tb.Title = _gettext("oXTraSchichtzuschlaegeUbersicht","TEXT_TITEL");
_tb.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_tb);
// Read after the header exists, so the list below can start at its bottom.
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Linear search by ID; when nothing matches, _myactitem keeps its previous value.
 */
public String  _loadzuschlag(String _id) throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _dat = null;
anywheresoftware.b4a.BA.IterableList _group6;
int index6;
int groupLen6;
velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _item = null;
_dat = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_dat._initialize(ba);
_group6 = _dat._eigenerzuschlag_getall();
index6 = 0;
groupLen6 = _group6.getSize();
while (index6 < groupLen6) {
_item = (velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra)(_group6.Get(index6));
if ((_item.ID).equals(_id)) { 
_myactitem = _item;
return "";
 };
index6++;
 }
return "";
}
/**
 * Flips the stored enabled flag of the entry found by name or ID and saves it; the list is not
 * repainted here.
 */
public String  _lstzuschlag_check(String _nr) throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _dat = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _x = null;
_dat = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_dat._initialize(ba);
_x = _dat._eigenerzuschlag_getwithnameorid(_nr);
if (_x.Enabled) { 
_x.Enabled = anywheresoftware.b4a.keywords.Common.False;
 }else {
_x.Enabled = anywheresoftware.b4a.keywords.Common.True;
 };
_dat._eigenerzuschlag_addorset(_x);
return "";
}
/**
 * The settings toggle runs only on the first click, then the clicked entry becomes the one the
 * edit panel opens.
 */
public String  _lstzuschlag_click(String _item) throws Exception{
if (_isactivedit==anywheresoftware.b4a.keywords.Common.False) { 
_isactivedit = anywheresoftware.b4a.keywords.Common.True;_bottombar._toggleactivatesettings();};
_loadzuschlag(_item);
return "";
}
public String  _paint() throws Exception{
_create_zuschlageansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// With a height of 1000, a top of 200 and a bar height of 120, the bar's top becomes 680.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowSettings = anywheresoftware.b4a.keywords.Common.True;
_bp.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
// The "bottom" prefix routes the bar's button events to _bottom_add and _bottom_settings.
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Empty; the tick is taken by the WaitFor in ResumableSub_CloseMe.
 */
public void  _tim_tick() throws Exception{
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Empty; the result is taken by the WaitFor in ResumableSub_AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
/**
 * Scales a percentage of the activity width: if PerXToCurrent(100) gives 1080, then _xx(50) gives
 * 540.
 */
public int  _xx(int _in_percent) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_in_percent);
}
public int  _yy(String _in_percent) throws Exception{
return _modlayout._yy(ba,_in_percent);
}
/**
 * Stores the sender for the call and returns SubNotFound whatever sub name is asked for.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
