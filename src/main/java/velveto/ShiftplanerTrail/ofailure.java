/*
 * Shows a dialog-style screen for the error held in the static _fehlertext and _exception fields.
 * It lets the user add an e-mail address and a note, then sends a report and database files to a
 * server. The lifecycle part follows the BA pattern: onCreate installs a BALayout, WaitForLayout
 * polls until it has a size, and afterFirstLayout creates the activity BA, runs the globals and
 * raises activity_create and activity_resume. _activity_create either closes at once, shows an
 * update notice, or paints the report form through _paintups, which also records the failure in
 * the internal "failure_last" file. The OK button starts _sendfailure, a resumable state machine
 * that gathers diagnostics, posts them, uploads files, marks the report as sent and finishes the
 * activity.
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
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose Android callbacks are forwarded as named events to processBA; mostCurrent and
 * processBA are static, so the static handler methods further down always act on the newest
 * instance.
 */
public class ofailure extends Activity implements B4AActivity{

    /**
     * Polls every 5 ms on BA.handler until the layout has a nonzero width, then runs
     * afterFirstLayout once for the current instance; the static flag stops a second run, and a
     * null mostCurrent (paused meanwhile) ends the polling.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            // Width 0 means the first layout pass has not happened yet, so the same runnable is
            // posted again instead of building views against a zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so later layout passes keep the size
            // that the percentage-based view positions were computed from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Reset to false by each onCreate; it decides whether a pending WaitForLayout post still has
     * work to do.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create event has been raised in this process; it is passed on
     * as the firstTime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate in the process and then shared by every later instance
	 * and by the static handlers.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume checks it to tell a fresh creation from a
	 * return to an existing screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing; a later onCreate finishes that old
     * instance if it still exists, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Replaced in onCreate and onResume, cleared in onPause unless dontPause is set; static
     * handlers and queued runnables compare against it to skip stale instances.
     */
    public static ofailure mostCurrent;
	
