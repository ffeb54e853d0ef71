/*
 * Static calendar helpers for the shift planner, built on the B4A DateTime API. They build and
 * parse day.month.year dates, step by days or months, work out weekdays, week numbers and weeks
 * per month, count working days and holidays, split a span of ticks into a period, and answer
 * install-time and unlock checks. Most methods call setDateFormat right before each DateParse, and
 * many leave that process-wide format changed afterwards, so no method can rely on the format a
 * caller set. Dates move between ticks and the global._strudate record (Day, MonthID, Year,
 * MonthString), with month names read from a lazily cached translated list. Static caches (era
 * texts, month names, Saturday and Sunday texts) are reset by _process_globals and filled on first
 * use; _getwerktage fills the weekday texts that _getwerktagehelper and _getfeiertagecount compare
 * against.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class dateutils {
/**
 * Single instance through which the static methods reach the module references below; the methods
 * here read only _global, _modlayout and _modfeiertage through it.
 */
private static dateutils mostCurrent = new dateutils();
/**
 * Cached era text used as the prefix for non-negative years; an empty string means _getera has not
 * computed it yet.
 */
public static String _ad = "";
/**
 * Cached era text used as the prefix for negative years, filled the same way as _ad on the first
 * call with isBC true.
 */
public static String _bc = "";
/**
 * Month-name cache; _process_globals replaces it with an uninitialized List, so the first
 * _getmonthnamesgerman call after that rebuilds it from the translation.
 */
public static List _lstmonthgerman = null;
public static boolean _temp_calc = false;
/**
 * Translated Sunday text, filled only by _getwerktage when empty; _getwerktagehelper and
 * _getfeiertagecount compare day names to it by exact equality, so they see an empty string until
 * _getwerktage has run.
 */
public static String _text_sonntag = "";
/**
 * Translated Saturday text, filled and compared in the same way as _text_sonntag.
 */
public static String _text_samstag = "";
/**
 * Module references set up by the framework; this class reads them only through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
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
 * A code module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * Returns the ticks for midnight of the given day; a day of 0 is turned into 1 inside
 * _setdateandtime.
 */
public static long  _setdate(BA ba,int _y,int _m,int _d) throws Exception{
return _setdateandtime(ba,_y,_m,_d,(int) (0),(int) (0),(int) (0));
}
/**
 * Builds a date and time string in fixed formats and parses it, saving the caller's date and time
 * formats first and restoring them at the end, including after a parse error. The era prefix lets
 * negative years be parsed: the year's absolute value is padded to four digits and the era text
 * chosen by its sign.
 */
public static long  _setdateandtime(BA ba,int _y,int _m,int _d,int _h,int _min,int _s) throws Exception{
String _olddateformat = "";
String _oldtimeformat = "";
String _date = "";
String _time = "";
long _ret = 0L;
_olddateformat = "";
_oldtimeformat = "";
_olddateformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
_oldtimeformat = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
// GG (era), four-digit year, two-digit month and day, with no separators, so the string below must
// match this layout exactly.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("GGyyyyMMdd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HHmmss");
// A day of 0 becomes the 1st, so a caller can pass only a year and month.
if (_d==0) { 
_d = (int) (1);};
// Example: y=2024, m=3, d=5 gives "20240305"; y=-44 gives "00440305" before the era prefix is
// added.
_date = _format(ba,anywheresoftware.b4a.keywords.Common.Abs(_y),(int) (4))+_format(ba,_m,(int) (2))+_format(ba,_d,(int) (2));
// _getera saves and restores whatever format is active, so calling it here does not undo the
// GGyyyyMMdd format set above.
_date = (_y<0 ? _getera(ba,anywheresoftware.b4a.keywords.Common.True) : _getera(ba,anywheresoftware.b4a.keywords.Common.False))+_date;
_time = _format(ba,_h,(int) (2))+_format(ba,_min,(int) (2))+_format(ba,_s,(int) (2));
_ret = 0L;
try {
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date,_time);
 } 
       catch (Exception e17) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e17);
// On failure the result is 0 and the inputs are logged; the catch does not return, so the formats
// are still restored below.
_ret = (long) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("8151126029","------------------ DateUtils ---------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8151126030","Error: Invalid value: "+_date+" "+_time,0);
anywheresoftware.b4a.keywords.Common.LogImpl("8151126031","Year/Month/Days/Hours/Minutes/Seconds : "+BA.NumberToString(_y)+"/"+BA.NumberToString(_m)+"/"+BA.NumberToString(_d)+"/"+BA.NumberToString(_h)+"/"+BA.NumberToString(_min)+"/"+BA.NumberToString(_s),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8151126032","--------------------------------------",0);
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_olddateformat);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_oldtimeformat);
return _ret;
}
/**
 * Like _setdateandtime but takes a GMT offset in hours and folds date, time and zone into one
 * string parsed with a single DateParse; only the date format is saved and restored.
 */
public static long  _setdateandtime2(BA ba,int _y,int _m,int _d,int _h,int _min,int _s,double _gmtoffset) throws Exception{
String _olddateformat = "";
String _date = "";
String _time = "";
long _ret = 0L;
int _offset = 0;
int _offsethours = 0;
String _offsettext = "";
_olddateformat = "";
_olddateformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("GGyyyyMMddHHmmssz");
_date = _format(ba,anywheresoftware.b4a.keywords.Common.Abs(_y),(int) (4))+_format(ba,_m,(int) (2))+_format(ba,_d,(int) (2));
// The era is picked from the sign of the year, the same way as in _setdateandtime.
_date = _getera(ba,(_y)<(0))+_date;
_time = _format(ba,_h,(int) (2))+_format(ba,_min,(int) (2))+_format(ba,_s,(int) (2));
_ret = 0L;
// The offset is turned into whole minutes; for example 5.5 hours gives 330 minutes, 5 hours and 30
// minutes, and -3 gives 180 minutes with a minus sign.
_offset = (int) (anywheresoftware.b4a.keywords.Common.Abs(_gmtoffset*60));
_offsethours = (int) (_offset/(double)60);
_offsettext = (_gmtoffset>=0 ? "+" : "-");
// Example result: "20240305083000GMT+05:30", preceded by the era text, which matches the
// GGyyyyMMddHHmmssz pattern.
_date = _date+_time+"GMT"+_offsettext+_format(ba,_offsethours,(int) (2))+":"+_format(ba,(_offset)%(60),(int) (2));
try {
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date);
 } 
       catch (Exception e18) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e18);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_olddateformat);
anywheresoftware.b4a.keywords.Common.LogImpl("8151191568","Error: Invalid value: "+_date,0);
// After restoring the format and logging, the method parses a non-numeric string, which throws a
// NumberFormatException, so on a bad date the caller gets an exception instead of a value.
return (long) (Double.parseDouble("invalid date")+1.0);
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_olddateformat);
return _ret;
}
/**
 * Pads a number to at least _size integer digits, with no fraction and no grouping; for example
 * _format(7, 2) gives "07" and _format(2024, 4) gives "2024".
 */
