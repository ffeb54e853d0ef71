/*
 * Writes shifts into the day-entry store over a span of days and queues matching calendar-sync
 * items, optionally showing progress on a wait screen. createschichten turns a caller's one-based
 * start day into the zero-based day that the rest of the code uses, then addschicht steps through
 * the shift-ID list. Each list entry fills one day through saveedit, and nextday advances the
 * shared _paraedit.DAYINFO cursor. editschicht reuses the same saveedit/nextday pair for a fixed
 * number of days. When initwaitscreen has set up _mypan, nextday and addinfo append month-progress
 * lines to it.
 */
package velveto.ShiftplanerTrail;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * An instance holds mutable cursor state in _paraedit, _mytop and _count, so each run advances the
 * same fields; the static htSubs method table is shared by all instances.
 */
public class clsberechnungschichtkalender extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance and fills the static htSubs only for the first
     * instance. It then runs class_globals, through reflection in shell mode or as an event
     * otherwise, which resets every field listed below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsberechnungschichtkalender");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsberechnungschichtkalender.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Set by createschichten and read by addschicht: start day, month and year, the cyclic shift-ID
 * list and the end date.
 */
public _clsberechnung_createschichten_parameters _parameters = null;
/**
 * Shared day cursor: DAYINFO holds a zero-based Day plus Month and Year, is moved forward by
 * nextday and is written out by saveedit.
 */
public _clsberechnung_editschicht_parameters _paraedit = null;
public boolean _dont_sync = false;
public clssqlex _mysqlex = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mypan = null;
/**
 * Y position for the next progress label in _mypan, advanced by addinfo after each label.
 */
public int _mytop = 0;
/**
 * Counts year rollovers in nextday and picks which motivation line is shown.
 */
public int _count = 0;
public String _text_erstelle = "";
public String _text_motivation1 = "";
public String _text_motivation2 = "";
public String _text_motivation3 = "";
public String _text_motivaiion4 = "";
/**
 * One-shot flag: the next addinfo label is drawn blue and the flag is then cleared.
 */
public boolean _paintblue = false;
public boolean _dont_refresh_calendar = false;
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
public dateutils _dateutils = null;
public davctls_activity_autoplan _davctls_activity_autoplan = null;
public davctls_activity_calculate _davctls_activity_calculate = null;
public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public davctls_activity_main _davctls_activity_main = null;
public davctls_mod_helpers _davctls_mod_helpers = null;
public davctls_mod_themes _davctls_mod_themes = null;
public global _global = null;
public mautoplan _mautoplan = null;
public modafterevent _modafterevent = null;
public modcalendarhelpers _modcalendarhelpers = null;
public modcalendartext _modcalendartext = null;
public modfeiertage _modfeiertage = null;
public modgcal _modgcal = null;
public modindex _modindex = null;
public modlayout _modlayout = null;
public modmovefelder _modmovefelder = null;
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
public ohelp _ohelp = null;
public opdfexport _opdfexport = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public oupdatelog _oupdatelog = null;
public svcgcal _svcgcal = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public widget_big _widget_big = null;
public widget_small _widget_small = null;
public xhelp _xhelp = null;
public xshiftstart _xshiftstart = null;
public httputils2service _httputils2service = null;
/**
 * Adds one label under the previous one, using 1% of screen width as left inset and panel width
 * minus 2% as label width. The text is enlarged to 110%, and the height is measured from the
 * wrapped text so the next label starts right below it.
 */
public String  _addinfo(String _btext) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mylabel.Initialize(ba,"");
_mypan.getPanel().AddView((android.view.View)(_mylabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_mytop,(int) (_mypan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_mylabel.setText(BA.ObjectToCharSequence(_btext));
_modlayout._flabstandard(ba,_mylabel,_btext);
_mylabel.setTextSize((float) (110/(double)100*_mylabel.getTextSize()));
_mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mylabel.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylabel.getObject()),BA.ObjectToCharSequence(_mylabel.getText())));
_mytop = (int) (_mylabel.getTop()+_mylabel.getHeight());
// The blue colour replaces the black set above and is used only once per flag set, for the month
// lines from nextday.
if (_paintblue) { 
_mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_paintblue = anywheresoftware.b4a.keywords.Common.False;
 };
// These three checks keep the visible scroll view between 30% and 80% of screen height. For
// example, content ending at 10% gives 30%, content ending at 50% gives 50%, and content ending at
// 95% gives 80%. The inner panel always grows to _mytop so FullScroll can reach the newest line.
if (_mytop<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba)) { 
_mypan.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba));
 };