    /**
     * Builds processBA on first use, or finishes a leftover instance, then installs an empty
     * BALayout and defers all view creation until that layout has been measured.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in a process loads the event subs of this class and sets the
        // device scale used for layout.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.ofailure");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ofailure).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has created the activity BA and
        // raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed; requestFeature has
		// to come before setContentView below.
		if (!includeTitle) {
       	    this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the reference to the previous instance's activity BA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout poll is posted right away; otherwise wl
        // has been handed to the starter helper and is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Creates the activity-level BA and wrapper, runs process and activity globals, then raises
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was waiting, in which
        // case nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.ofailure");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before the globals run, and the
        // activity wrapper is re-bound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.ofailure", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create because _activity_create uses the panel and edit
        // text wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ofailure) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish or replace this screen, so mostCurrent is checked again
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ofailure) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so the menu is
        // rebuilt from items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
 try {
        		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
    }
	/**
	 * The list is created on the first item; onCreateOptionsMenu returns false while it is still
	 * null.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button only if an activity_actionbarhomeclick sub exists; a
	 * hook returning true takes over menu creation completely.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;

		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
            MenuItem menuitem = menu.add(mi.title);
            if (mi.drawable != null)
                menuitem.setIcon(mi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (mi.addToBar) {
                		MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuitem, 1);
                    }
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul, so a click raises "<eventname>_click" in
            // lowercase.
            menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
            
        }
        
		return true;
	}	 
	/**
	 * Only the action bar home item is handled here; it raises activity_actionbarhomeclick and
	 * consumes the selection.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
    /**
     * The focus event is raised only if the matching sub exists, so the call is skipped otherwise.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's "<eventName>_click" event with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return ofailure.class;
	}
    /**
     * Cached results of subExists; null means the lookup has not run yet, so it happens once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key first; with an activity_keypress sub, Back on API 18
	 * and later is queued and consumed at once, and other keys are handled directly.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and turns its result into the consumed flag that Android expects from
	 * onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; a false result on Back finishes the activity;
		 * otherwise false is returned for default handling. The _activity_keypress in this class
		 * returns true, so every key reaching this path is consumed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
    }
	/**
	 * Same pattern as onKeyDown for activity_keyup, without a delayed path; a null or true result
	 * consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent makes getIntent return the newest intent for code running after this call.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before afterFirstLayout has run or for a stale instance; it closes open message
     * boxes, raises activity_pause with isFinishing as UserClosed, then marks processBA paused.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ofailure) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ofailure) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so a later onCreate can finish it.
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
    /**
     * Sets this instance as current and queues the resume event; during first creation activityBA
     * is null and afterFirstLayout raises activity_resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ofailure current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ofailure) Resume **");
            // mostCurrent is checked again after unpausing in case it changed in between.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Passes the result to processBA first; the hook receives only the request and result codes,
     * not the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals()
    {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so the second value is true only for granted permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the "<package>.main" class through reflection; any
     * failure, including a missing class, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public Common __c = null;
/**
 * Background panel filling 80 percent of the screen; every view of the form or the update notice
 * is added to it.
 */
public PanelWrapper _bgpanel = null;
public StringUtils _strutil = null;
/**
 * Field wrappers used only by _paintoldfields and by _butok_click when _emaile or _txtnotizt have
 * not been initialized.
 */
public velveto.ShiftplanerTrail.clsinterface _email = null;
public velveto.ShiftplanerTrail.clsinterface _txtnotiz = null;
/**
 * The e-mail and note inputs of the report form; their texts start as gray placeholders that the
 * focus handlers clear and restore.
 */
public EditTextWrapper _emaile = null;
public EditTextWrapper _txtnotizt = null;
/**
 * Default texts from _globals; _loadstrings replaces five of them with translations, while
 * _path_smiley and _text_fehler_update keep their defaults.
 */
public static String _path_smiley = "";
public static String _text_fehler = "";
public static String _text_fehler_expl = "";
public static String _text_notiz = "";
public static String _text_gesendet = "";
public static String _text_email_zusatz = "";
public static String _text_fehler_update = "";
/**
 * Set to true when the send state machine finishes; while true a further send stops right after it
 * starts.
 */
public static boolean _failurewassendet = false;
/**
 * References to the app's other modules, reached through mostCurrent by the handlers below.
 */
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
 * Process-wide state: _mykritischer_fehler selects "Kritisch" or "Nicht_kritisch" in the report,
 * _show_update_link selects the update notice, and _fehlertext and _exception carry the error
 * being reported.
 */
public static boolean _mykritischer_fehler = false;
public static boolean _show_update_link = false;
public static boolean _failuremodeactiv = false;
public static String _fehlertext = "";
public static String _exception = "";
public static String _lastfehlertext = "";
/**
 * Closes early for a repeat of the last shown text or an error already recorded in the last 15
 * days; otherwise dims the screen, adds the white panel and paints either the update notice or the
 * report form.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The same failure text is shown only once in a row
if ((_lastfehlertext).equals(_fehlertext)) { 
return "";
}
// An identical error recorded recently only gets a short toast, and the screen closes without
// offering to send again.
if (_checkforsavefailure()) { 
_paint_schongesendet();
mostCurrent._activity.Finish();
return "";
}
// Alpha 150 of 255 with black gives a semi-transparent dark backdrop around the panel.
mostCurrent._activity.setColor(Colors.ARGB(150,0,0,0));
_failurewassendet = false;
mostCurrent._bgpanel.Initialize(mostCurrent.activityBA,"");
// Left and top at 10 percent with 80 percent width and height center the panel; on a 1080 px wide
// screen that is left 108 and width 864.
mostCurrent._activity.AddView((View)(mostCurrent._bgpanel.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._bgpanel.setColor(Colors.White);
_loadstrings();
// The flag is cleared when used, so only one opening shows the update notice; _lastfehlertext is
// not updated on that path.
if (_show_update_link) { 
_show_update_link = false;
_paintupdate();
return "";
}
_paintups();
// Remembered only after the report form has been painted, so the same text is not shown twice in a
// row.
_lastfehlertext = _fehlertext;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return true;
}
public static String  _butcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the sent toast, reads the e-mail and note, and starts sending. The toast gets the extra
 * follow-up sentence only when a real address is present.
 */
public static String  _butok_click() throws Exception{
String _toasttext = "";
String _stremail = "";
_toasttext = _text_gesendet;
// If _emaile was never initialized it is filled from the _email field, but _stremail is left empty
// in that case.
if (!mostCurrent._emaile.IsInitialized()) { 
mostCurrent._emaile.Initialize(mostCurrent.activityBA,"");
mostCurrent._emaile.setText(BA.ObjectToCharSequence(mostCurrent._email._gettext()));
_stremail = "";
} else {
_stremail = mostCurrent._emaile.getText();
}
try {
// The text "eMail" is the placeholder written by the focus handler, so it does not count as an
// address.
if ((_stremail).equals("") == false && (_stremail).equals("eMail") == false) { 
_toasttext = _toasttext+" "+_text_email_zusatz;
}
} 
       catch (Exception e45) {
			processBA.setLastException(e45);
Common.LogImpl("8314114061",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_toasttext),false);
if (!mostCurrent._txtnotizt.IsInitialized()) { 
mostCurrent._txtnotizt.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(mostCurrent._txtnotiz._gettext()));
}
// The note can still be the placeholder text; the send state machine replaces it with an empty
// string.
_sendfailure(_stremail,mostCurrent._txtnotizt.getText());
return "";
}
public static String  _checkdatabaseerror() throws Exception{
return "";
}
/**
 * Returns true if any stored entry is at most 15 days old (1296000000 ms = 15 × 86400000) and has
 * the same text as _fehlertext. An entry saved 10 days ago is 864000000 ms old, which is within
 * the limit.
 */
public static boolean  _checkforsavefailure() throws Exception{
List _glist = null;
int _i = 0;
String[] _parts = null;
long _saved = 0L;
_glist = new List();
_glist = _getfailures();
Common.LogImpl("8314572803","CheckForSaveFailure: "+BA.ObjectToString(_glist),0);
// _getfailures returns an uninitialized list when the file does not exist, which ends up here as
// false.
if (!_glist.IsInitialized()) { 
return false;
}
final int limit1 = _glist.getSize();
// Entries are "<timestamp>|<failure text>"; only failures of the last 15 days count
for (_i = 0; _i < limit1; _i++) {
_parts = Regex.Split("\\|",BA.ObjectToString(_glist.Get(_i)));
// The timestamp is parsed as a double and then cast to long, so the stored number string is read
// as milliseconds.
_saved = (long) Double.parseDouble(_parts[0]);
if (DateTime.getNow()-_saved<=1296000000L && (_parts[1]).equals(_fehlertext)) { 
return true;
}
}
return false;
}
/**
 * Replaces umlauts with two-letter forms, with the _encode marker on both sides, and replaces ?,
 * &, = and + with word markers so user text cannot be read as a separator of the key=value string
 * built by the send step.
 */
