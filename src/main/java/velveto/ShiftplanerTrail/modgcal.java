/*
 * Keeps the app's shift entries and appointments in step with a device calendar, reached through
 * clsgooglecalendar, in both directions. Export walks every stored month day by day and writes
 * each day entry as a calendar event, and also each appointment when event sync is on. Import
 * reads all calendar events: an event whose title maps to a stored shift name is treated as a
 * shift to update or add, and every other event as an appointment to add. The gates _synchisok,
 * _synchshifts and _synchevents read the sync settings from storage on each call, and the entry
 * points that use them return early when they are false. Shared state is the cached calendar in
 * _tmpcalendar, the once-only failure toast flag, and the global date in mostCurrent._global,
 * which export and shift import move with _setnewdate. The long-running subs are resumable state
 * machines: each wrapper returns to its caller when the sub first sleeps or stops, and the rest
 * runs on later resumes.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Arrays;

/**
 * Code module of static subs. The single instance in mostCurrent only holds references to other
 * modules, which the subs reach as mostCurrent._global, _modlayout, _main and _svcgcal.
 */
public class modgcal {
    /**
     * Every module reference below starts null, so the subs depend on these being filled before
     * any of them runs. Reading a field through a reference that is still null throws a
     * NullPointerException.
     */
    private static modgcal mostCurrent = new modgcal();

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
    /**
     * Cached calendar, created empty in _process_globals and initialized on first use in
     * _getclscalendar with the default calendar from the settings. Once initialized it is kept, so
     * a later change of StandardKalender does not reach this object. Import builds its own
     * calendar object instead.
     */
    public static clsgooglecalendar _tmpcalendar = null;
    /**
     * Set after the first failure toast so that _raisegsyncfailure shows it only once; only
     * _process_globals sets it back to false.
     */
    public static boolean _failuregsyncshow = false;

    /**
     * A code module has no instance to hand out, so asking for one always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Adds one calendar event as an appointment on its start day through clsterminverwaltung,
     * unless an appointment with exactly the same name is already on that day. It runs only when
     * event sync is on. The fields below carry the locals across resumes.
     */
    public static class ResumableSub_AddEntryEvent extends BA.ResumableSub {
        public ResumableSub_AddEntryEvent(modgcal parent, BA ba, clsgooglecalendar._strucalendayentry _event) {
            this.parent = parent;
            this._ba = ba;
            this._event = _event;
        }
        modgcal parent;
        BA _ba;
        clsgooglecalendar._strucalendayentry _event;
        /**
         * Iterator state for the loop over the day's appointments: group12 is the list, groupLen12
         * its size taken once, and index12 the position.
         */
        BA.IterableList group12;
        int groupLen12;
        int index12;
        clsterminverwaltung _ctermin = null;
        String[] _dd = null;
        List _termlist = null;
        boolean _exists = false;
        Object _item = null;
        clsterminverwaltung._structerminvorlage _tmpterm = null;
        clsterminverwaltung._structerminvorlage _term = null;
        String _item_hintergrundfarbe = "";
        String _item_textfarbe = "";

