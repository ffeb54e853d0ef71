/*
 * Runs a screen, inside the B4A runtime, that records when the current shift actually starts and
 * ends. The Android lifecycle code forwards callbacks through processBA as named events, waits for
 * the first layout, and then raises globals, activity_create and activity_resume, which reach the
 * static underscore methods. _activity_create sets up texts and controls and calls _paintnew.
 * _paintnew's _decideshow loads today's and yesterday's day entries through the global module's
 * database helper and paints one of four screens, using static flags and fields of mostCurrent.
 * The start and end buttons yield once and then call _startcapture or _stopcapture, which replace
 * one half of the shift's start-end time, optionally rounded, and save it through _save, which
 * refreshes the widget and closes the screen.
 */
package velveto.ShiftplanerTrail;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Hosts the screen in the runtime. Lifecycle callbacks are raised as named events through
 * processBA, which dispatches them to the static underscore methods below, such as
 * _activity_create and _picstatus_click. Most screen state sits in static fields or in fields
 * reached through mostCurrent, so the static methods only work while an instance is current.
 */
public class xshiftstart extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static painting method dereferences it, so painting must only happen
	 * while it is set.
	 */
	public static xshiftstart mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size. onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the first-time flag, and it limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across instances. Event raising, hooks and the
	 * paused flag all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing. A later onCreate finishes it
     * if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. The lookup runs on the first key press
     * only; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process: build the process-level BA, load this class's event
		// handlers and register the screen density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.xshiftstart");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xshiftstart).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView, which follows a few steps
		// later on this path.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the link to an older activity BA until afterFirstLayout registers the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is passed to the starter helper. When that call returns true, the wait
        // is started here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once. It stops without action when an earlier
	 * pass already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no layout pass has happened yet, so the check is queued again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and the ActivityWrapper, then raises the global setup,
	 * activity_create and activity_resume in that order. The two comparisons with mostCurrent stop
	 * the work once a newer instance has taken over; the second one catches a takeover that
	 * happens during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.xshiftstart");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this screen is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode, SHELL is raised once per process and CREATE hands over the
        // new objects, after which the wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.xshiftstart", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals come first. Then the globals event runs _globals,
        // which resets every screen field before activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xshiftstart) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have made another instance current; resume is then left to that
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xshiftstart) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or later. Any failure
        // is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists,
            // again by reflection. Failures are printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are asked, by reflection and only on API 11 or later,
                    // to show in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name plus _click, lower-cased with the runtime's locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The prepare hook sees the menu, and the menu is always allowed to show.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the event name fixed when the menu was built. It raises that event with _click
	 * appended and the item title as sender, and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return xshiftstart.class;
	}
	/**
	 * Runs the activity_keypress handler for one key code. A null or true result counts as
	 * consumed. A false result for the back key finishes the activity and is also consumed. Any
	 * other false result leaves the key to the platform. kc carries the code when the object is
	 * posted instead of called.
	 */
	private class HandleKeyDelayed implements Runnable{
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order for key-up: hooks first, then a null or true result from activity_keyup
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
		    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing for an instance that never got through its first layout or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (xshiftstart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xshiftstart) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are paused and mostCurrent is cleared, so no static
        // paint method may run until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
        // Marks this instance current again. The resume event itself is posted rather than raised,
        // so it runs after this callback returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance it was built for, but only if that instance is still
     * mostCurrent when the message runs. The check is repeated after unpausing and logging, right
     * before the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			xshiftstart mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (xshiftstart) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, then to the hook with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which lands in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission: true when its grant result is 0 and
     * false for any other value. Both arrays are read with the same index, so they must have the
     * same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals of the main class in the app package by reflection. Any
     * failure, including a missing class, is rethrown unchecked and stops the start.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Screen name passed to the clsinterface controls and to log lines. _globals sets it.
 */
public static String _actname = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Running vertical position, in pixels, inside the scroll panel. Each painting step places its
 * view at _mytop and moves _mytop to that view's bottom, so the paint order decides the layout.
 */
public static int _mytop = 0;
public static String _pic_on = "";
public static String _pic_off = "";
public static String _pic_on_click = "";
public static String _pic_off_click = "";
/**
 * When true, presses on the butXTra buttons are acted on. Only the no-shift screen sets it, and
 * each _decideshow clears it.
 */
public static boolean _isshowshiftchoosing = false;
/**
 * 1 shows the start button, 2 the end button, 3 both. The _paint methods set it just before
 * _paintbasicview reads it.
 */
public static int _showbuttonmode = 0;
/**
 * True when the screen works on today's shift in _actschicht, false for yesterday's overnight
 * shift in _actschichtyest. Start and stop write to whichever one it selects.
 */
public static boolean _isactday = false;
public anywheresoftware.b4a.objects.PanelWrapper _picstatus = null;
public anywheresoftware.b4a.objects.PanelWrapper _picstatusoff = null;
public anywheresoftware.b4a.objects.PanelWrapper _paninfo = null;
public static String _fehler_keine_schicht = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public velveto.ShiftplanerTrail.clsinterface _pantop = null;
public velveto.ShiftplanerTrail.clsinterface _radschicht = null;
public anywheresoftware.b4a.objects.PanelWrapper _pancaptcha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lastlabel = null;
public velveto.ShiftplanerTrail.clsinterface _switch = null;
public velveto.ShiftplanerTrail.clsinterface _spiperiod = null;
public velveto.ShiftplanerTrail.clsinterface _chkperiod = null;
/**
 * Default value-field height from modlayout, set in _initvar and used for the buttons and
 * dropdowns.
 */
public static int _heightbutton = 0;
public velveto.ShiftplanerTrail.clscalculate _clscalc = null;
/**
 * First day entry of today, loaded by _isheuteschichtgeplant.
 */
public velveto.ShiftplanerTrail.global._strudaydaten _actschicht = null;
/**
 * First entry of the previous day, stored only when its working time runs past midnight.
 */
public velveto.ShiftplanerTrail.global._strudaydaten _actschichtyest = null;
/**
 * Month and year used for today's database lookups. _helpergetlngtime also overwrites them with
 * the month and year of whatever shift it converts.
 */
public static int _monat = 0;
public static int _jahr = 0;
/**
 * Set once the user picks a shift in the switch. From then on _decideshow keeps _isactday as
 * chosen instead of deciding by time.
 */
public static boolean _isactdaychoosed = false;
/**
 * When true, _paintbasicview adds the today/yesterday switch. Only _globals sets it back to false.
 */
public static boolean _showswitchelement = false;
/**
 * Copied from _start_from_widget. It makes _close go to the home screen after finishing.
 */
public static boolean _closeafterfinish = false;
/**
 * Bottom edge of the last label or button added to _paninfo, in _paninfo's coordinates.
 */
public static int _toplastview = 0;
/**
 * When true, the start button's click and the end button's long click do nothing. The no-shift
 * screen sets it.
 */
public static boolean _donttakeanycommand = false;
/**
 * Process-wide. It is read only in _initvar, which moves it into _closeafterfinish and clears it.
 */
public static boolean _start_from_widget = false;
public static String _text_keine_schicht = "";
public static String _text_uberschreiben = "";
public static String _text_command_uberschreiben = "";
public static String _text_command_abbrechen = "";
public static String _text_schichtzeiten = "";
public static String _text_schichtname = "";
public static String _text_nächste_schicht = "";
public static String _text_schicht_beginnt_um = "";
public static String _text_schicht_endet_um = "";
public static String _text_bis_geplante_schicht = "";
public static String _text_geplante_schicht = "";
public static String _text_schicht_heute = "";
public static String _text_schicht_gestern = "";
/**
 * Pipe-separated period choices. _saveperiodstat stores the index into this list, with 0 meaning
 * no rounding.
 */
public static String _text_period_choose = "";
public velveto.ShiftplanerTrail.main _main = null;
public velveto.ShiftplanerTrail.actschichtwissen _actschichtwissen = null;
public velveto.ShiftplanerTrail.agcal _agcal = null;
public velveto.ShiftplanerTrail.apurchase _apurchase = null;
public velveto.ShiftplanerTrail.dateutils _dateutils = null;
public velveto.ShiftplanerTrail.davctls_activity_autoplan _davctls_activity_autoplan = null;
public velveto.ShiftplanerTrail.davctls_activity_calculate _davctls_activity_calculate = null;
public velveto.ShiftplanerTrail.davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public velveto.ShiftplanerTrail.davctls_activity_main _davctls_activity_main = null;
public velveto.ShiftplanerTrail.davctls_mod_helpers _davctls_mod_helpers = null;
public velveto.ShiftplanerTrail.davctls_mod_themes _davctls_mod_themes = null;
public velveto.ShiftplanerTrail.global _global = null;
public velveto.ShiftplanerTrail.mautoplan _mautoplan = null;
public velveto.ShiftplanerTrail.modafterevent _modafterevent = null;
public velveto.ShiftplanerTrail.modcalendarhelpers _modcalendarhelpers = null;
public velveto.ShiftplanerTrail.modcalendartext _modcalendartext = null;
public velveto.ShiftplanerTrail.modfeiertage _modfeiertage = null;
public velveto.ShiftplanerTrail.modgcal _modgcal = null;
public velveto.ShiftplanerTrail.modindex _modindex = null;
public velveto.ShiftplanerTrail.modlayout _modlayout = null;
public velveto.ShiftplanerTrail.modmovefelder _modmovefelder = null;
public velveto.ShiftplanerTrail.modrequestreview _modrequestreview = null;
public velveto.ShiftplanerTrail.modshowmenuhelper _modshowmenuhelper = null;
public velveto.ShiftplanerTrail.modwebsync _modwebsync = null;
public velveto.ShiftplanerTrail.modwidget _modwidget = null;
public velveto.ShiftplanerTrail.mresult_helper _mresult_helper = null;
public velveto.ShiftplanerTrail.nwizard _nwizard = null;
public velveto.ShiftplanerTrail.ofailure _ofailure = null;
public velveto.ShiftplanerTrail.ohelp _ohelp = null;
public velveto.ShiftplanerTrail.opdfexport _opdfexport = null;
public velveto.ShiftplanerTrail.ostatistik _ostatistik = null;
public velveto.ShiftplanerTrail.osupport _osupport = null;
public velveto.ShiftplanerTrail.oupdatelog _oupdatelog = null;
public velveto.ShiftplanerTrail.svcgcal _svcgcal = null;
public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
/**
 * Makes sure the shared global module is loaded, then sets up and paints the screen. The order
 * matters because _paintnew uses the texts and controls that _initializeme prepares.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
_initializeme();
_paintnew();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only reloads the global module when its date is not initialised; the screen is not repainted
 * here.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
return "";
}
/**
 * Places a view in _paninfo, so the coordinates are relative to that panel, not to the scroll
 * panel.
 */
public static String  _add(Object _vw,int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._paninfo.AddView((android.view.View)(_vw),_left,_top,_width,_height);
return "";
}
/**
 * Creates a button-style control with the event prefix butXTra, which matches
 * _butxtra_changed_sender. It is placed in _paninfo, and _toplastview moves to its bottom.
 */
public static String  _addbutton(int _left,int _top,int _width,int _height,String _text) throws Exception{
velveto.ShiftplanerTrail.clsinterface _lcllocalbutton = null;
_lcllocalbutton = new velveto.ShiftplanerTrail.clsinterface();
_lcllocalbutton._initialize(mostCurrent.activityBA,_actname,"butXTra");
_lcllocalbutton._setisvaluefieldtagesansicht(anywheresoftware.b4a.keywords.Common.True);
_add((_lcllocalbutton._createvaluefield()).getObject(),_left,_top,_width,_height);
_lcllocalbutton._setisbutton(anywheresoftware.b4a.keywords.Common.True);
_lcllocalbutton._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0202"));
_lcllocalbutton._setmode(_lcllocalbutton._mode_nothing);
_lcllocalbutton._settext(_text);
_toplastview = (int) (_lcllocalbutton._gettop()+_lcllocalbutton._getheight());
return "";
}
/**
 * Adds a wrapping label to _paninfo. The given height is replaced by the measured height of the
 * text, so long texts make the row taller. _lastlabel and _toplastview are updated so the next row
 * can go below it.
 */
public static String  _addlabel(int _left,int _top,int _width,int _height,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lcllocallabel = null;
_lcllocallabel = new anywheresoftware.b4a.objects.LabelWrapper();
_lcllocallabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._paninfo.AddView((android.view.View)(_lcllocallabel.getObject()),_left,_top,_width,_height);
_lcllocallabel.setText(BA.ObjectToCharSequence(_text));
_lcllocallabel.setTextSize((float)(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(6))));
_lcllocallabel.setTextColor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0002"));
_lcllocallabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lcllocallabel.getObject()),BA.ObjectToCharSequence(_text)));
mostCurrent._lastlabel = _lcllocallabel;
_toplastview = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight());
return "";
}
/**
 * Adds the shift-template dropdown and preselects the first entry. With no template at all it
 * shows an error box and finishes the activity instead; the calling paint method then still adds
 * its button.
 */
