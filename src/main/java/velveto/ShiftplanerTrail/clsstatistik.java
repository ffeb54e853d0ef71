/*
 * Gathers statistics over every stored month of the shift plan and writes them to the log. _start
 * calls _loadalldata, which runs _checkdata for each "month|year" entry below the _maxmonth
 * cutoff. _checkdata builds a day record in _day for each day and passes it through _checkfree,
 * _checklenghtperiod, _checklenghtworkday and _checkcountshifts. These checks share one
 * string-keyed map, _map_temp, which holds running counters ("count..." keys) and best values so
 * far ("result_..." keys). Each month's netto is also added to _lstnetto, and
 * _checkbestmonthresult turns that list into the top five months. _initialize must run first,
 * because it creates the maps, seeds the minimum work time and reads the federal state used for
 * holidays.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsstatistik extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA once, loading the sub table by reflection only for the first
     * instance and caching it in the static htSubs. It then runs _class_globals, called directly
     * in shell mode or otherwise raised as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsstatistik");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsstatistik.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps start empty here and are made usable only by _initialize.
 */
public anywheresoftware.b4a.objects.collections.Map _map_return = null;
/**
 * Holds both running counters and results, so a counter and its record can be read and written
 * together while each day is checked.
 */
public anywheresoftware.b4a.objects.collections.Map _map_temp = null;
public velveto.ShiftplanerTrail.clsexcelexport _clscalc = null;
public int _c_längste_arbeitstage_am_stück = 0;
public int _c_längster_arbeitstag = 0;
public String _mybundesland = "";
public boolean _firstworkdaywasfound = false;
/**
 * Entries are "netto|month|year" strings, one per month processed by _checkdata.
 */
public anywheresoftware.b4a.objects.collections.List _lstnetto = null;
public anywheresoftware.b4a.objects.collections.List _lsturlaubschichten = null;
/**
 * Cutoff as year*12+month: a month is processed only while its own year*12+month value is lower.
 */
public int _maxmonth = 0;
/**
 * The day currently being checked. Every _check method reads this field rather than taking a
 * parameter.
 */
public velveto.ShiftplanerTrail.clsstatistik._strucstatistikday _day = null;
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
 * Builds the month's data and keeps the higher of the real and the calculated netto. The cast
 * truncates, so real "2100.7" against calculated "1980" stores 2100.
 */
public String  _checkbestmonth(int _month,int _year) throws Exception{
velveto.ShiftplanerTrail.clsmonthdata _x1 = null;
int _netto = 0;
_x1 = new velveto.ShiftplanerTrail.clsmonthdata();
_x1._initialize(ba);
_x1._setmonth(_month,_year);
// the higher of real and calculated netto, if a real value is present
_netto = (int) (anywheresoftware.b4a.keywords.Common.IsNumber(_x1._getnettoreal())
        ? (Double.parseDouble(_x1._getnettoreal())>Double.parseDouble(_x1._getnetto())
                ? Double.parseDouble(_x1._getnettoreal()) : Double.parseDouble(_x1._getnetto()))
        : Double.parseDouble(_x1._getnetto()));
_lstnetto.Add((Object)(BA.NumberToString(_netto)+"|"+BA.NumberToString(_month)+"|"+BA.NumberToString(_year)));
return "";
}
public String  _checkbestmonthresult() throws Exception{
int _nr = 0;
String _array1 = "";
int _i = 0;
String[] _x1 = null;
String[] _x2 = null;
// Puts the strings in descending order as text; the loop below then orders them by their numeric
// first field.
_lstnetto.Sort(anywheresoftware.b4a.keywords.Common.False);
// order the entries ascending by netto value, restarting after every swap; a list of one month (or
// none) is already in order, and reading index _i+1 needs at least two entries
sortloop:
 while (_lstnetto.getSize()>1) {
_i = 0;
while (true) {
_x1 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_lstnetto.Get(_i)));
_x2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_lstnetto.Get((int)(_i+1))));
// With nettos 300,100,200: 300>100 swaps to 100,300,200 and restarts; 300>200 swaps to
// 100,200,300; a pass with no swap reaches _i+2==3 and breaks.
if ((int)(Double.parseDouble(_x1[(int) (0)]))>(int)(Double.parseDouble(_x2[(int) (0)]))) { 
_array1 = BA.ObjectToString(_lstnetto.Get((int)(_i+1)));
_lstnetto.Set((int)(_i+1),_lstnetto.Get(_i));
_lstnetto.Set(_i,(Object)(_array1));
continue sortloop;
 };
