/*
 * Runs the support screen of a B4A-based app by forwarding Android lifecycle, menu, key and
 * permission callbacks to a process-wide BA dispatcher (processBA) and a per-activity one
 * (activityBA), whose events reach the static underscore handlers. onCreate creates processBA once
 * per process, then WaitForLayout polls until the root layout has a size, and afterFirstLayout
 * builds activityBA, runs the globals and raises activity_create and activity_resume.
 * _activity_create loads translated texts and calls _preload, which draws the screen through
 * _paint. The OK button then opens a forum page, redraws the mail view, or sends a support mail
 * that can carry a copy of the database. The static mostCurrent points to the live instance and is
 * cleared on a real pause; handlers and queued runnables read it to ignore stale instances.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class osupport extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; static handlers
     * reach the activity's views through it.
     */
    public static osupport mostCurrent;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun;
    /**
     * Root view; WaitForLayout reads its measured size before afterFirstLayout may run.
     */
    BALayout layout;
    /**
     * Reset in each onCreate and set once WaitForLayout has seen a measured layout, so
     * afterFirstLayout runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process; passed as the FirstTime argument and
     * used to raise SHELL only once.
     */
    static boolean isFirst = true;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing; a later onCreate finishes it if it is another
     * object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate of the process and reused by later instances.
     */
    public static BA processBA;
    /**
     * Null until afterFirstLayout builds it; onResume relies on that to skip its resume message
     * during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null makes onCreateOptionsMenu show no menu.
     */
    ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds the dispatcher and sets the device scale; later
        // instances instead finish a lingering earlier instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.osupport");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (osupport).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features have to be requested before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activity dispatcher, so nothing reaches it before the new
        // one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is queued after 5 ms only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout is measured, copies its measured height and width
     * into its layout params, sets afterFirstLayout and calls it. It stops at once if that already
     * happened or no instance is current, for example after a pause.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of zero means the layout has not been measured yet, so the same runnable is
            // posted again.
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

    private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.osupport");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first creation, then CREATE hands over the
        // new objects, and the activity wrapper is rebound to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.osupport", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals; _globals creates the label and
        // checkbox wrappers that _activity_create initializes, so this must run before
        // activity_create.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (osupport) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If handling activity_create made another instance current, this one raises no resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (osupport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // create appear; failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventname>_click" with the item's title as the sender and always reports the click
     * as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when a home-click handler
            // exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has handled the menu itself, so no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem item : menuItems) {
            MenuItem mi = menu.add(item.title);
            if (item.drawable != null)
                mi.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Items flagged addToBar are shown in the action bar through a reflective
                        // call, on API 11 and later.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul so the click events match the lowercase
            // handler names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An item with this id raises activity_actionbarhomeclick; every other item gets the
        // default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored, and returning true keeps the menu shown.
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

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Whether a keypress handler exists is checked once and cached; null means not checked
        // yet.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the handler runs from a posted
            // message, where a false result still finishes the activity; other keys are handled
            // synchronously and the result decides whether the key is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress, either directly or as a posted runnable carrying the key code in
     * kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; a false result for Back finishes the
            // activity and still consumes it; a false result for any other key falls through to
            // default handling.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Cached like onKeySubExist; a null or true result from the key-up handler consumes the
        // key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it rather than the launching one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null wrapper means afterFirstLayout has not run, so there is nothing to report.
        if (_activity == null)
            return;
        // A replaced instance pausing late must not pause the current one.
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (osupport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (osupport) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // On a real pause the dispatcher is paused and mostCurrent is cleared, so queued
        // WaitForLayout and ResumeMessage runs return without acting.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted rather than raised inline, and ResumeMessage checks at run time
            // that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly, so a queued message does not keep it alive. When it runs, it
     * unpauses processBA and raises activity_resume only if that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            osupport current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (osupport) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes go to the hook; the result intent goes to processBA.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and resets this activity's fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static Class<?> getObject() {
        return osupport.class;
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and whether its
        // result equals zero; for two permissions where only the second is denied, the events
        // carry true and then false.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Loads the app's main class by name and calls its static initializeProcessGlobals;
            // any failure is rethrown unchecked and stops afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Module name used as the prefix of the log line in _preload.
     */
    public static String _actname = "";
    public LabelWrapper _lblexplain = null;
    public clsinterface _chk = null;
    /**
     * Display texts: _globals gives them defaults, and _loadstrings replaces them with
     * translations.
     */
    public static String _text_alle = "";
    public static String _text_titel = "";
    public static String _text_explain = "";
    public static String _text_beginnen = "";
    public static String _text_desc_forum = "";
    public static String _text_desc_support = "";
    public static String _text_www = "";
    /**
     * 0 after _globals, set to -1 by _preload for languages other than German, and 1 after any
     * _paint; _butok_click picks its branch from it.
     */
    public static int _viewmode = 0;
    /**
     * Computed in _initvar from screen height and tablet ratio.
     */
    public static int _ydelta = 0;
    /**
     * "0" or "1", set by _chkmodus_changed from the tag of the checked option.
     */
    public static String _checkedoption = "";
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
    public oupdatelog _oupdatelog = null;
    public svcgcal _svcgcal = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public widget_big _widget_big = null;
    public widget_small _widget_small = null;
    public xhelp _xhelp = null;
    public xshiftstart _xshiftstart = null;
    public httputils2service _httputils2service = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The label created in _globals gets its dispatcher here, before _paint adds it; the texts
        // must be loaded before _preload draws them.
        mostCurrent._lblexplain.Initialize(mostCurrent.activityBA, "");
        _initvar();
        _loadstrings();
        _preload();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _add(Object _v, int _left, int _top, int _width, int _height) throws Exception {
        // Places a view on the activity at the given pixel rectangle.
        mostCurrent._activity.AddView((View) _v, _left, _top, _width, _height);
        return "";
    }

    public static String _butcancel_click() throws Exception {
        // Finishing the activity is all the cancel button does.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _butok_click() throws Exception {
        // Modes -1 and 1 go to the mail branch. Otherwise option "0" opens the forum page in a
        // browser and closes, option "1" redraws through _paint, and any other value matches no
        // case, so nothing happens.
        if (_viewmode != -1 && _viewmode != 1) {
            switch (BA.switchObjectToInt(_checkedoption, "0", "1")) {
                case 0: {
                    Phone.PhoneIntents phoneIntents = new Phone.PhoneIntents();
                    Common.StartActivity(processBA, phoneIntents.OpenBrowser("https://www.shiftplanner.example/forum/index.php"));
                    mostCurrent._activity.Finish();
                    break;
                }
                case 1: {
                    _paint();
                    break;
                }
            }
        } else {
            // viewmode -1 or 1: send the support request by mail
            if (mostCurrent._chk._getchecked()) {
                _sendmail();
            } else {
                global._mailto(mostCurrent.activityBA);
            }
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _chkmodus_changed(clsinterface _me) throws Exception {
        // A checked option records its choice by comparing its tag with the forum and support
        // descriptions; if both descriptions are equal, for example both empty, the later test
        // wins and stores "1". An unchecked box is set back to checked, so tapping it cannot clear
        // it.
        if (_me._getchecked()) {
            _me._setchecked(true);
            if (_me._tag.equals(_text_desc_forum)) {
                _checkedoption = "0";
            }
            if (_me._tag.equals(_text_desc_support)) {
                _checkedoption = "1";
            }
        } else {
            _me._setchecked(true);
        }
        return "";
    }

    public static String _globals() throws Exception {
        // German default texts are set here; _loadstrings replaces them once a dispatcher exists.
        _actname = "oSupport";
        mostCurrent._lblexplain = new LabelWrapper();
        mostCurrent._chk = new clsinterface();
        _text_alle = "Datenbank mitsenden";
        _text_titel = "Supportanfrage";
        _text_explain = "Hier kannst du mir per eMail deine Frage stellen oder ein Problem melden.\n" + "Du kannst selber entscheiden, ob du mir deine Datenbank mitsenden m\u00f6chtest.\n\n" + "Wenn du mit den Einstellungen oder Berechnungen Probleme hast, w\u00e4re es empfehlenswert mir die Daten mitzusenden. Dadurch ist die Wahrscheinlichkeit gr\u00f6\u00dfer, dass ich dir schneller helfen kann.\n\n" + "(Bitte eMail Programm ausw\u00e4hlen, falls Auswahl erscheint)";
        _text_beginnen = "Supportanfrage beginnen";
        _text_desc_forum = "";
        _text_desc_support = "";
        _text_www = "www.shiftplanner.example";
        _viewmode = 0;
        _ydelta = 0;
        _checkedoption = "0";
        return "";
    }

    public static String _initvar() throws Exception {
        // 3% of the screen height scaled by the tablet ratio, which is parsed from a string; on a
        // 1000 px screen with ratio "1.25" that is 30 × 1.25 = 37.5, truncated to 37. A
        // non-numeric ratio throws NumberFormatException.
        _ydelta = (int) (Common.PerYToCurrent(3.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio));
        return "";
    }

    public static String _loadstrings() throws Exception {
        _text_titel = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_TITEL");
        _text_alle = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SENDEN");
        _text_beginnen = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_BEGINNEN");
        _text_desc_forum = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_DESC_FORUM");
        _text_desc_support = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_DESC_SUPPORT");
        // The explanation is assembled from six keys: single line breaks after sentences 1 and 3,
        // blank lines after sentences 2, 4 and 5, and nothing after the last.
        _text_explain = global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ1") + "\n";
        _text_explain = _text_explain + global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ2") + "\n\n";
        _text_explain = _text_explain + global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ3") + "\n";
        _text_explain = _text_explain + global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ4") + "\n\n";
        _text_explain = _text_explain + global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ5") + "\n\n";
        _text_explain = _text_explain + global._gettranslate(mostCurrent.activityBA, "oSupport", "TEXT_SATZ6");
        return "";
    }

    /**
     * Rebuilds the screen from scratch: it removes all views and then adds the background, top
     * panel, content panel, header line, explanation label, checkbox and, in German only, a
     * centred web link near the bottom; it also sets _viewmode to 1.
     */
    public static String _paint() throws Exception {
        clsinterface _hl = new clsinterface();
        _hl._initialize(mostCurrent.activityBA, "", "");
        _viewmode = 1;
        mostCurrent._activity.RemoveAllViews();
        modlayout._setbackground(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()), "0000");
        clsinterface _tp = new clsinterface();
        _tp._initialize(mostCurrent.activityBA, "oDayEdit", "");
        _tp._initialize(mostCurrent.activityBA, "oSupport", "");
        mostCurrent._activity.AddView((View) _tp._createtoppanel().getObject(), 0, 0, Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        _tp._toppanelconfig(_text_titel, false, false, true, true);
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        // The content panel starts at the top panel's height, and all later positions are measured
        // from the header line below it.
        mostCurrent._activity.AddView((View) _p.getObject(), 0, _tp._getheight(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        if (modlayout._showpangray(mostCurrent.activityBA)) {
            _p.setColor(modlayout._standardtransparentbg);
        }
        _add(_hl._createheaderline().getObject(), 0, _tp._getheight(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int) (Common.PerYToCurrent(5.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio)));
        _hl._setvalue(_text_beginnen);
        _hl._gettop();
        _hl._getheight();
        // The label starts 1% of the height below the header line's bottom, 2% from the left edge,
        // and is 96% wide.
        _add(mostCurrent._lblexplain.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), _hl._gettop() + _hl._getheight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerYToCurrent(60.0F, mostCurrent.activityBA));
        mostCurrent._lblexplain.setText(BA.ObjectToCharSequence(_text_explain));
        modlayout._setfontsize(mostCurrent.activityBA, mostCurrent._lblexplain, "0003");
        modlayout._setfontcolor(mostCurrent.activityBA, mostCurrent._lblexplain, "0002");
        // The header line is stretched to enclose the label: with header top 100, label top 160,
        // label height 600 and a 1000 px screen, it becomes 760 − 100 + 10 = 670.
        _hl._setheight(mostCurrent._lblexplain.getHeight() + mostCurrent._lblexplain.getTop() - _hl._gettop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        // The checkbox goes 3% of the screen height below the stretched header line.
        int _y = _hl._gettop() + _hl._getheight() + Common.PerYToCurrent(3.0F, mostCurrent.activityBA);
        mostCurrent._chk._initialize(mostCurrent.activityBA, "", "");
        mostCurrent._activity.AddView((View) mostCurrent._chk._createcheckbox().getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _y, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._chk._settext(_text_alle);
        mostCurrent._chk._setchecked(false);
        if (global._islanguagegerman(mostCurrent.activityBA)) {
            // temporary panel only used to obtain a canvas for measuring text
            CanvasWrapper _c = new CanvasWrapper();
            PanelWrapper _cp = new PanelWrapper();
            _cp.Initialize(mostCurrent.activityBA, "");
            // The canvas needs a view to attach to, so a 2% × 2% panel is added and removed again
            // once measuring is done.
            mostCurrent._activity.AddView((View) _cp.getObject(), 0, 0, Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
            _c.Initialize((View) _cp.getObject());
            LabelWrapper _l = new LabelWrapper();
            _l.Initialize(mostCurrent.activityBA, "");
            PanelWrapper _webPanel = new PanelWrapper();
            // The event prefix Web makes taps on this panel reach _web_click.
            _webPanel.Initialize(mostCurrent.activityBA, "Web");
            StringUtils _su = new StringUtils();
            mostCurrent._activity.AddView((View) _webPanel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            _webPanel.AddView((View) _l.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            _l.setText(BA.ObjectToCharSequence(_text_www));
            _l.setTextSize((float) (modlayout._getfontsize(mostCurrent.activityBA, "0003") + 4));
            modlayout._setfontcolor(mostCurrent.activityBA, _l, "0002");
            _l.setTypeface(Common.Typeface.DEFAULT_BOLD);
            // The label width is the bold text width at the label's size plus 2% of the screen
            // width; 300 px of text on a 1080 px screen gives 300 + 21.6, truncated to 321.
            _l.setWidth((int) (_c.MeasureStringWidth(_text_www, Common.Typeface.DEFAULT_BOLD, _l.getTextSize()) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA)));
            _l.setHeight(_su.MeasureMultilineTextHeight(_l.getObject(), BA.ObjectToCharSequence(_l.getText())));
            _webPanel.setHeight(_l.getHeight());
            // The label is centred: 540 − 321 / 2 = 379.5, truncated to 379 on a 1080 px screen.
            _l.setLeft((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - _l.getWidth() / 2.0));
            // The panel's bottom sits 2% of the screen height above the bottom edge, with its
            // height matching the measured label.
            _webPanel.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _webPanel.getHeight() - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            _cp.RemoveView();
            _c = (CanvasWrapper) Common.Null;
        }
        return "";
    }

    public static String _preload() throws Exception {
        // The shared global state is initialized on demand when its date helper is not yet
        // initialized.
        if (!global._date.IsInitialized) {
            global._initializeall(mostCurrent.activityBA);
        }
        global._addtolog(mostCurrent.activityBA, _actname + "_InitializeMe : Start");
        // German keeps mode 0 and other languages get -1 before drawing, though _paint then sets
        // the mode to 1 in both cases.
        if (global._islanguagegerman(mostCurrent.activityBA)) {
            _paint();
        } else {
            _viewmode = -1;
            _paint();
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _sendmail() throws Exception {
        fileprovider _path = new fileprovider();
        _path._initialize(processBA);
        // The subject depends on whether the app is unlocked, followed by the version from main.
        String _subject = dateutils._ist_app_freigeschalten(mostCurrent.activityBA) ? "Supportanfrage FVP" : "Supportanfrage TVP";
        _subject = _subject + " " + main._version;
        // The database is copied into the file provider's shared folder, because the attachment
        // URI is taken from that folder.
        Common.File.Copy(Common.File.getDirInternal(), "basic.db", _path._sharedfolder, "backupSchichtkalender.db");
        Phone.Email _em = new Phone.Email();
        _em.To.Add("Support@shiftplanner.example");
        _em.Subject = _subject;
        _em.Attachments.Add(_path._getfileuri("backupSchichtkalender.db"));
        IntentWrapper _ii = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), _em.GetIntent());
        // FLAG_GRANT_READ_URI_PERMISSION
        _ii.setFlags(1);
        // The mail intent goes to processBA, with read permission on the attachment URI granted
        // through the flag above.
        Common.StartActivity(processBA, _ii.getObject());
        return "";
    }

    public static String _web_click() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        // A VIEW intent for the website is started; the click handler does not close this
        // activity.
        _i.Initialize("android.intent.action.VIEW", "https://www.shiftplanner.example");
        Common.StartActivity(processBA, _i.getObject());
        return "";
    }

    /**
     * Builds a plain-text SEND intent with a fixed recipient and the given subject, and adds flags
     * 1 and 2; StartChooser can pass it to a chooser.
     */
    public Intent FirstMethod(String s) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[] {"support@shiftplanner.example"});
        intent.putExtra("android.intent.extra.SUBJECT", s);
        intent.setType("text/plain");
        intent.addFlags(1);
        intent.addFlags(2);
        return intent;
    }

    public void StartChooser(Intent intent) {
        // Wraps the intent in a system chooser, so the user picks the app that handles it.
        startActivity(Intent.createChooser(intent, "Test.."));
    }
}
