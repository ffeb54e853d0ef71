/*
 * Draws a scrollable list of shift cards into a caller-supplied panel and reports taps back to a
 * caller object by sub name. initialize stores the callback and the parameters, adds a scroll view
 * to the target panel and calls paint, which rebuilds every card from LstOfShifts through
 * paintitem in one or two columns depending on orientation, tablet size and scroll width. Each
 * card's tag is its item ID; toggle uses that tag to give the selected card a white background and
 * a visible bottom marker while the rest get the theme colour. In hide-show mode each card also
 * gets an eye button whose handler flips the item's IsHided flag, shakes the button and raises an
 * Eye event; outside that mode hidden items are not drawn. The selection lives in lastId, which
 * paint clears and setnewlist restores.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_listview_shifts extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA for this instance on the first call only, filling the static htSubs method
     * table once per class, then runs class_globals to reset every field; initialize calls this
     * first so that its own assignments are not overwritten by that reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_listview_shifts");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", davctls_listview_shifts.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object and sub-name prefix that raiseevent calls back into; both are set by initialize.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Layout cursor for paintitem: top and left of the next card in scroll-panel pixels, reset by
 * paint.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param _myparams = null;
public int _myleft = 0;
public int _bg_color = 0;
/**
 * Parallel lists filled once per drawn card in the same order: the card panel, its overlay panel
 * and its bottom marker, so index i in each list refers to the same card.
 */
public anywheresoftware.b4a.objects.collections.List _lstelements = null;
public anywheresoftware.b4a.objects.collections.List _lstelementsmarked = null;
public anywheresoftware.b4a.objects.collections.List _lstmarkbottom = null;
/**
 * ID of the selected card; empty after paint until setactid or a click sets it.
 */
public String _lastid = "";
/**
 * Bottom edge of the most recently drawn card, used by paint when the last row holds only a
 * left-column item.
 */
public int _lasttop = 0;
/**
 * True while a shake animation runs; the shake state machine checks it so overlapping shakes are
 * skipped.
 */
public boolean _isshaking = false;
/**
 * When true, hidden items are drawn too and each card gets an eye button; flipped by
 * togglehideshowmode.
 */
public boolean _ishideshowmode = false;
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
 * Data for one card: the shift name, a time text, the ID that becomes the card's tag and is passed
 * in events, the swatch colour, and the IsHided flag that hides the card outside hide-show mode
 * and that eye_click updates.
 */
public static class _davctls_listview_shifts_item{
public boolean IsInitialized;
public String Shiftname;
public String Time;
public String ID;
public boolean IsHided;
public int Color;
public void Initialize() {
IsInitialized = true;
Shiftname = "";
Time = "";
ID = "";
IsHided = false;
Color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Settings handed to initialize: the panel that hosts the scroll view, the scroll view's bounds in
 * pixels and the list of _davctls_listview_shifts_item values to draw. The instance keeps this
 * same object, so setnewlist replacing LstOfShifts also changes the caller's parameter object.
 */
public static class _davctls_listview_shifts_param{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public int Top;
public int Height;
public int Left;
public int Width;
public boolean ShowFree;
public anywheresoftware.b4a.objects.collections.List LstOfShifts;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Top = 0;
Height = 0;
Left = 0;
Width = 0;
ShowFree = false;
LstOfShifts = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Resets all layout and state fields and creates fresh, uninitialised list and view wrappers;
 * initialize then initialises the lists and the scroll view.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_myparams = new _davctls_listview_shifts_param();
_myleft = 0;
_bg_color = 0;
_lstelements = new anywheresoftware.b4a.objects.collections.List();
_lstelementsmarked = new anywheresoftware.b4a.objects.collections.List();
_lstmarkbottom = new anywheresoftware.b4a.objects.collections.List();
_lastid = "";
_lasttop = 0;
_isshaking = false;
_ishideshowmode = false;
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Handles a tap on an eye button from hide-show mode. The sender is the eye panel, and its tag
 * gives the card position, which equals the position in LstOfShifts because hide-show mode draws
 * every item without skipping.
 */
public String  _eye_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppnl = null;
String _lastclick = "";
anywheresoftware.b4a.BA.IterableList _itemliste = null;
int _itemindex = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _element = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
boolean _newstatus = false;
anywheresoftware.b4a.objects.PanelWrapper _currentpanel = null;
anywheresoftware.b4a.BA.IterableList _items2 = null;
int _iteminx = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _element2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_ppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ppnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the position of the card in lstElements
_lastclick = BA.ObjectToString(_ppnl.getTag());
_shakeit((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ppnl.getObject())));
// Walks every view under the eye panel; the only ImageView there is the eye icon, whose tag holds
// the current hidden flag.
_itemliste = _ppnl.GetAllViewsRecursive();
{
final int step3 = 1;
final int limit3 = (int) (_itemliste.getSize()-1);
for (_itemindex = (int) (0) ; (step3 > 0 && _itemindex <= limit3) || (step3 < 0 && _itemindex >= limit3); _itemindex = ((int)(0 + _itemindex + step3))  ) {
_element = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_itemliste.Get(_itemindex)));
if (_element.getObjectOrNull() instanceof android.widget.ImageView) { 
_imgview = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_element.getObject()));
// The new flag is the inverse of the icon tag; true means hidden, so the closed-eye image and a
// light gray name are used, while false restores the open eye and a black name.
_newstatus = anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_imgview.getTag()));
_imgview.setTag((Object)(_newstatus));
if (_newstatus) { 
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeoff.png").getObject()));
 }else {
_imgview.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeon.png").getObject()));
 };