public static String  _convertumlaute(String _str,boolean _encode) throws Exception{
String _space = "";
if (_encode) { 
_space = "\u045f";
}
_str = _str.replace("Ä",_space+"Ae"+_space);
_str = _str.replace("ä",_space+"ae"+_space);
_str = _str.replace("Ü",_space+"Ue"+_space);
_str = _str.replace("ü",_space+"ue"+_space);
_str = _str.replace("Ö",_space+"Oe"+_space);
_str = _str.replace("ö",_space+"oe"+_space);
// Spaces are replaced last, after the markers, which contain no spaces. Example with _encode
// false: "Fehler ä?" becomes "Fehlernbspcae--FRAGEZEICHEN--".
_str = _str.replace("?","--FRAGEZEICHEN--");
_str = _str.replace("&","--AND--");
_str = _str.replace("=","--GLEICH--");
_str = _str.replace("+","--PLUS--");
_str = _str.replace(" ","nbspc");
return _str;
}
/**
 * On focus the "eMail" placeholder is cleared and the text turns black; on leaving an empty field
 * the gray placeholder comes back, so the field never ends up empty.
 */
public static String  _emaile_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._emaile.getText()).equals("eMail")) { 
mostCurrent._emaile.setText(BA.ObjectToCharSequence(""));
mostCurrent._emaile.setTextColor(Colors.Black);
}
}else {
if ((mostCurrent._emaile.getText()).equals("")) { 
mostCurrent._emaile.setText(BA.ObjectToCharSequence("eMail"));
mostCurrent._emaile.setTextColor(Colors.Gray);
}
}
return "";
}
/**
 * Reads "failure_last" from internal storage as a list of lines; if the file is missing it returns
 * a new List that was never initialized, which callers test with IsInitialized.
 */
public static List  _getfailures() throws Exception{
List _mylist = null;
List _glist = null;
_mylist = new List();
if (!File.Exists(File.getDirInternal(),"failure_last")) { 
Common.LogImpl("8314703876","Datei gbt es nicht",0);
return _mylist;
}
_glist = File.ReadList(File.getDirInternal(),"failure_last");
Common.LogImpl("8314703880","Liefere zurück: "+BA.ObjectToString(_glist),0);
return _glist;
}
/**
 * Raised as the "globals" event before activity_create; creates fresh wrappers on the current
 * instance and resets the texts to their German defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._bgpanel = new PanelWrapper();
mostCurrent._strutil = new StringUtils();
mostCurrent._email = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._txtnotiz = new velveto.ShiftplanerTrail.clsinterface();
mostCurrent._emaile = new EditTextWrapper();
mostCurrent._txtnotizt = new EditTextWrapper();
_path_smiley = "smileyups.png";
_text_fehler = "Fehler";
_text_fehler_expl = "Leider ist ein Fehler aufgetreten. Ich bitte dies zu entschuldigen. Du hast nun die Möglichkeit, mir direkt und anonym den Fehler zu melden. Wenn du möchtest, kannst du deine eMail Adresse angeben, damit ich dir zurückschreiben kann. Möchtest du den Fehler senden ?";
_text_notiz = "Zusätzliche Informationen";
_text_gesendet = "Fehlermeldung wurde gesendet. Ich bitte um etwas Geduld.";
_text_email_zusatz = "Ich melde mich umgehend.";
_text_fehler_update = "Ein Update auf die neueste Programmversion ist notwendig. Bitte lade dies im Playstore herunter, damit du das Programm weiterhin verwenden kann."+Common.CRLF+Common.CRLF;
_text_fehler_update = _text_fehler_update+"Dies ist leider notwendig, da sich die Datenbankstruktur geändert hat. Ich versuche, dies zu vermeiden, was jedoch in diesem Fall nicht möglich war.";
_failurewassendet = false;
return "";
}
public static String  _jobdone(velveto.ShiftplanerTrail.httpjob _job) throws Exception{
return "";
}
/**
 * Only these five texts are looked up through the translation helper under the "Fehler" group.
 */
