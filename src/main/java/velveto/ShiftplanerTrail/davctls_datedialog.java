/*
 * Shows a modal date picker over the activity that holds a target view: a dimmed full-screen
 * overlay, a white panel with a row of header labels for the day digits, month name and year
 * digits, a keypad, a back button, and OK and cancel buttons. _initialize splits the incoming
 * dot-separated value into _actday, _actmonth and _actyear, and _paint then builds the layout
 * once. _intmode walks the input positions 0 to 5, which are day tens, day units, month, century,
 * year third digit and year fourth digit. Each key tap goes through _changeval into the current
 * position, refreshes the header, advances _intmode and rebuilds the keypad for the next position;
 * reaching 6 confirms automatically. OK clamps the day to the month length, writes "dd.MM.yyyy"
 * into the caller's struct, posts <returnfunction>_OK to the caller and fades the overlay out.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_datedialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub table is loaded from the class on the first innerInitialize
     * and reused afterward.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals, which resets
     * every field. _initialize calls this before assigning anything, so its own assignments are
     * not overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_datedialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", davctls_datedialog.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target object and sub-name prefix for the confirmation callback; _raiseevent_ok calls
 * <prefix>_OK on this object.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Full-screen dimming overlay. It holds the dialog panel, so removing it on close removes the
 * whole dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
/**
 * Pressed-state back button image, kept hidden; its left edge is used to center the header row.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackbuttonclicked = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Caller's struct. ShowDayMonthYear, lstNamenMonate, Target, AlternatePanelForEvent and Value are
 * read from it, and Value receives the result.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
/**
 * Running vertical cursor used during layout. It is reset to 0 while keys are placed inside
 * _pannmbrs, so its meaning depends on which panel is being filled.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pannmbrs = null;
/**
 * Every key label made by _addmmfield; its size modulo 3 picks the column of the next key.
 */
public anywheresoftware.b4a.objects.collections.List _lstlblnumbers = null;
/**
 * Label beside the back button; its bottom edge anchors the top of the keypad.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
/**
 * Current input position: 0 day tens, 1 day units, 2 month, 3 century (two digits), 4 year third
 * digit, 5 year fourth digit; 6 triggers OK.
 */
public int _intmode = 0;
/**
 * Lowest position reachable through back and C: 2 when only month and year are edited, 3 when only
 * the year is.
 */
public int _minintmode = 0;
/**
 * The nine header labels in creation order. Each label's tag is its index, which
 * _headertouch_click, _sethighlight and _setvalueto rely on.
 */
public anywheresoftware.b4a.objects.collections.List _lbllblbheader = null;
/**
 * X position for the next header label added by _addlbl.
 */
public int _lastleft = 0;
/**
 * Canvas used only to measure text widths.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Container for the header labels; _movevaluelabelstoposition resizes and centers it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _tpanel = null;
/**
 * Day as two characters, month as a full name from lstNamenMonate, year as four characters. The
 * substring calls in _changeval and _showvalue need these lengths.
 */
public String _actday = "";
public String _actmonth = "";
public String _actyear = "";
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
 * Appends one header label to _tpanel at _lastleft, sizes it to its measured text, and tags it
 * with its index in _lbllblbheader so touches and highlighting can find it. _can must already be
 * initialized on _tpanel, as _paintvaluelabel does.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addlbl(String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tlbl = null;
int _fsize = 0;
_tlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_tlbl.Initialize(ba,"HeaderTouch");
_fsize = 0;
// The text is larger when the day is hidden (ShowDayMonthYear 2 or more), and 2 larger again on
// tablets.
_fsize = _getfontsize(BA.NumberToString(4.8));
if (_mystruct.ShowDayMonthYear>=2) { 
_fsize = _getfontsize(BA.NumberToString(6));
 };
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
_fsize = (int) (_fsize+2);};
// The label is added before its size is known; its width and height are replaced below from the
// measured text.
_tpanel.AddView((android.view.View)(_tlbl.getObject()),_lastleft,(int) (0),_xx((int) (10)),_yy((int) (8)));
_tlbl.setText(BA.ObjectToCharSequence(_txt));
_tlbl.setTag((Object)(_lbllblbheader.getSize()));
_tlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_tlbl.setTextSize((float) (_fsize));
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tlbl.setWidth((int) (_can.MeasureStringWidth(_txt,_tlbl.getTypeface(),_tlbl.getTextSize())));
_tlbl.setHeight((int) (_strutils.MeasureMultilineTextHeight(_tlbl.getObject(),BA.ObjectToCharSequence(_tlbl.getText()))));
_tlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Grows the header container to the tallest label so no label is clipped.
if (_tlbl.getHeight()>_tpanel.getHeight()) { 
_tpanel.setHeight(_tlbl.getHeight());};
_lbllblbheader.Add((Object)(_tlbl.getObject()));
// The next label starts 4 dip after this one's right edge; _movevaluelabelstoposition later
// repacks the labels with 1 dip gaps.
_lastleft = (int) (_tlbl.getLeft()+_tlbl.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
if (true) return _tlbl;
return null;
}
/**
 * Adds one key, a label filling its own panel inside _pannmbrs, to a grid of three columns each a
 * third of the dialog wide, and returns the key's bottom edge. After the last key this equals the
 * keypad height: 12 keys of height h make four rows and return 4h.
 */
