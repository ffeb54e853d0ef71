/*
 * Shows and edits one shift's surcharge entry (night window and value, Sunday, holiday and hourly
 * wage) as a scrollable form inside a parent panel. _initialize loads the entry for the shift from
 * _czuschlag, or builds a default one, then adds a header bar and a scroll view and calls _paint.
 * _paint lays controls out top-down, using _mytop as the running y position that each create
 * helper advances. Each control's *_ok callback writes the edited value into _myactitem and stores
 * the whole entry again through _schichtschichtzuschlag_addset. _closeme slides the panel out and
 * removes it; _bottom_ok also raises a Result event.
 */
package velveto.ShiftplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class nschichtzuschlagschicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table loaded once from the first instance's class and then shared by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run first in _initialize, because the class_globals sub it triggers assigns new objects
     * to every field, including _czuschlag and _myactitem.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtzuschlagschicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // class_globals event, which runs the same sub.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nschichtzuschlagschicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parent panel handed to _initialize; the scroll view is added to it, and _closeme animates and
 * removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y coordinate inside the scroll panel; section headers and create helpers read it as the
 * next free top and write back the bottom they reached.
 */
public int _mytop = 0;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege _czuschlag = null;
/**
 * Shift passed to _initialize; only its Name is read, to look up or name the entry.
 */
public velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _myactschicht = null;
/**
 * Entry being edited; every *_ok callback changes one field here and stores the whole entry again.
 */
public velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtschichtzuschlue4ge _myactitem = null;
/**
 * True when the entry is switched off, meaning the global settings apply; _paint then shows only
 * the switch.
 */
public boolean _myisglobal = false;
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
 * Receives the yes/no choice from the "aktiv" button and turns it into the inverse of Aktiv:
 * choosing the SETT_JA text gives global true and Aktiv false, and any other text gives Aktiv
 * true.
 */
public String  _aktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
// The comparison yields the string "true" or "false", which ObjectToBoolean turns back into a
// boolean.
_myisglobal = BA.ObjectToBoolean(((_value.Value).equals(_gettext("Setting","SETT_JA"))) ? ("true") : ("false"));
if (_myisglobal==anywheresoftware.b4a.keywords.Common.True) {
_myactitem.Aktiv = false;
 }else {
_myactitem.Aktiv = true;
 };
// Stored before repainting, so an entry always exists under Schichtname when _paint_stundenlohn
// later reads it back from _czuschlag.
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
// Repaint so the surcharge sections appear or disappear to match the new switch state.
_paint();
return "";
}
public String  _bottom_ok() throws Exception{
// _savemeok returns True unconditionally, so closing, the refresh flag and the event always
// follow.
if (_savemeok()) {
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_closeme();
// Raised after _closeme has started its animation; the event goes out through CallSubDelayed2, so
// the receiver runs later.
_raiseevent("Result",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets every field to a fresh default; reached through innerInitialize, so _initialize's later
 * assignments override these values.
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
_czuschlag = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_myactschicht = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
_myactitem = new velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtschichtzuschlue4ge();
_myisglobal = false;
return "";
}
/**
 * Returns at once; the panel is removed later, when the resumable sub resumes on the timer tick.
 */
public void  _closeme() throws Exception{
new ResumableSub_CloseMe(this).resume(ba, null);
}
/**
 * State machine for CloseMe: state 0 starts the animation and waits, state 1 cleans up, and -1
 * ends it.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nschichtzuschlagschicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtzuschlagschicht parent;
/**
 * Kept as a field so that state 1 can disable the same timer that state 0 started.
 */
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
// slide the panel out and remove it once the timer has ticked
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Animates over 100 ms to the vertical position _yy gives for "100", keeping left, width and
// height; the timer has the same 100 ms interval, so removal comes after the animation.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),(int)(parent._yy(BA.NumberToString(100))),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Suspends until tim_tick fires; the empty _tim_tick sub gives that event a target.
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Stopped on the first tick so the timer does not keep firing after the view is gone.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mytarget.RemoveView();
break;
}
}
}
}
/**
 * Builds a button that offers a fixed list of values, places it at _mytop and advances _mytop to
 * the button's bottom plus the control spacing.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _nameofelement,String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoankername) throws Exception{
velveto.ShiftplanerTrail.davctls_button _a = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
_a = new velveto.ShiftplanerTrail.davctls_button();
_b = _getstandardforbuttonswithlistview(_caption,_value,_lstofvalues);
_b.Infoanker = _infoankername;
_a._initialize(ba,this,_nameofelement,_b);
_mytop = (int) (_a._show()+_yspacebetweencontrols);
// Passes the new top to the shared menu helper so that it tracks the same position as _mytop.
_modshowmenuhelper._newmytop(ba,_mytop);
return _a;
}
/**
 * Unlike the list variants, sets _mytop to the button's bottom with no control spacing added.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunit(String _nameofelement,String _caption,String _value,String _unit,String _infoankername) throws Exception{
velveto.ShiftplanerTrail.davctls_button _a = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
_a = new velveto.ShiftplanerTrail.davctls_button();
_b = _getstandardforbuttons(_caption,_value);
_b.Unit = _unit;
_b.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_b.SignForKomma = ",";
// Routes the button's events through the parent panel rather than through the scroll panel.
_b.AlternatePanelForEvent = _mytarget;
_b.Infoanker = _infoankername;
_a._initialize(ba,this,_nameofelement,_b);
_mytop = _a._show();
_modshowmenuhelper._newmytop(ba,_mytop);
return _a;
}
/**
 * Currency-style button whose unit can be switched using _lstwithunit; the chosen unit comes back
 * in the struct's Unit field to the *_ok callback.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _nameofelement,String _caption,String _value,String _unit,String _infoankername,anywheresoftware.b4a.objects.collections.List _lstwithunit) throws Exception{
velveto.ShiftplanerTrail.davctls_button _a = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
_a = new velveto.ShiftplanerTrail.davctls_button();
_b = _getstandardforbuttons(_caption,_value);
_b.Unit = _unit;
_b.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_b.SignForKomma = ",";
_b.lstOfUnits = _lstwithunit;
_b.Infoanker = _infoankername;
_a._initialize(ba,this,_nameofelement,_b);
_mytop = (int) (_a._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _a;
}
/**
 * Default entry for a shift that has none yet; it is stored only when an *_ok callback first calls
 * addset.
 */
public velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtschichtzuschlue4ge  _createnewitem(String _tempname) throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtschichtzuschlue4ge _s = null;
_s = new velveto.ShiftplanerTrail.clsschichtzuschlaege._strucschichtschichtzuschlue4ge();
_s.Initialize();
_s.Aktiv = false;
// Defaults are strings without a euro prefix, so _paint_* reads the night, Sunday and holiday
// values as percentages, e.g. "100" shows as 100 %.
_s.Berechnungslohn = "25";
_s.Feiertag_Wert = "100";
_s.Schichtname = _tempname;
_s.Nacht_Von = "00:00";
_s.Nacht_Bis = "00:00";
_s.Nacht_Wert = "25";
_s.Sonntag_Wert = "50";
// Initialized so that the list exists on a new entry; nothing in this class fills it.
_s.lstEigeneInaktiv.Initialize();
return _s;
}
/**
 * Builds a start-to-end time picker; its bottom, not a _show result, moves _mytop on.
 */
public velveto.ShiftplanerTrail.davctls_button  _createtimetotime(String _nameofelement,String _caption,String _value,String _value1) throws Exception{
velveto.ShiftplanerTrail.davctls_button _a = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
_a = new velveto.ShiftplanerTrail.davctls_button();
_b = _getstandardforbuttons(_caption,"");
// Joins start and end with "-", e.g. "22:00" and "06:00" become "22:00-06:00";
// _nachtschichtzeit_ok splits on the same sign.
_b.Value = _value+"-"+_value1;
_b.AlternatePanelForEvent = _mytarget;
_a._initialize(ba,this,_nameofelement,_b);
// Adds the start and end fields with translated labels for start, end and the clock unit.
_a._createtimestarttoend(_gettext("oSchichtzuschlag","TEXT_BEGINN"),_gettext("oFeiertageEdit","TEXT_ENDE"),_gettext("Setting","SETT_UHR"));
_mytop = (int) (_a._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _a;
}
/**
 * Stores the holiday value: "12,5" with the currency unit becomes "€12.5", and "100" with "%"
 * stays "100".
 */
public String  _feiertaggeld_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
// The decimal comma shown in the form is stored as a dot.
_myactitem.Feiertag_Wert = _value.Value.replace(",",".");
// currency values are stored with a leading euro sign, percentages without
if (_value.Unit.equals(_global._währung)) {
_myactitem.Feiertag_Wert = "€"+_myactitem.Feiertag_Wert;};
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
return "";
}
/**
 * Two-item list made of the translated yes and no texts, split on ",", so a comma inside either
 * text would add extra items.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Base button settings from the shared helper, placed on the scroll panel at the current _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),_mytop,_text,_value);
}
/**
 * Same as _getstandardforbuttons, with the selectable list attached to the result.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _janeinliste = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _a = null;
_janeinliste = new anywheresoftware.b4a.objects.collections.List();
_janeinliste = _getjaneinliste();
_a = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// a yes/no list shows the boolean value as translated text
if (_lstofvalues.equals((Object)(_janeinliste))) { 
// Only the exact string "false" maps to the no text; any other value, such as "true", maps to the
// yes text.
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else {
_value = _gettext("Setting","SETT_JA");}};
_a = _getstandardforbuttons(_text,_value);
_a.lstOfValues = _lstofvalues;
return _a;
}
/**
 * The scroll view's inner panel, onto which every form control is placed.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
/**
 * All labels come from the global translation lookup, keyed by section and key.
 */
