/*
 * Builds a form for replacing one shift with another across stored day entries in a chosen month
 * range, then writes the changes back. _initialize stores the caller, its return sub name and two
 * panels, sets the dd.MM.yyyy date format, builds the three period options and paints. _paint
 * rebuilds the whole target panel from the field state on every call. The _ok handlers, whose
 * names match the button ids, copy picked values into fields, and only _modi_ok repaints.
 * _updateshifts reads those same fields, rewrites matching days month by month, resyncs each
 * touched month and then calls the caller's Finish sub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nschichtverandern_ueberschreiben extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled from the first instance's class and
     * reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, so a repeated _initialize keeps the same context. It
     * then always reruns _class_globals, by reflection in shell mode or by event otherwise, which
     * resets every field before _initialize assigns its own values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtverandern_ueberschreiben");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", nschichtverandern_ueberschreiben.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Core keyword helper; it supplies True and False and the SubExists and CallSubDelayed calls.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytargetforcontrols = null;
public int _mytop = 0;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * From-date and to-date buttons; _paint replaces both with fresh instances, and only the date
 * painters set them up, which _updateshifts uses to tell which dates apply.
 */
public davctls_button _myfrom = null;
public davctls_button _myto = null;
public int _yspacebetweencontrols = 0;
public String _startdate = "";
public String _enddate = "";
public String _actschicht = "";
public String _actschichtneu = "";
/**
 * Period mode, used as an index into _lstoptionszurauswahl: 0 all shifts, 1 a single month, 2 a
 * from-to range.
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
 * Gives each field a fresh object or a zero or empty value; innerInitialize runs it before the
 * rest of _initialize.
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
_actschichtneu = "";
_actmode = 0;
_lstoptionszurauswahl = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds a picker button from the standard struct at the current _mytop, sends its events to the
 * controls panel, and moves _mytop below it by the height that _show returns plus the spacing. It
 * then reports the new top to the menu helper so that later elements stack below.
 */
public davctls_button  _createbuttonwithlistview(String _id,String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _st = null;
_mybutton = new davctls_button();
_st = _getstandardforbuttonswithlistview(_title,_value,_lstofvalues);
_st.Infoanker = _infoanker;
_st.AlternatePanelForEvent = _mytargetforcontrols;
_st.PaintSmall = __c.True;
_mybutton._initialize(ba,this,_id,_st);
// Each new control is placed at _mytop, so the value must advance here or the next control would
// overlap this one.
_mytop = (int) (_mybutton._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Works like the list picker but adds a month-and-year view with translated labels. Here the new
 * top comes from the button's bottom after that view exists, not from _show.
 */
public davctls_button  _createbuttonwithmonthandyear(String _id,String _title,String _value) throws Exception{
davctls_button _mybutton = null;
davctls_button._davctls_button_struct _st = null;
_mybutton = new davctls_button();
_st = _getstandardforbuttons(_title,_value);
_st.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_st.Value = _value;
_st.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_st.AlternatePanelForEvent = _mytargetforcontrols;
_st.PaintSmall = __c.True;
_mybutton._initialize(ba,this,_id,_st);
_mybutton._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_mybutton._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybutton;
}
/**
 * Stores the chosen to-date text; _updateshifts later splits it on dots.
 */
public String  _datumbis_ok(davctls_button._davctls_button_struct _st) throws Exception{
_enddate = _st.Value;
return "";
}
/**
 * Stores the chosen from-date text, which _updateshifts splits the same way.
 */
public String  _datumvon_ok(davctls_button._davctls_button_struct _st) throws Exception{
_startdate = _st.Value;
return "";
}
/**
 * Wraps the target view in a panel wrapper and asks the menu helper for a default struct placed at
 * the current _mytop.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_value);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
davctls_button._davctls_button_struct _st = null;
_st = new davctls_button._davctls_button_struct();
// The struct comes from the shared default builder, with only the list of choices added.
_st = _getstandardforbuttons(_title,_value);
_st.lstOfValues = _lstofvalues;
return _st;
}
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return _global._gettranslate(ba,_section,_key);
}
/**
 * Needs the caller object, the name of the sub that receives the Finish callback, the panel to
 * draw into and the panel that gets control events.
 */
public String  _initialize(BA _ba,Object _returnobj,String _sub,anywheresoftware.b4a.objects.PanelWrapper _mytarget1,anywheresoftware.b4a.objects.PanelWrapper _mytargetforcontrols1) throws Exception{
innerInitialize(_ba);
// Fixes the date text layout that _updateshifts relies on: day, month, year separated by dots. For
// example, 15.03.2024 splits into month 3 and year 2024.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_myreturnobj = _returnobj;
_myreturnfunction = _sub;
_mytarget = _mytarget1;
_mytargetforcontrols = _mytargetforcontrols1;
_actmode = (int) (0);
// Both dates start as today, and mode 0 means no date button is shown at first.
_startdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_enddate = _startdate;
_actschicht = "";
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_yyy(1),_yyy(2)));
// options: all shifts, one month only, from-to range
_lstoptionszurauswahl = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("oSpezielleSachen","TEXT_ALLE_SCHICHTEN_\u00dcBER")+","+_gettext("oSpezielleSachen","TEXT_NUR_MONAT")+","+_gettext("oSpezielleSachen","TEXT_VON_BIS")));
_paint();
return "";
}
/**
 * Maps the picked text back to its position in the option list. A value that matches none of the
 * three texts leaves _actmode unchanged; the form is repainted either way, so date buttons appear
 * or vanish.
 */
