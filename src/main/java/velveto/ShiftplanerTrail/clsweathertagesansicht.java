/*
 * Adds an optional weather and sunshine banner to a day view and handles the user's reactions to
 * it. _initialize stores the target panel, the object that must receive a delayed "Close" call,
 * and the day of month. _showweather reads the stored settings to decide whether a banner is shown
 * at all. It builds a clsweather object through _initweather, paints the banner at the given
 * vertical position, and returns the position below it. That clsweather object raises Weather_*
 * events back into this class, and the thumbs handlers save the answer to the settings and then
 * close the caller.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsweathertagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance. The static method table is loaded by the
     * first instance and reused by later ones. Then class_globals runs, which resets every field,
     * so callers must assign their fields only after this call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsweathertagesansicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsweathertagesansicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel that receives the info panel when the banner is clicked.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mythisact = null;
/**
 * Object that receives the delayed "Close" call from _close.
 */
public Object _myreturnobj = null;
/**
 * Day of month used in the date handed to clsweather.
 */
public int _mytagdesmonats = 0;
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
/**
 * Resets the fields to their defaults; innerInitialize runs it on every initialization.
 */
public String  _class_globals() throws Exception{
_mythisact = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_mytagdesmonats = 0;
return "";
}
/**
 * CallSubDelayed queues the call, so Close runs on the return object after the current event
 * handler has finished.
 */
public String  _close() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,"Close");
return "";
}
/**
 * innerInitialize comes first because its class_globals call would otherwise overwrite the three
 * values assigned below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tizreturnobj,anywheresoftware.b4a.objects.PanelWrapper _thisact,int _tageinmonat) throws Exception{
innerInitialize(_ba);
_mythisact = _thisact;
_myreturnobj = _tizreturnobj;
// The stored day is one more than the argument, e.g. 14 becomes 15.
_mytagdesmonats = (int) (_tageinmonat+1);
return "";
}
/**
 * Builds a new clsweather from the stored day, the location known to csunshine, and the display
 * texts, and registers this instance as its event target.
 */
public clsweather  _initweather() throws Exception{
String _sdate = "";
clsweather _weather = null;
clsweather._clsweather_basics _data = null;
csunshine _osun = null;
csunshine._osunshine_data _data_sun = null;
clsweather._clsweather_text _text = null;
anywheresoftware.b4a.objects.collections.List _lstconditions = null;
// This sets the shared DateTime date format, so later DateTime parsing and formatting elsewhere
// also use this pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// shown day as dd.MM.yyyy
_sdate = _global._format(ba,_mytagdesmonats)+"."+_global._format(ba,_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year);
_weather = new clsweather();
_data = new clsweather._clsweather_basics();
_data.Initialize();
_osun = new csunshine();
_osun._initialize(ba);
_data_sun = _osun._getinfo();
// Location data is copied only when csunshine returned initialized data. Otherwise PLZ is set to
// an empty string, and _showweather then still paints the banner.
if (_data_sun.IsInitialized) { 
_data.BundLand = _data_sun.BundLand;
_data.Latitude = _data_sun.Latitutde;
_data.Longtitude = _data_sun.Longtitude;
_data.Ort = _data_sun.City;
_data.PLZ = _data_sun.PLZ;
 }else 
{ _data.PLZ = "";
 }
_data.DateString = _sdate;
_text = new clsweather._clsweather_text();
_text.Initialize();
_text.TEXT_AKTIVIEREN = "Wetterprognose / Sonnenaufgang anzeigen ?";
_text.TEXT_TAG = "Tag";
_text.TEXT_WETTER = "Wetter";
_text.TEXT_LUFTFEUCHTIGKEIT = "Luftfeuchtigkeit";
_text.TEXT_TEMPERATUR = "Temperatur";
_text.TEXT_REGEN = "Regen";
_text.TEXT_WINDGESCHWINDIGKEIT = "Windgeschwindigkeit";
_text.TEXT_NACHT = "Nacht";
_text.TEXT_OK = "Ok";
_text.TEXT_DATENSCHUTZ = "Datenschutzerklärung";
_text.TEXT_UV_BELASTUNG = "UV Belastung";
// The three privacy text parts come from the translation lookup, while the other labels are fixed
// strings.
_text.TEXT_DATENSCHUTZ_PART1 = _global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ1");
_text.TEXT_DATENSCHUTZ_PART2 = _global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ2");
_text.TEXT_DATENSCHUTZ_PART3 = _global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ3");
_lstconditions = new anywheresoftware.b4a.objects.collections.List();
_lstconditions.Initialize();
_lstconditions.Add((Object)("Teilweise klar"));
_lstconditions.Add((Object)("Teilweise bewölkt"));
_lstconditions.Add((Object)("Größtenteils klar"));
_lstconditions.Add((Object)("Größtenteils bewölkt"));
_lstconditions.Add((Object)("Nieselregen"));
_lstconditions.Add((Object)("Schnee"));
_lstconditions.Add((Object)("Bewölkt"));
_lstconditions.Add((Object)("Regen"));
_lstconditions.Add((Object)("Gewitter"));
_lstconditions.Add((Object)("Stürmig"));
_lstconditions.Add((Object)("Klar"));
_lstconditions.Add((Object)("Windig"));
_lstconditions.Add((Object)("Gefrierender Regen"));
_text.lstConditions = _lstconditions;
// With the "Weather" prefix and this as the target, the banner's events arrive at
// _weather_bannerclick, _weather_thumbsno and _weather_thumbsok.
_weather._initialize(ba,this,"Weather",_data,_text);
return _weather;
}
/**
 * Returns the y position for the next element: startpos plus the banner height when a banner was
 * painted, or startpos unchanged when it was not.
 */