public static String  _addradioschicht(int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.collections.List _source1 = null;
_source1 = new anywheresoftware.b4a.objects.collections.List();
_source1 = mostCurrent._global._getlistshowfast(mostCurrent.activityBA);
if (_source1.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_fehler_keine_schicht),BA.ObjectToCharSequence(""),processBA);
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._radschicht._initialize(mostCurrent.activityBA,_actname,"radSchicht");
// The dropdown lives in the scroll panel, not in _paninfo, so its top must be given in
// scroll-panel coordinates.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._radschicht._createdropdownmenu().getObject()),_left,_top,_width,_height);
mostCurrent._radschicht._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),_source1,BA.ObjectToString(_source1.Get((int) (0))),"");
_toplastview = (int) (mostCurrent._radschicht._gettop()+mostCurrent._radschicht._getheight());
return "";
}
public static String  _butcancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("8325648385","Click Cancel",0);
// Cancel ends through _close like a save does, so the widget is still refreshed.
_close();
return "";
}
public static String  _butok_click() throws Exception{
return "";
}
/**
 * Handles the create, overwrite and cancel buttons of the no-shift screen, which share this event.
 * With no entry today, the first press saves at once. If an entry exists, _proofforschicht
 * repaints _paninfo with the overwrite prompt and two buttons, and nothing else happens unless the
 * pressed text equals one of theirs. A later press on overwrite repaints the prompt again and then
 * runs _savedirekt; cancel finishes the activity.
 */
