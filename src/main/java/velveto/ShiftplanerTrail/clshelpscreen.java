/*
 * Shows a paged help overlay: a dimmed full-screen backdrop holds a white inset panel, and each
 * page in it has a header, a picture, a scrollable text and a footer with arrows. Callers call
 * _initialize with a backdrop panel and title, add pages with _addpage, then call _show, which
 * draws the page at index _acthelpid. Drawing runs _showheader, _showpicture, _showthetext and
 * _showfooter in that order. Each of them places views at the running vertical offset _mytop and
 * moves it down. The arrow handlers change _acthelpid and redraw, and the close handler removes
 * the backdrop.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clshelpscreen extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * White content panel inside the backdrop; _show clears and refills it for every page.
 */
public PanelWrapper _mypan = null;
/**
 * Backdrop panel passed in by the caller; _closeme removes it, which takes the whole overlay off
 * screen.
 */
public PanelWrapper _backpan = null;
/**
 * Parallel to _lstshowtext: index i of both lists holds the picture asset name and the text of
 * page i.
 */
public List _lstbgpic = null;
public List _lstshowtext = null;
public String _myheadertitle = "";
/**
 * Only initialized while _show runs; _showheader uses it to measure the page-counter width.
 */
public CanvasWrapper _can = null;
public Object _resultcls = null;
/**
 * Zero-based index of the page being shown; the footer hides the arrows at either end, so a tap
 * never moves it below 0 or past the last page.
 */
public int _acthelpid = 0;
/**
 * Vertical layout cursor in pixels within _mypan, shared by the header, picture and text steps.
 */
public int _mytop = 0;
public StringUtils _strutil = null;
public String _text_seite = "";
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
public dateutils _dateutils = null;
public davctls_activity_autoplan _davctls_activity_autoplan = null;
public davctls_activity_calculate _davctls_activity_calculate = null;
public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public davctls_activity_main _davctls_activity_main = null;
public davctls_mod_helpers _davctls_mod_helpers = null;
public davctls_mod_themes _davctls_mod_themes = null;
public global _global = null;
public mautoplan _mautoplan = null;
public modafterevent _modafterevent = null;
public modcalendarhelpers _modcalendarhelpers = null;
public modcalendartext _modcalendartext = null;
public modfeiertage _modfeiertage = null;
public modgcal _modgcal = null;
public modindex _modindex = null;
public modlayout _modlayout = null;
public modmovefelder _modmovefelder = null;
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
public ohelp _ohelp = null;
public opdfexport _opdfexport = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public oupdatelog _oupdatelog = null;
public svcgcal _svcgcal = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public widget_big _widget_big = null;
public widget_small _widget_small = null;
public xhelp _xhelp = null;
public xshiftstart _xshiftstart = null;
public httputils2service _httputils2service = null;

/**
 * Creates the BA once per instance; the sub table is cached in the static htSubs, so later
 * instances reuse it. In shell mode _class_globals is called reflectively and the method returns;
 * otherwise the class_globals event runs it.
 */