public String  _gettext(String _section,String _key) throws Exception{
return _global._gettranslate(ba,_section,_key);
}
/**
 * Sets up the screen for one shift inside _parent and draws it; _parent should already have its
 * final size, since the scroll view takes the height below the header bar.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _myschichtstart) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _v = null;
// Must come after innerInitialize, which has just replaced _czuschlag with a new object.
_czuschlag._initialize(ba);
_mytarget = _parent;
_myactschicht = _myschichtstart;
// A shift without an entry starts in global mode with a default entry named after the shift.
if (_czuschlag._schichtschichtzuschlag_isexists(_myactschicht.Name)==anywheresoftware.b4a.keywords.Common.False) { 
_myisglobal = anywheresoftware.b4a.keywords.Common.True;
_myactitem = _createnewitem(_myactschicht.Name);
 }else {
_myactitem = _czuschlag._schichtschichtzuschlag_get(_myactschicht.Name);
// An existing entry that is switched off also opens in global mode, but its stored values are kept
// for when it is switched back on.
if (_myactitem.Aktiv==anywheresoftware.b4a.keywords.Common.False) { 
_myisglobal = anywheresoftware.b4a.keywords.Common.True;};
 };
// Spacing between controls and between sections is computed once here through the layout helpers
// and is used by every later paint.
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_yspacebetweensection = (int) (_modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3))));
_v = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_v.Initialize();
_v.Target = _mytarget;
_v.Title = _gettext("oXTraSchichtzuschlaegeUbersicht","TEXT_ZUSCHLAG");
_topbar._initialize(ba,this,"topbar",_v);
// Starts with an inner height of 1000 dip; _paint then sets the panel height to the final _mytop.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Fills the parent from the header bar's bottom down to the parent's height.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Same conversion as _feiertaggeld_ok, written to Nacht_Wert: "25" with "%" stays "25", and "3,50"
 * with the currency unit becomes "€3.50".
 */
public String  _nachtschichtgeld_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
_myactitem.Nacht_Wert = _value.Value.replace(",",".");
if (_value.Unit.equals(_global._währung)) {
_myactitem.Nacht_Wert = "€"+_myactitem.Nacht_Wert;};
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
return "";
}
/**
 * Receives the joined "start-end" text from the time picker built in _createtimetotime.
 */
public String  _nachtschichtzeit_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
String[] _b = null;
// value has the form "start-end"
_b = anywheresoftware.b4a.keywords.Regex.Split("-",_value.Value);
// The split must yield at least two parts; a value such as "22:00-06:00" gives Nacht_Von "22:00"
// and Nacht_Bis "06:00".
_myactitem.Nacht_Von = _b[(int) (0)];
_myactitem.Nacht_Bis = _b[(int) (1)];
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
return "";
}
/**
 * Rebuilds the whole form; called from _initialize and after every switch change.
 */
public String  _paint() throws Exception{
// Clearing the views and resetting _mytop stops a repaint from stacking new controls under the old
// ones.
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
// Each section header is placed at _mytop plus a spacing, and its bottom becomes the new _mytop
// before that section's controls are added.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),(int) (_mytop+_yspacebetweencontrols),_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_paint_global();
// with the global settings in use only the switch is shown
if (_myisglobal==anywheresoftware.b4a.keywords.Common.True) { 
_myscroll.getPanel().setHeight(_mytop);
return "";
 };
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),(int) (_mytop+_yspacebetweensection),_gettext("Setting","SETT_NACHTSCHICHT"))._getbottom();
_paint_nachtschicht();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),(int) (_mytop+_yspacebetweensection),_gettext("Setting","SETT_SONNTAGSZUSCHLAG"))._getbottom();
_paint_sonntag();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),(int) (_mytop+_yspacebetweensection),_gettext("Setting","SETT_FEIERTAGSZUSCHLAG"))._getbottom();
_paint_feiertag();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _gettarget()),(int) (_mytop+_yspacebetweensection),_gettext("oWizard","TEXT_LOHN"))._getbottom();
_paint_stundenlohn();
// Sizes the scroll panel to the content so that scrolling stops at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Reads the holiday value into the two-unit button: "€20.5" shows as "20,5" with the currency
 * unit, and "100" shows as "100" with "%".
 */