public static String  _butxtra_changed_sender(velveto.ShiftplanerTrail.clsinterface _interface) throws Exception{
if (_isshowshiftchoosing==anywheresoftware.b4a.keywords.Common.True) { 
if (_proofforschicht()==anywheresoftware.b4a.keywords.Common.False) { 
_savedirekt();
 }else {
if (_interface._gettext().equals(_text_command_uberschreiben)) { 
_savedirekt();
 };
if (_interface._gettext().equals(_text_command_abbrechen)) { 
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
public static String  _close() throws Exception{
// Asks the big widget to refresh, finishes the activity and, when the screen was opened from the
// widget, also goes to the home screen through the global module.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._widget_big.getObject()),"Refresh");
mostCurrent._activity.Finish();
if (_closeafterfinish==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._global._gotohome(mostCurrent.activityBA);};
return "";
}
// Rounds the current time to the period chosen in spiperiod
public static String  _converttimeforperiod() throws Exception{
String _lcltime = "";
String[] _times = null;
String _newmin = "";
String _newhour = "";
_lcltime = "";
_lcltime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Splits hours and minutes at the colon. This relies on the caller having set the "HH:mm" time
// format, as _startcapture and _stopcapture do.
_times = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_lcltime);
_newmin = "";
_newhour = "";
// Quarter hours: minutes above 53 go to the next full hour, 38 to 53 to :45, 23 to 37 to :30, 8 to
// 22 to :15 and 0 to 7 to :00. For example, 08:54 gives 09:00, 08:40 gives 08:45 and 08:23 gives
// 08:30. A minute is only chosen when the dropdown shows one of the two labels _showround offers.
if (mostCurrent._spiperiod._gettext().equals("Viertelstunde")) { 
if ((double)(Double.parseDouble(_times[(int) (1)]))>53) { 
// At 23 the next hour would be 24, so the time is held at 23:45 instead; 23:58 gives 23:45.
if ((_times[(int) (0)]).equals("23")) { 
_newmin = BA.NumberToString(45);
 }else {
_times[(int) (0)] = BA.NumberToString(Double.parseDouble(_times[(int) (0)])+1);
_newmin = BA.NumberToString(0);
 };
 };
// The empty check on _newmin keeps a later band from overriding an earlier match, so exactly 23
// ends in the :30 band.
if ((double)(Double.parseDouble(_times[(int) (1)]))<=53 && (double)(Double.parseDouble(_times[(int) (1)]))>37 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(45);
 };
if ((double)(Double.parseDouble(_times[(int) (1)]))<=37 && (double)(Double.parseDouble(_times[(int) (1)]))>=23 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(30);
 };
if ((double)(Double.parseDouble(_times[(int) (1)]))<=23 && (double)(Double.parseDouble(_times[(int) (1)]))>7 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(15);
 };
if ((double)(Double.parseDouble(_times[(int) (1)]))<=7 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(0);
 };
 };
// Half hours: 45 and above go to the next full hour, 16 to 44 to :30 and up to 15 to :00. For
// example, 16:10 gives 16:00 and 16:50 gives 17:00, while 23:50 is held at 23:30.
if (mostCurrent._spiperiod._gettext().equals("Halbe Stunde")) { 
if ((double)(Double.parseDouble(_times[(int) (1)]))>=45) { 
if ((_times[(int) (0)]).equals("23")) { 
_newmin = BA.NumberToString(30);
 }else {
_times[(int) (0)] = BA.NumberToString(Double.parseDouble(_times[(int) (0)])+1);
_newmin = BA.NumberToString(0);
 };
 };
if ((double)(Double.parseDouble(_times[(int) (1)]))<=44 && (double)(Double.parseDouble(_times[(int) (1)]))>15 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(30);
 };
if ((double)(Double.parseDouble(_times[(int) (1)]))<=15 && (_newmin).equals("")) { 
_newmin = BA.NumberToString(0);
 };
 };
// After the increment the hour may be a plain number string, so both parts are parsed and
// zero-padded again; hour 9 and minute 0 give "09:00".
_newhour = _times[(int) (0)];
if (true) return _format((int) (Double.parseDouble(_newhour)))+":"+_format((int) (Double.parseDouble(_newmin)));
return "";
}
/**
 * Turns a database day entry into the in-memory day struct. The entry's Tag is one-based while Day
 * is zero-based, so 5 becomes 4. The pause list is joined with "§", Notiz goes into Arbeitsort,
 * and Exists is set to mark an entry that was found.
 */
public static velveto.ShiftplanerTrail.global._strudaydaten  _converttostrudaydaten(velveto.ShiftplanerTrail.clssqlex._strucdayentry _daydatenres) throws Exception{
velveto.ShiftplanerTrail.global._strudaydaten _strudaydatenres = null;
_strudaydatenres = new velveto.ShiftplanerTrail.global._strudaydaten();
_strudaydatenres.Initialize();
_strudaydatenres.Day = (int) (_daydatenres.Tag-1);
_strudaydatenres.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_strudaydatenres.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_strudaydatenres.SchichtID = _daydatenres.SchichtID;
_strudaydatenres.Schichtname = _daydatenres.Schichtname;
_strudaydatenres.Arbeitsort = _daydatenres.Notiz;
_strudaydatenres.Schichtpause = mostCurrent._global._mysqlex(mostCurrent.activityBA)._converttostring(_daydatenres.Pausen,"§");
_strudaydatenres.UniqueID = _daydatenres.UniqueID;
_strudaydatenres.Schichtfarbe = _daydatenres.Schichtfarbe;
_strudaydatenres.Schichtzeiten = _daydatenres.Arbeitszeit;
_strudaydatenres.lstRegeln = _daydatenres.Regeln;
_strudaydatenres.SchichtID = _daydatenres.SchichtID;
_strudaydatenres.Spesen = _daydatenres.Spesen;
_strudaydatenres.Exists = anywheresoftware.b4a.keywords.Common.True;
if (true) return _strudaydatenres;
return null;
}
/**
 * Creates the end button in the scroll panel with the stop image from the assets and moves _mytop
 * to its bottom. The caller positions the button afterwards.
 */
public static String  _createendbutton(int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._picstatusoff.Initialize(mostCurrent.activityBA,"PicStatusOff");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._picstatusoff.getObject()),_left,_top,_width,_height);
mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off).getObject()));
_mytop = (int) (mostCurrent._picstatusoff.getTop()+mostCurrent._picstatusoff.getHeight());
return "";
}
/**
 * Creates the start button the same way, with the start image, and moves _mytop to its bottom.
 */
