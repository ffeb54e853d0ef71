/*
 * Builds a grid of tappable, rounded text tiles inside a scroll view on a panel the caller
 * supplies. The tiles act either as multi-select checkboxes or as a single-select radio group.
 * _initialize stores the parameters and theme colors, sets the font size and measures the widest
 * text with _checkwidth to fix one common tile width. It then derives how many tiles fit per row,
 * and _paint lays out each item through _paintitem while _mytop tracks the next row's top. Taps
 * reach _klick_click, which flips the item's IsActiv flag, recolors tiles, shakes the tapped one
 * and passes the item ID to the caller through _raiseevent.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns one tile group and keeps all of its layout and selection state in the
 * instance fields below.
 */
public class davctls_checkbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, built by reflection once per class and shared by every instance through
     * this static field.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, then resets the globals via
     * _class_globals. _initialize calls this first, so the resets happen before any parameter is
     * stored.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_checkbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode invokes _class_globals through reflection; otherwise the same sub is reached
        // as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", davctls_checkbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _myreturnobj and _myreturnfunction hold the caller's object and the sub-name prefix that
 * _raiseevent builds event names from.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Top of the next row inside the scroll panel, in pixels; after _paint it equals the total content
 * height.
 */
public int _mytop = 0;
/**
 * Parameters from _initialize; the items in its LstOfData are the live selection state that taps
 * modify.
 */
public velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _thisparams = null;
public int _color_bg = 0;
public int _color_check = 0;
public int _color_normal = 0;
public int _fs = 0;
/**
 * Inner click panels in paint order. The list size before each add is the new tile's index, which
 * _paintitem uses to pick the column.
 */
public anywheresoftware.b4a.objects.collections.List _lstelements = null;
/**
 * Common width of every tile, from _checkwidth.
 */
public int _widthelement = 0;
public int _celementsinonerow = 0;
/**
 * ID from the last Click event raised; tapping that same ID again raises no new event.
 */
public String _lastelementidwasraised = "";
/**
 * Set when _paint reaches the final item, so _paintitem closes the row after it.
 */
public boolean _islast = false;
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
 * Settings passed to _initialize. Target is the parent panel, Left/Top/Width/Height place the
 * scroll view, LstOfData holds _davctls_checkbox_item entries, and IsRadioButtons selects
 * single-choice behaviour.
 */
public static class _davctls_checkbox_param{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public int Top;
public int Height;
public int Left;
public int Width;
public boolean IsRadioButtons;
public anywheresoftware.b4a.objects.collections.List LstOfData;
/**
 * Sets every field to an empty default and creates new Target and LstOfData wrapper objects.
 */
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Top = 0;
Height = 0;
Left = 0;
Width = 0;
IsRadioButtons = false;
LstOfData = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One tile. ID becomes the tag of both tile panels and is what click handling matches and reports.
 * IsActiv is the checked state, read at paint time for the first color and changed by taps.
 */
public static class _davctls_checkbox_item{
public boolean IsInitialized;
public String ID;
public String Text;
public boolean IsActiv;
public void Initialize() {
IsInitialized = true;
ID = "";
Text = "";
IsActiv = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Resets all instance state to defaults; runs from innerInitialize before _initialize stores the
 * parameters.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mytop = 0;
_thisparams = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param();
_color_bg = 0;
_color_check = 0;
_color_normal = 0;
_fs = 0;
_lstelements = new anywheresoftware.b4a.objects.collections.List();
_widthelement = 0;
_celementsinonerow = 0;
_lastelementidwasraised = "";
_islast = false;
return "";
}
/**
 * Empty handler; it ignores the event.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Collects the IDs of items whose IsActiv is true, in LstOfData order. Returns an empty,
 * initialized list when none are active or the data list is empty.
 */
public anywheresoftware.b4a.objects.collections.List  _getactiveitemsasidlist() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_thisparams.LstOfData.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_item = (velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item)(_thisparams.LstOfData.Get(_i));
if (_item.IsActiv==anywheresoftware.b4a.keywords.Common.True) { 
_l.Add((Object)(_item.ID));
};
}
};
return _l;
}
/**
 * Builds a top-to-bottom two-color gradient with rounded corners. Every caller here passes the
 * same color twice, which gives a solid fill, and a radius of 20 pixels.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _border) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[(int) (2)];
;
_colors[(int) (0)] = _color1;
_colors[(int) (1)] = _color2;
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (_border));
return _gd;
}
/**
 * Scales the helper's size factor by 0.9 and truncates. For example, a factor of 20 gives 18, and
 * 20.5 gives 18 (18.45 truncated).
 */
