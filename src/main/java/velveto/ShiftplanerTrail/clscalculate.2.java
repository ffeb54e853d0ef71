/*
 * Computes one month's pay summary for a shift plan. The fields hold shared state: running money
 * values kept as numeric strings, and the result structure _res. Per-day steps such as
 * _calcspesenex add to these fields first, and _calcsummary then combines them into gross,
 * surcharge and net figures, writes them to the month record and saves statistics. Every money
 * string is re-parsed with Double.parseDouble, so each must hold a parseable number before the
 * sums run. Most summary steps have their own try/catch: a failure is reported through
 * _sendfailure and the remaining steps still run.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator  {
	/**
	 * When true, _calcsummary skips the time account, overtime, travel and special-payment steps,
	 * and also the month rules applied after the month.
	 */
	public boolean _dont_search_pre_month = false;
	public String _text_spesen = "";
	public String _text_prämie = "";
	public String _text_urlaubsgeld = "";
	public String _text_weihnachtsgeld = "";
	/**
	 * Result record that all calculation steps write into; _calcsummary reads and overwrites
	 * several of its string fields in place.
	 */
	public _strucresult _res = null;
public _strucmonth _month = null;
/**
 * Info lines collected during the run, for example expense names and applied month rules.
 */
public List _tmpinfolist = null;
/**
 * Extra result lines such as special payments; at the end of _calcsummary the whole list is
 * appended as one entry to _res.InfoList.
 */
public List _tmpresultinfo = null;
public clssql _mysql = null;
public clsschichtzuschlaege._struschichtzuschlag _schichtzuschlag = null;
public clsspesen._struspesen _spesen = null;
public clsschichtzuschlaege._struzuschlagverschoben _calcsettings = null;
/**
 * Gross amount as a numeric string; it starts from the salary lookup and grows by special payments
 * and _xtrabrutto.
 */
public String _bruttoeuro = "";
public String _steuerzuschlageuro = "";
public String _nettopluseuro = "";
public String _nettopluseuroschicht = "";
public String _xtrabrutto = "";
/**
 * Running expense total, added per day by _calcspesenex and added to net pay in _calcsummary; it
 * must hold a number before the first addition.
 */
public String _myspesen = "";
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public clsmonthdata _clsmonth = null;
public _strucalcschicht _dayact = null;
public Map _mapmonatsregel = null;
/**
 * When true, _calcsummary skips the previous-month carry-overs and does not write the month
 * record.
 */
public boolean _shortinfocalc = false;
public _strresarbeitsweg _resarbeitsweg = null;
public clsregeln _cregeln = null;
public clsschichtzuschlaege _czuschlag = null;
/**
 * Month accumulator; Minuten is the total, and _calcsummary derives Stunden from it.
 */
