/*
 * Hosts one full-screen page, chosen by the static _showmode, inside an activity that forwards its
 * lifecycle, key, menu and permission callbacks as named events through processBA to the static
 * underscore subs further down. onCreate builds the process-wide BA once and installs a BALayout.
 * WaitForLayout then polls until the layout has a size, and afterFirstLayout builds the activity
 * BA, runs the process and activity globals and raises activity_create. That sub adds the host
 * panel, and _showpage creates the page on it. _close_me sets _returnfrommenu, queues the optional
 * return sub and finishes; removing the host panel from the layout also leads to close_me.
 * mostCurrent is the shared pointer that every static sub reads the live instance through.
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
import android.view.ViewGroup;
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the settings pages of the main menu. modshowmenuhelper._showmenu writes _showmode before
 * starting it; the page for that mode fills the activity and closes it again through Close_Me.
 */
@SuppressWarnings("deprecation")
public class davctls_activity_main extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
     * all dereference it, so they only work while an instance is current.
     */
    public static davctls_activity_main mostCurrent;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Reset by every onCreate and set by WaitForLayout, so afterFirstLayout runs once per created
     * instance.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; passed to it as
     * the first-time flag and cleared right after.
     */
    static boolean isFirst = true;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate of the process and kept across instances; every event of this
     * screen is raised through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is called, in which case onCreateOptionsMenu returns false and
     * no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created only once per process; a later instance instead finishes the
        // instance remembered by onPause, so at most one davctls_activity_main stays alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.davctls_activity_main");
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout so sizes given in dip are scaled for this
            // device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (davctls_activity_main).");
                p.finish();
            }
        }
        // The process counts as paused until afterFirstLayout or a ResumeMessage marks it as
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared activity BA of any earlier instance; afterFirstLayout installs the new
        // one once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first layout poll scheduled here, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the layout step has run, or when no instance is current, for
            // example after a pause before the first layout.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check is repeated
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the layout keeps that fixed size
            // from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current between the post and this call; the stale one
        // then does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.davctls_activity_main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.davctls_activity_main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the main module's process globals first, then this screen's globals,
        // which create _pnlhost and _mypage, then activity_create, which uses both.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (davctls_activity_main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this instance or let another one become current; resume is
        // raised only if this is still the live one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (davctls_activity_main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Called by reflection on API 11 and above so that menu items added during
                // activity_create show up; a failure is only logged.
                Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only if a handler sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender and the event name gets a _click suffix.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub for the home click exists; any
            // reflection failure is logged and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem item : menuItems) {
            MenuItem mi = menu.add(item.title);
            if (item.drawable != null)
                mi.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so the click event is raised under the
            // lowercase name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes to the default handling; the items built in onCreateOptionsMenu
        // carry their own click listeners.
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
        // Cached on the first key press: null means not yet checked, after that the subExists
        // answer is reused.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above Back is consumed at once and the keypress sub runs later from
            // the handler, where a false result finishes the activity.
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

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; a false result for Back finishes the
            // activity here, and any other key is passed on to the platform.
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
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result from activity_keyup consumes the key; only false lets the
            // platform handle it.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it from now on.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (davctls_activity_main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (davctls_activity_main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume is posted with a weak reference and raised later only if this instance is
            // still current then.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            davctls_activity_main current = mostCurrent;
            // If the activity was paused or replaced before the message ran, no resume is raised.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (davctls_activity_main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA gets the result with its data first; the hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Runs the _globals sub, which gives this instance a fresh host panel and page
        // placeholder.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static Class<?> getObject() {
        return davctls_activity_main.class;
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is raised as its own event with a granted flag; a grant result of 0 is
        // the platform's granted value.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked and stops the creation of the screen.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    // page number written by modshowmenuhelper before the activity is started
    public static int _showmode = 0;
    // read and cleared by clsMain when the calendar resumes: True keeps its open main menu
    public static boolean _returnfrommenu = false;
    // sub of _myreturnobj that is called once the page is closed (ShowMenuWithReturnParameter)
    public static String _myreturnname = "";
    /**
     * Target object for the return sub; _process_globals sets it to a plain new Object.
     */
    public static Object _myreturnobj = null;
    /**
     * Replaced by a new PanelWrapper in _globals for each instance and initialized in
     * _activity_create.
     */
    public PanelWrapper _pnlhost = null;
    /**
     * A plain Object placeholder from _globals until _showpage stores the created page;
     * _activity_keypress looks for CloseMe on it.
     */
    public Object _mypage = null;
    public main _main = null;
    public actschichtwissen _actschichtwissen = null;
    public agcal _agcal = null;
    public apurchase _apurchase = null;
    public dateutils _dateutils = null;
    public davctls_activity_autoplan _davctls_activity_autoplan = null;
    public davctls_activity_calculate _davctls_activity_calculate = null;
    public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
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

    /**
     * The shared globals are set up first if this screen is opened before they were initialized.
     * The page gets the whole screen as its panel.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // An uninitialized global._date means the shared globals were never set up in this
        // process, so they are initialized here before anything uses them.
        if (!global._date.IsInitialized) {
            global._initializeall(mostCurrent.activityBA);
        }
        global._addtolog(mostCurrent.activityBA, "davctls_activity_main : ShowMode " + BA.NumberToString(_showmode));
        mostCurrent._pnlhost.Initialize(mostCurrent.activityBA, "");
        // The host panel covers 100 percent of the width and height of the activity.
        mostCurrent._activity.AddView((View) mostCurrent._pnlhost.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._pnlhost.setColor(Common.Colors.White);
        // Layout id 11 keeps the white background; every other layout gets the themed background.
        if (modlayout._actlayoutid != modlayout._const_layout_standard) {
            modlayout._setbackground(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlhost.getObject()), "0000");
        }
        // The listener is registered before the page is created, so a page that removes the panel
        // during or after setup finishes the screen.
        mostCurrent.closeWhenRemoved((View) mostCurrent._pnlhost.getObject());
        _showpage();
        return "";
    }

    /**
     * Back is handed to the page's CloseMe, so the page leaves the way its own close button does.
     * An open sub-page of the close list is closed first.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
            // closelist_closelast returns true when it closed an open sub-page; Back is then
            // consumed and the page stays.
            if (global._closelist_closelast(mostCurrent.activityBA)) return Common.True;
            if (Common.SubExists(mostCurrent.activityBA, mostCurrent._mypage, "CloseMe")) {
                Common.CallSubNew(mostCurrent.activityBA, mostCurrent._mypage, "CloseMe");
            } else {
                _close_me();
            }
            // Back is always consumed here, so HandleKeyDelayed never finishes the activity by
            // itself; the page or _close_me does.
            return Common.True;
        }
        // Any other key returns False, so it goes on to the platform's default handling.
        return Common.False;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Called by the pages when they are done. The calendar keeps its main menu open when it resumes.
     */
    public static String _close_me() throws Exception {
        // Set before finishing so the calendar sees it when it resumes.
        _returnfrommenu = Common.True;
        // An empty name means no return sub was requested; the name is cleared after queuing, so
        // the sub runs only once per page.
        if (!(_myreturnname).equals("")) {
            Common.CallSubDelayed(processBA, _myreturnobj, _myreturnname);
            _myreturnname = "";
        }
        // Finishes the activity through its wrapper after the return sub has been queued.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _globals() throws Exception {
        // Each new instance gets its own panel and placeholder; the page itself is only created
        // later by _showpage.
        mostCurrent._pnlhost = new PanelWrapper();
        mostCurrent._mypage = new Object();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets the shared fields once per process, before the first activity_create.
        _showmode = 0;
        _returnfrommenu = false;
        _myreturnname = "";
        _myreturnobj = new Object();
        return "";
    }

    /**
     * Creates the page of the main menu entry _showmode on the host panel. The numbers are the ones
     * the main menu, the help page and the calculation's failure list pass to ShowMenu.
     */
    public static String _showpage() throws Exception {
        BA _ba = mostCurrent.activityBA;
        PanelWrapper _t = mostCurrent._pnlhost;
        // switchObjectToInt returns the position of _showmode in the list, so the case labels are
        // positions and not modes: _showmode 3 gives 2 and opens nschichtuebersicht, and 6 gives 3
        // and opens nfeierage. Modes that are not listed, such as 4, 5 or 22, reach default.
        switch (BA.switchObjectToInt(_showmode, 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26)) {
            case 0: {
                // basic finance settings: salary, tax class and their changes over time
                nlohnerhoehung_ubersicht _p = new nlohnerhoehung_ubersicht();
                // Each page builds its own views on the host panel _t and is stored in _mypage so
                // Back can reach its CloseMe.
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 1: {
                nferien _p = new nferien();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 2: {
                // mode 0: the shift list with its bottom bar, closed through Close_Me
                nschichtuebersicht _p = new nschichtuebersicht();
                // Unlike the other pages, this one takes a third argument in its initializer.
                _p._initialize(_ba, _t, 0);
                mostCurrent._mypage = _p;
                break; }
            case 3: {
                nfeierage _p = new nfeierage();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 4: {
                ngeburtstag _p = new ngeburtstag();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 5: {
                nwetter _p = new nwetter();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 6: {
                nschichtverandern _p = new nschichtverandern();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 7: {
                nmonatsregeln_ubersicht _p = new nmonatsregeln_ubersicht();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 8: {
                nschichteinstellung _p = new nschichteinstellung();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 9: {
                nschichtzuschlag _p = new nschichtzuschlag();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 10: {
                nsonderzahlungen _p = new nsonderzahlungen();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 11: {
                nspesen _p = new nspesen();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 12: {
                nurlaub _p = new nurlaub();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 13: {
                nueberstunden _p = new nueberstunden();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 14: {
                nzeitkonto _p = new nzeitkonto();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 15: {
                nprovision _p = new nprovision();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 16: {
                narbeitsweg _p = new narbeitsweg();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 17: {
                nspezielle _p = new nspezielle();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 18: {
                nlayout _p = new nlayout();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 19: {
                nappsettings _p = new nappsettings();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 20: {
                nbackup _p = new nbackup();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 21: {
                nwebsync _p = new nwebsync();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            case 22: {
                nuserubersicht _p = new nuserubersicht();
                _p._initialize(_ba, _t);
                mostCurrent._mypage = _p;
                break; }
            default: {
                // no page for this number
                _close_me();
                break; }
        }
        return "";
    }

    /**
     * Finishes the screen when the page takes its panel away itself (pages that slide out and remove
     * their panel instead of calling Close_Me).
     */
    public void closeWhenRemoved(final View host) {
        // Replaces any earlier hierarchy listener on the layout, and only removals are acted on.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Only the removal of the host panel counts; raising close_me runs _close_me,
                // which sets _returnfrommenu, queues the return sub and finishes.
                if (child == host)
                    processBA.raiseEvent(null, "close_me");
            }
        });
    }
}
