/*
 * Builds the header strip of a single-day view inside a panel supplied by the caller. It shows a
 * moon-phase image, a weekday label, either an agenda button or a star button for picking a blink
 * speed, an optional sunrise line, and a stack of date and information labels. _initialize stores
 * the target panel, the callback object, the event prefix and the font sizes. Public fields that
 * no method here assigns, such as _actwidth, _tag_des_monats and _text_wochentage, must be set
 * before _show, which clears the panel and calls the _paint_ methods in a fixed order. Clicks are
 * reported back through delayed calls to subs named after the event prefix.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstagesansicht_toppanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is shared by every instance and filled only by the first one that
     * initializes.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Outer panel that _show clears and redraws; set from the panel argument of _initialize.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    /**
     * Zero-based day of the month; every use adds 1 before it is formatted or passed on, so 0
     * means day 1.
     */
    public int _tag_des_monats = 0;
    /**
     * Weekday names separated by '|', split by _getwochentagealsliste; it needs at least seven
     * entries.
     */
    public String _text_wochentage = "";
    public boolean _firstrunwithanimation = false;
    public boolean _isshownagenda = false;
    /**
     * Width in pixels given to the header panel and used as the label width. Nothing in this class
     * sets it beyond 0.
     */
    public int _actwidth = 0;
    public int _widthagenda = 0;
    /**
     * Chooses between _paint_speed (true) and _paint_agenda (false) in _show.
     */
    public boolean _show_speed_choose = false;
    public anywheresoftware.b4a.objects.StringUtils _strutils = null;
    /**
     * Used only to measure text widths; _show rebinds it to a small helper panel before any
     * painting.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butagenda = null;
    public anywheresoftware.b4a.objects.PanelWrapper _butstar = null;
    public Object _myreturnobj = null;
    public String _myreturnfunction = "";
    public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
    /**
     * Running vertical cursor in pixels. Each stacking paint method adds its view at this top and
     * then moves it to that view's bottom.
     */
    public int _mytop = 0;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgmoon = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldatum = null;
    public int _fs_small_text = 0;
    public int _fs_infotext = 0;
    public int _font_color = 0;
    /**
     * Index into the comma-separated list from the SETT_BLINK_SPEEDS translation, not a time
     * value. Index 0 shows the staroff image.
     */
    public int _myblinkintervall = 0;
    /**
     * Passed to the list-view button as AlternatePanelForEvent.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _myalternativetarget = null;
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
 * Builds the BA only on the first call, so a second _initialize reuses the existing one. In shell
 * mode _class_globals is invoked by reflection and the class_globals event is skipped.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht_toppanel");
// sub table is loaded once and shared by all instances
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesansicht_toppanel.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Reached from the view that _paint_agenda creates with event name butAgenda; reports AgendaClick
 * to the caller.
 */
public String  _butagenda_click() throws Exception{
_raiseevent("AgendaClick");
return "";
}
/**
 * The list is rebuilt from the translation on each click, and _myblinkintervall must be a valid
 * index into it or Get fails. The button is named Speed and shows the current entry as its value.
 */
public String  _butspeed_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _speeds = null;
_speeds = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_global._gettranslate(ba,"Setting","SETT_BLINK_SPEEDS")));
_createbuttonwithlistview("Speed","",BA.ObjectToString(_speeds.Get(_myblinkintervall)),_speeds,"");
return "";
}
/**
 * Resets every state field; wrapper fields get fresh objects that are not initialized yet, so
 * IsInitialized on _butagenda stays false until _paint_agenda runs.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_tag_des_monats = 0;
_text_wochentage = "";
_firstrunwithanimation = false;
_isshownagenda = false;
_actwidth = 0;
_widthagenda = 0;
_show_speed_choose = false;
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_butagenda = new anywheresoftware.b4a.objects.PanelWrapper();
_butstar = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_myreturnfunction = "";
_panheader = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_imgmoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbldatum = new anywheresoftware.b4a.objects.LabelWrapper();
_fs_small_text = 0;
_fs_infotext = 0;
_font_color = 0;
_myblinkintervall = 0;
_myalternativetarget = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * _caption is passed in the name slot and _value in the text slot of
 * _getstandardforbuttonswithlistview. After the button is shown, the current _mytop is handed to
 * _modshowmenuhelper._newmytop.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _name,String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _btn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _def = null;
_btn = new velveto.ShiftplanerTrail.davctls_button();
_def = _getstandardforbuttonswithlistview(_caption,_value,_lstofvalues);
_def.Infoanker = _infoanker;
_def.AlternatePanelForEvent = _myalternativetarget;
_def.ShowMode = 4;
_btn._initialize(ba,this,_name,_def);
_btn._show();
_modshowmenuhelper._newmytop(ba,_mytop);
return _btn;
}
/**
 * Measures the text with the canvas bound in _show and adds 2% of the screen width as padding. For
 * example, a 100 px text on a 720 px wide screen gives 100 + 14.4, which truncates to 114. An
 * uninitialized typeface falls back to the default one.
 */
