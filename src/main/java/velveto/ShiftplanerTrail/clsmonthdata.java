package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The stored figures of one month. They live in the month's row of the user's data table: the
 * column CalcResults holds the month's own values joined by "|" (in the order _save writes them),
 * the column ZahlungNachster the amounts carried over from the month before, which that month's
 * calculation stores through _setnextmonth. All values are numeric strings; "-1" for the wage and
 * the target hours means that the general setting applies, an empty real net means none entered.
 */
public class clsmonthdata extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsmonthdata");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", clsmonthdata.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public int _mymonth = 0;
public int _myyear = 0;
public String _brutto = "";
public String _netto = "";
public String _nettoreal = "";
public String _kontostandende = "";
public String _urlaubstagegenommen = "";
public String _krankheitstage = "";
public String _zeitkontostunden = "";
public String _uberstunden = "";
public String _uberstundenabgezogen = "";
public String _zeitkontoabgezogen = "";
public String _lohngehalt = "";
public String _sollstundenuberstunden = "";
public String _sollstundenzeitkonto = "";
public String _zuschlagletzermonat = "";
public String _zuschlagletzermonatversteuert = "";
public String _fahrtweg = "";
public String _fahrtzeit = "";
public String _fahrtliter = "";
public String _uberstundenpremonth = "";
public String _zeitkontopremonth = "";

public String  _class_globals() throws Exception{
_mymonth = 0;
_myyear = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Loads the record of (month, year). A month without a row, or with fields missing, gets the
 * defaults: "0" for amounts and minutes, "" for the real net, "-1" for wage and target hours.
 */
public String  _setmonth(int _month,int _year) throws Exception{
clssql _sql = null;
SQL.CursorWrapper _cur = null;
String _calc = "";
String _pay = "";
String[] _v = null;
String[] _p = null;
_mymonth = _month;
_myyear = _year;
_sql = global._mysql(getActivityBA());
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql._mysql.ExecQuery2("SELECT CalcResults, ZahlungNachster FROM "+_sql._tabledata+" WHERE Monat=? AND Jahr=?",new String[]{BA.NumberToString(_month),BA.NumberToString(_year)}));
if (_cur.getRowCount()>0) {
_cur.setPosition((int) (0));
_calc = _cur.GetString("CalcResults");
_pay = _cur.GetString("ZahlungNachster");
};
_cur.Close();
// rows made by _createdummymonth leave both columns NULL
if (_calc==null) {
_calc = "";};
if (_pay==null) {
_pay = "";};
_v = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_calc);
_p = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_pay);
_brutto = _field(_v,(int) (0),"0");
_netto = _field(_v,(int) (1),"0");
_nettoreal = _field(_v,(int) (2),"");
_kontostandende = _field(_v,(int) (3),"0");
_urlaubstagegenommen = _field(_v,(int) (4),"0");
_krankheitstage = _field(_v,(int) (5),"0");
_zeitkontostunden = _field(_v,(int) (6),"0");
_uberstunden = _field(_v,(int) (7),"0");
_uberstundenabgezogen = _field(_v,(int) (8),"0");
_zeitkontoabgezogen = _field(_v,(int) (9),"0");
_lohngehalt = _field(_v,(int) (10),"-1");
_sollstundenuberstunden = _field(_v,(int) (11),"-1");
_sollstundenzeitkonto = _field(_v,(int) (12),"-1");
_zuschlagletzermonat = _field(_v,(int) (13),"0");
_zuschlagletzermonatversteuert = _field(_v,(int) (14),"0");
_fahrtweg = _field(_v,(int) (15),"0");
_fahrtzeit = _field(_v,(int) (16),"0");
_fahrtliter = _field(_v,(int) (17),"0");
_uberstundenpremonth = _field(_p,(int) (0),"0");
_zeitkontopremonth = _field(_p,(int) (1),"0");
return "";
}
/**
 * Selects the month after (month, year); the previous month's calculation stores its deferred
 * payments there.
 */
