/*
 * Shows a modal time picker on an Android screen and reports the chosen "HH:MM" value back to its
 * caller. _initialize lays a dimmed full-screen overlay over the host panel, and _paint builds a
 * white card on it: a row of header digit labels, a 3-column keypad, and Cancel/OK buttons,
 * stacked top to bottom through the shared _mytop cursor. The digit being edited is held in
 * _intmode. Each keypad tap writes one character into _acttime, advances _intmode, and rebuilds
 * the keypad so that only the keys valid for the next digit stay enabled. OK, or entering the
 * fourth digit, copies _acttime into the caller's struct, raises "<returnfunction>_OK" delayed,
 * and then fades out and removes the overlay.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_timedialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is loaded from the class by reflection the
     * first time any instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance and then resets all fields through class_globals.
     * In shell mode this runs by reflection, otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_timedialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", davctls_timedialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object and sub-name prefix that receive the "_OK" callback through _raiseevent_ok.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Semi-transparent full-screen overlay; it is the parent of the whole dialog, so removing it
 * removes everything.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackbuttonclicked = null;
/**
 * The white dialog card; every other view is added to it, directly or through a child panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Caller-supplied struct: Value is read as the start time and overwritten on OK, Unit selects
 * 12-hour mode, Target and AlternatePanelForEvent choose the host panel.
 */
public davctls_button._davctls_button_struct _mystruct = null;
/**
 * Running y position where the next block is placed. Inside _addnumberfields it is temporarily
 * relative to _pannmbrs instead of _mypan.
 */
public int _mytop = 0;
/**
 * Container for the keypad; it is removed and recreated on every keypad rebuild.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pannmbrs = null;
/**
 * Keypad labels in creation order; _showonlythisnumbers walks it to disable keys.
 */
public anywheresoftware.b4a.objects.collections.List _lstlblnumbers = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
/**
 * Digit under edit, 0 to 3. Reaching 4 triggers OK.
 */
public int _intmode = 0;
/**
 * Header labels indexed by position: 0,1 hour digits, 2 colon, 3,4 minute digits, 5 spacer, 6
 * suffix.
 */
public anywheresoftware.b4a.objects.collections.List _lbllblbheader = null;
/**
 * Right edge plus gap of the last header label, so the next _addlbl call continues from there.
 */
public int _lastleft = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Set as a side effect of _getenglishtime; _gettastenlayout reads it to label the AM/PM key.
 */
public boolean _isam = false;
/**
 * True only when the struct's Unit is "timeampm".
 */
public boolean _isenglishformat = false;
/**
 * Time being edited, expected as a five-character "HH:MM" string; the fixed substring offsets in
 * this class fail on anything shorter.
 */
public String _acttime = "";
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
 * Appends one header label to the right of the previous one and records it in _lbllblbheader. It
 * needs _can to be initialized, so it is only usable inside _paintvaluelabel before the canvas is
 * dropped.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addlbl(anywheresoftware.b4a.objects.PanelWrapper _pan,String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"HeaderTouch");
