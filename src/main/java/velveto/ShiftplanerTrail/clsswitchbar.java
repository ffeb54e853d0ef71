/*
 * Draws a segmented switch bar: a row of equal-width item panels inside a caller-supplied panel,
 * each holding a label whose font is shrunk to fit, with a gradient highlight panel behind the
 * selected item. Call _initialize first to store the target, the callback object and the sub-name
 * prefix, then call _createpanels with the items and colours to build the bar. A tap on an item
 * panel reaches _panbuttonbar_click, which selects the item through _setnew and raises
 * "<prefix>_Clicked" with the item index. _setnew either moves the highlight at once or starts the
 * timer, whose _mytime_tick steps it across and restyles the labels when it arrives. _nowid,
 * _rowssize and the parallel lists _itemlist, _lbllist and _lblbglist are shared by all of these.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsswitchbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Fires myTime_Tick; its interval is set to _myspeed each time an animation starts.
 */
public anywheresoftware.b4a.objects.Timer _mytime = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Index of the selected item; it also indexes _lbllist and _lblbglist.
 */
public int _nowid = 0;
/**
 * Width in pixels of each item slot: the bar width divided by the item count.
 */
public int _rowssize = 0;
/**
 * Number of ticks an animated move takes; _moveticks is the signed pixel step per tick, and
 * _targetplace is the final left edge of the highlight.
 */
public int _steps = 0;
public int _myspeed = 0;
public int _moveticks = 0;
public int _targetplace = 0;
public int _mylabelheight = 0;
public int _myfontcolor = 0;
public int _myfontcolorchecked = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bgpan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panback = null;
public Object _mytarget = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * _itemlist holds the item objects used as panel tags, _lbllist their labels and _lblbglist their
 * panels, all in the same order.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.collections.List _lbllist = null;
public anywheresoftware.b4a.objects.collections.List _lblbglist = null;
/**
 * Two-colour gradients: _cols1 for the highlight panel _panback, _cols2 for the bar background
 * _bgpan.
 */
public int[] _cols1 = null;
public int[] _cols2 = null;
public boolean _myroundedborders = false;
public boolean _myanimate = false;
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
 * Gives the selected label the checked colour in bold and every other label the normal colour in
 * the default typeface, then refits and recentres each label. Returns early if the lists were
 * never initialised.
 */
public String  _changefontcolor() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _thislbl = null;
anywheresoftware.b4a.objects.PanelWrapper _thispan = null;
int _i = 0;
if (_lbllist.IsInitialized()==__c.False) { 
return "";}
final int limit3 = (int) (_lbllist.getSize()-1);
for (_i = 0; _i <= limit3; _i++) {
_thislbl = new anywheresoftware.b4a.objects.LabelWrapper();
_thislbl = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbllist.Get(_i))));
_thispan = new anywheresoftware.b4a.objects.PanelWrapper();
_thispan = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lblbglist.Get(_i))));
if (_i==_nowid) { 
_thislbl.setTextColor(_myfontcolorchecked);
_thislbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
_formatdropdownlabel(_thispan,_thislbl,_thislbl.getText());
 }else {
_thislbl.setTextColor(_myfontcolor);
_thislbl.setTypeface(__c.Typeface.DEFAULT);
_formatdropdownlabel(_thispan,_thislbl,_thislbl.getText());
 }
 }
return "";
}
/**
 * Defaults: 8 steps, a 30 ms tick, black and white fonts, rounded borders and animation on. The
 * colour arrays start zero-filled, which _createpanels treats as "no colour set yet".
 */
public String  _class_globals() throws Exception{
_mytime = new anywheresoftware.b4a.objects.Timer();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_nowid = 0;
_rowssize = 0;
_steps = (int) (8);
_myspeed = (int) (30);
_moveticks = 0;
_targetplace = 0;
_mylabelheight = 0;
_myfontcolor = __c.Colors.Black;
_myfontcolorchecked = __c.Colors.White;
_bgpan = new anywheresoftware.b4a.objects.PanelWrapper();
_panback = new anywheresoftware.b4a.objects.PanelWrapper();
_mytarget = new Object();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_myreturnobj = new Object();
_myreturnfunction = "";
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_lbllist = new anywheresoftware.b4a.objects.collections.List();
_lblbglist = new anywheresoftware.b4a.objects.collections.List();
_cols1 = new int[2];

_cols2 = new int[2];

_myroundedborders = __c.True;
_myanimate = __c.True;
return "";
}
/**
 * Applies both gradients with a corner radius of 15 when rounded, otherwise square. It does
 * nothing until _panback has been initialised by _createpanels, so _setroundedborders called
 * earlier only stores the flag.
 */
