/*
 * Holds the state of the main calendar screen as a B4A class: panels, buttons, view pools,
 * fast-planning state and references to the app's other modules. innerInitialize binds the
 * instance to a BA, loading the shared sub table only once, and then runs class_globals, either by
 * reflection in shell mode or as a raised event. _add_geburtstag stacks birthday rows inside a
 * parent panel and, while web sync is active, records their concatenated IDs.
 * _add_navigationbuttons lays out the date bar controls from right to left, placing each one
 * relative to the one before. Both methods read fields such as _tmpact, _datebarpanel,
 * _labelmonth, _cgeburtstag and _strutil, which must already be initialized when they run.
 */
package velveto.ShiftplanerTrail;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import com.ralsano.inputmenu.InputMenuWrapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Fast-planning state. Its lists are null until Initialize runs, so code must call Initialize
	 * before touching lstItems or lstIDsActive.
	 *
	 * One fast-plan gesture: start position and index, the IDs collected so far, the start date,
	 * and IsActive, which a move of more than 50 pixels in fast-change mode sets. The lists exist
	 * only after Initialize, so every new instance must be initialized before use, as the reset in
	 * the up handler does.
	 *
	 * Record of a gesture's starting point (coordinates, index and day/month/year), its item and
	 * active-ID lists, the last moved ID and whether it is active.
	 */
	public static class _strfastplan {
		public boolean IsActive;
		public boolean IsInitialized;
		public int StartDay;
		public int StartIndex;
		public int StartMonth;
		public int StartX;
		public int StartY;
		public int StartYear;
		public int lastMoveID;
		public List lstIDsActive;
		public List lstItems;

		/**
		 * Resets every counter and start coordinate to zero, clears IsActive and sets
		 * IsInitialized. It always creates new, empty lists, so calling it again drops whatever
		 * the previous lists held.
		 *
		 * Resets every field to zero, False or a fresh empty list and marks the record initialized, so
		 * both lists are usable only after this call.
		 */
		public void Initialize() {
			IsInitialized = true;
			StartX = 0;
			StartY = 0;
			StartIndex = 0;
			lstItems = new List();
			lstIDsActive = new List();
			lastMoveID = 0;
			StartDay = 0;
			StartMonth = 0;
			StartYear = 0;
			IsActive = false;
		}

		@Override
		public String toString() {
			// Text form comes from BA.TypeToString, which lists the record's fields.
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Static, so one map is shared by every instance. The first instance fills it in
	 * innerInitialize, and later instances hand the filled map to their BA constructor.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Keyword helper used for True and False, Sleep, WaitFor, logging and PerXToCurrent throughout
	 * the routines.
	 */
	public Common __c = null;
	public PanelWrapper _bgpanel = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _moneybarpanel = null;
	//Variablen Deklaration
	public PanelWrapper _pansubtime = null;
	/**
	 * Shift menu shown in fast planning; _butrepeat_click hides it while the repeat interval panel
	 * is open and shows it again when that panel closes.
	 */
	public davctls_button _fastplan_shiftmenu = null;
	public clsquickinterface _myclsquick = null;
	public PanelWrapper _bglbldate = null;
	/**
	 * Host panel for this screen; its height drives the scroll and background heights, and fading
	 * it shows or hides the whole screen.
	 *
	 * _tmpact hosts _pansubtime, which is placed directly below _panfastchoose at a top equal to
	 * that panel's height.
	 *
	 * Parent panel: the menu in panToday_Click and the overlay panel for the shift selection are
	 * both attached to it.
	 */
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
	 *
	 * Grows by one _nmenuicontype entry every time _paintnewquickmenu runs, and is initialized
	 * lazily on first use.
	 */
	public List _nmenuiconliste = null;
	/**
	 * Brought to the front after every month switch, but only when it is initialized, so it stays
	 * above the newly shown month panel.
	 */
	public PanelWrapper _panuser = null;
	public PanelWrapper _pan_blink_aftersearchdate = null;
	public PanelWrapper _lastpanferieninlistview = null;
	public PanelWrapper _butrepeat = null;
	public PanelWrapper _panrequestwebsync_bg = null;
	public PanelWrapper _panfastplanintervall = null;
	/**
	 * When true, _click ignores every tap.
	 */
	public boolean _disable_events = false;
	public clsmain_showresultafterupdate _myclsmain_showresultafterupdate = null;
	public clsinterface _subtimestart = null;
	public clsinterface _subtimeend = null;
	public clsinterface _chkkeinepause = null;
	public clsinterface _panswitch = null;
	/**
	 * Day view opened by _click; _closesubmenu closes it if it is initialized.
	 *
	 * When it is initialized and visible, a click on panToday only closes it and does not open the
	 * menu.
	 */
	public clstagesansicht _clss = null;
	public clsprovision _clspro = null;
	public clsprovision._strusettingprovision _settpro = null;
	/**
	 * Its SwipeEffect flag, together with _boolflownextmonth, decides whether a month change
	 * slides over 150 ms or jumps in 1 ms.
	 */
	public clssql._strushowsettings _showsetting = null;
	/**
	 * After closing, _close_mainmenu replaces this with a fresh uninitialized instance, so
	 * IsInitialized tells whether a menu is open.
	 */
	public clsui_mainmenu _clsuimainmenu = null;
	/**
	 * Receives the shift picked in quick planning through _setschichtausschnellplanung; it must be
	 * initialized before that call.
	 */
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
	/**
	 * Canvas shared by the width-measuring methods; it may be null after `_getsizetoppaneltext`,
	 * and the measuring methods then create a new one.
	 */
	public CanvasWrapper _can = null;
	//Einstellungen
	/**
	 * Settings read and written back by the shift-colour toggle; `_getappsettings` reloads the
	 * value first, so the toggle always starts from the stored setting.
	 *
	 * App settings. panToday_Click reloads them from _mysql before it reads them and writes them
	 * back after each change, so values stored elsewhere are not overwritten by a stale copy.
	 */
	public clssql._struappsettings _app = null;
	public clslayout _clspaninfo = null;
	//Ferien
	public clsferienverwaltung _ferien = null;
	public StringUtils _strutil = null;
	public clssqlex _mysqlex = null;
	/**
	 * State for fast planning; created empty in _class_globals.
	 *
	 * Its lstItems is replaced with the list of the month that is now shown each time MoveMonth
	 * completes.
	 */
	public _strfastplan _myfastplan = null;
	/**
	 * Month shown by the fast-plan navigation buttons; it is seeded from the global date the first
	 * time it is used.
	 */
	public global._strudate _datefastplan = null;
	public clshelperyearfield _clsyear = null;
	//Blinkeffekt nach dem Suchen eines Datums
	/**
	 * Each tick toggles the visibility of _pan_blink_aftersearchdate, and the fifth tick after a zero
	 * count ends the flashing.
	 */
	public Timer _tim_blinkaftersearchdate = null;
	public clsterminverwaltung _ctermin = null;
	public clsgeburtstag _cgeburtstag = null;
	/**
	 * Starts false in _class_globals.
	 *
	 * When True, resume returns at once and skips every refresh step.
	 */
	public boolean _previewmode = false;
	/**
	 * When _addpanels finishes, any value above 6 is reduced by 2.
	 */
	public int _this_day = 0;
	/**
	 * Top pixel of the week row that is currently being filled in the month panel; it is kept
	 * between calls to _createfieldmonth.
	 */
	public int _toptoday = 0;
	/**
	 * Subtracted from the calendar height before it is divided by the number of weeks to get one
	 * cell's height.
	 *
	 * Height reserved above the first week row for the weekday names; it is subtracted before the
	 * panel height is divided into rows.
	 */
	public int _heightmonthviewweekdaynames = 0;
	/**
	 * Reset to 0 by every navigation button click.
	 *
	 * Scroll target in pixels for ScrollNowToTargetDay. Any value below 0 means no scrolling.
	 */
	public int _scrollto = 0;
	/**
	 * Cursor into `_lstpanelmonthsubpool`; it marks the next panel to hand out, and this class
	 * only ever increases it.
	 */
	public int _last_panelmonthsub_pool_id = 0;
	public int _last_pantouch_pool_id = 0;
	public int _wochen = 0;
	public int _mytop = 0;
	/**
	 * Starts at 0 in _class_globals.
	 *
	 * Index of the active time sub-item; it is set back to 0 whenever a new shift is chosen.
	 *
	 * Index into the stored shift's time list, used when _painttimemenu loads its times from the
	 * database.
	 */
	public int _actpansubitem = 0;
	/**
	 * Set to today's day of month each time _addpanels runs.
	 *
	 * Compared with today's day of month on resume; any difference causes a full rebuild of the shown
	 * month.
	 */
	public int _lastrefreshday = 0;
	/**
	 * Year taken from global._date when _initialize runs.
	 *
	 * Year counter used when _viewmode is 2: left lowers it by one, right raises it by one, and
	 * today sets it to the year of the global date.
	 *
	 * Set to the global date's year when the year view is chosen, before addpanels is called with
	 * zero year and month.
	 */
	public int _actyear = 0;
	/**
	 * Day panels in display order. `ModifyPanel` casts element `_id` to a `ViewGroup`, so every
	 * element must be a view. Each panel's top follows from the one before it.
	 *
	 * Together with the next three lists, points at the lists of the prefetched month shown now.
	 * MoveMonth replaces all of them at once, so they always belong to the same month.
	 */
	public List _arr = null;
	public List _measurelist = null;
	public List _lstotheruser = null;
	/**
	 * Day labels of the fast plan, addressed by index in `_fastplan_markdays`.
	 *
	 * Holds one label per day of the shown month, in day order. _savefastmonthplaning relies on this
	 * order to map index i to day i+1.
	 *
	 * Holds label views; CloseSchnellPlanung casts each item to a TextView and hides every
	 * initialised one.
	 */
	public List _lstlblfastchange = null;
	public List _lstlabelpool = null;
	/**
	 * Pool of month sub-panels; entries at indexes below the cursor are in use, the rest can be
	 * reused.
	 */
	public List _lstpanelmonthsubpool = null;
	public List _lstshadowpool = null;
	public List _lstplanday = null;
	public List _lstbuttonpool = null;
	/**
	 * _lstpausestart and _lstpauseend are parallel: _paintpausetime clears and refills both, so
	 * element i of each is the start and end field of the same pause row.
	 */
	public List _lstpausestart = null;
	public List _lstpauseend = null;
	public List _tlist = null;
	/**
	 * Day-rule texts; _click_dayrule removes the first entry equal to the tapped text.
	 */
	public List _lstrules = null;
	public List _lstschichtnamen = null;
	/**
	 * Panels whose Tag holds a number, and entry i must match label i in _lstpantouchlabel, since
	 * _markfastplanitem reads both lists with one index.
	 */
	public List _lstpantouchitems = null;
	public List _lstpantouchlabel = null;
	public List _lstpantouchitemspool = null;
	/**
	 * Receives one concatenated ID string per rendered day while _websync_aktiv is true.
	 *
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
	 * Chooses the layout: false shows the menu button and touch strip, true hides them and shows
	 * the money bar at the bottom.
	 */
	public boolean _showui = false;
	/**
	 * When true, both pool methods skip the pools and return a fresh panel on every call.
	 */
	public boolean _old_load = false;
	/**
	 * When true, reopening the time sub-menu only makes the existing panel visible again instead
	 * of repainting it.
	 */
	public boolean _ischangedpansubtime = false;
	/**
	 * True while the time sub-menu panel is shown; _butclock_click flips it on every click.
	 */
	public boolean _isshowpansubtime = false;
	public boolean _istoppansubtime = false;
	/**
	 * Re-entry guard for _swipescreen: while True, further swipes are ignored until the current month
	 * change has finished.
	 */
	public boolean _mydoevents = false;
	/**
	 * Initial checked state given to the no-pause checkbox drawn by _paintpausetime.
	 */
	public boolean _selectnobreak = false;
	/**
	 * Consumed by the next _click: that tap is swallowed and the flag reset.
	 *
	 * Cleared by _touch_event_tick.
	 */
	public boolean _dontclick = false;
	/**
	 * Set true in _class_globals; when false, the info window entry is left out of the view menu.
	 */
	public boolean _experimentheight = false;
	public boolean _showferien = false;
	public boolean _ismenushow = false;
	public boolean _ismodesavefast = false;
	/**
	 * When true, the next _painttimemenu reads its times from _fastedit_entrys instead of the
	 * database and then resets this flag, so the override applies to one repaint only.
	 */
	public boolean _showresultfromshiftchoose = false;
	public boolean _showinfoisnotfull = false;
	public boolean _websync_aktiv = false;
	/**
	 * Holds the chosen shift as name, "¶", start-end, "¶", pause, for example
	 * "A¶06:00-14:00¶00:30".
	 */
	public String _fastedit_entrys = "";
	//0 - ListView - 1 MonatView - 2 YearView
	/**
	 * -1 until a view is chosen; _butview_click stores 0 for the list and 1 for the month, and
	 * fast change forces 1.
	 *
	 * _compare only works when this is neither 0 nor 2; _click uses value 1 together with
	 * _ismodefastchange.
	 *
	 * 0 prefixes the work-time text with a label; 1 wraps the value in parentheses instead.
	 *
	 * Value 1 makes month changes animate through _movemonth; any other value rebuilds the month with
	 * _addpanels.
	 *
	 * Only 1 and 2 are told apart here: in mode 2 the buttons step _actyear and rebuild panels,
	 * other modes swipe, and in mode 1 today animates with _movemonth.
	 *
	 * Current view mode. From the menu captions, 0 is the list, 1 the month and 2 the year view.
	 */
	public int _viewmode = 0;
	public int _hardlinkviewmode = 0;
	public boolean _showminipanel = false;
	public boolean _ismodefastchange = false;
	public boolean _isshowntimeinmonth = false;
	public String _tmpbundesland = "";
	/**
	 * Held as a string and read as a boolean through BA.ObjectToBoolean before the work-time label is
	 * added.
	 *
	 * Holds the strings "true" or "false", not a boolean, derived from ZeigeArbeitszeit being
	 * above zero.
	 */
	public String _myshowworktimeincalendar = "";
	public boolean _refreshlater = false;
	/**
	 * Holds views of two kinds: panels and labels. Each carries a comma-separated tag that
	 * _timblink_tick reads and rewrites on every tick.
	 */
	public List _blinklist = null;
	//Speichert alle BG-Fields (Label/Panel) bei MonthViewMode
	public List _lstbg_fields = null;
	public Timer _timblink = null;
	/**
	 * Re-entry flag for _markfastplanitem, so a nested call returns true without rebuilding the
	 * selection.
	 */
	public boolean _isrunningfastmarker = false;
	/**
	 * Set to true by a navigation click in any view mode other than 1.
	 */
	public boolean _ismovemonthincalendar = false;
	/**
	 * True while the repeat interval panel replaces the shift menu in fast planning.
	 */
	public boolean _fast_repeat = false;
	// bitmap of the "previous" button in its clicked state, loaded on first use
	public CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
	/**
	 * Shared month state: week count, blink list and the quick-planning pools used by both methods.
	 *
	 * Record for the month currently on screen; _checkprefetch saves it and writes it back around
	 * the prefetch calls.
	 *
	 * Its Wochen value is the number of week rows used to divide the month panel height.
	 *
	 * Prefetched month that is shown now. MoveMonth replaces it with the target month after the
	 * slide starts.
	 */
	public global._strprefmonth _pre_actmonth = null;
	/**
	 * Months built so far; every load with an initialized list detaches their panels and clears
	 * their lists before starting again.
	 *
	 * Cached months as global._strprefmonth records that hold their panels; trimmed by
	 * _clearoldestprefetch.
	 *
	 * Holds `global._strprefmonth` entries that `_getprefetchedmonth` searches by month and year.
	 *
	 * Entries of global._strprefmonth, looked up by Monat and Jahr in _ismonthprefetched.
	 */
	public List _lstprefetched = null;
	/**
	 * Set to true at the start of MoveMonth and back to false once the target month has been
	 * checked or prefetched.
	 */
	public boolean _abortprefetch = false;
	/**
	 * While false, MoveMonth first sleeps 30 ms. MoveMonth always resets it to false, so skipping
	 * the wait applies to one move only.
	 */
	public boolean _dontwaitinprefetchmonth = false;
	/**
	 * One-shot flag: MoveMonth clears it on every call, whether or not the slide was animated.
	 */
	public boolean _boolflownextmonth = false;
	/**
	 * Visibility toggle for the search-date flash; each tick flips it and hides the panel when it
	 * turns True.
	 */
	public boolean _bool_blinkaftersearchdate = false;
	public int _int_countblinkaftersearchdate = 0;
	/**
	 * Time in milliseconds of the last menu click that was accepted, used to debounce
	 * _newmenu_click.
	 */
	public long _lng_lastclick = 0L;
	/**
	 * Text size of the entry labels inside a day cell, such as the time-change note.
	 *
	 * This and the other size constants below stay 0 until _init_const_fontsizes runs.
	 */
	public int _const_size_entrys = 0;
	/**
	 * Text size of the day-number label.
	 */
	public int _const_size_date = 0;
	/**
	 * Text size of the note and work-time labels under a shift.
	 */
	public int _const_size_entrys_sub = 0;
	public int _const_img_event_heightwight = 0;
	public int _const_size_weekdays_on_top_of_calendar = 0;
	public clsschichten _cschicht = null;
	/**
	 * Id of the shift that marking applies; the value `modcalendartext._text_löschen` makes marked
	 * days delete markers instead.
	 *
	 * Id and time block of the last shift picked in quick planning, kept so later steps can reuse
	 * them.
	 */
	public String _myactfastplanshiftid = "";
	/**
	 * Time to stamp; an empty `Start` means the shift's own first time is used.
	 */
	public clsschichten._schicht_eintrag_zeit _myactfastplanzeit = null;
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

	private void innerInitialize(BA ba) throws Exception {
		// The guard keeps an existing BA, so a second initialization does not replace the
		// instance's context.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsmain");
			// Only the first instance loads the sub table from this class by reflection. The
			// result is cached in the static field for all later instances.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode _class_globals is called directly by reflection with a null argument. The
		// return skips the event raise below, so the globals are not set up twice.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clsmain.class).invoke(this, new Object[]{null});
			return;
		}
		// Outside shell mode, the same setup runs by raising the "class_globals" event through the
		// BA.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	// Adds an icon and a label for each birthday below the given top position and returns the new top.
	public int _add_geburtstag(List birthdays, PanelWrapper parentPanel, int top, int year) throws Exception {
		// When the list is empty the loop is skipped and top is returned unchanged. If web sync is
		// active, an empty string is still added for this call.
		int count = birthdays.getSize();
		String uniqueIds = "";
		if (count > 0) {
			int birthdayCount = birthdays.getSize();
			for (int index = 0; index < birthdayCount; index++) {
				clssqlex._strucbirthday birthday = (clssqlex._strucbirthday) birthdays.Get(index);
				PanelWrapper icon = new PanelWrapper();
				icon.Initialize(ba, "");
				// The age is computed for the given year. An empty result means no age suffix is
				// shown.
				String age = _cgeburtstag._calcbirthday(birthday, year);
				// The icon is a square of _const_img_event_heightwight placed 1 dip from the left,
				// at the current top.
				parentPanel.AddView(icon.getObject(), Common.DipToCurrent(1), top, _const_img_event_heightwight,
						_const_img_event_heightwight);
				icon.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "birthday.png",
						_const_img_event_heightwight, _const_img_event_heightwight).getObject());
				LabelWrapper label = new LabelWrapper();
				label.Initialize(ba, "");
				String text = birthday.Name;
				// For example, a name "X" with age "30" becomes "X (30)".
				if (!age.equals("")) {
					text = text + " (" + age + ")";
				}
				// The label starts just right of the icon, at 1 dip plus the icon size. Its width
				// comes from modlayout._xx with 50. The starting height of 8% of screen height is
				// replaced below by the measured height.
				parentPanel.AddView(label.getObject(), Common.DipToCurrent(1) + _const_img_event_heightwight, top,
						modlayout._xx(ba, BA.NumberToString(50)), Common.PerYToCurrent(8.0F, ba));
				label.setText(BA.ObjectToCharSequence(text));
				label.setTextSize(_const_size_entrys - 1);
				// The colour is stored as text and parsed as a double before the int cast. Text
				// that is not numeric throws NumberFormatException, and this method does not catch
				// it.
				label.setTextColor((int) Double.parseDouble(birthday.Farbe));
				// The height is set to the wrapped text height, so the next row starts directly
				// below the text however many lines it takes.
				label.setHeight(_strutil.MeasureMultilineTextHeight(label.getObject(),
						BA.ObjectToCharSequence(label.getText())));
				// The next row starts at this label's bottom. For example, top 100 with a measured
				// height of 40 gives 140, and the last such value is returned.
				top = label.getTop() + label.getHeight();
				// The IDs are appended with no separator, so the stored entry is one joined string
				// per call.
				uniqueIds = uniqueIds + birthday.UniqueID;
			}
		}
		// One entry is added per call, and only while web sync is active.
		if (_websync_aktiv) {
			_lstwebsyncgeburtstage.Add(uniqueIds);
		}
		return top;
	}

	// Places the right, left and today buttons in the date bar and the "panToday" touch panel over the month label.
	public String _add_navigationbuttons() throws Exception {
		try {
			// The "panToday" event prefix routes touches on this panel to the panToday subs.
			PanelWrapper panToday = new PanelWrapper();
			panToday.Initialize(ba, "panToday");
			new PanelWrapper();
			// All controls are added to _tmpact, but their heights and positions come from
			// _datebarpanel, so both must already be laid out.
			PanelWrapper host = _tmpact;
			// The today icon is 70% of the bar height. For example, a 50 px bar gives 35.
			int todaySize = (int) (_datebarpanel.getHeight() * 0.7);
			// The arrow width is chosen by modlayout._convertdefaultvalue from two candidates, 11%
			// and 7% of screen width.
			int arrowWidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(11.0F, ba),
					Common.PerXToCurrent(7.0F, ba));
			// All three buttons share the "but" event prefix. Handlers tell them apart only by the
			// tags "right", "left" and "today".
			_butright.Initialize(ba, "but");
			_butright.setTag("right");
			// The right arrow sits flush against the right screen edge and spans the full bar
			// height.
			host.AddView(_butright.getObject(), Common.PerXToCurrent(100.0F, ba) - arrowWidth, 0, arrowWidth,
					_datebarpanel.getHeight());
			_butright.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_right)
					.getObject());
			_butleft.Initialize(ba, "but");
			_butleft.setTag("left");
			// The left arrow is placed a 3%-of-width gap to the left of the right arrow, so it
			// depends on the right arrow being added first.
			host.AddView(_butleft.getObject(), _butright.getLeft() - Common.PerXToCurrent(3.0F, ba) - arrowWidth, 0,
					arrowWidth, _datebarpanel.getHeight());
			_butleft.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_left)
					.getObject());
			_buttoday.Initialize(ba, "but");
			_buttoday.setTag("today");
			_buttoday.setGravity(Gravity.FILL);
			// The same gap-plus-arrowWidth offset is used from the left arrow, even though the
			// today button's own width is todaySize.
			int todayLeft = _butleft.getLeft() - Common.PerXToCurrent(3.0F, ba) - arrowWidth;
			// Vertically centred in the date bar
			int todayTop = (int) (_datebarpanel.getHeight() / 2.0 - todaySize / 2.0);
			// The button is 1.2 times taller than wide. With a 50 px bar: 35 wide, 42 high, top
			// int(25 - 17.5) = 7.
			host.AddView(_buttoday.getObject(), todayLeft, todayTop, todaySize, (int) (todaySize * 1.2));
			_buttoday.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_today).getObject());
			// The touch panel covers the month label area, starting 3% of width from the left.
			host.AddView(panToday.getObject(), Common.PerXToCurrent(3.0F, ba), _labelmonth.getTop(),
					_labelmonth.getWidth(), _labelmonth.getTop() + _labelmonth.getHeight());
			return "";
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(ba, "clsMain.Add_NavigationButtons", "Laden der Add_NavigationButtons fehlgeschlagen",
					false, Common.LastException(ba));
			return "";
		}
	}

/*
 * Builds the contents of day cells in a month calendar. One method stacks views for each shift
 * entry of a day into the cell panel and returns the next free vertical position. The other places
 * the quick-planning label and touch panel for a day. Both size a cell as one seventh of the
 * calendar width, with a height of the calendar height minus the weekday-name row divided by the
 * month's week count in _pre_actmonth. Views needing later handling go into shared lists of
 * _pre_actmonth: blinking views into BlinkList, and the pooled quick-planning views and cell
 * rectangles into lists indexed by day minus one.
 */

/**
 * Lays out every shift entry of the day from top to bottom, starting at _zeile and moving it below
 * each added view. The return value is the y position under the last view, so the caller can keep
 * stacking there. _scheinbar_entwicklerschicht suppresses colouring the cell with the first shift.
 */
public int  _add_schicht(anywheresoftware.b4a.objects.PanelWrapper _mainmonthpanel,int _labelbreite,anywheresoftware.b4a.objects.PanelWrapper _mypan,int _tag,int _acttagjahr,int _actmonat,int _zeile,boolean _scheinbar_entwicklerschicht) throws Exception{
BA.IterableList _mylst = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_acttagjahr),BA.NumberToString(_actmonat),_tag);
int _breite = (int) (_mainmonthpanel.getWidth()/7.0);
// Example: a panel 700 wide and 560 high, with a 60 high weekday row and 5 weeks, gives cells of
// 100 by 100.
int _hoehe = (int) ((_mainmonthpanel.getHeight()-_heightmonthviewweekdaynames)/(double)_pre_actmonth.Wochen);
int _xpos = modlayout._xx(ba,BA.NumberToString(0.5));
float _sc = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
// A scaling factor of 0 would make the text size 0, so it is treated as 1.
if (_sc==0) {
_sc = (float) (1);}
int _textgroessekennzeichnung = (int) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2))*_sc);
 // collect the IDs of all shifts of this day for the web sync
if (_websync_aktiv) {
int _websynccount = _mylst.getSize();
String _websyncids = "";
for (int _j = 0; _j < _websynccount; _j++) {
// IDs are joined with no separator, so "12" and "7" become "127".
_websyncids = _websyncids+BA.ObjectToString(_mylst.Get(_j));
}
_lstwebsyncschichten.Add(_websyncids);
}
int _schichtanzahl = _mylst.getSize();
boolean _hatschicht = false;
int _i = 0;
int _schichtindex = 0;
boolean _istregeleinedabei = false;
while (_i < _schichtanzahl) {
String _schichtid = BA.ObjectToString(_mylst.Get(_i));
clssqlex._strucdayentry _astruc = _mysqlex._tageseintrag_get(BA.NumberToString(_acttagjahr),BA.NumberToString(_actmonat),_schichtid);
anywheresoftware.b4a.objects.LabelWrapper _labelentry = new anywheresoftware.b4a.objects.LabelWrapper();
_labelentry.Initialize(ba,"");
String _schichtrefidname = _cschicht._getshiftwithid(_astruc.SchichtID).Name;
int _entryleft = modlayout._xx(ba,BA.NumberToString(0.5));
int _textcolor;
// If the colour from _checkcolorshift is not numeric, the exception is recorded and the entry
// falls back to black text.
try {
_textcolor = (int)(Double.parseDouble(modlayout._checkcolorshift(ba,_astruc,_cschicht)));
 }
       catch (Exception e) {
			ba.setLastException(e);
_textcolor = Colors.Black;
 }
if (!_astruc.Schraffur.equals("")) {
anywheresoftware.b4a.objects.ImageViewWrapper _schraffurimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_schraffurimg.Initialize(ba,"");
// The hatching image covers the whole cell and is added before the label, so the label is drawn on
// top of it.
_mypan.AddView((android.view.View)(_schraffurimg.getObject()),0,0,_breite,_hoehe);
_schraffurimg.setBitmap(Common.LoadBitmap(File.getDirAssets(),_astruc.Schraffur).getObject());
_schraffurimg.setGravity(Gravity.FILL);
}
// The 7% height is provisional; the measured text height replaces it below.
_mypan.AddView((android.view.View)(_labelentry.getObject()),_entryleft,_zeile,_labelbreite,Common.PerYToCurrent((float) (7),ba));
_labelentry.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_labelentry.setTextSize((float) (_textgroessekennzeichnung));
if (!_app.Monat_Uhrzeit_statt_Namen) {
_labelentry.setText(BA.ObjectToCharSequence(global._convertshiftname(ba,_schichtrefidname)));
 }else {
// Shows the working time instead of the name. "08:00-16:00" becomes "08:00-" and "16:00" on two
// lines.
String[] _az = Regex.Split("-",_astruc.Arbeitszeit);
_labelentry.setText(BA.ObjectToCharSequence(_az[0]+"-\n"+_az[1]));
 }
_labelentry.setTextColor(_textcolor);
_labelentry.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelentry.getObject()),BA.ObjectToCharSequence(_labelentry.getText())));
// The next view starts at the bottom edge of this label.
_zeile = _labelentry.getHeight()+_labelentry.getTop();
if (Double.parseDouble(_astruc.BlinkIntervall)>0) {
// The tag holds interval, "-" and colour joined by commas, e.g. interval 2 and colour -65536 give
// "2,-,-65536".
_labelentry.setTag((Object)(_astruc.BlinkIntervall+",-,"+BA.NumberToString(_textcolor)));
_pre_actmonth.BlinkList.Add((Object)(_labelentry.getObject()));
}
 // the first shift of the day colours the whole day field
