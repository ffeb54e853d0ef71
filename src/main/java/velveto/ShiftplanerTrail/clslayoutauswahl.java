/*
 * Shows a layout picker inside a panel supplied by the caller, with two preview images of the
 * selected layout and a scrolling grid of labels, one for each layout name. The layout names come
 * from a translated setting split on "-", and a layout's id is its 1-based position in that list.
 * _initialize resets state, sizes everything in _loadlayout and then paints through _show, whose
 * steps pass _mytop and _rightfromrightpanel from the preview images to the label grid. A label
 * click highlights its label, makes that layout the app's layout, redraws the previews and
 * notifies the owner, and _close fades the panel out before notifying again. The owner is reached
 * through subs named from a caller-given prefix plus "_Changed" or "_Close".
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslayoutauswahl extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection for the first instance only and reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on the first call, but resets the class globals on every call,
     * so any field assigned before this runs is wiped.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clslayoutauswahl");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Picks how _class_globals is run: through reflection when the shell-mode runtime check is
        // true, otherwise as a raised "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clslayoutauswahl.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Host panel given by the caller. The previews, the label grid and the fade panel are all added to
 * it, and _close removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Owner object and sub-name prefix that _raiseevent uses to build the callback name.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * Holds the two preview images. _loadotherlayout gives it a new view on each layout change, so old
 * previews can fade while new ones appear.
 */
public anywheresoftware.b4a.objects.PanelWrapper _fadepanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running vertical position. _paint_imageleftandright sets it to just below the images, and
 * _paint_subpanel sets it to just below the label grid.
 */
public int _mytop = 0;
/**
 * Layout names in id order: position i holds the name of layout id i+1.
 */
public anywheresoftware.b4a.objects.collections.List _lstlayouts = null;
/**
 * Layout id currently chosen in the picker, 1-based like the ids in _lstlayouts.
 */
public int _actidinlist = 0;
/**
 * Label views in the same order as _lstlayouts, so index i belongs to layout id i+1. _settoid
 * depends on this.
 */
public anywheresoftware.b4a.objects.collections.List _lstlabels = null;
/**
 * Column index of the next label in the current grid row, from 0 up to _countlabelsinrow-1.
 */
public int _leftc = 0;
/**
 * Layout id at the time of _initialize, kept so _waschangedid can compare against it.
 */
public int _initid = 0;
public int _countlabelsinrow = 0;
public int _widthimageleftandright = 0;
public int _spaceleftandright = 0;
public int _spacebetween = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pansub = null;
/**
 * Right edge of the right preview image. In landscape the label grid starts to the right of it.
 */
public int _rightfromrightpanel = 0;
/**
 * True when _loadlayout found landscape format. The images then sit side by side from the left,
 * and the grid moves beside them.
 */
public boolean _tabquer = false;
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
 * Ignores the button argument and only calls the menu helper with the value 30.
 */
public String  _buttonlayoutedit_ok(davctls_button._davctls_button_struct _button) throws Exception{
velveto.ShiftplanerTrail.modshowmenuhelper._showmenu(ba,(int) (30));
return "";
}
/**
 * Puts every field back to its default. _countlabelsinrow starts at 1 and keeps that value until
 * _loadlayout sets it.
 */
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_myreturnfunction = "";
_fadepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_lstlayouts = new anywheresoftware.b4a.objects.collections.List();
_actidinlist = 0;
_lstlabels = new anywheresoftware.b4a.objects.collections.List();
_leftc = 0;
_initid = 0;
_countlabelsinrow = 1;
_widthimageleftandright = 0;
_spaceleftandright = 0;
_spacebetween = 0;
_pansub = new anywheresoftware.b4a.objects.PanelWrapper();
_rightfromrightpanel = 0;
_tabquer = false;
return "";
}
/**
 * The clicked label's tag is its layout name. A linear search turns it into a 1-based id: with
 * names A, B, C and tag "B", the match is at i=1, so the id is 2. The first match wins on
 * duplicate names, and an unknown tag leaves the id at 0.
 */
