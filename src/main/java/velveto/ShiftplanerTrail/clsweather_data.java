/*
 * Fetches per-day weather records for a location from a server by HTTP POST, caches the raw reply
 * in an internal file, and parses that file back into a list of day records. _initialize stores
 * the location, callback target and event prefix, then picks between the cached file and a new
 * request. On success the caller's "<prefix>_Loaded" sub is called; an HTTP failure calls
 * "<prefix>_NoConnection" instead. The cache text is flat: each day starts with the day delimiter,
 * fields are split by the sub delimiter, and each field is name, option delimiter, value.
 * _refreshtime is set while parsing and read by the age check, so a parse must run before that
 * comparison.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsweather_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; it is filled once by reflection over this class when the
     * first instance initializes, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, but class_globals runs on every call, so
        // calling _initialize again resets all fields before _initialize assigns them.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsweather_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals: by reflection in shell mode, otherwise as a raised
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsweather_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

			   public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _class_globals sets one value and _initialize then replaces it, so requests go to the value set
 * in _initialize.
 */
public String _const_path_control_file = "";
/**
 * Starts each day block in the cache text; _splitentrys passes it to Regex.Split, so it is read as
 * a regular expression, and no stored value may contain it.
 */
public String _limiterday = "";
/**
 * Separates the fields of one day; also split as a regular expression, so values must not contain
 * this sequence.
 */
public String _limitersub = "";
/**
 * Separates a field name from its value; String.split treats it as a regular expression too.
 */
public String _limiteroption = "";
/**
 * Supplied by the caller; its PLZ, Ort, BundLand, Latitude and Longtitude make up the POST body.
 */
public velveto.ShiftplanerTrail.clsweather._clsweather_basics _mydata = null;
/**
 * File name inside File.DirInternal; set in _initialize, empty until then.
 */
public String _path_save = "";
/**
 * Target and event prefix for CallSubNew; the sub names called are this prefix plus "_Loaded" or
 * "_NoConnection".
 */
public Object _myreturnobj = null;
public String _myreturnname = "";
/**
 * Refresh interval in seconds compared in _loaddatafromserverorfile; it stays 0 until a parsed
 * record carries a Refreshtime field.
 */
public int _refreshtime = 0;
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
 * Resets the per-instance fields; innerInitialize runs it before _initialize sets URL, callback,
 * save path and basics, so those defaults never survive _initialize.
 */
public String  _class_globals() throws Exception{
_const_path_control_file = "http://203.0.113.35/html/getweather.php";
_limiterday = "";
_limiterday = "__NEWDAY__";
_limitersub = "";
_limitersub = "_:_";
_limiteroption = "";
_limiteroption = "::";
_mydata = new velveto.ShiftplanerTrail.clsweather._clsweather_basics();
_path_save = "";
_myreturnobj = new Object();
_myreturnname = "";
_refreshtime = 0;
return "";
}
/**
 * Returns as soon as the resumable sub reaches its first WaitFor, so the caller continues before
 * any reply arrives.
 */
public void  _contact() throws Exception{
ResumableSub_Contact rsub = new ResumableSub_Contact(this);
rsub.resume(ba, null);
}
/**
 * Coroutine for the request: state picks the next step, each break loops back into the switch, a
 * return suspends or ends it, and catchState routes exceptions thrown inside the try region to
 * state 16.
 */