public static class _strucmonth{
public boolean IsInitialized;
public List SchichtList;
public List Zeiten;
public List IsNextDay;
public List IsFeiertag;
public long Minuten;
public float Stunden;
/**
 * Creates empty lists and zero totals; callers must call this before using any of the lists.
 */
public void Initialize() {
IsInitialized = true;

SchichtList = new List();
Zeiten = new List();
IsNextDay = new List();
IsFeiertag = new List();

Minuten = 0;
Stunden = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Travel-to-work totals as strings; _calcsummary fills the costs and sets IsResult.
 */
public static class _strresarbeitsweg{
public boolean IsInitialized;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;
public boolean IsResult;
public boolean IsPKW;
/**
 * The empty strings set here are not equal to "0", so a value left untouched still counts as a
 * result in _calcsummary's IsResult test.
 */
public void Initialize() {
IsInitialized = true;
gesEntfernung = "";
gesFahrzeit = "";
gesKosten = "";
gesStauzeit = "";
IsResult = false;
IsPKW = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Decides how the shift surcharge reaches net pay and returns true only when the caller should not
 * add ZuschlagGesamt to Netto. In shifted mode, the surcharge items moved from the previous month
 * are added on top of the current total. If any items were added, the original total is subtracted
 * again, so ZuschlagGesamt ends up holding only the shifted amounts. Example: total 50 and items
 * 30 and 20 give 100, then 100 - 50 = 50. In non-shifted mode it always returns false.
 */
public boolean _calcschichtzuschlagaufnetto() throws Exception{
int _i = 0;
clsschichtzuschlaege._struzuschlagverschobenitem _itemverschoben = null;
BA.IterableList _praj = null;
global._strudate _monat = null;
boolean _iscalculateall = false;
String _tmpzuschl = "";
String _prajalt = "";
if (_calcsettings.Aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_monat = new global._strudate();
_monat.Initialize();
// The items to pay out are looked up by the month before _res.Monat/_res.Jahr, as returned by
// dateutils.
_monat = dateutils._getlastmonth(getActivityBA(),_res.Monat,_res.Jahr);
_praj = _czuschlag._getzuschlagverschobenlist(_monat.MonthID,_monat.Year);
// Keeps the pre-loop total so it can be subtracted once the shifted items are added.
_tmpzuschl = _res.ZuschlagGesamt;
{
final int step12 = 1;
final int limit12 = (int) (_praj.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_iscalculateall = anywheresoftware.b4a.keywords.Common.True;
_itemverschoben = (clsschichtzuschlaege._struzuschlagverschobenitem)(_praj.Get(_i));
// Adds one result line labelled with the item's source month name and year, together with its
// minutes and amount.
_addzuschlagex(BA.ObjectToString(global._date.Monate.Get((int)(Double.parseDouble(_itemverschoben.MonatUrsprung))))+" "+_itemverschoben.JahrUrsprung,_itemverschoben.Minuten,_itemverschoben.Betrag);
_res.ZuschlagGesamt = BA.NumberToString((double)(Double.parseDouble(_res.ZuschlagGesamt)+Double.parseDouble(_itemverschoben.Betrag)));
_res.ZuschlagMinutenGesamt = BA.NumberToString((double)(Double.parseDouble(_res.ZuschlagMinutenGesamt)+Double.parseDouble(_itemverschoben.Minuten)));
 }
};
// The item for Monat-1 with a Betrag of "-101010" stops processing here and returns false; any
// items added in the loop stay in the total and are not subtracted.
if ((_czuschlag._getzuschlagverschobenitem(_res.Monat-1,_res.Jahr).Betrag).equals("-101010")) { 
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
if (true) return false;
 };
if (_iscalculateall==anywheresoftware.b4a.keywords.Common.True) { 
_res.ZuschlagGesamt = BA.NumberToString((double)(Double.parseDouble(_res.ZuschlagGesamt)-Double.parseDouble(_tmpzuschl)));
if (true) return false;
 };
if (true) return true;
 }else {
// In monthly payment mode the current surcharge stays as it is; otherwise the previous month's
// surcharge is paid now.
if (_schichtzuschlag.ZahlungsmodusMonatlich==anywheresoftware.b4a.keywords.Common.True) { 
_res.ZuschlagGesamt = _res.ZuschlagGesamt;
 }else {
_prajalt = _res.ZuschlagVorMonat;
// A previous-month value that is not numeric, such as an empty string, is replaced by 0, so the
// later parse in _calcsummary does not fail.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_prajalt)==anywheresoftware.b4a.keywords.Common.False) { 
_prajalt = BA.NumberToString(0);};
_res.ZuschlagGesamt = _prajalt;
_res.ZuschlagVorMonat = _prajalt;
 };
 };
return false;
}
/**
 * Adds each enabled annual special payment whose configured month name equals _res.Monatsname to
 * _bruttoeuro. Each matching payment also gets an info line and a label/value pair in
 * JahresZusatz/JahresZusatzWert. All three checks are independent, so several payments can land in
 * the same month. Commas are turned into dots only for the sum; the stored value keeps its
 * original form.
 */
public String  _calcsonderzahlungen() throws Exception{
clssql._strusonderzahlungen _sonderzahlungen = null;
_sonderzahlungen = _mysql._getsonderzahlungen();
if (_sonderzahlungen.IsEnabled==anywheresoftware.b4a.keywords.Common.True) { 
if (_sonderzahlungen.Prämie==anywheresoftware.b4a.keywords.Common.True && (_res.Monatsname).equals(_sonderzahlungen.PrämieMonat)) { 
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_sonderzahlungen.PrämieEuro.replace(",","."))));
_tmpresultinfo.Add((Object)(_text_prämie+" : "+_formatvalue(_sonderzahlungen.PrämieEuro)));
_res.JahresZusatz.Add((Object)(_text_prämie+" : "));
_res.JahresZusatzWert.Add((Object)(_sonderzahlungen.PrämieEuro));
 };
if (_sonderzahlungen.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True && (_res.Monatsname).equals(_sonderzahlungen.UrlaubsgeldMonat)) { 
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_sonderzahlungen.UrlaubsgeldEuro.replace(",","."))));
_tmpresultinfo.Add((Object)(_text_urlaubsgeld+" : "+_formatvalue(_sonderzahlungen.UrlaubsgeldEuro)));
_res.JahresZusatz.Add((Object)(_text_urlaubsgeld+" : "));
_res.JahresZusatzWert.Add((Object)(_sonderzahlungen.UrlaubsgeldEuro));
 };