public static String  _format(BA ba,int _value,int _size) throws Exception{
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_value,_size,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Returns the ticks from _d1 to the moment given by _d2 (dd.MM.yyyy) and _uhrzeit (HH:mm),
 * negative if that moment is earlier. A _d2 of "0" or any parse error yields 999999999. The date
 * and time formats are left set to these patterns.
 */
public static long  _timebetweendates3(BA ba,long _d1,String _uhrzeit,String _d2) throws Exception{
long _d2result = 0L;
try {
// The string "0" marks an absent second date and returns the same sentinel as the error path.
if (_d2.equals("0")) { 
return (long) (999999999);};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_d2result = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_d2,_uhrzeit);
return (long) (_d2result-_d1);
 } 
       catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8150667273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return (long) (999999999);
 }
}
/**
 * Compares only Day, MonthID and Year; MonthString is ignored, so records built by different
 * helpers still compare equal.
 */
public static boolean  _issameday(BA ba,global._strudate _d,global._strudate _d2) throws Exception{
if ((_d.Day==_d2.Day) && (_d.MonthID==_d2.MonthID) && (_d.Year==_d2.Year)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Returns the month before month _m of year _y as a record with MonthID, Year and MonthString; Day
 * is not set. A month of 0 counts as January and a year of 0 as the current year.
 */
public static global._strudate  _getlastmonth(BA ba,int _m,int _y) throws Exception{
global._strudate _st = null;
String _sm = "";
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_m==0) { 
_m = (int) (1);};
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_sm = BA.NumberToString(_m);
if (_sm.length()==1) { 
_sm = "0"+_sm;};
_ret = 0L;
try {
// Example: _m=1, _y=2024 parses 01.01.2024 and subtracts one month, giving December 2023; parsing
// the 1st avoids day overflow when stepping months.
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+_sm+"."+BA.NumberToString(_y)),(int) (0),(int) (-1),(int) (0));
 } 
       catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
// On a parse error the current date is used, so the result is the current month rather than the
// previous one.
_ret = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("8148897805",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_st = new global._strudate();
_st.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret);
_st.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret);
// MonthID is 1-based and the cached name list is 0-based, hence the -1.
_st.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_st.MonthID-1)));
return _st;
}
/**
 * Counts weeks as blocks of seven days aligned so that each week starts on Sunday
 * (DateTime.GetDayOfWeek returns 1 for Sunday). The offset of 1 January shifts day-of-year so that
 * the first partial week is week 1. Example: if 1 January is a Wednesday (offset 3), 5 January has
 * day-of-year 5, so 4+3=7, and floor(7/7)+1 gives week 2.
 */
public static int  _getweekofyear(BA ba,long _d1) throws Exception{
long _startyear1stvalfulldate = 0L;
long _intstartyear1stvalfulldate = 0L;
long _intselecteddate = 0L;
double _wk = 0;
_startyear1stvalfulldate = _setdate(ba,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d1),(int) (1),(int) (1));
_intstartyear1stvalfulldate = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_startyear1stvalfulldate)-1);
_intselecteddate = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(_d1)-1+_intstartyear1stvalfulldate);
_wk = 0;
_wk = anywheresoftware.b4a.keywords.Common.Floor(_intselecteddate/(double)7)+1;
return (int) (_wk);
}
/**
 * Counts the calendar rows a month needs by reading the locale week number ("w" pattern) of each
 * day and counting how often it rises. A Sunday is treated as part of the previous week unless
 * StartWithSunday is on and the month starts on a Sunday. Year and month values of 0 mean the
 * current ones. Example: a 31-day month starting on a Monday has weeks n to n+4, so the count is
 * 1+4=5.
 */
public static int  _getweeksinmonth(BA ba,int _m,int _y) throws Exception{
int _tage = 0;
long _firstday = 0L;
int _lastweek = 0;
int _firstdayofweek = 0;
int _weeks = 0;
int _tag = 0;
long _day = 0L;
int _week = 0;
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if (_m==0) { 
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_tage = _tageimmonat(ba,_m,_y);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_firstday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
// _convertarabic turns the formatted week number into an int even when the locale writes digits in
// another script.
_lastweek = _convertarabic(ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(_firstday));
_firstdayofweek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_firstday);
// Subtracting one from a Sunday's week number places Sundays in the week before, as if weeks
// started on Monday.
if (_firstdayofweek==1) { 
_lastweek = (int) (_lastweek-1);};
// When the grid starts on Sunday and the 1st is a Sunday, the rise on the 2nd opens the first row,
// so counting starts at 0 instead of 1.
if (mostCurrent._global._mysql(ba)._getshowsettings().StartWithSunday && _firstdayofweek==1) { 
_weeks = (int) (0);
 }else {
_weeks = (int) (1);
 };
// Each day re-sets both formats, because dd.MM.yyyy is needed to parse the day and "w" to read its
// week number.
for (_tag = 2; _tag <= _tage; _tag++) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_day = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_tag)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
_week = _convertarabic(ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(_day));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_day)==1) { 
_week = (int) (_week-1);};
// week numbers restart in a new year
if (_week<_lastweek-10) { 
_week = (int) (_week+53);};
// Only a rise above the highest week seen so far opens a new row; days inside the same week add
// nothing.
if (_week>_lastweek) { 
_weeks = (int) (_weeks+1);
_lastweek = _week;
 };
}
// The date format is left as dd.MM.yyyy for later callers.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// fixed corrections for individual months and years
if (_m==12 && _y==2023) { 
_weeks = (int) (5);};
if (mostCurrent._global._mysql(ba)._getshowsettings().StartWithSunday) { 
if (_m==12 && _y==2017) { _weeks = (int) (_weeks+1);};
if (_m==9 && _y==2018) { _weeks = (int) (_weeks+1);};
if (_m==3 && _y==2019) { _weeks = (int) (_weeks+1);};
if (_m==6 && _y==2019) { _weeks = (int) (_weeks+1);};
if (_m==5 && _y==2020) { _weeks = (int) (_weeks+1);};
if (_m==12 && _y==2021) { _weeks = (int) (5);};
 }else {
// On tablets December of years after 2023 first loses one row and then regains it through the rule
// for years from 2023 on, so those years end unchanged apart from the added one in 2028, 2033 and
// 2039; December 2023 gains only the one.
if (mostCurrent._modlayout._is_tablet) { 
if (_m==12 && _y>2023) { _weeks = (int) (_weeks-1);};
if (_m==12 && _y==2028) { _weeks = (int) (_weeks+1);};
if (_m==12 && _y==2033) { _weeks = (int) (_weeks+1);};
if (_m==12 && _y==2039) { _weeks = (int) (_weeks+1);};
if (_m==12 && _y>=2023) { _weeks = (int) (_weeks+1);};
 };
// These December values are set after the tablet rules, so they hold on both phones and tablets
// when weeks start on Monday.
if (_m==12 && _y==2025) { _weeks = (int) (5);};
if (_m==12 && _y==2026) { _weeks = (int) (5);};
if (_m==12 && _y==2027) { _weeks = (int) (5);};
if (_m==12 && _y==2029) { _weeks = (int) (6);};
if (_m==12 && _y==2030) { _weeks = (int) (6);};
 };
