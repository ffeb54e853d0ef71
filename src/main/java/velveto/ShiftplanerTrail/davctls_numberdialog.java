/*
 * Shows a modal numeric keypad over a dimmed overlay and reports the entered value back to a
 * caller-named sub. `_initialize` stores the caller's struct, return object and sub prefix, and
 * picks the decimal separator. It then adds a translucent overlay to the host panel and calls
 * `_paint`, which lays out the value label, the keypad grid, the OK/cancel row and an optional
 * unit strip, moving a shared vertical cursor `_mytop` down as it goes. Key, back, sign and unit
 * taps all change the value through `_showvalue`. OK pads decimals and raises `<prefix>_OK` with a
 * delay, and closing fades the overlay out and removes it once a 200 ms timer ticks.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_numberdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled on the first instance's first
     * initialization and then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once and loads the sub table only if no earlier instance has
     * done so. It then runs `_class_globals` to reset every field, so it must come before any
     * field is set.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_numberdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode `_class_globals` is called directly through reflection; otherwise it is
        // raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			 {getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.davctls_numberdialog.class).invoke(this, new Object[] {null});}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keypad labels in the order they were added; its size modulo 3 gives the column of the next key
 * in `_addmmfield`.
 */
public anywheresoftware.b4a.objects.collections.List _lstlblnumbers = null;
/**
 * Pipe-separated key captions built in `_initialize` and split by `_paint`.
 */
public String _buttonlist = "";
/**
 * Pressed-state image stacked over the back button; `_doback_click` shows it and then fades it
 * out.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbackbuttonclicked = null;
/**
 * Shows the current value followed by a space and the unit.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
/**
 * Running y position for the next row inside `_mypan`; each painting step reads it and then moves
 * it below what it added.
 */
public int _mytop = 0;
/**
 * White dialog panel; its clicks go to the empty `DoNothing` handler.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Full-screen dim overlay that holds `_mypan` and the unit strip; a tap on it raises `CloseMe`,
 * and removing it takes the whole dialog down.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
/**
 * The caller's struct itself, not a copy, so `Value` and `Unit` edits reach the caller even on
 * cancel.
 */
public velveto.ShiftplanerTrail.davctls_numberdialog._davctls_numberdialog_struct _mystruct = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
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
 * Options passed in by the caller and the value being edited.
 */
public static class _davctls_numberdialog_struct{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public String Value;
public boolean IsCurrency;
public boolean ShowPlusMinus;
public String SignForKomma;
public anywheresoftware.b4a.objects.collections.List lstOfUnits;
public anywheresoftware.b4a.objects.PanelWrapper AlternativePanelForPaint;
public String Unit;
/**
 * Gives defaults. `lstOfUnits` and `AlternativePanelForPaint` are only new wrappers, so their
 * `IsInitialized` checks in `_paint` and `_initialize` stay false unless the caller initializes
 * them.
 */
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Value = "";
IsCurrency = false;
ShowPlusMinus = false;
SignForKomma = "";
lstOfUnits = new anywheresoftware.b4a.objects.collections.List();
AlternativePanelForPaint = new anywheresoftware.b4a.objects.PanelWrapper();
Unit = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
/**
 * Object and sub-name prefix used by `_raiseevent_ok` for the OK callback.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * Decimal separator chosen in `_initialize`; it may be empty.
 */
public String _sign_komma = "";
/**
 * Builds a white rounded strip on the overlay, split into two halves that show the first two
 * units; tapping either half raises `Unit_Click`. It reads indices 0 and 1, so the list needs at
 * least two entries. By default the strip sits under the dialog, at the same left edge and width.
 */
public String  _addlistofunits() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lbl = null;
int _l = 0;
int _t = 0;
int _height = 0;
int _width = 0;
String _u1 = "";
String _u2 = "";
anywheresoftware.b4a.objects.LabelWrapper _u1border = null;
anywheresoftware.b4a.objects.LabelWrapper _u2border = null;
int _fs = 0;
_lbl = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl.Initialize(ba,"DoNothing");
_u1border = new anywheresoftware.b4a.objects.LabelWrapper();
_u1border.Initialize(ba,"Unit");
_u2border = new anywheresoftware.b4a.objects.LabelWrapper();
_u2border.Initialize(ba,"Unit");
_u1 = BA.ObjectToString(_mystruct.lstOfUnits.Get((int) (0)));
_u2 = BA.ObjectToString(_mystruct.lstOfUnits.Get((int) (1)));
_fs = 0;
_fs = _getxy(_getfontsize(BA.NumberToString(5)),_getfontsize(BA.NumberToString(5)));
_l = 0;
_l = _mypan.getLeft();
_t = 0;
_t = _mypan.getTop()+_mypan.getHeight()+_getxy(_yy((int) (2)),_yy((int) (4)));
_width = 0;
_height = 0;
_width = _mypan.getWidth();
_height = _getxy(_yy((int) (7)),_yy((int) (10)));
// phone in landscape: put the units to the right of the dialog
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.False && _ishochformat()==anywheresoftware.b4a.keywords.Common.False) { 
_mypan.setLeft((int) (_mypan.getLeft()-_xx((int) (5))));
_l = (int) (_mypan.getLeft()+_mypan.getWidth()+_getxy(_xx((int) (2)),_xx((int) (2))));
_t = _mypan.getTop();
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_l-_xx((int) (3)));
 };
