/*
 * Holds the shared, process-wide settings for automatic planning: a start and end date string, a
 * flag for reading fast-plan data from the calendar, and start and end strings for the fast plan.
 * The values live in static fields, so every caller reads and writes one shared copy, while the
 * instance fields that reference other modules stay null here. _process_globals puts all five
 * static values back to empty strings or false.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.keywords.Common;

public class mautoplan 
{
	private static mautoplan mostCurrent = new mautoplan();
	/**
	 * Instances are not meant to be handed out as objects, so any call fails with a
	 * RuntimeException.
	 */
	public static Object getObject() 
	{
		 throw new RuntimeException("Code module does not support this method.");
	}

	   
	public Common __c = null;
	
	public static String _start_date = "";
	public static String _end_date = "";
	public static boolean _read_fast_from_calendar = false;
	public static String _fastplan_start = "";
	public static String _fastplan_ende = "";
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
	 * Resets the five static fields to their defaults and returns an empty string; running it
	 * after callers have stored dates discards those dates.
	 */
	public static String  _process_globals() throws Exception{
mautoplan._start_date = "";
mautoplan._end_date = "";
mautoplan._read_fast_from_calendar = false;
mautoplan._fastplan_start = "";
mautoplan._fastplan_ende = "";
return "";
	}
}
