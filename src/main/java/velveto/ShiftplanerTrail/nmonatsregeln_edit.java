/*
 * Builds and runs an editing screen for one monthly rule (a clsregeln._strumonatsregelitem) inside
 * a panel supplied by the caller. _initialize binds the rule, works out the period mode from
 * VonBis, and adds a header bar, a bottom bar and a scroll view; _paint then lays out the buttons.
 * Each button tag has a matching "_ok" handler that writes the chosen value straight into
 * _myactregel. _modi_ok also repaints, because which date fields are shown depends on _actmode.
 * The bottom-bar handlers save or delete through clsregeln, slide the panel away, and report back
 * to the caller through _raiseevent. _mytop is shared layout state: _paint resets it and every
 * create helper moves it down.
 */
package velveto.ShiftplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class nmonatsregeln_edit extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled once, by the first innerInitialize whose
     * BA has loaded the sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets every field to its default through
     * _class_globals. _initialize calls it before binding anything, because anything bound earlier
     * would be overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nmonatsregeln_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is reached by
        // raising the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nmonatsregeln_edit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Records the sender, then always answers SubNotFound, so no sub is dispatched by name through
 * this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Y position in the scroll panel where the next control is placed; each create helper advances it
 * and reports it to modshowmenuhelper.
 */
public int _mytop = 0;
public Object _myreturnobj = null;
/**
 * Prefix for the caller's callback, joined with the event name in _raiseevent; for example "Rules"
 * and "Result" give "Rules_Result".
 */
public String _myreturnfunction = "";
/**
 * Vertical gap added below each control, computed in _initialize from _yyy(1) and _yyy(2).
 */
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * The rule being edited; the caller's object itself, so each handler's change is visible to the
 * caller even before saving.
 */
public velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _myactregel = null;
public boolean _isnew = false;
/**
 * Translated texts for the three period options, in the same order as the _actmode numbers, so
 * _actmode can index it directly.
 */
public anywheresoftware.b4a.objects.collections.List _lstoptionszurauswahl = null;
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
 * Rebuilds the same two-item list that _paint_abzug shows. Only index 0 (income) clears Abzug;
 * index 1, or a value not found (IndexOf gives -1), sets it.
 */
public String  _abzug_ok(davctls_button._davctls_button_struct _cb) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split(",",_gettext("oXTraSetting","TEXT_EINKOMMEN")+","+_gettext("oXTraSetting","TEXT_ABZUG")));
if (_lst.IndexOf(_cb.Value)==0) { 
_myactregel.Abzug = __c.False;
 }else {
_myactregel.Abzug = __c.True;
 }
