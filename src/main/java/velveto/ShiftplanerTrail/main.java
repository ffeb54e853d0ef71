/*
 * Runs the app's main screen as an Android activity on the B4A runtime. Lifecycle callbacks
 * forward into one process-wide BA object, which raises named events such as activity_create,
 * activity_resume and activity_keypress; these land in the static underscore-prefixed handlers
 * lower down. onCreate builds the layout and WaitForLayout polls until it has a size.
 * afterFirstLayout then creates the activity BA, runs the process globals once per process and the
 * activity globals per instance, and raises create and resume. The handlers share state through
 * static fields and reach views through mostCurrent. Purchases, statistics upload and the sync
 * rebuild run as resumable state machines that return at each WaitFor or Sleep and continue when
 * the runtime calls resume again.
 */
package velveto.ShiftplanerTrail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem before the
 * options menu is built.
 */
@SuppressWarnings("unused")
public class main extends android.app.Activity implements B4AActivity{
	/**
	 * Set to the newest instance in onCreate and onResume, and cleared in onPause unless dontPause
	 * is set. The static handlers reach the live views through it. WaitForLayout and ResumeMessage
	 * stop early when it is null or points at another instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a size, so a
	 * runnable still pending after that returns without running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. It is passed to activity_create as its
	 * first-time argument and decides whether the SHELL event is raised, so later recreations of
	 * the activity see false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals: afterFirstLayout calls it on every create, but the module
     * initializers run only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-level BA, created on the first onCreate and reused afterwards. Because it outlives
	 * activity instances, its null check is what tells a cold start from a recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout and created only in afterFirstLayout; onResume uses its
     * null state to tell whether the create sequence has finished.
     */
    BA activityBA;
    /**
     * Filled by addMenuItem. It stays null when nothing was added, and onCreateOptionsMenu then
     * returns false so no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null until the first key-down, so the lookup
     * runs once per instance.
     */
    private Boolean onKeyDownHandler;
    /**
     * Same cache for the activity_keyup sub, filled on the first key-up.
     */
    private Boolean onKeyUpHandler;
    