if (_app.TageSchichtfarben && !_scheinbar_entwicklerschicht && _schichtindex==0) {
// When the name is not to appear on the coloured field, the label is hidden and _zeile goes back
// to its top, so the next view takes its place.
if (!global._mysql(ba)._getshowsettings().ZeigeSchichtnameSchichtfarbe) {
_zeile = _labelentry.getTop();
_labelentry.setVisible(false);
 }else {
int[] _icolor = modlayout._transcol2(ba,_textcolor);
// Sums entries 1 to 3 of the converted colour. Below 600 (e.g. 100+150+200=450) a half-transparent
// white backing is used, otherwise half-transparent black, so the name contrasts with the cell
// colour.
if ((_icolor[1]+_icolor[2]+_icolor[3])<600) {
_labelentry.setColor(Colors.ARGB(120,255,255,255));
 }else {
_labelentry.setColor(Colors.ARGB(120,0,0,0));
 }
 }
if (Double.parseDouble(_astruc.BlinkIntervall)>0) {
// A blinking first shift gets its own full-cell panel, sent behind the other views, that carries
// the colour and is listed for blinking. Otherwise the cell panel itself takes the colour.
anywheresoftware.b4a.objects.PanelWrapper _mytempblinkpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mytempblinkpan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_mytempblinkpan.getObject()),0,0,_breite,_hoehe);
_mytempblinkpan.setTag((Object)(_astruc.BlinkIntervall+",-,"+BA.NumberToString(_textcolor)));
_mytempblinkpan.SendToBack();
_mytempblinkpan.setColor(_textcolor);
_pre_actmonth.BlinkList.Add((Object)(_mytempblinkpan.getObject()));
 }else {
_mypan.setColor(_textcolor);
 }
// The cell now has the shift colour, so the later labels of this entry use font colour "0107"
// instead of the shift colour.
_textcolor = modlayout._getcolorfont(ba,"0107");
}
// Counts processed entries so that only the entry with index 0 colours the cell.
_schichtindex++;
// Entries with the time "00:00-00:00" get no time label.
if (_isshowntimeinmonth && !_astruc.Arbeitszeit.equals("00:00-00:00")) {
anywheresoftware.b4a.objects.LabelWrapper _lblarbeitszeit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarbeitszeit.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblarbeitszeit.getObject()),_xpos,_zeile,_breite,modlayout._yy(ba,BA.NumberToString(2)));
float _sczeit = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
if (_sczeit==0) {
_sczeit = (float) (1);}
_lblarbeitszeit.setTextSize((float) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(1.9))*_sczeit));
_lblarbeitszeit.setText(BA.ObjectToCharSequence(_astruc.Arbeitszeit));
_lblarbeitszeit.setTextColor(_textcolor);
_lblarbeitszeit.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblarbeitszeit.getObject()),BA.ObjectToCharSequence(_lblarbeitszeit.getText())));
// Gray text is turned black only when day colouring is on and layout 11 is active; the note and
// work-time labels do the same.
if (_lblarbeitszeit.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==modlayout._const_layout_standard) {
_lblarbeitszeit.setTextColor(Colors.Black);
}
 // on phones the working time is wrapped onto two lines
if (_lblarbeitszeit.getHeight()>_labelentry.getHeight()-Common.DipToCurrent(100) && !modlayout._is_tablet) {
// Applies only off tablets, when the time label's height exceeds the shift label's height minus
// 100 dip. The time is then split at the hyphen and measured again.
String[] _az = Regex.Split("-",_astruc.Arbeitszeit);
_lblarbeitszeit.setText(BA.ObjectToCharSequence(_az[0]+" - \n"+_az[1]));
_lblarbeitszeit.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblarbeitszeit.getObject()),BA.ObjectToCharSequence(_lblarbeitszeit.getText())));
}
_zeile = _lblarbeitszeit.getTop()+_lblarbeitszeit.getHeight();
}
// A note is shown unless it is "0" or empty, or shift info is hidden in the show settings.
if (!_astruc.Notiz.equals("0") && !_astruc.Notiz.equals("") && !_showsetting.HideShiftInfo) {
anywheresoftware.b4a.objects.LabelWrapper _lblnotiz = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotiz.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblnotiz.getObject()),_xpos,_zeile,Common.PerXToCurrent((float) (19),ba),Common.PerYToCurrent((float) (7),ba));
_lblnotiz.setText(BA.ObjectToCharSequence(_astruc.Notiz));
modlayout._setfontcolor(ba,_lblnotiz,"0107");
modlayout._setfontsize(ba,_lblnotiz,"0126");
_lblnotiz.setTextSize((float) (_const_size_entrys_sub));
// Without day colouring, a gray note takes the shift label's colour.
if (_lblnotiz.getTextColor()==Colors.Gray && !_app.TageSchichtfarben) {
_lblnotiz.setTextColor(_labelentry.getTextColor());
}
if (_lblnotiz.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==modlayout._const_layout_standard) {
_lblnotiz.setTextColor(Colors.Black);
}
_lblnotiz.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblnotiz.getObject()),BA.ObjectToCharSequence(_lblnotiz.getText())));
_zeile = _lblnotiz.getTop()+_lblnotiz.getHeight();
}
if (BA.ObjectToBoolean(_myshowworktimeincalendar)) {
anywheresoftware.b4a.objects.LabelWrapper _lblworktime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblworktime.Initialize(ba,"");
String _tmp = _getworktime(_astruc);
// An empty work time adds no label, only a 3 dip gap.
if (!_tmp.equals("")) {
_mypan.AddView((android.view.View)(_lblworktime.getObject()),_xpos,_zeile,_labelbreite,modlayout._yy(ba,BA.NumberToString(2)));
_lblworktime.setText(BA.ObjectToCharSequence(_tmp));
_lblworktime.setTextSize((float) (_const_size_entrys_sub));
_lblworktime.setTextColor(_textcolor);
if (_lblworktime.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==modlayout._const_layout_standard) {
_lblworktime.setTextColor(Colors.Black);
}
_lblworktime.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblworktime.getObject()),BA.ObjectToCharSequence(_lblworktime.getText())));
_zeile = _lblworktime.getTop()+_lblworktime.getHeight();
 }else {
_zeile = _zeile+Common.DipToCurrent(3);
 }
}
 // look for a day rule that is set and not deleted
try {
// Any exception while reading the rules is logged with the day number. The entry still counts as
// processed and the loop moves on to the next shift.
BA.IterableList _regeln = _astruc.Regeln;
int _regelanzahl = _regeln.getSize();
for (int _r = 0; _r < _regelanzahl; _r++) {
Object _tagesregel = _regeln.Get(_r);
// A rule counts only if its ID is not "0" or empty and the rule found for it is not named "DEL".
// The first such rule ends the search for this entry.
if (!_tagesregel.equals("0") && !_tagesregel.equals("") && !global._getclstagesregeln(ba)._getregel(BA.ObjectToString(_tagesregel)).Name.equals("DEL")) {
_istregeleinedabei = true;
break;
}
}
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("83735715","CreateFieldMonth "+BA.NumberToString(_tag)+" : Tagesregel nicht gefunden",0);
 }
_i++;
// Set once at least one entry was processed, so the "free" label is skipped.
_hatschicht = true;
}
if (_istregeleinedabei) {
int _breitestern = modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(3)),modlayout._xxx(ba,BA.NumberToString(3)));
anywheresoftware.b4a.objects.ImageViewWrapper _sterniv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sterniv.Initialize(ba,"");
// The star sits 3 dip from the top, with its right edge at 95% of the cell width. For a cell 100
// wide and a star 12 wide, its left edge is 83.
_mypan.AddView((android.view.View)(_sterniv.getObject()),(int) (_breite*0.95-_breitestern),Common.DipToCurrent(3),_breitestern,_breitestern);
_sterniv.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject());
_sterniv.setGravity(Gravity.FILL);
}
// The "free" label appears only for days without entries and only when ShowFreeInCalendar is set.
if (!_hatschicht && _app.ShowFreeInCalendar) {
anywheresoftware.b4a.objects.LabelWrapper _lblfrei = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfrei.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblfrei.getObject()),_xpos,_zeile,Common.PerXToCurrent((float) (60),ba),Common.PerYToCurrent((float) (8),ba));
_lblfrei.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblfrei.setText(BA.ObjectToCharSequence(modcalendartext._text_frei));
modlayout._setfontcolor(ba,_lblfrei,"0128");
_lblfrei.setTextSize((float) (_textgroessekennzeichnung));
// 3 dip are added below the measured text height as padding.
_lblfrei.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblfrei.getObject()),BA.ObjectToCharSequence(_lblfrei.getText()))+Common.DipToCurrent(3));
_zeile = _lblfrei.getHeight()+_lblfrei.getTop();
}
return _zeile;
}
/**
 * Prepares the quick-planning views for one day. It places a pooled label in _mainmonthpanel below
 * the week label and a touch panel from _getpantouchfrompool inside the cell, then records the
 * cell bounds. The return value is always an empty string.
 */
public String  _add_schnellplanung_felder(anywheresoftware.b4a.objects.PanelWrapper _mainmonthpanel,anywheresoftware.b4a.objects.PanelWrapper _mypan,anywheresoftware.b4a.objects.PanelWrapper _mainskalendar,anywheresoftware.b4a.objects.LabelWrapper _lblwoche,int _tag,int _actualmonat,int _actualjahr) throws Exception{
int _breite = (int) (_mainskalendar.getWidth()/7.0);
int _hoehe = (int) ((_mainskalendar.getHeight()-_heightmonthviewweekdaynames)/(double)_pre_actmonth.Wochen);
anywheresoftware.b4a.objects.LabelWrapper _mylbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Day 1 maps to slot 0 of the pooled lists.
int _index = _tag-1;
 // reuse an existing label of the pool if there is one
if (_index<=_pre_actmonth.lstlblFastChange.getSize()-1) {
_mylbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pre_actmonth.lstlblFastChange.Get(_index));
// Detaches the reused label from its former parent, because Android refuses to add a view that
// already has a parent.
_mylbl.RemoveView();
 }else {
_mylbl.Initialize(ba,"");
_pre_actmonth.lstlblFastChange.Add((Object)(_mylbl.getObject()));
 }
// The label is two cells wide, starts below the week label and fills the rest of the cell height.
// It stays hidden until shown elsewhere.
_mainmonthpanel.AddView((android.view.View)(_mylbl.getObject()),0,_lblwoche.getTop()+_lblwoche.getHeight(),_mypan.getWidth()*2,_mypan.getHeight()-_lblwoche.getTop()-_lblwoche.getHeight());
modlayout._setfontsize(ba,_mylbl,"0126");
_mylbl.setTextColor(Colors.White);
_mylbl.setTypeface(TypefaceWrapper.DEFAULT);
_mylbl.setVisible(false);
_mylbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylbl.getObject()),BA.ObjectToCharSequence(_mylbl.getText())));
anywheresoftware.b4a.objects.PanelWrapper _mypantouch = _getpantouchfrompool();
anywheresoftware.b4a.objects.LabelWrapper _lbltouch = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltouch.Initialize(ba,"");
// The touch panel is inset by 1 dip from the cell's top-left corner.
_mypan.AddView((android.view.View)(_mypantouch.getObject()),Common.DipToCurrent(1),Common.DipToCurrent(1),_breite-Common.DipToCurrent(1),_hoehe-Common.DipToCurrent(1));
_mypantouch.AddView((android.view.View)(_lbltouch.getObject()),_mypantouch.getWidth()-Common.PerXToCurrent((float) (5),ba),0,Common.PerXToCurrent((float) (5),ba),Common.PerYToCurrent((float) (5),ba));
_lbltouch.setText(BA.ObjectToCharSequence("1"));
_lbltouch.setTextSize((float) (_const_size_entrys));
_lbltouch.setTextColor(Colors.Blue);
_lbltouch.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltouch.getObject()),BA.ObjectToCharSequence(_lbltouch.getText())));
// Moves the "1" label to the bottom-right corner of the touch panel once its height is known.
_lbltouch.setTop(_mypantouch.getHeight()-_lbltouch.getHeight());
_lbltouch.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltouch.getObject()),BA.ObjectToCharSequence(_lbltouch.getText())));
_mypantouch.SetBackgroundImageNew(modlayout._gettranslayer(ba).getObject());
// The tag holds the day index, matching the slot of this panel in lstPanTouchItems.
_mypantouch.setTag((Object)(_index));
 // mark the start day of the running fast planning
if (_myfastplan.IsInitialized && _tag==_myfastplan.StartDay && _myfastplan.StartMonth==_actualmonat && _myfastplan.StartYear==_actualjahr) {
// The day, month and year must all match the initialized plan. The start day then gets the
// translayer2 image instead of the default transparent layer.
_mypantouch.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"translayer2.png").getObject());
_mypantouch.setVisible(true);
}
// Appending puts the entry at _index only when the list holds exactly _index entries, so days must
// arrive in ascending order from 1. On a rebuild, the existing slot is overwritten.
if (_pre_actmonth.lstPanTouchItems.getSize()<=_index) {
_pre_actmonth.lstPanTouchItems.Add((Object)(_mypantouch.getObject()));
_pre_actmonth.lstPanTouchLabel.Add((Object)(_lbltouch.getObject()));
 }else {
_pre_actmonth.lstPanTouchItems.Set(_index,(Object)(_mypantouch.getObject()));
_pre_actmonth.lstPanTouchLabel.Set(_index,(Object)(_lbltouch.getObject()));
 }
CanvasWrapper.RectWrapper _cellrect = new CanvasWrapper.RectWrapper();
// The rectangle spans the cell from left/top to left+width/top+height. It is appended on every
// call, not stored by index.
_cellrect.Initialize(_mypan.getLeft(),_mypan.getTop(),_mypan.getLeft()+_mypan.getWidth(),_mypan.getTop()+_mypan.getHeight());
_cellrect.setWidth(_mypan.getWidth());
_cellrect.setHeight(_mypan.getHeight());
_pre_actmonth.lstFastPlanItems.Add(_cellrect.getObject());
return "";
}

/*
 * Builds the calendar screen and the pieces drawn inside each day. _addpanels drops previously
 * prefetched months and resets the per-load state, then builds a list, month or year view
 * according to _viewmode. For list and month views it creates one field per day inside a fast-read
 * database session. Month-view panels and lists are gathered in _pre_actmonth and then shared with
 * the class fields before prefetching. _add_termine stacks a day's appointments and returns the
 * next free top; _add_wochennummer, _adddayrule and _blinkdate add a week number, a rule field and
 * a search highlight.
 *
 * The fields are state shared across calls; _add_termine needs _pre_actmonth with an initialized
 * BlinkList, which only the month-view branch of _addpanels sets up.
 */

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

/*
 * Drives the main calendar screen of the shift planner: it holds the view's panels, buttons, pools
 * and mode flags, and reacts to button clicks by changing modes and redrawing. Most handlers
 * update shared state such as the view mode, the global date or the app settings, then call
 * _addpanels to rebuild the month. _class_globals must run first because it creates every wrapper
 * and list and sets the starting flags, for example a view mode of -1 and _experimentheight true.
 * Fast planning, the time sub-menu and month prefetching each keep their own flags here, and
 * several handlers read them to decide which branch to take.
 */

    /**
     * Pairs an icon image with a Status flag; the icon's bitmap is swapped only when Status
     * differs from the requested state.
     *
     * Pairs an icon view with a status flag; Initialize marks the entry initialized, creates a
     * fresh image view and clears the status.
     *
     * Record pairing an image view with a boolean Status; Initialize creates a new
     * ImageViewWrapper, sets Status to false and marks IsInitialized.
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
     * only for entries whose Status differs from state, and then stores state in Status.
     */
    public String _changenmenubuttons(boolean state) throws Exception {
        String pic = state ? "nmenuuntenrechts.png" : "nmenuuntenrechts_inactive.png";
        BA.IterableList icons = _nmenuiconliste;
        int size = icons.getSize();
        for (int i = 0; i < size; i++) {
            _nmenuicontype menuIcon = (_nmenuicontype) icons.Get(i);
            if (menuIcon.Status != state) {
                menuIcon.Image.setBitmap(Common.LoadBitmap(File.getDirAssets(), pic).getObject());
                menuIcon.Status = state;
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

/*
 * Runs a month calendar screen. It builds the date bar with the month label on the host panel
 * _tmpact, opens a day view or quick-plan marking when a day cell is tapped, and edits the list of
 * day rules. _compare builds a signature for each day of a month from its shifts, appointments and
 * birthdays, and refreshes only the day panels whose signature changed. It then stores the new
 * signatures for the next call and prefetches. _clearoldestprefetch later drops cached months far
 * from global._date. The click handlers and the menu and submenu closers share flags such as
 * _disable_events, _dontclick and _ismenushow.
 *
 * Every view built here is added to _tmpact, so it must hold an initialized panel before
 * _createdatebar or _click runs.
 */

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
        if (modlayout._actlayoutid == modlayout._const_layout_standard) {
            lbl.setTextColor(Colors.RGB(60, 60, 60));
        }
        if (krank) {
            modlayout._setfontcolor(ba, lbl, "0121");
        }
        // For layout 11, the krank colour is replaced with dark grey right after being set.
        if (krank && modlayout._actlayoutid == modlayout._const_layout_standard) {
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

    /**
     * List-view counterpart of _createfieldmonth: builds the row of one day ("1" to "31") of the
     * month in global._date inside the scroll view at _mytop and moves _mytop 1 dip below it, so
     * days must come in ascending order. The row is a pooled "panMonth" panel whose tag is the
     * zero-based day, so a tap opens that day like a month cell. It holds the day and weekday on
     * the left and, stacked on the right, the shifts, notes and other calendar entries of the day;
     * it is at least modlayout._layout.FieldHeight high and grows with its content. A row that
     * _arr already holds for the day is removed first, as ModifyPanel rebuilds single rows.
     */
    public PanelWrapper _createfieldliste(String _day) throws Exception {
        int _tag = (int) Double.parseDouble(_day);
        int _monat = global._date.MonthID;
        int _jahr = global._date.Year;
        int _index = _tag - 1;
        if (_arr.getSize() > _index) {
            ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _arr.Get(_index))).RemoveView();
        }
        PanelWrapper _mypan = _getmonthsubpanelfrompool();
        _scroll.getPanel().AddView(_mypan.getObject(), 0, _mytop, Common.PerXToCurrent(100.0F, ba),
                modlayout._layout.FieldHeight);
        _mypan.setTag(_index);
        // Weekday starts at 1, so 1 is subtracted for the lists of long and short names.
        int _wochentag = dateutils._getwochentag3(ba, _tag, _monat, _jahr) - 1;
        String _wochenname = BA.ObjectToString(modcalendartext._lstwochentage.Get(_wochentag));
        boolean _samstag = _wochenname.equals(modcalendartext._text_samstag);
        boolean _sonntag = _wochenname.equals(modcalendartext._text_sonntag);
        // Same holiday checks as in the month view: public holidays with zero-padded day and month,
        // own holidays with the day minus one.
        boolean _feiertag = modfeiertage._isfeiertag(ba, _format(_tag), _format(_monat), _tmpbundesland,
                BA.NumberToString(_jahr))
                || modfeiertage._iseigenerfeiertagbool(ba, BA.NumberToString(_index), BA.NumberToString(_monat),
                        BA.NumberToString(_jahr));
        boolean _today = DateTime.GetDayOfMonth(DateTime.getNow()) == _tag
                && DateTime.GetMonth(DateTime.getNow()) == _monat && DateTime.GetYear(DateTime.getNow()) == _jahr;
        modlayout._statedayfieldfullorleft(ba, _mypan, _sonntag, _samstag, _feiertag, _today);
        // The scroll target is the top of today's row; other months scroll to their first day.
        if (_tag == 1) {
            _scrollto = 0;
        }
        if (_today) {
            _this_day = _tag;
            _scrollto = _mytop;
            try {
                String _farbe = modlayout._getdatabasestring(ba, "0104");
                _mypan.setBackground(modlayout._getbggradientdirection(ba, (int) Double.parseDouble(_farbe),
                        modlayout._darkencolor(ba, (int) Double.parseDouble(_farbe), 0.8F), 0, "TL_BR").getObject());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("83473490", BA.ObjectToString(Common.LastException(ba)), Colors.Red);
            }
        }
        LabelWrapper _lblday = new LabelWrapper();
        _lblday.Initialize(ba, "");
        _mypan.AddView(_lblday.getObject(), Common.PerXToCurrent(2.0F, ba), Common.DipToCurrent(2),
                Common.PerXToCurrent(14.0F, ba), Common.PerYToCurrent(8.0F, ba));
        _formatlabel(_lblday, _format(_tag) + " "
                + BA.ObjectToString(modcalendartext._lstwochentageshort.Get(_wochentag)), "0101", "0124");
        _lblday.setTextSize(_const_size_date);
        _colortext(_lblday, _today, _samstag, _sonntag, _feiertag);
        _lblday.setHeight(_strutil.MeasureMultilineTextHeight(_lblday.getObject(),
                BA.ObjectToCharSequence(_lblday.getText())));
        // Everything of the day is stacked in a column right of the date; _top is its running top.
        int _left = Common.PerXToCurrent(17.0F, ba);
        int _width = Common.PerXToCurrent(80.0F, ba);
        int _top = Common.DipToCurrent(2);
        PanelWrapper _panentries = new PanelWrapper();
        _panentries.Initialize(ba, "");
        _mypan.AddView(_panentries.getObject(), _left, 0, _width, _mypan.getHeight());
        String _info = global._proofzeitumstellung(ba, _tag, _monat, _jahr);
        if (_feiertag) {
            _info = (_info + "\n" + modfeiertage._getfeiertagname(ba, BA.NumberToString(_tag),
                    BA.NumberToString(_monat), BA.NumberToString(_jahr))).trim();
        }
        if (_showferien) {
            _info = (_info + "\n" + _ferien._checkdate(_tag, _monat, _jahr)).trim();
        }
        if (!_info.equals("")) {
            LabelWrapper _lblinfo = new LabelWrapper();
            _lblinfo.Initialize(ba, "");
            _panentries.AddView(_lblinfo.getObject(), 0, _top, _width, Common.PerYToCurrent(8.0F, ba));
            _formatlabel(_lblinfo, _info, "0112", "0126");
            _lblinfo.setTextSize(_const_size_entrys_sub);
            _lblinfo.setHeight(_strutil.MeasureMultilineTextHeight(_lblinfo.getObject(),
                    BA.ObjectToCharSequence(_lblinfo.getText())));
            _top = _lblinfo.getTop() + _lblinfo.getHeight() + Common.DipToCurrent(2);
        }
        // one label per shift entry, painted in the shift colour
        BA.IterableList _ids = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_monat),
                BA.NumberToString(_jahr), _tag);
        int _count = _ids.getSize();
        for (int _i = 0; _i < _count; _i++) {
            clssqlex._strucdayentry _entry = _mysqlex._tageseintrag_get(BA.NumberToString(_monat),
                    BA.NumberToString(_jahr), BA.ObjectToString(_ids.Get(_i)));
            int _color;
            try {
                _color = (int) Double.parseDouble(modlayout._checkcolorshift(ba, _entry, _cschicht));
            } catch (Exception e) {
                ba.setLastException(e);
                _color = Colors.Black;
            }
            String _text = global._convertshiftname(ba, _cschicht._getshiftwithid(_entry.SchichtID).Name);
            if (!_entry.Arbeitszeit.equals("00:00-00:00")) {
                _text = _text + "   " + _entry.Arbeitszeit;
            }
            String _worktime = BA.ObjectToBoolean(_myshowworktimeincalendar) ? _getworktime(_entry) : "";
            if (!_worktime.equals("")) {
                _text = _text + "\n" + _worktime;
            }
            if (!_entry.Notiz.equals("0") && !_entry.Notiz.equals("") && !_showsetting.HideShiftInfo) {
                _text = _text + "\n" + _entry.Notiz;
            }
            // The commission of the shift is shown when it is switched on and stored for this day.
            String _provision = _settpro.Enabled ? _clspro._getentryvalue(_index, _entry.Schichtname) : "-1";
            if (!_provision.equals("-1")) {
                _text = _text + "\n" + _clspro._getfunctionname() + " : " + _provision.replace(".", ",") + " "
                        + global._währung;
            }
            LabelWrapper _lblschicht = new LabelWrapper();
            _lblschicht.Initialize(ba, "");
            _panentries.AddView(_lblschicht.getObject(), 0, _top, _width, Common.PerYToCurrent(8.0F, ba));
            _lblschicht.setText(BA.ObjectToCharSequence(_text));
            _lblschicht.setTextSize(_const_size_entrys);
            _lblschicht.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _lblschicht.setTextColor(modlayout._getreadabletextcolor(ba, _color));
            modlayout._paintviewex(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _lblschicht.getObject()), "cg2-r", BA.NumberToString(_color));
            _lblschicht.setHeight(_strutil.MeasureMultilineTextHeight(_lblschicht.getObject(),
                    BA.ObjectToCharSequence(_lblschicht.getText())));
            // Blinking entries get the "interval,-,colour" tag that _timblink_tick reads.
            if (Double.parseDouble(_entry.BlinkIntervall) > 0) {
                _lblschicht.setTag(_entry.BlinkIntervall + ",-," + BA.NumberToString(_lblschicht.getTextColor()));
                _blinklist.Add(_lblschicht.getObject());
            }
            _top = _lblschicht.getTop() + _lblschicht.getHeight() + Common.DipToCurrent(2);
        }
        if (_count == 0 && _app.ShowFreeInCalendar) {
            LabelWrapper _lblfrei = new LabelWrapper();
            _lblfrei.Initialize(ba, "");
            _panentries.AddView(_lblfrei.getObject(), 0, _top, _width, Common.PerYToCurrent(8.0F, ba));
            _formatlabel(_lblfrei, modcalendartext._text_frei, "0128", "0126");
            _lblfrei.setTextSize(_const_size_entrys);
            _lblfrei.setHeight(_strutil.MeasureMultilineTextHeight(_lblfrei.getObject(),
                    BA.ObjectToCharSequence(_lblfrei.getText())));
            _top = _lblfrei.getTop() + _lblfrei.getHeight() + Common.DipToCurrent(2);
        }
        // Shifts of the other visible users come as "user$time$day$shift"; those of this day are
        // listed under the own entries.
        String _others = "";
        for (int _i = 0; _i < _lstotheruser.getSize(); _i++) {
            String[] _parts = Regex.Split("\\$", BA.ObjectToString(_lstotheruser.Get(_i)));
            if (_parts[2].equals(_format(_tag))) {
                _others = (_others + "\n" + _parts[0] + " : " + _parts[3] + " " + _parts[1]).trim();
            }
        }
        if (!_others.equals("")) {
            LabelWrapper _lblothers = new LabelWrapper();
            _lblothers.Initialize(ba, "");
            _panentries.AddView(_lblothers.getObject(), 0, _top, _width, Common.PerYToCurrent(8.0F, ba));
            _formatlabel(_lblothers, _others, "0107", "0126");
            _lblothers.setTextSize(_const_size_entrys_sub);
            _lblothers.setHeight(_strutil.MeasureMultilineTextHeight(_lblothers.getObject(),
                    BA.ObjectToCharSequence(_lblothers.getText())));
            _top = _lblothers.getTop() + _lblothers.getHeight() + Common.DipToCurrent(2);
        }
        // The list view keeps no month record of its own, so blinking appointments go to the list
        // that _startblinkprocess walks.
        _pre_actmonth.BlinkList = _blinklist;
        _top = _add_termine(_panentries, _width, _day, BA.NumberToString(_monat), _jahr, _top);
        _top = _add_geburtstag(_cgeburtstag._proofbirthday(_tag, _monat), _panentries, _top, _jahr);
        _panentries.setHeight(_top);
        if (_top + Common.DipToCurrent(2) > _mypan.getHeight()) {
            _mypan.setHeight(_top + Common.DipToCurrent(2));
        }
        // placed at the bottom of the row, so it is added once the height is final
        _add_wochennummer(_mypan, _wochenname, _day, BA.NumberToString(_monat), _jahr);
        _mytop = _mypan.getTop() + _mypan.getHeight() + Common.DipToCurrent(1);
        return _mypan;
    }

