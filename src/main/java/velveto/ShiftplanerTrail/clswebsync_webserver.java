/*
 * Talks to a remote sync web service through HTTP form posts. It creates, imports, overwrites and
 * deletes user accounts, manages shared-access requests, exchanges month and settings data, and
 * reports outcomes to a host module as delayed calls to subs named by the host's prefix plus a
 * fixed suffix. Shared-access and client-data calls go through a queue: an entry point stores its
 * arguments in shared fields, appends a numeric code to _lstrunning and calls _returnfunction,
 * which sends the head code only while no other code is in flight. A reply for a queued code is
 * handled by _return_showdata and _callreturnevent, which pick a parser by _startcodefunction; the
 * handlers then clear _isrunning and drop the head. Account and bulk-sync calls run instead as
 * resumable subs that post through _execute and wait for the Execute_Result it raises, and
 * _initialize must run before any of them.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator, so named sub calls on this object first pass through callSub at the
 * end of the class.
 */
public class clswebsync_webserver extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name map shared by all instances: the first instance fills it through loadHtSubs, and
     * later instances pass the already filled map to their own BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only when none exists, so a second _initialize keeps the first BA.
     * Class_globals still runs on every call, which resets every global field, including the
     * queue, to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clswebsync_webserver");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clswebsync_webserver.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host object that receives the raised events. Most raisers first test with SubExists that the
 * target sub exists on it.
 */
public Object _mymodule = null;
/**
 * Prefix of every event sub name: with prefix "X", the event "_No_Access" calls the host sub
 * "X_No_Access".
 */
public String _mysub = "";
/**
 * Code of the request now being handled. _returnfunction copies it from the head of the queue, and
 * _callreturnevent, _eventsauthentification and _eventsclient choose their parser by it, so it
 * must not change until that code's reply is handled.
 */
public int _startcodefunction = 0;
/**
 * Shared account record: the user entry points replace or refill it, the user-data parsers write
 * into it, and later posts read from it.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webuser _mywebuser = null;
/**
 * Settings arguments of codes 603 and 604, and also the object that _convertrequestedsettings
 * fills and returns.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting _mywebdata = null;
/**
 * Month arguments of codes 600 to 602. The month download parsers replace it with their results.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _mymonthdata = null;
/**
 * Shared-access arguments. Each entry point overwrites this field, and the _intern method reads it
 * only when its code reaches the head, so a later call replaces what an earlier queued code will
 * send.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _myauth = null;
/**
 * True while a queued code is in flight; _returnfunction sends nothing while it is set. The
 * response handlers and the failure raisers clear it.
 */
public boolean _isrunning = false;
/**
 * Queue of pending command codes. Only the head is dispatched, and it is removed when its answer
 * has been handled or by the failure raisers.
 */
public anywheresoftware.b4a.objects.collections.List _lstrunning = null;
/**
 * _logg writes to the sync log only while this is true, and shows a toast only when
 * _showlogtoastmessage is also true.
 */
public boolean _showlog = false;
public boolean _showlogtoastmessage = false;
/**
 * When true, _logg drops every text that starts with "CheckSession" or "GetData".
 */
public boolean _logignoresessiondata = false;
/**
 * Sent as the version parameter in most posts.
 */
public String _server_version = "";
/**
 * Negative status codes that _return_showdata compares with the whole reply text. Their values are
 * set in _class_globals.
 */
public int _const_wrong_unique = 0;
public int _const_old_sessionid = 0;
public int _const_false_sessionid = 0;
public int _const_wrong_password = 0;
public String _const_path_file_auth = "";
public String _const_path_control_file = "";
/**
 * Name of the file in the internal directory from which _getkey reads the session.
 */
public String _const_lokal_id_file = "";
/**
 * Separators of the bulk format. Users come first, then each user's top-level fields, then months
 * and their values, and then settings and their pairs. _senddatatoserver writes with the same set
 * that _getdatafromserver reads.
 */
public String _delimiter_userlist = "";
public String _delimiter_toplist = "";
public String _delimiter_settingslist = "";
public String _delimiter_settingvals = "";
public String _delimiter_listdatamonthes = "";
public String _delimiter_listdatavalues = "";
/**
 * Session id sent with most posts. _getkey takes it from the local file, or clears it when the
 * stored credentials do not match the current ones.
 */
public String _sess = "";
public String _myuniqueid = "";
public String _mypw = "";
/**
 * Its IsInitialized state decides in _callclass which result names are forwarded to the host, and
 * in _return_showdata whether _RequestOK is raised.
 */
public velveto.ShiftplanerTrail.clswebsync_synchserver _clsreturn = null;
/**
 * Language code sent with user creation.
 */
public String _mylanguage = "";
public boolean _logall = false;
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
 * Account record posted by the user methods. Initialize blanks every text field and sets
 * ShareDataMode to 0. _user_import and _sendpasswortrequest call it on the shared instance to drop
 * earlier values.
 */
