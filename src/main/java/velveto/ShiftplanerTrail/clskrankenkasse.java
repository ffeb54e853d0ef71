/*
 * Looks up a per-year value for each named entry in a bundled SQLite database that is copied from
 * the assets to internal storage when it is not there yet. _loaddata fills two parallel lists,
 * names in _lstindentification and the chosen year's column in _lstresult, so index i in both
 * lists describes the same row. _getkk_auflistung returns the names for a year, and _getkk_value
 * searches them for one name and returns its value. Every call reloads the lists from the
 * database.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clskrankenkasse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clskrankenkasse");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clskrankenkasse.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parallel lists rebuilt by each _loaddata call; each loop pass adds to both only after both
 * column reads succeed, so their sizes stay equal.
 */
public anywheresoftware.b4a.objects.collections.List _lstindentification = null;
public anywheresoftware.b4a.objects.collections.List _lstresult = null;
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
public String  _class_globals() throws Exception{
_lstindentification = new anywheresoftware.b4a.objects.collections.List();
_lstresult = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Passes month 0, so no special month code applies and the year alone picks the column.
 */
public anywheresoftware.b4a.objects.collections.List  _getkk_auflistung(int _jahr) throws Exception{
_loaddata(_jahr,(int) (0));
return _lstindentification;
}
/**
 * Reloads for the given year and month, then returns the value of the first row whose name equals
 * _krankenkasse exactly.
 */
public String  _getkk_value(String _krankenkasse,int _jahr,int _monat) throws Exception{
int _max = 0;
int _i = 0;
_loaddata(_jahr,_monat);
_max = (int) (_lstindentification.getSize()-1);
{
final int step5 = 1;
final int limit5 = _max;
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
if (_lstindentification.Get(_i).equals((Object)(_krankenkasse))) { 
return BA.ObjectToString(_lstresult.Get(_i));
 };
 }
};
// Fallback when no name matches, returned as a string with a comma as decimal separator.
return "1,0";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Reads every row sorted by name and collects the name together with the column "Dat" followed by
 * the year number.
 */
public String  _loaddata(int _jahr,int _monat) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _max = 0;
int _i = 0;
String _jahr2 = "";
String _result1 = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// copy the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xls/kk.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db");
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kk.db",__c.False);
// Years outside 2016 to 2026 fall back to 2020, e.g. 2030 reads the column Dat2020.
if (_jahr<2016 || _jahr>2026) { 
_jahr = (int) (2020);};
// these month codes select their own rate column
if (_monat==24296) { 
// Checked after the range check, so e.g. _monat 24296 reads the column Dat20241 whatever year was
// passed.
_jahr = (int) (20241);};
if (_monat==24307) { 
_jahr = (int) (20251);};
// Initializing again empties both lists, so results from an earlier call never carry over.
_lstindentification.Initialize();
_lstresult.Initialize();
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM kk ORDER BY Name ASC")));
_cur.setPosition((int) (0));
try {
_max = (int) (_cur.getRowCount()-1);
{
final int step10 = 1;
final int limit10 = _max;
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_cur.setPosition(_i);
_jahr2 = _cur.GetString("Dat"+BA.NumberToString(_jahr));
_result1 = _cur.GetString("Name");
_lstindentification.Add((Object)(_result1));
_lstresult.Add((Object)(_jahr2));
 }
};
 } 
       catch (Exception e) {
			// Any read failure, such as a missing year column, is logged and one extra pair
			// "Random" with value "1" is appended after the rows already read.
			ba.setLastException(e);
global._addtolog(getActivityBA(),"clsSQLex_LoadData : KK Beitrag konnte nicht ausgelesen werden = "+__c.LastException(getActivityBA()).getMessage());
_lstindentification.Add((Object)("Random"));
_lstresult.Add((Object)("1"));
 };
// Cursor and database are closed on every path because the catch handles all read errors before
// these lines.
_cur.Close();
_sql1.Close();
return "";
}
/**
 * Records the sender and reports every name as not found, so no sub is dispatched through this
 * route.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
