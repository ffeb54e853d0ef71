/*
 * Builds a sliding, two-level help menu inside a background panel passed in by the caller, and
 * shows help pages drawn from tagged text items. The caller runs initialize with an initialized
 * ViewGroup panel, then addmenu with the menu tree, then show. show sets font sizes and row
 * heights through skalieren, then paints either the main rows or the submenu rows into a scroll
 * view. A press on a row starts a color fade on a timer. A release inside the same row calls
 * clicked, which either slides a submenu in or loads a page's item list into _lstactshowtext and
 * slides that page in with timHelp. The paint methods share the running positions _mytop and
 * _myhelptop, and the paint and timer methods share _posmenu, so they must run in the order that
 * show, clicked and goback use.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Implements SubDelegator so the framework can dispatch event subs to this instance. The public
 * fields hold the layout, color, animation and navigation state that the paint, click and timer
 * methods below share.
 */
public class clshelpview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first innerInitialize fills it from this class's
     * methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * Host panel from initialize. The scroll view, the header panel, the enlarged-picture overlay
     * and the canvas helper panel are all added to it.
     */
    public PanelWrapper _mybg = null;
    /**
     * Header row above a help page. showpanelhelper rebuilds it, hidesubmenu detaches it, and its
     * bottom edge is where paintall starts placing items.
     */
    public PanelWrapper _bgfirst = null;
    /**
     * Ticks every 50 ms while a row is held, fading that row's color.
     */
    public Timer _timcol = null;
    public Timer _timhelp = null;
    /**
     * Slides the main and submenu rows sideways together, by _timmovestep pixels per tick.
     */
    public Timer _timmove = null;
    public ScrollViewWrapper _myscroll = null;
    /**
     * Set only by addmenu. show paints nothing until it is true.
     */
    public boolean _isreadyforshow = false;
    /**
     * Menu tree. The class of the first _lstobj entry, objsubmenu or objshowtext, decides whether
     * a submenu level exists.
     */
    public objmenu _menuitem = null;
    public StringUtils _strutil = null;
    /**
     * Holds a canvas only between initcan(True) and initcan(False), for measuring text widths.
     */
    public CanvasWrapper _can = null;
    /**
     * Row whose color is fading. resettimercolor swaps in a fresh wrapper when the fade ends.
     */
    public PanelWrapper _actpanelcolor = null;
    public PanelWrapper _bghelp = null;
    /**
     * Main menu row panels in display order. Each row's tag is its index in this list, which
     * clicked receives as the row id.
     */
    public List _lstpanels = null;
    /**
     * Submenu row panels. Index 0 is always the ". . . " back row added first by paintsubmenu.
     */
    public List _lstsubpanels = null;
    public int _colpanel = 0;
    public int _coltext = 0;
    public int _colline = 0;
    /**
     * Base row height from skalieren. showpanel and showsubpanel grow a row beyond this when its
     * label needs more room.
     */
    public int _minheight = 0;
    /**
     * Y position for the next row. Each showpanel or showsubpanel call moves it to the bottom of
     * the row just added.
     */
    public int _mytop = 0;
    public int _myleft = 0;
    public int _mywidth = 0;
    public boolean _is_tablet = false;
    /**
     * Stored as a decimal string and parsed with Double.parseDouble at each use, so skalieren must
     * have set it before convertdefaultvalue or picpush_click run.
     */
    public String _ratio = "";
    public String _tabletratio = "";
    public int _standardfontsize = 0;
    public int _font_menu = 0;
    public int _font_menu_small = 0;
    /**
     * Current fade color, kept as a long and narrowed back to int on each tick.
     */
    public long _timchangeis = 0L;
    public long _ticks = 0L;
    public long _tickscount = 0L;
    /**
     * Per-tick red, green and blue decrements, kept as strings and parsed on every tick.
     */
    public String _timr = "";
    public String _timg = "";
    public String _timb = "";
    /**
     * Index, as a string, of the row that received the press. A release counts as a click only on
     * the same row.
     */
    public String _tmpclickedpanel = "";
    public boolean _timrighttoleft = false;
    /**
     * Pixels per animation tick. In timMove a positive value moves rows left and a negative value
     * moves them right.
     */
    public int _timmovestep = 0;
    public boolean _ismousedown = false;
    public int _posmenu = 0;
    public boolean _issubmenu = false;
    public int _submenuid = 0;
    public int _showtextid = 0;
    /**
     * Item strings of the help page being painted. Each item starts with a seven-character type
     * tag that paintall reads.
     */
    public List _lstactshowtext = null;
    /**
     * Y position for the next help item inside _bghelp.
     */
    public int _myhelptop = 0;
    /**
     * Vertical gap added before most help items. skalieren recomputes it as 1% of screen height
     * times _tabletratio.
     */
    public int _absatzhöhe = 0;
    /**
     * _jumpto holds the target page of a deep link. _oldlist holds the page to return to, so a
     * value 998 click restores it.
     */
    public List _jumpto = null;
    public List _oldlist = null;
    /**
     * True while a deep link target is on screen. In that state a header tap returns to the
     * previous page instead of closing the help view.
     */
    public boolean _deeplinkclick = false;
    public boolean _ishelpviewshown = false;
    public boolean _issubmenushown = false;
    public boolean _ishided = false;

    /**
     * Creates the BA context on the first call only. In shell mode that first call raises CREATE
     * and returns before class_globals. In every other case class_globals runs and resets all
     * fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.clshelpview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "b4a.libHelpView.clshelpview", ba);
                return;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Click handler for labels created with the event name Act in painttargetactivity. Sender is the
 * tapped label.
 */
public String  _act_click() throws Exception{
LabelWrapper _sender = null;
_sender = new LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the target activity
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_sender.getTag());
return "";
}
/**
 * Must run before show, because the menu tree it stores is what paintmainmenu and paintsubmenu
 * read.
 */
public String  _addmenu(b4a.libHelpView.objmenu _pmenu) throws Exception{
_isreadyforshow = anywheresoftware.b4a.keywords.Common.True;
_menuitem = _pmenu;
return "";
}
/**
 * Click handler for the header panel, whose event name is bgHelp. When a deep link target is
 * shown, it returns to the earlier page. Otherwise it slides the help page out to the right.
 */