public static class _webuser{
public boolean IsInitialized;
public String UID;
public String pw;
public String UsedUser;
public String StandardUser;
public int ShareDataMode;
public String eMail;
public String DeviceName;
public String sharepw;
public void Initialize() {
IsInitialized = true;
UID = "";
pw = "";
UsedUser = "";
StandardUser = "";
ShareDataMode = 0;
eMail = "";
DeviceName = "";
sharepw = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Setting columns and values kept as two index-aligned lists: entry i of ListOfValues belongs to
 * entry i of ListOfCol, and the senders read both lists with the same index.
 */
public static class _webdatasetting{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List ListOfCol;
public anywheresoftware.b4a.objects.collections.List ListOfValues;
public String UID;
public String Table;
public String Username;
public void Initialize() {
IsInitialized = true;
ListOfCol = new anywheresoftware.b4a.objects.collections.List();
ListOfValues = new anywheresoftware.b4a.objects.collections.List();
UID = "";
Username = "";
Table = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One month of data, with entry names and values kept as index-aligned lists.
 */
public static class _webdatamonthitem{
public boolean IsInitialized;
public int Month;
public int Year;
public anywheresoftware.b4a.objects.collections.List lstOfValues;
public anywheresoftware.b4a.objects.collections.List lstOfEntrys;
public void Initialize() {
IsInitialized = true;
Month = 0;
Year = 0;
lstOfValues = new anywheresoftware.b4a.objects.collections.List();
lstOfEntrys = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * A user's month set: the user name, the id and a list of month items.
 */
public static class _webdatamonth{
public boolean IsInitialized;
public String Username;
public String UID;
public anywheresoftware.b4a.objects.collections.List ListOfItems;
public void Initialize() {
IsInitialized = true;
Username = "";
UID = "";
ListOfItems = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One shared-access record. _getanforderungen fills eight of its fields from one reply line;
 * SharePW is set only by callers.
 */
public static class _authstatus{
public boolean IsInitialized;
public String ClientUID;
public String ServerUID;
public String AuthShareMode;
public String ClientText;
public String ServerText;
public String AuthRequest;
public String SharedUserNames;
public String AuthBlockTemp;
public String SharePW;
public void Initialize() {
IsInitialized = true;
ClientUID = "";
ServerUID = "";
AuthShareMode = "";
ClientText = "";
ServerText = "";
AuthRequest = "";
SharedUserNames = "";
AuthBlockTemp = "";
SharePW = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Sends code 303 with the server side id, the session and the access mode only. Like every _intern
 * method it uses _startcodefunction as the control mode, so it is valid only while that code is at
 * the head of the queue.
 */
public String _auth_allrequests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Posts through _sendcommandserver rather than _sendcommandclient, so this request carries no
 * version parameter.
 */
public String  _auth_clientgetmonthlist_intern() throws Exception{
_sendcommandserver("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&sharepw="+_myauth.SharePW+"&Username="+_mymonthdata.Username+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Entry point for code 300. It stores the status, queues the code and tries to dispatch; if
 * another code is in flight, 300 waits in the queue and is sent only on a later _returnfunction
 * call.
 */
public String  _auth_createrequest(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(300));
_returnfunction();
return "";
}
/**
 * The values are joined into the body without URL encoding, so ClientText, AuthRequest and SharePW
 * must not contain "&" or "=".
 */
public String  _auth_createrequest_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&sharepw="+_myauth.SharePW+"&ClientText="+_myauth.ClientText+"&AuthRequest="+_myauth.AuthRequest+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
public String  _auth_denied_requests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Entry point for code 305, queued and dispatched like code 300.
 */
public String  _auth_deniedrequest(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(305));
_returnfunction();
return "";
}
/**
 * Entry point for code 303, queued and dispatched like code 300.
 */
public String  _auth_getallallowedrequests(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(303));
_returnfunction();
return "";
}
public String  _auth_getrequests_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&sharepw="+_myauth.SharePW+"&accessmode=2");
return "";
}
/**
 * Entry point for code 302, queued and dispatched like code 300.
 */
public String  _auth_isaccepted(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(302));
_returnfunction();
return "";
}
/**
 * Entry point for code 304, queued and dispatched like code 300.
 */
public String  _auth_removeacception(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(304));
_returnfunction();
return "";
}
public String  _auth_removerequest_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Entry point for code 301, queued and dispatched like code 300.
 */
public String  _auth_requests(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status) throws Exception{
_myauth = _status;
_lstrunning.Add((Object)(301));
_returnfunction();
return "";
}
public String  _auth_requestsmode_intern() throws Exception{
_sendcommandclient("controlmode="+BA.NumberToString(_startcodefunction)+"&ClientUID="+_myauth.ClientUID+"&ServerUID="+_myauth.ServerUID+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&sharepw="+_myauth.SharePW+"&accessmode=2");
return "";
}
/**
 * Forwards a result name to the host. While _clsreturn is not initialized, every name goes to
 * _callclassauth; once it is initialized, the six listed names stop here.
 */
public String  _callclass(String _param,Object _objectresult) throws Exception{
if (_clsreturn.IsInitialized()==__c.False) { 
_callclassauth(_param,_objectresult);
return "";
};
// with an initialized sync server class only names outside this list are forwarded
switch (BA.switchObjectToInt(_param,"_No_Access","_Return_UserData","_Return_SettingData","_Return_Month_Data","_Return_AllMonthesData","_Serverfailure")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
break;
default: 
_callclassauth(_param,_objectresult);
break;
}
return "";
}
/**
 * Raises the host sub named _mysub plus the given name after the current code returns. A null
 * result selects the no-argument call, so a host sub that can get a null result must take no
 * parameters.
 */
public String  _callclassauth(String _param,Object _objectresult) throws Exception{
if (__c.SubExists(ba,_mymodule,_mysub+_param)) {
if (_objectresult== null) {
__c.CallSubDelayed(ba,_mymodule,_mysub+_param);
 }else {
__c.CallSubDelayed2(ba,_mymodule,_mysub+_param,_objectresult);
 };
 };
if (_clsreturn.IsInitialized()==__c.False) { 
if (true) return "";};
switch (BA.switchObjectToInt(_param,"_Auth_RequestCreated","_Auth_RequestList","_Auth_RequestAllowed","_Auth_Allowed_Requests","_Auth_Remove_Request","_Auth_Denied_Requests")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
break;
}
return "";
}
/**
 * Delivers results like _callclassauth, but for the 600 to 604 events and without the _clsreturn
 * test.
 */
public String  _callclassclient(String _param,Object _objectresult) throws Exception{
if (__c.SubExists(ba,_mymodule,_mysub+_param)) {
if (_objectresult== null) {
__c.CallSubDelayed(ba,_mymodule,_mysub+_param);
 }else {
__c.CallSubDelayed2(ba,_mymodule,_mysub+_param,_objectresult);
 };
 };
switch (BA.switchObjectToInt(_param,"_Server_GetMonthList","_Server_GetMonth","_Server_WriteMonth","_Server_Write_Settings","_Server_GetSettings")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
break;
}
return "";
}
/**
 * Code 1: posts a session-level request through _sendcommand, which adds Authmod=1 and the
 * version.
 */
public String  _callgetdata() throws Exception{
_sendcommand("controlmode="+BA.NumberToString(_startcodefunction)+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2");
return "";
}
/**
 * Chooses the parser of a reply by _startcodefunction: 1 logs the key/value pairs, 400 parses user
 * data, 451 and 452 parse month data. Every other code goes to _eventsauthentification, and
 * _eventsclient runs only when that returns 0, so a negative server status stops both.
 */
public String  _callreturnevent(velveto.ShiftplanerTrail.httpjob _j1) throws Exception{
String _str = "";
_str = _j1._getstring();
// The marker character stands for "&" in reply text. replace also strips every "0\n" in the text,
// wherever it occurs, not only a leading one.
_str = _str.replace("\u252c","&").trim().replace("0\n","");
switch (BA.switchObjectToInt(_startcodefunction,(int) (1),(int) (400),(int) (451),(int) (452))) {
case 0: 
_logg("GetData : Datenabfrage erfolgreich ("+BA.NumberToString(_str.length())+")");
_showres(_str);
 break;
case 1: 
_logg("GetData : Userdaten empfangen");
_convertrestouserdata(_str);
 break;
case 2: 
_convertmonthdata(_str);
 break;
case 3: 
_convertmonthdataallmonthes(_str);
 break;
default: 
if (_eventsauthentification(_j1)==0) { 
_eventsclient(_j1);};
 break;
}
;
return "";
}
/**
 * Resets every field to its default. The queue list is created here but not initialized, so
 * _initialize must initialize it before any entry point adds to it.
 */
public String  _class_globals() throws Exception{
_mymodule = new Object();
_mysub = "";
_startcodefunction = 0;
_mywebuser = new velveto.ShiftplanerTrail.clswebsync_webserver._webuser();
_mywebdata = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting();
_mymonthdata = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth();
_myauth = new velveto.ShiftplanerTrail.clswebsync_webserver._authstatus();
_isrunning = false;
_lstrunning = new anywheresoftware.b4a.objects.collections.List();
_showlog = __c.True;
_showlogtoastmessage = __c.False;
_logignoresessiondata = __c.True;
_server_version = "1";
_const_wrong_unique = (int) (-2);
_const_old_sessionid = (int) (-1);
_const_false_sessionid = (int) (-3);
_const_wrong_password = (int) (-4);
_const_path_file_auth = "https://www.webhost.example/vp/authex.php";
_const_path_control_file = "https://www.webhost.example/vp/controlex.php";
_const_lokal_id_file = "secretkeys.ttt";
_delimiter_userlist = "\u25d9\u2195UL\u2195\u25d9";
_delimiter_toplist = "\u25d9\u2195TL\u2195\u25d9";
_delimiter_settingslist = "\u25d9\u2195SL\u2195\u25d9";
_delimiter_settingvals = "\u25d9\u2195SV\u2195\u25d9";
_delimiter_listdatamonthes = "\u25d9\u2195LD\u2195\u25d9";
_delimiter_listdatavalues = "\u25d9\u2195LV\u2195\u25d9";
_sess = "";
_myuniqueid = "";
_mypw = "";
_clsreturn = new velveto.ShiftplanerTrail.clswebsync_synchserver();
_mylanguage = "";
_logall = __c.True;
return "";
}
/**
 * Tests the connection with code 503. It raises _No_Access with "-2" when the reply contains
 * NO_ACCESS_DATA_FOUND, and _TestConnection_OK otherwise, if the host has that sub.
 */
public void  _connecttoserver() throws Exception{
ResumableSub_ConnectToServer rsub = new ResumableSub_ConnectToServer(this);
rsub.resume(ba, null);
}
/**
 * Resumable-sub state machine: each resume runs cases until a return, and state -1 ends it. A Wait
 * For returns here and later resumes at the state set just after it, with the awaited values in
 * result.
 */
public static class ResumableSub_ConnectToServer extends BA.ResumableSub {
public ResumableSub_ConnectToServer(velveto.ShiftplanerTrail.clswebsync_webserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_post = "";
_post = "controlmode="+BA.NumberToString(503)+"&";
_post = _post+"UniqueID="+parent._myuniqueid+"&SessionID="+parent._myuniqueid+"&";
_post = _post+"accessmode=2&Authmod=1";
parent._execute(_post);
// Suspends until an Execute_Result is raised on this object. With the null sender filter, any
// Execute_Result raised after this point resumes it, so two overlapping _execute calls are not
// told apart.
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_result = (String) result[0];
break;
case 1:
this.state = 4;
// A "-555" result from a failed post does not contain the marker text, so it also leads to
// _TestConnection_OK, after _execute has already raised _No_Access.
if (_result.indexOf("NO_ACCESS_DATA_FOUND")>-1) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"ConnectToServer ::: Keine Benutzerdaten gefunden");
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-2");
return;
case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_TestConnection_OK")) { 
this.state = 6;
}
break;
case 6:
this.state = 9;
parent.__c.CallSubDelayed(ba,parent._mymodule,parent._mysub+"_TestConnection_OK");
break;
case 9:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Parses a month download (code 451) into _mymonthdata and forwards it as _Return_Month_Data. A
 * parse error is logged and then no event is raised.
 */
public String  _convertmonthdata(String _strdata) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _wd = null;
// The status prefix "0\n" was already removed in _callreturnevent, so the data are only trimmed.
_strdata = _strdata.trim();
try {
_wd = _convertrequestedmonthes(_strdata);
_mymonthdata = _wd;
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
Common.LogImpl("8136839177",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return "";
 };
_callclass("_Return_Month_Data",(Object)(_wd));
return "";
}
/**
 * Code 452: splits the reply into raw lines and forwards them as a list in _Return_AllMonthesData.
 * A bare "0" reply raises nothing.
 */
public String  _convertmonthdataallmonthes(String _strdata) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
String[] _arr = null;
int _i = 0;
if (_strdata.equals("0")) { 
if (true) return "";
 };
// As in _convertmonthdata, the status prefix was already removed in _callreturnevent.
_strdata = _strdata.trim();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// For example "a<br>b" yields the list [a, b].
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_strdata);
{
final int step5 = 1;
final int limit5 = (int) (_arr.length-1);
_i = (int) (0);
for (;_i <= limit5 ;_i = _i + step5 ) {
_lst.Add((Object)(_arr[_i]));
 }
};
_callclass("_Return_AllMonthesData",(Object)(_lst.getObject()));
return "";
}
/**
 * Builds a month set from a reply. The part before the first "<Dataset>" holds the user name as
 * its second "<spl>" field. Each later part is one month item whose "<br>" lines have the form
 * "column<spl>value".
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth  _convertrequestedmonthes(String _strdata) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _wd = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
velveto.ShiftplanerTrail.clsuser _cls = null;
String[] _arr = null;
String[] _arr1 = null;
int _i = 0;
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem _wm = null;
String[] _howdata = null;
int _p = 0;
String _column = "";
String _lastf = "";
_wd = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth();
_wd.Initialize();
_wd.ListOfItems.Initialize();
_cls = velveto.ShiftplanerTrail.global._getusercls(getActivityBA());
_sett = _cls._getsyncsettings();
// "-111" means no newer data. The shared _mymonthdata is returned with Username set to "-111", not
// the new object built above.
if (_strdata.equals("-111")) { 
_mymonthdata.Username = "-111";
if (true) return _mymonthdata;
 };
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("<Dataset>",_strdata);
_arr1 = anywheresoftware.b4a.keywords.Common.Regex.Split("<spl>",_arr[(int) (0)]);
// A header without "<spl>" throws here.
_wd.Username = _arr1[(int) (1)];
_wd.UID = _mywebuser.UID;
{
final int step14 = 1;
final int limit14 = (int) (_arr.length-1);
_i = (int) (1);
for (;_i <= limit14 ;_i = _i + step14 ) {
// Month and Year keep the 0 set by Initialize; this parser fills only the entries and values.
_wm = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem();
_wm.Initialize();
_wm.lstOfEntrys.Initialize();
_wm.lstOfValues.Initialize();
_howdata = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_arr[_i]);
{
final int step18 = 1;
final int limit18 = (int) (_howdata.length-1);
_p = (int) (0);
for (;_p <= limit18 ;_p = _p + step18 ) {
// "<entry>" is removed from the column name. The value is kept only when the line has exactly two
// parts: "A<spl>1" gives column A with value 1, while "A" or "A<spl>1<spl>2" gives an empty value.
_column = anywheresoftware.b4a.keywords.Common.Regex.Split("<spl>",_howdata[_p])[(int) (0)].replace("<entry>","");
_lastf = "";
if (anywheresoftware.b4a.keywords.Common.Regex.Split("<spl>",_howdata[_p]).length==2) { 
_lastf = _convertumlauteback(anywheresoftware.b4a.keywords.Common.Regex.Split("<spl>",_howdata[_p])[(int) (1)]);
 };
// A LastAcc line is not stored as an entry. Its value is compared numerically, so an empty value
// throws NumberFormatException; _convertmonthdata catches that, but _event_server_getmonthitem
// does not.
if (_column.equals("LastAcc")) { 
// remember the newest month access time
if (Double.parseDouble(_lastf)>Double.parseDouble(_sett.lastAccMonth)) { 
// For example, with 10 stored, a received 12 is stored, while a received 8 keeps 10.
_sett.lastAccMonth = _lastf;
_cls._setsyncsettings(_sett);
 };
 }else {
_wm.lstOfEntrys.Add((Object)(_column));
_wm.lstOfValues.Add((Object)(_lastf));
 };
 }
};
_wd.ListOfItems.Add((Object)(_wm));
 }
};
if (true) return _wd;
return null;
}
/**
 * Parses a settings reply made of "<br>"-separated "name<spt>value" lines into the shared
 * _mywebdata. It replaces both lists of that object and returns the same object.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting  _convertrequestedsettings(String _strdata) throws Exception{
anywheresoftware.b4a.objects.collections.List _liscol = null;
anywheresoftware.b4a.objects.collections.List _lisval = null;
anywheresoftware.b4a.objects.collections.List _arr123 = null;
int _j = 0;
String _newentry = "";
String[] _arr11 = null;
String _entryname = "";
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
velveto.ShiftplanerTrail.clsuser _cls = null;
_liscol = new anywheresoftware.b4a.objects.collections.List();
_lisval = new anywheresoftware.b4a.objects.collections.List();
_liscol.Initialize();
_lisval.Initialize();
// As with month data, "-111" only marks the shared object's Username and returns it unchanged
// otherwise.
if (_strdata.equals("-111")) { 
_mywebdata.Username = "-111";
if (true) return _mywebdata;
 };
_arr123 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_strdata));
{
final int step17 = 1;
final int limit17 = (int) (_arr123.getSize()-1);
_j = (int) (0);
for (;_j <= limit17 ;_j = _j + step17 ) {
_newentry = BA.ObjectToString(_arr123.Get(_j));
_arr11 = anywheresoftware.b4a.keywords.Common.Regex.Split("<spt>",_newentry);
_entryname = _arr11[(int) (0)];
// cUsername sets only the user name and is not added to the lists.
if (_entryname.startsWith("cUsername")) { 
_mywebdata.Username = _arr11[(int) (1)];
 }else {
// cLastAcc is stored in the user's sync settings and is also added to the lists, because removing
// every "c" from it leaves "LastA", which is not a number.
if (_entryname.startsWith("cLastAcc")) { 
_cls = velveto.ShiftplanerTrail.global._getusercls(getActivityBA());
_sett = _cls._getsyncsettings();
_sett.lastAcc = _arr11[(int) (1)];
_cls._setsyncsettings(_sett);
 };
// numbered columns (c0, c1, ...) are skipped
if (!_entryname.startsWith("c") || !__c.IsNumber(_entryname.replace("c",""))) { 
// For example "c12" becomes "12" and is skipped, while "cColor" becomes "Color" and is kept.
// replace removes every lowercase "c", so "c1c2" becomes "12" and is skipped as well.
_liscol.Add((Object)(_entryname));
// A name without a value gets an empty value, so both lists keep the same length.
if (_arr11.length>1) { 
_lisval.Add((Object)(_convertumlauteback(_arr11[(int) (1)])));
 }else {
_lisval.Add((Object)(""));
 };
 };
 };
 }
};
_mywebdata.ListOfCol = _liscol;
_mywebdata.ListOfValues = _lisval;
if (true) return _mywebdata;
return null;
}
/**
 * Parses the user-data reply of an import into _mywebuser. It then raises _Return_UserData on the
 * host directly and once more through _callclass.
 */
public String  _convertrestouserdata(String _res) throws Exception{
String[] _data2 = null;
_res = _res.trim().replace("0\n","");
// "-99" and "-999" end the parse. They are logged and reported to the host as _No_Access with
// "-2".
if (_res.equals("-99") || _res.equals("-999")) { 
velveto.ShiftplanerTrail.global._writelogwebsync(getActivityBA(),"ConvertResToUser : "+_res);
if (__c.SubExists(ba,_mymodule,_mysub+"_No_Access")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_No_Access","-2");
 };
if (true) return "";
 };
// The reply is split into entries by one separator character, and each entry into key and value by
// another. Entries without a value and unknown keys are ignored.
for (String _entry : anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u2561",_res)) {
_data2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u221a",_entry);
if (_data2.length>1) { 
if (_data2[(int) (0)].equals("eMail")) { 
_mywebuser.eMail = _data2[(int) (1)];};
if (_data2[(int) (0)].equals("UsedUser")) { 
_mywebuser.UsedUser = _data2[(int) (1)];};
if (_data2[(int) (0)].equals("StandardUser")) { 
_mywebuser.StandardUser = _data2[(int) (1)];};
if (_data2[(int) (0)].equals("SharedDataMode")) { 
// Parsed as a double and truncated, so "2" and "2.0" both give 2; a non-number throws.
_mywebuser.ShareDataMode = (int) (Double.parseDouble(_data2[(int) (1)]));};
if (_data2[(int) (0)].equals("UniqueID")) { 
_mywebuser.UID = _data2[(int) (1)];};
 };
 };
if (__c.SubExists(ba,_mymodule,_mysub+"_Return_UserData")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_Return_UserData",_mywebuser);
 };
_callclass("_Return_UserData",(Object)(_mywebuser));
return "";
}
/**
 * Reverses the server's text escaping: six marker-wrapped two-letter sequences become single
 * characters, and one marker character becomes "&". The parsers apply it to downloaded values, not
 * to names.
 */
public String  _convertumlauteback(String _text) throws Exception{
_text = _text.replace("\u045fae\u045f","\u00e4");
_text = _text.replace("\u045fAe\u045f","\u00c4");
_text = _text.replace("\u045fUe\u045f","\u00dc");
_text = _text.replace("\u045fue\u045f","\u00fc");
_text = _text.replace("\u045fOe\u045f","\u00d6");
_text = _text.replace("\u045foe\u045f","\u00f6");
_text = _text.replace("\u2191","&");
if (true) return _text;
return "";
}
/**
 * Asks the auth endpoint for a new key with the stored password and id, using SessionID 0 and
 * accessmode 1. The job is named CreateNewKey, and this method does not read its reply.
 */
public String  _createnewkey() throws Exception{
velveto.ShiftplanerTrail.httpjob _j = null;
_j = new velveto.ShiftplanerTrail.httpjob();
_j._initialize(ba,"CreateNewKey",this);
_j._poststring(_const_path_file_auth,"pw="+_mypw+"&UniqueID="+_myuniqueid+"&accessmode=1&SessionID=0&version="+_server_version);
return "";
}
/**
 * Code 303: raises _Auth_Allowed_Requests with the first parsed record only. An empty list raises
 * nothing.
 */
public String  _event_allacceptedrequest(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getanforderungen(_str);
if (_lst.getSize()==0) { 
if (true) return "";};
_callclassauth("_Auth_Allowed_Requests",_lst.Get((int) (0)));
return "";
}
/**
 * Code 305: raises _Auth_Denied_Requests with the whole parsed list, or nothing when it is empty.
 */
public String  _event_alldeniedrequest(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getanforderungen(_str);
if (_lst.getSize()==0) { 
if (true) return "";};
_callclassauth("_Auth_Denied_Requests",(Object)(_lst.getObject()));
return "";
}
public String  _event_createrequest(String _str) throws Exception{
_callclassauth("_Auth_RequestCreated",(Object)(_str));
return "";
}
/**
 * Code 301. Parsing errors are logged together with the raw reply, and then no event is raised.
 */
public String  _event_getrequestlist(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
try {
// -99: nothing found
if (_str.equals("-99")) { 
_callclassauth("_Auth_RequestList",(Object)(_lst.getObject()));
if (true) return "";
 };
_lst = _getanforderungen(_str);
_callclassauth("_Auth_RequestList",(Object)(_lst.getObject()));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
Common.LogImpl("8138149901","Fehler Event_GetRequest :\n"+_str,0);
 };
return "";
}
/**
 * Code 302: raises _Auth_RequestAccepted with the first parsed record only.
 */
public String  _event_isaccepted(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getanforderungen(_str);
if (_lst.getSize()==0) { 
if (true) return "";};
_callclassauth("_Auth_RequestAccepted",_lst.Get((int) (0)));
return "";
}
/**
 * Code 304: the reply text is not used, and only the event is raised.
 */
public String  _event_removerequest(String _str) throws Exception{
_callclassauth("_Auth_Remove_Request",__c.Null);
return "";
}
/**
 * Code 600: each "<br>" line of the reply becomes one entry of the _Server_GetMonthList list.
 */
public String  _event_server_getmonth(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst2 = null;
_lst2 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_str));
_callclassclient("_Server_GetMonthList",(Object)(_lst2.getObject()));
return "";
}
/**
 * Code 601: parses the reply like a month download and also stores the result in _mymonthdata. A
 * parse error is not caught here.
 */
public String  _event_server_getmonthitem(String _str) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _wm = null;
_wm = _convertrequestedmonthes(_str);
_mymonthdata = _wm;
_callclassclient("_Server_GetMonth",(Object)(_wm));
return "";
}
/**
 * Code 604: the parsed settings replace _mywebdata and are passed to _Server_GetSettings.
 */
public String  _event_server_getsettings(String _res) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting _wm = null;
_wm = _convertrequestedsettings(_res);
_mywebdata = _wm;
_callclassclient("_Server_GetSettings",(Object)(_wm));
return "";
}
/**
 * Codes 602 and 603 return no data to parse; only the event is raised.
 */
public String  _event_server_writemonth(String _res) throws Exception{
_callclassclient("_Server_WriteMonth",__c.Null);
return "";
}
public String  _event_server_writesetting(String _res) throws Exception{
_callclassclient("_Server_Write_Settings",__c.Null);
return "";
}
/**
 * Checks the reply for a negative status, then handles codes 300 to 305. It returns -1 after
 * raising a server failure and 0 otherwise, including for codes it does not handle, so
 * _callreturnevent continues to _eventsclient for codes 600 to 604.
 */
public int  _eventsauthentification(velveto.ShiftplanerTrail.httpjob _j1) throws Exception{
String _strdata = "";
String _trimmed = "";
_strdata = _j1._getstring().replace("\u252c","&").trim();
// Tests a reply of two or more characters that is a whole number: "-3" raises failure -3, while a
// one-character reply such as "5" skips this test.
if (_strdata.length()>1) { 
_trimmed = _strdata.trim();
if (__c.IsNumber(_trimmed)) { 
// A whole negative number as the response is a server error and ends handling with -1. A
// positive one goes on to the event of the code.
if (Double.parseDouble(_trimmed)<0) { 
_raiseserverfailure((int) (Double.parseDouble(_trimmed)));
if (true) return (int) (-1);};
 };
 };
if (_strdata.equals("0")==__c.False) { 
// A reply that starts with "0", or that starts with "-1" and is longer than that, loses its first
// two characters (the status and the separator after it). For example "0\nabc" leaves "abc", and
// "0\n-4" leaves "-4", which raises failure -4.
if (_strdata.startsWith(BA.NumberToString(0)) || (_strdata.startsWith(BA.NumberToString(-1)) && _strdata.length()>1)) { 
_strdata = _strdata.substring((int) (2)).trim();
if (__c.IsNumber(_strdata) && Double.parseDouble(_strdata)<0) { 
_raiseserverfailure((int) (Double.parseDouble(_strdata)));
if (true) return (int) (-1);
 };
 };
 };
switch (BA.switchObjectToInt(_startcodefunction,(int) (300),(int) (301),(int) (302),(int) (303),(int) (304),(int) (305))) {
case 0: 
_event_createrequest(_strdata);
 break;
case 1: 
_event_getrequestlist(_strdata);
 break;
case 2: 
_event_isaccepted(_strdata);
 break;
case 3: 
_event_allacceptedrequest(_strdata);
 break;
case 4: 
_event_removerequest(_strdata);
 break;
case 5: 
_event_alldeniedrequest(_strdata);
 break;
}
;
// Clears the running flag and drops the finished code from the head of _lstrunning.
_isrunning = __c.False;
// This also runs for codes 600 to 604, so the head of the queue is removed here before
// _eventsclient handles those replies. Nothing in this class sends the next queued code here;
// _returnfunction is called only from the entry points.
if (_lstrunning.getSize()>0) { 
_lstrunning.RemoveAt((int) (0));};
if (true) return (int) (0);
return 0;
}
/**
 * Handles codes 600 to 604. It strips the status prefix like _eventsauthentification, without the
 * failure test, and clears _isrunning.
 */
public String  _eventsclient(velveto.ShiftplanerTrail.httpjob _j1) throws Exception{
String _strdata = "";
_strdata = _j1._getstring().replace("\u252c","&").trim();
if (_strdata.equals(BA.NumberToString(0))==__c.False) { 
if (_strdata.startsWith(BA.NumberToString(0)) || (_strdata.startsWith(BA.NumberToString(-1)) && _strdata.length()>1)) { 
_strdata = _strdata.substring((int) (2)).trim();
 };
 };
switch (BA.switchObjectToInt(_startcodefunction,(int) (600),(int) (601),(int) (602),(int) (603),(int) (604))) {
case 0: 
_event_server_getmonth(_strdata);
 break;
case 1: 
_event_server_getmonthitem(_strdata);
 break;
case 2: 
_event_server_writemonth(_strdata);
 break;
case 3: 
_event_server_writesetting(_strdata);
 break;
case 4: 
_event_server_getsettings(_strdata);
 break;
}
;
_isrunning = __c.False;
return "";
}
/**
 * Posts one form body to the control endpoint, then raises Execute_Result on this object: with the
 * trimmed reply on success, or with "-555" when the job failed.
 */
public void  _execute(String _post) throws Exception{
ResumableSub_Execute rsub = new ResumableSub_Execute(this,_post);
rsub.resume(ba, null);
}
public static class ResumableSub_Execute extends BA.ResumableSub {
public ResumableSub_Execute(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _post) {
this.parent = parent;
this._post = _post;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _post;
String _res = "";
velveto.ShiftplanerTrail.httpjob _j = null;
velveto.ShiftplanerTrail.httpjob _myjob = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_res = "";
_j = new velveto.ShiftplanerTrail.httpjob();
_j._initialize(ba,"getdata",parent);
// passwords are masked in the log
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"SendExecute: "+_post.replaceAll("pw=[^&]*","pw=***"));
_j._poststring(parent._const_path_control_file+"?",_post);
// Waits for jobdone of this job only, because _j is passed as the sender filter.
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 22;
return;
case 22:
this.state = 1;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
break;
case 1:
this.state = 16;
// On failure the host first gets _No_Access with "-555"; then the job is released and
// Execute_Result carries "-555".
if (_myjob._success!=parent.__c.True) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
break;
case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 6;
}
break;
case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-555");
break;
case 9:
this.state = 10;
_j._release();
_res = "-555";
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"Execute : Server nicht erreichbar");
break;
case 10:
this.state = 15;
if (parent.__c.SubExists(ba,parent,"Execute_Result")) { 
this.state = 12;
}
break;
case 12:
this.state = 15;
parent.__c.CallSubDelayed2(ba,parent,"Execute_Result",_res);
break;
case 15:
this.state = 16;
return;
case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;
case 18:
this.state = 21;
this.catchState = 20;
_str = "";
// If reading the reply throws, the error is logged, and an empty string is still raised as the
// result.
_str = _myjob._getstring();
_str = _str.replace("\u252c","&").trim();
break;
case 20:
this.state = 21;
this.catchState = 0;
parent.__c.LogImpl("8135528475",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
break;
case 21:
this.state = -1;
this.catchState = 0;
_j._release();
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"Call Result : "+_str);
parent.__c.CallSubDelayed2(ba,parent,"Execute_Result",_str);
// The progress dialog is hidden only on the success path.
parent.__c.ProgressDialogHide();
break;
            }
        } 
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * callSub routes EXECUTE_RESULT to this empty sub. The resumable subs read the value through their
 * Wait For on execute_result.
 */