if (_i+2==_lstnetto.getSize()) {
break sortloop;
 };
_i = _i+1;
 }
 };
// the best five months are at the end of the list
{
final int step = 1;
final int limit = 5;
_nr = 1 ;
for (;_nr <= limit ;_nr = _nr + step ) {
// Index size-_nr is valid down to 0, so with three months keys 1 to 3 are written and the method
// returns at _nr=4.
if (_lstnetto.getSize()-_nr<0) { 
return "";};
_x2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_lstnetto.Get((int)(_lstnetto.getSize()-_nr))));
_map_addtomap("result_maxNetto"+BA.NumberToString(_nr),_x2[(int) (0)]);
// The date is stored as "month/year", taken from the second and third fields of the entry.
_map_addtomap("result_maxNetto"+BA.NumberToString(_nr)+"_date",_x2[(int) (1)]+"/"+_x2[(int) (2)]);
 }
};
return "";
}
public String  _checkcountshifts() throws Exception{
String _a = "";
velveto.ShiftplanerTrail.clssqlex._strucdayentry _x = null;
// A free day is counted once under the "free" key. A working day counts each of its entries under
// that entry's shift name.
if (_day.isFrei) { 
_map_add1tomap("result_countshifts_free");
}else {
{
final anywheresoftware.b4a.BA.IterableList _worklist = _day.worklist;
final int _count = _worklist.getSize()
;int _index = 0;
;
for (; _index < _count;_index++){
_a = BA.ObjectToString(_worklist.Get(_index));
// Looks up each unique entry id of the day. The lookup depends on the fast-read session opened by
// _checkdata.
_x = _global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(_day.Monat),BA.NumberToString(_day.Jahr),_a);
_map_add1tomap("result_countshifts_"+_x.Schichtname);
// night shift on a full moon day
if (_dateutils._berechnemondphase2(getActivityBA(),_day.datestring)==4 && _global._isnextday(getActivityBA(),_x.Arbeitszeit)) { 
_map_add1tomap("result_countMoonWork");
 };
 }
};
 };
return "";
}
/**
 * Returns at once when year*12+month is not below _maxmonth. For example, March 2020 gives 24243
 * and is checked only if _maxmonth is larger.
 */
