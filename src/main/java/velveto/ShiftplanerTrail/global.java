package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Code module shared by the whole app: the open databases of the current user (clsuser, clssql,
 * clssqlex), the language object, the month shown, the app log, failure reports, the trial state and
 * small converters for times, pauses and shift names.
 */
public class global {
private static global mostCurrent = new global();
public static String _währung = "";
public static String _seperator = "";
public static String _viewmode = "";
public static boolean _testversion = false;
public static boolean _dbdevelop = false;
public static boolean _isvpversion = false;
public static String _fsc = "";
public static global._strudate _date = null;
public static clslanguage _clsmylang = null;
public static clsuser _tmpclsuser = null;
public static clssql _mytmpsql = null;
public static clswebsync_webserver _bb = null;
public static List _lstofremovingmenu = null;
public static boolean _new_pause_mode = false;
public static boolean _tu_nicht_hochladen_nach_wechsel_von_benutzer = false;
public static boolean _dont_load_widget = false;
public static String _copytext = "";
public static boolean _is_new_installation = false;
public static boolean _create_db = false;
public static boolean _close_omain = false;
public static boolean _safemode = false;
public static boolean _logclssql = false;
public static boolean _logclsuser = false;
public static boolean _logcalculation = false;
public static String _text_replacement_name = "";
public static String _text_feiertag = "";
public static String _text_frei = "";
public static String _text_warten = "";
public static String _text_bestimmtes_datum = "";
public static String _text_notizen = "";
public static String _text_schichteinträge = "";
public static String _text_app_einstellungen = "";
public static String _text_feiertage = "";
public static String _text_suchen_nach = "";
public static String _text_mögliche_suchen = "";
public static clsuser _usercls = null;
public static clssql _mysqlobj = null;
public static clssqlex _mysqlexobj = null;
public static clstagesregeln _tagesregeln = null;
public static clsferienverwaltung _ferien = null;
public static List _feiertageeigene = null;
public static List _closelist = null;
public static List _loglist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
public dateutils _dateutils = null;
public davctls_activity_autoplan _davctls_activity_autoplan = null;
public davctls_activity_calculate _davctls_activity_calculate = null;
public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public davctls_activity_main _davctls_activity_main = null;
public davctls_mod_helpers _davctls_mod_helpers = null;
public davctls_mod_themes _davctls_mod_themes = null;
public mautoplan _mautoplan = null;
public modafterevent _modafterevent = null;
public modcalendarhelpers _modcalendarhelpers = null;
public modcalendartext _modcalendartext = null;
public modfeiertage _modfeiertage = null;
public modgcal _modgcal = null;
public modindex _modindex = null;
public modlayout _modlayout = null;
public modmovefelder _modmovefelder = null;
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
public ohelp _ohelp = null;
public opdfexport _opdfexport = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public oupdatelog _oupdatelog = null;
public svcgcal _svcgcal = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public widget_big _widget_big = null;
public widget_small _widget_small = null;
public xhelp _xhelp = null;
public xshiftstart _xshiftstart = null;
public httputils2service _httputils2service = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
_währung = "";
// regex for list-valued settings joined with "|" (clssql._converttostring drops the backslash when joining)
_seperator = "\\|";
_viewmode = "0";
// trial until dateutils._ist_app_freigeschalten finds an unlock
_testversion = true;
_dbdevelop = false;
_isvpversion = false;
// No unlock code exists: a random value made at process start, upper case so the lower-cased name checks never match.
_fsc = java.util.UUID.randomUUID().toString().toUpperCase();
_date = new global._strudate();
_clsmylang = new clslanguage();
_tmpclsuser = new clsuser();
_mytmpsql = new clssql();
_bb = new clswebsync_webserver();
_lstofremovingmenu = new List();
// pauses are stored as "HH:MM-HH:MM" ranges (column PausenNeu)
_new_pause_mode = true;
_tu_nicht_hochladen_nach_wechsel_von_benutzer = false;
_dont_load_widget = false;
_copytext = "";
_is_new_installation = false;
_create_db = false;
_close_omain = false;
_safemode = false;
_logclssql = false;
_logclsuser = false;
_logcalculation = false;
_text_replacement_name = "";
_text_feiertag = "";
_text_frei = "";
_text_warten = "";
_text_bestimmtes_datum = "";
_text_notizen = "";
_text_schichteinträge = "";
_text_app_einstellungen = "";
_text_feiertage = "";
_text_suchen_nach = "";
_text_mögliche_suchen = "";
_usercls = new clsuser();
_mysqlobj = new clssql();
_mysqlexobj = new clssqlex();
_tagesregeln = new clstagesregeln();
_ferien = new clsferienverwaltung();
_feiertageeigene = new List();
_closelist = new List();
_closelist.Initialize();
_loglist = new List();
_loglist.Initialize();
return "";
}
/**
 * Long-lived objects are bound to the process BA when there is one, so they outlive the activity
 * that created them.
 */
