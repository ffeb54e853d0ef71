/*
 * Turns a stored home location into a sun-time string for a given date and exposes that location's
 * details. _initialize must run first: it opens geodata.db from internal storage and reads the
 * location id from the calc settings of global._mysql. _getdatastring and _getinfo then use that
 * id to query the sheet table. _getdatastring passes the coordinates and the current UTC offset to
 * Astro.Sun, corrects the first two results with _sommer_winter_zeit and formats them with arrows.
 * An empty id, including a stored "0", makes both lookups return early.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import derez.libs.Astro;

import java.lang.reflect.Method;
import java.util.HashMap;

public class csunshine extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Created in _class_globals but opened only in _initialize, which must therefore run before
     * any query.
     */
    public SQL _csql = null;
    /**
     * Primary key of the chosen row in the sheet table; an empty value means no location is set.
     */
    public String _actid = "";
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
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.csunshine");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", csunshine.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception{
        _csql = new SQL();
        _actid = "";
        return "";
    }

    public static class _osunshine_data{
        public boolean IsInitialized;
        public String City;
        public String PLZ;
        public String BundLand;
        public String Longtitude;
        public String Latitutde;

        public void Initialize() {
            this.IsInitialized = true;
            this.City = "";
            this.PLZ = "";
            this.BundLand = "";
            this.Longtitude = "";
            this.Latitutde = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public String _getdatastring(int _day,int _month,int _year) throws Exception{
        Astro _as = null;
        String[] _data = null;
        String _tstr = "";
        SQL.CursorWrapper _cr = null;
        double _lat = 0;
        double _lon = 0;
        // Without a location, no query is made and the caller gets an empty string.
        if ((_actid).equals("")) {
            return "";
        }
        _as = new Astro();
        _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _csql.ExecQuery2("SELECT * FROM sheet WHERE primary_key = ?", new String[] {_actid}));
        // Fallback location when no row is found
        _lat = 48.13743;
        _lon = 11.57549;
        // If several rows match, the last row's coordinates win; with no row, the fallback above
        // stays. A non-numeric latitude or longitude makes parseDouble throw out of this method.
        for (int _ii = 0; _ii <= _cr.getRowCount() - 1; _ii++) {
            _cr.setPosition(_ii);
            _lat = Double.parseDouble(_cr.GetString("latitude"));
            _lon = Double.parseDouble(_cr.GetString("longitude"));
        }
        _cr.Close();
        // Only the first two entries of the returned array are used.
        _data = _as.Sun(_day, _month, _year, _lat, _lon, DateTime.GetTimeZoneOffsetAt(DateTime.getNow()));
        _data[0] = _sommer_winter_zeit(_day, _month, _year, _data[0]);
        _data[1] = _sommer_winter_zeit(_day, _month, _year, _data[1]);
        // Each converted time has its spaces removed and is lowercased, then placed after the ↑
        // and ↓ markers with two spaces between the pairs.
        _tstr = "↑ " + global._converttime24to12string(getActivityBA(), _data[0]).replace(" ", "").toLowerCase() + "  ↓ " + global._converttime24to12string(getActivityBA(), _data[1]).replace(" ", "").toLowerCase();
        return _tstr;
    }

    public _osunshine_data _getinfo() throws Exception{
        _osunshine_data _tmp = null;
        SQL.CursorWrapper _cr = null;
        _tmp = new _osunshine_data();
        // When no location is set, the returned record is uninitialized (IsInitialized is false),
        // which callers can use to tell this case apart from a location with no row.
        if ((_actid).equals("")) {
            return _tmp;
        }
        _tmp.Initialize();
        _cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _csql.ExecQuery2("SELECT * FROM sheet WHERE primary_key = ?", new String[] {_actid}));
        // With no matching row, the record stays initialized with empty strings; with several
        // matching rows, the last row's values remain.
        for (int _ii = 0; _ii <= _cr.getRowCount() - 1; _ii++) {
            if (!_tmp.IsInitialized) {
                _tmp.Initialize();
            }
            _cr.setPosition(_ii);
            _tmp.BundLand = _cr.GetString("state");
            _tmp.City = _cr.GetString("city");
            _tmp.PLZ = _cr.GetString("zipcode");
            _tmp.Latitutde = _cr.GetString("latitude");
            _tmp.Longtitude = _cr.GetString("longitude");
        }
        _cr.Close();
        return _tmp;
    }

    public String _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        // The false flag means geodata.db is not created if it is missing from internal storage.
        _csql.Initialize(File.getDirInternal(), "geodata.db", false);
        _actid = global._mysql(getActivityBA())._getcalcsettings().WohnortID;
        // A stored id of "0" is treated as no location, so both lookups return early.
        if ((_actid).equals("0")) {
            _actid = "";
        }
        return "";
    }

    // The sun times are computed with today's UTC offset; shift by one hour if the
    // given date lies on the other side of the summer/winter time change.
    public String _sommer_winter_zeit(int _tag,int _monat,int _jahr,String _zeitst) throws Exception{
        boolean _istsotime = false;
        boolean _iststotime = false;
        // Today's summer-time state is compared with the target date's. If it is winter now and
        // summer then, _addhour is called with true. If it is summer now and winter then, it is
        // called with false. Otherwise the time is returned unchanged. For example, asking in
        // January about a July date passes the time to _addhour with true.
        _istsotime = dateutils._issummertime(getActivityBA(), DateTime.GetDayOfMonth(DateTime.getNow()), DateTime.GetMonth(DateTime.getNow()), DateTime.GetYear(DateTime.getNow()));
        _iststotime = dateutils._issummertime(getActivityBA(), _tag, _monat, _jahr);
        if (!_istsotime && _iststotime) {
            _zeitst = dateutils._addhour(getActivityBA(), true, _zeitst);
        }
        if (_istsotime && !_iststotime) {
            return dateutils._addhour(getActivityBA(), false, _zeitst);
        }
        return _zeitst;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored and SubNotFound is always returned, so no sub is dispatched by
        // name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