_pan.AddView((android.view.View)(_lbl.getObject()),_lastleft,(int) (0),_xx((int) (10)),_yy((int) (8)));
_lbl.setText(BA.ObjectToCharSequence(_txt));
// the tag is the label's index in the header list
_lbl.setTag(_lbllblbheader.getSize());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (_getfontsize(BA.NumberToString(7))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Width is the measured text width, so each label is exactly as wide as its text at the chosen
// font.
_lbl.setWidth((int) (_can.MeasureStringWidth(_txt,_lbl.getTypeface(),(float) (_lbl.getTextSize()))));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The header panel grows to fit the tallest label but never shrinks.
if (_lbl.getHeight()>_pan.getHeight()) { 
_pan.setHeight(_lbl.getHeight());
 };
_lbllblbheader.Add((Object)(_lbl.getObject()));
// Example: a label at left 0 with width 30 px on a 2.0 density screen gives the next left 0+30+10
// = 40.
_lastleft = (int) (_lbl.getLeft()+_lbl.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return _lbl;
}
/**
 * Adds one keypad key at the next grid slot and returns the bottom edge of that key within
 * _pannmbrs. The caller uses the last return value as the keypad height.
 */
public int  _addmmfield(String _txt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _thew = 0;
int _theh = 0;
int _r = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Key height is yy(8) in portrait and yy(14) in landscape; key width is a third of the card width.
_theh = _getxy(_yy((int) (8)),_yy((int) (14)));
_thew = (int) (_mypan.getWidth()/(double)3);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"panTouch");
// The tag carries the key's text; _pantouch_click and _showonlythisnumbers compare against it, not
// against the label text.
_lbl.setTag((Object)(_txt));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_pan.setTag((Object)(_txt));
// three keys per row
_r = (int) (_lstlblnumbers.getSize()%3);
_pannmbrs.AddView((android.view.View)(_pan.getObject()),(int) (_r*_thew),_mytop,_thew,_theh);
_pan.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (_getxy(_getfontsize(BA.NumberToString(4)),_getfontsize(BA.NumberToString(4)))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// After the third key of a row, the cursor moves down by one key height. With 12 keys, rows start
// at 0, h, 2h and 3h, and the last call returns 4h.
if (_r==2) { 
_mytop = (int) (_pan.getTop()+_pan.getHeight());};
_lstlblnumbers.Add((Object)(_lbl.getObject()));
return (int) (_pan.getTop()+_pan.getHeight());
}
/**
 * Places Cancel in the left half and OK in the right half at _mytop, each with a centered icon,
 * then sets the card height to just below them.
 */
public String  _addmmokcancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _button = null;
int _they = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _bi = null;
anywheresoftware.b4a.objects.ImageViewWrapper _bi2 = null;
int _bsize = 0;
_button = new anywheresoftware.b4a.objects.PanelWrapper();
_they = _getxy(_yy((int) (7)),_yy((int) (10)));
_bi = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bi.Initialize(ba,"");
_bi2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bi2.Initialize(ba,"");
_bsize = _getxy(_yy((int) (5)),_yy((int) (7)));
_button.Initialize(ba,"butCancel");
// Button height is yy(7) in portrait and yy(10) in landscape; icons are yy(5) or yy(7) square.
_mypan.AddView((android.view.View)(_button.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_they);
_button.AddView((android.view.View)(_bi.getObject()),(int) (_button.getWidth()/(double)2-_bsize/(double)2),(int) (_button.getHeight()/(double)2-_bsize/(double)2),_bsize,_bsize);
_bi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bi.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_cancel.png").getObject()));
// The same wrapper is re-initialized for OK. The Cancel panel stays in the card with its own
// "butCancel" event.
_button.Initialize(ba,"butOK");
_mypan.AddView((android.view.View)(_button.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_they);
_button.AddView((android.view.View)(_bi2.getObject()),(int) (_button.getWidth()/(double)2-_bsize/(double)2),(int) (_button.getHeight()/(double)2-_bsize/(double)2),_bsize,_bsize);
_bi2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bi2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_ok.png").getObject()));
// Here the card's final height is fixed; _paint recenters the card after this.
_mypan.setHeight((int) (_button.getTop()+_button.getHeight()+_yy((int) (1))));
return "";
}
/**
 * Rebuilds the keypad under the value label for the current _intmode. It then disables the keys
 * that are invalid for the digit now being edited.
 */
public String  _addnumberfields() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
int _t = 0;
String _x = "";
_mylst = new anywheresoftware.b4a.objects.collections.List();
// Twelve entries: 1 to 9, an empty or AM/PM slot, 0, and C, which gives four rows of three.
_mylst = _gettastenlayout();
// Drops the previous keypad so repeated rebuilds do not stack views.
if (_pannmbrs.IsInitialized()) { 
_pannmbrs.RemoveView();};
_pannmbrs.Initialize(ba,"");
// The keypad always starts below _lblvalue, so _lblvalue must already be laid out, as
// _paintvaluelabel does.
_mytop = (int) (_lblvalue.getTop()+_lblvalue.getHeight()+_getxy(_yy((int) (2)),_yy((int) (4))));
_mypan.AddView((android.view.View)(_pannmbrs.getObject()),(int) (0),_mytop,_mypan.getWidth(),_yy((int) (30)));
_t = 0;
// Keys are positioned inside _pannmbrs, so the cursor restarts at 0 for them.
_mytop = (int) (0);
{
final anywheresoftware.b4a.BA.IterableList group3 = _mylst;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_x = BA.ObjectToString(group3.Get(index3));
_t = _addmmfield(_x);
 }
};
// Shrinks the initial yy(30) height to the real height of the four rows.
_pannmbrs.setHeight(_t);
// Turns the cursor back into card coordinates, below the keypad, for the separator and buttons
// that _paint adds next.
_mytop = (int) (_pannmbrs.getTop()+_pannmbrs.getHeight());
_showhidenumbrs();
return "";
}
/**
 * Closes without touching the struct or raising any event.
 */
