package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public SQL _mysql = null;
public SQL.CursorWrapper _mycursor = null;
public String _tabledata = "";
public String _tablesettings = "";
public List _myschichtnamenclear = null;
public List _myvollversteuert = null;
public boolean _fastload = false;
public List _lstfastload = null;
public List _lstfastloadval = null;
public Map _mymirror = null;
public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public int Steuerklasse;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public String KinderAnzahl;
public String Kinder25Anzahl;
public String NeuerLohn;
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
		}}
public static class _strulohn{
public boolean IsInitialized;
public boolean Exists;
public List SchichtArray;
public void Initialize() {
IsInitialized = true;
Exists = false;
SchichtArray = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Returns the wage change whose start month lies closest before the given month (0 means current month/year).
public velveto.ShiftplanerTrail.clssql._strulohnup _getlastlohnup(int _month,int _year) throws Exception{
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
// Months are counted on one scale as year*12+month, so a year boundary compares correctly: March
// 2024 gives 2024*12+3 = 24291.
_nowmonth = _year*12+_month;
// Start value above any realistic month distance, so the first eligible entry always replaces it.
_calc = 99999;
{
final int limit9 = _reallist.getSize();
_i = (int) (0) ;
for (;_i < limit9 ;_i = _i + 1 ) {
_tmp = (velveto.ShiftplanerTrail.clssql._strulohnup)(_reallist.Get(_i));
// A change counts one month later than its start month, so a change from March is picked from
// April on; with AbJahr 2024 and AbMonat 3 the value is 24291-(24288+3+1) = -1 in March and 0 in
// April.
_tmpres = _nowmonth-((_tmp.AbJahr*12)+_tmp.AbMonat+1);
// Negative distances are changes that start later and are skipped; the smallest distance of zero
// or more wins, and on a tie the earlier list entry stays.
if (_tmpres<_calc && _tmpres>=0) { 
_result = _tmp;
_calc = _tmpres;
 };
 }
};
// With no eligible entry this is an uninitialized struct with all fields at their defaults, not
// null.
return _result;
}
public anywheresoftware.b4a.objects.collections.List  _getlisteschichtenvollversteuert() throws Exception{
// Loaded from the calc settings once and then kept; later changes to those settings are not seen
// here.
if (_myvollversteuert.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_myvollversteuert = _getcalcsettings().ListeVollVersteuert;
 };
return _myvollversteuert;
}
public velveto.ShiftplanerTrail.clssql._strulohn  _getlohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmp = null;
velveto.ShiftplanerTrail.clssql._strulohn _result = null;
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp = _converttolistsetting(_getsetting("StundenlohnSchicht"),"\\|");
_result = new velveto.ShiftplanerTrail.clssql._strulohn();
_result.Initialize();
_result.SchichtArray.Initialize();
// An empty setting means no hourly wage per shift.
if (_tmp.getSize()==0) { 
_result.Exists = anywheresoftware.b4a.keywords.Common.False;
return _result;
 };
// A first entry of "-1" marks the feature as switched off, so Exists stays false and SchichtArray
// stays empty.
if ((_tmp.Get((int) (0))).equals((Object)("-1")) == false) { 
_result.Exists = anywheresoftware.b4a.keywords.Common.True;
_result.SchichtArray.AddAll(_tmp);
 };
return _result;
}
public String _getlohngehaltwert() throws Exception{
// Only the part before the first "|" is returned; an empty setting gives an empty string.
return anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommensetting"))[(int) (0)];
}
public anywheresoftware.b4a.objects.collections.List  _getlohnuplist() throws Exception{
String _lohnup = "";
anywheresoftware.b4a.objects.collections.List _lohnuptmp = null;
anywheresoftware.b4a.objects.collections.List _resultlist = null;
int _i = 0;
String _uuptmp = "";
anywheresoftware.b4a.objects.collections.List _tmpuuplist = null;
velveto.ShiftplanerTrail.clssql._strulohnup _newst = null;
// A list stored in the mirror under "lohnupstring" takes precedence over parsing the setting.
if (_mymirror.ContainsKey((Object)("lohnupstring"))) {
return (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mymirror.Get((Object)("lohnupstring"))));
 };
_lohnup = _getsetting("tmpfreetwentyfour");
_tmpuuplist = new anywheresoftware.b4a.objects.collections.List();
_resultlist = new anywheresoftware.b4a.objects.collections.List();
_resultlist.Initialize();
_uuptmp = "";
// Each entry holds fields separated by "$": ID, start month, start year, new wage, then optional
// tax fields.
if ((_lohnup).equals("") == false) { 
_lohnuptmp = _converttolistsetting(_lohnup,global._seperator);
try {
{
final int step9 = 1;
final int limit9 = (int) (_lohnuptmp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_uuptmp = BA.ObjectToString(_lohnuptmp.Get(_i));
// Initialize clears the reused list, so fields from the previous entry never leak into this one.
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
_tmpuuplist.Add(_getkirchensteuer());
_tmpuuplist.Add(_getkinderfreibetrag());
_tmpuuplist.Add((Object)(_getcalcsettings().BehindertenID));
_tmpuuplist.Add((Object)(_getcalcsettings().JahresSteuerFreibetrag));
 };
_newst.Kirchensteuer = BA.ObjectToBoolean(_tmpuuplist.Get((int) (4)));
_newst.Kinderfreibetrag = BA.ObjectToString(_tmpuuplist.Get((int) (5)));
_newst.Behinderten = BA.ObjectToString(_tmpuuplist.Get((int) (6)));
_newst.Steuerfrei = BA.ObjectToString(_tmpuuplist.Get((int) (7)));
// Entries with 8 fields lack the tax class; the current one is used.
if (_tmpuuplist.getSize()==8) { 
_tmpuuplist.Add(_getsteuerklasse());
 };
// Entries with 9 fields lack both child counts; both default to 0.
if (_tmpuuplist.getSize()==9) { 
_tmpuuplist.Add((Object)(0));
_tmpuuplist.Add((Object)(0));
 };
_newst.Steuerklasse = (int)(BA.ObjectToNumber(_tmpuuplist.Get((int) (8))));
_newst.KinderAnzahl = BA.ObjectToString(_tmpuuplist.Get((int) (9)));
_newst.Kinder25Anzahl = BA.ObjectToString(_tmpuuplist.Get((int) (10)));
// A negative start month is clamped to 0, which makes the change effective one year-month earlier
// than January on the shared scale.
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
public anywheresoftware.b4a.objects.collections.List  _getmonth() throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _datelist = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ctcur = null;
// Every row of the data table is read, including rows without hours, unlike _getmonth2.
_querystr = "SELECT * FROM "+_tabledata;
_datelist = new anywheresoftware.b4a.objects.collections.List();
_go = new anywheresoftware.b4a.objects.collections.List();
_datelist.Initialize();
_go.Initialize();
_ctcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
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
// Rows with -1 in year or month are skipped as placeholders.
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
// The sort is on the whole string, so it is lexical: the key has the same number of digits for all
// four-digit years, which keeps the order chronological.
_datelist.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step28 = 1;
final int limit28 = (int) (_datelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_tmplst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_datelist.Get(_i))));
// Output format is "month|year", for example "3|2024".
_go.Add((Object)(_tmplst.Get((int) (2))+"|"+_tmplst.Get((int) (1))));
 }
};
return _go;
}
public anywheresoftware.b4a.objects.collections.List  _getmonth2() throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _datelist = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
int _jahr = 0;
int _monat = 0;
anywheresoftware.b4a.objects.collections.List _tmplst = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _ctcur = null;
// Only months with a non-empty Stunden value are listed; otherwise the same as _getmonth.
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
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitsort(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
String _tmp = "";
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
_tmp = "";
_go.Initialize();
// Closes the shared cursor without checking that it is initialized, unlike _getmontharbeitszeiten.
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
// Reads only the first matching row; with no row the exception is reported and an empty list is
// returned.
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
public anywheresoftware.b4a.objects.collections.List  _getmontharbeitszeiten(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
String _tmp = "";
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
try {
_go.Initialize();
// The shared cursor may not yet have been opened, so it is closed only when initialized.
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
// AM/PM markers are stripped so the stored times read the same regardless of the locale they were
// saved in.
_tmp = _tmp.replace(" PM","");
_tmp = _tmp.replace(" AM","");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht ausgelesen werden - " + _tmp + " - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// Each step has its own handler, so a failure is reported with its stage and the method still
// returns a list.
try {
_go = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tmp));
 } 
       catch (Exception e24) {
			ba.setLastException(e24);global._sendfailure(getActivityBA(),"clsSQL.GetMonthArbeitszeiten","Konnte nicht gesplittet werden - " + _tmp + " - " + _querystr,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
_mycursor.Close();
return _go;
}
public anywheresoftware.b4a.objects.collections.List  _getmonthdata(int _month,int _year) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ct = null;
String _querystr = "";
anywheresoftware.b4a.objects.collections.List _go = null;
_ct = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
_go.Initialize();
if (_mysql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("886310918","ReOpen Database",0);
_opendatabase(global._getusercls(getActivityBA()),"");
 };
try {
_ct = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
_ct.setPosition((int) (0));
// With no matching month an empty list is returned; the cursor is left open on this path.
if (_ct.getRowCount()==0) { 
return _go;
 };
// An empty Schicht column also yields an empty list instead of a list with one empty string.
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
// On success the cursor is closed before returning; on failure it stays open and an uninitialized
// list is returned.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_rules));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);global._sendfailure(getActivityBA(),"clsSQL.GetMonthRegeln","Konnte nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
return _go;
}
public anywheresoftware.b4a.objects.collections.List  _getplannedpausen(int _month,int _year) throws Exception{
String _querystr = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _ct = null;
anywheresoftware.b4a.objects.collections.List _go = null;
int _i = 0;
String _tmp = "";
// Year 0 stands for the year held in global._date.
if (_year==0) { 
_year = global._date.Year;};
_querystr = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_go = new anywheresoftware.b4a.objects.collections.List();
try {
_ct = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querystr));
// With no columns the query produced nothing usable and an uninitialized list is returned.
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
// Rewinds, because the retry path replaced the cursor.
_ct.setPosition((int) (0));
if (_tmp== null) { 
_tmp = "";};
// With no stored breaks a default of 31 days is built, one "x$x" entry per day joined by "|".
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
// An unknown name gives 0, the same as the first entry, so callers cannot tell a miss from a match
// at index 0.
return (int) (0);
}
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
public anywheresoftware.b4a.objects.collections.List  _getschichtnames() throws Exception{
anywheresoftware.b4a.objects.collections.List _filtered = null;
anywheresoftware.b4a.objects.collections.List _all = null;
Object _tmp = null;
int _i = 0;
// The filtered names are cached after the first call; later changes to the "Schichten" setting are
// not seen here.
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
// Name "-1" only holds until it is overwritten below; the returned item always carries the
// requested name.
_tmp.Name = "-1";
_scd = new velveto.ShiftplanerTrail.clsschichten();
_scd._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_tmpzeit = _scd._searchwithshiftname(_myschicht);
// Unknown shifts and shifts without times get zero times and a zero break, so callers always get
// exactly one time item.
if (_tmpzeit!= null) { 
if (_tmpzeit.Zeiten.getSize()>0) { 
_firstzeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_tmpzeit.Zeiten.Get((int) (0)));
_starttime = _firstzeit.Start;
_endtime = _firstzeit.Ende;
// Only the first time block and its first break are used; further blocks are ignored.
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
_querystr = "SELECT Value FROM "+_tablesettings+" WHERE Option=?";
try {
// The mirror is checked first and every successful read is stored in it, so each key hits the
// database at most once per instance.
if (_mymirror.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.True) { 
return BA.ObjectToString(_mymirror.Get((Object)(_key)));
 };
// With fast load on, a second key/value list pair serves as a cache and the two lists stay
// index-aligned; turning it off drops the key list.
if (_fastload) { 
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
if (_lstfastload.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_lstfastload = new anywheresoftware.b4a.objects.collections.List();};
 };
// The key is bound as a parameter, so quotes in it need no escaping.
_ctcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery2(_querystr,new String[]{_key}));
_ctcur.setPosition((int) (0));
_tmp = _ctcur.GetString("Value");
// Undo the placeholders used when the value was stored
_tmp = _tmp.replace("%%%apostroph%%%%","'");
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
_mymirror.Put((Object)(_key),(Object)(_tmp));
return _tmp;
 } 
       catch (Exception e32) {
			ba.setLastException(e32);global._sendfailure(getActivityBA(),"clsSQL.getSetting","Konnte nicht gelesen werden -" + _key,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
// A missing key or a read failure is reported, then the key is created with an empty value and ""
// is returned, so the next read finds a row.
_createsetting(_key,"");
return "";
}
}