public static String  _createstartbutton(int _left,int _top,int _width,int _height) throws Exception{
mostCurrent._picstatus.Initialize(mostCurrent.activityBA,"PicStatus");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._picstatus.getObject()),_left,_top,_width,_height);
mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on).getObject()));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight());
return "";
}
// Chooses which screen to paint from the shifts planned for today and yesterday
public static String  _decideshow() throws Exception{
boolean _noshift = false;
boolean _shiftended = false;
boolean _shiftrunning = false;
boolean _beforeshift = false;
boolean _todayshiftplanned = false;
// Repaints from scratch: the views of the scroll panel and of _paninfo are removed, and both
// command flags are reset before the new screen is chosen.
mostCurrent._scroll.getPanel().RemoveAllViews();
if (mostCurrent._paninfo.IsInitialized()) { 
mostCurrent._paninfo.RemoveAllViews();};
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.False;
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.False;
// Yesterday is loaded before today. Its return value is not used; the Exists flag of
// _actschichtyest is read below instead.
_isgesternschichtgeplant();
_todayshiftplanned = _isheuteschichtgeplant();
if (_isactdaychoosed==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._actschichtyest.Exists) { 
// yesterday's shift stays active for 301 minutes after its end
if (_timesinceyesterdayshift()<301) { 
_isactday = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._actschicht.IsInitialized) { 
// The switch is offered only when today's shift also starts within 301 minutes.
if (_timebevortodayshift()<301) { 
_showswitchelement = anywheresoftware.b4a.keywords.Common.True;
 }else {
_showswitchelement = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_isactday = anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(mostCurrent._actschichtyest.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_isactday = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// In today's mode the three time flags are set only when today has an entry. Yesterday's mode
// never sets _beforeshift.
if (_isactday) { 
if (_todayshiftplanned) { 
_shiftended = _isafter(mostCurrent._actschicht);
_shiftrunning = _isin(mostCurrent._actschicht);
_beforeshift = _isbefore(mostCurrent._actschicht);
 }else {
_noshift = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_shiftended = _isafter(mostCurrent._actschichtyest);
_shiftrunning = _isin(mostCurrent._actschichtyest);
 };
// The first flag that holds picks the screen, in this order. For example, with today's shift
// 08:00-16:00 at 07:30, only _beforeshift is true, so the next-shift screen is painted. If no flag
// holds, nothing is painted below the top panel.
if (_noshift) { 
_paintstartwithoutshift();
 }else if(_shiftended) { 
_paintaftershiftends();
 }else if(_beforeshift) { 
_paintstartwithshift();
 }else if(_shiftrunning) { 
_paintstartaftershiftbegins();
 };
return "";
}
public static String  _format(int _tdat) throws Exception{
// Pads to two digits: 5 gives "05", 12 gives "12".
if (_tdat<10) { 
if (true) return "0"+BA.NumberToString(_tdat);}
else {
if (true) return BA.NumberToString(_tdat);};
return "";
}
/**
 * Builds a text such as "01 <day word> 02 h 05 Min" for 1 day, 2 hours and 5 minutes. Days and
 * hours are left out when 0, minutes always appear, and the singular day word is used only for
 * exactly one day.
 */
public static String  _formatperiodtostring(velveto.ShiftplanerTrail.dateutils._period _per) throws Exception{
String _rettext = "";
String _lcltage = "";
String _lcltag = "";
String _lcltag_tage = "";
String _lclword = "";
_rettext = "";
_lcltage = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_TAGE");
_lcltag = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_TAG");
_lcltag_tage = "";
if (_per.Days>0) { 
_lclword = _lcltage;
if (_per.Days==1) { 
_lclword = _lcltag;}
else {
_lclword = _lcltage;};
_lcltag_tage = _format(_per.Days)+" "+_lclword+" ";
 };
_rettext = _lcltag_tage;
if (_per.Hours>0) { 
_rettext = _rettext+_format(_per.Hours)+" h ";
 };
_rettext = _rettext+_format(_per.Minutes)+" Min";
if (true) return _rettext;
return "";
}
/**
 * Resets every screen field. It runs through the globals event for each new instance, before
 * activity_create. _mytop starts at 1% of the height, and the period list gets its fixed entries.
 */
public static String  _globals() throws Exception{
_actname = "xShiftStart";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
_pic_on = "shiftstart.png";
_pic_off = "shiftstop.png";
_pic_on_click = "shiftstartclick.png";
_pic_off_click = "shiftstopclick.png";
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.False;
_showbuttonmode = (int) (0);
_isactday = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._picstatus = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._picstatusoff = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paninfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fehler_keine_schicht = "";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._pantop = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._radschicht = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._pancaptcha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lastlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._switch = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._spiperiod = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._chkperiod = new velveto.ShiftplanerTrail.clsinterface();
_heightbutton = (int) (0);
mostCurrent._clscalc = new velveto.ShiftplanerTrail.clscalculate();
mostCurrent._actschicht = new velveto.ShiftplanerTrail.global._strudaydaten();
mostCurrent._actschichtyest = new velveto.ShiftplanerTrail.global._strudaydaten();
_monat = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_isactdaychoosed = anywheresoftware.b4a.keywords.Common.False;
_showswitchelement = anywheresoftware.b4a.keywords.Common.False;
_closeafterfinish = anywheresoftware.b4a.keywords.Common.False;
_toplastview = 0;
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._text_keine_schicht = "";
mostCurrent._text_uberschreiben = "";
mostCurrent._text_command_uberschreiben = "";
mostCurrent._text_command_abbrechen = "";
mostCurrent._text_schichtzeiten = "";
mostCurrent._text_schichtname = "";
mostCurrent._text_nächste_schicht = "";
mostCurrent._text_schicht_beginnt_um = "";
mostCurrent._text_schicht_endet_um = "";
mostCurrent._text_bis_geplante_schicht = "";
mostCurrent._text_geplante_schicht = "";
mostCurrent._text_schicht_heute = "";
mostCurrent._text_schicht_gestern = "";
mostCurrent._text_period_choose = "0|Viertelstunde|Halbe Stunde";
return "";
}
// Start (atstart = true) or end of the given shift as a timestamp; the end may fall on the next day
public static long  _helpergetlngtime(velveto.ShiftplanerTrail.global._strudaydaten _strudaydatentmp,boolean _atstart) throws Exception{
String[] _times = null;
int _lclstarttag = 0;
String _lclstartzeit = "";
velveto.ShiftplanerTrail.global._strudate _refday = null;
long _res = 0L;
// Sets the process-wide DateTime formats. DateTimeParse below depends on them, and so do the later
// Time calls in this screen.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_times = new String[(int) (0)];
java.util.Arrays.fill(_times,"");
// Day is stored zero-based, so 1 is added for the date string.
_lclstarttag = (int) (_strudaydatentmp.Day+1);
// These writes change the shared _monat and _jahr that today's lookups read.
_monat = _strudaydatentmp.Month;
_jahr = _strudaydatentmp.Year;
_times = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_strudaydatentmp.Schichtzeiten);
_lclstartzeit = "";
if (_atstart==anywheresoftware.b4a.keywords.Common.False) { 
// For the end of a shift that crosses midnight, the date moves to the next day through dateutils,
// so "22:00-06:00" ends at 06:00 on the following day, across month or year ends as well.
if (mostCurrent._dateutils._isnextday(mostCurrent.activityBA,_times[(int) (0)],_times[(int) (1)])==anywheresoftware.b4a.keywords.Common.True) { 
_refday = new velveto.ShiftplanerTrail.global._strudate();
_refday.Initialize();
_refday.Day = _lclstarttag;
_refday.MonthID = _monat;
_refday.Year = _jahr;
_refday = mostCurrent._dateutils._getnextday(mostCurrent.activityBA,_refday);
_lclstarttag = _refday.Day;
_monat = _refday.MonthID;
_jahr = _refday.Year;
 };
 };
if (_atstart==anywheresoftware.b4a.keywords.Common.True) { 
_lclstartzeit = _times[(int) (0)];
 }else {
_lclstartzeit = _times[(int) (1)];
 };
// Parses the padded "dd.MM.yyyy" date together with the chosen "HH:mm" half into a timestamp.
_res = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_format(_lclstarttag)+"."+_format(_monat)+"."+BA.NumberToString(_jahr),_lclstartzeit);
if (true) return _res;
return 0L;
}
public static String  _initializeme() throws Exception{
// Sets main's _returnfrommainmenu flag and logs the start. Then variables are set up and the texts
// loaded, both of which painting needs.
mostCurrent._main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._addtolog(mostCurrent.activityBA,_actname+"_InitializeMe : Start");
_initvar();
_loadstrings();
return "";
}
public static String  _initvar() throws Exception{
_heightbutton = mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA);
// The scroll view gets a first inner height of 1000 dip; _paintnew initialises it again with 10%
// of the height.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The calculator takes the month and year from the global date before the next step switches that
// date to the current month.
mostCurrent._clscalc._initialize(processBA,(int) (1),mostCurrent._global._date.MonthID,mostCurrent._global._date.Year,(int) (0),(int) (0),(int) (0));
mostCurrent._clscalc._shortinfocalc = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._setnewdate(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// A start from the widget becomes the close-to-home behaviour once and is cleared, so the next
// ordinary start does not inherit it.
if (_start_from_widget==anywheresoftware.b4a.keywords.Common.True) { 
_closeafterfinish = anywheresoftware.b4a.keywords.Common.True;
_start_from_widget = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._pancaptcha.Initialize(mostCurrent.activityBA,"");
return "";
}
public static boolean  _isafter(velveto.ShiftplanerTrail.global._strudaydaten _strudaydatentmp) throws Exception{
// True once the current time is past the shift's end, including an end on the following day.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_helpergetlngtime(_strudaydatentmp,anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _isbefore(velveto.ShiftplanerTrail.global._strudaydaten _strudaydatentmp) throws Exception{
// True while the shift's start still lies ahead.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_helpergetlngtime(_strudaydatentmp,anywheresoftware.b4a.keywords.Common.True)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Looks at the first entry of the previous day, found through dateutils. It stores that entry in
 * _actschichtyest and returns true only if its working time runs into the next day. No entry, an
 * uninitialised entry or a same-day shift all give false. Any exception is recorded, logged and
 * also gives false.
 */
public static boolean  _isgesternschichtgeplant() throws Exception{
velveto.ShiftplanerTrail.global._strudaydaten _yesterday = null;
anywheresoftware.b4a.objects.collections.List _source1 = null;
velveto.ShiftplanerTrail.clssqlex._strucdayentry _dayinfo1 = null;
velveto.ShiftplanerTrail.global._strudaydaten _tmp1 = null;
velveto.ShiftplanerTrail.global._strudate _refdate = null;
try {
_yesterday = new velveto.ShiftplanerTrail.global._strudaydaten();
_refdate = mostCurrent._dateutils._getthisdate(mostCurrent.activityBA);
_refdate = mostCurrent._dateutils._getlastday(mostCurrent.activityBA,_refdate);
_source1 = new anywheresoftware.b4a.objects.collections.List();
_source1 = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_refdate.MonthID),BA.NumberToString(_refdate.Year),_refdate.Day);
if (_source1.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_dayinfo1 = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_refdate.MonthID),BA.NumberToString(_refdate.Year),BA.ObjectToString(_source1.Get((int) (0))));
if (_dayinfo1.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_isnextday(_dayinfo1.Arbeitszeit)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_tmp1 = _converttostrudaydaten(_dayinfo1);
// The conversion takes today's month and year; yesterday may lie in the month before.
_tmp1.Month = _refdate.MonthID;
_tmp1.Year = _refdate.Year;
mostCurrent._actschichtyest = _tmp1;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
} 
       catch (Exception e15) {
			processBA.setLastException(e15);Common.LogImpl("8326828054",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return false;
}
/**
 * Loads today's first entry, using _monat and _jahr with today's day of month, and stores it in
 * _actschicht. With no entry it returns false and leaves _actschicht as it was. _monat and _jahr
 * are the shared fields that _helpergetlngtime also writes.
 */
public static boolean  _isheuteschichtgeplant() throws Exception{
velveto.ShiftplanerTrail.global._strudaydaten _today = null;
anywheresoftware.b4a.objects.collections.List _source1 = null;
velveto.ShiftplanerTrail.global._strudaydaten _tmp1 = null;
_today = new velveto.ShiftplanerTrail.global._strudaydaten();
_source1 = new anywheresoftware.b4a.objects.collections.List();
_source1 = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_source1.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_tmp1 = _converttostrudaydaten(mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_source1.Get((int) (0)))));
mostCurrent._actschicht = _tmp1;
if (true) return _tmp1.Exists;
return false;
}
public static boolean  _isin(velveto.ShiftplanerTrail.global._strudaydaten _strudaydatentmp) throws Exception{
long _now = 0L;
long _starttime = 0L;
long _endtime = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_starttime = _helpergetlngtime(_strudaydatentmp,anywheresoftware.b4a.keywords.Common.True);
_endtime = _helpergetlngtime(_strudaydatentmp,anywheresoftware.b4a.keywords.Common.False);
// Both bounds are inclusive, so exactly the start or end time counts as inside.
if (_now>=_starttime && _now<=_endtime) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Decides whether a "start-end" working time ends on the following day. "0" and "00:00-00:00"
 * count as not crossing, while equal ends such as "08:00-08:00" count as crossing. Any other span
 * is converted from 12-hour to 24-hour form and then checked by dateutils.
 */
public static boolean  _isnextday(String _timestring) throws Exception{
String _time24 = "";
String[] _times = null;
if ((_timestring).equals("0")) { 
_timestring = "00:00-00:00";};
if ((_timestring).equals("00:00-00:00")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_time24 = mostCurrent._global._converttime12to24(mostCurrent.activityBA,_timestring);
_times = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_time24);
if ((_times[(int) (0)]).equals(_times[(int) (1)])) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return mostCurrent._dateutils._isnextday(mostCurrent.activityBA,_times[(int) (0)],_times[(int) (1)]);
return false;
}
public static String  _loadstrings() throws Exception{
// Loads every text this screen shows from two sections of the translation tables. It must run
// before any paint method, because the labels and button checks use these fields.
mostCurrent._fehler_keine_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_FEHLER_KEINE_SCHICHT");
mostCurrent._text_keine_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_KEINE_SCHICHT");
mostCurrent._text_uberschreiben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_UBERSCHREIBEN");
mostCurrent._text_command_uberschreiben = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_COMMAND_UBERSCHREIBEN");
mostCurrent._text_command_abbrechen = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_COMMAND_ABBRECHEN");
mostCurrent._text_schichtzeiten = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHTZEITEN");
mostCurrent._text_schichtname = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHTNAME");
mostCurrent._text_nächste_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_NÄCHSTE_SCHICHT");
mostCurrent._text_schicht_beginnt_um = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_BEGINNT_UM");
mostCurrent._text_schicht_endet_um = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_ENDET_UM");
mostCurrent._text_bis_geplante_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_BIS_GEPLANTE_SCHICHT");
mostCurrent._text_geplante_schicht = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_GEPLANTE_SCHICHT");
mostCurrent._text_schicht_heute = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_HEUTE");
mostCurrent._text_schicht_gestern = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_SCHICHT_GESTERN");
return "";
}
public static String  _paintaftershiftends() throws Exception{
// After the shift has ended: the end button alone, with the details of the shift that _isactday
// selects.
_showbuttonmode = (int) (2);
_paintbasicview();
_paintshiftinfo();
return "";
}
// Mode 1: start button only, mode 2: end button only, mode 3: both buttons
public static String  _paintbasicview() throws Exception{
int _height = 0;
int _width = 0;
if (_showbuttonmode==1) { 
// The height is the value modlayout returns for the two candidates, minus the top panel's height.
_height = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_width = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createstartbutton((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))),_width,_height);
// The button is first created at 10%/10%, then centred: left is half the screen width minus half
// its width, so a 300 px button on a 1080 px screen gets left 390.
mostCurrent._picstatus.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))-(mostCurrent._picstatus.getWidth()/(double)2)));
mostCurrent._picstatus.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 }else if(_showbuttonmode==2) { 
_height = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_width = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createendbutton((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))),_width,_height);
mostCurrent._picstatusoff.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))-(mostCurrent._picstatusoff.getWidth()/(double)2)));
mostCurrent._picstatusoff.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatusoff.getTop()+mostCurrent._picstatusoff.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 }else if(_showbuttonmode==3) { 
_height = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA))-mostCurrent._pantop._getheight());
_width = (int) (mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
_createstartbutton((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))),_width,_height);
// In mode 3 the start button is pulled to the left edge, and the end button goes to the right,
// ending 5% short of the screen's right edge.
mostCurrent._picstatus.setLeft(mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._picstatus.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_mytop = (int) (mostCurrent._picstatus.getTop()+mostCurrent._picstatus.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// _createendbutton runs last, so _mytop ends at the end button's bottom as computed before the
// button is moved up to 3%.
_createendbutton((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))),_width,_height);
mostCurrent._picstatusoff.setLeft(mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-mostCurrent._picstatusoff.getWidth())));
mostCurrent._picstatusoff.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 };
// The switch goes under the buttons and moves _mytop, so _paninfo starts below it.
if (_showswitchelement==anywheresoftware.b4a.keywords.Common.True) { 
_showswitch();};
_paintpaninfo();
return "";
}
public static String  _paintnew() throws Exception{
// Rebuilds the whole screen: the top panel with the title text, the background, then a scroll view
// filling the height below the top panel.
mostCurrent._scroll.getPanel().RemoveAllViews();
mostCurrent._activity.RemoveAllViews();
final String _text = mostCurrent._global._gettranslate(mostCurrent.activityBA,"xZeiterfassung","TEXT_ZEITERFASSUNG");
mostCurrent._pantop._initialize(mostCurrent.activityBA,_actname,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pantop._createtoppanel().getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pantop._toppanelconfig(_text,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._modlayout._setbackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"0000");
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._pantop._getheight(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pantop._getheight()));
// Today is forced before deciding; a later choice in the switch calls _decideshow directly and
// keeps its own value.
_isactday = anywheresoftware.b4a.keywords.Common.True;
_decideshow();
// The inner panel is sized to the visible height after all views are placed.
mostCurrent._scroll.getPanel().setHeight(mostCurrent._scroll.getHeight());
return "";
}
/**
 * Recreates _paninfo at _mytop with the full width and the height left below _mytop, then moves
 * _mytop to its bottom. Labels and buttons added later through _addlabel and _addbutton go inside
 * it.
 */