public String  _modi_ok(davctls_button._davctls_button_struct _st) throws Exception{
switch (anywheresoftware.b4a.BA.switchObjectToInt(_st.Value,BA.ObjectToString(_lstoptionszurauswahl.Get((int) (0))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (1))),BA.ObjectToString(_lstoptionszurauswahl.Get((int) (2))))) {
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
 * Clears the target and redraws from the top, so any earlier control is discarded. Date buttons
 * are reset here, so a from-button exists only in modes 1 and 2 and a to-button only in mode 2.
 */
public String  _paint() throws Exception{
_mytarget.RemoveAllViews();
_mytop = (int) (0);
_myfrom = new davctls_button();
_myto = new davctls_button();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oXTraSetting","TEXT_ZEITRAUM"))._getbottom();
_paint_zeitraum();
if (_actmode>0) { 
_paint_datumvon();};
if (_actmode>1) { 
_paint_datumbis();};
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_SCHICHT_AUSW\u00c4HLEN"))._getbottom();
// Both shift pickers are placed inside the helper's auto layout. It starts at the section's bottom
// and is stopped and reset afterwards so later drawing is not affected.
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_schichtvorlage();
_paint_schichtvorlage_neu();
_modshowmenuhelper._stopandresetautolayout(ba);
return "";
}
/**
 * Adds a section header, then a month-and-year button preset to _enddate with id datumbis.
 */
public String  _paint_datumbis() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_BIS"))._getbottom();
_myto = _createbuttonwithmonthandyear("datumbis",_gettext("Setting","SETT_BIS"),_enddate);
return "";
}
/**
 * Same as the to-date painter, but for _startdate with id datumvon.
 */
public String  _paint_datumvon() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("Setting","SETT_VON"))._getbottom();
_myfrom = _createbuttonwithmonthandyear("datumvon",_gettext("Setting","SETT_VON"),_startdate);
return "";
}
/**
 * Reads all shifts from a new shift store and lists their names for the picker of the shift to be
 * replaced.
 */
public String  _paint_schichtvorlage() throws Exception{
clsschichten _cls = null;
anywheresoftware.b4a.BA.IterableList _lstofall = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_cls = new clsschichten();
_cls._initialize(ba,__c.False);
new anywheresoftware.b4a.objects.collections.List();
_lstofall = _cls._getallshiftsaslist();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_lstofall.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_lst.Add((Object)(((clsschichten._schicht_eintrag)(_lstofall.Get(_i))).Name));
 }
};
// With no selection yet, the first shift name is preselected; this relies on at least one shift
// existing.
if ((_actschicht).equals("")) { 
_actschicht = BA.ObjectToString(_lst.Get((int) (0)));};
_createbuttonwithlistview("schichtauswahlAlt",_global._gettranslate(ba,"oSchichtuberschreiben","TEXT_WELCHE_UEBERSCHREIBEN"),_actschicht,_lst,"");
return "";
}
/**
 * Same as the old-shift picker, but fills _actschichtneu, the replacement shift, and uses id
 * schichtauswahlNeu.
 */
