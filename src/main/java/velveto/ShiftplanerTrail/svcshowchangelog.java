/*
 * Opens the oupdatelog activity as an Android started service on the B4A runtime, on every start
 * except the first while the class stays loaded. The static _isrunned flag, cleared in
 * _process_globals, makes the first _service_start return at once. Later starts call StartActivity
 * and then stop the automatic foreground mode set in _service_create. Lifecycle callbacks are
 * forwarded as events through processBA, which onCreate builds only when it is still null.
 */
package velveto.ShiftplanerTrail;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class svcshowchangelog extends Service {

    /**
     * Forwards a broadcast as a start of this service, nesting the received intent, when there is
     * one, under the "b4a_internal_intent" extra.
     */
    public static class svcshowchangelog_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (svcshowchangelog) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, svcshowchangelog.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Current instance, set in onCreate and cleared in onDestroy; _service_create and
     * _service_start reach the ServiceHelper through it.
     */
    static svcshowchangelog mostCurrent;
    /**
     * Process-wide event dispatcher, created only when it is still null, so every later instance
     * reuses it.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return svcshowchangelog.class;
    }
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.svcshowchangelog");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // The package's main.initializeProcessGlobals is invoked by reflection; any exception
            // aborts creation as an unchecked exception.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Loads this class's handler methods by name; handleStart depends on this lookup to
            // find "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.svcshowchangelog", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // Raises service_create immediately only when StarterHelper permits it; the other case is
        // handled by the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcshowchangelog) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routed into onStartCommand with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
   
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper does not handle the start directly, the queued runnable raises
    	// service_create first and then the start, and only then removes the layout wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            }))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svcshowchangelog) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not restart this service on its own after the process is killed.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * With a parameterised service_start the intent is wrapped and passed in, with a parameterless
     * one it is raised bare, and with none defined nothing happens.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svcshowchangelog) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper w = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);       
    			processBA.raiseEvent(null, "service_start", w);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (svcshowchangelog) Timeout **");
		// The timeout's start id is passed to service_timeout inside a Map under "StartId".
		anywheresoftware.b4a.objects.collections.Map arg = new anywheresoftware.b4a.objects.collections.Map();
		arg.Initialize();
		arg.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", arg);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (svcshowchangelog) Destroy **");
		// Handler runs while mostCurrent and processBA.service are still set; both are cleared
		// afterwards and the dispatcher is marked paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * Static, so it persists while the class stays loaded; _process_globals sets it false, and the
	 * first _service_start sets it true.
	 */
	public static boolean _isrunned = false;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
_isrunned = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_create() throws Exception{
// Mode 1 is set here; _service_start stops the automatic foreground mode when a later start
// finishes.
mostCurrent._service.AutomaticForegroundMode = 1;
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try { // the first start only marks the service as run; later starts open the update log
// On the first start the early return skips both the activity launch and the
// StopAutomaticForeground call below. Example: starts 1, 2 and 3 give no launch, a launch and a
// launch.
if (_isrunned==anywheresoftware.b4a.keywords.Common.False) { 
_isrunned = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8320995336",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
// Has its own try block, so a failure to launch oupdatelog is logged and the foreground stop still
// runs.
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._oupdatelog.getObject()));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("8320995341",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
