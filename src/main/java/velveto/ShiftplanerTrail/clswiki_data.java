/*
 * Loads day-specific wiki data and hands it to a caller module. _initialize stores the day, the
 * month and the caller, and builds two addresses: a page path from the day and the given text, and
 * a control-file address. _start runs a resumable routine that POSTs month and day to the control
 * file, waits for the job, and keeps the response text in _source. On success _divide splits that
 * text into entries and calls Data_Finished on the caller, which can then read them through
 * _getdataresult. A failed request calls Failed_No_Connection instead, and an exception shows a
 * toast and writes a log entry.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clswiki_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on first use and loads the shared method table once. Its
     * class_globals call resets all fields, so _initialize sets its values afterwards.
     */
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clswiki_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clswiki_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Address that the month/day POST is sent to.
 */
public String _const_path_control_file = "";
/**
 * Page path returned by _getwww_path.
 */
public String _const_target_wiki = "";
/**
 * Raw response text of the last successful request, which _extractdatanew parses.
 */
public String _source = "";
/**
 * Caller module that receives Data_Finished or Failed_No_Connection.
 */
public Object _myreturnmodul = null;
/**
 * Emptied in _divide and returned by _getmenuresult.
 */
public anywheresoftware.b4a.objects.collections.List _lstmenu = null;
public int _mytag = 0;
public int _mymonat = 0;
/**
 * Parsed _clswiki_data_entry items in the order they appear in _source.
 */
public anywheresoftware.b4a.objects.collections.List _lstshowentrys = null;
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
 * Resets all fields, including fresh uninitialized lists, each time innerInitialize runs.
 */