public static String  _paintpaninfo() throws Exception{
int _maxheight = 0;
int _maxwidth = 0;
if (mostCurrent._paninfo.IsInitialized()) { 
mostCurrent._paninfo.RemoveView();};
mostCurrent._paninfo.Initialize(mostCurrent.activityBA,"");
_maxheight = 0;
_maxwidth = 0;
// Both branches compute the same size.
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_maxheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop);
_maxwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 }else {
_maxheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytop);
_maxwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
 };
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._paninfo.getObject()),(int) (0),_mytop,_maxwidth,_maxheight);
_mytop = (int) (mostCurrent._paninfo.getTop()+mostCurrent._paninfo.getHeight());
return "";
}
/**
 * Shows the shift's name, start and end in two columns inside _paninfo, reading the shift that
 * _isactday selects. Captions sit at 2% of the width and values at 50%, and each value takes its
 * caption's top.
 */
public static String  _paintshiftinfo() throws Exception{
velveto.ShiftplanerTrail.global._strudaydaten _actschichttmp = null;
String[] _times = null;
int _left2 = 0;
int _top = 0;
_actschichttmp = new velveto.ShiftplanerTrail.global._strudaydaten();
_times = new String[]{"",""};
_left2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
if (_isactday) { 
_actschichttmp = mostCurrent._actschicht;}
else {
_actschichttmp = mostCurrent._actschichtyest;};
// Schichtzeiten is split at "-", so "22:00-06:00" gives "22:00" and "06:00".
_times = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_actschichttmp.Schichtzeiten);
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_geplante_schicht+" :");
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_actschichttmp.Schichtname);
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schicht_beginnt_um+" :");
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_times[(int) (0)]);
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schicht_endet_um+" :");
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_times[(int) (1)]);
// The rounding controls are added last, below the details.
_showround();
return "";
}
public static String  _paintstartaftershiftbegins() throws Exception{
// While the shift runs, mode 3 puts both buttons on screen, with the shift details below.
_showbuttonmode = (int) (3);
_paintbasicview();
_paintshiftinfo();
return "";
}
/**
 * With no entry today, only the start button is shown, made inactive by _donttakeanycommand. Below
 * it come a prompt, the template dropdown and a create button.
 */
