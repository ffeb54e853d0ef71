/*
 * Shows a sliding panel with text entries for one day of a month. _show stores the host panels,
 * starts a clswiki_data fetch and builds the views, which slide in from the left while the menu
 * panel slides right. A blinking wait label fills the scroll area until DATA_FINISHED or
 * FAILED_NO_CONNECTION arrives through callSub; the data object gets this instance in its
 * _initialize. DATA_FINISHED lays out the entries, and FAILED_NO_CONNECTION turns the wait label
 * into an error message. _initialize must run before _show, because it sets the animation and
 * blink times that the layout and the timer read.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class clswiki_show extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
/**
 * Sub lookup table shared by all instances; it is filled by the first instance that initializes
 * and reused after that.
 */
private static HashMap<String, java.lang.reflect.Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Left edge the menu panel had when _show was called; _go_hidemainwindow animates the panel back
 * to it.
 */
public int _mymenupanel_left = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mymenupanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Slide and fade duration in milliseconds, set to 300 by _initialize; the close handler also
 * sleeps this long.
 */
public int _timetochange = 0;
/**
 * Timer interval and fade time of the wait label in milliseconds, set to 400 by _initialize.
 */
public int _blinkduration = 0;
/**
 * Toggles between 0 and 1 on each blink tick to alternate fade-in and fade-out.
 */
public int _blinkmode = 0;
public anywheresoftware.b4a.objects.Timer _timblink = null;
public velveto.ShiftplanerTrail.clswiki_data _clswiki = null;
/**
 * Day number shown in the header, stored by _show as the passed day plus one.
 */
public int _myday = 0;
public String _mymonatsname = "";
/**
 * Canvas used only to measure text widths; it is bound to a small helper panel inside the menu
 * panel.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwait = null;
public String _text_warten = "";
public String _text_wiki = "";
public String _text_keine_verbindung = "";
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
 * Creates the BA context on the first call only, then runs the class globals, by reflection in
 * shell mode and as an event otherwise.
 */
private void innerInitialize(final anywheresoftware.b4a.BA _ba) throws Exception {
    if (ba == null) {
        ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clswiki_show");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        // Shell mode returns here, so the raiseEvent2 call below runs only outside shell mode.
        this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clswiki_show.class).invoke(this, new Object[] {null});
        return;
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mymenupanel_left = 0;
_mymenupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_timetochange = 0;
_blinkduration = 0;
_blinkmode = 0;
_timblink = new anywheresoftware.b4a.objects.Timer();
_clswiki = new velveto.ShiftplanerTrail.clswiki_data();
_myday = 0;
_mymonatsname = "";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_lblwait = new anywheresoftware.b4a.objects.LabelWrapper();
_text_warten = "";
_text_wiki = "";
_text_keine_verbindung = "";
return "";
}
/*
 * Dieses Sub wird aufgerufen, wenn an die Klasse eine 
 * Nachricht gesendet wird.
 * 
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the dispatched sub can read it as Sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DATA_FINISHED")) {
return _data_finished();
}
if (BA.fastSubCompare(sub, "FAILED_NO_CONNECTION")) {
return _failed_no_connection();
}
// Any other name is reported as not handled by this class.
return BA.SubDelegator.SubNotFound;
}
/**
 * Builds the whole view tree inside _mybg and positions each view below the previous one through
 * _top. It then starts the wait animation and slides the window in. It needs _mytarget, _mybg and
 * _myscroll from _show and the texts from _inittext.
 */