	/**
	 * Returns the class object; StartActivity, the HTTP job in SendLogServer and the sync client
	 * use it as the target to start or to send events to.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first create of the process this builds processBA, loads this class's subs and
		// records the display density for layout scaling. Later creates skip all of that and
		// instead finish a lingering previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared; the p != this check keeps the new
			// instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Stays set until afterFirstLayout clears it, just before it raises activity_resume.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is the constant false, so the title feature is removed here; requestFeature
        // has to run before the setContentView call below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the reference to the previous activity BA until afterFirstLayout installs the one
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout does its work for this instance even if an earlier instance
        // already completed its layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper, and it is posted here with a 5 ms delay
        // only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured; a width of 0 means it has not, and
	 * the runnable posts itself again. Once measured, it fixes the layout params to the measured
	 * size and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so later layout passes
			// use these fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the layout size is known: creates activityBA, wraps this
	 * activity under the event prefix activity, initializes globals, and raises activity_create
	 * with isFirst and then activity_resume. It returns early if another instance has become
	 * mostCurrent, both on entry and after activity_create, because mostCurrent can change while
	 * that event runs.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first create and CREATE on each create, and
        // the activity wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals come first so that static fields such as _version
        // and _billing exist. Activity globals come next so that _mylogfile, _cls and the panels
        // exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so a recreated activity passes false to activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with the items registered during activity_create. A failure is only printed.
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
		// The list is created on first use and keeps insertion order, which is the order
		// onCreateOptionsMenu adds the items in.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button through reflection, but only when an
	 * activity_actionbarhomeclick sub exists. A hook may then take over the whole menu. Otherwise
	 * each stored B4AMenuItem becomes a platform item with its icon, optional action-bar placement
	 * and a listener that raises its click event.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;       
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reached through reflection, with the value 1, only for items flagged
				        // addToBar on API 11 and later; reflection failures are printed and the
				        // item is still added.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale; for example, an event name
			// Save gives the listener save, which raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Handles only this one item id, by raising activity_actionbarhomeclick; any other id goes to
    // the platform handler, because items added in onCreateOptionsMenu report clicks through their
    // own listeners.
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
    // The hook may change the menu, and the method then returns true so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true; 
    
 }
 protected void onStart() {
    super.onStart();
    // Forwards to the runtime hook only; no activity event is raised for start or stop.
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raises activity_windowfocuschanged with the focus flag only when such a sub exists, so
       // the event lookup costs nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Listener bound to one lower-case event name. It raises name_click with the item title as
	 * sender and consumes the click.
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress logic runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownHandler == null) {
			onKeyDownHandler = processBA.subExists("activity_keypress");
		}
		// With an activity_keypress sub present, Back on API 18 and later is consumed at once and
		// handled in a posted HandleKeyDelayed, so the event runs after this callback returns.
		// Other keys are handled synchronously and consumed only when the handler asks.
		if (onKeyDownHandler) {           
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
				}
                else {
					// A false result means the handler did not take the key, so it falls through
					// to the platform's onKeyDown.
					boolean res = new HandleKeyDelayed().runDirectly(keyCode);
					if (res)
						return true;
                }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and reads its Boolean. Null or true means handled. False on Back
	 * finishes the activity. False on any other key returns false, so onKeyDown passes the key on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Both null and true count as consumed, so only an explicit false lets Back close the
			// activity.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the delayed Back path; null or true
     * from the event consumes the key.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpHandler == null) {
			onKeyUpHandler = processBA.subExists("activity_keyup");
		}
		if (onKeyUpHandler) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Until afterFirstLayout has created _activity, and for an instance that is no longer
        // mostCurrent, nothing beyond the super call happens.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event, then raises activity_pause with
		// whether the activity is finishing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // makes isAnyActivityVisible ignore main and drops pending ResumeMessage runs.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it if the system creates a new instance instead of resuming this one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference keeps a later onCreate from trying to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again before any resume work, so the static handlers act on
        // it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Once activityBA exists the create sequence is done, so activity_resume is raised later
        // through a posted ResumeMessage; during the first create, afterFirstLayout raises it
        // instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. On run it raises activity_resume only if that activity is still
     * mostCurrent, so a resume posted before a pause or before a newer instance took over is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime dispatches the result first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event so _globals fills the per-instance fields of the current activity;
	 * afterFirstLayout calls this on every create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    // Raises activity_permissionresult once per permission, with its name and whether its grant
    // result equals 0, the platform's granted value. For example, results 0 and -1 for two
    // permissions give (first, true) and then (second, false). grantResults is indexed with the
    // permissions index, so both arrays need the same length.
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
 * Product ids compared with purchase SKUs. The values are assigned in _process_globals, and only
 * _ads_sdk_id is matched in the billing flows here.
 */
public static String _ads_sdk_id = "";
public static String _ads_sdk_id_abo = "";
public static String _ads_sdk_id_komplettkauf = "";
/**
 * Billing client created in _process_globals and reinitialized with the event prefix billing
 * before connecting; its events are received by the WaitFor calls in the resumable subs.
 */
public static anywheresoftware.b4a.objects.BillingClientWrapper _billing;
/**
 * Top offset in pixels for the calendar panel when _showborder is set: 42 dip converted at process
 * start.
 */
public static int _bordersize;
public static boolean _do_force_testperiod_is_ended;
public static boolean _do_never_ending_testperiod;
public static boolean _do_refresh;
public static boolean _do_refresh_calender_only;
public static boolean _dont_refresh;
public static boolean _dontjumptoactualdateafterresume;
/**
 * Copied from activity_create's first-time flag. While it is true, InitApp runs
 * Global.InitializeAll, and ResumeMain clears it near its end.
 */
public static boolean _ispreloading;
public static boolean _isvpversion;
/**
 * Views queued for removal. A key press while this list is not empty removes them all and consumes
 * the key instead of its usual handling.
 */
public static anywheresoftware.b4a.objects.collections.List _lstremovepanels;
/**
 * JavaObject bound to this activity's context in Refresh_Me_Websync, so screenShot can be called
 * on it by name.
 */
public static anywheresoftware.b4j.object.JavaObject _nativeme;
public static boolean _one_day_refresh;
public static int _one_day_refresh_id;
/**
 * When set, ResumeMain clears the activity's views and reruns _activity_create as a first start.
 * Refresh_Me only clears the flag.
 */
public static boolean _restart_app;
/**
 * While set, InitApp returns early and ResumeMain skips its import-only sync. activity_resume
 * opens the sync choice once and then clears the flag.
 */
public static boolean _restart_sync_after_choose;
/**
 * Mode for the sync after the choice. 0 marks all users' data for export, 1 resets change markers
 * and syncs import only, and any other value applies neither before SyncData runs.
 */
public static int _restart_sync_after_choose_value;
public static boolean _returnfrommainmenu;
public static boolean _show_log_datatransfer;
public static boolean _show_panbuy_called_from_pdf;
public static boolean _show_wizard;
public static int _showblinkdate;
public static boolean _showborder;
/**
 * One-second timer started for a new installation; its tick disables it and opens the wizard
 * activity.
 */
public static anywheresoftware.b4a.objects.Timer _tim_start_wizard;
/**
 * Keeps ResumeMain from opening the update log more than once per process once it has been shown
 * or skipped for a new installation.
 */
public static boolean _updatelog_was_shown;
public static String _version = "";
/**
 * Sync client that is reinitialized with main as its event target before each sync started after
 * the choice.
 */
public static velveto.ShiftplanerTrail.clswebsync_synchserver _websync;
public static boolean _websync_do_user_sync_to_server;
/**
 * Wrapper for this activity with the event prefix activity, created in afterFirstLayout; it is
 * null before that, which onPause checks.
 */
anywheresoftware.b4a.objects.ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * In-memory log lines written by _addtolog; created in _globals and initialized on first write.
 */
public anywheresoftware.b4a.objects.collections.List _mylogfile = null;
/**
 * Main calendar controller. Several event subs here only forward to it, and ResumeMain and
 * Refresh_Me_Websync replace or reinitialize it.
 */
public velveto.ShiftplanerTrail.clsmain _cls = null;
/**
 * Panel near the bottom right edge that clsbar draws the sync symbol into;
 * _showsyncsymbolforgoogledrive initializes and adds it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pp = null;
/**
 * Full-screen panel that hosts the calendar. When it is not initialized, ResumeMain creates it and
 * draws a new calendar into it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public com.quadania.inappreview.wrapper.InaAppReviewWrapper _inappreview = null;
/**
 * Purchase offer panel built by _showbuypanel. It is hidden by sliding it to the right, past the
 * screen edge, rather than by removing it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbuy = null;
/**
 * References to the app's other modules and services; the static code here reaches their members
 * through mostCurrent.
 */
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
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;

/**
 * Returns true when at least one listed activity class has a non-null mostCurrent. For main that
 * field is cleared in onPause, so main counts only while it is resumed or kept by dontPause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (actschichtwissen.mostCurrent != null);
vis = vis | (agcal.mostCurrent != null);
vis = vis | (apurchase.mostCurrent != null);
vis = vis | (davctls_activity_autoplan.mostCurrent != null);
vis = vis | (davctls_activity_calculate.mostCurrent != null);
vis = vis | (davctls_activity_layout_eigenes.mostCurrent != null);
vis = vis | (davctls_activity_main.mostCurrent != null);
vis = vis | (nwizard.mostCurrent != null);
vis = vis | (ofailure.mostCurrent != null);
vis = vis | (ohelp.mostCurrent != null);
vis = vis | (opdfexport.mostCurrent != null);
vis = vis | (ostatistik.mostCurrent != null);
vis = vis | (osupport.mostCurrent != null);
vis = vis | (oupdatelog.mostCurrent != null);
vis = vis | (xhelp.mostCurrent != null);
vis = vis | (xshiftstart.mostCurrent != null);
return vis;}

/**
 * Runs the _process_globals of each listed module in the order written, starting with main. The
 * flag is set before the calls, so if one of them throws, the rest are not attempted again on the
 * next create; the exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		main._process_globals();
actschichtwissen._process_globals();
agcal._process_globals();
apurchase._process_globals();
dateutils._process_globals();
davctls_activity_autoplan._process_globals();
davctls_activity_calculate._process_globals();
davctls_activity_layout_eigenes._process_globals();
davctls_activity_main._process_globals();
davctls_mod_helpers._process_globals();
davctls_mod_themes._process_globals();
global._process_globals();
mautoplan._process_globals();
modafterevent._process_globals();
modcalendarhelpers._process_globals();
modcalendartext._process_globals();
modfeiertage._process_globals();
modgcal._process_globals();
modindex._process_globals();
modlayout._process_globals();
modmovefelder._process_globals();
modrequestreview._process_globals();
modshowmenuhelper._process_globals();
modwebsync._process_globals();
modwidget._process_globals();
mresult_helper._process_globals();
nwizard._process_globals();
ofailure._process_globals();
ohelp._process_globals();
opdfexport._process_globals();
ostatistik._process_globals();
osupport._process_globals();
oupdatelog._process_globals();
svcgcal._process_globals();
svcshowchangelog._process_globals();
svcwebsync._process_globals();
widget_big._process_globals();
widget_small._process_globals();
xhelp._process_globals();
xshiftstart._process_globals();
httputils2service._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Sets the process-wide defaults once per process: version text, billing client, refresh and sync
 * flags, sync client, JavaObject, border size, wizard timer, the removal list and the product ids.
 */
public static String  _process_globals() throws Exception{
// The version text ends with a space. ResumeMain shows the update log only for versions without a
// space, and SetInternetCounter_Start strips spaces before sending.
main._version = "2.0.27b ";
_billing = new anywheresoftware.b4a.objects.BillingClientWrapper();
_isvpversion = anywheresoftware.b4a.keywords.Common.True;
_do_never_ending_testperiod = anywheresoftware.b4a.keywords.Common.False;
_do_force_testperiod_is_ended = anywheresoftware.b4a.keywords.Common.False;
_do_refresh = false;
_one_day_refresh = false;
_one_day_refresh_id = (int) (-1);
_dont_refresh = false;
_do_refresh_calender_only = false;
_returnfrommainmenu = false;
_restart_app = false;
_websync_do_user_sync_to_server = anywheresoftware.b4a.keywords.Common.False;
_websync = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_nativeme = new anywheresoftware.b4j.object.JavaObject();
_show_wizard = anywheresoftware.b4a.keywords.Common.False;
_showblinkdate = (int) (0);
_show_panbuy_called_from_pdf = anywheresoftware.b4a.keywords.Common.False;
_dontjumptoactualdateafterresume = anywheresoftware.b4a.keywords.Common.False;
_showborder = anywheresoftware.b4a.keywords.Common.False;
// 42 dip converted to pixels for the current display; for example, a density of 2.0 gives 84.
_bordersize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42));
_restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.False;
_restart_sync_after_choose_value = (int) (0);
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.False;
_tim_start_wizard = new anywheresoftware.b4a.objects.Timer();
_lstremovepanels = new anywheresoftware.b4a.objects.collections.List();
_ispreloading = anywheresoftware.b4a.keywords.Common.False;
_show_log_datatransfer = anywheresoftware.b4a.keywords.Common.False;
_ads_sdk_id = "0010";
_ads_sdk_id_komplettkauf = "0011";
_ads_sdk_id_abo = "0022";
return "";
}
/**
 * Runs the startup chain in a fixed order. It sets the layout reference height, loads the widget
 * info layouts and checks the wizard marker, starts a temporary user object, then starts restoring
 * purchases. Next it replaces the bundled databases, opens the user and temporary databases, and
 * calls InitApp. Each risky block catches its own exception and reports it through
 * Global.SendFailure, so the later steps still run.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _idx_p = null;
velveto.ShiftplanerTrail.clsuser _tmp = null;
velveto.ShiftplanerTrail.clsuser _usr = null;
velveto.ShiftplanerTrail.clssql _sssql = null;
velveto.ShiftplanerTrail.clssql _sql = null;
velveto.ShiftplanerTrail.clssql._strushowsettings _mys = null;
// Gives modLayout the full screen height in pixels as its reference, before any layout is loaded.
mostCurrent._modlayout._referenceyy(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
try {
anywheresoftware.b4a.keywords.Common.LogImpl("8131087","Activity_Create und "+BA.ObjectToString(_firsttime),0);
_idx_p = new anywheresoftware.b4a.objects.PanelWrapper();
_idx_p.Initialize(mostCurrent.activityBA,"");
_idx_p.LoadLayout("widget_big_info",mostCurrent.activityBA);
_idx_p.LoadLayout("widget_small_info",mostCurrent.activityBA);
// Sets _show_wizard when the openagain marker file exists, and activity_resume then acts on that
// flag.
_checkforstartwizardafterclose();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_create","FirstTime fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
_tmp = new velveto.ShiftplanerTrail.clsuser();
_tmp._initialize(processBA);
_addtolog("Start");
// InitApp and ResumeMain read this flag later, so it has to be set before either of them runs.
_ispreloading = _firsttime;
mostCurrent._inappreview.Initialize(mostCurrent.activityBA,"InAppReview",anywheresoftware.b4a.keywords.Common.False);
// Purchase restoring is asynchronous and returns at its first WaitFor, so the steps below run
// before any purchase result arrives.
_initializeinapppurchase();
// Runs before any database is opened below, because it deletes the bundled database files in
// internal storage and copies them in again.
_copyandcreatedatabases();
mostCurrent._global._isvpversion = _isvpversion;
mostCurrent._global._testversion = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._dbdevelop = anywheresoftware.b4a.keywords.Common.False;
// A failure to start the temporary user is reported and the chain continues with the user
// database.
try {
_tmp._start();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_create","tmp.Start fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
_addtolog("Activity_Create : clsUser gestartet");
try {
// The user object stored in Global comes from this block, and its database is opened with the user
// passed in. If any step here fails, Global keeps whatever user it had before.
_usr = new velveto.ShiftplanerTrail.clsuser();
_usr._initialize(processBA);
_usr._start();
mostCurrent._global._tmpclsuser = _usr;
_sssql = new velveto.ShiftplanerTrail.clssql();
_sssql._initialize(processBA);
_sssql._opendatabase(_usr,"");
_addtolog("Activity_Create : Daten aus Tabelle ausgelesen");
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_create","Userdatenbank öffnen fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
try {
_sql = new velveto.ShiftplanerTrail.clssql();
_sql._initialize(processBA);
// The temporary database is opened for the first user object and stored in Global, where later
// code finds it.
_sql._opendatabase(_tmp,"");
mostCurrent._global._mytmpsql = _sql;
_addtolog("Activity_Create : clsSQL initialisiert");
_showblinkdate = (int) (-1);
mostCurrent._global._getusercls(mostCurrent.activityBA)._start();
_addtolog("Activity_Create : clsUser initialisiert.");
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_create","clsS oeffnen fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
// _testbeforestart, _initapp and _testafterstart run even if blocks above failed, since each of
// those failures was caught where it happened.
_testbeforestart();
_initapp();
_addtolog("Activity_Create : Fertig geladen");
// the fast-planning tutorial is reset only once per installation
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"tutorialreset_schnellplanung")==anywheresoftware.b4a.keywords.Common.False) { 
// Reads the whole show-settings record, clears TutFastPlan and writes it back. The marker file
// written next is what the existence check above tests.
_mys = mostCurrent._global._mysql(mostCurrent.activityBA)._getshowsettings();
_mys.TutFastPlan = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._mysql(mostCurrent.activityBA)._setshowsettings(_mys);
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"tutorialreset_schnellplanung","1");
 };
_testafterstart();
return "";
}
/**
 * Handles a key in three stages, each with its own catch: close the main menu if it is open, else
 * remove queued panels, else on Back close a submenu or go home. Returning true consumes the key.
 * Returning false lets HandleKeyDelayed finish the activity on Back, so if the Back stage throws,
 * the method returns false and the activity closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
try {
// _cls may not be initialized yet during startup, so it is checked before the menu is asked to
// close.
if (mostCurrent._cls.IsInitialized()) { 
if (mostCurrent._cls._close_mainmenu()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("8271974406",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// For example, with two queued panels both are removed, the list is emptied and the key is
// consumed without reaching the Back handling below.
if (_lstremovepanels.getSize()>0) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group8 = _lstremovepanels;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
// The list holds raw views, and each is wrapped so RemoveView can detach it from its parent.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group8.Get(index8)));
_p.RemoveView();
 }
};
_lstremovepanels.Clear();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("8271974419",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// Keys other than Back fall through to return false, which lets the platform handle them.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._cls._ismenushow) { 
mostCurrent._cls._closesubmenu();
}else {
mostCurrent._global._gotohome(mostCurrent.activityBA);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("8271974432",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * If the wizard flag is set, opens the wizard once and returns, skipping the normal resume.
 * Otherwise it resumes the calendar, refreshes widgets, runs the test hook, opens a pending sync
 * choice, and checks whether to ask for a review.
 */
