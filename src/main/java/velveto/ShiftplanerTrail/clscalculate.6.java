/*
 * Calculates shift results for the month held in _res, one day at a time, and provides small
 * number and time conversions for that work. _everyday first builds text entries
 * "day|month|year|flag" for each day in the period. The period is either a full calendar month or
 * a span that starts on a configured day of the previous month. Each entry is then passed to
 * _calcthisday between _beginfastread and _stopfastread calls on _mysqlex. Per-day lines go to
 * _tmpinfolist, and anything left in _actnextday afterwards triggers a carry-over into the next
 * month through _rechneex and _calczuschlagex.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Prefix put before each date line added to _tmpinfolist, followed by " :" and the date.
     */
    public String _text_datum = "";
    /**
     * Supplies the target Monat and Jahr and the InfoList whose last element _everyday reuses for
     * the next-month carry-over; it must be set before _everyday runs.
     */
    public _strucresult _res = null;
    /**
     * Receives one line per calculated day; it is reassigned to wrap the last list of
     * _res.InfoList when a shift is carried into the next month.
     */
    public List _tmpinfolist = null;
    /**
     * Checked after all days are calculated; a non-empty list makes its first element the shift
     * carried into the next month.
     */
    public List _actnextday = null;
    public clssql _mysql = null;
    public clssqlex _mysqlex = null;
    public clssql._struappsettings _appsettings = null;
    /**
     * Shift entry being carried over; _everyday moves it to day 1 of the following month before
     * calling _rechneex.
     */
    public _strucalcschicht _dayact = null;

/**
 * Always returns an empty string; its effects come through _calcthisday, _tmpinfolist and the
 * fast-read calls.
 */