public static String  _paintstartwithoutshift() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _newlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
int _top = 0;
_newlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_newlabel.Initialize(mostCurrent.activityBA,"");
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_donttakeanycommand = anywheresoftware.b4a.keywords.Common.True;
_showbuttonmode = (int) (1);
_paintbasicview();
// Set after _paintbasicview, so butXTra presses on this screen are acted on.
_isshowshiftchoosing = anywheresoftware.b4a.keywords.Common.True;
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_keine_schicht);
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The dropdown's top adds _paninfo's top because the dropdown lives in the scroll panel. The
// button beside it uses _top alone because it lives inside _paninfo.
_addradioschicht((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._paninfo.getTop()+_top),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_heightbutton);
// The create label is the translated text with " ?" removed.
_addbutton((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_heightbutton,mostCurrent._global._gettranslate(mostCurrent.activityBA,"xTagesansicht","TEXT_ERSTELLEN?").replace(" ?",""));
// _paninfo is stretched down to the screen bottom, less the top panel's height.
mostCurrent._paninfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._paninfo.getTop()-mostCurrent._pantop._getheight()));
return "";
}
/**
 * Before the shift starts, shows the start button and the next shift from _checkfornextschicht.
 * Entry 0 is shown as the name, 2 as the start, 3 as the end, and 1 is cast to a period and
 * formatted, so the list must hold at least four entries.
 */
public static String  _paintstartwithshift() throws Exception{
int _left2 = 0;
int _top = 0;
anywheresoftware.b4a.objects.collections.List _lsttmp = null;
_left2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_showbuttonmode = (int) (1);
_paintbasicview();
_lsttmp = new anywheresoftware.b4a.objects.collections.List();
_lsttmp = mostCurrent._clscalc._checkfornextschicht(anywheresoftware.b4a.keywords.Common.False);
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_nächste_schicht+" :");
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),BA.ObjectToString(_lsttmp.Get((int) (0))));
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schicht_beginnt_um+" :");
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),BA.ObjectToString(_lsttmp.Get((int) (2))));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schicht_endet_um+" :");
_top = (int) (mostCurrent._lastlabel.getTop()+mostCurrent._lastlabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),BA.ObjectToString(_lsttmp.Get((int) (3))));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_bis_geplante_schicht+" :");
_addlabel(_left2,mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_formatperiodtostring((velveto.ShiftplanerTrail.dateutils._period) (_lsttmp.Get((int) (1)))));
_showround();
return "";
}
/**
 * Removes the panel, then starts capture when its tag is "on" and stops it otherwise. Any
 * exception is recorded and logged.
 */
public static String  _pancaptcha_click() throws Exception{
try {
mostCurrent._pancaptcha.RemoveView();
if ((mostCurrent._pancaptcha.getTag()).equals((Object)("on"))) { 
_startcapture();
 }else {
_stopcapture();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.LogImpl("8325976069",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the start-button click as a resumable sub so it can yield once before saving.
 */
public static void  _picstatus_click() throws Exception{
ResumableSub_PicStatus_Click rsub = new ResumableSub_PicStatus_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 1 checks _donttakeanycommand and ends the sub if it is set. States 7 and 9 switch the
 * start button to its pressed image if the button exists. State 12 sleeps 0 ms, which hands
 * control back to the message loop so the image can be drawn. State 13 then runs _startcapture,
 * and -1 ends the sub.
 */
public static class ResumableSub_PicStatus_Click extends BA.ResumableSub {
public ResumableSub_PicStatus_Click(velveto.ShiftplanerTrail.xshiftstart parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.xshiftstart parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                break;
            case 1:
                this.state = 6;
                if (_donttakeanycommand) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 6;
                // Returning here ends the sub, since nothing resumes it.
                return;
            case 6:
                this.state = 7;
                break;
            case 7:
                this.state = 12;
                if (mostCurrent._picstatus.IsInitialized()) {
                    this.state = 9;
                }
                break;
            case 9:
                this.state = 12;
                mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on_click).getObject()));
                break;
            case 12:
                this.state = -1;
                // Sleep 0 suspends the sub; it is resumed at state 13 from the message queue.
                anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                this.state = 13;
                return;
            case 13:
                this.state = -1;
                _startcapture();
                break;
        }
    }
}
}
/**
 * Runs the start-button long click as a resumable sub.
 */
public static void  _picstatus_longclick() throws Exception{
ResumableSub_PicStatus_LongClick rsub = new ResumableSub_PicStatus_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Sets the pressed image only when the start button is initialised and the end button is not. It
 * then yields once and runs the ordinary click, which applies its own _donttakeanycommand check.
 */
public static class ResumableSub_PicStatus_LongClick extends BA.ResumableSub {
public ResumableSub_PicStatus_LongClick(velveto.ShiftplanerTrail.xshiftstart parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.xshiftstart parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                break;
            case 1:
                this.state = 10;
                if (mostCurrent._picstatus.IsInitialized()) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 4;
                break;
            case 4:
                this.state = 9;
                if (!mostCurrent._picstatusoff.IsInitialized()) {
                    this.state = 6;
                }
                break;
            case 6:
                this.state = 9;
                mostCurrent._picstatus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_on_click).getObject()));
                break;
            case 9:
                this.state = 10;
                break;
            case 10:
                this.state = -1;
                anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                this.state = 11;
                return;
            case 11:
                this.state = -1;
                _picstatus_click();
                break;
        }
    }
}
}
/**
 * Runs the end-button click as a resumable sub.
 */
public static void  _picstatusoff_click() throws Exception{
ResumableSub_PicStatusOff_Click rsub = new ResumableSub_PicStatusOff_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the pressed end image, yields once and then runs _stopcapture. Unlike the start click, it
 * does not check _donttakeanycommand.
 */
public static class ResumableSub_PicStatusOff_Click extends BA.ResumableSub {
public ResumableSub_PicStatusOff_Click(velveto.ShiftplanerTrail.xshiftstart parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.xshiftstart parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
                mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off_click).getObject()));
                anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _stopcapture();
                break;
        }
    }
}
}
/**
 * Runs the end-button long click as a resumable sub.
 */
public static void  _picstatusoff_longclick() throws Exception{
ResumableSub_PicStatusOff_LongClick rsub = new ResumableSub_PicStatusOff_LongClick(null);
rsub.resume(processBA, null);
}
/**
 * Ends at once if _donttakeanycommand is set. Otherwise it shows the pressed end image and yields
 * once, then runs _picstatus_longclick, and finally tags _pancaptcha with "off" when that panel is
 * initialised.
 */
