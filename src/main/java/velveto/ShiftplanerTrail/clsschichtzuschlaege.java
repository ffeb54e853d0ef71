/*
 * Keeps the shift surcharge settings as delimited text in the settings table and turns that text
 * into record structs and back, using the shared clssql instance from global._mysql. Each getter
 * splits a setting row into "$" records and "|" fields, and _getfield fills any missing or empty
 * field with a default. Each setter builds the whole row again from what it is given and saves it
 * in one write, so anything left out of the given list or struct is gone from the row. The row
 * names are empty until _class_globals has run, which _initialize triggers, so _initialize must
 * come before any other call.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shift surcharge settings (night, Sunday and holiday surcharges, per-shift overrides, own
 * surcharges, deferred payment, accumulating surcharges and their taxation), kept in the user's
 * settings table. Every getter reads the settings again and returns new objects, which callers
 * change and hand back to the matching setter.
 * Records are joined with "$" and their fields with "|"; names inside a field are joined with "\u00a7".
 * global._checkname refuses these characters in names, so a name cannot break a record.
 */
public class clsschichtzuschlaege extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. The first instance fills it through reflection,
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Each _set_ field holds the name of a settings row. They stay empty until _class_globals sets
     * them, and every getter and setter passes them on to global._mysql.
     */
    public String _set_aktiv = "";
    public String _set_werte = "";
    public String _set_schichten = "";
    public String _set_eigene = "";
    public String _set_verschoben = "";
    public String _set_kumulativ = "";
    public String _set_steuer = "";

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance. A second _initialize call reuses it and only
        // runs the globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsschichtzuschlaege");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called directly through reflection instead of being
        // raised as an event, and the method returns early.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsschichtzuschlaege.class).invoke(this, new Object[] {null});
            return;
        }
        // Raising class_globals runs _class_globals, which gives the _set_ fields their row names.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Setting rows. "IsSchichtzuschläge" and "Schichtzuschläge" are the rows the default templates
     * of clssql._initializedatabase fill ("true" and "25|50|100|20:00-06:00|false"); the other
     * lists use free rows that no other class writes.
     */
    public String _class_globals() throws Exception{
        _set_aktiv = "IsSchichtzuschl\u00e4ge";
        _set_werte = "Schichtzuschl\u00e4ge";
        _set_schichten = "tmpfreefourteen";
        _set_eigene = "tmpfreefifteen";
        _set_verschoben = "tmpfreeseventeen";
        _set_kumulativ = "tmpfreeeighteen";
        _set_steuer = "tmpfreetwenty";
        return "";
    }

    /**
     * Values stay in the text form in which they were stored and are not parsed here, so a value
     * that is not a number passes through both directions unchanged.
     */
    public static class _struschichtzuschlag{
        public boolean IsInitialized;
        public boolean IsSchichtzuschlag;
        public boolean ZahlungsmodusMonatlich;
        public String Startwert;
        public String ValueFeiertag;
        public String ValueSonntag;
        public String ValueNachtschicht;
        public String Nachtschicht_Von;
        public String Nachtschicht_Bis;
        public void Initialize() {
            IsInitialized = true;
            IsSchichtzuschlag = false;
            ZahlungsmodusMonatlich = false;
            Startwert = "";
            ValueFeiertag = "";
            ValueSonntag = "";
            ValueNachtschicht = "";
            Nachtschicht_Von = "";
            Nachtschicht_Bis = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Aktiv together with the list of deferral entries. Items is always a new, empty List after
     * Initialize.
     */
    public static class _struzuschlagverschoben{
        public boolean IsInitialized;
        public boolean Aktiv;
        public List Items;
        public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            Items = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /** Months are zero-based (0 = January). */
    public static class _struzuschlagverschobenitem{
        public boolean IsInitialized;
        public String MonatUrsprung;
        public String JahrUrsprung;
        public String MonatZiel;
        public String JahrZiel;
        public String Minuten;
        public String Betrag;
        public void Initialize() {
            IsInitialized = true;
            MonatUrsprung = "";
            JahrUrsprung = "";
            MonatZiel = "";
            JahrZiel = "";
            Minuten = "";
            Betrag = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _strucschichtschichtzuschlue4ge{
        public boolean IsInitialized;
        public String Schichtname;
        public boolean Aktiv;
        public String Berechnungslohn;
        public String Nacht_Von;
        public String Nacht_Bis;
        public String Nacht_Wert;
        public String Sonntag_Wert;
        public String Feiertag_Wert;
        public List lstEigeneInaktiv;
        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            Aktiv = false;
            Berechnungslohn = "";
            Nacht_Von = "";
            Nacht_Bis = "";
            Nacht_Wert = "";
            Sonntag_Wert = "";
            Feiertag_Wert = "";
            lstEigeneInaktiv = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One user-defined surcharge. Entries are matched by ID when saving and removing, and by ID or
     * Name when looking one up.
     */
    public static class _strucschichtzuschlagxtra{
        public boolean IsInitialized;
        public String ID;
        public String Name;
        public String Start;
        public String Ende;
        public String Uhrzeitstring;
        public String Value;
        public String Wochentag;
        public boolean Enabled;
        public void Initialize() {
            IsInitialized = true;
            ID = "";
            Name = "";
            Start = "";
            Ende = "";
            Uhrzeitstring = "";
            Value = "";
            Wochentag = "";
            Enabled = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Must be called before any getter or setter, because it sets the row names.
     */
    public String _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    /**
     * Each call reads the row again through the shared clssql instance, so nothing is cached in
     * this class.
     */
    public String _getsetting(String _option) throws Exception{
        return global._mysql(getActivityBA())._getsetting(_option);
    }

    public String _savesetting(String _option, String _value) throws Exception{
        global._mysql(getActivityBA())._savesetting(_option, _value);
        return "";
    }

    /** Field i of a split record, or the default when it is missing or empty (Split drops empty fields at the end). */
    public String _getfield(String[] _f, int _i, String _default) throws Exception{
        // Example: "25||100" splits into ["25","","100"], so index 1 gives the default because it
        // is empty, and index 3 gives the default because 3 >= length 3.
        if (_i >= _f.length || _f[_i].equals("")) return _default;
        return _f[_i];
    }

    /** The records of a setting; an empty setting has none. */
    public String[] _getrecords(String _option) throws Exception{
        String _s = _getsetting(_option);
        // An empty row gives zero records, so the loops in the list getters add nothing and return
        // empty lists.
        if (_s.equals("")) return new String[0];
        return Common.Regex.Split("\\$", _s);
    }

    /**
     * Global values. "Schichtzuschläge" holds Nacht|Sonntag|Feiertag|Von-Bis|ZahlungsmodusMonatlich|Startwert;
     * missing fields get the template values and a Startwert of "-1" (not set).
     */
    public _struschichtzuschlag _getschichtzuschlaege() throws Exception{
        _struschichtzuschlag _s = new _struschichtzuschlag();
        // When the row is empty, Split gives no field or one empty field, and _getfield turns both
        // cases into the template defaults.
        String[] _f = Common.Regex.Split("\\|", _getsetting(_set_werte));
        // Example: "22:00-05:00" gives Von "22:00" and Bis "05:00". A field without "-" keeps the
        // Bis default of "06:00".
        String[] _z = Common.Regex.Split("-", _getfield(_f, 3, "20:00-06:00"));
        _s.Initialize();
        // Active only when the row holds exactly "true". Any other text, including an empty row,
        // means inactive.
        _s.IsSchichtzuschlag = _getsetting(_set_aktiv).equals("true");
        _s.ValueNachtschicht = _getfield(_f, 0, "25");
        _s.ValueSonntag = _getfield(_f, 1, "50");
        _s.ValueFeiertag = _getfield(_f, 2, "100");
        _s.Nachtschicht_Von = _getfield(_z, 0, "20:00");
        _s.Nachtschicht_Bis = _getfield(_z, 1, "06:00");
        // Example: with the template "25|50|100|20:00-06:00|false", field 4 is "false" and field 5
        // is missing, so the mode is not monthly and Startwert is "-1".
        _s.ZahlungsmodusMonatlich = _getfield(_f, 4, "false").equals("true");
        _s.Startwert = _getfield(_f, 5, "-1");
        return _s;
    }

    public String _setschichtzuschlaege(_struschichtzuschlag _s) throws Exception{
        _savesetting(_set_aktiv, BA.ObjectToString(_s.IsSchichtzuschlag));
        // Field 3 is built as Von + "-" + Bis, so the getter can split it at "-" again. An empty
        // value produces "||", which reads back as the template default rather than as empty.
        _savesetting(_set_werte, _s.ValueNachtschicht + "|" + _s.ValueSonntag + "|" + _s.ValueFeiertag + "|" + _s.Nachtschicht_Von + "-" + _s.Nachtschicht_Bis + "|" + BA.ObjectToString(_s.ZahlungsmodusMonatlich) + "|" + _s.Startwert);
        return "";
    }

    /** First record is Aktiv, every further record one item: MonatUrsprung|JahrUrsprung|MonatZiel|JahrZiel|Minuten|Betrag. */
    public _struzuschlagverschoben _getzuschlagverschoben() throws Exception{
        _struzuschlagverschoben _v = new _struzuschlagverschoben();
        String[] _r = _getrecords(_set_verschoben);
        _v.Initialize();
        _v.Items.Initialize();
        for (int _i = 0; _i < _r.length; _i++) {
            // Record 0 is only the Aktiv flag. Example: "true$3|…" means Aktiv, followed by one
            // item.
            if (_i == 0) {
                _v.Aktiv = _r[0].equals("true");
                continue;
            }
            String[] _f = Common.Regex.Split("\\|", _r[_i]);
            _struzuschlagverschobenitem _it = new _struzuschlagverschobenitem();
            _it.Initialize();
            // Missing fields become "0", so the Double.parseDouble calls in the lookups below do
            // not fail on them.
            _it.MonatUrsprung = _getfield(_f, 0, "0");
            _it.JahrUrsprung = _getfield(_f, 1, "0");
            _it.MonatZiel = _getfield(_f, 2, "0");
            _it.JahrZiel = _getfield(_f, 3, "0");
            _it.Minuten = _getfield(_f, 4, "0");
            _it.Betrag = _getfield(_f, 5, "0");
            _v.Items.Add((Object)(_it));
        }
        return _v;
    }

    public String _setzuschlagverschoben(_struzuschlagverschoben _v) throws Exception{
        // The flag is always written as the first record, so a list without items saves just
        // "true" or "false", and the getter reads that back as Aktiv with no items.
        String _s = BA.ObjectToString(_v.Aktiv);
        // A list that was never initialized is skipped, and only the flag is saved.
        if (_v.Items.IsInitialized()) {
            for (int _i = 0; _i < _v.Items.getSize(); _i++) {
                _struzuschlagverschobenitem _it = (_struzuschlagverschobenitem)(_v.Items.Get(_i));
                _s = _s + "$" + _it.MonatUrsprung + "|" + _it.JahrUrsprung + "|" + _it.MonatZiel + "|" + _it.JahrZiel + "|" + _it.Minuten + "|" + _it.Betrag;
            }
        }
        _savesetting(_set_verschoben, _s);
        return "";
    }

    /** The deferral made for the zero-based month of that year; a Betrag of "-101010" means there is none. */
    public _struzuschlagverschobenitem _getzuschlagverschobenitem(int _monat, int _jahr) throws Exception{
        List _items = _getzuschlagverschoben().Items;
        for (int _i = 0; _i < _items.getSize(); _i++) {
            _struzuschlagverschobenitem _it = (_struzuschlagverschobenitem)(_items.Get(_i));
            // The fields are parsed as doubles, so a stored "3.0" still matches 3. Text that is
            // not a number throws NumberFormatException. Only the first matching origin is
            // returned.
            if ((int)(Double.parseDouble(_it.MonatUrsprung)) == _monat && (int)(Double.parseDouble(_it.JahrUrsprung)) == _jahr) return _it;
        }
        // Not found: the result carries the requested origin month and year so that callers can
        // still show it, but Betrag holds the marker value in place of an amount.
        _struzuschlagverschobenitem _none = new _struzuschlagverschobenitem();
        _none.Initialize();
        _none.MonatUrsprung = BA.NumberToString(_monat);
        _none.JahrUrsprung = BA.NumberToString(_jahr);
        _none.Betrag = "-101010";
        return _none;
    }

    /**
     * The deferrals paid out in the zero-based month of that year. A month of 12 is January of the
     * next year, so clscalculate's (1-based previous month, its year) names the month it calculates.
     */
    public List _getzuschlagverschobenlist(int _monat, int _jahr) throws Exception{
        List _items = _getzuschlagverschoben().Items;
        List _ret = new List();
        _ret.Initialize();
        for (int _i = 0; _i < _items.getSize(); _i++) {
            _struzuschlagverschobenitem _it = (_struzuschlagverschobenitem)(_items.Get(_i));
            // Both sides are compared as month counts, year*12+month. Example: _monat 12 of year Y
            // gives Y*12+12, which equals (Y+1)*12+0, so it matches an item with MonatZiel 0 in
            // JahrZiel Y+1.
            if ((int)(Double.parseDouble(_it.JahrZiel)) * 12 + (int)(Double.parseDouble(_it.MonatZiel)) == _jahr * 12 + _monat) _ret.Add((Object)(_it));
        }
        return _ret;
    }

    /** Per-shift records: Schichtname|Aktiv|Berechnungslohn|Nacht_Von|Nacht_Bis|Nacht_Wert|Sonntag_Wert|Feiertag_Wert|lstEigeneInaktiv (joined with "\u00a7"). */
    public List _getschichtliste() throws Exception{
        // The records come back in their stored order, and _schichtschichtzuschlag_addset keeps
        // that order.
        String[] _r = _getrecords(_set_schichten);
        List _ret = new List();
        _ret.Initialize();
        for (int _i = 0; _i < _r.length; _i++) {
            String[] _f = Common.Regex.Split("\\|", _r[_i]);
            _strucschichtschichtzuschlue4ge _s = new _strucschichtschichtzuschlue4ge();
            _s.Initialize();
            _s.Schichtname = _getfield(_f, 0, "");
            _s.Aktiv = _getfield(_f, 1, "").equals("true");
            _s.Berechnungslohn = _getfield(_f, 2, "");
            _s.Nacht_Von = _getfield(_f, 3, "");
            _s.Nacht_Bis = _getfield(_f, 4, "");
            _s.Nacht_Wert = _getfield(_f, 5, "");
            _s.Sonntag_Wert = _getfield(_f, 6, "");
            _s.Feiertag_Wert = _getfield(_f, 7, "");
            _s.lstEigeneInaktiv = global._mysql(getActivityBA())._converttolistsetting(_getfield(_f, 8, ""), "\u00a7");
            _ret.Add((Object)(_s));
        }
        return _ret;
    }

    public boolean _schichtschichtzuschlag_isexists(String _schicht) throws Exception{
        List _l = _getschichtliste();
        for (int _i = 0; _i < _l.getSize(); _i++) {
            // Exact and case-sensitive name match. The whole row is read again on every call.
            if (((_strucschichtschichtzuschlue4ge)(_l.Get(_i))).Schichtname.equals(_schicht)) return true;
        }
        return false;
    }

    /** The stored entry of the shift, or a new inactive one without a Berechnungslohn. */
    public _strucschichtschichtzuschlue4ge _schichtschichtzuschlag_get(String _schicht) throws Exception{
        List _l = _getschichtliste();
        for (int _i = 0; _i < _l.getSize(); _i++) {
            if (((_strucschichtschichtzuschlue4ge)(_l.Get(_i))).Schichtname.equals(_schicht)) return (_strucschichtschichtzuschlue4ge)(_l.Get(_i));
        }
        _strucschichtschichtzuschlue4ge _s = new _strucschichtschichtzuschlue4ge();
        _s.Initialize();
        _s.Schichtname = _schicht;
        // A new entry that is not stored. It only reaches the row if it is passed to
        // _schichtschichtzuschlag_addset.
        _s.lstEigeneInaktiv.Initialize();
        return _s;
    }

    /** Stores the entry under its Schichtname, replacing an older one. */
    public String _schichtschichtzuschlag_addset(_strucschichtschichtzuschlue4ge _item) throws Exception{
        List _l = _getschichtliste();
        String _s = "";
        int _index = -1;
        // The loop keeps the index of the last entry with the same name, so only that one is
        // replaced.
        for (int _i = 0; _i < _l.getSize(); _i++) {
            if (((_strucschichtschichtzuschlue4ge)(_l.Get(_i))).Schichtname.equals(_item.Schichtname)) _index = _i;
        }
        // A shift not yet in the list is appended at the end. An existing one keeps its position.
        if (_index == -1) _l.Add((Object)(_item)); else _l.Set(_index, (Object)(_item));
        for (int _i = 0; _i < _l.getSize(); _i++) {
            _strucschichtschichtzuschlue4ge _e = (_strucschichtschichtzuschlue4ge)(_l.Get(_i));
            // "$" goes only between records, so there is no leading or trailing empty record.
            if (_i > 0) _s = _s + "$";
            // The fields are written in the order _getschichtliste reads them. A "|" or "$" inside
            // a value would shift the fields when the row is read back.
            _s = _s + _e.Schichtname + "|" + BA.ObjectToString(_e.Aktiv) + "|" + _e.Berechnungslohn + "|" + _e.Nacht_Von + "|" + _e.Nacht_Bis + "|" + _e.Nacht_Wert + "|" + _e.Sonntag_Wert + "|" + _e.Feiertag_Wert + "|" + global._mysql(getActivityBA())._converttostring(_e.lstEigeneInaktiv, "\u00a7");
        }
        _savesetting(_set_schichten, _s);
        return "";
    }

    /** Own surcharges: ID|Name|Start|Ende|Uhrzeitstring|Value|Wochentag|Enabled. */
    public List _eigenerzuschlag_getall() throws Exception{
        String[] _r = _getrecords(_set_eigene);
        List _ret = new List();
        _ret.Initialize();
        for (int _i = 0; _i < _r.length; _i++) {
            String[] _f = Common.Regex.Split("\\|", _r[_i]);
            _strucschichtzuschlagxtra _x = new _strucschichtzuschlagxtra();
            _x.Initialize();
            _x.ID = _getfield(_f, 0, "");
            _x.Name = _getfield(_f, 1, "");
            _x.Start = _getfield(_f, 2, "");
            _x.Ende = _getfield(_f, 3, "");
            _x.Uhrzeitstring = _getfield(_f, 4, "");
            _x.Value = _getfield(_f, 5, "");
            _x.Wochentag = _getfield(_f, 6, "");
            // Enabled only when field 7 holds exactly "true".
            _x.Enabled = _getfield(_f, 7, "").equals("true");
            _ret.Add((Object)(_x));
        }
        return _ret;
    }

    public List _eigenerzuschlag_getallactive() throws Exception{
        List _all = _eigenerzuschlag_getall();
        List _ret = new List();
        _ret.Initialize();
        for (int _i = 0; _i < _all.getSize(); _i++) {
            // Keeps the stored order of the enabled entries.
            if (((_strucschichtzuschlagxtra)(_all.Get(_i))).Enabled) _ret.Add(_all.Get(_i));
        }
        return _ret;
    }

    /** The own surcharge with that ID or name, or a new empty one. */
    public _strucschichtzuschlagxtra _eigenerzuschlag_getwithnameorid(String _nr) throws Exception{
        List _all = _eigenerzuschlag_getall();
        for (int _i = 0; _i < _all.getSize(); _i++) {
            _strucschichtzuschlagxtra _x = (_strucschichtzuschlagxtra)(_all.Get(_i));
            // For each entry the ID is checked before the Name, and the first entry where either
            // one matches wins. A Name that equals an earlier entry's ID therefore returns that
            // earlier entry.
            if (_x.ID.equals(_nr) || _x.Name.equals(_nr)) return _x;
        }
        _strucschichtzuschlagxtra _x = new _strucschichtzuschlagxtra();
        _x.Initialize();
        // The empty ID of this blank result marks "not found". _eigenerzuschlag_addorset relies on
        // it when it looks for a free ID.
        return _x;
    }

    /** Saves the surcharge over the one with its ID; a new one (empty ID) gets a free ID and is added. */
    public String _eigenerzuschlag_addorset(_strucschichtzuschlagxtra _item) throws Exception{
        List _all = _eigenerzuschlag_getall();
        int _index = -1;
        // A new surcharge gets the current time in milliseconds as its ID, and the number is
        // increased until no entry uses it as an ID or a Name. Example: if 1000 is taken, 1001 is
        // tried next. Each try reads the row again.
        if (_item.ID.equals("")) {
            long _id = Common.DateTime.getNow();
            while (_eigenerzuschlag_getwithnameorid(BA.NumberToString(_id)).ID.equals("") == false) _id++;
            _item.ID = BA.NumberToString(_id);
        }
        for (int _i = 0; _i < _all.getSize(); _i++) {
            // The last entry with the same ID is replaced. If none has that ID, the item is
            // appended.
            if (((_strucschichtzuschlagxtra)(_all.Get(_i))).ID.equals(_item.ID)) _index = _i;
        }
        if (_index == -1) _all.Add((Object)(_item)); else _all.Set(_index, (Object)(_item));
        // The whole list is written back, including entries that were not changed.
        _writeeigene(_all);
        return "";
    }

    public String _eigenerzuschlag_remove(String _id) throws Exception{
        List _all = _eigenerzuschlag_getall();
        // The loop walks backwards so that RemoveAt does not move entries that are still to be
        // checked. Every entry with that ID is removed.
        for (int _i = _all.getSize() - 1; _i >= 0; _i--) {
            if (((_strucschichtzuschlagxtra)(_all.Get(_i))).ID.equals(_id)) _all.RemoveAt(_i);
        }
        _writeeigene(_all);
        return "";
    }

    /**
     * An empty list saves an empty row, which _getrecords reads back as no surcharges.
     */
    public String _writeeigene(List _all) throws Exception{
        String _s = "";
        for (int _i = 0; _i < _all.getSize(); _i++) {
            _strucschichtzuschlagxtra _x = (_strucschichtzuschlagxtra)(_all.Get(_i));
            if (_i > 0) _s = _s + "$";
            // The fields are written in the order _eigenerzuschlag_getall reads them.
            _s = _s + _x.ID + "|" + _x.Name + "|" + _x.Start + "|" + _x.Ende + "|" + _x.Uhrzeitstring + "|" + _x.Value + "|" + _x.Wochentag + "|" + BA.ObjectToString(_x.Enabled);
        }
        _savesetting(_set_eigene, _s);
        return "";
    }

    /** Names of the surcharges that add up instead of only the highest one counting. */
    public List _getkumulativeschichten() throws Exception{
        return global._mysql(getActivityBA())._converttolistsetting(_getsetting(_set_kumulativ), "\\|");
    }

    public String _setkumulativeschichten(List _lst) throws Exception{
        _savesetting(_set_kumulativ, global._mysql(getActivityBA())._converttostring(_lst, "\\|"));
        return "";
    }

    /**
     * Tax-free percentage of every surcharge: night, Sunday and holiday (stored as Name|Wert, default
     * 25, 50 and 100) and then every own surcharge (default 0, fully taxed).
     */
    public List _getsteuerzuschlag() throws Exception{
        String[] _r = _getrecords(_set_steuer);
        Map _stored = new Map();
        List _names = new List();
        List _werte = new List();
        List _ret = new List();
        List _eigene = _eigenerzuschlag_getall();
        _stored.Initialize();
        // Stored Wert values are keyed by name. A later record with the same name overwrites an
        // earlier one, and a record without a Wert counts as "0".
        for (int _i = 0; _i < _r.length; _i++) {
            String[] _f = Common.Regex.Split("\\|", _r[_i]);
            _stored.Put((Object)(_getfield(_f, 0, "")), (Object)(_getfield(_f, 1, "0")));
        }
        _names.Initialize();
        _werte.Initialize();
        // The three fixed names are the translated labels. Stored values are therefore matched by
        // the label text of the current language, and an entry saved under a different label text
        // is not found, so the default applies.
        _names.Add((Object)(global._gettranslate(getActivityBA(), "Setting", "SETT_NACHTSCHICHTZUSCHLAG")));
        _werte.Add((Object)("25"));
        _names.Add((Object)(global._gettranslate(getActivityBA(), "Setting", "SETT_SONNTAGSZUSCHLAG")));
        _werte.Add((Object)("50"));
        _names.Add((Object)(global._gettranslate(getActivityBA(), "Setting", "SETT_FEIERTAGSZUSCHLAG")));
        _werte.Add((Object)("100"));
        // Own surcharges follow in their stored order, matched by Name, with a default of "0".
        for (int _i = 0; _i < _eigene.getSize(); _i++) {
            _names.Add((Object)(((_strucschichtzuschlagxtra)(_eigene.Get(_i))).Name));
            _werte.Add((Object)("0"));
        }
        _ret.Initialize();
        // The result has one entry per name in _names. A stored record whose name is not among
        // them does not appear.
        for (int _i = 0; _i < _names.getSize(); _i++) {
            clssql._strusteuerzuschlag _s = new clssql._strusteuerzuschlag();
            _s.Initialize();
            _s.Name = BA.ObjectToString(_names.Get(_i));
            // Each Wert comes from the stored map when the name is present there, and otherwise
            // from the default at the same index in _werte, which is filled in step with _names.
            _s.Wert = BA.ObjectToString(_stored.GetDefault((Object)(_s.Name), _werte.Get(_i)));
            // Every listed entry counts as existing. Only _getsteuerzuschlagname returns entries
            // that do not.
            _s.Exists = true;
            _ret.Add((Object)(_s));
        }
        return _ret;
    }

    /**
     * The row is rebuilt from exactly the given list, so a caller should pass the full list from
     * _getsteuerzuschlag with its values changed.
     */
    public String _setsteuerzuschlag(List _lst) throws Exception{
        String _s = "";
        for (int _i = 0; _i < _lst.getSize(); _i++) {
            clssql._strusteuerzuschlag _e = (clssql._strusteuerzuschlag)(_lst.Get(_i));
            if (_i > 0) _s = _s + "$";
            _s = _s + _e.Name + "|" + _e.Wert;
        }
        _savesetting(_set_steuer, _s);
        return "";
    }

    /** The taxation entry of that surcharge; for an unknown name Exists is false and Wert is "". */
    public clssql._strusteuerzuschlag _getsteuerzuschlagname(String _name) throws Exception{
        List _l = _getsteuerzuschlag();
        for (int _i = 0; _i < _l.getSize(); _i++) {
            // The first entry with that exact name is returned.
            if (((clssql._strusteuerzuschlag)(_l.Get(_i))).Name.equals(_name)) return (clssql._strusteuerzuschlag)(_l.Get(_i));
        }
        clssql._strusteuerzuschlag _s = new clssql._strusteuerzuschlag();
        _s.Initialize();
        _s.Name = _name;
        return _s;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // No sub is dispatched through this delegate. It only records the sender and always
        // reports SubNotFound.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
