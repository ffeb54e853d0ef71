/*
 * Drives the main calendar screen of the shift planner: it holds the view's panels, buttons, pools
 * and mode flags, and reacts to button clicks by changing modes and redrawing. Most handlers
 * update shared state such as the view mode, the global date or the app settings, then call
 * _addpanels to rebuild the month. _class_globals must run first because it creates every wrapper
 * and list and sets the starting flags, for example a view mode of -1 and _experimentheight true.
 * Fast planning, the time sub-menu and month prefetching each keep their own flags here, and
 * several handlers read them to decide which branch to take.
 */
package velveto.ShiftplanerTrail;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.ralsano.inputmenu.InputMenuWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PanelWrapper _bgpanel = null;
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _moneybarpanel = null;
    public PanelWrapper _pansubtime = null;
    /**
     * Shift menu shown in fast planning; _butrepeat_click hides it while the repeat interval panel
     * is open and shows it again when that panel closes.
     */
    public davctls_button _fastplan_shiftmenu = null;
    public clsquickinterface _myclsquick = null;
    public PanelWrapper _bglbldate = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panshadow = null;
    public PanelWrapper _panrightrand = null;
    public PanelWrapper _menupanelview = null;
    public PanelWrapper _paninfosub = null;
    public PanelWrapper _panfastchoose = null;
    public PanelWrapper _panmenutouch = null;
    public ImageViewWrapper _nmenuicon = null;
    /**
     * Holds _nmenuicontype entries; _changenmenubuttons walks this list to swap their bitmaps.
     */
    public List _nmenuiconliste = null;
    public PanelWrapper _panuser = null;
    public PanelWrapper _pan_blink_aftersearchdate = null;
    public PanelWrapper _lastpanferieninlistview = null;
    public PanelWrapper _butrepeat = null;
    public PanelWrapper _panrequestwebsync_bg = null;
    public PanelWrapper _panfastplanintervall = null;
    public boolean _disable_events = false;
    public clsmain_showresultafterupdate _myclsmain_showresultafterupdate = null;
    public clsinterface _subtimestart = null;
    public clsinterface _subtimeend = null;
    public clsinterface _chkkeinepause = null;
    public clsinterface _panswitch = null;
    public clstagesansicht _clss = null;
    public clsprovision _clspro = null;
    public clsprovision._strusettingprovision _settpro = null;
    public clssql._strushowsettings _showsetting = null;
    public clsui_mainmenu _clsuimainmenu = null;
    public clsmain_schnellplanung _myclsschnellplanung = null;
    public ButtonWrapper _butleft = null;
    public ButtonWrapper _butright = null;
    public ImageViewWrapper _butoptions = null;
    public ButtonWrapper _butmoreinfo = null;
    public ButtonWrapper _butexit = null;
    public ButtonWrapper _newmenu = null;
    public ButtonWrapper _butclock = null;
    public ButtonWrapper _buttoday = null;
    public ButtonWrapper _butzeiterfassung = null;
    public LabelWrapper _labelmonth = null;
    public LabelWrapper _labelmoney = null;
    public LabelWrapper _lbldate = null;
    public LabelWrapper _lblfastplandate = null;
    public ScrollViewWrapper _scroll = null;
    public ScrollViewWrapper _scrollrules = null;
    public global._strucswipe _swipe = null;
    public clsspesen._struspesen _spesen = null;
    public CanvasWrapper _can = null;
    public clssql._struappsettings _app = null;
    public clslayout _clspaninfo = null;
    public clsferienverwaltung _ferien = null;
    public StringUtils _strutil = null;
    public clssqlex _mysqlex = null;
    /**
     * State for fast planning; created empty in _class_globals.
     */
    public _strfastplan _myfastplan = null;
    /**
     * Month shown by the fast-plan navigation buttons; it is seeded from the global date the first
     * time it is used.
     */
    public global._strudate _datefastplan = null;
    public clshelperyearfield _clsyear = null;
    public Timer _tim_blinkaftersearchdate = null;
    public clsterminverwaltung _ctermin = null;
    public clsgeburtstag _cgeburtstag = null;
    /**
     * Starts false in _class_globals.
     */
    public boolean _previewmode = false;
    public int _this_day = 0;
    public int _toptoday = 0;
    public int _heightmonthviewweekdaynames = 0;
    public int _scrollto = 0;
    public int _last_panelmonthsub_pool_id = 0;
    public int _last_pantouch_pool_id = 0;
    public int _wochen = 0;
    public int _mytop = 0;
    /**
     * Starts at 0 in _class_globals.
     */
    public int _actpansubitem = 0;
    public int _lastrefreshday = 0;
    public int _actyear = 0;
    public List _arr = null;
    public List _measurelist = null;
    public List _lstotheruser = null;
    public List _lstlblfastchange = null;
    public List _lstlabelpool = null;
    public List _lstpanelmonthsubpool = null;
    public List _lstshadowpool = null;
    public List _lstplanday = null;
    public List _lstbuttonpool = null;
    public List _lstpausestart = null;
    public List _lstpauseend = null;
    public List _tlist = null;
    public List _lstrules = null;
    public List _lstschichtnamen = null;
    public List _lstpantouchitems = null;
    public List _lstpantouchlabel = null;
    public List _lstpantouchitemspool = null;
    public List _lstwebsyncschichten = null;
    public boolean _showui = false;
    /**
     * When true, reopening the time sub-menu only makes the existing panel visible again instead
     * of repainting it.
     */
    public boolean _ischangedpansubtime = false;
    /**
     * True while the time sub-menu panel is shown; _butclock_click flips it on every click.
     */
    public boolean _isshowpansubtime = false;
    public boolean _selectnobreak = false;
    /**
     * Set true in _class_globals; when false, the info window entry is left out of the view menu.
     */
    public boolean _experimentheight = false;
    /**
     * -1 until a view is chosen; _butview_click stores 0 for the list and 1 for the month, and
     * fast change forces 1.
     */
    public int _viewmode = 0;
    public boolean _ismodefastchange = false;
    /**
     * True while the repeat interval panel replaces the shift menu in fast planning.
     */
    public boolean _fast_repeat = false;
    /**
     * Record for the month currently on screen; _checkprefetch saves it and writes it back around
     * the prefetch calls.
     */
    public global._strprefmonth _pre_actmonth = null;
    public boolean _abortprefetch = false;

    /**
     * Pairs an icon image with a Status flag; the icon's bitmap is swapped only when Status
     * differs from the requested state.
     */
    public static class _nmenuicontype {
        public ImageViewWrapper Image;
        public boolean IsInitialized;
        public boolean Status;

        /**
         * Marks the record as used, gives it a fresh uninitialized image and clears Status.
         */
        public void Initialize() {
            IsInitialized = true;
            Image = new ImageViewWrapper();
            Status = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Entries starting with "$" are section headers of the view menu.
    public List _buildmenuviewlist() throws Exception {
        List list = new List();
        list.Initialize();
        // View mode 2 gets a filter section in place of the extended section; the debug entry
        // appears only when global._dbdevelop is set.
        if (_viewmode == 2) {
            list.Add("$" + modcalendartext._text_ansicht_wahl);
            list.Add(modcalendartext._text_monat);
            list.Add(modcalendartext._text_list);
            list.Add(modcalendartext._text_jahresansicht);
            list.Add("$" + global._gettranslate(ba, "oResults", "TEXT_FILTER"));
            list.Add(modcalendartext._text_filter_wählen);
            if (global._dbdevelop) {
                list.Add("Develop");
            }
            return list;
        }
        list.Add("$" + modcalendartext._text_ansicht_wahl);
        list.Add(modcalendartext._text_monat);
        list.Add(modcalendartext._text_list);
        list.Add(modcalendartext._text_jahresansicht);
        list.Add("$" + global._gettranslate(ba, "xTermin", "TEXT_ERWEITERT"));
        list.Add(modcalendartext._text_schichtfarben);
        // The info window entry appears only when _experimentheight is true, which _class_globals
        // sets by default.
        if (_experimentheight) {
            list.Add(modcalendartext._text_infofenster);
        }
        list.Add(modcalendartext._text_ferien);
        return list;
    }

    /**
     * Passes the click to a resumable object; resume starts its body, which can pause and continue
     * later without blocking this handler.
     */
    public void _but_click() throws Exception {
        new ResumableSub_But_click(this).resume(ba, null);
    }

    /**
     * Toggles the time sub-menu and resets _lstplanday on every click, including clicks that hide
     * it. The panel is created with the event prefix "panSubTime" on first use. When shown again
     * after a change, only its visibility is restored; otherwise _painttimemenu draws it.
     */
    public String _butclock_click() throws Exception {
        _lstplanday.Initialize();
        if (!_pansubtime.IsInitialized()) {
            _pansubtime.Initialize(ba, "panSubTime");
        }
        if (!_isshowpansubtime) {
            _isshowpansubtime = true;
            if (_ischangedpansubtime) {
                _pansubtime.setVisible(true);
                return "";
            }
            _painttimemenu();
            return "";
        }
        _pansubtime.setVisible(false);
        _isshowpansubtime = false;
        return "";
    }

    /**
     * Goes to the home screen unless _checkpreview reports preview mode, in which case the click
     * is ignored.
     */
    public String _butexit_click() throws Exception {
        if (_checkpreview()) {
            return "";
        }
        global._gotohome(ba);
        return "";
    }

    /**
     * Leaves fast change when it is active: it animates back with a height of 1 and cancels.
     * Otherwise it switches to view mode 1 first, rebuilding the menu and the month panels. It
     * then paints the chooser and grays the menu icons.
     */
    public String _butfastchange_click() throws Exception {
        if (_ismodefastchange) {
            modmovefelder._animation(ba, false, global._date.MonthID, global._date.Year, 1);
            _fastcancel_click();
            return "";
        }
        // view mode 1 is the only one that supports fast change
        if (_viewmode != 1) {
            _viewmode = 1;
            _createmenuviewforoldviewwithbuttonsonbottom();
            _addpanels(global._date.Year, global._date.MonthID);
        }
        _ismodefastchange = true;
        _paintfastchoosemenu();
        _changenmenubuttons(false);
        // The fast planning helper has to be initialized on the current month's background panel
        // before its height is read for the opening animation.
        _myclsschnellplanung._initialize(ba, this, _pre_actmonth.PanBG);
        modmovefelder._animation(ba, true, global._date.MonthID, global._date.Year, _myclsschnellplanung._getheight());
        boolean tutFastPlan = global._mysql(ba)._getshowsettings().TutFastPlan;
        return "";
    }

    /**
     * Moves the fast-plan month forward for the tag "right" or back for "left", then copies that
     * month into the global date. All three date labels get the same "Month Year" text, and the
     * panels are rebuilt for the new month.
     */
    public String _butfastplannavigation_click() throws Exception {
        ButtonWrapper but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        // On first use, the navigation starts from day 1 of the month currently in the global
        // date.
        if (!_datefastplan.IsInitialized) {
            _datefastplan.Initialize();
            _datefastplan.Day = 1;
            _datefastplan.MonthID = global._date.MonthID;
            _datefastplan.Year = global._date.Year;
        }
        int month = 0;
        int year;
        switch (BA.switchObjectToInt(but.getTag(), "right", "left")) {
            case 0:
                _datefastplan = dateutils._getnextmonth(ba, _datefastplan.MonthID, _datefastplan.Year);
                month = _datefastplan.MonthID;
                year = _datefastplan.Year;
                break;
            case 1:
                _datefastplan = dateutils._getlastmonth(ba, _datefastplan.MonthID, _datefastplan.Year);
                month = _datefastplan.MonthID;
                year = _datefastplan.Year;
                break;
            default:
                year = 0;
                break;
        }
        global._setnewdate(ba, month, year);
        _lblfastplandate.setText(BA.ObjectToCharSequence(global._date.MonthString + " "
                + BA.NumberToString(global._date.Year)));
        _lbldate.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
        _labelmonth.setText(BA.ObjectToCharSequence(_lblfastplandate.getText()));
        _addpanels(year, month);
        return "";
    }

    /**
     * When the test period is over, it asks the main activity to show the buy panel through a
     * delayed call; otherwise it opens menu number 5.
     */
    public String _butmoreinfo_click() throws Exception {
        if (!global._testversion_over(ba)) {
            modshowmenuhelper._showmenu(ba, 5);
        } else {
            Common.CallSubDelayed(ba, main.getObject(), "ShowBuyPanel");
        }
        return "";
    }

    /**
     * Ignored in preview mode. It sets the options texture, clears main._lstremovepanels and then
     * opens the new menu.
     */
    public String _butoptions_click() throws Exception {
        if (_checkpreview()) {
            return "";
        }
        if (_butoptions.IsInitialized()) {
            _butoptions.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_options).getObject());
        }
        main._lstremovepanels.Clear();
        _newmenu_click();
        return "";
    }

    /**
     * Opens the PDF export on a fresh panel that fills the full width and height of _tmpact. A 3
     * dip elevation lifts it above the calendar. The export is started for the current global
     * month and year, and the panel is recorded in main._lstremovepanels, the list that
     * _butoptions_click clears.
     */
    public String _butpdf_click() throws Exception {
        PanelWrapper panTmp = new PanelWrapper();
        panTmp.Initialize(ba, "");
        _tmpact.AddView(panTmp.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _tmpact.getHeight());
        panTmp.setElevation(Common.DipToCurrent(3));
        clspdfexport cpdf = new clspdfexport();
        cpdf._initialize(ba, this, "pdf", panTmp);
        cpdf._callbackcls = this;
        cpdf._showcalenderprint(global._date.MonthID, global._date.Year);
        main._lstremovepanels.Add(panTmp.getObject());
        return "";
    }

    /**
     * Toggles the repeat mode of fast planning: entering shows a toast and the interval panel,
     * hides the clock button and shift menu, and switches to the active texture; leaving reverses
     * the panel swap and restores the normal texture.
     */
    public String _butrepeat_click() throws Exception {
        if (_fast_repeat) {
            _fastplan_shiftmenu._setisvisible(true);
            _panfastplanintervall.setVisible(false);
            _fast_repeat = false;
            _butrepeat.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_repeat_shifts)
                    .getObject());
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba, "oMain",
                    "TEXT_INTERVALL_W\u00c4HLEN")), false);
            _panfastplanintervall.setVisible(true);
            _butclock.setVisible(false);
            _fastplan_shiftmenu._setisvisible(false);
            _fast_repeat = true;
            _butrepeat.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                    modlayout._texture_repeat_shifts_active).getObject());
        }
        return "";
    }

    /**
     * Ignored in preview mode. It builds the view choices by splitting "list|month" on the bar;
     * safe mode rebuilds the list with the same two entries. After a choice it stores the mode and
     * redraws.
     */
    public String _butview_click() throws Exception {
        if (_checkpreview()) {
            return "";
        }
        new InputMenuWrapper();
        List tl = new List();
        tl.Initialize();
        String entries = modcalendartext._text_list + "|" + modcalendartext._text_monat;
        tl.AddAll(Common.ArrayToList(Regex.Split("\\|", entries)));
        if (global._safemode) {
            tl.Clear();
            tl.Add(modcalendartext._text_list);
            tl.Add(modcalendartext._text_monat);
        }
        int act = InputMenuWrapper.Show(tl, modcalendartext._text_ansicht_wahl, ba);
        // nothing chosen
        if (act == -3) {
            return "";
        }
        // map the chosen entry to its view mode
        switch (BA.switchObjectToInt(BA.ObjectToString(tl.Get(act)), modcalendartext._text_list,
                modcalendartext._text_monat, modcalendartext._text_erweiterte_ansicht)) {
            case 0:
                act = 0;
                break;
            case 1:
                act = 1;
                break;
            case 2:
                act = 3;
                break;
        }
        _app = global._mysql(ba)._getappsettings();
        // The chosen mode is saved as LastListviewMode only when LastListviewSetting is "0";
        // otherwise it applies only to this session.
        if (_app.LastListviewSetting.equals("0")) {
            _app.LastListviewMode = BA.NumberToString(act);
            global._mysql(ba)._setappsettings(_app);
        }
        if (act == 99) {
            _showui = true;
        }
        _viewmode = act;
        _addpanels(global._date.Year, global._date.MonthID);
        return "";
    }

    public String _butzeiterfassung_click() throws Exception {
        Common.StartActivity(ba, xshiftstart.getObject());
        return "";
    }

    /**
     * Stores 2 in ShowInfoInCalendar when nopaint is true and 1 when it is false, then redraws.
     * For example, nopaint true while the setting already holds 2 returns right after the result
     * is reset, without saving or redrawing. The result in _clspaninfo is cleared only if that
     * layout is initialized.
     */
    public String _changeinfofenster(boolean nopaint) throws Exception {
        _app = global._mysql(ba)._getappsettings();
        if (_clspaninfo.IsInitialized()) {
            _clspaninfo._res = new clscalculate._strucresult();
        }
        int clickedVal;
        if (nopaint) {
            clickedVal = 2;
        } else {
            clickedVal = 1;
        }
        if (_app.ShowInfoInCalendar == clickedVal) {
            return "";
        }
        _app.ShowInfoInCalendar = clickedVal;
        global._mysql(ba)._setappsettings(_app);
        _addpanels(global._date.Year, global._date.MonthID);
        return "";
    }

    /**
     * Uses the normal corner icon for true and the inactive one for false. It reloads the bitmap
     * only for entries whose Status differs from state, and it does not change Status itself.
     */
    public String _changenmenubuttons(boolean state) throws Exception {
        String pic = state ? "nmenuuntenrechts.png" : "nmenuuntenrechts_inactive.png";
        BA.IterableList icons = _nmenuiconliste;
        int size = icons.getSize();
        for (int i = 0; i < size; i++) {
            _nmenuicontype menuIcon = (_nmenuicontype) icons.Get(i);
            if (menuIcon.Status != state) {
                menuIcon.Image.setBitmap(Common.LoadBitmap(File.getDirAssets(), pic).getObject());
            }
        }
        return "";
    }

    // Prefetches the months before and after the current one, keeping the current month's data.
    public String _checkprefetch() throws Exception {
        // Each neighbour is fetched only if _ismonthprefetched reports it missing.
        // _prefetchcleardouble runs before either check.
        try {
            global._strudate d = new global._strudate();
            d.Initialize();
            global._strprefmonth actMonth = _pre_actmonth;
            d.MonthID = global._date.MonthID;
            d.Year = global._date.Year;
            _prefetchcleardouble();
            global._strudate next = dateutils._getnextmonth(ba, d.MonthID, d.Year);
            if (!_ismonthprefetched(next.MonthID, next.Year)) {
                _prefetchmonthview(next.MonthID, next.Year, false);
            }
            // If an abort is flagged after the next month, it returns before the previous month is
            // fetched and before the saved month record is written back.
            if (_abortprefetch) {
                return "";
            }
            global._strudate last = dateutils._getlastmonth(ba, d.MonthID, d.Year);
            if (!_ismonthprefetched(last.MonthID, last.Year)) {
                _prefetchmonthview(last.MonthID, last.Year, false);
            }
            // Puts back the record captured at the start, so the on-screen month stays current
            // after the neighbour fetches.
            _pre_actmonth = actMonth;
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            return "";
        }
    }

    /**
     * Copies the checkbox state into _selectnobreak, which records whether "no break" is selected.
     */
    public String _chkkeinepause_changed(clsinterface iface) throws Exception {
        _selectnobreak = iface._getchecked();
        return "";
    }

    /**
     * Resets the fast choice and repaints the time sub-menu only while it is shown and the switch
     * text is not the delete label.
     */
    public String _chooseshift_changed() throws Exception {
        _resetfastauswahl();
        if (_isshowpansubtime && !_panswitch._gettext().equals(modcalendartext._text_löschen)) {
            _painttimemenu();
        }
        return "";
    }

    /**
     * Creates every wrapper, list and record as a new uninitialized object and sets the starting
     * flags. It must run before any handler touches these fields. Notable defaults are _viewmode
     * -1, _hardlinkviewmode -1, _showui true, _experimentheight true, and
     * _myshowworktimeincalendar holding the string form of true.
     */
    public String _class_globals() throws Exception {
        _bgpanel = new PanelWrapper();
        _datebarpanel = new PanelWrapper();
        _moneybarpanel = new PanelWrapper();
        _pansubtime = new PanelWrapper();
        _fastplan_shiftmenu = new davctls_button();
        _myclsquick = new clsquickinterface();
        _bglbldate = new PanelWrapper();
        _tmpact = new PanelWrapper();
        _panshadow = new PanelWrapper();
        _panrightrand = new PanelWrapper();
        _menupanelview = new PanelWrapper();
        _paninfosub = new PanelWrapper();
        _panfastchoose = new PanelWrapper();
        _panmenutouch = new PanelWrapper();
        _nmenuicon = new ImageViewWrapper();
        _nmenuiconliste = new List();
        _panuser = new PanelWrapper();
        _pan_blink_aftersearchdate = new PanelWrapper();
        _lastpanferieninlistview = new PanelWrapper();
        _butrepeat = new PanelWrapper();
        _panrequestwebsync_bg = new PanelWrapper();
        _panfastplanintervall = new PanelWrapper();
        _disable_events = false;
        _myclsmain_showresultafterupdate = new clsmain_showresultafterupdate();
        _subtimestart = new clsinterface();
        _subtimeend = new clsinterface();
        _chkkeinepause = new clsinterface();
        _panswitch = new clsinterface();
        _clss = new clstagesansicht();
        _clspro = new clsprovision();
        _settpro = new clsprovision._strusettingprovision();
        _showsetting = new clssql._strushowsettings();
        _clsuimainmenu = new clsui_mainmenu();
        _myclsschnellplanung = new clsmain_schnellplanung();
        _butleft = new ButtonWrapper();
        _butright = new ButtonWrapper();
        _butoptions = new ImageViewWrapper();
        _butmoreinfo = new ButtonWrapper();
        _butexit = new ButtonWrapper();
        _newmenu = new ButtonWrapper();
        _butclock = new ButtonWrapper();
        _buttoday = new ButtonWrapper();
        _butzeiterfassung = new ButtonWrapper();
        _labelmonth = new LabelWrapper();
        _labelmoney = new LabelWrapper();
        _lbldate = new LabelWrapper();
        _lblfastplandate = new LabelWrapper();
        _scroll = new ScrollViewWrapper();
        _scrollrules = new ScrollViewWrapper();
        _swipe = new global._strucswipe();
        _spesen = new clsspesen._struspesen();
        _can = new CanvasWrapper();
        _app = new clssql._struappsettings();
        _clspaninfo = new clslayout();
        _ferien = new clsferienverwaltung();
        _strutil = new StringUtils();
        _mysqlex = new clssqlex();
        _myfastplan = new _strfastplan();
        _datefastplan = new global._strudate();
        _clsyear = new clshelperyearfield();
        _tim_blinkaftersearchdate = new Timer();
        _ctermin = new clsterminverwaltung();
        _cgeburtstag = new clsgeburtstag();
        _previewmode = false;
        _this_day = 0;
        _toptoday = 0;
        _heightmonthviewweekdaynames = 0;
        _scrollto = 0;
        _last_panelmonthsub_pool_id = 0;
        _last_pantouch_pool_id = 0;
        _wochen = 0;
        _mytop = 0;
        _actpansubitem = 0;
        _lastrefreshday = 0;
        _actyear = 0;
        _arr = new List();
        _measurelist = new List();
        _lstotheruser = new List();
        _lstlblfastchange = new List();
        _lstlabelpool = new List();
        _lstpanelmonthsubpool = new List();
        _lstshadowpool = new List();
        _lstplanday = new List();
        _lstbuttonpool = new List();
        _lstpausestart = new List();
        _lstpauseend = new List();
        _tlist = new List();
        _lstrules = new List();
        _lstschichtnamen = new List();
        _lstpantouchitems = new List();
        _lstpantouchlabel = new List();
        _lstpantouchitemspool = new List();
        _lstwebsyncschichten = new List();
        _lstwebsynctermine = new List();
        _lstwebsyncgeburtstage = new List();
        _showui = true;
        _old_load = false;
        _ischangedpansubtime = false;
        _isshowpansubtime = false;
        _istoppansubtime = false;
        _mydoevents = false;
        _selectnobreak = false;
        _dontclick = false;
        _experimentheight = true;
        _showferien = false;
        _ismenushow = false;
        _ismodesavefast = false;
        _showresultfromshiftchoose = false;
        _showinfoisnotfull = false;
        _websync_aktiv = false;
        _fastedit_entrys = "";
        _viewmode = -1;
        _hardlinkviewmode = -1;
        _showminipanel = false;
        _ismodefastchange = false;
        _isshowntimeinmonth = false;
        _tmpbundesland = "";
        _myshowworktimeincalendar = BA.ObjectToString(true);
        _refreshlater = false;
        _blinklist = new List();
        _lstbg_fields = new List();
        _timblink = new Timer();
        _isrunningfastmarker = false;
        _ismovemonthincalendar = false;
        _fast_repeat = false;
        _tmpbutlinksclicked = new CanvasWrapper.BitmapWrapper();
        _pre_actmonth = new global._strprefmonth();
        _lstprefetched = new List();
        _abortprefetch = false;
        _dontwaitinprefetchmonth = false;
        _boolflownextmonth = false;
        _bool_blinkaftersearchdate = false;
        _int_countblinkaftersearchdate = 0;
        _lng_lastclick = 0L;
        _const_size_entrys = 0;
        _const_size_date = 0;
        _const_size_entrys_sub = 0;
        _const_img_event_heightwight = 0;
        _const_size_weekdays_on_top_of_calendar = 0;
        _cschicht = new clsschichten();
        _myactfastplanshiftid = "";
        _myactfastplanzeit = new clsschichten._schicht_eintrag_zeit();
        return "";
    }
}