public static String  _loadstrings() throws Exception{
_text_fehler = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Fehler","TEXT_FEHLER");
_text_fehler_expl = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Fehler","TEXT_FEHLER_EXPL");
_text_notiz = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Fehler","TEXT_NOTIZ");
_text_gesendet = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Fehler","TEXT_GESENDET");
_text_email_zusatz = mostCurrent._global._gettranslate(mostCurrent.activityBA,"Fehler","TEXT_EMAIL_ZUSATZ");
return "";
}
public static String  _paint_schongesendet() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Der Fehler wurde gesendet."),true);
return "";
}
public static int  _paintoldfields(int _top) throws Exception{
int _height = 0;
_height = mostCurrent._modlayout._convertdefaultvaluex(mostCurrent.activityBA,Common.PerYToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._email._initialize(mostCurrent.activityBA,"","");
mostCurrent._bgpanel.AddView((View)(mostCurrent._email._createvaluefield().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_height);
mostCurrent._email._forcelinecolor = Colors.DarkGray;
mostCurrent._email._setdialogtext("");
mostCurrent._email._setmode(mostCurrent._email._mode_textfield);
mostCurrent._email._textfield_standardtext = "eMail";
mostCurrent._email._settextcolor(Colors.Black);
mostCurrent._email._setvalue("");
mostCurrent._email._showpresets_notizen = true;
_top = (int) (mostCurrent._email._gettop()+mostCurrent._email._getheight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._txtnotiz._initialize(mostCurrent.activityBA,"","");
mostCurrent._bgpanel.AddView((View)(mostCurrent._txtnotiz._createvaluefield().getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_height);
mostCurrent._txtnotiz._forcelinecolor = Colors.DarkGray;
mostCurrent._txtnotiz._setdialogtext("");
mostCurrent._txtnotiz._setmode(mostCurrent._txtnotiz._mode_textfield);
mostCurrent._txtnotiz._textfield_standardtext = _text_notiz;
mostCurrent._txtnotiz._settextcolor(Colors.Black);
mostCurrent._txtnotiz._setvalue("");
mostCurrent._txtnotiz._showpresets_notizen = true;
_top = (int) (mostCurrent._txtnotiz._gettop()+mostCurrent._txtnotiz._getheight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
return _top;
}
/**
 * Paints the smiley panel centered at the top, the update explanation and a blue label whose tag
 * holds the same text that _updatelink_click opens.
 */
public static String  _paintupdate() throws Exception{
PanelWrapper _pupdate = null;
int _size = 0;
int _top = 0;
LabelWrapper _lbl = null;
LabelWrapper _lblink = null;
_pupdate = new PanelWrapper();
_pupdate.Initialize(mostCurrent.activityBA,"");
_size = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_top = mostCurrent._modlayout._convertdefaultvalue(mostCurrent.activityBA,Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (55),mostCurrent.activityBA));
// Centering: left is (panel width − size) / 2, so a 864 px panel with a 400 px image starts at
// 432.
mostCurrent._bgpanel.AddView((View)(_pupdate.getObject()),(int) ((mostCurrent._bgpanel.getWidth()-_size)/(double)2),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_size,_top);
_pupdate.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_path_smiley).getObject());
_top = (int) (_pupdate.getTop()+_pupdate.getHeight());
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bgpanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(7)));
_lbl.setText(BA.ObjectToCharSequence(_text_fehler_update));
_lbl.setTextColor(Colors.Black);
// Each label is first added 8 percent tall and then resized to its measured multi-line text
// height, and the next view is placed below that height.
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_top = (int) (_lbl.getTop()+_lbl.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblink = new LabelWrapper();
// The event prefix "UpdateLink" routes clicks on this label to _updatelink_click.
_lblink.Initialize(mostCurrent.activityBA,"UpdateLink");
mostCurrent._bgpanel.AddView((View)(_lblink.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblink.setTextSize(mostCurrent._modlayout._getfontsizeratio(mostCurrent.activityBA,BA.NumberToString(7)));
_lblink.setText(BA.ObjectToCharSequence("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=de"));
_lblink.setTag((Object)("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=de"));
_lblink.setTextColor(Colors.Blue);
_lblink.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(_lblink.getObject()),BA.ObjectToCharSequence(_lblink.getText())));
_top = (int) (_lblink.getTop()+_lblink.getHeight());
return "";
}
/**
 * Paints the report form: smiley, red title, explanation, e-mail and note inputs, and OK and
 * Cancel buttons at the bottom. It then records the failure, so painting the form saves the entry
 * before the user sends anything.
 */
public static String  _paintups() throws Exception{
PanelWrapper _ups = null;
int _size = 0;
int _top = 0;
int _height = 0;
LabelWrapper _lbl = null;
LabelWrapper _lblexpl = null;
ButtonWrapper _butok = null;
int _buttonheight = 0;
int _buttonwidth = 0;
ButtonWrapper _butcancel = null;
_ups = new PanelWrapper();
_ups.Initialize(mostCurrent.activityBA,"");
// The image is 40 units of _xx wide and tall, and 15 units on a tablet in landscape so it does not
// take up the short screen height.
_size = mostCurrent._modlayout._xx(mostCurrent.activityBA,BA.NumberToString(40));
if (mostCurrent._modlayout._is_tablet) { 
if (mostCurrent._modlayout._isquerformat(mostCurrent.activityBA)) { 
_size = mostCurrent._modlayout._xx(mostCurrent.activityBA,BA.NumberToString(15));
}
}
mostCurrent._bgpanel.AddView((View)(_ups.getObject()),(int) ((mostCurrent._bgpanel.getWidth()-_size)/(double)2),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),_size,_size);
_ups.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),_path_smiley).getObject());
_top = (int) (_ups.getTop()+_ups.getHeight());
_ups.setLeft((int) (mostCurrent._bgpanel.getWidth()/(double)2-_size/(double)2));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bgpanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbl.setTextSize((float) (15));
_lbl.setText(BA.ObjectToCharSequence(_text_fehler));
_lbl.setTextColor(Colors.Red);
_lbl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_top = (int) (_lbl.getTop()+_lbl.getHeight());
_lblexpl = new LabelWrapper();
_lblexpl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bgpanel.AddView((View)(_lblexpl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_top,(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lblexpl.setTextSize((float) (14));
_lblexpl.setText(BA.ObjectToCharSequence(_text_fehler_expl));
_lblexpl.setTextColor(Colors.Black);
_lblexpl.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(_lblexpl.getObject()),BA.ObjectToCharSequence(_lblexpl.getText())));
_top = (int) (_lblexpl.getTop()+_lblexpl.getHeight());
_height = Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
// A new EditTextWrapper replaces the one from _globals; the prefix "eMailE" routes its focus
// events to _emaile_focuschanged.
mostCurrent._emaile = new EditTextWrapper();
mostCurrent._emaile.Initialize(mostCurrent.activityBA,"eMailE");
mostCurrent._bgpanel.AddView((View)(mostCurrent._emaile.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_top+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_height);
mostCurrent._emaile.setText(BA.ObjectToCharSequence("eMail"));
mostCurrent._emaile.setTextColor(Colors.Gray);
_top = (int) (mostCurrent._emaile.getTop()+mostCurrent._emaile.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_height = Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
// The prefix "txtNotizT" routes focus events to _txtnotizt_focuschanged, which clears and restores
// the _text_notiz placeholder.
mostCurrent._txtnotizt.Initialize(mostCurrent.activityBA,"txtNotizT");
mostCurrent._bgpanel.AddView((View)(mostCurrent._txtnotizt.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_top+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_height);
mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(_text_notiz));
mostCurrent._txtnotizt.setTextColor(Colors.Gray);
_top = (int) (mostCurrent._txtnotizt.getTop()+mostCurrent._txtnotizt.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_butok = new ButtonWrapper();
_butok.Initialize(mostCurrent.activityBA,"butOK");
_buttonheight = Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_buttonwidth = Common.PerXToCurrent((float) (11),mostCurrent.activityBA);
// On tablets in landscape the buttons are square, sized from 6 units of _yy, instead of 11 percent
// by 7 percent of the screen.
if (mostCurrent._modlayout._istabletquerformat(mostCurrent.activityBA)) { 
_buttonwidth = mostCurrent._modlayout._yy(mostCurrent.activityBA,BA.NumberToString(6));
_buttonheight = _buttonwidth;
}
// Both buttons sit 2 percent above the panel's bottom edge; OK is at the left margin and Cancel is
// aligned to the right margin.
mostCurrent._bgpanel.AddView((View)(_butok.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (mostCurrent._bgpanel.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)-_buttonheight),_buttonwidth,_buttonheight);
_butok.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"ok.png").getObject());
_butcancel = new ButtonWrapper();
_butcancel.Initialize(mostCurrent.activityBA,"butCancel");
mostCurrent._bgpanel.AddView((View)(_butcancel.getObject()),(int) (mostCurrent._bgpanel.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-_buttonwidth),(int) (mostCurrent._bgpanel.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)-_buttonheight),_buttonwidth,_buttonheight);
_butcancel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"abort.png").getObject());
Common.LogImpl("8313524293",_fehlertext,Colors.Red);
_savefailure();
return "";
}
public static String  _process_globals() throws Exception{
_show_update_link = false;
_failuremodeactiv = false;
_fehlertext = "";
_exception = "";
_mykritischer_fehler = false;
_lastfehlertext = "";
return "";
}
/**
 * Appends "<now>|<text>" to "failure_last" and drops stored entries older than 15 days. For
 * example, entries aged 20 and 3 days become the 3-day entry plus the new one.
 */