public int  _getfontsize(String _faktor) throws Exception{
double _mfaktor = 0;
_mfaktor = velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_faktor);
_mfaktor = _mfaktor*0.9;
return (int) (_mfaktor);
}
/**
 * Orientation is read from the device layout values on each call, so the choice follows the
 * current screen shape.
 */
public int  _getxy(int _wert_hochkant,int _wert_quer1) throws Exception{
// portrait value first, landscape value second
if (_ishochformat()==anywheresoftware.b4a.keywords.Common.True) { 
return _wert_hochkant;
}else {
return _wert_quer1;
}
}
/**
 * Returns the tile width: the widest item text at font size _fs plus padding, capped at 40% of the
 * configured Width. _fs must be set and Target usable before the call, because the measuring
 * canvas needs a view attached to Target.
 */
public int  _checkwidth() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _padding = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item = null;
String _t = "";
int _width = 0;
int _maxwidth = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan.Initialize(ba,"");
_padding = velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(6)),velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(4)));
// temporary panel, only needed to get a canvas for measuring the texts
_thisparams.Target.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cvs.Initialize((android.view.View)(_pan.getObject()));
_l = _thisparams.LstOfData;
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_item = (velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item)(_l.Get(_i));
_t = _item.Text;
// Measured in the default typeface at size _fs, the same way _paintitem renders the label.
_width = (int) (_cvs.MeasureStringWidth(_t,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_fs)+_padding);
if (_width>_maxwidth) { 
_maxwidth = _width;};
}
};
// Detaches the temporary panel again, so only the measurement remains.
_pan.RemoveView();
_cvs = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
// an element never takes more than 40% of the available width
if (_maxwidth>_thisparams.Width*0.4) { 
// Example: Width 1000 and a widest text of 450 give 400, so a long text wraps inside its tile
// instead of widening it.
return (int) (_thisparams.Width*0.4);
}
// With an empty LstOfData this stays 0.
return _maxwidth;
}
/**
 * Steps run in dependency order: font size before _checkwidth, the scroll view attached before its
 * width is read for the column count, and the column count before _paint.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobject,String _returnfunction,velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _param) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_myreturnobj = _returnobject;
_myreturnfunction = _returnfunction;
_thisparams = _param;
_color_bg = velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_border;
_color_check = velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_check;
_color_normal = velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_normal;
// Phones use factor 2.6; the next line replaces it with 3.5 on tablets.
_fs = _getfontsize(BA.NumberToString(2.6));
if (_is_tablet()) { 
_fs = _getfontsize(BA.NumberToString(3.5));};
_lstelements.Initialize();
_widthelement = _checkwidth();
// The inner panel gets a provisional height of 1000 dip, which is replaced by the real content
// height at the end.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Shifted right by _xx(2) and narrowed by _xx(4), which leaves equal margins on both sides.
_param.Target.AddView((android.view.View)(_myscroll.getObject()),(int) (_param.Left+_xx((int) (2))),_param.Top,(int) (_param.Width-_xx((int) (4))),_param.Height);
// Columns per row = floor(scroll width / tile width); for example, 980 / 300 gives 3.
_celementsinonerow = (int) (anywheresoftware.b4a.keywords.Common.Floor((_myscroll.getWidth()/(double)_widthelement)));
_paint();
// background panel behind the scroll view
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Spans the full Target width at the scroll view's vertical range. It is added after the scroll
// view, so BringToFront below puts the scroll view back on top.
_param.Target.AddView((android.view.View)(_p.getObject()),(int) (0),_myscroll.getTop(),_param.Target.getWidth(),_myscroll.getHeight());
_p.setColor(velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_bg);
_myscroll.BringToFront();
// _paint left _mytop at the bottom of the last row, so the inner panel is exactly as tall as the
// tiles need and scrolling ends there.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * True when the device's approximate screen size is above 7. In that case _xx and _yy shrink
 * values by 30% and _initialize picks a larger font.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _mlv;
_mlv = new anywheresoftware.b4a.keywords.LayoutValues();
_mlv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _mlv.getApproximateScreenSize()>7;
}
/**
 * Portrait when the layout height exceeds the width; a square layout counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _mlv = null;
_mlv = new anywheresoftware.b4a.keywords.LayoutValues();
_mlv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _mlv.Height>_mlv.Width;
}
/**
 * Handles taps on an inner tile panel; Sender is that panel and its tag holds the item ID. Each
 * item with a matching ID is toggled. In radio mode the tapped item is forced active and every
 * other item is set inactive.
 */
