/*
 * Builds a scrolling editor for one stored shift inside a panel the caller supplies. _initialize
 * loads the shift by ID into _myschicht and adds a header bar, a bottom bar with delete, copy and
 * OK, and a scroll view; _paint then rebuilds every control from _myschicht. The <event>_ok
 * handlers change only _myschicht for name, color and the hidden flag, which _bottom_ok stores.
 * Time and pause changes go to clsschichten at once, and so do changes to the calendar ignore
 * list. Each time entry is drawn as a card whose tapped views carry index tags pointing into
 * _myschicht.Zeiten, so every change to that list is followed by a full _paint.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtedit extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to method, loaded on the first innerInitialize and then shared by all
     * instances of this class because it is static.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Callback target: _sendresult calls the sub named _myreturnfunction plus "_Result" on this
     * object, if that sub exists.
     */
    public Object _myreturnobj = null;
    public String _myreturnfunction = "";
    /**
     * Caller's panel that hosts the editor. _yy scales against its height, so that height must
     * already be set before _initialize, or every _yy size comes out as zero.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
    /**
     * Running y position where the next control goes in the scroll panel. Each control builder
     * moves it to the new control's bottom plus spacing.
     */
    public int _mytop = 0;
    public anywheresoftware.b4a.objects.StringUtils _strutils = null;
    public velveto.ShiftplanerTrail.nschichtedit_sonderfarben _csonderfarben = null;
    /**
     * Gap added below each control button, derived in _initialize.
     */
    public int _yspacebetweencontrols = 0;
    /**
     * Gap before each section header after the first one, and before the add-time button.
     */
    public int _yspacebetweensection = 0;
    /**
     * Bottom bar settings. _initialize reads Height from here after _paintbottombar to size the
     * scroll view.
     */
    public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
    public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
    /**
     * Working copy of the edited shift, which every handler changes. _returnfromfarben_ok replaces
     * it as a whole.
     */
    public velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _myschicht = null;
    /**
     * Column index the next time card takes; it returns to 0 after a full row.
     */
    public int _counterzeiten = 0;
    /**
     * Cards per row in column mode: 3 on a tablet in landscape, and 2 on a tablet in portrait or
     * on a phone in landscape.
     */
    public int _maxcounterzeiten = 0;
    /**
     * Number of time cards drawn so far in the current _paint. Card n gets index n-1, which equals
     * its position in _myschicht.Zeiten and is written into the tags of its tappable views.
     */
    public int _countdurchlaufzeiten = 0;
    /**
     * Lowest card bottom in the current paint. _paintschichtzeiten copies it into _mytop after the
     * last card.
     */
    public int _wasmaxheightinrun = 0;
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
 * Creates the BA context once per instance and loads the sub table once per class. It then runs
 * _class_globals, directly in shell mode and otherwise as the class_globals event, so every field
 * has its start value before _initialize assigns anything.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtedit");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nschichtedit.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
    /**
     * Tap on a card's add-pause area. Only the first tag part, the time index, is used, and a
     * "00:00-00:00" pause is appended to that time. The entry is put back, saved through
     * _editoraddzeit under its own TargetID, and _paint rebuilds all cards so the tags match the
     * longer pause list.
     */
    public String  _addpause_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _arr = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _zeit = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender(ba) is the tapped panel, whose tag was set in _createschichtzeitpanel.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Tag format: "<time index>-<pause index>"
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_p.getTag()));
// Example: tag "1-0" selects the second entry of Zeiten. The number goes through
// Double.parseDouble because the tag is text.
_zeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_myschicht.Zeiten.Get((int)(Double.parseDouble(_arr[(int) (0)]))));
_zeit.LstOfPausen.Add((Object)("00:00-00:00"));
_myschicht.Zeiten.Set((int)(Double.parseDouble(_arr[(int) (0)])),(Object)(_zeit));
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
_c._editoraddzeit /*String*/ (_zeit,_zeit.TargetID);
_paint();
return "";
}
/**
 * Copy first asks a yes/no question and only then asks for a name; see
 * ResumableSub_PaintMessageBoxCopyFrage.
 */
public String  _bottom_copy() throws Exception{
_paintmessageboxcopyfrage();
return "";
}
/**
 * Delete asks for confirmation first; all removal happens in ResumableSub_PaintMessageBoxLoeschen.
 */
public String  _bottom_delete() throws Exception{
_paintmessageboxloeschen();
return "";
}
/**
 * OK: the whole working copy, including the name, color and hidden flag changed since opening, is
 * handed to clsschichten._editoraddshift. Main's restart and refresh flags are raised, the caller
 * gets True and the panel slides away.
 */
public String  _bottom_ok() throws Exception{
velveto.ShiftplanerTrail.clsschichten _c = null;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
_c._editoraddshift /*String*/ (_myschicht);
velveto.ShiftplanerTrail.main._restart_app = anywheresoftware.b4a.keywords.Common.True;
velveto.ShiftplanerTrail.main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_sendresult(anywheresoftware.b4a.keywords.Common.True);
_closeme();
return "";
}
/**
 * Adds a time from 00:00 to 00:00 with one 00:00-00:00 pause, linked to the shift by its ID.
 * Zeiten is created first when the shift has none yet, and the new entry is saved at once and the
 * screen repainted. Starting with one pause matters, because only the first pause row carries the
 * add-pause area: a time with an empty pause list would show none.
 */
public String  _butneuezeit_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _save) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _newtime = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
_newtime = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit();
_newtime.Initialize();
_newtime.LstOfPausen.Initialize();
_newtime.Start /*String*/  = "00:00";
_newtime.Ende /*String*/  = "00:00";
_newtime.LstOfPausen.Add((Object)("00:00-00:00"));
_newtime.TargetID /*String*/  = _myschicht.ID /*String*/ ;
if (_myschicht.Zeiten.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_myschicht.Zeiten.Initialize();
 };