public String  _addviews() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwiki = null;
anywheresoftware.b4a.objects.PanelWrapper _panquelle = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_linie = null;
anywheresoftware.b4a.objects.PanelWrapper _pancloseme = null;
anywheresoftware.b4a.objects.LabelWrapper _lblok = null;
int _top = 0;
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.Initialize(ba,"");
_lblwiki = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwiki.Initialize(ba,"");
_panquelle = new anywheresoftware.b4a.objects.PanelWrapper();
_panquelle.Initialize(ba,"panQuelle");
_pan_linie = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_linie.Initialize(ba,"");
_pancloseme = new anywheresoftware.b4a.objects.PanelWrapper();
_pancloseme.Initialize(ba,"CloseMe");
_lblok = new anywheresoftware.b4a.objects.LabelWrapper();
_lblok.Initialize(ba,"");
// startet links ausserhalb des Bildschirms und wird in go_ShowMainWindow hereingeschoben
_mytarget.AddView((android.view.View)(_mybg.getObject()),0-_xx(BA.NumberToString(100)),(int) (0),_xx(BA.NumberToString(96)),_yy(BA.NumberToString(96)));
_mybg.setColor(__c.Colors.White);
_mybg.setVisible(__c.False);
// Header hint sits 3 dip from the top; its height is then shrunk to the measured text height so
// the date can start right below it.
_mybg.AddView((android.view.View)(_lblwiki.getObject()),(int) (0),__c.DipToCurrent((int) (3)),_mybg.getWidth()-_xx(BA.NumberToString(3)),_yy(BA.NumberToString(8)));
_lblwiki.setText(BA.ObjectToCharSequence(_text_wiki));
_lblwiki.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(4))));
_lblwiki.setTextColor(__c.Colors.DarkGray);
_lblwiki.setGravity(__c.Gravity.RIGHT);
_lblwiki.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblwiki.getObject()),BA.ObjectToCharSequence(_lblwiki.getText())));
_top = _lblwiki.getTop()+_lblwiki.getHeight();
// Transparent click area over the right 25% of the header, starting at 70% of the screen width; it
// overlaps the right-aligned hint text and opens the source link.
_mybg.AddView((android.view.View)(_panquelle.getObject()),_xx(BA.NumberToString(70)),(int) (0),_xx(BA.NumberToString(25)),_yy(BA.NumberToString(8)));
_mybg.AddView((android.view.View)(_lbldate.getObject()),(int) (0),_top,_mybg.getWidth(),_yy(BA.NumberToString(10)));
_lbldate.setText(BA.ObjectToCharSequence(BA.NumberToString(_myday)+"."+_mymonatsname));
_lbldate.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(11))));
_lbldate.setTextColor(__c.Colors.Black);
_lbldate.setGravity(__c.Gravity.CENTER);
_lbldate.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbldate.getObject()),BA.ObjectToCharSequence(_lbldate.getText())));
_lbldate.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Next views start 1% of the screen height below the date label.
_top = _lbldate.getTop()+_lbldate.getHeight()+_yy(BA.NumberToString(1));
_mybg.AddView((android.view.View)(_pan_linie.getObject()),_xx(BA.NumberToString(2)),_top,_mybg.getWidth()-_xx(BA.NumberToString(4)),(int) (1));
_pan_linie.setColor(__c.Colors.Gray);
// Scroll view starts at the same top as the separator line and leaves 7% of the screen height at
// the bottom for the close strip; its inner panel starts at the visible height until DATA_FINISHED
// sets the real content height.
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_top,_mybg.getWidth(),_mybg.getHeight()-_top-_yy(BA.NumberToString(7)));
_myscroll.getPanel().setHeight(_myscroll.getHeight());
_top = _myscroll.getTop()+_myscroll.getHeight();
// A new panel object is needed for the second separator, because the first one is already added to
// the view tree.
_pan_linie = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_linie.Initialize(ba,"");
_mybg.AddView((android.view.View)(_pan_linie.getObject()),(int) (0),_top,_mybg.getWidth(),(int) (1));
_top = _pan_linie.getTop()+1;
_pan_linie.setColor(__c.Colors.Gray);
// Close strip fills what is left below the second separator, about 7% of the screen height minus
// one pixel.
_mybg.AddView((android.view.View)(_pancloseme.getObject()),(int) (0),_top,_mybg.getWidth(),_mybg.getHeight()-_top);
// OK label is laid over exactly the same bounds as the close strip.
_mybg.AddView((android.view.View)(_lblok.getObject()),_pancloseme.getLeft(),_pancloseme.getTop(),_pancloseme.getWidth(),_pancloseme.getHeight());
_lblok.setGravity(__c.Gravity.CENTER);
_lblok.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(8))));
_lblok.setTextColor(_modlayout._colblue);
_lblok.setText(BA.ObjectToCharSequence("OK"));
_lblwait.Initialize(ba,"");
// Wait label sits 30% of the screen height down in the scroll panel, full width, until
// _stopaniwaitinglabel removes it.
_myscroll.getPanel().AddView((android.view.View)(_lblwait.getObject()),(int) (0),_yy(BA.NumberToString(30)),_myscroll.getPanel().getWidth(),_yy(BA.NumberToString(8)));
_lblwait.setText(BA.ObjectToCharSequence(_text_warten));
_lblwait.setGravity(__c.Gravity.CENTER);
_lblwait.setTextColor(_modlayout._colblue);
_lblwait.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(8))));
_startaniwaitinglabel();
_go_showmainwindow();
return "";
}
/**
 * Click on the close strip; it runs as a resumable sub so it can wait for the hide animation.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.clswiki_show parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clswiki_show parent;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Stops the blinking, starts the hide animation and pauses for _timetochange (300 ms) before
// continuing in state 1.
this.state = -1;
parent._timblink.setEnabled(parent.__c.False);
parent._go_hidemainwindow();
// erst nach Ablauf der Animation freigeben
parent.__c.Sleep(ba,this,parent._timetochange);
this.state = 1;
return;

case 1:
this.state = -1;
// Replacing _mybg with an uninitialized wrapper makes _data_finished return early if data arrives
// after the window was closed.
parent._mybg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.__c.Null));
break;
}
}
}
}
/**
 * Called when the data object reports completion. It reads the result list, removes the wait label
 * and stacks one label per entry in the scroll panel, using _top as the running bottom edge.
 */
