/*
 * Builds a header bar on a caller-supplied panel: a bold title label and, optionally, a close icon
 * and a help icon, each with an enlarged transparent touch panel. The caller runs _initialize with
 * a target object, a sub-name prefix and a params record. _initialize sizes the font and icons
 * from orientation and tablet status, then paints once. Icon clicks reach _closeme_click or
 * _gethelp_click, which forward through _raiseevent to the caller's prefix_Close or prefix_Help
 * sub. _mytop is the shared layout cursor: _paint leaves it just below the bar, so _bottom tells
 * the caller where content may start.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_headerbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the first innerInitialize fills it from this class and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
	/**
	 * Settings record read only by _paint; Initialize gives an empty title, a fresh panel wrapper,
	 * close shown, help hidden, normal font and TextColor 0.
	 */
	public static class _davctls_headerbar_params{
		public boolean IsInitialized;
public String Title;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public boolean ShowHelp;
public boolean SmallerFont;
public int TextColor;
public boolean HideClose;
public void Initialize() {
IsInitialized = true;
Title = "";
Target = new anywheresoftware.b4a.objects.PanelWrapper();
ShowHelp = false;
SmallerFont = false;
// Zero means keep the theme font color and colored icons; any other value switches _paint to gray
// icons.
TextColor = 0;
HideClose = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Side length in pixels of each square icon.
 */
public int _maxheight = 0;
/**
 * Set to the bar's top offset before painting and advanced by _paint to the first free y below the
 * bar.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _myparams = null;
public int _fs = 0;
public anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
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
	 * Creates the BA context only once, then resets all fields through class_globals, so anything
	 * assigned before this call would be lost.
	 */
	private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_headerbar");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", davctls_headerbar.class).invoke(this, new Object[] {null});
		}
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
 }
/**
 * Only meaningful after _initialize has run _paint; before that it is still the starting offset.
 */
