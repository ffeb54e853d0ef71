/*
 * Drives a small home-screen widget from a broadcast receiver, where each broadcast sets up the
 * shared BA context once and then raises receiver_receive. That sub inflates the RemoteViews on
 * the first delivery and lets them handle the widget intent. It then reloads the next days' shifts
 * through settime, pushes the views with refresh and schedules itself again. settime pulls rows
 * from modwidget and hands up to four of them to formatfield, which writes text, colours and a
 * banner image into views whose names end in the row number. All subs are static and share _rv,
 * _pathpic and mostCurrent, so they depend on onReceive having run first.
 */
package velveto.ShiftplanerTrail;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class widget_small extends  android.content.BroadcastReceiver{
    /**
     * The one RemoteViews wrapper shared by every sub; SetText, SetTextColor and SetImage only
     * change this object until UpdateWidget pushes it to the home screen.
     */
    public static anywheresoftware.b4a.objects.RemoteViewsWrapper  _rv = null;
    /**
     * Asset file name for the banner image; it stays empty until settime copies it from modwidget,
     * and formatfield loads whatever it holds at that moment.
     */
    public static String _pathpic = "";
    public static anywheresoftware.b4a.objects.collections.List _lstfields = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide BA context, created by the first onReceive and reused by every later broadcast.
 */
public static BA processBA;
/**
 * Receiver instance of the latest broadcast; the static subs read _main, _global, _modlayout and
 * _modwidget through it.
 */
static widget_small mostCurrent;
/**
 * Stays true until the first broadcast in this process has been raised, which lets
 * receiver_receive inflate the views just once.
 */
private static boolean firstTime = true;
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
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
private ReceiverHelper _receiver = null;
/**
 * Repaints the widget first, then opens the main activity through the _main module object.
 */
public static String  _click_click() throws Exception{
 //BA.debugLineNum = 73;BA.debugLine="Private Sub Click_Click";
 //BA.debugLineNum = 75;BA.debugLine="refresh";
_refresh();
 //BA.debugLineNum = 77;BA.debugLine="StartActivity(Main) 'starts the app";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 //BA.debugLineNum = 78;BA.debugLine="End Sub";
return "";
}
/**
 * Fills the views whose ids are a fixed prefix plus row.ID, so ID "3" targets lblDatum3,
 * lblWochentag3, lblSchicht3, lblUhrzeit3 and img3. A day with an empty Uhrzeit1 shows its shift
 * name in the time label and blanks the shift label, and this changes the passed row itself.
 * FarbeWochentag is text parsed as a double and cast to int, so "-16777216" gives -16777216;
 * non-numeric text throws and leaves the later views of that row unset. The image is loaded from
 * the assets folder under the current _pathpic.
 */
public static String  _formatfield(velveto.ShiftplanerTrail.modwidget._struwidgetfield _row) throws Exception{
String _id = "";
int _color = 0;
 //BA.debugLineNum = 86;BA.debugLine="Sub FormatField(row As struWidgetField)";
 //BA.debugLineNum = 87;BA.debugLine="Dim id As String = row.ID";
_id = _row.ID;
 //BA.debugLineNum = 88;BA.debugLine="Dim color As Int = row.FarbeDatum";
_color = (int) (_row.FarbeDatum);
 //BA.debugLineNum = 91;BA.debugLine="If row.Uhrzeit1 = \"\" Then";
if ((_row.Uhrzeit1).equals("")) { 
 //BA.debugLineNum = 93;BA.debugLine="row.Uhrzeit1 = row.Schicht1";
_row.Uhrzeit1 = _row.Schicht1;
 //BA.debugLineNum = 94;BA.debugLine="row.Schicht1 = \"\"";
_row.Schicht1 = "";
 };
 //BA.debugLineNum = 97;BA.debugLine="rv.SetText(\"lblDatum\" & id, row.Datum)";
_rv.SetText(processBA,"lblDatum"+_id,BA.ObjectToCharSequence(_row.Datum));
 //BA.debugLineNum = 98;BA.debugLine="rv.SetTextColor(\"lblDatum\" & id, color)";
_rv.SetTextColor(processBA,"lblDatum"+_id,_color);
 //BA.debugLineNum = 100;BA.debugLine="rv.SetText(\"lblWochentag\" & id, row.Wochentag)";
_rv.SetText(processBA,"lblWochentag"+_id,BA.ObjectToCharSequence(_row.Wochentag));
 //BA.debugLineNum = 101;BA.debugLine="rv.SetTextColor(\"lblWochentag\" & id, row.FarbeWoc";
_rv.SetTextColor(processBA,"lblWochentag"+_id,(int)(Double.parseDouble(_row.FarbeWochentag)));
 //BA.debugLineNum = 103;BA.debugLine="rv.SetText(\"lblSchicht\" & id, row.Schicht1)";
_rv.SetText(processBA,"lblSchicht"+_id,BA.ObjectToCharSequence(_row.Schicht1));
 //BA.debugLineNum = 104;BA.debugLine="rv.SetTextColor(\"lblSchicht\" & id, row.FarbeSchic";
_rv.SetTextColor(processBA,"lblSchicht"+_id,(int)(_row.FarbeSchicht1));
 //BA.debugLineNum = 106;BA.debugLine="rv.SetText(\"lblUhrzeit\" & id, row.Uhrzeit1)";
_rv.SetText(processBA,"lblUhrzeit"+_id,BA.ObjectToCharSequence(_row.Uhrzeit1));
 //BA.debugLineNum = 107;BA.debugLine="rv.SetTextColor(\"lblUhrzeit\" & id, modLayout.Getc";
_rv.SetTextColor(processBA,"lblUhrzeit"+_id,mostCurrent._modlayout._getcolorfont(processBA,"0808"));
 //BA.debugLineNum = 109;BA.debugLine="rv.SetImage(\"img\" & id, File.LoadBitmap(File.DirA";
_rv.SetImage(processBA,"img"+_id,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathpic).getObject()));
 //BA.debugLineNum = 111;BA.debugLine="End Sub";
