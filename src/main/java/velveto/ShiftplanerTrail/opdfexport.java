/*
 * Runs the PDF export screen as an Android activity, passing its lifecycle, key, menu and
 * permission callbacks on to B4A events through the shared processBA. onCreate shows an empty
 * layout and polls until it has a size; afterFirstLayout then builds activityBA, runs the global
 * initializers and activity_create, which loads the texts and paints three dropdowns. OK reads the
 * dropdowns and calls clspdfexport for the chosen month. The static mostCurrent names the instance
 * whose events may run: it is set in onCreate and onResume, cleared on a real pause, and checked
 * throughout so a replaced instance does nothing.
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * PDF export: the user picks what to export (the shift calendar or the calculation of a month) and
 * the month and year; OK exports through clspdfexport. The calendar page is shown over this screen
 * with its own close and share buttons; the calculation PDF is handed to the share dialog at once.
 */
@SuppressWarnings("deprecation")
public class opdfexport extends Activity implements B4AActivity {
    /**
     * Instance allowed to handle events; null while paused unless dontPause is set.
     */
    public static opdfexport mostCurrent;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Set once the layout has a size; WaitForLayout stops polling after that.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has run in this process, and passed to it as FirstTime.
     */
    static boolean isFirst = true;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing; the next onCreate finishes it so only one stays
     * alive, and the weak reference does not keep it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * One BA for the whole process, created by the first onCreate and reused by every later
     * instance.
     */
    public static BA processBA;
    /**
     * Per-instance BA, made in afterFirstLayout once the layout has a size.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process loads the sub table and the screen density; later
        // creations instead close a leftover paused instance.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.opdfexport");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (opdfexport).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has run create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Has to come before setContentView, as Android rejects requestFeature once content is
        // set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is started here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if the layout was already handled or no instance is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has no size yet, so it retries in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while waiting.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.opdfexport");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View IDs restart from 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.opdfexport", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then _globals, which creates the clsinterface fields,
        // and only then activity_create, which paints with them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (opdfexport) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this instance; then no resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (opdfexport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11; it is called by reflection so the menu is
        // rebuilt after create.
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
        // Raised only when the sub is defined.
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
            // The item title is passed as the sender of the click event.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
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
            // Event names are lowercased with BA.cul to match the sub table.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item id raises activity_actionbarhomeclick; every other item goes to default
        // handling.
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
        // Looked up on the first key press and then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the back key is handled on a later message and reported as consumed at
            // once; whether to finish is decided when the event runs.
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
            // A null or true result consumes the key; false on back finishes the activity, and
            // other keys with false fall through to default handling.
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to pause before the first layout or in an instance that was replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (opdfexport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (opdfexport) Pause event (activity is not paused). **");
        // UserClosed is true when the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but living instance is remembered so that the next onCreate can finish it.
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
        // activityBA is null on first creation, where afterFirstLayout raises resume; otherwise
        // resume is raised on a posted message.
        if (activityBA != null) {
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
            opdfexport current = mostCurrent;
            // Skips the resume for an instance that is no longer current.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (opdfexport) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first, then to the hook with only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static Class<?> getObject() {
        return opdfexport.class;
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One activity_permissionresult per permission; a grant result of 0 is
            // PackageManager.PERMISSION_GRANTED, so the second argument is true when granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the main class and are run by reflection on the package's
            // main; any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Event prefix for this screen's clsinterface controls, set in _globals.
     */
    public static String _actname = "";
    public static String _text_titel = "";
    public static String _text_exportieren = "";
    public static String _text_monat = "";
    public static String _text_kalender = "";
    /**
     * Also compared with the type dropdown's text in _butok_click, so it must be loaded before OK
     * is pressed.
     */
    public static String _text_berechnung = "";
    /**
     * _paint builds the top panel from _tp; _spiart, _spimonat and _spijahr are the dropdowns for
     * type, month and year, replaced in _paint.
     */
    public clsinterface _tp = null;
    public clsinterface _spiart = null;
    public clsinterface _spimonat = null;
    public clsinterface _spijahr = null;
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

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Global data such as the date tables is initialized here when nothing has done so yet.
        if (!global._date.IsInitialized) {
            global._initializeall(mostCurrent.activityBA);
        }
        // Texts come before _paint, which uses them.
        _loadstrings();
        _paint();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Adds a header line at top and returns its bottom.
     */
    public static int _addheader(String _text, int _top) throws Exception {
        clsinterface _hl = new clsinterface();
        _hl._initialize(mostCurrent.activityBA, "", "");
        // Full width; the height is 5% of the screen height times TabletRatio, which is parsed
        // from a string.
        mostCurrent._activity.AddView((View) _hl._createheaderline().getObject(), 0, _top, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), (int) (Common.PerYToCurrent(5.0F, mostCurrent.activityBA) * Double.parseDouble(modlayout._layout.TabletRatio)));
        _hl._setvalue(_text);
        // Bottom of the header, used by _paint as the top of the next control.
        return _hl._gettop() + _hl._getheight();
    }

    /**
     * Adds a dropdown with the given entries at left/top; the chosen entry is read with _gettext.
     */
    public static clsinterface _adddropdown(List _items, String _value, int _left, int _top, int _width) throws Exception {
        clsinterface _spi = new clsinterface();
        // _actname becomes the event prefix of the dropdown.
        _spi._initialize(mostCurrent.activityBA, _actname, "");
        mostCurrent._activity.AddView((View) _spi._createdropdownmenu().getObject(), _left, _top, _width, modlayout._defaultvaluefieldheight(mostCurrent.activityBA) + Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        _spi._initdropdownmenu((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Null), _items, _value, "");
        return _spi;
    }

    public static String _butcancel_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Exports the chosen month. The calendar is drawn on a panel over the whole screen (its close
     * button removes it again); the calculation needs no view and goes straight to sharing.
     */
    public static String _butok_click() throws Exception {
        // Monate is 0-based, so its first name gives month 1; a text not in the list gives 0.
        int _month = global._date.Monate.IndexOf(mostCurrent._spimonat._gettext()) + 1;
        // The year text is parsed as a double and cut to int.
        int _year = (int) Double.parseDouble(mostCurrent._spijahr._gettext());
        PanelWrapper _pan = new PanelWrapper();
        clspdfexport _pdf = new clspdfexport();
        _pan.Initialize(mostCurrent.activityBA, "");
        // Chosen by comparing the dropdown text with the translated label for the calculation.
        if (mostCurrent._spiart._gettext().equals(_text_berechnung)) {
            // The exporter gets a zero-size panel as its parent; the month's calculation runs
            // first, its PDF is passed on for sharing, and the panel is removed again afterwards.
            mostCurrent._activity.AddView((View) _pan.getObject(), 0, 0, 0, 0);
            _pdf._initialize(mostCurrent.activityBA, opdfexport.getObject(), "pdf", _pan);
            clscalculate _calc = new clscalculate();
            _calc._initialize(mostCurrent.activityBA, 1, _month, _year, 0, 0, 0);
            _calc._calc();
            _pdf._showcalculationexport(true, _month, _year, _calc);
            _pan.RemoveView();
        } else {
            // The full-screen panel stays on top for the calendar page until its own close button
            // removes it.
            mostCurrent._activity.AddView((View) _pan.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            _pdf._initialize(mostCurrent.activityBA, opdfexport.getObject(), "pdf", _pan);
            _pdf._showcalenderprint(_month, _year);
        }
        return "";
    }

    public static String _globals() throws Exception {
        _actname = "oPDFExport";
        // Placeholders so the fields are never null before _paint replaces the dropdowns.
        mostCurrent._tp = new clsinterface();
        mostCurrent._spiart = new clsinterface();
        mostCurrent._spimonat = new clsinterface();
        mostCurrent._spijahr = new clsinterface();
        return "";
    }

    public static String _loadstrings() throws Exception {
        _text_titel = global._gettranslate(mostCurrent.activityBA, "oMain", "TEXT_PDF");
        _text_exportieren = global._gettranslate(mostCurrent.activityBA, "mnuMain", "TEXT_EXPORTIEREN");
        _text_monat = global._gettranslate(mostCurrent.activityBA, "oMain", "TEXT_MONAT");
        _text_kalender = global._gettranslate(mostCurrent.activityBA, "PDFExport", "TEXT_KALENDER");
        _text_berechnung = global._gettranslate(mostCurrent.activityBA, "oShowBuy", "TEXT_BERECHNUNG");
        return "";
    }

    /**
     * Top bar with OK (export) and cancel, then the choice of what to export and of the month; the
     * month shown in the calendar is preselected.
     */
    public static String _paint() throws Exception {
        modlayout._setbackground(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()), "0000");
        mostCurrent._tp._initialize(mostCurrent.activityBA, _actname, "");
        // The top panel holds the title and the OK and cancel buttons configured by
        // _toppanelconfig.
        mostCurrent._activity.AddView((View) mostCurrent._tp._createtoppanel().getObject(), 0, 0, Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._tp._toppanelconfig(_text_titel, false, false, true, true);
        int _left = Common.PerXToCurrent(3.0F, mostCurrent.activityBA);
        // The next top is the header's bottom plus 2% of the screen height.
        int _top = _addheader(_text_exportieren, mostCurrent._tp._getheight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA)) + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        List _arten = new List();
        _arten.Initialize();
        _arten.Add(_text_kalender);
        _arten.Add(_text_berechnung);
        // Type dropdown, 60% wide at 3% from the left, with the calendar preselected.
        mostCurrent._spiart = _adddropdown(_arten, _text_kalender, _left, _top, Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
        _top = _addheader(_text_monat, mostCurrent._spiart._gettop() + mostCurrent._spiart._getheight() + Common.PerYToCurrent(4.0F, mostCurrent.activityBA)) + Common.PerYToCurrent(2.0F, mostCurrent.activityBA);
        // MonthID is 1-based and Monate is 0-based, so MonthID - 1 picks the current month's name.
        mostCurrent._spimonat = _adddropdown(global._date.Monate, BA.ObjectToString(global._date.Monate.Get(global._date.MonthID - 1)), _left, _top, Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
        List _jahre = new List();
        _jahre.Initialize();
        // Four years, from two before the current one to one after it: year Y gives Y-2, Y-1, Y
        // and Y+1.
        for (int _j = global._date.Year - 2; _j <= global._date.Year + 1; _j++) {
            _jahre.Add(BA.NumberToString(_j));
        }
        // The year dropdown sits beside the month one at the same top, from 60% across and 37%
        // wide.
        mostCurrent._spijahr = _adddropdown(_jahre, BA.NumberToString(global._date.Year), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), _top, Common.PerXToCurrent(37.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
