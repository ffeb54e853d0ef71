/*
 * Shows an editing panel for one user-defined surcharge entry and saves or deletes it through a
 * clsschichtzuschlaege instance. _initialize stores the caller's panel, callback object, event
 * prefix and entry. It then builds a header bar, a bottom bar and a scroll view, and calls _paint,
 * which rebuilds every control inside the scroll panel. The control callbacks (_name_ok,
 * _betrag_ok, _ganzertag_ok, _zeitzuzeit_ok, _zuschlag_click) write straight into _myactitem. The
 * bottom bar's OK, close and delete handlers close the panel and report a boolean to the caller
 * through _raiseevent. The paint helpers share _mytop as a running vertical cursor, so they must
 * run in the order _paint calls them.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class neigenezuschlage_edit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class; it is filled only on the first
     * initialization and then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs _class_globals, through reflection in shell
     * mode or as an event otherwise. Every field therefore goes back to its default before
     * _initialize assigns the real values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.neigenezuschlage_edit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", neigenezuschlage_edit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Vertical cursor in scroll-panel pixels. Each create helper sets it to the bottom of the control
 * it just added plus _yspacebetweencontrols, and reports it to _modshowmenuhelper so the next
 * control is placed below.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.davctls_checkbox _re = null;
/**
 * Callback target and event prefix that _raiseevent combines into the name of the result sub.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _myactitem = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege _czuschlag = null;
/**
 * When true, _paint leaves out the time-range field and _savemeok forces the times to 00:00-00:00.
 */
public boolean _myisganztaegig = false;
/**
 * Set only when _initialize receives an uninitialized entry; it keeps the delete button hidden.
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
 * Stores the typed amount. A currency unit is marked by a leading euro sign, and any other unit is
 * stored bare, which _paint_betrag reads back as a percentage. For example, Value "5" with the
 * currency unit gives "€5", and Value "5" with "%" gives "5".
 */
public String  _betrag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _retstruct) throws Exception{
_myactitem.Value = _retstruct.Value;
if (_retstruct.Unit.equals(_global._währung)) { 
_myactitem.Value = "€"+_myactitem.Value;
 };
return "";
}
/**
 * Closes without saving and reports False to the caller.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",__c.False);
return "";
}
/**
 * Runs the delete dialog; the call returns as soon as the sub first waits for the message box.
 */
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
// Asks for confirmation and removes the surcharge when the answer is 1.
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {
public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.neigenezuschlage_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.neigenezuschlage_edit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        // States: 0 opens the confirmation box and suspends; 5 reads the answer; 1 branches on it;
        // 3 deletes; 4 ends.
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
// Execution leaves resume here, and msg_result later calls resume again with the box's result in
// result[0].
parent.__c.WaitFor("msg_result", ba, this, _msg);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Any answer other than 1 skips state 3, so the entry is kept and the panel stays open.
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Removes the entry by its ID before closing, then reports True so the caller can reload its list.
parent._czuschlag._eigenerzuschlag_remove(parent._myactitem.ID);
parent._closeme();
parent._raiseevent("Result",parent.__c.True);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The panel closes only when validation and saving succeed; on failure it stays open for
 * correction. The refresh flag on main is set only in this case.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()) { 
_main._do_refresh = __c.True;
_closeme();
_raiseevent("Result",__c.True);
 };
return "";
}
/**
 * Default values, applied from innerInitialize before _initialize overwrites the target, callback
 * and entry.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_re = new velveto.ShiftplanerTrail.davctls_checkbox();
_myreturnobj = new Object();
_myreturnfunction = "";
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myactitem = new velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra();
_czuschlag = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_myisganztaegig = false;
_isnew = false;
return "";
}
/**
 * Returns once the slide animation has started; the view is removed later, after the timer ticks.
 * Callers therefore raise their result event while the panel is still attached.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
// Slides the panel away, waits for the timer tick and then removes the panel.
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.neigenezuschlage_edit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.neigenezuschlage_edit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Moves the panel down to _yy("100") over 100 ms and keeps its size. The 100 ms timer matches this
// duration, so removal happens after the slide ends.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Waits for the empty _tim_tick sub below to be raised by the timer.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 5;
return;
case 5:
this.state = -1;
;
// Stops the timer so it does not tick again after the view is gone.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
/**
 * Builds a button that opens a value list, shows it at _mytop and moves the cursor below it.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _eventname,String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _paramsforbutton = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_paramsforbutton = _getstandardforbuttonswithlistview(_text,_value,_lstofvalues);
_paramsforbutton.Infoanker = _infoanker;
_b._initialize(ba,this,_eventname,_paramsforbutton);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _eventname,String _text,String _value,String _unit,String _infoanker,anywheresoftware.b4a.objects.collections.List _lstofunits) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _paramsforbutton = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_paramsforbutton = _getstandardforbuttons(_text,_value);
_paramsforbutton.Unit = _unit;
// Marks the value as money and uses a comma as the decimal sign; the unit can be chosen from
// _lstofunits.
_paramsforbutton.IsCurrency = __c.True;
_paramsforbutton.SignForKomma = ",";
_paramsforbutton.lstOfUnits = _lstofunits;
_paramsforbutton.Infoanker = _infoanker;
_b._initialize(ba,this,_eventname,_paramsforbutton);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _b;
}
/**
 * Builds checkbox-list parameters with an empty, initialized data list, ready for _paint_tag to
 * fill.
 */
public velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _p = null;
_p = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param();
_p.Initialize();
_p.LstOfData.Initialize();
_p.Target = _target;
_p.Left = _left;
_p.Top = _top;
_p.Width = _width;
_p.Height = _height;
return _p;
}
/**
 * Whole-day counts as on only when the chosen value equals the first entry of the yes/no list. Any
 * other value turns it off. Repainting then adds or removes the time field.
 */
public String  _ganzertag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _retstruct) throws Exception{
anywheresoftware.b4a.objects.collections.List _ja = null;
_ja = new anywheresoftware.b4a.objects.collections.List();
_ja = _getjaneinliste();
if ((_retstruct.Value).equals(BA.ObjectToString(_ja.Get((int) (0))))) { 
_myisganztaegig = __c.True;
 }else {
_myisganztaegig = __c.False;
 };
_paint();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Index 0 is the translated yes and index 1 the translated no, split from one comma-joined string.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_text,_value);
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _ja = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bcz = null;
_ja = new anywheresoftware.b4a.objects.collections.List();
_bcz = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_ja = _getjaneinliste();
// yes/no lists show the translated text instead of "true"/"false"
if (_lstofvalues.equals(_ja)) { 
// Any value other than "false" shows as yes. For example, "true" shows the translated yes.
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else { 
_value = _gettext("Setting","SETT_JA");};
 };
_bcz = _getstandardforbuttons(_text,_value);
_bcz.lstOfValues = _lstofvalues;
return _bcz;
}
/**
 * Inner panel of the scroll view; every control that _paint builds is placed on it.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _page,String _text) throws Exception{
return _global._gettranslate(ba,_page,_text);
}
/**
 * Adds a text-input button at _mytop and advances the cursor. It returns an empty string rather
 * than the button.
 */