return "";
}
/**
 * Resets lstFields and fills the rows once; an exception from settime is stored as the last
 * exception and swallowed, so receiver_receive still goes on to refresh.
 */
public static String  _init() throws Exception{
 //BA.debugLineNum = 46;BA.debugLine="Sub Init";
 //BA.debugLineNum = 48;BA.debugLine="lstFields.Initialize";
_lstfields.Initialize();
 //BA.debugLineNum = 50;BA.debugLine="Try";
try { //BA.debugLineNum = 51;BA.debugLine="setTime";
_settime();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 //BA.debugLineNum = 57;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the start values of the process globals; _rv is an empty wrapper until the first receive
 * inflates the layout.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 36;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 37;BA.debugLine="Public rv As RemoteViews";
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private Path_Pic As String = \"\" '\"ms-appdata:///ms";
_pathpic = "";
 //BA.debugLineNum = 41;BA.debugLine="Private lstFields As List";
_lstfields = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 42;BA.debugLine="End Sub";
return "";
}
/**
 * Runs in a fixed order on each broadcast: views are inflated (first delivery only), the widget
 * intent is handled, data is reloaded and pushed, and the next run is set. StartReceiverAt adds
 * 3,600,000 ms, one hour, to the current time, and its True argument lets that alarm fire while
 * the device sleeps.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
 //BA.debugLineNum = 63;BA.debugLine="Sub Receiver_Receive(FirstTime As Boolean, Intent A";
 //BA.debugLineNum = 64;BA.debugLine="If FirstTime Then";
if (_firsttime) { 
// The "rv" event prefix is what routes widget events to subs such as rv_RequestUpdate.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widget_small_layout,"widget_small_info","rv");
 };
 //BA.debugLineNum = 67;BA.debugLine="rv.HandleWidgetEvents(Intent)";
_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_intent.getObject()));
 //BA.debugLineNum = 69;BA.debugLine="init";
_init();
 //BA.debugLineNum = 70;BA.debugLine="refresh";
_refresh();
 //BA.debugLineNum = 71;BA.debugLine="StartReceiverAt(widget_small, DateTime.Now + 3600";
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,getObject(),(long)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+3600000L),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 72;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds and pushes the rows unless global._dont_load_widget is set; both try levels log and
 * swallow exceptions, so callers never see a failure from here.
 */
public static String  _refresh() throws Exception{
 //BA.debugLineNum = 60;BA.debugLine="Sub refresh";
try {
// With the flag set, neither settime nor UpdateWidget runs on this call.
if (mostCurrent._global._dont_load_widget==anywheresoftware.b4a.keywords.Common.False) { 
_settime();
 };
// the flag skips one widget update and is then cleared
try {
if (mostCurrent._global._dont_load_widget==anywheresoftware.b4a.keywords.Common.False) { 
_rv.UpdateWidget(processBA);
 }else {
mostCurrent._global._dont_load_widget = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8322240522","Widget loading failure",0);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8322240525","Fehler",0);
 };
 //BA.debugLineNum = 68;BA.debugLine="End Sub";
return "";
}
/**
 * Pushes the views as the last settime left them, without reloading any data.
 */
public static String  _rv_requestupdate() throws Exception{
 //BA.debugLineNum = 220;BA.debugLine="Sub rv_RequestUpdate";
 //BA.debugLineNum = 227;BA.debugLine="rv.UpdateWidget(False)";
_rv.UpdateWidget(processBA);
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
return "";
}
/**
 * Loads the coming days from modwidget and writes them into widget rows 1 to 4.
 */
public static String  _settime() throws Exception{
anywheresoftware.b4a.objects.collections.List _shiftlst = null;
int _row = 0;
velveto.ShiftplanerTrail.modwidget._struwidgetfield _tagesschicht = null;
 //BA.debugLineNum = 113;BA.debugLine="Sub setTime";
 //BA.debugLineNum = 117;BA.debugLine="Try";
try { //BA.debugLineNum = 118;BA.debugLine="modWidget.loadDate";
// A failing date load is only logged; the shift list is still requested afterwards.
mostCurrent._modwidget._loaddate(processBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);//BA.debugLineNum = 120;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("8322306052",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLineNum = 123;BA.debugLine="Dim shiftlst As List";
_shiftlst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 124;BA.debugLine="Try";
try { //BA.debugLineNum = 125;BA.debugLine="shiftlst = modWidget.getNextDays";
// If getNextDays or the banner lookup throws, the sub returns before any row is written, so the
// widget keeps its earlier content.
_shiftlst = mostCurrent._modwidget._getnextdays(processBA);
 //BA.debugLineNum = 126;BA.debugLine="Path_Pic = modWidget.texture_bg_menu_banner";
_pathpic = mostCurrent._modwidget._texture_bg_menu_banner;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8322306060","Fehler Widget",0);
 //BA.debugLineNum = 129;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 143;BA.debugLine="Dim row As Int = 1";
_row = (int) (1);
 //BA.debugLineNum = 144;BA.debugLine="For Each tagesschicht As struWidgetField In shift";
{
// The list size is read once, before the loop starts.
final anywheresoftware.b4a.BA.IterableList group = _shiftlst;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
// Each entry gets its row number as ID, starting at 1; formatfield uses it to pick the views.
_tagesschicht = (velveto.ShiftplanerTrail.modwidget._struwidgetfield)(group.Get(index));
 //BA.debugLineNum = 145;BA.debugLine="tagesschicht.ID = row";
_tagesschicht.ID = BA.NumberToString(_row);
 //BA.debugLineNum = 150;BA.debugLine="Try";
try { //BA.debugLineNum = 151;BA.debugLine="FormatField(tagesschicht)";
// A row that fails is logged in red and the loop moves on to the next one.
_formatfield(_tagesschicht);
 } 
       catch (Exception e) {
			processBA.setLastException(e);//BA.debugLineNum = 153;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("8322306073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 //BA.debugLineNum = 157;BA.debugLine="row = row + 1";
_row = (int) (_row+1);
 //BA.debugLineNum = 159;BA.debugLine="If row = 5 Then Return";
if (_row==5) { 
// row reaches 5 after the fourth entry, so at most four rows are filled: seven days fill rows 1 to
// 4, while two days leave rows 3 and 4 as they were.
if (true) return "";};
 }
};
 //BA.debugLineNum = 167;BA.debugLine="End Sub";
return "";
}
    /**
     * Class handed to StartReceiverAt so the alarm targets this receiver.
     */
    public static Class<?> getObject() {
		return widget_small.class;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Set before any event is raised, because the static subs reach the module references
		// through this instance.
		mostCurrent = this;
		// The BA context is built only on the first broadcast in this process.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "velveto.ShiftplanerTrail.widget_small");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Runs the main module's initializeProcessGlobals by reflection; any failure is
				// rethrown unchecked and ends this broadcast.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Registers this class's subs so raiseEvent can find receiver_receive by name.
			processBA.loadHtSubs(this.getClass());
		}
		// A new helper is made for every broadcast.
		_receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velveto.ShiftplanerTrail.widget_small", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("*** Receiver (widget_small) Receive " + (firstTime ? "(first time)" : "") + " ***");
		anywheresoftware.b4a.objects.IntentWrapper w = new anywheresoftware.b4a.objects.IntentWrapper();
        w.setObject((android.content.Intent) intent);
        // receiver_receive gets firstTime as it stood before this delivery.
        processBA.raiseEvent(null, "receiver_receive", firstTime, w);
		// Later broadcasts in this process pass false.
		firstTime = false;
		
	}
}
