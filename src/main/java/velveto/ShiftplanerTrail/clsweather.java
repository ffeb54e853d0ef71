/*
 * Shows weather for one date in two forms: a compact banner inside a caller-given rectangle, and a
 * full-screen card with day and night details, plus a separate privacy overlay. _initialize stores
 * the owner object and event name for callbacks, the location/date record and the text record, and
 * parses DateString into _lngcalled and _lngactual. _paintbanner sets _paintmode 1 and
 * _paintinfopanel sets _paintmode 2; _refresh then rebuilds _mybg and calls _paintban or
 * _paintinfo according to that mode, either right away or when _weatherdata_loaded runs. The
 * layout methods share _mytop as a running vertical cursor and _mywhitepanel as their parent.
 * Arrow clicks move _lngactual one day through _setday, which repaints.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance has its own BA, created in innerInitialize, which routes view events such as
 * "Banner", "NoClick" or "panok" to the matching _xxx_click methods below.
 */
public class clsweather extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub name to reflected method, shared by every instance; it is filled from
     * the first instance's class and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only while ba is null, so a second call keeps the same BA, but the
     * class_globals step below runs on every call and resets all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsweather");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls _class_globals by reflection; otherwise it is raised as an event.
        // Either way all fields return to the defaults set there.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsweather.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root view of whatever is currently drawn; _refresh removes it and creates it again, and
 * _panok_click removes it to close the card.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Parent panel given by the caller; _mybg, _pandatsch and the measuring label in
 * _getfontsizebanner are added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Full-screen privacy overlay; _pandatsch_click removes it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pandatsch = null;
/**
 * Location and date record passed in by the caller. DateString must match "dd.MM.yyyy"; an empty
 * PLZ makes the banner show the permission prompt instead of weather.
 */
