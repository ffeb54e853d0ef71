/*
 * Stores one user's shift data and settings in two SQL tables: a month table keyed by Jahr and
 * Monat, and an Option/Value settings table. The open, create and reset paths give both tables a
 * per-user suffix. _getsetting answers from the _mymirror map, then from the fast-load lists, then
 * from a query. _savesetting and _exec write, adding changed='x' web-sync markers unless
 * _dontsyncwebsync or _dont_mark_as_changed is set. Grouped settings live in single rows as
 * delimited positional lists: cached getters parse and pad them, and setters rewrite them and drop
 * the cache. _initialize must run first, and the open, create and reset paths each run the
 * _updatedbv1 migration.
 */
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * B4A class object; callSub at the end returns SubNotFound for every sub name, so nothing is
 * dispatched by name through this delegator.
 */
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table shared by all instances: the first innerInitialize call fills it with loadHtSubs,
     * and later instances hand the stored map to the BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Schema version that _createsettings writes as the DB setting. _createdatabase and
     * _resetdatabase parse it as a double and turn on template creation when it is above -1, which
     * holds for the "1955" set in _class_globals.
     */
    public String _dbversion = "";
    /**
     * When true, _initializedatabase writes the default shift templates after the base settings;
     * _createdatabase and _resetdatabase set it before calling that method.
     */
    public boolean _create_templates = false;
    /**
     * App version copied from main._version. _createsettings appends it to the IDT row, and
     * _showupdatetext keeps it current in the second "|" field of that row.
     */
    public String _version = "";
    /**
     * While true, _isupdatewebsyncsqlcommandok returns false, so _exec adds no changed markers,
     * and _savesetting leaves changed out of its SET clause. _exec2, _savesetting2 and _updatedbv1
     * raise it around their work and then set it to false, not back to its earlier value.
     */
    public boolean _dontsyncwebsync = false;
    public boolean _wait_for_sync = false;
    /**
     * Value 0, used as the WebSyncIsRequested default in _getsynchsettings; the registered
     * constant below holds 2.
     */
    public int _const_websync_all_ok = 0;
    public int _const_websync_registered = 0;
    /**
     * Connection used by the queries here. _opendatabase and _resetdatabase take the user object's
     * connection, _createdatabase takes its argument, and _connecttouser initializes it from a
     * file.
     */
    public SQL _mysql = null;
    /**
     * Cursor field shared by _getmontharbeitsort, _getmontharbeitszeiten, _getmonthregeln,
     * _ifnewdatabase and _updatedbv1. Each of them reassigns it, so a caller cannot keep a
     * position in it across calls.
     */
    public SQL.CursorWrapper _mycursor = null;
    /**
     * Month table name. "tabData" is the starting value, and the open, create and reset paths
     * replace it with "tabData_" plus the user's table suffix. _exec compares UPDATE targets with
     * this name to choose between month markers and option markers.
     */
    public String _tabledata = "";
    /**
     * Settings table name, suffixed the same way as the month table; each row holds one Option
     * name and one Value string.
     */
    public String _tablesettings = "";
    /**
     * While true, _exec skips its changed-marker UPDATE and _savesetting writes only Value. Bulk
     * writers such as _createsettings, _initializedatabase and _showupdatetext set it and then end
     * by setting it to false.
     */
    public boolean _dont_mark_as_changed = false;
    /**
     * Cache of the parsed app settings; an IsInitialized of false means the next getter call
     * reparses the stored string. The setter and _opendatabase store a fresh uninitialized struct
     * here to force that.
     */
    public _struappsettings _myappsettings = null;
    /**
     * Cache of the parsed show settings, dropped the same way by _setshowsettings and
     * _opendatabase.
     */
    public _strushowsettings _myshowsettings = null;
    // cache for the calculation settings
    public _strucalcsettings _mycalcsettings = null;
    /**
     * Cached shift names without placeholder entries, built by _getschichtnames; _opendatabase
     * replaces it with an uninitialized list so that it is rebuilt on next use.
     */
    public List _myschichtnamenclear = null;
    /**
     * Column names of the month table as read by _updatedbv1, used to decide which migration
     * columns are missing.
     */
    public List _mylstspalten = null;
    /**
     * Cached list of fully taxed shifts. _getlisteschichtenvollversteuert fills it from the calc
     * settings, and _setlisteschichtenvollversteuert empties it.
     */
    public List _myvollversteuert = null;
    /**
     * Fast-load switch for _getsetting. While true, each value read from the database is also
     * appended to _lstfastload and _lstfastloadval, two parallel lists that are searched by
     * position before the next query.
     */
    public boolean _fastload = false;
    /**
     * Keys of the fast-load cache; entry i belongs to entry i of _lstfastloadval.
     */
    public List _lstfastload = null;
    public List _lstfastloadval = null;
    // cache for the wage per month
    public Map _mylastlohnwert = null;
    public String _delimitermain = "";
    public String _delimitersub = "";
    /**
     * Map from setting key to its plain, unescaped value. _getsetting answers from it before
     * anything else, _savesetting updates it before writing, and _setlohnuplist also stores the
     * raw wage-change list under "lohnupstring". _initialize must initialize it before any setting
     * is read or saved.
     */
    public Map _mymirror = null;
    public boolean _setfastmirrormodeon = false;
    /**
     * Module references of the B4A project; the methods in this class reach modules through static
     * members such as global._addtolog, main._version and svcwebsync._only_export rather than
     * through these fields.
     */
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

/**
 * Creates this instance's BA once, then runs _class_globals to reset the fields: by reflection in
 * shell mode, otherwise by raising the class_globals event. _class_globals leaves _mymirror
 * uninitialized, which is why _initialize initializes the map only after this call.
 */
private void innerInitialize(BA ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clssql");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clssql.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
    /**
     * Adds a shift name or ID to the fully taxed list and persists it through the calc settings. A
     * value already in the list returns at once without writing: for a list [A, B], adding A does
     * nothing and adding C saves [A, B, C].
     */
    public String _addvollversteuert(String _setting) throws Exception{
List _lst = null;
int _i = 0;
_lst = new List();
_lst = _getlisteschichtenvollversteuert();
{
final int step3 = 1;
// An empty list gives a limit of -1, so the duplicate scan is skipped and the value is appended.
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (BA.ObjectToString(_lst.Get(_i)).equals(_setting)) { 
if (true) return "";};
 }
};
_lst.Add((Object)(_setting));
_setlisteschichtenvollversteuert(_lst);
return "";
}
/**
 * Sets the fields to their starting values. The List and Map wrappers created here are not
 * initialized, and the getters use that IsInitialized state to mean "not loaded yet".
 */
public String _class_globals() throws Exception{
// Kept as text: it is stored as the DB setting value and parsed with Double.parseDouble where a
// number is needed.
_dbversion = "1955";
_create_templates = anywheresoftware.b4a.keywords.Common.False;
_version = main._version;
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
_wait_for_sync = anywheresoftware.b4a.keywords.Common.False;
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
_delimitermain = "\u00bc";
_delimitersub = "\u2555";
_mymirror = new Map();
_setfastmirrormodeon = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Inserts a placeholder month row with Info 'X', empty TagZusatz, Stunden and Wecker, and changed
 * 'x'. _proofemptymonthes later deletes rows that still have Info 'X' with empty TagZusatz and
 * Stunden, so an untouched placeholder does not survive that cleanup.
 */
public String _createdummymonth(int _monat,int _jahr) throws Exception{
String _part_var = "";
// Builds the VALUES tuple as quoted text in the column order Jahr, Monat, Info, TagZusatz,
// Stunden, Wecker, changed; month 7 of year 1234 gives ('1234','7','X','','','','x').
_part_var = ("('"+BA.NumberToString(_jahr)+"','"+BA.NumberToString(_monat)+"','X','','','','x')");
// _exec2 turns web-sync marking off around the insert, and _isupdatewebsyncsqlcommandok excludes
// INSERT statements from marking as well.
_exec2(("INSERT INTO "+_tabledata+" (Jahr, Monat, Info, TagZusatz, Stunden, Wecker, changed) VALUES "+_part_var));
svcwebsync._only_export = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens the database file named _user in directory _resdb without creating it, then runs the
 * _updatedbv1 migration against the current table names. Unlike _opendatabase, it neither changes
 * the table names nor resets the cached settings.
 */
public String _connecttouser(String _resdb,String _user) throws Exception{
_mysql.Initialize(_resdb,_user,anywheresoftware.b4a.keywords.Common.False);
_updatedbv1();
global._addtolog(getActivityBA(),"clsSQL_ConnectToUser : Initialisiert von "+_user);
return "";
}
/**
 * Splits _string with the regex _trenner and returns the parts behind a "-1" entry. For "A|B" with
 * "\\|" the result is ["-1", "A", "B"], so callers such as _getschichtnamen and
 * _getfarbenschichten find their first real entry at index 1.
 */
public List _converttolist(String _string,String _trenner) throws Exception{
List _lst = null;
List _items = null;
_lst = new List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(_trenner,_string));
_items = new List();
_items.Initialize();
// the resulting list starts with the placeholder entry "-1"
_items.Add((Object)("-1"));
_items.AddAll(_lst);
if (true) return _items;
return null;
}
/**
 * Splits a stored setting without the "-1" prefix. An empty string gives an empty initialized list
 * rather than one empty entry, so a Get(0) on the result needs at least one stored entry.
 */
public List _converttolistsetting(String _string,String _trenner) throws Exception{
List _lst = null;
_lst = new List();
_lst.Initialize();
if ((_string).equals("")) { 
if (true) return _lst;};
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(_trenner,_string)));
if (true) return _lst;
return null;
}
/**
 * Joins list items with _trenner after removing its backslashes, so a regex-escaped separator such
 * as "\\$" joins with a plain "$". Empty items are written as "0": for ["a", "", "c"] and "|" the
 * result is "a|0|c". An uninitialized list gives "".
 */
public String _converttostring(List _lst,String _trenner) throws Exception{
String _res = "";
int _i = 0;
Object _item = null;
_trenner = _trenner.replace("\\","");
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
// _res is empty only before the first item, because an empty item has already become "0", so this
// test decides whether a separator is needed.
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
/**
 * Joins items like _converttostring but drops empty items instead of writing "0": ["a", "", "c"]
 * with "|" gives "a|c", and positions after a dropped item move down by one. The list is not
 * checked for IsInitialized here.
 */
public String _converttostringempty(List _lst,String _trenner) throws Exception{
String _res = "";
int _i = 0;
Object _item = null;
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
/**
 * Adds a TEXT column through _exec; _isupdatewebsyncsqlcommandok excludes ALTER statements from
 * marking. Any failure, such as a column that already exists, is caught and logged, so the
 * migration can call this for a column that may already be present.
 */
public String _createcolumn(String _spalte,String _tabelle) throws Exception{
String _q_neu = "";
_q_neu = ("ALTER TABLE "+_tabelle+" ADD COLUMN "+_spalte+" TEXT");
try {
_exec(_q_neu);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("887162885","OK",0);
 };
return "";
}
/**
 * Creates the tables and default rows for a new user in the given connection. The table names are
 * set first because _initializedatabase, _createsettings and _updatedbv1 build their SQL from
 * them. With _dbversion "1955" the test below is 1955 > -1, so the default templates are written.
 */
public String _createdatabase(String _numbers,SQL _sql) throws Exception{
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Aufgerufen");
_tabledata = "tabData_"+_numbers;
_tablesettings = "tabSettings_"+_numbers;
_mysql = _sql;
if (Double.parseDouble(_dbversion)>-1.0) { 
_create_templates = anywheresoftware.b4a.keywords.Common.True;
 };
_initializedatabase();
_updatedbv1();
_writelog("Database created");
global._addtolog(getActivityBA(),"clsSQL_CreateDatabase : Abgeschlossen");
return "";
}
/**
 * Inserts one settings row with bound parameters and changed 'x'. It calls ExecNonQuery2 directly,
 * so it neither escapes the value nor updates _mymirror.
 */
public String _createsetting(String _option,String _value) throws Exception{
List _args = null;
_args = new List();
_args.Initialize();
_args.Add((Object)(_option));
_args.Add((Object)(_value));
_mysql.ExecNonQuery2(("INSERT INTO "+_tablesettings+" (Option, Value, changed) VALUES (?, ?, 'x')"),_args);
return "";
}
/**
 * Inserts the 62 starting rows of a new settings table: 30 named options, tmpfreeone through
 * tmpfreethirty, an IDT_VP or IDT_SP row, and IDT. _updatedbv1 later adds ten more rows through
 * its "up to 65 rows" block, ending at 72.
 */
public String _createsettings() throws Exception{
// The flag is set here and cleared at the end without restoring any earlier value, which is why
// _initializedatabase sets it again after calling this method.
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.True;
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
// Default show settings: five true entries, the same text _getshowsettings falls back to when the
// stored value is empty.
_createsetting("tmpfreetwentythree","true|true|true|true|true");
_createsetting("tmpfreetwentyfour","");
_createsetting("tmpfreetwentyfive","");
_createsetting("tmpfreetwentysix","");
_createsetting("tmpfreetwentyseven","");
_createsetting("tmpfreetwentyeight","");
_createsetting("tmpfreetwentynine","");
_createsetting("tmpfreethirty","");
// VP and SP builds record the creation time under different option names; the value is the current
// time in milliseconds, as text.
if (global._isvpversion) { 
_createsetting("IDT_VP",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 }else {
_createsetting("IDT_SP",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// IDT holds "<creation ms>|<version>". _showupdatetext compares and rewrites the second field, and
// _getcalcsettings reads it as LastDBVersion.
_createsetting("IDT",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"|"+_version);
_dont_mark_as_changed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs a statement after first adding a changed='x' UPDATE for the row it targets, when marking is
 * allowed. With _tabledata tabData_3, the statement "UPDATE tabData_3 SET Stunden='..' WHERE
 * Jahr='1234' AND Monat='7'" yields the marker "UPDATE tabData_3 SET changed='x' WHERE Jahr='1234'
 * AND Monat='7'". The marker runs before the statement itself.
 */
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
_wheres = anywheresoftware.b4a.keywords.Common.Regex.Split("UPDATE ",_squery)[(int) (1)];
// The table name is the text between "UPDATE " and the next space, so the statement must begin
// with "UPDATE <table> ".
_tablename = _wheres.substring((int) (0),_wheres.indexOf(" "));
if ((_tablename).equals(_tabledata)) { 
// This parse expects Jahr before Monat, a four-character year, and Monat=' as the last clause,
// because the final character is cut off as the closing quote.
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("Jahr='",_squery)[(int) (1)];
_jahr = _res.substring((int) (0),(int) (4));
_monat = anywheresoftware.b4a.keywords.Common.Regex.Split("Monat='",_res)[(int) (1)];
_monat = _monat.substring((int) (0),(int) (_monat.length()-1));
_update = "UPDATE "+_tablename+" SET changed='x' WHERE Jahr='"+_jahr+"' AND Monat='"+_monat+"'";
// A parsed month of "0" returns here, inside the try, so neither the marker nor the original
// statement is executed for it.
if ((_monat).equals("0")) { 
if (true) return "";
 };
 }else {
// Settings rows are marked by Option, so the statement must end with Option='<name>'; "... WHERE
// Option='Farben'" produces a marker for Option='Farben'.
_res = anywheresoftware.b4a.keywords.Common.Regex.Split("Option='",_squery)[(int) (1)];
_update = "UPDATE "+_tablename+" SET changed='x' WHERE Option='"+_res.substring((int) (0),(int) (_res.length()-1))+"'";
 };
_mysql.ExecNonQuery(_update);
 };
 } 
       catch (Exception e) {
			// Parse failures are logged, and the original statement below still runs. An example
			// is an UPDATE with neither Jahr=' nor Option=', such as the whole-table updates in
			// _setallsync.
			ba.setLastException(e);Common.LogImpl("887359530","Error write Updatedata for Websync",0);
 };
_mysql.ExecNonQuery(_squery);
return "";
}
/**
 * Runs _exec with web-sync marking turned off, then sets the flag to false regardless of its
 * earlier value.
 */
public String _exec2(String _squery) throws Exception{
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.True;
_exec(_squery);
_dontsyncwebsync = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returns the cached app settings, or parses the "|"-separated tmpfreefive value. Each padding
 * test below adds exactly the entries that bring the list to the next tested size, so a short
 * stored value grows step by step to 45 entries. A single stored entry passes through every step
 * from size 1 onward.
 */
public _struappsettings _getappsettings() throws Exception{
String _value = "";
List _lst = null;
_struappsettings _setting = null;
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
// Lists missing the first entries get "o", then "0" and "1" for LastScreen, LastListviewSetting
// and LastListviewMode, then "11" for LayoutID.
_lst.Add((Object)("o"));};
if (_lst.getSize()==1) { 
_lst.Add((Object)("0"));
_lst.Add((Object)("1"));
 };
if (_lst.getSize()==3) { 
_lst.Add((Object)("11"));};
// Indices 0 to 3 are read before the rest of the padding runs; a shorter list has already been
// padded to four entries at this point.
_setting.LastScreen = BA.ObjectToString(_lst.Get((int) (0)));
_setting.LastListviewSetting = BA.ObjectToString(_lst.Get((int) (1)));
_setting.LastListviewMode = BA.ObjectToString(_lst.Get((int) (2)));
_setting.LayoutID = BA.ObjectToString(_lst.Get((int) (3)));
if (_lst.getSize()==4) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lst.getSize()==5) { 
_lst.Add((Object)(11));};
if (_lst.getSize()==6) { 
// Default shift order: the filtered shift names joined with "$". Index 6 is later read back with
// _converttolistsetting using "\\$".
_lst.Add((Object)(_converttostring(_getschichtnames(),"$")));};
if (_lst.getSize()==7) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==8) { 
_lst.Add((Object)("Arbeit"));};
if (_lst.getSize()==9) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lst.getSize()==10) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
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
// The default TimeAutoBackup is the current time in milliseconds.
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
// The padding default -1 for AppID is detected further down and replaced by a generated ID.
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
if (_lst.getSize()==44) { 
// LanguageNew defaults to the value already at index 26 (Language), so an upgraded list keeps the
// old language.
_lst.Add(_lst.Get((int) (26)));};
if (_lst.getSize()==99) { 
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
_lst.Add((Object)("0"));
 };
// From here the fields are read by fixed index, in the order _setappsettings writes them. Index 32
// (UIDBVersion on write) and index 40 (the written 0) are not read. Index 43 is ignored because
// WirdNichtVerwendet is set to true.
_setting.ModulSwitch = BA.ObjectToBoolean(_lst.Get((int) (4)));
_setting.LayoutIDWidget = BA.ObjectToString(_lst.Get((int) (5)));
// The stored order is "$"-joined; an empty entry becomes an empty list through
// _converttolistsetting.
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
_setting.UIAnzeigen = BA.ObjectToBoolean(_lst.Get((int) (16)));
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
_setting.RahmenMonatsansicht = BA.ObjectToBoolean(_lst.Get((int) (31)));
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
// An order whose first entry is "0" is replaced by the current filtered shift names from
// _getschichtnames.
if ((_setting.ReihenfolgeSchichten.Get((int) (0))).equals((Object)("0"))) { 
_setting.ReihenfolgeSchichten.Clear();
_setting.ReihenfolgeSchichten.AddAll(_getschichtnames());
 };
// The padding default -1 reads as "-1" here. A new AppID taken from the current time is saved at
// once. _setappsettings empties _myappsettings, and the assignment below puts this struct back
// into the cache.
if ((_setting.AppID).equals(BA.NumberToString(-1))) { 
_setting.AppID = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_setappsettings(_setting);
 };
// Older lists kept a boolean at index 41; the text "false" is normalized to "0".
if ((_setting.NachtschichtNeuerMonatEx).equals("false")) { 
_setting.NachtschichtNeuerMonatEx = BA.NumberToString(0);
 };
_myappsettings = _setting;
if (true) return _setting;
return null;
}
    
