/*
 * Shows a modal color picker over an activity. _initialize dims the screen with a translucent
 * overlay, and _paint builds a centered white panel holding a title, a preview of the current
 * color, a grid of fixed color swatches and Cancel/OK buttons. The caller passes a davctls_button
 * struct whose Value holds the color as text. Tapping a swatch stores its color in _mycol and
 * recolors the preview; only OK copies _mycol back into the struct and posts the caller's
 * <returnfunction>_OK sub with it. The paint steps share _mytop as a vertical cursor, so they run
 * in the order title, preview, grid, separator, buttons, and closing fades the overlay out over
 * 200 ms before removing it with all its children.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance is one open dialog with its own BA and view wrappers; only htSubs is static and
 * shared between instances.
 */
public class davctls_colordialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, filled by reflection from this class by the first instance's
     * innerInitialize and reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs class_globals, which resets every field to
     * a fresh object. _initialize calls this before it stores the caller's data, so nothing it
     * sets is overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_colordialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked directly by reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", davctls_colordialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object whose <_myreturnfunction>_OK sub is posted when OK is pressed; set in _initialize.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Full-screen translucent overlay; it is the parent of _mypan, so removing it removes the whole
 * dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
/**
 * The dialog panel; the paint methods add their views to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Wraps the preview panel created in _paintchoosencolor so that _colorclick_click can recolor it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mychoosenpanel = null;
/**
 * Struct shared with the caller: Target locates the activity, Text is the title, and Value holds
 * the color both in and out.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
/**
 * Running y position inside _mypan; each paint step places its views here and moves it below them,
 * and the final value becomes the panel height.
 */
public int _mytop = 0;
/**
 * Current selection as text. It starts as _mystruct.Value and is replaced by a swatch's tag on
 * each tap.
 */
public String _mycol = "";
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
 * Adds the Cancel and OK buttons side by side, each half the panel width, at _mytop, and moves
 * _mytop below them.
 */
public String  _addmmokcancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mybutton = null;
int _myh = 0;
int _myimpx = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _myim1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _myim2 = null;
_mybutton = new anywheresoftware.b4a.objects.PanelWrapper();
// Button height is 4% of screen height in portrait and 10% in landscape.
_myh = _getxy(_yy((int) (4)),_yy((int) (10)));
_myim1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_myim2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_myim1.Initialize(ba,"");
_myim2.Initialize(ba,"");
// Icon edge length; the icon is square.
_myimpx = _getxy(_yy((int) (5)),_yy((int) (7)));
// left half: cancel button with centered icon
_mybutton.Initialize(ba,"butCancel");
_mypan.AddView((android.view.View)(_mybutton.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_myh);
// Centers the icon. With a 324 px wide, 51 px high button and a 64 px icon, it sits at x 162-32 =
// 130 and y 25.5-32, which truncates to -6.
_mybutton.AddView((android.view.View)(_myim1.getObject()),(int) (_mybutton.getWidth()/(double)2-_myimpx/(double)2),(int) (_mybutton.getHeight()/(double)2-_myimpx/(double)2),_myimpx,_myimpx);
_myim1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myim1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_cancel.png").getObject()));
// right half: OK button with centered icon
_mybutton.Initialize(ba,"butOK");
_mypan.AddView((android.view.View)(_mybutton.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_myh);
_mybutton.AddView((android.view.View)(_myim2.getObject()),(int) (_mybutton.getWidth()/(double)2-_myimpx/(double)2),(int) (_mybutton.getHeight()/(double)2-_myimpx/(double)2),_myimpx,_myimpx);
_myim2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myim2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_ok.png").getObject()));
// At this point _mybutton is the OK panel, which shares its top and height with the Cancel panel,
// so the cursor lands 3% of height below both.
_mytop = (int) (_mybutton.getTop()+_mybutton.getHeight()+_yy((int) (3)));
return "";
}
/**
 * Closes without touching _mystruct.Value, so a swatch picked before Cancel is discarded.
 */
public String  _butcancel_click() throws Exception{
_closeme_click();
return "";
}
/**
 * Value is written before the OK sub is posted, so the caller's handler sees the new color.
 */
public String  _butok_click() throws Exception{
_mystruct.Value = _mycol;
_raiseevent_ok();
_closeme_click();
return "";
}
/**
 * Resets state for a new dialog. _mytop starts at 0, and _mycol stays empty until _initialize
 * copies in the struct's Value.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mychoosenpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mystruct = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_mytop = (int) (0);
_mycol = "";
return "";
}
/**
 * Shared close path for Cancel, OK and taps on the overlay (event name CloseMe). It starts the
 * resumable sub, which runs until its first wait.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * Two-state coroutine. State 0 starts the fade and waits for one timer tick; state 1 stops the
 * timer and removes the overlay.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(davctls_colordialog parent) {
this.parent = parent;
}
davctls_colordialog parent;
/**
 * One duration drives both the timer interval and the fade, so the removal happens once the fade
 * has had its full 200 ms.
 */
int _dur = 0;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = -1;
_dur = (int) (200);
// fade out the overlay, then remove it once the timer ticks
_tim = new anywheresoftware.b4a.objects.Timer();
// Raises tim_tick every 200 ms while enabled; only the first tick is awaited.
_tim.Initialize(ba,"tim",_dur);
_tim.setEnabled(parent.__c.True);
parent._mygray.SetVisibleAnimated(_dur,parent.__c.False);
// Registers this coroutine for the next tim_tick and returns to the caller; resume continues in
// state 1 when the tick arrives.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Disabling the timer stops further ticks after the one that was awaited.
_tim.setEnabled(parent.__c.False);
// Removing the overlay also removes _mypan and every view painted into it.
parent._mygray.RemoveView();
 // Leaves the switch with state -1, so the next loop pass returns.
 if (true) break;

            }
        }
    }
}
/**
 * Handles a tap on any swatch. Sender is the outer swatch panel, whose tag holds the color as
 * integer text.
 */