public String  _butcancel_click() throws Exception{
_closeme_click();
return "";
}
public String  _butok_click() throws Exception{
// Written before the callback is raised, so the receiver sees the new time in the struct it is
// passed.
_mystruct.Value = _acttime;
_raiseevent_ok();
_closeme_click();
return "";
}
/**
 * Replaces the single character of _acttime at the position of digit _intmode with _s. Positions
 * 0,1,3,4 are used, skipping the colon. Example: "12:34" with mode 2 and "5" becomes "12:" + "5" +
 * "4" = "12:54".
 */
public String  _changeval(String _s) throws Exception{
// intmode is the digit being edited: 0/1 = hours, 2/3 = minutes
switch (_intmode) {
case 0: {
// In 12-hour mode, typing "1" as the first hour digit when the second is above 2 sets the hour to
// "10". Example: "13:20" becomes "10:20" instead of "13:20".
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
final String[] _ss = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_acttime);
if ((_s).equals(BA.NumberToString(1))) { 
if ((double)(Double.parseDouble(_ss[(int) (0)].substring((int) (1),(int) (2))))>2) { 
_ss[(int) (0)] = BA.NumberToString(10);
_acttime = _ss[(int) (0)]+":"+_ss[(int) (1)];
return "";
 };
 };
 };
_acttime = _s+_acttime.substring((int) (1),(int) (5));
 break;
}
case 1: {
_acttime = _acttime.substring((int) (0),(int) (1))+_s+_acttime.substring((int) (2),(int) (5));
 break;
}
case 2: {
_acttime = _acttime.substring((int) (0),(int) (3))+_s+_acttime.substring((int) (4),(int) (5));
 break;
}
case 3: {
_acttime = _acttime.substring((int) (0),(int) (4))+_s;
 break;
}
}
;
return "";
}
/**
 * Resets every field to its empty default. It runs from innerInitialize, before _initialize copies
 * in the caller's data.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_imgbackbuttonclicked = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mystruct = new davctls_button._davctls_button_struct();
_mytop = (int) (0);
_pannmbrs = new anywheresoftware.b4a.objects.PanelWrapper();
_lstlblnumbers = new anywheresoftware.b4a.objects.collections.List();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_intmode = (int) (0);
_lbllblbheader = new anywheresoftware.b4a.objects.collections.List();
_lastleft = (int) (0);
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_isam = anywheresoftware.b4a.keywords.Common.False;
_isenglishformat = anywheresoftware.b4a.keywords.Common.False;
_acttime = "";
return "";
}
/**
 * Starts the close sequence as a resumable sub, so the caller returns at once while the fade runs.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for CloseMe_Click: state 0 starts the timer and fade and suspends; state 2 runs
 * after the first tick; states 1 and -1 finish.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_timedialog parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_timedialog parent;
int _dur = 0;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 200 ms matches the fade-out length, so the views are removed only once the fade has finished.
_dur = (int) (200);
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (_dur));
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// fade out the overlay, then remove it once the timer has ticked
parent._mygray.SetVisibleAnimated(_dur,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
// The timer is stopped so it does not keep ticking after the dialog is gone.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mygray.RemoveView();
break;

case 1:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Steps editing back one digit and rebuilds the keypad and highlight for it; the digit's current
 * value in _acttime is kept. At the first digit it does nothing.
 */
public String  _doback_click() throws Exception{
if (_intmode==0) { 
return "";};
_intmode = (int) (_intmode-1);
_addnumberfields();
_hightlightheader();
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Left-pads single values with a zero: 7 gives "07", 12 gives "12".
 */
public String  _format(int _i) throws Exception{
if (_i<10) { 
return "0"+BA.NumberToString(_i);
 }else {
return BA.NumberToString(_i);
 }
}
/**
 * Builds a two-colour top-to-bottom gradient with the given corner radius in pixels.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _round) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
int[] _farben = null;
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_farben = new int[]{_color1,_color2};
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_farben);
_d.setCornerRadius((float) (_round));
return _d;
}
/**
 * Converts "HH:MM" to 12-hour display and sets _isam. Example: "14:30" gives "02:30" with _isam
 * false; "12:15" stays "12:15" with _isam true, because only hours above 12 are reduced.
 */
public String  _getenglishtime(String _s) throws Exception{
String[] _ss = null;
int _h = 0;
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_s);
_h = (int) (Double.parseDouble(_ss[(int) (0)]));
_isam = anywheresoftware.b4a.keywords.Common.True;
if (_h>12) { 
_isam = anywheresoftware.b4a.keywords.Common.False;
_h = (int) (_h-12);
 };
return _format(_h)+":"+_format((int) (Double.parseDouble(_ss[(int) (1)])));
}
/**
 * Takes the helper module's size factor for _basis, scales it by 0.9 and truncates it; a factor of
 * 20 gives 18.
 */