/**
 * Backup state parsed from calc-settings entry 1 ("flag$note$time"), plus the version field of
 * IDT. _getcalcsettings does not fill Pfad or Username, so they keep their Initialize values.
 */
public static class _strudbbackup {
		public boolean BackupDB;
		public String BackupNotiz;
		public String BackupZeit;
		public boolean IsInitialized;
		public String LastDBVersion;
		public String Pfad;
		public String Username;

		public void Initialize() {
            IsInitialized = true;
            BackupDB = false;
            BackupZeit = "";
            BackupNotiz = "";
            LastDBVersion = "";
            Pfad = "";
            Username = "";
		}

         @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

/**
 * One planned wage change. _setlohnuplist writes its 11 fields "$"-separated in the order ID,
 * AbMonat, AbJahr, NeuerLohn, Kirchensteuer, Kinderfreibetrag, Behinderten, Steuerfrei,
 * Steuerklasse, KinderAnzahl, Kinder25Anzahl, and _getlohnuplist reads them back by the same
 * positions.
 */
public static class _strulohnup {
		public int AbJahr;
		public int AbMonat;
		public String Behinderten;
		public int ID;
		public boolean IsInitialized;
		public String Kinder25Anzahl;
		public String KinderAnzahl;
		public String Kinderfreibetrag;
		public boolean Kirchensteuer;
		public String NeuerLohn;
		public String Steuerfrei;
		public int Steuerklasse;

		public void Initialize() {
            IsInitialized = true;
            ID = 0;
            AbMonat = 0;
            AbJahr = 0;
            Steuerklasse = 0;
            Kirchensteuer = false;
            Kinderfreibetrag = "";
            Behinderten = "";
            Steuerfrei = "";
            KinderAnzahl = "";
            Kinder25Anzahl = "";
            NeuerLohn = "";
		}

         @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

/**
 * Social-insurance flags, stored together as "AV$KV$PV$RV" in calc-settings entry 25; the padding
 * default is four true values.
 */
public static class _strusozis {
		public boolean AV;
		public boolean IsInitialized;
		public boolean KV;
		public boolean PV;
		public boolean RV;

		public void Initialize() {
            IsInitialized = true;
            KV = false;
            AV = false;
            PV = false;
            RV = false;
		}

         @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}public _strudbbackup _getbackupinfo() throws Exception{
return _getcalcsettings().DBBackupInfo;
}
/**
 * Returns the wage used for calculations in a month, cached in _mylastlohnwert under "month_year".
 * The change found by _getlastlohnup wins when it is initialized; otherwise the base wage from
 * Einkommensetting is used, and commas become dots. NeuerLohn "2500,50" for month 3 of 1234 yields
 * "2500.50", stored under "3_1234".
 */
public String  _getberechnungsgehalt(int _month,int _year) throws Exception{
clssql._strulohnup _einkommen = null;
String _tmpkey = "";
String _tmpfinallohn = "";
// The wage-change lookup runs before the cache test, so it also runs on cache hits.
_einkommen = _getlastlohnup(_month,_year);
// The key uses the arguments as given, so a call with 0, 0 and a call naming the current month and
// year are cached separately.
_tmpkey = BA.NumberToString(_month)+"_"+BA.NumberToString(_year);
if (_mylastlohnwert.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mylastlohnwert.Initialize();
 };
if (_mylastlohnwert.ContainsKey((Object)(_tmpkey))==anywheresoftware.b4a.keywords.Common.True) { 
return BA.ObjectToString(_mylastlohnwert.Get((Object)(_tmpkey)));
 }else {
// When no change applies, _getlastlohnup returns a struct created without Initialize, so
// IsInitialized false selects the base wage.
_tmpfinallohn = (_einkommen.IsInitialized ? _einkommen.NeuerLohn.replace(",",".") : _getlohngehaltwert().replace(",","."));
_tmpfinallohn = _tmpfinallohn.replace(",",".");
_mylastlohnwert.Put((Object)(_tmpkey),(Object)(_tmpfinallohn));
return _tmpfinallohn;
 }
}
public String  _getbundesland() throws Exception{
return _getsetting("Bundesland");
}
/**
 * Returns the cached calc settings, or parses the "|"-separated tmpfreeeight value. As in
 * _getappsettings, each size test adds the entries up to the next tested size, so short stored
 * lists grow to 51 entries. The fields are then read by the same fixed positions that
 * _setcalcsettings writes.
 */
public clssql._strucalcsettings  _getcalcsettings() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsettings = null;
clssql._strucalcsettings _outsetting = null;
clssql._strudbbackup _backupsettings = null;
anywheresoftware.b4a.objects.collections.List _lstbackupsettings = null;
anywheresoftware.b4a.objects.collections.List _lstversionsettings = null;
clssql._strusozis _sozis = null;
String[] _sozisettings = null;
if (_mycalcsettings.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
return _mycalcsettings;
 };
_lstsettings = new anywheresoftware.b4a.objects.collections.List();
_lstsettings.Initialize();
_lstsettings.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("tmpfreeeight"))));
_outsetting = new clssql._strucalcsettings();
_outsetting.Initialize();
// fills missing entries with their defaults
if (_lstsettings.getSize()==0) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==1) { 
// The backup default is "false$0$0", because BA.ObjectToString(False) gives "false"; the backup
// branch below then takes its else path.
_lstsettings.Add((Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)+"$0$0"));};
if (_lstsettings.getSize()==2) { 
// The size-2 step adds two entries at once, so the next test is for size 4.
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==4) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==5) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==6) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==7) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==8) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==9) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==10) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==11) { 
_lstsettings.Add((Object)("1.5"));};
if (_lstsettings.getSize()==12) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==13) { 
_lstsettings.Add((Object)(00));};
if (_lstsettings.getSize()==14) { 
_lstsettings.Add((Object)(00));};
if (_lstsettings.getSize()==15) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==16) { 
_lstsettings.Add((Object)("00:00"));};
if (_lstsettings.getSize()==17) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==18) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==19) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==20) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==21) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==22) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==23) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==24) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==25) { 
// Social-insurance default: four "true" values joined with "$".
_lstsettings.Add((Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));};
if (_lstsettings.getSize()==26) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==27) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==28) { 
_lstsettings.Add((Object)(15));};
if (_lstsettings.getSize()==29) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==30) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==31) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==32) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==33) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==34) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==35) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==36) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==37) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==38) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==39) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==40) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==41) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==42) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==43) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==44) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==45) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==46) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==47) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==48) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==49) { 
// -99 marks the number of children as not stored yet; the block below replaces it before the value
// is read.
_lstsettings.Add((Object)("-99"));};
if (_lstsettings.getSize()==50) { 
_lstsettings.Add((Object)(0));};
// number of children not stored yet: derived from the child allowance
if ((_lstsettings.Get((int) (49))).equals((Object)("-99"))) { 
// The first character of the child allowance is used as the count. "1.5" gives 1; "0.5" gives 0,
// which is raised to 1 because the allowance is not "0.0"; "0.0" gives 0.
int _kinderanzahlplus = (int) (Double.parseDouble(_getkinderfreibetrag().substring((int) (0),(int) (1))));
if (!_getkinderfreibetrag().equals("0.0") && _kinderanzahlplus==0) { 
_kinderanzahlplus = (int) (1);};
_lstsettings.Set((int) (49),(Object)(_kinderanzahlplus));
 };
_outsetting.ZuschlagVerschoben = BA.ObjectToString(_lstsettings.Get((int) (0)));
_lstbackupsettings = new anywheresoftware.b4a.objects.collections.List();
// The backup entry is split on "$": "true$note$time" fills all three fields, while "false" or
// "false$0$0" leaves the backup disabled with empty note and version.
_lstbackupsettings = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_lstsettings.Get((int) (1)))));
_backupsettings = new clssql._strudbbackup();
_backupsettings.Initialize();
_lstversionsettings = new anywheresoftware.b4a.objects.collections.List();
_lstversionsettings.Initialize();
// IDT is "<ms>|<version>"; its second field becomes LastDBVersion when a backup is enabled.
_lstversionsettings.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
if ((_lstbackupsettings.Get((int) (0))).equals((Object)("false")) == false) { 
_backupsettings.BackupDB = BA.ObjectToBoolean(_lstbackupsettings.Get((int) (0)));
_backupsettings.BackupNotiz = BA.ObjectToString(_lstbackupsettings.Get((int) (1)));
_backupsettings.BackupZeit = BA.ObjectToString(_lstbackupsettings.Get((int) (2)));
_backupsettings.LastDBVersion = BA.ObjectToString(_lstversionsettings.Get((int) (1)));
 }else {
_backupsettings.BackupDB = anywheresoftware.b4a.keywords.Common.False;
_backupsettings.BackupNotiz = "";
_backupsettings.LastDBVersion = "";
 };
_outsetting.DBBackupInfo = _backupsettings;
_outsetting.ForcePauseEnabled = BA.ObjectToBoolean(_lstsettings.Get((int) (2)));
_outsetting.ForcePauseBeforeNewDay = BA.ObjectToBoolean(_lstsettings.Get((int) (3)));
_outsetting.CalcFutureUrlaub = BA.ObjectToBoolean(_lstsettings.Get((int) (4)));
// Entry 5 is not read: ÜbernahmeNacht is set to false whatever was stored.
_outsetting.ÜbernahmeNacht = anywheresoftware.b4a.keywords.Common.False;
_outsetting.Beamter = BA.ObjectToBoolean(_lstsettings.Get((int) (6)));
_outsetting.Zeitumstellung = BA.ObjectToBoolean(_lstsettings.Get((int) (7)));
_outsetting.BehindertenID = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (8))));
_outsetting.EinProzentBruttoPreis = BA.ObjectToString(_lstsettings.Get((int) (9)));
_outsetting.EinProzentKilometer = BA.ObjectToString(_lstsettings.Get((int) (10)));
_outsetting.KrankenZusatzBetrag = BA.ObjectToString(_lstsettings.Get((int) (11)));
_outsetting.VWLSteuerfrei = BA.ObjectToBoolean(_lstsettings.Get((int) (12)));
_outsetting.VWL = BA.ObjectToString(_lstsettings.Get((int) (13)));
_outsetting.VWLEigenanteil = BA.ObjectToString(_lstsettings.Get((int) (14)));
_outsetting.PauseNichtBezahlt = BA.ObjectToBoolean(_lstsettings.Get((int) (15)));
_outsetting.UhrzeitBisSchichtzuschlag = BA.ObjectToString(_lstsettings.Get((int) (16)));
_outsetting.MonatlicheBerechnung = BA.ObjectToBoolean(_lstsettings.Get((int) (17)));
_outsetting.SonntagKeinFeiertag = BA.ObjectToBoolean(_lstsettings.Get((int) (18)));
// Lists inside the calc settings are "$"-joined; an empty entry becomes an empty list.
_outsetting.ListeVollVersteuert = _converttolistsetting(BA.ObjectToString(_lstsettings.Get((int) (19))),"\\$");
_outsetting.Unter23Jahre = BA.ObjectToBoolean(_lstsettings.Get((int) (20)));
_outsetting.LeerschichtenZuGesamttagen = BA.ObjectToBoolean(_lstsettings.Get((int) (21)));
_outsetting.TaxFromGros = BA.ObjectToString(_lstsettings.Get((int) (22)));
_outsetting.TaxIncludedShiftallowance = BA.ObjectToBoolean(_lstsettings.Get((int) (23)));
_outsetting.SpesenEinmaligAmTag = BA.ObjectToBoolean(_lstsettings.Get((int) (24)));
_sozis = new clssql._strusozis();
// The four flags are read by position from the "$"-split entry, in the order AV, KV, PV, RV that
// _setcalcsettings writes.
_sozisettings = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_lstsettings.Get((int) (25))));
_sozis.Initialize();
_sozis.AV = BA.ObjectToBoolean(_sozisettings[(int) (0)]);
_sozis.KV = BA.ObjectToBoolean(_sozisettings[(int) (1)]);
_sozis.PV = BA.ObjectToBoolean(_sozisettings[(int) (2)]);
_sozis.RV = BA.ObjectToBoolean(_sozisettings[(int) (3)]);
_outsetting.Sozis = _sozis;
_outsetting.ValTiefeNacht = BA.ObjectToString(_lstsettings.Get((int) (26)));
_outsetting.NachfrageBruttoStuLo = BA.ObjectToBoolean(_lstsettings.Get((int) (27)));
_outsetting.MonatlicheBerechnungStartTag = BA.ObjectToString(_lstsettings.Get((int) (28)));
_outsetting.AuszahlungProvisionFolgemonat = BA.ObjectToBoolean(_lstsettings.Get((int) (29)));
_outsetting.ZuschlagBisMontagFrüh = BA.ObjectToBoolean(_lstsettings.Get((int) (30)));
_outsetting.OwnShiftAllowanceHourActivated = BA.ObjectToBoolean(_lstsettings.Get((int) (31)));
_outsetting.OwnShiftAllowanceHoursValue = BA.ObjectToString(_lstsettings.Get((int) (32)));
_outsetting.JahresSteuerFreibetrag = BA.ObjectToString(_lstsettings.Get((int) (33)));
_outsetting.lstIgnoreSchichten = _converttolistsetting(BA.ObjectToString(_lstsettings.Get((int) (34))),"\\$");
_outsetting.KK_Name = BA.ObjectToString(_lstsettings.Get((int) (35)));
_outsetting.TiefnachtKeinePause = BA.ObjectToBoolean(_lstsettings.Get((int) (36)));
_outsetting.ActBereitschaftszeit = BA.ObjectToBoolean(_lstsettings.Get((int) (37)));
_outsetting.HoheFeiertageBerechnen = BA.ObjectToBoolean(_lstsettings.Get((int) (38)));
_outsetting.AppFreigeschalten = BA.ObjectToBoolean(_lstsettings.Get((int) (39)));
_outsetting.FeiertagNextTag = BA.ObjectToBoolean(_lstsettings.Get((int) (40)));
_outsetting.MaxAchtNachtstunden = BA.ObjectToBoolean(_lstsettings.Get((int) (41)));
_outsetting.BAV_AN = BA.ObjectToString(_lstsettings.Get((int) (42)));
_outsetting.BAV_AG = BA.ObjectToString(_lstsettings.Get((int) (43)));
_outsetting.AppFreigeschalten_durch_Android = BA.ObjectToBoolean(_lstsettings.Get((int) (44)));
_outsetting.WohnortID = BA.ObjectToString(_lstsettings.Get((int) (45)));
_outsetting.SonnenAktiv = BA.ObjectToBoolean(_lstsettings.Get((int) (46)));
_outsetting.WeatherAktiv = BA.ObjectToBoolean(_lstsettings.Get((int) (47)));
_outsetting.DontShowWeatherQuestionID = BA.ObjectToString(_lstsettings.Get((int) (48)));
_outsetting.AnzahlKinder = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (49))));
_outsetting.AnzahlKinderUnter25 = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (50))));
// Decimal fields are normalized to dots after reading, so a stored "12,5" is returned as "12.5".
_outsetting.BAV_AN = _outsetting.BAV_AN.replace(",",".");
_outsetting.BAV_AG = _outsetting.BAV_AG.replace(",",".");
_outsetting.VWL = _outsetting.VWL.replace(",",".");
_outsetting.VWLEigenanteil = _outsetting.VWLEigenanteil.replace(",",".");
_outsetting.JahresSteuerFreibetrag = _outsetting.JahresSteuerFreibetrag.replace(",",".");
_mycalcsettings = _outsetting;
return _outsetting;
}
/**
 * Builds the colour struct from the "|"-separated Farben setting. When the first entry is empty,
 * it appends a line to the Rettungsprogramm file in the internal directory and shows a toast. When
 * fewer than three entries exist, _initcolors writes the defaults and the setting is read again.
 * Entries 14 to 23 are padded after the first fourteen are read.
 */
public clssql._struccolors  _getcolors() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstt = null;
clssql._struccolors _c = null;
int _defaultfarbe = 0;
_lstt = new anywheresoftware.b4a.objects.collections.List();
_lstt = _converttolistsetting(_getsetting("Farben"),"\\|");
_c = new clssql._struccolors();
_c.Initialize();
_defaultfarbe = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (232),(int) (113));
if ((_lstt.Get((int) (0))).equals((Object)(""))) { 
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm",true).getObject());
_writer.WriteLine("Starte Reparaturmodus");
_writer.Close();
global._addtolog(getActivityBA(),"clsSQL_getColors : Rettungsprogramm gestartet");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sorry. Datenbank wird repariert und die App beendet. Bitte neu starten."),anywheresoftware.b4a.keywords.Common.True);
 };
// checks that the first colour entries exist
try { 
// These reads are the check: Get throws on a list with fewer than three entries, which sends
// control to the reset in the catch.
BA.ObjectToString(_lstt.Get((int) (0)));
BA.ObjectToString(_lstt.Get((int) (1)));
BA.ObjectToString(_lstt.Get((int) (2)));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
_initcolors();
_lstt = new anywheresoftware.b4a.objects.collections.List();
_lstt = _converttolistsetting(_getsetting("Farben"),"\\|");
global._addtolog(getActivityBA(),"clsSQL_getColors : Daten zurücksetzen");
 };