        /**
         * Each pass of the loop runs the case for the current state, and that case first sets the
         * next state. A break moves on at once; a return leaves, and either ends the sub or waits
         * for a Sleep to resume it. Path: create the store, check the gate, derive and split the
         * date, scan the day's list, then add.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._ctermin = new clsterminverwaltung();
                        // The process-level BA is used when there is one, the same choice the
                        // wrappers make when they start the sub.
                        this._ctermin._initialize(_ba.processBA == null ? _ba : _ba.processBA);
                        break;

                    case 1:
                        this.state = 6;
                        // With event sync off, the sub jumps to case 3 and returns without adding
                        // anything and without any later resume.
                        if (!modgcal._synchevents(_ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        // Empty placeholder; case 10 replaces it with the split date, so filling
                        // it here has no effect.
                        this._dd = new String[0];
                        Arrays.fill(this._dd, "");
                        break;

                    case 7:
                        this.state = 10;
                        // A start date without any dot is not in the dd.MM.yyyy form, so case 9
                        // rebuilds it from the StartTime ticks.
                        if (_event.StartDate.indexOf(".") == -1) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        // The format is set on DateTime as a whole, so it stays in force for every
                        // later DateTime.Date call elsewhere in the app.
                        DateTime.setDateFormat("dd.MM.yyyy");
                        _event.StartDate = DateTime.Date(_event.StartTime);
                        break;

                    case 10:
                        this.state = 11;
                        // The dot must be escaped because Regex.Split takes a pattern. The parts
                        // are day, month and year at indexes 0, 1 and 2, and each is parsed as a
                        // double and cast, so "07" becomes 7.
                        this._dd = Regex.Split("\\.", _event.StartDate);
                        this._termlist = new List();
                        // The day's appointments are fetched with day, month and year, in that
                        // order.
                        this._termlist = this._ctermin._terminegetamtagex((int) Double.parseDouble(this._dd[0]),
                                (int) Double.parseDouble(this._dd[1]), (int) Double.parseDouble(this._dd[2]));
                        this._exists = false;
                        break;

                    case 11:
                        this.state = 18;
                        // The loop is entered through case 24, which tests the index; state 18 is
                        // where the loop ends.
                        this.group12 = this._termlist;
                        this.index12 = 0;
                        this.groupLen12 = group12.getSize();
                        this.state = 24;
                        break;

                    case 13:
                        this.state = 14;
                        this._tmpterm = (clsterminverwaltung._structerminvorlage) this._item;
                        break;

                    case 14:
                        this.state = 17;
                        // Only the name is compared, so an appointment with the same name but a
                        // different time or note still counts as present.
                        if (_tmpterm.Name.equals(_event.EventName)) {
                            this.state = 16;
                        }
                        break;

                    case 16:
                        this.state = 17;
                        this._exists = true;
                        // leave the loop, the entry is already there
                        this.state = 18;
                        break;

                    case 17:
                        this.state = 25;
                        break;

                    case 18:
                        this.state = 23;
                        // An existing entry ends the sub at case 20 with nothing written.
                        if (this._exists) {
                            this.state = 20;
                        }
                        break;

                    case 20:
                        this.state = 23;
                        return;

                    case 23:
                        this.state = -1;
                        this._term = new clsterminverwaltung._structerminvorlage();
                        this._term.Initialize();
                        this._item_hintergrundfarbe = "";
                        this._item_textfarbe = "";
                        // New appointments always take the layout's note colours, whatever colour
                        // the calendar event had.
                        this._item_hintergrundfarbe = mostCurrent._modlayout._color.Notiz_BG;
                        this._item_textfarbe = mostCurrent._modlayout._color.Notiz_Font;
                        this._term.Hintergrundfarbe = this._item_hintergrundfarbe;
                        this._term.Textfarbe = this._item_textfarbe;
                        this._term.Name = _event.EventName;
                        this._term.Notiz = _event.Description;
                        this._term.Uhrzeit = _event.strStartTime;
                        // Tag keeps the day text as split, so a padded day stays "07", while month
                        // and year are passed as numbers below.
                        this._term.Tag = this._dd[0];
                        // Writes the new appointment for the given month and year; the day travels
                        // inside the record.
                        this._ctermin._terminaddchange(this._term, (int) Double.parseDouble(this._dd[1]),
                                (int) Double.parseDouble(this._dd[2]));
                        // Sleep(0) yields once so queued messages can run; on resume, case 26 ends
                        // the sub.
                        Common.Sleep(_ba, this, 0);
                        this.state = 26;
                        return;

                    case 24:
                        this.state = 18;
                        // Loop test: while index12 is below the size taken in case 11, the next
                        // item goes to case 13; otherwise control reaches the result check in case
                        // 18.
                        if (index12 < groupLen12) {
                            this.state = 13;
                            this._item = this.group12.Get(index12);
                        }
                        break;

                    case 25:
                        this.state = 24;
                        // Advances to the next appointment and goes back to the test in case 24.
                        index12++;
                        break;

                    case 26:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Starts the sub on the process BA and returns when it first sleeps or stops, so the caller
     * does not wait for the appointment to be written. The parent is null because the sub only
     * uses static members.
     */
    public static void _addentryevent(BA ba, clsgooglecalendar._strucalendayentry _event) throws Exception {
        ResumableSub_AddEntryEvent rsub = new ResumableSub_AddEntryEvent(null, ba, _event);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Writes one calendar event as a shift on its day through
     * clsberechnungschichtkalender._editschicht, unless the day's first stored shift already has
     * that name. It runs only when shift sync is on. The calculator passed in is shared by every
     * call from one import.
     */
    public static class ResumableSub_AddEntryShift extends BA.ResumableSub {
        public ResumableSub_AddEntryShift(modgcal parent, BA ba, clsgooglecalendar._strucalendayentry _event,
                clsberechnungschichtkalender _tc) {
            this.parent = parent;
            this._ba = ba;
            this._event = _event;
            this._tc = _tc;
        }
        modgcal parent;
        BA _ba;
        clsgooglecalendar._strucalendayentry _event;
        clsberechnungschichtkalender _tc;
        /**
         * _day is the zero-based day of the month used for the lookup and the edit. _entry stays
         * 0, so the edit always targets entry "0".
         */
        int _day = 0;
        int _entry = 0;
        String _schichtname = "";
        clsschichten _cschicht = null;
        clsschichten._schicht_eintrag _nschicht = null;
        clsschichten._schicht_eintrag_zeit _timefirst = null;
        String[] _dd = null;
        List _lstschichten = null;
        String _pause = "";
        List _lstpause = null;
        clsberechnungschichtkalender._clsberechnung_editschicht_parameters _paraedit = null;
        List _lstregeln = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        if (!modgcal._synchshifts(_ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        this._day = 0;
                        this._entry = 0;
                        // _schichtname is the result of _getoriginalshiftname for the title, and
                        // it is what gets compared and stored. The shift record below is searched
                        // with the title as it stands and supplies the ID, colour and pause.
                        this._schichtname = mostCurrent._global._getoriginalshiftname(_ba, _event.EventName);
                        this._cschicht = new clsschichten();
                        this._cschicht._initialize(_ba.processBA == null ? _ba : _ba.processBA, false);
                        this._nschicht = this._cschicht._searchwithshiftname(_event.EventName);
                        this._timefirst = new clsschichten._schicht_eintrag_zeit();
                        break;

                    case 7:
                        this.state = 10;
                        if (_event.StartDate.indexOf(".") == -1) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        DateTime.setDateFormat("dd.MM.yyyy");
                        _event.StartDate = DateTime.Date(_event.StartTime);
                        break;

                    case 10:
                        this.state = 11;
                        this._dd = Regex.Split("\\.", _event.StartDate);
                        // Moves the global date to the event's month and year. _getschichtfromday
                        // reads month and year from there, so this must happen before case 16. The
                        // global date is left on this month afterwards.
                        mostCurrent._global._setnewdate(_ba, (int) Double.parseDouble(this._dd[1]),
                                (int) Double.parseDouble(this._dd[2]));
                        // The day becomes zero-based: the day text "07" gives 6, and
                        // _getschichtfromday adds 1 back for the storage lookup.
                        this._day = (int) (Double.parseDouble(this._dd[0]) - 1.0);
                        break;

                    case 11:
                        this.state = 16;
                        // The shift gate is checked a second time before the day is read; if it is
                        // off, the sub returns with nothing written.
                        if (!modgcal._synchshifts(_ba)) {
                            this.state = 13;
                        }
                        break;

                    case 13:
                        this.state = 16;
                        return;

                    case 16:
                        this.state = 17;
                        this._lstschichten = new List();
                        // Returns the day's shift names in storage order, or a single _text_frei
                        // entry for a day without entries, so Get(0) below always has an item.
                        this._lstschichten = modgcal._getschichtfromday(_ba, this._day);
                        break;

                    case 17:
                        this.state = 22;
                        // Only the first entry is compared. When it already carries the same name,
                        // the sub returns at case 19 and the day is left as it is; a day whose
                        // first entry differs gets the new shift.
                        if (this._lstschichten.Get(0).equals(this._schichtname)) {
                            this.state = 19;
                        }
                        break;

                    case 19:
                        this.state = 22;
                        return;

                    case 22:
                        this.state = 23;
                        this._pause = "";
                        break;

                    case 23:
                        this.state = 30;
                        // The pause comes from the shift record's first time block, taking that
                        // block's first pause. A shift with no blocks, or whose first block has no
                        // pauses, leaves _pause empty.
                        if (this._nschicht.Zeiten.getSize() > 0) {
                            this.state = 25;
                        }
                        break;

                    case 25:
                        this.state = 26;
                        this._timefirst = (clsschichten._schicht_eintrag_zeit) this._nschicht.Zeiten.Get(0);
                        this._lstpause = new List();
                        this._lstpause = this._timefirst.LstOfPausen;
                        break;

                    case 26:
                        this.state = 29;
                        if (this._lstpause.getSize() > 0) {
                            this.state = 28;
                        }
                        break;

                    case 28:
                        this.state = 29;
                        this._pause = BA.ObjectToString(this._timefirst.LstOfPausen.Get(0));
                        break;

                    case 29:
                        this.state = 30;
                        break;

                    case 30:
                        this.state = 35;
                        // An empty pause becomes "00:00-00:00", so _convertoldpausetonew always
                        // gets a start-end pair.
                        if (this._pause.equals("")) {
                            this.state = 32;
                        }
                        break;

                    case 32:
                        this.state = 35;
                        this._pause = "00:00-00:00";
                        break;

                    case 35:
                        this.state = -1;
                        this._paraedit = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
                        this._paraedit.Initialize();
                        // One day is edited: the event's zero-based day in its month and year,
                        // entry "0", marked as existing.
                        this._paraedit.DaysCount = 1;
                        this._paraedit.DAYINFO.Initialize();
                        this._paraedit.DAYINFO.Entry = BA.NumberToString(this._entry);
                        this._paraedit.DAYINFO.Day = this._day;
                        this._paraedit.DAYINFO.Exists = true;
                        this._paraedit.DAYINFO.Month = (int) Double.parseDouble(this._dd[1]);
                        this._paraedit.DAYINFO.Year = (int) Double.parseDouble(this._dd[2]);
                        // The shift found by the title gives ID and colour: its place in the old name
                        // row is its ID only when it was converted from those rows.
                        this._paraedit.DAYINFO.SchichtID = this._nschicht.ID;
                        this._paraedit.DAYINFO.Schichtfarbe = this._nschicht.Farbe;
                        this._paraedit.DAYINFO.Schichtname = this._schichtname;
                        // The event's time span, for example "06:00-14:00", is passed together
                        // with the pause so _convertoldpausetonew can build the stored pause; the
                        // same span becomes Schichtzeiten below.
                        this._paraedit.DAYINFO.Schichtpause = mostCurrent._global._convertoldpausetonew(_ba,
                                _event.strStartTime + "-" + _event.strEndTime, this._pause);
                        this._paraedit.DAYINFO.Schichtzeiten = _event.strStartTime + "-" + _event.strEndTime;
                        // The calendar description is stored as the day's work place.
                        this._paraedit.DAYINFO.Arbeitsort = _event.Description;
                        this._paraedit.DAYINFO.Spesen.Initialize();
                        this._paraedit.DAYINFO.Spesen.Name = "!";
                        this._paraedit.DAYINFO.Spesen.Wert = "";
                        // Each edit gets a new, empty rule list.
                        this._lstregeln = new List();
                        this._lstregeln.Initialize();
                        this._paraedit.DAYINFO.lstRegeln = this._lstregeln;
                        // The edit goes through the shared calculator, whose _dont_sync flag the
                        // import sets before the first call.
                        this._tc._editschicht(this._paraedit);
                        // Yields once after the edit; the resume in case 36 ends the sub.
                        Common.Sleep(_ba, this, 0);
                        this.state = 36;
                        return;

                    case 36:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns when the sub first sleeps or stops, so a caller in a loop starts the next edit
     * before this one resumes.
     */
    public static void _addentryshift(BA ba, clsgooglecalendar._strucalendayentry _event,
            clsberechnungschichtkalender _tc) throws Exception {
        ResumableSub_AddEntryShift rsub = new ResumableSub_AddEntryShift(null, ba, _event, _tc);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Converts a time text to minutes. With a colon, the first two parts are hours and minutes:
     * "08:30" gives 8*60+30 = 510, and "08:30:15" also gives 510. Without a colon the text is read
     * as a number: "90" gives 90, and "7.5" is cut to 7. Empty, null or unreadable text is logged
     * and gives 0.
     */
    public static int _formattimeintomins(BA ba, String _strtime) throws Exception {
        String[] _str = null;
        double _value;
        try {
            if (_strtime.indexOf(":") > -1) {
                _str = Regex.Split(":", _strtime);
                return (int) (Double.parseDouble(_str[0]) * 60.0 + Double.parseDouble(_str[1]));
            }
            _value = Double.parseDouble(_strtime);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // The failure is only logged; returning 0 makes an unreadable time sort first in
            // _sortlisttermine.
            Common.LogImpl("8192872457", Common.LastException(ba).getMessage(), 0);
            return 0;
        }
        return (int) _value;
    }

    /**
     * Returns the shared calendar, initializing it once with the default calendar named in the
     * settings. If reading the settings or initializing fails, the failure toast is raised and the
     * object is returned anyway, possibly still uninitialized.
     */
    public static clsgooglecalendar _getclscalendar(BA ba) throws Exception {
        String _str = "";
        try {
            _str = _getsynchsettings(ba).StandardKalender;
            if (!_tmpcalendar.IsInitialized()) {
                _tmpcalendar._initialize(ba.processBA == null ? ba : ba.processBA, _str);
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            _raisegsyncfailure(ba);
        }
        return _tmpcalendar;
    }

    /**
     * Lists the shift names stored for one day of the month and year held in the global date. _day
     * is zero-based, and the storage lookup takes it plus one. Each unique entry id yields
     * _getoriginalshiftname of its stored name.
     */
    public static List _getschichtfromday(BA ba, int _day) throws Exception {
        List _lst = null;
        List _uniques = null;
        clssqlex._strucdayentry _tmp = null;
        String _uniqid = "";
        _lst = new List();
        _lst.Initialize();
        _uniques = new List();
        _uniques = mostCurrent._global._mysqlex(ba)._tageseintrag_getuniqueids(
                BA.NumberToString(mostCurrent._global._date.MonthID),
                BA.NumberToString(mostCurrent._global._date.Year), _day + 1);
        // A day with no entries yields a one-item list holding _text_frei instead of an empty
        // list, so callers can always read index 0.
        if (_uniques.getSize() == 0) {
            _lst.Add(mostCurrent._global._text_frei);
            return _lst;
        }
        final int size = _uniques.getSize();
        for (int _i = 0; _i < size; _i++) {
            _uniqid = BA.ObjectToString(_uniques.Get(_i));
            _tmp = mostCurrent._global._mysqlex(ba)._tageseintrag_get(
                    BA.NumberToString(mostCurrent._global._date.MonthID),
                    BA.NumberToString(mostCurrent._global._date.Year), _uniqid);
            _lst.Add(mostCurrent._global._getoriginalshiftname(ba, _tmp.Schichtname));
        }
        return _lst;
    }

    /**
     * Reads the settings from storage on every call, so each gate check, and each export item that
     * asks, triggers a new read.
     */
    public static clswebsync_synchserver._strusynchronisation _getsynchsettings(BA ba) throws Exception {
        return mostCurrent._global._mysql(ba)._getsynchsettings();
    }

    /**
     * Sets up module state: a new, uninitialized calendar and a cleared toast flag.
     */
    public static String _process_globals() throws Exception {
        _tmpcalendar = new clsgooglecalendar();
        _failuregsyncshow = Common.False;
        return "";
    }

    /**
     * Shows the translated sync failure toast on the first failure and does nothing on later ones
     * until _process_globals runs again.
     */
    public static String _raisegsyncfailure(BA ba) throws Exception {
        // the failure toast is shown only once
        if (_failuregsyncshow) {
            return "";
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence(
                mostCurrent._global._gettranslate(ba, "oSynchronisation", "TEXT_FEHLER_GCAL")), true);
        _failuregsyncshow = true;
        return "";
    }

    /**
     * Asks Android's ContentResolver, through reflection, to run a sync with a null account and
     * authority and an empty Bundle of extras. It runs only when event sync is on, so with shift
     * sync alone every call returns at once. Reflection or platform errors are stored and logged,
     * never thrown.
     */
    public static String _restartsync(BA ba) throws Exception {
        JavaObject _ref = null;
        JavaObject _ref1 = null;
        JavaObject _resolver = null;
        Object _bundle = null;
        if (!_synchevents(ba)) {
            return "";
        }
        try {
            _ref = new JavaObject();
            _ref1 = new JavaObject();
            _resolver = new JavaObject();
            // InitializeStatic gives access to the static methods of the class, which is how
            // requestSync is reached.
            _resolver = _ref.InitializeStatic("android.content.ContentResolver");
            _bundle = new JavaObject();
            // Null arguments select the no-argument constructor, giving an empty Bundle.
            _bundle = _ref1.InitializeNewInstance("android.os.Bundle", (Object[]) Common.Null).getObject();
            // ContentResolver.requestSync(account, authority, extras)
            _resolver.RunMethod("requestSync", new Object[]{Common.Null, Common.Null, _bundle});
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            Common.LogImpl("8192741384", "Calendar Sync Failure", 0);
        }
        return "";
    }

    /**
     * Sorts appointments in place by start time, earliest first, and returns the same list. The
     * bubble sort swaps only on a strictly earlier time, so equal times keep their order. A time
     * _formattimeintomins cannot read counts as 0 and moves to the front. Lists of 0 or 1 items
     * come back untouched.
     */
    public static List _sortlisttermine(BA ba, List _lst) throws Exception {
        boolean _sorted = false;
        int _lastindex = 0;
        clsterminverwaltung._structerminvorlage _termold = null;
        clsterminverwaltung._structerminvorlage _termnew = null;
        int _uhrzeitold = 0;
        int _uhrzeitnew = 0;
        if (_lst.getSize() < 2) {
            return _lst;
        }
        // bubble sort by start time
        while (!_sorted) {
            _sorted = true;
            // Each pass covers the whole list; passes repeat until one makes no swap.
            _lastindex = _lst.getSize() - 1;
            for (int _i = 1; _i <= _lastindex; _i++) {
                _termold = (clsterminverwaltung._structerminvorlage) _lst.Get(_i - 1);
                _termnew = (clsterminverwaltung._structerminvorlage) _lst.Get(_i);
                _uhrzeitold = _formattimeintomins(ba, _termold.Uhrzeit);
                _uhrzeitnew = _formattimeintomins(ba, _termnew.Uhrzeit);
                // Example: "10:00" (600) placed before "08:30" (510) is swapped; two "08:30" items
                // are not.
                if (_uhrzeitnew < _uhrzeitold) {
                    // Swap: the later item moves up, then the saved earlier item takes its place.
                    _lst.Set(_i - 1, _lst.Get(_i));
                    _lst.Set(_i, _termold);
                    _sorted = false;
                }
            }
        }
        return _lst;
    }

    /**
     * Runs the full two-way sync and returns when the sub first sleeps, after the progress dialog
     * is shown.
     */
    public static void _synchalldata(BA ba) throws Exception {
        ResumableSub_SynchAllData rsub = new ResumableSub_SynchAllData(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Shows a progress dialog, exports all months, imports all calendar events, hides the dialog
     * and sets _main._do_refresh. The export and import calls each return at their own first
     * sleep, so their remaining steps run interleaved with the later steps here.
     */
    public static class ResumableSub_SynchAllData extends BA.ResumableSub {
        public ResumableSub_SynchAllData(modgcal parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }
        modgcal parent;
        BA _ba;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // The empty text shows a dialog with no message; the sleep lets it appear
                        // before the work starts.
                        Common.ProgressDialogShow(_ba, BA.ObjectToCharSequence(""));
                        Common.Sleep(_ba, this, 0);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // An empty name and -1 for month and year mean every shift name and every
                        // stored month.
                        modgcal._synchallexport(_ba, "", -1, -1);
                        Common.Sleep(_ba, this, 0);
                        this.state = 2;
                        return;
                    case 2:
                        this.state = -1;
                        modgcal._synchallimport(_ba);
                        // Hidden here once the import call returns; the import also shows and
                        // hides its own dialog.
                        Common.ProgressDialogHide();
                        mostCurrent._main._do_refresh = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Exports stored shift entries, and appointments when event sync is on, to the calendar. An
     * empty _optionalname exports every shift name, otherwise only that one. _monat -1 exports
     * every stored month, otherwise only the month matching _monat and _jahr.
     */
    public static void _synchallexport(BA ba, String _optionalname, int _monat, int _jahr) throws Exception {
        ResumableSub_SynchAllExport rsub = new ResumableSub_SynchAllExport(null, ba, _optionalname, _monat, _jahr);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * State machine for the export. The outer loop runs over stored months (group8), the middle
     * loop over the days of each month, and the inner loops over the day's entry ids (group20) and
     * appointments (group47). Storage is read in fast-read mode per month, and the global date is
     * restored at the end or on error.
     */
    public static class ResumableSub_SynchAllExport extends BA.ResumableSub {
        public ResumableSub_SynchAllExport(modgcal parent, BA ba, String _optionalname, int _monat, int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._optionalname = _optionalname;
            this._monat = _monat;
            this._jahr = _jahr;
        }
        modgcal parent;
        BA _ba;
        String _optionalname;
        int _monat;
        int _jahr;
        BA.IterableList group8;
        BA.IterableList group20;
        BA.IterableList group47;
        int groupLen8;
        int groupLen20;
        int groupLen47;
        int index8;
        int index20;
        int index47;
        /**
         * Day loop bounds: _i runs from 0 to limit17 in steps of step17, which is always 1 here.
         */
        int limit17;
        int step17;
        List _lstmonth = null;
        int _jetztmonat = 0;
        int _jetztjahr = 0;
        boolean _tmpiseventok = false;
        Object _item = null;
        String _mmmonth = "";
        String[] _str = null;
        int _i = 0;
        String _datum = "";
        List _lstunique = null;
        String _uniqueid = "";
        List _lstschicht = null;
        List _lstzeitstart = null;
        List _lstzeitende = null;
        List _lstnotiz = null;
        boolean _doexport = false;
        clssqlex._strucdayentry _tmp = null;
        String _enddatum = "";
        String[] _arr = null;
        clsterminverwaltung _ctermin = null;
        List _termlist = null;
        clsterminverwaltung._structerminvorlage _term = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            // With shift sync off nothing is exported, appointments included.
                            if (!modgcal._synchshifts(_ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            return;

                        case 6:
                            this.state = 7;
                            this._lstmonth = new List();
                            // Each month item is a "month|year" text that case 22 splits. The
                            // current global date is saved first because the loop moves it and
                            // both exits restore it.
                            this._lstmonth = mostCurrent._global._mysql(_ba)._getmonth();
                            this._jetztmonat = mostCurrent._global._date.MonthID;
                            this._jetztjahr = mostCurrent._global._date.Year;
                            // Read once, so a change of the event setting during the export has no
                            // effect here.
                            this._tmpiseventok = modgcal._synchevents(_ba);
                            Common.Sleep(_ba, this, 0);
                            this.state = 56;
                            return;

                        case 7:
                            this.state = 55;
                            // From here on, an exception in any case goes to case 54 through the
                            // catch at the end of resume, until a case sets catchState back to 0.
                            this.catchState = 54;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 54;
                            break;

                        case 10:
                            this.state = 52;
                            this.group8 = this._lstmonth;
                            this.index8 = 0;
                            this.groupLen8 = group8.getSize();
                            this.state = 57;
                            break;

                        case 12:
                            this.state = 13;
                            break;

                        case 13:
                            this.state = 22;
                            // A given month filters by text: the item must equal _monat and _jahr
                            // joined by "|", with the month unpadded, so month 3 matches an item
                            // starting "3|" but not one starting "03|".
                            if (_monat != -1) {
                                this.state = 15;
                            }
                            break;

                        case 15:
                            this.state = 16;
                            this._mmmonth = BA.NumberToString(_monat);
                            break;

                        case 16:
                            this.state = 21;
                            if (!(this._mmmonth + "|" + BA.NumberToString(_jahr)).equals(BA.ObjectToString(this._item))) {
                                this.state = 18;
                            }
                            break;

                        case 18:
                            this.state = 21;
                            // skip months other than the requested one
                            this.state = 58;
                            break;

                        case 21:
                            this.state = 22;
                            break;

                        case 22:
                            this.state = 23;
                            this._str = Regex.Split("\\|", BA.ObjectToString(this._item));
                            // The global date moves to this month because the day loop builds
                            // dates and storage keys from it.
                            mostCurrent._global._setnewdate(_ba, (int) Double.parseDouble(this._str[0]),
                                    (int) Double.parseDouble(this._str[1]));
                            // Starts fast reading for this month. It is ended by _stopfastread in
                            // case 51 after the last day, or in case 54 on error.
                            mostCurrent._global._mysqlex(_ba)._beginfastread(this._str[0], this._str[1]);
                            Common.Sleep(_ba, this, 0);
                            this.state = 59;
                            return;

                        case 23:
                            this.state = 51;
                            this.step17 = 1;
                            // Days in the month minus one, since _i is zero-based: a 30-day month
                            // runs _i from 0 to 29.
                            this.limit17 = dateutils._tageimmonat(_ba, (int) Double.parseDouble(this._str[0]),
                                    (int) Double.parseDouble(this._str[1])) - 1;
                            this._i = 0;
                            this.state = 60;
                            break;

                        case 25:
                            this.state = 26;
                            // The day's date as day.month.year, built with _format. It is the
                            // start date of every export for that day and the base for a next-day
                            // end date.
                            this._datum = mostCurrent._global._format(_ba, this._i + 1) + "."
                                    + mostCurrent._global._format(_ba, mostCurrent._global._date.MonthID) + "."
                                    + BA.NumberToString(mostCurrent._global._date.Year);
                            this._lstunique = new List();
                            this._lstunique = mostCurrent._global._mysqlex(_ba)._tageseintrag_getuniqueids(
                                    BA.NumberToString(mostCurrent._global._date.MonthID),
                                    BA.NumberToString(mostCurrent._global._date.Year), this._i + 1);
                            break;

                        case 26:
                            this.state = 43;
                            this.group20 = this._lstunique;
                            this.index20 = 0;
                            this.groupLen20 = group20.getSize();
                            this.state = 62;
                            break;

                        case 28:
                            this.state = 29;
                            this._lstschicht = new List();
                            this._lstzeitstart = new List();
                            this._lstzeitende = new List();
                            this._lstnotiz = new List();
                            this._doexport = true;
                            // Each pass reads one stored entry. New lists are built because
                            // _synchexportdata takes parallel lists.
                            this._tmp = mostCurrent._global._mysqlex(_ba)._tageseintrag_get(
                                    BA.NumberToString(mostCurrent._global._date.MonthID),
                                    BA.NumberToString(mostCurrent._global._date.Year), this._uniqueid);
                            this._enddatum = this._datum;
                            // Arbeitszeit is split at "-" into start and end, so "06:00-14:00"
                            // gives "06:00" and "14:00".
                            this._arr = Regex.Split("-", this._tmp.Arbeitszeit);
                            break;

                        case 29:
                            this.state = 32;
                            // When _isnextday holds for the working time, case 31 moves the end
                            // date one day past the start date.
                            if (mostCurrent._global._isnextday(_ba, this._tmp.Arbeitszeit)) {
                                this.state = 31;
                            }
                            break;

                        case 31:
                            this.state = 32;
                            DateTime.setDateFormat("dd.MM.yyyy");
                            // DateParse reads _datum with the format set on the line above, and
                            // Add(ticks, 0, 0, 1) adds one day, so the last day of a month rolls
                            // into the next month.
                            this._enddatum = DateTime.Date(DateTime.Add(DateTime.DateParse(this._datum), 0, 0, 1));
                            break;

                        case 32:
                            this.state = 33;
                            // Each list gets exactly one item, so _synchexportdata makes one event
                            // per stored entry.
                            this._lstschicht.Initialize();
                            this._lstschicht.Add(this._tmp.Schichtname);
                            this._lstzeitstart.Initialize();
                            this._lstzeitstart.Add(this._arr[0]);
                            this._lstzeitende.Initialize();
                            this._lstzeitende.Add(this._arr[1]);
                            this._lstnotiz.Initialize();
                            this._lstnotiz.Add(this._tmp.Notiz);
                            break;

                        case 33:
                            this.state = 38;
                            // When a name is given, entries with any other stored name are
                            // skipped.
                            if (!_optionalname.equals("") && !_optionalname.equals(this._tmp.Schichtname)) {
                                this.state = 35;
                            }
                            break;

                        case 35:
                            this.state = 38;
                            this._doexport = false;
                            break;

                        case 38:
                            this.state = 39;
                            break;

                        case 39:
                            this.state = 42;
                            if (this._doexport) {
                                this.state = 41;
                            }
                            break;

                        case 41:
                            this.state = 42;
                            // Writes the entry as a calendar event. _synchexportdata checks the
                            // shift gate again and takes the title from _convertshiftname.
                            modgcal._synchexportdata(_ba, this._datum, this._enddatum, this._lstschicht,
                                    this._lstzeitstart, this._lstzeitende, this._lstnotiz);
                            break;

                        case 42:
                            this.state = 63;
                            break;

                        case 43:
                            this.state = 50;
                            // Appointments are exported after all of the day's shift entries, and
                            // only when event sync was on at the start.
                            if (this._tmpiseventok) {
                                this.state = 45;
                            }
                            break;

                        case 45:
                            this.state = 46;
                            // A new appointment store is built for each day.
                            this._ctermin = new clsterminverwaltung();
                            this._ctermin._initialize(_ba.processBA == null ? _ba : _ba.processBA);
                            this._termlist = new List();
                            this._termlist = this._ctermin._terminegetamtagex(this._i + 1,
                                    mostCurrent._global._date.MonthID, mostCurrent._global._date.Year);
                            break;

                        case 46:
                            this.state = 49;
                            this.group47 = this._termlist;
                            this.index47 = 0;
                            this.groupLen47 = group47.getSize();
                            this.state = 64;
                            break;

                        case 48:
                            this.state = 65;
                            this._term = (clsterminverwaltung._structerminvorlage) this._item;
                            // Each appointment becomes an event on the day's date, with its own
                            // start, end and note.
                            modgcal._synchexportevent(_ba, this._datum, this._term.Name, this._term.Uhrzeit,
                                    this._term.UhrzeitBis, this._term.Notiz);
                            break;

                        case 49:
                            this.state = 50;
                            break;

                        case 50:
                            this.state = 61;
                            break;

                        case 51:
                            this.state = 58;
                            // Ends fast reading for the finished month before moving to the next
                            // month item.
                            mostCurrent._global._mysqlex(_ba)._stopfastread();
                            break;

                        case 52:
                            this.state = 55;
                            // Runs only after a normal finish. The error path at 54 skips the
                            // sync request but also ends fast read and restores the global date.
                            modgcal._restartsync(_ba);
                            mostCurrent._global._setnewdate(_ba, this._jetztmonat, this._jetztjahr);
                            break;

                        case 54:
                            this.state = 55;
                            // Clearing catchState first means an error inside this cleanup is
                            // thrown to the caller instead of looping back here.
                            this.catchState = 0;
                            mostCurrent._global._mysqlex(_ba)._stopfastread();
                            mostCurrent._global._setnewdate(_ba, this._jetztmonat, this._jetztjahr);
                            modgcal._raisegsyncfailure(_ba);
                            break;

                        case 55:
                            this.state = -1;
                            this.catchState = 0;
                            // Both exits meet here and yield once before the sub ends in case 66.
                            Common.Sleep(_ba, this, 0);
                            this.state = 66;
                            return;

                        case 56:
                            this.state = 7;
                            break;

                        case 57:
                            this.state = 52;
                            if (this.index8 < this.groupLen8) {
                                this.state = 12;
                                this._item = this.group8.Get(index8);
                            }
                            break;

                        case 58:
                            this.state = 57;
                            this.index8++;
                            break;

                        case 59:
                            this.state = 23;
                            break;

                        case 60:
                            this.state = 51;
                            // General for-loop test. With step17 fixed at 1, only the first half
                            // applies: _i <= limit17.
                            if ((this.step17 > 0 && this._i <= this.limit17) || (this.step17 < 0 && this._i >= this.limit17)) {
                                this.state = 25;
                            }
                            break;

                        case 61:
                            this.state = 60;
                            this._i += this.step17;
                            break;

                        case 62:
                            this.state = 43;
                            if (this.index20 < this.groupLen20) {
                                this.state = 28;
                                this._uniqueid = BA.ObjectToString(this.group20.Get(index20));
                            }
                            break;

                        case 63:
                            this.state = 62;
                            this.index20++;
                            break;

                        case 64:
                            this.state = 49;
                            if (this.index47 < this.groupLen47) {
                                this.state = 48;
                                this._item = this.group47.Get(index47);
                            }
                            break;

                        case 65:
                            this.state = 64;
                            this.index47++;
                            break;

                        case 66:
                            this.state = -1;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception goes to the
                    // caller; otherwise it is stored as LastException and the loop continues in
                    // the handler case.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the import of all calendar events and returns at its first sleep.
     */
    public static void _synchallimport(BA ba) throws Exception {
        ResumableSub_SynchAllImport rsub = new ResumableSub_SynchAllImport(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Swaps the progress dialog for a non-cancelable wait dialog, requests a provider sync,
     * yields, then imports every month. Errors while handling the dialog are only logged, so the
     * import still runs.
     */
    public static class ResumableSub_SynchAllImport extends BA.ResumableSub {
        public ResumableSub_SynchAllImport(modgcal parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }
        modgcal parent;
        BA _ba;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            // catchState 5 covers only the dialog steps. Case 6 clears it, so
                            // import errors are no longer caught here.
                            this.catchState = 5;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 6;
                            this.catchState = 5;
                            // The old dialog is hidden and the sub yields before the wait dialog
                            // is shown.
                            Common.ProgressDialogHide();
                            Common.Sleep(_ba, this, 0);
                            this.state = 7;
                            return;

                        case 7:
                            this.state = 6;
                            // The false argument makes the wait dialog non-cancelable.
                            Common.ProgressDialogShow2(_ba,
                                    BA.ObjectToCharSequence(mostCurrent._global._text_warten), false);
                            Common.Sleep(_ba, this, 0);
                            this.state = 8;
                            return;

                        case 8:
                            this.state = 6;
                            break;

                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            Common.LogImpl("8191823879", "Fehler ProgressDialog", 0);
                            break;

                        case 6:
                            this.state = -1;
                            this.catchState = 0;
                            // The sync request is made before reading. The following sleep yields
                            // once and does not wait for the sync to finish.
                            modgcal._restartsync(_ba);
                            Common.Sleep(_ba, this, 0);
                            this.state = 9;
                            return;

                        case 9:
                            this.state = -1;
                            // -1 for both arguments imports events from every month.
                            modgcal._synchimportdata(_ba, -1, -1);
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * Imports calendar events into the app. With _monat -1 it imports all of them; otherwise only
     * events whose start date contains the month and year.
     */
    public static void _synchimportdata(BA ba, int _monat, int _jahr) throws Exception {
        ResumableSub_SynchImportData rsub = new ResumableSub_SynchImportData(null, ba, _monat, _jahr);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * State machine for the import. It loops over all calendar events (group13). For each event, a
     * loop over stored shift names (group24) decides between shift and appointment; for a shift, a
     * loop over the day's entry ids (group36) updates a matching entry, or a new one is added when
     * none matches. Errors go to case 75, which raises the failure toast.
     */
    public static class ResumableSub_SynchImportData extends BA.ResumableSub {
        public ResumableSub_SynchImportData(modgcal parent, BA ba, int _monat, int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._monat = _monat;
            this._jahr = _jahr;
        }
        modgcal parent;
        BA _ba;
        int _monat;
        int _jahr;
        BA.IterableList group13;
        BA.IterableList group24;
        BA.IterableList group36;
        int groupLen13;
        int groupLen24;
        int groupLen36;
        int index13;
        int index24;
        int index36;
        List _schichten = null;
        clsgooglecalendar _cal = null;
        List _alle = null;
        clsberechnungschichtkalender _tc = null;
        clsgooglecalendar._strucalendayentry _this = null;
        boolean _isshift = false;
        String _mmonth = "";
        int _tag = 0;
        Object _name = null;
        List _entrys = null;
        boolean _found = false;
        boolean _changed = false;
        String _uniqueid = "";
        clssqlex._strucdayentry _entry = null;
        String _emonat = "";
        String _ejahr = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 6;
                            // Only the main sync switch is checked here; the shift and event
                            // switches are checked later, inside _addentryshift and
                            // _addentryevent.
                            if (!modgcal._synchisok(_ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            return;

                        case 6:
                            this.state = 7;
                            // Sets the time format for DateTime as a whole, for the rest of the
                            // app.
                            DateTime.setTimeFormat("HH:mm");
                            this._schichten = new List();
                            this._schichten = mostCurrent._global._mysql(_ba)._getschichtnamen();
                            Common.Sleep(_ba, this, 0);
                            this.state = 77;
                            return;

                        case 77:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 76;
                            this.catchState = 75;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 10;
                            this.catchState = 75;
                            // A new calendar object is built for each import with the default
                            // calendar from the settings, separate from the cached _tmpcalendar.
                            this._cal = new clsgooglecalendar();
                            this._cal._initialize(_ba.processBA == null ? _ba : _ba.processBA,
                                    modgcal._getsynchsettings(_ba).StandardKalender);
                            this._alle = new List();
                            this._alle = this._cal._readevents2();
                            this._tc = new clsberechnungschichtkalender();
                            // One calculator serves every shift added in this import, and its
                            // _dont_sync flag is set before any edit.
                            this._tc._initialize(_ba);
                            this._tc._dont_sync = true;
                            // Needed by DateTime.Date in case 12, which rewrites each event's
                            // start and end dates in this format.
                            DateTime.setDateFormat("dd.MM.yyyy");
                            break;

                        case 10:
                            this.state = 73;
                            this.group13 = this._alle;
                            this.index13 = 0;
                            this.groupLen13 = group13.getSize();
                            this.state = 78;
                            break;

                        case 12:
                            this.state = 13;
                            this._isshift = false;
                            // Formatted by _format in the same way as the date texts; it is only
                            // used when a month filter is given.
                            this._mmonth = mostCurrent._global._format(_ba, _monat);
                            this._tag = 0;
                            // Start and end dates are always rebuilt from the tick values,
                            // whatever the calendar class put there.
                            this._this.StartDate = DateTime.Date(this._this.StartTime);
                            this._this.EndDate = DateTime.Date(this._this.EndTime);
                            break;

                        case 13:
                            this.state = 22;
                            if (_monat > -1) {
                                this.state = 15;
                            }
                            break;

                        case 15:
                            this.state = 16;
                            break;

                        case 16:
                            this.state = 21;
                            // The month filter is a substring test for "MM.yyyy" in the start
                            // date; an event outside it goes to case 79, the next event.
                            if (this._this.StartDate.indexOf(this._mmonth + "." + BA.NumberToString(_jahr)) == -1) {
                                this.state = 18;
                            }
                            break;

                        case 18:
                            this.state = 21;
                            this.state = 79;
                            break;

                        case 21:
                            this.state = 22;
                            break;

                        case 22:
                            this.state = 27;
                            // Events not marked initialized are skipped.
                            if (!this._this.IsInitialized) {
                                this.state = 24;
                            }
                            break;

                        case 24:
                            this.state = 27;
                            this.state = 79;
                            break;

                        case 27:
                            this.state = 28;
                            // The day is taken from the first two characters with any dot removed:
                            // "07" gives 7, and an unpadded "7." also gives 7.
                            this._tag = (int) Double.parseDouble(this._this.StartDate.substring(0, 2).replace(".", ""));
                            // The event's own month and year ("dd.MM.yyyy"), where its day's entries are
                            // looked up; the same as _monat/_jahr when one month is imported.
                            String[] _startparts = Regex.Split("\\.", this._this.StartDate);
                            // Parsing drops the padding, so "03" becomes "3"; the storage calls
                            // below use these unpadded texts.
                            this._emonat = BA.NumberToString((int) Double.parseDouble(_startparts[1]));
                            this._ejahr = BA.NumberToString((int) Double.parseDouble(_startparts[2]));
                            break;

                        case 28:
                            this.state = 35;
                            // An event is a shift when _getoriginalshiftname of its title equals
                            // one of the stored shift names; the first match ends the search.
                            this.group24 = this._schichten;
                            this.index24 = 0;
                            this.groupLen24 = group24.getSize();
                            this.state = 80;
                            break;

                        case 30:
                            this.state = 31;
                            break;

                        case 31:
                            this.state = 34;
                            if (this._name.equals(mostCurrent._global._getoriginalshiftname(_ba, this._this.EventName))) {
                                this.state = 33;
                            }
                            break;

                        case 33:
                            this.state = 34;
                            this._isshift = true;
                            // the event is a known shift, stop searching
                            this.state = 35;
                            break;

                        case 34:
                            this.state = 81;
                            break;

                        case 35:
                            this.state = 38;
                            // Only writes a log line for a title of exactly this text; processing
                            // continues the same way.
                            if (this._this.EventName.equals("TTTT")) {
                                this.state = 37;
                            }
                            break;

                        case 37:
                            this.state = 38;
                            Common.LogImpl("8191889453", "Hier", 0);
                            break;

                        case 38:
                            this.state = 72;
                            // Shifts go to the entry check in case 40, and all other events go to
                            // _addentryevent in case 71.
                            if (this._isshift) {
                                this.state = 40;
                            } else {
                                this.state = 71;
                            }
                            break;

                        case 40:
                            this.state = 41;
                            this._entrys = new List();
                            // Entry ids for the event's day in the event's own month and year.
                            this._entrys = mostCurrent._global._mysqlex(_ba)._tageseintrag_getuniqueids(
                                    this._emonat, this._ejahr, this._tag);
                            // Both flags start false for each event. Once _changed is set, it
                            // stays set for the rest of this event, so any later matching entry is
                            // written back as well.
                            this._found = false;
                            this._changed = false;
                            break;

                        case 41:
                            this.state = 60;
                            this.group36 = this._entrys;
                            this.index36 = 0;
                            this.groupLen36 = group36.getSize();
                            this.state = 82;
                            break;

                        case 43:
                            this.state = 44;
                            this._entry = mostCurrent._global._mysqlex(_ba)._tageseintrag_get(
                                    this._emonat, this._ejahr, this._uniqueid);
                            break;

                        case 44:
                            this.state = 59;
                            // The existing entry is matched with the original name of the event
                            // title, as the shift detection above.
                            if (this._entry.Schichtname.equals(mostCurrent._global._getoriginalshiftname(_ba, this._this.EventName))) {
                                this.state = 46;
                            }
                            break;

                        case 46:
                            this.state = 47;
                            this._found = true;
                            break;

                        case 47:
                            this.state = 50;
                            // The working time is stored as "start-end", for example
                            // "06:00-14:00", and is rewritten when the event's times differ.
                            if (!this._entry.Arbeitszeit.equals(this._this.strStartTime + "-" + this._this.strEndTime)) {
                                this.state = 49;
                            }
                            break;

                        case 49:
                            this.state = 50;
                            this._entry.Arbeitszeit = this._this.strStartTime + "-" + this._this.strEndTime;
                            this._changed = true;
                            break;

                        case 50:
                            this.state = 53;
                            // The note is updated to match the calendar description.
                            if (!this._this.Description.equals(this._entry.Notiz)) {
                                this.state = 52;
                            }
                            break;

                        case 52:
                            this.state = 53;
                            this._entry.Notiz = this._this.Description;
                            this._changed = true;
                            break;

                        case 53:
                            this.state = 58;
                            if (this._changed) {
                                this.state = 55;
                            }
                            break;

                        case 55:
                            this.state = 58;
                            // Writes the updated entry back under the same month and year.
                            mostCurrent._global._mysqlex(_ba)._tageseintrag_addset(this._emonat,
                                    this._ejahr, this._entry);
                            break;

                        case 58:
                            this.state = 59;
                            break;

                        case 59:
                            this.state = 83;
                            break;

                        case 60:
                            this.state = 65;
                            // Any update marks the import as having brought in data, through
                            // _svcgcal._importedanything.
                            if (this._changed) {
                                this.state = 62;
                            }
                            break;

                        case 62:
                            this.state = 65;
                            mostCurrent._svcgcal._importedanything = true;
                            break;

                        case 65:
                            this.state = 66;
                            break;

                        case 66:
                            this.state = 69;
                            // When no stored entry on the day has that name, the shift is added
                            // through _addentryshift. The flag below is set at once, whether or
                            // not the add later writes anything.
                            if (!this._found) {
                                this.state = 68;
                            }
                            break;

                        case 68:
                            this.state = 69;
                            modgcal._addentryshift(_ba, this._this, this._tc);
                            mostCurrent._svcgcal._importedanything = true;
                            break;

                        case 69:
                            this.state = 72;
                            break;

                        case 71:
                            this.state = 72;
                            // Events that are not shifts go to _addentryevent, which skips names
                            // already on the day.
                            modgcal._addentryevent(_ba, this._this);
                            break;

                        case 72:
                            this.state = 79;
                            break;

                        case 73:
                            this.state = 76;
                            break;

                        case 75:
                            this.state = 76;
                            this.catchState = 0;
                            // Any error in the loops ends the import here with the failure toast;
                            // events after the failing one are not imported.
                            modgcal._raisegsyncfailure(_ba);
                            break;

                        case 76:
                            this.state = -1;
                            this.catchState = 0;
                            // Hidden both on a normal end and on an error.
                            Common.ProgressDialogHide();
                            break;

                        case 78:
                            this.state = 73;
                            if (this.index13 < this.groupLen13) {
                                this.state = 12;
                                // The next item is taken as a calendar entry; the loop ends at
                                // case 73 after the last one.
                                this._this = (clsgooglecalendar._strucalendayentry) this.group13.Get(index13);
                            }
                            break;

                        case 79:
                            this.state = 78;
                            this.index13++;
                            break;

                        case 80:
                            this.state = 35;
                            if (this.index24 < this.groupLen24) {
                                this.state = 30;
                                this._name = this.group24.Get(index24);
                            }
                            break;

                        case 81:
                            this.state = 80;
                            this.index24++;
                            break;

                        case 82:
                            this.state = 60;
                            if (this.index36 < this.groupLen36) {
                                this.state = 43;
                                this._uniqueid = BA.ObjectToString(this.group36.Get(index36));
                            }
                            break;

                        case 83:
                            this.state = 82;
                            this.index36++;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * True when the main sync switch in the stored settings is on.
     */
    public static boolean _synchisok(BA ba) throws Exception {
        return _getsynchsettings(ba).Aktiv;
    }

    /**
     * Writes one calendar event per item of the parallel lists, each of which must be at least as
     * long as _lstschicht. Each title is _convertshiftname of the stored name. All items share the
     * same start and end dates, notes are copied only when ShowNotizen is on, and the location is
     * empty.
     */
    public static String _synchexportdata(BA ba, String _startdatum, String _enddatum, List _lstschicht,
            List _lststart, List _lstende, List _lstnotiz) throws Exception {
        clsgooglecalendar _cal = null;
        clsgooglecalendar._strucalendayentry _event = null;
        if (!_synchshifts(ba)) {
            return "";
        }
        _cal = _getclscalendar(ba);
        final int limit = _lstschicht.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _event = new clsgooglecalendar._strucalendayentry();
            _event.Initialize();
            _event.EventName = mostCurrent._global._convertshiftname(ba, BA.ObjectToString(_lstschicht.Get(_i)));
            _event.StartDate = _startdatum;
            _event.EndDate = _enddatum;
            // The settings are read again for every item.
            if (_getsynchsettings(ba).ShowNotizen) {
                _event.Description = BA.ObjectToString(_lstnotiz.Get(_i));
            }
            _event.strStartTime = BA.ObjectToString(_lststart.Get(_i));
            _event.strEndTime = BA.ObjectToString(_lstende.Get(_i));
            _event.Location = "";
            _cal._addevent(_event);
        }
        return "";
    }

    /**
     * Writes one shift item as a calendar event, unless its shift name is marked in storage to be
     * ignored for calendar sync. The title is the stored name as it stands, without
     * _convertshiftname.
     */
    public static String _synchexportdataex(BA ba, clsberechnungschichtkalender._strugcalitem _obj) throws Exception {
        clsgooglecalendar _cal = null;
        clsgooglecalendar._strucalendayentry _event = null;
        if (!_synchshifts(ba)) {
            return "";
        }
        _cal = _getclscalendar(ba);
        _event = new clsgooglecalendar._strucalendayentry();
        _event.Initialize();
        if (mostCurrent._global._mysql(ba)._issyncignorewithgcal(_obj.Schichtname)) {
            return "";
        }
        _event.EventName = _obj.Schichtname;
        _event.StartDate = _obj.StartDatum;
        _event.EndDate = _obj.EndDatum;
        _event.Description = _obj.Notiz;
        _event.strStartTime = _obj.StartZeit;
        _event.strEndTime = _obj.EndZeit;
        _event.Location = "";
        _cal._addevent(_event);
        return "";
    }

    /**
     * Writes one appointment as a calendar event on a single day, only when event sync is on.
     */
    public static String _synchexportevent(BA ba, String _datum, String _name, String _zeit, String _zeitbis,
            String _notiz) throws Exception {
        clsgooglecalendar _cal = null;
        clsgooglecalendar._strucalendayentry _event = null;
        if (!_synchevents(ba)) {
            return "";
        }
        _cal = _getclscalendar(ba);
        _event = new clsgooglecalendar._strucalendayentry();
        _event.Initialize();
        // without an end time the event ends at its start time
        if (_zeitbis.equals("") || _zeitbis.equals("00:00")) {
            // For example, start "09:00" with an end of "" or "00:00" gives an event from 09:00 to
            // 09:00.
            _zeitbis = _zeit;
        }
        _event.EventName = _name;
        _event.StartDate = _datum;
        _event.EndDate = _datum;
        _event.Description = _notiz;
        _event.strStartTime = _zeit;
        _event.strEndTime = _zeitbis;
        _event.Location = "";
        _cal._addevent(_event);
        return "";
    }

    /**
     * True only when both the main switch and SynchEvents are on; each check reads the settings
     * again.
     */
    public static boolean _synchevents(BA ba) throws Exception {
        if (!_synchisok(ba)) {
            return false;
        }
        if (_getsynchsettings(ba).SynchEvents) {
            return true;
        }
        return false;
    }

    /**
     * Deletes the calendar events that _readevents3 finds for the shift name on the date built
     * from day, month and year, then requests a provider sync. Events with an ID below 0 are
     * skipped. Runs only when the main switch is on.
     */
    public static String _synchremoveentry(BA ba, String _shiftname, int _day, int _month, int _year) throws Exception {
        clsgooglecalendar _cal = null;
        String _datum = "";
        List _events = null;
        clsgooglecalendar._strucalendayentry _event = null;
        if (!_synchisok(ba)) {
            return "";
        }
        _cal = _getclscalendar(ba);
        // The date is built as day.month.year with _format for day and month, the same form the
        // export uses for start dates.
        _datum = mostCurrent._global._format(ba, _day) + "." + mostCurrent._global._format(ba, _month) + "."
                + BA.NumberToString(_year);
        _events = new List();
        _events = _cal._readevents3(_datum, _shiftname);
        final int size = _events.getSize();
        for (int _i = 0; _i < size; _i++) {
            _event = (clsgooglecalendar._strucalendayentry) _events.Get(_i);
            if (_event.EventID > -1) {
                _cal._deleteevent(_event.EventID);
            }
        }
        _restartsync(ba);
        return "";
    }

    /**
     * Deletes one event by ID and requests a sync, with no check of the sync switches; the reset
     * subs call it only after checking the main switch.
     */
    public static String _synchremoveentry2(BA ba, int _id) throws Exception {
        clsgooglecalendar _cal = null;
        _cal = _getclscalendar(ba);
        _cal._deleteevent(_id);
        _restartsync(ba);
        return "";
    }

    /**
     * Same as _synchremoveentry, but the date comes in as text, which must match the form
     * _readevents3 expects.
     */
    public static String _synchremoveentryex(BA ba, String _schichtname, String _datum) throws Exception {
        clsgooglecalendar _cal = null;
        List _events = null;
        clsgooglecalendar._strucalendayentry _event = null;
        if (!_synchisok(ba)) {
            return "";
        }
        _cal = _getclscalendar(ba);
        _events = new List();
        _events = _cal._readevents3(_datum, _schichtname);
        final int size = _events.getSize();
        for (int _i = 0; _i < size; _i++) {
            _event = (clsgooglecalendar._strucalendayentry) _events.Get(_i);
            if (_event.EventID > -1) {
                _cal._deleteevent(_event.EventID);
            }
        }
        _restartsync(ba);
        return "";
    }

    /**
     * Deletes every calendar event whose title is a stored shift name (or its converted display
     * name), then shows a toast and requests a sync.
     */
    public static void _synchresetallshiftsall(BA ba) throws Exception {
        // Returns at the first sleep in case 6, so the deletion runs after the caller has moved
        // on.
        ResumableSub_SynchResetAllShiftsAll rsub = new ResumableSub_SynchResetAllShiftsAll(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * State machine: checks the main switch, yields, then reads all calendar events and stored
     * shift names. For each event it searches the names, and a match deletes the event by ID. It
     * ends with a toast, hides the progress dialog and requests a sync.
     */
    public static class ResumableSub_SynchResetAllShiftsAll extends BA.ResumableSub {
        public ResumableSub_SynchResetAllShiftsAll(modgcal parent, BA ba) {
            this.parent = parent;
            this._ba = ba;
        }
        modgcal parent;
        BA _ba;
        BA.IterableList group7;
        int groupLen7;
        int index7;
        int limit10;
        int step10;
        clswebsync_synchserver._strusynchronisation _sett = null;
        clsgooglecalendar _cal = null;
        List _lst = null;
        List _lstschichten = null;
        Object _item = null;
        clsgooglecalendar._strucalendayentry _tmp = null;
        boolean _found = false;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The settings are read once, and only Aktiv is checked.
                        this._sett = mostCurrent._global._mysql(_ba)._getsynchsettings();
                        break;

                    case 1:
                        this.state = 6;
                        if (!this._sett.Aktiv) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        Common.Sleep(_ba, this, 0);
                        this.state = 24;
                        return;

                    case 24:
                        this.state = 7;
                        this._cal = modgcal._getclscalendar(_ba);
                        this._lst = new List();
                        this._lst = this._cal._readevents2();
                        this._lstschichten = new List();
                        this._lstschichten = mostCurrent._global._mysql(_ba)._getschichtnamen();
                        break;

                    case 7:
                        this.state = 23;
                        this.group7 = this._lst;
                        this.index7 = 0;
                        this.groupLen7 = group7.getSize();
                        this.state = 25;
                        break;

                    case 9:
                        this.state = 10;
                        this._tmp = (clsgooglecalendar._strucalendayentry) this._item;
                        this._found = false;
                        break;

                    case 10:
                        this.state = 17;
                        this.step10 = 1;
                        // With no stored shift names, limit10 is -1, the name loop never runs, and
                        // no event is deleted.
                        this.limit10 = this._lstschichten.getSize() - 1;
                        this._i = 0;
                        this.state = 27;
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    case 13:
                        this.state = 16;
                        // The title is mapped back to the stored shift name, as the import does,
                        // so titles written with a converted shift name are removed too.
                        if (this._lstschichten.Get(this._i).equals(mostCurrent._global._getoriginalshiftname(_ba, this._tmp.EventName))) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        this._found = true;
                        // Going to case 28 continues with the next name instead of leaving the
                        // loop; _found stays true, so the event is still deleted only once.
                        this.state = 28;
                        break;

                    case 16:
                        this.state = 28;
                        break;

                    case 17:
                        this.state = 22;
                        if (this._found) {
                            this.state = 19;
                        }
                        break;

                    case 19:
                        this.state = 22;
                        // Each deletion also requests a provider sync through _synchremoveentry2,
                        // and one more request follows at the end.
                        modgcal._synchremoveentry2(_ba, this._tmp.EventID);
                        break;

                    case 22:
                        this.state = 26;
                        break;

                    case 23:
                        this.state = -1;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._global._gettranslate(_ba,
                                "oSynchronisation", "TEXT_SCHICHTEN_GELÖSCHT")), true);
                        Common.ProgressDialogHide();
                        modgcal._restartsync(_ba);
                        break;

                    case 25:
                        this.state = 23;
                        if (this.index7 < this.groupLen7) {
                            this.state = 9;
                            this._item = this.group7.Get(index7);
                        }
                        break;

                    case 26:
                        this.state = 25;
                        this.index7++;
                        break;

                    case 27:
                        this.state = 17;
                        if ((this.step10 > 0 && this._i <= this.limit10) || (this.step10 < 0 && this._i >= this.limit10)) {
                            this.state = 12;
                        }
                        break;

                    case 28:
                        this.state = 27;
                        this._i += this.step10;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * _monat is text that is parsed as a number, and _jahr is a number. Only events whose start
     * date falls in that month are deleted.
     */
    public static void _synchresetallshiftsmonth(BA ba, String _monat, int _jahr) throws Exception {
        ResumableSub_SynchResetAllShiftsMonth rsub = new ResumableSub_SynchResetAllShiftsMonth(null, ba, _monat, _jahr);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Works like the all-shifts reset, but each event is first checked against the month and year.
     * It ends with a sync request only, without a toast or hiding the dialog.
     */
    public static class ResumableSub_SynchResetAllShiftsMonth extends BA.ResumableSub {
        public ResumableSub_SynchResetAllShiftsMonth(modgcal parent, BA ba, String _monat, int _jahr) {
            this.parent = parent;
            this._ba = ba;
            this._monat = _monat;
            this._jahr = _jahr;
        }
        modgcal parent;
        BA _ba;
        String _monat;
        int _jahr;
        BA.IterableList group8;
        int groupLen8;
        int index8;
        int limit15;
        int step15;
        clswebsync_synchserver._strusynchronisation _sett = null;
        clsgooglecalendar _cal = null;
        List _lst = null;
        List _lstschichten = null;
        Object _item = null;
        clsgooglecalendar._strucalendayentry _tmp = null;
        boolean _found = false;
        String _strm = "";
        int _id = 0;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._sett = mostCurrent._global._mysql(_ba)._getsynchsettings();
                        break;

                    case 1:
                        this.state = 6;
                        if (!this._sett.Aktiv) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        Common.Sleep(_ba, this, 0);
                        this.state = 30;
                        return;

                    case 30:
                        this.state = 7;
                        this._cal = modgcal._getclscalendar(_ba);
                        this._lst = new List();
                        this._lst = this._cal._readevents2();
                        // DateTime.Date in case 9 needs this day.month.year form.
                        DateTime.setDateFormat("dd.MM.yyyy");
                        this._lstschichten = new List();
                        this._lstschichten = mostCurrent._global._mysql(_ba)._getschichtnamen();
                        break;

                    case 7:
                        this.state = 29;
                        this.group8 = this._lst;
                        this.index8 = 0;
                        this.groupLen8 = group8.getSize();
                        this.state = 31;
                        break;

                    case 9:
                        this.state = 10;
                        this._tmp = (clsgooglecalendar._strucalendayentry) this._item;
                        this._found = false;
                        // _monat is parsed and formatted again for each event, and later passes
                        // parse that result back. The text stays the same as long as _format's
                        // output parses back to the same number.
                        this._monat = mostCurrent._global._format(_ba, (int) Double.parseDouble(this._monat));
                        this._strm = DateTime.Date(this._tmp.StartTime);
                        // Searches the start date for "month.year"; -1 means the event is outside
                        // the month.
                        this._id = this._strm.indexOf(this._monat + "." + BA.NumberToString(_jahr));
                        break;

                    case 10:
                        this.state = 15;
                        if (this._id == -1) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        // event lies outside the requested month
                        this.state = 32;
                        break;

                    case 15:
                        this.state = 16;
                        break;

                    case 16:
                        this.state = 23;
                        this.step15 = 1;
                        this.limit15 = this._lstschichten.getSize() - 1;
                        this._i = 0;
                        this.state = 33;
                        break;

                    case 18:
                        this.state = 19;
                        break;

                    case 19:
                        this.state = 22;
                        // Matching works as in the all-shifts reset. A match goes to the increment
                        // in case 34, so the name loop continues, but the event is deleted only
                        // once.
                        if (this._lstschichten.Get(this._i).equals(mostCurrent._global._getoriginalshiftname(_ba, this._tmp.EventName))) {
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 22;
                        this._found = true;
                        this.state = 34;
                        break;

                    case 22:
                        this.state = 34;
                        break;

                    case 23:
                        this.state = 28;
                        if (this._found) {
                            this.state = 25;
                        }
                        break;

                    case 25:
                        this.state = 28;
                        modgcal._synchremoveentry2(_ba, this._tmp.EventID);
                        break;

                    case 28:
                        this.state = 32;
                        break;

                    case 29:
                        this.state = -1;
                        // A final sync request after the last event.
                        modgcal._restartsync(_ba);
                        break;

                    case 31:
                        this.state = 29;
                        if (this.index8 < this.groupLen8) {
                            this.state = 9;
                            this._item = this.group8.Get(index8);
                        }
                        break;

                    case 32:
                        this.state = 31;
                        this.index8++;
                        break;

                    case 33:
                        this.state = 23;
                        if ((this.step15 > 0 && this._i <= this.limit15) || (this.step15 < 0 && this._i >= this.limit15)) {
                            this.state = 18;
                        }
                        break;

                    case 34:
                        this.state = 33;
                        this._i += this.step15;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * True only when both the main switch and SynchShifts are on.
     */
    public static boolean _synchshifts(BA ba) throws Exception {
        if (!_synchisok(ba)) {
            return false;
        }
        if (_getsynchsettings(ba).SynchShifts) {
            return true;
        }
        return false;
    }
}
