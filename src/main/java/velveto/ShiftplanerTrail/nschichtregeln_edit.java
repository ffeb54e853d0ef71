/*
 * Lets the user edit one shift rule in a form drawn into a panel that the caller supplies. The
 * form has a header, a scrolling column of option buttons, and a bottom bar with OK and cancel,
 * plus delete for a rule that already exists. _initialize stores the panel, the rule and the
 * callback target, fills defaults for a blank rule, works out _actmode from VonBis, then builds
 * the bars and calls _paint. Each "<identifier>_ok" handler writes the chosen value straight into
 * _myactregel; _modi_ok also repaints, because the mode decides which date rows are shown. Closing
 * slides the panel away and reports to the caller through "<returnfunction>_Result": True after a
 * save or delete, False on cancel.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nschichtregeln_edit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; the first instance fills it once by reflection, and each
     * later BA reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call, then always runs _class_globals, which resets every
     * field. _initialize therefore has to call this before it assigns its own fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtregeln_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it goes
        // through the event mechanism under the name "class_globals".
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nschichtregeln_edit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel owned by the caller; the header, scroll view and bottom bar are all added to it, and
 * _closeme removes it from its parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Vertical position inside the scroll panel where the next control goes. Each create method moves
 * it to that control's bottom plus _yspacebetweencontrols, and _paint resets it to 0.
 */
public int _mytop = 0;
/**
 * Together with _myreturnfunction, names the sub that _raiseevent calls on this object.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * The rule being edited. _initialize keeps the reference it is given, so every _ok handler changes
 * that object in place before any save.
 */
public velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _myactregel = null;
/**
 * True only when _initialize had to fill defaults for a blank rule; _paintbottombar reads it to
 * leave out the delete button.
 */
public boolean _isnew = false;
/**
 * Three labels whose positions 0, 1 and 2 are the _actmode values; _paint_zeitraum and _modi_ok
 * both depend on that order.
 */
public anywheresoftware.b4a.objects.collections.List _lstoptionszurauswahl = null;
// 0 = monthly, 1 = single month, 2 = from/to range
public int _actmode = 0;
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
 * Builds the same income/deduction label list as _paint_abzug. Position 0 (income) sets Abzug to
 * false; any other value sets it to true, including a label not in the list, where IndexOf gives
 * -1.
 */