_myschicht.Zeiten.Add((Object)(_newtime));
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
_c._editoraddzeit /*String*/ (_newtime,_myschicht.ID /*String*/ );
_paint();
return "";
}
/**
 * Start values for every field. This runs from innerInitialize, which is why _initialize calls
 * innerInitialize before storing its arguments; otherwise they would be reset here.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_csonderfarben = new velveto.ShiftplanerTrail.nschichtedit_sonderfarben();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_myschicht = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
_counterzeiten = 0;
_maxcounterzeiten = 0;
_countdurchlaufzeiten = 0;
_wasmaxheightinrun = 0;
return "";
}
/**
 * Starts the close animation and returns at the first wait. The panel is removed only after the
 * timer tick, so code after a _closeme call still runs while the panel is on screen.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine behind _closeme. State 0 starts a 100 ms slide to a top of _yy(100), which equals
 * the target's own height, so the panel moves out below. State 3 runs on the tim tick, stops the
 * timer and removes the panel, and state 1 ends the sub.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel out, then remove it once the timer has ticked
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Control goes back to the message loop here; resume is called again with state 3 when tim_tick
// fires.
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
 if (true) break;

case 1:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Builds a choice button at _mytop, shows it, moves _mytop to its bottom plus
 * _yspacebetweencontrols and passes the new position to modshowmenuhelper for its auto layout. The
 * handlers in this class follow the name pattern <eventname>_ok; for example "versteckt" pairs
 * with _versteckt_ok.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _eventname,String _title,String _valuestring,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _d = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonstrukt = null;
_d = new velveto.ShiftplanerTrail.davctls_button();
_buttonstrukt = _getstandardforbuttonswithlistview(_title,_valuestring,_lstofvalues);
_buttonstrukt.Infoanker /*String*/  = _infoanker;
_d._initialize /*String*/ (ba,this,_eventname,_buttonstrukt);
_mytop = (int) (_d._show /*int*/ ()+_yspacebetweencontrols);
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _d;
}
/**
 * Draws one card for a time entry and returns it: a gray frame with a light inner panel inset by 1
 * dip, a numbered caption, start and end values, a divider, an optional delete area and one row
 * per pause. The card starts _yy(8) high and is resized to its content at the end. The delete area
 * is placed while the inner panel still has that start height, so it covers half of it. The method
 * also advances the column and row state kept in the fields.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createschichtzeitpanel(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _zeit,boolean _deleteondefaultlayout,int _sbreite,int _startx,int _spaltenabstand) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pinnen = null;
int _sborder = 0;
int _sbackcolor = 0;
anywheresoftware.b4a.objects.PanelWrapper _pline = null;
int _x = 0;
int _linewidth = 0;
int _pb_top = 0;
String _s = "";
String[] _sarr = null;
String _icon = "";
anywheresoftware.b4a.objects.PanelWrapper _btnpause = null;
anywheresoftware.b4a.objects.PanelWrapper _ppause = null;
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
int _widthpanel = 0;
int _btnwidth = 0;
int _btnpositionx = 0;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"bgClick");
_pinnen = new anywheresoftware.b4a.objects.PanelWrapper();
_pinnen.Initialize(ba,"");
_sborder = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_sbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (244),(int) (244));
_pline = new anywheresoftware.b4a.objects.PanelWrapper();
_pline.Initialize(ba,"");
_x = _startx;
// column layout: CounterZeiten is -1 when panels are stacked in a single column
if (_counterzeiten>-1) { 
if (_counterzeiten==0) { 
_x = _startx;
 }else {
// Example: margin 20, gap 30 and width 300 put column 0 at 20, column 1 at 20+30+300 = 350 and
// column 2 at 20+60+600 = 680.
_x = (int) (_startx+_spaltenabstand*_counterzeiten+_sbreite*_counterzeiten);
 };
_counterzeiten = (int) (_counterzeiten+1);
 };
// Width is fixed to one column; the height _yy(8) is only a start value, replaced at the end of
// this method.
_myscroll.getPanel().AddView((android.view.View)(_p.getObject()),_x,_mytop,_sbreite,_yy(BA.NumberToString(8)));
_p.AddView((android.view.View)(_pinnen.getObject()),_sborder,_sborder,(int) (_p.getWidth()-2*_sborder),(int) (_p.getHeight()-2*_sborder));
_countdurchlaufzeiten = (int) (_countdurchlaufzeiten+1);
// The caption counts from 1, while the tags use _countdurchlaufzeiten-1, the index in
// _myschicht.Zeiten.
_pb_top = _paintdesc(_pinnen,_sbreite,_gettext("oMain","TEXT_VORLAGE")+" "+BA.NumberToString(_countdurchlaufzeiten));
// This position string becomes the tag of the start and end labels, and its leading 0 makes the
// click handlers edit Start and Ende of this time instead of a pause.
_pb_top = _paintzeit(_pinnen,(int) (0),_pb_top,_zeit.Start /*String*/ ,_zeit.Ende /*String*/ ,_gettext("oSchichtEdit","TEXT_SCHICHTBEGINN"),_gettext("oSchichtEdit","TEXT_SCHICHTENDE"),_getfontsize(BA.NumberToString(3.4)),BA.NumberToString(0)+"-"+BA.NumberToString((_countdurchlaufzeiten-1)));
// The divider is 80% of the inner width, centered, and 3 dip above the spot where the pause rows
// begin.
_linewidth = (int) (_pinnen.getWidth()*0.8);
_pinnen.AddView((android.view.View)(_pline.getObject()),(int) (_pinnen.getWidth()/(double)2-_linewidth/(double)2),(int) (_pb_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_linewidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pline.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (191),(int) (191)));
// Adds space below the divider before the first pause row.
_pb_top = (int) (_pb_top+velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(1)),velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(2))));
// The delete area covers the right 30% of the card. Its tag holds the plain Zeiten index as a
// number, which _deletetime_click reads with ObjectToNumber.
if (_deleteondefaultlayout==anywheresoftware.b4a.keywords.Common.True) { 
_btnpause = new anywheresoftware.b4a.objects.PanelWrapper();
_btnpause.Initialize(ba,"DeleteTime");
_btnpause.setTag((Object)(_countdurchlaufzeiten-1));
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.Initialize(ba,"");
_widthpanel = (int) (_pinnen.getWidth()*0.3);
_btnwidth = velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(5)),velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(3)));
// The delete area sits 5 dip from the top. The trash icon is a separate view on top of it, _xx(1)
// from the right edge, in a square of _btnwidth.
_pinnen.AddView((android.view.View)(_btnpause.getObject()),(int) (_pinnen.getWidth()-_widthpanel),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_widthpanel,(int) (_pinnen.getHeight()/(double)2));
_pinnen.AddView((android.view.View)(_btn.getObject()),(int) (_pinnen.getWidth()-_xx((int) (1))-_btnwidth),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_btnwidth,_btnwidth);
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_trash_black.png").getObject()));
 };
{
final int step172 = 1;
// An empty pause list gives a limit of -1, so no pause rows and no add-pause area are drawn.
final int limit172 = (int) (_zeit.LstOfPausen.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit172 ;_i = _i + step172 ) {
_s = BA.ObjectToString(_zeit.LstOfPausen.Get(_i));
// pause entries are stored as "start-end"
_sarr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_s);
_ppause = new anywheresoftware.b4a.objects.PanelWrapper();
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btn.Initialize(ba,"");
_btnwidth = velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(6)),velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(2)));
_btnpositionx = velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(2)),velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(2)));
// the first pause row gets the add button, all others a delete button
if (_i==0) { 
_ppause.Initialize(ba,"AddPause");
_icon = "davctls_plus_black.png";
 }else {
_ppause.Initialize(ba,"DeletePause");
_icon = "davctls_trash_black.png";
 };