public int  _addmmfield(String _tag) throws Exception{
int _sbhoehe = 0;
int _sbbreite = 0;
anywheresoftware.b4a.objects.LabelWrapper _tlbl = null;
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
int _arraypos = 0;
// Key height depends on orientation: 8% of screen height in portrait, 14% in landscape.
_sbhoehe = _getxy(_yy((int) (8)),_yy((int) (14)));
_sbbreite = (int) (_mypan.getWidth()/(double)3);
_tlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_tlbl.Initialize(ba,"panTouch");
// Label and panel both carry the key text as tag. _pantouch_click reads the label's tag, and
// _showonlythisnumbers blanks it to disable the key.
_tlbl.setTag((Object)(_tag));
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_tpan.Initialize(ba,"");
_tpan.setTag((Object)(_tag));
// three keys per row
_arraypos = (int) (_lstlblnumbers.getSize()%3);
_pannmbrs.AddView((android.view.View)(_tpan.getObject()),(int) (_arraypos*_sbbreite),_mytop,_sbbreite,_sbhoehe);
_tpan.AddView((android.view.View)(_tlbl.getObject()),(int) (0),(int) (0),_tpan.getWidth(),_tpan.getHeight());
_tlbl.setText(BA.ObjectToCharSequence(_tag));
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tlbl.setTextSize((float) (_getxy(_getfontsize(BA.NumberToString(4)),_getfontsize(BA.NumberToString(4)))));
_tlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// After the third key of a row, the cursor moves down to the next row.
if (_arraypos==2) { 
_mytop = (int) (_tpan.getTop()+_tpan.getHeight());};
_lstlblnumbers.Add((Object)(_tlbl.getObject()));
if (true) return (int) (_tpan.getTop()+_tpan.getHeight());
return 0;
}
/**
 * Adds cancel and OK as two half-width panels on one row at _mytop, each with a centered square
 * icon, then sets the dialog height to end just below them.
 */
public String  _addmmokcancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
int _sbhoehe = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _timg = null;
int _sbfontgroesse = 0;
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_sbhoehe = _getxy(_yy((int) (7)),_yy((int) (10)));
_timg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timg.Initialize(ba,"");
final anywheresoftware.b4a.objects.ImageViewWrapper _timg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timg2.Initialize(ba,"");
_sbfontgroesse = _getxy(_yy((int) (5)),_yy((int) (7)));
// The same wrapper is initialized twice. The first panel stays in the layout with the butCancel
// event, and the second Initialize creates the butOK panel.
_tpan.Initialize(ba,"butCancel");
_mypan.AddView((android.view.View)(_tpan.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_sbhoehe);
_tpan.AddView((android.view.View)(_timg.getObject()),(int) (_tpan.getWidth()/(double)2-_sbfontgroesse/(double)2),(int) (_tpan.getHeight()/(double)2-_sbfontgroesse/(double)2),_sbfontgroesse,_sbfontgroesse);
_timg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_timg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_cancel.png").getObject());
_tpan.Initialize(ba,"butOK");
_mypan.AddView((android.view.View)(_tpan.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_sbhoehe);
_tpan.AddView((android.view.View)(_timg2.getObject()),(int) (_tpan.getWidth()/(double)2-_sbfontgroesse/(double)2),(int) (_tpan.getHeight()/(double)2-_sbfontgroesse/(double)2),_sbfontgroesse,_sbfontgroesse);
_timg2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_timg2.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_ok.png").getObject());
// Final dialog height is the bottom of the button row plus 3% of screen height; _paint centers the
// dialog using this value.
_mypan.setHeight((int) (_tpan.getTop()+_tpan.getHeight()+_yy((int) (3))));
return "";
}
/**
 * Rebuilds the keypad for the current _intmode. It removes the old keypad panel, lays out a new
 * one below _lblvalue, fills it from _gettastenlayout and then dims the keys not allowed at this
 * position.
 */
public String  _addnumberfields() throws Exception{
anywheresoftware.b4a.objects.collections.List _tlst = null;
String _t1 = "";
int _max1 = 0;
_tlst = new anywheresoftware.b4a.objects.collections.List();
_tlst = _gettastenlayout();
// Removing the old panel first keeps keypads from stacking up on each mode change.
if (_pannmbrs.IsInitialized()) { 
_pannmbrs.RemoveView();};
_pannmbrs.Initialize(ba,"");
_mytop = (int) (_lblvalue.getTop()+_lblvalue.getHeight()+_getxy(_yy((int) (1)),_yy((int) (6))));
_mypan.AddView((android.view.View)(_pannmbrs.getObject()),(int) (0),_mytop,_mypan.getWidth(),_yy((int) (30)));
// Keys are positioned relative to the keypad panel, so the cursor restarts at its top.
_mytop = (int) (0);
{
final int group8 = _tlst.getSize();
final int groupLen8 = group8
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_t1 = BA.ObjectToString(_tlst.Get(index8));
_max1 = _addmmfield(_t1);
 }
};
// The panel takes the bottom of the last key as its height; with an empty layout this stays 0.
_pannmbrs.setHeight(_max1);
_mytop = (int) (_pannmbrs.getTop()+_pannmbrs.getHeight());
_showhidenumbrs();
return "";
}
/**
 * Cancel only closes; nothing is written to the struct.
 */