public static BA  _getprocessba(BA ba) throws Exception{
return (ba.processBA == null ? ba : ba.processBA);
}
public static clsuser  _getusercls(BA ba) throws Exception{
if (_usercls.IsInitialized()==Common.False) { 
_usercls = new clsuser();
_usercls._initialize(_getprocessba(ba));
_usercls._start();
 };
return _usercls;
}
/**
 * The field is set before the database is opened, so calls back into global while opening reach
 * this object instead of opening a second one.
 */
public static clssql  _mysql(BA ba) throws Exception{
clssql _s = null;
if (_mysqlobj.IsInitialized()==Common.False) { 
_s = new clssql();
_mysqlobj = _s;
_s._initialize(_getprocessba(ba));
_s._opendatabase(_getusercls(ba),"");
 };
return _mysqlobj;
}
public static clssqlex  _mysqlex(BA ba) throws Exception{
clssqlex _s = null;
if (_mysqlexobj.IsInitialized()==Common.False) { 
_s = new clssqlex();
_mysqlexobj = _s;
_s._initialize(_getprocessba(ba));
 };
return _mysqlexobj;
}
public static clslanguage  _getclslanguage(BA ba) throws Exception{
if (_clsmylang.IsInitialized()==Common.False) { 
_clsmylang = new clslanguage();
_clsmylang._initialize(_getprocessba(ba));
 };
return _clsmylang;
}
public static String  _gettranslate(BA ba,String _activity,String _option) throws Exception{
return _getclslanguage(ba)._gettext(_activity,_option);
}
public static boolean  _islanguagegerman(BA ba) throws Exception{
return _getclslanguage(ba)._lang_de;
}
public static boolean  _isstartwithsunday(BA ba) throws Exception{
return _getclslanguage(ba)._getstartwithsunday();
}
public static boolean  _is24format(BA ba) throws Exception{
return _getclslanguage(ba)._getshow24hourformat();
}
public static boolean  _isdevelop(BA ba) throws Exception{
return _dbdevelop;
}
/**
 * The label of the commission as the user named it in the commission settings of the month shown.
 */
public static String  _gettranslateprovision(BA ba) throws Exception{
clsprovision _c = null;
_c = new clsprovision();
_c._initialize(ba,_date.MonthID,_date.Year);
return _c._getfunctionname();
}
/**
 * Opens everything the screens need: the month shown (today on the first call, kept afterwards),
 * the databases of the current user, the language and the texts. Runs again after a user switch,
 * restore, reset or language change, so the database objects are always opened anew.
 */
public static String  _initializeall(BA ba) throws Exception{
_addtolog(ba,"Global_InitializeAll : Aufgerufen");
_refresh_temporary(ba);
if (_date.IsInitialized==Common.False) { 
_date.Initialize();
_date.Day = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
_date.MonthID = Common.DateTime.GetMonth(Common.DateTime.getNow());
_date.Year = Common.DateTime.GetYear(Common.DateTime.getNow());
 };
_clsmylang = new clslanguage();
_clsmylang._initialize(_getprocessba(ba));
_mysql(ba);
_loadtexts(ba);
_addtolog(ba,"Global_InitializeAll : Fertig");
return "";
}
/**
 * Drops every cached object, so the next access reopens it for the current user and language.
 */
