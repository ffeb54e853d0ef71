/*
 * Shows a modal time picker over a caller's panel: a dimmed full-screen overlay holds a white card
 * with an HH:MM display, a twelve-key pad and cancel/OK buttons. Initialize stores the caller and
 * start value, then paint builds the display row, keypad and button row from top to bottom,
 * keeping the next free y in _mytop. Each key tap writes one character of the five-character
 * _myvalue at _myactposition; refreshvalue then redraws the digits and actdea greys out keys that
 * would give an invalid time. Minutes are limited to 00, 15, 30 and 45. Choosing the minute tens
 * fills the last digit and closes the dialog. The result goes to the caller's Numberdialog_OK sub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstimedialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, filled by the first instance and then reused by every later instance's BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets all fields through class_globals, either
     * by reflection in shell mode or by raising the event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstimedialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clstimedialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Object whose Numberdialog_OK sub receives the chosen time.
 */
public Object _myreturnobj = null;
/**
 * Full-screen overlay. Removing it removes the whole dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * White dialog card that holds every other view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Always five characters "HH:MM"; index 2 is the colon and is never edited.
 */
public String _myvalue = "";
/**
 * Running y coordinate inside the card. Each layout step starts at it and moves it down.
 */
public int _mytop = 0;
/**
 * Index into _myvalue being edited next: 0 or 1 for hours, 3 or 4 for minutes, never 2.
 */
public int _myactposition = 0;
/**
 * Keypad labels in creation order, each tagged with its key text and with a leading "!" while
 * disabled.
 */
public anywheresoftware.b4a.objects.collections.List _lstlblnumbers = null;
/**
 * The five display labels, indexed like the characters of _myvalue.
 */
public anywheresoftware.b4a.objects.collections.List _lstlblvalue = null;
/**
 * Base size that setfontsize scales for every label.
 */
public int _mystandardfontsize = 0;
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
 * Disables every digit key, then re-enables only those allowed at the current position. Hours stay
 * within 00–23, and minute tens may only be 0, 1, 3 or 4.
 */
public String  _actdea() throws Exception{
String[] _ar = null;
_ar = _stringtoarray(_myvalue);
_deaitems();
// enable only the keys that are valid for the current digit position
switch (_myactposition) {
case 0: {
_actitem("0");
_actitem("1");
_actitem("2");
 break; }
case 1: {
// With hour tens 0 or 1, any unit digit is valid, so "-1" re-enables the whole pad.
if ((_ar[(int) (0)]).equals("0") || (_ar[(int) (0)]).equals("1")) { 
_actitem("-1");};
if ((_ar[(int) (0)]).equals("2")) { 
// Hour tens 2 allows units 0–3 only. An earlier larger unit, such as "27", is reset to "20" before
// the choice is offered.
if ((int) (Double.parseDouble(_ar[(int) (1)]))>3) { 
_setvalueonposition("0",(int) (1));};
_actitem("1");
_actitem("2");
_actitem("3");
_actitem("0");
 };
 break; }
// Minute tens 1, 3, 4 and 0 are the tens of 15, 30, 45 and 00.
case 3: {
_actitem("1");
_actitem("3");
_actitem("4");
_actitem("0");
 break; }
case 4: {
// The last digit follows the tens: 0 after 0 or 3, and 5 after 1 or 4.
if ((_ar[(int) (3)]).equals("3") || (_ar[(int) (3)]).equals("0")) { 
_actitem("0");};
if ((_ar[(int) (3)]).equals("4") || (_ar[(int) (3)]).equals("1")) { 
_actitem("5");};
 break; }
}
;
return "";
}
/**
 * Re-enables the key whose tag is "!" plus the given value by stripping the marker and turning it
 * black. Keys already enabled do not match and stay as they are.
 */
