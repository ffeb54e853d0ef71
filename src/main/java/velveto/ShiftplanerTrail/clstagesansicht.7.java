package velveto.ShiftplanerTrail;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Day-view editor. Event fields live in the _item_* members and shift fields in _temp_shift. Each
 * _show_* flag being true means that section is already on screen, so its quick-menu entry is left
 * out.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _tag_des_monats = "";
public velveto.ShiftplanerTrail.clsmain _myclsmain = null;
public int _yspacebetweencontrols = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public String _text_abbrechen = "";
public String _text_vorlage_speichern = "";
public int _heighttoppanel = 0;
public int _mytop = 0;
public int _actwidth = 0;
public int _blinkspeed = 0;
public anywheresoftware.b4a.objects.collections.List _lstmenupanel = null;
public String _showname = "";
public String _item_name = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public String _item_uhrzeitbis = "";
public String _item_reminder_alarm = "";
public int _countrepeat = 0;
public boolean _show_repeat = false;
public boolean _show_color = false;
public boolean _show_clock = false;
public boolean _show_bookmark = false;
public boolean _show_notice = false;
public boolean _show_spesen = false;
public boolean _show_provision = false;
public boolean _show_rules = false;
public boolean _show_icon = false;
public velveto.ShiftplanerTrail.clssqlex._strucdayentry _temp_shift = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public anywheresoftware.b4a.objects.PanelWrapper _thisact = null;
public velveto.ShiftplanerTrail.clsterminverwaltung _ctermin = null;

/**
 * Rebuilds the scroll content from nothing. _mytop is a running y cursor that each painter reads
 * and advances, so the call order below is the vertical order on screen.
 */
public String _paintshiftinfos() throws Exception {
    _scroll.getPanel().RemoveAllViews();
    _mytop = Common.DipToCurrent(10);
    _paint_schichtvorlage_schichtauswahl();
    _paint_schichtvorlage_farbe();
    _paint_schichtvorlage_zeit();
    _paint_schichtvorlage_notiz();
    _paint_schichtvorlage_spesen();
    _paint_schichtvorlage_provision();
    _paint_schichtvorlage_schraffur();
    _paint_schichtvorlage_wiederholen();
    // daily rules are only offered in German
    if (global._islanguagegerman(ba)) {
        _paint_schichtvorlage_tagesregeln();
    }
    _paintshift_quickmenu();
    _showicon();
    // Two spacings are added below the last element so it is not flush with the bottom edge when
    // scrolled.
    _scroll.getPanel().setHeight(_mytop + _yspacebetweencontrols * 2);
    return "";
}

public String _paintterm_quickmenu() throws Exception {
    // Adds a gap before the menu entries, measured from the current cursor.
    _mytop += modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(2)), modlayout._yy(ba, BA.NumberToString(3)));
    BA.IterableList templates = _ctermin._terminvorlagegetall();
    int size = templates.getSize();
    // an identical template already exists, so no bookmark entry is offered
    for (int index = 0; index < size; index++) {
        clsterminverwaltung._structerminvorlage template = (clsterminverwaltung._structerminvorlage) templates.Get(index);
        if (template.Name.equals(_item_name)
                && template.Hintergrundfarbe.equals(_item_hintergrundfarbe)
                && template.Textfarbe.equals(_item_textfarbe)) {
            _show_bookmark = true;
            break;
        }
    }
    // Each entry is offered only while its section is not yet shown; a flag set elsewhere hides
    // it.
    if (!_show_clock) {
        _showtermsubmenu("showclock", "clockblue.png",
                global._gettranslate(ba, "Setting", "SETT_UHRZEIT_W\u00c4HLEN"));
    }
    if (!_show_color) {
        _showtermsubmenu("showcolor", "colorlens.png",
                global._gettranslate(ba, "xTagesansicht", "TEXT_FARBE_W\u00c4HLEN"));
    }
    if (!_show_repeat) {
        _showtermsubmenu("showrepeat", "repeatefiveblue.png",
                global._gettranslate(ba, "oDayEdit", "TEXT_WIEDERHOLEN_ROH"));
    }
    if (!_show_bookmark) {
        _showtermsubmenu("showbookmark", "bookmark.png", _text_vorlage_speichern);
    }
    if (!_show_icon) {
        _showtermsubmenu("showicon", "iconblue.png", global._gettranslate(ba, "xTagesansicht", "TEXT_ICON"));
    }
    return "";
}