public String  _class_globals() throws Exception{
_const_path_control_file = "";
_const_target_wiki = "";
_source = "";
_myreturnmodul = new Object();
_lstmenu = new anywheresoftware.b4a.objects.collections.List();
_mytag = 0;
_mymonat = 0;
_lstshowentrys = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Re-initializing both lists discards entries from an earlier run before parsing.
 */
public String  _divide() throws Exception{
try { _lstmenu.Initialize();
_lstshowentrys.Initialize();
_extractdatanew();
// CallSubNew calls Data_Finished immediately, so the caller can read _getdataresult inside that
// handler.
__c.CallSubNew(ba,_myreturnmodul,"Data_Finished");
 } 
       catch (Exception e5) {
			ba.setLastException(e5); __c.ToastMessageShow(BA.ObjectToCharSequence("No connection to Wikipedia is possible"),__c.False);
__c.LogImpl("8140247047",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 }
return "";
}
/**
 * Each chunk must split into at least three parts: type, value and year. For example, a chunk "A
 * !!.SuB.!!Text!!.SuB.!!1990" becomes Typ "A", Value "Text" and Year "1990".
 */
public String  _extractdatanew() throws Exception{
String[] _values = null;
String _key = "";
String _value = "";
String _year = "";
clswiki_data._clswiki_data_entry _myentry = null;
// entries are separated by "!!.MaIn.!!", their parts (type, value, year) by "!!.SuB.!!"
for (String _s : __c.Regex.Split("!!.MaIn.!!",_source)) {
_values = __c.Regex.Split("!!.SuB.!!",_s);
_key = _values[0];
_value = _values[1];
_year = _values[2];
_myentry = new clswiki_data._clswiki_data_entry();
_myentry.Initialize();
// Only the type is trimmed; value and year are stored exactly as split.
_myentry.Typ = _key.trim();
_myentry.Value = _value;
_myentry.Year = _year;
_lstshowentrys.Add((Object)(_myentry));
 }
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getdataresult() throws Exception{
return _lstshowentrys;
}
public anywheresoftware.b4a.objects.collections.List  _getmenuresult() throws Exception{
return _lstmenu;
}
/**
 * Returns the page path built in _initialize, not the control-file address.
 */
public String  _getwww_path() throws Exception{
return _const_target_wiki;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _modul,int _tag,int _monat,String _url) throws Exception{
innerInitialize(_ba);
_mymonat = _monat;
_mytag = _tag;
_myreturnmodul = _modul;
// The path ends with the day, "._" and _url, e.g. tag 3 with url "März" gives a path ending in
// "3._März".
_const_target_wiki = "https://de.wikipedia.org/wiki/"+BA.NumberToString(_tag)+"._"+_url;
_const_path_control_file = "https://www.shiftplan.example/vp/wiki/getwiki.php";
// When _global._isdevelop returns true, the request goes to a different control-file address.
if (_global._isdevelop(getActivityBA())) { 
_const_path_control_file = "http://192.168.178.72/vp/wiki/getwiki.php";}
return "";
}
/**
 * Left empty; the job's result is picked up by the WaitFor in ResumableSub_Start.
 */
public void  _jobdone(velveto.ShiftplanerTrail.httpjob _j) throws Exception{
}
/**
 * Runs the state machine until it first waits for the HTTP job.
 */
public void  _start() throws Exception{
ResumableSub_Start rsub = new ResumableSub_Start(this);
rsub.resume(ba, null);
}
/**
 * No sub names are routed here; every call returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One parsed entry: Initialize sets all three texts to empty strings.
 */
public static class _clswiki_data_entry{
public boolean IsInitialized;
public String Value;
public String Year;
public String Typ;
public void Initialize() {
IsInitialized = true;
Value = "";
Year = "";
Typ = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _clswiki_data_typ{
public boolean IsInitialized;
public String Header;
public String Item;
public String SubItem;
public int Typ;
public void Initialize() {
IsInitialized = true;
Header = "";
Item = "";
SubItem = "";
Typ = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _clswiki_data_typ_li{
public boolean IsInitialized;
public String Year;
public String Text;
public void Initialize() {
IsInitialized = true;
Year = "";
Text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * State machine for _start. Each case sets the next state and breaks out of the switch to loop
 * again, and it returns only while waiting or when finished. A non-zero catchState sends any
 * exception to state 14.
 */
public static class ResumableSub_Start extends BA.ResumableSub {
public ResumableSub_Start(velveto.ShiftplanerTrail.clswiki_data parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswiki_data parent;
boolean _doquickload = false;
velveto.ShiftplanerTrail.httpjob _j = null;
velveto.ShiftplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Always false here, so state 1 takes the download path through state 5.
_doquickload = parent.__c.False;
 if (true) break;

case 1:
this.state = 16;
if (_doquickload) { 
this.state = 3;
}
else { 
this.state = 5;
}
 if (true) break;

case 3:
// quick load skips the download
this.state = 16;
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 15;
// From here on, an exception in the download or the parsing jumps to state 14.
this.catchState = 14;
this.state = 8;
if (true) break;

case 8:
this.state = 9;
this.catchState = 14;
_j = new velveto.ShiftplanerTrail.httpjob();
_j._initialize(ba,"getdata",parent);
// The POST body holds the month and the day, e.g. month 3 and day 15 give "monat=3&tag=15".
_j._poststring(parent._const_path_control_file,"monat="+BA.NumberToString(parent._mymonat)+"&tag="+BA.NumberToString(parent._mytag));
// resumes in state 17 when the job has finished
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 17;
return;
case 17:
this.state = 9;
// result[0] is the finished job delivered by WaitFor. Its text is read before the job is released.
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
parent._source = _myjob._getstring();
_myjob._release();
 if (true) break;

case 9:
this.state = 12;
// Failure is assumed when the response text starts with the unknown-host message or the job
// reports no success.
if (parent._source.startsWith("ResponseError. Reason: java.net.UnknownHostException: Unable to resolve ") || parent.__c.Not(_myjob._success)) { 
this.state = 11;
}
if (true) break;

case 11:
this.state = 12;
// The caller is notified later through the message queue, and the routine stops without parsing.
parent.__c.CallSubDelayed(ba,parent._myreturnmodul,"Failed_No_Connection");
return;

case 12:
this.state = 15;
// Parses the response and calls Data_Finished on the caller.
parent._divide();
 if (true) break;

// Logs the exception and shows a toast, then continues to the normal end.
case 14:
this.state = 15;
this.catchState = 0;
parent.__c.LogImpl("8140181526",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("No connection to Wikipedia is possible"),parent.__c.False);
 if (true) break;

case 15:
this.state = 16;
// Clearing catchState means exceptions after this point are rethrown.
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
} catch (Exception e) {
	// With catchState 0 the exception propagates. Otherwise it is recorded as LastException and
	// execution resumes in the catch state.
	if (this.catchState == 0)
		throw e;
	else {
		this.state = this.catchState;
ba.setLastException(e);}
}
        }
    }
}
}
