/*
 * Works out the pay and hour totals of a month, one shift at a time, and then writes the month's
 * results into an export. _rechneex runs once per shift with _dayact set to that shift. It adds
 * the shift's worked minutes to _month and _res, passes them through the extra-hour, time-account
 * and overtime steps to get the paid minutes, and then adds the money either to the gross string
 * _bruttoeuro or to the net string _nettopluseuroschicht. _startuberstundenzeitkonto fills the
 * overtime and time-account target minutes that the class keeps in fields. _saveresultsforstat
 * reads the finished _res, _mapweekends and _mapschichtlist and writes them under fixed numeric
 * export keys. Decimal values are kept as strings, and commas become dots before every
 * Double.parseDouble.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * When false, _starttimer returns at once without logging or setting _tmptimer.
	 */
	public boolean _doshowtimer = false;
	/**
	 * Set by _starttimer to DateTime.getNow, a time in milliseconds.
	 */
	public double _tmptimer = 0;
	/**
	 * This and the next two texts replace the three German surcharge labels in _saveresultsforstat
	 * when the app language is not German.
	 */
	public String _text_feiertagszuschlag = "";
	public String _text_sonntagszuschlag = "";
	public String _text_nachtschichtzuschlag = "";
	public _strucresult _res = null;
public _strucmonth _month = null;
/**
 * Month totals; Initialize must be called before its lists are used, and it resets Minuten and
 * Stunden to zero.
 */