/**
 * Shows the list of saved event templates, then an abort option. The canvas must exist before the
 * top panel is painted and is removed again at the end.
 */
public String _paintvorlage() throws Exception {
    BA.IterableList templates = _ctermin._terminvorlagegetall();
    List emptyList = new List();
    emptyList.Initialize();
    _bg.RemoveAllViews();
    _showname = "TEXT_VORLAGE";
    // temporary panel that carries the canvas while the top panel is painted
    _can = new CanvasWrapper();
    PanelWrapper canvasPanel = new PanelWrapper();
    canvasPanel.Initialize(ba, "");
    _bg.AddView(canvasPanel.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
    _can.Initialize(canvasPanel.getObject());
    _paint_toppanelwithdateandotherstuff(false, 0);
    _scroll.Initialize(ba, Common.PerYToCurrent(1.0F, ba));
    _bg.AddView(_scroll.getObject(), 0, _heighttoppanel, _actwidth, Common.PerYToCurrent(5.0F, ba));
    _addswipetocloseevent(_scroll.getObject());
    _mytop = Common.DipToCurrent(10);
    int size = templates.getSize();
    int position = 0;
    for (int index = 0; index < size; index++) {
        clsterminverwaltung._structerminvorlage template = (clsterminverwaltung._structerminvorlage) templates.Get(index);
        String time = template.Uhrzeit;
        // A time of "00:00" is shown as blank.
        String shownTime = time.equals("00:00") ? "" : time;
        // The running position is passed as a string, so each row carries its index in the
        // template list.
        _paintpanelnew(template.Name, template.Notiz, shownTime, BA.NumberToString(position), emptyList, "",
                "TEXT_VORLAGE", template.Hintergrundfarbe, "");
        position++;
    }
    // Cleared right before the abort option is added, so the last element of the list below is
    // that option's panel.
    _lstmenupanel.Initialize();
    _paintoptionpanel(_text_abbrechen, "abort.png", "");
    List menuPanels = _lstmenupanel;
    PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
    // The scroll view ends 10dip above the abort option, so the option is never covered by the
    // list.
    _scroll.setHeight(lastMenuPanel.getTop() - _heighttoppanel - Common.DipToCurrent(10));
    _scroll.getPanel().setHeight(_mytop);
    canvasPanel.RemoveView();
    // Drops the canvas so no later paint uses the removed panel.
    _can = (CanvasWrapper) Common.Null;
    return "";
}

/**
 * Lays out start and end times in two equal columns under their captions and returns the y just
 * below them, for the caller's next row. For example, panel width 300 and left 20 give halfWidth
 * 140, so the end column starts at x 160.
 */
public int _paintzeit(PanelWrapper panel, int left, int top, String startTime, String endTime, String startCaption,
        String endCaption, int textSize, String tag) throws Exception {
    LabelWrapper startCaptionLabel = new LabelWrapper();
    startCaptionLabel.Initialize(ba, "");
    LabelWrapper endCaptionLabel = new LabelWrapper();
    endCaptionLabel.Initialize(ba, "");
    LabelWrapper startTimeLabel = new LabelWrapper();
    startTimeLabel.Initialize(ba, "TimeStart");
    startTimeLabel.setTag(tag);
    LabelWrapper endTimeLabel = new LabelWrapper();
    endTimeLabel.Initialize(ba, "TimeEnde");
    endTimeLabel.setTag(tag);
    int timeColor = Colors.RGB(20, 20, 20);
    int spacing = Common.DipToCurrent(1);
    // two columns of equal width, start on the left and end on the right
    double halfWidth = (panel.getWidth() - left) / 2.0;
    int columnWidth = (int) halfWidth;
    panel.AddView(startCaptionLabel.getObject(), left, top, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    int rowHeight = modlayout._yy(ba, BA.NumberToString(8));
    int rightLeft = (int) (left + halfWidth);
    panel.AddView(endCaptionLabel.getObject(), rightLeft, top, columnWidth, rowHeight);
    startCaptionLabel.setText(BA.ObjectToCharSequence(startCaption));
    startCaptionLabel.setTextSize(_getfontsize(BA.NumberToString(2.0)));
    startCaptionLabel.setTextColor(Colors.Gray);
    startCaptionLabel.setGravity(Gravity.CENTER);
    // The height is measured only after text and size are set, because the measurement depends on
    // both.
    startCaptionLabel.setHeight(_strutil.MeasureMultilineTextHeight(startCaptionLabel.getObject(),
            BA.ObjectToCharSequence(startCaptionLabel.getText())));
    endCaptionLabel.setText(BA.ObjectToCharSequence(endCaption));
    endCaptionLabel.setTextSize(_getfontsize(BA.NumberToString(2.0)));
    endCaptionLabel.setTextColor(Colors.Gray);
    endCaptionLabel.setGravity(Gravity.CENTER);
    endCaptionLabel.setHeight(_strutil.MeasureMultilineTextHeight(endCaptionLabel.getObject(),
            BA.ObjectToCharSequence(endCaptionLabel.getText())));
    // The time row starts under the end caption, so a taller start caption is not taken into
    // account.
    int timeTop = endCaptionLabel.getHeight() + endCaptionLabel.getTop();
    panel.AddView(startTimeLabel.getObject(), left, timeTop, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    panel.AddView(endTimeLabel.getObject(), rightLeft, timeTop, columnWidth, modlayout._yy(ba, BA.NumberToString(8)));
    startTimeLabel.setText(BA.ObjectToCharSequence(startTime));
    // The time labels use the caller's text size; the captions use a fixed size from _getfontsize.
    float size = textSize;
    startTimeLabel.setTextSize(size);
    startTimeLabel.setTextColor(timeColor);
    startTimeLabel.setGravity(Gravity.CENTER);
    startTimeLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    startTimeLabel.setHeight(_strutil.MeasureMultilineTextHeight(startTimeLabel.getObject(),
            BA.ObjectToCharSequence(startTimeLabel.getText())));
    endTimeLabel.setText(BA.ObjectToCharSequence(endTime));
    endTimeLabel.setTextSize(size);
    endTimeLabel.setTextColor(timeColor);
    endTimeLabel.setGravity(Gravity.CENTER);
    endTimeLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
    endTimeLabel.setHeight(_strutil.MeasureMultilineTextHeight(endTimeLabel.getObject(),
            BA.ObjectToCharSequence(endTimeLabel.getText())));
    return endTimeLabel.getTop() + endTimeLabel.getHeight() + spacing + modlayout._getxy(ba,
            modlayout._yyy(ba, BA.NumberToString(1)), modlayout._yyy(ba, BA.NumberToString(1)));
}

public String _panclose_click() throws Exception {
    // Closes the whole view, not only the tapped panel.
    _thisact.RemoveView();
    return "";
}

public String _pancloseicon_click() throws Exception {
    ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba)))
            .RemoveView();
    return "";
}