_c.liste_hintergrund = BA.ObjectToString(_lstt.Get((int) (0)));
_c.liste_infobalken = BA.ObjectToString(_lstt.Get((int) (1)));
_c.liste_infobalkentext = BA.ObjectToString(_lstt.Get((int) (2)));
_c.Liste_SchichtNotiz = BA.ObjectToString(_lstt.Get((int) (3)));
_c.Liste_MonatsbalkenSchrift = BA.ObjectToString(_lstt.Get((int) (4)));
_c.Liste_Samstag = BA.ObjectToString(_lstt.Get((int) (5)));
_c.liste_schriftfarbe = BA.ObjectToString(_lstt.Get((int) (6)));
_c.Liste_Sonntag = BA.ObjectToString(_lstt.Get((int) (7)));
_c.Liste_Trennfarbe = BA.ObjectToString(_lstt.Get((int) (8)));
// Index 13 holds Menu_Hintergrund and indices 9 to 12 hold the menu text and bar colours, matching
// the order in _setcolors.
_c.Menu_Hintergrund = BA.ObjectToString(_lstt.Get((int) (13)));
_c.Menu_Schrift = BA.ObjectToString(_lstt.Get((int) (9)));
_c.Menu_SchriftExplain = BA.ObjectToString(_lstt.Get((int) (10)));
_c.Balken_Hintergrundfarbe = BA.ObjectToString(_lstt.Get((int) (11)));
_c.Balken_Schriftfarbe = BA.ObjectToString(_lstt.Get((int) (12)));
_c.arrSchichtFarbe = _getfarbenschichten();
if (_lstt.getSize()==14) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Cyan));};
if (_lstt.getSize()==15) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (222),(int) (173))));};
if (_lstt.getSize()==16) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Black));};
if (_lstt.getSize()==17) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.White));};
if (_lstt.getSize()==18) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0))));};
if (_lstt.getSize()==19) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51))));};
if (_lstt.getSize()==20) { 
_lstt.Add((Object)(_defaultfarbe));};
if (_lstt.getSize()==21) { 
_lstt.Add((Object)("255,255,0"));};
if (_lstt.getSize()==22) { 
_lstt.Add((Object)("0,7,0"));};
if (_lstt.getSize()==23) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (140),(int) (0))));};
_c.Feiertage_Farben = BA.ObjectToString(_lstt.Get((int) (14)));
_c.Liste_InfoFarbe = BA.ObjectToString(_lstt.Get((int) (15)));
_c.Monat_Schriftfarbe = BA.ObjectToString(_lstt.Get((int) (16)));
_c.Monat_SchriftfarbeSaSo = BA.ObjectToString(_lstt.Get((int) (17)));
_c.Monat_Samstag = BA.ObjectToString(_lstt.Get((int) (18)));
_c.Monat_Sonntag = BA.ObjectToString(_lstt.Get((int) (19)));
_c.ActualDay = BA.ObjectToString(_lstt.Get((int) (20)));
// _setcolors writes an empty Notiz_BG, such as the one from _initcolors, as "0" at index 21. That
// value is replaced by "-2894893", and the note font is reset to "0,7,0".
if ((_lstt.Get((int) (21))).equals((Object)("0"))) { 
_lstt.Set((int) (21),(Object)("-2894893"));
_lstt.Set((int) (22),(Object)("0,7,0"));
 };
_c.Notiz_BG = BA.ObjectToString(_lstt.Get((int) (21)));
_c.Notiz_Font = BA.ObjectToString(_lstt.Get((int) (22)));
_c.Ferien = BA.ObjectToString(_lstt.Get((int) (23)));
// An ActualDay of "0", which is also what an empty value is stored as, falls back to the RGB(247,
// 232, 113) default computed above.
if ((_c.ActualDay).equals(BA.NumberToString(0))) { 
_c.ActualDay = BA.NumberToString(_defaultfarbe);};
return _c;
}
/**
 * Shift colours with the "-1" placeholder first, so index i matches shift i of _getschichtnamen.
 */
public anywheresoftware.b4a.objects.collections.List  _getfarbenschichten() throws Exception{
return _converttolist(_getsetting("FarbenSchichten"),global._seperator);
}
/**
 * Returns the colour stored at _arrid, counted without the placeholder. An index equal to the list
 * size moves to the last entry. Any other index that Get cannot serve returns Colors.Green as
 * text, and an index past the end also appends one Green entry and saves the list. With three
 * colours, index 3 reads the third colour and index 5 appends a fourth.
 */
public String  _getfarbenschichtenid(int _arrid) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
if (_arrid==_lst.getSize()) { 
_arrid = _lst.getSize()-1;};
try { 
return BA.ObjectToString(_lst.Get(_arrid));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
if (_arrid==_lst.getSize()) { 
_arrid = _lst.getSize()-1;};
// index beyond the stored colours: append a default colour
if (_arrid>_lst.getSize()-1) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Green));
_setfarbenschichten(_lst);
 };
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
}
/**
 * Returns the second "|" field of Einkommensetting, or "" when only the base wage is stored.
 */
public String  _getfestgehaltnetto() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommensetting"))));
if (_lst.getSize()==1) { 
_lst.Add((Object)(""));};
return BA.ObjectToString(_lst.Get((int) (1)));
}
/**
 * Returns the install time in milliseconds from install.log in the internal directory. The first
 * call writes the current time there, so later calls return that same value.
 */
public long  _getinstalltime() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
return (long) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log")));
 }
}
/**
 * Child allowance from tmpfreetwelve, with "0.0" for an empty value; _getcalcsettings derives a
 * child count from its first character.
 */
public String  _getkinderfreibetrag() throws Exception{
String _val = "";
_val = _getsetting("tmpfreetwelve");
if ((_val).equals("")) { 
return "0.0";};
return _val;
}
public boolean  _getkirchensteuer() throws Exception{
return BA.ObjectToBoolean(_getsetting("Kirchensteuer"));
}
/**
 * An empty value counts as false; otherwise the stored text is converted by ObjectToBoolean.
 */
public boolean  _getisgleitzone() throws Exception{
String _val = "";
_val = _getsetting("tmpfreethirteen");
return BA.ObjectToBoolean((_val).equals("") ? BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False) : _val);
}
/**
 * True when the first "|" field of Einkommen is 0, the value _setislohn writes for hourly pay; the
 * default Einkommen "0" therefore reads as hourly.
 */
public boolean  _getislohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommen"))));
return (int) (BA.ObjectToNumber(_lst.Get((int) (0)))) == 0;
}
// Returns the wage change whose start month lies closest before the given month (0 means current month/year).
public velveto.ShiftplanerTrail.clssql._strulohnup _getlastlohnup(int _month,int _year) throws Exception{
// Months are counted as year*12+month, and an entry starts at AbJahr*12+AbMonat+1. The entry with
// the smallest non-negative distance to the target wins: for month 4 of year Y, an entry with
// AbMonat 3 of Y has distance 0, while AbMonat 4 of Y gives -1 and is skipped. Ties keep the
// earlier entry; no match returns an uninitialized struct.
anywheresoftware.b4a.objects.collections.List _reallist = null;
velveto.ShiftplanerTrail.clssql._strulohnup _result = null;
int _nowmonth = 0;
int _i = 0;
velveto.ShiftplanerTrail.clssql._strulohnup _tmp = null;
int _calc = 0;
int _tmpres = 0;
_reallist = new anywheresoftware.b4a.objects.collections.List();
_reallist = _getlohnuplist();
_result = new velveto.ShiftplanerTrail.clssql._strulohnup();
if (_month==0) { 
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
if (_year==0) { 
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());};
_nowmonth = _year*12+_month;
// Starting bound: an entry can be chosen only if it lies fewer than 99999 months back.
_calc = 99999;
{
final int limit9 = _reallist.getSize();
_i = (int) (0) ;
for (;_i < limit9 ;_i = _i + 1 ) {
_tmp = (velveto.ShiftplanerTrail.clssql._strulohnup)(_reallist.Get(_i));
_tmpres = _nowmonth-((_tmp.AbJahr*12)+_tmp.AbMonat+1);
if (_tmpres<_calc && _tmpres>=0) { 
_result = _tmp;
_calc = _tmpres;
 };
 }
};
return _result;
}
/**
 * Loads the fully taxed list from the calc settings on first use and keeps it in
 * _myvollversteuert.
 */
public anywheresoftware.b4a.objects.collections.List  _getlisteschichtenvollversteuert() throws Exception{
if (_myvollversteuert.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_myvollversteuert = _getcalcsettings().ListeVollVersteuert;
 };
return _myvollversteuert;
}
/**
 * Parses StundenlohnSchicht. An empty value, or a first entry of "-1", gives Exists false with an
 * empty SchichtArray; otherwise Exists is true and the array holds all entries.
 */
public velveto.ShiftplanerTrail.clssql._strulohn  _getlohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.ShiftplanerTrail.clssql._strulohn _result = null;
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_result = new velveto.ShiftplanerTrail.clssql._strulohn();
_result.Initialize();
_result.SchichtArray.Initialize();
if (_tmp.getSize()==0) { 
_result.Exists = anywheresoftware.b4a.keywords.Common.False;
return _result;
 };
if ((_tmp.Get((int) (0))).equals((Object)("-1")) == false) { 
_result.Exists = anywheresoftware.b4a.keywords.Common.True;
_result.SchichtArray.AddAll(_tmp);
 };
return _result;
}
/**
 * Base wage: the first "|" field of Einkommensetting.
 */
public String _getlohngehaltwert() throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommensetting"))[(int) (0)];
}
/**
 * Returns the list of wage changes. After _setlohnuplist, the list object it stored in _mymirror
 * is wrapped and returned without parsing. Otherwise tmpfreetwentyfour is split into entries, and
 * each entry into "$" fields. A parse error stops the loop and is reported through _sendfailure;
 * the entries built so far are returned. The parsed list is not stored in the mirror here.
 */
public anywheresoftware.b4a.objects.collections.List  _getlohnuplist() throws Exception{
String _lohnup = "";
anywheresoftware.b4a.objects.collections.List _lohnuptmp = null;
anywheresoftware.b4a.objects.collections.List _resultlist = null;
int _i = 0;
String _uuptmp = "";
anywheresoftware.b4a.objects.collections.List _tmpuuplist = null;
velveto.ShiftplanerTrail.clssql._strulohnup _newst = null;
if (_mymirror.ContainsKey((Object)("lohnupstring"))) {
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mymirror.Get((Object)("lohnupstring"))));
 };
_lohnup = _getsetting("tmpfreetwentyfour");
_tmpuuplist = new anywheresoftware.b4a.objects.collections.List();
_resultlist = new anywheresoftware.b4a.objects.collections.List();
_resultlist.Initialize();
_uuptmp = "";
if ((_lohnup).equals("") == false) { 
_lohnuptmp = _converttolistsetting(_lohnup,global._seperator);
try {
{
final int step9 = 1;
final int limit9 = (int) (_lohnuptmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_uuptmp = BA.ObjectToString(_lohnuptmp.Get(_i));
// The field list is reinitialized for each entry, so earlier fields do not carry over.
_tmpuuplist.Initialize();
_tmpuuplist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_uuptmp)));
_newst = new velveto.ShiftplanerTrail.clssql._strulohnup();
_newst.Initialize();
_newst.ID = (int)(BA.ObjectToNumber(_tmpuuplist.Get((int) (0))));
_newst.AbMonat = (int)(BA.ObjectToNumber(_tmpuuplist.Get((int) (1))));
_newst.AbJahr = (int)(BA.ObjectToNumber(_tmpuuplist.Get((int) (2))));
_newst.NeuerLohn = BA.ObjectToString(_tmpuuplist.Get((int) (3)));
// Older entries lack the tax fields; fill them from the current settings
if (_tmpuuplist.getSize()==4) { 
// These fill-ins come from the current settings, not from the time the change was recorded.
_tmpuuplist.Add(_getkirchensteuer());
_tmpuuplist.Add(_getkinderfreibetrag());
_tmpuuplist.Add((Object)(_getcalcsettings().BehindertenID));
_tmpuuplist.Add((Object)(_getcalcsettings().JahresSteuerFreibetrag));
 };
_newst.Kirchensteuer = BA.ObjectToBoolean(_tmpuuplist.Get((int) (4)));
_newst.Kinderfreibetrag = BA.ObjectToString(_tmpuuplist.Get((int) (5)));
_newst.Behinderten = BA.ObjectToString(_tmpuuplist.Get((int) (6)));
_newst.Steuerfrei = BA.ObjectToString(_tmpuuplist.Get((int) (7)));
// Eight fields grow to nine with the current tax class, then nine fields grow to eleven with two 0
// child counts.
if (_tmpuuplist.getSize()==8) { 
_tmpuuplist.Add(_getsteuerklasse());
 };
if (_tmpuuplist.getSize()==9) { 
_tmpuuplist.Add((Object)(0));
_tmpuuplist.Add((Object)(0));
 };
_newst.Steuerklasse = (int)(BA.ObjectToNumber(_tmpuuplist.Get((int) (8))));
_newst.KinderAnzahl = BA.ObjectToString(_tmpuuplist.Get((int) (9)));
_newst.Kinder25Anzahl = BA.ObjectToString(_tmpuuplist.Get((int) (10)));
// A negative start month is clamped to 0 before the entry is added.
if ((_newst.AbMonat<0)) { 
_newst.AbMonat = (int) (0);};
_resultlist.Add((Object)(_newst));
 }
};
 } 
       catch (Exception e74) {
			ba.setLastException(e74);global._sendfailure(getActivityBA(),"clsSQL.getLohnUpList","Konnte nicht gelesen werden -" + _lohnup,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 };
return _resultlist;
}
/**
 * Lists the month of each row, oldest first, as "month|year". Each row becomes "key|year|month"
 * with key = year*12+month; the strings are sorted ascending as text, and the key is then dropped.
 * Month 5 of 1234 gives key 14813 and the output "5|1234". Text order matches numeric order while
 * the keys have the same number of digits. Rows with -1 are skipped; unparsable rows are reported
 * and skipped.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth() throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _datelist = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ctcur = null;
_querystr = "SELECT * FROM "+_tabledata;
_datelist = new anywheresoftware.b4a.objects.collections.List();
_go = new anywheresoftware.b4a.objects.collections.List();
_datelist.Initialize();
_go.Initialize();
_ctcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An uninitialized connection is reopened for the current user before the query.
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("886179847","ReOpen Database",0);
_opendatabase(global._getusercls(getActivityBA()),"");
 };
_ctcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
{
final int step13 = 1;
final int limit13 = (int) (_ctcur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
try {
_ctcur.setPosition(_i);
_jahr = (int)(Double.parseDouble(_ctcur.GetString("Jahr")));
_monat = (int)(Double.parseDouble(_ctcur.GetString("Monat")));
if (_jahr==-1 || _monat==-1) { 
continue;
 };
// Sort key (months since year 0) followed by year and month
_datelist.Add((Object)(BA.NumberToString((_jahr*12)+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));
 } 
       catch (Exception e24) {
			ba.setLastException(e24);global._sendfailure(getActivityBA(),"clsSQL.GetMonth","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 }
};
_ctcur.Close();
_datelist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step28 = 1;
final int limit28 = (int) (_datelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_tmplst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_datelist.Get(_i))));
_go.Add((Object)(_tmplst.Get((int) (2))+"|"+_tmplst.Get((int) (1))));
 }
};
return _go;
}
/**
 * Works like _getmonth but only for rows with a non-empty Stunden, so placeholder rows from
 * _createdummymonth are not listed.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth2() throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _datelist = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ctcur = null;
_querystr = "SELECT * FROM "+_tabledata+" WHERE Stunden!=''";
_datelist = new anywheresoftware.b4a.objects.collections.List();
_go = new anywheresoftware.b4a.objects.collections.List();
_datelist.Initialize();
_go.Initialize();
_ctcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("886245383","ReOpen Database",0);
_opendatabase(global._getusercls(getActivityBA()),"");
 };
_ctcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
{
final int step13 = 1;
final int limit13 = (int) (_ctcur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
try {
_ctcur.setPosition(_i);
_jahr = (int)(Double.parseDouble(_ctcur.GetString("Jahr")));
_monat = (int)(Double.parseDouble(_ctcur.GetString("Monat")));
if (_jahr==-1 || _monat==-1) { 
continue;
 };
_datelist.Add((Object)(BA.NumberToString((_jahr*12)+_monat)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));
 } 
       catch (Exception e24) {
			ba.setLastException(e24);global._sendfailure(getActivityBA(),"clsSQL.GetMonth2","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
 }
};
_ctcur.Close();
_datelist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step28 = 1;
final int limit28 = (int) (_datelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_tmplst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_datelist.Get(_i))));
_go.Add((Object)(_tmplst.Get((int) (2))+"|"+_tmplst.Get((int) (1))));
 }
};
return _go;
}
/**
 * Returns the "|"-split Arbeitsort column of the month's first row. A read failure is reported and
 * the empty list is returned; the shared _mycursor is closed before and after use.
 */
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitsort(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
String _tmp = "";
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
_tmp = "";
_go.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
_mycursor.setPosition((int) (0));
try {
_tmp = _mycursor.GetString("Arbeitsort");
_go = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
 } 
       catch (Exception e20) {
			ba.setLastException(e20);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitsort","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_mycursor.Close();
return _go;
}
/**
 * Returns the "|"-split Arbeitszeit column of the month's first row with " AM" and " PM" removed,
 * so "08:00 AM-04:00 PM" becomes "08:00-04:00". Each step has its own try: a failed query,
 * position or read is reported and the later steps still run. A value that could not be read
 * splits into a single empty entry.
 */
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitszeiten(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
String _tmp = "";
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
try {
_go.Initialize();
// The previous cursor is closed only when it is initialized.
if (_mycursor.IsInitialized()) { 
_mycursor.Close();};
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht gelesen werden - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try {
_mycursor.setPosition((int) (0));
 } 
       catch (Exception e16) {
			ba.setLastException(e16);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht auf 0 gesetzt werden - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_tmp = "";
try {
_tmp = _mycursor.GetString("Arbeitszeit");
_tmp = _tmp.replace(" PM","");
_tmp = _tmp.replace(" AM","");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht ausgelesen werden - " + _tmp + " - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
try {
_go = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
 } 
       catch (Exception e24) {
			ba.setLastException(e24);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht gesplittet werden - " + _tmp + " - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_mycursor.Close();
return _go;
}
/**
 * Returns the "|"-split Schicht column of the month's row. No row, an empty column or a failure
 * gives an empty initialized list. A local cursor is used here instead of _mycursor.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthdata(int _month,int _year) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ct = null;
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
_ct = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
_go.Initialize();
// Reopens an uninitialized connection for the current user, as _getmonth does.
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("886310918","ReOpen Database",0);
_opendatabase(global._getusercls(getActivityBA()),"");
 };
try {
_ct = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
_ct.setPosition((int) (0));
// With no matching month an empty list is returned; the cursor is closed first.
if (_ct.getRowCount()==0) { 
_ct.Close();
return _go;
 };
if ((_ct.GetString("Schicht")).equals("") == false) { 
_go = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_ct.GetString("Schicht")));
 };
 } 
       catch (Exception e19) {
			ba.setLastException(e19);global._sendfailure(getActivityBA(),"clsSQL.GetMonthData","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_ct.Close();
return _go;
}
/**
 * Returns the "|"-split TagZusatz column for the month; on failure it returns the empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthregeln(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
String _rules = "";
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
try {
_go.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
_mycursor.setPosition((int) (0));
_rules = _mycursor.GetString("TagZusatz");
_mycursor.Close();
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_rules));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);global._sendfailure(getActivityBA(),"clsSQL.GetMonthRegeln","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
return _go;
}
/**
 * Returns the month's planned breaks from PausenNeu as "|"-separated entries; a year of 0 means
 * global._date.Year. A missing column is created with _updatepausen and the row is read again. An
 * empty or null value yields 31 entries of "x$x".
 */
public anywheresoftware.b4a.objects.collections.List  _getplannedpausen(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _ct = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
String _tmp = "";
if (_year==0) { 
_year = global._date.Year;};
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
try {
_ct = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
// When this test returns, or a failure is caught before the split, _go is still the uninitialized
// list, so the caller receives a list whose IsInitialized is false.
if (_ct.getColumnCount()==0) { 
_ct.Close();
return _go;
 };
_ct.setPosition((int) (0));
_tmp = "";
try {
_tmp = _ct.GetString("PausenNeu");
 } 
       catch (Exception e16) {
			ba.setLastException(e16);Common.LogImpl("886638610","GetPlannedPausen : " + Common.LastException(getActivityBA()).getMessage(),0);
// Column missing: migrate the table and read again
_updatepausen();
_ct = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
_ct.setPosition((int) (0));
_tmp = _ct.GetString("PausenNeu");
 };
_ct.setPosition((int) (0));
if (_tmp== null) { 
_tmp = "";};
if (_tmp.equals("")) { 
_tmp = "";
{
final int step34 = 1;
final int limit34 = (int) (31);
_i = (int) (1) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
if (_tmp.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_tmp = _tmp+"|";};
_tmp = _tmp+"x"+"$"+"x";
 }
};
 };
_go = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
_ct.Close();
 } 
       catch (Exception e28) {
			ba.setLastException(e28);global._sendfailure(getActivityBA(),"clsSQL.GetPlannedPausen","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
return _go;
}
/**
 * Returns the position of _name in _getschichtnamen, where index 0 is the "-1" placeholder and
 * real shifts start at 1. With ["-1", "A", "B"], "B" gives 2 and an unknown name gives 0.
 */
public int  _getschichtennamesname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _allname = null;
int _i = 0;
_allname = new anywheresoftware.b4a.objects.collections.List();
_allname = _getschichtnamen();
{
final int step3 = 1;
final int limit3 = (int) (_allname.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (BA.ObjectToString(_allname.Get(_i)).equals(_name)) { 
return _i;
 };
 }
};
return (int) (0);
}
/**
 * Shift names from the Schichten setting, split on global._seperator, with the "-1" entry in
 * front.
 */
public anywheresoftware.b4a.objects.collections.List  _getschichtnamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
_go = new anywheresoftware.b4a.objects.collections.List();
_go = _converttolist(_getsetting("Schichten"),global._seperator);
{
final int step8 = 1;
final int limit8 = (int) (_go.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_go.Set(_i,_go.Get(_i));
 }
};
return _go;
}
/**
 * Returns the shift names without the "-$-", "-1" and empty placeholders. The result is cached in
 * _myschichtnamenclear until _opendatabase replaces it.
 */
public anywheresoftware.b4a.objects.collections.List  _getschichtnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _filtered = null;
anywheresoftware.b4a.objects.collections.List _all = null;
Object _tmp = null;
int _i = 0;
if (_myschichtnamenclear.IsInitialized()) { 
return _myschichtnamenclear;};
_filtered = new anywheresoftware.b4a.objects.collections.List();
_filtered.Initialize();
_all = new anywheresoftware.b4a.objects.collections.List();
_all = _getschichtnamen();
{
final int limit6 = _all.getSize();
_i = (int) (0) ;
for (;_i < limit6 ;_i = _i + 1 ) {
_tmp = _all.Get(_i);
// Skip placeholder entries
if (_tmp.equals("-$-")==anywheresoftware.b4a.keywords.Common.False && _tmp.equals("-1")==anywheresoftware.b4a.keywords.Common.False && _tmp.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_filtered.Add(_tmp);
 };
 }
};
_myschichtnamenclear = _filtered;
return _filtered;
}
/**
 * Builds a one-item time struct from the first time entry that clsschichten holds for the shift:
 * its start, end and first break. A shift without entries, or one not found, gets "00:00", "00:00"
 * and "00:00-00:00". Name is set to the requested name in every case, replacing the initial "-1".
 */
public velveto.ShiftplanerTrail.clsschichten._struschichtzeiten  _getschichtzeiten(String _myschicht) throws Exception{
velveto.ShiftplanerTrail.clsschichten._struschichtzeiten _tmp = null;
velveto.ShiftplanerTrail.clsschichten _scd = null;
velveto.ShiftplanerTrail.clsschichten._struschichtzeititem _tmptwo = null;
String _starttime = "";
String _endtime = "";
String _breaktime = "";
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _tmpzeit = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _firstzeit = null;
_tmp = new velveto.ShiftplanerTrail.clsschichten._struschichtzeiten();
_tmp.Initialize();
_tmp.Name = "-1";
_scd = new velveto.ShiftplanerTrail.clsschichten();
// A new clsschichten object is initialized on each call to do the search by name.
_scd._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_tmpzeit = _scd._searchwithshiftname(_myschicht);
if (_tmpzeit!= null) { 
if (_tmpzeit.Zeiten.getSize()>0) { 
_firstzeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_tmpzeit.Zeiten.Get((int) (0)));
_starttime = _firstzeit.Start;
_endtime = _firstzeit.Ende;
if (_firstzeit.LstOfPausen.getSize()>0) { 
_breaktime = BA.ObjectToString(_firstzeit.LstOfPausen.Get((int) (0)));
 }else {
_breaktime = "00:00-00:00";
 };
 }else {
_starttime = "00:00";
_endtime = "00:00";
_breaktime = "00:00-00:00";
 };
 }else {
_starttime = "00:00";
_endtime = "00:00";
_breaktime = "00:00-00:00";
 };
_tmp.Name = _myschicht;
_tmp.lstZeiten.Initialize();
_tmptwo = new velveto.ShiftplanerTrail.clsschichten._struschichtzeititem();
_tmptwo.Initialize();
_tmptwo.Startzeit = _starttime;
_tmptwo.Endezeit = _endtime;
_tmptwo.Pausezeit = _breaktime;
_tmp.lstZeiten.Add((Object)(_tmptwo));
return _tmp;
}
// Reads a setting, using the in-memory mirror and the fast-load cache before querying the database.
public String _getsetting(String _key) throws Exception{
String _querystr = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _ctcur = null;
String _tmp = "";
int _i = 0;
// The key is bound as a parameter, so option names need no escaping in this query.
_querystr = "SELECT Value FROM "+_tablesettings+" WHERE Option=?";
try {
if (_mymirror.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.True) { 
return BA.ObjectToString(_mymirror.Get((Object)(_key)));
 };
if (_fastload) { 
// The fast-load lists are created on first use and then searched linearly; a key and its value
// share an index.
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstfastload.Initialize();
_lstfastloadval.Initialize();
 };
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step12 = 1;
final int limit12 = (int) (_lstfastload.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
if (_lstfastload.Get(_i).equals((Object)(_key))) { 
return BA.ObjectToString(_lstfastloadval.Get(_i));};
 }
};
 };
 }else {
// With fast load off, a key list left over from an earlier fast-load phase is replaced by an
// uninitialized one.
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_lstfastload = new anywheresoftware.b4a.objects.collections.List();};
 };
_ctcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery2(_querystr,new String[]{_key}));
_ctcur.setPosition((int) (0));
// GetString on a missing row throws, which sends control to the catch below.
_tmp = _ctcur.GetString("Value");
// Undo the placeholders used when the value was stored
_tmp = _tmp.replace("%%%apostroph%%%%","'");
// Runs after the four-percent form because this shorter marker is its prefix. In this order
// "it%%%apostroph%%%%s" becomes "it's"; the reverse order would leave "it'%s".
_tmp = _tmp.replace("%%%apostroph%%%","'");
_tmp = _tmp.replace("%%%and%%%%","&");
_tmp = _tmp.replace("%%%and%%%","&");
_tmp = _tmp.replace("%%%question%%%%","?");
_tmp = _tmp.replace("%%%AND%%%%","AND");
_ctcur.Close();
if (_fastload) { 
_lstfastload.Add((Object)(_key));
_lstfastloadval.Add((Object)(_tmp));
 };
// Only a successful read is stored in the mirror; later reads of this key then return the value
// without a query.
_mymirror.Put((Object)(_key),(Object)(_tmp));
return _tmp;
 } 
       catch (Exception e32) {
			ba.setLastException(e32);global._sendfailure(getActivityBA(),"clsSQL.getSetting","Konnte nicht gelesen werden -" + _key,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
if (_ctcur != null && _ctcur.IsInitialized()) { 
_ctcur.Close();};
 };
// After any failure, including a missing row, an empty row is inserted for the key and "" is
// returned, so the next read finds that row.
_createsetting(_key,"");
return "";
}
/**
 * Returns the cached show settings, or parses tmpfreetwentythree split on global._seperator. Empty
 * text uses five true values, and each size test adds entries up to the next tested size, so the
 * list reaches 44 entries. The setting is fetched before the cache test, a read that _mymirror
 * normally answers.
 */
public velveto.ShiftplanerTrail.clssql._strushowsettings  _getshowsettings() throws Exception{
String _strshowsettings = "";
anywheresoftware.b4a.objects.collections.List _listausschaltung = null;
velveto.ShiftplanerTrail.clssql._strushowsettings _mysettings = null;
_strshowsettings = _getsetting("tmpfreetwentythree");
_listausschaltung = new anywheresoftware.b4a.objects.collections.List();
_mysettings = new velveto.ShiftplanerTrail.clssql._strushowsettings();
_mysettings.Initialize();
// settings are read only once and then served from the cache
if (_myshowsettings.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
return _myshowsettings;
 };
if ((_strshowsettings).equals("")) { 
_strshowsettings = "true|true|true|true|true";};
_listausschaltung = _converttolistsetting(_strshowsettings,global._seperator);
// settings stored by older versions have fewer entries: pad them with the defaults
if (_listausschaltung.getSize()==5) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==6) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==7) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==8) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==9) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==10) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==11) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==12) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==13) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==14) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==15) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==16) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==17) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==18) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==19) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==20) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==21) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==22) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==23) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==24) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==25) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==26) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==27) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==28) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==29) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==30) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==31) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==32) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==33) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==34) { 
// The default for index 34 is the current modlayout._actlayoutid.
_listausschaltung.Add((Object)(modlayout._actlayoutid));};
if (_listausschaltung.getSize()==35) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==36) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==37) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==38) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==39) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==40) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==41) { 
_listausschaltung.Add((Object)(1));};
if (_listausschaltung.getSize()==42) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==43) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
_mysettings.lstAusgeschalteteFeiertage.Initialize();
_mysettings.Beenden = BA.ObjectToBoolean(_listausschaltung.Get((int)(0)));
_mysettings.Benutzer = BA.ObjectToBoolean(_listausschaltung.Get((int)(1)));
_mysettings.Importieren = BA.ObjectToBoolean(_listausschaltung.Get((int)(2)));
_mysettings.Monatsplanung = BA.ObjectToBoolean(_listausschaltung.Get((int)(3)));
_mysettings.Zeiterfassung = BA.ObjectToBoolean(_listausschaltung.Get((int)(4)));
_mysettings.lstAusgeschalteteFeiertage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_listausschaltung.Get((int)(5))))));
_mysettings.FeiertageHervorheben = BA.ObjectToBoolean(_listausschaltung.Get((int)(6)));
_mysettings.FarblicheMarkierung = BA.ObjectToBoolean(_listausschaltung.Get((int)(7)));
_mysettings.Warnung_ExternerBereich = BA.ObjectToBoolean(_listausschaltung.Get((int)(8)));
_mysettings.FarbeSchichtZeitÄnderung = BA.ObjectToBoolean(_listausschaltung.Get((int)(9)));
_mysettings.IsShownTimeInMonthView = BA.ObjectToBoolean(_listausschaltung.Get((int)(10)));
_mysettings.IsPeroidRoundShiftStart = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(11))));
_mysettings.WerbungAngezeigt = BA.ObjectToBoolean(_listausschaltung.Get((int)(12)));
_mysettings.ZeigeArbeitszeit = BA.ObjectToString(_listausschaltung.Get((int)(13)));
_mysettings.lstFailures = _converttolistsetting(BA.ObjectToString(_listausschaltung.Get((int)(14))),"\\$");
_mysettings.PromoWasClicked = BA.ObjectToBoolean(_listausschaltung.Get((int)(15)));
_mysettings.PromoHide = BA.ObjectToBoolean(_listausschaltung.Get((int)(16)));
_mysettings.ShowUserName = BA.ObjectToBoolean(_listausschaltung.Get((int)(17)));
_mysettings.IDSchraffurFeiertag = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(18))));
_mysettings.Hilfe_Anzeigen = BA.ObjectToBoolean(_listausschaltung.Get((int)(19)));
_mysettings.Wochennummern = BA.ObjectToBoolean(_listausschaltung.Get((int)(20)));
_mysettings.SchwarzerTrennstrich = BA.ObjectToBoolean(_listausschaltung.Get((int)(21)));
// IgnoreList is split with _converttolist, so it starts with the "-1" entry.
_mysettings.IgnoreList = _converttolist(BA.ObjectToString(_listausschaltung.Get((int)(22))),"\\╜");
_mysettings.StartWithSunday = BA.ObjectToBoolean(_listausschaltung.Get((int)(23)));
_mysettings.PDFExport = BA.ObjectToBoolean(_listausschaltung.Get((int)(24)));
_mysettings.DontSortAfterTime = BA.ObjectToBoolean(_listausschaltung.Get((int)(25)));
_mysettings.TutFastPlan = BA.ObjectToBoolean(_listausschaltung.Get((int)(26)));
_mysettings.OnStartToActMonth = BA.ObjectToBoolean(_listausschaltung.Get((int)(27)));
_mysettings.IsAgendaShown = BA.ObjectToBoolean(_listausschaltung.Get((int)(28)));
_mysettings.ShowBoldHolidayLine = BA.ObjectToBoolean(_listausschaltung.Get((int)(29)));
_mysettings.ZeigeSchichtnameSchichtfarbe = BA.ObjectToBoolean(_listausschaltung.Get((int)(30)));
_mysettings.TermsWasConverted = BA.ObjectToBoolean(_listausschaltung.Get((int)(31)));
_mysettings.HideShiftInfo = BA.ObjectToBoolean(_listausschaltung.Get((int)(32)));
_mysettings.RequestForDeleteEvent = BA.ObjectToBoolean(_listausschaltung.Get((int)(33)));
_mysettings.LastLayoutID = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(34))));
_mysettings.SkalierungBegrenzen = BA.ObjectToBoolean(_listausschaltung.Get((int)(35)));
_mysettings.SwipeEffect = BA.ObjectToBoolean(_listausschaltung.Get((int)(36)));
_mysettings.SortierungGeburtstage = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(37))));
_mysettings.lastWidgetDate = BA.ObjectToString(_listausschaltung.Get((int)(38)));
_mysettings.ShowOldMainMenu = BA.ObjectToBoolean(_listausschaltung.Get((int)(39)));
// any value other than false counts as already shown
_mysettings.wasShown_HinweisAusblendenMenu = !BA.ObjectToString(_listausschaltung.Get((int)(40))).equals("false");
_mysettings.CalculationForGermanMarket = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(41))));
_mysettings.HideDailys = BA.ObjectToBoolean(_listausschaltung.Get((int)(42)));
_mysettings.Menu_ShowSchichtWissen = BA.ObjectToBoolean(_listausschaltung.Get((int)(43)));
// older versions stored this setting as a boolean
if ((_mysettings.ZeigeArbeitszeit).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_mysettings.ZeigeArbeitszeit = BA.NumberToString(0);};
if ((_mysettings.ZeigeArbeitszeit).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_mysettings.ZeigeArbeitszeit = BA.NumberToString(1);};
_myshowsettings = _mysettings;
return _mysettings;
}
/**
 * Bonus payments. _setsonderzahlungen stores
 * "enabled|Weihnachtsgeld|month|amount|Urlaubsgeld|month|amount|Prämie|month|amount|", and
 * _getsonderzahlungen reads indices 0 to 9 in that order.
 */
public static class _strusonderzahlungen{
public boolean IsInitialized;
public boolean Weihnachtsgeld;
		public String WeihnachtsgeldMonat;
public String WeihnachtsgeldEuro;
public boolean Urlaubsgeld;
public String UrlaubsgeldMonat;
public String UrlaubsgeldEuro;
public boolean Prämie;
public String PrämieMonat;
public String PrämieEuro;
		public boolean IsEnabled;
public void Initialize() {
IsInitialized = true;
Weihnachtsgeld = false;
WeihnachtsgeldMonat = "";
WeihnachtsgeldEuro = "";
Urlaubsgeld = false;
UrlaubsgeldMonat = "";
UrlaubsgeldEuro = "";
Prämie = false;
PrämieMonat = "";
PrämieEuro = "";
IsEnabled = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Parses Sonderzahlungen. A first entry of "false", as in the default value, leaves IsEnabled
 * false and every field at its Initialize value. Otherwise a payment's month and amount are read
 * only when its own flag is true.
 */
public velveto.ShiftplanerTrail.clssql._strusonderzahlungen  _getsonderzahlungen() throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mysettings = null;
anywheresoftware.b4a.objects.collections.List _mysonderlist = null;
_mysettings = new velveto.ShiftplanerTrail.clssql._strusonderzahlungen();
_mysettings.Initialize();
_mysonderlist = new anywheresoftware.b4a.objects.collections.List();
_mysonderlist = _converttolistsetting(_getsetting("Sonderzahlungen"),"\\|");
if ((_mysonderlist.Get((int)(0))).equals((Object)(false)) == false && (_mysonderlist.Get((int)(0))).equals((Object)("false")) == false) { 
_mysettings.IsEnabled = anywheresoftware.b4a.keywords.Common.True;
_mysettings.Weihnachtsgeld = BA.ObjectToBoolean(_mysonderlist.Get((int)(1)));
if (_mysettings.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.WeihnachtsgeldMonat = BA.ObjectToString(_mysonderlist.Get((int)(2)));
_mysettings.WeihnachtsgeldEuro = BA.ObjectToString(_mysonderlist.Get((int)(3)));
 };
_mysettings.Urlaubsgeld = BA.ObjectToBoolean(_mysonderlist.Get((int)(4)));
if (_mysettings.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.UrlaubsgeldMonat = BA.ObjectToString(_mysonderlist.Get((int)(5)));
_mysettings.UrlaubsgeldEuro = BA.ObjectToString(_mysonderlist.Get((int)(6)));
 };
_mysettings.Prämie = BA.ObjectToBoolean(_mysonderlist.Get((int)(7)));
if (_mysettings.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.PrämieMonat = BA.ObjectToString(_mysonderlist.Get((int)(8)));
_mysettings.PrämieEuro = BA.ObjectToString(_mysonderlist.Get((int)(9)));
 };
 };
return _mysettings;
}
/**
 * An empty tax class becomes "1" and is saved, so later reads find it stored.
 */
public String  _getsteuerklasse() throws Exception{
String _return = "";
_return = _getsetting("Steuerklasse");
// no tax class stored yet: default to 1 and save it
if ((_return).equals("")) { 
_return = BA.NumberToString(1);
_setsteuerklasse(BA.NumberToString(1));
 };
return _return;
}
/**
 * Parses the web-sync settings from tmpfreenineteen after turning the "$%apostring%$" marker back
 * into apostrophes. An empty value gets 13 defaults and a short one is padded to 13 entries. An
 * error while mapping falls back to default values; indices 7 to 9 are not read.
 */
public velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation  _getsynchsettings() throws Exception{
String _myval = "";
anywheresoftware.b4a.objects.collections.List _mylst = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mysettings = null;
_myval = "";
try {
_myval = _getsetting("tmpfreenineteen");
_myval = _myval.replace("$%apostring%$","\'");
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("883034118",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);};
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst.Initialize();
_mysettings = new velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation();
_mysettings.Initialize();
_mysettings.lstgCalIgnoreShifts.Initialize();
if ((_myval).equals("")) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(""));
_mylst.Add((Object)(""));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(""));
_mylst.Add((Object)(_const_websync_all_ok));
 }else {
_mylst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_myval)));
// An empty first field reads as false.
if ((_mylst.Get((int)(0))).equals((Object)(""))) { 
_mylst.Set((int)(0),(Object)(anywheresoftware.b4a.keywords.Common.False));};
// settings stored by older versions have fewer entries: pad them with the defaults
if (_mylst.getSize()==1) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==2) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==3) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==4) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==5) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==6) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==7) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==8) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==9) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==10) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==11) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==12) { 
_mylst.Add((Object)(_const_websync_all_ok));};
 };
