/*
 * Builds and runs an edit screen for one birthday record inside a panel supplied by the caller,
 * using the B4A runtime. _initialize fills the panel with a header bar, a bottom bar and a scroll
 * view that holds controls for name, colour, date and the no-year flag. The subs ending in _ok
 * copy each confirmed control value into the shared record _myactivegeburtstag. The bottom bar
 * either saves the record through clsgeburtstag, closes without saving, or deletes it after a
 * message-box confirmation. In every case the panel slides away and the sub named
 * _myreturnfunction plus "_Result" on the caller is posted with a boolean. _initialize must run
 * before anything else, because it creates ba and resets every field.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Event dispatch goes through ba, which looks subs up by name in htSubs; callSub below adds no
 * direct dispatch of its own.
 */
public class ngeburtstagedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache from sub name to reflected method, shared by all instances and filled by the
     * first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
    /**
     * Creates ba only on the first call, then always re-runs class_globals, so any field set
     * before this call would be overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.ngeburtstagedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event. Both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ngeburtstagedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
    /**
     * Running y position inside the scroll panel where the next control goes; each control builder
     * advances it and reports it to modshowmenuhelper.
     */
    public int _mytop = 0;
    public Object _myreturnobj = null;
    /**
     * Prefix of the caller's callback: with "edit" here, the result is posted to the sub
     * "edit_Result".
     */
    public String _myreturnfunction = "";
    public int _yspacebetweencontrols = 0;
    public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
    public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
    public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
    public velveto.ShiftplanerTrail.clssqlex._strucbirthday _myactivegeburtstag = null;
    /**
     * True only when _initialize received an uninitialized record; it decides whether the Delete
     * button is shown.
     */
    public boolean _isnew = false;
    /**
     * Date string of the record as it was when the editor opened; _keinjahr_ok takes the year back
     * from it when the no-year flag is cleared.
     */
    public String _initdate = "";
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
 * Coroutine for the Delete button: it shows a confirmation box, suspends until the box reports its
 * answer, and deletes only on a confirming answer.
 */
public static class ResumableSub_Bottom_Delete extends BA.ResumableSub {

public ResumableSub_Bottom_Delete(velveto.ShiftplanerTrail.ngeburtstagedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ngeburtstagedit parent;
velveto.ShiftplanerTrail.clsgeburtstag _cgeburtstag = null;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. A return suspends the sub until WaitFor resumes it; state -1 ends
    // it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cgeburtstag = new velveto.ShiftplanerTrail.clsgeburtstag();
_cgeburtstag._initialize /*String*/ (ba);
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title /*String*/  = parent._gettext /*String*/ ("oSpezielleSachen","TEXT_LÖSCHEN");
_pa.Message /*String*/  = parent._gettext /*String*/ ("oXUbersicht","TEXT_LÖSCHEN_MSG")+" ?";
_msg._initialize /*String*/ (ba,parent,"msg",_pa);
// Registers this sub to be resumed on the box's msg_result event; the return at state 5 hands
// control back to the message loop.
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 5;
return;
case 5:
this.state = 1;
// The first event argument is the integer answer of the box.
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// 1 is the confirming answer of the message box
if (_result==1) { 
this.state = 3;
}else {
this.state = 4;
}if (true) break;

case 3:
this.state = 4;
// Removes the record that was passed into _initialize. Delete is only offered for existing
// records.
_cgeburtstag._deletebirthday /*void*/ (parent._myactivegeburtstag);
// Closing only starts the slide animation; the Result event is posted while the panel is still
// visible.
parent._closeme();
parent._raiseevent /*String*/ ("Result",parent.__c.True);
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
 * Coroutine that animates the panel away and removes it after a 100 ms timer tick.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {

public ResumableSub_CloseMe(velveto.ShiftplanerTrail.ngeburtstagedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.ngeburtstagedit parent;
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
// Timer interval of 100 ms matches the 100 ms animation below, so removal waits until the slide
// has finished.
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel down, then remove it once the timer has ticked
parent._mytarget.SetLayoutAnimated(100,parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Suspends until tim_tick fires; execution resumes in state 1.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
;
// Disabling the timer stops further ticks before the view is detached from its parent.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
if (true) break;

            }
        }
    }
}
/**
 * Cancel path: closes without saving and reports false to the caller.
 */
public String  _bottom_close() throws Exception{
_closeme();
_raiseevent("Result",__c.False);
return "";
}
/**
 * Starts the delete coroutine; the call returns as soon as the coroutine first waits for the
 * message box.
 */
public void  _bottom_delete() throws Exception{
ResumableSub_Bottom_Delete rsub = new ResumableSub_Bottom_Delete(this);
rsub.resume(ba, null);
}
/**
 * Closes and reports true only when saving succeeds. On a failed check the panel stays open and
 * nothing is raised. The main._do_refresh flag is set so that main can redraw.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()) { 
main._do_refresh /*boolean*/  = __c.True;
_closeme();
_raiseevent("Result",__c.True);
 };
