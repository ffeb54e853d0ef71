/*
 * Builds the calendar screen and the pieces drawn inside each day. _addpanels drops previously
 * prefetched months and resets the per-load state, then builds a list, month or year view
 * according to _viewmode. For list and month views it creates one field per day inside a fast-read
 * database session. Month-view panels and lists are gathered in _pre_actmonth and then shared with
 * the class fields before prefetching. _add_termine stacks a day's appointments and returns the
 * next free top; _add_wochennummer, _adddayrule and _blinkdate add a week number, a rule field and
 * a search highlight.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The fields are state shared across calls; _add_termine needs _pre_actmonth with an initialized
 * BlinkList, which only the month-view branch of _addpanels sets up.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public PanelWrapper _bgpanel = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _moneybarpanel = null;
	public PanelWrapper _tmpact = null;
	public PanelWrapper _panrightrand = null;
	public PanelWrapper _panuser = null;
	public PanelWrapper _pan_blink_aftersearchdate = null;
	public clsprovision _clspro = null;
	public clsprovision._strusettingprovision _settpro = null;
	public clssql._strushowsettings _showsetting = null;
	public ButtonWrapper _newmenu = null;
	public LabelWrapper _lbldate = null;
	public ScrollViewWrapper _scroll = null;
	public ScrollViewWrapper _scrollrules = null;
	//Einstellungen
	public clssql._struappsettings _app = null;
	//Ferien
	public clsferienverwaltung _ferien = null;
	public StringUtils _strutil = null;
	public _strfastplan _myfastplan = null;
	//Blinkeffekt nach dem Suchen eines Datums
	public Timer _tim_blinkaftersearchdate = null;
	public clsterminverwaltung _ctermin = null;
	/**
	 * When _addpanels finishes, any value above 6 is reduced by 2.
	 */
	public int _this_day = 0;
	public int _wochen = 0;
	public int _mytop = 0;
	/**
	 * Set to today's day of month each time _addpanels runs.
	 */
	public int _lastrefreshday = 0;
	public int _actyear = 0;
	public List _arr = null;
	public List _lstotheruser = null;
	public List _lstlblfastchange = null;
	public List _lstpantouchitems = null;
	public List _lstpantouchlabel = null;
	public List _lstwebsyncschichten = null;
	public List _lstwebsynctermine = null;
	public List _lstwebsyncgeburtstage = null;
	public boolean _showui = false;
	public boolean _showferien = false;
	public boolean _websync_aktiv = false;
	public int _viewmode = 0;
	public boolean _isshowntimeinmonth = false;
	public String _tmpbundesland = "";
	/**
	 * Holds the strings "true" or "false", not a boolean, derived from ZeigeArbeitszeit being
	 * above zero.
	 */
	public String _myshowworktimeincalendar = "";
	public List _blinklist = null;
	public List _lstbg_fields = null;
	public boolean _ismovemonthincalendar = false;
	public boolean _fast_repeat = false;
	public global._strprefmonth _pre_actmonth = null;
	/**
	 * Months built so far; every load with an initialized list detaches their panels and clears
	 * their lists before starting again.
	 */
	public List _lstprefetched = null;
	public boolean _abortprefetch = false;
	public boolean _boolflownextmonth = false;
	public boolean _bool_blinkaftersearchdate = false;
	public int _int_countblinkaftersearchdate = 0;
	public int _const_size_entrys_sub = 0;
	public int _const_img_event_heightwight = 0;

	// Draws the appointments of one day below each other and returns the new top position
	public int _add_termine(PanelWrapper panel, int width, String day, String month, int year, int top) throws Exception {
		List lsttermine = new List();
		// Day and month arrive as strings and go through Double.parseDouble before truncation, so
		// "5" and "5.0" both give 5, while non-numeric text throws NumberFormatException.
		lsttermine = _ctermin._terminegetamtagex((int) Double.parseDouble(day), (int) Double.parseDouble(month), year);
		float faktor = (float) Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor);
		// A stored scaling factor of zero would shrink the text to size zero, so it falls back to
		// 1.
		if (faktor == 0.0F) {
			faktor = 1.0F;
		}
		int mytop = top;
		int artgroesse = (int) (davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.2)) * faktor);
		int imageleft;
		int textleft;
		clsterminverwaltung._structerminvorlage t;
		// Appointments are drawn in the order returned by this sort, and the web-sync string below
		// uses the same order.
		BA.IterableList temp_list = modgcal._sortlisttermine(ba, lsttermine);

		// With web sync on, the UIDs of the day's appointments are concatenated into one entry per
		// day, so a day with no appointments adds an empty string and the list stays aligned with
		// the days.
		if (_websync_aktiv) {
			String temp = "";
			for (int it = 0; it < temp_list.getSize(); it++) {
				t = (clsterminverwaltung._structerminvorlage) temp_list.Get(it);
				temp = temp + t.UID;
			}
			_lstwebsynctermine.Add(temp);
		}
		for (int it = 0; it < temp_list.getSize(); it++) {
			t = (clsterminverwaltung._structerminvorlage) temp_list.Get(it);
			Regex.Split(",", t.Hintergrundfarbe);
			PanelWrapper termin = new PanelWrapper();
			// Background panels come from a pool; the tag is the zero-based day index, so day "5"
			// gets 4.0.
			termin = _getmonthsubpanelfrompool();
			termin.setTag(Double.parseDouble(day) - 1.0);
			PanelWrapper pantermin2 = new PanelWrapper();
			// Default text offset when no icon is drawn or loading it fails.
			textleft = modlayout._xx(ba, BA.NumberToString(0.5));
			//Termin-Icon
			try {
				// An icon is drawn only when Bild names an asset; it is loaded at the icon's own
				// size, and the text then starts half a percent of screen width right of it.
				if (!t.Bild.equals("")) {
					pantermin2.Initialize(ba, "");
					panel.AddView(pantermin2.getObject(), Common.DipToCurrent(2), mytop, _const_img_event_heightwight,
							_const_img_event_heightwight);
					pantermin2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), t.Bild,
							pantermin2.getWidth(), pantermin2.getHeight()).getObject());
					imageleft = pantermin2.getLeft() + pantermin2.getWidth() + Common.PerXToCurrent(0.5F, ba);
					textleft = imageleft;
				} else {
					imageleft = 0;
				}
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("83670050", "T", 0);
				imageleft = 0;
			}

			// Created 2% of screen height tall, then resized to the measured label height further
			// down.
			panel.AddView(termin.getObject(), imageleft, mytop, width, Common.PerYToCurrent(2.0F, ba));
			modlayout._paintviewex(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) termin.getObject()), "cg2-r", t.Hintergrundfarbe);
			LabelWrapper _event = new LabelWrapper();
			_event.Initialize(ba, "");
			_event.setText(BA.ObjectToCharSequence(t.Name));
			panel.AddView(_event.getObject(), textleft, mytop, Common.PerXToCurrent(60.0F, ba),
					Common.PerYToCurrent(8.0F, ba));
			modlayout._setfontsize(ba, _event, "0127");
			_event.setTextSize(_const_size_entrys_sub);
			// Of the three size settings, this last call decides the shown text size.
			_event.setTextSize(artgroesse);

			// Textfarbe is either one packed color integer or "r,g,b"; "255,0,0" becomes
			// Colors.RGB(255,0,0), while anything with fewer than three parts uses the first part
			// as the color.
			String[] temparry = Regex.Split(",", t.Textfarbe);
			if (temparry.length < 3) {
				_event.setTextColor((int) Double.parseDouble(temparry[0]));
			} else {
				_event.setTextColor(Colors.RGB((int) Double.parseDouble(temparry[0]), (int) Double.parseDouble(temparry[1]),
						(int) Double.parseDouble(temparry[2])));
			}
			// "00:00" means no time; otherwise the time goes on a second line, as "start-end" when
			// UhrzeitBis is set.
			if (!t.Uhrzeit.equals("00:00")) {
				String tmptxt = global._converttime24to12string(ba, t.Uhrzeit);
				if (!t.UhrzeitBis.equals("")) {
					tmptxt = tmptxt + "-" + global._converttime24to12string(ba, t.UhrzeitBis);
				}
				_event.setText(BA.ObjectToCharSequence(_event.getText() + "\n" + tmptxt));
			}
			// The tag "interval,-,color", for example "500,-,-16777216", keeps the original text
			// color so blinking can restore it; the label is queued in the month's BlinkList.
			if (Double.parseDouble(t.BlinkIntervall) > 0.0) {
				_event.setTag(t.BlinkIntervall + ",-," + BA.NumberToString(_event.getTextColor()));
				_pre_actmonth.BlinkList.Add(_event.getObject());
			}
			// The label is measured for its wrapped text, and the background panel takes the same
			// height so the color covers every line.
			_event.setHeight(_strutil.MeasureMultilineTextHeight(_event.getObject(),
					BA.ObjectToCharSequence(_event.getText())));
			termin.setHeight(_event.getHeight());

			mytop = _event.getTop() + _event.getHeight() + Common.DipToCurrent(2);
			if (pantermin2.IsInitialized()) {
				//Icon vertikal am Text zentrieren
				pantermin2.setTop((int) (_event.getTop() + _event.getHeight() / 2.0 - pantermin2.getHeight() / 2.0));
				mytop = pantermin2.getTop() + pantermin2.getHeight() + Common.DipToCurrent(2);
			}
		}
		return mytop;
	}

	public String _add_wochennummer(PanelWrapper panel, String wochentagname, String year, String month, int day) throws Exception {
		// A label is added only on the row of the week's first day, which is Sunday or Monday
		// depending on the setting, and only when week numbers are enabled.
		String firstday = global._isstartwithsunday(ba) ? modcalendartext._text_sonntag : modcalendartext._text_montag;
		if (_showsetting.Wochennummern && wochentagname.equals(firstday)) {
			LabelWrapper _woche = new LabelWrapper();
			_woche.Initialize(ba, "");
			modlayout._setfontcolor(ba, _woche, "0111");
			_woche.setText(BA.ObjectToCharSequence(Integer.valueOf(dateutils._getwochennummer(ba,
					(int) Double.parseDouble(year), (int) Double.parseDouble(month), day))));
			panel.AddView(_woche.getObject(), Common.DipToCurrent(4), 0, Common.PerXToCurrent(5.0F, ba),
					Common.PerYToCurrent(8.0F, ba));
			_woche.setTextSize(_const_size_entrys_sub);
			_woche.setTextColor(davctls_mod_themes._calendar_listview_weeknmbr);
			_woche.setHeight(_strutil.MeasureMultilineTextHeight(_woche.getObject(),
					BA.ObjectToCharSequence(_woche.getText())));
			// Height is measured first so the label can sit 3 dip above the panel's bottom edge.
			_woche.setTop(panel.getHeight() - _woche.getHeight() - Common.DipToCurrent(3));
		}
		return "";
	}

	public String _adddayrule(String rule, int width, int left, int top, int height) throws Exception {
		// Each rule gets its own clsinterface value field, stored with the rule text as its tag.
		clsinterface tmpinterface = new clsinterface();
		tmpinterface._initialize(ba, "Main", "AddDayRule");
		PanelWrapper pan = _scrollrules.getPanel();
		View view = tmpinterface._createvaluefield().getObject();
		// The requested height is scaled by the tablet ratio, so 40 with a ratio of 1.5 becomes
		// 60.
		pan.AddView(view, left, top, width, (int) (height * Double.parseDouble(modlayout._layout.TabletRatio)));
		tmpinterface._setmode(tmpinterface._mode_nothing);
		tmpinterface._settext(rule);
		tmpinterface._tag = rule;
		// The outer scroll view grows to fit this field plus 1% but is capped at 20% of screen
		// height, while the inner panel keeps the full height so the rest can be scrolled. Because
		// the field just added sets the height, rules must be added top to bottom.
		_scrollrules.setHeight(tmpinterface._gettop() + tmpinterface._getheight() + Common.PerYToCurrent(1.0F, ba));
		if (_scrollrules.getHeight() > Common.PerYToCurrent(20.0F, ba)) {
			_scrollrules.setHeight(Common.PerYToCurrent(20.0F, ba));
		}
		_scrollrules.getPanel()
				.setHeight(tmpinterface._gettop() + tmpinterface._getheight() + Common.PerYToCurrent(1.0F, ba));
		return "";
	}

	public String _addpanels(int jahr, int monat) throws Exception {
		new PanelWrapper();
		// Settings are re-read on every load, so changes take effect the next time a month is
		// built.
		_isshowntimeinmonth = global._mysql(ba)._getshowsettings().IsShownTimeInMonthView;
		global._addtolog(ba, "clsMain_AddPanels : Laden von Monat");
		global._logcal(ba, "clsMain_AddPanels : Laden von Monat");
		_init_const_fontsizes();
		modfeiertage._preparefeiertage(ba);
		_showferien = _app.FerienAnzeigen;
		if (_showferien) {
			_ferien = global._getferien(ba);
		}
		_websync_aktiv = global._getusercls(ba)._getsyncsettings().Aktiviert;
		// Old prefetched months are detached and emptied, and a fresh background panel is created
		// only when the list is already initialized; otherwise the existing _bgpanel is reused.
		if (_lstprefetched.IsInitialized()) {
			for (int tme = 0; tme < _lstprefetched.getSize(); tme++) {
				global._strprefmonth tempprefetch = (global._strprefmonth) _lstprefetched.Get(tme);
				tempprefetch.PanBG.RemoveView();
				tempprefetch.arr.Clear();
				tempprefetch.BlinkList.Clear();
			}
			_lstprefetched.Clear();
			_bgpanel = new PanelWrapper();
			_bgpanel.Initialize(ba, "BG");
			_bgpanel.setTag("BG");

			// Space reserved at the bottom is the money bar's height when the UI is shown, plus
			// the user panel's height when it exists.
			int action_space = 0;
			if (_showui) {
				action_space = _moneybarpanel.getHeight();
			}
			if (_panuser.IsInitialized()) {
				action_space = action_space + _panuser.getHeight();
			}

			//Set basic pannel
			_tmpact.AddView(_bgpanel.getObject(), 0, _datebarpanel.getHeight(), Common.PerXToCurrent(100.0F, ba),
					_tmpact.getHeight() - _moneybarpanel.getHeight() - _datebarpanel.getHeight());
			// The top and height set by AddView are overwritten, so the panel spans from below the
			// menu button down to the reserved space.
			_bgpanel.setTop(_newmenu.getHeight());
			_bgpanel.setHeight(_tmpact.getHeight() - _bgpanel.getTop() - action_space);
			modlayout._setbackground(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _bgpanel.getObject()), "0100");
		}
		//Init list for Webcal
		if (_websync_aktiv) {
			// Re-initialized on each load so the sync lists only hold entries for the month now
			// being built.
			_lstwebsyncschichten.Initialize();
			_lstwebsynctermine.Initialize();
			_lstwebsyncgeburtstage.Initialize();
		}

		// Fresh month state replaces the old objects, so earlier prefetched entries keep their own
		// lists.
		_pre_actmonth = new global._strprefmonth();
		_lstprefetched = new List();
		_lstprefetched.Initialize();
		_abortprefetch = false;
		_boolflownextmonth = false;

		if (Double.parseDouble(global._mysql(ba)._getshowsettings().ZeigeArbeitszeit) > 0.0) {
			_myshowworktimeincalendar = BA.ObjectToString(true);
		} else {
			_myshowworktimeincalendar = BA.ObjectToString(false);
		}

		_lastrefreshday = DateTime.GetDayOfMonth(DateTime.getNow());

		_prepareaddpanels();

		global._addtolog(ba, "clsMain_AddPanels : Formatierung abgeschlossen.");
		global._logcal(ba, "clsMain_AddPanels : Formatierung abgeschlossen");
		_scroll.setVisible(false);
		// 0 is the list view, 1 the month grid and 2 the year view.
		switch (_viewmode) {
			case 0: //Listanzeige
				_clspro = new clsprovision();
				_clspro._initialize(ba, monat, jahr);
				_settpro = new clsprovision._strusettingprovision();
				_settpro = _clspro._getsetting();
				clsuser usr = global._getusercls(ba);
				_lstotheruser = new List();
				_lstotheruser = usr._getmonthdata();
				_scroll.setVisible(true);
				_scroll.BringToFront();
				_scroll.getPanel().RemoveAllViews();
				modlayout._setbackground(ba,
						(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
						(View) _bgpanel.getObject()), "0100");
				modlayout._setbackground(ba,
						(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
						(View) _scroll.getObject()), "0100");
				break;
			case 1: //Month view
				// Every list of the month record is initialized here, before the per-day builders
				// add to them.
				_pre_actmonth.Initialize();
				_pre_actmonth.BlinkList.Initialize();
				_pre_actmonth.Monat = monat;
				_pre_actmonth.Jahr = jahr;
				_pre_actmonth.Wochen = _wochen;
				_pre_actmonth.arr.Initialize();
				_pre_actmonth.lstlblFastChange.Initialize();
				_pre_actmonth.lstFastPlanItems.Initialize();
				_pre_actmonth.lstPanTouchItems.Initialize();
				_pre_actmonth.lstPanTouchLabel.Initialize();
				_pre_actmonth.PanBG = _bgpanel;
				_scroll.setVisible(false);
				// While the user moves between months, the background is left unchanged instead of
				// being repainted.
				if (!_ismovemonthincalendar) {
					modlayout._setbackground(ba,
							(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
							(View) _pre_actmonth.PanBG.getObject()), "0000");
				}
				_pre_actmonth.PanBG.RemoveAllViews();
				break;
			case 2: //Yearview
				_scroll.BringToFront();
				_scroll.setVisible(true);
				if (!_ismovemonthincalendar) {
					modlayout._setbackground(ba,
							(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
							(View) _bgpanel.getObject()), "0000");
					modlayout._setbackground(ba,
							(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
							(View) _scroll.getObject()), "0000");
				}
				_bgpanel.RemoveAllViews();
				_scroll.getPanel().RemoveAllViews();
				_createyear();
				_createmenuviewforoldviewwithbuttonsonbottom();
				break;
		}

		if (!_fast_repeat) {
			_formatcontrols();
		}
		global._addtolog(ba, "clsMain_AddPanels : Anzeigen fertig");
		global._logcal(ba, "clsMain_AddPanels : Anzeigen fertig");
		// The year view stops here, skipping the info panel, the database session and the per-day
		// fields.
		if (_viewmode == 2) {
			_lbldate.setText(BA.ObjectToCharSequence(Integer.valueOf(_actyear)));
			return "";
		}
		_formatinfopanel(_bgpanel);
		global._addtolog(ba, "clsMain_AddPanels : Infopanel bearbeitet");
		global._logcal(ba, "clsMain_AddPanels : Infopanel bearbeitet");
		_showwochentagename(_bgpanel);
		_showusername();
		//Opening database for fast read
		global._mysqlex(ba)._beginfastread(BA.NumberToString(monat), BA.NumberToString(jahr));
		global._mysql(ba)._fastload = true;
		global._addtolog(ba, "clsMain_AddPanels : Datenbank geladen");
		global._logcal(ba, "clsMain_AddPanels : Datenbank geladen");
		_lstbg_fields.Initialize();

		_tmpbundesland = global._mysql(ba)._getbundesland();
		// An empty stored state falls back to "Bayern" for the holiday and vacation lookups.
		if (_tmpbundesland.equals("")) {
			_tmpbundesland = "Bayern";
		}
		if (_viewmode == 1) {
			Common.LogImpl("83408026", "Paint from here", 0);
			_paintnewquickmenu(_pre_actmonth.PanBG);
		}
		int maxd = dateutils._tageimmonat(ba, monat, jahr);
		// Runs once per day of the month, for example 29 times for February in a leap year; the
		// year view never reaches this loop.
		for (int it = 1; it <= maxd; it++) {
			switch (_viewmode) {
				case 0: {
					PanelWrapper pre_pan = _createfieldliste(BA.NumberToString(it));
					_arr.Add(pre_pan.getObject());
					break;
				}
				case 1: {
					PanelWrapper pre_pan = _createfieldmonth(BA.NumberToString(it), BA.NumberToString(monat),
							BA.NumberToString(jahr), _pre_actmonth.PanBG);
					_pre_actmonth.arr.Add(pre_pan.getObject());
					break;
				}
			}
		}

		global._mysqlex(ba)._stopfastread();
		global._mysql(ba)._fastload = false;

		global._addtolog(ba, "clsMain_AddPanels : Felder angezeigt");
		global._logcal(ba, "clsMain_AddPanels : Felder geladen");

		//Prefetch
		if (_viewmode == 1) {
			// The month's lists are published to the class fields so touch, fast-change and blink
			// handling act on the month just built; prefetching starts only after that.
			_lstprefetched.Add(_pre_actmonth);
			_arr = _pre_actmonth.arr;
			_lstpantouchitems = _pre_actmonth.lstPanTouchItems;
			_lstpantouchlabel = _pre_actmonth.lstPanTouchLabel;
			_lstlblfastchange = _pre_actmonth.lstlblFastChange;
			_myfastplan.lstItems = _pre_actmonth.lstFastPlanItems;
			_blinklist = _pre_actmonth.BlinkList;
			global._addtolog(ba, "clsMain_AddPanels : Blinklist erstellt");
			global._logcal(ba, "clsMain_AddPanels : Blinklist erstellt");
			_prefetch();
		}
		_scroll.getPanel().setHeight(_mytop);
		if (_this_day > 6) {
			_this_day = _this_day - 2;
		}
		_panrightrand.BringToFront();

		_scrollnowtotargetday();

		_startblinkprocess();

		global._addtolog(ba, "clsMain_AddPanels : Laden fertig");
		global._logcal(ba, "clsMain_AddPanels : Laden fertig");
		//Feiertage konnten nicht aufgebaut werden: neu laden
		if (modlayout._failureexistsbuildholiday) {
			modlayout._failureexistsbuildholiday = false;
			Common.LogImpl("83408090", "Feiertag nicht geladen. Nochmal.", 0);
			_addpanels(jahr, monat);
		}
		return "";
	}

	public String _arc_ended(boolean success, String message) throws Exception {
		Common.LogImpl("86684673", "Moved database", -16711681);
		return "";
	}

	public String _blinkdate(int day) throws Exception {
		new PanelWrapper();
		// Fields are matched by comparing their numeric tag with day, and a matching field gets a
		// semi-transparent purple overlay.
		for (int en = 0; en < _lstbg_fields.getSize(); en++) {
			PanelWrapper tmpbtn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) _lstbg_fields.Get(en));
			if ((int) BA.ObjectToNumber(tmpbtn.getTag()) == day) {
				// The overlay panel is re-initialized on every match, so the field keeps a
				// reference only to the last overlay added.
				_pan_blink_aftersearchdate.Initialize(ba, "");
				tmpbtn.AddView(_pan_blink_aftersearchdate.getObject(), 0, 0, tmpbtn.getWidth(), tmpbtn.getHeight());
				_pan_blink_aftersearchdate.setColor(Colors.ARGB(120, 155, 48, 255));
			}
		}

		// The counter and flag are reset before the timer starts, which then raises the
		// tim_BlinkAfterSearchDate event every 400 ms.
		_int_countblinkaftersearchdate = 0;
		_bool_blinkaftersearchdate = false;
		_tim_blinkaftersearchdate.Initialize(ba, "tim_BlinkAfterSearchDate", 400L);
		_tim_blinkaftersearchdate.setEnabled(true);
		return "";
	}
}
