/*
 * Edit screen for one clsspesen template item, built inside a caller-supplied panel. _initialize
 * stores the caller, the target panel and the item, then builds the header bar, the bottom bar and
 * a scroll view, and paints two input buttons into it. The button callbacks write the edited name
 * and amount back into _myactitem. The bottom bar then saves the item, deletes it after a
 * confirmation box, or cancels. Every exit path slides the panel away and reports a boolean
 * through _raiseevent to the caller's "<returnfunction>_Result" sub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nspesenvorlage_edit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub lookup table, filled once per class and shared by every
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call and loads the sub table only once per
     * class, then runs _class_globals (directly in shell mode, via event dispatch otherwise) to
     * reset every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nspesenvorlage_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nspesenvorlage_edit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position inside the scroll panel where the next control goes; each painted control
 * moves it past its own bottom plus _yspacebetweencontrols, and its final value becomes the scroll
 * panel's height.
 */
public int _mytop = 0;
public Object _myreturnobj = null;
/**
 * Prefix for the caller's callback; _raiseevent appends "_" and an event name to it.
 */
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
public velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _myactitem = null;
/**
 * True only when _initialize received an uninitialized item; it hides the Delete button, since
 * there is nothing stored yet to remove.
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
 * Stores the amount with a dot as decimal separator, e.g. "12,50" becomes "12.50";
 * _paint_freibetrag reverses this for display.
 */
public String  _betrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
_myactitem.Wert = _value.Value.replace(",",".");
return "";
}
/**
 * Cancel path: closes without saving and reports False. _closeme returns once its slide animation
 * starts, so the result is raised before the panel is actually removed.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.nspesenvorlage_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_edit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
/**
 * The message box's answer; only 1 leads to deletion.
 */
