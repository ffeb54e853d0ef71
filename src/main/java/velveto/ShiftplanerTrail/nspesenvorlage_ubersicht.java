/*
 * Shows a reorderable list of expense templates inside a host panel, with a header bar above it
 * and a bottom bar below. Initialize builds the header, then the bottom bar, then the list, which
 * paint rebuilds from clsspesen.GetAllSpesenItems. Clicking a row makes it the current item
 * through LoadZuschlag, and the arrow handlers then move that item, repaint and select it again.
 * Add and Settings open an edit panel through a resumable sub that waits for its ttt_Result event.
 * The handlers share state through myactitem (the current template), isactivedit (whether a row is
 * selected) and MyTop (the y position just under the header).
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Callbacks raised with the prefixes "topbar", "bottom", "lstVorlage", "ttt" and "tim" reach the
 * matching prefix_event subs below.
 */
public class nspesenvorlage_ubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub methods, shared by every instance. The first instance fills
     * it through loadHtSubs, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs class_globals. The caller must
     * invoke this before assigning any field, because class_globals resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nspesenvorlage_ubersicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, and otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", nspesenvorlage_ubersicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel that contains the header, the list and the bottom bar; CloseMe animates it away and
 * then removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y coordinate just below the header bar, set in Initialize and used as the top of the list.
 */
public int _mytop = 0;
public davctls_listview_data _re = null;
public davctls_headerbar _topbar = null;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * True once a row has been clicked and the arrow and settings buttons are on. AddEditActivity sets
 * it back to False after a refreshing edit.
 */
public boolean _isactivedit = false;
/**
 * Template that the arrows, Settings and the editor act on. bottom_Add replaces it with an empty
 * struct, and LoadZuschlag replaces it with the matching stored item.
 */
public clsspesen._strucspesenvorlage _myactitem = null;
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
 * State machine for AddEditActivity. State 0 builds the background panel, states 1 and 3
 * optionally theme it, state 6 opens the editor and suspends, state 11 takes the result, states 7
 * and 9 refresh, and state 10 ends.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nspesenvorlage_ubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_ubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nspesenvorlage_edit _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the block for the current state; the "if (true) break" leaves the switch so
    // the loop dispatches the state set at the top of that block.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
 //BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pan.Initialize(\"DoNothing\")";
_pan.Initialize(ba,"DoNothing");
 //BA.debugLine="modshowmenuhelper.ShowOptionBackgroundPanelWi";
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="pan.width=xx(100)";
_pan.setWidth(parent._xx((int) (100)));
 //BA.debugLine="pan.Left=0";
_pan.setLeft((int) (0));
 //BA.debugLine="pan.Background = Modlayout.getBGGradient(-1,-1";
_pan.setBackground(parent._modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
 //BA.debugLine="If Modlayout.ActLayoutID<>11 And davctls_mod_the";
if (true) break;

// The panel gets the themed "0000" background (state 3) only when the layout is not the standard
// one and the theme flag asks for layout backgrounds; otherwise it goes straight to state 6.
case 1:
this.state = 6;
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
 //BA.debugLine="Modlayout.SetBackground(pan,\"0000\")";
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),"0000");
 if (true) break;

// The editor receives this object with event name "ttt", the new panel and myactitem. That is an
// empty struct after bottom_Add, or the selected template after bottom_Settings.
case 6:
this.state = 7;
 //BA.debugLine="Dim c As nspesenvorlage_edit";
_c = new velveto.ShiftplanerTrail.nspesenvorlage_edit();
 //BA.debugLine="c.Initialize(Me,\"ttt\",pan,myactitem)";
_c._initialize /*String*/ (ba,parent,"ttt",_pan,parent._myactitem);
 //BA.debugLine="global.CloseList.Add(c)";
parent._global._closelist_add /*String*/ (ba,(Object)(_c));
 //BA.debugLine="Wait For ttt_Result (refresh As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("ttt_result", ba, this, _c);