public static class _clsweather_basics{
public boolean IsInitialized;
public String PLZ;
public String BundLand;
public String Ort;
public String Latitude;
public String Longtitude;
public String DateString;
public void Initialize() {
IsInitialized = true;
PLZ = "";
BundLand = "";
Ort = "";
Latitude = "";
Longtitude = "";
DateString = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Holds the caller's record itself after _initialize, so later changes the caller makes to it are
 * seen here.
 */
public velveto.ShiftplanerTrail.clsweather._clsweather_basics _mydata = null;
/**
 * Banner rectangle in _mytarget coordinates, set by _paintbanner and read by _refresh in mode 1.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mydestination = null;
/**
 * 0 means nothing to draw, 1 the banner, 2 the full-screen card; _refresh and _noclick_click
 * branch on it.
 */
public int _paintmode = 0;
/**
 * Data helper; it is re-initialized with this instance as its event target and the prefix
 * "WeatherData" before each paint request.
 */
public velveto.ShiftplanerTrail.clsweather_data _clsda = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
/**
 * Base text size. In the banner it comes from _getfontsizebanner; in the card and privacy overlay
 * from _getfaktorsize. _getlabel scales it by scale/10.
 */
public int _basicfontsize = 0;
/**
 * Set by _weatherdata_noconnection and cleared by _weatherdata_loaded; only _paintban reads it, to
 * add the no-connection image.
 */
public boolean _noconnection = false;
/**
 * Display texts supplied by the caller. lstConditions is read with 1-based indexes through
 * _gettextfromcondition.
 */
public static class _clsweather_text{
public boolean IsInitialized;
public String TEXT_AKTIVIEREN;
public String TEXT_TAG;
public String TEXT_WETTER;
public String TEXT_LUFTFEUCHTIGKEIT;
public String TEXT_TEMPERATUR;
public String TEXT_REGEN;
public String TEXT_WINDGESCHWINDIGKEIT;
public String TEXT_NACHT;
public String TEXT_DATENSCHUTZ;
public String TEXT_UV_BELASTUNG;
public String TEXT_DATENSCHUTZ_PART1;
public String TEXT_DATENSCHUTZ_PART2;
public String TEXT_DATENSCHUTZ_PART3;
public anywheresoftware.b4a.objects.collections.List lstConditions;
public String TEXT_OK;
public void Initialize() {
IsInitialized = true;
TEXT_AKTIVIEREN = "";
TEXT_TAG = "";
TEXT_WETTER = "";
TEXT_LUFTFEUCHTIGKEIT = "";
TEXT_TEMPERATUR = "";
TEXT_REGEN = "";
TEXT_WINDGESCHWINDIGKEIT = "";
TEXT_NACHT = "";
TEXT_DATENSCHUTZ = "";
TEXT_UV_BELASTUNG = "";
TEXT_DATENSCHUTZ_PART1 = "";
TEXT_DATENSCHUTZ_PART2 = "";
TEXT_DATENSCHUTZ_PART3 = "";
lstConditions = new anywheresoftware.b4a.objects.collections.List();
TEXT_OK = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
public velveto.ShiftplanerTrail.clsweather._clsweather_text _mytext = null;
/**
 * Owner object and name prefix for callbacks; CallSubNew calls subs named prefix + "_BannerClick",
 * "_ThumbsOk" or "_ThumbsNo" on this object.
 */
public Object _myreturnobj = null;
public String _myreturnname = "";
/**
 * Inner white panel of the card; _paintblueheader, _paintoption and _paintfooter add their views
 * to it, so _paintinfo must set it before calling them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mywhitepanel = null;
/**
 * Canvas used only to measure string widths. _getlabel makes its own and sets it back to Null;
 * _paintinfo initializes it on the white panel before _paintoption measures with it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * _lngcalled is the requested date in ticks from DateString; _lngactual is the day being shown and
 * starts equal to it, then moves with the arrow clicks.
 */
public long _lngcalled = 0L;
public long _lngactual = 0L;
/**
 * True once the permission prompt with thumbs images is drawn; _banner_click then ignores taps.
 * Only _class_globals sets it back to false.
 */
public boolean _isquestionmode = false;
/**
 * Vertical cursor for the card layout, advanced by each row. After a banner paint it holds the
 * banner height, and _weatherdata_noconnection sets it to 0; _getheight returns it.
 */
public int _mytop = 0;
/**
 * Makes the dimming of the background animate only on the first card paint; later repaints set the
 * color directly.
 */
public boolean _backgroundisdark = false;
/**
 * References to the app's other modules. Their methods, such as _modlayout._getxy and
 * _davctls_mod_helpers._getfaktorsize, are called with ba as the first argument.
 */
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
 * Raised by the band panel, which is initialized with event name "Banner". While the permission
 * prompt is shown, taps are ignored; otherwise the owner's <name>_BannerClick sub is called.
 */
public String  _banner_click() throws Exception{
if (_isquestionmode) { 
return "";};
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobj,_myreturnname+"_BannerClick");
return "";
}
/**
 * Sets every field to a fresh default. Runs from innerInitialize on each _initialize call, before
 * the caller's values are stored.
 */
public String  _class_globals() throws Exception{
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_pandatsch = new anywheresoftware.b4a.objects.PanelWrapper();
_mydata = new velveto.ShiftplanerTrail.clsweather._clsweather_basics();
_mydestination = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_paintmode = 0;
_clsda = new velveto.ShiftplanerTrail.clsweather_data();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_basicfontsize = 0;
_noconnection = false;
_mytext = new velveto.ShiftplanerTrail.clsweather._clsweather_text();
_myreturnobj = new Object();
_myreturnname = "";
_mywhitepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_lngcalled = 0L;
_lngactual = 0L;
_isquestionmode = false;
_mytop = 0;
_backgroundisdark = false;
return "";
}
/**
 * Parses the text as a double and moves the decimal point two places right, then drops the
 * fraction. Example: "0.73" gives 73, and "0.736" gives 73.6, which becomes 73. Text that is not a
 * number throws NumberFormatException.
 */
public int  _converttoint(String _word) throws Exception{
double _value = 0;
_value = Double.parseDouble(_word);
return java.math.BigDecimal.valueOf(_value).movePointRight(2).intValue();
}
/**
 * Opens the privacy overlay with the texts from _mytext. It draws into _mytarget, so a paint call
 * must have set that panel first.
 */
public String  _datenschutz_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("8130220033","Click",0);
_paintdatenschutz(_mytext.TEXT_DATENSCHUTZ,_mytext.TEXT_DATENSCHUTZ_PART1,_mytext.TEXT_DATENSCHUTZ_PART2,_mytext.TEXT_DATENSCHUTZ_PART3);
return "";
}
/**
 * Formats _lngactual with the current DateTime format; _initialize, _paintban and _setday set it
 * to dd.MM.yyyy, and _clsda list lookups expect strings in that form.
 */
public String  _getactualday() throws Exception{
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_lngactual);
}
/**
 * Tries text sizes 5 to 50 on a throw-away label and returns the size just below the first size
 * whose measured height exceeds maxHeight. If none exceeds it, the result is 50. The label is attached to _mytarget only
 * so it can be measured, and it is removed before returning.
 */
public int  _getfontsizebanner(int _maxheight) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _temp = null;
int _i = 0;
int _result = 50;
_temp = new anywheresoftware.b4a.objects.LabelWrapper();
_temp.Initialize(ba,"");
// Added with 100% width and 8% height only so the text can be measured; the height is then
// replaced on each loop pass.
_mytarget.AddView((android.view.View)(_temp.getObject()),(int) (0),(int) (0),_xx("100"),_yy("8"));
{
final int step5 = 1;
final int limit5 = (int) (50);
// Counts sizes from 5 to 50 inclusive. Example with maxHeight 40: if size 17 measures 38 and size
// 18 measures 42, the result is 17. If size 5 already exceeds the height, the result is 4.
for (_i = (int) (5) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_temp.setTextSize((float) (_i));
_temp.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_temp.getObject()),BA.ObjectToCharSequence(_temp.getText()))));
// first size whose text is taller than the allowed height
if (_temp.getHeight()>_maxheight) { 
_result = _i - 1;
break;
 };
 }
};
// Removing the label keeps the measurement from leaving a view behind in _mytarget.
_temp.RemoveView();
return _result;
}
/**
 * The value depends on the last paint: the banner height after _paintban, the card height after
 * _paintinfo, and 0 after a no-connection event.
 */
public int  _getheight() throws Exception{
return _mytop;
}
/**
 * Builds a white label on _mybg and centers it vertically on _target. _target's top is used as the
 * label's top, so _target must be a direct child of _mybg, as _pan is. The _width argument only
 * sets the starting width; the final width is the measured text width plus 3% of the screen width.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel(String _text,int _scale,int _left,anywheresoftware.b4a.objects.PanelWrapper _target,int _width) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is created on _mybg only to measure text width and is released again before
// returning.
_can.Initialize((android.view.View)(_mybg.getObject()));
_mybg.AddView((android.view.View)(_label.getObject()),_left,_target.getTop(),_width,_yy("8"));
_label.setText(BA.ObjectToCharSequence(_text));
// Example: with _basicfontsize 20, scale 10 gives size 20, scale 8 gives 16 and scale 7 gives 14.
_label.setTextSize((float) ((_basicfontsize/(double)10)*_scale));
_label.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText()))));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Centers on _target: top = target top + target height/2 - label height/2, so a 60 px strip at top
// 100 with a 30 px label puts the label at 115.
_label.setTop((int) (_target.getTop()+(_target.getHeight()/(double)2)-(_label.getHeight()/(double)2)));
_label.setWidth((int) (_can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_label.getTextSize())+_xx("3")));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
return _label;
}
public String  _getnextday() throws Exception{
// One calendar day forward. _getpreviousdays goes one calendar day back.
return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_lngactual,(int) (0),(int) (0),(int) (1)));
}
public String  _getpreviousdays() throws Exception{
return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(_lngactual,(int) (0),(int) (0),(int) (-1)));
}
/**
 * Indexes are 1-based, so index must be at least 1. Any index larger than the list size falls back
 * to the first entry. With 5 entries: index 3 returns entry 2 and index 9 returns entry 0.
 */
