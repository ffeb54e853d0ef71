/*
 * Shows a modal message box: a translucent black overlay covers the activity that holds a target
 * view, and a blue-bordered white card with a title, a message and OK/Cancel buttons slides up
 * from below the screen to the vertical centre. _initialize stores the caller object, the callback
 * prefix and the parameters, then _paint lays the card out top to bottom, advancing the shared
 * _mytop offset. A button click posts a delayed call to "<prefix>_Result" on the caller, with 1
 * for OK or 0 for Cancel, and then _closeme_click animates the box away. Sizes come from _xx/_yy
 * screen percentages, scaled down on tablets, and _getxy picks the portrait or landscape value.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_msgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled from reflection on the first initialization and
     * reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance. It then runs _class_globals, which
     * resets every field, through reflection in shell mode or through raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_msgbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.davctls_msgbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The caller object and the sub-name prefix used by _raiseevent.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * _mygray is the full-screen overlay; _mypan is the card, added as a child of the overlay.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
public velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _myparams = null;
/**
 * Running y offset while _paint and _paintbutton place views one below the other.
 */
public int _mytop = 0;
public int _wbutton = 0;
public int _hbutton = 0;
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
 * Posts the result 0 first, then starts the close animation. Because the call is delayed, the
 * caller's handler runs after this click returns.
 */
public String  _cancel_click() throws Exception{
_raiseevent("Result",(int) (0));
_closeme_click();
return "";
}
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_myparams = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_mytop = 0;
_wbutton = 0;
_hbutton = 0;
return "";
}
/**
 * Returns at once; the resumable sub finishes the close after the animation.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * State 0 starts a 200 ms timer and both exit animations, then waits for tim_tick. State 1 stops
 * the timer and removes the overlay, which also removes the card because the card is its child.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_msgbox parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_msgbox parent;
int _dur = 0;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Matches the 200 ms slide below, so the views are removed only after the animation ends.
_dur = (int) (200);
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (_dur));
// The timer must run, or WaitFor never resumes and the overlay stays on screen.
_tim.setEnabled(parent.__c.True);
// fade out the overlay and slide the box down off screen
parent._mygray.SetVisibleAnimated(_dur,parent.__c.False);
parent._mypan.SetLayoutAnimated((int) (200),parent._mypan.getLeft(),parent.__c.PerYToCurrent((float) (100),ba),parent._mypan.getWidth(),parent._mypan.getHeight());
// continues in state 1 once the timer has ticked
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Stops further ticks, since the timer would otherwise keep firing every 200 ms.
_tim.setEnabled(parent.__c.False);
parent._mygray.RemoveView();
 break;

            }
        }
    }
}
/**
 * Click target for the overlay and the card, both created with the event name "DoNothing". Taps on
 * them run this empty handler.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Builds a top-to-bottom gradient with a corner radius in pixels. Passing the same colour twice
 * gives a solid rounded fill.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[(int) (2)];
_colors[(int) (0)] = _color1;
_colors[(int) (1)] = _color2;
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (_cornerradius));
return _gd;
}
/**
 * Returns 90% of the helper's size factor for f, cut to an int; for example, a factor of 20 gives
 * 18. The NumberToString round trips keep the value unchanged.
 */
public int  _getfontsize(String _f) throws Exception{
int _x = 0;
_x = (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_f)))*0.9)));
return _x;
}
/**
 * The overlay is added to the view group returned here, so it can span the whole screen rather
 * than only the target's parent.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _vg) throws Exception{
return velveto.ShiftplanerTrail.davctls_mod_helpers._getparentactivity(ba,_vg);
}
/**
 * Reads the live layout values on every call, so results follow the current rotation.
 */
public int  _getxy(int _x,int _y) throws Exception{
// first value in portrait, second in landscape
if (_ishochformat()) { 
return _x;}
else {
return _y;}
}
/**
 * Expects params.Target to wrap a view that is already inside a view hierarchy. returnfunction is
 * the prefix of the caller's "<prefix>_Result" sub.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobject,String _returnfunction,velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _params) throws Exception{
// Must run before the assignments below, because _class_globals resets every field.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _mymainpanel = null;
_myparams = _params;
_myreturnobj = _returnobject;
_myreturnfunction = _returnfunction;
_mymainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mymainpanel.setObject((android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_params.Target.getObject()))).getObject()));
_mygray.Initialize(ba,"DoNothing");
// The overlay covers 100%x by 100%y of the activity.
_mymainpanel.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Alpha 120 out of 255 dims the screen to roughly 47%.
_mygray.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Starts hidden so that the next line fades it in over 200 ms.
_mygray.setVisible(__c.False);
_mygray.SetVisibleAnimated((int) (200),__c.True);
// The high elevation draws the overlay above other views that also have an elevation.
_mygray.setElevation((float) (__c.DipToCurrent((int) (100))));
// Button sizes must be set before _paint, because _paintbutton uses them. On a 1080 px wide phone
// in portrait, _xx(25) gives 270 px.
_wbutton = _getxy(_xx((int) (25)),_xx((int) (10)));
_hbutton = _getxy(_yy((int) (4)),_yy((int) (8)));
_paint();
return "";
}
/**
 * A true result means the approximate diagonal is more than 7 inches.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
double _screensize = 0;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_screensize = _lv.getApproximateScreenSize();
return _screensize>7;
}
/**
 * A square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _lv.Height>_lv.Width;
}
/**
 * Posts the result 1, then closes.
 */
public String  _ok_click() throws Exception{
_raiseevent("Result",(int) (1));
_closeme_click();
return "";
}
/**
 * The card is 90%x wide in portrait or _xx(60) in landscape; a tablet in portrait narrows it to
 * 70%x. Title, message and buttons are placed in order, and the final _mytop becomes the card
 * height.
 */