// Looks up the card by the position from the tag to recolour its name label, found by its "name"
// tag, and raises Eye with the card tag, which is the item ID.
_currentpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstelements.Get((int)(Double.parseDouble(_lastclick)))));
_items2 = _currentpanel.GetAllViewsRecursive();
{
final int step18 = 1;
final int limit18 = (int) (_items2.getSize()-1);
for (_iteminx = (int) (0) ; (step18 > 0 && _iteminx <= limit18) || (step18 < 0 && _iteminx >= limit18); _iteminx = ((int)(0 + _iteminx + step18))  ) {
_element2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_items2.Get(_iteminx)));
if (_element2.getTag()!= null) { 
if (_element2.getTag().equals((Object)("name"))) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_element2.getObject()));
if (_newstatus==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
// Raised once for each view tagged "name" in the card; paintitem adds one such label per card.
_raiseevent("Eye",BA.ObjectToString(_currentpanel.getTag()));
 };
 };
 }
};
((_davctls_listview_shifts_item)(_myparams.LstOfShifts.Get((int)(Double.parseDouble(_lastclick))))).IsHided = _newstatus;
 };
 }
};
return "";
}
/**
 * Returns the selected ID without checking that a card with it still exists.
 */
public String  _getactid() throws Exception{
return _lastid;
}
/**
 * Builds a top-to-bottom two-colour gradient with the given corner radius in pixels; every caller
 * here passes the same colour twice, which gives a plain rounded rectangle.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _startcolor,int _endcolor,int _roundness) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _currentgradiant = null;
int[] _colors = null;
_currentgradiant = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_startcolor,_endcolor};
_currentgradiant.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_currentgradiant.setCornerRadius((float) (_roundness));
return _currentgradiant;
}
/**
 * Converts a size code through davctls_mod_helpers._getfaktorsize and shrinks it to 90 percent,
 * truncating; for example a factor size of 20 becomes 18 and 15 becomes 13.
 */
public int  _getfontsize(String _internal_size) throws Exception{
double _normalsize = 0;
_normalsize = (double) (davctls_mod_helpers._getfaktorsize(ba,_internal_size));
_normalsize = _normalsize*0.9;
return (int) (_normalsize);
}
/**
 * Linear search of LstOfShifts for the first item whose ID equals lastId, returning its index, or
 * -1 when nothing is selected or the ID is absent. The index is into LstOfShifts, not lstElements;
 * the two differ when hidden items are skipped.
 */
