package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _tag_des_monats = "";
    public boolean _show_tagesansicht = false;
    public boolean _preview_mode = false;
    public int _yspacebetweencontrols = 0;
    public PanelWrapper _bg = null;
    public StringUtils _strutil = null;
    public CanvasWrapper _can = null;
    public ScrollViewWrapper _scroll = null;
    public clstagesansicht_agenda _myagenda = null;
    public String _text_neue_schicht = "";
    public String _text_interval_planer = "";
    public String _text_termin = "";
    public String _text_neuer_termin = "";
    public String _text_schicht = "";
    public String _text_schichten = "";
    public String _text_geburtstage = "";
    public int _mytop = 0;
    public List _lstshowpanels = null;
    public List _lstpanels = null;
    public int _actwidth = 0;
    public List _lstmenupanel = null;
    public String _showname = "";
    public String _item_name = "";
    public String _item_notiz = "";
    public String _item_uhrzeit = "";
    public String _item_hintergrundfarbe = "";
    public String _item_textfarbe = "";
    public String _item_icon = "";
    public boolean _item_vorlage = false;
    public String _item_uhrzeitbis = "";
    public int _countrepeat = 0;
    public boolean _show_repeat = false;
    public boolean _show_color = false;
    public boolean _show_clock = false;
    public boolean _show_bookmark = false;
    public boolean _show_icon = false;
    public boolean _isshownagenda = false;
    public PanelWrapper _pangray = null;

    public String _paint_agenda() throws Exception {
        _resettempvariables();
        // The weather block is placed below the date header, and the agenda starts at the bottom
        // edge that the weather block returns.
        int _top = _paint_wetter(_paint_toppanelwithdateandotherstuff(false, 0));
        _myagenda._initialize(ba, this, _bg, _top, _actwidth);
        // The day is kept as a string; the agenda wants an int, so a value like "12.0" becomes 12.
        // A non-numeric string throws here.
        _myagenda._tag_des_monats = (int) (Double.parseDouble(_tag_des_monats));
        _myagenda._show();
        // This fresh wrapper is replaced at once by the agenda's own scroll view, so
        // swipe-to-close is bound to the view that is actually shown.
        _scroll = new ScrollViewWrapper();
        _scroll = _myagenda._getscrollview();
        _addswipetocloseevent(_scroll.getObject());
        return "";
    }

    /**
     * Rebuilds the whole side panel. Old child views are detached from every tracked panel before
     * the lists are cleared, so no stale views stay reachable through them.
     */
    public String _paint_bg() throws Exception {
        _resettempvariables();
        global._addtolog(ba, "clsTagesansicht: PaintUI");
        for (int i = 0; i < _lstpanels.getSize(); i++) {
            PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _lstpanels.Get(i));
            _p.RemoveAllViews();
        }
        for (int i = 0; i < _lstshowpanels.getSize(); i++) {
            PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _lstshowpanels.Get(i));
            _p.RemoveAllViews();
        }
        _lstpanels.Clear();
        _lstshowpanels.Clear();
        _bg.RemoveAllViews();
        _showhide(false);
        if (_preview_mode) {
            _paintpreview();
            // Preview mode only lasts for a single paint; it resets here so the next repaint draws
            // the normal view.
            _preview_mode = false;
        }
        if (_show_tagesansicht) {
            int _breiteneu;
            // The panel width comes from modlayout: 50 with 40 as the second value on tablets, 80
            // with 50 on phones.
            if (modlayout._is_tablet) {
                _breiteneu = modlayout._convertdefaultvaluex(ba, modlayout._xx(ba, BA.NumberToString(50)),
                        modlayout._xx(ba, BA.NumberToString(40)));
            } else {
                _breiteneu = modlayout._convertdefaultvaluex(ba, modlayout._xx(ba, BA.NumberToString(80)),
                        modlayout._xx(ba, BA.NumberToString(50)));
            }
            // start outside the right edge, then slide in
            _bg.setTop(0);
            // The height fills the screen from the top edge; since top is 0 here, this is the full
            // screen height.
            _bg.setHeight(Common.PerYToCurrent(100.0F, ba) - _bg.getTop());
            _bg.setWidth(_breiteneu);
            // The left edge sits at 100% of screen width, which keeps the panel off screen until
            // the animation moves it in.
            _bg.setLeft(Common.PerXToCurrent(100.0F, ba));
            // The main window is painted while the panel is still off screen, so it slides in
            // fully built.
            _paint_hauptfenster();
            _pangray.setLeft(0);
            _pangray.setWidth(Common.PerXToCurrent(100.0F, ba));
            _pangray.setTop(0);
            _pangray.setHeight(Common.PerYToCurrent(100.0F, ba));
            // Over 100 ms the panel moves to its final left edge, 100% minus its width, so its
            // right edge lines up with the screen edge.
            _bg.SetLayoutAnimated(100, modlayout._xx(ba, BA.NumberToString(100)) - _breiteneu, _bg.getTop(),
                    _bg.getWidth(), _bg.getHeight());
            // The full-screen gray overlay fades from transparent to alpha 210 over 150 ms,
            // dimming the content behind the panel.
            _pangray.SetColorAnimated(150, Colors.ARGB(0, 0, 0, 0), Colors.ARGB(210, 0, 0, 0));
        }
        return "";
    }

    /**
     * The card is first laid out at _mytop and then moved upward to sit just above that position
     * once its real height is known. _mytop itself is not advanced.
     */
    public String _paint_daily() throws Exception {
        // saying of the day
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "daily");
        PanelWrapper _panint = new PanelWrapper();
        _panint.Initialize(ba, "");
        int _strborder = Common.DipToCurrent(1);
        int _breite = (int) (_actwidth * 0.95);
        int _ec = Colors.RGB(218, 228, 255);
        int _ic = Colors.RGB(235, 241, 255);
        int _bdst = Common.DipToCurrent(11);
        clstagesansicht_daily _clsda = new clstagesansicht_daily();
        _clsda._initialize(ba);
        String _sp;
        // If the saying cannot be loaded, the error is logged and nothing is added to _bg.
        try {
            _sp = _clsda._returntext();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("895420429", BA.ObjectToString(Common.LastException(ba)), 0);
            return "";
        }
        // The card is 95% of the panel width and centered; for example, width 400 gives a card 380
        // wide at left 10.
        _bg.AddView(_p.getObject(), (int) (_actwidth / 2.0 - _breite / 2.0), _mytop, _breite,
                modlayout._yy(ba, BA.NumberToString(8)));
        // A 1 dip inset between the outer and inner panels, which have different fill colours,
        // shows as a thin border.
        _p.AddView(_panint.getObject(), _strborder, _strborder, _p.getWidth() - _strborder * 2,
                _p.getHeight() - _strborder * 2);
        LabelWrapper _lblemoji = new LabelWrapper();
        _lblemoji.Initialize(ba, "");
        _panint.AddView(_lblemoji.getObject(), Common.DipToCurrent(4), _bdst, _breite - Common.DipToCurrent(8),
                modlayout._yy(ba, BA.NumberToString(8)));
        _lblemoji.setText(BA.ObjectToCharSequence("\uD83D\uDDE3\uFE0F"));
        _lblemoji.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.3)));
        // The labels start with a provisional height and are then sized to fit their measured
        // text, so long sayings wrap without being cut off.
        _lblemoji.setHeight(_strutil.MeasureMultilineTextHeight(_lblemoji.getObject(),
                BA.ObjectToCharSequence(_lblemoji.getText())));
        _lblemoji.setGravity(Gravity.CENTER);
        LabelWrapper _lblspruch = new LabelWrapper();
        _lblspruch.Initialize(ba, "");
        _panint.AddView(_lblspruch.getObject(), Common.DipToCurrent(4),
                _lblemoji.getTop() + _lblemoji.getHeight() + Common.DipToCurrent(6),
                _breite - Common.DipToCurrent(8), modlayout._yy(ba, BA.NumberToString(8)));
        _lblspruch.setText(BA.ObjectToCharSequence(_sp));
        _lblspruch.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.3)));
        _lblspruch.setTextColor(Colors.Gray);
        _lblspruch.setHeight(_strutil.MeasureMultilineTextHeight(_lblspruch.getObject(),
                BA.ObjectToCharSequence(_lblspruch.getText())));
        _lblspruch.setGravity(Gravity.CENTER);
        // The inner panel wraps the emoji and the saying, with the same 11 dip padding above and
        // below.
        _panint.setHeight(_lblspruch.getTop() + _lblspruch.getHeight() + _bdst);
        _p.setHeight(_panint.getHeight() + _strborder * 2);
        _p.setBackground(modlayout._getbggradient(ba, _ec, _ec, Common.DipToCurrent(14)).getObject());
        _panint.setBackground(modlayout._getbggradient(ba, _ic, _ic, Common.DipToCurrent(14)).getObject());
        // The card sits 9 dip above _mytop; its bottom edge lands there, whatever its height.
        _p.setTop(_mytop - Common.DipToCurrent(9) - _p.getHeight());
        return "";
    }

    public String _paint_geburtstageinhauptfenster() throws Exception {
        clsgeburtstag _clsb = new clsgeburtstag();
        _clsb._initialize(ba);
        // The day is passed plus one, so _tag_des_monats is used as 0-based here.
        List _lstbi = _clsb._proofbirthday((int) (Double.parseDouble(_tag_des_monats) + 1.0),
                global._date.MonthID);
        String _rest = global._gettranslate(ba, "Setting", "SETT_JAHRE");
        // With no birthdays, the method returns before any header is drawn or _mytop is moved.
        if (_lstbi.getSize() == 0) {
            return "";
        }
        _mytop += Common.PerYToCurrent(1.0F, ba);
        _paintheadernew(_text_geburtstage);
        for (int _i = 0; _i < _lstbi.getSize(); _i++) {
            clssqlex._strucbirthday _str = (clssqlex._strucbirthday) _lstbi.Get(_i);
            List _note = new List();
            _note.Initialize();
            String _alter = _clsb._calcbirthday(_str, global._date.Year);
            String _beginn = _alter + " " + _rest;
            // An empty age leaves an empty prefix, and an age of "0" is hidden, so no "0 years"
            // text appears.
            if (_alter.equals("")) {
                _beginn = _alter;
            }
            if (_alter.equals("0")) {
                _beginn = "";
            }
            // Each entry gets a 1-based index as its string ID.
            _paintpanelnew(_str.Name, _beginn, "", BA.NumberToString(_i + 1), _note, "", _text_geburtstage,
                    _str.Farbe, "");
        }
        return "";
    }

    public String _paint_hauptfenster() throws Exception {
        // A tiny temporary panel backs the canvas used while painting; it is removed and released
        // at the end of this method.
        _can = new CanvasWrapper();
        PanelWrapper _c = new PanelWrapper();
        _c.Initialize(ba, "");
        _bg.AddView(_c.getObject(), 0, 0, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.0F, ba));
        _can.Initialize(_c.getObject());
        _showname = _text_schicht;
        _actwidth = _bg.getWidth();
        _checkfordatefailureandcorrectit();
        int _top = _paint_toppanelwithdateandotherstuff(false, 0);
        // When the agenda is enabled, the agenda returns early, so the scroll view, bottom options
        // and background below are not set up. The temporary canvas panel also stays in place.
        if (global._mysql(ba)._getshowsettings().IsAgendaShown) {
            _isshownagenda = true;
            _paint_agenda();
            return "";
        }
        _top = _paint_wetter(_top);
        // The scroll view starts at 5% height and is placed below the header and weather block.
        _scroll.Initialize(ba, Common.PerYToCurrent(1.0F, ba));
        _bg.AddView(_scroll.getObject(), 0, _top, _actwidth, Common.PerYToCurrent(5.0F, ba));
        _addswipetocloseevent(_scroll.getObject());
        _paint_shiftsandeventsandquickevents();
        _create_bottomoptions();
        _createhistoryandquickchooseoption();
        _bg.SetVisibleAnimated(100, true);
        // Layout 11 has its own diagonal gradient, and the theme background applies only to other
        // layouts.
        if (modlayout._actlayoutid == 11) {
            _bg.setBackground(modlayout._getbggradientdirection(ba, Colors.RGB(246, 249, 254),
                    Colors.RGB(242, 244, 251), 0, "TL_BR").getObject());
        }
        if (modlayout._actlayoutid != 11 && davctls_mod_themes._do_theme_layout_bg) {
            modlayout._setbackground(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _bg.getObject()), "0000");
        }
        _c.RemoveView();
        _c = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
        _can = (CanvasWrapper) Common.Null;
        return "";
    }

    public String _paint_notiz_beschreibung() throws Exception {
        ButtonWrapper _butcopy = new ButtonWrapper();
        _butcopy.Initialize(ba, "butCopy");
        _butcopy.setTag("Termin");
        ButtonWrapper _butpaste = new ButtonWrapper();
        _butpaste.Initialize(ba, "butPaste");
        _butpaste.setTag("Termin");
        ButtonWrapper _butpreset = new ButtonWrapper();
        _butpreset.Initialize(ba, "butPreset");
        _butpreset.setTag("Termin");
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("xTermin", "TEXT_BESCHREIBUNG"))._getbottom();
        // The description field is a text dialog with " " as its title; its left edge and width
        // are used to line up the buttons below.
        davctls_button._davctls_button_struct _dblnull = _gettextdialog("Notiz_Beschreibung", " ", _item_notiz,
                true);
        int _fixx = _dblnull.Left + Common.DipToCurrent(5);
        // This pulls the button row up under the text field: the usual gap is removed and 5 dip is
        // added.
        _mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
        int _btnwh = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)),
                modlayout._xx(ba, BA.NumberToString(3)));
        _scroll.getPanel().AddView(_butcopy.getObject(), _fixx, _mytop, _btnwh, _btnwh);
        _butcopy.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_copy).getObject());
        _scroll.getPanel().AddView(_butpaste.getObject(),
                _butcopy.getLeft() + _butcopy.getWidth()
                        + modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)),
                                modlayout._xx(ba, BA.NumberToString(6))),
                _mytop, _btnwh, _btnwh);
        _butpaste.SetBackgroundImageNew(
                Common.LoadBitmap(File.getDirAssets(), modlayout._texture_paste).getObject());
        _scroll.getPanel().AddView(_butpreset.getObject(),
                _dblnull.Left + _dblnull.Width - Common.DipToCurrent(5) - _btnwh, _mytop, _btnwh, _btnwh);
        _butpreset.SetBackgroundImageNew(
                Common.LoadBitmap(File.getDirAssets(), "davctls_loadpreset.png").getObject());
        _mytop = _butcopy.getTop() + _butcopy.getHeight() + _yspacebetweencontrols;
        return "";
    }

    public String _paint_notiz_elemente() throws Exception {
        // All note elements are rebuilt from an empty scroll panel; _mytop is the running vertical
        // cursor, and each section moves it down.
        _scroll.getPanel().RemoveAllViews();
        _mytop = Common.PerYToCurrent(0.5F, ba);
        _paint_notiz_name();
        _paint_notiz_beschreibung();
        _paint_notiz_uhrzeit();
        _paint_notiz_farben();
        _paint_notiz_icon();
        _paint_notiz_wiederholung();
        _paint_notiz_vorlage();
        _paintterm_quickmenu();
        // 5 units of padding are added so the last control is not flush with the scroll panel's
        // bottom edge.
        _scroll.getPanel().setHeight(_mytop + modlayout._yy(ba, BA.NumberToString(5)));
        return "";
    }

    public String _paint_notiz_farben() throws Exception {
        if (!_show_color) {
            return "";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("oSchichtEdit", "TEXT_FARBE"))._getbottom();
        _getcolordialog("Notiz_Schriftfarbe", _gettext("uUserSetting", "TEXT_FARBE_SCHRIFT"), _item_textfarbe);
        // The colour dialogs are stacked closer than the usual gap: 5 dip instead of
        // _yspacebetweencontrols.
        _mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
        _getcolordialog("Notiz_Hintergrundfarbe", _gettext("uUserSetting", "TEXT_FARBE_HINTERGRUND"),
                _item_hintergrundfarbe);
        return "";
    }

    public String _paint_notiz_icon() throws Exception {
        if (!_show_icon) {
            return "";
        }
        String _defaulttexture;
        // With no icon chosen, a default texture is shown.
        if (_item_icon.equals("")) {
            _defaulttexture = "1489040000_bg.png";
        } else {
            _defaulttexture = _item_icon;
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop, "Icon")._getbottom();
        // The "!" prefix on the label is passed as it stands to the button helper.
        _createbuttonwithclickeventonlywithtexture("Notiz_Icon", "!" + _gettext("xTagesansicht", "TEXT_ICON"),
                _defaulttexture, "");
        return "";
    }

    public String _paint_notiz_name() throws Exception {
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("xTermin", "TEXT_NAME"))._getbottom();
        _gettextdialog("Notiz_Name", "", _item_name, true);
        return "";
    }

    public String _paint_notiz_uhrzeit() throws Exception {
        if (!_show_clock) {
            return "";
        }
        // An empty or "00:00" end time is replaced by the value "43:21" before the time field is
        // built.
        if (_item_uhrzeitbis.equals("") || _item_uhrzeitbis.equals("00:00")) {
            _item_uhrzeitbis = "43:21";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("Setting", "SETT_UHRZEIT_W\u00c4HLEN"))._getbottom();
        davctls_button _dbl = new davctls_button();
        davctls_button._davctls_button_struct _dblnull = new davctls_button._davctls_button_struct();
        _dblnull = _gettimetotimefield(_item_uhrzeit, _item_uhrzeitbis);
        _dbl._initialize(ba, this, "Notiz_Uhrzeit", _dblnull);
        _dbl._createtimestarttoend(_gettext("oSchichtzuschlag", "TEXT_BEGINN"),
                _gettext("oFeiertageEdit", "TEXT_ENDE"), _gettext("Setting", "SETT_UHR"));
        _mytop = _dbl._getbottom() + _yspacebetweencontrols;
        return "";
    }

    public String _paint_notiz_vorlage() throws Exception {
        // The template row still shows when the flag is hidden but the item is already a template,
        // so that value stays visible.
        if (!_show_bookmark && !_item_vorlage) {
            return "";
        }
        _createbuttonwithlistview("Notiz_Vorlage", _gettext("xTermin", "TEXT_VORLAGE"),
                BA.ObjectToString(_item_vorlage), _getjaneinliste(), "");
        return "";
    }

    public String _paint_notiz_wiederholung() throws Exception {
        // Likewise, the repeat row stays visible when a repeat count is already set.
        if (!_show_repeat && _countrepeat == 0) {
            return "";
        }
        _mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
                _gettext("oDayEdit", "TEXT_WIEDERHOLEN_ROH"))._getbottom();
        _createbuttonwithunit("Notiz_Wiederholung", _gettext("oDayEdit", "TEXT_WIEDERHOLEN"),
                BA.NumberToString(_countrepeat), _gettext("Setting", "SETT_TAGE"), "");
        return "";
    }

    public PanelWrapper _paint_optionpanelicononly(String _text, String _left, String _icon) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "panInterface");
        _p.setTag(_text);
        PanelWrapper _p2 = new PanelWrapper();
        _p2.Initialize(ba, "");
        LabelWrapper _lblsub = new LabelWrapper();
        _lblsub.Initialize(ba, "");
        String _tagschicht = _text_schichten;
        int _strborder = Common.DipToCurrent(2);
        int _bdst = Common.DipToCurrent(10);
        // Tag format is "group|text|0". The group is the shifts text by default and becomes the
        // appointment text for a new appointment or when an appointment is being shown.
        if (_text.equals(_text_neue_schicht) || _text.equals(_text_interval_planer)) {
            _tagschicht = _text_schichten;
        }
        if (_text.equals(_text_neuer_termin) || _showname.equals(_text_termin)) {
            _tagschicht = _text_termin;
        }
        _p.setTag(_tagschicht + "|" + _text + "|0");
        // _left is a numeric string; a value like "12.5" is cut to 12. The width is 40% of the
        // panel.
        _bg.AddView(_p.getObject(), (int) Double.parseDouble(_left), modlayout._yy(ba, BA.NumberToString(60)),
                (int) (_actwidth * 0.4), modlayout._yy(ba, BA.NumberToString(2)));
        _p2.Initialize(ba, "");
        _p.AddView(_p2.getObject(), _strborder, _strborder, _p.getWidth() - _strborder * 2,
                _p.getHeight() - _strborder * 2);
        PanelWrapper _p1 = new PanelWrapper();
        _p1.Initialize(ba, "");
        int _h = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(6)),
                modlayout._xx(ba, BA.NumberToString(3)));
        _p.AddView(_p1.getObject(), Common.DipToCurrent(20), _bdst, _h, _h);
        _p1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _icon).getObject());
        // The panel height follows the icon, with 10 dip padding above and below.
        _p.setHeight(_p1.getTop() + _p1.getHeight() + _bdst);
        _p2.setHeight(_p.getHeight() - _strborder * 2);
        // center the icon horizontally
        _p1.setLeft((int) (_p.getWidth() / 2.0 - _p1.getWidth() / 2.0));
        _lstmenupanel.Add(_p.getObject());
        _p.setBackground(modlayout._getbggradient(ba, Colors.Gray, Colors.Gray, 15).getObject());
        _p2.setBackground(modlayout._getbggradient(ba, Colors.White, Colors.White, 15).getObject());
        // The option sits 15 dip above the bottom of _bg, replacing the provisional top used when
        // it was added.
        _p.setTop(_bg.getHeight() - _p.getHeight() - Common.DipToCurrent(15));
        return _p;
    }
}