public static class ResumableSub_Contact extends BA.ResumableSub {
public ResumableSub_Contact(velveto.ShiftplanerTrail.clsweather_data parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsweather_data parent;
httpjob _j = null;
String _post = "";
httpjob _myjob = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
// The job raises its events under the name "getdata" with the parent as target.
_j = new httpjob();
_post = "";
_post = "";
if (true) break;

case 1:
//if
this.state = 4;
// An empty PLZ leads to state 3; otherwise the request is built in state 4.
if ((parent._mydata.PLZ).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// without a postal code there is nothing to request
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._myreturnobj,parent._myreturnname+"_Loaded");
if (true) return ;

case 4:
//C
this.state = 5;
;
// Values are inserted as they are, without encoding; e.g. Ort "Berlin" and PLZ "10115" give
// "apprequest=1&Ortsname=Berlin&plz=10115&", followed by bundland, latitude and longitude.
_post = "apprequest=1"+"&"+"Ortsname="+parent._mydata.Ort+"&"+"plz="+parent._mydata.PLZ+"&";
_post = _post+"bundland="+parent._mydata.BundLand+"&"+"latitude="+parent._mydata.Latitude+"&";
_post = _post+"longitude="+parent._mydata.Longtitude;
anywheresoftware.b4a.keywords.Common.LogImpl("8131727370","Lade Daten vom Server",0);
_j._initialize(ba,"getdata",parent);
// The URL gets "?" appended and the body is sent as a POST.
_j._poststring(parent._const_path_control_file+"?",_post);
// Suspends until the job's JobDone; with state 21 set first, resume continues there and reads the
// finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 21;
return;
case 21:
//C
this.state = 5;
_myjob = (httpjob) result[0];
;
if (true) break;

case 5:
//if
this.state = 20;
// A failed job goes to state 19 and the NoConnection callback; both branches end in state 20,
// which releases the job.
if (_myjob._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 7;
}else {
this.state = 19;
}if (true) break;

case 7:
//C
this.state = 8;
if (true) break;

case 8:
//try
this.state = 17;
// From here to state 17, any exception from reading or saving the reply jumps to state 16, which
// logs it and then releases the job.
this.catchState = 16;
this.state = 10;
if (true) break;

case 10:
//C
this.state = 11;
this.catchState = 16;
_str = "";
_str = "";
_str = _myjob._getstring();
if (true) break;

case 11:
//if
this.state = 14;
// A trimmed reply of exactly "noplz" ends the sub here: nothing is saved, no callback runs and
// state 20 is not reached.
if ((_str.trim()).equals("noplz")) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
if (true) return ;

case 14:
//C
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("8131727383","Returndata : "+_str,0);
// restore '&' characters that arrive as U+252C
_str = _str.replace("┬","&").trim();
// The reply is written unparsed and replaces the whole cache, so the server text must already use
// the delimiter format that _splitentrys reads.
parent._saveentrys(_str);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._myreturnobj,parent._myreturnname+"_Loaded");
 if (true) break;

case 16:
//C
this.state = 17;
this.catchState = 0;
// Logs the message of the exception the outer catch stored with setLastException.
anywheresoftware.b4a.keywords.Common.LogImpl("8131727388",anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 17:
//C
this.state = 20;
this.catchState = 0;
;
 if (true) break;

case 19:
//C
this.state = 20;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._myreturnobj,parent._myreturnname+"_NoConnection");
 if (true) break;

case 20:
//C
this.state = -1;
;
// Reached after success, failure and caught-exception paths alike.
_j._release();
if (true) break;

            }
        }
       catch (Exception e) {
			// catchState 0 means the exception came from outside a try region, so it propagates;
			// otherwise execution resumes at the handler state.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);}
        }
        }
}
}
/**
 * Re-reads and re-parses the cache on each call, then scans for the first record whose str_Heute
 * equals the argument exactly. With no file or no match it returns a record on which Initialize
 * was never called, so IsInitialized is false and all its strings are null.
 */
public velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout  _getdataafterdate(String _datestring) throws Exception{
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _mydata = null;
anywheresoftware.b4a.objects.collections.List _data = null;
int _i2 = 0;
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _myentry = null;
_mydata = new velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout();
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _splitentrys();
// An uninitialized list means the file is missing or held only blank day blocks.
if (_data.IsInitialized()) { 
{
final int step4 = 1;
final int limit4 = (int) (_data.getSize()-1);
for (_i2 = (int) (0); (step4 > 0 && _i2 <= limit4) || (step4 < 0 && _i2 >= limit4); _i2 = ((int)(0 + _i2 + step4))) {
_myentry = (velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout)(_data.Get(_i2));
if (_myentry.str_Heute.equals(_datestring)) { 
if (true) return _myentry;};
 }
};
 };
if (true) return _mydata;
return null;
}
/**
 * innerInitialize must come first, because its class_globals step would overwrite the assignments
 * below; the final load may call back at once from the cache or later from the request.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,velveto.ShiftplanerTrail.clsweather._clsweather_basics _basics,Object _returnobj,String _returnnameevent) throws Exception{
innerInitialize(_ba);
_const_path_control_file = "https://weather.example/vp/weather/getweather.php";
_myreturnname = _returnnameevent;
_myreturnobj = _returnobj;
_path_save = "Weather.data";
_mydata = _basics;
_loaddatafromserverorfile();
return "";
}
public boolean  _isdateinlist(String _datestring) throws Exception{
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _mydata = null;
_mydata = new velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout();
_mydata = _getdataafterdate(_datestring);
// Only records built by _splitentrys have IsInitialized true, so this separates a real match from
// the empty fallback record.
if (_mydata.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Checks only that the file is missing or empty, not how old it is; an empty file also appears
 * after _splitentrys clears it on a parse error, and that forces a new request.
 */
