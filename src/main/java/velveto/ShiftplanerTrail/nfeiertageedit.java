/*
 * Edits one holiday entry (name, every-year flag, date, surcharge time window and surcharge value)
 * on a panel the caller supplies. _initialize stores the caller's panel, return object and
 * callback prefix, and fills defaults when the entry is new. It then builds a header bar, a bottom
 * bar and a scroll view, and _paint stacks the field controls inside it, each one advancing
 * _mytop. Field events named "<event>_ok" write straight into _myfeiertag. The bottom bar's OK
 * merges that entry into the list kept by modfeiertage, and Delete removes it after confirmation;
 * when either succeeds, or on Close, the panel slides away and a boolean is posted back through
 * _raiseevent.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nfeiertageedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances; the first instance to initialize fills it from its own
     * class, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so calling _initialize again keeps the
        // same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nfeiertageedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets every field to its default; _initialize
        // therefore calls this before assigning its arguments, or they would be overwritten.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", nfeiertageedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y-coordinate inside the scroll panel where the next control goes; each painter moves it
 * to the bottom of what it drew.
 */
public int _mytop = 0;
/**
 * Object and callback-name prefix that _raiseevent combines into the result event, e.g. prefix
 * "edit" gives "edit_Result".
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * The same struct object the caller passed to _initialize, so every field event changes the
 * caller's object directly, not a copy.
 */
public velveto.ShiftplanerTrail.nfeierage._strufeiertage _myfeiertag = null;
/**
 * True when the passed entry was not initialized; it hides the delete button and changes which
 * name _savemeok looks for.
 */
public boolean _isnew = false;
/**
 * Name at the time the editor opened, used to find the stored entry even after the user renames
 * it.
 */