private void innerInitialize(BA _ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clshelpscreen");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clshelpscreen.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Lists are initialized on first use, so pages can be added before or after _initialize. Pages are
 * appended in call order, and duplicates become separate pages. Both lists always grow together,
 * which keeps page i aligned in both.
 */
public String  _addpage(String _pic,String _text) throws Exception{
if (_lstbgpic.IsInitialized()==__c.False) {
_lstbgpic.Initialize();};
if (_lstshowtext.IsInitialized()==__c.False) {
_lstshowtext.Initialize();};
_lstbgpic.Add((Object)(_pic));
_lstshowtext.Add((Object)(_text));
return "";
}
/**
 * Resets every field to its starting value; _text_seite is the prefix of the page counter, giving
 * for example "Seite 2/5".
 */
public String  _class_globals() throws Exception{
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
_backpan = new anywheresoftware.b4a.objects.PanelWrapper();
_lstbgpic = new anywheresoftware.b4a.objects.collections.List();
_lstshowtext = new anywheresoftware.b4a.objects.collections.List();
_myheadertitle = "";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_resultcls = new Object();
_acthelpid = 0;
_mytop = 0;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_text_seite = "Seite";
return "";
}
public String  _closeme() throws Exception{
_backpan.RemoveView();
boolean _ismain = _resultcls instanceof clsmain;
return "";
}
/**
 * Handler for Click events of _mypan, whose event name is "empty"; it does nothing, so taps on the
 * white panel have a handler that leaves the overlay as it is.
 */
public String  _empty_click() throws Exception{
return "";
}
/**
 * Must run before _show, because it creates _mypan and the show methods size everything from it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pan,String _myheader) throws Exception{
innerInitialize(_ba);
_backpan = _pan;
// Black with alpha 150 dims the screen behind the overlay.
_pan.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_pan.setTop((int) (0));
_pan.setHeight(__c.PerYToCurrent((float) (100),ba));
_pan.setLeft((int) (0));
_pan.setWidth(__c.PerXToCurrent((float) (100),ba));
_mypan.Initialize(ba,"empty");
// The width and height given here are placeholders; the next lines resize the panel from its left
// and top offsets.
_pan.AddView((android.view.View)(_mypan.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (10),ba));
_mypan.setTop(__c.PerYToCurrent((float) (3),ba));
// Margins are symmetric: height is 100%y minus twice the top, width is 100%x minus twice the left
// (5%x). On a 1000x2000 px screen: left 50, width 900, top 60, height 1880.
_mypan.setHeight((int) (__c.PerYToCurrent((float) (100),ba)-2*_mypan.getTop()));
_mypan.setWidth((int) (__c.PerXToCurrent((float) (100),ba)-2*_mypan.getLeft()));
_mypan.setColor(__c.Colors.RGB((int) (255),(int) (255),(int) (255)));
_myheadertitle = _myheader;
return "";
}
public String  _picclose_click() throws Exception{
_closeme();
return "";
}
/**
 * Redraws from scratch; the left arrow is hidden on page 0, so the index stays at 0 or above.
 */
public String  _picleft_click() throws Exception{
_acthelpid = (int) (_acthelpid-1);
_show();
return "";
}
public String  _picright_click() throws Exception{
_acthelpid = (int) (_acthelpid+1);
_show();
return "";
}
/**
 * Precondition: at least one page added and _acthelpid inside the lists, since _showside reads
 * both lists at that index.
 */
public String  _show() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panedit = null;
_mypan.RemoveAllViews();
_panedit = new anywheresoftware.b4a.objects.PanelWrapper();
_panedit.Initialize(ba,"");
_mypan.AddView((android.view.View)(_panedit.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
// temporary panel only gives the canvas a target for measuring text widths
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_panedit.getObject()));
// Must run while _can is initialized, because _showheader measures text with it.
_showside(_acthelpid);
_panedit.RemoveView();
// The canvas is dropped with its temporary view, so the show methods can't be called on their own
// outside _show.
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public String  _showfooter() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _closebutton = null;
anywheresoftware.b4a.objects.PanelWrapper _arleft = null;
anywheresoftware.b4a.objects.PanelWrapper _arright = null;
int _width = 0;
int _height = 0;
int _arrowwidth = 0;
int _arrowheight = 0;
// The event names picClose, picLeft and picRight route taps to _picclose_click, _picleft_click and
// _picright_click.
_closebutton = new anywheresoftware.b4a.objects.PanelWrapper();
_closebutton.Initialize(ba,"picClose");
_arleft = new anywheresoftware.b4a.objects.PanelWrapper();
_arleft.Initialize(ba,"picLeft");
_arright = new anywheresoftware.b4a.objects.PanelWrapper();
_arright.Initialize(ba,"picRight");
// Each size passes two candidate values to modlayout._convertdefaultvalue, which returns the one
// used.
_width = modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (5),ba));
_height = modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (6),ba),__c.PerYToCurrent((float) (8),ba));
_arrowwidth = modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (12),ba),__c.PerXToCurrent((float) (8),ba));
_arrowheight = modlayout._convertdefaultvalue(ba,__c.PerYToCurrent((float) (7),ba),__c.PerYToCurrent((float) (8),ba));
// The right arrow sits in the bottom-right corner: 2%x from the right edge and 1%x (a width-based
// value) above the bottom.
_mypan.AddView((android.view.View)(_arright.getObject()),(int) (_mypan.getWidth()-__c.PerXToCurrent((float) (2),ba)-_arrowwidth),(int) (_mypan.getHeight()-__c.PerXToCurrent((float) (1),ba)-_arrowheight),_arrowwidth,_arrowheight);
_arright.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"arrowright.png",_arright.getWidth(),_arright.getHeight()).getObject()));
// The left arrow is placed to the left of the right arrow, on the same row, with a gap from
// modlayout._convertdefaultvalue.
_mypan.AddView((android.view.View)(_arleft.getObject()),(int) (_arright.getLeft()-modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (4),ba))-_arrowwidth),(int) (_mypan.getHeight()-__c.PerXToCurrent((float) (1),ba)-_arrowheight),_arrowwidth,_arrowheight);
_arleft.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"arrowleft.png",_arleft.getWidth(),_arleft.getHeight()).getObject()));
// The close button sits at 3%x from the left and is centred vertically on the arrow row: top =
// arrow top + arrow height/2 - button height/2.
_mypan.AddView((android.view.View)(_closebutton.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_arleft.getTop()+_arright.getHeight()/(double)2-_height/(double)2),_width,_height);
_closebutton.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"abort.png",_closebutton.getWidth(),_closebutton.getHeight()).getObject()));
// The three checks can overlap: with one page both arrows hide. With 3 pages and _acthelpid 2, the
// test 2+1==3 hides only the right arrow.
if (_lstshowtext.getSize()==1) { 
_arleft.setVisible(__c.False);
_arright.setVisible(__c.False);
 };