public static String  _refresh_temporary(BA ba) throws Exception{
_mysqlobj = new clssql();
_mysqlexobj = new clssqlex();
_tagesregeln = new clstagesregeln();
_ferien = new clsferienverwaltung();
_feiertageeigene = new List();
dateutils._lstmonthgerman = new List();
return "";
}
public static String  _resetlanguage(BA ba) throws Exception{
_getclslanguage(ba)._initlang();
dateutils._lstmonthgerman = new List();
_loadtexts(ba);
return "";
}
public static String  _loadtexts(BA ba) throws Exception{
_date.Monate = dateutils._getmonthnamesgerman(ba);
if (_date.IsInitialized) { 
_date.MonthString = BA.ObjectToString(_date.Monate.Get((int) (_date.MonthID-1)));};
_getwaehrungfromdatabase(ba);
_text_feiertag = _gettranslate(ba,"oSonderfarben","TEXT_FEIERTAG");
_text_frei = _gettranslate(ba,"oMain","TEXT_FREI");
_text_warten = _gettranslate(ba,"oMain","TEXT_WAIT");
_text_feiertage = _gettranslate(ba,"mnuMain","TEXT_FEIERTAGE");
_text_app_einstellungen = _gettranslate(ba,"mnuMain","TEXT_APP_SETTINGS");
_text_bestimmtes_datum = _gettranslate(ba,"mnuMain","TEXT_BESTIMMTES_DATUM");
_text_notizen = _gettranslate(ba,"mnuMain","TEXT_NOTIZEN");
_text_schichteinträge = _gettranslate(ba,"mnuMain","TEXT_SCHICHTEINTRÄGE");
_text_suchen_nach = _gettranslate(ba,"mnuMain","TEXT_SUCHEN_NACH");
_text_mögliche_suchen = _gettranslate(ba,"mnuMain","TEXT_MÖGLICHE_SUCHEN");
return "";
}
public static String  _getwaehrungfromdatabase(BA ba) throws Exception{
_währung = _mysql(ba)._getappsettings().Währung;
// "-1" is the stored default: only the wizard's "other country" asks for a currency
if (_währung.equals("-1")) {
_währung = _mysql(ba)._getappsettings().Land.equals("Schweiz") ? "CHF" : "\u20ac";}
return "";
}
public static String  _setnewdate(BA ba,int _month,int _year) throws Exception{
_date.MonthID = _month;
_date.Year = _year;
_date.MonthString = BA.ObjectToString(_date.Monate.Get((int) (_month-1)));
return "";
}
/**
 * clstagesregeln may run InitializeAll while it initializes, which clears the cache, so the field
 * is set only afterwards.
 */
public static clstagesregeln  _getclstagesregeln(BA ba) throws Exception{
clstagesregeln _r = null;
if (_tagesregeln.IsInitialized()==Common.False) { 
_r = new clstagesregeln();
_r._initialize(_getprocessba(ba));
_tagesregeln = _r;
 };
return _tagesregeln;
}
/**
 * The school holiday workbook is loaded once; state and visibility follow the app settings on
 * every call.
 */
public static clsferienverwaltung  _getferien(BA ba) throws Exception{
clssql._struappsettings _app = null;
_app = _mysql(ba)._getappsettings();
if (_ferien.IsInitialized()==Common.False) { 
_ferien = new clsferienverwaltung();
_ferien._initialize(_getprocessba(ba),"xls/feriendeutschland.xls",_app.FerienBundesland);
 }else {
_ferien._setbundesland(_app.FerienBundesland);
 };
_ferien._show = _app.FerienAnzeigen;
return _ferien;
}
public static List  _getfeiertageeigene(BA ba) throws Exception{
if (_feiertageeigene.IsInitialized()==Common.False) { 
_feiertageeigene = modfeiertage._getlistefeiertage(ba);};
return _feiertageeigene;
}
public static String  _setfeiertageeigene(BA ba,List _liste) throws Exception{
_feiertageeigene = _liste;
return "";
}
/**
 * 30 days from the install time kept by clssql, unless the app is unlocked. The two debug switches
 * of main end or extend it.
 */