public int  _getgetlistpositionofactual() throws Exception{
int _x = 0;
{
final int step2 = 1;
final int limit2 = (int) (_myparams.LstOfShifts.getSize()-1);
for (_x = (int) (0) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2))  ) {
if (((_davctls_listview_shifts_item)(_myparams.LstOfShifts.Get(_x))).ID.equals(_lastid)) {
return _x;
 };
 }
};
return (int) (-1);
}
/**
 * Picks the portrait value when the screen is taller than wide, otherwise the landscape value.
 */
public int  _getxy(int _valw,int _valh) throws Exception{
if (_ishochformat()) { 
return _valw;
 }else {
return _valh;
 }
}
/**
 * Only delegates to toggle; lastId is not changed here.
 */
public String  _highlightelement(String _myid) throws Exception{
_toggle(_myid);
return "";
}
/**
 * Must be called before any other method. Keeps the callback object and sub prefix, takes the card
 * colour from the theme, and adds the scroll view to the target at the given bounds before
 * painting, because paintitem sizes cards from the scroll view's width. The scroll panel's initial
 * 1000 dip height is replaced by paint.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _eventsub,velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param _params) throws Exception{
innerInitialize(_ba);
_myreturnobj = _obj;
_myreturnfunction = _eventsub;
_myparams = _params;
_bg_color = velveto.ShiftplanerTrail.davctls_mod_themes._listview_shifts_color_bg;
_lstelements.Initialize();
_lstelementsmarked.Initialize();
_lstmarkbottom.Initialize();
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_params.Target.AddView((android.view.View)(_myscroll.getObject()),_params.Left,_params.Top,_params.Width,_params.Height);
_paint();
return "";
}
/**
 * Treats a device as a tablet when its approximate screen size is above 7.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _p = null;
double _screensize = 0;
_p = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_screensize = _p.getApproximateScreenSize();
return _screensize>7;
}
/**
 * Portrait means the layout height is greater than the width, so a square screen counts as
 * landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _p = null;
_p = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
return _p.Height>_p.Width;
}
/**
 * Handles a tap on a card container, whose tag is the item ID. Tapping the already selected card
 * does nothing. Otherwise Click is queued, the highlight moves and lastId is updated, so a handler
 * that calls getactid sees the new ID, because CallSubDelayed2 delivers the event after this
 * method returns.
 */
public String  _klick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppnl = null;
_ppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ppnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_ppnl.getTag().equals((Object)(_lastid))) { 
return "";};
_raiseevent("Click",BA.ObjectToString(_ppnl.getTag()));
_highlightelement(BA.ObjectToString(_ppnl.getTag()));
_lastid = BA.ObjectToString(_ppnl.getTag());
return "";
}
/**
 * Rebuilds the whole list: removes the old views, empties the three element lists, resets the
 * layout cursor and clears lastId, so callers that keep a selection must set it again afterwards,
 * as setnewlist does.
 */
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _x = 0;
_myscroll.getPanel().RemoveAllViews();
_lstelements.Clear();
_lstelementsmarked.Clear();
_lstmarkbottom.Clear();
_myleft = (int) (0);
// Starts two percent of the activity height below the top, cut by _yy on tablets.
_mytop = _yy((int) (2));
_lastid = "";
_lst = _myparams.LstOfShifts;
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
for (_x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x = ((int)(0 + _x + step5))  ) {
_paintitem((_davctls_listview_shifts_item)(_lst.Get(_x)));
 }
};
// MyTop above the last card's bottom: the last row holds only a left item
if (_mytop<_lasttop) { 
_mytop = _lasttop;
 };
// Sizes the scroll panel to the end of the content so the view scrolls just past the last card.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Draws one card at the cursor and advances it. Items with IsHided are skipped unless hide-show
 * mode is on. The container, tagged with the ID and wired to Klick, holds the card inset by a 2
 * dip border; the card holds the colour swatch, the name and time labels, the bottom marker and,
 * in hide-show mode, the eye button.
 */