public String  _bghelp_click() throws Exception{
if (_deeplinkclick==anywheresoftware.b4a.keywords.Common.True) { 
// back from a deep link target to the previous text
_clicked((int) (998));
return "";
 };
_timrighttoleft = anywheresoftware.b4a.keywords.Common.True;
_starttimerhelp();
return "";
}
/**
 * Resets every field to its start value. The 1% gap set here for _absatzhöhe is replaced in
 * skalieren on each show.
 */
public String  _class_globals() throws Exception{
_mybg = new PanelWrapper();
_bgfirst = new PanelWrapper();
_timcol = new Timer();
_timhelp = new Timer();
_timmove = new Timer();
_myscroll = new ScrollViewWrapper();
_isreadyforshow = false;
_menuitem = new objmenu();
_strutil = new StringUtils();
_can = new CanvasWrapper();
_actpanelcolor = new PanelWrapper();
_bghelp = new PanelWrapper();
_lstpanels = new List();
_lstsubpanels = new List();
_colpanel = 0;
_coltext = 0;
_colline = 0;
_minheight = 0;
_mytop = 0;
_myleft = 0;
_mywidth = 0;
_is_tablet = false;
_ratio = "";
_tabletratio = "";
_standardfontsize = 0;
_font_menu = 0;
_font_menu_small = 0;
_timchangeis = 0L;
_ticks = 0L;
_tickscount = 0L;
_timr = "";
_timg = "";
_timb = "";
_tmpclickedpanel = "";
_timrighttoleft = false;
_timmovestep = 0;
_ismousedown = false;
// 0 = main menu, 1 = submenu
_posmenu = 0;
_issubmenu = false;
_submenuid = 0;
_showtextid = 0;
_lstactshowtext = new List();
_myhelptop = 0;
// Temporary gap until skalieren scales it by _tabletratio.
_absatzhöhe = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba);
_jumpto = new List();
_oldlist = new List();
_deeplinkclick = false;
_ishelpviewshown = false;
_issubmenushown = false;
_ishided = false;
return "";
}
/**
 * Central navigation for row clicks and deep links. Row indexes arrive as _id, while 999 and 998
 * are reserved for entering and leaving a deep link target. Menus therefore need fewer than 998
 * rows per level for the two to stay apart.
 */
public String  _clicked(int _id) throws Exception{
if (_id==999) { 
// a deep link target was clicked
_oldlist = _lstactshowtext;
// Swaps in the target page and repaints from scratch, so _bghelp must be empty first.
_lstactshowtext = _jumpto;
_bghelp.RemoveAllViews();
_paintall();
_deeplinkclick = anywheresoftware.b4a.keywords.Common.True;
return "";
 }else if(_id==998) { 
// back from a deep link target
_lstactshowtext = _oldlist;
_bghelp.RemoveAllViews();
_paintall();
_deeplinkclick = anywheresoftware.b4a.keywords.Common.False;
return "";
 }else {
// Any normal row click ends deep link mode.
_deeplinkclick = anywheresoftware.b4a.keywords.Common.False;
 };
// _posmenu 0 means the click came from a main row, and 1 means it came from a submenu row.
switch (_posmenu) {
case 0: {
if (_issubmenu) { 
_posmenu = (int) (1);
// Remembers which submenu to paint. show then calls paintsubmenu because _posmenu is now 1.
_submenuid = _id;
_show();
 }else {
_submenuid = _id;
// Without submenus, each main row index maps directly to an objshowtext page in _lstobj.
_lstactshowtext = ((b4a.libHelpView.objshowtext)_menuitem._lstobj.Get(_submenuid))._lstitems;
_showhelpmenu();
 };
 break; }
case 1: {
if (_id==0) { 
// back to the main menu
_hidesubmenu();
_posmenu = (int) (0);
 }else {
// Subtracts one because submenu row 0 is the back row. For example, tapping row 3 opens page 2 of
// the submenu.
_showtextid = (int) (_id-1);
_lstactshowtext = ((b4a.libHelpView.objshowtext)((b4a.libHelpView.objsubmenu)_menuitem._lstobj.Get(_submenuid))._lstobj.Get(_showtextid))._lstitems;
// Recorded so that leaving a deep link with 998 comes back to this page.
_oldlist = _lstactshowtext;
_showhelpmenu();
 };
 break; }
}
;
return "";
}
/**
 * Chooses the portrait or landscape value, then scales it by _tabletratio. For example, on a
 * tablet (0.6), portrait, 100 pixels becomes 60. Needs skalieren to have run first.
 */
public int  _convertdefaultvalue(int _portrait,int _landscape) throws Exception{
if (_ishochformat()) { 
return (int) (_portrait*(double)(Double.parseDouble(_tabletratio)));}
else {
return (int) (_landscape*(double)(Double.parseDouble(_tabletratio)));}
}
/**
 * Chooses between the two values by orientation only, with no scaling.
 */
public int  _convertdefaultvaluex(int _portrait,int _landscape) throws Exception{
if (_ishochformat()) { 
return _portrait;}
else {
return _landscape;}
}
/**
 * Click handler for labels with the event name DeepLink. It searches every page, inside each
 * submenu when submenus exist, for the first page whose deep link name equals the label tag, then
 * jumps there. If nothing matches, nothing happens.
 */
public String  _deeplink_click() throws Exception{
LabelWrapper _sender = null;
String _dname = "";
b4a.libHelpView.objsubmenu _row = null;
b4a.libHelpView.objshowtext _pnlobj = null;
int _submenucount = 0;
int _pnlcount = 0;
_sender = new LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the deep link name
_dname = BA.ObjectToString(_sender.getTag());
if (_issubmenu) { 
{
final int step2 = 1;
final int limit2 = (int) (_menuitem._lstobj.getSize()-1);
for (_submenucount = (int) (0); _submenucount <= limit2 ; _submenucount = _submenucount + step2 ) {
_row = (b4a.libHelpView.objsubmenu)(_menuitem._lstobj.Get(_submenucount));
{
final int step4 = 1;
final int limit4 = (int) (_row._lstobj.getSize()-1);
for (_pnlcount = (int) (0); _pnlcount <= limit4 ; _pnlcount = _pnlcount + step4 ) {
_pnlobj = (b4a.libHelpView.objshowtext)(_row._lstobj.Get(_pnlcount));
if ((_pnlobj._getdeeplinkname()).equals(_dname)) { 
_jumpto = _pnlobj._lstitems;
_clicked((int) (999));
return "";
 }}
};
 }
};
}else {
{
final int step10 = 1;
final int limit10 = (int) (_menuitem._lstobj.getSize()-1);
for (_pnlcount = (int) (0); _pnlcount <= limit10 ; _pnlcount = _pnlcount + step10 ) {
_pnlobj = (b4a.libHelpView.objshowtext)(_menuitem._lstobj.Get(_pnlcount));
if ((_pnlobj._getdeeplinkname()).equals(_dname)) { 
_jumpto = _pnlobj._lstitems;
_clicked((int) (999));
return "";
 }}
};
 };
return "";
}
/**
 * Splits a packed 32-bit color into four 0..255 channels. For example, 0x80102030 gives [128, 16,
 * 32, 48].
 */
