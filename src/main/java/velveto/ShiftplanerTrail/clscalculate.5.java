/*
 * Applies a shift's day rules to the shift record held in _dayact and accumulates the money and
 * report results in this object's fields. It also copies shift records and surcharge lists, and
 * counts how many shifts of each kind occur. _copyitem, _copyallowance and _copyzuschlag build new
 * objects field by field. _countshifts and _dorules work on _dayact, so a caller must set _dayact,
 * and initialize _mapschichtlist and _tmpinfolist, before calling them. Rule-type names come from
 * _clsxtra, which turns a numeric mode ID into one of its text constants; both the copy filter and
 * the rule switch depend on that lookup.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Human-readable lines describing each applied rule, in the order the rules are processed.
     */
    public List _tmpinfolist = null;
    public clssql._struappsettings _appsettings = null;
    /**
     * Translates a rule's numeric Mode into a rule-type text, which is then compared against its
     * _text_ constants.
     */
    public clstagesregeln _clsxtra = null;
    /**
     * Running net and gross extras kept as numeric text; each flat daily rule parses the current
     * value, adds its own Value and stores the sum back as text.
     */
    public String _nettopluseuro = "";
    public String _xtrabrutto = "";
    /**
     * The shift currently being calculated; _countshifts and _dorules read it and _dorules
     * modifies it in place.
     */
    public _strucalcschicht _dayact = null;
    /**
     * Shift count per key; the key is the shift name or its original time, depending on the app
     * setting.
     */
    public Map _mapschichtlist = null;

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
}
