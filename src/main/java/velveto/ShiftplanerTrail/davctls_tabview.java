/*
 * Shows a row of equal-width tab headers on a target panel; each tab owns a content panel that is
 * visible only while its tab is selected. Callers use Initialize, then AddPanel once per tab to
 * get its content panel, then Show, which lays out the headers, the panels, a divider line and a
 * marker under the first tab. A tap on a header reaches pTouch_Click, which calls MarkPanel; that
 * slides the marker and panels, recolors the labels and raises "<eventname>_Click" with the tab
 * name on the object given to Initialize. _lstnames and _lstpanels (filled by AddPanel) and
 * _lstnamepanels and _lstlabels (filled by Paint) are parallel lists sharing one index, and _actid
 * holds the index of the visible tab.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_tabview 
    extends B4AClass.ImplB4AClass 
    implements BA.SubDelegator{
	
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context once per instance, then runs Class_Globals by reflection in shell mode
     * or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_tabview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", davctls_tabview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target object and event prefix for RaiseEvent; nothing is raised if that object has no matching
 * _Click sub.
 */
public Object _myreturnobj = null;
public String _myreturnname = "";
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
public anywheresoftware.b4a.objects.collections.List _lstnames = null;
public anywheresoftware.b4a.objects.collections.List _lstnamepanels = null;
public anywheresoftware.b4a.objects.collections.List _lstlabels = null;
public anywheresoftware.b4a.objects.PanelWrapper _marker = null;
/**
 * Index of the tab whose content panel is visible; it starts at 0 because Paint shows tab 0.
 */
public int _actid = 0;
public int _mytop = 0;
/**
 * Name of the tab last selected by MarkPanel; it starts empty, so the first MarkPanel call with a
 * known name always acts.
 */
public String _lasttouchname = "";
/**
 * Height of each tab header, fixed in Initialize from the orientation at that time.
 */
public int _heightelement = 0;
public davctls_tabview._davctls_tabview_param _myparams = null;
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
 * Panels must be added before Show, since Paint builds one header per name and positions this
 * panel; the order of the list is the tab order. Names are not checked for duplicates.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _addpanel(String _name) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Clicks on a content panel go to DoNothing_Click, which does nothing.
_p.Initialize(ba,"DoNothing");
_lstpanels.Add((Object)(_p.getObject()));
_lstnames.Add((Object)(_name));
return _p;
}
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnname = "";
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_lstnames = new anywheresoftware.b4a.objects.collections.List();
_lstnamepanels = new anywheresoftware.b4a.objects.collections.List();
_lstlabels = new anywheresoftware.b4a.objects.collections.List();
_marker = new anywheresoftware.b4a.objects.PanelWrapper();
_actid = 0;
_mytop = 0;
_lasttouchname = "";
_heightelement = 0;
_myparams = new davctls_tabview._davctls_tabview_param();
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Takes the size for the factor from davctls_mod_helpers, scales it to 90 percent and truncates
 * it, e.g. 20 becomes 18.
 */
public int  _getfontsize(String _faktor) throws Exception{
return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_faktor)))*0.9)));
}
public int  _getheight() throws Exception{
return _heightelement;
}
/**
 * Returns the Top from the parameters, that is, the top of the header row and not a position below
 * it.
 */
public int  _gettop() throws Exception{
return _myparams.Top;
}
/**
 * Portrait counts only when the height is greater than the width, so a square screen takes the
 * landscape value.
 */
public int  _getxy(int _port,int _land) throws Exception{
if (_ishochformat()) { 
return _port;
 }else {
return _land;
 }
}
/**
 * The lists are initialized here, so AddPanel must not be called before Initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _eventname,davctls_tabview._davctls_tabview_param _params) throws Exception{
innerInitialize(_ba);
_myreturnobj = _obj;
_myreturnname = _eventname;
_lstpanels.Initialize();
_lstnamepanels.Initialize();
_lstnames.Initialize();
_lstlabels.Initialize();
_myparams = _params;
// The header height is 5 percent of screen height in portrait and 10 percent in landscape, e.g. 96
// pixels on a phone 1920 pixels high in portrait.
_heightelement = _getxy(_yy((int) (5)),_yy((int) (10)));
return "";
}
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
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _screensize = null;
_screensize = new anywheresoftware.b4a.keywords.LayoutValues();
_screensize = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _screensize.Height>_screensize.Width;
}
/**
 * Selects a tab by name; a name that matches no tab leaves everything unchanged.
 */