public int  _getmeasurewidthsize(String _text,int _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
int _newsize = 0;
if (_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)));
 };
_newsize = (int) (_can.MeasureStringWidth(_text,_font.getObject(),(float) (_fontsize))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
return _newsize;
}
/**
 * Delegates to _modshowmenuhelper using this header's target panel and current _mytop, so the
 * result depends on where the cursor is when it is called.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _name,String _text) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,_mytarget,_mytop,_name,_text);
}
/**
 * The freshly allocated struct is replaced by the one returned from _getstandardforbuttons, and
 * only the value list is added to it.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _name,String _text,anywheresoftware.b4a.objects.collections.List lstOfValues) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _def = null;
_def = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_def = _getstandardforbuttons(_name,_text);
_def.lstOfValues = lstOfValues;
return _def;
}
/**
 * Without the Sunday setting the split list is returned as is. With it, a seven-entry list
 * A|B|C|D|E|F|G becomes G,A,B,C,D,E,F. Entries after the seventh are dropped on that path.
 */
public anywheresoftware.b4a.objects.collections.List  _getwochentagealsliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _tage = null;
anywheresoftware.b4a.objects.collections.List _todayweek = null;
int _i = 0;
_tage = new anywheresoftware.b4a.objects.collections.List();
_todayweek = new anywheresoftware.b4a.objects.collections.List();
_tage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_wochentage));
// Index 6 must exist, so _text_wochentage needs at least seven parts here.
if (_global._isstartwithsunday(ba)) { 
// move the seventh day (Sunday) to the front
_todayweek.Initialize();
_todayweek.Add(_tage.Get((int) (6)));
{
final int step194 = 1;
final int limit194 = (int) (5);
for (_i = (int) (0); (step194 > 0 && _i <= limit194) || (step194 < 0 && _i >= limit194); _i = ((int)(0 + _i + step194)) ) {
_todayweek.Add(_tage.Get(_i));
 }
};
return _todayweek;
 }else {
return _tage;
 }
}
/**
 * Must run before _show. The two font sizes are computed once here from factors passed as strings,
 * and the date font color is copied from _modlayout at this moment.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _panel,anywheresoftware.b4a.objects.PanelWrapper _panel2,int _blinkintervall) throws Exception{
innerInitialize(_ba);
_mytarget = _panel;
_myreturnobj = _target;
_myreturnfunction = _eventname;
_myblinkintervall = _blinkintervall;
_myalternativetarget = _panel2;
_fs_small_text = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2)));
_fs_infotext = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
_font_color = _modlayout._standarddatefontcolor;
return "";
}
/**
 * Creates the button with event name butAgenda, so taps go to _butagenda_click. When
 * _isshownagenda is true the agendaoff image is used. On tablets the size is cut to 70%.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paint_agenda() throws Exception{
String _img = "";
int _size = 0;
_butagenda.Initialize(ba,"butAgenda");
_img = "agenda.png";
if (_isshownagenda) { 
_img = "agendaoff.png";
 };
_size = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(11)),_modlayout._xx(ba,BA.NumberToString(5))));
if (_modlayout._is_tablet) { 
_size = (int) (_size*0.7);
 };
// Centers the button in the rightmost 20% of the header: left is width*0.9 minus half the size.
// For example, a 500 px header and a 60 px button give 450 - 30 = 420.
_panheader.AddView((android.view.View)(_butagenda.getObject()),(int) (_panheader.getWidth()*0.8+(_panheader.getWidth()*0.2)/(double)2-_size/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_size,_size);
_butagenda.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img).getObject()));
// Leaves the cursor 3 dip below the button, though _show overwrites _mytop after the sunrise line.
_mytop = (int) (_butagenda.getTop()+_butagenda.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
return _butagenda;
}
/**
 * The label starts 8% of the screen high and is then shrunk to its measured text height, so _mytop
 * moves only by the real text height.
 */