public String  _execute_result(String _ata) throws Exception{
return "";
}
/**
 * Parses "<br>"-separated lines of eight "<spl>" fields, in the order ServerUID, ClientUID,
 * SharedUserNames, AuthShareMode, AuthBlockTemp, AuthRequest, ClientText, ServerText. A line with
 * fewer than eight parts throws, and only _event_getrequestlist catches that.
 */
public anywheresoftware.b4a.objects.collections.List  _getanforderungen(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lst2 = null;
String _s = "";
String[] _ar = null;
velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst2 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_str));
final anywheresoftware.b4a.BA.IterableList group4 = _lst2;
final int groupLen4 = group4.getSize();
for (int index4 = 0;index4 < groupLen4 ;index4++){
_s = BA.ObjectToString(group4.Get(index4));
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split("<spl>",_s);
_status = new velveto.ShiftplanerTrail.clswebsync_webserver._authstatus();
_status.Initialize();
_status.ServerUID = _ar[(int) (0)];
_status.ClientUID = _ar[(int) (1)];
_status.SharedUserNames = _ar[(int) (2)];
_status.AuthShareMode = _ar[(int) (3)];
_status.AuthBlockTemp = _ar[(int) (4)];
_status.AuthRequest = _ar[(int) (5)];
_status.ClientText = _ar[(int) (6)];
_status.ServerText = _ar[(int) (7)];
_lst.Add((Object)(_status));
 }