public int  _getfontsize(String _basis) throws Exception{
return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,_basis)))*0.9)));
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _myview) throws Exception{
return davctls_mod_helpers._getparentactivity(ba,_myview);
}
/**
 * In 12-hour mode the tenth key shows "PM" while the time is AM and "AM" while it is PM. In
 * 24-hour mode that slot is empty, because splitting "9||0" yields an empty string.
 */
public anywheresoftware.b4a.objects.collections.List  _gettastenlayout() throws Exception{
String _sam = "";
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
// the key offers switching to the other half of the day
_sam = "AM";
if (_isam==anywheresoftware.b4a.keywords.Common.True) { 
_sam = "PM";};
return (anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6|7|8|9|"+_sam+"|0|C")));
 }else {
return (anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6|7|8|9||0|C")));
 }
}
/**
 * Picks the portrait value when the screen is taller than wide, and the landscape value otherwise,
 * including on a square screen.
 */
public int  _getxy(int _h,int _w) throws Exception{
if (_ishochformat()) { 
return _h;
 }else {
return _w;
 }
}
/**
 * Lets the user jump straight to a digit by tapping its header label. Tags 0,1,3,4 map to modes 0
 * to 3; the colon and other labels fall through the switch and keep the current mode.
 */
public String  _headertouch_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("8183042050",BA.ObjectToString(_lbl.getTag()),0);
// header labels 0,1 are the hour digits, 3,4 the minute digits
switch (BA.switchObjectToInt(_lbl.getTag(),(Object)(0),(Object)(1),(Object)(3),(Object)(4))) {
case 0: {
_intmode = (int) (0);
 break;
}
case 1: {
_intmode = (int) (1);
 break;
}
case 2: {
_intmode = (int) (2);
 break;
}
case 3: {
_intmode = (int) (3);
 break;
}
}
;
_addnumberfields();
_hightlightheader();
return "";
}
/**
 * Paints header labels 0 to 4 black and then colours only the one that matches _intmode: mode 2
 * maps to label 3 and mode 3 to label 4. Mode 4 or higher leaves all of them black.
 */
public String  _hightlightheader() throws Exception{
int _mode = 0;
int _i = 0;
_mode = _intmode;
{
final int step2 = 1;
final int limit2 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.False);
switch (_mode) {
case 0: {
if (_i==0) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break;
}
case 1: {
if (_i==1) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break;
}
case 2: {
if (_i==3) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break;
}
case 3: {
if (_i==4) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break;
}
}
;
 }
};
return "";
}
/**
 * Entry point; it must be called once per dialog. innerInitialize comes first so ba exists and the
 * fields are reset before the caller's values are stored.
 */
public String  _initialize(anywheresoftware.b4a.BA _myba,Object _returnobj,String _returnfunction,davctls_button._davctls_button_struct _mystrc) throws Exception{
innerInitialize(_myba);
anywheresoftware.b4a.objects.PanelWrapper _mypan1 = null;
_mystruct = _mystrc;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_mypan1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The overlay is hosted by the activity that contains Target, unless the struct supplies an
// initialized AlternatePanelForEvent.
_mypan1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mystruct.Target.getObject()))).getObject()));
if (_mystruct.AlternatePanelForEvent.IsInitialized()) { 
_mypan1 = _mystruct.AlternatePanelForEvent;
 };
// Taps on the overlay outside the card raise CloseMe_Click, which dismisses the dialog like
// Cancel.
_mygray.Initialize(ba,"CloseMe");
_mypan1.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Black at alpha 120 of 255 dims the screen behind the dialog.
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
_lstlblnumbers.Initialize();
// Must be "HH:MM" for the substring and split steps that follow.
_acttime = _mystruct.Value;
if ((_mystruct.Unit).equals("timeampm")) { 
_isenglishformat = anywheresoftware.b4a.keywords.Common.True;
 };