public String  _gettextfromcondition(int _index) throws Exception{
if (_index>_mytext.lstConditions.getSize()) { 
return BA.ObjectToString(_mytext.lstConditions.Get((int) (0)));
 }else {
return BA.ObjectToString(_mytext.lstConditions.Get((int) (_index-1)));
 }
}
/**
 * After innerInitialize resets the fields, a null owner returns at once. The other arguments are
 * then ignored and the fields keep their default values.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _myobj,String _myname,velveto.ShiftplanerTrail.clsweather._clsweather_basics _mywetterdata,velveto.ShiftplanerTrail.clsweather._clsweather_text _mytextdata) throws Exception{
innerInitialize(_ba);
if (_myobj== null) { 
return "";};
_myreturnname = _myname;
_myreturnobj = _myobj;
_mydata = _mywetterdata;
_mytext = _mytextdata;
// DateParse uses the current format, so this must be set before parsing DateString; a string in
// another form makes DateParse throw.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_lngcalled = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_mywetterdata.DateString);
_lngactual = _lngcalled;
return "";
}
public boolean  _isdateinrange() throws Exception{
// dates more than one week ahead are not available
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+604800000L-_lngcalled<0) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// Re-initializes the helper with this instance as event target, then asks whether DateString is in
// its list.
_clsda._initialize(ba,_mydata,this,"WeatherData");
return _clsda._isdateinlist(_mydata.DateString);
}
/**
 * _mybg is created with event name "NoClick". In mode 2 a tap on the dimmed background closes the
 * card; in mode 1 nothing happens.
 */
public String  _noclick_click() throws Exception{
switch (_paintmode) {
case 2: {
_mybg.RemoveView();
 break; }
}
;
return "";
}
/**
 * Draws the banner into _mybg, which _refresh has just created. There are three outcomes: weather
 * for _lngactual, placeholder values when no record is found, or, with an empty PLZ, the
 * permission prompt with thumbs images.
 */
public String  _paintban() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _band = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgweather = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _brdweather = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsmallweather = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsnow = null;
boolean _nopermission = false;
boolean _windwarning = false;
boolean _snowwarning = false;
int _band_height = 0;
int _iconsize = 0;
int _rainscale = 8;
anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblregen = null;
String _wetterbild = "";
String _wettertemperatur = "";
String _regenwahrscheinlichkeit = "";
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _data = null;
long _lngright = 0L;
int _isize = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imghanddown = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imghandup = null;
anywheresoftware.b4a.objects.LabelWrapper _infotext = null;
int _textsize = 0;
int _sizebutton = 0;
int _nwidth = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgnocon = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// With a PLZ set, a shown day that is not in the helper's list returns before anything is drawn.
// _mybg then stays empty and _mytop is not updated.
if ((_mydata.PLZ).equals("") == false) { 
if (_clsda._isdateinlist(anywheresoftware.b4a.keywords.Common.DateTime.Date(_lngactual))==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
 };
// Black shows only through the 1 dip margin left around the band, so it acts as a thin border.
_mybg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_band = new anywheresoftware.b4a.objects.PanelWrapper();
_band.Initialize(ba,"Banner");
_imgweather = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgweather.Initialize(ba,"");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_brdweather = new anywheresoftware.b4a.objects.ImageViewWrapper();
_brdweather.Initialize(ba,"");
_imgsmallweather = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsmallweather.Initialize(ba,"");
_imgsnow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsnow.Initialize(ba,"");
// The band strip is 40% of the banner height, and icons are 70% of the strip: a 150 px banner
// gives a 60 px strip and 42 px icons.
_band_height = (int) (_mybg.getHeight()/(double)100*40);
_basicfontsize = _getfontsizebanner(_band_height);
_iconsize = (int) ((_band_height/(double)10)*7);
_lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
_wetterbild = "";
_wettertemperatur = "";
_regenwahrscheinlichkeit = "";
if ((_mydata.PLZ).equals("") == false) { 
_data = _clsda._getdataafterdate(_mydata.DateString);
// When no record is found for the date, a fixed asset image and zero values are shown instead of
// data.
if (_data.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_wetterbild = "weather9.png";
_wettertemperatur = "0°C / 0°C";
_regenwahrscheinlichkeit = "0%";
 }else {
// day icon between 7 and 17 o'clock, night icon otherwise
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>6 && anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<18) { 
_wetterbild = "weather"+_data.DayCond+".png";
 }else {
_wetterbild = "weather"+_data.NightCond+".png";
 };
_wettertemperatur = _data.TempMax+"°C / "+_data.TempMin+"°C";
_regenwahrscheinlichkeit = _data.PrecipitationChance+"%";
// A rain chance above zero adds the amount and lowers the label scale from 8 to 7 to make room for
// the longer text. A chance that is not a number throws here.
if (Double.parseDouble(_data.PrecipitationChance)>0) { 
_regenwahrscheinlichkeit = _regenwahrscheinlichkeit+" ("+_data.PrecipitationAmount+" l/m²)";
_rainscale = 7;
 };
// ConditionCode "12" turns on the wind icon and "13" the snow icon; both are placed after the
// temperature label further down.
if ((_data.ConditionCode).equals(BA.NumberToString(12))) { 
_windwarning = anywheresoftware.b4a.keywords.Common.True;};
if ((_data.ConditionCode).equals(BA.NumberToString(13))) { 
_snowwarning = anywheresoftware.b4a.keywords.Common.True;};
};
 }else {
// Without a PLZ the strip takes the whole banner height and the weather labels are skipped; the
// prompt branch below draws instead.
_band_height = _mybg.getHeight();
_nopermission = anywheresoftware.b4a.keywords.Common.True;
_wetterbild = "weather2.png";
_wettertemperatur = "";
_regenwahrscheinlichkeit = "";
 };