try {
_mysettings.Aktiv = BA.ObjectToBoolean(_mylst.Get((int)(0)));
_mysettings.SynchShifts = BA.ObjectToBoolean(_mylst.Get((int)(1)));
_mysettings.SynchEvents = BA.ObjectToBoolean(_mylst.Get((int)(2)));
_mysettings.Readyonly = BA.ObjectToBoolean(_mylst.Get((int)(3)));
_mysettings.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int)(4)))));
_mysettings.StandardKalender = BA.ObjectToString(_mylst.Get((int)(5)));
_mysettings.ShowNotizen = BA.ObjectToBoolean(_mylst.Get((int)(6)));
_mysettings.WebSyncActiv = BA.ObjectToBoolean(_mylst.Get((int)(10)));
_mysettings.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int)(11))))));
_mysettings.WebSyncIsRequested = (int) (BA.ObjectToNumber(_mylst.Get((int)(12))));
 } 
       catch (Exception e50) {
			ba.setLastException(e50);
_mysettings.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_mysettings.SynchShifts = anywheresoftware.b4a.keywords.Common.True;
_mysettings.SynchEvents = anywheresoftware.b4a.keywords.Common.True;
_mysettings.Readyonly = anywheresoftware.b4a.keywords.Common.False;
_mysettings.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",""));
_mysettings.StandardKalender = "";
_mysettings.ShowNotizen = anywheresoftware.b4a.keywords.Common.True;
_mysettings.WebSyncActiv = anywheresoftware.b4a.keywords.Common.False;
_mysettings.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$","")));
_mysettings.WebSyncIsRequested = _const_websync_all_ok;
anywheresoftware.b4a.keywords.Common.LogImpl("883034181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _mysettings;
}
/**
 * Builds an ID from the last five digits of the current time in milliseconds, followed by Rnd(0,
 * 9999), whose upper bound is exclusive. Ending digits 12345 and a random 42 give "1234542", so
 * the length ranges from six to nine digits.
 */
public String  _getuniqueid() throws Exception{
String _myrdm = "";
_myrdm = BA.NumberToString(DateTime.getNow());
// last five digits of the current time followed by a random number
_myrdm = _myrdm.substring((int) (_myrdm.length()-5))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999)));
return _myrdm;
}
/**
 * Second "|" field of Einkommen, or "0" when only the first field is stored.
 */
public String  _getzuschlagsbruttolohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
String _setting = "";
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_setting = _getsetting("Einkommen");
_tmplst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_setting));
if (_tmplst.getSize()>1) { 
return BA.ObjectToString(_tmplst.Get((int)(1)));
 }else {
return BA.NumberToString(0);
 }
}
/**
 * True when the month table has no row for this month and year.
 */
public boolean  _ifnewdatabase(int _month,int _year) throws Exception{
String _querybestand = "";
anywheresoftware.b4a.objects.collections.List _dblst = null;
boolean _isnew = false;
_querybestand = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_dblst = new anywheresoftware.b4a.objects.collections.List();
_dblst.Initialize();
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querybestand));
_isnew = _mycursor.getRowCount()==0;
_mycursor.Close();
return _isnew;
}
/**
 * Writes the default colour set through _setcolors. Fields not assigned here, such as ActualDay
 * and Notiz_BG, stay empty and are stored as "0"; _getcolors then replaces them with its own
 * defaults.
 */