public String  _colorclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tag text is converted to a number and used for both gradient ends, which gives a solid fill.
// For example, tag "-65536" (RGB 255,0,0) paints the preview red with 15 px corners.
_mychoosenpanel.setBackground((android.graphics.drawable.Drawable)(_getbggradient((int) (anywheresoftware.b4a.BA.ObjectToNumber(_mypanel.getTag())),(int) (anywheresoftware.b4a.BA.ObjectToNumber(_mypanel.getTag())),(int) (15)).getObject()));
// Kept as text so that _getcolor and the struct's Value use the same format.
_mycol = BA.ObjectToString(_mypanel.getTag());
return "";
}
/**
 * Target of the dialog panel's own click event (event name DoNothing, set in _paint); it returns
 * without acting.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Builds a top-to-bottom two-color gradient with the given corner radius in pixels. Equal colors
 * give a flat rounded fill.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _col1,int _col2,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _mygr = null;
int[] _colors = null;
_mygr = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_col1,_col2};
_mygr.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM")),_colors);
_mygr.setCornerRadius(_radius);
if (true) return _mygr;
return null;
}
/**
 * Converts _mycol to a color int. Examples: "rgb(255, 0, 0)%50" becomes "255,0,0" and then
 * RGB(255,0,0); "-65536" is parsed directly. Precondition: the text must parse as a number or
 * contain at least three numeric components, otherwise Double.parseDouble or the array index
 * throws.
 */
public int  _getcolor() throws Exception{
String[] _colors = null;
String _mycol1 = "";
_mycol1 = _mycol;
// only the part before a "%" is used
if (_mycol1.indexOf("%")>-1) { 
_colors = anywheresoftware.b4a.keywords.Common.Regex.Split("%",_mycol1);
_mycol1 = _colors[(int) (0)];
 };
// accepts "rgb(r,g,b)", "r,g,b" or a plain color number
if (_mycol1.toLowerCase().startsWith("rgb") || _mycol1.indexOf(",")>-1) { 
// Strips "rgb(", ")" and spaces so that "rgb(10, 20, 30)" and "10,20,30" both split into the same
// three parts.
_mycol1 = _mycol1.toLowerCase().replace("rgb(","").replace(")","").replace(" ","");
_colors = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_mycol1);
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_colors[(int) (0)])),(int) (Double.parseDouble(_colors[(int) (1)])),(int) (Double.parseDouble(_colors[(int) (2)])));
 }else {
if (true) return (int) (Double.parseDouble(_mycol1));
 };