public String  _setnextmonth(int _month,int _year) throws Exception{
global._strudate _d = null;
_d = dateutils._getnextmonth(ba,_month,_year);
_setmonth(_d.MonthID,_d.Year);
return "";
}
/**
 * Writes the month's own values. The carried-over amounts are written by their setters.
 */
public String  _save() throws Exception{
_writecolumn("CalcResults",_brutto+"|"+_netto+"|"+_nettoreal+"|"+_kontostandende+"|"+_urlaubstagegenommen+"|"+_krankheitstage+"|"+_zeitkontostunden+"|"+_uberstunden+"|"+_uberstundenabgezogen+"|"+_zeitkontoabgezogen+"|"+_lohngehalt+"|"+_sollstundenuberstunden+"|"+_sollstundenzeitkonto+"|"+_zuschlagletzermonat+"|"+_zuschlagletzermonatversteuert+"|"+_fahrtweg+"|"+_fahrtzeit+"|"+_fahrtliter);
return "";
}
/**
 * Updates one column of the month's row, creating the row first when the month has none. Like
 * clssql._savesetting it marks the row changed for the web sync unless that is switched off.
 */
public String  _writecolumn(String _column,String _value) throws Exception{
clssql _sql = null;
String _m = "";
String _y = "";
String _changed = "";
List _args = null;
_sql = global._mysql(getActivityBA());
_m = BA.NumberToString(_mymonth);
_y = BA.NumberToString(_myyear);
if ((_sql._mysql.ExecQuerySingleResult2("SELECT COUNT(*) FROM "+_sql._tabledata+" WHERE Monat=? AND Jahr=?",new String[]{_m,_y})).equals("0")) {
_sql._createdummymonth(_mymonth,_myyear);};
_changed = ", changed='x'";
if (_sql._dontsyncwebsync || _sql._dont_mark_as_changed) {
_changed = "";};
_args = new List();
_args.Initialize();
_args.Add((Object)(_value));
_args.Add((Object)(_m));
_args.Add((Object)(_y));
_sql._mysql.ExecNonQuery2("UPDATE "+_sql._tabledata+" SET "+_column+"=?"+_changed+" WHERE Monat=? AND Jahr=?",_args);
return "";
}
public String  _field(String[] _v,int _i,String _default) throws Exception{
if (_v.length>_i && (_v[_i]).equals("")==false) {
return _v[_i];};
return _default;
}
/**
 * A stored number as double; "" counts as 0, a decimal comma and the "a" marker of automatic
 * deductions are removed.
 */
public double  _num(String _s) throws Exception{
_s = _s.replace("a","").replace(",",".");
if ((_s).equals("")) {
return 0;};
return Double.parseDouble(_s);
}
/**
 * Sums field _plus minus field _minus (-1: none) over the stored months from the month key _from
 * (year * 12 + month) up to the month before this one.
 */
public double  _sumstored(int _from,int _plus,int _minus) throws Exception{
clssql _sql = null;
SQL.CursorWrapper _cur = null;
String[] _v = null;
int _key = 0;
int _i = 0;
double _sum = 0;
_sql = global._mysql(getActivityBA());
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql._mysql.ExecQuery("SELECT Monat, Jahr, CalcResults FROM "+_sql._tabledata));
for (_i = 0;_i <= (int) (_cur.getRowCount()-1);_i++) {
_cur.setPosition(_i);
if (_cur.GetString("CalcResults")==null || anywheresoftware.b4a.keywords.Common.IsNumber(_cur.GetString("Jahr"))==false || anywheresoftware.b4a.keywords.Common.IsNumber(_cur.GetString("Monat"))==false) {
continue;};
_key = (int) (Double.parseDouble(_cur.GetString("Jahr"))*12+Double.parseDouble(_cur.GetString("Monat")));
if (_key<_from || _key>=_myyear*12+_mymonth) {
continue;};
_v = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cur.GetString("CalcResults"));
_sum = _sum+_num(_field(_v,_plus,"0"));
if (_minus>-1) {
_sum = _sum-_num(_field(_v,_minus,"0"));};
}
_cur.Close();
return _sum;
}
/**
 * Overtime account at the start of this month, in minutes: the start value of the overtime
 * settings (hours, from the month in Datum "MM$YYYY") plus each earlier month's overtime less
 * what was paid out of it.
 */