public boolean  _istooold() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_path_save)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_path_save).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Order: a missing or empty file leads to a request; otherwise the age of the first parsed record
 * decides; an uninitialized list also leads to a request.
 */
public String  _loaddatafromserverorfile() throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _myentry = null;
if (_istooold()) { 
_contact();
if (true) return "";
 };
_data = new anywheresoftware.b4a.objects.collections.List();
_data = _splitentrys();
if (_data.IsInitialized()) { 
// Only the first record is checked. Example: 7,200,000 ms after ValidUntil the difference is 7200
// s, which reloads with _refreshtime 3600 and keeps the cache with 10800; _refreshtime comes from
// the parse just done, and an empty ValidUntil makes parseDouble throw.
_myentry = (velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout)(_data.Get((int) (0)));
// reload when more seconds than the refresh time have passed since ValidUntil
if ((int)((((double)(anywheresoftware.b4a.keywords.DateTime.getNow())-(double)(Double.parseDouble(_myentry.ValidUntil)))/(double)1000))>_refreshtime) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8131661839","Refresh from Server",0);
_contact();
if (true) return "";
 };
// Here the callback runs synchronously, before _initialize returns.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobj,_myreturnname+"_Loaded");
 }else {
_contact();
 };
return "";
}
/**
 * Serializes the list into the cache format that _splitentrys reads, one day block per record with
 * fields in a fixed order; the field names written here must match the switch labels there, or
 * those values are dropped on the next parse.
 */
public String  _savee(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
int _i = 0;
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _currentday = null;
String _str = "";
String _o = "";
String _l = "";
_str = "";
_o = "";
_o = _limiteroption;
_l = "";
_l = _limitersub;
{
final int step3 = 1;
final int limit3 = (int) (_data.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 <0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_currentday = (velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout)(_data.Get(_i));
// The stored name differs from the member for two fields: "Tagstring" holds str_Heute and
// "Taglong" holds lng_Heute; e.g. a block begins
// "__NEWDAY__Tagstring::<str_Heute>_:_Ortsname::<Ortsname>".
_str = _str+_limiterday+"Tagstring"+_o+_currentday.str_Heute+_l+"Ortsname"+_o+_currentday.Ortsname+_l+"BundLand"+_o+_currentday.BundLand+_l+"Taglong"+_o+_currentday.lng_Heute+_l+"PLZ"+_o+_currentday.PLZ+_l+"Pool"+_o+_currentday.Pool+_l+"RefreshTag"+_o+_currentday.RefreshTag+_l+"Latitude"+_o+_currentday.Latitude+_l+"Longtitude"+_o+_currentday.Longtitude+_l+"ConditionCode"+_o+_currentday.ConditionCode+_l+"MaxUvIndex"+_o+_currentday.MaxUvIndex+_l+"PrecipitationChance"+_o+_currentday.PrecipitationChance+_l+"PrecipitationAmount"+_o+_currentday.PrecipitationAmount+_l+"TempMax"+_o+_currentday.TempMax+_l+"TempMin"+_o+_currentday.TempMin+_l+"TempMaxF"+_o+_currentday.TempMaxF+_l+"TempMinF"+_o+_currentday.TempMinF+_l+"DayCond"+_o+_currentday.DayCond+_l+"DayLuftfeuchtigkeit"+_o+_currentday.DayLuftfeuchtigkeit+_l+"DayRainChance"+_o+_currentday.DayRainChance+_l+"DayRainAmount"+_o+_currentday.DayRainAmount+_l+"DayWind"+_o+_currentday.DayWind+_l+"NightCond"+_o+_currentday.NightCond+_l+"NightLuftfeuchtigkeit"+_o+_currentday.NightLuftfeuchtigkeit+_l+"NightRainChance"+_o+_currentday.NightRainChance+_l+"NightRainAmount"+_o+_currentday.NightRainAmount+_l+"NightWind"+_o+_currentday.NightWind+_l+"Refreshtime"+_o+_currentday.Refreshtime+_l+"Temp2"+_o+_currentday.Temp2+_l+"Temp3"+_o+_currentday.Temp3+_l+"Temp4"+_o+_currentday.Temp4+_l+"ValidUntil"+_o+_currentday.ValidUntil;
 }
};
_saveentrys(_str);
return "";
}
/**
 * Overwrites the whole file; writing "" makes _istooold return true on the next load.
 */
