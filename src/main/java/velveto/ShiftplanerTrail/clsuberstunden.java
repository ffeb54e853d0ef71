/*
 * Stores and loads the overtime settings as a single "Überstunden" setting: a list of up to
 * thirteen values held in the nested record type. _getueberstunden reads the setting through
 * global._mysql, fills gaps left by shorter stored lists, and always returns a record.
 * _setueberstunden does the reverse: it fills empty fields with defaults and joins all thirteen
 * fields with "|" in the same index order the reader uses. Failures in either direction go to
 * global._sendfailure and are not rethrown. _initialize must run first, because both methods use
 * the BA it creates.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsuberstunden extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;

	/**
	 * One record per settings string. Most values stay strings because they are written back as
	 * text unchanged. Datum holds a month and a year joined by "$".
	 */
	public static class _struueberstunden{
		public boolean IsInitialized;
public boolean Enabled;
public String StundenMin;
public String Prozent;
public int Mode;
public String HelpString;
public String Datum;
public String KontoStart;
public String Stundenlohn;
public boolean Sollstunden_SamstagHalber;
public boolean Wochenarbeitszeit;
public boolean VersetztBezahlt;
public boolean SamstagIstWerktag;
public String UberstundenUhrzeit;
public boolean UberstundenUhrzeitOn;

/**
 * Sets every field to an empty or false value. _getueberstunden calls this before parsing, so any
 * field the stored list does not supply stays empty rather than null.
 */
public void Initialize() {
IsInitialized = true;
Enabled = false;
StundenMin = "";
Prozent = "";
Mode = 0;
HelpString = "";
Datum = "";
KontoStart = "";
Stundenlohn = "";
Sollstunden_SamstagHalber = false;
Wochenarbeitszeit = false;
VersetztBezahlt = false;
SamstagIstWerktag = false;
UberstundenUhrzeit = "";
UberstundenUhrzeitOn = false;
}
@Override
		public String toString() {
			// Renders the record's fields through the B4A runtime, which is useful for logging a
			// loaded record.
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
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
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;

/**
 * Creates this instance's BA only once. The handler map htSubs is static, so the first instance of
 * the class loads it and every later instance reuses it.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsuberstunden");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode the globals setup is invoked by reflection and the method returns early. Otherwise
// it is raised as the class_globals event.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clsuberstunden.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
return "";
}
/**
 * Reads the "Überstunden" setting, split on global._seperator, into a fresh record. Fields are
 * read by position: 0 Enabled, 1 StundenMin, 2 Prozent, 3 Mode, 4 HelpString, 5 Datum, 6
 * KontoStart, 7 Stundenlohn, 8 UberstundenUhrzeit, 9 to 12 the four flags. Any failure is reported through
 * global._sendfailure and the record is still returned, holding whatever was filled in before the
 * failure.
 */
public velveto.ShiftplanerTrail.clsuberstunden._struueberstunden  _getueberstunden() throws Exception{
velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _u = null;
anywheresoftware.b4a.objects.collections.List _llist = null;
_u = new velveto.ShiftplanerTrail.clsuberstunden._struueberstunden();
_llist = new anywheresoftware.b4a.objects.collections.List();
// Both calls resolve the database helper through the activity BA, so this needs an initialized
// instance.
_llist = global._mysql(getActivityBA())._converttolistsetting(global._mysql(getActivityBA())._getsetting(("Überstunden")),global._seperator);
_u.Initialize();
try { 
// A disabled setting is stored as the single value "false". Only the first five fields get zeros
// here; Datum, KontoStart and the rest keep the empty values from Initialize.
if (_llist.Get((int) (0)).equals("false")) { 
_u.Enabled = Common.False;
_u.StundenMin = BA.NumberToString(0);
_u.Prozent = BA.NumberToString(0);
_u.Mode = (int) (0);
_u.HelpString = BA.NumberToString(0);
 }else {
// Element 0 goes through ObjectToBoolean, so a text such as "true" turns on the remaining parsing.
_u.Enabled = BA.ObjectToBoolean(_llist.Get((int) (0)));
_u.StundenMin = BA.ObjectToString(_llist.Get((int) (1)));
_u.Prozent = BA.ObjectToString(_llist.Get((int) (2)));
if (_llist.getSize()==3) { 
// older settings only contain the first three values
_u.Mode = (int) (0);
_u.HelpString = BA.NumberToString(0);
// Builds a default for the current month. Month 3 becomes "3", is padded to "03", and then "$" and
// the four-digit year are appended.
_u.Datum = BA.NumberToString(__c.DateTime.GetMonth(__c.DateTime.getNow()));
if (_u.Datum.length()==1) { 
_u.Datum = "0"+_u.Datum;};
_u.Datum = _u.Datum+"$"+BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
_u.KontoStart = BA.NumberToString(0);
_u.Stundenlohn = BA.NumberToString(0);
_u.Wochenarbeitszeit = __c.False;
_u.SamstagIstWerktag = __c.False;
 }else {
try { 
// Reads indexes 3 to 6. If the list is shorter, Get throws, and the catch below shows a toast but
// leaves Mode and the rest at their defaults.
_u.Mode = (int) (BA.ObjectToNumber(_llist.Get((int) (3))));
_u.HelpString = BA.ObjectToString(_llist.Get((int) (4)));
_u.Datum = BA.ObjectToString(_llist.Get((int) (5)));
_u.KontoStart = BA.ObjectToString(_llist.Get((int) (6)));
// A seven-item list gets "0" as index 7 so Stundenlohn can be read. This append only happens if
// indexes 3 to 6 were all read without error.
if (_llist.getSize()==7) { 
_llist.Add((Object)("0"));};
_u.Stundenlohn = BA.ObjectToString(_llist.Get((int) (7)));
 }
 catch (Exception e38) {
			// This catch does not stop the read: the padding and the reads of indexes 8 to 12
			// still follow.
			ba.setLastException(e38);
__c.ToastMessageShow(BA.ObjectToCharSequence("Fehler : Bitte die Überstunden in den Optionen neu einstellen."),__c.True);
 };
// pad settings saved by older versions with defaults
if (_llist.getSize()==8) { 
_llist.Add((Object)(""));};
// Each check runs after the previous append, so the padding chains. A list of 8 grows to 13 by
// adding "" and four false values. A list of 4 to 6 matches none of the checks, so the Get of
// index 8 throws and the outer catch reports it.
if (_llist.getSize()==9) { 
_llist.Add((Object)(__c.False));};
if (_llist.getSize()==10) { 
_llist.Add((Object)(__c.False));};
if (_llist.getSize()==11) { 
_llist.Add((Object)(__c.False));};
if (_llist.getSize()==12) { 
_llist.Add((Object)(__c.False));};
_u.UberstundenUhrzeit = BA.ObjectToString(_llist.Get((int) (8)));
// The clock-time option counts as on unless the stored text is "" or "0". This matches
// _setueberstunden, which writes "0" whenever the option is off.
_u.UberstundenUhrzeitOn = !(_u.UberstundenUhrzeit.equals("") || _u.UberstundenUhrzeit.equals("0"));
_u.Wochenarbeitszeit = BA.ObjectToBoolean(_llist.Get((int) (9)));
_u.SamstagIstWerktag = BA.ObjectToBoolean(_llist.Get((int) (10)));
_u.VersetztBezahlt = BA.ObjectToBoolean(_llist.Get((int) (11)));
_u.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_llist.Get((int) (12)));
 };
 };
 } 
       catch (Exception e51) {
			// Reports the failure without rethrowing. The caller gets a partially filled record
			// rather than an exception.
			ba.setLastException(e51);
global._sendfailure(getActivityBA(),"clsUberstunden.getUeberstunden","Konnte nicht gelesen werden",__c.False,__c.LastException(getActivityBA()));
 };
return _u;
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Changes the record passed in, replacing empty fields with defaults, before writing it out. The
 * caller's object therefore shows the saved values afterwards.
 */
public String  _setueberstunden(velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _u) throws Exception{
String _llist = "";
if (_u.Prozent.equals("")) { 
_u.Prozent = BA.NumberToString(0);};
if (_u.HelpString.equals("")) { 
_u.HelpString = BA.NumberToString(0);};
if (_u.KontoStart.equals("")) { 
_u.KontoStart = BA.NumberToString(0);};
if (_u.Mode==0) { 
_u.Mode = (int) (0);};
if (_u.Prozent.equals("")) { 
_u.Prozent = BA.NumberToString(0);};
if (_u.Stundenlohn.equals("")) { 
_u.Stundenlohn = BA.NumberToString(0);};
if (_u.StundenMin.equals("")) { 
_u.StundenMin = BA.NumberToString(0);};
// An empty Datum is saved as "01$14" rather than left blank.
if (_u.Datum.equals("")) { 
_u.Datum = "01$14";};
if (_u.UberstundenUhrzeitOn==__c.False) { 
_u.UberstundenUhrzeit = BA.NumberToString(0);};
// The field order must stay in step with the indexes _getueberstunden reads. For example,
// UberstundenUhrzeit must remain ninth (index 8) and the four flags must follow it in this order.
_llist = BA.ObjectToString(_u.Enabled)+"|"+_u.StundenMin+"|"+_u.Prozent+"|"+BA.NumberToString(_u.Mode)+"|"+_u.HelpString+"|"+_u.Datum+"|"+_u.KontoStart+"|"+_u.Stundenlohn+"|"+_u.UberstundenUhrzeit;
_llist = _llist+"|"+BA.ObjectToString(_u.Wochenarbeitszeit)+"|"+BA.ObjectToString(_u.SamstagIstWerktag)+"|"+BA.ObjectToString(_u.VersetztBezahlt)+"|"+BA.ObjectToString(_u.Sollstunden_SamstagHalber);
try { 
global._mysql(getActivityBA())._savesetting(("Überstunden"),_llist);
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
// The value that failed to save is added to the report. The exception is not rethrown.
global._sendfailure(getActivityBA(),"clsUberstunden.getUeberstunden","Konnte nicht gelesen werden - "+_llist,__c.False,__c.LastException(getActivityBA()));
 };
return "";
}
/**
 * Records the sender, then answers SubNotFound for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