public int[] _getargb(int _color) throws Exception{
int[] _argb = null;
// argb(0) = alpha, 1 = red, 2 = green, 3 = blue
_argb = new int[(int) (4)];
// The unsigned shift keeps alpha in 0..255. A signed shift would spread the sign bit and make
// alpha negative when the top bit is set.
_argb[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24));
_argb[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0x00ff0000)),(int) (16));
_argb[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0x0000ff00)),(int) (8));
_argb[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0x000000ff));
return _argb;
}
/**
 * Needs _can initialized through initcan(True). Adds 2% of screen width as padding to the measured
 * width.
 */
public int  _getmeasurewidth(String _txt,int _fontsize) throws Exception{
return (int) (_can.MeasureStringWidth(_txt,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_fontsize)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
}
/**
 * Tries to reach an activity by walking three parents up from _v. If that walk throws, the error
 * is logged and _p keeps the last parent it reached. If casting that view fails,
 * _getparentactivity_1 retries with the direct parent only.
 */
public anywheresoftware.b4a.objects.ActivityWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
try { 
_refl.Target = (Object)(_v.getObject());
_p.setObject((android.view.View)(_refl.RunMethod("getParent")));
_refl.Target = (Object)(_p.getObject());
_p.setObject((android.view.View)(_refl.RunMethod("getParent")));
_refl.Target = (Object)(_p.getObject());
_p.setObject((android.view.View)(_refl.RunMethod("getParent")));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
try { 
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject()));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
return _getparentactivity_1(_v);
 }
}
/**
 * Wraps the direct parent of _v as an activity. Any failure to cast propagates to the caller.
 */
public anywheresoftware.b4a.objects.ActivityWrapper  _getparentactivity_1(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(_v.getObject());
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p.setObject((android.view.View)(_refl.RunMethod("getParent")));
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject()));
}
/**
 * Returns a size factor as a string, which skalieren parses. The device scale picks a case, and
 * the pixel width or model string refines it. For example, scale 2 with width 1600 gives "2", and
 * scale 1.5 with width 1200 gives "2". Scales not listed give "1".
 */
public String  _getscreenratio() throws Exception{
String _model = "";
LayoutValues _value = null;
// Lowercased so that the model check matches regardless of case.
_model = anywheresoftware.b4a.phone.Phone.getModel().toLowerCase();
_value = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
switch (BA.switchObjectToInt(_value.Scale,(float) (3),(float) (2),(float) (1.5),(float) (1))) {
case 0: {
return "1.1"; }
case 1: {
if (_value.Width==1600) { 
return "2";};
if (_model.indexOf("sm-p600")>-1) { 
return BA.NumberToString(1.4);};
return "1.2"; }
case 2: {
if (_value.Width>1100) { 
return BA.NumberToString(2);};
return "1"; }
case 3: {
// At scale 1, any width of 600 or more gives "2".
if (_value.Width>1100 || _value.Width>=600) { 
return "2";};
return "1"; }
default: {
return "1"; }
}
}
/**
 * Back navigation. A shown help page is closed first, or left for its previous page when it is a
 * deep link target. Otherwise a shown submenu slides out. When neither is shown, nothing happens.
 */
public String  _goback() throws Exception{
if (_ishelpviewshown) { 
_bghelp_click();
return "";};
if (_issubmenushown) { 
_hidesubmenu();
_posmenu = (int) (0);};
return "";
}
/**
 * Only hides the host panel. The next show makes it visible again without repainting.
 */
public String  _hide() throws Exception{
_ishided = anywheresoftware.b4a.keywords.Common.True;
_mybg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Removes the header row and slides the rows back left to right. The caller sets _posmenu to 0
 * afterwards.
 */
public String  _hidesubmenu() throws Exception{
_timrighttoleft = anywheresoftware.b4a.keywords.Common.False;
if (_bgfirst.IsInitialized()) { 
_bgfirst.RemoveView();
_bgfirst.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));};
_starttimermove();
return "";
}
/**
 * A canvas needs a view, so a tiny panel (2% by 2%) is added to _mybg to back it. Passing False
 * only drops the canvas reference.
 */
public String  _initcan(boolean _enable) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
if (_enable==anywheresoftware.b4a.keywords.Common.True) { 
// the canvas is only needed to measure text widths
_can = new CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_mybg.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pan.getObject()));}
else {
_can = null;
 };
return "";
}
/**
 * Sets the default colors and text size, then builds the scroll view and help container inside the
 * background. Nothing is built unless the background is a ViewGroup, and if it is one but
 * uninitialized, only a toast appears.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _background) throws Exception{
innerInitialize(_ba);
_colpanel = anywheresoftware.b4a.keywords.Common.Colors.White;
_coltext = anywheresoftware.b4a.keywords.Common.Colors.Black;
_colline = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255));
_standardfontsize = (int) (18);
if (_background.getObjectOrNull() instanceof android.view.ViewGroup) { 
if (_background.IsInitialized()) { 
_mybg = _background;
// Starts at 199 dip tall. The AddView below then resizes it to fill the background. The event name
// routes scroll changes to myscrollview_scrollchanged.
_myscroll.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (199)),"myScrollView");
_lstpanels.Initialize();
_lstsubpanels.Initialize();
_bghelp.Initialize(ba,"tt");
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_mybg.getHeight());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Backgroundpanel is not initialized.",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Portrait only when height exceeds width strictly, so a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
LayoutValues _dev = null;
_dev = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _dev.Height>_dev.Width;
}
/**
 * Click handler for the transparent Link panels from paintlink. Its tag is the whole raw item, so
 * parts 1 and 2 name the module and sub to call.
 */
