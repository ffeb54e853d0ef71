package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Builds a day view in a scroll panel by stacking sections top to bottom. _mytop is the running y
 * cursor: each paint step starts drawing at it and leaves it at the bottom of what it drew, so the
 * order of calls sets the vertical order.
 */
public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String _tag_des_monats = "";
	public int _yspacebetweencontrols = 0;
	public PanelWrapper _bg = null;
	public StringUtils _strutil = null;
	public ScrollViewWrapper _scroll = null;
	public String _text_termin = "";
	public String _text_schicht = "";
	public String _text_schichten = "";
	public String _text_spesenänderung = "";
	public int _heighttoppanel = 0;
	public int _mytop = 0;
	public int _itemcount = 0;
	public int _actwidth = 0;
	public int _countrepeat = 0;
	public boolean _show_repeat = false;
	public boolean _show_notice = false;
	public boolean _show_spesen = false;
	public boolean _show_provision = false;
	public boolean _show_rules = false;
	public boolean _show_schraffur = false;
	public boolean _isshownagenda = false;
	public clssqlex._strucdayentry _temp_shift = null;
	public clstagesregeln _rules = null;
	public PanelWrapper _pangray = null;
	public clsterminverwaltung _ctermin = null;

	public String _paint_pausehinzu() throws Exception {
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "AddPauseNew");
		int padding = Common.DipToCurrent(2);
		int textSize = (int) davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.6));
		// Adds a gap above the panel before it is placed. It is placed with a provisional height
		// of 8 yy and resized once the label text is measured.
		_mytop += modlayout._getxy(ba, modlayout._yy(ba, BA.NumberToString(1)), modlayout._yy(ba, BA.NumberToString(1)));
		_gettarget().AddView(panel.getObject(), 0, _mytop, _actwidth, modlayout._yy(ba, BA.NumberToString(8)));
		panel.AddView(label.getObject(), 0, padding, panel.getWidth(), Common.DipToCurrent(8));
		label.setText(BA.ObjectToCharSequence(_gettext("xTagesansicht", "TEXT_PAUSE_EINPLANEN")));
		label.setTextSize(textSize);
		label.setTextColor(modlayout._colblue);
		// centered
		label.setGravity(17);
		// The label height comes from the measured multiline text, so long translations wrap
		// rather than clip. The panel is then shrunk or grown to the label bottom plus the same
		// padding.
		label.setHeight(_strutil.MeasureMultilineTextHeight(label.getObject(),
				BA.ObjectToCharSequence(label.getText())));
		panel.setHeight(label.getTop() + label.getHeight() + padding);
		_mytop = panel.getTop() + panel.getHeight();
		return "";
	}

	public String _paint_quickeventsinhauptfenster() throws Exception {
		clsquickinterface quickInterface = new clsquickinterface();
		quickInterface._initialize(ba);
		// _tag_des_monats holds a zero-based day as a numeric string. Lookups by day use it plus
		// one, so "0" queries day 1. A non-numeric value throws NumberFormatException.
		_mytop = quickInterface._paintitemsintagesansicht(this, _scroll.getPanel(), _mytop,
				(int) (Double.parseDouble(_tag_des_monats) + 1.0), _actwidth);
		return "";
	}

	public String _paint_schichteninhauptfenster() throws Exception {
		global._addtolog(ba, "clsTagesansicht_ShowEntrySchichten : Start");
		int index = 0;
		_itemcount = 0;
		clsspesen spesen = new clsspesen();
		spesen._initialize(ba);
		clsspesen._struspesen spesenSetting = spesen._getspesensetting();
		_rules = global._getclstagesregeln(ba);
		String month = BA.NumberToString(global._date.MonthID);
		int year = global._date.Year;
		clssqlex sql = global._mysqlex(ba);
		List ids = sql._tageseintrag_getuniqueids(month, BA.NumberToString(year),
				(int) (Double.parseDouble(_tag_des_monats) + 1.0));
		clsschichten shifts = new clsschichten();
		shifts._initialize(ba, false);
		// The header is drawn only when the day has at least one entry, so an empty day adds no
		// section title.
		if (ids.getSize() > 0) {
			_paintheadernew(_text_schichten);
		}
		int size = ids.getSize();
		// Loop runs once per unique id and exits by returning when the index reaches the size.
		// With no ids it returns at once.
		while (true) {
			String notice = "";
			if (index >= size) {
				return "";
			}
			String uniqueId = BA.ObjectToString(ids.Get(index));
			clssqlex._strucdayentry entry = sql._tageseintrag_get(month, BA.NumberToString(year), uniqueId);
			String shiftName = shifts._getshiftwithid(entry.SchichtID).Name;
			clsspesen._strucspesenvorlage spesenTemplate = entry.Spesen;
			List dayRules = entry.Regeln;
			String color = modlayout._checkcolorshift(ba, entry, shifts);
			String spesenText;
			// A changed amount is shown only when it is non-empty and differs from the configured
			// per-day default. A name of "!" or "" suppresses the named form, with decimal points
			// turned into commas. An empty name with a differing amount falls back to showing the
			// amount alone.
			if (spesenTemplate.IsInitialized) {
				String changedValue;
				if (!spesenTemplate.Wert.equals(spesenSetting.GeldProTag) && !spesenTemplate.Wert.equals("")) {
					changedValue = _text_spesenänderung + " : " + spesenTemplate.Wert + " " + global._währung;
				} else {
					changedValue = "";
				}
				if (!spesenTemplate.Name.equals("!") && !spesenTemplate.Name.equals("")) {
					spesenText = changedValue.replace(".", ",") + " (" + spesenTemplate.Name + ")";
				} else {
					spesenText = "";
				}
				if (spesenTemplate.Name.equals("") && !spesenTemplate.Wert.equals("")
						&& !spesenTemplate.Wert.equals(spesen._getspesensetting().GeldProTag)) {
					spesenText = _text_spesenänderung + " : " + spesenTemplate.Wert + " " + global._währung;
				}
				// a name starting with "+" marks a distance entry
				if (spesenTemplate.Name.startsWith("+")) {
					spesenText = _text_spesenänderung + " : " + spesenTemplate.Name.replace("+", "") + " ("
							+ spesenTemplate.Wert + " " + global._clsmylang._gettext("Setting", "SETT_KM") + ")";
				}
			} else {
				spesenText = "";
			}
			String workTime = global._converttime24to12string(ba, entry.Arbeitszeit);
			// A work time of "00:00-00:00" counts as no time set and is shown as blank.
			String timeText = workTime.equals("00:00-00:00") ? "" : workTime;
			if (!entry.Notiz.equals("")) {
				notice = entry.Notiz;
			}
			// Section signs in notes are shown as dashes.
			_paintpanelnew(shiftName, notice.replace("\u00a7", "-"), timeText, entry.UniqueID, dayRules, spesenText,
					_text_schicht, color, "");
			_itemcount++;
			index++;
		}
	}

	public String _paint_schichtvorlage_farbe() throws Exception {
		// Pulls the cursor back by the usual gap and adds 5 dip, so this control sits closer to
		// the one above it.
		_mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
		clsschichten shifts = new clsschichten();
		shifts._initialize(ba, false);
		_getcolordialog("Schichtvorlage_Farbe", _gettext("oSchichtEdit", "TEXT_FARBE"),
				modlayout._checkcolorshift(ba, _temp_shift, shifts));
		return "";
	}

	public String _paint_schichtvorlage_notiz() throws Exception {
		// The notice section is skipped only when the note is empty and notices are not forced on.
		if (_temp_shift.Notiz.equals("") && !_show_notice) {
			return "";
		}
		ButtonWrapper presetButton = new ButtonWrapper();
		presetButton.Initialize(ba, "butPreset");
		presetButton.setTag("Schicht");
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oDayEdit", "TEXT_ARBEITSNOTIZ"))._getbottom();
		davctls_button._davctls_button_struct dialog = _gettextdialog("Schichtvorlage_Notiz", " ",
				_temp_shift.Notiz, true);
		// The preset button is placed at the dialog's top edge after the same cursor pull-back as
		// the color control. Its size is the larger or smaller of 8 xx and 3 xx, as
		// modlayout._getxy picks.
		_mytop = _mytop - _yspacebetweencontrols + Common.DipToCurrent(5);
		int buttonSize = modlayout._getxy(ba, modlayout._xx(ba, BA.NumberToString(8)), modlayout._xx(ba, BA.NumberToString(3)));
		// preset button sits at the right edge of the text dialog
		_scroll.getPanel()
				.AddView(presetButton.getObject(),
				dialog.Left + dialog.Width - Common.DipToCurrent(5) - buttonSize, _mytop, buttonSize, buttonSize);
		presetButton.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "davctls_loadpreset.png").getObject());
		double bottom = presetButton.getTop() + presetButton.getHeight();
		double space = _yspacebetweencontrols;
		// Only half the usual spacing is left below the preset button.
		_mytop = (int) (bottom + space / 2.0);
		return "";
	}

	public String _paint_schichtvorlage_provision() throws Exception {
		clsprovision provision = new clsprovision();
		provision._initialize(ba, global._date.MonthID, global._date.Year);
		if (!provision._getsetting().Enabled) {
			return "";
		}
		String entryValue = provision._getentryvalue(_temp_shift.Tag - 1, _temp_shift.Schichtname);
		// A stored "-1" is shown as "0", with decimal points turned into commas.
		String value = (entryValue.equals("-1") ? "0" : entryValue).replace(".", ",");
		// A zero amount hides the section unless provision display is already on. A non-zero
		// amount turns it on for later repaints.
		if (value.equals("0") && !_show_provision) {
			return "";
		}
		String title = global._gettranslateprovision(ba);
		_show_provision = true;
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oProvision", "TEXT_PROVISION"))._getbottom();
		_createbuttonwithunit("Schichtvorlage_Provision", title, value, global._währung, "");
		return "";
	}

	public String _paint_schichtvorlage_schichtauswahl() throws Exception {
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oXInfo", "TEXT_SCHICHTAUSWAHL"))._getbottom();
		_getdialogwitheventonly("Schichtvorlage_Schichtauswahl", global._gettranslate(ba, "Setting", "SETT_SCHICHT"),
				global._convertshiftname(ba, _temp_shift.Schichtname), false);
		return "";
	}

	public String _paint_schichtvorlage_schraffur() throws Exception {
		if (!_show_schraffur) {
			return "";
		}
		// Falls back to the bundled default texture when the shift has none.
		String texture = !_temp_shift.Schraffur.equals("") ? _temp_shift.Schraffur : "1489040000_bg.png";
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("xTagesansicht", "TEXT_SCHRAFFUR"))._getbottom();
		_createbuttonwithclickeventonlywithtexture("Schichtvorlage_Schraffur",
				_gettext("xTagesansicht", "TEXT_SCHRAFFUR_W\u00c4HLEN"), texture, "");
		return "";
	}

	public String _paint_schichtvorlage_spesen() throws Exception {
		clsspesen spesen = new clsspesen();
		spesen._initialize(ba);
		if (!spesen._getspesensetting().Exists) {
			return "";
		}
		if (!_show_spesen) {
			return "";
		}
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("oXInfo", "TEXT_SPESEN"))._getbottom();
		String value = _getspesenvalue();
		_createbuttonspesen("Schichtvorlage_Spesen", _gettext("oXTraSetting", "TEXT_BETRAGSWERT"), value, global._währung,
				"");
		return "";
	}

	public String _paint_schichtvorlage_tagesregeln() throws Exception {
		if (!_show_rules) {
			return "";
		}
		String title = _gettext("Setting", "SETT_TAGESREGEL");
		// The label switches to the "active" text when the shift carries at least one rule.
		davctls_button._davctls_button_struct buttonStruct = _getstandardforbuttons(_temp_shift.Regeln.getSize()
				> 0 ? _gettext("Setting", "SETT_TAGESREGEL_AKTIV") : title, "");
		davctls_button button = new davctls_button();
		buttonStruct.IsButton = true;
		double width = _actwidth;
		// The button takes 90% of the width and is offset by half the leftover space. For example,
		// an _actwidth of 400 gives width 360 and left 20.
		buttonStruct.Width = (int) (width * 0.9);
		double actWidth = _actwidth;
		double buttonWidth = buttonStruct.Width;
		// centered horizontally
		buttonStruct.Left = (int) (actWidth / 2.0 - buttonWidth / 2.0);
		button._initialize(ba, this, "Schichtvorlage_Tagesregeln", buttonStruct);
		_mytop = button._show() + _yspacebetweencontrols;
		return "";
	}

	public String _paint_schichtvorlage_wiederholen() throws Exception {
		// Shown when explicitly enabled or when a repeat count is already set.
		if (!_show_repeat && _countrepeat == 0) {
			return "";
		}
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("xTagesansicht", "TEXT_SCHICHT_WIEDERHOLEN"))._getbottom();
		_createbuttonwithunit("Schichtvorlage_Wiederholen", _gettext("oDayEdit", "TEXT_WIEDERHOLEN"),
				BA.NumberToString(_countrepeat), _gettext("Setting", "SETT_TAGE"), "");
		return "";
	}

	public String _paint_schichtvorlage_zeit() throws Exception {
		_mytop = modshowmenuhelper._createstandardsectionelement(ba, _gettarget(), _mytop,
				_gettext("Setting", "SETT_UHRZEIT_W\u00c4HLEN"))._getbottom();
		double width = _actwidth;
		_createschichtzeitpanel((int) (width * 0.9), Common.DipToCurrent(2));
		return "";
	}

	public String _paint_shiftsandeventsandquickevents() throws Exception {
		// Full repaint: resets the cursor and clears the panel before redrawing. Afterwards the
		// scroll content height is set to the final cursor so everything drawn can be scrolled to.
		_mytop = 0;
		_scroll.getPanel().RemoveAllViews();
		_paint_schichteninhauptfenster();
		_paint_termineinhauptfenster();
		_paint_geburtstageinhauptfenster();
		_paint_quickeventsinhauptfenster();
		_scroll.getPanel().setHeight(_mytop);
		return "";
	}

	public String _paint_termineinhauptfenster() throws Exception {
		List events = _ctermin._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats) + 1.0), global._date.MonthID,
				global._date.Year);
		List sortedEvents = modgcal._sortlisttermine(ba, events);
		// Adds 1% of screen height before the events section, even when there are no events.
		_mytop += Common.PerYToCurrent(1.0F, ba);
		if (sortedEvents.getSize() > 0) {
			_paintheadernew(_text_termin);
		}
		int size = sortedEvents.getSize();
		int index = 0;
		while (true) {
			String timeText = "";
			if (index >= size) {
				return "";
			}
			clsterminverwaltung._structerminvorlage event = (clsterminverwaltung._structerminvorlage) sortedEvents.Get(index);
			List emptyRules = new List();
			emptyRules.Initialize();
			// background colour is either "r,g,b" or a plain colour value
			String[] rgb = Regex.Split(",", event.Hintergrundfarbe);
			String startTime = event.Uhrzeit;
			String color;
			// Exactly three comma parts are read as numeric r,g,b and converted to a colour
			// integer. Any other count is passed through unchanged. A non-numeric part throws.
			if (rgb.length == 3) {
				color = BA.NumberToString(Colors.RGB((int) Double.parseDouble(rgb[0]), (int) Double.parseDouble(rgb[1]),
						(int) Double.parseDouble(rgb[2])));
			} else {
				color = event.Hintergrundfarbe;
			}
			// "00:00" counts as no start time, so all-day events show no time. An end time is
			// appended only when present.
			if (!startTime.equals("00:00")) {
				if (!event.UhrzeitBis.equals("")) {
					timeText = startTime + "-" + event.UhrzeitBis;
				} else {
					timeText = startTime;
				}
			}
			_paintpanelnew(event.Name, event.Notiz, timeText, event.UID, emptyRules,
					"", _text_termin, color, event.Bild);
			index++;
		}
	}

	public int _paint_toppanelwithdateandotherstuff(boolean z, int i) throws Exception {
		clstagesansicht_toppanel topPanel = new clstagesansicht_toppanel();
		topPanel._initialize(ba, this, "TopPanel", _bg, _pangray, i);
		// Passes the day as an int, truncating any fraction. Unlike the lookups above, no plus one
		// is added here.
		topPanel._tag_des_monats = (int) Double.parseDouble(_tag_des_monats);
		topPanel._text_wochentage = global._gettranslate(ba, "oMain", "TEXT_TAGE_LANG");
		topPanel._isshownagenda = _isshownagenda;
		topPanel._show_speed_choose = z;
		topPanel._actwidth = _actwidth;
		topPanel._widthagenda = 0;
		// Stores the top panel height it drew and also returns it.
		return _heighttoppanel = topPanel._show();
	}

	public int _paint_wetter(int i) throws Exception {
		try {
			// Moves up 1 dip so the weather overlaps the previous edge. Any exception is logged
			// and swallowed, so a weather failure leaves the cursor at that shifted value instead
			// of stopping the paint.
			_mytop -= Common.DipToCurrent(1);
			clsweathertagesansicht weather = new clsweathertagesansicht();
			weather._initialize(ba, this, _pangray, (int) Double.parseDouble(_tag_des_monats));
			_mytop = weather._showweather(_bg, i, _actwidth);
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("895223815", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return _mytop;
	}

	public String _paintheadernew(String s) throws Exception {
		clstagesansicht_elements._clstagesansicht_elements_structure structure = new clstagesansicht_elements._clstagesansicht_elements_structure();
		structure.Initialize();
		clstagesansicht_elements elements = new clstagesansicht_elements();
		structure.TargetToPaint = _scroll.getPanel();
		elements._initialize(ba, this, structure);
		// Adds a 1 yy gap before the header, then moves the cursor to the header bottom returned
		// by _paintheader.
		_mytop = elements._paintheader(s, _mytop += modlayout._yy(ba, BA.NumberToString(1)));
		return "";
	}
}
