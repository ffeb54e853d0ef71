/*
 * A home-screen widget receiver that fills a RemoteViews layout with up to ten days of shifts and
 * reacts to taps on its panels. Each broadcast goes through onReceive, which builds processBA once
 * per process and raises receiver_receive with a first-time flag. That sub builds the views on the
 * first run, lets HandleWidgetEvents dispatch taps to the _*_click subs, redraws through _refresh
 * and schedules the next broadcast an hour later. The day list and the selected date live in
 * modwidget, while _rv and _pathpic are static state shared by every sub here.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;

public class widget_big extends android.content.BroadcastReceiver {

	/**
	 * Replaced on every broadcast. The static subs reach module fields such as _modwidget, _main
	 * and _xshiftstart only through it.
	 */
	static widget_big mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ReceiverHelper _receiver;
/**
 * Static views wrapper shared by all subs and rebuilt only by _init, so images set by the click
 * subs stay in it until the next UpdateWidget.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
/**
 * Asset name of the row image, assigned in _settime before the loop that makes each _formatfield
 * call use it.
 */
public static String _pathpic = "";

	public static Class<?> getObject() {
		return widget_big.class;
	}
    
@Override
	 public void onReceive(final android.content.Context context, android.content.Intent intent) {
		mostCurrent = this;
        // The first broadcast in a process builds processBA, registered as a receiver module, and
        // loads the subs; later broadcasts reuse it.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "velveto.ShiftplanerTrail.widget_big");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        // A fresh ReceiverHelper wraps the current instance on every broadcast.
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.widget_big", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (widget_big) Receive " + (firstTime ? "(first time)" : "") + " ***");
		anywheresoftware.b4a.objects.IntentWrapper little_Starter = new anywheresoftware.b4a.objects.IntentWrapper();
		little_Starter.setObject((android.content.Intent) (intent));
		// firstTime is true only for the first broadcast since the class was loaded, and it is
		// cleared after the event, so _init runs once per process.
		processBA.raiseEvent(null, "receiver_receive", firstTime, little_Starter);
        firstTime = false;
          		
	}
	/**
	 * Static, so it becomes true again only when the class is loaded anew in a new process.
	 */
	private static boolean firstTime = true;

 
     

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
public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
/**
 * Writes one day into the row whose view names end in the field's ID. For example, ID "3" targets
 * lblDatum3, lblWochentag3, lblSchicht3, lblSchicht3a, lblUhrzeit3a and img3. Text colours come
 * from the field, except the two time labels, which use the modlayout font colour. FarbeWochentag
 * is a string parsed as a double and cast to int, so a non-numeric value throws into the caller's
 * try block.
 */
public static String  _formatfield(velveto.ShiftplanerTrail.modwidget._struwidgetfield _curstrufield) throws Exception{
int _bkcolor = 0;
String _myid = "";
_bkcolor = (int) (_curstrufield.FarbeDatum);
_myid = _curstrufield.ID;
_rv.SetText(processBA,"lblDatum"+_myid,BA.ObjectToCharSequence(_curstrufield.Datum));
_rv.SetTextColor(processBA,"lblDatum"+_myid,_bkcolor);
_rv.SetText(processBA,"lblWochentag"+_myid,BA.ObjectToCharSequence(_curstrufield.Wochentag));
_rv.SetTextColor(processBA,"lblWochentag"+_myid,(int) (Double.parseDouble(_curstrufield.FarbeWochentag)));
_rv.SetText(processBA,"lblSchicht"+_myid,BA.ObjectToCharSequence(_curstrufield.Schicht1));
_rv.SetTextColor(processBA,"lblSchicht"+_myid,(int) (_curstrufield.FarbeSchicht1));
_rv.SetText(processBA,"lblUhrzeit"+_myid,BA.ObjectToCharSequence(_curstrufield.Uhrzeit1));
_rv.SetTextColor(processBA,"lblUhrzeit"+_myid,mostCurrent._modlayout._getcolorfont(processBA,"0808"));
// Second shift of the day uses the label names with suffix "a".
_rv.SetText(processBA,"lblSchicht"+_myid+"a",BA.ObjectToCharSequence(_curstrufield.Schicht2));
_rv.SetTextColor(processBA,"lblSchicht"+_myid+"a",(int) (_curstrufield.FarbeSchicht2));
_rv.SetText(processBA,"lblUhrzeit"+_myid+"a",BA.ObjectToCharSequence(_curstrufield.Uhrzeit2));
_rv.SetTextColor(processBA,"lblUhrzeit"+_myid+"a",mostCurrent._modlayout._getcolorfont(processBA,"0808"));
// Every row gets the same asset image named by _pathpic, so _settime must set that path before the
// loop.
_rv.SetImage(processBA,"img"+_myid,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathpic).getObject()));
return "";
}
/**
 * Marks xshiftstart as started from the widget before launching it, then redraws. Any failure is
 * logged and not rethrown.
 */