public String  _butcancel_click() throws Exception{
_closeme_click();
return "";
}
/**
 * Clamps the day, then writes day, two-digit month number and year joined by dots into
 * _mystruct.Value, posts the callback and closes. For example, day "07" with the third name in
 * lstNamenMonate gives "07.03." followed by the four year characters. With the day hidden, the day
 * is forced to "01".
 */
public String  _butok_click() throws Exception{
_checkforcorrectdate();
if (_mystruct.ShowDayMonthYear>=2) { 
_actday = "01";};
_mystruct.Value = _actday+"."+_getmonthnumberwithmonthname(_actmonth)+"."+_actyear;
_raiseevent_ok();
_closeme_click();
return "";
}
/**
 * Writes a tapped key value into the date part chosen by _intmode. Positions 0 and 1 each replace
 * one character of _actday. Position 2 turns a month abbreviation back into its full name.
 * Position 3 receives a two-digit century key and keeps the last two year characters, so key "20"
 * on year "19xy" gives "20xy". Positions 4 and 5 replace the third and fourth year characters, and
 * any other position changes nothing.
 */
public String  _changeval(String _v) throws Exception{
switch (_intmode) {
case 0: {
_actday = _v+_actday.substring((int) (1),(int) (2));
 break; }
case 1: {
_actday = _actday.substring((int) (0),(int) (1))+_v;
 break; }
case 2: {
_actmonth = _getmonthnamewithshort(_v);
 break; }
case 3: {
_actyear = _v+_actyear.substring((int) (2),(int) (4));
 break; }
case 4: {
_actyear = _actyear.substring((int) (0),(int) (2))+_v+_actyear.substring((int) (3),(int) (4));
 break; }
case 5: {
_actyear = _actyear.substring((int) (0),(int) (3))+_v;
 break; }
}
;
return "";
}
/**
 * Caps _actday at the length of the chosen month and redraws the header. February gets 29 days
 * whenever the year is divisible by 4, otherwise 28, and months outside the 31-day list get 30.
 * For example, day 31 with month number 4 becomes "30". A month name missing from the list gives
 * number 0 and so the 30-day cap.
 */