// Example: "0-2" belongs to the third pause of the first card. _addpause_click uses only the first
// part, while _deletepause_click uses both.
_ppause.setTag((Object)(BA.NumberToString(_countdurchlaufzeiten-1)+"-"+BA.NumberToString(_i)));
// The touch area is 1.5 icon widths square and starts 0.2 widths higher, so it reaches 0.2 widths
// above the icon, 0.3 below it and 0.5 past its right edge.
_pinnen.AddView((android.view.View)(_ppause.getObject()),_btnpositionx,(int) (_pb_top-0.2*_btnwidth),(int) (_btnwidth*1.5),(int) (_btnwidth*1.5));
_pinnen.AddView((android.view.View)(_btn.getObject()),_btnpositionx,_pb_top,_btnwidth,_btnwidth);
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
// Pause values are indented by _xx(6) past the icon and pulled 10 dip up. The returned bottom
// becomes the top of the next pause row, and the leading 1 in the position string makes the click
// handlers edit LstOfPausen.
_pb_top = _paintzeit(_pinnen,_xx((int) (6)),(int) (_pb_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_sarr[(int) (0)],_sarr[(int) (1)],_gettext("oSchichtEdit","TEXT_PAUSE_START"),_gettext("oSchichtEdit","TEXT_PAUSE_ENDE"),_getfontsize(BA.NumberToString(3.1)),BA.NumberToString(1)+"-"+BA.NumberToString((_countdurchlaufzeiten-1))+"-"+BA.NumberToString(_i));
 }
};
// Inner height is the last returned bottom, and the frame adds the 1 dip border on both sides.
_pinnen.setHeight(_pb_top);
_p.setHeight((int) (_pinnen.getHeight()+2*_sborder));
_p.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (20)).getObject()));
_pinnen.setBackground((android.graphics.drawable.Drawable)(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,_sbackcolor,_sbackcolor,(int) (20)).getObject()));
// The tallest bottom edge so far is kept in _wasmaxheightinrun, including the card that fills the
// row. When the last column is filled, the next row starts below the tallest card so far.
if ((_p.getTop()+_p.getHeight())>_wasmaxheightinrun) { 
_wasmaxheightinrun = (int) (_p.getTop()+_p.getHeight());
 };
// Runs after the column counter was advanced. Example with 2 columns: the second card raises the
// counter to 2, which moves _mytop to the tallest bottom plus _yy(1) and resets the counter. In
// single-column mode -1 is below every value _maxcounterzeiten takes, so this never fires.
if (_counterzeiten>=_maxcounterzeiten) { 
_mytop = (int) (_wasmaxheightinrun+_yy("1"));
_counterzeiten = (int) (0);
 };
// Single column: the next card starts right below this one.
if (_counterzeiten==-1) { 
_mytop = (int) (_p.getTop()+_p.getHeight()+_yy("1"));
 };
return _p;
}
/**
 * Removes the first entry equal to the given shift name from the calc settings' lstIgnoreSchichten
 * and writes the settings back. Nothing is written when the name is absent or the list is empty.
 * The delete flow passes the name it captured before the shift was removed.
 */
public String  _deleteignoreshift(String _shiftname) throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _setting = null;
anywheresoftware.b4a.objects.collections.List _copylist = null;
int _i = 0;
int _entfernen = 0;
_setting = _global._mysql(ba)._getcalcsettings /*velveto.ShiftplanerTrail.clssql._strucalcsettings*/ ();
_copylist = _setting.lstIgnoreSchichten;
_entfernen = (int) (-1);
{
final int step560 = 1;
final int limit560 = (int) (_copylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit560 ;_i = _i + step560 ) {
if ((_copylist.Get(_i)).equals((Object)(_shiftname))) { 
_entfernen = _i;
if (true) break;
 };
 }
};
if (_entfernen>-1) { 
_copylist.RemoveAt(_entfernen);
_setting.lstIgnoreSchichten = _copylist;
_global._mysql(ba)._setcalcsettings /*String*/ (_setting);
 };
return "";
}
/**
 * Removes the pause at the second tag index from its time, saves the time and repaints. Delete
 * areas exist only on pause rows with index 1 or higher, so the first pause of a time stays. The
 * repaint is needed because the following pause rows now carry indexes that are one too high.
 */
public String  _deletepause_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _arr = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _zeit = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_p.getTag()));
_zeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_myschicht.Zeiten.Get((int)(Double.parseDouble(_arr[(int) (0)]))));
_zeit.LstOfPausen.RemoveAt((int)(Double.parseDouble(_arr[(int) (1)])));
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
_c._editoraddzeit /*String*/ (_zeit,_zeit.TargetID);
_paint();
return "";
}
/**
 * Deletes the tapped time from storage by its ID, then removes it from Zeiten by position. The tag
 * holds the position as a number, for example 2 for the third card.
 */
public String  _deletetime_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _tmp = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_tmp = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_myschicht.Zeiten.Get((int) (BA.ObjectToNumber(_p.getTag()))));
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
_c._deletezeit /*String*/ (_tmp.ID /*String*/ );
// The list entry is removed before _paint. Until the repaint, later cards carry indexes one too
// high, which the fresh tags then correct.
_myschicht.Zeiten.RemoveAt((int) (BA.ObjectToNumber(_p.getTag())));
_paint();
return "";
}
/**
 * Ignores the button value and opens nschichtedit_sonderfarben on the same target, passing this
 * editor and the working shift.
 */
public String  _farbe_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _button) throws Exception{
_csonderfarben._initialize /*String*/ (ba,this,_mytarget,_myschicht);
return "";
}
/**
 * Color picker button at _mytop showing _valuestring as its value. It moves _mytop the same way as
 * the other button builders.
 */
public velveto.ShiftplanerTrail.davctls_button  _getcolordialog(String _eventname,String _title,String _valuestring) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _strukt = null;
velveto.ShiftplanerTrail.davctls_button _d = null;
_strukt = _getstandardforbuttons(_title,_valuestring);
_d = new velveto.ShiftplanerTrail.davctls_button();
_strukt.Value /*String*/  = _valuestring;
_strukt.Text /*String*/  = _title;
_strukt.IsColorDialog /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_strukt.ShowMode /*int*/  = (int) (5);
_d._initialize /*String*/ (ba,this,_eventname,_strukt);
_mytop = (int) (_d._show /*int*/ ()+_yspacebetweencontrols);
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _d;
}
/**
 * Converts a size given as text into a scaled font size using the app's Skalierungsfaktor, read
 * from the settings store on every call; the double result is truncated to int.
 */
public int  _getfontsize(String _fontsize) throws Exception{
int _out = 0;
_out = (int) (_davctls_mod_helpers._getfaktorwithscale /*double*/ (ba,_fontsize,_global._mysql(ba)._getappsettings /*velveto.ShiftplanerTrail.clssql._strucappsettings*/ ().Skalierungsfaktor));
return _out;
}
/**
 * Help entry with numbered text lines, a header and an anchor.
 */
public velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _itemname,String _anker,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item _out = null;
_out = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item();
_out.Initialize /*String*/ ();
_out.Headername /*String*/  = _itemname;
_out.ListOfText /*anywheresoftware.b4a.objects.collections.List*/  = _list;
_out.Anker /*String*/  = _anker;
_out.ShowNumbers /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
return _out;
}
/**
 * Two-element list: the translated yes first, then the translated no.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Default button settings placed at _mytop in the scroll panel, with title and value filled in by
 * modshowmenuhelper.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _valuestring) throws Exception{
return velveto.ShiftplanerTrail.modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_title,_valuestring);
}
/**
 * Same as _getstandardforbuttons plus a list of choices. Example: _paint_verstecken passes "true"
 * or "false" from IsHided; with the yes/no list, "false" is shown as the translated no and any
 * other text as the translated yes.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _aktivstring,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonstrukt = null;
_li = _getjaneinliste();
// yes/no lists show the translated value instead of "true"/"false"
if (_lstofvalues.equals((Object)(_li))) { 
if (_aktivstring.equals("false")) { 
_aktivstring = _gettext("Setting","SETT_NEIN");
 }else {
_aktivstring = _gettext("Setting","SETT_JA");
 };
 };
_buttonstrukt = _getstandardforbuttons(_title,_aktivstring);
_buttonstrukt.lstOfValues /*anywheresoftware.b4a.objects.collections.List*/  = _lstofvalues;
return _buttonstrukt;
}
/**
 * Inner panel of the scroll view. Every section header and control is added here, so clearing it
 * in _paint removes all of them.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _section,String _textid) throws Exception{
return _global._gettranslate /*String*/ (ba,_section,_textid);
}
/**
 * Text entry button, single-line or multiline, which moves _mytop the same way as the other
 * builders.
 */
public velveto.ShiftplanerTrail.davctls_button  _gettextdialog(String _eventname,String _title,String _valuestring,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _buttonstrukt = null;
velveto.ShiftplanerTrail.davctls_button _d = null;
_buttonstrukt = _getstandardforbuttons(_title,_valuestring);
_d = new velveto.ShiftplanerTrail.davctls_button();
_buttonstrukt.Text /*String*/  = _title;
_buttonstrukt.Value /*String*/  = _valuestring;
_buttonstrukt.ShowTextbox /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_buttonstrukt.ShowTextboxMultiline /*boolean*/  = _multiline;
_d._initialize /*String*/ (ba,this,_eventname,_buttonstrukt);
_mytop = (int) (_d._show /*int*/ ()+_yspacebetweencontrols);
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _d;
}
/**
 * The order matters. innerInitialize runs first; then the callback and the shift are stored, the
 * spacings are derived and the header bar is built with help shown and close hidden. The bottom
 * bar comes before the scroll view because the scroll height is the target height minus the bar
 * height and the header bottom.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _target,String _shiftid) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.clsschichten _c = null;
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hbpara = null;
velveto.ShiftplanerTrail.davctls_headerbar _hb = null;
_mytarget = _target;
_myreturnfunction = _returnfunction;
_myreturnobj = _returnobj;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,anywheresoftware.b4a.keywords.Common.False);
// The shift is looked up by ID each time the editor opens, and the result becomes the working
// copy.
_myschicht = _c._getshiftwithid /*velveto.ShiftplanerTrail.clsschichten._schicht_eintrag*/ (_shiftid);
_yspacebetweencontrols = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
_hbpara = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hbpara.Initialize();
_hb = new velveto.ShiftplanerTrail.davctls_headerbar();
_hbpara.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_hbpara.Title /*String*/  = _global._gettranslate /*String*/ (ba,"oSchichtEdit","TEXT_TITEL");
_hbpara.ShowHelp /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_hbpara.HideClose /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_hb._initialize /*String*/ (ba,this,"topbar",_hbpara);
// _mytop is set to the header bottom here, but _paint restarts it at 0, because controls go into
// the scroll panel, which itself starts at the header bottom.
_mytop = _hb._bottom /*int*/ ();
_paintbottombar();
// The scroll panel starts 1000 dip tall; _paint later sets its real height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Example: with a target 1000 high, a header bottom of 100 and a bar 120 high, the scroll view
// covers y 100 to 880.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_hb._bottom /*int*/ (),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_hb._bottom /*int*/ ()));
_paint();
return "";
}
/**
 * Only the working copy changes; the name is stored on OK.
 */
public String  _name_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _button) throws Exception{
_myschicht.Name /*String*/  = _button.Value /*String*/ ;
return "";
}
/**
 * Rebuilds the whole scroll content from _myschicht in three sections. Resetting _mytop, the card
 * counter and the row maximum first keeps the index tags in step with Zeiten. Auto layout brackets
 * the first and last sections only, because the time cards place themselves.
 */
public String  _paint() throws Exception{
_mytop = (int) (0);
_countdurchlaufzeiten = (int) (0);
_wasmaxheightinrun = (int) (0);
_myscroll.getPanel().RemoveAllViews();
// Each section header is placed at _mytop, and its bottom becomes the new _mytop.
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"))._getbottom /*int*/ ();
velveto.ShiftplanerTrail.modshowmenuhelper._startautolayout(ba,_mytop);
_paint_name();
_paint_farbe();
velveto.ShiftplanerTrail.modshowmenuhelper._stopandresetautolayout(ba);
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweensection),_gettext("oSchichtEdit","TEXT_ZEITEN"))._getbottom /*int*/ ();
_paint_timefields();
_paint_buttonneu();
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweensection),_gettext("WebSync","TEXT_SONSTIGES"))._getbottom /*int*/ ();
velveto.ShiftplanerTrail.modshowmenuhelper._startautolayout(ba,_mytop);
_paint_verstecken();
_paint_googlekalender();
velveto.ShiftplanerTrail.modshowmenuhelper._stopandresetautolayout(ba);
// The scroll panel height follows the content, so the scroll range ends at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Adds the add-time button below the cards. The extra section gap is added whenever Zeiten is
 * initialized, even if it is empty. The event name butNeueZeit pairs with _butneuezeit_ok.
 */
public String  _paint_buttonneu() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _b = null;
velveto.ShiftplanerTrail.davctls_button _d = null;
if (_myschicht.Zeiten.IsInitialized()) { 
_mytop = (int) (_mytop+_yspacebetweensection);
 };
_b = _getstandardforbuttons(_gettext("oSchichtEdit","TEXT_ZEIT_HINZUFÜGEN"),"");
_d = new velveto.ShiftplanerTrail.davctls_button();
_b.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_d._initialize /*String*/ (ba,this,"butNeueZeit",_b);
_mytop = (int) (_d._show /*int*/ ()+_yspacebetweencontrols);
return "";
}
/**
 * An empty color is replaced in the working copy by a fixed default before the color dialog shows
 * it, so saving with OK stores that default.
 */