public String  _initcolors() throws Exception{
velveto.ShiftplanerTrail.clssql._struccolors _themenfarben = null;
_themenfarben = new velveto.ShiftplanerTrail.clssql._struccolors();
_themenfarben.Initialize();
_themenfarben.liste_hintergrund = BA.NumberToString(-16777216);
_themenfarben.liste_infobalken = BA.NumberToString(Colors.ARGB(255,119,136,153));
_themenfarben.liste_infobalkentext = "-1";
_themenfarben.Liste_MonatsbalkenSchrift = "-1";
_themenfarben.Liste_SchichtNotiz = BA.NumberToString(Colors.ARGB(255,193,205,205));
_themenfarben.Liste_Samstag = BA.NumberToString(Colors.ARGB(255,224,238,238));
_themenfarben.liste_schriftfarbe = "-1";
_themenfarben.Liste_Sonntag = BA.NumberToString(Colors.ARGB(255,193,205,205));
_themenfarben.Liste_Trennfarbe = "-1";
_themenfarben.Menu_Schrift = "-1";
_themenfarben.Menu_SchriftExplain = "-7829368";
_themenfarben.arrSchichtFarbe = _getfarbenschichten();
_themenfarben.Liste_InfoFarbe = "-256";
_themenfarben.Balken_Schriftfarbe = "-1";
_themenfarben.Feiertage_Farben = BA.NumberToString(-16711681);
// This second assignment of Liste_InfoFarbe replaces the earlier "-256".
_themenfarben.Liste_InfoFarbe = BA.NumberToString(Colors.RGB(255,222,173));
_themenfarben.Monat_Schriftfarbe = "-16777216";
_themenfarben.Monat_SchriftfarbeSaSo = "-1";
_themenfarben.Monat_Samstag = BA.NumberToString(Colors.ARGB(255,0,70,0));
_themenfarben.Monat_Sonntag = BA.NumberToString(Colors.ARGB(255,0,102,51));
_setcolors(_themenfarben);
return "";
}
/**
 * Must run before any other method. innerInitialize runs _class_globals, which leaves _mymirror
 * uninitialized; only after that is the map initialized for _getsetting and _savesetting.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
global._addtolog(getActivityBA(),"clsSQL_Initialize : Aufgerufen");
_mymirror.Initialize();
return "";
}

    /**
     * Creates both tables if they are missing, then inserts the starting settings. When
     * _create_templates is set, it also writes the default shift templates. It then writes the
     * default colours, all without changed markers.
     */
    public String _initializedatabase() throws Exception {
        _dont_mark_as_changed = true;
        String sqldata = "CREATE TABLE IF NOT EXISTS " + _tabledata
                + " (Jahr TEXT,Monat TEXT,Info TEXT,Wecker TEXT,Monatinfo TEXT, TagZusatz TEXT, Stunden TEXT, ZahlungNachster TEXT, changed TEXT, Pausen TEXT, PausenNeu TEXT, CalcResults TEXT, Tagespauschale TEXT)";
        _exec("CREATE TABLE IF NOT EXISTS " + _tablesettings + " (Option TEXT, Value TEXT, changed TEXT)");
        _exec(sqldata);
        _createsettings();
        // _createsettings ends by clearing the flag, so it is set again here before the template
        // and colour writes.
        _dont_mark_as_changed = true;
        if (_create_templates) {
            // Default templates: option names and their values, both separated by '$'
            List options = Common.ArrayToList(Regex.Split("\\$",
                    "Schichten$PauseSchichten$StundenlohnSchicht$Sozialabgaben$Arbeitsorte$ZeitenSchichten$FarbenSchichten$Sozialabgaben$XtraSettings$\u00dcberstunden$\u00dcberstundenSchicht$Schichtzuschl\u00e4geSchichten$ZeitkontoSchichten$SpesenSchicht$BezahlteFeiertage$IsSchichtzuschl\u00e4ge$FeiertagePlanung$Schichtzuschl\u00e4ge$"));
            List values = Common.ArrayToList(Regex.Split("\\$",
                    "Fr\u00fchschicht|Sp\u00e4tschicht|Nachtschicht|Urlaub|Krank$30|30|30|30|30$0|0|0|0|0$1|1|1|0|1$0|0|0|0|0$06:00-14:00|14:00-22:00|22:00-06:00|08:00-16:00|08:00-16:00$-14777335|-16087848|-5893672|-16728065|-1164485$true|true|true|true|true$0|0|0|0|0$false|170|25$true|true|true|true|true$true|true|true|false|false$false|false|false|false|false$true|true|true|false|false$false$true$true$25|50|100|20:00-06:00|false"));
            int n = options.getSize() - 1;
            for (int i = 0; i <= n; i++) {
                _savesetting(BA.ObjectToString(options.Get(i)), BA.ObjectToString(values.Get(i)));
            }
        }
        _initcolors();
        _dont_mark_as_changed = false;
        return "";
    }

    /**
     * True when shiftName appears in the lstgCalIgnoreShifts list of the sync settings.
     */
    public boolean _issyncignorewithgcal(String shiftName) throws Exception {
        int n;
        int index = -1;
        clswebsync_synchserver._strusynchronisation s = _getsynchsettings();
        n = s.lstgCalIgnoreShifts.getSize() - 1;
        for (int i = 0; i <= n; i++) {
            if (s.lstgCalIgnoreShifts.Get(i).equals(shiftName)) {
                index = i;
                break;
            }
        }
        return index > -1;
    }

    /**
     * Decides whether _exec adds a changed marker. It returns false while _dontsyncwebsync is set,
     * when an initialized current user's sync settings have Aktiviert false, and for statements
     * starting with "ALTER ", "CREATE TABLE IF " or "INSERT INTO ". Other statements, such as
     * UPDATE, return true.
     */
    public boolean _isupdatewebsyncsqlcommandok(String sql) throws Exception {
        if (_dontsyncwebsync) {
            return false;
        }
        if (global._tmpclsuser.IsInitialized()) {
            if (global._getusercls(getActivityBA())._getsyncsettings().Aktiviert == false) {
                return false;
            }
        }
        if (sql.startsWith("ALTER ")) {
            return false;
        }
        if (sql.startsWith("CREATE TABLE IF ")) {
            return false;
        }
        if (sql.startsWith("INSERT INTO ")) {
            return false;
        }
        return true;
    }

    /**
     * True when a shift is in the fully taxed list. A numeric value longer than four characters is
     * taken as a shift ID and resolved to a name through clsschichten. The list may hold either
     * form, so "123456" matches an entry "123456" or that shift's name. An empty value gives
     * false.
     */
    public boolean _isvollversteuert(String shiftToTest) throws Exception {
        if (shiftToTest.equals("")) {
            return false;
        }
        String shiftID = "-1";
        if (Common.IsNumber(shiftToTest) && shiftToTest.length() > 4) {
            clsschichten c = new clsschichten();
            c._initialize(ba, false);
            shiftID = shiftToTest;
            shiftToTest = c._getshiftwithid(shiftToTest).Name;
        }
        List ss = new List();
        ss = _getlisteschichtenvollversteuert();
        int n = ss.getSize();
        for (int i = 0; i < n; i++) {
            String name = BA.ObjectToString(ss.Get(i));
            if (name.equals(shiftToTest) || name.equals(shiftID))
                return true;
        }
        return false;
    }

    /**
     * Marks every row of both tables as changed with direct ExecNonQuery calls, bypassing _exec
     * and its parsing.
     */
    public String _markallforwebsync() throws Exception {
        String sqlsettings = "UPDATE " + _tablesettings + " SET changed='x'";
        _mysql.ExecNonQuery(sqlsettings);

        sqlsettings = "UPDATE " + _tabledata + " SET changed='x'";
        _mysql.ExecNonQuery(sqlsettings);
        return "";
    }

    /**
     * Switches this object to a user's tables. It resolves the username (empty means the current
     * user), derives the suffixed table names, takes the user's connection and tests both tables.
     * It then resets the cached settings, migrates with _updatedbv1 and updates the version in
     * IDT.
     */
    public String _opendatabase(clsuser u, String username) throws Exception {
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Aufgerufen " + username);
        try {
            // Sync marking stays off from here until _updatedbv1 clears the flag near its end.
            if (u._getsyncsettings().Aktiviert == false) {
                _dontsyncwebsync = true;
            }
            if (global._tmpclsuser.IsInitialized() == false) {
                global._tmpclsuser._initialize(ba);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            global._addtolog(getActivityBA(),
                    "clsSQL_OpenDatabase : Fehler usercls = " + Common.LastException(getActivityBA()).getMessage());
            Common.LogImpl("881788936", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }

        if (username.equals("")) {
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen");
            username = u._getuser_actuser().Username;
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen = " + username);
        }

        String nr = u._user_aftername(username).TableName;
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Benutzer geladen");
        _tabledata = "tabData_" + nr;
        _tablesettings = "tabSettings_" + nr;
        // A null TableName concatenates to "null", so this test catches a user without a table.
        // The method then reopens with the first listed user and makes that user the default; with
        // no users it logs and continues with the "_null" names.
        if (_tabledata.equals("tabData_null")) {
            List ls = new List();
            ls = u._getuser_list();
            if (ls.getSize() > 0) {
                _opendatabase(u, BA.ObjectToString(ls.Get(0)));
                u._setstandarduser(BA.ObjectToString(ls.Get(0)));
                return "";
            } else {
                global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : "
                        + BA.NumberToString(ls.getSize()));
                Common.LogImpl("881788968", "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : "
                        + BA.NumberToString(ls.getSize()), 0);
            }
        }
        _mysql = u._mysql;
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : mySQL initialisiert");

        try {
            // Test queries: a failure logs and starts global._createrettungsprogramm, and the open
            // then carries on.
            _mysql.ExecQuery("SELECT * FROM " + _tabledata).close();
            _mysql.ExecQuery("SELECT * FROM " + _tablesettings).close();

            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf erfolgreich");
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("881788986", "Tabelle nicht gefunden", 0);
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf NICHT erfolgreich");
            global._createrettungsprogramm(getActivityBA());
            global._addtolog(getActivityBA(), "clsSQL_getColors : Rettungsprogramm gestartet");
        }
        // Replacing the caches with uninitialized values makes the getters reparse the new user's
        // settings on their next call.
        _myappsettings = new _struappsettings();
        _myshowsettings = new _strushowsettings();
        _mycalcsettings = new _strucalcsettings();
        _myschichtnamenclear = new List();
        _mylstspalten = new List();
        _myvollversteuert = new List();
        _fastload = false;
        _lstfastload = new List();
        _lstfastloadval = new List();
        _updatedbv1();
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Updates durchgeführt");
        try {
            // A failure while updating the version field is logged and does not stop the open.
            _showupdatetext();
        } catch (Exception e) {
            ba.setLastException(e);
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : ShowUpdateText nicht erfolgreich = "
                    + Common.LastException(getActivityBA()).getMessage());
            Common.LogImpl("881789016", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }

        _writelog("Open Database");
        return "";
    }

    /**
     * Deletes placeholder months, meaning rows with Info 'X' and empty TagZusatz and Stunden, as
     * written by _createdummymonth. A failed delete is logged, and the method returns.
     */
    public String _proofemptymonthes() throws Exception {
        SQL.CursorWrapper cu = new SQL.CursorWrapper();
        String sql = "DELETE FROM " + _tabledata + " WHERE Info='X' AND TagZusatz='' AND Stunden=''";
        cu = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysql.ExecQuery("SELECT * FROM " + _tabledata)));
        cu.Close();
        try {
            _mysql.ExecNonQuery(sql);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("887293964", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
            return "";
        }
        cu = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysql.ExecQuery("SELECT * FROM " + _tabledata)));
        cu.Close();

        return "";
    }

    /**
     * Rebuilds the fully taxed list without entries equal to the given value and saves it. For a
     * numeric value longer than four characters, entries equal to its ID or its resolved name are
     * dropped.
     */
    public String _removevollversteuert(String shiftToRemove) throws Exception {
        int i;
        List ss = new List();
        ss = _getlisteschichtenvollversteuert();
        List sneu = new List();
        sneu.Initialize();

        String shiftID = "-1";
        if (Common.IsNumber(shiftToRemove) && shiftToRemove.length() > 4) {
            clsschichten c = new clsschichten();
            c._initialize(ba, false);
            shiftID = shiftToRemove;
            shiftToRemove = c._getshiftwithid(shiftToRemove).Name;
        }

        int n = ss.getSize() - 1;
        for (i = 0; i <= n; i++) {
            String name = BA.ObjectToString(ss.Get(i));
            if ((name.equals(shiftToRemove)) == false && name.equals(shiftID) == false)
                sneu.Add(name);
        }
        _setlisteschichtenvollversteuert(sneu);
        return "";
    }

    /**
     * With code true, replaces each occurrence of sign with a fixed marker character; with code
     * false, turns the marker back into sign. The round trip restores the text only if it held no
     * marker beforehand.
     */
    public String _replacesign(boolean code, String s, String sign) throws Exception {
        if (code) {
            return s.replace(sign, "¼");
        } else {
            return s.replace("¼", sign);
        }
    }

    /**
     * Clears the 'x' markers in both tables with direct ExecNonQuery calls, so no marker parsing
     * runs.
     */
    public String _resetchangedmarker() throws Exception {
        _writelog("Reset X Markers for WebSync");
        String sqlsettings = "UPDATE " + _tablesettings + " SET changed='' WHERE changed='x'";
        _mysql.ExecNonQuery(sqlsettings);

        sqlsettings = "UPDATE " + _tabledata + " SET changed='' WHERE changed='x'";
        _mysql.ExecNonQuery(sqlsettings);
        return "";
    }

    /**
     * Drops and recreates both tables of the named user in the user object's connection, then
     * migrates. Templates are enabled because "1955" parses above -1.
     */
    public String _resetdatabase(String user) throws Exception {
        String nr = global._getusercls(getActivityBA())._user_aftername(user).TableName;
        String tabsettings_neu = "";
        String tabdata_neu = "";

        tabdata_neu = "tabData_" + nr;
        tabsettings_neu = "tabSettings_" + nr;
        _tabledata = tabdata_neu;
        _tablesettings = tabsettings_neu;
        _mysql = global._getusercls(getActivityBA())._mysql;
        _mysql.ExecNonQuery("DROP TABLE IF EXISTS " + _tabledata);
        _mysql.ExecNonQuery("DROP TABLE IF EXISTS " + _tablesettings);
        double db = Double.parseDouble(_dbversion);
        if (db > -1) {
            _create_templates = true;
        }
        _initializedatabase();
        _updatedbv1();
        _writelog("Reset the database.");
        global._addtolog(getActivityBA(), "clsSQL_ResetDatabase : Datenbank resettet");
        return "";
    }

    /**
     * Saves a setting: _mymirror receives the plain value, then the escaped value is written with
     * an UPDATE. "a'b&c?" is stored as "a%%%apostroph%%%%b%%%and%%%%c%%%question%%%%", which
     * _getsetting restores. Write failures are reported through _sendfailure and not rethrown. No
     * row is created when the Option is missing.
     */
    public String _savesetting(String comm, String value) throws Exception {
        String sql = "";
        // Upper-case AND is masked too, including inside words: "HANDY" is stored as
        // "H%%%AND%%%%Y".
        String escaped = value.replace("'", "%%%apostroph%%%%").replace("&", "%%%and%%%%").replace("?", "%%%question%%%%")
                .replace("AND", "%%%AND%%%%");

        // Either flag removes changed from SET and also stops the marker in _exec; with both flags
        // false, both the SET clause and the marker in _exec set changed='x'.
        if (_dontsyncwebsync || _dont_mark_as_changed) {
            sql = "Value='" + escaped + "'";
        } else {
            sql = "Value='" + escaped + "', changed='x' ";
        }
        // The mirror is updated before the write, so later reads return the new value even if the
        // UPDATE fails.
        _mymirror.Put(comm, value);
        try {
            _exec("UPDATE " + _tablesettings + " SET " + sql + " WHERE Option='" + comm + "'");
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(getActivityBA(), "clsSQL.SaveSetting", "Konnte nicht geschrieben werden -" + comm,
                    false, Common.LastException(getActivityBA()));
        }
        return "";
    }

    /**
     * Saves with web-sync marking off, then sets the flag to false.
     */
    public String _savesetting2(String comm, String value) throws Exception {
        _dontsyncwebsync = true;
        _savesetting(comm, value);
        _dontsyncwebsync = false;
        return "";
    }

    /**
     * Collects a shift's times, options and hourly wage. The name is located in _getschichtnamen,
     * whose index 0 is the placeholder: for ["-1", "A", "B"] and "B", index becomes 1 and the name
     * read at index+1 is "B". If clsschichten knows a name missing from that list, index stays 0
     * and "A" is used. A shift that clsschichten cannot find returns Name "-1".
     */
    public _struschicht _schichtgetcalculate(String shift) throws Exception {
        _struschicht s = new _struschicht();
        s.Initialize();
        clsschichten c = new clsschichten();
        c._initialize(ba, false);
        clsschichten._schicht_eintrag s1 = c._searchwithshiftname(shift);
        clsschichten._struschichtzeititem zi = new clsschichten._struschichtzeititem();
        zi.Initialize();
        clsschichten._struschichtzeiten z = new clsschichten._struschichtzeiten();
        List lstnamen = new List();
        lstnamen = _getschichtnamen();
        if (lstnamen.IsInitialized() == false)
            return s;
        int index = 0;
        for (int i = 0; i <= lstnamen.getSize() - 1; i++) {
            if (BA.ObjectToString(lstnamen.Get(i)).equals(shift)) {
                index = i - 1;
                break;
            }
        }
        if (s.Name.equals("-1") || s1 == null) {
            s.Name = "-1";
            return s;
        }
        s.Name = BA.ObjectToString(lstnamen.Get(index + 1));
        z = _getschichtzeiten(s.Name);
        if (z.lstZeiten.getSize() == 0) {
            s.ArbeitszeitVon = "00:00";
            s.ArbeitszeitBis = "00:00";
            s.Pause = "";
        } else {
            zi = (clsschichten._struschichtzeititem) (z.lstZeiten.Get(0));
            s.ArbeitszeitVon = zi.Startzeit;
            s.ArbeitszeitBis = zi.Endezeit;
            s.Pause = zi.Pausezeit;
        }

        try {
            s.Sozialabgaben = s1.OPT_SteuernUndSozialabgaben;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("883820597", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }
        s.IsÜberstunden = s1.OPT_isUeberstunden;
        s.Spesen = s1.OPT_isSpesen;
        s.Zuschläge = s1.OPT_isSchichtzuschlaege;
        s.Zeitkonto = s1.OPT_isZeitkonto;
        String gehalt = s1.Stundenlohn;
        // A shift wage of "-1" or empty falls back to the calculation wage for global._date. If
        // that lookup throws, the failure is reported and "10" is used.
        if (gehalt.equals("-1") || gehalt.equals("")) {
            try {
                gehalt = _getberechnungsgehalt(global._date.MonthID, global._date.Year);
            } catch (Exception e) {
                ba.setLastException(e);
                global._sendfailure(getActivityBA(), "clsSQL.SchichtGetCalculate",
                        "getBerechnungsgehalt nicht gelesen werden -" + gehalt, false,
                        Common.LastException(getActivityBA()));
                gehalt = BA.NumberToString(10);
            }
        }

        s.Stundenlohn = gehalt;
        s.tmp = "";
        return s;
    }

    /**
     * Marks both tables through _exec. These statements have no WHERE part, so when marking is
     * allowed the parsing in _exec fails and is logged before each statement runs.
     */
    public String _setallsync() throws Exception {
        _exec("UPDATE " + _tablesettings + " SET changed='x'");
        _exec("UPDATE " + _tabledata + " SET changed='x'");
        return "";
    }

    /**
     * Writes the app settings as 45 "|"-joined entries in the positions _getappsettings reads.
     * Booleans become "true" or "false", and _converttostring writes empty strings as "0", so an
     * empty LastBackupMail is read back as "0". The cache is dropped at the end.
     */
    public String _setappsettings(_struappsettings s) throws Exception {
        List lst = new List();
        lst.Initialize();
        lst.Add(s.LastScreen);
        lst.Add(s.LastListviewSetting);
        lst.Add(s.LastListviewMode);
        lst.Add(s.LayoutID);
        lst.Add(s.ModulSwitch);
        lst.Add(s.LayoutIDWidget);
        // Lists inside the record are "$"-joined first, then the whole record is "|"-joined.
        lst.Add(_converttostring(s.ReihenfolgeSchichten, "$"));
        lst.Add(s.Wechselschicht);
        lst.Add(s.NormArbeitsName);
        lst.Add(s.NachtschichtNeuerMonat);
        lst.Add(s.SchichtkalenderOnly);
        lst.Add(_converttostring(s.SchichtenZeitkonto, "$"));
        lst.Add(_converttostring(s.SchichtenUberstunden, "$"));
        lst.Add(s.Skalierungsfaktor);
        lst.Add(s.ShowFreeInCalendar);
        lst.Add(s.PausenAnsichtSchicht);
        lst.Add(s.UIAnzeigen);
        lst.Add(s.TimeAutoBackup);
        lst.Add(s.ShowOldButtons);
        lst.Add(s.SHIFTALARM);
        lst.Add(s.NachfrageInternet);
        lst.Add(s.Land);
        lst.Add(s.IsFirstResettet);
        lst.Add(s.AppID);
        lst.Add(s.LastBackupMail);
        lst.Add(s.ShowTerminInWidget);
        lst.Add(s.Language);
        lst.Add(s.Währung);
        lst.Add(s.Is24HourFormat);
        lst.Add(s.Show_Zeitumstellung);
        lst.Add(s.Grafische_Dialogsoptionen);
        lst.Add(s.RahmenMonatsansicht);
        // Index 32: written here but not read back by _getappsettings.
        lst.Add(s.UIDBVersion);
        lst.Add(s.WochenendenMarkieren);
        lst.Add(s.TageSchichtfarben);
        lst.Add(s.ShowInfoInCalendar);
        lst.Add(s.FerienAnzeigen);
        lst.Add(s.FerienBundesland);
        lst.Add(s.Monat_Uhrzeit_statt_Namen);
        lst.Add(s.ShownFullVersion);
        lst.Add(0); // placeholder slot, always 0
        lst.Add(s.NachtschichtNeuerMonatEx);
        lst.Add(s.ErstInstalltionErledigt);
        lst.Add(s.WirdNichtVerwendet);
        lst.Add(s.LanguageNew);

        String output = _converttostring(lst, "|");
        global._addtolog(getActivityBA(), "clsSQL_setAppSettings : Speichern =  \n" + output);
        _savesetting("tmpfreefive", output);
        _myappsettings = new _struappsettings();
        return "";
    }

    /**
     * Replaces the backup part of the cached calc settings and saves the whole calc record.
     */
    public String _setbackupinfo(_strudbbackup i) throws Exception {
        _strucalcsettings c = new _strucalcsettings();
        c = _getcalcsettings();
        c.DBBackupInfo = i;
        _setcalcsettings(c);
        return "";
    }

    public String _setbundesland(String bl) throws Exception {
        _savesetting("Bundesland", bl);
        return "";
    }
/**
 * Writes the calc settings as 51 "|"-joined entries in the positions _getcalcsettings reads, then
 * clears the cache.
 */
public String  _setcalcsettings(_strucalcsettings _mystru) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
if (_mystru.ZuschlagVerschoben.equals("")) { 
_mystru.ZuschlagVerschoben = BA.ObjectToString(Common.False);};
_sstring.Add((Object)(_mystru.ZuschlagVerschoben));
// Backup info is stored as "enabled$note$time" only while the backup is active
if (_mystru.DBBackupInfo.BackupDB) { 
_sstring.Add((Object)(BA.ObjectToString(_mystru.DBBackupInfo.BackupDB)+"$"+_mystru.DBBackupInfo.BackupNotiz+"$"+_mystru.DBBackupInfo.BackupZeit));
 }else {
_sstring.Add((Object)(BA.ObjectToString(_mystru.DBBackupInfo.BackupDB)));
 };
_sstring.Add((Object)(_mystru.ForcePauseEnabled));
_sstring.Add((Object)(_mystru.ForcePauseBeforeNewDay));
_sstring.Add((Object)(_mystru.CalcFutureUrlaub));
_sstring.Add((Object)(_mystru.ÜbernahmeNacht));
_sstring.Add((Object)(_mystru.Beamter));
_sstring.Add((Object)(_mystru.Zeitumstellung));
_sstring.Add((Object)(_mystru.BehindertenID));
_sstring.Add((Object)(_mystru.EinProzentBruttoPreis));
_sstring.Add((Object)(_mystru.EinProzentKilometer));
_sstring.Add((Object)(_mystru.KrankenZusatzBetrag));
_sstring.Add((Object)(_mystru.VWLSteuerfrei));
_sstring.Add((Object)(_mystru.VWL));
_sstring.Add((Object)(_mystru.VWLEigenanteil));
_sstring.Add((Object)(_mystru.PauseNichtBezahlt));
_sstring.Add((Object)(_mystru.UhrzeitBisSchichtzuschlag));
_sstring.Add((Object)(_mystru.MonatlicheBerechnung));
_sstring.Add((Object)(_mystru.SonntagKeinFeiertag));
_sstring.Add((Object)(_converttostring(_mystru.ListeVollVersteuert,"$")));
_sstring.Add((Object)(_mystru.Unter23Jahre));
_sstring.Add((Object)(_mystru.LeerschichtenZuGesamttagen));
_sstring.Add((Object)(_mystru.TaxFromGros));
_sstring.Add((Object)(_mystru.TaxIncludedShiftallowance));
_sstring.Add((Object)(_mystru.SpesenEinmaligAmTag));
// Social-insurance flags packed as "AV$KV$PV$RV", the format that _getcalcsettings splits.
_sstring.Add((Object)(BA.ObjectToString(_mystru.Sozis.AV)+"$"+BA.ObjectToString(_mystru.Sozis.KV)+"$"+BA.ObjectToString(_mystru.Sozis.PV)+"$"+BA.ObjectToString(_mystru.Sozis.RV)));
_sstring.Add((Object)(_mystru.ValTiefeNacht));
_sstring.Add((Object)(_mystru.NachfrageBruttoStuLo));
_sstring.Add((Object)(_mystru.MonatlicheBerechnungStartTag));
_sstring.Add((Object)(_mystru.AuszahlungProvisionFolgemonat));
_sstring.Add((Object)(_mystru.ZuschlagBisMontagFrüh));
_sstring.Add((Object)(_mystru.OwnShiftAllowanceHourActivated));
_sstring.Add((Object)(_mystru.OwnShiftAllowanceHoursValue));
_sstring.Add((Object)(_mystru.JahresSteuerFreibetrag));
// Ignored shifts use _converttostringempty, so empty names are dropped rather than saved as "0".
_sstring.Add((Object)(_converttostringempty(_mystru.lstIgnoreSchichten,"$")));
_sstring.Add((Object)(_mystru.KK_Name));
_sstring.Add((Object)(_mystru.TiefnachtKeinePause));
_sstring.Add((Object)(_mystru.ActBereitschaftszeit));
_sstring.Add((Object)(_mystru.HoheFeiertageBerechnen));
_sstring.Add((Object)(_mystru.AppFreigeschalten));
_sstring.Add((Object)(_mystru.FeiertagNextTag));
_sstring.Add((Object)(_mystru.MaxAchtNachtstunden));
_sstring.Add((Object)(_mystru.BAV_AN));
_sstring.Add((Object)(_mystru.BAV_AG));
_sstring.Add((Object)(_mystru.AppFreigeschalten_durch_Android));
_sstring.Add((Object)(_mystru.WohnortID));
_sstring.Add((Object)(_mystru.SonnenAktiv));
_sstring.Add((Object)(_mystru.WeatherAktiv));
_sstring.Add((Object)(_mystru.DontShowWeatherQuestionID));
_sstring.Add((Object)(_mystru.AnzahlKinder));
_sstring.Add((Object)(_mystru.AnzahlKinderUnter25));
_savesetting("tmpfreeeight",_converttostring(_sstring,"|"));
// Drop the cached settings so they are read again
_mycalcsettings = new _strucalcsettings();
return "";
}
/**
 * Writes 24 colour entries, "|"-joined, in the positions _getcolors reads; empty fields are stored
 * as "0".
 */
public String  _setcolors(_struccolors _struc) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_struc.liste_hintergrund));
_sstring.Add((Object)(_struc.liste_infobalken));
_sstring.Add((Object)(_struc.liste_infobalkentext));
_sstring.Add((Object)(_struc.Liste_SchichtNotiz));
_sstring.Add((Object)(_struc.Liste_MonatsbalkenSchrift));
_sstring.Add((Object)(_struc.Liste_Samstag));
_sstring.Add((Object)(_struc.liste_schriftfarbe));
_sstring.Add((Object)(_struc.Liste_Sonntag));
_sstring.Add((Object)(_struc.Liste_Trennfarbe));
_sstring.Add((Object)(_struc.Menu_Schrift));
_sstring.Add((Object)(_struc.Menu_SchriftExplain));
_sstring.Add((Object)(_struc.Balken_Hintergrundfarbe));
_sstring.Add((Object)(_struc.Balken_Schriftfarbe));
// Menu_Hintergrund goes to index 13, after the bar colours, which is where _getcolors reads it.
_sstring.Add((Object)(_struc.Menu_Hintergrund));
_sstring.Add((Object)(_struc.Feiertage_Farben));
_sstring.Add((Object)(_struc.Liste_InfoFarbe));
_sstring.Add((Object)(_struc.Monat_Schriftfarbe));
_sstring.Add((Object)(_struc.Monat_SchriftfarbeSaSo));
_sstring.Add((Object)(_struc.Monat_Samstag));
_sstring.Add((Object)(_struc.Monat_Sonntag));
_sstring.Add((Object)(_struc.ActualDay));
_sstring.Add((Object)(_struc.Notiz_BG));
_sstring.Add((Object)(_struc.Notiz_Font));
_sstring.Add((Object)(_struc.Ferien));
_savesetting("Farben",_converttostring(_sstring,"|"));
return "";
}
/**
 * Saves the shift colours joined with global._seperator.
 */
public String  _setfarbenschichten(List _mylist) throws Exception{
_savesetting("FarbenSchichten",_converttostring(_mylist,global._seperator));
return "";
}
/**
 * Keeps the base wage in the first "|" field of Einkommensetting and stores _mybrutto as the
 * second field, so "2500" becomes "2500|<value>".
 */
public String  _setfestgehaltnetto(String _mybrutto) throws Exception{
List _slist = null;
_slist = new List();
_slist.Initialize();
_slist.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommensetting"))));
_savesetting("Einkommensetting",BA.ObjectToString(_slist.Get((int) (0)))+"|"+_mybrutto);
return "";
}
public String  _setisgleitzone(boolean _mystatus) throws Exception{
_savesetting("tmpfreethirteen",BA.ObjectToString(_mystatus));
return "";
}
/**
 * Sets the first field of Einkommen to "0" for hourly pay or "1" for a fixed salary, and saves
 * only when that changes the current mode. The rest is rejoined with _converttostringempty, which
 * drops empty fields; "0|15" with false becomes "1|15".
 */
public String  _setislohn(boolean _als_stunden) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring = Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommen")));
// 0 = hourly wage, 1 = fixed salary
_sstring.Set((int) (0),(Object)(((_als_stunden)?(""+BA.NumberToString(0)):(""+BA.NumberToString(1)))));
if (_getislohn()==_als_stunden) { 
if (true) return "";};
_savesetting("Einkommen",_converttostringempty(_sstring,"|"));
return "";
}
public String  _setkinderfreibetrag(String _myfreibetrag) throws Exception{
_savesetting("tmpfreetwelve",_myfreibetrag);
return "";
}
public String  _setkirchensteuer(boolean _status) throws Exception{
_savesetting("Kirchensteuer",BA.ObjectToString(_status));
return "";
}
/**
 * Stores the list in the calc settings, saves them, and empties _myvollversteuert so the next read
 * reloads it.
 */
public String  _setlisteschichtenvollversteuert(List _mylist) throws Exception{
_strucalcsettings _mystru = null;
_mystru = _getcalcsettings();
_mystru.ListeVollVersteuert = _mylist;
_setcalcsettings(_mystru);
_myvollversteuert = new List();
return "";
}
/**
 * Replaces the base wage in Einkommensetting while keeping a second field: "2500|100" with "2600"
 * is saved as "2600|100". The skip test compares the rebuilt text with the old first field, so it
 * matches only when there is no second field; "2600" with "2600" is not saved again.
 */