public String  _abzug_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstabzug = null;
_lstabzug = new anywheresoftware.b4a.objects.collections.List();
_lstabzug = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oXTraSetting","TEXT_EINKOMMEN")+","+_gettext("oXTraSetting","TEXT_ABZUG")));
if (_lstabzug.IndexOf((Object)(_buttonvalue.Value))==0) { 
_myactregel.Abzug = anywheresoftware.b4a.keywords.Common.False;
 }else {
_myactregel.Abzug = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Cancel button. Nothing is saved here, and the caller gets Result = False.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the confirm-then-delete sequence. The call returns as soon as the message box is waiting,
 * not after the deletion.
 */
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
/**
 * State machine. State 0 opens the confirm box and suspends. State 7 picks up the answer and moves
 * to state 1. State 1 goes to state 3 only when the answer is 1. State 3 deletes, closes and
 * reports, and state 6 ends the sequence.
 */
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.nschichtregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtregeln_edit parent;
/**
 * Kept as fields rather than locals so they survive the suspension at WaitFor.
 */
velveto.ShiftplanerTrail.clsregeln _cregeln = null;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cregeln = new velveto.ShiftplanerTrail.clsregeln();
_cregeln._initialize(ba);
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
// The event prefix "msg" matches the "msg_result" event that the WaitFor below listens for on this
// message box.
_msg._initialize(ba,parent,"msg",_pa);
// delete only after the user confirms the message box
anywheresoftware.b4a.keywords.Common.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 7;
return;
case 7:
this.state = 1;
// The first event argument is the button code returned by the message box.
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 6;
// Any answer other than 1 goes straight to state 6: nothing is deleted, no Result is raised, and
// the form stays open.
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Deletes by UniqueID. For an existing rule this ID comes from the item passed in; for a new one
// it is the ID created in _initialize.
_cregeln._deleterule(parent._myactregel.UniqueID);
parent._closeme();
parent._raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Closes and reports True only when _savemeok succeeds. On failure the form stays open so the user
 * can correct the name.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()) { 
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Position 0 (gross) sets Brutto to true; net, or a value not in the list, sets it to false. This
 * matches _paint_brutto, which shows position 1 when Brutto is false.
 */
public String  _brutto_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstbrutto = null;
_lstbrutto = new anywheresoftware.b4a.objects.collections.List();
_lstbrutto = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_BRUTTO")+","+_gettext("Setting","SETT_NETTO")));
if (_lstbrutto.IndexOf((Object)(_buttonvalue.Value))==0) { 
_myactregel.Brutto = anywheresoftware.b4a.keywords.Common.True;
 }else {
_myactregel.Brutto = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Gives every field a fresh default. It runs from innerInitialize before _initialize puts in the
 * real target, rule and callback.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = (int) (0);
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = (int) (0);
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myactregel = new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
_isnew = false;
_lstoptionszurauswahl = new anywheresoftware.b4a.objects.collections.List();
_actmode = (int) (0);
return "";
}
/**
 * Runs only up to the timer wait and then returns. In _bottom_ok and _bottom_close, _raiseevent
 * therefore runs before the panel is actually removed.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nschichtregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtregeln_edit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
// The 100 ms timer interval equals the 100 ms slide animation below, so the view is removed only
// after the slide has finished.
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel out, then remove it once the timer ticks
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Suspends until the first timer tick, then continues in state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
;
// Stops the timer so that only one tick is handled and RemoveView runs only once.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
/**
 * The button value looks like "DD.MM.YYYY"; parts 1 and 2 give "MM_YYYY". Only the end of the
 * range is replaced: "03_YYYY-05_YYYY" with "01.08.YYYY" becomes "03_YYYY-08_YYYY". This relies on
 * VonBis already being a range, which _paint_datumbis ensures, since that row is drawn only in
 * mode 2.
 */
public String  _datumbis_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstvonbis = null;
String[] _dats = null;
String _newdate = "";
_dats = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_buttonvalue.Value);
_newdate = _dats[(int) (1)]+"_"+_dats[(int) (2)];
_lstvonbis = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactregel.VonBis));
_myactregel.VonBis = BA.ObjectToString(_lstvonbis.Get((int) (0)))+"-"+_newdate;
return "";
}
/**
 * In mode 1, VonBis becomes the single month, e.g. "01.04.YYYY" gives "04_YYYY". Otherwise the
 * start is replaced and the existing end (part 1 after splitting on "-") is kept. _paint draws
 * this row only when _actmode is above 0.
 */
public String  _datumvon_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
String[] _dats = null;
String _newdate = "";
anywheresoftware.b4a.objects.collections.List _lstvonbis = null;
_dats = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_buttonvalue.Value);
_newdate = _dats[(int) (1)]+"_"+_dats[(int) (2)];
if (_actmode==1) { 
_myactregel.VonBis = _newdate;
 }else {
_lstvonbis = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactregel.VonBis));
_myactregel.VonBis = _newdate+"-"+BA.ObjectToString(_lstvonbis.Get((int) (1)));
 };