public String  _getuberstundeninsgesamt2() throws Exception{
clsuberstunden _cu = null;
clsuberstunden._struueberstunden _ue = null;
String[] _start = null;
int _from = 0;
_cu = new clsuberstunden();
_cu._initialize(ba);
_ue = _cu._getueberstunden();
_start = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_ue.Datum);
if (_start.length==2) {
if (_start[1].length()==2) {
_start[1] = "20"+_start[1];};
_from = (int) (Double.parseDouble(_start[1])*12+Double.parseDouble(_start[0]));
};
if (_myyear*12+_mymonth<_from) {
return "0";};
return BA.NumberToString(_num(_ue.KontoStart)*60+_sumstored(_from,(int) (7),(int) (8)));
}
/**
 * Overtime account after this month, in minutes.
 */
public String  _getuberstundeninsgesamt() throws Exception{
return BA.NumberToString(Double.parseDouble(_getuberstundeninsgesamt2())+_num(_uberstunden)-_num(_uberstundenabgezogen));
}
/**
 * Time account at the start of this month, in minutes: the start balance (hours) of the time
 * account settings plus the stored change of every month since its start month. The stored
 * change already has the month's payouts taken off.
 */
public String  _getzeitkontostundeninsgesamt() throws Exception{
clszeitkonto _cz = null;
clszeitkonto._struzeitkonto _zk = null;
int _from = 0;
_cz = new clszeitkonto();
_cz._initialize(ba);
_zk = _cz._getzeitkonto();
_from = (int) (_num(_zk.JahrBeginn)*12+_num(_zk.MonatBeginn));
if (_myyear*12+_mymonth<_from) {
return "0";};
return BA.NumberToString(_num(_zk.StandBeginn)*60+_sumstored(_from,(int) (6),(int) (-1)));
}
/**
 * Opening balance: the closing balance stored for the month before.
 */
public String  _getkontostandbeginn() throws Exception{
global._strudate _d = null;
clsmonthdata _prev = null;
_d = dateutils._getlastmonth(ba,_mymonth,_myyear);
_prev = new clsmonthdata();
_prev._initialize(ba);
_prev._setmonth(_d.MonthID,_d.Year);
return _prev._kontostandende;
}
/**
 * Days from today to the next planned vacation day (0 = today), 999 when none is planned. A day
 * counts as vacation the way clsurlaub counts it: a vacation shift ID or name, or a shift name
 * containing "Urlaub".
 */
