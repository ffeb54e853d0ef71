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
import anywheresoftware.b4a.keywords.Regex;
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
       *
       * Month accumulator; Minuten is the total, and _calcsummary derives Stunden from it.
       *
       * Month totals; the lists stay null until Initialize is called, and Stunden also grows in
       * _calczeitkonto when deducted minutes are booked below target.
       *
       * Month totals; Initialize must be called before its lists are used, and it resets Minuten and
       * Stunden to zero.
       */
      public static class _strucmonth {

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

		/**
		 * Creates empty lists and zero totals; callers must call this before using any of the lists.
		 */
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
       *
       * Travel-to-work totals as strings; _calcsummary fills the costs and sets IsResult.
       *
       * The ges fields are totals kept as strings, all empty after Initialize. IsResult and IsPKW
       * both start as false.
       */
      public static class _strresarbeitsweg {

		public boolean IsInitialized;
public boolean IsPKW;
public boolean IsResult;
public String gesEntfernung;
public String gesFahrzeit;
public String gesKosten;
public String gesStauzeit;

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
       * One export row: Typ selects the kind of entry, Wert carries a value string and myMap a map
       * payload. Rows from _addtoexport2 and _addtoexport3 keep Tag at 0 to mark a month-level
       * entry.
       *
       * After Initialize, Typ and the date fields are 0, Name and Wert are empty, and myMap is a new
       * empty Map.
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
       * Result of one month's calculation, returned by _calc and shown by the result screens. Money
       * and hour values that the steps parse again are kept as number strings; minute and day
       * counters are ints. ZuschlagActiv/ZuschlagWert/ZuschlagMinute and lstXTraActiv/lstXTraWert
       * are parallel lists, InfoList holds one list of info lines per calculated day plus the
       * summary lines last, and lstWochenstunden holds clswochenstunden._struc_weeknbmr_single
       * items.
       */
      public static class _strucresult {

		public boolean IsInitialized;
public int Monat;
public int Jahr;
public String Monatsname;
public String Brutto;
public String Netto;
public String NettoVorZusatz;
public String NettoRegeln;
public String NettoRegelnSchichten;
public String Steuern;
public String Soli;
public String Kirchensteuer;
public String Krankenversicherung;
public String Rentenversicherung;
public String Arbeitslosenversicherung;
public String Pflegeversicherung;
public String EinProzent;
public String effStunden;
public int TageC;
public int TageFrei;
public int FreieWochenenden;
public int Urlaubstage;
public int Krankheitstage;
public String CountUrlaub;
public int Feiertage;
public int MinutenGesamt;
public int MinutenVersteuert;
public int WorktimeToYet;
public int Uberstunden;
public int UberstundenSchichtZahlung;
public String UberstundenManuellStunden;
public String LetzterMonatUberstunden;
public String LetzterMonatZeitkonto;
public String ZuschlagGesamt;
public String ZuschlagMinutenGesamt;
public String ZuschlagVorMonat;
public String SteuerZuschlag;
public String SteuerZuschlagLetzerMonat;
public List ZuschlagActiv;
public List ZuschlagWert;
public List ZuschlagMinute;
public List lstXTraActiv;
public List lstXTraWert;
public List JahresZusatz;
public List JahresZusatzWert;
public List InfoList;
public List lstWochenstunden;
public float Spesen;
public String ValueProvision;
public String ValueProvisionLastMonth;
public int ZeitKontoMinuten;
public int ZeitkontoIST;
public int ZeitkontoSchichtZahlung;
public int ZeitkontoAutoFill;
public int ZeitkontoBegrenzteStunden;
public int StundenZeitkontoAbgezogen;
public int StundenZeitkontoRestIST;
public int StundenZeitkontoStandLetzerMonat;
public String ZeitkontoAusgezahltBrutto;
public String ZeitkontoAusgezahltStunden;
public String Zeitkonto_SOLLSTUNDEN;

		/**
		 * Strings become empty, numbers zero, and every list a new initialized List.
		 */
		public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Monatsname = "";
Brutto = "";
Netto = "";
NettoVorZusatz = "";
NettoRegeln = "";
NettoRegelnSchichten = "";
Steuern = "";
Soli = "";
Kirchensteuer = "";
Krankenversicherung = "";
Rentenversicherung = "";
Arbeitslosenversicherung = "";
Pflegeversicherung = "";
EinProzent = "";
effStunden = "";
TageC = 0;
TageFrei = 0;
FreieWochenenden = 0;
Urlaubstage = 0;
Krankheitstage = 0;
CountUrlaub = "";
Feiertage = 0;
MinutenGesamt = 0;
MinutenVersteuert = 0;
WorktimeToYet = 0;
Uberstunden = 0;
UberstundenSchichtZahlung = 0;
UberstundenManuellStunden = "";
LetzterMonatUberstunden = "";
LetzterMonatZeitkonto = "";
ZuschlagGesamt = "";
ZuschlagMinutenGesamt = "";
ZuschlagVorMonat = "";
SteuerZuschlag = "";
SteuerZuschlagLetzerMonat = "";
ZuschlagActiv = new List();
ZuschlagActiv.Initialize();
ZuschlagWert = new List();
ZuschlagWert.Initialize();
ZuschlagMinute = new List();
ZuschlagMinute.Initialize();
lstXTraActiv = new List();
lstXTraActiv.Initialize();
lstXTraWert = new List();
lstXTraWert.Initialize();
JahresZusatz = new List();
JahresZusatz.Initialize();
JahresZusatzWert = new List();
JahresZusatzWert.Initialize();
InfoList = new List();
InfoList.Initialize();
lstWochenstunden = new List();
lstWochenstunden.Initialize();
Spesen = 0f;
ValueProvision = "";
ValueProvisionLastMonth = "";
ZeitKontoMinuten = 0;
ZeitkontoIST = 0;
ZeitkontoSchichtZahlung = 0;
ZeitkontoAutoFill = 0;
ZeitkontoBegrenzteStunden = 0;
StundenZeitkontoAbgezogen = 0;
StundenZeitkontoRestIST = 0;
StundenZeitkontoStandLetzerMonat = 0;
ZeitkontoAusgezahltBrutto = "";
ZeitkontoAusgezahltStunden = "";
Zeitkonto_SOLLSTUNDEN = "";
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
	/**
	 * When true, _calcsummary skips the time account, overtime, travel and special-payment steps,
	 * and also the month rules applied after the month.
	 */
	public boolean _dont_search_pre_month = false;
	/**
	 * When false, _starttimer returns at once without logging or setting _tmptimer.
	 */
	public boolean _doshowtimer = false;
	/**
	 * Set by _starttimer to DateTime.getNow, a time in milliseconds.
	 */
	public double _tmptimer = 0;
public velveto.ShiftplanerTrail.clsschichten _cschicht = null;
public String _text_pause = "";
public String _text_schicht_s = "";
public String _text_keine_stundenberechnung = "";
public String _text_zeiten_s = "";
public String _text_minutes = "";
public String _text_uhr = "";
	/**
	 * The _text_ fields hold the surcharge names; entries are matched against _exlist and
	 * _komullist by these exact strings, so a change here changes which entries count as excluded.
	 *
	 * This and the next two texts replace the three German surcharge labels in _saveresultsforstat
	 * when the app language is not German.
	 */
	public String _text_feiertagszuschlag = "";
public String _text_sonntagszuschlag = "";
public String _text_nachtschichtzuschlag = "";
public String _text_spesen = "";
public String _text_alle_wochentage = "";
public String _text_alle = "";
	/**
	 * Prefix put before each date line added to _tmpinfolist, followed by " :" and the date.
	 */
	public String _text_datum = "";
public String _text_prämie = "";
public String _text_urlaubsgeld = "";
public String _text_weihnachtsgeld = "";
public String _text_brutto = "";
public String _text_netto = "";
	/**
	 * Result record that _calc returns; most helpers here read from it or append to it, so it must be
	 * set up before they run.
	 *
	 * Result record that all calculation steps write into; _calcsummary reads and overwrites
	 * several of its string fields in place.
	 *
	 * Collects month totals such as worked days, free days, overtime minutes, commission, gross
	 * and the lists of active extra rules with their values.
	 *
	 * Supplies the target Monat and Jahr and the InfoList whose last element _everyday reuses for
	 * the next-month carry-over; it must be set before _everyday runs.
	 */
	public velveto.ShiftplanerTrail.clscalculate._strucresult _res = null;
public velveto.ShiftplanerTrail.clscalculate._strucmonth _month = null;
public List _schichtlist = null;
public List _schichtlistnamen = null;
	/**
	 * Info lines collected during the run, for example expense names and applied month rules.
	 *
	 * Per-day info lines; _calcthisday adds them to _res.InfoList at the end of the day and then
	 * starts a new list.
	 *
	 * Human-readable lines describing each applied rule, in the order the rules are processed.
	 *
	 * Receives one line per calculated day; it is reassigned to wrap the last list of
	 * _res.InfoList when a shift is carried into the next month.
	 *
	 * Readable lines collected per shift, such as worked hours and the amounts added to gross or net.
	 */
	public List _tmpinfolist = null;
	/**
	 * Extra result lines such as special payments; at the end of _calcsummary the whole list is
	 * appended as one entry to _res.InfoList.
	 */
	public List _tmpresultinfo = null;
	/**
	 * Checked after all days are calculated; a non-empty list makes its first element the shift
	 * carried into the next month.
	 */
	public List _actnextday = null;
	/**
	 * After-midnight parts of night shifts, waiting to be calculated with the next day by
	 * _getdayschichten; uninitialized until the first day of a run is read.
	 */
	public List _lstnextdayparts = null;
	/**
	 * Shift names; _rechneex finds the current shift here with IndexOf to choose the holiday-pay path.
	 */
	public List _lsturlaubsschichten = null;
/**
 * Export rows of the whole run, created lazily by whichever add-to-export helper is called first.
 */
public List _lstexportinfo = null;
public List _lstwochenstundenresult = null;
public velveto.ShiftplanerTrail.clssql _mysql = null;
public velveto.ShiftplanerTrail.clssqlex _mysqlex = null;
public velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _myuberstunden = null;
	/**
	 * Default surcharge values; a value of "0" for holiday or Sunday switches that surcharge off
	 * for the day.
	 */
	public velveto.ShiftplanerTrail.clsschichtzuschlaege._struschichtzuschlag _schichtzuschlag = null;
public velveto.ShiftplanerTrail.clsspesen._struspesen _spesen = null;
public velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto _zeitkonto = null;
public velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben _calcsettings = null;
public velveto.ShiftplanerTrail.clssql._struappsettings _appsettings = null;
public velveto.ShiftplanerTrail.clsurlaub._struurlaub _urlaub = null;
	/**
	 * Combination list kept across calls: _loaddayschichtzuschlaege adds names of pure holiday
	 * surcharges to it and removes names that were already present.
	 */
	public List _komullist = null;
public List _lstzeitkontominus = null;
public List _lstustndkntominus = null;
public String _bundesland = "";
	/**
	 * Translates a rule's numeric Mode into a rule-type text, which is then compared against its
	 * _text_ constants.
	 */
	public velveto.ShiftplanerTrail.clstagesregeln _clsxtra = null;
public velveto.ShiftplanerTrail.clssql._strucalcsettings _calcvalue = null;
public velveto.ShiftplanerTrail.clsprovision _clspro = null;
public velveto.ShiftplanerTrail.clsprovision._strusettingprovision _settprovision = null;
	/**
	 * Together with main._isvpversion, this gates all surcharge calculation; when either is false
	 * the day gets an empty list.
	 */
	public boolean _isschichtzuschlage = false;
public boolean _forcestatistik = false;
	/**
	 * Running gross amount kept as a number string; the previous-month carry-overs are parsed and
	 * added into it.
	 *
	 * Gross amount as a numeric string; it starts from the salary lookup and grows by special payments
	 * and _xtrabrutto.
	 *
	 * _bruttoeuro, _nettopluseuro and _xtrabrutto are running sums kept as strings and read back
	 * with Double.parseDouble, so each must already be a dot-decimal number (for example "0")
	 * before anything is added to it.
	 *
	 * Running gross total held as a number string and parsed again on every addition, so it must
	 * always hold a parsable number.
	 */
	public String _bruttoeuro = "";
public String _steuerzuschlageuro = "";
	/**
	 * Running net and gross extras kept as numeric text; each flat daily rule parses the current
	 * value, adds its own Value and stores the sum back as text.
	 */
	public String _nettopluseuro = "";
	/**
	 * Running net total as a string; an empty value is treated as 0 before adding.
	 */
	public String _nettopluseuroschicht = "";
public String _bruttofestgehalt = "";
public String _xtrabrutto = "";
	/**
	 * Running expense total, added per day by _calcspesenex and added to net pay in _calcsummary; it
	 * must hold a number before the first addition.
	 */
	public String _myspesen = "";
public String _zeitkonto_sollminuten = "";
public String _wochentag_namen = "";
	/**
	 * Indexed with the weekday number minus one, so it must hold one name per weekday in the order
	 * dateutils._getwochentag3 numbers them.
	 */
	public List _lstwochentage_lang = null;
	/**
	 * Overtime target in minutes; the "x" form sets it to 999999.
	 */
	public int _überstunden_sollminuten = 0;
public int _tmpurlaub = 0;
public int _tmpkrank = 0;
public int _tmppauseminuten = 0;
	/**
	 * Minutes subtracted from the next surcharge that has breaks; reset to 0 at the start of
	 * _calczuschlagex and right after being subtracted, so it affects one surcharge only.
	 */
	public int _tmpminpausevontiefnacht = 0;
	/**
	 * Night surcharge minutes of the part with IsNextDay false, kept across calls so the following
	 * next-day part can be capped at 480 minutes in total.
	 */
	public int _tmpnachtvortagminuten = 0;
	/**
	 * Cleared at the start of every day by _calcthisday.
	 */
	public List _lstdayrulesignore = null;
public velveto.ShiftplanerTrail.clsmonthdata _clsmonth = null;
	/**
	 * Day currently being processed; _addtoexport and _calcarbeitsweg take the name, date and flags
	 * from it, so it must point at the right day before they are called.
	 *
	 * The shift currently being calculated; _countshifts and _dorules read it and _dorules
	 * modifies it in place.
	 *
	 * Shift entry being carried over; _everyday moves it to day 1 of the following month before
	 * calling _rechneex.
	 */
	public _strucalcschicht _dayact = null;
	/**
	 * Shift count per key; the key is the shift name or its original time, depending on the app
	 * setting.
	 */
	public Map _mapschichtlist = null;
public Map _mapshifthours = null;
	/**
	 * Sums extra-rule amounts per label (rule name plus gross or net text). _calcxtraex creates it
	 * when it is first needed.
	 */
	public Map _mapmonatsregel = null;
public List _foundnextshift = null;
	/**
	 * Counter map with keys such as CountSamstag, CountSonntag, CountFeiertag and WorkMontag to
	 * WorkSonntag plus WorkFeiertag; _calcthisday reads these keys as numbers, so they must be
	 * present before it runs.
	 */
	public Map _mapweekends = null;
public long _calctime = 0L;
public boolean _übernahme_nacht = false;
public boolean _tiefnachtcalulated = false;
public String _übernahme_nacht_zeit = "";
public boolean _pausenichtbezahlt = false;
	/**
	 * When true, _calcsummary skips the previous-month carry-overs and does not write the month
	 * record.
	 *
	 * When true, _calcthisday only does the day counting and the basic time calculation. It skips
	 * info lines, rules, commission, surcharges, commute, per-day holiday money and expenses.
	 *
	 * When true, _rechneex stops once the minute totals are booked and skips all money steps.
	 */
	public boolean _shortinfocalc = false;
	/**
	 * Minutes counted against the target; replaced by _res.ZeitKontoMinuten when KernzeitActiv is
	 * set.
	 */
	public int _zeitkontorelevanteminuten = 0;
public List _logentrys = null;
	/**
	 * Carries a free Saturday over to the next day so that a free Sunday after it counts as one
	 * free weekend.
	 */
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
if (!_settprovision.Prozent.equals("100")) { 
 // Remove brackets from non-numeric values before calculating
_provision = !Common.IsNumber(_res.ValueProvision) ? _res.ValueProvision.replace("(","") : _res.ValueProvision;
_prozent = !Common.IsNumber(_settprovision.Prozent) ? _settprovision.Prozent.replace("(","") : _settprovision.Prozent;
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_provision)/100.0*Double.parseDouble(_prozent));
 };
_valueprov = _res.ValueProvision;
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
if (_settprovision.AufNetto && !_settprovision.Brutto) { 
if (!_settprovision.Prozent.equals("100")) { 
_res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)/100.0*Double.parseDouble(_settprovision.Prozent));
 };
_valueprov = _res.ValueProvision;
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

/*
 * Computes one month's pay summary for a shift plan. The fields hold shared state: running money
 * values kept as numeric strings, and the result structure _res. Per-day steps such as
 * _calcspesenex add to these fields first, and _calcsummary then combines them into gross,
 * surcharge and net figures, writes them to the month record and saves statistics. Every money
 * string is re-parsed with Double.parseDouble, so each must hold a parseable number before the
 * sums run. Most summary steps have their own try/catch: a failure is reported through
 * _sendfailure and the remaining steps still run.
 */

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

