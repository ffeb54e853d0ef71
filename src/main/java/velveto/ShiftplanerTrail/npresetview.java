/*
 * Collects distinct, non-blank note texts into _lsttexte, then builds a modal picker on the host
 * panel passed to _initialize and reports back the text the user taps. _initialize must run first,
 * because it sets the callback, event prefix and host and initializes the list. _showtermine or
 * _showarbeitsnotizen then sets _mymode, fills the list and calls _paint. Each item panel carries
 * its list index as its tag, which _item_click uses to look up the text and to build the event
 * name from prefix and mode. Every closing path ends in _close.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Picker for stored note texts, painted into the host panel the day view hands over. Appointment
 * notes come from the notes of the saved appointment templates (clsterminverwaltung, setting
 * "tmpfreeten"); work notes from the notes already written on shifts in the shown month and the
 * month before. A tapped text is sent as "<prefix>_Termin_Result" or "<prefix>_Schicht_Result"
 * to the callback; choosing, cancelling or tapping beside the card removes the host panel.
 */
public class npresetview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance loads the sub lookup table and later instances
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.npresetview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // This runs on every call, outside the ba check, so _class_globals resets all fields
        // before _initialize assigns callback, prefix and host. In shell mode it is invoked by
        // reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.npresetview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mycallback = null;
public String _myeventprefix = "";
/**
 * Mode part of the result event name, "Termin" or "Schicht". The show methods set it and
 * _item_click reads it.
 */
public String _mymode = "";
/**
 * Host panel supplied by the caller; _paint adds all views to it and _close removes it from its
 * parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Distinct non-blank texts in insertion order; each text's index doubles as the tag of its item
 * panel.
 */
public anywheresoftware.b4a.objects.collections.List _lsttexte = null;
/**
 * Running y position inside the scroll panel while _paint stacks rows; its final value becomes the
 * scroll panel height.
 */
public int _mytop = 0;
public String  _bgclose_click() throws Exception{
_close();
return "";
}
public String  _cancel_click() throws Exception{
_close();
return "";
}
/**
 * Only catches taps on the card, so they do not reach the closing background below it.
 */
public String  _card_click() throws Exception{
return "";
}
public String  _class_globals() throws Exception{
_mycallback = new Object();
_myeventprefix = "";
_mymode = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_lsttexte = new anywheresoftware.b4a.objects.collections.List();
_mytop = 0;
return "";
}
public String  _close() throws Exception{
// Removes the host view itself, not just the views added to it, so the background, card and list
// disappear with it.
_mytarget.RemoveView();
return "";
}
/**
 * Adds the text unless it is empty or already listed.
 */
public String  _addtext(String _text) throws Exception{
// IndexOf compares by equality, so a note found in both months appears once, at the position of
// its first occurrence.
if (_text.trim().equals("") || _lsttexte.IndexOf((Object)(_text))>-1) { 
return "";};
_lsttexte.Add((Object)(_text));
return "";
}
public String  _addshiftnotes(int _month,int _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
// Loads every day entry of the given month; month and year are passed as strings.
_lst = velveto.ShiftplanerTrail.global._mysqlex(ba)._tageseintrag_allinmonth_load(BA.NumberToString(_month),BA.NumberToString(_year));
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
_addtext(((velveto.ShiftplanerTrail.clssqlex._strucdayentry)(_lst.Get(_i))).Notiz);
 }
return "";
}
/**
 * Must be called before either show method: the list is initialized here, and the host is where
 * _paint places its views.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventprefix,anywheresoftware.b4a.objects.PanelWrapper _host) throws Exception{
innerInitialize(_ba);
_mycallback = _callback;
_myeventprefix = _eventprefix;
_mytarget = _host;
_lsttexte.Initialize();
return "";
}
/**
 * The tag of the tapped item is its index in _lsttexte.
 */
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mysender = null;
String _s = "";
// Sender is the tapped item panel; it is wrapped so its tag can be read.
_mysender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tag is the loop index from _paint; for example, the third item has tag 2 and maps to
// _lsttexte.Get(2).
_s = BA.ObjectToString(_lsttexte.Get((int)(BA.ObjectToNumber(_mysender.getTag()))));
// Event name is prefix + "_" + mode + "_Result"; for example, prefix "Day" in Schicht mode gives
// "Day_Schicht_Result". If the callback has no such sub, nothing is sent, but the picker still
// closes.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mycallback,_myeventprefix+"_"+_mymode+"_Result")) { 
// A delayed call, so the callback runs after this click handler has returned and _close has
// removed the views.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mycallback,_myeventprefix+"_"+_mymode+"_Result",(Object)(_s));};
_close();
return "";
}
/**
 * Gray background over the whole host, a white card with the title, the scrollable list of texts
 * (or a hint when there is none) and the cancel row at the bottom.
 */