return "";
}
/**
 * Cancel: nothing is saved; the panel closes and the caller gets Result with false.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",__c.False);
return "";
}
/**
 * Returns as soon as the confirmation dialog is waiting; the deletion runs later, when msg_result
 * resumes the state machine.
 */
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
/**
 * States: 0 builds the dialog and waits, 7 stores the answer, 1 tests it, 3 deletes and closes, 6
 * ends and -1 returns.
 */
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.nmonatsregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nmonatsregeln_edit parent;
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
// Kept as a field so the same clsregeln instance is still there after the wait resumes.
_cregeln = new velveto.ShiftplanerTrail.clsregeln();
_cregeln._initialize(ba);
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
_msg._initialize(ba,parent,"msg",_pa);
// The resume happens when _msg raises msg_result; that value arrives in result on the next call.
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 7;
return;
case 7:
this.state = 1;
// The dialog's answer, an int; any value other than 1 skips state 3.
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
// only a dialog result of 1 deletes the rule
if (_result==1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
// Deletes by UniqueID. If the user declines, no Result event is raised and the panel stays open.
_cregeln._deleterule(parent._myactregel.UniqueID);
parent._closeme();
parent._raiseevent("Result",parent.__c.True);
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
/**
 * The panel stays open when validation fails, so the user can correct the input.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()) { 
_closeme();
_raiseevent("Result",__c.True);
 }
return "";
}
/**
 * Index 0 (gross) sets Brutto; net, or a value not in the list, clears it.
 */
public String  _brutto_ok(davctls_button._davctls_button_struct _cb) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_BRUTTO")+","+_gettext("Setting","SETT_NETTO")));
if (_lst.IndexOf(_cb.Value)==0) { 
_myactregel.Brutto = __c.True;
 }else {
_myactregel.Brutto = __c.False;
 }
return "";
}
/**
 * Default values for all fields; innerInitialize runs it before _initialize binds the real values.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myactregel = new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
_isnew = false;
_lstoptionszurauswahl = new anywheresoftware.b4a.objects.collections.List();
// 0 = monthly, 1 = single month, 2 = from/to
_actmode = 0;
return "";
}
/**
 * Returns once the timer wait has begun; the panel is only removed on the first tick, about 100 ms
 * later.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nmonatsregeln_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nmonatsregeln_edit parent;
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
_tim.Initialize(ba,"tim",(long) (100));
// Animates the panel to the top given by _yy("100") over 100 ms, keeping its left, width and
// height.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
// wait for the slide animation before removing the panel
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The timer is stopped before removal so it does not tick again.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
break;

            }
        }
    }
}
/**
 * Builds a button with a pick list, shows it, and moves _mytop to just below it plus the spacing.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _buttontag,String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstitemsoffers,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cb = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_cb = _getstandardforbuttonswithlistview(_text,_value,_lstitemsoffers);
_cb.Infoanker = _infoanker;
_b._initialize(ba,this,_buttontag,_cb);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * The month and year picker is placed in the scroll panel but raises its events on the outer
 * panel; _mytop is taken from _getbottom after _createdatemonthview, not from _show.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithmonthandyear(String _buttontag,String _text,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cb = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_cb = _getstandardforbuttons(_text,_value);
_cb.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget()));
_cb.Value = _value;
_cb.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_cb.AlternatePanelForEvent = _mytarget;
_cb.PaintSmall = __c.True;
_b._initialize(ba,this,_buttontag,_cb);
_b._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_b._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Amount button with currency formatting, a comma as decimal sign, and a choice of units from
 * _lstunits.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _buttontag,String _text,String _value,String _unit,String _infoanker,anywheresoftware.b4a.objects.collections.List _lstunits) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cb = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_cb = _getstandardforbuttons(_text,_value);
_cb.Unit = _unit;
_cb.IsCurrency = __c.True;
_cb.SignForKomma = ",";
_cb.lstOfUnits = _lstunits;
_cb.Infoanker = _infoanker;
_b._initialize(ba,this,_buttontag,_cb);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Expects a value of the form "dd.mm.yyyy". A middle part of "03" becomes month 2, which is
 * formatted and joined with "_" and the year. That text replaces everything after the "-" in
 * VonBis, and the part before it is kept.
 */
public String  _datumbis_ok(davctls_button._davctls_button_struct _cb) throws Exception{
String[] _tmp = null;
double _month = 0;
String _s = "";
_tmp = __c.Regex.Split("\\.",_cb.Value);
_month = (double)(Double.parseDouble(_tmp[(int) (1)]));
// stored months are zero-based, the date value is one-based
_month = _month-1;
_s = _global._format(ba,(int) (_month))+"_"+_tmp[(int) (2)];
_tmp = __c.Regex.Split("-",_myactregel.VonBis);
_myactregel.VonBis = _tmp[(int) (0)]+"-"+_s;
return "";
}
/**
 * Parses the date the same way as _datumbis_ok. In mode 1 the whole VonBis is replaced. Otherwise
 * only the part before "-" changes, which needs a "-" in VonBis; _paint_datumbis adds one whenever
 * mode 2 is painted.
 */