// The tags carry the unit text that `_unit_click` reads back.
_u1border.setTag((Object)(_u1));
_u2border.setTag((Object)(_u2));
_mygray.AddView((android.view.View)(_lbl.getObject()),_l,_t,_width,_height);
// Each half is half the strip width, truncated to whole pixels.
_lbl.AddView((android.view.View)(_u1border.getObject()),(int) (0),(int) (0),(int) (_width/(double)2),_height);
_lbl.AddView((android.view.View)(_u2border.getObject()),(int) (_width/(double)2),(int) (0),(int) (_width/(double)2),_height);
_u1border.setText(BA.ObjectToCharSequence(_u1));
_u1border.setTextSize((float) (_fs));
_u1border.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_u1border.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_u1border.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_u2border.setText(BA.ObjectToCharSequence(_u2));
_u2border.setTextSize((float) (_fs));
_u2border.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_u2border.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_u2border.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The third argument of `_getbggradient` becomes a 15 px corner radius.
_lbl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15)).getObject()));
return "";
}
/**
 * Adds one key as a tappable panel that raises `panTouch` and carries its caption as tag, with a
 * centred label inside. Keys fill three columns; only the third column moves `_mytop` down by a
 * row. For example, the fifth key finds 4 labels in the list, so 4%3=1 puts it in the middle
 * column.
 */
public String  _addmmfield(String _txt) throws Exception{
int _height = 0;
int _width = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _index = 0;
_height = _getxy(_yy((int) (8)),_yy((int) (14)));
_width = (int) (_mypan.getWidth()/(double)3);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTag((Object)(_txt));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panTouch");
_pan.setTag((Object)(_txt));
// column in the three-column keypad grid
_index = (int) (_lstlblnumbers.getSize()%3);
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (_index*_width),_mytop,_width,_height);
_pan.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (_getxy(_getfontsize(BA.NumberToString(4)),_getfontsize(BA.NumberToString(4)))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The twelve keys from `_buttonlist` fill four rows exactly, so the cursor ends below the last
// row.
if (_index==2) { 
_mytop = (int) (_pan.getTop()+_pan.getHeight());
 };
_lstlblnumbers.Add(_lbl.getObject());
return "";
}
/**
 * Adds the cancel (left) and OK (right) halves at `_mytop`, each with an icon centred in it. It
 * then sets the dialog height to end 3% of screen height below them, which fixes the dialog's
 * final size.
 */
public String  _addmmokcancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _height = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lbl2 = null;
int _manydp = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_height = _getxy(_yy((int) (5)),_yy((int) (10)));
_lbl1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl1.Initialize(ba,"");
_lbl2.Initialize(ba,"");
_manydp = 0;
_manydp = _getxy(_yy((int) (5)),_yy((int) (7)));
_pan.Initialize(ba,"butCancel");
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_height);
_pan.AddView((android.view.View)(_lbl1.getObject()),(int) (_pan.getWidth()/(double)2-_manydp/(double)2),(int) (_pan.getHeight()/(double)2-_manydp/(double)2),_manydp,_manydp);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbl1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_cancel.png").getObject());
// Re-initializing the wrapper creates a new panel for OK; the cancel panel stays in the layout.
_pan.Initialize(ba,"butOK");
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_height);
_pan.AddView((android.view.View)(_lbl2.getObject()),(int) (_pan.getWidth()/(double)2-_manydp/(double)2),(int) (_pan.getHeight()/(double)2-_manydp/(double)2),_manydp,_manydp);
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbl2.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_ok.png").getObject());
_mypan.setHeight((int) (_pan.getTop()+_pan.getHeight()+_yy((int) (3))));
return "";
}
/**
 * Closes without any callback, although keypad edits are already in the caller's struct.
 */