;
if (true) return _lst;
return null;
}
/**
 * Downloads every shared user's months and settings since a timestamp with code 505. The parsed
 * result goes to the host as _Return_Data, with a flag that is true only when the reply was parsed
 * as data.
 */
public void  _getdatafromserver(long _curtimespan) throws Exception{
ResumableSub_GetDataFromServer rsub = new ResumableSub_GetDataFromServer(this,_curtimespan);
rsub.resume(ba, null);
}
public static class ResumableSub_GetDataFromServer extends BA.ResumableSub {
public ResumableSub_GetDataFromServer(velveto.ShiftplanerTrail.clswebsync_webserver parent,long _curtimespan) {
this.parent = parent;
this._curtimespan = _curtimespan;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
long _curtimespan;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _returnresult = null;
String _post = "";
String _result = "";
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _res = null;
boolean _isdone = false;
anywheresoftware.b4a.objects.collections.List _lstuser = null;
String _struser = "";
anywheresoftware.b4a.objects.collections.List _toplist = null;
String _uid = "";
String _username = "";
String _strmonthes = "";
String _strsettings = "";
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _rr = null;
anywheresoftware.b4a.objects.collections.List _lstmonthes = null;
String _arrmo = "";
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata _month = null;
anywheresoftware.b4a.objects.collections.List _monthitem = null;
String _item = "";
String[] _arr = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings _sett = null;
anywheresoftware.b4a.objects.collections.List _arrsettings = null;
anywheresoftware.b4a.BA.IterableList group24;
int index24;
int groupLen24;
anywheresoftware.b4a.BA.IterableList group43;
int index43;
int groupLen43;
anywheresoftware.b4a.BA.IterableList group49;
int index49;
int groupLen49;
anywheresoftware.b4a.BA.IterableList group69;
int index69;
int groupLen69;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
// Refreshes _sess from the local file before it goes into the post.
parent._getkey();
_returnresult = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct();
_post = "controlmode="+BA.NumberToString(505)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&version="+parent._server_version+"&timestamp="+BA.NumberToString(_curtimespan)+"&accessmode=2";
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"GetDataFromServer ::: Request Download Data's");
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 81;
return;
case 81:
this.state = 1;
_result = (String) result[0];
_res = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct();
_res.Initialize();
_isdone = false;
break;
case 1:
this.state = 20;
// "nodata" raises _Return_Data with false and a result object that has not been initialized yet.
// NO_ACCESS_DATA_FOUND raises _No_Access with "-2", then _Return_Data with false and an empty
// result. Any other text is parsed.
switch (BA.switchObjectToInt(_result,"nodata","NO_ACCESS_DATA_FOUND")) {
case 0: 
this.state = 3;
break;
case 1: 
this.state = 11;
break;
default: 
this.state = 19;
break;
}
break;
case 3:
this.state = 4;
break;
case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Data")) { 
this.state = 6;
}
break;
case 6:
this.state = 9;
parent.__c.CallSubDelayed3(ba,parent._mymodule,parent._mysub+"_Return_Data",(Object)(_isdone),(Object)(_returnresult));
break;
case 9:
this.state = 20;
return;
case 11:
this.state = 12;
break;
case 12:
this.state = 17;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 14;
}
break;
case 14:
this.state = 17;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-2");
break;
case 17:
this.state = 20;
break;
case 19:
this.state = 20;
// Any other reply, "-555" included, is treated as data. "-555" has no separators, so reading the
// user name below throws, the catch only logs, and no _Return_Data is raised.
_isdone = parent.__c.True;
break;
case 20:
this.state = 21;
_returnresult.Initialize();
_returnresult.ListOfUsers.Initialize();
break;
case 21:
this.state = 80;
this.catchState = 79;
this.state = 23;
break;
case 23:
this.state = 24;
this.catchState = 79;
break;
case 24:
this.state = 72;
if (_isdone) { 
this.state = 26;
}
break;
case 26:
this.state = 27;
_lstuser = new anywheresoftware.b4a.objects.collections.List();
// The reply is a list of users joined by the user-list separator.
_lstuser = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_userlist,_result));
break;
case 27:
this.state = 71;
group24 = _lstuser;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 82;
break;
case 29:
this.state = 30;
_toplist = new anywheresoftware.b4a.objects.collections.List();
_toplist = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_toplist,_struser));
// The fields of one user are the id, the name, the timestamp (which replaces _curtimespan), the
// months text and an optional settings text.
_uid = BA.ObjectToString(_toplist.Get((int) (0)));
_username = BA.ObjectToString(_toplist.Get((int) (1)));
_curtimespan = BA.ObjectToLongNumber(_toplist.Get((int) (2)));
_strmonthes = BA.ObjectToString(_toplist.Get((int) (3)));
_strsettings = "";
break;
case 30:
this.state = 35;
this.catchState = 34;
this.state = 32;
break;
case 32:
this.state = 35;
this.catchState = 34;
// A user without a fifth field throws here, and the inner catch turns that into empty settings.
_strsettings = BA.ObjectToString(_toplist.Get((int) (4)));
break;
case 34:
this.state = 35;
this.catchState = 79;
_strsettings = "";
break;
case 35:
this.state = 36;
this.catchState = 79;
_rr = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers();
_rr.Initialize();
_rr.ListOfData.Initialize();
_rr.Username = _username;
_rr.UID = _uid;
_rr.LastTimeStamp = _curtimespan;
_lstmonthes = new anywheresoftware.b4a.objects.collections.List();
_lstmonthes = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_listdatamonthes,_strmonthes));
break;
case 36:
this.state = 58;
group43 = _lstmonthes;
index43 = 0;
groupLen43 = group43.getSize();
this.state = 84;
break;
case 38:
this.state = 39;
_month = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata();
_month.Initialize();
_month.ListOfColumns.Initialize();
_month.ListOfValues.Initialize();
_monthitem = new anywheresoftware.b4a.objects.collections.List();
// One month is a list of "name!=!value" items joined by the value separator.
_monthitem = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_listdatavalues,_arrmo));
break;
case 39:
this.state = 57;
group49 = _monthitem;
index49 = 0;
groupLen49 = group49.getSize();
this.state = 86;
break;
case 41:
this.state = 42;
_arr = parent.__c.Regex.Split("!=!",_item);
break;
case 42:
this.state = 45;
// "Monat" and "Jahr" items set the month number and the year and jump to the next item, so they
// are not added as columns. For example, items "Monat!=!3", "Jahr!=!7", "F!=!x" and "G" give Monat
// 3, Jahr 7, columns [F, G] and values [x, ""].
if (_arr[(int) (0)].equals("Monat")) { 
this.state = 44;
}
break;
case 44:
this.state = 45;
_month.Monat = (int) (Double.parseDouble(_arr[(int) (1)]));
this.state = 87;
break;
case 45:
this.state = 48;
if (_arr[(int) (0)].equals("Jahr")) { 
this.state = 47;
}
break;
case 47:
this.state = 48;
_month.Jahr = (int) (Double.parseDouble(_arr[(int) (1)]));
this.state = 87;
break;
case 48:
this.state = 49;
_month.ListOfColumns.Add((Object)(_arr[(int) (0)]));
break;
case 49:
this.state = 56;
if (_arr.length==1) { 
this.state = 51;
}else {
this.state = 53;
}
break;
case 51:
this.state = 56;
_month.ListOfValues.Add((Object)(""));
break;
case 53:
this.state = 56;
_month.ListOfValues.Add((Object)(_arr[(int) (1)]));
break;
case 56:
this.state = 87;
break;
case 57:
this.state = 85;
_rr.ListOfData.Add((Object)(_month));
break;
case 58:
this.state = 59;
_sett = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings();
_sett.Initialize();
_sett.ListOfColumns.Initialize();
_sett.ListOfValues.Initialize();
_arrsettings = new anywheresoftware.b4a.objects.collections.List();
_arrsettings = parent.__c.ArrayToList(parent.__c.Regex.Split(parent._delimiter_settingslist,_strsettings));
break;
case 59:
this.state = 70;
group69 = _arrsettings;
index69 = 0;
groupLen69 = group69.getSize();
this.state = 88;
break;
case 61:
this.state = 62;
// Settings are pairs joined by the settings-list separator, with name and value split by the
// setting-value separator; a pair without a value gets "".
_arr = parent.__c.Regex.Split(parent._delimiter_settingvals,_item);
_sett.ListOfColumns.Add((Object)(_arr[(int) (0)]));
break;
case 62:
this.state = 69;
if (_arr.length==1) { 
this.state = 64;
}else {
this.state = 66;
}
break;
case 64:
this.state = 69;
_sett.ListOfValues.Add((Object)(""));
break;
case 66:
this.state = 69;
_sett.ListOfValues.Add((Object)(_arr[(int) (1)]));
break;
case 69:
this.state = 89;
break;
case 70:
this.state = 83;
_rr.Settings = _sett;
_returnresult.ListOfUsers.Add((Object)(_rr));
break;
case 71:
this.state = 72;
break;
case 72:
this.state = 77;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Data")) { 
this.state = 74;
}
break;
case 74:
this.state = 77;
// Raised with true after all users were parsed without an error.
parent.__c.CallSubDelayed3(ba,parent._mymodule,parent._mysub+"_Return_Data",(Object)(_isdone),(Object)(_returnresult));
break;
case 77:
this.state = 80;
break;
case 79:
this.state = 80;
this.catchState = 0;
// Any parse error ends the sub after logging, without raising _Return_Data.
parent.__c.LogImpl("8135463023",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;
case 80:
this.state = -1;
this.catchState = 0;
break;
case 82:
this.state = 71;
if (index24 < groupLen24) {
this.state = 29;
_struser = BA.ObjectToString(group24.Get(index24));
}
break;
case 83:
this.state = 82;
index24++;
break;
case 84:
this.state = 58;
if (index43 < groupLen43) {
this.state = 38;
_arrmo = BA.ObjectToString(group43.Get(index43));
}
break;
case 85:
this.state = 84;
index43++;
break;
case 86:
this.state = 57;
if (index49 < groupLen49) {
this.state = 41;
_item = BA.ObjectToString(group49.Get(index49));
}
break;
case 87:
this.state = 86;
index49++;
break;
case 88:
this.state = 70;
if (index69 < groupLen69) {
this.state = 61;
_item = BA.ObjectToString(group69.Get(index69));
}
break;
case 89:
this.state = 88;
index69++;
break;
            }
        } 
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * Takes the session id from the local file only when the stored id and password match the current
 * ones. A missing file leaves _sess as it was.
 */