public String  _checkdata(int _month,int _year) throws Exception{
int _maxday = 0;
int _f = 0;
if (_year*12+_month>=_maxmonth) { 
return "";};
_maxday = _dateutils._tageimmonat(getActivityBA(),_month,_year);
// Opens the fast-read session for this month. The day checks below read entries through it, and it
// is closed after the netto step.
_global._mysqlex(getActivityBA())._beginfastread(BA.NumberToString(_month),BA.NumberToString(_year));
{
final int step = 1;
final int limit = _maxday;
_f = 1 ;
for (;_f <= limit ;_f = _f + step ) {
_day = _getdayobject(_f,_month,_year);
// Must run before _checklenghtperiod, because it sets _firstworkdaywasfound, which that method
// tests for the same day.
_checkfree();
_checklenghtperiod();
_checklenghtworkday();
_checkcountshifts();
 }
};
_checkbestmonth(_month,_year);
_global._mysqlex(getActivityBA())._stopfastread();
return "";
}
public String  _checkfree() throws Exception{
int _max = 0;
// On a working day the weekday is counted. _start labels the keys 1 to 7 Monday to Sunday.
if (_day.isFrei==anywheresoftware.b4a.keywords.Common.False) { 
_map_add1tomap("result_countWeekday_"+BA.NumberToString(_dateutils._getwochentag3(getActivityBA(),_day.Tag,_day.Monat,_day.Jahr)));
// The first working day only raises the flag. Free days before it are never counted, so a run of
// free days always starts after some work.
if (_firstworkdaywasfound==anywheresoftware.b4a.keywords.Common.False) { 
_firstworkdaywasfound = anywheresoftware.b4a.keywords.Common.True;
return "";
 };
// A run of free days is judged only when a working day ends it. Runs of 30 or more days are never
// taken as the record.
_max = (int) (Double.parseDouble(_map_getvalue("countFreeDays")));
if (_max>Double.parseDouble(_map_getvalue("result_countFreeDays")) && _max<30) { 
_map_addtomap("result_countFreeDays",BA.NumberToString(_max));
_map_addtomap("result_countFreeDays_date",_getdaterange(_max));
 };
// Written as the string "0". _map_add1tomap reads it back as a number.
_map_addtomap("countFreeDays",BA.NumberToString(0));
 }else {
// Free days are counted only once the first working day has been seen.
if (_firstworkdaywasfound==anywheresoftware.b4a.keywords.Common.True) { 
_map_add1tomap("countFreeDays");
 };
 };
return "";
}
public String  _checklenghtperiod() throws Exception{
int _max = 0;
boolean _urlaub = false;
boolean _krank = false;
String _ursch = "";
String _a1 = "";
velveto.ShiftplanerTrail.clssqlex._strucdayentry _x = null;
// Nothing is counted before the first working day, so leading free days do not end a work run.
if (_firstworkdaywasfound==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_day.isFrei) { 
// A free day ends the current run of working days. Its length is compared with the record before
// the counter goes back to zero.
_max = (int) (Double.parseDouble(_map_getvalue("countLenghtWorkDays")));
if (_max>Double.parseDouble(_map_getvalue("result_countLenghtWorkDays"))) { 
_map_addtomap("result_countLenghtWorkDays",BA.NumberToString(_max));
_map_addtomap("result_countLenghtWorkDays_date",_getdaterange(_max));
 };
_map_addtomap("countLenghtWorkDays",BA.NumberToString(0));
 }else {
// Each working day adds one, including days that hold only vacation or sickness entries, since
// those days are not free.
_map_add1tomap("countLenghtWorkDays");
 };
_urlaub = anywheresoftware.b4a.keywords.Common.False;
_krank = anywheresoftware.b4a.keywords.Common.False;
// Each block has its own try, so an error in the vacation part is logged and the sickness part
// still runs for the day.
try {
if (_lsturlaubschichten.IsInitialized()) { 
final anywheresoftware.b4a.BA.IterableList _urlaubschichten = _lsturlaubschichten;
final int _urlaubcount = _urlaubschichten.getSize();
for (int _urlaubindex = 0; _urlaubindex < _urlaubcount; _urlaubindex++) {
_ursch = BA.ObjectToString(_urlaubschichten.Get(_urlaubindex));
final anywheresoftware.b4a.BA.IterableList _worklist = _day.worklist;
final int _workcount = _worklist.getSize();
for (int _workindex = 0; _workindex < _workcount; _workindex++) {
_a1 = BA.ObjectToString(_worklist.Get(_workindex));
_x = _global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(_day.Monat),BA.NumberToString(_day.Jahr),_a1);
// a vacation day is counted only once per day
if ((_x.Schichtname).equals(_ursch) && _urlaub==anywheresoftware.b4a.keywords.Common.False) { 
// The first counter tracks the current vacation run. The second is a total that is never reset and
// is logged as the number of vacation days.
_map_add1tomap("countLenghtVacationDays");
_map_add1tomap("countMaxVacationDays");
_urlaub = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_x.Schichtname).equals("Krank")) { 
_krank = anywheresoftware.b4a.keywords.Common.True;
 };
 }
 }
// a working day without vacation ends the current vacation period
_max = (int) (Double.parseDouble(_map_getvalue("countLenghtVacationDays")));
// Free days neither extend nor end a vacation run. Only a day with entries that holds no vacation
// shift closes it.
if (_urlaub==anywheresoftware.b4a.keywords.Common.False && _max>0 && _day.isFrei==anywheresoftware.b4a.keywords.Common.False) { 
if (_max>Double.parseDouble(_map_getvalue("result_countLengthVacationDays"))) { 
_map_addtomap("result_countLengthVacationDays",BA.NumberToString(_max));
_map_addtomap("result_countLenghtVacationDays_date",_getdaterange(_max));
 };
_map_addtomap("countLenghtVacationDays",BA.NumberToString(0));
 };
 };
} 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("891750441",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
try {
if (_krank) { 
// The first counter tracks the current sickness run. countMaxSicDays only ever grows and is logged
// as the total number of sick days.
_map_add1tomap("countLenghtSicnesDays");
_map_add1tomap("countMaxSicDays");
 };
// a working day without sickness ends the current sickness period
_max = (int) (Double.parseDouble(_map_getvalue("countLenghtSicnesDays")));
if (_krank==anywheresoftware.b4a.keywords.Common.False && _max>0 && _day.isFrei==anywheresoftware.b4a.keywords.Common.False) { 
if (_max>Double.parseDouble(_map_getvalue("result_countLengthSicDays"))) { 
_map_addtomap("result_countLengthSicDays",BA.NumberToString(_max));
_map_addtomap("result_countLenghtSicDays_date",_getdaterange(_max));
 };
_map_addtomap("countLenghtSicnesDays",BA.NumberToString(0));
 };
} 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("891750461",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Tracks the longest and the shortest single entry across all working days. Each is stored with
 * its time text and its date.
 */
public String  _checklenghtworkday() throws Exception{
velveto.ShiftplanerTrail.clssqlex._strucdayentry _x = null;
String _a = "";
int _x2 = 0;
int _min = 0;
if (_day.isFrei) { 
return "";};
// The calculator is set up lazily on the first working day, with a null result and empty strings.
if (_clscalc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_clscalc._initialize(ba,(velveto.ShiftplanerTrail.clscalculate._strucresult)(anywheresoftware.b4a.keywords.Common.Null),"","");};
{
final anywheresoftware.b4a.BA.IterableList _worklist = _day.worklist;
final int _count = _worklist.getSize();
for (int _index = 0; _index < _count; _index++) {
_a = BA.ObjectToString(_worklist.Get(_index));
_x = _global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(_day.Monat),BA.NumberToString(_day.Jahr),_a);
// Uses only the first pause entry, so each entry needs at least one pause element. _start divides
// the value by 60 and shows it in hours.
_x2 = _clscalc._getworktime(_x.Arbeitszeit,BA.ObjectToString(_x.Pausen.Get((int) (0))));
// The minimum starts at the 99999 seeded in _initialize, so the first entry found always becomes
// the shortest. The maximum starts at 0 through _map_getvalue.
_min = (int) (Double.parseDouble(_map_getvalue("result_minLengthWorkDay")));
if (_x2>(int) (Double.parseDouble(_map_getvalue("result_maxLenghtWorkDay")))) { 
_map_addtomap("result_maxLenghtWorkDay",BA.NumberToString(_x2));
_map_addtomap("result_maxLenghtWorkDay_time",_x.Arbeitszeit);
_map_addtomap("result_maxLenghtWorkDay_date",_getdaterange((int) (0)));
 };
if (_x2<_min) { 
_map_addtomap("result_minLengthWorkDay",BA.NumberToString(_x2));
_map_addtomap("result_minLenghtWorkDay_time",_x.Arbeitszeit);
_map_addtomap("result_minLenghtWorkDay_date",_getdaterange((int) (0)));
 };
 }
};
return "";
}
/**
 * Creates fresh objects for all fields. The maps and _lstnetto are made usable only later, in
 * _initialize.
 */
public String  _class_globals() throws Exception{
_map_return = new anywheresoftware.b4a.objects.collections.Map();
_map_temp = new anywheresoftware.b4a.objects.collections.Map();
_clscalc = new velveto.ShiftplanerTrail.clsexcelexport();
_c_längste_arbeitstage_am_stück = (int) (1);
_c_längster_arbeitstag = (int) (2);
_mybundesland = "";
_firstworkdaywasfound = anywheresoftware.b4a.keywords.Common.False;
_lstnetto = new anywheresoftware.b4a.objects.collections.List();
_lsturlaubschichten = new anywheresoftware.b4a.objects.collections.List();
_maxmonth = 0;
_day = new _strucstatistikday();
return "";
}
/**
 * With 0 it returns only the current day's date. Otherwise it returns a start date, made by
 * passing -_wert to _dateutils._addtime, then a dash and the current date.
 */
public String  _getdaterange(int _wert) throws Exception{
if (_wert==0) { 
return _day.datestring;
 }
return _dateutils._addtime(getActivityBA(),_day.datestring,(int) (0-_wert),(int) (0),(int) (0),(int) (0))+"-"+_day.datestring;
}
/**
 * Builds a fresh record for one day from its calendar events and its plan entries. A day with no
 * entries counts as free, and a day with no events sets isKeineTermine.
 */
public velveto.ShiftplanerTrail.clsstatistik._strucstatistikday  _getdayobject(int _day_,int _month,int _year) throws Exception{
velveto.ShiftplanerTrail.clsterminverwaltung _x = null;
velveto.ShiftplanerTrail.clsstatistik._strucstatistikday _a = null;
_x = new velveto.ShiftplanerTrail.clsterminverwaltung();
_x._initialize(ba);
_a = new _strucstatistikday();
_a.Initialize();
_a.eventlist = _x._terminegetamtagex(_day_,_month,_year);
_a.worklist = _global._mysqlex(getActivityBA())._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),_day_);
_a.Tag = _day_;
_a.Monat = _month;
_a.Jahr = _year;
// Holidays depend on _mybundesland, which _initialize reads from the database.
if (_modfeiertage._isfeiertag(getActivityBA(),BA.NumberToString(_day_),BA.NumberToString(_month),_mybundesland,BA.NumberToString(_year))) { 
_a.isFeiertag = anywheresoftware.b4a.keywords.Common.True;
 };