public String  _actitem(String _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _actlabel = null;
if (_lstlblnumbers.IsInitialized()==__c.False) { 
if (true) return "";};
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group2 = _lstlblnumbers;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_actlabel.setObject((android.widget.TextView)(group2.Get(index2)));
// "-1" enables every key
if (BA.ObjectToString(_actlabel.getTag()).equals("!"+_value) || _value.equals("-1")) { 
_actlabel.setTag((Object)(BA.ObjectToString(_actlabel.getTag()).replace("!","")));
_actlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }
};
return "";
}
/**
 * Adds one keypad label, a third of the card wide and 10% of screen height tall, in the column
 * given by how many keys already exist.
 */
public String  _addmmfield(String _value) throws Exception{
int _bh = 0;
int _bw = 0;
anywheresoftware.b4a.objects.LabelWrapper _olbl = null;
int _kollone = 0;
_bh = 0;
_bh = _yy((int) (10));
_bw = 0;
// Example: a 432 px wide card gives 144 px per key.
_bw = (int) (_mypan.getWidth()/(double)3);
_olbl = new anywheresoftware.b4a.objects.LabelWrapper();
_olbl.Initialize(ba,"panTouch");
_olbl.setTag((Object)(_value));
// keys are laid out in rows of three
_kollone = _lstlblnumbers.getSize()%3;
_mypan.AddView((android.view.View)(_olbl.getObject()),_bw*_kollone,_mytop,_bw,_bh);
_olbl.setText(BA.ObjectToCharSequence(_value));
_olbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_olbl.setTextSize((float)(_setfontsize((int) (4))));
_olbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_olbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The third key of a row moves _mytop below it, so the next key starts a new row. After twelve
// keys, _mytop sits under the fourth row.
if (_kollone==2) { 
_mytop = (int) (_olbl.getTop()+_olbl.getHeight());};
_lstlblnumbers.Add((Object)(_olbl.getObject()));
return "";
}
/**
 * Adds cancel and OK side by side at _mytop, then sizes the card to end 3% of screen height below
 * them.
 */
