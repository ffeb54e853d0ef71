/*
 * An Android service that, when started, writes a log line through the global module and asks the
 * main activity to refresh its calendar through "Refresh_Me_Websync". Each lifecycle callback
 * forwards to the static processBA. onCreate builds processBA once per process and loads the event
 * subs. onStartCommand routes to handleStart, which raises "service_start", and onDestroy raises
 * "service_destroy" and clears the instance references. The nested receiver turns any broadcast
 * into a start of this service, carrying the original intent along. Four static flags are reset to
 * false by _process_globals.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class svcwebsync extends  android.app.Service{
	/**
	 * Starts svcwebsync for every broadcast it gets. The received intent rides inside the start
	 * intent under "b4a_internal_intent" and is left out when it is null.
	 */
	public static class svcwebsync_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (svcwebsync) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, svcwebsync.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
	/**
	 * Returns the class itself, which callers use to name this module in calls such as
	 * StartActivity or CallSubNew.
	 */
	public static Class<?> getObject() {
		return svcwebsync.class;
	}
    /**
     * Set to the running instance in onCreate and cleared in onDestroy. The static _service_* subs
     * reach _service and the module fields through it, so they depend on a live instance.
     */
    static svcwebsync mostCurrent;
	/**
	 * Static for the whole process: built by the first onCreate and kept after onDestroy, so a
	 * later creation reuses the same sub table.
	 */
	public static BA processBA;
    private ServiceHelper _service;
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs
        // main.initializeProcessGlobals and loads the subs; later creations skip all of it.
        if (processBA == null) {
		processBA = new BA(this, null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.svcwebsync");
		if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "SHELL", false);		    
		}
        try {
            // Any reflection failure is wrapped in a RuntimeException and ends onCreate, so the
            // service never runs on uninitialised globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        // Indexes this class's subs by name, so raiseEvent and the htSubs lookup in handleStart
        // can find them.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
		// A new ServiceHelper is made on every creation, outside the once-only block, because it
		// wraps this particular instance.
		_service = new ServiceHelper(this);
        processBA.service = this;
        
if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.svcwebsync", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create runs now; otherwise onStartCommand
        // raises it later from the wait-for-layout runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcwebsync) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        

	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older callback delegates here so both entry points share one path, with flags and
		// startId passed as zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper takes the runnable, handleStart runs through it and the empty statement
    	// leaves nothing else to do.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet: create and start once the layout is available.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svcwebsync) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after killing it; only a new start brings it
		// back.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was loaded. It passes the wrapped starting intent
     * when the sub declares a parameter and nothing otherwise. _service_start below takes one
     * IntentWrapper, so the first branch is taken.
     */
    private void handleStart(android.content.Intent intent) {
    
    	BA.LogInfo("** Service (svcwebsync) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (svcwebsync) Timeout **");
        // The timeout's start id reaches the event inside a Map, under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
    	BA.LogInfo("** Service (svcwebsync) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Clearing service and mostCurrent and pausing processBA mark the module as stopped, while
        // processBA itself survives for the next creation.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses binding, so clients can only start this service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide flags; _process_globals sets each one back to false.
 */
public static boolean _full_sync = false;
public static boolean _only_export = false;
public static boolean _only_import = false;
public static boolean _new_user_was_created = false;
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
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
_full_sync = false;
_only_export = false;
_only_import = false;
_new_user_was_created = false;
return "";
}
public static String  _service_create() throws Exception{
// Runs from service_create, after onCreate has set mostCurrent and built _service, so the helper
// exists here.
mostCurrent._service.AutomaticForegroundMode = 1;
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// An exception from the log call or CallSubNew is stored as the last exception and logged, so the
// start event still returns normally.
try {
mostCurrent._global._writelogwebsync(processBA,"ReceiveData ::: Refresh calendar");
// Ask the main activity to reload the calendar after a web sync.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"Refresh_Me_Websync");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321191942",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
}