public String  _data_finished() throws Exception{
int _top = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int groupLen;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.LabelWrapper _lbljahr = null;
int _headerfont = 0;
int _normalfont = 0;
int _fontsize = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldfont = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _normaltype = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
boolean _ersteueberschrift = true;
int _textfarbe = 0;
velveto.ShiftplanerTrail.clswiki_data._clswiki_data_entry _myentry = null;
// Content starts 4 dip below the top of the scroll panel.
_top = __c.DipToCurrent((int) (4));
_mylist = _clswiki._getdataresult();
_headerfont = _modlayout._getfontsizeratio(ba,BA.NumberToString(5));
_normalfont = _modlayout._getfontsizeratio(ba,BA.NumberToString(9));
_normaltype = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_normaltype.setObject((android.graphics.Typeface)(__c.Typeface.DEFAULT));
_boldfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_boldfont.setObject((android.graphics.Typeface)(__c.Typeface.DEFAULT_BOLD));
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// zuerst das Warte-Label entfernen
_stopaniwaitinglabel();
// The window was closed by CloseMe, so no views are added.
if (_mybg.IsInitialized() == false) {
return "";
}
groupLen = _mylist.getSize();
for (int index = 0; index < groupLen; index++) {
_myentry = (velveto.ShiftplanerTrail.clswiki_data._clswiki_data_entry)(_mylist.Get(index));
// Entries whose Value is "Ereignisse" are skipped and get no label.
if ((_myentry.Value).equals("Ereignisse")) {
continue;
}
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(ba,"");
// Each label is first placed at the running _top with a provisional height of 8% of the screen;
// the switch below may move it down, and its height is measured afterwards.
_myscroll.getPanel().AddView((android.view.View)(_lbltext.getObject()),_xx(BA.NumberToString(1)),_top,_mybg.getWidth()-_xx(BA.NumberToString(2)),_yy(BA.NumberToString(8)));
_lbltext.setText(BA.ObjectToCharSequence(_myentry.Value));
// switchObjectToInt gives 0 to 3 for "h3", "h2", "h4" and "li", and -1 for anything else; with -1
// no case runs, so the label keeps the size, typeface and colour left by the previous entry.
switch (BA.switchObjectToInt(_myentry.Typ,"h3","h2","h4","li")) {
case 0:
case 1:
case 2: {
_textfarbe = __c.Colors.Gray;
// All headings get gray bold text at the normal size; only headings after the first are moved down
// by 4% of the screen height.
if (_ersteueberschrift) {
_fontsize = _normalfont;
_myfont = _boldfont;
_ersteueberschrift = false;
} else {
// Abstand zur vorherigen Ueberschrift
_lbltext.setTop(_lbltext.getTop()+_yy(BA.NumberToString(4)));
_fontsize = _normalfont;
_myfont = _boldfont;
}
break; }
// A list item gets its Year as a separate bold, centered label 5 dip below the running top, and
// the item text goes 5 dip below that year label.
case 3: {
_textfarbe = __c.Colors.Black;
_top = _top+__c.DipToCurrent((int) (5));
_lbljahr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbljahr.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_lbljahr.getObject()),_xx(BA.NumberToString(1)),_top,_mybg.getWidth(),_yy(BA.NumberToString(8)));
_lbljahr.setTextSize((float) (_headerfont));
_lbljahr.setTypeface((android.graphics.Typeface)(_boldfont.getObject()));
_lbljahr.setText(BA.ObjectToCharSequence(_myentry.Year));
_lbljahr.setGravity(__c.Gravity.CENTER);
_lbljahr.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbljahr.getObject()),BA.ObjectToCharSequence(_lbljahr.getText())));
_lbltext.setTop(_lbljahr.getTop()+_lbljahr.getHeight()+__c.DipToCurrent((int) (5)));
// Item text uses the size from the ratio 5 in a normal typeface; headings use the ratio 9 in bold.
_fontsize = _headerfont;
_myfont = _normaltype;
break; }
}
_lbltext.setTextSize((float) (_fontsize));
_lbltext.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
_lbltext.setTextColor(_textfarbe);
_lbltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
// Because _top follows the bottom of the label after any shift, the heading and year spacing also
// pushes all later entries down.
_top = _lbltext.getTop()+_lbltext.getHeight();
}
// Sets the scroll content height to the bottom of the last label, so the view can scroll through
// all entries.
_myscroll.getPanel().setHeight(_top);
return "";
}
/**
 * Leaves the wait label in place and keeps it blinking, but shows the no-connection text in red.
 */