public String  _saveentrys(String _data) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_path_save,_data);
return "";
}
/**
 * Parses the cache into records in file order; when the text starts with the day delimiter, the
 * split yields an empty first piece, which the blank check skips.
 */
public anywheresoftware.b4a.objects.collections.List  _splitentrys() throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
String _str = "";
String[] _days = null;
String _day = "";
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _mydata = null;
String _item = "";
String[] _lineitem = null;
boolean _resave = false;
// stays uninitialized until the first entry is added
_data = new anywheresoftware.b4a.objects.collections.List();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_path_save)) { 
_str = "";
_str = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_path_save);
_days = new String[(int) (0)];
java.util.Arrays.fill(_days,"");
// Example: "__NEWDAY__A::1_:_B::2__NEWDAY__A::3" splits into "", "A::1_:_B::2" and "A::3".
_days = anywheresoftware.b4a.keywords.Common.Regex.Split(_limiterday,_str);
_resave = false;
_resave = anywheresoftware.b4a.keywords.Common.False;
{
final String[] group4 = _days;
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_day = group4[index4];
// Blank blocks are skipped and add no record.
if (_day.trim().equals("")) { 
if (true) continue;};
_mydata = new velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout();
_mydata.Initialize();
_item = "";
_lineitem = new String[(int) (0)];
java.util.Arrays.fill(_lineitem,"");
{
final String[] group22 = anywheresoftware.b4a.keywords.Common.Regex.Split(_limitersub,_day);
final int groupLen22 = group22.length
;int index22 = 0;
;
for (; index22 < groupLen22;index22++){
_item = group22[index22];
// limit -1 keeps an empty value ("Temp2::"), which _savee writes for every empty field
_lineitem = _item.split(_limiteroption,(int) (-1));
try {
// Field names outside this list match no case and are ignored; a repeated name overwrites the
// earlier value in the same record.
switch (BA.switchObjectToInt(_lineitem[(int) (0)],"Tagstring","Ortsname","BundLand","Taglong","PLZ","Pool","RefreshTag","Latitude","Longtitude","ConditionCode","MaxUvIndex","PrecipitationChance","PrecipitationAmount","TempMax","TempMin","TempMaxF","TempMinF","DayCond","DayLuftfeuchtigkeit","DayRainChance","DayRainAmount","DayWind","NightCond","NightLuftfeuchtigkeit","NightRainChance","NightRainAmount","NightWind","Refreshtime","Temp2","Temp3","Temp4","ValidUntil")) {
case 0: {
_mydata.str_Heute = _lineitem[(int) (1)];
 break; }
case 1: {
_mydata.Ortsname = _lineitem[(int) (1)];
 break; }
case 2: {
_mydata.BundLand = _lineitem[(int) (1)];
 break; }
case 3: {
_mydata.lng_Heute = _lineitem[(int) (1)];
 break; }
case 4: {
_mydata.PLZ = _lineitem[(int) (1)];
 break; }
case 5: {
_mydata.Pool = _lineitem[(int) (1)];
 break; }
case 6: {
_mydata.RefreshTag = _lineitem[(int) (1)];
 break; }
case 7: {
_mydata.Latitude = _lineitem[(int) (1)];
 break; }
case 8: {
_mydata.Longtitude = _lineitem[(int) (1)];
 break; }
case 9: {
_mydata.ConditionCode = _lineitem[(int) (1)];
 break; }
case 10: {
_mydata.MaxUvIndex = _lineitem[(int) (1)];
 break; }
case 11: {
_mydata.PrecipitationChance = _lineitem[(int) (1)];
 break; }
case 12: {
_mydata.PrecipitationAmount = _lineitem[(int) (1)];
 break; }
case 13: {
_mydata.TempMax = _lineitem[(int) (1)];
 break; }
case 14: {
_mydata.TempMin = _lineitem[(int) (1)];
 break; }
case 15: {
_mydata.TempMaxF = _lineitem[(int) (1)];
 break; }
case 16: {
_mydata.TempMinF = _lineitem[(int) (1)];
 break; }
case 17: {
_mydata.DayCond = _lineitem[(int) (1)];
 break; }
case 18: {
_mydata.DayLuftfeuchtigkeit = _lineitem[(int) (1)];
 break; }
case 19: {
_mydata.DayRainChance = _lineitem[(int) (1)];
 break; }
case 20: {
_mydata.DayRainAmount = _lineitem[(int) (1)];
 break; }
case 21: {
_mydata.DayWind = _lineitem[(int) (1)];
 break; }
case 22: {
_mydata.NightCond = _lineitem[(int) (1)];
 break; }
case 23: {
_mydata.NightLuftfeuchtigkeit = _lineitem[(int) (1)];
 break; }
case 24: {
_mydata.NightRainChance = _lineitem[(int) (1)];
 break; }
case 25: {
_mydata.NightRainAmount = _lineitem[(int) (1)];
 break; }
case 26: {
_mydata.NightWind = _lineitem[(int) (1)];
 break; }
case 27: {
_mydata.Refreshtime = _lineitem[(int) (1)];
// The value is truncated, e.g. "3600.9" becomes 3600; an empty or non-numeric value throws and
// reaches the catch below.
_refreshtime = (int)(Double.parseDouble(_lineitem[(int) (1)]));
 break; }
case 28: {
_mydata.Temp2 = _lineitem[(int) (1)];
 break; }
case 29: {
_mydata.Temp3 = _lineitem[(int) (1)];
 break; }
case 30: {
_mydata.Temp4 = _lineitem[(int) (1)];
 break; }
case 31: {
// "-1" is replaced by the current time and the file is written back afterwards
if ((_lineitem[(int) (1)]).equals("-1")) { 
// The current time in milliseconds replaces the marker, so ValidUntil becomes a stamp that the age
// check can subtract from.
_lineitem[(int) (1)] = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow());
_resave = anywheresoftware.b4a.keywords.Common.True;
 };
_mydata.ValidUntil = _lineitem[(int) (1)];
 break; }
}
;
 } 
       catch (Exception e55) {
			ba.setLastException(e55);
// unreadable data: clear the stored file
_saveentrys("");
anywheresoftware.b4a.keywords.Common.LogImpl("8131858499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// Returns the records finished before the failing block; that block is dropped, and the list may
// still be uninitialized.
if (true) return _data;
 };
 }
};
if (_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_data.Initialize();};
_data.Add((Object)(_mydata));
 }
};
// Writing back after all blocks stores each replaced "-1" as a fixed time, so later loads measure
// age from this moment instead of stamping again.
if (_resave==anywheresoftware.b4a.keywords.Common.True) { 
_savee(_data);};
 }else {
 };
