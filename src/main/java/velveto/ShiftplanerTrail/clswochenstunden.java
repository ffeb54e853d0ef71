/*
 * Sums worked minutes per week, starting from a given date. _initialize moves that date back to
 * weekday 1, sets a stop date and calls _gettagesschichten. That method walks forward day by day,
 * reads each day's entries through _mysqlex and adds _getworktime for each entry to the current
 * week record. The finished weeks are collected in _resultlist. _getworktime measures the shift
 * span in minutes, crossing midnight where needed. In the new pause mode it subtracts the pause
 * overlap that _getpausetime sums from _zuschlagzeiten. Times are "HH:mm-HH:mm" strings, possibly
 * in 12-hour form, and are converted to 24-hour form before parsing.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clswochenstunden
    extends
        B4AClass.ImplB4AClass
    implements
        BA.SubDelegator {
	/**
	 * One week's record: the week number and its total worked minutes, kept as a number string in
	 * Summary and re-parsed on each addition.
	 */
	public static class _struc_weeknbmr_single {

        public boolean IsInitialized;

        public int Weeknumber;


        public String Summary;

        public void Initialize() {
            IsInitialized = true;

            Weeknumber = 0;

            Summary = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }
    /**
     * Pairs a summary string with one single-week record; Initialize creates a fresh, empty one.
     */
    public static class _struc_weeknmbr {

        public boolean IsInitialized;

        public String Summary;


        public _struc_weeknbmr_single lstWeekSummary;

        public void Initialize() {
            IsInitialized = true;

            Summary = "";

            lstWeekSummary = new _struc_weeknbmr_single();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }

    }

	/**
	 * Sub table shared by all instances, so only the first instance fills it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA once, then resets the class globals through _class_globals, by
	 * reflection in shell mode and by event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clswochenstunden");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", clswochenstunden.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public clssqlex _mysqlex = null;
/**
 * Stop date; the weekly walk ends at the week that contains it.
 */
public global._strudate _todate = null;
/**
 * Weekly records produced by the last successful _initialize call.
 */
public anywheresoftware.b4a.objects.collections.List _resultlist = null;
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
 * Runs on every innerInitialize call, so each _initialize call starts with fresh helpers and an
 * empty result object.
 */
public String  _class_globals() throws Exception{
_mysqlex = new clssqlex();
_todate = new global._strudate();
_resultlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Returns the minutes of the working time that fall inside the day's pause blocks, summed block by
 * block; returns 0 when there is no pause.
 */
public int  _getpausetime(clssqlex._strucdayentry _datenteil) throws Exception{
String[] _blockstunden = null;
String _inner = "";
int _z = 0;
String _l = "";
if (_datenteil.Pausen.getSize()==0) { 
if (true) return _z;};
// only the first pause entry is evaluated; its blocks are separated by "§"
_blockstunden = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u00A7",dateutils._convertarabic2(getActivityBA(),BA.ObjectToString(_datenteil.Pausen.Get((int) (0)))));
_inner = _datenteil.Arbeitszeit;
try {
// Empty strings become the zero range so that the comparison below and the parsing in
// _zuschlagzeiten get a valid "HH:mm-HH:mm" value.
if ((_blockstunden[(int) (0)]).equals("")) { 
_blockstunden[(int) (0)] = "00:00-00:00";};
if ((_inner).equals("")) { 
_inner = "00:00-00:00";};
// A zero first block means no pause at all, so the other blocks are then ignored as well.
if ((_blockstunden[(int) (0)]).equals("00:00-00:00") == false) { 
{
final String[] group13 = _blockstunden;
final int groupLen13 = group13.length
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_l = group13[index13];
_z = (int) (_z+_zuschlagzeiten(_inner,_l));
 }
};
 };
 } 
       catch (Exception e25) {
			// On a parse failure the sum gathered so far is logged and returned, not discarded.
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("8141885456",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
if (true) return _z;
return 0;
}
/**
 * Walks at most 301 days, from _wochendatum onward, and returns one _struc_weeknbmr_single per
 * completed week. A week is only emitted at the next weekday 1. If the 301 days run out before
 * that, the last open week is dropped.
 */
public anywheresoftware.b4a.objects.collections.List  _gettagesschichten(global._strudate _wochendatum) throws Exception{
anywheresoftware.b4a.objects.collections.List _z = null;
_struc_weeknbmr_single _lstweeksummary = null;
anywheresoftware.b4a.BA.IterableList _monatsliste = null;
int _ausbruch = 0;
global._strudate _tempdate = null;
int _zzz = 0;
int _nbmr = 0;
int _optmr = 0;
String _sid = "";
clssqlex._strucdayentry _datenteil = null;
double _a = 0;
_z = new anywheresoftware.b4a.objects.collections.List();
_z.Initialize();
_lstweeksummary = new _struc_weeknbmr_single();
_lstweeksummary.Initialize();
_lstweeksummary.Summary = BA.NumberToString(0);
_ausbruch = (int) (0);
_nbmr = 0;
_optmr = 0;
_tempdate = _wochendatum;
// walks day by day; a new week starts on every weekday 1
{
final int step20 = 1;
final int limit20 = (int) (300);
for (_zzz = (int) (0) ; (step20 > 0 && _zzz <= limit20) || (step20 < 0 && _zzz >= limit20); _zzz = ((int)(0 + _zzz + step20)) ) {
_monatsliste = new anywheresoftware.b4a.objects.collections.List();
_monatsliste = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_tempdate.MonthID),BA.NumberToString(_tempdate.Year),_tempdate.Day);
// Zero-based week number of the current day. When a week record is emitted, it therefore gets the
// number of the new week minus one.
_nbmr = (int) (dateutils._getwochennummer(getActivityBA(),_tempdate.Day,_tempdate.MonthID,_tempdate.Year)-1);
// Each weekday 1 closes the previous week. Once the stop date has been passed, this close is the
// last one and the loop ends.
if (dateutils._getwochentag3(getActivityBA(),_tempdate.Day,_tempdate.MonthID,_tempdate.Year)==1) { 
if (_ausbruch==1) { 
_lstweeksummary.Weeknumber = _nbmr;
_z.Add((Object)(_lstweeksummary));
break;};
_lstweeksummary.Weeknumber = _nbmr;
// _optmr stays 0 until the first weekday 1 is seen, so the days before it are carried into the
// next week instead of being emitted separately. The same carry-over happens after a weekday 1
// whose _nbmr was 0.
if (_optmr>0) { 
_z.Add((Object)(_lstweeksummary));
_lstweeksummary = new _struc_weeknbmr_single();
_lstweeksummary.Initialize();
_lstweeksummary.Summary = BA.NumberToString(0);
 };
_optmr = _nbmr;
 };
_sid = "";
{
final anywheresoftware.b4a.BA.IterableList group47 = _monatsliste;
final int groupLen47 = group47.getSize()
;int index47 = 0;
;
for (; index47 < groupLen47;index47++){
_sid = BA.ObjectToString(group47.Get(index47));
_datenteil = _mysqlex._tageseintrag_get(BA.NumberToString(_tempdate.MonthID),BA.NumberToString(_tempdate.Year),_sid);
// Adds the entry's minutes to the running total. For example, "510" plus 480 gives "990".
_a = (double)(Double.parseDouble(_lstweeksummary.Summary));
_lstweeksummary.Summary = BA.NumberToString(_a+_getworktime(_datenteil));
 }
};
_tempdate = dateutils._adddays(getActivityBA(),_tempdate,(int) (1));
// Reaching _todate only sets the flag; days are still summed up to the next weekday 1, so the
// final week is complete.
if (_tempdate.Day==_todate.Day && _tempdate.MonthID==_todate.MonthID && _todate.Year==_tempdate.Year) { 
_ausbruch = (int) (1);
 };
 }
};
if (true) return _z;
return null;
}
/**
 * Returns net minutes for one day entry: the shift span minus the pause overlap. For example,
 * "08:00-16:30" gives 510, and with a 12:00-12:30 pause it gives 480.
 */
public int  _getworktime(clssqlex._strucdayentry _datenteil) throws Exception{
int _zschlag = 0;
// The pause is only subtracted when global._new_pause_mode is set; otherwise _zschlag stays 0.
if (global._new_pause_mode && (_datenteil.Arbeitszeit).equals("00:00-00:00")==false) { 
_zschlag = _getpausetime(_datenteil);}
else {
_zschlag = (int) (0);};
if ((_datenteil.Arbeitszeit).equals("00:00-00:00")) { 
if (true) return (int) (0);};
// Shifts that end on the next day, or that start and end at the same time, are measured across
// midnight.
if (_isnextday(_datenteil.Arbeitszeit)) { 
return (int) (_timerdifferencenextday(_prooftimeforenglishformat(_datenteil.Arbeitszeit))-_zschlag);
 }else {
return (int) (_timedifference(_prooftimeforenglishformat(_datenteil.Arbeitszeit))-_zschlag);
 }
}
/**
 * Builds _resultlist for the weeks starting at the week of the given day. A _tag of 0 returns
 * early, after the globals have already been reset by innerInitialize. The three reserve arguments
 * are not read.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _tag,int _monat,int _jahr,int _reserve1,int _reserve2,int _reserve3) throws Exception{
innerInitialize(_ba);
global._strudate _dt = null;
int _j = 0;
if (_tag==0) { 
if (true) return "";};
_mysqlex = global._mysqlex(getActivityBA());
_dt = new global._strudate();
_dt.Initialize();
_dt.Day = _tag;
_dt.MonthID = _monat;
_dt.Year = _jahr;
// A zero Day from _getnextmonth is raised to 1 so that the stop-date comparison can match a real
// day.
_todate = dateutils._getnextmonth(getActivityBA(),_monat,_jahr);
if (_todate.Day==0) { 
_todate.Day = (int) (1);};
_j = dateutils._getwochentag3(getActivityBA(),_dt.Day,_dt.MonthID,_dt.Year);
try {
// start at the first day of the week
if (_j>1) { 
// Steps back to weekday 1. For example, weekday 4 moves the date back 3 days.
_dt = dateutils._adddays(getActivityBA(),_dt,(int) (1-_j));};
_resultlist = _gettagesschichten(_dt);
 } 
       catch (Exception e14) {
			// Any failure while building the list is logged, and _resultlist keeps whatever it
			// held before.
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("8141623327",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Tells whether a shift string crosses midnight. The zero range, or "0", is never counted as
 * crossing.
 */
public boolean  _isnextday(String _tag) throws Exception{
if ((_tag).equals("0")) { 
_tag = "00:00-00:00";};
if ((_tag).equals("00:00-00:00")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_tag).equals("30 PM")) { 
_tag = "00:00-00:30";};
String _p = "";
_p = global._converttime12to24(getActivityBA(),_tag);
String[] _z = null;
_z = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_p);
// Equal start and end count as crossing midnight, so a shift like "08:00-08:00" is later measured
// as 1440 minutes.
if ((_z[(int) (0)]).equals(_z[(int) (1)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return dateutils._isnextday(getActivityBA(),_z[(int) (0)],_z[(int) (1)]);
return false;
}
/**
 * Converts to 24-hour form only when "AM" or "PM" appears; other strings are returned unchanged.
 */
public String  _prooftimeforenglishformat(String _zeit) throws Exception{
if (_zeit.indexOf("PM")>-1 || _zeit.indexOf("AM")>-1) { 
return global._converttime12to24(getActivityBA(),_zeit);
 }else {
return _zeit;
 }
}
/**
 * Same-day span in minutes. It sets the shared DateTime time format to "HH:mm" as a side effect,
 * which affects every later DateTime parse or format in the app.
 */
public long  _timedifference(String _input) throws Exception{
String[] _parts = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_input);
dateutils._period _p = null;
_p = dateutils._periodbetween(getActivityBA(),anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_parts[(int) (0)]),anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_parts[(int) (1)]));
// For example, "08:00-16:30" gives a period of 8 hours 30 minutes, which is 510 minutes.
if (true) return (long) (_p.Hours*60+_p.Minutes);
return 0L;
}
public int  _timerdifferencenextday(String _input) throws Exception{
String[] _zz = null;
int _a = 0;
int _b = 0;
_zz = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_input);
// Reads hours and minutes at fixed positions, so both times must be zero-padded "HH:mm".
_a = (int) (60*Double.parseDouble(_zz[(int) (0)].substring((int) (0),(int) (2)))+Double.parseDouble(_zz[(int) (0)].substring((int) (3),(int) (5))));
// the end time lies on the following day
_b = (int) (1440+60*Double.parseDouble(_zz[(int) (1)].substring((int) (0),(int) (2)))+Double.parseDouble(_zz[(int) (1)].substring((int) (3),(int) (5))));
// For example, "22:00-06:00" gives 1800 − 1320 = 480 minutes.
if (true) return (int) (_b-_a);
return 0;
}
/**
 * Returns the minutes of overlap between the working time and one pause block, never negative. All
 * times are turned into minutes since midnight, and next-day times are moved up by 1440.
 */