public String  _paint_farbe() throws Exception{
if ((_myschicht.Farbe /*String*/ ).equals("")) { 
_myschicht.Farbe /*String*/  = "-14777335";};
_getcolordialog("farbe",_global._gettranslate /*String*/ (ba,"oSchichtEdit","TEXT_FARBE"),_myschicht.Farbe /*String*/ );
return "";
}
/**
 * The choice reads yes when the shift's current name, possibly not yet saved, is missing from
 * lstgCalIgnoreShifts, and no when it is listed. Matching uses the exact name.
 */
public String  _paint_googlekalender() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
clswebsync_synchserver._strusynchronisation _set = null;
int _i = 0;
boolean _isaktiv = false;
// Returns before building the button, so no space is used while sync is inactive.
if (_global._mysql(ba)._getsynchsettings /*velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation*/ ().Aktiv /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_li = _getjaneinliste();
_set = _global._mysql(ba)._getsynchsettings /*velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation*/ ();
_isaktiv = anywheresoftware.b4a.keywords.Common.True;
{
final int step595 = 1;
final int limit595 = (int) (_set.lstgCalIgnoreShifts.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit595 ;_i = _i + step595 ) {
if (BA.ObjectToString(_set.lstgCalIgnoreShifts.Get(_i)).equals(_myschicht.Name /*String*/ )) { 
_isaktiv = anywheresoftware.b4a.keywords.Common.False;
if (true) break;
 };
 }
};
_createbuttonwithlistview("google",_global._gettranslate /*String*/ (ba,"oSynchronisation","TEXT_NICHT_GOOGLE_SYNC"),BA.ObjectToString(_isaktiv),_li,"");
return "";
}
/**
 * "Yes" removes the shift name from the calendar ignore list, any other value adds it once. The
 * settings are written right away.
 */
public String  _google_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _button) throws Exception{
clswebsync_synchserver._strusynchronisation _set = null;
int _idx = 0;
_set = _global._mysql(ba)._getsynchsettings /*velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation*/ ();
// IndexOf gives the first match or -1. Example: with list [A, B] and name B, choosing yes removes
// B, and choosing no leaves the list unchanged.
_idx = _set.lstgCalIgnoreShifts.IndexOf((Object)(_myschicht.Name /*String*/ ));
if (_button.Value /*String*/ .equals(_gettext("Setting","SETT_JA"))) { 
if (_idx>-1) { 
_set.lstgCalIgnoreShifts.RemoveAt(_idx);
 };
 }else if(_idx==-1) { 
_set.lstgCalIgnoreShifts.Add((Object)(_myschicht.Name /*String*/ ));
 };
_global._mysql(ba)._setsynchsettings /*String*/ (_set);
return "";
}
/**
 * Single-line name field; the edited value arrives at _name_ok.
 */
public String  _paint_name() throws Exception{
_gettextdialog("name",_global._gettranslate /*String*/ (ba,"oSchichtEdit","TEXT_NAME"),_myschicht.Name /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _paint_pauseeinplanen() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
_li = _getjaneinliste();
_createbuttonwithlistview("keinepausen",_gettext("oSchichtEdit","TEXT_KEINEPAUSE"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),_li,"");
return "";
}
public String  _paint_timefields() throws Exception{
_paintschichtzeiten();
return "";
}
/**
 * IsHided goes in as "true" or "false" and is shown as the translated yes or no; _versteckt_ok
 * maps the choice back.
 */
public String  _paint_verstecken() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
String _isaktiv = "";
_li = _getjaneinliste();
_isaktiv = BA.ObjectToString(_myschicht.IsHided /*boolean*/ );
_createbuttonwithlistview("versteckt",_gettext("oSchichtEdit","TEXT_HIDE"),_isaktiv,_li,"");
return "";
}
public String  _paint_zeitfestlegen() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
boolean _isaktiv = false;
_li = _getjaneinliste();
_isaktiv = anywheresoftware.b4a.keywords.Common.Not(_myschicht.IsLeerSchicht /*boolean*/ );
_createbuttonwithlistview("keineschichten",_gettext("oSchichtEdit","TEXT_KEINEZEITEN"),BA.ObjectToString(_isaktiv),_li,"");
return "";
}
/**
 * Bottom bar with delete, copy and OK, whose events arrive at bottom_delete, bottom_copy and
 * bottom_ok. Example: a target 1000 high at top 0 with a bar 120 high gives Top 880.
 */
public String  _paintbottombar() throws Exception{
_bp = velveto.ShiftplanerTrail.modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top /*int*/  = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height /*int*/ );
_bp.ShowDelete /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowCopy /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowOK /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_bp.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_bottombar._initialize /*String*/ (ba,this,"bottom",_bp);
return "";
}
/**
 * Adds a black caption label 5 dip from the top, inset by _xx(1) on each side and sized to the
 * measured text height. It returns where the next element starts: the label bottom plus 1 dip plus
 * _yy(1).
 */