public String _oldname = "";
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
public httputils2service _httputils2service = null;
/**
 * Cancel: reports False and leaves the stored list untouched, though field events may already have
 * changed the caller's struct.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",__c.False);
return "";
}
public void  _bottom_delete() throws Exception{
// Runs until the confirmation box's WaitFor and then returns to the caller; the deletion happens
// later, when the box reports back.
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
public String  _bottom_ok() throws Exception{
// On failure _savemeok has already shown its message and the editor stays open; only a successful
// save sets the refresh flag, closes and reports True.
if (_savemeok()) { 
main._do_refresh = __c.True;
_closeme();
_raiseevent("Result",__c.True);
 };
return "";
}
// Asks for confirmation, then removes the holiday with the name it had when the editor opened from
// the stored list.
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.nfeiertageedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nfeiertageedit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _lstfeiertage = null;
int _id = 0;
int _i = 0;
velveto.ShiftplanerTrail.nfeierage._strufeiertage _tmp = null;
int step10;
int limit10;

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
_msg._initialize(ba,parent,"msg",_pa);
// Suspends here; the sub resumes in state 13 with the box's result in result[0].
parent.__c.WaitFor("msg_result", ba, this, _msg);
this.state = 13;
return;
case 13:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any answer other than 1 leads to state 3, which ends the sub with nothing removed or closed.
if (_result!=1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
_lstfeiertage = new anywheresoftware.b4a.objects.collections.List();
_lstfeiertage = parent._modfeiertage._getlistefeiertage(ba);
// If no entry matches the name the editor opened with, _id stays 0 and the first holiday in the
// list is removed.
_id = 0;
if (true) break;

case 7:
this.state = 8;
_tmp = (velveto.ShiftplanerTrail.nfeierage._strufeiertage)(_lstfeiertage.Get(_i));
if (true) break;

case 8:
this.state = 11;
// The loop has no break, so if several entries share the old name the last one wins, e.g. names
// [A, B, B] with _oldname B give _id 2.
if ((_tmp.Name).equals(parent._oldname)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_id = _i;
if (true) break;

case 11:
this.state = 15;
if (true) break;

case 12:
this.state = -1;
// Removes by index found above, e.g. names [A, B, C] with _oldname B: _i runs 0..2, _id becomes 1,
// and B is removed.
_lstfeiertage.RemoveAt(_id);
// Writes the whole shortened list back before closing, so the caller's refresh sees the deletion.
parent._modfeiertage._setlistefeiertage(ba,_lstfeiertage);
parent._closeme();
parent._raiseevent("Result",parent.__c.True);
if (true) break;

case 5:
this.state = 12;
step10 = 1;
// The loop runs _i from 0 to size-1; with an empty list limit10 is -1 and the body never runs.
limit10 = (int) (_lstfeiertage.getSize()-1);
_i = 0 ;
this.state = 14;
if (true) break;

case 15:
this.state = 14;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 14:
this.state = 12;
// Loop test written for either step sign; with step10 fixed at 1 it is simply _i <= limit10.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 7;
if (true) break;
}
}
}
}
/**
 * Fresh defaults; the placeholder objects created here are replaced by _initialize's arguments.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myfeiertag = new velveto.ShiftplanerTrail.nfeierage._strufeiertage();
_isnew = false;
return "";
}
public void  _closeme() throws Exception{
// Returns at the timer's WaitFor, so callers go on to raise their result before the panel is
// actually removed.
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
// Slides the panel away and removes it once the timer has ticked.
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nfeiertageedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nfeiertageedit parent;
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
_tim.Initialize(ba,"tim",(long) (100));
// Animates the panel over 100 ms to the top modlayout._yy gives for "100"; the timer uses the same
// 100 ms so removal follows the animation.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The timer is stopped before removing the view so it does not keep ticking afterwards.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
if (true) break;
}
}
}
}
/**
 * Builds a pick-from-list button in the scroll panel, routes its events through _mytarget, then
 * moves _mytop below it plus spacing and reports that to modshowmenuhelper.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _event,String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _anker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_btn = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getstandardforbuttonswithlistview(_text,_value,_lstofvalues);
_bs.Infoanker = _anker;
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.AlternatePanelForEvent = _mytarget;
_btn._initialize(ba,nfeiertageedit.this,_event,_bs);
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _btn;
}
/**
 * Like _createbuttonwithlistview, but for a numeric value with a selectable unit and comma as
 * decimal sign.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _event,String _text,String _value,String _unit,String _anker,anywheresoftware.b4a.objects.collections.List _lstofunits) throws Exception{
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_btn = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getstandardforbuttons(_text,_value);
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.AlternatePanelForEvent = _mytarget;
_bs.Unit = _unit;
_bs.IsCurrency = __c.True;
_bs.SignForKomma = ",";
_bs.lstOfUnits = _lstofunits;
_bs.Infoanker = _anker;
_btn._initialize(ba,nfeiertageedit.this,_event,_bs);
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _btn;
}
/**
 * Returns list-view parameters with an initialized, empty data list and the given panel and
 * bounds.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _ps,int _x,int _y,int _w,int _h) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _p = null;
_p = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_p.Initialize();
_p.LstOfData.Initialize();
_p.Target = _ps;
_p.Left = _x;
_p.Top = _y;
_p.Width = _w;
_p.Height = _h;
return _p;
}
public String  _datum_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs) throws Exception{
_myfeiertag.Datum = _bs.Value;
return "";
}
/**
 * Date-picker setup showing day, month and year, scaled by the app's scaling setting and with
 * month names taken from a translated text split on "-".
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getdatedaymonthyear(String _title,String _initvalue) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
anywheresoftware.b4a.keywords.Regex _regex = null;
_bs = _getstandardforbuttons(_title,_initvalue);
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.AlternatePanelForEvent = _mytarget;
_bs.Value = _initvalue;
_bs.Text = _title;
// Double.parseDouble throws if the stored scaling setting is not a number.
_bs.ScaleFaktor = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
_bs.ShowDayMonthYear = 1;
_bs.lstNamenMonate = __c.ArrayToList(_regex.Split("-",_gettext("Setting","SETT_MONATE")));
return _bs;
}
/**
 * Index 0 is the translated "yes" and index 1 the translated "no"; _jedesjahr_ok relies on this
 * order.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.keywords.Regex _regex = null;
return __c.ArrayToList(_regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public String  _getnewpanel(String _title,String _helptxttoshow,boolean _withweekdays) throws Exception{
return "";
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _initvalue) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_initvalue);
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _initvalue,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmolist = null;
anywheresoftware.b4a.objects.collections.List _lstofyesno = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_tmolist = new anywheresoftware.b4a.objects.collections.List();
_lstofyesno = new anywheresoftware.b4a.objects.collections.List();
_lstofyesno = _getjaneinliste();
_bs = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// a yes/no list shows the translated text instead of "true"/"false"
if (_lstofvalues.equals(_lstofyesno)) { 
// Only the exact string "false" maps to "no"; any other initial value, e.g. "true", shows "yes".
if ((_initvalue).equals("false")) { 
_initvalue = _gettext("Setting","SETT_NEIN");
 }else {
_initvalue = _gettext("Setting","SETT_JA");
 };
 };
_bs = _getstandardforbuttons(_title,_initvalue);
_bs.lstOfValues = _lstofvalues;
return _bs;
}
/**
 * Controls are added to the scroll view's inner panel so they scroll; this is valid only after
 * _myscroll has been initialized in _initialize.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
/**
 * Looks up the translated text for a section and key through global.
 */
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
/**
 * Adds a text-entry button (single- or multi-line), then advances _mytop like the other builders.
 */