public String _pangray_touch(int action, float x, float y) throws Exception {
    // 1 = finger lifted
    if (action == 1) {
        _close();
    }
    return "";
}

public String _paninterface_click() throws Exception {
    // The tag of the tapped panel identifies which element was clicked.
    _elementistagesansichtwurdegeklickt(BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
            (ViewGroup) Common.Sender(ba))).getTag()));
    return "";
}

public String _preset_schicht_result(String note) throws Exception {
    _temp_shift.Notiz = note;
    _paintshiftinfos();
    return "";
}

public String _preset_termin_result(String note) throws Exception {
    _item_notiz = note;
    _paint_notiz_elemente();
    return "";
}

public String _quickevent_return_event(String value) throws Exception {
    _paint_shiftsandeventsandquickevents();
    return "";
}

/**
 * Runs as a resumable sub, so this returns before the shift choice has finished.
 */
public void _radschicht_click() throws Exception {
    new ResumableSub_radSchicht_Click(this).resume(ba, null);
}

public String _refresh_hauptfenster() throws Exception {
    _paint_hauptfenster();
    return "";
}

public String _resettempvariables() throws Exception {
    _show_repeat = false;
    _show_color = false;
    _show_clock = false;
    _show_bookmark = false;
    _show_spesen = false;
    _show_notice = false;
    _show_provision = false;
    _show_rules = false;
    return "";
}

/**
 * Stores the shift for the current day, then the same shift on each of the next _countrepeat days.
 * Month and year come from global._date, not from _temp_shift.
 */