public static String  _activity_resume() throws Exception{
if (_show_wizard) { 
// Cleared before StartActivity, so the resume that follows the wizard takes the normal path.
_show_wizard = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._nwizard._start_from_menu = anywheresoftware.b4a.keywords.Common.False;
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nwizard.getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_Resume","StartActivity fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
if (true) return "";
 };
_addtolog("Activity_ResumeMain");
// ResumeMain may return early, but the widget refresh, the sync choice and the review check below
// still run on every normal resume.
_resumemain();
try {
mostCurrent._modwidget._widgetrefresh(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_Resume","modWidget.WidgetRefresh fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
_testafterresume();
if (_restart_sync_after_choose) { 
try {
_showrequestwindowforwebsyncchooseactdata();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.Activity_Resume","ShowRequestWindowForWebSyncChooseActData fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
// Cleared even when opening the choice window failed, so a single request opens it at most once.
_restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.False;
 };
_checkforreview();
return "";
}
/**
 * Event subs like this one only forward to the matching handler on _cls; this one passes the
 * sender's tag as the day rule argument.
 */
public static String  _adddayrule_changed_sender(velveto.ShiftplanerTrail.clsinterface _thissender) throws Exception{
mostCurrent._cls._click_dayrule(_thissender._tag);
return "";
}
/**
 * Prefixes each entry with a zero-padded HH:mm:ss timestamp and makes sure it ends with a
 * semicolon; for example, Start at 9:05:07 becomes 09:05:07 Start;. Exceptions are caught and
 * logged, so callers are not interrupted by logging.
 */
public static String  _addtolog(String _lg) throws Exception{
String _std = "";
String _mnt = "";
String _sec = "";
try {
// The list object is created in _globals, and its first write here initializes it.
if (mostCurrent._mylogfile.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mylogfile.Initialize();};
// the in-memory log keeps at most 700 entries
if (mostCurrent._mylogfile.getSize()==700) { 
// Drops the oldest entry when the list holds exactly 700, so adding one keeps it at 700; the check
// is for equality, not for 700 or more.
mostCurrent._mylogfile.RemoveAt((int) (0));
 };
if (_lg.endsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
_lg = _lg+";";};
_std = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_mnt = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sec = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Each time part is padded to two digits, so single digits such as 7 become 07.
if (_sec.length()==1) { 
_sec = "0"+_sec;};
if (_mnt.length()==1) { 
_mnt = "0"+_mnt;};
if (_std.length()==1) { 
_std = "0"+_std;};
_lg = _std+":"+_mnt+":"+_sec+" "+_lg;
mostCurrent._mylogfile.Add((Object)(_lg));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("8274071568","Fehler beim schreiben in AddLog",0);
 };
return "";
}
/**
 * Writes the purchase marker file with the current time only if it does not exist yet, which keeps
 * the first unlock time. It then sets AppFreigeschalten_durch_Android in the stored calc settings.
 */
public static String  _appfreischalten() throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _cset = null;
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_cset = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_cset.AppFreigeschalten_durch_Android = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_cset);
return "";
}
/**
 * The billing_* events are received by the WaitFor calls in the resumable subs below; subs like
 * this one have no body.
 */
public static void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public static void  _billing_consumecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public static void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * On success, RestorePurchases runs again to acknowledge and unlock. In every case the buy panel
 * slides away.
 */
public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
if (_billingresult.getIsSuccess()) { 
_restorepurchases();
 };
_hidebuypanel();
return "";
}
public static void  _billing_skuquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult,anywheresoftware.b4a.objects.collections.List _skudetails) throws Exception{
}
/**
 * Adds a wrapped label to _panbuy at the given top, with 5% side padding. It returns the y
 * position below the label plus 3% of screen height, so calls can be chained; for example, top
 * 500, measured height 120 and screen height 2000 give 500 + 120 + 60 = 680.
 */
public static int  _butpanel_addlabel(String _lbltext,int _top) throws Exception{
int _padding = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_padding = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._panbuy.AddView((android.view.View)(_lbl.getObject()),_padding,_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_padding*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl.setText(BA.ObjectToCharSequence(_lbltext));
_lbl.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q6")));
// The 8% height passed to AddView is only a starting value; the label is then resized to its
// measured multiline text height.
_lbl.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
if (true) return (int) (_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
return 0;
}
/**
 * Launches the review flow; the outcome arrives through inappreview_oncomplete or
 * inappreview_onerror, under the prefix set in activity_create.
 */
public static String  _checkandrequestreview() throws Exception{
try {
mostCurrent._inappreview.LaunchReview();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("8274268164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * When modRequestReview says a review should be asked for, creates a clsvorfenster over the
 * activity's root view; errors are only logged.
 */
public static String  _checkforreview() throws Exception{
velveto.ShiftplanerTrail.clsvorfenster _vf = null;
try {
if (mostCurrent._modrequestreview._checkforshowreview(mostCurrent.activityBA)) { 
_vf = new velveto.ShiftplanerTrail.clsvorfenster();
_vf._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())));
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("8271450121",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Consumes the openagain marker file: it is deleted as soon as it is seen, so each marker requests
 * the wizard only once.
 */
public static String  _checkforstartwizardafterclose() throws Exception{
try {
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"openagain")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8274006019","File Exists",0);
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"openagain");
_show_wizard = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.CheckForStartWizardAfterClose","CheckForStartWizardAfterClose fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
return "";
}
/**
 * Forwards the sender to the same-named handler on _cls.
 */
public static String  _chkkeinepause_changed(velveto.ShiftplanerTrail.clsinterface _thissender) throws Exception{
mostCurrent._cls._chkkeinepause_changed(_thissender);
return "";
}
public static String  _chooseshift_changed() throws Exception{
mostCurrent._cls._chooseshift_changed();
return "";
}
/**
 * parent is null; the sub reaches only static members through it, which Java resolves from the
 * declared type without an instance.
 */
public static void  _consumeadsproduct(anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Walks the purchase list. For each item whose SKU equals _ads_sdk_id it consumes the purchase,
 * waits for billing_consumecompleted and logs the outcome before going to the next item; other
 * items are only logged. state holds the case to continue at, and resume returns whenever it
 * waits.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(velveto.ShiftplanerTrail.main parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
velveto.ShiftplanerTrail.main parent;
anywheresoftware.b4a.objects.collections.List _purchases;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group1;
int index1;
int groupLen1;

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
this.state = 16;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group1 = _purchases;
index1 = 0;
// The loop bounds are read once here, so the list size at this moment is used for all iterations.
groupLen1 = group1.getSize();
this.state = 17;
if (true) break;

case 17:
this.state = 16;
if (index1 < groupLen1) {
this.state = 3;
// Each element is a billing library Purchase, wrapped so getSku and getPurchaseToken can be called
// on it.
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase) group1.Get(index1));}
if (true) break;

// Advances the index and goes back to the bounds check.
case 18:
this.state = 17;
index1++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (_p.getSku().equals(parent._ads_sdk_id)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
// Returns out of resume after setting state 19, so the consume result is read there when the
// runtime resumes the sub with the event arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", processBA, this, parent._billing.Consume(processBA,_p.getPurchaseToken(),""));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 7:
this.state = 12;
if (_result.getIsSuccess()) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._logpurchase("ConsumeAdsProduct : consumed");
 if (true) break;

case 11:
this.state = 12;
parent._logpurchase("ConsumeAdsProduct : No product to consumed found");
 if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 14:
this.state = 15;
parent._logpurchase("ConsumeAdsProduct : Was not same  "+_p.getSku()+" = "+parent._ads_sdk_id);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

// End of the loop: state -1 makes the next pass of the while loop return.
case 16:
this.state = -1;
 if (true) break;
}
    }
}
}
public static void  _consumelist() throws Exception{
ResumableSub_ConsumeList rsub = new ResumableSub_ConsumeList(null);
rsub.resume(processBA, null);
}
/**
 * Connects the billing client if needed, queries in-app purchases, and on success passes the list
 * to ConsumeAdsProduct. Each wait returns from resume with the next state already set.
 */
public static class ResumableSub_ConsumeList extends BA.ResumableSub {
public ResumableSub_ConsumeList(velveto.ShiftplanerTrail.main parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.main parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, parent._billing.ConnectIfNeeded(processBA));
this.state = 11;
return;
case 11:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 10;
// If connecting fails, the flow jumps to state 10 and only logs the end message.
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, parent._billing.QueryPurchases(processBA,"inapp"));
this.state = 12;
return;
case 12:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
this.state = 9;
if (_result.getIsSuccess()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// ConsumeAdsProduct is started but not waited for, so the end message can be logged before its
// consume results arrive.
parent._consumeadsproduct(_purchases);
 if (true) break;

case 8:
this.state = 9;
parent._logpurchase("ConsumeList : QueryPurchases didn't found anything");
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
parent._logpurchase("ConsumeAdsProduct end");
if (true) break;
        }
    }
}
}
/**
 * Replaces four database files in internal storage with the copies from the assets xls folder on
 * every activity_create, deleting the old ones first, so changes made to these files at runtime do
 * not survive a restart. If one copy fails, the ones after it are skipped.
 */
