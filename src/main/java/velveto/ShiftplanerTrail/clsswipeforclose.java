/*
 * Turns touch input on one panel into a single "close" callback once the finger has been dragged
 * far enough to the right. _initialize stores the object to notify and a sub-name prefix, then
 * attaches a Gestures touch listener that routes every touch on the panel to _listgesture_click.
 * That handler keeps the down point and an active-drag flag in the shared _swipe struct across
 * down, move and up events. When a move passes the threshold it calls _raiseclose, which calls
 * "<prefix>_Close" on the stored object if such a sub exists.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsswipeforclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Touch state kept between events: Touch is true from a down until the up or until close has
 * fired, and StartX/StartY hold the down point in pixels.
 */
public global._strucswipe _swipe = null;
public Object _myreturnobj = null;
/**
 * Prefix of the callback sub; "_Close" is appended to it in _raiseclose.
 */
public String _myreturnfunction = "";
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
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
_swipe = new global._strucswipe();
_myreturnobj = new Object();
_myreturnfunction = "";
_g = new anywheresoftware.b4a.agraham.gestures.Gestures();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _giventargetobj,String _givenfunction,Object _targetpanel) throws Exception{
// Must run before the two assignments below, because it triggers class_globals, which would
// otherwise reset _myreturnobj and _myreturnfunction to their defaults.
innerInitialize(_ba);
_myreturnobj = _giventargetobj;
_myreturnfunction = _givenfunction;
// The string names the event sub that receives each touch on the panel; the cast requires
// _targetpanel to be an Android View.
_g.SetOnTouchListener(ba,(android.view.View)(_targetpanel),"listgesture_Click");
return "";
}
/**
 * Example on a 1080-pixel-wide screen: _offset is 324, so after a down at x=100 a move to x=430
 * (distance 330) closes, while a move to x=400 (distance 300) does not.
 */
public String  _listgesture_click(Object _handler,int _pointerid,int _action,float _x,float _y) throws Exception{
int _offset = 0;
// a swipe to the right by more than 30% of the screen width closes
_offset = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba);
// switchObjectToInt yields the index of the matching constant, or -1 for any other action, such as
// a cancel, which matches no case and leaves _swipe unchanged.
switch (BA.switchObjectToInt(_action,_g.ACTION_DOWN,_g.ACTION_UP,_g.ACTION_MOVE)) {
case 0:
_swipe.Touch = anywheresoftware.b4a.keywords.Common.True;
_swipe.StartX = (int) (_x);
_swipe.StartY = (int) (_y);
 break;
case 1:
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
_swipe.StartX = (int) (0);
_swipe.StartY = (int) (0);
 break;
case 2:
// Moves with no preceding down, or after close has already fired, are ignored.
if (_swipe.Touch==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
// Only rightward motion counts; a leftward or vertical swipe never closes. Close is raised once per
// swipe; further moves are ignored until the next down.
if ((_x-_swipe.StartX)>_offset) { 
_swipe.Touch = anywheresoftware.b4a.keywords.Common.False;
_raiseclose();
 }
 break;
}
return "";
}
public String  _raiseclose() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_Close")) { 
// The call is queued rather than made inline, so the target's _Close sub runs after this touch
// handler has returned; if the sub does not exist, nothing happens.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,_myreturnfunction+"_Close");
 }
return "";
}
private static HashMap<String, Method> htSubs;
 /**
  * Creates this instance's BA context only once; the static htSubs sub table is loaded on the
  * first instance and reused by every later one.
  */
 private void innerInitialize (BA ba) throws Exception {
			  if (this.ba == null) {
			      this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsswipeforclose");
			      if (htSubs == null) {
			          this.ba.loadHtSubs(this.getClass());
			          htSubs = this.ba.htSubs;
			      }
			  }
			  if (BA.isShellModeRuntimeCheck(this.ba)) {
			      this.getClass().getMethod("_class_globals", clsswipeforclose.class).invoke(this, new Object[] {null});
			      return;
			  }
			  this.ba.raiseEvent2(null, true, "class_globals", false);
			 }
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception { 
// Records the sender for Sender and declines every direct dispatch by returning SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