public String  _click_click() throws Exception{
String _tmp = "";
anywheresoftware.b4a.objects.LabelWrapper _lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_tmp = BA.ObjectToString(_lb.getTag());
int _idx = 0;
_idx = (int) (0);
// layout ids are the 1-based positions in lstLayouts
{
final int step4 = 1;
final int limit4 = (int) (_lstlayouts.getSize()-1);
int _i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if ((_lstlayouts.Get(_i)).equals((Object)(_tmp))) { 
_idx = (int) (_i+1);
if (true) break;};
 }
};
// With an id of 0 no label index equals -1, so every label is drawn gray, and 0 is still stored as
// the chosen id.
_settoid(_idx);
// Raised after _settoid, so the owner already sees the new layout applied when its Changed sub
// runs.
_raiseevent("Changed");
return "";
}
public void  _close() throws Exception{
// Returns as soon as the resumable sub reaches Sleep; the rest of the close runs about 300 ms
// later.
ResumableSub_Close rsub = new ResumableSub_Close(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Close extends BA.ResumableSub {
public ResumableSub_Close(velveto.ShiftplanerTrail.clslayoutauswahl parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clslayoutauswahl parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // fade out, wait for the animation, then remove the panel and notify the owner
    while (true) {
        // State 0 starts the fade and sleeps with state 2. On resume, state 2 removes the panel
        // and raises Close. State 1 then sets -1, and -1 ends the loop.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._mytarget.SetVisibleAnimated((int) (300),parent.__c.False);
// The sleep matches the 300 ms fade, so the view is removed only after it has faded out.
parent.__c.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = 1;
parent._mytarget.RemoveView();
parent._raiseevent("Close");
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Reads the app-wide layout id from modlayout, not the picker's _actidinlist.
 */
public int  _getactuallayoutid() throws Exception{
if (true) return velveto.ShiftplanerTrail.modlayout._actlayoutid;
return 0;
}
public String  _gettext(String _group,String _key) throws Exception{
if (true) return velveto.ShiftplanerTrail.global._gettranslate(ba,_group,_key);
return "";
}
/**
 * innerInitialize must come first because it resets the fields assigned next. _loadlayout must run
 * before _show because painting uses the sizes and the landscape flag it sets.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _mypublicfunction,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_mytarget = _target;
_myreturnobj = _obj;
_myreturnfunction = _mypublicfunction;
// For example, a translated value of "Classic-Dark-Light" gives three names, with ids 1, 2 and 3.
_lstlayouts = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("Setting","SETT_LAYOUTS")));
_initid = _getactuallayoutid();
_actidinlist = _initid;
_loadlayout();
// Gives the target a white gradient first. For any layout other than the standard one,
// _setbackground then applies the layout's own background over it.
_mytarget.setBackground(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (40)).getObject());
if (velveto.ShiftplanerTrail.modlayout._actlayoutid!=velveto.ShiftplanerTrail.modlayout._const_layout_standard) { 
velveto.ShiftplanerTrail.modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mytarget.getObject()))),"0000");};
_fadepanel.Initialize(ba,"");
// The fade panel covers the whole target, so the preview images share the target's coordinates.
_mytarget.AddView((android.view.View)(_fadepanel.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_mytarget.getHeight());
_mytarget.BringToFront();
// Hides the target first so the 300 ms animation fades it in from invisible.
_mytarget.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mytarget.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
_show();
return "";
}
public String  _loadlayout() throws Exception{
_spaceleftandright = (int) (velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(2)));
_spacebetween = (int) (velveto.ShiftplanerTrail.modlayout._xxx(ba,BA.NumberToString(4)));
// The two preview images share the width left after both margins and the gap. With a width of 600, a
// gap of 20 and a margin of 10, each image is (600-20-20)/2 = 280.
_widthimageleftandright = (int) ((_mytarget.getWidth()-_spacebetween-_spaceleftandright*2)/(double)2);
// Column count: 2 on a phone in portrait, 3 on a tablet in portrait, and 2 in landscape on either.
// In landscape the image width comes from yy(90)/2 instead of the screen width.
_countlabelsinrow = (int) (2);
if (velveto.ShiftplanerTrail.modlayout._is_tablet) { 
_countlabelsinrow = (int) (3);
if (velveto.ShiftplanerTrail.modlayout._isquerformat(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_widthimageleftandright = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(90))/(double)2);
// The flag is only ever set true here; _class_globals is where it starts false.
_tabquer = anywheresoftware.b4a.keywords.Common.True;
_countlabelsinrow = (int) (2);
 };
 }else {
if (velveto.ShiftplanerTrail.modlayout._isquerformat(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_widthimageleftandright = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(90))/(double)2);
_tabquer = anywheresoftware.b4a.keywords.Common.True;
_countlabelsinrow = (int) (2);
 };
 };
return "";
}
public String  _loadotherlayout() throws Exception{
// Saves the chosen id as the app layout and loads that layout's theme variables before the
// previews are redrawn with it.
velveto.ShiftplanerTrail.modlayout._setlayoutid(ba,_actidinlist);
velveto.ShiftplanerTrail.davctls_mod_themes._loadthemevariables(ba,BA.NumberToString(_actidinlist));
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The current fade panel starts fading out. Initialize then gives the wrapper a new view, and that
// view is added over the whole target, hidden until it fades in.
_fadepanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_fadepanel.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_fadepanel.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_mytarget.getHeight());
_fadepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The new preview panel gets the newly selected layout's background.
velveto.ShiftplanerTrail.modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_fadepanel.getObject()))),"0000");
_paint_imageleftandright();
_paint_buttonlayoutedit();
// Keeps the label grid above the newly added preview panel.
_pansub.BringToFront();
_fadepanel.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _paint_buttonlayoutedit() throws Exception{
return "";
}
/**
 * Loads gui/<id>_cal.png and gui/<id>_menu.png from the assets. Each image is w wide and 2w tall,
 * where w is _widthimageleftandright.
 */
public String  _paint_imageleftandright() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _leftimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_leftimg.Initialize(ba,"");
anywheresoftware.b4a.objects.ImageViewWrapper _rightimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_rightimg.Initialize(ba,"");
String _lid = "";
String _pathleftpic = "";
String _pathrightpic = "";
int _top = 0;
_lid = BA.NumberToString(_actidinlist);
_top = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(2)));
// -1 falls back to the images of layout 11
if ((_lid).equals(BA.NumberToString(-1))) { 
_lid = BA.NumberToString(11);};
_pathleftpic = "gui/"+_lid+"_cal.png";
_pathrightpic = "gui/"+_lid+"_menu.png";
_fadepanel.AddView((android.view.View)(_leftimg.getObject()),_spaceleftandright,_top,_widthimageleftandright,(int) (_widthimageleftandright*2f));
_leftimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_leftimg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathleftpic).getObject()));
int _tempx = 0;
if (_tabquer==anywheresoftware.b4a.keywords.Common.False) { 
// In portrait the right image is aligned to the right margin: with a width of 600, a margin of 10
// and w = 280 it starts at 600-10-280 = 310. In landscape it sits right after the left image plus
// the gap.
_tempx = (int) (_mytarget.getWidth()-_spaceleftandright-_widthimageleftandright);
 }else {
_tempx = (int) (_leftimg.getLeft()+_leftimg.getWidth()+_spacebetween);
 };