public int  _paintdesc(anywheresoftware.b4a.objects.PanelWrapper _p,int _width,String _text) throws Exception{
int _spz = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _textheight = 0;
_spz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_p.AddView((android.view.View)(_lbl.getObject()),_xx((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_width-_xx((int) (2))),_yy(BA.NumberToString(8)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (_getfontsize(BA.NumberToString(2.0))));
_textheight = _strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
_lbl.setHeight(_textheight);
return (int) (_lbl.getTop()+_lbl.getHeight()+_spz+_yy(BA.NumberToString(1)));
}
/**
 * Asks for the name of the copy in a text box; the logic is in the state machine below.
 */
public void  _paintmessageboxcopy() throws Exception{
ResumableSub_PaintMessageBoxCopy rsub = new ResumableSub_PaintMessageBoxCopy(this);
rsub.resume(ba, null);
}
/**
 * State 0 opens the text box and waits for txtbox_ok, and state 5 takes the returned struct. An
 * empty value ends at state 4 without copying. Any other value copies the working copy, including
 * edits not yet saved with OK, under that name, reports True and closes the editor.
 */
public static class ResumableSub_PaintMessageBoxCopy extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxCopy(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
String _t = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _par = null;
velveto.ShiftplanerTrail.davctls_textbox _c = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res = null;
velveto.ShiftplanerTrail.clsschichten _d = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_t = parent._gettext("oSchichtEdit","TEXT_KOPIEREN");
_par = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_c = new velveto.ShiftplanerTrail.davctls_textbox();
_par.Initialize();
_par.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = parent._mytarget;
_par.ShowTextboxMultiline /*boolean*/  = parent.__c.False;
_par.Text /*String*/  = _t;
_par.Value /*String*/  = "";
_c._initialize /*String*/ (ba,parent,"txtbox",_par);
parent.__c.WaitFor("txtbox_ok", ba, this, (Object)(_c));
this.state = 5;
return;
case 5:
this.state = 1;
_res = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
if (true) break;

case 1:
this.state = 4;
// With an empty name nothing is copied and the editor stays open.
if (!_res.Value /*String*/ .equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_d = new velveto.ShiftplanerTrail.clsschichten();
_d._initialize /*String*/ (ba,parent.__c.False);
_d._copyshift /*String*/ (parent._myschicht,_res.Value /*String*/ );
parent._sendresult(parent.__c.True);
parent._closeme();
 if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
public void  _paintmessageboxcopyfrage() throws Exception{
ResumableSub_PaintMessageBoxCopyFrage rsub = new ResumableSub_PaintMessageBoxCopyFrage(this);
rsub.resume(ba, null);
}
/**
 * Yes/no question before copying. Only result 1 continues to the name prompt; any other result
 * ends the sub.
 */
public static class ResumableSub_PaintMessageBoxCopyFrage extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxCopyFrage(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = parent._mytarget;
_pa.Title /*String*/  = parent._gettext("Setting","SETT_KOPIEREN");
_pa.Message /*String*/  = parent._gettext("oSchichtEdit","TEXT_KOPIEREN_FRAGE");
_msg._initialize /*String*/ (ba,parent,"msg",_pa);
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._paintmessageboxcopy();
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
}
}
public void  _paintmessageboxloeschen() throws Exception{
ResumableSub_PaintMessageBoxLoeschen rsub = new ResumableSub_PaintMessageBoxLoeschen(this);
rsub.resume(ba, null);
}
/**
 * After result 1, the shift and its rules are deleted outside any catch, so an exception there
 * leaves the sub. Three cleanups follow, each with its own catch that logs and lets the next run:
 * the calc ignore list, the shift-related settings and the calendar ignore list. The name is
 * captured before deletion because all three match by name. Any other result ends the sub with no
 * changes.
 */
public static class ResumableSub_PaintMessageBoxLoeschen extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxLoeschen(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;
String _name = "";
velveto.ShiftplanerTrail.clsschichten _c = null;
velveto.ShiftplanerTrail.clsregeln _r = null;
clswebsync_synchserver._strusynchronisation _strsync = null;
int _id = 0;
int _i = 0;
int step34;
int limit34;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = parent._mytarget;
_pa.Title /*String*/  = parent._gettext("mnuSchichten","TEXT_LÖSCHEN");
_pa.Message /*String*/  = parent._gettext("mnuSchichten","TEXT_REALLY");
_msg._initialize /*String*/ (ba,parent,"msg",_pa);
parent.__c.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 37;
return;
case 37:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 36;
if (_result==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_name = parent._myschicht.Name /*String*/ ;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,parent.__c.False);
_r = new velveto.ShiftplanerTrail.clsregeln();
_r._initialize /*String*/ (ba);
_c._deleteshift /*String*/ (parent._myschicht.ID /*String*/ );
_r._deleteshiftrulesfromshift /*String*/ (parent._myschicht.ID /*String*/ );
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
parent.__c.LogImpl("8252837909",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 9:
this.state = 14;
this.catchState = 0;
this.catchState = 13;
this.state = 11;
if (true) break;

case 11:
this.state = 14;
this.catchState = 13;
parent._deleteignoreshift(_name);
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
parent.__c.LogImpl("8252837916",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 14:
this.state = 19;
this.catchState = 0;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
parent._global._mysqlex(ba)._removeschichtbezeinstellungen /*String*/ (_name);
if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
parent.__c.LogImpl("8252837924",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 19:
this.state = 35;
this.catchState = 0;
this.catchState = 34;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 34;
_strsync = parent._global._mysql(ba)._getsynchsettings /*velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation*/ ();
_id = (int) (-1);
if (true) break;

case 22:
this.state = 29;
step34 = 1;
// Searches for the first entry equal to the name. State 27 stores the index and jumps to 29 to
// leave the loop, state 39 advances i and state 38 checks the bound.
limit34 = (int) (_strsync.lstgCalIgnoreShifts.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 29;
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 24;
if (true) break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + step34)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
if ((_strsync.lstgCalIgnoreShifts.Get(_i)).equals((Object)(_name))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_id = _i;
this.state = 29;
if (true) continue;

case 28:
this.state = 39;
if (true) break;

case 29:
this.state = 32;
if (_id>-1) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_strsync.lstgCalIgnoreShifts.RemoveAt(_id);
parent._global._mysql(ba)._setsynchsettings /*String*/ (_strsync);
if (true) break;

case 32:
this.state = 35;
if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
parent.__c.LogImpl("8252837943",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

// Reached after all cleanup blocks, whether they failed or not: the caller gets True and the
// editor closes.
case 35:
this.state = 36;
this.catchState = 0;
parent._sendresult(parent.__c.True);
parent._closeme();
if (true) break;

case 36:
this.state = -1;
if (true) break;
}
}
        }
        catch (Exception e41) {
            // An exception thrown while catchState is 0 leaves the sub. Otherwise the state jumps
            // to the catch case, which logs the exception stored here and continues with the next
            // block.
            if (catchState == 0) {
                throw e41;
            }
            state = catchState;
            ba.setLastException(e41);
        }
    }
}
}
/**
 * Chooses the card layout and draws one card per entry of Zeiten in list order, which is what
 * makes each card's index equal its list position. Tablet landscape gets 3 columns, tablet
 * portrait and phone landscape get 2, and everything else gets one column. When Zeiten is missing
 * or empty, nothing is drawn and _mytop stays below the section header.
 */
public String  _paintschichtzeiten() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _zeit = null;
int _spaltenabstand = 0;
int _xbreite = 0;
int _xspz = 0;
// Stays -1 unless one of the layouts below sets it to 0.
_counterzeiten = (int) (-1);
if (_myschicht.Zeiten.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_myschicht.Zeiten.getSize()==0) { 
return "";};
_spaltenabstand = velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(3)),velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(2)));
_xbreite = (int) (_myscroll.getWidth()-_spaltenabstand*2);
_xspz = velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(3));
if (_modlayout._is_tablet /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_counterzeiten = (int) (0);
if (_modlayout._ishochformat /*boolean*/ (ba)==anywheresoftware.b4a.keywords.Common.False) { 
_maxcounterzeiten = (int) (3);
// Example: scroll width 1000, margin 20 and gap 30 give (1000-40-60)/3 = 300 per card.
_xbreite = (int) ((_myscroll.getWidth()-_spaltenabstand*2-(_maxcounterzeiten-1)*_xspz)/(double)_maxcounterzeiten);
 }else {
_maxcounterzeiten = (int) (2);
// Two columns: each card gets half of the width left after one margin and _xx(4), while the gap
// between cards is still _xspz.
_xbreite = (int) ((_myscroll.getWidth()-_spaltenabstand-_xx((int) (4)))/(double)2);
};
 }else if(_modlayout._isquerformat /*boolean*/ (ba)==anywheresoftware.b4a.keywords.Common.True) { 
_counterzeiten = (int) (0);
_maxcounterzeiten = (int) (2);
_xbreite = (int) ((_myscroll.getWidth()-_spaltenabstand-_xx((int) (4)))/(double)2);
 };
{
final BA.IterableList group62 = _myschicht.Zeiten;
final int groupLen62 = group62.getSize();
for (int index62 = 0;index62 < groupLen62 ;index62++){
_zeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(group62.Get(index62));
// The margin goes in as the start x, and _xspz as the gap between columns.
_createschichtzeitpanel(_zeit,anywheresoftware.b4a.keywords.Common.True,_xbreite,_spaltenabstand,_xspz);
}
};
// After the last card, _mytop is the lowest card bottom, also when the last row was not full.
_mytop = _wasmaxheightinrun;
return "";
}
/**
 * Draws a two-column block at _left: gray captions on top and bold values below, each column half
 * of the remaining width. The values start under the end caption and raise TimeStart or TimeEnde.
 * It returns the bottom of the end value plus 1 dip plus a modlayout spacing, which callers use as
 * the next top.
 */
