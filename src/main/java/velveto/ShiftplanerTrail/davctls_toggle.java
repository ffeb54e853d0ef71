/*
 * Builds a yes/no switch row inside a parent's target panel and keeps its on/off state in step
 * with taps. _initialize nests the views (outer frame _po, inner background _pi, label, track,
 * knob) and sizes the row from the measured label height. It then calls _showstate with zero
 * duration so the knob starts in place without animation. A tap on _po reaches _toggle_click,
 * which flips _ison, animates the knob and reports the new value to the parent. _initialize must
 * run before _showstate or a tap, since both use the views and the parent it sets.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Yes/no switch row used by davctls_button for value lists equal to the localized yes/no pair: the
 * struct's text on the left, a switch on the right. Every tap flips the switch and calls the
 * parent's TOGGLE_CLICK with the new state. Sizes and colors follow the parent button.
 */
public class davctls_toggle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it by reflection and
     * later ones reuse that table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is made only once per instance, so calling _initialize again keeps the first one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_toggle");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals, which replaces every view and the parent with fresh
        // objects on each _initialize call.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.davctls_toggle.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public velveto.ShiftplanerTrail.davctls_button _myparent = null;
public boolean _ison = false;
public anywheresoftware.b4a.objects.PanelWrapper _po = null;
public anywheresoftware.b4a.objects.PanelWrapper _pi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantrack = null;
public anywheresoftware.b4a.objects.PanelWrapper _panknob = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public String  _class_globals() throws Exception{
// A placeholder only; _initialize overwrites it with the real parent before any use.
_myparent = new velveto.ShiftplanerTrail.davctls_button();
_ison = false;
_po = new anywheresoftware.b4a.objects.PanelWrapper();
_pi = new anywheresoftware.b4a.objects.PanelWrapper();
_pantrack = new anywheresoftware.b4a.objects.PanelWrapper();
_panknob = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Paints the row into _struct.Target at (_left, _top), as wide as the target less _left on both
 * sides, and returns its bottom so the caller can stack the next control below it.
 */
public int  _initialize(anywheresoftware.b4a.BA _ba,velveto.ShiftplanerTrail.davctls_button _parent,int _left,int _top,boolean _initialon,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
innerInitialize(_ba);
int _line = 0;
int _space = 0;
int _trackw = 0;
int _trackh = 0;
int _x = 0;
_myparent = _parent;
_ison = _initialon;
// One dip is both the border between _po and _pi and the unit for the knob inset.
_line = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_space = _myparent._size_standard_space_top_and_bottom;
_trackw = _myparent._xx((int) (12));
// The track is half as high as it is wide, e.g. width 120 gives height 60.
_trackh = (int) (_trackw/(double)2);
_x = _myparent._getxy(_myparent._xx((int) (3)),_myparent._xx((int) (1)));
// the whole row reacts to taps
_po.Initialize(ba,"Toggle");
_pi.Initialize(ba,"");
_pantrack.Initialize(ba,"");
_panknob.Initialize(ba,"");
_lbltext.Initialize(ba,"");
_po.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_struct.Target.AddView((android.view.View)(_po.getObject()),_left,_top,(int) (_struct.Target.getWidth()-2*_left),_myparent._yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
// The label width leaves _x on the left, then _x, the track and _x again on the right, so the gap
// between text and switch equals the side padding.
_pi.AddView((android.view.View)(_lbltext.getObject()),_x,_space,(int) (_pi.getWidth()-_x-_trackw-_x*2),_myparent._yy((float) (8)));
_lbltext.setTextColor(_myparent._color_standard_font);
_lbltext.setTextSize((float) (_myparent._getfontsize(BA.NumberToString(2.4))));
_lbltext.setText(BA.ObjectToCharSequence(_struct.Text));
_lbltext.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The height is measured after the text is set and wrapping is enabled, and before the height
// comparison below that needs it.
_lbltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
// The row is as high as the text or the switch, whichever is higher, plus the standard space.
if (_lbltext.getHeight()>_trackh) { 
_pi.setHeight((int) (_lbltext.getHeight()+2*_space));
 }else {
_pi.setHeight((int) (_trackh+2*_space));
 }
_po.setHeight((int) (_pi.getHeight()+_line*2));
// Centres the label vertically in the final inner height.
_lbltext.setTop((int) (_pi.getHeight()/(double)2-_lbltext.getHeight()/(double)2));
_pi.AddView((android.view.View)(_pantrack.getObject()),(int) (_pi.getWidth()-_x-_trackw),(int) (_pi.getHeight()/(double)2-_trackh/(double)2),_trackw,_trackh);
// The knob is a square inset two lines on each side, e.g. a track 60 high with a 3 px line gives a
// 48 px knob at (6,6).
_pantrack.AddView((android.view.View)(_panknob.getObject()),_line*2,_line*2,(int) (_trackh-_line*4),(int) (_trackh-_line*4));
// A corner radius of half the knob height draws it as a circle.
_panknob.setBackground((android.graphics.drawable.Drawable)(_myparent._getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (_panknob.getHeight()/(double)2)).getObject()));
_po.setBackground((android.graphics.drawable.Drawable)(_myparent._getbggradient(_myparent._color_shadow,_myparent._color_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_myparent._getbggradient(_myparent._color_standard_background,_myparent._color_standard_background,(int) (20)).getObject()));
_showstate((int) (0));
return (int) (_po.getTop()+_po.getHeight());
}
/**
 * On: knob right on the check color. Off: knob left on the border color.
 */
public String  _showstate(int _duration) throws Exception{
int _col = 0;
int _knobleft = 0;
_col = velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_border;
// This vertical centring margin is reused as the left margin, so the gap around the knob is equal
// on every side; with a 60 px track and a 48 px knob it is 6.
_knobleft = (int) (_pantrack.getHeight()/(double)2-_panknob.getHeight()/(double)2);
if (_ison) { 
_col = velveto.ShiftplanerTrail.davctls_mod_themes._checkbox_color_check;
// The same margin is mirrored on the right, e.g. a track 120 wide gives 120-6-48 = 66.
_knobleft = (int) (_pantrack.getWidth()-_knobleft-_panknob.getWidth());
 }
_pantrack.setBackground((android.graphics.drawable.Drawable)(_myparent._getbggradient(_col,_col,(int) (_pantrack.getHeight()/(double)2)).getObject()));
// Only the left position changes; the top and size stay as they were.
_panknob.SetLayoutAnimated(_duration,_knobleft,_panknob.getTop(),_panknob.getWidth(),_panknob.getHeight());
return "";
}
public String  _toggle_click() throws Exception{
_ison = anywheresoftware.b4a.keywords.Common.Not(_ison);
// The state is flipped and drawn before the parent is called, so the parent sees the new value.
_showstate((int) (150));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_myparent),"TOGGLE_CLICK",(Object)(_ison));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub name as not found, so no sub is dispatched by name
// here.
return BA.SubDelegator.SubNotFound;
}
}