if (_mytop>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)) { 
_mypan.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba));
 };
if (_mytop>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba) && _mytop<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)) { 
_mypan.setHeight(_mytop);
 };
_mypan.getPanel().setHeight(_mytop);
_mypan.FullScroll(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Assigns shifts day by day starting at _parameters' day, taking IDs from ListeSchichtenID in
 * order and starting again at the front when the list ends. An empty list returns at once.
 */
public String  _addschicht() throws Exception{
String[] _split2 = null;
int _day = 0;
int _month = 0;
int _index = 0;
anywheresoftware.b4a.objects.collections.List _regeln = null;
String _sid = "";
clsschichten._schicht_eintrag _shift = null;
clsschichten._schicht_eintrag_zeit _zeit = null;
String _farbe = "";
global._strudaydaten _d = null;
clsschichten _myobj = null;
String _d_tag = "";
String _d_monat = "";
String _d_jahr = "";
// BisDatum is expected as dd.MM.yyyy. The day field is reduced by one to match the zero-based
// DAYINFO.Day; for example, "15.03.yyyy" gives _day 14 and _month 3.
_split2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_parameters.BisDatum);
_day = (int)(Double.parseDouble(_split2[(int) (0)])-1);
_month = (int)(Double.parseDouble(_split2[(int) (1)]));
_d = new global._strudaydaten();
_d.Initialize();
// _paraedit is repointed at a fresh day record, so any earlier editschicht state is replaced; only
// the date fields are copied from _parameters.
_paraedit.DAYINFO = _d;
_paraedit.DaysCount = (int) (1);
_paraedit.DAYINFO.Day = _parameters.Tag;
_paraedit.DAYINFO.Month = _parameters.Monat;
_paraedit.DAYINFO.Year = _parameters.Jahr;
_myobj = new clsschichten();
_myobj._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
// The loop body runs only when IsContainer is false on the new day record.
if (_d.IsContainer == false) { 
 // the list of shifts is repeated day by day until the end date is reached
if (_parameters.ListeSchichtenID.getSize()==0) { 
return "";
 };
while (true) {
{
final int step36 = 1;
final int limit36 = (int) (_parameters.ListeSchichtenID.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit36 ;_index = _index + step36 ) {
_sid = BA.ObjectToString(_parameters.ListeSchichtenID.Get(_index));
_regeln = new anywheresoftware.b4a.objects.collections.List();
_regeln.Initialize();
// An ID of "-99" saves nothing, yet the day is still counted and skipped by nextday below, so it
// leaves a gap in the pattern.
if ((_sid).equals(BA.NumberToString(-99)) == false) { 
_shift = _myobj._getshiftwithid(_sid);
_zeit = new clsschichten._schicht_eintrag_zeit();
_farbe = _shift.Farbe;
// A shift without time entries is saved as 00:00-00:00 with one pause "00:00-00:00". Otherwise
// only the first time entry and its first pause are used.
if (_shift.Zeiten.getSize()>0) { 
_zeit = (clsschichten._schicht_eintrag_zeit)(_shift.Zeiten.Get((int) (0)));
 }else {
_zeit.Start = "00:00";
_zeit.Ende = "00:00";
_zeit.LstOfPausen.Initialize();
_zeit.LstOfPausen.Add((Object)("00:00-00:00"));
 };
_paraedit.DAYINFO.Schichtname = _shift.Name;
_paraedit.DAYINFO.Schichtpause = BA.ObjectToString(_zeit.LstOfPausen.Get((int) (0)));
_paraedit.DAYINFO.Schichtzeiten = _zeit.Start+"-"+_zeit.Ende;
_paraedit.DAYINFO.SchichtID = _shift.ID;
_paraedit.DAYINFO.lstRegeln = _regeln;
// DAYINFO.Day is zero-based, so one is added before the weekday and holiday checks. The checks run
// in order, so a later match overrides an earlier one: today beats holiday, and holiday beats
// Saturday or Sunday.
try { _d_tag = BA.NumberToString((_paraedit.DAYINFO.Day+1));
_d_monat = BA.NumberToString(_paraedit.DAYINFO.Month);
_d_jahr = BA.NumberToString(_paraedit.DAYINFO.Year);
if (_dateutils._issonntag(ba,_d_tag,_d_monat,_d_jahr)) { 
_farbe = _shift.Sonderfarben.Farbe_Sonntag;
 };
if (_dateutils._issamstag(ba,_d_tag,_d_monat,_d_jahr)) { 
_farbe = _shift.Sonderfarben.Farbe_Samstag;
 };
if (_modfeiertage._isfeiertag(ba,_d_tag,_d_monat,_global._mysql(ba)._getbundesland(),_d_jahr)) { 
_farbe = _shift.Sonderfarben.Farbe_Feiertag;
 };
if (_dateutils._isheute(ba,_d_tag,_d_monat,_d_jahr)) { 
_farbe = _shift.Sonderfarben.Farbe_Heute;
 };
 } 
       catch (Exception e84) {
			// A failed date check is only logged; the shift is still saved with whatever colour
			// _farbe holds at that point.
			ba.setLastException(e84); anywheresoftware.b4a.keywords.Common.LogImpl("822282292",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_paraedit.DAYINFO.Schichtfarbe = _farbe;
_saveedit();
 };
// The loop stops once the current day reaches or passes the end date, checked after each day.
if (_paraedit.DAYINFO.Year*10000+_paraedit.DAYINFO.Month*100+_paraedit.DAYINFO.Day>=Double.parseDouble(_split2[(int) (2)])*10000+_month*100+_day) { 
return "";
 };
_nextday();
 };
 };
 }
 };
return "";
}
/**
 * Runs during innerInitialize. It creates a fresh clssqlex that _initialize then replaces, so that
 * order must be kept.
 */
public String  _class_globals() throws Exception{
_strutil = new StringUtils();
_parameters = new _clsberechnung_createschichten_parameters();
_paraedit = new _clsberechnung_editschicht_parameters();
_dont_sync = false;
_mysqlex = new clssqlex();
_mypan = new ScrollViewWrapper();
_mytop = 0;
_count = 0;
_text_erstelle = "";
_text_motivation1 = "Puh...gleich geschafft";
_text_motivation2 = "Ok, jetzt aber wirklich gleich";
_text_motivation3 = "Ich sehe schon das Ende nahen.";
_text_motivaiion4 = "In der Zeit h\u00e4ttest du Spanisch lernen k\u00f6nnen.";
_paintblue = false;
_dont_refresh_calendar = false;
return "";
}
/**
 * The caller passes a one-based Tag, which is converted here in place on the passed object itself
 * before addschicht reads it through _parameters.
 */
public String  _createschichten(_clsberechnung_createschichten_parameters _bparas) throws Exception{
_global._addtolog(ba,"clsBerechnung_CreateSchichten : Start");
_parameters = _bparas;
_bparas.Tag = (int) (_bparas.Tag-1);
_addschicht();
_global._addtolog(ba,"clsBerechnung_CreateSchichten : Mehrere Schichten hinzugef\u00fcgt");
return "";
}
/**
 * Saves DaysCount consecutive days starting from the given DAYINFO; a count of zero saves nothing.
 * Month and year are captured before the loop because nextday changes them.
 */
public String  _editschicht(_clsberechnung_editschicht_parameters _bparas) throws Exception{
int _month = 0;
int _y = 0;
int _index = 0;
_month = _bparas.DAYINFO.Month;
_y = _bparas.DAYINFO.Year;
_paraedit = _bparas;
{
final int step5 = 1;
final int limit5 = _paraedit.DaysCount;
_index = (int) (1) ;
for (;_index <= limit5 ;_index = _index + step5 ) {
// Only the first day keeps the supplied UniqueID; every later day is saved with an empty one.
if (_index>1) { 
_paraedit.DAYINFO.UniqueID = "";
 };
_saveedit();
_nextday();
 }
};
// The global month view is set back to the starting month and year, not to where the cursor ended.
_global._date.MonthID = _month;
_global._date.Year = _y;
return "";
}
/**
 * innerInitialize must come first because its class_globals call would otherwise overwrite the
 * shared _mysqlex taken from global.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_mysqlex = _global._mysqlex(ba);
return "";
}
/**
 * Builds the progress overlay asynchronously: a translucent dark layer and a white scroll view at
 * 20%/10% of the screen, 60% wide and 30% high, whose inner height starts at 1000. The state
 * machine ends after one Sleep.
 */
public void  _initwaitscreen(anywheresoftware.b4a.objects.PanelWrapper _scr) throws Exception{
new ResumableSub_InitWaitScreen(this,_scr).resume(ba, null);
}
public static class ResumableSub_InitWaitScreen extends BA.ResumableSub {
public ResumableSub_InitWaitScreen(clsberechnungschichtkalender parent,PanelWrapper _scr) {
this.parent = parent;
this._scr = _scr;
}
clsberechnungschichtkalender parent;
PanelWrapper _scr;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
parent._text_erstelle = parent._global._gettranslate(ba,"Setting","SETT_ERSTELLE");
_scr.setColor(Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
parent._mypan.Initialize(ba,(int) (1000));
_scr.AddView((View)(parent._mypan.getObject()),Common.PerXToCurrent((float) (20),ba),Common.PerYToCurrent((float) (10),ba),Common.PerXToCurrent((float) (60),ba),Common.PerYToCurrent((float) (30),ba));
parent._mypan.setColor(Colors.White);
// This first line sets _mytop, and addinfo later stacks the month lines below it.
parent._addinfo(parent._global._getclslanguage(ba)._gettext("oMain","TEXT_WAIT"));
 // yields once so the wait screen is drawn
Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
break;
            }
        }
    }
}
/**
 * Decides whether a time range "start-end" ends on the following day. "0" and "00:00-00:00" mean
 * no time and give false, and the literal "30 PM" is mapped to "00:00-00:30". The range is
 * converted to 24-hour form before splitting on '-'.
 */