/*
 * Builds the main planner screen: one day cell of the month grid, the scroll area for the list
 * view, the search menu, the side menu and the bottom bar with its buttons. _createfieldmonth
 * takes two pooled panels for each day, places them by weekday and by the running row offset
 * _toptoday, and then stacks content below the day number: a time-change note, shifts,
 * appointments, quick-plan marks, birthdays, holidays and the week number. _toptoday is reset only
 * by day "1" and only moves down on the week-start day, so days must be created in ascending order
 * starting from the 1st. _createmoneybar and _createlist both read the date bar and money bar
 * heights, and _createmoneybar writes the shared list height in modlayout._layout.
 *
 * Holds the views, settings and layout counters that the builder methods below share between
 * calls.
 */

/**
 * Returns the outer border panel, which is already added to _monthpanel; the inner field is added
 * inside it. The inner field's tag holds the day string while the cell is built and the zero-based
 * day number at the end.
 */
public PanelWrapper _createfieldmonth(String _day,String _month,String _year,PanelWrapper _monthpanel) throws Exception{
//Inneres Tagesfeld und Rand-Datepanel aus dem Pool
PanelWrapper _monthfield = _getmonthsubpanelfrompool();
PanelWrapper _datepanel = _getmonthsubpanelfrompool();
// A month of "00" is treated as January, so the parses below still give a valid month.
if ((_month).equals("00")) { 
_month = "1";};
//Heutiges Datum
String _todaystr = _format(DateTime.GetDayOfMonth(DateTime.getNow()));
String _todaymonthstr = _format(DateTime.GetMonth(DateTime.getNow()));
String _todayyearstr = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
List _mylistgeb = _cgeburtstag._proofbirthday((int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)));
boolean _borderformonthview = global._mysql(ba)._getappsettings().RahmenMonatsansicht;
int _rd_border = Common.PerXToCurrent(0.3F,ba);
int _rd_space = Common.DipToCurrent(1);
// Example: a 700 px wide panel gives 100 px columns; with 660 px height, 60 px of weekday names
// and 5 weeks, each row is (660-60)/5 = 120 px.
int _width = (int) (_monthpanel.getWidth()/7.0);
int _height = (int) ((double) (_monthpanel.getHeight()-_heightmonthviewweekdaynames)/(double) _pre_actmonth.Wochen);
int _panelwidth = _monthpanel.getWidth();
String _wochenname;
try {
//Wochentag startet bei 1, deswegen -1
_wochenname = BA.ObjectToString(modcalendartext._lstwochentage.Get(dateutils._getwochentag3(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)))-1));
 } 
       catch (Exception e26) {
			// If the weekday lookup fails, the inner field is returned unattached and the border
			// panel is never added, unlike the normal return.
			ba.setLastException(e26);return _monthfield;};
int _wochentag = _getwochtentagid(_wochenname);
int _fieldheight = _height-_rd_space;
// With the line-break setting on, shift entries get one column minus the border; otherwise they
// may span the whole panel width.
int _schichtwidth = _borderformonthview ? _width-_rd_border : _panelwidth;
int _ileft;
// Day 1 opens the first row just below the weekday names, and its column comes from the weekday
// index. Example: index 3, width 100 and a 1 px space give left = 301.
if ((_day).equals("1")) { 
_ileft = _width*_wochentag+_rd_space;
_toptoday = _heightmonthviewweekdaynames;
 }else if ((_wochenname).equals(modcalendartext._text_wechseltag)) { 
//Neue Woche beginnt in der naechsten Zeile
_toptoday += _fieldheight;
_ileft = Common.DipToCurrent(2);
 }else {
_ileft = _width*_wochentag+_rd_space;
 };
// The border panel is shifted 1 dip left and made 1 dip larger. The inner field sits 1 dip in from
// it, so a 1-dip frame in the border panel's colour stays visible.
_monthpanel.AddView(_datepanel.getObject(),_ileft-Common.DipToCurrent(1),_toptoday,_width+Common.DipToCurrent(1),_fieldheight+Common.DipToCurrent(1));
_datepanel.AddView(_monthfield.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),_width-Common.DipToCurrent(1),_fieldheight-Common.DipToCurrent(1));
_monthfield.setTag(_day);
// Every inner field is collected here for later use in month view mode.
_lstbg_fields.Add(_monthfield.getObject());
modmovefelder._addtolist(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_datepanel);
boolean _samstag = _wochenname.equals(modcalendartext._text_samstag);
boolean _sonntag = _wochenname.equals(modcalendartext._text_sonntag);
// The custom-holiday check gets the day minus one as a number string and the month unpadded, while
// the public-holiday check gets zero-padded day and month.
boolean _feiertag = modfeiertage._isfeiertag(ba,_format((int)(Double.parseDouble(_day))),_format((int)(Double.parseDouble(_month))),_tmpbundesland,_year) || modfeiertage._iseigenerfeiertagbool(ba,BA.NumberToString(Double.parseDouble(_day)-1.0),_month,_year);
// Both sides are run through _format before comparing, so "5" and "05" compare as equal.
boolean _today = _format((int)(Double.parseDouble(_day))).equals(_todaystr) && _format((int)(Double.parseDouble(_todaymonthstr))).equals(_format((int)(Double.parseDouble(_month)))) && _todayyearstr.equals(_year);
// The frame is painted from layout colour "0100" unless the separator setting asks for plain light
// gray.
if (!_showsetting.SchwarzerTrennstrich) { 
//Rand
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_datepanel.getObject())),"0100");
 }else {
_datepanel.setColor(Colors.LightGray);
 };
modlayout._statedayfieldfullorleft(ba,_monthfield,_sonntag,_samstag,_feiertag,_today);
// The gradient for today is applied only for layout ids up to 110. Any failure while reading the
// colour is logged and does not stop the cell from being built.
if (_today) { 
try { String _farbe = modlayout._getdatabasestring(ba,"0104");
if (modlayout._actlayoutid<=110) { 
_monthfield.setBackground(modlayout._getbggradientdirection(ba,(int)(Double.parseDouble(_farbe)),modlayout._darkencolor(ba,(int)(Double.parseDouble(_farbe)),0.8F),0,"TL_BR").getObject());
 };
 } 
       catch (Exception e78) {
			ba.setLastException(e78);
Common.LogImpl("83473485",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
 };
 };
LabelWrapper _lblday = new LabelWrapper();
_lblday.Initialize(ba,"");
_monthfield.AddView(_lblday.getObject(),modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(0.8)),modlayout._xxx(ba,BA.NumberToString(0.5))),0,Common.PerXToCurrent(10.0F,ba),Common.PerYToCurrent(8.0F,ba));
_formatlabel(_lblday,_format((int)(Double.parseDouble(_day))),"0101","0124");
_lblday.setTextSize(_const_size_date);
_colortext(_lblday,_today,_samstag,_sonntag,_feiertag);
// The label is sized to the measured text plus 1% of the screen width, rather than keeping the 10%
// width it was added with.
_lblday.setWidth(_getmeasurewidthsize(_lblday.getText(),(int) (_lblday.getTextSize()))+Common.PerXToCurrent(1.0F,ba));
_lblday.setHeight(_strutil.MeasureMultilineTextHeight(_lblday.getObject(),BA.ObjectToCharSequence(_lblday.getText())));
// Running top for the content below the day number; a time-change note, when present, pushes it
// further down.
int _topschicht = _lblday.getTop()+_lblday.getHeight();
String _zeitumstellung = global._proofzeitumstellung(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
if (!(_zeitumstellung).equals("")) { 
LabelWrapper _lblzeitumstieg = new LabelWrapper();
_lblzeitumstieg.Initialize(ba,"");
_monthfield.AddView(_lblzeitumstieg.getObject(),_rd_border,_topschicht,Common.PerXToCurrent(60.0F,ba),Common.PerYToCurrent(9.0F,ba));
_formatlabel(_lblzeitumstieg,_zeitumstellung,"0112","0126");
_lblzeitumstieg.setTextSize(_const_size_entrys);
_lblzeitumstieg.setHeight(_strutil.MeasureMultilineTextHeight(_lblzeitumstieg.getObject(),BA.ObjectToCharSequence(_lblzeitumstieg.getText())));
_topschicht = _lblzeitumstieg.getTop()+_lblzeitumstieg.getHeight();
 };
// Each add step returns the next free top, so shifts, appointments and birthdays stack below one
// another without overlapping.
int _toptermine = _add_schicht(_monthpanel,_schichtwidth,_monthfield,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_topschicht,_today);
int _topschnellplanungfelder = _add_termine(_monthfield,_width,_day,_month,(int)(Double.parseDouble(_year)),_toptermine);
// The day is read back from the tag, which still holds the day string set earlier. The tag change
// below must stay after this call.
modcalendarhelpers._paintmonthfield_quickplan(ba,_monthfield,_myclsquick,(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),(int)(BA.ObjectToNumber(_monthfield.getTag())));
_add_geburtstag(_mylistgeb,_monthfield,_topschnellplanungfelder,(int)(Double.parseDouble(_year)));
//Ferien nur an Wochentagen
if (!_samstag && !_sonntag) { 
// Holiday periods are painted only on weekdays.
_paint_ferien_month((int)(Double.parseDouble(_day)),_monthfield,(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
 };
_add_wochennummer(_monthfield,_wochenname,_day,_month,(int)(Double.parseDouble(_year)));
_add_schnellplanung_felder(_monthfield,_datepanel,_monthpanel,_lblday,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
// From here on the tag holds the zero-based day as a double, for example 4.0 for the 5th.
_monthfield.setTag(Double.parseDouble(_day)-1.0);
return _datepanel;
}
/**
 * Places the scroll view between the date bar and the money bar, so both bars must already have
 * their final heights. Failures are reported through _sendfailure and the method still returns an
 * empty string.
 */
public String _createlist() throws Exception{
try {
_scroll.Initialize(ba,Common.DipToCurrent(1000));
_tmpact.AddView(_scroll.getObject(),0,_datebarpanel.getHeight(),Common.PerXToCurrent(100.0F,ba),_tmpact.getHeight()-modlayout._layout.HeightDateBar-_moneybarpanel.getHeight());
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
global._sendfailure(ba,"clsMain.CreateList","Laden der CreateList fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}
/**
 * Opens the search menu with the listed search categories. When _showui is set, the menu closes
 * after every choice; _ismenushow is set before _show runs.
 */
public String _createmenu() throws Exception{
List _lstbuttons = new List();
_lstbuttons.Initialize();
_lstbuttons.Add(global._text_bestimmtes_datum);
_lstbuttons.Add(global._text_notizen);
_lstbuttons.Add(global._text_schichteinträge);
_lstbuttons.Add(global._text_app_einstellungen);
_lstbuttons.Add(global._text_feiertage);
_clsuimainmenu._initialize(ba,_tmpact,this,"clsUI_MainMenu");
_clsuimainmenu._iswebsyncactivated = false;
_clsuimainmenu._fontsize = 13;
_clsuimainmenu._size_searchtext = 15;
_clsuimainmenu._text_hint_search = global._text_suchen_nach;
_clsuimainmenu._text_search_desc_title = global._text_mögliche_suchen;
_clsuimainmenu._list_search_desc_items = _lstbuttons;
if (_showui) { 
_clsuimainmenu._boolean_close_after_every_menu = true;
 };
_ismenushow = true;
_clsuimainmenu._show();
return "";
}
/**
 * Rebuilds the side menu each time, removing the previous panel first. The new panel sits below
 * _newmenu, 60% wide and 50% high, and _panshadow is cleared before it is added.
 */
public String _createmenuviewforoldviewwithbuttonsonbottom() throws Exception{
try {
List _mylist = new List();
if (_menupanelview.IsInitialized()) { 
_menupanelview.RemoveView();
 };
_menupanelview.Initialize(ba,"MenuPanelEmpty");
clslayout _usemenu = new clslayout();
_usemenu._initialize(ba);
_usemenu._lefthandside = true;
// View mode 2 is the year view, so the year list is shown in the menu.
if (_viewmode==2) { 
_usemenu._showyearlist = true;};
_panshadow.RemoveAllViews();
_panshadow.AddView(_menupanelview.getObject(),0,_newmenu.getTop()+_newmenu.getHeight(),Common.PerXToCurrent(60.0F,ba),Common.PerYToCurrent(50.0F,ba));
_usemenu._getmainpanel1(_menupanelview,this,_buildmenuviewlist(),_mylist);
 } 
       catch (Exception e71) {
			ba.setLastException(e71);
global._sendfailure(ba,"clsMain.CreateMenuViewForOldViewWithButtonsOnBottom","Laden der CreateMenuViewForOldViewWithButtonsOnBottom fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}
/**
 * Reloads the show settings and rebuilds the bottom bar. A bar that already exists is removed and
 * replaced with a new panel, so repeated calls do not stack bars.
 */
public String _createmoneybar() throws Exception{
try {
_showsetting = global._mysql(ba)._getshowsettings();
if (_moneybarpanel.IsInitialized()) { 
_moneybarpanel.RemoveView();
_moneybarpanel = new PanelWrapper();};
_moneybarpanel.Initialize(ba,"e");
_tmpact.AddView(_moneybarpanel.getObject(),0,modlayout._layout.TopMoneyBar,Common.PerXToCurrent(100.0F,ba),modlayout._layout.HeightMoneyBar);
// Overrides the configured TopMoneyBar so the bar always sits at the bottom edge of the activity.
_moneybarpanel.setTop(_tmpact.getHeight()-_moneybarpanel.getHeight());
//Buttons sind halb so hoch wie die Leiste
int _butsize = (int) (_moneybarpanel.getHeight()*0.5);
_butoptions.Initialize(ba,"butoptions");
_moneybarpanel.AddView(_butoptions.getObject(),Common.DipToCurrent(10),0,_butsize,_butsize);
_butoptions.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_options).getObject());
global._center(ba,_moneybarpanel.getObject(),_butoptions.getObject());
_butoptions.setGravity(Gravity.FILL);
// Buttons on the left are placed left to right by moving _act_left. Only the options and exit
// buttons move it, because nothing on the left follows the time-tracking button.
int _act_left = _butoptions.getLeft()+_butoptions.getWidth()+modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(4.0F,ba),Common.PerXToCurrent(3.0F,ba));
if (_showsetting.Beenden) { 
_butexit.Initialize(ba,"ButExit");
_moneybarpanel.AddView(_butexit.getObject(),_act_left,0,_butsize,_butsize);
_butexit.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_abort_button).getObject());
global._center(ba,_moneybarpanel.getObject(),_butexit.getObject());
_act_left = _butexit.getLeft()+_butexit.getWidth()+modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(4.0F,ba),Common.PerXToCurrent(3.0F,ba));
 };
if (_showsetting.Zeiterfassung) { 
_butzeiterfassung.Initialize(ba,"butZeiterfassung");
_moneybarpanel.AddView(_butzeiterfassung.getObject(),_act_left,0,_butsize,_butsize);
_butzeiterfassung.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"shifttrans.png",_butzeiterfassung.getWidth(),_butzeiterfassung.getHeight()).getObject());
global._center(ba,_moneybarpanel.getObject(),_butzeiterfassung.getObject());
 };
int _margin = modlayout._getxy(ba,modlayout._xx(ba,BA.NumberToString(7)),modlayout._xx(ba,BA.NumberToString(4)));
// The info button is anchored near the right edge (97%), and the PDF button is placed a margin
// further left of it.
int _moreinfoleft = modlayout._xx(ba,BA.NumberToString(97));
_butmoreinfo.Initialize(ba,"butmoreinfo");
_moneybarpanel.AddView(_butmoreinfo.getObject(),_moreinfoleft-_butsize,0,_butsize,_butsize);
_butmoreinfo.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_coins).getObject());
global._center(ba,_moneybarpanel.getObject(),_butmoreinfo.getObject());
_act_left = _butmoreinfo.getLeft();
if (_showsetting.PDFExport) { 
ButtonWrapper _butpdf = new ButtonWrapper();
_butpdf.Initialize(ba,"butPDF");
_moneybarpanel.AddView(_butpdf.getObject(),_act_left-_margin-_butsize,0,_butsize,_butsize);
_butpdf.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"pdfvar.png").getObject());
// The PDF button is centred by the configured bar height instead of through global._center.
_butpdf.setTop((int) (modlayout._layout.HeightMoneyBar/2.0-_butpdf.getHeight()/2.0));
 };
_labelmoney.Initialize(ba,"labMoney");
_moneybarpanel.AddView(_labelmoney.getObject(),Common.PerXToCurrent(28.0F,ba),0,Common.PerXToCurrent(85.0F,ba),modlayout._layout.HeightMoneyBar-Common.PerYToCurrent(3.0F,ba));
_labelmoney.setTextSize(modlayout._getfontsizeratio(ba,BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)))));
// The label is still empty at this point, so a sample text sets its one-line height before it is
// centred vertically.
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight(_labelmoney.getObject(),BA.ObjectToCharSequence("Das ist ein Test")));
_labelmoney.setTop((int) (_moneybarpanel.getHeight()/2.0-_labelmoney.getHeight()/2.0));
//Font-Color
modlayout._setfontcolor(ba,_labelmoney,"0110");
// The money label starts hidden; nothing in this method makes it visible.
_labelmoney.setVisible(false);
if (global._dbdevelop) { 
LabelWrapper _labdev = new LabelWrapper();
_labdev.Initialize(ba,"");
_labdev.setText(BA.ObjectToCharSequence("DEVELOP"));
modlayout._setfontsize(ba,_labdev,"0003");
_labdev.setTextColor(Colors.Yellow);
_moneybarpanel.AddView(_labdev.getObject(),Common.PerXToCurrent(20.0F,ba),Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(50.0F,ba),Common.PerYToCurrent(8.0F,ba));
_labdev.setHeight(_strutil.MeasureMultilineTextHeight(_labdev.getObject(),BA.ObjectToCharSequence(_labdev.getText())));
_labdev.setWidth(_getmeasurewidthsize(_labdev.getText(),(int) (_labdev.getTextSize()))+Common.PerXToCurrent(2.0F,ba));
_labdev.setTop(_moneybarpanel.getHeight()-_labdev.getHeight());
// The develop marker is centred horizontally at 50% of the screen width and placed against the
// bar's bottom edge.
_labdev.setLeft((int) (Common.PerXToCurrent(50.0F,ba)-_labdev.getWidth()/2.0));
 };