int _result = 0;
velveto.ShiftplanerTrail.clsspesen _cspesen = null;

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
_pa.Title = parent._gettext("oSpezielleSachen","TEXT_L\u00d6SCHEN");
_pa.Message = parent._gettext("oXUbersicht","TEXT_L\u00d6SCHEN_MSG")+" ?";
// Event name "msg" matches the "msg_result" event awaited next, which delivers the user's choice
// as result[0].
_msg._initialize(ba,parent,"msg",_pa);
// continues once the message box reports the user's choice
anywheresoftware.b4a.keywords.Common.WaitFor("msg_result", ba, this, _msg);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 1:
this.state = 6;
// Any answer other than 1 falls through to the end state, leaving the item and the screen
// untouched.
if (_result==1) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 6;
_cspesen = new velveto.ShiftplanerTrail.clsspesen();
_cspesen._initialize(ba);
// Removes the item first, then closes and reports True so the caller can refresh its list.
_cspesen._spesenitemremove(parent._myactitem);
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
public String  _bottom_ok() throws Exception{
// As written, _savemeok always returns True unless it throws, so OK always saves, closes and
// reports True.
if (_savemeok()) { 
_closeme();
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Runs from innerInitialize before _initialize assigns its arguments, so these defaults are
 * overwritten by the caller's values.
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
_myactitem = new velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage();
_isnew = false;
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nspesenvorlage_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nspesenvorlage_edit parent;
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
// The 100 ms timer matches the 100 ms animation below, so the view is removed only after the slide
// has finished.
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel out, then remove it after the timer fires
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
;
// Disables the timer so it does not tick again after the single awaited tick.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
/**
 * Builds a currency button at the current _mytop with a comma decimal sign and the given unit. It
 * shows the button and advances _mytop past it, then passes the new position to modshowmenuhelper
 * for its auto layout.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _idname,String _text,String _value,String _unit,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _pa = null;
_mybutton = new velveto.ShiftplanerTrail.davctls_button();
_pa = _getstandardforbuttons(_text,_value);
_pa.Unit = _unit;
_pa.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_pa.SignForKomma = ",";
_pa.Infoanker = _infoanker;
_mybutton._initialize(ba,this,_idname,_pa);
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _mybutton;
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
// Wraps the scroll view's inner panel, so standard buttons are placed inside the scrollable
// content rather than on the outer target panel.
if (true) return velveto.ShiftplanerTrail.modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_text,_value);
return null;
}
public Object  _gettarget() throws Exception{
// Valid only after _myscroll.Initialize in _initialize; painting before that would reference an
// uninitialized scroll view.
if (true) return (Object)(_myscroll.getPanel().getObject());
return null;
}
public String  _gettext(String _key1,String _key2) throws Exception{
if (true) return velveto.ShiftplanerTrail.global._gettranslate(ba,_key1,_key2);
return "";
}
/**
 * Creates a button with a text box (single- or multi-line) whose _id is the event prefix; the
 * handler _name_ok matches the "name" id used by _paint_name. The returned string is always empty.
 */
public String  _gettextdialog(String _id,String _text,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _pa = null;
velveto.ShiftplanerTrail.davctls_button _button = null;
_pa = _getstandardforbuttons(_text,_value);
_button = new velveto.ShiftplanerTrail.davctls_button();
_pa.Text = _text;
_pa.Value = _value;
_pa.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_pa.ShowTextboxMultiline = _multiline;
_button._initialize(ba,this,_id,_pa);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _pa) throws Exception{
// Must run first: it creates ba and resets all fields through _class_globals before the arguments
// below are stored.
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hpa = null;
_mytarget = _target;
_myreturnobj = _obj;
_myreturnfunction = _returnfunction;
_myactitem = _pa;
// Gap between controls, picked by modlayout from the two scaled sizes for 1 and 2.
_yspacebetweencontrols = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
// An uninitialized item is treated as a new entry with Wert "0"; this must happen before
// _paintbottombar, which reads _isnew.
if (_myactitem.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_myactitem.Initialize();
_myactitem.Wert = "0";
_isnew = anywheresoftware.b4a.keywords.Common.True;
 };
_hpa = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hpa.Initialize();
_hpa.Target = _mytarget;
_hpa.Title = _gettext("oFinanzeinstellung","TEXT_LOHNERH\u00d6HUNG");
_hpa.HideClose = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_hpa);
// Built before the scroll view because the scroll view's height subtracts _bp.Height.
_paintbottombar();
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Fills the space between header and bottom bar, e.g. a 1000 px target with header bottom 120 and
// bar height 150 gives a 730 px scroll view.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
// Sizes the scroll content to the final _mytop so the scroll range ends exactly at the last
// control.
_myscroll.getPanel().setHeight(_mytop);
if (true) return "";
return "";
}
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
_myactitem.Name = _value.Value;
return "";
}
public String  _paint() throws Exception{
// Places the section header one spacing below _mytop; its bottom becomes the start for the
// following buttons.
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
// Auto layout is started here and stopped after both buttons, so only the name and amount buttons
// run inside it.
velveto.ShiftplanerTrail.modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_freibetrag();
velveto.ShiftplanerTrail.modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _paint_freibetrag() throws Exception{
String _value = "";
_value = _myactitem.Wert;
_value = _value.replace(".",",");
_createbuttonwithunit("Betrag",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_value,velveto.ShiftplanerTrail.global._währung,"");
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",velveto.ShiftplanerTrail.global._gettranslate(ba,"oFeiertageEdit","TEXT_NAME_W\u00c4HLEN"),_myactitem.Name,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = velveto.ShiftplanerTrail.modshowmenuhelper._getstandarddimsofbottombar(ba);
// Anchors the bar to the panel's bottom, e.g. height 1000, top 0, bar height 150 gives Top 850.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowCancel = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
if (_isnew==anywheresoftware.b4a.keywords.Common.False) { 
_bp.ShowDelete = anywheresoftware.b4a.keywords.Common.True;};
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _raiseevent(String _name,boolean _value) throws Exception{
String _fn = "";
// E.g. return function "Edit" and name "Result" gives "Edit_Result"; nothing is called if the
// caller lacks that sub.
_fn = _myreturnfunction+"_"+_name;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_fn)) { 
// Delayed so the caller handles the result after the current event finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_fn,(Object)(_value));};
return "";
}
public boolean  _savemeok() throws Exception{
velveto.ShiftplanerTrail.clsspesen _cspesen = null;
_cspesen = new velveto.ShiftplanerTrail.clsspesen();
_cspesen._initialize(ba);
// Hands the edited item to clsspesen, which stores it; the boolean result does not depend on this
// call.
_cspesen._setspesenitem(_myactitem);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public int  _yy(String _percent) throws Exception{
if (true) return velveto.ShiftplanerTrail.modlayout._yy(ba,_percent);
return 0;
}
/**
 * Converts the number to a string because modlayout._yyy takes its input as text.
 */
public int  _yyy(int _number) throws Exception{
if (true) return velveto.ShiftplanerTrail.modlayout._yyy(ba,BA.NumberToString(_number));
return 0;
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
// Records the sender and reports SubNotFound for every name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Named to match the "msg_result" event awaited in ResumableSub_Bottom_Delete; that WaitFor
 * receives the value.
 */
public void  _msg_result(int _result) throws Exception{
}
/**
 * Named to match the "tim_tick" event awaited in ResumableSub_CloseMe.
 */
public void  _tim_tick() throws Exception{
}
}