public static class ResumableSub_PicStatusOff_LongClick extends BA.ResumableSub {
public ResumableSub_PicStatusOff_LongClick(velveto.ShiftplanerTrail.xshiftstart parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.xshiftstart parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                break;
            case 1:
                this.state = 6;
                if (_donttakeanycommand) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 6;
                return;
            case 6:
                this.state = 7;
                mostCurrent._picstatusoff.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic_off_click).getObject()));
                anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
                this.state = 13;
                return;
            case 13:
                this.state = 7;
                _picstatus_longclick();
                break;
            case 7:
                this.state = 12;
                if (mostCurrent._pancaptcha.IsInitialized()) {
                    this.state = 9;
                }
                break;
            case 9:
                this.state = 12;
                mostCurrent._pancaptcha.setTag((Object)("off"));
                break;
            case 12:
                this.state = -1;
                break;
        }
    }
}
}
public static String  _process_globals() throws Exception{
// Runs once per process, so a widget start flag set later stays until _initvar consumes it.
_start_from_widget = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _proofforschicht() throws Exception{
anywheresoftware.b4a.objects.collections.List _source1 = null;
velveto.ShiftplanerTrail.clssqlex._strucdayentry _dayinfo1 = null;
int _top = 0;
_source1 = new anywheresoftware.b4a.objects.collections.List();
// Reads today's first entry with the shared _monat and _jahr. With no entry it returns false
// without touching the screen.
_source1 = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_getuniqueids(BA.NumberToString(_monat),BA.NumberToString(_jahr),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_source1.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_dayinfo1 = mostCurrent._global._mysqlex(mostCurrent.activityBA)._tageseintrag_get(BA.NumberToString(_monat),BA.NumberToString(_jahr),BA.ObjectToString(_source1.Get((int) (0))));
// Replaces the contents of _paninfo with the overwrite prompt, the existing entry's name and
// times, and the overwrite and cancel buttons. Each row is placed from _toplastview, which
// _addlabel and _addbutton keep at the bottom of the last view.
mostCurrent._paninfo.RemoveAllViews();
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),_text_uberschreiben);
_top = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schichtname+" :");
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)),mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),mostCurrent._global._convertshiftname(mostCurrent.activityBA,_dayinfo1.Schichtname));
_top = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_text_schichtzeiten+" :");
_addlabel((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)),mostCurrent._lastlabel.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),_dayinfo1.Arbeitszeit);
_top = (int) (_toplastview+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_addbutton((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),_heightbutton,_text_command_uberschreiben);
_addbutton((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),_heightbutton,_text_command_abbrechen);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Writes the given day struct back through clsberechnungschichtkalender for one day. It then
 * refreshes the widget, sets main's _do_refresh_calender_only, calls modgcal._restartsync and
 * closes through _close.
 */
public static String  _save(velveto.ShiftplanerTrail.global._strudaydaten _schichtinfo) throws Exception{
velveto.ShiftplanerTrail.clsspesen _spesenmanager = null;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _spesengrp = null;
velveto.ShiftplanerTrail.clsberechnungschichtkalender _klschicht = null;
velveto.ShiftplanerTrail.clsberechnungschichtkalender._clsberechnung_editschicht_parameters _parameter = null;
_spesenmanager = new velveto.ShiftplanerTrail.clsspesen();
_spesenmanager._initialize(processBA);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// The global date is switched to the struct's month and year first, which differs from today's for
// a yesterday that lies in the previous month.
mostCurrent._global._setnewdate(mostCurrent.activityBA,_schichtinfo.Month,_schichtinfo.Year);
_spesengrp = new velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage();
_spesengrp.Initialize();
_spesengrp.Name = "!";
_spesengrp.Wert = _spesenmanager._getspesensetting().GeldProTag.replace(".",",");
_klschicht = new velveto.ShiftplanerTrail.clsberechnungschichtkalender();
_klschicht._initialize(mostCurrent.activityBA);
_parameter = new velveto.ShiftplanerTrail.clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
_parameter.DaysCount = (int) (1);
_parameter.DAYINFO = _schichtinfo;
_klschicht._editschicht(_parameter);
_klschicht = (velveto.ShiftplanerTrail.clsberechnungschichtkalender)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._modwidget._widgetrefresh(mostCurrent.activityBA);
mostCurrent._main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._modgcal._restartsync(mostCurrent.activityBA);
_close();
return "";
}
/**
 * Creates today's entry from the template picked in _radschicht and repaints through _decideshow
 * instead of closing. The picked name is mapped back to the stored name. The template's first time
 * entry supplies start, end and pause, and the base shift supplies ID, colour and name.
 */
public static String  _savedirekt() throws Exception{
velveto.ShiftplanerTrail.global._strudaydaten _dayinfonew = null;
velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage _spesengrp = null;
String _schichtname = "";
velveto.ShiftplanerTrail.clsschichten._struschichtzeititem _schichtinfos = null;
velveto.ShiftplanerTrail.clsschichten _mschichten = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _baseschicht = null;
velveto.ShiftplanerTrail.clsspesen _sm = null;
velveto.ShiftplanerTrail.clsberechnungschichtkalender _klschicht = null;
velveto.ShiftplanerTrail.clsberechnungschichtkalender._clsberechnung_editschicht_parameters _parameter = null;
String _times = "";
anywheresoftware.b4a.objects.collections.List _lstregeln = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_dayinfonew = new velveto.ShiftplanerTrail.global._strudaydaten();
_spesengrp = new velveto.ShiftplanerTrail.clsspesen._strucspesenvorlage();
_spesengrp.Initialize();
mostCurrent._radschicht._setz_dont_remove_komma(anywheresoftware.b4a.keywords.Common.True);
_schichtname = mostCurrent._global._getoriginalshiftname(mostCurrent.activityBA,mostCurrent._radschicht._gettext());
_schichtinfos = (velveto.ShiftplanerTrail.clsschichten._struschichtzeititem)(mostCurrent._global._mysql(mostCurrent.activityBA)._getschichtzeiten(_schichtname).lstZeiten.Get((int) (0)));
_mschichten = new velveto.ShiftplanerTrail.clsschichten();
_mschichten._initialize(processBA,anywheresoftware.b4a.keywords.Common.False);
_baseschicht = _mschichten._searchwithshiftname(_schichtname);
_sm = new velveto.ShiftplanerTrail.clsspesen();
_sm._initialize(processBA);
_spesengrp.Name = "!";
_spesengrp.Wert = _sm._getspesensetting().GeldProTag.replace(".",",");
_klschicht = new velveto.ShiftplanerTrail.clsberechnungschichtkalender();
_klschicht._initialize(mostCurrent.activityBA);
_parameter = new velveto.ShiftplanerTrail.clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
_dayinfonew.Entry = BA.NumberToString(0);
// Day is stored zero-based, so the 7th gives 6.
_dayinfonew.Day = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1);
_dayinfonew.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dayinfonew.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dayinfonew.Arbeitsort = "";
_dayinfonew.SchichtID = _baseschicht.ID;
_dayinfonew.Schichtfarbe = _baseschicht.Farbe;
_dayinfonew.BlinkSpeed = BA.NumberToString(0);
_dayinfonew.Schichtname = _baseschicht.Name;
_times = _schichtinfos.Startzeit;
// the shift starts now and ends at the planned end time
_dayinfonew.Schichtzeiten = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"-"+_schichtinfos.Endezeit;
// The pause is converted against the template's full planned span, not against the shortened span
// stored above.
_dayinfonew.Schichtpause = mostCurrent._global._convertoldpausetonew(mostCurrent.activityBA,_schichtinfos.Startzeit+"-"+_schichtinfos.Endezeit,_schichtinfos.Pausezeit);
_dayinfonew.Spesen = _spesengrp;
// The new entry starts with an empty rule list.
_lstregeln = new anywheresoftware.b4a.objects.collections.List();
_lstregeln.Initialize();
_dayinfonew.lstRegeln = _lstregeln;
_parameter.DaysCount = (int) (1);
_parameter.DAYINFO = _dayinfonew;
_klschicht._editschicht(_parameter);
_klschicht = (velveto.ShiftplanerTrail.clsberechnungschichtkalender)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._modwidget._widgetrefresh(mostCurrent.activityBA);
mostCurrent._main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._modgcal._restartsync(mostCurrent.activityBA);
// The repaint now finds today's entry and shows the screen that matches the current time.
_decideshow();
return "";
}
/**
 * Saves the rounding choice: the index of the shown period in _text_period_choose when the box is
 * ticked, 0 otherwise. Ticked with "Halbe Stunde" stores 2.
 */
public static String  _saveperiodstat() throws Exception{
velveto.ShiftplanerTrail.clssql._strushowsettings _appsetting = null;
anywheresoftware.b4a.objects.collections.List _lstperiod = null;
_appsetting = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_lstperiod = new anywheresoftware.b4a.objects.collections.List();
_lstperiod = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_period_choose));
_appsetting.IsPeroidRoundShiftStart = (mostCurrent._chkperiod._getchecked()?_lstperiod.IndexOf((Object)(mostCurrent._spiperiod._gettext())):0);
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_appsetting);
return "";
}
/**
 * Adds the rounding checkbox and period dropdown, but only when the app language is German;
 * otherwise it returns without adding either.
 */