return "";
}
/**
 * Resets every editor field to a fresh object or default; innerInitialize calls it before
 * _initialize assigns the real values.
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
_myactivegeburtstag = new velveto.ShiftplanerTrail.clssqlex._strucbirthday();
_isnew = false;
_initdate = "";
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Builds a button that offers a list of values, shows it at _mytop, and advances _mytop by its
 * height plus the control spacing.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _mykey,String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _helpcontextanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _c = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
_c = new velveto.ShiftplanerTrail.davctls_button();
_ds = _getstandardforbuttonswithlistview(_title,_value,_lstofvalues);
_ds.Infoanker /*String*/  = _helpcontextanker;
_c._initialize /*String*/ (ba,this,_mykey,_ds);
_mytop = (int) (_c._show /*int*/ ()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _c;
return null;
}
/**
 * Splits the picked date at dots, so "5.3.1990" gives Tag 5, Monat 3 and Jahr 1990. A value
 * without three numeric parts throws.
 */
public String  _datum_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String[] _daten = null;
_daten = __c.Regex.Split("\\.",_ds.Value /*String*/ );
// Parsing through Double before casting also accepts numeric text with decimals.
_myactivegeburtstag.Tag /*int*/  = (int)(Double.parseDouble(_daten[(int) (0)]));
_myactivegeburtstag.Monat /*int*/  = (int)(Double.parseDouble(_daten[(int) (1)]));
_myactivegeburtstag.Jahr /*int*/  = (int)(Double.parseDouble(_daten[(int) (2)]));
_myactivegeburtstag.Datum /*String*/  = _ds.Value /*String*/ ;
return "";
}
/**
 * Stores the picked colour exactly as the string value delivered by the colour button.
 */
public String  _farbe_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
_myactivegeburtstag.Farbe /*String*/  = _ds.Value /*String*/ ;
return "";
}
/**
 * Same flow as the other builders, with the colour-dialog flag set so that the button opens a
 * colour picker.
 */
