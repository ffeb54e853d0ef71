/*
 * Builds a screen inside a supplied panel that lists the records returned by _getlohnuplist, with
 * a header bar on top and a bottom bar with add and settings buttons. _initialize creates both
 * bars and then the list. Clicking an item loads its record into _myacterhoehung. Add and settings
 * both open an editor through the AddEditActivity resumable sub, and a true ttt_result rebuilds
 * the list. Closing slides the panel down and removes it once a 100 ms timer has ticked.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nlohnerhoehung_ubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub lookup table is filled once from this class on the first
     * innerInitialize and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only when this instance has none, then runs _class_globals (by reflection in
     * shell mode, by event otherwise); _initialize calls this before touching any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nlohnerhoehung_ubersicht");
                        if (htSubs == null) {
                          ba.loadHtSubs(this.getClass());
                          htSubs = ba.htSubs; }
        }

        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", nlohnerhoehung_ubersicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y offset just under the header bar, taken from _topbar._bottom(); the list starts here.
 */
public int _mytop = 0;
/**
 * List view, initialized on the first build and then only refilled.
 */
public davctls_listview_data _re = null;
public davctls_headerbar _topbar = null;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * Set by the first list click so the bottom bar's settings toggle happens only once.
 */
public boolean _isactivedit = false;
/**
 * Record handed to the editor: the empty one from _class_globals or _bottom_add, or the last
 * clicked one.
 */
public clssql._strulohnup _myacterhoehung = null;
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
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * State machine for AddEditActivity: each resume call runs steps until it reaches a WaitFor, then
 * returns and continues at the saved state when the result arrives.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(nlohnerhoehung_ubersicht parent) {
this.parent = parent;
}
nlohnerhoehung_ubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
nlohnerhoehung_edit _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resumable sub: each case is one step, state 13 continues after ttt_result
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
// _xx(100) is the full screen width.
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground((android.graphics.drawable.Drawable)(parent._modlayout._getbggradient(ba,parent.__c.Colors.White,parent.__c.Colors.White,(int) (0)).getObject()));
 if (true) break;

case 1:
this.state = 6;
// The standard layout never gets the themed background, even when theme backgrounds are on.
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pan.getObject()),"0000");
 if (true) break;

case 6:
this.state = 7;
_c = new nlohnerhoehung_edit();
// The prefix "ttt" makes the editor's result come back as ttt_result, which the WaitFor below
// catches.
_c._initialize(ba,parent,"ttt",_pan,parent._myacterhoehung);
parent._global._closelist_add(ba,_c);
// WaitFor suspends here; state 13 is set before returning so the next resume reads result[0].
parent.__c.WaitFor("ttt_result", ba, this, (Object)(_c));
this.state = 13;
return;
case 13:
this.state = 7;
// True means the editor changed data and the list must be rebuilt; false skips straight to the
// end.
_refresh = (Boolean) result[0];
if (true) break;

case 7:
this.state = 12;
if (_refresh) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._create_lohnerhoehungenansicht();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Replaces the current record with a new empty one so the editor does not open with a previously
 * clicked record.
 */
public String  _bottom_add() throws Exception{
_myacterhoehung = new clssql._strulohnup();
_addeditactivity();
return "";
}
/**
 * Opens the editor on the record last loaded by a click, or on the empty one from _class_globals
 * if nothing was clicked yet.
 */