public static String  _savefailure() throws Exception{
long _ssaved = 0L;
String _strtosave = "";
List _savelist = null;
List _glist = null;
int _i = 0;
String _timeline = "";
long _sstmp = 0L;
_ssaved = DateTime.getNow();
_strtosave = BA.NumberToString(_ssaved)+"|"+_fehlertext;
_savelist = new List();
_savelist.Initialize();
_glist = new List();
_glist = _getfailures();
Common.LogImpl("8314638342","Lade Fehler: "+BA.ObjectToString(_glist),0);
if (!_glist.IsInitialized()) { 
// No failure file yet: store only the new entry
_glist.Initialize();
_glist.Add((Object)(_strtosave));
File.WriteList(File.getDirInternal(),"failure_last",_glist);
Common.LogImpl("8314638347","Gibts nicht: "+BA.ObjectToString(_savelist),0);
return "";
}
final int limit14 = _glist.getSize();
// Keep only entries from the last 15 days
for (_i = 0; _i < limit14; _i++) {
_timeline = BA.ObjectToString(_glist.Get(_i));
// Only the part before the first "|" is parsed; the error text after it can contain any
// characters.
_sstmp = (long) Double.parseDouble(Regex.Split("\\|",_timeline)[0]);
Common.LogImpl("8314638355","Vergleich : "+BA.NumberToString(DateTime.getNow()-_sstmp)+" --- "+BA.NumberToString(1296000000L),0);
if (DateTime.getNow()-_sstmp>1296000000L) { 
Common.LogImpl("8314638357","Zu alt",0);
}else {
_savelist.Add((Object)(_timeline));
}
}
if (_savelist.IndexOf((Object)(_fehlertext))==-1) { 
_savelist.Add((Object)(_strtosave));
}
Common.LogImpl("8314638363","Speichern: "+BA.ObjectToString(_glist)+" - "+BA.ObjectToString(_savelist),0);
File.WriteList(File.getDirInternal(),"failure_last",_savelist);
return "";
}
/**
 * Starts the send state machine at once; it runs until its first WaitFor and continues when the
 * HTTP job raises jobdone.
 */
public static void  _sendfailure(String _stremail,String _infos) throws Exception{
ResumableSub_SendFailure rsub = new ResumableSub_SendFailure(null,_stremail,_infos);
rsub.resume(processBA, null);
}
/**
 * Resumable sub: every local lives in a field so it survives the returns at each WaitFor or Sleep,
 * and state picks the next block on each resume.
 */