public velveto.ShiftplanerTrail.davctls_button  _getcolordialog(String _mykey,String _title,String _farbe) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_ds = _getstandardforbuttons(_title,_farbe);
_c = new velveto.ShiftplanerTrail.davctls_button();
_ds.Value /*String*/  = _farbe;
_ds.Text /*String*/  = _title;
_ds.IsColorDialog /*boolean*/  = __c.True;
_c._initialize /*String*/ (ba,this,_mykey,_ds);
_mytop = (int) (_c._show /*int*/ ()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _c;
return null;
}
/**
 * Only prepares the date-picker settings; _paint_datum creates and shows the button.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getdatedaymonthyear(String _title,String _datum) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_ds = _getstandardforbuttons(_title,_datum);
_ds.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _pan;
// Events of the picker are delivered through the outer panel, while the control itself sits in the
// scroll panel.
_ds.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_ds.Value /*String*/  = _datum;
_ds.Text /*String*/  = _title;
// The scale factor is stored in app settings as text; a non-numeric value makes this parse throw.
_ds.ScaleFaktor /*float*/  = (float)(Double.parseDouble(global._mysql(ba)._getappsettings /*ShiftplanerTrail.clssqlex._appsettings*/ ().Skalierungsfaktor /*String*/ ));
_ds.ShowDayMonthYear /*int*/  = (int) (1);
// The translated month names arrive as one string separated by "-" and are split into a list.
_ds.lstNamenMonate /*anywheresoftware.b4a.objects.collections.List*/  = __c.ArrayToList(__c.Regex.Split("-",_gettext("Setting","SETT_MONATE")));
if (true) return _ds;
return null;
}
/**
 * Two-item list built from translated texts: yes at index 0 and no at index 1.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _janein = null;
_janein = __c.ArrayToList(__c.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
if (true) return _janein;
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
// Delegates to the shared helper, placing the control in the scroll panel at the current _mytop.
if (true) return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_title,_value);
return null;
}
/**
 * Prepares a list-button struct. When the values are the yes/no list, a boolean text value is
 * turned into its translated label.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _janeinliste = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
_janeinliste = new anywheresoftware.b4a.objects.collections.List();
_janeinliste = _getjaneinliste();
_ds = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
if ((_lstofvalues).equals(_janeinliste)) { 
// the values are a yes/no list: show the current setting as its text
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_ds = _getstandardforbuttons(_title,_value);
// Events for the list are routed through the scroll panel.
_ds.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_ds.lstOfValues /*anywheresoftware.b4a.objects.collections.List*/  = _lstofvalues;
if (true) return _ds;
return null;
}
/**
 * Returns the raw inner panel of the scroll view; callers wrap it again as a PanelWrapper.
 */
public Object  _gettarget() throws Exception{
if (true) return _myscroll.getPanel().getObject();
return null;
}
public String  _gettext(String _section,String _key) throws Exception{
if (true) return global._gettranslate /*String*/ (ba,_section,_key);
return "";
}
/**
 * Builds a text-entry button, shows it, and advances _mytop. It returns an empty string, not the
 * control.
 */