public boolean  _isnextday(String _zeiten) throws Exception{
String _z = "";
String _z24 = "";
String[] _split2 = null;
_z = _dateutils._convertarabic_helper(ba,_zeiten);
if ((_z).equals("0")) { 
_z = "00:00-00:00";};
if ((_z).equals("00:00-00:00")) { 
return false;};
if ((_z).equals("30 PM")) { 
_z = "00:00-00:30";};
_z24 = _global._converttime12to24(ba,_z);
_split2 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_z24);
 // identical start and end time counts as a shift running into the next day
if ((_split2[(int) (0)]).equals(_split2[(int) (1)])) { 
return true;};
return _dateutils._isnextday(ba,_split2[(int) (0)],_split2[(int) (1)]);
}
/**
 * No sub is dispatched by name; every call only records the sender and reports the sub as not
 * found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
/**
 * Deletes one day's shift: the pay entry is removed with a zero-based day, and the stored day
 * entry is removed by UniqueID. A Mode 1 calendar item with name and dd.MM.yyyy date is then
 * queued, without the sync checks that saveedit applies.
 */
public String  _killschicht(int _tag,int _monat,int _jahr,String _uniqueid,String _schichtname) throws Exception{
clsprovision _prov = null;
_strugcalitem _gi = null;
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht löschen");
_prov = new clsprovision();
_prov._initialize(ba,_monat,_jahr);
_prov._removeentry((int) (_tag-1),_schichtname);
_global._mysqlex(ba)._tageseintrag_delete(BA.NumberToString(_monat),BA.NumberToString(_jahr),_uniqueid);
if (_svcgcal._lstitem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_svcgcal._lstitem.Initialize();};
_gi = new _strugcalitem();
_gi.Initialize();
_gi.Schichtname = _schichtname;
_gi.StartDatum = _global._format(ba,_tag)+"."+_global._format(ba,_monat)+"."+BA.NumberToString(_jahr);
_gi.Mode = (int) (1);
_svcgcal._lstitem.Add((Object)(_gi));
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht gelöscht");
return "";
}
/**
 * Same removal as killschicht for an existing day entry, but it queues no calendar item.
 */