public String  _link_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
String[] _para = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// tag: text%%module%%sub
_para = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",BA.ObjectToString(_sender.getTag()));
// A sub that does not exist is skipped silently. CallSubDelayed queues the call instead of running
// it inside this click.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_para[(int) (1)],_para[(int) (2)])) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_para[(int) (1)],_para[(int) (2)]);};
return "";
}
/**
 * Scrolling cancels any running press fade, so a scroll gesture does not leave a row colored or
 * count as a press.
 */
public String  _myscrollview_scrollchanged(int _y) throws Exception{
_resettimercolor();
return "";
}
/**
 * Renders the current page. Starting below the header, it dispatches each item on its
 * seven-character tag to a painter that adds views to _bghelp and advances _myhelptop. Afterwards
 * it sizes the scroll area to fit. Items with unknown tags are skipped.
 */
public String  _paintall() throws Exception{
List _li = null;
int _cc = 0;
String _row = "";
String _txt = "";
String _ltxt = "";
String[] _rsplit = null;
List _lm = null;
int _c2 = 0;
_li = _lstactshowtext;
// Content starts right under the header, so showpanelhelper must have built _bgfirst first.
_myhelptop = (int) (_bgfirst.getTop()+_bgfirst.getHeight());
{
final int step5 = 1;
final int limit5 = (int) (_li.getSize()-1);
for (_cc = (int) (0); _cc <= limit5 ; _cc = _cc + step5 ) {
_row = BA.ObjectToString(_li.Get(_cc));
// each item starts with a 7-character type id
_txt = _row.substring((int) (0),(int) (7));
// Removes every occurrence of the tag, not just the leading one. Items must be at least seven
// characters long, or substring throws.
_ltxt = _row.replace(_row.substring((int) (0),(int) (7)),"");
// Tags map to cases 0 to 9 in this order: picture, picture with text, link, paragraph, text,
// enumeration, activity target, line, colored text, deep link target.
switch (BA.switchObjectToInt(_txt,"%%pic%%","%%ptx%%","%%lnk%%","%%par%%","%%str%%","%%enu%%","%%act%%","%%lin%%","%%stc%%","%%ltp%%")) {
case 0: {
_paintpicture(_ltxt);
 break; }
case 1: {
_paintpictext(_ltxt);
 break; }
case 2: {
_paintlink(_ltxt);
 break; }
case 3: {
_paintpara(_ltxt);
 break; }
case 4: {
_painttext(_ltxt,_coltext);
 break; }
case 5: {
// Each entry between | characters becomes its own bullet. For example, "a|b" paints two bullets.
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_ltxt);
_lm = anywheresoftware.b4a.keywords.Common.ArrayToList(_rsplit);
{
final int step36 = 1;
final int limit36 = (int) (_lm.getSize()-1);
for (_c2 = (int) (0); _c2 <= limit36 ; _c2 = _c2 + step36 ) {
_paintenumeration(BA.ObjectToString(_lm.Get(_c2)));
 }
};
 break; }
case 6: {
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_ltxt);
// Format is caption|activity|color, with the color parsed as a number and then truncated to int.
_painttargetactivity(_rsplit[(int) (0)],_rsplit[(int) (1)],(int)(Double.parseDouble(_rsplit[(int) (2)])));
 break; }
case 7: {
_paintline();
 break; }
case 8: {
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",_ltxt);
// Format is text%%color, so the second part is the label color.
_painttext(_rsplit[(int) (0)],(int)(Double.parseDouble(_rsplit[(int) (1)])));
 break; }
case 9: {
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_ltxt);
// Format is caption|deep link name|color.
_painttargetdeeplink(_rsplit[(int) (0)],_rsplit[(int) (1)],(int)(Double.parseDouble(_rsplit[(int) (2)])));
 break; }
}
;
 }
};
_bghelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bghelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Leaves a 1% screen-height margin under the last item.
_myhelptop = (int) (_myhelptop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_myscroll.setHeight(_mybg.getHeight());
_myscroll.getPanel().setHeight(_mybg.getHeight());
// The scroll panel is at least as tall as the background and grows to fit the content. _bghelp
// then takes the same height so its white fill covers the whole scroll area.
if (_myhelptop>_myscroll.getPanel().getHeight()) { 
_myscroll.getPanel().setHeight(_myhelptop);};
if (_myscroll.getPanel().getHeight()<_mybg.getHeight()) { 
_myscroll.getPanel().setHeight(_mybg.getHeight());};
_bghelp.setHeight(_myscroll.getPanel().getHeight());
return "";
}
/**
 * Bullet item. Each ~ becomes a line break, and the entry is indented to 5% and started 0.5%
 * higher than other items, so list entries sit closer together.
 */
public String  _paintenumeration(String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_txt = _txt.replace("~",anywheresoftware.b4a.keywords.Common.CRLF);
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_myhelptop = (int) (_myhelptop+_absatzhöhe-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba));
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small));
_lab.setText((Object)("●  "+_txt));
_lab.setTextColor(_coltext);
// The 8% starting height is only a placeholder. The measured multiline height replaces it, so long
// text is not clipped.
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
return "";
}
/**
 * Draws a 1 dip rule across the full width, one gap below the previous item. _myhelptop stays at
 * the rule's top.
 */
public String  _paintline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_pan.setColor(_coltext);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_pan.getObject()),(int) (0),_myhelptop,_bghelp.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Link item in the form text%%module%%sub%%color. The label shows part 0 in the color from part 3.
 * A transparent panel with the same bounds on top of it carries the click and the raw text for
 * link_click.
 */
public String  _paintlink(String _txt) throws Exception{
String[] _rsplit = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",_txt);
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// transparent panel over the label receives the click
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"Link");
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small));
_lab.setText((Object)(_rsplit[(int) (0)]));
_lab.setTextColor((int)(Double.parseDouble(_rsplit[(int) (3)])));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
// Added after the label so it sits on top and receives the tap.
_bghelp.AddView((android.view.View)(_pan.getObject()),_lab.getLeft(),_lab.getTop(),_lab.getWidth(),_lab.getHeight());
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
_pan.setTag((Object)(_txt));
return "";
}
/**
 * Rebuilds the main rows. Rows from any earlier paint are detached and forgotten, and one row per
 * _lstobj entry is added from the top. _lstobj needs at least one entry because entry 0 is always
 * read.
 */
