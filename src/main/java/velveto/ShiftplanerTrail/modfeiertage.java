/*
 * Answers whether a day is a public holiday, and which one, for Germany, Austria or Switzerland,
 * and manages holidays that the user defines. Each country uses parallel tables built in
 * _process_globals: a list of holiday names, one "dd.mm|dd.mm|…" string per year with one date per
 * name in the same order, and a list of region rules. A rule is either "-1", meaning every region,
 * or a comma list of region indexes. _preparefeiertage caches the country, the in-Germany flag and
 * the active flag in static fields, and the lookups read those fields, so it must run first. User
 * holidays travel from the "FeiertagePlanung" setting through _getlistefeiertage into the global
 * module, where _iseigenerfeiertag and _iseigenerfeiertagbool read them; _lstdayown carries state
 * between _iseigenerfeiertag calls until it is cleared.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;

public class modfeiertage {
    /**
     * Single instance whose instance fields give the static methods access to other modules; in
     * this module only _global and _dateutils are reached through it.
     */
    private static modfeiertage mostCurrent = new modfeiertage();

    static public Object getObject() {
        // A code module has no object to return, so every call throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    //Variable Declarations
    public static anywheresoftware.b4a.objects.collections.List _bundesländer = null;
    /**
     * German holiday names. Position i belongs with date i of each _datumfeiertage string and with
     * rule i of _absfeiertage.
     */
    public static anywheresoftware.b4a.objects.collections.List _feiertage = null;
    /**
     * German region rules, one entry per name in _feiertage. _process_globals leaves this list
     * empty and _initialize fills it, so _initialize has to run before the list is read.
     */
    public static anywheresoftware.b4a.objects.collections.List _absfeiertage = null;
    /**
     * Each year string holds 18 "dd.mm" dates in the order of _feiertage. Up to 2018 the last slot
     * is "00.00", which no real calendar day produces, so Weltfrauentag is never found in those
     * years; from 2019 that slot is "08.03".
     */
    public static String _datumfeiertage2013 = "";
    public static String _datumfeiertage2014 = "";
    public static String _datumfeiertage2015 = "";
    public static String _datumfeiertage2016 = "";
    public static String _datumfeiertage2017 = "";
    public static String _datumfeiertage2018 = "";
    public static String _datumfeiertage2019 = "";
    public static String _datumfeiertage2020 = "";
    public static String _datumfeiertage2021 = "";
    public static String _datumfeiertage2022 = "";
    public static String _datumfeiertage2023 = "";
    public static String _datumfeiertage2024 = "";
    public static String _datumfeiertage2025 = "";
    public static String _datumfeiertage2026 = "";
    public static String _datumfeiertage2027 = "";
    public static String _datumfeiertage2028 = "";
    public static String _datumfeiertage2029 = "";
    public static String _datumfeiertage2030 = "";
    // Österreich
    public static anywheresoftware.b4a.objects.collections.List _bundesländerat = null;
    /**
     * Austrian holiday names, matched by position to the _datat strings and to _absfeiertageat.
     */
    public static anywheresoftware.b4a.objects.collections.List _feiertageat = null;
    /**
     * Austrian region rules. All entries are "-1" except position 2 (St.Josef), which lists only
     * certain states.
     */
    public static anywheresoftware.b4a.objects.collections.List _absfeiertageat = null;
    /**
     * Austrian dates for one year, 18 entries in the order of _feiertageat.
     */
    public static String _datat2013 = "";
    public static String _datat2014 = "";
    public static String _datat2015 = "";
    public static String _datat2016 = "";
    public static String _datat2017 = "";
    public static String _datat2018 = "";
    public static String _datat2019 = "";
    public static String _datat2020 = "";
    public static String _datat2021 = "";
    public static String _datat2022 = "";
    public static String _datat2023 = "";
    // Schweiz
    public static anywheresoftware.b4a.objects.collections.List _bundesländerch = null;
    /**
     * Swiss dates for one year, 16 entries in the order of _feiertagech.
     */
    public static String _datch2015 = "";
    public static String _datch2016 = "";
    public static String _datch2017 = "";
    public static String _datch2018 = "";
    public static String _datch2019 = "";
    public static String _datch2020 = "";
    public static String _datch2021 = "";
    public static String _datch2022 = "";
    public static String _datch2023 = "";
    public static anywheresoftware.b4a.objects.collections.List _feiertagech = null;
    public static anywheresoftware.b4a.objects.collections.List _absfeiertagech = null;
    /**
     * Names of user holidays that _iseigenerfeiertag has already returned since the last reset.
     * Repeated calls for the same day therefore return each matching holiday once.
     */
    public static anywheresoftware.b4a.objects.collections.List _lstdayown = null;
    /**
     * Cached by _preparefeiertage; while it is false, _isfeiertag reports no holiday for any day.
     */
    public static boolean _isgerman = false;
    /**
     * Cached country name. "Deutschland", "Österreich" and "Schweiz" select the tables; any other
     * value leaves _getfeiertagejahr returning an uninitialized list.
     */
    public static String _landname = "";
    /**
     * Cached copy of _getfestefeiertageaktiv; _isfeiertag returns false while it is false.
     */
    public static boolean _festefeiertageaktiv = false;
    /**
     * References to the program's other modules. In this module only _global and _dateutils are
     * used.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public main _main = null;
    public actschichtwissen _actschichtwissen = null;
    public agcal _agcal = null;
    public apurchase _apurchase = null;
    public dateutils _dateutils = null;
    public davctls_activity_autoplan _davctls_activity_autoplan = null;
    public davctls_activity_calculate _davctls_activity_calculate = null;
    public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
    public davctls_activity_main _davctls_activity_main = null;
    public davctls_mod_helpers _davctls_mod_helpers = null;
    public davctls_mod_themes _davctls_mod_themes = null;
    public global _global = null;
    public mautoplan _mautoplan = null;
    public modafterevent _modafterevent = null;
    public modcalendarhelpers _modcalendarhelpers = null;
    public modcalendartext _modcalendartext = null;
    public modgcal _modgcal = null;
    public modindex _modindex = null;
    public modlayout _modlayout = null;
    public modmovefelder _modmovefelder = null;
    public modrequestreview _modrequestreview = null;
    public modshowmenuhelper _modshowmenuhelper = null;
    public modwebsync _modwebsync = null;
    public modwidget _modwidget = null;
    public mresult_helper _mresult_helper = null;
    public nwizard _nwizard = null;
    public ofailure _ofailure = null;
    public ohelp _ohelp = null;
    public opdfexport _opdfexport = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public oupdatelog _oupdatelog = null;
    public svcgcal _svcgcal = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public widget_big _widget_big = null;
    public widget_small _widget_small = null;
    public xhelp _xhelp = null;
    public xshiftstart _xshiftstart = null;
    public httputils2service _httputils2service = null;

    //Sub Declarations

    public static anywheresoftware.b4a.objects.collections.List _getfeiertage(BA ba, String _bundesland, String _year) throws Exception {
        // Builds "date : name" entries for one state and year. The year's dates come from
        // _getfeiertagejahr and the state's index from the country's state list. Each rule
        // position is then tested and the date and name at the same position are joined. Example,
        // Germany in 2019 with the global year after 2017 and state Bayern ("1"): rule 1 is
        // "0,1,13,17", which contains "1", so "06.01 : Heilige Drei Könige" is added.
        anywheresoftware.b4a.objects.collections.List _arrresult = new anywheresoftware.b4a.objects.collections.List();
        _arrresult.Initialize();
        anywheresoftware.b4a.objects.collections.List _arrfeiertage = null;
        String _bundeslandindex = "";
        try {
            _arrfeiertage = new anywheresoftware.b4a.objects.collections.List();
            _arrfeiertage = _getfeiertagejahr(ba,_year);
            // Index as a string, "-1" when the state is unknown. This first lookup uses the German
            // list; the Austrian and Swiss branches below look it up again in their own lists.
            _bundeslandindex = BA.NumberToString(_bundesländer.IndexOf((Object)(_bundesland)));
        } 
        catch (Exception e14) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e14);
            anywheresoftware.b4a.keywords.Common.LogImpl("8190054408",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            // If reading the tables fails, an empty list is returned and the error is only logged.
            return _arrresult;
        };
        anywheresoftware.b4a.objects.collections.List _liste = new anywheresoftware.b4a.objects.collections.List();
        _liste.Initialize();
        anywheresoftware.b4a.objects.collections.List _logik = new anywheresoftware.b4a.objects.collections.List();
        _logik.Initialize();
        // When the country matches none of the three, _getfeiertagejahr returns an uninitialized
        // list, so the result stays empty.
        if (_arrfeiertage.IsInitialized()) {
            // Refreshes _absfeiertage for the global year before any German rule is read.
            _initialize(ba);
            if ((_landname).equals("Deutschland")) {
                _logik = _absfeiertage;
                _liste = _feiertage;
            };
            if ((_landname).equals("Österreich")) {
                _logik = _absfeiertageat;
                _liste = _feiertageat;
                _bundeslandindex = BA.NumberToString(_bundesländerat.IndexOf((Object)(_bundesland)));
            };
            if ((_landname).equals("Schweiz")) {
                _logik = _absfeiertagech;
                _liste = _feiertagech;
                _bundeslandindex = BA.NumberToString(_bundesländerch.IndexOf((Object)(_bundesland)));
            };
            // If the selected rule list is empty, the German rules are used instead.
            if (_logik.getSize()==0) {
                _logik = _absfeiertage;
            };
            boolean _showhoheft = false;
            // When this setting is off, Easter Sunday and Pentecost Sunday are left out even where
            // their rule is "-1".
            _showhoheft = mostCurrent._global._mysql(ba)._getcalcsettings().HoheFeiertageBerechnen;
            try {
                {
                final int step37 = 1;
                final int limit37 = (int) (_logik.getSize()-1);
                // Runs over the rule positions and reads the date list and the name list at the
                // same index. If either list is shorter, Get throws, the catch below logs it and
                // the entries gathered so far are returned.
                for (int _fei = (int) (0) ; (step37 > 0 && _fei <= limit37) || (step37 < 0 && _fei >= limit37); _fei = ((int)(0 + _fei + step37))  ) {
                    // "-1" marks a holiday valid in every state
                    if ((_logik.Get(_fei)).equals((Object)("-1"))) {
                        if (_showhoheft==anywheresoftware.b4a.keywords.Common.False && ((BA.ObjectToString(_liste.Get(_fei))).equals("Ostersonntag") || (BA.ObjectToString(_liste.Get(_fei))).equals("Pfingstsonntag"))) {
                            continue;
                        };
                        _arrresult.Add((Object)(BA.ObjectToString(_arrfeiertage.Get(_fei))+" : "+BA.ObjectToString(_liste.Get(_fei))));
                    }
                    else {
                        String _strlogik = "";
                        _strlogik = BA.ObjectToString(_logik.Get(_fei));
                        anywheresoftware.b4a.objects.collections.List _arrbundesländer = new anywheresoftware.b4a.objects.collections.List();
                        _arrbundesländer.Initialize();
                        // Splits a rule such as "0,1,9,10,11" into separate index strings.
                        _arrbundesländer.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_strlogik)));
                        int _position = 0;
                        // Whole-string match, so index "1" matches the entry "1" and not "13". An
                        // unknown state ("-1") never matches a comma list.
                        _position = _arrbundesländer.IndexOf((Object)(_bundeslandindex));
                        if (_position>-1) {
                            _arrresult.Add((Object)(BA.ObjectToString(_arrfeiertage.Get(_fei))+" : "+BA.ObjectToString(_liste.Get(_fei))));
                        };
                    };
                }
            }
            } 
            catch (Exception e62) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e62);
                // The error is logged and the partial list is still returned.
                anywheresoftware.b4a.keywords.Common.LogImpl("8190054456",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            };
        };
        return _arrresult;
    }

    /**
     * Austrian dates for an int year. Only 2013 to 2023 are mapped; anything else gets the 2017
     * dates.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getfeiertageat(BA ba, int _jahr) throws Exception{
        String _listefeiertageat = "";
        switch (_jahr) {
            case 2013: 
                _listefeiertageat = _datat2013;
                break;
            case 2014: 
                _listefeiertageat = _datat2014;
                break;
            case 2015: 
                _listefeiertageat = _datat2015;
                break;
            case 2016: 
                _listefeiertageat = _datat2016;
                break;
            case 2017: 
                _listefeiertageat = _datat2017;
                break;
            case 2018: 
                _listefeiertageat = _datat2018;
                break;
            case 2019: 
                _listefeiertageat = _datat2019;
                break;
            case 2020: 
                _listefeiertageat = _datat2020;
                break;
            case 2021: 
                _listefeiertageat = _datat2021;
                break;
            case 2022: 
                _listefeiertageat = _datat2022;
                break;
            case 2023: 
                _listefeiertageat = _datat2023;
                break;
            default:
                _listefeiertageat = _datat2017;
                break;
        }
;
        // Regex.Split takes a pattern, so the pipe is escaped. The resulting positions line up
        // with _feiertageat and _absfeiertageat.
        return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_listefeiertageat));
    }

    /**
     * Swiss dates for an int year. Years 2015 to 2023 are mapped and any other year gets the 2017
     * dates, while _getfeiertagejahr falls back to 2016 for the same country.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getfeiertagech(BA ba, int _jahr) throws Exception{
        String _listefeiertagech = "";
        switch (_jahr) {
            case 2015: 
                _listefeiertagech = _datch2015;
                break;
            case 2016: 
                _listefeiertagech = _datch2016;
                break;
            case 2017: 
                _listefeiertagech = _datch2017;
                break;
            case 2018: 
                _listefeiertagech = _datch2018;
                break;
            case 2019: 
                _listefeiertagech = _datch2019;
                break;
            case 2020: 
                _listefeiertagech = _datch2020;
                break;
            case 2021: 
                _listefeiertagech = _datch2021;
                break;
            case 2022: 
                _listefeiertagech = _datch2022;
                break;
            case 2023: 
                _listefeiertagech = _datch2023;
                break;
            default:
                _listefeiertagech = _datch2017;
                break;
        }
;
        // Positions in the returned list line up with _feiertagech and _absfeiertagech.
        return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_listefeiertagech));
    }

    /**
     * Returns the split date list for a year given as a string, choosing the table by the cached
     * _landname. If no country matches, the list is returned without Initialize, and callers check
     * IsInitialized to spot that case.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getfeiertagejahr(BA ba, String _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        if ((_landname).equals("Deutschland")) {
            // switchObjectToInt gives the position of the exact matching string: "2019" gives 6
            // and selects _datumfeiertage2019. A year outside 2013 to 2030, or a string such as
            // "2019.0", falls to the default.
            switch (BA.switchObjectToInt(_jahr,"2013","2014","2015","2016","2017","2018","2019","2020","2021","2022","2023","2024","2025","2026","2027","2028","2029","2030")) {
                case 0: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2013));
                    break;
                case 1: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2014));
                    break;
                case 2: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2015));
                    break;
                case 3: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2016));
                    break;
                case 4: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2017));
                    break;
                case 5: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2018));
                    break;
                case 6: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2019));
                    break;
                case 7: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2020));
                    break;
                case 8: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2021));
                    break;
                case 9: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2022));
                    break;
                case 10: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2023));
                    break;
                case 11: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2024));
                    break;
                case 12: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2025));
                    break;
                case 13: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2026));
                    break;
                case 14: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2027));
                    break;
                case 15: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2028));
                    break;
                case 16: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2029));
                    break;
                case 17: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2030));
                    break;
                default:
                    // An unmatched German year uses the 2016 dates, unlike _isfeiertag, which uses
                    // 2013.
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2016));
                    break;
            }
;
        };
        if ((_landname).equals("Österreich")) {
            // Austrian years 2013 to 2023; other years use the 2016 dates.
            switch (BA.switchObjectToInt(_jahr,"2013","2014","2015","2016","2017","2018","2019","2020","2021","2022","2023")) {
                case 0: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2013));
                    break;
                case 1: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2014));
                    break;
                case 2: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2015));
                    break;
                case 3: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2016));
                    break;
                case 4: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2017));
                    break;
                case 5: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2018));
                    break;
                case 6: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2019));
                    break;
                case 7: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2020));
                    break;
                case 8: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2021));
                    break;
                case 9: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2022));
                    break;
                case 10: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2023));
                    break;
                default:
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datat2016));
                    break;
            }
;
        };
        if ((_landname).equals("Schweiz")) {
            // Swiss years 2015 to 2023; other years use the 2016 dates.
            switch (BA.switchObjectToInt(_jahr,"2015","2016","2017","2018","2019","2020","2021","2022","2023")) {
                case 0: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2015));
                    break;
                case 1: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2016));
                    break;
                case 2: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2017));
                    break;
                case 3: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2018));
                    break;
                case 4: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2019));
                    break;
                case 5: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2020));
                    break;
                case 6: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2021));
                    break;
                case 7: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2022));
                    break;
                case 8: 
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2023));
                    break;
                default:
                    _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datch2016));
                    break;
            }
;
        };
        return _liste;
    }

    /**
     * Returns the name of the holiday on a day, or "" if there is none. Checks run in this order:
     * unknown country, the Thüringen case, user holidays, the language check, the year table, then
     * the Sunday setting. User holidays are therefore returned even when the language is not
     * German, and table holidays are not.
     */
    public static String  _getfeiertagname(BA ba, String _tag, String _monat, String _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _listefeiertage = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        _liste = _getfeiertagejahr(ba,_jahr);
        _listefeiertage = new anywheresoftware.b4a.objects.collections.List();
        // The German names are the default; the country checks below swap in the Austrian or Swiss
        // names, which match the date list that _getfeiertagejahr chose.
        _listefeiertage = _feiertage;
        if ((_landname).equals("Österreich")) {
            _listefeiertage = _feiertageat;
        };
        if ((_landname).equals("Schweiz")) {
            _listefeiertage = _feiertagech;
        };
        // For an unknown country nothing is looked up, not even user holidays.
        if (_liste.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            return "";
        };
        try {
            if (mostCurrent._global._getclslanguage(ba)._getisingermany()) {
                // Uses the stored state, not a parameter. Any error in this check is logged and
                // the lookup goes on.
                if ((mostCurrent._global._mysql(ba)._getbundesland()).equals("Thüringen") && (_tag).equals("20") && (_monat).equals("9")) {
                    return "Weltkindertag";
                };
            };
        } 
        catch (Exception e10) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e10);
            anywheresoftware.b4a.keywords.Common.LogImpl("8190119952",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
        String _tagz = "";
        _tagz = mostCurrent._global._format(ba,(int)(Double.parseDouble(_tag)));
        String _monatz = "";
        _monatz = mostCurrent._global._format(ba,(int)(Double.parseDouble(_monat)));
        String _datum = "";
        // The joined "tag.monat" key must have the same form as the table entries, such as
        // "06.01", for IndexOf at position lookup to find it.
        _datum = _tagz+"."+_monatz;
        nfeierage._strufeiertage _tmpfeiertage = null;
        // User holidays win over table holidays on the same day.
        _tmpfeiertage = _iseigenerfeiertag(ba,mostCurrent._global._format(ba,(int)(Double.parseDouble(_tagz))),_monatz,_jahr);
        // Clears _lstdayown right away, so the next call starts again from the first matching user
        // holiday and does not skip the one just returned.
        _resetrequestiseigenerfeiertag(ba);
        // Name "-1" is the marker _iseigenerfeiertag returns when no user holiday matches.
        if ((_tmpfeiertage.Name).equals("-1") == false) {
            return _tmpfeiertage.Name;
        }
        else {
            _tmpfeiertage = (nfeierage._strufeiertage)(anywheresoftware.b4a.keywords.Common.Null);
        };
        int _position = 0;
        _position = _liste.IndexOf((Object)(_datum));
        if (mostCurrent._global._islanguagegerman(ba)==anywheresoftware.b4a.keywords.Common.False) {
            return "";
        };
        if (_position==-1) {
            return "";
        }
        else {
            // With high holidays not calculated, Easter Sunday and Pentecost Sunday return "" even
            // though their dates are in the table.
            if (mostCurrent._global._mysql(ba)._getcalcsettings().HoheFeiertageBerechnen==anywheresoftware.b4a.keywords.Common.False) {
                if ((_listefeiertage.Get(_position)).equals("Ostersonntag")) {
                    return "";
                };
                if ((_listefeiertage.Get(_position)).equals("Pfingstsonntag")) {
                    return "";
                };
            };
        };
        return BA.ObjectToString(_listefeiertage.Get(_position));
    }

    /**
     * Reads the setting "tmpfreesixteen" that _setfestefeiertageaktiv writes. _preparefeiertage
     * caches the result in _festefeiertageaktiv.
     */
    public static boolean  _getfestefeiertageaktiv(BA ba) throws Exception{
        String _wert = "";
        _wert = _getsetting(ba,"tmpfreesixteen");
        // no stored value means active
        if ((_wert).equals("")) {
            _wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
        };
        // The stored text is the string form of a boolean, so it parses back to the saved value.
        return BA.ObjectToBoolean(_wert);
    }

    /**
     * Loads the user holidays from the setting "FeiertagePlanung". Records are separated by "|"
     * and their fields by "¤", in the order Name, Datum, AbUhrzeit, BisUhrzeit, Jahr, Zuschlag, as
     * _setlistefeiertage writes them. The list is also handed to the global module for the later
     * lookups. A record with fewer than six fields makes Get throw, and that exception is not
     * caught here.
     */
    public static anywheresoftware.b4a.objects.collections.List  _getlistefeiertage(BA ba) throws Exception{
int _ft = 0;
int _ft2 = 0;
        String _listefeiertage = "";
        _listefeiertage = _getsetting(ba,"FeiertagePlanung");
        anywheresoftware.b4a.objects.collections.List _ret = null;
        _ret = new anywheresoftware.b4a.objects.collections.List();
        _ret.Initialize();
        if ((_listefeiertage).equals("")) {
            return _ret;
        };
        // An empty value, or a value that is only "true" or "true|", means there are no user
        // holidays.
        if ((_listefeiertage).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) || (_listefeiertage).equals("true|")) {
            return _ret;
        };
        // Every "Â" character is removed before the check for the field separator.
        _listefeiertage = _listefeiertage.replace("Â","");
        // stored in the old format without field separator: convert it first
        if (_listefeiertage.indexOf("¤")==-1) {
            anywheresoftware.b4a.objects.collections.List _oldliste = null;
            _oldliste = new anywheresoftware.b4a.objects.collections.List();
            // The old records are saved again in the new format, so later reads skip this branch.
            // If there were no old records, "" is saved and the method returns an empty list.
            _oldliste = _getoldownfeiertage(ba);
            anywheresoftware.b4a.objects.collections.List _tmplst = null;
            _tmplst = new anywheresoftware.b4a.objects.collections.List();
            _tmplst.Initialize();
            {
                final int step169 = 1;
                final int limit169 = (int) (_oldliste.getSize()-1);
                for (_ft2 = (int) (0) ; (step169 > 0 && _ft2 <= limit169) || (step169 < 0 && _ft2 >= limit169); _ft2 = ((int)(0 + _ft2 + step169))) {
                    _tmplst.Add((Object)(_oldliste.Get(_ft2)));
                    }
            };
            _setlistefeiertage(ba,_tmplst);
            _listefeiertage = _getsetting(ba,"FeiertagePlanung");
            if ((_listefeiertage).equals("")) {
                return _ret;
            };
        };
        String[] _listefeiertageeinzeln = null;
        // One string per holiday record.
        _listefeiertageeinzeln = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_listefeiertage);
        {
            final int step172 = 1;
            final int limit172 = (int) (_listefeiertageeinzeln.length-1);
            for (_ft = (int) (0) ; (step172 > 0 && _ft <= limit172) || (step172 < 0 && _ft >= limit172); _ft = ((int)(0 + _ft + step172))) {
                String _strfeiertage = "";
                _strfeiertage = _listefeiertageeinzeln[_ft];
                anywheresoftware.b4a.objects.collections.List _dieses_feiertages = null;
                _dieses_feiertages = new anywheresoftware.b4a.objects.collections.List();
                _dieses_feiertages = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\¤",_strfeiertage));
                nfeierage._strufeiertage _tmpfeiertage = null;
                _tmpfeiertage = new nfeierage._strufeiertage();
                _tmpfeiertage.Initialize();
                _tmpfeiertage.Name = BA.ObjectToString(_dieses_feiertages.Get((int) (0)));
                _tmpfeiertage.Datum = BA.ObjectToString(_dieses_feiertages.Get((int) (1)));
                // Both time fields are passed through _convertarabic2 before they are stored.
                _tmpfeiertage.AbUhrzeit = mostCurrent._dateutils._convertarabic2(ba,BA.ObjectToString(_dieses_feiertages.Get((int) (2))));
                _tmpfeiertage.BisUhrzeit = mostCurrent._dateutils._convertarabic2(ba,BA.ObjectToString(_dieses_feiertages.Get((int) (3))));
                _tmpfeiertage.Jahr = BA.ObjectToString(_dieses_feiertages.Get((int) (4)));
                _tmpfeiertage.Zuschlag = BA.ObjectToString(_dieses_feiertages.Get((int) (5)));
                _ret.Add((Object)(_tmpfeiertage));
            }
        };
        // Publishes the parsed list so that _iseigenerfeiertag and _iseigenerfeiertagbool see it.
        mostCurrent._global._setfeiertageeigene(ba,_ret);
        return _ret;
    }

    /**
     * Parses the old flat layout of "FeiertagePlanung". From index 1, each group of five entries
     * is Name, Datum, Zuschlag, AbUhrzeit, BisUhrzeit; this order differs from the new format, and
     * there is no Jahr field. Example: "x|Feier|24.12|50|12:00|23:59" gives one record with Datum
     * "24.12" and Zuschlag "50".
     */
    public static anywheresoftware.b4a.objects.collections.List  _getoldownfeiertage(BA ba) throws Exception{
int _ft = 0;
nfeierage._strufeiertage _tmpfeiertage = null;
int step5;
int limit5;
        anywheresoftware.b4a.objects.collections.List _ret = null;
        _ret = new anywheresoftware.b4a.objects.collections.List();
        _ret.Initialize();
        String _feiertagestr = "";
        _feiertagestr = _getsetting(ba,"FeiertagePlanung");
        anywheresoftware.b4a.objects.collections.List _liste = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_feiertagestr));
        try {
            // old format: five consecutive fields per holiday, starting at index 1
            step5 = 5;
            // With 6 entries only index 1 is read; with 11 entries, indexes 1 and 6 are read. An
            // incomplete last group makes Get throw, the catch logs it, and the records parsed
            // before it are still returned.
            limit5 = (int) (_liste.getSize()-1);
            for (_ft = (int) (1) ; (step5 > 0 && _ft <= limit5) || (step5 < 0 && _ft >= limit5); _ft = ((int)(0 + _ft + step5))) {
                _tmpfeiertage = new nfeierage._strufeiertage();
                _tmpfeiertage.Initialize();
                _tmpfeiertage.Name = BA.ObjectToString(_liste.Get(_ft));
                _tmpfeiertage.Datum = BA.ObjectToString(_liste.Get((int) (_ft+1)));
                _tmpfeiertage.Zuschlag = BA.ObjectToString(_liste.Get((int) (_ft+2)));
                _tmpfeiertage.AbUhrzeit = BA.ObjectToString(_liste.Get((int) (_ft+3)));
                _tmpfeiertage.BisUhrzeit = BA.ObjectToString(_liste.Get((int) (_ft+4)));
                _ret.Add((Object)(_tmpfeiertage));
            }
        } 
        catch (Exception e25) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e25);
            anywheresoftware.b4a.keywords.Common.LogImpl("8191102994","Fehler mysql:GetOldOwnFeiertage",0);
        };
        return _ret;
    }

    public static String  _getsetting(BA ba, String _setting) throws Exception{
        // Every setting in this module is read through the global module's database object.
        return mostCurrent._global._mysql(ba)._getsetting(_setting);
    }

    /**
     * Adds _name to lstAusgeschalteteFeiertage, the list of switched-off holidays, when _hide is true and
     * removes it otherwise. The settings are saved only when the list actually changes, and the
     * method always returns "".
     */
    public static String  _hidefeiertag(BA ba, boolean _hide, String _name) throws Exception{
        clssql._strushowsettings _ret = null;
        _ret = mostCurrent._global._mysql(ba)._getshowsettings();
        anywheresoftware.b4a.objects.collections.List _lst = null;
        _lst = new anywheresoftware.b4a.objects.collections.List();
        // The list belongs to the show-settings object, so it is changed in place and then the
        // whole object is saved with _setshowsettings.
        _lst = _ret.lstAusgeschalteteFeiertage;
        if (_hide==anywheresoftware.b4a.keywords.Common.True) {
            if (_lst.IndexOf((Object)(_name))==-1) {
                _lst.Add((Object)(_name));
                mostCurrent._global._mysql(ba)._setshowsettings(_ret);
            }
            else {
                return "";
            };
        }
        else {
            if (_lst.IndexOf((Object)(_name))>-1) {
                // Removes the first match. Adding only when the name is absent keeps names from
                // appearing twice through this method.
                _lst.RemoveAt(_lst.IndexOf((Object)(_name)));
                mostCurrent._global._mysql(ba)._setshowsettings(_ret);
            };
        };
        return "";
    }

    /**
     * Rebuilds the German region rules, one entry per name in _feiertage. The table is chosen by
     * the global module's current year, not by the year being looked up. Example: position 17
     * (Weltfrauentag) is "2,7", which is Berlin and Mecklenburg-Vorpommern. The later table adds
     * indexes at position 1 (Heilige Drei Könige) and position 12 (Reformationstag).
     */
    public static String  _initialize(BA ba) throws Exception{
        if (mostCurrent._global._date.Year>2017) {
            _absfeiertage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","-1|0,1,13,17|-1|-1|-1|-1|-1|-1|-1|0,1,6,9,10,11|1,11|-1|3,4,5,7,8,12,13,14,15|0,1,9,10,11|12|-1|-1|2,7|"));
        }
        else {
            _absfeiertage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","-1|0,1,13|-1|-1|-1|-1|-1|-1|-1|0,1,6,9,10,11|1,11|-1|3,7,12,13,15|0,1,9,10,11|12|-1|-1|2,7|"));
        };
        return "";
    }

    /**
     * Returns the next user holiday on the given day that is not yet in _lstdayown and records its
     * name there. When none is left it clears _lstdayown and returns a record whose Name is "-1".
     * Calling it again for the same day therefore walks through several holidays on one date until
     * the "-1" result resets the list. A year of "0" means the year from the device clock.
     */
    public static nfeierage._strufeiertage  _iseigenerfeiertag(BA ba, String _tag, String _monat, String _jahr) throws Exception{
int _lst = 0;
        clsschichtzuschlaege _zuschlags = null;
        _zuschlags = new clsschichtzuschlaege();
        // The surcharge object is built on every call but is only read in the special case below.
        _zuschlags._initialize(ba.processBA == null ? ba : ba.processBA);
        nfeierage._strufeiertage _nullfeiertag = null;
        _nullfeiertag = new nfeierage._strufeiertage();
        _nullfeiertag.Initialize();
        // The shared list is initialized here on first use; _process_globals only creates it.
        if (_lstdayown.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            _lstdayown.Initialize();
        };
        _nullfeiertag.Name = "-1";
        // Day and month go through _format so they compare with the stored Datum, which is
        // formatted the same way further down.
        _tag = mostCurrent._global._format(ba,(int)(Double.parseDouble(_tag)));
        _monat = mostCurrent._global._format(ba,(int)(Double.parseDouble(_monat)));
        if ((_jahr).equals(BA.NumberToString(0))) {
            _jahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
        };
        String _tmpjahr = "";
        _tmpjahr = _jahr;
        anywheresoftware.b4a.objects.collections.List _liste = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        _liste = mostCurrent._global._getfeiertageeigene(ba);
        // With German language, country Deutschland and 31.10.2017, an extra record
        // "Reformationstag 500 Jahre" is added to the list taken from the global module. It takes
        // its surcharge from the shift surcharge settings.
        if (mostCurrent._global._islanguagegerman(ba)==anywheresoftware.b4a.keywords.Common.True && mostCurrent._global._mysql(ba)._getappsettings().Land.equals("Deutschland") && (_tag).equals("31") && (_monat).equals("10") && (_jahr).equals(BA.NumberToString(2017))) {
            nfeierage._strufeiertage _tmpfeiertage = null;
            _tmpfeiertage = new nfeierage._strufeiertage();
            _tmpfeiertage.Initialize();
            _tmpfeiertage.AbUhrzeit = "00:00";
            _tmpfeiertage.BisUhrzeit = "00:00";
            _tmpfeiertage.Datum = "31.10";
            _tmpfeiertage.Jahr = _tmpjahr;
            _tmpfeiertage.Name = "Reformationstag 500 Jahre";
            _tmpfeiertage.Zuschlag = _zuschlags._getschichtzuschlaege().ValueFeiertag;
            _liste.Add((Object)(_tmpfeiertage));
        };
        {
            final int step60 = 1;
            final int limit60 = (int) (_liste.getSize()-1);
            for (_lst = (int) (0) ; (step60 > 0 && _lst <= limit60) || (step60 < 0 && _lst >= limit60); _lst = ((int)(0 + _lst + step60))) {
                nfeierage._strufeiertage _tmpfeiertage = null;
                _tmpfeiertage = (nfeierage._strufeiertage)(_liste.Get(_lst));
                // holidays without a year apply to the current year
                String _feiertagjahr = "";
                _feiertagjahr = _tmpfeiertage.Jahr;
                if ((_feiertagjahr).equals("-1") || (_feiertagjahr).equals("")) {
                    // A record without a year takes the global module's year, not the year passed
                    // in. A record with Jahr "" therefore matches only when _jahr equals that
                    // year.
                    _feiertagjahr = BA.NumberToString(mostCurrent._global._date.Year);
                };
                String[] _tmp = null;
                // Datum must have the form "day.month"; with fewer than two parts, _tmp[1] throws.
                _tmp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_tmpfeiertage.Datum);
                String _tmpdatum = "";
                _tmpdatum = _tag+"."+_monat;
                // A record matches only if the day and month match, its name has not been returned
                // yet, and the year matches.
                if ((_tmpdatum).equals(mostCurrent._global._format(ba,(int)(Double.parseDouble(_tmp[(int) (0)])))+"."+mostCurrent._global._format(ba,(int)(Double.parseDouble(_tmp[(int) (1)])))) && _isinlist(ba,_tmpfeiertage.Name,_lstdayown)==anywheresoftware.b4a.keywords.Common.False && (_feiertagjahr).equals(_tmpjahr)) {
                    _lstdayown.Add((Object)(_tmpfeiertage.Name));
                    return _tmpfeiertage;
                };
            }
        };
        // Nothing is left to return for this day, so the list is cleared and the next request
        // starts over.
        _lstdayown.Clear();
        return _nullfeiertag;
    }

    /**
     * Same kind of search as _iseigenerfeiertag but returns true or false and leaves _lstdayown
     * alone. The day is increased by 1 before comparing, so a call with _tag "9" and _monat "3"
     * matches a user holiday stored as 10.3.
     */
    public static boolean  _iseigenerfeiertagbool(BA ba, String _tag, String _monat, String _jahr) throws Exception{
int _i = 0;
        nfeierage._strufeiertage _nullfeiertag = null;
        _nullfeiertag = new nfeierage._strufeiertage();
        _nullfeiertag.Initialize();
        _nullfeiertag.Name = "-1";
        _tag = mostCurrent._global._format(ba,(int)(Double.parseDouble(_tag)+1));
        _monat = mostCurrent._global._format(ba,(int)(Double.parseDouble(_monat)));
        if ((_jahr).equals(BA.NumberToString(0))) {
            _jahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
        };
        if (mostCurrent._global._getclslanguage(ba)._getisingermany()) {
            // The shifted day is what is compared, so this returns true for a _tag of "30" with
            // month 10 in 2017. The check depends on the in-Germany flag, not on language or
            // country.
            if ((_tag).equals("31") && (_monat).equals("10") && (_jahr).equals(BA.NumberToString(2017))) {
                return anywheresoftware.b4a.keywords.Common.True;
            };
        };
        anywheresoftware.b4a.objects.collections.List _liste = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        _liste = mostCurrent._global._getfeiertageeigene(ba);
        {
            final int step78 = 1;
            final int limit78 = (int) (_liste.getSize()-1);
            for (_i = (int) (0) ; (step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78); _i = ((int)(0 + _i + step78))) {
                nfeierage._strufeiertage _eigenerfeiertag = null;
                _eigenerfeiertag = (nfeierage._strufeiertage)(_liste.Get(_i));
                String _tmpjahr = "";
                _tmpjahr = _eigenerfeiertag.Jahr;
                String[] _tmp = null;
                _tmp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_eigenerfeiertag.Datum);
                if ((_tmpjahr).equals("-1") || (_tmpjahr).equals("")) {
                    // As in _iseigenerfeiertag, a missing or "-1" year becomes the global module's
                    // year.
                    _tmpjahr = BA.NumberToString(mostCurrent._global._date.Year);
                };
                String _tmpdatum = "";
                _tmpdatum = _tag+"."+_monat;
                if ((_tmpdatum).equals(mostCurrent._global._format(ba,(int)(Double.parseDouble(_tmp[(int) (0)])))+"."+mostCurrent._global._format(ba,(int)(Double.parseDouble(_tmp[(int) (1)])))) && (_tmpjahr).equals(_jahr)) {
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            }
        };
        return anywheresoftware.b4a.keywords.Common.False;
    }

    /**
     * Returns true when the day is a holiday for the given state. Checks run in this order: cached
     * German flag, active flag, other countries, the Thüringen case, the year table, hidden names,
     * the Sunday setting, then the region rule. _preparefeiertage must have set the cached fields
     * first.
     */
    public static boolean  _isfeiertag(BA ba, String _tag, String _monat, String _bundesland, String _jahr) throws Exception{
        if (_isgerman==anywheresoftware.b4a.keywords.Common.False) {
            return anywheresoftware.b4a.keywords.Common.False;
        };
        String _land = "";
        _land = _landname;
        anywheresoftware.b4a.objects.collections.List _listefeiertage = null;
        _listefeiertage = new anywheresoftware.b4a.objects.collections.List();
        int _monatz = 0;
        // parseDouble throws on text that is not a number. This happens before the active check,
        // so bad input throws whenever _isgerman is true.
        _monatz = (int) (Double.parseDouble(_monat));
        int _tagz = 0;
        _tagz = (int) (Double.parseDouble(_tag));
        if (_festefeiertageaktiv==anywheresoftware.b4a.keywords.Common.False) {
            return anywheresoftware.b4a.keywords.Common.False;
        };
        if ((_land).equals("Deutschland") == false) {
            // Austria and Switzerland are handled elsewhere, with the global year and the stored
            // state; _bundesland and _jahr are not used there.
            return _isfeiertaganders(ba,_land,_tag,_monat);
        };
        try {
            if (mostCurrent._global._getclslanguage(ba)._getisingermany()) {
                // Thüringen counts 20.9 as a holiday when the app reports being in Germany. Errors
                // in this check are only logged.
                if ((_bundesland).equals("Thüringen") && _tagz==20 && _monatz==9) {
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            };
        } 
        catch (Exception e49) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e49);
            anywheresoftware.b4a.keywords.Common.LogImpl("8189988883",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        };
        anywheresoftware.b4a.objects.collections.List _liste = null;
        _liste = new anywheresoftware.b4a.objects.collections.List();
        switch (BA.switchObjectToInt(_jahr,"2013","2014","2015","2016","2017","2018","2019","2020","2021","2022","2023","2024","2025","2026","2027","2028","2029","2030")) {
            case 0: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2013));
                break;
            case 1: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2014));
                break;
            case 2: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2015));
                break;
            case 3: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2016));
                break;
            case 4: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2017));
                break;
            case 5: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2018));
                break;
            case 6: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2019));
                break;
            case 7: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2020));
                break;
            case 8: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2021));
                break;
            case 9: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2022));
                break;
            case 10: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2023));
                break;
            case 11: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2024));
                break;
            case 12: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2025));
                break;
            case 13: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2026));
                break;
            case 14: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2027));
                break;
            case 15: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2028));
                break;
            case 16: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2029));
                break;
            case 17: 
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2030));
                break;
            default:
                // An unmatched year uses the 2013 dates.
                _liste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_datumfeiertage2013));
                break;
        }