// This block runs after the earlier adjustments, so for StartWithSunday its changes stack on them;
// for example December 2024 on a phone ends one row lower than the loop counted.
if (mostCurrent._global._mysql(ba)._getshowsettings().StartWithSunday) { 
if (_y==2024) { 
if (_m==3 || _m==6) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
if (_y==2025) { 
if (_m==8 || _m==11) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
if (_y==2026) { 
if (_m==5) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
if (_y==2027) { 
if (_m<3 || _m==10) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
if (_y==2028 && (_m==4 || _m==12)) { 
_weeks = (int) (_weeks+1);};
if (_y==2029) { 
if (_m==9) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
if (_y==2030) { 
if (_m==3 || _m==6) { _weeks = (int) (_weeks+1);};
if (_m==12 && !mostCurrent._modlayout._is_tablet) { _weeks = (int) (_weeks-1);};
 };
 };
return _weeks;
}
/**
 * Returns the Sunday-based week number from _getweekofyear for day _t, month _m and year _y, then
 * applies fixed per-year shifts. A month of 0 counts as January, a year of 0 as the current year,
 * and a parse error gives 0 before the shifts.
 */
public static int  _getwochennummer(BA ba,int _t,int _m,int _y) throws Exception{
int _wk = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_wk = 0;
if (_m==0) { 
_m = (int) (1);};
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
try {
_wk = (int) (_getweekofyear(ba,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y))));
 } 
       catch (Exception e7) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("8148439062",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_wk = (int) (0);
 };
// In 2018 only 31 December is moved to week 1.
if (_y==2018) { 
if ((_t==31) && (_m==12)) { 
_wk = (int) (1);};
 };
// Example for 2019: a computed week 52 becomes 53 and then wraps to 1.
if (_y==2019) { 
_wk = (int) (_wk+1);
if (_wk==53) { 
_wk = (int) (1);};
 };
if (_y==2021) { 
_wk = (int) (_wk-1);
 };
if (_y==2022) { 
_wk = (int) (_wk-1);
 };
// For 2024 and 2025 a week 53 is reported as week 1.
if ((_y==2024) && (_wk==53)) { 
_wk = (int) (1);};
if ((_y==2025) && (_wk==53)) { 
_wk = (int) (1);};
if (_y==2027) { 
_wk = (int) (_wk-1);
 };
return _wk;
}
/**
 * Returns the weekday of a date as 1 to 7. Without Sunday start, Monday is 1 and Sunday is 7; with
 * Sunday start, the raw GetDayOfWeek value is returned, so Sunday is 1 and Saturday is 7. A parse
 * error returns 1.
 */
public static int  _getwochentag3(BA ba,int _t,int _m,int _y) throws Exception{
long _ret = 0L;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
// This switches the shared date format to "w" and leaves it there; GetDayOfWeek itself does not
// depend on the format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
_i = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_ret);
if (mostCurrent._global._isstartwithsunday(ba)==anywheresoftware.b4a.keywords.Common.False) { 
if (_i==1) { 
return (int) (7);}
else {
_i = (int) (_i-1);};
 };
return _i;
 } 
       catch (Exception e23) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e23);
return (int) (1);
 }
}
/**
 * Same parsing as _getwochentag3, but both branches map the same way, so the result is always
 * Monday 1 to Sunday 7 whatever the Sunday-start setting; _ismontag, _issamstag and _issonntag
 * depend on that fixed numbering.
 */
public static int  _getwochentag3calc(BA ba,int _t,int _m,int _y) throws Exception{
long _ret = 0L;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
_i = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_ret);
if (mostCurrent._global._isstartwithsunday(ba)==anywheresoftware.b4a.keywords.Common.False) { 
if (_i==1) { 
return (int) (7);}
else {
return (int) (_i-1);}
 }else {
if (_i==1) { 
return (int) (7);}
else {
return (int) (_i-1);}
 }
 } 
       catch (Exception e15) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e15);
return (int) (1);
 }
}
/**
 * Same numbering as _getwochentag3: Monday 1 to Sunday 7 unless weeks start on Sunday, in which
 * case Sunday is 1. A parse error returns 1.
 */
public static int  _getwochentagtagesansicht(BA ba,int _t,int _m,int _y) throws Exception{
long _ret = 0L;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("w");
_i = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_ret);
if (mostCurrent._global._isstartwithsunday(ba)==anywheresoftware.b4a.keywords.Common.False) { 
if (_i==1) { 
return (int) (7);}
else {
_i = (int) (_i-1);};
 };
return _i;
 } 
       catch (Exception e18) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e18);
return (int) (1);
 }
}
/**
 * Parts arrive as strings and are parsed as doubles, so "05" and "5" both work; a non-numeric part
 * throws.
 */
public static boolean  _ismontag(BA ba,String _t,String _m,String _y) throws Exception{
return _getwochentag3calc(ba,(int) (Double.parseDouble(_t)),(int) (Double.parseDouble(_m)),(int) (Double.parseDouble(_y)))==1;
}
/**
 * Saturday is 6 in the fixed Monday-first numbering of _getwochentag3calc.
 */
public static boolean  _issamstag(BA ba,String _t,String _m,String _y) throws Exception{
return _getwochentag3calc(ba,(int) (Double.parseDouble(_t)),(int) (Double.parseDouble(_m)),(int) (Double.parseDouble(_y)))==6;
}
/**
 * Sunday is 7 in the fixed Monday-first numbering of _getwochentag3calc.
 */
public static boolean  _issonntag(BA ba,String _t,String _m,String _y) throws Exception{
return _getwochentag3calc(ba,(int) (Double.parseDouble(_t)),(int) (Double.parseDouble(_m)),(int) (Double.parseDouble(_y)))==7;
}
/**
 * Decides whether the app counts as unlocked by checking three sources in order and returning at
 * the first match. The first two also clear the global test-version flag; the marker file returns
 * true without touching it.
 */
public static boolean  _ist_app_freigeschalten(BA ba) throws Exception{
clsregeln _c1 = null;
List _x = null;
_c1 = new clsregeln();
_c1._initialize(ba.processBA == null ? ba : ba.processBA);
_x = new List();
_x = _c1._xtramonthgetnameslist();
// Looks for an entry built from a fixed prefix and the global _fsc value in the names list from
// clsregeln.
if (_x.IndexOf("1$§"+mostCurrent._global._fsc)>-1) { 
mostCurrent._global._testversion = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._global._mysql(ba)._getcalcsettings().AppFreigeschalten==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._global._testversion = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 };
// A marker file in the app's internal directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"app_was_buyed.ok")) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Returns a new record _i days after _day, or before it for negative _i, using calendar day
 * addition, so month and year rollovers follow. MonthString is not set on the result.
 */
public static global._strudate  _adddays(BA ba,global._strudate _day,int _i) throws Exception{
long _ret = 0L;
long _ret2 = 0L;
global._strudate _d2 = null;
String _s = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_ret = 0L;
_ret2 = 0L;
_d2 = new global._strudate();
_s = mostCurrent._global._format(ba,_day.Day)+"."+mostCurrent._global._format(ba,_day.MonthID)+"."+BA.NumberToString(_day.Year);
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s);
_ret2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ret,(int) (0),(int) (0),_i);
_d2.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ret2);
_d2.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret2);
_d2.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret2);
return _d2;
}
/**
 * Moves the date in _st by _day calendar days, then adds the hours, minutes and seconds as raw
 * milliseconds and returns only the date part as dd.MM.yyyy. The time part matters only if it
 * crosses midnight.
 */