public String  _paint_schichtvorlage_neu() throws Exception{
clsschichten _cls = null;
anywheresoftware.b4a.BA.IterableList _lstofall = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_cls = new clsschichten();
_cls._initialize(ba,__c.False);
new anywheresoftware.b4a.objects.collections.List();
_lstofall = _cls._getallshiftsaslist();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_lstofall.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_lst.Add((Object)(((clsschichten._schicht_eintrag)(_lstofall.Get(_i))).Name));
 }
};
if ((_actschichtneu).equals("")) { 
_actschichtneu = BA.ObjectToString(_lst.Get((int) (0)));};
_createbuttonwithlistview("schichtauswahlNeu",_global._gettranslate(ba,"oSchichtuberschreiben","TEXT_WELCHE_UEBERSCHREIBEN_DURCH"),_actschichtneu,_lst,"");
return "";
}
public String  _paint_zeitraum() throws Exception{
// The shown value is the option text at index _actmode, so the mode and the option order must stay
// aligned.
_createbuttonwithlistview("modi",_global._gettranslate(ba,"oSpezielleSachen","TEXT_ZEITRAUM_W\u00c4HLEN"),BA.ObjectToString(_lstoptionszurauswahl.Get(_actmode)),_lstoptionszurauswahl,"");
return "";
}
/**
 * Repaints everything; callSub exposes it under the name REFRESH.
 */
public String  _refresh() throws Exception{
_paint();
return "";
}
/**
 * Records the name of the shift whose days get replaced; _updateshifts compares it exactly against
 * each day entry.
 */
public String  _schichtauswahlalt_ok(davctls_button._davctls_button_struct _st) throws Exception{
_actschicht = _st.Value;
return "";
}
/**
 * Records the replacement shift name; _updateshifts looks up its times, colour and ID by this
 * name.
 */
public String  _schichtauswahlneu_ok(davctls_button._davctls_button_struct _st) throws Exception{
_actschichtneu = _st.Value;
return "";
}
/**
 * Computes a month range from the mode and dates, then walks every month that the SQL helper
 * lists. In each month inside the range it replaces each day entry named _actschicht with the new
 * shift's data, saves the entry and resyncs that month.
 */
public String  _updateshifts() throws Exception{
int _vonmm = 0;
int _vonyy = 0;
int _bismm = 0;
int _bisyy = 0;
anywheresoftware.b4a.BA.IterableList _lst = null;
int _monthfrom = 0;
int _monthto = 0;
String _shiftnameneu = "";
clsschichten _cls1 = null;
clsschichten._schicht_eintrag _s = null;
clsschichten._schicht_eintrag_zeit _t = null;
int _m = 0;
String _m1 = "";
String[] _s1 = null;
int _mon = 0;
int _jahr = 0;
int _monthindex = 0;
anywheresoftware.b4a.objects.collections.List _lstofmonth = null;
int _i = 0;
clssqlex._strucdayentry _st = null;
// Without a from-button, in mode 0, the range starts at month 1 of 2012. Otherwise month and year
// are taken from fields 1 and 2 of the dotted date.
if (_myfrom.IsInitialized()==__c.True) { 
_s1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_startdate);
_vonmm = (int) (Double.parseDouble(_s1[(int) (1)]));
_vonyy = (int) (Double.parseDouble(_s1[(int) (2)]));
 }else {
_vonmm = (int) (01);
_vonyy = (int) (2012);
 };
// The to-date is used only while its button exists, which is only when _actmode is above 1;
// otherwise the range ends at month 12 of 2040. In mode 1 the range is narrowed to the chosen
// from-month alone.
if (_myto.IsInitialized()==__c.True) { 
_s1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_enddate);
_bismm = (int) (Double.parseDouble(_s1[(int) (1)]));
_bisyy = (int) (Double.parseDouble(_s1[(int) (2)]));
 }else {
_bismm = (int) (12);
_bisyy = (int) (2040);
 };