public int  _zuschlagzeiten(String _arbeitszeit,String _pausenstring) throws Exception{
int _anfang = 0;
int _ende = 0;
String[] _zz = null;
String[] _zzz = null;
String[] _zzarbeit = null;
int _startarbeit = 0;
int _endearbeit = 0;
_arbeitszeit = dateutils._convertarabic2(getActivityBA(),_arbeitszeit);
_pausenstring = dateutils._convertarabic2(getActivityBA(),_pausenstring);
// "00:00-23:59" and a bare "00:00" pause are both turned into the zero range.
if ((_pausenstring).equals("00:00-23:59")) { 
_pausenstring = "00:00-00:00";};
if ((_pausenstring).equals("00:00")) { 
_pausenstring = "00:00-00:00";};
// Pauses without a range, or only five characters long, are converted to a range through
// global._convertoldpausetonew, using the working time.
if ((_pausenstring.indexOf("-")==-1) || (_pausenstring.length()==5)) { 
_pausenstring = global._convertoldpausetonew(getActivityBA(),_arbeitszeit,_pausenstring);};
if ((_arbeitszeit).equals("00:00")) { 
_arbeitszeit = "00:00-00:00";};
_zz = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_pausenstring);
_zz[(int) (0)] = _prooftimeforenglishformat(_zz[(int) (0)]);
_zz[(int) (1)] = _prooftimeforenglishformat(_zz[(int) (1)]);
_zzz = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_zz[(int) (0)]);
_anfang = dateutils._convertarabic(getActivityBA(),BA.NumberToString(Double.parseDouble(_zzz[(int) (0)])*60+Double.parseDouble(_zzz[(int) (1)])));
_zzz = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_zz[(int) (1)]);
_ende = dateutils._convertarabic(getActivityBA(),BA.NumberToString(Double.parseDouble(_zzz[(int) (0)])*60+Double.parseDouble(_zzz[(int) (1)])));
_zzarbeit = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_arbeitszeit);
_zzarbeit[(int) (0)] = _prooftimeforenglishformat(_zzarbeit[(int) (0)]);
_zzarbeit[(int) (1)] = _prooftimeforenglishformat(_zzarbeit[(int) (1)]);
_startarbeit = (int) (60*Double.parseDouble(_zzarbeit[(int) (0)].substring((int) (0),(int) (2)))+Double.parseDouble(_zzarbeit[(int) (0)].substring((int) (3),(int) (5))));
_endearbeit = (int) (60*Double.parseDouble(_zzarbeit[(int) (1)].substring((int) (0),(int) (2)))+Double.parseDouble(_zzarbeit[(int) (1)].substring((int) (3),(int) (5))));
// A shift that ends at 00:00 after a later start ends at 1440, not 0.
if (_startarbeit>0 && _endearbeit==0) { 
_endearbeit = (int) (Double.parseDouble(_zzarbeit[(int) (1)].substring((int) (3),(int) (5)))+1440);};
// When both pause ends are 00:00, the pause spans 0 to 1440.
if ((_zz[(int) (0)]).equals("00:00") && (_zz[(int) (1)]).equals("00:00")) { 
_ende = (int) (1440);};
// shift over midnight: move end (and an early pause) to the next day
if (_startarbeit>_endearbeit) { 
_endearbeit = (int) (_endearbeit+1440);
// Example: work 22:00-06:00 with pause 02:00-02:30 becomes 1320–1800 and 1560–1590, so the later
// branch returns 1590 − 1560 = 30.
if (_anfang<_startarbeit) { 
_anfang = (int) (_anfang+1440);
_ende = (int) (_ende+1440);
 };
 };