return "";
}
/**
 * Adds a picker button at _mytop, moves _mytop past it, and passes the new top to
 * modshowmenuhelper so that auto-layout continues from there. The identifier matches the prefix of
 * this class's handler, e.g. "abzug" with _abzug_ok.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _identifier,String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _button = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _p = null;
_button = new velveto.ShiftplanerTrail.davctls_button();
_p = _getstandardforbuttonswithlistview(_title,_value,_lstvalues);
_p.Infoanker = _infoanker;
_button._initialize(ba,nschichtregeln_edit.this,_identifier,_p);
_mytop = _button._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Adds a month/year picker. _mytop is taken from _getbottom after _createdatemonthview instead of
 * from a _show return value. AlternatePanelForEvent points the button at the outer panel
 * _mytarget.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithmonthandyear(String _identifier,String _title,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button _bx = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _p = null;
_bx = new velveto.ShiftplanerTrail.davctls_button();
_p = _getstandardforbuttons(_title,_value);
_p.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_p.Value = _value;
_p.lstNamenMonate = velveto.ShiftplanerTrail.davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_p.AlternatePanelForEvent = _mytarget;
_p.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_bx._initialize(ba,nschichtregeln_edit.this,_identifier,_p);
_bx._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = _bx._getbottom()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return _bx;
}
/**
 * Adds an amount field with a unit choice. Its decimal sign is a comma, which is why
 * _paint_zuschlagwert and _wert_ok convert between "," and ".".
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _identifier,String _title,String _value,String _activeunit,String _infoanker,anywheresoftware.b4a.objects.collections.List _lstofunits) throws Exception{
velveto.ShiftplanerTrail.davctls_button _bx = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _p = null;
_bx = new velveto.ShiftplanerTrail.davctls_button();
_p = _getstandardforbuttons(_title,_value);
_p.Unit = _activeunit;
_p.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_p.SignForKomma = ",";
_p.lstOfUnits = _lstofunits;
_p.Infoanker = _infoanker;
_bx._initialize(ba,nschichtregeln_edit.this,_identifier,_p);
_mytop = _bx._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return _bx;
}
public String  _getactmonth() throws Exception{
// current month as "MM_YYYY"
return _global._format(ba,anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+"_"+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()));
}
/**
 * Labels in the fixed order yes, no, taken from the translation table.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Every button starts from the shared standard layout, placed on the scroll panel at the current
 * _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_title,_value);
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _janinlist = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _p = null;
_janinlist = new anywheresoftware.b4a.objects.collections.List();
_janinlist = _getjaneinliste();
_p = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// yes/no lists get the stored "false"/"true" translated
if (_lstofvalues.equals((Object)(_janinlist))) { 
// Any stored value other than exactly "false", including an empty one, is shown as yes.
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_p = _getstandardforbuttons(_title,_value);
_p.lstOfValues = _lstofvalues;
return _p;
}
/**
 * Controls go onto the scroll view's inner panel, not onto _mytarget, so they scroll between the
 * header and the bottom bar.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return _global._gettranslate(ba,_section,_key);
}
/**
 * Adds a text-entry button at _mytop and moves _mytop past it. The return value is always empty.
 */
