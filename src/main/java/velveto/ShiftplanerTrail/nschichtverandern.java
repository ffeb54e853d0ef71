/*
 * Builds a screen inside a given target panel with a header bar, a two-tab view and a bottom bar
 * with OK and cancel. Each tab is handed to its own helper object: one deletes shifts and the
 * other overwrites them. `_initialize` must run first. It sets up the runtime, then paints the
 * header, the bottom bar and the tab view in that order. The selected tab's title is kept in
 * `_actpanel`, which tab clicks update and OK reads to pick the helper to run; cancel, header
 * close and both helpers' finish events all close the screen through the main activity.
 */
package velveto.ShiftplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtverandern extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by every instance: the first instance fills it from this class's subs and later
	 * instances reuse that table.
	 */
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// Creates the BA only once, so a second call to `_initialize` keeps the existing runtime.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtverandern");
            if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
			}
		}
		// Either way `_class_globals` runs, so every field is reset to fresh objects before
		// `_initialize` assigns them.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nschichtverandern.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public Common __c = null;
public PanelWrapper _mytarget = null;
public int _mytop = 0;
public davctls_tabview _tabview = null;
public davctls_headerbar _topbar = null;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
public nschichtverandern_delete _cdelete = null;
public nschichtverandern_ueberschreiben _cueber = null;
public PanelWrapper _panuberschreiben = null;
public PanelWrapper _panloeschen = null;
/**
 * Holds the visible title of the selected tab, so it must equal the translated strings passed to
 * `_addpanel` for `_bottom_ok` to match it.
 */
public String _actpanel = "";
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
public String  _bottom_close() throws Exception{
_closeme();
return "";
}
public String  _bottom_ok() throws Exception{
// the active tab title decides which action is confirmed
switch (BA.switchObjectToInt(_actpanel,_gettext("Setting","SETT_LÖSCHEN"),_gettext("oSchichtEdit","TEXT_ÜBERSCHREIBEN"))) {
// Case 0 is the delete tab and case 1 the overwrite tab; if `_actpanel` matches neither title, no
// case runs and OK does nothing.
case 0: {
_cdelete._deleteshifts();
 break; }
case 1: {
_cueber._updateshifts();
 break; }
}
;
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new PanelWrapper();
_mytop = 0;
_tabview = new davctls_tabview();
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_cdelete = new nschichtverandern_delete();
_cueber = new nschichtverandern_ueberschreiben();
_panuberschreiben = new PanelWrapper();
_panloeschen = new PanelWrapper();
_actpanel = "";
return "";
}
public String  _closeme() throws Exception{
// Closing is delegated to the main activity's `Close_Me` sub; this class removes none of its own
// views.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
public String  _delete_finish() throws Exception{
_closeme();
return "";
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _context,String _id) throws Exception{
return global._gettranslate(ba,_context,_id);
}
public String  _initialize(BA _ba,PanelWrapper _t) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _hp = null;
_mytarget = _t;
_hp = new davctls_headerbar._davctls_headerbar_params();
_hp.Initialize();
_hp.Target = _mytarget;
_hp.Title = _gettext("oSpezielleSachen","TEXT_TITEL_NEU");
_hp.HideClose = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_hp);
// The tab view starts where the header ends, so the header must be built before `_painttabview`.
_mytop = _topbar._bottom();
// Must run before `_painttabview`, which subtracts `_bp.Height` from the tab view's height.
_paintbottombar();
_painttabview();
_paint();
return "";
}
public String  _paint() throws Exception{
return "";
}
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// Anchors the bar to the bottom of the target. For example, with height 800, top 0 and bar height
// 60, Top is 740; a nonzero target top moves the bar up by that amount.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
// Wraps the target's underlying view in a new PanelWrapper for the bar's parameters.
_bp.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _painttabview() throws Exception{
int _h = 0;
davctls_tabview._davctls_tabview_param _tp = null;
// `_h` comes from `modlayout._getxy` given the scaled values of 5 and 10, and is left free below
// the tab view.
_h = modlayout._getxy(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(10)));
_tp = new davctls_tabview._davctls_tabview_param();
_tp.Initialize();
_tp.Target = _mytarget;
_tp.Width = (int) (_mytarget.getWidth());
_tp.Top = _mytop;
// Fills the space between header and bottom bar minus `_h`. For example: 800 − 56 − 60 − 10 = 674.
_tp.Height = (int) (_mytarget.getHeight()-_mytop-_bp.Height-_h);
_tp.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_tp.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tp.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_tp.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"tabview",_tp);
_panloeschen = _tabview._addpanel(_gettext("Setting","SETT_LÖSCHEN"));
_panuberschreiben = _tabview._addpanel(_gettext("oSchichtEdit","TEXT_ÜBERSCHREIBEN"));
_tabview._show();
// Passing this object with the prefixes "Delete" and "Ueber" routes the helpers' finish events to
// `_delete_finish` and `_ueber_finish`.
_cdelete._initialize(ba,this,"Delete",_panloeschen,_mytarget);
_cueber._initialize(ba,this,"Ueber",_panuberschreiben,_mytarget);
_actpanel = _gettext("Setting","SETT_LÖSCHEN");
return "";
}
public String  _tabview_click(String _v) throws Exception{
// Receives the clicked tab's title, which is the value `_bottom_ok` compares.
_actpanel = _v;
anywheresoftware.b4a.keywords.Common.LogImpl("8264241154",_v,0);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public String  _ueber_finish() throws Exception{
_closeme();
return "";
}
public int  _yy(String _s) throws Exception{
return modlayout._yy(ba,_s);
}
/**
 * The sender is stored before dispatch; only CLOSEME is resolved here by name, and any other sub
 * name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