public String  _addmmokcancel() throws Exception{
int _bh = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_bh = 0;
_bh = _yy((int) (10));
_lbl.Initialize(ba,"butCancel");
_mypan.AddView((android.view.View)(_lbl.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_bh);
_lbl.setText(BA.ObjectToCharSequence("Abbrechen"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float)(_setfontsize((int) (3))));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Initialize creates a new label for the same wrapper, so the cancel label stays in the card while
// the wrapper now refers to OK.
_lbl.Initialize(ba,"butOK");
_mypan.AddView((android.view.View)(_lbl.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_bh);
_lbl.setText(BA.ObjectToCharSequence("OK"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (134),(int) (232)));
_lbl.setTextSize((float)(_setfontsize((int) (3))));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// This height is used by paint to center the card vertically, so this method must run before that
// step.
_mypan.setHeight((int) (_lbl.getTop()+_lbl.getHeight()+_yy((int) (3))));
return "";
}
/**
 * Cancel closes without reporting a value.
 */
public String  _butcancel_click() throws Exception{
_closeme_click();
return "";
}
public String  _butok_click() throws Exception{
_closeandsave();
return "";
}
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myreturnobj = new Object();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_myvalue = "";
_mytop = 0;
_myactposition = 0;
_lstlblnumbers = new anywheresoftware.b4a.objects.collections.List();
_lstlblvalue = new anywheresoftware.b4a.objects.collections.List();
_mystandardfontsize = 0;
return "";
}
/**
 * The result is queued before the overlay is removed, so the caller still receives it.
 */
public String  _closeandsave() throws Exception{
_sendresult();
_closeme_click();
return "";
}
/**
 * Removes the overlay and, with it, the card and every key. The caller's panel is left as it was
 * before.
 */
public String  _closeme_click() throws Exception{
_mytarget.RemoveView();
return "";
}
/**
 * Greys out every key except "C" and "<", which always stay active.
 */
public String  _deaitems() throws Exception{
String _ow = "";
anywheresoftware.b4a.objects.LabelWrapper _actlabel = null;
if (_lstlblnumbers.IsInitialized()==__c.False) { 
if (true) return "";};
_ow = "";
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = _lstlblnumbers;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_actlabel.setObject((android.widget.TextView)(group3.Get(index3)));
// disabled keys are marked with a leading "!" in their tag
if ((_actlabel.getTag()).equals((Object)("C")) == false && (_actlabel.getTag()).equals((Object)("<")) == false) { 
_ow = BA.ObjectToString(_actlabel.getTag());
_actlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Removing any existing "!" before adding one keeps a single marker when keys are disabled again.
_actlabel.setTag((Object)("!"+_ow.replace("!","")));
 };
 }
};
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
public String  _getvalue() throws Exception{
return _myvalue;
}
/**
 * Entry point that builds and shows the dialog. The start value must be empty or five characters
 * in "HH:MM" form, because later steps index positions 0 to 4.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _pretobject,anywheresoftware.b4a.objects.PanelWrapper _panel,String _startvalue,int _fontsize) throws Exception{
innerInitialize(_ba);
_mytarget.Initialize(ba,"CloseMe");
_panel.AddView((android.view.View)(_mytarget.getObject()),(int) (0),(int) (0),_xx((int) (100)),_yy((int) (100)));
// Fades the overlay from fully transparent to partly opaque black over 400 ms.
_mytarget.SetColorAnimated((int) (400),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_myreturnobj = _pretobject;
// An empty start value becomes "00:00".
_myvalue = BA.ObjectToString((_startvalue.equals("") ? ("00:00") : (_startvalue)));
_mystandardfontsize = _fontsize;
_paint();
return "";
}
/**
 * Builds the card: display row, keypad, separator, buttons, then enables the valid keys and
 * centers the card. Each step reads _mytop as the previous one left it.
 */
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gg = null;
Object _mn = null;
String _value = "";
anywheresoftware.b4a.objects.PanelWrapper _panline1 = null;
_mypan.Initialize(ba,"DoNothing");
// Card starts at 30% of screen width and 20% of height, 40% wide and 60% tall; its height and top
// are corrected later.
_mytarget.AddView((android.view.View)(_mypan.getObject()),_xx((int) (30)),_yy((int) (20)),_xx((int) (40)),_yy((int) (60)));
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_gg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_gg.setCornerRadius((float) (15));
_paintvaluelabel();
// Twelve keys in rows of three: 1–9, then C, 0 and the back key "<".
_mn = (Object)(anywheresoftware.b4a.keywords.Regex.Split(",","1,2,3,4,5,6,7,8,9,C,0,<"));
_lstlblnumbers.Initialize();
{
final String[] group31 = (String[])(_mn);
final int groupLen31 = group31.length
;int index31 = 0;
;
for (; index31 < groupLen31;index31++){
_value = group31[index31];
_addmmfield(_value);
 }
};
_panline1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline1.Initialize(ba,"");
_mypan.AddView((android.view.View)(_panline1.getObject()),(int) (0),(int) (_mytop+_yy((int) (2))),_mypan.getWidth(),__c.DipToCurrent((int) (1)));
_panline1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Leaves a 2% gap under the separator before the button row.
_mytop = (int) (_panline1.getTop()+_panline1.getHeight()+_yy((int) (2)));
_addmmokcancel();
// Runs after the keypad exists, because actitem and deaitems return at once while the key list is
// uninitialized.
_actdea();
// center the dialog vertically
_mypan.setTop((int) (_yy((int) (50))-_mypan.getHeight()/(double)2));
_mypan.setBackground(_gg.getObject());
return "";
}
/**
 * Builds the centered HH:MM display and the line below it, and sets _mytop for the keypad.
 */
