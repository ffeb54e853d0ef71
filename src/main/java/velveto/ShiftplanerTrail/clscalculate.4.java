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
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _text_nachtschichtzuschlag = "";
    /**
     * Month totals; the lists stay null until Initialize is called, and Stunden also grows in
     * _calczeitkonto when deducted minutes are booked below target.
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
        }
    }
    public _strucresult _res = null;
    public _strucmonth _month = null;
    public List _tmpresultinfo = null;
    public clssql _mysql = null;
    public clssqlex _mysqlex = null;
    public clszeitkonto._struzeitkonto _zeitkonto = null;
    public clssql._strucalcsettings _calcvalue = null;
    public String _bruttoeuro = "";
    public String _steuerzuschlageuro = "";
    public String _bruttofestgehalt = "";
    public String _zeitkonto_sollminuten = "";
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
    public clsmonthdata _clsmonth = null;
    public _strucalcschicht _dayact = null;
    public boolean _shortinfocalc = false;
    /**
     * Minutes counted against the target; replaced by _res.ZeitKontoMinuten when KernzeitActiv is
     * set.
     */
    public int _zeitkontorelevanteminuten = 0;
    public clsschichtzuschlaege _czuschlag = null;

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
}