if (_sonderzahlungen.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True && (_res.Monatsname).equals(_sonderzahlungen.WeihnachtsgeldMonat)) { 
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_sonderzahlungen.WeihnachtsgeldEuro.replace(",","."))));
_tmpresultinfo.Add((Object)(_text_weihnachtsgeld+" : "+_formatvalue(_sonderzahlungen.WeihnachtsgeldEuro)));
_res.JahresZusatz.Add((Object)(_text_weihnachtsgeld+" : "));
_res.JahresZusatzWert.Add((Object)(_sonderzahlungen.WeihnachtsgeldEuro));
 };
 };
return "";
}
/**
 * Books the current day's (_dayact) expense into _myspesen, _res.Spesen, the info list and the day
 * export. It does nothing when no expense setting exists.
 */
public String  _calcspesenex() throws Exception{
String _rform = "";
String _rname = "";
try { 
if (_spesen.Exists==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Spesenwert holds "name|amount"; without a separator no amount is booked
if (anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_dayact.Spesenwert).length>1) { 
// For example, "X|12.5" gives the name X and the amount 12.5.
_rname = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_dayact.Spesenwert)[0];
_rform = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_dayact.Spesenwert)[1];
 }else {
// A value without a separator still adds an info line and an export row, both with amount 0.
_rname = _text_spesen;
_rform = BA.NumberToString(0);
 };