public String  _paintvaluelabel() throws Exception{
int _intadd = 0;
anywheresoftware.b4a.objects.LabelWrapper _olbl = null;
anywheresoftware.b4a.objects.PanelWrapper _panvalue = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _m = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _panline2 = null;
_intadd = 0;
_intadd = (int) (0);
_olbl = new anywheresoftware.b4a.objects.LabelWrapper();
_panvalue = new anywheresoftware.b4a.objects.PanelWrapper();
_panvalue.Initialize(ba,"");
// Starts 30% of screen width wide, then is narrowed to the labels' total width once they are
// measured.
_mypan.AddView((android.view.View)(_panvalue.getObject()),(int) (0),_yy((int) (2)),_xx((int) (30)),_yy((int) (8)));
_m = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is used only to measure text widths.
_m.Initialize((android.view.View)(_panvalue.getObject()));
_lstlblvalue.Initialize();
// five labels: two hour digits, the colon and two minute digits
{
final double step6 = 1;
final double limit6 = (int) (5);
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i += step6) {
// Each call to Initialize gives the reused wrapper a fresh label, so the loop adds five separate
// views.
_olbl.Initialize(ba,"");
_panvalue.AddView((android.view.View)(_olbl.getObject()),_intadd,(int) (0),_xx((int) (8)),_yy((int) (8)));
if (_i==3) { 
_olbl.setText(BA.ObjectToCharSequence(":"));}
else {
_olbl.setText(BA.ObjectToCharSequence("0"));};
_olbl.setTextSize((float)(_setfontsize((int) (5))));
_olbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_olbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Width is the measured text plus 1% of screen width. The next label starts at this one's right
// edge, so the row packs tightly.
_olbl.setWidth((int) (_m.MeasureStringWidth(_olbl.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,_olbl.getTextSize())+_xx((int) (1))));
_intadd = (int) (_olbl.getLeft()+_olbl.getWidth());
_lstlblvalue.Add((Object)(_olbl.getObject()));
_olbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_olbl.getObject()),BA.ObjectToCharSequence(_olbl.getText())));
_panvalue.setHeight((int) (_olbl.getTop()+_olbl.getHeight()));
 }
};
_panvalue.setWidth(_intadd);
// Centers the row: for a 432 px card and 200 px row, left = 216 − 100 = 116.
_panvalue.setLeft((int) (_mypan.getWidth()/(double)2-_panvalue.getWidth()/(double)2));
_panline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panline2.Initialize(ba,"");
_mypan.AddView((android.view.View)(_panline2.getObject()),(int) (0),(int) (_panvalue.getTop()+_panvalue.getHeight()+_yy((int) (3))),_mypan.getWidth(),__c.DipToCurrent((int) (1)));
_panline2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_mytop = (int) (_panline2.getTop()+_panline2.getHeight()+_yy((int) (2)));
_refreshvalue();
return "";
}
/**
 * Handles every keypad tap. The sender's tag selects back, clear or a digit, and disabled keys are
 * ignored.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _clkme = null;
_clkme = new anywheresoftware.b4a.objects.LabelWrapper();
_clkme = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// A leading "!" marks a key that actdea disabled.
if (BA.ObjectToString(_clkme.getTag()).startsWith("!")) { 
if (true) return "";};
_clkme.SetColorAnimated((int) (300),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.White);
// step back one digit, skipping the colon
if ((_clkme.getTag()).equals((Object)("<"))) { 
if (_myactposition>0) { 
// From position 3, stepping back goes to 1, because 2 is the colon.
_setposition((int) (((_myactposition-1==2) ? 1 : _myactposition-1)));};
_refreshvalue();
if (true) return "";
 };
// clear the value
if ((_clkme.getTag()).equals((Object)("C"))) { 
// Clearing also returns editing to the first hour digit.
_myvalue = "00:00";
_myactposition = (int) (0);
_refreshvalue();
if (true) return "";
 };
_setvalue(BA.ObjectToString(_clkme.getTag()));
_refreshvalue();
return "";
}
/**
 * Copies _myvalue into the four digit labels, shows the current position in red and recomputes
 * which keys are enabled.
 */
public String  _refreshvalue() throws Exception{
String[] _ar = null;
anywheresoftware.b4a.objects.LabelWrapper _actlabel = null;
_ar = _stringtoarray(_myvalue);
{
final double step2 = 1;
final double limit2 = (int) (4);
for (int _i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
// Index 2 is the colon label, which keeps its ":" text.
if (_i!=2) { 
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_actlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlblvalue.Get(_i)));
_actlabel.setText(BA.ObjectToCharSequence(_ar[_i]));
_actlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_myactposition==_i) { 
_actlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
 };
 }
};
_actdea();
return "";
}
/**
 * Reports the value only if the return object has a Numberdialog_OK sub. CallSubDelayed2 runs it
 * after the current event finishes.
 */