if (_actmode==1) { 
_bismm = _vonmm;
_bisyy = _vonyy;};
new anywheresoftware.b4a.objects.collections.List();
// Each entry in this month list is read below as month|year text.
_lst = _global._mysql(ba)._getmonth();
// months counted as month + year * 12 so ranges compare across years
_monthfrom = (int) ((_vonmm*1)+(_vonyy*12));
_monthto = (int) ((_bismm*1)+(_bisyy*12));
_shiftnameneu = _actschichtneu;
_cls1 = new clsschichten();
_cls1._initialize(ba,__c.False);
// The new shift's first time entry provides the working time and pauses for every replaced day.
_s = _cls1._searchwithshiftname(_actschichtneu);
_t = new clsschichten._schicht_eintrag_zeit();
// A shift with no times gets a placeholder of 00:00-00:00, and that same string becomes its only
// pause entry.
if (_s.Zeiten.getSize()==0) { 
_t.Initialize();
_t.Start = "00:00";
_t.Ende = "00:00";
_t.AutomaticalUhrzeitString = "00:00-00:00";
_t.LstOfPausen.Initialize();
_t.LstOfPausen.Add((Object)(_t.AutomaticalUhrzeitString));
 }else {
_t = (clsschichten._schicht_eintrag_zeit)(_s.Zeiten.Get((int) (0)));
 };
{
final int step62 = 1;
final int limit62 = (int) (_lst.getSize()-1);
_m = (int) (0) ;
for (;_m <= limit62 ;_m = _m + step62 ) {
_m1 = BA.ObjectToString(_lst.Get(_m));
// entries have the form "month|year"
_s1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_m1);
_mon = (int) (Double.parseDouble(_s1[(int) (0)]));
_jahr = (int) (Double.parseDouble(_s1[(int) (1)]));
// For example, 12|2023 gives 12 + 24276 = 24288 and 1|2024 gives 1 + 24288 = 24289, so January
// 2024 sorts after December 2023. A single month in mode 1 has from and to equal, so only that
// index passes.
_monthindex = (int) ((Double.parseDouble(_s1[(int) (0)])*1+Double.parseDouble(_s1[(int) (1)])*12));
if (_monthindex>=_monthfrom && _monthindex<=_monthto) { 
_lstofmonth = new anywheresoftware.b4a.objects.collections.List();
_lstofmonth.Initialize();
// Copies the month's day entries into a new list before changing them.
_lstofmonth.AddAll(_global._mysqlex(ba)._tageseintrag_allinmonth_load(BA.NumberToString(_mon),BA.NumberToString(_jahr)));
{
final int step94 = 1;
final int limit94 = (int) (_lstofmonth.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit94 ;_i = _i + step94 ) {
_st = (clssqlex._strucdayentry)(_lstofmonth.Get(_i));
// Only exact name matches are replaced; days with any other shift are left untouched.
if ((_st.Schichtname).equals(_actschicht)) { 
_st.Schichtname = _global._getoriginalshiftname(ba,_shiftnameneu);
_st.Arbeitszeit = _t.AutomaticalUhrzeitString;
_st.Pausen = _t.LstOfPausen;
_st.Schichtfarbe = _s.Farbe;
_st.SchichtID = _s.ID;
// Saves the changed entry back for that month and year.
_global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(_mon),BA.NumberToString(_jahr),_st);
 };
 }
};
// Set for each touched month and again after the loop, so the main screen is flagged even when no
// month matched.
_main._do_refresh = __c.True;
try { 
// Resets and re-exports that month's calendar sync. A failure is logged and the loop goes on with
// the next month, so later months are still updated.
_modgcal._synchresetallshiftsmonth(ba,BA.NumberToString(_mon),_jahr);
_modgcal._synchallexport(ba,_shiftnameneu,_mon,_jahr);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8267583554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 }
 }
};
_main._do_refresh = __c.True;
// The Finish callback is queued rather than called directly, and it is skipped when the caller has
// no such sub.
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_Finish")) { 
__c.CallSubDelayed(ba,_myreturnobj,_myreturnfunction+"_Finish");};
return "";
}
public int  _yy(String _pro) throws Exception{
return _modlayout._yy(ba,_pro);
}
/**
 * Passes the spacing factor to the layout module as text and returns its computed size.
 */
public int  _yyy(int _abstand) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_abstand));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH"))
	return _refresh();
return BA.SubDelegator.SubNotFound;
}
}