public String  _setlohngehaltwert(String _einkommen) throws Exception{
String[] _tmp = null;
_tmp = Regex.Split("\\|",_getsetting("Einkommensetting"));
_tmp[(int) (0)] = _einkommen;
if (_tmp.length>1) { 
_tmp[(int) (0)] = _tmp[(int) (0)]+"|"+_tmp[(int) (1)];};
if (_getlohngehaltwert().equals(_tmp[(int) (0)])) { 
if (true) return "";};
_savesetting("Einkommensetting",_tmp[(int) (0)]);
return "";
}
/**
 * Serializes the wage changes, with entries "|"-separated and fields "$"-separated in _strulohnup
 * order. ID 1, month 3, year 1234, wage "2500", church tax false, allowance "0.0", Behinderten
 * "0", Steuerfrei "0", class 1 and child counts "0" give "1$3$1234$2500$false$0.0$0$0$1$0$0". The
 * list object goes into _mymirror, and the wage cache is cleared.
 */
public String  _setlohnuplist(List _mylistvar) throws Exception{
int _i = 0;
String _newstring = "";
_strulohnup _mylist = null;
_i = (int) (0);
_newstring = "";
{
final int step7 = 1;
final int limit7 = (int) (_mylistvar.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mylist = (_strulohnup)(_mylistvar.Get(_i));
if (_newstring.equals("")==Common.False) { 
_newstring = _newstring+"|";};
_newstring = _newstring+BA.NumberToString(_mylist.ID)+"$"+BA.NumberToString(_mylist.AbMonat)+"$"+BA.NumberToString(_mylist.AbJahr)+"$"+_mylist.NeuerLohn+"$"+BA.ObjectToString(_mylist.Kirchensteuer)+"$"+_mylist.Kinderfreibetrag+"$";
_newstring = _newstring+_mylist.Behinderten+"$"+_mylist.Steuerfrei+"$"+BA.NumberToString(_mylist.Steuerklasse)+"$"+_mylist.KinderAnzahl+"$"+_mylist.Kinder25Anzahl;
}
};
_mymirror.Put((Object)("lohnupstring"),(Object)(_mylistvar.getObject()));
_mylastlohnwert = new Map();
try {
_savesetting("tmpfreetwentyfour",_newstring);
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsSQL.setLohnUpList","Konnte nicht geschrieben werden -"+_newstring,Common.False,Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Each shift is written as its name followed by "$" fields for start, end, break and minutes of
 * each time item. One shift "A" with 06:00, 14:00, 30 and 0 gives "A$06:00$14:00$30$0". The result
 * passes through dateutils._convertarabic2 before it is saved to tmpfreeelf.
 */
public String  _setschichtzeitendb(List _myschichtzeiten) throws Exception{
clsschichten._struschichtzeiten _shiftzeitenstru = null;
clsschichten._struschichtzeititem _zeititem = null;
int _i = 0;
String _newstring = "";
int _j = 0;
_i = (int) (0);
_j = 0;
// Format: name$start$end$pause$minutes...|name$...
{
final int step6 = 1;
final int limit6 = (int) (_myschichtzeiten.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_shiftzeitenstru = (clsschichten._struschichtzeiten)(_myschichtzeiten.Get(_i));
if (Common.Not(_newstring.equals(""))) { 
_newstring = _newstring+"|";};
_newstring = _newstring+_shiftzeitenstru.Name;
{
final int step11 = 1;
final int limit11 = (int) (_shiftzeitenstru.lstZeiten.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
_zeititem = (clsschichten._struschichtzeititem)(_shiftzeitenstru.lstZeiten.Get(_j));
_newstring = _newstring+"$"+_zeititem.Startzeit+"$"+_zeititem.Endezeit+"$"+_zeititem.Pausezeit+"$"+_zeititem.Minuten;
}
};
}
};
_savesetting("tmpfreeelf",dateutils._convertarabic2(getActivityBA(),_newstring));
return "";
}
/**
 * Writes 44 show-setting entries joined with global._seperator, in the positions _getshowsettings
 * reads, then clears the cache.
 */
public String  _setshowsettings(_strushowsettings _mydata) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_mydata.Beenden));
_sstring.Add((Object)(_mydata.Benutzer));
_sstring.Add((Object)(_mydata.Importieren));
_sstring.Add((Object)(_mydata.Monatsplanung));
_sstring.Add((Object)(_mydata.Zeiterfassung));
_sstring.Add((Object)(_converttostring(_mydata.lstAusgeschalteteFeiertage,"$")));
_sstring.Add((Object)(_mydata.FeiertageHervorheben));
_sstring.Add((Object)(_mydata.FarblicheMarkierung));
_sstring.Add((Object)(_mydata.Warnung_ExternerBereich));
_sstring.Add((Object)(_mydata.FarbeSchichtZeitÄnderung));
_sstring.Add((Object)(_mydata.IsShownTimeInMonthView));
_sstring.Add((Object)(_mydata.IsPeroidRoundShiftStart));
_sstring.Add((Object)(_mydata.WerbungAngezeigt));
_sstring.Add((Object)(_mydata.ZeigeArbeitszeit));
_sstring.Add((Object)(_converttostring(_mydata.lstFailures,"$")));
_sstring.Add((Object)(_mydata.PromoWasClicked));
_sstring.Add((Object)(_mydata.PromoHide));
_sstring.Add((Object)(_mydata.ShowUserName));
_sstring.Add((Object)(_mydata.IDSchraffurFeiertag));
_sstring.Add((Object)(_mydata.Hilfe_Anzeigen));
_sstring.Add((Object)(_mydata.Wochennummern));
_sstring.Add((Object)(_mydata.SchwarzerTrennstrich));
// IgnoreList uses the same separator character that _getshowsettings passes to _converttolist.
_sstring.Add((Object)(_converttostring(_mydata.IgnoreList,"\u255c")));
_sstring.Add((Object)(_mydata.StartWithSunday));
_sstring.Add((Object)(_mydata.PDFExport));
_sstring.Add((Object)(_mydata.DontSortAfterTime));
_sstring.Add((Object)(_mydata.TutFastPlan));
_sstring.Add((Object)(_mydata.OnStartToActMonth));
_sstring.Add((Object)(_mydata.IsAgendaShown));
_sstring.Add((Object)(_mydata.ShowBoldHolidayLine));
_sstring.Add((Object)(_mydata.ZeigeSchichtnameSchichtfarbe));
_sstring.Add((Object)(_mydata.TermsWasConverted));
_sstring.Add((Object)(_mydata.HideShiftInfo));
_sstring.Add((Object)(_mydata.RequestForDeleteEvent));
_sstring.Add((Object)(_mydata.LastLayoutID));
_sstring.Add((Object)(_mydata.SkalierungBegrenzen));
_sstring.Add((Object)(_mydata.SwipeEffect));
_sstring.Add((Object)(_mydata.SortierungGeburtstage));
_sstring.Add((Object)(_mydata.lastWidgetDate));
_sstring.Add((Object)(_mydata.ShowOldMainMenu));
_sstring.Add((Object)(_mydata.wasShown_HinweisAusblendenMenu));
_sstring.Add((Object)(_mydata.CalculationForGermanMarket));
_sstring.Add((Object)(_mydata.HideDailys));
_sstring.Add((Object)(_mydata.Menu_ShowSchichtWissen));
_savesetting("tmpfreetwentythree",_converttostring(_sstring,global._seperator));
// Drop the cached settings so they are read again
_myshowsettings = new _strushowsettings();
return "";
}
/**
 * Saves bonus payments. Empty amounts become "0", and empty months become "November", "Mai" and
 * "November". The record is prefixed with "true", so after any save _getsonderzahlungen reports
 * IsEnabled true.
 */
public String  _setsonderzahlungen(_strusonderzahlungen _datas) throws Exception{
String _value = "";
if (_datas.WeihnachtsgeldEuro.equals("")) { 
_datas.WeihnachtsgeldEuro = "0";};
if (_datas.UrlaubsgeldEuro.equals("")) { 
_datas.UrlaubsgeldEuro = "0";};
if (_datas.PrämieEuro.equals("")) { 
_datas.PrämieEuro = "0";};
if (_datas.WeihnachtsgeldMonat.equals("")) { 
_datas.WeihnachtsgeldMonat = "November";};
if (_datas.UrlaubsgeldMonat.equals("")) { 
_datas.UrlaubsgeldMonat = "Mai";};
if (_datas.PrämieMonat.equals("")) { 
_datas.PrämieMonat = "November";};
_value = BA.ObjectToString(_datas.Weihnachtsgeld)+"|"+_datas.WeihnachtsgeldMonat+"|"+_datas.WeihnachtsgeldEuro+"|";
_value = _value+BA.ObjectToString(_datas.Urlaubsgeld)+"|"+_datas.UrlaubsgeldMonat+"|"+_datas.UrlaubsgeldEuro+"|";
_value = _value+BA.ObjectToString(_datas.Prämie)+"|"+_datas.PrämieMonat+"|"+_datas.PrämieEuro+"|";
// The leading flag is always stored as enabled
_value = BA.ObjectToString(true)+"|"+_value;
_savesetting("Sonderzahlungen",_value);
return "";
}
public String  _setsteuerklasse(String _steuerklasse) throws Exception{
_savesetting("Steuerklasse",_steuerklasse);
return "";
}
/**
 * Writes 13 web-sync entries in the positions _getsynchsettings reads; indices 7 to 9 are written
 * as false.
 */
public String  _setsynchsettings(clswebsync_synchserver._strusynchronisation _mystru) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_mystru.Aktiv));
_sstring.Add((Object)(_mystru.SynchShifts));
_sstring.Add((Object)(_mystru.SynchEvents));
_sstring.Add((Object)(_mystru.Readyonly));
_sstring.Add((Object)(_converttostring(_mystru.Ignorelist,"$")));
_sstring.Add((Object)(_mystru.StandardKalender));
_sstring.Add((Object)(_mystru.ShowNotizen));
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(_mystru.WebSyncActiv));
_sstring.Add((Object)(_converttostring(_mystru.lstgCalIgnoreShifts,"$")));
_sstring.Add((Object)(_mystru.WebSyncIsRequested));
// Apostrophes are masked before the value is written to the database
_savesetting("tmpfreenineteen",_converttostring(_sstring,"|").replace("'","$%apostring%$"));
return "";
}
/**
 * Sets the second "|" field of Einkommen, appending it when only the mode is stored, so "0"
 * becomes "0|3000". _converttostringempty drops empty fields.
 */
public String  _setzuschlagsbruttolohn(String _bruttolohn) throws Exception{
List _slist = null;
_slist = new List();
_slist.Initialize();
_slist.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommen"))));
if (_slist.getSize()==1) { 
_slist.Add((Object)(_bruttolohn));}
else {
_slist.Set((int) (1),(Object)(_bruttolohn));};
_savesetting("Einkommen",_converttostringempty(_slist,"|"));
return "";
}
/**
 * Keeps the version field of IDT current, and does nothing while global._create_db is set. A
 * one-field IDT gets the version appended after _showupdatetextmessage runs. A different stored
 * version is replaced, so "<ms>|old" becomes "<ms>|<_version>".
 */
public String  _showupdatetext() throws Exception{
List _sstring = null;
if (global._create_db) { 
if (true) return "";};
// This flag is set while the version is written and is cleared before the method returns.
_dont_mark_as_changed = Common.True;
_sstring = new List();
_sstring.Initialize();
_sstring.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("IDT"))));
// No version stored yet
if (_sstring.getSize()==1) { 
_showupdatetextmessage();
_sstring.Add((Object)(_version));
_savesetting("IDT",_converttostring(_sstring,"|"));
_dont_mark_as_changed = Common.False;
if (true) return "";
 };
if ((_sstring.Get((int) (1))).equals((Object)(_version))) { 
 }else {
_sstring = new List();
_sstring.Initialize();
_sstring.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("IDT"))));
_sstring.Set((int) (1),(Object)(_version));
_savesetting("IDT",_converttostring(_sstring,"|"));
 };
_dont_mark_as_changed = Common.False;
return "";
}
public String  _showupdatetextmessage() throws Exception{
return "";
}
/**
 * Adds CalcResults and blanks it in every row. It is called from _updatedbv1, which has already
 * turned web-sync marking off.
 */
public String  _updateberechnungsergebnisse() throws Exception{
_createcolumn("CalcResults",_tabledata);
_exec("UPDATE "+_tabledata+" SET CalcResults=''");
return "";
}

	/**
	 * Records the sender for the runtime and reports that no sub is handled here.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Migrates an opened database. It lists the month table's columns and adds any that older versions
 * lack, adds a changed column to a two-column settings table, and adds missing settings rows based
 * on the row count. Marking is off throughout. If either table cannot be queried it returns false,
 * leaving _dontsyncwebsync true.
 */
public boolean _updatedbv1() throws Exception{
	int iAnzahl = 0;
	/** Funktion zum Prüfen des Upgrades */
	_dontsyncwebsync = true;
	_mycursor = new SQL.CursorWrapper();
	try {
		_mycursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM " + _tabledata));
	} 
	catch (Exception e) {
		ba.setLastException(e);
		Common.LogImpl("882051080",BA.ObjectToString(Common.LastException(getActivityBA())),0);
		return false;
	}
		// iAnzahl is reused: the loop overwrites this column count, and later the variable holds
		// the settings row count.
		iAnzahl = _mycursor.getColumnCount();
		_mylstspalten.Initialize();
		{
			final int step18 = 1;
			final int limit18 = (int) (_mycursor.getColumnCount()-1);
			for (iAnzahl = (int) (0); (step18 > 0 && iAnzahl <= limit18) || (step18 < 0 && iAnzahl >= limit18); iAnzahl += step18) {
				_mylstspalten.Add(_mycursor.GetColumnName(iAnzahl));
			}
		};
		// add the columns that older database versions do not have yet
		if (_mylstspalten.IndexOf("Monatinfo")==-1) {
			_createcolumn("Monatinfo",_tabledata);
		}
		if (_mylstspalten.IndexOf("Pausen")==-1) {
			_createcolumn("Pausen",_tabledata);
		}
		// The TagZusatz and Wecker migrations also fill every row with default day strings.
		if (_mylstspalten.IndexOf("TagZusatz")==-1) {
			_updatetagzusatz();
		}
		if (_mylstspalten.IndexOf("Wecker")==-1) {
			_updatespesenwecker();
		}
		if (_mylstspalten.IndexOf("PausenNeu")==-1) {
			_updatepausen();
		}
		if (_mylstspalten.IndexOf("CalcResults")==-1) {
			_updateberechnungsergebnisse();
		}
		if (_mylstspalten.IndexOf("Tagespauschale")==-1) {
			_updatetagespauschale();
		}
		if (_mylstspalten.IndexOf("ZahlungNachster")==-1) {
			_updatenachster();
		}
		if (_mylstspalten.IndexOf("changed")==-1) {
			_createcolumn("changed",_tabledata);
		}
		// The data-table cursor is closed before _mycursor is reassigned; the settings cursor is
		// closed at the end.
		_mycursor.Close();
		try {
		_mycursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM " + _tablesettings));
	} 
catch (Exception e) {
			ba.setLastException(e);
		return false;
	}
		// A settings table with only Option and Value gets the changed column; the count checked
		// here is from before the ALTER.
		if (_mycursor.getColumnCount()==2) {
			_createcolumn("changed",_tablesettings);
		}
		// the number of setting rows tells which settings are still missing
		iAnzahl = _mycursor.getRowCount();
		// All tests use the count read before any insert, so one call runs at most one of the 31,
		// 36, 41 and 51 blocks, plus the up-to-65 block. A fresh 62-row table gains
		// tmpfreethirtyone to tmpfreefourty and ends with 72 rows, so later opens skip that block.
		if (_mycursor.getRowCount()==31) {
			_createsetting("tmpfreeone","");
			_createsetting("tmpfreetwo","");
			_createsetting("tmpfreethree","");
			_createsetting("tmpfreefour","");
			_createsetting("tmpfreefive","");
		}
		if (_mycursor.getRowCount()==36) {
			_createsetting("tmpfreesix","");
			_createsetting("tmpfreeseven","");
			_createsetting("tmpfreeeight","");
			_createsetting("tmpfreenine","");
			_createsetting("tmpfreeten","");
		}
		// A 41-row table also converts old shift times with _updateschichten after its rows are
		// added.
		if (iAnzahl==41) {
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
			_updateschichten();
		}
		if (iAnzahl==51) {
			_createsetting("tmpfreetwentyone","");
			_createsetting("tmpfreetwentytwo","");
			_createsetting("tmpfreetwentythree","");
			_createsetting("tmpfreetwentyfour","");
			_createsetting("tmpfreetwentyfive","");
			_createsetting("tmpfreetwentysix","");
			_createsetting("tmpfreetwentyseven","");
			_createsetting("tmpfreetwentyeight","");
			_createsetting("tmpfreetwentynine","");
			_createsetting("tmpfreethirty","");
		}
		if (iAnzahl<=65) {
			_createsetting("tmpfreethirtyone","");
			_createsetting("tmpfreethirtytwo","");
			_createsetting("tmpfreethirtythree","");
			_createsetting("tmpfreethirtyfour","");
			_createsetting("tmpfreethirtyfive","");
			_createsetting("tmpfreethirtysix","");
			_createsetting("tmpfreethirtyseven","");
			_createsetting("tmpfreethirtyeight","");
			_createsetting("tmpfreethirtynine","");
			_createsetting("tmpfreefourty","");
		}
		_dontsyncwebsync = false;
		
		// The close is reached only on the success path.
		_mycursor.Close();
		return true;
}
/**
 * Adds ZahlungNachster and sets it to '' in every row.
 */
