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
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * The _text_ fields hold the surcharge names; entries are matched against _exlist and
     * _komullist by these exact strings, so a change here changes which entries count as excluded.
     */
    public String _text_feiertagszuschlag = "";
    public String _text_sonntagszuschlag = "";
    public String _text_nachtschichtzuschlag = "";
    public String _text_alle_wochentage = "";
    public String _text_alle = "";
    /**
     * Default surcharge values; a value of "0" for holiday or Sunday switches that surcharge off
     * for the day.
     */
    public clsschichtzuschlaege._struschichtzuschlag _schichtzuschlag = null;
    /**
     * Combination list kept across calls: _loaddayschichtzuschlaege adds names of pure holiday
     * surcharges to it and removes names that were already present.
     */
    public List _komullist = null;
    public String _bundesland = "";
    public clssql._strucalcsettings _calcvalue = null;
    /**
     * Together with main._isvpversion, this gates all surcharge calculation; when either is false
     * the day gets an empty list.
     */
    public boolean _isschichtzuschlage = false;
    /**
     * Indexed with the weekday number minus one, so it must hold one name per weekday in the order
     * dateutils._getwochentag3 numbers them.
     */
    public List _lstwochentage_lang = null;
    public List _logentrys = null;
    public clsschichtzuschlaege _czuschlag = null;
    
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
}