public static class _strucmonth{
		public boolean IsInitialized;
		public List SchichtList;
		public List Zeiten;
		public List IsNextDay;
		public List IsFeiertag;
		/**
		 * Grows in _rechneex only for shifts not flagged as lying in the second month.
		 */
		public long Minuten;
		public float Stunden;
		public void Initialize() {
			IsInitialized = true;
			SchichtList = new List();
			Zeiten = new List();
			IsNextDay = new List();
			IsFeiertag = new List();
			Minuten = 0L;
			Stunden = 0f;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Readable lines collected per shift, such as worked hours and the amounts added to gross or net.
 */
public List _tmpinfolist = null;
/**
 * Shift names; _rechneex finds the current shift here with IndexOf to choose the holiday-pay path.
 */
public List _lsturlaubsschichten = null;
public clssql _mysql = null;
public clsuberstunden._struueberstunden _myuberstunden = null;
public clszeitkonto._struzeitkonto _zeitkonto = null;
public clsurlaub._struurlaub _urlaub = null;
/**
 * Running gross total held as a number string and parsed again on every addition, so it must
 * always hold a parsable number.
 */
public String _bruttoeuro = "";
/**
 * Running net total as a string; an empty value is treated as 0 before adding.
 */
public String _nettopluseuroschicht = "";
public String _zeitkonto_sollminuten = "";
/**
 * Overtime target in minutes; the "x" form sets it to 999999.
 */
public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public int _tmppauseminuten = 0;
public clsmonthdata _clsmonth = null;
public clscalculate._strucalcschicht _dayact = null;
public Map _mapschichtlist = null;
public Map _mapshifthours = null;
public Map _mapweekends = null;
/**
 * When true, _rechneex stops once the minute totals are booked and skips all money steps.
 */
public boolean _shortinfocalc = false;
public clsurlaub _curlaub = null;
/**
 * Books one shift (_dayact) into the totals. Each step has its own try block that reports failures
 * through global._sendfailure and then goes on, so one failing step never stops the later ones.
 * Always returns an empty string.
 */
public String  _rechneex(boolean _schichtisin2ndmonth) throws Exception{
String _tmparbeitszeit = _dayact.Stundenlohn.replace(",",".");
String _aktstundenlohn;
// "-1" from _getlohngehalt means there is no monthly wage, and the shift's own Stundenlohn is used
// instead.
if ((_clsmonth._getlohngehalt()).equals("-1") == false) { 
_aktstundenlohn = _clsmonth._getlohngehalt().replace(",",".");}
else {
_aktstundenlohn = _tmparbeitszeit;};
_aktstundenlohn = _aktstundenlohn.replace(",",".");
// Decides whether the minutes count toward the totals. A vacation shift with GesamtstundenAbziehen
// set, or a shift whose settings carry NichtZuGesamtstundenBerechnen, turns it off; a failing
// check leaves the flag unchanged.
boolean _bgesamtstunden = true;
try { 
if (_urlaub.GesamtstundenAbziehen==anywheresoftware.b4a.keywords.Common.True && _dayact.IsUrlaubSchicht) { 
_bgesamtstunden = anywheresoftware.b4a.keywords.Common.False;};
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Falls Urlaubsstunden nicht zu Gesamtstunden addiert werden sollen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
try { 
if (global._mysqlex(getActivityBA())._getschichtbezeinstellungen(_dayact.Name).NichtZuGesamtstundenBerechnen) { 
_bgesamtstunden = anywheresoftware.b4a.keywords.Common.False;};
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Gesamtstunden ignoriert",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
// Starts at "0", so if _getworktime fails every later step runs with zero minutes.
String _minuten = "0";
try { 
_minuten = BA.NumberToString(_getworktime(_dayact.ArbeitszeitString));
_minuten = _minuten.replace(",",".");
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Minuten Arbeitszeit",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
if (_bgesamtstunden==anywheresoftware.b4a.keywords.Common.True) { 
try { 
// Shifts in the second month still count in _res, but not in _month.
if (_schichtisin2ndmonth==anywheresoftware.b4a.keywords.Common.False) { 
_month.Minuten = (long) (_month.Minuten+Double.parseDouble(_minuten));};
_res.MinutenGesamt = (int) (_res.MinutenGesamt+Double.parseDouble(_minuten));
_yettime((int) (Double.parseDouble(_minuten)));
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","YetTime",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
try { 
//minutes summed up per shift name
String _stundenzahl = BA.ObjectToString(_mapshifthours.Get((Object)(_dayact.Name)));
if ((_stundenzahl).equals("null")) { 
_stundenzahl = BA.NumberToString(0);};
_stundenzahl = BA.NumberToString(Double.parseDouble(_stundenzahl)+Double.parseDouble(_minuten));
_mapshifthours.Put((Object)(_dayact.Name),(Object)(_stundenzahl));
// Minutes become hours here, so 450 minutes are listed as 7.5.
_tmpinfolist.Add((Object)("Arbeitsstunden : "+_formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/(double)60))+" ("+global._convertshiftname(getActivityBA(),_dayact.Name)+")"));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Stunden der einzelnen Schichten",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
};
try { 
// Runs even when the shift is kept out of the totals, and always with the full worked minutes.
_xtrahourcalcex(_minuten);
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","XTraHourCalcEX",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
try { 
// _checkzeitkonto and then _checkuberstunden each return minutes that replace _minuten, so the
// overtime step sees what the time-account step left. If either throws, _minuten keeps its earlier
// value.
_minuten = BA.NumberToString(_checkzeitkonto((int) (Double.parseDouble(_minuten))));
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","liefert die Bezahlminuten",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
try { 
_minuten = BA.NumberToString(_checkuberstunden((int) (Double.parseDouble(_minuten))));
 } 
       catch (Exception e43) {
			ba.setLastException(e43);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","CheckUberstunden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
// Paid minutes, after the time-account and overtime steps, are added to MinutenVersteuert.
_res.MinutenVersteuert = (int) (_res.MinutenVersteuert+Double.parseDouble(_minuten));
if (_shortinfocalc==anywheresoftware.b4a.keywords.Common.True) { 
return "";};
//split into gross and net
if (_dayact.Sozialabgaben==anywheresoftware.b4a.keywords.Common.True) { 
String _plusbrutto;
try { 
// Paid hours times wage; for example, 450 minutes at 12.50 gives 7.5 * 12.5 = 93.75. On failure it
// is an empty string.
_plusbrutto = BA.NumberToString(Double.parseDouble(_minuten)/(double)60*Double.parseDouble(_aktstundenlohn));
 } 
       catch (Exception e56) {
			ba.setLastException(e56);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","PlusBrutto",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
_plusbrutto = "";
 };
// For a vacation shift with holiday pay set, the amount goes to gross and the method returns, so
// the hourly gross below is not added as well.
if (_lsturlaubsschichten.IndexOf((Object)(_dayact.Name))>-1) { 
try { 
String _urlaubsgeld = _curlaub._geturlaubsettings().GeldProTag.replace(",",".");
//without holiday pay the shift is booked like a normal working day
if ((_urlaubsgeld).equals("0") == false && (_urlaubsgeld).equals("") == false) { 
// Worked length of the shift in hours, taken again from ArbeitszeitString.
final String _arbeitsstunden = BA.NumberToString((double)(_getworktime(_dayact.ArbeitszeitString))/(double)60);
// If the string differs from _minuten, the daily amount is shared out by paid hours. For example,
// 100 per day on an 8-hour shift with 240 paid minutes gives 100 / 8 * 4 = 50.
if (_arbeitsstunden.equals(_minuten) == false) { 
_urlaubsgeld = BA.NumberToString(Double.parseDouble(BA.NumberToString(Double.parseDouble(_urlaubsgeld)/Double.parseDouble(_arbeitsstunden)))*(Double.parseDouble(_minuten)/(double)60));
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_urlaubsgeld));
 }else {
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_urlaubsgeld));
 };
_tmpinfolist.Add((Object)("Urlaub auf Brutto gerechnet : "+_urlaubsgeld+" \u20ac"));
// Export key 1 takes the per-shift amounts: holiday pay here, workday pay below.
_addtoexport((int) (1),"Urlaubsgeld",_urlaubsgeld);
return "";};
 } 
       catch (Exception e79) {
			ba.setLastException(e79);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Urlaubsgeld",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
};
try { 
// Gross grows only when a wage string exists.
if ((_aktstundenlohn).equals("") == false) { 
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro.replace(",","."))+Double.parseDouble(_plusbrutto.replace(",",".")));};
// The info line and the export entry are written only for a non-"0" amount and when
// _mysql._getislohn is true; the amount is worked out again and formatted for display.
if ((_plusbrutto).equals("0") == false && _mysql._getislohn()) { 
_plusbrutto = _formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/(double)60*Double.parseDouble(_aktstundenlohn)));
_tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_plusbrutto+" \u20ac"));
_addtoexport((int) (1),"Arbeitstag",_plusbrutto);};
 } 
       catch (Exception e93) {
			ba.setLastException(e93);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Arbeitstag",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
 }else {
try { 
// The net path always uses the shift's own Stundenlohn, never the monthly wage from _clsmonth.
if ((_nettopluseuroschicht).equals("")) { 
_nettopluseuroschicht = BA.NumberToString(0);};
_nettopluseuroschicht = BA.NumberToString(Double.parseDouble(_nettopluseuroschicht)+(Double.parseDouble(_minuten)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",","."))));
_tmpinfolist.Add((Object)("Auf Netto gerechnet : "+_formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/(double)60*Double.parseDouble(_dayact.Stundenlohn.replace(",","."))))+" \u20ac"));
 } 
       catch (Exception e102) {
			ba.setLastException(e102);
global._sendfailure(getActivityBA(),"clsCalculate.RechneEX","Alternative",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));};
 };
