/*
 * Builds a panel-based settings screen where the user edits tax-free surcharge percentages, using
 * the B4A class runtime. _initialize attaches a header bar and a scroll view to the given target
 * panel, then _paint adds a section heading and one button per surcharge entry loaded from
 * clsschichtzuschlaege. All layout steps share the running vertical position _mytop. Each step
 * places a control at _mytop and moves it to the control's bottom plus _yspacebetweencontrols.
 * _steuer_ok writes an edited value back into the surcharge list. Closing through the header bar
 * animates the panel away and removes it.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nzuschlagsbesteuerung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method map is loaded by reflection only for the first instance, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets the fields. In shell mode it calls
     * _class_globals by reflection; otherwise it raises the class_globals event. Either way,
     * fields get fresh objects before _initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nzuschlagsbesteuerung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nzuschlagsbesteuerung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
 public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
 /**
  * Running y position of the next control inside the scroll panel. It starts at 0, and
  * _createbuttonwithunit and _paint advance it. It ends as the content height used at the end of
  * _initialize.
  */
 public int _mytop = 0;
 public int _yspacebetweencontrols = 0;
 /**
  * Holds the surcharge entries that _paint reads and _steuer_ok rewrites; it is initialized in
  * _initialize before painting.
  */
 public velveto.ShiftplanerTrail.clsschichtzuschlaege _czuschlag = null;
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
public String _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_czuschlag = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
return "";
}
public void  _closeme() throws Exception{
// Starting the resumable sub returns control to the caller at the first wait, so _closeme does not
// block until the panel is gone.
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
// Slides the panel down, waits for the timer tick and then removes the panel.
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nzuschlagsbesteuerung parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nzuschlagsbesteuerung parent;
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
// The 100 ms interval matches the 100 ms animation below, so the first tick arrives about when the
// slide ends.
_tim.Initialize(ba,"tim",(long) (100));
// Keeps left, width and height, and animates only the top to the position modlayout._yy gives for
// "100".
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Suspends here until the "tim" timer raises its tick event; state 2 resumes after it.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 3;
// Disabling the timer stops further ticks once the wait has been satisfied.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
break;

case 3:
this.state = -1;
break;

            }
        }
    }
}
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _ident,String _title,String _value,String _unit,String _info) throws Exception{
velveto.ShiftplanerTrail.davctls_button _newbutton = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
_newbutton = new velveto.ShiftplanerTrail.davctls_button();
_b = _getstandardforbuttons(_title,_value);
_b.Unit = _unit;
_b.IsCurrency = __c.True;
_b.SignForKomma = ",";
_b.Infoanker = _info;
_newbutton._initialize(ba,nzuschlagsbesteuerung.this,_ident,_b);
// The button is drawn at the current _mytop; the returned value plus the spacing becomes the next
// row's top. Example: a return of 300 with spacing 10 gives _mytop 310.
_mytop = (int) (_newbutton._show()+_yspacebetweencontrols);
// Keeps modshowmenuhelper's own position in step with this screen while its auto layout is
// running.
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _newbutton;
}
public String  _getnewpanel(String _name,String _text,boolean _addsectionpanel) throws Exception{
return "";
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
// Wraps the scroll view's inner panel so the helper can build button defaults at the current
// _mytop.
return velveto.ShiftplanerTrail.modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_value);
}
public Object  _gettarget() throws Exception{
// Returns the native view of the scroll view's inner panel, not the scroll view itself, so buttons
// are added to the scrollable content.
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _tabelle,String _varname) throws Exception{
return velveto.ShiftplanerTrail.global._gettranslate(ba,_tabelle,_varname);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _pt = null;
velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
_mytarget = _target;
_czuschlag._initialize(ba);
// Spacing is derived once from modlayout using _yyy(1) and _yyy(2) and used between every pair of
// controls.
_yspacebetweencontrols = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_pt = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_pt.Initialize();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_pt.Target = _mytarget;
_pt.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_pt.Title = _gettext("oSchichtzuschlag","TEXT_BUTTON_BESTEUERN");
// The event prefix "topbar" routes the bar's close event to _topbar_close.
_topbar._initialize(ba,nzuschlagsbesteuerung.this,"topbar",_pt);
// The inner height of 1000 dip is provisional; it is replaced by the painted content height below.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the space below the header bar.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
// Painting must come before the height is set, because _paint is what advances _mytop to the
// content's bottom.
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint() throws Exception{
String _translatestrnachtzuschlag = "";
String _translatestrsonntagzuschlag = "";
String _translatestrfeiertagzuschlag = "";
String _translateststeuerfrei = "";
anywheresoftware.b4a.objects.collections.List _lstzuschlag = null;
int _i = 0;
velveto.ShiftplanerTrail.clssql._strusteuerzuschlag _currentzuschlag = null;
String _name = "";
_translatestrnachtzuschlag = _gettext("Setting","SETT_NACHTSCHICHTZUSCHLAG");
_translatestrsonntagzuschlag = _gettext("Setting","SETT_SONNTAGSZUSCHLAG");
_translatestrfeiertagzuschlag = _gettext("Setting","SETT_FEIERTAGSZUSCHLAG");
_translateststeuerfrei = _gettext("oResults","TEXT_STEUERFREI");
// The heading is placed one spacing below _mytop (0 on first paint), and _mytop becomes the
// heading's bottom.
_mytop = (int) (velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom());
// Auto layout stays active for every button created in the loop and is stopped after it.
velveto.ShiftplanerTrail.modshowmenuhelper._startautolayout(ba,_mytop);
_lstzuschlag = new anywheresoftware.b4a.objects.collections.List();
_lstzuschlag = _czuschlag._getsteuerzuschlag();
{
final int step10 = 1;
// Upper bound is size minus one, so an empty list creates no buttons. Three entries give indices 0
// to 2.
final int limit10 = (int) (_lstzuschlag.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_currentzuschlag = (velveto.ShiftplanerTrail.clssql._strusteuerzuschlag)(_lstzuschlag.Get(_i));
_name = "";
_name = _currentzuschlag.Name;
// Known surcharges get their tax-free percentage appended to the label.
if ((_name).equals(_translatestrnachtzuschlag)) { 
// Example: if Name equals the translated night text N and the tax-free text is T, the label
// becomes "N (T 25%)".
_name = _translatestrnachtzuschlag+" ("+_translateststeuerfrei+" 25%)";};
if ((_name).equals(_translatestrsonntagzuschlag)) { 
_name = _translatestrsonntagzuschlag+" ("+_translateststeuerfrei+" 50%)";};
if ((_name).equals(_translatestrfeiertagzuschlag)) { 
_name = _translatestrfeiertagzuschlag+" ("+_translateststeuerfrei+" 100%)";};
// Every button shares the ident "steuer", so one handler serves all rows and tells them apart by
// text. The value uses the "%" unit.
_createbuttonwithunit("steuer",_name,_currentzuschlag.Wert,"%","");
 }
};
velveto.ShiftplanerTrail.modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _steuer_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b) throws Exception{
anywheresoftware.b4a.objects.collections.List _lststeuer = null;
int _i = 0;
velveto.ShiftplanerTrail.clssql._strusteuerzuschlag _cur = null;
_lststeuer = new anywheresoftware.b4a.objects.collections.List();
// Reloads the list instead of reusing the painted one, and then matches the edited button by text.
_lststeuer = _czuschlag._getsteuerzuschlag();
{
final int step2 = 1;
final int limit2 = (int) (_lststeuer.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_cur = (velveto.ShiftplanerTrail.clssql._strusteuerzuschlag)(_lststeuer.Get(_i));
// The button text contains the surcharge name, possibly with a suffix.
if (_b.Text.indexOf(_cur.Name)>-1) { 
// Only the first entry whose name occurs in the button text is updated. The break leaves later
// entries as they were.
_cur.Wert = _b.Value;
_lststeuer.Set(_i,(Object)(_cur));
break;
 };
 }
};
// The whole list is written back, including when no entry matched.
_czuschlag._setsteuerzuschlag(_lststeuer);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Body is empty; the tick is consumed by the wait inside ResumableSub_CloseMe.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Passes the string straight to modlayout._yy, which maps it to a pixel y value.
 */
public int  _yy(String _yd) throws Exception{
return velveto.ShiftplanerTrail.modlayout._yy(ba,_yd);
}
public int  _yyy(int _no) throws Exception{
return velveto.ShiftplanerTrail.modlayout._yyy(ba,BA.NumberToString(_no));
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub as not found.
return BA.SubDelegator.SubNotFound;
}
}