public String  _colorbg() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad2 = null;
int _rndborder = 0;
if (_panback.IsInitialized()==__c.False) { 
return "";}
_grad1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_grad2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_rndborder = 0;
if (_myroundedborders==__c.True) { 
_rndborder = (int) (15);
 }else {
_rndborder = (int) (0);
 }
_grad1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols1);
_grad1.setCornerRadius(BA.numberCast(float.class, _rndborder));
_grad2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BL_TR"),_cols2);
_grad2.setCornerRadius(BA.numberCast(float.class, _rndborder));
_panback.setBackground((android.graphics.drawable.Drawable)(_grad1.getObject()));
_bgpan.setBackground((android.graphics.drawable.Drawable)(_grad2.getObject()));
return "";
}
/**
 * Lays out one panel per item at x = index * _rowssize, full bar height. Example: a 900-pixel bar
 * with 3 items gives 300-pixel slots, so item 2 starts at x=600. Each label is inset by 5% of the
 * screen width and is 99% of its panel's width.
 */
public String  _createitems() throws Exception{
int _itemcount = 0;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panit = null;
int _i = 0;
Object _me = null;
_itemcount = (int) (0);
final anywheresoftware.b4a.BA.IterableList group = _itemlist;
final int groupLen = group.getSize();
for (_i = 0; _i < groupLen; _i++) {
_me = group.Get(_i);
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
_panit = new anywheresoftware.b4a.objects.PanelWrapper();
_panit.Initialize(ba,"PanButtonBar");
_bgpan.AddView((android.view.View)(_panit.getObject()),(int) (_itemcount*_rowssize),(int) (0),_rowssize,_bgpan.getHeight());
// The tag lets a click find its index through IndexOf; with duplicate items, every copy resolves
// to the first index.
_panit.setTag(_me);
_panit.AddView((android.view.View)(_label1.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (0),(int) (_panit.getWidth()-_panit.getWidth()/(double)100*1),__c.PerYToCurrent((float) (15),ba));
_formatdropdownlabel(_panit,_label1,BA.ObjectToString(_me));
_label1.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),(java.lang.CharSequence)(_label1.getText())));
_label1.setTop((int) (((_bgpan.getHeight()/(double)2)-(_label1.getHeight()/(double)2))));
_itemcount = (int) (_itemcount+1);
// Added in item order, so position i in both lists matches item i.
_lbllist.Add((Object)(_label1.getObject()));
_lblbglist.Add((Object)(_panit.getObject()));
 }
// Styles item _nowid, which _createpanels has just reset to 0, as selected.
_changefontcolor();
return "";
}
/**
 * Rebuilds the whole bar inside _mytarget, which must be a ViewGroup. _bgpan is replaced and the
 * lists are cleared, so nothing from a previous build stays referenced. _itemlist takes the
 * caller's list itself.
 */
public String  _createpanels(int _dummy,anywheresoftware.b4a.objects.collections.List _itemdata,int[] _col1,int[] _col2) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _target = null;
_target = new anywheresoftware.b4a.objects.PanelWrapper();
_target = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mytarget)));
_bgpan = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllist.Clear();
_lblbglist.Clear();
_itemlist = _itemdata;
// A font colour of 0, fully transparent in Android, is replaced by white.
if (_myfontcolor==0) { 
_myfontcolor = __c.Colors.White;}
_bgpan.Initialize(ba,"");
_panback.Initialize(ba,"PanButtonBar");
// remove any items shown before
_target.RemoveAllViews();
_target.AddView((android.view.View)(_bgpan.getObject()),(int) (0),(int) (0),_target.getWidth(),_target.getHeight());
// Integer truncation can leave a few pixels unused at the right: a 1000-pixel bar with 3 items
// gives 333-pixel slots ending at 999.
_rowssize = (int) (_bgpan.getWidth()/(double)_itemdata.getSize());
// A two-element array gives a gradient; any other length uses its first entry for both ends, and an
// empty array keeps the default colour.
if (_col1.length==2) { 
_cols1[(int) (0)] = _col1[(int) (0)];
_cols1[(int) (1)] = _col1[(int) (1)];
 }else {
// The default colour is used only while the slot is still 0; otherwise the colour from an earlier
// call is kept when no new one is passed.
if (_cols1[(int) (0)]==0) { 
_cols1[(int) (0)] = __c.Colors.ARGB((int) (100),(int) (100),(int) (149),(int) (237));}
if (_col1.length>0) { 
_cols1[(int) (0)] = _col1[(int) (0)];}
_cols1[(int) (1)] = _cols1[(int) (0)];
 }