public static String  _addtime2(BA ba,global._strudate _st,int _day,int _hours,int _minutes,int _seconds) throws Exception{
String _dt = "";
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_dt = "";
_dt = mostCurrent._global._format(ba,_st.Day)+"."+mostCurrent._global._format(ba,_st.MonthID)+"."+BA.NumberToString(_st.Year);
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dt);
// Example: 31.12.2024 with _day=0 and _hours=25 lands at 01:00 on 01.01.2025, so the result is
// "01.01.2025".
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ret,(int) (0),(int) (0),_day)+((long) (_seconds+_minutes*60)+_hours*3600)*1000L;
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_ret);
}
/**
 * Whole minutes from _d1 to _d2, from the day-based period; any leftover seconds round the count
 * up. Example: 1 day, 1 hour, 30 minutes and 20 seconds gives 1440+60+31 = 1531.
 */
public static long  _getminutesbetween(BA ba,long _d1,long _d2) throws Exception{
_period _p = null;
_p = new _period();
_p = _periodbetweenindays(ba,_d1,_d2);
if (_p.Seconds>0) { 
_p.Minutes = (int) (_p.Minutes+1);};
return (long) _p.Minutes+_p.Hours*60+_p.Days*24*60;
}
/**
 * Builds the month-name list once from the translated SETT_MONATE text by turning '-' into '|' and
 * splitting on '|'. Index 0 is the first month. After that the cached list is reused until
 * _process_globals replaces it.
 */
public static List  _getmonthnamesgerman(BA ba) throws Exception{
String _s = "";
if (_lstmonthgerman.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_s = "";
_s = mostCurrent._global._gettranslate(ba,"Setting","SETT_MONATE").replace("-","|");
_lstmonthgerman = new List();
_lstmonthgerman = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_s));
 };
return _lstmonthgerman;
}
/**
 * Today's day, month and year from the current time; MonthString is not set.
 */
public static global._strudate  _getthisdate(BA ba) throws Exception{
long _ret = 0L;
global._strudate _st = null;
_st = new global._strudate();
_st.Initialize();
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_st.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret);
_st.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret);
_st.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ret);
return _st;
}
/**
 * Weekday name of a date, in the form _getdayofweekname returns; a year of 0 means the current
 * year.
 */
public static String  _getwochentag(BA ba,int _t,int _m,int _y) throws Exception{
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
return _getdayofweekname(ba,_ret);
}
/**
 * Joins Day, MonthID and Year with dots in that order, using the global _format helper for day and
 * month; it is the inverse of _convertdatetostrudate2.
 */
public static String  _convertdatetostring(BA ba,global._strudate _st) throws Exception{
return mostCurrent._global._format(ba,_st.Day)+"."+mostCurrent._global._format(ba,_st.MonthID)+"."+BA.NumberToString(_st.Year);
}
/**
 * Parses "d.m.y" text split on '.'; for example "05.03.2024" gives Day 5, MonthID 3, Year 2024.
 * The month name comes from the global _date.Monate list at MonthID-1. Fewer than three parts or
 * non-numeric parts throw.
 */
public static global._strudate  _convertdatetostrudate2(BA ba,String _s) throws Exception{
global._strudate _d = null;
String[] _sp = null;
_d = new global._strudate();
_d.Initialize();
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_s);
_d.Day = (int)(Double.parseDouble(_sp[(int) (0)]));
_d.MonthID = (int)(Double.parseDouble(_sp[(int) (1)]));
_d.MonthString = BA.ObjectToString(mostCurrent._global._date.Monate.Get((int) (Double.parseDouble(_sp[(int) (1)])-1)));
_d.Year = (int)(Double.parseDouble(_sp[(int) (2)]));
return _d;
}
/**
 * Returns the month after _m/_y with its translated name; Day is not set. Example: _m=12, _y=2023
 * gives MonthID 1, Year 2024.
 */
public static global._strudate  _getnextmonth(BA ba,int _m,int _y) throws Exception{
global._strudate _st = null;
String _sm = "";
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_sm = BA.NumberToString(_m);
if (_sm.length()==1) { 
_sm = "0"+_sm;};
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
// A year of 0 first becomes the current year; any year still below 2000 is replaced by 2022.
if (_y<2000) { 
_y = (int) (2022);};
_st = new global._strudate();
_st.Initialize();
try {
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+_sm+"."+BA.NumberToString(_y)),(int) (0),(int) (1),(int) (0));
_st.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret);
_st.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret);
_st.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_st.MonthID-1)));
 } 
       catch (Exception e12) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e12);
// If the date cannot be built, a fixed fallback month and year are returned. If even the name
// lookup fails, a literal name is used, so the method does not throw from these steps.
_st.MonthID = (int) (10);
_st.Year = (int) (2018);
try {
_st.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_st.MonthID-1)));
 } 
           catch (Exception e15) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
_st.MonthString = "Januar";
anywheresoftware.b4a.keywords.Common.LogImpl("8148963348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8148963350",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return _st;
}
/**
 * Turns a 12-hour time into 24-hour form. Only lowercase "pm" and "am" are removed, although
 * detection is case-insensitive. The hour must be a number before the colon.
 */
public static String  _convertenglishtimetogerman(BA ba,String _t) throws Exception{
String[] _s = null;
String _hour = "";
String _minutes = "";
String _i = "";
if (_t.toLowerCase().indexOf("pm")>-1) { 
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_t = _t.replace("pm","");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_t);
_hour = "";
_minutes = "";
_hour = _s[(int) (0)];
_minutes = _s[(int) (1)];
_i = "";
// Example: "3:45 pm" gives hour 3+12=15 and returns "15:45". For "12:30 pm", 12+12 gives "24",
// which is mapped back to "12". NumberToString drops the ".0" of whole doubles.
_i = BA.NumberToString(Double.parseDouble(_hour)+12);
if ((_i).equals(BA.NumberToString(24))) { 
_i = "12";};
_t = _i+":"+_minutes.trim();
 };
// The am branch only strips the marker and trims, so "9:05 am" becomes "9:05" and "12:10 am" stays
// "12:10".
if (_t.toLowerCase().indexOf("am")>-1) { 
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_t = _t.replace("am","").trim();
 };
return _t;
}
/**
 * True when the end time is earlier in the day than the start time, meaning a shift runs past
 * midnight. Digits are normalized and 12-hour times converted first. Any parse failure returns
 * false.
 */
