/*
 * Builds a shift-deletion settings screen on a target panel and then deletes the stored shift
 * entries for the months and shift the user picked. _initialize must run first. It stores the
 * callback module and sub name, sets the default dates and the all-shifts selection, and paints
 * the controls. The *_ok handlers each store one choice in the shared fields (_actmode,
 * _startdate, _enddate, _actschicht), and _modi_ok also repaints. _deleteshifts runs a resumable
 * state machine that reads those fields and walks the months that have data, showing a wait screen
 * while it works. When it ends it sets main's refresh flag and delayed-calls "<function>_Finish"
 * on the starting object if that sub exists.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtverandern_delete extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one sub-name-to-method table, loaded by the first instance
     * that initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals through reflection
     * in shell mode or as a raised event otherwise, so every field gets its default before
     * _initialize overwrites some of them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtverandern_delete");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nschichtverandern_delete.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel that the section headers and buttons are added to; _paint clears it and rebuilds it from
 * the top.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytargetforcontrols = null;
/**
 * Running vertical position for the next control, in pixels; each create/paint step moves it to
 * the bottom of what it added.
 */
public int _mytop = 0;
/**
 * Object and sub-name prefix given to _initialize; when the delete finishes, "<prefix>_Finish" is
 * called on this object.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * Month/year buttons for the start and end of the range; their IsInitialized state tells the
 * delete routine whether to parse _startdate and _enddate.
 */
public davctls_button _myfrom = null;
public davctls_button _myto = null;
public int _yspacebetweencontrols = 0;
/**
 * Dates kept as "dd.MM.yyyy" text, the format set in _initialize; the delete routine reads fields
 * 1 and 2 as month and year.
 */
public String _startdate = "";
public String _enddate = "";
public String _actschicht = "";
/**
 * 0 = every month with data, 1 = one month (start only), 2 = start-to-end range; it also indexes
 * _lstoptionszurauswahl.
 */
public int _actmode = 0;
public anywheresoftware.b4a.objects.collections.List _lstoptionszurauswahl = null;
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
 * Resets every view and state field to a fresh default; it runs from innerInitialize before
 * _initialize assigns the real values.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytargetforcontrols = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_myfrom = new davctls_button();
_myto = new davctls_button();
_yspacebetweencontrols = 0;
_startdate = "";
_enddate = "";
_actschicht = "";
_actmode = 0;
_lstoptionszurauswahl = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds a list-picker button at the current _mytop, then moves _mytop below it by the height
 * returned from _show plus the spacing, and reports the new top to modshowmenuhelper. The display
 * names passed in ("modi", "schichtauswahl") match the prefixes of this class's _ok handlers.
 */