public String  _gettextdialog(String _mykey,String _title,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_ds = _getstandardforbuttons(_title,_value);
_c = new velveto.ShiftplanerTrail.davctls_button();
_ds.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _myscroll.getPanel();
_ds.Text /*String*/  = _title;
_ds.AlternatePanelForEvent /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_ds.Value /*String*/  = _value;
_ds.ShowTextbox /*boolean*/  = __c.True;
_ds.ShowTextboxMultiline /*boolean*/  = _multiline;
_c._initialize /*String*/ (ba,this,_mykey,_ds);
_mytop = (int) (_c._show /*int*/ ()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Calls innerInitialize first because that call resets all fields. Only then are the caller's
 * panel, record and callback stored.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobject,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clssqlex._strucbirthday _geburtstag) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hbp = null;
_mytarget = _target;
_myactivegeburtstag = _geburtstag;
_myreturnobj = _returnobject;
_myreturnfunction = _returnfunction;
// Vertical gap between controls, computed by modlayout from two screen-relative values.
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
if (_myactivegeburtstag.IsInitialized /*boolean*/ ==__c.False) { 
// new entry: default to the first day of the current month
_myactivegeburtstag.Initialize();
_myactivegeburtstag.Jahr /*int*/  = global._date.Year;
_myactivegeburtstag.Monat /*int*/  = global._date.MonthID;
_myactivegeburtstag.Tag /*int*/  = (int) (1);
// The date string is kept as day, month and year joined by dots; day and month pass through
// global._format.
_myactivegeburtstag.Datum /*String*/  = global._format(ba,_myactivegeburtstag.Tag /*int*/ )+"."+global._format(ba,_myactivegeburtstag.Monat /*int*/ )+"."+BA.NumberToString(_myactivegeburtstag.Jahr /*int*/ );
// The default colour is stored as the decimal text of the colour integer.
_myactivegeburtstag.Farbe /*String*/  = BA.NumberToString(__c.Colors.Blue);
_myactivegeburtstag.Uhrzeit /*String*/  = "00:00";
_isnew = __c.True;
 };
// Taken after the defaulting step, so for a new record _initdate holds the first of the current
// month.
_initdate = _myactivegeburtstag.Datum /*String*/ ;
_hbp = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hbp.Initialize();
_hbp.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_hbp.Title /*String*/  = _gettext("oFeiertageEdit","TEXT_GEBURTSTAG");
// The header gets no close button; closing goes through the bottom bar.
_hbp.HideClose /*boolean*/  = __c.True;
_topbar._initialize /*String*/ (ba,this,"topbar",_hbp);
_mytop = (int) (_topbar._bottom /*int*/ ()+_yspacebetweencontrols);
// The bottom bar must exist before the scroll view is added, because its height from _bp is
// subtracted when sizing the scroll view.
_paintbottombar();
// The inner height starts at 1000 dip and is shrunk to the painted content height once _paint has
// run.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// Places the scroll view in the space between the header bar and the bottom bar.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom /*int*/ (),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height /*int*/ -_topbar._bottom /*int*/ ()));
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Handles the no-year toggle: the value is the translated yes or no label, so it is compared with
 * SETT_JA.
 */
public String  _keinjahr_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
String _keinjahrbool = "";
String[] _daten = null;
String _newdatum = "";
_keinjahrbool = "false";
_keinjahrbool = _ds.Value /*String*/ ;
_newdatum = "";
if ((_keinjahrbool).equals(_gettext("Setting","SETT_JA"))) { 
_keinjahrbool = "true";
 }else {
_keinjahrbool = "false";
 };
// Yes keeps day and month from the current Datum and sets the year part to "0".
if ((_keinjahrbool).equals("true")) { 
// no year: stored as year 0
_myactivegeburtstag.Jahr /*int*/  = (int) (0);
_daten = __c.Regex.Split("\\.",_myactivegeburtstag.Datum /*String*/ );
_newdatum = global._format(ba,(int)(Double.parseDouble(_daten[(int) (0)])))+"."+global._format(ba,(int)(Double.parseDouble(_daten[(int) (1)])))+".0";
_myactivegeburtstag.Datum /*String*/  = _newdatum;
 }else {
// No takes day and month from _initdate, not from the current Datum. If the record was opened
// without a year, the current year is used.
_daten = __c.Regex.Split("\\.",_initdate);
if ((_daten[(int) (2)]).equals("0")) { 
_daten[(int) (2)] = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));};
_newdatum = global._format(ba,(int)(Double.parseDouble(_daten[(int) (0)])))+"."+global._format(ba,(int)(Double.parseDouble(_daten[(int) (1)])))+"."+_daten[(int) (2)];
_myactivegeburtstag.Datum /*String*/  = _newdatum;
_myactivegeburtstag.Jahr /*int*/  = (int)(Double.parseDouble(_daten[(int) (2)]));
 };
return "";
}
/**
 * Copies the entered name; the empty check happens only when saving.
 */
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds) throws Exception{
_myactivegeburtstag.Name /*String*/  = _ds.Value /*String*/ ;
return "";
}
/**
 * Lays the controls out top to bottom from y 0 in the scroll panel, after a section header. The
 * call order fixes their vertical order.
 */