public int  _bottom() throws Exception{
 return _mytop;
}
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_maxheight = 0;
_mytop = 0;
_myparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_fs = 0;
_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _closeme_click() throws Exception{
_raiseevent("Close");
return "";
}
public int  _getfontsize(String _key) throws Exception{
// Takes the helper's size for the key and truncates 90 percent of it to an int, e.g. 20 gives 18
// and 19 gives 17.
return (int) Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_key)))*0.9));
}
public String  _gethelp_click() throws Exception{
_raiseevent("Help");
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel() throws Exception{
return _mylabel;
}
// Returns the first value in portrait orientation, the second in landscape
public int  _getxy(int _wert_hoch,int _wert_quer) throws Exception{
if (_ishochformat()) { 
return _wert_hoch;}
else {
return _wert_quer;}
}
/**
 * innerInitialize must come first because it runs _class_globals, which clears the return target,
 * prefix and params stored below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _kommandozeile,String _mysub,velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _kommandozeile2) throws Exception{
innerInitialize(_ba);
_myreturnobj = _kommandozeile;
_myreturnfunction = _mysub;
_myparams = _kommandozeile2;
_fs = _getfontsize(BA.NumberToString(4));
if (_kommandozeile2.SmallerFont) { 
_fs = _getfontsize(BA.NumberToString(3.4));};
// Icons use 3 percent of height in portrait and 8 percent in landscape; on a 1000 px tall phone in
// portrait that is 30 px.
_maxheight = _getxy(_yy((int) (3)),_yy((int) (8)));
_mytop = _yy((int) (2));
// Landscape tablets use 6 percent instead, which is further cut to 70 percent by _yy, e.g. 600 px
// height gives 25 px.
if (_is_tablet() && _ishochformat()==anywheresoftware.b4a.keywords.Common.False) { 
_maxheight = _yy((int) (6));};
_paint();
return "";
}
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// A size of exactly 7 does not count as a tablet.
return _lv.getApproximateScreenSize()>7;
}
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// A square screen counts as landscape.
return _lv.Height>_lv.Width;
}
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgie = null;
int _x1 = 0;
int _y1 = 0;
String _n1 = "";
String _n2 = "";
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
// Right edge of the target minus a 5 or 3 percent margin minus one icon, e.g. 1000 - 50 - 30 = 920
// on a 1000 px portrait phone.
_x1 = (int) (_myparams.Target.getWidth()-_getxy(_xx((int) (5)),_xx((int) (3)))-_maxheight);
// Saved because _mytop is moved below the label before the icons are placed, and both icons must
// share the label's top.
_y1 = _mytop;
_n1 = velveto.ShiftplanerTrail.davctls_mod_themes._headerbar_icon_help;
_n2 = velveto.ShiftplanerTrail.davctls_mod_themes._headerbar_icon_close;
// Placed at 3 percent from the left, 50 percent wide; the 8 percent height is replaced by the
// measured text height further down.
_myparams.Target.AddView((android.view.View)(_label1.getObject()),_xx((int) (3)),_mytop,_xx((int) (50)),_yy((int) (8)));
_label1.setText(BA.ObjectToCharSequence(_myparams.Title));
_label1.setTextSize((float) (_fs));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label1.setTextColor(velveto.ShiftplanerTrail.davctls_mod_themes._headerbar_color_font);
// Measured after text, size and bold typeface are set, since all three change how the text wraps
// in the 50 percent width.
_label1.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
// A custom text color switches to the gray icons
if (_myparams.TextColor!=0) { 
_label1.setTextColor(_myparams.TextColor);
_n1 = "davctls_help_gray.png";
_n2 = "davctls_close_gray.png";
 };
// Bar bottom so far is the label bottom plus 1 percent of height; the icons may push it lower.
_mytop = (int) (_label1.getTop()+_label1.getHeight()+_yy((int) (1)));
_mylabel = _label1;
if (_myparams.HideClose==anywheresoftware.b4a.keywords.Common.False) { 
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
// Panel and image share the CloseMe event prefix, so a click on either runs _closeme_click.
_panel1.Initialize(ba,"CloseMe");
_imgie = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgie.Initialize(ba,"CloseMe");
_myparams.Target.AddView((android.view.View)(_imgie.getObject()),_x1,_y1,_maxheight,_maxheight);
_imgie.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgie.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_n2).getObject()));
// The help icon goes to the left of the close icon
_x1 = (int) (_imgie.getLeft()-_getxy(_xx((int) (15)),_xx((int) (10))));
// A tall icon under a short title would otherwise overlap content placed at _bottom.
if (_imgie.getTop()+_imgie.getHeight()>_mytop) { 
_mytop = (int) (_imgie.getTop()+_imgie.getHeight()+_yy((int) (1)));};
// Larger transparent panel enlarges the touch area of the icon
_myparams.Target.AddView((android.view.View)(_panel1.getObject()),(int) (_imgie.getLeft()-_xx((int) (3))),(int) (0),_imgie.getWidth()*2,(int) (_imgie.getTop()+_imgie.getHeight()+_yy((int) (2))));
 };
if (_myparams.ShowHelp) { 
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
// GetHelp prefix routes both panel and image clicks to _gethelp_click.
_panel1.Initialize(ba,"GetHelp");
_imgie = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgie.Initialize(ba,"GetHelp");
_myparams.Target.AddView((android.view.View)(_imgie.getObject()),_x1,_y1,_maxheight,_maxheight);
_imgie.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgie.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_n1).getObject()));
if (_imgie.getTop()+_imgie.getHeight()>_mytop) { 
// This keeps one percent of height below the help icon, matching the close icon's margin.
_mytop = (int) (_imgie.getTop()+_imgie.getHeight()+_yy((int) (1)));};
_myparams.Target.AddView((android.view.View)(_panel1.getObject()),(int) (_imgie.getLeft()-_xx((int) (3))),(int) (0),_imgie.getWidth()*2,(int) (_imgie.getTop()+_imgie.getHeight()+_yy((int) (2))));
 };
// Without icons the title may use the full width
if (_myparams.ShowHelp==anywheresoftware.b4a.keywords.Common.False && _myparams.HideClose) { 
_label1.setWidth((int) (_myparams.Target.getWidth()-_xx((int) (2))));
_label1.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mytop = (int) (_label1.getHeight()+_label1.getTop()+_yy((int) (1)));
 };
return "";
}
public String  _raiseevent(String _mysub_1) throws Exception{
String _ev = "";
// E.g. prefix "Header" and "Close" give "Header_Close".
_ev = _myreturnfunction+"_"+_mysub_1;
// A missing handler is skipped silently; CallSubDelayed runs the handler after the current event
// has finished.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_ev)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,_ev);};
return "";
}
// Percentage of the screen width in pixels, reduced on tablets
public int  _xx(int _wert) throws Exception{
int _b1 = 0;
_b1 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_wert);
if (_is_tablet()) { 
_b1 = (int) (_b1*0.7);};
return _b1;
}
// Percentage of the screen height in pixels, reduced on tablets
public int  _yy(int _wert) throws Exception{
int _b1 = 0;
_b1 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_wert);
if (_is_tablet()) { 
_b1 = (int) (_b1*0.7);};
return _b1;
}
/**
 * Records the sender and answers SubNotFound for every name, so no sub is dispatched through this
 * method.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
