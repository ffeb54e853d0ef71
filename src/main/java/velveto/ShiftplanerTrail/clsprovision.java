/*
 * Keeps provision values for one month and year, keyed by a Tag number and a shift name, together
 * with a per-month value list and a block of provision settings. _initialize stores the month and
 * year and calls _loaddb, which fills _lstentrys from the Tagespauschale column of the matching
 * data row. _addsetentry and _removeentry change that list and then rewrite the whole column
 * through _savedb and _wd. Month values live in the tmpfreetwentyone setting and are handled by
 * _loadmonth and _writemonth, while the switches and percentage live in the tmpfreetwentyfive
 * setting, handled by _getsetting and _setsetting. _initialize must run first, since it sets
 * _mysql, the month and year, and an initialized _lstentrys.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsprovision extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Provision settings, stored as one |-joined string in the order Brutto, Enabled, Prozent,
	 * Prozentual, AufNetto, AlternativerName.
	 */
	public static class _strusettingprovision {
		public boolean IsInitialized;
		public boolean Enabled;
		public boolean Prozentual;
		public String Prozent;
		public boolean Brutto;
		public boolean AufNetto;
		public String AlternativerName;

		public void Initialize() {
			IsInitialized = true;
			Enabled = false;
			Prozentual = false;
			Prozent = "";
			Brutto = false;
			AufNetto = false;
			AlternativerName = "";
		}
		public String toString() {
			return BA.TypeToString(this, false);}
	}
	/**
	 * One stored entry; the pair Tag and Shiftname identifies it inside _lstentrys.
	 */
	public static class _struprovision {
		public boolean IsInitialized;
		public int Tag;
		public String Shiftname;
		public String Value;

		public void Initialize() {
			IsInitialized = true;
			Tag = 0;
			Shiftname = "";
			Value = "";
		}
		public String toString() {
			return BA.TypeToString(this, false);}
	}
	/**
	 * Value for one month and year, kept in the tmpfreetwentyone setting rather than in the data
	 * table.
	 */
	public static class _struprovisionmonth {
		public boolean IsInitialized;
		public int Monat;
		public int Jahr;
		public String Value;

		public void Initialize() {
			IsInitialized = true;
			Monat = 0;
			Jahr = 0;
			Value = "";
		}
		public String toString() {
			return BA.TypeToString(this, false);}
	}
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public clssql _mysql = null;
	/**
	 * Entries of the current month and year, in stored order; _getindexof searches it linearly.
	 */
	public List _lstentrys = null;
	/**
	 * Together with _actjahr, this selects which data row _rd reads and _wd updates.
	 */
	public int _actmonth = 0;
	public int _actjahr = 0;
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
	 * Creates the BA only once per instance, and loads the sub table only on the first instance,
	 * after which it is shared through the static htSubs. It then runs _class_globals either by
	 * reflection in shell mode or as an event, which resets the fields before _initialize fills
	 * them.
	 */
	private void  innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsprovision");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsprovision.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}
/**
 * Replaces an existing entry with the same Tag and shift name in place, so list order is kept, or
 * else appends it. Every call rewrites the whole column through _savedb.
 */
public String  _addsetentry(int _tag,String _shiftname,String _value) throws Exception{
int _pos = 0;
clsprovision._struprovision _tmp;
_pos = 0;
_pos = _getindexof(_tag,_shiftname);
_tmp = new clsprovision._struprovision();
_tmp.Initialize();
_tmp.Tag = _tag;
_tmp.Shiftname = _shiftname;
_tmp.Value = _value;
if (_pos==-1) { 
_lstentrys.Add((Object)(_tmp));
 }else {
_lstentrys.Set(_pos,(Object)(_tmp));
 };
_savedb();
return "";
}
public String  _class_globals() throws Exception{
_mysql = new clssql();
_lstentrys = new List();
_actmonth = 0;
_actjahr = 0;
return "";
}
public String  _developclearsettings() throws Exception{
_mysql._savesetting("tmpfreetwentyfive","");
return "";
}
/**
 * When no entry matches, it returns the string "-1" instead of a value, so callers must tell that
 * apart from a stored value.
 */
public String  _getentryvalue(int _tag,String _shiftname) throws Exception{
int _pos = 0;
_pos = 0;
_pos = _getindexof(_tag,_shiftname);
if (_pos==-1) { 
if (true) return BA.NumberToString(-1);};
if (true) return ((clsprovision._struprovision)(_lstentrys.Get(_pos))).Value;
return "";
}
public String  _getfunctionname() throws Exception{
if (true) return _getsetting().AlternativerName;
return "";
}
/**
 * Returns the index of the first entry whose Tag and Shiftname both match, or -1. On an empty list
 * the limit is -1, so the loop body never runs.
 */