public String  _paint(String _title) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bg = null;
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcancel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _space = 0;
int _fs = 0;
int _i = 0;
// Base spacing unit from modlayout; every margin and row height below is a multiple of it.
_space = velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(1));
_fs = (int) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_bg.Initialize(ba,"bgClose");
// Background spans the whole host and raises bgClose, so a tap outside the card closes the picker.
_mytarget.AddView((android.view.View)(_bg.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_mytarget.getHeight());
_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(ba,"Card");
// Card is inset 5% horizontally and 10% vertically; for example, a 1000 by 2000 host gives a card
// at 50,200 sized 900 by 1600.
_mytarget.AddView((android.view.View)(_card.getObject()),(int) (_mytarget.getWidth()*0.05),(int) (_mytarget.getHeight()*0.1),(int) (_mytarget.getWidth()*0.9),(int) (_mytarget.getHeight()*0.8));
_card.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (20)).getObject()));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_card.AddView((android.view.View)(_lbltitle.getObject()),_space*2,_space*2,(int) (_card.getWidth()-_space*4),_space*6);
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setTextSize((float) (_fs*1.2));
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setText(BA.ObjectToCharSequence(_title));
// Height is measured again after the text is set, so a wrapping title pushes the scroll view
// further down.
_lbltitle.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText())));
_lblcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcancel.Initialize(ba,"Cancel");
// Cancel row is anchored to the bottom edge of the card, seven spacing units high.
_card.AddView((android.view.View)(_lblcancel.getObject()),(int) (0),(int) (_card.getHeight()-_space*7),_card.getWidth(),_space*7);
_lblcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (131),(int) (176)));
_lblcancel.setTextSize((float) (_fs));
_lblcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcancel.setText(BA.ObjectToCharSequence(velveto.ShiftplanerTrail.global._gettranslate(ba,"Setting","SETT_ABBRECHEN")));
_myscroll.Initialize(ba,_space);
// Scroll view fills the gap from one unit below the measured title down to the top of the cancel
// row.
_card.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (_lbltitle.getTop()+_lbltitle.getHeight()+_space),_card.getWidth(),(int) (_lblcancel.getTop()-(_lbltitle.getTop()+_lbltitle.getHeight()+_space)));
_mytop = _space;
// With an empty list a gray hint is shown instead, and the loop below adds nothing.
if (_lsttexte.getSize()==0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),_space*2,_mytop,(int) (_myscroll.getWidth()-_space*4),_space*6);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setTextSize((float) (_fs));
_lbl.setText(BA.ObjectToCharSequence(velveto.ShiftplanerTrail.global._gettranslate(ba,"oDayEdit","TEXT_KEINE_NOTIZ")));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_space);
 }
// one rounded item per text, stacked downwards
for (_i = 0; _i <= _lsttexte.getSize()-1; _i++) {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"Item");
// Index as tag links this view back to its list entry in _item_click.
_pan.setTag((Object)(_i));
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),_space*2,_mytop,(int) (_myscroll.getWidth()-_space*4),_space*6);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_pan.AddView((android.view.View)(_lbl.getObject()),_space*2,_space,(int) (_pan.getWidth()-_space*4),_space*4);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (_fs));
_lbl.setText(BA.ObjectToCharSequence(_lsttexte.Get(_i)));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Row height follows the measured label plus one unit above and below, so multi-line notes get
// taller rows.
_pan.setHeight((int) (_lbl.getHeight()+_space*2));
_pan.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242)),(int) (15)).getObject()));
_mytop = (int) (_pan.getTop()+_pan.getHeight()+_space);
 }
// Inner panel height is set last, so the scroll range covers every row plus the bottom margin.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Appointment-note presets: the notes of the saved appointment templates. Like loading a template
 * in the day view, this is blocked once the trial period is over.
 */
public String  _showtermine() throws Exception{
velveto.ShiftplanerTrail.clsterminverwaltung _ctermin = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_mymode = "Termin";
// Blocked only when the trial flag is set and the trial has also expired; then a toast appears and
// the picker closes without painting.
if (velveto.ShiftplanerTrail.global._testversion==anywheresoftware.b4a.keywords.Common.True && velveto.ShiftplanerTrail.global._testversion_over(ba)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(velveto.ShiftplanerTrail.global._gettranslate(ba,"Setting","SETT_TESTPERIODE_VORLAGEN")),anywheresoftware.b4a.keywords.Common.False);
_close();
return "";
 };
_ctermin = new velveto.ShiftplanerTrail.clsterminverwaltung();
_ctermin._initialize(ba);
_lst = _ctermin._terminvorlagegetall();
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
_addtext(((velveto.ShiftplanerTrail.clsterminverwaltung._structerminvorlage)(_lst.Get(_i))).Notiz);
 }
_paint(velveto.ShiftplanerTrail.global._gettranslate(ba,"xTagesansicht","TEXT_TERMINVORLAGE_LADEN"));
return "";
}
/**
 * Work-note presets: the shift notes of the month shown in the day view, then of the month before.
 */
public String  _showarbeitsnotizen() throws Exception{
int _month = 0;
int _year = 0;
_mymode = "Schicht";
_month = velveto.ShiftplanerTrail.global._date.MonthID;
_year = velveto.ShiftplanerTrail.global._date.Year;
// Current month first, so its notes come before those of the previous month in the list.
_addshiftnotes(_month,_year);
// Steps back one month with year rollover; for example, month 1 of year Y becomes month 12 of year
// Y-1.
_month = (int) (_month-1);
if (_month==0) { 
_month = (int) (12);
_year = (int) (_year-1);
 };
_addshiftnotes(_month,_year);
_paint(velveto.ShiftplanerTrail.global._gettranslate(ba,"oDayEdit","TEXT_ARBEITSNOTIZ"));
return "";
}
/**
 * Resolves no sub by name itself; it only records the sender and returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
