/*
 * Synchronises each local user's shift months and settings with a web server through resumable
 * subs of the BA runtime. SyncData first runs BuildExportData, which reads the rows marked
 * changed='x' from every user's database (or all rows on a full sync), uploads them through a
 * clswebsync_webserver client and acts on the numeric reply. It then starts ReceiveData, which
 * fetches the account's user list and the data changed since lastAcc, reconciles local users,
 * writes months and settings into each user's database and clears the change markers. The login,
 * account, connection-test and logout methods read and write the sync settings held by the global
 * user object, and _mylokalaccess holds the credentials each client is built from. Results reach
 * the caller through subs named _myfunc plus a suffix on _mymod, so _initialize must run before
 * any other method.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Methods with the _ prefix are the subs and event handlers the runtime looks up; the empty
 * handlers further down exist only so their event names can be waited for.
 */
public class clswebsync_synchserver extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map; the first instance to initialise fills it from its
     * class and later instances pass the filled map straight to their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance (ba is null on the first call) and then runs
     * class_globals. That resets every field below, so _initialize calls this before it loads any
     * state.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clswebsync_synchserver");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clswebsync_synchserver.class).invoke(this, new Object[] {null});
		}
		else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Left null here; _class_globals never assigns it.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix of the callback subs; _callreturn appends "_" and a name, so "Sync" plus "Failure" gives
 * the sub "Sync_Failure".
 */
public String _myfunc = "";
/**
 * Module that receives the callbacks; it is replaced by the caller's module in _initialize.
 */
public Object _mymod = null;
/**
 * Name of a file in the internal directory; _myweb_no_access deletes it when the server rejects
 * the access data.
 */
public String _const_lokal_id_file = "";
/**
 * Credentials from which every authenticated client in this class is built; it is replaced on
 * login, on account creation and after a successful connection test.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webuser _mylokalaccess = null;
/**
 * Set while TestConnectionAfterLogin runs; only when it is still true after the server reply are
 * the credentials stored and IsConnected reported.
 */
public boolean _testforconnection = false;
/**
 * A single client reused by every connection test, unlike the other methods, which create a new
 * client per request.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver _testconnectionafterlogin_client = null;
/**
 * Placeholder for a month without entries, filled in _initialize; the upload sends it as "xx" and
 * the import turns "xx" back into it.
 */
public String _strempty = "";
/**
 * The module references in this block are never assigned in this class; the methods below use
 * _global, _svcwebsync, _main and _ohelp.
 */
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
 * Returns when the sub first suspends, which is at the upload's WaitFor. The end of the whole
 * export is signalled through _callreturntaskcompleted, and SyncData waits for that signal.
 */
public void  _buildexportdata() throws Exception{
ResumableSub_BuildExportData rsub = new ResumableSub_BuildExportData(this);
rsub.resume(ba, null);
}
/**
 * Every local variable lives in a field so that its value survives the suspension at WaitFor. Each
 * state number is one step of the flow, and resume runs the steps until a step returns.
 */