_fadepanel.AddView((android.view.View)(_rightimg.getObject()),_tempx,_top,_widthimageleftandright,(int) (_widthimageleftandright*2f));
_rightimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_rightimg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pathrightpic).getObject()));
// These two values pass the image block's bottom and right edge on to _paint_subpanel, so _show
// must paint the images first.
_mytop = (int) (_rightimg.getTop()+_rightimg.getHeight()+velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(3)));
_rightfromrightpanel = (int) (_rightimg.getLeft()+_rightimg.getWidth());
return "";
}
public String  _paint_subpanel() throws Exception{
// Two panels form a framed box: _pansub is filled with the frame colour, and _pan, inset inside
// it, holds the scroll view with the labels.
anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_pansub.Initialize(ba,"");
int _thick = 0;
// In portrait the box sits below the images with a side margin of xx(9), so its width is the
// target width minus twice that margin.
_thick = (int) (velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(9)));
int _strokemylabel = 0;
_strokemylabel = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
int _mycolorlabel = 0;
_mycolorlabel = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (137),(int) (215));
// The scroll view starts with a 1000 dip inner height; its content panel is resized to the real
// content height further down.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lstlabels.Initialize();
// The highlight follows the layout id stored in modlayout at paint time.
_actidinlist = _getactuallayoutid();
int _maxheight = 0;
int _headerheight = 0;
int _iwidth = 0;
_iwidth = (int) (_mytarget.getWidth()-_thick*2);
_headerheight = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(90)));
if (_tabquer==anywheresoftware.b4a.keywords.Common.True) { 
int _rightfromright = 0;
_rightfromright = (int) (velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(3)));
// In landscape the box starts xx(3) to the right of the right image and keeps an xx(3) margin on
// both sides. For example, an image edge at 400, a margin of 10 and a width of 1000 give left 410
// and width 580.
_thick = (int) (_rightfromrightpanel+_rightfromright);
_iwidth = (int) (_mytarget.getWidth()-_rightfromrightpanel-_rightfromright*2);
 };
