/*
 * Shows and edits the list of day rules that can be attached to one shift day entry, inside a
 * panel the caller supplies. _initialize must run first: it stores the panel, the day entry and
 * the callback target, then builds the header bar, the bottom bar and the list. List clicks select
 * a rule and set which arrows are enabled, and check toggles store the rule ID in the day entry,
 * save it and notify the caller. The arrow, add and settings buttons reorder rules or open an
 * editor panel, and the list is rebuilt afterwards.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

//Class module
public class ntagesregeln_ubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by reflection once for the class and then shared
     * by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, then always runs _class_globals, which resets
     * every field to a fresh default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.ntagesregeln_ubersicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as an
        // event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ntagesregeln_ubersicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
     public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y position where the list starts, taken from the bottom of the header bar.
 */
public int _mytop = 0;
/**
 * Object and sub-name prefix that _raiseevent calls back, for example prefix "abc" plus "Refresh"
 * gives "abc_Refresh".
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public velveto.ShiftplanerTrail.davctls_listview_data _re = null;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * True once a list click has switched the bottom bar into edit mode; the edit flow sets it back to
 * False after a refresh.
 */
public boolean _isactivedit = false;
/**
 * Rule currently selected by a click, or an empty rule after the add button; the arrow and
 * settings buttons act on it.
 */
public velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _myactitem = null;
/**
 * Day entry whose Regeln list holds the IDs of the rules checked for that day.
 */
public velveto.ShiftplanerTrail.clssqlex._strucdayentry _myschicht = null;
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
 * Starts the editor flow as a resumable sub, so this returns at the first WaitFor while the editor
 * is still open.
 */
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * A fresh, empty rule makes the editor create a new entry instead of changing the selected one.
 */
public String  _bottom_add() throws Exception{
_myactitem = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_addeditactivity();
return "";
}
/**
 * Moves the selected rule one step down in the stored order (False), then rebuilds the list.
 */
public String  _bottom_arrowdown() throws Exception{
velveto.ShiftplanerTrail.clstagesregeln _xdm = null;
_xdm = new velveto.ShiftplanerTrail.clstagesregeln();
_xdm._initialize(ba);
_xdm._changesequenceoftagesregelvorlage(_myactitem,anywheresoftware.b4a.keywords.Common.False);
_paint();
// After the rebuild, the moved rule is toggled again by ID, and _loadzuschlag recomputes its
// arrows from the new position.
_re._toggle(_myactitem.ID);
_loadzuschlag(_myactitem.ID);
return "";
}
/**
 * Same as the down button, but passes True to move the selected rule one step up.
 */
public String  _bottom_arrowup() throws Exception{
velveto.ShiftplanerTrail.clstagesregeln _xdm = null;
_xdm = new velveto.ShiftplanerTrail.clstagesregeln();
_xdm._initialize(ba);
_xdm._changesequenceoftagesregelvorlage(_myactitem,anywheresoftware.b4a.keywords.Common.True);
_paint();
_re._toggle(_myactitem.ID);
_loadzuschlag(_myactitem.ID);
return "";
}
/**
 * Opens the editor on the rule selected last.
 */
public String  _bottom_settings() throws Exception{
_addeditactivity();
return "";
}
/**
 * Gives each field a new, empty object, so no state from an earlier use carries over. _initialize
 * overwrites several of these right afterwards.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_myreturnobj = new Object();
_myreturnfunction = "";
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_isactivedit = anywheresoftware.b4a.keywords.Common.False;
_myactitem = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_myschicht = new velveto.ShiftplanerTrail.clssqlex._strucdayentry();
return "";
}
/**
 * Runs as a resumable sub: the panel slides away first, and the caller is told only after the
 * timer fires.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Builds the list items from all stored rules and either creates the list view or, on later calls,
 * replaces its data.
 */