public static boolean  _isnextday(BA ba,String _start,String _end) throws Exception{
String _starttext = "";
String _endtext = "";
String[] _startparts = null;
String[] _endparts = null;
int _startminutes = 0;
int _endminutes = 0;
_starttext = _convertarabic_helper(ba,_start);
_endtext = _convertarabic_helper(ba,_end);
try {
_startparts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_convertenglishtimetogerman(ba,_starttext));
_endparts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_convertenglishtimetogerman(ba,_endtext));
_startminutes = (int) (Double.parseDouble(_startparts[(int) (0)])*60+Double.parseDouble(_startparts[(int) (1)]));
_endminutes = (int) (Double.parseDouble(_endparts[(int) (0)])*60+Double.parseDouble(_endparts[(int) (1)]));
 } 
       catch (Exception e10) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8148766735",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return anywheresoftware.b4a.keywords.Common.False;
 };
// Example: "22:00" to "06:00" gives 1320 > 360, so true; equal times give false.
return _startminutes>_endminutes;
}
/**
 * A day counts as a working day unless it is Sunday or, when Saturday is not a working day in the
 * time-account settings, Saturday. The match is exact string equality with the cached texts, so
 * those texts must be in the same form as _getdayofweekname's output.
 */
public static boolean  _getwerktagehelper(BA ba,String _dayofweek) throws Exception{
clszeitkonto _zt = null;
_zt = new clszeitkonto();
_zt._initialize(ba.processBA != null ? ba.processBA : ba);
if (_zt._getzeitkonto().SamstagIstWerktag==anywheresoftware.b4a.keywords.Common.False) { 
if ((_dayofweek.equals(_text_sonntag)==anywheresoftware.b4a.keywords.Common.False) && (_dayofweek.equals(_text_samstag)==anywheresoftware.b4a.keywords.Common.False)) { 
return anywheresoftware.b4a.keywords.Common.True;
 } else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }else {
if (_dayofweek.equals(_text_sonntag)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.True;
 } else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
}
/**
 * Counts holidays in a month that fall on Monday to Friday, for subtraction from the working-day
 * total. It returns 0 when the time-account setting says holidays are not considered. A year of 0
 * means the current year.
 */
public static int  _getfeiertagecount(BA ba,int _akmonat,int _jahr) throws Exception{
clszeitkonto _zt = null;
String _akmonatstring = "";
boolean _feiertagebeachten = false;
String _bundesland = "";
int _werktage = 0;
int _tage = 0;
int _tag = 0;
String _dayofweek = "";
_zt = new clszeitkonto();
_zt._initialize(ba.processBA == null ? ba : ba.processBA);
_akmonatstring = mostCurrent._global._format(ba,_akmonat);
_feiertagebeachten = false;
_bundesland = mostCurrent._global._mysql(ba)._getbundesland();
if ((_jahr==0)) { 
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_werktage = (int) (0);
_feiertagebeachten = _zt._getzeitkonto().SollWerktTage_FeiertageBeachten;
if (_feiertagebeachten==anywheresoftware.b4a.keywords.Common.False) { 
return (int) (0);};
_tage = _tageimmonat(ba,_akmonat,_jahr);
{
final int step15 = 1;
final int limit15 = _tage;
_tag = 1 ;
for (;_tag <= limit15 ;_tag = _tag + step15 ) {
// A day counts if it is a public holiday for the configured region or a user-defined holiday; the
// user-defined check is passed the day number minus one.
if (mostCurrent._modfeiertage._isfeiertag(ba,BA.NumberToString(_tag),_akmonatstring,_bundesland,BA.NumberToString(_jahr))==anywheresoftware.b4a.keywords.Common.True || mostCurrent._modfeiertage._iseigenerfeiertagbool(ba,BA.NumberToString(_tag-1),_akmonatstring,BA.NumberToString(_jahr))==anywheresoftware.b4a.keywords.Common.True) { 
_dayofweek = _getdayofweekname(ba,_setdate(ba,_jahr,_akmonat,_tag));
// Holidays on a Saturday or Sunday are skipped whatever the Saturday-as-workday setting, since
// those days are not counted as full working days here.
if ((_dayofweek.equals(_text_sonntag)==anywheresoftware.b4a.keywords.Common.False) && (_dayofweek.equals(_text_samstag)==anywheresoftware.b4a.keywords.Common.False)) { 
_werktage = (int) (_werktage+1);
 };
 };
 }
};
return _werktage;
}
/**
 * Days in a month, from the tick distance between the 1st and the 1st of the next month; rounding
 * absorbs a one-hour daylight-saving shift. Example: February 2024 gives 29.
 */
public static int  _tageimmonat(BA ba,int _m,int _y) throws Exception{
long _d1 = 0L;
_d1 = _setdate(ba,_y,_m,(int) (1));
return (int) (anywheresoftware.b4a.keywords.Common.Round(((anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,(int) (0),(int) (1),(int) (0))-_d1))/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
}
/**
 * Returns the month's target working days as a number string, possibly with ".5". It adds one per
 * working day from _getwerktagehelper, or half for Saturdays when the half-Saturday setting is on,
 * then subtracts _getfeiertagecount.
 */
public static String  _getwerktage(BA ba,int _m,int _y) throws Exception{
clszeitkonto _zt = null;
int _tage = 0;
String _werktage = "";
int _tag = 0;
String _dayofweek = "";
_zt = new clszeitkonto();
_zt._initialize(ba.processBA == null ? ba : ba.processBA);
_werktage = BA.NumberToString(0);
if (_y==0) { 
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_tage = _tageimmonat(ba,_m,_y);
// Fills the shared weekday texts before the loop, since _getwerktagehelper and _getfeiertagecount
// compare against them.
if (_text_sonntag.equals("")) { 
_text_sonntag = mostCurrent._global._clsmylang._gettext("oMain","TEXT_SONNTAG");};
if (_text_samstag.equals("")) { 
_text_samstag = mostCurrent._global._clsmylang._gettext("oMain","TEXT_SAMSTAG");};
{
final int step5 = 1;
final int limit5 = _tage;
_tag = 1 ;
for (;_tag <= limit5 ;_tag = _tag + step5 ) {
_dayofweek = _getdayofweekname(ba,_setdate(ba,_y,_m,_tag));
if (_getwerktagehelper(ba,_dayofweek)==anywheresoftware.b4a.keywords.Common.True) { 
// Example: 22 weekdays plus 4 working Saturdays at half weight give 22+2 = 24 before holidays.
if (_zt._getzeitkonto().Sollstunden_SamstagHalber==anywheresoftware.b4a.keywords.Common.True) { 
if (_dayofweek.equals(_text_samstag)) { 
_werktage = BA.NumberToString(Double.parseDouble(_werktage)+0.5);}
else {
_werktage = BA.NumberToString(Double.parseDouble(_werktage)+1);};
 }else {
_werktage = BA.NumberToString(Double.parseDouble(_werktage)+1);
 };
 };
 }
};
// With one weekday holiday, 24 becomes "23"; half values show as, for example, "23.5".
return BA.NumberToString(Double.parseDouble(_werktage)-_getfeiertagecount(ba,_m,_y));
}
/**
 * Formats ticks with the "EEEE" pattern to get the full weekday name in the device locale,
 * restoring the previous date format right after. In German mode, English names are replaced with
 * the German ones; any other name, including a locale that already gives German names, is returned
 * unchanged.
 */
public static String  _getdayofweekname(BA ba,long _l) throws Exception{
String _formatold = "";
String _day = "";
_formatold = "";
_formatold = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("EEEE");
_day = "";
_day = anywheresoftware.b4a.keywords.Common.DateTime.Date(_l);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_formatold);
if (mostCurrent._global._clsmylang._lang_de) { 
switch (BA.switchObjectToInt(_day,"Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday")) {
case 0: {
return "Montag";
 }
case 1: {
return "Dienstag";
 }
case 2: {
return "Mittwoch";
 }
case 3: {
return "Donnerstag";
 }
case 4: {
return "Freitag";
 }
case 5: {
return "Samstag";
 }
case 6: {
return "Sonntag";
 }
default:
break;
}
;
 };
return _day;
}
/**
 * Picks the list of regions from _modfeiertage by the configured country; any other country falls
 * back to the first list.
 */
public static List  _getbundeslaender(BA ba) throws Exception{
if (mostCurrent._global._mysql(ba)._getappsettings().Land.equals("Deutschland")) { 
return mostCurrent._modfeiertage._bundesländer;
 };
if (mostCurrent._global._mysql(ba)._getappsettings().Land.equals("\u00d6sterreich")) { 
return mostCurrent._modfeiertage._bundesländerat;
 };
if (mostCurrent._global._mysql(ba)._getappsettings().Land.equals("Schweiz")) { 
return mostCurrent._modfeiertage._bundesländerch;
 };
return mostCurrent._modfeiertage._bundesländer;
}
/**
 * The day before _d, with its translated month name; for example 01.03.2024 gives 29.02.2024. An
 * invalid date string throws from DateParse.
 */
public static global._strudate  _getlastday(BA ba,global._strudate _d) throws Exception{
long _ret = 0L;
long _ret2 = 0L;
global._strudate _d2 = null;
String _s = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_ret = 0L;
_ret2 = 0L;
_d2 = new global._strudate();
_s = mostCurrent._global._format(ba,_d.Day)+"."+mostCurrent._global._format(ba,_d.MonthID)+"."+BA.NumberToString(_d.Year);
_ret = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s);
_ret2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ret,(int) (0),(int) (0),(int) (-1));
_d2.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ret2);
_d2.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret2);
_d2.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret2);
_d2.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_d2.MonthID-1)));
return _d2;
}
/**
 * Like _getlastday, but first clamps a February day above 28 to 28 in years not divisible by four,
 * which writes back into the caller's record. Example: 29.02.2023 becomes 28 and the result is
 * 27.02.2023.
 */