public String  _paint_datum() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _size = 0;
int _color = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_size = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.5)));
_color = _font_color;
_panheader.AddView((android.view.View)(_lbl.getObject()),_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(2))),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
// Month names are looked up by MonthID-1, so MonthID is treated as 1-based; for MonthID 3 the
// third entry of Monate is used.
_lbl.setText(BA.ObjectToCharSequence(_global._format(ba,(int) (_tag_des_monats+1))+"."+BA.ObjectToString(_global._date.Monate.Get((int) (_global._date.MonthID-1)))+" "+BA.NumberToString(_global._date.Year)));
_lbl.setTextSize(_size);
_lbl.setTextColor(_color);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
// Kept so the labels from _paint_feiertag and _paint_zeitumstellung can share its left edge; both
// must run after this method.
_lbldatum = _lbl;
return "";
}
/**
 * When _getfeiertagname returns an empty string nothing is added and _mytop stays unchanged.
 */
public String  _paint_feiertag() throws Exception{
String _text = "";
int _size = 0;
String _color = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_text = _modfeiertage._getfeiertagname(ba,BA.NumberToString(_tag_des_monats+1),BA.NumberToString(_global._date.MonthID),BA.NumberToString(_global._date.Year));
if ((_text).equals("")) { 
return "";
 };
_size = _fs_infotext;
// The color passes through a string and back to an int; the resulting value is the same
// _font_color.
_color = BA.NumberToString(_font_color);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_panheader.AddView((android.view.View)(_lbl.getObject()),_lbldatum.getLeft(),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(_size);
_lbl.setTextColor((int) (Double.parseDouble(_color)));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
return "";
}
/**
 * Adds a line only when _checkdate returns text for the current day; otherwise the cursor is left
 * alone.
 */
public String  _paint_ferien() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _color = "";
int _size = 0;
_text = _global._getferien(ba)._checkdate((int) (_tag_des_monats+1),_global._date.MonthID,_global._date.Year);
if ((_text).equals("")) { 
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_color = BA.NumberToString(_font_color);
_size = _fs_infotext;
_panheader.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(_size);
_lbl.setTextColor((int) (Double.parseDouble(_color)));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The width is narrowed to the measured text width at the label's own size and typeface, so the
// right alignment below pulls the label right up to the header edge.
_lbl.setWidth(_getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), _lbl.getTypeface()))));
// right-aligned within the header
_lbl.setLeft((int) (_actwidth-_lbl.getWidth()));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
return "";
}
/**
 * Replaces _imgmoon on each call. _paint_wochentag, _paint_sonnenaufgang and _show all position
 * against this image, so it has to be painted first.
 */
public String  _paint_moon() throws Exception{
String _date = "";
int _phase = 0;
int _size = 0;
_imgmoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgmoon.Initialize(ba,"");
// Built as day.month.year so DateParse works with the dd.MM.yyyy format that _show sets before
// painting.
_date = _global._format(ba,(int) (_tag_des_monats+1))+"."+_global._format(ba,_global._date.MonthID)+"."+BA.NumberToString(_global._date.Year);
_phase = _dateutils._berechnemondphase(ba,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date));
_size = (int) (_modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(3))));
if (_modlayout._is_tablet) { 
_size = (int) (_size*0.7);
 };
_panheader.AddView((android.view.View)(_imgmoon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba),_size,_size);
// The phase number picks the asset file, so each value _berechnemondphase can return needs a
// matching moonN.png in the assets.
_imgmoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moon"+BA.NumberToString(_phase)+".png").getObject()));
_imgmoon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
/**
 * Draws only when SonnenAktiv is set and _getdatastring returns non-empty text. The label sits
 * left of the right-hand button, with a sun icon left of the label sized like the moon image.
 */