public String  _checkforcorrectdate() throws Exception{
int _monthnum = 0;
anywheresoftware.b4a.objects.collections.List _bignums = null;
int _maxtage = 0;
_monthnum = (int)(Double.parseDouble(_getmonthnumberwithmonthname(_actmonth)));
// months with 31 days
_bignums = new anywheresoftware.b4a.objects.collections.List();
_bignums.Initialize();
_bignums.Add((Object)(1));
_bignums.Add((Object)(3));
_bignums.Add((Object)(5));
_bignums.Add((Object)(7));
_bignums.Add((Object)(8));
_bignums.Add((Object)(10));
_bignums.Add((Object)(12));
_maxtage = 0;
// Months with 31 days allow days up to 31.
if (_bignums.IndexOf((Object)(_monthnum))>-1) { 
_maxtage = (int) (31);}
else if (_monthnum==2) { 
if (Double.parseDouble(_actyear)%4==0) { 
_maxtage = (int) (29);}
else {
_maxtage = (int) (28);};
 }else {
_maxtage = (int) (30);
 };
// Only a day above the cap changes; smaller values pass through.
if (Double.parseDouble(_actday)>_maxtage) { 
_actday = BA.NumberToString(_maxtage);};
_showvalue();
return "";
}
/**
 * Resets every field to a fresh, uninitialized wrapper or an empty value; it is called from
 * innerInitialize.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_imgbackbuttonclicked = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mystruct = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_mytop = 0;
_pannmbrs = new anywheresoftware.b4a.objects.PanelWrapper();
_lstlblnumbers = new anywheresoftware.b4a.objects.collections.List();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_intmode = 0;
_minintmode = 0;
_lbllblbheader = new anywheresoftware.b4a.objects.collections.List();
_lastleft = (int) (0);
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_tpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_actday = "";
_actmonth = "";
_actyear = "";
return "";
}
/**
 * Handles taps on the overlay (event CloseMe) and is also called by OK and cancel. It starts the
 * resumable fade-out below and returns at its first wait.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the close. State 0 starts a 200 ms timer and a fade-out of the same length,
 * then waits for tim_tick; state 1 stops the timer and removes the overlay with everything on it.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_datedialog parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_datedialog parent;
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
_dur = (int) (200);
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (_dur));
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._mygray.SetVisibleAnimated(_dur,anywheresoftware.b4a.keywords.Common.False);
// remove the overlay once the fade-out timer has ticked
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Disabling the timer keeps it from ticking on after the wait has resumed.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mygray.RemoveView();
 if (true) break;
            }
        }
    }
}
/**
 * Moves one input position back without changing any value, unless already at _minintmode, then
 * rebuilds the keypad and the highlight for that position.
 */
public String  _doback_click() throws Exception{
if (_intmode==_minintmode) { 
if (true) return "";};
_intmode = (int) (_intmode-1);
_addnumberfields();
_hightlightheader();
return "";
}
/**
 * Click handler of the dialog panel (event DoNothing); it ignores the tap.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Builds a top-to-bottom two-colour gradient with the given corner radius in pixels. _paint passes
 * white twice, which gives a plain white rounded background.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _topcolor,int _bottomcolor,int _roundnessinpixel) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_topcolor,_bottomcolor});
_gd1.setCornerRadius((float) (_roundnessinpixel));
if (true) return _gd1;
return null;
}
/**
 * Scales the helper's size for the given percentage by 0.9 and truncates it. For example, 20.5
 * becomes 18.45 and then 18.
 */
public int  _getfontsize(String _prozentschrift) throws Exception{
if (true) return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_prozentschrift)))*.9)));
return 0;
}
/**
 * Month numbers are 1-based, while lstNamenMonate is 0-based.
 */
public String  _getmonthnamewithnumber(int _monthnumber) throws Exception{
if (true) return BA.ObjectToString(_mystruct.lstNamenMonate.Get((int) (_monthnumber-1)));
return "";
}
/**
 * Finds the full month name whose first three characters equal the first three of the tapped key,
 * and returns an empty string if none matches.
 */
public String  _getmonthnamewithshort(String _monthstr) throws Exception{
anywheresoftware.b4a.objects.collections.List _tlst = null;
String _cmonthname = "";
String _tmonthname = "";
_tlst = new anywheresoftware.b4a.objects.collections.List();
_tlst = _mystruct.lstNamenMonate;
_tmonthname = "";
{
final int group4 = _tlst.getSize();
final int groupLen4 = group4
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_cmonthname = BA.ObjectToString(_tlst.Get(index4));
_tmonthname = _cmonthname.substring((int) (0),(int) (3));
if (_tmonthname.equals(_monthstr.substring((int) (0),(int) (3)))) { 
if (true) return _cmonthname;
 };
 }
};
return "";
}
/**
 * Returns the 1-based position of the name in lstNamenMonate as two digits, so index 2 gives "03".
 * A name not in the list gives "00".
 */
