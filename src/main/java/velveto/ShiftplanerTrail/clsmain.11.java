/*
 * Drives a month calendar screen. Touch events on day panels become day clicks, horizontal month
 * swipes, vertical info-panel changes, or a fast-plan range whose start and end days go to
 * mautoplan as day.month.year strings before menu 29 opens. Fields such as _swipe, _myfastplan,
 * _fast_repeat, _arr and _lstpantouchitems carry state from a gesture's down event to its move and
 * up events, so the down event must come first. Prefetching builds hidden month panels into
 * _lstprefetched, and _prefetchcleardouble keeps one per month and year. _prepareaddpanels clears
 * per-month state and views before panels are rebuilt.
 */
package velveto.ShiftplanerTrail;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{ 
 
	/**
	 * One fast-plan gesture: start position and index, the IDs collected so far, the start date,
	 * and IsActive, which a move of more than 50 pixels in fast-change mode sets. The lists exist
	 * only after Initialize, so every new instance must be initialized before use, as the reset in
	 * the up handler does.
	 */
	public static class _strfastplan{
		 public boolean IsInitialized;
		 public int StartX;
		 public int StartY;
		 public int StartIndex;
		 public List lstItems;
		 public List lstIDsActive;
		 public int lastMoveID;
		 public int StartDay;
		 public int StartMonth;
		 public int StartYear;
		 public boolean IsActive;
      public void Initialize() {
          IsInitialized = true;
			 StartX = 0;
			 StartY = 0;
			 StartIndex = 0;
			 lstItems = new List();
			 lstIDsActive = new List();
			 lastMoveID = 0;
			 StartDay = 0;
			 StartMonth = 0;
			 StartYear = 0;
          IsActive = false;
      }
      @Override
		public String toString() {
			  return BA.TypeToString(this, false);
      }}
public boolean _showui = false;
public boolean _ischangedpansubtime = false;
public boolean _isshowpansubtime = false;
public anywheresoftware.b4a.objects.PanelWrapper _datebarpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _moneybarpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansubtime = null;
public anywheresoftware.b4a.objects.PanelWrapper _tmpact = null;
public anywheresoftware.b4a.objects.PanelWrapper _panuser = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrequestwebsync_bg = null;
public velveto.ShiftplanerTrail.clsinterface _panswitch = null;
public boolean _istoppansubtime = false;
public boolean _selectnobreak = false;
public boolean _dontclick = false;
public int _viewmode = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public velveto.ShiftplanerTrail.global._strucswipe _swipe = null;
public boolean _ismodefastchange = false;
public anywheresoftware.b4a.objects.collections.List _blinklist = null;
public velveto.ShiftplanerTrail.clslayout _clspaninfo = null;
public boolean _ismovemonthincalendar = false;
public boolean _fast_repeat = false;
public velveto.ShiftplanerTrail.global._strprefmonth _pre_actmonth = null;
public int _this_day = 0;
public int _toptoday = 0;
public int _last_panelmonthsub_pool_id = 0;
public int _last_pantouch_pool_id = 0;
public anywheresoftware.b4a.objects.collections.List _lstprefetched = null;
public boolean _abortprefetch = false;
public anywheresoftware.b4a.objects.collections.List _lstlblfastchange = null;
public anywheresoftware.b4a.objects.collections.List _lstrules = null;
public anywheresoftware.b4a.objects.collections.List _lstpantouchitems = null;
public velveto.ShiftplanerTrail.clsmain._strfastplan _myfastplan = null;
public boolean _boolflownextmonth = false;
public int _wochen = 0;
public int _mytop = 0;
public int _actpansubitem = 0;
public anywheresoftware.b4a.objects.collections.List _arr = null;

/**
 * Switches on the action with 0, 1 and 2 handled as Android's down, up and move codes. It returns
 * at once while _checkpreview reports true.
 */
public String  _panmonth_touch(int _action,float _x,float _y) throws Exception{
if (_checkpreview()) {
return "";
}
// PerXToCurrent(20) is 20% of the current width, so a 1080 pixel wide screen needs a 216 pixel
// drag before a swipe counts.
int _snapsize = Common.PerXToCurrent(20.0F, ba);
// swipe state is reset at the end unless a branch clears this flag
boolean _exittouch = true;
switch (BA.switchObjectToInt(_action, 0, 1, 2)) {
case 0: {
_swipe.Touch = true;
_swipe.StartX = (int) _x;
_swipe.StartY = (int) _y;
// In repeat mode with a start day already chosen, pressing a day shows its overlay from
// _lstpantouchitems, indexed by the sender's zero-based day tag. If the lookup fails, the handler
// returns with Touch still set.
if (_fast_repeat && _myfastplan.StartDay > 0) {
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
try {
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer3.png").getObject());
_pan.setVisible(true);
}
catch (Exception e) {
ba.setLastException(e);
return "";
}
}
// Down keeps the swipe state, so later move events compare against StartX and StartY.
_exittouch = false;
break;
}
case 1: {
boolean _fastplanhandled;
// A fast plan started by dragging. Without repeat mode, each collected ID goes to
// _fastplan_markdays and the overlays are hidden, and no click follows.
if (_myfastplan.IsActive) {
if (!_fast_repeat) {
BA.IterableList _ids = _myfastplan.lstIDsActive;
int _size = _ids.getSize();
for (int _index = 0; _index < _size; _index++) {
_fastplan_markdays((int) BA.ObjectToNumber(_ids.Get(_index)));
}
_hidelstpantocuchitems();
return "";
}
try {
// With repeat mode the range runs over the current month, from StartIndex + 1 to the last
// collected ID + 1. StartIndex 4 and a last ID of 9 give days 5 and 10. A failure is only logged,
// and the cancel below still runs.
mautoplan._fastplan_start = _format(_myfastplan.StartIndex + 1) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._fastplan_ende = _format((int) (BA.ObjectToNumber(_myfastplan.lstIDsActive.Get(_myfastplan.lstIDsActive.getSize() - 1)) + 1.0)) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._read_fast_from_calendar = true;
modshowmenuhelper._showmenu(ba, 29);
}
catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("87209011", "Fehler panMonth_Touch", 0);
}
_fast_repeat = false;
_fastcancel_click();
_fastplanhandled = true;
} else {
_fastplanhandled = false;
}
// Two-tap range selection. The first up event stores the start, and the second one ends the range
// or clears it.
if (_fast_repeat) {
if (_myfastplan.StartDay == 0) {
// first tap: remember the start day
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
try {
// The tag is zero-based and StartDay is one-based, so tag 0 stores day 1. StartDay 0 stays
// reserved for "no start chosen".
_myfastplan.StartDay = (int) (BA.ObjectToNumber(_panel2.getTag()) + 1.0);
_myfastplan.StartMonth = global._date.MonthID;
_myfastplan.StartYear = global._date.Year;
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get(_myfastplan.StartDay - 1));
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer2.png").getObject());
_panel1.setVisible(true);
}
catch (Exception e) {
ba.setLastException(e);
// On failure the whole fast plan is replaced by a fresh initialized instance, which also clears
// StartDay.
_myfastplan = new _strfastplan();
_myfastplan.Initialize();
}
return "";
}
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
int _startindex = _myfastplan.StartDay - 1;
if ((int) BA.ObjectToNumber(_panel2.getTag()) == _startindex && global._date.MonthID == _myfastplan.StartMonth) {
// same day tapped again: deselect
PanelWrapper _panel1;
try {
_panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
}
catch (Exception e) {
ba.setLastException(e);
return "";
}
_myfastplan.StartDay = 0;
_panel1.setVisible(false);
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
return "";
}
// Second tap on another day: both overlays are reset. The range runs from the stored start date to
// the tapped day in the month now shown, so it can span months if the month changed between taps.
// The start fields are cleared before menu 29 opens.
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get(_myfastplan.StartDay - 1));
_panel1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
PanelWrapper _pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lstpantouchitems.Get((int) BA.ObjectToNumber(_panel2.getTag())));
_pan.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "translayer.png").getObject());
mautoplan._fastplan_start = _format(_myfastplan.StartDay) + "." + _format(_myfastplan.StartMonth) + "." + BA.NumberToString(_myfastplan.StartYear);
mautoplan._fastplan_ende = _format((int) (BA.ObjectToNumber(_panel2.getTag()) + 1.0)) + "." + _format(global._date.MonthID) + "." + BA.NumberToString(global._date.Year);
mautoplan._read_fast_from_calendar = true;
_myfastplan.StartDay = 0;
_myfastplan.StartMonth = 0;
_myfastplan.StartYear = 0;
modshowmenuhelper._showmenu(ba, 29);
_fast_repeat = false;
_fastcancel_click();
return "";
}
// If this up event ends a swipe, the flag is cleared and no click fires. A click is also skipped
// while a fast plan is active, or after one was handled above.
if (!_swipe.Act) {
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
if (_panel1.IsInitialized() && _panel1.getTag() != null && !_myfastplan.IsActive && !_fastplanhandled) {
_click((int) BA.ObjectToNumber(_panel1.getTag()));
}
} else {
_swipe.Act = false;
}
_dontclick = false;
break;
}
case 2: {
// Move coordinates are relative to the touched panel. Adding the left and top of the matching
// panel in _arr gives parent coordinates, so left 300 and x 20 give 320.
if (_ismodefastchange) {
PanelWrapper _panel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
PanelWrapper _panel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _arr.Get((int) BA.ObjectToNumber(_panel2.getTag())));
int _newx = (int) (_panel1.getLeft() + _x);
int _newy = (int) (_panel1.getTop() + _y);
if (_myfastplan.IsActive) {
_markfastplanitem(_newx, _newy);
return "";
}
// A move of more than 50 pixels in either direction from the down point starts the fast plan.
// Every later move then goes to _markfastplanitem.
if (Common.Abs(_swipe.StartX - _x) > 50.0 || Common.Abs(_swipe.StartY - _y) > 50.0) {
_myfastplan.IsActive = true;
_myfastplan.StartIndex = (int) BA.ObjectToNumber(_panel2.getTag());
_myfastplan.StartX = _newx;
_myfastplan.StartY = _newy;
}
return "";
}
// Move events without a preceding down event are ignored.
if (!_swipe.Touch) {
return "";
}
float _snap = _snapsize;
boolean _swiped;
// A leftward drag beyond the snap size swipes with false and a rightward one with true. With snap
// 216 and StartX 600, x 380 counts as leftward. Both directions suppress the click and set
// _boolflownextmonth.
if (_swipe.StartX - _x > _snap) {
_swipe.Act = true;
_dontclick = true;
_boolflownextmonth = true;
_swipescreen(false);
_restarttouch();
_swiped = true;
} else {
_swiped = false;
}
if (_x >= _swipe.StartX + _snapsize) {
_swipe.Act = true;
_dontclick = true;
_boolflownextmonth = true;
_swipescreen(true);
_restarttouch();
_swiped = true;
}
// A downward drag beyond the snap size calls _changeinfofenster(true), and an upward one calls it
// with false.
if (_y >= _swipe.StartY + _snapsize) {
_swipe.Act = true;
_restarttouch();
_changeinfofenster(true);
_swiped = true;
}
// This branch decides whether the gesture resets. An upward swipe leaves _exittouch true.
// Otherwise it becomes true only if an earlier swipe fired, so a small move keeps the gesture
// alive for further moves.
if (_swipe.StartY - _y > _snap) {
_swipe.Act = true;
_restarttouch();
_changeinfofenster(false);
} else {
_exittouch = _swiped;
}
break;
}
default: {
_exittouch = false;
break; }
}
if (_exittouch) { 
_swipe.Touch = false;
_swipe.StartX = 0;
_swipe.StartY = 0;
}
return "";
}
public String  _panrightrand_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _panshadow_click() throws Exception{
_newmenu_click();
return "";
}
/**
 * Toggles the sub-time panel between the bottom of _tmpact and just below the date bar.
 */
