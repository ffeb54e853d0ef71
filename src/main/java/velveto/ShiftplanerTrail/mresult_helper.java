/*
 * Keeps three static strings and one flag that hold values shared across the program.
 * _process_globals sets the strings to "" and the flag to false. The module has no other methods,
 * and getObject always throws because the module is never used as an instance.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.keywords.Common;

public class mresult_helper {
    /**
     * Starts as "" through _process_globals; the same holds for the next two strings.
     */
    public static String _paramminusuberstunden = "";
    public static String _paramminuszeitkonto = "";
    public static String _lastsollzeitkonto = "";
    /**
     * Starts as false through _process_globals.
     */
    public static boolean _forcezero = false;
    /**
     * These instance fields start null, and no method in this module reads them.
     */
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
        throw new RuntimeException("Code module does not support this method.");
    }

/**
 * Puts all four statics back to their starting values; calling it again discards whatever other
 * code stored there in the meantime.
 */
public static String _process_globals() throws Exception{
        _paramminusuberstunden = "";
        _paramminuszeitkonto = "";
        _lastsollzeitkonto = "";
        _forcezero = Common.False;
        return "";
    }
}