public String  _killschicht2(clssqlex._strucdayentry _daydat) throws Exception{
clsprovision _prov = null;
_prov = new clsprovision();
_prov._initialize(ba,_daydat.Monat,_daydat.Jahr);
_prov._removeentry((int) (_daydat.Tag-1),_daydat.Schichtname);
_global._mysqlex(ba)._tageseintrag_delete(BA.NumberToString(_daydat.Monat),BA.NumberToString(_daydat.Jahr),_daydat.UniqueID);
return "";
}
public String  _mypan_click() throws Exception{
return "";
}
/**
 * Advances the cursor by one zero-based day. The month length is read before incrementing, so in a
 * 31-day month Day 30 (the 31st) becomes Day 0 of the next month. Month 13 becomes January of the
 * following year and increments _count.
 */
public String  _nextday() throws Exception{
int _tage = 0;
boolean _jahrhatwechsel = false;
String _m = "";
String _y = "";
_tage = _dateutils._tageimmonat(ba,_paraedit.DAYINFO.Month,_paraedit.DAYINFO.Year);
_paraedit.DAYINFO.Day = (int) (_paraedit.DAYINFO.Day+1);
_jahrhatwechsel = false;
if (_tage==_paraedit.DAYINFO.Day) { 
_paraedit.DAYINFO.Day = (int) (0);
_paraedit.DAYINFO.Month = (int) (_paraedit.DAYINFO.Month+1);
if (_paraedit.DAYINFO.Month==13) { 
_paraedit.DAYINFO.Year = (int) (_paraedit.DAYINFO.Year+1);
_paraedit.DAYINFO.Month = (int) (1);
_jahrhatwechsel = anywheresoftware.b4a.keywords.Common.True;
_count = (int) (_count+1);
 };
// Progress lines are added only when initwaitscreen has initialised _mypan. One blue line appears
// per month change, and German users get an extra line for the first four year changes; from the
// fifth on, no extra line is added.
if (_mypan.IsInitialized()) { 
_m = _global._format(ba,_paraedit.DAYINFO.Month);
_y = BA.NumberToString(_paraedit.DAYINFO.Year);
_paintblue = anywheresoftware.b4a.keywords.Common.True;
_addinfo(_text_erstelle+" "+_m+"/"+_y);
if (_global._islanguagegerman(ba) && _jahrhatwechsel) { 
switch (_count) {
case 1: {
_addinfo(_text_motivation1);
 break; }
case 2: {
_addinfo(_text_motivation2);
 break; }
case 3: {
_addinfo(_text_motivation3);
 break; }
case 4: {
_addinfo(_text_motivaiion4);
 break; }
}
;
 };
 };
 };
return "";
}
/**
 * Writes DAYINFO as a day entry into the store, then queues a Mode 1 item and a Mode 0 item for
 * calendar sync. It returns early for SchichtID "-1", for a colour lookup failure and when sync is
 * off.
 */