return "";
}
/**
 * Turns the month results into export entries under fixed keys: 30 to 43, 50 to 59 and 61 to 65.
 * Call it after all shifts are booked into _res. Always returns an empty string.
 */
public String  _saveresultsforstat() throws Exception{
//writes all results into the export
final String _writeweek = BA.ObjectToString(_mapweekends.Get((Object)("WorkMontag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDienstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkMittwoch")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkDonnerstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("WorkFreitag")));
final String _writeweeknr = BA.ObjectToString(_mapweekends.Get((Object)("CountFeiertag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSamstag")))+","+BA.ObjectToString(_mapweekends.Get((Object)("CountSonntag")));
final Map _zuschlaglist = new Map();
_zuschlaglist.Initialize();
final int _feiertagearbeitstage = (int)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag"))));
String _betrag = "0";
String _listtmpgesamt;
{
final int step8 = 1;
final int limit8 = (int) (_res.ZuschlagActiv.getSize()-1);
// ZuschlagActiv and ZuschlagWert are read in step by the same index. _betrag sums every value,
// while a label that appears twice keeps only its last value in _zuschlaglist.
for (int _hh = (int) (0) ; (step8 > 0 && _hh <= limit8) || (step8 < 0 && _hh >= limit8); _hh = ((int)(0 + _hh + step8)) ) {
String _aktuelle = BA.ObjectToString(_res.ZuschlagActiv.Get(_hh));
// Only these three exact labels, with their trailing " :", are replaced; other labels pass through
// unchanged.
if (global._islanguagegerman(getActivityBA())==anywheresoftware.b4a.keywords.Common.False) { 
if (_aktuelle.equals("Feiertagszuschlag :")) { 
_aktuelle = _text_feiertagszuschlag+" :";};
if (_aktuelle.equals("Nachtschichtzuschlag :")) { 
_aktuelle = _text_nachtschichtzuschlag+" :";};
if (_aktuelle.equals("Sonntagszuschlag :")) { 
_aktuelle = _text_sonntagszuschlag+" :";};
 };
_betrag = BA.NumberToString(Double.parseDouble(_betrag)+(double)(BA.ObjectToNumber(_res.ZuschlagWert.Get(_hh))));
_zuschlaglist.Put((Object)(_aktuelle),_res.ZuschlagWert.Get(_hh));
 }
};
// The deduction total is summed only when the language class reports Germany and _isvpversion is
// set; otherwise it is "0". The sum leaves out Kirchensteuer, which is exported by itself under
// key 32.
if (global._getclslanguage(getActivityBA())._getisingermany()==anywheresoftware.b4a.keywords.Common.False || main._isvpversion==anywheresoftware.b4a.keywords.Common.False) { 
_listtmpgesamt = "0";
 }else {
_listtmpgesamt = BA.NumberToString(Double.parseDouble(_res.Steuern)+Double.parseDouble(_res.Soli)+Double.parseDouble(_res.Krankenversicherung)+Double.parseDouble(_res.Rentenversicherung)+Double.parseDouble(_res.Arbeitslosenversicherung)+Double.parseDouble(_res.Pflegeversicherung));
 };
_addtoexport2((int) (30),"",_res.Steuern);
_addtoexport2((int) (31),"",_res.Soli);
_addtoexport2((int) (32),"",_res.Kirchensteuer);
_addtoexport2((int) (33),"",_res.Krankenversicherung);
_addtoexport2((int) (34),"",_res.Rentenversicherung);
_addtoexport2((int) (35),"",_res.Arbeitslosenversicherung);
_addtoexport2((int) (36),"",_res.Pflegeversicherung);
_addtoexport2((int) (37),"",_listtmpgesamt);
_addtoexport2((int) (38),"",_betrag);
_addtoexport3((int) (39),"",_zuschlaglist);
_addtoexport2((int) (40),"",BA.NumberToString(_res.StundenZeitkontoRestIST));
_addtoexport2((int) (41),"",BA.NumberToString(_res.ZeitKontoMinuten));
_addtoexport2((int) (42),"",_res.ValueProvision);
_addtoexport3((int) (43),"",_mapschichtlist);
// Key 50 holds TageFrei plus TageC, and key 51 holds TageC alone.
_addtoexport2((int) (50),"",BA.NumberToString(_res.TageFrei+_res.TageC));
_addtoexport2((int) (51),"",BA.NumberToString(_res.TageC));
_addtoexport2((int) (52),"",BA.NumberToString(_res.MinutenGesamt));
_addtoexport2((int) (53),"",BA.NumberToString(_res.TageFrei));
_addtoexport2((int) (54),"",BA.NumberToString(_tmpurlaub));
_addtoexport2((int) (55),"",BA.NumberToString(_feiertagearbeitstage));
_addtoexport2((int) (56),"",BA.ObjectToString(_mapweekends.Get((Object)("WorkSamstag"))));
_addtoexport2((int) (57),"",BA.ObjectToString(_mapweekends.Get((Object)("WorkSonntag"))));
_addtoexport2((int) (58),"",_writeweek);
_addtoexport2((int) (59),"",_writeweeknr);
_addtoexport2((int) (61),"",BA.NumberToString(_tmpkrank));
_addtoexport2((int) (62),"",BA.NumberToString(_tmppauseminuten));
_addtoexport2((int) (63),"",_res.NettoVorZusatz);
_addtoexport2((int) (64),"",_res.Netto);
_addtoexport2((int) (65),"",_res.Brutto);
return "";
}
/**
 * Sorts the surcharge entries in place, from the earliest start time, and returns the same list.
 * Each pass swaps neighbours whose start minutes are out of order and repeats until a pass makes
 * no swap. Entries with equal start times keep their order, and lists with fewer than two items
 * come back untouched.
 */