public String  _pansubtime_click() throws Exception{
if (_istoppansubtime) { 
_pansubtime.setTop(_tmpact.getHeight()-_pansubtime.getHeight());
_istoppansubtime = false;
 }else {
_pansubtime.setTop(_datebarpanel.getHeight());
_istoppansubtime = true;
 };
return "";
}
/**
 * Does nothing until the sub-time panel exists. It clears the selection and repaints the time menu
 * only while that panel is shown and the switch text differs from modcalendartext._text_löschen.
 */
public String  _panswitch_changed() throws Exception{
if (!_pansubtime.IsInitialized()) { 
return "";}
_ischangedpansubtime = false;
_actpansubitem = 0;
_resetfastauswahl();
if (_isshowpansubtime && !_panswitch._gettext().equals(modcalendartext._text_löschen)) { 
_painttimemenu();
 };
return "";
}
public void  _pantoday_click() throws Exception{
// Runs as a resumable sub and returns before that sub finishes.
new ResumableSub_panToday_Click(this).resume(ba, null);
}
public String  _prefetch() throws Exception{
// Prefetching happens only in view mode 1. Clearing the abort flag first lets a new prefetch run
// after an earlier one was aborted.
if (_viewmode==1) { 
_abortprefetch = false;
_clearoldestprefetch();
_checkprefetch();
 };
return "";
}
/**
 * Keeps the first entry for each key built from _format(Monat) and Jahr. Later duplicates have
 * their panels removed from the view, and the list is replaced by the filtered copy.
 */