public int  _paintzeit(anywheresoftware.b4a.objects.PanelWrapper _p,int _left,int _top,String _timestart,String _timeende,String _starttext,String _endetext,int _zahlfontsize,String _screenposition) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblstarttext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblendetext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
anywheresoftware.b4a.objects.LabelWrapper _lblende = null;
int _color = 0;
int _spz = 0;
int _width = 0;
int _topstart = 0;
_lblstarttext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstarttext.Initialize(ba,"");
_lblendetext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblendetext.Initialize(ba,"");
_lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstart.Initialize(ba,"TimeStart");
// Tag format: "0-<time index>" for shift times, "1-<time index>-<pause index>" for pauses
_lblstart.setTag((Object)(_screenposition));
_lblende = new anywheresoftware.b4a.objects.LabelWrapper();
_lblende.Initialize(ba,"TimeEnde");
_lblende.setTag((Object)(_screenposition));
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20));
_spz = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_width = (int) (_p.getWidth()-_left);
_p.AddView((android.view.View)(_lblstarttext.getObject()),_left,_top,(int) (_width/(double)2),_yy(BA.NumberToString(8)));
_p.AddView((android.view.View)(_lblendetext.getObject()),(int) (_left+_width/(double)2),_top,(int) (_width/(double)2),_yy(BA.NumberToString(8)));
_lblstarttext.setText(BA.ObjectToCharSequence(_starttext));
_lblstarttext.setTextSize((float) (_getfontsize(BA.NumberToString(2.0))));
_lblstarttext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblstarttext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblstarttext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblstarttext.getObject()),BA.ObjectToCharSequence(_lblstarttext.getText())));
_lblendetext.setText(BA.ObjectToCharSequence(_endetext));
_lblendetext.setTextSize((float) (_getfontsize(BA.NumberToString(2.0))));
_lblendetext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblendetext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblendetext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblendetext.getObject()),BA.ObjectToCharSequence(_lblendetext.getText())));
_topstart = (int) (_lblendetext.getHeight()+_lblendetext.getTop());
_p.AddView((android.view.View)(_lblstart.getObject()),_left,_topstart,(int) (_width/(double)2),_yy(BA.NumberToString(8)));
_p.AddView((android.view.View)(_lblende.getObject()),(int) (_left+_width/(double)2),_topstart,(int) (_width/(double)2),_yy(BA.NumberToString(8)));
_lblstart.setText(BA.ObjectToCharSequence(_timestart));
_lblstart.setTextSize((float) (_zahlfontsize));
_lblstart.setTextColor(_color);
_lblstart.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblstart.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lblstart.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblstart.getObject()),BA.ObjectToCharSequence(_lblstart.getText())));
_lblende.setText(BA.ObjectToCharSequence(_timeende));
_lblende.setTextSize((float) (_zahlfontsize));
_lblende.setTextColor(_color);
_lblende.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblende.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lblende.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblende.getObject()),BA.ObjectToCharSequence(_lblende.getText())));
return (int) (_lblende.getTop()+_lblende.getHeight()+_spz+velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (1))));
}
/**
 * Replaces the working copy with the shift handed back and repaints; nothing is written to storage
 * here.
 */
public String  _returnfromfarben_ok(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht) throws Exception{
_myschicht = _schicht;
anywheresoftware.b4a.keywords.Common.LogImpl("8252182530","Save it",0);
_paint();
return "";
}
/**
 * Calls "<_myreturnfunction>_Result" with the flag when that sub exists on _myreturnobj; for
 * example "EditShift" leads to "EditShift_Result". Otherwise nothing happens.
 */
public String  _sendresult(boolean _ok) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_Result")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,(_myreturnfunction+"_Result"),(Object)(_ok));};
return "";
}
/**
 * Help dialog on the target with three numbered items anchored at #name, #zeit and #hide, each
 * holding one text line.
 */
public String  _showhelp() throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog _hd = null;
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params _para = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
anywheresoftware.b4a.objects.collections.List _li2 = null;
anywheresoftware.b4a.objects.collections.List _li3 = null;
_hd = new velveto.ShiftplanerTrail.davctls_helpdialog();
_para = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params();
_para.Initialize /*String*/ ();
_para.Elements.Initialize();
_para.Headertext /*String*/  = _gettext("oSchichtEditHelp","TEXT_TITLE");
_para.TextHilfe /*String*/  = _gettext("oMain","TEXT_HILFE");
_para.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_li1 = new anywheresoftware.b4a.objects.collections.List();
_li1.Initialize();
_li1.Add((Object)(_gettext("oSchichtEditHelp","TEXT_FARBE")));
_para.Elements.Add((Object)(_gethelpitem(_gettext("oSchichtEditHelp","TEXT_FARBE_DESC"),"#name",_li1)));
_li2 = new anywheresoftware.b4a.objects.collections.List();
_li2.Initialize();
_li2.Add((Object)(_gettext("oSchichtEditHelp","TEXT_ZEIT")));
_para.Elements.Add((Object)(_gethelpitem(_gettext("oSchichtEditHelp","TEXT_ZEIT_DESC"),"#zeit",_li2)));
_li3 = new anywheresoftware.b4a.objects.collections.List();
_li3.Initialize();
_li3.Add((Object)(_gettext("oSchichtEditHelp","TEXT_HIDE")));
_para.Elements.Add((Object)(_gethelpitem(_gettext("oSchichtEditHelp","TEXT_HIDE_DESC"),"#hide",_li3)));
_hd._initialize /*String*/ (ba,_para);
return "";
}
/**
 * Opens a time dialog for the end of a shift time or a pause; the logic is in the state machine
 * below.
 */