public String  _everyday() throws Exception{
List _liste;
List _listelast;
boolean _mustlastmonth = false;
int _s;
int _s_last;
global._strudate _datum;
global._strudate _d;
int _cnt_tage_vormonat;
int _limit_monatid;
int _limit_jahr;
boolean _restlich;
boolean _done;
Object _i;
int _c;
String[] _parts;
// These formats are set globally on DateTime, so later date and time handling in this run uses
// dd.MM.yyyy and HH:mm.
Common.DateTime.setDateFormat("dd.MM.yyyy");
Common.DateTime.setTimeFormat("HH:mm");
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
// ListeLast is only initialized when the previous month has to be calculated too
_listelast = new anywheresoftware.b4a.objects.collections.List();
_logg("Calc Prefetch");
// With monthly calculation off, the period runs from start day S of the previous month to day S-1
// of the current month; otherwise it is the whole current month.
if (_mysql._getcalcsettings().MonatlicheBerechnung==anywheresoftware.b4a.keywords.Common.False) { 
_s = (int) (Double.parseDouble(_mysql._getcalcsettings().MonatlicheBerechnungStartTag));
_datum = dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_cnt_tage_vormonat = 0;
try { _cnt_tage_vormonat = dateutils._tageimmonat(getActivityBA(),_datum.MonthID,_datum.Year);
// Clamps the start day to the previous month's length, e.g. start day 31 with a 28-day month gives
// 28.
if (_s>_cnt_tage_vormonat) { 
_s = _cnt_tage_vormonat;};
_datum.Day = _s;
_s_last = _s;
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Tag existiert_CountTageLetzterMonat-"+BA.NumberToString(_cnt_tage_vormonat),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_s_last = _s;
// s at 0 only affects the first pass, because the loop sets s to the current day on every
// iteration.
_s = (int) (0);
 };
_limit_monatid = _datum.MonthID;
_limit_jahr = _datum.Year;
_listelast.Initialize();
_restlich = anywheresoftware.b4a.keywords.Common.False;
_done = anywheresoftware.b4a.keywords.Common.False;
// walk from the start day of the previous month up to the same day of the current month
while (_done==anywheresoftware.b4a.keywords.Common.False) {
// once the day number drops, the dates belong to the current month
if (_datum.Day<_s) { 
_restlich = anywheresoftware.b4a.keywords.Common.True;};
if (_restlich==anywheresoftware.b4a.keywords.Common.False) { 
_listelast.Add(BA.NumberToString(_datum.Day)+"|"+BA.NumberToString(_datum.MonthID)+"|"+BA.NumberToString(_datum.Year)+"|0");
 }else {
_liste.Add(BA.NumberToString(_datum.Day)+"|"+BA.NumberToString(_res.Monat)+"|"+BA.NumberToString(_res.Jahr)+"|0");
 };
// Remembers today's day so the next pass can spot the drop at the month boundary; e.g. start 15 in
// a 31-day month puts 15..31 in ListeLast and 1..14 in Liste, and the loop stops when the day
// reaches 15 again.
_s = _datum.Day;
// A year of 0 is replaced by the current year before stepping to the next day.
if (_datum.Year==0) { 
_datum.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
try { _datum = dateutils._getnextday(getActivityBA(),_datum);
// Ends the walk as the start day recurs, so that day of the current month is not included.
if (_datum.Day==_s_last) { 
_done = anywheresoftware.b4a.keywords.Common.True;};
} 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","LastMonth",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 }
;
_logg("From "+BA.NumberToString(_s_last)+"."+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
// Marks that the previous-month span is covered, which skips the separate last-day calculations
// and the next-month carry-over below.
_mustlastmonth = anywheresoftware.b4a.keywords.Common.True;
 }else {
try { _d = new global._strudate();
_d.Initialize();
_d.Day = (int) (1);
_d.MonthID = _res.Monat;
_d.Year = _res.Jahr;
_restlich = anywheresoftware.b4a.keywords.Common.False;
// from the first to the last day of the month
while (_restlich==anywheresoftware.b4a.keywords.Common.False) {
_liste.Add(BA.NumberToString(_d.Day)+"|"+BA.NumberToString(_d.MonthID)+"|"+BA.NumberToString(_d.Year)+"|0");
_d = dateutils._getnextday(getActivityBA(),_d);
// getnextday returning day 1 means the month has ended, so the last day is included and day 1 of
// the next month is not.
if (_d.Day==1) { 
_restlich = anywheresoftware.b4a.keywords.Common.True;};
 }
;
_logg("From 01."+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Vom ersten bis zum letzten berechnen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_mustlastmonth = anywheresoftware.b4a.keywords.Common.False;
// Zero limits mark that no previous-month range is read.
_limit_monatid = 0;
_limit_jahr = 0;
 };
// Under full-month calculation, setting "0" recalculates the previous month's last day with flag
// "1", and setting "2" does the same with flag "2".
if (_appsettings.NachtschichtNeuerMonatEx.equals(BA.NumberToString(0)) && _mustlastmonth==anywheresoftware.b4a.keywords.Common.False) { 
try { _datum = dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_datum.Day = dateutils._tageimmonat(getActivityBA(),_datum.MonthID,_datum.Year);
_calcthisday(_datum.Day,_datum.MonthID,_datum.Year,"1");
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","CalcThisDay",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
if (_appsettings.NachtschichtNeuerMonatEx.equals(BA.NumberToString(2)) && _mustlastmonth==anywheresoftware.b4a.keywords.Common.False) { 
try { _datum = dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_datum.Day = dateutils._tageimmonat(getActivityBA(),_datum.MonthID,_datum.Year);
_calcthisday(_datum.Day,_datum.MonthID,_datum.Year,"2");
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Monat noch eine Nachtschicht war",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
// True only when the previous-month branch ran, since only that branch calls Initialize on
// ListeLast.
if (_listelast.IsInitialized()) { 
_i = null;
// The previous month gets its own fast read, separate from the current month's read below; the
// stop call sits inside the try, so an exception in the loop skips it.
try { _mysqlex._beginfastread(BA.NumberToString(_limit_monatid),BA.NumberToString(_limit_jahr));
{
final int step = 1;
final int limit = (int) (_listelast.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit ;_c = _c + step ) {
_i = _listelast.Get(_c);
// Each entry splits into day, month, year and flag; every entry built above carries flag "0".
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_i));
_logg("Datum : "+_format((int) (Double.parseDouble(_parts[(int) (0)])))+"."+_format((int) (Double.parseDouble(_parts[(int) (1)])))+"."+_parts[(int) (2)]);
// Records a display line; e.g. day 5, month 3 gives the prefix, " :05|03|" and the year.
_tmpinfolist.Add(_text_datum+" :"+_format((int) (Double.parseDouble(_parts[(int) (0)])))+"|"+_format((int) (Double.parseDouble(_parts[(int) (1)])))+"|"+_parts[(int) (2)]);
_calcthisday((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)])),_parts[(int) (3)]);
 }
};
_mysqlex._stopfastread();
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Monatsversetzt den Vormonat berechnen_"+BA.ObjectToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
// Opened outside the try and stopped after it, so this read is closed even when a day fails.
_mysqlex._beginfastread(BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
try { {
final int step = 1;
final int limit = (int) (_liste.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit ;_c = _c + step ) {
_i = _liste.Get(_c);
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_i));
_logg("Datum : "+_format((int) (Double.parseDouble(_parts[(int) (0)])))+"."+_format((int) (Double.parseDouble(_parts[(int) (1)])))+"."+_parts[(int) (2)]);
_tmpinfolist.Add(_text_datum+" :"+_format((int) (Double.parseDouble(_parts[(int) (0)])))+"|"+_format((int) (Double.parseDouble(_parts[(int) (1)])))+"|"+_parts[(int) (2)]);
_calcthisday((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)])),_parts[(int) (3)]);
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Berechnen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_mysqlex._stopfastread();
if (_actnextday.getSize()>0) { 
// a night shift that runs into the next month
if (global._mysql(getActivityBA())._getappsettings().NachtschichtNeuerMonatEx.equals(BA.NumberToString(1)) && _mustlastmonth==anywheresoftware.b4a.keywords.Common.False) { 
// Further lines go into the last list of _res.InfoList instead of the per-day list.
try { _tmpinfolist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.InfoList.Get((int) (_res.InfoList.getSize()-1)))));
_dayact = (_strucalcschicht)(_actnextday.Get((int) (0)));
_dayact.Tag = (int) (1);
// Advances the month with a year carry, e.g. month 12 becomes month 1 of the next year.
_dayact.Monat = (int) (_dayact.Monat+1);
if (_dayact.Monat==13) { 
_dayact.Monat = (int) (1);
_dayact.Jahr = (int) (_dayact.Jahr+1);
 };
_tmpinfolist.Add(global._gettranslate(getActivityBA(),"clsCalculate","TEXT_NACHTSCHICHT_NÄCHSTER_MONAT")+":");
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","Falls Nachtschicht in nächsten Monat reinfällt",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// Runs whenever _actnextday is non-empty, whether or not the carry-over branch above ran.
try { _rechneex(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","RechneEX",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// Surcharges are calculated only when the carried shift's tmp field is empty.
try { if ((_dayact.tmp).equals("")) { 
_calczuschlagex();};
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.EveryDay","CalcZuschlagEX",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
 };
return "";
}
/**
 * Pads to two digits, e.g. 7 gives "07" and 12 stays "12".
 */
public String  _format(int _v) throws Exception{
if (_v<10) { 
return "0"+BA.NumberToString(_v);};
return BA.NumberToString(_v);
}
/**
 * Converts "H:mm" to minutes, e.g. "08:30" gives 8*60+30 = 510; text without a colon is read as a
 * plain number, and unparsable text is logged and gives 0.
 */
public int  _formattimetomins(String _t) throws Exception{
String[] _parts;
try { if (_t.indexOf(":")>-1) { 
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_t);
return (int) (Double.parseDouble(_parts[(int) (0)])*60+Double.parseDouble(_parts[(int) (1)]));
 }else {
return (int) (Double.parseDouble(_t));
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("826214409",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return (int) (0);
}
/**
 * Turns a number written with a comma or dot into text with a comma and exactly two decimals after
 * rounding, e.g. "3,456" gives "3,46" and "3,5" gives "3,50"; non-numeric input throws from
 * parseDouble.
 */
public String  _formatvalue(String _s) throws Exception{
String _a;
String[] _parts;
String _ausgabe;
_a = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_s.replace(",",".")),(int) (2)));
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_a);
// No dot in the rounded text means a whole number, which gets ",00".
if (_parts.length==1) { 
return _a+",00";};
_ausgabe = _parts[(int) (0)];
if (_parts[(int) (1)].length()>=1) { 
// Keeps at most two fractional digits, or pads a single digit with 0.
if (_parts[(int) (1)].length()>1) { 
_parts[(int) (1)] = _parts[(int) (1)].substring((int) (0),(int) (2));}
else {
_parts[(int) (1)] = _parts[(int) (1)]+"0";};
_ausgabe = _ausgabe+","+_parts[(int) (1)];
 };
// Covers a dot with nothing after it, which would otherwise leave no decimals.
if (_ausgabe.indexOf(",")==-1) { 
_ausgabe = _ausgabe+",00";};
return _ausgabe;
}
}