public String  _getkey() throws Exception{
String _str = "";
String[] _arr = null;
String _id = "";
String _pw = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_const_lokal_id_file)) { 
_str = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_const_lokal_id_file);
// stored as session|uniqueid|password
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_str);
// A file with a single field clears the session.
if (_arr.length==1) { 
_sess = "";
if (true) return "";
 };
_id = "";
_pw = "";
// With two fields the stored id and password count as empty, so the session is kept only while
// _myuniqueid and _mypw are both empty. For example "S|U|P" with id U and password P gives session
// S; with any other id it gives an empty session.
if (_arr.length==2) { 
_id = "";
_pw = "";
 }else {
_id = _arr[(int) (1)];
_pw = _arr[(int) (2)];
 };
if (_id.equals(_myuniqueid)) { 
if (_pw.equals(_mypw)) { 
 }else {
_arr[(int) (0)] = "";
 };
 }else {
_arr[(int) (0)] = "";
 };
_sess = _arr[(int) (0)];
 };
return "";
}
/**
 * Must be called first: innerInitialize resets the globals, then the credentials, the host module
 * and the event prefix are stored, and the queue list is initialized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mainobject,String _callsub,String _uid,String _pw) throws Exception{
innerInitialize(_ba);
_myuniqueid = _uid;
_mypw = _pw;
_mymodule = _mainobject;
_mysub = _callsub;
_lstrunning.Initialize();
return "";
}
public void  _jobdone(velveto.ShiftplanerTrail.httpjob _j) throws Exception{
}
public String  _jobdone1(velveto.ShiftplanerTrail.httpjob _j) throws Exception{
return "";
}
/**
 * Because _logignoresessiondata defaults to true, the "GetData" messages of _callreturnevent are
 * dropped unless that flag is changed.
 */
public String  _logg(String _txt) throws Exception{
if (_logignoresessiondata==__c.True) { 
if (_txt.startsWith("CheckSession")) { 
if (true) return "";};
if (_txt.startsWith("GetData")) { 
if (true) return "";};
 };
if (_txt.equals("-111")) { 
_txt = "Keine neueren Daten vorhanden";};
if (_showlog==__c.True) { 
velveto.ShiftplanerTrail.global._writelogwebsync(getActivityBA(),_txt);
if (_showlogtoastmessage==__c.True) { 
__c.ToastMessageShow(BA.ObjectToCharSequence(_txt),__c.False);};
 };
return "";
}
/**
 * Clears the flag and the whole queue, copies eMail and UniqueID from the reply into _mywebuser,
 * and raises _User_Created with that record. A reply without those keys leaves the two fields
 * unchanged.
 */
public String  _raisenewusercreated(String _res) throws Exception{
String[] _data2 = null;
_isrunning = __c.False;
_lstrunning.Clear();
for (String _entry : anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u2561",_res)) {
_data2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u221a",_entry);
if (_data2.length>1) { 
if (_data2[(int) (0)].equals("eMail")) { 
_mywebuser.eMail = _data2[(int) (1)];};
if (_data2[(int) (0)].equals("UniqueID")) { 
_mywebuser.UID = _data2[(int) (1)];};
 };
 };
if (__c.SubExists(ba,_mymodule,_mysub+"_User_Created")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_User_Created",_mywebuser);
 };
return "";
}
/**
 * Drops only the head code, unlike _raiseserverfailure, which clears the whole queue. It then
 * reports the reason as _No_Access, directly and through _callclass.
 */
public String  _raisenoconnection(String _reason) throws Exception{
_isrunning = __c.False;
if (_lstrunning.getSize()>0) { 
_lstrunning.RemoveAt((int) (0));};
if (__c.SubExists(ba,_mymodule,_mysub+"_No_Access")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_No_Access",(Object)(_reason));
 };
_callclass("_No_Access",(Object)(_reason));
return "";
}
/**
 * Reports a failed import: it drops the head code and raises _Return_UserData with null, so a host
 * sub for that event must accept a null user.
 */
public String  _raisenouserorpasswordfound() throws Exception{
_isrunning = __c.False;
if (_lstrunning.getSize()>0) { 
_lstrunning.RemoveAt((int) (0));};
if (__c.SubExists(ba,_mymodule,_mysub+"_Return_UserData")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_Return_UserData",__c.Null);
 };
_callclass("myWeb_Return_UserData",__c.Null);
return "";
}
/**
 * Clears the flag and every queued code, then raises _Serverfailure with the numeric code,
 * directly and through _callclass.
 */
public String  _raiseserverfailure(int _code) throws Exception{
_isrunning = __c.False;
_lstrunning.Clear();
if (__c.SubExists(ba,_mymodule,_mysub+"_Serverfailure")) {
__c.CallSubDelayed2(ba,_mymodule,_mysub+"_Serverfailure",(Object)(_code));
 };
_callclass("_Serverfailure",(Object)(_code));
return "";
}
/**
 * First filter of a control reply. "444" is ignored, -2 reports no connection, -1 and -3 request a
 * new key through _createnewkey, and every other reply goes to _callreturnevent.
 */
public String  _return_showdata(velveto.ShiftplanerTrail.httpjob _j1) throws Exception{
String _str = "";
_str = _j1._getstring();
_str = _str.replace("\u252c","&").trim();
if (_str.equals("444")) { 
if (true) return "";};
if (_str.equals(BA.NumberToString(_const_wrong_unique)) || _str.equals(BA.NumberToString(_const_old_sessionid)) || _str.equals(BA.NumberToString(_const_false_sessionid))) {
if (_str.equals(BA.NumberToString(_const_false_sessionid))) { 
_logg("GetData : SessionKey falsch");};
if (_str.equals(BA.NumberToString(_const_wrong_unique))) { 
_logg("GetData : Unique/pw falsch");};
if (_str.equals(BA.NumberToString(_const_old_sessionid))) { 
_logg("GetData : SessionKey veraltet");};
if (_str.equals(BA.NumberToString(_const_wrong_unique))) { 
_raisenoconnection(_str);
if (true) return "";};
if (_str.equals(BA.NumberToString(_const_wrong_password))) { 
_raisenoconnection(_str);
if (true) return "";};
_createnewkey();
 }else {
// _RequestOK is raised only while _clsreturn is not initialized.
if (_clsreturn.IsInitialized()==__c.False) { 
_callclassauth("_RequestOK",__c.Null);
 };
_callreturnevent(_j1);
 };
return "";
}
/**
 * Dispatches the queue. It refreshes the session, returns if a code is in flight, marks one as
 * running and sends the head code. Both sub-dispatchers run for any code other than 1, each acting
 * only on its own range. For example, with [301, 600] queued, 301 is sent, and 600 waits until the
 * 301 reply clears the flag and a later entry point calls this method again.
 */
