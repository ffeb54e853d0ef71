/*
 * Builds and lays out the main calendar screen inside the host panel `_tmpact`: the date bar, the
 * month label, the navigation buttons, the scroll view with the year field and the optional info
 * panel. `_createpictures` prepares the view pools and shift-name data, and `_formatcontrols` and
 * `_formatinfopanel` position the views by screen size and the `_showui` flag. A fast-plan mode
 * lets the user pick a shift and stamp it onto day labels. The picked shift is held in
 * `_fastedit_entrys`, `_myactfastplanshiftid` and `_myactfastplanzeit`, which `_fastplan_markdays`
 * reads, and `_fastcancel_click` resets all of it. Most methods catch every exception, report it
 * through `global._sendfailure` and return an empty string.
 */
package velveto.ShiftplanerTrail;
import android.view.View;
import android.widget.TextView;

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

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public PanelWrapper _bgpanel = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _moneybarpanel = null;
	public PanelWrapper _pansubtime = null;
	public PanelWrapper _bglbldate = null;
	/**
	 * Host panel for this screen; its height drives the scroll and background heights, and fading
	 * it shows or hides the whole screen.
	 */
	public PanelWrapper _tmpact = null;
	public PanelWrapper _panshadow = null;
	public PanelWrapper _panfastchoose = null;
	public PanelWrapper _panmenutouch = null;
	public clsinterface _panswitch = null;
	public clsui_mainmenu _clsuimainmenu = null;
	public ButtonWrapper _butleft = null;
	public ButtonWrapper _butright = null;
	public ButtonWrapper _newmenu = null;
	public ButtonWrapper _buttoday = null;
	public LabelWrapper _labelmonth = null;
	public LabelWrapper _lbldate = null;
	public ScrollViewWrapper _scroll = null;
	public clsspesen._struspesen _spesen = null;
	public clssql._struappsettings _app = null;
	public clslayout _clspaninfo = null;
	public StringUtils _strutil = null;
	public _strfastplan _myfastplan = null;
	public global._strudate _datefastplan = null;
	public clshelperyearfield _clsyear = null;

	/**
	 * Index of the active time sub-item; it is set back to 0 whenever a new shift is chosen.
	 */
	public int _actpansubitem = 0;
	public List _arr = null;
	public List _measurelist = null;
	/**
	 * Day labels of the fast plan, addressed by index in `_fastplan_markdays`.
	 */
	public List _lstlblfastchange = null;
	public List _lstlabelpool = null;
	public List _lstpanelmonthsubpool = null;
	public List _lstshadowpool = null;
	public List _lstbuttonpool = null;
	public List _lstrules = null;
	public List _lstschichtnamen = null;
	public List _lstpantouchitems = null;
	public List _lstpantouchlabel = null;
	public List _lstpantouchitemspool = null;

	/**
	 * Chooses the layout: false shows the menu button and touch strip, true hides them and shows
	 * the money bar at the bottom.
	 */
	public boolean _showui = false;
	public boolean _ischangedpansubtime = false;
	public boolean _isshowpansubtime = false;
	public boolean _showresultfromshiftchoose = false;
	/**
	 * Holds the chosen shift as name, "¶", start-end, "¶", pause, for example
	 * "A¶06:00-14:00¶00:30".
	 */
	public String _fastedit_entrys = "";
	public boolean _ismodefastchange = false;
	public String _tmpbundesland = "";
	public boolean _fast_repeat = false;
	public List _lstprefetched = null;
	public clsschichten _cschicht = null;
	/**
	 * Id of the shift that marking applies; the value `modcalendartext._text_löschen` makes marked
	 * days delete markers instead.
	 */
	public String _myactfastplanshiftid = "";
	/**
	 * Time to stamp; an empty `Start` means the shift's own first time is used.
	 */
	public clsschichten._schicht_eintrag_zeit _myactfastplanzeit = null;

	/**
	 * Resumable sub as a state machine: state 0 yields to the message loop, state 1 builds the
	 * result view, and -1 ends the loop.
	 */
	public static class ResumableSub_DoShowChangeOfCalculation extends BA.ResumableSub {
		clsmain_showresultafterupdate _n = null;
		clsmain parent;

		public ResumableSub_DoShowChangeOfCalculation(clsmain parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						// wait one message-loop cycle before creating the result panel
						this.state = -1;
						// `Sleep` returns at once; `resume` runs again later with state 1, so the
						// result panel is created only after pending UI work has run.
						Common.Sleep(ba, this, 0);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_n = new clsmain_showresultafterupdate();
						// The result view is attached to `_tmpact` and kept on the parent so it
						// can be reached later.
						_n._initialize(ba, parent._tmpact);
						parent._myclsmain_showresultafterupdate = _n;
						break;
				}
			}
		}
	}

	public String _createpictures() throws Exception{
		try {
			if (!global._date.IsInitialized) {
				global._initializeall(ba);
			}
			// The date bar gets its background before any pool or panel is built.
			modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _datebarpanel.getObject()), "0001");
			// Each pool is initialized only when it is not yet initialized, so repeated calls keep
			// views already pooled.
			if (!_lstlabelpool.IsInitialized()) {
				_lstlabelpool.Initialize();
			}
			if (!_lstpanelmonthsubpool.IsInitialized()) {
				_lstpanelmonthsubpool.Initialize();
			}
			if (!_lstpantouchitemspool.IsInitialized()) {
				_lstpantouchitemspool.Initialize();
			}
			if (!_lstshadowpool.IsInitialized()) {
				_lstshadowpool.Initialize();
			}
			if (!_lstlblfastchange.IsInitialized()) {
				_lstlblfastchange.Initialize();
			}
			if (!_lstbuttonpool.IsInitialized()) {
				_lstbuttonpool.Initialize();
			}
			if (!_lstpantouchitems.IsInitialized()) {
				_lstpantouchitems.Initialize();
			}
			if (!_lstpantouchlabel.IsInitialized()) {
				_lstpantouchlabel.Initialize();
			}
			_tmpbundesland = global._mysql(ba)._getbundesland();
			// An empty stored region falls back to "Bayern".
			if (_tmpbundesland.equals("")) {
				_tmpbundesland = "Bayern";
			}
			// Rebuilt on every call; entry i is the converted form of `_lstschichtnamen` entry i,
			// so both lists share indexes.
			_measurelist.Clear();
			final int limit = _lstschichtnamen.getSize() - 1;
			for (int _i = 0; _i <= limit; _i++) {
				_measurelist.Add(global._convertshiftname(ba, BA.ObjectToString(_lstschichtnamen.Get(_i))));
			}
			clsspesen _myspesen = new clsspesen();
			_myspesen._initialize(ba);
			_spesen = _myspesen._getspesensetting();
			// Month panels for the current year and month are added only once `_arr` is
			// initialized.
			if (_arr.IsInitialized()) {
				_addpanels(global._date.Year, global._date.MonthID);
			}
		} catch (Exception e) {
			// Errors are reported, not rethrown, so callers always get "" and cannot tell success
			// from failure.
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.CreatePictures", "Laden der CreatePictures fehlgeschlagen", false, Common.LastException(ba));
		}
		return "";
	}

	public String _createyear() throws Exception{
		try {
			_clsyear._initialize(ba, _scroll, this);
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.CreateYear", "Laden der CreateYear fehlgeschlagen", false, Common.LastException(ba));
		}
		return "";
	}

	public String _donothing_click() throws Exception{
		return "";
	}

	public String _dorefreshnow() throws Exception{
		try {
			try {
				// The prefetch list is emptied only when it already exists; an uninitialized list
				// stays uninitialized.
				if (_lstprefetched.IsInitialized()) {
					_lstprefetched.Clear();
					_lstprefetched.Initialize();
				}
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("86750220", BA.ObjectToString(Common.LastException(ba)), Colors.Red);
			}
			// Strings are reloaded before repainting, and month names before the label is set, so
			// the new text is shown at once.
			modcalendartext._loadstrings(ba);
			_paintinterface();
			// Clears the pending-refresh flag in `main` once the repaint has run.
			main._do_refresh = false;
			global._date.Monate = dateutils._getmonthnamesgerman(ba);
			_labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString + " " + BA.NumberToString(global._date.Year)));
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.DoRefreshNow", "Laden der DoRefreshNow fehlgeschlagen", false, Common.LastException(ba));
		}
		return "";
	}

	public void _doshowchangeofcalculation() throws Exception{
		ResumableSub_DoShowChangeOfCalculation rsub = new ResumableSub_DoShowChangeOfCalculation(this);
		rsub.resume(ba, null);
	}

	public String _fadein(long _duration) throws Exception{
		// The duration is cast to int, so values above the int range wrap.
		_tmpact.SetVisibleAnimated((int) (_duration), true);
		return "";
	}

	public String _fadeout(long _duration) throws Exception{
		_tmpact.SetVisibleAnimated((int) (_duration), false);
		return "";
	}

	public String _fast_chooseswitch_click() throws Exception{
		PanelWrapper _p = new PanelWrapper();
		_p.Initialize(ba, "");
		_tmpact.AddView((View) (_p.getObject()), 0, 0, Common.PerXToCurrent(100.0F, ba), _tmpact.getHeight());
		return "";
	}

	/**
	 * Leaves fast mode and resets every piece of fast-plan state, so the next fast edit starts
	 * from a clean plan.
	 */
	public String _fastcancel_click() throws Exception{
		_ismodefastchange = false;
		_isshowpansubtime = false;
		_changenmenubuttons(true);
		_lstrules.Clear();
		if (_myfastplan.IsInitialized) {
			_myfastplan.IsActive = false;
			// The plan object is kept, but it is made inactive and its start day is cleared.
			_myfastplan.StartDay = 0;
		}
		_fast_repeat = false;
		_hidelstpantocuchitems();
		if (_pansubtime.IsInitialized()) {
			_pansubtime.RemoveView();
		}
		// A fresh date struct replaces the old one rather than clearing its fields.
		_datefastplan = new global._strudate();
		if (_panfastchoose.IsInitialized()) {
			// Slides the chooser up by its own height to just above the top edge while it fades
			// out over 500 ms.
			_panfastchoose.SetLayoutAnimated(500, 0, 0 - _panfastchoose.getHeight(), _panfastchoose.getWidth(), _panfastchoose.getHeight());
			_panfastchoose.SetVisibleAnimated(500, false);
			_butright.SetVisibleAnimated(500, true);
			_butleft.SetVisibleAnimated(500, true);
			_buttoday.SetVisibleAnimated(500, true);
			// The menu button is restored only when `_showui` is false, the same rule
			// `_formatcontrols` uses.
			if (!_showui) {
				_newmenu.SetVisibleAnimated(500, true);
			}
		}
		return "";
	}

	public String _fastedit_return_chooseswitch(String _schichtselected) throws Exception{
		// An empty choice, such as a cancelled chooser, changes nothing.
		if (_schichtselected.equals("")) {
			return "";
		}
		String _myshiftname = global._convertshiftname(ba, _schichtselected);
		_showresultfromshiftchoose = true;
		String _tmpstart;
		String _tmpende;
		String _tmpdiffpause;
		// A name starting with "&" has no times: "&A" becomes "A" with empty start, end and pause,
		// giving "A¶-¶".
		if (_myshiftname.startsWith("&")) {
			_myshiftname = _myshiftname.replace("&", "");
			_tmpstart = "";
			_tmpende = "";
			_tmpdiffpause = "";
		} else {
			// Takes the first stored time of the shift, so that shift needs at least one time
			// entry or `Get(0)` throws.
			clsschichten._struschichtzeititem _zeititem = (clsschichten._struschichtzeititem) global._mysql(ba)._getschichtzeiten(_myshiftname).lstZeiten.Get(0);
			_tmpstart = _zeititem.Startzeit;
			_tmpende = _zeititem.Endezeit;
			_tmpdiffpause = _zeititem.Pausezeit;
			// In the new pause mode the stored pause is converted using the "start-end" range.
			if (global._new_pause_mode) {
				_tmpdiffpause = global._convertoldpausetonew(ba, _zeititem.Startzeit + "-" + _zeititem.Endezeit, _zeititem.Pausezeit);
			}
		}
		_panswitch._settext(_myshiftname);
		_fastedit_entrys = _myshiftname + "\u00b6" + _tmpstart + "-" + _tmpende + "\u00b6" + _tmpdiffpause;
		_ischangedpansubtime = false;
		_actpansubitem = 0;
		_resetfastauswahl();
		// The time menu is repainted only when it is open and the chosen entry is not the delete
		// entry.
		if (_isshowpansubtime && !_panswitch._gettext().equals(modcalendartext._text_löschen)) {
			_painttimemenu();
		}
		return "";
	}

	public void _fastok_click() throws Exception{
		ResumableSub_FastOK_Click rsub = new ResumableSub_FastOK_Click(this);
		rsub.resume(ba, null);
	}

	// returns true when the label was hidden, could not be found or is marked for deletion
	public boolean _fastplan_markdays(int _index) throws Exception{
		LabelWrapper _func;
		try {
			// An index out of range or a view that is not a label is caught and reported as true,
			// so nothing is marked.
			_func = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_lstlblfastchange.Get(_index)));
		} catch (Exception e) {
			ba.setLastException(e);
			return true;
		}
		modlayout._setfontsize(ba, _func, "0126");
		if (modlayout._is_tablet) {
			_func.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(2.2)));
		}
		// Marking toggles: a label that is already visible is hidden, so marking the same day
		// twice removes the mark.
		if (_func.getVisible()) {
			_func.setVisible(false);
			return true;
		}
		clsschichten._schicht_eintrag_zeit _myzeit = new clsschichten._schicht_eintrag_zeit();
		_func.setTextColor(Colors.White);
		// Red is the default look, which the delete marker keeps; a real shift overwrites it with
		// its own color below.
		_func.setColor(Colors.ARGB(235, 205, 0, 0));
		_func.setVisible(true);
		if (_myactfastplanshiftid.equals(modcalendartext._text_löschen)) {
			_func.setText(BA.ObjectToCharSequence(_myactfastplanshiftid));
			_func.setTag(modcalendartext._text_löschen);
			_func.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_func.getObject()), BA.ObjectToCharSequence(_func.getText())));
			return true;
		}
		clsschichten._schicht_eintrag _currentactresult = _cschicht._getshiftwithid(_myactfastplanshiftid);
		// The stored color is parsed as a double and cast to an int ARGB value, and the text color
		// is chosen to stay readable on it.
		_func.setColor((int) (Double.parseDouble(_currentactresult.Farbe)));
		_func.setTextColor(modlayout._getreadabletextcolor(ba, (int) (Double.parseDouble(_currentactresult.Farbe))));
		if (_myactfastplanzeit.Start.equals("")) {
			if (_currentactresult.Zeiten.getSize() > 0) {
				// With no time entries the shift gets 00:00-00:00 and a single 00:00-00:00 pause,
				// so the tag below can always read pause 0.
				_myzeit = (clsschichten._schicht_eintrag_zeit) (_currentactresult.Zeiten.Get(0));
			} else {
				_myzeit.Initialize();
				_myzeit.Start = "00:00";
				_myzeit.Ende = "00:00";
				_myzeit.LstOfPausen.Initialize();
				_myzeit.LstOfPausen.Add("00:00-00:00");
			}
		} else {
			_myzeit = _myactfastplanzeit;
		}
		String _shiftname = _currentactresult.Name;
		String _orgshiftname = global._getoriginalshiftname(ba, _shiftname);
		String _mytime = _myzeit.Start + "-\n" + _myzeit.Ende;
		// Tablets show the time on one line; phones break after the dash to keep the label narrow.
		_func.setText(BA.ObjectToCharSequence(_shiftname + "\n" + (modlayout._is_tablet ? _myzeit.Start + "-" + _myzeit.Ende : _mytime)));
		_func.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_func.getObject()), BA.ObjectToCharSequence(_func.getText())));
		// Tag layout is original name|start|end|first pause|id, for example
		// "A|06:00|14:00|00:30-00:45|5".
		_func.setTag(_orgshiftname + "|" + _myzeit.Start + "|" + _myzeit.Ende + "|" + BA.ObjectToString(_myzeit.LstOfPausen.Get(0)) + "|" + _currentactresult.ID);
		_func.setVisible(true);
		// Height is measured again after the final text and visibility are set.
		_func.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_func.getObject()), BA.ObjectToCharSequence(_func.getText())));
		return false;
	}

	public String _filterclicked(String _jahr) throws Exception{
		_clsyear._filterclicked(_jahr);
		return "";
	}

	public String _format(int _i) throws Exception{
		// Pads to two digits: 7 gives "07" and 12 gives "12"; negative values also get a leading
		// "0".
		if (_i < 10) {
			return "0" + BA.NumberToString(_i);
		}
		return BA.NumberToString(_i);
	}

	public String _formatcontrols() throws Exception{
		int _wp;
		int _t1;
		try {
			_moneybarpanel.setVisible(false);
			_datebarpanel.setVisible(false);
			if (_lbldate.IsInitialized()) {
				_bglbldate.RemoveView();
				try {
					_lbldate.RemoveView();
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("81048588", "Fehler remove lbldate", 0);
				}
				// The field is set to a null wrapper, so later calls see it as uninitialized and
				// skip the removal.
				_lbldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (Common.Null));
			}
			if (!_showui) {
				_newmenu.setVisible(true);
				// `_wp` is the left edge for the right button. Without the UI it sits just left of
				// the menu button, and with the UI it sits against the right screen edge.
				_wp = _newmenu.getLeft() - _butright.getWidth() - modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(4.0F, ba), Common.PerXToCurrent(2.0F, ba));
				_panmenutouch.setLeft(_butright.getWidth() + _wp);
				_panmenutouch.setVisible(true);
				// `_t1` is the height kept free at the bottom: 0 without the money bar, its height
				// with it.
				_t1 = 0;
			} else {
				_newmenu.setVisible(false);
				_panmenutouch.setVisible(false);
				_moneybarpanel.setVisible(true);
				_moneybarpanel.BringToFront();
				_wp = Common.PerXToCurrent(100.0F, ba) - _butright.getWidth();
				_t1 = _moneybarpanel.getHeight();
			}
			_formatlbldate();
			_panshadow.BringToFront();
			_butright.setLeft(_wp);
			// Buttons are chained from right to left (right, left, today), each spaced from its
			// neighbor by a gap that depends on the screen size.
			_butleft.setLeft(_butright.getLeft() - _butleft.getWidth() - modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(1.0F, ba)));
			_buttoday.setLeft(_butleft.getLeft() - _buttoday.getWidth() - modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(1.0F, ba)));
			// The nav buttons are 70% of the menu button's height and centered on it: a height of
			// 100 gives 70 high at top 15.
			_butleft.setHeight((int) (_newmenu.getHeight() * 0.7F));
			_butleft.setTop((int) (_newmenu.getHeight() / 2.0 - _butleft.getHeight() / 2.0));
			_butright.setHeight((int) (_newmenu.getHeight() * 0.7F));
			_butright.setTop((int) (_newmenu.getHeight() / 2.0 - _butright.getHeight() / 2.0));
			_buttoday.setHeight((int) (_newmenu.getHeight() * 0.7F));
			_buttoday.setTop((int) (_newmenu.getHeight() / 2.0 - _buttoday.getHeight() / 2.0));
			// Only the visible one of the scroll view and the background panel is resized to fill
			// from below the menu to above the bottom strip.
			if (_scroll.getVisible()) {
				_scroll.setTop(_newmenu.getHeight());
				_scroll.setVisible(true);
				_scroll.setHeight(_tmpact.getHeight() - _scroll.getTop() - _t1);
			} else {
				_bgpanel.setTop(_newmenu.getHeight());
				_bgpanel.setHeight(_tmpact.getHeight() - _bgpanel.getTop() - _t1);
			}
			if (_panfastchoose.IsInitialized()) {
				_panfastchoose.BringToFront();
			}
			_bgpanel.setWidth(Common.PerXToCurrent(100.0F, ba));
			_scroll.setWidth(Common.PerXToCurrent(100.0F, ba));
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.FormatControls", "Laden der FormatControls fehlgeschlagen", false, Common.LastException(ba));
		}
		return "";
	}

	public String _formatinfopanel(PanelWrapper _apanel) throws Exception{
		try {
			// The info panel is always hidden first and is shown again only by `_infopanel_format`
			// when the setting is 1.
			_clspaninfo._infopanel_visible(false);
			if (_app.ShowInfoInCalendar == 1) {
				int _widthofclspan = Common.PerXToCurrent(75.0F, ba);
				int _heightofclspan = Common.PerYToCurrent(75.0F, ba);
				// In landscape the info panel sits to the right of a 75%-wide calendar. In
				// portrait it sits below a calendar 75% of the screen tall.
				if (!modlayout._ishochformat(ba)) {
					int _h = _tmpact.getHeight() - _apanel.getTop();
					_apanel.setWidth(modlayout._convertdefaultvaluex(ba, 0, _widthofclspan));
					_scroll.setWidth(modlayout._convertdefaultvaluex(ba, 0, _widthofclspan));
					if (global._dbdevelop || global._mysql(ba)._getshowsettings().ShowUserName) {
						// Five percent of the height is kept free when the develop flag or the
						// show-user-name setting is on.
						_h = _h - modlayout._convertdefaultvalue(ba, 0, Common.PerYToCurrent(5.0F, ba));
					}
					_clspaninfo._infopanel_format(_widthofclspan, _apanel.getTop(), Common.PerXToCurrent(100.0F, ba) - _widthofclspan, _h);
				} else {
					int _h = modlayout._convertdefaultvaluex(ba, _heightofclspan, 0);
					// A visible money bar is taken off the calendar height so the calendar does
					// not overlap it.
					int _panelheight = _h - (_moneybarpanel.IsInitialized() && _moneybarpanel.getVisible() ? _moneybarpanel.getHeight() : 0);
					_apanel.setHeight(_panelheight);
					_scroll.setHeight(_panelheight);
					_clspaninfo._infopanel_format(0, _apanel.getTop() + _apanel.getHeight(), Common.PerXToCurrent(100.0F, ba), _tmpact.getHeight() - _apanel.getTop() - _h);
					if (_clsuimainmenu.IsInitialized()) {
						try {
							// The main menu is brought in front of the resized panels; a failure
							// is only logged.
							_clsuimainmenu._bringtofront();
						} catch (Exception e) {
							ba.setLastException(e);
							Common.LogImpl("82424860", BA.ObjectToString(Common.LastException(ba)), 0);
						}
					}
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.FormatInfoPanel", "Laden der FormatInfoPanel fehlgeschlagen", false, Common.LastException(ba));
		}
		return "";
	}

	public String _formatlabel(LabelWrapper _lbl, String _mytext, String _tag, String _fontsize) throws Exception{
		_lbl.setText(BA.ObjectToCharSequence(_mytext));
		modlayout._setfontsize(ba, _lbl, _fontsize);
		modlayout._setfontcolor(ba, _lbl, _tag);
		_lbl.setGravity(Gravity.LEFT);
		try {
			// A failed height measure is only logged and leaves the label's old height.
			_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView) (_lbl.getObject()), BA.ObjectToCharSequence(_mytext)));
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("86357001", "Fehler bei Labelheight", 0);
		}
		return "";
	}
}