public String _savedirekt() throws Exception {
    int day = _temp_shift.Tag;
    int month = global._date.MonthID;
    int year = global._date.Year;
    global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
    _addgcalevent(day, month, year);
    int repeatCount = _countrepeat;
    boolean repeated;
    if (repeatCount > 0) {
        // store the same shift on each following day
        for (int n = 1; n <= repeatCount; n++) {
            // getnextday handles month and year rollover, for example the last day of a month
            // followed by day 1 of the next one.
            global._strudate nextDate = dateutils._getnextday(ba, dateutils._convertdatetostrudate(ba, day, month, year));
            day = nextDate.Day;
            month = nextDate.MonthID;
            year = nextDate.Year;
            // The UniqueID is cleared before each copy is stored, so it is not written with the
            // previous day's ID.
            _temp_shift.UniqueID = "";
            _temp_shift.Tag = day;
            _temp_shift.Monat = month;
            _temp_shift.Jahr = year;
            _addgcalevent(day, month, year);
            global._mysqlex(ba)._tageseintrag_addset(BA.NumberToString(month), BA.NumberToString(year), _temp_shift);
        }
        repeated = true;
    } else {
        repeated = false;
    }
    // A single day refreshes only that day's cell, using a zero-based index (day 15 gives 14).
    // After repeats the whole calendar is refreshed.
    if (repeated) {
        main._do_refresh_calender_only = true;
    } else {
        main._one_day_refresh = true;
        main._one_day_refresh_id = day - 1;
    }
    modgcal._restartsync(ba);
    modwidget._widgetrefresh(ba);
    global._startwebsyncprocess(ba, true);
    Common.CallSubDelayed(ba, main.getObject(), "CheckForReview");
    Common.StartService(ba, svcgcal.getObject());
    return "";
}

/**
 * Saves the edited event for the selected day, then the same event on each of the next
 * _countrepeat days.
 */
public String _savetermin() throws Exception {
    // _tag_des_monats is zero-based, so 1 is added. For example, "4" gives day 5, formatted
    // through global._format.
    String day = global._format(ba, (int) (Double.parseDouble(_tag_des_monats) + 1.0));
    String month = global._format(ba, global._date.MonthID);
    int year = global._date.Year;
    // An empty name shows a toast and stores nothing.
    if (_item_name.equals("")) {
        Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba, "xTermin", "TEXT_NAME_W\u00c4HLEN")),
                false);
        return "";
    }
    if (!global._checknameevent(ba, _item_name)) {
        return "";
    }
    clsterminverwaltung._structerminvorlage template = new clsterminverwaltung._structerminvorlage();
    template.Initialize();
    // This end time is cleared to empty before the event is stored.
    if (_item_uhrzeitbis.equals("43:21")) {
        _item_uhrzeitbis = "";
    }
    template.Hintergrundfarbe = _item_hintergrundfarbe;
    template.Textfarbe = _item_textfarbe;
    template.Name = _item_name;
    template.Notiz = _item_notiz;
    template.Uhrzeit = "";
    template.BlinkIntervall = BA.NumberToString(_blinkspeed);
    template.Bild = _item_icon;
    template.Uhrzeit = _item_uhrzeit;
    template.UhrzeitBis = _item_uhrzeitbis;
    template.lngAlarm = _item_reminder_alarm;
    template.Tag = day;
    // Without repeats, the event is saved once and the main window is repainted while this view
    // stays open.
    if (_countrepeat == 0) {
        _ctermin._terminaddchange(template, global._date.MonthID, global._date.Year);
        modgcal._synchexportevent(ba, day + "." + month + "." + BA.NumberToString(year), template.Name,
                template.Uhrzeit, template.UhrzeitBis, template.Notiz);
        main._one_day_refresh = true;
        main._one_day_refresh_id = (int) (Double.parseDouble(day) - 1.0);
        modgcal._restartsync(ba);
        global._startwebsyncprocess(ba, true);
        _paint_hauptfenster();
        return "";
    }
    // DateParse below reads "dd.MM.yyyy" strings, so the process-wide date format is set first.
    DateTime.setDateFormat("dd.MM.yyyy");
    global._strudate currentDate = new global._strudate();
    currentDate.Day = (int) Double.parseDouble(day);
    currentDate.MonthID = (int) Double.parseDouble(month);
    currentDate.Year = year;
    int repeatCount = _countrepeat;
    // Runs _countrepeat + 1 times. Pass 0 stores the selected day; each later pass first moves one
    // day ahead, crossing month and year ends.
    for (int n = 0; n <= repeatCount; n++) {
        if (n > 0) {
            long nextTicks = DateTime.Add(DateTime.DateParse(global._format(ba, currentDate.Day) + "."
                    + global._format(ba, currentDate.MonthID) + "." + BA.NumberToString(currentDate.Year)), 0, 0, 1);
            currentDate.Day = DateTime.GetDayOfMonth(nextTicks);
            currentDate.MonthID = DateTime.GetMonth(nextTicks);
            currentDate.Year = DateTime.GetYear(nextTicks);
        }
        int currentDay = currentDate.Day;
        // Each day gets its own copy, so changing Tag does not alter the shared template.
        clsterminverwaltung._structerminvorlage copy = _ctermin._copyterm(template);
        copy.Tag = BA.NumberToString(currentDay);
        // A failure on one day is logged and the loop continues with the next day.
        try {
            _ctermin._terminaddchange(copy, currentDate.MonthID, currentDate.Year);
            modgcal._synchexportevent(ba,
                    global._format(ba, currentDate.Day) + "." + global._format(ba, currentDate.MonthID) + "."
                    + BA.NumberToString(currentDate.Year), template.Name, template.Uhrzeit,
                    template.UhrzeitBis, template.Notiz);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("896665658", BA.ObjectToString(Common.LastException(ba)), 0);
        }
    }
    main._do_refresh_calender_only = true;
    modgcal._restartsync(ba);
    svcwebsync._only_export = true;
    modwidget._widgetrefresh(ba);
    _close();
    _myclsmain._tmpact_resume();
    return "";
}