public String  _paintitem(velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item _item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item_container = null;
anywheresoftware.b4a.objects.PanelWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _lbmark = null;
anywheresoftware.b4a.objects.PanelWrapper _lbmark_bottom = null;
anywheresoftware.b4a.objects.PanelWrapper _color = null;
anywheresoftware.b4a.objects.LabelWrapper _xname = null;
anywheresoftware.b4a.objects.LabelWrapper _xtime = null;
int _allwidth = 0;
int _itemwidth = 0;
int _border_width = 0;
int _innergap = 0;
int _title_space = 0;
int _bottom_space = 0;
int _mark_bottom_size = 0;
int _colorw = 0;
int _wx = 0;
int _x2 = 0;
int _smallelementwidth = 0;
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgeye = null;
String _pic = "";
int _btnleft = 0;
int _elementsize = 0;
if (_item.IsHided && _ishideshowmode==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_item_container = new anywheresoftware.b4a.objects.PanelWrapper();
_item_container.Initialize(ba,"Klick");
_item_container.setTag((Object)(_item.ID));
_card = new anywheresoftware.b4a.objects.PanelWrapper();
_card.Initialize(ba,"");
_card.setTag((Object)(_item.ID));
_lbmark = new anywheresoftware.b4a.objects.PanelWrapper();
_lbmark.Initialize(ba,"");
_lbmark_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
_lbmark_bottom.Initialize(ba,"");
_color = new anywheresoftware.b4a.objects.PanelWrapper();
_color.Initialize(ba,"");
_xname = new anywheresoftware.b4a.objects.LabelWrapper();
_xname.Initialize(ba,"");
_xtime = new anywheresoftware.b4a.objects.LabelWrapper();
_xtime.Initialize(ba,"");
// In the one-column layout a card takes 90 percent of the scroll width.
_allwidth = (int) (_myscroll.getWidth()*0.9);
_itemwidth = _allwidth;
_border_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_innergap = _yy((int) (1));
_title_space = _xx((int) (3));
_bottom_space = _getxy(_yy((int) (1)),_yy((int) (2)));
_mark_bottom_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
_colorw = _getxy(_xx((int) (5)),_xx((int) (5)));
// One column in portrait unless the device is a tablet whose scroll view is wider than 80 percent
// of the activity width; every other case, including all landscape, uses two columns.
if (_ishochformat()==anywheresoftware.b4a.keywords.Common.True && (_is_tablet()==anywheresoftware.b4a.keywords.Common.False || _myscroll.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba))) { 
_wx = (int) (0);
 }else {
// two columns: items alternate between the left and the right column
_itemwidth = (int) (_myscroll.getWidth()*0.45);
// Worked example: a scroll view and activity both 1000 px wide give a 450 px card, a 20 px margin
// and a right column at 1000-40-450 = 510, so cards alternate between left 20 and left 510.
// Because paint resets myLeft to 0, with a nonzero margin the first card goes left.
_smallelementwidth = _getxy(_xxx((int) (2)),_xxx((int) (2)));
_x2 = (int) (_myscroll.getWidth()-_smallelementwidth*2-_itemwidth);
if (_myleft==_smallelementwidth) { 
_myleft = _x2;
_wx = (int) (1);
 }else {
_myleft = _smallelementwidth;
_wx = (int) (0);
 };
if (_myleft==0) { 
_myleft = _smallelementwidth;
 };
 };
// The container is added with a provisional height of nine percent of the screen height; the real
// height is set below once the text has been measured.
_myscroll.getPanel().AddView((android.view.View)(_item_container.getObject()),_myleft,_mytop,_itemwidth,_yy((int) (9)));
// The card is inset by the border on every side, so the container's light gray background shows as
// a 2 dip frame around it.
_item_container.AddView((android.view.View)(_card.getObject()),_border_width,_border_width,(int) (_item_container.getWidth()-_border_width*2),(int) (_item_container.getHeight()-_border_width*2));
// Overlay panel with the card's bounds, kept in lstElementsMarked.
_item_container.AddView((android.view.View)(_lbmark.getObject()),_card.getLeft(),_card.getTop(),_card.getWidth(),_card.getHeight());
// The bottom marker starts hidden and toggle shows it on the selected card. It is placed here
// against the provisional height and moved again after the card is resized.
_card.AddView((android.view.View)(_lbmark_bottom.getObject()),(int) (0),(int) (_card.getHeight()-_mark_bottom_size),_card.getWidth(),_mark_bottom_size);
_lbmark_bottom.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (200),(int) (255)));
_lbmark_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lstmarkbottom.Add((Object)(_lbmark_bottom.getObject()));
_lstelementsmarked.Add((Object)(_lbmark.getObject()));
// Swatch at two percent of the width from the card's left, five percent wide and five percent of
// the height tall; it is centred vertically later.
_card.AddView((android.view.View)(_color.getObject()),_getxy(_xx((int) (2)),_xx((int) (2))),_innergap,_colorw,_yy((int) (5)));
_color.setColor(_item.Color);
// The labels start after the swatch plus a three-unit gap and end two units before the card's
// right edge.
_x = (int) (_color.getLeft()+_color.getWidth()+_title_space);
_x2 = (int) (_card.getWidth()-_x-_xx((int) (2)));
_card.AddView((android.view.View)(_xname.getObject()),_x,_color.getTop(),_x2,_yy((int) (8)));
_xname.setText(BA.ObjectToCharSequence(_item.Shiftname));
_xname.setTextColor(velveto.ShiftplanerTrail.davctls_mod_themes._listview_shifts_color_font);
_xname.setTextSize((float) (_getfontsize(BA.NumberToString(3))));
_xname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The height is measured after AddView has given the label its width, so the text wraps at the
// real width; the time label is then placed 3 dip below the measured name.
_xname.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_xname.getObject()),(java.lang.CharSequence)(_xname.getText())));
// This tag is how eye_click finds the name label to recolour.
_xname.setTag((Object)("name"));
_card.AddView((android.view.View)(_xtime.getObject()),_x,_xname.getTop()+_xname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_card.getWidth()-_x-_xx((int) (2))),_yy((int) (8)));
_xtime.setText(BA.ObjectToCharSequence(_item.Time));
_xtime.setTextColor(velveto.ShiftplanerTrail.davctls_mod_themes._listview_shifts_color_font_small);
_xtime.setTextSize((float) (_getfontsize(BA.NumberToString(2.3))));
_xtime.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_xtime.getObject()),(java.lang.CharSequence)(_xtime.getText())));
// The card now wraps both labels plus the inner gap and the container follows with twice the
// border, so the marker must be moved down to the new bottom edge.
_card.setHeight((int) (_xtime.getTop()+_xtime.getHeight()+_innergap));
_item_container.setHeight(_card.getHeight()+_border_width*2);
_lbmark_bottom.setTop((int) (_card.getHeight()-_mark_bottom_size));
_item_container.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220)),(int) (20)).getObject()));
_card.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_bg_color,_bg_color,(int) (20)).getObject()));
// Centres the swatch vertically in the final card height.
_color.setTop((int) (_card.getHeight()/(double)2-_color.getHeight()/(double)2));
if (_ishideshowmode==anywheresoftware.b4a.keywords.Common.True) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"Eye");
// position of the card in lstElements
_pnl.setTag((Object)(_lstelements.getSize()));
_imgeye = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgeye.Initialize(ba,"");
_pic = "";
// The icon is 7 width units in portrait and 3 in landscape. Its panel is 10 units wider than the
// icon and spans the full card height, giving a larger tap target, and in portrait its right edge
// lands exactly on the card's right edge.
_elementsize = _getxy(_xx((int) (7)),_xx((int) (3)));
_btnleft = (int) (_card.getWidth()-_getxy(_xx((int) (5)),_xx((int) (4)))-_elementsize);
if (_item.IsHided==anywheresoftware.b4a.keywords.Common.True) { 
_pic = "augeoff.png";
_xname.setTextColor(velveto.ShiftplanerTrail.davctls_mod_themes._listview_shifts_color_font_small);
 }else {
_pic = "augeon.png";
 };