public String  _failed_no_connection() throws Exception{
_lblwait.setTextColor(__c.Colors.Red);
_lblwait.setText(BA.ObjectToCharSequence(_text_keine_verbindung));
return "";
}
/**
 * Returns the pixel width of _mytext at text size _size in the default typeface. If measuring
 * throws, it records the exception, binds a new canvas to a fresh 2% by 2% panel in the menu panel
 * and measures again; a second failure propagates.
 */
public int  _getmeasurewidthsize(String _mytext,int _size) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
try {
return (int) (_can.MeasureStringWidth(_mytext,__c.Typeface.DEFAULT,(float) (_size)));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
// Canvas neu aufbauen und erneut messen
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_mymenupanel.AddView((android.view.View)(_p.getObject()),(int) (0 ),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_p.getObject()));
return (int) (_can.MeasureStringWidth(_mytext,__c.Typeface.DEFAULT,(float) (_size)));
 }
}
public String  _go_hidemainwindow() throws Exception{
// The menu panel returns to its stored left edge over _timetochange - 100 ms (200 ms by default),
// so it ends before the background finishes.
_mymenupanel.SetLayoutAnimated((int) (_timetochange-100),_mymenupanel_left,_mymenupanel.getTop(),_mymenupanel.getWidth(),_mymenupanel.getHeight());
// The background slides back to x = -100% of the screen width over the full _timetochange and
// fades out at the same time.
_mybg.SetLayoutAnimated(_timetochange,0-_xx(BA.NumberToString(100)),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
_mybg.SetVisibleAnimated(_timetochange,__c.False);
return "";
}
public String  _go_showmainwindow() throws Exception{
// The menu panel moves to the right screen edge (100% of the width) over 300 ms, while the
// background slides to 2% from the left over 400 ms, so the background settles last.
_mymenupanel.SetLayoutAnimated(_timetochange,_xx(BA.NumberToString(100)),_mymenupanel.getTop(),_mymenupanel.getWidth(),_mymenupanel.getHeight());
_mybg.SetLayoutAnimated(_timetochange+100,_xx(BA.NumberToString(2)),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
_mybg.SetVisibleAnimated(_timetochange,__c.True);
return "";
}
/**
 * Must run before _show: the BA context, the animation timing and the text constants are all read
 * by _addviews and the timer.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_timetochange = (int) (300);
_blinkduration = (int) (400);
_inittext();
return "";
}
public String  _inittext() throws Exception{
_text_warten = "Bitte warten. Daten werden geladen.";
_text_wiki = "Hier drücken zum Betrachten auf Wikipedia";
_text_keine_verbindung = "Keine Verbindung zu Wikipedia möglich.";
return "";
}
/**
 * Click target of the background panel; it does nothing, so taps on empty background are handled
 * here and not passed on.
 */
public String  _noclick_click() throws Exception{
return "";
}
public String  _panquelle_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _anintent = null;
_anintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the link supplied by the data object with an ACTION_VIEW intent.
_anintent.Initialize(_anintent.ACTION_VIEW,_clswiki._getwww_path());
__c.StartActivity(ba,(Object)(_anintent.getObject()));
return "";
}
/**
 * Entry point for showing the window. It stores the host panels and month name, prepares the
 * measuring canvas, initializes the background and scroll views, starts the data load for day _day
 * + 1 and then builds and slides in the views.
 */
public String  _show(anywheresoftware.b4a.objects.PanelWrapper _targetpanel,anywheresoftware.b4a.objects.PanelWrapper _meupanel,int _day,int _wikidata,String _monatsname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_mytarget = _targetpanel;
_mymenupanel = _meupanel;
_mymenupanel_left = _meupanel.getLeft();
_mymonatsname = _monatsname;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// Helper panel of 2% of the screen width per side inside the menu panel; the canvas needs a view
// to draw on.
_meupanel.AddView((android.view.View)(_p.getObject()),(int) (0 ),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_p.getObject()));
_mybg.Initialize(ba,"NoClick");
// Scroll view is created with an inner panel 10 dip high; _addviews later sets its real height.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (10)));
// Example: a _day of 0 is shown and requested as day 1.
_myday = (int) (_day+1);
_clswiki._initialize(ba,this,_myday,_wikidata,_monatsname);
// The data fetch starts before the views exist; the results are handled later in _data_finished.
_clswiki._start();
_addviews();
return "";
}
public String  _startaniwaitinglabel() throws Exception{
// The timer is initialized again on each start, with _blinkduration (400 ms) as its interval.
_timblink.Initialize(ba,"timBlink",_blinkduration);
_timblink.setEnabled(__c.True);
return "";
}
public String  _stopaniwaitinglabel() throws Exception{
_timblink.setEnabled(__c.False);
_lblwait.RemoveView();
return "";
}
/**
 * Alternates fade-in and fade-out of the wait label, each lasting as long as the tick interval, so
 * the label pulses continuously.
 */
public String  _timblink_tick() throws Exception{
switch (BA.switchObjectToInt(_blinkmode,(int) (0),(int) (1))) {
case 0: {
_blinkmode = (int) (1);
_lblwait.SetVisibleAnimated(_blinkduration,__c.True);
 break; }
case 1: {
_blinkmode = (int) (0);
_lblwait.SetVisibleAnimated(_blinkduration,__c.False);
 break; }
}
return "";
}
// Prozentwert der Bildschirmbreite in Pixel
public int  _xx(String _text) throws Exception{
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_text)));
}
// Prozentwert der Bildschirmhoehe in Pixel
public int  _yy(String _text) throws Exception{
return (int) (__c.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_text)));
}
}