public String  _prefetchcleardouble() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = new anywheresoftware.b4a.objects.collections.List();
_tmplst.Initialize();
anywheresoftware.b4a.objects.collections.List _tmpids = new anywheresoftware.b4a.objects.collections.List();
_tmpids.Initialize();
final anywheresoftware.b4a.BA.IterableList group5 = _lstprefetched;
final int groupLen5 = group5.getSize();
for (int index5 = 0; index5 < groupLen5;index5++){
velveto.ShiftplanerTrail.global._strprefmonth _tmptype = (velveto.ShiftplanerTrail.global._strprefmonth)(group5.Get(index5));
String _tmpid = _format(_tmptype.Monat)+"-"+BA.NumberToString(_tmptype.Jahr);
if (_tmpids.IndexOf(_tmpid)==-1) { 
_tmpids.Add(_tmpid);
_tmplst.Add(_tmptype);
 }else {
// duplicate month: drop its panel
_tmptype.PanBG.RemoveView();
 };
}
_lstprefetched = _tmplst;
return "";
}
/**
 * Builds a hidden month panel with the size and top of _pre_actmonth's panel, placed at x equal to
 * 100% of the width. If _pre_actmonth or its panel is not set up, the exception is caught and
 * logged.
 */
public String  _prefetchmonthview(int _intmonth,int _year,boolean _nowait) throws Exception{
try {
anywheresoftware.b4a.objects.PanelWrapper _mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_mypan.Initialize(ba,"BG");
_mypan.setTag("BG");
velveto.ShiftplanerTrail.global._strprefmonth _tag2 = _pre_actmonth;
velveto.ShiftplanerTrail.global._strprefmonth _tag = new velveto.ShiftplanerTrail.global._strprefmonth();
if (_showui) { 
_moneybarpanel.getHeight();}
if (_panuser.IsInitialized()) { 
_panuser.getHeight();}
// placed off screen to the right until it is shown
_tmpact.AddView(_mypan.getObject(),Common.PerXToCurrent(100.0F,ba),_tag2.PanBG.getTop(),_tag2.PanBG.getWidth(),_tag2.PanBG.getHeight());
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_mypan.getObject())),"0100");
_mypan.SendToBack();
_mypan.setVisible(false);
// Month 0 is treated as January.
if (_intmonth==0) { 
_intmonth = 1;}
_tag.Initialize();
_tag.BlinkList.Initialize();
_tag.Wochen = dateutils._getweeksinmonth(ba,_intmonth,_year);
_tag.Monat = _intmonth;
_tag.Jahr = _year;
_tag.arr.Initialize();
_tag.lstlblFastChange.Initialize();
_tag.lstFastPlanItems.Initialize();
_tag.lstPanTouchItems.Initialize();
_tag.lstPanTouchLabel.Initialize();
_tag.PanBG = _mypan;
_mytop = 0;
_this_day = 0;
_toptoday = 0;
if (!_ismovemonthincalendar) { 
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_tag.PanBG.getObject())),"0000");}
_tag.PanBG.RemoveAllViews();
_showwochentagename(_tag.PanBG);
int _tage = dateutils._tageimmonat(ba,_intmonth,_year);
for (int _i = 1 ; _i <= _tage; _i++) {
// An abort is honoured only when _nowait is false. Then _pre_actmonth is restored, the panel is
// removed and nothing is added to the list.
if (_abortprefetch && !_nowait) { 
_pre_actmonth = _tag2;
_mypan.RemoveView();
return "";
 };
// _pre_actmonth points at the new month while days are created, so _createfieldmonth and the
// lastTop bookkeeping apply to it. It is restored after the loop. Outside view mode 1 no day
// fields are created.
if (_viewmode==1) { 
_pre_actmonth = _tag;
_toptoday = _tag.lastTop;
PanelWrapper _field = _createfieldmonth(BA.NumberToString(_i),BA.NumberToString(_intmonth),BA.NumberToString(_year),_pre_actmonth.PanBG);
_pre_actmonth.arr.Add(_field.getObject());
_pre_actmonth.lastTop = _toptoday;
 };
}
_mypan.setVisible(true);
_paintnewquickmenu(_tag.PanBG);
// The new entry is appended before deduplication, so an older entry for the same month wins and
// the new panel is removed.
_lstprefetched.Add(_tag);
_pre_actmonth = _tag2;
_prefetchcleardouble();
 } 