public static String  _copyandcreatedatabases() throws Exception{
try {
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lang.db")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lang.db");
 };
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"xls/lang.db",anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lang.db");
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"kk.db")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"kk.db");
 };
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"xls/kk.db",anywheresoftware.b4a.objects.streams.File.getDirInternal(),"kk.db");
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"geodata.db")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"geodata.db");
 };
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"xls/geodata.db",anywheresoftware.b4a.objects.streams.File.getDirInternal(),"geodata.db");
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"dailys.db")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"dailys.db");
 };
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"xls/dailys.db",anywheresoftware.b4a.objects.streams.File.getDirInternal(),"dailys.db");
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.CopyAndCreateDatabases","CopyAndCreateDatabases fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.LogImpl("8274202644",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Closes the progress dialog opened by _event_showwait.
 */
public static String  _event_endshowwait() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Hides any dialog that is open, then shows a non-cancelable one with the translated import text,
 * so two progress dialogs do not stack.
 */
public static String  _event_showwait() throws Exception{
String _txt = "";
_txt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"gDrive","TEXT_IMPORTIERE_DATEN");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_txt),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Colors the sender red, yields once with Sleep(0), and then passes the filter text to _cls.
 */
public static void  _filterclicked_changed_sender(velveto.ShiftplanerTrail.clsinterface _thissender) throws Exception{
ResumableSub_FilterClicked_Changed_Sender rsub = new ResumableSub_FilterClicked_Changed_Sender(null,_thissender);
rsub.resume(processBA, null);
}
public static class ResumableSub_FilterClicked_Changed_Sender extends BA.ResumableSub {
public ResumableSub_FilterClicked_Changed_Sender(velveto.ShiftplanerTrail.main parent,velveto.ShiftplanerTrail.clsinterface _thissender) {
this.parent = parent;
this._thissender = _thissender;
}
velveto.ShiftplanerTrail.main parent;
velveto.ShiftplanerTrail.clsinterface _thissender;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_thissender._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Sleep(0) returns out of resume and continues at state 7 on a later pass of the message loop,
// after the color change is queued.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
_str = _thissender._tag;
if (true) break;

case 1:
this.state = 6;
// a tag starting with "%" is replaced by "%" and the sender's text
if (_str.startsWith("%")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// For example, tag %x with sender text Night gives %Night; a tag without % is passed through
// unchanged.
_str = "%"+_thissender._gettext();
 if (true) break;

case 6:
this.state = -1;
parent.mostCurrent._cls._filterclicked(_str);
 if (true) break;
            }
        }
    }
}
/**
 * Creates per-instance objects on the current activity. afterFirstLayout raises this on every
 * create, so a recreated activity gets a fresh log list and calendar controller.
 */
public static String  _globals() throws Exception{
mostCurrent._mylogfile = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cls = new velveto.ShiftplanerTrail.clsmain();
mostCurrent._pp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._strutils = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._inappreview = new com.quadania.inappreview.wrapper.InaAppReviewWrapper();
mostCurrent._panbuy = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Slides the buy panel to x equal to the screen width over 300 ms, moving it off-screen to the
 * right; an uninitialized panel returns at once. If the animation throws, Refresh_Me runs instead
 * and the error is logged.
 */
public static String  _hidebuypanel() throws Exception{
try {
if (mostCurrent._panbuy.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
mostCurrent._panbuy.SetLayoutAnimated((int) (300),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (0),mostCurrent._panbuy.getWidth(),mostCurrent._panbuy.getHeight());
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
try {
_refresh_me();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("8273154056",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8273154058",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _inappreview_oncomplete() throws Exception{
// Records through modRequestReview that the review was shown; SetInternetCounter_Start later reads
// that state.
mostCurrent._modrequestreview._setreviewwasshown(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("8274333699","Review dialog completed",0);
return "";
}
public static String  _inappreview_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("8274399233","Review error: "+_message,0);
return "";
}
/**
 * Skipped entirely while a sync restart is pending. On a first-time create it runs
 * Global.InitializeAll before refreshing the widgets.
 */
public static String  _initapp() throws Exception{
if (_restart_sync_after_choose) { 
if (true) return "";};
if (_ispreloading) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);};
try {
mostCurrent._modwidget._widgetrefresh(mostCurrent.activityBA);
_addtolog("InitApp : Widget aktualisiert");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.InitApp","modWidget.WidgetRefresh fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
return "";
}
public static String  _initializeinapppurchase() throws Exception{
// Purchase state is checked only through RestorePurchases, which runs asynchronously.
_restorepurchases();
return "";
}
/**
 * The jobdone event of SendLogServer's HTTP job is received by its WaitFor; this sub has no body.
 */
public static String  _jobdone(velveto.ShiftplanerTrail.httpjob _job) throws Exception{
return "";
}
public static String  _logpurchase(String _s) throws Exception{
// Sets DateTime's global time format to HH:mm:ss before formatting, which also affects any later
// DateTime.Time calls elsewhere in the process.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
_s = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" : "+_s;
anywheresoftware.b4a.keywords.Common.LogImpl("8274137090",_s,0);
return "";
}
/**
 * Returns at once on failure. On success it hides the buy panel and writes the purchase marker
 * with the current time if the marker is missing.
 */
public static String  _manager_purchasecompleted(boolean _success,anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _purchase) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("8273743875","-------------PurchaseCompleted------------------",anywheresoftware.b4a.keywords.Common.Colors.Red);
_hidebuypanel();
if (_success) { 
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
_logpurchase("manager_PurchaseCompleted : Kauf vorhanden. Freischalten");
 };
return "";
}
public static String  _panbuy_click() throws Exception{
return "";
}
/**
 * Hides the buy panel and, if the panel was opened from the PDF export, clears that flag and
 * starts opdfexport again.
 */
public static String  _panbuy_pancancel_click() throws Exception{
_hidebuypanel();
if (_show_panbuy_called_from_pdf) { 
_show_panbuy_called_from_pdf = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._opdfexport.getObject()));
 };
return "";
}
/**
 * Sets _do_refresh and starts the purchase flow in ShowBuyOption.
 */
public static String  _panbuy_panok_click() throws Exception{
_do_refresh = anywheresoftware.b4a.keywords.Common.True;
_showbuyoption();
return "";
}
public static String  _pansubtime_click() throws Exception{
mostCurrent._cls._pansubtime_click();
return "";
}
public static String  _panswitch_changed() throws Exception{
mostCurrent._cls._panswitch_changed();
return "";
}
/**
 * Clears _restart_app without restarting anything, and asks _cls to redo its resume work if it is
 * initialized.
 */
public static String  _refresh_me() throws Exception{
_addtolog("Refresh_Me : Aufgerufen");
if (_restart_app) { 
_restart_app = anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._cls.IsInitialized()) { 
mostCurrent._cls._tmpact_resume();};
return "";
}
public static void  _refresh_me_websync() throws Exception{
ResumableSub_Refresh_Me_Websync rsub = new ResumableSub_Refresh_Me_Websync(null);
rsub.resume(processBA, null);
}
/**
 * Rebuilds the calendar after a sync. It reinitializes globals, resets change markers, disables
 * _cls events, and covers the screen with a panel showing a screenshot of _panbg that fades out
 * over 300 ms. It then reinitializes _cls on _panbg and brings the cover to the front. A failed
 * setup or rebuild is reported and the flow continues; a failed screenshot only removes the cover.
 */
public static class ResumableSub_Refresh_Me_Websync extends BA.ResumableSub {
public ResumableSub_Refresh_Me_Websync(velveto.ShiftplanerTrail.main parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.main parent;
anywheresoftware.b4a.objects.PanelWrapper _t = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4j.object.JavaObject _aa = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;

case 0:
this.state = 1;
// The sync is switched off full mode before anything else runs.
parent.mostCurrent._svcwebsync._full_sync = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 6;
// catchState 5 sends any exception from state 3 to the SendFailure step, after which the flow
// continues at state 6 instead of ending.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent.mostCurrent._global._initializeall(parent.mostCurrent.activityBA);
parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._resetchangedmarker();
parent.mostCurrent._cls._disable_events = anywheresoftware.b4a.keywords.Common.True;
parent._nativeme.InitializeContext(processBA);
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.Initialize(parent.mostCurrent.activityBA,"");
// The cover spans the whole screen and is added before the sync symbol, so the symbol added next
// sits above it.
parent.mostCurrent._activity.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)));
parent._showsyncsymbolforgoogledrive();
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
parent.mostCurrent._global._sendfailure(parent.mostCurrent.activityBA,"Main.Refresh_Me_Websync","WebSync fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA));
if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
parent._addtolog("Refresh_Me_Websync : Aufgerufen");
parent.mostCurrent._global._writelogwebsync(parent.mostCurrent.activityBA,"Refresh_Me_Websync ::: Aufgerufen");
// Yields to the message loop once before the screenshot is taken.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 24;
return;
case 24:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
// a screenshot of the calendar covers the rebuild and fades out
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._panbg.getObject()));
_aa = new anywheresoftware.b4j.object.JavaObject();
_aa.InitializeContext(processBA);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// screenShot runs by name through _nativeme on this activity and draws _panbg into a bitmap of its
// current size.
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent._nativeme.RunMethod("screenShot",new Object[]{_v.getObject()})));
_t.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
// The cover shows the old calendar image and fades out over 300 ms while the calendar is rebuilt
// beneath it.
_t.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// On failure the cover is removed and replaced by an uninitialized wrapper, so the IsInitialized
// check at state 15 skips BringToFront.
_t.RemoveView();
_t = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("8272760867",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 12:
this.state = 23;
this.catchState = 0;
this.catchState = 22;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 22;
// The -1 argument is the same one ResumeMain passes when it first draws the calendar.
parent.mostCurrent._cls._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._panbg,(int) (-1));
if (true) break;