// The shared list height is whatever space remains between the two bars, so _datebarpanel must
// already be sized.
modlayout._layout.HeightList = _tmpact.getHeight()-_moneybarpanel.getHeight()-_datebarpanel.getHeight();
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_moneybarpanel.getObject())),"0001");
 } 
       catch (Exception e95) {
			ba.setLastException(e95);
global._sendfailure(ba,"clsMain.CreateMoneyBar","Laden der CreateMoneyBar fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}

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
						// Sleep(0) delays creation until after the current event, so the caller
						// continues before the result view is built.
						Common.Sleep(ba, this, 0);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_n = new clsmain_showresultafterupdate();
						// The result view is attached to `_tmpact` and kept on the parent so it
						// can be reached later.
						// The new instance is hosted on _tmpact and replaces any earlier one held
						// in _myclsmain_showresultafterupdate.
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
		String _shiftname = global._convertshiftname(ba, _currentactresult.Name);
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

/*
 * Builds and formats parts of the main calendar screen: the month/year date bar, text
 * measurements, recycled month and touch panels, prefetched month lookup, and a day's net
 * work-time text. The text-width helpers share one canvas, `_can`. `_getsizetoppaneltext` clears
 * that canvas when it finishes, so the next width measurement rebuilds it on a small helper panel
 * inside `_datebarpanel`. The two pool methods hand out panels by moving a cursor through a list
 * of reusable views. `_getworktime` turns a day entry's "start-end" shift and its pauses into
 * text, using `_formatvalue` for the decimal form.
 */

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

/*
 * Drives a screen of per-day panels, keeping shared state that its handlers read and change.
 * _initialize must run first, because it binds the B4A context and sets up the helper objects, the
 * activity panel and the shift-name list before building the panel. _lstpantouchitems and
 * _lstpantouchlabel are read together by index, and _myfastplan holds the selection state of a
 * drag. _markfastplanitem rebuilds that selection from a touch point, and _hidelstpantocuchitems
 * resets it. Helpers that can fail catch the exception, report it through global._sendfailure and
 * return a default value.
 */

    /**
     * Turns a date entry and an "H:MM" time into one minute count that can be compared. For
     * example, Jahr 1, Monat 2, Tag 3 and "7:15 PM" give 525600 + 86400 + 4320 + 420 + 15 =
     * 616755. The AM/PM suffix is removed without changing the hour. If the text has no colon or
     * is not numeric, the failure is reported and 0 is returned.
     */
    public long _getworktimehelper(clssqlex._strucdayentry Struc, String strSzeit) throws Exception {
        try {
            strSzeit = strSzeit.replace(" PM", "");
            strSzeit = strSzeit.replace(" AM", "");
            String[] _matchertime = Regex.Split(":", strSzeit);
            // Hour 24 is read as hour 0 of the same day, so "24:00" and "00:00" give the same
            // value.
            if (_matchertime[0].equals("24") || _matchertime[0].equals("0")) {
                _matchertime[0] = "00";
            }
            // date as minutes: year, month (30 days) and day, then add hours and minutes
            double _tmptime = (long) (Struc.Jahr * 525600) + Struc.Monat * 43200 + Struc.Tag * 1440;
            _tmptime += Double.parseDouble(_matchertime[0]) * 60.0;
            _tmptime += Double.parseDouble(_matchertime[1]);

            return (long) _tmptime;
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(ba, "clsMain.GetWorkTimeHelper", "Laden der GetWorkTimeHelper fehlgeschlagen", false, Common.LastException(ba));
        }
        return 0L;
    }

    /**
     * Hides every touch panel and clears the fast-plan selection. The lists are initialized first
     * so that an empty or unset list just skips the loop.
     */
    public String _hidelstpantocuchitems() throws Exception {
        if (_lstpantouchitems.IsInitialized() == false) {
            _lstpantouchitems.Initialize();
        }
        PanelWrapper _tmppan = new PanelWrapper();
        {
            final BA.IterableList group = _lstpantouchitems;
            int size = group.getSize();

            for (int index = 0; index < size; index++) {
                _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) group.Get(index));
                _tmppan.setVisible(false);
            }
        }
        if (_myfastplan.IsInitialized == false) {
            _myfastplan.Initialize();
        }
        _myfastplan.IsActive = false;
        // Calling Initialize again empties lstIDsActive, which drops any IDs selected earlier.
        _myfastplan.lstIDsActive.Initialize();
        return "";
    }

    public String _infopanelrefresh() throws Exception {
        // Recalculates before formatting, so _formatinfopanel works on values that were just
        // computed.
        _clspaninfo._infopanel_newcalculate();
        _formatinfopanel(_bgpanel);
        return "";
    }

    /**
     * Derives the text sizes from the user's scale factor. On tablets only the entry and sub-entry
     * sizes grow (2.4 and 2.1 in place of 2.2 and 2). The weekday header and date sizes stay at 2
     * on every device.
     */
    public String _init_const_fontsizes() throws Exception {
        String _skalierung = global._mysql(ba)._getappsettings().Skalierungsfaktor;
        _const_size_entrys = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.2), _skalierung));
        _const_size_entrys_sub = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2), _skalierung));
        _const_size_weekdays_on_top_of_calendar = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2), _skalierung));
        if (modlayout._is_tablet) {
            _const_size_entrys = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.4), _skalierung));
            _const_size_entrys_sub = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.1), _skalierung));
        }
        _const_size_date = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.0), _skalierung));
        _const_img_event_heightwight = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(4)), modlayout._xxx(ba, BA.NumberToString(2)));
        return "";
    }

    public String _initialize(BA ba, PanelWrapper _pantmpact, int _viewmode) throws Exception {
        // innerInitialize must come first, because the later calls pass this.ba.
        innerInitialize(ba);
        _ctermin._initialize(this.ba);
        _cgeburtstag._initialize(this.ba);
        _actyear = global._date.Year;
        _mysqlex = global._mysqlex(this.ba);
        _panswitch._initialize(this.ba, this, "");
        _tmpact = _pantmpact;
        _hardlinkviewmode = _viewmode;
        _lstschichtnamen = global._mysql(this.ba)._getschichtnamen();
        // Runs last, after _tmpact, _hardlinkviewmode and _lstschichtnamen are set, so panel
        // creation can use them.
        _tmpact_create(true);
        return "";
    }

    public boolean _isclasstagesansichtvisible() throws Exception {
        if (_clss._is_visible) {
            return true;
        }
        return false;
    }

    /**
     * Removes duplicate entries first, then uses the first entry whose month and year match. It
     * returns true only while that entry's PanBG is still attached to a parent, so a month whose
     * panel was detached counts as not prefetched.
     */
    public boolean _ismonthprefetched(int _month, int _year) throws Exception {
        _prefetchcleardouble();
        {
            final BA.IterableList group5 = _lstprefetched;
            final int groupLen5 = group5.getSize();
            for (int index5 = 0; index5 < groupLen5; index5++) {
                final global._strprefmonth _tmp = (global._strprefmonth) (group5.Get(index5));
                if (_tmp.Monat == _month && _tmp.Jahr == _year) {
                    return _tmp.PanBG.getParent() != null;
                }
            }
        }
        return false;
    }

    /**
     * Reads the same flag as _isclasstagesansichtvisible, but logs any exception and returns false
     * instead of throwing it.
     */
    public boolean _isvisiblemenu() throws Exception {
        try {
            return _clss._is_visible;
        } catch (Exception e5) {
            ba.setLastException(e5);
            Common.LogImpl("85963780", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public String _lblpage_click() throws Exception {
        return "";
    }

    public String _loadactprefetched() throws Exception {
        try {
            // If this fails, _pre_actmonth keeps its previous value.
            _pre_actmonth = _getprefetchedmonth(global._date.MonthID, global._date.Year);
        } catch (Exception e5) {
            ba.setLastException(e5);
            global._sendfailure(ba, "clsMain.LoadActPrefetched", "Laden der LoadActPrefetched fehlgeschlagen", false, Common.LastException(ba));
        }
        return "";
    }

    /**
     * Uses strict inequalities, so a point on an edge is outside. With left 10 and right 50, x =
     * 10 is outside and x = 11 is inside.
     */
    public boolean _markfastplanisinitem(CanvasWrapper.RectWrapper _rc, int _mx, int _my) throws Exception {
        if (_mx > _rc.getLeft() && _mx < _rc.getRight()) {
            return (_my > _rc.getTop() && _my < _rc.getBottom());
        }
        return false;
    }

    /**
     * Maps a touch point to the first rectangle in lstItems that contains it, after the rectangles
     * are repositioned by modmovefelder. Everything between StartIndex and that item is then
     * marked. It returns true when nothing was rebuilt and false after a rebuild, or when the
     * point hits no item.
     */
    public boolean _markfastplanitem(int _mx, int _my) throws Exception {
        final int _orgstartitem = _myfastplan.StartIndex;
        _myfastplan.lstItems = modmovefelder._formatlayoutdatatonewposition(ba, _myfastplan.lstItems);
        int _lastitemfound = -1;
        final int limit4 = _myfastplan.lstItems.getSize() - 1;
        for (int _ii = 0; _ii <= limit4; _ii++) {
            final CanvasWrapper.RectWrapper _ii_res = new CanvasWrapper.RectWrapper();
            _ii_res.setObject((Rect) (_myfastplan.lstItems.Get(_ii)));
            if (_markfastplanisinitem(_ii_res, _mx, _my)) {
                _lastitemfound = _ii;
                break;
            }
        }
        // Repeated move events over the same item, including repeated misses at -1, end here
        // without repainting.
        if (_lastitemfound == _myfastplan.lastMoveID) {
            return true;
        }
        // Stored before the re-entry check, so a skipped nested call still updates lastMoveID.
        _myfastplan.lastMoveID = _lastitemfound;
        if (_isrunningfastmarker) {
            return true;
        }
        _isrunningfastmarker = true;
        // A miss leaves the visible panels and lstIDsActive as they were, and only lastMoveID
        // changes to -1.
        if (_lastitemfound > -1) {
            PanelWrapper _tmppan = new PanelWrapper();
            {
                final BA.IterableList group14 = _lstpantouchitems;
                int size14 = group14.getSize();
                for (int index14 = 0; index14 < size14; index14++) {
                    _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) group14.Get(index14));
                    _tmppan.setVisible(false);
                }
            }
            int _von = _orgstartitem;
            int _bis = _lastitemfound;
            // Swapping lets a backward drag work. For example, StartIndex 7 and a hit on 4 give
            // the range 4 to 7, inclusive.
            if (_von > _bis) {
                final int _tmpii = _von;
                _von = _bis;
                _bis = _tmpii;
            }
            _myfastplan.lstIDsActive.Clear();
            int _iicounter = 0;
            final int limit24 = _lstpantouchitems.getSize() - 1;
            for (int _ii = 0; _ii <= limit24; _ii++) {
                _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_lstpantouchitems.Get(_ii)));
                LabelWrapper _tmplbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_lstpantouchlabel.Get(_ii)));
                // only show the panels within the marked range
                if (BA.ObjectToNumber(_tmppan.getTag()) >= _von && BA.ObjectToNumber(_tmppan.getTag()) <= _bis) {
                    _tmppan.setVisible(true);
                    _iicounter = _iicounter + 1;
                    _tmplbl.setText(BA.ObjectToCharSequence(_iicounter));
                    // The IndexOf check keeps lstIDsActive free of duplicates when two panels
                    // share a Tag.
                    if (_myfastplan.lstIDsActive.IndexOf(_tmppan.getTag()) == -1) {
                        _myfastplan.lstIDsActive.Add(_tmppan.getTag());
                    }
                }
            }
        }
        _isrunningfastmarker = false;
        final int limit45 = _myfastplan.lstIDsActive.getSize() - 1;
        for (int _ii = 0; _ii <= limit45; _ii++) {
        }
        return false;
    }

    /**
     * Returns text that fits the given width, or "" for null. Text that already fits comes back
     * unchanged. Otherwise it is cut one character at a time, and ".." is appended once the cut
     * text fits.
     */
    public String _measurestring(String _mystr, int _mywith, int _myfontsize) throws Exception {
        if (_mystr == null) {
            return "";
        }
        String _tmpstr = _mystr;
        try {
            if (_getmeasurewidthsize(_mystr, _myfontsize) <= _mywith) {
                return _mystr;
            }
            // Keeps 3% of the screen width free for the appended "..". On a 1000-pixel-wide screen
            // a limit of 300 becomes 270.
            _mywith = _mywith - Common.PerXToCurrent(3.0F, ba);
            boolean _suchen = true;
            // shorten the text one character at a time until it fits, then append ".."
            while (_suchen) {
                _tmpstr = _tmpstr.substring(0, _tmpstr.length() - 1);
                if (_tmpstr.equals("")) {
                    // If no prefix fits, the original text is returned whole.
                    return _mystr;
                }
                if (_getmeasurewidthsize(_tmpstr, _myfontsize) <= _mywith) {
                    _suchen = false;
                    _tmpstr = _tmpstr + "..";
                }
            }
        } catch (Exception e18) {
            ba.setLastException(e18);
            global._sendfailure(ba, "clsMain.MeasureString", "Laden der MeasureString fehlgeschlagen", false, Common.LastException(ba));
        }
        // After an exception, this is whatever prefix had been reached, without "..".
        return _tmpstr;
    }

    public void _menupanel_click(String _parentmenu) throws Exception {
        // Resume runs the sub only up to its first wait, so this method can return before the sub
        // has finished.
        new ResumableSub_MenuPanel_Click(this, _parentmenu).resume(ba, null);
    }

    public String _menupanelempty_click() throws Exception {
        return "";
    }

    public void _modifypanel(int _startindex) throws Exception {
        new ResumableSub_ModifyPanel(this, _startindex).resume(ba, null);
    }

    public void _movemonth(boolean _showlabel, global._strudate _olddate, global._strudate _newdate) throws Exception {
        new ResumableSub_MoveMonth(this, _showlabel, _olddate, _newdate).resume(ba, null);
    }

    public String _newmenu_click() throws Exception {
        // Nothing happens while the preview check is true.
        if (_checkpreview()) {
            return "";
        }
        // ignore clicks within 500 ms of the previous one
        if ((DateTime.getNow() - _lng_lastclick) < 500L) {
            return "";
        }
        // Only accepted clicks move the timestamp, so a rejected click does not extend the 500 ms
        // window.
        _lng_lastclick = DateTime.getNow();
        if (_isvisiblemenu()) {
            // When the menu is already open, this click only closes it, and _showminipanel stays
            // unchanged.
            _clss._close();
            return "";
        }
        _createmenu();
        if (_showminipanel == false) {
            _showminipanel = true;
        } else {
            _showminipanel = false;
            // A refresh postponed while the mini panel was shown runs once, when the panel toggles
            // off.
            if (_refreshlater) {
                _refreshlater = false;
                _tmpact_resume();
            }
        }
        return "";
    }

    public String _newmenu_longclick() throws Exception {
        modshowmenuhelper._showmenu(ba, 21);
        return "";
    }

    public String _nmenupanel_click() throws Exception {
        _clsui_mainmenu_startquickplan();
        return "";
    }

    /**
     * Draws a colored strip along the bottom of a day panel when holidays are shown and _checkdate
     * returns text for that date. The strip is 2 dp high, or 4 dp when bold holiday lines are
     * enabled.
     */
    public String _paint_ferien_month(int _jahr, PanelWrapper _tmppan, int _monat, int _tag) throws Exception {
        if (_showferien == false) {
            return "";
        }
        if ((_ferien._checkdate(_jahr, _monat, _tag)).equals("")) {
            return "";
        }
        int _size = Common.DipToCurrent(2);
        if (global._mysql(ba)._getshowsettings().ShowBoldHolidayLine) {
            _size = Common.DipToCurrent(4);
        }
        int _color = (int) (Double.parseDouble(global._mysql(ba)._getcolors().Ferien));
        // A stored color of 0 means none is set. The code then uses a default color, with
        // different defaults for layout IDs 2 and 8.
        if (_color == 0) {
            _color = Colors.RGB(255, 140, 0);
            if (modlayout._getlayoutid(ba) == 2) {
                _color = Colors.RGB(255, 69, 0);
            }
            if (modlayout._getlayoutid(ba) == 8) {
                _color = Colors.RGB(255, 64, 64);
            }
        }
        PanelWrapper _bgpan = _getmonthsubpanelfrompool();
        // The strip sits at height minus strip size. A panel 100 high with a size of 4 gets a
        // strip spanning y 96 to 100 across its full width.
        _tmppan.AddView(_bgpan.getObject(), 0, _tmppan.getHeight() - _size, _tmppan.getWidth(), _size);
        _bgpan.setColor(_color);
        return "";
    }

    /**
     * Lays out a header and a scroll view for the day rules, starting at _top. It returns the y
     * position below them, which callers can use to place the next element.
     */
    public int _paintdayrules(int _top) throws Exception {
        // Both gaps are percentages of the screen height, multiplied by the layout's TabletRatio.
        int _spaceybetween = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int _extragap = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        clsinterface _tmpcls = new clsinterface();
        _tmpcls._initialize(ba, "Main", "panSubTime");
        _pansubtime.AddView(_tmpcls._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), _top, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        _tmpcls._setvalue(modcalendartext._text_tagesregeln);
        _tmpcls._settextcolor(Colors.Black);
        // The next element starts directly under the header.
        _top = _tmpcls._gettop() + _tmpcls._getheight();
        int _grad1 = Colors.ARGB(255, 193, 205, 193);
        int _grad2 = Colors.ARGB(225, 183, 195, 183);
        GradientDrawable _gd = new GradientDrawable();
        _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{_grad1, _grad2});
        _gd.setCornerRadius(5.0F);
        _scrollrules.Initialize(ba, Common.DipToCurrent(10));
        // Added with height 0. The height read after _showdayrules is whatever that call leaves on
        // the view.
        _pansubtime.AddView(_scrollrules.getObject(), Common.PerXToCurrent(1.0F, ba), _top, Common.PerXToCurrent(98.0F, ba), 0);
        // An empty rule list gets a placeholder entry, so at least one row is shown.
        if (_lstrules.getSize() == 0) {
            _lstrules.Add(modcalendartext._text_neue_tagesregel);
        }
        _showdayrules();
        _top = _scrollrules.getTop() + _scrollrules.getHeight() + _spaceybetween;
        // The header's height is stretched to cover the scroll view plus one extra gap.
        _tmpcls._setheight(_top - _tmpcls._gettop() + _extragap);
        return _top;
    }

    /**
     * Opens the chooser bar of fast planning: a panel over the top bar with the fast-plan month
     * between two "butFastPlanNavigation" buttons (tags "left" and "right"). It slides down from
     * above the top edge over 500 ms while the navigation buttons and the menu button fade out,
     * the reverse of what _fastcancel_click does. Marking starts with the delete entry, the one
     * clsmain_schnellplanung shows as chosen when it opens.
     */
    public String _paintfastchoosemenu() throws Exception {
        if (_panfastchoose.IsInitialized()) {
            _panfastchoose.RemoveView();
        }
        _myactfastplanshiftid = modcalendartext._text_löschen;
        int _height = _newmenu.getHeight();
        int _arrowwidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(11.0F, ba),
                Common.PerXToCurrent(7.0F, ba));
        _panfastchoose.Initialize(ba, "panFastChoose");
        _tmpact.AddView(_panfastchoose.getObject(), 0, -_height, Common.PerXToCurrent(100.0F, ba), _height);
        modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _panfastchoose.getObject()), "0001");
        ButtonWrapper _butback = new ButtonWrapper();
        _butback.Initialize(ba, "butFastPlanNavigation");
        _butback.setTag("left");
        _panfastchoose.AddView(_butback.getObject(), Common.PerXToCurrent(3.0F, ba), 0, _arrowwidth, _height);
        _butback.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_left).getObject());
        ButtonWrapper _butnext = new ButtonWrapper();
        _butnext.Initialize(ba, "butFastPlanNavigation");
        _butnext.setTag("right");
        _panfastchoose.AddView(_butnext.getObject(), Common.PerXToCurrent(97.0F, ba) - _arrowwidth, 0, _arrowwidth,
                _height);
        _butnext.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_arrow_right).getObject());
        // The month label fills the space between the two buttons, styled like _lbldate.
        _lblfastplandate.Initialize(ba, "");
        _panfastchoose.AddView(_lblfastplandate.getObject(), _butback.getLeft() + _arrowwidth, 0,
                _butnext.getLeft() - _butback.getLeft() - _arrowwidth, _height);
        _lblfastplandate.setText(BA.ObjectToCharSequence(global._date.MonthString + " "
                + BA.NumberToString(global._date.Year)));
        _lblfastplandate.setTextSize(modlayout._getfontsizeratio(ba, modlayout._consttextsizetitle));
        _lblfastplandate.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblfastplandate.setGravity(Gravity.CENTER);
        modlayout._setfontcolor(ba, _lblfastplandate, "0110");
        _butright.SetVisibleAnimated(500, false);
        _butleft.SetVisibleAnimated(500, false);
        _buttoday.SetVisibleAnimated(500, false);
        _newmenu.SetVisibleAnimated(500, false);
        _panfastchoose.SetLayoutAnimated(500, 0, 0, _panfastchoose.getWidth(), _height);
        return "";
    }

    /**
     * Builds the whole calendar screen on _tmpact, on create and again on every full refresh, so
     * the panel is emptied first. The view mode is taken once: the one the class was created with,
     * otherwise the last one stored in the app settings. The parts are added in the order their
     * builders read each other: date bar, money bar, list scroll view, the menu button with its
     * touch strip at the top right, the right edge strip, the hidden shadow panel for the side
     * menu and the info panel. _createpictures then fills the pools and, as _arr is initialized
     * here, builds the month with _addpanels. Because _lstprefetched is initialized too, _addpanels
     * creates the background panel of the month itself.
     */
    public String _paintinterface() throws Exception {
        try {
            _tmpact.RemoveAllViews();
            _arr.Initialize();
            _lstrules.Initialize();
            _lstprefetched.Initialize();
            if (_viewmode == -1) {
                if (_hardlinkviewmode > -1) {
                    _viewmode = _hardlinkviewmode;
                } else {
                    _viewmode = (int) Double.parseDouble(_app.LastListviewMode);
                }
            }
            _createdatebar();
            _createmoneybar();
            _createlist();
            // The menu button is as wide as an arrow button and as high as the date bar; its
            // height is the top bar height that the later layout steps use.
            int _menuwidth = modlayout._convertdefaultvalue(ba, Common.PerXToCurrent(11.0F, ba),
                    Common.PerXToCurrent(7.0F, ba));
            _newmenu.Initialize(ba, "NewMenu");
            _tmpact.AddView(_newmenu.getObject(), Common.PerXToCurrent(100.0F, ba) - _menuwidth, 0, _menuwidth,
                    _datebarpanel.getHeight());
            _newmenu.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), modlayout._texture_options).getObject());
            _panmenutouch.Initialize(ba, "NewMenu");
            _tmpact.AddView(_panmenutouch.getObject(), _newmenu.getLeft(), 0, _menuwidth, _newmenu.getHeight());
            _panrightrand.Initialize(ba, "panRightRand");
            _tmpact.AddView(_panrightrand.getObject(), Common.PerXToCurrent(98.0F, ba), _newmenu.getHeight(),
                    Common.PerXToCurrent(2.0F, ba), _tmpact.getHeight() - _newmenu.getHeight());
            _panshadow.Initialize(ba, "panShadow");
            _tmpact.AddView(_panshadow.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _tmpact.getHeight());
            _panshadow.setColor(Colors.ARGB(120, 0, 0, 0));
            _panshadow.setVisible(false);
            // The info panel gets its place from _formatinfopanel.
            _paninfosub.Initialize(ba, "");
            _tmpact.AddView(_paninfosub.getObject(), 0, 0, 0, 0);
            _clspaninfo._initialize(ba);
            _clspaninfo._infopanel_create(_paninfosub);
            _createmenuviewforoldviewwithbuttonsonbottom();
            _createpictures();
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(ba, "clsMain.PaintInterface", "Laden der PaintInterface fehlgeschlagen", false,
                    Common.LastException(ba));
        }
        return "";
    }

/*
 * Builds the shift-time editing views: a small quick-menu icon with a "+" caption, and a gradient
 * panel that stacks a shift start/end section, a pause section and a day-rules section.
 * _painttimemenu is the entry point for the panel. It rebuilds _pansubtime below _panfastchoose
 * and takes the times either from the _fastedit_entrys string or from the stored shift list at
 * _actpansubitem. It then passes each section's returned bottom coordinate to the next section as
 * its top. The value fields it creates stay reachable through _subtimestart, _subtimeend and the
 * parallel lists _lstpausestart and _lstpauseend.
 */

    /**
     * Adds the quick-menu icon, a 100x100 dip panel behind it and a "+" caption to parentPanel,
     * and records the icon in _nmenuiconliste; the return value is always an empty string.
     */
    public String _paintnewquickmenu(PanelWrapper parentPanel) throws Exception {
        if (!_nmenuiconliste.IsInitialized()) {
            _nmenuiconliste.Initialize();
        }
        PanelWrapper menuPanel = new PanelWrapper();
        menuPanel.Initialize(ba, "nMenuPanel");
        (_nmenuicon = new ImageViewWrapper()).Initialize(ba, "nMenuPanel");
        // Tablet portrait uses _xxx(10) and tablet landscape _xxx(6); phones use defaultSize. The
        // height is 1.3 times the width, so a width of 100 px gives a 130 px tall icon.
        int defaultSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(12)),
                modlayout._yyy(ba, BA.NumberToString(12)));
        int iconWidth = modlayout._is_tablet
                ? modlayout._ishochformat(ba) ? modlayout._xxx(ba, BA.NumberToString(10))
                : modlayout._xxx(ba, BA.NumberToString(6)) : defaultSize;
        int iconHeight = (int) (iconWidth * 1.3);
        // icon sits in the bottom right corner of the parent panel
        parentPanel.AddView(_nmenuicon.getObject(), parentPanel.getWidth() - iconWidth,
                parentPanel.getHeight() - iconHeight, iconWidth, iconHeight);
        _nmenuicon.setGravity(119);
        // The entry's freshly created image is replaced with _nmenuicon, so the list keeps a
        // reference to the view just added.
        _nmenuicontype menuIconEntry = new _nmenuicontype();
        menuIconEntry.Initialize();
        menuIconEntry.Status = false;
        menuIconEntry.Image = _nmenuicon;
        _nmenuiconliste.Add(menuIconEntry);
        _changenmenubuttons(true);
        // The panel starts 30 dip left of and 10 dip above the icon, so it overlaps the icon's
        // corner.
        parentPanel.AddView(menuPanel.getObject(), _nmenuicon.getLeft() - Common.DipToCurrent(30),
                _nmenuicon.getTop() - Common.DipToCurrent(10), Common.DipToCurrent(100), Common.DipToCurrent(100));
        new CanvasWrapper().Initialize(menuPanel.getObject());
        LabelWrapper plusLabel = new LabelWrapper();
        plusLabel.Initialize(ba, "nMenuPanel");
        parentPanel.AddView(plusLabel.getObject(), _nmenuicon.getLeft(), _nmenuicon.getTop(), Common.DipToCurrent(50),
                Common.DipToCurrent(50));
        plusLabel.setText(BA.ObjectToCharSequence("+"));
        plusLabel.setTextColor(-1);
        plusLabel.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3.9)));
        plusLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // The label is sized to its text before it is positioned, because the top and left set
        // below are computed from this height and width.
        plusLabel.setHeight(_strutil.MeasureMultilineTextHeight(plusLabel.getObject(),
                BA.ObjectToCharSequence(plusLabel.getText())));
        String text = plusLabel.getText();
        plusLabel.setWidth((int) _can.MeasureStringWidth(text, TypefaceWrapper.DEFAULT_BOLD, plusLabel.getTextSize()));
        // Pins the "+" 5 dip above the parent's bottom edge and 10 dip from its right edge,
        // replacing the icon-based position used in AddView.
        plusLabel.setTop(parentPanel.getHeight() - Common.DipToCurrent(5) - plusLabel.getHeight());
        plusLabel.setLeft(parentPanel.getWidth() - Common.DipToCurrent(10) - plusLabel.getWidth());
        return "";
    }

    /**
     * Draws the pause section starting at top and returns the y coordinate for the next section;
     * the marker "00:00-00:00" means no section at all, so top comes back unchanged.
     */
    public int _paintpausetime(String pauseTimes, int top) throws Exception {
        if (pauseTimes.equals("00:00-00:00")) {
            return top;
        }
        clsinterface header = new clsinterface();
        header._initialize(ba, "Main", "panSubTime");
        int gap = Common.PerXToCurrent(2.0F, ba);
        LabelWrapper lblStart = new LabelWrapper();
        LabelWrapper lblEnd = new LabelWrapper();
        int fieldHeight = modlayout._defaultvaluefieldheight(ba);
        int fieldWidth = Common.PerXToCurrent(45.0F, ba);
        // Both margins scale with TabletRatio, which is parsed from a string, so it must hold a
        // decimal number or parsing throws.
        int bottomMargin = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int spacing = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        clsinterface noBreakLabel = new clsinterface();
        _pansubtime.AddView(header._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), top,
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        header._setvalue(modcalendartext._text_pausezeit);
        header._settextcolor(-16777216);
        // currentTop is the running y cursor: it sits below the header, then below the captions,
        // then below each pair of fields.
        int currentTop = header._gettop() + header._getheight();
        // pause entries are separated by "§", each one written as start-end
        List pauses = Common.ArrayToList(Regex.Split("\\\u00a7", pauseTimes));
        _lstpausestart.Clear();
        _lstpauseend.Clear();
        int lastIndex = pauses.getSize() - 1;
        // For "08:00-08:30§12:00-12:45" this loop runs twice and draws two rows of start and end
        // fields; each entry must contain "-" so that parts[1] exists.
        for (int index = 0; index <= lastIndex; index++) {
            String[] parts = Regex.Split("-", BA.ObjectToString(pauses.Get(index)));
            String startTime = parts[0];
            String endTime = parts[1];
            clsinterface startField = new clsinterface();
            clsinterface endField = new clsinterface();
            // The captions are created only in the first pass, so only the first row gets start
            // and end captions and later rows follow directly below.
            if (!lblStart.IsInitialized()) {
                lblStart.Initialize(ba, "");
                _pansubtime.AddView(lblStart.getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                        Common.PerXToCurrent(50.0F, ba), Common.PerYToCurrent(8.0F, ba));
                lblStart.setText(BA.ObjectToCharSequence(modcalendartext._text_pause_beginn));
                lblStart.setTextColor(-16777216);
                modlayout._setfontsize(ba, lblStart, modlayout._consttextsizefastplanningtext);
                lblStart.setHeight(_strutil.MeasureMultilineTextHeight(lblStart.getObject(),
                        BA.ObjectToCharSequence(lblStart.getText())));
                currentTop = lblStart.getTop() + lblStart.getHeight();
            }
            startField._initialize(ba, "Main", "SubItemChanged");
            _pansubtime.AddView(startField._createvaluefield().getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                    fieldWidth, fieldHeight);
            startField._setmode(startField._mode_time);
            startField._setvalue(startTime);
            // The width is the measured text plus 1% of the screen width. Recentring on every pass
            // gives the same result, because every start field has the same left and width.
            lblStart.setWidth(_getmeasurewidthsize(lblStart.getText(), (int) lblStart.getTextSize())
                    + Common.PerXToCurrent(1.0F, ba));
            // centre the label above the start field
            lblStart.setLeft((int) (startField._getleft() + startField._getwidth() / 2.0 - lblStart.getWidth() / 2.0));
            endField._initialize(ba, "Main", "SubItemChanged");
            _pansubtime.AddView(endField._createvaluefield().getObject(),
                    startField._getleft() + startField._getwidth() + gap, startField._gettop(), fieldWidth, fieldHeight);
            endField._setmode(endField._mode_time);
            endField._setvalue(endTime);
            // Moves the cursor past this row plus spacing, so the next pause row, or the checkbox,
            // starts below it.
            currentTop = endField._gettop() + endField._getheight() + spacing;
            if (!lblEnd.IsInitialized()) {
                lblEnd.Initialize(ba, "");
                _pansubtime.AddView(lblEnd.getObject(), Common.PerXToCurrent(50.0F, ba), lblStart.getTop(),
                        Common.PerXToCurrent(30.0F, ba), Common.PerYToCurrent(8.0F, ba));
                lblEnd.setText(BA.ObjectToCharSequence(modcalendartext._text_pause_bis));
                lblEnd.setTextColor(-16777216);
                modlayout._setfontsize(ba, lblEnd, modlayout._consttextsizefastplanningtext);
                lblEnd.setWidth(_getmeasurewidthsize(lblEnd.getText(), (int) lblEnd.getTextSize())
                        + Common.PerXToCurrent(1.0F, ba));
                // The end caption shares the start caption's top and is centred over the end
                // field: half the field width minus half the caption width, offset by the field's
                // left.
                lblEnd.setLeft((int) (fieldWidth / 2.0 - lblEnd.getWidth() / 2.0 + endField._getleft()));
            }
            _lstpausestart.Add(startField);
            _lstpauseend.Add(endField);
        }
        _chkkeinepause._initialize(ba, "Main", "chkKeinePause");
        // The checkbox and its label share the row at currentTop, and _setlabelobject links the
        // label to the checkbox.
        _pansubtime.AddView(_chkkeinepause._createcheckbox().getObject(), Common.PerXToCurrent(86.0F, ba), currentTop,
                Common.PerXToCurrent(55.0F, ba), modlayout._defaultvaluefieldheight(ba));
        _chkkeinepause._setchecked(_selectnobreak);
        noBreakLabel._initialize(ba, "", "");
        _pansubtime.AddView(noBreakLabel._createlabelline().getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                Common.PerXToCurrent(90.0F, ba), Common.PerYToCurrent(5.0F, ba));
        noBreakLabel._setlabelobject(_chkkeinepause);
        noBreakLabel._settext(modcalendartext._text_keine_pause);
        // The header is stretched to cover the whole section plus spacing, and the margin is then
        // added to give the caller's next top.
        int bottom = noBreakLabel._gettop() + noBreakLabel._getheight();
        header._setheight(bottom - header._gettop() + spacing);
        return bottom + bottomMargin;
    }

    /**
     * Draws the start/end section for one shift into _subtimestart and _subtimeend and, like
     * _paintpausetime, returns the next free y coordinate including the bottom margin.
     */
    public int _paintshifttime(String startTime, String endTime, int top) throws Exception {
        int fieldHeight = modlayout._defaultvaluefieldheight(ba);
        int fieldWidth = Common.PerXToCurrent(45.0F, ba);
        int gap = Common.PerXToCurrent(2.0F, ba);
        LabelWrapper lblStart = new LabelWrapper();
        LabelWrapper lblEnd = new LabelWrapper();
        clsinterface header = new clsinterface();
        header._initialize(ba, "Main", "panSubTime");
        int bottomMargin = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int spacing = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        _pansubtime.AddView(header._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), top,
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        header._setvalue(modcalendartext._text_schichtzeiten);
        header._settextcolor(-16777216);
        int currentTop = header._gettop() + header._getheight() + spacing;
        lblStart.Initialize(ba, "");
        _pansubtime.AddView(lblStart.getObject(), Common.PerXToCurrent(2.0F, ba), currentTop, Common.PerXToCurrent(50.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        lblStart.setText(BA.ObjectToCharSequence(modcalendartext._text_arbeitsbegin));
        lblStart.setTextColor(-16777216);
        modlayout._setfontsize(ba, lblStart, modlayout._consttextsizefastplanningtext);
        lblStart.setHeight(_strutil.MeasureMultilineTextHeight(lblStart.getObject(),
                BA.ObjectToCharSequence(lblStart.getText())));
        _subtimestart._initialize(ba, "Main", "SubItemChanged");
        // The start field sits directly below the caption and shares its left, which is why the
        // caption can later be centred relative to its own left.
        _pansubtime.AddView(_subtimestart._createvaluefield().getObject(), lblStart.getLeft(),
                lblStart.getTop() + lblStart.getHeight(), fieldWidth, fieldHeight);
        _subtimestart._setmode(_subtimestart._mode_time);
        _subtimestart._setvalue(startTime);
        lblStart.setWidth(_getmeasurewidthsize(lblStart.getText(), (int) lblStart.getTextSize())
                + Common.PerXToCurrent(1.0F, ba));
        // Example: left 20, field width 450 and caption width 100 give a new left of 20 + 225 - 50
        // = 195.
        double halfFieldWidth = fieldWidth / 2.0;
        // centre the labels above their fields
        lblStart.setLeft((int) (halfFieldWidth - lblStart.getWidth() / 2.0 + lblStart.getLeft()));
        _subtimeend._initialize(ba, "Main", "SubItemChanged");
        _pansubtime.AddView(_subtimeend._createvaluefield().getObject(),
                _subtimestart._getleft() + _subtimestart._getwidth() + gap, _subtimestart._gettop(), fieldWidth, fieldHeight);
        _subtimeend._setmode(_subtimeend._mode_time);
        _subtimeend._setvalue(endTime);
        // The section's bottom is taken from the end field, which shares the start field's top.
        int bottom = _subtimeend._gettop() + _subtimeend._getheight();
        lblEnd.Initialize(ba, "");
        _pansubtime.AddView(lblEnd.getObject(), Common.PerXToCurrent(50.0F, ba), lblStart.getTop(),
                Common.PerXToCurrent(30.0F, ba), Common.PerYToCurrent(8.0F, ba));
        lblEnd.setText(BA.ObjectToCharSequence(modcalendartext._text_schichtende));
        lblEnd.setTextColor(-16777216);
        modlayout._setfontsize(ba, lblEnd, modlayout._consttextsizefastplanningtext);
        lblEnd.setWidth(_getmeasurewidthsize(lblEnd.getText(), (int) lblEnd.getTextSize())
                + Common.PerXToCurrent(1.0F, ba));
        lblEnd.setLeft((int) (halfFieldWidth - lblEnd.getWidth() / 2.0 + _subtimeend._getleft()));
        // The header height spans from its top to the bottom of the fields, plus spacing.
        header._setheight(bottom - header._gettop() + spacing);
        return bottom + bottomMargin;
    }

    /**
     * Rebuilds _pansubtime from scratch on every call and fills it with the shift, pause and
     * day-rule sections; it always returns an empty string.
     */
    public String _painttimemenu() throws Exception {
        int[] gradientColors = new int[2];
        gradientColors[0] = Colors.ARGB(255, 105, 176, 205);
        gradientColors[1] = Colors.ARGB(255, 125, 196, 225);
        GradientDrawable background = new GradientDrawable();
        background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), gradientColors);
        background.setCornerRadius(0.0F);
        clsschichten._struschichtzeititem shiftTime = new clsschichten._struschichtzeititem();
        shiftTime.Initialize();
        int top = Common.PerYToCurrent(0.0F, ba);
        // Any previous panel is detached first, so repeated calls do not stack panels inside
        // _tmpact.
        if (_pansubtime.IsInitialized()) {
            _pansubtime.RemoveView();
        }
        _pansubtime.Initialize(ba, "panSubTime");
        // The panel starts at 20% of the screen height; its real height is set after all sections
        // are painted.
        _tmpact.AddView(_pansubtime.getObject(), 0, _panfastchoose.getHeight(), Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(20.0F, ba));
        _pansubtime.setVisible(true);
        _pansubtime.setBackground(background.getObject());
        if (_showresultfromshiftchoose) {
            // entries are separated by "¶": index 1 holds start-end, index 2 the pause
            String[] entries = Regex.Split("\\\u00b6", _fastedit_entrys);
            // Example: if the second field is "06:00-14:00", the start becomes 06:00 and the end
            // 14:00.
            String[] times = Regex.Split("-", entries[1]);
            shiftTime.Startzeit = times[0];
            shiftTime.Endezeit = times[1];
            shiftTime.Pausezeit = entries[2];
            _showresultfromshiftchoose = false;
        } else {
            // Otherwise the entry at _actpansubitem is read from the time list of the shift named
            // by the switch panel's text, after that text is mapped through _getoriginalshiftname.
            shiftTime = (clsschichten._struschichtzeititem) global._mysql(ba)
                    ._getschichtzeiten(global._getoriginalshiftname(ba, _panswitch._gettext())).lstZeiten
                    .Get(_actpansubitem);
        }
        // Each painter returns the y coordinate below its section; one more percent of the screen
        // height separates the shift block from the pause block.
        int nextTop = _paintshifttime(shiftTime.Startzeit, shiftTime.Endezeit, top)
                + Common.PerYToCurrent(1.0F, ba);
        // old pause format has no "-", convert it to start-end entries
        if (shiftTime.Pausezeit.indexOf("-") == -1) {
            // The conversion needs the shift's start and end, so it runs after they are known and
            // before the pause section is painted.
            shiftTime.Pausezeit = global._convertoldpausetonew(ba,
                    shiftTime.Startzeit + "-" + shiftTime.Endezeit,
                    shiftTime.Pausezeit);
        }
        // The value returned by _paintdayrules becomes the panel's height.
        int height = _paintdayrules(_paintpausetime(shiftTime.Pausezeit, nextTop));
        _pansubtime.setHeight(height);
        return "";
    }

    /**
     * Click handler with no action of its own; it returns an empty string.
     */
    public String _panfastchoose_click() throws Exception {
        return "";
    }