public static class ResumableSub_BuildExportData extends BA.ResumableSub {
public ResumableSub_BuildExportData(velveto.ShiftplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
velveto.ShiftplanerTrail.clsuser _cuser = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _struc = null;
anywheresoftware.b4a.objects.collections.List _lstusers = null;
String _user = "";
anywheresoftware.b4a.objects.collections.List _monthes = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings _settings = null;
velveto.ShiftplanerTrail.clssql _mytmpsql = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _struser = null;
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;
String _result = "";
long _timestamp = 0L;
velveto.ShiftplanerTrail.clsuser _guser = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _syncsettings = null;
/**
 * Loop over the users list, split across states 5, 35, 7 to 11 and 36.
 */
anywheresoftware.b4a.BA.IterableList group22;
int index22;
int groupLen22;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass executes one state and sets the next. Only a return leaves the loop, either at the
    // end or to suspend.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// A set flag makes this run skip the upload once.
if (parent._global._tu_nicht_hochladen_nach_wechsel_von_benutzer==parent.__c.True) { 
this.state = 3;
}break;

case 3:
this.state = 4;
// The flag is cleared after completion is signalled, so the next export uploads normally.
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: TU_NICHT_HOCHLADEN_NACH_WECHSEL_VON_BENUTZER = True");
parent._callreturntaskcompleted();
parent._global._tu_nicht_hochladen_nach_wechsel_von_benutzer = parent.__c.False;
return;

case 4:
this.state = 5;
// A fresh clsuser, started here, supplies the list of user names; _struc collects one entry per
// user that has something to send.
_cuser = new velveto.ShiftplanerTrail.clsuser();
_cuser._initialize(ba);
_cuser._start();
_struc = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct();
_struc.Initialize();
_struc.ListOfUsers.Initialize();
_lstusers = new anywheresoftware.b4a.objects.collections.List();
_lstusers = _cuser._getuser_list();
break;

case 5:
// State 12 is set and then replaced by 35. The loop test in state 35 sends control back to 12 once
// every user is handled.
this.state = 12;
group22 = _lstusers;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 35;
break;

case 7:
this.state = 8;
_monthes = new anywheresoftware.b4a.objects.collections.List();
_settings = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings();
_mytmpsql = new velveto.ShiftplanerTrail.clssql();
_mytmpsql._initialize(ba);
// Each user has a separate database. The changed markers stay until the server has taken the
// upload (_resetmarkers below), so a failed upload sends these rows again next time.
_mytmpsql._opendatabase(_cuser,_user);
// Both getters get the same full-sync flag, so months and settings are either both limited to
// changed rows or both complete.
_monthes = parent._getdatabasemonthdata(_mytmpsql,parent._svcwebsync._full_sync);
_settings = parent._getsettingdata(_mytmpsql,parent._svcwebsync._full_sync);
break;

case 8:
this.state = 11;
// A user with no month rows and no filled settings is left out of the upload entirely.
if (_monthes.getSize()>0 || _settings.ListOfColumns.getSize()>0) { 
this.state = 10;
}break;

case 10:
this.state = 11;
// The entry carries the months, the settings, the user name and the UID from this user's sync
// settings.
_struser = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers();
_struser.Initialize();
_struser.ListOfData = _monthes;
_struser.Settings = _settings;
_struser.Username = _user;
_struser.UID = _cuser._getsyncsettings().UID;
_struc.ListOfUsers.Add((Object)(_struser));
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Benutzer "+_user+" gespeichert");
break;

case 11:
this.state = 36;
break;

case 12:
this.state = 15;
// When no user had anything to send, completion is signalled without contacting the server.
if (_struc.ListOfUsers.getSize()==0) { 
this.state = 14;
}break;

case 14:
this.state = 15;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Daten zum Export gefunden (oben)");
parent._callreturntaskcompleted();
return;

case 15:
this.state = 16;
// The client raises its events with the prefix "myWeb", so its reply arrives as
// myweb_return_timestamp. WaitFor suspends here, and state 37 runs on resume with the reply text
// in result[0].
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
_client._senddatatoserver(_struc);
parent.__c.WaitFor("myweb_return_timestamp", ba, this, null);
this.state = 37;
return;

case 37:
this.state = 16;
_result = (String) result[0];
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Result="+_result);
break;

// Sets state 25 and then state 18, with 24 as the handler. An exception in state 18 therefore
// jumps to 24 and then continues at 25.
case 16:
this.state = 25;
this.catchState = 24;
this.state = 18;
break;

case 18:
this.state = 19;
this.catchState = 24;
// Parsed as a double and truncated, so "12345" and "12345.0" both give 12345L. A non-numeric reply
// throws and leaves _timestamp at its starting value 0.
_timestamp = (long)(Double.parseDouble(_result));
break;

case 19:
this.state = 22;
// A positive reply is stored as the raw reply text in lastAcc and lastAccMonth, on both the global
// user object and _cuser.
if (_timestamp>0) { 
this.state = 21;
}break;

case 21:
this.state = 22;
_guser = parent._global._getusercls(parent.getActivityBA());
_syncsettings = _cuser._getsyncsettings();
_syncsettings.lastAcc = _result;
_syncsettings.lastAccMonth = _result;
_guser._setsyncsettings(_syncsettings);
_cuser._setsyncsettings(_syncsettings);
break;

case 22:
this.state = 25;
break;

// Logs the parse failure; control continues at state 25 with _timestamp still 0.
case 24:
this.state = 25;
this.catchState = 0;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Falsche Rückgabe für Result");
parent.__c.LogImpl("8133365820",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 25:
this.state = 34;
this.catchState = 0;
// negative results are error codes of the server
switch (BA.switchObjectToInt(_timestamp,-1L,-2L,-3L,-555L)) {
case 0: {
this.state = 27;
break; }
case 1: {
this.state = 29;
break; }
case 2: {
this.state = 31;
break; }
case 3: {
this.state = 33;
break; }
}
break;

// Reply -1: logged in red, completion signalled, markers left untouched.
case 27:
this.state = 34;
parent.__c.LogImpl("8133365826","BuildExportData ::: Etwas ist schiefgelaufen",parent.__c.Colors.Red);
parent._callreturntaskcompleted();
return;

// Reply -2: nothing to export on the server side; completion signalled, markers left untouched.
case 29:
this.state = 34;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Daten zum Export gefunden  -2");
parent._callreturntaskcompleted();
return;

// Reply -3: the upload was accepted. Completion is signalled first, and then every user's change
// markers are cleared.
case 31:
this.state = 34;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Monatsdaten übermittelt");
parent._callreturntaskcompleted();
parent._resetmarkers();
return;

// Reply -555: no connection; completion signalled, markers left untouched.
case 33:
this.state = 34;
parent._global._writelogwebsync(parent.getActivityBA(),"BuildExportData ::: Keine Verbindung zum Internet");
parent._callreturntaskcompleted();
return;

// Reached for 0 (an unparsable reply) and for any other value, including a positive timestamp;
// here markers are cleared and completion is signalled.
case 34:
this.state = -1;
parent._resetmarkers();
parent._callreturntaskcompleted();
break;

// Reads the next user name and goes to state 7. After the last user the index equals the length
// and state 12 stays set.
case 35:
this.state = 12;
if (index22 < groupLen22) {
this.state = 7;
_user = BA.ObjectToString(group22.Get(index22));}
break;

case 36:
this.state = 35;
index22++;
break;
}
        }
        catch (Exception e) {
			// With catchState 0 no handler is active and the exception propagates to whoever
			// called resume. Otherwise the handler state is entered and the exception is recorded
			// as LastException.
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
 * Invokes _myfunc + "_" + _funcname on _mymod only if that sub exists, so a missing callback is
 * silently skipped. A null _val selects the call without arguments. Always returns "".
 */
public String  _callreturn(String _funcname,Object _val) throws Exception{
if (__c.SubExists(ba,_mymod,_myfunc+"_"+_funcname)) { 
if (_val== null) { 
__c.CallSubNew(ba,_mymod,_myfunc+"_"+_funcname);
 }else {
__c.CallSubNew2(ba,_mymod,_myfunc+"_"+_funcname,_val);
 };
 };
return "";
}
/**
 * Calls Task_Completed_BuildExport on this object itself, which is the event SyncData waits for. A
 * failure is recorded and logged but not rethrown.
 */
public String  _callreturntaskcompleted() throws Exception{
try { 
if (__c.SubExists(ba,this,"Task_Completed_BuildExport")) { 
__c.CallSubNew(ba,this,"Task_Completed_BuildExport");
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.LogImpl("8133431302",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Reconciles local users with the server list. Missing server users are added, local users absent
 * from the server are deleted (except the current one), the sync stamp is set to _stamp, the
 * standard user is stored and the final local list is pushed back to the server.
 */
public String  _checkusers(anywheresoftware.b4a.objects.collections.List _revserverusers,long _stamp,String _standarduser) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmpdblst = null;
anywheresoftware.b4a.objects.collections.List _serverusers = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _tmpsettings = null;
String _user = "";
// Read before the server users are added, so users created by the call below are not visited in
// the deletion loop.
_tmpdblst = _global._getusercls(getActivityBA())._getuser_list();
_serverusers = new anywheresoftware.b4a.objects.collections.List();
_serverusers.Initialize();
_global._writelogwebsync(getActivityBA(),"CheckUsers ::: Starten");
// Copies the received names into a list of strings for the lookups below.
final anywheresoftware.b4a.BA.IterableList group5 = _revserverusers;
final int groupLen5 = group5.getSize();
for (int index5 = 0; index5 < groupLen5;index5++){
_serverusers.Add((Object)(BA.ObjectToString(group5.Get(index5))));
 }
;
_syncusersfromservertolocal(_revserverusers,_standarduser);
final anywheresoftware.b4a.BA.IterableList group28 = _tmpdblst;
final int groupLen28 = group28.getSize();
for (int index28 = 0; index28 < groupLen28;index28++){
_user = BA.ObjectToString(group28.Get(index28));
// local users unknown to the server are removed
if (_isinlist(_user,_serverusers)==__c.False && _user.equals(_global._getusercls(getActivityBA())._getusername())==__c.False) { 
_global._getusercls(getActivityBA())._user_delete(_user);
_tmpsettings = _global._getusercls(getActivityBA())._getsyncsettings();
_tmpsettings.lastAccMonth = BA.NumberToString(_stamp);
_tmpsettings.lastAcc = BA.NumberToString(_stamp);
_global._getusercls(getActivityBA())._setsyncsettings(_tmpsettings);
 };
 }
;
// The stamp is written whether or not any user was deleted.
_tmpsettings = _global._getusercls(getActivityBA())._getsyncsettings();
_tmpsettings.lastAccMonth = BA.NumberToString(_stamp);
_tmpsettings.lastAcc = BA.NumberToString(_stamp);
_global._getusercls(getActivityBA())._setsyncsettings(_tmpsettings);
_global._getusercls(getActivityBA())._setstandarduser(_standarduser);
// When _ohelp._wascreated is set, the standard user also becomes the active user; the flag is
// cleared in every case afterwards.
if (_ohelp._wascreated) { 
_global._getusercls(getActivityBA())._setstandarduser(_standarduser);
_global._getusercls(getActivityBA())._setuser_actuser(_standarduser);
 };
_ohelp._wascreated = __c.False;
// Starts an asynchronous overwrite; CheckUsers returns before the server answers.
_updatelocalusertoserver();
return "";
}
/**
 * Runs from innerInitialize and resets every field, including _strempty, which _initialize then
 * rebuilds.
 */
public String  _class_globals() throws Exception{
_myfunc = "";
_mymod = new Object();
_const_lokal_id_file = "Accessdata.ttt";
_mylokalaccess = new velveto.ShiftplanerTrail.clswebsync_webserver._webuser();
_testforconnection = false;
_testconnectionafterlogin_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_strempty = "";
return "";
}
/**
 * Tests the stored credentials. Because false is passed, a successful test does not run
 * _setallusertologgedin.
 */
public String  _connect() throws Exception{
_mylokalaccess = _getconnectdata();
_testconnectionafterlogin(__c.False);
return "";
}
/**
 * Replaces each German umlaut with its two-letter form, for example "Übersicht" becomes
 * "Uebersicht"; ß is left as it is. It is applied to setting names before upload.
 */
public String  _convertumlaute(String _ss) throws Exception{
_ss = _ss.replace("Ü","Ue");
_ss = _ss.replace("ü","ue");
_ss = _ss.replace("Ä","Ae");
_ss = _ss.replace("ä","ae");
_ss = _ss.replace("Ö","Oe");
_ss = _ss.replace("ö","oe");
return _ss;
}
/**
 * Applied to setting names received from the server. It turns every Ue/ue, Ae/ae and Oe/oe pair
 * back into the umlaut, for example "Uebersicht" becomes "Übersicht".
 */
public String  _convertumlauteback(String _ss) throws Exception{
_ss = _ss.replace("\\\u045f","");
_ss = _ss.replace("Ue","Ü");
_ss = _ss.replace("ue","ü");
_ss = _ss.replace("Ae","Ä");
_ss = _ss.replace("ae","ä");
_ss = _ss.replace("Oe","Ö");
_ss = _ss.replace("oe","ö");
_ss = _ss.replace("Ue","Ü");
_ss = _ss.replace("ue","ü");
_ss = _ss.replace("Ae","Ä");
_ss = _ss.replace("ae","ä");
_ss = _ss.replace("Oe","Ö");
_ss = _ss.replace("oe","ö");
return _ss;
}
/**
 * Registers a new account on the server; success and failure are handled in the resumable sub once
 * the server replies.
 */
public void  _createnewuser(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user,String _text_schon_vorhanden) throws Exception{
ResumableSub_CreateNewUser rsub = new ResumableSub_CreateNewUser(this,_user,_text_schon_vorhanden);
rsub.resume(ba, null);
}
public static class ResumableSub_CreateNewUser extends BA.ResumableSub {
public ResumableSub_CreateNewUser(velveto.ShiftplanerTrail.clswebsync_synchserver parent,velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user,String _text_schon_vorhanden) {
this.parent = parent;
this._user = _user;
this._text_schon_vorhanden = _text_schon_vorhanden;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user;
String _text_schon_vorhanden;
String _lang = "";
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"Create new User");
_lang = "";
break;

case 1:
this.state = 8;
// The language code sent with the request is "0" for German and "1" for any other language.
if (parent._global._islanguagegerman(parent.getActivityBA())) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 8;
_lang = BA.NumberToString(0);
break;

case 5:
this.state = 8;
_lang = BA.NumberToString(1);
break;

case 8:
this.state = 9;
// _mylokalaccess takes the requested user before the reply arrives, and the client is built
// without a UID because the account does not exist yet.
parent._mylokalaccess = _user;
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb",BA.ObjectToString(parent.__c.Null),"");
_client._user_create(_user,_lang);
// Resumes on myweb_user_created; result[0] holds the created user, or null if the server refused.
parent.__c.WaitFor("myweb_user_created", ba, this, null);
this.state = 13;
return;

case 13:
this.state = 9;
_user = (velveto.ShiftplanerTrail.clswebsync_webserver._webuser) result[0];
break;

case 9:
this.state = 12;
// A null reply shows the caller's "already exists" text and ends the sub without storing anything.
if (_user== null) { 
this.state = 11;
}break;

case 11:
this.state = 12;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_text_schon_vorhanden),parent.__c.False);
return;

// On success, eMail and UID come from the server reply while the password stays as requested. The
// credentials are then stored, every user is marked logged in, the service flag is set and
// <_myfunc>_UserCreated is called without a SubExists check.
case 12:
this.state = -1;
parent._global._writelogwebsync(parent.getActivityBA(),"User was created");
parent._mylokalaccess.eMail = _user.eMail;
parent._mylokalaccess.UID = _user.UID;
parent._setconnectdata(parent._mylokalaccess);
parent._setallusertologgedin();
parent._svcwebsync._new_user_was_created = parent.__c.True;
parent.__c.CallSubNew(ba,parent._mymod,parent._myfunc+"_UserCreated");
parent.__c.ProgressDialogHide();
break;
}
}
}
}
/**
 * Asks the server to delete the account of _mylokalaccess and waits for myweb_userdeleted; the
 * reported flag is read into _deleted and the sub ends.
 */