/*
 * Accumulates a month's shift-plan results one day at a time, plus the overtime payout and the
 * monthly extra rules that run on top. For each day, _calcthisday gets that day's shifts, fills
 * per-shift info lines, runs rules and surcharge steps, then updates weekday, holiday and free-day
 * counters in _mapweekends and _res. _calcuberstunden turns the overtime minutes in _res into
 * money according to the overtime mode. _calcxtra and _calcxtraex book an extra rule's amount as
 * gross or net, and keep per-rule totals in parallel lists. All methods share state through
 * instance fields, so the amount fields must hold dot-decimal number strings before any of them
 * run.
 *
 * Holds the running state of one month's calculation; each method reads and updates these fields
 * instead of returning values, and every method returns an empty string.
 */

    /**
     * Calculates one calendar day. _fverbot equal to "1" keeps a free day out of TageFrei. The day
     * counts as worked once any non-next-day shift has a working time other than "00:00-00:00", or
     * is a vacation shift. When LeerschichtenZuGesamttagen is set, any non-next-day shift counts,
     * even an empty one.
     */
    public String  _calcthisday(int _days,int _monthe,int _years,String _fverbot) throws Exception{
        List _tmpdays = new List();
        List _lstschichten = null;
        int _tmpnsf = 0;
        int _spesenflag = 0;
        _minsist_stundenkontotag = 0;
        _tmpdays.Initialize();
        _lstschichten = _getdayschichten(_days,_monthe,_years,_fverbot);
        _lstdayrulesignore.Initialize();
        final int _limit = _lstschichten.getSize();
        // Each shift starts with a fresh copy of the cumulative surcharge shifts and a cleared
        // deep-night flag, so the previous shift's state does not carry over.
        for (int _ygesch = 0; _ygesch < _limit; _ygesch++) {
            _komullist.Initialize();
            _komullist.AddAll(_czuschlag._getkumulativeschichten());
            _tiefnachtcalulated = false;
            _strucalcschicht _tmpschicht = (_strucalcschicht) (_lstschichten.Get(_ygesch));
            _dayact = _tmpschicht;
            _dayact.lstRegeln = _tmpschicht.lstRegeln;
            _dayact.Tag = _days;
            _dayact.Schicht = _tmpschicht.Schicht;
            // _tmpnsf marks the day as a worked day
            if (!_dayact.IsNextDay) {
                if (!_calcvalue.LeerschichtenZuGesamttagen) {
                    if (_dayact.ArbeitszeitString.equals("00:00-00:00") == false) {
                        _tmpnsf = 1;
                    }
                    if (_dayact.IsUrlaubSchicht) {
                        _tmpnsf = 1;
                    }
                } else {
                    _tmpnsf = 1;
                }
            }
            // _tmpdays stops a shift name from being counted twice on the same day. Next-day
            // shifts are counted but never added to it, so a later shift with the same name is
            // still counted.
            if (_tmpdays.IndexOf((Object)(_dayact.Name)) == -1) {
                _month.SchichtList.Add((Object)(_dayact.Name));
                _countshifts();
                if (!_dayact.IsNextDay) {
                    _tmpdays.Add((Object)(_dayact.Name));
                }
            }
            if (!_shortinfocalc) {
                String _mytmp = " ("+_dayact.ArbeitszeitString+")";
                if (_dayact.ArbeitszeitString.equals("00:00-00:00")) {
                    _mytmp = _text_keine_stundenberechnung;
                }
                // Shift numbers in the info lines start at 1, so the first shift in the list is
                // shown as shift 1.
                _tmpinfolist.Add((Object)(_text_schicht_s+BA.NumberToString(_ygesch+1)+" : "+_dayact.Name+_mytmp));
                if (_dayact.ArbeitszeitString.equals("00:00-00:00") == false) {
                    _tmpinfolist.Add((Object)(_text_zeiten_s+BA.NumberToString(_ygesch+1)+" : "+_dayact.ArbeitszeitString+" "+_text_uhr));
                    // In the new pause mode the pause is derived from the working-time string.
                    // Otherwise the stored Pause value is converted to minutes.
                    if (global._new_pause_mode) {
                        _tmpinfolist.Add((Object)(_text_pause+BA.NumberToString(_ygesch+1)+" : "+BA.NumberToString(_getpausetime(_dayact.ArbeitszeitString))+" "+_text_minutes));
                    } else {
                        _tmpinfolist.Add((Object)(_text_pause+BA.NumberToString(_ygesch+1)+" : "+global._converthourtomins(getActivityBA(),_dayact.Pause)+" "+_text_minutes));
                    }
                }
                _dorules();
                // Commission is summed into _res.ValueProvision as a string. A shift without
                // commission still exports a blank in column 16, so that column gets an entry for
                // every shift.
                if (_settprovision.Enabled) {
                    if (_dayact.Provision.equals("") == false) {
                        _mytmp = _dayact.Provision;
                        _res.ValueProvision = BA.NumberToString(Double.parseDouble(_res.ValueProvision)+Double.parseDouble(_mytmp));
                        _addtoexport(16,"",_mytmp);
                    } else {
                        _addtoexport(16,""," ");
                    }
                }
            }
            // Only shifts with a real working time are calculated. Surcharges also need an empty
            // tmp, the Zuschläge flag and a full (not short) calculation.
            if (_dayact.ArbeitszeitString.equals("00:00-00:00") == false) {
                _rechneex(false);
                if (_dayact.tmp.equals("") && _dayact.Zuschläge && !_shortinfocalc) {
                    _calczuschlagex();
                }
                if (!_shortinfocalc) {
                    _calcarbeitsweg();
                }
            } else if (!_shortinfocalc && _dayact.Sozialabgaben && _lsturlaubsschichten.IndexOf((Object)(_dayact.Name)) > -1) {
                String _mystr = _curlaub._geturlaubsettings().GeldProTag;
                if (_mystr.equals("0") == false) {
                    _bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_mystr));
                    _tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_mystr+" \u20ac"));
                    _addtoexport(1,"Urlaubsgeld",_mystr);
                }
            }
            if (!_shortinfocalc) {
                _xtradaycalcex();
                // After an expense shift on this day, each later non-expense shift exports 0 in
                // column 13 with its own date.
                if (_dayact.IsSpesen) {
                    _calcspesenex();
                    _spesenflag = 1;
                } else if (_spesenflag != 0) {
                    _addtoexportwithday(13,"",BA.NumberToString(0),BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr));
                }
            }
        }
        int _mmtag;
        // A day counts as a holiday if it is a user-defined holiday or a statutory holiday for the
        // configured Bundesland.
        if (modfeiertage._iseigenerfeiertagbool(getActivityBA(),BA.NumberToString(_days),BA.NumberToString(_monthe),BA.NumberToString(_years))
                || modfeiertage._isfeiertag(getActivityBA(),BA.NumberToString(_days),BA.NumberToString(_monthe),global._mysql(getActivityBA())._getbundesland(),BA.NumberToString(_years))) {
            _mmtag = 1;
        } else {
            _mmtag = 0;
        }
        // The weekday number runs 1 to 7; 6 and 7 are counted as Saturday and Sunday, and 1 to 5
        // feed WorkMontag to WorkFreitag.
        int _intday = dateutils._getwochentag3(getActivityBA(),_days,_monthe,_years);
        int _countsa = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("CountSamstag"))));
        int _countso = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("CountSonntag"))));
        int _countfrei = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("CountFeiertag"))));
        if (_intday==6) {
            _countsa = _countsa+1;
            _mapweekends.Put((Object)("CountSamstag"),(Object)(_countsa));
        }
        if (_intday==7) {
            _countso = _countso+1;
            _mapweekends.Put((Object)("CountSonntag"),(Object)(_countso));
        }
        if (_mmtag==1) {
            _mapweekends.Put((Object)("CountFeiertag"),(Object)(_countfrei+1));
        }
        if (_tmpnsf != 0) {
            _res.TageC++;
            _countsa = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("WorkSamstag"))));
            _countso = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("WorkSonntag"))));
            if (_intday==1) {
                _mapweekends.Put((Object)("WorkMontag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkMontag")))+1.0));
            }
            if (_intday==2) {
                _mapweekends.Put((Object)("WorkDienstag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkDienstag")))+1.0));
            }
            if (_intday==3) {
                _mapweekends.Put((Object)("WorkMittwoch"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkMittwoch")))+1.0));
            }
            if (_intday==4) {
                _mapweekends.Put((Object)("WorkDonnerstag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkDonnerstag")))+1.0));
            }
            if (_intday==5) {
                _mapweekends.Put((Object)("WorkFreitag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFreitag")))+1.0));
            }
            if (_intday==6) {
                _countsa = _countsa+1;
                _mapweekends.Put((Object)("WorkSamstag"),(Object)(_countsa));
            }
            if (_intday==7) {
                _countso = _countso+1;
                _mapweekends.Put((Object)("WorkSonntag"),(Object)(_countso));
            }
            if (_mmtag==1) {
                _mapweekends.Put((Object)("WorkFeiertag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag")))+1.0));
            }
        } else {
            // A day without work is free. A free Saturday (6) followed by a free Sunday (7) adds
            // one to FreieWochenenden.
            if (_fverbot.equals("1") == false) {
                _res.TageFrei++;
            }
            if (_intday==6) {
                _wasfreesaturday = true;
            }
            if (_intday==7 && _wasfreesaturday) {
                _res.FreieWochenenden++;
            }
            if (_intday==1) {
                _wasfreesaturday = false;
            }
        }
        // one-off correction of the holiday counters for Saxony on 30.10.2017
        if (global._mysql(getActivityBA())._getbundesland().equals("Sachsen")) {
            if (_days==30 && _monthe==10 && _years==2017) {
                // Restores the holiday counter read before this day's increment and undoes this
                // day's worked-holiday count.
                _mapweekends.Put((Object)("CountFeiertag"),(Object)(_countfrei));
                if (_mmtag==1) {
                    _mapweekends.Put((Object)("WorkFeiertag"),(Object)(BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag")))-1.0));
                }
            }
        }
        // Saves the day's info lines into the result, then starts a new list for the next day.
        _res.InfoList.Add(_tmpinfolist.getObject());
        _tmpinfolist.Initialize();
        return "";
    }

    /**
     * Does nothing when overtime is disabled. Mode 0 pays all of _res.Uberstunden. Mode 1 only
     * subtracts the overtime already paid per shift and records the parameter, with no payout.
     * Mode 2 pays the manual parameter. Mode 3 computes the amount itself when the parameter is
     * "0". Any other mode goes on with "0", and since nothing above 0 is paid, nothing is booked.
     */
    public String  _calcuberstunden() throws Exception{
        String _myparam = BA.NumberToString(0);
        // true: nothing to book, leave without calculating
        boolean _nocalc = true;
        if (!_myuberstunden.Enabled) {
            return "";
        }
        _stoptimer("Start Überstunden");
        switch (BA.switchObjectToInt(_myuberstunden.Mode,BA.numberCast(int.class, 0),BA.numberCast(int.class, 1),BA.numberCast(int.class, 2),BA.numberCast(int.class, 3))) {
            case 0: {
                _myparam = BA.NumberToString(_res.Uberstunden);
                _nocalc = false;
                break; }
            case 1: {
                _res.Uberstunden = (int) (_res.Uberstunden-_res.UberstundenSchichtZahlung);
                _clsmonth._setuberstundenabgezogen(mresult_helper._paramminusuberstunden.replace(",","."));
                break; }
            case 2: {
                // Parameters can carry an "a" prefix, which mode 3 writes. The prefix and a
                // decimal comma are removed before the value is parsed as minutes.
                _myparam = mresult_helper._paramminusuberstunden.replace(",",".").replace("a","");
                _clsmonth._setuberstundenabgezogen(mresult_helper._paramminusuberstunden.replace(",","."));
                _res.Uberstunden = (int) (_res.Uberstunden-_res.UberstundenSchichtZahlung);
                _nocalc = false;
                break; }
            case 3: {
                if (mresult_helper._paramminusuberstunden.equals("0")) {
                    _stoptimer("Start clsMonth.UberstundenInsgesamt2");
                    // Worked example: 600 stored minutes plus 120 entered gives 720. A HelpString
                    // of "5" hours gives 300, which leaves 420. Subtracting 60 paid per shift
                    // leaves a rest of 360, which is stored as "a360".
                    int _current_uberstunden_minuten = (int) (Double.parseDouble(_clsmonth._getuberstundeninsgesamt2()));
                    _stoptimer("Ende clsMonth.UberstundenInsgesamt2");
                    int _enteruberstunden = _res.Uberstunden;
                    int _minabzug = (int) (Double.parseDouble(_myuberstunden.HelpString.replace(",","."))*60.0);
                    int _summe = _current_uberstunden_minuten+_enteruberstunden;
                    int _nachabzug = _summe-_minabzug;
                    int _rest = _nachabzug-_res.UberstundenSchichtZahlung;
                    if (_rest>0) {
                        _myparam = BA.NumberToString(_rest);
                        _clsmonth._setuberstundenabgezogen("a"+BA.NumberToString(_rest));
                        // The web-sync suppression flag is set only while the month is saved and
                        // is cleared right after.
                        global._mysql(getActivityBA())._dontsyncwebsync = true;
                        _clsmonth._save();
                        global._mysql(getActivityBA())._dontsyncwebsync = false;
                        _nocalc = false;
                    } else {
                        _nocalc = true;
                    }
                    // When shift payments exist and the sum is above the deduction, the parameter
                    // is replaced by the amount before shift payments (420 in the example). That
                    // amount is both paid and stored.
                    if (_res.UberstundenSchichtZahlung>0 && _summe>_minabzug) {
                        _myparam = BA.NumberToString(_nachabzug);
                        _clsmonth._setuberstundenabgezogen("a"+_myparam);
                        global._mysql(getActivityBA())._dontsyncwebsync = true;
                        _clsmonth._save();
                        global._mysql(getActivityBA())._dontsyncwebsync = false;
                        _nocalc = false;
                    }
                } else {
                    try {
                        _myparam = mresult_helper._paramminusuberstunden.replace(",",".").replace("a","");
                        _clsmonth._setuberstundenabgezogen(mresult_helper._paramminusuberstunden.replace(",","."));
                    } catch (Exception e) {
                        ba.setLastException(e);
                        Common.LogImpl("824510503","Fehler clsCalculate : CalcUberstunden manuell\n"+Common.LastException(getActivityBA()).getMessage(),0);
                    }
                    _nocalc = false;
                }
                break; }
            default: {
                _nocalc = false;
                break; }
        }
        if (_nocalc) {
            _stoptimer("CalcUberstunden: NoCalc");
            return "";
        }
        if (_myparam.equals("")) {
            _myparam = BA.NumberToString(0);
        }
        // Amounts are in minutes. For example, 360 minutes is 6 hours.
        if (Double.parseDouble(_myparam)>0) {
            String _stunden = BA.NumberToString(Double.parseDouble(_myparam)/(double)60);
            String _stundenlohn = _myuberstunden.Stundenlohn.replace(",",".");
            String _stundenlohnbrutto = _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr);
            if (_clsmonth._getlohngehalt().equals("-1") == false) {
                _stundenlohnbrutto = _clsmonth._getlohngehalt().replace(",",".");
            }
            // With a percentage set and a wage-based setup, the hourly rate becomes base plus
            // percent. For example, a base of 15 with 25 gives 15/100*25+15 = 18.75, so 6 hours
            // pay 112.5.
            if (_myuberstunden.Prozent.equals("0") == false && _mysql._getislohn()) {
                _stundenlohn = BA.NumberToString((Double.parseDouble(_stundenlohnbrutto)/(double)100*Double.parseDouble(_myuberstunden.Prozent))+Double.parseDouble(_stundenlohnbrutto.replace(",",".")));
            }
            String _mystr = BA.NumberToString((Double.parseDouble(_myparam)/(double)60)*Double.parseDouble(_stundenlohn));
            // With VersetztBezahlt the amount is not added to this month's gross. It is stored on
            // the following month's data as overtime from the previous month.
            if (!_myuberstunden.VersetztBezahlt) {
                _bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_mystr));
                _tmpresultinfo.Add((Object)("Überstunden auf Brutto : "+_formatvalue(_mystr)+" ("+_stunden.replace(".",",")+")"));
            } else {
                // paid with the following month
                clsmonthdata _tmpm = new clsmonthdata();
                _tmpm._initialize(ba);
                _tmpm._setnextmonth(_res.Monat,_res.Jahr);
                _tmpm._setuberstundenpremonth(_mystr);
            }
        }
        _stoptimer("CalcUberstunden: Ende");
        return "";
    }

    /**
     * Books an already-computed extra amount. Abzug makes it negative. A gross rule goes to
     * _xtrabrutto and a net rule goes to _nettopluseuro. Any parse error is caught and reported
     * with the current sums, and the amount is then dropped.
     */
    public String  _calcxtra(clsregeln._strumonatsregelitem _item,String _value) throws Exception{
        try {
            if (_item.Abzug) {
                _value = BA.NumberToString(0.0-Double.parseDouble(_value));
            }
            switch (BA.switchObjectToInt(_item.Brutto,true,false)) {
                case 0: {
                    _xtrabrutto = BA.NumberToString(Double.parseDouble(_xtrabrutto)+Double.parseDouble(_value));
                    break; }
                case 1: {
                    _nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro)+Double.parseDouble(_value));
                    break; }
            }
            // lstXTraActiv and lstXTraWert are parallel lists matched by index. A repeated rule
            // name adds to its value, which is stored back as a number rather than a string.
            int _x = _res.lstXTraActiv.IndexOf((Object)(_item.Name));
            if (_x==-1) {
                _res.lstXTraActiv.Add((Object)(_item.Name));
                _res.lstXTraWert.Add((Object)(_value));
            } else {
                String _xtra_value = BA.ObjectToString(_res.lstXTraWert.Get(_x));
                _xtra_value = _xtra_value.replace(",",".");
                _res.lstXTraWert.Set(_x,(Object)(Double.parseDouble(_xtra_value)+Double.parseDouble(_value)));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(getActivityBA(),"clsCalculate.CalcXtra",_xtrabrutto+"_"+_nettopluseuro+"_"+_item.Name+"_"+_value,false,Common.LastException(getActivityBA()));
        }
        return "";
    }

    /**
     * Like _calcxtra, but it reads the amount from the rule itself and adds gross amounts straight
     * to _res.Brutto. Percentage rules (Prozent "1") take a share of the current gross: a gross of
     * 2000 with Value 5 gives 100.
     */
    public String  _calcxtraex(clsregeln._strumonatsregelitem _item) throws Exception{
        try {
            String _mystr = _item.Value.replace(",",".");
            if (_item.Prozent.equals("1")) {
                _mystr = BA.NumberToString((Double.parseDouble(_res.Brutto)/(double)100)*Double.parseDouble(_mystr));
            }
            if (_item.Abzug) {
                _mystr = BA.NumberToString(0.0-Double.parseDouble(_mystr));
            }
            switch (BA.switchObjectToInt(_item.Brutto,true,false)) {
                case 0: {
                    _res.Brutto = BA.NumberToString(Double.parseDouble(_res.Brutto)+Double.parseDouble(_mystr));
                    break; }
                case 1: {
                    _nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro)+Double.parseDouble(_mystr));
                    break; }
            }
            int _x = _res.lstXTraActiv.IndexOf((Object)(_item.Name));
            if (_x==-1) {
                _res.lstXTraActiv.Add((Object)(_item.Name));
                _res.lstXTraWert.Add((Object)(_mystr));
            } else {
                String _xtra_value = BA.ObjectToString(_res.lstXTraWert.Get(_x));
                _xtra_value = _xtra_value.replace(",",".");
                _res.lstXTraWert.Set(_x,(Object)(Double.parseDouble(_xtra_value)+Double.parseDouble(_mystr)));
            }
            if (!_mapmonatsregel.IsInitialized()) {
                _mapmonatsregel.Initialize();
            }
            String _tmpname;
            // The label keeps gross and net entries of the same rule apart. A repeated label adds
            // to the stored number, while a first entry stores the amount string as is.
            if (_item.Brutto) {
                _tmpname = _item.Name+" ("+_text_brutto+")";
            } else {
                _tmpname = _item.Name+" ("+_text_netto+")";
            }
            if (_mapmonatsregel.ContainsKey((Object)(_tmpname))) {
                _mapmonatsregel.Put((Object)(_tmpname),(Object)(BA.ObjectToNumber(_mapmonatsregel.Get((Object)(_tmpname)))+Double.parseDouble(_mystr)));
            } else {
                _mapmonatsregel.Put((Object)(_tmpname),(Object)(_mystr));
            }
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(getActivityBA(),"clsCalculate.CalcXtraEx","CalcXtraEx",false,Common.LastException(getActivityBA()));
        }
        return "";
    }

