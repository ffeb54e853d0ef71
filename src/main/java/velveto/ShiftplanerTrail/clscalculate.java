/*
 * Holds the state of one monthly hours-and-pay calculation and the helpers that add to it. _calc
 * saves the global month and year and switches to _res.Monat/_res.Jahr. It then loads data, runs
 * the daily pass, the summary and the log, and finally restores the saved date. The per-day
 * helpers read _dayact and add to _res (surcharges, rule results), _resarbeitsweg (commute totals)
 * and _lstexportinfo (export rows). The provision helpers add to either _res.Brutto or _res.Netto,
 * depending on the provision settings. Amounts travel as strings and are parsed with
 * Double.parseDouble, so a non-numeric value throws, and most steps report errors through
 * _sendfailure instead of passing them on.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// Monthly calculation: nested result structures, shared state, and the export,
// surcharge, commute and provision helpers.
public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {

      /**
       * Month container of parallel lists and totals; Initialize must run before any Add, because
       * it creates the empty List wrappers and sets Minuten and Stunden to zero.
       */
      public static class _strucmonth {

		public boolean IsInitialized;
public List SchichtList;
public List Zeiten;
public List IsNextDay;
public List IsFeiertag;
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
       * Commute totals for the month kept as strings; _calcarbeitsweg parses each total, adds the
       * day's amount and writes it back as a number string, while IsResult and IsPKW start false.
       */
      public static class _strresarbeitsweg {

		public boolean IsInitialized;
public boolean IsPKW;
public boolean IsResult;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;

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
       * One export row: Typ selects the kind of entry, Wert carries a value string and myMap a map
       * payload. Rows from _addtoexport2 and _addtoexport3 keep Tag at 0 to mark a month-level
       * entry.
       */
      public static class _struexportinfo {

		public boolean IsInitialized;
public int Jahr;
public int Monat;
public String Name;
public int Tag;
public int Typ;
public String Wert;
public Map myMap;

public void Initialize() {
IsInitialized = true;
Typ = 0;
Name = "";
Tag = 0;
Monat = 0;
Jahr = 0;
myMap = new Map();
Wert = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Static, so the sub table loaded by the first instance is shared by every later clscalculate.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public boolean _dont_search_pre_month = false;
public boolean _doshowtimer = false;
public double _tmptimer = 0;
public velveto.ShiftplanerTrail.clsschichten _cschicht = null;
public String _text_pause = "";
public String _text_schicht_s = "";
public String _text_keine_stundenberechnung = "";
public String _text_zeiten_s = "";
public String _text_minutes = "";
public String _text_uhr = "";
public String _text_feiertagszuschlag = "";
public String _text_sonntagszuschlag = "";
public String _text_nachtschichtzuschlag = "";
public String _text_spesen = "";
public String _text_alle_wochentage = "";
public String _text_alle = "";
public String _text_datum = "";
public String _text_prämie = "";
public String _text_urlaubsgeld = "";
public String _text_weihnachtsgeld = "";
public String _text_brutto = "";
public String _text_netto = "";
/**
 * Result record that _calc returns; most helpers here read from it or append to it, so it must be
 * set up before they run.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult _res = null;
public velveto.ShiftplanerTrail.clscalculate._strucmonth _month = null;
public List _schichtlist = null;
public List _schichtlistnamen = null;
public List _tmpinfolist = null;
public List _tmpresultinfo = null;
public List _actnextday = null;
public List _lsturlaubsschichten = null;
/**
 * Export rows of the whole run, created lazily by whichever add-to-export helper is called first.
 */
public List _lstexportinfo = null;
public List _lstwochenstundenresult = null;
public velveto.ShiftplanerTrail.clssql _mysql = null;
public velveto.ShiftplanerTrail.clssqlex _mysqlex = null;
public velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _myuberstunden = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege._struschichtzuschlag _schichtzuschlag = null;
public velveto.ShiftplanerTrail.clsspesen._struspesen _spesen = null;
public velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto _zeitkonto = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben _calcsettings = null;
public velveto.ShiftplanerTrail.clssql._struappsettings _appsettings = null;
public velveto.ShiftplanerTrail.clsurlaub._struurlaub _urlaub = null;
public List _komullist = null;
public List _lstzeitkontominus = null;
public List _lstustndkntominus = null;
public String _bundesland = "";
public velveto.ShiftplanerTrail.clstagesregeln _clsxtra = null;
public velveto.ShiftplanerTrail.clssql._strucalcsettings _calcvalue = null;
public velveto.ShiftplanerTrail.clsprovision _clspro = null;
public velveto.ShiftplanerTrail.clsprovision._strusettingprovision _settprovision = null;
public boolean _isschichtzuschlage = false;
public boolean _forcestatistik = false;
/**
 * Running gross amount kept as a number string; the previous-month carry-overs are parsed and
 * added into it.
 */
public String _bruttoeuro = "";
public String _steuerzuschlageuro = "";
public String _nettopluseuro = "";
public String _nettopluseuroschicht = "";
public String _bruttofestgehalt = "";
public String _xtrabrutto = "";
public String _myspesen = "";
public String _zeitkonto_sollminuten = "";
public String _wochentag_namen = "";
public List _lstwochentage_lang = null;
public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public int _tmppauseminuten = 0;
public int _tmpminpausevontiefnacht = 0;
public int _tmpnachtvortagminuten = 0;
public List _lstdayrulesignore = null;
public velveto.ShiftplanerTrail.clsmonthdata _clsmonth = null;
/**
 * Day currently being processed; _addtoexport and _calcarbeitsweg take the name, date and flags
 * from it, so it must point at the right day before they are called.
 */
public _strucalcschicht _dayact = null;
public Map _mapschichtlist = null;
public Map _mapshifthours = null;
public Map _mapmonatsregel = null;
public List _foundnextshift = null;
public Map _mapweekends = null;
public long _calctime = 0L;
public boolean _übernahme_nacht = false;
public boolean _tiefnachtcalulated = false;
public String _übernahme_nacht_zeit = "";
public boolean _pausenichtbezahlt = false;
public boolean _shortinfocalc = false;
public int _zeitkontorelevanteminuten = 0;
public List _logentrys = null;
public boolean _wasfreesaturday = false;
public boolean _forcepausenottiefnacht = false;
public int _minsist_stundenkontotag = 0;
public int _lastdayminuteszeitkonto = 0;
/**
 * Commute totals filled day by day by _calcarbeitsweg.
 */
public velveto.ShiftplanerTrail.clscalculate._strresarbeitsweg _resarbeitsweg = null;
public velveto.ShiftplanerTrail.clsschichten _neueschichtklasse = null;
public velveto.ShiftplanerTrail.clsurlaub _curlaub = null;
public velveto.ShiftplanerTrail.clsregeln _cregeln = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege _czuschlag = null;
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
public httputils2service _httputils2service = null;

// Creates the BA once, loads the sub table and runs the class globals.
private void innerInitialize(BA _ba) throws Exception {
// The BA is built only on the first call; later calls keep the existing one.
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clscalculate");
// Only the first instance loads the sub table, and every instance after it reuses the same static
// map.
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode the globals are set up by calling _class_globals through reflection instead of
// raising the class_globals event.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clscalculate.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Sums values per rule in the parallel lists lstXTraActiv and lstXTraWert, keyed by the rule text.
 * A new rule appends its text and the raw value; a repeat adds to the stored sum. Example: a
 * stored "2,5" becomes 2.5 and plus "1.5" gives 4.0. An unparsable value throws, and the error is
 * reported, not passed on.
 */
public String  _addruleresulttolist(String _ruletext,String _value) throws Exception{
int _pos = 0;
String _oldvalue = "";
try {
_pos = _res.lstXTraActiv.IndexOf(_ruletext);
if (_pos==-1) { 
_res.lstXTraActiv.Add(_ruletext);
_res.lstXTraWert.Add(_value);
 }else {
 // Existing rule: add the new value to the stored sum
_oldvalue = BA.ObjectToString(_res.lstXTraWert.Get(_pos)).replace(",",".");
// The sum is stored as a Double rather than a String; the comma replace above goes through
// ObjectToString, so it reads either form.
_res.lstXTraWert.Set(_pos,Double.parseDouble(_oldvalue)+Double.parseDouble(_value));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_global._sendfailure(getActivityBA(),"clsCalculate.AddRuleResultToList","TEXT_SCHICHTREGEL",false,Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Appends an export row dated with the current _dayact day, month and year; an empty value is
 * stored as the number string of 0.
 */
public String  _addtoexport(int _typ,String _name,String _wert) throws Exception{
_struexportinfo _myexp = null;
if ((_wert).equals("")) { 
_wert = BA.NumberToString(0);
 };
if (!_lstexportinfo.IsInitialized()) { 
_lstexportinfo.Initialize();
 };
_myexp = new _struexportinfo();
_myexp.Initialize();
_myexp.Typ = _typ;
_myexp.Name = _name;
_myexp.Wert = _wert;
_myexp.Tag = _dayact.Tag;
_myexp.Monat = _dayact.Monat;
_myexp.Jahr = _dayact.Jahr;
_lstexportinfo.Add(_myexp);
return "";
}
/**
 * Month-level export row: Tag is 0 and the month and year come from _res instead of _dayact.
 */
public String  _addtoexport2(int _typ,String _name,String _wert) throws Exception{
_struexportinfo _myexp = null;
if ((_wert).equals("")) { 
_wert = BA.NumberToString(0);
 };
if (!_lstexportinfo.IsInitialized()) { 
_lstexportinfo.Initialize();
 };
_myexp = new _struexportinfo();
_myexp.Initialize();
_myexp.Typ = _typ;
_myexp.Name = _name;
_myexp.Wert = _wert;
_myexp.Tag = 0;
_myexp.Monat = _res.Monat;
_myexp.Jahr = _res.Jahr;
_lstexportinfo.Add(_myexp);
return "";
}
/**
 * Export row that carries a map instead of a value; Wert keeps the empty string that Initialize
 * set, and the date is month-level as in _addtoexport2.
 */
public String  _addtoexport3(int _typ,String _name,Map _map) throws Exception{
_struexportinfo _myexp = null;
if (!_lstexportinfo.IsInitialized()) { 
_lstexportinfo.Initialize();
 };
_myexp = new _struexportinfo();
_myexp.Initialize();
_myexp.Typ = _typ;
_myexp.Name = _name;
_myexp.myMap = _map;
_myexp.Tag = 0;
_myexp.Monat = _res.Monat;
_myexp.Jahr = _res.Jahr;
_lstexportinfo.Add(_myexp);
return "";
}
/**
 * Export row with an explicit date given as text. Each date part is parsed as a double and
 * truncated, so "7.0" becomes 7; a non-numeric text throws out of this method.
 */
public String  _addtoexportwithday(int _typ,String _name,String _wert,String _daytext,String _monthtext,String _yeartext) throws Exception{
_struexportinfo _myexp = null;
// Type 14 keeps an empty value
if (_wert.equals("") && _typ!=14) { 
_wert = BA.NumberToString(0);
 };
// Type 13: an expense entry without amount is stored empty
if (_typ==13 && (_wert).equals("Spesen :  \u20ac|")) { 
_wert = "";
 };
if (!_lstexportinfo.IsInitialized()) { 
_lstexportinfo.Initialize();
 };
_myexp = new _struexportinfo();
_myexp.Initialize();
_myexp.Typ = _typ;
_myexp.Name = _name;
_myexp.Wert = _wert;
// An empty day text would throw here, since no default is applied to the date parts.
_myexp.Tag = (int) (Double.parseDouble(_daytext));
_myexp.Monat = (int) (Double.parseDouble(_monthtext));
_myexp.Jahr = (int) (Double.parseDouble(_yeartext));
_lstexportinfo.Add(_myexp);
return "";
}
/**
 * A positive overtime carry-over is recorded in _res and added to _bruttoeuro; zero or a negative
 * value is recorded as 0 and not added. Example: "12.5" with _bruttoeuro "100" gives "112.5".
 */
public String  _adduberstundenprevmonth() throws Exception{
String _tmpwert = "";
_tmpwert = _clsmonth._getuberstundenpremonth();
if (Double.parseDouble(_tmpwert)>0) { 
_res.LetzterMonatUberstunden = _tmpwert;
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_tmpwert));
 }else {
_res.LetzterMonatUberstunden = BA.NumberToString(0);
 };
return "";
}
/**
 * Same flow as the overtime carry-over, but the time-account value is added only when the time
 * account is enabled; otherwise it is recorded as 0 without reading the previous month.
 */
public String  _addzeitkontoprevmonth() throws Exception{
String _tmpwert = "";
if (!_zeitkonto.Enabled) { 
_res.LetzterMonatZeitkonto = BA.NumberToString(0);
return "";
 };
_tmpwert = _clsmonth._getzeitkontopremonth();
if (Double.parseDouble(_tmpwert)>0) { 
_res.LetzterMonatZeitkonto = _tmpwert;
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_tmpwert));
 }else {
_res.LetzterMonatZeitkonto = BA.NumberToString(0);
 };
return "";
}
/**
 * Accumulates one surcharge into the parallel lists ZuschlagActiv, ZuschlagWert and
 * ZuschlagMinute, keyed by the type plus " :". It also writes two info lines, with hours and with
 * the amount.
 */
public String  _addzuschlagex(String _typ,String _minuten,String _satz) throws Exception{
int _pos = 0;
String _newwert = "";
int _oldminuten = 0;
// A rate of exactly "0" leaves both the info list and the results untouched; "0.0" is not caught
// here.
if ((_satz).equals("0")) { 
return "";};
_pos = _res.ZuschlagActiv.IndexOf(_typ+" :");
// Hours are minutes divided by 60, so "90" shows as 1.5 h.
_tmpinfolist.Add("Zuschlag "+_typ+"  h : "+_formatvalue(BA.NumberToString(Double.parseDouble(_minuten)/60.0)));
_tmpinfolist.Add("Zuschlag "+_typ+"  \u20ac : "+_formatvalue(_satz)+" \u20ac");
if (_pos>-1) { 
 // Surcharge type already listed: accumulate amount and minutes
_newwert = BA.NumberToString(BA.ObjectToNumber(_res.ZuschlagWert.Get(_pos))+Double.parseDouble(_satz));
_res.ZuschlagWert.Set(_pos,_newwert);
_oldminuten = (int) BA.ObjectToNumber(_res.ZuschlagMinute.Get(_pos));
// Minutes are summed as doubles and truncated: 30 stored plus "45.9" gives 75.
_res.ZuschlagMinute.Set(_pos,(int) (Double.parseDouble(_minuten)+_oldminuten));
 }else {
_res.ZuschlagActiv.Add(_typ+" :");
_res.ZuschlagWert.Add(_satz);
_res.ZuschlagMinute.Add((int) Double.parseDouble(_minuten));
 };
return "";
}
/**
 * Runs the full month calculation in a fixed order: save the date, start the timer, switch to the
 * result month, load data, initialise, run the daily pass, the summary, then write the log and
 * restore the date.
 */
public _strucresult  _calc() throws Exception{
int _oldmonat = 0;
int _oldjahr = 0;
// Remember the current date so it can be restored afterwards
_oldmonat = global._date.MonthID;
_oldjahr = global._date.Year;
_starttimer();
// The global date is moved to _res.Monat/_res.Jahr before the data loading and the daily pass run.
global._setnewdate(getActivityBA(),_res.Monat,_res.Jahr);
_initdbdata();
_initalizeall();
// Each phase has its own try, so a failure in the daily pass is reported and the summary still
// runs.
try {
_everyday();
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.Calc","Konnte nicht berechnet werden",false,Common.LastException(getActivityBA()));
 };
try {
_calcsummary();
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.Calc","CalcSummary konnte nicht berechnet werden",false,Common.LastException(getActivityBA()));
 };
try {
_writelog();
_mysql._fastload = false;
// If _writelog throws, this restore and the _fastload reset above are skipped; the failure goes to
// _sendfailure.
global._setnewdate(getActivityBA(),_oldmonat,_oldjahr);
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.Calc","Letzer Part",false,Common.LastException(getActivityBA()));
 };
// _res is returned even after reported failures and then holds whatever the phases managed to
// fill.
return _res;
}
/**
 * Adds the current day's commute time, distance and traffic-jam time to the month totals. It is
 * skipped for next-day continuations, sick shifts and vacation shifts, and each part is added only
 * when its daily value is positive.
 */
public String  _calcarbeitsweg() throws Exception{
String _name = "";
clssqlex._strufahrtweg _mystruct = null;
String _mykm = "";
try {
_name = _dayact.Name;
if (_dayact.IsNextDay) { 
return "";};
if (_iskrankschicht(_name)) { 
return "";};
if (_dayact.IsUrlaubSchicht) { 
return "";};
_mystruct = global._mysqlex(getActivityBA())._getfahrtweg();
if (Double.parseDouble(_mystruct.FahrzeitTag)>0) { 
_resarbeitsweg.gesFahrzeit = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesFahrzeit)+Double.parseDouble(_mystruct.FahrzeitTag));
 };
if (Double.parseDouble(_mystruct.KMTag)>0) { 
 // Distance counts for both ways
_mykm = BA.NumberToString(Double.parseDouble(_mystruct.KMTag)*2);
_resarbeitsweg.gesEntfernung = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesEntfernung)+Double.parseDouble(_mykm));
_addtoexportwithday(17,_dayact.Name,_mykm,BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
 };
if (Double.parseDouble(_mystruct.StauTag)>0) { 
_resarbeitsweg.gesStauzeit = BA.NumberToString(Double.parseDouble(_resarbeitsweg.gesStauzeit)+Double.parseDouble(_mystruct.StauTag));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any failure, including an unparsable total, is reported with a message read from the settings,
// and the day's remaining parts are skipped.
global._sendfailure(getActivityBA(),"clsCalculate.calcArbeitsweg",_mysql._getsetting("tmpfreethirtyone"),false,Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Adds commission to gross pay, and runs only when commission is enabled and set to gross. A
 * percentage other than "100" scales the value: 800 at "50" gives 400. Opening brackets are
 * stripped from non-numeric values before parsing.
 */
public String  _calcprovisionbrutto() throws Exception{
String _valueprov = "";
String _provision = "";
String _prozent = "";
if (!_settprovision.Enabled) { 
return "";};
if (!_settprovision.Brutto) { 
return "";};
_valueprov = _res.ValueProvision;
if (!_settprovision.Prozent.equals("100")) { 
 // Remove brackets from non-numeric values before calculating
_provision = !Common.IsNumber(_res.ValueProvision) ? _res.ValueProvision.replace("(","") : _res.ValueProvision;
_prozent = !Common.IsNumber(_settprovision.Prozent) ? _settprovision.Prozent.replace("(","") : _settprovision.Prozent;
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_provision)/100.0*Double.parseDouble(_prozent));
 };
// With payout in the following month, this month's value is stored for the next month. The amount
// added is then the one _getmonthvalue returns for this month, not the amount just computed.
if (_calcvalue.AuszahlungProvisionFolgemonat) {
_clspro._setmonatvalueinnextmonth(_res.Monat,_res.Jahr,_res.ValueProvision);
_res.ValueProvisionLastMonth = _clspro._getmonthvalue(_res.Monat,_res.Jahr);
_valueprov = _res.ValueProvisionLastMonth;
 };
// A "$" sign is removed so the amount can be parsed before it is added to Brutto.
_valueprov = _valueprov.replace("$","");
if (_settprovision.Brutto) { 
_res.Brutto = BA.NumberToString(Double.parseDouble(_res.Brutto)+Double.parseDouble(_valueprov));};
return "";
}
/**
 * Net counterpart: runs only when commission is enabled and not gross, and changes Netto only when
 * AufNetto is set. Scaling and next-month payout follow the gross version, but brackets are not
 * stripped before parsing.
 */
public String  _calcprovisionnetto() throws Exception{
String _valueprov = "";
if (!_settprovision.Enabled) { 
return "";};
if (_settprovision.Brutto) { 
return "";};
_valueprov = _res.ValueProvision;
if (_settprovision.AufNetto && !_settprovision.Brutto) { 
if (!_settprovision.Prozent.equals("100")) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/100.0*Double.parseDouble(_settprovision.Prozent));
 };
if (_calcvalue.AuszahlungProvisionFolgemonat) {
_clspro._setmonatvalueinnextmonth(_res.Monat,_res.Jahr,_res.ValueProvision);
_res.ValueProvisionLastMonth = _clspro._getmonthvalue(_res.Monat,_res.Jahr);
_valueprov = _res.ValueProvisionLastMonth;
 };
_valueprov = _valueprov.replace("$","");
_res.Netto = BA.NumberToString(Double.parseDouble(_res.Netto)+Double.parseDouble(_valueprov));
 };
return "";
}
}