public String  _datumvon_ok(davctls_button._davctls_button_struct _cb) throws Exception{
String[] _tmp = null;
double _month = 0;
String _s = "";
_tmp = __c.Regex.Split("\\.",_cb.Value);
_month = (double)(Double.parseDouble(_tmp[(int) (1)]));
// stored months are zero-based, the date value is one-based
_month = _month-1;
_s = _global._format(ba,(int) (_month))+"_"+_tmp[(int) (2)];
if (_actmode==1) { 
_myactregel.VonBis = _s;
 }else {
_tmp = __c.Regex.Split("-",_myactregel.VonBis);
_myactregel.VonBis = _s+"-"+_tmp[(int) (1)];
 }
return "";
}
public String  _getactmonth() throws Exception{
// zero-based month like the stored values
return _global._format(ba,__c.DateTime.GetMonth(__c.DateTime.getNow())-1)+"_"+BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
}
/**
 * Yes and No texts in that order; _getstandardforbuttonswithlistview uses this list to recognise
 * boolean buttons.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),_mytop,_text,_value);
}
/**
 * For a list equal to the yes/no list, the stored value "false" is shown as No and any other value
 * as Yes.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _ljnlst = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cb = null;
_ljnlst = new anywheresoftware.b4a.objects.collections.List();
_ljnlst = _getjaneinliste();
_cb = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
if (_lstofvalues.equals((Object)(_ljnlst))) { 
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 }
 }
_cb = _getstandardforbuttons(_text,_value);
_cb.lstOfValues = _lstofvalues;
return _cb;
}
/**
 * The inner panel of the scroll view, which every button and section header is added to.
 */
public Object  _gettarget() throws Exception{
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return _global._gettranslate(ba,_section,_key);
}
/**
 * Adds a text-entry button, single- or multi-line, and advances _mytop below it; it always returns
 * "".
 */
public String  _gettextdialog(String _buttontag,String _text,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cb = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
_cb = _getstandardforbuttons(_text,_value);
_b = new velveto.ShiftplanerTrail.davctls_button();
_cb.Text = _text;
_cb.Value = _value;
_cb.ShowTextbox = __c.True;
_cb.ShowTextboxMultiline = _multiline;
_b._initialize(ba,this,_buttontag,_cb);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Order matters: the globals are reset first, then the fields are bound, the bars are built, and
 * the scroll view is added; _paint runs last.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobject,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _actregel) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hp = null;
_mytarget = _target;
_myreturnobj = _returnobject;
_myreturnfunction = _returnfunction;
// the passed rule is edited in place
_myactregel = _actregel;
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
// The option order fixes the meaning of _actmode: index 0, 1 and 2.
_lstoptionszurauswahl = __c.ArrayToList(__c.Regex.Split(",",_gettext("oXTraSetting","TEXT_MONATLICH")+","+_gettext("oSpezielleSachen","TEXT_NUR_MONAT")+","+_gettext("oSpezielleSachen","TEXT_VON_BIS")));
// An uninitialized rule is treated as new: it gets defaults, a fresh UniqueID and _isnew set,
// which hides the Delete button.
if (_myactregel.IsInitialized==__c.False) { 
_myactregel.Initialize();
_myactregel.IsMonat = __c.True;
_myactregel.Prozent = "0";
_myactregel.Value = "0";
_myactregel.ValUnit = _global._währung;
_myactregel.UniqueID = _global._uniqueid(ba);
_myactregel.IsMonatActivated = __c.True;
_isnew = __c.True;
 }
// Mode from VonBis: "a_b-c_d" gives 2, "a_b" gives 1, and text with neither "-" nor "_", including
// "", gives 0.
if (_myactregel.VonBis.indexOf("-")>-1) { 
_actmode = (int) (2);
 }else {
if (_myactregel.VonBis.indexOf("-")==-1 && _myactregel.VonBis.indexOf("_")>-1) { 
_actmode = (int) (1);
 }else {
_actmode = (int) (0);
 }
 }
_hp = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hp.Initialize();
_hp.Target = _mytarget;
_hp.Title = _gettext("oXUbersicht","TEXT_TITEL_MONAT");
_hp.HideClose = __c.True;
_topbar._initialize(ba,this,"topbar",_hp);
// The bottom bar is set up first, so _bp.Height is known when the scroll view is sized.
_paintbottombar();
// The initial height is only a placeholder; _paint sets the real height at its end.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// The scroll view fills the space between the header's bottom and the bottom bar.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
return "";
}
/**
 * Choosing monthly clears VonBis; the other modes keep it for the date pickers to fill. A value
 * that matches no option leaves the mode unchanged, but the screen still repaints.
 */