public String  _gettextdialog(String _tag,String _title,String _value,boolean _ismultiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _p = null;
velveto.ShiftplanerTrail.davctls_button _bt = null;
_p = _getstandardforbuttons(_title,_value);
_bt = new velveto.ShiftplanerTrail.davctls_button();
_p.Text = _title;
_p.Value = _value;
_p.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_p.ShowTextboxMultiline = _ismultiline;
_bt._initialize(ba,nschichtregeln_edit.this,_tag,_p);
_mytop = _bt._show()+_yspacebetweencontrols;
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * The order of steps matters. innerInitialize runs first because it resets the fields.
 * _paintbottombar sets _bp.Height, which the scroll view height below subtracts. _paint runs last,
 * once _myscroll exists.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _oreturnobj,String _oreturnfunction,anywheresoftware.b4a.objects.PanelWrapper _otarget,velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _oactitem) throws Exception{
boolean _set = false;
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _p = null;
innerInitialize(_ba);
_mytarget = _otarget;
_myreturnobj = _oreturnobj;
_myreturnfunction = _oreturnfunction;
_myactregel = _oactitem;
// The gap between controls, chosen by modlayout from two candidate sizes of 1 and 2 layout units.
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_lstoptionszurauswahl = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oXTraSetting","TEXT_MONATLICH")+","+_gettext("oSpezielleSachen","TEXT_NUR_MONAT")+","+_gettext("oSpezielleSachen","TEXT_VON_BIS")));
// A blank rule gets defaults: a zero amount that is not a percentage (Prozent "0"), the app
// currency as its unit, and a fresh UniqueID.
if (_myactregel.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_myactregel.Initialize();
_myactregel.IsMonat = anywheresoftware.b4a.keywords.Common.False;
_myactregel.Prozent = "0";
_myactregel.Value = "0";
_myactregel.ValUnit = _global._währung;
_myactregel.UniqueID = _global._uniqueid(ba);
_isnew = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8259915798",BA.ObjectToString(_myactregel),0);
// VonBis "MM_YYYY-MM_YYYY" is a range, "MM_YYYY" a single month, anything else monthly
_set = anywheresoftware.b4a.keywords.Common.False;
// "03_YYYY-05_YYYY" contains "-" and gives mode 2; "03_YYYY" has "_" but no "-" and gives mode 1;
// an empty VonBis matches neither test, so _set stays false and the mode falls back to 0.
if (_myactregel.VonBis.indexOf("-")>-1) { 
_actmode = (int) (2);
_set = anywheresoftware.b4a.keywords.Common.True;
 };
if (_myactregel.VonBis.indexOf("-")==-1 && _myactregel.VonBis.indexOf("_")>-1) { 
_actmode = (int) (1);
_set = anywheresoftware.b4a.keywords.Common.True;
 };
if (_set==anywheresoftware.b4a.keywords.Common.False) { 
_actmode = (int) (0);
 };
_p = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target = _mytarget;
_p.Title = _gettext("oXTraSetting","TEXT_SCHICHTREGEL");
_p.HideClose = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,nschichtregeln_edit.this,"topbar",_p);
_paintbottombar();
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the space between the bottom of the header and the top of the bottom bar.
// Its initial height of 1000 dip is replaced by _paint's final setHeight.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (_topbar._bottom()),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
return "";
}
public String  _modi_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
// A value that matches none of the three labels hits no case, so _actmode keeps its old value, but
// the form is still repainted.
switch (BA.switchObjectToInt(_buttonvalue.Value,BA.ObjectToString(_lstoptionszurauswahl.Get((int) (0))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (1))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (2))))) {
case 0: {
_actmode = (int) (0);
 break; }
case 1: {
_actmode = (int) (1);
 break; }
case 2: {
_actmode = (int) (2);
 break; }
}
;
// Repainting adds or removes the from/to rows, and those paint methods then bring VonBis into line
// with the new mode.
_paint();
return "";
}
public void  _msg_result(int _result) throws Exception{
}
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
_myactregel.Name = _buttonvalue.Value;
return "";
}
/**
 * Clears the scroll panel and rebuilds three sections from _mytop = 0. Mode 1 adds the from row;
 * mode 2 adds both from and to. The first and last sections are wrapped in auto-layout; the date
 * section is not.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_zuschlagwert();
modshowmenuhelper._stopandresetautolayout(ba);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSpezielleSachen","TEXT_BERECHNUNGSZEITRAUM"))._getbottom();
_paint_zeitraum();
if (_actmode>0) { 
_paint_datumvon();
 };
if (_actmode>1) { 
_paint_datumbis();
 };
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("oSchichtEdit","TEXT_SONSTIGE"))._getbottom();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_brutto();
_paint_abzug();
_paint_tagstunde();
modshowmenuhelper._stopandresetautolayout(ba);
// Sets the inner panel height to the final _mytop so the scroll range covers exactly the content.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_abzug() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstabzug = null;
int _idxofactabzug = 0;
_lstabzug = new anywheresoftware.b4a.objects.collections.List();
_lstabzug = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oXTraSetting","TEXT_EINKOMMEN")+","+_gettext("oXTraSetting","TEXT_ABZUG")));
// Abzug true shows position 1 (deduction); false shows position 0 (income).
_idxofactabzug = (_myactregel.Abzug)?(int) (1):(int) (0);
_createbuttonwithlistview("abzug",_global._gettranslate(ba,"oXTraSetting","TEXT_EINKOMMEN_ODER_ABZUG"),BA.ObjectToString(_lstabzug.Get(_idxofactabzug)),_lstabzug,"");
return "";
}
public String  _paint_brutto() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstbrutto = null;
int _idxofactbrutto = 0;
_lstbrutto = new anywheresoftware.b4a.objects.collections.List();
_lstbrutto = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_BRUTTO")+","+_gettext("Setting","SETT_NETTO")));
_idxofactbrutto = (_myactregel.Brutto==anywheresoftware.b4a.keywords.Common.False)?(int) (1):(int) (0);
_createbuttonwithlistview("brutto",_global._gettranslate(ba,"oXTraSetting","TEXT_FRAGE_BRUTTO"),BA.ObjectToString(_lstbrutto.Get(_idxofactbrutto)),_lstbrutto,"");
return "";
}
/**
 * Makes sure VonBis is a range before reading its end. "04_YYYY" becomes "04_YYYY-04_YYYY"; a
 * value without "_" becomes the current month on both sides. The button then shows "01.MM.YYYY"
 * for the end month.
 */