public int  _showweather(anywheresoftware.b4a.objects.PanelWrapper _thisact,int _startpos,int _width) throws Exception{
int _mylen = 0;
float _sysfaktor = 0f;
clsweather _weather = null;
// 1 = weather question declined, 2 = accepted (see Weather_ThumbsNo / Weather_ThumbsOK)
if (_global._mysql(ba)._getcalcsettings().DontShowWeatherQuestionID.equals(BA.NumberToString(1))) { 
return _startpos;
 }
// After an accepted question, the banner still depends on the separate WeatherAktiv switch.
if (_global._mysql(ba)._getcalcsettings().DontShowWeatherQuestionID.equals(BA.NumberToString(2))) { 
if (_global._mysql(ba)._getcalcsettings().WeatherAktiv==anywheresoftware.b4a.keywords.Common.False) { 
return _startpos;
 }
 }
// Skipped when the language is German but the German-market calculation setting is not 1.
if (_global._mysql(ba)._getshowsettings().CalculationForGermanMarket!=1 && _global._islanguagegerman(ba)==__c.True) { 
return _startpos;
 }
// The scale factor is stored as text. A stored 0 is treated as 1 so that the height does not
// collapse to zero.
_sysfaktor = (float)(Double.parseDouble(_global._mysql(ba)._getappsettings().Skalierungsfaktor));
if (_sysfaktor==0) { 
_sysfaktor = (float) (1);}
// The base height is scaled, e.g. a layout value of 100 with factor 1.5 gives 150.
_mylen = (int) (_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(7)),_modlayout._yyy(ba,BA.NumberToString(14)))*_sysfaktor);
_weather = _initweather();
if (_weather._isquestionmode) { 
// In question mode the height is taken from other layout values and is not scaled.
_mylen = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(7)),_modlayout._yy(ba,BA.NumberToString(12)));
 }
// Painted when the date is inside the forecast range or when no postcode is known.
if (_weather._isdateinrange() || _weather._mydata.PLZ.equals("")) { 
_weather._paintbanner(_thisact,(int) (0),_startpos,_width,_mylen);
return (int) (_startpos+_mylen);
 }
return _startpos;
}
/**
 * Builds a fresh clsweather on each click and paints into the panel stored by _initialize, not
 * into the panel passed to _showweather.
 */
public String  _weather_bannerclick() throws Exception{
clsweather _weather = null;
_weather = _initweather();
_weather._paintinfopanel(_mythisact);
return "";
}
/**
 * Reads the settings, sets the question answer to "1", writes them back and closes, so later
 * _showweather calls return early.
 */
public String  _weather_thumbsno() throws Exception{
clssql._strucalcsettings _newsetting = null;
_newsetting = _global._mysql(ba)._getcalcsettings();
_newsetting.DontShowWeatherQuestionID = BA.NumberToString(1);
_global._mysql(ba)._setcalcsettings(_newsetting);
_close();
return "";
}
/**
 * Saves "2" as the answer, closes, and then opens menu 8 through _modshowmenuhelper.
 */
public String  _weather_thumbsok() throws Exception{
clssql._strucalcsettings _newsetting = null;
_newsetting = _global._mysql(ba)._getcalcsettings();
_newsetting.DontShowWeatherQuestionID = BA.NumberToString(2);
_global._mysql(ba)._setcalcsettings(_newsetting);
_close();
_modshowmenuhelper._showmenu(ba,(int) (8));
return "";
}
/**
 * Routes only "CLOSE" to _close; any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSE"))
	return _close();
return BA.SubDelegator.SubNotFound;
}
}
