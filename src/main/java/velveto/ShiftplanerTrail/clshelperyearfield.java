/*
 * Draws a year of shift calendar data as month panels in a scroll view, with a filter overlay that
 * picks what each day shows and a summary statistics screen. _initialize loads texts and shift
 * names, then _prepareentrys walks months 1 to 12 and, by _filtermode, calls a _create* builder.
 * That builder fills four per-day lists (day label, type, colours, texts) for _paintmonth, which
 * places each day through _addentry. The statistics path runs _paintyearstat, _createstatview,
 * _checkforentrys and _getentrys, summing stored month records into _stat before the _paint*
 * methods draw rows. All drawing shares the vertical cursor _mytop and a reusable label pool, so
 * each layout resets them first.
 */
package velveto.ShiftplanerTrail;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the year view, filter overlay and statistics state for one screen. It implements
 * BA.SubDelegator, but callSub below resolves no names, so event subs such as _butcalc_click or
 * _filterclicked are reached through the method table in htSubs.
 */
public class clshelperyearfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache of this class's sub methods, shared by every instance; it is filled by
     * loadHtSubs during the first innerInitialize and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ScrollViewWrapper _myscroll = null;
    public ScrollViewWrapper _scrstat = null;
    public clssql _mysql = null;
    public PanelWrapper _panbg = null;
    public PanelWrapper _lastpan = null;
    public CanvasWrapper _can = null;
    public PanelWrapper _canpan = null;
    public clsmain _clsmai = null;
    public StringUtils _strutils = null;
    public clsinterface _lastfilterpan = null;
    public clsferienverwaltung _ferien = null;
    public clsspesen._struspesen _spesen = null;
    public PanelWrapper _panstat = null;
    public PanelWrapper _subpanel = null;
    public List _lstpanels = null;
    public List _lstschichtnamen = null;
    public List _lstschichtnamenkurz = null;
    public List _lstheaders = null;
    public List _lstheaderlines = null;
    /**
     * Running vertical position in pixels inside whichever container is being filled: the year
     * scroll panel, the filter overlay or the statistics scroll panel. Each drawing method reads
     * it as its top and leaves it below what it added.
     */
    public int _mytop = 0;
    /**
     * Display mode from 0 to 7, set by _filterclicked and read by ResumableSub_PrepareEntrys to
     * choose the _create* builder for every month.
     */
    public int _filtermode = 0;
    public String _bundesland = "";
    /**
     * Labels reused across redraws; _last_label_pool_id is the index of the next one to hand out,
     * and setting it back to 0 makes the whole pool available again.
     */
    public List _lstlabelpool = null;
    public int _last_label_pool_id = 0;
    public int _fontsize = 0;
    public List _spesenliste = null;
    public String _schichtfiltername = "";
    public String _text_frei = "";
    public String _text_keiner = "";
    public String _text_schicht = "";
    public String _text_ferien = "";
    public String _text_spesen = "";
    public String _text_feiertage = "";
    public String _text_schichtzeiten = "";
    public String _text_arbeitsnotiz = "";
    public String _text_termine = "";
    public String _text_km = "";
    public String _text_deaktivieren = "";
    public String _text_nur_schicht = "";
    public String _text_allgemein = "";
    public String _text_schichtkalender = "";
    public String _text_abgelaufen = "";
    public String _text_tag = "";
    public String _text_tage = "";
    public String _text_gesamt = "";
    public String _text_daten_von = "";
    public String _text_titel_stat = "";
    public String _text_modi = "";
    public String _text_noch = "";
    public String _text_was_calculated = "";
    /**
     * When true, a day without a matching entry shows _text_frei instead of an empty text; loaded
     * from the app settings in _initialize.
     */
    public boolean _showfree = false;
    public int _heighttop = 0;
    public int _fieldheight = 0;
    public int _standardtransparentbg = 0;
    public int _standardtransparentbgnow = 0;
    public int _colorbgfilter = 0;
    public String _sizetext = "";
    public String _sizetextlow = "";
    public int _colsonntag = 0;
    public int _colfeiertag = 0;
    public int _coltoday = 0;
    public int _colelse = 0;
    /**
     * Top of the panel of the current month, captured by _paintmonth and used at the end of
     * ResumableSub_PrepareEntrys to scroll that month into view.
     */
    public int _heutetop = 0;
    /**
     * Column width for day texts; _measurestring shortens texts to this width. This value and the
     * next four are phone defaults, replaced with narrower values on tablets in
     * ResumableSub_PrepareEntrys.
     */
    public int _widthschichtnames = 0;
    public int _leftfirst = 0;
    public int _abstanddatumschicht = 0;
    public int _abstandzudatum = 0;
    public int _sizefield = 0;
    /**
     * When _doleftright is true, _addfiltertyp places filter fields in two columns and _isright
     * tells which column the next field goes into.
     */
    public boolean _doleftright = false;
    public boolean _isright = false;
    /**
     * When true, the day builders stop after the first matching entry of a day, so at most one
     * shift, note, time or expense is shown per day.
     */
    public boolean _showonlyoneentry = false;
    /**
     * Index of the selected statistics mode in the dropdown list built by _createstatview.
     */
    public int _statid = 0;
    public _strucalcstat _stat = null;
    /**
     * Number of month records that passed the working-day check in _datenaufbereiten; used as the
     * divisor for monthly averages.
     */
    public int _calcmonth = 0;
    /**
     * List searched by _getmonthstring: a "$" marker item holding "month|year" is followed by that
     * month's data item.
     */
    public List _tmplststat = null;
    public clsinterface _spimodus = null;
    /**
     * Names of the first and last months seen by _datenaufbereiten, shown as the data range in the
     * statistics view.
     */
    public String _strfirstmonth = "";
    public String _strlastmonth = "";
    public clsschichten _cschicht = null;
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
     * Creates the BA object once per instance and then sets the field defaults, either by calling
     * _class_globals by reflection in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clshelperyearfield");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the defaults are applied by invoking _class_globals directly and the event
        // is skipped; otherwise raiseEvent2 reaches the same sub.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clshelperyearfield.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Draws one day at _left, _top in a month panel: a date label and one label per "|"-separated
     * text, stacked downwards. It returns the bottom of the last label so _paintmonth can place
     * the next day below it.
     */
    public int _addentry(PanelWrapper _pan, int _left, int _typ, String _schichten, String _farben, String _date,
            int _top) throws Exception {
        LabelWrapper _lbl = _getlabelfrompool();
        // 1 = Sunday, 2 = holiday, 3 = today
        int _c = _typ != 1 ? _typ != 2 ? _typ != 3 ? _colelse : _coltoday : _colfeiertag : _colsonntag;
        // The label is added with a provisional 8% height; _formatlbl2 then sets the real height
        // from the measured text.
        _pan.AddView(_lbl.getObject(), _left, _top, _widthschichtnames, Common.PerYToCurrent(8.0F, this.ba));
        _formatlbl2(_lbl, _date, _c);
        // The date is also drawn onto the measuring canvas _can with the same colour, so _can must
        // be initialised when this runs, as ResumableSub_PrepareEntrys ensures.
        _can.DrawText(this.ba, _date, _left, _top, TypefaceWrapper.DEFAULT,
                modlayout._getfontsizeratio(this.ba, _sizetextlow), _c,
                BA.getEnumFromString(Paint.Align.class, "LEFT"));
        // Texts and colours are split in parallel; every drawn text part at index _i reads colour
        // part _i and parses it as a number, so both strings must have the same number of parts.
        // Example: "F|N" with "-16711936|-65536" gives two stacked labels.
        List _lstschichten = Common.ArrayToList(Regex.Split("\\|", _schichten));
        List _lstcolors = Common.ArrayToList(Regex.Split("\\|", _farben));
        int _last = _lstschichten.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            LabelWrapper _lbl2 = _getlabelfrompool();
            // The first part is drawn even when it is a single space, keeping at least one row per
            // day; later parts that are exactly " " are skipped, though a pool label was still
            // taken for them.
            if (_i <= 0 || !_lstschichten.Get(_i).equals(" ")) {
                _pan.AddView(_lbl2.getObject(), _left + _abstandzudatum, _top, _widthschichtnames,
                        Common.PerYToCurrent(8.0F, this.ba));
                // Each drawn text moves _top to the bottom of its label, so several entries of one
                // day stack without overlap.
                _top = _formatlbl(_lbl2, BA.ObjectToString(_lstschichten.Get(_i)),
                        (int) BA.ObjectToNumber(_lstcolors.Get(_i)));
            }
        }
        // Type 1 days get 3 dip extra space below them before the next day starts.
        return _typ == 1 ? _top + Common.DipToCurrent(3) : _top;
    }

    /**
     * Adds one option to the filter overlay at _mytop. The tag is _prefix plus the text, which
     * _filterclicked later decodes; the shift option becomes a dropdown of shift names and the
     * others become button-style value fields.
     */
    public String _addfiltertyp(String _strauswahl, int _w, int _h, String _prefix) throws Exception {
        clsinterface _p = new clsinterface();
        // Default position centres the field: on a 1000 px wide screen with _w of 600 px, _left is
        // 500 - 300 = 200.
        int _left = (int) (Common.PerXToCurrent(50.0F, ba) - _w / 2.0);
        _p._initialize(ba, "Main", "FilterClicked");
        _p._setisvaluefieldtagesansicht(true);
        _p._setisbutton(true);
        _p._tag = _prefix + _strauswahl;
        // In two-column mode the width changes and fields alternate: a left field ends at 49.5% of
        // the width, a right field starts at 50.5% and takes the top of the previous field so both
        // share a row. _addheader resets _isright, so each section starts on the left.
        if (_doleftright) {
            _w = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(60.0F, ba), Common.PerXToCurrent(24.0F, ba));
            if (_isright) {
                _left = Common.PerXToCurrent(50.5F, ba);
                _mytop = _lastfilterpan._gettop();
            } else {
                _left = Common.PerXToCurrent(49.5F, ba) - _w;
            }
            _isright = !_isright;
        }
        // Only the option whose text equals _text_schicht, the shift prompt, gets a dropdown menu.
        if (_strauswahl.equals(_text_schicht)) {
            List _lst = new List();
            _lst.Initialize();
            _lst.AddAll(_mysql._getschichtnames());
            // The prompt text becomes the first entry and, like the shift names, passes through
            // global._convertshiftname; choosing it makes _filterclicked return without redrawing.
            _lst.InsertAt(0, _strauswahl);
            int _last = _lst.getSize() - 1;
            for (int _i = 0; _i <= _last; _i++) {
                _lst.Set(_i, global._convertshiftname(ba, BA.ObjectToString(_lst.Get(_i))));
            }
            _panbg.AddView(_p._createdropdownmenu().getObject(), _left, _mytop, _w, _h);
            _p._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) Common.Null), _lst, _strauswahl, "");
        } else {
            _panbg.AddView(_p._createvaluefield().getObject(), _left, _mytop, _w, _h);
            _p._settextcolor(modlayout._getcolorfont(ba, "0202"));
            _p._setmode(_p._mode_nothing);
            _p._settext(_strauswahl);
        }
        // Moves _mytop below this field plus a small gap; for a right-column field this is below
        // the shared row, because _mytop was set to the left field's top.
        _mytop = _p._gettop() + _p._getheight()
                + modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(1.0F, ba), Common.PerYToCurrent(1.0F, ba));
        // Remembered so the next right-column field can align with it and so _showfilter can size
        // the overlay card from the last field.
        _lastfilterpan = _p;
        return "";
    }

    /**
     * Adds a section title and a 1 dip separator line below it to _panbg; both views are recorded
     * so _showfilter can later move them to the card's left edge and width.
     */
    public String _addheader(String _text) throws Exception {
        LabelWrapper _lbl = new LabelWrapper();
        _lbl.Initialize(ba, "");
        PanelWrapper _pan = new PanelWrapper();
        _pan.Initialize(ba, "");
        _panbg.AddView(_lbl.getObject(), Common.PerXToCurrent(2.0F, ba), _mytop, Common.PerXToCurrent(60.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _lbl.setText(BA.ObjectToCharSequence(_text));
        modlayout._setfontsize(ba, _lbl, "q4");
        // black
        _lbl.setTextColor(-16777216);
        _panbg.AddView(_pan.getObject(), 0, _lbl.getTop() + _lbl.getHeight(), _panbg.getWidth(),
                Common.DipToCurrent(1));
        _pan.setColor(-16777216);
        _lstheaders.Add(_lbl.getObject());
        _lstheaderlines.Add(_pan.getObject());
        // A new section always starts its fields in the left column.
        _isright = false;
        // Next field starts 1% of the screen height below the separator.
        _mytop = _pan.getTop() + _pan.getHeight() + Common.PerYToCurrent(1.0F, ba);
        return "";
    }

    /**
     * Handles the coin button of a month panel. Its tag is "<month name> <year>" from _paintmonth;
     * the month number is the name's index in global._date.Monate plus one, so a name at index 2
     * gives month 3.
     */
    public String _butcalc_click() throws Exception {
        ButtonWrapper _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        // tag is "<month name> <year>"
        String[] _arr = Regex.Split(" ", BA.ObjectToString(_but.getTag()));
        // Split on a single space, so this assumes month names contain no space; the year part is
        // parsed as a double and truncated.
        global._setnewdate(ba, global._date.Monate.IndexOf(_arr[0]) + 1, (int) Double.parseDouble(_arr[1]));
        // While the trial is not over, menu 5 opens; otherwise Main's ShowBuyPanel is called after
        // the current event finishes.
        if (!global._testversion_over(ba)) {
            modshowmenuhelper._showmenu(ba, 5);
        } else {
            Common.CallSubDelayed(ba, main.getObject(), "ShowBuyPanel");
        }
        return "";
    }

    /**
     * Runs as a resumable sub so it can pause with Sleep; the returned call does not wait for the
     * remaining steps.
     */
    public void _butedit_click() throws Exception {
        new ResumableSub_butEdit_Click(this).resume(ba, null);
    }

    /**
     * Recalculates stored months one after another with clscalculate, writing progress lines into
     * a temporary scroll view in _panstat. It then clears _panstat and resets the label pool and
     * _mytop, so _createstatview can rebuild on an empty panel.
     */
    public String _checkforentrys() throws Exception {
        ScrollViewWrapper _scr = new ScrollViewWrapper();
        _scr.Initialize(ba, Common.DipToCurrent(1099));
        _panstat.AddView(_scr.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _panstat.getHeight());
        List _lst = global._mysql(ba)._getmonth();
        clscalculate _ccal = new clscalculate();
        _showwaitmessage("Berechnung beginnt. Zeit f\u00fcr Kaffee.", _scr);
        int _last = _lst.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            String _t = BA.ObjectToString(_lst.Get(_i));
            // Before each month the scroll panel grows to _mytop and scrolls far down, so the
            // newest progress message stays visible.
            _scr.getPanel().setHeight(_mytop);
            _scr.setScrollPosition(Common.PerYToCurrent(500.0F, ba));
            // entry is "<month>|<year>"
            String[] _parts = Regex.Split("\\|", _t);
            // Each stored month string is "month|year"; the calculator is re-initialised for that
            // month before testing whether it has any data.
            _ccal._initialize(ba, 1, (int) Double.parseDouble(_parts[0]), (int) Double.parseDouble(_parts[1]), 0, 0, 0);
            // Empty months are skipped without a message; the remaining count shown is size - 1 -
            // _i, so with 12 months the first calculated one reports 11 left.
            if (!_ccal._ismonthempty()) {
                _ccal._forcestatistik = true;
                _ccal._calc();
                _showwaitmessage(BA.ObjectToString(global._date.Monate.Get((int) (Double.parseDouble(_parts[0]) - 1.0)))
                        + " " + _parts[1] + " " + _text_was_calculated + " (" + _text_noch + " "
                        + BA.NumberToString(_lst.getSize() - 1 - _i) + ") ", _scr);
            }
        }
        // The progress labels came from the pool, so resetting the index, removing the views and
        // zeroing _mytop frees them for the statistics layout.
        _last_label_pool_id = 0;
        _panstat.RemoveAllViews();
        _mytop = 0;
        return "";
    }

    /**
     * Sets every field to its default before _initialize fills real values; most texts stay empty
     * until _loadstrings. The percentage-based sizes need this.ba, which innerInitialize creates
     * before calling this.
     */
    public String _class_globals() throws Exception {
        _myscroll = new ScrollViewWrapper();
        _scrstat = new ScrollViewWrapper();
        _mysql = new clssql();
        _panbg = new PanelWrapper();
        _lastpan = new PanelWrapper();
        _can = new CanvasWrapper();
        _canpan = new PanelWrapper();
        _clsmai = new clsmain();
        _strutils = new StringUtils();
        _lastfilterpan = new clsinterface();
        _ferien = new clsferienverwaltung();
        _spesen = new clsspesen._struspesen();
        _panstat = new PanelWrapper();
        _subpanel = new PanelWrapper();
        _lstpanels = new List();
        _lstschichtnamen = new List();
        _lstschichtnamenkurz = new List();
        _lstheaders = new List();
        _lstheaderlines = new List();
        _mytop = 0;
        _filtermode = 0;
        _bundesland = "";
        _lstlabelpool = new List();
        _last_label_pool_id = 0;
        _fontsize = 0;
        _spesenliste = new List();
        _schichtfiltername = "";
        _text_frei = "Frei";
        _text_keiner = "";
        _text_schicht = "";
        _text_ferien = "";
        _text_spesen = "";
        _text_feiertage = "";
        _text_schichtzeiten = "";
        _text_arbeitsnotiz = "";
        _text_termine = "";
        _text_km = "";
        _text_deaktivieren = "";
        _text_nur_schicht = "";
        _text_allgemein = "";
        _text_schichtkalender = "";
        _text_abgelaufen = "";
        _text_tag = "";
        _text_tage = "";
        _text_gesamt = "";
        _text_daten_von = "";
        _text_titel_stat = "";
        _text_modi = "";
        _text_noch = "";
        _text_was_calculated = "";
        _showfree = false;
        _heighttop = 0;
        _fieldheight = Common.DipToCurrent(1);
        _standardtransparentbg = Colors.ARGB(180, 240, 240, 240);
        _standardtransparentbgnow = Colors.ARGB(180, 173, 216, 230);
        _colorbgfilter = Colors.ARGB(150, 0, 0, 0);
        _sizetext = "q5";
        _sizetextlow = "q4";
        _colsonntag = 0;
        _colfeiertag = 0;
        _coltoday = 0;
        _colelse = 0;
        _heutetop = 0;
        // Phone layout: day texts 20% of the screen width, month panels 96% wide, columns 33%
        // apart, and shift texts 10% to the right of the date.
        _widthschichtnames = Common.PerXToCurrent(20.0F, ba);
        _leftfirst = Common.PerXToCurrent(2.0F, ba);
        _abstanddatumschicht = Common.PerXToCurrent(33.0F, ba);
        _abstandzudatum = Common.PerXToCurrent(10.0F, ba);
        _sizefield = Common.PerXToCurrent(96.0F, ba);
        _doleftright = false;
        _isright = false;
        _showonlyoneentry = false;
        _statid = 0;
        _stat = new _strucalcstat();
        _calcmonth = 0;
        _tmplststat = new List();
        _spimodus = new clsinterface();
        _strfirstmonth = "";
        _strlastmonth = "";
        _cschicht = new clsschichten();
        return "";
    }

    /**
     * Builds the work-note view of one month. For each day it adds one element to each of the four
     * parallel lists, so list index d - 1 always belongs to day d, which _paintmonth relies on.
     */
    public String _createarbeitsnotiz(int _month, int _year) throws Exception {
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        // The day count from dateutils drives the loop and later tells _paintmonth how many list
        // elements exist.
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            // _getwochentag3 returning 7 marks the day as type 1; a public holiday or a user
            // holiday (tested with _day - 1) makes it type 2; today in the current month overrides
            // both with type 3.
            int _sunday = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            int _typ = !modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year)) && !modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1),
                    BA.NumberToString(_month), BA.NumberToString(_year)) ? _sunday : 2;
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
            // Entry ids of this day; each id is read in full to apply the shift filter and gather
            // note and colour.
            BA.IterableList _ids = global._mysqlex(ba)
                    ._tageseintrag_getuniqueids(BA.NumberToString(_month), BA.NumberToString(_year), _day);
            int _size = _ids.getSize();
            boolean _found = false;
            for (int _j = 0; _j < _size; _j++) {
                Object _id = _ids.Get(_j);
                // With _showonlyoneentry the loop stops as soon as one matching entry has been
                // taken.
                if (_found && _showonlyoneentry) {
                    break;
                }
                clssqlex._strucdayentry _entry = global._mysqlex(ba)
                        ._tageseintrag_get(BA.NumberToString(_month), BA.NumberToString(_year), BA.ObjectToString(_id));
                // An empty _schichtfiltername lets every entry through; otherwise only entries
                // whose converted shift name equals it are shown.
                if (_schichtfiltername.equals("")
                        || _schichtfiltername.equals(global._convertshiftname(ba, _entry.Schichtname))) {
                    String _notiz = _entry.Notiz;
                    // An empty note becomes one space so the entry still occupies a part in the
                    // joined text; _addentry skips such parts after the first.
                    if (_notiz.equals("")) {
                        _notiz = " ";
                    }
                    String _color = modlayout._checkcolorshift(ba, _entry, _cschicht);
                    // The first match adds new list elements; later matches append "|" parts to
                    // the last ones. Two entries with colours A and B and notes "x" and "" yield
                    // "A|B" and "x| ".
                    if (!_found) {
                        _lstcolors.Add(_color);
                        _lsttexts.Add(_notiz);
                    } else {
                        int _idx = _lstcolors.getSize() - 1;
                        _lstcolors.Set(_idx, BA.ObjectToString(_lstcolors.Get(_idx)) + "|" + _color);
                        _lsttexts.Set(_idx, BA.ObjectToString(_lsttexts.Get(_idx)) + "|" + _notiz);
                    }
                    _found = true;
                }
            }
            // With no matching entry the day still gets exactly one text and one colour, keeping
            // the lists aligned.
            if (!_found) {
                if (_showfree) {
                    _lsttexts.Add(_text_frei);
                } else {
                    _lsttexts.Add("");
                }
                _lstcolors.Add(_colelse);
            }
        }
        // The title "<month name> <year>" is also what _paintmonth compares with the current month
        // and stores as the button tags.
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the shift view of one month: texts are shift names, colours are the shift colours,
     * with the same list layout, day types and filter rules as the other builders.
     */
    public String _createdatafield(int _month, int _year) throws Exception {
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            int _sunday = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            int _typ = !modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year)) && !modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1),
                    BA.NumberToString(_month), BA.NumberToString(_year)) ? _sunday : 2;
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
            // Entry ids of the day; the shift table _cschicht is then created and initialised
            // again for this day before the entries are resolved.
            BA.IterableList _ids = global._mysqlex(ba)
                    ._tageseintrag_getuniqueids(BA.NumberToString(_month), BA.NumberToString(_year), _day);
            (_cschicht = new clsschichten())._initialize(ba, false);
            int _size = _ids.getSize();
            boolean _found = false;
            for (int _j = 0; _j < _size; _j++) {
                Object _id = _ids.Get(_j);
                if (_found && _showonlyoneentry) {
                    break;
                }
                clssqlex._strucdayentry _entry = global._mysqlex(ba)
                        ._tageseintrag_get(BA.NumberToString(_month), BA.NumberToString(_year), BA.ObjectToString(_id));
                // The converted shift name is used both for the filter test and for the lookup
                // below.
                String _shiftname = global._convertshiftname(ba, _entry.Schichtname);
                // As in the other builders, a shift filter lists only that shift's entries.
                if (!_schichtfiltername.equals("") && !_schichtfiltername.equals(_shiftname)) {
                    continue;
                }
                // Looks the shift up by converted name first and falls back to the entry's
                // SchichtID when the name gives null.
                clsschichten._schicht_eintrag _shift = _cschicht._searchwithshiftname(_shiftname);
                if (_shift == null) {
                    _shift = _cschicht._getshiftwithid(_entry.SchichtID);
                }
                String _name;
                String _color;
                // A shift found by neither lookup is null here, so reading its fields throws; the
                // exception is stored with setLastException and the day keeps its _found value.
                try {
                    _name = _shift.Name;
                    _color = _shift.Farbe;
                } catch (Exception e) {
                    // unknown shift: skip the entry
                    ba.setLastException(e);
                    continue;
                }
                // _getshortname returns the name unchanged, so the full shift name is passed to
                // _addentry.
                String _short = _getshortname(_name);
                if (!_found) {
                    _lstcolors.Add(_color);
                    _lsttexts.Add(_short);
                } else {
                    int _idx = _lstcolors.getSize() - 1;
                    _lstcolors.Set(_idx, BA.ObjectToString(_lstcolors.Get(_idx)) + "|" + _color);
                    _lsttexts.Set(_idx, BA.ObjectToString(_lsttexts.Get(_idx)) + "|" + _short);
                }
                _found = true;
            }
            if (!_found) {
                if (_showfree) {
                    _lsttexts.Add(_text_frei);
                } else {
                    _lsttexts.Add("");
                }
                _lstcolors.Add(_colelse);
            }
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the holiday view of one month: public holiday names, else user-defined holiday names,
     * each shortened to the column width, with an empty text and colour 0 on other days.
     */
    public String _createfeiertage(int _month, int _year) throws Exception {
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            // Starts from type 1 for a day where _getwochentag3 returns 7, else 0; holidays then
            // raise it to 2.
            int _typ = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            boolean _empty;
            // A public holiday supplies the text, the holiday colour and type 2; its name is
            // fetched with the formatted day number.
            if (modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year))) {
                _lsttexts.Add(_shorttext(modfeiertage._getfeiertagname(ba, global._format(ba, _day),
                        BA.NumberToString(_month), BA.NumberToString(_year))));
                _lstcolors.Add(_colfeiertag);
                _empty = false;
                _typ = 2;
            } else {
                _empty = true;
            }
            // A user-defined holiday is tested with _day - 1 but read with _day; the request is
            // reset right after the read, and its text and colour are only added when the day is
            // not already a public holiday.
            if (modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1), BA.NumberToString(_month),
                    BA.NumberToString(_year))) {
                // Reading a user holiday returns its record, and the request state in modfeiertage
                // is reset right afterwards with _resetrequestiseigenerfeiertag.
                nfeierage._strufeiertage _feiertag = modfeiertage._iseigenerfeiertag(ba, BA.NumberToString(_day),
                        BA.NumberToString(_month), BA.NumberToString(_year));
                modfeiertage._resetrequestiseigenerfeiertag(ba);
                // When the day already has a public holiday text, the user holiday only raises the
                // type, so each day still gets one text.
                if (_empty) {
                    _lsttexts.Add(_shorttext(_feiertag.Name));
                    _lstcolors.Add(_colfeiertag);
                }
                _empty = false;
                _typ = 2;
            }
            // No holiday: an empty text and colour 0, which is fully transparent as an Android
            // ARGB int.
            if (_empty) {
                _lsttexts.Add("");
                _lstcolors.Add(0);
            }
            // Today in the current month overrides the holiday type, as in the other builders.
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the school-holiday view of one month from _ferien._checkdate, which returns an empty
     * string for days outside any holiday period.
     */
    public String _createferien(int _month, int _year) throws Exception {
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            // _ferien._show is set to true for the whole rebuild in ResumableSub_PrepareEntrys, so
            // _checkdate is queried with display switched on.
            String _ferienname = _ferien._checkdate(_day, _month, _year);
            int _sunday = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            // The _sunday variable is reused to carry type 2 for a public holiday; a user holiday
            // (tested with _day - 1) also yields 2.
            if (modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year))) {
                _sunday = 2;
            }
            int _typ = modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1), BA.NumberToString(_month),
                    BA.NumberToString(_year)) ? 2 : _sunday;
            // Days outside a holiday period get an empty text and colour 0; otherwise the
            // shortened period name in the holiday colour.
            if (_ferienname.equals("")) {
                _lsttexts.Add("");
                _lstcolors.Add(0);
            } else {
                _lsttexts.Add(_shorttext(_ferienname));
                _lstcolors.Add(_colfeiertag);
            }
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the expenses view of one month: each matching entry becomes an amount text derived
     * from its expense template, shown in one fixed colour.
     */
    public String _createspesen(int _month, int _year) throws Exception {
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        // Fast reading of this month's day entries is started once before the day loop.
        global._mysqlex(ba)._beginfastread(BA.NumberToString(_month), BA.NumberToString(_year));
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            int _sunday = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            int _typ = !modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year)) && !modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1),
                    BA.NumberToString(_month), BA.NumberToString(_year)) ? _sunday : 2;
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
            BA.IterableList _ids = global._mysqlex(ba)
                    ._tageseintrag_getuniqueids(BA.NumberToString(_month), BA.NumberToString(_year), _day);
            int _size = _ids.getSize();
            boolean _found = false;
            for (int _j = 0; _j < _size; _j++) {
                Object _id = _ids.Get(_j);
                if (_found && _showonlyoneentry) {
                    break;
                }
                clssqlex._strucdayentry _entry = global._mysqlex(ba)
                        ._tageseintrag_get(BA.NumberToString(_month), BA.NumberToString(_year), BA.ObjectToString(_id));
                if (_schichtfiltername.equals("")
                        || _schichtfiltername.equals(global._convertshiftname(ba, _entry.Schichtname))) {
                    // Each entry carries its expense template; its Wert and Name decide the text
                    // below.
                    clsspesen._strucspesenvorlage _vorlage = _entry.Spesen;
                    String _text;
                    // An empty Wert or the Name "DEL" gives an empty text, which later becomes the
                    // daily rate. A Wert that equals the daily rate GeldProTag also gives an empty
                    // text, as do the Names "!" and any Name starting with "§".
                    if (!_vorlage.Wert.equals("") && !_vorlage.Name.equals("DEL")) {
                        if (!_vorlage.Name.startsWith("\u00a7")) {
                            _text = !_vorlage.Wert.equals(_spesen.GeldProTag)
                                    ? _vorlage.Wert + " " + global._währung : "";
                            if (_vorlage.Name.equals("!")) {
                                _text = "";
                            }
                        } else {
                            _text = "";
                        }
                        // "+" marks a distance entry, paid per kilometre
                        if (_vorlage.Name.startsWith("+") && !_spesen.KMSatz.equals("0")) {
                            // Distance amount is KMSatz times Wert: a rate of 0.30 and a Wert of
                            // 40 give 12.0, formatted by global._formatvalue and followed by the
                            // currency, the Name without "§" and the km text.
                            _text = global._formatvalue(ba,
                                    BA.NumberToString(Double.parseDouble(_spesen.KMSatz)
                                    * Double.parseDouble(_vorlage.Wert))) + " " + global._währung + " ("
                                    + _vorlage.Name.replace("\u00a7", "") + ") (" + _text_km + ")";
                        }
                    } else {
                        _text = "";
                    }
                    // Every empty result falls back to the configured daily amount, so an entry
                    // always shows some amount text.
                    if (_text.equals("")) {
                        _text = _spesen.GeldProTag + " " + global._währung;
                    }
                    // Stored as a number string, because _addentry parses each colour part with
                    // ObjectToNumber.
                    String _color = BA.NumberToString(Colors.RGB(119, 136, 153));
                    if (!_found) {
                        _lstcolors.Add(_color);
                        _lsttexts.Add(_text);
                    } else {
                        int _idx = _lstcolors.getSize() - 1;
                        _lstcolors.Set(_idx, BA.ObjectToString(_lstcolors.Get(_idx)) + "|" + _color);
                        _lsttexts.Set(_idx, BA.ObjectToString(_lsttexts.Get(_idx)) + "|" + _text);
                    }
                    _found = true;
                }
            }
            global._mysqlex(ba)._stopfastread();
            if (!_found) {
                if (_showfree) {
                    _lsttexts.Add(_text_frei);
                } else {
                    _lsttexts.Add("");
                }
                _lstcolors.Add(_colelse);
            }
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the statistics screen in _panstat: a mode dropdown, a data-range label and the
     * scrollable sections Übersicht, Schichten pro Wochentag and the net calculations.
     * _checkforentrys and _getentrys run first, so the range label and the sections read freshly
     * summed data.
     */
    public String _createstatview() throws Exception {
        int _top = Common.PerYToCurrent(2.0F, ba);
        int _left = Common.PerXToCurrent(3.0F, ba);
        int _width = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(70.0F, ba), Common.PerXToCurrent(77.0F, ba));
        int _height = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(5.0F, ba), Common.PerYToCurrent(9.0F, ba));
        List _modes = new List();
        _modes.Initialize();
        // Modes come from the translated _text_modi, one per "|"-separated part.
        _modes.AddAll(Common.ArrayToList(Regex.Split("\\|", _text_modi)));
        // In January the first mode is removed, so _statid must index the shortened list; an index
        // valid in other months may be out of range then.
        if (DateTime.GetMonth(DateTime.getNow()) == 1) {
            _modes.RemoveAt(0);
        }
        // These resets are repeated after _checkforentrys, which leaves _mytop at 0 and the label
        // pool empty for the views added next.
        _mytop = 0;
        _panstat.RemoveAllViews();
        _last_label_pool_id = 0;
        _stat.Netto = "0";
        _stat.NettoVorZusatz = "0";
        _scrstat.Initialize(ba, Common.DipToCurrent(1000));
        _checkforentrys();
        // Passing -1 makes _getentrys sum every stored month into _stat and fill _strfirstmonth
        // and _strlastmonth.
        _getentrys(-1);
        _spimodus._initialize(ba, this, "");
        _panstat.AddView(_spimodus._createdropdownmenu().getObject(), _left, _top, _width, _height);
        _spimodus._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) Common.Null), _modes, BA.ObjectToString(_modes.Get(_statid)), "");
        // The range label is placed under the dropdown, and the scroll view for the sections
        // starts 2% of the height below that label.
        int _labeltop = _spimodus._gettop() + _spimodus._getheight();
        LabelWrapper _lbl = _getlabelfrompool();
        _panstat.AddView(_lbl.getObject(), Common.PerXToCurrent(3.0F, ba), _labeltop, Common.PerXToCurrent(90.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _lbl.setText(BA.ObjectToCharSequence(_text_daten_von + " : " + _strfirstmonth + " - " + _strlastmonth));
        _lbl.setTextSize(modlayout._getfontsizeratio(ba, "q6"));
        _lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        int _scrolltop = _lbl.getTop() + _lbl.getHeight() + Common.PerYToCurrent(2.0F, ba);
        _panstat.AddView(_scrstat.getObject(), 0, _scrolltop, Common.PerXToCurrent(100.0F, ba),
                _panstat.getHeight() - _scrolltop);
        // Sections are drawn into _scrstat starting at _mytop 0, the position left by
        // _checkforentrys.
        _paintubersicht();
        _mytop += Common.PerYToCurrent(1.0F, ba);
        _paintheader("Schichten pro Wochentag");
        _paintwochentage();
        _mytop += Common.PerYToCurrent(1.0F, ba);
        _paintcalculation();
        // The scroll panel gets the total height of the drawn sections so scrolling ends at the
        // last row.
        _scrstat.getPanel().setHeight(_mytop);
        return "";
    }

    /**
     * Builds the appointment view of one month; when a day has several appointments only the first
     * returned by _terminegetamtagex is shown.
     */
    public String _createtermine(int _month, int _year) throws Exception {
        clsterminverwaltung _termine = new clsterminverwaltung();
        _termine._initialize(ba);
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            // The appointment list is read first, but the text and colour are still added before
            // the day label, so the four lists stay aligned per day.
            BA.IterableList _lsttermine = _termine._terminegetamtagex(_day, _month, _year);
            boolean _found;
            if (_lsttermine.getSize() > 0) {
                clsterminverwaltung._structerminvorlage _termin = (clsterminverwaltung._structerminvorlage) _lsttermine.Get(0);
                String _bg = _termin.Hintergrundfarbe;
                int _color;
                // background is stored as "r,g,b", as a number, or as "<number>%..."
                if (_bg.indexOf("%") == -1) {
                    // Three colour formats are parsed: "10,20,30" becomes Colors.RGB(10, 20, 30);
                    // a plain "-256" is used as the colour int; "-256%x" uses the number before
                    // "%".
                    if (_bg.indexOf(",") > -1) {
                        // This exact triple is replaced by 0,0,0 before it is converted.
                        if (_bg.equals("255,255,0")) {
                            _bg = "0,0,0";
                        }
                        String[] _rgb = Regex.Split(",", _bg);
                        _color = Colors.RGB((int) Double.parseDouble(_rgb[0]), (int) Double.parseDouble(_rgb[1]),
                                (int) Double.parseDouble(_rgb[2]));
                    } else {
                        _color = (int) Double.parseDouble(_bg);
                    }
                } else {
                    _color = (int) Double.parseDouble(Regex.Split("\\%", _bg)[0]);
                }
                _lsttexts.Add(_termin.Name);
                _lstcolors.Add(_color);
                _found = true;
            } else {
                _found = false;
            }
            if (!_found) {
                _lsttexts.Add("");
                _lstcolors.Add(0);
            }
            // The day label, type and holiday checks follow the same rules as the other builders.
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            int _typ = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            if (modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year))) {
                _typ = 2;
            }
            if (modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1), BA.NumberToString(_month),
                    BA.NumberToString(_year))) {
                _typ = 2;
            }
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Builds the working-time view of one month: texts are each matching entry's Arbeitszeit
     * string, coloured by modlayout._checkcolorshift, with the usual merge and free-day rules.
     */
    public String _createzeitenfield(int _month, int _year) throws Exception {
        int _daycount = dateutils._tageimmonat(ba, _month, _year);
        List _lstdays = new List();
        _lstdays.Initialize();
        List _lsttypes = new List();
        _lsttypes.Initialize();
        List _lstcolors = new List();
        _lstcolors.Initialize();
        List _lsttexts = new List();
        _lsttexts.Initialize();
        boolean _iscurrentmonth = DateTime.GetMonth(DateTime.getNow()) == _month
                && DateTime.GetYear(DateTime.getNow()) == _year;
        int _today = DateTime.GetDayOfMonth(DateTime.getNow());
        for (int _day = 1; _day <= _daycount; _day++) {
            _lstdays.Add(global._format(ba, _day) + " " + dateutils._getwochentag(ba, _day, _month, _year).substring(0, 2));
            int _sunday = dateutils._getwochentag3(ba, _day, _month, _year) == 7 ? 1 : 0;
            int _typ = !modfeiertage._isfeiertag(ba, BA.NumberToString(_day), BA.NumberToString(_month), _bundesland,
                    BA.NumberToString(_year)) && !modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_day - 1),
                    BA.NumberToString(_month), BA.NumberToString(_year)) ? _sunday : 2;
            if (_iscurrentmonth && _day == _today) {
                _typ = 3;
            }
            _lsttypes.Add(_typ);
            BA.IterableList _ids = global._mysqlex(ba)
                    ._tageseintrag_getuniqueids(BA.NumberToString(_month), BA.NumberToString(_year), _day);
            int _size = _ids.getSize();
            boolean _found = false;
            for (int _j = 0; _j < _size; _j++) {
                Object _id = _ids.Get(_j);
                if (_found && _showonlyoneentry) {
                    break;
                }
                clssqlex._strucdayentry _entry = global._mysqlex(ba)
                        ._tageseintrag_get(BA.NumberToString(_month), BA.NumberToString(_year), BA.ObjectToString(_id));
                if (_schichtfiltername.equals("")
                        || _schichtfiltername.equals(global._convertshiftname(ba, _entry.Schichtname))) {
                    String _color = modlayout._checkcolorshift(ba, _entry, _cschicht);
                    // Several entries of one day become "|"-separated parts, drawn one below
                    // another by _addentry.
                    String _zeit = _entry.Arbeitszeit;
                    if (!_found) {
                        _lstcolors.Add(_color);
                        _lsttexts.Add(_zeit);
                    } else {
                        int _idx = _lstcolors.getSize() - 1;
                        _lstcolors.Set(_idx, BA.ObjectToString(_lstcolors.Get(_idx)) + "|" + _color);
                        _lsttexts.Set(_idx, BA.ObjectToString(_lsttexts.Get(_idx)) + "|" + _zeit);
                    }
                    _found = true;
                }
            }
            if (!_found) {
                if (_showfree) {
                    _lsttexts.Add(_text_frei);
                } else {
                    _lsttexts.Add("");
                }
                _lstcolors.Add(_colelse);
            }
        }
        _paintmonth(BA.ObjectToString(global._date.Monate.Get(_month - 1)) + " " + BA.NumberToString(_year), _lstdays,
                _lsttypes, _lstcolors, _lsttexts, _daycount);
        return "";
    }

    /**
     * Adds one stored month to the running totals in _stat. _monthkey is "month|year"; the month's
     * record is a list of key/value items read through _getval, where a missing key counts as 0.
     */
    public String _datenaufbereiten(String _monthkey) throws Exception {
        String[] _parts = Regex.Split("\\|", _monthkey);
        // A month without a stored record is ignored and changes neither the totals nor the range
        // names.
        String _monthdata = _getmonthstring((int) Double.parseDouble(_parts[0]), (int) Double.parseDouble(_parts[1]));
        if (_monthdata.equals("")) {
            return "";
        }
        // The range names are set before the working-day check, so a month skipped below can still
        // appear as the first or last month shown.
        String _monthname = BA.ObjectToString(global._date.Monate.Get((int) (Double.parseDouble(_parts[0]) - 1.0)))
                + " " + _parts[1];
        if (_strfirstmonth.equals("")) {
            _strfirstmonth = _monthname;
        }
        _strlastmonth = _monthname;
        // The record is split on one fixed separator character into key/value items, which _getval
        // splits again.
        String[] _values = Regex.Split("\\\u046c", _monthdata);
        // Example of the check below: 8 working days with 4 vacation days gives 8 - 4 = 4, so the
        // month is not counted.
        int _workdays = (int) Double.parseDouble(_getval("wdays", _values));
        // months with fewer than 5 working days (without vacation) are not counted
        if ((double) _workdays - Double.parseDouble(_getval("aurlaub", _values)) < 5.0) {
            return "";
        }
        // Counts the month for the averages in _paintubersicht and _paintcalculation.
        _calcmonth++;
        // Values are added as doubles and truncated to int after adding: a total of 30 plus 30.5
        // becomes 60.
        _stat.TageGesamt = (int) (_stat.TageGesamt + Double.parseDouble(_getval("adays", _values)));
        _stat.TageGearbeitet += _workdays;
        // The working percentage is recomputed from the cumulative totals after every month and
        // truncated: 150 worked of 200 days gives 75.
        _stat.TageGearbeitetP = (int) ((double) _stat.TageGearbeitet / (double) _stat.TageGesamt * 100.0);
        _stat.StundenGesamt = (int) (_stat.StundenGesamt + Double.parseDouble(_getval("whours", _values)));
        _stat.PauseGesamt = (int) (_stat.PauseGesamt + Double.parseDouble(_getval("wpause", _values)));
        _stat.KrankTage = (int) (_stat.KrankTage + Double.parseDouble(_getval("akrank", _values)));
        _stat.Feiertage = (int) (_stat.Feiertage + Double.parseDouble(_getval("wfeiertag", _values)));
        _stat.FeiertageGesamt = (int) (_stat.FeiertageGesamt + Double.parseDouble(_getval("cfeiertag", _values)));
        _stat.TageUrlaub = (int) (_stat.TageUrlaub + Double.parseDouble(_getval("aurlaub", _values)));
        // Net amounts are kept as number strings: parsed, added and converted back each time;
        // _initstat starts them at "0" so the first parse succeeds.
        _stat.NettoVorZusatz = BA.NumberToString(Double.parseDouble(_stat.NettoVorZusatz)
                + Double.parseDouble(_getval("pnetto", _values)));
        _stat.Netto = BA.NumberToString(Double.parseDouble(_stat.Netto)
                + Double.parseDouble(_getval("enetto", _values)));
        // Weekday counters are read as numbers, increased and stored back; they start as Integer 0
        // from _initstat.
        _stat.mapWochentage.Put("CountSamstag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("CountSamstag"))
                + Double.parseDouble(_getval("csamstage", _values)));
        _stat.mapWochentage.Put("WorkSamstag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkSamstag")) + Double.parseDouble(_getval("wsamstag", _values)));
        _stat.mapWochentage.Put("CountSonntag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("CountSonntag"))
                + Double.parseDouble(_getval("csonntage", _values)));
        _stat.mapWochentage.Put("WorkSonntag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkSonntag")) + Double.parseDouble(_getval("wsonntag", _values)));
        _stat.mapWochentage.Put("CountFeiertag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("CountFeiertag"))
                + Double.parseDouble(_getval("cfeiertag", _values)));
        _stat.mapWochentage.Put("WorkFeiertag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkFeiertag"))
                + Double.parseDouble(_getval("wfeiertag", _values)));
        _stat.mapWochentage.Put("WorkMontag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkMontag")) + Double.parseDouble(_getval("wmontag", _values)));
        _stat.mapWochentage.Put("WorkDienstag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkDienstag"))
                + Double.parseDouble(_getval("wdienstag", _values)));
        _stat.mapWochentage.Put("WorkMittwoch",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkMittwoch"))
                + Double.parseDouble(_getval("wmittwoch", _values)));
        _stat.mapWochentage.Put("WorkDonnerstag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkDonnerstag"))
                + Double.parseDouble(_getval("wdonnerstag", _values)));
        _stat.mapWochentage.Put("WorkFreitag",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkFreitag")) + Double.parseDouble(_getval("wfreitag", _values)));
        // WeekdaysAll is rebuilt after every month as the sum of the seven Work* weekday counters,
        // without the holiday counters, and is the denominator in _paintwochentage.
        _stat.mapWochentage.Put("WeekdaysAll",
                BA.ObjectToNumber(_stat.mapWochentage.Get("WorkSamstag"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkSonntag"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkMontag"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkDienstag"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkMittwoch"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkDonnerstag"))
                + BA.ObjectToNumber(_stat.mapWochentage.Get("WorkFreitag")));
        return "";
    }

    /**
     * Click handler for the filter card created with the event name "Empty" in _showfilter; it
     * does nothing.
     */
    public String _empty_click() throws Exception {
        return "";
    }

    /**
     * Clears the recorded headers and separator lines before _showfilter adds new ones, so
     * realignment touches only this overlay's views.
     */
    public String _filter() throws Exception {
        _lstheaders.Initialize();
        _lstheaderlines.Initialize();
        _showfilter();
        return "";
    }

    /**
     * Handles a filter choice by its tag: "$" plus a mode text selects a display mode, "%" plus a
     * name selects a shift filter. The year view is then rebuilt and the overlay hidden.
     */
    public String _filterclicked(String _tag) throws Exception {
        // "$" marks a display mode, "%" a shift name filter
        if (_tag.startsWith("$")) {
            _tag = _tag.replace("$", "");
            // The index of the matching text is the new mode: "$" plus _text_ferien gives 2,
            // _text_termine gives 6. Mode 0 also clears the shift filter, and an unknown text
            // leaves the mode unchanged.
            switch (BA.switchObjectToInt(_tag, _text_keiner, _text_schicht, _text_ferien, _text_spesen, _text_feiertage,
                    _text_schichtzeiten, _text_termine, _text_arbeitsnotiz)) {
                case 0:
                    _filtermode = 0;
                    _schichtfiltername = "";
                    break;
                case 1:
                    _filtermode = 1;
                    break;
                case 2:
                    _filtermode = 2;
                    break;
                case 3:
                    _filtermode = 3;
                    break;
                case 4:
                    _filtermode = 4;
                    break;
                case 5:
                    _filtermode = 5;
                    break;
                case 6:
                    _filtermode = 6;
                    break;
                case 7:
                    _filtermode = 7;
                    break;
                default:
                    break;
            }
        }
        // This test also runs after a "$" tag; it matches only a tag that starts with "%" after
        // the "$" characters are removed.
        if (_tag.startsWith("%")) {
            String _shiftname = _tag.replace("%", "");
            // The dropdown's prompt entry is the shift prompt text itself; choosing it returns
            // without rebuilding or hiding the overlay.
            if (BA.switchObjectToInt(_shiftname, _text_schicht) == 0) {
                return "";
            }
            _schichtfiltername = _shiftname;
            // A shift filter always switches back to the shift view (mode 0).
            _filtermode = 0;
        }
        // Rebuilds all month panels with the new mode and filter, then hides the overlay if it
        // exists.
        _prepareentrys();
        if (_panbg.IsInitialized()) {
            _panbg.setVisible(false);
        }
        return "";
    }

    /**
     * Sets text, colour and the _sizetext font on a shift label, fits its height to the text and
     * returns its bottom, which _addentry uses as the top of the next label.
     */
    public int _formatlbl(LabelWrapper _lbl, String _text, int _c) throws Exception {
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextColor(_c);
        modlayout._setfontsize(ba, _lbl, _sizetext);
        _lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        return _lbl.getTop() + _lbl.getHeight();
    }

    /**
     * Same as _formatlbl but with the smaller _sizetextlow font, used for the date label of a day.
     */
    public int _formatlbl2(LabelWrapper _lbl, String _text, int _c) throws Exception {
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextColor(_c);
        modlayout._setfontsize(ba, _lbl, _sizetextlow);
        _lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        return _lbl.getTop() + _lbl.getHeight();
    }

    /**
     * Rounds a number string to two decimals and writes it with a decimal comma and exactly two
     * decimal digits. A comma input is read as a decimal point: "1,234" becomes 1.23 and then
     * "1,23".
     */
    public String _formatvalue(String _value) throws Exception {
        String _rounded = BA.NumberToString(Common.Round2(Double.parseDouble(_value.replace(",", ".")), 2));
        String[] _s = Regex.Split("\\.", _rounded);
        // A result without a point gets ",00": "3" becomes "3,00".
        if (_s.length == 1) {
            return _rounded + ",00";
        }
        String _val = _s[0];
        // One decimal digit is padded: "2.5" becomes "2,50"; two or more are cut to two, so
        // already formatted values such as "1,50" pass through unchanged.
        if (_s[1].length() >= 1) {
            if (_s[1].length() > 1) {
                _s[1] = _s[1].substring(0, 2);
            } else {
                _s[1] = _s[1] + "0";
            }
            _val = _val + "," + _s[1];
        }
        // Reached when nothing follows the point, as in "3.", which becomes "3,00".
        if (_val.indexOf(",") == -1) {
            return _val + ",00";
        }
        return _val;
    }

    /**
     * Resets _stat and the month counter, then, for -1, feeds every stored month to
     * _datenaufbereiten; any other value leaves the statistics at zero.
     */
    public String _getentrys(int _monthact) throws Exception {
        _initstat();
        _calcmonth = 0;
        if (_monthact == -1) {
            List _lst = global._mysql(ba)._getmonth();
            int _last = _lst.getSize() - 1;
            for (int _i = 0; _i <= _last; _i++) {
                _datenaufbereiten(BA.ObjectToString(_lst.Get(_i)));
            }
        }
        return "";
    }

    /**
     * Hands out the pooled label at _last_label_pool_id, creating and adding a new one when the
     * pool is used up, then advances the index. The index grows by one per call and returns to 0
     * on reset, so it never exceeds the pool size.
     */
    public LabelWrapper _getlabelfrompool() throws Exception {
        LabelWrapper _lbl;
        // A new label gets font colour "0002"; a reused one keeps its last text colour and
        // gravity.
        if (_lstlabelpool.getSize() == _last_label_pool_id) {
            _lbl = new LabelWrapper();
            _lbl.Initialize(ba, "");
            _lstlabelpool.Add(_lbl.getObject());
            _lbl.setTextColor(modlayout._getcolorfont(ba, "0002"));
        } else {
            // reuse a pooled label and reset its appearance
            _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _lstlabelpool.Get(_last_label_pool_id));
            // The reused label is removed from its old parent so it can be added again, and its
            // text, size and typeface are reset.
            _lbl.RemoveView();
            _lbl.setText(BA.ObjectToCharSequence(""));
            _lbl.setTextSize(modlayout._getfontsizeratio(ba, "q4"));
            _lbl.setTypeface(TypefaceWrapper.DEFAULT);
        }
        _last_label_pool_id++;
        // Ensures the returned label is initialised before the caller adds it to a view.
        if (!_lbl.IsInitialized()) {
            _lbl.Initialize(ba, "");
        }
        return _lbl;
    }

    /**
     * Measures text width with the shared canvas _can; the result is truncated to whole pixels.
     */
    public int _getmeasurewidthsize(String _text, int _hohe) throws Exception {
        float _width;
        try {
            // Measuring fails when _can is not set up, for example after
            // ResumableSub_PrepareEntrys or _shortnames has released it.
            _width = _can.MeasureStringWidth(_text, TypefaceWrapper.DEFAULT, _hohe);
        } catch (Exception e) {
            // canvas not available: create a temporary one for measuring
            ba.setLastException(e);
            // Fallback: attaches a small panel to the year scroll view, measures on a canvas bound
            // to it, then releases the canvas and removes the panel again.
            _canpan.Initialize(ba, "");
            _myscroll.getPanel()
                    .AddView(_canpan.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
            _can.Initialize(_canpan.getObject());
            int _measured = (int) _can.MeasureStringWidth(_text, TypefaceWrapper.DEFAULT, _hohe);
            _can = (CanvasWrapper) Common.Null;
            _canpan.RemoveView();
            return _measured;
        }
        return (int) _width;
    }

    /**
     * Returns the data item that follows the "$month|year" marker in _tmplststat, or "" when no
     * marker matches. A marker must be followed by its data item.
     */
    public String _getmonthstring(int _month, int _year) throws Exception {
        // _pufferstatfile is called before the scan and re-initialises _tmplststat.
        _pufferstatfile();
        int _last = _tmplststat.getSize() - 1;
        for (int _i = 0; _i <= _last; _i++) {
            String _t = BA.ObjectToString(_tmplststat.Get(_i));
            // Only items starting with "$" are keys; a key such as "3|" plus the year matches
            // month 3 of that year.
            if (_t.startsWith("$")) {
                String _key = _t.replace("$", "");
                if ((BA.NumberToString(_month) + "|" + BA.NumberToString(_year)).equals(_key)) {
                    return BA.ObjectToString(_tmplststat.Get(_i + 1));
                }
            }
        }
        return "";
    }

    /**
     * Returns the value of the first item whose key equals _gesucht; items are split on one fixed
     * separator character.
     */
    public String _getval(String _gesucht, String[] _arr) throws Exception {
        for (String _item : _arr) {
            String[] _s = Regex.Split("\\\u0372", _item);
            if (_s[0].equals(_gesucht)) {
                return _s[1];
            }
        }
        // A missing key yields "0", so absent statistics add zero in _datenaufbereiten.
        return "0";
    }

    /**
     * Detaches the panel given to _paintyearstat from its parent.
     */
    public String _hideyearstat() throws Exception {
        _subpanel.RemoveView();
        return "";
    }

    /**
     * Sets up the instance: BA and defaults first, then translated texts and the label pool. With
     * a main class it also loads settings, colours and shift names and draws the year through
     * _prepareentrys.
     */
    public String _initialize(BA ba, ScrollViewWrapper _scroll, clsmain _mainclass) throws Exception {
        innerInitialize(ba);
        _loadstrings();
        _lstlabelpool.Initialize();
        // With a null main class the instance stops here with texts and label pool only; nothing
        // is drawn.
        if (_mainclass == null) {
            return "";
        }
        _lstpanels.Initialize();
        _clsmai = _mainclass;
        // The database helper must be set before the federal state, app settings and shift names
        // are read below.
        _mysql = global._mysql(this.ba);
        _myscroll = _scroll;
        _bundesland = _mysql._getbundesland();
        _heighttop = modlayout._convertdefaultvalue(this.ba, Common.PerYToCurrent(6.0F, this.ba),
                Common.PerYToCurrent(9.0F, this.ba));
        _colsonntag = Colors.RGB(255, 130, 71);
        _colfeiertag = modlayout._getcolorfont(this.ba, "0112");
        // black
        _colelse = -16777216;
        // red
        _coltoday = -65536;
        // Day colours: _colsonntag for type 1, _colfeiertag for type 2, _coltoday for type 3 and
        // _colelse for other days, as chosen in _addentry.
        _showfree = _mysql._getappsettings().ShowFreeInCalendar;
        _fontsize = modlayout._getfontsizeratio(this.ba, _sizetext);
        _lstschichtnamen.Initialize();
        // Shift names are stored converted by global._convertshiftname, the same form the builders
        // compare against.
        BA.IterableList _names = global._mysql(this.ba)._getschichtnamen();
        int _size = _names.getSize();
        for (int _i = 0; _i < _size; _i++) {
            Object _s = _names.Get(_i);
            _lstschichtnamen.Add(global._convertshiftname(this.ba, BA.ObjectToString(_s)));
        }
        // Must follow the name loop, since _shortnames shortens the entries of _lstschichtnamen
        // into _lstschichtnamenkurz at matching indexes.
        _shortnames();
        _prepareentrys();
        return "";
    }

    /**
     * Resets all counters in _stat and creates the weekday map with every key that
     * _datenaufbereiten reads, so each lookup finds a number.
     */
    public String _initstat() throws Exception {
        _stat.Initialize();
        _stat.mapWochentage.Initialize();
        Integer _zero = 0;
        _stat.mapWochentage.Put("CountSamstag", _zero);
        _stat.mapWochentage.Put("WorkSamstag", _zero);
        _stat.mapWochentage.Put("CountSonntag", _zero);
        _stat.mapWochentage.Put("WorkSonntag", _zero);
        _stat.mapWochentage.Put("CountFeiertag", _zero);
        _stat.mapWochentage.Put("WorkFeiertag", _zero);
        _stat.mapWochentage.Put("WorkMontag", _zero);
        _stat.mapWochentage.Put("WorkDienstag", _zero);
        _stat.mapWochentage.Put("WorkMittwoch", _zero);
        _stat.mapWochentage.Put("WorkDonnerstag", _zero);
        _stat.mapWochentage.Put("WorkFreitag", _zero);
        _stat.mapWochentage.Put("WeekdaysAll", _zero);
        // _strucalcstat.Initialize sets the net values to "", which Double.parseDouble rejects, so
        // they are set to "0" before any month is added.
        _stat.Netto = "0";
        _stat.NettoVorZusatz = "0";
        return "";
    }

    /**
     * Loads the translated texts used as labels, filter options and mode names; _filterclicked
     * compares tags against these exact strings.
     */
    public String _loadstrings() throws Exception {
        _text_km = global._gettranslate(ba, "Setting", "SETT_KM");
        _text_tag = global._gettranslate(ba, "Setting", "SETT_TAG");
        _text_tage = global._gettranslate(ba, "Setting", "SETT_TAGE");
        _text_frei = global._gettranslate(ba, "oMain", "TEXT_FREI");
        _text_termine = global._gettranslate(ba, "xTagesansicht", "TEXT_TERMINE");
        _text_gesamt = global._gettranslate(ba, "oResults", "TEXT_GESAMT");
        _text_abgelaufen = global._gettranslate(ba, "Testversion", "TEXT_FILTER");
        _text_keiner = global._gettranslate(ba, "xFilterYear", "TEXT_KEINER");
        // The shift prompt gets "..." appended; the same full string is the dropdown's first entry
        // and the value _filterclicked ignores.
        _text_schicht = global._gettranslate(ba, "xFilterYear", "TEXT_SCHICHT") + "...";
        _text_ferien = global._gettranslate(ba, "xFilterYear", "TEXT_FERIEN");
        _text_spesen = global._gettranslate(ba, "xFilterYear", "TEXT_SPESEN");
        _text_feiertage = global._gettranslate(ba, "xFilterYear", "TEXT_FEIERTAGE");
        _text_schichtzeiten = global._gettranslate(ba, "xFilterYear", "TEXT_SCHICHTZEITEN");
        _text_arbeitsnotiz = global._gettranslate(ba, "xFilterYear", "TEXT_ARBEITSNOTIZ");
        _text_deaktivieren = global._gettranslate(ba, "xFilterYear", "TEXT_DEAKTIVIEREN");
        _text_nur_schicht = global._gettranslate(ba, "xFilterYear", "TEXT_NUR_SCHICHT");
        _text_allgemein = global._gettranslate(ba, "xFilterYear", "TEXT_ALLGEMEIN");
        _text_schichtkalender = global._gettranslate(ba, "xFilterYear", "TEXT_SCHICHTKALENDER");
        _text_titel_stat = global._gettranslate(ba, "clsHelperYearfield", "TEXT_TITEL");
        // A "|"-separated list of statistics modes, split in _createstatview.
        _text_modi = global._gettranslate(ba, "clsHelperYearfield", "TEXT_MODI");
        _text_noch = global._gettranslate(ba, "clsHelperYearfield", "TEXT_NOCH");
        _text_was_calculated = global._gettranslate(ba, "clsHelperYearfield", "TEXT_WAS_CALCULATED");
        _text_daten_von = global._gettranslate(ba, "clsHelperYearfield", "TEXT_DATEN_VON");
        return "";
    }

    /**
     * Returns the text unchanged when it fits _widthauswahl at font size _hoehe; otherwise removes
     * characters from the end until it fits a slightly narrower width and appends "..". A null
     * text gives "".
     */
    public String _measurestring(String _text, int _widthauswahl, int _hoehe) throws Exception {
        if (_text == null) {
            return "";
        }
        if (_getmeasurewidthsize(_text, _hoehe) > _widthauswahl) {
            // shorten character by character until it fits, then append ".."
            int _maxwidth = _widthauswahl - Common.PerXToCurrent(3.0F, ba);
            // The target is 3% of the screen width narrower to leave room for "..": with a 200 px
            // column on a 1000 px screen, characters are removed until the width is at most 170
            // px.
            String _t = _text;
            boolean _shorten = true;
            while (_shorten) {
                _t = _t.substring(0, _t.length() - 1);
                // If no prefix fits, the full original text is returned rather than an empty one.
                if (_t.equals("")) {
                    return _text;
                }
                if (_getmeasurewidthsize(_t, _hoehe) <= _maxwidth) {
                    _t = _t + "..";
                    _shorten = false;
                }
            }
            return _t;
        }
        return _text;
    }

    /**
     * Draws net totals and monthly averages. The "Netto nach Brutto" rows appear only when
     * NettoVorZusatz and Netto differ as strings, so with both "0" just the Netto gesamt rows are
     * shown.
     */
    public String _paintcalculation() throws Exception {
        _paintheader("Berechnungen (Gesamt)");
        String _nettovorzusatz = _stat.NettoVorZusatz;
        if (!_nettovorzusatz.equals(_stat.Netto)) {
            _paintstatentry("Netto nach Brutto", _stat.NettoVorZusatz, "-", "\u20ac");
        }
        _paintstatentry("Netto gesamt", _stat.Netto, "-", "\u20ac");
        _paintheader("Berechnungen (\u00d8)");
        if (!_nettovorzusatz.equals(_stat.Netto)) {
            // Averages divide by _calcmonth, but by at least 1, so with no counted month they
            // show 0.
            _paintstatentry("Netto nach Brutto",
                    BA.NumberToString(Double.parseDouble(_stat.NettoVorZusatz) / (double) Math.max(_calcmonth, 1)), "-", "\u20ac");
        }
        _paintstatentry("Netto gesamt", BA.NumberToString(Double.parseDouble(_stat.Netto) / (double) Math.max(_calcmonth, 1)), "-",
                "\u20ac");
        return "";
    }

    /**
     * Draws a section heading row in _scrstat: the title at the left, _text_gesamt right-aligned
     * at 60% and "%" centred at 90% of the width, with a 1 dip line below in the title's text
     * colour.
     */
    public String _paintheader(String _text) throws Exception {
        LabelWrapper _lbl = _getlabelfrompool();
        LabelWrapper _percent = _getlabelfrompool();
        LabelWrapper _gesamt = _getlabelfrompool();
        PanelWrapper _pan = new PanelWrapper();
        _scrstat.getPanel()
                .AddView(_lbl.getObject(), Common.PerXToCurrent(2.0F, ba), _mytop, Common.PerXToCurrent(80.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setTextSize(modlayout._getfontsizeratio(ba, "q7"));
        _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        // _mytop moves below the title, while the two column headings are aligned to the title's
        // top, not to _mytop.
        _mytop = _lbl.getTop() + _lbl.getHeight();
        _scrstat.getPanel()
                .AddView(_gesamt.getObject(), Common.PerXToCurrent(60.0F, ba), _lbl.getTop(),
                Common.PerXToCurrent(30.0F, ba), Common.PerYToCurrent(8.0F, ba));
        _gesamt.setText(BA.ObjectToCharSequence(_text_gesamt));
        _gesamt.setTextSize(modlayout._getfontsizeratio(ba, "q7"));
        _gesamt.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _gesamt.setHeight(_strutils.MeasureMultilineTextHeight(_gesamt.getObject(),
                BA.ObjectToCharSequence(_gesamt.getText())));
        // right
        _gesamt.setGravity(5);
        _scrstat.getPanel()
                .AddView(_percent.getObject(), Common.PerXToCurrent(90.0F, ba), _lbl.getTop(),
                Common.PerXToCurrent(10.0F, ba), Common.PerYToCurrent(8.0F, ba));
        _percent.setText(BA.ObjectToCharSequence("%"));
        _percent.setTextSize(modlayout._getfontsizeratio(ba, "q7"));
        _percent.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _percent.setHeight(_strutils.MeasureMultilineTextHeight(_percent.getObject(),
                BA.ObjectToCharSequence(_percent.getText())));
        // center
        _percent.setGravity(17);
        _pan.Initialize(ba, "");
        _scrstat.getPanel()
                .AddView(_pan.getObject(), 0, _mytop, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        _pan.setColor(_lbl.getTextColor());
        // The next row starts below the line plus 1% of the screen height.
        _mytop = _mytop + Common.DipToCurrent(1) + Common.PerYToCurrent(1.0F, ba);
        return "";
    }

    /**
     * Adds one month panel to the year scroll view at _leftfirst, _mytop: a bar with the month
     * name and edit and calc buttons, then the days in three columns. The lists need at least 22
     * elements, since the first two columns read indexes 0 to 21 unconditionally.
     */
    public String _paintmonth(String _monthname, List _lstdays, List _loctyp, List _lstcolors, List _lsttexts,
            int _maxanzahl) throws Exception {
        PanelWrapper _pan = new PanelWrapper();
        _pan.Initialize(ba, "");
        PanelWrapper _pan1 = new PanelWrapper();
        _pan1.Initialize(ba, "");
        ColorDrawable _c = new ColorDrawable();
        _c.Initialize(_standardtransparentbg, 15);
        ColorDrawable _cnow = new ColorDrawable();
        LabelWrapper _lblname = new LabelWrapper();
        _lblname.Initialize(ba, "");
        int _butwidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(8.0F, ba), Common.PerXToCurrent(6.0F, ba));
        // Buttons are 80% of the bar height: a 100 px bar gives 80 px buttons.
        int _butheight = (int) (_heighttop / 100.0 * 80.0);
        String _currentmonth = BA.ObjectToString(global._date.Monate.Get(DateTime.GetMonth(DateTime.getNow()) - 1));
        boolean _isnow;
        // The panel is the current month when its title equals the current month's name and year,
        // built the same way as in the builders.
        if ((_currentmonth + " " + BA.NumberToString(DateTime.GetYear(DateTime.getNow()))).equals(_monthname)) {
            _cnow.Initialize(_standardtransparentbgnow, 15);
            // Remembers this panel's top so the rebuild can scroll to it at the end.
            _heutetop = _mytop;
            _isnow = true;
        } else {
            _isnow = false;
        }
        _lastpan = _pan;
        // Provisional height; the panel is resized to its content once the days are laid out.
        _fieldheight = Common.PerYToCurrent(30.0F, ba);
        _myscroll.getPanel().AddView(_pan.getObject(), _leftfirst, _mytop, _sizefield, _fieldheight);
        _pan.setBackground(_c.getObject());
        // The bar spans the width given when the panel was added and is _heighttop tall; day
        // entries start below it.
        _pan.AddView(_pan1.getObject(), 0, 0, _pan.getWidth(), _heighttop);
        modlayout._setbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pan1.getObject()), "0001");
        _pan1.AddView(_lblname.getObject(), Common.PerXToCurrent(3.0F, ba), 0, Common.PerXToCurrent(50.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _lblname.setText(BA.ObjectToCharSequence(_monthname));
        // white
        _lblname.setTextColor(-1);
        modlayout._setfontsize(ba, _lblname, "q7");
        _lblname.setHeight(_strutils.MeasureMultilineTextHeight(_lblname.getObject(),
                BA.ObjectToCharSequence(_lblname.getText())));
        // Centres the name vertically: a 100 px bar with a 40 px label gives top 30.
        _lblname.setTop((int) (_pan1.getHeight() / 2.0 - _lblname.getHeight() / 2.0));
        int _top = _pan1.getHeight();
        ButtonWrapper _butedit = new ButtonWrapper();
        _butedit.Initialize(ba, "butEdit");
        // The edit button sits 1% of the width from the bar's right edge; the calc button goes 5%
        // further left, and both carry the month title as tag for their click handlers.
        _pan1.AddView(_butedit.getObject(), _pan1.getWidth() - Common.PerXToCurrent(1.0F, ba) - _butwidth,
                (int) (_pan1.getHeight() / 2.0 - _butheight / 2.0), _butwidth, _butheight);
        _butedit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), modlayout._texture_edit_block,
                _butwidth, _butheight).getObject());
        _butedit.setTag(_monthname);
        ButtonWrapper _butcalc = new ButtonWrapper();
        _butcalc.Initialize(ba, "butcalc");
        _pan1.AddView(_butcalc.getObject(), _butedit.getLeft() - Common.PerXToCurrent(5.0F, ba) - _butwidth,
                (int) (_pan1.getHeight() / 2.0 - _butheight / 2.0), _butwidth, _butheight);
        _butcalc.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "coinssw.png", _butwidth,
                _butheight).getObject());
        _butcalc.setTag(_monthname);
        // For the current month an empty panel is added over the bar and the bar gets the
        // highlight background.
        if (_isnow) {
            PanelWrapper _tmppan = new PanelWrapper();
            _tmppan.Initialize(ba, "");
            _pan1.AddView(_tmppan.getObject(), 0, 0, _pan1.getWidth(), _pan1.getHeight());
            _pan1.setBackground(_cnow.getObject());
        }
        // three columns: days 1-11, 12-22 and 23 to the end of the month
        int _top1 = _top;
        for (int _i = 0; _i <= 10; _i++) {
            _top1 = _addentry(_pan, Common.PerXToCurrent(1.0F, ba), (int) BA.ObjectToNumber(_loctyp.Get(_i)),
                    BA.ObjectToString(_lsttexts.Get(_i)), BA.ObjectToString(_lstcolors.Get(_i)),
                    BA.ObjectToString(_lstdays.Get(_i)), _top1);
        }
        int _top2 = _top;
        for (int _i = 11; _i <= 21; _i++) {
            _top2 = _addentry(_pan, Common.PerXToCurrent(1.0F, ba) + _abstanddatumschicht,
                    (int) BA.ObjectToNumber(_loctyp.Get(_i)), BA.ObjectToString(_lsttexts.Get(_i)),
                    BA.ObjectToString(_lstcolors.Get(_i)), BA.ObjectToString(_lstdays.Get(_i)), _top2);
        }
        // The third column starts at the bar bottom like the others; _top1 keeps the taller of the
        // first two columns so the final height covers all three.
        if (_top2 > _top1) {
            _top1 = _top2;
        }
        // The third column runs from index 22 to _maxanzahl - 1, so it holds 6 to 9 days depending
        // on the month length.
        int _last = _maxanzahl - 1;
        for (int _i = 22; _i <= _last; _i++) {
            _top = _addentry(_pan, Common.PerXToCurrent(1.0F, ba) + _abstanddatumschicht * 2,
                    (int) BA.ObjectToNumber(_loctyp.Get(_i)), BA.ObjectToString(_lsttexts.Get(_i)),
                    BA.ObjectToString(_lstcolors.Get(_i)), BA.ObjectToString(_lstdays.Get(_i)), _top);
        }
        // Example: columns ending at 500, 520 and 480 px give a panel height of 520 px.
        _pan.setHeight(_top > _top1 ? _top : _top1);
        // The next month starts 2% of the screen height below this one, and the scroll panel keeps
        // another 2% margin below that.
        _mytop = _pan.getTop() + _pan.getHeight() + Common.PerYToCurrent(2.0F, ba);
        _myscroll.getPanel().setHeight(_mytop + Common.PerYToCurrent(2.0F, ba));
        return "";
    }

    /**
     * Draws one statistics row: the caption, the value with its unit right-aligned at 60% of the
     * width, and a percentage centred at 90%.
     */
    public String _paintstatentry(String _text, String _value, String _conv, String _einheit) throws Exception {
        LabelWrapper _lblschichtname = _getlabelfrompool();
        LabelWrapper _value1 = _getlabelfrompool();
        LabelWrapper _value2 = _getlabelfrompool();
        // The value is always formatted here, even when the caller formatted it already; "1,50"
        // stays "1,50".
        String _val = _formatvalue(_value);
        // "€" appends the currency, "t" appends the day or days text, "h" appends " h"; any other
        // unit leaves the bare number.
        int _unit = BA.switchObjectToInt(_einheit, "\u20ac", "t", "h");
        if (_unit != 0) {
            if (_unit != 1) {
                if (_unit == 2) {
                    _val = _val + " h";
                }
            } else {
                // _formatvalue has already run, so a single day reads "1,00" and gets the
                // singular text.
                _val = _val + " " + (_val.equals("1,00") ? _text_tag : _text_tage);
            }
        } else {
            _val = _val + " " + global._währung;
        }
        // The percentage is cut at its decimal comma: "33,33" is shown as "33", and "-" stays "-".
        int _comma = _conv.indexOf(",");
        String _percent = _comma > -1 ? _conv.substring(0, _comma) : _conv;
        _scrstat.getPanel()
                .AddView(_lblschichtname.getObject(), Common.PerXToCurrent(3.0F, ba), _mytop, Common.PerXToCurrent(60.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _lblschichtname.setText(BA.ObjectToCharSequence(_text));
        _lblschichtname.setTextSize(modlayout._getfontsizeratio(ba, "q6"));
        _lblschichtname.setHeight(_strutils.MeasureMultilineTextHeight(_lblschichtname.getObject(),
                BA.ObjectToCharSequence(_lblschichtname.getText())));
        _scrstat.getPanel()
                .AddView(_value1.getObject(), Common.PerXToCurrent(60.0F, ba), _mytop, Common.PerXToCurrent(30.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _value1.setText(BA.ObjectToCharSequence(_val));
        _value1.setTextSize(modlayout._getfontsizeratio(ba, "q6"));
        _value1.setHeight(_strutils.MeasureMultilineTextHeight(_value1.getObject(),
                BA.ObjectToCharSequence(_value1.getText())));
        // right
        _value1.setGravity(5);
        _scrstat.getPanel()
                .AddView(_value2.getObject(), Common.PerXToCurrent(90.0F, ba), _mytop, Common.PerXToCurrent(10.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        _value2.setText(BA.ObjectToCharSequence(_percent));
        _value2.setTextSize(modlayout._getfontsizeratio(ba, "q6"));
        _value2.setHeight(_strutils.MeasureMultilineTextHeight(_value2.getObject(),
                BA.ObjectToCharSequence(_value2.getText())));
        // center
        _value2.setGravity(17);
        // _mytop moves below the value label only; a caption that wraps to more lines than the
        // value can reach into the next row.
        _mytop = _value1.getTop() + _value1.getHeight();
        return "";
    }

    /**
     * Draws the overview section from _stat; percentages use the cumulative counters, and the
     * averages divide by _calcmonth, at least 1.
     */
    public String _paintubersicht() throws Exception {
        _paintheader("\u00dcbersicht");
        _paintstatentry("Tage gesamt", BA.NumberToString(_stat.TageGesamt), "-", "t");
        // Worked and free days use the truncated percentage from _datenaufbereiten: 75 worked
        // gives 25 free.
        _paintstatentry("Tage gearbeitet", BA.NumberToString(_stat.TageGearbeitet),
                BA.NumberToString(_stat.TageGearbeitetP), "t");
        _paintstatentry("Tage frei", BA.NumberToString(_stat.TageGesamt - _stat.TageGearbeitet),
                BA.NumberToString(100 - _stat.TageGearbeitetP), "t");
        // Totals are divided by 60 before the hour unit is added: 9000 becomes "150,00 h".
        _paintstatentry("Gesamtstunden", _formatvalue(BA.NumberToString(_stat.StundenGesamt / 60.0)), "-", "h");
        // Pause share is pause total over working total times 100, both in the same units.
        _paintstatentry("Pausen", _formatvalue(BA.NumberToString(_stat.PauseGesamt / 60.0)),
                _formatvalue(BA.NumberToString((double) _stat.PauseGesamt / (double) _stat.StundenGesamt * 100.0)), "h");
        _paintstatentry("Krankheitstage", BA.NumberToString(_stat.KrankTage),
                _formatvalue(BA.NumberToString((double) _stat.KrankTage / (double) _stat.TageGearbeitet * 100.0)), "t");
        _paintstatentry("Feiertage gearbeitet", BA.NumberToString(_stat.Feiertage),
                _formatvalue(BA.NumberToString((double) _stat.Feiertage / (double) _stat.FeiertageGesamt * 100.0)), "t");
        _paintstatentry("Urlaubstage", BA.NumberToString(_stat.TageUrlaub), "-", "t");
        _mytop += Common.PerYToCurrent(0.3F, ba);
        // Small extra gap separates the totals from the monthly averages.
        _paintstatentry("\u00d8 Arbeitstage pro Monat",
                _formatvalue(BA.NumberToString((double) _stat.TageGearbeitet / (double) Math.max(_calcmonth, 1))), "-", "t");
        _paintstatentry("\u00d8 Tag frei pro Monat",
                _formatvalue(BA.NumberToString((double) (_stat.TageGesamt - _stat.TageGearbeitet) / (double) Math.max(_calcmonth, 1))),
                "-", "t");
        _paintstatentry("\u00d8 Arbeitsstunden pro Monat",
                _formatvalue(BA.NumberToString((double) _stat.StundenGesamt / (double) Math.max(_calcmonth, 1) / 60.0)), "-", "h");
        return "";
    }

    /**
     * Draws one row per weekday from Monday to Sunday using the Work* counters; the translated day
     * names must have at least seven "|"-separated parts in the same order as the keys.
     */
    public String _paintwochentage() throws Exception {
        String _strdays = global._getclslanguage(ba)._gettext("oMain", "TEXT_TAGE_LANG");
        String[] _keys = Regex.Split("\\|",
                "WorkMontag|WorkDienstag|WorkMittwoch|WorkDonnerstag|WorkFreitag|WorkSamstag|WorkSonntag");
        String[] _daynames = Regex.Split("\\|", _strdays);
        int _last = _keys.length - 1;
        for (int _i = 0; _i <= _last; _i++) {
            // Removes ".0" so a counter stored as 12.0 shows as "12".
            String _val = BA.ObjectToString(_stat.mapWochentage.Get(_keys[_i])).replace(".0", "");
            // The share is this weekday over WeekdaysAll times 100: 12 of 60 gives "20,00", which
            // _paintstatentry shows as "20".
            _paintstatentry(_daynames[_i], _val,
                    _formatvalue(BA.NumberToString(BA.ObjectToNumber(_stat.mapWochentage.Get(_keys[_i]))
                    / BA.ObjectToNumber(_stat.mapWochentage.Get("WeekdaysAll")) * 100.0)), "t");
        }
        return "";
    }

    /**
     * Turns the given panel into a full-screen statistics page: a top bar with the title, an
     * optional grey background and _panstat below the bar, which _createstatview then fills.
     */
    public String _paintyearstat(PanelWrapper _panext) throws Exception {
        new PanelWrapper().Initialize(ba, "");
        // Kept so _hideyearstat can remove this panel later.
        _subpanel = _panext;
        _panext.setTop(0);
        _panext.setHeight(Common.PerYToCurrent(100.0F, ba));
        _panext.setWidth(Common.PerXToCurrent(100.0F, ba));
        _panext.setLeft(0);
        modlayout._setbackground(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panext.getObject()), "0000");
        clsinterface _filterpan = new clsinterface();
        _filterpan._initialize(ba, this, "");
        _panext.AddView(_filterpan._createtoppanel().getObject(), 0, 0, Common.PerXToCurrent(1.0F, ba),
                Common.PerYToCurrent(1.0F, ba));
        // The bar is configured with the statistics title before its height is read to place the
        // content below it.
        _filterpan._toppanelconfig(_text_titel_stat, false, false, true, false);
        int _top = _filterpan._gettop() + _filterpan._getheight();
        PanelWrapper _panstatbg = new PanelWrapper();
        _panstatbg.Initialize(ba, "");
        _panext.AddView(_panstatbg.getObject(), 0, _filterpan._getheight(), Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        if (modlayout._showpangray(ba)) {
            _panstatbg.setColor(modlayout._standardtransparentbg);
        }
        // _panstat fills the screen below the bar; _createstatview uses its height to size the
        // section scroll view.
        _panstat.Initialize(ba, "");
        _panext.AddView(_panstat.getObject(), 0, _top, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba) - _top);
        _createstatview();
        return "";
    }

    /**
     * Tapping the dark backdrop, created with the event name "panBack", clears and removes the
     * filter overlay; nothing happens if it was never created.
     */
    public String _panback_click() throws Exception {
        if (!_panbg.IsInitialized()) {
            return "";
        }
        _panbg.RemoveAllViews();
        _panbg.RemoveView();
        return "";
    }

    public void _prepareentrys() throws Exception {
        new ResumableSub_PrepareEntrys(this).resume(ba, null);
    }

    /**
     * Re-initialises _tmplststat as an empty list.
     */
    public String _pufferstatfile() throws Exception {
        _tmplststat.Initialize();
        return "";
    }

    /**
     * Stores the chosen mode index and rebuilds the statistics view, which selects
     * _modes.Get(_statid) in the dropdown.
     */
    public String _returnpress_changemode(int _mode) throws Exception {
        _statid = _mode;
        _createstatview();
        return "";
    }

    /**
     * Removes the statistics panel, then asks ostatistik to close through Close_Me, called after
     * the current event finishes and only when that sub exists.
     */
    public String _returnpress_ok() throws Exception {
        _hideyearstat();
        if (Common.SubExists(ba, ostatistik.getObject(), "Close_Me")) {
            Common.CallSubDelayed(ba, ostatistik.getObject(), "Close_Me");
        }
        return "";
    }

    /**
     * Shortens every converted shift name to the column width at the current font size and stores
     * the results in _lstschichtnamenkurz at the same indexes.
     */
    public String _shortnames() throws Exception {
        // temporary canvas used only for measuring text widths
        _canpan.Initialize(ba, "");
        _myscroll.getPanel()
                .AddView(_canpan.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
        _can.Initialize(_canpan.getObject());
        _lstschichtnamenkurz.Initialize();
        // Iterates the converted names loaded by _initialize, so it must run after that loop.
        BA.IterableList _lst = _lstschichtnamen;
        int _size = _lst.getSize();
        for (int _i = 0; _i < _size; _i++) {
            Object _s = _lst.Get(_i);
            _lstschichtnamenkurz.Add(_measurestring(BA.ObjectToString(_s), _widthschichtnames, _fontsize));
        }
        // Releases the measuring canvas and removes its panel once all names are measured.
        _can = (CanvasWrapper) Common.Null;
        _canpan.RemoveView();
        return "";
    }

    /**
     * Shortens a day text to the day column width at the current _fontsize.
     */
    public String _shorttext(String _s) throws Exception {
        return _measurestring(_s, _widthschichtnames, _fontsize);
    }

    /**
     * Builds the filter overlay over _clsmai._tmpact: a dark backdrop, a rounded light card and
     * sections of filter options placed by _addheader and _addfiltertyp, which share _mytop. The
     * card is then sized around them and the headers aligned to it.
     */
    public String _showfilter() throws Exception {
        clsspesen _cspesen = new clsspesen();
        _cspesen._initialize(ba);
        int _bgcolor = _colorbgfilter;
        PanelWrapper _pan = new PanelWrapper();
        _pan.Initialize(ba, "Empty");
        // Each size is chosen by modlayout._convertdefaultvalue from the two values given; _w and
        // _h are the option size, _subw and _subh the card margins.
        int _w = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(60.0F, ba), Common.PerXToCurrent(50.0F, ba));
        int _h = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(6.0F, ba), Common.PerYToCurrent(9.0F, ba));
        int _subw = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(4.0F, ba), Common.PerXToCurrent(2.0F, ba));
        int _subh = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(1.0F, ba), Common.PerYToCurrent(2.0F, ba));
        int _top = modlayout._convertdefaultvalue(ba, Common.PerYToCurrent(15.0F, ba), Common.PerYToCurrent(5.0F, ba));
        ColorDrawable _bg = new ColorDrawable();
        _bg.Initialize(Colors.ARGB(240, 255, 255, 255), 20);
        // Two-column mode starts off, so the first two sections keep a single centred column.
        _doleftright = false;
        _spesen = _cspesen._getspesensetting();
        _panbg.Initialize(ba, "panBack");
        _clsmai._tmpact.AddView(_panbg.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(100.0F, ba));
        _panbg.setColor(_bgcolor);
        _panbg.AddView(_pan.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _mytop = _top;
        // The card begins _subh above the first header.
        _pan.setTop(_top - _subh);
        _addheader(_text_deaktivieren);
        _addfiltertyp(_text_keiner, _w, _h, "$");
        // The "none" option is remembered because its left edge and width, from the single-column
        // layout, define the card's horizontal position and width.
        clsinterface _filter = _lastfilterpan;
        _addheader(_text_nur_schicht);
        _addfiltertyp(_text_schicht, _w, _h, "%");
        // When modlayout._ishochformat is false, the remaining sections pair their options in two
        // columns.
        if (!modlayout._ishochformat(ba)) {
            _doleftright = true;
        }
        _addheader(_text_allgemein);
        _addfiltertyp(_text_termine, _w, _h, "$");
        // The school-holiday option is offered only when the app language is German.
        if (global._islanguagegerman(ba)) {
            _addfiltertyp(_text_ferien, _w, _h, "$");
        }
        _addfiltertyp(_text_feiertage, _w, _h, "$");
        _addheader(_text_schichtkalender);
        _addfiltertyp(_text_schichtzeiten, _w, _h, "$");
        _addfiltertyp(_text_arbeitsnotiz, _w, _h, "$");
        // The expenses option appears only when expense settings exist.
        if (_spesen.Exists) {
            _addfiltertyp(_text_spesen, _w, _h, "$");
        }
        _pan.setLeft(_filter._getleft() - _subw);
        _pan.setWidth(_filter._getwidth() + _subw * 2);
        // Card height runs from _top to the bottom of the last option plus both margins: with _top
        // 150, last option top 900, height 90 and _subh 20, the height is 880.
        _pan.setHeight(_lastfilterpan._gettop() + _lastfilterpan._getheight() - _top + _subh * 2);
        _pan.setBackground(_bg.getObject());
        // Moves every recorded header to 3% of the width inside the card, and every separator line
        // to the card's left edge and width.
        BA.IterableList _headers = _lstheaders;
        int _size = _headers.getSize();
        for (int _i = 0; _i < _size; _i++) {
            ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _headers.Get(_i)))
                    .setLeft(_pan.getLeft() + Common.PerXToCurrent(3.0F, ba));
        }
        BA.IterableList _headerlines = _lstheaderlines;
        int _size1 = _headerlines.getSize();
        for (int _i = 0; _i < _size1; _i++) {
            PanelWrapper _pan1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _headerlines.Get(_i));
            _pan1.setLeft(_pan.getLeft());
            _pan1.setWidth(_pan.getWidth());
        }
        // trial period over: cover the filter with a notice
        if (!dateutils._ist_app_freigeschalten(ba) && dateutils._ismonthover(ba)) {
            // The notice panel covers the whole backdrop and takes the "panBack" event name, so
            // tapping it also closes the overlay.
            PanelWrapper _panback = new PanelWrapper();
            _panback.Initialize(ba, "panBack");
            LabelWrapper _l = new LabelWrapper();
            _l.Initialize(ba, "");
            _panbg.AddView(_panback.getObject(), _panbg.getLeft(), _panbg.getTop(), _panbg.getWidth(),
                    _panbg.getHeight());
            _panback.setColor(_bgcolor);
            _panback.AddView(_l.getObject(), Common.PerXToCurrent(2.0F, ba), Common.PerYToCurrent(2.0F, ba),
                    Common.PerXToCurrent(96.0F, ba), Common.PerYToCurrent(8.0F, ba));
            _l.setText(BA.ObjectToCharSequence(_text_abgelaufen));
            modlayout._setfontsize(ba, _l, "q8");
            _l.setTextColor(Colors.RGB(255, 69, 0));
        }
        return "";
    }

    /**
     * Runs as a resumable sub; the label is added and _mytop advanced before this call returns,
     * while the step after Sleep(0) runs later.
     */
    public void _showwaitmessage(String _text, ScrollViewWrapper _scr) throws Exception {
        new ResumableSub_ShowWaitMessage(this, _text, _scr).resume(ba, null);
    }

    /**
     * Records the sender and returns SubNotFound for every name, so no sub is resolved through
     * this delegate.
     */
    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        BA.senderHolder.set(_sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Returns the shift name as given; _createdatafield shows its result as the day text.
     */
    public String _getshortname(String _schichtname) throws Exception {
        return _schichtname;
    }

    /**
     * Accumulators for the statistics: day counts, working and pause totals, holidays, vacation,
     * net amounts kept as number strings, and per-weekday counters in mapWochentage.
     */
    public static class _strucalcstat {
        public int Feiertage;
        public int FeiertageGesamt;
        public int GanzeWochenendenFrei;
        public boolean IsInitialized;
        public int KrankTage;
        public String Netto;
        public String NettoD;
        public String NettoVorZusatz;
        public String NettoVorZusatzD;
        public int PauseGesamt;
        public int StundenGesamt;
        public int TageFrei;
        public int TageGearbeitet;
        public int TageGearbeitetP;
        public int TageGesamt;
        public int TageUrlaub;
        public int Urlaubstage;
        public Map mapWochentage;

        /**
         * Zeros all counters, sets the amount strings to "" and creates a new, uninitialised map;
         * _initstat then initialises the map and sets the net strings to "0".
         */
        public void Initialize() {
            IsInitialized = true;
            TageGesamt = 0;
            TageGearbeitet = 0;
            TageGearbeitetP = 0;
            TageFrei = 0;
            Urlaubstage = 0;
            PauseGesamt = 0;
            StundenGesamt = 0;
            GanzeWochenendenFrei = 0;
            KrankTage = 0;
            TageUrlaub = 0;
            Feiertage = 0;
            FeiertageGesamt = 0;
            NettoVorZusatz = "";
            NettoVorZusatzD = "";
            Netto = "";
            NettoD = "";
            mapWochentage = new Map();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Handles the edit button of a month panel: shows the pressed image, then sets the app date to
     * that month, may switch the list view mode and resumes Main to show it.
     */
    public static class ResumableSub_butEdit_Click extends BA.ResumableSub {
        ButtonWrapper _but = null;
        String[] _arr = null;
        clssql._struappsettings _app = null;
        clshelperyearfield parent;

        public ResumableSub_butEdit_Click(clshelperyearfield parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    // First step: take the sender button and swap in the pressed image; the next
                    // step is state 5.
                    case 0:
                        this.state = 1;
                        _but = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) Common.Sender(ba));
                        _but.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
                                modlayout._texture_edit_block_pushed).getObject());
                        // let the pushed image be drawn before continuing
                        Common.Sleep(ba, this, 0);
                        this.state = 5;
                        return;
                    // Parses the tag "<month name> <year>" the same way as _butcalc_click and sets
                    // that month as the current date before loading the app settings.
                    case 5:
                        this.state = 1;
                        _arr = Regex.Split(" ", BA.ObjectToString(_but.getTag()));
                        global._setnewdate(ba, global._date.Monate.IndexOf(_arr[0]) + 1,
                                (int) Double.parseDouble(_arr[1]));
                        _app = global._mysql(ba)._getappsettings();
                        continue;
                    // Only a LastListviewSetting of "0" leads to state 3, which writes
                    // LastListviewMode "1" and saves the settings.
                    case 1:
                        this.state = 4;
                        if (_app.LastListviewSetting.equals("0")) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        _app.LastListviewMode = BA.NumberToString(1);
                        global._mysql(ba)._setappsettings(_app);
                        continue;
                    // Sets Main's refresh flag and calls Activity_Resume on Main directly so the
                    // chosen month is shown.
                    case 4:
                        this.state = -1;
                        main._do_refresh = true;
                        Common.CallSubNew(ba, main.getObject(), "Activity_Resume");
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Rebuilds the whole year view as a state machine: setup, a loop over months 1 to 12 that
     * dispatches to a builder by _filtermode, one Sleep(0), then scrolling to the current month
     * and cleanup.
     */
    public static class ResumableSub_PrepareEntrys extends BA.ResumableSub {
        int limit;
        int step;
        clsspesen _cspesen = null;
        boolean _ferienold = false;
        int _month = 0;
        int _leftbottom = 0;
        clshelperyearfield parent;

        public ResumableSub_PrepareEntrys(clshelperyearfield parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // Setup: forces school holidays to show while keeping the old flag, reloads
                    // shifts, clears the scroll view and headers, creates a measuring canvas on a
                    // small panel, prepares holidays and resets _mytop, the label pool and the
                    // text size.
                    case 0:
                        state = 1;
                        (_cspesen = new clsspesen())._initialize(ba);
                        parent._ferien = global._getferien(ba);
                        _ferienold = parent._ferien._show;
                        parent._ferien._show = true;
                        parent._cschicht._initialize(ba, false);
                        parent._myscroll.getPanel().RemoveAllViews();
                        parent._lstheaders.Initialize();
                        parent._lstheaderlines.Initialize();
                        parent._spesenliste.Initialize();
                        parent._can = new CanvasWrapper();
                        parent._canpan.Initialize(ba, "");
                        parent._myscroll.getPanel().AddView(parent._canpan.getObject(), 0, 0,
                                Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
                        parent._can.Initialize(parent._canpan.getObject());
                        modfeiertage._preparefeiertage(ba);
                        parent._mytop = Common.PerYToCurrent(1.0F, ba);
                        parent._last_label_pool_id = 0;
                        parent._sizetext = "q5";
                        continue;
                    case 1:
                        state = 4;
                        if (modlayout._is_tablet) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        // tablets show two months side by side
                        state = 4;
                        parent._widthschichtnames = Common.PerXToCurrent(15.0F, ba);
                        parent._abstanddatumschicht = Common.PerXToCurrent(16.0F, ba);
                        parent._abstandzudatum = Common.PerXToCurrent(4.0F, ba);
                        parent._sizefield = Common.PerXToCurrent(49.0F, ba);
                        continue;
                    // Loop start: _month from 1 to 12 with step 1; state 33 tests the bound, state
                    // 6 runs the body and state 34 increments.
                    case 4:
                        state = 32;
                        step = 1;
                        limit = 12;
                        _month = 1;
                        state = 33;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 14;
                        if (modlayout._is_tablet) {
                            state = 9;
                        }
                        continue;
                    // Tablet layout places odd months in the left column. Month 1 is drawn at the
                    // top, month 2 beside it, and month 3 starts at the larger of both bottoms,
                    // kept in _mytop and _leftbottom.
                    case 9:
                        state = 10;
                        parent._leftfirst = Common.PerXToCurrent(1.0F, ba);
                        parent._mytop = Math.max(parent._mytop, _leftbottom);
                        continue;
                    case 10:
                        state = 13;
                        if (_month % 2 == 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        // even months go into the right column, next to the previous month
                        state = 13;
                        // Saves the left month's bottom, then moves _mytop back to the left
                        // panel's top so this month lines up beside it.
                        parent._leftfirst = Common.PerXToCurrent(51.0F, ba);
                        _leftbottom = parent._mytop;
                        parent._mytop = parent._lastpan.getTop();
                        continue;
                    case 13:
                        state = 14;
                        continue;
                    // Modes 0 and 2 to 7 call one builder each; mode 1 and any other value draw no
                    // panel for the month.
                    case 14:
                        state = 31;
                        switch (parent._filtermode) {
                            case 0:
                                state = 16;
                                continue;
                            case 1:
                                state = 18;
                                continue;
                            case 2:
                                state = 20;
                                continue;
                            case 3:
                                state = 22;
                                continue;
                            case 4:
                                state = 24;
                                continue;
                            case 5:
                                state = 26;
                                continue;
                            case 6:
                                state = 28;
                                continue;
                            case 7:
                                state = 30;
                                continue;
                            default:
                                continue;
                        }
                    case 16:
                        state = 31;
                        parent._createdatafield(_month, parent._clsmai._actyear);
                        continue;
                    // Mode 1 goes straight to the next month without drawing.
                    case 18:
                        state = 31;
                        continue;
                    // Only the school-holiday mode also recomputes _fontsize, which _shorttext
                    // uses; the other modes change _sizetext alone.
                    case 20:
                        state = 31;
                        parent._sizetext = "q4";
                        parent._fontsize = modlayout._getfontsizeratio(ba, parent._sizetext);
                        parent._createferien(_month, parent._clsmai._actyear);
                        continue;
                    case 22:
                        state = 31;
                        parent._spesenliste = _cspesen._getmonthspesenlist(_month, parent._clsmai._actyear);
                        parent._createspesen(_month, parent._clsmai._actyear);
                        continue;
                    case 24:
                        state = 31;
                        parent._sizetext = "q4";
                        parent._createfeiertage(_month, parent._clsmai._actyear);
                        continue;
                    case 26:
                        state = 31;
                        parent._sizetext = "q5";
                        parent._createzeitenfield(_month, parent._clsmai._actyear);
                        continue;
                    case 28:
                        state = 31;
                        parent._sizetext = "q4";
                        parent._createtermine(_month, parent._clsmai._actyear);
                        continue;
                    case 30:
                        state = 31;
                        parent._sizetext = "q4";
                        parent._createarbeitsnotiz(_month, parent._clsmai._actyear);
                        continue;
                    case 31:
                        state = 34;
                        continue;
                    // After the last month, Sleep(0) pauses once before the final step in state
                    // 35.
                    case 32:
                        state = -1;
                        Common.Sleep(ba, this, 0);
                        state = 35;
                        return;
                    case 33:
                        state = 32;
                        if (step > 0 && _month <= limit || step < 0 && _month >= limit) {
                            state = 6;
                        }
                        continue;
                    case 34:
                        state = 33;
                        _month += step;
                        continue;
                    // Scrolls to the current month's panel, restores the school-holiday display
                    // flag and releases the measuring canvas and its panel.
                    case 35:
                        state = -1;
                        parent._myscroll.setScrollPosition(parent._heutetop);
                        parent._ferien._show = _ferienold;
                        parent._can = (CanvasWrapper) Common.Null;
                        parent._canpan.RemoveView();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows one progress line at _mytop in the given scroll view and moves _mytop below it, so
     * repeated calls stack their lines.
     */
    public static class ResumableSub_ShowWaitMessage extends BA.ResumableSub {
        LabelWrapper _lbl = null;
        clshelperyearfield parent;
        String _text;
        ScrollViewWrapper _scr;

        public ResumableSub_ShowWaitMessage(clshelperyearfield parent, String _text, ScrollViewWrapper _scr) {
            this.parent = parent;
            this._text = _text;
            this._scr = _scr;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    // The label comes from the shared pool, so progress lines count against
                    // _last_label_pool_id until the caller resets it.
                    case 0:
                        this.state = -1;
                        _lbl = parent._getlabelfrompool();
                        _scr.getPanel().AddView(_lbl.getObject(), Common.PerXToCurrent(3.0F, ba), parent._mytop,
                                Common.PerXToCurrent(90.0F, ba), Common.PerYToCurrent(8.0F, ba));
                        _lbl.setText(BA.ObjectToCharSequence(_text));
                        _lbl.setTextSize(modlayout._getfontsizeratio(ba, "q6"));
                        _lbl.setHeight(parent._strutils.MeasureMultilineTextHeight(_lbl.getObject(),
                                BA.ObjectToCharSequence(_lbl.getText())));
                        parent._mytop = _lbl.getTop() + _lbl.getHeight();
                        // give the UI a chance to show the message
                        Common.Sleep(ba, this, 0);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