public String  _gettextdialog(String _eventname,String _text,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ps = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_ps = _getstandardforbuttons(_text,_value);
_ps.Text = _text;
_ps.Value = _value;
_ps.ShowTextbox = __c.True;
_ps.ShowTextboxMultiline = _multiline;
_b._initialize(ba,this,_eventname,_ps);
_mytop = (int) (_b._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Packs the range into one value, for example "08:00" and "16:00" become "08:00-16:00".
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _gettimetotimefield(String _startstring,String _endstring) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bcz = null;
_bcz = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_bcz.Initialize();
_bcz.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_bcz.Value = _startstring+"-"+_endstring;
_bcz.Text = "";
return _bcz;
}
/**
 * Order matters here. innerInitialize resets all fields first. _isnew must be known before
 * _paintbottombar decides whether to show delete. _bp.Height must be set by _paintbottombar before
 * the scroll view is sized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _event,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtzuschlagxtra _actitem) throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _headerparams = null;
innerInitialize(_ba);
_mytarget = _target;
_myreturnobj = _callback;
_myreturnfunction = _event;
_myactitem = _actitem;
// A new entry starts enabled, with value "0" and the 00:00-00:00 range, so it opens as whole-day.
if (__c.Not(_actitem.IsInitialized)) { 
_myactitem.Initialize();
_myactitem.Enabled = __c.True;
_myactitem.Start = "00:00";
_myactitem.Ende = "00:00";
_myactitem.Uhrzeitstring = "00:00-00:00";
_myactitem.Value = "0";
_isnew = __c.True;
 };
// The 00:00-00:00 range is read as a whole-day entry, for existing entries as well as new ones.
if (_myactitem.Uhrzeitstring.equals("00:00-00:00")) { 
_myisganztaegig = __c.True;
 };
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_czuschlag._initialize(ba);
_headerparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_headerparams.Initialize();
_headerparams.Target = _mytarget;
_headerparams.Title = _gettext("oXTraSchichtzuschlaegeUbersicht","TEXT_TITEL");
_headerparams.HideClose = __c.True;
_topbar._initialize(ba,this,"topbar",_headerparams);
_paintbottombar();
// The 1000 dip inner height is only a starting value; _paint sets the real height to the final
// cursor.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// The scroll view fills the space between the header bar's bottom and the bottom bar. Its height
// is the target height minus the bar height minus the header bottom.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
return "";
}
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _retstruct) throws Exception{
_myactitem.Name = _retstruct.Value;
return "";
}
/**
 * Rebuilds every control from _myactitem. There are three sections: general settings (name and
 * amount, placed by auto layout), time range and weekdays. Each section header is placed one
 * spacing below the cursor.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_betrag();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oXTraSetting","TEXT_ZEITRAUM"))._getbottom();
_paint_ganzertag();
// The time field is left out for whole-day entries.
if (__c.Not(_myisganztaegig)) { 
_paint_uhrzeit();
 };
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oXTraSchichtEdit","TEXT_WOCHENTAG"))._getbottom();
_paint_tag();
// The scroll panel's height matches the content, so scrolling ends at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Splits the stored value into a number and a unit for the amount button. For example, "€12" shows
 * "12" with the currency unit, and "10" shows "10" with "%".
 */
public String  _paint_betrag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstunits = null;
String _unit = "";
String _newtext = "";
_lstunits = new anywheresoftware.b4a.objects.collections.List();
_unit = "";
_newtext = "";
_newtext = _myactitem.Value;
// a leading euro sign marks an amount, otherwise the value is a percentage
if (_newtext.startsWith("€")) { 
_newtext = _newtext.replace("€","");
_unit = _global._währung;
 }else {
_unit = "%";
 };
// The unit choices are the currency first, then "%".
_lstunits = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_global._währung+","+"%"));
_createbuttonwithunitandunitlist("Betrag",_gettext("oXTraSetting","TEXT_BETRAGSWERT"),_newtext,_unit,"",_lstunits);
return "";
}
public String  _paint_ganzertag() throws Exception{
anywheresoftware.b4a.objects.collections.List _ja = null;
_ja = new anywheresoftware.b4a.objects.collections.List();
_ja = _getjaneinliste();
// The boolean becomes "true" or "false", and _getstandardforbuttonswithlistview maps that to the
// translated yes or no.
_createbuttonwithlistview("GanzerTag",global._gettranslate(ba,"oFeiertage","TEXT_GANZER_TAG"),BA.ObjectToString(_myisganztaegig),_ja,"");
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",global._gettranslate(ba,"oDayRulesEdit","TEXT_MSG_NAME"),_myactitem.Name,__c.False);
return "";
}
/**
 * Builds the weekday checkbox list from the translated long day names. A day is checked when its
 * name appears in the entry's "-" separated Wochentag string. The list takes 20 percent of the
 * scroll view's height.
 */
public String  _paint_tag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstofwochentage = null;
anywheresoftware.b4a.objects.collections.List _langewochentage = null;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _p = null;
int _listhoehe = 0;
int _i = 0;
String _mywt = "";
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _wti = null;
_lstofwochentage = new anywheresoftware.b4a.objects.collections.List();
_lstofwochentage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_myactitem.Wochentag));
_p = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param();
_listhoehe = 0;
_listhoehe = (int) (_myscroll.getHeight()*0.2);
_p = _createparameters(_myscroll.getPanel(),(int) (0),_mytop,_mytarget.getWidth(),_listhoehe);
_langewochentage = new anywheresoftware.b4a.objects.collections.List();
_langewochentage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_gettext("oMain","TEXT_TAGE_LANG")));
{
final int step8 = 1;
final int limit8 = (int) (_langewochentage.getSize()-1);
_i = (int) (0) ;
// Each day name serves as both the item text and the item ID. Wochentag therefore stores the
// translated names that _zuschlag_click collects.
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_mywt = "";
_mywt = BA.ObjectToString(_langewochentage.Get(_i));
_wti = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item();
_wti.Initialize();
_wti.Text = _mywt;
_wti.ID = _mywt;
if (_lstofwochentage.IndexOf((Object)(_mywt))>-1) { 
_wti.IsActiv = __c.True;};
_p.LstOfData.Add((Object)(_wti));
 }
};
_re._initialize(ba,this,"Zuschlag",_p);
// Moves the cursor by the list height only, with no extra spacing.
_mytop = (int) (_mytop+_listhoehe);
return "";
}
/**
 * Adds the start-to-end time field, placed 5 percent from the left and 90 percent wide, and moves
 * the cursor below it.
 */