// The band is inset 1 dip on each side. Its own color is covered by the full-size image added
// next.
_mybg.AddView((android.view.View)(_band.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_mybg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_mybg.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_band.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mybg.AddView((android.view.View)(_imgweather.getObject()),_band.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_band.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_band.getWidth(),(int) (_band.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_imgweather.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_wetterbild).getObject()));
_imgweather.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Translucent strip, alpha 120, over the bottom _band_height pixels of the image; the labels and
// icons are centered on it.
_mybg.AddView((android.view.View)(_pan.getObject()),_imgweather.getLeft(),(int) ((_imgweather.getTop()+_imgweather.getHeight())-_band_height),(int) (_imgweather.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_band_height);
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
if (_nopermission==anywheresoftware.b4a.keywords.Common.False) { 
// The temperature label uses scale 10, the full base size. _lngright records its right edge so the
// optional wind and snow icons can follow in a row.
_lbltemp = _getlabel(_wettertemperatur,(int) (10),_xx(BA.NumberToString(2)),_pan,_xx(BA.NumberToString(30)));
_lngright = (long) (_lbltemp.getLeft()+_lbltemp.getWidth());
// The left argument is replaced on the next line, which right-aligns the rain label to the strip's
// right edge.
_lblregen = _getlabel(_regenwahrscheinlichkeit,_rainscale,_xx(BA.NumberToString(30)),_pan,_xx(BA.NumberToString(40)));
_lblregen.setLeft((int) (_pan.getWidth()-_lblregen.getWidth()));
// The rain-cloud icon sits 3% of the screen width to the left of the rain label and is centered on
// the strip.
_mybg.AddView((android.view.View)(_brdweather.getObject()),(int) (_lblregen.getLeft()-_xx("3")-_iconsize),(int) (_pan.getTop()+(_pan.getHeight()/(double)2)-(_iconsize/(double)2)),_iconsize,_iconsize);
_brdweather.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icoregenwolke.png").getObject()));
_brdweather.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_windwarning) { 
// The wind icon is 90% of the strip height; with a 60 px strip it is 54 px, and it starts 3% after
// the temperature label.
_isize = (int) (_band_height/(double)10*9);
_mybg.AddView((android.view.View)(_imgsmallweather.getObject()),(int) (_lngright+_xx("3")),(int) (_pan.getTop()+(_pan.getHeight()/(double)2)-(_isize/(double)2)),_isize,_isize);
_imgsmallweather.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icowind.png").getObject()));
_imgsmallweather.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lngright = (long) (_imgsmallweather.getLeft()+_imgsmallweather.getWidth());
 };
if (_snowwarning) { 
// The snow icon is 70% of the strip height and follows the wind icon when there is one, otherwise
// the temperature label.
_isize = (int) (_band_height/(double)10*7);
_mybg.AddView((android.view.View)(_imgsnow.getObject()),(int) (_lngright+_xx("3")),(int) (_pan.getTop()+(_pan.getHeight()/(double)2)-(_isize/(double)2)),_isize,_isize);
_imgsnow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icoshnowflake.png").getObject()));
_imgsnow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lngright = (long) (_imgsnow.getLeft()+_imgsnow.getWidth());
 };
 }else {
// The prompt text is fitted to 60% of the banner height and then drawn at 45% of that size: a
// fitted size of 30 gives text size 13.
_basicfontsize = _getfontsizebanner((int) (_mybg.getHeight()/(double)100*60));
_imghanddown = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The left image raises "thumbsup" events and shows the green asset; the right image, set up next,
// raises "thumbsdown" and shows the red one.
_imghanddown.Initialize(ba,"thumbsup");
_imghandup = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghandup.Initialize(ba,"thumbsdown");
_infotext = new anywheresoftware.b4a.objects.LabelWrapper();
_infotext.Initialize(ba,"");
_textsize = (int) (_basicfontsize*0.45);
_sizebutton = (int) ((_mybg.getHeight()/(double)10)*7);
_mybg.AddView((android.view.View)(_imghanddown.getObject()),_xx(BA.NumberToString(2)),(int) (_mybg.getHeight()/(double)2-_sizebutton/(double)2),_sizebutton,_sizebutton);
_imghanddown.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imghanddown.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumbsupgreen.png").getObject()));
_mybg.AddView((android.view.View)(_imghandup.getObject()),(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))-_sizebutton),_imghanddown.getTop(),_sizebutton,_sizebutton);
_imghandup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imghandup.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumbsdownred.png").getObject()));
// The prompt text fills the space between the two images, less 4% of the screen width.
_nwidth = (int) (_imghandup.getLeft()-_imghanddown.getLeft()-_imghanddown.getWidth()-_xx(BA.NumberToString(4)));
_mybg.AddView((android.view.View)(_infotext.getObject()),(int) (_imghanddown.getLeft()+_imghanddown.getWidth()),_yy(BA.NumberToString(1)),_nwidth,(int) (_mybg.getHeight()-_yy(BA.NumberToString(2))));
_infotext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_infotext.setTextSize((float) (_textsize));
_infotext.setText(BA.ObjectToCharSequence(_mytext.TEXT_AKTIVIEREN));
_infotext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_infotext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// From here on, _banner_click ignores taps, so only the two images answer the prompt.
_isquestionmode = anywheresoftware.b4a.keywords.Common.True;
 };
// Added last, so the no-connection image, 70% of the banner height and centered, lies over
// whatever else was drawn.
if (_noconnection) { 
_imgnocon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgnocon.Initialize(ba,"");
_isize = (int) ((_mybg.getHeight()/(double)100)*70);
_mybg.AddView((android.view.View)(_imgnocon.getObject()),(int) (_mybg.getWidth()/(double)2-_isize/(double)2),(int) (_mybg.getHeight()/(double)2-_isize/(double)2),_isize,_isize);
_imgnocon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noconnection.png").getObject()));
_imgnocon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
// Gives _getheight the banner height after a full paint; the early return above skips this line.
_mytop = _mybg.getHeight();
return "";
}
/**
 * Stores the target and the rectangle as left, top, right, bottom. With a PLZ set, only the data
 * helper is started and the banner is drawn later by _refresh from _weatherdata_loaded. Without a
 * PLZ, the permission prompt is drawn at once.
 */