public String  _gettextdialog(String _event,String _text,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
velveto.ShiftplanerTrail.davctls_button _btn = null;
_bs = _getstandardforbuttons(_text,_value);
_btn = new velveto.ShiftplanerTrail.davctls_button();
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.AlternatePanelForEvent = _mytarget;
_bs.Text = _text;
_bs.Value = _value;
_bs.ShowTextbox = __c.True;
_bs.ShowTextboxMultiline = _multiline;
_btn._initialize(ba,nfeiertageedit.this,_event,_bs);
_mytop = (int) (_btn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Packs both times into one value joined by "-", e.g. "00:00" and "00:00" give "00:00-00:00",
 * which _zeitzuzeit_ok splits back apart.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _gettimetotimefield(String _wovontxt,String _wobistxt) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_bs = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_bs.Initialize();
_bs.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bs.Value = _wovontxt+"-"+_wobistxt;
_bs.Text = "";
return _bs;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.nfeierage._strufeiertage _gsfeiertag) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hp = null;
velveto.ShiftplanerTrail.davctls_headerbar _headerbar = null;
_mytarget = _target;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_myfeiertag = _gsfeiertag;
// Captured before the defaults below, so for a new entry it holds whatever the uninitialized
// struct carried.
_oldname = _myfeiertag.Name;
// an uninitialized holiday means a new entry with default values
if (_myfeiertag.IsInitialized==__c.False) { 
// DateTime's date format is process-wide; it is set to day.month.year with dots so _jedesjahr_ok
// can take the third dot-separated part as the year.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_myfeiertag.Initialize();
_myfeiertag.AbUhrzeit = "00:00";
_myfeiertag.BisUhrzeit = "00:00";
_myfeiertag.Datum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// "-1" means the holiday repeats every year.
_myfeiertag.Jahr = "-1";
// "0" without a currency sign, so _paint_zuschlagwert shows it as a percentage.
_myfeiertag.Zuschlag = "0";
_isnew = __c.True;
 };
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_yspacebetweensection = (int) (modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3))));
_hp = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hp.Initialize();
_headerbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_hp.Target = _mytarget;
_hp.Title = _gettext("oFeiertage","TEXT_EIGENE_FEIERTAGE");
_hp.HideClose = __c.True;
_headerbar._initialize(ba,nfeiertageedit.this,"topbar",_hp);
_mytop = (int) (_headerbar._bottom()+_yspacebetweensection);
// The bottom bar is painted first so _bp.Height is known when the scroll view's height is computed
// below.
_paintbottombar();
// Initial inner height of 1000 dip; _paint later sets it to the real content height.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// The scroll view fills the space between header and bottom bar, e.g. panel height 800, bar 60 and
// header bottom 100 give 640.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_headerbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_headerbar._bottom()));
_paint();
return "";
}
public String  _jedesjahr_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofyesno = null;
anywheresoftware.b4a.keywords.Regex _regex = null;
String[] _tmp = null;
_lstofyesno = new anywheresoftware.b4a.objects.collections.List();
_lstofyesno = _getjaneinliste();
// "yes" stores -1 (every year), "no" stores the year of the date
if ((_bs.Value).equals(BA.ObjectToString(_lstofyesno.Get((int) (0))))) { 
_myfeiertag.Jahr = "-1";
 }else {
// A date such as "dd.MM.yyyy" splits on the dots into three parts; index 2 is the year part.
_tmp = _regex.Split("\\.",_myfeiertag.Datum);
_myfeiertag.Jahr = _tmp[(int) (2)];
 };
