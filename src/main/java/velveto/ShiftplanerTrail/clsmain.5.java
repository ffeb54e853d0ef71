/*
 * Runs a month calendar screen. It builds the date bar with the month label on the host panel
 * _tmpact, opens a day view or quick-plan marking when a day cell is tapped, and edits the list of
 * day rules. _compare builds a signature for each day of a month from its shifts, appointments and
 * birthdays, and refreshes only the day panels whose signature changed. It then stores the new
 * signatures for the next call and prefetches. _clearoldestprefetch later drops cached months far
 * from global._date. The click handlers and the menu and submenu closers share flags such as
 * _disable_events, _dontclick and _ismenushow.
 */
package velveto.ShiftplanerTrail;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Every view built here is added to _tmpact, so it must hold an initialized panel before
 * _createdatebar or _click runs.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _tmpact = null;
    /**
     * When true, _click ignores every tap.
     */
    public boolean _disable_events = false;
    /**
     * Day view opened by _click; _closesubmenu closes it if it is initialized.
     */
    public clstagesansicht _clss = null;
    /**
     * After closing, _close_mainmenu replaces this with a fresh uninitialized instance, so
     * IsInitialized tells whether a menu is open.
     */
    public clsui_mainmenu _clsuimainmenu = null;
    public LabelWrapper _labelmonth = null;
    public clsterminverwaltung _ctermin = null;
    public clsgeburtstag _cgeburtstag = null;
    /**
     * Day-rule texts; _click_dayrule removes the first entry equal to the tapped text.
     */
    public List _lstrules = null;
    /**
     * Shift signatures from the last _compare pass, index 0 for day 1; each entry joins that day's
     * unique ids.
     */
    public List _lstwebsyncschichten = null;
    /**
     * Appointment signatures per day, indexed like _lstwebsyncschichten.
     */
    public List _lstwebsynctermine = null;
    /**
     * Birthday signatures per day, indexed like _lstwebsyncschichten.
     */
    public List _lstwebsyncgeburtstage = null;
    /**
     * Consumed by the next _click: that tap is swallowed and the flag reset.
     */
    public boolean _dontclick = false;
    public boolean _ismenushow = false;
    /**
     * _compare only works when this is neither 0 nor 2; _click uses value 1 together with
     * _ismodefastchange.
     */
    public int _viewmode = 0;
    public boolean _ismodefastchange = false;
    /**
     * Cached months as global._strprefmonth records that hold their panels; trimmed by
     * _clearoldestprefetch.
     */
    public List _lstprefetched = null;
    public long _lng_lastclick = 0L;

    /**
     * Rebuilds the cache with only the months near the current one and detaches every view of the
     * others. An exception skips the final reassignment, so _lstprefetched keeps its old list,
     * though some views may already be detached.
     */
    public String _clearoldestprefetch() throws Exception {
        try {
            List keptMonths = new List();
            keptMonths.Initialize();
            // Months are counted as Year*12+MonthID so distances cross year boundaries. For
            // example, Year 2024 with MonthID 3 gives 24291, and a cached Jahr 2023, Monat 11
            // gives 24287, a distance of 4.
            long currentMonthIndex = global._date.Year * 12 + global._date.MonthID;
            BA.IterableList prefetched = _lstprefetched;
            int prefetchedCount = prefetched.getSize();
            for (int monthIndex = 0; monthIndex < prefetchedCount; monthIndex++) {
                global._strprefmonth prefMonth = (global._strprefmonth) prefetched.Get(monthIndex);
                // A positive distance means the cached month lies before the current one.
                long distance = currentMonthIndex - (prefMonth.Jahr * 12 + prefMonth.Monat);
                // Months within six of the current one stay cached; the views of all others are released.
                if (distance > -7L && distance < 7L) {
                    keptMonths.Add(prefMonth);
                } else {
                    BA.IterableList touchItems = prefMonth.lstPanTouchItems;
                    int touchItemCount = touchItems.getSize();
                    for (int itemIndex = 0; itemIndex < touchItemCount; itemIndex++) {
                        // Each touch item is wrapped and removed from its parent view.
                        PanelWrapper touchItem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) touchItems.Get(itemIndex));
                        touchItem.RemoveView();
                        touchItem = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) Common.Null);
                    }
                    BA.IterableList panels = prefMonth.arr;
                    int panelCount = panels.getSize();
                    for (int panelIndex = 0; panelIndex < panelCount; panelIndex++) {
                        PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) panels.Get(panelIndex));
                        panel.RemoveView();
                        panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) Common.Null);
                    }
                    // The background panel is detached last and its field set to null, so the
                    // record no longer refers to it.
                    prefMonth.PanBG.RemoveView();
                    prefMonth.PanBG = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) Common.Null);
                }
            }
            // The kept months are swapped in only after the loop, so the list being iterated is
            // never modified.
            _lstprefetched = keptMonths;
        } catch (Exception e) {
            ba.setLastException(e);
            String message = BA.ObjectToString(Common.LastException(ba));
            Common.LogImpl("83342360", message, Colors.Red);
        }
        return "";
    }

    /**
     * The guards run in order, so a preview, disabled events or a pending _dontclick each stop the
     * tap before quick-plan marking or the day view can react.
     */
    public String _click(int dayOfMonth) throws Exception {
        if (_checkpreview()) {
            return "";
        }
        if (_disable_events) {
            return "";
        }
        if (_dontclick) {
            _dontclick = false;
            return "";
        }
        // With quick change on and view mode 1, the tap marks the day instead of opening it, and
        // it skips the debounce below.
        if (_ismodefastchange && _viewmode == 1) {
            _fastplan_markdays(dayOfMonth);
            return "";
        }
        // Ignore taps that follow the previous one within 200 ms.
        if (DateTime.getNow() - _lng_lastclick < 200L) {
            return "";
        }
        // Only accepted taps update the timestamp, so a burst of fast taps is measured from the
        // first one accepted.
        _lng_lastclick = DateTime.getNow();
        // An empty overlay covering the full width and height of the host panel is added before
        // the day view is created.
        PanelWrapper overlay = new PanelWrapper();
        overlay.Initialize(ba, "");
        _tmpact.AddView(overlay.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _tmpact.getHeight());
        // Marked as shown here; _close_mainmenu resets it.
        _ismenushow = true;
        _clss = new clstagesansicht();
        _clss._initialize(ba, _tmpact);
        _clss._setdayofmonth(dayOfMonth);
        _clss._show_tagesansicht = true;
        // The back reference is set before _show, so it is already there while the view is
        // displayed.
        _clss._myclsmain = this;
        _clss._show();
        return "";
    }

    /**
     * Any text other than the new-rule entry removes a matching rule and repaints; the new-rule
     * entry only switches global._viewmode.
     */
    public String _click_dayrule(String ruleText) throws Exception {
        if (!ruleText.equals(modcalendartext._text_neue_tagesregel)) {
            int lastIndex = _lstrules.getSize() - 1;
            int searchIndex = 0;
            int foundIndex;
            // Linear search for the first equal text, or -1 if absent. For example, rules [A, B,
            // A] with text A gives 0, so only the first A is removed.
            while (true) {
                if (searchIndex > lastIndex) {
                    foundIndex = -1;
                    break;
                }
                if (BA.ObjectToString(_lstrules.Get(searchIndex)).equals(ruleText)) {
                    foundIndex = searchIndex;
                    break;
                }
                searchIndex++;
            }
            if (foundIndex > -1) {
                _lstrules.RemoveAt(foundIndex);
            }
            // The repaint runs even when nothing matched.
            _painttimemenu();
            return "";
        }
        global._viewmode = "oDayRules";
        return "";
    }

    /**
     * Returns true if a menu was open and is now closed; because of the new uninitialized
     * instance, a second call returns false.
     */
    public boolean _close_mainmenu() throws Exception {
        if (_clsuimainmenu.IsInitialized()) {
            _clsuimainmenu._close();
            _clsuimainmenu = new clsui_mainmenu();
            _ismenushow = false;
            return true;
        }
        return false;
    }

    public void _closeschnellplanung() throws Exception {
        // The closing runs as a resumable sub, so its steps may continue after this method has
        // returned.
        new ResumableSub_CloseSchnellPlanung(this).resume(ba, null);
    }

    /**
     * Closes the day view if one exists, then removes the first view under _tmpact tagged
     * closemainmenu and stops searching.
     */
    public String _closesubmenu() throws Exception {
        try {
            if (_clss.IsInitialized()) {
                _clss._close();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("88257542", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        BA.IterableList views = _tmpact.GetAllViewsRecursive();
        int viewCount = views.getSize();
        for (int viewIndex = 0; viewIndex < viewCount; viewIndex++) {
            ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) views.Get(viewIndex));
            // A view with no tag makes this comparison throw; the exception is recorded and the
            // search moves on to the next view.
            try {
                if (view.getTag().equals("closemainmenu")) {
                    view.RemoveView();
                    return "";
                }
            } catch (Exception e) {
                ba.setLastException(e);
            }
        }
        return "";
    }

    public String _clsui_mainmenu_startquickplan() throws Exception {
        // A quick-plan request from the main menu is handled exactly like the quick-change button.
        _butfastchange_click();
        return "";
    }

    /**
     * Later rules override earlier ones: the theme date colour is the base, two layout ids replace
     * it, then krank, ftag, urlaub and feiertag apply in that order. A day with both urlaub and
     * feiertag ends with the feiertag colour.
     */
    public String _colortext(LabelWrapper lbl, boolean urlaub, boolean krank, boolean ftag, boolean feiertag) throws Exception {
        lbl.setTextColor(davctls_mod_themes._calendar_listview_date);
        if (modlayout._actlayoutid == 9) {
            lbl.setTextColor(Colors.White);
        }
        if (modlayout._actlayoutid == 11) {
            lbl.setTextColor(Colors.RGB(60, 60, 60));
        }
        if (krank) {
            modlayout._setfontcolor(ba, lbl, "0121");
        }
        // For layout 11, the krank colour is replaced with dark grey right after being set.
        if (krank && modlayout._actlayoutid == 11) {
            lbl.setTextColor(Colors.DarkGray);
        }
        if (ftag) {
            modlayout._setfontcolor(ba, lbl, "0123");
        }
        if (urlaub) {
            modlayout._setfontcolor(ba, lbl, "0105");
        }
        if (feiertag) {
            modlayout._setfontcolor(ba, lbl, "0112");
        }
        return "";
    }

    /**
     * Returns false without work for view modes 0 and 2, or when all stored signature lists are
     * empty. Returns true after a refresh pass, and also when reading the stored lists fails.
     */
    public boolean _compare(int m, int y) throws Exception {
        int viewmode = _viewmode;
        if (viewmode != 0 && viewmode != 2) {
            List shiftIds = new List();
            shiftIds.Initialize();
            List appointmentIds = new List();
            appointmentIds.Initialize();
            List birthdayIds = new List();
            birthdayIds.Initialize();
            // Number of days in month m of year y; the loop makes one signature per day.
            int days = dateutils._tageimmonat(ba, m, y);
            try {
                if (_lstwebsyncschichten.getSize() == 0 && _lstwebsynctermine.getSize() == 0
                        && _lstwebsyncgeburtstage.getSize() == 0) {
                    return false;
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("89109517", BA.ObjectToString(Common.LastException(ba)), 0);
                return true;
            }
            // Fast-read mode is on for this month's queries and is switched off after the loop.
            global._mysqlex(ba)._beginfastread(BA.NumberToString(m), BA.NumberToString(y));
            global._mysql(ba)._fastload = true;
            for (int day = 1; day <= days; day++) {
                // Set once a day's panel was refreshed, so it is refreshed only once.
                int modified;
                try {
                    BA.IterableList uniqueIds = global._mysqlex(ba)
                            ._tageseintrag_getuniqueids(BA.NumberToString(m), BA.NumberToString(y), day);
                    int idCount = uniqueIds.getSize();
                    String joined = "";
                    for (int idIndex = 0; idIndex < idCount; idIndex++) {
                        // The signature is the plain concatenation of ids; for example, ids "7"
                        // and "12" give "712". Any change in the ids or their order marks the day
                        // as changed.
                        joined = joined + BA.ObjectToString(uniqueIds.Get(idIndex));
                    }
                    shiftIds.Add(joined);
                    List previousShifts = _lstwebsyncschichten;
                    int panelIndex = day - 1;
                    // Index day-1 lines up with the list stored by the previous pass. If that list
                    // is shorter, Get throws, the catch logs it, and the day counts as unmodified.
                    if (!joined.equals(BA.ObjectToString(previousShifts.Get(panelIndex)))) {
                        Common.LogImpl("89109540", "Modify durch Schichten", 0);
                        _modifypanel(panelIndex);
                        modified = 1;
                    } else {
                        modified = 0;
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("89109544", BA.ObjectToString(Common.LastException(ba)), 0);
                    global._addtolog(ba, "clsMain_Compare: Fehler bei Schichten");
                    modified = 0;
                }
                try {
                    List appointments = _ctermin._terminegetamtagex(day, m, y);
                    BA.IterableList sortedAppointments = modgcal._sortlisttermine(ba, appointments);
                    int appointmentCount = sortedAppointments.getSize();
                    String joined = "";
                    for (int appointmentIndex = 0; appointmentIndex < appointmentCount; appointmentIndex++) {
                        joined = joined + ((clsterminverwaltung._structerminvorlage) sortedAppointments.Get(appointmentIndex)).UID;
                    }
                    appointmentIds.Add(joined);
                    List previousAppointments = _lstwebsynctermine;
                    int panelIndex = day - 1;
                    // A day is refreshed here only if its shifts did not already refresh it.
                    if (!joined.equals(BA.ObjectToString(previousAppointments.Get(panelIndex))) && modified == 0) {
                        Common.LogImpl("89109561", "Modify durch Termine", 0);
                        _modifypanel(panelIndex);
                        modified = 1;
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("89109565", BA.ObjectToString(Common.LastException(ba)), 0);
                    global._addtolog(ba, "clsMain_Compare: Fehler bei Termine");
                }
                try {
                    BA.IterableList birthdays = _cgeburtstag._proofbirthday(day, m);
                    int birthdayCount = birthdays.getSize();
                    String joined = "";
                    for (int birthdayIndex = 0; birthdayIndex < birthdayCount; birthdayIndex++) {
                        joined = joined + ((clssqlex._strucbirthday) birthdays.Get(birthdayIndex)).UniqueID;
                    }
                    birthdayIds.Add(joined);
                    List previousBirthdays = _lstwebsyncgeburtstage;
                    int panelIndex = day - 1;
                    // The same single-refresh rule applies to birthdays, which are looked up by
                    // day and month only.
                    if (!joined.equals(BA.ObjectToString(previousBirthdays.Get(panelIndex))) && modified == 0) {
                        Common.LogImpl("89109580", "Modify durch Geburtstag", 0);
                        Common.LogImpl("89109581",
                                "str = " + joined + "    lst = " + BA.ObjectToString(_lstwebsyncgeburtstage.Get(panelIndex)), 0);
                        _modifypanel(panelIndex);
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("89109585", BA.ObjectToString(Common.LastException(ba)), 0);
                    global._addtolog(ba, "clsMain_Compare: Fehler bei Geburtstag");
                }
            }
            // New signatures replace the old ones only after every day is scanned, so this pass
            // compares against the previous pass throughout.
            _lstwebsyncschichten = shiftIds;
            _lstwebsynctermine = appointmentIds;
            _lstwebsyncgeburtstage = birthdayIds;
            global._mysqlex(ba)._stopfastread();
            global._mysql(ba)._fastload = false;
            // Prefetching starts only after fast-read mode is off.
            _prefetch();
            return true;
        }
        return false;
    }

    /**
     * Failures are reported through global._sendfailure and not rethrown, so the screen may be
     * left with a partial date bar.
     */
    public String _createdatebar() throws Exception {
        try {
            _datebarpanel.Initialize(ba, "Date");
            // The bar spans the full width, with height from the current layout's HeightDateBar.
            _tmpact.AddView(_datebarpanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                    modlayout._layout.HeightDateBar);
            _labelmonth.Initialize(ba, "");
            _datebarpanel.AddView(_labelmonth.getObject(), Common.PerXToCurrent(3.0F, ba), 0,
                    Common.PerXToCurrent(70.0F, ba), modlayout._layout.HeightDateBar);
            _labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString + " "
                    + BA.NumberToString(global._date.Year)));
            _labelmonth.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _labelmonth.setTextColor(modlayout._standarddatefontcolor);
            // The label must be sized here before it is centred. For example, a bar of height 60
            // and a label of 24 give a top of 30 - 12 = 18.
            _getsizetoppaneltext(_labelmonth);
            // Centre the month label vertically in the date bar.
            _labelmonth.setTop((int) ((_datebarpanel.getHeight() / 2.0) - (_labelmonth.getHeight() / 2.0)));
            // Navigation buttons are added after the label, once the date bar exists.
            _add_navigationbuttons();
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(ba, "clsMain.CreateDateBar", "Laden der CreateDateBar fehlgeschlagen", false,
                    Common.LastException(ba));
        }
        return "";
    }
}
