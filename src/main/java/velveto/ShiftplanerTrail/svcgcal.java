/*
 * Runs the app's calendar sync as an Android started service on the B4A runtime. A start comes in
 * through the nested receiver or a direct intent. It then passes through onStartCommand and
 * handleStart to _service_start, which calls _startprocess_now. That method either works through
 * the static _lstitem queue one item at a time via modgcal, or exports and imports the month held
 * in global._date and asks main to refresh when _importedanything is set. The static processBA is
 * built once per process in onCreate and shared by later instances, and the foreground mode turned
 * on in _service_create is stopped at the end of each _service_start.
 */
package velveto.ShiftplanerTrail;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class svcgcal extends Service {

    /**
     * Turns a broadcast into a service start: the received intent, when present, is carried inside
     * the new service intent under the "b4a_internal_intent" extra, and the start goes through
     * StarterHelper rather than a direct startService call.
     */
    public static class svcgcal_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (svcgcal) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, svcgcal.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * The live instance, set in onCreate and cleared in onDestroy; the static handlers below reach
     * the ServiceHelper and module fields through it, so they depend on onCreate having run first.
     */
    static svcgcal mostCurrent;
    /**
     * Shared by every instance in the process and created only on the first onCreate, so later
     * creations reuse its loaded subs and event state.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
        return svcgcal.class;
    }
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "velveto.ShiftplanerTrail", "velveto.ShiftplanerTrail.svcgcal");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // Runs main.initializeProcessGlobals by reflection on the package name before the subs
            // are loaded; any failure is rethrown unchecked, so the service cannot be created
            // without it.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's methods so that handleStart and raiseEvent can find handlers
            // such as "service_start" by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.svcgcal", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when StarterHelper allows it; otherwise the deferred
        // runnable in onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svcgcal) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards with flags and startId of 0, so both entry points
		// share one path.
		onStartCommand(intent, 0, 0);
    }
   
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is deferred: the runnable
    	// raises service_create, then handles the start, and only afterwards removes the wait,
    	// which keeps create ahead of start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            }))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svcgcal) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after its process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Chooses the call form from the handler's signature. A handler with parameters gets the start
     * intent wrapped by StarterHelper, one without parameters gets nothing, and when no handler
     * exists nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svcgcal) Start **");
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
    	BA.LogInfo("** Service (svcgcal) Timeout **");
		// The start id reaches the handler as a Map entry under the key "StartId".
		anywheresoftware.b4a.objects.collections.Map arg = new anywheresoftware.b4a.objects.collections.Map();
		arg.Initialize();
		arg.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", arg);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (svcgcal) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still use them; the paused flag is set only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * Read after the month import in _startprocess_now; when true, main is asked to refresh, and
	 * the flag is cleared again.
	 */
	public static boolean _importedanything = false;
/**
 * Queue of _strugcalitem records for _startprocess_now: Mode 0 exports the item, and any other
 * Mode removes the entry matching its Schichtname and StartDatum.
 */
public static anywheresoftware.b4a.objects.collections.List _lstitem = null;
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
public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
public static String  _arc_ended(boolean _successful,String _message) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_importedanything = anywheresoftware.b4a.keywords.Common.False;
// A new List wrapper; _startprocess_now checks IsInitialized before treating it as a queue.
_lstitem = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _service_create() throws Exception{
// Automatic foreground mode 1 is set on create; both start handlers call StopAutomaticForeground
// when they finish.
mostCurrent._service.AutomaticForegroundMode = 1;
return "";
}

/**
 * Any exception from the sync is stored as the last exception and logged, and the foreground stop
 * below still runs afterwards.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try { 
_startprocess_now();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("8320667653",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _startprocess_now() throws Exception{
try { // queued items are synced one by one; without a queue the current month is exported and imported
if (_lstitem.IsInitialized()) { 
{
final anywheresoftware.b4a.BA.IterableList group4 = _lstitem;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
// Items are handled in list order, with _restartsync called after each one, whether it was
// exported or removed. Example: a queue of [export A, remove B] runs export A, restart, remove B,
// restart.
for (; index4 < groupLen4;index4++){
velveto.ShiftplanerTrail.clsberechnungschichtkalender._strugcalitem _itemtosend = (velveto.ShiftplanerTrail.clsberechnungschichtkalender._strugcalitem)(group4.Get(index4));
if (_itemtosend.Mode==0) { 
mostCurrent._modgcal._synchexportdataex(processBA,_itemtosend);
 }else {
mostCurrent._modgcal._synchremoveentryex(processBA,_itemtosend.Schichtname,_itemtosend.StartDatum);
 };
mostCurrent._modgcal._restartsync(processBA);
 }
};
// Replacing the processed queue keeps the next start from sending the same items again. The return
// below skips the StopAutomaticForeground at the end of this method and leaves it to
// _service_start.
_lstitem = new anywheresoftware.b4a.objects.collections.List();
return "";
 }else {
// Both calls use the month and year currently held in global._date: the export runs first, with an
// empty string as its first argument, and the import runs second.
mostCurrent._modgcal._synchallexport(processBA,"",mostCurrent._global._date.MonthID,mostCurrent._global._date.Year);
mostCurrent._modgcal._synchimportdata(processBA,mostCurrent._global._date.MonthID,mostCurrent._global._date.Year);
if (_importedanything) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8320798741","Aufrufen von svcGCal",0);
// The flag is cleared and main's _do_refresh_calender_only is set before Refresh_Me is called, so
// the refresh sees the calendar-only setting.
_importedanything = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._do_refresh_calender_only = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"Refresh_Me");
 };
 };
 } 
       catch (Exception e28) {
			// A failure in either branch is stored and logged with a fixed message, then execution
			// falls through to the foreground stop below.
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("8320798748","Fehler svcGCal",0);
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
