/*
 * Shows a modal picker: a dimmed overlay over the host screen, with a rounded panel that slides up
 * from the bottom and lists one tappable entry per string in the struct's lstOfValues. _initialize
 * stores the caller's struct, return object and sub name, adds the overlay and calls _paint, which
 * builds one entry per value through _addfield. Tapping an entry writes its text into the struct's
 * Value, closes the picker and calls the caller's "<name>_OK" sub with that value. Tapping the
 * overlay only closes it. _mytop is the shared running y offset that _addfield advances and _paint
 * then uses to size the panel.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class davctls_listview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _myreturnobj and _myreturnfunction name the object and base sub name that _raiseevent_ok calls,
 * after appending "_OK".
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * The caller's struct, held by reference: lstOfValues supplies the entries, Value picks the
 * highlighted entry and receives the selection, and Target and AlternatePanelForEvent choose the
 * host view.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
/**
 * Starts at 0 from _class_globals, and each _addfield moves it past the new entry plus a 1 dip
 * gap, so after _paint it equals the total content height.
 */
public int _mytop = 0;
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
 * Static, so it is shared by every instance and filled by loadHtSubs only on first use.
 */
private static HashMap<String, Method> htSubs;

/**
 * Creates the BA once and then runs _class_globals, which resets every field; _initialize
 * therefore calls this before it assigns anything.
 */
private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
    if (ba == null) {
		ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_listview");
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
		
	}
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.davctls_listview.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}

/**
 * Entry height is _getxy(_yy(8), _yy(14)): 8% of screen height in portrait, 14% in landscape, each
 * times 0.7 on tablets. For example, a 2000 px tall phone in portrait gets 160 px. The text is
 * stored as the panel's tag so that _element_click can read it back.
 */
public String _addfield(String _text) throws Exception{
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcaption = null;
anywheresoftware.b4a.objects.PanelWrapper _lbl = null;
int _w = 0;
int _l = 0;
_h = _getxy(_yy((int) (8)),_yy((int) (14)));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"Element");
_p1.setTag((Object)(_text));
_lblcaption = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcaption.Initialize(ba,"");
// Each entry is 90% of the panel's width and starts 5% in from the left, at the current _mytop.
_myscroll.getPanel().AddView((android.view.View)(_p1.getObject()),(int) ((_mypan.getWidth()*0.05)),_mytop,(int) ((_mypan.getWidth()*0.9)),_h);
// The label fills the entry, using the entry's size as it was just set by AddView.
_p1.AddView((android.view.View)(_lblcaption.getObject()),(int) (0),(int) (0),_p1.getWidth(),_p1.getHeight());
_lblcaption.setTextSize((float) (_getfontsize(BA.NumberToString(3.5))));
_lblcaption.setTextColor(__c.Colors.Black);
_lblcaption.setText(BA.ObjectToCharSequence(_text));
_lblcaption.setGravity(__c.Gravity.CENTER);
// highlight the currently selected value
if ((_mystruct.Value).equals(_text)) {
_lblcaption.setTextColor(__c.Colors.RGB((int) (7),(int) (139),(int) (224)));
 };
// thin separator line at the bottom of the entry
_lbl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl.Initialize(ba,"");
// The separator is 80% of the entry width in both orientations and 1 dip high, centred. For a 900
// px entry, w = 720 and left = 450 − 360 = 90.
_w = _getxy((int) (_p1.getWidth()*0.8),(int) (_p1.getWidth()*0.8));
_l = __c.DipToCurrent((int) (1));
_p1.AddView((android.view.View)(_lbl.getObject()),(int) ((_lblcaption.getWidth()/(double)2-_w/(double)2)),(int) (_p1.getHeight()-_l),_w,_l);
_lbl.setColor(__c.Colors.LightGray);
// The next entry starts 1 dip below the bottom of this one.
_mytop = (int) (_p1.getTop()+_p1.getHeight()+__c.DipToCurrent((int) (1)));
return "";
}
/**
 * Resetting _mytop to 0 makes a fresh paint start at the top of the scroll panel.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mystruct = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_mytop = 0;
return "";
}
/**
 * Runs when the overlay is tapped (event name "CloseMe") and after an entry is picked.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * State 0 starts a timer and the closing animations, then waits for tim_tick. State 1 stops the
 * timer and removes the overlay, which also removes _mypan because it is the overlay's child.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_listview parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_listview parent;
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
// 200 ms is used for the timer interval and for both animations, so the removal comes about when
// the animations end.
_dur = (int) (200);
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",_dur);
_tim.setEnabled(parent.__c.True);
// Moves the panel's top to 100% of the screen height, sliding it out below the bottom edge.
parent._mypan.SetLayoutAnimated(_dur,parent._mypan.getLeft(),parent.__c.PerYToCurrent((float) (100),ba),parent._mypan.getWidth(),parent._mypan.getHeight());
parent._mygray.SetVisibleAnimated(_dur,parent.__c.False);
// the overlay is removed once the timer has ticked
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(parent.__c.False);
parent._mygray.RemoveView();
break;

            }
        }
    }
}
/**
 * Handles the "DoNothing" event given to _mypan, so taps on the panel itself do nothing.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Sender is the tapped entry panel. The picker is closed first, and CallSubDelayed2 then runs the
 * caller's sub after this handler returns.
 */