public String  _getmonthnumberwithmonthname(String _monthname) throws Exception{
int _i = 0;
_i = (int) (_mystruct.lstNamenMonate.IndexOf((Object)(_monthname))+1);
if (_i<10) { 
if (true) return "0"+BA.NumberToString(_i);}
else {
if (true) return BA.NumberToString(_i);};
return "";
}
/**
 * Delegates to the helper module to find the activity-level view that holds the given view.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _parento) throws Exception{
if (true) return velveto.ShiftplanerTrail.davctls_mod_helpers._getparentactivity(ba,_parento);
return null;
}
/**
 * Key texts for the current position: month abbreviations in position 2, century keys in position
 * 3, and the digit pad otherwise.
 */
public anywheresoftware.b4a.objects.collections.List  _gettastenlayout() throws Exception{
anywheresoftware.b4a.objects.collections.List _tlstnrs = null;
String _cmonthname = "";
switch (_intmode) {
case 2: {
_tlstnrs = new anywheresoftware.b4a.objects.collections.List();
_tlstnrs.Initialize();
{
final int group3 = _mystruct.lstNamenMonate.getSize();
final int groupLen3 = group3
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_cmonthname = BA.ObjectToString(_mystruct.lstNamenMonate.Get(index3));
// Names of three or more characters show their first three; two-character names show both.
if (_cmonthname.length()>2) { 
_tlstnrs.Add((Object)(_cmonthname.substring((int) (0),(int) (3))));}
else {
_tlstnrs.Add((Object)(_cmonthname.substring((int) (0),(int) (2))));};
 }
};
if (true) return _tlstnrs;
 break; }
case 3: {
// Only two century keys are real. The blank entries fill out the grid of three keys per row. Their
// keys show a space and are ignored when tapped.
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",","19,20, , , , , , , , , , "));
 break; }
default: {
// Splitting on "|" turns "||" into one empty entry. That gives 12 keys in four rows: 1 to 9, an
// empty-tag key that _pantouch_click ignores, 0 and C.
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|","1|2|3|4|5|6|7|8|9||0|C"));
 break; }
}
;
return null;
}
/**
 * Returns the first value in portrait and the second in landscape.
 */
public int  _getxy(int _ifhoch,int _ifleicht) throws Exception{
if (_ishochformat()) { 
if (true) return _ifhoch;}
else {
if (true) return _ifleicht;};
return 0;
}
/**
 * Jumps to a position when its header label is tapped. switchObjectToInt returns the position of
 * the matching tag among its arguments. Tag 3 (month) gives case 2, tags 5 and 6 (century digits)
 * give cases 3 and 4, both mode 3, and tags 7 and 8 give cases 5 and 6. Tags 2 and 4, the
 * separators, match nothing and leave _intmode unchanged.
 */
public String  _headertouch_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tag1 = null;
_tag1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tag1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// map the tapped header label to the input position
switch (anywheresoftware.b4a.BA.switchObjectToInt(_tag1.getTag(),(Object)(0),(Object)(1),(Object)(3),(Object)(5),(Object)(6),(Object)(7),(Object)(8))) {
case 0: {
_intmode = (int) (0);
 break; }
case 1: {
_intmode = (int) (1);
 break; }
case 2: {
_intmode = (int) (2);
 break; }
case 3: {
_intmode = (int) (3);
 break; }
case 4: {
_intmode = (int) (3);
 break; }
case 5: {
_intmode = (int) (4);
 break; }
case 6: {
_intmode = (int) (5);
 break; }
}
;
// The keypad and highlight are rebuilt even when the position did not change.
_addnumberfields();
_hightlightheader();
return "";
}
/**
 * Resets all nine header labels to black and colours those that belong to _intmode. The century
 * position lights both tags 5 and 6 because one key sets two digits. At least nine header labels
 * must exist, as _paintvaluelabel creates.
 */