public List  _sortlistex(List _tmplist) throws Exception{
//bubble sort of the surcharge entries by their start time
if (_tmplist.getSize()>=2) { 
boolean _finish = false;
while (_finish==anywheresoftware.b4a.keywords.Common.False) {
_finish = anywheresoftware.b4a.keywords.Common.True;
{
final int step3 = 1;
final int limit3 = (int) (_tmplist.getSize()-1);
for (int _a = (int) (1) ; (step3 > 0 && _a <= limit3) || (step3 < 0 && _a >= limit3); _a = ((int)(0 + _a + step3)) ) {
final int _prat = _a-1;
final clsschichtzuschlaege._strucschichtzuschlagxtra _partone = (clsschichtzuschlaege._strucschichtzuschlagxtra) _tmplist.Get(_prat);
final clsschichtzuschlaege._strucschichtzuschlagxtra _parttwo = (clsschichtzuschlaege._strucschichtzuschlagxtra) _tmplist.Get(_a);
// If _formattimetomins gives 1320 for the first entry and 360 for the second, 360 < 1320, so the
// two are swapped.
final int _wuppi = _formattimetomins(_partone.Start);
final int _suppi = _formattimetomins(_parttwo.Start);
if (_suppi<_wuppi) { 
// _partone was read before this Set, so the second Set still puts the old first element in place.
_tmplist.Set(_prat,_tmplist.Get(_a));
_tmplist.Set(_a,(Object)(_partone));
_finish = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 }
;
 };
return _tmplist;
}
/**
 * Logs a block of separator lines and records the start time in _tmptimer; does nothing unless
 * _doshowtimer is true.
 */
public String  _starttimer() throws Exception{
if (_doshowtimer==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("825493506","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("825493507","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("825493508","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("825493509","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("825493510","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("825493511","Neue Messung ---------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("825493512","-------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("825493513","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("825493514","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("825493515","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
anywheresoftware.b4a.keywords.Common.LogImpl("825493516","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("825493517","-----------------------------------------------------------------------------",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_tmptimer = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
/**
 * Sets the overtime target (_überstunden_sollminuten, an int) and the time-account target
 * (_zeitkonto_sollminuten, a string) in minutes. Each prefers the month's own value and falls back
 * to the settings objects, which can use a "v", "x" or weekly form.
 */
public String  _startuberstundenzeitkonto() throws Exception{
String _tmpsollstundenuberstunden = _clsmonth._getsollstundenuberstunden();
String _tmpsollstundenuberstundenalt = _myuberstunden.StundenMin.replace(",",".");
// An empty monthly value becomes "-1", so the code falls back to the overtime settings.
if ((_tmpsollstundenuberstunden).equals("")) { 
_tmpsollstundenuberstunden = BA.NumberToString(-1);};
if ((_tmpsollstundenuberstundenalt).equals("")) { 
_tmpsollstundenuberstundenalt = BA.NumberToString(0);};
//"-1" means no monthly value, then the overtime settings are used
if ((_tmpsollstundenuberstunden).equals("-1")==anywheresoftware.b4a.keywords.Common.False && (_tmpsollstundenuberstunden).startsWith("v")==anywheresoftware.b4a.keywords.Common.False) { 
_tmpsollstundenuberstunden = _clsmonth._getsollstundenuberstunden().replace(",",".");
if ((_tmpsollstundenuberstunden).equals(".")) { 
_tmpsollstundenuberstunden = BA.NumberToString(0);};
_überstunden_sollminuten = (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(_tmpsollstundenuberstunden)*(double)60)));
 }else {
// _writingok records whether a special form already set the target; if none did, the value is read
// as a plain number of hours.
boolean _writingok = anywheresoftware.b4a.keywords.Common.False;
//"v" prefix: value is multiplied by the working days of the month
if (_tmpsollstundenuberstundenalt.startsWith("v")) { 
// "v" marks hours per working day, so "v2" in a month of 20 working days gives 2 * 20 * 60 = 2400
// minutes.
_überstunden_sollminuten = (int) (Double.parseDouble(_tmpsollstundenuberstundenalt.replace("v",""))*Double.parseDouble(dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr))*(double)60);
_writingok = anywheresoftware.b4a.keywords.Common.True;
 };
// "x" sets the target to 999999 and removes the x, so that the weekly step below can parse the
// number.
if (_tmpsollstundenuberstundenalt.startsWith("x")) { 
_überstunden_sollminuten = (int) (999999);
_tmpsollstundenuberstundenalt = _tmpsollstundenuberstundenalt.replace("x","");
_writingok = anywheresoftware.b4a.keywords.Common.True;
 };
// Runs last, so the weekly form overrides anything a "v" or "x" form set.
if (_myuberstunden.Wochenarbeitszeit==anywheresoftware.b4a.keywords.Common.True) { 
_überstunden_sollminuten = (int) (Double.parseDouble(_getwochenstunden(_myuberstunden.SamstagIstWerktag,_tmpsollstundenuberstundenalt,_myuberstunden.Sollstunden_SamstagHalber))*(double)60);
_writingok = anywheresoftware.b4a.keywords.Common.True;
 };
if (_writingok==anywheresoftware.b4a.keywords.Common.False) { 
_überstunden_sollminuten = (int) (Double.parseDouble(_tmpsollstundenuberstundenalt)*(double)60);};
 };
// The time-account target uses the monthly value unless it is "-1"; an empty value or a lone "."
// counts as 0.
if ((_clsmonth._getsollstundenzeitkonto()).equals("-1")==anywheresoftware.b4a.keywords.Common.False) { 
String _tmpzeitkontosollalt = _clsmonth._getsollstundenzeitkonto();
if ((_tmpzeitkontosollalt).equals("")) { 
_tmpzeitkontosollalt = BA.NumberToString(0);};
_tmpzeitkontosollalt = _tmpzeitkontosollalt.replace(",",".");
if ((_tmpzeitkontosollalt).equals(".")) { 
_tmpzeitkontosollalt = BA.NumberToString(0);};
_zeitkonto_sollminuten = BA.NumberToString(Double.parseDouble(_tmpzeitkontosollalt)*(double)60).replace(",",".");
 }else {
String _tmpzeitkontosoll = _zeitkonto.Sollstunden.replace(",",".");
if ((_tmpzeitkontosoll).equals("")) { 
_tmpzeitkontosoll = BA.NumberToString(0);};
boolean _writingzeitkontook = anywheresoftware.b4a.keywords.Common.False;
if (_tmpzeitkontosoll.startsWith("v")) { 
String _tmpdouble = _tmpzeitkontosoll.replace("v","");
final String _werktage = dateutils._getwerktage(getActivityBA(),_res.Monat,_res.Jahr);
if ((_tmpdouble).equals("")) { 
_tmpdouble = BA.NumberToString(0);};
// The "v" form is rounded to two decimals; an empty number after the v counts as 0.
_zeitkonto_sollminuten = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_tmpdouble)*Double.parseDouble(_werktage)*(double)60,(int) (2)));
_writingzeitkontook = anywheresoftware.b4a.keywords.Common.True;
 };
// The "x" form gives a time-account target of 0 minutes.
if (_tmpzeitkontosoll.startsWith("x")) { 
_tmpzeitkontosoll = _tmpzeitkontosoll.replace("x","");
_zeitkonto_sollminuten = BA.NumberToString(0);
_writingzeitkontook = anywheresoftware.b4a.keywords.Common.True;
 };
// As for overtime, the weekly form runs last and overrides the "v" and "x" results.
if (_zeitkonto.Wochenarbeitszeit==anywheresoftware.b4a.keywords.Common.True) { 
_zeitkonto_sollminuten = BA.NumberToString(Double.parseDouble(_getwochenstunden(_zeitkonto.SamstagIstWerktag,_tmpzeitkontosoll,_zeitkonto.Sollstunden_SamstagHalber))*(double)60);
_writingzeitkontook = anywheresoftware.b4a.keywords.Common.True;
 };
if (_writingzeitkontook==anywheresoftware.b4a.keywords.Common.False) { 
_zeitkonto_sollminuten = BA.NumberToString(Double.parseDouble(_tmpzeitkontosoll)*(double)60);};
 };
return "";
}
}