public static boolean  _testversion_over(BA ba) throws Exception{
if (main._do_never_ending_testperiod) { 
return Common.False;};
if (main._do_force_testperiod_is_ended) { 
return Common.True;};
if (dateutils._ist_app_freigeschalten(ba)) { 
return Common.False;};
return dateutils._daysleft(ba)<=0;
}
/**
 * Takes back a purchase unlock: the marker file goes, and the calc settings no longer carry it.
 */
public static String  _disableapp(BA ba) throws Exception{
clssql._strucalcsettings _c = null;
if (Common.File.Exists(Common.File.getDirInternal(),"app_was_buyed.ok")) { 
Common.File.Delete(Common.File.getDirInternal(),"app_was_buyed.ok");};
_c = _mysql(ba)._getcalcsettings();
_c.AppFreigeschalten_durch_Android = Common.False;
_mysql(ba)._setcalcsettings(_c);
_testversion = Common.True;
return "";
}
/**
 * Fills the fields of the failure screen and opens it. While a report is being sent, further
 * failures are only logged.
 */
public static String  _sendfailure(BA ba,String _where,String _what,boolean _critical,anywheresoftware.b4a.objects.B4AException _exception) throws Exception{
_addtolog(ba,"Fehler : "+_where+" : "+_what);
Common.LogImpl("8999001",_where+" : "+_what+" : "+BA.ObjectToString(_exception),0);
if (ofailure._failuremodeactiv) { 
return "";};
ofailure._fehlertext = _where+" : "+_what;
ofailure._exception = BA.ObjectToString(_exception);
ofailure._mykritischer_fehler = _critical;
Common.StartActivity(ba,ofailure.getObject());
return "";
}
/**
 * Keeps the last 700 lines, each prefixed with the time, as main's own log does.
 */
public static String  _addtolog(BA ba,String _lg) throws Exception{
long _now = 0L;
_now = Common.DateTime.getNow();
if (_loglist.getSize()>=700) { 
_loglist.RemoveAt((int) (0));};
_lg = _format(ba,Common.DateTime.GetHour(_now))+":"+_format(ba,Common.DateTime.GetMinute(_now))+":"+_format(ba,Common.DateTime.GetSecond(_now))+" "+_lg;
_loglist.Add((Object)(_lg));
return "";
}
/**
 * The lines are joined with the "****nl****" line mark the failure report uses.
 */
public static String  _getfromlog(BA ba) throws Exception{
StringBuilder _sb = new StringBuilder();
int _i = 0;
for (_i = 0; _i < _loglist.getSize(); _i++) { 
if (_i>0) { 
_sb.append("****nl****");};
_sb.append(BA.ObjectToString(_loglist.Get(_i)));
 }
return _sb.toString();
}
public static String  _logcal(BA ba,String _lg) throws Exception{
_addtolog(ba,"Cal : "+_lg);
return "";
}
public static String  _writelogwebsync(BA ba,String _lg) throws Exception{
Common.LogImpl("8999002","WebSync : "+_lg,0);
_addtolog(ba,"WebSync : "+_lg);
return "";
}
public static String  _saveintext(BA ba,String _lg) throws Exception{
_addtolog(ba,"Info : "+_lg);
return "";
}
/**
 * Runs a web sync with the export/import flags the caller set on svcwebsync. Without an active
 * sync account the one-run flags are cleared so they do not apply to a later sync.
 */
public static String  _startwebsyncprocess(BA ba,boolean _afterchange) throws Exception{
clsuser._struwebsyncsettings _sync = null;
_writelogwebsync(ba,"StartWebSyncProcess ::: nach Änderung = "+BA.ObjectToString(_afterchange));
_sync = _getusercls(ba)._getsyncsettings();
if (_sync.Aktiviert==Common.False || _sync.Pausiert) { 
svcwebsync._only_export = Common.False;
svcwebsync._only_import = Common.False;
return "";
 };
modwebsync._websync._initialize(_getprocessba(ba),main.getObject(),"Sync");
modwebsync._websync._syncdata();
return "";
}
public static String  _checkforautomaticallybackup(BA ba) throws Exception{
_getusercls(ba)._autobackup();
return "";
}
/**
 * Safe mode is on when the calendar reported a failure during the last day.
 */
