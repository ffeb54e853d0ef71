/*
 * Builds the rows that the home-screen widgets show for ten consecutive days, starting from a
 * remembered start date. The start date is held in the static _actdate and stored in an internal
 * text file as day---month---year---savedDay. _loaddate reads the file and moves the date to today
 * when the saved day-of-month differs, and _savedate writes it back. _getnextdays opens the user's
 * database and applies the widget theme, which writes the font colours it then reads back. For
 * each day it fills a _struwidgetfield with up to two entries: shifts first, then one birthday or
 * else appointments, and a "free" text if nothing was found. The static counter _myloop counts
 * filled slots; it is reset per day, and _widgetrefresh asks both widget services to redraw.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class modwidget 
{
	/**
	 * Static instance through which the module references _global, _dateutils and _modlayout are
	 * reached by the static methods below.
	 */
	static private modwidget mostCurrent = new modwidget();
	
	/**
	 * Start day of the ten-day window. It is read by _getnextdays and _preparesafestring, set by
	 * _loaddate and _checkdatefileexits, and filled in place by _getnextxday when its fields are
	 * zero.
	 */
	public static global._strudate _actdate = null;
	/**
	 * Name of the date file in the internal directory; the load, save and check methods each set
	 * it before use.
	 */
	public static String _datefile = "";
	/**
	 * Theme folder plus background image name, e.g. "theme4/widget.png"; it is set by _themes.
	 */
	public static String _texture_bg_menu_banner = "";
	public static String _texture_arrow_down = "";
	public static String _texture_arrow_down_clicked = "";
	public static String _texture_arrow_up = "";
	public static String _texture_arrow_up_clicked = "";
	/**
	 * Shift catalogue used to turn a shift ID into a name; _createentryshift initializes it on
	 * first use.
	 */
	public static clsschichten _cschicht = null;
	/**
	 * Number of the two display slots already filled for the current day (0, 1 or 2).
	 * _createinfirst and _createinsecond increment it, _paint reads it, and _getnextdays resets it
	 * per day.
	 */
	public static int _myloop = 0;
	/**
	 * Module references; the methods here use only _global, _dateutils and _modlayout, reached
	 * through mostCurrent.
	 */
	public Common __c = null;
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
	public modfeiertage _modfeiertage = null;
	public modgcal _modgcal = null;
	public modindex _modindex = null;
	public modlayout _modlayout = null;
	public modmovefelder _modmovefelder = null;
	public modrequestreview _modrequestreview = null;
	public modshowmenuhelper _modshowmenuhelper = null;
	public modwebsync _modwebsync = null;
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

    /**
     * A code module has no object instance, so any request for one raises an exception.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
   /**
    * Creates the date file when it is missing, seeding it with today's date so that a later read
    * always finds four fields; as a side effect it overwrites _actdate with today.
    */
   public static String  _checkdatefileexits(BA ba) throws Exception{
        
        _datefile = "lastwidgetdat.txt";
        
        // An existing file is left untouched, even if its content cannot be parsed.
        if (File.Exists(File.getDirInternal(),_datefile) == false)
        {
            _actdate = modwidget._getthisdate(ba);
            File.WriteString(File.getDirInternal(), _datefile, modwidget._preparesafestring(ba));
        }
        
        return "";
    }
   /**
    * Turns the first birthday of a day into a display entry of name, age suffix and colour, then
    * passes it to _paint.
    */
   public static _struwidgetfield  _createentrybirthday(BA ba,_struwidgetfield _mystruwidget,clssqlex._strucbirthday _strucgeburtstag) throws Exception{
        //# mini class
        clsgeburtstag _clsgeburtstag = new clsgeburtstag();

        String[] _entry = new String[3];
        Arrays.fill(_entry,"");

        String _newage = "";

        // A process context is preferred when one exists, as in the other initialize calls here.
        _clsgeburtstag._initialize(ba.processBA != null ? ba.processBA : ba);

        // The age is worked out against the current calendar year, not the year of the displayed
        // day; an empty result leaves the second column blank.
        _newage = _clsgeburtstag._calcbirthday(_strucgeburtstag,DateTime.GetYear(DateTime.getNow()));
        _entry[0] = _strucgeburtstag.Name;
        // A non-empty age is indented and bracketed, e.g. "42" becomes "      (42)".
        if(_newage.equals("") == false)
        {
            _entry[1] = "      (" + _newage + ")";}
        else
        {
            _entry[1] = "";
        }
        // The stored colour text may be "r,g,b" or a number; _getcolorfromevent turns it into an
        // int, which is carried as a string until _paint stores it.
        _entry[2] = BA.NumberToString(_getcolorfromevent(ba,_strucgeburtstag.Farbe));

        //# feld setzen
        return _paint(ba,_mystruwidget,_entry);
    }
   /**
    * Turns one appointment into an entry of name, time and background colour for _paint.
    */
   public static _struwidgetfield  _createentryevent(BA ba,_struwidgetfield _mystruwidget,clsterminverwaltung._structerminvorlage _strutermin) throws Exception{

        String[] _entry = new String[3];
        Arrays.fill(_entry,"");


        _entry[0] = _strutermin.Name;
        _entry[1] = _strutermin.Uhrzeit;
        _entry[2] = BA.NumberToString(_getcolorfromevent(ba,_strutermin.Hintergrundfarbe));

        // A time of exactly "00:00" is shown as no time at all.
        if(_entry[1].equals("00:00"))
            _entry[1] = "";

        //# feld setzen
        return _paint(ba,_mystruwidget,_entry);
    }
   /**
    * Turns one day entry into the shift name, working time and shift colour, then passes them to
    * _paint.
    */
   public static _struwidgetfield  _createentryshift(BA ba,_struwidgetfield _mystruwidget,clssqlex._strucdayentry _shiftdata) throws Exception{

        String[] _entry = new String[3];
        Arrays.fill(_entry,"");
        // Lazy setup of the shared shift catalogue, so the first shift entry of the first day
        // initializes it once for all later calls.
        if(_cschicht.IsInitialized() == false)
            _cschicht._initialize(ba.processBA != null ? ba.processBA : ba,false);


        // The name comes from the catalogue entry whose ID matches the day entry's SchichtID.
        _entry[0] = _cschicht._getshiftwithid(_shiftdata.SchichtID).Name;
        _entry[1] = _shiftdata.Arbeitszeit;
        _entry[2] = BA.NumberToString(_getcolorfromevent(ba,_shiftdata.Schichtfarbe));

        // An empty working time range "00:00-00:00" is blanked so that only the name is shown.
        if(_entry[1].equals("00:00-00:00"))
            _entry[1] = "";

        //# feld setzen
        return _paint(ba,_mystruwidget,_entry);
    }
   /**
    * Stores the entry in slot 1 and counts the slot as used. The colour text is parsed as a double
    * and then truncated to long, so "255" and "255.0" both give 255.
    */
   public static _struwidgetfield  _createinfirst(BA ba,_struwidgetfield _mystruwidget,String[] _shiftdata) throws Exception{

        _mystruwidget.Schicht1 = _shiftdata[(0)];
        _mystruwidget.Uhrzeit1 = _shiftdata[(1)];

        // A colour text that is not numeric throws here, before _myloop is incremented.
        _mystruwidget.FarbeSchicht1 = (long)(Double.parseDouble(_shiftdata[(2)]));

        _myloop++;
        return _mystruwidget;
    }
   /**
    * Same as _createinfirst but for slot 2; after it _myloop is 2, which makes _paint and the
    * loops in _getnextdays stop adding entries.
    */
   public static _struwidgetfield  _createinsecond(BA ba,_struwidgetfield _mystruwidget,String[] _shiftdata) throws Exception{
        _mystruwidget.Schicht2 = _shiftdata[(0)];
        _mystruwidget.Uhrzeit2 = _shiftdata[(1)];

        _mystruwidget.FarbeSchicht2 = (long)(Double.parseDouble(_shiftdata[(2)]));


        _myloop++;
        return _mystruwidget;


    }
   /**
    * Fallback entry used when a day has no shift, birthday or appointment: the translated free-day
    * text with the font colour stored under setting "0808".
    */
   public static _struwidgetfield  _createnoshifttoday(BA ba,_struwidgetfield _mystruwidget) throws Exception{
        String _noshifttxt = mostCurrent._global._gettranslate(ba,"oMain","TEXT_FREI");

        String[] _entry = new String[3];
        Arrays.fill(_entry,"");
        _entry[0] = _noshifttxt;
        _entry[1] = "";
        // That colour is written by _themes just before _getnextdays builds the days.
        _entry[2] = BA.NumberToString(mostCurrent._modlayout._getcolorfont(ba,"0808"));

        return _paint(ba,_mystruwidget,_entry);
    }
   /**
    * Examples: "12,34,56" gives Colors.RGB(12,34,56), which is fully opaque; "255%xyz" gives 255;
    * "255" gives 255.
    */
   public static int  _getcolorfromevent(BA ba,String _mycolor) throws Exception{
        // either "r,g,b" or a color number, optionally followed by "%..."
        if (_mycolor.indexOf(",") > -1)
        {
            // Only the first three comma parts are used; fewer than three throw an index
            // exception.
            String[] _newcolor = Regex.Split("\\,",_mycolor);
            return Colors.RGB((int) (Double.parseDouble(_newcolor[0])),(int) (Double.parseDouble(_newcolor[1])),(int) (Double.parseDouble(_newcolor[2])));
        }
        // Text after the first "%" is dropped before parsing.
        if (_mycolor.indexOf("%") > -1)
            _mycolor = Regex.Split("\\%",_mycolor)[(int) (0)];

        return (int) (Double.parseDouble(_mycolor));
    }
   /**
    * Builds the list of up to ten day rows from _actdate onward. It opens the standard user's
    * database, applies the theme, then for each offset 0 to 9 collects shifts, a birthday and
    * appointments into one _struwidgetfield.
    */
   public static List  _getnextdays(BA ba) throws Exception{
        clsgeburtstag _clsgeburtstag = null;
        clssql _clssql = null;
        clssqlex _clssqlex = null;
        List _geburtstage = new List();
        int _day = 0;
        int _month = 0;
        int _year = 0;
        String _cmonthname = "";
        String _nmonthname = "";
        String _ctheday = "";
        String _ctheyear = "";
        List _fields = new List();
        _struwidgetfield _mystruwidget = null;
        BA.IterableList _shiftdata = new List();
        List _monthnames = new List();
        clsuser _cu = null;
        String _shiftid = "";
        int _i = 0;


        //minicls
        _clsgeburtstag = new clsgeburtstag();
        // Birthday lookup, SQL access and the extended SQL helper are created once and reused for
        // all ten days.
        _clsgeburtstag._initialize(ba.processBA != null ? ba.processBA : ba);
        _clssql = new clssql();
        _clssqlex = new clssqlex();
        _geburtstage = new List();

        // The month names are indexed from zero, hence the -1 when looking up a month number
        // below.
        _monthnames = mostCurrent._dateutils._getmonthnamesgerman(ba);


        _fields = new List();
        _fields.Initialize();
        _cu = mostCurrent._global._getusercls(ba);
        _clssql._initialize(ba.processBA != null ? ba.processBA : ba);
        // The extended helper runs its queries through this opened connection, so the connection
        // must be open before any day is read.
        _clssql._opendatabase(_cu,_cu._getstandarduser());

        _clssqlex._initialize(ba.processBA != null ? ba.processBA : ba);
        _clssqlex._mysql = _clssql;

        // Theme first: it writes the font colours into layout settings "0803", "0804" and "0808",
        // which the day rows read back below.
        modwidget._themes(ba,_clssql);

        // An exception inside one day is logged and that day is skipped, so the list can hold
        // fewer than ten rows.
        for (_i = 0; _i <= 9; _i++) {
            try {
                // Offset i from the start date, e.g. start day 30 of a 31-day month with i = 3
                // gives day 2 of the next month; a null result throws in the next line and is
                // caught below.
                global._strudate _ctdate = _getnextxday(ba,_actdate,_i);
                _day = _ctdate.Day;
                _month = _ctdate.MonthID;
                _year = _ctdate.Year;
                _mystruwidget = new _struwidgetfield();
                _mystruwidget.Initialize();

                _shiftdata = new List();
                _shiftdata = _clssqlex._tageseintrag_getuniqueids(BA.NumberToString(_month),BA.NumberToString(_year),_day);

                // The current month name, day and year are fetched to mark today's row.
                _cmonthname = BA.ObjectToString(_monthnames.Get(DateTime.GetMonth(DateTime.getNow())-1));
                _nmonthname = BA.ObjectToString(_monthnames.Get(_month-1));

                _ctheday = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
                _ctheyear = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));


                _mystruwidget.Initialize();
                // Label is the formatted day, a dot and the first three letters of the month name;
                // a name shorter than three characters would throw.
                _mystruwidget.Datum = mostCurrent._global._format(ba,_day)+"."+_nmonthname.substring((int) (0),(int) (3));
                // The weekday abbreviation is cut to its first two characters, which is what the
                // Sunday check below compares.
                _mystruwidget.Wochentag = mostCurrent._dateutils._getwochentag(ba,_day,_month,_year).substring(0,(int) (2));
                _mystruwidget.ID = BA.NumberToString(_i);
                _mystruwidget.FarbeWochentag = BA.NumberToString(mostCurrent._modlayout._getcolorfont(ba,"0803"));

                // Today is detected by day, month name and year all matching the clock; today uses
                // colour setting "0809", other days use "0804".
                if (_day == Double.parseDouble(_ctheday) && _nmonthname.equals(_cmonthname) == true && _year == Double.parseDouble(_ctheyear))
                    _mystruwidget.FarbeDatum = mostCurrent._modlayout._getcolorfont(ba,"0809");
                else
                    _mystruwidget.FarbeDatum = mostCurrent._modlayout._getcolorfont(ba,"0804");



                // Sunday is recognised by either two-letter abbreviation and gets a fixed blue
                // weekday colour, replacing the themed one.
                if (_mystruwidget.Wochentag.equals("So") || _mystruwidget.Wochentag.equals("Su"))
                    _mystruwidget.FarbeWochentag = BA.NumberToString(Colors.RGB((int) (13),(int) (38),(int) (142)));




                // Each day starts with both slots empty.
                _myloop = 0;
                for (int index3 = 0;index3 < _shiftdata.getSize();index3++) {
                    _shiftid = BA.ObjectToString(_shiftdata.Get(index3));

                    // Each unique ID of the day is read as a full entry and painted; shifts fill
                    // slots before birthdays or appointments.
                    _mystruwidget = _createentryshift(ba,_mystruwidget,_clssqlex._tageseintrag_get(BA.NumberToString(_month),BA.NumberToString(_year),_shiftid));

                    // After two slots the remaining shifts of the day are not read.
                    if (_myloop == 2)
                        break;
                }

                _geburtstage = new List();
                // Only the first birthday of the day is shown, and it goes into the next free
                // slot, or is dropped if both are taken.
                _geburtstage = _clsgeburtstag._proofbirthday(_day,_month);
                boolean _birth = false;
                if (_geburtstage.getSize() > 0)
                {
                    _mystruwidget = _createentrybirthday(ba,_mystruwidget,(clssqlex._strucbirthday)(_geburtstage.Get(0)));
                    _birth = true;
                }

                clsterminverwaltung _cl = new clsterminverwaltung();
                _cl._initialize(ba.processBA != null ? ba.processBA : ba);;

                // Appointments are added only when the app setting allows them, a slot is free and
                // no birthday was found for that day.
                if (_clssql._getappsettings().ShowTerminInWidget == true && _myloop < 2 && _birth == false)
                {
                    BA.IterableList _events = new List();
                    _events = _cl._terminegetamtagex(_day,_month,_year);

                    for (int index4 = 0;index4 < _events.getSize();index4++)
                    {
                        _mystruwidget = _createentryevent(ba,_mystruwidget,(clsterminverwaltung._structerminvorlage)(_events.Get(index4)));

                        if (_myloop == 2)
                            break;
                    }
                }

                // No slot filled at all means the day is shown as free.
                if (_myloop == 0)
                {
                    //# kein Eintrag gefunden
                    _mystruwidget = _createnoshifttoday(ba,_mystruwidget);
                }


                // A row is added only when the whole day was built without an exception.
                _fields.Add(_mystruwidget);
            }
            catch (Exception e) {
                (ba.processBA != null ? ba.processBA : ba).setLastException(e);
                // The exception is stored as the last exception and written to the log; the loop
                // then goes on with the next day.
                Common.LogImpl("8199491663",BA.ObjectToString(Common.LastException(ba)),0);
            }
        }


        return _fields;
    }
   /**
    * Returns the date that is days after cd, going through DateTime so that month and year changes
    * are handled. On failure it logs and returns null.
    */
   public static global._strudate  _getnextxday(BA ba,global._strudate _cd, int _days) throws Exception{
        // The parse below depends on this format, which is set globally for DateTime on each call.
        DateTime.setDateFormat("dd.MM.yyyy");
        global._strudate _n = null;

        try {
            // Zero fields are replaced in place on the caller's object, so an unset _actdate gains
            // the current year, month 2 and day 1 here.
            if (_cd.Year == 0)
                _cd.Year = DateTime.GetYear(DateTime.getNow());
            if (_cd.MonthID == 0)
                _cd.MonthID = 2;

            if (_cd.Day == 0)
                _cd.Day = 1;

            // The day is built as "dd.MM.yyyy" text via _global._format, parsed to ticks, then
            // moved forward by whole days with no year or month change.
            long _ndate = DateTime.Add(DateTime.DateParse(mostCurrent._global._format(ba,_cd.Day)+"."+mostCurrent._global._format(ba,_cd.MonthID)+"."+BA.NumberToString(_cd.Year)),(int) (0),(int) (0),_days);

            // A new object is returned; cd is only changed by the zero defaults above.
            _n = new global._strudate();
            _n.Day = DateTime.GetDayOfMonth(_ndate);
            _n.MonthID = DateTime.GetMonth(_ndate);
            _n.Year=DateTime.GetYear(_ndate);


            return _n;

        }
        catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("8199688204",BA.ObjectToString(Common.LastException(ba)),0);
            // _n is still null when the parse or add failed, since it is assigned only after them.
            return _n;
        }
    }
   /**
    * Today's day, month and year taken from one clock reading, so all three parts come from the
    * same moment.
    */
   public static global._strudate  _getthisdate(BA ba) throws Exception{

        global._strudate _mydate = new global._strudate();
        _mydate.Initialize();

        long _cn = DateTime.getNow();

        _mydate.MonthID = DateTime.GetMonth(_cn);
        _mydate.Year=DateTime.GetYear(_cn);

        // Only logs; the date is still returned.
        if (_mydate.MonthID == 0)
            Common.LogImpl("8200474630","JA, ist NULL",0);

        _mydate.Day=DateTime.GetDayOfMonth(_cn);

        return _mydate;

    }
   /**
    * Loads the start day from the date file into _actdate. If the saved day-of-month is not
    * today's, the date is moved to today and saved again; any unreadable data leaves a fixed
    * fallback date.
    */
   public static String  _loaddate(BA ba) throws Exception{
        boolean _backup = false;
        String[] _out = null;
        _datefile = "lastwidgetdat.txt";

        try {
            // Guarantees the file exists, so a first run reads the date just written.
            modwidget._checkdatefileexits(ba);

            String _content = "";

            // The file holds four fields split by "---", e.g. "3---5---2024---3" for start day 3,
            // month 5 and year 2024, saved on day 3 of a month.
            _content = File.ReadString(File.getDirInternal(), _datefile);
            _out = Regex.Split("---",_content);

            //den tag prüfen, ist er noch der gleiche ?
            int _theday = (int) Double.parseDouble(_out[(3)]);
            // Only the day-of-month is compared, so a saved 14 against today's 15 resets the
            // start, while the same day number a month later does not.
            if ((DateTime.GetDayOfMonth(DateTime.getNow())) != _theday)
            {

                // The first three fields are replaced with today's date; the fourth is rewritten
                // by _savedate.
                _out[(0)] = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
                _out[(1)] = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
                _out[(2)] =BA.NumberToString(DateTime.GetYear(DateTime.getNow()));

                // The flag delays saving until _actdate has been filled from _out.
                _backup = true;

            }


        }
        catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);Common.LogImpl("8200278034",BA.ObjectToString(Common.LastException(ba)),0);
        }

        // Read failures above leave _out null or short, which sends the next block to its
        // fallback.
        _actdate.Initialize();
        try {
            //prepare date
            _actdate.Day = (int) Double.parseDouble(_out[(0)]);
            // Any field that is missing or not a number lands in the catch, which sets all three
            // fields to fixed values.
            _actdate.MonthID = (int) Double.parseDouble(_out[(1)]);
            _actdate.Year = (int) Double.parseDouble(_out[(2)]);


        }
        catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);_actdate.Day = 1;
            // Fallback start date used whenever the file content could not be read.
            _actdate.MonthID = 1;
            _actdate.Year = 2021;

            Common.LogImpl("8200278044",BA.ObjectToString(Common.LastException(ba)),0);

        }


        // Writes back only when the day was moved to today, so the file's saved day becomes
        // today's.
        if (_backup)
        {
            try {
                modwidget._savedate(ba);
            }
            catch (Exception e) {
                (ba.processBA != null ? ba.processBA : ba).setLastException(e);Common.LogImpl("8200278052",BA.ObjectToString(Common.LastException(ba)),0);
            }
        }

        return "";

    }
   /**
    * Delegates to the date utilities; the result is the calendar day after mydate.
    */
   public static global._strudate  _nextday(BA ba,global._strudate _mydate) throws Exception{
        return mostCurrent._dateutils._getnextday(ba,_mydate);
    }
   /**
    * Routes an entry of name, time and colour text to slot 1 or 2. At two filled slots it returns
    * the row unchanged and does not count the entry.
    */
   public static _struwidgetfield  _paint(BA ba,_struwidgetfield _mystruwidget,String[] _shiftdata) throws Exception{

        // fills the first or second slot, depending on how many are already set
        if (_myloop == 0)
            return _createinfirst(ba,_mystruwidget,_shiftdata);
        else
        if (_myloop == 1)
            return _createinsecond(ba,_mystruwidget,_shiftdata);


        return _mystruwidget;
    }
   /**
    * Text for a new date file: _actdate's day, month and year plus today's day-of-month, split by
    * "---", the layout _loaddate expects.
    */
   public static String  _preparesafestring(BA ba) throws Exception{

        int _theday = 0;

        _theday = DateTime.GetDayOfMonth(DateTime.getNow());

        // _actdate must already be set; _checkdatefileexits assigns it just before calling this.
        return BA.NumberToString(_actdate.Day)+"---"+BA.NumberToString(_actdate.MonthID)+"---"+
                        BA.NumberToString(_actdate.Year)+"---"+BA.NumberToString(_theday);
    }
   /**
    * Delegates to the date utilities; the result is the calendar day before mydate.
    */
   public static global._strudate  _previousday(BA ba,global._strudate _mydate) throws Exception{

        return mostCurrent._dateutils._getpreviousday(ba,_mydate);
    }
   /**
    * Sets the module's starting state; _actdate and _cschicht are null before this runs, and the
    * methods here use both without a null check.
    */
   public static String  _process_globals() throws Exception{
        _actdate = new global._strudate();
        _datefile = "";
        _texture_bg_menu_banner = "";
        _texture_arrow_down = "arrowdown.png";
        _texture_arrow_down_clicked = "arrowdownclicked.png";
        _texture_arrow_up = "arrowup.png";
        _texture_arrow_up_clicked = "arrowupclicked.png";
        _cschicht = new clsschichten();
        _myloop = 0;
        return "";
    }
   /**
    * Writes _actdate to the date file in the same four-field layout as _preparesafestring, with
    * today's day-of-month as the saved day.
    */
   public static String  _savedate(BA ba) throws Exception{

        _datefile = "lastwidgetdat.txt";
        modwidget._checkdatefileexits(ba);


        // Building this text after the existence check means a freshly created file is overwritten
        // at once with _actdate.
        String _savestring = BA.NumberToString(_actdate.Day)+"---"+BA.NumberToString(_actdate.MonthID)+"---"+
        BA.NumberToString(_actdate.Year)+"---"+BA.NumberToString( DateTime.GetDayOfMonth(DateTime.getNow()));

        File.WriteString(File.getDirInternal(), _datefile, _savestring);

        return "";
    }
   /**
    * Maps the widget layout setting to a theme folder, background image and font colour. It stores
    * folder plus image in _texture_bg_menu_banner and writes the colour to three font settings.
    */
   public static String  _themes(BA ba,clssql  _mysql) throws Exception{

        int _inttheme = 0;
        String _theme = "";
        String _imgbg_menu_banner = "";
        int _ncolor = 0;

        mostCurrent._modlayout._initializedatabase(ba);

        // The setting is stored as text and parsed as a number; non-numeric text throws out of
        // this method and out of _getnextdays.
        _inttheme = (int) Double.parseDouble(_mysql._getappsettings().LayoutIDWidget);


        // Defaults for any ID the switch does not change: black, "bgbanner.jpg" and "theme1/".
        _ncolor = Colors.Black;
        _imgbg_menu_banner = "bgbanner.jpg";
        _theme = "theme1/";

        // Cases 6, 9 and 10 keep the default image "bgbanner.jpg"; IDs 7 to 9 map to folders
        // theme9/, theme7/ and theme8/ as written.
        switch (_inttheme) {
            case 2: 
                _imgbg_menu_banner = "widget.png";
                _theme = "theme2/";
                _ncolor = Colors.Black;
                break;
            case 3: 
                _imgbg_menu_banner = "bgdayfield.jpg";
                _theme = "theme3/";
                _ncolor = Colors.Black;
                break;
            case 4: 
                _imgbg_menu_banner = "widget.png";
                _theme = "theme4/";
                _ncolor = Colors.White;
                break;
            case 5: 
                _imgbg_menu_banner = "bgdayfield.jpg";
                _theme = "theme5/";
                _ncolor = Colors.White;
                break;
            case 6: 
                _theme = "theme6/";
                _ncolor = Colors.White;
                break;
            case 7: 
                _theme = "theme9/";
                _imgbg_menu_banner = "widget.png";
                _ncolor = Colors.White;
                break;
            case 8: 
                _imgbg_menu_banner = "bgdayfield.jpg";
                _theme = "theme7/";
                _ncolor = Colors.White;
                break;
            case 9: 
                _theme = "theme8/";
                _ncolor = Colors.White;
                break;
            case 10: 
                _theme = "theme10/";
                _ncolor = Colors.White;
                break;
            case 11: 
                _imgbg_menu_banner = "bgwidget.png";
                _theme = "theme11/";
                _ncolor = Colors.Black;
                break;
            case 12: 
                _imgbg_menu_banner = "widget.png";
                _theme = "theme12/";
                _ncolor = Colors.White;
                break;
            case 13: 
                _imgbg_menu_banner = "widget.png";
                _theme = "theme13/";
                _ncolor = Colors.White;
                break;
            // An unknown or unset ID keeps "theme1/" but uses "widget.png" and white.
            default: 
                _imgbg_menu_banner = "widget.png";
                _ncolor = Colors.White;

        }

        // The layout database is needed before the settings below can be written.
        if (mostCurrent._modlayout._mysql.IsInitialized() == false)
            mostCurrent._modlayout._initializedatabase(ba);;


        // E.g. ID 4 gives "theme4/widget.png" and white text.
        _texture_bg_menu_banner= _theme + _imgbg_menu_banner;


        //# nun noch die Schriftfarben setzen
        mostCurrent._modlayout._updatesetting(ba,"0803",BA.NumberToString(_ncolor),"cs",false);
        // All three font settings get the same colour; later reads through _getcolorfont see it.
        mostCurrent._modlayout._updatesetting(ba,"0804",BA.NumberToString(_ncolor),"cs",false);
        mostCurrent._modlayout._updatesetting(ba,"0808",BA.NumberToString(_ncolor),"cs",false);

        return "";
    }
   /**
    * Asks both widget services, large then small, to run their Refresh sub. Both calls share one
    * try block, so an exception from the first skips the second, and it is logged in red.
    */
   public static String  _widgetrefresh(BA ba) throws Exception{
        try {

             // CallSubNew runs the target's Refresh sub and returns what that sub returns.
             Common.CallSubNew(ba.processBA != null ? ba.processBA : ba,widget_big.getObject(), "Refresh");


             Common.CallSubNew(ba.processBA != null ? ba.processBA : ba,widget_small.getObject(), "Refresh");

        }
        catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);Common.LogImpl("8200540165","Fehler Widget Refresh",Colors.Red);
        }
        return "";
    }
    /**
     * One widget row: date label and weekday with their colours, plus two slots of name, time and
     * colour. Slot 1 is filled before slot 2.
     */
    public static class _struwidgetfield{
        public boolean IsInitialized;
        public String ID;
        public String Datum;
        public String Wochentag;
        /**
         * Date and slot colours are longs, while the weekday colour is kept as number text.
         */
        public long FarbeDatum;
        public String FarbeWochentag;
        public String Schicht1;
        public long FarbeSchicht1;
        public String Schicht2;
        public long FarbeSchicht2;
        public String Uhrzeit1;
        public String Uhrzeit2;
        /**
         * Sets every text to empty and every colour to zero; _getnextdays calls it before filling
         * a row.
         */
        public void Initialize() {
            IsInitialized = true;
            ID = "";
            Datum = "";
            Wochentag = "";
            Schicht1 = "";
            FarbeSchicht1 = 0L;
            Schicht2 = "";
            FarbeSchicht2 = 0L;
            Uhrzeit1 = "";
            Uhrzeit2 = "";
            FarbeDatum = 0L;
            FarbeWochentag = "";
        }
        /**
         * Text form of all fields, built by the library's type formatter.
         */
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