return 0;
}
/**
 * Returns the 48 palette entries as opaque color ints. Their order is the order of the swatches in
 * the grid, filled row by row.
 */
public anywheresoftware.b4a.objects.collections.List  _getcolorsforview() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (192),(int) (203))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (105),(int) (180))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (20),(int) (60))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (178),(int) (34),(int) (34))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (42),(int) (42))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (193),(int) (37))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (165),(int) (32))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (184),(int) (134),(int) (11))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (252),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (205),(int) (50))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (85),(int) (107),(int) (47))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (192),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (64),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (65),(int) (105),(int) (225))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (68),(int) (86),(int) (130))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (25),(int) (25),(int) (112))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (0),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (0),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (64),(int) (128))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (145),(int) (30))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (69),(int) (19))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (101),(int) (67),(int) (33))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (169),(int) (169),(int) (169))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (192),(int) (192))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (211),(int) (211),(int) (211))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (64),(int) (64))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))));
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0))));
if (true) return _mylist;
return null;
}
/**
 * Takes the size factor that davctls_mod_helpers._getfaktorsize returns for the given text,
 * multiplies it by 0.9 and truncates it to an int.
 */
public int  _getfontsize(String _myfb) throws Exception{
if (true) return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,_myfb)))*0.9)));
return 0;
}
/**
 * Delegates to davctls_mod_helpers to find the activity-level view that holds the given view.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _me) throws Exception{
if (true) return davctls_mod_helpers._getparentactivity(ba,_me);
return null;
}
/**
 * Example: _getxy(_yy(4), _yy(10)) gives 4% of height when the screen is taller than wide and 10%
 * otherwise.
 */
public int  _getxy(int _pxhoch,int _pxquer) throws Exception{
// first value for portrait, second for landscape
if (_ishochformat()) { 
if (true) return _pxhoch;
 }else {
if (true) return _pxquer;
 };
return 0;
}
/**
 * Entry point; call once per dialog. It stores the callback target and struct, overlays the
 * screen, fades the overlay in, and paints the content.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mybuttonstruktur) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _startpanel = null;
_mystruct = _mybuttonstruktur;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
// Seeds the selection from the struct, so _getcolor in _paintchoosencolor needs a parseable Value
// here.
_mycol = _mystruct.Value;
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Locates the activity panel from the struct's Target view; by default the overlay is added to it.
_mainpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mystruct.Target.getObject()))).getObject()));
_startpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// An initialized AlternatePanelForEvent takes the overlay instead of the activity panel.
if (_mystruct.AlternatePanelForEvent.IsInitialized()) { 
_startpanel.setObject((android.view.ViewGroup)(_mystruct.AlternatePanelForEvent.getObject()));
 }else {
_startpanel.setObject((android.view.ViewGroup)(_mainpanel.getObject()));
 };
// semi-transparent overlay covering the whole screen; a click on it closes the dialog
_mygray.Initialize(ba,"CloseMe");
// Placed at 0,0 with full screen size, so _paint can center the dialog using screen percentages.
_startpanel.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Black at alpha 120 of 255, which dims rather than hides what lies underneath.
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Hidden first, so the 200 ms animation fades it in; this mirrors the 200 ms fade-out in CloseMe.
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
_paint();
return "";
}
/**
 * Treats devices with an approximate screen diagonal over 7 inches as tablets. This also decides
 * the 0.7 scaling in _xx and _yy.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (true) return _lv.getApproximateScreenSize()>7;
return false;
}
/**
 * Portrait only when height exceeds width; a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (true) return _lv.Height>_lv.Width;
return false;
}
/**
 * Creates _mypan inside the overlay and runs the paint steps in cursor order. It then sets the
 * panel height to the final _mytop and centers the panel.
 */
public String  _paint() throws Exception{
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _hpan = null;
// Width is 90% of screen width in portrait and 50% in landscape; both are reduced by the tablet
// factor inside _xx.
_w = _getxy(_xx((int) (90)),_xx((int) (50)));
_h = _getxy(_yy((int) (50)),_yy((int) (80)));
// Phones in landscape use 80% of width instead, and this value is not scaled by the tablet factor.
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.False && _ishochformat()==anywheresoftware.b4a.keywords.Common.False) { 
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba);
 };