public String  _markpanel(String _name,boolean _haslayout) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _m = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _op = null;
anywheresoftware.b4a.objects.LabelWrapper _ol = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _anim = 0;
int _i = 0;
// Animations last 200 ms for a tap; a _haslayout of true cuts them to 1 ms, so the switch is
// effectively immediate.
_anim = (int) (200);
if (_haslayout) { 
_anim = (int) (1);
 };
{
final int step7 = 1;
final int limit7 = (int) (_lstnames.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
if ((_lstnames.Get(_i)).equals((Object)(_name))) { 
// Selecting the tab that is already marked does nothing. If names repeat, only the first match
// takes effect, because the second match then equals the _lasttouchname just set and returns.
if ((_lstnames.Get(_i)).equals((Object)(_lasttouchname))) { 
return "";};
_lasttouchname = BA.ObjectToString(_lstnames.Get(_i));
_m = new anywheresoftware.b4a.objects.PanelWrapper();
_m = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstnamepanels.Get(_i)));
// The marker keeps its top and size and only moves to the left edge of the chosen header.
_marker.SetLayoutAnimated(_anim,_m.getLeft(),_marker.getTop(),_marker.getWidth(),_marker.getHeight());
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_i)));
_op = new anywheresoftware.b4a.objects.PanelWrapper();
// The previously visible panel, found through _actid before _actid is overwritten below.
_op = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_actid)));
_op.SetVisibleAnimated(_anim,anywheresoftware.b4a.keywords.Common.False);
_p.SetVisibleAnimated(_anim,anywheresoftware.b4a.keywords.Common.True);
// slide the new panel in from the right, or from the left for an earlier tab
_p.setLeft(_xx((int) (100)));
if (_i<_actid) { 
_p.setLeft((int) (0-_xx((int) (100))));
 };
// Slides the panel from that start position back to the row's left edge.
_p.SetLayoutAnimated(_anim,_myparams.Left,_p.getTop(),_p.getWidth(),_p.getHeight());
_ol = new anywheresoftware.b4a.objects.LabelWrapper();
_ol = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabels.Get(_actid)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabels.Get(_i)));
// The old tab's label goes back to the normal color; the new tab's label gets the marked color.
_ol.SetTextColorAnimated(_anim,velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_font);
_l.SetTextColorAnimated(_anim,velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_marked);
// Raised before _actid is updated; the call is delayed, so the handler runs after this method
// returns.
_raiseevent(BA.ObjectToString(_lstnames.Get(_i)));
_actid = _i;
 };
 }
};
return "";
}
/**
 * Needs at least one AddPanel call beforehand, because the tab width divides by the number of
 * names and tab 0 is shown at the end.
 */