// Builds the card only after _isenglishformat is set, because the header suffix and keypad layout
// depend on it.
_paint();
return "";
}
/**
 * A device counts as a tablet when its approximate screen size is above 7; _xx and _yy then shrink
 * all sizes.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return ((double)(_lv.getApproximateScreenSize())>7);
}
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return ((double)(_lv.Height)>_lv.Width);
}
/**
 * Builds the card top to bottom by advancing _mytop: header and value, separator, keypad,
 * separator, buttons. It then centers the card on the screen using its final height.
 */
public String  _paint() throws Exception{
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypan2 = null;
// Example on a 1080 px wide phone in portrait: w = xx(90) = 972, so the first left is 540 - 486 =
// 54.
_w = _getxy(_xx((int) (90)),_xx((int) (50)));
_h = _getxy(_yy((int) (50)),_yy((int) (80)));
_mypan.Initialize(ba,"DoNothing");
// The card is a child of the overlay, so it fades in and out with it.
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_w/(double)2),(int) (_yy((int) (50))-_h/(double)2),_w,_h);
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_paintvaluelabel();
// separator line below the value
_mypan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan2.Initialize(ba,"");
_mypan.AddView((android.view.View)(_mypan2.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypan2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The gap below the separator is xx(1) in portrait and xx(2) in landscape.
_mytop = (int) (_mypan2.getTop()+_mypan2.getHeight()+_getxy(_xx((int) (1)),_xx((int) (2))));
_lstlblnumbers.Initialize();
_addnumberfields();
// separator line above the buttons
_mypan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan2.Initialize(ba,"");
_mypan.AddView((android.view.View)(_mypan2.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypan2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_mypan2.getTop()+_mypan2.getHeight()+_yy((int) (2)));
_addmmokcancel();
// Recentering uses the real screen middle, which differs from xx(50) and yy(50) on tablets because
// those are scaled by 0.7.
_mypan.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2));
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
// White-to-white gradient, used only to give the card 15 px rounded corners.
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15)).getObject()));
return "";
}
/**
 * Builds the header row 0 0 : 0 0, a spacer and a suffix, centers it, shows the current time in
 * it, and adds the back button and _lblvalue. It then leaves _mytop below the back button.
 */
public String  _paintvaluelabel() throws Exception{
int _detsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypan1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _bf = null;
int _bfsize = 0;
// The header starts at xx(8) in portrait or xx(5) in landscape; the panel is later narrowed and
// recentered.
_detsize = _getxy(_xx((int) (8)),_xx((int) (5)));
_mypan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan1.Initialize(ba,"");
_mypan.AddView((android.view.View)(_mypan1.getObject()),_detsize,_getxy(_yy((int) (1)),_yy((int) (2))),_xx((int) (80)),_yy((int) (8)));
// the canvas is only needed to measure the header labels
_can.Initialize((android.view.View)(_mypan1.getObject()));
_lbllblbheader.Initialize();
_lastleft = (int) (0);
// The call order fixes the header indices that _setvalueto and _sethighlight rely on: 0,1 hours, 2
// colon, 3,4 minutes, 5 spacer, 6 suffix.
_addlbl(_mypan1,"0");
_addlbl(_mypan1,"0");
_addlbl(_mypan1,":");
_addlbl(_mypan1,"0");
_addlbl(_mypan1,"0");
_addlbl(_mypan1," ");
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
_addlbl(_mypan1,"AM");
 }else {
_addlbl(_mypan1,"Uhr");
 };