public String  _butcancel_click() throws Exception{
_closeme_click();
return "";
}
/**
 * Pads, raises the callback, then closes. Examples: "12,5" becomes "12,50"; "12," splits into one
 * piece (Java drops the trailing empty part) and becomes "12,00"; "3,45" stays as it is. The check
 * looks for a literal comma, so a value with another separator passes through unchanged.
 */
public String  _butok_click() throws Exception{
String[] _store = null;
// pad the value to two decimal places
if (_mystruct.Value.indexOf(",")>-1) { 
_store = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_mystruct.Value);
if (_store.length==2) { 
if (_store[(int) (1)].length()==1) { 
_mystruct.Value = _mystruct.Value+"0";
 };
 }else {
_mystruct.Value = _mystruct.Value+"00";
 };
 };
_raiseevent_ok();
_closeme_click();
return "";
}
/**
 * Replaces every field with a fresh instance; `_initialize` then overwrites the struct, return
 * object and prefix.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mystruct = new velveto.ShiftplanerTrail.davctls_numberdialog._davctls_numberdialog_struct();
_lstlblnumbers = new anywheresoftware.b4a.objects.collections.List();
_buttonlist = "";
_imgbackbuttonclicked = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_mytop = 0;
_sign_komma = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Starts the close sequence; it is reached from the cancel and OK buttons and from taps on the
 * overlay.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * Two-state routine. State 0 starts a 200 ms timer, fades the overlay out and waits for
 * `tim_tick`. State 1 stops the timer and removes the overlay, which also drops the dialog and
 * unit strip that sit on it.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_numberdialog parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_numberdialog parent;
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
// wait until the fade-out has finished before removing the overlay
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._mygray.RemoveView();
break;
            }
        }
    }
}
/**
 * Flashes the pressed back image for 200 ms, then removes the last character. A value of one
 * character or less becomes "0". Example: "12,5" becomes "12,", and the trailing comma is stripped
 * too, giving "12".
 */
public String  _doback_click() throws Exception{
String _s = "";
String _news = "";
_imgbackbuttonclicked.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imgbackbuttonclicked.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_s = _mystruct.Value;
if (_s.length()<=1) { 
_showvalue("0");
return "";
 };
_news = _s.substring((int) (0),_s.length()-1);
// a trailing comma is removed together with the last digit
if ((_getlastsign(_news)).equals(",")) { 
_news = _news.substring((int) (0),_news.length()-1);
 };
_showvalue(_news);
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Vertical two-colour gradient; the third argument sets the corner radius in pixels.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _lightnesspercent) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_color1,_color2};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (_lightnesspercent));
return _gd;
}
/**
 * Takes `davctls_mod_helpers._getfaktorsize` for the given step, scales it by 0.9 and truncates
 * it, so a result of 20 gives 18.
 */
public int  _getfontsize(String _nf) throws Exception{
double _ret = 0;
_ret = (double) (Double.parseDouble(BA.NumberToString(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,_nf))));
_ret = _ret*0.9;
return (int) (Double.parseDouble(BA.NumberToString(_ret)));
}
/**
 * Deletes every occurrence of all-but-the-last character, so for "12," it returns ",". It needs a
 * non-empty string.
 */
public String  _getlastsign(String _s) throws Exception{
return _s.replace(_s.substring((int) (0),_s.length()-1),"");
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _c) throws Exception{
return velveto.ShiftplanerTrail.davctls_mod_helpers._getparentactivity(ba,_c);
}
public String  _getunit() throws Exception{
return _mystruct.Unit;
}
public String  _getvalue() throws Exception{
return _mystruct.Value;
}
/**
 * The first argument is for portrait and the second for landscape; a square screen counts as
 * landscape.
 */