_card.AddView((android.view.View)(_pnl.getObject()),(int) (_btnleft-_xx((int) (5))),(int) (0),(int) (_elementsize+_xx((int) (10))),_card.getHeight());
_pnl.AddView((android.view.View)(_imgeye.getObject()),(int) (_pnl.getWidth()/(double)2-_elementsize/(double)2),(int) (_card.getHeight()/(double)2-_elementsize/(double)2),_elementsize,_elementsize);
_imgeye.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic).getObject()));
_imgeye.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon tag carries the hidden flag that eye_click inverts.
_imgeye.setTag((Object)(_item.IsHided));
 };
// On portrait phones the single column is centred horizontally.
if (_ishochformat()==anywheresoftware.b4a.keywords.Common.True && _is_tablet()==anywheresoftware.b4a.keywords.Common.False) { 
_item_container.setLeft((int) ((_myscroll.getWidth()/(double)2)-(_item_container.getWidth()/(double)2)));
 };
// The row advances after every card in one column, but in two columns only after a right-column
// card (wX is 1), so a left card and the following right card share a top.
if (_ishochformat()==anywheresoftware.b4a.keywords.Common.True && (_is_tablet()==anywheresoftware.b4a.keywords.Common.False || _myscroll.getWidth()<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)) || _wx!=0) { 
_mytop = (int) (_item_container.getTop()+_item_container.getHeight()+_bottom_space);
 };