// Shrinks the panel to the total width of the labels, so centering it centers the text.
_mypan1.setWidth(_lastleft);
_mypan1.setLeft((int) (_mypan.getWidth()/(double)2-_mypan1.getWidth()/(double)2));
// Any later _addlbl call would fail here, since the canvas is gone.
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
_hightlightheader();
_bf = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The visible back button and the larger panel added below both raise DoBack_Click.
_bf.Initialize(ba,"DoBack");
_bfsize = _getxy(_xx((int) (8)),_xx((int) (4)));
_mypan.AddView((android.view.View)(_bf.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_bfsize),_yy((int) (2)),_bfsize,_bfsize);
_bf.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bf.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbutton.png").getObject()));
_imgbackbuttonclicked.Initialize(ba,"");
_mypan.AddView((android.view.View)(_imgbackbuttonclicked.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_bfsize),_yy((int) (2)),_bfsize,_bfsize);
_imgbackbuttonclicked.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackbuttonclicked.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbuttonclicked.png").getObject()));
_imgbackbuttonclicked.setVisible(anywheresoftware.b4a.keywords.Common.False);
// larger invisible touch area around the back button
_mypan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan1.Initialize(ba,"DoBack");
_mypan.AddView((android.view.View)(_mypan1.getObject()),(int) (_bf.getLeft()-_xx((int) (5))),(int) (_bf.getTop()-_yy((int) (2))),(int) (_bf.getWidth()+_xx((int) (10))),(int) (_bf.getHeight()+_yy((int) (4))));
// _lblvalue is recreated here; _addnumberfields later reads its top and height to place the
// keypad.
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_yy((int) (2)),(int) (_bf.getLeft()-_getxy(_xx((int) (6)),_xx((int) (4)))),_yy((int) (8)));
_showvalue();
// The keypad area starts below the back button, not below the header row.
_mytop = (int) (_bf.getTop()+_bf.getHeight()+_getxy(_yy((int) (1)),_yy((int) (2))));
return "";
}
/**
 * Handles a keypad tap. Disabled keys are ignored. C resets the time to "00:00" at the first
 * digit. AM/PM shifts the hour by 12. A digit is written at the current position and advances to
 * the next.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String[] _ss = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// disabled keys have an empty tag
if ((_lbl.getTag()).equals((Object)("")) || (_lbl.getTag()).equals((Object)("Uhr"))) { 
return "";};
// Clearing restarts at the first digit and rebuilds the keypad, because the set of allowed keys
// depends on the mode.
if ((_lbl.getTag()).equals((Object)("C"))) { 
_acttime = "00:00";
_intmode = (int) (0);
_showvalue();
_addnumberfields();
_hightlightheader();
return "";
 };
// The AM/PM key only moves the hour by 12 and restarts editing at the first digit.
if ((_lbl.getTag()).equals((Object)("AM")) || (_lbl.getTag()).equals((Object)("PM"))) { 
_ss = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_acttime);
if ((_lbl.getTag()).equals((Object)("PM"))) { 
// Example: "03:15" with PM becomes 3+12 = 15, and the time becomes "15:15"; AM on "15:15" gives
// "03:15".
_ss[(int) (0)] = BA.NumberToString(Double.parseDouble(_ss[(int) (0)])+12);
 }else {
_ss[(int) (0)] = BA.NumberToString(Double.parseDouble(_ss[(int) (0)])-12);
 };
_acttime = _format((int) (Double.parseDouble(_ss[(int) (0)])))+":"+_format((int) (Double.parseDouble(_ss[(int) (1)])));
_intmode = (int) (0);
_showvalue();
_addnumberfields();
_hightlightheader();
return "";
 };
// The digit is stored at the current mode before the mode advances, and the header is refreshed
// before the keypad is rebuilt for the next digit.
_changeval(BA.ObjectToString(_lbl.getTag()));
_showvalue();
_intmode = (int) (_intmode+1);
// the last digit has been entered
if (_intmode==4) { 
_butok_click();
return "";};
_addnumberfields();
_hightlightheader();
return "";
}
/**
 * Calls "<returnfunction>_OK" on the return object with the struct, but only if that sub exists.
 * CallSubDelayed2 queues the call so it runs after the current event finishes, after the dialog
 * starts closing.
 */
public String  _raiseevent_ok() throws Exception{
String _tmpevt = "";
_tmpevt = _myreturnfunction+"_OK";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_tmpevt)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_tmpevt,(Object)(_mystruct));};
return "";
}
/**
 * Sets header label _i to the highlight colour when _b is true, else to black. _i must be a valid
 * index into _lbllblbheader.
 */
public String  _sethighlight(int _i,boolean _b) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _clr = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_lbllblbheader.Get(_i)));
_clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (169),(int) (255));
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
_lbl.setTextColor(_clr);}
else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
return "";
}
/**
 * Writes _s as the text of header label _i.
 */
public String  _setvalueto(int _i,String _s) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_lbllblbheader.Get(_i)));
_lbl.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Chooses the keys allowed for the digit in _intmode and disables the rest. Mode 3 keeps the full
 * list, so every key stays enabled for the last minute digit.
 */
