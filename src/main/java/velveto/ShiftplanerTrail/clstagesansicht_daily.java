/*
 * Picks one random entry from a local SQLite database and returns its text. _initialize sets up
 * the BA runtime link and runs the class globals. _returntext then opens dailys.db in the internal
 * files directory and selects the lang row whose ID is a random number. It closes both the cursor
 * and the database before returning. No state is kept between calls, so each call opens and closes
 * its own connection.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class clstagesansicht_daily extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled by reflection only when the first
     * instance is initialized and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public Common __c = null;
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
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht_daily");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
             
        }
        // In shell mode the globals sub is called by reflection, otherwise through the BA event
        // mechanism; either way _class_globals runs once per initialization.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesansicht_daily.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _returntext() throws Exception{
String _tmptxt = "";
anywheresoftware.b4a.sql.SQL _mysql = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _crs = null;
int _id = 0;
_tmptxt = "";
_mysql = new anywheresoftware.b4a.sql.SQL();
_crs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_id = 0;
_mysql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dailys.db",anywheresoftware.b4a.keywords.Common.False);
// Common.Rnd returns a value from the lower bound inclusive to the upper bound exclusive, so the
// ID lies between 1 and 388.
_id = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (200+189));
// The ID is an int converted to text, so only digits go into the query string.
_crs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _mysql.ExecQuery("SELECT * FROM lang WHERE ID='"+BA.NumberToString(_id)+"'"));
// If several rows match, the Activity value of the last one wins; if none match, the empty string
// set above is returned.
while (_crs.NextRow()) {
_tmptxt = _crs.GetString("Activity");
 }
;
_crs.Close();
_mysql.Close();
return _tmptxt;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