// Records this card's bottom without the bottom space.
_lasttop = (int) (_item_container.getTop()+_item_container.getHeight());
// Added last so its index matches the eye tag set earlier from the size of lstElements.
_lstelements.Add((Object)(_card.getObject()));
return "";
}
/**
 * Calls the sub named by the prefix, an underscore and the event name on the callback object, e.g.
 * prefix "Shifts" with "Click" calls Shifts_Click with the tag; nothing happens when that sub does
 * not exist. CallSubDelayed2 queues the call instead of running it at once.
 */
public String  _raiseevent(String _eventname,String _tag) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_eventname)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_"+_eventname,(Object)(_tag));
 };
return "";
}
/**
 * Empties the scroll panel; the scroll view stays in the target panel and the element lists keep
 * their entries until paint rebuilds them.
 */
public String  _remove() throws Exception{
_myscroll.getPanel().RemoveAllViews();
return "";
}
/**
 * Sets the selection without repainting; call highlightelement to show it.
 */
public String  _setactid(String _myid) throws Exception{
_lastid = _myid;
return "";
}
/**
 * Replaces the items and repaints while keeping the selected ID and the scroll position. Both are
 * read before paint clears them, then restored, and the highlight is reapplied. If the ID is no
 * longer present, toggle finds no match and every card shows as unselected.
 */
public String  _setnewlist(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _wid = "";
int _wscrolly = 0;
_wid = _getactid();
_wscrolly = _myscroll.getScrollPosition();
_myparams.LstOfShifts = _lst;
_paint();
_myscroll.setScrollPosition(_wscrolly);
_setactid(_wid);
_highlightelement(_wid);
return "";
}
public String  _setsetvisiblefortime(String _mytime) throws Exception{
return "";
}
/**
 * Starts the shake as a resumable sub, which returns at its first Sleep, so the caller continues
 * while the view moves.
 */
public void  _shakeit(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
ResumableSub_ShakeIt rsub = new ResumableSub_ShakeIt(this,_view);
rsub.resume(ba, null);
}
/**
 * State machine for the shake. State 1 checks the shared isShaking flag. States 6, 7 and 8 move
 * the view left by the range, right by the range and back to its start, each over 50 ms, with a
 * Sleep between moves. With a range of 10 px and a left of 100, the view goes to 90, then 110,
 * then 100.
 */