public String  _showhidenumbrs() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylst = null;
String _t = "";
int _tt = 0;
// keys not in the list are greyed out and disabled
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6|7|8|9||0|C|AM|PM"));
// The first hour digit can be 0 to 2 in 24-hour mode, or 0 to 1 in 12-hour mode.
if (_intmode==0) { 
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|1|C|AM|PM"));
 }else {
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|1|2|C"));
 };
 };
if (_intmode==1) { 
_t = _acttime.substring((int) (0),(int) (1));
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
if ((_t).equals("1")) { 
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|1|2|C|AM|PM"));
 }else {
anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6|7|8|9|0|AM|PM|C");
 };
 }else {
if ((_t).equals("2")) { 
// Example: typing "2" over "09:45" gives "29:45"; here the second digit 9 is above 3, so the time
// becomes "23:45" before 0 to 3 are offered.
_tt = (int) (Double.parseDouble(_acttime.substring((int) (1),(int) (2))));
// hours above 23 are clamped to 23
if (_tt>3) { 
_acttime = _t+"3"+_acttime.substring((int) (2),(int) (5));
 };
_showvalue();
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","0|1|2|3|C"));
 };
 };
 };
if (_intmode==2) { 
// The minute tens digit is limited to 0 to 5.
_mylst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|0|AM|PM|C"));
 };
if (_mylst.IsInitialized()) { 
_showonlythisnumbers(_mylst);};
return "";
}
/**
 * Greys out and clears the tag of each keypad label whose tag is not in _l; an empty tag makes
 * _pantouch_click ignore the key. Labels created by the latest rebuild start enabled.
 */
public String  _showonlythisnumbers(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
boolean _shown = false;
String _s = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group2 = _lstlblnumbers;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_lbl.setObject((android.widget.TextView)(group2.Get(index2)));
_shown = anywheresoftware.b4a.keywords.Common.False;
{
final anywheresoftware.b4a.BA.IterableList group5 = _l;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_s = BA.ObjectToString(group5.Get(index5));
// A linear search per key; twelve keys against at most fourteen entries.
if ((_lbl.getTag()).equals((Object)(_s))) { 
_shown = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_shown==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lbl.setTag((Object)(""));
 };
 }
};
return "";
}
/**
 * Copies _acttime into the four header digit labels. In 12-hour mode it first converts the time
 * and sets the suffix label 6 to AM or PM.
 */
public String  _showvalue() throws Exception{
String _s = "";
_s = _acttime;
if (_isenglishformat==anywheresoftware.b4a.keywords.Common.True) { 
// This also updates _isam, which the next keypad build reads to label the AM/PM key, so _showvalue
// must run before _addnumberfields.
_s = _getenglishtime(_acttime);
if (_isam==anywheresoftware.b4a.keywords.Common.True) { 
_setvalueto((int) (6),"AM");
 }else {
_setvalueto((int) (6),"PM");
 };
 };
// String positions 0,1,3,4 skip the colon at position 2; _s must be at least five characters long.
_setvalueto((int) (0),_s.substring((int) (0),(int) (1)));
_setvalueto((int) (1),_s.substring((int) (1),(int) (2)));
_setvalueto((int) (3),_s.substring((int) (3),(int) (4)));
_setvalueto((int) (4),_s.substring((int) (4),(int) (5)));
return "";
}
/**
 * Converts a percentage of screen width to pixels. Example: on a 1080 px wide screen, _i = 50
 * gives 540, or 378 on a tablet.
 */
public int  _xx(int _i) throws Exception{
int _ret = 0;
// percent of the screen width, smaller on tablets
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_i);
if (_is_tablet()) { 
_ret = (int) (_ret*0.7);};
return _ret;
}
/**
 * Converts a percentage of screen height to pixels. Example: on a 2000 px tall screen, _i = 8
 * gives 160, or 112 on a tablet.
 */
public int  _yy(int _i) throws Exception{
int _ret = 0;
// percent of the screen height, smaller on tablets
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_i);
if (_is_tablet()) { 
_ret = (int) (_ret*0.7);};
return _ret;
}

/**
 * Fast dispatch for the two button clicks. The sender is stored first so Sender works inside the
 * handlers; any other name returns SubNotFound and is left to BA.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BUTCANCEL_CLICK"))
	return _butcancel_click();
if (BA.fastSubCompare(sub, "BUTOK_CLICK"))
	return _butok_click();
return BA.SubDelegator.SubNotFound;
}
public void  _tim_tick() throws Exception{
// the tick is consumed by the Wait For in CloseMe_Click
}
}