public void  _timeende_click() throws Exception{
ResumableSub_TimeEnde_Click rsub = new ResumableSub_TimeEnde_Click(this);
rsub.resume(ba, null);
}
/**
 * Tag "0-<time>" edits the time's Ende, and tag "1-<time>-<pause>" edits the end half of that
 * pause string. Example: pause "12:00-12:30" with dialog result "12:45" becomes "12:00-12:45".
 * After the dialog the time is saved and the screen repainted.
 */
public static class ResumableSub_TimeEnde_Click extends BA.ResumableSub {
public ResumableSub_TimeEnde_Click(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String[] _arr = null;
String _countid = "";
String _startvalue = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _str = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _time = null;
String[] _brr = null;
velveto.ShiftplanerTrail.davctls_timedialog _td = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res = null;
velveto.ShiftplanerTrail.clsschichten _c = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_countid = _arr[(int) (1)];
_startvalue = "";
_str = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_str.Initialize();
_str.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = parent._mytarget;
// Both tag kinds carry the time index in their second part, so this lookup serves times and pauses
// alike.
_time = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(parent._myschicht.Zeiten.Get((int)(Double.parseDouble(_countid))));
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _time.Ende /*String*/ ;
if (true) break;

case 5:
this.state = 6;
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_time.LstOfPausen.Get((int) (Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (1)];
 if (true) break;

case 6:
this.state = 7;
_td = new velveto.ShiftplanerTrail.davctls_timedialog();
_str.Value /*String*/  = _startvalue;
_td._initialize /*String*/ (ba,parent,"td",_str);
// Resumes in state 13 with the struct that td_ok delivers.
parent.__c.WaitFor("td_ok", ba, this, (Object)(_td));
this.state = 13;
return;
case 13:
this.state = 7;
_res = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_time = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(parent._myschicht.Zeiten.Get((int)(Double.parseDouble(_countid))));
_time.Ende /*String*/  = _res.Value /*String*/ ;
if (true) break;

case 11:
this.state = 12;
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_time.LstOfPausen.Get((int) (Double.parseDouble(_arr[(int) (2)])))));
_brr[(int) (1)] = _res.Value /*String*/ ;
// The pause is joined back with "-" so it keeps the start-end form that _createschichtzeitpanel
// splits.
_time.LstOfPausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),(Object)(_brr[(int) (0)]+"-"+_brr[(int) (1)]));
 if (true) break;

case 12:
this.state = -1;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,parent.__c.False);
_c._editoraddzeit /*String*/ (_time,_time.TargetID /*String*/ );
parent._paint();
if (true) break;
}
}
}
}
public void  _timestart_click() throws Exception{
ResumableSub_TimeStart_Click rsub = new ResumableSub_TimeStart_Click(this);
rsub.resume(ba, null);
}
/**
 * Mirror of ResumableSub_TimeEnde_Click for the start side: it edits Start of a time or the first
 * half of a pause. Example: "12:00-12:30" with dialog result "11:45" becomes "11:45-12:30".
 */
public static class ResumableSub_TimeStart_Click extends BA.ResumableSub {
public ResumableSub_TimeStart_Click(velveto.ShiftplanerTrail.nschichtedit parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit parent;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String[] _arr = null;
String _countid = "";
String _startvalue = "";
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _str = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _time = null;
String[] _brr = null;
velveto.ShiftplanerTrail.davctls_timedialog _td = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _res = null;
velveto.ShiftplanerTrail.clsschichten _c = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_countid = _arr[(int) (1)];
_startvalue = "";
_str = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_str.Initialize();
_str.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = parent._mytarget;
_time = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(parent._myschicht.Zeiten.Get((int)(Double.parseDouble(_countid))));
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _time.Start /*String*/ ;
if (true) break;

case 5:
this.state = 6;
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_time.LstOfPausen.Get((int) (Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (0)];
 if (true) break;

case 6:
this.state = 7;
_td = new velveto.ShiftplanerTrail.davctls_timedialog();
_str.Value /*String*/  = _startvalue;
_td._initialize /*String*/ (ba,parent,"td",_str);
parent.__c.WaitFor("td_ok", ba, this, (Object)(_td));
this.state = 13;
return;
case 13:
this.state = 7;
_res = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_time = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(parent._myschicht.Zeiten.Get((int)(Double.parseDouble(_countid))));
_time.Start /*String*/  = _res.Value /*String*/ ;
if (true) break;

case 11:
this.state = 12;
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_time.LstOfPausen.Get((int) (Double.parseDouble(_arr[(int) (2)])))));
_brr[(int) (0)] = _res.Value /*String*/ ;
_time.LstOfPausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),(Object)(_brr[(int) (0)]+"-"+_brr[(int) (1)]));
 if (true) break;

case 12:
this.state = -1;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize /*String*/ (ba,parent.__c.False);
_c._editoraddzeit /*String*/ (_time,_time.TargetID /*String*/ );
parent._paint();
if (true) break;
}
}
}
}
/**
 * _closeme only starts the animation, so the caller receives False while the panel is still shown.
 * Nothing is saved here.
 */
public String  _topbar_close() throws Exception{
_closeme();
_sendresult(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _topbar_help() throws Exception{
_showhelp();
return "";
}
/**
 * The translated yes sets IsHided to true and any other value sets it to false, in the working
 * copy only.
 */
public String  _versteckt_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _button) throws Exception{
String _newvalue = "";
if (_button.Value /*String*/ .equals(_gettext("Setting","SETT_JA"))) { 
_newvalue = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
_newvalue = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 };
_myschicht.IsHided /*boolean*/  = BA.ObjectToBoolean(_newvalue);
return "";
}
/**
 * Percent of screen width: _xx(6) on a screen 1080 pixels wide gives 64 after truncation.
 */
public int  _xx(int _number) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,ba)/(double)100*(double)_number);
}
/**
 * Percent of the target panel's height, passed as text so that fractions work: on a target 1600
 * pixels high, "8" gives 128.
 */
public int  _yy(String _number) throws Exception{
return (int) ((_mytarget.getHeight())/(double)100*(double)(Double.parseDouble(_number)));
}
public int  _yyy(int _number) throws Exception{
return velveto.ShiftplanerTrail.modlayout._yyy /*int*/ (ba,BA.NumberToString(_number));
}
/**
 * Fast path for RETURNFROMFARBEN_OK, the only name handled here; every other name returns
 * SubNotFound. The sender is stored first so that Sender(ba) works inside the handler.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "RETURNFROMFARBEN_OK"))
	return _returnfromfarben_ok((velveto.ShiftplanerTrail.clsschichten._schicht_eintrag) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * These bodies do nothing. The data of msg_result, td_ok, tim_tick and txtbox_ok reaches the
 * resumable subs that wait for those events.
 */
public void _msg_result(int _result) throws Exception{
}
public void _td_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _button) throws Exception{
}
public void _tim_tick() throws Exception{
}
public void _txtbox_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _tmp) throws Exception{
}
}