/*
 * Drives a month calendar screen. Touch events on day panels become day clicks, horizontal month
 * swipes, vertical info-panel changes, or a fast-plan range whose start and end days go to
 * mautoplan as day.month.year strings before menu 29 opens. Fields such as _swipe, _myfastplan,
 * _fast_repeat, _arr and _lstpantouchitems carry state from a gesture's down event to its move and
 * up events, so the down event must come first. Prefetching builds hidden month panels into
 * _lstprefetched, and _prefetchcleardouble keeps one per month and year. _prepareaddpanels clears
 * per-month state and views before panels are rebuilt.
 */

/**
 * Switches on the action with 0, 1 and 2 handled as Android's down, up and move codes. It returns
 * at once while _checkpreview reports true.
 */
public String  _panmonth_touch(int _action,float _x,float _y) throws Exception{
if (_checkpreview()) {
return "";
}
// PerXToCurrent(20) is 20% of the current width, so a 1080 pixel wide screen needs a 216 pixel
// drag before a swipe counts.
int _snapsize = Common.PerXToCurrent(20.0F, ba);
// swipe state is reset at the end unless a branch clears this flag
boolean _exittouch = true;
switch (BA.switchObjectToInt(_action, 0, 1, 2)) {
case 0: {
_swipe.Touch = true;
_swipe.StartX = (int) _x;
_swipe.StartY = (int) _y;
// In repeat mode with a start day already chosen, pressing a day shows its overlay from
// _lstpantouchitems, indexed by the sender's zero-based day tag. If the lookup fails, the handler
// returns with Touch still set.
if (_fast_repeat && _myfastplan.StartDay > 0) {
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
try {
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer3.png").getObject());
_pan.setVisible(true);
}
catch (Exception e) {
ba.setLastException(e);
return "";
}
}
// Down keeps the swipe state, so later move events compare against StartX and StartY.
_exittouch = false;
break;
}
case 1: {
boolean _fastplanhandled;
// A fast plan started by dragging. Without repeat mode, each collected ID goes to
// _fastplan_markdays and the overlays are hidden, and no click follows.
if (_myfastplan.IsActive) {
if (!_fast_repeat) {
BA.IterableList _ids = _myfastplan.lstIDsActive;
int _size = _ids.getSize();
for (int _index = 0; _index < _size; _index++) {
_fastplan_markdays((int) BA.ObjectToNumber(_ids.Get(_index)));
}
_hidelstpantocuchitems();
return "";
}
try {
// With repeat mode the range runs over the current month, from StartIndex + 1 to the last
// collected ID + 1. StartIndex 4 and a last ID of 9 give days 5 and 10. A failure is only logged,
// and the cancel below still runs.
mautoplan._fastplan_start = _format(_myfastplan.StartIndex + 1) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._fastplan_ende = _format((int) (BA.ObjectToNumber(_myfastplan.lstIDsActive.Get(_myfastplan.lstIDsActive.getSize() - 1)) + 1.0)) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._read_fast_from_calendar = true;
modshowmenuhelper._showmenu(ba, 29);
}
catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("87209011", "Fehler panMonth_Touch", 0);
}
_fast_repeat = false;
_fastcancel_click();
_fastplanhandled = true;
} else {
_fastplanhandled = false;
}
// Two-tap range selection. The first up event stores the start, and the second one ends the range
// or clears it.
if (_fast_repeat) {
if (_myfastplan.StartDay == 0) {
// first tap: remember the start day
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
try {
// The tag is zero-based and StartDay is one-based, so tag 0 stores day 1. StartDay 0 stays
// reserved for "no start chosen".
_myfastplan.StartDay = (int) (BA.ObjectToNumber(_panel2.getTag()) + 1.0);
_myfastplan.StartMonth = global._date.MonthID;
_myfastplan.StartYear = global._date.Year;
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get(_myfastplan.StartDay - 1));
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer2.png").getObject());
_panel1.setVisible(true);
}
catch (Exception e) {
ba.setLastException(e);
// On failure the whole fast plan is replaced by a fresh initialized instance, which also clears
// StartDay.
_myfastplan = new _strfastplan();
_myfastplan.Initialize();
}
return "";
}
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
int _startindex = _myfastplan.StartDay - 1;
if ((int) BA.ObjectToNumber(_panel2.getTag()) == _startindex && global._date.MonthID == _myfastplan.StartMonth) {
// same day tapped again: deselect
PanelWrapper _panel1;
try {
_panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
}
catch (Exception e) {
ba.setLastException(e);
return "";
}
_myfastplan.StartDay = 0;
_panel1.setVisible(false);
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
return "";
}
// Second tap on another day: both overlays are reset. The range runs from the stored start date to
// the tapped day in the month now shown, so it can span months if the month changed between taps.
// The start fields are cleared before menu 29 opens.
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get(_myfastplan.StartDay - 1));
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
mautoplan._fastplan_start = _format(_myfastplan.StartDay) + "." + _format(_myfastplan.StartMonth) + "." + BA.NumberToString(_myfastplan.StartYear);
mautoplan._fastplan_ende = _format((int) (BA.ObjectToNumber(_panel2.getTag()) + 1.0)) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._read_fast_from_calendar = true;
_myfastplan.StartDay = 0;
_myfastplan.StartMonth = 0;
_myfastplan.StartYear = 0;
modshowmenuhelper._showmenu(ba, 29);
_fast_repeat = false;
_fastcancel_click();
return "";
}
// If this up event ends a swipe, the flag is cleared and no click fires. A click is also skipped
// while a fast plan is active, or after one was handled above.
if (!_swipe.Act) {
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
if (_panel1.IsInitialized() && _panel1.getTag() != null && !_myfastplan.IsActive && !_fastplanhandled) {
_click((int) BA.ObjectToNumber(_panel1.getTag()));
}
} else {
_swipe.Act = false;
}
_dontclick = false;
break;
}
case 2: {
// Move coordinates are relative to the touched panel. Adding the left and top of the matching
// panel in _arr gives parent coordinates, so left 300 and x 20 give 320.
if (_ismodefastchange) {
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _arr.Get((int) BA.ObjectToNumber(_panel2.getTag())));
int _newx = (int) (_panel1.getLeft() + _x);
int _newy = (int) (_panel1.getTop() + _y);
if (_myfastplan.IsActive) {
_markfastplanitem(_newx, _newy);
return "";
}
// A move of more than 50 pixels in either direction from the down point starts the fast plan.
// Every later move then goes to _markfastplanitem.
if (Common.Abs(_swipe.StartX - _x) > 50.0 || Common.Abs(_swipe.StartY - _y) > 50.0) {
_myfastplan.IsActive = true;
_myfastplan.StartIndex = (int) BA.ObjectToNumber(_panel2.getTag());
_myfastplan.StartX = _newx;
_myfastplan.StartY = _newy;
}
return "";
}
// Move events without a preceding down event are ignored.
if (!_swipe.Touch) {
return "";
}
float _snap = _snapsize;
boolean _swiped;
// A leftward drag beyond the snap size swipes with false and a rightward one with true. With snap
// 216 and StartX 600, x 380 counts as leftward. Both directions suppress the click and set
// _boolflownextmonth.
if (_swipe.StartX - _x > _snap) {
_swipe.Act = true;
_dontclick = true;
_boolflownextmonth = true;
_swipescreen(false);
_restarttouch();
_swiped = true;
} else {
_swiped = false;
}
if (_x >= _swipe.StartX + _snapsize) {
_swipe.Act = true;
_dontclick = true;
_boolflownextmonth = true;
_swipescreen(true);
_restarttouch();
_swiped = true;
}
// A downward drag beyond the snap size calls _changeinfofenster(true), and an upward one calls it
// with false.
if (_y >= _swipe.StartY + _snapsize) {
_swipe.Act = true;
_restarttouch();
_changeinfofenster(true);
_swiped = true;
}
// This branch decides whether the gesture resets. An upward swipe leaves _exittouch true.
// Otherwise it becomes true only if an earlier swipe fired, so a small move keeps the gesture
// alive for further moves.
if (_swipe.StartY - _y > _snap) {
_swipe.Act = true;
_restarttouch();
_changeinfofenster(false);
} else {
_exittouch = _swiped;
}
break;
}
default: {
_exittouch = false;
break; }
}
if (_exittouch) { 
_swipe.Touch = false;
_swipe.StartX = 0;
_swipe.StartY = 0;
}
return "";
}
public String  _panrightrand_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _panshadow_click() throws Exception{
_newmenu_click();
return "";
}
/**
 * Toggles the sub-time panel between the bottom of _tmpact and just below the date bar.
 */
public String  _pansubtime_click() throws Exception{
if (_istoppansubtime) { 
_pansubtime.setTop(_tmpact.getHeight()-_pansubtime.getHeight());
_istoppansubtime = false;
 }else {
_pansubtime.setTop(_datebarpanel.getHeight());
_istoppansubtime = true;
 };
return "";
}
/**
 * Does nothing until the sub-time panel exists. It clears the selection and repaints the time menu
 * only while that panel is shown and the switch text differs from modcalendartext._text_löschen.
 */
public String  _panswitch_changed() throws Exception{
if (!_pansubtime.IsInitialized()) { 
return "";}
_ischangedpansubtime = false;
_actpansubitem = 0;
_resetfastauswahl();
if (_isshowpansubtime && !_panswitch._gettext().equals(modcalendartext._text_löschen)) { 
_painttimemenu();
 };
return "";
}
public void  _pantoday_click() throws Exception{
// Runs as a resumable sub and returns before that sub finishes.
new ResumableSub_panToday_Click(this).resume(ba, null);
}
public String  _prefetch() throws Exception{
// Prefetching happens only in view mode 1. Clearing the abort flag first lets a new prefetch run
// after an earlier one was aborted.
if (_viewmode==1) { 
_abortprefetch = false;
_clearoldestprefetch();
_checkprefetch();
 };
return "";
}
/**
 * Keeps the first entry for each key built from _format(Monat) and Jahr. Later duplicates have
 * their panels removed from the view, and the list is replaced by the filtered copy.
 */
public String  _prefetchcleardouble() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
anywheresoftware.b4a.objects.collections.List _tmpids = new anywheresoftware.b4a.objects.collections.List();
_tmpids.Initialize();
final anywheresoftware.b4a.BA.IterableList group5 = _lstprefetched;
final int groupLen5 = group5.getSize();
for (int index5 = 0; index5 < groupLen5;index5++){
velveto.ShiftplanerTrail.global._strprefmonth _tmptype = (velveto.ShiftplanerTrail.global._strprefmonth)(group5.Get(index5));
String _tmpid = _format(_tmptype.Monat)+"-"+BA.NumberToString(_tmptype.Jahr);
if (_tmpids.IndexOf(_tmpid)==-1) { 
_tmpids.Add(_tmpid);
_tmplst.Add(_tmptype);
 }else {
// duplicate month: drop its panel
_tmptype.PanBG.RemoveView();
 };
}
_lstprefetched = _tmplst;
return "";
}
/**
 * Builds a hidden month panel with the size and top of _pre_actmonth's panel, placed at x equal to
 * 100% of the width. If _pre_actmonth or its panel is not set up, the exception is caught and
 * logged.
 */
public String  _prefetchmonthview(int _intmonth,int _year,boolean _nowait) throws Exception{
try {
anywheresoftware.b4a.objects.PanelWrapper _mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.Initialize(ba,"BG");
_mypan.setTag("BG");
velveto.ShiftplanerTrail.global._strprefmonth _tag2 = _pre_actmonth;
velveto.ShiftplanerTrail.global._strprefmonth _tag = new velveto.ShiftplanerTrail.global._strprefmonth();
if (_showui) { 
_moneybarpanel.getHeight();}
if (_panuser.IsInitialized()) { 
_panuser.getHeight();}
// placed off screen to the right until it is shown
_tmpact.AddView(_mypan.getObject(),Common.PerXToCurrent(100.0F,ba),_tag2.PanBG.getTop(),_tag2.PanBG.getWidth(),_tag2.PanBG.getHeight());
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mypan.getObject())),"0100");
_mypan.SendToBack();
_mypan.setVisible(false);
// Month 0 is treated as January.
if (_intmonth==0) { 
_intmonth = 1;}
_tag.Initialize();
_tag.BlinkList.Initialize();
_tag.Wochen = dateutils._getweeksinmonth(ba,_intmonth,_year);
_tag.Monat = _intmonth;
_tag.Jahr = _year;
_tag.arr.Initialize();
_tag.lstlblFastChange.Initialize();
_tag.lstFastPlanItems.Initialize();
_tag.lstPanTouchItems.Initialize();
_tag.lstPanTouchLabel.Initialize();
_tag.PanBG = _mypan;
_mytop = 0;
_this_day = 0;
_toptoday = 0;
if (!_ismovemonthincalendar) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_tag.PanBG.getObject())),"0000");}
_tag.PanBG.RemoveAllViews();
_showwochentagename(_tag.PanBG);
int _tage = dateutils._tageimmonat(ba,_intmonth,_year);
for (int _i = 1 ; _i <= _tage; _i++) {
// An abort is honoured only when _nowait is false. Then _pre_actmonth is restored, the panel is
// removed and nothing is added to the list.
if (_abortprefetch && !_nowait) { 
_pre_actmonth = _tag2;
_mypan.RemoveView();
return "";
 };
// _pre_actmonth points at the new month while days are created, so _createfieldmonth and the
// lastTop bookkeeping apply to it. It is restored after the loop. Outside view mode 1 no day
// fields are created.
if (_viewmode==1) { 
_pre_actmonth = _tag;
_toptoday = _tag.lastTop;
PanelWrapper _field = _createfieldmonth(BA.NumberToString(_i),BA.NumberToString(_intmonth),BA.NumberToString(_year),_pre_actmonth.PanBG);
_pre_actmonth.arr.Add(_field.getObject());
_pre_actmonth.lastTop = _toptoday;
 };
}
_mypan.setVisible(true);
_paintnewquickmenu(_tag.PanBG);
// The new entry is appended before deduplication, so an older entry for the same month wins and
// the new panel is removed.
_lstprefetched.Add(_tag);
_pre_actmonth = _tag2;
_prefetchcleardouble();
 } 
catch (Exception e83) {
	ba.setLastException(e83);Common.LogImpl("82949201",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _prepareaddpanels() throws Exception{
try {
// Resets per-month state before panels are rebuilt: the fast plan's lists, _arr, the blink list,
// layout positions, the user panel, the scroll content and the fast-change labels.
if (_ismovemonthincalendar) { 
_ismovemonthincalendar = false;}
_clspaninfo._infopanel_newcalculate();
if (global._date.MonthID==0) { 
global._date.MonthID = 1;}
_wochen = dateutils._getweeksinmonth(ba,global._date.MonthID,global._date.Year);
if (!_myfastplan.IsInitialized) { 
_myfastplan.Initialize();}
// Re-initializing these lists stops the previous month's collected IDs from carrying over.
_myfastplan.lstIDsActive.Initialize();
_myfastplan.lstItems.Initialize();
_arr.Clear();
_blinklist.Initialize();
// Pool IDs are reset only outside view mode 1.
if (_viewmode!=1) { 
_last_panelmonthsub_pool_id = 0;
_last_pantouch_pool_id = 0;
 };
_mytop = 0;
_this_day = 0;
_toptoday = 0;
try {
if (_panuser.IsInitialized()) { 
_panuser.RemoveView();};
 } 
       catch (Exception e602) {
			ba.setLastException(e602);Common.LogImpl("83997741","PanUser failure",0); };
// The field height comes from modlayout._convertdefaultvalue, given 8% and 15% of the screen
// height.
modlayout._layout.FieldHeight = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(8.0F,ba),Common.PerYToCurrent(15.0F,ba));
if (!_scroll.IsInitialized()) { 
// The scroll view is created on first use with an inner height of 1000 dip.
_scroll.Initialize(ba,Common.DipToCurrent(1000));
 };
_scroll.getPanel().RemoveAllViews();
// Each label is removed on its own, so one failing removal is only logged and the rest are still
// removed before the list is cleared.
if (_lstlblfastchange.IsInitialized()) { 
final anywheresoftware.b4a.BA.IterableList group30 = _lstlblfastchange;
final int groupLen30 = group30.getSize();
for (int index30 = 0; index30 < groupLen30;index30++){
anywheresoftware.b4a.objects.LabelWrapper _lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(group30.Get(index30)));
try {
_lbl.RemoveView();
 } 
       catch (Exception e611) {
			ba.setLastException(e611);Common.LogImpl("83997758","Fehler lblFastChange",0); };
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(Common.Null));
}
_lstlblfastchange.Clear();
 };
 } 
catch (Exception e634) {
	ba.setLastException(e634);global._sendfailure(ba,"clsMain.PrepareAddPanels","Laden der PrepareAddPanels fehlgeschlagen",false,Common.LastException(ba));};
return "";
}
public String  _refreshcalendar() throws Exception{
// Rebuilds the calendar for the year and month in global._date.
_addpanels(global._date.Year,global._date.MonthID);
return "";
}
public String  _requestforwebsyncbg_click() throws Exception{
return "";
}
public String  _requestforwebsyncresult_click() throws Exception{
// A sender tagged "lokal" stores 0, and any other tag stores 1. The dialog is removed before
// main's result sub is called.
anywheresoftware.b4a.objects.PanelWrapper _p_local = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
main._restart_sync_after_choose = true;
if (_p_local.getTag().equals("lokal")) { 
main._restart_sync_after_choose_value = 0;}
else {
main._restart_sync_after_choose_value = 1;};
_panrequestwebsync_bg.RemoveView();
Common.CallSubNew(ba,main.getObject(),"ShowRequestWindowForWebSyncChooseActData_Result");
return "";
}
public String  _resetfastauswahl() throws Exception{
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_selectnobreak = false;
// Set to true so the next click on the sub-time panel moves it to the bottom.
_istoppansubtime = true;
if (_lstrules.IsInitialized()) { 
_lstrules.Clear();};
return "";
}
public String  _restarttouch() throws Exception{
return "";
}
public String  _resume() throws Exception{
global._logcal(ba,"Resume : Resume gestartet");
// Changes made while _tmpact_resume runs are not marked as changed, because the flag is set only
// around that call.
global._mysql(ba)._dont_mark_as_changed = true;
_tmpact_resume();
global._mysql(ba)._dont_mark_as_changed = false;
global._logcal(ba,"Resume : Resume beendet");
return "";
}
public void  _rufeschichtauswahlausschnellplanungauf() throws Exception{
// Runs as a resumable sub and returns before that sub finishes.
new ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf(this).resume(ba, null);
}

/*
 * Turns a month of day labels into saved shift entries and builds parts of the calendar screen:
 * weekday headings, day-rule rows, a user-name bar, a tutorial and a sliding choice panel for web
 * sync. Quick-plan edits live in _lstlblfastchange, where the label at index i stands for day i+1
 * and its tag holds the chosen times. _savefastmonthplaning walks those labels and hands each
 * visible one to _saveitemfromfastmonthplaning, which deletes or rewrites that day through a
 * clsberechnungschichtkalender. Most layout methods add views to _tmpact, so it must be
 * initialized before they run.
 */

/**
 * Keeps _ismodesavefast true for the whole loop and clears it afterwards. Each label's save and
 * panel update has its own try, so one failing day is logged and the loop moves on. Only an error
 * from the list itself ends the loop early. After the loop it always starts svcgcal, refreshes the
 * info panel, leaves quick mode through _fastcancel_click and starts web sync.
 */
public String _savefastmonthplaning() throws Exception{
int _i = 0;
LabelWrapper _lbl = null;
_ismodesavefast = true;
try {
{
final int step2 = 1;
final int limit2 = (int) (_lstlblfastchange.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlblfastchange.Get(_i)));
// only labels that are still visible have a pending change
if (_lbl.getVisible()==Common.False) {continue;};
// Hiding the label first marks the change as handled even if saving it then fails.
_lbl.setVisible(Common.False);
try {
_saveitemfromfastmonthplaning(_lbl.getText(),_i,BA.ObjectToString(_lbl.getTag()));
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
Common.LogImpl("84456459","Fehler SaveFast : "+BA.ObjectToString(Common.LastException(ba)),0);
 };
try {
// Runs whether or not the save above threw, so the day's panel is redrawn either way.
_modifypanel(_i);
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
Common.LogImpl("84456465","Fehler SaveFast",Colors.Red);
 };
 }
};
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
Common.LogImpl("84456470",BA.ObjectToString(Common.LastException(ba)),0);
 };
Common.StartService(ba,svcgcal.getObject());
_ismodesavefast = Common.False;
_infopanelrefresh();
_fastcancel_click();
global._startwebsyncprocess(ba,Common.True);
return "";
}
/**
 * _i is the zero-based label index, so every date check uses _i+1 as the day of the month. When
 * _loadtext is the delete text, each stored entry of that day is removed and nothing is written.
 * Otherwise one day entry is built from the tag and passed to _editschicht with DaysCount 1.
 */