public String  _paint_sonnenaufgang() throws Exception{
velveto.ShiftplanerTrail.csunshine _sunshine = null;
String _datum_string = "";
String _color = "";
int _size = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblsun = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsun = null;
int _linkeposition = 0;
anywheresoftware.b4a.objects.PanelWrapper _target = null;
_sunshine = new velveto.ShiftplanerTrail.csunshine();
_sunshine._initialize(ba);
_datum_string = _sunshine._getdatastring(_tag_des_monats+1,_global._date.MonthID,_global._date.Year);
if (_global._mysql(ba)._getcalcsettings().SonnenAktiv && (_datum_string).equals("") == false) { 
_color = BA.NumberToString(_font_color);
_size = _fs_small_text;
_lblsun = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsun.Initialize(ba,"");
_imgsun = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsun.Initialize(ba,"");
// The label width is the text width at the small font plus an xx(2) gap; the same value is used to
// shift the label left of the button.
_linkeposition = (int) (_can.MeasureStringWidth(_datum_string,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_size))+_modlayout._xx(ba,BA.NumberToString(2)));
// placed left of the agenda button, or of the star button when there is no agenda button
_target = new anywheresoftware.b4a.objects.PanelWrapper();
_target = _butagenda;
if (_butagenda.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_target = _butstar;};
// Right edge of the label lies xx(1) left of the chosen button. This needs _paint_agenda or
// _paint_speed to have run first so the button has a position.
_panheader.AddView((android.view.View)(_lblsun.getObject()),(int) (_target.getLeft()-_modlayout._xx(ba,BA.NumberToString(1))-_linkeposition),(int) (0),_linkeposition,_modlayout._yy(ba,BA.NumberToString(8)));
_lblsun.setTextSize(_size);
_lblsun.setTextColor((int) (Double.parseDouble(_color)));
_lblsun.setText(BA.ObjectToCharSequence(_datum_string));
_lblsun.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblsun.getObject()),BA.ObjectToCharSequence(_lblsun.getText())));
// Vertically centered on the moon image, the same way the weekday label is.
_lblsun.setTop((int) ((_imgmoon.getTop()+(_imgmoon.getHeight()/(double)2))-(_lblsun.getHeight()/(double)2)));
// The sun icon copies the moon's width, height and top and sits a _getxy gap left of the label.
_panheader.AddView((android.view.View)(_imgsun.getObject()),_lblsun.getLeft()-_imgmoon.getWidth()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(3)),_modlayout._xx(ba,BA.NumberToString(2))),_imgmoon.getTop(),_imgmoon.getWidth(),_imgmoon.getHeight());
_imgsun.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sunrise.png").getObject()));
_imgsun.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
return "";
}
/**
 * Creates the button with event name butSpeed, so taps go to _butspeed_click. It is 80% of the
 * agenda button's size (then 70% of that on tablets) and sits 8 dip from the top instead of 5.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paint_speed() throws Exception{
String _img = "";
int _size = 0;
_butstar.Initialize(ba,"butSpeed");
_img = "star.png";
// The star shows as off when the agenda is shown or the speed index is 0.
if (_isshownagenda==anywheresoftware.b4a.keywords.Common.True || _myblinkintervall==0) { 
_img = "staroff.png";
 };
_size = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(11)),_modlayout._xx(ba,BA.NumberToString(5)))*0.8);
if (_modlayout._is_tablet) { 
_size = (int) (_size*0.7);
 };
_panheader.AddView((android.view.View)(_butstar.getObject()),(int) (_panheader.getWidth()*0.8+(_panheader.getWidth()*0.2)/(double)2-_size/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_size,_size);
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img).getObject()));
_mytop = (int) (_butstar.getTop()+_butstar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
return _butstar;
}
public String  _paint_wochentag() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _color = "";
int _size = 0;
int _linkeposition = 0;
String _text = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_color = BA.NumberToString(_font_color);
_size = _fs_small_text;
// Starts right of the moon image plus a _getxy gap, so it depends on _imgmoon already being
// placed.
_linkeposition = (int) (_imgmoon.getLeft()+_imgmoon.getWidth()+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1))));
// _getwochentagtagesansicht is treated as 1-based: a result of 1 picks the first entry of the
// list, which begins with the last configured name when the week starts on Sunday.
_text = BA.ObjectToString(_getwochentagealsliste().Get((int) (_dateutils._getwochentagtagesansicht(ba,(int) (_tag_des_monats+1),_global._date.MonthID,_global._date.Year)-1)));
_panheader.AddView((android.view.View)(_lbl.getObject()),_linkeposition,(int) (0),_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(_size);
_lbl.setTextColor((int) (Double.parseDouble(_color)));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// vertically centered on the moon image
_lbl.setTop((int) ((_imgmoon.getTop()+(_imgmoon.getHeight()/(double)2))-(_lbl.getHeight()/(double)2)));
return "";
}
/**
 * Adds a line only when _proofzeitumstellung returns text for the day, aligned with the date
 * label's left edge.
 */
