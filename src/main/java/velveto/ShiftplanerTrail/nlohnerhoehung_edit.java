/*
 * Builds and runs a scrolling edit form for one _strulohnup record held in _myacterhoehung. The
 * record is either passed in, or filled from the stored settings when it is uninitialized.
 * _initialize must be called first: it sets up the BA context, draws the header, bottom bar and a
 * scroll view, then _paint stacks the buttons top to bottom, moving _mytop down after each one.
 * Each _..._ok handler writes a confirmed button value back into _myacterhoehung. OK saves the
 * record into the list from _global._mysql, and Delete removes it after confirmation; close, OK
 * and a confirmed delete each animate the panel away and report Result to the caller through
 * _raiseevent.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nlohnerhoehung_edit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled once from the first instance's class by loadHtSubs,
     * then reused, so later instances skip that scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call for this instance, then runs _class_globals so
     * every field holds a fresh default before _initialize overwrites some of them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nlohnerhoehung_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked directly by reflection and the method returns;
        // otherwise it is raised as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nlohnerhoehung_edit.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running vertical position where the next control goes; each create helper and _paint step moves
 * it down, and _initialize finally uses it as the scroll panel height.
 */
public int _mytop = 0;
/**
 * Caller object and event prefix that _raiseevent uses to build the name of the Result sub it
 * calls.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * Gaps added below each control and after the wage row; both are set in _initialize from
 * _modlayout._getxy.
 */
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * The record being edited; handlers change it in place, and _savemeok stores this same object in
 * the list.
 */
public velveto.ShiftplanerTrail.clssql._strulohnup _myacterhoehung = null;
/**
 * True only when _initialize had to fill a new record; while it is true, _paintbottombar hides the
 * Delete button.
 */
public boolean _isnew = false;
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
 * Called with the confirmed count as text; parsing through a double and truncating accepts forms
 * such as "2.0" and stores "2". Text that is not a number throws.
 */
public String  _anzahlkinder_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
int _anz = 0;
_anz = (int) (Double.parseDouble(_sw.Value));
_myacterhoehung.KinderAnzahl = BA.NumberToString(_anz);
return "";
}
/**
 * Same conversion as _anzahlkinder_ok, written to Kinder25Anzahl.
 */
public String  _anzahlkinder25_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
int _anz = 0;
_anz = (int) (Double.parseDouble(_sw.Value));
_myacterhoehung.Kinder25Anzahl = BA.NumberToString(_anz);
return "";
}
/**
 * Turns the chosen display text back into its position in the disability list from clsnetto, so
 * Behinderten holds an index, the form _paint_behindert reads. Text that is not found gives -1,
 * which is stored as index 0.
 */
public String  _behindertenfreibetrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
velveto.ShiftplanerTrail.clsnetto _netto = null;
int _posi = 0;
_netto = new velveto.ShiftplanerTrail.clsnetto();
_netto._initialize(ba);
_posi = _netto._getlstbehindertenfreibetragdisc2021().IndexOf((Object)(_value.Value));
if (_posi==-1) { 
_posi = (int) (0);};
_myacterhoehung.Behinderten = BA.NumberToString(_posi);
return "";
}
/**
 * Leaves without saving: starts the close animation and tells the caller Result with False.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs the delete flow as a resumable sub so it can pause for the confirmation dialog; the call
 * returns at the first wait.
 */
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
/**
 * State machine for _bottom_delete; state 0 starts, -1 ends, and each return inside the loop
 * suspends until the runtime calls resume again.
 */
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.nlohnerhoehung_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nlohnerhoehung_edit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _res = null;
velveto.ShiftplanerTrail.clssql._strulohnup _item = null;
BA.IterableList group;
int groupLen;
int _index;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
_msg._initialize(ba,(Object)(parent),"msg",_pa);
// Suspends until the msg_result event of this message box; resume then continues in state 15 with
// the answer in result[0].
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 15;
return;
case 15:
this.state = 1;
_result = (int) (result[0]);
break;