public String  _returnfunction() throws Exception{
_getkey();
if (_isrunning==__c.True) { 
if (true) return "";};
_isrunning = __c.True;
if (_lstrunning.getSize()==0) { 
if (true) return "";};
_startcodefunction = (int)(BA.ObjectToNumber(_lstrunning.Get((int) (0))));
switch (_startcodefunction) {
case 1: {
_callgetdata();
 break; }
default: {
_returnfunctionauth();
_returnfunctionclient();
break; }
}
;
return "";
}
public String  _returnfunctionauth() throws Exception{
switch (_startcodefunction) {
case 300: {
_auth_createrequest_intern();
 break; }
case 301: {
_auth_getrequests_intern();
 break; }
case 302: {
_auth_requestsmode_intern();
 break; }
case 303: {
_auth_allrequests_intern();
 break; }
case 304: {
_auth_removerequest_intern();
 break; }
case 305: {
_auth_denied_requests_intern();
 break; }
}
;
return "";
}
public String  _returnfunctionclient() throws Exception{
switch (_startcodefunction) {
case 600: {
_auth_clientgetmonthlist_intern();
 break; }
case 601: {
_server_getmonth_intern();
 break; }
case 602: {
_server_setmonth_intern();
 break; }
case 603: {
_server_setsettingdata_intern();
 break; }
case 604: {
_server_getsettingdata_intern();
 break; }
}
;
return "";
}
/**
 * Adds Authmod=1 and the version, logs the whole command, posts it, and after the reply passes the
 * job to _jobdone1 and releases it.
 */
public void  _sendcommand(String _command) throws Exception{
ResumableSub_SendCommand rsub = new ResumableSub_SendCommand(this,_command);
rsub.resume(ba, null);
}
public static class ResumableSub_SendCommand extends BA.ResumableSub {
public ResumableSub_SendCommand(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _command) {
this.parent = parent;
this._command = _command;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _command;
velveto.ShiftplanerTrail.httpjob _tt = null;
String _lenght = "";
velveto.ShiftplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_tt = new velveto.ShiftplanerTrail.httpjob();
_command = _command+"&Authmod=1";
_command = _command+"&version="+parent._server_version;
_lenght = BA.NumberToString(_command.length());
break;
case 1:
this.state = 6;
if (Double.parseDouble(_lenght)>1024) { 
this.state = 3;
}else {
this.state = 5;
}
break;
case 3:
this.state = 6;
_lenght = BA.NumberToString(Double.parseDouble(_lenght)/(double)1024);
_lenght = velveto.ShiftplanerTrail.global._formatvalue(parent.getActivityBA(),_lenght);
_lenght = _lenght+" KByte";
break;
case 5:
this.state = 6;
_lenght = _lenght+" Byte";
break;
case 6:
this.state = -1;
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"SendC: "+_command);
_tt._initialize(ba,"getdata",parent);
_tt._poststring(parent._const_path_control_file+"?",_command);
// With the null sender filter, any jobdone raised on this object resumes the wait.
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 7;
return;
case 7:
this.state = -1;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
parent._jobdone1(_myjob);
_tt._release();
break;
            }
        }
    }
}
/**
 * Refuses a command that contains "null" anywhere, including inside a value such as a text field:
 * it shows a message and clears the flag and the whole queue. Otherwise it adds Authmod=2 and the
 * version and posts.
 */
public void  _sendcommandclient(String _command) throws Exception{
ResumableSub_SendCommandClient rsub = new ResumableSub_SendCommandClient(this,_command);
rsub.resume(ba, null);
}
public static class ResumableSub_SendCommandClient extends BA.ResumableSub {
public ResumableSub_SendCommandClient(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _command) {
this.parent = parent;
this._command = _command;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _command;
velveto.ShiftplanerTrail.httpjob _tt = null;
velveto.ShiftplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_tt = new velveto.ShiftplanerTrail.httpjob();
break;
case 1:
this.state = 4;
if (_command.indexOf("null")>-1) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("NULL value found."),BA.ObjectToCharSequence(""),ba);
parent._isrunning = parent.__c.False;
parent._lstrunning.Clear();
return;
case 4:
this.state = -1;
_command = _command+"&Authmod=2";
_command = _command+"&version="+parent._server_version;
_tt._initialize(ba,"getdata",parent);
// Posts, then waits for the jobdone of the post.
_tt._poststring(parent._const_path_control_file+"?",_command);
parent.__c.WaitFor("jobdone", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 6;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
parent.__c.LogImpl("8138477579","Ging hier weiter",0);
break;
case 6:
this.state = -1;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
parent.__c.LogImpl("8138477582","Ging hier weiter",0);
break;
            }
        }
    }
}
/**
 * Applies the same "null" refusal as _sendcommandclient, then posts with Authmod=2 and no version,
 * without waiting. The reply arrives through the job named getdata.
 */
public String  _sendcommandserver(String _command) throws Exception{
velveto.ShiftplanerTrail.httpjob _tt = null;
_tt = new velveto.ShiftplanerTrail.httpjob();
if (_command.indexOf("null")>-1) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("NULL value found."),BA.ObjectToCharSequence(""),ba);
_isrunning = __c.False;
_lstrunning.Clear();
if (true) return "";
 };
_command = _command+"&Authmod=2";
_tt._initialize(ba,"getdata",this);
_tt._poststring(_const_path_control_file+"?",_command);
return "";
}
/**
 * Uploads each user's months in batches of up to five through _sendmonthdata, and each user's
 * settings through an _execute post with code 504. It reports one result as _Return_Timestamp: the
 * last 504 reply, "-2" or "-3" when no settings were posted, or "-1" after an error.
 */
public void  _senddatatoserver(velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _datalist) throws Exception{
ResumableSub_SendDataToServer rsub = new ResumableSub_SendDataToServer(this,_datalist);
rsub.resume(ba, null);
}
public static class ResumableSub_SendDataToServer extends BA.ResumableSub {
public ResumableSub_SendDataToServer(velveto.ShiftplanerTrail.clswebsync_webserver parent,velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _datalist) {
this.parent = parent;
this._datalist = _datalist;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _datalist;
String _str = "";
String _result = "";
anywheresoftware.b4a.objects.collections.List _lststrings = null;
boolean _foundanything = false;
boolean _foundmonthdata = false;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _useritem = null;
int _runs = 0;
int _rundata = 0;
String _sendstring = "";
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata _t = null;
String _x = "";
int _i = 0;
String _col = "";
String _val = "";
String _strsetting = "";
String _r = "";
String _post = "";
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
int limit19;
int step19;
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;
int limit42;
int step42;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_str = "";
_result = "";
_lststrings = new anywheresoftware.b4a.objects.collections.List();
_lststrings.Initialize();
break;
case 1:
this.state = 76;
this.catchState = 75;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 75;
_foundanything = parent.__c.False;
_foundmonthdata = parent.__c.False;
break;
case 4:
this.state = 73;
group8 = _datalist.ListOfUsers;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 82;
break;
case 6:
this.state = 7;
_runs = (int) (0);
break;
case 7:
this.state = 14;
// _runs is the batch size: five when there are more than four months, otherwise the month count.
if (_useritem.ListOfData.getSize()>4) { 
this.state = 9;
}else {
this.state = 11;
}
break;
case 9:
this.state = 14;
_runs = (int) (5);
break;
case 11:
this.state = 14;
_runs = _useritem.ListOfData.getSize();
break;
case 14:
this.state = 15;
break;
case 15:
this.state = 45;
if (_useritem.ListOfData.getSize()>0) { 
this.state = 17;
}
break;
case 17:
this.state = 18;
_rundata = (int) (0);
_sendstring = "";
break;
case 18:
this.state = 41;
group14 = _useritem.ListOfData;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 84;
break;
case 20:
this.state = 21;
_x = "";
_rundata = (int) (_rundata+1);
break;
case 21:
this.state = 26;
if (_sendstring.equals("")==parent.__c.False) { 
this.state = 23;
}
break;
case 23:
this.state = 26;
_sendstring = _sendstring+parent._delimiter_toplist;
break;
case 26:
this.state = 27;
// Each month starts with its number and year, each followed by the value separator. Months within
// a batch are joined by the top-list separator.
_sendstring = _sendstring+BA.NumberToString(_t.Monat)+parent._delimiter_listdatavalues+BA.NumberToString(_t.Jahr)+parent._delimiter_listdatavalues;
break;
case 27:
this.state = 36;
step19 = 1;
limit19 = (int) (_t.ListOfColumns.getSize()-1);
_i = (int) (0);
this.state = 86;
break;
case 29:
this.state = 30;
_col = BA.ObjectToString(_t.ListOfColumns.Get(_i));
_val = BA.ObjectToString(_t.ListOfValues.Get(_i));
break;
case 30:
this.state = 35;
if (_x.equals("")==parent.__c.False) { 
this.state = 32;
}
break;
case 32:
this.state = 35;
_x = _x+", ";
break;
case 35:
this.state = 87;
// Column and value pairs are written with literal quote and equals markers, and joined by ", ".
// The value is URL-encoded, so an "&", "+" or "%" in it reaches the server unchanged.
_x = _x+_col+"!!ISTGLEICH!!!!APO!!"+java.net.URLEncoder.encode(_val,"UTF8")+"!!APO!!";
break;
case 36:
this.state = 37;
_sendstring = _sendstring+_x;
break;
case 37:
this.state = 40;
// send the months in batches of at most five
if (_rundata==_runs) { 
this.state = 39;
}
break;
case 39:
this.state = 40;
_rundata = (int) (0);
// For example, seven months give a batch size of 5: the fifth month sends a batch of five and
// resets the count, and months six and seven reach only 2, so they are sent after the loop. Three
// months give a batch size of 3 and one batch with nothing left over. _sendmonthdata is not
// awaited, so batches and the settings post can be in flight together.
parent._sendmonthdata(_useritem.Username,_sendstring);
_foundmonthdata = parent.__c.True;
_sendstring = "";
break;
case 40:
this.state = 85;
break;
case 41:
this.state = 44;
if (_sendstring.equals("")==parent.__c.False) { 
this.state = 43;
}
break;
case 43:
this.state = 44;
parent._sendmonthdata(_useritem.Username,_sendstring);
_foundmonthdata = parent.__c.True;
break;
case 44:
this.state = 45;
break;
case 45:
this.state = 46;
// _str is rebuilt for each user: the id, then the name with "&" replaced by the marker character,
// each followed by the top-list separator.
_str = _useritem.UID+parent._delimiter_toplist+_useritem.Username.replace("&","\u252c")+parent._delimiter_toplist;
break;
case 46:
this.state = 59;
if (_useritem.Settings.ListOfColumns.getSize()>0) { 
this.state = 48;
}
break;
case 48:
this.state = 49;
_strsetting = "";
_foundanything = parent.__c.True;
break;
case 49:
this.state = 58;
step42 = 1;
limit42 = (int) (_useritem.Settings.ListOfColumns.getSize()-1);
_i = (int) (0);
this.state = 88;
break;
case 51:
this.state = 52;
_r = "";
break;
case 52:
this.state = 57;
if (_strsetting.equals("")==parent.__c.False) { 
this.state = 54;
}
break;
case 54:
this.state = 57;
_strsetting = _strsetting+parent._delimiter_settingslist;
break;
case 57:
this.state = 89;
_r = BA.ObjectToString(_useritem.Settings.ListOfColumns.Get(_i))+parent._delimiter_settingvals+BA.ObjectToString(_useritem.Settings.ListOfValues.Get(_i));
// The same replacement keeps an "&" in a setting from splitting the posted values. The pair is then
// URL-encoded, so a "%" or "+" in a setting (such as "%%%%14" in the quick events) reaches the server unchanged.
_r = java.net.URLEncoder.encode(_r.replace("&","\u252c"),"UTF8");
_strsetting = _strsetting+_r;
break;
case 58:
this.state = 59;
_str = _str+_strsetting;
break;
case 59:
this.state = 72;
// _foundanything is set once and never reset, so after the first user with settings every later
// user posts as well, with or without settings of its own.
if (_foundanything) { 
this.state = 61;
}else {
// While no user has had settings, the loop ends here. The result is "-3" if a month batch was sent
// and "-2" otherwise, and the remaining users are skipped.
this.state = 63;
}
break;
case 61:
this.state = 72;
// values carries the user text as a whole without encoding; only the setting pairs inside it were
// URL-encoded, one by one.
_post = "controlmode="+BA.NumberToString(504)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&version="+parent._server_version+"&accessmode=2&values="+_str;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 90;
return;
case 90:
this.state = 72;
_result = (String) result[0];
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"SendDataToServer ::: Time Executed = "+_result);
break;
case 63:
this.state = 64;
break;
case 64:
this.state = 71;
if (_foundmonthdata==parent.__c.False) { 
this.state = 66;
}else {
this.state = 68;
}
break;
case 66:
this.state = 71;
_result = "-2";
break;
case 68:
this.state = 71;
_result = "-3";
break;
case 71:
this.state = 73;
break;
case 72:
this.state = 83;
break;
case 73:
this.state = 76;
break;
case 75:
this.state = 76;
this.catchState = 0;
parent.__c.LogImpl("8135397464",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
_result = "-1";
break;
case 76:
this.state = 81;
this.catchState = 0;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_Return_Timestamp")) { 
this.state = 78;
}
break;
case 78:
this.state = 81;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_Return_Timestamp",(Object)(_result));
break;
case 81:
this.state = -1;
break;
case 82:
this.state = 73;
if (index8 < groupLen8) {
this.state = 6;
_useritem = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers) group8.Get(index8);
}
break;
case 83:
this.state = 82;
index8++;
break;
case 84:
this.state = 41;
if (index14 < groupLen14) {
this.state = 20;
_t = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata) group14.Get(index14);
}
break;
case 85:
this.state = 84;
index14++;
break;
case 86:
this.state = 36;
if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
this.state = 29;
}
break;
case 87:
this.state = 86;
_i = _i + step19;
break;
case 88:
this.state = 58;
if (step42 > 0 && _i <= limit42 || step42 < 0 && _i >= limit42) {
this.state = 51;
}
break;
case 89:
this.state = 88;
_i = _i + step42;
break;
            }
        } 
        catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
}
}
/**
 * Posts one batch with code 506, the URL-encoded user name and the batch text, and logs the whole
 * post. On failure it raises _No_Access with "-555" and calls Execute_Result with "-555" directly
 * through CallSubNew2; on success the reply is not read.
 */
