package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _dbversion = "";
    public boolean _create_templates = false;
    public String _version = "";
    public boolean _dontsyncwebsync = false;
    public boolean _wait_for_sync = false;
    public int _const_websync_all_ok = 0;
    public int _const_websync_registered = 0;
    public SQL _mysql = null;
    public SQL.CursorWrapper _mycursor = null;
    public String _tabledata = "";
    public String _tablesettings = "";
    public boolean _dont_mark_as_changed = false;
    public _struappsettings _myappsettings = null;
    public _strushowsettings _myshowsettings = null;
    public _strucalcsettings _mycalcsettings = null;
    public List _myschichtnamenclear = null;
    public List _mylstspalten = null;
    public List _myvollversteuert = null;
    public boolean _fastload = false;
    public List _lstfastload = null;
    public List _lstfastloadval = null;
    public Map _mylastlohnwert = null;
    public String _delimitermain = "";
    public String _delimitersub = "";
    public Map _mymirror = null;
    public boolean _setfastmirrormodeon = false;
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
    public global _global = null;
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

private void innerInitialize(BA ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clssql");
// The sub lookup table is static. It is loaded once and then shared by all instances.
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode the globals are set by calling the method through reflection instead of raising
// the event.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clssql.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
    public String _addvollversteuert(String _setting) throws Exception{
List _lst = null;
int _i = 0;
_lst = new List();
_lst = _getlisteschichtenvollversteuert();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// If the name is already in the list, nothing is stored, so the list never gets duplicates from
// this call.
if (BA.ObjectToString(_lst.Get(_i)).equals(_setting)) { 
if (true) return "";};
 }
};
// The name is appended to the end and the whole list is written back.
_lst.Add((Object)(_setting));
_setlisteschichtenvollversteuert(_lst);
return "";
}
public String _class_globals() throws Exception{
_dbversion = "1955";
_create_templates = anywheresoftware.b4a.keywords.Common.False;
_version = main._version;
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
_wait_for_sync = anywheresoftware.b4a.keywords.Common.False;
// The web sync status codes are 0 for all OK and 2 for registered.
_const_websync_all_ok = (int) (0);
_const_websync_registered = (int) (2);
_mysql = new SQL();
_mycursor = new SQL.CursorWrapper();
_tabledata = "tabData";
_tablesettings = "tabSettings";
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
_myappsettings = new _struappsettings();
_myshowsettings = new _strushowsettings();
_mycalcsettings = new _strucalcsettings();
_myschichtnamenclear = new List();
_mylstspalten = new List();
_myvollversteuert = new List();
_fastload = anywheresoftware.b4a.keywords.Common.False;
_lstfastload = new List();
_lstfastloadval = new List();
_mylastlohnwert = new Map();
// These two separators are rare characters, so they do not collide with normal text in stored
// values.
_delimitermain = "\u00bc";
_delimitersub = "\u2555";
_mymirror = new Map();
_setfastmirrormodeon = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String _createdummymonth(int _monat,int _jahr) throws Exception{
String _part_var = "";
// Only year and month are given. Info is 'X', and the row is marked changed with 'x'.
_part_var = ("('"+BA.NumberToString(_jahr)+"','"+BA.NumberToString(_monat)+"','X','','','','x')");
_exec2(("INSERT INTO "+_tabledata+" (Jahr, Monat, Info, TagZusatz, Stunden, Wecker, changed) VALUES "+_part_var));
// Sets the web sync to export only after the placeholder month is written.
svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String _connecttouser(String _resdb,String _user) throws Exception{
// The database is opened without creating it. The schema update follows before any other use.
_mysql.Initialize(_resdb,_user,anywheresoftware.b4a.keywords.Common.False);
_updatedbv1();
global._addtolog(getActivityBA(),"clsSQL_ConnectToUser : Initialisiert von "+_user);
return "";
}
public List _converttolist(String _string,String _trenner) throws Exception{
List _lst = null;
List _items = null;
_lst = new List();
// The separator is a regular expression, so characters such as "|" must be escaped, as in "\\|".
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(_trenner,_string));
_items = new List();
_items.Initialize();
// the resulting list starts with the placeholder entry "-1"
_items.Add((Object)("-1"));
_items.AddAll(_lst);
if (true) return _items;
return null;
}
public List _converttolistsetting(String _string,String _trenner) throws Exception{
List _lst = null;
_lst = new List();
_lst.Initialize();
// An empty string returns an empty list. Splitting it would give one empty entry instead.
if ((_string).equals("")) { 
if (true) return _lst;};
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(_trenner,_string)));
if (true) return _lst;
return null;
}
public String _converttostring(List _lst,String _trenner) throws Exception{
String _res = "";
int _i = 0;
Object _item = null;
// Backslashes are removed so the same regex separator used for splitting can be used for joining:
// "\\|" joins with "|".
_trenner = _trenner.replace("\\","");
// An uninitialized list gives an empty string.
if (_lst.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_res = "";
{
final int step6 = 1;
final int limit6 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_item = _lst.Get(_i);
// empty entries are written as "0"
if ((_item).equals((Object)(""))) { 
_item = (Object)("0");};
if ((_res).equals("")) { 
_res = BA.ObjectToString(_item);
 }else {
_res = _res+_trenner+BA.ObjectToString(_item);
 };
 }
};
if (true) return _res;
return "";
}
public String _converttostringempty(List _lst,String _trenner) throws Exception{
String _res = "";
int _i = 0;
Object _item = null;
// Backslashes are removed here too, so a regex separator such as "\\$" joins with "$".
_trenner = _trenner.replace("\\","");
_res = "";
{
final int step4 = 1;
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_item = _lst.Get(_i);
// empty entries are skipped
if ((_item).equals((Object)("")) == false) { 
if ((_res).equals("")) { 
_res = BA.ObjectToString(_item);
 }else {
_res = _res+_trenner+BA.ObjectToString(_item);
 };
 };
 }
};
if (true) return _res;
return "";
}
public String _createcolumn(String _spalte,String _tabelle) throws Exception{
String _q_neu = "";
_q_neu = ("ALTER TABLE "+_tabelle+" ADD COLUMN "+_spalte+" TEXT");
// An error, such as the column already existing, is only logged and ignored, so this can be called
// again on every schema update.
try {
_exec(_q_neu);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("887162885","OK",0);
 };
return "";
}
public String _createdatabase(String _numbers,SQL _sql) throws Exception{
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Aufgerufen");
// Both table names get the given suffix, and all later queries of this instance use these names.
_tabledata = "tabData_"+_numbers;
_tablesettings = "tabSettings_"+_numbers;
_mysql = _sql;
// With the version "1955" this condition holds, so templates are created.
if (Double.parseDouble(_dbversion)>-1.0) { 
_create_templates = anywheresoftware.b4a.keywords.Common.True;
 };
// The tables are created first, then the schema update runs on them.
_initializedatabase();
_updatedbv1();
_writelog("Database created");
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Abgeschlossen");
return "";
}
public String _createsetting(String _option,String _value) throws Exception{
List _args = null;
_args = new List();
_args.Initialize();
_args.Add((Object)(_option));
_args.Add((Object)(_value));
// New settings are inserted with changed='x', so they count as changed for the web sync.
_mysql.ExecNonQuery2(("INSERT INTO "+_tablesettings+" (Option, Value, changed) VALUES (?, ?, 'x')"),_args);
return "";
}
public String _createsettings() throws Exception{
// The flag is true only while the defaults are written and is reset at the end.
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
// The stored "DB" value is the schema version of this class when the database is created.
_createsetting("DB",_dbversion);
_createsetting("Farben","");
_createsetting("PresetsInterval","-1");
_createsetting("Schichten","");
_createsetting("ZeitenSchichten","");
_createsetting("PauseSchichten","");
_createsetting("FarbenSchichten","");
_createsetting("Arbeitsorte","");
_createsetting("Sozialabgaben","");
_createsetting("ÜberstundenSchicht","");
_createsetting("SpesenSchicht","");
_createsetting("StundenlohnSchicht","");
_createsetting("SchichtzuschlägeSchichten","");
_createsetting("ZeitkontoSchichten","0|0|0|0");
_createsetting("Steuerklasse","1");
_createsetting("Kirchensteuer","false");
_createsetting("Bundesland","Bayern");
_createsetting("Sonderzahlungen","false");
_createsetting("Spesen","-1");
_createsetting("Einkommen","0");
_createsetting("Einkommensetting","0");
_createsetting("Überstunden","false|0|0");
_createsetting("Zeitkonto","false|0|0|0");
_createsetting("XtraSettings","");
_createsetting("XtraValues","");
_createsetting("XtraMonth","-1");
_createsetting("BezahlteFeiertage","");
_createsetting("IsSchichtzuschläge","");
_createsetting("FeiertagePlanung","");
_createsetting("Schichtzuschläge","");
_createsetting("tmpfreeone","");
_createsetting("tmpfreetwo","");
_createsetting("tmpfreethree","");
_createsetting("tmpfreefour","");
_createsetting("tmpfreefive","");
_createsetting("tmpfreesix","");
_createsetting("tmpfreeseven","");
_createsetting("tmpfreeeight","");
_createsetting("tmpfreenine","");
_createsetting("tmpfreeten","");
_createsetting("tmpfreeelf","");
_createsetting("tmpfreetwelve","");
_createsetting("tmpfreethirteen","");
_createsetting("tmpfreefourteen","");
_createsetting("tmpfreefifteen","");
_createsetting("tmpfreesixteen","");
_createsetting("tmpfreeseventeen","");
_createsetting("tmpfreeeighteen","");
_createsetting("tmpfreenineteen","");
_createsetting("tmpfreetwenty","");
_createsetting("tmpfreetwentyone","");
_createsetting("tmpfreetwentytwo","");
_createsetting("tmpfreetwentythree","true|true|true|true|true");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
if (global._isvpversion) { 
_createsetting("IDT_VP",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 }else {
_createsetting("IDT_SP",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// "IDT" holds the creation time and the app version, separated by "|".
_createsetting("IDT",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"|"+_version);
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String _exec(String _squery) throws Exception{
String _wheres = "";
String _tablename = "";
String _update = "";
String _res = "";
String _jahr = "";
String _monat = "";
Arrays.fill(new String[0], "");
try {
// an UPDATE also marks the affected row as changed for the web sync
if (_isupdatewebsyncsqlcommandok(_squery)==anywheresoftware.b4a.keywords.Common.True && _dont_mark_as_changed==anywheresoftware.b4a.keywords.Common.False) { 
// The marking step expects "UPDATE <table> ..." with a single space after the table name, which
// ends the table name.
_wheres = anywheresoftware.b4a.keywords.Common.Regex.Split("UPDATE ",_squery)[(int) (1)];
_tablename = _wheres.substring((int) (0),_wheres.indexOf(" "));
if ((_tablename).equals(_tabledata)) { 
// For the data table the query must hold "Jahr='" followed by a four-digit year, e.g.
// "...Jahr='2024' AND Monat='5'" gives the year "2024".
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("Jahr='",_squery)[(int) (1)];
_jahr = _res.substring((int) (0),(int) (4));
_monat = anywheresoftware.b4a.keywords.Common.Regex.Split("Monat='",_res)[(int) (1)];
// The month is taken as everything after "Monat='" up to the last character, so the query must end
// with that closing quote: "5'" becomes "5".
_monat = _monat.substring((int) (0),(int) (_monat.length()-1));
_update = "UPDATE "+_tablename+" SET changed='x' WHERE Jahr='"+_jahr+"' AND Monat='"+_monat+"'";
// A month of "0" returns at once, so neither the marking update nor the original query is
// executed.
if ((_monat).equals("0")) { 
if (true) return "";
 };
 }else {
// For the settings table the query must end with "Option='<name>'", and the closing quote is cut
// off the same way.
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("Option='",_squery)[(int) (1)];
_update = "UPDATE "+_tablename+" SET changed='x' WHERE Option='"+_res.substring((int) (0),(int) (_res.length()-1))+"'";
 };
_mysql.ExecNonQuery(_update);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("887359530","Error write Updatedata for Websync",0);
 };
// The original query always runs after the marking update, except for the month "0" case above.
_mysql.ExecNonQuery(_squery);
return "";
}
public String _exec2(String _squery) throws Exception{
// The flag is true only while this one query runs and is reset afterwards.
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.True;
_exec(_squery);
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public _struappsettings _getappsettings() throws Exception{
String _value = "";
List _lst = null;
_struappsettings _setting = null;
// Cached after the first read, so later changes to the stored setting are not seen until the cache
// is replaced.
if (_myappsettings.IsInitialized) { 
if (true) return _myappsettings;};
// the app settings are stored "|"-separated in the setting "tmpfreefive"
_value = _getsetting("tmpfreefive");
_lst = new List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_value)));
_setting = new _struappsettings();
_setting.Initialize();
_setting.ReihenfolgeSchichten.Initialize();
global._addtolog(getActivityBA(),"clsSQL_getAppSettings : Initialisiert");
// older stored values have fewer entries; the missing ones get their defaults
if (_lst.getSize()==0) { 
_lst.Add((Object)("o"));};
// Each check below runs after the one before it has appended, so a short list is padded step by
// step up to 45 entries. For example, a list of 4 entries gets index 4 to 44 added in one pass.
if (_lst.getSize()==1) { 
_lst.Add((Object)("0"));
_lst.Add((Object)("1"));
 };
if (_lst.getSize()==3) { 
_lst.Add((Object)("11"));};
_setting.LastScreen = BA.ObjectToString(_lst.Get((int) (0)));
_setting.LastListviewSetting = BA.ObjectToString(_lst.Get((int) (1)));
_setting.LastListviewMode = BA.ObjectToString(_lst.Get((int) (2)));
_setting.LayoutID = BA.ObjectToString(_lst.Get((int) (3)));
if (_lst.getSize()==4) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==5) { 
_lst.Add((Object)(11));};
if (_lst.getSize()==6) { 
_lst.Add((Object)(_converttostring(_getschichtnames(),"$")));};
if (_lst.getSize()==7) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==8) { 
_lst.Add((Object)("Arbeit"));};
if (_lst.getSize()==9) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==10) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
// Two entries are appended here, index 11 and 12, so the next check is for size 13.
if (_lst.getSize()==11) { 
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
 };
if (_lst.getSize()==13) { 
_lst.Add((Object)("0"));};
if (_lst.getSize()==14) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==15) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==16) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==17) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));};
if (_lst.getSize()==18) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==19) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==20) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==21) { 
_lst.Add((Object)("Deutschland"));};
if (_lst.getSize()==22) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==23) { 
_lst.Add((Object)(-1));};
if (_lst.getSize()==24) { 
_lst.Add((Object)(""));};
if (_lst.getSize()==25) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==26) { 
_lst.Add((Object)(0));};
if (_lst.getSize()==27) { 
_lst.Add((Object)("-1"));};
if (_lst.getSize()==28) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==29) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==30) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==31) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==32) { 
_lst.Add((Object)(0));};
if (_lst.getSize()==33) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==34) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==35) { 
_lst.Add((Object)(0));};
if (_lst.getSize()==36) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==37) { 
_lst.Add((Object)("0"));};
if (_lst.getSize()==38) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==39) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==40) { 
_lst.Add((Object)(0));};
// The new entry at index 41 is derived from the stored flag at index 9: "true" gives 1, anything
// else 0.
if (_lst.getSize()==41) { 
// the stored flag may be a "true"/"false" string
if (BA.ObjectToString(_lst.Get((int) (9))).equals("true")) { 
_lst.Add((Object)(1));}else {
_lst.Add((Object)(0));};
 };