return "";
}
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs) throws Exception{
// Only the struct changes here; the stored list is written in _savemeok.
_myfeiertag.Name = _bs.Value;
return "";
}
public String  _paint() throws Exception{
// Starts at 0 because the controls are placed in the scroll panel's own coordinates, not the outer
// panel's.
_mytop = (int) (0);
_paint_name();
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oFeiertageEdit","TEXT_DATUM"))._getbottom());
_paint_jedesjahr();
// Only the date picker is painted inside the auto-layout section that starts at the current
// _mytop.
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_datum();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweensection),_gettext("oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG"))._getbottom());
_paint_zuschlagzeit();
_paint_zuschlagwert();
// Shrinks or grows the scrollable area to end exactly below the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_datum() throws Exception{
String _name = "";
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
_name = "";
_name = _gettext("oFeiertageEdit","TEXT_DATUM");
_btn = new velveto.ShiftplanerTrail.davctls_button();
_bs = _getdatedaymonthyear(_name,_myfeiertag.Datum);
_btn._initialize(ba,nfeiertageedit.this,"datum",_bs);
// Unlike the other builders, no control spacing is added here.
_mytop = (int) (_btn._show());
return "";
}
public String  _paint_jedesjahr() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofyesno = null;
String _name = "";
String _value = "";
_lstofyesno = new anywheresoftware.b4a.objects.collections.List();
_lstofyesno = _getjaneinliste();
_name = "";
_name = global._gettranslate(ba,"oFeiertageEdit","TEXT_JEDES_JAHR");
_value = "";
// Gives "true" or "false", which _getstandardforbuttonswithlistview turns into the translated yes
// or no.
_value = BA.ObjectToString(_myfeiertag.Jahr.equals("-1"));
_createbuttonwithlistview("jedesjahr",_name,_value,_lstofyesno,"");
return "";
}
public String  _paint_name() throws Exception{
String _name = "";
_name = "";
_name = global._gettranslate(ba,"oFeiertageEdit","TEXT_NAME");
_gettextdialog("name",_name,_myfeiertag.Name,__c.False);
return "";
}
public String  _paint_zuschlagwert() throws Exception{
String _wert = "";
String _unit = "";
anywheresoftware.b4a.objects.collections.List _lstofunit = null;
anywheresoftware.b4a.keywords.Regex _regex = null;
_wert = _myfeiertag.Zuschlag;
// a leading euro sign marks a currency surcharge, otherwise it is a percentage
if (_wert.startsWith("€")) { 
// Example: stored "€2,50" shows value "2,50" with the app currency as unit; stored "25" shows "25"
// with unit "%".
_wert = _wert.replace("€","");
_unit = global._währung;
 }else {
_unit = "%";
 };
_lstofunit = new anywheresoftware.b4a.objects.collections.List();
// The user may switch between the app currency and percent.
_lstofunit = __c.ArrayToList(_regex.Split(",",global._währung+",%"));
// Events come back as "proStunde_ok", handled by _prostunde_ok.
_createbuttonwithunitandunitlist("proStunde",_gettext("oXTraSetting","TEXT_STUNDE"),_wert,_unit,"",_lstofunit);
return "";
}
public String  _paint_zuschlagzeit() throws Exception{
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _tmpbs = null;
_btn = new velveto.ShiftplanerTrail.davctls_button();
_bs = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_tmpbs = _gettimetotimefield(_myfeiertag.AbUhrzeit,_myfeiertag.BisUhrzeit);
// Placed at 5% of screen width and 90% wide, measured by _xx.
_tmpbs.Left = (int) (_xx((int) (5)));
_tmpbs.Top = _mytop;
_tmpbs.Width = (int) (_xx((int) (90)));
_btn._initialize(ba,nfeiertageedit.this,"zeitzuzeit",_tmpbs);
// Builds the start and end time fields with translated labels and the "o'clock" suffix text.
_btn._createtimestarttoend(_gettext("oSchichtzuschlag","TEXT_BEGINN"),_gettext("oFeiertageEdit","TEXT_ENDE"),_gettext("Setting","SETT_UHR"));
_mytop = (int) (_btn._getbottom()+_yspacebetweencontrols);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// Places the bar at the panel's bottom edge, e.g. height 800, top 0 and bar height 60 give top
// 740.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = __c.True;
_bp.ShowOK = __c.True;
// Delete is offered only for entries that already exist in the list.
if (_isnew==__c.False) { 
_bp.ShowDelete = __c.True;};
_bp.Target = _mytarget;
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
// Event prefix "bottom" ties the bar's buttons to _bottom_close, _bottom_ok and _bottom_delete.
_bottombar._initialize(ba,nfeiertageedit.this,"bottom",_bp);
return "";
}
public String  _prostunde_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs) throws Exception{
_myfeiertag.Zuschlag = _bs.Value;
// The value is always prefixed with "€", whatever global._währung holds, matching the check in
// _paint_zuschlagwert, e.g. "2,50" becomes "€2,50".
if (_bs.Unit.equals(global._währung)) { 
_myfeiertag.Zuschlag = "€"+_myfeiertag.Zuschlag;
 };
return "";
}
public String  _raiseevent(String _eventname,boolean _result) throws Exception{
String _eventsub = "";
_eventsub = _myreturnfunction+"_"+_eventname;
// Nothing is sent if the caller lacks a matching sub; the delayed call runs the caller's sub after
// the current event has finished.
if (__c.SubExists(ba,_myreturnobj,_eventsub)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_eventsub,(Object)(_result));
 };