public static String  _checksafemode(BA ba) throws Exception{
List _l = null;
String[] _parts = null;
int _i = 0;
_safemode = Common.False;
_l = ofailure._getfailures();
if (_l.IsInitialized()==Common.False) { 
return "";};
for (_i = 0; _i < _l.getSize(); _i++) { 
_parts = Common.Regex.Split("\\|",BA.ObjectToString(_l.Get(_i)));
if (_parts.length>1 && _parts[1].startsWith("clsMain.") && Common.DateTime.getNow()-(long) (Double.parseDouble(_parts[0]))<Common.DateTime.TicksPerDay) { 
_safemode = Common.True;};
 }
return "";
}
public static String  _createrettungsprogramm(BA ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = null;
_writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_writer.Initialize(Common.File.OpenOutput(Common.File.getDirInternal(),"Rettungsprogramm",true).getObject());
_writer.WriteLine("Starte Reparaturmodus");
_writer.Close();
return "";
}
public static String  _deleterettungsprogramm(BA ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"Rettungsprogramm")) { 
Common.File.Delete(Common.File.getDirInternal(),"Rettungsprogramm");};
return "";
}
/**
 * Switches the connection out of write-ahead logging, as clsuser does when it opens basic.db.
 */
public static String  _deactivatewal(BA ba,anywheresoftware.b4a.sql.SQL _sql) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=26) { 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sql;
_r.Target = _r.GetField("db");
_r.RunMethod("disableWriteAheadLogging");
 };
return "";
}
public static String  _getpathroot(BA ba,String _path) throws Exception{
if (_path.lastIndexOf("/")==-1) { 
return Common.File.getDirInternal();};
return _path.substring((int) (0),_path.lastIndexOf("/"));
}
public static String  _getpathfilename(BA ba,String _path) throws Exception{
return _path.substring((int) (_path.lastIndexOf("/")+1));
}
public static String  _gotohome(BA ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MAIN","");
((android.content.Intent) (_i.getObject())).addCategory("android.intent.category.HOME");
_i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
Common.StartActivity(ba,_i.getObject());
return "";
}
/**
 * The support mail of osupport without the database attached.
 */
public static String  _mailto(BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _em = null;
String _subject = "";
_subject = (dateutils._ist_app_freigeschalten(ba) ? "Supportanfrage FVP" : "Supportanfrage TVP")+" "+main._version;
_em = new anywheresoftware.b4a.phone.Phone.Email();
_em.To.Add((Object)("Support@shiftplanner.example"));
_em.Subject = _subject;
Common.StartActivity(ba,_em.GetIntent());
return "";
}
public static String  _closelist_add(BA ba,Object _o) throws Exception{
_closelist.Add(_o);
return "";
}
/**
 * Closes the most recently registered sub-page whose panel is still on screen through its CloseMe.
 * The entries after it (sub-pages closed meanwhile) and the closed one leave the list; False when
 * none is open.
 */
public static boolean  _closelist_closelast(BA ba) throws Exception{
Object _o = null;
while (_closelist.getSize()>0) {
_o = _closelist.Get(_closelist.getSize()-1);
_closelist.RemoveAt(_closelist.getSize()-1);
if (((android.view.View)((anywheresoftware.b4a.objects.PanelWrapper)_o.getClass().getField("_mytarget").get(_o)).getObject()).isAttachedToWindow()) {
Common.CallSubNew(ba,_o,"closeme");
return Common.True;}
}
return Common.False;
}
/**
 * Centres the view vertically in its parent; the left position stays.
 */
public static String  _center(BA ba,Object _parent,Object _view) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent));
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_view));
_v.setTop((int) ((_p.getHeight()-(int) (_v.getHeight()))/(double)2));
return "";
}
public static String  _uniqueid(BA ba) throws Exception{
return BA.NumberToString(Common.DateTime.getNow())+BA.NumberToString(Common.Rnd((int) (1000),(int) (9999)));
}
public static String  _format(BA ba,int _value) throws Exception{
if (_value<10 && _value>=0) { 
return "0"+BA.NumberToString(_value);};
return BA.NumberToString(_value);
}
/**
 * Two decimals with a comma, e.g. "1234.5" gives "1234,50".
 */
