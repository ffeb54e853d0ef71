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
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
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

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Fast-planning state. Its lists are null until Initialize runs, so code must call Initialize
	 * before touching lstItems or lstIDsActive.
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
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Static, so one map is shared by every instance. The first instance fills it in
	 * innerInitialize, and later instances hand the filled map to their BA constructor.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _bgpanel = null;
	public PanelWrapper _datebarpanel = null;
	public PanelWrapper _moneybarpanel = null;
	public PanelWrapper _pansubtime = null;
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
	public _strfastplan _myfastplan = null;
	public global._strudate _datefastplan = null;
	public clshelperyearfield _clsyear = null;
	public Timer _tim_blinkaftersearchdate = null;
	public clsterminverwaltung _ctermin = null;
	public clsgeburtstag _cgeburtstag = null;
	public boolean _previewmode = false;
	public int _this_day = 0;
	public int _toptoday = 0;
	public int _heightmonthviewweekdaynames = 0;
	public int _scrollto = 0;
	public int _last_panelmonthsub_pool_id = 0;
	public int _last_pantouch_pool_id = 0;
	public int _wochen = 0;
	public int _mytop = 0;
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
	public List _lstwebsynctermine = null;
	public List _lstwebsyncgeburtstage = null;
	public boolean _showui = false;
	public boolean _old_load = false;
	public boolean _ischangedpansubtime = false;
	public boolean _isshowpansubtime = false;
	public boolean _istoppansubtime = false;
	public boolean _mydoevents = false;
	public boolean _selectnobreak = false;
	public boolean _dontclick = false;
	public boolean _experimentheight = false;
	public boolean _showferien = false;
	public boolean _ismenushow = false;
	public boolean _ismodesavefast = false;
	public boolean _showresultfromshiftchoose = false;
	public boolean _showinfoisnotfull = false;
	public boolean _websync_aktiv = false;
	public String _fastedit_entrys = "";
	public int _viewmode = 0;
	public int _hardlinkviewmode = 0;
	public boolean _showminipanel = false;
	public boolean _ismodefastchange = false;
	public boolean _isshowntimeinmonth = false;
	public String _tmpbundesland = "";
	public String _myshowworktimeincalendar = "";
	public boolean _refreshlater = false;
	public List _blinklist = null;
	public List _lstbg_fields = null;
	public Timer _timblink = null;
	public boolean _isrunningfastmarker = false;
	public boolean _ismovemonthincalendar = false;
	public boolean _fast_repeat = false;
	public CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
	public global._strprefmonth _pre_actmonth = null;
	public List _lstprefetched = null;
	public boolean _abortprefetch = false;
	public boolean _dontwaitinprefetchmonth = false;
	public boolean _boolflownextmonth = false;
	public boolean _bool_blinkaftersearchdate = false;
	public int _int_countblinkaftersearchdate = 0;
	public long _lng_lastclick = 0L;
	public int _const_size_entrys = 0;
	public int _const_size_date = 0;
	public int _const_size_entrys_sub = 0;
	public int _const_img_event_heightwight = 0;
	public int _const_size_weekdays_on_top_of_calendar = 0;
	public clsschichten _cschicht = null;
	public String _myactfastplanshiftid = "";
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
}