public String  _paintbanner(anywheresoftware.b4a.objects.PanelWrapper _mytarget1,int _myleft1,int _mytop1,int _mywidth,int _myheight) throws Exception{
_mytarget = _mytarget1;
_mydestination.Initialize(_myleft1,_mytop1,_myleft1+_mywidth,_mytop1+_myheight);
_paintmode = (int) (1);
if ((_mydata.PLZ).equals("") == false) { 
_clsda._initialize(ba,_mydata,this,"WeatherData");
 }else {
_refresh();
 };
return "";
}
/**
 * Adds a bold blue label at _mytop in _mywhitepanel. It then moves _mytop below the label's
 * measured height plus 3 dip, so the next row starts under it.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _paintblueheader(String _text) throws Exception{
int _textsize = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_textsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_mywhitepanel.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(1)),_mytop,_xx(BA.NumberToString(50)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_textsize));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (134),(int) (238)));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
_mytop = _lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
return _lbl;
}
/**
 * Builds a full-screen overlay dimmed at alpha 170, holding a red-framed white card with a
 * centered caption and the three texts joined by blank lines. Tapping the overlay ("panDatSch")
 * removes it.
 */
public String  _paintdatenschutz(String _caption,String _text1,String _text2,String _text3) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _whitepanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcaption = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwtext = null;
int _lngtop = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_whitepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_whitepanel.Initialize(ba,"");
_lblcaption = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaption.Initialize(ba,"");
_lblwtext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwtext.Initialize(ba,"");
_pandatsch.Initialize(ba,"panDatSch");
_mytarget.AddView((android.view.View)(_pandatsch.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_pandatsch.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
// The card width is picked by _modlayout._getxy from 80% or 60% of the screen width; the height of
// 60% is only a start value and is shrunk further down.
_pandatsch.AddView((android.view.View)(_pan.getObject()),_xx(BA.NumberToString(10)),_yy(BA.NumberToString(20)),_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(80)),_modlayout._xx(ba,BA.NumberToString(60))),_yy(BA.NumberToString(60)));
_pan.AddView((android.view.View)(_whitepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_whitepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_whitepanel.AddView((android.view.View)(_lblcaption.getObject()),_xx(BA.NumberToString(1)),_yy(BA.NumberToString(1)),_whitepanel.getWidth(),_yy(BA.NumberToString(8)));
_lblcaption.setText(BA.ObjectToCharSequence(_caption));
_lblcaption.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.2))));
_lblcaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcaption.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (134),(int) (238)));
_lblcaption.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblcaption.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblcaption.getObject()),BA.ObjectToCharSequence(_lblcaption.getText()))));
// The body text starts 9 dip below the measured caption.
_lngtop = (int) (_lblcaption.getTop()+_lblcaption.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_whitepanel.AddView((android.view.View)(_lblwtext.getObject()),_xx(BA.NumberToString(2)),_lngtop,(int) (_whitepanel.getWidth()-_xx(BA.NumberToString(4))),_yy(BA.NumberToString(8)));
_lblwtext.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4))));
_lblwtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblwtext.setText(BA.ObjectToCharSequence(_text1+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_text2+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_text3));
_lblwtext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lblwtext.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblwtext.getObject()),BA.ObjectToCharSequence(_lblwtext.getText()))));
// The card shrinks to fit: the white panel ends 1% below the text, and the red frame is 4 dip
// taller to show a 2 dip border above and below.
_whitepanel.setHeight((int) (_lblwtext.getTop()+_lblwtext.getHeight()+_yy(BA.NumberToString(1))));
_pan.setHeight((int) (_whitepanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card is centered on the screen after its final height and width are known.
_pan.setTop((int) (_yy(BA.NumberToString(50))-(_pan.getHeight()/(double)2)));
_pan.setLeft((int) (_xx(BA.NumberToString(50))-(_pan.getWidth()/(double)2)));
return "";
}
/**
 * Splits the card width into three columns of 33%: a left arrow, OK in the middle, and a right
 * arrow. Each arrow is added only when _clsda lists the neighboring day, so no arrow leads to a
 * day without data.
 */
public String  _paintfooter() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panleft = null;
anywheresoftware.b4a.objects.PanelWrapper _panok = null;
anywheresoftware.b4a.objects.PanelWrapper _panright = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgleft = null;
anywheresoftware.b4a.objects.LabelWrapper _lblok = null;
int _panwidth = 0;
int _size = 0;
int _htmp = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgright = null;
_panleft = new anywheresoftware.b4a.objects.PanelWrapper();
_panleft.Initialize(ba,"panLeft");
_panok = new anywheresoftware.b4a.objects.PanelWrapper();
_panok.Initialize(ba,"panok");
_panright = new anywheresoftware.b4a.objects.PanelWrapper();
_panright.Initialize(ba,"panright");
_imgleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgleft.Initialize(ba,"");
_lblok = new anywheresoftware.b4a.objects.LabelWrapper();
_lblok.Initialize(ba,"");
_imgright = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgright.Initialize(ba,"");
_panwidth = (int) (_mywhitepanel.getWidth()*0.33);
// Icon size and row height come from _modlayout._getxy, which chooses between the two given
// values.
_size = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(2)));
_htmp = _modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(4)),_modlayout._yyy(ba,BA.NumberToString(7)));
if (_clsda._isdateinlist(_getpreviousdays())) { 
_mywhitepanel.AddView((android.view.View)(_panleft.getObject()),(int) (0),_mytop,_panwidth,_htmp);
_panleft.AddView((android.view.View)(_imgleft.getObject()),(int) (_panleft.getWidth()/(double)2-_size/(double)2),(int) (_panleft.getHeight()/(double)2-_size/(double)2),_size,_size);
_imgleft.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgleft.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowbluesmallleft.png").getObject()));
 };