public void  _deleteuser() throws Exception{
ResumableSub_DeleteUser rsub = new ResumableSub_DeleteUser(this);
rsub.resume(ba, null);
}
public static class ResumableSub_DeleteUser extends BA.ResumableSub {
public ResumableSub_DeleteUser(velveto.ShiftplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;
boolean _deleted = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
_client._user_delete();
parent.__c.WaitFor("myweb_userdeleted", ba, this, null);
return;

case 1:
this.state = -1;
_deleted = (Boolean) result[0];
break;
}
}
}
}
/**
 * Builds a new, initialised _webuser from the sync settings of the global user object, so every
 * call returns a fresh object.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webuser  _getconnectdata() throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _connectdata = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
_connectdata = new velveto.ShiftplanerTrail.clswebsync_webserver._webuser();
_connectdata.Initialize();
_sett = _global._getusercls(getActivityBA())._getsyncsettings();
_connectdata.UID = _sett.UID;
_connectdata.pw = _sett.pw;
_connectdata.eMail = _sett.eMail;
_connectdata.DeviceName = _sett.DeviceName;
return _connectdata;
}
/**
 * For each month from _getmonth, reads the row and collects six fixed columns into parallel lists
 * (names in ListOfColumns, values at the same index in ListOfValues). A null value becomes "", a
 * value equal to the empty-month placeholder becomes "xx", and the text "null" becomes "".
 */
public anywheresoftware.b4a.objects.collections.List  _getdatabasemonthdata(velveto.ShiftplanerTrail.clssql _sql,boolean _full_sync) throws Exception{
anywheresoftware.b4a.objects.collections.List _arrfullmonth = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
anywheresoftware.b4a.objects.collections.List _months = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata _s = null;
String[] _monthyear = null;
String _strsql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _monthentry = "";
String _selectclause = "";
String _sp = "";
_arrfullmonth = new anywheresoftware.b4a.objects.collections.List();
_arrfullmonth.Initialize();
_fields = __c.ArrayToList(__c.Regex.Split("\\|","Stunden|Info|Monatinfo|Wecker|CalcResults|Tagespauschale"));
_months = _getmonth(_sql,_full_sync);
final anywheresoftware.b4a.BA.IterableList group22 = _months;
final int groupLen22 = group22.getSize();
for (int index22 = 0; index22 < groupLen22;index22++){
_monthentry = BA.ObjectToString(group22.Get(index22));
_s = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata();
_s.Initialize();
_s.ListOfColumns.Initialize();
_s.ListOfValues.Initialize();
// entries have the form "month|year"
_monthyear = __c.Regex.Split("\\|",_monthentry);
// The split entry gives the month at index 0 and the year at index 1, and the query matches both.
_strsql = "SELECT * FROM "+_sql._tabledata+" WHERE Monat="+_monthyear[(int) (0)]+" AND Jahr="+_monthyear[(int) (1)];
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject((android.database.Cursor)(_sql._mysql.ExecQuery(_strsql)));
// Only the first row matching the month and year is read.
_rs.setPosition((int) (0));
final anywheresoftware.b4a.BA.IterableList group38 = _fields;
final int groupLen38 = group38.getSize();
for (int index38 = 0; index38 < groupLen38;index38++){
_sp = BA.ObjectToString(group38.Get(index38));
if (_rs.GetString(_sp)== null) { 
_selectclause = "";
 }else {
_selectclause = _rs.GetString(_sp);
if ((_selectclause).equals(_strempty)) { 
_selectclause = "xx";
 };
if ((_selectclause).equals("null")) { 
_selectclause = "";
 };
 };
_s.ListOfColumns.Add((Object)(_sp));
_s.ListOfValues.Add((Object)(_selectclause));
 }
;
// Month and year are parsed through double, so "3" and "3.0" both give 3.
_s.Jahr = (int)(Double.parseDouble(_monthyear[(int) (1)]));
_s.Monat = (int)(Double.parseDouble(_monthyear[(int) (0)]));
_arrfullmonth.Add((Object)(_s));
_rs.Close();
 }
;
_global._writelogwebsync(getActivityBA(),"getDatabaseMonthData ::: Monate gespeichert="+BA.NumberToString(_arrfullmonth.getSize()));
return _arrfullmonth;
}
/**
 * Lists the months to upload as "month|year", oldest first. Each row becomes "index|year|month"
 * with index = year*12 + month; year 10, month 3 gives "123|10|3", which is returned as "3|10".
 * Sorting compares strings, which matches numeric order while every index has the same number of
 * digits. Duplicate months are not removed.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth(velveto.ShiftplanerTrail.clssql _sql,boolean _full_sync) throws Exception{
String _strsql = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _lstreturn = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
int _m = 0;
int _j = 0;
String[] _parts = null;
String _qry = "";
_strsql = "SELECT * FROM "+_sql._tabledata;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lstreturn = new anywheresoftware.b4a.objects.collections.List();
_lstreturn.Initialize();
// Without a full sync only rows marked changed='x' are read.
if (__c.Not(_full_sync)) { 
_qry = _strsql+" WHERE changed='x'";
 }else {
_qry = _strsql;
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sql._mysql.ExecQuery(_qry)));
final int limit8 = (int) (_cur.getRowCount()-1);
for (_i = 0; _i <= limit8; _i++) {
try { 
_cur.setPosition(_i);
_j = (int)(Double.parseDouble(_cur.GetString("Jahr")));
_m = (int)(Double.parseDouble(_cur.GetString("Monat")));
// Rows whose year or month is -1 are skipped; a row that fails to parse is logged and skipped
// without stopping the loop.
if (_j!=-1 && _m!=-1) { 
// the leading month index makes the list sortable
_lst.Add((Object)(BA.NumberToString(_j*12+_m)+"|"+BA.NumberToString(_j)+"|"+BA.NumberToString(_m)));
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
__c.LogImpl("8133562390","GetMonth : "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
;
_cur.Close();
_lst.Sort(__c.True);
final int limit23 = (int) (_lst.getSize()-1);
for (_i = 0; _i <= limit23; _i++) {
_parts = __c.Regex.Split("\\|",BA.ObjectToString(_lst.Get(_i)));
_lstreturn.Add((Object)(_parts[(int) (2)]+"|"+_parts[(int) (1)]));
 }
;
return _lstreturn;
}
/**
 * Collects the settings to upload as parallel name and value lists, with umlauts in the names
 * converted. The table name is taken from the global database object, while the query runs on the
 * connection passed in.
 */
public velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings  _getsettingdata(velveto.ShiftplanerTrail.clssql _sql,boolean _full_sync) throws Exception{
anywheresoftware.b4a.objects.collections.List _tst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _qry = "";
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings _settings = null;
anywheresoftware.b4a.objects.collections.List _tmpdays = null;
int _i = 0;
String _val = "";
String _opt = "";
_tst = new anywheresoftware.b4a.objects.collections.List();
_tst.Initialize();
_qry = "SELECT * FROM "+_global._mysql(getActivityBA())._tablesettings;
_settings = new velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings();
_settings.Initialize();
_settings.ListOfColumns.Initialize();
_settings.ListOfValues.Initialize();
_tmpdays = new anywheresoftware.b4a.objects.collections.List();
_tmpdays.Initialize();
if (_full_sync==__c.False) { 
_qry = _qry+" WHERE changed='x'";
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sql._mysql.ExecQuery(_qry)));
_cur.setPosition((int) (0));
final int limit15 = (int) (_cur.getRowCount()-1);
for (_i = 0; _i <= limit15; _i++) {
_cur.setPosition(_i);
_val = _cur.GetString("Value");
_opt = _convertumlaute(_cur.GetString("Option"));
// only filled settings are sent
if ((_val).equals("") == false) { 
_settings.ListOfColumns.Add((Object)(_opt));
_settings.ListOfValues.Add((Object)(_val));
_tmpdays.Add((Object)(_val));
 };
 }
;
_cur.Close();
_global._writelogwebsync(getActivityBA(),"getSettingData ::: Settings gespeichert="+BA.NumberToString(_settings.ListOfColumns.getSize()));
return _settings;
}
/**
 * Refreshes the device name in _mylokalaccess from the stored settings and returns that same
 * object, not a copy.
 */
public velveto.ShiftplanerTrail.clswebsync_webserver._webuser  _getuser() throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _connectdata = null;
_connectdata = _getconnectdata();
_mylokalaccess.DeviceName = _connectdata.DeviceName;
return _mylokalaccess;
}
/**
 * Must run before any other method: innerInitialize resets all fields, then the stored credentials
 * are loaded and the callback target is recorded.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mycallmodule,String _afterfunctionrunname) throws Exception{
innerInitialize(_ba);
int _i = 0;
_mylokalaccess = _getconnectdata();
_mymod = _mycallmodule;
_myfunc = _afterfunctionrunname;
// one empty entry per day of a month
for (_i = 1 ; _i <= 31; _i++) {
// The first pass assigns and later passes append with "|". Each piece has 23 characters, so 31
// pieces and 30 separators give 743 characters.
if ((_strempty).equals("")) { 
_strempty = "00:00-00:00$00:00-00:00";
 }else {
_strempty = _strempty+"|"+"00:00-00:00$00:00-00:00";
 };
 }
;
if (_mylokalaccess.IsInitialized==__c.False) { 
_callreturn("NoAccessData",__c.Null);
 };
return "";
}
/**
 * Linear, case-insensitive search, so "ABC" matches "abc". An empty list returns false.
 */
public boolean  _isinlist(String _item,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
final anywheresoftware.b4a.BA.IterableList group2 = _list;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
String _link = "";
for (;index2 < groupLen2;index2++){
_link = BA.ObjectToString(group2.Get(index2));
if ((_item.toLowerCase()).equals(_link.toLowerCase())) { 
return __c.True;
 };
 }
;
return __c.False;
}
/**
 * Disables sync and clears the credentials, device and e-mail. lastAcc and lastAccMonth become
 * "0", so a later ReceiveData asks for data since 0.
 */
public String  _logout() throws Exception{
velveto.ShiftplanerTrail.clsuser _usercls = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett2 = null;
_usercls = _global._getusercls(getActivityBA());
_sett2 = _usercls._getsyncsettings();
_sett2.Aktiviert = __c.False;
_sett2.Pausiert = __c.False;
_sett2.DeviceName = "";
_sett2.eMail = "";
_sett2.lastAcc = BA.NumberToString(0);
_sett2.lastAccMonth = BA.NumberToString(0);
_sett2.pw = "";
_sett2.UID = "";
_usercls._setsyncsettings(_sett2);
return "";
}
/**
 * Empty handler; its event is the one UpdateLocalUserToServer waits for.
 */
public void  _myweb1_user_overwritten(String _res) throws Exception{
}
/**
 * Handles a rejected request: it hides the progress dialog, logs the reason and forwards it to
 * <_myfunc>_Failure. For any reason, _ohelp._wascreated is cleared.
 */
public String  _myweb_no_access(String _reason) throws Exception{
velveto.ShiftplanerTrail.clsuser _usercls = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett2 = null;
__c.ProgressDialogHide();
_global._writelogwebsync(getActivityBA(),"NoAccess : "+_reason);
// The access file is deleted only when it exists and the reason is "-2".
if (__c.File.Exists(__c.File.getDirInternal(),_const_lokal_id_file) && (_reason).equals(BA.NumberToString(-2))) { 
__c.File.Delete(__c.File.getDirInternal(),_const_lokal_id_file);
 };
// -2: the access data were rejected
if ((_reason).equals(BA.NumberToString(-2))) { 
_usercls = _global._getusercls(getActivityBA());
_sett2 = _usercls._getsyncsettings();
_sett2.Aktiviert = __c.False;
_sett2.Pausiert = __c.False;
_sett2.pw = "";
_usercls._setsyncsettings(_sett2);
 };
_ohelp._wascreated = __c.False;
_callreturn("Failure",(Object)(_reason));
return "";
}
/**
 * Empty handler; its event is waited for in ReceiveData, with the done flag in result[0] and the
 * data in result[1].
 */
public void  _myweb_return_data(boolean _isdone,velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _result) throws Exception{
}
/**
 * Empty handler; its event is waited for in BuildExportData.
 */
public void  _myweb_return_timestamp(String _s) throws Exception{
}
/**
 * Empty handler; its event is waited for in ReceiveData and in TestConnectionAfterLogin.
 */
public void  _myweb_return_userdata(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _webuser) throws Exception{
}
/**
 * Empty handler; its event is waited for in CreateNewUser.
 */
public void  _myweb_user_created(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _u) throws Exception{
}
/**
 * Empty handler; its event is waited for in DeleteUser.
 */
public void  _myweb_userdeleted(boolean _deleted) throws Exception{
}
/**
 * Exact string comparison against "month|year" built from the arguments: month 3 and year 7 search
 * for "3|7". An empty list returns false.
 */
public boolean  _proofmonthforexists(anywheresoftware.b4a.objects.collections.List _arrfullmonth,int _monat,int _jahr) throws Exception{
String _strsuche = "";
final anywheresoftware.b4a.BA.IterableList group2 = _arrfullmonth;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
String _item = "";
_strsuche = BA.NumberToString(_monat)+"|"+BA.NumberToString(_jahr);
for (;index2 < groupLen2;index2++){
_item = BA.ObjectToString(group2.Get(index2));
if ((_item).equals(_strsuche)) { 
return __c.True;
 };
 }
;
return __c.False;
}
/**
 * Imports server data into the local databases. It returns at the first WaitFor, so callers do not
 * wait for the import.
 */
