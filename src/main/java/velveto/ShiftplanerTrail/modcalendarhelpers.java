/*
 * Provides a helper that draws a quick-plan item into one field of a month view. The caller passes
 * the target panel, a clsquickinterface object, month, year and field number. The helper makes
 * sure the interface object is initialized before handing the painting to it, so callers may pass
 * an object that has not been set up yet. The many module references are left null, and
 * _process_globals holds no state.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.keywords.Common;

public class modcalendarhelpers 
{
	private static modcalendarhelpers mostCurrent = new modcalendarhelpers();
	public static Object getObject() 
	{
		 throw new RuntimeException("Code module does not support this method.");
	}

	   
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
	
public static String _paintmonthfield_quickplan(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target,clsquickinterface _quickinterfaceobject,int _monat,int _jahr,int _feldnr) throws Exception{
// Lazy setup: an object that is already initialized is reused as is, so its existing state is
// kept; only an uninitialized one is initialized with _ba.
if (_quickinterfaceobject.IsInitialized()==false) { 
_quickinterfaceobject._initialize(_ba);
 };
// Month, year and field number are forwarded unchanged, and the method always returns an empty
// string.
_quickinterfaceobject._paintiteminmonthview(_target,_monat,_jahr,_feldnr);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