public static class ResumableSub_ShakeIt extends BA.ResumableSub {
public ResumableSub_ShakeIt(velveto.ShiftplanerTrail.davctls_listview_shifts parent,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) {
this.parent = parent;
this._view = _view;
}
velveto.ShiftplanerTrail.davctls_listview_shifts parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view;
int _left = 0;
int _time = 0;
int _shakerange = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent._isshaking==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}
break;

case 3:
// already shaking: do not start again
this.state = 6;
return;

case 6:
this.state = 7;
parent._isshaking = anywheresoftware.b4a.keywords.Common.True;
_left = _view.getLeft();
_time = (int) (50);
// The range is one percent of the activity width in both orientations, without tablet scaling.
_shakerange = parent._getxy(parent._xxx((int) (1)),parent._xxx((int) (1)));
_view.SetLayoutAnimated(_time,(int) (_left-_shakerange),_view.getTop(),_view.getWidth(),_view.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 7;
return;
case 7:
this.state = 8;
_view.SetLayoutAnimated(_time,(int) (_left+_shakerange),_view.getTop(),_view.getWidth(),_view.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 8;
return;
case 8:
this.state = -1;
_view.SetLayoutAnimated(_time,_left,_view.getTop(),_view.getWidth(),_view.getHeight());
// The flag is cleared only when the third move starts, about 100 ms after the first, so taps in
// that window skip the shake while the rest of eye_click still runs.
parent._isshaking = anywheresoftware.b4a.keywords.Common.False;
return;
            }
        }
    }
}
/**
 * Walks lstElements and lstMarkBottom together by index and compares each card tag with the ID.
 * The match gets a white rounded background and its marker faded in over 400 ms; every other card
 * gets the theme colour and its marker faded out over 100 ms.
 */
public String  _toggle(String _myid) throws Exception{
int _white = 0;
int _max = 0;
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _ppnl = null;
anywheresoftware.b4a.objects.PanelWrapper _marker = null;
_white = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_max = (int) (_lstelements.getSize()-1);
{
final int step3 = 1;
final int limit3 = _max;
for (_x = (int) (0) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3))  ) {
_ppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ppnl.setObject((android.view.ViewGroup)(_lstelements.Get(_x)));
_marker = new anywheresoftware.b4a.objects.PanelWrapper();
_marker.setObject((android.view.ViewGroup)(_lstmarkbottom.Get(_x)));
if (_ppnl.getTag().equals((Object)(_myid))) { 
_ppnl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_white,_white,(int) (20)).getObject()));
_marker.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
 }else {
_ppnl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_bg_color,_bg_color,(int) (20)).getObject()));
_marker.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
/**
 * Flips hide-show mode and repaints, which adds or removes the eye buttons and shows or drops
 * hidden items. The selection is not restored after the repaint.
 */
public String  _togglehideshowmode() throws Exception{
int _scrollpos = 0;
// keep the current scroll position across the repaint
_scrollpos = _myscroll.getScrollPosition();
if (_ishideshowmode==anywheresoftware.b4a.keywords.Common.True) { 
_ishideshowmode = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ishideshowmode = anywheresoftware.b4a.keywords.Common.True;
 };
_paint();
_myscroll.setScrollPosition(_scrollpos);
return "";
}
/**
 * Converts a percentage of the activity width to pixels, cut to 70 percent on tablets: at 1000 px
 * wide, xx(5) is 50 on a phone and 35 on a tablet.
 */
public int  _xx(int _val) throws Exception{
int _x = 0;
_x = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_val);
if (_is_tablet()) { 
_x = (int) (_x*0.7);
 };
return _x;
}
/**
 * Same as xx but without the tablet reduction.
 */
public int  _xxx(int _val) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_val);
}
/**
 * Height counterpart of xx: at 2000 px tall, yy(2) is 40 on a phone and 28 on a tablet.
 */
public int  _yy(int _val) throws Exception{
int _x = 0;
_x = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*_val);
if (_is_tablet()) { 
_x = (int) (_x*0.7);
 };
return _x;
}

	/**
	 * Records the sender so that Sender(ba) in handlers such as klick_click and eye_click can read
	 * it, then returns SubNotFound instead of running a sub itself.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