_mywhitepanel.AddView((android.view.View)(_panok.getObject()),_panwidth,_mytop,_panwidth,_htmp);
_panok.AddView((android.view.View)(_lblok.getObject()),(int) (0),(int) (0),_panok.getWidth(),_panok.getHeight());
_lblok.setText(BA.ObjectToCharSequence(_mytext.TEXT_OK));
_lblok.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.5))));
_lblok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (176),(int) (240)));
_lblok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblok.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
if (_clsda._isdateinlist(_getnextday())) { 
_mywhitepanel.AddView((android.view.View)(_panright.getObject()),(int) (_panwidth*2),_mytop,_panwidth,_htmp);
_panright.AddView((android.view.View)(_imgright.getObject()),(int) (_panright.getWidth()/(double)2-_size/(double)2),(int) (_panright.getHeight()/(double)2-_size/(double)2),_size,_size);
_imgright.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgright.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowbluesmallright.png").getObject()));
 };
// Moves _mytop below the row plus a gap, so _paintinfo can size the card from it.
_mytop = (int) (_panok.getTop()+_panok.getHeight()+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(2)),_modlayout._yy(ba,BA.NumberToString(4))));
return "";
}
/**
 * Builds the full-screen card for _lngactual: a date title, a logo and privacy link, the weather
 * image with a temperature strip, a day block and a night block of rows, then the footer. It sizes
 * and centers the card from the final _mytop.
 */