public String  _paint_uhrzeit() throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _bcz = null;
_b = new velveto.ShiftplanerTrail.davctls_button();
_bcz = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_bcz = _gettimetotimefield(_myactitem.Start,_myactitem.Ende);
_bcz.Left = _xx((int) (5));
_bcz.Top = _mytop;
_bcz.Width = _xx((int) (90));
_b._initialize(ba,this,"zeitzuzeit",_bcz);
_b._createtimestarttoend(_gettext("oSchichtzuschlag","TEXT_BEGINN"),_gettext("oFeiertageEdit","TEXT_ENDE"),_gettext("Setting","SETT_UHR"));
_mytop = (int) (_b._getbottom()+_yspacebetweencontrols);
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// Places the bar at the bottom of the target: the target height minus its top minus the bar
// height.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
// only existing entries can be deleted
if (_isnew==__c.False) { 
_bp.ShowDelete = __c.True;
 };
_bp.ShowOK = __c.True;
_bp.ShowCancel = __c.True;
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Calls the caller's sub named prefix, underscore, event, for example "edit" and "Result" give
 * "edit_Result". If no such sub exists, nothing is sent. The call is delayed, so it runs after the
 * current code returns.
 */
public String  _raiseevent(String _event,boolean _result) throws Exception{
String _eventname = "";
_eventname = "";
_eventname = _myreturnfunction+"_"+_event;
if (__c.SubExists(ba,_myreturnobj,_eventname)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_eventname,(Object)(_result));
 };
return "";
}
/**
 * Rejects an empty name with a toast, and rejects any name that _global._checkname refuses.
 * Whole-day entries get their times reset to 00:00-00:00 before being added or updated.
 */
public boolean  _savemeok() throws Exception{
if ((_myactitem.Name).equals("")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),__c.False);
return __c.False;
 };
if (_global._checkname(ba,_myactitem.Name,__c.False)==__c.False) { 
return __c.False;
 };
if (_myisganztaegig==__c.True) { 
_myactitem.Start = "00:00";
_myactitem.Ende = "00:00";
_myactitem.Uhrzeitstring = _myactitem.Start+"-"+_myactitem.Ende;
 };
_czuschlag._eigenerzuschlag_addorset(_myactitem);
return __c.True;
}
/**
 * Target of the wait in ResumableSub_CloseMe; it needs no body.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Converts a percentage of the screen width into pixels. PerXToCurrent(100) is the full width, so
 * on a 1080 px wide screen _xx(5) gives 54.
 */
public int  _xx(int _p) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_p);
}
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
public int  _yyy(int _i) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_i));
}
/**
 * Splits the "start-end" value back into its parts. For example, "08:00-16:00" gives Start "08:00"
 * and Ende "16:00", and the full string is kept as Uhrzeitstring.
 */
public String  _zeitzuzeit_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _retstruct) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_retstruct.Value));
_myactitem.Start = BA.ObjectToString(_lst.Get((int) (0)));
_myactitem.Ende = BA.ObjectToString(_lst.Get((int) (1)));
_myactitem.Uhrzeitstring = _retstruct.Value;
return "";
}
/**
 * The clicked ID is not used. Every click rebuilds Wochentag from all active items, joined by "-".
 * For example, active IDs X and Y give "X-Y", and no active items give "".
 */
public String  _zuschlag_click(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _selectedids = null;
String _res = "";
String _selid = "";
int _i = 0;
_selectedids = new anywheresoftware.b4a.objects.collections.List();
_res = "";
_selectedids = _re._getactiveitemsasidlist();
{
final int step8 = 1;
final int limit8 = (int) (_selectedids.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_selid = BA.ObjectToString(_selectedids.Get(_i));
if (_res.equals("")==__c.False) { 
_res = _res+"-";};
_res = _res+_selid;
 }
};
_myactitem.Wochentag = _res;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Target of the confirmation wait in ResumableSub_Bottom_Delete, which receives the result value.
 */
public void  _msg_result(int _result) throws Exception{
}
}