// pause ends on the next day: overlap is computed against ende + 1440
if (_ende<_anfang) { 
// Work that ends before the pause starts is moved to the next day, so that it can meet the part of
// the pause after midnight.
if (_startarbeit<_endearbeit && _endearbeit<_anfang) { 
_startarbeit = (int) (_startarbeit+1440);};
if (_endearbeit<_startarbeit) { 
_endearbeit = (int) (_endearbeit+1440);
 };
// These four cases compare the work span with the pause span from _anfang to _ende + 1440.
// Example: work 22:00-06:00 (1320–1800) with pause 23:30-00:30 (1410–1470) matches the last case,
// giving 60.
if (_startarbeit>=_anfang && _endearbeit<=_ende+1440) { 
int _rc = (int) (_endearbeit-_startarbeit);
if (true) return _checkresultfor0(_rc);
 }else 
{
if (_startarbeit<_anfang && _endearbeit<=_ende+1440) { 
int _rc = (int) (_endearbeit-_anfang);
if (true) return _checkresultfor0(_rc);
 }else 
{
if (_startarbeit>=_anfang && _endearbeit>=_ende+1440) { 
int _rc = (int) (_ende+1440-_startarbeit);
if (true) return _checkresultfor0(_rc);
 }else 
{
if (_startarbeit<_anfang && _endearbeit>_ende+1440) { 
int _rc = (int) (_ende+1440-_anfang);
if (true) return _checkresultfor0(_rc);
 }};}}
;
 }else {
// Pause covers the whole working time, so all of it counts.
if (_startarbeit>=_anfang && _endearbeit<=_ende) { 
int _rc = (int) (_endearbeit-_startarbeit);
if (true) return _checkresultfor0(_rc);
 }else 
{
// Work starts inside or after the pause. If it starts after the pause, the difference is negative
// and is clamped to 0. Example: pause 11:00-13:00 with work from 12:00 gives 60.
if (_startarbeit>=_anfang && _endearbeit>=_anfang) { 
int _rc = (int) (_ende-_startarbeit);
if (_rc<0) { 
_rc = (int) (0);};
if (true) return _checkresultfor0(_rc);
 }else 
{
// Work starts before the pause and ends inside it.
if (_startarbeit<_anfang && _endearbeit<=_ende && _endearbeit>=_anfang) { 
int _rc = (int) (_endearbeit-_anfang);
if (true) return _checkresultfor0(_rc);
 }else 
{
// Work encloses the whole pause, so the full pause length counts.
if (_startarbeit<=_anfang && _endearbeit>=_ende) { 
int _rc = (int) (_ende-_anfang);
if (true) return _checkresultfor0(_rc);
 }}}}
;
 };
// No case matched, for example work that ends before the pause starts, so there is no overlap.
if (true) return (int) (0);
return 0;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Clamps negative overlaps to 0, so a non-overlapping case never reduces the pause sum.
 */
public int  _checkresultfor0(int _val) throws Exception{
if (_val<0) { 
return (int) (0);
 }else {
return _val;
 }
}
}