public static String  _showround() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstperiod = null;
String _defaultvalue = "";
int _roundmode = 0;
boolean _ischecked = false;
int _comboboxwidth = 0;
anywheresoftware.b4a.objects.collections.List _lstperiodonly = null;
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_lstperiod = new anywheresoftware.b4a.objects.collections.List();
_lstperiod = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_period_choose));
_defaultvalue = BA.ObjectToString(_lstperiod.Get((int) (1)));
// A stored mode above 0 selects that entry and ticks the box. With 0, entry 1 is shown unticked.
_roundmode = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings().IsPeroidRoundShiftStart;
_ischecked = anywheresoftware.b4a.keywords.Common.False;
if (_roundmode>0) { 
_defaultvalue = BA.ObjectToString(_lstperiod.Get(_roundmode));
_ischecked = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._chkperiod._initialize(mostCurrent.activityBA,_actname,"chkPeriod");
// The checkbox goes onto the activity, not the scroll panel, and is then moved to 1% above the
// activity's bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._chkperiod._createcheckbox().getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._lastlabel.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._chkperiod._settop((int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)-mostCurrent._chkperiod._getheight()));
mostCurrent._chkperiod._settext("Zeit auf/abrunden auf");
mostCurrent._chkperiod._setchecked(_ischecked);
_comboboxwidth = (int) (mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
// The dropdown lists only entries 1 and 2, so "0" cannot be picked.
_lstperiodonly = new anywheresoftware.b4a.objects.collections.List();
_lstperiodonly.Initialize();
_lstperiodonly.Add(_lstperiod.Get((int) (1)));
_lstperiodonly.Add(_lstperiod.Get((int) (2)));
mostCurrent._spiperiod._initialize(mostCurrent.activityBA,_actname,"spiPeriod");
// The dropdown is right-aligned with a 3% margin and then moved to the checkbox's top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spiperiod._createdropdownmenu().getObject()),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-_comboboxwidth),(int) (_mytop),(int) (_comboboxwidth),(int) (mostCurrent._modlayout._defaultvaluefieldheight(mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._spiperiod._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),_lstperiodonly,_defaultvalue,"");
mostCurrent._spiperiod._settop(mostCurrent._chkperiod._gettop());
return "";
}
/**
 * Adds a dropdown with two entries, "<today text> : name (dd.MM.yyyy times)" and the same for
 * yesterday. Day gets 1 added because it is stored zero-based. The default follows _isactday, and
 * _mytop moves below the dropdown with a 2% gap.
 */
public static String  _showswitch() throws Exception{
anywheresoftware.b4a.objects.collections.List _source1 = null;
int _left = 0;
int _top = 0;
int _width = 0;
int _height = 0;
String _hstring = "";
String _ystring = "";
String _defaultvalue = "";
_source1 = new anywheresoftware.b4a.objects.collections.List();
_source1.Initialize();
_left = 0;
_top = 0;
_width = 0;
_height = 0;
// Position and size are set only in portrait; in other orientations all four stay 0.
if (mostCurrent._modlayout._ishochformat(mostCurrent.activityBA)) { 
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_top = _mytop;
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA));
_height = _heightbutton;
 };
_hstring = mostCurrent._actschicht.Schichtname+" ("+_format((int) (mostCurrent._actschicht.Day+1))+"."+_format(mostCurrent._actschicht.Month)+"."+BA.NumberToString(mostCurrent._actschicht.Year);
_hstring = _hstring+" "+mostCurrent._actschicht.Schichtzeiten+")";
_source1.Add((Object)(_text_schicht_heute+" : "+_hstring));
_ystring = mostCurrent._actschichtyest.Schichtname+" ("+_format((int) (mostCurrent._actschichtyest.Day+1))+"."+_format(mostCurrent._actschichtyest.Month)+"."+BA.NumberToString(mostCurrent._actschichtyest.Year);
_ystring = _ystring+" "+mostCurrent._actschichtyest.Schichtzeiten+")";
_source1.Add((Object)(_text_schicht_gestern+" : "+_ystring));
_defaultvalue = (_isactday==anywheresoftware.b4a.keywords.Common.True?BA.ObjectToString(_source1.Get((int) (0))):BA.ObjectToString(_source1.Get((int) (1))));
mostCurrent._switch._initialize(mostCurrent.activityBA,_actname,"Switch");
mostCurrent._switch._forcelinecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._switch._createdropdownmenu().getObject()),_left,_top,_width,_height);
mostCurrent._switch._initdropdownmenu((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._scroll.getObject())),_source1,_defaultvalue,"");
// The font colour changes only when the ShowOldButtons setting is off.
if (mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().ShowOldButtons==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._switch._settextcolor(mostCurrent._modlayout._getcolorfont(mostCurrent.activityBA,"0207"));
 };
_mytop = (int) (mostCurrent._switch._gettop()+mostCurrent._switch._getheight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
public static String  _spiperiod_changed() throws Exception{
// Picking a period ticks the box, so the choice is applied on the next press.
mostCurrent._chkperiod._setchecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Takes the current time, rounded if the box is ticked, and puts it in place of the start half of
 * the selected shift's working time, then saves and closes through _save. "08:00-16:00" pressed at
 * 07:52 with quarter-hour rounding becomes "07:45-16:00".
 */
public static String  _startcapture() throws Exception{
String _lcltime = "";
String[] _chops = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lcltime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The rounding choice is stored on every press, before it is applied.
_saveperiodstat();
if (mostCurrent._chkperiod._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
_lcltime = _converttimeforperiod();};
if (_isactday==anywheresoftware.b4a.keywords.Common.True) { 
_chops = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschicht.Schichtzeiten);
mostCurrent._actschicht.Schichtzeiten = _lcltime+"-"+_chops[(int) (1)];
_save(mostCurrent._actschicht);
 }else {
_chops = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschichtyest.Schichtzeiten);
mostCurrent._actschichtyest.Schichtzeiten = _lcltime+"-"+_chops[(int) (1)];
_save(mostCurrent._actschichtyest);
 };
return "";
}
/**
 * Same steps for the end half. "08:00-16:00" pressed at 16:10 becomes "08:00-16:10" without
 * rounding and stays "08:00-16:00" with half-hour rounding.
 */
public static String  _stopcapture() throws Exception{
String _lcltime = "";
String[] _chops = null;
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lcltime = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_saveperiodstat();
if (mostCurrent._chkperiod._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
_lcltime = _converttimeforperiod();};
if (_isactday==anywheresoftware.b4a.keywords.Common.True) { 
_chops = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschicht.Schichtzeiten);
mostCurrent._actschicht.Schichtzeiten = _chops[(int) (0)]+"-"+_lcltime;
_save(mostCurrent._actschicht);
 }else {
_chops = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._actschichtyest.Schichtzeiten);
mostCurrent._actschichtyest.Schichtzeiten = _chops[(int) (0)]+"-"+_lcltime;
_save(mostCurrent._actschichtyest);
 };
return "";
}
public static String  _switch_changed_sender(velveto.ShiftplanerTrail.clsinterface _interface) throws Exception{
// The selection is matched by its text prefix. The choice is then locked in through
// _isactdaychoosed, and the screen is repainted.
if (_interface._gettext().startsWith(_text_schicht_heute)) { 
_isactday = anywheresoftware.b4a.keywords.Common.True;
 };
if (_interface._gettext().startsWith(_text_schicht_gestern)) { 
_isactday = anywheresoftware.b4a.keywords.Common.False;
 };
_isactdaychoosed = anywheresoftware.b4a.keywords.Common.True;
_decideshow();
return "";
}
// Minutes until today's shift starts
public static int  _timebevortodayshift() throws Exception{
long _now = 0L;
long _dauer = 0L;
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Reads the start of _actschicht; this call also rewrites the shared _monat and _jahr.
_dauer = (long) (_helpergetlngtime(mostCurrent._actschicht,anywheresoftware.b4a.keywords.Common.True)-_now);
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_dauer)*60)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_dauer));
return 0;
}
// Minutes since yesterday's shift ended
public static int  _timesinceyesterdayshift() throws Exception{
long _dauer = 0L;
// Reads the end of _actschichtyest; this call rewrites _monat and _jahr to the month and year of
// that end.
_dauer = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_helpergetlngtime(mostCurrent._actschichtyest,anywheresoftware.b4a.keywords.Common.False));
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_dauer)*60)+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_dauer));
return 0;
}
}
