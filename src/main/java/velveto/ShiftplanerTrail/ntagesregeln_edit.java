/*
 * Edits one day rule in a panel that is built in code: _initialize fills in defaults, builds the
 * header bar, bottom bar and a scroll view, then _paint lays out the controls for the rule's
 * current type. Each control reports back through a "<name>_ok" sub, and each of these writes the
 * chosen value straight into _myactregel; picking a new rule type also repaints the form. OK saves
 * the rule, Delete asks first and then removes it, and Cancel only closes. Every way out ends in
 * _closeme and a delayed "<returnfunction>_Result" call that tells the caller whether anything
 * changed.
 */
package velveto.ShiftplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ntagesregeln_edit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, and loads the map of sub names to methods only once
     * per class, because htSubs is static and shared by all instances. After that it runs
     * _class_globals, either directly by reflection in shell mode or as an event, which resets
     * every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.ntagesregeln_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			 {
            getClass().getMethod("_class_globals", ntagesregeln_edit.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Outer panel owned by the caller; the header bar, the bottom bar and the scroll view are all
 * added to it, and it is slid away and removed on close.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Layout cursor: the y position where the next control goes inside the scroll panel; every builder
 * moves it down by the control's height plus _yspacebetweencontrols.
 */
public int _mytop = 0;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
/**
 * The header bar must be built before the scroll view is added, because the scroll view's top and
 * height are taken from _topbar._bottom().
 */
public davctls_headerbar _topbar = null;
/**
 * Bottom bar dimensions; they are also read when the scroll view's height is worked out, so
 * _paintbottombar must run before that.
 */
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * The rule being edited is the same object the caller passed in, so every "_ok" handler writes
 * into that object directly.
 */
public clstagesregeln._strutagesregelitem _myactregel = null;
public boolean _isnew = false;
/**
 * Labels for the rule types; a rule's Mode is stored as an index into this list after some entries
 * have been removed, not as an index into the full list from clstagesregeln.
 */
public anywheresoftware.b4a.objects.collections.List _lstmodis = null;
/**
 * Surcharge choices: four fixed translated entries first, then the names of the active custom
 * surcharges.
 */
public anywheresoftware.b4a.objects.collections.List _lstschichtzuschlaege = null;
public anywheresoftware.b4a.objects.collections.List _lstschichtregeln = null;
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
 * Cancel passes false to the caller. _closeme returns at its first wait, so the Result call is
 * queued before the panel has actually been removed.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",__c.False);
return "";
}
public void  _bottom_delete() throws Exception{
// Starts the confirm-and-delete flow; it runs until the message box wait, and the rest runs when
// the answer arrives.
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
// Asks for confirmation and deletes the rule when the answer is 1.
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.ntagesregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ntagesregeln_edit parent;
int _result = 0;
clstagesregeln _cregeln = null;
davctls_msgbox._davctls_msgbox_params _pa = null;
davctls_msgbox _msg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step of the flow; state says where to carry on when resume is called again
    // after a wait.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cregeln = new clstagesregeln();
_cregeln._initialize(ba);
_pa = new davctls_msgbox._davctls_msgbox_params();
_msg = new davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
_msg._initialize(ba,parent,"msg",_pa);
// Waits for the "msg_result" event from this message box; the next resume call brings the chosen
// answer in result[0] and goes on at case 7.
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int)((Integer)result[0]);
;
if (true) break;

case 1:
this.state = 6;
// Only an answer of 1 leads on to case 6; for example, an answer of 0 sends the flow to case 3,
// which ends it.
if (_result!=1) { 
this.state = 3;
}if (true) break;

case 3:
// any other answer ends here without deleting
this.state = 6;
return;

case 6:
this.state = -1;
// Deleting happens only after confirmation; the caller then gets Result true, so it can refresh
// its list.
_cregeln._delregel(parent._myactregel);
parent._closeme();
parent._raiseevent("Result",parent.__c.True);
 if (true) break;

            }
        }
    }
}
public String  _bottom_ok() throws Exception{
// If the checks fail, the panel stays open and no Result is sent, so the user can correct the
// input.
if (_savemeok()) { 
_closeme();
_raiseevent("Result",__c.True);
 };
return "";
}
public String  _brutto_ok(davctls_button._davctls_button_struct _set) throws Exception{
// The selected label is compared with the translated "Brutto" text, so ValueMode ends up as the
// string "true" or "false".
if ((_set.Value).equals(_gettext("Setting","SETT_BRUTTO"))) { 
_myactregel.ValueMode = BA.ObjectToString(__c.True);
 }else {
_myactregel.ValueMode = BA.ObjectToString(__c.False);
 };
return "";
}
public String  _class_globals() throws Exception{
// Runs before _initialize assigns its arguments and replaces every field with a fresh object, so
// any value assigned earlier would be lost.
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_myactregel = new clstagesregeln._strutagesregelitem();
_isnew = false;
_lstmodis = new anywheresoftware.b4a.objects.collections.List();
_lstschichtzuschlaege = new anywheresoftware.b4a.objects.collections.List();
_lstschichtregeln = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public void  _closeme() throws Exception{
// The caller goes on as soon as the panel starts moving; removing the view happens later, on the
// timer tick.
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
// Slides the panel away, waits for the timer tick and then removes the panel.
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.ntagesregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ntagesregeln_edit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
;
_tim = new anywheresoftware.b4a.objects.Timer();
// The timer's 100 ms matches the length of the slide animation, so the tick arrives about when the
// panel has finished moving.
_tim.Initialize(ba,"tim",(long) (100));
// Keeps the left edge, width and height, and moves only the top, to the position _yy returns for
// "100".
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
;
// The timer is switched off before the view is removed, so it does not tick again for a panel that
// has already been removed.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
public davctls_button  _createbuttonwithlistview(String _name,String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _anker) throws Exception{
davctls_button _btn = null;
davctls_button._davctls_button_struct _btns = null;
_btn = new davctls_button();
// The struct is built from the current _mytop, so the button goes right below the previous
// control.
_btns = _getstandardforbuttonswithlistview(_text,_value,_lstofvalues);
_btns.Infoanker = _anker;
_btn._initialize(ba,this,_name,_btns);
// _show returns the bottom of the new button; adding the spacing gives the top for the next
// control, and the helper module is told the new value as well.
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _btn;
return null;
}
public davctls_button  _createbuttonwithunit(String _name,String _text,String _value,String _unit,String _anker) throws Exception{
davctls_button _btn = null;
davctls_button._davctls_button_struct _btns = null;
_btn = new davctls_button();
_btns = _getstandardforbuttons(_text,_value);
// Amount fields use a comma as the decimal sign on screen; _set_value_ok turns it back into a dot
// when it stores the value.
_btns.Unit = _unit;
_btns.IsCurrency = __c.True;
_btns.SignForKomma = ",";
_btns.Infoanker = _anker;
_btn._initialize(ba,this,_name,_btns);
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _btn;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Joins the translated yes and no with a comma and splits them again, which gives a two-entry list
// in the order yes, no.
if (true) return __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return null;
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
// Every standard button is placed in the scroll view's inner panel at the current _mytop.
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),_mytop,_text,_value);
return null;
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _newlst = null;
davctls_button._davctls_button_struct _btn = null;
_newlst = new anywheresoftware.b4a.objects.collections.List();
_newlst = _getjaneinliste();
_btn = new davctls_button._davctls_button_struct();
// a yes/no list shows its stored "false"/other value as the translated answer
if (_lstofvalues.equals((Object)(_newlst))) { 
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
// The possibly translated value is used when the struct is built, and the list of choices is
// attached afterwards.
_btn = _getstandardforbuttons(_text,_value);
_btn.lstOfValues = _lstofvalues;
if (true) return _btn;
return null;
}
public Object  _gettarget() throws Exception{
// Controls go into the scroll view's content panel, not into _mytarget, so they scroll under the
// fixed header and bottom bars.
if (true) return _myscroll.getPanel().getObject();
return null;
}
public String  _gettext(String _section,String _key) throws Exception{
if (true) return _global._gettranslate(ba,_section,_key);
return "";
}
public String  _gettextdialog(String _name,String _text,String _value,boolean _ismulitline) throws Exception{
davctls_button._davctls_button_struct _btns = null;
davctls_button _btn = null;
// Text and Value are set on the struct again after the standard builder has run, and the struct is
// turned into a text-input button with ShowTextbox.
_btns = _getstandardforbuttons(_text,_value);
_btn = new davctls_button();
_btns.Text = _text;
_btns.Value = _value;
_btns.ShowTextbox = __c.True;
_btns.ShowTextboxMultiline = _ismulitline;
_btn._initialize(ba,this,_name,_btns);
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public davctls_button._davctls_button_struct  _gettimetotimefield(String _starttime,String _endtime) throws Exception{
davctls_button._davctls_button_struct _btns = null;
_btns = _getstandardforbuttons("","");
// Target is set again to the scroll content panel, so the time-range control is drawn inside the
// scrolling area.
_btns.Target = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget())));
// Joins the two times with "-", the same format _paint_zuschlagzeit splits on, for example "06:00"
// and "14:00" give "06:00-14:00".
_btns.Value = _starttime+"-"+_endtime;
_btns.Text = "";
if (true) return _btns;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getzuschlage() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clsschichtzuschlaege _sz = null;
anywheresoftware.b4a.BA.IterableList _active;
int _index;
int _count;
clsschichtzuschlaege._strucschichtzuschlagxtra _s = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_sz = new clsschichtzuschlaege();
_sz._initialize(ba);
_lst.Initialize();
// The fixed entries come first, so index 0 is always the translated "all" entry; modes 3 and 4
// depend on that position.
_lst.Add((Object)(_gettext("Setting","SETT_ALLE")));
_lst.Add((Object)(_gettext("Setting","SETT_FEIERTAGSZUSCHLAG")));
_lst.Add((Object)(_gettext("Setting","SETT_SONNTAGSZUSCHLAG")));
_lst.Add((Object)(_gettext("Setting","SETT_NACHTSCHICHTZUSCHLAG")));
_active = _sz._eigenerzuschlag_getallactive();
_index = 0;
_count = _active.getSize();
// Adds one name for each active custom surcharge; with two active surcharges the list has six
// entries.
while (_index < _count) {
_s = (clsschichtzuschlaege._strucschichtzuschlagxtra)(_active.Get(_index));
_lst.Add((Object)(_s.Name));
_index++;
 }