case 1:
this.state = 6;
// Only an answer of 1 goes on to delete; any other value leads to state 3, which returns with
// nothing changed.
if (_result!=1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// Reads the saved list and prepares an empty one to collect the entries that are kept.
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent._global._mysql(ba)._getlohnuplist();
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
break;

case 7:
// keep every saved raise except the one being edited
this.state = 14;
group = _lst;
_index = 0;
groupLen = group.getSize();
this.state = 16;
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
// Entries are matched by ID alone, so every entry carrying the edited record's ID is dropped, not
// only the first.
if (_item.ID!=parent._myacterhoehung.ID) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_res.Add((Object)(_item));
break;

case 13:
this.state = 17;
break;

case 14:
this.state = -1;
// Writing the filtered list replaces the stored one; then the form closes and the caller gets
// Result True.
parent._global._mysql(ba)._setlohnuplist(_res);
parent._closeme();
parent._raiseevent("Result",parent.__c.True);
break;

case 16:
this.state = 14;
// Loop test over the list held in group; with an empty list it goes straight to state 14 and
// stores an empty list.
if (_index < groupLen) {
this.state = 9;
_item = (velveto.ShiftplanerTrail.clssql._strulohnup) group.Get(_index);
}
break;

case 17:
this.state = 16;
// Next index, then back to the loop test in state 16.
_index++;
break;
}
    }
}

}

/**
 * _savemeok returns True on every path shown, so OK always saves, closes and reports Result True.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()) { 
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets every layout field to a fresh, uninitialized object and the counters to zero;
 * innerInitialize runs it before _initialize assigns the real values.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myacterhoehung = new velveto.ShiftplanerTrail.clssql._strulohnup();
_isnew = false;
return "";
}
/**
 * Starts the resumable close; it returns at the first wait, so callers raise their event before
 * the panel is removed.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nlohnerhoehung_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nlohnerhoehung_edit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The flag on main is set first, so it is already set while the panel is still sliding away.
parent._main._restart_app = parent.__c.True;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Slides the panel down to the position _yy gives for 100 over 100 ms, keeping its left, width and
// height.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Waits for the first 100 ms timer tick, as long as the animation, and only then disables the
// timer and removes the panel from its parent.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_tim.setEnabled(parent.__c.False);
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
 * Builds a list-picking button at the current _mytop inside the scroll panel. The key name is the
 * button's event prefix; the keys used in this class, lower-cased, match the _..._ok handlers
 * here. _mytop moves to the value returned by _show plus the control gap, and _modshowmenuhelper
 * is told the new position.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _keyname,String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoankername) throws Exception{
velveto.ShiftplanerTrail.davctls_button _lv = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _stmp = null;
_lv = new velveto.ShiftplanerTrail.davctls_button();
_stmp = _getstandardforbuttonswithlistview(_caption,_value,_lstofvalues);
_stmp.Infoanker = _infoankername;
_lv._initialize(ba,this,_keyname,_stmp);
_mytop = (int) (_lv._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _lv;
}
/**
 * Builds the month and year picker from the standard struct, then sets the value in dd.MM.yyyy
 * form, the month names in the current language and _mytarget as the panel for its events. Unlike
 * the other helpers, _mytop is taken from _getbottom after the date view is created.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithmonthandyear(String _keyname,String _caption,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sa = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_sa = _getstandardforbuttons(_caption,_value);
_sa.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_sa.Value = _value;
_sa.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_sa.AlternatePanelForEvent = _mytarget;
_sa.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_b._initialize(ba,this,_keyname,_sa);
_b._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_b._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Builds an amount button that shows _unit and uses a comma as decimal sign, then advances _mytop
 * like the list helper.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _keyname,String _caption,String _value,String _unit,String _infoankername) throws Exception{
velveto.ShiftplanerTrail.davctls_button _lv = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _stmp = null;
_lv = new velveto.ShiftplanerTrail.davctls_button();
_stmp = _getstandardforbuttons(_caption,_value);
_stmp.Unit = _unit;
_stmp.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_stmp.SignForKomma = ",";
_stmp.Infoanker = _infoankername;
_lv._initialize(ba,this,_keyname,_stmp);
_mytop = (int) (_lv._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _lv;
}
public String  _datumvon_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
String[] _s = null;
// Splits the confirmed dd.MM.yyyy text on dots. For "01.04.2024", part 2 gives AbJahr 2024 and
// part 1 gives AbMonat 3. Text with fewer than three parts throws.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value.Value);
_myacterhoehung.AbJahr = (int) (Double.parseDouble(_s[(int) (2)]));
// The month is taken as typed minus one, which lines it up with the stored form.
_myacterhoehung.AbMonat = (int) (Double.parseDouble(_s[(int) (1)])-1);
return "";
}
/**
 * Two-element list of the translated yes and no words, in that order.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Standard button struct placed in the scroll panel at the current _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _caption,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_caption,_value);
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofjaneintent = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sa = null;
_lstofjaneintent = new anywheresoftware.b4a.objects.collections.List();
_sa = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_lstofjaneintent = _getjaneinliste();
// yes/no lists show the translated word instead of "true"/"false"
if (_lstofvalues.equals((_lstofjaneintent))) { 
// Only the exact text "false" maps to no; any other value, including "true", shows yes.
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
// The list is attached after the standard struct is built, so the struct's position still comes
// from _mytop.
_sa = _getstandardforbuttons(_caption,_value);
_sa.lstOfValues = _lstofvalues;
return _sa;
}
/**
 * Inner panel of the scroll view; every form control except the header and bottom bar is added
 * here.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
/**
 * All captions come from _global._gettranslate by section and key.
 */
