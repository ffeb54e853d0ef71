/*
 * Draws a section divider: a panel holding a centered header label with a thin colored line on
 * each side, placed on a target panel at a given top. Initialize stores the target, top, name and
 * scale factor, then calls Paint at once, so the divider exists as soon as the object is
 * initialized. Paint sizes everything from the screen through xx and yy and from the width of the
 * activity that holds the target. It then moves _mytop below the divider, and GetBottom returns
 * that value so the caller can stack the next control under it.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_section 
    extends B4AClass.ImplB4AClass 
    implements BA.SubDelegator{
	
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it from
     * the class's methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs Class_Globals to reset the fields;
     * in shell mode it is called by reflection, otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_section");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", davctls_section.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public String _myname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Holds the y position for the divider before Paint runs, and the y just below it, plus one
 * percent of screen height, after Paint.
 */
public int _mytop = 0;
/**
 * Kept as a string and passed to davctls_mod_helpers when font sizes are computed; Initialize
 * turns an empty value into "1".
 */
public String _myscalefaktor = "";
/**
 * The divider panel itself, returned by GetPanel and rebuilt by every Paint call.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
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
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myname = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_myscalefaktor = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Both colors run from top to bottom; Paint passes the same color twice, which gives a flat fill
 * with rounded corners of the given radius.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _farbe1,int _farbe2,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
int[] _xcolors = null;
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_xcolors = new int[]{_farbe1,_farbe2};
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_xcolors);
_d.setCornerRadius(_radius);
return _d;
}
/**
 * Only meaningful after Initialize, since Paint moves _mytop to just below the divider.
 */
public int  _getbottom() throws Exception{
return _mytop;
}
/**
 * Takes the factor scaled by _myscalefaktor from davctls_mod_helpers and truncates it to an int,
 * e.g. a result of 14.8 becomes 14.
 */