_mypan.Initialize(ba,"DoNothing");
// Provisional placement; top and height are recomputed after the content is laid out.
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_w/(double)2),(int) (_yy((int) (50))-_h/(double)2),_w,_h);
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_painttitle();
_paintchoosencolor();
_paintcolors();
// separator line above the buttons
_hpan = new anywheresoftware.b4a.objects.PanelWrapper();
_hpan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_hpan.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_hpan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_hpan.getTop()+_hpan.getHeight()+_yy((int) (2)));
_addmmokcancel();
// shrink to content and center on screen
_mypan.setHeight(_mytop);
_mypan.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2));
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
// The gradient replaces the plain white fill so the panel gets 15 px rounded corners.
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15)).getObject()));
return "";
}
/**
 * Draws the preview of the current color at _mytop, with a width of 90% of the panel, centered,
 * and moves _mytop below it.
 */
public String  _paintchoosencolor() throws Exception{
int _h = 0;
int _w = 0;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.PanelWrapper _pn2 = null;
int _po = 0;
int _mynewcol = 0;
_h = _getxy(_yy((int) (5)),_yy((int) (8)));
_w = (int) (_mypan.getWidth()*0.9);
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"");
_pn2.Initialize(ba,"");
// Parses _mycol. It throws if the struct's Value is not in a format _getcolor accepts.
_po = _getcolor();
_mynewcol = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
// pn2 is a shadow offset by 3dip behind the preview panel
_mypan.AddView((android.view.View)(_pn.getObject()),(int) (_mypan.getWidth()/(double)2-_w/(double)2),_mytop,_w,_h);
// Added after the preview, so it starts above it; BringToFront below puts the preview back on top,
// leaving a 3 dip shadow edge right and below.
_mypan.AddView((android.view.View)(_pn2.getObject()),(int) (_pn.getLeft()+_mynewcol),(int) (_pn.getTop()+_mynewcol),(int) (_pn.getWidth()),(int) (_pn.getHeight()));
_pn.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_po,_po,(int) (15)).getObject()));
_pn2.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)),anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (15)).getObject()));
_pn.BringToFront();
// The field now points at the preview's view, so later taps recolor this exact panel.
_mychoosenpanel.setObject((android.view.ViewGroup)(_pn.getObject()));
_mytop = (int) (_mychoosenpanel.getTop()+_mychoosenpanel.getHeight()+_getxy(_yy((int) (2)),_yy((int) (4))));
return "";
}
/**
 * Lays out the palette as a grid of square swatches starting at _mytop, with equal gaps, and moves
 * _mytop below the last row.
 */