/*
 * Computes a month's Zeitkonto balance and payout, and the surcharges for one shift day, writing
 * the results into the shared fields _res, _month, _bruttoeuro, _steuerzuschlageuro and
 * _tmpresultinfo. _calczeitkonto reads _zeitkonto, _dayact, _clsmonth and _zeitkonto_sollminuten,
 * adjusts the minute fields of _res, and passes the minutes to be paid out to
 * _calczeitkontoberechnung, which turns them into money. _calczuschlagex walks the surcharge list
 * of _dayact, counts the window minutes less breaks and calls _calczuschlag for each surcharge,
 * which splits the amount into a taxed and an untaxed share. All these fields must be set before
 * any call, and night minutes carry over in _tmpnachtvortagminuten, so a day's parts must be
 * processed in order.
 */

    public String _calczeitkonto() throws Exception{
		if (main._isvpversion==false) return "";
_res.StundenZeitkontoAbgezogen = (int) (0);
// The comma is turned into a dot here so the later parse of this value does not fail on decimal
// commas.
mresult_helper._paramminuszeitkonto = mresult_helper._paramminuszeitkonto.replace(",",".");
if (_zeitkonto.Enabled==false) return "";
String _lohn = _dayact.Stundenlohn;
// The balance is truncated to whole minutes, so "12,5" becomes 12.
int _stuinsg = (int) (Double.parseDouble(_clsmonth._getzeitkontostundeninsgesamt().replace(",",".")));
int _stusoll = (int) (Double.parseDouble(_zeitkonto_sollminuten));
String _plustage = BA.NumberToString(_res.ZeitkontoSchichtZahlung);
// relevant minutes as they were before the core time override below
int _relevanteminuten = _zeitkontorelevanteminuten;
// minutes handed on to the payout calculation at the end
int _restfrombefore = _res.ZeitkontoSchichtZahlung;
// Surplus over target, e.g. 600 minutes booked, 60 paid days and 480 target give 60; it is
// computed before the KernzeitActiv block sets it to 0.
String _zkminus = BA.NumberToString(_res.ZeitKontoMinuten-Double.parseDouble(_plustage)-_stusoll);
_getzeitkontolohn();
if (_plustage.equals("")) _plustage = BA.NumberToString(0);
if (_lohn.equals("")) _lohn = BA.NumberToString(0);
// With KernzeitActiv the target is zero, so the branch below is always taken and all booked
// minutes count.
if (_zeitkonto.KernzeitActiv==true) {
_zeitkontorelevanteminuten = _res.ZeitKontoMinuten;
_zkminus = BA.NumberToString(0);
_stusoll = 0;
 };
_res.StundenZeitkontoStandLetzerMonat = (int) (_stuinsg);
_res.ZeitkontoIST = (int) (_zeitkontorelevanteminuten);
// Example: 540 relevant minutes, 0 paid days and a 480 target give ZeitKontoMinuten 60 and a
// remaining balance of 60 plus the previous balance.
if (_zeitkontorelevanteminuten-Double.parseDouble(_plustage)>=_stusoll || _zeitkonto.KernzeitActiv==true) {
_res.ZeitKontoMinuten = (int) (_zeitkontorelevanteminuten-Double.parseDouble(_plustage)-_stusoll);
_res.StundenZeitkontoRestIST = (int) ((_zeitkontorelevanteminuten-_stusoll)-Double.parseDouble(_plustage))+_stuinsg;
// The base pay covers the target minutes, e.g. 480 minutes at a wage of 15 gives 8 times 15, which
// is 120.
if (_mysql._getislohn()==true && _shortinfocalc==false && _zeitkonto.Sollstunden.startsWith("x")==false && _zeitkonto.KernzeitActiv==false) {
_bruttoeuro = BA.NumberToString(_stusoll/(double)60*Double.parseDouble(_lohn.replace(",",".")));
 };
 }else {
// Below target, the shortfall is clamped to 0 so the balance is not lowered here; only the paid
// days are taken off ZeitKontoMinuten.
int _differenz = _zeitkontorelevanteminuten-_stusoll;
if (_differenz<0) _differenz = 0;
_res.StundenZeitkontoRestIST = (int) ((_differenz+_stuinsg)-Double.parseDouble(_plustage));
_res.ZeitKontoMinuten = (int) (0-Double.parseDouble(_plustage));
 };
// The shortfall is filled from the balance, e.g. a 480 target and 420 minutes give 60 filled
// minutes, StundenZeitkontoAbgezogen -60 and a balance 60 below the previous one.
if (_zeitkonto.AutomatischesAuffuellen==1 && _zeitkonto.KernzeitActiv==false) {
if (_relevanteminuten-Double.parseDouble(_plustage)<_stusoll) {
_restfrombefore = _stusoll-_relevanteminuten;
_res.ZeitkontoAutoFill = _restfrombefore;
_res.StundenZeitkontoAbgezogen = (int) (0-Common.Abs(_restfrombefore));
_res.StundenZeitkontoRestIST = _res.StundenZeitkontoAbgezogen+_stuinsg;
_res.ZeitKontoMinuten = 0-_restfrombefore;
_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(false));
 };
 };
if (Double.parseDouble(_zkminus)>0) {
String _auslimit = _zeitkonto.BegrenzungProMonat;
if (_auslimit.equals("")==true) _auslimit = BA.NumberToString(0);
// The monthly limit is given in hours, so "10" becomes 600 minutes.
int _auslimit2 = (int) (Double.parseDouble(_auslimit)*60);
int _zk = _res.ZeitKontoMinuten;
int _auszahlinmonat = (int) (Double.parseDouble(_zeitkonto.AutomatischAusgezahltBetrag.replace(",","."))*60);
int _auszahlabs = _zeitkontorelevanteminuten-_stusoll;
if (BA.ObjectToBoolean(_zeitkonto.AutomatischAusgezahltBool)==true) {
// Applies only when the balance above the limit exceeds the configured payout amount; the part
// above the previous balance becomes the payout.
if ((int) ((_auszahlabs+_stuinsg)-Double.parseDouble(_auslimit)*60)>_auszahlinmonat && _auszahlinmonat>0) {
int _auzahl = _auszahlinmonat-_stuinsg;
if (_auzahl>0) {
_zkminus = BA.NumberToString(_res.ZeitkontoBegrenzteStunden+_auzahl);
_restfrombefore = _zk-_auzahl;
 };
 }else if(_auslimit.equals(BA.NumberToString(0))==false && Double.parseDouble(_zkminus)>_auslimit2) {
_restfrombefore = (int) (Double.parseDouble(_zkminus)-_auslimit2);
_zkminus = BA.NumberToString(_auslimit2);
_res.ZeitkontoBegrenzteStunden = (int) (_auslimit2/(double)60);
 };
 }else {
if (_auslimit.equals(BA.NumberToString(0))==false && Double.parseDouble(_zkminus)>_auslimit2) {
_restfrombefore = (int) (Double.parseDouble(_zkminus)-_auslimit2);
_zkminus = BA.NumberToString(_auslimit2);
_res.ZeitkontoBegrenzteStunden = (int) (_auslimit2/(double)60);
 }};
// The surplus, capped or not, is booked and added to the previous balance.
_res.StundenZeitkontoAbgezogen = (int) (Double.parseDouble(_zkminus));
_res.StundenZeitkontoRestIST = (int) (_stuinsg+Double.parseDouble(_zkminus));
_res.ZeitKontoMinuten = (int) (Double.parseDouble(_zkminus));
 }else {
_res.StundenZeitkontoAbgezogen = (int) (0-Double.parseDouble(_plustage));
_res.StundenZeitkontoRestIST = (int) (_res.StundenZeitkontoRestIST);
 };
// A balance above the payout threshold is held at that threshold and the excess is paid out, e.g.
// a 900 balance with a threshold of "10" (600 minutes) pays out 300.
if (_zeitkonto.AutomatischAusgezahltBool.equals(BA.ObjectToString(true))==true) {
int _auszahlzeit = (int) (Double.parseDouble(_zeitkonto.AutomatischAusgezahltBetrag.replace(",","."))*60);
if (_res.StundenZeitkontoRestIST>_auszahlzeit) {
_restfrombefore = _res.StundenZeitkontoRestIST-_auszahlzeit;
if (_stuinsg!=_auszahlzeit) {
if (_restfrombefore>0) {
_res.ZeitKontoMinuten = (int) (_auszahlzeit-_stuinsg);
 }else {
_res.ZeitKontoMinuten = (int) (_restfrombefore);
 };
 }else {
_res.ZeitKontoMinuten = (int) (0);
 };
_res.StundenZeitkontoRestIST = _auszahlzeit;
 };
 };
// A manual deduction from mresult_helper, with any "a" removed before parsing; a parse failure is
// caught and logged and leaves the earlier values in place.
try {
if (mresult_helper._paramminuszeitkonto.equals("0")==false && mresult_helper._paramminuszeitkonto.equals("")==false) {
_restfrombefore = (int) (Double.parseDouble(mresult_helper._paramminuszeitkonto.replace("a","")));
// At or above target, the deduction is stored on the month and taken off both the period minutes
// and the remaining balance.
if (_relevanteminuten>=_stusoll) {
_clsmonth._setzeitkontoabgezogen(mresult_helper._paramminuszeitkonto);
_res.StundenZeitkontoAbgezogen = (int) (Double.parseDouble(_clsmonth._getzeitkontoabgezogen()));
_res.ZeitKontoMinuten = _res.ZeitKontoMinuten-_restfrombefore;
_res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST-_restfrombefore;
 }else {
// below target: the deducted minutes are added to the month's hours
_month.Stunden = (float) (_month.Stunden+_restfrombefore/(double)60);
_clsmonth._setzeitkontoabgezogen(BA.NumberToString(_restfrombefore));
_res.StundenZeitkontoAbgezogen = _restfrombefore;
_res.ZeitKontoMinuten = _res.ZeitKontoMinuten-_restfrombefore;
_res.StundenZeitkontoRestIST = _res.StundenZeitkontoRestIST-_restfrombefore;
 };
 };
 } 
       catch (Exception e912) {
			ba.setLastException(e912);
			Common.LogImpl("824314052", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
 };
// The paid days and the payout minutes are passed on as number strings.
_calczeitkontoberechnung(_plustage,BA.NumberToString(_restfrombefore));
return "";
    }
    /**
     * Turns the payout minutes into money at the rate from _getzeitkontolohn, e.g. 120 minutes at
     * 15 gives 30. With VersetztBezahlen the amount is stored on a clsmonthdata set to the
     * following month instead of being added to _bruttoeuro.
     */
    public String _calczeitkontoberechnung(String _plustage,String _restfrombefore) throws Exception{
String _lohn = "";
_lohn = _getzeitkontolohn();
if (_lohn.equals("")==true) _lohn = BA.NumberToString(0);
clsmonthdata _cmonth = null;
if (_zeitkonto.VersetztBezahlen==true) {
_cmonth = new clsmonthdata();
_cmonth._initialize(ba);
_cmonth._setnextmonth(_res.Monat,_res.Jahr);
 }else {
_cmonth = null;
 };
if (_zeitkonto.AlternativerStundenlohn.equals("0")==false) {
// The paid-out hours are recorded only when the paid days differ from the payout minutes and
// either no days were paid or KernzeitActiv is off.
if ((_plustage.equals(BA.NumberToString(0)) || _zeitkonto.KernzeitActiv==false) && _plustage.equals(_restfrombefore)==false) {
_res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_restfrombefore)/(double)60);
 };
String _auszahlung = "";
_auszahlung = BA.NumberToString(Double.parseDouble(_lohn)*(Double.parseDouble(_restfrombefore)/(double)60));
if (_zeitkonto.VersetztBezahlen==true) {
_cmonth._setzeitkontopremonth(_auszahlung);
 }else {
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_auszahlung));
 };
 }else if(global._mysql(getActivityBA())._getislohn()==true) {
String _auszahlung = "";
_auszahlung = BA.NumberToString(Double.parseDouble(_lohn)*(Double.parseDouble(_restfrombefore)/(double)60));
if (_zeitkonto.VersetztBezahlen==true) {
_cmonth._setzeitkontopremonth(_auszahlung);
 }else {
_bruttoeuro = BA.NumberToString(Double.parseDouble(_bruttoeuro)+Double.parseDouble(_auszahlung));
_res.ZeitkontoAusgezahltBrutto = _auszahlung;
_res.ZeitkontoAusgezahltStunden = BA.NumberToString(Double.parseDouble(_restfrombefore)/(double)60);
_tmpresultinfo.Add((Object)("Zeitkonto auf Brutto : "+_formatvalue(_auszahlung)+"€ ("+_formatvalue(BA.NumberToString(Double.parseDouble(_restfrombefore)/(double)60))+" h)"));
 };
 };
_res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(Double.parseDouble(_zeitkonto_sollminuten)/(double)60);
// A target of 999999 minutes is reported as 0 target hours.
if (_zeitkonto_sollminuten.equals(BA.NumberToString(999999))) _res.Zeitkonto_SOLLSTUNDEN = BA.NumberToString(0);
return "";
    }
    /**
     * Prices one surcharge for the given minutes. The base is the fixed salary when not in wage
     * mode; in wage mode a stored value of "-1" selects the shift's own rate or its
     * Berechnungslohn. A Value starting with "€" is a fixed hourly amount, otherwise it is a
     * percentage of the base that is split at the untaxed percentage held in _steuer.
     */
    public String _calczuschlag(int _minuten,clsschichtzuschlaege._strucschichtzuschlagxtra _struc,boolean _steuerfrei) throws Exception{
String _brutto = "";
_brutto = _dayact.Stundenlohn.replace(",",".");
String _wert = _struc.Value.replace(",",".");
String _steuer = _czuschlag._getsteuerzuschlagname(_struc.Name).Wert.replace(",",".");
String _lohn = _clsmonth._getlohngehalt().replace(",",".");
// Without an untaxed limit the threshold is set so high that any percentage stays wholly in the
// untaxed share.
if (_steuer.equals("")) _steuer = "99999";
if (_mysql._getislohn()==false) {
_lohn = _bruttofestgehalt.replace(",",".");
 }else {
if (_lohn.equals("-1")) {
String _bts = _mysqlex._getzuschlagsstundenlohnmonatschicht(_res.Monat,_res.Jahr,_dayact.Name,_brutto);
if (Common.IsNumber(_bts)) _brutto = _bts;
if (_czuschlag._schichtschichtzuschlag_isexists(_dayact.Name)) {
clsschichtzuschlaege._strucschichtschichtzuschlue4ge _schicht = _czuschlag._schichtschichtzuschlag_get(_dayact.Name);
if (_schicht.Aktiv && _schicht.Berechnungslohn.equals("")==false) {
_lohn = _schicht.Berechnungslohn;
 }else {
_lohn = _brutto;
 };
 }else {
_lohn = _brutto;
 };
 };
 };
// The running totals are kept as number strings and parsed on each update.
_res.ZuschlagMinutenGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagMinutenGesamt)+_minuten);
_res.Feiertage = _res.Feiertage+_minuten;
String _std = BA.NumberToString(_minuten/(double)60);
String _ste = "";
String _tmpsteuerloos = "";
// Fixed hourly amounts leave nothing in the taxed share.
if (_wert.startsWith("€")==true) {
_ste = _wert.replace("€","");
_tmpsteuerloos = "0";
 }else {
_ste = BA.NumberToString(Double.parseDouble(_lohn)/(double)100*Double.parseDouble(_wert));
_ste = BA.NumberToString(10000000);
// Order matters: 40 for tax-free calls; otherwise the named limit, then 150 on 25 and 26 December
// and on 1 May, and 0 for fully taxed shift templates, each overriding the one before.
if (_steuerfrei) {
_steuer = BA.NumberToString(40);
 }else {
// a fixed tax-free amount is converted into a percentage of the wage
if (_steuer.startsWith("€")) _steuer = BA.NumberToString((Double.parseDouble(_steuer.replace("€","")))*100/(double)Double.parseDouble(_lohn));
if (_dayact.Monat==12 && (_dayact.Tag==25 || _dayact.Tag==26)) {
_steuer = BA.NumberToString(150);
 };
if (_dayact.Tag==1 && _dayact.Monat==5) {
_steuer = BA.NumberToString(150);
 };
if (global._mysql(getActivityBA())._isvollversteuert(_dayact.IDvonSchichtvorlage)) {
_steuer = BA.NumberToString(0);
 };
 };
// Outside Germany the threshold is raised so the whole percentage counts as untaxed.
if (global._getclslanguage(getActivityBA())._getisingermany()==false) _steuer = BA.NumberToString(10000000);
// the part above the tax-free percentage is taxed
if (Double.parseDouble(_wert)>Double.parseDouble(_steuer)) {
// Example: wage 20, value 50 and limit 25 give 5 untaxed and 5 taxed per hour.
_ste = BA.NumberToString(Double.parseDouble(_lohn)/(double)100*Double.parseDouble(_steuer));
_tmpsteuerloos = BA.NumberToString(Double.parseDouble(_lohn)/(double)100*(Double.parseDouble(_wert)-Double.parseDouble(_steuer)));
 }else {
_ste = BA.NumberToString(Double.parseDouble(_lohn)/(double)100*Double.parseDouble(_wert));
_tmpsteuerloos = "0";
 };
 };