if (_col2.length==2) { 
_cols2[(int) (0)] = _col2[(int) (0)];
_cols2[(int) (1)] = _col2[(int) (1)];
 }else {
if (_cols2[(int) (0)]==0) { 
_cols2[(int) (0)] = __c.Colors.ARGB((int) (100),(int) (100),(int) (149),(int) (237));}
if (_col2.length>0) { 
_cols2[(int) (0)] = _col2[(int) (0)];}
_cols2[(int) (1)] = _cols2[(int) (0)];
 }
_colorbg();
// The highlight starts under item 0 and _nowid is reset to match; SendToBack
// afterwards keeps it behind the labels.
_nowid = 0;
// The highlight starts at left 0 with one slot's width and the bar's full height.
_bgpan.AddView((android.view.View)(_panback.getObject()),(int) (0),__c.PerYToCurrent((float) (0),ba),_rowssize,_bgpan.getHeight());
_createitems();
_panback.SendToBack();
return "";
}
/**
 * Sets the text, then starts at font size 30 and lowers it by one until the measured width (bold
 * typeface plus 1% of the screen width) fits the label's width and the wrapped height is below the
 * item panel's height. Because the measurement always uses bold, a label keeps the same size
 * whether selected or not. The label is then centred vertically in _bgpan and horizontally by the
 * text width.
 */
public String  _formatdropdownlabel(anywheresoftware.b4a.objects.PanelWrapper _itemshell,anywheresoftware.b4a.objects.LabelWrapper _item,String _txttoformat) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _target = null;
anywheresoftware.b4a.objects.PanelWrapper _testhelp = null;
boolean _notok = false;
int _fontsize = 0;
int _textwidth = 0;
_target = new anywheresoftware.b4a.objects.PanelWrapper();
_target = _bgpan;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// temporary helper panel that provides a canvas for measuring text
_testhelp = new anywheresoftware.b4a.objects.PanelWrapper();
_testhelp.Initialize(ba,"");
// A tiny panel, 2% of the screen width square, exists only to give the canvas a view; it is
// removed again before returning.
_target.AddView((android.view.View)(_testhelp.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_testhelp.getObject()));
_item.setText(BA.ObjectToCharSequence(_txttoformat));
_notok = __c.False;
_fontsize = (int) (30);
_textwidth = 0;
// shrink the font until the text fits into the label and the item panel
while (_notok==__c.False) {
_item.setTextSize(_fontsize);
_textwidth = (int) (_can.MeasureStringWidth(_item.getText(),__c.Typeface.DEFAULT_BOLD,_fontsize)+__c.PerXToCurrent((float) (1),ba));
if (_textwidth<=_item.getWidth() && _strutil.MeasureMultilineTextHeight((android.widget.TextView)(_item.getObject()),(java.lang.CharSequence)(_item.getText()))<_itemshell.getHeight()) { 
_notok = __c.True;
 }else {
_fontsize = (int) (_fontsize-1);
}
 }
_item.setTextSize(_fontsize);
_item.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_item.getObject()),(java.lang.CharSequence)(_item.getText())));
_item.setTop((int) (((_target.getHeight()/(double)2)-(_item.getHeight()/(double)2))));
// Example: a 300-pixel panel, 200 pixels of text and a 1% offset of 10 pixels give left = 150 -
// 100 + 10 = 60.
_item.setLeft((int) (((_itemshell.getWidth()/(double)2)-(_textwidth/(double)2)+__c.PerXToCurrent((float) (1),ba))));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) __c.Null;
_testhelp.RemoveView();
_target = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null)));
return "";
}
public int  _getfontcolor() throws Exception{
return _myfontcolor;
}
public int  _getlabelheight() throws Exception{
return _mylabelheight;
}
public int  _getspeed() throws Exception{
return _myspeed;
}
/**
 * Returns the selected label's text; requires _createpanels to have run so that _nowid is a valid
 * index into _lbllist.
 */