public String  _saveedit() throws Exception{
clssqlex._strucdayentry _dayentry = null;
String _c = "";
int _year = 0;
_strugcalitem _gi = null;
String[] _split2 = null;
String _st = "";
String _d = "";
_strugcalitem _gi2 = null;
 // SchichtID -1 marks a removed entry, nothing to save
if ((_paraedit.DAYINFO.SchichtID).equals(BA.NumberToString(-1))) { 
if (true) return "";
 };
_global._addtolog(ba,"clsBerechnung_SaveEdit : Start");
// The process-wide date format is set here because DateParse and Date below read and write
// dd.MM.yyyy strings.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_dayentry = new clssqlex._strucdayentry();
_dayentry.Initialize();
_c = BA.NumberToString(_paraedit.DAYINFO.Month);
_year = _paraedit.DAYINFO.Year;
try { if (_paraedit.DAYINFO.Schichtfarbe== null) { 
_paraedit.DAYINFO.Schichtfarbe = "";};
if ((_paraedit.DAYINFO.Schichtfarbe).equals("")) { 
// An empty colour is looked up by SchichtID minus one. A non-numeric ID or a failed lookup aborts
// the whole save, so nothing is stored.
_paraedit.DAYINFO.Schichtfarbe = _global._mysql(ba)._getfarbenschichtenid((int) (Double.parseDouble(_paraedit.DAYINFO.SchichtID)-1));
 };
 } 
       catch (Exception e27) {
			ba.setLastException(e27); anywheresoftware.b4a.keywords.Common.LogImpl("822413329","FEHLER SCHICHTFARBE",0);
if (true) return "";
 };
_dayentry.SchichtID = _paraedit.DAYINFO.SchichtID;
_dayentry.Schichtname = _paraedit.DAYINFO.Schichtname;
_dayentry.Arbeitszeit = _dateutils._convertarabic_helper(ba,_paraedit.DAYINFO.Schichtzeiten);
_dayentry.Notiz = _paraedit.DAYINFO.Arbeitsort;
// Several pauses are stored in Schichtpause joined by '§' and split here into a list.
_dayentry.Pausen = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\§",_paraedit.DAYINFO.Schichtpause));
_dayentry.Tag = (int) (_paraedit.DAYINFO.Day+1);
_dayentry.Schichtfarbe = _paraedit.DAYINFO.Schichtfarbe;
_dayentry.Spesen = _paraedit.DAYINFO.Spesen;
_dayentry.UniqueID = _paraedit.DAYINFO.UniqueID;
_dayentry.Regeln = _paraedit.DAYINFO.lstRegeln;
_dayentry.BlinkIntervall = _paraedit.DAYINFO.BlinkSpeed;
_mysqlex._tageseintrag_addset(_c,BA.NumberToString(_year),_dayentry);
// The entry is already stored at this point; the checks below only decide whether calendar items
// are queued, based on the _dont_sync flag, the sync setting and the per-shift ignore list.
if (_dont_sync) { 
if (true) return "";};
if (_modgcal._synchshifts(ba)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_global._mysql(ba)._issyncignorewithgcal(_dayentry.Schichtname)) { 
if (true) return "";};
if (_svcgcal._lstitem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_svcgcal._lstitem.Initialize();};
// A Mode 1 item carries only name and start date, the same shape killschicht queues.
_gi = new _strugcalitem();
_gi.Initialize();
_gi.Schichtname = _dayentry.Schichtname;
_gi.StartDatum = _global._format(ba,_dayentry.Tag)+"."+_global._format(ba,(int) (Double.parseDouble(_c)))+"."+BA.NumberToString(_year);
_gi.Mode = (int) (1);
_svcgcal._lstitem.Add((Object)(_gi));
// An Arbeitszeit without a '-' means no times and is read as 00:00-00:00, as in isnextday.
_split2 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_dayentry.Arbeitszeit);
if (_split2.length<2) { 
_split2 = anywheresoftware.b4a.keywords.Common.Regex.Split("-","00:00-00:00");};
_st = _global._format(ba,_dayentry.Tag)+"."+_global._format(ba,(int) (Double.parseDouble(_c)))+"."+BA.NumberToString(_year);
_d = BA.ObjectToString(_st);
// When the shift crosses midnight, the end date is moved one day forward, so a night shift on
// 14.03.yyyy ends on 15.03.yyyy.
if (_isnextday(_paraedit.DAYINFO.Schichtzeiten)) { 
_d = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_st),(int) (0),(int) (0),(int) (1)));
 };