public int  _getxy(int _hochint,int _breitint) throws Exception{
if (_ishochformat()) { 
return _hochint;
 }else {
return _breitint;
 }
}
/**
 * Order matters here. `innerInitialize` resets all fields first, then the caller's values are
 * stored, the separator is chosen, the overlay is attached and faded in over 200 ms, and `_paint`
 * builds the dialog. `Target` is used only to find the host activity, unless an initialized
 * alternative panel overrides it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,velveto.ShiftplanerTrail.davctls_numberdialog._davctls_numberdialog_struct _struct) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.ConcreteViewWrapper _aktact = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_mystruct = _struct;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
// A currency value with no separator set gets ","; a non-currency value with none set keeps the
// empty separator.
if (_struct.SignForKomma.equals("") && _mystruct.IsCurrency) { 
_sign_komma = ",";
 }else {
_sign_komma = _struct.SignForKomma;
 };
_lstlblnumbers.Initialize();
velveto.ShiftplanerTrail.davctls_mod_helpers._getstandardfontsize(ba);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_aktact = _getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_struct.Target.getObject())));
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_aktact.getObject()));
if (_struct.AlternativePanelForPaint.IsInitialized()) { 
_pan = _struct.AlternativePanelForPaint;
 };
_mygray.Initialize(ba,"CloseMe");
// The overlay spans the full screen and is black at alpha 120 of 255, so the content behind it
// stays visible but dimmed.
_pan.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
// Always twelve entries. With an empty separator the tenth key is blank and has an empty tag,
// which `_pantouch_click` ignores.
_buttonlist = "1|2|3|4|5|6|7|8|9|"+_sign_komma+"|0|C";
_paint();
return "";
}
/**
 * Counts a device as a tablet when its approximate screen size is above 7; `_xx` and `_yy` then
 * scale sizes by 0.7.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lvs = null;
_lvs = new anywheresoftware.b4a.keywords.LayoutValues();
_lvs = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (_lvs.getApproximateScreenSize()>7) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Portrait only when height is strictly greater than width.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lvs = null;
_lvs = new anywheresoftware.b4a.keywords.LayoutValues();
_lvs = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _lvs.Height>_lvs.Width;
}
// true once two decimal places have been entered
public boolean  _iskommarules(String _s) throws Exception{
anywheresoftware.b4a.objects.collections.List _store = null;
String _a = "";
// Without a separator there are no decimals yet.
if (_s.indexOf(_sign_komma)==-1) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// Anything shorter than three characters, such as "1,", cannot hold two decimals.
if (_s.length()<3) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
_store = new anywheresoftware.b4a.objects.collections.List();
// The separator is quoted so that a "." is matched literally rather than as a regex wildcard.
_store = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(java.util.regex.Pattern.quote(_sign_komma),_s));
// "12," splits into a single piece because the trailing empty part is dropped, so entry may
// continue.
if (_store.getSize()==1) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
_a = BA.ObjectToString(_store.Get((int) (1)));
// Example: "3,45" gives "45", so this returns true and `_pantouch_click` ignores further digits.
if (_a.length()>=2) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Sizes the dialog at 90% width and 50% height in portrait, or 50% and 80% in landscape, both from
 * `_xx` and `_yy`. It then stacks the value row, a line, the keypad, a line and the OK/cancel row.
 * Once `_addmmokcancel` has set the final height, it re-centres the dialog on the screen.
 */
public String  _paint() throws Exception{
int _width = 0;
int _height = 0;
anywheresoftware.b4a.objects.PanelWrapper _lbllinetop = null;
String[] _s = null;
String _bl = "";
anywheresoftware.b4a.objects.PanelWrapper _lbllinebottom = null;
_width = _getxy(_xx((int) (90)),_xx((int) (50)));
_height = _getxy(_yy((int) (50)),_yy((int) (80)));
_mypan.Initialize(ba,"DoNothing");
// This first centring uses the planned height; the final `setTop` replaces it. Example on a 1000
// px wide portrait phone: width 900, left 500-450=50.
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_width/(double)2),(int) (_yy((int) (50))-_height/(double)2),_width,_height);
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_paintvaluelabel();
_lbllinetop = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllinetop.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lbllinetop.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lbllinetop.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_lbllinetop.getTop()+_lbllinetop.getHeight()+_getxy(_xx((int) (1)),_xx((int) (2))));
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_buttonlist);
// Clearing the list makes the column count start at 0 for the first key.
_lstlblnumbers.Initialize();
{
final String[] group13 = _s;
final int groupLen13 = group13.length
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_bl = group13[index13];
_addmmfield(_bl);
 }
};
_lbllinebottom = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllinebottom.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lbllinebottom.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lbllinebottom.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_lbllinebottom.getTop()+_lbllinebottom.getHeight()+_yy((int) (2)));
_addmmokcancel();
// Centres the dialog on the screen now that its real height is known.
_mypan.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_mypan.getHeight()/(double)2));
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15)).getObject()));
// The unit strip appears only if the caller initialized `lstOfUnits`.
if (_mystruct.lstOfUnits.IsInitialized()) { 
_addlistofunits();
 };