if (_a.worklist.getSize()==0) { 
_a.isFrei = anywheresoftware.b4a.keywords.Common.True;};
if (_a.eventlist.getSize()==0) { 
_a.isKeineTermine = anywheresoftware.b4a.keywords.Common.True;};
// The date string is the formatted day and month and the year, joined by dots. _getdaterange uses
// it as the end of every range.
_a.datestring = _global._format(getActivityBA(),_day_)+"."+_global._format(getActivityBA(),_month)+"."+BA.NumberToString(_year);
return _a;
}
/**
 * Must be called before any other method. It runs the BA setup and _class_globals, makes the maps
 * and netto list usable, and sets the default cutoff.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_map_return.Initialize();
_map_temp.Initialize();
_map_addtomap("result_minLengthWorkDay",BA.NumberToString(99999));
_lstnetto.Initialize();
_mybundesland = _global._mysql(getActivityBA())._getbundesland();
// Default cutoff. A later call to _setmaxthismonth replaces it.
_maxmonth = (int) (24226);
return "";
}
/**
 * Neither _map_temp nor _lstnetto is cleared here, so a second call adds to the first call's
 * counters and entries.
 */
public String  _loadalldata() throws Exception{
velveto.ShiftplanerTrail.clsurlaub _clsurlaub = null;
velveto.ShiftplanerTrail.clssql _x = null;
anywheresoftware.b4a.objects.collections.List _lstdata = null;
String _month_year = "";
String[] _y = null;
_clsurlaub = new velveto.ShiftplanerTrail.clsurlaub();
_clsurlaub._initialize(ba);
_x = _global._mysql(getActivityBA());
_lstdata = new anywheresoftware.b4a.objects.collections.List();
_lstdata = _x._getmonth();
// Vacation shift names are loaded before any day is checked. _checklenghtperiod compares shift
// names against them.
_lsturlaubschichten = _clsurlaub._geturlaubnamenschichten();
{
final int _count = _lstdata.getSize();
for (int _index = 0; _index < _count; _index++) {
_month_year = BA.ObjectToString(_lstdata.Get(_index));
// entries are "month|year"
_y = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_month_year);
_checkdata((int) (Double.parseDouble(_y[(int) (0)])),(int) (Double.parseDouble(_y[(int) (1)])));
 }
};
// Runs once, after every month has added its netto entry.
_checkbestmonthresult();
return "";
}
/**
 * A missing key starts at 0, so the first call stores and returns 1. A stored string such as "0"
 * is converted to a number before adding.
 */