;
if (true) return _lst;
return null;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target1,clstagesregeln._strutagesregelitem _actregel) throws Exception{
// Must run first: it calls _class_globals, which resets every field, so the arguments can only be
// stored after this call.
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _p = null;
_mytarget = _target1;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_myactregel = _actregel;
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_yyy(1),_yyy(2)));
// Runs before _paintbottombar because it sets _isnew, which decides whether the Delete button is
// shown.
_preparedayrule();
_p = new davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target = _mytarget;
_p.Title = _gettext("oXUbersicht","TEXT_TITEL_TAG");
_p.HideClose = __c.True;
_topbar._initialize(ba,this,"topbar",_p);
_paintbottombar();
// The scroll view starts with an inner height of 1000 dip; _paint later sets the real content
// height.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// Fills the space between the header and the bottom bar; for example, with a target 800 high, a
// header bottom of 56 and a bar 60 high, the scroll view is 684 high.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
return "";
}
public String  _kein_schichtzuschlag_ok(davctls_button._davctls_button_struct _set) throws Exception{
// For the surcharge modes, ValueMode holds the name of the chosen surcharge, not a true/false
// flag.
_myactregel.ValueMode = _set.Value;
return "";
}
public String  _modus_ok(davctls_button._davctls_button_struct _set) throws Exception{
// Stores the position of the chosen label in _lstmodis as text, resets Value because the old
// amount belongs to another rule type, then repaints; choosing the fourth label gives Mode "3",
// and the repaint draws the surcharge picker.
_myactregel.Mode = BA.NumberToString(_lstmodis.IndexOf((Object)(_set.Value)));
_myactregel.Value = "0";
_paint();
return "";
}
/**
 * The answer reaches the waiting delete flow through result[0], so this sub has no work of its
 * own.
 */