public String  _gettext(String _section,String _text) throws Exception{
return _global._gettranslate(ba,_section,_text);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Sets up the form. innerInitialize must run first because it creates ba and resets all fields;
 * the parameters are assigned after it, so the reset cannot overwrite them. The record passed in
 * is kept by reference, so edits change the caller's object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clssql._strulohnup _lohnup) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.clssql._strucalcsettings _su = null;
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _headerparams = null;
_mytarget = _target;
_myreturnobj = _parent;
_myreturnfunction = _eventname;
_myacterhoehung = _lohnup;
// The control gap comes from _getxy with the 1 and 2 percent heights, and the section gap from 3
// percent for both.
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_yspacebetweensection = (int) (_modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3))));
// a new raise starts from the current settings
if (_myacterhoehung.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
// The calc settings are read once here for the child counts; the tax allowance and disability ID
// read them again.
_su = _global._mysql(ba)._getcalcsettings();
_myacterhoehung.Initialize();
// A new record gets a random ID from 0 to 9999; _savemeok and Bottom_Delete find the entry by this
// ID alone.
_myacterhoehung.ID = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10000));
_myacterhoehung.NeuerLohn = _global._mysql(ba)._getlohngehaltwert();
_myacterhoehung.AbJahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// the current month, zero-based like the stored form
_myacterhoehung.AbMonat = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1);
_myacterhoehung.Steuerklasse = (int) (Double.parseDouble(_global._mysql(ba)._getsteuerklasse()));
_myacterhoehung.Kirchensteuer = _global._mysql(ba)._getkirchensteuer();
_myacterhoehung.Kinderfreibetrag = _global._mysql(ba)._getkinderfreibetrag();
_myacterhoehung.Steuerfrei = _global._mysql(ba)._getcalcsettings().JahresSteuerFreibetrag;
_myacterhoehung.Behinderten = BA.NumberToString(_global._mysql(ba)._getcalcsettings().BehindertenID);
_myacterhoehung.KinderAnzahl = BA.NumberToString(_su.AnzahlKinder);
_myacterhoehung.Kinder25Anzahl = BA.NumberToString(_su.AnzahlKinderUnter25);
// A stored disability ID of -1 is shown as index 0.
if (_myacterhoehung.Behinderten.equals(BA.NumberToString(-1))) { 
_myacterhoehung.Behinderten = BA.NumberToString(0);};
// Only this branch sets _isnew, so an existing record keeps the Delete button.
_isnew = anywheresoftware.b4a.keywords.Common.True;
 };
_headerparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_headerparams.Initialize();
_headerparams.Target = _mytarget;
_headerparams.Title = _gettext("oFinanzeinstellung","TEXT_LOHNERHÖHUNG");
_headerparams.HideClose = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_headerparams);
// The bottom bar is built before the scroll view because the scroll height subtracts _bp.Height,
// which _paintbottombar sets.
_paintbottombar();
// The inner panel starts at 1000 dip and is resized to _mytop once _paint has placed every
// control.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the space from the header's bottom down to the bottom bar.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Stores the chosen allowance text unchanged, for example "1.5".
 */
public String  _kinderfreibetrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
_myacterhoehung.Kinderfreibetrag = _sw.Value;
return "";
}
/**
 * Compares with the translated yes word, so any other text stores false.
 */
public String  _kirchensteuerzahlen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
String _s = "";
if ((_sw.Value).equals(_gettext("Setting","SETT_JA"))) { 
_s = "true";}
else {
_s = "false";};
_myacterhoehung.Kirchensteuer = BA.ObjectToBoolean(_s);
return "";
}
/**
 * Steuerklasse keeps the chosen entry, from "1" to "6", as an int.
 */
public String  _lsk_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
_myacterhoehung.Steuerklasse = (int) (Double.parseDouble(_sw.Value));
return "";
}
/**
 * Empty; the answer reaches Bottom_Delete through its WaitFor on msg_result.
 */
public void  _msg_result(int _result) throws Exception{
}
/**
 * Lays out the form top to bottom; every step reads and moves _mytop, so the order here is the
 * order on screen. The rows from the wage down run inside the helper's auto-layout, which
 * _stopandresetautolayout ends.
 */