catch (Exception e83) {
	ba.setLastException(e83);Common.LogImpl("82949201",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String  _prepareaddpanels() throws Exception{
try {
// Resets per-month state before panels are rebuilt: the fast plan's lists, _arr, the blink list,
// layout positions, the user panel, the scroll content and the fast-change labels.
if (_ismovemonthincalendar) { 
_ismovemonthincalendar = false;}
_clspaninfo._infopanel_newcalculate();
if (global._date.MonthID==0) { 
global._date.MonthID = 1;}
_wochen = dateutils._getweeksinmonth(ba,global._date.MonthID,global._date.Year);
if (!_myfastplan.IsInitialized) { 
_myfastplan.Initialize();}
// Re-initializing these lists stops the previous month's collected IDs from carrying over.
_myfastplan.lstIDsActive.Initialize();
_myfastplan.lstItems.Initialize();
_arr.Clear();
_blinklist.Initialize();
// Pool IDs are reset only outside view mode 1.
if (_viewmode!=1) { 
_last_panelmonthsub_pool_id = 0;
_last_pantouch_pool_id = 0;
 };
_mytop = 0;
_this_day = 0;
_toptoday = 0;
try {
if (_panuser.IsInitialized()) { 
_panuser.RemoveView();};
 } 
       catch (Exception e602) {
			ba.setLastException(e602);Common.LogImpl("83997741","PanUser failure",0); };
// The field height comes from modlayout._convertdefaultvalue, given 8% and 15% of the screen
// height.
modlayout._layout.FieldHeight = modlayout._convertdefaultvalue(ba,Common.PerYToCurrent(8.0F,ba),Common.PerYToCurrent(15.0F,ba));
if (!_scroll.IsInitialized()) { 
// The scroll view is created on first use with an inner height of 1000 dip.
_scroll.Initialize(ba,Common.DipToCurrent(1000));
 };
_scroll.getPanel().RemoveAllViews();
// Each label is removed on its own, so one failing removal is only logged and the rest are still
// removed before the list is cleared.
if (_lstlblfastchange.IsInitialized()) { 
final anywheresoftware.b4a.BA.IterableList group30 = _lstlblfastchange;
final int groupLen30 = group30.getSize();
for (int index30 = 0; index30 < groupLen30;index30++){
anywheresoftware.b4a.objects.LabelWrapper _lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(group30.Get(index30)));
try {
_lbl.RemoveView();
 } 
       catch (Exception e611) {
			ba.setLastException(e611);Common.LogImpl("83997758","Fehler lblFastChange",0); };
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(Common.Null));
}
_lstlblfastchange.Clear();
 };
 } 
catch (Exception e634) {
	ba.setLastException(e634);global._sendfailure(ba,"clsMain.PrepareAddPanels","Laden der PrepareAddPanels fehlgeschlagen",false,Common.LastException(ba));};
return "";
}
public String  _refreshcalendar() throws Exception{
// Rebuilds the calendar for the year and month in global._date.
_addpanels(global._date.Year,global._date.MonthID);
return "";
}
public String  _requestforwebsyncbg_click() throws Exception{
return "";
}
public String  _requestforwebsyncresult_click() throws Exception{
// A sender tagged "lokal" stores 0, and any other tag stores 1. The dialog is removed before
// main's result sub is called.
anywheresoftware.b4a.objects.PanelWrapper _p_local = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(Common.Sender(ba)));
main._restart_sync_after_choose = true;
if (_p_local.getTag().equals("lokal")) { 
main._restart_sync_after_choose_value = 0;}
else {
main._restart_sync_after_choose_value = 1;};
_panrequestwebsync_bg.RemoveView();
Common.CallSubNew(ba,main.getObject(),"ShowRequestWindowForWebSyncChooseActData_Result");
return "";
}
public String  _resetfastauswahl() throws Exception{
if (_pansubtime.IsInitialized()) { 
_pansubtime.RemoveView();};
_selectnobreak = false;
// Set to true so the next click on the sub-time panel moves it to the bottom.
_istoppansubtime = true;
if (_lstrules.IsInitialized()) { 
_lstrules.Clear();};
return "";
}
public String  _restarttouch() throws Exception{
return "";
}
public String  _resume() throws Exception{
global._logcal(ba,"Resume : Resume gestartet");
// Changes made while _tmpact_resume runs are not marked as changed, because the flag is set only
// around that call.
global._mysql(ba)._dont_mark_as_changed = true;
_tmpact_resume();
global._mysql(ba)._dont_mark_as_changed = false;
global._logcal(ba,"Resume : Resume beendet");
return "";
}
public void  _rufeschichtauswahlausschnellplanungauf() throws Exception{
// Runs as a resumable sub and returns before that sub finishes.
new ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf(this).resume(ba, null);
}
}