public String  _modi_ok(davctls_button._davctls_button_struct _cb) throws Exception{
switch (BA.switchObjectToInt(_cb.Value,BA.ObjectToString(_lstoptionszurauswahl.Get((int) (0))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (1))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (2))))) {
case 0: {
_actmode = (int) (0);
_myactregel.VonBis = "";
 break; }
case 1: {
_actmode = (int) (1);
 break; }
case 2: {
_actmode = (int) (2);
 break; }
}
_paint();
return "";
}
public String  _name_ok(davctls_button._davctls_button_struct _cb) throws Exception{
_myactregel.Name = _cb.Value;
return "";
}
/**
 * Rebuilds the whole form from _mytop 0. Auto-layout wraps the name and amount pair and the gross
 * and deduction pair, while the period section is laid out directly.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_zuschlagwert();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_BERECHNUNGSZEITRAUM"))._getbottom();
_paint_zeitraum();
// "From" is shown for modes 1 and 2; "to" only for mode 2.
if (_actmode>0) { 
_paint_datumvon();}
if (_actmode>1) { 
_paint_datumbis();}
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oSchichtEdit","TEXT_SONSTIGE"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_brutto();
_paint_abzug();
_modshowmenuhelper._stopandresetautolayout(ba);
// The panel height becomes the final _mytop, so the scroll range matches the content.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Shows income (index 0), or deduction (index 1) when Abzug is set.
 */
public String  _paint_abzug() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split(",",_gettext("oXTraSetting","TEXT_EINKOMMEN")+","+_gettext("oXTraSetting","TEXT_ABZUG")));
if (_myactregel.Abzug==__c.True) { 
_i = (int) (1);
 }
_createbuttonwithlistview("abzug",global._gettranslate(ba,"oXTraSetting","TEXT_EINKOMMEN_ODER_ABZUG"),BA.ObjectToString(_lst.Get(_i)),_lst,"");
return "";
}
public String  _paint_brutto() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_BRUTTO")+","+_gettext("Setting","SETT_NETTO")));
if (_myactregel.Brutto==__c.False) { 
_i = (int) (1);
 }
_createbuttonwithlistview("brutto",global._gettranslate(ba,"oXTraSetting","TEXT_FRAGE_BRUTTO"),BA.ObjectToString(_lst.Get(_i)),_lst,"");
return "";
}
/**
 * Painting has a side effect: it rewrites VonBis. For example, "4_yyyy" becomes "4_yyyy-4_yyyy",
 * and an empty value becomes the current month twice.
 */
public String  _paint_datumbis() throws Exception{
String _s = "";
String[] _tmp = null;
int _j = 0;
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_BIS"))._getbottom();
_s = _myactregel.VonBis;
// make sure VonBis holds a "from-to" pair
if (_s.indexOf("-")==-1) { 
if (_s.indexOf("_")>-1) { 
_myactregel.VonBis = _s+"-"+_s;
 }else {
_myactregel.VonBis = _getactmonth()+"-"+_getactmonth();
 }
 }
_tmp = __c.Regex.Split("-",_myactregel.VonBis);
_tmp = __c.Regex.Split("_",_tmp[(int) (1)]);
// A stored month of 4 is shown as month 5, and the day is fixed at "01".
_j = (int) (Double.parseDouble(_tmp[(int) (0)])+1);
_s = "01"+"."+_global._format(ba,_j)+"."+_tmp[(int) (1)];
_createbuttonwithmonthandyear("datumbis",_gettext("Setting","SETT_BIS"),_s);
return "";
}
/**
 * Takes the part before "-" when there is one. Text with neither "-" nor "_" shows the current
 * month; a single "a_b" is read whole from VonBis. Unlike _paint_datumbis, it never writes VonBis.
 */