return "";
}
public boolean  _savemeok() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstfeiertage = null;
int _vorhanden = 0;
int _i = 0;
_lstfeiertage = new anywheresoftware.b4a.objects.collections.List();
_lstfeiertage = _modfeiertage._getlistefeiertage(ba);
// An empty name is rejected with a short toast before anything else is checked.
if (_myfeiertag.Name.equals("")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),__c.False);
return __c.False;
 };
// -1: no holiday with this name in the list
_vorhanden = (int) (-1);
{
final int step8 = 1;
final int limit8 = (int) (_lstfeiertage.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
final velveto.ShiftplanerTrail.nfeierage._strufeiertage _tmp = (velveto.ShiftplanerTrail.nfeierage._strufeiertage)(_lstfeiertage.Get(_i));
// A new entry is looked up by its own name to catch duplicates, an existing one by its old name to
// find its slot; the last match wins.
if (_tmp.Name.equals(_isnew ? _myfeiertag.Name : _oldname)) { 
_vorhanden = _i;};
 }
};
// If global._checkname rejects the name, nothing is saved.
if (global._checkname(ba,_myfeiertag.Name,__c.False)==__c.False) { 
return __c.False;};
// Example: names [A, B] and a new entry named A give _vorhanden 0, so the save is refused with an
// error box.
if (_isnew && _vorhanden>-1) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_DOPPELT")),BA.ObjectToCharSequence(_gettext("Fehler","TEXT_FEHLER")),ba);
return __c.False;
 }else {
// An edited entry replaces the item that had its name when the editor opened, also when the name
// was changed.
if (_isnew==__c.False && _vorhanden!=-1) { 
_lstfeiertage.Set(_vorhanden,(Object)(_myfeiertag));
 }else {
_lstfeiertage.Add((Object)(_myfeiertag));
 };
 };
// The whole list is written back, not just the changed entry.
_modfeiertage._setlistefeiertage(ba,_lstfeiertage);
return __c.True;
}
public int  _xx(int _p) throws Exception{
// PerXToCurrent(100) is the full screen width, so the result is _p percent of it, e.g. width 1080
// and _p 5 give 54.
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_p);
}
public int  _yy(String _p) throws Exception{
return modlayout._yy(ba,_p);
}
public int  _yyy(int _p) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_p));
}
/**
 * Splits on "-", e.g. "08:00-16:00" gives start "08:00" and end "16:00".
 */
public String  _zeitzuzeit_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bs) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
anywheresoftware.b4a.keywords.Regex _regex = null;
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = __c.ArrayToList(_regex.Split("-",_bs.Value));
_myfeiertag.AbUhrzeit = BA.ObjectToString(_tmp.Get((int) (0)));
_myfeiertag.BisUhrzeit = BA.ObjectToString(_tmp.Get((int) (1)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not found in this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty handler named after the event ResumableSub_Bottom_Delete waits for; the box's result
 * reaches that sub through its resume call.
 */
public void  _msg_result(int _result) throws Exception{
}
/**
 * Empty handler named after the timer event ResumableSub_CloseMe waits for.
 */
public void  _tim_tick() throws Exception{
}
}