public int  _map_add1tomap(String _a) throws Exception{
int _value = 0;
if (_map_temp.ContainsKey((Object)(_a))==anywheresoftware.b4a.keywords.Common.False) { 
_map_temp.Put((Object)(_a),(Object)(0));};
_value = (int) (BA.ObjectToNumber(_map_temp.Get((Object)(_a)))+1);
_map_temp.Put((Object)(_a),(Object)(_value));
return _value;
}
public String  _map_addtomap(String _a,String _b) throws Exception{
_map_temp.Put((Object)(_a),(Object)(_b));
return "";
}
/**
 * Always returns text. A missing key, or a stored "null" string, is replaced by 0 first, so
 * callers can parse the result with Double.parseDouble.
 */
public String  _map_getvalue(String _a) throws Exception{
if (_map_temp.ContainsKey((Object)(_a))==anywheresoftware.b4a.keywords.Common.False) { 
_map_temp.Put((Object)(_a),(Object)(0));};
if ((_map_temp.Get((Object)(_a))).equals((Object)("null"))) { 
_map_temp.Put((Object)(_a),(Object)(0));};
return BA.ObjectToString(_map_temp.Get((Object)(_a)));
}
/**
 * With true, the cutoff is the current year*12+month, and the current month and later months are
 * skipped. For example, June 2024 gives 24294, so May 2024 is the last month processed. With
 * false, a fixed cutoff is used.
 */