public static class ResumableSub_SendFailure extends BA.ResumableSub {
public ResumableSub_SendFailure(velveto.ShiftplanerTrail.ofailure parent,String _stremail,String _infos) {
this.parent = parent;
this._stremail = _stremail;
this._infos = _infos;
}
velveto.ShiftplanerTrail.ofailure parent;
velveto.ShiftplanerTrail.httpjob _tt = null;
String _stremail;
String _infos;
String _str = "";
String _ver = "";
String _lang = "";
String _sdk = "";
Phone _p = null;
String _websyncon = "";
String _prog = "";
String _dbuid = "";
boolean _erstinstallation = false;
String _strinfo = "";
velveto.ShiftplanerTrail.clsuser _user = null;
List _l = null;
String _name = "";
velveto.ShiftplanerTrail.clsuser._struusers _u = null;
velveto.ShiftplanerTrail.clssql _msql = null;
String _bundesland = "";
String _item = "";
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
String _kritisch = "";
String _pathtoserver = "";
String _pathtoserverupload = "";
velveto.ShiftplanerTrail.httpjob _job = null;
List _files = null;
velveto.ShiftplanerTrail.httpjob._multipartfiledata _fd = null;
Map _m = null;
velveto.ShiftplanerTrail.httpjob _tt1 = null;
velveto.ShiftplanerTrail.httpjob _tt2 = null;
BA.IterableList group30;
int index30;
int groupLen30;
BA.IterableList group35;
int index35;
int groupLen35;
BA.IterableList group60;
int index60;
int groupLen60;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // On an exception the state machine continues at catchState, if one is set
    while (true) {
        // An exception with catchState 0 is rethrown; otherwise execution jumps to catchState, the
        // exception is recorded, and the loop goes on.
        try {
        switch (state) {
            case -1:
return;

// _ver drops all spaces from the version text of main.
case 0:
this.state = 1;
_tt = new velveto.ShiftplanerTrail.httpjob();
_str = "";
_ver = mostCurrent._main._version.replace(" ","");
_lang = "";
_sdk = "";
_p = new Phone();
_websyncon = "";
_prog = "";
_dbuid = "";
_erstinstallation = false;
_strinfo = "";
break;

// If this report has already been sent, state 3 returns with no further wait pending, so nothing
// is sent again.
case 1:
this.state = 4;
if (_failurewassendet) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 5;
_failuremodeactiv = true;
_checkdatabaseerror();
break;

// The program tag is VP or SP from main, and DEV replaces either when the develop check is true.
case 5:
this.state = 12;
if (mostCurrent._main._isvpversion) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 12;
_prog = "VP";
break;

case 9:
this.state = 12;
_prog = "SP";
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (mostCurrent._global._isdevelop(mostCurrent.activityBA)) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
_prog = "DEV";
break;

case 18:
this.state = 19;
break;

// Each try region begins with a state that sets catchState before entering the body; the matching
// catch state resets it to 0 so later failures are rethrown.
case 19:
this.state = 24;
this.catchState = 23;
this.state = 21;
break;

// A failure here leaves _dbuid empty and records the failure in _strinfo.
case 21:
this.state = 24;
this.catchState = 23;
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
_dbuid = _user._getdbuid();
_strinfo = "Zugriff auf clsUser ok";
break;

case 23:
this.state = 24;
this.catchState = 0;
_strinfo = "Zugriff auf clsUser NEIN";
break;

case 24:
this.state = 43;
this.catchState = 0;
this.catchState = 42;
this.state = 26;
break;

// Collects user names and table names into _strinfo. For example, a user Anna with table tabAnna
// adds "|Usernames:;Anna=tabAnna::Tablenames=" followed by each table name except "User".
case 26:
this.state = 27;
this.catchState = 42;
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
_l = new List();
_l = _user._getuser_list();
_strinfo = _strinfo+"|Usernames:";
break;

case 27:
this.state = 30;
group30 = _l;
index30 = 0;
groupLen30 = group30.getSize();
this.state = 123;
break;

case 29:
this.state = 124;
_u = _user._user_aftername(_name);
_strinfo = _strinfo+";"+_u.Username+"="+_u.TableName;
break;

case 30:
this.state = 31;
_strinfo = _strinfo+"::Tablenames=";
break;

case 31:
this.state = 40;
group35 = _user._gettables();
index35 = 0;
groupLen35 = group35.getSize();
this.state = 125;
break;

case 33:
this.state = 34;
break;

// The table named "User" is skipped by jumping straight to the loop increment in state 126.
case 34:
this.state = 39;
if ((_name).equals("User")) { 
this.state = 36;
}
break;

case 36:
this.state = 39;
this.state = 126;
break;

case 39:
this.state = 126;
_strinfo = _strinfo+";"+_name;
break;

case 40:
this.state = 43;
_strinfo = _strinfo+"::";
break;

case 42:
this.state = 43;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff auf Userdatenbanken NEIN";
break;

case 43:
this.state = 48;
this.catchState = 0;
this.catchState = 47;
this.state = 45;
break;

case 45:
this.state = 48;
this.catchState = 47;
_msql = mostCurrent._global._mysql(mostCurrent.activityBA);
_l = new List();
_l = _msql._getmonth();
_strinfo = _strinfo+"|Zugriff tabData ok";
break;

case 47:
this.state = 48;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff tabData NEIN";
break;

case 48:
this.state = 53;
this.catchState = 0;
this.catchState = 52;
this.state = 50;
break;

case 50:
this.state = 53;
this.catchState = 52;
_msql = mostCurrent._global._mysql(mostCurrent.activityBA);
_bundesland = _msql._getbundesland();
// Each probe (users, tabData, tabSettings) appends "ok" or "NEIN" to _strinfo, so the report shows
// which storage parts could be read.
_strinfo = _strinfo+"|Zugriff tabSettings ok";
break;

case 52:
this.state = 53;
this.catchState = 0;
_strinfo = _strinfo+"|Zugriff tabSettings NEIN";
break;

case 53:
// Lists the names of the files in internal storage, each followed by a comma, in _strinfo.
this.state = 54;
this.catchState = 0;
_l = new List();
_l = File.ListFiles(File.getDirInternal());
_strinfo = _strinfo+"|Filesystem internal : ";
break;

case 54:
this.state = 57;
group60 = _l;
index60 = 0;
groupLen60 = group60.getSize();
this.state = 127;
break;

case 56:
this.state = 128;
_strinfo = _strinfo+_item+",";
break;

case 57:
this.state = 70;
this.catchState = 69;
this.state = 59;
break;

case 59:
this.state = 60;
this.catchState = 69;
_user = mostCurrent._global._getusercls(mostCurrent.activityBA);
_dbuid = _user._getdbuid();
_sett = _user._getsyncsettings();
break;

// Records whether web sync is on as the translated yes or no text; if reading the settings fails,
// _websyncon gets a database error text instead.
case 60:
this.state = 67;
if (_sett.Aktiviert) { 
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 67;
_websyncon = mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext("Setting","SETT_JA");
break;

case 64:
this.state = 67;
_websyncon = mostCurrent._global._getclslanguage(mostCurrent.activityBA)._gettext("Setting","SETT_NEIN");
break;

case 67:
this.state = 70;
break;

case 69:
this.state = 70;
this.catchState = 0;
_websyncon = _websyncon+"Datenbankfehler:Zugriff auf SyncSettings nicht möglich.";
Common.LogImpl("8314310741",_websyncon,0);
Common.LogImpl("8314310742",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

// Reads the first-install flag and picks the language name; if reading the app settings fails,
// _lang stays empty and the user-table message is added.
case 70:
this.state = 89;
this.catchState = 0;
this.catchState = 82;
this.state = 72;
break;

case 72:
this.state = 73;
this.catchState = 82;
_erstinstallation = mostCurrent._global._mysql(mostCurrent.activityBA)._getappsettings().ErstInstalltionErledigt;
break;

case 73:
this.state = 80;
if (mostCurrent._global._islanguagegerman(mostCurrent.activityBA)) { 
this.state = 75;
}else {
this.state = 77;
}
break;

case 75:
this.state = 80;
_lang = "Deutsch";
break;

case 77:
this.state = 80;
_lang = "Andere";
break;

case 80:
this.state = 89;
break;

case 82:
this.state = 83;
this.catchState = 0;
break;

case 83:
this.state = 88;
// A line break is added first only if _websyncon already holds text from the sync-settings
// failure, so both messages stay on separate lines.
if ((_websyncon).equals("") == false) { 
this.state = 85;
}
break;

case 85:
this.state = 88;
_websyncon = _websyncon+"\n";
break;

case 88:
this.state = 89;
_websyncon = _websyncon+"Datenbankfehler:Zugriff auf UserTabelle nicht möglich.";
Common.LogImpl("8314310751",_websyncon,0);
break;

case 89:
this.state = 90;
this.catchState = 0;
_kritisch = "Kritisch";
break;

case 90:
this.state = 95;
if (!_mykritischer_fehler) { 
this.state = 92;
}
break;

case 92:
this.state = 95;
_kritisch = "Nicht_kritisch";
break;

case 95:
this.state = 96;
_sdk = BA.NumberToString(_p.getSdkVersion());
break;

// The "eMail" placeholder and the note placeholder are cleared here, so placeholder texts are not
// sent as user input.
case 96:
this.state = 101;
if ((_stremail).equals("eMail")) { 
this.state = 98;
}
break;

case 98:
this.state = 101;
_stremail = "";
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 107;
if ((_infos).equals(_text_notiz)) { 
this.state = 104;
}
break;

case 104:
this.state = 107;
_infos = "";
break;

// Builds a "key=value&key=value" string; fields with free text pass through _convertumlaute so
// their characters cannot break the separators, while version, language, sdk, websync, model and
// prog are appended as they are.
case 107:
this.state = 108;
_str = "fehlertext="+_kritisch+"<br>"+_convertumlaute(_fehlertext,true);
_str = _str+"&stacktrace="+_convertumlaute(_exception,true);
_str = _str+"&email="+_convertumlaute(_stremail,true);
_str = _str+"&userinfo="+_convertumlaute(_infos,true);
_str = _str+"&dbuid="+_convertumlaute(_dbuid,true);
_str = _str+"&ver="+_ver;
_str = _str+"&lang="+_lang;
// The log text is attached to the sdk value after the "****nl****" marker instead of under its own
// key.
_str = _str+"&sdk="+_sdk+"****nl****"+_convertumlaute(mostCurrent._global._getfromlog(mostCurrent.activityBA),true);
_str = _str+"&websync="+_websyncon;
_str = _str+"&model="+_p.getModel();
_str = _str+"&prog="+_prog;
_str = _str+"&erstinstallation="+BA.ObjectToString(_erstinstallation)+"|"+_strinfo;
_str = _str+"&controlmode=121";
Common.LogImpl("8314310774",_str,Colors.Magenta);
// There are two server endpoints: the text report is posted to the first, and the database files
// to the upload one.
_pathtoserver = "https://reports.example/vp/failure.php";
_pathtoserverupload = "https://reports.example/vp/failureupload.php";
break;

case 108:
this.state = 113;
this.catchState = 112;
this.state = 110;
break;

// Posts the report and waits for jobdone on this sub; it resumes in state 129 with the job in
// result[0]. A failure to start the post goes to state 112, which logs and continues with the
// upload.
case 110:
this.state = 113;
this.catchState = 112;
_tt = new velveto.ShiftplanerTrail.httpjob();
_tt._initialize(processBA,"",ofailure.getObject());
_tt._poststring(_pathtoserver+"?",_str);
Common.WaitFor("jobdone", processBA, this, _tt);
this.state = 129;
return;

case 112:
this.state = 113;
this.catchState = 0;
Common.LogImpl("8314310799",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.LogImpl("8314310800","Fehler: "+_str,0);
break;

case 113:
this.state = 118;
this.catchState = 0;
this.catchState = 117;
this.state = 115;
break;

// Uploads basic.db under key "db", with the encoded _dbuid as both name and pictures values, and
// resumes in state 130.
case 115:
this.state = 118;
this.catchState = 117;
_files = new List();
_files.Initialize();
_fd = new velveto.ShiftplanerTrail.httpjob._multipartfiledata();
_fd.Initialize();
_fd.Dir = File.getDirInternal();
_fd.FileName = "basic.db";
_fd.KeyName = "db";
_fd.ContentType = "database";
_files.Add((Object)(_fd));
_m = new Map();
_m.Initialize();
_m.Put((Object)("pictures"),(Object)(_convertumlaute(_dbuid,true)));
_m.Put((Object)("name"),(Object)(_convertumlaute(_dbuid,true)));
Common.LogImpl("8314310820","File send now",0);
_tt1 = new velveto.ShiftplanerTrail.httpjob();
_tt1._initialize(processBA,"",ofailure.getObject());
_tt1._postmultipart(_pathtoserverupload,_m,_files);
Common.WaitFor("jobdone", processBA, this, _tt1);
this.state = 130;
return;

case 117:
this.state = 118;
this.catchState = 0;
Common.LogImpl("8314310851","Failure on send the database : ",Colors.Red);
Common.LogImpl("8314310852",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

// Reached after both uploads or after their catch states, so the report is marked as sent even
// when a post failed.
case 118:
this.state = 119;
this.catchState = 0;
_failurewassendet = true;
break;

// An error whose text starts with "modLayout." resets the layout database, asks the user to
// restart, waits 800 ms and exits the application; any other error just finishes the activity.
case 119:
this.state = 122;
if (_fehlertext.startsWith("modLayout.")) { 
this.state = 121;
}
break;

case 121:
this.state = 122;
mostCurrent._modlayout._recreatedb(mostCurrent.activityBA);
Common.LogImpl("8314310859","Recreate Color DB",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Entschuldigung. Das Layout wurde zurückgesetzt. Bitte App neu starten"),true);
Common.Sleep(mostCurrent.activityBA,this,(int) (800));
this.state = 132;
return;

case 122:
this.state = -1;
mostCurrent._activity.Finish();
break;

// States 123, 29 and 124 form the for-each loop over the user list: check the index, run the body,
// then increment.
case 123:
this.state = 30;
if (index30 < groupLen30) {
this.state = 29;
_name = BA.ObjectToString(group30.Get(index30));
}
break;

case 124:
this.state = 123;
index30++;
break;

// States 125, 33 to 39 and 126 loop over the table names in the same way.
case 125:
this.state = 40;
if (index35 < groupLen35) {
this.state = 33;
_name = BA.ObjectToString(group35.Get(index35));
}
break;

case 126:
this.state = 125;
index35++;
break;

// States 127, 56 and 128 loop over the internal file names.
case 127:
this.state = 57;
if (index60 < groupLen60) {
this.state = 56;
_item = BA.ObjectToString(group60.Get(index60));
}
break;

case 128:
this.state = 127;
index60++;
break;

case 129:
this.state = 113;
_job = (velveto.ShiftplanerTrail.httpjob) result[0];
Common.LogImpl("8314310796","Failure Send",0);
_tt._release();
break;

// Second upload: the datacol.db entry is appended to the same _files list, and the name becomes
// _dbuid plus "_col"; it resumes in state 131.
case 130:
this.state = 118;
_job = (velveto.ShiftplanerTrail.httpjob) result[0];
Common.LogImpl("8314310825","Result Filesend : \n",0);
Common.LogImpl("8314310826",_job._getstring(),0);
_tt1._release();
// Second upload: the layout database
_fd = new velveto.ShiftplanerTrail.httpjob._multipartfiledata();
_fd.Initialize();
_fd.Dir = File.getDirInternal();
_fd.FileName = "datacol.db";
_fd.KeyName = "db";
_fd.ContentType = "database";
_files.Add((Object)(_fd));
_m = new Map();
_m.Initialize();
_m.Put((Object)("pictures"),(Object)(_convertumlaute(_dbuid+"_col",true)));
_m.Put((Object)("name"),(Object)(_convertumlaute(_dbuid+"_col",true)));
Common.LogImpl("8314310842","Layout File send now",0);
_tt2 = new velveto.ShiftplanerTrail.httpjob();
_tt2._initialize(processBA,"",ofailure.getObject());
_tt2._postmultipart(_pathtoserverupload,_m,_files);
Common.WaitFor("jobdone", processBA, this, _tt2);
this.state = 131;
return;

case 131:
this.state = 118;
_job = (velveto.ShiftplanerTrail.httpjob) result[0];
Common.LogImpl("8314310847","Result Filesend : \n",0);
Common.LogImpl("8314310848",_job._getstring(),0);
_tt2._release();
break;

// After ExitApplication, state 122 still calls Finish on the activity.
case 132:
this.state = 122;
Common.ExitApplication();
break;

default:
break;
}
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Same placeholder handling as the e-mail field, with the translated _text_notiz as the gray
 * placeholder.
 */
public static String  _txtnotizt_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._txtnotizt.getText()).equals(_text_notiz)) { 
mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnotizt.setTextColor(Colors.Black);
}
}else {
if ((mostCurrent._txtnotizt.getText()).equals("")) { 
mostCurrent._txtnotizt.setText(BA.ObjectToCharSequence(_text_notiz));
mostCurrent._txtnotizt.setTextColor(Colors.Gray);
}
}
return "";
}
/**
 * Opens the text stored in the clicked label's tag with an ACTION_VIEW intent; Sender is the label
 * created with the "UpdateLink" prefix in _paintupdate.
 */
public static String  _updatelink_click() throws Exception{
LabelWrapper _la = null;
IntentWrapper _in = null;
_la = new LabelWrapper();
_la = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,BA.ObjectToString(_la.getTag()));
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
}