// The box may only use the height left below _mytop, minus a yy(2) bottom gap.
_maxheight = (int) (_mytarget.getHeight()-_mytop-velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(2)));
_mytarget.AddView((android.view.View)(_pansub.getObject()),_thick,_mytop,_iwidth,_maxheight);
// inner panel inset by the stroke width so the outer panel shows as a border
_pansub.AddView((android.view.View)(_pan.getObject()),_strokemylabel,_strokemylabel,(int) (_pansub.getWidth()-_strokemylabel*2),(int) (_pansub.getHeight()-_strokemylabel*2));
_pan.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
int _temptop = 0;
_temptop = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(1)));
int _currentheight = 0;
_currentheight = (int) (0);
{
final int step71 = 1;
final int limit71 = (int) (_lstlayouts.getSize()-1);
int _i = (int) (0) ;
for (;_i <= limit71 ;_i = _i + step71 ) {
anywheresoftware.b4a.objects.LabelWrapper _lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"Click");
_myscroll.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (0),_temptop,_pan.getWidth(),velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(3)));
_lb.setTextSize((float)(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
_lb.setText(BA.ObjectToCharSequence(_lstlayouts.Get(_i)));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setTag(_lstlayouts.Get(_i));
// Each label takes an equal share of the panel width and is placed at its column. With a width of
// 300 and 3 columns, the labels sit at 0, 100 and 200, each 100 wide.
_lb.setWidth((int) (_pan.getWidth()/(double)_countlabelsinrow));
_lstlabels.Add((Object)(_lb.getObject()));
// Index i belongs to id i+1, so the current layout's label is the one at id-1. It gets the blue
// colour and the larger text size.
if (_i==_actidinlist-1) { 
_lb.setTextColor(velveto.ShiftplanerTrail.modlayout._colblue);
_lb.setTextSize((float)(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4))));
 };
// Label height is the measured height of its wrapped text plus 8 dip.
_lb.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_lb.setLeft((int) (_leftc*((double)_pan.getWidth()/(double)_countlabelsinrow)));
_leftc = (int) (_leftc+1);
int _additional = 0;
// The gap between rows is yy(2) on tablets and yy(1) on phones.
_additional = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(2)));
if (velveto.ShiftplanerTrail.modlayout._is_tablet==anywheresoftware.b4a.keywords.Common.False) { 
_additional = (int) (velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(1)));
 };
// row is full: continue on the next line
if (_leftc==_countlabelsinrow) { 
_temptop = (int) (_lb.getTop()+_lb.getHeight()+_additional);
_leftc = (int) (0);
 };
// Tracks the bottom of the most recent label plus the row gap. After the loop this is the content
// height.
_currentheight = (int) (_lb.getTop()+_lb.getHeight()+_additional);
 }
};
// The box shrinks to its content when the content fits, and otherwise is capped at the available
// height and scrolls. With 500 available, a content height of 320 gives 320, and 800 gives 500.
if (_currentheight<=_maxheight) { 
_pan.setHeight(_currentheight);
 }else {
_pan.setHeight(_maxheight);
 };
// Adds one stroke width above and below so the frame is equally thick on every side.
_pansub.setHeight((int) (_pan.getHeight()+_strokemylabel*2));
_myscroll.setHeight(_pan.getHeight());
_myscroll.FullScroll(anywheresoftware.b4a.keywords.Common.True);
// The scroll content height is the bottom of the last label, so it includes the last row even
// when that row is not full.
_myscroll.getPanel().setHeight(_currentheight);
_pansub.setBackground(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,_mycolorlabel,_mycolorlabel,(int) (20)).getObject());
_pan.setBackground(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (20)).getObject());
// Moves the running position below the label box.
_mytop = (int) (_pansub.getTop()+_pansub.getHeight()+velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(3)));
return "";
}
public String  _raiseevent(String _event) throws Exception{
// Builds the owner's sub name from prefix and event: prefix "Picker" and event "Close" give
// "Picker_Close". Nothing is called if the owner has no such sub, and CallSubDelayed runs it after
// the current event has finished.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_event)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,_myreturnfunction+"_"+_event);
 };
return "";
}
/**
 * Re-styles every label, blue and larger for index id-1 and gray for all others. An id of 0 or
 * above the label count leaves every label gray.
 */
public String  _settoid(int _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmplb = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_lstlabels.getSize()-1);
int _i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tmplb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabels.Get(_i)));
if (_i==_id-1) { 
_tmplb.setTextColor(velveto.ShiftplanerTrail.modlayout._colblue);
_tmplb.setTextSize((float)(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4))));
 }else {
_tmplb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_tmplb.setTextSize((float)(velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
 };
 }
};
// The restart flag is set on every call, even when the same id is picked again.
velveto.ShiftplanerTrail.main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_actidinlist = _id;
_loadotherlayout();
return "";
}
public String  _show() throws Exception{
// The order matters: the images set _mytop and _rightfromrightpanel, and the label grid reads
// them.
_paint_imageleftandright();
_paint_subpanel();
_paint_buttonlayoutedit();
return "";
}
public boolean  _waschangedid() throws Exception{
// Compares only the ids at the start and now: starting at 2, picking 3 and then 2 again gives
// false.
if (_initid!=_actidinlist) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender(ba) can find it, then reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