public static String  _formatvalue(BA ba,String _s) throws Exception{
String _a = "";
String[] _parts = null;
_a = BA.NumberToString(Common.Round2(Double.parseDouble(_s.replace(",",".")),(int) (2)));
_parts = Common.Regex.Split("\\.",_a);
if (_parts.length==1) { 
return _a+",00";};
if (_parts[1].length()>2) { 
_parts[1] = _parts[1].substring((int) (0),(int) (2));};
if (_parts[1].length()==1) { 
_parts[1] = _parts[1]+"0";};
return _parts[0]+","+_parts[1];
}
/**
 * "HH:MM" to minutes since midnight.
 */
public static int  _timetominutes(BA ba,String _t) throws Exception{
String[] _hm = null;
_hm = Common.Regex.Split(":",_t.trim());
return (int) (Double.parseDouble(_hm[0])*60+(_hm.length>1 ? Double.parseDouble(_hm[1]) : 0));
}
public static String  _minutestotime(BA ba,int _m) throws Exception{
_m = (_m%1440+1440)%1440;
return _format(ba,(int) (_m/60))+":"+_format(ba,_m%60);
}
/**
 * Every part of a time or range ("07:15 PM", "06:00 AM-02:30 PM") becomes "HH:MM". PM adds 12 hours
 * (12 PM stays 12) and AM keeps the hour, as dateutils._convertenglishtimetogerman and the time dialog use it; parts
 * without ":" stay as they are.
 */
public static String  _converttime12to24(BA ba,String _zeit) throws Exception{
String[] _teile = null;
String _ret = "";
String _t = "";
int _h = 0;
int _i = 0;
boolean _pm = false;
_teile = Common.Regex.Split("-",_zeit);
for (_i = 0; _i < _teile.length; _i++) { 
_t = _teile[_i].trim();
_pm = _t.toUpperCase().indexOf("PM")>-1;
_t = _t.toUpperCase().replace("PM","").replace("AM","").trim();
if (_t.indexOf(":")>-1) { 
_h = (int) (_timetominutes(ba,_t)/60);
if (_pm && _h<12) { 
_h = (int) ((_h+12)%24);};
_t = _format(ba,_h)+":"+_format(ba,_timetominutes(ba,_t)%60);
 };
_ret = (_i==0 ? _t : _ret+"-"+_t);
 }
return _ret;
}
public static String  _converttimeformat(BA ba,String _time) throws Exception{
return _converttime12to24(ba,_time);
}
/**
 * In 12-hour mode every "HH:MM" part gets AM or PM, hours above 12 counting as PM like the time
 * buttons show them. The empty range "00:00-00:00" stays as it is.
 */
public static String  _converttime24to12string(BA ba,String _zeit) throws Exception{
String[] _teile = null;
String _ret = "";
String _t = "";
int _h = 0;
int _i = 0;
if (_is24format(ba) || (_zeit).equals("00:00-00:00")) { 
return _zeit;};
_teile = Common.Regex.Split("-",_zeit);
for (_i = 0; _i < _teile.length; _i++) { 
_t = _teile[_i].trim();
if (_t.indexOf(":")>-1 && _t.toUpperCase().indexOf("M")==-1) { 
_h = (int) (_timetominutes(ba,_t)/60);
_t = (_h>12 ? _format(ba,_h-12)+":"+_format(ba,_timetominutes(ba,_t)%60)+" PM" : _format(ba,_h)+":"+_format(ba,_timetominutes(ba,_t)%60)+" AM");
 };
_ret = (_i==0 ? _t : _ret+"-"+_t);
 }
return _ret;
}
public static boolean  _isnextday(BA ba,String _arbeitszeit) throws Exception{
String[] _z = null;
if ((_arbeitszeit).equals("0")) { 
_arbeitszeit = "00:00-00:00";};
if ((_arbeitszeit).equals("00:00-00:00")) { 
return Common.False;};
if ((_arbeitszeit).equals("30 PM")) { 
_arbeitszeit = "00:00-00:30";};
_z = Common.Regex.Split("-",_converttime12to24(ba,_arbeitszeit));
if ((_z[0]).equals(_z[1])) { 
return Common.True;};
return dateutils._isnextday(ba,_z[0],_z[1]);
}
/**
 * An old pause is a length ("30" minutes or "00:30"); the new one a range. The range starts in the
 * middle of the work time, e.g. "06:00-14:00" with "30" gives "10:00-10:30". A value that already
 * is a range is returned unchanged.
 */