String _betrag = "";
// Amount is hours times rate, e.g. 90 minutes at 5 per hour gives 7.5.
if (_struc.Value.startsWith("€")==true) {
String _std2 = _struc.Value.replace("€","");
_betrag = BA.NumberToString(Double.parseDouble(_std)*Double.parseDouble(_std2.replace(",",".")));
 }else {
_betrag = BA.NumberToString(Double.parseDouble(_std)*Double.parseDouble(_ste));
 };
_addzuschlagex(_struc.Name,BA.NumberToString(_minuten),_betrag);
// The taxed share is added to _steuerzuschlageuro and listed as its own entry with the suffix "
// versteuert".
if (_tmpsteuerloos.equals("0")==false) {
String _versteuert = BA.NumberToString(Double.parseDouble(_std)*Double.parseDouble(_tmpsteuerloos));
_steuerzuschlageuro = BA.NumberToString(Double.parseDouble(_steuerzuschlageuro)+Double.parseDouble(_versteuert));
_addzuschlagex(_struc.Name+" versteuert",BA.NumberToString(_minuten),_versteuert);
 };
_res.ZuschlagGesamt = BA.NumberToString(Double.parseDouble(_res.ZuschlagGesamt)+Double.parseDouble(_betrag));
return "";
    }
    /**
     * For each surcharge of _dayact, counts the minutes of work inside its window, subtracts
     * overlapping breaks, applies the night limit and prices the rest through _calczuschlag; it
     * returns at once when the day has no surcharges.
     */
    public String _calczuschlagex() throws Exception{
clsschichtzuschlaege._strucschichtzuschlagxtra _zuschlag = null;
if (_dayact.Zuschläge==false) return "";
_tmpminpausevontiefnacht = 0;
int _minuten = 0;
String[] _pause = null;
BA.IterableList _lstzuschlaege = _dayact.lstZuschlaege;
final int _anzahl = _lstzuschlaege.getSize()
;int _index = 0;
;
for (; _index < _anzahl;_index++){
_zuschlag = (clsschichtzuschlaege._strucschichtzuschlagxtra)(_lstzuschlaege.Get(_index));
try {
// on Mondays the surcharge can start at midnight
if (_calcvalue.ZuschlagBisMontagFrüh && dateutils._ismontag(getActivityBA(),BA.NumberToString(_dayact.Tag),BA.NumberToString(_dayact.Monat),BA.NumberToString(_dayact.Jahr))) {
_zuschlag.Start = "00:00";
_zuschlag.Uhrzeitstring = "00:00-06:00";
 };
 } 
       catch (Exception e1507) {
			ba.setLastException(e1507);
			Common.LogImpl("823724050", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
 };
// Surcharges with value "0", and those for which _calczuschlagtiefnacht returns true, are skipped
// here.
if (_zuschlag.Value.equals("0")==false && _calczuschlagtiefnacht(_zuschlag)==false) {
// A window of "00:00-00:00" counts the whole working time instead of an overlap.
if (_zuschlag.Uhrzeitstring.equals("00:00-00:00")==false) {
// The day's breaks are stored separated by "§".
_pause = Regex.Split("\\§",_dayact.Pause);
_minuten = _zuschlagzeiten(_dayact.ArbeitszeitString,_zuschlag.Uhrzeitstring);
if (_pause[(int) (0)].equals("00:00-00:00")==false) {
int _minpa = 0;
String _pausezeit = "";
int _minpa2 = 0;
int _zuschlagspause = 0;
// breaks inside the working time and the surcharge window are subtracted
for (String _eintrag : _pause){
_pausezeit = BA.ObjectToString(_eintrag);
// Entries shorter than "HH:MM-HH:MM" (11 characters) are treated as no break.
if (_pausezeit.length()<11) _pausezeit = "00:00-00:00";
_minpa = _zuschlagzeiten(_dayact.ArbeitszeitString,_pausezeit);
_minpa2 = _zuschlagzeiten(_pausezeit,_zuschlag.Uhrzeitstring);
// A break is subtracted only when it falls both within the working time and within the surcharge
// window; the amount taken off is its minutes against the working time.
if (_minpa>0 && _minpa2>0) {
_zuschlagspause = _zuschlagspause+_minpa;
 };
 }
;
_minuten = _minuten-_zuschlagspause-_tmpminpausevontiefnacht;
_tmpminpausevontiefnacht = 0;
 };
 }else {
_minuten = _getworktime(_dayact.ArbeitszeitString);
 };
// Only a positive minute count is priced.
if (_minuten>=0 && _minuten>0) {
if (_zuschlag.Name.equals(_text_nachtschichtzuschlag) && _dayact.IsNextDay==false) {
_tmpnachtvortagminuten = _minuten;
 };
// at most eight night hours across both days
if (_zuschlag.Name.equals(_text_nachtschichtzuschlag) && _calcvalue.MaxAchtNachtstunden && _dayact.IsNextDay) {
// Example: 300 night minutes on the first day and 240 on the next leave 180 for the next day.
if (_tmpnachtvortagminuten+_minuten>480) _minuten = 480-_tmpnachtvortagminuten;
 };
_calczuschlag(_minuten,_zuschlag,false);
 };
 };
 };
return "";
    }

    /**
     * Deep night (00:00-04:00 of a night shift that began the day before): when a deep-night value
     * is set (ValTiefeNacht, "€" prefix for a fixed hourly amount), the night surcharge of the
     * after-midnight part is priced here, once per shift. Its minutes between 00:00 and 04:00 get the
     * deep-night value with 40 % tax-free, the rest of the night window the night value. Pauses in
     * the deep night are taken off it, or with TiefnachtKeinePause off the next surcharge that has
     * breaks. Returns true when the surcharge was priced here, so _calczuschlagex skips it.
     */
    public boolean _calczuschlagtiefnacht(clsschichtzuschlaege._strucschichtzuschlagxtra _zuschlag) throws Exception{
String _wert = _calcvalue.ValTiefeNacht.replace(",",".");
if (_tiefnachtcalulated || _dayact.IsNextDay==false || _zuschlag.Name.equals(_text_nachtschichtzuschlag)==false || _wert.equals("") || _wert.equals("0")) return false;
_tiefnachtcalulated = true;
int _tief = _zuschlagzeiten(_dayact.ArbeitszeitString,"00:00-04:00");
int _nacht = Math.max(0,_zuschlagzeiten(_dayact.ArbeitszeitString,_zuschlag.Uhrzeitstring)-_tief);
int _pausetief = 0;
int _pausenacht = 0;
for (String _p : Regex.Split("\\§",_dayact.Pause)) {
if (_p.length()<11 || _p.equals("00:00-00:00") || _zuschlagzeiten(_dayact.ArbeitszeitString,_p)==0) continue;
_pausetief = _pausetief+_zuschlagzeiten(_p,"00:00-04:00");
_pausenacht = _pausenacht+_zuschlagzeiten(_p,_zuschlag.Uhrzeitstring);
 }
_nacht = Math.max(0,_nacht-Math.max(0,_pausenacht-_pausetief));
if (_calcvalue.TiefnachtKeinePause) {
_tmpminpausevontiefnacht = _pausetief;
 }else {
_tief = Math.max(0,_tief-_pausetief);
 };
// at most eight night hours across both days
if (_calcvalue.MaxAchtNachtstunden) {
int _rest = Math.max(0,480-_tmpnachtvortagminuten);
_tief = Math.min(_tief,_rest);
_nacht = Math.min(_nacht,_rest-_tief);
 };
if (_tief>0) {
clsschichtzuschlaege._strucschichtzuschlagxtra _tiefnacht = _copyzuschlag(_zuschlag);
_tiefnacht.Name = _zuschlag.Name+" (00:00-04:00)";
_tiefnacht.Value = _wert;
_calczuschlag(_tief,_tiefnacht,true);
 };
if (_nacht>0) _calczuschlag(_nacht,_zuschlag,false);
return true;
    }
    /**
     * Next planned shift that starts after now, at most 31 days ahead: a list of the shift's display
     * name, the time until its start (dateutils._period), its start and its end ("HH:mm"). The list
     * stays uninitialized when there is none. With _gespeichert true the shift found by an earlier
     * call is returned again without searching.
     */
    public List _checkfornextschicht(boolean _gespeichert) throws Exception{
if (_gespeichert && _foundnextshift.IsInitialized()) return _foundnextshift;
List _ret = new List();
long _jetzt = Common.DateTime.getNow();
global._strudate _d = dateutils._getthisdate(getActivityBA());
for (int _i = 0; _i <= 31; _i++) {
List _ids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_d.MonthID),BA.NumberToString(_d.Year),_d.Day);
for (int _k = 0; _k < _ids.getSize(); _k++) {
clssqlex._strucdayentry _e = _mysqlex._tageseintrag_get(BA.NumberToString(_d.MonthID),BA.NumberToString(_d.Year),BA.ObjectToString(_ids.Get(_k)));
String[] _z = Regex.Split("-",_e.Arbeitszeit);
if (_z.length!=2 || _e.Arbeitszeit.equals("00:00-00:00")) continue;
_z[0] = _prooftimeforenglishformat(_z[0]);
_z[1] = _prooftimeforenglishformat(_z[1]);
int _start = _formattimetomins(_z[0]);
long _beginn = dateutils._setdateandtime(getActivityBA(),_d.Year,_d.MonthID,_d.Day,_start/60,_start%60,0);
if (_beginn>_jetzt) {
String _name = _e.Schichtname;
if (_name.equals("")) {
if (_neueschichtklasse.IsInitialized()==false) _neueschichtklasse._initialize(ba,false);
_name = _neueschichtklasse._getshiftwithid(_e.SchichtID).Name;
 };
_ret.Initialize();
_ret.Add((Object)(global._convertshiftname(getActivityBA(),_name)));
_ret.Add((Object)(dateutils._periodbetweenindays(getActivityBA(),_jetzt,_beginn)));
_ret.Add((Object)(_z[0]));
_ret.Add((Object)(_z[1]));
_foundnextshift = _ret;
return _ret;
 };
 }
_d = dateutils._getnextday(getActivityBA(),_d);
 }
return _ret;
    }
    /**
     * Overtime step of one shift part; returns the minutes still paid as normal work. Overtime
     * counts only when it is enabled and the shift takes part (IsÜberstunden). A shift paid from the
     * overtime account only adds to UberstundenSchichtZahlung. With a time window from a day rule
     * (ÜberstundenString) the minutes inside it are overtime, otherwise the minutes above the
     * month's target (_überstunden_sollminuten, counting what is already booked). Overtime minutes
     * go to _res.Uberstunden and are paid by _calcuberstunden.
     */
    public int _checkuberstunden(int _minuten) throws Exception{
if (_myuberstunden.Enabled==false || _dayact.IsÜberstunden==false) return _minuten;
if (_dayact.IsUStundenkntMinus) {
_res.UberstundenSchichtZahlung = _res.UberstundenSchichtZahlung+_minuten;
return _minuten;
 };
int _ueber = 0;
if (_dayact.ÜberstundenString.equals("")==false) {
_ueber = Math.min(_minuten,_zuschlagzeiten(_dayact.ArbeitszeitString,_dayact.ÜberstundenString));
 }else {
_ueber = Math.min(_minuten,Math.max(0,_res.MinutenVersteuert+_res.Uberstunden+_minuten-_überstunden_sollminuten));
 };
if (_ueber>0) _tmpinfolist.Add((Object)("Überstunden : "+_formatvalue(BA.NumberToString(_ueber/(double)60))+" h"));
_res.Uberstunden = _res.Uberstunden+_ueber;
return _minuten-_ueber;
    }
    /**
     * Time-account step of one shift part; the minutes stay paid and are returned unchanged. For
     * shifts that take part (Zeitkonto) the minutes count towards the account: only those inside a
     * day rule's window (ZeitkontoString), or with a core time only those outside it. They are added
     * to _res.ZeitKontoMinuten and _zeitkontorelevanteminuten, which _calczeitkonto compares with
     * the target. A shift paid from the account also adds its minutes to ZeitkontoSchichtZahlung.
     */
    public int _checkzeitkonto(int _minuten) throws Exception{
if (_zeitkonto.Enabled==false || _dayact.Zeitkonto==false) return _minuten;
int _zk = _minuten;
if (_dayact.ZeitkontoString.equals("")==false) {
_zk = Math.min(_minuten,_zuschlagzeiten(_dayact.ArbeitszeitString,_dayact.ZeitkontoString));
 }else if (_zeitkonto.KernzeitActiv) {
_zk = Math.max(0,_minuten-_zuschlagzeiten(_dayact.ArbeitszeitString,_zeitkonto.Kernzeit));
 };
if (_dayact.IsZeitkontoMinus) _res.ZeitkontoSchichtZahlung = _res.ZeitkontoSchichtZahlung+_zk;
_res.ZeitKontoMinuten = _res.ZeitKontoMinuten+_zk;
_zeitkontorelevanteminuten = _zeitkontorelevanteminuten+_zk;
_minsist_stundenkontotag = _minsist_stundenkontotag+_zk;
return _minuten;
    }
    /**
     * True when the surcharge may still be added on a day that a holiday or Sunday surcharge already
     * covers, i.e. when its name is in the cumulative list _komullist.
     */
    public boolean _chkzuschlagnextex(String _name) throws Exception{
return _isiteminlist(_komullist,_name);
    }
    /**
     * Sets every field back to its empty value: new objects for classes, lists, maps and types,
     * "" for texts, 0 and false for the rest.
     */
    public String _class_globals() throws Exception{
_dont_search_pre_month = false;
_doshowtimer = false;
_tmptimer = 0;
_cschicht = new velveto.ShiftplanerTrail.clsschichten();
_text_pause = "";
_text_schicht_s = "";
_text_keine_stundenberechnung = "";
_text_zeiten_s = "";
_text_minutes = "";
_text_uhr = "";
_text_feiertagszuschlag = "";
_text_sonntagszuschlag = "";
_text_nachtschichtzuschlag = "";
_text_spesen = "";
_text_alle_wochentage = "";
_text_alle = "";
_text_datum = "";
_text_prämie = "";
_text_urlaubsgeld = "";
_text_weihnachtsgeld = "";
_text_brutto = "";
_text_netto = "";
_res = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_month = new velveto.ShiftplanerTrail.clscalculate._strucmonth();
_schichtlist = new List();
_schichtlistnamen = new List();
_tmpinfolist = new List();
_tmpresultinfo = new List();
_actnextday = new List();
_lstnextdayparts = new List();
_lsturlaubsschichten = new List();
_lstexportinfo = new List();
_lstwochenstundenresult = new List();
_mysql = new velveto.ShiftplanerTrail.clssql();
_mysqlex = new velveto.ShiftplanerTrail.clssqlex();
_myuberstunden = new velveto.ShiftplanerTrail.clsuberstunden._struueberstunden();
_schichtzuschlag = new velveto.ShiftplanerTrail.clsschichtzuschlaege._struschichtzuschlag();
_spesen = new velveto.ShiftplanerTrail.clsspesen._struspesen();
_zeitkonto = new velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto();
_calcsettings = new velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben();
_appsettings = new velveto.ShiftplanerTrail.clssql._struappsettings();
_urlaub = new velveto.ShiftplanerTrail.clsurlaub._struurlaub();
_komullist = new List();
_lstzeitkontominus = new List();
_lstustndkntominus = new List();
_bundesland = "";
_clsxtra = new velveto.ShiftplanerTrail.clstagesregeln();
_calcvalue = new velveto.ShiftplanerTrail.clssql._strucalcsettings();
_clspro = new velveto.ShiftplanerTrail.clsprovision();
_settprovision = new velveto.ShiftplanerTrail.clsprovision._strusettingprovision();
_isschichtzuschlage = false;
_forcestatistik = false;
_bruttoeuro = "";
_steuerzuschlageuro = "";
_nettopluseuro = "";
_nettopluseuroschicht = "";
_bruttofestgehalt = "";
_xtrabrutto = "";
_myspesen = "";
_zeitkonto_sollminuten = "";
_wochentag_namen = "";
_lstwochentage_lang = new List();
_überstunden_sollminuten = 0;
_tmpurlaub = 0;
_tmpkrank = 0;
_tmppauseminuten = 0;
_tmpminpausevontiefnacht = 0;
_tmpnachtvortagminuten = 0;
_lstdayrulesignore = new List();
_clsmonth = new velveto.ShiftplanerTrail.clsmonthdata();
_dayact = new _strucalcschicht();
_mapschichtlist = new Map();
_mapshifthours = new Map();
_mapmonatsregel = new Map();
_foundnextshift = new List();
_mapweekends = new Map();
_calctime = 0L;
_übernahme_nacht = false;
_tiefnachtcalulated = false;
_übernahme_nacht_zeit = "";
_pausenichtbezahlt = false;
_shortinfocalc = false;
_zeitkontorelevanteminuten = 0;
_logentrys = new List();
_wasfreesaturday = false;
_forcepausenottiefnacht = false;
_minsist_stundenkontotag = 0;
_lastdayminuteszeitkonto = 0;
_resarbeitsweg = new velveto.ShiftplanerTrail.clscalculate._strresarbeitsweg();
_neueschichtklasse = new velveto.ShiftplanerTrail.clsschichten();
_curlaub = new velveto.ShiftplanerTrail.clsurlaub();
_cregeln = new velveto.ShiftplanerTrail.clsregeln();
_czuschlag = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
return "";
    }