public int  _getindexof(int _tag,String _shiftname) throws Exception{
int _i = 0;
clsprovision._struprovision _tmp;
{
final int step2 = 1;
final int limit2 = (int) (_lstentrys.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_tmp = (clsprovision._struprovision)(_lstentrys.Get(_i));
if (_tmp.Tag==_tag && _tmp.Shiftname.equals(_shiftname)) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * The month list is rebuilt from the setting on every call. Both a missing match and an empty
 * stored value give "0". For example, a stored 2023/5 with value 120 makes (5, 2023) return "120"
 * and (6, 2023) return "0".
 */
public String  _getmonthvalue(int _month,int _jahr) throws Exception{
List _tmp = null;
String _redstring = "";
clsprovision._struprovisionmonth _provisionzw = null;
_tmp = new List();
_tmp = _loadmonth();
// _loadmonth returns an uninitialized list when nothing is stored, so this check has to come
// before getSize.
if (_tmp.IsInitialized()==__c.False) { 
if (true) return BA.NumberToString(0);};
_redstring = "";
{
final int step3 = 1;
final int limit3 = (int) (_tmp.getSize()-1);
for (int _i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_provisionzw = (clsprovision._struprovisionmonth)(_tmp.Get(_i));
if (_provisionzw.Monat==_month && _provisionzw.Jahr==_jahr) { 
_redstring = _provisionzw.Value;
if (true) break;
 };
 }
};
if (_redstring.equals("")) { 
if (true) return BA.NumberToString(0);};
if (true) return _redstring;
return "";
}
public clsprovision._strusettingprovision  _getsetting() throws Exception{
clsprovision._strusettingprovision _tmp = null;
String _gspchararray = "";
List _gspchars = null;
// If anything inside fails, the failure is reported and the method still returns _tmp. That is
// null if the failure happened before _tmp was created, and otherwise holds the fields filled so
// far.
try {
_gspchararray = _mysql._getsetting("tmpfreetwentyfive");
_gspchars = new List();
_gspchars.Initialize();
_tmp = new clsprovision._strusettingprovision();
_tmp.Initialize();
// Brutto is left false by Initialize, so the default string saved here starts with the Brutto
// value false.
if (_gspchararray.equals("")) { 
// no stored setting yet: write the defaults
_tmp.Enabled = __c.False;
_tmp.Prozent = "100";
_tmp.Prozentual = __c.False;
_tmp.AufNetto = __c.True;
_tmp.AlternativerName = _global._gettranslate(getActivityBA(),"oProvision","TEXT_PROVISION");
_setsetting(_tmp);
if (true) return _tmp;
 };
// A string with fewer than five fields makes a later Get throw, so it ends in the catch below.
_gspchars.AddAll(__c.ArrayToList((String[])(__c.Regex.Split("\\|",_gspchararray))));
// older settings have no alternative name yet
if (_gspchars.getSize()==5) { 
_gspchars.Add((Object)(_global._gettranslate(getActivityBA(),"oProvision","TEXT_PROVISION")));};
// The indexes must match the order in which _setsetting adds the fields.
_tmp.Brutto = BA.ObjectToBoolean(_gspchars.Get((int) (0)));
_tmp.Enabled = BA.ObjectToBoolean(_gspchars.Get((int) (1)));
_tmp.Prozent = BA.ObjectToString(_gspchars.Get((int) (2)));
_tmp.Prozentual = BA.ObjectToBoolean(_gspchars.Get((int) (3)));
_tmp.AufNetto = BA.ObjectToBoolean(_gspchars.Get((int) (4)));
_tmp.AlternativerName = BA.ObjectToString(_gspchars.Get((int) (5)));
if (true) return _tmp;
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
_global._sendfailure(getActivityBA(),"clsProvision.getSetting","Konnte nicht geschrieben werden -"+_mysql._getsetting("tmpfreetwentyfive"),__c.False,__c.LastException(getActivityBA()));
 };
if (true) return _tmp;
return null;
}
/**
 * Uses the shared database helper from _global instead of the clssql created in _class_globals,
 * then loads the entries for the given month and year.
 */
public String  _initialize(BA _ba,int _month,int _year) throws Exception{
innerInitialize(_ba);
_mysql = _global._mysql(getActivityBA());
_actmonth = _month;
_actjahr = _year;
_loaddb();
return "";
}
/**
 * Entries are first collected in _zwarr, so _lstentrys is only replaced at the end. A null or
 * empty column initializes _lstentrys to an empty list and returns early.
 */
public String  _loaddb() throws Exception{
String _rd = "";
String _sa = "";
List _arr1 = null;
List _zwarr = null;
String[] _za = null;
clsprovision._struprovision _tmp;
_rd = _rd();
_arr1 = new List();
_zwarr = new List();
_zwarr.Initialize();
try {
if (_rd== null) { 
_lstentrys.Initialize();
if (true) return "";
 }else {
if (_rd.equals("")) { 
_lstentrys.Initialize();
if (true) return "";
 }else {
// entries are stored as ShiftName$Tag$Value, separated by |
_arr1 = __c.ArrayToList((String[])(__c.Regex.Split("\\|",_rd)));
{
final int step10 = 1;
final int limit10 = (int) (_arr1.getSize()-1);
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_sa = BA.ObjectToString(_arr1.Get(_i));
// a malformed entry is reported and skipped, so the following entries are still read
try {
// For example, Early$3$50 gives Shiftname "Early", Tag 3 and Value "50". The Tag goes through
// Double.parseDouble, so "3.0" is also read as 3. An entry with fewer than three $-parts throws on
// the missing index.
_za = __c.Regex.Split("\\$",_sa);
_tmp = new clsprovision._struprovision();
_tmp.Initialize();
_tmp.Shiftname = _za[(int) (0)];
_tmp.Tag = (int) (Double.parseDouble(_za[(int) (1)]));
_tmp.Value = _za[(int) (2)];
_zwarr.Add((Object)(_tmp));
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
_global._sendfailure(getActivityBA(),"clsProvision.LoadDB","Konnte nicht geladen werden",__c.False,__c.LastException(getActivityBA()));
 };
 }
};
 };
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
// This outer catch only covers failures outside the per-entry try. Even then, _lstentrys is still
// set to whatever was collected.
_global._sendfailure(getActivityBA(),"clsProvision.LoadDB","Konnte nicht geladen werden",__c.False,__c.LastException(getActivityBA()));
 };
_lstentrys = _zwarr;
return "";
}
/**
 * The result is left uninitialized when the setting is empty or lacks the marker. Callers check
 * IsInitialized before they use it.
 */
public List  _loadmonth() throws Exception{
String _stri = "";
String _urlfi = "";
List _arr = null;
List _arr1 = null;
String _sa = "";
List _sa1 = null;
clsprovision._struprovisionmonth _t1 = null;
_stri = _mysql._getsetting("tmpfreetwentyone");
_urlfi = "";
_arr = new List();
try {
// only values starting with the marker character are read
if (_stri.startsWith("╩")) { 
_urlfi = _stri;};
// Every marker character is removed, not just the leading one. A value without the marker has
// become "" by this point and gives the early return.
_urlfi = _urlfi.replace("╩","");
if (_urlfi.equals("")) { 
if (true) return _arr;};
// The placeholder words are turned back into the characters they stand for before the string is
// split.
_urlfi = _urlfi.replace("%%%apostroph%%%%","'");
_urlfi = _urlfi.replace("%%%and%%%","&");
_urlfi = _urlfi.replace("%%%question%%%%","?");
_urlfi = _urlfi.replace("%%%AND%%%%","AND");
_arr.Initialize();
// months are stored as Jahr&Monat&Value, separated by |
_arr1 = __c.ArrayToList((String[])(__c.Regex.Split("\\|",_urlfi)));
{
final int step12 = 1;
final int limit12 = (int) (_arr1.getSize()-1);
for (int _i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_sa = BA.ObjectToString(_arr1.Get(_i));
_sa1 = new List();
_sa1 = __c.ArrayToList((String[])(__c.Regex.Split("\\&",_sa)));
_t1 = new clsprovision._struprovisionmonth();
_t1.Initialize();
// This Get runs outside the inner try, so a record with only one &-part throws to the outer catch.
// That stops the loop and returns the months read so far.
if (__c.Not(__c.IsNumber(BA.ObjectToString(_sa1.Get((int) (1)))))) { 
_sa1.Set((int) (1),(Object)("0"));};
try {
// For example, 2023&6&abc gives Jahr 2023, Monat 6 and Value "0", while 2023&x&50 gets Monat 0 and
// is dropped by the next check.
_t1.Jahr = (int) (BA.ObjectToNumber(_sa1.Get((int) (0))));
_t1.Monat = (int) (BA.ObjectToNumber(_sa1.Get((int) (1))));
_t1.Value = BA.ObjectToString(_sa1.Get((int) (2)));
// Records with month 0 are left out of the result.
if (_t1.Monat!=0 && _t1.Monat!=0) { 
if (__c.Not(__c.IsNumber(_t1.Value))) { 
_t1.Value = "0";};
_arr.Add((Object)(_t1));
 };
 } 
       catch (Exception e32) {
			ba.setLastException(e32);
__c.LogImpl("870582303",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
};
if (true) return _arr;
 } 
       catch (Exception e49) {
			ba.setLastException(e49);
_global._sendfailure(getActivityBA(),"clsProvision.LoadMonth","Konnte nicht gelesen werden",__c.False,__c.LastException(getActivityBA()));
 };
return _arr;
}
/**
 * Reads only the first matching row and returns "" when there is none. The column value itself is
 * returned as it stands, which _loaddb also accepts as null.
 */
public String  _rd() throws Exception{
String _szql = "";
SQL.CursorWrapper _cur = null;
String _res = "";
_szql = "SELECT * FROM "+_mysql._tabledata+" WHERE Monat="+BA.NumberToString(_actmonth)+" AND Jahr="+BA.NumberToString(_actjahr);
_cur = new SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_mysql._mysql.ExecQuery(_szql)));
_cur.setPosition((int) (0));
if (_cur.getRowCount()==0) { 
_cur.Close();
if (true) return "";};
_res = _cur.GetString("Tagespauschale");
_cur.Close();
if (true) return _res;
return "";
}
public String  _removeallfrom(int _month,int _jahr) throws Exception{
String _szql = "";
// Empties the entry column for the given month and year directly in the table, without touching
// _lstentrys of this instance.
_szql = "UPDATE "+_mysql._tabledata+" SET Tagespauschale='' WHERE Jahr='"+BA.NumberToString(_jahr)+"' AND Monat='"+BA.NumberToString(_month)+"'";
_mysql._exec(_szql);
return "";
}
public String  _removeentry(int _tag,String _shiftname) throws Exception{
int _pos = 0;
_pos = 0;
_pos = _getindexof(_tag,_shiftname);
// A missing entry leaves both the list and the database unchanged.
if (_pos>-1) { 
_lstentrys.RemoveAt(_pos);
_savedb();};
return "";
}
/**
 * Builds the inverse of the format read by _loaddb, for example Early$3$50|Late$3$20. Shiftname
 * and Value must contain no | or $ for the entries to split back the same way. An empty list
 * writes "", which _loaddb reads as no entries.
 */
public String  _savedb() throws Exception{
String _gspchararray = "";
int _i = 0;
clsprovision._struprovision _tmp;
_gspchararray = "";
{
final int step59 = 1;
final int limit59 = (int) (_lstentrys.getSize()-1);
for (_i = (int) (0) ; (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59)) ) {
_tmp = (clsprovision._struprovision)(_lstentrys.Get(_i));
if (_gspchararray.equals("")) { 
 }else {
_gspchararray = _gspchararray+"|";
 };
_gspchararray = _gspchararray+_tmp.Shiftname+"$"+BA.NumberToString(_tmp.Tag)+"$"+_tmp.Value;
 }
};
try {
_wd(_gspchararray);
 } 
       catch (Exception e68) {
			ba.setLastException(e68);
_global._sendfailure(getActivityBA(),"clsProvision.SaveDB","Konnte nicht geschrieben werden",__c.False,__c.LastException(getActivityBA()));
 };
return "";
}
/**
 * Reads the settings, changes only the name and writes all six fields back.
 */
public String  _setfunctionname(String _v) throws Exception{
clsprovision._strusettingprovision _tmp = null;
_tmp = _getsetting();
_tmp.AlternativerName = _v;
_setsetting(_tmp);
return "";
}
/**
 * The value is stored under the month that _dateutils reports as following the given one, not
 * under the given month itself. Every existing record for that month is updated, and a new record
 * is appended only if none matched. The whole list is then rewritten.
 */
public String  _setmonatvalueinnextmonth(int _month,int _jahr,String _value) throws Exception{
List _tmp = null;
global._strudate _monthvalues = null;
int _nextmonth = 0;
int _nextyear = 0;
boolean _found = false;
int _i = 0;
clsprovision._struprovisionmonth _prov = null;
_tmp = new List();
_tmp = _loadmonth();
_monthvalues = new global._strudate();
_monthvalues = _dateutils._getnextmonth(getActivityBA(),_month,_jahr);
_nextmonth = _monthvalues.MonthID;
_nextyear = _monthvalues.Year;
_found = __c.False;
// _loadmonth can return an uninitialized list, and Add would fail on it.
if (_tmp.IsInitialized()==__c.False) { 
_tmp.Initialize();};
{
final int step116 = 1;
final int limit116 = (int) (_tmp.getSize()-1);
for (_i = (int) (0) ; (step116 > 0 && _i <= limit116) || (step116 < 0 && _i >= limit116); _i = ((int)(0 + _i + step116)) ) {
_prov = (clsprovision._struprovisionmonth)(_tmp.Get(_i));
if (_prov.Monat==_nextmonth && _prov.Jahr==_nextyear) { 
_prov.Value = _value;
_found = __c.True;
 };
 }
};
if (_found==__c.False) { 
_prov = new clsprovision._struprovisionmonth();
_prov.Initialize();
_prov.Jahr = _nextyear;
_prov.Monat = _nextmonth;
_prov.Value = _value;
_tmp.Add((Object)(_prov));
 };
_writemonth(_tmp);
return "";
}
/**
 * The field order here defines the index layout that _getsetting reads, so both must change
 * together.
 */
public String  _setsetting(clsprovision._strusettingprovision _v) throws Exception{
List _tmp = null;
String _gspchararray = "";
String _text = "";
int _i = 0;
_tmp = new List();
_tmp.Initialize();
_tmp.Add((Object)(_v.Brutto));
_tmp.Add((Object)(_v.Enabled));
_tmp.Add((Object)(_v.Prozent));
_tmp.Add((Object)(_v.Prozentual));
_tmp.Add((Object)(_v.AufNetto));
_tmp.Add((Object)(_v.AlternativerName));
_gspchararray = "";
try {
{
final int step75 = 1;
final int limit75 = (int) (_tmp.getSize()-1);
for (_i = (int) (0) ; (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75)) ) {
_text = BA.ObjectToString(_tmp.Get(_i));
if (_gspchararray.equals("")) { 
 }else {
_gspchararray = _gspchararray+"|";
 };
_gspchararray = _gspchararray+_text;
 }
};
_mysql._savesetting("tmpfreetwentyfive",_gspchararray);
 } 
       catch (Exception e28) {
			ba.setLastException(e28);
_global._sendfailure(getActivityBA(),"clsProvision.getSetting","Konnte nicht geschrieben werden -"+_gspchararray,__c.False,__c.LastException(getActivityBA()));
 };
return "";
}
/**
 * No sub is dispatched through this delegate. It only records the sender and always answers
 * SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _wd(String _z) throws Exception{
String _szql = "";
// apostrophes are doubled so the value stays inside the SQL literal
_szql = "UPDATE "+_mysql._tabledata+" SET Tagespauschale='"+(_z == null ? null : _z.replace("'","''"))+"' WHERE Jahr='"+BA.NumberToString(_actjahr)+"' AND Monat='"+BA.NumberToString(_actmonth)+"'";
_mysql._exec(_szql);
return "";
}
/**
 * Non-numeric values are set to "0" on the passed objects themselves, so the caller's list changes
 * as well. The records are joined as Jahr&Monat&Value, and the marker prefix is what later makes
 * _loadmonth accept the string.
 */
public String  _writemonth(List _arrlist) throws Exception{
int _i = 0;
String _stri = "";
clsprovision._struprovisionmonth _prov = null;
_stri = "";
{
final int step133 = 1;
final int limit133 = (int) (_arrlist.getSize()-1);
for (_i = (int) (0) ; (step133 > 0 && _i <= limit133) || (step133 < 0 && _i >= limit133); _i = ((int)(0 + _i + step133)) ) {
_prov = (clsprovision._struprovisionmonth)(_arrlist.Get(_i));
if (__c.Not(__c.IsNumber(_prov.Value))) { 
_prov.Value = "0";};
if (_stri.equals("")) { 
 }else {
_stri = _stri+"|";
 };
_stri = _stri+BA.NumberToString(_prov.Jahr)+"&"+BA.NumberToString(_prov.Monat)+"&"+_prov.Value;
 }
};
_stri = "╩"+_stri;
try {
_mysql._savesetting("tmpfreetwentyone",_stri);
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
_global._sendfailure(getActivityBA(),"clsProvision.WriteMonth","Konnte nicht geschrieben werden",__c.False,__c.LastException(getActivityBA()));
 };
return "";
}
}