public static String  _convertoldpausetonew(BA ba,String _arbeitszeit,String _pause) throws Exception{
String[] _az = null;
int _minuten = 0;
int _start = 0;
int _ende = 0;
int _beginn = 0;
_pause = _pause.trim();
if (_pause.indexOf("-")>-1) { 
return _pause;};
if ((_pause).equals("")) { 
return "00:00-00:00";};
if (_pause.indexOf(":")>-1) { 
_minuten = _timetominutes(ba,_pause);}
else {
_minuten = (int) (Double.parseDouble(_pause.replace(",",".")));};
_az = Common.Regex.Split("-",_converttime12to24(ba,_arbeitszeit));
if (_minuten<=0 || _az.length<2) { 
return "00:00-00:00";};
_start = _timetominutes(ba,_az[0]);
_ende = _timetominutes(ba,_az[1]);
if (_ende<=_start) { 
_ende = (int) (_ende+1440);};
_beginn = (int) (_start+(_ende-_start)/2);
return _minutestotime(ba,_beginn)+"-"+_minutestotime(ba,_beginn+_minuten);
}
/**
 * A pause given in hours ("0,5" or "0:30") as minutes.
 */
public static String  _converthourtomins(BA ba,String _pause) throws Exception{
if (_pause.indexOf(":")>-1) { 
return BA.NumberToString(_timetominutes(ba,_pause));};
return BA.NumberToString((int) (Double.parseDouble(_pause.replace(",","."))*60+0.5));
}
/**
 * The default shifts are stored with their German names; they are shown translated.
 */
public static String  _convertshiftname(BA ba,String _name) throws Exception{
String[] _stored = null;
String[] _keys = null;
int _i = 0;
_stored = Common.Regex.Split("\\|","Frühschicht|Spätschicht|Nachtschicht|Urlaub|Krank");
_keys = Common.Regex.Split("\\|","SETT_FRÜHSCHICHT|SETT_SPÄTSCHICHT|SETT_NACHTSCHICHT|SETT_URLAUB|SETT_KRANK");
for (_i = 0; _i < _stored.length; _i++) { 
if ((_name).equals(_stored[_i])) { 
return _gettranslate(ba,"Setting",_keys[_i]);};
 }
return _name;
}
public static String  _getoriginalshiftname(BA ba,String _name) throws Exception{
String[] _stored = null;
int _i = 0;
_stored = Common.Regex.Split("\\|","Frühschicht|Spätschicht|Nachtschicht|Urlaub|Krank");
for (_i = 0; _i < _stored.length; _i++) { 
if ((_name).equals(_convertshiftname(ba,_stored[_i]))) { 
return _stored[_i];};
 }
return _name;
}
/**
 * The shifts offered for time tracking: every shift not hidden, in the user's order, shown with its
 * display name.
 */
public static List  _getlistshowfast(BA ba) throws Exception{
clsschichten _cs = null;
List _all = null;
List _ret = null;
clsschichten._schicht_eintrag _e = null;
int _i = 0;
_cs = new clsschichten();
_cs._initialize(ba,Common.False);
_all = _cs._getallshiftsaslist();
_ret = new List();
_ret.Initialize();
for (_i = 0; _i < _all.getSize(); _i++) { 
_e = (clsschichten._schicht_eintrag) (_all.Get(_i));
if (_e.IsHided==Common.False) { 
_ret.Add((Object)(_convertshiftname(ba,_e.Name)));};
 }
return _ret;
}
/**
 * Text for the day of a daylight saving change ("" on other days), from dateutils._issummertime.
 */