public String  _paint_feiertag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _wert = "";
String _unit = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
// Unit choices are the global currency text and "%".
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_global._währung+","+"%"));
_wert = _myactitem.Feiertag_Wert;
_unit = "%";
// Only a leading literal euro sign selects the currency unit, matching the prefix that
// _feiertaggeld_ok adds.
if (_wert.startsWith("€")) { 
_wert = _wert.replace("€","");
_unit = _global._währung;
 };
_createbuttonwithunitandunitlist("FeiertagGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_wert.replace(".",","),_unit,"",_lst);
return "";
}
/**
 * The switch shows _myisglobal as the yes or no text: true shows yes.
 */
public String  _paint_global() throws Exception{
_createbuttonwithlistview("aktiv",_gettext("oSchichtzuschlag","TEXT_GLOBALE_EINSTELLUNGEN"),BA.ObjectToString(_myisglobal),_getjaneinliste(),"");
return "";
}
/**
 * Night section: the time window first, then the value button, each moving _mytop down.
 */
public String  _paint_nachtschicht() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _wert = "";
String _unit = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_global._währung+","+"%"));
_wert = _myactitem.Nacht_Wert;
_unit = "%";
if (_wert.startsWith("€")) { 
_wert = _wert.replace("€","");
_unit = _global._währung;
 };
_createtimetotime("NachtschichtZeit","",_myactitem.Nacht_Von,_myactitem.Nacht_Bis);
_createbuttonwithunitandunitlist("NachtschichtGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_wert.replace(".",","),_unit,"",_lst);
return "";
}
/**
 * Same reading of a leading euro sign as the holiday section, applied to Sonntag_Wert.
 */
public String  _paint_sonntag() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String _wert = "";
String _unit = "";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Regex.Split(",",_global._währung+","+"%"));
_wert = _myactitem.Sonntag_Wert;
_unit = "%";
if (_wert.startsWith("€")) { 
_wert = _wert.replace("€","");
_unit = _global._währung;
 };
_createbuttonwithunitandunitlist("SonntagGeld",_gettext("oSchichtzuschlag","TEXT_ZUSCHLAGSWERT"),_wert.replace(".",","),_unit,"",_lst);
return "";
}
/**
 * Hourly wage button, shown in the global currency unit with a decimal comma.
 */
public String  _paint_stundenlohn() throws Exception{
String _r = "";
// Read from the stored entry under Schichtname rather than from _myactitem; _aktiv_ok has stored
// the entry before any repaint that reaches this method.
_r = _czuschlag._schichtschichtzuschlag_get(_myactitem.Schichtname).Berechnungslohn.replace(".",",");
// An empty stored wage falls back to the salary figure for the current month and year.
if ((_r).equals("")) { 
_r = _global._mysql(ba)._getberechnungsgehalt(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()));};
// When _getislohn is false, this value replaces whatever was found above, the stored wage
// included.
if (_global._mysql(ba)._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_r = _global._mysql(ba)._getcalcsettings().OwnShiftAllowanceHoursValue;};
_createbuttonwithunit("Stundenlohn",_gettext("oFinanzeinstellung","TEXT_STUNDENLOHN"),_r.replace(".",","),_global._währung,"");
return "";
}
/**
 * Builds the sub name as _myreturnfunction, "_" and the event name, and calls it on _myreturnobj
 * only if it exists.
 */
public String  _raiseevent(String _retevent,boolean _args) throws Exception{
String _a = "";
_a = _myreturnfunction+"_"+_retevent;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_a)) { 
// Queued with CallSubDelayed2, so the receiver runs after the current sub has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_a,_args);};
return "";
}
/**
 * Stores the Sunday value with the same comma-to-dot and euro-prefix rules as the holiday and
 * night values.
 */
public String  _sonntaggeld_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
_myactitem.Sonntag_Wert = _value.Value.replace(",",".");
if (_value.Unit.equals(_global._währung)) {
_myactitem.Sonntag_Wert = "€"+_myactitem.Sonntag_Wert;};
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
return "";
}
/**
 * Stored with a dot instead of the comma and without a euro prefix, whatever unit the button
 * shows.
 */
public String  _stundenlohn_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
_myactitem.Berechnungslohn = _value.Value.replace(",",".");
_czuschlag._schichtschichtzuschlag_addset(_myactitem);
return "";
}
/**
 * The header bar's close leaves without setting the refresh flag or raising Result, unlike
 * _bottom_ok.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Gives the tim_tick event a sub to target; the resumable sub in _closeme continues from the
 * WaitFor on each tick.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Forwards to the layout helper; _closeme uses it for the slide-out target position.
 */
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
/**
 * Converts the number to a string for the layout helper.
 */
public int  _yyy(int _number) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_number));
}
/**
 * Stores the sender, then returns SubNotFound so that BA looks the sub up in the htSubs table
 * instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Gate checked by _bottom_ok before closing; it returns True every time.
 */
public boolean  _savemeok() throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
}