public String  _hightlightheader() throws Exception{
int _acintmode = 0;
int _i = 0;
_acintmode = 0;
_acintmode = _intmode;
{
final int step2 = 1;
final int limit2 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.False);
switch (_acintmode) {
case 0: {
if (_i==0) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 1: {
if (_i==1) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 2: {
if (_i==3) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 3: {
if (_i==5 || _i==6) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 4: {
if (_i==7) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 5: {
if (_i==8) { 
_sethighlight(_i,anywheresoftware.b4a.keywords.Common.True);};
 break; }
}
;
 }
};
return "";
}
/**
 * Opens the dialog. The overlay goes onto the activity holding _mystruct.Target, or onto
 * AlternatePanelForEvent when that panel is initialized, and covers the whole screen.
 */
public String  _initialize(anywheresoftware.b4a.BA _ref,Object _returnobj,String _returnfunction,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystructpar) throws Exception{
innerInitialize(_ref);
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
_mystruct = _mystructpar;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.setObject((android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mystruct.Target.getObject()))).getObject()));
if (_mystruct.AlternatePanelForEvent.IsInitialized()) { 
_parent = _mystruct.AlternatePanelForEvent;};
_mygray.Initialize(ba,"CloseMe");
_parent.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Black at alpha 120 of 255 dims whatever is underneath. The overlay starts hidden and fades in
// over 200 ms, matching the close fade.
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
_lstlblnumbers.Initialize();
// Value must be dot-separated with a two-character day, a month number and a four-character year,
// or later substring calls fail.
_splitdate(_mystruct.Value);
// ShowDayMonthYear 2 skips the day positions and 3 also skips the month; any other value starts at
// the day.
if (_mystruct.ShowDayMonthYear==2) { 
_minintmode = (int) (2);};
if (_mystruct.ShowDayMonthYear==3) { 
_minintmode = (int) (3);};
_intmode = _minintmode;
_paint();
return "";
}
/**
 * Devices with an approximate screen size above 7 inches count as tablets. _xx and _yy shrink on
 * them, and _addlbl enlarges the header text.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (true) return _lv.getApproximateScreenSize()>7;
return false;
}
/**
 * Portrait only when strictly taller than wide; a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (true) return _lv.Height>_lv.Width;
return false;
}
/**
 * Repacks the header labels after their texts change. Each gets its measured width plus 1 dip and
 * starts 1 dip after the previous one, and the first keeps its left. The container is then sized
 * to end at the last label and centered in the space left of the back button, so a back button at
 * 600 and a row width of 300 give a left of 150.
 */
public String  _movevaluelabelstoposition() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _le = null;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_mypan.getObject()));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int group4 = _lbllblbheader.getSize();
final int groupLen4 = group4
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_le = new anywheresoftware.b4a.objects.LabelWrapper();
_le.setObject((android.widget.TextView)(_lbllblbheader.Get(index4)));
_le.setWidth((int) (_can.MeasureStringWidth(_le.getText(),_le.getTypeface(),_le.getTextSize())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// place each label right after the previous one
if (_l1.IsInitialized()) { 
_le.setLeft((int) (_l1.getLeft()+_l1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));};
_l1 = _le;
 }
};
// Centering needs the back-button image; without it, only the label widths and positions are
// updated.
if (_imgbackbuttonclicked.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_tpanel.setWidth((int) (_l1.getWidth()+_l1.getLeft()));
_tpanel.setLeft((int) (_imgbackbuttonclicked.getLeft()/(double)2-_tpanel.getWidth()/(double)2));
return "";
}
/**
 * Builds the dialog once. The white panel is sized by orientation: 90% of width and 50% of height
 * in portrait, 50% and 80% in landscape. From the top down come the header row, a gray 1-dip rule,
 * the keypad, another rule and the OK and cancel row, with _mytop carrying the y position between
 * steps.
 */
public String  _paint() throws Exception{
int _mypanbreite = 0;
anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
int _mypanhoehe = 0;
_mypanbreite = _getxy(_xx((int) (90)),_xx((int) (50)));
_tpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanhoehe = _getxy(_yy((int) (50)),_yy((int) (80)));
// The DoNothing event makes taps inside the dialog go to its own handler.
_mypan.Initialize(ba,"DoNothing");
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_mypanbreite/(double)2),(int) (_yy((int) (50))-_mypanhoehe/(double)2),_mypanbreite,_mypanhoehe);
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_paintvaluelabel();
_tpan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_tpan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_tpan.getTop()+_tpan.getHeight()+_getxy(_xx((int) (1)),_xx((int) (2))));
// The key list is emptied before the first keypad is built.
_lstlblnumbers.Initialize();
_addnumberfields();
_tpan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_tpan.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_tpan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_tpan.getTop()+_tpan.getHeight()+_yy((int) (2)));
_addmmokcancel();
// The height is final only after _addmmokcancel, so the panel is centered on the screen again
// here.
_mypan.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2));
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15))).getObject());
return "";
}
/**
 * Creates the header row with nine placeholder labels, the back button with a hidden pressed-state
 * copy in the top right corner, and _lblvalue beside them. _showvalue then puts the real values
 * into the labels, and _mytop is left below the back button.
 */