public static String  _imgmoreclick_click() throws Exception{
try {
mostCurrent._xshiftstart._start_from_widget = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._xshiftstart.getObject()));
_refresh();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321847302",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Builds a new RemoteViews from widget_big_layout with "widget_big_info" and "rv" as given, then
 * loads the saved date. If the load fails, the error is logged and the new views remain in place.
 */
public static String  _init() throws Exception{
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widget_big_layout,"widget_big_info","rv");
try {
mostCurrent._modwidget._loaddate(processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321388552",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Opens the main activity. Unlike the other click subs it has no try block, so a failure reaches
 * the caller.
 */
public static String  _panclickclick_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
/**
 * Shows the pressed arrow, reloads the saved date, moves it one day forward and saves it. No
 * redraw happens here, because _receiver_receive calls _refresh right after HandleWidgetEvents.
 */
public static String  _pandown_click() throws Exception{
try {
_rv.SetImage(processBA,"imgDown",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modwidget._texture_arrow_down_clicked).getObject()));
mostCurrent._modwidget._loaddate(processBA);
mostCurrent._modwidget._actdate = mostCurrent._modwidget._nextday(processBA,mostCurrent._modwidget._actdate);
mostCurrent._modwidget._savedate(processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321781768",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Moves the stored date back one day. Unlike _pandown_click it does not reload the date first, so
 * it starts from whatever _actdate already holds.
 */
public static String  _panup_click() throws Exception{
try {
_rv.SetImage(processBA,"imgUp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modwidget._texture_arrow_up_clicked).getObject()));
mostCurrent._modwidget._actdate = mostCurrent._modwidget._previousday(processBA,mostCurrent._modwidget._actdate);
mostCurrent._modwidget._savedate(processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321716230",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Resets the static wrapper and image path; the wrapper stays uninitialised until _init runs.
 */
public static String  _process_globals() throws Exception{
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_pathpic = "";
return "";
}
/**
 * On the first broadcast the views are built first, because HandleWidgetEvents and _refresh both
 * need an initialised _rv.
 */
public static String  _receiver_receive(boolean _firstrun,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firstrun) { 
_init();};
_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_intent.getObject()));
_refresh();
// Schedule the next widget update in one hour.
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,widget_big.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+3600000L,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Filling the rows and pushing the views use separate try blocks, so the widget is still pushed
 * with whatever was set even when filling fails.
 */
public static String  _refresh() throws Exception{
try {
_settime();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321454084",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try {
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321454089",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Sets the fixed icons, then numbers the upcoming days from modwidget starting at 1. With 14 days
 * the loop writes rows 1 to 10 and stops. With 4 days only rows 1 to 4 are written, and rows 5 to
 * 10 keep whatever _rv held for them before.
 */
public static String  _settime() throws Exception{
anywheresoftware.b4a.BA.IterableList _alldates = null;
velveto.ShiftplanerTrail.modwidget._struwidgetfield _curstrufield = null;
int _counter = 0;
_rv.SetImage(processBA,"imgMore",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shifttrans1.png").getObject()));
_rv.SetImage(processBA,"imgUp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modwidget._texture_arrow_up).getObject()));
_rv.SetImage(processBA,"imgDown",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._modwidget._texture_arrow_down).getObject()));
try {
_alldates = new anywheresoftware.b4a.objects.collections.List();
_alldates = mostCurrent._modwidget._getnextdays(processBA);
_pathpic = mostCurrent._modwidget._texture_bg_menu_banner;
_counter = (int) (1);
// Fill the widget rows, at most ten days.
{
final anywheresoftware.b4a.BA.IterableList dates = _alldates;
final int datesCount = dates.getSize()
;int index = 0;
;
for (; index < datesCount;index++){
_curstrufield = (velveto.ShiftplanerTrail.modwidget._struwidgetfield)(dates.Get(index));
// The ID comes from the counter, which is always index + 1 here, and selects the row's view names
// in _formatfield.
_curstrufield.ID = BA.NumberToString(_counter);
_formatfield(_curstrufield);
// Breaking after row 10 is written caps the widget at ten rows; the counter is not incremented on
// that pass.
if (_counter==10) { 
if (true) break;
 };
_counter = (int) (_counter+1);
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8321519634",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
}