public String  _paint() throws Exception{
_mytop = (int) (0);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom /*int*/ ();
modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_farbe();
_paint_datum();
_paint_keinjahr();
modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
public String  _paint_datum() throws Exception{
String _title = "";
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _ds = null;
String[] _daten = null;
String _datum = "";
_title = _gettext("oFeiertageEdit","TEXT_DATUM");
_btn = new velveto.ShiftplanerTrail.davctls_button();
_daten = __c.Regex.Split("\\.",_myactivegeburtstag.Datum /*String*/ );
// a birthday without year is shown with the current year
if ((_daten[(int) (2)]).equals("0")) { 
_daten[(int) (2)] = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));};
_datum = "";
_datum = global._format(ba,(int)(Double.parseDouble(_daten[(int) (0)])))+"."+global._format(ba,(int)(Double.parseDouble(_daten[(int) (1)])))+"."+_daten[(int) (2)];
_ds = _getdatedaymonthyear(_title,_datum);
_btn._initialize /*String*/ (ba,this,"datum",_ds);
// Sets _mytop to the bottom of the date button without adding spacing; _paint_keinjahr adds the
// gap itself.
_mytop = _btn._show /*int*/ ();
return "";
}
public String  _paint_farbe() throws Exception{
// An empty colour is replaced with a fixed fallback value and written into the record before the
// button is built.
if ((_myactivegeburtstag.Farbe /*String*/ ).equals("")) { 
_myactivegeburtstag.Farbe /*String*/  = BA.NumberToString(-14777335);};
_getcolordialog("farbe",global._gettranslate /*String*/ (ba,"oSchichtEdit","TEXT_FARBE"),_myactivegeburtstag.Farbe /*String*/ );
return "";
}
public String  _paint_keinjahr() throws Exception{
String _title = "";
boolean _janein = false;
_mytop = (int) (_mytop+_yspacebetweencontrols);
_title = _gettext("nGeburtstag","TEXT_KEIN_JAHR");
_janein = false;
// A year of 0 means no year; the boolean becomes "true" or "false" and is shown as the yes or no
// label.
if (_myactivegeburtstag.Jahr /*int*/ ==Double.parseDouble("0")) { 
_janein = __c.True;
 }else {
_janein = __c.False;
 };
_createbuttonwithlistview("KeinJahr",_title,BA.ObjectToString(_janein),_getjaneinliste(),"");
return "";
}
public String  _paint_name() throws Exception{
_gettextdialog("name",global._gettranslate /*String*/ (ba,"oDayRulesEdit","TEXT_MSG_NAME"),_myactivegeburtstag.Name /*String*/ ,__c.False);
return "";
}
/**
 * Places the bottom bar at the foot of the target panel. Cancel and OK are always shown, Delete
 * only for existing records.
 */
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top /*int*/  = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height /*int*/ );
_bp.ShowCancel /*boolean*/  = __c.True;
_bp.ShowOK /*boolean*/  = __c.True;
if (_isnew==__c.False) { 
_bp.ShowDelete /*boolean*/  = __c.True;};
_bp.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_bottombar._initialize /*String*/ (ba,this,"bottom",_bp);
return "";
}
/**
 * Posts the result to the caller's sub named _myreturnfunction plus "_" plus the suffix. Without
 * such a sub nothing happens. CallSubDelayed2 lets the caller run after the current event has
 * finished.
 */
public String  _raiseevent(String _suffix,boolean _result) throws Exception{
String _methodname = "";
_methodname = "";
_methodname = _myreturnfunction+"_"+_suffix;
if (__c.SubExists(ba,_myreturnobj,_methodname)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_methodname,(Object)(_result));
 };
return "";
}
/**
 * Returns false, and saves nothing, when the name is empty (a toast is shown) or when
 * global._checkname rejects it. Otherwise clsgeburtstag stores the record and true is returned.
 */
public boolean  _savemeok() throws Exception{
velveto.ShiftplanerTrail.clsgeburtstag _gb = null;
_gb = new velveto.ShiftplanerTrail.clsgeburtstag();
_gb._initialize /*String*/ (ba);
if ((_myactivegeburtstag.Name /*String*/ ).equals("")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oFeiertageEdit","TEXT_NAME_WÄHLEN")),__c.False);
if (true) return __c.False;
 };
if (global._checkname /*boolean*/ (ba,_myactivegeburtstag.Name /*String*/ ,__c.False)==__c.False) { 
if (true) return __c.False;
 };
_gb._addsetbirthday /*void*/ (_myactivegeburtstag);
if (true) return __c.True;
return false;
}
/**
 * Empty. The box answer is consumed by the WaitFor in ResumableSub_Bottom_Delete.
 */
public void  _msg_result(int _result) throws Exception{
}
/**
 * Empty. The tick is consumed by the WaitFor in ResumableSub_CloseMe.
 */
public void  _tim_tick() throws Exception{
}
public int  _yy(String _percent) throws Exception{
if (true) return modlayout._yy(ba,_percent);
return 0;
}
/**
 * Same as _yy, but takes the percentage as an integer and converts it to text for modlayout.
 */
public int  _yyy(int _percent) throws Exception{
if (true) return modlayout._yyy(ba,BA.NumberToString(_percent));
return 0;
}

/**
 * Records the sender and returns SubNotFound, leaving the lookup of the sub to the reflective
 * table in htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