case 15:
this.state = 20;
if (_t.IsInitialized()) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
// Puts the cover above the views the rebuild just added.
_t.BringToFront();
if (true) break;

case 20:
this.state = 23;
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
parent.mostCurrent._global._sendfailure(parent.mostCurrent.activityBA,"Main.Refresh_Me_Websync","Kalender neu laden fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA));
if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
parent.mostCurrent._global._writelogwebsync(parent.mostCurrent.activityBA,"Refresh_Me_Websync ::: Beenden");
 if (true) break;
}
            } 
            catch (Exception e) {
                // catchState 0 means no handler is active, so the exception propagates out of
                // resume; otherwise it is recorded and the loop continues at the handler state.
                if (catchState == 0)
                    throw e;
                else {
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    
}
}
/**
 * Disables the app through Global, starts consuming the ads product asynchronously, and clears
 * AppFreigeschalten in the calc settings without waiting for the consume.
 */
public static String  _resetads() throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _c = null;
_billing.Initialize(processBA,"billing");
mostCurrent._global._disableapp(mostCurrent.activityBA);
_consumelist();
_c = mostCurrent._global._mysql(mostCurrent.activityBA)._getcalcsettings();
_c.AppFreigeschalten = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._mysql(mostCurrent.activityBA)._setcalcsettings(_c);
return "";
}
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * Connects, queries in-app purchases and looks for a purchase with SKU _ads_sdk_id. A match is
 * acknowledged if needed, unlocks the app and ends the sub. No match, or a failed query, logs that
 * no purchase was found and removes the marker and the Android unlock flag. A failed connection
 * skips both branches, and any exception ends at state 29 with a log entry.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(velveto.ShiftplanerTrail.main parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.main parent;
velveto.ShiftplanerTrail.clssql._strucalcsettings _ras = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;

case 0:
this.state = 1;
parent._billing.Initialize(processBA,"billing");
// The calc settings are read before any wait, so the record written back at state 25 is this
// earlier copy.
_ras = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getcalcsettings();
if (true) break;

case 1:
this.state = 30;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, parent._billing.ConnectIfNeeded(processBA));
this.state = 31;
return;
case 31:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 4:
this.state = 27;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, parent._billing.QueryPurchases(processBA,"inapp"));
this.state = 32;
return;
case 32:
this.state = 7;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
parent._logpurchase("Query completed: "+BA.ObjectToString(_result.getIsSuccess()));
if (true) break;

case 7:
this.state = 22;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 21;
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group9 = _purchases;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 33;
if (true) break;

case 33:
this.state = 21;
if (index9 < groupLen9) {
this.state = 12;
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase) group9.Get(index9));}
if (true) break;