public String  _paint_datumbis() throws Exception{
String _dt = "";
String[] _dats = null;
String[] _vonbis = null;
String _date = "";
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_BIS"))._getbottom();
_dt = _myactregel.VonBis;
// no range yet: build one from the single month or the current month
if (_dt.indexOf("-")==-1) { 
if (_dt.indexOf("_")>-1) { 
_myactregel.VonBis = _dt+"-"+_dt;
 }else {
_myactregel.VonBis = _getactmonth()+"-"+_getactmonth();
 };
 };
_vonbis = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactregel.VonBis);
_dats = anywheresoftware.b4a.keywords.Common.Regex.Split("_",_vonbis[(int) (1)]);
_date = "01."+_dats[(int) (0)]+"."+_dats[(int) (1)];
_createbuttonwithmonthandyear("datumbis",_gettext("Setting","SETT_BIS"),_date);
return "";
}
/**
 * In mode 1, an existing range is reduced to its start month. A value with no "-" and no "_"
 * becomes the current month. The button shows day 01 of the start month, e.g. "05_YYYY" gives
 * "01.05.YYYY".
 */
public String  _paint_datumvon() throws Exception{
String _dt = "";
String[] _dats = null;
String _date = "";
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_VON"))._getbottom();
_dt = _myactregel.VonBis;
if (_dt.indexOf("-")>-1) { 
_dats = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactregel.VonBis);
if (_actmode==1) { 
_myactregel.VonBis = _dats[(int) (0)];
 };
 }else {
if (_dt.indexOf("_")==-1) { 
_myactregel.VonBis = _getactmonth();
 };
 };
_dats = anywheresoftware.b4a.keywords.Common.Regex.Split("_",anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactregel.VonBis)[(int) (0)]);
_date = "01."+_dats[(int) (0)]+"."+_dats[(int) (1)];
_createbuttonwithmonthandyear("datumvon",_gettext("Setting","SETT_VON"),_date);
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",_global._gettranslate(ba,"oFeiertageEdit","TEXT_NAME_WÄHLEN"),_myactregel.Name,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Quelle is used directly as a list position: 0 is hour and 1 is day, the same mapping that
 * _tagstunde_ok writes.
 */
public String  _paint_tagstunde() throws Exception{
anywheresoftware.b4a.objects.collections.List _lsttagstunde = null;
_lsttagstunde = new anywheresoftware.b4a.objects.collections.List();
_lsttagstunde = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oXTraSetting","TEXT_STUNDE")+","+_gettext("oXTraSetting","TEXT_TAG")));
_createbuttonwithlistview("tagstunde",_global._gettranslate(ba,"oXTraSetting","TEXT_QUELLE"),BA.ObjectToString(_lsttagstunde.Get(_myactregel.Quelle)),_lsttagstunde,"");
return "";
}
public String  _paint_zeitraum() throws Exception{
// _actmode picks which of the three labels the button shows.
_createbuttonwithlistview("modi",_global._gettranslate(ba,"oSpezielleSachen","TEXT_ZEITRAUM_WÄHLEN"),BA.ObjectToString(_lstoptionszurauswahl.Get(_actmode)),_lstoptionszurauswahl,"");
return "";
}
public String  _paint_zuschlagwert() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofunits = null;
_lstofunits = new anywheresoftware.b4a.objects.collections.List();
// Two unit choices: the app currency and "%".
_lstofunits = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_global._währung+",%"));
// The stored value uses "." as its decimal sign and is shown with ",", e.g. "12.5" is shown as
// "12,5".
_createbuttonwithunitandunitlist("wert",_gettext("oXTraSetting","TEXT_BETRAG"),_myactregel.Value.replace(".",","),_myactregel.ValUnit,"",_lstofunits);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// Positions the bar at the panel's height minus its top minus the bar height. The buttons raise
// events under the prefix "bottom", which matches _bottom_ok, _bottom_close and _bottom_delete.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
// Delete is offered only for rules that existed before this form opened.
if (_isnew==anywheresoftware.b4a.keywords.Common.False) { 
_bp.ShowDelete = anywheresoftware.b4a.keywords.Common.True;
 };