public String _schichtvorlage_farbe_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _temp_shift.Schichtfarbe = buttonValue.Value;
    return "";
}

public String _schichtvorlage_notiz_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _temp_shift.Notiz = buttonValue.Value;
    if (buttonValue.Value.equals("")) {
        _show_notice = false;
    }
    _paintshiftinfos();
    return "";
}

public String _schichtvorlage_provision_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clsprovision provision = new clsprovision();
    provision._initialize(ba, global._date.MonthID, global._date.Year);
    // A decimal comma is turned into a dot before the value is stored.
    String value = buttonValue.Value.replace(",", ".");
    // zero and -1 both remove the commission entry
    if (value.equals("0")) {
        value = "-1";
    }
    if (value.equals("-1")) {
        // Tag is one-based here and the commission entry index is zero-based.
        provision._removeentry(_temp_shift.Tag - 1, _temp_shift.Schichtname);
        _show_provision = false;
    } else {
        provision._addsetentry(_temp_shift.Tag - 1, _temp_shift.Schichtname, value);
    }
    return "";
}

public String _schichtvorlage_schichtauswahl_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    _radschicht_click();
    return "";
}

public String _schichtvorlage_schraffur_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clslayout layout = new clslayout();
    layout._initialize(ba);
    PanelWrapper choosePanel = new PanelWrapper();
    // The chooser is hosted in a panel raised with panCloseIcon, so a tap on it removes it again
    // through _pancloseicon_click.
    choosePanel.Initialize(ba, "panCloseIcon");
    _pangray.AddView(choosePanel.getObject(), 0, 0, 0, 0);
    layout._createschraffurchoose(this, "SchraffurChoose", choosePanel);
    return "";
}

public void _schichtvorlage_spesen_edit(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    new ResumableSub_Schichtvorlage_Spesen_Edit(this, buttonValue).resume(ba, null);
}

public String _schichtvorlage_spesen_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    clsspesen expenses = new clsspesen();
    expenses._initialize(ba);
    String value = buttonValue.Value;
    clsspesen._strucspesenvorlage expenseTemplate = _temp_shift.Spesen;
    // The expense name is cleared and only the entered value is kept.
    expenseTemplate.Name = "";
    expenseTemplate.Wert = value;
    // Expense links already saved for this shift's UniqueID are deleted, so the new value replaces
    // them rather than adding to them.
    expenses._deletespesenschichten(_temp_shift.UniqueID);
    _temp_shift.Spesen = expenseTemplate;
    _paintshiftinfos();
    return "";
}

public void _schichtvorlage_tagesregeln_ok(davctls_button._davctls_button_struct buttonValue)
        throws Exception {
    new ResumableSub_Schichtvorlage_Tagesregeln_OK(this, buttonValue).resume(ba, null);
}
}