return "";
}
/**
 * Builds the top row. The back image sits at the right with the hidden pressed image on top of it,
 * and a larger transparent panel on top of both also raises `DoBack`. The right-aligned value
 * label fills the space to its left. It ends by setting `_mytop` absolutely below the back button,
 * so earlier cursor values do not carry over.
 */
public String  _paintvaluelabel() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _lblan = null;
int _manydp = 0;
anywheresoftware.b4a.objects.PanelWrapper _panback = null;
anywheresoftware.b4a.objects.PanelWrapper _plusminus = null;
anywheresoftware.b4a.objects.ImageViewWrapper _lblplusminus = null;
_lblan = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblan.Initialize(ba,"DoBack");
_manydp = _getxy(_xx((int) (8)),_xx((int) (4)));
_mypan.AddView((android.view.View)(_lblan.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_manydp),_yy((int) (2)),_manydp,_manydp);
_lblan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lblan.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbutton.png").getObject());
_imgbackbuttonclicked.Initialize(ba,"");
_mypan.AddView((android.view.View)(_imgbackbuttonclicked.getObject()),(int) (_mypan.getWidth()-_getxy(_xx((int) (5)),_xx((int) (2)))-_manydp),_yy((int) (2)),_manydp,_manydp);
_imgbackbuttonclicked.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgbackbuttonclicked.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbuttonclicked.png").getObject());
_imgbackbuttonclicked.setVisible(anywheresoftware.b4a.keywords.Common.False);
// larger touch area around the back button
_panback = new anywheresoftware.b4a.objects.PanelWrapper();
_panback.Initialize(ba,"DoBack");
_mypan.AddView((android.view.View)(_panback.getObject()),(int) (_lblan.getLeft()-_xx((int) (5))),(int) (_lblan.getTop()-_yy((int) (2))),(int) (_lblan.getWidth()+_xx((int) (10))),(int) (_lblan.getHeight()+_yy((int) (4))));
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_yy((int) (2)),(int) (_lblan.getLeft()-_getxy(_xx((int) (6)),_xx((int) (4)))),_yy((int) (8)));
_lblvalue.setTextSize((float) (_getxy(_getfontsize(BA.NumberToString(7)),_getfontsize(BA.NumberToString(6)))));
// Units longer than 7 characters get a smaller font so the value and unit fit the row.
if (_mystruct.Unit.length()>7) { 
_lblvalue.setTextSize((float) (_getxy(_getfontsize(BA.NumberToString(5)),_getfontsize(BA.NumberToString(4)))));
 };