public String  _setmaxthismonth(boolean _deact) throws Exception{
long _x = 0L;
_x = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_deact) { 
_maxmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_x)*12+anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_x));
 }else {
_maxmonth = (int) (24706);
 };
return "";
}
/**
 * Runs the whole analysis and then writes each result to the log. Keys that were never set print
 * as 0.
 */
public String  _start() throws Exception{
String _a = "";
String _b = "";
int _mins = 0;
int _i1 = 0;
int _netto = 0;
_loadalldata();
anywheresoftware.b4a.keywords.Common.LogImpl("891488259","Freie Tage Max : "+_map_getvalue("result_countFreeDays"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488260","Freie Tage Datum : "+_map_getvalue("result_countFreeDays_date"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488261","Längste Arbeitstage am Stück : "+_map_getvalue("result_countLenghtWorkDays"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488262","Längste Arbeitstage am Stück Datum : "+_map_getvalue("result_countLenghtWorkDays_date"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488263","Längster Arbeitstag : "+BA.NumberToString(Double.parseDouble(_map_getvalue("result_maxLenghtWorkDay"))/(double)60)+"h ("+_map_getvalue("result_maxLenghtWorkDay_time")+") ("+_map_getvalue("result_maxLenghtWorkDay_date")+")",0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488264","Kürzester Arbeitstag : "+BA.NumberToString(Double.parseDouble(_map_getvalue("result_minLengthWorkDay"))/(double)60)+"h ("+_map_getvalue("result_minLenghtWorkDay_time")+") ("+_map_getvalue("result_minLenghtWorkDay_date")+")",0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488265","Nachschicht bei Vollmond : "+_map_getvalue("result_countMoonWork"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488267","Montag : "+_map_getvalue("result_countWeekday_1"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488268","Dienstag : "+_map_getvalue("result_countWeekday_2"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488269","Mittwoch : "+_map_getvalue("result_countWeekday_3"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488270","Donnerstag : "+_map_getvalue("result_countWeekday_4"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488271","Freitag : "+_map_getvalue("result_countWeekday_5"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488272","Samstag : "+_map_getvalue("result_countWeekday_6"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488273","Sonntag : "+_map_getvalue("result_countWeekday_7"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488276","Schichten :",0);
{
final anywheresoftware.b4a.BA.IterableList _keys = _map_temp.Keys();
final int _count = _keys.getSize();
for (int _index = 0; _index < _count; _index++) {
_a = BA.ObjectToString(_keys.Get(_index));
// Every shift-name counter from _checkcountshifts is summed, except names starting with "Urlaub"
// and the "free" key. The sum is logged as the first number of the work/free/vacation line.
if (_a.startsWith("result_countshifts_")) { 
_b = _a.replace("result_countshifts_","");
if (_b.startsWith("Urlaub")) { 
BA.ObjectToNumber(_map_temp.Get((Object)(_a)));
 }else {
// sum of all worked shifts, without free days
if (anywheresoftware.b4a.keywords.Common.False==_b.equals("free")) { 
_mins = (int) (_mins+BA.ObjectToNumber(_map_temp.Get((Object)(_a))));};
 };
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("891488291","Längster Urlaub : "+_map_getvalue("result_countLengthVacationDays")+" Tage",0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488292","Längster Urlaub Datum : "+_map_getvalue("result_countLenghtVacationDays_date"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488293","Anzahl Arbeits/Freie/Urlaubstage : "+BA.NumberToString(_mins)+"/"+_map_getvalue("result_countshifts_free")+"/"+_map_getvalue("countMaxVacationDays"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488294","Anzahl Krankheit : "+_map_getvalue("countMaxSicDays")+" Tage",0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488295","Längste Krankheit : "+_map_getvalue("result_countLengthSicDays")+" Tage",0);
anywheresoftware.b4a.keywords.Common.LogImpl("891488296","Längste Krankheit Datum : "+_map_getvalue("result_countLenghtSicDays_date"),0);
{
final int step = 1;
final int limit = (int) (5);
_i1 = (int) (1) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
// Missing ranks read as 0 and are not logged, so fewer than five months give fewer lines.
_netto = (int) (Double.parseDouble(_map_getvalue("result_maxNetto"+BA.NumberToString(_i1))));
if (_netto>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("891488303","Max Netto "+BA.NumberToString(_i1)+" : "+BA.NumberToString(_netto)+"€ ("+_map_getvalue("result_maxNetto"+BA.NumberToString(_i1)+"_date")+")",0);
 };
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Per-day record built by _getdayobject. isSchicht, isKrankheit and isVollmond are never set by
 * the code here, so they keep the false given by Initialize.
 */
public static class _strucstatistikday {
public boolean IsInitialized;
public int Jahr;
public int Monat;
public int Tag;
public String datestring;
public anywheresoftware.b4a.objects.collections.List eventlist;
public boolean isFeiertag;
public boolean isFrei;
public boolean isKeineTermine;
public boolean isKrankheit;
public boolean isSchicht;
public boolean isVollmond;
public anywheresoftware.b4a.objects.collections.List worklist;
/**
 * Resets every field and gives fresh, empty lists for entries and events.
 */
public void Initialize() {
IsInitialized = true;
Tag = 0;
Monat = 0;
Jahr = 0;
isSchicht = false;
isFrei = false;
isFeiertag = false;
isKrankheit = false;
isVollmond = false;
isKeineTermine = false;
worklist = new anywheresoftware.b4a.objects.collections.List();
eventlist = new anywheresoftware.b4a.objects.collections.List();
datestring = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