public String  _create_tagesansichtvorlagen() throws Exception{
velveto.ShiftplanerTrail.clstagesregeln _vorlagen = null;
int _left = 0;
int _top = 0;
int _width = 0;
int _height = 0;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _params = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _c = null;
int _index = 0;
int _count = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _r = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _item = null;
_vorlagen = new velveto.ShiftplanerTrail.clstagesregeln();
_vorlagen._initialize(ba);
_left = (int) (0);
_top = _mytop;
_width = _mytarget.getWidth();
// The list fills the space between the header bar and the bottom bar, for example 1800 - 160 - 150
// = 1490 px.
_height = (int) (_mytarget.getHeight()-_topbar._bottom()-_modshowmenuhelper._getstandarddimsofbottombar(ba).Height);
_params = _createparameters((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_left,_top,_width,_height);
_params.ShowActiv = anywheresoftware.b4a.keywords.Common.True;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Copies the mode labels so that one entry can be removed without changing the rules object.
_lst.AddAll(_vorlagen._listemodis);
// The entry matching the translated "TEXT_SPESEN_VERÄNDERN" label is dropped from the copy before
// modes are looked up by index.
_lst.RemoveAt(_lst.IndexOf((Object)(_gettext("oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"))));
_c = _vorlagen._getlistofregelnasstructure();
_index = 0;
_count = _c.getSize();
// One try block per rule, so a rule that throws is logged and skipped while the others still
// appear.
while (_index < _count) {
_r = (velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem)(_c.Get(_index));
try {
_item = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
_item.Initialize();
_item.Header = _r.Name;
// entries named "-1" are not listed
if (anywheresoftware.b4a.keywords.Common.Not(_r.Name.equals("-1"))) { 
_item.MapEntrys.Initialize();
// Mode is stored as a string, parsed as a number and used as an index into the label list, so "2"
// shows the label at index 2.
_item.MapEntrys.Put((Object)(_gettext("oDayRulesEdit","TEXT_MODUS")),(Object)(_lst.Get((int)(Double.parseDouble(_r.Mode)))));
// Mode 0 shows the raw value with the currency; mode 2 shows the time and the formatted value
// under an empty key; other modes show only the mode label.
if ((_r.Mode).equals(BA.NumberToString(0))) { 
_item.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_BETRAG")),(Object)(_r.Value+" "+global._währung));
 };
if ((_r.Mode).equals(BA.NumberToString(2))) { 
_item.MapEntrys.Put((Object)(""),(Object)(_r.Time+" - "+global._formatvalue(ba,_r.Value)+" "+global._währung));
 };
_item.ID = _r.ID;
// A rule is shown as active when its ID is in the day entry's Regeln list.
_item.IsActiv = _myschicht.Regeln.IndexOf((Object)(_r.ID))>-1;
_params.LstOfData.Add((Object)(_item));
 };
 } 
       catch (Exception e) {
			// Records the exception so LastException can log it on the next line.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8289669150",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_index++;
 }
// The list view is created only once, with "lstVorlage" as its event prefix; every later paint
// just swaps in the new items.
if (anywheresoftware.b4a.keywords.Common.Not(_re.IsInitialized())) { 
_re._initialize(ba,this,"lstVorlage",_params);}
else {
_re._setnewlist(_params.LstOfData);};
return "";
}
/**
 * Packs the target panel and bounds into a fresh parameter object with an empty, initialized
 * LstOfData for the list view.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _p,int _left,int _top,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _params = null;
_params = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_params.Initialize();
_params.LstOfData.Initialize();
_params.Target = _p;
_params.Left = _left;
_params.Top = _top;
_params.Width = _width;
_params.Height = _height;
return _params;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
/**
 * Looks up a translated text by form key and text key through the global module.
 */
public String  _gettext(String _f,String _std) throws Exception{
return _global._gettranslate(ba,_f,_std);
}
/**
 * Call order matters: innerInitialize resets the fields, the arguments are stored next, the header
 * bar must exist before its bottom is read into _mytop, and only then are the bottom bar and the
 * list built.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _func,anywheresoftware.b4a.objects.PanelWrapper _t,velveto.ShiftplanerTrail.clssqlex._strucdayentry _sc) throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _params = null;
innerInitialize(_ba);
_mytarget = _t;
_myschicht = _sc;
_myreturnobj = _obj;
_myreturnfunction = _func;
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mytarget.getObject())),"0000");
_params = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_params.Initialize();
_params.Target = _mytarget;
_params.Title = _gettext("oXUbersicht","TEXT_TITEL_TAG");
_params.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_params);
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Finds the rule with the given ID among the stored rules, makes it the selected rule and sets the
 * arrow states from its Reihenfolge. If no ID matches, nothing changes.
 */
public String  _loadzuschlag(String _id) throws Exception{
velveto.ShiftplanerTrail.clstagesregeln _dayruleofmytag = null;
anywheresoftware.b4a.objects.collections.List _listofdayrule = null;
int _k = 0;
boolean _ex = false;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _exitem = null;
_dayruleofmytag = new velveto.ShiftplanerTrail.clstagesregeln();
_dayruleofmytag._initialize(ba);
_listofdayrule = new anywheresoftware.b4a.objects.collections.List();
_listofdayrule = _dayruleofmytag._getlistofregelnasstructure();
{
final int step4 = 1;
final int limit4 = (int) (_listofdayrule.getSize()-1);
// Walks the indexes from 0 to size-1 and returns at the first ID match.
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
_exitem = (velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem)(_listofdayrule.Get(_k));
if ((_exitem.ID).equals(_id)) { 
_myactitem = _exitem;
// first or last entry: only one arrow stays active
_ex = anywheresoftware.b4a.keywords.Common.False;
// Position 0 is the first rule. Position size-1 is the last, for example position 4 when there are
// 5 rules. These checks assume Reihenfolge runs from 0 to size-1.
if (_exitem.Reihenfolge==0) { 
_bottombar._setactivatesinglearrow(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_ex = anywheresoftware.b4a.keywords.Common.True;};
if (_myactitem.Reihenfolge==_listofdayrule.getSize()-1) { 
_bottombar._setactivatesinglearrow(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_ex = anywheresoftware.b4a.keywords.Common.True;};
// Neither first nor last, so both arrows are enabled with True as the second argument.
if (_ex==anywheresoftware.b4a.keywords.Common.False) { 
_bottombar._setactivatesinglearrow(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_bottombar._setactivatesinglearrow(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
 };
 }
};
return "";
}
/**
 * Toggles the rule ID in the day entry: it is added if absent and removed if present, so a second
 * check undoes the first.
 */
public String  _lstvorlage_check(String _key) throws Exception{
velveto.ShiftplanerTrail.clstagesregeln _xm = null;
anywheresoftware.b4a.objects.collections.List _stest = null;
_xm = new velveto.ShiftplanerTrail.clstagesregeln();
_xm._initialize(ba);
_stest = new anywheresoftware.b4a.objects.collections.List();
_stest.Initialize();
if (_myschicht.Regeln.IndexOf((Object)(_key))==-1) { 
_myschicht.Regeln.Add((Object)(_key));}
else {
_myschicht.Regeln.RemoveAt(_myschicht.Regeln.IndexOf((Object)(_key)));};
// The entry is saved with Monat minus one as the month string, for example Monat 3 is passed as
// "2".
_global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(_myschicht.Monat-1),BA.NumberToString(_myschicht.Jahr),_myschicht);
// Tells the caller, with refresh set, that the day entry changed.
_raiseevent("Refresh",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Only the first click switches the bottom bar into edit mode; the flag stops later clicks from
 * toggling the settings button back.
 */
public String  _lstvorlage_click(String _key) throws Exception{
if (_isactivedit==anywheresoftware.b4a.keywords.Common.False) { 
_isactivedit = anywheresoftware.b4a.keywords.Common.True;
_bottombar._setactivatearrows(anywheresoftware.b4a.keywords.Common.True);
_bottombar._toggleactivatesettings();
 };
_loadzuschlag(_key);
return "";
}
public String  _paint() throws Exception{
_create_tagesansichtvorlagen();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top = (int) (_mytarget.getHeight()-(_mytarget.getTop())-_bp.Height);
_bp.ShowAdd = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowSettings = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowArrows = anywheresoftware.b4a.keywords.Common.True;
_bp.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Calls "<prefix>_<func>" on the caller only if that sub exists, passing the refresh flag and the
 * day entry. CallSubDelayed3 runs it after the current event has finished.
 */
public String  _raiseevent(String _func,boolean _refresh) throws Exception{
String _functionname = "";
_functionname = _myreturnfunction+"_"+_func;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_functionname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_myreturnobj,_functionname,_refresh,(Object)(_myschicht));
 };
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Converts a percentage of the screen width to pixels, for example 50 on a 1080 px wide screen
 * gives 540.
 */
public int  _xx(int _v) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_v);
}
public int  _yy(String _v) throws Exception{
return _modlayout._yy(ba,_v);
}
/**
 * Stores the sender and returns SubNotFound, so subs are looked up by the framework in the loaded
 * table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Editor flow as a state machine: shows a full-width white panel, opens the rule editor on it,
 * waits for "ttt_result" and rebuilds the list if the result asks for a refresh.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.ntagesregeln_ubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ntagesregeln_ubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.ntagesregeln_edit _edit = null;
boolean _refresh = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state. A WaitFor returns out of the method and
    // resumes later in state 17.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,anywheresoftware.b4a.keywords.Common.True);
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground((android.graphics.drawable.Drawable)(parent._modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject()));
if (true) break;

case 1:
//if
this.state = 6;
// The theme background is applied only when the layout is not the standard one and the theme flag
// is set.
if (anywheresoftware.b4a.keywords.Common.Not(parent._modlayout._actlayoutid==parent._modlayout._const_layout_standard) && parent._davctls_mod_themes._do_theme_layout_bg==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),"0000");
 if (true) break;

case 6:
//C
this.state = 7;
_edit = new velveto.ShiftplanerTrail.ntagesregeln_edit();
if (true) break;

case 7:
//if
this.state = 12;
// Makes sure the editor gets an initialized rule, even if none was selected.
if (anywheresoftware.b4a.keywords.Common.Not(parent._myactitem.IsInitialized)) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
parent._myactitem.Initialize();
 if (true) break;

case 12:
//C
this.state = 13;
_edit._initialize(ba,parent,"ttt",_pan,parent._myactitem);
// Registers the editor in the global close list before waiting for it.
parent._global._closelist_add(ba,_edit);
anywheresoftware.b4a.keywords.Common.WaitFor("ttt_result", ba, this, _edit);
this.state = 17;
return;
case 17:
//C
this.state = 13;
// The first value of the ttt_result event is the refresh flag.
_refresh = (Boolean) result[0];
if (true) break;

case 13:
//if
this.state = 16;
if (_refresh) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
// Leaves edit mode and toggles the arrow and settings buttons back before the list is rebuilt.
parent._isactivedit = anywheresoftware.b4a.keywords.Common.False;
parent._bottombar._toggleactivatearrows();
parent._bottombar._toggleactivatesettings();
parent._paint();
 if (true) break;

case 16:
//C
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Close flow: animates the panel, waits one 100 ms timer tick, then notifies the caller and
 * removes the panel.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.ntagesregeln_ubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ntagesregeln_ubersicht parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Moves the panel to the Y position given by _yy("100") over 100 ms, keeping its left, width and
// height.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
//C
this.state = -1;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The Return callback is queued before the panel is removed, so the caller runs it after the
// removal.
parent._raiseevent("Return",anywheresoftware.b4a.keywords.Common.True);
parent._mytarget.RemoveView();
if (true) break;
            }
        }
    }
}
/**
 * Named after the events the resumable subs wait for; those subs receive the event values through
 * WaitFor.
 */
public void  _tim_tick() throws Exception{
}
public void  _ttt_result(boolean _refresh) throws Exception{
}
}