public String  _klick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _element = null;
int _r = 0;
int _i = 0;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item = null;
int _color = 0;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// radio buttons: reset all elements before the clicked one is marked
if (_thisparams.IsRadioButtons==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step3 = 1;
final int limit3 = (int) (_lstelements.getSize()-1);
_r = (int) (0) ;
for (;_r <= limit3 ;_r = _r + step3 ) {
_element = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstelements.Get(_r)));
// Only the views are recolored here; the other items' IsActiv flags are cleared in the else branch
// of the loop below.
_element.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_normal,_color_normal,(int) (20)).getObject()));
}
};
};
{
final int step7 = 1;
final int limit7 = (int) (_thisparams.LstOfData.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_item = (velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item)(_thisparams.LstOfData.Get(_i));
// The tag is compared with each item's ID, so items that share an ID are toggled together.
if ((_p.getTag()).equals((Object)(_item.ID))) { 
if (_item.IsActiv==anywheresoftware.b4a.keywords.Common.True) { 
_item.IsActiv = anywheresoftware.b4a.keywords.Common.False;
}else {
_item.IsActiv = anywheresoftware.b4a.keywords.Common.True;
};
// In radio mode a second tap on the active item leaves it active instead of unchecking it.
if (_thisparams.IsRadioButtons==anywheresoftware.b4a.keywords.Common.True) { 
_item.IsActiv = anywheresoftware.b4a.keywords.Common.True;};
_color = _color_normal;
if (_item.IsActiv==anywheresoftware.b4a.keywords.Common.True) { 
_color = _color_check;};
// Only the inner panel's color changes; the outer border panel keeps _color_bg.
_p.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color,_color,(int) (20)).getObject()));
// Repeat events for the same ID are suppressed. Tapping one checkbox twice in a row flips its
// state twice but reports only the first tap.
if ((_p.getTag()).equals((Object)(_lastelementidwasraised)) == false) { 
_raiseevent("Click",BA.ObjectToString(_p.getTag()));
};
_lastelementidwasraised = BA.ObjectToString(_p.getTag());
// Runs asynchronously; this handler returns before the animation finishes.
_shakeit((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())));
}else {
if (_thisparams.IsRadioButtons==anywheresoftware.b4a.keywords.Common.True) { 
_item.IsActiv = anywheresoftware.b4a.keywords.Common.False;};
};
}
};
return "";
}
/**
 * Lays out all items starting 10 dip from the top. Each _paintitem call appends one tile and may
 * move _mytop to the next row.
 */
public String  _paint() throws Exception{
int _i = 0;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item = null;
_mytop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
{
final int step3 = 1;
final int limit3 = (int) (_thisparams.LstOfData.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_item = (velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item)(_thisparams.LstOfData.Get(_i));
if (_i==_thisparams.LstOfData.getSize()-1) { 
_islast = anywheresoftware.b4a.keywords.Common.True;};
_paintitem(_item);
}
};
return "";
}
/**
 * The outer panel is first added with height _padding only so its width is known. The inner panel
 * and label are sized from that width, then every height is recomputed from the measured text.
 */