public String  _paint() throws Exception{
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _tabwidth = 0;
int _left_init = 0;
int _i = 0;
String _name = "";
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _vl = null;
anywheresoftware.b4a.objects.PanelWrapper _m = null;
int _col_bg = 0;
int _col_mark = 0;
int _col_line = 0;
int _col_font = 0;
int _fontsize = 0;
int _newleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _viewpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _vp = null;
int _oldtop = 0;
_height = _heightelement;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Each tab gets an equal share of the width, e.g. a width of 900 with 3 tabs gives 300, so tab 2
// starts at Left + 600.
_tabwidth = (int) (_myparams.Width/(double)_lstnames.getSize());
_left_init = _myparams.Left;
{
final int step7 = 1;
final int limit7 = (int) (_lstnames.getSize()-1);
for (_i = (int) (0); _i <= limit7 ; _i = _i + step7 ) {
_name = BA.ObjectToString(_lstnames.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Headers use the pTouch event, which routes taps to MarkPanel; the tag set below carries the tab
// name.
_p.Initialize(ba,"pTouch");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_vl = new anywheresoftware.b4a.objects.PanelWrapper();
_vl.Initialize(ba,"");
_m = new anywheresoftware.b4a.objects.PanelWrapper();
_m.Initialize(ba,"");
_col_bg = velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_bg;
_col_mark = velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_marked;
_col_line = velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_line;
_col_font = velveto.ShiftplanerTrail.davctls_mod_themes._tabview_color_font;
_fontsize = _getfontsize(BA.NumberToString(2.5));
_newleft = (int) (_myparams.Left+(_tabwidth*_i));
_myparams.Target.AddView((android.view.View)(_p.getObject()),_newleft,_myparams.Top,_tabwidth,_height);
_p.setTag((Object)(_name));
_p.setColor(_col_bg);
// Added in the same order as _lstnames, so MarkPanel can use one index for both lists.
_lstnamepanels.Add((Object)(_p.getObject()));
_p.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_l.setText(BA.ObjectToCharSequence(_name));
_l.setTextColor(_col_font);
_l.setTextSize((float) (_fontsize));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lstlabels.Add((Object)(_l.getObject()));
// Content panels start 5 dip below the header row; all headers share the same top, so every
// content panel lands at the same y.
_oldtop = (int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_viewpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_viewpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_i)));
// Each content panel gets Left, Width and Height from the parameters and starts hidden.
_myparams.Target.AddView((android.view.View)(_viewpanel.getObject()),_myparams.Left,_oldtop,_myparams.Width,_myparams.Height);
_mytop = (int) (_p.getTop()+_p.getHeight());
_viewpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Uses the line and marker from the final pass of the loop; the line spans the full width at the
// bottom of the header row.
_myparams.Target.AddView((android.view.View)(_vl.getObject()),_myparams.Left,_mytop,_myparams.Width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_vl.setColor(_col_line);
// The marker is 5 dip thick, starts 2 dip above the line and is one tab wide at Left, so it sits
// under the first tab.
_myparams.Target.AddView((android.view.View)(_m.getObject()),_myparams.Left,(int) (_mytop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_tabwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_m.setColor(_col_mark);
// kept so MarkPanel can move the marker later
_marker = _m;
_vp = new anywheresoftware.b4a.objects.PanelWrapper();
_vp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get((int) (0))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabels.Get((int) (0))));
// Shows the first tab's content and marks its label, matching the starting _actid of 0.
_vp.setVisible(anywheresoftware.b4a.keywords.Common.True);
_l.setTextColor(_col_mark);
return "";
}
/**
 * The sender is the tapped header panel, whose tag holds the tab name.
 */
public String  _ptouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_markpanel(BA.ObjectToString(_p.getTag()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _raiseevent(String _name) throws Exception{
// Checks that the sub exists first, so a missing handler is skipped silently; the tab name is
// passed as the single argument.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnname+"_Click",(Object)(_name));
 };
return "";
}
/**
 * Call Show once per instance: each call adds another set of views to the target and appends more
 * entries to the header and label lists.
 */
public String  _show() throws Exception{
_paint();
return "";
}
// percent of the screen width, reduced on tablets
public int  _xx(int _percent) throws Exception{
int _width = 0;
// Full screen width in pixels times the percent, shrunk to 70 percent on tablets, e.g. a width of
// 1080 at 100 percent gives 1080, or 756 on a tablet.
_width = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))/(double)100*_percent);
if (_is_tablet()) { 
_width = (int) (_width*0.7);
 }
return _width;
}
// percent of the screen height, reduced on tablets
public int  _yy(int _percent) throws Exception{
int _height = 0;
// Works like xx but on the screen height, e.g. a height of 1920 at 5 percent gives 96, or 67 on a
// tablet.
_height = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)100*_percent);
if (_is_tablet()) { 
_height = (int) (_height*0.7);
 }
return _height;
}
/**
 * Stores the sender and reports that no sub was found, leaving the lookup to htSubs.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Layout parameters for a tab view; Paint and MarkPanel read Target, Left, Top, Width and Height,
 * while the tab colors come from davctls_mod_themes.
 */
public static class _davctls_tabview_param{
public boolean IsInitialized;
public String ID;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public int Top;
public int Width;
public int Height;
public int ColorFont;
public int ColorLine;
public int ColorBG;
public int ColorMarked;
public int ColorMarkedFont;
public int Left;
public boolean WithoutPanels;
/**
 * Resets every field to its default and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
ID = "";
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Top = 0;
Width = 0;
Height = 0;
ColorFont = 0;
ColorLine = 0;
ColorBG = 0;
ColorMarked = 0;
ColorMarkedFont = 0;
Left = 0;
WithoutPanels = false;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
}