public void  _receivedata() throws Exception{
ResumableSub_ReceiveData rsub = new ResumableSub_ReceiveData(this);
rsub.resume(ba, null);
}
/**
 * Flow: fetch the account's user data, request the data changed since lastAcc, reconcile users,
 * import months and settings, clear markers, and then refresh the main activity if anything
 * arrived.
 */
public static class ResumableSub_ReceiveData extends BA.ResumableSub {
public ResumableSub_ReceiveData(velveto.ShiftplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
int _countdata = 0;
int _countsetting = 0;
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _userdata = null;
anywheresoftware.b4a.objects.collections.List _lstusersserver = null;
boolean _isdone = false;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _result = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _partner = null;
velveto.ShiftplanerTrail.clsschichten _schichten = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;

case 0:
this.state = 1;
_countdata = (int) (0);
_countsetting = (int) (0);
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
_client._user_import(parent._mylokalaccess.eMail,parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// Resumes on myweb_return_userdata with the account in result[0]; null means no access, and the
// sub logs out and stops.
parent.__c.WaitFor("myweb_return_userdata", ba, this, null);
this.state = 23;
return;

case 23:
this.state = 1;
_userdata = (velveto.ShiftplanerTrail.clswebsync_webserver._webuser) result[0];
break;

case 1:
this.state = 4;
if (_userdata== null) { 
this.state = 3;
}break;

case 3:
this.state = 4;
parent._logout();
return;

case 4:
this.state = 5;
_lstusersserver = new anywheresoftware.b4a.objects.collections.List();
// UsedUser holds the account's user names separated by "|".
_lstusersserver = parent.__c.ArrayToList(parent.__c.Regex.Split("\\|",_userdata.UsedUser));
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// lastAcc is parsed through double, so "0" asks for everything since 0.
_client._getdatafromserver((long)(Double.parseDouble(parent._global._getusercls(parent.getActivityBA())._getsyncsettings().lastAcc)));
parent.__c.WaitFor("myweb_return_data", ba, this, null);
this.state = 24;
return;

case 24:
this.state = 5;
_isdone = (Boolean) result[0];
_result = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct) result[1];
break;

case 5:
this.state = 10;
// When the server reports the transfer as not done, the sub ends without importing, logging or
// refreshing.
if (_isdone==parent.__c.False) { 
this.state = 7;
}break;

case 7:
this.state = 10;
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
if (_result.IsInitialized) { 
this.state = 13;
}break;

case 13:
this.state = 14;
// Only the first user entry supplies the timestamp for CheckUsers; every entry is imported below.
_partner = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers)(_result.ListOfUsers.Get((int) (0)));
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Partneraccount "+_partner.Username);
// Runs before the import, so every user named by the server has a local entry and database before
// its data is written.
parent._checkusers(_lstusersserver,_partner.LastTimeStamp,_userdata.StandardUser);
_countdata = parent._receiveddatafromserver(_result);
_countsetting = parent._receivedsettingsfromserver(_result);
// Clears the change markers of every user, so nothing that is now marked is queued for the next
// upload.
parent._resetmarkers();
break;

case 14:
this.state = 15;
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Monate empfangen : "+BA.NumberToString(_countdata));
parent._global._writelogwebsync(parent.getActivityBA(),"ReceiveData ::: Settings empfangen : "+BA.NumberToString(_countsetting));
break;

case 15:
this.state = 18;
// An empty setting triggers the shift conversion. The next SyncData is then flagged export-only,
// the app is flagged to restart and refresh, the converted data is uploaded and the main
// activity's resume sub is called.
if ((parent._global._mysql(parent.getActivityBA())._getsetting("tmpfreethirtyseven")).equals("")) { 
this.state = 17;
}break;

case 17:
this.state = 18;
parent.__c.LogImpl("8133693485","clsWebSync: Is empty",0);
_schichten = new velveto.ShiftplanerTrail.clsschichten();
_schichten._initialize(ba,parent.__c.True);
_schichten._convert();
parent._svcwebsync._only_export = parent.__c.True;
parent._main._restart_app = parent.__c.True;
parent._main._do_refresh = parent.__c.True;
parent._global._refresh_temporary(parent.getActivityBA());
parent.__c.LogImpl("8133693494","Export converted shifts",0);
parent._buildexportdata();
parent.__c.CallSubNew(ba,parent._main.getObject(),"Activity_Resume");
break;

case 18:
this.state = 19;
parent.__c.ProgressDialogHide();
break;

case 19:
this.state = 22;
// The main activity is asked to refresh only when at least one month or setting was imported.
if (_countdata>0 || _countsetting>0) { 
this.state = 21;
}break;

case 21:
this.state = 22;
parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"Refresh_Me_Websync");
break;

case 22:
this.state = -1;
parent.__c.LogImpl("8133693505","SyncData ready",0);
break;
}
}
}
}
/**
 * Writes each received month into the database of its user, with one transaction per user, and
 * returns the number of UPDATE statements run across all users. A missing month is created first.
 * The values are mapped back (" " becomes "", "xx" becomes the placeholder), and a value of "null"
 * leaves that column out. For example, columns [Stunden, Info] with values ["xx", "it's"] give SET
 * "Stunden"='<placeholder>', "Info"='it''s' WHERE Monat='3' AND Jahr='7'.
 */
public int  _receiveddatafromserver(velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _result) throws Exception{
String _updatestring = "";
String _setclause = "";
String _statement = "";
anywheresoftware.b4a.objects.collections.List _aggdata = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _partner = null;
velveto.ShiftplanerTrail.clssql _mytmpsql = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata _data_cls = null;
int _year = 0;
int _month = 0;
int _sp = 0;
String _spalte = "";
String _wert = "";
boolean _wasalreadycreated = false;
int _countdata = 0;
_countdata = (int) (0);
final anywheresoftware.b4a.BA.IterableList group3 = _result.ListOfUsers;
final int groupLen3 = group3.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
_partner = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers)(group3.Get(index3));
_mytmpsql = new velveto.ShiftplanerTrail.clssql();
_mytmpsql._initialize(ba);
_mytmpsql._opendatabase(_global._getusercls(getActivityBA()),_partner.Username);
_updatestring = "UPDATE "+_mytmpsql._tabledata+" SET ";
_mytmpsql._mysql.BeginTransaction();
_aggdata = new anywheresoftware.b4a.objects.collections.List();
// The months already in this user's database; they are checked before each update.
_aggdata = _mytmpsql._getmonth();
final anywheresoftware.b4a.BA.IterableList group4 = _partner.ListOfData;
final int groupLen4 = group4.getSize();
for (int index4 = 0; index4 < groupLen4;index4++){
_data_cls = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructdata)(group4.Get(index4));
_month = _data_cls.Monat;
_year = _data_cls.Jahr;
// Entries with month 0 are skipped.
if (_month==0) { 
continue;};
final int limit24 = (int) (_data_cls.ListOfColumns.getSize()-1);
_setclause = "";
_wasalreadycreated = __c.False;
for (_sp = 0; _sp <= limit24; _sp++) {
_spalte = BA.ObjectToString(_data_cls.ListOfColumns.Get(_sp));
_wert = BA.ObjectToString(_data_cls.ListOfValues.Get(_sp));
// the month must exist before it can be updated
if (_wasalreadycreated==__c.False) { 
if (_proofmonthforexists(_aggdata,_data_cls.Monat,_data_cls.Jahr)==__c.False) { 
_mytmpsql._createdummymonth(_month,_year);
 };
_wasalreadycreated = __c.True;
 };
if (_wert!= null) { 
if ((_wert).equals(" ")) { 
_wert = "";};
if ((_wert).equals("xx")) { 
_wert = _strempty;};
 };
if ((_wert).equals("null")==false) { 
if ((_setclause).equals("")==false) { 
_setclause = _setclause+", ";
 };
// Column names are quoted as identifiers, and single quotes in values are doubled so that the
// value stays one SQL string literal.
_setclause = _setclause+_quoteidentifier(_spalte)+"='"+_wert.replace("'","''")+"'";
 };
 }