public String  _paintmainmenu() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
int _cc = 0;
b4a.libHelpView.objsubmenu _row = null;
b4a.libHelpView.objshowtext _pnlobj = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
// remove the rows of an earlier paint before building new ones
{
final int step1 = 1;
final int limit1 = (int) (_lstpanels.getSize()-1);
for (_cc = (int) (0); _cc <= limit1 ; _cc = _cc + step1 ) {
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_cc)));
_pan.RemoveView();
 }
};
_lstpanels.Clear();
_mytop = (int) (0);
// the type of the first entry decides whether the menu has submenus
if (_menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
_li = _menuitem._lstobj;
{
final int step4 = 1;
final int limit4 = (int) (_li.getSize()-1);
for (_cc = (int) (0); _cc <= limit4 ; _cc = _cc + step4 ) {
_row = (b4a.libHelpView.objsubmenu)(_li.Get(_cc));
_showpanel(_row._getname());
 }
};
 }else {
_li = _menuitem._lstobj;
{
final int step9 = 1;
final int limit9 = (int) (_li.getSize()-1);
for (_cc = (int) (0); _cc <= limit9 ; _cc = _cc + step9 ) {
_pnlobj = (b4a.libHelpView.objshowtext)(_li.Get(_cc));
_showpanel(_pnlobj._getname());
 }
};
 };
return "";
}
/**
 * Bold heading at _font_menu size. It gets the usual gap plus another 2% of height above it.
 */
public String  _paintpara(String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_txt = _txt.replace("~",anywheresoftware.b4a.keywords.Common.CRLF);
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"tt");
_myhelptop = (int) (_myhelptop+_absatzhöhe+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu));
_lab.setText((Object)(_txt));
_lab.setTextColor(_coltext);
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
return "";
}
/**
 * Picture with a caption, in the form folder%%file%%caption. The picture is centered at 50% width,
 * and its size depends on orientation through convertdefaultvaluex. In portrait the caption is
 * centered under it. In landscape the picture moves to 3% and the caption sits to its right,
 * vertically centered but never above the picture's top.
 */
public String  _paintpictext(String _txt) throws Exception{
String[] _rsplit = null;
anywheresoftware.b4a.objects.PanelWrapper _picture = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
double _t = 0;
int _tp = 0;
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",_txt);
_picture = new anywheresoftware.b4a.objects.PanelWrapper();
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_myhelptop = (int) (_myhelptop+_absatzhöhe*2);
_picture.Initialize(ba,"picPush");
_picture.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_rsplit[(int) (0)],_rsplit[(int) (1)]).getObject()));
// Portrait uses 60% width by 30% height, and landscape uses 30% width by 50% height. The event
// name routes taps to picpush_click.
_bghelp.AddView((android.view.View)(_picture.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,_convertdefaultvaluex(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),_convertdefaultvaluex(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
// Centers the picture. For example, with a 1000 px screen in portrait, the picture is 600 wide and
// its left is 500 - 300 = 200.
_picture.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_picture.getWidth()/(double)2));
// The raw item goes in the tag so picpush_click can reload the same bitmap.
_picture.setTag((Object)(_txt));
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small-1));
_lab.setText((Object)(_rsplit[(int) (2)]));
_lab.setTextColor(_coltext);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
if (_ishochformat()) { 
// portrait: text centered below the picture
_initcan(anywheresoftware.b4a.keywords.Common.True);
_lab.setTop((int) (_picture.getTop()+_picture.getHeight()));
_lab.setWidth(_getmeasurewidth(_lab.getText(),(int)_lab.getTextSize()));
_t = _picture.getLeft()+_picture.getWidth()/(double)2;
_lab.setLeft((int) (_t-(_lab.getWidth()/(double)2)));
_initcan(anywheresoftware.b4a.keywords.Common.False);
 }else {
// landscape: text beside the picture
_picture.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba));
// The caption takes the rest of the width: 95% minus the picture width.
_lab.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba))-_picture.getWidth()));
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_lab.setTop((int) (_picture.getTop()+_picture.getHeight()/(double)2-(_lab.getHeight()/(double)2)));
_lab.setLeft((int) (_picture.getLeft()+_picture.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)));
// When the caption is taller than the picture, centering would lift it above the picture. This
// clamps it to the picture's top instead.
if (_lab.getTop()<_picture.getTop()) { 
_lab.setTop(_picture.getTop());};
 };
// continue below whichever of picture and text ends lower
_tp = (int) (_picture.getTop()+_picture.getHeight());
if (_lab.getTop()+_lab.getHeight()>_tp) { 
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());}
else {
_myhelptop = _tp;};
return "";
}
/**
 * Picture-only item in the form folder%%file. It is centered, tappable for the enlarged view, and
 * placed two gaps below the previous item.
 */
public String  _paintpicture(String _txt) throws Exception{
String[] _rsplit = null;
anywheresoftware.b4a.objects.PanelWrapper _picture = null;
_rsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",_txt);
_picture = new anywheresoftware.b4a.objects.PanelWrapper();
_myhelptop = (int) (_myhelptop+_absatzhöhe*2);
_picture.Initialize(ba,"picPush");
_picture.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_rsplit[(int) (0)],_rsplit[(int) (1)]).getObject()));
_bghelp.AddView((android.view.View)(_picture.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,_convertdefaultvaluex(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)),_convertdefaultvaluex(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
_picture.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_picture.getWidth()/(double)2));
_picture.setTag((Object)(_txt));
_myhelptop = (int) (_picture.getTop()+_picture.getHeight());
return "";
}
/**
 * Builds the rows of the submenu chosen by _submenuid starting at x = 100%, just off screen to the
 * right. timMove then slides them and the main rows left, together. Rows from a previous submenu
 * are removed first.
 */