public String  _element_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_mystruct.Value = BA.ObjectToString(_b.getTag());
_closeme_click();
_raiseevent_ok();
return "";
}
/**
 * Builds a top-to-bottom two-colour gradient with rounded corners, used as the panel background.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color1,_color2});
_gd.setCornerRadius((float) (_radius));
return _gd;
}
/**
 * Scales the helper module's size by 0.8 and truncates it. For "3.5" the helper gives 6 × 3.5 =
 * 21, and 21 × 0.8 = 16.8 becomes 16.
 */
public int  _getfontsize(String _standard) throws Exception{
// 80% of the scaled font size from the helper module
return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,_standard)))*0.8)));
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _pan) throws Exception{
return _davctls_mod_helpers._getparentactivity(ba,_pan);
}
/**
 * Returns _w when the screen is taller than wide, otherwise _h; a square screen counts as the
 * second case.
 */
public int  _getxy(int _w,int _h) throws Exception{
if (_ishochformat()) { 
return _w;
 }else {
return _h;
 }
}
/**
 * The host is found from Target through the helper (the view above an enclosing ScrollView, or
 * Target itself), unless AlternatePanelForEvent is initialized. The overlay must exist before
 * _paint, which adds _mypan to it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _vstruct) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _ppan = null;
_mystruct = _vstruct;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mystruct.Target.getObject()))).getObject()));
_ppan = _p;
if (_mystruct.AlternatePanelForEvent.IsInitialized()) { 
_ppan = _mystruct.AlternatePanelForEvent;};
// semi-transparent overlay covering the whole screen
_mygray.Initialize(ba,"CloseMe");
// Sized to 100% of the screen width and height from the host's origin.
_ppan.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_mygray.setColor(__c.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Hiding the overlay first lets SetVisibleAnimated fade it in over 200 ms.
_mygray.setVisible(__c.False);
_mygray.SetVisibleAnimated((int) (200),__c.True);
_paint();
return "";
}
/**
 * True only above 7 inches of approximate screen size; exactly 7 is not counted.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _dim = null;
_dim = new anywheresoftware.b4a.keywords.LayoutValues();
_dim = __c.GetDeviceLayoutValues(ba);
return _dim.getApproximateScreenSize()>7;
}
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _dim = null;
_dim = new anywheresoftware.b4a.keywords.LayoutValues();
_dim = __c.GetDeviceLayoutValues(ba);
return _dim.Height>_dim.Width;
}
public String  _paint() throws Exception{
int _maxh = 0;
int _maxw = 0;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
String _f = "";
// The height limit is 90% of the screen height in both orientations.
_maxh = _getxy(__c.PerYToCurrent((float) (90),ba),__c.PerYToCurrent((float) (90),ba));
// Portrait width is _xx(90) and landscape width is _xx(60). On a 1080 px wide phone in portrait
// that is 972 px.
_maxw = _getxy(_xx((int) (90)),_xx((int) (60)));
_mypan.Initialize(ba,"DoNothing");
// The 1000 dip inner height is provisional; it is replaced by _mytop below.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// Horizontally centred (50% − maxw/2), 10% from the top before the slide-in animation repositions
// it.
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-_maxw/(double)2),_yy((int) (10)),_maxw,_maxh);
// Also provisional; the scroll view is resized to the panel height after the entries are added.
_mypan.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (0),_mypan.getWidth(),_yy((int) (100)));
group2 = _mystruct.lstOfValues;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_f = BA.ObjectToString(group2.Get(index2));
index2 = index2 + 1 ;
_addfield(_f);
 }
// the panel grows with its entries up to the maximum height
if (_mytop<=_maxh) { 
_mypan.setHeight(_mytop);
 }else {
_mypan.setHeight(_maxh);
 };
// Setting the inner panel to the full content height lets the scroll view reach every entry when
// the panel is capped at maxh.
_myscroll.getPanel().setHeight(_mytop);
_myscroll.setHeight(_mypan.getHeight());
// slide in from the bottom to the vertical center
_mypan.setTop(_yy((int) (100)));
// Animates over 300 ms to a top of 50% − height/2, leaving the panel vertically centred.
_mypan.SetLayoutAnimated((int) (300),_mypan.getLeft(),(int) (__c.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2),_mypan.getWidth(),_mypan.getHeight());
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(__c.Colors.White,__c.Colors.RGB((int) (244),(int) (244),(int) (244)),(int) (15)).getObject()));
return "";
}
public String  _raiseevent_ok() throws Exception{
// Calls the sub only if it exists. For example, a _myreturnfunction of "Shift" calls "Shift_OK",
// passing Value.
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_OK")) { 
__c.CallSubDelayed2(ba,_myreturnobj,(_myreturnfunction+"_OK"),(Object)(_mystruct.Value));};
return "";
}
/**
 * The timer fires the "tim_tick" event that the closing resumable waits on; that resumable does
 * the work, so this body is empty.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Converts a percentage of screen width to pixels, times 0.7 on tablets. For example, x = 90 on a
 * 1600 px wide tablet gives 1440 × 0.7 = 1008.
 */
public int  _xx(int _x) throws Exception{
int _i = 0;
_i = (int) ((__c.PerXToCurrent((float) (100),ba)/(double)100*_x));
if (_is_tablet()) { 
_i = (int) (_i*0.7);};
return _i;
}
/**
 * Converts a percentage of screen height to pixels, with the same 0.7 tablet reduction as _xx.
 */
public int  _yy(int _y) throws Exception{
int _i = 0;
_i = (int) ((__c.PerYToCurrent((float) (100),ba)/(double)100*_y));
if (_is_tablet()) { 
_i = (int) (_i*0.7);};
return _i;
}
/**
 * Records the sender for Sender(ba) and returns SubNotFound for every sub name, so no sub is run
 * through this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