case 34:
this.state = 33;
index9++;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 20;
// Only this SKU counts; other purchases are skipped and the loop moves on.
if (_p.getSku().equals(parent._ads_sdk_id)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
// An already acknowledged purchase goes straight to state 19.
if (_p.getIsAcknowledged()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, parent._billing.AcknowledgePurchase(processBA,_p.getPurchaseToken(),""));
this.state = 35;
return;
case 35:
this.state = 19;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
parent._logpurchase("Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()));
// After acknowledging, the app is unlocked and the sub returns; on this path
// manager_PurchaseCompleted at state 19 does not run and later items are not examined.
parent._appfreischalten();
if (true) return ;
 if (true) break;

case 19:
this.state = 20;
// Passing true makes manager_PurchaseCompleted hide the buy panel and write the marker; the unlock
// is then stored and the sub ends.
parent._manager_purchasecompleted(anywheresoftware.b4a.keywords.Common.True,_p);
parent._logpurchase("Kauf vorhanden. Freischalten durch p.Sku = ADS_SDK_ID.");
parent._appfreischalten();
if (true) return ;
 if (true) break;

case 20:
this.state = 34;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
// Reached both when the loop found no match and when the query failed, since both paths lead to
// state 22.
parent._logpurchase("Kein Kauf gefunden");
if (true) break;

case 23:
this.state = 26;
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok")) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// Deleting the marker and clearing the flag revoke an earlier unlock when no matching purchase was
// found.
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"app_was_buyed.ok");
_ras.AppFreigeschalten_durch_Android = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._setcalcsettings(_ras);
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8273481763",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Updates the main screen on resume, with most steps in their own try block. It gets the user,
 * initializes Global if its date is unset, checks automatic backup, handles a pending restart, and
 * draws or reuses the calendar. It then shows the update log or the new-installation wizard, sends
 * statistics, resumes _cls, starts an import-only sync and records that first installation is
 * done.
 */
public static String  _resumemain() throws Exception{
velveto.ShiftplanerTrail.clsuser _usr = null;
boolean _isdrawcalendar = false;
int _ttop = 0;
velveto.ShiftplanerTrail.clssql._struappsettings _as_ = null;
try {
_usr = mostCurrent._global._getusercls(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","Dim usr As clsUser = Global.getUserCLS fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
// usr stays null on failure, so the update-log check below throws inside its own try and is
// reported there.
_usr = null;
 };
try {
// If reading Global's _create_db throws, the application exits.
if (mostCurrent._global._create_db) { 
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (mostCurrent._global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._global._initializeall(mostCurrent.activityBA);
 };
try {
mostCurrent._global._checkforautomaticallybackup(mostCurrent.activityBA);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","CheckForAutomaticallyBackup fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.LogImpl("8271581207",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
// For example, with _restart_app set, all views are removed, a fresh clsmain is created and
// activity_create runs again as a first start. _panbg is then dropped so that the block below
// draws a new calendar.
if (_restart_app) { 
try {
mostCurrent._activity.RemoveAllViews();
mostCurrent._cls = new velveto.ShiftplanerTrail.clsmain();
_activity_create(anywheresoftware.b4a.keywords.Common.True);
_restart_app = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._panbg.IsInitialized()) { 
mostCurrent._panbg.RemoveView();
mostCurrent._panbg = new anywheresoftware.b4a.objects.PanelWrapper();
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","RESTART_APP fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","RestartApp fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
_isdrawcalendar = anywheresoftware.b4a.keywords.Common.False;
try {
if (mostCurrent._panbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ttop = (int) (0);
// With the border on, the panel starts _bordersize pixels down and is that much shorter; for
// example, height 2000 and border 84 give top 84 and height 1916.
if (_showborder) { 
_ttop = _bordersize;};
mostCurrent._panbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panbg.getObject()),(int) (0),_ttop,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_ttop));
mostCurrent._cls = new velveto.ShiftplanerTrail.clsmain();
mostCurrent._cls._initialize(mostCurrent.activityBA,mostCurrent._panbg,(int) (-1));
// This flag keeps the tmpAct_Resume call further down from running again on a calendar just drawn.
_isdrawcalendar = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","Kalender zeichnen fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
_isdrawcalendar = anywheresoftware.b4a.keywords.Common.False;
 };
try {
// An uninitialized _cls is set up on _panbg together with the sync symbol, and ResumeMain returns.
// A visible menu also returns early. Both paths skip the update log, statistics and sync.
if (mostCurrent._cls.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_showsyncsymbolforgoogledrive();
mostCurrent._cls._initialize(mostCurrent.activityBA,mostCurrent._panbg,(int) (-1));
anywheresoftware.b4a.keywords.Common.LogImpl("8271581250","panBG und clsMain neu erstellt.",anywheresoftware.b4a.keywords.Common.Colors.Green);
if (true) return "";
 }else if(mostCurrent._cls._isvisiblemenu()) { 
if (true) return "";
 };
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","cls.Initialize fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
if (mostCurrent._global._is_new_installation) { 
try {
mostCurrent._global._getusercls(mostCurrent.activityBA)._setlastshownupdatelog(_version);
mostCurrent._modlayout._changelayout(mostCurrent.activityBA);
// For a new installation, the update log is marked as seen for this version and the wizard opens
// one second later through _tim_start_wizard.
_tim_start_wizard.Initialize(processBA,"tim_Start_Wizard",(long) (1000));
_tim_start_wizard.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._global._is_new_installation = anywheresoftware.b4a.keywords.Common.False;
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","Global.IS_NEW_INSTALLATION fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
 };
if (_updatelog_was_shown==anywheresoftware.b4a.keywords.Common.False) { 
try {
// versions containing a space do not show the update log
if (_usr._getlastshownupdatelog().equals(_version) == false && _version.indexOf(" ")==-1) { 
// Shown only when the language is German. For other languages the flag stays false, so this check
// repeats on each resume.
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oupdatelog.getObject()));
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"failure_last")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"failure_last");
 };
_updatelog_was_shown = anywheresoftware.b4a.keywords.Common.True;
// Returns, which skips statistics, calendar resume, sync and the settings update for this resume.
if (true) return "";
 };
 };
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","UPDATELOG_WAS_SHOWN fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
 };
try {
// The counter sends at most one upload per six hours, tracked through the lastSendToServer file.
_startinternetcounter();
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","StartInternetCounter fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
try {
if (mostCurrent._cls.IsInitialized() && _isdrawcalendar==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cls._tmpact_resume();
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","cls.tmpAct_Resume fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
if (_restart_sync_after_choose==anywheresoftware.b4a.keywords.Common.False) { 
// Runs only when no choice-driven sync is pending: the sync is set to import only and started
// through Global with False.
mostCurrent._svcwebsync._only_import = anywheresoftware.b4a.keywords.Common.True;
try {
mostCurrent._global._startwebsyncprocess(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
mostCurrent._global._sendfailure(mostCurrent.activityBA,"Main.ResumeMain","Global.StartWebSyncProcess fehlgeschlagen",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
 };
 };
if (_ispreloading) { 
_ispreloading = anywheresoftware.b4a.keywords.Common.False;};
try {
// _dont_mark_as_changed is True only around this single write of ErstInstalltionErledigt and is
// set back to False right after it.
mostCurrent._global._mysql(mostCurrent.activityBA)._dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
_as_ = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings();
_as_.ErstInstalltionErledigt = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._global._mysql(mostCurrent.activityBA)._setappsettings(_as_);
mostCurrent._global._mysql(mostCurrent.activityBA)._dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
_addtolog("ResumeMain : Kaltstart bei kompletten Programmbeginn abgeschlossen.");
 } 
       catch (Exception e97) {
			processBA.setLastException(e97);
_addtolog("ResumeMain : Global.mySQL.AppSettings konnte nicht aufgerufen werden. Global nicht initialisiert.");
anywheresoftware.b4a.keywords.Common.LogImpl("8271581324",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _sendlogserver(String _command) throws Exception{
ResumableSub_SendLogServer rsub = new ResumableSub_SendLogServer(null,_command);
rsub.resume(processBA, null);
}
/**
 * Posts the statistics command string as an HTTP job and waits for jobdone before releasing the
 * job. Failures are logged and the upload is not retried.
 */
public static class ResumableSub_SendLogServer extends BA.ResumableSub {
public ResumableSub_SendLogServer(velveto.ShiftplanerTrail.main parent,String _command) {
this.parent = parent;
this._command = _command;
}
velveto.ShiftplanerTrail.main parent;
String _command;
String _path = "";
velveto.ShiftplanerTrail.httpjob _job = null;
velveto.ShiftplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;

case 0:
this.state = 1;
// The endpoint is fixed here, and the command string is posted as the request body.
_path = "https://stats.example/myphp/acc.php";
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
if (parent._show_log_datatransfer) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("8271777802","Send App Data",0);
 if (true) break;

case 9:
this.state = 12;
_job = new velveto.ShiftplanerTrail.httpjob();
// main is the job's event target, so its jobdone event resumes this sub at state 13.
_job._initialize(processBA,"",main.getObject());
_job._poststring(_path,_command);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
_job._release();
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8271777809",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static void  _setinternetcounter_start() throws Exception{
ResumableSub_SetInternetCounter_Start rsub = new ResumableSub_SetInternetCounter_Start(null);
rsub.resume(processBA, null);
}
/**
 * Collects usage flags, each 0 or 1 except trialinstalled, which is 1 or -1, builds a query string
 * and hands it to SendLogServer. An exception while collecting jumps to state 63 and ends the sub
 * without sending; the closing success log still runs unless _show_log_datatransfer is set.
 */
public static class ResumableSub_SetInternetCounter_Start extends BA.ResumableSub {
public ResumableSub_SetInternetCounter_Start(velveto.ShiftplanerTrail.main parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.main parent;
String _dbid = "";
String _ver = "";
String _prog = "";
String _command = "";
int _promoclicked = 0;
velveto.ShiftplanerTrail.clsuser _myusers = null;
int _fullinstalled = 0;
anywheresoftware.b4a.objects.collections.List _lstuser = null;
int _countuser = 0;
int _isdrive = 0;
int _layoutid = 0;
int _isspesen = 0;
int _istimeacc = 0;
int _usovertimeacc = 0;
int _isprovision = 0;
int _isgcal = 0;
velveto.ShiftplanerTrail.clsprovision _clspr = null;
velveto.ShiftplanerTrail.clsspesen _cspesen = null;
velveto.ShiftplanerTrail.clsuberstunden _cuber = null;
velveto.ShiftplanerTrail.clszeitkonto _czeit = null;
int _reviewwasshown = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;

case 0:
this.state = 1;
parent._addtolog("SetInternetCounter_Start : Statistik senden");
_dbid = parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getappsettings().AppID;
_ver = parent._version;
_prog = "VP N ";
_command = "";
_promoclicked = (int) (0);
_myusers = parent.mostCurrent._global._getusercls(parent.mostCurrent.activityBA);
_fullinstalled = (int) (0);
_lstuser = new anywheresoftware.b4a.objects.collections.List();
_countuser = 0;
_isdrive = 0;
_layoutid = 0;
_isspesen = 0;
_istimeacc = 0;
_usovertimeacc = 0;
_isprovision = 0;
_isgcal = 0;
_clspr = new velveto.ShiftplanerTrail.clsprovision();
_clspr._initialize(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Yields once before reading the user list and counting it.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 69;
return;
case 69:
this.state = 1;
_lstuser = _myusers._getshowusers();
_countuser = _lstuser.getSize();
// The prog field ends up as VP N TRIAL.
_prog = _prog+"TRIAL";
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._global._dbdevelop) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// With the development database flag on, dev is appended to the id; for example, AppID 123 becomes
// 123dev.
_dbid = _dbid+"dev";
 if (true) break;

case 6:
this.state = 7;
_cspesen = new velveto.ShiftplanerTrail.clsspesen();
_cspesen._initialize(processBA);
_cuber = new velveto.ShiftplanerTrail.clsuberstunden();
_cuber._initialize(processBA);
_czeit = new velveto.ShiftplanerTrail.clszeitkonto();
_czeit._initialize(processBA);
_reviewwasshown = (int) (0);
if (true) break;

case 7:
this.state = 68;
this.catchState = 63;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 63;
_isdrive = (int) (0);
_layoutid = parent.mostCurrent._modlayout._getlayoutid(parent.mostCurrent.activityBA);
if (true) break;

case 10:
this.state = 15;
if (_cspesen._getspesensetting().Exists) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_isspesen = (int) (1);
 if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
if (_cuber._getueberstunden().Enabled) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_usovertimeacc = (int) (1);
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
if (_czeit._getzeitkonto().Enabled) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_istimeacc = (int) (1);
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (_clspr._getsetting().Enabled) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
_isprovision = (int) (1);
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getsynchsettings().Aktiv) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
_isgcal = (int) (1);
 if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 47;
if (parent.mostCurrent._global._mysql(parent.mostCurrent.activityBA)._getshowsettings().PromoWasClicked) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 47;
_promoclicked = (int) (1);
 if (true) break;

case 44:
this.state = 47;
_promoclicked = (int) (0);
 if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 55;
// An unlocked app sends 1 and any other case sends -1, unlike the other flags, which use 0.
if (parent.mostCurrent._dateutils._ist_app_freigeschalten(parent.mostCurrent.activityBA)) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 55;
_fullinstalled = (int) (1);
 if (true) break;

case 52:
this.state = 55;
_fullinstalled = (int) (-1);
 if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 61;
if (parent.mostCurrent._modrequestreview._reviewwasshown(parent.mostCurrent.activityBA)) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 61;
_reviewwasshown = (int) (1);
 if (true) break;

case 61:
this.state = 68;
// For example, the version with its trailing space is sent without the space. isAlarm always
// carries False converted by ObjectToString.
_command = "dbid="+_dbid+"&ver="+_ver.replace(" ","")+"&prog="+_prog+"&countUser="+BA.NumberToString(_countuser);
_command = _command+"&isDrive="+BA.NumberToString(_isdrive)+"&LayoutID="+BA.NumberToString(_layoutid)+"&isAlarm="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
_command = _command+"&isSpesen="+BA.NumberToString(_isspesen)+"&isTimeacc="+BA.NumberToString(_istimeacc)+"&usOvertimeacc="+BA.NumberToString(_usovertimeacc);
_command = _command+"&isProvision="+BA.NumberToString(_isprovision)+"&isGCal="+BA.NumberToString(_isgcal)+"&promocodeclicked="+BA.NumberToString(_promoclicked)+"&trialinstalled="+BA.NumberToString(_fullinstalled);
_command = _command+"&ispreview="+BA.NumberToString(_reviewwasshown);
// SendLogServer is not waited for, so the success message is logged before the HTTP request
// finishes.
_sendlogserver(_command);
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
if (true) break;

case 64:
this.state = 67;
if (parent._show_log_datatransfer) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
anywheresoftware.b4a.keywords.Common.LogImpl("8271712313","Fehler SetInternetCounter :",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8271712314",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) return ;
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = -1;
this.catchState = 0;
parent._addtolog("SetInternetCounter_Start : Statistik senden erfolgreich");
if (true) break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static void  _showbuyoption() throws Exception{
ResumableSub_ShowBuyOption rsub = new ResumableSub_ShowBuyOption(null);
rsub.resume(processBA, null);
}
/**
 * Connects, queries the details for _ads_sdk_id, and launches the billing flow when exactly one
 * detail comes back; a successful launch runs RestorePurchases and ends. Every other path logs a
 * fixed list of numbers and then -2, and shows a toast with the last stored result's response
 * code.
 */
public static class ResumableSub_ShowBuyOption extends BA.ResumableSub {
public ResumableSub_ShowBuyOption(velveto.ShiftplanerTrail.main parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.main parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
anywheresoftware.b4a.objects.collections.List _skudetails = null;
boolean _showcodes = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._billing.Initialize(processBA,"billing");
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, parent._billing.ConnectIfNeeded(processBA));
this.state = 17;
return;
case 17:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 12;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_sf = parent._billing.QuerySkuDetails(processBA,"inapp",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._ads_sdk_id)}));
anywheresoftware.b4a.keywords.Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
this.state = 18;
return;
case 18:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
this.state = 11;
// Exactly one detail entry is required; zero or several entries fall through to the error path.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The returned result says only whether the flow started; the purchase itself arrives through
// billing_purchasesupdated.
_result = parent._billing.LaunchBillingFlow(processBA,(anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.ProductDetails)(_skudetails.Get((int) (0)))));
if (true) break;

case 7:
this.state = 10;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._restorepurchases();
if (true) return ;
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
// _showcodes is set to True right before it is tested, so the number list is logged on every error
// path.
_showcodes = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 13:
this.state = 16;
if (_showcodes) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// billing response codes, for reference in the log
anywheresoftware.b4a.keywords.Common.LogImpl("8273612820",BA.NumberToString(3),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612821",BA.NumberToString(5),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612822",BA.NumberToString(6),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612823",BA.NumberToString(-2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612824",BA.NumberToString(7),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612825","----",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612826",BA.NumberToString(8),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612827",BA.NumberToString(4),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612828",BA.NumberToString(0),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612829",BA.NumberToString(-1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612830","----",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612831",BA.NumberToString(-3),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612832",BA.NumberToString(2),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612833",BA.NumberToString(1),0);
anywheresoftware.b4a.keywords.Common.LogImpl("8273612834","----",0);
 if (true) break;

case 16:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("8273612837",BA.NumberToString(-2),0);
// The toast shows the response code of whichever result was stored last: the connection, the SKU
// query or the launch.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process\n\n"+BA.NumberToString(_result.getResponseCode())),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Builds the offer panel off-screen to the right: app icon, bold header, advantage text and three
 * feature labels stacked with _butpanel_addlabel, a divider, and two half-width buttons at the
 * bottom. It then slides the panel to x 0 over 200 ms. An existing panel is removed first, so
 * repeated calls leave one panel.
 */
public static String  _showbuypanel() throws Exception{
int _colw = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _paddingleft = 0;
int _paddingvertical = 0;
String _lxtxt = "";
String _txtvorteil = "";
String _txtberechnung = "";
String _txtmonat = "";
String _txtexport = "";
String _txtok = "";
String _txtnein = "";
anywheresoftware.b4a.objects.ImageViewWrapper _ic = null;
int _top = 0;
anywheresoftware.b4a.objects.LabelWrapper _lx = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvorteil = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.PanelWrapper _panok = null;
anywheresoftware.b4a.objects.PanelWrapper _pannein = null;
anywheresoftware.b4a.objects.LabelWrapper _labtxtok = null;
anywheresoftware.b4a.objects.LabelWrapper _labtxtnein = null;
try {
// Icon size comes from modLayout, which picks between 40% and 20% of the screen width.
_colw = mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_paddingleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_paddingvertical = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA);
_lxtxt = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_HEADER");
_txtvorteil = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_VORTEIL");
_txtberechnung = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_BERECHNUNG");
_txtmonat = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_MONAT");
_txtexport = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_EXPORT");
_txtok = mostCurrent._global._gettranslate(mostCurrent.activityBA,"oShowBuy","TEXT_OK");
_txtnein = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Setting","SETT_NEIN");
if (mostCurrent._panbuy.IsInitialized()) { 
mostCurrent._panbuy.RemoveView();};
// The event prefix panBuy makes clicks on the panel itself go to _panbuy_click.
mostCurrent._panbuy.Initialize(mostCurrent.activityBA,"panBuy");
// the panel starts right of the screen and slides in
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panbuy.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_cvs.Initialize((android.view.View)(mostCurrent._panbuy.getObject()));
mostCurrent._panbuy.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ic.Initialize(mostCurrent.activityBA,"");
// Centers the icon horizontally at 50% of the width minus colw/2; for example, width 1000 and colw
// 400 give x 300.
mostCurrent._panbuy.AddView((android.view.View)(_ic.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_colw/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_colw,_colw);
_ic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_ic.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"icon.png").getObject()));
_top = (int) (_ic.getTop()+_ic.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_lx = new anywheresoftware.b4a.objects.LabelWrapper();
_lx.Initialize(mostCurrent.activityBA,"");
mostCurrent._panbuy.AddView((android.view.View)(_lx.getObject()),(int) (0),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lx.setText(BA.ObjectToCharSequence(_lxtxt));
_lx.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q8")));
_lx.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lx.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lx.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_lx.getObject(),BA.ObjectToCharSequence(_lx.getText())));
_top = (int) (_lx.getTop()+_lx.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_lblvorteil = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvorteil.Initialize(mostCurrent.activityBA,"");
mostCurrent._panbuy.AddView((android.view.View)(_lblvorteil.getObject()),_paddingleft,_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_paddingleft*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblvorteil.setText(BA.ObjectToCharSequence(_txtvorteil));
_lblvorteil.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,"q7")));
_lblvorteil.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_lblvorteil.getObject(),BA.ObjectToCharSequence(_lblvorteil.getText())));
_top = (int) (_lblvorteil.getTop()+_lblvorteil.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_top = _butpanel_addlabel(_txtberechnung,_top);
_top = _butpanel_addlabel(_txtmonat,_top);
// The bottom returned for the last label is not used, because the divider and buttons are anchored
// to the screen bottom instead.
_butpanel_addlabel(_txtexport,_top);
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
// The 1 dip divider sits _paddingvertical, 9% of the screen height, above the bottom, and the
// buttons fill the space below it.
mostCurrent._panbuy.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_paddingvertical),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_top = (int) (_line.getTop()+_line.getHeight());
_panok = new anywheresoftware.b4a.objects.PanelWrapper();
_panok.Initialize(mostCurrent.activityBA,"panBuy_panOk");
// _panbuy is as wide as the screen, so each button takes half of it; the OK panel's prefix routes
// clicks to _panbuy_panok_click.
mostCurrent._panbuy.AddView((android.view.View)(_panok.getObject()),(int) (0),_top,(int) (mostCurrent._panbuy.getWidth()/(double)2),_paddingvertical);
_labtxtok = new anywheresoftware.b4a.objects.LabelWrapper();
_labtxtok.Initialize(mostCurrent.activityBA,"");
_panok.AddView((android.view.View)(_labtxtok.getObject()),(int) (0),(int) (0),_panok.getWidth(),_panok.getHeight());
_labtxtok.setText(BA.ObjectToCharSequence(_txtok));
_labtxtok.setTextColor(mostCurrent._modlayout._colblue);
_labtxtok.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(8))));
_labtxtok.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labtxtok.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_labtxtok.getObject(),BA.ObjectToCharSequence(_labtxtok.getText())));
_labtxtok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Centers the label vertically in the button after its height has been set to the measured text
// height.
_labtxtok.setTop((int) (_panok.getHeight()/(double)2-_labtxtok.getHeight()/(double)2));
_pannein = new anywheresoftware.b4a.objects.PanelWrapper();
_pannein.Initialize(mostCurrent.activityBA,"panBuy_panCancel");
// The cancel button fills the right half, and its prefix routes clicks to _panbuy_pancancel_click.
mostCurrent._panbuy.AddView((android.view.View)(_pannein.getObject()),(int) (mostCurrent._panbuy.getWidth()/(double)2),_top,(int) (mostCurrent._panbuy.getWidth()/(double)2),_paddingvertical);
_labtxtnein = new anywheresoftware.b4a.objects.LabelWrapper();
_labtxtnein.Initialize(mostCurrent.activityBA,"");
_pannein.AddView((android.view.View)(_labtxtnein.getObject()),(int) (0),(int) (0),_pannein.getWidth(),_pannein.getHeight());
_labtxtnein.setText(BA.ObjectToCharSequence(_txtnein));
_labtxtnein.setTextColor(mostCurrent._modlayout._colblue);
_labtxtnein.setTextSize((float) (mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(8))));
_labtxtnein.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labtxtnein.setHeight(mostCurrent._strutils.MeasureMultilineTextHeight(_labtxtnein.getObject(),BA.ObjectToCharSequence(_labtxtnein.getText())));
_labtxtnein.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_labtxtnein.setTop((int) (_pannein.getHeight()/(double)2-_labtxtnein.getHeight()/(double)2));
mostCurrent._panbuy.SetLayoutAnimated((int) (200),(int) (0),(int) (0),mostCurrent._panbuy.getWidth(),mostCurrent._panbuy.getHeight());
 } 
       catch (Exception e121) {
			processBA.setLastException(e121);
anywheresoftware.b4a.keywords.Common.LogImpl("8273023059",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does nothing while sync is paused or not activated. For a newly created sync user the choice is
 * skipped: mode 0 marks all data for export and the sync starts at once. Otherwise _cls asks the
 * user to choose.
 */
public static String  _showrequestwindowforwebsyncchooseactdata() throws Exception{
if (mostCurrent._global._getusercls(mostCurrent.activityBA)._getsyncsettings().Pausiert) { 
if (true) return "";
 };
if (mostCurrent._global._getusercls(mostCurrent.activityBA)._getsyncsettings().Aktiviert==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
if (mostCurrent._svcwebsync._new_user_was_created) { 
mostCurrent._svcwebsync._new_user_was_created = anywheresoftware.b4a.keywords.Common.False;
_restart_sync_after_choose_value = (int) (0);
_showrequestwindowforwebsyncchooseactdata_result();
 }else {
mostCurrent._cls._showrequestforwebsync();
 };
return "";
}
/**
 * Reinitializes _websync with main as its target, applies the chosen mode, runs SyncData, and then
 * clears the restart flag.
 */
public static String  _showrequestwindowforwebsyncchooseactdata_result() throws Exception{
_websync._initialize(processBA,getObject(),"Sync");
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"Start Sync after Choose");
if (_restart_sync_after_choose_value==0) { 
_websync_markallmembersforexportafterusercreate();
 };
// Mode 1 drops pending change markers and switches the sync to import only, so local data is not
// sent.
if (_restart_sync_after_choose_value==1) { 
mostCurrent._global._mysql(mostCurrent.activityBA)._resetchangedmarker();
mostCurrent._svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._svcwebsync._only_import = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"VAL ::::: "+BA.NumberToString(_restart_sync_after_choose_value));
_websync._syncdata();
_restart_sync_after_choose = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._writelogwebsync(mostCurrent.activityBA,"After Choose sync completed");
return "";
}
/**
 * Adds a small panel near the bottom right corner and lets a new clsbar draw into it, with 98% of
 * the screen height as its last argument.
 */
public static String  _showsyncsymbolforgoogledrive() throws Exception{
velveto.ShiftplanerTrail.clsbar _bar = null;
_bar = new velveto.ShiftplanerTrail.clsbar();
mostCurrent._pp.Initialize(mostCurrent.activityBA,"ii");
// The size comes from modLayout, picking between 10% and 6% of the width and between 6% and 10% of
// the height. Left and top are then set so the panel sits a margin away from the right and bottom
// edges.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._pp.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pp.getWidth()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA))));
mostCurrent._pp.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pp.getHeight()-mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA))));
_bar._initialize(mostCurrent.activityBA,mostCurrent._pp,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (98),mostCurrent.activityBA)));
return "";
}
/**
 * Reads the last send time in milliseconds from lastSendToServer, or uses 0 if the file is
 * missing, so the first resume sends. For example, a send 10,000,000 ms ago logs no Ping and
 * returns. The new timestamp is written right after starting the upload, before the asynchronous
 * send finishes.
 */
