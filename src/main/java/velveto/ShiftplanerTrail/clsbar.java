package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Sync symbol drawn into a small target panel: a round badge with three dots that light up one
 * after another. Nobody stops it, so after _maxticks ticks it fades the target out and removes it.
 */
public class clsbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.Timer _timbar = null;
public anywheresoftware.b4a.objects.collections.List _lstdots = null;
public int _ticks = 0;
public int _maxticks = 0;
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_timbar = new anywheresoftware.b4a.objects.Timer();
_lstdots = new anywheresoftware.b4a.objects.collections.List();
_ticks = 0;
// 16 ticks of 150 ms show the symbol for about 2.4 seconds before it fades out.
_maxticks = (int) (16);
return "";
}
/**
 * The badge is a circle centered in the target; its diameter is the smaller side of the target,
 * but never more than _size.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target,int _size) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _badge = null;
anywheresoftware.b4a.objects.PanelWrapper _dot = null;
int _diameter = 0;
int _dotsize = 0;
int _i = 0;
// Holds the view itself, because main re-initializes the same wrapper for the next symbol.
_mytarget = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_target.getObject()));
_diameter = _mytarget.getWidth();
if (_mytarget.getHeight()<_diameter) { 
_diameter = _mytarget.getHeight();};
if (_size<_diameter) { 
_diameter = _size;};
_badge = new anywheresoftware.b4a.objects.PanelWrapper();
_badge.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_badge.getObject()),(int) ((_mytarget.getWidth()-_diameter)/(double)2),(int) ((_mytarget.getHeight()-_diameter)/(double)2),_diameter,_diameter);
_badge.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (44),(int) (81)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (131),(int) (176)),(int) (_diameter/(double)2)).getObject()));
_badge.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// three dots side by side, each a sixth of the badge, with a dot's width between them
_dotsize = (int) (_diameter/(double)6);
_lstdots.Initialize();
for (_i = 0; _i <= 2; _i++) {
_dot = new anywheresoftware.b4a.objects.PanelWrapper();
_dot.Initialize(ba,"");
_badge.AddView((android.view.View)(_dot.getObject()),(int) (_dotsize*(0.5+_i*2.0)),(int) ((_diameter-_dotsize)/(double)2),_dotsize,_dotsize);
_lstdots.Add(_dot.getObject());
 }
_paintdots();
_timbar.Initialize(ba,"timBar",(long) (150));
_timbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The dot at _ticks mod 3 is white, the others are half transparent.
 */
public String  _paintdots() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dot = null;
int _i = 0;
int _col = 0;
for (_i = 0; _i <= _lstdots.getSize()-1; _i++) {
_dot = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstdots.Get(_i)));
_col = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (110),(int) (255),(int) (255),(int) (255));
if (_i==_ticks%3) { 
_col = anywheresoftware.b4a.keywords.Common.Colors.White;};
_dot.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,_col,_col,(int) (_dot.getWidth()/(double)2)).getObject()));
 }
return "";
}
/**
 * At _maxticks the target fades out; two ticks later (after the 250 ms fade) it is removed and the
 * timer stops.
 */
public String  _timbar_tick() throws Exception{
_ticks = (int) (_ticks+1);
if (_ticks<_maxticks) { 
_paintdots();
 }else if (_ticks==_maxticks) { 
_mytarget.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else if (_ticks>=_maxticks+2) { 
_timbar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mytarget.RemoveView();
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