public String _saveitemfromfastmonthplaning(String _loadtext,int _i,String _tagstring) throws Exception{
clsspesen _cspesen = null;
String _month = "";
int _jahr = 0;
List _tagentries = null;
clsberechnungschichtkalender _schichtverteiler = null;
List _parameter = null;
global._strudaydaten _dd = null;
List _lstrvorlagen = null;
int _t = 0;
int _d = 0;
clsspesen._strucspesenvorlage _fastpausentemplate = null;
clsberechnungschichtkalender._clsberechnung_editschicht_parameters _params = null;
clssqlex._strucdayentry _daydata = null;
clsschichten._schicht_eintrag _pnew = null;
clsschichten._schicht_eintrag_zeit _s = null;
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_month = BA.NumberToString(global._date.MonthID);
_jahr = global._date.Year;
// Ids of the entries already stored for this day; both the delete branch and the duplicate check
// below work on this list.
_tagentries = global._mysqlex(ba)._tageseintrag_getuniqueids(_month,BA.NumberToString(_jahr),(int) (_i+1));
_schichtverteiler = new clsberechnungschichtkalender();
_schichtverteiler._initialize(ba);
// tag format: fields separated by "|", index 1 = start, 2 = end, 3 = break, 4 = shift id
_parameter = Common.ArrayToList(Regex.Split("\\|",_tagstring));
// Delete request: with no entries for the day there is nothing to do. Otherwise each entry is
// loaded so its shift name can be passed to _killschicht.
if ((_loadtext).equals(modcalendartext._text_löschen)) { 
if (_tagentries.getSize()==0) { 
return "";};
{
final int step20 = 1;
final int limit20 = (int) (_tagentries.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit20 ;_t = _t + step20 ) {
_daydata = global._mysqlex(ba)._tageseintrag_get(_month,BA.NumberToString(_jahr),BA.ObjectToString(_tagentries.Get(_t)));
_schichtverteiler._killschicht((int) (_i+1),(int) (Double.parseDouble(_month)),_jahr,BA.ObjectToString(_tagentries.Get(_t)),_daydata.Schichtname);
 }
};
return "";
 }
_dd = new global._strudaydaten();
_lstrvorlagen = new List();
_lstrvorlagen.Initialize();
_fastpausentemplate = new clsspesen._strucspesenvorlage();
_fastpausentemplate.Initialize();
_fastpausentemplate.Name = "!";
// The per-day money setting is stored with a comma as its decimal mark, e.g. "12.50" becomes
// "12,50".
_fastpausentemplate.Wert = _cspesen._getspesensetting().GeldProTag.replace(".",",");
_params = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
_dd.Initialize();
_dd.Entry = BA.NumberToString(0);
_dd.Day = _i;
_dd.Arbeitsort = "";
_dd.Month = global._date.MonthID;
_dd.Year = global._date.Year;
global._getoriginalshiftname(ba,_loadtext);
_pnew = new clsschichten._schicht_eintrag();
_s = new clsschichten._schicht_eintrag_zeit();
// Worked example for a tag "a|08:00|16:00|30|7": shift id "7" is looked up, start is 08:00 and end
// is 16:00, the time string becomes "08:00-16:00", and "30" is the only break.
_pnew = _cschicht._getshiftwithid(BA.ObjectToString(_parameter.Get((int) (4))));
_s.Initialize();
_s.Start = BA.ObjectToString(_parameter.Get((int) (1)));
_s.Ende = BA.ObjectToString(_parameter.Get((int) (2)));
_s.AutomaticalUhrzeitString = _s.Start+"-"+_s.Ende;
_s.LstOfPausen.Initialize();
_s.LstOfPausen.Add(_parameter.Get((int) (3)));
_dd.SchichtID = _pnew.ID;
_dd.Schichtname = _pnew.Name;
_dd.Schichtzeiten = _s.AutomaticalUhrzeitString;
_dd.Schichtpause = BA.ObjectToString(_s.LstOfPausen.Get((int) (0)));
_dd.Schichtfarbe = _pnew.Farbe;
// These checks run in order and each one overwrites the last, so today's colour wins over a
// holiday, and a holiday over Saturday or Sunday.
if (dateutils._issonntag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Sonntag;
 };
if (dateutils._issamstag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Samstag;
 };
if (modfeiertage._isfeiertag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),global._mysql(ba)._getbundesland(),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Feiertag;
 };
if (dateutils._isheute(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Heute;
 };
// the same shift already planned on this day is removed before it is saved again
{
final int step39 = 1;
final int limit39 = (int) (_tagentries.getSize()-1);
_d = (int) (0) ;
for (;_d <= limit39 ;_d = _d + step39 ) {
_daydata = _mysqlex._tageseintrag_get(_month,BA.NumberToString(_jahr),BA.ObjectToString(_tagentries.Get(_d)));
if ((_daydata.Schichtname).equals(_dd.Schichtname) && _daydata.Tag==_i+1) { 
// Calls this method again with the delete text, which removes every stored entry of the day, not
// only the matching one.
_saveitemfromfastmonthplaning(modcalendartext._text_löschen,_i,_tagstring);
 };
 }
};
_dd.lstRegeln = _lstrvorlagen;
_dd.Spesen = _fastpausentemplate;
_params.DaysCount = (int) (1);
_params.DAYINFO = _dd;
// Set before _editschicht so the edit does not redraw the calendar for each day. The caller
// redraws once after the loop through _infopanelrefresh.
_schichtverteiler._dont_refresh_calendar = Common.True;
_schichtverteiler._editschicht(_params);
_schichtverteiler = (clsberechnungschichtkalender) (Common.Null);
return "";
}
public String _schichtvorlage_schichtauswahl_ok(davctls_button._davctls_button_struct _info) throws Exception{
_rufeschichtauswahlausschnellplanungauf();
return "";
}

public void _scrollnowtotargetday() throws Exception{
// Starts the resumable sub and returns as soon as it first waits or ends; the scrolling itself may
// finish later.
new ResumableSub_ScrollNowToTargetDay(this).resume(ba, null);
}

/**
 * Only labels that are already initialized get the preview text, so this may be called before the
 * header is built.
 */
public String _setispreview(boolean _youwanttosearch) throws Exception{
_previewmode = Common.True;
if (_lbldate.IsInitialized()==Common.True) { 
_lbldate.setText(BA.ObjectToCharSequence(modcalendartext._text_vorschau));};
if (_labelmonth.IsInitialized()==Common.True) { 
_labelmonth.setText(BA.ObjectToCharSequence(modcalendartext._text_vorschau));};
return "";
}
public String _setschichtausschnellplanung(String _schichtname,String _schichtid,clsschichten._schicht_eintrag_zeit _zeitschicht) throws Exception{
_myactfastplanshiftid = _schichtid;
_myactfastplanzeit = _zeitschicht;
_myclsschnellplanung._setnewshift(_schichtname,_schichtid);
return "";
}
/**
 * Lays out _lstrules in a grid, three per row in portrait and four otherwise. Each item is
 * _tempwidth wide, with a 5%x gap before it.
 */
public String _showdayrules() throws Exception{
String _regel = "";
int _addx = 0;
int _addy = 0;
int _addheight = 0;
int _itemsperline = 0;
int _tempwidth = 0;
BA.IterableList _list1 = null;
int _index = 0;
_addy = Common.PerYToCurrent((float) (1),ba);
_addheight = modlayout._defaultvaluefieldheight(ba);
_tempwidth = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent((float) (27),ba),Common.PerXToCurrent((float) (23),ba));
if (modlayout._ishochformat(ba)) { 
_itemsperline = (int) (3);
 }else {
_itemsperline = (int) (4);
 };
_list1 = _lstrules;
_index = (int) (0);
{
final BA.IterableList group20 = _list1;
final int groupLen20 = group20.getSize()
;int index20 = 0;
;
for (; index20 < groupLen20;index20++){
_regel = BA.ObjectToString(group20.Get(index20));
_index = (int) (_index+1);
// Worked example: the first item sits at 5%x. The second sits at 5%x + _tempwidth + 5%x. The third
// adds one more _tempwidth + 5%x.
_addx = (int) (Common.PerXToCurrent((float) (5),ba)+((_tempwidth)*(_index-1))+((Common.PerXToCurrent((float) (5),ba))*(_index-1)));
_adddayrule(_regel,_tempwidth,_addx,_addy,_addheight);
// start a new row once the row is full
if (_index==_itemsperline) { 
// The next row moves down by (1%y + field height) times the layout's TabletRatio, and _index
// restarts so x begins again at 5%x.
_addy = (int) (_addy+(Common.PerYToCurrent((float) (1),ba)+_addheight)*(Double.parseDouble(modlayout._layout.TabletRatio)));
_index = (int) (0);
 };
 }
};
return "";
}

/**
 * Builds a dimmed overlay over _tmpact with a white bottom sheet holding two choices. Both choice
 * panels raise RequestForWebSyncResult and are told apart by their tag: "lokal" for one, an empty
 * string for the other. The sheet then slides up over 700 ms.
 */
public String _showrequestforwebsync() throws Exception{
PanelWrapper _panbottom = null;
PanelWrapper _panlokal = null;
PanelWrapper _panwebsynch = null;
LabelWrapper _lbl = null;
_panbottom = new PanelWrapper();
_panbottom.Initialize(ba,"");
_panlokal = new PanelWrapper();
_panlokal.Initialize(ba,"RequestForWebSyncResult");
_panlokal.setTag((Object)("lokal"));
_panwebsynch = new PanelWrapper();
_panwebsynch.Initialize(ba,"RequestForWebSyncResult");
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_panrequestwebsync_bg.Initialize(ba,"RequestForWebSyncBG");
_tmpact.AddView((View)(_panrequestwebsync_bg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),_tmpact.getHeight());
// Alpha 70 of 255 gives a semi-transparent black layer over the screen.
_panrequestwebsync_bg.setColor(Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
// the panel starts below the visible area and slides in at the end
_panrequestwebsync_bg.AddView((View)(_panbottom.getObject()),(int) (0),_tmpact.getHeight(),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (20),ba));
_panbottom.setColor(Colors.White);
_panbottom.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (5),ba),Common.PerYToCurrent((float) (1),ba),Common.PerXToCurrent((float) (80),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(global._getclslanguage(ba)._gettext("oWebsync","TEXT_WO")));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"6"));
_lbl.setTextColor(Colors.Gray);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_panbottom.AddView((View)(_panlokal.getObject()),(int) (0),(int) (_lbl.getTop()+_lbl.getHeight()+Common.PerYToCurrent((float) (4),ba)),Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
// Initialize makes the wrapper point to a new label; the one already added to _panbottom stays in
// place.
_lbl.Initialize(ba,"");
_panlokal.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (10),ba),(int) (0),Common.PerXToCurrent((float) (40),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(global._getclslanguage(ba)._gettext("oWebsync","TEXT_GERAT")));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"7"));
_lbl.setTextColor(Colors.Black);
// Width is the measured text width plus 3%x. The label is then centred in its panel, e.g. a panel
// 540 wide and a label 200 wide give left 170.
_lbl.setWidth((int) (_getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()))+Common.PerXToCurrent((float) (3),ba)));
_lbl.setLeft((int) ((_panlokal.getWidth()/(double)2)-(_lbl.getWidth()/(double)2)));
_lbl.setTop((int) ((_panlokal.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
_lbl.setTextColor(modlayout._colblue);
_panbottom.AddView((View)(_panwebsynch.getObject()),Common.PerXToCurrent((float) (50),ba),_panlokal.getTop(),Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
_panwebsynch.setTag((Object)(""));
_lbl.Initialize(ba,"");
_panwebsynch.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (10),ba),(int) (0),Common.PerXToCurrent((float) (40),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence("WebSync"));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"7"));
_lbl.setTextColor(Colors.Black);
_lbl.setWidth((int) (_getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()))+Common.PerXToCurrent((float) (3),ba)));
_lbl.setLeft((int) ((_panwebsynch.getWidth()/(double)2)-(_lbl.getWidth()/(double)2)));
_lbl.setTop((int) ((_panwebsynch.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
_lbl.setTextColor(modlayout._colblue);
_panwebsynch.setHeight((int) (_panwebsynch.getHeight()+Common.PerYToCurrent((float) (8),ba)));
// _panwebsynch is now 16%y tall, so the sheet stops at _tmpact height minus 16%y. For example,
// with 1%y = 10 px and a height of 1000, it stops at 840.
_panbottom.SetLayoutAnimated((int) (700),_panbottom.getLeft(),(int) (_tmpact.getHeight()-_panwebsynch.getHeight()),_panbottom.getWidth(),_panbottom.getHeight());
return "";
}
public String _showtutfastplan_() throws Exception{
clstutorialquickplan _c = null;
clssql._strushowsettings _settings = null;
_c = new clstutorialquickplan();
_c._initialize(ba,_tmpact);
_settings = global._mysql(ba)._getshowsettings();
// Records in the show settings that the quick-plan tutorial has been shown.
_settings.TutFastPlan = Common.True;
global._mysql(ba)._setshowsettings(_settings);
return "";
}
/**
 * Outside develop mode, nothing is shown when the setting is off or _viewmode is 2. Any error is
 * reported through _sendfailure rather than thrown.
 */
public String _showusername() throws Exception{
String _username = "";
String _textusername = "";
LabelWrapper _lbl = null;
try {
if (Common.Not(global._dbdevelop)) { 
if (global._mysql(ba)._getshowsettings().ShowUserName==Common.False || _viewmode==2) { 
return "";};
 };
_username = global._getusercls(ba)._getusername();
_textusername = modcalendartext._text_username+" : "+_username;
_panuser.Initialize(ba,"");
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_tmpact.AddView((View)(_panuser.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setSingleLine(Common.True);
_panuser.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),ba),(int) (0),Common.PerXToCurrent((float) (96),ba),Common.PerYToCurrent((float) (8),ba));
// measure the height of a single line of text
_lbl.setText(BA.ObjectToCharSequence("T"));
// Measuring the one-letter text gives the height of a single line.
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setText(BA.ObjectToCharSequence(_textusername));
modlayout._flabstandard(ba,_lbl,_textusername);
_panuser.setHeight(_lbl.getHeight());
modlayout._setfontcolor(ba,_lbl,"0110");
modlayout._setbackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panuser.getObject())),"0001");
// The bar takes its height from whichever main view is visible and sits just below it. For
// example, a scroll view at top 100 and 800 high, with a bar 50 high, becomes 750 high with the
// bar at 850.
if (_scroll.getVisible()) { 
_scroll.setHeight((int) (_scroll.getHeight()-_panuser.getHeight()));
_panuser.setTop((int) (_scroll.getHeight()+_scroll.getTop()));
 }else {
_bgpanel.setHeight((int) (_bgpanel.getHeight()-_panuser.getHeight()));
_panuser.setTop((int) (_bgpanel.getHeight()+_bgpanel.getTop()));
 };
 } 
       catch (Exception e63) {
			ba.setLastException(e63);
global._sendfailure(ba,"clsMain.ShowUsername","Laden der ShowUsername fehlgeschlagen",Common.False,Common.LastException(ba));
 };
return "";
}
public String _showwochentagename(PanelWrapper _pan) throws Exception{
BA.IterableList _list1 = null;
LabelWrapper _lbl = null;
int _zähler = 0;
String _name = "";
int _colwidth = 0;
_lbl = new LabelWrapper();
_zähler = (int) (0);
// Splits the panel into seven equal columns. With a width of 700, each label is 100 wide and label
// n starts at n*100.
_colwidth = (int) (_pan.getWidth()/(double)7);
_list1 = modcalendartext._lstwochentageshort;
{
final BA.IterableList group10 = _list1;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_name = BA.ObjectToString(group10.Get(index10));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_pan.AddView((View)(_lbl.getObject()),(int) (_zähler*_colwidth),(int) (0),_colwidth,Common.PerYToCurrent((float) (8),ba));
_zähler = (int) (_zähler+1);
_lbl.setText(BA.ObjectToCharSequence(_name));
_lbl.setGravity(Gravity.CENTER);
_lbl.setTextSize(_const_size_weekdays_on_top_of_calendar);
modlayout._setfontcolor(ba,_lbl,"0130");
if (modlayout._actlayoutid==modlayout._const_layout_standard) { 
_lbl.setTextColor(Colors.Gray);
 };
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Every label has top 0, so this keeps the tallest label height, which gives the height of the
// weekday heading row.
if (_lbl.getTop()+_lbl.getHeight()>_heightmonthviewweekdaynames) { 
_heightmonthviewweekdaynames = (int) (_lbl.getTop()+_lbl.getHeight());
 };
 }
};
return "";
}
public String _startblinkprocess() throws Exception{
// Nothing happens with an empty _blinklist; otherwise the timer is restarted from scratch.
if (_blinklist.getSize()==0) { 
return "";};
if (_timblink.IsInitialized()) { 
_timblink.setEnabled(Common.False);};
// Reinitializing restarts the timer, which raises TimBlink events every 100 ms.
_timblink.Initialize(ba,"TimBlink",(long) (100));
_timblink.setEnabled(Common.True);
return "";
}

/*
 * Drives the main month-calendar screen: it builds the interface on create, decides on each resume
 * which parts of the calendar to rebuild, and steps between months on swipes. Month changes go
 * through global._setnewdate, after which the label is read back from global._date and the
 * calendar is either animated with _movemonth (view mode 1) or rebuilt with _addpanels. Much of
 * resume is steered by flags shared with main, global and davctls_activity_main, which this class
 * reads and clears so that each request is acted on once. Two tick handlers animate highlights:
 * one fades the panels and labels in _blinklist, the other flashes _pan_blink_aftersearchdate a
 * few times and then removes it.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Allocates an ARGB_8888 bitmap at the view's current size and draws the view into it; a view that
 * has not been laid out has zero size, and createBitmap rejects that.
 */
public Bitmap screenShot(View view) {
Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
view.draw(new Canvas(bitmap));
return bitmap;
}
/**
 * Always reports that preview is off.
 */
public boolean _checkpreview() throws Exception{
return false;
}
public void _returnme(String s) throws Exception{
}
public void _schichtauswahl_result(clsschichten._schicht_eintrag _eintrag,clsschichten._schicht_eintrag_zeit _eintragzeit) throws Exception{
}
/**
 * The flag is set before the icon swap, so it stays True even when loading the asset fails and
 * only a log entry is written.
 */
public String  _subitemchanged_changed() throws Exception{
_ischangedpansubtime = anywheresoftware.b4a.keywords.Common.True;
try {
_butclock.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clockclick.png").getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("84849669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Steps the shown month by one, wrapping the year. Going back from month 1 of 2024 gives month 12
 * of 2023, and going forward from month 12 of 2024 gives month 1 of 2025. The month before the
 * change is captured first, because _movemonth needs both the old and the new date to animate
 * between them.
 */
public String  _swipescreen(boolean _back) throws Exception{
int _month = 0;
int _year = 0;
velveto.ShiftplanerTrail.global._strudate _olddate = null;
velveto.ShiftplanerTrail.global._strudate _newdate = null;
_month = global._date.MonthID;
_year = global._date.Year;
_olddate = new velveto.ShiftplanerTrail.global._strudate();
_newdate = new velveto.ShiftplanerTrail.global._strudate();
_olddate.Initialize();
_olddate.MonthID = _month;
_olddate.Year = _year;
if (_mydoevents==anywheresoftware.b4a.keywords.Common.False) { 
_mydoevents = anywheresoftware.b4a.keywords.Common.True;
if (_back==anywheresoftware.b4a.keywords.Common.True) { 
// Shakes the button that matches the swipe direction as visual feedback.
modlayout._shakeit(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butleft.getObject())) ));
if (_month>1) { 
_month = (int) (_month-1);
 }else {
_year = (int) (_year-1);
_month = (int) (12);
 };
 };
if (_back==anywheresoftware.b4a.keywords.Common.False) { 
modlayout._shakeit(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butright.getObject())) ));
if (_month<12) { 
_month = (int) (_month+1);
 }else {
_year = (int) (_year+1);
_month = (int) (1);
 };
 };
// The label is filled after this call because it reads the month name and year from global._date,
// which this call updates.
global._setnewdate(ba,_month,_year);
_labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString+" "+BA.NumberToString(global._date.Year)));
_newdate.Initialize();
_newdate.MonthID = _month;
_newdate.Year = _year;
if (_viewmode==1) { 
_movemonth(_back,_olddate,_newdate);
 }else {
_addpanels(_year,_month);
 };
// Clearing the guard and the swipe state lets the next swipe be accepted.
_mydoevents = anywheresoftware.b4a.keywords.Common.False;
_swipe.Act = anywheresoftware.b4a.keywords.Common.False;
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Removes the panel that raised the click from its parent; the sender must be a ViewGroup.
 */
public String  _test_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pan.RemoveView();
return "";
}
/**
 * Starting from a count of 0 and a False toggle, the ticks hide, show, hide and show the panel
 * with a 100 ms animation. The fifth tick stops the timer and removes the panel. Any exception
 * also stops the timer, so a failed tick does not repeat.
 */
public String  _tim_blinkaftersearchdate_tick() throws Exception{
try {

if (_int_countblinkaftersearchdate==4) { 
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.RemoveView();
 };
if (true) return "";
 };
_int_countblinkaftersearchdate = (int) (_int_countblinkaftersearchdate+1);
if (_bool_blinkaftersearchdate==anywheresoftware.b4a.keywords.Common.True) { 
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.False;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_bool_blinkaftersearchdate = anywheresoftware.b4a.keywords.Common.True;
if (_pan_blink_aftersearchdate.IsInitialized()) { 
_pan_blink_aftersearchdate.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_tim_blinkaftersearchdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fades every view in _blinklist by one step per tick. Speed id 1, 2 or 3 moves alpha by 20, 50 or
 * 100, and any other id moves it by 0. Direction "-" lowers alpha to a floor of 0 and then flips
 * to "+", and "+" raises it to a ceiling of 255 and then flips to "-". For example, alpha 230
 * going "+" at speed 2 reaches 280, is clamped to 255 and turns "-". The new colour and direction
 * are written back in the same tag format, so the next tick continues from there.
 */
public String  _timblink_tick() throws Exception{
Object _b = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _blinkid = 0;
int _alpha = 0;
int[] _col = null;
String _dir = "";
String _panid = "";
String[] _strfeiertag = null;
int _myadd = 0;
anywheresoftware.b4a.objects.LabelWrapper _labelfeiertag = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _groupLen;
_group = _blinklist;
_index = 0;
_groupLen = _group.getSize();
while (_index < _groupLen) {
_b = _group.Get(_index);
_index++;
_panid = "";
// Fresh wrappers and an empty array for each item keep values from one item out of the next; every
// item must be a panel or a label, or the index below fails on the empty array.
_strfeiertag = new String[(int) (0)];
java.util.Arrays.fill(_strfeiertag,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_labelfeiertag = new anywheresoftware.b4a.objects.LabelWrapper();
// Tag holds "speed id,direction,color"
if (_b instanceof android.view.ViewGroup) { 
_p.setObject((android.view.ViewGroup)(_b));
_strfeiertag = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_p.getTag()));
_panid = _strfeiertag[(int) (2)];
 };
// For labels the current text colour is used as the colour source, so only the first two tag
// fields are read.
if (_b instanceof android.widget.TextView) { 
_labelfeiertag.setObject((android.widget.TextView)(_b));
_strfeiertag = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_labelfeiertag.getTag()));
_panid = BA.NumberToString(_labelfeiertag.getTextColor());
 };
_blinkid = (int) (Double.parseDouble(_strfeiertag[(int) (0)]));
// Index 0 of the returned array is used as alpha and indexes 1 to 3 as red, green and blue when
// the colour is rebuilt.
_col = modlayout._transcol2(ba,(int) (Double.parseDouble(_panid)));
_alpha = _col[(int) (0)];
_dir = _strfeiertag[(int) (1)];
_myadd = (int) (0);
switch (_blinkid) {
case 1:
_myadd = (int) (20);
 break;
case 2:
_myadd = (int) (50);
 break;
case 3:
_myadd = (int) (100);
 break;
}
;
// A direction other than "-" or "+" leaves alpha unchanged.
if ((_dir).equals("-")) { 
_alpha = (int) (_alpha-_myadd);
if (_alpha<=0) { 
_alpha = (int) (0);
_dir = "+";
 };
 }
else if ((_dir).equals("+")) { 
_alpha = (int) (_alpha+_myadd);
if (_alpha>=255) { 
_alpha = (int) (255);
_dir = "-";
 };
 };
// Only the wrapper that was given an object for this item is initialized, so exactly one of these
// two branches runs.
if (_p.IsInitialized()) { 
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]));
_p.setTag((Object)(BA.NumberToString(_blinkid)+","+_dir+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]))));
 };
if (_labelfeiertag.IsInitialized()) { 
_labelfeiertag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]));
_labelfeiertag.setTag((Object)(BA.NumberToString(_blinkid)+","+_dir+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_col[(int) (1)],_col[(int) (2)],_col[(int) (3)]))));
 };
 }
;
return "";
}
/**
 * Runs the first-time setup in order: empty lists, shift handler, swipe state, text strings, then
 * app settings. Settings must be loaded before the interface is painted, because the UIAnzeigen
 * setting decides _showui.
 */