public String  _paint_zeitumstellung() throws Exception{
String _text = "";
String _color = "";
int _size = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_text = _global._proofzeitumstellung(ba,(int) (_tag_des_monats+1),_global._date.MonthID,_global._date.Year);
if ((_text).equals("")) { 
return "";
 };
_color = BA.NumberToString(_font_color);
_size = _fs_infotext;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_panheader.AddView((android.view.View)(_lbl.getObject()),_lbldatum.getLeft(),_mytop,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(_size);
_lbl.setTextColor((int) (Double.parseDouble(_color)));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
return "";
}
/**
 * Builds the sub name as prefix_name, for example prefix Header and AgendaClick give
 * Header_AgendaClick. If the callback object lacks that sub, nothing happens. CallSubDelayed runs
 * it after the current event ends.
 */
public String  _raiseevent(String _me) throws Exception{
String _rey = "";
_rey = _myreturnfunction+"_"+_me;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_rey)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,_rey);
 };
return "";
}
/**
 * Calls prefix_ClickOnSpeed with the chosen list index as its single argument, only if that sub
 * exists.
 */
public String  _raisespeedclick(int _wert) throws Exception{
String _rey = "";
_rey = _myreturnfunction+"_"+"ClickOnSpeed";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_rey)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_rey,(Object)(_wert));
 };
return "";
}
/**
 * Rebuilds the whole header on each call, because all children of the target panel are removed
 * first. Returns the bottom of the content in pixels, without the 5 dip padding added to the
 * header height.
 */
public int  _show() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _customtarget = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
// Sets the app-wide date format that _paint_moon relies on when it parses its built date string.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_mytarget.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgsidepanel.png").getObject()));
_mytarget.RemoveAllViews();
_panheader.Initialize(ba,"");
// The header starts at 10% of the screen height and is resized at the end to fit its content.
_mytarget.AddView((android.view.View)(_panheader.getObject()),(int) (0),(int) (0),_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
if (_modlayout._actlayoutid==_modlayout._const_layout_standard || _davctls_mod_themes._do_theme_layout_bg==anywheresoftware.b4a.keywords.Common.False) { 
_panheader.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"theme11/dayviewheader.png").getObject()));
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panheader.getObject()))),"0001");
 };
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// small helper panel that only serves as canvas for text measuring
_customtarget = new anywheresoftware.b4a.objects.PanelWrapper();
_customtarget.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_customtarget.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_customtarget.getObject()));
// The order matters: the moon comes first as the anchor, the weekday and the right button next,
// and the sunrise line last because it needs the button's left edge.
_paint_moon();
_paint_wochentag();
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
if (_show_speed_choose) { 
_lastpanel = _paint_speed();
 }else {
_lastpanel = _paint_agenda();
 };
_paint_sonnenaufgang();
// The cursor is reset to just below the moon, discarding the value set by the button painters, so
// the date stack starts under the moon image.
_mytop = (int) (_imgmoon.getTop()+_imgmoon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_paint_datum();
_paint_feiertag();
_paint_ferien();
_paint_zeitumstellung();
// Keeps the header at least as tall as the button plus a bottom margin equal to its top margin.
// For example, a button at top 12 px with height 60 px forces _mytop to at least 84.
if (_mytop<(_lastpanel.getTop()+_lastpanel.getHeight())+_lastpanel.getTop()) { 
_mytop = (int) ((_lastpanel.getTop()+_lastpanel.getHeight())+_lastpanel.getTop());
 };
_panheader.setHeight(_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return _mytop;
}
/**
 * Maps the selected text back to its position in the same translated list. Position 0 shows the
 * staroff image, and the position is stored and reported through _raisespeedclick.
 */
public String  _speed_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _btndef) throws Exception{
String _img = "";
int _wert = 0;
String _speeds = "";
_speeds = _global._gettranslate(ba,"Setting","SETT_BLINK_SPEEDS");
// IndexOf compares the chosen value with the split entries, so the translation must not change
// between the list being shown and this call.
_wert = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_speeds)).IndexOf(_btndef.Value);
_img = "star.png";
if (_wert==0) { 
_img = "staroff.png";};
_myblinkintervall = _wert;
_butstar.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_img).getObject()));
_raisespeedclick(_wert);
return "";
}
/**
 * Records the sender but resolves no sub names itself, returning SubNotFound for every request.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