public static global._strudate  _getpreviousday(BA ba,global._strudate _d) throws Exception{
global._strudate _d2 = null;
String _s = "";
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_d2 = new global._strudate();
if (((_d.Year%4)>0) && (_d.MonthID==2) && (_d.Day>28)) { 
_d.Day = (int) (28);};
_s = mostCurrent._global._format(ba,_d.Day)+"."+mostCurrent._global._format(ba,_d.MonthID)+"."+BA.NumberToString(_d.Year);
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s),(int) (0),(int) (0),(int) (-1));
_d2.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ret);
_d2.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret);
_d2.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret);
_d2.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_d2.MonthID-1)));
return _d2;
}
/**
 * Day mode leaves Years and Months at 0, so the whole span goes into Days plus a remainder.
 */
public static _period  _periodbetweenindays(BA ba,long _d1,long _d2) throws Exception{
return _periodbetweenhelper(ba,_d1,_d2,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * True when the date from the three strings equals today's dd.MM.yyyy text; the year is used as
 * given, so it must be a four-digit string such as "2024".
 */
public static boolean  _isheute(BA ba,String _da,String _m,String _y) throws Exception{
String _heute = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_heute = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if ((_heute).equals(mostCurrent._global._format(ba,(int) (Double.parseDouble(_da)))+"."+mostCurrent._global._format(ba,(int) (Double.parseDouble(_m)))+"."+_y)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Checks the date against a fixed list of date ranges, one per year from 2023 to 2029; dates
 * outside all of them return false.
 */
public static boolean  _issummertime(BA ba,int _t,int _m,int _y) throws Exception{
long _date = 0L;
List _ranges = null;
String[] _parts = null;
long _start = 0L;
long _end = 0L;
int _i = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_date = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_t)+"."+mostCurrent._global._format(ba,_m)+"."+BA.NumberToString(_y));
_ranges = new List();
_ranges.Initialize();
_ranges.Add((Object)("26.03.2023-29.10.2023"));
_ranges.Add((Object)("31.03.2024-27.10.2024"));
_ranges.Add((Object)("30.03.2025-26.10.2025"));
_ranges.Add((Object)("29.03.2026-25.10.2026"));
_ranges.Add((Object)("28.03.2027-31.10.2027"));
_ranges.Add((Object)("26.03.2028-29.10.2028"));
_ranges.Add((Object)("25.03.2029-28.10.2029"));
{
final int step10 = 1;
final int limit10 = (int) (_ranges.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_ranges.Get(_i)));
_start = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_parts[(int) (0)]);
_end = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_parts[(int) (1)]);
// Both bounds are midnight, so the start and end days themselves count as inside.
if (_date>=_start && _date<=_end) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Calendar mode: whole years and months first, then days and the time remainder.
 */
public static _period  _periodbetween(BA ba,long _d1,long _d2) throws Exception{
return _periodbetweenhelper(ba,_d1,_d2,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Returns the era text the current locale prints for the "GG" pattern, caching it in _ad or _bc on
 * the first call so later calls skip the formatting. The previous date format is restored after
 * computing.
 */
public static String  _getera(BA ba,boolean _isbc) throws Exception{
String _prevformat = "";
_prevformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
if (_isbc) { 
if ((_bc).equals("")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("GG");
_bc = anywheresoftware.b4a.keywords.Common.DateTime.Date(-137628808000000L);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_prevformat);
 };
return _bc;
 }else {
if ((_ad).equals("")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("GG");
_ad = anywheresoftware.b4a.keywords.Common.DateTime.Date((long) (0));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_prevformat);
 };
return _ad;
 }
}
/**
 * Splits the span from _d1 to _d2 into years, months, days, hours, minutes and seconds by
 * repeatedly adding calendar units to _d1 until it would pass _d2. When _d2 is not after _d1, all
 * fields come out zero or negative. In day mode, Years and Months stay 0.
 */
public static _period  _periodbetweenhelper(BA ba,long _d1,long _d2,boolean _indays) throws Exception{
_period _p = null;
int _i = 0;
int _i2 = 0;
long _ld = 0L;
int _y1 = 0;
int _y2 = 0;
_p = new _period();
_p.Initialize();
_i = 0;
_i2 = 0;
_ld = 0L;
_y1 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d1);
_y2 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d2);
// Forward example: 10.01.2024 08:00 to 15.03.2025 10:30:15 gives 1 year (10.01.2025 is not past),
// 2 months (10.04.2025 would be), 5 days (16.03 would be), then 2 hours 30 minutes 15 seconds.
if (_d2>_d1) { 
if (anywheresoftware.b4a.keywords.Common.Not(_indays)) { 
_i = (int) (_y2-_y1);
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,_i,(int) (0),(int) (0))>_d2) { 
_p.Years = (int) (_i-1);
 }else {
_p.Years = _i;
 };