public String  _gettext() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _temp = null;
_temp = new anywheresoftware.b4a.objects.LabelWrapper();
_temp.setObject((android.widget.TextView)(_lbllist.Get(_nowid)));
return _temp.getText();
}
/**
 * innerInitialize runs first because class_globals would reset the fields assigned below. The 200
 * ms interval is replaced by _myspeed when an animation starts. Callbacks go to
 * "<_stringtogetreturn>_<event>" on _objecttoreturnto.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _giventarget,Object _objecttoreturnto,String _stringtogetreturn) throws Exception{
innerInitialize(_ba);
_mytarget = _giventarget;
_myreturnobj = _objecttoreturnto;
_myreturnfunction = _stringtogetreturn;
_mytime.Initialize(ba,"myTime",(long) (200));
_bgpan.Initialize(ba,"");
_lbllist.Initialize();
_lblbglist.Initialize();
return "";
}
public String  _mytime_tick() throws Exception{
// Moves the highlight by one step; the sign of _moveticks decides which comparison ends the move.
_panback.setLeft((int) (_panback.getLeft()+_moveticks));
if (_moveticks<0) { 
// Clamping to _targetplace removes overshoot from the truncated step: moving from item 0 to item 2
// with 333-pixel slots steps 83 pixels (666 / 8), reaching 664 after 8 ticks and 747 after 9,
// which is clamped back to 666.
if (_panback.getLeft()<=_targetplace) { 
_panback.setLeft(_targetplace);
_mytime.setEnabled(__c.False);
_changefontcolor();
 }
 }else {
// A zero step, when _setnew is called with the current index, also lands here and stops on the
// first tick.
if (_panback.getLeft()>=_targetplace) { 
_panback.setLeft(_targetplace);
_mytime.setEnabled(__c.False);
_changefontcolor();
 }
 }
return "";
}
public String  _panbuttonbar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _temp = null;
int _id = 0;
_temp = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped item panel; its tag gives the index in _itemlist.
_temp = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba))));
_id = _itemlist.IndexOf(_temp.getTag());
if (_nowid!=_id) { 
// While an animation is running, _setnew ignores the request and _nowid stays unchanged, yet
// Clicked is still raised below with the tapped index.
_setnew(_id);}
// Runs at once, so labels change style at the start of a move; _mytime_tick restyles them again
// when the highlight arrives.
_changefontcolor();
_raiseevent("Clicked",_id);
return "";
}
/**
 * Queues a call to "<prefix>_<_themsg>" with the index as its only argument; if that sub does not
 * exist, nothing happens.
 */
public String  _raiseevent(String _themsg,int _returnid) throws Exception{
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_themsg)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_"+_themsg,(Object)(_returnid));
 }
return "";
}
public String  _setanimation(boolean _animate) throws Exception{
// Takes effect at the next _setnew.
_myanimate = _animate;
return "";
}
public String  _setfontcolor(int _colortoset) throws Exception{
_myfontcolor = _colortoset;
_changefontcolor();
return "";
}
public String  _setfontcolorchecked(int _colortoset) throws Exception{
// _changefontcolor makes the same check itself; this early return skips only the call.
_myfontcolorchecked = _colortoset;
if (_lbllist.IsInitialized()==__c.False) { 
return "";}
_changefontcolor();
return "";
}
public String  _setlabelheight(int _labelheightinmm) throws Exception{
_mylabelheight = _labelheightinmm;
return "";
}
/**
 * Starts moving the highlight to slot _id. The step is the slot distance divided by _steps and is
 * negative when moving left. Example: from item 3 to item 1 with 250-pixel slots, -(750 - 250) / 8
 * = -62.5, truncated to -62.
 */
public String  _setnew(int _id) throws Exception{
if (_mytime.getEnabled()==__c.True) { 
return "";}
// A speed of 0 would give the timer no interval, so it falls back to 300 ms.
if (_myspeed==0) { 
_myspeed = (int) (300);}
if (_id>_nowid) { 
_moveticks = (int) ((_id*_rowssize-_nowid*_rowssize)/(double)_steps);
 }else {
_moveticks = (int) ((0-(_nowid*_rowssize-_rowssize*_id)/(double)_steps));
 }
_targetplace = (int) (_rowssize*_id);
// _nowid changes before the animation ends, so _gettext and _changefontcolor already see the new
// item.
_nowid = _id;
if (_myanimate==__c.True) { 
_mytime.setInterval(_myspeed);
_mytime.setEnabled(__c.True);
 }else {
// Without animation the highlight jumps to its place and the labels are restyled immediately.
_panback.setLeft(_targetplace);
_changefontcolor();
 }
return "";
}
public String  _setroundedborders(boolean _rounded) throws Exception{
// Repaints at once if the bar has been built.
_myroundedborders = _rounded;
_colorbg();
return "";
}
public String  _setspeed(int _milliseconds) throws Exception{
// Used as the timer interval from the next animated move.
_myspeed = _milliseconds;
return "";
}
private static HashMap<String, Method> htSubs;
 /**
  * Same pattern as above: one BA context per instance, with the sub table cached statically per
  * class.
  */
 private void innerInitialize (BA ba) throws Exception {
			  if (this.ba == null) {
			      this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsswitchbar");
			      if (htSubs == null) {
			          this.ba.loadHtSubs(this.getClass());
			          htSubs = this.ba.htSubs;
			      }
			  }
			  if (BA.isShellModeRuntimeCheck(this.ba)) {
			      this.getClass().getMethod("_class_globals", clsswitchbar.class).invoke(this, new Object[] {null});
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