public int  _getfontsize(String _faktor) throws Exception{
return (int) (Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorwithscale(ba,_faktor,_myscalefaktor))));
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _p;
}
/**
 * Paint runs at the end, so _target must already sit in an activity whose width can be read.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target,int _top,String _name,String _scalefaktor) throws Exception{
innerInitialize(_ba);
_myname = _name;
_mytarget = _target;
_mytop = _top;
// names may carry a "!!!" flag prefix that is not shown
if (_myname.startsWith("!!!")) { 
// replace removes every "!!!" in the name, not only a leading one, e.g. "!!!Notes!!!" becomes
// "Notes".
_myname = _myname.replace("!!!","");};
if (_scalefaktor.equals("")) { 
_myscalefaktor = "1";
 }else {
_myscalefaktor = _scalefaktor;
 };
_paint();
return "";
}
/**
 * Counts as a tablet when the approximate screen size is above 7; xx and yy then shrink their
 * results to 70 percent.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _screensize = null;
_screensize = new anywheresoftware.b4a.keywords.LayoutValues();
_screensize = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (_screensize.getApproximateScreenSize()>7) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _header = null;
anywheresoftware.b4a.objects.PanelWrapper _pleft = null;
anywheresoftware.b4a.objects.PanelWrapper _pright = null;
int _callwidth = 0;
int _hmargin = 0;
int _myleft = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
int _c = 0;
int _rw = 0;
int _rl = 0;
int _c_bg = 0;
// The panel starts with a height of yy(5) when added below and is shrunk to the header's measured
// height further down.
_p.Initialize(ba,"");
_header = new anywheresoftware.b4a.objects.LabelWrapper();
_pleft = new anywheresoftware.b4a.objects.PanelWrapper();
_pright = new anywheresoftware.b4a.objects.PanelWrapper();
_header.Initialize(ba,"");
_hmargin = _xx((int) (4));
_myleft = _hmargin;
// the available width is taken from the activity holding the target panel
_callwidth = velveto.ShiftplanerTrail.davctls_mod_helpers._getparentactivity(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mytarget.getObject()))).getWidth();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The divider spans the activity width minus a margin of xx(4) on each side, e.g. a width of 1080
// and a margin of 43 give 994 pixels.
_mytarget.AddView((android.view.View)(_p.getObject()),_myleft,_mytop,(int) (_callwidth-(_myleft*2)),_yy((int) (5)));
_p.AddView((android.view.View)(_header.getObject()),_xx((int) (2)),(int) (0),(int) (_callwidth-(_hmargin*2)),_yy((int) (8)));
// canvas is only used to measure the header text
_canvas1.Initialize((android.view.View)(_p.getObject()));
_header.setText(BA.ObjectToCharSequence(_myname));
_header.setTextSize((float) (_getfontsize(BA.NumberToString(2.1))));
_header.setTextColor(velveto.ShiftplanerTrail.davctls_mod_themes._section_color_font);
// The height follows the measured text, so a long name that wraps onto several lines still fits.
_header.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_header.getObject()),BA.ObjectToCharSequence(_header.getText())));
_header.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The width is the measured text width plus 10 dip of padding, so the side lines can end close to
// the text.
_header.setWidth((int) (_canvas1.MeasureStringWidth(_myname,_header.getTypeface(),_header.getTextSize())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Centers the label in the panel, e.g. a panel width of 1000 and a label width of 200 give a left
// of 400.
_header.setLeft((int) (_p.getWidth()/(double)2-_header.getWidth()/(double)2));
// The header's top is 0, so the panel becomes exactly as tall as the header.
_p.setHeight((int) (_header.getTop()+_header.getHeight()));
// lines left and right of the centered header
_c = velveto.ShiftplanerTrail.davctls_mod_themes._section_color_line;
_pleft.Initialize(ba,"");
// The left line runs from the panel's left edge to xx(2) before the label, at half the panel's
// height, and is 1 dip thick.
_p.AddView((android.view.View)(_pleft.getObject()),(int) (0),(int) (_p.getHeight()/(double)2),(int) (_header.getLeft()-_xx((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pleft.setColor(_c);
_pright.Initialize(ba,"");
// The right line's width is the space between the label's right edge and the panel's right edge;
// in the example above 1000 - 400 - 200 = 400, and the line starts at 600 + xx(2).
_rw = (int) (_p.getWidth()-_header.getLeft()-_header.getWidth());
_rl = (int) (_header.getLeft()+_header.getWidth());
_p.AddView((android.view.View)(_pright.getObject()),(int) (_rl+_xx((int) (2))),(int) (_p.getHeight()/(double)2),_rw,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pright.setColor(_c);
_c_bg = velveto.ShiftplanerTrail.davctls_mod_themes._section_color_background;
// Same start and end color, so this is a flat background with a corner radius of 40.
_p.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_c_bg,_c_bg,(int) (40)).getObject()));
// Leaves a gap of yy(1) below the divider for whatever the caller of GetBottom places next.
_mytop = (int) (_p.getTop()+_p.getHeight()+_yy((int) (1)));
return "";
}
// percent of the screen width, reduced on tablets
public int  _xx(int _percent) throws Exception{
int _width = 0;
// PerXToCurrent(100) is the full screen width in pixels; e.g. a width of 1080 and 4 percent give
// 43.2, truncated to 43, and a tablet then gets 30.
_width = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))/(double)100*_percent);
if (_is_tablet()) { 
_width = (int) (_width*0.7);
 }
return _width;
}
// percent of the screen height, reduced on tablets
public int  _yy(int _percent) throws Exception{
int _height = 0;
// Works like xx but on the screen height; e.g. a height of 1920 and 5 percent give 96, or 67 on a
// tablet.
_height = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)100*_percent);
if (_is_tablet()) { 
_height = (int) (_height*0.7);
 }
return _height;
}
/**
 * Stores the sender and reports that no sub was found, so calls are resolved through htSubs
 * instead.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