_gi2 = new _strugcalitem();
_gi2.Initialize();
_gi2.Schichtname = _dayentry.Schichtname;
_gi2.StartZeit = _split2[(int) (0)];
_gi2.EndZeit = _split2[(int) (1)];
_gi2.Notiz = _dayentry.Notiz;
_gi2.StartDatum = BA.ObjectToString(_st);
_gi2.EndDatum = BA.ObjectToString(_d);
_gi2.Mode = (int) (0);
_svcgcal._lstitem.Add((Object)(_gi2));
_global._addtolog(ba,"clsBerechnung_SaveEdit : Schicht hinzugefügt");
return "";
}
/**
 * Tag is one-based when it is passed in and zero-based after createschichten. IDs in
 * ListeSchichtenID are compared as strings, and "-99" skips a day.
 */
public static class _clsberechnung_createschichten_parameters{
public boolean IsInitialized;
public int Tag;
public int Monat;
public int Jahr;
public anywheresoftware.b4a.objects.collections.List ListeSchichtenID;
public int EintragNummer;
public String BisDatum;
public void Initialize() {
IsInitialized = true;
Tag = 0;
Monat = 0;
Jahr = 0;
ListeSchichtenID = new anywheresoftware.b4a.objects.collections.List();
EintragNummer = 0;
BisDatum = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _clsberechnung_editschicht_parameters{
public boolean IsInitialized;
public global._strudaydaten DAYINFO;
public int DaysCount;
public void Initialize() {
IsInitialized = true;
DaysCount = 0;
DAYINFO = new global._strudaydaten();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Entry in _svcgcal._lstitem. Dates are dd.MM.yyyy strings, and Mode is 1 for name-and-date items
 * and 0 for timed items.
 */
public static class _strugcalitem{
public boolean IsInitialized;
public int Mode;
public String StartDatum;
public String EndDatum;
public String Schichtname;
public String StartZeit;
public String EndZeit;
public String Notiz;
public void Initialize() {
IsInitialized = true;
Mode = 0;
StartDatum = "";
EndDatum = "";
Schichtname = "";
StartZeit = "";
EndZeit = "";
Notiz = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strusaveobjects1{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List lstArbeitszeiten;
public anywheresoftware.b4a.objects.collections.List lstArbeitsort;
public anywheresoftware.b4a.objects.collections.List lstSchichten;
public void Initialize() {
IsInitialized = true;
lstArbeitszeiten = new anywheresoftware.b4a.objects.collections.List();
lstArbeitsort = new anywheresoftware.b4a.objects.collections.List();
lstSchichten = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