public davctls_button  _createbuttonwithlistview(String _displayname,String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstoptions,String _infoanker) throws Exception{
davctls_button _newbutton = null;
davctls_button._davctls_button_struct _bstruc = null;
_newbutton = new davctls_button();
_bstruc = _getstandardforbuttonswithlistview(_title,_value,_lstoptions);
_bstruc.Infoanker = _infoanker;
_bstruc.AlternatePanelForEvent = _mytargetforcontrols;
_bstruc.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_newbutton._initialize(ba,this,_displayname,_bstruc);
_mytop = (int) (_newbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _newbutton;
}
/**
 * Builds a month/year picker labelled with the localized month names and the month/year captions.
 * The bottom of that picker, plus the spacing, becomes the new _mytop.
 */
public davctls_button  _createbuttonwithmonthandyear(String _displayname,String _title,String _value) throws Exception{
davctls_button _newbutton = null;
davctls_button._davctls_button_struct _bstruc = null;
_newbutton = new davctls_button();
_bstruc = _getstandardforbuttons(_title,_value);
_bstruc.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_bstruc.Value = _value;
_bstruc.lstNamenMonate = davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_bstruc.AlternatePanelForEvent = _mytargetforcontrols;
_bstruc.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_newbutton._initialize(ba,this,_displayname,_bstruc);
_newbutton._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_newbutton._getbottom()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _newbutton;
}
/**
 * Stores the picked end date in the same dotted form that _deleteshifts splits.
 */
public String  _datumbis_ok(davctls_button._davctls_button_struct _bstruc) throws Exception{
_enddate = _bstruc.Value;
return "";
}
public String  _datumvon_ok(davctls_button._davctls_button_struct _bstruc) throws Exception{
_startdate = _bstruc.Value;
return "";
}
/**
 * Starts the resumable sub at state 0; the call returns at the first Sleep and the remaining steps
 * run later on the message loop.
 */
public void  _deleteshifts() throws Exception{
ResumableSub_DeleteShifts rsub = new ResumableSub_DeleteShifts(this);
rsub.resume(ba, null);
}
/**
 * Holds every local of the delete routine as a field, so loop indexes and partial results survive
 * each return at Sleep.
 */
public static class ResumableSub_DeleteShifts extends BA.ResumableSub {
public ResumableSub_DeleteShifts(velveto.ShiftplanerTrail.nschichtverandern_delete parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtverandern_delete parent;
String _text_motivation1 = "";
String _text_motivation2 = "";
String _text_motivation3 = "";
String _text_motivaiion4 = "";
String _text_motivation5 = "";
String _text_entferne = "";
int _fromyear = 0;
int _toyear = 0;
int _frommonth = 0;
int _tomonth = 0;
String[] _arr = null;
anywheresoftware.b4a.objects.collections.List _lstdataexist = null;
int _start = 0;
int _ende = 0;
boolean _killall = false;
String _shiftname = "";
velveto.ShiftplanerTrail.clsberechnungschichtkalender _clsb = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _count = 0;
int _addcount = 0;
boolean _islanggerman = false;
anywheresoftware.b4a.BA.IterableList groupMonths;
int indexMonths;
int groupLenMonths;
String _month = "";
String[] _arrdate = null;
int _mymonat = 0;
int _myjahr = 0;
int _act = 0;
velveto.ShiftplanerTrail.clsprovision _clspro = null;
anywheresoftware.b4a.objects.collections.List _lstentrys = null;
anywheresoftware.b4a.BA.IterableList groupEntries;
int indexEntries;
int groupLenEntries;
velveto.ShiftplanerTrail.clssqlex._strucdayentry _entry = null;

// Each state is one step of the sub; Sleep returns and resumes at the stored state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
        while (true) {
            switch (state) {
                case -1:
return;

// Defaults span January 2012 to December 2040, so in mode 0, when neither date button is used,
// every month in that span is in range.
case 0:
state = 1;
_text_motivation1 = "Puh...gleich geschafft";
_text_motivation2 = "Ok, jetzt aber wirklich gleich";
_text_motivation3 = "Ich sehe schon das Ende nahen.";
_text_motivaiion4 = "In der Zeit hättest du Spanisch lernen können.";
_text_motivation5 = "...oder selber eine schnellere App programmieren können :-)";
_text_entferne = global._gettranslate(ba,"Setting","SETT_ENTFERNE");
_fromyear = (int) (2012);
_toyear = (int) (2040);
_frommonth = (int) (1);
_tomonth = (int) (12);
if (true) break;

case 1:
state = 4;
// Only a date button painted for the current mode counts; _paint replaces both buttons on each
// repaint.
if (parent._myfrom.IsInitialized()) { 
state = 3;
}if (true) break;

case 3:
state = 4;
// For example "15.03.2024" splits into ["15","03","2024"], giving month 3 and year 2024.
_arr = parent.__c.Regex.Split("\\.",parent._startdate);
_frommonth = (int) (Double.parseDouble(_arr[(int) (1)]));
_fromyear = (int) (Double.parseDouble(_arr[(int) (2)]));
 if (true) break;

case 4:
state = 7;
if (parent._myto.IsInitialized()) { 
state = 6;
}if (true) break;

case 6:
state = 7;
_arr = parent.__c.Regex.Split("\\.",parent._enddate);
_tomonth = (int) (Double.parseDouble(_arr[(int) (1)]));
_toyear = (int) (Double.parseDouble(_arr[(int) (2)]));
 if (true) break;

case 7:
state = 10;
// Single-month mode copies the start month to the end, so the range covers exactly one month.
if (parent._actmode==1) { 
state = 9;
}if (true) break;

case 9:
state = 10;
_tomonth = _frommonth;
_toyear = _fromyear;
 if (true) break;

case 10:
state = 11;
_lstdataexist = new anywheresoftware.b4a.objects.collections.List();
// Loads the months that hold data; each item is text in "month|year" form and is parsed in state
// 16.
_lstdataexist = global._mysql(ba)._getmonth();
// Months become one linear index (year*12+month), so the range test is a plain comparison; for
// example March 2024 gives 2024*12+3 = 24291.
_start = (int) (_fromyear*12+_frommonth);
_ende = (int) (_toyear*12+_tomonth);
_killall = parent.__c.False;
_shiftname = parent._actschicht;
_clsb = new velveto.ShiftplanerTrail.clsberechnungschichtkalender();
_clsb._initialize(ba);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Full-size panel laid over the settings screen, which clsb turns into the wait screen that
// receives the progress lines.
_pan.Initialize(ba,"DoNothing");
parent._mytarget.AddView((View)(_pan.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
_clsb._initwaitscreen(_pan);
_count = (int) (0);
_addcount = (int) (6);
_islanggerman = global._islanguagegerman(ba);
if (true) break;

case 11:
state = 14;
// The translated "all" text stands for every shift, so the name is blanked and whole months are
// removed instead of matching entries one by one.
if ((_shiftname).equals(parent._gettext("Setting","SETT_ALLE"))) { 
state = 13;
}if (true) break;

case 13:
state = 14;
_shiftname = "";
_killall = parent.__c.True;
 if (true) break;

case 14:
state = 75;
// Loop state lives in fields and the loop is split into states 85/86, so the walk can continue
// after each Sleep.
groupMonths = _lstdataexist;
indexMonths = 0;
groupLenMonths = groupMonths.getSize();
state = 85;
if (true) break;

case 85:
state = 75;
// When the index reaches the list size the loop leaves to state 75; an empty month list goes
// straight to the final refresh and callback.
if (indexMonths < groupLenMonths) {
state = 16;
_month = BA.ObjectToString(groupMonths.Get(indexMonths));}
if (true) break;

case 86:
state = 85;
indexMonths++;
if (true) break;

case 16:
state = 17;
// An item such as "3|2024" gives month 3 and year 2024, index 24291.
_arrdate = parent.__c.Regex.Split("\\|",_month);
_mymonat = (int) (Double.parseDouble(_arrdate[(int) (0)]));
_myjahr = (int) (Double.parseDouble(_arrdate[(int) (1)]));
_act = (int) (_myjahr*12+_mymonat);
if (true) break;

case 17:
state = 74;
// Months outside [_start, _ende] are skipped with no progress text and no deletion.
if (_act>=_start && _act<=_ende) { 
state = 19;
}if (true) break;

case 19:
state = 20;
// Counts only the months in range; this count drives the progress messages below.
_count = (int) (_count+1);
if (true) break;

case 20:
// every addcount-th processed month shows the next motivation text
state = 61;
// switchObjectToInt gives the position of _count among 6, 12, 18, 24 and 30, or -1 for any other
// count, which keeps state 61. For example count 12 gives position 1 and shows the second text.
switch (BA.switchObjectToInt(_count,_addcount,_addcount*2,_addcount*3,_addcount*4,_addcount*5)) {
case 0:
state = 22;
break;
case 1:
state = 30;
break;
case 2:
state = 38;
break;
case 3:
state = 46;
break;
case 4:
state = 54;
break;
}
if (true) break;

case 22:
state = 23;
if (true) break;

case 23:
state = 28;
// The extra lines are in German, so they are added only when the app language is German.
if (_islanggerman) { 
state = 25;
}if (true) break;

case 25:
state = 28;
_clsb._addinfo(_text_motivation1);
 if (true) break;

case 28:
state = 61;
if (true) break;

case 30:
state = 31;
if (true) break;

case 31:
state = 36;
if (_islanggerman) { 
state = 33;
}if (true) break;

case 33:
state = 36;
_clsb._addinfo(_text_motivation2);
 if (true) break;

case 36:
state = 61;
if (true) break;

case 38:
state = 39;
if (true) break;

case 39:
state = 44;
if (_islanggerman) { 
state = 41;
}if (true) break;

case 41:
state = 44;
_clsb._addinfo(_text_motivation3);
 if (true) break;

case 44:
state = 61;
if (true) break;

case 46:
state = 47;
if (true) break;

case 47:
state = 52;
if (_islanggerman) { 
state = 49;
}if (true) break;

case 49:
state = 52;
_clsb._addinfo(_text_motivaiion4);
 if (true) break;

case 52:
state = 61;
if (true) break;

case 54:
state = 55;
if (true) break;

case 55:
state = 60;
if (_islanggerman) { 
state = 57;
}if (true) break;

case 57:
state = 60;
_clsb._addinfo(_text_motivation5);
 if (true) break;

case 60:
state = 61;
if (true) break;

case 61:
state = 62;
_clsb._paintblue = parent.__c.True;
// Shows the translated removal caption with the month and year, for example "<caption> 03/2024" if
// _format pads the month, highlighted blue.
_clsb._addinfo(_text_entferne+" "+global._format(ba,_mymonat)+"/"+BA.NumberToString(_myjahr));
// Sleep(0) returns to the message loop so the wait screen can redraw, then resumes at state 87.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 87;
return;
case 87:
this.state = 62;
if (true) break;

case 62:
state = 65;
// In all-shifts mode the month is emptied in bulk (provision data and the day entries) rather than
// entry by entry.
if (_killall) { 
state = 64;
}if (true) break;

case 64:
state = 65;
_clspro = new velveto.ShiftplanerTrail.clsprovision();
_clspro._initialize(ba,_mymonat,_myjahr);
_clspro._removeallfrom(_mymonat,_myjahr);
global._mysqlex(ba)._tageseintrag_removemonth(BA.NumberToString(_mymonat),BA.NumberToString(_myjahr));
// After a whole-month delete the per-entry loop is skipped.
state = 73;
 if (true) break;

case 65:
state = 66;
// Copies the loaded entries of this month into a new list, which the per-entry loop then walks.
_lstentrys = new anywheresoftware.b4a.objects.collections.List();
_lstentrys.Initialize();
_lstentrys.AddAll(global._mysqlex(ba)._tageseintrag_allinmonth_load(BA.NumberToString(_mymonat),BA.NumberToString(_myjahr)));
 if (true) break;

case 66:
state = 73;
groupEntries = _lstentrys;
indexEntries = 0;
groupLenEntries = groupEntries.getSize();
this.state = 88;
if (true) break;
case 88:
this.state = 73;
if (indexEntries < groupLenEntries) {
this.state = 68;
_entry = (velveto.ShiftplanerTrail.clssqlex._strucdayentry) groupEntries.Get(indexEntries);}
if (true) break;

case 89:
this.state = 88;
indexEntries++;
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 72;
// Only entries whose shift name matches the chosen name exactly are removed.
if (_entry.Schichtname.equals(_shiftname) || _killall) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
// Sets month and year on the entry before _killschicht2, which receives only the entry.
_entry.Monat = _mymonat;
_entry.Jahr = _myjahr;
_clsb._killschicht2(_entry);
 if (true) break;

case 72:
this.state = 89;
 if (true) break;

case 73:
this.state = 74;
try {
// Resets the calendar sync state for the month after any deletion. A failure here is logged and
// the loop moves on to the next month.
parent._modgcal._synchresetallshiftsmonth(ba,BA.NumberToString(_mymonat),_myjahr);
} catch (Exception ex) {
ba.setLastException(ex);
parent.__c.LogImpl("8266076264",BA.ObjectToString(parent.__c.LastException(ba)),0);
}
 if (true) break;

case 74:
this.state = 86;
 if (true) break;

// From here a try region is active: catchState 79 logs the exception instead
// of aborting, so the refresh and callback below still run.
case 75:
this.state = 80;
this.catchState = 79;
this.state = 77;
if (true) break;

case 77:
this.state = 80;
this.catchState = 79;
 if (true) break;

case 79:
this.state = 80;
this.catchState = 0;
parent.__c.LogImpl("8266076264",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 80:
this.state = 81;
this.catchState = 0;
// Tells main to reload its data, so the deleted shifts disappear from its views.
parent._main._do_refresh = parent.__c.True;
if (true) break;

case 81:
this.state = 84;
// The callback is optional; with no matching "_Finish" sub the routine just ends.
if (parent.__c.SubExists(ba,parent._myreturnobj,parent._myreturnfunction+"_Finish")) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
// CallSubDelayed queues the call instead of running it inside the resumable sub.
parent.__c.CallSubDelayed(ba,parent._myreturnobj,parent._myreturnfunction+"_Finish");
 if (true) break;

case 84:
this.state = -1;
if (true) break;
}
}
} catch (Exception e) {
// While catchState is 0, which holds in every state up to the month loop, an exception propagates
// to the caller. Otherwise it is stored as LastException and the machine jumps to the catch state.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Fills a standard button struct for the current panel and _mytop through the shared menu helper.
 * Both button builders start from this struct.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_value);
}
/**
 * Adds the option list to the standard struct, so the button shows these values for selection.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
davctls_button._davctls_button_struct _bstruc = null;
_bstruc = new davctls_button._davctls_button_struct();
_bstruc = _getstandardforbuttons(_title,_value);
_bstruc.lstOfValues = _lstofvalues;
return _bstruc;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
/**
 * The date format is set to dd.MM.yyyy before today's date is taken, so _startdate gets the dotted
 * form that _deleteshifts splits. The three mode labels are joined and split on commas, so none of
 * the translations may contain a comma; otherwise positions 0–2 would no longer match modes 0–2.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _modulstartingobject,String _modulstartingfunction,anywheresoftware.b4a.objects.PanelWrapper _mytargetparam,anywheresoftware.b4a.objects.PanelWrapper _mytargetforcontrolsparam) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_myreturnobj = _modulstartingobject;
_myreturnfunction = _modulstartingfunction;
_mytarget = _mytargetparam;
_mytargetforcontrols = _mytargetforcontrolsparam;
_actmode = (int) (0);
_startdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_enddate = _startdate;
_actschicht = _gettext("Setting","SETT_ALLE");
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_lstoptionszurauswahl = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oSpezielleSachen","TEXT_ALLE_SCHICHTEN_LÖSCHEN")+","+_gettext("oSpezielleSachen","TEXT_NUR_MONAT")+","+_gettext("oSpezielleSachen","TEXT_VON_BIS")));
_paint();
return "";
}
/**
 * Maps the chosen label to its position in the option list to get the mode; a label matching none
 * leaves the mode unchanged. Either way the screen is repainted, so the date buttons fit the mode.
 */
public String  _modi_ok(davctls_button._davctls_button_struct _bstruc) throws Exception{
switch (BA.switchObjectToInt(_bstruc.Value,BA.ObjectToString(_lstoptionszurauswahl.Get((int) (0))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (1))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (2))))) {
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
_refresh();
return "";
}
/**
 * Rebuilds the whole form from the top: the range section always, the start picker for modes 1 and
 * 2, the end picker only for mode 2, then the shift selection. The date buttons are recreated
 * first so pickers from an earlier mode are not kept.
 */
public String  _paint() throws Exception{
_mytarget.RemoveAllViews();
_mytop = (int) (0);
_myfrom = new davctls_button();
_myto = new davctls_button();
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oXTraSetting","TEXT_ZEITRAUM"))._getbottom());
_paint_zeitraum();
if (_actmode>0) { 
_paint_datumvon();};
if (_actmode>1) { 
_paint_datumbis();};
_paint_schichtvorlage();
return "";
}
public String  _paint_datumbis() throws Exception{
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_BIS"))._getbottom());
_myto = _createbuttonwithmonthandyear("datumbis",_gettext("Setting","SETT_BIS"),_enddate);
return "";
}
public String  _paint_datumvon() throws Exception{
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("Setting","SETT_VON"))._getbottom());
_myfrom = _createbuttonwithmonthandyear("datumvon",_gettext("Setting","SETT_VON"),_startdate);
return "";
}
/**
 * Collects the names of all defined shifts into the picker's options, with the current _actschicht
 * as the shown value.
 */
public String  _paint_schichtvorlage() throws Exception{
anywheresoftware.b4a.BA.IterableList _lstslist = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
List _newlist = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _s = null;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize(ba,__c.False);
_lstslist = new anywheresoftware.b4a.objects.collections.List();
_lstslist = _c._getallshiftsaslist();
_newlist = new List();
_newlist.Initialize();
{
final anywheresoftware.b4a.BA.IterableList groupShifts = _lstslist;
final int groupLenShifts = groupShifts.getSize()
;int indexShifts = 0;
;
for (; indexShifts < groupLenShifts;indexShifts++){
_s = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag)(groupShifts.Get(indexShifts));
_newlist.Add((Object)(_s.Name));
 }
};
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oSpezielleSachen","TEXT_SCHICHT_AUSWÄHLEN"))._getbottom());
_createbuttonwithlistview("schichtauswahl",global._gettranslate(ba,"oSchichtuberschreiben","TEXT_WELCHE_GELÖSCHT"),_actschicht,_newlist,"");
return "";
}
public String  _paint_zeitraum() throws Exception{
// Shows the label of the current mode as the selected value, taken from the option list by
// _actmode.
_createbuttonwithlistview("modi",global._gettranslate(ba,"oSpezielleSachen","TEXT_ZEITRAUM_WÄHLEN"),BA.ObjectToString(_lstoptionszurauswahl.Get(_actmode)),_lstoptionszurauswahl,"");
return "";
}
public String  _refresh() throws Exception{
_paint();
return "";
}
/**
 * Stores the chosen shift name; _deleteshifts compares it with each entry's Schichtname and with
 * the translated "all" text.
 */
public String  _schichtauswahl_ok(davctls_button._davctls_button_struct _bstruc) throws Exception{
_actschicht = _bstruc.Value;
return "";
}
public int  _yy(String _yp) throws Exception{
return modlayout._yy(ba,_yp);
}
/**
 * Converts the number to text and passes it to modlayout._yyy.
 */
public int  _yyy(int _yp) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_yp));
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH")) {
return _refresh();
}
return BA.SubDelegator.SubNotFound;
}
}