public String _updatenachster() throws Exception{
	 _createcolumn("ZahlungNachster",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET ZahlungNachster=''");
	 return "";
}
/**
 * Adds PausenNeu and sets it to '' in every row; _getplannedpausen also calls this when the column
 * is missing.
 */
public String _updatepausen() throws Exception{
	 _createcolumn("PausenNeu",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET PausenNeu=''");
	 return "";
}
/**
 * Converts shift times when tmpfreeelf is empty. Each real name from _getschichtnamen is paired
 * with the "start-end" entry of ZeitenSchichten at its position minus one, because the names carry
 * the "-1" placeholder and ZeitenSchichten does not. Pause is set to "30" and minutes to "0", and
 * the list is saved with _setschichtzeitendb.
 */
public String _updateschichten() throws Exception{
	String strSettings = "";
	strSettings = _getsetting("tmpfreeelf");
	List myArray = new List();
	myArray.Initialize();
	 try {
	 // convert the very old shift times into shift structures
	 if ((strSettings).equals("")) {
	 new List();
	 List lstSchichtNamen = _getschichtnamen();
	 final int size = lstSchichtNamen.getSize();
	 for (int i = 0; i < size; i++) {
			String strSchichtName = BA.ObjectToString(lstSchichtNamen.Get(i));
			if (!strSchichtName.equals("-1") && !strSchichtName.equals("-$-")) {
				// IndexOf returns the first match, so a repeated name gets the first occurrence's
				// times. For ["-1", "A", "B"] and ["06:00-14:00", "14:00-22:00"], "B" is at
				// position 2 and reads time index 1.
				int intSchichtindex = lstSchichtNamen.IndexOf(strSchichtName)-1;
				new List();
				clsschichten._struschichtzeiten myStruSchicht = new clsschichten._struschichtzeiten();
				myStruSchicht.Initialize();
				myStruSchicht.lstZeiten.Initialize();
				clsschichten._struschichtzeititem mySchichtZeiten = new clsschichten._struschichtzeititem();
				mySchichtZeiten.Initialize();
				myStruSchicht.Name = strSchichtName;
				List lstZeitenSchichten = _converttolistsetting(_getsetting("ZeitenSchichten"),global._seperator);
				// A name beyond the stored times takes the last time entry.
				if (intSchichtindex>=lstZeitenSchichten.getSize()) {
					intSchichtindex = lstZeitenSchichten.getSize()-1;
				}
				String[] strZeiten = Common.Regex.Split("-",BA.ObjectToString(lstZeitenSchichten.Get(intSchichtindex)));
				mySchichtZeiten.Startzeit = strZeiten[0];
				mySchichtZeiten.Endezeit = strZeiten[1];
				mySchichtZeiten.Pausezeit = "30";
				mySchichtZeiten.Minuten = "0";
				myStruSchicht.lstZeiten.Add(mySchichtZeiten);
				myArray.Add(myStruSchicht);
			}
		}
	_setschichtzeitendb(myArray);
	 };
	 } 
	catch (Exception e) {
			ba.setLastException(e);
		global._sendfailure(getActivityBA(),"clsSQL.UpdateSchichten","Umwandlung von ganz alten Schichten in alte Schicht fehlgeschlagen: Zeiten -" + _getsetting("ZeitenSchichten") + "-" + strSettings + "-",Common.True,Common.LastException(getActivityBA()));
	};
	return "";
}
/**
 * Adds the Wecker column and sets every row to 31 "|"-joined entries of "00:00-00:00$00:00-00:00".
 */
public String _updatespesenwecker() throws Exception{
	 _createcolumn("Wecker",_tabledata);
	String _strwecker = "";
	int _i = 0;
	String _strspesen = "";
	_strwecker = "";
	_strspesen = "";
	{
		final int step80 = 1;
		final int limit80 = (int) (31);
		
		for (_i = (int) (1); (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i += step80) {
			if ((_strwecker).equals("")) {
				_strwecker = "00:00-00:00$00:00-00:00";
			}else {
				_strwecker = _strwecker + "|00:00-00:00$00:00-00:00";
			};
			if ((_strspesen).equals("")) {
				_strspesen = "0-0";
			}else {
				_strspesen = _strspesen + "|0-0";
			};
		}
	};
	_exec("UPDATE " + _tabledata + " SET Wecker='" + _strwecker + "'");
	return "";
}
public String _updatetagespauschale() throws Exception{
	 _createcolumn("Tagespauschale",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET Tagespauschale=''");
	 return "";
}
/**
 * Adds the TagZusatz column and sets every row to 31 "|"-joined "0-0" entries: "0-0|0-0|...|0-0".
 */
public String _updatetagzusatz() throws Exception{
	 _createcolumn("TagZusatz",_tabledata);
	String _strspesen = "";
	int _i = 0;
	_strspesen = "";
	{
		final int step106 = 1;
		final int limit106 = (int) (31);
		
		for (_i = (int) (1); (step106 > 0 && _i <= limit106) || (step106 < 0 && _i >= limit106); _i += step106) {
			if ((_strspesen).equals("")) {
				_strspesen = "0-0";
			}else {
				_strspesen = _strspesen + "|0-0";
			};
		}
	};
	_exec("UPDATE " + _tabledata + " SET TagZusatz='" + _strspesen + "'");
	return "";
}
/**
 * Logs, in blue with the prefix "clsSQL : ", only when global._logclssql is true.
 */
public String _writelog(String _strlog) throws Exception{
	if (global._logclssql==false) {
		return "";
	};
	Common.LogImpl("888080386","clsSQL : " + _strlog,Common.Colors.Blue);
	return "";
}

	/**
	 * App settings record. _getappsettings fills it by position from tmpfreefive, and
	 * _setappsettings writes it back in the same order; UIDBVersion is written but not read back.
	 */
	public static class _struappsettings {
		public String AppID;
		public boolean ErstInstalltionErledigt;
		public boolean FerienAnzeigen;
		public String FerienBundesland;
		public boolean Grafische_Dialogsoptionen;
		public boolean Is24HourFormat;
		public boolean IsFirstResettet;
		public boolean IsInitialized;
		public String Land;
		public int Language;
		public int LanguageNew;
		public String LastBackupMail;
		public String LastListviewMode;
		public String LastListviewSetting;
		public String LastScreen;
		public String LayoutID;
		public String LayoutIDWidget;
		public boolean ModulSwitch;
		public boolean Monat_Uhrzeit_statt_Namen;
		public boolean NachfrageInternet;
		public boolean NachtschichtNeuerMonat;
		public String NachtschichtNeuerMonatEx;
		public String NormArbeitsName;
		public boolean PausenAnsichtSchicht;
		public List ReihenfolgeSchichten;
		public boolean SHIFTALARM;
		public List SchichtenUberstunden;
		public List SchichtenZeitkonto;
		public boolean SchichtkalenderOnly;
		public boolean ShowFreeInCalendar;
		public int ShowInfoInCalendar;
		public boolean ShowOldButtons;
		public boolean ShowTerminInWidget;
		public boolean Show_Zeitumstellung;
		public boolean ShownFullVersion;
		public String Skalierungsfaktor;
		public boolean TageSchichtfarben;
		public long TimeAutoBackup;
		public int UIDBVersion;
		public boolean UIAnzeigen;
		public boolean Wechselschicht;
		public boolean WirdNichtVerwendet;
		public boolean WochenendenMarkieren;
		public String Währung;
		public boolean RahmenMonatsansicht;

		public void Initialize() {
			IsInitialized = true;
			LastScreen = "";
			LastListviewSetting = "";
			LastListviewMode = "";
			LayoutID = "";
			ModulSwitch = false;
			LayoutIDWidget = "";
			Wechselschicht = false;
			NormArbeitsName = "";
			NachtschichtNeuerMonat = false;
			NachtschichtNeuerMonatEx = "";
			ReihenfolgeSchichten = new List();
			SchichtenZeitkonto = new List();
			SchichtenUberstunden = new List();
			SchichtkalenderOnly = false;
			ShowFreeInCalendar = false;
			Skalierungsfaktor = "";
			PausenAnsichtSchicht = false;
			UIAnzeigen = false;
			TimeAutoBackup = 0L;
			ShowOldButtons = false;
			SHIFTALARM = false;
			NachfrageInternet = false;
			Land = "";
			IsFirstResettet = false;
			AppID = "";
			LastBackupMail = "";
			ShowTerminInWidget = false;
			Language = 0;
			LanguageNew = 0;
			Währung = "";
			Is24HourFormat = false;
			RahmenMonatsansicht = false;
			Show_Zeitumstellung = false;
			Grafische_Dialogsoptionen = false;
			UIDBVersion = 0;
			WochenendenMarkieren = false;
			ShowInfoInCalendar = 0;
			TageSchichtfarben = false;
			FerienAnzeigen = false;
			FerienBundesland = "";
			ShownFullVersion = false;
			WirdNichtVerwendet = false;
			ErstInstalltionErledigt = false;
			Monat_Uhrzeit_statt_Namen = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Show settings record stored as 44 positional entries in tmpfreetwentythree. ZeigeArbeitszeit
	 * is text, so stored boolean values can be turned into "0" or "1" on read.
	 */
	public static class _strushowsettings {
		public boolean Beenden;
		public boolean Benutzer;
		public int CalculationForGermanMarket;
		public boolean DontSortAfterTime;
		public boolean FarbeSchichtZeitÄnderung;
		public boolean FarblicheMarkierung;
		public boolean FeiertageHervorheben;
		public boolean HideDailys;
		public boolean HideShiftInfo;
		public boolean Hilfe_Anzeigen;
		public int IDSchraffurFeiertag;
		public List IgnoreList;
		public boolean Importieren;
		public boolean IsAgendaShown;
		public boolean IsInitialized;
		public int IsPeroidRoundShiftStart;
		public boolean IsShownTimeInMonthView;
		public int LastLayoutID;
		public boolean Menu_ShowSchichtWissen;
		public boolean Monatsplanung;
		public boolean OnStartToActMonth;
		public boolean PDFExport;
		public boolean PromoHide;
		public boolean PromoWasClicked;
		public boolean RequestForDeleteEvent;
		public boolean SchwarzerTrennstrich;
		public boolean ShowBoldHolidayLine;
		public boolean ShowOldMainMenu;
		public boolean ShowUserName;
		public boolean SkalierungBegrenzen;
		public int SortierungGeburtstage;
		public boolean StartWithSunday;
		public boolean SwipeEffect;
		public boolean TermsWasConverted;
		public boolean TutFastPlan;
		public boolean Warnung_ExternerBereich;
		public boolean WerbungAngezeigt;
		public boolean Wochennummern;
		public String ZeigeArbeitszeit;
		public boolean ZeigeSchichtnameSchichtfarbe;
		public boolean Zeiterfassung;
		public String lastWidgetDate;
		public List lstAusgeschalteteFeiertage;
		public List lstFailures;
		public boolean wasShown_HinweisAusblendenMenu;

		public void Initialize() {
			IsInitialized = true;
			Benutzer = false;
			Monatsplanung = false;
			Importieren = false;
			Zeiterfassung = false;
			Beenden = false;
			lstAusgeschalteteFeiertage = new List();
			FeiertageHervorheben = false;
			FarblicheMarkierung = false;
			Warnung_ExternerBereich = false;
			FarbeSchichtZeitÄnderung = false;
			IsShownTimeInMonthView = false;
			WerbungAngezeigt = false;
			ZeigeArbeitszeit = "";
			lstFailures = new List();
			PromoWasClicked = false;
			ShowUserName = false;
			PromoHide = false;
			PDFExport = false;
			Hilfe_Anzeigen = false;
			IDSchraffurFeiertag = 0;
			Wochennummern = false;
			SchwarzerTrennstrich = false;
			DontSortAfterTime = false;
			IgnoreList = new List();
			TutFastPlan = false;
			StartWithSunday = false;
			OnStartToActMonth = false;
			IsAgendaShown = false;
			HideShiftInfo = false;
			ShowBoldHolidayLine = false;
			ZeigeSchichtnameSchichtfarbe = false;
			LastLayoutID = 0;
			TermsWasConverted = false;
			RequestForDeleteEvent = false;
			SkalierungBegrenzen = false;
			SwipeEffect = false;
			SortierungGeburtstage = 0;
			lastWidgetDate = "";
			HideDailys = false;
			ShowOldMainMenu = false;
			CalculationForGermanMarket = 0;
			wasShown_HinweisAusblendenMenu = false;
			Menu_ShowSchichtWissen = false;
			IsPeroidRoundShiftStart = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Calc settings record stored as 51 positional entries in tmpfreeeight; _setcalcsettings does
	 * not write valAV, valKV, valPV or valRV.
	 */
	public static class _strucalcsettings {
		public boolean ActBereitschaftszeit;
		public int AnzahlKinder;
		public int AnzahlKinderUnter25;
		public boolean AppFreigeschalten;
		public boolean AppFreigeschalten_durch_Android;
		public boolean AuszahlungProvisionFolgemonat;
		public String BAV_AG;
		public String BAV_AN;
		public boolean Beamter;
		public int BehindertenID;
		public boolean CalcFutureUrlaub;
		public _strudbbackup DBBackupInfo;
		public String DontShowWeatherQuestionID;
		public String EinProzentBruttoPreis;
		public String EinProzentKilometer;
		public boolean FeiertagNextTag;
		public boolean ForcePauseBeforeNewDay;
		public boolean ForcePauseEnabled;
		public boolean HoheFeiertageBerechnen;
		public boolean IsInitialized;
		public String JahresSteuerFreibetrag;
		public String KK_Name;
		public String KrankenZusatzBetrag;
		public boolean LeerschichtenZuGesamttagen;
		public List ListeVollVersteuert;
		public boolean MaxAchtNachtstunden;
		public boolean MonatlicheBerechnung;
		public String MonatlicheBerechnungStartTag;
		public boolean NachfrageBruttoStuLo;
		public boolean OwnShiftAllowanceHourActivated;
		public String OwnShiftAllowanceHoursValue;
		public boolean PauseNichtBezahlt;
		public boolean SonnenAktiv;
		public boolean SonntagKeinFeiertag;
		public _strusozis Sozis;
		public boolean SpesenEinmaligAmTag;
		public String TaxFromGros;
		public boolean TaxIncludedShiftallowance;
		public boolean TiefnachtKeinePause;
		public String UhrzeitBisSchichtzuschlag;
		public boolean Unter23Jahre;
		public String VWL;
		public String VWLEigenanteil;
		public boolean VWLSteuerfrei;
		public String ValTiefeNacht;
		public boolean WeatherAktiv;
		public String WohnortID;
		public boolean Zeitumstellung;
		public boolean ZuschlagBisMontagFrüh;
		public String ZuschlagVerschoben;
		public List lstIgnoreSchichten;
		public String valAV;
		public String valKV;
		public String valPV;
		public String valRV;
		public boolean ÜbernahmeNacht;

		public void Initialize() {
			IsInitialized = true;
			ZuschlagVerschoben = "";
			DBBackupInfo = new _strudbbackup();
			ForcePauseEnabled = false;
			ForcePauseBeforeNewDay = false;
			CalcFutureUrlaub = false;
			ÜbernahmeNacht = false;
			Beamter = false;
			Zeitumstellung = false;
			BehindertenID = 0;
			EinProzentBruttoPreis = "";
			EinProzentKilometer = "";
			KrankenZusatzBetrag = "";
			VWL = "";
			VWLEigenanteil = "";
			VWLSteuerfrei = false;
			PauseNichtBezahlt = false;
			UhrzeitBisSchichtzuschlag = "";
			MonatlicheBerechnung = false;
			MonatlicheBerechnungStartTag = "";
			SonntagKeinFeiertag = false;
			Unter23Jahre = false;
			ListeVollVersteuert = new List();
			lstIgnoreSchichten = new List();
			TaxFromGros = "";
			TaxIncludedShiftallowance = false;
			LeerschichtenZuGesamttagen = false;
			SpesenEinmaligAmTag = false;
			ValTiefeNacht = "";
			Sozis = new _strusozis();
			NachfrageBruttoStuLo = false;
			ZuschlagBisMontagFrüh = false;
			OwnShiftAllowanceHourActivated = false;
			OwnShiftAllowanceHoursValue = "";
			valAV = "";
			valKV = "";
			valPV = "";
			valRV = "";
			KK_Name = "";
			TiefnachtKeinePause = false;
			AppFreigeschalten = false;
			AppFreigeschalten_durch_Android = false;
			JahresSteuerFreibetrag = "";
			ActBereitschaftszeit = false;
			BAV_AN = "";
			BAV_AG = "";
			HoheFeiertageBerechnen = false;
			FeiertagNextTag = false;
			MaxAchtNachtstunden = false;
			WohnortID = "";
			SonnenAktiv = false;
			WeatherAktiv = false;
			DontShowWeatherQuestionID = "";
			AnzahlKinder = 0;
			AnzahlKinderUnter25 = 0;
			AuszahlungProvisionFolgemonat = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

// Nested record-style types holding colour settings, wage data, bonus settings, shift details
// and tax surcharge values, each with its own initializer and string conversion.
    public static class _struccolors {
        public boolean IsInitialized;
         public String Menu_Schrift;
         public String Menu_SchriftExplain;
         public String liste_hintergrund;
         public String liste_schriftfarbe;
         public String liste_infobalken;
         public String liste_infobalkentext;
         public String Liste_Samstag;
         public String Liste_Sonntag;
         public String Liste_Trennfarbe;
         public String Liste_SchichtNotiz;
         public String Liste_MonatsbalkenSchrift;
         public String Menu_Hintergrund;
         /**
          * Filled from _getfarbenschichten, so index 0 is the "-1" placeholder.
          */
         public List arrSchichtFarbe;
         public String Balken_Hintergrundfarbe;
         public String Balken_Schriftfarbe;
         public String Feiertage_Farben;
         public String Liste_InfoFarbe;
         public String Monat_Schriftfarbe;
         public String Monat_Samstag;
         public String Monat_Sonntag;
         public String Monat_SchriftfarbeSaSo;
         public String Ferien;
         /**
          * Stored as text; _getcolors replaces "0" with its default.
          */
         public String ActualDay;
         public String Notiz_Font;
         public String Notiz_BG;
        

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Menu_Schrift = "";
            Menu_SchriftExplain = "";
            liste_hintergrund = "";
            liste_schriftfarbe = "";
            liste_infobalken = "";
            liste_infobalkentext = "";
            Liste_Samstag = "";
            Liste_Sonntag = "";
            Liste_Trennfarbe = "";
            Liste_SchichtNotiz = "";
            Liste_MonatsbalkenSchrift = "";
            Menu_Hintergrund = "";
            arrSchichtFarbe = new List();
            Balken_Hintergrundfarbe = "";
            Balken_Schriftfarbe = "";
            Feiertage_Farben = "";
            Liste_InfoFarbe = "";
            Monat_Schriftfarbe = "";
            Monat_Samstag = "";
            Monat_Sonntag = "";
            Monat_SchriftfarbeSaSo = "";
            Ferien = "";
            ActualDay = "";
            Notiz_Font = "";
            Notiz_BG = "";
        }

    }
    public static class _strulohn {
        public boolean IsInitialized;
         /**
          * StundenlohnSchicht entries; Exists is false when the setting is empty or starts with
          * "-1".
          */
         public List SchichtArray;
         public boolean Exists;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Exists = false;
            SchichtArray = new List();
        }

    }
    public static class _struschicht {
        public boolean IsInitialized;
         /**
          * Shift name, or "-1" when _schichtgetcalculate could not find the shift.
          */
         public String Name;
         public String Farbe;
         public String ArbeitszeitVon;
         public String ArbeitszeitBis;
         public String ArbeitszeitString;
         public String Pause;
         public String Arbeitsort;
         public boolean Sozialabgaben;
         public boolean IsÜberstunden;
         public boolean Spesen;
         public boolean Zuschläge;
         public boolean Zeitkonto;
         /**
          * Hourly wage text, taken from the shift or from _getberechnungsgehalt, or "10" after a
          * failed lookup.
          */
         public String Stundenlohn;
         public String tmp;
         public List UhrzeitList;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitVon = "";
            ArbeitszeitBis = "";
            ArbeitszeitString = "";
            Pause = "";
            Arbeitsort = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Spesen = false;
            Zuschläge = false;
            Zeitkonto = false;
            Stundenlohn = "";
            tmp = "";
            UhrzeitList = new List();
        }

    }
    public static class _strusteuerzuschlag {
        public boolean IsInitialized;
         public String Name;
         public String Wert;
         public boolean Exists;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Name = "";
            Wert = "";
            Exists = false;
        }

    }
}