public String  _paintinfo() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _whitepanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbooks = null;
anywheresoftware.b4a.objects.PanelWrapper _datenschutz = null;
anywheresoftware.b4a.objects.LabelWrapper _ldatenschutz = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imwic = null;
anywheresoftware.b4a.objects.PanelWrapper _panenddata = null;
velveto.ShiftplanerTrail.clsweather_data._clsweather_datalayout _data = null;
String _icon = "";
anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
int _headerheight = 0;
int _iwidth = 0;
int _tmpwidth = 0;
int _tmp = 0;
String _regenvorhersage = "";
String _luftfeuchtigkeit = "";
int _wind = 0;
String _nregenvorhersage = "";
String _nluftfeuchtigkeit = "";
int _nwind = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _white = null;
anywheresoftware.b4a.objects.PanelWrapper _datenschutzclick = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_whitepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_whitepanel.Initialize(ba,"WhiteClick");
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.Initialize(ba,"");
_imgbooks = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbooks.Initialize(ba,"");
_datenschutz = new anywheresoftware.b4a.objects.PanelWrapper();
_datenschutz.Initialize(ba,"Datenschutz");
_ldatenschutz = new anywheresoftware.b4a.objects.LabelWrapper();
_ldatenschutz.Initialize(ba,"");
_imwic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imwic.Initialize(ba,"");
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_panenddata = new anywheresoftware.b4a.objects.PanelWrapper();
_panenddata.Initialize(ba,"");
// Reads the record for the shown day, not the requested one, so the arrows change which data is
// drawn.
_data = _clsda._getdataafterdate(_getactualday());
if ((_data.ConditionCode).equals(BA.NumberToString(12))) { 
_data.ConditionCode = BA.NumberToString(4);};
_headerheight = _yy("8");
_basicfontsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
// The first paint fades the dimming in over 800 ms from transparent to alpha 120. Later repaints,
// which _refresh starts after day changes, set it at once.
if (_backgroundisdark==anywheresoftware.b4a.keywords.Common.False) { 
_mybg.SetColorAnimated((int) (800),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_backgroundisdark = anywheresoftware.b4a.keywords.Common.True;
 }else {
_mybg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
 };
// The card width comes from _modlayout._convertdefaultvalue using 80% or 60% of the screen width.
// Left = 50% − width/2, so on a 1000 px screen an 800 px card starts at 100.
_iwidth = _modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(80)),_xx(BA.NumberToString(60)));
_mybg.AddView((android.view.View)(_pan.getObject()),(int) (_xx(BA.NumberToString(50))-(_iwidth/(double)2)),_yy(BA.NumberToString(20)),_iwidth,_yy(BA.NumberToString(60)));
_pan.AddView((android.view.View)(_whitepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Later helpers add their rows to _mywhitepanel, so it has to point to this card before
// _paintblueheader, _paintoption and _paintfooter run.
_mywhitepanel = _whitepanel;
// The right 40% of the header raises "Datenschutz" clicks, which open the privacy overlay.
_whitepanel.AddView((android.view.View)(_datenschutz.getObject()),(int) (_whitepanel.getWidth()-_whitepanel.getWidth()*0.4),(int) (0),(int) (_whitepanel.getWidth()*0.4),_headerheight);
_can.Initialize((android.view.View)(_whitepanel.getObject()));
_whitepanel.AddView((android.view.View)(_lbldate.getObject()),(int) (0),(int) (0),_whitepanel.getWidth(),_modlayout._getxy(ba,_yy(BA.NumberToString(6)),_yy(BA.NumberToString(9))));
_lbldate.setText(BA.ObjectToCharSequence(_getactualday()));
_lbldate.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4))));
_lbldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// _mytop starts below the date title and moves down with each block.
_mytop = _lbldate.getTop()+_lbldate.getHeight();
_tmpwidth = _modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(2)),_modlayout._yyy(ba,BA.NumberToString(4)));
_whitepanel.AddView((android.view.View)(_imgbooks.getObject()),_xx(BA.NumberToString(1)),_mytop,_tmpwidth*4,_tmpwidth);
_imgbooks.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoappleweather.png").getObject()));
_imgbooks.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_whitepanel.AddView((android.view.View)(_ldatenschutz.getObject()),(int) (0),_mytop,_whitepanel.getWidth(),_yy(BA.NumberToString(8)));
_ldatenschutz.setText(BA.ObjectToCharSequence(_mytext.TEXT_DATENSCHUTZ));
_ldatenschutz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_ldatenschutz.setTextSize((float) (_basicfontsize*0.9));
// The label is as wide as its measured text plus 2%, and is moved to the right edge of the card.
_ldatenschutz.setWidth((int) (_can.MeasureStringWidth(_ldatenschutz.getText(),_ldatenschutz.getTypeface(),_ldatenschutz.getTextSize())+_xx(BA.NumberToString(2))));
_ldatenschutz.setLeft((int) (_whitepanel.getWidth()-_ldatenschutz.getWidth()));
_ldatenschutz.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_ldatenschutz.getObject()),BA.ObjectToCharSequence(_ldatenschutz.getText()))));
_mytop = (int) (_ldatenschutz.getTop()+_ldatenschutz.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The logo is moved up so its bottom sits 5 dip above the new cursor, level with the privacy
// label.
_imgbooks.setTop((int) (_mytop-_imgbooks.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// day icon between 7 and 17 o'clock, night icon otherwise
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>6 && anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<18) { 
_icon = "weather"+_data.DayCond+".png";
 }else {
_icon = "weather"+_data.NightCond+".png";
 };
// The weather image is 2% of the screen width wider than the white panel; its height is picked by
// _modlayout._getxy.
_whitepanel.AddView((android.view.View)(_imwic.getObject()),(int) (0),_mytop,(int) (_whitepanel.getWidth()+_xx(BA.NumberToString(2))),_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(5)),_modlayout._yyy(ba,BA.NumberToString(9))));
_imwic.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_imwic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mytop = (int) (_imwic.getTop()+_imwic.getHeight()+_yy(BA.NumberToString(1)));
// Translucent strip over the lower 60% of the weather image; a 100 px image gives a 60 px strip
// starting at 40 px.
_tmp = (int) (_imwic.getHeight()*0.6);
_whitepanel.AddView((android.view.View)(_panenddata.getObject()),_imwic.getLeft(),(int) (_imwic.getTop()+_imwic.getHeight()-_tmp),(int) (_imwic.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_tmp);
_panenddata.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltemp.Initialize(ba,"");
_panenddata.AddView((android.view.View)(_lbltemp.getObject()),_xx(BA.NumberToString(2)),(int) (0),_xx(BA.NumberToString(60)),_yy(BA.NumberToString(8)));
_lbltemp.setText(BA.ObjectToCharSequence(_data.TempMax+"°C / "+_data.TempMin+"°C"));
_lbltemp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Fits the temperature text to the strip height; _getfontsizebanner measures on a temporary label
// in _mytarget.
_lbltemp.setTextSize((float) (_getfontsizebanner(_panenddata.getHeight())));
_regenvorhersage = _data.DayRainChance+" %";
// Humidity arrives as a fraction: "0.81" becomes 81 %. Wind is cut to whole numbers, so "12.7"
// shows as 12 km/h.
_luftfeuchtigkeit = BA.NumberToString(_converttoint(_data.DayLuftfeuchtigkeit))+" %";
_wind = (int) (Double.parseDouble(_data.DayWind));
if (Double.parseDouble(_data.DayRainChance)>0) { 
_regenvorhersage = _regenvorhersage+" ("+_data.DayRainAmount+" l/m²)";
 };
_paintblueheader(_mytext.TEXT_TAG);
_paintoption(_mytext.TEXT_TEMPERATUR,_data.TempMax+" °C");
// DayCond is parsed as a number and used as a 1-based index into lstConditions.
_paintoption(_mytext.TEXT_WETTER,_gettextfromcondition((int) (Double.parseDouble(_data.DayCond))));
_paintoption(_mytext.TEXT_LUFTFEUCHTIGKEIT,_luftfeuchtigkeit);
_paintoption(_mytext.TEXT_REGEN,_regenvorhersage);
_paintoption(_mytext.TEXT_WINDGESCHWINDIGKEIT,BA.NumberToString(_wind)+" km/h");
_paintoption(_mytext.TEXT_UV_BELASTUNG,_data.MaxUvIndex);
// Adds a gap of 2% of the screen height between the day and night blocks.
_mytop = (int) (_mytop+_yy(BA.NumberToString(2)));
_nluftfeuchtigkeit = BA.NumberToString(_converttoint(_data.NightLuftfeuchtigkeit))+"%";
_nwind = (int) (Double.parseDouble(_data.NightWind));
_nregenvorhersage = _data.NightRainChance+" %";
if (Double.parseDouble(_data.NightRainChance)>0) { 
_nregenvorhersage = _nregenvorhersage+" ("+_data.NightRainAmount+" l/m²)";
 };
_paintblueheader(_mytext.TEXT_NACHT);
_paintoption(_mytext.TEXT_TEMPERATUR,_data.TempMin+" °C");
_paintoption(_mytext.TEXT_WETTER,_gettextfromcondition((int) (Double.parseDouble(_data.NightCond))));
_paintoption(_mytext.TEXT_LUFTFEUCHTIGKEIT,_nluftfeuchtigkeit);
_paintoption(_mytext.TEXT_REGEN,_nregenvorhersage);
_paintoption(_mytext.TEXT_WINDGESCHWINDIGKEIT,BA.NumberToString(_nwind)+" km/h");
_mytop = (int) (_mytop+_yy(BA.NumberToString(2)));
// The footer must run before the sizing below, because it sets the last _mytop value.
_paintfooter();
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The frame takes the content height and the white panel 4 dip less. Both gradients use one color
// at both ends, which gives solid fills with 65 px rounded corners.
_pan.setHeight(_mytop);
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (78),(int) (139)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (78),(int) (139))});
_grad.setCornerRadius((float) (65));
_pan.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
_white = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_whitepanel.setHeight((int) (_mytop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_white.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))});
_white.setCornerRadius((float) (65));
_whitepanel.setBackground((android.graphics.drawable.Drawable)(_white.getObject()));
// The card is centered vertically now that its height is final.
_pan.setTop((int) (_yy(BA.NumberToString(50))-(_pan.getHeight()/(double)2)));
_datenschutzclick = new anywheresoftware.b4a.objects.PanelWrapper();
_datenschutzclick.Initialize(ba,"Datenschutz");
// A second "Datenschutz" tap area covers the right 30% from the top down to the bottom of the
// weather image.
_whitepanel.AddView((android.view.View)(_datenschutzclick.getObject()),(int) (_whitepanel.getWidth()*0.7),(int) (0),(int) (_whitepanel.getWidth()*0.3),(int) (_imwic.getTop()+_imwic.getHeight()));
return "";
}
/**
 * Switches to card mode and starts the data helper; the card itself is drawn later by _refresh
 * from _weatherdata_loaded.
 */