;
_statement = _updatestring+_setclause+" WHERE Monat='"+BA.NumberToString(_month)+"' AND Jahr='"+BA.NumberToString(_year)+"'";
// an HTML error page instead of data stops the import of this user
if (_statement.indexOf("<title>MobyKlick</title>")>-1) { 
break;};
_mytmpsql._exec2(_statement);
_countdata = (int) (_countdata+1);
 }
;
// Marks the transaction successful before ending it; this is what commits the writes of this user.
_mytmpsql._mysql.TransactionSuccessful();
_mytmpsql._mysql.EndTransaction();
 }
;
__c.ProgressDialogHide();
_global._writelogwebsync(getActivityBA(),"Import fertig");
return _countdata;
}
/**
 * Wraps a name in double quotes and doubles any quote inside it, so my"col becomes "my""col".
 */
private String _quoteidentifier(String _name) {
return "\""+_name.replace("\"","\"\"")+"\"";
}
/**
 * Saves each received setting into its user's database inside one transaction and returns the
 * number saved. During the writes _dontsyncwebsync is set on that connection. The scaling factor
 * read from the global database is written back afterwards, so a received value for it does not
 * stay.
 */
public int  _receivedsettingsfromserver(velveto.ShiftplanerTrail.clswebsync_synchserver._syncstruct _result) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers _partner = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructsettings _data_cls = null;
velveto.ShiftplanerTrail.clssql _mytmpsql = null;
String _scallimit = "";
velveto.ShiftplanerTrail.clssql._struappsettings _myinternal = null;
int _i = 0;
String _spaltenname = "";
String _wert = "";
int _countsettings = 0;
_countsettings = (int) (0);
final anywheresoftware.b4a.BA.IterableList group3 = _result.ListOfUsers;
final int groupLen3 = group3.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
_partner = (velveto.ShiftplanerTrail.clswebsync_synchserver._syncstructusers)(group3.Get(index3));
_data_cls = _partner.Settings;
_mytmpsql = new velveto.ShiftplanerTrail.clssql();
_mytmpsql._initialize(ba);
_mytmpsql._opendatabase(_global._getusercls(getActivityBA()),_partner.Username);
_mytmpsql._mysql.BeginTransaction();
_mytmpsql._dontsyncwebsync = __c.True;
// the local scaling factor is kept
_scallimit = _global._mysql(getActivityBA())._getappsettings().Skalierungsfaktor;
final int limit8 = (int) (_data_cls.ListOfColumns.getSize()-1);
for (_i = 0; _i <= limit8; _i++) {
_spaltenname = _convertumlauteback(BA.ObjectToString(_data_cls.ListOfColumns.Get(_i)));
_wert = BA.ObjectToString(_data_cls.ListOfValues.Get(_i));
// An entry "DB" with an empty value ends this user's settings loop.
if ((_spaltenname).equals("DB") && (_wert).equals("")) { 
break;};
if ((_wert).equals(" ")) { 
_wert = "";};
if (_spaltenname.indexOf("<title>MobyKlick</title>")>-1 || _wert.indexOf("<title>MobyKlick</title>")>-1) { 
break;};
// A setting that fails to save is logged and not counted, and the loop goes on with the next one.
try { 
_mytmpsql._savesetting2(_spaltenname,_wert);
_countsettings = (int) (_countsettings+1);
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
__c.LogImpl("8133824541",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
;
_myinternal = _mytmpsql._getappsettings();
_myinternal.Skalierungsfaktor = _scallimit;
_mytmpsql._setappsettings(_myinternal);
_mytmpsql._dontsyncwebsync = __c.False;
_mytmpsql._mysql.TransactionSuccessful();
_mytmpsql._mysql.EndTransaction();
 }
;
return _countsettings;
}
/**
 * Clears the changed column in both the data table and the settings table of every local user, so
 * none of their rows is picked up by a later non-full export.
 */
public String  _resetmarkers() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstu = null;
velveto.ShiftplanerTrail.clssql _mysql2 = null;
String _user = "";
_lstu = new anywheresoftware.b4a.objects.collections.List();
_lstu = _global._getusercls(getActivityBA())._getuser_list();
_global._writelogwebsync(getActivityBA(),"ResetMarkers ::: Alle Markierungen zum Senden über WebSync werden entfernt.");
final anywheresoftware.b4a.BA.IterableList group3 = _lstu;
final int groupLen3 = group3.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
_user = BA.ObjectToString(group3.Get(index3));
_mysql2 = new velveto.ShiftplanerTrail.clssql();
_mysql2._initialize(ba);
_mysql2._opendatabase(_global._getusercls(getActivityBA()),_user);
_mysql2._mysql.ExecNonQuery("UPDATE "+_mysql2._tabledata+" SET changed=''");
_mysql2._mysql.ExecNonQuery("UPDATE "+_mysql2._tablesettings+" SET changed=''");
 }
;
__c.ProgressDialogHide();
return "";
}
/**
 * Calls _setuser_actuser for each shown user in turn and finally for the name read before the
 * loop, so the active user ends where it started. It then records the web sync as requested in the
 * global synch settings.
 */
public String  _setallusertologgedin() throws Exception{
velveto.ShiftplanerTrail.clsuser _cuser = null;
anywheresoftware.b4a.objects.collections.List _lstusers = null;
String _standarduser = "";
int _i = 0;
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _synch = null;
_cuser = _global._getusercls(getActivityBA());
_lstusers = new anywheresoftware.b4a.objects.collections.List();
_lstusers = _cuser._getshowusers();
_standarduser = _cuser._getusername();
final int limit5 = (int) (_lstusers.getSize()-1);
for (_i = 0; _i <= limit5; _i++) {
_cuser._setuser_actuser(BA.ObjectToString(_lstusers.Get(_i)));
 }
;
_cuser._setuser_actuser(_standarduser);
_synch = _global._mysql(getActivityBA())._getsynchsettings();
_synch.WebSyncIsRequested = _global._mysql(getActivityBA())._const_websync_registered;
_global._mysql(getActivityBA())._setsynchsettings(_synch);
return "";
}
/**
 * Stores the credentials and device name, and sets Aktiviert true and Pausiert false; lastAcc is
 * left unchanged.
 */
public String  _setconnectdata(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _webuser) throws Exception{
velveto.ShiftplanerTrail.clsuser _usercls = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
_usercls = _global._getusercls(getActivityBA());
_sett = _usercls._getsyncsettings();
_sett.UID = _webuser.UID;
_sett.pw = _webuser.pw;
_sett.eMail = _webuser.eMail;
_sett.Aktiviert = __c.True;
_sett.Pausiert = __c.False;
_sett.DeviceName = _webuser.DeviceName;
_usercls._setsyncsettings(_sett);
return "";
}
/**
 * Tests new credentials without storing them. They are stored only when the test succeeds, and
 * because true is passed, every user is also marked logged in.
 */
public String  _setnewconnection(String _uid,String _password,String _email) throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _txx = null;
__c.LogImpl("8132775937","Springt hier rein",__c.Colors.Green);
_txx = new velveto.ShiftplanerTrail.clswebsync_webserver._webuser();
_txx.Initialize();
_txx.UID = _uid;
_txx.pw = _password;
_txx.eMail = _email;
_mylokalaccess = _txx;
_testconnectionafterlogin(__c.True);
return "";
}
/**
 * Stores the credentials locally first, then sends the overwrite through a client kept in
 * _global._bb without waiting for a reply.
 */
public String  _setuser(velveto.ShiftplanerTrail.clswebsync_webserver._webuser _u) throws Exception{
_setconnectdata(_u);
_global._bb = new velveto.ShiftplanerTrail.clswebsync_webserver();
_global._bb._initialize(ba,this,"myWeb",_mylokalaccess.UID,_mylokalaccess.pw);
_global._bb._user_overwrite(_u);
return "";
}
/**
 * Runs a full synchronisation: export first, then import.
 */
public void  _syncdata() throws Exception{
ResumableSub_SyncData rsub = new ResumableSub_SyncData(this);
rsub.resume(ba, null);
}
/**
 * The export runs unless _only_import is set, and each of the two steps has its own handler, so a
 * failure in the export does not prevent the import. _only_import is cleared after every run, and
 * _only_export ends the run before the import and clears itself.
 */