public String  _paintsubmenu() throws Exception{
b4a.libHelpView.objsubmenu _row = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _cc = 0;
b4a.libHelpView.objshowtext _pnlobj = null;
_row = (b4a.libHelpView.objsubmenu)(_menuitem._lstobj.Get(_submenuid));
// remove the submenu panels of the previous submenu
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step5 = 1;
final int limit5 = (int) (_lstsubpanels.getSize()-1);
for (_cc = (int) (0); _cc <= limit5 ; _cc = _cc + step5 ) {
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsubpanels.Get(_cc)));
_pan.RemoveView();
 }
};
_lstsubpanels.Clear();
_mytop = (int) (0);
_myleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
// Back row. Its index 0 is what clicked treats as a return to the main menu.
_showsubpanel(". . . ");
{
final int step11 = 1;
final int limit11 = (int) (_row._lstobj.getSize()-1);
for (_cc = (int) (0); _cc <= limit11 ; _cc = _cc + step11 ) {
_pnlobj = (b4a.libHelpView.objshowtext)(_row._lstobj.Get(_cc));
_showsubpanel(_pnlobj._getname());
 }
};
_timrighttoleft = anywheresoftware.b4a.keywords.Common.True;
_starttimermove();
return "";
}
/**
 * Activity target label with the event name Act. Its tag carries the activity name for act_click,
 * and each ~ becomes a line break.
 */
public String  _painttargetactivity(String _bezeichnung,String _activityname,int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"Act");
_lab.setTag((Object)(_activityname));
_bezeichnung = _bezeichnung.replace("~",anywheresoftware.b4a.keywords.Common.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small));
_lab.setText((Object)(_bezeichnung));
_lab.setTextColor(_col);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
return "";
}
/**
 * Deep link label with the event name DeepLink. Its tag carries the name that deeplink_click looks
 * up.
 */
public String  _painttargetdeeplink(String _bezeichnung,String _deeplinkname,int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"DeepLink");
_lab.setTag((Object)(_deeplinkname));
_bezeichnung = _bezeichnung.replace("~",anywheresoftware.b4a.keywords.Common.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small));
_lab.setText((Object)(_bezeichnung));
_lab.setTextColor(_col);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
return "";
}
/**
 * Plain text item at the small menu font in the given color. Each ~ becomes a line break.
 */
public String  _painttext(String _txt,int _col) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_txt = _txt.replace("~",anywheresoftware.b4a.keywords.Common.CRLF);
_myhelptop = (int) (_myhelptop+_absatzhöhe);
_bghelp.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),_myhelptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu_small));
_lab.setText((Object)(_txt));
_lab.setTextColor(_col);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
_myhelptop = (int) (_lab.getTop()+_lab.getHeight());
return "";
}
/**
 * A tap on the enlarged-picture overlay removes it.
 */
public String  _panbig_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _senderpan = null;
_senderpan = new anywheresoftware.b4a.objects.PanelWrapper();
_senderpan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_senderpan.RemoveView();
_senderpan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Touch handler for every row. Action 0 is press and 1 is release. A press starts the fade only
 * when no fade is running and no press is active. A release restores all main row colors and
 * clicks only when it lands inside the pressed row. Moving outside the row cancels the fade.
 */
public String  _panclick_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _senderpan = null;
int _index = 0;
int _cc = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_senderpan = new anywheresoftware.b4a.objects.PanelWrapper();
_senderpan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the position of the panel in its list
_index = (int) BA.ObjectToNumber(_senderpan.getTag());
if (_action==0 && _ismousedown==anywheresoftware.b4a.keywords.Common.False && _timcol.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_starttimercolor(_index);
_tmpclickedpanel = BA.NumberToString(_index);
_ismousedown = anywheresoftware.b4a.keywords.Common.True;
 };
if (_action==1) { 
_ismousedown = anywheresoftware.b4a.keywords.Common.False;
_resettimercolor();
{
final int step8 = 1;
final int limit8 = (int) (_lstpanels.getSize()-1);
for (_cc = (int) (0); _cc <= limit8 ; _cc = _cc + step8 ) {
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_cc)));
_pan.setColor(_colpanel);
 }
};
// only a release inside the pressed panel counts as a click
if (_tmpclickedpanel.equals(BA.NumberToString(_index)) && _y>0 && _y<_senderpan.getHeight()) { 
_clicked(_index);};
 };
// A finger dragged above or below the row ends the fade, even before release.
if (_y<0 || _y>_senderpan.getHeight()) { 
_resettimercolor();};
return "";
}
/**
 * Tap handler for pictures. In portrait the bitmap is stretched over the whole background. In
 * landscape it goes on a translucent dark overlay (alpha 180), centered in a panel 70% wide times
 * _tabletratio. For example, with width 1000 on a tablet: 700 * 0.6 = 420 wide, left 290.
 */
public String  _picpush_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _senderpic = null;
String[] _pictxt = null;
anywheresoftware.b4a.objects.PanelWrapper _panbig = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _width = 0;
_senderpic = new anywheresoftware.b4a.objects.PanelWrapper();
_senderpic.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// tag: folder%%file%%...
_pictxt = anywheresoftware.b4a.keywords.Common.Regex.Split("%%",BA.ObjectToString(_senderpic.getTag()));
_panbig = new anywheresoftware.b4a.objects.PanelWrapper();
_panbig.Initialize(ba,"panBig");
if (_ishochformat()) { 
_panbig.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_pictxt[(int) (0)],_pictxt[(int) (1)]).getObject()));}
else {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_width = _convertdefaultvalue(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba));
_panbig.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_panbig.AddView((android.view.View)(_pan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-(_width/(double)2)),(int) (0),_width,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_pan.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_pictxt[(int) (0)],_pictxt[(int) (1)]).getObject()));
 };