public String  _paintcolors() throws Exception{
int _breite = 0;
int _cntr = 0;
int _anzahl = 0;
int _mybreite = 0;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _xpn = null;
String _co = "";
// Gap between swatches and at both edges: 1% of screen width, tablet-scaled.
_breite = _xx((int) (1));
_cntr = 0;
_mybreite = 0;
// number of color fields per row
if (_is_tablet()) { 
_anzahl = (int) (8);
 }else {
if (_ishochformat()==anywheresoftware.b4a.keywords.Common.False) { 
_anzahl = (int) (14);
 }else {
_anzahl = (int) (7);
 };
 };
// Cell edge = (panel width - gap × (columns + 1)) / columns. Example: 648 px panel, 7 px gap, 7
// columns gives (648 - 56) / 7 = 84 after truncation.
_mybreite = (int) ((_mypan.getWidth()-_breite*(_anzahl+1))/(double)_anzahl);
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_mylist = _getcolorsforview();
{
final int step99 = 1;
final int limit99 = (int) (_mylist.getSize()-1);
for (int i = (int) (0) ; (step99 > 0 && i <= limit99) || (step99 < 0 && i >= limit99); i = ((int)(0 + i + step99)) ) {
_co = BA.ObjectToString(_mylist.Get(i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_xpn = new anywheresoftware.b4a.objects.PanelWrapper();
_xpn.Initialize(ba,"");
_p.Initialize(ba,"colorClick");
// start a new row when the current one is full or "next" is given
if (_cntr==_anzahl || _co.equals("next")) { 
_mytop = (int) (_mytop+_breite+_mybreite);
// A "next" entry ends the row early, adds 2% of height as extra spacing and places no swatch.
if (_co.equals("next")) { 
_mytop = (int) (_mytop+_getxy(_yy((int) (2)),_yy((int) (2))));
_cntr = (int) (0);
if (true) continue;
 }else {
_cntr = (int) (0);
 };
 };
// The color int is stored as text; _colorclick_click reads it back from here.
_p.setTag((Object)(_co));
// Left = gap + column × (cell + gap). Example: column 6 with a 7 px gap and 84 px cells gives 7 +
// 6 × 91 = 553.
_mypan.AddView((android.view.View)(_p.getObject()),(int) (_cntr*_breite+_cntr*_mybreite+_breite),_mytop,_mybreite,_mybreite);
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The inner panel is inset 1 dip on every side, so the light gray outer panel shows as a 1 dip
// border.
_p.AddView((android.view.View)(_xpn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_xpn.setColor((int) (Double.parseDouble(_co)));
// Remembers the last swatch placed; its bottom sets the cursor after the loop.
_pn = _p;
_cntr = (int) (_cntr+1);
 }
};
_mytop = (int) (_pn.getTop()+_pn.getHeight()+_yy((int) (2)));
return "";
}
/**
 * Adds the title label from _mystruct.Text at the top of the panel, sizes it to its wrapped text,
 * and sets _mytop below it.
 */
public String  _painttitle() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tit = null;
int _2px = 0;
_tit = new anywheresoftware.b4a.objects.LabelWrapper();
_tit.Initialize(ba,"");
// Both orientations use 2% of width, so the result does not depend on orientation.
_2px = (int) (_getxy(_xx((int) (2)),_xx((int) (2))));
_mypan.AddView((android.view.View)(_tit.getObject()),_2px,_yy((int) (1)),_mypan.getWidth(),_yy((int) (8)));
_tit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_tit.setTextSize((float) (_getfontsize(BA.NumberToString(3.7))));
_tit.setText(BA.ObjectToCharSequence(_mystruct.Text));
_tit.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// Replaces the initial 8% height with the measured height of the wrapped text, so long titles push
// the rest down.
_tit.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_tit.getObject()),BA.ObjectToCharSequence(_tit.getText())));
// Computed from the label's own position rather than from the old _mytop, so the layout cursor is
// rebuilt from here on each paint.
_mytop = (int) (_tit.getTop()+_tit.getHeight()+_getxy(_yy((int) (2)),_yy((int) (2))));
return "";
}
/**
 * Posts the caller's OK sub only when it exists on the target object; otherwise OK just closes the
 * dialog.
 */
public String  _raiseevent_ok() throws Exception{
String _mylocalreturnfunction = "";
// Example: return function "Shift" calls "Shift_OK".
_mylocalreturnfunction = _myreturnfunction+"_OK";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_mylocalreturnfunction)) { 
// The call is queued and runs after the current click handling, which also starts the close, has
// finished. The struct with its updated Value is passed along.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_mylocalreturnfunction,_mystruct);
 };
return "";
}
/**
 * Converts a percentage of screen width to pixels. Example: a 1080 px width and 50 gives 540; on a
 * tablet it gives 378.
 */
public int  _xx(int _prozent) throws Exception{
int _px = 0;
_px = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_prozent);
// tablets use 70% of the size
if (_is_tablet()) { 
_px = (int) (_px*0.7);
 };
return _px;
}
/**
 * Same as _xx but uses screen height.
 */
public int  _yy(int _prozent) throws Exception{
int _px = 0;
_px = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_prozent);
// tablets use 70% of the size
if (_is_tablet()) { 
_px = (int) (_px*0.7);
 };
return _px;
}
/**
 * Stores the sender so Sender(ba) works inside handlers. Only the two button clicks are dispatched
 * here; any other name returns SubNotFound.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "BUTCANCEL_CLICK"))
	return _butcancel_click();
if (BA.fastSubCompare(method, "BUTOK_CLICK"))
	return _butok_click();
return BA.SubDelegator.SubNotFound;
}
/**
 * Event named by the timer in CloseMe; WaitFor resumes the close coroutine on it, and this body
 * does nothing itself.
 */
public void  _tim_tick() throws Exception{
}
}