_lblvalue.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblvalue.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The text must be set before measuring so that the label's height matches the real text, which
// then centres it against the back button.
_showvalue(_mystruct.Value);
_lblvalue.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblvalue.getObject()),BA.ObjectToCharSequence(_lblvalue.getText())));
_lblvalue.setTop((int) (_lblan.getTop()+_lblan.getHeight()/(double)2-_lblvalue.getHeight()/(double)2));
// The optional sign button is added at the left after the value label, so it sits on top of it and
// receives taps there.
if (_mystruct.ShowPlusMinus) { 
_plusminus = new anywheresoftware.b4a.objects.PanelWrapper();
_plusminus.Initialize(ba,"plusminus");
_lblplusminus = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblplusminus.Initialize(ba,"");
_manydp = _getxy(_xx((int) (8)),_xx((int) (4)));
_mypan.AddView((android.view.View)(_plusminus.getObject()),_getxy(_xx((int) (3)),_xx((int) (2))),_yy((int) (2)),_manydp,_manydp);
_plusminus.AddView((android.view.View)(_lblplusminus.getObject()),(int) (0),(int) (0),_plusminus.getWidth(),_plusminus.getHeight());
_lblplusminus.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_plusminus.png").getObject());
_lblplusminus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_mytop = (int) (_lblan.getTop()+_lblan.getHeight()+_getxy(_yy((int) (1)),_yy((int) (2))));
return "";
}
/**
 * Handles a keypad tap using the tapped panel's tag. A digit replaces a lone "0" and is ignored
 * once two decimals exist; "C" resets to "0"; the separator is appended only once. Example: "0"
 * then the separator gives "0,", because the zero is replaced only before a digit. Ignored taps
 * return early, without the flash.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _name = "";
String _s = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_name = BA.ObjectToString(_pan.getTag());
if (_name.trim().equals("")) { 
return "";
 };
_s = _mystruct.Value;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_name)) { 
// avoid leading zeros such as 01
if ((_s).equals("0")) { 
_s = "";};
if (_iskommarules(_s)) { 
return "";
 };
_showvalue(_s+_name);
 };
// Yields 0 for "C", 1 for the separator and -1 for anything else, so digits skip both cases.
switch (BA.switchObjectToInt(_name,"C",_sign_komma)) {
case 0: {
_showvalue("0");
 break; }
case 1: {
if (_s.indexOf(_sign_komma)>-1) { 
return "";
 };
_showvalue(_s+_sign_komma);
 break; }
}
;
// Flashes the key in opaque colour, then fades it to transparent over 200 ms.
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (15),(int) (241),(int) (246)));
_pan.SetColorAnimated((int) (200),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (15),(int) (241),(int) (246)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (15),(int) (241),(int) (246)));
return "";
}
/**
 * Negates the value. The separator is swapped for "." so it can be parsed, and the result is
 * formatted back with the separator. Example: "12,5" becomes 12.5, then -12.5, then "-12,5". A
 * value of "0" is left unchanged.
 */
public String  _plusminus_click() throws Exception{
Object _nummer = null;
_nummer = new Object();
if ((_mystruct.Value).equals("0")) { 
return "";};
_nummer = (Object)(_sign_komma.equals("") ? _mystruct.Value : _mystruct.Value.replace(_sign_komma,"."));
_nummer = (Object)(0.0-BA.ObjectToNumber(_nummer));
_showvalue(BA.NumberToString(BA.ObjectToNumber(_nummer)).replace(".",_sign_komma));
return "";
}
public void  _tim_tick() throws Exception{
}
/**
 * Builds the sub name from the prefix, so "Hours" becomes "Hours_OK". If that sub exists, the
 * value is passed to it delayed, so it runs after the current event has finished.
 */
public String  _raiseevent_ok() throws Exception{
String _rf = "";
_rf = _myreturnfunction+"_OK";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_rf)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_rf,_mystruct.Value);
 };
return "";
}
/**
 * Every value change goes through here, so the struct and the label stay in step; an empty unit
 * leaves a trailing space.
 */
public String  _showvalue(String _s) throws Exception{
_mystruct.Value = _s;
_lblvalue.setText(BA.ObjectToCharSequence(_mystruct.Value+" "+_mystruct.Unit));
return "";
}
/**
 * Makes the tapped half's tag the unit and redraws the label with the current value.
 */
public String  _unit_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _new = null;
_new = new anywheresoftware.b4a.objects.LabelWrapper();
_new = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_mystruct.Unit = BA.ObjectToString(_new.getTag());
_showvalue(_mystruct.Value);
return "";
}
/**
 * Converts p percent of the screen width to pixels, truncated, then scales it by 0.7 on tablets.
 * Example: on a 1000 px phone `_xx(5)`=50; on a 1600 px tablet it is 80×0.7=56.
 */
public int  _xx(int _p) throws Exception{
int _ret = 0;
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_p);
if (_is_tablet()) { 
return (int) (_ret*0.7);
 }else {
return _ret;
 }
}
/**
 * Same as `_xx`, but based on the screen height.
 */
public int  _yy(int _p) throws Exception{
int _ret = 0;
_ret = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_p);
if (_is_tablet()) { 
return (int) (_ret*0.7);
 }else {
return _ret;
 }
}
/**
 * Stores the sender so that `Sender` works inside the handlers, and dispatches the two button
 * clicks directly; any other name returns `SubNotFound`.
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