if (true) return _data;
return null;
}
/**
 * Empty; the reply is handled in ResumableSub_Contact, which receives the job through WaitFor.
 */
public void  _jobdone(velveto.ShiftplanerTrail.httpjob _job) throws Exception{
}

/**
 * Day record; Initialize sets IsInitialized and every string to "", so records from _splitentrys
 * never hold null, while the fallback from _getdataafterdate does.
 */
public static class _clsweather_datalayout{
public boolean IsInitialized;
public String Ortsname;
public String BundLand;
public String str_Heute;
public String lng_Heute;
public String PLZ;
public String Pool;
public String RefreshTag;
public String Latitude;
public String Longtitude;
public String ConditionCode;
public String MaxUvIndex;
public String PrecipitationChance;
public String PrecipitationAmount;
public String TempMax;
public String TempMin;
public String TempMaxF;
public String TempMinF;
public String DayCond;
public String DayLuftfeuchtigkeit;
public String DayRainChance;
public String DayRainAmount;
public String DayWind;
public String NightCond;
public String NightLuftfeuchtigkeit;
public String NightRainChance;
public String NightRainAmount;
public String NightWind;
public String Refreshtime;
public String Temp2;
public String Temp3;
public String Temp4;
public String ValidUntil;
public void Initialize() {
IsInitialized = true;
Ortsname = "";
BundLand = "";
str_Heute = "";
lng_Heute = "";
PLZ = "";
Pool = "";
RefreshTag = "";
Latitude = "";
Longtitude = "";
ConditionCode = "";
MaxUvIndex = "";
PrecipitationChance = "";
PrecipitationAmount = "";
TempMax = "";
TempMin = "";
TempMaxF = "";
TempMinF = "";
DayCond = "";
DayLuftfeuchtigkeit = "";
DayRainChance = "";
DayRainAmount = "";
DayWind = "";
NightCond = "";
NightLuftfeuchtigkeit = "";
NightRainChance = "";
NightRainAmount = "";
NightWind = "";
Refreshtime = "";
Temp2 = "";
Temp3 = "";
Temp4 = "";
ValidUntil = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }
}
/**
 * Stores the sender and reports every sub as not found here, so no sub is handled by this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