// The overlay covers the whole background and removes itself on tap through panbig_click.
_mybg.AddView((android.view.View)(_panbig.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Stops the fade and puts the pressed row back to _colpanel. Returns early when no row is active.
 * Exceptions are logged rather than thrown.
 */
public String  _resettimercolor() throws Exception{
try { 
_timcol.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_actpanelcolor.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_actpanelcolor.setColor(_colpanel);
_ismousedown = anywheresoftware.b4a.keywords.Common.False;
_actpanelcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_ticks = (long) (0);
} 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log("To long");
 };
return "";
}
/**
 * Takes effect on rows and lines painted after this call.
 */
public String  _setcolorline(int _col) throws Exception{
_colline = _col;
return "";
}
public String  _setcolorpanel(int _col) throws Exception{
_colpanel = _col;
return "";
}
public String  _setcolortext(int _col) throws Exception{
_coltext = _col;
return "";
}
/**
 * Base size that skalieren scales into _font_menu and _font_menu_small on the next show.
 */
public String  _settextsize(int _size) throws Exception{
_standardfontsize = _size;
return "";
}
/**
 * After hide, only restores visibility. Otherwise it detects submenus, recomputes sizes, resets
 * the row area to full width at x 0, and paints the level given by _posmenu.
 */
public String  _show() throws Exception{
if (_ishided) { 
_mybg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ishided = anywheresoftware.b4a.keywords.Common.False;
return "";};
if (_isreadyforshow && _menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
_issubmenu = anywheresoftware.b4a.keywords.Common.True;};
_skalieren();
if (_isreadyforshow) { 
_mywidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_myleft = (int) (0);
if (_posmenu==0) { 
_paintmainmenu();};
if (_posmenu==1) { 
_paintsubmenu();};
 }else if(_menuitem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Can't show. Failure : Panel is not initialized.",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens a help page. The header with an arrow glyph and the content panel both start at x = 100%,
 * and timHelp slides them in together. The header must exist before paintall because content
 * starts below it.
 */
public String  _showhelpmenu() throws Exception{
_showpanelhelper("\u21e4   ");
_myscroll.getPanel().AddView((android.view.View)(_bghelp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_paintall();
// the help text slides in from the right
_timrighttoleft = anywheresoftware.b4a.keywords.Common.False;
_starttimerhelp();
return "";
}
/**
 * Adds one main row at (_myleft, _mytop). A row is _minheight tall unless its label is taller than
 * the row minus its line, in which case it becomes label height plus 2 dip. For example, at
 * density 3 the line is 3 px: a 120 px label in a 100 px row gives a 126 px row with the line at y
 * 123.
 */
public String  _showpanel(String _txt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _lh = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panClick");
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// height of the separator line
_lh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// The tag is the list size before the add, which is this row's index in _lstpanels.
_pan.setTag((Object)(_lstpanels.getSize()));
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),_myleft,_mytop,_mywidth,_minheight);
_pan.setColor(_colpanel);
_pan.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu));
_lab.setText((Object)(_txt));
_lab.setTextColor(_coltext);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
if (_lab.getHeight()>_pan.getHeight()-_lh) { 
_pan.setHeight(_lab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));};
_lab.setTop((int) (_pan.getHeight()/(double)2-(_lab.getHeight()/(double)2)));
_pan.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_pan.getHeight()-_lh),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_lh);
_line.setColor(_colline);
_mytop = (int) (_pan.getHeight()+_pan.getTop());
// The scroll content ends exactly at the last row added.
_myscroll.getPanel().setHeight(_mytop);
_lstpanels.Add((Object)(_pan.getObject()));
return "";
}
/**
 * Builds the help header off screen at x = 100%. It is 2% shorter than a row, with larger bold
 * text, a bottom line, and the event name bgHelp. Ends by pointing _myhelptop at its bottom.
 */
public String  _showpanelhelper(String _txt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _lh = 0;
_bgfirst = new anywheresoftware.b4a.objects.PanelWrapper();
_bgfirst.Initialize(ba,"bgHelp");
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_lh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_mybg.AddView((android.view.View)(_bgfirst.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_minheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
_bgfirst.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_bgfirst.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),(int) (_bgfirst.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu+9));
_lab.setText((Object)(_txt));
_lab.setTextColor(_coltext);
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
if (_lab.getHeight()>_bgfirst.getHeight()-_lh) { 
_bgfirst.setHeight(_lab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));};
_lab.setTop((int) (_bgfirst.getHeight()/(double)2-(_lab.getHeight()/(double)2)));
_bgfirst.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_bgfirst.getHeight()-_lh),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_lh);
_line.setColor(_colline);
_myhelptop = (int) (_bgfirst.getTop()+_bgfirst.getHeight());
return "";
}
/**
 * Same layout as showpanel, but records the row in _lstsubpanels. The scroll area grows only past
 * the last main row, so _lstpanels must not be empty.
 */
public String  _showsubpanel(String _txt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _lh = 0;
anywheresoftware.b4a.objects.PanelWrapper _oldsubpanel = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panClick");
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_lh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_pan.setTag((Object)(_lstsubpanels.getSize()));
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),_myleft,_mytop,_mywidth,_minheight);
_pan.setColor(_colpanel);
_pan.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lab.setTextSize((float) (_font_menu));
_lab.setText((Object)(_txt));
_lab.setTextColor(_coltext);
_lab.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lab.getObject()),_lab.getText()));
if (_lab.getHeight()>_pan.getHeight()-_lh) { 
_pan.setHeight(_lab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));};
_lab.setTop((int) (_pan.getHeight()/(double)2-(_lab.getHeight()/(double)2)));
_pan.AddView((android.view.View)(_line.getObject()),(int) (0),(int) (_pan.getHeight()-_lh),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_lh);
_line.setColor(_colline);
_mytop = (int) (_pan.getHeight()+_pan.getTop());
// grow the scroll panel only beyond the last main menu panel
_oldsubpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_oldsubpanel.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
if (_mytop>_oldsubpanel.getHeight()+_oldsubpanel.getTop()) { 
_myscroll.getPanel().setHeight(_mytop);};
_lstsubpanels.Add((Object)(_pan.getObject()));
return "";
}
/**
 * Derives _is_tablet from screen size (6.4 or more), then the size ratio, fonts, row height and
 * item gap. For example, a phone (0.95) with ratio "1" and size 18 gives font 17 and small font
 * 14. A tablet (0.6, +3) with ratio "2" gives ratio 1.2, font int(21.6 + 3) = 24 and small font
 * 21.
 */
public String  _skalieren() throws Exception{
String _correction = "";
LayoutValues _value = null;
int _font = 0;
_value = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_tabletratio = "";
_font = _standardfontsize;
if ((float) _value.getApproximateScreenSize()<6.4) { 
_is_tablet = anywheresoftware.b4a.keywords.Common.False;}
else {
_is_tablet = anywheresoftware.b4a.keywords.Common.True;};
if (_is_tablet==anywheresoftware.b4a.keywords.Common.True) { 
_tabletratio = "0.6";
_correction = BA.NumberToString(3);}
else {
_tabletratio = "0.95";
_correction = BA.NumberToString(0);
 };
_ratio = BA.NumberToString(Double.parseDouble(_getscreenratio())*(double)(Double.parseDouble(_tabletratio)));
_font_menu = (int) (_font*(double)(Double.parseDouble(_ratio))+(double)(Double.parseDouble(_correction)));
// The row height is 8% of screen height in portrait and 12% in landscape, each times _tabletratio.
_minheight = _convertdefaultvalue(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
_font_menu_small = (int) ((_font-3)*(double)(Double.parseDouble(_ratio))+(double)(Double.parseDouble(_correction)));
_absatzhöhe = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)*(double)(Double.parseDouble(_tabletratio)));
return "";
}
/**
 * Starts fading the pressed row from _colpanel towards _colline over 30 ticks of 50 ms. For
 * example, from white to RGB(0,191,255) the steps are 8.5 red, about 2.13 green and 0 blue per
 * tick.
 */