public String  _paintvaluelabel() throws Exception{
int _lblleft = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbackbutton1 = null;
int _btnsize = 0;
_lblleft = _getxy(_xx((int) (5)),_xx((int) (5)));
_tpanel.Initialize(ba,"");
_mypan.AddView((android.view.View)(_tpanel.getObject()),_lblleft,_getxy(_yy((int) (2)),_yy((int) (2))),_xx((int) (80)),_yy((int) (8)));
// Canvas on the header container, needed by _addlbl for measuring.
_can.Initialize((android.view.View)(_tpanel.getObject()));
_lbllblbheader.Initialize();
_lastleft = (int) (0);
// placeholder header labels: day digits, separator, month, space, year digits
_addlbl("1");
_addlbl("2");
_addlbl(". ");
_addlbl("September");
_addlbl(" ");
_addlbl("2");
_addlbl("0");
_addlbl("2");
_addlbl("5");
// Measuring is done here; _movevaluelabelstoposition makes a fresh canvas when it needs one.
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
_hightlightheader();
_imgbackbutton1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbackbutton1.Initialize(ba,"DoBack");
_btnsize = _getxy(_xx((int) (8)),_xx((int) (4)));
// Both images share the same square slot, 5% of width from the right edge in portrait and 2% in
// landscape.
_mypan.AddView((android.view.View)(_imgbackbutton1.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_btnsize),_yy((int) (2)),_btnsize,_btnsize);
_imgbackbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackbutton1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbutton.png").getObject());
_imgbackbuttonclicked.Initialize(ba,"");
_mypan.AddView((android.view.View)(_imgbackbuttonclicked.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_btnsize),_yy((int) (2)),_btnsize,_btnsize);
_imgbackbuttonclicked.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackbuttonclicked.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbuttonclicked.png").getObject());
_imgbackbuttonclicked.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblvalue.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_yy((int) (2)),(int) (_imgbackbutton1.getLeft()-_getxy(_xx((int) (6)),_xx((int) (4)))),_yy((int) (8)));
_showvalue();
_mytop = (int) (_imgbackbutton1.getTop()+_imgbackbutton1.getHeight()+_getxy(_yy((int) (1)),_yy((int) (2))));
return "";
}
/**
 * Handles a key tap. C resets the value to today and restarts at _minintmode. Any other key is
 * written into the current position, the header is redrawn and the position advances. After the
 * last year digit the position reaches 6 and the dialog confirms as if OK had been tapped.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// disabled keys have an empty tag, blank filler keys a space
if ((_l1.getTag()).equals((Object)("")) || (_l1.getTag()).equals((Object)(" "))) { 
if (true) return "";};
if ((_l1.getTag()).equals((Object)("C"))) { 
// Today is formatted as day.month.year so _splitdate can read it; this format stays in effect for
// DateTime afterward.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_splitdate(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_showvalue();
_intmode = _minintmode;
_addnumberfields();
_hightlightheader();
 if (true) return "";};
_changeval(BA.ObjectToString(_l1.getTag()));
_showvalue();
_intmode = (int) (_intmode+1);
// Returning right after confirming skips rebuilding a keypad for a dialog that is closing.
if (_intmode==6) { 
_butok_click();
if (true) return "";};
_addnumberfields();
_hightlightheader();
return "";
}
/**
 * The caller's <returnfunction>_OK sub receives the struct, and it is posted only when that sub
 * exists. CallSubDelayed2 runs it after the current event, so _butok_click, including the start of
 * the close, has finished by then.
 */
public String  _raiseevent_ok() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_OK")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_OK",(Object)(_mystruct));};
return "";
}
/**
 * Sets header label idx to the highlight colour or back to black.
 */
public String  _sethighlight(int _idx,boolean _bview) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tlbl = null;
int _fcolor = 0;
_tlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_tlbl.setObject((android.widget.TextView)(_lbllblbheader.Get(_idx)));
_fcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (169),(int) (255));
if (_bview==anywheresoftware.b4a.keywords.Common.True) { 
_tlbl.setTextColor(_fcolor);}
else {
_tlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
return "";
}
/**
 * Replaces the text of header label id; widths are fixed afterward by _movevaluelabelstoposition.
 */
public String  _setvalueto(int _id,String _tval) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tlbl = null;
_tlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_tlbl.setObject((android.widget.TextView)(_lbllblbheader.Get(_id)));
_tlbl.setText(BA.ObjectToCharSequence(_tval));
return "";
}
/**
 * Limits the digit pad in the day positions. The tens digit may be 0 to 3; the units digit may be
 * 0 or 1 after a 3, 1 to 9 after a 0, and any digit otherwise. C stays enabled. In every other
 * position the list stays uninitialized and no key is dimmed.
 */
