package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _tag_des_monats = "";
    public PanelWrapper _acttarget = null;
    public int _yspacebetweencontrols = 0;
    public PanelWrapper _bg = null;
    public ScrollViewWrapper _scroll = null;
    public String _text_neue_schicht = "";
    public String _text_interval_planer = "";
    public String _text_termin = "";
    public String _text_neuer_termin = "";
    public String _text_schicht_direkt = "";
    public String _text_schichten = "";
    public String _text_speichern = "";
    public String _text_abbrechen = "";
    public String _text_terminvorlage_laden = "";
    public String _text_geburtstage = "";
    public int _heighttoppanel = 0;
    public int _mytop = 0;
    public int _actwidth = 0;
    public int _blinkspeed = 0;
    public List _lstmenupanel = null;
    public String _showname = "";
    public String _item_name = "";
    public String _name_termin = "";
    public String _item_notiz = "";
    public boolean _isshownagenda = false;
    public boolean _newshifteditmenu = false;
    public String _shift_unique_id = "";
    public clssqlex._strucdayentry _temp_shift = null;
    public List _lsttmpregeln = null;
    public PanelWrapper _pangray = null;
    public clsterminverwaltung _ctermin = null;

    public String _createdirektplanungex() throws Exception {
        global._addtolog(this.ba, "clsTagesansicht_CreateDirektPlanungEx : Schicht anzeigen Start");
        _blinkspeed = 0;
        _resettempvariables();
        _showname = _text_schicht_direkt;
        _loadshift();
        _initcanvas();
        // BlinkIntervall is parsed as a double and truncated. A non-numeric value throws
        // NumberFormatException before anything is drawn.
        int topPanelBottom = _paint_toppanelwithdateandotherstuff(true,
                (int) Double.parseDouble(_temp_shift.BlinkIntervall));
        // The scroll view starts at 1 percent height and gets its real height only after the menu
        // panels exist.
        _scroll.Initialize(this.ba, Common.PerYToCurrent(1.0F, this.ba));
        _bg.AddView(_scroll.getObject(), 0, topPanelBottom, _actwidth, Common.PerYToCurrent(5.0F, this.ba));
        _addswipetocloseevent(_scroll.getObject());
        _acttarget = _scroll.getPanel();
        _paintshiftinfos();
        _lstmenupanel.Initialize();
        _paintoptionpanel_new(_text_abbrechen, "abort.png", "");
        _paintoptionpanel_new(_text_speichern, "ok.png", "");
        List menuPanels = _lstmenupanel;
        // The last menu panel added (the save button) marks where the scroll area has to end.
        // _lstmenupanel must hold at least one panel here, or Get(-1) fails.
        PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
        // Scroll height runs from the top panel down to the save button. The inner panel then
        // takes _mytop, the total height of the painted content.
        _scroll.setHeight(lastMenuPanel.getTop() - _heighttoppanel);
        _scroll.getPanel().setHeight(_mytop);
        _addswipetocloseevent(_scroll.getObject());
        // Layout 11 gets a fixed diagonal gradient. Every other layout uses the theme background
        // only when the theme enables it.
        if (modlayout._actlayoutid == 11) {
            _bg.setBackground(modlayout._getbggradientdirection(this.ba, Colors.RGB(246, 249, 254),
                    Colors.RGB(242, 244, 251), 0, "TL_BR").getObject());
        }
        if (modlayout._actlayoutid != 11 && davctls_mod_themes._do_theme_layout_bg) {
            modlayout._setbackground(this.ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _bg.getObject()), "0000");
        }
        return "";
    }

    public String _createhistoryandquickchooseoption() throws Exception {
        List menuPanels = _lstmenupanel;
        PanelWrapper lastMenuPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) menuPanels.Get(menuPanels.getSize() - 1));
        int iconSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(10)),
                modlayout._xxx(ba, BA.NumberToString(5)));
        ImageViewWrapper historyIcon = new ImageViewWrapper();
        historyIcon.Initialize(ba, "WikiLoad");
        // The history icon sits just above the last menu panel, right-aligned with a small margin.
        // The other icons are placed leftward from it.
        _bg.AddView(historyIcon.getObject(), _bg.getWidth() - modlayout._xx(ba, BA.NumberToString(3)) - iconSize,
                lastMenuPanel.getTop() - iconSize - modlayout._yy(ba, BA.NumberToString(1)), iconSize, iconSize);
        historyIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icobook.png").getObject());
        historyIcon.setGravity(Gravity.FILL);
        ImageViewWrapper quickIcon = new ImageViewWrapper();
        quickIcon.Initialize(ba, "butQuick");
        int quickLeft = historyIcon.getLeft() - modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                modlayout._xxx(ba, BA.NumberToString(3))) - iconSize;
        // The icon is centred vertically on the history icon: top + h/2 - size/2.
        _bg.AddView(quickIcon.getObject(), quickLeft,
                (int) (historyIcon.getTop() + historyIcon.getHeight() / 2.0 - iconSize / 2.0), iconSize, iconSize);
        quickIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ico_quick.png").getObject());
        quickIcon.setGravity(Gravity.FILL);
        if (global._islanguagegerman(ba) && global._mysql(ba)._getshowsettings().Menu_ShowSchichtWissen) {
            ImageViewWrapper wissenIcon = new ImageViewWrapper();
            wissenIcon.Initialize(ba, "imgWissen");
            int wissenLeft = quickIcon.getLeft() - modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                    modlayout._xxx(ba, BA.NumberToString(3))) - iconSize;
            _bg.AddView(wissenIcon.getObject(), wissenLeft,
                    (int) (historyIcon.getTop() + historyIcon.getHeight() / 2.0 - iconSize / 2.0
                            + Common.DipToCurrent(2)),
                    (int) (0.9 * iconSize), (int) (iconSize * 1.0));
            wissenIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "icowissen.png").getObject());
            wissenIcon.setGravity(Gravity.FILL);
        }
        // The quick icon's top becomes the bottom limit for the scroll area computed below.
        _mytop = quickIcon.getTop();
        if (!global._mysql(ba)._getshowsettings().HideDailys && modlayout._ishochformat(ba) && !modlayout._is_tablet
                && global._islanguagegerman(ba)) {
            _paint_daily();
        }
        // This works out to _mytop - _scroll.getTop(), so the scroll view ends at the top of the
        // quick icon.
        _scroll.setHeight(modlayout._yy(ba, BA.NumberToString(100)) - _scroll.getTop()
                - (modlayout._yy(ba, BA.NumberToString(100)) - _mytop));
        return "";
    }

    public PanelWrapper _createschichtzeitpanel(int width, int left) throws Exception {
        PanelWrapper outerPanel = new PanelWrapper();
        outerPanel.Initialize(ba, "bgClick");
        PanelWrapper innerPanel = new PanelWrapper();
        innerPanel.Initialize(ba, "");
        // Arbeitszeit must hold a dash, as in "08:00-16:30", or workTime[1] below throws an index
        // exception.
        String[] workTime = Regex.Split("-", _temp_shift.Arbeitszeit);
        int border = Common.DipToCurrent(1);
        int innerColor = Colors.RGB(255, 255, 255);
        outerPanel.setElevation(Common.DipToCurrent(2));
        PanelWrapper separator = new PanelWrapper();
        separator.Initialize(ba, "");
        _gettarget().AddView(outerPanel.getObject(), left, _mytop, width, modlayout._yy(ba, BA.NumberToString(8)));
        int doubleBorder = border * 2;
        outerPanel.AddView(innerPanel.getObject(), border, border, outerPanel.getWidth() - doubleBorder,
                outerPanel.getHeight() - doubleBorder);
        int shiftTimeBottom = _paintzeit(innerPanel, 0, Common.DipToCurrent(4), workTime[0], workTime[1],
                _gettext("oSchichtEdit", "TEXT_SCHICHTBEGINN"), _gettext("oSchichtEdit", "TEXT_SCHICHTENDE"),
                _getfontsize(BA.NumberToString(3.4)), "0-0");
        int separatorWidth = (int) (innerPanel.getWidth() * 0.8);
        innerPanel.AddView(separator.getObject(), (int) (innerPanel.getWidth() / 2.0 - separatorWidth / 2.0),
                shiftTimeBottom - Common.DipToCurrent(3), separatorWidth, Common.DipToCurrent(1));
        separator.setColor(Colors.RGB(191, 191, 191));
        int top = shiftTimeBottom
                + modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(1)), modlayout._yy(ba, BA.NumberToString(2)));
        int lastPause = _temp_shift.Pausen.getSize() - 1;
        int shownPauses = 0;
        for (int index = 0; index <= lastPause; index++) {
            String pause = BA.ObjectToString(_temp_shift.Pausen.Get(index));
            // "00:00-00:00" marks an empty pause slot, which is not drawn and not counted in
            // shownPauses.
            if (!pause.equals("00:00-00:00")) {
                String[] pauseTimes = Regex.Split("-", pause);
                PanelWrapper pauseButton = new PanelWrapper();
                ImageViewWrapper pauseIcon = new ImageViewWrapper();
                pauseIcon.Initialize(ba, "");
                int pauseIconSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(6)),
                        modlayout._xxx(ba, BA.NumberToString(2)));
                int pauseIconLeft = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(2)),
                        modlayout._xxx(ba, BA.NumberToString(2)));
                String pauseIconFile;
                // the first pause row adds a pause, every further row deletes its own
                if (index == 0) {
                    pauseButton.Initialize(ba, "AddPause");
                    pauseIconFile = "davctls_plus_black.png";
                } else {
                    pauseButton.Initialize(ba, "DeletePause");
                    pauseIconFile = "davctls_trash_black.png";
                }
                pauseButton.setTag(BA.NumberToString(0) + "-" + BA.NumberToString(shownPauses));
                int pauseButtonSize = (int) (pauseIconSize * 1.5);
                innerPanel.AddView(pauseButton.getObject(), pauseIconLeft, (int) (top - 0.2 * pauseIconSize),
                        pauseButtonSize, pauseButtonSize);
                innerPanel.AddView(pauseIcon.getObject(), pauseIconLeft, top, pauseIconSize, pauseIconSize);
                pauseIcon.setGravity(Gravity.FILL);
                pauseIcon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), pauseIconFile).getObject());
                // The pause time row starts 10dp above the icon top so the text lines up with the
                // icon. The returned bottom becomes the top of the next pause row.
                top = _paintzeit(innerPanel, modlayout._xx(ba, BA.NumberToString(6)), top - Common.DipToCurrent(10),
                        pauseTimes[0], pauseTimes[1], _gettext("oSchichtEdit", "TEXT_PAUSE_START"),
                        _gettext("oSchichtEdit", "TEXT_PAUSE_ENDE"), _getfontsize(BA.NumberToString(3.1)),
                        "1-0-" + BA.NumberToString(shownPauses));
                // The pause button is added before the time row, so it has to be brought forward
                // again or the time views would cover and swallow its clicks.
                pauseButton.BringToFront();
                shownPauses++;
            }
        }
        // The inner panel is shrunk to end 3dp above the last row's returned bottom, which removes
        // the trailing gap that _paintzeit leaves. The outer panel then grows by one border on
        // each side.
        innerPanel.setHeight(top - Common.DipToCurrent(3));
        outerPanel.setHeight(innerPanel.getHeight() + doubleBorder);
        outerPanel.setBackground(modlayout._getbggradient(ba, Colors.Gray, Colors.Gray, 20).getObject());
        innerPanel.setBackground(modlayout._getbggradient(ba, innerColor, innerColor, 20).getObject());
        // Width 0.9 of 1000 gives left = 500 - 450 = 50, which centres the panel. The left passed
        // in is only used for the first placement.
        outerPanel.setLeft((int) (_actwidth / 2.0 - width / 2.0));
        // _mytop must follow the resized outer panel so the next control is placed below it.
        _mytop = outerPanel.getTop() + outerPanel.getHeight();
        if (shownPauses == 0) {
            _paint_pausehinzu();
        }
        _mytop += _yspacebetweencontrols;
        return outerPanel;
    }

    public void _daily_click() throws Exception {
        new ResumableSub_Daily_Click(this).resume(ba, null);
    }

    public String _delete(String uniqueId) throws Exception {
        clsberechnungschichtkalender calculation = new clsberechnungschichtkalender();
        calculation._initialize(ba);
        int monthId = global._date.MonthID;
        int year = global._date.Year;
        // The entry is read before _killschicht, while its day, month and name can still be
        // fetched.
        clssqlex._strucdayentry dayEntry = global._mysqlex(ba)
                ._tageseintrag_get(BA.NumberToString(monthId), BA.NumberToString(year), uniqueId);
        main._one_day_refresh = true;
        // Tag is 1-based and the refresh id is 0-based, so day 5 refreshes index 4.
        main._one_day_refresh_id = dayEntry.Tag - 1;
        global._saveintext(ba, "Schicht gel\u00f6scht");
        calculation._killschicht(dayEntry.Tag, dayEntry.Monat, dayEntry.Jahr, uniqueId, dayEntry.Schichtname);
        // Only an export is requested so the deletion goes out without pulling remote changes.
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);
        Common.StartService(ba, svcgcal.getObject());
        return "";
    }

    public String _delete_vorlage(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        global._addtolog(ba, "clsTagesansicht_butDelete_Click : Terminvorlage l\u00f6schen");
        _ctermin._terminvorlagekill(parts[1]);
        // If no templates are left after the delete, the view falls back to the note editor
        // instead of an empty list.
        if (_ctermin._terminvorlagegetall().getSize() > 0) {
            _paintvorlage();
        } else {
            _paintnotiz();
        }
        return "";
    }

    public String _deleteevent(String eventId) throws Exception {
        // _tag_des_monats is a 0-based day index, so "4" means day 5 in terminkill and in the
        // calendar removal. The refresh id keeps the 0-based value.
        _ctermin._terminkill(eventId, (int) (Double.parseDouble(_tag_des_monats) + 1.0), global._date.MonthID,
                global._date.Year);
        main._one_day_refresh = true;
        main._one_day_refresh_id = (int) Double.parseDouble(_tag_des_monats);
        modgcal._synchremoveentry(ba, eventId, (int) (Double.parseDouble(_tag_des_monats) + 1.0),
                global._date.MonthID, global._date.Year);
        svcwebsync._only_export = true;
        global._startwebsyncprocess(ba, true);
        _close();
        return "";
    }

    public String _deleteitem(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        // Items are "Type|...": for Schicht the unique id is in part 2, for Termin the event id is
        // in part 1.
        switch (BA.switchObjectToInt(parts[0], "Schicht", "Termin")) {
            case 0:
                global._addtolog(ba, "clsTagesansicht_butDelete_Click : Schicht l\u00f6schen");
                _delete(parts[2]);
                modwidget._widgetrefresh(ba);
                // If no shift ids remain for the day, the view closes. Otherwise the main window
                // is repainted with the rest.
                if (global._mysqlex(ba)
                        ._tageseintrag_getuniqueids(BA.NumberToString(global._date.MonthID),
                        BA.NumberToString(global._date.Year),
                        (int) (Double.parseDouble(_tag_des_monats) + 1.0)).getSize() == 0) {
                    _close();
                } else {
                    _paint_hauptfenster();
                }
                return "";
            case 1:
                global._addtolog(ba, "clsTagesansicht_butDelete_Click : Termin l\u00f6schen");
                _deleteevent(parts[1]);
                return "";
            default:
                _bg.RemoveAllViews();
                _paint_bg();
                _showhide(true);
                _bg.setHeight(_mytop);
                _bg.setTop((int) (_pangray.getHeight() / 2.0 - _bg.getHeight() / 2.0));
                modwidget._widgetrefresh(ba);
                _close();
                return "";
        }
    }

    public String _deletepause_click() throws Exception {
        PanelWrapper sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        String[] tagParts = Regex.Split("-", BA.ObjectToString(sender.getTag()));
        // The second dash-separated part of the sender's tag is the pause position written when
        // the row was painted. After the removal, _paintshiftinfos repaints so the remaining rows
        // get fresh tags.
        _temp_shift.Pausen.RemoveAt((int) Double.parseDouble(tagParts[1]));
        _paintshiftinfos();
        return "";
    }

    public String _elementistagesansichtwurdegeklickt(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        new List().Initialize();
        // Birthday entries are display-only, so clicks on them are ignored.
        if (parts[0].equals(_text_geburtstage)) {
            return "";
        }
        // In direct planning, any option other than cancel saves and closes. Cancel clears the
        // shift id and rules and goes back to the main window.
        if (_showname.equals(_text_schicht_direkt)) {
            if (BA.switchObjectToInt(parts[1], _text_abbrechen) != 0) {
                _savedirekt();
                _close();
            } else {
                _shift_unique_id = "";
                _lsttmpregeln = new List();
                _refresh_hauptfenster();
            }
            return "";
        }
        if (parts[1].equals(_text_abbrechen) && _showname.equals("TEXT_VORLAGE")) {
            _paintnotiz();
            return "";
        }
        // The literal "Termin" is mapped to the localized text so both forms fall into group 2.
        if (parts[0].equals("Termin")) {
            parts[0] = _text_termin;
        }
        int group = BA.switchObjectToInt(parts[0], _text_schichten, "Schicht", _text_termin);
        if (group == 0) {
            if (parts[1].equals(_text_schicht_direkt)) {
                global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schnellplanung anzeigen Start");
                _isshownagenda = false;
                _shift_unique_id = "";
                _temp_shift = new clssqlex._strucdayentry();
                _createdirektplanungex();
                return "";
            }
            if (parts[1].equals(_text_interval_planer)) {
                _close();
                _pangray.setVisible(false);
                int dayIndex = (int) Double.parseDouble(_tag_des_monats);
                // The start date is built as day.month.year, with the day made 1-based from the
                // stored index.
                mautoplan._start_date = global._format(ba, dayIndex + 1) + "."
                        + global._format(ba, global._date.MonthID);
                mautoplan._start_date = mautoplan._start_date + "." + BA.NumberToString(global._date.Year);
                mautoplan._read_fast_from_calendar = false;
                modshowmenuhelper._showmenu(ba, 29);
                return "";
            }
            if (parts[1].equals(_text_neue_schicht)) {
                global._addtolog(ba, "clsTagesansicht_panInterface_Click : Schicht anzeigen Start");
                _isshownagenda = false;
                _shift_unique_id = "";
                _temp_shift = new clssqlex._strucdayentry();
                _lsttmpregeln = new List();
                _createdirektplanungex();
            }
        } else if (group == 1) {
            if (_newshifteditmenu) {
                _shift_unique_id = parts[2];
                _lsttmpregeln = new List();
                _createdirektplanungex();
                return "";
            }
        } else if (group == 2) {
            switch (BA.switchObjectToInt(parts[1], _text_neuer_termin, _text_abbrechen, _text_speichern,
                    _text_terminvorlage_laden)) {
                case 0:
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click :Neuer Termin Start");
                    _name_termin = "";
                    _item_name = "";
                    _item_notiz = "";
                    _paintnotiz();
                    return "";
                case 1:
                    _name_termin = "";
                    _item_name = "";
                    _item_notiz = "";
                    _refresh_hauptfenster();
                    return "";
                case 2:
                    global._addtolog(ba, "clsTagesansicht_panInterface_Click : Neuer Termin speichern");
                    _savetermin();
                    break;
                case 3:
                    _callterminvorlage();
                    break;
                default:
                    // Any other label is taken as the name of a chosen appointment and opens the
                    // note editor with it.
                    _name_termin = parts[1];
                    _paintnotiz();
                    return "";
            }
        }
        return "";
    }

    public String _elementisvorlagewurde_click(String item) throws Exception {
        String[] parts = Regex.Split("\\|", item);
        // Cancel goes back to the note editor. Any other label is loaded as a template.
        if (BA.switchObjectToInt(parts[1], _text_abbrechen) != 0) {
            _vorlage_returnvorlage(parts[1]);
        } else {
            _paintnotiz();
        }
        return "";
    }

    public davctls_button _getcolordialog(String eventName, String text, String value) throws Exception {
        davctls_button._davctls_button_struct buttonSettings = _getstandardforbuttons(text, value);
        davctls_button colorButton = new davctls_button();
        buttonSettings.Value = value;
        buttonSettings.Text = text;
        buttonSettings.AlternatePanelForEvent = _pangray;
        buttonSettings.IsColorDialog = true;
        // The button is 90 percent of the width and centred, for example width 1000 gives Width
        // 900 and Left 50.
        buttonSettings.Width = (int) (_actwidth * 0.9);
        buttonSettings.Left = (int) (_actwidth / 2.0 - buttonSettings.Width / 2.0);
        // the theme background is swapped temporarily and restored below
        int previousBackground = davctls_mod_themes._button_color_background;
        if (modlayout._actlayoutid == 11) {
            davctls_mod_themes._button_color_background = Colors.White;
        }
        colorButton._initialize(ba, this, eventName, buttonSettings);
        // _show returns the bottom of the button. The spacing is added here, and the same top is
        // passed on so the menu helper stays in step.
        _mytop = colorButton._show() + _yspacebetweencontrols;
        modshowmenuhelper._newmytop(ba, _mytop);
        davctls_mod_themes._button_color_background = previousBackground;
        return colorButton;
    }
}