public static String  _startinternetcounter() throws Exception{
long _old = 0L;
_old = 0L;
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lastSendToServer")) { 
_old = (long) (Double.parseDouble(anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lastSendToServer")));
 };
// statistics are sent at most every six hours
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_old<21600000) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8271646726","no Ping",0);
if (true) return "";
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8271646729","Ping",0);
_setinternetcounter_start();
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"lastSendToServer",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
return "";
}
public static String  _subitemchanged_changed() throws Exception{
mostCurrent._cls._subitemchanged_changed();
return "";
}
public static String  _testafterresume() throws Exception{
// Calls Global.IsDevelop and ignores its result; the two test subs below do the same at other
// points of startup.
mostCurrent._global._isdevelop(mostCurrent.activityBA);
return "";
}
public static String  _testafterstart() throws Exception{
mostCurrent._global._isdevelop(mostCurrent.activityBA);
return "";
}
public static String  _testbeforestart() throws Exception{
mostCurrent._global._isdevelop(mostCurrent.activityBA);
return "";
}
public static String  _tim_start_wizard_tick() throws Exception{
// Disables itself first, so each start of the timer opens the wizard only once.
_tim_start_wizard.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nwizard.getObject()));
return "";
}
/**
 * Opens each user's database and marks all its data for sync, then resets lastAcc and lastAccMonth
 * to 0 in the sync settings. Export-only mode is set afterwards even if marking failed.
 */