if (_acthelpid==0) { 
_arleft.setVisible(__c.False);
 };
if (_acthelpid+1==_lstshowtext.getSize()) { 
_arright.setVisible(__c.False);
 };
return "";
}
public String  _showheader() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpage = null;
anywheresoftware.b4a.objects.PanelWrapper _paneditline = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblpage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpage.Initialize(ba,"");
_paneditline = new anywheresoftware.b4a.objects.PanelWrapper();
_paneditline.Initialize(ba,"");
// Title label: 2%x from the left, 1%y from the top, 50%x wide and 8%y high.
_mypan.AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_myheadertitle));
modlayout._setfontsize(ba,_lbl,"q6");
_lbl.setTextColor(__c.Colors.Black);
_mypan.AddView((android.view.View)(_lblpage.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (50),ba),__c.PerYToCurrent((float) (8),ba));
// Shows a one-based page number over the page count, for example "Seite 1/3" when _acthelpid is 0
// and three pages were added.
_lblpage.setText(BA.ObjectToCharSequence(_text_seite+" "+BA.NumberToString(_acthelpid+1)+"/"+BA.NumberToString(_lstbgpic.getSize())));
modlayout._setfontsize(ba,_lblpage,"q5");
_lblpage.setTextColor(__c.Colors.Black);
// The width is shrunk to the measured text plus 4%x, then the next line right-aligns the label
// against the panel edge.
_lblpage.setWidth((int) (__c.PerXToCurrent((float) (4),ba)+_can.MeasureStringWidth(_lblpage.getText(),__c.Typeface.DEFAULT,_lblpage.getTextSize())));
_lblpage.setLeft((int) (_mypan.getWidth()-_lblpage.getWidth()));
// The header ends at the title label's bottom; a 1 dip black line is drawn there and the cursor
// moves a further 1%y down.
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
_mypan.AddView((android.view.View)(_paneditline.getObject()),(int) (0),_mytop,_mypan.getWidth(),__c.DipToCurrent((int) (1)));
_paneditline.setColor(__c.Colors.Black);
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
return "";
}
public String  _showpicture(String _pic) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panbackpicture = null;
int _left = 0;
int _percentbild = 0;
int _percentbildheight = 0;
int _wbild = 0;
_panbackpicture = new anywheresoftware.b4a.objects.PanelWrapper();
_panbackpicture.Initialize(ba,"");
_left = 0;
_percentbild = 0;
_percentbildheight = 0;
// When modlayout._isquerformat is true, the picture takes 48% of the width at the left margin, so
// the text can sit beside it. Otherwise it takes 90%, centred.
if (modlayout._isquerformat(ba)) { 
_left = modlayout._convertdefaultvalue(ba,__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (2),ba));
_percentbild = (int) (48);
_percentbildheight = (int) (80);
 }else {
_percentbild = (int) (90);
_percentbildheight = (int) (71);
 };
// For a 900 px wide panel in the centred case: width 810 and left 450 - 405 = 45.
_wbild = (int) (_mypan.getWidth()/(double)100*_percentbild);
if (modlayout._isquerformat(ba)==__c.False) { 
_left = (int) (_mypan.getWidth()/(double)2-(_wbild/(double)2));};
_mypan.AddView((android.view.View)(_panbackpicture.getObject()),_left,_mytop,_wbild,(int) (_mypan.getHeight()/(double)100*_percentbildheight));
// The picture is read from the app assets under the name given to _addpage and stretched to the
// panel size.
_panbackpicture.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_pic).getObject()));
// _mytop only moves below the picture in the centred layout; beside a left-side picture the text
// starts at the same height.
if (modlayout._isquerformat(ba)==__c.False) { 
_mytop = (int) (_panbackpicture.getTop()+_panbackpicture.getHeight());};
return "";
}
/**
 * The order matters: header, then picture, then text each read the _mytop left by the step before.
 * The footer is added last, so it lies above the content.
 */
