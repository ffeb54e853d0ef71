/*
 * Builds and formats parts of the main calendar screen: the month/year date bar, text
 * measurements, recycled month and touch panels, prefetched month lookup, and a day's net
 * work-time text. The text-width helpers share one canvas, `_can`. `_getsizetoppaneltext` clears
 * that canvas when it finishes, so the next width measurement rebuilds it on a small helper panel
 * inside `_datebarpanel`. The two pool methods hand out panels by moving a cursor through a list
 * of reusable views. `_getworktime` turns a day entry's "start-end" shift and its pauses into
 * text, using `_formatvalue` for the decimal form.
 */
package velveto.ShiftplanerTrail;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _bglbldate = null;
    public PanelWrapper _tmpact = null;
    public ButtonWrapper _newmenu = null;
    public LabelWrapper _lbldate = null;
    /**
     * Canvas shared by the width-measuring methods; it may be null after `_getsizetoppaneltext`,
     * and the measuring methods then create a new one.
     */
    public CanvasWrapper _can = null;
    public StringUtils _strutil = null;
    /**
     * Cursor into `_lstpanelmonthsubpool`; it marks the next panel to hand out, and this class
     * only ever increases it.
     */
    public int _last_panelmonthsub_pool_id = 0;
    public int _last_pantouch_pool_id = 0;
    /**
     * Pool of month sub-panels; entries at indexes below the cursor are in use, the rest can be
     * reused.
     */
    public List _lstpanelmonthsubpool = null;
    public List _lstpantouchitemspool = null;
    /**
     * When true, both pool methods skip the pools and return a fresh panel on every call.
     */
    public boolean _old_load = false;
    /**
     * 0 prefixes the work-time text with a label; 1 wraps the value in parentheses instead.
     */
    public int _viewmode = 0;
    /**
     * Holds `global._strprefmonth` entries that `_getprefetchedmonth` searches by month and year.
     */
    public List _lstprefetched = null;

    /**
     * Builds the date bar into `_tmpact`: a full-width background panel as tall as `_newmenu`,
     * holding a texture strip on the left, the month/year label after it, and a gradient panel.
     * `_tmpact`, `_newmenu` and `_strutil` must already be initialized. Any failure is reported
     * through `global._sendfailure`, and the method returns "" in every case.
     */
    public String _formatlbldate() throws Exception {
        PanelWrapper _pantage;
        PanelWrapper _pantagedonat;
        GradientDrawable _gd;
        try {
            _lbldate = new LabelWrapper();
            // The label and the texture panel share the event name "panToday", so touches on
            // either go to the same handlers.
            _lbldate.Initialize(ba, "panToday");
            String _strtext = global._date.MonthString + " " + BA.NumberToString(global._date.Year);
            _bglbldate = new PanelWrapper();
            _bglbldate.Initialize(ba, "");
            _pantage = new PanelWrapper();
            _pantage.Initialize(ba, "panToday");
            _pantagedonat = new PanelWrapper();
            _pantagedonat.Initialize(ba, "");
            // Gradient from white at alpha 70 to fully transparent, drawn left to right, with
            // rounded corners of radius 45.
            int[] _p1 = new int[] { Colors.ARGB(70, 255, 255, 255), Colors.ARGB(0, 240, 255, 255) };
            _gd = new GradientDrawable();
            _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "LEFT_RIGHT"), _p1);
            _gd.setCornerRadius(45.0F);
            _tmpact.AddView(_bglbldate.getObject(), Common.PerXToCurrent(0.0F, ba), 0, Common.PerXToCurrent(100.0F, ba),
                    _newmenu.getHeight());
            _bglbldate.AddView(_lbldate.getObject(), Common.PerXToCurrent(2.0F, ba), 0, Common.PerXToCurrent(60.0F, ba),
                    _newmenu.getHeight());
            modlayout._setbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _bglbldate.getObject()), "0001");
            _lbldate.setText(BA.ObjectToCharSequence(_strtext));
            _lbldate.setTextSize(modlayout._getfontsizeratio(ba, modlayout._consttextsizetitle));
            _lbldate.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            // The width is the measured text width plus a 5%x margin; measuring may create the
            // shared canvas if it is missing.
            _lbldate.setWidth(_getmeasurewidthsize(_lbldate.getText(), (int) _lbldate.getTextSize())
                    + Common.PerXToCurrent(5.0F, ba));
            _lbldate.setHeight(_strutil.MeasureMultilineTextHeight(_lbldate.getObject(),
                    BA.ObjectToCharSequence(_lbldate.getText())));
            modlayout._setfontcolor(ba, _lbldate, "0110");
            // center the label vertically in the date bar
            _lbldate.setTop((int) (_bglbldate.getHeight() / 2.0 - _lbldate.getHeight() / 2.0));
            // The texture strip is as tall as the bar; `_convertdefaultvalue` picks its width from
            // 8%x or 4%x.
            _bglbldate.AddView(_pantage.getObject(), 0, 0,
                    modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(8.0F, ba), Common.PerXToCurrent(4.0F, ba)),
                    _newmenu.getHeight());
            _pantage.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),
                    modlayout._texture_punkte_vertikal, _pantage.getWidth(), _pantage.getHeight()).getObject());
            // Places the label directly to the right of the texture strip, overriding the 2%x left
            // position it was added with.
            _lbldate.setLeft(_pantage.getLeft() + _pantage.getWidth());
            // The gradient panel is inset 2dip from the left and 1dip from the top, reaches the
            // label's right edge, and is 2dip shorter than the bar. It is added last, so it is
            // drawn above the earlier children.
            _bglbldate.AddView(_pantagedonat.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(1),
                    _lbldate.getLeft() + _lbldate.getWidth(), _newmenu.getHeight() - Common.DipToCurrent(2));
            _pantagedonat.setBackground(_gd.getObject());
            return "";
        } catch (Exception e45) {
            ba.setLastException(e45);
            global._sendfailure(ba, "clsMain.FormatLblDate", "Laden der FormatLblDate fehlgeschlagen", false,
                    Common.LastException(ba));
        }
        return "";
    }

    /**
     * Formats a numeric string with exactly two decimals and a comma separator. The value is
     * rounded to two places, printed, then split at the dot. For example, "7.5" becomes "7","5",
     * and the single digit is padded to give "7,50". "8.256" rounds to 8.26 and gives "8,26". When
     * no dot is present, ",00" is appended. Throws if `_strvalue` is not a parsable number.
     */
    public String _formatvalue(String _strvalue) throws Exception {
        String[] _strvalues = new String[0];
        Arrays.fill(_strvalues, "");
        double _dvalue = Common.Round2(Double.parseDouble(_strvalue), 2);
        _strvalue = BA.NumberToString(_dvalue);
        _strvalue = _strvalue.replace(",", ".");
        _strvalues = Regex.Split("\\.", _strvalue);
        if (_strvalues.length == 1) {
            return _strvalue + ",00";
        }
        String _strfinalvalue = _strvalues[0];
        // always two decimal places
        if (_strvalues[1].length() >= 1) {
            // Truncating to two characters is safe here because the value was already rounded to
            // two places.
            if (_strvalues[1].length() > 1) {
                _strvalues[1] = _strvalues[1].substring(0, 2);
            } else {
                _strvalues[1] = _strvalues[1] + "0";
            }
            _strfinalvalue = _strfinalvalue + "," + _strvalues[1];
        }
        if (_strfinalvalue.indexOf(",") == -1) {
            return _strfinalvalue + ",00";
        }
        return _strfinalvalue;
    }

    /**
     * Measures text width in the default typeface. If the shared canvas fails (for example after
     * `_getsizetoppaneltext` nulled it), it builds a new canvas on a 2%x-square panel added to
     * `_datebarpanel`. That panel stays attached and serves later calls.
     */
    public int _getmeasurewidthsize(String _strtext, int _size) throws Exception {
        try {
            return (int) _can.MeasureStringWidth(_strtext, TypefaceWrapper.DEFAULT, _size);
        } catch (Exception e3) {
            ba.setLastException(e3);
            // canvas missing: create one on a small helper panel
            _can = new CanvasWrapper();
            PanelWrapper _panbitmap = new PanelWrapper();
            _panbitmap.Initialize(ba, "");
            _datebarpanel.AddView(_panbitmap.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba),
                    Common.PerXToCurrent(2.0F, ba));
            _can.Initialize(_panbitmap.getObject());
            return (int) _can.MeasureStringWidth(_strtext, TypefaceWrapper.DEFAULT, _size);
        }
    }

    /**
     * Same recovery as `_getmeasurewidthsize`, but measures with the bold typeface.
     */
    public int _getmeasurewidthsizebold(String _strtext, int _size) throws Exception {
        try {
            return (int) _can.MeasureStringWidth(_strtext, TypefaceWrapper.DEFAULT_BOLD, _size);
        } catch (Exception e3) {
            ba.setLastException(e3);
            // canvas missing: create one on a small helper panel
            _can = new CanvasWrapper();
            PanelWrapper _panbitmap = new PanelWrapper();
            _panbitmap.Initialize(ba, "");
            _datebarpanel.AddView(_panbitmap.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba),
                    Common.PerXToCurrent(2.0F, ba));
            _can.Initialize(_panbitmap.getObject());
            return (int) _can.MeasureStringWidth(_strtext, TypefaceWrapper.DEFAULT_BOLD, _size);
        }
    }

    /**
     * Returns a month panel. When the cursor equals the pool size, it creates a new "panMonth"
     * panel and appends it. Otherwise it reuses the panel at the cursor, detached from its parent,
     * emptied and made visible. For example, with 3 pooled panels and the cursor at 1, it returns
     * panel 1 and moves the cursor to 2. Panels are only reused when the cursor has been set back
     * below the pool size.
     */
    public PanelWrapper _getmonthsubpanelfrompool() throws Exception {
        PanelWrapper _panmonth = null;
        try {
            if (_old_load) {
                _panmonth = new PanelWrapper();
                _panmonth.Initialize(ba, "panMonth");
                return _panmonth;
            }
            if (_lstpanelmonthsubpool.getSize() == _last_panelmonthsub_pool_id) {
                _panmonth = new PanelWrapper();
                _panmonth.Initialize(ba, "panMonth");
                _lstpanelmonthsubpool.Add(_panmonth.getObject());
            } else {
                // reuse a pooled panel
                _panmonth = new PanelWrapper();
                _panmonth = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) _lstpanelmonthsubpool.Get(_last_panelmonthsub_pool_id));
                // Detaching first lets the caller add the reused panel to a new parent, since a
                // view can have only one parent.
                _panmonth.RemoveView();
                _panmonth.RemoveAllViews();
                _panmonth.setVisible(true);
            }
            _last_panelmonthsub_pool_id++;
        } catch (Exception e22) {
            ba.setLastException(e22);
            global._sendfailure(ba, "clsMain.getMonthSubPanelFromPool",
                    "Laden der getMonthSubPanelFromPool fehlgeschlagen", false, Common.LastException(ba));
        }
        // If the pool step failed after the catch, the panel is initialized so callers still get a
        // usable object.
        if (!_panmonth.IsInitialized()) {
            _panmonth.Initialize(ba, "panMonth");
        }
        return _panmonth;
    }

    /**
     * Works like `_getmonthsubpanelfrompool` for the touch-item pool, but its panels have no event
     * name and are always returned hidden. The fallback initialization still uses the "panMonth"
     * event name.
     */
    public PanelWrapper _getpantouchfrompool() throws Exception {
        PanelWrapper _panmonth = null;
        try {
            if (_old_load) {
                _panmonth = new PanelWrapper();
                _panmonth.Initialize(ba, "");
                return _panmonth;
            }
            if (_lstpantouchitemspool.getSize() == _last_pantouch_pool_id) {
                _panmonth = new PanelWrapper();
                _panmonth.Initialize(ba, "");
                _panmonth.setVisible(false);
                _lstpantouchitemspool.Add(_panmonth.getObject());
            } else {
                // reuse a pooled panel
                _panmonth = new PanelWrapper();
                _panmonth = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) _lstpantouchitemspool.Get(_last_pantouch_pool_id));
                _panmonth.RemoveView();
                _panmonth.RemoveAllViews();
                _panmonth.setVisible(false);
            }
            _last_pantouch_pool_id++;
        } catch (Exception e22) {
            ba.setLastException(e22);
            global._sendfailure(ba, "clsMain.getPanTouchFromPool", "Laden der getPanTouchFromPool fehlgeschlagen",
                    false, Common.LastException(ba));
        }
        if (!_panmonth.IsInitialized()) {
            _panmonth.Initialize(ba, "panMonth");
        }
        return _panmonth;
    }

    /**
     * Runs `_prefetchcleardouble`, then scans `_lstprefetched` linearly and returns the first
     * entry whose `Monat` equals `_iid` and whose `Jahr` matches. If nothing matches, it returns a
     * new, empty `_strprefmonth`, so callers must check its contents rather than test for null.
     */
    public global._strprefmonth _getprefetchedmonth(int _iid, int _jahr) throws Exception {
        _prefetchcleardouble();
        final BA.IterableList group3 = _lstprefetched;
        final int groupLen3 = group3.getSize();
        for (int index3 = 0; index3 < groupLen3; index3++) {
            global._strprefmonth _prefdata = (global._strprefmonth) group3.Get(index3);
            if (_prefdata.Monat == _iid && _prefdata.Jahr == _jahr) {
                return _prefdata;
            }
        }
        return new global._strprefmonth();
    }

    /**
     * Fits a label's text by starting at the title font size and lowering it one step at a time
     * until the bold width plus 1%x and the wrapped height fit within the label. It then sets the
     * label's height to the final text height. A temporary canvas is built on a helper panel and
     * then discarded, which sets `_can` to null for later callers.
     */
    public String _getsizetoppaneltext(LabelWrapper _lbl) throws Exception {
        int _istartsixe = modlayout._getfontsizeratio(ba, modlayout._consttextsizetagesansichttitle);
        _can = new CanvasWrapper();
        PanelWrapper _panbitmap = new PanelWrapper();
        _panbitmap.Initialize(ba, "");
        _datebarpanel.AddView(_panbitmap.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba),
                Common.PerXToCurrent(2.0F, ba));
        _can.Initialize(_panbitmap.getObject());
        boolean _istarted = false;
        // shrink the text size until the text fits into the label
        while (!_istarted) {
            _lbl.setTextSize(_istartsixe);
            int _iwidth = (int) (_can.MeasureStringWidth(_lbl.getText(), TypefaceWrapper.DEFAULT_BOLD, _istartsixe)
                    + Common.PerXToCurrent(1.0F, ba));
            int _iheightneu = _strutil.MeasureMultilineTextHeight(_lbl.getObject(),
                    BA.ObjectToCharSequence(_lbl.getText()));
            if (_iwidth <= _lbl.getWidth() && _iheightneu <= _lbl.getHeight()) {
                _istarted = true;
            } else {
                _istartsixe--;
            }
        }
        _lbl.setTextSize(_istartsixe);
        _lbl.setHeight(_strutil.MeasureMultilineTextHeight(_lbl.getObject(),
                BA.ObjectToCharSequence(_lbl.getText())));
        // Removes the helper panel and drops the canvas; the next `_getmeasurewidthsize` call will
        // therefore take its rebuild path.
        _panbitmap.RemoveView();
        _panbitmap = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Null);
        _can = (CanvasWrapper) Common.Null;
        return "";
    }

    /**
     * Returns the position of the weekday name in `modcalendartext._lstwochentage`, or -1 when the
     * name is not listed.
     */
    public int _getwochtentagid(String _strwochtentag) throws Exception {
        List _lstwochentage = new List();
        _lstwochentage = modcalendartext._lstwochentage;
        return _lstwochentage.IndexOf(_strwochtentag);
    }

    /**
     * Computes net work time for a day entry whose `Arbeitszeit` has the form "start-end". Shift
     * minutes minus pause minutes are converted to hours, then shown either as decimals ("7,50h")
     * or as hh:mm ("7:30"). It returns "" when a time cannot be parsed and for a zero result in
     * view mode 1. Other errors are reported and yield the text built so far.
     */
    public String _getworktime(clssqlex._strucdayentry _dayentry) throws Exception {
        String _strreturn = "";
        try {
            // The date and time formats are set globally, because both the validation parse and
            // `_getworktimehelper` read times in these formats.
            DateTime.setDateFormat("dd.MM.yyyy");
            DateTime.setTimeFormat("HH:mm");
            String _strtime = _dayentry.Arbeitszeit;
            String[] _strtimes = Regex.Split("-", _strtime);
            // "24:00" and a bare "0" both mean midnight and are normalized to "00:00" before
            // parsing.
            if (_strtimes[0].equals("24:00") || _strtimes[0].equals("0")) {
                _strtimes[0] = "00:00";
            }
            if (_strtimes[1].equals("24:00") || _strtimes[1].equals("0")) {
                _strtimes[1] = "00:00";
            }
            long _lngstarttime;
            long _lngendtime;
            try {
                // an unparsable time yields no work time
                DateTime.DateTimeParse(_format(_dayentry.Tag) + "." + _format(_dayentry.Monat) + "."
                        + BA.NumberToString(_dayentry.Jahr), _strtimes[0]);
                DateTime.DateTimeParse(_format(_dayentry.Tag) + "." + _format(_dayentry.Monat) + "."
                        + BA.NumberToString(_dayentry.Jahr), _strtimes[1]);
                _lngstarttime = _getworktimehelper(_dayentry, _strtimes[0]);
                _lngendtime = _getworktimehelper(_dayentry, _strtimes[1]);
            } catch (Exception e14) {
                ba.setLastException(e14);
                return "";
            }
            // shift ending past midnight by one day (in minutes)
            if (_lngendtime < _lngstarttime) {
                _lngendtime += 24 * 60;
            }
            // Example: a night shift 22:00-06:00 gives start 1320 and end 360. The end becomes
            // 1800, so the gross time is 480 minutes.
            long _lngworktimebrutto = _lngendtime - _lngstarttime;
            long _lngpausen = 0;
            if (_lngworktimebrutto < 0) {
                _lngworktimebrutto += 24 * 60;
            }
            try {
                List _pausen = _dayentry.Pausen;
                int _size = _pausen.getSize();
                for (int _ipause = 0; _ipause < _size; _ipause++) {
                    String _strpause = BA.ObjectToString(_pausen.Get(_ipause));
                    // A pause stored as "0" becomes an empty 00:00-00:00 range.
                    if (_strpause.equals("0")) {
                        _strpause = "00:00-00:00";
                    }
                    String[] _strpausetimes = Regex.Split("-", _strpause);
                    long _lngpausestart;
                    long _lngpauseend;
                    try {
                        _lngpausestart = _getworktimehelper(_dayentry, _strpausetimes[0]);
                        _lngpauseend = _getworktimehelper(_dayentry, _strpausetimes[1]);
                    } catch (Exception e) {
                        ba.setLastException(e);
                        // An unparsable pause aborts the whole calculation and returns "" rather
                        // than skipping that pause.
                        return "";
                    }
                    if (_lngpauseend < _lngpausestart) {
                        _lngpauseend += 24 * 60;
                    }
                    global._strudate _strdate = new global._strudate();
                    // a pause before the shift start belongs to the next day
                    if (_lngpausestart < _lngstarttime) {
                        // The pause times are recomputed on the following calendar date from
                        // `dateutils`, so a pause after midnight in a night shift lines up with
                        // the shift's end.
                        _strdate = dateutils._getnextday2(ba, _dayentry.Tag, _dayentry.Monat, _dayentry.Jahr);
                        clssqlex._strucdayentry _strdayentry2 = new clssqlex._strucdayentry();
                        _strdayentry2.Initialize();
                        _strdayentry2.Tag = _strdate.Day;
                        _strdayentry2.Monat = _strdate.MonthID;
                        _strdayentry2.Jahr = _strdate.Year;
                        _lngpausestart = _getworktimehelper(_strdayentry2, _strpausetimes[0]);
                        _lngpauseend = _getworktimehelper(_strdayentry2, _strpausetimes[1]);
                    }
                    // Only pauses strictly inside the shift are subtracted. A pause starting
                    // exactly at shift start, or ending exactly at shift end, is ignored.
                    if (_lngpausestart > _lngstarttime && _lngpauseend < _lngendtime) {
                        _lngpausen += _lngpauseend - _lngpausestart;
                    }
                }
            } catch (Exception e54) {
                // If a pause fails outside the per-pause parse, it is only logged, and pauses
                // already summed stay deducted.
                ba.setLastException(e54);
                Common.LogImpl("88978504", "Fehler Pause", 0);
            }
            if (_viewmode == 0) {
                _strreturn = modcalendartext._text_arbeitszeit + " : ";
            } else {
                _strreturn = "";
            }
            BA.NumberToString(0);
            // Net hours as a decimal, for example (480 - 30) / 60 = 7.5.
            String _strtimenetto = BA.NumberToString((_lngworktimebrutto - _lngpausen) / 60.0);
            try {
                // A `ZeigeArbeitszeit` setting of "1" selects decimal hours through
                // `_formatvalue`; any other value selects hh:mm.
                if (global._mysql(ba)._getshowsettings().ZeigeArbeitszeit.equals(BA.NumberToString(1))) {
                    if (_viewmode == 1) {
                        _strreturn = _strreturn + "(" + _formatvalue(_strtimenetto) + "h)";
                    } else {
                        _strreturn = _strreturn + _formatvalue(_strtimenetto) + "h";
                    }
                } else {
                    // decimal hours to hh:mm
                    String[] _strtimenettosplit = Regex.Split("\\.", _strtimenetto);
                    String _strhour = _strtimenettosplit[0];
                    String _strminute;
                    if (_strtimenettosplit.length == 1) {
                        _strminute = "00";
                    } else {
                        // The fractional part is converted to minutes and rounded. For example,
                        // 7.25 gives "0.25" × 60 = 15, and 7.1 gives 6, padded to "06".
                        _strminute = BA.NumberToString(
                                Common.Round(Double.parseDouble("0." + _strtimenettosplit[1]) * 60.0));
                        if (_strminute.length() == 1) {
                            _strminute = "0" + _strminute;
                        }
                    }
                    if (_viewmode == 1) {
                        _strreturn = _strreturn + "(" + _strhour + ":" + _strminute + ")";
                    } else {
                        _strreturn = _strreturn + _strhour + ":" + _strminute;
                    }
                }
                _strreturn = _strreturn.replace("0-1", "00");
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("88978538", BA.ObjectToString(Common.LastException(ba)), 0);
            }
            // Only view mode 1 produces parentheses, so a zero net time there yields an empty
            // string instead of "(00:00)".
            if (_strreturn.equals("(00:00)")) {
                return "";
            }
            return _strreturn;
        } catch (Exception e77) {
            ba.setLastException(e77);
            global._sendfailure(ba, "clsMain.getWorkTime", "Laden der getWorkTime fehlgeschlagen", false,
                    Common.LastException(ba));
        }
        return _strreturn;
    }
}