public String  _starttimercolor(int _counter) throws Exception{
int[] _argb = null;
int[] _argb2 = null;
if (_posmenu==0) { 
_actpanelcolor.setObject((android.view.ViewGroup)(_lstpanels.Get(_counter)));
 }else {
_actpanelcolor.setObject((android.view.ViewGroup)(_lstsubpanels.Get(_counter)));
 };
_tickscount = (long) (30);
_argb = _getargb(_colpanel);
_argb2 = _getargb(_colline);
// color step per tick from panel color towards line color
_timr = BA.NumberToString((_argb[(int) (1)]-_argb2[(int) (1)])/(double)_tickscount);
_timg = BA.NumberToString((_argb[(int) (2)]-_argb2[(int) (2)])/(double)_tickscount);
_timb = BA.NumberToString((_argb[(int) (3)]-_argb2[(int) (3)])/(double)_tickscount);
_timchangeis = _colpanel;
_timcol.Initialize(ba,"timColor",(long) (50));
_timcol.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The help page moves 10% of width every 2 ms. _timrighttoleft sets the direction.
 */
public String  _starttimerhelp() throws Exception{
_timmovestep = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)10);
_timhelp.Initialize(ba,"timHelp",(long) (2));
_timhelp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rows move one fifteenth of the width every 5 ms. For example, a 1080 px screen gives 72 px per
 * tick. When sliding back, the scroll height shrinks first to the last main row, so _lstpanels
 * must not be empty.
 */
public String  _starttimermove() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
_timmovestep = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)15);
if (_timrighttoleft==anywheresoftware.b4a.keywords.Common.False) { 
// moving back: the panels slide to the right
_timmovestep = (int) (0-_timmovestep);
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_lastpanel.getTop()+_lastpanel.getHeight());
 };
_timmove.Initialize(ba,"timMove",(long) (5));
_timmove.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each tick darkens the active row by one step per channel. The int cast truncates each value, so
 * from 255 with a step of 8.5 red goes 246, then 237. Alpha is dropped, and the rebuilt color is
 * opaque RGB.
 */
public String  _timcolor_tick() throws Exception{
int[] _argb = null;
// A release that came before this tick ends the fade immediately.
if (_ismousedown==anywheresoftware.b4a.keywords.Common.False) { 
_resettimercolor();
return "";
 };
_ticks = (long) (_ticks+1);
_argb = _getargb((int) (_timchangeis));
_argb[(int) (1)] = (int) (_argb[(int) (1)]-(double)(Double.parseDouble(_timr)));
_argb[(int) (2)] = (int) (_argb[(int) (2)]-(double)(Double.parseDouble(_timg)));
_argb[(int) (3)] = (int) (_argb[(int) (3)]-(double)(Double.parseDouble(_timb)));
_timchangeis = anywheresoftware.b4a.keywords.Common.Colors.RGB(_argb[(int) (1)],_argb[(int) (2)],_argb[(int) (3)]);
_actpanelcolor.setColor((int) (_timchangeis));
// Lets the color change draw while the tick is still running.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Ends the fade at tick 28 and restores _colpanel.
if (_ticks==_tickscount-2) { 
_resettimercolor();};
return "";
}
/**
 * Moves the help page one step per tick. Sliding in, it stops at left 0 once the next step would
 * pass it. Sliding out, past the screen edge it empties and detaches the page and shrinks the
 * scroll area back to the last visible row. The header always follows the page.
 */
public String  _timhelp_tick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _last = null;
if (_timrighttoleft==anywheresoftware.b4a.keywords.Common.False) { 
_bghelp.setLeft((int) (_bghelp.getLeft()-_timmovestep));
if (_bghelp.getLeft()-_timmovestep<0) { 
_bghelp.setLeft((int) (0));
_timhelp.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_ishelpviewshown = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bghelp.setLeft((int) (_bghelp.getLeft()+_timmovestep));
if (_bghelp.getLeft()+_timmovestep>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_bghelp.RemoveAllViews();
_bghelp.RemoveView();
_timhelp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// With submenus the visible rows are the submenu rows. Without them they are the main rows.
if (_menuitem._lstobj.Get((int) (0)) instanceof b4a.libHelpView.objsubmenu) { 
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstsubpanels.Get((int) (_lstsubpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_last.getTop()+_last.getHeight());
 }else {
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (_lstpanels.getSize()-1))));
_myscroll.getPanel().setHeight(_last.getTop()+_last.getHeight());
 };
_ishelpviewshown = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// the header panel moves together with the help text
_bgfirst.setLeft(_bghelp.getLeft());
return "";
}
/**
 * Shifts every main and submenu row by _timmovestep on each tick. The first main row's position
 * decides when to stop. For example, at 1080 px with a 72 px step, sliding in stops when that row
 * reaches -1080, fully off screen.
 */
public String  _timmove_tick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _cc = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_lstpanels.getSize()-1);
for (_cc = (int) (0); _cc <= limit2 ; _cc = _cc + step2 ) {
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_cc)));
_pan.setLeft(_pan.getLeft()-_timmovestep);
 }
};
{
final int step5 = 1;
final int limit5 = (int) (_lstsubpanels.getSize()-1);
for (_cc = (int) (0); _cc <= limit5 ; _cc = _cc + step5 ) {
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsubpanels.Get(_cc)));
_pan.setLeft(_pan.getLeft()-_timmovestep);
 }
};
// the first main menu panel decides when the slide is finished
if (_timrighttoleft==anywheresoftware.b4a.keywords.Common.True) { 
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (0))));
if (_pan.getLeft()<0-_mywidth+_timmovestep) { 
_timmove.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_issubmenushown = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(_lstpanels.Get((int) (0))));
if (_pan.getLeft()>0+_timmovestep) { 
_timmove.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_issubmenushown = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Handles clicks for views created with the event name tt, and does nothing.
 */
public String  _tt_click() throws Exception{
return "";
}
}