_myspesen = BA.NumberToString((double)(Double.parseDouble(_myspesen)+Double.parseDouble(_rform)));
_tmpinfolist.Add((Object)(_rname));
_res.Spesen = (float) (_res.Spesen+Double.parseDouble(_rform));
_addtoexportwithday((int) (13),"",_rform,BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSpesenEX",_myspesen+"_"+_rform,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Final monthly step; it must run after the per-day steps have filled _month, _myspesen,
 * _bruttoeuro and _res.
 */
public String  _calcsummary() throws Exception{
clsregeln._strumonatsregelitem _strucregel = null;
List _rlist = null;
int _rindex = 0;
String _tmpzuschlag = "";
String _lohn = "";
String _verbrauch = "";
boolean _prajtemp = false;
String _tmp = "";
String _version = "";
String _tmpnettoreal = "";
// A surcharge of "-" or "" is normalised to 0 because it is parsed as a number later.
if ((_res.ZuschlagGesamt).equals("-") || (_res.ZuschlagGesamt).equals("")) { 
_res.ZuschlagGesamt = BA.NumberToString(0);};
// Snapshot taken before _calcschichtzuschlagaufnetto can change the total; this is the value saved
// as the last-month surcharge.
_tmpzuschlag = _res.ZuschlagGesamt;
_cregeln = new clsregeln();
_cregeln._initialize(ba);
// Example: 9630 minutes / 60 = 160.5 hours, rounded to two decimals.
_month.Stunden = (float) (anywheresoftware.b4a.keywords.Common.Round2(_month.Minuten/(double)60,2));
// Everything from here up to the statistics save runs only in the VP version.
if (main._isvpversion==anywheresoftware.b4a.keywords.Common.True) { 
try { 
// Outside Lohn mode the gross pay is the month's salary; "-1" means no monthly value is set, so
// the calculation salary for the month is used, and an empty string becomes 0.
if (_mysql._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
_lohn = _clsmonth._getlohngehalt();
if ((_lohn).equals("-1")) { 
_lohn = _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr);};
if ((_lohn).equals("")) { 
_lohn = BA.NumberToString(0);};
_bruttoeuro = _lohn;
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","Brutto nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
if (_dont_search_pre_month==anywheresoftware.b4a.keywords.Common.False) { 
try { 
_calczeitkonto();
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","CalcZeitkonto nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
if (_shortinfocalc==anywheresoftware.b4a.keywords.Common.False) { 
_addzeitkontoprevmonth();};
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","AddZeitkontoPrevMonth nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
_calcuberstunden();
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","CalcUberstunden nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
if (_shortinfocalc==anywheresoftware.b4a.keywords.Common.False) { 
_adduberstundenprevmonth();};
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","AddUberstundenPrevMonth nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
// For car travel, cost = distance / 100 * consumption, for example 850 km at 6.5 gives 55.25; it
// is only computed when consumption is above 0. Otherwise distance is set to 0 and the cost
// becomes the monthly ticket price.
if (_resarbeitsweg.IsPKW==anywheresoftware.b4a.keywords.Common.True) { 
_verbrauch = global._mysqlex(getActivityBA())._getfahrtweg().Verbrauch;
_verbrauch = _verbrauch.replace(",",".");
if ((double)(Double.parseDouble(_verbrauch))>0) { 
_resarbeitsweg.gesKosten = BA.NumberToString((double)(Double.parseDouble(_resarbeitsweg.gesEntfernung)/(double)100*Double.parseDouble(_verbrauch)));
 };
 }else {
_resarbeitsweg.gesEntfernung = BA.NumberToString(0);
_resarbeitsweg.gesKosten = global._mysqlex(getActivityBA())._getfahrtweg().PreisMonatskarte;
 };
// IsResult is set when any travel figure differs from "0"; only then are the travel values written
// to the month record.
if ((_resarbeitsweg.gesEntfernung).equals(BA.NumberToString(0)) == false || (_resarbeitsweg.gesFahrzeit).equals(BA.NumberToString(0)) == false || (_resarbeitsweg.gesKosten).equals(BA.NumberToString(0)) == false || (_resarbeitsweg.gesStauzeit).equals(BA.NumberToString(0)) == false) { 
_resarbeitsweg.IsResult = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e39) {
			ba.setLastException(e39);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","resArbeitsweg.IsPKW nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
_calcsonderzahlungen();
 } 
       catch (Exception e42) {
			ba.setLastException(e42);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","CalcSonderzahlungen nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
try { 
_bruttoeuro = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_xtrabrutto)));
 } 
       catch (Exception e45) {
			ba.setLastException(e45);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","BruttoEuro = BruttoEuro + XTraBrutto nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
// In monthly mode this month's taxed surcharge is added to gross pay; otherwise last month's taxed
// surcharge is added, with an empty value treated as 0.
if (_schichtzuschlag.ZahlungsmodusMonatlich==anywheresoftware.b4a.keywords.Common.True) { 
_res.Brutto = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_steuerzuschlageuro)));
 }else {
if ((_res.SteuerZuschlagLetzerMonat).equals("")) { 
_res.SteuerZuschlagLetzerMonat = BA.NumberToString(0);};
_res.Brutto = BA.NumberToString((double)(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_res.SteuerZuschlagLetzerMonat)));
 };
_res.Krankheitstage = _tmpkrank;
_res.SteuerZuschlag = _steuerzuschlageuro;
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","ZahlungsmodusMonatlich nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_res.effStunden = BA.NumberToString(_month.Stunden);
try { 
_calcprovisionbrutto();
 } 
       catch (Exception e56) {
			ba.setLastException(e56);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","CalcProvisionBrutto nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// Must run after gross pay and before net pay: it changes ZuschlagGesamt, and its result decides
// whether that total is added to Netto.
_prajtemp = _calcschichtzuschlagaufnetto();
if (_dont_search_pre_month==anywheresoftware.b4a.keywords.Common.False) { 
try { 
// Each month rule that applies after this month goes through _calcxtraex and gets one info line.
_rlist = _cregeln._getmonthruleaftermonth(_res.Monat,_res.Jahr);
if (_rlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step49 = 1;
final int limit49 = (int) (_rlist.getSize()-1);
_rindex = (int) (0) ;
for (;(step49 > 0 && _rindex <= limit49) || (step49 < 0 && _rindex >= limit49) ;_rindex = ((int)(0 + _rindex + step49))  ) {
_strucregel = (clsregeln._strumonatsregelitem)(_rlist.Get(_rindex));
_calcxtraex(_strucregel);
_tmpinfolist.Add((Object)("Monatsregel "+_strucregel.Name+" : "+_strucregel.Value+" "+global._währung));
 }
};
 };
 } 
       catch (Exception e63) {
			ba.setLastException(e63);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","lstMonatsregeln nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
try { 
// In Germany the net pay before extras is kept in NettoVorZusatz, and the surcharge is added only
// when the flag is false. Elsewhere _getnetto runs without that surcharge step.
if (global._getclslanguage(getActivityBA())._getisingermany()==anywheresoftware.b4a.keywords.Common.True) { 
_getnetto();
try { 
_res.NettoVorZusatz = _res.Netto;
 } 
       catch (Exception e72) {
			ba.setLastException(e72);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","res.NettoVorZusatz = res.Netto >>> "+_res.NettoVorZusatz+" "+_res.Netto,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
if (_prajtemp==anywheresoftware.b4a.keywords.Common.False) { 
try { 
_res.Netto = BA.NumberToString((double)(Double.parseDouble(_res.Netto)+Double.parseDouble(_res.ZuschlagGesamt)));
 } 
       catch (Exception e77) {
			ba.setLastException(e77);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","res.Netto = res.Netto + res.ZuschlagGesamt >>> "+_res.Netto+" "+_res.ZuschlagGesamt,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
 }else {
_getnetto();
 };
try { 
// Expenses, rule amounts and shift rule amounts are added to net pay in both branches.
_res.Netto = BA.NumberToString((double)(Double.parseDouble(_res.Netto)+Double.parseDouble(_myspesen)+Double.parseDouble(_nettopluseuro)+Double.parseDouble(_nettopluseuroschicht)));
 } 
       catch (Exception e83) {
			ba.setLastException(e83);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","res.Netto = res.Netto + mySpesen + NettoPlusEuro + NettoPlusEuroSchicht >>> "+_res.Netto+" "+_myspesen+" "+_nettopluseuro+" "+_nettopluseuroschicht,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
_res.NettoRegeln = _nettopluseuro;
 } 
       catch (Exception e86) {
			ba.setLastException(e86);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","res.NettoRegeln = NettoPlusEuro >>> "+_nettopluseuro,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
_res.NettoRegelnSchichten = _nettopluseuroschicht;
 } 
       catch (Exception e89) {
			ba.setLastException(e89);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","res.NettoRegelnSchichten = NettoPlusEuroSchicht >>> "+_nettopluseuroschicht,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 } 
       catch (Exception e80) {
			ba.setLastException(e80);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","Netto ausrechnen nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
_calcprovisionnetto();
 } 
       catch (Exception e92) {
			ba.setLastException(e92);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","CalcProvisionNetto nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try { 
// The month record is written only when there are worked days or Lohn mode is off, and never in
// short-info mode.
if (_res.TageC>0 || _mysql._getislohn()==anywheresoftware.b4a.keywords.Common.False) { 
if (_shortinfocalc==anywheresoftware.b4a.keywords.Common.False) { 
_clsmonth._setbrutto(_res.Brutto);
_clsmonth._setnetto(_res.Netto);
// Closing balance = opening balance + net pay, for example 1000 + 1850.5 = 2850.5.
_clsmonth._setkontostandende(BA.NumberToString((double)(Double.parseDouble(_clsmonth._getkontostandbeginn())+Double.parseDouble(_res.Netto))));
_clsmonth._seturlaubstagegenommen(BA.NumberToString(_tmpurlaub));
_clsmonth._setkrankheitstage(BA.NumberToString(_tmpkrank));
_clsmonth._setzeitkontostunden(BA.NumberToString(_res.ZeitKontoMinuten));
_clsmonth._setuberstunden(BA.NumberToString(_res.Uberstunden));
if (_resarbeitsweg.IsResult==anywheresoftware.b4a.keywords.Common.True) { 
_clsmonth._setfahrtweg(_resarbeitsweg.gesEntfernung);
_clsmonth._setfahrtzeit(_resarbeitsweg.gesFahrzeit);
_clsmonth._setfahrtliter(_resarbeitsweg.gesKosten);
 };
// without worked days both surcharge values are stored as 0
_tmp = _tmpzuschlag;
_version = BA.NumberToString(0);
if (_res.TageC>0) { 
_version = _res.SteuerZuschlag;
 }else {
_tmp = BA.NumberToString(0);
 };
_clsmonth._setzuschlagletzermonat(_tmp);
_clsmonth._setzuschlagletzermonatversteuert(_version);
_clsmonth._save();
 };
 };
 } 
       catch (Exception e140) {
			ba.setLastException(e140);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","Speichern nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// A real net value of "0.0", "", "Infinity" or "0" counts as missing, so the calculated net pay is
// exported instead.
_tmpnettoreal = _clsmonth._getnettoreal();
if ((_tmpnettoreal).equals("0.0") || (_tmpnettoreal).equals("") || (_tmpnettoreal).equals("Infinity") || (_tmpnettoreal).equals(BA.NumberToString(0))) { 
_addtoexport2((int) (66),"calc",_res.Netto);
 }else {
_addtoexport2((int) (66),"real",_clsmonth._getnettoreal());
 };
_addtoexport3((int) (22),"",_mapmonatsregel);
 };
// Statistics are saved in every version, even when the VP-only block was skipped.
try { 
_saveresultsforstat();
 } 
       catch (Exception e147) {
			ba.setLastException(e147);
global._sendfailure(getActivityBA(),"clsCalculate.CalcSummary","SaveResultsForStat nicht berechnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// Vacation days and the result lines are copied into _res last, after every other step has run.
_res.Urlaubstage = _tmpurlaub;
_res.InfoList.Add(_tmpresultinfo.getObject());
return "";
}
}