public String  _tmpact_create(boolean _firstTime) throws Exception{
main._lstremovepanels.Initialize();
_measurelist.Initialize();
_lstpausestart.Initialize();
_lstpauseend.Initialize();
_tlist.Initialize();
_cschicht._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_swipe.Initialize();
global._addtolog(ba,"clsMain_tmpAct_Create : Initialisierung");
global._logcal(ba,"clsMain_tmpAct_Create : Initialisierung");
modcalendartext._loadstrings(ba);
global._addtolog(ba,"clsMain_tmpAct_Create : Strings geladen");
_app = global._mysql(ba)._getappsettings();
global._addtolog(ba,"clsMain_tmpAct_Create : App Settings geladen");
global._logcal(ba,"clsMain_tmpAct_Create : App Settings geladen");
if (_app.UIAnzeigen==anywheresoftware.b4a.keywords.Common.False) { 
_showui = anywheresoftware.b4a.keywords.Common.False;
 }else {
_showui = anywheresoftware.b4a.keywords.Common.True;
 };
_paintinterface();
global._addtolog(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
global._logcal(ba,"clsMain_tmpAct_Create : Interface gezeichnet");
return "";
}
/**
 * Reports the menu key as handled by returning True; every other key is passed on with False.
 */
public boolean  _tmpact_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Split into three try blocks so that a failure in one stage is reported through
 * global._sendfailure and the later stages still run. An early return inside a block ends the
 * whole resume.
 */
public String  _tmpact_resume() throws Exception{
velveto.ShiftplanerTrail.global._strudate _olddate = null;
velveto.ShiftplanerTrail.global._strudate _newdate = null;
anywheresoftware.b4a.objects.collections.List _lstofremovingmenu = null;
anywheresoftware.b4a.objects.PanelWrapper _removepanel = null;
try {
if (_previewmode) { 
if (true) return "";
 };
// If the menu was open and resume does not come from the menu, a new, uninitialized menu object
// replaces the old one.
if (_ismenushow==anywheresoftware.b4a.keywords.Common.True && davctls_activity_main._returnfrommenu==anywheresoftware.b4a.keywords.Common.False) { 
_ismenushow = anywheresoftware.b4a.keywords.Common.False;
_clsuimainmenu = new velveto.ShiftplanerTrail.clsui_mainmenu();
 };
davctls_activity_main._returnfrommenu = anywheresoftware.b4a.keywords.Common.False;
global._addtolog(ba,"clsMain_tmpAct_Resume : Initialisierung");
global._logcal(ba,"clsMain_tmpAct_Resume : Initialisierung");
modwidget._widgetrefresh(ba);
global._logcal(ba,"clsMain_tmpAct_Resume : Widget Refreshed");
if (main._dont_refresh==anywheresoftware.b4a.keywords.Common.False && global._lstofremovingmenu.IsInitialized()) { 
// Remove the leftover menu panel; the replacement list stays uninitialized, so this runs only once
_lstofremovingmenu = new anywheresoftware.b4a.objects.collections.List();
_removepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_removepanel.setObject((android.view.ViewGroup)(global._lstofremovingmenu.Get((int) (0))));
_removepanel.RemoveView();
global._lstofremovingmenu = _lstofremovingmenu;
 };
// Jumps back to the current month only when the setting asks for it and neither flag suppresses
// it. A return from the main menu only clears its flag and keeps the shown month.
if (_showsetting.OnStartToActMonth==anywheresoftware.b4a.keywords.Common.True) { 
if (main._dontjumptoactualdateafterresume==anywheresoftware.b4a.keywords.Common.False) { 
if (main._returnfrommainmenu==anywheresoftware.b4a.keywords.Common.False) { 
global._logcal(ba,"clsMain_tmpAct_Resume : ReturnFromMainMenu");
_dontwaitinprefetchmonth = anywheresoftware.b4a.keywords.Common.True;
_olddate = new velveto.ShiftplanerTrail.global._strudate();
_newdate = new velveto.ShiftplanerTrail.global._strudate();
_olddate.Initialize();
_olddate.MonthID = global._date.MonthID;
_olddate.Year = global._date.Year;
// In view mode 1 the change is animated as a backward move; otherwise do_refresh is set so that
// the third stage rebuilds the calendar.
global._setnewdate(ba,DateTime.GetMonth(DateTime.getNow()),DateTime.GetYear(DateTime.getNow()));
_labelmonth.setText(BA.ObjectToCharSequence(global._date.MonthString+" "+BA.NumberToString(global._date.Year)));
if (_viewmode==1) { 
_newdate.Initialize();
_newdate.MonthID = global._date.MonthID;
_newdate.Year = global._date.Year;
_movemonth(anywheresoftware.b4a.keywords.Common.True,_olddate,_newdate);
 }else {
main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
// Cleared on every resume that reaches this point, so the suppression lasts for one resume only.
main._dontjumptoactualdateafterresume = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume1 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
try {
// After a change of day the shown month is rebuilt so that the current day is marked correctly.
if (_lastrefreshday!=DateTime.GetDayOfMonth(DateTime.getNow())) { 
global._logcal(ba,"clsMain_tmpAct_Resume : LastRefreshDay");
_addpanels(global._date.Year,global._date.MonthID);
 };
if (_butoptions.IsInitialized()) { 
_butoptions.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_options).getObject()));
 };
if (_butmoreinfo.IsInitialized()) { 
_butmoreinfo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),modlayout._texture_coins).getObject()));
 };
// A calendar-only request rebuilds the month, refreshes the widget and returns. Sync, the
// safe-mode check and the third stage are skipped.
if (main._do_refresh_calender_only==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH_CALENDER_ONLY");
_addpanels(global._date.Year,global._date.MonthID);
main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.False;
modwidget._widgetrefresh(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("86422611","Refresh Calendar only.",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (true) return "";
 };
if (modgcal._synchshifts(ba)==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : Global.SynchShifts");
modgcal._restartsync(ba);
 };
// When refreshing is suppressed and no full refresh is pending, only the info panel is redrawn,
// and only if both of its parts exist; resume then returns.
if (main._dont_refresh==anywheresoftware.b4a.keywords.Common.True && main._do_refresh==anywheresoftware.b4a.keywords.Common.False) { 
main._dont_refresh = anywheresoftware.b4a.keywords.Common.False;
if (_clspaninfo.IsInitialized()) { 
if (_paninfosub.IsInitialized()) { 
global._addtolog(ba,"clsMain_tmpAct_Resume : Infofenster gezeichnet");
_infopanelrefresh();
 };
 };
global._logcal(ba,"clsMain_tmpAct_Resume : DONT_REFRESH");
if (true) return "";
 };
// The app settings are reloaded in their own try block; a failure only shows a toast and resume
// continues.
main._dont_refresh = anywheresoftware.b4a.keywords.Common.False;
global._logcal(ba,"clsMain_tmpAct_Resume : Safemode");
global._checksafemode(ba);
try {
_app = global._mysql(ba)._getappsettings();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Can't initialize AppSettings"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume2 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
try {
// A close request resets both flags and ends resume before any redraw.
if (global._close_omain==anywheresoftware.b4a.keywords.Common.True) { 
global._close_omain = anywheresoftware.b4a.keywords.Common.False;
global._mysql(ba)._dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
global._logcal(ba,"clsMain_tmpAct_Resume : CLOSE_OMAIN fertig");
if (true) return "";
 };
global._logcal(ba,"clsMain_tmpAct_Resume : DO_REFRESH");
if (main._do_refresh==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("86422662","Do Refresh.",anywheresoftware.b4a.keywords.Common.Colors.Green);
_dorefreshnow();
// A pending date to blink (0 or more) is shown once and then reset to -1, so it does not blink
// again on the next resume.
if (main._showblinkdate>-1) { 
_blinkdate(main._showblinkdate);
main._showblinkdate = -1;
 };
 };
global._logcal(ba,"clsMain_tmpAct_Resume : One day refresh");
// Redraws the single panel with the given id, then resets the flag and sets the id to -1 before
// the blink and the change display run.
if (main._one_day_refresh==anywheresoftware.b4a.keywords.Common.True) { 
global._logcal(ba,"clsMain_tmpAct_Resume : ONE_DAY_REFRESH");
_modifypanel(main._one_day_refresh_id);
main._one_day_refresh = anywheresoftware.b4a.keywords.Common.False;
main._one_day_refresh_id = (int) (-1);
_startblinkprocess();
_doshowchangeofcalculation();
 };
global._logcal(ba,"clsMain_tmpAct_Resume : Gezeichnet");
global._addtolog(ba,"clsMain_tmpAct_Resume : Gezeichnet");
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(ba,"clsMain.tmpAct_Resume","Laden der tmpAct_Resume3 fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
return "";
}
/**
 * Clears _dontclick on each tick.
 */
public String  _touch_event_tick() throws Exception{
_dontclick = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _tt_click() throws Exception{
return "";
}

/*
 * Runs the calendar screen's month navigation and fast planning flow as resumable subs. Each
 * nested class is a state machine whose resume loop moves an integer state forward and returns
 * whenever it calls Sleep, so the framework can re-enter it later at the stored state. The outer
 * class holds the views, view mode, year and flags that these machines read and change through
 * their parent reference. The button handler shakes the pressed button, then steps back or forward
 * or jumps to the current month. The fast OK handler shows a wait overlay, saves the month
 * planning, shows the calculation result and finally runs CloseSchnellPlanung, which hides the
 * labels and removes the panel after its slide-out.
 */

	// Handles the "left", "right" and "today" navigation buttons (told apart by their tag).
	public static class ResumableSub_But_click extends BA.ResumableSub {
		public ResumableSub_But_click(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		/**
		 * The clicked button, taken from Sender; _frommonth and _tomonth hold the month shown
		 * before and after a today jump.
		 */
		ButtonWrapper _bybut = null;
		global._strudate _frommonth = null;
		global._strudate _tomonth = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;
					case 1:
						this.state = 6;
						// When _checkpreview is true, state 3 returns without a pending Sleep, so
						// the click ends there and nothing resumes.
						if (parent._checkpreview()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 6;
						return;
					case 6:
						this.state = 7;
						break;
					case 7:
						this.state = 10;
						// A visible _clss is closed and the click stops, so the first click only
						// dismisses it and a second one navigates.
						if (parent._clss._is_visible) {
							this.state = 9;
						}
						break;
					case 9:
						this.state = 10;
						parent._clss._close();
						return;
					case 10:
						this.state = 11;
						_bybut = new ButtonWrapper();
						// Sender must be a Button for this cast to succeed.
						_bybut = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
								(Button) Common.Sender(ba));
						break;
					case 11:
						this.state = 16;
						// Any mode other than 1 marks the month as moved inside the calendar.
						if (parent._viewmode != (double) (1)) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 16;
						parent._ismovemonthincalendar = true;
						break;
					case 16:
						this.state = 17;
						// The pressed button is shaken and _scrollto reset before any tag branch
						// runs.
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (_bybut
														.getObject())));
						parent._scrollto = (int) (0);
						break;
					case 17:
						this.state = 32;
						// The three tag checks are separate ifs, each tested in turn, so a button
						// whose tag matches none of them only gets the shake and reset.
						if (_bybut.getTag().equals((Object) ("left"))) {
							this.state = 19;
						}
						break;
					case 19:
						this.state = 20;
						break;
					case 20:
						this.state = 25;
						// The clicked-state bitmap is loaded from assets on the first left click
						// and kept in the field for later clicks.
						if (parent._tmpbutlinksclicked.IsInitialized() == false) {
							this.state = 22;
						}
						break;
					case 22:
						this.state = 25;
						parent._tmpbutlinksclicked = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.keywords.Common
								.LoadBitmap(
										anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
										parent._modlayout._texture_arrow_left_clicked));
						break;
					case 25:
						this.state = 26;
						// Sleep(0) hands control back to the message loop and resumes at state 55,
						// which rejoins state 26, so queued UI work runs before the view is
						// rebuilt.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 55;
						return;
					case 55:
						this.state = 26;
						break;
					case 26:
						this.state = 31;
						// Mode 2 steps the year down by one and rebuilds panels; note that
						// _addpanels receives the global date's year and month, not _actyear.
						if (parent._viewmode == 2) {
							this.state = 28;
						} else {
							this.state = 30;
						}
						break;
					case 28:
						this.state = 31;
						parent._actyear = (int) (parent._actyear - 1);
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 30:
						this.state = 31;
						// Other modes swipe the screen, true meaning toward the previous month.
						parent._swipescreen(true);
						break;
					case 31:
						this.state = 32;
						// The left button is shaken once more after the move.
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._butleft
														.getObject())));
						break;
					case 32:
						this.state = 41;
						if (_bybut.getTag().equals((Object) ("right"))) {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 35;
						// Same yield as the left branch, resuming at state 56 and then state 35.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 56;
						return;
					case 56:
						this.state = 35;
						break;
					case 35:
						this.state = 40;
						if (parent._viewmode == 2) {
							this.state = 37;
						} else {
							this.state = 39;
						}
						break;
					case 37:
						this.state = 40;
						parent._actyear = (int) (parent._actyear + 1);
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 39:
						this.state = 40;
						// false swipes toward the next month, mirroring the left branch.
						parent._swipescreen(false);
						break;
					case 40:
						this.state = 41;
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._butright
														.getObject())));
						break;
					case 41:
						this.state = 54;
						if (_bybut.getTag().equals((Object) ("today"))) {
							this.state = 43;
						}
						break;
					case 43:
						this.state = 44;
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._buttoday
														.getObject())));
						break;
					case 44:
						this.state = 53;
						// Mode 2 only resets _actyear to the global date's year; the global date
						// itself is left unchanged.
						if (parent._viewmode == 2) {
							this.state = 46;
						} else {
							this.state = 48;
						}
						break;
					case 46:
						this.state = 53;
						parent._actyear = parent._global._date.Year;
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 48:
						this.state = 49;
						// The shown month is copied into _frommonth before _setnewdate replaces
						// the global date with the current month and year, so the two records hold
						// the old and the new month.
						_frommonth = new global._strudate();
						_tomonth = new global._strudate();
						_frommonth.Initialize();
						_frommonth.MonthID = (int) (parent._global._date.MonthID);
						_frommonth.Year = (int) (parent._global._date.Year);
						parent._global._setnewdate(ba,
								DateTime.GetMonth(DateTime.getNow()),
								DateTime.GetYear(DateTime.getNow()));
						// The month label is refreshed as month name, a space, then the year
						// number.
						parent._labelmonth.setText(BA.ObjectToCharSequence(parent._global._date.MonthString
								+ " " + BA.NumberToString(parent._global._date.Year)));
						break;
					case 49:
						this.state = 52;
						// Mode 1 animates from the old to the new month with _movemonth and ends
						// at state 51, which returns without a Sleep; other modes rebuild the
						// panels at state 52.
						if (parent._viewmode == 1) {
							this.state = 51;
						}
						break;
					case 51:
						this.state = 52;
						_tomonth.Initialize();
						_tomonth.MonthID = (int) (parent._global._date.MonthID);
						_tomonth.Year = (int) (parent._global._date.Year);
						parent._movemonth(true, _frommonth, _tomonth);
						return;
					case 52:
						this.state = 53;
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 53:
						this.state = 54;
						break;
					case 54:
						this.state = -1;
						break;
				}
			}
		}
	}

	public static class ResumableSub_CloseSchnellPlanung extends BA.ResumableSub {
		public ResumableSub_CloseSchnellPlanung(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		BA.IterableList group;
		int groupLen;
		int index;

		Object _item = null;
		LabelWrapper _lbl = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// Runs _animation with false for the current month and year, restores the
						// menu buttons, leaves fast change mode and shows all three navigation
						// buttons again.
						parent._modmovefelder._animation(ba, false,
								parent._global._date.MonthID,
								parent._global._date.Year, 1);
						parent._changenmenubuttons(true);
						parent._ismodefastchange = false;
						parent._butright.setVisible(true);
						parent._butleft.setVisible(true);
						parent._buttoday.setVisible(true);
						// slide the fast planning panel up out of view
						parent._panfastchoose.SetLayoutAnimated((int) (200),
								parent._panfastchoose.getLeft(),
								(0) - (parent._panfastchoose.getHeight()),
								parent._panfastchoose.getWidth(),
								parent._panfastchoose.getHeight());
						break;
					case 1:
						this.state = 10;
						// Index loop over _lstlblfastchange: states 11, 3, 4, 6 or 9, and 12
						// repeat until index reaches the size, then state 10 runs; an empty list
						// goes straight to state 10.
						group = parent._lstlblfastchange;
						index = 0;
						groupLen = group.getSize();
						this.state = 11;
						break;
					case 11:
						this.state = 10;
						if (index < groupLen) {
							this.state = 3;
							_item = group.Get(index);
						}
						break;
					case 3:
						this.state = 4;
						_lbl = new LabelWrapper();
						_lbl = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(new LabelWrapper(),
										(android.widget.TextView) (_item)));
						break;
					case 4:
						this.state = 9;
						// Label wrappers that are not initialised are skipped rather than hidden.
						if (_lbl.IsInitialized()) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 9;
						_lbl.setVisible(false);
						break;
					case 9:
						this.state = 12;
						break;
					case 12:
						this.state = 11;
						index = index + 1;
						break;
					case 10:
						this.state = -1;
						// The 400 ms pause outlasts the 200 ms slide-up, so the panel is removed
						// at state 13 only after it has left the screen.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (400));
						this.state = 13;
						return;
					case 13:
						this.state = -1;
						parent._panfastchoose.RemoveView();
						break;
				}
			}
		}
	}

	public static class ResumableSub_FastOK_Click extends BA.ResumableSub {
		public ResumableSub_FastOK_Click(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		PanelWrapper _but = null;
		PanelWrapper _panwait = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_but = new PanelWrapper();
						// Sender is the panel acting as the OK button; its background switches to
						// the _ok_click image from assets.
						_but = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(new PanelWrapper(),
										(android.view.ViewGroup) (anywheresoftware.b4a.keywords.Common
												.Sender(ba))));
						_but.SetBackgroundImageNew((android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common
								.LoadBitmap(
										anywheresoftware.b4a.keywords.Common.File
												.getDirAssets(),
										parent._modlayout._ok_click).getObject()));
						// wait overlay shown while the month planning is saved
						_panwait = new PanelWrapper();
						// The overlay, with event name "DoNothing", is added to _tmpact at 0,0 and
						// sized by _modlayout._xx and _yy of "100".
						_panwait.Initialize(ba, "DoNothing");
						parent._tmpact
								.AddView((android.view.View) (_panwait.getObject()), (int) (0),
										(int) (0),
										(int) (parent._modlayout._xx(ba,
												BA.NumberToString(100))),
										(int) (parent._modlayout._yy(ba,
												BA.NumberToString(100))));
						// Elevation and a semi-transparent black colour, alpha 120, are set on
						// the wait overlay.
						_panwait.setElevation(
								(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(3000)));
						_panwait
								.setColor(anywheresoftware.b4a.keywords.Common.Colors
										.ARGB((int) (120), (int) (0),
												(int) (0), (int) (0)));
						// The progress dialog is shown, then Sleep(0) lets it draw before
						// _savefastmonthplaning runs at state 7.
						anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,
								BA.ObjectToCharSequence(parent._modcalendartext._text_wait));
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						parent._savefastmonthplaning();
						break;
					case 1:
						this.state = 6;
						// The sub-time panel is removed only if it was initialised, while
						// _isshowpansubtime is cleared in every case.
						if (parent._pansubtime.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 6;
						parent._pansubtime.RemoveView();
						break;
					case 6:
						this.state = -1;
						parent._isshowpansubtime = false;
						// Starts the result display, fades the wait overlay out over 500 ms, hides
						// the dialog and waits 100 ms before closing the fast planning panel.
						parent._doshowchangeofcalculation();
						_panwait.SetVisibleAnimated((int) (500), false);
						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (100));
						this.state = 8;
						return;
					case 8:
						this.state = -1;
						parent._closeschnellplanung();
						break;
				}
			}
		}
	}

/*
 * Holds the state of the main calendar screen and runs two of its event handlers as resumable step
 * machines. The screen state is shared by both handlers: the list of day panels in `_arr`, the
 * cached app settings, the year-field helper, the blink list, the view mode and the fast-change
 * and save-fast flags. Each handler keeps a `state` number and re-enters `resume` until it reaches
 * -1. A `Sleep` call stores the next state and returns, and the later `resume` call continues from
 * there. `MenuPanel_Click` maps a menu caption to an action and then closes the menu.
 * `ModifyPanel` rebuilds the panel for one index, puts it back into the shared lists and
 * repositions or replaces the old view.
 *
 * Fields are public so that the nested resumable classes can reach them through `parent`.
 */

    /**
     * Runs one menu choice given by its caption `_arg`. Each case sets the next state before doing
     * its work, and `break` re-enters the switch with that state.
     */
    public static class ResumableSub_MenuPanel_Click extends BA.ResumableSub {
        public ResumableSub_MenuPanel_Click(velveto.ShiftplanerTrail.clsmain parent, String _arg) {
            this.parent = parent;
            this._arg = _arg;
        }

        velveto.ShiftplanerTrail.clsstatistik _cl = null;
        velveto.ShiftplanerTrail.clsmain parent;
        String _arg;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Only a `return` leaves this loop: from state -1, from the preview check, from the
            // go-home branch, or to wait for `Sleep`.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // When `_checkpreview` is true the sub moves to state 3, which returns at
                        // once. No menu action runs and the menu is not closed.
                        if (parent._checkpreview()) {
                            this.state = 3;
                        }
                        ;
                        if (true) break;

                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        ;
                        if (true) break;

                    case 7:
                        //SELECT
                        this.state = 42;
                        // The result is the position of the first value equal to `_arg`. For
                        // example, the `_text_mnu_beenden` caption gives 6, which leads to state
                        // 21. If nothing matches, no inner case runs and the state stays 42, so
                        // only the menu is closed.
                        switch (BA.switchObjectToInt(_arg,
                                parent._modcalendartext._text_mnu_hauptmenü, parent._modcalendartext._text_mnu_berechnen, parent._modcalendartext._text_mnu_ansicht,
                                parent._modcalendartext._text_mnu_benutzer, parent._modcalendartext._text_mnu_schnellplanung, parent._modcalendartext._text_mnu_synchronisieren,
                                parent._modcalendartext._text_mnu_beenden, parent._modcalendartext._text_schichtfarben, parent._modcalendartext._text_zeiterfassung,
                                parent._modcalendartext._text_filter_wählen, parent._modcalendartext._text_hilfe, parent._modcalendartext._text_pdf_export, "Develop")) {
                            case 0:
                                this.state = 9;
                                break;
                            case 1:
                                this.state = 11;
                                break;
                            case 2:
                                this.state = 13;
                                break;
                            case 3:
                                this.state = 15;
                                break;
                            case 4:
                                this.state = 17;
                                break;
                            case 5:
                                this.state = 19;
                                break;
                            case 6:
                                this.state = 21;
                                break;
                            case 7:
                                this.state = 23;
                                break;
                            case 8:
                                this.state = 33;
                                break;
                            case 9:
                                this.state = 35;
                                break;
                            case 10:
                                this.state = 37;
                                break;
                            case 11:
                                this.state = 39;
                                break;
                            case 12:
                                this.state = 41;
                                break;
                        }
                        ;
                        break;
                    case 9:
                        this.state = 42;
                        parent._butoptions_click();
                        break;
                    case 11:
                        this.state = 42;
                        parent._butmoreinfo_click();
                        break;
                    // The main-menu captions for view and user have no action here; they only fall
                    // through to closing the menu.
                    case 13:
                        this.state = 42;
                        break;
                    case 15:
                        this.state = 42;
                        break;
                    case 17:
                        this.state = 42;
                        parent._butfastchange_click();
                        break;
                    case 19:
                        this.state = 42;
                        // The wait indicator is shown through the `main` component before the sync
                        // work starts.
                        Common.CallSubNew(ba, "main", "Event_ShowWait");
                        // let the wait indicator show before syncing
                        Common.Sleep(ba, this, 0);
                        // This state is stored after `Sleep` so that the `resume` call scheduled
                        // by `Sleep` goes on with the sync step in state 43.
                        this.state = 43;
                        return;
                    case 21:
                        this.state = 42;
                        // This branch returns right away instead of passing through state 42, so
                        // the menu is closed here before going home.
                        parent._newmenu_click();
                        parent._global._gotohome(ba);
                        return;
                    case 23:
                        this.state = 24;
                        // The settings are reloaded from storage so the toggle flips the saved
                        // value, not a stale copy held in `_app`.
                        parent._app = parent._global._mysql(ba)._getappsettings();
                        break;
                    case 24:
                        this.state = 31;
                        // toggle the shift colours setting
                        if (parent._app.TageSchichtfarben == parent.__c.True) {
                            this.state = 26;
                        } else {
                            this.state = 28;
                        }
                        ;
                        break;
                    case 26:
                        this.state = 31;
                        parent._app.TageSchichtfarben = parent.__c.False;
                        break;
                    case 28:
                        this.state = 31;
                        parent._app.TageSchichtfarben = parent.__c.True;
                        break;
                    case 31:
                        this.state = 42;
                        // The changed setting is stored first, and the panels for the current year
                        // and month are rebuilt afterwards, so that the new panels use the new
                        // colour setting.
                        parent._global._mysql(ba)._setappsettings(parent._app);
                        parent._addpanels(parent._global._date.Year, parent._global._date.MonthID);
                        parent._createmenuviewforoldviewwithbuttonsonbottom();
                        break;
                    case 33:
                        this.state = 42;
                        Common.StartActivity(ba, (parent._xshiftstart.getObject()));
                        break;
                    case 35:
                        this.state = 42;
                        parent._clsyear._filter();
                        break;
                    case 37:
                        this.state = 42;
                        // The view mode is set to the string "1" on the global object before the
                        // help activity starts.
                        parent._global._viewmode = BA.NumberToString(1);
                        Common.StartActivity(ba, (parent._ohelp.getObject()));
                        break;
                    case 39:
                        this.state = 42;
                        parent._butpdf_click();
                        break;
                    case 41:
                        this.state = 42;
                        // A new statistics object is created for each selection of the "Develop"
                        // entry. It must be initialized before `_start` is called.
                        _cl = new velveto.ShiftplanerTrail.clsstatistik();
                        _cl._initialize(ba);
                        _cl._start();
                        break;
                    case 42:
                        // This is the common exit for every branch except those that returned
                        // early: the menu is closed and the sub ends.
                        this.state = -1;
                        ;
                        parent._newmenu_click();
                        if (true) break;

                    case 43:
                        this.state = 42;
                        ;
                        // This state is reached after the zero-length sleep. The sync restarts,
                        // data for the current month and year is imported, the view is refreshed,
                        // and then the wait indicator is hidden.
                        parent._modgcal._restartsync(ba);
                        parent._modgcal._synchimportdata(ba, parent._global._date.MonthID, parent._global._date.Year);
                        parent._dorefreshnow();
                        Common.CallSubNew(ba, "main", "Event_EndShowWait");
                        if (true) break;
                }
            }
        }
    }

    /**
     * Rebuilds the panel at index `_id` for the current view mode. `catchState` chooses where an
     * exception goes: states 8 and 32 handle a panel that cannot be found, and state 48 reports
     * any other failure. The code always ends through state 49 unless it returns early.
     */
    public static class ResumableSub_ModifyPanel extends BA.ResumableSub {
        public ResumableSub_ModifyPanel(velveto.ShiftplanerTrail.clsmain parent, int _id) {
            this.parent = parent;
            this._id = _id;
        }

        velveto.ShiftplanerTrail.clsmain parent;
        int _id;
        anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
        int _oldtop = 0;
        int _oldleft = 0;
        int _oldheight = 0;
        boolean _removepanel = false;
        anywheresoftware.b4a.objects.PanelWrapper _removepanelpan = null;
        int _tag = 0;
        String _monat = "";
        int _jahr = 0;
        int _i = 0;
        anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
        anywheresoftware.b4a.objects.PanelWrapper _span = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
        int _dur = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 49;
                            // From here on, any exception that is not caught by an inner handler
                            // goes to the report in state 48.
                            this.catchState = 48;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 48;
                            // Prefetched data is loaded before any panel is looked up or rebuilt.
                            ResumableSub_ModifyPanel.this.parent._loadactprefetched();
                            ResumableSub_ModifyPanel.this._mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
                            ResumableSub_ModifyPanel.this._oldtop = 0;
                            ResumableSub_ModifyPanel.this._oldleft = 0;
                            ResumableSub_ModifyPanel.this._oldheight = 0;
                            // Starts false so that the delayed removal in state 49 runs only when
                            // the month-view path replaced a panel.
                            ResumableSub_ModifyPanel.this._removepanel = ResumableSub_ModifyPanel.this.parent.__c.False;
                            ResumableSub_ModifyPanel.this._removepanelpan = new anywheresoftware.b4a.objects.PanelWrapper();
                            if (true) break;

                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            if (true) break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            // An index out of range, or an element that is not a view, throws here
                            // and moves to state 8.
                            ResumableSub_ModifyPanel.this._mypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_id)));
                            if (true) break;

                        case 8:
                            // panel not found: force a refresh
                            this.state = 9;
                            this.catchState = 48;
                            ;
                            // The main component is flagged to refresh and `_tmpact_resume` is
                            // called. The `return` then leaves the sub without rebuilding anything
                            // or reaching the cleanup steps.
                            ResumableSub_ModifyPanel.this.parent._main._do_refresh = true;
                            parent._tmpact_resume();
                            return;
                        case 9:
                            this.state = 12;
                            this.catchState = 48;
                            ;
                            // In view mode 0, a panel taller than the layout `FieldHeight` is not
                            // rebuilt. `_createpictures` is called instead and the sub returns.
                            // For example, with `FieldHeight` 60 and a panel height of 90, this
                            // path is taken.
                            if (_mypanel.getHeight() > ResumableSub_ModifyPanel.this.parent._modlayout._layout.FieldHeight && ResumableSub_ModifyPanel.this.parent._viewmode == 0) {
                                this.state = 11;
                            }
                            ;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            ResumableSub_ModifyPanel.this.parent._createpictures();
                            return;
                        case 12:
                            this.state = 13;
                            ;
                            // The panel tag is 1-based. For example, `_id` 0 gives tag 1. The
                            // month and year come from the global current date.
                            _tag = _id + 1;
                            _monat = BA.NumberToString(ResumableSub_ModifyPanel.this.parent._global._date.MonthID);
                            _jahr = ResumableSub_ModifyPanel.this.parent._global._date.Year;
                            if (true) break;

                        case 13:
                            //IF
                            this.state = 18;
                            // The blink list is initialized on first use so that
                            // `_startblinkprocess` always finds a usable list.
                            if (ResumableSub_ModifyPanel.this.parent._blinklist.IsInitialized() == ResumableSub_ModifyPanel.this.parent.__c.False) {
                                this.state = 15;
                            }
                            ;
                            if (true) break;

                        case 15:
                            this.state = 18;
                            ResumableSub_ModifyPanel.this.parent._blinklist.Initialize();
                            if (true) break;

                        case 18:
                            this.state = 19;
                            ;
                            if (true) break;

                        case 19:
                            //SELECT
                            this.state = 40;
                            // Mode 0 rebuilds a list panel (state 21) and mode 1 rebuilds a month
                            // field (state 27). Any other mode skips both and goes to state 40.
                            switch (BA.switchObjectToInt(ResumableSub_ModifyPanel.this.parent._viewmode, 0, 1)) {
                                case 0:
                                    this.state = 21;
                                    break;
                                case 1:
                                    this.state = 27;
                                    break;
                            }
                            ;
                            if (true) break;

                        case 21:
                            this.state = 22;
                            _oldtop = _mypanel.getTop();
                            // The new list panel keeps the old panel's top and gets `_id` as its
                            // tag. It then replaces the old entry in `_arr`.
                            _mypanel = ResumableSub_ModifyPanel.this.parent._createfieldliste(BA.NumberToString(_tag));
                            _mypanel.setTop(_oldtop);
                            _mypanel.setTag(_id);
                            ResumableSub_ModifyPanel.this.parent._arr.Set(_id, _mypanel.getObject());
                            if (true) break;

                        case 22:
                            //for: move the following panels below the rebuilt one
                            this.state = 25;
                            // The loop step and upper bound are kept in fields so that they keep
                            // their values each time `resume` re-enters the switch.
                            this.step29 = 1;
                            this.limit29 = ResumableSub_ModifyPanel.this.parent._arr.getSize() - 1;
                            _i = _id + 1;
                            this.state = 53;
                            if (true) break;

                        case 53:
                            this.state = 25;
                            // When `_id` is the last index, `_i` starts above `limit29` and no
                            // panel is moved.
                            if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 24;
                            if (true) break;

                        case 54:
                            this.state = 53;
                            _i = ((int) (0 + _i + step29));
                            if (true) break;

                        case 24:
                            this.state = 54;
                            _tpan = new PanelWrapper();
                            _tpan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_i - 1)));
                            _span = new PanelWrapper();
                            _span = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_i)));
                            // Each later panel is placed one dip below the bottom of the panel
                            // before it, and the moves go down the list. For example, a previous
                            // panel with top 100 and height 50 gives a top of 150 plus
                            // `DipToCurrent(1)`.
                            _span.setTop(_tpan.getHeight() + _tpan.getTop() + anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
                            if (true) break;

                        case 25:
                            this.state = 40;
                            ;
                            if (true) break;

                        case 27:
                            this.state = 28;
                            if (true) break;

                        case 28:
                            this.state = 33;
                            this.catchState = 32;
                            this.state = 30;
                            if (true) break;

                        case 30:
                            this.state = 33;
                            this.catchState = 32;
                            _mypanel = new PanelWrapper();
                            // The month view takes the old panel from the prefetched month list,
                            // not from `_arr`.
                            _mypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._pre_actmonth.arr.Get(_id)));
                            if (true) break;

                        case 32:
                            this.state = 33;
                            this.catchState = 48;
                            ;
                            // This handler works the same way as state 8: it flags a refresh,
                            // calls `_tmpact_resume` and ends the sub.
                            ResumableSub_ModifyPanel.this.parent._main._do_refresh = true;
                            parent._tmpact_resume();
                            return;
                        case 33:
                            this.state = 34;
                            this.catchState = 48;
                            ;
                            _oldtop = _mypanel.getTop();
                            _oldleft = _mypanel.getLeft();
                            _oldheight = _mypanel.getHeight();
                            // The old panel is kept so that it can be removed after the new one
                            // has started to appear in its place.
                            _removepanel = ResumableSub_ModifyPanel.this.parent.__c.True;
                            _removepanelpan = _mypanel;
                            _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
                            // The new month field is created hidden and given the old panel's
                            // left, top and height, so that it can fade in over the old one.
                            _mypanel = ResumableSub_ModifyPanel.this.parent._createfieldmonth(BA.NumberToString(_tag), _monat, BA.NumberToString(_jahr), ResumableSub_ModifyPanel.this.parent._pre_actmonth.PanBG);
                            _mypanel.setVisible(ResumableSub_ModifyPanel.this.parent.__c.False);
                            _mypanel.setLeft(_oldleft);
                            _mypanel.setTop(_oldtop);
                            _mypanel.setHeight(_oldheight);
                            _r = new CanvasWrapper.RectWrapper();
                            _r.Initialize(0, 0, 0, 0);
                            _r.setLeft(_oldleft);
                            _r.setWidth(_mypanel.getWidth());
                            _r.setRight(_oldleft + _mypanel.getWidth());
                            _r.setTop(_oldtop);
                            _r.setHeight(_oldheight);
                            _r.setBottom(_oldtop + _oldheight);
                            // Both lists get the new panel so that `_arr` and `_pre_actmonth.arr`
                            // keep pointing at the same view for this index.
                            ResumableSub_ModifyPanel.this.parent._arr.Set(_id, _mypanel.getObject());
                            ResumableSub_ModifyPanel.this.parent._pre_actmonth.arr.Set(_id, _mypanel.getObject());
                            // The fade-in lasts 200 ms normally, and 1 ms in fast-change mode so
                            // that quick edits show at once.
                            _dur = 200;
                            if (true) break;

                        case 34:
                            //IF
                            this.state = 39;
                            if (ResumableSub_ModifyPanel.this.parent._ismodefastchange) {
                                this.state = 36;
                            }
                            ;
                            if (true) break;

                        case 36:
                            this.state = 39;
                            _dur = 1;
                            if (true) break;

                        case 39:
                            this.state = 40;
                            _mypanel.SetVisibleAnimated(_dur, ResumableSub_ModifyPanel.this.parent.__c.True);
                            if (true) break;

                        case 40:
                            this.state = 41;
                            // The blink process is started in every view mode, including modes
                            // with no rebuild.
                            ResumableSub_ModifyPanel.this.parent._startblinkprocess();
                            if (true) break;

                        case 41:
                            //IF
                            this.state = 46;
                            // The info panel is refreshed unless save-fast mode is on.
                            if (ResumableSub_ModifyPanel.this.parent._ismodesavefast == ResumableSub_ModifyPanel.this.parent.__c.False) {
                                this.state = 43;
                            }
                            ;
                            if (true) break;

                        case 43:
                            this.state = 46;
                            ResumableSub_ModifyPanel.this.parent._infopanelrefresh();
                            if (true) break;

                        case 46:
                            this.state = 49;
                            ;
                            if (true) break;

                        case 48:
                            this.state = 49;
                            this.catchState = 0;
                            ;
                            // The failure is reported with the last stored exception. `catchState`
                            // is reset to 0 first, so an error raised here is rethrown.
                            ResumableSub_ModifyPanel.this.parent._global._sendfailure(ba, "clsMain.ModifyPanel", "Laden der ModifyPanel fehlgeschlagen", ResumableSub_ModifyPanel.this.parent.__c.False, ResumableSub_ModifyPanel.this.parent.__c.LastException(ba));
                            if (true) break;

                        case 49:
                            this.state = 52;
                            this.catchState = 0;
                            ;
                            // The delayed removal runs only when the month-view path replaced a
                            // panel.
                            if (_removepanel) {
                                this.state = 51;
                            }
                            ;
                            if (true) break;

                        case 51:
                            // remove the replaced panel after a short delay
                            this.state = 52;
                            // The old panel stays on screen for 100 ms while the new one starts to
                            // fade in. State 55 then removes it.
                            Common.Sleep(ba, this, 100);
                            this.state = 55;
                            return;
                        case 55:
                            this.state = 52;
                            ;
                            _removepanelpan.RemoveView();
                            if (true) break;

                        case 52:
                            this.state = -1;
                            ;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With `catchState` 0 there is no handler, so the exception is passed to the
                    // caller. Otherwise control moves to the handler state, and the exception is
                    // stored so that `LastException` can read it there.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        /**
         * These are the step and limit of the loop that moves panels, kept as fields so that they
         * keep their values between states.
         */
        int step29;
        int limit29;
    }