public static class ResumableSub_SyncData extends BA.ResumableSub {
public ResumableSub_SyncData(velveto.ShiftplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: ==============AB HIER GEHTS LOS=================");
break;

case 1:
this.state = 10;
if (parent._svcwebsync._only_import==parent.__c.False) { 
this.state = 3;
}break;

case 3:
this.state = 4;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: ====================Starte BuildExportData====================");
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// Resumes on task_completed_buildexport, which _callreturntaskcompleted raises. An exception
// thrown by _buildexportdata before it suspends goes to state 8.
parent._buildexportdata();
parent.__c.WaitFor("task_completed_buildexport", ba, this, null);
this.state = 21;
return;

case 21:
this.state = 9;
break;

case 8:
this.state = 9;
this.catchState = 0;
parent._global._addtolog(parent.getActivityBA(),"Fehler in WebSync SyncData BuildExportData : "+parent.__c.LastException(parent.getActivityBA()).getMessage());
parent.__c.LogImpl("8132710422",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 9:
this.state = 10;
this.catchState = 0;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: Ends Task_Completed_BuildExport");
break;

case 10:
this.state = 11;
parent._svcwebsync._only_import = parent.__c.False;
break;

case 11:
this.state = 14;
if (parent._svcwebsync._only_export) { 
this.state = 13;
}break;

case 13:
this.state = 14;
parent._global._writelogwebsync(parent.getActivityBA(),"SyncData ::: ONLY_EXPORT ... Abort");
parent._svcwebsync._only_export = parent.__c.False;
parent.__c.ProgressDialogHide();
return;

case 14:
this.state = 15;
parent._global._writelogwebsync(parent.getActivityBA(),"======================Start User_Import=====================");
break;

case 15:
this.state = 20;
this.catchState = 19;
this.state = 17;
break;

case 17:
this.state = 20;
this.catchState = 19;
// Not awaited: SyncData ends once ReceiveData first suspends, so only errors before that point
// reach state 19.
parent._receivedata();
break;

case 19:
this.state = 20;
this.catchState = 0;
parent._global._addtolog(parent.getActivityBA(),"Fehler in WebSync SyncData ReceiveData : "+parent.__c.LastException(parent.getActivityBA()).getMessage());
parent.__c.LogImpl("8132710443",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;
}
        }
        catch (Exception e) {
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
 * Adds each server user not found locally (compared case-insensitively), opens its new database
 * and resets its change markers so it starts with nothing to upload. If any user was added, the
 * standard user becomes the active one.
 */
public String  _syncusersfromservertolocal(anywheresoftware.b4a.objects.collections.List _serverusers,String _standarduser) throws Exception{
velveto.ShiftplanerTrail.clsuser _cuser = null;
velveto.ShiftplanerTrail.clsuser._struusers _newuser = null;
velveto.ShiftplanerTrail.clssql _usersql = null;
String _username = "";
boolean _usersadded = false;
_cuser = new velveto.ShiftplanerTrail.clsuser();
_cuser._initialize(ba);
_cuser._start();
final anywheresoftware.b4a.BA.IterableList group4 = _serverusers;
final int groupLen4 = group4.getSize();
for (int index4 = 0; index4 < groupLen4;index4++){
_username = BA.ObjectToString(group4.Get(index4));
if (_isinlist(_username,_cuser._getuser_list())==__c.False) { 
_newuser = new velveto.ShiftplanerTrail.clsuser._struusers();
_newuser.Initialize();
_newuser.Username = _username;
_cuser._user_addset(_newuser);
_usersql = new velveto.ShiftplanerTrail.clssql();
_usersql._initialize(ba);
_usersql._opendatabase(_cuser,_username);
_usersql._resetchangedmarker();
_usersadded = __c.True;
 };
 }
;
if (_usersadded) { 
_global._getusercls(getActivityBA())._setuser_actuser(_standarduser);
_global._writelogwebsync(getActivityBA(),"SyncUsersFromServer ::: Update erfolgreich");
 };
return "";
}
public void  _task_completed_buildexport() throws Exception{
}
/**
 * Checks credentials against the server; the result goes to the caller's WrongAccessData or
 * IsConnected sub.
 */
public void  _testconnectionafterlogin(boolean _askwhereisactual) throws Exception{
ResumableSub_TestConnectionAfterLogin rsub = new ResumableSub_TestConnectionAfterLogin(this,_askwhereisactual);
rsub.resume(ba, null);
}
/**
 * Flow: import the account through the shared client, add server users missing from the shown
 * users, adopt the reply as _mylokalaccess, reset the sync stamps, then store the credentials and
 * report IsConnected.
 */
public static class ResumableSub_TestConnectionAfterLogin extends BA.ResumableSub {
public ResumableSub_TestConnectionAfterLogin(velveto.ShiftplanerTrail.clswebsync_synchserver parent,boolean _askwhereisactual) {
this.parent = parent;
this._askwhereisactual = _askwhereisactual;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
boolean _askwhereisactual;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _user = null;
String _wrongaccesssub = "";
anywheresoftware.b4a.objects.collections.List _svruser = null;
anywheresoftware.b4a.objects.collections.List _cltuser = null;
String _username = "";
velveto.ShiftplanerTrail.clsuser._struusers _newuser = null;
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _sett = null;
anywheresoftware.b4a.BA.IterableList group15;
int index15;
int groupLen15;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;

case 0:
this.state = 1;
parent._global._writelogwebsync(parent.getActivityBA(),"TestConnectionAfterLogin : Start");
parent._testforconnection = parent.__c.True;
parent._testconnectionafterlogin_client._initialize(ba,parent,"myWeb",parent._mylokalaccess.UID,parent._mylokalaccess.pw);
// _clsreturn is pointed at this object, so the client's events come back here.
parent._testconnectionafterlogin_client._clsreturn = parent;
parent._testconnectionafterlogin_client._user_import(parent._mylokalaccess.eMail,parent._mylokalaccess.UID,parent._mylokalaccess.pw);
parent.__c.WaitFor("myweb_return_userdata", ba, this, null);
this.state = 29;
return;

case 29:
this.state = 1;
_user = (velveto.ShiftplanerTrail.clswebsync_webserver._webuser) result[0];
break;

case 1:
this.state = 10;
// A null reply calls <_myfunc>_WrongAccessData if it exists and ends the sub without hiding the
// progress dialog.
if (_user== null) { 
this.state = 3;
}break;

case 3:
this.state = 4;
_wrongaccesssub = parent._myfunc+"_WrongAccessData";
break;

case 4:
this.state = 9;
if (parent.__c.SubExists(ba,parent._mymod,_wrongaccesssub)) { 
this.state = 6;
}break;

case 6:
this.state = 9;
parent.__c.CallSubNew(ba,parent._mymod,_wrongaccesssub);
break;

case 9:
this.state = 10;
return;

case 10:
this.state = 11;
parent._global._writelogwebsync(parent.getActivityBA(),"Received User Data");
_svruser = new anywheresoftware.b4a.objects.collections.List();
_svruser = parent.__c.ArrayToList(parent.__c.Regex.Split("\\|",_user.UsedUser));
_cltuser = new anywheresoftware.b4a.objects.collections.List();
_cltuser = parent._global._getusercls(parent.getActivityBA())._getshowusers();
break;

case 11:
this.state = 18;
group15 = _svruser;
index15 = 0;
groupLen15 = group15.getSize();
this.state = 30;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
// Only users missing from the shown users are added; the comparison ignores case.
if (parent._isinlist(_username,_cltuser)==parent.__c.False) { 
this.state = 16;
}break;

case 16:
this.state = 17;
_newuser = new velveto.ShiftplanerTrail.clsuser._struusers();
_newuser.Initialize();
_newuser.Username = _username;
parent._global._getusercls(parent.getActivityBA())._user_addset(_newuser);
break;

case 17:
this.state = 31;
break;

case 18:
this.state = 19;
parent._mylokalaccess = _user;
_sett = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
_sett.Aktiviert = parent.__c.True;
_sett.DeviceName = _user.DeviceName;
_sett.eMail = _user.eMail;
_sett.UID = _user.UID;
// Both stamps are reset to "0", so the next ReceiveData requests all data since 0.
_sett.lastAcc = BA.NumberToString(0);
_sett.lastAccMonth = BA.NumberToString(0);
_sett.Pausiert = parent.__c.False;
parent._global._getusercls(parent.getActivityBA())._setsyncsettings(_sett);
break;

case 19:
this.state = 28;
if (parent._testforconnection) { 
this.state = 21;
}break;

case 21:
this.state = 22;
// Stores the credentials from the server reply, including its password, and keeps the stamps just
// reset.
parent._setconnectdata(_user);
parent._callreturn("IsConnected",parent.__c.Null);
break;

case 22:
this.state = 27;
// True only when called through _setnewconnection.
if (_askwhereisactual) { 
this.state = 24;
}break;

case 24:
this.state = 27;
parent._setallusertologgedin();
break;

case 27:
this.state = 28;
parent._testforconnection = parent.__c.False;
break;

case 28:
this.state = -1;
parent.__c.ProgressDialogHide();
break;

case 30:
this.state = 18;
if (index15 < groupLen15) {
this.state = 13;
_username = BA.ObjectToString(group15.Get(index15));}
break;

case 31:
this.state = 30;
index15++;
break;
}
}
}
}
/**
 * Sends the local user list and the standard user to the server; the result arrives later on
 * myweb1_user_overwritten.
 */
public void  _updatelocalusertoserver() throws Exception{
ResumableSub_UpdateLocalUserToServer rsub = new ResumableSub_UpdateLocalUserToServer(this);
rsub.resume(ba, null);
}
/**
 * Joins the user names with "|", so ["A","B","C"] becomes "A|B|C". The client uses the prefix
 * "myWeb1" so that its reply arrives on a separate event. An exception goes to state 15, and every
 * path ends at 16, which clears the change markers.
 */
public static class ResumableSub_UpdateLocalUserToServer extends BA.ResumableSub {
public ResumableSub_UpdateLocalUserToServer(velveto.ShiftplanerTrail.clswebsync_synchserver parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswebsync_synchserver parent;
anywheresoftware.b4a.objects.collections.List _llstusers = null;
String _strusers = "";
String _items = "";
velveto.ShiftplanerTrail.clsuser._struwebsyncsettings _tmp = null;
velveto.ShiftplanerTrail.clswebsync_webserver._webuser _wuser = null;
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;
String _res = "";
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return ;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
_llstusers = new anywheresoftware.b4a.objects.collections.List();
_llstusers = parent._global._getusercls(parent.getActivityBA())._getuser_list();
_strusers = "";
break;

case 4:
this.state = 13;
group4 = _llstusers;
index4 = 0;
groupLen4 = group4.getSize();
this.state = 17;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The separator is added only between names, so an empty user list sends "".
if ((_strusers).equals("")==false) { 
this.state = 9;
}break;

case 9:
this.state = 12;
_strusers = _strusers+"|";
break;

case 12:
this.state = 18;
_strusers = _strusers+_items;
break;

case 13:
this.state = 16;
_tmp = parent._global._getusercls(parent.getActivityBA())._getsyncsettings();
_wuser = new velveto.ShiftplanerTrail.clswebsync_webserver._webuser();
_wuser.Initialize();
_wuser.eMail = _tmp.eMail;
_wuser.UID = _tmp.UID;
_wuser.pw = _tmp.pw;
_wuser.DeviceName = _tmp.DeviceName;
// The account is sent with share mode 0 and an empty share password.
_wuser.ShareDataMode = (int) (0);
_wuser.sharepw = "";
_wuser.UsedUser = _strusers;
_wuser.StandardUser = parent._global._getusercls(parent.getActivityBA())._getstandarduser();
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,parent,"myWeb1",_tmp.UID,_tmp.pw);
_client._user_overwrite(_wuser);
parent.__c.WaitFor("myweb1_user_overwritten", ba, this, null);
this.state = 19;
return;

case 19:
this.state = 16;
_res = (String) result[0];
break;

case 15:
this.state = 16;
this.catchState = 0;
parent.__c.LogImpl("8134021143",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 16:
this.state = -1;
this.catchState = 0;
parent._resetmarkers();
break;

case 17:
this.state = 13;
if (index4 < groupLen4) {
this.state = 6;
_items = BA.ObjectToString(group4.Get(index4));}
break;

case 18:
this.state = 17;
index4++;
break;
}
        }
        catch (Exception e) {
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
 * A numeric argument returns at once without sending. Otherwise a client with no UID asks the
 * server to handle a password reset for that address.
 */
public String  _userresetpassword(String _email) throws Exception{
if (__c.IsNumber(_email)) { 
return "";
 };
_global._bb = new velveto.ShiftplanerTrail.clswebsync_webserver();
_global._bb._initialize(ba,this,"myWeb",BA.ObjectToString(__c.Null),"");
_global._bb._sendpasswortrequest("",_email);
return "";
}
/**
 * Sends the current _mylokalaccess to the server and logs at once, without waiting for a reply.
 */
public String  _usersendmailaccess() throws Exception{
velveto.ShiftplanerTrail.clswebsync_webserver _client = null;
_client = new velveto.ShiftplanerTrail.clswebsync_webserver();
_client._initialize(ba,this,"myWeb",BA.ObjectToString(__c.Null),"");
_client._user_accesssend(_mylokalaccess);
_global._writelogwebsync(getActivityBA(),"Mail with Access Data sended");
return "";
}
/**
 * Records the sender and reports SubNotFound for every method name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One month of one user: column names and values are parallel lists, linked by index, and Jahr and
 * Monat select the row.
 */
public static class _syncstructdata {
public boolean IsInitialized;
public int Jahr;
public anywheresoftware.b4a.objects.collections.List ListOfColumns;
public anywheresoftware.b4a.objects.collections.List ListOfValues;
public int Monat;
/**
 * Until this runs both lists are null; afterwards they are new and empty, and Jahr and Monat are
 * 0.
 */
public void Initialize() {
IsInitialized = true;
Jahr = 0;
Monat = 0;
ListOfColumns = new anywheresoftware.b4a.objects.collections.List();
ListOfValues = new anywheresoftware.b4a.objects.collections.List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Settings of one user as parallel lists of option names and values.
 */
public static class _syncstructsettings {
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List ListOfColumns;
public anywheresoftware.b4a.objects.collections.List ListOfValues;
public void Initialize() {
IsInitialized = true;
ListOfColumns = new anywheresoftware.b4a.objects.collections.List();
ListOfValues = new anywheresoftware.b4a.objects.collections.List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * The payload of one upload or download; ListOfUsers holds _syncstructusers entries.
 */
public static class _syncstruct {
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List ListOfUsers;
public void Initialize() {
IsInitialized = true;
ListOfUsers = new anywheresoftware.b4a.objects.collections.List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * One user's part of the payload. ReceiveData passes LastTimeStamp of the first entry to
 * CheckUsers as the new sync stamp.
 */
public static class _syncstructusers {
public boolean IsInitialized;
public long LastTimeStamp;
public anywheresoftware.b4a.objects.collections.List ListOfData;
public _syncstructsettings Settings;
public String UID;
public String Username;
/**
 * Settings is created but not initialised, so its lists stay null until a caller replaces or
 * initialises it.
 */
public void Initialize() {
IsInitialized = true;
UID = "";
Username = "";
Settings = new _syncstructsettings();
LastTimeStamp = 0L;
ListOfData = new anywheresoftware.b4a.objects.collections.List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Read and written through the global database's synch settings; of its fields, this class changes
 * only WebSyncIsRequested.
 */
public static class _strusynchronisation {
public boolean Aktiv;
public anywheresoftware.b4a.objects.collections.List Ignorelist;
public boolean IsInitialized;
public boolean Readyonly;
public boolean ShowNotizen;
public String StandardKalender;
public boolean SynchEvents;
public boolean SynchShifts;
public boolean WebSyncActiv;
public int WebSyncIsRequested;
public anywheresoftware.b4a.objects.collections.List lstgCalIgnoreShifts;
public void Initialize() {
IsInitialized = true;
Aktiv = false;
SynchShifts = false;
SynchEvents = false;
Readyonly = false;
Ignorelist = new anywheresoftware.b4a.objects.collections.List();
ShowNotizen = false;
StandardKalender = "";
lstgCalIgnoreShifts = new anywheresoftware.b4a.objects.collections.List();
WebSyncIsRequested = 0;
WebSyncActiv = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