public void  _msg_result(int _result) throws Exception{
}
public String  _name_ok(davctls_button._davctls_button_struct _set) throws Exception{
_myactregel.Name = _set.Value;
return "";
}
public String  _paint() throws Exception{
// Removes all the old controls and starts the cursor at 0, so a repaint after a mode change builds
// the form from scratch.
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_paint_name();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oDayRulesEdit","TEXT_REGELART"))._getbottom();
_paint_modus();
_paint_modielements();
// Makes the content panel exactly as tall as the controls placed on it, so the scroll range ends
// at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_change_zuschlag() throws Exception{
anywheresoftware.b4a.objects.collections.List _z1 = null;
String _v = "";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oDayRulesEdit","TEXT_ZUSCHLAG_VERÄNDERN"))._getbottom();
_z1 = new anywheresoftware.b4a.objects.collections.List();
// work on a copy so the shared list keeps its first entry
_z1.Initialize();
for (int _i = 0; _i < _lstschichtzuschlaege.getSize(); _i++) {
_z1.Add(_lstschichtzuschlaege.Get(_i));
}
_v = _myactregel.ValueMode;
// Removes the "all" entry, so when changing a surcharge the user can only pick a specific one.
_z1.RemoveAt((int) (0));
// These values mean no surcharge has been chosen yet, so the button shows the first remaining
// entry.
if ((_v).equals("0") || (_v).equals("true") || (_v).equals("false")) { 
_v = BA.ObjectToString(_z1.Get((int) (0)));};
_createbuttonwithlistview("Kein_Schichtzuschlag",global._gettranslate(ba,"oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG"),_v,_z1,"");
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_UHRZEIT"))._getbottom();
_paint_zuschlagzeit();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oXTraSetting","TEXT_BETRAGSWERT"))._getbottom();
_v = _myactregel.Value;
_createbuttonwithunit("Set_Value",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_v,"%","");
return "";
}
public String  _paint_kein_schichtzuschlag() throws Exception{
anywheresoftware.b4a.objects.collections.List _z1 = null;
String _v = "";
_z1 = new anywheresoftware.b4a.objects.collections.List();
_z1 = _lstschichtzuschlaege;
_v = _myactregel.ValueMode;
// Here the full list is used, so an unset ValueMode shows the "all" entry.
if ((_v).equals("0") || (_v).equals("true") || (_v).equals("false")) { 
_v = BA.ObjectToString(_z1.Get((int) (0)));};
_createbuttonwithlistview("Kein_Schichtzuschlag",global._gettranslate(ba,"oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG"),_v,_z1,"");
return "";
}
public String  _paint_modielements() throws Exception{
// draws the controls that belong to the selected rule type
switch (BA.switchObjectToInt(_myactregel.Mode,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9))) {
case 0: {
_paint_stundenlohn();
 break; }
case 1: {
_paint_tagespauschale();
 break; }
case 2: {
_paint_schichtzuschlag();
 break; }
case 3: {
_paint_kein_schichtzuschlag();
 break; }
case 4: {
_paint_change_zuschlag();
 break; }
case 5: {
_paint_uberstunden_ab_uhrzeit();
 break; }
case 6: {
_paint_nicht_auf_ukonto();
 break; }
case 7: {
_paint_zeitkonto_ab_uhrzeit();
 break; }
case 8: {
_paint_nicht_auf_zkonto();
 break; }
case 9: {
_paint_multiplikator();
 break; }
}
;
return "";
}
public String  _paint_modus() throws Exception{
// Mode is parsed as a number and used as an index into _lstmodis; for example, Mode "2" shows the
// third label in the list.
_createbuttonwithlistview("modus","",BA.ObjectToString(_lstmodis.Get((int)(Double.parseDouble(_myactregel.Mode)))),_lstmodis,"");
return "";
}
public String  _paint_multiplikator() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_UHRZEIT"))._getbottom();
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",global._gettranslate(ba,"oFeiertageEdit","TEXT_NAME_WÄHLEN"),_myactregel.Name,__c.False);
return "";
}
public String  _paint_nicht_auf_ukonto() throws Exception{
return "";
}
public String  _paint_nicht_auf_zkonto() throws Exception{
return "";
}
public String  _paint_schichtzuschlag() throws Exception{
String _v = "";
_paint_zuschlagzeit();
_v = _myactregel.Value;
_createbuttonwithunit("Set_Value",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_v,"%","");
return "";
}
public String  _paint_stundenlohn() throws Exception{
String _v = "";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oDayRulesEdit","TEXT_STUNDENLOHN_ÜBERSCHREIBEN"))._getbottom();
// Shows a stored "12.5" as "12,5" to match the comma decimal sign used by the amount button.
_v = _myactregel.Value.replace(".",",");
_createbuttonwithunit("Set_Value",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_v,global._währung,"");
return "";
}
public String  _paint_tagespauschale() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _v = "";
int _idx = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_BRUTTO")+","+_gettext("Setting","SETT_NETTO")));
_idx = (int) (0);
// Brutto is index 0 and Netto is index 1; a ValueMode of "0" or "true" selects Brutto, and any
// other value selects Netto.
if ((_myactregel.ValueMode).equals(BA.NumberToString(0)) || (_myactregel.ValueMode).equals(BA.ObjectToString(__c.True))) { 
_idx = (int) (0);}
else {
_idx = (int) (1);};
_createbuttonwithlistview("brutto",global._gettranslate(ba,"oXTraSetting","TEXT_FRAGE_BRUTTO"),BA.ObjectToString(_lst.Get(_idx)),_lst,"");
_v = _myactregel.Value;
_createbuttonwithunit("Set_Value",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_v,global._währung,"");
return "";
}
public String  _paint_uberstunden_ab_uhrzeit() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_UHRZEIT"))._getbottom();
_paint_zuschlagzeit();
return "";
}
public String  _paint_zeitkonto_ab_uhrzeit() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_UHRZEIT"))._getbottom();
_paint_zuschlagzeit();
return "";
}
public String  _paint_zuschlagzeit() throws Exception{
davctls_button _btn = null;
anywheresoftware.b4a.objects.collections.List _lstt = null;
davctls_button._davctls_button_struct _btns = null;
_btn = new davctls_button();
// Time is stored as "start-end"
_lstt = __c.ArrayToList(__c.Regex.Split("-",_myactregel.Time));
// Needs Time to contain a "-" so that there are two parts; new rules start with "00:00-00:00",
// which gives "00:00" and "00:00".
_btns = _gettimetotimefield((String)(_lstt.Get((int) (0))),(String)(_lstt.Get((int) (1))));
_btn._initialize(ba,this,"zeitzuzeit",_btns);
_btn._createtimestarttoend(_gettext("oSchichtzuschlag","TEXT_BEGINN"),_gettext("oFeiertageEdit","TEXT_ENDE"),_gettext("Setting","SETT_UHR"));
// The cursor is taken from the time control's bottom plus the spacing, so any sections that follow
// go below it.
_mytop = (int) (_btn._getbottom()+_yspacebetweencontrols);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// Puts the bar at the bottom of the target; for example, a height of 800, a top of 0 and a bar
// height of 60 give a top of 740.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = __c.True;
_bp.ShowOK = __c.True;
// Only a rule that already exists can be deleted, so a new rule gets only OK and Cancel.
if (_isnew==__c.False) { 
_bp.ShowDelete = __c.True;};
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _preparedayrule() throws Exception{
clsregeln _cr = null;
clstagesregeln _ct = null;
_cr = new clsregeln();
_cr._initialize(ba);
_ct = new clstagesregeln();
_ct._initialize(ba);
// An empty ID marks a new rule: it gets amount "0", the first mode and an all-day time range of
// "00:00-00:00".
if ((_myactregel.ID).equals("")) { 
_myactregel.Value = "0";
_myactregel.Mode = "0";
_myactregel.Time = "00:00-00:00";
_isnew = __c.True;
 }else {
_myactregel.Mode = _myactregel.Mode;
 };
_lstmodis.Initialize();
_lstmodis.AddAll(_ct._listemodis);
// The entry for changing expenses is removed from the choices, and every later entry moves up one
// place.
_lstmodis.RemoveAt(_lstmodis.IndexOf((Object)(_gettext("oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"))));
_lstschichtzuschlaege = _getzuschlage();
_lstschichtregeln = _cr._xtragetnameslist();
// With no shift rules defined, the option to turn off a shift rule is removed as well, since it
// would have nothing to act on.
if (_lstschichtregeln.getSize()==0) { 
_lstmodis.RemoveAt(_lstmodis.IndexOf((Object)(_gettext("oDayRulesEdit","TEXT_SCHICHTREGEL_DEAKTIVIEREN"))));
 }else {
{
final int _step = 1;
final int _limit = (int) (_lstschichtregeln.getSize()-1);
for (int _i = (int) (0) ; (_step > 0 && _i <= _limit) || (_step < 0 && _i >= _limit); _i = ((int)(0 + _i + _step)) ) {
String _n = "";
_n = BA.ObjectToString(_lstschichtregeln.Get(_i));
// strip the "1$" / "0$" markers from the rule names
_n = _n.replace("1$","").replace("0$","");
// The trimmed name is written back in place; for example, " 1$Spät" becomes "Spät".
_lstschichtregeln.Set(_i,(Object)(_n.trim()));
 }
};
 };
return "";
}
public String  _raiseevent(String _name,boolean _ok) throws Exception{
String _fname = "";
_fname = "";
// Builds the callback name from the caller's prefix; for example, "Rules" and "Result" give
// "Rules_Result".
_fname = _myreturnfunction+"_"+_name;
// Nothing is called if the caller has no such sub; the call is delayed, so the handler runs after
// the current event has finished.
if (__c.SubExists(ba,_myreturnobj,_fname)==__c.True) { 
__c.CallSubDelayed2(ba,_myreturnobj,_fname,(Object)(_ok));};
return "";
}
public boolean  _savemeok() throws Exception{
clstagesregeln _cr = null;
_cr = new clstagesregeln();
_cr._initialize(ba);
// An empty name is refused with a toast, and the rule is not stored.
if ((_myactregel.Name).equals("")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),__c.False);
if (true) return __c.False;
 };
if (_global._checkname(ba,_myactregel.Name,__c.False)==__c.False) { 
if (true) return __c.False;
 };
// Stores the rule only after both checks pass; returning true lets _bottom_ok close the form.
_cr._addsetregel(_myactregel);
if (true) return __c.True;
return false;
}
public String  _set_value_ok(davctls_button._davctls_button_struct _set) throws Exception{
// Turns the comma decimal sign back into a dot; for example, "13,75" is stored as "13.75".
_myactregel.Value = _set.Value.replace(",",".");
return "";
}
/**
 * The tick is handled by the wait in the close flow, so this sub has no work of its own.
 */
public void  _tim_tick() throws Exception{
}
public int  _yy(String _percent) throws Exception{
if (true) return _modlayout._yy(ba,_percent);
return 0;
}
public int  _yyy(int _v) throws Exception{
if (true) return _modlayout._yyy(ba,BA.NumberToString(_v));
return 0;
}
public String  _zeitzuzeit_ok(davctls_button._davctls_button_struct _set) throws Exception{
// Stores the value of the time-range control as it is; _paint_zuschlagzeit later splits it on "-".
_myactregel.Time = _set.Value;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Saves the sender and reports every name as not found, so no sub is run from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