public String  _paint() throws Exception{
_mytop = (int) (_yspacebetweencontrols+_mytop);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop),_gettext("oLohnerhöhung","TEXT_AB_WANN"))._getbottom();
_paint_datumvon();
_mytop = (int) (_yspacebetweencontrols+_mytop);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop),_gettext("oLohnerhöhung","TEXT_BETRAG"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_stundenlohn();
_paint_stkl();
_paint_kirche();
// Checked once while painting: for AbJahr 2023 or later both child-count rows appear; for 2022 or
// earlier they are left out.
if (_myacterhoehung.AbJahr>2022) { 
_paint_kinder();
_paint_kinder25();
 };
_paint_steuerkinder();
_paint_freibetrag();
_paint_behindert();
_modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _paint_behindert() throws Exception{
velveto.ShiftplanerTrail.clsnetto _netto = null;
int _posi = 0;
anywheresoftware.b4a.objects.collections.List _liste = null;
String _valu = "";
_netto = new velveto.ShiftplanerTrail.clsnetto();
_netto._initialize(ba);
// Non-numeric text is reset to "0" before it is used as an index.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_myacterhoehung.Behinderten)==anywheresoftware.b4a.keywords.Common.False) { 
_myacterhoehung.Behinderten = BA.NumberToString(0);};
// the stored value is an index into the list of disability grades
try {
_valu = _myacterhoehung.Behinderten;
_liste = _netto._getlstbehindertenfreibetragdisc2021();
_posi = (int) (Double.parseDouble(_valu));
// An index outside the list throws; the button then shows "0" and the exception is written to the
// log.
_valu = BA.ObjectToString(_liste.Get(_posi));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);_valu = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.LogImpl("8237633546",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// The list is requested from clsnetto again here; _behindertenfreibetrag_ok searches the same list
// to turn the choice back into an index.
_createbuttonwithlistview("Behindertenfreibetrag",_gettext("oFinanzeinstellung","TEXT_GRAD_WÄHLEN"),_valu,_netto._getlstbehindertenfreibetragdisc2021(),"");
return "";
}
public String  _paint_datumvon() throws Exception{
String _dt = "";
// Shows the first of the month as dd.MM.yyyy and adds one to AbMonat, which undoes the minus one
// applied when the date is confirmed. For example, AbMonat 3 and AbJahr 2024 give "01." + format(4) + ".2024".
_dt = "01."+_global._format(ba,_myacterhoehung.AbMonat+1)+"."+BA.NumberToString(_myacterhoehung.AbJahr);
_createbuttonwithmonthandyear("datumvon",_gettext("Setting","SETT_VON"),_dt);
return "";
}
public String  _paint_freibetrag() throws Exception{
// Amount row with _global._währung as its unit; its caption is a fixed text rather than a
// translation.
_createbuttonwithunit("Steuerfreibetrag","Jährl. Steuerfreibetrag",_myacterhoehung.Steuerfrei,_global._währung,"");
return "";
}
public String  _paint_kinder() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstanzahl = null;
int _idxkinder = 0;
int _i = 0;
_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
_lstanzahl.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (6);
// Choices are the integers 0 to 6.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_lstanzahl.Add((Object)(_i));
 }
};
// The stored text goes through a double to an int and back to text, so "2" is shown as "2"; a
// non-numeric value throws here.
_idxkinder = (int) (Double.parseDouble(_myacterhoehung.KinderAnzahl));
_createbuttonwithlistview("AnzahlKinder",_gettext("oFinanzeinstellung","HAST_DU_KINDER?"),BA.NumberToString(_idxkinder),_lstanzahl,"");
return "";
}
public String  _paint_kinder25() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstanzahl = null;
int _idxkinder = 0;
int _i = 0;
_lstanzahl = new anywheresoftware.b4a.objects.collections.List();
_lstanzahl.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (6);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_lstanzahl.Add((Object)(_i));
 }
};
// Same conversion for Kinder25Anzahl.
_idxkinder = (int) (Double.parseDouble(_myacterhoehung.Kinder25Anzahl));
_createbuttonwithlistview("AnzahlKinder25",_gettext("oFinanzeinstellung","TEXT_ANZAHL_KINDER_UNTER_25"),BA.NumberToString(_idxkinder),_lstanzahl,"");
return "";
}
public String  _paint_kirche() throws Exception{
String _value = "";
// The boolean becomes "true" or "false", which _getstandardforbuttonswithlistview turns into the
// translated word.
if (_myacterhoehung.Kirchensteuer==anywheresoftware.b4a.keywords.Common.True) { 
_value = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);}
else {
_value = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);};
_createbuttonwithlistview("KirchensteuerZahlen",_gettext("oFinanzeinstellung","TEXT_KIRCHENSTEUER"),_value,_getjaneinliste(),"");
return "";
}
public String  _paint_steuerkinder() throws Exception{
String _caption = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
String _value = "";
int _i = 0;
_caption = _gettext("oFinanzeinstellung","TEXT_KINDERFREIBETRAG");
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_value = _myacterhoehung.Kinderfreibetrag;
// 0 to 6 in steps of 0.5
{
final int step6 = 1;
final int limit6 = (int) (12);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Dividing by 2.00 gives halves: i = 3 adds 1.5 and i = 12 adds 6.0, 13 entries in all.
_lst.Add((Object)(_i/(double)2.00));
 }
};
_createbuttonwithlistview("Kinderfreibetrag",_caption,_value,_lst,"");
return "";
}
public String  _paint_stkl() throws Exception{
anywheresoftware.b4a.objects.collections.List _values = null;
anywheresoftware.b4a.objects.collections.List _daten = null;
int _posi = 0;
_values = new anywheresoftware.b4a.objects.collections.List();
// Choices are the strings "1" to "6"; the int Steuerklasse is shown through NumberToString.
_daten = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6"));
_values = _daten;
_posi = _myacterhoehung.Steuerklasse;
_createbuttonwithlistview("lsk",_gettext("oFinanzeinstellung","TEXT_LSK"),BA.NumberToString(_posi),_values,"");
return "";
}
public String  _paint_stundenlohn() throws Exception{
velveto.ShiftplanerTrail.davctls_button _a = null;
String _caption = "";
String _value = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sa = null;
_a = new velveto.ShiftplanerTrail.davctls_button();
_caption = _gettext("oFinanzeinstellung","TEXT_STUNDENLOHN");
// Stored with a dot, shown with a comma: "12.50" is shown as "12,50", and _stulohn_ok reverses
// this.
_value = _myacterhoehung.NeuerLohn.replace(".",",");
// When _getislohn is false, the same row is labelled as a fixed salary.
if (_global._mysql(ba)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_caption = _gettext("oFinanzeinstellung","TEXT_FESTGEHALT");};
_sa = _getstandardforbuttons(_caption,_value);
_sa.Unit = _global._währung;
_sa.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_sa.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_a._initialize(ba,this,"stulohn",_sa);
// Moves _mytop by the section gap instead of the control gap.
_mytop = (int) (_a._show()+_yspacebetweensection);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// The bar's top is the target height minus the target's own top and the bar height, which puts the
// bar at the bottom edge when the target's top is 0.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
// Delete is offered only for a record that already existed.
if (_isnew==anywheresoftware.b4a.keywords.Common.False) { 
_bp.ShowDelete = anywheresoftware.b4a.keywords.Common.True;
 };
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _raiseevent(String _subname,boolean _value) throws Exception{
String _subfinalname = "";
// Builds the callback name from the caller's prefix: a prefix "edit" with "Result" gives
// "edit_Result".
_subfinalname = _myreturnfunction+"_"+_subname;
// The call is skipped when the caller has no such sub; otherwise CallSubDelayed2 runs it later,
// after the current code returns.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_subfinalname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_subfinalname,(Object)(_value));
 };
return "";
}
public boolean  _savemeok() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _isfound = false;
int _i = 0;
velveto.ShiftplanerTrail.clssql._strulohnup _item = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// Works on the list returned by _getlohnuplist and writes it back with _setlohnuplist.
_lst = _global._mysql(ba)._getlohnuplist();
_isfound = anywheresoftware.b4a.keywords.Common.False;
// replace an existing entry with the same ID, otherwise append
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_item = (velveto.ShiftplanerTrail.clssql._strulohnup)(_lst.Get(_i));
// Only the first entry with a matching ID is replaced. With IDs 5 and 9 stored and the record's ID
// 9, position 1 is replaced; with ID 7, the record is appended as a third entry.
if (_item.ID==_myacterhoehung.ID) { 
_lst.Set(_i,(Object)(_myacterhoehung));
_isfound = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_isfound==anywheresoftware.b4a.keywords.Common.False) { 
_lst.Add((Object)(_myacterhoehung));};
_global._mysql(ba)._setlohnuplist(_lst);
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _steuerfreibetrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _sw) throws Exception{
// The amount text is stored as given.
_myacterhoehung.Steuerfrei = _sw.Value;
return "";
}
public String  _stulohn_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
// Converts the comma back to a dot, so "12,50" is stored as "12.50", the form _paint_stundenlohn
// expects.
_myacterhoehung.NeuerLohn = _value.Value.replace(",",".");
return "";
}
/**
 * Empty; the tick reaches the WaitFor in ResumableSub_CloseMe.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Position from _modlayout._yy for a percent given as text.
 */
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
/**
 * Same for an int percent, passed to _modlayout._yyy as text.
 */
public int  _yyy(int _percent) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_percent));
}
}