public void  _sendmonthdata(String _username,String _exportstring) throws Exception{
ResumableSub_SendMonthData rsub = new ResumableSub_SendMonthData(this,_username,_exportstring);
rsub.resume(ba, null);
}
public static class ResumableSub_SendMonthData extends BA.ResumableSub {
public ResumableSub_SendMonthData(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _username,String _exportstring) {
this.parent = parent;
this._username = _username;
this._exportstring = _exportstring;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _username;
String _exportstring;
String _res = "";
velveto.ShiftplanerTrail.httpjob _j = null;
String _post = "";
velveto.ShiftplanerTrail.httpjob _myjob = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_res = "";
_j = new velveto.ShiftplanerTrail.httpjob();
_post = "controlmode="+BA.NumberToString(506)+"&UniqueID="+parent._myuniqueid+"&SessionID="+parent._sess+"&Authmod=1&Username="+java.net.URLEncoder.encode(_username,"UTF8")+"&version="+parent._server_version+"&accessmode=2&values="+_exportstring;
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"SendMonthData: "+_post);
_j._initialize(ba,"getdata",parent);
_j._poststring(parent._const_path_control_file+"?",_post);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 11;
return;
case 11:
this.state = 1;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
break;
case 1:
this.state = 10;
if (_myjob._success!=parent.__c.True) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
break;
case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_No_Access")) { 
this.state = 6;
}
break;
case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_No_Access","-555");
break;
case 9:
this.state = 10;
_j._release();
_res = "-555";
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"Execute : Server nicht erreichbar");
parent.__c.CallSubNew2(ba,parent,"Execute_Result",_res);
return;
case 10:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Resets the shared user record to just the id and the e-mail, posts code 444 with the encoded
 * e-mail, and only logs the reply; no event reaches the host.
 */
public void  _sendpasswortrequest(String _uid,String _email) throws Exception{
ResumableSub_SendPasswortRequest rsub = new ResumableSub_SendPasswortRequest(this,_uid,_email);
rsub.resume(ba, null);
}
public static class ResumableSub_SendPasswortRequest extends BA.ResumableSub {
public ResumableSub_SendPasswortRequest(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _uid,String _email) {
this.parent = parent;
this._uid = _uid;
this._email = _email;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _uid;
String _email;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent._mywebuser.Initialize();
parent._mywebuser.eMail = _email;
parent._mywebuser.UID = _uid;
_post = "controlmode="+BA.NumberToString(444)+"&uniqueid="+parent._mywebuser.UID+"&Authmod=1&email="+java.net.URLEncoder.encode(parent._mywebuser.eMail,"UTF8")+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (String) result[0];
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"SendPasswortRequest ::: Executed="+_result);
break;
            }
        }
    }
}
/**
 * Entry point for code 600: stores the month and status arguments and queues the code like the
 * other entry points.
 */
public String  _server_clientgetmonthlist(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status,velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _data) throws Exception{
_mymonthdata = _data;
_myauth = _status;
_lstrunning.Add((Object)(600));
_returnfunction();
return "";
}
/**
 * Entry point for code 601, queued like code 600.
 */
public String  _server_getmonth(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status,velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _data) throws Exception{
_mymonthdata = _data;
_myauth = _status;
_lstrunning.Add((Object)(601));
_returnfunction();
return "";
}
/**
 * Requests the listed months of another user. Items (M1, Y1) and (M2, Y2) add "c0=M1 Y1&c1=M2 Y2"
 * after the base, because the base already ends with "&" and only later items get a leading "&".
 */
public String  _server_getmonth_intern() throws Exception{
String _command = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
String _ch = "";
int _cc = 0;
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem _wdata = null;
_command = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mymonthdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2"+"&";
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _mymonthdata.ListOfItems;
_ch = _command;
_cc = (int) (0);
{
final anywheresoftware.b4a.BA.IterableList group7 = _lst;
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_wdata = (velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem)(group7.Get(index7));
if (_command.equals(_ch)==__c.False) { 
_command = _command+"&";
 };
_command = _command+"c"+BA.NumberToString(_cc)+"="+BA.NumberToString(_wdata.Month)+" "+BA.NumberToString(_wdata.Year);
_cc = (int) (_cc+1);
 }
};
_sendcommandserver(_command);
return "";
}
/**
 * Entry point for code 604: stores the settings and status arguments and queues the code.
 */
public String  _server_getsettingdata(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status,velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting _data) throws Exception{
_lstrunning.Add((Object)(604));
_mywebdata = _data;
_myauth = _status;
_returnfunction();
return "";
}
public String  _server_getsettingdata_intern() throws Exception{
String _command = "";
int _i = 0;
// Every setting column is requested with the placeholder value 0.
_command = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mywebdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_myuniqueid+"&SessionID="+_sess+"&accessmode=2";
{
final int step3 = 1;
final int limit3 = (int) (_mywebdata.ListOfCol.getSize()-1);
_i = (int) (0);
for (;_i <= limit3 ;_i = _i + step3 ) {
_command = _command+"&"+BA.ObjectToString(_mywebdata.ListOfCol.Get(_i))+"=0";
 }
};
_sendcommandserver(_command);
return "";
}
/**
 * Entry point for code 602, queued like code 600.
 */
public String  _server_setmonth(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status,velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonth _data) throws Exception{
_mymonthdata = _data;
_myauth = _status;
_lstrunning.Add((Object)(602));
_returnfunction();
return "";
}
/**
 * Uploads months to another user with one post per month item. UniqueID comes from
 * _mymonthdata.UID rather than _myuniqueid, and entries and values are sent without encoding.
 */
public String  _server_setmonth_intern() throws Exception{
String _command = "";
String _itemcommand = "";
velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem[] _wdata = null;
int _i = 0;
int _l = 0;
_command = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mymonthdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_mymonthdata.UID+"&SessionID="+_sess+"&accessmode=2"+"&";
_wdata = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem[_mymonthdata.ListOfItems.getSize()];
{
int d0 = _wdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_wdata[i0] = new velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem();
}
}
;
// one request per month
{
final int step3 = 1;
final int limit3 = (int) (_mymonthdata.ListOfItems.getSize()-1);
_i = (int) (0);
for (;_i <= limit3 ;_i = _i + step3 ) {
_wdata[_i] = (velveto.ShiftplanerTrail.clswebsync_webserver._webdatamonthitem)(_mymonthdata.ListOfItems.Get(_i));
_itemcommand = _command+"Month"+"="+BA.NumberToString(_wdata[_i].Month)+"&"+"Year"+"="+BA.NumberToString(_wdata[_i].Year);
{
final int step8 = 1;
final int limit8 = (int) (_wdata[_i].lstOfEntrys.getSize()-1);
_l = (int) (0);
for (;_l <= limit8 ;_l = _l + step8 ) {
_itemcommand = _itemcommand+"&"+BA.ObjectToString(_wdata[_i].lstOfEntrys.Get(_l))+"="+BA.ObjectToString(_wdata[_i].lstOfValues.Get(_l));
 }
};
// Three items therefore give three posts for one queued code, all sent before any reply arrives.
_sendcommandserver(_itemcommand);
 }
};
return "";
}
/**
 * Entry point for code 603: stores the settings and status arguments and queues the code.
 */