if (_lst.getSize()==42) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==43) { 
_lst.Add((Object)(0));};
// Index 44 starts as a copy of the value at index 26.
if (_lst.getSize()==44) { 
_lst.Add(_lst.Get((int) (26)));};
if (_lst.getSize()==99) { 
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
 };
_setting.ModulSwitch = BA.ObjectToBoolean(_lst.Get((int) (4)));
_setting.LayoutIDWidget = BA.ObjectToString(_lst.Get((int) (5)));
// The "$" separator is passed as the regex "\\$" because the split treats the separator as a
// pattern.
_setting.ReihenfolgeSchichten.AddAll(_converttolistsetting(BA.ObjectToString(_lst.Get((int) (6))),"\\$"));
_setting.Wechselschicht = BA.ObjectToBoolean(_lst.Get((int) (7)));
_setting.NormArbeitsName = BA.ObjectToString(_lst.Get((int) (8)));
_setting.NachtschichtNeuerMonat = BA.ObjectToBoolean(_lst.Get((int) (9)));
_setting.SchichtkalenderOnly = BA.ObjectToBoolean(_lst.Get((int) (10)));
_setting.SchichtenZeitkonto = _converttolistsetting(BA.ObjectToString(_lst.Get((int) (11))),"\\$");
_setting.SchichtenUberstunden = _converttolistsetting(BA.ObjectToString(_lst.Get((int) (12))),"\\$");
_setting.Skalierungsfaktor = BA.ObjectToString(_lst.Get((int) (13)));
_setting.ShowFreeInCalendar = BA.ObjectToBoolean(_lst.Get((int) (14)));
_setting.PausenAnsichtSchicht = BA.ObjectToBoolean(_lst.Get((int) (15)));
_setting.UIVerstecken = BA.ObjectToBoolean(_lst.Get((int) (16)));
_setting.TimeAutoBackup = BA.ObjectToLongNumber(_lst.Get((int) (17)));
_setting.ShowOldButtons = BA.ObjectToBoolean(_lst.Get((int) (18)));
_setting.SHIFTALARM = BA.ObjectToBoolean(_lst.Get((int) (19)));
_setting.NachfrageInternet = BA.ObjectToBoolean(_lst.Get((int) (20)));
_setting.Land = BA.ObjectToString(_lst.Get((int) (21)));
_setting.IsFirstResettet = BA.ObjectToBoolean(_lst.Get((int) (22)));
_setting.AppID = BA.ObjectToString(_lst.Get((int) (23)));
_setting.LastBackupMail = BA.ObjectToString(_lst.Get((int) (24)));
_setting.ShowTerminInWidget = BA.ObjectToBoolean(_lst.Get((int) (25)));
_setting.Language = (int) (BA.ObjectToNumber(_lst.Get((int) (26))));
_setting.Währung = BA.ObjectToString(_lst.Get((int) (27)));
_setting.Is24HourFormat = BA.ObjectToBoolean(_lst.Get((int) (28)));
_setting.Show_Zeitumstellung = BA.ObjectToBoolean(_lst.Get((int) (29)));
_setting.Grafische_Dialogsoptionen = BA.ObjectToBoolean(_lst.Get((int) (30)));
_setting.Zeilenumbruch_Schichtname = BA.ObjectToBoolean(_lst.Get((int) (31)));
_setting.WochenendenMarkieren = BA.ObjectToBoolean(_lst.Get((int) (33)));
_setting.TageSchichtfarben = BA.ObjectToBoolean(_lst.Get((int) (34)));
_setting.ShowInfoInCalendar = (int) (BA.ObjectToNumber(_lst.Get((int) (35))));
_setting.FerienAnzeigen = BA.ObjectToBoolean(_lst.Get((int) (36)));
_setting.FerienBundesland = BA.ObjectToString(_lst.Get((int) (37)));
_setting.Monat_Uhrzeit_statt_Namen = BA.ObjectToBoolean(_lst.Get((int) (38)));
_setting.ShownFullVersion = BA.ObjectToBoolean(_lst.Get((int) (39)));
_setting.NachtschichtNeuerMonatEx = BA.ObjectToString(_lst.Get((int) (41)));
_setting.ErstInstalltionErledigt = BA.ObjectToBoolean(_lst.Get((int) (42)));
_setting.WirdNichtVerwendet = anywheresoftware.b4a.keywords.Common.True;
_setting.LanguageNew = (int) (BA.ObjectToNumber(_lst.Get((int) (44))));
// A first entry of "0" in the shift order means no order is stored, and the current shift names
// are used instead.
if ((_setting.ReihenfolgeSchichten.Get((int) (0))).equals((Object)("0"))) { 
_setting.ReihenfolgeSchichten.Clear();
_setting.ReihenfolgeSchichten.AddAll(_getschichtnames());
 };
// An AppID of -1 is the default from padding. It is replaced by the current time and saved at
// once, so it is created only on first use.
if ((_setting.AppID).equals(BA.NumberToString(-1))) { 
_setting.AppID = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_setappsettings(_setting);
 };
// Older values store "false" here. They are turned into "0" to match the numeric form that index
// 41 gets from padding.
if ((_setting.NachtschichtNeuerMonatEx).equals("false")) { 
_setting.NachtschichtNeuerMonatEx = BA.NumberToString(0);
 };
_myappsettings = _setting;
if (true) return _setting;
return null;
}
}