/*
 * Applies a shift's day rules to the shift record held in _dayact and accumulates the money and
 * report results in this object's fields. It also copies shift records and surcharge lists, and
 * counts how many shifts of each kind occur. _copyitem, _copyallowance and _copyzuschlag build new
 * objects field by field. _countshifts and _dorules work on _dayact, so a caller must set _dayact,
 * and initialize _mapschichtlist and _tmpinfolist, before calling them. Rule-type names come from
 * _clsxtra, which turns a numeric mode ID into one of its text constants; both the copy filter and
 * the rule switch depend on that lookup.
 */

    /**
     * Returns a new shift record carrying the item's values, except that the expense flag is reset
     * and any daily flat-rate rules are left out. That way a duplicate does not pay the daily
     * allowance or expenses a second time.
     */
    public _strucalcschicht _copyitem(_strucalcschicht _item) throws Exception
    {
        _strucalcschicht _newdayact = new _strucalcschicht();
        _newdayact.Initialize();
        _newdayact.lstRegeln.Initialize();
        _newdayact.lstDelRegeln.Initialize();

        _newdayact.ArbeitszeitString = _item.ArbeitszeitString;
        _newdayact.ZeitkontoString = _item.ZeitkontoString;
        _newdayact.ÜberstundenString = _item.ÜberstundenString;
        _newdayact.IsÜberstunden = _item.IsÜberstunden;
        _newdayact.Name = _item.Name;
        _newdayact.Pause = _item.Pause;
        _newdayact.OriginalZeit = _item.OriginalZeit;
        _newdayact.Sozialabgaben = _item.Sozialabgaben;
        _newdayact.IsSpesen = false; //Spesenregel wird nicht übernommen
        _newdayact.Spesenwert = _item.Spesenwert;
        _newdayact.Stundenlohn = _item.Stundenlohn;
        _newdayact.Zeitkonto = _item.Zeitkonto;
        _newdayact.IDvonSchichtvorlage = _item.IDvonSchichtvorlage;
        _newdayact.Schicht = _item.Schicht;
        _newdayact.Zuschläge = _item.Zuschläge;
        // This assigns references rather than copying the lists, so the copy and the source share
        // the same delete lists; an entry added through one is seen by the other.
        _newdayact.lstDelRegeln = _item.lstDelRegeln;
        _newdayact.IsUStundenkntMinus = _item.IsUStundenkntMinus;
        _newdayact.IsZeitkontoMinus = _item.IsZeitkontoMinus;
        _newdayact.lstDelZuschlaege = _item.lstDelZuschlaege;
        //Kopiere nur die Regeln, die keine Tagespauschale sind
        BA.IterableList _regeln = _item.lstRegeln;
        int _regelncount = _regeln.getSize();
        for (int idx = 0; idx < _regelncount; idx++)
        {
            clstagesregeln._strutagesregelitem itemR = (clstagesregeln._strutagesregelitem) _regeln.Get(idx);
            if (_clsxtra._getidtoname((int) Double.parseDouble(itemR.Mode)).equals(_clsxtra._text_tagespauschale) == false)
            {
                // The kept rule objects are the same instances as in the source list, so editing a
                // rule in the copy also changes it in the source.
                _newdayact.lstRegeln.Add(itemR);
            }
        }

        return _newdayact;
    }
    /**
     * Deep-copies a surcharge list one element at a time so later edits to the copies, such as
     * those made in rule case 4 of _dorules, leave the originals untouched. An uninitialized input
     * gives an empty but initialized list, and an empty input skips the loop.
     */
    public List _copyallowance(List _listold) throws Exception
    {
        List _listnew = new List();
        _listnew.Initialize();

        if (_listold.IsInitialized())
        {
            for (int idx = 0;idx <= _listold.getSize() - 1; idx++)
            {
                clsschichtzuschlaege._strucschichtzuschlagxtra _itemold = (clsschichtzuschlaege._strucschichtzuschlagxtra) _listold.Get(idx);
                clsschichtzuschlaege._strucschichtzuschlagxtra _itemnew = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                _itemnew.Initialize();
                _itemnew.Enabled = _itemold.Enabled;
                _itemnew.Ende = _itemold.Ende;
                _itemnew.Name = _itemold.Name;
                _itemnew.Start = _itemold.Start;
                _itemnew.Uhrzeitstring = _itemold.Uhrzeitstring;
                _itemnew.Value = _itemold.Value;
                _itemnew.Wochentag = _itemold.Wochentag;
                _listnew.Add(_itemnew);
            }
        }

        return _listnew;
    }
    /**
     * Single-element form of the field copy used in _copyallowance; the result is an independent
     * object with the same values.
     */
    public clsschichtzuschlaege._strucschichtzuschlagxtra _copyzuschlag(clsschichtzuschlaege._strucschichtzuschlagxtra _item) throws Exception
    {
        clsschichtzuschlaege._strucschichtzuschlagxtra _new = new clsschichtzuschlaege._strucschichtzuschlagxtra();
        _new.Initialize();

        _new.Enabled = _item.Enabled;
        _new.Ende = _item.Ende;
        _new.Name = _item.Name;
        _new.Start = _item.Start;
        _new.Uhrzeitstring = _item.Uhrzeitstring;
        _new.Value = _item.Value;
        _new.Wochentag = _item.Wochentag;

        return _new;
    }
    /**
     * Increments the count for the current shift's key in _mapschichtlist and always returns an
     * empty string.
     */
    public String _countshifts() throws Exception{
        //Schichten nach Name oder nach Uhrzeit zählen
        String _strcntname = _dayact.Name;
        if (_appsettings.Monat_Uhrzeit_statt_Namen) {
            _strcntname = _dayact.OriginalZeit;
        }
        // Records flagged IsNextDay are never counted, so only records without the flag add to the
        // tally.
        if (_dayact.IsNextDay) {
            return "";
        }
        // The empty default marks a key that is not yet present. For example, the first "Früh"
        // stores 1, and a second "Früh" reads 1 and stores 2.
        if ((_mapschichtlist.GetDefault((Object)(_strcntname),(Object)(""))).equals((Object)("")) == true) {
            _mapschichtlist.Put((Object)(_strcntname),(Object)(1));
        } else {
            int _tmpvalue = (int) (BA.ObjectToNumber(_mapschichtlist.Get((Object)(_strcntname))) + 1);
            _mapschichtlist.Put((Object)(_strcntname),(Object)(_tmpvalue));
        }
        return "";
    }
    /**
     * Walks the current shift's rules in list order and applies each rule to _dayact, _tmpinfolist
     * and the running totals. Failures inside the guarded cases are reported through
     * global._sendfailure and do not stop the loop. Later rules act on the state left by earlier
     * ones; for example, a surcharge added by one rule can then be changed by another. The method
     * always returns an empty string.
     */
    public String  _dorules() throws Exception{
        String _strcalcmode = "";
        String _newmode = "";
        clstagesregeln._strutagesregelitem _itemr = null;
        clsschichtzuschlaege._strucschichtzuschlagxtra _itemnew = null;
        String _strmulti = "";
        String[] _zeiten = null;
        // Rules apply only when main._isvpversion is true; otherwise the shift keeps its
        // unmodified values.
        if (main._isvpversion==Common.False) {
            return "";
        }
        if (_dayact.lstRegeln.IsInitialized()==Common.False) {
            return "";
        }
        final BA.IterableList _regeln = _dayact.lstRegeln;
        final int _regelncount = _regeln.getSize();
        for (int _idx = 0; _idx < _regelncount; _idx++) {
            _itemr = (clstagesregeln._strutagesregelitem)(_regeln.Get(_idx));
            // Rules named "DEL" are skipped entirely.
            if ((_itemr.Name).equals("DEL") == false) {
                //Regeltyp anhand der Mode-ID bestimmen
                switch (BA.switchObjectToInt(_clsxtra._getidtoname((int) (Double.parseDouble(_itemr.Mode))),_clsxtra._text_stundenlohn_uberschreiben,_clsxtra._text_tagespauschale,_clsxtra._text_schichtzuschlag_hinzufuegen,_clsxtra._text_kein_schichtzuschlag,_clsxtra._text_schichtzuschlag_veraendern,_clsxtra._text_uberstunden_uhrzeit,_clsxtra._text_nicht_uberstunden,_clsxtra._text_zeitkonto_uhrzeit,_clsxtra._text_nicht_zeitkonto,_clsxtra._text_spesen,_clsxtra._text_schichtregel)) {
                    case 0: {
                        try {
                            // Replaces the hourly wage with the rule's Value text for this shift
                            // only; the export gets code 2 with amount 0.
                            _dayact.Stundenlohn = _itemr.Value;
                            _tmpinfolist.Add((Object)("Tagesregel : "+_itemr.Name));
                            _addtoexport((int) (2),_itemr.Name,BA.NumberToString(0));
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_STUNDENLOHN_UBERSCHREIBEN",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 1: {
                        _strmulti = "";
                        try {
                            // The Netto or Brutto label is chosen only when Mode is exactly the
                            // text "1"; any other Mode leaves the label empty. ValueMode holds a
                            // boolean as text, so it is compared with the text form of False.
                            _strmulti = (_itemr.Mode).equals(BA.NumberToString(1)) ? ((_itemr.ValueMode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)) ? global._gettranslate(getActivityBA(),"Setting","SETT_NETTO") : global._gettranslate(getActivityBA(),"Setting","SETT_BRUTTO")) : "";
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_TAGESPAUSCHALE",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        _tmpinfolist.Add((Object)("Tagesregel : "+_itemr.Name+"  ("+_strmulti+")"));
                        try {
                            // A ValueMode of the text form of True adds the amount to the gross
                            // extra; any other value adds it to the net extra. For example, a
                            // stored 10 plus a Value of 5.5 becomes 15.5.
                            if ((_itemr.ValueMode).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) {
                                _xtrabrutto = BA.NumberToString(Double.parseDouble(_xtrabrutto)+Double.parseDouble(_itemr.Value));
                                _strcalcmode = "Tagesregel "+_itemr.Name+"(b)";
                                _newmode = _itemr.Value;
                                _tmpinfolist.Add((Object)("Auf Brutto gerechnet : "+_itemr.Value+" €"));
                                _addtoexport((int) (3),_itemr.Name,_itemr.Value);
                            } else {
                                _nettopluseuro = BA.NumberToString(Double.parseDouble(_nettopluseuro)+Double.parseDouble(_itemr.Value));
                                _strcalcmode = "Tagesregel "+_itemr.Name+"(n)";
                                _newmode = _itemr.Value;
                                _tmpinfolist.Add((Object)("Auf Netto gerechnet : "+_itemr.Value+" €"));
                                _addtoexport((int) (4),_itemr.Name,_itemr.Value);
                            }
                            // _strcalcmode and _newmode are set only in this case and keep their
                            // last values across the remaining loop iterations.
                            _addruleresulttolist(_strcalcmode,_newmode);
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_TAGESPAUSCHALE2",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 2: {
                        try {
                            _itemnew = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                            _itemnew.Initialize();
                            _itemnew.Enabled = anywheresoftware.b4a.keywords.Common.True;
                            _itemnew.Name = "Tagesregel "+_itemr.Name;
                            _itemnew.Value = _itemr.Value;
                            _itemnew.Uhrzeitstring = _itemr.Time;
                            //Zeitangabe "Start-Ende" aufteilen
                            _zeiten = Regex.Split("-",_itemr.Time);
                            _itemnew.Start = _zeiten[0];
                            _itemnew.Ende = _zeiten[1];
                            _dayact.lstZuschlaege.Add((Object)(_itemnew));
                            _addtoexport((int) (5),_itemnew.Name,_itemnew.Value);
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_SCHICHTZUSCHLAG_HINZUFUEGEN",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 3: {
                        try {
                            // The delete list is initialized on first use so the Add below never
                            // runs on an uninitialized list.
                            if (_dayact.lstDelZuschlaege.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
                                _dayact.lstDelZuschlaege.Initialize();
                            }
                            // "Alle" removes every surcharge for the day. Any other value is
                            // appended to the delete list, and the day's surcharges are then
                            // rebuilt from that list for the shift's day, month, year and name.
                            if ((_itemr.ValueMode).equals("Alle")) {
                                _dayact.lstZuschlaege.Clear();
                            } else {
                                _dayact.lstDelZuschlaege.Add((Object)(_itemr.ValueMode));
                                _dayact.lstZuschlaege = _loaddayschichtzuschlaege(_dayact.Tag,_dayact.lstDelZuschlaege,_dayact.Monat,_dayact.Jahr,_dayact.Name);
                            }
                            _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Zuschlag -"+_itemr.ValueMode+"- deaktiviert"));
                            _addtoexport((int) (6),_itemr.Name,_itemr.ValueMode);
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_KEIN_SCHICHTZUSCHLAG",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 4: {
                        try {
                            final BA.IterableList _zuschlaege = _dayact.lstZuschlaege;
                            final int _zuschlaegecount = _zuschlaege.getSize();
                            // Every surcharge whose name equals ValueMode exactly is changed in
                            // place. A malformed Time ends the loop at the first match and leaves
                            // any later matches unchanged.
                            for (int _zidx = 0; _zidx < _zuschlaegecount; _zidx++) {
                                _itemnew = (clsschichtzuschlaege._strucschichtzuschlagxtra)(_zuschlaege.Get(_zidx));
                                if ((_itemnew.Name).equals(_itemr.ValueMode)) {
                                    _itemnew.Uhrzeitstring = _itemr.Time;
                                    _zeiten = Regex.Split("-",_itemr.Time);
                                    _itemnew.Start = _zeiten[0];
                                    _itemnew.Ende = _zeiten[1];
                                    _itemnew.Value = _itemr.Value;
                                    _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Zuschlag -"+_itemr.ValueMode+"- verändert"));
                                    _addtoexport((int) (7),_itemr.Name,_itemr.ValueMode);
                                }
                            }
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_SCHICHTZUSCHLAG_VERAENDERN",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 5: {
                        // Cases 5 to 8 only set time-window strings or switch flags off, and they
                        // have no error handling of their own.
                        _dayact.ÜberstundenString = _itemr.Time;
                        _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Überstunden zwischen "+_itemr.Time));
                        break; }
                    case 6: {
                        _dayact.IsÜberstunden = anywheresoftware.b4a.keywords.Common.False;
                        _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Keine Überstunden"));
                        break; }
                    case 7: {
                        _dayact.ZeitkontoString = _itemr.Time;
                        _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Zeitkontostunden zwischen "+_itemr.Time));
                        break; }
                    case 8: {
                        _dayact.Zeitkonto = anywheresoftware.b4a.keywords.Common.False;
                        _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Keine Zeitkontostunden"));
                        break; }
                    case 9: {
                        try {
                            // A Value of "0" switches expenses off. Any other Value replaces the
                            // expense amount and leaves IsSpesen as it was, so a shift without
                            // expenses does not gain them here.
                            if ((_itemr.Value).equals("0")) {
                                _dayact.IsSpesen = anywheresoftware.b4a.keywords.Common.False;
                            } else {
                                _dayact.Spesenwert = _itemr.Value;
                            }
                            _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Spesenwert verändert"));
                            _addtoexport((int) (8),_itemr.Name,_itemr.Value);
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_SPESEN",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    case 10: {
                        try {
                            // The Value is trimmed before it is added, so the entry names the
                            // shift rule without surrounding spaces. Because _copyitem shares this
                            // list, the entry also appears in the record the shift was copied
                            // from.
                            _dayact.lstDelRegeln.Add((Object)(_itemr.Value.trim()));
                            _tmpinfolist.Add((Object)("Tagesregel "+_itemr.Name+" : Schichtregel "+_itemr.Value+" deaktiviert"));
                            _addtoexport((int) (9),_itemr.Name,_itemr.Value);
                        } catch (Exception e) {
                            ba.setLastException(e);
                            global._sendfailure(getActivityBA(),"clsCalculate.DoRules","TEXT_SCHICHTREGEL",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
                        }
                        break; }
                    default: {
                        break; }
                }
            }
        }
        if ((_strcalcmode).equals("") == false) {
        }
        return "";
    }

/*
 * Calculates shift results for the month held in _res, one day at a time, and provides small
 * number and time conversions for that work. _everyday first builds text entries
 * "day|month|year|flag" for each day in the period. The period is either a full calendar month or
 * a span that starts on a configured day of the previous month. Each entry is then passed to
 * _calcthisday between _beginfastread and _stopfastread calls on _mysqlex. Per-day lines go to
 * _tmpinfolist, and anything left in _actnextday afterwards triggers a carry-over into the next
 * month through _rechneex and _calczuschlagex.
 */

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


/**
 * Calculation record of one day entry: name, working time, pauses and options from its shift
 * template, the hourly wage (the template's own, else the month's), the shifts paid from the time
 * or overtime account, expenses, commission and the day rules. Gives null for a shift without name
 * and for shifts on the ignore list of the calc settings.
 */
public _strucalcschicht _getcalcschicht(clssqlex._strucdayentry _e,int _tag,int _monat,int _jahr) throws Exception{
clsschichten._schicht_eintrag _sch = _cschicht._getshiftwithid(_e.SchichtID);
String _name = _e.Schichtname.equals("") ? _sch.Name : _e.Schichtname;
if (_name.equals("") || _isiteminlist(_calcvalue.lstIgnoreSchichten,_name)) return null;
_strucalcschicht _s = new _strucalcschicht();
_s.Initialize();
_s.Name = _name;
_s.Farbe = _e.Schichtfarbe;
String[] _z = Regex.Split("-",_e.Arbeitszeit);
_s.ArbeitszeitString = _z.length==2 ? _prooftimeforenglishformat(_z[0].trim())+"-"+_prooftimeforenglishformat(_z[1].trim()) : "00:00-00:00";
_s.OriginalZeit = _s.ArbeitszeitString;
_s.Pause = _e.Pausen.getSize()>0 ? BA.ObjectToString(_e.Pausen.Get(0)) : "00:00-00:00";
_s.Sozialabgaben = _sch.OPT_SteuernUndSozialabgaben;
_s.IsÜberstunden = _sch.OPT_isUeberstunden;
_s.Zuschläge = _sch.OPT_isSchichtzuschlaege;
_s.Zeitkonto = _sch.OPT_isZeitkonto;
_s.IsUrlaubSchicht = _sch.IsUrlaubsschicht;
_s.Stundenlohn = _sch.Stundenlohn.equals("-1") || _sch.Stundenlohn.equals("") ? (_mysql._getislohn() ? _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr) : _bruttofestgehalt) : _sch.Stundenlohn.replace(",",".");
_s.IsZeitkontoMinus = _isiteminlist(_lstzeitkontominus,_name);
_s.IsUStundenkntMinus = _isiteminlist(_lstustndkntominus,_name);
// "!" is the default expense of the day, "§" means none
_s.IsSpesen = _sch.OPT_isSpesen && _spesen.Exists && _e.Spesen.Name.equals("§")==false;
_s.Spesenwert = (_e.Spesen.Name.equals("!") || _e.Spesen.Name.equals("") ? _text_spesen : _e.Spesen.Name)+"|"+(_e.Spesen.Wert.equals("") ? "0" : _e.Spesen.Wert.replace(",","."));
if (_s.IsSpesen && _spesen.IsMinStunden) {
_dayact = _s;
_s.IsSpesen = _getworktime(_s.ArbeitszeitString)>=_getzahl(_spesen.MinStunden)*60;
 };
String _provision = _clspro._getentryvalue(_tag-1,_name);
_s.Provision = _provision.equals("-1") ? "" : _provision.replace(",",".");
_s.IDvonSchichtvorlage = _sch.ID;
_s.Schicht = _sch;
_s.Tag = _tag;
_s.Monat = _monat;
_s.Jahr = _jahr;
_s.lstRegeln.Initialize();
_s.lstDelRegeln.Initialize();
_s.lstZuschlaege.Initialize();
if (_e.Regeln.IsInitialized()) {
for (int _i = 0; _i < _e.Regeln.getSize(); _i++) {
String _id = BA.ObjectToString(_e.Regeln.Get(_i));
if (_id.equals("")) continue;
clstagesregeln._strutagesregelitem _regel = _clsxtra._getregel(_id);
if (_regel.Name.equals("-1")==false) _s.lstRegeln.Add((Object)(_regel));
 }
 };
return _s;
}
/**
 * Shift parts calculated on one day, in the day's order. A night shift is split at midnight: the
 * part before belongs to the day, the part after it (IsNextDay, a copy from _copyitem without
 * flat-rate day rules and expenses) waits in _lstnextdayparts for the next day. _fverbot "1" gives
 * only the after-midnight parts of the day's night shifts (the month before's last day reaching
 * into this month, or the day before a span that starts inside a month), "2" gives the day's night
 * shifts whole. On the last day of a calendar month a night shift follows NachtschichtNeuerMonatEx:
 * "1" carries its second part into _actnextday, "2" leaves the shift to the next month, otherwise
 * only the part before midnight counts. Vacation and sick days and pause minutes are counted here.
 */
public List _getdayschichten(int _tag,int _monat,int _jahr,String _fverbot) throws Exception{
List _ret = new List();
_ret.Initialize();
boolean _normal = _fverbot.equals("0");
if (_normal) {
if (_lstnextdayparts.IsInitialized()==false) {
_lstnextdayparts.Initialize();
// first day of a span inside a month: the night shift of the day before reaches into it
if (_calcvalue.MonatlicheBerechnung==false && _tag>1) _lstnextdayparts.AddAll(_getdayschichten(_tag-1,_monat,_jahr,"1"));
 };
for (int _i = 0; _i < _lstnextdayparts.getSize(); _i++) {
_strucalcschicht _p = (_strucalcschicht)(_lstnextdayparts.Get(_i));
if (_p.Tag==_tag && _p.Monat==_monat && _p.Jahr==_jahr) _ret.Add((Object)(_p));
 }
_lstnextdayparts.Initialize();
 };
boolean _monatsende = _normal && _calcvalue.MonatlicheBerechnung && _tag==dateutils._tageimmonat(getActivityBA(),_monat,_jahr);
String _modus = _appsettings.NachtschichtNeuerMonatEx;
boolean _spesentag = false;
List _ids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),_tag);
for (int _i = 0; _i < _ids.getSize(); _i++) {
_strucalcschicht _s = _getcalcschicht(_mysqlex._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_ids.Get(_i))),_tag,_monat,_jahr);
if (_s==null) continue;
if (_calcvalue.SpesenEinmaligAmTag && _spesentag) _s.IsSpesen = false;
_spesentag = _spesentag || _s.IsSpesen;
String[] _z = Regex.Split("-",_s.ArbeitszeitString);
int _ende = _formattimetomins(_z[1]);
if (_ende==0 || _ende>_formattimetomins(_z[0])) {
if (_normal) {
_getzuschlaege(_s,_tag,_monat,_jahr);
_ret.Add((Object)(_s));
 };
continue;
 };
if (_monatsende && _modus.equals("2")) continue;
_strucalcschicht _s2 = _copyitem(_s);
_s2.IsNextDay = true;
_s2.IsUrlaubSchicht = _s.IsUrlaubSchicht;
_s2.Farbe = _s.Farbe;
// each part reads its own day's surcharges, so it keeps its own excluded surcharges
_s2.lstDelZuschlaege = new List();
_s.ArbeitszeitString = _z[0]+"-00:00";
_s2.ArbeitszeitString = "00:00-"+_z[1];
global._strudate _n = dateutils._getnextday2(getActivityBA(),_tag,_monat,_jahr);
_getzuschlaege(_s2,_n.Day,_n.MonthID,_n.Year);
// _everyday moves a carried part to day 1 of the next month itself
_s2.Tag = _monatsende ? _tag : _n.Day;
_s2.Monat = _monatsende ? _monat : _n.MonthID;
_s2.Jahr = _monatsende ? _jahr : _n.Year;
if (_fverbot.equals("1")) {
_ret.Add((Object)(_s2));
continue;
 };
_getzuschlaege(_s,_tag,_monat,_jahr);
_ret.Add((Object)(_s));
if (_fverbot.equals("2")) {
_ret.Add((Object)(_s2));
 }else if (_monatsende) {
if (_modus.equals("1")) _actnextday.Add((Object)(_s2));
 }else {
_lstnextdayparts.Add((Object)(_s2));
 };
 }
if (_normal) {
for (int _i = 0; _i < _ret.getSize(); _i++) {
_dayact = (_strucalcschicht)(_ret.Get(_i));
if (_dayact.IsNextDay==false && _dayact.IsUrlaubSchicht) _tmpurlaub = _tmpurlaub+1;
if (_dayact.IsNextDay==false && _iskrankschicht(_dayact.Name)) _tmpkrank = _tmpkrank+1;
if (_dayact.ArbeitszeitString.equals("00:00-00:00")==false) _tmppauseminuten = _tmppauseminuten+_getpausetime(_dayact.ArbeitszeitString);
 }
 };
return _ret;
}
/**
 * Net pay from _res.Brutto, filling the tax and insurance fields of _res. In Germany wage tax,
 * solidarity surcharge and church tax come from clsnetto; church tax is 8 % (Bayern,
 * Baden-Württemberg) or 9 % of the wage tax computed with the child allowances. The employee's
 * shares of health (7.3 % plus half the insurer's extra rate from clskrankenkasse, or the stored
 * rate), care (with the childless surcharge, the child reduction
 * and Saxony's share), pension and unemployment insurance apply up to the contribution ceilings of
 * the year, on the reduced base in the Gleitzone, and not up to the Minijob limit, for a Beamter or
 * for insurances switched off in Sozis. The 1 % company-car benefit (EinProzent), VWL, company
 * pension (BAV_AN) and the yearly tax allowance change the taxed amounts; the own VWL share and
 * BAV_AN are kept from net. Elsewhere TaxFromGros percent is tax, and the surcharges are added to
 * net, taxed as well with TaxIncludedShiftallowance.
 */
public String _getnetto() throws Exception{
double _brutto = _getzahl(_res.Brutto);
if (global._getclslanguage(getActivityBA())._getisingermany()==false) {
double _zuschlag = _getzahl(_res.ZuschlagGesamt);
double _steuer = Common.Round2((_brutto+(_calcvalue.TaxIncludedShiftallowance ? _zuschlag : 0))*_getzahl(_calcvalue.TaxFromGros)/100,2);
_res.Steuern = BA.NumberToString(_steuer);
_res.Netto = BA.NumberToString(Common.Round2(_brutto+_zuschlag-_steuer,2));
return "";
 };
// contribution ceilings and Minijob limit per month, 2023 to 2026
int _j = Math.max(0,Math.min(3,_res.Jahr-2023));
double _bbgkv = new double[]{4987.5,5175,5512.5,5812.5}[_j];
double _bbgrv = new double[]{7300,7550,8050,8450}[_j];
double _minijob = new double[]{520,538,556,603}[_j];
double _preis = _getzahl(_calcvalue.EinProzentBruttoPreis);
double _vorteil = Common.Round2(_preis/100+_preis*0.0003*_getzahl(_calcvalue.EinProzentKilometer),2);
double _vwl = _getzahl(_calcvalue.VWL);
double _bav = _getzahl(_calcvalue.BAV_AN);
double _svbrutto = _brutto+_vorteil+_vwl-_bav;
double _stbrutto = Math.max(0,_svbrutto-(_calcvalue.VWLSteuerfrei ? _vwl : 0)-_getzahl(_calcvalue.JahresSteuerFreibetrag)/12);
clsnetto _lohnsteuer = new clsnetto();
_lohnsteuer._initialize(ba);
_lohnsteuer._getnetto(BA.NumberToString(_stbrutto),(int)(Double.parseDouble(_mysql._getsteuerklasse())),_mysql._getkinderfreibetrag(),_bundesland,_mysql._getkirchensteuer(),_mysql._getisgleitzone(),_calcvalue.Unter23Jahre,_res.Jahr,_res.Monat);
double _lst = Common.Round2(_getzahl(_lohnsteuer._lohnsteuer),2);
double _soli = Common.Round2(_getzahl(_lohnsteuer._soli),2);
double _kist = _mysql._getkirchensteuer() ? Common.Round2(_getzahl(_lohnsteuer._kirchensteuerbetrag),2) : 0;
double _kv = 0;
double _pv = 0;
double _rv = 0;
double _av = 0;
if (_calcvalue.Beamter==false && _svbrutto>_minijob) {
double _basis = _svbrutto;
if (_mysql._getisgleitzone() && _svbrutto<=2000) _basis = 2000/(2000-_minijob)*(_svbrutto-_minijob);
String _zusatz = _calcvalue.KrankenZusatzBetrag;
// no insurer chosen: "" (clssql stores an empty entry as "0")
if (_calcvalue.KK_Name.equals("")==false && _calcvalue.KK_Name.equals("0")==false) {
clskrankenkasse _kk = new clskrankenkasse();
_kk._initialize(ba);
_zusatz = _kk._getkk_value(_calcvalue.KK_Name,_res.Jahr,_res.Jahr*12+_res.Monat);
 };
double _pvsatz = (_res.Jahr>=2025 ? 1.8 : 1.7)+(_bundesland.equals("Sachsen") ? 0.5 : 0);
if (_calcvalue.AnzahlKinder==0) {
if (_calcvalue.Unter23Jahre==false) _pvsatz = _pvsatz+0.6;
 }else {
_pvsatz = _pvsatz-0.25*Math.max(0,Math.min(_calcvalue.AnzahlKinderUnter25,5)-1);
 };
if (_calcvalue.Sozis.KV) _kv = Common.Round2(Math.min(_basis,_bbgkv)*(7.3+_getzahl(_zusatz)/2)/100,2);
if (_calcvalue.Sozis.PV) _pv = Common.Round2(Math.min(_basis,_bbgkv)*_pvsatz/100,2);
if (_calcvalue.Sozis.RV) _rv = Common.Round2(Math.min(_basis,_bbgrv)*9.3/100,2);
if (_calcvalue.Sozis.AV) _av = Common.Round2(Math.min(_basis,_bbgrv)*1.3/100,2);
 };
_res.EinProzent = BA.NumberToString(_vorteil);
_res.Steuern = BA.NumberToString(_lst);
_res.Soli = BA.NumberToString(_soli);
_res.Kirchensteuer = BA.NumberToString(_kist);
_res.Krankenversicherung = BA.NumberToString(_kv);
_res.Pflegeversicherung = BA.NumberToString(_pv);
_res.Rentenversicherung = BA.NumberToString(_rv);
_res.Arbeitslosenversicherung = BA.NumberToString(_av);
_res.Netto = BA.NumberToString(Common.Round2(_brutto-_lst-_soli-_kist-_kv-_pv-_rv-_av-_bav-_getzahl(_calcvalue.VWLEigenanteil),2));
return "";
}
/**
 * Pause minutes of the current shift part (_dayact) within the working time. New pause mode: the
 * overlap of each pause block ("§"-separated "HH:mm-HH:mm") with the time. Old mode: the stored
 * pause converted to minutes, on the part before midnight only.
 */
public int _getpausetime(String _arbeitszeit) throws Exception{
int _z = 0;
if (global._new_pause_mode==false) {
if (_dayact.IsNextDay) return 0;
try {
_z = (int) (Double.parseDouble(global._converthourtomins(getActivityBA(),_dayact.Pause)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_z = 0;
 };
return _z;
 };
for (String _p : Regex.Split("\\§",_dayact.Pause)) {
if (_p.length()>=11 && _p.equals("00:00-00:00")==false) _z = _z+_zuschlagzeiten(_arbeitszeit,_p);
 }
return _z;
}
/**
 * Counters of the last run: Saturdays, Sundays and holidays of the month (Count...) and the worked
 * ones per weekday (Work...).
 */
public Map _getweekends() throws Exception{
return _mapweekends;
}
/**
 * Target hours of the month, as text, from weekly hours: the weekly hours per working day times the
 * working days of _res.Monat. Monday to Friday are working days, Saturday too when it is one (half
 * a day with _samstaghalb).
 */
public String _getwochenstunden(boolean _samstag,String _wochenstunden,boolean _samstaghalb) throws Exception{
double _tage = 0;
int _anzahl = dateutils._tageimmonat(getActivityBA(),_res.Monat,_res.Jahr);
for (int _t = 1; _t <= _anzahl; _t++) {
int _wochentag = dateutils._getwochentag3(getActivityBA(),_t,_res.Monat,_res.Jahr);
if (_wochentag<=5) _tage = _tage+1;
else if (_wochentag==6 && _samstag) _tage = _tage+(_samstaghalb ? 0.5 : 1);
 }
return BA.NumberToString(_getzahl(_wochenstunden)/(_samstag ? (_samstaghalb ? 5.5 : 6) : 5)*_tage);
}
/**
 * Worked minutes of a working time "HH:mm-HH:mm" of the current shift part, pauses taken off. An
 * end at or before the start lies on the next day; "00:00-00:00" is no working time.
 */
public int _getworktime(String _arbeitszeit) throws Exception{
String[] _z = Regex.Split("-",_arbeitszeit);
if (_z.length!=2 || _arbeitszeit.equals("00:00-00:00")) return 0;
int _start = _formattimetomins(_prooftimeforenglishformat(_z[0]));
int _ende = _formattimetomins(_prooftimeforenglishformat(_z[1]));
if (_ende<=_start) _ende = _ende+1440;
return Math.max(0,_ende-_start-_getpausetime(_arbeitszeit));
}
/**
 * A setting value as number: a decimal comma counts as point, anything else that is not a number
 * as 0.
 */
public double _getzahl(String _wert) throws Exception{
_wert = _wert.replace(",",".").trim();
return Common.IsNumber(_wert) ? Double.parseDouble(_wert) : 0;
}
/**
 * Hourly rate for paying out time-account hours: the time account's alternative rate when set,
 * else the month's own wage, else the calculation wage of the month.
 */
public String _getzeitkontolohn() throws Exception{
String _lohn = _zeitkonto.AlternativerStundenlohn.replace(",",".");
if (_lohn.equals("")==false && _lohn.equals("0")==false) return _lohn;
_lohn = _clsmonth._getlohngehalt().replace(",",".");
if (_lohn.equals("-1")) _lohn = _mysql._getberechnungsgehalt(_res.Monat,_res.Jahr);
return _lohn;
}
/**
 * Loads the surcharges of a shift part for the given day with _loaddayschichtzuschlaege, starting
 * from the cumulative list; shifts without surcharges and the short info calculation keep an empty
 * list.
 */
public String _getzuschlaege(_strucalcschicht _s,int _tag,int _monat,int _jahr) throws Exception{
_s.lstZuschlaege.Initialize();
if (_s.Zuschläge==false || _shortinfocalc) return "";
_komullist.Initialize();
_komullist.AddAll(_czuschlag._getkumulativeschichten());
_s.lstZuschlaege = _loaddayschichtzuschlaege(_tag,_s.lstDelZuschlaege,_monat,_jahr,_s.Name);
return "";
}
/**
 * Starts a run with empty results: _res keeps month and year and gets the month name, every running
 * amount becomes "0", lists and counter maps are emptied and the overtime and time-account targets
 * are set. Without monthly surcharge payment the surcharges of the month before come from a run of
 * that month's daily pass (ZuschlagVorMonat, SteuerZuschlagLetzerMonat). The full calculation also
 * collects the weekly hours (clswochenstunden).
 */
public String _initalizeall() throws Exception{
int _monat = _res.Monat;
int _jahr = _res.Jahr;
_res.Initialize();
_res.Monat = _monat;
_res.Jahr = _jahr;
String[] _monate = Regex.Split("-",global._gettranslate(getActivityBA(),"Setting","SETT_MONATE"));
if (_monat>0 && _monat<=_monate.length) _res.Monatsname = _monate[_monat-1];
_res.Brutto = _res.Netto = _res.NettoVorZusatz = _res.NettoRegeln = _res.NettoRegelnSchichten = "0";
_res.Steuern = _res.Soli = _res.Kirchensteuer = _res.Krankenversicherung = _res.Rentenversicherung = _res.Arbeitslosenversicherung = _res.Pflegeversicherung = "0";
_res.EinProzent = _res.effStunden = _res.CountUrlaub = _res.UberstundenManuellStunden = _res.LetzterMonatUberstunden = _res.LetzterMonatZeitkonto = "0";
_res.ZuschlagGesamt = _res.ZuschlagMinutenGesamt = _res.SteuerZuschlag = _res.SteuerZuschlagLetzerMonat = "0";
_res.ValueProvision = _res.ValueProvisionLastMonth = _res.ZeitkontoAusgezahltBrutto = _res.Zeitkonto_SOLLSTUNDEN = "0";
_bruttoeuro = _steuerzuschlageuro = _nettopluseuro = _nettopluseuroschicht = _xtrabrutto = _myspesen = "0";
_zeitkonto_sollminuten = "0";
_month.Initialize();
_month.SchichtList.Initialize();
_resarbeitsweg.Initialize();
_resarbeitsweg.gesEntfernung = _resarbeitsweg.gesFahrzeit = _resarbeitsweg.gesKosten = _resarbeitsweg.gesStauzeit = "0";
_resarbeitsweg.IsPKW = _mysqlex._getfahrtweg().IsPKW;
_tmpinfolist.Initialize();
_tmpresultinfo.Initialize();
_actnextday.Initialize();
_lstnextdayparts = new List();
_lstexportinfo.Initialize();
_komullist.Initialize();
_lstdayrulesignore.Initialize();
_logentrys.Initialize();
_mapschichtlist.Initialize();
_mapshifthours.Initialize();
_mapmonatsregel.Initialize();
_mapweekends.Initialize();
for (String _key : new String[]{"CountSamstag","CountSonntag","CountFeiertag","WorkMontag","WorkDienstag","WorkMittwoch","WorkDonnerstag","WorkFreitag","WorkSamstag","WorkSonntag","WorkFeiertag"}) _mapweekends.Put((Object)(_key),(Object)(0));
_tmpurlaub = 0;
_tmpkrank = 0;
_tmppauseminuten = 0;
_tmpminpausevontiefnacht = 0;
_tmpnachtvortagminuten = 0;
_zeitkontorelevanteminuten = 0;
_minsist_stundenkontotag = 0;
_wasfreesaturday = false;
// until the first shift is read, the month's hourly wage
_dayact = new _strucalcschicht();
_dayact.Initialize();
_dayact.Stundenlohn = _mysql._getislohn() ? _mysql._getberechnungsgehalt(_monat,_jahr) : _bruttofestgehalt;
try {
_startuberstundenzeitkonto();
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.InitalizeAll","StartUberstundenZeitkonto",false,Common.LastException(getActivityBA()));
 };
if (_isschichtzuschlage && main._isvpversion && _calcsettings.Aktiv==false && _schichtzuschlag.ZahlungsmodusMonatlich==false && _dont_search_pre_month==false && _shortinfocalc==false) {
try {
global._strudate _vormonat = dateutils._getlastmonth(getActivityBA(),_monat,_jahr);
clscalculate _vor = new clscalculate();
_vor._initialize(ba,1,_vormonat.MonthID,_vormonat.Year,0,0,0);
_vor._dont_search_pre_month = true;
_vor._initdbdata();
_vor._initalizeall();
_vor._everyday();
_res.ZuschlagVorMonat = _vor._res.ZuschlagGesamt;
_res.SteuerZuschlagLetzerMonat = _vor._steuerzuschlageuro;
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsCalculate.InitalizeAll","ZuschlagVorMonat",false,Common.LastException(getActivityBA()));
 };
 };
if (_shortinfocalc==false && _dont_search_pre_month==false) {
clswochenstunden _woche = new clswochenstunden();
_woche._initialize(ba,1,_monat,_jahr,0,0,0);
_lstwochenstundenresult = _woche._resultlist;
if (_lstwochenstundenresult.IsInitialized()) _res.lstWochenstunden = _lstwochenstundenresult;
 };
return "";
}
/**
 * Loads what the run reads from the settings: app and calc settings, state, surcharge, overtime,
 * time-account, vacation, expense and commission settings, the shift and day-rule classes, the
 * shifts paid from the time or overtime account and the texts of the info lines. The info line
 * keywords stay German; the result list translates them.
 */
public String _initdbdata() throws Exception{
_mysql = global._mysql(getActivityBA());
_mysqlex = global._mysqlex(getActivityBA());
_mysql._fastload = true;
_appsettings = _mysql._getappsettings();
_calcvalue = _mysql._getcalcsettings();
_pausenichtbezahlt = _calcvalue.PauseNichtBezahlt;
_bundesland = _mysql._getbundesland();
_schichtzuschlag = _czuschlag._getschichtzuschlaege();
_calcsettings = _czuschlag._getzuschlagverschoben();
_isschichtzuschlage = _schichtzuschlag.IsSchichtzuschlag;
clsuberstunden _ueberstunden = new clsuberstunden();
_ueberstunden._initialize(ba);
_myuberstunden = _ueberstunden._getueberstunden();
clszeitkonto _clszeitkonto = new clszeitkonto();
_clszeitkonto._initialize(ba);
_zeitkonto = _clszeitkonto._getzeitkonto();
if (_zeitkonto==null) {
_zeitkonto = new clszeitkonto._struzeitkonto();
_zeitkonto.Initialize();
 };
_curlaub._initialize(ba);
_urlaub = _curlaub._geturlaubsettings();
_lsturlaubsschichten = _curlaub._geturlaubnamenschichten();
clsspesen _clsspesen = new clsspesen();
_clsspesen._initialize(ba);
_spesen = _clsspesen._getspesensetting();
_clspro._initialize(ba,_res.Monat,_res.Jahr);
_settprovision = _clspro._getsetting();
_clsxtra._initialize(ba);
_cschicht._initialize(ba,false);
_lstzeitkontominus = _appsettings.SchichtenZeitkonto;
_lstustndkntominus = _appsettings.SchichtenUberstunden;
_bruttofestgehalt = _mysql._getzuschlagsbruttolohn();
_wochentag_namen = global._gettranslate(getActivityBA(),"oMain","TEXT_TAGE_LANG");
_lstwochentage_lang = Common.ArrayToList(Regex.Split("\\|",_wochentag_namen));
_text_schicht_s = "Schicht ";
_text_zeiten_s = "Zeiten ";
_text_pause = "Pause";
_text_minutes = "Minuten";
_text_uhr = "Uhr";
_text_keine_stundenberechnung = " (Keine Stundenberechnung)";
_text_spesen = "Spesen";
_text_prämie = "Prämie";
_text_urlaubsgeld = "Urlaubsgeld";
_text_weihnachtsgeld = "Weihnachtsgeld";
_text_alle_wochentage = "Alle Wochentage";
_text_datum = global._gettranslate(getActivityBA(),"oFeiertageEdit","TEXT_DATUM");
_text_feiertagszuschlag = global._gettranslate(getActivityBA(),"Setting","SETT_FEIERTAGSZUSCHLAG");
_text_sonntagszuschlag = global._gettranslate(getActivityBA(),"Setting","SETT_SONNTAGSZUSCHLAG");
_text_nachtschichtzuschlag = global._gettranslate(getActivityBA(),"Setting","SETT_NACHTSCHICHTZUSCHLAG");
_text_alle = global._gettranslate(getActivityBA(),"Setting","SETT_ALLE");
_text_brutto = global._gettranslate(getActivityBA(),"Setting","SETT_BRUTTO");
_text_netto = global._gettranslate(getActivityBA(),"Setting","SETT_NETTO");
return "";
}
/**
 * Prepares the calculation of month _monat of year _jahr, in the shape of
 * clswochenstunden._initialize (the day and the reserve values are not used): _res with month and
 * year, the database objects, the month record _clsmonth and the surcharge settings _czuschlag.
 * _calc then runs the calculation.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,int _tag,int _monat,int _jahr,int _reserve1,int _reserve2,int _reserve3) throws Exception{
innerInitialize(_ba);
_res.Initialize();
_res.Monat = _monat;
_res.Jahr = _jahr;
_mysql = global._mysql(getActivityBA());
_mysqlex = global._mysqlex(getActivityBA());
_clsmonth._initialize(ba);
_clsmonth._setmonth(_monat,_jahr);
_czuschlag._initialize(ba);
return "";
}
/**
 * True when one item of the list, read as text, equals _item; false for an uninitialized list.
 */
public boolean _isiteminlist(List _lst,String _item) throws Exception{
if (_lst.IsInitialized()==false) return false;
for (int _i = 0; _i < _lst.getSize(); _i++) {
if (BA.ObjectToString(_lst.Get(_i)).equals(_item)) return true;
 }
return false;
}
/**
 * True when the shift of that name is marked as sick shift.
 */
public boolean _iskrankschicht(String _name) throws Exception{
clsschichten._schicht_eintrag _sch = _cschicht._searchwithshiftname(_name);
return _sch!=null && _sch.IsKrankheitsschicht;
}
/**
 * True when no shift is planned in the month of _res.
 */
public boolean _ismonthempty() throws Exception{
return _mysqlex._ismonthempty(BA.NumberToString(_res.Monat),BA.NumberToString(_res.Jahr));
}

/*
 * Builds the list of surcharge entries that apply to one calendar day for one shift.
 * _loaddayschichtzuschlaege combines public-holiday, own-holiday, Sunday, night and custom
 * surcharges. It starts from the defaults in _schichtzuschlag, applies shift-specific overrides
 * from _czuschlag and the flags in _calcvalue, and drops any name found in a caller-supplied
 * exclusion list. All fields must be set before the method is called, and _komullist is shared
 * state that it both reads and changes on every call. _logg collects log text only when
 * calculation logging is on, and _prooftimeforenglishformat converts 12-hour time strings to
 * 24-hour form.
 */
    
    /**
     * Returns the surcharges for the given day. _exlist is extended in place with shift-specific
     * inactive names and Sunday exclusions, so the caller sees those additions. _bhandledfeiertag
     * records that a holiday or Sunday entry already covers the day and blocks the later night and
     * custom entries unless _chkzuschlagnextex allows them.
     */
    public List _loaddayschichtzuschlaege(int _day, List _exlist, int _month, int _year, String _schichtid) throws Exception {
        nfeierage._strufeiertage _eigenfd = null;
        boolean _bfeiertag = false;
        boolean _bsonntag = false;
        boolean _bhandledfeiertag = false;
        boolean _bhandledeigenerfeiertag = false;
        boolean _bnachtschichtz_preholiday = false;
        boolean _bnachtschichtz_nextdayholiday = false;
        String _wert_feiertag = "";
        String _wert_sonntag = "";
        String _wert_nacht = "";
        String _wert_nacht_von = "";
        String _wert_nacht_bis = "";
        clsschichtzuschlaege._strucschichtzuschlagxtra _compzuschlag = null;
        clsschichtzuschlaege._strucschichtschichtzuschlue4ge _compschichtzuschlag = null;
        global._strudate _date = null;
        List _ret = null;
        BA.IterableList group2;
        int _loop8 = 0;
        // Sets a shared flag in dateutils before any of its date helpers are called below.
        dateutils._temp_calc = true;
        // The three day checks run before the enable gate, so they are evaluated even when the
        // method returns an empty list.
        _bfeiertag = modfeiertage._isfeiertag(getActivityBA(),BA.NumberToString(_day),BA.NumberToString(_month),_bundesland,BA.NumberToString(_year));
        _bsonntag = dateutils._issonntag(getActivityBA(),BA.NumberToString(_day),BA.NumberToString(_month),BA.NumberToString(_year));
        _eigenfd = modfeiertage._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_day),BA.NumberToString(_month),BA.NumberToString(_year));
        _ret = new List();
        _ret.Initialize();
        clsschichtzuschlaege._strucschichtzuschlagxtra _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
        _zuschlag.Initialize();
        // An uninitialized exclusion list is accepted and treated as empty, so every later IndexOf
        // call works on a valid list.
        if ((_exlist.IsInitialized() == false)) {
            _exlist.Initialize();
        };
        if (((_isschichtzuschlage) && (main._isvpversion))) {
            _bnachtschichtz_preholiday = _calcvalue.ZuschlagBisMontagFrüh;
            _bnachtschichtz_nextdayholiday = _calcvalue.FeiertagNextTag;
            if ((_schichtzuschlag.ValueFeiertag.equals("0"))) {
                _bfeiertag = false;
            };
            if ((_schichtzuschlag.ValueSonntag.equals("0"))) {
                _bsonntag = false;
            };
            // A Name of "-1" from _iseigenerfeiertag means no own holiday on this day.
            if (((_eigenfd.Name.equals("-1")) == false)) {
                // Eigener Feiertag
                _loop8 = 0;
                // Keeps calling _iseigenerfeiertag until it yields the name "-1". Each own holiday
                // with a time range adds one entry and clears _bfeiertag, so the all-day public
                // holiday entry below is not added as well.
                while ((_loop8 == 0)) {
                    if ((((_eigenfd.Name.equals("-1")) == false) && ((_exlist.IndexOf(_text_feiertagszuschlag) == -1)))) {
                        _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                        _zuschlag.Initialize();
                        _zuschlag.Enabled = true;
                        _zuschlag.Uhrzeitstring = _eigenfd.AbUhrzeit +"-"+ _eigenfd.BisUhrzeit;
                        _zuschlag.Start = _eigenfd.AbUhrzeit;
                        _zuschlag.Ende = _eigenfd.BisUhrzeit;
                        _zuschlag.Name = _text_feiertagszuschlag;
                        _zuschlag.Value = _eigenfd.Zuschlag;
                        _zuschlag.Wochentag = _text_alle;
                        _ret.Add((Object)(_zuschlag));
                        _bfeiertag = false;
                        _bhandledfeiertag = true;
                        _bhandledeigenerfeiertag = true;
                    };
                    //find next
                    _eigenfd = modfeiertage._iseigenerfeiertag(getActivityBA(),BA.NumberToString(_day),BA.NumberToString(_month),BA.NumberToString(_year));
                    if ((_eigenfd.Name.equals("-1"))) {
                        _loop8 = 1;
                    };
                }
                // Resets the own-holiday lookup once all entries for the day have been read.
                modfeiertage._resetrequestiseigenerfeiertag(getActivityBA());
            };
            // Starts from the default values; an active shift-specific surcharge below overrides
            // all five.
            _wert_feiertag = _schichtzuschlag.ValueFeiertag;
            _wert_sonntag = _schichtzuschlag.ValueSonntag;
            _wert_nacht = _schichtzuschlag.ValueNachtschicht;
            _wert_nacht_von = _schichtzuschlag.Nachtschicht_Von;
            _wert_nacht_bis = _schichtzuschlag.Nachtschicht_Bis;
            if ((_czuschlag._schichtschichtzuschlag_isexists(_schichtid))) {
                // Lade und analysiere den Schicht spezifischen Zuschlag
                _compschichtzuschlag = _czuschlag._schichtschichtzuschlag_get(_schichtid);
                if ((_compschichtzuschlag.Aktiv)) {
                    _wert_nacht_von = _compschichtzuschlag.Nacht_Von;
                    _wert_nacht_bis = _compschichtzuschlag.Nacht_Bis;
                    _wert_nacht = _compschichtzuschlag.Nacht_Wert;
                    _wert_sonntag = _compschichtzuschlag.Sonntag_Wert;
                    _wert_feiertag = _compschichtzuschlag.Feiertag_Wert;
                    // Names the shift marks as inactive join the exclusion list, so matching
                    // custom surcharges are skipped for this shift.
                    group2 = _compschichtzuschlag.lstEigeneInaktiv;
                    int limit16 = group2.getSize();
                    for (int index16 = 0; index16 < limit16; index16++) {
                        _exlist.Add(group2.Get(index16));
                    }
                };
            };
            // With SonntagKeinFeiertag set, a Sunday gets neither the holiday nor the Sunday
            // surcharge, because both names are now excluded.
            if (((_calcvalue.SonntagKeinFeiertag) && (_bsonntag))) {
                _exlist.Add((Object)(_text_feiertagszuschlag));
                _exlist.Add((Object)(_text_sonntagszuschlag));
            };
            // An all-day public holiday uses "00:00-00:00" as its whole-day range.
            if (((_bfeiertag) && ((_exlist.IndexOf(_text_feiertagszuschlag) == -1)))) {
                _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                _zuschlag.Initialize();
                _zuschlag.Enabled = true;
                _zuschlag.Uhrzeitstring = "00:00-00:00";
                _zuschlag.Start = "00:00";
                _zuschlag.Ende = "00:00";
                _zuschlag.Name = _text_feiertagszuschlag;
                _zuschlag.Value = _wert_feiertag;
                _zuschlag.Wochentag = _text_alle;
                _ret.Add((Object)(_zuschlag));
                _bhandledfeiertag = true;
            };
            // When both the holiday and Sunday names are in the combination list, the day stays
            // unhandled, so the Sunday, night and custom surcharges can still be added alongside
            // the holiday one.
            if (((_komullist.getSize() > 0) && (_bfeiertag) && (_komullist.IndexOf(_text_feiertagszuschlag) > -1) && (_komullist.IndexOf(_text_sonntagszuschlag) > -1))) {
                // Feiertag und Sonntag beide im Kombinationslisten: Feiertag gilt nicht als erledigt
                _bhandledfeiertag = false;
            };
            // On a Monday with ZuschlagBisMontagFrüh set, the Sunday surcharge runs on until
            // 06:00. This check ignores _exlist, so the entry is added even when Sunday surcharges
            // are excluded.
            if (((_bnachtschichtz_preholiday) && (dateutils._ismontag(getActivityBA(),BA.NumberToString(_day),BA.NumberToString(_month),BA.NumberToString(_year))))) {
                _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                _zuschlag.Initialize();
                _zuschlag.Enabled = true;
                _zuschlag.Uhrzeitstring = "00:00-06:00";
                _zuschlag.Start = "00:00";
                _zuschlag.Ende = "06:00";
                _zuschlag.Name = _text_sonntagszuschlag;
                _zuschlag.Value = _wert_sonntag;
                _zuschlag.Wochentag = _text_alle;
                _ret.Add((Object)(_zuschlag));
                _bhandledfeiertag = true;
            };
            // Applies only when today is not itself a public holiday. For example, on the day
            // after a public holiday, a holiday surcharge from 00:00 to 06:00 is added.
            if (((_bnachtschichtz_nextdayholiday) && ((_exlist.IndexOf(_text_feiertagszuschlag) == -1)) && (_bfeiertag == false))) {
                // Feiertag am Vortag: Zuschlag bis 06:00
                _date = new global._strudate();
                _date.Initialize();
                _date.Day = _day;
                _date.MonthID = _month;
                _date.Year = _year;
                _date = dateutils._getlastday(getActivityBA(),_date);
                if ((modfeiertage._isfeiertag(getActivityBA(),BA.NumberToString(_date.Day),BA.NumberToString(_date.MonthID),_bundesland,BA.NumberToString(_date.Year)))) {
                    _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                    _zuschlag.Initialize();
                    _zuschlag.Enabled = true;
                    _zuschlag.Uhrzeitstring = "00:00-06:00";
                    _zuschlag.Start = "00:00";
                    _zuschlag.Ende = "06:00";
                    _zuschlag.Name = _text_feiertagszuschlag;
                    _zuschlag.Value = _wert_feiertag;
                    _zuschlag.Wochentag = _text_alle;
                    _ret.Add((Object)(_zuschlag));
                    _bhandledfeiertag = true;
                };
            };
            // The Sunday surcharge is added only if no holiday or Monday-morning entry already
            // handled the day. Example: on a plain Sunday with nothing excluded, it is added and
            // marks the day handled.
            if (((_bsonntag) && ((_bhandledfeiertag == false)) && ((_exlist.IndexOf(_text_sonntagszuschlag) == -1)))) {
                _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                _zuschlag.Initialize();
                _zuschlag.Enabled = true;
                _zuschlag.Uhrzeitstring = "00:00-00:00";
                _zuschlag.Start = "00:00";
                _zuschlag.Ende = "00:00";
                _zuschlag.Name = _text_sonntagszuschlag;
                _zuschlag.Value = _wert_sonntag;
                _zuschlag.Wochentag = _text_alle;
                _ret.Add((Object)(_zuschlag));
                _bhandledfeiertag = true;
            };
            // After a handled day, the night surcharge comes back only if _chkzuschlagnextex
            // allows it. A night value of "0" always suppresses the entry.
            if ((((_bhandledfeiertag == false) || (_chkzuschlagnextex(_text_nachtschichtzuschlag))) && ((_exlist.IndexOf(_text_nachtschichtzuschlag) == -1)) && ((_wert_nacht.equals("0") == false)))) {
                _zuschlag = new clsschichtzuschlaege._strucschichtzuschlagxtra();
                _zuschlag.Initialize();
                _zuschlag.Name = _text_nachtschichtzuschlag;
                _zuschlag.Start = _wert_nacht_von;
                _zuschlag.Ende = _wert_nacht_bis;
                _zuschlag.Uhrzeitstring = _zuschlag.Start +"-"+ _zuschlag.Ende;
                _zuschlag.Value = _wert_nacht;
                _zuschlag.Wochentag = _text_alle;
                _zuschlag.Enabled = true;
                _ret.Add((Object)(_zuschlag));
            };
            BA.IterableList group58 = _czuschlag._eigenerzuschlag_getallactive();
            int limit58 = group58.getSize();
            for (int index58 = 0; index58 < limit58; index58++) {
                _compzuschlag = (clsschichtzuschlaege._strucschichtzuschlagxtra)(group58.Get(index58));
                int _wochentagnr = 0;
                String _wochentagwert = "";
                List _group81 = null;
                clsschichtzuschlaege._strucschichtzuschlagxtra _copyzuschlag = null;
                int _komulindex = -1;
                boolean _bkomulfound = false;
                // Today's weekday is fetched on every pass of the loop; it turns the 1-based
                // weekday number into the long weekday name.
                _wochentagnr = dateutils._getwochentag3(getActivityBA(),_day,_month,_year);
                _wochentagwert = BA.ObjectToString(_lstwochentage_lang.Get((int)(_wochentagnr-1)));
                // Wochentag may name several days joined by "-", for example "A-B" becomes [A, B].
                _group81 = Common.ArrayToList(Regex.Split("-",_compzuschlag.Wochentag));
                // A custom surcharge whose Wochentag is exactly the holiday text counts as a pure
                // holiday surcharge. Its name is added to _komullist when missing; when it is
                // already there, its index is remembered for removal after this pass.
                if ((_isiteminlist(_group81,global._text_feiertag) && (_compzuschlag.Wochentag.equals(global._text_feiertag)))) {
                    // reiner Feiertagszuschlag: in der Kombinationsliste vormerken
                    for (int index87 = 0; index87 <= _komullist.getSize() - 1; index87++) {
                        if ((_komullist.Get((int)(index87)).equals(_compzuschlag.Name))) {
                            _komulindex = index87;
                            _bkomulfound = true;
                            break;
                        }
                    }
                    if ((_komulindex == -1)) {
                        _komullist.Add((Object)(_compzuschlag.Name));
                    };
                };
                if (((_isiteminlist(_exlist,_compzuschlag.Name) == false) && ((_bhandledfeiertag == false) || (_chkzuschlagnextex(_compzuschlag.Name))))) {
                    // A surcharge not valid for all days or for today's weekday is still added on
                    // a holiday. It qualifies when an own holiday was handled, or when today is a
                    // public holiday and its first day token is the holiday text.
                    if (((_isiteminlist(_group81,_text_alle) == false) && (_isiteminlist(_group81,_text_alle_wochentage) == false) && (_isiteminlist(_group81,_wochentagwert) == false))) {
                        if ((_bhandledeigenerfeiertag || (_bfeiertag && _group81.Get(0).equals(global._text_feiertag)))) {
                            _copyzuschlag = _copyzuschlag(_compzuschlag);
                            _ret.Add((Object)(_copyzuschlag));
                        };
                    }
                    else {
                        // Custom entries are added as copies made by _copyzuschlag rather than as
                        // the shared objects from _czuschlag.
                        _copyzuschlag = _copyzuschlag(_compzuschlag);
                        _ret.Add((Object)(_copyzuschlag));
                    };
                };
                // Removes the pure holiday name from _komullist if it was already there at the
                // start of this pass. A name that was missing was added above and stays.
                if ((_komulindex > -1 && _bkomulfound)) {
                    _komullist.RemoveAt((int)(_komulindex));
                };
            }
            return _sortlistex(_ret);
        };
        // Reached only when surcharges are disabled; the result is then an empty list.
        return _ret;
    }
    /**
     * Always returns an empty string. The value is appended to _logentrys only when
     * global._logcalculation is true.
     */
    public String _logg(String _value) throws Exception{
        if ((global._logcalculation) == false) {
            return "";
        };
        _logentrys.Add((Object)(_value));
        return "";
    }
    public String _prooftimeforenglishformat(String _value) throws Exception{
        // The check is case-sensitive and looks for "AM" or "PM" anywhere in the string. A value
        // with neither marker, such as "20:30", is returned unchanged.
        if ((_value.indexOf("PM") > -1) || (_value.indexOf("AM") > -1)) {
            _value = global._converttime12to24(getActivityBA(),_value);
        };
        return _value;
    }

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
// paid breaks count; unpaid ones (special settings) stay off the worked minutes
_minuten = BA.NumberToString(_getworktime(_dayact.ArbeitszeitString)+(_pausenichtbezahlt ? 0 : _getpausetime(_dayact.ArbeitszeitString)));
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
final int _previndex = _a-1;
final clsschichtzuschlaege._strucschichtzuschlagxtra _partone = (clsschichtzuschlaege._strucschichtzuschlagxtra) _tmplist.Get(_previndex);
final clsschichtzuschlaege._strucschichtzuschlagxtra _parttwo = (clsschichtzuschlaege._strucschichtzuschlagxtra) _tmplist.Get(_a);
// If _formattimetomins gives 1320 for the first entry and 360 for the second, 360 < 1320, so the
// two are swapped.
final int _startone = _formattimetomins(_partone.Start);
final int _starttwo = _formattimetomins(_parttwo.Start);
if (_starttwo<_startone) { 
// _partone was read before this Set, so the second Set still puts the old first element in place.
_tmplist.Set(_previndex,_tmplist.Get(_a));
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


/**
 * Logs the text with the milliseconds since _starttimer (kept in _calctime); does nothing unless
 * _doshowtimer is true.
 */
public String _stoptimer(String _text) throws Exception{
if (_doshowtimer==false) return "";
_calctime = (long) (Common.DateTime.getNow()-_tmptimer);
Common.LogImpl("826279937",_text+" : "+BA.NumberToString(_calctime)+" ms",Common.Colors.Cyan);
return "";
}
/**
 * Ends the time measurement and, when calculation logging is on, hands the entries _logg collected
 * to the app log.
 */
public String _writelog() throws Exception{
_stoptimer("Berechnung "+_format(_res.Monat)+"."+BA.NumberToString(_res.Jahr));
if (global._logcalculation==false) return "";
for (int _i = 0; _i < _logentrys.getSize(); _i++) {
global._addtolog(getActivityBA(),"clsCalculate : "+BA.ObjectToString(_logentrys.Get(_i)));
 }
_logentrys.Initialize();
return "";
}
/**
 * Shift rules paid per shift (Quelle 1) of the current shift, once per day and not for the part
 * after midnight.
 */
public String _xtradaycalcex() throws Exception{
if (_dayact.IsNextDay) return "";
return _xtraregeln(1,_getworktime(_dayact.ArbeitszeitString)/(double)60);
}
/**
 * Shift rules paid per hour (Quelle 0) of the current shift part for its worked minutes; not in the
 * short info calculation.
 */
public String _xtrahourcalcex(String _minuten) throws Exception{
if (_shortinfocalc) return "";
return _xtraregeln(0,Double.parseDouble(_minuten)/(double)60);
}
/**
 * Books the shift rules (Schicht.LstWithRegeln, full version only) of _dayact with the given
 * Quelle through _calcxtra: per hour the value times _stunden, per shift the value once per day
 * (_lstdayrulesignore). A rule with Prozent "1" is that percent of the pay of _stunden at the
 * shift's hourly wage. Rules switched off by a day rule (lstDelRegeln) are left out.
 */
public String _xtraregeln(int _quelle,double _stunden) throws Exception{
List _regeln = _dayact.Schicht.LstWithRegeln;
if (main._isvpversion==false || _regeln==null || _regeln.IsInitialized()==false) return "";
for (int _i = 0; _i < _regeln.getSize(); _i++) {
clsregeln._strumonatsregelitem _regel = (clsregeln._strumonatsregelitem)(_regeln.Get(_i));
if (_regel.Quelle!=_quelle || _isiteminlist(_dayact.lstDelRegeln,_regel.Name.trim()) || _isiteminlist(_dayact.lstDelRegeln,_regel.UniqueID)) continue;
if (_quelle==1) {
if (_isiteminlist(_lstdayrulesignore,_regel.UniqueID)) continue;
_lstdayrulesignore.Add((Object)(_regel.UniqueID));
 };
double _wert = _getzahl(_regel.Value);
if (_regel.Prozent.equals("1")) {
_wert = _stunden*_getzahl(_dayact.Stundenlohn)*_wert/100;
 }else if (_quelle==0) {
_wert = _stunden*_wert;
 };
_calcxtra(_regel,BA.NumberToString(_wert));
_tmpinfolist.Add((Object)("Schichtregel "+_regel.Name+" : "+_formatvalue(BA.NumberToString(_wert))+" \u20ac"));
 }
return "";
}
/**
 * Adds the minutes of the current shift part to _res.WorktimeToYet once the part is over, that is
 * when its date and end time lie before now.
 */
public String _yettime(int _minuten) throws Exception{
String[] _z = Regex.Split("-",_dayact.ArbeitszeitString);
int _ende = _formattimetomins(_prooftimeforenglishformat(_z[_z.length-1]));
if (_ende==0) _ende = 1440;
long _zeit = dateutils._setdate(getActivityBA(),_dayact.Jahr,_dayact.Monat,_dayact.Tag)+_ende*anywheresoftware.b4a.keywords.DateTime.TicksPerMinute;
if (_zeit<=Common.DateTime.getNow()) _res.WorktimeToYet = _res.WorktimeToYet+_minuten;
return "";
}
/**
 * Minutes in which the time span _arbeitszeit overlaps _fenster (both "HH:mm-HH:mm"; an end at or
 * before the start lies on the next day, so "00:00-00:00" is the whole day). The window is also
 * taken one day earlier and later, so a window across midnight meets both parts of a night shift.
 */
public int _zuschlagzeiten(String _arbeitszeit,String _fenster) throws Exception{
String[] _a = Regex.Split("-",_arbeitszeit);
String[] _f = Regex.Split("-",_fenster);
if (_a.length!=2 || _f.length!=2) return 0;
int _a1 = _formattimetomins(_prooftimeforenglishformat(_a[0]));
int _a2 = _formattimetomins(_prooftimeforenglishformat(_a[1]));
int _f1 = _formattimetomins(_prooftimeforenglishformat(_f[0]));
int _f2 = _formattimetomins(_prooftimeforenglishformat(_f[1]));
if (_a2<=_a1) _a2 = _a2+1440;
if (_f2<=_f1) _f2 = _f2+1440;
int _z = 0;
for (int _k = -1440; _k <= 1440; _k = _k+1440) {
_z = _z+Math.max(0,Math.min(_a2,_f2+_k)-Math.max(_a1,_f1+_k));
 }
return _z;
}
/**
 * No sub is called by name from outside; the sender is recorded and SubNotFound returned.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/*
 * Defines three record types nested in clscalculate. Callers fill their public fields directly,
 * and no state is shared between instances. Each type's Initialize sets every field to an empty
 * string, false, zero or a new empty collection, and sets IsInitialized to true. Until Initialize
 * is called, the string, list and map fields stay null, so it must run before those fields are
 * read. Each type's toString renders its fields through BA.TypeToString.
 */
    /**
     * Values such as ArbeitszeitString, Pause, Stundenlohn, Spesenwert and Provision are held as
     * strings, so any arithmetic on them needs parsing first. Tag, Monat and Jahr are ints that
     * start at 0.
     */
    public static class _strucalcschicht {
        public boolean IsInitialized;
        public String Name;
        public String Farbe;
        public String ArbeitszeitString;
        public String ÜberstundenString;
        public String ZeitkontoString;
        public String Pause;
        public boolean Sozialabgaben;
        public boolean IsÜberstunden;
        public boolean Zuschläge;
        public boolean Zeitkonto;
        public String tmp;
        public List lstRegeln;
        public List lstZuschlaege;
        public List lstDelRegeln;
        public List lstDelZuschlaege;
        public String Stundenlohn;
        public boolean IsZeitkontoMinus;
        public String OriginalZeit;
        public boolean IsUStundenkntMinus;
        public boolean IsNextDay;
        public boolean IsSpesen;
        public boolean IsUrlaubSchicht;
        public String Spesenwert;
        public String Provision;
        public String IDvonSchichtvorlage;
        public clsschichten._schicht_eintrag Schicht;
        public int Tag;
        public int Monat;
        public int Jahr;

        /**
         * Calling Initialize again on a filled instance puts new empty lists and a new Schicht in
         * place of the old objects. Other code still holding the old references keeps their
         * contents.
         */
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitString = "";
            ÜberstundenString = "";
            ZeitkontoString = "";
            Pause = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Zuschläge = false;
            Zeitkonto = false;
            tmp = "";
            lstRegeln = new List();
            lstZuschlaege = new List();
            lstDelRegeln = new List();
            lstDelZuschlaege = new List();
            Stundenlohn = "";
            IsZeitkontoMinus = false;
            OriginalZeit = "";
            IsUStundenkntMinus = false;
            IsNextDay = false;
            IsSpesen = false;
            IsUrlaubSchicht = false;
            Spesenwert = "";
            Provision = "";
            IDvonSchichtvorlage = "";
            // The nested entry is created with new, not through an Initialize method of its own.
            Schicht = new clsschichten._schicht_eintrag();
            Tag = 0;
            Monat = 0;
            Jahr = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