public String  _server_setsettingdata(velveto.ShiftplanerTrail.clswebsync_webserver._authstatus _status,velveto.ShiftplanerTrail.clswebsync_webserver._webdatasetting _data) throws Exception{
_lstrunning.Add((Object)(603));
_mywebdata = _data;
_myauth = _status;
_returnfunction();
return "";
}
/**
 * Uploads settings to another user as "column=value" pairs taken from the two aligned lists,
 * unencoded, with UniqueID from _mywebdata.UID.
 */
public String  _server_setsettingdata_intern() throws Exception{
String _command = "";
int _i = 0;
_command = "controlmode="+BA.NumberToString(_startcodefunction)+"&ServerUID="+_myauth.ServerUID+"&ClientUID="+_myauth.ClientUID+"&Username="+_mywebdata.Username+"&sharepw="+_myauth.SharePW+"&UniqueID="+_mywebdata.UID+"&SessionID="+_sess+"&accessmode=2";
{
final int step2 = 1;
final int limit2 = (int) (_mywebdata.ListOfCol.getSize()-1);
_i = (int) (0);
for (;_i <= limit2 ;_i = _i + step2 ) {
_command = _command+"&"+BA.ObjectToString(_mywebdata.ListOfCol.Get(_i))+"="+BA.ObjectToString(_mywebdata.ListOfValues.Get(_i));
 }
};
_sendcommandserver(_command);
return "";
}
/**
 * Logs each key/value pair of a code 1 reply through _logg.
 */
public String  _showres(String _txt) throws Exception{
String[] _arr = null;
_txt = _txt.trim().replace("0\n","");
for (String _t : anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u2561",_txt)) {
// Entries starting with "0" are skipped, and so is any entry without a value.
if (!_t.startsWith(BA.NumberToString(0))) { 
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u221a",_t);
if (_arr.length>1) { 
_logg(_arr[(int) (0)]+":"+_arr[(int) (1)]);
 };
 };
 };
return "";
}
/**
 * Makes the given user the current account, including _mypw and _myuniqueid, posts code 432 with
 * the encoded password, and only logs the reply.
 */
public void  _user_accesssend(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user) throws Exception{
ResumableSub_User_AccessSend rsub = new ResumableSub_User_AccessSend(this,_user);
rsub.resume(ba, null);
}
public static class ResumableSub_User_AccessSend extends BA.ResumableSub {
public ResumableSub_User_AccessSend(velveto.ShiftplanerTrail.clswebsync_webserver parent,velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user) {
this.parent = parent;
this._user = _user;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user;
String _result = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent._mywebuser = _user;
parent._mypw = _user.pw;
parent._myuniqueid = _user.UID;
_post = "controlmode="+BA.NumberToString(432);
_post = _post+"&UniqueID="+parent._mywebuser.UID;
_post = _post+"&SessionID="+parent._sess;
_post = _post+"&Authmod=1";
_post = _post+"&pw="+java.net.URLEncoder.encode(parent._mywebuser.pw,"UTF8");
_post = _post+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (String) result[0];
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"User_AccessSend ::: Executed="+_result);
break;
            }
        }
    }
}
/**
 * Registers the given user with code -123. It sets _mylanguage, _mywebuser and _myuniqueid first,
 * and URL-encodes the text fields.
 */
public void  _user_create(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user,String _language) throws Exception{
ResumableSub_User_Create rsub = new ResumableSub_User_Create(this,_user,_language);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Create extends BA.ResumableSub {
public ResumableSub_User_Create(velveto.ShiftplanerTrail.clswebsync_webserver parent,velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user,String _language) {
this.parent = parent;
this._user = _user;
this._language = _language;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user;
String _language;
String _result = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._mylanguage = _language;
parent._mywebuser = _user;
parent._myuniqueid = parent._mywebuser.UID;
_post = "controlmode="+BA.NumberToString(-123)+"&";
_post = _post+"pw="+java.net.URLEncoder.encode(parent._mywebuser.pw,"UTF8")+"&";
_post = _post+"UsedUser="+java.net.URLEncoder.encode(parent._mywebuser.UsedUser,"UTF8")+"&";
_post = _post+"StandardUser="+java.net.URLEncoder.encode(parent._mywebuser.StandardUser,"UTF8")+"&";
_post = _post+"ShareDataMode="+BA.NumberToString(parent._mywebuser.ShareDataMode)+"&";
_post = _post+"eMail="+java.net.URLEncoder.encode(parent._mywebuser.eMail,"UTF8")+"&";
_post = _post+"sharepw="+java.net.URLEncoder.encode(parent._mywebuser.sharepw,"UTF8")+"&";
// lang is the only text field in this post that is sent without URL encoding.
_post = _post+"lang="+parent._mylanguage+"&";
_post = _post+"UserID="+parent._mywebuser.UID;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (String) result[0];
break;
case 1:
this.state = 10;
// -556: the user already exists
if (_result.equals("-556")) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
break;
case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_User_Created")) { 
this.state = 6;
}
break;
case 6:
this.state = 9;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_User_Created",parent.__c.Null);
break;
case 9:
this.state = 10;
return;
case 10:
this.state = -1;
// Any other reply, "-555" included, goes to _raisenewusercreated, which clears the queue and
// raises _User_Created with the shared user record.
parent._raisenewusercreated(_result);
break;
            }
        }
    }
}
/**
 * Deletes the user whose id is in _mywebdata.UID, not _myuniqueid. It reports _UserDeleted with
 * false only for a "-1" reply, so "-555" reports true.
 */
public void  _user_delete() throws Exception{
ResumableSub_User_Delete rsub = new ResumableSub_User_Delete(this);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Delete extends BA.ResumableSub {
public ResumableSub_User_Delete(velveto.ShiftplanerTrail.clswebsync_webserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
boolean _deleted = false;
String _post = "";
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_deleted = parent.__c.True;
_post = "controlmode="+BA.NumberToString(434);
_post = _post+"&SessionID="+parent._sess;
_post = _post+"&Authmod=1";
_post = _post+"&UniqueID="+parent._myuniqueid;
_post = _post+"&delUserID="+parent._mywebdata.UID;
_post = _post+"&accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_result = (String) result[0];
break;
case 1:
this.state = 6;
if (_result.equals("-1")) { 
this.state = 3;
}
break;
case 3:
this.state = 6;
_deleted = parent.__c.False;
break;
case 6:
this.state = 7;
break;
case 7:
this.state = 12;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_UserDeleted")) { 
this.state = 9;
}
break;
case 9:
this.state = 12;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_UserDeleted",(Object)(_deleted));
break;
case 12:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Sets the shared user record and _mypw, but not _myuniqueid, then posts code 400 with accessmode
 * 0. "-99" reports that no user was found, "-555" is only logged, and any other reply is parsed as
 * user data.
 */
public void  _user_import(String _email,String _uid,String _pw) throws Exception{
ResumableSub_User_Import rsub = new ResumableSub_User_Import(this,_email,_uid,_pw);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Import extends BA.ResumableSub {
public ResumableSub_User_Import(velveto.ShiftplanerTrail.clswebsync_webserver parent,String _email,String _uid,String _pw) {
this.parent = parent;
this._email = _email;
this._uid = _uid;
this._pw = _pw;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
String _email;
String _uid;
String _pw;
String _result = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._mywebuser.Initialize();
parent._mywebuser.eMail = _email;
parent._mywebuser.pw = _pw;
parent._mywebuser.UID = _uid;
parent._mypw = _pw;
_post = "";
_post = "controlmode="+BA.NumberToString(400)+"&";
_post = _post+"UniqueID="+_uid+"&pw="+java.net.URLEncoder.encode(_pw,"UTF8")+"&";
_post = _post+"onlymail=0"+"&";
_post = _post+"eMail="+java.net.URLEncoder.encode(_email,"UTF8")+"&";
_post = _post+"accessmode=0&Authmod=1&version="+parent._server_version;
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (String) result[0];
break;
case 1:
this.state = 4;
// -99: no user with these credentials
if (_result.equals("-99")) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
parent._raisenouserorpasswordfound();
return;
case 4:
this.state = 7;
if (_result.equals("-555")) { 
this.state = 6;
}
break;
case 6:
this.state = 7;
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"User_Import : Keine Verbindung zum Server m\u00f6glich.");
return;
case 7:
this.state = -1;
parent._convertrestouserdata(_result);
break;
            }
        }
    }
}
/**
 * Makes the given user the current account and posts code 431 with all encoded account fields,
 * then raises _User_Overwritten with the raw reply.
 */
public void  _user_overwrite(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user) throws Exception{
ResumableSub_User_Overwrite rsub = new ResumableSub_User_Overwrite(this,_user);
rsub.resume(ba, null);
}
public static class ResumableSub_User_Overwrite extends BA.ResumableSub {
public ResumableSub_User_Overwrite(velveto.ShiftplanerTrail.clswebsync_webserver parent,velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user) {
this.parent = parent;
this._user = _user;
}
velveto.ShiftplanerTrail.clswebsync_webserver parent;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user;
String _result = "";
String _post = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent._mywebuser = _user;
parent._myuniqueid = _user.UID;
parent._mypw = _user.pw;
_post = "controlmode="+BA.NumberToString(431)+"&"+"UniqueID="+parent._mywebuser.UID+"&";
_post = _post+"pw="+java.net.URLEncoder.encode(parent._mywebuser.pw,"UTF8")+"&";
_post = _post+"UsedUser="+java.net.URLEncoder.encode(parent._mywebuser.UsedUser,"UTF8")+"&";
_post = _post+"StandardUser="+java.net.URLEncoder.encode(parent._mywebuser.StandardUser,"UTF8")+"&";
_post = _post+"ShareDataMode="+BA.NumberToString(parent._mywebuser.ShareDataMode)+"&";
_post = _post+"eMail="+java.net.URLEncoder.encode(parent._mywebuser.eMail,"UTF8")+"&";
_post = _post+"SessionID="+parent._sess+"&";
_post = _post+"Authmod=1"+"&";
_post = _post+"sharepw="+java.net.URLEncoder.encode(parent._mywebuser.sharepw,"UTF8")+"&";
_post = _post+"accessmode=2";
parent._execute(_post);
parent.__c.WaitFor("execute_result", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
velveto.ShiftplanerTrail.global._writelogwebsync(parent.getActivityBA(),"User_Overwrite ::: Executed="+_result);
break;
case 1:
this.state = 6;
if (parent.__c.SubExists(ba,parent._mymodule,parent._mysub+"_User_Overwritten")) { 
this.state = 3;
}
break;
case 3:
this.state = 6;
parent.__c.CallSubDelayed2(ba,parent._mymodule,parent._mysub+"_User_Overwritten",(Object)(_result));
break;
case 6:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Fast path of SubDelegator: EXECUTE_RESULT goes to _execute_result, and any other name returns
 * SubNotFound, so the runtime resolves it another way.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "EXECUTE_RESULT"))
	return _execute_result((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