public String  _sendresult() throws Exception{
if (__c.SubExists(ba,_myreturnobj,"Numberdialog_OK")==__c.True) { 
__c.CallSubDelayed2(ba,_myreturnobj,"Numberdialog_OK",(Object)(_myvalue));};
return "";
}
/**
 * Example: base size 16 with factor 4 gives 16 × 0.5 × 4 = 32.
 */
public int  _setfontsize(int _zahl) throws Exception{
return (int) (_mystandardfontsize*0.5*_zahl);
}
/**
 * Moves editing to the given index, with 3 replacing 2.
 */
public String  _setposition(int _value) throws Exception{
// position 2 is the colon
if (_value==2) { 
_myactposition = (int) (3);}
else {
_myactposition = _value;};
return "";
}
/**
 * Writes the tapped digit at the current position and rebuilds _myvalue.
 */
public String  _setvalue(String _value) throws Exception{
String[] _ar = null;
String _s = "";
_ar = _stringtoarray(_myvalue);
// Example: "00:00" at position 0 with "1" gives "10:00". Position 1 with "4" gives "14:00".
// Position 3 with "3" completes "14:30" and closes.
_ar[_myactposition] = _value;
_myvalue = "";
{
final String[] group2 = _ar;
final int groupLen2 = group2.length
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_s = group2[index2];
_myvalue = _myvalue+_s;
 }
};
// the tens of the minutes decide the last digit, then the dialog closes
if (_myactposition==3) { 
if ((_ar[(int) (3)]).equals("0") || (_ar[(int) (3)]).equals("3")) { 
_setvalueonposition("0",(int) (4));
_closeandsave();
if (true) return "";
 };
if ((_ar[(int) (3)]).equals("4") || (_ar[(int) (3)]).equals("1")) { 
_setvalueonposition("5",(int) (4));
_closeandsave();
if (true) return "";
 };
 };
if (_myactposition==4) { 
_sendresult();
_closeme_click();
if (true) return "";
 };
// Advancing from 1 lands on 3, skipping the colon.
_setposition((int) (_myactposition+1));
return "";
}
/**
 * Overwrites one character of _myvalue and updates only that display label, leaving colors and
 * position unchanged.
 */
public String  _setvalueonposition(String _value,int _position) throws Exception{
String[] _ar = null;
String _s = "";
anywheresoftware.b4a.objects.LabelWrapper _actlabel = null;
_ar = _stringtoarray(_myvalue);
_ar[_position] = _value;
_myvalue = "";
{
final String[] group2 = _ar;
final int groupLen2 = group2.length
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_s = group2[index2];
_myvalue = _myvalue+_s;
 }
};
_actlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_actlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlblvalue.Get(_position)));
_actlabel.setText(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * Splits a string into one-character strings. An empty string gives an empty array, because the
 * loop limit is −1.
 */
public String[]  _stringtoarray(String _value) throws Exception{
String[] _back = null;
int _i = 0;
_back = new String[_value.length()];
java.util.Arrays.fill(_back,"");
{
final double step2 = 1;
final double limit2 = (int) (_value.length()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
_back[_i] = String.valueOf(_value.charAt(_i));
 }
};
return _back;
}
/**
 * Converts a percentage of screen width to pixels. Example: 1080 px wide gives 1080 / 100 × 30 =
 * 324 for 30%; yy does the same with height.
 */
public int  _xx(int _percx) throws Exception{
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_percx);
}
public int  _yy(int _percy) throws Exception{
return (int) (__c.PerYToCurrent((float) (100),ba)/(double)100*_percy);
}
/**
 * Records the sender, then dispatches the two button click subs by name. Any other name returns
 * SubNotFound.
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