/*
 * Holds the state of a calendar screen and four resumable routines built as state machines: each
 * resume call loops over the state field, and a return after Sleep or WaitFor suspends the routine
 * until the framework calls resume again, passing any event values in result. MoveMonth makes sure
 * the target month is prefetched, slides the old and new month panels and then points the shared
 * lists at the new month. panToday_Click shows a menu and then toggles a stored app setting or
 * switches the view mode, rebuilding the panels. The last two routines wait for a shift selection
 * or for one layout pass before they act.
 */
/**
 * Resumable form of MoveMonth, which switches the shown month from _frommonth to _tomonth;
 * _forward selects the direction of the slide. Every step runs inside one guarded region, and any
 * exception jumps to state 46, which reports the failure.
 */
public static class ResumableSub_MoveMonth extends BA.ResumableSub {
    public ResumableSub_MoveMonth(velveto.ShiftplanerTrail.clsmain parent,boolean _forward,global._strudate _frommonth,global._strudate _tomonth) {
        this.parent = parent;
        this._forward = _forward;
        this._frommonth = _frommonth;
        this._tomonth = _tomonth;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    boolean _forward;
    global._strudate _frommonth;
    global._strudate _tomonth;
    /**
     * Animation duration in milliseconds: 150 for a flung swipe with SwipeEffect on, otherwise 1.
     */
    int _speed = 0;
    /**
     * Number of prefetch attempts made for the target month.
     */
    int _counter = 0;
    global._strprefmonth _altermonat = null;
    global._strprefmonth _neuermonat = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        // catchState 46 sends any exception from the guarded states to the failure report.
        // catchState 0 means no guard is active, and the exception is rethrown.
        while (true) {
            try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    this.state = 47;
                    // Guarding starts before any work, so an exception in any later state is
                    // reported and not thrown to the caller.
                    this.catchState = 46;
                    this.state = 3;
 if (true) break;

                case 3:
                    this.state = 4;
                    this.catchState = 46;
                    _speed = 0;
                    _counter = 0;
parent._abortprefetch = parent.__c.True;
                    if (true) break;

                case 4:
                    this.state = 9;
                    if (parent._dontwaitinprefetchmonth==parent.__c.False) { 
                        this.state = 6;
                    };
                    if (true) break;

                case 6:
                    this.state = 9;
// Suspends for 30 ms; resume continues at state 48, which leads on to state 9.
parent.__c.Sleep(ba,this,(int) (30));
                    this.state = 48;
                    return;
                case 48:
                    this.state = 9;
                    ;
                    if (true) break;

                case 9:
                    this.state = 10;
parent._dontwaitinprefetchmonth = parent.__c.False;
                    if (true) break;

                case 10:
                    // the swipe is only animated when the user flung to the next month
                    this.state = 17;
                    if (parent._boolflownextmonth==parent.__c.True && parent._showsetting.SwipeEffect==parent.__c.True) { 
                        this.state = 12;
                    }
                    else {
                        this.state = 14;
                    };
                    if (true) break;

                case 12:
                    this.state = 17;
// Even the 1 ms case goes through SetLayoutAnimated below, so both branches take the same code
// path and differ only in duration.
_speed = (int) (150);
                    if (true) break;

                case 14:
                    this.state = 17;
_speed = (int) (1);
                    if (true) break;

                case 17:
                    this.state = 18;
parent._boolflownextmonth = parent.__c.False;
                    if (true) break;

                case 18:
                    this.state = 29;
                    // If the target month already has a prefetched view, the retry loop is skipped
                    // and state 29 follows directly.
                    if (parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year)==parent.__c.False) { 
                        this.state = 20;
                    };
                    if (true) break;

                case 20:
                    this.state = 21;
if (true) break;

                case 21:
                    // keep prefetching the target month; after three tries the whole view is refreshed instead
                    this.state = 28;
                    if (parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year)==parent.__c.False) {
                        this.state = 23;
                    }
                    if (true) break;

                case 23:
                    this.state = 24;
                    if (true) break;

                case 24:
                    this.state = 27;
                    // Trace: _counter starts at 0, and attempts run at 0, 1 and 2, counting up to
                    // 3. If the month is still missing on the next check, a full refresh replaces
                    // the move and the routine ends here.
                    if (_counter==3) { 
                        this.state = 26;
                    };
                    if (true) break;

                case 26:
                    this.state = 27;
parent._dorefreshnow();
                    return;

                case 27:
                    this.state = 21;
parent._prefetchmonthview(_tomonth.MonthID,_tomonth.Year,parent.__c.True);
_counter = (int) (_counter+1);
if (true) break;

                case 28:
                    this.state = 29;
                    if (true) break;

                case 29:
                    this.state = 30;
                    parent._abortprefetch = parent.__c.False;
// Both months are read after prefetching ends. If either one is not initialized, the slide cannot
// be built and a full refresh is done instead.
_altermonat = parent._getprefetchedmonth(_frommonth.MonthID,_frommonth.Year);
_neuermonat = parent._getprefetchedmonth(_tomonth.MonthID,_tomonth.Year);
                    if (true) break;

                case 30:
                    this.state = 33;
                    if (_altermonat.IsInitialized==parent.__c.False || _neuermonat.IsInitialized==parent.__c.False) { 
                        this.state = 32;
                    };
                    if (true) break;

                case 32:
                    this.state = 33;
parent.__c.LogImpl("83014686","Fehler MoveMonth",0);
parent._dorefreshnow();
                    return;

                case 33:
                    this.state = 38;
                    if (_forward==parent.__c.False) { 
                        this.state = 35;
                    }
                    else {
                        this.state = 37;
                    };
                    if (true) break;

                case 35:
                    // new month comes in from the right, old month leaves to the left
                    this.state = 38;
// PerXToCurrent(100) is one full screen width. The new panel is first placed one width to the
// right, then both panels slide one width left, so the new panel ends at left 0.
_neuermonat.PanBG.setLeft(parent.__c.PerXToCurrent((float) (100),ba));
_altermonat.PanBG.SetLayoutAnimated(_speed,(int) (-parent.__c.PerXToCurrent((float) (100),ba)),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
                    if (true) break;

                case 37:
                    // new month comes in from the left, old month leaves to the right
                    this.state = 38;
// Mirror of the other branch: the new panel starts one width to the left, and the old panel slides
// out to plus one width.
_neuermonat.PanBG.setLeft((int) (-parent.__c.PerXToCurrent((float) (100),ba)));
_altermonat.PanBG.SetLayoutAnimated(_speed,parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
                    if (true) break;

                case 38:
                    this.state = 39;
// The info panel is recalculated and formatted on the new month's panel before that month becomes
// the current one.
parent._clspaninfo._infopanel_newcalculate();
parent._formatinfopanel(_neuermonat.PanBG);
// From here the shared fields point at the new month's lists, so later code that uses _arr, the
// touch lists or _blinklist works on the month now shown.
parent._pre_actmonth = _neuermonat;
parent._arr = parent._pre_actmonth.arr;
parent._lstpantouchitems = parent._pre_actmonth.lstPanTouchItems;
parent._lstpantouchlabel = parent._pre_actmonth.lstPanTouchLabel;
parent._lstlblfastchange = parent._pre_actmonth.lstlblFastChange;
parent._myfastplan.lstItems = parent._pre_actmonth.lstFastPlanItems;
parent._blinklist = parent._pre_actmonth.BlinkList;
// Puts the new month above the old panel, which is still attached after it has slid off screen.
_neuermonat.PanBG.BringToFront();
if (parent._bglbldate.IsInitialized()) {
parent._bglbldate.RemoveView();
}
parent._formatlbldate();
                    if (true) break;

                case 39:
                    this.state = 44;
                    if (parent._panuser.IsInitialized()) { 
                        this.state = 41;
                    };
                    if (true) break;

                case 41:
                    this.state = 44;
parent._panuser.BringToFront();
                    if (true) break;

                case 44:
                    this.state = 47;
// Blinking and prefetching start again only after the shared lists point at the new month.
parent._startblinkprocess();
parent._prefetch();
                    if (true) break;

                case 46:
                    this.state = 47;
                    this.catchState = 0;
// Reports the exception that the catch block stored with setLastException, then ends normally.
parent._global._sendfailure(ba,"clsMain.MoveMonth","Laden der MoveMonth fehlgeschlagen",parent.__c.False,parent.__c.LastException(ba));
                    if (true) break;

                case 47:
                    this.state = -1;
                    this.catchState = 0;
                    if (true) break;

            }
            } catch (Exception e) {
                // Once state 47 has reset catchState to 0, exceptions are thrown to the caller and
                // not reported.
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
/**
 * Resumable handler for a click on panToday. It returns at once in preview, closes an open _clss
 * view, or else shows a menu and acts on the chosen caption.
 */
public static class ResumableSub_panToday_Click extends BA.ResumableSub {
    public ResumableSub_panToday_Click(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    boolean _isinfofenster = false;
    boolean _isferien = false;
    clsmenulinks _c = null;
    String _res = "";
    int _resview = 0;
    clscalculate._strucresult _tt = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
if (true) break;

                case 1:
                    this.state = 6;
                    // In preview mode the click is ignored entirely.
                    if (parent._checkpreview()==parent.__c.True) { 
                        this.state = 3;
                    };
                    if (true) break;

                case 3:
                    this.state = 6;
                    return;

                case 6:
                    this.state = 7;
                    ;
if (true) break;

                case 7:
                    this.state = 14;
                    if (parent._clss.IsInitialized()==parent.__c.True) { 
                        this.state = 9;
                    };
                    if (true) break;

                case 9:
                    this.state = 10;
                    ;
if (true) break;

                case 10:
                    this.state = 13;
                    if (parent._clss._is_visible==parent.__c.True) { 
                        this.state = 12;
                    };
                    if (true) break;

                case 12:
                    this.state = 13;
parent._clss._close();
                    return;

                case 13:
                    this.state = 14;
                    ;
                    if (true) break;

                case 14:
                    this.state = 15;
                    ;
// Settings are read fresh so that the menu options show the stored state of the holiday and info
// toggles.
parent._app = parent._global._mysql(ba)._getappsettings();
_isinfofenster = parent.__c.False;
                    _isferien = false;
if (true) break;

                case 15:
                    this.state = 20;
                    // ShowInfoInCalendar is numeric: only 1 counts as the info window being on.
                    if (parent._app.ShowInfoInCalendar==1) { 
                        this.state = 17;
                    };
                    if (true) break;

                case 17:
                    this.state = 20;
_isinfofenster = parent.__c.True;
                    if (true) break;

                case 20:
                    this.state = 21;
                    ;
_isferien = parent._app.FerienAnzeigen;
_c = new clsmenulinks();
// The event prefix passed here and the awaited name differ only in case; B4A event names are
// matched without regard to case.
_c._initialize(ba,parent,"ReturnMe",parent._tmpact);
_c._setactviewid(parent._viewmode);
_c._setoptions(parent._app.TageSchichtfarben,_isferien,_isinfofenster);
_c._paint();
// Suspends until the menu raises returnme. resume continues at state 74 with the chosen caption in
// result[0].
parent.__c.WaitFor("returnme", ba, this, _c);
                    this.state = 74;
                    return;
                case 74:
                    this.state = 21;
                    _res = (String) result[0];
                    ;
                    // -1 marks that no view mode was chosen; state 60 then skips the view switch.
                    _resview = (int) (-1);
if (true) break;

                case 21:
                    // menu entries are matched by their translated captions
                    this.state = 60;
                    // switchObjectToInt gives the index of the first caption equal to _res, or -1.
                    // For example, the caption for TEXT_JAHRESANSICHT gives 2, which leads to
                    // state 27 and view mode 2, and an unknown string leads to the default branch.
                    switch (BA.switchObjectToInt(_res,parent._global._gettranslate(ba,"oMain","TEXT_MONAT"),parent._global._gettranslate(ba,"oMain","TEXT_LISTE"),parent._global._gettranslate(ba,"oMain","TEXT_JAHRESANSICHT"),parent._global._gettranslate(ba,"oMain","TEXT_FERIEN"),parent._global._gettranslate(ba,"oMain","TEXT_INFOFENSTER"),parent._global._gettranslate(ba,"oMain","TEXT_SCHICHTFARBEN"))) {
                        case 0: {
                            this.state = 23;
                            if (true) break;
                        }
                        case 1: {
                            this.state = 25;
                            if (true) break;
                        }
                        case 2: {
                            this.state = 27;
                            if (true) break;
                        }
                        case 3: {
                            this.state = 29;
                            if (true) break;
                        }
                        case 4: {
                            this.state = 39;
                            if (true) break;
                        }
                        case 5: {
                            this.state = 49;
                            if (true) break;
                        }
                        default: {
                            this.state = 59;
                            if (true) break;
                        }
                    }
                    if (true) break;

                case 23:
                    this.state = 60;
// Month caption maps to view mode 1, list to 0 and year view to 2.
_resview = (int) (1);
                    if (true) break;

                case 25:
                    this.state = 60;
_resview = (int) (0);
                    if (true) break;

                case 27:
                    this.state = 60;
_resview = (int) (2);
                    if (true) break;

                case 29:
                    this.state = 30;
// Settings are reloaded before the toggle, so only FerienAnzeigen changes against the stored
// values.
parent._app = parent._global._mysql(ba)._getappsettings();
                    if (true) break;

                case 30:
                    this.state = 37;
                    // The toggle flips the value captured before the menu opened (_isferien), not
                    // the one just reloaded.
                    if (_isferien==parent.__c.True) { 
                        this.state = 32;
                    }
                    else {
                        this.state = 34;
                    };
                    if (true) break;

                case 32:
                    this.state = 37;
parent._app.FerienAnzeigen = parent.__c.False;
                    if (true) break;

                case 34:
                    this.state = 37;
parent._app.FerienAnzeigen = parent.__c.True;
                    if (true) break;

                case 37:
                    this.state = 60;
parent._global._mysql(ba)._setappsettings(parent._app);
// The panels for the global date's month are rebuilt so that the changed holiday setting takes
// effect at once.
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
parent._createmenuviewforoldviewwithbuttonsonbottom();
                    if (true) break;

                case 39:
                    this.state = 40;
                    if (true) break;

                case 40:
                    this.state = 47;
                    // Any value other than 1 becomes 1. For example, 1 becomes 2, 2 becomes 1 and
                    // 0 becomes 1.
                    if (parent._app.ShowInfoInCalendar==1) { 
                        this.state = 42;
                    }
                    else {
                        this.state = 44;
                    };
                    if (true) break;

                case 42:
                    this.state = 47;
parent._app.ShowInfoInCalendar = (int) (2);
                    if (true) break;

                case 44:
                    this.state = 47;
parent._app.ShowInfoInCalendar = (int) (1);
                    if (true) break;

                case 47:
                    this.state = 60;
// An empty result is assigned to the info panel before the panels are rebuilt.
_tt = new clscalculate._strucresult();
parent._clspaninfo._res = _tt;
parent._global._mysql(ba)._setappsettings(parent._app);
parent._createmenuviewforoldviewwithbuttonsonbottom();
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
                    if (true) break;

                case 49:
                    this.state = 50;
                    if (true) break;

                case 50:
                    this.state = 57;
                    // Plain boolean flip of TageSchichtfarben, saved before the panels are
                    // rebuilt.
                    if (parent._app.TageSchichtfarben==parent.__c.True) { 
                        this.state = 52;
                    }
                    else {
                        this.state = 54;
                    };
                    if (true) break;

                case 52:
                    this.state = 57;
parent._app.TageSchichtfarben = parent.__c.False;
                    if (true) break;

                case 54:
                    this.state = 57;
parent._app.TageSchichtfarben = parent.__c.True;
                    if (true) break;

                case 57:
                    this.state = 60;
parent._global._mysql(ba)._setappsettings(parent._app);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
parent._createmenuviewforoldviewwithbuttonsonbottom();
if (true) break;

                case 59:
                    this.state = 60;
                    // Dismissing the menu, or any caption not listed, ends the handler without
                    // changing anything.
                    return;

                case 60:
                    // a view mode was chosen
                    this.state = 73;
                    if (_resview>-1) { 
                        this.state = 62;
                    };
                    if (true) break;

                case 62:
                    this.state = 63;
                    ;
if (true) break;

                case 63:
                    this.state = 66;
                    // The chosen mode is stored as LastListviewMode only while LastListviewSetting
                    // is the string "0"; otherwise it applies to this session only.
                    if ((parent._app.LastListviewSetting).equals("0")) { 
                        this.state = 65;
                    };
                    if (true) break;

                case 65:
                    this.state = 66;
parent._app.LastListviewMode = BA.NumberToString(_resview);
parent._global._mysql(ba)._setappsettings(parent._app);
                    if (true) break;

                case 66:
                    this.state = 67;
                    ;
// _viewmode must be set before the menu view and the panels are rebuilt, because both are rebuilt
// for the new mode.
parent._viewmode = _resview;
parent._createmenuviewforoldviewwithbuttonsonbottom();
if (true) break;

                case 67:
                    this.state = 72;
                    if (_resview==2) { 
                        this.state = 69;
                    }
                    else {
                        this.state = 71;
                    };
                    if (true) break;

                case 69:
                    // year view
                    this.state = 72;
// The year view is built from _actyear and gets zero for year and month. All other modes get the
// global date's year and month.
parent._actyear = parent._global._date.Year;
parent._addpanels((int) (0),(int) (0));
                    if (true) break;

                case 71:
                    this.state = 72;
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
                    if (true) break;

                case 72:
                    this.state = 73;
                    ;
                    if (true) break;

                case 73:
                    this.state = -1;
                    ;
if (true) break;

            }
        }
    }
}
/**
 * Resumable routine that opens an overlay with the shift overview on top of _tmpact, waits for the
 * selection, and passes the chosen shift's name, ID and time to setschichtausschnellplanung.
 */
public static class ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf extends BA.ResumableSub {
    public ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    PanelWrapper _pan = null;
    nschichtuebersicht _n = null;
    clsschichten._schicht_eintrag _schicht = null;
    clsschichten._schicht_eintrag_zeit _zeit = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = -1;
                    _pan = new PanelWrapper();
                    // The overlay is given the event prefix DoNothing; this code handles none of
                    // its events.
                    _pan.Initialize(ba,"DoNothing");
                    parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._tmpact,_pan,parent.__c.True);
                    // Raised elevation keeps the overlay above the calendar views beneath it.
                    _pan.setElevation(parent.__c.DipToCurrent(15));
                    _n = new nschichtuebersicht();
                    _n._initialize(ba,_pan,1);
                    _n._setreturnfunction("schichtauswahl");
                    _n._setreturnobject(parent);
// Suspends until schichtauswahl_result is raised by the overview; resume continues at state 1.
parent.__c.WaitFor("schichtauswahl_result", ba, this, _n);
                    this.state = 1;
                    return;

                case 1:
                    this.state = -1;
                    // The event delivers two values: the shift entry in result[0] and its time
                    // entry in result[1].
                    _schicht = (clsschichten._schicht_eintrag) result[0];
                    _zeit = (clsschichten._schicht_eintrag_zeit) result[1];
                    ;
parent._setschichtausschnellplanung(_schicht.Name,_schicht.ID,_zeit);
                    if (true) break;

            }
        }
    }
}
/**
 * Resumable routine that scrolls _scroll to _scrollto after the pending layout has run.
 */
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
    public ResumableSub_ScrollNowToTargetDay(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    // wait one cycle so the layout is done before scrolling
                    this.state = 1;
parent.__c.Sleep(ba,this,(int) (0));
                    this.state = 7;
                    return;
                case 7:
                    this.state = 1;
                    ;
                    if (true) break;

                case 1:
                    this.state = 6;
                    // A target of -1 or below skips scrolling, so callers can disable it by
                    // setting the field to -1.
                    if (parent._scrollto>-1) { 
                        this.state = 3;
                    };
                    if (true) break;

                case 3:
                    this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
                    if (true) break;

                case 6:
                    this.state = -1;
                    ;
if (true) break;

            }
        }
    }
}
}