public String  _paintinfopanel(anywheresoftware.b4a.objects.PanelWrapper _mytarget1) throws Exception{
_mytarget = _mytarget1;
_paintmode = (int) (2);
_clsda._initialize(ba,_mydata,this,"WeatherData");
return "";
}
/**
 * Draws one row: the name on the left and the value right-aligned, 3% from the card's right edge.
 * Both labels start at _mytop, and the cursor then moves down by the value label's height. _can
 * must already be initialized on the card for the width measurement.
 */
public String  _paintoption(String _text,String _advanced) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
int _textsize = 0;
int _tmp = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnumber.Initialize(ba,"");
_textsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2)));
// The smaller factor 2.0 is used when _modlayout._is_tablet is false and _modlayout._isquerformat
// returns true; otherwise the size stays at 2.2.
if (_modlayout._is_tablet==anywheresoftware.b4a.keywords.Common.False) { 
if (_modlayout._isquerformat(ba)) { 
_textsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.0)));
 };
 };
_mywhitepanel.AddView((android.view.View)(_lbl.getObject()),_xx(BA.NumberToString(2)),_mytop,_xx(BA.NumberToString(50)),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_textsize));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
_mywhitepanel.AddView((android.view.View)(_lblnumber.getObject()),_xx(BA.NumberToString(2)),_mytop,_xx(BA.NumberToString(50)),_yy(BA.NumberToString(8)));
_lblnumber.setText(BA.ObjectToCharSequence(_advanced));
_lblnumber.setTextSize((float) (_textsize));
_lblnumber.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblnumber.setHeight((int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblnumber.getObject()),BA.ObjectToCharSequence(_lblnumber.getText()))));
_lblnumber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tmp = (int) ((_can.MeasureStringWidth(_advanced,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize)+_xx(BA.NumberToString(2))));
_lblnumber.setWidth(_tmp);
_lblnumber.setLeft((int) (_mywhitepanel.getWidth()-_lblnumber.getWidth()-_xx(BA.NumberToString(3))));
_mytop = _lblnumber.getTop()+_lblnumber.getHeight();
return "";
}
public String  _pandatsch_click() throws Exception{
_pandatsch.RemoveView();
return "";
}
/**
 * Goes one day back. _setday parses the string and repaints, and the footer then checks the new
 * neighbors again.
 */
public String  _panleft_click() throws Exception{
_setday(_getpreviousdays());
return "";
}
/**
 * Closes the card by removing its root view. _paintmode stays 2, so a later _refresh draws the
 * card again.
 */
public String  _panok_click() throws Exception{
_mybg.RemoveView();
return "";
}
public String  _panright_click() throws Exception{
_setday(_getnextday());
return "";
}
/**
 * Always discards the old root view and builds a new one. Mode 1 places it in the stored
 * rectangle, mode 2 covers the whole screen, and mode 0 only removes it.
 */
public String  _refresh() throws Exception{
if (_mybg.IsInitialized()) { 
_mybg.RemoveView();};
if (_paintmode==1) { 
_mybg.Initialize(ba,"NoClick");
_mytarget.AddView((android.view.View)(_mybg.getObject()),_mydestination.getLeft(),_mydestination.getTop(),_mydestination.getWidth(),_mydestination.getHeight());
_paintban();
 };
if (_paintmode==2) { 
_mybg.Initialize(ba,"NoClick");
_mytarget.AddView((android.view.View)(_mybg.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
_paintinfo();
 };
return "";
}
/**
 * Expects "dd.MM.yyyy" text, as _getnextday and _getpreviousdays produce; the format is set again
 * before parsing.
 */
public String  _setday(String _myday) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_lngactual = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_myday);
_refresh();
return "";
}
/**
 * Opens the privacy overlay without the card. The base size is set here because no card paint has
 * set it.
 */
public String  _showdatenschutz(anywheresoftware.b4a.objects.PanelWrapper _mytarget1,String _caption,String _text1,String _text2,String _text3) throws Exception{
_mytarget = _mytarget1;
_basicfontsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
_paintdatenschutz(_caption,_text1,_text2,_text3);
return "";
}
/**
 * Passes the prompt answers to the owner as <name>_ThumbsNo and <name>_ThumbsOk.
 */
public String  _thumbsdown_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobj,_myreturnname+"_ThumbsNo");
return "";
}
public String  _thumbsup_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobj,_myreturnname+"_ThumbsOk");
return "";
}
/**
 * Clears the no-connection flag and draws in the current mode; this is where the drawing delayed
 * by _paintbanner and _paintinfopanel happens.
 */
public String  _weatherdata_loaded() throws Exception{
_noconnection = anywheresoftware.b4a.keywords.Common.False;
_refresh();
return "";
}
/**
 * Only records the state and sets _mytop to 0; it does not repaint, so the no-connection image
 * appears on the next _paintban.
 */
public String  _weatherdata_noconnection() throws Exception{
_noconnection = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("8129302530","No Connection",0);
_mytop = (int) (0);
return "";
}
public String  _whiteclick_click() throws Exception{
return "";
}
/**
 * Converts a percentage of the screen width to pixels: on a 1080 px wide screen, "50" gives 540.
 * Text that is not a number throws NumberFormatException.
 */
public int  _xx(String _value) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*((double)(Double.parseDouble(_value))));
}
/**
 * The same as _xx but for the screen height: on a 1920 px tall screen, "8" gives 153.
 */
public int  _yy(String _value) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*((double)(Double.parseDouble(_value))));
}
/**
 * Lets the framework call REFRESH by name after recording the sender; any other sub name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH"))
	return _refresh();
return BA.SubDelegator.SubNotFound;
}
}