public String  _bottom_settings() throws Exception{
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
_myacterhoehung = new clssql._strulohnup();
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine for CloseMe: starts the slide-out, waits for one timer tick, then removes the
 * panel.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(nlohnerhoehung_ubersicht parent) {
this.parent = parent;
}
nlohnerhoehung_ubersicht parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resumable sub: state 1 continues after tim_tick
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
// The 100 ms interval matches the 100 ms animation below, so removal waits until the slide has
// finished.
_tim.Initialize(ba,"tim",(long) (100));
// Keeps left, width and height and moves the top to _yy("100") over 100 ms.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Stops the timer so it does not keep ticking after the panel is gone.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
/**
 * Builds the list items, passing the geometry and highlight settings on the first call; later
 * calls only swap the items.
 */
public String  _create_lohnerhoehungenansicht() throws Exception{
davctls_listview_data._davctls_listview_data_param _g = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
clssql._strulohnup _clst = null;
String _lblheader = "";
String _lblgehalt = "";
anywheresoftware.b4a.BA.IterableList lohnups;
int index;
int count;
clssql._strulohnup _erhoehung = null;
davctls_listview_data._davctls_listview_data_item _data = null;
// DateTime's format is static, so this also changes date formatting for later DateTime calls
// elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = _global._mysql(ba)._getlohnuplist();
// The record in effect for the current month and year; its ID decides which item gets the
// highlight entry.
_clst = _global._mysql(ba)._getlastlohnup(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// List height is the target height minus the header offset (the header bar bottom) and the bottom
// bar height, so the list sits between both bars.
_g = _createparameters((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget())),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
_lblheader = _gettext("oLohnerhöhung","TEXT_LOHNERHÖHUNG");
_lblgehalt = _gettext("PDFExport","TEXT_GEHALT");
lohnups = _mylist;
index = 0;
count = lohnups.getSize();
while (index < count) {
_erhoehung = (clssql._strulohnup)(lohnups.Get(index));
index++;
_data = new davctls_listview_data._davctls_listview_data_item();
_data.Initialize();
// AbMonat is shown plus one, so a stored AbMonat of 0 appears as month 1 in the "month/year"
// suffix.
_data.Header = _lblheader+" "+BA.NumberToString((_erhoehung.AbMonat+1))+"/"+BA.NumberToString(_erhoehung.AbJahr);
_data.MapEntrys.Initialize();
// Decimal points become commas, e.g. "2500.50" shows as "2500,50" followed by the currency text.
_data.MapEntrys.Put((Object)(_lblgehalt),(Object)(_erhoehung.NeuerLohn.replace(".",",")+" "+_global._währung));
// the raise in effect for the current month gets the highlight entry
if (_erhoehung.ID==_clst.ID) { 
_data.MapEntrys.Put((Object)(_gettext("oDayEdit","TEXT_WECKER_AKTIV")),(Object)(""));};
// The ID is stored as text; a click hands it back to _lstlohn_click and _loaderhoehung.
_data.ID = BA.NumberToString(_erhoehung.ID);
_g.LstOfData.Add((Object)(_data));
 }
// Only the first build sets highlight text, the green colour and the bounds; a rebuild keeps them
// and replaces only the items.
if (_re.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_g.HighlightText = _gettext("oDayEdit","TEXT_WECKER_AKTIV");
_g.HighlightColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (171),(int) (25));
_re._initialize(ba,this,"lstLohn",_g);
 }else {
_re._setnewlist(_g.LstOfData);
 };
return "";
}
/**
 * Packs the target panel and its bounds into a fresh parameter object with an initialized, empty
 * LstOfData for the caller to fill.
 */
public davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _n,int _l,int _t,int _w,int _h) throws Exception{
davctls_listview_data._davctls_listview_data_param _g = null;
_g = new davctls_listview_data._davctls_listview_data_param();
_g.Initialize();
_g.LstOfData.Initialize();
_g.Target = _n;
_g.Left = _l;
_g.Top = _t;
_g.Width = _w;
_g.Height = _h;
return _g;
}
public Object  _gettarget() throws Exception{
return (Object)(_mytarget.getObject());
}
public String  _gettext(String _x,String _s) throws Exception{
return _global._gettranslate(ba,_x,_s);
}
/**
 * Order matters: _mytarget must be set before the bars use it, and _mytop must come from the
 * header bar before _paint places the list under it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _n) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _tp = null;
_mytarget = _n;
_tp = new davctls_headerbar._davctls_headerbar_params();
_tp.Initialize();
_tp.Target = _mytarget;
_tp.Title = _gettext("oFinanzeinstellung","TEXT_LOHNERHÖHUNG");
_topbar._initialize(ba,this,"topbar",_tp);
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Linear search of a fresh query for the record whose ID equals the parsed text. If nothing
 * matches or the list is empty, _myacterhoehung stays unchanged. Non-numeric text throws
 * NumberFormatException.
 */
public String  _loaderhoehung(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.BA.IterableList lohnups;
int index;
int count;
clssql._strulohnup _erhoehung = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = _global._mysql(ba)._getlohnuplist();
lohnups = _mylist;
index = 0;
count = lohnups.getSize();
while (index < count) {
_erhoehung = (clssql._strulohnup)(lohnups.Get(index));
index++;
if (_erhoehung.ID==Double.parseDouble(_id)) { 
_myacterhoehung = _erhoehung;
return "";
 };
 }
return "";
}
/**
 * Only the first click toggles the bottom bar; nothing here sets _isactivedit back to false after
 * _class_globals. Every click loads the chosen record.
 */
public String  _lstlohn_click(String _id) throws Exception{
if (_isactivedit==anywheresoftware.b4a.keywords.Common.False) { 
_isactivedit = anywheresoftware.b4a.keywords.Common.True;
_bottombar._toggleactivatesettings();
 };
_loaderhoehung(_id);
return "";
}
public String  _paint() throws Exception{
_create_lohnerhoehungenansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// Puts the bar at the panel's bottom edge; e.g. height 1000, top 100 and bar height 120 give a top
// of 780.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowSettings = anywheresoftware.b4a.keywords.Common.True;
_bp.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Example: _xx(50) on a screen 1080 px wide gives 540.
 */
public int  _xx(int _x) throws Exception{
// _x percent of the screen width
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_x);
}
public int  _yy(String _x) throws Exception{
return _modlayout._yy(ba,_x);
}
/**
 * Left empty: the editor's result is taken by the WaitFor in AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Left empty: the tick is taken by the WaitFor in CloseMe.
 */
public void  _tim_tick() throws Exception{
}
}