public String  _paint() throws Exception{
int _mywidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _corner = 0;
int _pad = 0;
int _mainc = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
_mywidth = _getxy(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),_xx((int) (60)));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_corner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_pad = _getxy(_xx((int) (5)),_xx((int) (2)));
_mainc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (147),(int) (243));
if (_is_tablet() && _ishochformat()) { 
_mywidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);};
_mypan.Initialize(ba,"DoNothing");
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_mywidth/(double)2),(int) (0),_mywidth,_yy((int) (10)));
// The white panel is inset by 2 dip on each side, so the card's blue background shows as a thin
// border.
_mypan.AddView((android.view.View)(_pan.getObject()),_corner,_corner,(int) (_mypan.getWidth()-_corner*2),(int) (_mypan.getHeight()-_corner*2));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_pan.AddView((android.view.View)(_lbl.getObject()),_pad,_getxy(_yy((int) (1)),_yy((int) (3))),_pan.getWidth()-_pad*2,_yy((int) (8)));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setText(BA.ObjectToCharSequence(_myparams.Title));
_lbl.setTextSize((float) (_getfontsize(BA.NumberToString(4))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Sizing the label to its measured text height lets a multi-line title push the content below it
// down.
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_getxy(_yy((int) (2)),_yy((int) (4))));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(ba,"");
_pan.AddView((android.view.View)(_lbltxt.getObject()),_pad,_mytop,_pan.getWidth()-_pad*2,_yy((int) (8)));
_lbltxt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbltxt.setText(BA.ObjectToCharSequence(_myparams.Message));
_lbltxt.setTextSize((float) (_getfontsize(BA.NumberToString(3.2))));
_lbltxt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltxt.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltxt.getObject()),BA.ObjectToCharSequence(_lbltxt.getText())));
// Leaves a larger gap before the buttons, which are placed at this _mytop.
_mytop = (int) (_lbltxt.getTop()+_lbltxt.getHeight()+_getxy(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),_yy((int) (7))));
// OK is right-aligned. For example, with a 972 px card, a 270 px button and a 54 px margin, x =
// 972-54-270 = 648, while Cancel sits at _xx(15) = 162.
_paintbutton("davctls_ok_gray.png","OK",(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (3)))-_wbutton));
_paintbutton("davctls_cancel.png","Cancel",_getxy(_xx((int) (15)),_xx((int) (3))));
// The bottom of the buttons plus a _yy(3) margin gives the full card height.
_mytop = (int) (_mytop+_hbutton+_yy((int) (3)));
_pan.setHeight(_mytop-_corner*2);
_mypan.setHeight(_mytop);
// Centres the card horizontally now that its width is final.
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
_pan.setBackground(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (45)).getObject());
_mypan.setBackground(_getbggradient(_mainc,_mainc,(int) (45)).getObject());
// start below the screen and slide up to the vertical center
_mypan.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The slide ends with the card's centre at 50%y.
_mypan.SetLayoutAnimated((int) (200),_mypan.getLeft(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2),_mypan.getWidth(),_mypan.getHeight());
return "";
}
/**
 * Adds a button to the card, not to the white panel, at x and the current _mytop. It uses the
 * title as the event name, so the panel's clicks are routed to ok_click or cancel_click. It does
 * not advance _mytop; the caller does that.
 */
public String  _paintbutton(String _icon,String _title,int _x) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _gc = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,_title);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_gc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230));
_mypan.AddView((android.view.View)(_pan.getObject()),_x,_mytop,_wbutton,_hbutton);
// The icon is 30% of the button width and 50% of its height; a 270 by 76 px button gets an 81 by
// 38 px icon.
_pan.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),(int) (0.3*_wbutton),(int) (0.5*_hbutton));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
// center the icon inside the button
_iv.setLeft((int) (_pan.getWidth()/(double)2-_iv.getWidth()/(double)2));
// Centring uses the icon size set above, so the view must already have been added with that size.
_iv.setTop((int) (_pan.getHeight()/(double)2-_iv.getHeight()/(double)2));
_pan.setBackground(_getbggradient(_gc,_gc,(int) (50)).getObject());
return "";
}
/**
 * Builds the name as prefix, underscore and event, for example "Dlg_Result". If the caller has no
 * such sub, nothing is posted and the result is lost.
 */
public String  _raiseevent(String _event,int _result) throws Exception{
String _i = "";
_i = _myreturnfunction+"_"+_event;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_i)) { 
// The delayed call runs after the current click handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_i,(Object)(_result));};
return "";
}
/**
 * On a 1080 px wide screen, _xx(25) = 1080/100*25 = 270, or 189 on a tablet after the 0.7 factor.
 */
public int  _xx(int _x) throws Exception{
int _w = 0;
// percent of the screen width, reduced on tablets
_w = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))/(double)100*_x);
if (_is_tablet()) { 
_w = (int) (_w*0.7);};
return _w;
}
/**
 * Works the same way on the height. On a 1920 px tall screen, _yy(4) = 76, or 53 on a tablet.
 */
public int  _yy(int _y) throws Exception{
int _h = 0;
// percent of the screen height, reduced on tablets
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_y);
if (_is_tablet()) { 
_h = (int) (_h*0.7);};
return _h;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Its ticks are consumed by the WaitFor in the close sequence; the body is intentionally empty.
 */
public void  _tim_tick() throws Exception{
}
/**
 * The caller fills this before passing it to _initialize. Target locates the activity, while Title
 * and Message are shown as plain text.
 */
public static class _davctls_msgbox_params{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public String Title;
public String Message;
/**
 * Gives empty texts and a new, unattached wrapper; Target must be replaced with a view that is in
 * a layout.
 */
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Title = "";
Message = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
}