// Returning here suspends the sub. When the editor raises ttt_Result, WaitFor re-enters resume at
// state 11 with the event arguments in result.
this.state = 11;
return;
case 11:
this.state = 7;
// result[0] holds the editor's refresh flag. Any value other than True skips the refresh.
_refresh = (Boolean) result[0];
;
 //BA.debugLine="If refresh=True Then";
if (true) break;

case 7:
this.state = 10;
if (_refresh==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}if (true) break;

// After a refreshing edit, edit mode ends and the bottom bar's arrow and settings toggles are
// called before the list is rebuilt.
case 9:
this.state = 10;
 //BA.debugLine="isactivedit = False";
parent._isactivedit = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="bottombar.ToggleActivateArrows";
parent._bottombar._toggleactivatearrows /*String*/ ();
 //BA.debugLine="bottombar.ToggleActivateSettings";
parent._bottombar._toggleactivatesettings /*String*/ ();
 //BA.debugLine="paint";
parent._paint /*String*/ ();
 if (true) break;

case 10:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * State machine for CloseMe. It starts a 100 ms slide of the host panel down to yy("100") and a
 * 100 ms timer, suspends until tim_Tick, and then removes the panel.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nspesenvorlage_ubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_ubersicht parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
// The state is set to -1 before the wait; the WaitFor below then moves it to 1, so the resume
// finishes the cleanup and ends.
this.state = -1;
 //BA.debugLine="Dim tim As Timer";
_tim = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLine="tim.Initialize(\"tim\",100)";
_tim.Initialize(ba,"tim",(long) (100));
 //BA.debugLine="mytarget.SetLayoutAnimated(100, mytarget.Left,y";
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
 //BA.debugLine="tim.Enabled=True";
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Wait For tim_Tick";
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
// Runs after the first tick, when the 100 ms slide has had its time. The timer is stopped so that
// it does not tick again, and then the panel is detached.
case 1:
this.state = -1;
;
 //BA.debugLine="tim.Enabled=False";
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="mytarget.RemoveView";
parent._mytarget.RemoveView();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Starts the resumable sub, and the call returns to the caller at the first Wait For, so the
 * handler finishes while the editor is still open.
 */
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * A fresh empty template makes the editor start blank; the previously selected item is no longer
 * held in myactitem.
 */