public String  _paint_datumvon() throws Exception{
String _s = "";
String[] _tmp = null;
int _j = 0;
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_VON"))._getbottom();
_s = _myactregel.VonBis;
if (_s.indexOf("-")>-1) { 
_s = __c.Regex.Split("-",_myactregel.VonBis)[(int) (0)];
 }else {
if (_s.indexOf("_")==-1) { 
_s = _getactmonth();
 }else {
_s = "";
 }
 }
if ((_s).equals("") == false) { 
_tmp = __c.Regex.Split("_",_s);
 }else {
_tmp = __c.Regex.Split("_",_myactregel.VonBis);
 }
_j = (int) (Double.parseDouble(_tmp[(int) (0)])+1);
_s = "01"+"."+_global._format(ba,_j)+"."+_tmp[(int) (1)];
_createbuttonwithmonthandyear("datumvon",_gettext("Setting","SETT_VON"),_s);
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN"),_myactregel.Name,__c.False);
return "";
}
public String  _paint_zeitraum() throws Exception{
// The selected option is the text at index _actmode.
_createbuttonwithlistview("modi",global._gettranslate(ba,"oSpezielleSachen","TEXT_ZEITRAUM_WÄHLEN"),BA.ObjectToString(_lstoptionszurauswahl.Get(_actmode)),_lstoptionszurauswahl,"");
return "";
}
/**
 * The amount is shown with a comma decimal; the units offered are the currency and "%".
 */
public String  _paint_zuschlagwert() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstzum = null;
_lstzum = new anywheresoftware.b4a.objects.collections.List();
_lstzum = __c.ArrayToList(__c.Regex.Split(",",global._währung+",%"));
_createbuttonwithunitandunitlist("wert",_gettext("oXTraSetting","TEXT_BETRAG"),_myactregel.Value.replace(".",","),_myactregel.ValUnit,"",_lstzum);
return "";
}
/**
 * Positions the bar at the bottom of the target panel. Delete is offered only for an existing
 * rule.
 */
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = __c.True;
_bp.ShowOK = __c.True;
if (_isnew==__c.False) { 
_bp.ShowDelete = __c.True;
 }
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Calls the caller's sub only if it exists, and only through CallSubDelayed2, so it runs after the
 * current code has finished.
 */
public String  _raiseevent(String _eventname,boolean _successful) throws Exception{
String _my = "";
_my = _myreturnfunction+"_"+_eventname;
if (__c.SubExists(ba,_myreturnobj,_my)==__c.True) { 
__c.CallSubDelayed2(ba,_myreturnobj,_my,(Object)(_successful));}
return "";
}
/**
 * Rejects an empty name with a toast, and rejects any name that _global._checkname refuses;
 * otherwise the rule goes to _addsetshiftrule and true is returned.
 */
public boolean  _savemeok() throws Exception{
velveto.ShiftplanerTrail.clsregeln _cregeln = null;
clssql._strucalcsettings _calcsettings = null;
_cregeln = new velveto.ShiftplanerTrail.clsregeln();
_cregeln._initialize(ba);
if ((_myactregel.Name).equals("")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),__c.False);
return __c.False;
 }
if (_global._checkname(ba,_myactregel.Name,__c.False)==__c.False) { 
return __c.False;
 }
// A name equal to _global._fsc, after trimming and lowercasing, clears _testversion, sets the
// refresh flag and stores AppFreigeschalten; the rule is then saved as usual.
if (_myactregel.Name.trim().toLowerCase().equals(_global._fsc)) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Freigeschaltet!"),__c.False);
_global._testversion = __c.False;
_main._do_refresh = __c.True;
_calcsettings = _global._mysql(ba)._getcalcsettings();
_calcsettings.AppFreigeschalten = __c.True;
_global._mysql(ba)._setcalcsettings(_calcsettings);
 }
_cregeln._addsetshiftrule(_myactregel);
return __c.True;
}
/**
 * The "%" unit marks the rule as a percentage ("1"); any other unit sets "0". The value is stored
 * with a dot, so "12,5" becomes "12.5", which reverses the comma conversion in
 * _paint_zuschlagwert.
 */
public String  _wert_ok(davctls_button._davctls_button_struct _cb) throws Exception{
if ((_cb.Unit).equals("%")) { 
_myactregel.Prozent = "1";
 }else {
_myactregel.Prozent = "0";
 }
_myactregel.Value = _cb.Value.replace(",",".");
_myactregel.ValUnit = _cb.Unit;
return "";
}
public int  _yy(String _value) throws Exception{
return _modlayout._yy(ba,_value);
}
public int  _yyy(int _value) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_value));
}
/**
 * Left empty on purpose: these are the event targets of the WaitFor calls, and their values are
 * delivered to the waiting resumable subs.
 */
public void  _msg_result(int _result) throws Exception{
}
public void  _tim_tick() throws Exception{
}
}