public int  _getcounttonextholiday() throws Exception{
clsurlaub _u = null;
List _ids = null;
List _names = null;
List _months = null;
List _entries = null;
global._strudate _today = null;
clssqlex._strucdayentry _e = null;
String[] _md = null;
long _now = 0L;
int _m = 0;
int _y = 0;
int _i = 0;
int _j = 0;
int _days = 0;
int _best = 999;
_u = new clsurlaub();
_u._initialize(ba);
_ids = _u._geturlaubidsschichten();
_names = _u._geturlaubnamenschichten();
_today = dateutils._getthisdate(ba);
_now = dateutils._setdate(ba,_today.Year,_today.MonthID,_today.Day);
// "month|year", sorted by date, so the first month with a vacation day holds the nearest one
_months = global._mysql(getActivityBA())._getmonth();
for (_i = 0;_i <= (int) (_months.getSize()-1);_i++) {
_md = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_months.Get(_i)));
_m = (int) (Double.parseDouble(_md[0]));
_y = (int) (Double.parseDouble(_md[1]));
if (_y*12+_m<_today.Year*12+_today.MonthID) {
continue;};
_entries = global._mysqlex(getActivityBA())._getalldayentry(_md[0],_md[1]);
for (_j = 0;_j <= (int) (_entries.getSize()-1);_j++) {
_e = (clssqlex._strucdayentry)(_entries.Get(_j));
if (_ids.IndexOf((Object)(_e.SchichtID))>-1 || _names.IndexOf((Object)(_e.Schichtname))>-1 || _e.Schichtname.indexOf("Urlaub")>-1) {
_days = (int) (anywheresoftware.b4a.keywords.Common.Round((dateutils._setdate(ba,_y,_m,_e.Tag)-_now)/(double)anywheresoftware.b4a.keywords.DateTime.TicksPerDay));
if (_days>=0 && _days<_best) {
_best = _days;};
};
}
if (_best!=999) {
return _best;};
}
return _best;
}
public String  _getuberstundenabgezogen() throws Exception{
return _uberstundenabgezogen;
}
public String  _getzeitkontoabgezogen() throws Exception{
return _zeitkontoabgezogen;
}
public String  _getlohngehalt() throws Exception{
return _lohngehalt;
}
public String  _getnettoreal() throws Exception{
return _nettoreal;
}
public String  _getnetto() throws Exception{
return _netto;
}
public String  _getsollstundenuberstunden() throws Exception{
return _sollstundenuberstunden;
}
public String  _getsollstundenzeitkonto() throws Exception{
return _sollstundenzeitkonto;
}
public String  _getuberstundenpremonth() throws Exception{
return _uberstundenpremonth;
}
public String  _getzeitkontopremonth() throws Exception{
return _zeitkontopremonth;
}
/**
 * Overtime paid with this month for the month before; stored at once (no _save follows).
 */
public String  _setuberstundenpremonth(String _value) throws Exception{
_uberstundenpremonth = _value;
_writecolumn("ZahlungNachster",_uberstundenpremonth+"|"+_zeitkontopremonth);
return "";
}
/**
 * Time-account payout of the month before, paid with this month; stored at once.
 */
public String  _setzeitkontopremonth(String _value) throws Exception{
_zeitkontopremonth = _value;
_writecolumn("ZahlungNachster",_uberstundenpremonth+"|"+_zeitkontopremonth);
return "";
}
public String  _setbrutto(String _value) throws Exception{
_brutto = _value;
return "";
}
public String  _setnetto(String _value) throws Exception{
_netto = _value;
return "";
}
public String  _setnettoreal(String _value) throws Exception{
_nettoreal = _value;
return "";
}
public String  _setkontostandende(String _value) throws Exception{
_kontostandende = _value;
return "";
}
public String  _seturlaubstagegenommen(String _value) throws Exception{
_urlaubstagegenommen = _value;
return "";
}
public String  _setkrankheitstage(String _value) throws Exception{
_krankheitstage = _value;
return "";
}
public String  _setzeitkontostunden(String _value) throws Exception{
_zeitkontostunden = _value;
return "";
}
public String  _setuberstunden(String _value) throws Exception{
_uberstunden = _value;
return "";
}
public String  _setuberstundenabgezogen(String _value) throws Exception{
_uberstundenabgezogen = _value;
return "";
}
public String  _setzeitkontoabgezogen(String _value) throws Exception{
_zeitkontoabgezogen = _value;
return "";
}
public String  _setlohngehalt(String _value) throws Exception{
_lohngehalt = _value;
return "";
}
public String  _setsollstundenuberstunden(String _value) throws Exception{
_sollstundenuberstunden = _value;
return "";
}
public String  _setsollstundenzeitkonto(String _value) throws Exception{
_sollstundenzeitkonto = _value;
return "";
}
public String  _setzuschlagletzermonat(String _value) throws Exception{
_zuschlagletzermonat = _value;
return "";
}
public String  _setzuschlagletzermonatversteuert(String _value) throws Exception{
_zuschlagletzermonatversteuert = _value;
return "";
}
public String  _setfahrtweg(String _value) throws Exception{
_fahrtweg = _value;
return "";
}
public String  _setfahrtzeit(String _value) throws Exception{
_fahrtzeit = _value;
return "";
}
public String  _setfahrtliter(String _value) throws Exception{
_fahrtliter = _value;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