_ld = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,_p.Years,(int) (0),(int) (0));
{
final int step19 = 1;
final int limit19 = (int) (13);
_i = (int) (1) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_ld,(int) (0),_i,(int) (0))>_d2) { 
_p.Months = (int) (_i-1);
break;
 };
 }
};
_d1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ld,(int) (0),_p.Months,(int) (0));
_i = (int) (0);
 }else {
// start a few days before the estimated day count
_i = (int) (((_d2-_d1)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)-3);
 };
// The day search tries 32 candidates after _i; in calendar mode _i is 0 because the month step
// left under a month, and in day mode the estimate minus 3 absorbs daylight-saving hours.
_i2 = (int) (_i+32);
for (_i = _i+1; _i <= _i2; _i++) {
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,(int) (0),(int) (0),_i)>_d2) { 
_p.Days = (int) (_i-1);
break;
 };
}
// What remains after the whole days is under one day and is cut into hours, minutes and seconds by
// integer division.
_d2 = (long) (_d2-anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,(int) (0),(int) (0),_p.Days));
_p.Hours = (int) (_d2/(double)(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*60));
_d2 = (long) (_d2%(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*60));
_p.Minutes = (int) (_d2/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_d2 = (long) (_d2%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_p.Seconds = (int) (_d2/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
 }else {
// Mirror of the forward case: units are subtracted, and the first value below _d2 fixes each
// negative count.
if (anywheresoftware.b4a.keywords.Common.Not(_indays)) { 
_i = (int) (_y2-_y1);
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,_i,(int) (0),(int) (0))<_d2) { 
_p.Years = (int) (_i+1);
 }else {
_p.Years = _i;
 };
_ld = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,_p.Years,(int) (0),(int) (0));
{
final int step53 = -1;
final int limit53 = (int) (-13);
_i = (int) (-1) ;
for (;_i >= limit53 ;_i = _i + step53 ) {
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_ld,(int) (0),_i,(int) (0))<_d2) { 
_p.Months = (int) (_i+1);
break;
 };
 }
};
_d1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ld,(int) (0),_p.Months,(int) (0));
_i = (int) (0);
 }else {
// start a few days after the estimated day count
_i = (int) (((_d2-_d1)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)+3);
 };
// The day search walks down from the estimate plus 3; for equal instants it stops at -1 and gives
// Days 0.
_i2 = (int) (_i-32);
for (_i = _i-1; _i >= _i2; _i--) {
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,(int) (0),(int) (0),_i)<_d2) { 
_p.Days = (int) (_i+1);
break;
 };
}
_d1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d1,(int) (0),(int) (0),_p.Days);
_d1 = (long) (_d1-_d2);
// The remainder is negated, so all parts are negative. Example: _d2 26 hours before _d1 in day
// mode gives Days -1 and Hours -2.
_p.Hours = (int) (-(_d1/(double)(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*60)));
_d1 = (long) (-(_d1%(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute*60)));
_p.Minutes = (int) (_d1/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_d1 = (long) (_d1%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_p.Seconds = (int) (_d1/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
 };
return _p;
}
/**
 * Fills a record from numbers without checking them; the month name comes from the global
 * _date.Monate list at _m-1, so _m outside 1 to 12 throws.
 */
public static global._strudate  _convertdatetostrudate(BA ba,int _d,int _m,int _y) throws Exception{
global._strudate _mystrudate = null;
_mystrudate = new global._strudate();
_mystrudate.Initialize();
_mystrudate.Day = _d;
_mystrudate.MonthID = _m;
_mystrudate.MonthString = BA.ObjectToString(mostCurrent._global._date.Monate.Get((int) (_m-1)));
_mystrudate.Year = _y;
return _mystrudate;
}
/**
 * Returns the day after _d3. MonthID 0 becomes January and invalid February days are clamped as in
 * _getpreviousday; both changes are written into the caller's record. If parsing fails, the same
 * input record is returned instead of a new one.
 */
public static global._strudate  _getnextday(BA ba,global._strudate _d3) throws Exception{
global._strudate _ret = null;
long _d = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_ret = new global._strudate();
if (_d3.MonthID==0) { 
_d3.MonthID = (int) (1);};
if (((_d3.Year%4)>0) && (_d3.MonthID==2) && (_d3.Day>28)) { 
_d3.Day = (int) (28);};
try {
// A year of 0 on 1 January is read as next year's 1 January.
if (_d3.Year==0 && _d3.MonthID==1 && _d3.Day==1) { 
_d3.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+1;};
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_d3.Day)+"."+mostCurrent._global._format(ba,_d3.MonthID)+"."+BA.NumberToString(_d3.Year));
// The parsed date is split back into numbers and handed to _getnextday2, which does the step and
// adds the month name.
_ret = _getnextday2(ba,anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d));
 } 
       catch (Exception e17) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e17);
_ret = _d3;
anywheresoftware.b4a.keywords.Common.LogImpl("8149028887",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return _ret;
}
/**
 * The day after the given date with its translated month name; for example 31.12.2024 gives
 * 01.01.2025 with January's name. An invalid date throws.
 */
public static global._strudate  _getnextday2(BA ba,int _day,int _month,int _year) throws Exception{
long _ret2 = 0L;
long _d2 = 0L;
global._strudate _ret = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_ret2 = 0L;
_d2 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._global._format(ba,_day)+"."+mostCurrent._global._format(ba,_month)+"."+BA.NumberToString(_year));
_ret2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_d2,(int) (0),(int) (0),(int) (1));
_ret = new global._strudate();
_ret.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ret2);
_ret.MonthID = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ret2);
_ret.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ret2);
_ret.MonthString = BA.ObjectToString(_getmonthnamesgerman(ba).Get((int) (_ret.MonthID-1)));
return _ret;
}
/**
 * Shifts an HH:mm time by one hour forward or back and formats only the time, so "23:30" plus one
 * gives "00:30". The time format is left set to HH:mm.
 */
public static String  _addhour(BA ba,boolean _plus,String _t) throws Exception{
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_ret = 0L;
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
_ret = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_t)+(60*60*1000));
 }else {
_ret = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_t)-(60*60*1000));
 };
return anywheresoftware.b4a.keywords.Common.DateTime.Time(_ret);
}
/**
 * Same as _addtime2 but starts from a dd.MM.yyyy string; only the resulting date is returned, so
 * the time only counts when it crosses midnight.
 */
public static String  _addtime(BA ba,String _d,int _days,int _hours,int _minutes,int _seconds) throws Exception{
long _ret = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_ret = 0L;
_ret = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_d),(int) (0),(int) (0),_days)+((long) (_seconds+_minutes*60)+_hours*3600)*1000L;
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_ret);
}
/**
 * Divides whole days since a fixed reference date by a fixed cycle length. It takes the first two
 * decimals of that ratio as a position from 0 to 99 and maps it to 1, 2, 3 or 4. Example: 45 days
 * gives about 1.52, so the position is 52 and the result is 2.
 */
