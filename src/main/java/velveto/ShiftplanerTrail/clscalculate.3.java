/*
 * Accumulates a month's shift-plan results one day at a time, plus the overtime payout and the
 * monthly extra rules that run on top. For each day, _calcthisday gets that day's shifts, fills
 * per-shift info lines, runs rules and surcharge steps, then updates weekday, holiday and free-day
 * counters in _mapweekends and _res. _calcuberstunden turns the overtime minutes in _res into
 * money according to the overtime mode. _calcxtra and _calcxtraex book an extra rule's amount as
 * gross or net, and keep per-rule totals in parallel lists. All methods share state through
 * instance fields, so the amount fields must hold dot-decimal number strings before any of them
 * run.
 */
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the running state of one month's calculation; each method reads and updates these fields
 * instead of returning values, and every method returns an empty string.
 */
public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Collects month totals such as worked days, free days, overtime minutes, commission, gross
     * and the lists of active extra rules with their values.
     */
    public _strucresult _res = null;
    public _strucmonth _month = null;
    /**
     * Per-day info lines; _calcthisday adds them to _res.InfoList at the end of the day and then
     * starts a new list.
     */
    public List _tmpinfolist = null;
    public List _tmpresultinfo = null;
    public List _lsturlaubsschichten = null;
    public clssql _mysql = null;
    public clsuberstunden._struueberstunden _myuberstunden = null;
    public List _komullist = null;
    public clssql._strucalcsettings _calcvalue = null;
    public clsprovision._strusettingprovision _settprovision = null;
    /**
     * _bruttoeuro, _nettopluseuro and _xtrabrutto are running sums kept as strings and read back
     * with Double.parseDouble, so each must already be a dot-decimal number (for example "0")
     * before anything is added to it.
     */
    public String _bruttoeuro = "";
    public String _nettopluseuro = "";
    public String _xtrabrutto = "";
    /**
     * Cleared at the start of every day by _calcthisday.
     */
    public List _lstdayrulesignore = null;
    public clsmonthdata _clsmonth = null;
    public _strucalcschicht _dayact = null;
    /**
     * Sums extra-rule amounts per label (rule name plus gross or net text). _calcxtraex creates it
     * when it is first needed.
     */
    public Map _mapmonatsregel = null;
    /**
     * Counter map with keys such as CountSamstag, CountSonntag, CountFeiertag and WorkMontag to
     * WorkSonntag plus WorkFeiertag; _calcthisday reads these keys as numbers, so they must be
     * present before it runs.
     */
    public Map _mapweekends = null;
    public boolean _tiefnachtcalulated = false;
    /**
     * When true, _calcthisday only does the day counting and the basic time calculation. It skips
     * info lines, rules, commission, surcharges, commute, per-day holiday money and expenses.
     */
    public boolean _shortinfocalc = false;
    /**
     * Carries a free Saturday over to the next day so that a free Sunday after it counts as one
     * free weekend.
     */
    public boolean _wasfreesaturday = false;
    public String _text_pause = "";
    public String _text_schicht_s = "";
    public int _minsist_stundenkontotag = 0;
    public String _text_keine_stundenberechnung = "";
    public String _text_zeiten_s = "";
    public String _text_minutes = "";
    public String _text_uhr = "";
    public String _text_brutto = "";
    public String _text_netto = "";
    public clsurlaub _curlaub = null;
    public clsschichtzuschlaege _czuschlag = null;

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
                _wasfreesaturday = true;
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
                _mystr = BA.NumberToString((Double.parseDouble(_res.Brutto)/(double)100)*Double.parseDouble(_item.Value));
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
}