;
        // Pads to the table form: "6" and "1" become "06.01".
        if (_tag.length()==1) {
            _tag = "0"+_tag;
        };
        if (_monat.length()==1) {
            _monat = "0"+_monat;
        };
        String _datum = "";
        _datum = _tag+"."+_monat;
        int _position = 0;
        _position = _liste.IndexOf((Object)(_datum));
        if (_position==-1) {
            return anywheresoftware.b4a.keywords.Common.False;
        };
        String _feiertag = "";
        // The date's position gives the name. A day found here can still be hidden, or fall
        // outside the state's rule.
        _feiertag = BA.ObjectToString(_feiertage.Get(_position));
        // Names switched off through _hidefeiertag are never reported as holidays.
        if (_ishidedfeiertag(ba,_feiertag)) {
            return anywheresoftware.b4a.keywords.Common.False;
        };
        // Easter and Pentecost Sunday only count when the high holidays are calculated
        if ((_feiertag).equals("Ostersonntag")) {
            if (mostCurrent._global._mysql(ba)._getcalcsettings().HoheFeiertageBerechnen) {
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.False;
            }
        };
        if ((_feiertag).equals("Pfingstsonntag")) {
            if (mostCurrent._global._mysql(ba)._getcalcsettings().HoheFeiertageBerechnen) {
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                return anywheresoftware.b4a.keywords.Common.False;
            }
        };
        // _absfeiertage must be rebuilt before its entry for this position is read.
        _initialize(ba);
        String _bundeslandindex = "";
        _bundeslandindex = BA.NumberToString(_bundesländer.IndexOf((Object)(_bundesland)));
        anywheresoftware.b4a.objects.collections.List _arrbundesländer = null;
        _arrbundesländer = new anywheresoftware.b4a.objects.collections.List();
        _arrbundesländer = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",BA.ObjectToString(_absfeiertage.Get(_position))));
        // Example: Sachsen is "12" and Buß- und Bettag (position 14) has the rule "12", so the
        // result is true. An unknown state is "-1" and therefore matches only all-region entries.
        if (_arrbundesländer.IndexOf((Object)(_bundeslandindex))>-1) {
            return anywheresoftware.b4a.keywords.Common.True;
        }
        else {
            // "-1" as the first entry means every state.
            if ((_arrbundesländer.Get((int) (0))).equals((Object)("-1"))) {
                return anywheresoftware.b4a.keywords.Common.True;
            };
        };
        return anywheresoftware.b4a.keywords.Common.False;
    }

    /**
     * Holiday check for Austria and Switzerland. It uses the global module's current year and the
     * stored state, and ignores hidden names and the Sunday setting. Example for Austria: 19.03 is
     * position 2 (St.Josef) with the rule "1,5,6,7", so the result is true for Kärnten,
     * Steiermark, Tirol and Vorarlberg. Any other country gives false.
     */
    public static boolean  _isfeiertaganders(BA ba, String _land, String _tag, String _monat) throws Exception{
        if ((_land).equals("Österreich")) {
            if (_tag.length()==1) {
                _tag = "0"+_tag;
            };
            if (_monat.length()==1) {
                _monat = "0"+_monat;
            };
            anywheresoftware.b4a.objects.collections.List _liste = null;
            _liste = new anywheresoftware.b4a.objects.collections.List();
            // The int year goes to _getfeiertageat, which maps years outside 2013 to 2023 to the
            // 2017 dates.
            _liste = _getfeiertageat(ba,mostCurrent._global._date.Year);
            int _tagposition = 0;
            _tagposition = _liste.IndexOf((Object)(_tag+"."+_monat));
            if (_tagposition==-1) {
                return anywheresoftware.b4a.keywords.Common.False;
            };
            String _bundeslandindex = "";
            // The state is looked up in the Austrian list, so a German state name gives "-1" and
            // matches only "-1" rules.
            _bundeslandindex = BA.NumberToString(_bundesländerat.IndexOf((Object)(mostCurrent._global._mysql(ba)._getbundesland())));
            anywheresoftware.b4a.objects.collections.List _tmpbulist = null;
            _tmpbulist = new anywheresoftware.b4a.objects.collections.List();
            _tmpbulist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",BA.ObjectToString(_absfeiertageat.Get(_tagposition))));
            if (_tmpbulist.IndexOf((Object)(_bundeslandindex))>-1) {
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                if ((_tmpbulist.Get((int) (0))).equals((Object)("-1"))) {
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            };
        };
        if ((_land).equals("Schweiz")) {
            if (_tag.length()==1) {
                _tag = "0"+_tag;
            };
            if (_monat.length()==1) {
                _monat = "0"+_monat;
            };
            anywheresoftware.b4a.objects.collections.List _liste = null;
            _liste = new anywheresoftware.b4a.objects.collections.List();
            // Years outside 2015 to 2023 get the 2017 Swiss dates.
            _liste = _getfeiertagech(ba,mostCurrent._global._date.Year);
            int _tagposition = 0;
            _tagposition = _liste.IndexOf((Object)(_tag+"."+_monat));
            if (_tagposition==-1) {
                return anywheresoftware.b4a.keywords.Common.False;
            };
            String _bundeslandindex = "";
            // Cantons are looked up in _bundesländerch; a canton's position is the index used in
            // the Swiss rules.
            _bundeslandindex = BA.NumberToString(_bundesländerch.IndexOf((Object)(mostCurrent._global._mysql(ba)._getbundesland())));
            anywheresoftware.b4a.objects.collections.List _tmpbulist = null;
            _tmpbulist = new anywheresoftware.b4a.objects.collections.List();
            _tmpbulist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",BA.ObjectToString(_absfeiertagech.Get(_tagposition))));
            if (_tmpbulist.IndexOf((Object)(_bundeslandindex))>-1) {
                return anywheresoftware.b4a.keywords.Common.True;
            }
            else {
                if ((_tmpbulist.Get((int) (0))).equals((Object)("-1"))) {
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            };
        };
        return anywheresoftware.b4a.keywords.Common.False;
    }

    /**
     * True when the name is in lstAusgeschalteteFeiertage. _isfeiertag treats such a holiday as not a
     * holiday.
     */
    public static boolean  _ishidedfeiertag(BA ba, String _name) throws Exception{
        clssql._strushowsettings _ret = null;
        _ret = mostCurrent._global._mysql(ba)._getshowsettings();
        anywheresoftware.b4a.objects.collections.List _list = null;
        _list = new anywheresoftware.b4a.objects.collections.List();
        _list = _ret.lstAusgeschalteteFeiertage;
        // Requires an exact match of the whole name as stored.
        return ((_list.IndexOf((Object)(_name)))>-1);
    }

    /**
     * Linear search comparing the string form of each entry with the name; an empty list gives
     * false.
     */
    public static boolean  _isinlist(BA ba, String _name, anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
int _i = 0;
        {
            final int step161 = 1;
            final int limit161 = (int) (_liste.getSize()-1);
            for (_i = (int) (0) ; (step161 > 0 && _i <= limit161) || (step161 < 0 && _i >= limit161); _i = ((int)(0 + _i + step161))) {
                if ((_name).equals(BA.ObjectToString(_liste.Get(_i)))) {
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            }
        };
        return anywheresoftware.b4a.keywords.Common.False;
    }

    /**
     * Caches the in-Germany flag, the country and the active flag that the lookups read. It has to
     * run again after any of those settings changes; _setfestefeiertageaktiv, for example, does
     * not update the cached flag.
     */
    public static String  _preparefeiertage(BA ba) throws Exception{
        _isgerman = mostCurrent._global._getclslanguage(ba)._getisingermany();
        _landname = mostCurrent._global._mysql(ba)._getappsettings().Land;
        _festefeiertageaktiv = _getfestefeiertageaktiv(ba);
        return "";
    }

    public static String  _process_globals() throws Exception{
        // Builds all fixed tables. Within each country the names, every year's dates and the rules
        // must keep the same count and order: 18 for Germany and Austria, 16 for Switzerland.
        // Inserting a holiday means changing every one of those strings at the same position.
        _bundesländer = new anywheresoftware.b4a.objects.collections.List();
        _bundesländer = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Baden-Württemberg|Bayern|Berlin|Brandenburg|Bremen|Hamburg|Hessen|Mecklenburg-Vorpommern|Niedersachsen|Nordrhein-Westfalen|Rheinland-Pfalz|Saarland|Sachsen|Sachsen-Anhalt|Schleswig-Holstein|Thüringen"));
        _feiertage = new anywheresoftware.b4a.objects.collections.List();
        _feiertage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Neujahr|Heilige Drei Könige|Karfreitag|Ostersonntag|Ostermontag|Tag der Arbeit|Christi Himmelfahrt|Pfingstsonntag|Pfingstmontag|Fronleichnam|Mariä Himmelfahrt|Tag der Deutschen Einheit|Reformationstag|Allerheiligen|Buß- und Bettag|1. Weihnachtsfeiertag|2. Weihnachtsfeiertag|Weltfrauentag"));
        // Left empty here; _initialize fills it with the rule set for the global year.
        _absfeiertage = new anywheresoftware.b4a.objects.collections.List();
        _datumfeiertage2013 = "01.01|06.01|29.03|31.03|01.04|01.05|09.05|19.05|20.05|30.05|15.08|03.10|31.10|01.11|20.11|25.12|26.12|00.00";
        _datumfeiertage2014 = "01.01|06.01|18.04|20.04|21.04|01.05|29.05|08.06|09.06|19.06|15.08|03.10|31.10|01.11|19.11|25.12|26.12|00.00";
        _datumfeiertage2015 = "01.01|06.01|03.04|05.04|06.04|01.05|14.05|24.05|25.05|04.06|15.08|03.10|31.10|01.11|18.11|25.12|26.12|00.00";
        _datumfeiertage2016 = "01.01|06.01|25.03|27.03|28.03|01.05|05.05|15.05|16.05|26.05|15.08|03.10|31.10|01.11|16.11|25.12|26.12|00.00";
        _datumfeiertage2017 = "01.01|06.01|14.04|16.04|17.04|01.05|25.05|04.06|05.06|15.06|15.08|03.10|31.10|01.11|22.11|25.12|26.12|00.00";
        _datumfeiertage2018 = "01.01|06.01|30.03|01.04|02.04|01.05|10.05|20.05|21.05|31.05|15.08|03.10|31.10|01.11|21.11|25.12|26.12|00.00";
        _datumfeiertage2019 = "01.01|06.01|19.04|21.04|22.04|01.05|30.05|09.06|10.06|20.06|15.08|03.10|31.10|01.11|20.11|25.12|26.12|08.03";
        _datumfeiertage2020 = "01.01|06.01|10.04|12.04|13.04|01.05|21.05|31.05|01.06|11.06|15.08|03.10|31.10|01.11|18.11|25.12|26.12|08.03";
        _datumfeiertage2021 = "01.01|06.01|02.04|04.04|05.04|01.05|13.05|23.05|24.05|03.06|15.08|03.10|31.10|01.11|17.11|25.12|26.12|08.03";
        _datumfeiertage2022 = "01.01|06.01|15.04|17.04|18.04|01.05|26.05|05.06|06.06|16.06|15.08|03.10|31.10|01.11|16.11|25.12|26.12|08.03";
        _datumfeiertage2023 = "01.01|06.01|07.04|09.04|10.04|01.05|18.05|28.05|29.05|08.06|15.08|03.10|31.10|01.11|22.11|25.12|26.12|08.03";
        _datumfeiertage2024 = "01.01|06.01|29.03|31.03|01.04|01.05|09.05|19.05|20.05|30.05|15.08|03.10|31.10|01.11|20.11|25.12|26.12|08.03";
        _datumfeiertage2025 = "01.01|06.01|18.04|20.04|21.04|01.05|29.05|08.06|09.06|19.06|15.08|03.10|31.10|01.11|19.11|25.12|26.12|08.03";
        _datumfeiertage2026 = "01.01|06.01|03.04|05.04|06.04|01.05|14.05|24.05|25.05|04.06|15.08|03.10|31.10|01.11|18.11|25.12|26.12|08.03";
        _datumfeiertage2027 = "01.01|06.01|26.03|28.03|29.03|01.05|06.05|16.05|17.05|27.05|15.08|03.10|31.10|01.11|17.11|25.12|26.12|08.03";
        _datumfeiertage2028 = "01.01|06.01|14.04|16.04|17.04|01.05|25.05|04.06|05.06|15.06|15.08|03.10|31.10|01.11|22.11|25.12|26.12|08.03";
        _datumfeiertage2029 = "01.01|06.01|30.03|01.04|02.04|01.05|10.05|20.05|21.05|31.05|15.08|03.10|31.10|01.11|21.11|25.12|26.12|08.03";
        _datumfeiertage2030 = "01.01|06.01|19.04|21.04|22.04|01.05|30.05|09.06|10.06|20.06|15.08|03.10|31.10|01.11|20.11|25.12|26.12|08.03";
        _bundesländerat = new anywheresoftware.b4a.objects.collections.List();
        _bundesländerat = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Burgenland|Kärnten|Niederösterreich|Oberösterreich|Salzburg|Steiermark|Tirol|Vorarlberg|Wien"));
        _feiertageat = new anywheresoftware.b4a.objects.collections.List();
        _feiertageat = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Neujahr|Heilige Drei Könige|St.Josef|Karfreitag|Ostersonntag|Ostermontag|Staatsfeiertag|Christi Himmelfahrt|Pfingstmontag|Fronleichnam|Mariä Himmelfahrt|Nationalfeiertag|Allerheiligen|Mariä Empfängnis|Heiliger Abend|Weihnachten|Stefanitag|Silvester"));
        _absfeiertageat = new anywheresoftware.b4a.objects.collections.List();
        // Only St.Josef is limited to certain states; every other Austrian holiday is "-1".
        _absfeiertageat = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","-1|-1|1,5,6,7|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1"));
        _datat2013 = "01.01|06.01|19.03|29.03|31.03|01.04|01.05|09.05|20.05|30.05|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2014 = "01.01|06.01|19.03|18.04|20.04|21.04|01.05|29.05|09.06|19.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2015 = "01.01|06.01|19.03|03.04|05.04|06.04|01.05|14.05|25.05|04.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2016 = "01.01|06.01|19.03|25.03|27.03|28.03|01.05|05.05|16.05|26.05|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2017 = "01.01|06.01|19.03|14.04|16.04|17.04|01.05|25.05|05.06|15.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2018 = "01.01|06.01|19.03|30.03|01.04|02.04|01.05|10.05|21.05|31.05|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2019 = "01.01|06.01|19.03|19.04|21.04|22.04|01.05|30.05|10.06|20.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2020 = "01.01|06.01|19.03|10.04|12.04|13.04|01.05|21.05|01.06|11.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2021 = "01.01|06.01|19.03|02.04|04.04|05.04|01.05|13.05|24.05|03.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2022 = "01.01|06.01|19.03|15.04|17.04|18.04|01.05|26.05|06.06|16.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _datat2023 = "01.01|06.01|19.03|07.04|09.04|10.04|01.05|18.05|29.05|08.06|15.08|26.10|01.11|08.12|24.12|25.12|26.12|31.12";
        _bundesländerch = new anywheresoftware.b4a.objects.collections.List();
        _bundesländerch = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Zürich|Bern|Luzern|Uri|Schwyz|Obwalden|Nidwalden|Glarus|Zug|Freiburg|Solothurn|Basel-Stadt|Basel-Landschaft|Schaffhausen|Appenzell Ausserrhoden|Appenzell Innerrhoden|St. Gallen|Graubünden|Aargau|Thurgau|Tessin|Waadt|Wallis|Neuenburg|Genf|Jura"));
        _datch2015 = "01.01|02.01|06.01|19.03|03.04|06.04|01.05|14.05|25.05|04.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2016 = "01.01|02.01|06.01|19.03|25.03|28.03|01.05|05.05|16.05|26.05|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2017 = "01.01|02.01|06.01|19.03|14.04|17.04|01.05|25.05|05.06|15.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2018 = "01.01|02.01|06.01|19.03|30.03|02.04|01.05|10.05|21.05|31.05|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2019 = "01.01|02.01|06.01|19.03|19.04|22.04|01.05|30.05|10.06|20.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2020 = "01.01|02.01|06.01|19.03|10.04|13.04|01.05|21.05|01.06|11.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2021 = "01.01|02.01|06.01|19.03|02.04|05.04|01.05|13.05|24.05|03.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2022 = "01.01|02.01|06.01|19.03|15.04|18.04|01.05|26.05|06.06|16.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _datch2023 = "01.01|02.01|06.01|19.03|07.04|10.04|01.05|18.05|29.05|08.06|01.08|15.08|01.11|08.12|25.12|26.12";
        _feiertagech = new anywheresoftware.b4a.objects.collections.List();
        _feiertagech = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","Neujahrstag|Berchtoldstag|Heilige Drei Könige|Joseftag|Karfreitag|Ostermontag|Tag der Arbeit|Auffahrt|Pfingstmontag|Fronleichnam|Bundesfeier|Mariä Himmelfahrt|Allerheiligen|Mariä Empfängnis|Weihnachtstag|Stephanstag"));
        _absfeiertagech = new anywheresoftware.b4a.objects.collections.List();
        // Swiss canton rules, 16 entries in the order of _feiertagech. Example: Berchtoldstag at
        // position 1 lists "0", so it applies in Zürich.
        _absfeiertagech = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","-1|0,1,2,5,7,8,9,10,13,17,18,19,21,23,24,25|3,4,17,20|2,3,4,6,8,17,20,22|0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,21,23,24,25|0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,23,24,25|0,9,10,11,12,13,18,19,20,23,25|-1|0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,23,24,25|2,3,4,5,6,8,9,10,12,15,17,18,20,22,23,25|-1|2,3,4,5,6,8,9,10,12,15,17,18,20,22,25|2,3,4,5,6,7,8,9,10,15,16,17,18,20,22,25|2,3,4,5,6,8,9,10,15,17,18,20,22|-1|0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,23"));
        // Created but not initialized; _iseigenerfeiertag initializes it on first use.
        _lstdayown = new anywheresoftware.b4a.objects.collections.List();
        // Cached values start empty or false until _preparefeiertage runs, so _isfeiertag returns
        // false before that.
        _isgerman = false;
        _landname = "";
        _festefeiertageaktiv = false;
        return "";
    }

    /**
     * Empties the shared list so the next _iseigenerfeiertag call starts again from the first
     * matching user holiday.
     */
    public static String  _resetrequestiseigenerfeiertag(BA ba) throws Exception{
        _lstdayown.Clear();
        return "";
    }

    public static String  _savesetting(BA ba, String _setting, String _wert) throws Exception{
        // Writes go to the same store that _getsetting reads.
        mostCurrent._global._mysql(ba)._savesetting(_setting,_wert);
        return "";
    }

    public static String  _setfestefeiertageaktiv(BA ba, boolean _bol) throws Exception{
        // Saves the boolean as text under "tmpfreesixteen", the key that _getfestefeiertageaktiv
        // reads.
        _savesetting(ba,"tmpfreesixteen",BA.ObjectToString(_bol));
        return "";
    }

    /**
     * Serializes the records into the format that _getlistefeiertage parses, saves it and hands
     * the list to the global module. Example: Name "Feier", Datum "24.12", AbUhrzeit "12:00",
     * BisUhrzeit "23:59", Jahr "-1", Zuschlag "50" becomes "Feier¤24.12¤12:00¤23:59¤-1¤50". A
     * field that contains "|" or "¤" would split wrongly when read back.
     */
    public static String  _setlistefeiertage(BA ba, anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
int _fe = 0;
        String _data = "";
        {
            final int step176 = 1;
            final int limit176 = (int) (_liste.getSize()-1);
            for (_fe = (int) (0) ; (step176 > 0 && _fe <= limit176) || (step176 < 0 && _fe >= limit176); _fe = ((int)(0 + _fe + step176))) {
                nfeierage._strufeiertage _tmpfeiertage = null;
                _tmpfeiertage = (nfeierage._strufeiertage)(_liste.Get(_fe));
                // The pipe goes only between records, so an empty list saves "", which
                // _getlistefeiertage reads as no user holidays.
                if ((_data).equals("") == false) {
                    _data = _data+"|";
                };
                _data = _data+_tmpfeiertage.Name;
                // The field order here must match the indexes 0 to 5 that _getlistefeiertage
                // reads.
                _data = _data+"¤"+_tmpfeiertage.Datum;
                _data = _data+"¤"+_tmpfeiertage.AbUhrzeit;
                _data = _data+"¤"+_tmpfeiertage.BisUhrzeit;
                _data = _data+"¤"+_tmpfeiertage.Jahr;
                _data = _data+"¤"+_tmpfeiertage.Zuschlag;
                }
            };
        _savesetting(ba,"FeiertagePlanung",_data);
        // Also publishes the list directly, so lookups see the change without reading the setting
        // again.
        mostCurrent._global._setfeiertageeigene(ba,_liste);
        return "";
    }
}