public String  _paintitem(velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
int _border = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _padding = 0;
int _textpadding = 0;
int _colbg = 0;
int _colinner = 0;
int _ctr = 0;
int _slotwidth = 0;
double _saveleft = 0;
double _elementwidth = 0;
// outer panel forms the border, inner panel receives the clicks
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.setTag((Object)(_item.ID));
_p1.Initialize(ba,"Klick");
_p1.setTag((Object)(_item.ID));
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// Provisional height: _yy(6) in portrait, _yy(8) in landscape.
_padding = _getxy(_yy((int) (6)),_yy((int) (8)));
_textpadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_colbg = _color_bg;
_colinner = _color_normal;
if (_item.IsActiv==anywheresoftware.b4a.keywords.Common.True) { 
_colinner = _color_check;};
_ctr = 0;
_saveleft = 0;
_myscroll.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_mytop,_widthelement,_padding);
_p.AddView((android.view.View)(_p1.getObject()),_border,_border,(int) (_p.getWidth()-2*_border),(int) (_p.getHeight()-2*_border));
_p1.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_p1.getWidth(),_p1.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_item.Text));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (_fs));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl.setTag((Object)("name"));
// Label height = measured wrapped text height at the label's width plus 6 dip above and below. The
// outer panel ends up 2 dip taller on each side for the border.
_lbl.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+_textpadding*2));
_p1.setHeight(_lbl.getHeight());
_p.setHeight((int) (_p1.getHeight()+2*_border));
_p.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_colbg,_colbg,(int) (20)).getObject()));
_p1.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_colinner,_colinner,(int) (20)).getObject()));
// column of this element and its horizontal position centered in the column
_ctr = (int) (_lstelements.getSize()%_celementsinonerow);
// Example with scroll width 1000 and 3 columns: slots are 333 pixels wide, so the 5th tile, 300
// wide, lands at 333 + 166.5 - 150 = 349.
_slotwidth = (int) (_myscroll.getWidth()/(double)_celementsinonerow);
_saveleft = _ctr*_slotwidth+_slotwidth/2.0-_p.getWidth()/2.0;
_p.setLeft((int) (_saveleft));
// next row starts after the last column or the last element
if (_ctr==_celementsinonerow-1 || _islast==anywheresoftware.b4a.keywords.Common.True) { 
// The next row starts below this tile plus a gap of _yy(1). Tiles in one row share the same top,
// and the step uses the height of the tile that closes the row.
_mytop = (int) (_p.getTop()+_p.getHeight()+_getxy(_yy((int) (1)),_yy((int) (1))));
};
// With a single column the tile is centered in the configured Width instead of in its scroll slot.
if (_celementsinonerow==1) { 
_elementwidth = _thisparams.Width/(double)2-_p.getWidth()/(double)2;
_p.setLeft((int) (_elementwidth));
};
// The inner click panel is stored, so it is what _klick_click recolors in radio mode.
_lstelements.Add((Object)(_p1.getObject()));
return "";
}
/**
 * Calls the caller's sub named <returnfunction>_<eventname> and passes the item ID; for example,
 * prefix cbDays and event Click give cbDays_Click. The call is queued with CallSubDelayed2 and
 * skipped when no such sub exists.
 */
public String  _raiseevent(String _eventname,String _param) throws Exception{
String _methodname = "";
_methodname = _myreturnfunction+"_"+_eventname;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_methodname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_methodname,(Object)(_param));
};
return "";
}
/**
 * Starts the three-step shake; the first step runs immediately inside this call.
 */
public void  _shakeit(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
ResumableSub_ShakeIt rsub = new ResumableSub_ShakeIt(this,_view);
rsub.resume(ba, null);
}
/**
 * State machine for the shake. Each case sets the next state before sleeping _time milliseconds,
 * and Sleep resumes this object at that state.
 */
public static class ResumableSub_ShakeIt extends BA.ResumableSub {
public ResumableSub_ShakeIt(velveto.ShiftplanerTrail.davctls_checkbox parent,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) {
this.parent = parent;
this._view = _view;
}
velveto.ShiftplanerTrail.davctls_checkbox parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view;
int _left = 0;
int _time = 0;
int _shakerange = 0;

// moves the view left, then right, then back to its original position
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_left = _view.getLeft();
_time = (int) (50);
// Shake distance is 1% of the screen width in both orientations. It uses _xxx, so it is not
// reduced on tablets.
_shakerange = parent._getxy(parent._xxx((int) (1)),parent._xxx((int) (1)));
_view.SetLayoutAnimated(_time,(int) (_left-_shakerange),_view.getTop(),_view.getWidth(),_view.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 1;
return;

case 1:
this.state = -1;
_view.SetLayoutAnimated(_time,(int) (_left+_shakerange),_view.getTop(),_view.getWidth(),_view.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 2;
return;

case 2:
this.state = -1;
_view.SetLayoutAnimated(_time,_left,_view.getTop(),_view.getWidth(),_view.getHeight());
// Last step: after the break the loop sees state -1 and returns, which ends the animation.
break;
}
        }
    }
}
/**
 * Converts a percentage of the screen width to pixels, reduced to 70% on tablets. For example,
 * width 1080 and 2 give 21, or 14 on a tablet.
 */
public int  _xx(int _wert_prozent) throws Exception{
int _wert = 0;
_wert = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_wert_prozent);
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
_wert = (int) (_wert*0.7);
 };
return _wert;
}
/**
 * Same as _xx but without the tablet reduction.
 */
public int  _xxx(int _wert_prozent) throws Exception{
int _wert = 0;
_wert = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_wert_prozent);
return _wert;
}
/**
 * Converts a percentage of the screen height to pixels, with the same 70% tablet reduction as _xx.
 * For example, height 1920 and 6 give 115, or 80 on a tablet.
 */
public int  _yy(int _wert_prozent) throws Exception{
int _wert = 0;
_wert = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_wert_prozent);
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
_wert = (int) (_wert*0.7);
 };
return _wert;
}
/**
 * Records the sender so Sender(ba) in event handlers can read it, and returns SubNotFound, so no
 * sub is dispatched here.
 */
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