public String  _showhidenumbrs() throws Exception{
anywheresoftware.b4a.objects.collections.List _tlst = null;
_tlst = new anywheresoftware.b4a.objects.collections.List();
switch (_intmode) {
case 0: {
_tlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",","0,1,2,3,C"));
 break; }
case 1: {
// For example, day "3x" allows only units 0 and 1, so 30 and 31 are the only choices, and day "0x"
// excludes 00.
switch (BA.switchObjectToInt(_actday.substring((int) (0),(int) (1)),(Object)("3"),(Object)("0"))) {
case 0: {
_tlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",","0,1,C"));
 break; }
case 1: {
_tlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",","1,2,3,4,5,6,7,8,9,C"));
 break; }
default: {
_tlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",","0,1,2,3,4,5,6,7,8,9,C"));
 break; }
}
;
 break; }
}
;
if (_tlst.IsInitialized()) { 
_showonlythisnumbers(_tlst);};
return "";
}
/**
 * Dims each key whose tag is not in the list and clears its tag so taps on it are ignored; it
 * walks every label in _lstlblnumbers.
 */
public String  _showonlythisnumbers(anywheresoftware.b4a.objects.collections.List _tlst) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _numberlabelx = null;
boolean _showit = false;
String _singlevalue = "";
_showit = false;
_singlevalue = "";
_numberlabelx = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int group6 = _lstlblnumbers.getSize();
final int groupLen6 = group6
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_numberlabelx.setObject((android.widget.TextView)(_lstlblnumbers.Get(index6)));
_showit = anywheresoftware.b4a.keywords.Common.False;
{
final int group9 = _tlst.getSize();
final int groupLen9 = group9
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
_singlevalue = BA.ObjectToString(_tlst.Get(index9));
if ((_numberlabelx.getTag()).equals((Object)(_singlevalue))) { 
_showit = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
if (_showit==anywheresoftware.b4a.keywords.Common.False) { 
_numberlabelx.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_numberlabelx.setTag((Object)(""));
 };
 }
};
return "";
}
/**
 * Copies the current parts into the header labels: day digits to labels 0 and 1, the month to 3,
 * and year digits to 5 through 8. Hidden parts show a space, and with the day hidden the ". "
 * separator at 2 is blanked as well. The row is then repacked.
 */
public String  _showvalue() throws Exception{
int _id = 0;
_id = _mystruct.ShowDayMonthYear;
if (_id<=1) { 
_setvalueto((int) (0),_actday.substring((int) (0),(int) (1)));
_setvalueto((int) (1),_actday.substring((int) (1),(int) (2)));
 }else {
_setvalueto((int) (0)," ");
_setvalueto((int) (1)," ");
_setvalueto((int) (2)," ");
 };
if (_id<=2) { 
_setvalueto((int) (3),_actmonth);
 }else {
_setvalueto((int) (3)," ");
 };
_setvalueto((int) (5),_actyear.substring((int) (0),(int) (1)));
_setvalueto((int) (6),_actyear.substring((int) (1),(int) (2)));
_setvalueto((int) (7),_actyear.substring((int) (2),(int) (3)));
_setvalueto((int) (8),_actyear.substring((int) (3),(int) (4)));
_movevaluelabelstoposition();
return "";
}
/**
 * Splits on dots: part 0 is the day, part 1 a month number mapped to its name, and part 2 the
 * year. Input with fewer than three parts throws.
 */
public String  _splitdate(String _valuein) throws Exception{
String[] _tvals = null;
_tvals = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_valuein);
_actday = _tvals[(int) (0)];
_actmonth = _getmonthnamewithnumber((int)(Double.parseDouble(_tvals[(int) (1)])));
_actyear = _tvals[(int) (2)];
return "";
}
/**
 * Empty, because the close sequence consumes the tim_tick event through WaitFor.
 */
public void  _tim_tick() throws Exception{
}
/**
 * Converts a percentage of screen width to pixels, cut to 70% on tablets. For example, a width of
 * 1080 and a value of 10 give 108, or 75 on a tablet (75.6 truncated).
 */
public int  _xx(int _wert) throws Exception{
int _ret = 0;
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_wert);
if (_is_tablet()) { 
_ret = (int) (_ret*0.7);};
if (true) return _ret;
return 0;
}
/**
 * Works like _xx, but on screen height.
 */
public int  _yy(int _wert) throws Exception{
int _ret = 0;
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_wert);
if (_is_tablet()) { 
_ret = (int) (_ret*0.7);};
if (true) return _ret;
return 0;
}

/**
 * Direct dispatch for the two button events; any other name returns SubNotFound.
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
}