public String  _bottom_add() throws Exception{
 //BA.debugLine="Sub bottom_Add()";
_myactitem = new clsspesen._strucspesenvorlage();
 //BA.debugLine="AddEditActivity";
_addeditactivity();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Moves the current template one step with direction False, then repaints. Toggle and LoadZuschlag
 * run after paint so that they act on the rebuilt list and set the arrows for the item's new
 * Reihenfolge.
 */
public String  _bottom_arrowdown() throws Exception{
velveto.ShiftplanerTrail.clsspesen _spesen = null;
 //BA.debugLine="Sub bottom_ArrowDown()";
 //BA.debugLine="Dim spesen As clsspesen";
_spesen = new velveto.ShiftplanerTrail.clsspesen();
 //BA.debugLine="spesen.Initialize";
_spesen._initialize /*String*/ (ba);
 //BA.debugLine="spesen.ChangeSequenceofSpesenVorlage(myactitem,F";
_spesen._changesequenceofspesenvorlage /*String*/ (_myactitem,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="paint";
_paint();
 //BA.debugLine="re.Toggle(myactitem.UID)";
_re._toggle /*String*/ (_myactitem.UID);
 //BA.debugLine="LoadZuschlag(myactitem.UID)";
_loadzuschlag(_myactitem.UID);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same sequence as bottom_ArrowDown, with direction True.
 */
public String  _bottom_arrowup() throws Exception{
velveto.ShiftplanerTrail.clsspesen _spesen = null;
 //BA.debugLine="Sub bottom_ArrowUp()";
 //BA.debugLine="Dim spesen As clsspesen";
_spesen = new velveto.ShiftplanerTrail.clsspesen();
 //BA.debugLine="spesen.Initialize";
_spesen._initialize /*String*/ (ba);
 //BA.debugLine="spesen.ChangeSequenceofSpesenVorlage(myactitem,T";
_spesen._changesequenceofspesenvorlage /*String*/ (_myactitem,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="paint";
_paint();
 //BA.debugLine="re.Toggle(myactitem.UID)";
_re._toggle /*String*/ (_myactitem.UID);
 //BA.debugLine="LoadZuschlag(myactitem.UID)";
_loadzuschlag(_myactitem.UID);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the editor on whatever myactitem currently holds: the selected template, or the empty
 * struct from class_globals if nothing was clicked.
 */
public String  _bottom_settings() throws Exception{
 //BA.debugLine="Sub bottom_Settings()";
 //BA.debugLine="AddEditActivity";
_addeditactivity();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Default field values. This runs from innerInitialize, before Initialize assigns MyTarget.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Dim MyTarget As Panel";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim MyTop As Int";
_mytop = 0;
 //BA.debugLine="Dim re As davctls_listview_data";
_re = new davctls_listview_data();
 //BA.debugLine="Dim topbar As davctls_headerbar";
_topbar = new davctls_headerbar();
 //BA.debugLine="Dim bp As davctls_bottombar_params";
_bp = new davctls_bottombar._davctls_bottombar_params();
 //BA.debugLine="Dim bottombar As davctls_bottombar";
_bottombar = new davctls_bottombar();
 //BA.debugLine="Dim isactivedit As Boolean 'ignore";
_isactivedit = false;
 //BA.debugLine="Dim myactitem As strucspesenvorlage";
_myactitem = new clsspesen._strucspesenvorlage();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the CloseMe state machine; the panel is removed later, after the timer tick.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Builds one list row per stored template and fills the existing list view, or creates it on the
 * first call. The list spans the target width from MyTop down. Example: with a target height of
 * 1000, MyTop and topbar.Bottom both 120, and a bottom bar 100 high, the height is
 * 1000-120-120-100=660.
 */
public String  _create_spesenvorlagenansicht() throws Exception{
velveto.ShiftplanerTrail.clsspesen _spesen = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _p = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _s = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _j = null;
 //BA.debugLine="Sub create_SpesenVorlagenAnsicht()";
 //BA.debugLine="Dim spesen As clsspesen";
_spesen = new velveto.ShiftplanerTrail.clsspesen();
 //BA.debugLine="spesen.Initialize";
_spesen._initialize /*String*/ (ba);
 //BA.debugLine="Dim p As davctls_listview_data_param = createPara";
_p = _createparameters((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget())),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_topbar._bottom /*int*/ ()-_modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
 //BA.debugLine="For Each s As strucspesenvorlage In spesen.GetAll";
group5 = _spesen._getallspesenitems();
// Each row takes its header from Name, one entry labelled with the translated TEXT_BETRAG showing
// Wert plus the currency, and UID as its ID, so clicks report the UID.
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_s = (velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage)(group5.Get(index5));
 //BA.debugLine="Dim j As davctls_listview_data_item";
_j = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
 //BA.debugLine="j.Initialize";
_j.Initialize();
 //BA.debugLine="j.Header = s.Name";
_j.Header /*String*/  = _s.Name;
 //BA.debugLine="j.MapEntrys.Initialize";
_j.MapEntrys.Initialize();
 //BA.debugLine="j.MapEntrys.Put(gettext(\"oXTraSetting\",\"TEXT_B";
_j.MapEntrys.Put((Object)(_gettext("oXTraSetting","TEXT_BETRAG")),(Object)(_s.Wert+" "+_global._währung));
 //BA.debugLine="j.ID = s.UID";
_j.ID /*String*/  = _s.UID;
 //BA.debugLine="p.LstOfData.Add(j)";
_p.LstOfData.Add((Object)(_j));
index5++;
 }
 //BA.debugLine="If re.IsInitialized=False Then";
if (_re.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="re.Initialize(Me,\"lstVorlage\",p)";
_re._initialize /*String*/ (ba,nspesenvorlage_ubersicht.this,"lstVorlage",_p);
 }else {
 //BA.debugLine="re.SetNewList(p.LstOfData)";
_re._setnewlist /*String*/ (_p.LstOfData);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Packs the target panel and bounds into a new parameter record whose LstOfData starts empty for
 * the caller to fill.
 */
public davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _l,int _t,int _w,int _h) throws Exception{
davctls_listview_data._davctls_listview_data_param _p = null;
 //BA.debugLine="Sub createParameters(target As Panel,l As Int,t A";
 //BA.debugLine="Dim p As davctls_listview_data_param";
_p = new davctls_listview_data._davctls_listview_data_param();
 //BA.debugLine="p.Initialize";
_p.Initialize();
 //BA.debugLine="p.LstOfData.Initialize";
_p.LstOfData.Initialize();
 //BA.debugLine="p.Target = target";
_p.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _target;
 //BA.debugLine="p.Left = l";
_p.Left /*int*/  = _l;
 //BA.debugLine="p.Top = t";
_p.Top /*int*/  = _t;
 //BA.debugLine="p.Width = w";
_p.Width /*int*/  = _w;
 //BA.debugLine="p.Height = h";
_p.Height /*int*/  = _h;
 //BA.debugLine="Return p";
return _p;
}
/**
 * Returns the raw view; callers wrap it again in a PanelWrapper for the list and the bottom bar.
 */
public Object  _gettarget() throws Exception{
 //BA.debugLine="Sub gettarget()";
 //BA.debugLine="Return MyTarget";
return _mytarget.getObject();
}
/**
 * Translation lookup by section and key through global.GetTranslate.
 */
public String  _gettext(String _section,String _id) throws Exception{
 //BA.debugLine="Sub gettext(section As String,id As String)";
 //BA.debugLine="Return global.GetTranslate(section, id)";
return _global._gettranslate /*String*/ (ba,_section,_id);
}
/**
 * Public entry point. The order matters: innerInitialize resets the fields before MyTarget is set,
 * and MyTop must come from the header before paint uses it to place the list.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _newtarget) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _tb = null;
 //BA.debugLine="Public Sub Initialize(newtarget As Panel)";
 //BA.debugLine="MyTarget = newtarget";
_mytarget = _newtarget;
 //BA.debugLine="Dim tb As davctls_headerbar_params";
_tb = new davctls_headerbar._davctls_headerbar_params();
 //BA.debugLine="tb.Initialize";
_tb.Initialize();
 //BA.debugLine="tb.Target = MyTarget";
_tb.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
 //BA.debugLine="tb.Title = gettext(\"oSpesenVorlage\",\"TEXT_TITEL";
_tb.Title /*String*/  = _gettext("oSpesenVorlage","TEXT_TITEL");
 //BA.debugLine="tb.SmallerFont=True";
_tb.SmallerFont /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="topbar.Initialize(Me,\"topbar\",tb)";
_topbar._initialize /*String*/ (ba,nspesenvorlage_ubersicht.this,"topbar",_tb);
 //BA.debugLine="MyTop = topbar.Bottom";
_mytop = _topbar._bottom /*int*/ ();
 //BA.debugLine="paintbottombar";
_paintbottombar();
 //BA.debugLine="paint";
_paint();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Searches the stored templates linearly for the given UID, makes the match the current item and
 * sets the arrow states, then returns at the first match. An unknown id changes nothing.
 */
public String  _loadzuschlag(String _id) throws Exception{
velveto.ShiftplanerTrail.clsspesen _spesen = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _s = null;
boolean _hits = false;
 //BA.debugLine="Sub LoadZuschlag(id As String)";
 //BA.debugLine="Dim spesen As clsspesen";
_spesen = new velveto.ShiftplanerTrail.clsspesen();
 //BA.debugLine="spesen.Initialize";
_spesen._initialize /*String*/ (ba);
 //BA.debugLine="Dim l As List";
_l = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="l = spesen.GetAllSpesenItems";
_l = _spesen._getallspesenitems();
 //BA.debugLine="For Each s As strucspesenvorlage In l";
group5 = _l;
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_s = (velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage)(group5.Get(index5));
 //BA.debugLine="If s.UID = id Then";
if ((_s.UID).equals(_id)) { 
 //BA.debugLine="myactitem = s";
_myactitem = _s;
 //BA.debugLine="Dim hits As Boolean";
_hits = false;
 //BA.debugLine="If myactitem.Reihenfolge=0 Then 'Erster Schle";
if (_myactitem.Reihenfolge==0) { 
 //BA.debugLine="bottombar.SetActivateSingleArrow(True,False)";
_bottombar._setactivatesinglearrow /*String*/ (anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="hits=True";
_hits = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLine="If myactitem.Reihenfolge=l.Size-1 Then 'Lezter";
if (_myactitem.Reihenfolge==_l.getSize()-1) { 
 //BA.debugLine="hits=True";
_hits = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="bottombar.SetActivateSingleArrow(False,False)";
_bottombar._setactivatesinglearrow /*String*/ (anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If hits=False Then";
if (_hits==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="bottombar.SetActivateSingleArrow(True,True)";
_bottombar._setactivatesinglearrow /*String*/ (anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="bottombar.SetActivateSingleArrow(False,True)";
_bottombar._setactivatesinglearrow /*String*/ (anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="Return";
return "";
 }
index5++;
}
 //BA.debugLine="End Sub";
return "";
}
/**
 * The first click enters edit mode, enabling the arrows and toggling settings; later clicks only
 * change the selection through LoadZuschlag.
 */
public String  _lstvorlage_click(String _id) throws Exception{
 //BA.debugLine="Sub lstVorlage_Click(id As String)";
 //BA.debugLine="If isactivedit=False Then";
if (_isactivedit==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="isactivedit = True";
_isactivedit = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="bottombar.SetActivateArrows(True)";
_bottombar._setactivatearrows /*String*/ (anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="bottombar.ToggleActivateSettings";
_bottombar._toggleactivatesettings /*String*/ ();
 };
 //BA.debugLine="LoadZuschlag(id)";
_loadzuschlag(_id);
 //BA.debugLine="End Sub";
return "";
}
public String  _paint() throws Exception{
 //BA.debugLine="Sub paint()";
 //BA.debugLine="create_SpesenVorlagenAnsicht";
_create_spesenvorlagenansicht();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Places the bottom bar at the bottom of the target with Add, Settings and Arrows shown, using
 * event prefix "bottom". Example: target height 1000, target top 50 and bar height 100 give Top =
 * 1000-50-100 = 850.
 */
public String  _paintbottombar() throws Exception{
 //BA.debugLine="Sub paintbottombar()";
 //BA.debugLine="bp = modshowmenuhelper.getStandardDimsOfBottom";
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
 //BA.debugLine="bp.Top = MyTarget.Height - MyTarget.Top - bp.Hei";
_bp.Top /*int*/  = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height /*int*/ );
 //BA.debugLine="bp.ShowAdd = True";
_bp.ShowAdd /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="bp.ShowSettings = True";
_bp.ShowSettings /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="bp.ShowArrows = True";
_bp.ShowArrows /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="bp.Target = MyTarget";
_bp.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(android.view.ViewGroup)(_gettarget()));
 //BA.debugLine="bottombar.Initialize(Me,\"bottom\",bp)";
_bottombar._initialize /*String*/ (ba,nspesenvorlage_ubersicht.this,"bottom",_bp);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty body; the tick is consumed by the Wait For in CloseMe.
 */
public void  _tim_tick() throws Exception{
}
public String  _topbar_close() throws Exception{
 //BA.debugLine="Sub topbar_Close()";
 //BA.debugLine="closeme";
_closeme();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty body; the editor's result is consumed by the Wait For in AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
/**
 * Returns t percent of the current width, truncated to int. Example: with a current width of 720,
 * t=100 gives 720/100*100 = 720.
 */
public int  _xx(int _t) throws Exception{
 //BA.debugLine="Sub xx(t As Int) As Int";
 //BA.debugLine="Return 1%x*t";
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_t);
}
/**
 * Delegates to modlayout.YY with the value passed as a string.
 */
public int  _yy(String _t) throws Exception{
 //BA.debugLine="Sub yy(t As String) As Int";
 //BA.debugLine="Return modlayout.YY(t)";
return _modlayout._yy(ba,_t);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender in BA.senderHolder, then reports every sub name as not found, so this override
// runs no sub itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
