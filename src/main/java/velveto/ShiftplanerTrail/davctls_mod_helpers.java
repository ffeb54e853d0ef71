/*
 * Static helpers for font scaling, device checks and view lookup. Font sizes come from a fixed
 * standard size of 15, which _getfaktor stores before each use. The size is multiplied by 0.4 and
 * by the requested value, and it is optionally further scaled by a tablet-adjusted factor or by a
 * factor read from the app settings. _init fills _tabletratio and _istablet lazily, triggered by
 * an empty _tabletratio. The single mostCurrent instance lets the static methods reach the _global
 * and _modlayout references.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class davctls_mod_helpers {
/**
 * The static methods read _global and _modlayout through this one instance.
 */
private static davctls_mod_helpers mostCurrent = new davctls_mod_helpers();

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to 15 by _getstandardfontsize on every _getfaktor call.
 */
public static int _size_standard_font_text = 0;
/**
 * Empty until _init runs, and _getfaktorsize uses that emptiness to run _init once.
 */
public static String _tabletratio = "";
public static boolean _istablet = false;
public velveto.ShiftplanerTrail.main _main = null;
public velveto.ShiftplanerTrail.actschichtwissen _actschichtwissen = null;
public velveto.ShiftplanerTrail.agcal _agcal = null;
public velveto.ShiftplanerTrail.apurchase _apurchase = null;
public velveto.ShiftplanerTrail.dateutils _dateutils = null;
public velveto.ShiftplanerTrail.davctls_activity_autoplan _davctls_activity_autoplan = null;
public velveto.ShiftplanerTrail.davctls_activity_calculate _davctls_activity_calculate = null;
public velveto.ShiftplanerTrail.davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public velveto.ShiftplanerTrail.davctls_activity_main _davctls_activity_main = null;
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
/**
 * Always throws, because this module is not meant to be used as an object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns 0.4 × 15 × the requested size as a string, so "3.5" gives "21". A non-numeric argument
 * makes parseDouble throw.
 */
public static String  _getfaktor(anywheresoftware.b4a.BA _ba,String _stdfontsize) throws Exception{
_getstandardfontsize(_ba);
// 40% of the standard font size, multiplied by the requested size
return BA.NumberToString((4*_size_standard_font_text/(double)10)*Double.parseDouble(_stdfontsize));
}
/**
 * Gives the same value as _getfaktor as a float, after running _init if it has not run yet.
 */
public static float  _getfaktorsize(anywheresoftware.b4a.BA _ba,String _stdfontsize) throws Exception{
if ((_tabletratio).equals("")) { 
_init(_ba);};
return (float) ((double)(Double.parseDouble(_getfaktor(_ba,_stdfontsize))));
}
/**
 * Same result as _getfaktorsize, but without the _init check.
 */
public static float  _getfaktorsizex(anywheresoftware.b4a.BA _ba,String _stdfontsize) throws Exception{
return (float) ((double)(Double.parseDouble(_getfaktor(_ba,_stdfontsize))));
}
/**
 * A scaling of "0" becomes 1. On tablets, judged by _modlayout's flag, the scaling is reduced by
 * 0.2 and then multiplied by the size. For example, size "2" with scaling "1" gives 6 × 1.6 = 9.6
 * on a tablet and 6 × 2 = 12 otherwise.
 */
public static float  _getfaktorwithscale(anywheresoftware.b4a.BA _ba,String _stdfontsize,String _extrascaling) throws Exception{
String _s = "";
if ((_extrascaling).equals("0") || (_extrascaling).equals(BA.NumberToString(0))) { 
_extrascaling = "1";};
// tablets use a scaling reduced by 0.2
_s = BA.NumberToString(_getfaktorsizex(_ba,BA.NumberToString(Double.parseDouble(mostCurrent._modlayout._is_tablet ? BA.NumberToString(Double.parseDouble(_extrascaling)-0.2) : _extrascaling)*(Double.parseDouble(_stdfontsize)*10.0)/10.0)));
return (float) ((double)(Double.parseDouble(_s)));
}
/**
 * For example, "3.5" with a settings factor of 1.2 gives 21 × 1.2 = 25.2.
 */
public static float  _getfaktorwithskal(anywheresoftware.b4a.BA _ba,String _stdfontsize) throws Exception{
return (float) (Double.parseDouble(_getfaktor(_ba,_stdfontsize))*_getskalierungsfaktor(_ba));
}
/**
 * Uses reflection to call getParent. If the parent is a ScrollView, it returns that ScrollView's
 * parent; otherwise it returns the view passed in, not its parent.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _h = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_h = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_r.Target = (Object)(_v.getObject());
_h = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
// if the view sits in a ScrollView, return the view above the ScrollView
if (_h.getObjectOrNull() instanceof android.widget.ScrollView) { 
_r.Target = (Object)(_h.getObject());
_h = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 }else {
return _v;
 };
return _h;
}
/**
 * Reads the scaling factor string from the app settings; a value of 0 is treated as 1, and a
 * non-numeric value makes parseDouble throw.
 */
public static float  _getskalierungsfaktor(anywheresoftware.b4a.BA _ba) throws Exception{
float _f = 0f;
_f = (float) (Double.parseDouble(mostCurrent._global._mysql(_ba)._getappsettings().Skalierungsfaktor));
if (_f==0) { 
_f = (float) (1);};
return _f;
}
public static String  _getstandardfontsize(anywheresoftware.b4a.BA _ba) throws Exception{
_size_standard_font_text = (int) (15);
return "";
}
/**
 * Sets the ratio to "0.9" on tablets and "0.95" otherwise, together with the matching _istablet
 * flag.
 */
public static String  _init(anywheresoftware.b4a.BA _ba) throws Exception{
if (_is_tablet(_ba)) { 
_tabletratio = "0.9";
_istablet = Common.True;
 }else {
_tabletratio = "0.95";
_istablet = Common.False;
 };
return "";
}
public static boolean  _is_tablet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _dim = null;
_dim = new anywheresoftware.b4a.keywords.LayoutValues();
_dim = Common.GetDeviceLayoutValues(_ba);
return _dim.getApproximateScreenSize()>7;
}
/**
 * Strictly taller than wide, so a square screen returns false.
 */
public static boolean  _ishochformat(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _dim = null;
_dim = new anywheresoftware.b4a.keywords.LayoutValues();
_dim = Common.GetDeviceLayoutValues(_ba);
return _dim.Height>_dim.Width;
}
/**
 * Clearing _tabletratio here makes the next _getfaktorsize call run _init again.
 */
public static String  _process_globals() throws Exception{
_size_standard_font_text = 0;
_tabletratio = "";
_istablet = false;
return "";
}
/**
 * Splits the translated Setting/SETT_MONATE string on "-" into a List, in the order the string
 * gives.
 */
public static anywheresoftware.b4a.objects.collections.List  _returnmonthofyearincorrectlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
return Common.ArrayToList(Common.Regex.Split("-",mostCurrent._global._gettranslate(_ba,"Setting","SETT_MONATE")));
}
}