public static int  _berechnemondphase(BA ba,long _l) throws Exception{
double _days = 0;
double _cycle = 0;
String _s = "";
String[] _parts = null;
int _phase = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_days = _periodbetweenindays(ba,anywheresoftware.b4a.keywords.Common.DateTime.DateParse("30.01.2010"),_l).Days;
_cycle = Double.parseDouble("29.530589");
_s = anywheresoftware.b4a.keywords.Common.NumberFormat(_days/_cycle,(int) (0),(int) (2));
// position within the current lunar cycle, in hundredths
if (_s.indexOf(".")>0) { 
// The text after the dot holds up to two digits; NumberFormat drops trailing zeros, so a single
// digit is padded, making "1.5" a position of 50.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_s);
_phase = (int) (_parts[(int) (1)].length()==1 ? Double.parseDouble(_parts[(int) (1)]+"0") : Double.parseDouble(_parts[(int) (1)]));
 }else {
_phase = (int) (100);
 };
// Positions 53 to 97 give 3, 48 to 52 give 2, and 1 to 47 give 1; 0, 98 and 99, and whole ratios
// (set to 100 above), give 4.
if ((_phase<98) && (_phase>=53)) { 
return (int) (3);};
if ((_phase>=48) && (_phase<=52)) { 
return (int) (2);};
if ((_phase>0) && (_phase<=47)) { 
return (int) (1);};
return (int) (4);
}
/**
 * Parses a dd.MM.yyyy string and passes its ticks to _berechnemondphase.
 */
public static int  _berechnemondphase2(BA ba,String _d) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
return _berechnemondphase(ba,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_d));
}
/**
 * Days left of a 30-day span from the stored install time; whole elapsed days come from the
 * day-based period, so the result turns negative after the span.
 */
public static int  _daysleft(BA ba) throws Exception{
long _installtime = 0L;
_installtime = mostCurrent._global._mysql(ba)._getinstalltime();
return (int) (30-_periodbetweenindays(ba,_installtime,anywheresoftware.b4a.keywords.Common.DateTime.getNow()).Days);
}
/**
 * Whole days since installation, from raw milliseconds floored by TicksPerDay; an error reading
 * the install time gives 0.
 */
public static int  _dayssinceinstallation(BA ba) throws Exception{
long _installtime = 0L;
long _diff = 0L;
try {
_installtime = mostCurrent._global._mysql(ba)._getinstalltime();
_diff = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_installtime);
anywheresoftware.b4a.keywords.Common.LogImpl("8149684228",BA.NumberToString(_installtime),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8149684229",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8149684230",BA.NumberToString(_diff),0);
return (int) (anywheresoftware.b4a.keywords.Common.Floor(_diff/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
 } 
       catch (Exception e10) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8149684234",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return (int) (0);
 }
}
/**
 * True once more than 15 calendar days have passed since installation; any error counts as not
 * yet.
 */
public static boolean  _is15daysoversinceinstallation(BA ba) throws Exception{
long _limit = 0L;
try {
_limit = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._global._mysql(ba)._getinstalltime(),(int) (0),(int) (0),(int) (15));
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_limit) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e6) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8149618695",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * True once more than one calendar month has passed since installation; any error counts as not
 * yet.
 */
public static boolean  _ismonthover(BA ba) throws Exception{
long _limit = 0L;
try {
_limit = anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._global._mysql(ba)._getinstalltime(),(int) (0),(int) (1),(int) (0));
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_limit) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e6) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8149553159",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Converts a string character by character through _convertarabic_helper and joins the results;
 * characters not in the mapping pass through unchanged.
 */
public static String  _convertarabic2(BA ba,String _s) throws Exception{
String _ret = "";
List _chars = null;
int _i = 0;
_ret = "";
_chars = new List();
_chars = _splitstring(ba,_s);
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_chars.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ret = _ret+_convertarabic_helper(ba,BA.ObjectToString(_chars.Get(_i)));
 }
};
return _ret;
}
/**
 * Resets every static cache; _lstmonthgerman is left uninitialized so it is rebuilt on next use,
 * and the era and weekday texts are empty so they are recomputed.
 */
public static String  _process_globals() throws Exception{
_ad = "";
_bc = "";
_lstmonthgerman = new List();
_temp_calc = false;
_text_sonntag = "";
_text_samstag = "";
return "";
}
/**
 * Replaces each listed character with an ASCII digit and returns the rest of the string unchanged;
 * it works on whole strings as well as single characters.
 */
public static String  _convertarabic_helper(BA ba,String _s) throws Exception{
_s = _s.replace("\u06f0","0").replace("\u0660","0").replace("\u06f1","1").replace("\u0661","1").replace("\u06f2","2").replace("\u0662","2").replace("\u0663","3").replace("\u06f3","3").replace("\u06f1","3").replace("\u06f4","4").replace("\u0664","4").replace("\u06f5","5").replace("\u0665","5").replace("\u0666","6").replace("\u06f6","6").replace("\u06f7","7").replace("\u0667","7").replace("\u06f8","8").replace("\u0668","8");
if ((_s).equals("\u0668")) { 
_s = "8";};
_s = _s.replace("\u06f9","9").replace("\u0669","9");
return _s;
}
/**
 * Parses a number. If plain parsing fails, it maps each character through _convertarabic_helper
 * and parses that; if the result is still not numeric it returns 1. Fractions are truncated toward
 * zero by the int cast.
 */
public static int  _convertarabic(BA ba,String _s) throws Exception{
int _ret = 0;
List _chars = null;
String _hexret = "";
int _i = 0;
_ret = 0;
try {
_ret = (int) (Double.parseDouble(_s));
 } 
       catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("8150077449",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_chars = new List();
_chars = _splitstring(ba,_s);
_hexret = "";
_i = 0;
{
final int step9 = 1;
final int limit9 = (int) (_chars.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_hexret = _hexret+_convertarabic_helper(ba,BA.ObjectToString(_chars.Get(_i)));
 }
};
if (anywheresoftware.b4a.keywords.Common.IsNumber(_hexret)) { 
return (int) (Double.parseDouble(_hexret));
 }else {
return (int) (1);
 }
 };
return _ret;
}
/**
 * One-character strings in order; an empty string gives an empty list. It splits by Java char, so
 * a character outside the Basic Multilingual Plane becomes two entries.
 */
public static List  _splitstring(BA ba,String _s) throws Exception{
List _ret = null;
int _i = 0;
_ret = new List();
_ret.Initialize();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_s.length()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_ret.Add((Object)(_s.substring(_i,(int) (_i+1))));
 }
};
return _ret;
}
/**
 * Result of _periodbetweenhelper: the signed counts of each unit, all positive or zero for a
 * forward span and zero or negative for a backward one. Initialize sets IsInitialized and zeroes
 * every field.
 */
public static class _period{
public boolean IsInitialized;
public int Years;
public int Months;
public int Days;
public int Hours;
public int Minutes;
public int Seconds;
public void Initialize() {
IsInitialized = true;
Years = 0;
Months = 0;
Days = 0;
Hours = 0;
Minutes = 0;
Seconds = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