public static String  _proofzeitumstellung(BA ba,int _day,int _month,int _year) throws Exception{
global._strudate _vortag = null;
global._strudate _folgetag = null;
boolean _heute = false;
_heute = dateutils._issummertime(ba,_day,_month,_year);
_vortag = dateutils._getpreviousday(ba,dateutils._convertdatetostrudate(ba,_day,_month,_year));
_folgetag = dateutils._getnextday2(ba,_day,_month,_year);
if (_heute && dateutils._issummertime(ba,_vortag.Day,_vortag.MonthID,_vortag.Year)==Common.False) { 
return _gettranslate(ba,"oSpezielleSachen","TEXT_ZEITUMSTELLUNG")+" +1h";};
if (_heute && dateutils._issummertime(ba,_folgetag.Day,_folgetag.MonthID,_folgetag.Year)==Common.False) { 
return _gettranslate(ba,"oSpezielleSachen","TEXT_ZEITUMSTELLUNG")+" -1h";};
return "";
}
/**
 * False with an error message when the name holds one of the given characters.
 */
public static boolean  _checkchars(BA ba,String _name,String _chars,boolean _nomessage) throws Exception{
int _i = 0;
String _s = "";
for (_i = 0; _i < _name.length(); _i++) { 
_s = BA.ObjectToString(_name.charAt(_i));
if (_chars.indexOf(_s)>-1) { 
if (_nomessage==Common.False) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(_gettranslate(ba,"Setting","SETT_FEHLER_ZEICHEN")+" : "+_s),BA.ObjectToCharSequence(_gettranslate(ba,"Setting","SETT_EINGABEFEHLER")),ba);};
return Common.False;
 };
 }
return Common.True;
}
/**
 * Names are stored in settings joined with these separators.
 */
public static boolean  _checkname(BA ba,String _name,boolean _nomessage) throws Exception{
return _checkchars(ba,_name,"|$§¶¤♣¼╕┴",_nomessage);
}
/**
 * User names also must not hold the field separator Chr(255) of the user list.
 */
public static boolean  _checkname2(BA ba,String _name,boolean _nomessage) throws Exception{
return _checkchars(ba,_name,"|$§¶¤♣¼╕┴\u00ff",_nomessage);
}
/**
 * Appointments are stored joined with "¼" and "╕".
 */
public static boolean  _checknameevent(BA ba,String _name) throws Exception{
return _checkchars(ba,_name,"¼╕",Common.False);
}
public static class _strudate{
public boolean IsInitialized;
public int Day;
public int MonthID;
public int Year;
public String MonthString;
public List Monate;
public void Initialize() {
IsInitialized = true;
Day = 0;
MonthID = 0;
Year = 0;
MonthString = "";
Monate = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strudaydaten{
public boolean IsInitialized;
public String Entry;
public int Day;
public int Month;
public int Year;
public String Arbeitsort;
public String SchichtID;
public String Schichtname;
public String Schichtzeiten;
public String Schichtpause;
public String Schichtfarbe;
public String UniqueID;
public String BlinkSpeed;
public List lstRegeln;
public clsspesen._strucspesenvorlage Spesen;
public boolean Exists;
public boolean IsContainer;
public void Initialize() {
IsInitialized = true;
Entry = "";
Day = 0;
Month = 0;
Year = 0;
Arbeitsort = "";
SchichtID = "";
Schichtname = "";
Schichtzeiten = "";
Schichtpause = "";
Schichtfarbe = "";
UniqueID = "";
BlinkSpeed = "";
lstRegeln = new List();
Spesen = new clsspesen._strucspesenvorlage();
Exists = false;
IsContainer = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strprefmonth{
public boolean IsInitialized;
public int Monat;
public int Jahr;
public int Wochen;
public int lastTop;
public anywheresoftware.b4a.objects.PanelWrapper PanBG;
public List arr;
public List BlinkList;
public List lstPanTouchItems;
public List lstPanTouchLabel;
public List lstlblFastChange;
public List lstFastPlanItems;
public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Wochen = 0;
lastTop = 0;
PanBG = new anywheresoftware.b4a.objects.PanelWrapper();
arr = new List();
BlinkList = new List();
lstPanTouchItems = new List();
lstPanTouchLabel = new List();
lstlblFastChange = new List();
lstFastPlanItems = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _strucswipe{
public boolean IsInitialized;
public int StartX;
public int StartY;
public boolean Touch;
public boolean Act;
public void Initialize() {
IsInitialized = true;
StartX = 0;
StartY = 0;
Touch = false;
Act = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