_bp.Target = _mytarget;
_bottombar._initialize(ba,nschichtregeln_edit.this,"bottom",_bp);
return "";
}
public String  _raiseevent(String _eventname,boolean _result) throws Exception{
String _e = "";
// With a callback name of "Edit" and the event "Result", this becomes "Edit_Result".
_e = _myreturnfunction+"_"+_eventname;
// If no such sub exists, the result is dropped without an error. When it does exist,
// CallSubDelayed2 runs it after the current event has finished, not inline.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_e)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_e,(Object)(_result));
 };
return "";
}
/**
 * Checks run in order, and the first failure stops the save. An empty name shows a toast and
 * returns false. A name rejected by _global._checkname also returns false. Only after both checks
 * pass is the rule written through _addsetshiftrule.
 */
public boolean  _savemeok() throws Exception{
velveto.ShiftplanerTrail.clsregeln _cr = null;
velveto.ShiftplanerTrail.clssql._strucalcsettings _s = null;
_cr = new velveto.ShiftplanerTrail.clsregeln();
_cr._initialize(ba);
if (_myactregel.Name.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_global._checkname(ba,_myactregel.Name,anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// a rule named with the unlock code switches the app to the full version
if (_myactregel.Name.trim().toLowerCase().equals(_global._fsc)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Freigeschaltet!"),anywheresoftware.b4a.keywords.Common.False);
_global._testversion = anywheresoftware.b4a.keywords.Common.False;
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
// Reads the stored calc settings and writes them back with only AppFreigeschalten changed, so the
// other settings are kept.
_s = _global._mysql(ba)._getcalcsettings();
_s.AppFreigeschalten = anywheresoftware.b4a.keywords.Common.True;
_global._mysql(ba)._setcalcsettings(_s);
 };
_cr._addsetshiftrule(_myactregel);
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _tagstunde_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
// Only an exact match with the hour label gives 0; every other value, including an unknown label,
// gives 1.
if (_buttonvalue.Value.equals(_gettext("oXTraSetting","TEXT_STUNDE"))) { 
_myactregel.Quelle = (int) (0);
 }else {
_myactregel.Quelle = (int) (1);
 };
return "";
}
public void  _tim_tick() throws Exception{
}
public String  _wert_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonvalue) throws Exception{
// Prozent records whether the amount is a percentage: "1" when the unit is "%", "0" for any other
// unit.
if (_buttonvalue.Unit.equals("%")) { 
_myactregel.Prozent = "1";
 }else {
_myactregel.Prozent = "0";
 };
// Stored with a "." decimal sign, e.g. "12,5" is stored as "12.5"; _paint_zuschlagwert reverses
// this for display.
_myactregel.Value = _buttonvalue.Value.replace(",",".");
_myactregel.ValUnit = _buttonvalue.Unit;
return "";
}
/**
 * Converts a percentage, passed as a string, into a vertical pixel value through modlayout;
 * _closeme uses 100 so the panel slides down out of view.
 */
public int  _yy(String _percent) throws Exception{
return modlayout._yy(ba,_percent);
}
public int  _yyy(int _y) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_y));
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