public static String  _websync_markallmembersforexportafterusercreate() throws Exception{
String _user = "";
velveto.ShiftplanerTrail.clssql _sql = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sync = null;
try {
new anywheresoftware.b4a.objects.collections.List();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._global._getusercls(mostCurrent.activityBA)._getuser_list();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_user = BA.ObjectToString(group3.Get(index3));
_sql = new velveto.ShiftplanerTrail.clssql();
_sql._initialize(processBA);
// Each user name from Global's user list selects which database the clssql instance opens.
_sql._opendatabase(mostCurrent._global._getusercls(mostCurrent.activityBA),_user);
_sql._markallforwebsync();
 }
};
_sync = mostCurrent._global._getusercls(mostCurrent.activityBA)._getsyncsettings();
_sync.lastAcc = BA.NumberToString(0);
_sync.lastAccMonth = BA.NumberToString(0);
mostCurrent._global._getusercls(mostCurrent.activityBA)._setsyncsettings(_sync);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("8272957453","Problem with mark the databases for websync transfer.\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds an ACTION_VIEW intent carrying read and write URI grant flags; no data or type is set on
 * it here.
 */
public Intent ExportReader(String filename)
    {
        Intent CO  =  new Intent();
       CO.setAction(Intent.ACTION_VIEW);
        CO.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        CO.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return CO;
    }
/**
 * Send intent for plain text with the given subject, a one-element recipient array, and URI grant
 * flags.
 */
public Intent ExportMail(String subject)
    {
        Intent CO  =  new Intent();
       CO.setAction(Intent.ACTION_SEND);
        CO.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
       CO.putExtra(Intent.EXTRA_SUBJECT, subject);
    	  CO.setType("text/plain");
    	CO.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        CO.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        
        return CO;
    }
/**
 * Same as ExportMail but typed as PDF.
 */
public Intent ExportAll(String subject)
   {
        Intent CO  =  new Intent();
        CO.setAction(Intent.ACTION_SEND);
        CO.setType("application/pdf");
        CO.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
       CO.putExtra(Intent.EXTRA_SUBJECT, subject);
    	 CO.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        CO.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return CO;
    }
public void StartTest(){
}	
/**
 * Draws the view into a new ARGB_8888 bitmap of its current size; Refresh_Me_Websync calls it by
 * name through _nativeme. A view with width or height 0 makes createBitmap throw, and that caller
 * catches it.
 */
public Bitmap screenShot(View view) {
     Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          view.draw(canvas);
          return bitmap;
}
public void StartChooser(Intent IN)
{
	// Wraps the intent in a chooser titled Export and starts it from this activity.
	startActivity(Intent.createChooser(IN,"Export"));
	
}
}