public String  _showside(int _dieseite) throws Exception{
String _pic = "";
String _text = "";
_pic = BA.ObjectToString(_lstbgpic.Get(_dieseite));
_text = BA.ObjectToString(_lstshowtext.Get(_dieseite));
_showheader();
_showpicture(_pic);
_showthetext(_text);
_showfooter();
return "";
}
public String  _showthetext(String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panborder = null;
anywheresoftware.b4a.objects.PanelWrapper _panfill = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _sctop = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _scrscroll = null;
int _scleft = 0;
int _scwidth = 0;
anywheresoftware.b4a.objects.LabelWrapper _xlbl = null;
int _textheight = 0;
_panborder = new anywheresoftware.b4a.objects.PanelWrapper();
_panfill = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Used as the scroll view's height: 15% of the panel height by default, for example 282 px for a
// 1880 px panel.
_sctop = (int) (_mypan.getHeight()/(double)100*15);
_scrscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scwidth = _mypan.getWidth();
_scleft = __c.PerXToCurrent((float) (2),ba);
_scrscroll.Initialize(ba,_sctop);
_lbl.Initialize(ba,"");
_panborder.Initialize(ba,"");
_panfill.Initialize(ba,"");
// Page text may use <br> tags for line breaks; they become newlines before measuring and display.
_text = _text.replace("<br>", "\n");
// In this layout the text column starts at 55% of the panel width and is 48% wide, to the right of
// the picture.
if (modlayout._isquerformat(ba)) { 
_scleft = (int) (_mypan.getWidth()/(double)100*55);
_scwidth = (int) (_mypan.getWidth()/(double)100*48);
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (1),ba));
 };
// hidden label used only to measure the height of the wrapped text
_xlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_xlbl.Initialize(ba,"");
// The measuring label gets the same width (scroll width minus 4%x) and the same font size as the
// visible label, so the measured height matches what is shown.
_mypan.AddView((android.view.View)(_xlbl.getObject()),_scleft,(int) (0),_scwidth-__c.PerXToCurrent((float) (4),ba),__c.PerYToCurrent((float) (28),ba));
_xlbl.setText(BA.ObjectToCharSequence(_text));
modlayout._setfontsize(ba,_xlbl,"q5");
_xlbl.setHeight(_strutil.MeasureMultilineTextHeight(_xlbl.getObject(),BA.ObjectToCharSequence(_xlbl.getText())));
_textheight = _xlbl.getHeight();
_xlbl.RemoveView();
// Here the scroll view grows to the full text height plus 2%y instead of the fixed 15%.
if (modlayout._isquerformat(ba)) { 
_sctop = (int) (_textheight+__c.PerYToCurrent((float) (2),ba));
 };
_mypan.AddView((android.view.View)(_scrscroll.getObject()),_scleft,_mytop+__c.PerYToCurrent((float) (1),ba),_scwidth-__c.PerXToCurrent((float) (4),ba),_sctop);
_scrscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_scrscroll.getPanel().getWidth(),__c.PerYToCurrent((float) (28),ba));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(__c.Colors.Black);
modlayout._setfontsize(ba,_lbl,"q5");
_lbl.setHeight(_textheight);
// The inner panel is as tall as the text, so the scroll view can scroll through all of it.
_scrscroll.getPanel().setHeight(_lbl.getHeight());
// The black border panel sits 1%x up and to the left of the scroll view; the white fill panel
// inset by 1 dip on each side leaves a thin frame.
_mypan.AddView((android.view.View)(_panborder.getObject()),(int) (_scrscroll.getLeft()-__c.PerXToCurrent((float) (1),ba)),(int) (_scrscroll.getTop()-__c.PerXToCurrent((float) (1),ba)),(int) (_scrscroll.getWidth()+__c.PerXToCurrent((float) (1),ba)),(int) (_scrscroll.getHeight()+__c.PerYToCurrent((float) (1),ba)));
_panborder.setColor(__c.Colors.Black);
_mypan.AddView((android.view.View)(_panfill.getObject()),_panborder.getLeft()+__c.DipToCurrent((int) (1)),_panborder.getTop()+__c.DipToCurrent((int) (1)),_panborder.getWidth()-__c.DipToCurrent((int) (2)),_panborder.getHeight()-__c.DipToCurrent((int) (2)));
_panfill.setColor(__c.Colors.White);
_mytop = (int) (_panborder.getTop()+_panborder.getHeight()+__c.PerYToCurrent((float) (1),ba));
// Border and fill were added after the scroll view and would cover it; this puts the text back on
// top.
_scrscroll.BringToFront();
return "";
}
/**
 * Gives name-based calls from other modules a way into this class; only CLOSEME is served, and any
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender so the called sub can read it.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "CLOSEME")) {
return _closeme();
}
return BA.SubDelegator.SubNotFound;
}
}
