/*
 * Shows a scrollable help screen as an Android activity run by the B4A runtime. The lifecycle
 * overrides pass events and hooks to one shared process BA, and the static underscore methods
 * build the screen. After the first layout, activity_create sets up the shared helpers,
 * _initvariables prepares the widgets, and _paint adds the top panel, the gray panel and the
 * scroll view. _starthelp, or activity_resume once a key is stored, then calls _show. _show
 * fetches the help item for _lasthelpstring and writes a header, a clickable list of parts and the
 * part texts, in that order. Each writer moves the shared _top offset down, and tapping a part
 * label scrolls to the position stored in _lstposparts.
 */
package velveto.ShiftplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class xhelp extends Activity implements B4AActivity{
	/**
	 * Color of the 1-dip divider panels. It is set in _globals and changed in _paint when the gray
	 * background is not used.
	 */
	public static int _colorline;
	/**
	 * Key passed to clshelpstrings._gethelptext. While it is empty, activity_resume draws nothing.
	 * _starthelp sets it and _process_globals resets it.
	 */
	public static String _lasthelpstring = "";
	public static int _schriftgröße_klein;
	/**
	 * When true, the next _paint uses the about-me title and clears the flag, so the flag affects
	 * one paint only.
	 */
	public static boolean _show_about_me;
	public static String _text_aboutme = "";
	public static String _text_smarttags = "";
	public static String _text_titel = "";
	public static String _text_zusammenfassung = "";
	/**
	 * Running vertical offset inside the scroll panel. Each writer places its views at this offset
	 * and moves it past what it added, and _show resets it to 0.
	 */
	public static int _top;
	/**
	 * Set by WaitForLayout once the layout has a size, so afterFirstLayout runs only once.
	 * onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, onPause still raises the pause event but keeps the activity unpaused and leaves
	 * mostCurrent set.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * True until the first activity_create has been raised; it is passed as the firstTime argument
	 * of that event.
	 */
	static boolean isFirst = true;
	/**
	 * Instance that all static code works on. It is set on create and resume and cleared on pause,
	 * and posted runnables check it so that stale instances do nothing.
	 */
	public static xhelp mostCurrent;
	/**
	 * Weak handle to an instance that paused without finishing. The next onCreate finishes it, and
	 * onDestroy clears the handle.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide BA that routes events and hooks. The first onCreate creates it and later
	 * instances reuse it.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached answer to whether activity_keypress exists, null until the first key press.
	 * onKeyUpSubExist caches the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public clshelpstrings _clshelp = null;
	public LabelWrapper _lbltitel = null;
	public ButtonWrapper _butok = null;
	public PanelWrapper _gray = null;
	public ScrollViewWrapper _scroll = null;
	public List _itemheights = null;
	/**
	 * Part labels added by _writehelpparts, stored in part order.
	 */
	public List _lstparts = null;
	/**
	 * Top offsets of the section titles added by _writehelpstrings. Entry i belongs to part i and
	 * matches the tag of the i-th part label.
	 */
	public List _lstposparts = null;
	public StringUtils _su = null;
	/**
	 * Help item on screen, holding Headertext, HelpParts and HelpStrings. Each _show replaces it.
	 */
	public clshelpstrings._helptextitem _act = null;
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
	public xshiftstart _xshiftstart = null;
	public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance creates the shared BA and sets the device scale. Later instances
		// reuse that BA and finish any paused instance held in previousOne, so only one instance
		// stays alive.
		if (processBA == null) {
			(processBA = new BA(getApplicationContext(), null, null, "velveto.ShiftplanerTrail",
					"velveto.ShiftplanerTrail.xhelp")).loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else {
			WeakReference<Activity> previous = xhelp.previousOne;
			if (previous != null) {
				Activity activity = previous.get();
				if (activity != null && activity != this) {
					BA.LogInfo("Killing previous instance (xhelp).");
					activity.finish();
				}
			}
		}
		// The activity stays marked as paused until afterFirstLayout raises resume, so no events
		// reach it before its views exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Feature 1 is Window.FEATURE_NO_TITLE, which matches includeTitle being false. A window
		// feature must be requested before setContentView.
		getWindow().requestFeature(1);
		// Clears the link to any earlier activity BA until afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		setContentView(this.layout = new BALayout(this));
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The same runnable is also handed to startFromActivity. This method starts polling for
		// the first layout, after 5 ms, only when that call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	/**
	 * Runs after WaitForLayout sees a nonzero width. It creates the activity BA, raises globals
	 * and activity_create, then unpauses the activity and raises activity_resume. It does nothing
	 * if another instance has become mostCurrent in the meantime.
	 */
	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail",
					"velveto.ShiftplanerTrail.xhelp");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			ViewWrapper.lastId = 0;
			_activity = new ActivityWrapper(activityBA, "activity");
			Msgbox.isDismissing = false;
			// In shell mode, SHELL is raised on the first creation only. CREATE then passes both
			// BAs and the wrapper, and the wrapper is reinitialized.
			if (BA.isShellModeRuntimeCheck(processBA)) {
				if (isFirst) {
					processBA.raiseEvent2(null, true, "SHELL", false);
				}
				processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.xhelp", processBA,
						activityBA, _activity, Common.Density, mostCurrent);
				_activity.reinitializeForShell(activityBA, "activity");
			}
			// Process globals are set up first, through main, and then the per-activity globals.
			// This order means _globals has created the wrappers before activity_create uses them.
			initializeProcessGlobals();
			initializeGlobals();
			BA.LogInfo(new StringBuilder("** Activity (xhelp) Create ").append(isFirst ? "(first time)" : "")
					.append(" **").toString());
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			// Checked again after activity_create, so only the instance that is still current is
			// unpaused and resumed.
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (xhelp) Resume **");
				processBA.raiseEvent(null, "activity_resume");
				// invalidateOptionsMenu exists only from API 11, so it is called through
				// reflection. Both return statements simply end the method.
				if (Build.VERSION.SDK_INT >= 11) {
					try {
						Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				}
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled through reflection, and only when
			// activity_actionbarhomeclick exists. Any failure is printed and then ignored.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the whole menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
			return true;
		}
		ArrayList<B4AMenuItem> items = this.menuItems;
		// If no items were added, returning false means no menu is shown.
		if (items == null) {
			return false;
		}
		for (B4AMenuItem item : items) {
			MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null) {
				menuItem.setIcon(item.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (item.addToBar) {
						// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go
						// to the action bar when there is space.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so each click raises a lowercase
			// eventname_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button raises its event and consumes the selection. Other items are handled by
		// their own click listeners or by the default handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only when the activity defines it.
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	public static Class<?> getObject() {
		return xhelp.class;
	}

	@Override
	public boolean onKeyDown(int kc, KeyEvent event) {
		// A hook may consume the key first. Otherwise activity_keypress decides, and only keys it
		// leaves unhandled reach the default handler.
		if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// back key is handled asynchronously on newer devices
			if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = kc;
				BA.handler.post(delayed);
				return true;
			}
			// On older devices, and for any key other than back, the event runs at once and its
			// result decides whether the key is consumed.
			if (new HandleKeyDelayed().runDirectly(kc)) {
				return true;
			}
		}
		return super.onKeyDown(kc, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, so only an explicit false lets the key reach the
			// default handler.
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent.
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ignored before afterFirstLayout has created the wrapper, and for instances that are no
		// longer current.
		if (_activity == null || this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (xhelp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (xhelp) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		// When dontPause is set, the activity stays current and unpaused even though the pause
		// event was raised.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// An instance that pauses without finishing is remembered so that a new instance's
		// onCreate can finish it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before the first layout activityBA is null, and afterFirstLayout raises resume itself.
		// Later, resume is posted so that it runs after this lifecycle call returns.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int index = 0; index < permissions.length; index++) {
			// One event is raised per permission. A grant result of 0 is
			// PackageManager.PERMISSION_GRANTED, so the second argument is true when the
			// permission was granted.
			Object[] args = {permissions[index], grantResults[index] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Calls main's initializeProcessGlobals through reflection, using the application
			// package name. Any failure is rethrown as a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
					.invoke(null, null);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _activity_create(boolean firstTime) throws Exception {
		// The shared state in global is set up only while its date object is uninitialized, so
		// later creations skip it.
		if (!global._date.IsInitialized) {
			global._initializeall(mostCurrent.activityBA);
		}
		// _initvariables prepares the helper, the lists and the small font size that _show needs.
		// _paint then builds the frame with an empty scroll panel.
		_initvariables();
		_paint();
		return "";
	}

	public static String _activity_pause(boolean userClosed) throws Exception {
		return "";
	}

	public static String _activity_resume() throws Exception {
		// Nothing is drawn until _starthelp has stored a key. After that, every resume rebuilds
		// the page for the same key.
		if (!_lasthelpstring.equals("")) {
			_show();
		}
		return "";
	}

	/**
	 * Adds a view to the scroll view's inner panel at absolute coordinates. All writers add their
	 * views through this method.
	 */
	public static String _add(Object view, int left, int top, int width, int height) throws Exception {
		mostCurrent._scroll.getPanel().AddView((View) view, left, top, width, height);
		return "";
	}

	public static String _butok_click() throws Exception {
		// The pressed image is set before the activity finishes. If loading it fails, the error is
		// logged and the activity still finishes.
		try {
			ButtonWrapper button = mostCurrent._butok;
			String dirAssets = File.getDirAssets();
			button.SetBackgroundImageNew(Common.LoadBitmap(dirAssets, modlayout._ok_click).getObject());
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("8323158020", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		mostCurrent._activity.Finish();
		return "";
	}

	public static String _globals() throws Exception {
		// Runs on each activity creation through the globals event and replaces every per-instance
		// wrapper with a new, uninitialized one.
		mostCurrent._clshelp = new clshelpstrings();
		mostCurrent._lbltitel = new LabelWrapper();
		mostCurrent._butok = new ButtonWrapper();
		mostCurrent._gray = new PanelWrapper();
		mostCurrent._scroll = new ScrollViewWrapper();
		mostCurrent._itemheights = new List();
		mostCurrent._lstparts = new List();
		mostCurrent._lstposparts = new List();
		mostCurrent._su = new StringUtils();
		_text_titel = "Hilfe";
		_text_zusammenfassung = "Zusammenfassung";
		_text_smarttags = "Themen";
		_text_aboutme = "\u00dcber mich";
		// The small font size starts at 0 and gets its real value in _initvariables.
		_schriftgröße_klein = 0;
		// white
		_colorline = -1;
		mostCurrent._act = new clshelpstrings._helptextitem();
		// PerYToCurrent(0) is 0, so _top starts at the very top of the panel.
		_top = Common.PerYToCurrent(0.0F, mostCurrent.activityBA);
		return "";
	}

	public static String _initvariables() throws Exception {
		mostCurrent._clshelp._initialize(processBA);
		mostCurrent._lbltitel.Initialize(mostCurrent.activityBA, "");
		mostCurrent._butok.Initialize(mostCurrent.activityBA, "ButOK");
		mostCurrent._itemheights.Initialize();
		mostCurrent._lstparts.Initialize();
		mostCurrent._lstposparts.Initialize();
		// The small size is 3 less than the size modlayout returns for "0003". For example, 16
		// gives 13.
		_schriftgröße_klein = modlayout._getfontsize(mostCurrent.activityBA, "0003") - 3;
		return "";
	}

	public static String _lblitem_click() throws Exception {
		// The sender is the tapped part label. For example, tapping the third label (tag 2)
		// scrolls to the offset that _writehelpstrings stored for the third section title. Any
		// failure is logged and the activity closes.
		LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
				(TextView) Common.Sender(mostCurrent.activityBA));
		try {
			// the tag holds the index of the help part to scroll to
			mostCurrent._scroll.setScrollPosition((int) BA.ObjectToNumber(mostCurrent._lstposparts.Get((int) BA.ObjectToNumber(label.getTag()))));
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("8323223557", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
			mostCurrent._activity.Finish();
		}
		return "";
	}

	public static String _paint() throws Exception {
		global._addtolog(mostCurrent.activityBA, "xHelp_InitializeMe : Start");
		String toptext = _text_titel;
		// The about-me title is used once. The flag is cleared here so later paints show the help
		// title again.
		if (_show_about_me) {
			toptext = _text_aboutme;
			_show_about_me = false;
		}
		clsinterface topPanel = new clsinterface();
		topPanel._initialize(mostCurrent.activityBA, "xHelp", "");
		// The top panel is added at 1% by 1% of the screen and then configured. The gray panel and
		// the scroll view are placed using its _getheight.
		mostCurrent._activity.AddView(topPanel._createtoppanel().getObject(), 0, 0,
				Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
		topPanel._toppanelconfig(toptext, false, false, true, false);
		mostCurrent._gray.Initialize(mostCurrent.activityBA, "");
		// The gray panel fills the space below the top panel. For example, on a 1920 px screen
		// with a 150 px top panel, it starts at 150 and is 1770 px high.
		mostCurrent._activity.AddView(mostCurrent._gray.getObject(), 0, topPanel._getheight(),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - topPanel._getheight());
		// When modlayout reports that the gray panel is shown, the panel gets the transparent
		// background. Otherwise the panel keeps its default color and the divider color is
		// changed.
		if (modlayout._showpangray(mostCurrent.activityBA)) {
			mostCurrent._gray.setColor(modlayout._standardtransparentbg);
		} else {
			// black
			_colorline = -16777216;
		}
		// The inner panel starts 1000 dip high, and _writehelpstrings later sets its real height.
		mostCurrent._scroll.Initialize(mostCurrent.activityBA, Common.DipToCurrent(1000));
		mostCurrent._gray.AddView(mostCurrent._scroll.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - topPanel._getheight());
		modlayout._setbackground(mostCurrent.activityBA,
				(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				(View) mostCurrent._activity.getObject()), "0000");
		// Leaves the scroll panel empty, because content is added only by _show.
		mostCurrent._scroll.getPanel().RemoveAllViews();
		return "";
	}

	public static String _process_globals() throws Exception {
		// Process-level defaults: no stored help key, and the help title rather than the about-me
		// title.
		_lasthelpstring = "";
		_show_about_me = false;
		return "";
	}

	public static String _show() throws Exception {
		try {
			// If clearing the panel fails, the error is logged and _paint rebuilds the frame
			// before anything is written.
			mostCurrent._scroll.getPanel().RemoveAllViews();
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("8322699268", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
			_paint();
		}
		// The header, the part list and the part texts each start at _top and move it down. The
		// part labels index _lstposparts, which is refilled here.
		_top = 0;
		mostCurrent._lstparts.Clear();
		mostCurrent._lstposparts.Clear();
		// The help item for the stored key replaces _act, and the three writers read its header,
		// parts and texts.
		mostCurrent._act = mostCurrent._clshelp._gethelptext(_lasthelpstring);
		_writeheader();
		// A failure in either writer is logged without stopping the other, so part of the page can
		// still appear.
		try {
			_writehelpparts();
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("8322699278", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		try {
			_writehelpstrings();
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("8322699283", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		return "";
	}

	public static String _starthelp(String helpString) throws Exception {
		// Stores the key so that activity_resume can rebuild the same page, then draws it at once.
		// _show works through mostCurrent, so the activity must already be created.
		_lasthelpstring = helpString;
		_show();
		return "";
	}

	public static String _writeheader() throws Exception {
		LabelWrapper lblheader = new LabelWrapper();
		lblheader.Initialize(mostCurrent.activityBA, "");
		LabelWrapper lblzs = new LabelWrapper();
		lblzs.Initialize(mostCurrent.activityBA, "");
		// Both labels are added at the current _top, and the header label is then moved to sit
		// directly below the summary label.
		_add(lblzs.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), _top,
				Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
		_add(lblheader.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _top,
				Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
		lblheader.setText(BA.ObjectToCharSequence(mostCurrent._act.Headertext));
		modlayout._setfontcolor(mostCurrent.activityBA, lblheader, "0002");
		modlayout._setfontsize(mostCurrent.activityBA, lblheader, "0003");
		lblzs.setText(BA.ObjectToCharSequence(_text_zusammenfassung));
		modlayout._setfontsize(mostCurrent.activityBA, lblzs, "0003");
		modlayout._setfontcolor(mostCurrent.activityBA, lblzs, "0002");
		lblheader.setTop(lblzs.getTop() + lblzs.getHeight());
		PanelWrapper pngray = new PanelWrapper();
		pngray.Initialize(mostCurrent.activityBA, "");
		// A 1-dip divider goes 2% of the screen height below the header, and _top moves to 1%
		// below the divider. Example with a 2000 px screen, _top at 0 and 8% labels: summary 0 to
		// 160, header 160 to 320, divider at 360, _top ends at 380.
		_add(pngray.getObject(), 0,
				lblheader.getHeight() + lblheader.getTop() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
		pngray.setColor(_colorline);
		_top = pngray.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
		return "";
	}

	public static String _writehelpparts() throws Exception {
		LabelWrapper lblmark = new LabelWrapper();
		lblmark.Initialize(mostCurrent.activityBA, "");
		_add(lblmark.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _top,
				Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
		lblmark.setText(BA.ObjectToCharSequence(_text_smarttags));
		lblmark.setTextSize(_schriftgröße_klein);
		modlayout._setfontcolor(mostCurrent.activityBA, lblmark, "0002");
		// The marker label is resized to its measured text height so the part list starts directly
		// below it.
		lblmark.setHeight(mostCurrent._su.MeasureMultilineTextHeight(lblmark.getObject(),
				BA.ObjectToCharSequence(lblmark.getText())));
		_top = lblmark.getHeight() + lblmark.getTop();
		// The item and its parts list are initialized if needed, so an uninitialized item yields
		// zero parts and the loop does not run.
		if (!mostCurrent._act.IsInitialized) {
			mostCurrent._act.Initialize();
		}
		if (!mostCurrent._act.HelpParts.IsInitialized()) {
			mostCurrent._act.HelpParts.Initialize();
		}
		// For each part, a "-" bullet and a bold label are added on one row. The event name
		// lblItem sends clicks to _lblitem_click, and the tag holds the part index.
		int last = mostCurrent._act.HelpParts.getSize() - 1;
		for (int v5 = 0; v5 <= last; v5++) {
			LabelWrapper lblbullet = new LabelWrapper();
			lblbullet.Initialize(mostCurrent.activityBA, "");
			LabelWrapper lblitem = new LabelWrapper();
			lblitem.Initialize(mostCurrent.activityBA, "lblItem");
			_add(lblbullet.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _top,
					Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
			lblbullet.setText(BA.ObjectToCharSequence("-"));
			modlayout._setfontsize(mostCurrent.activityBA, lblbullet, "0006");
			modlayout._setfontcolor(mostCurrent.activityBA, lblbullet, "0002");
			_add(lblitem.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA), _top,
					Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
			lblitem.setText(BA.ObjectToCharSequence(mostCurrent._act.HelpParts.Get(v5)));
			lblitem.setTag(v5);
			lblitem.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
			modlayout._setfontsize(mostCurrent.activityBA, lblitem, "0006");
			modlayout._setfontcolor(mostCurrent.activityBA, lblitem, "0002");
			mostCurrent._lstparts.Add(lblitem.getObject());
			// Each row moves _top down by the label height plus 1% of the screen height. For
			// example, on a 2000 px screen a 160 px label moves it down by 180.
			_top = lblitem.getHeight() + lblitem.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
		}
		PanelWrapper pngray = new PanelWrapper();
		pngray.Initialize(mostCurrent.activityBA, "");
		// Closes the part list with a divider placed the same way as in the header.
		_add(pngray.getObject(), 0, _top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
		pngray.setColor(_colorline);
		_top = pngray.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
		return "";
	}

	public static String _writehelpstrings() throws Exception {
		// Uses the same HelpParts count as _writehelpparts, so HelpStrings must hold at least as
		// many entries. Text i is shown under part title i.
		int last = mostCurrent._act.HelpParts.getSize() - 1;
		for (int v5 = 0; v5 <= last; v5++) {
			LabelWrapper lblmarkS = new LabelWrapper();
			lblmarkS.Initialize(mostCurrent.activityBA, "");
			LabelWrapper lblstringS = new LabelWrapper();
			lblstringS.Initialize(mostCurrent.activityBA, "");
			_add(lblmarkS.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), _top,
					Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
			lblmarkS.setText(BA.ObjectToCharSequence(mostCurrent._act.HelpParts.Get(v5)));
			lblmarkS.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
			modlayout._setfontsize(mostCurrent.activityBA, lblmarkS, "0006");
			modlayout._setfontcolor(mostCurrent.activityBA, lblmarkS, "0002");
			// The title's top is stored in part order, so it becomes the scroll target for the
			// part label with the same index.
			mostCurrent._lstposparts.Add(lblmarkS.getTop());
			_add(lblstringS.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
					lblmarkS.getHeight() + lblmarkS.getTop(), Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
			lblstringS.setText(BA.ObjectToCharSequence(mostCurrent._act.HelpStrings.Get(v5)));
			modlayout._setfontsize(mostCurrent.activityBA, lblstringS, "0003");
			modlayout._setfontcolor(mostCurrent.activityBA, lblstringS, "0002");
			// Each text label is resized to its measured multiline height, so the next section
			// starts after the whole text.
			lblstringS.setHeight(mostCurrent._su.MeasureMultilineTextHeight(lblstringS.getObject(),
					BA.ObjectToCharSequence(lblstringS.getText())));
			_top = lblstringS.getHeight() + lblstringS.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
		}
		// Sets the inner panel's height to the end of the content plus 2% of the screen height.
		// This height is the range the scroll view can cover.
		mostCurrent._scroll.getPanel().setHeight(_top + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
		return "";
	}

	// polls until the layout has a size, then runs the first-layout setup
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops if the first layout has already run or no instance is current. A width of 0
			// means the layout is not measured yet, so it tries again after 5 ms.
			if (xhelp.afterFirstLayout || xhelp.mostCurrent == null) {
				return;
			}
			if (xhelp.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Fixes the layout params to the measured size before any views are built.
			xhelp.mostCurrent.layout.getLayoutParams().height = xhelp.mostCurrent.layout.getHeight();
			xhelp.mostCurrent.layout.getLayoutParams().width = xhelp.mostCurrent.layout.getWidth();
			xhelp.afterFirstLayout = true;
			xhelp.mostCurrent.afterFirstLayout();
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Raises eventname_click with the item title as the sender and always consumes the
			// click.
			xhelp.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		/**
		 * Only an explicit false counts as unhandled. In that case the back key (code 4) finishes
		 * the activity and other keys go to the default handler. A null or true result consumes
		 * the key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean) xhelp.processBA.raiseEvent2(xhelp.this._activity, false, "activity_keypress", false,
					keyCode);
			if (handled != null && !handled) {
				if (keyCode == 4) {
					xhelp.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	private static class ResumeMessage implements Runnable {
		/**
		 * Holds the activity weakly, so a posted message does not keep a finished activity in
		 * memory.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			xhelp current = xhelp.mostCurrent;
			// Runs only if the instance that posted the message is still current, so a resume that
			// was posted before a pause is dropped.
			if (current != null && current == activity.get()) {
				xhelp.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (xhelp) Resume **");
				if (current == xhelp.mostCurrent) {
					xhelp.processBA.raiseEvent(current._activity, "activity_resume", null);
				}
			}
		}
	}
}
