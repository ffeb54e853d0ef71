/*
 * Builds a scrollable list of rounded card panels inside a caller's panel, one card per data item,
 * each showing a bold header, an optional check or radio image and a grid of key/value labels.
 * _initialize stores the callback target and parameters, adds the scroll view to params.Target and
 * calls _paint. _paint clears the view lists and lays out every item through _paintitem, which
 * moves the shared cursor fields _mytop, _myleft and _lasttop. A tap on a card reaches
 * _klick_click, which raises "Click", highlights the card with _toggle and shakes it. A tap on the
 * check area reaches _activ_click, which flips IsActiv in the data, swaps the images and raises
 * "Check". _setnewlist swaps in new data and repaints while keeping the scroll position.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_listview_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, shared by all instances of the class; it is loaded from the
     * class on first use and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, then runs _class_globals. In shell mode
     * it runs through reflection, otherwise as the "class_globals" event. _initialize calls this
     * first, so every list field exists before it is initialized.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_listview_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", davctls_listview_data.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Callback target; events are sent to a sub named _myreturnfunction plus "_" plus the event name,
 * so "lst" and "Click" give "lst_Click".
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Vertical cursor: the top at which the next card is placed, advanced by _paintitem when a row is
 * complete.
 */
public int _mytop = 0;
public davctls_listview_data._davctls_listview_data_param _thisparams = null;
/**
 * Left edge of the last placed card; in two-column layout _paintitem compares it with the left
 * column position to alternate sides.
 */
public int _myleft = 0;
public int _bg_color = 0;
/**
 * Inner panels of the cards in paint order; _lstmarkbottom gets one entry per item in the same
 * order, and _toggle pairs the two lists by index.
 */
public anywheresoftware.b4a.objects.collections.List _lstelements = null;
public anywheresoftware.b4a.objects.collections.List _lstelementsmarked = null;
public anywheresoftware.b4a.objects.collections.List _lstmarkbottom = null;
/**
 * Tag of the last tapped card; _klick_click ignores a repeated tap on it, and _paint resets it.
 */
public String _lastid = "";
/**
 * Bottom edge of the most recently painted card, used to find the taller card of a two-column row
 * and the final scroll height.
 */
public int _lasttop = 0;
/**
 * Set while a shake animation runs, so a new shake is skipped until the running one finishes.
 */
public boolean _isshaking = false;
/**
 * Check images of all cards that show one, searched by tag in _activ_click.
 */
public anywheresoftware.b4a.objects.collections.List _lstelementsclick = null;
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
 * Tap handler for the "Activ" panels that _paintitem places over the right fifth of each card; the
 * sender's tag is the item ID.
 */
public String  _activ_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
boolean _ischanged = false;
davctls_listview_data._davctls_listview_data_item _uitem = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _checkoff = "";
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_ischanged = __c.False;
// toggle the tapped item; as radio buttons all other items get deactivated
group3 = _thisparams.LstOfData;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_uitem = (davctls_listview_data._davctls_listview_data_item)(group3.Get(index3));
// _ischanged ends up holding the new IsActiv of the tapped item, which decides below whether its
// image turns on or off.
if (_thisparams.ShowActivAsRadioButton) { 
if ((_uitem.ID).equals(BA.ObjectToString(_pnl.getTag()))) { 
_uitem.IsActiv = __c.Not(_uitem.IsActiv);
_ischanged = _uitem.IsActiv;
 }else {
_uitem.IsActiv = __c.False;
 };
 }else {
if ((_uitem.ID).equals(BA.ObjectToString(_pnl.getTag()))) { 
_uitem.IsActiv = __c.Not(_uitem.IsActiv);
_ischanged = _uitem.IsActiv;
 };
 };
index3++;
 }
;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The second pass updates the images: the tapped item's image shows the on or off picture, and in
// radio mode every other image is reset to off. In checkbox mode the other images are left
// unchanged.
group8 = _lstelementsclick;
index8 = 0;
groupLen8 = group8.getSize();
while (index8 < groupLen8) {
_img.setObject((android.widget.ImageView)(group8.Get(index8)));
_checkoff = "checkoff.png";
if (_thisparams.ShowActivAsRadioButton) { 
_checkoff = "checkoffround.png";};
if (_img.getTag()!= null) { 
if ((_img.getTag()).equals(_pnl.getTag())) { 
if (_ischanged) { 
_checkoff = "checkon.png";
if (_thisparams.ShowActivAsRadioButton) { 
_checkoff = "checkonround.png";};};
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_checkoff).getObject()));
// "Check" is raised both when the item turns on and when it turns off, so the handler has to read
// IsActiv from the data list to learn the state.
_raiseevent("Check",BA.ObjectToString(_pnl.getTag()));
 }else 
{ 
if (_thisparams.ShowActivAsRadioButton) { 
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_checkoff).getObject()));
 };};
 };
index8++;
 }
;
return "";
}
/**
 * Resets every field to a fresh value; it runs from innerInitialize before _initialize fills the
 * lists.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_thisparams = new davctls_listview_data._davctls_listview_data_param();
_myleft = 0;
_bg_color = 0;
_lstelements = new anywheresoftware.b4a.objects.collections.List();
_lstelementsmarked = new anywheresoftware.b4a.objects.collections.List();
_lstmarkbottom = new anywheresoftware.b4a.objects.collections.List();
_lastid = "";
_lasttop = 0;
_isshaking = __c.False;
_lstelementsclick = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Builds a top-to-bottom gradient with rounded corners of the given radius. Every caller here
 * passes the same colour twice, which gives a solid rounded rectangle.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _color1,int _color2,int _round) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _res = null;
int[] _colors = null;
_res = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[(int) (2)];
;
_colors[(int) (0)] = _color1;
_colors[(int) (1)] = _color2;
_res.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_res.setCornerRadius((float) (_round));
return _res;
}
/**
 * The factor comes in as text, for example "3.8", and the result is cut to an int: a helper size
 * of 15 gives 13.5, returned as 13.
 */
public int  _getfontsize(String _faktor) throws Exception{
// 90% of the size factor from the helper module
return (int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,_faktor)))*0.9)));
}
/**
 * Picks the first value when the screen is portrait and the second when it is landscape.
 */
public int  _getxy(int _pvalue_x,int _pvalue_y) throws Exception{
if (_ishochformat()==__c.True) { 
return _pvalue_x;
 }else {
return _pvalue_y;
 }
}
/**
 * The order matters. The lists must be initialized before _paint, and the scroll view must be
 * added to params.Target before _paint because _paintitem sizes cards from _myscroll.getWidth().
 * The 1000 dip inner height is replaced by _paint. _params is kept as the same object, so
 * _setnewlist changes the caller's LstOfData too.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _function,davctls_listview_data._davctls_listview_data_param _params) throws Exception{
innerInitialize(_ba);
_myreturnobj = _obj;
_myreturnfunction = _function;
_thisparams = _params;
_bg_color = davctls_mod_themes._listview_data_color_bg;
_lstelements.Initialize();
_lstelementsmarked.Initialize();
_lstmarkbottom.Initialize();
_lstelementsclick.Initialize();
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
_params.Target.AddView((android.view.View)(_myscroll.getObject()),_params.Left,_params.Top,_params.Width,_params.Height);
_paint();
return "";
}
/**
 * Counts as a tablet when the approximate screen size reported by the layout values is over 7
 * inches.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _devicesize = null;
_devicesize = new anywheresoftware.b4a.keywords.LayoutValues();
_devicesize = __c.GetDeviceLayoutValues(ba);
return (_devicesize.getApproximateScreenSize()>7);
}
/**
 * Portrait only when height is strictly greater than width; a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _devicesize = null;
_devicesize = new anywheresoftware.b4a.keywords.LayoutValues();
_devicesize = __c.GetDeviceLayoutValues(ba);
return (_devicesize.Height>_devicesize.Width);
}
/**
 * Tap handler for the outer card panels created with the "Klick" event. The order is: raise
 * "Click", highlight with _toggle, shake, then remember the tag.
 */
public String  _klick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
// A second tap on the card that was tapped last does nothing until another card is tapped or the
// list is repainted.
if ((_pnl.getTag()).equals((Object)(_lastid))) { 
return "";};
_raiseevent("Click",BA.ObjectToString(_pnl.getTag()));
_toggle(BA.ObjectToString(_pnl.getTag()));
_shakeit((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.getObject())));
_lastid = BA.ObjectToString(_pnl.getTag());
return "";
}
public String  _paint() throws Exception{
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
davctls_listview_data._davctls_listview_data_item _uitem = null;
// Every view and every list is rebuilt from scratch, so indexes in _lstelements and _lstmarkbottom
// always match LstOfData's order.
_myscroll.getPanel().RemoveAllViews();
_lstelements.Clear();
_lstelementsmarked.Clear();
_lstmarkbottom.Clear();
_lstelementsclick.Clear();
// With _myleft at 0, the first card in two-column layout goes to the left column.
_myleft = (int) (0);
_mytop = _yy((int) (2));
// Clearing _lastid lets the previously tapped card react to a tap again after a repaint.
_lastid = "";
_lasttop = (int) (0);
group3 = _thisparams.LstOfData;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_uitem = (davctls_listview_data._davctls_listview_data_item)(group3.Get(index3));
_paintitem(_uitem);
index3++;
 }
;
// If the last item did not advance _mytop, as with an item alone in the left slot in two-column
// mode, the bottom of the last painted item is used so the scroll panel is not cut short.
if (_lasttop>_mytop) { 
_mytop = _lasttop;};
// The inner scroll panel gets the content height plus a bottom padding of _yy(6).
_myscroll.getPanel().setHeight((int) ((_mytop+_yy((int) (6)))));
return "";
}
/**
 * Adds one card. The outer panel fires "Klick", an inner panel is inset by 2 dip, and there are an
 * overlay and a hidden bottom bar. The header, the optional check area and the key/value grid
 * follow. Heights are then fixed from the measured content, and _mytop and _lasttop are advanced
 * for the next card.
 */
public String  _paintitem(davctls_listview_data._davctls_listview_data_item _uitem) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltmp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmarked = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmarkedbottom = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltmp = null;
int _marge = 0;
int _smarge = 0;
int _left = 0;
int _afterheader = 0;
int _space = 0;
int _checksize = 0;
int _clr_item_bg = 0;
int _leftright = 0;
int _rightleft = 0;
boolean _isnewrow = false;
int _pnlheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
boolean _isactiv = false;
anywheresoftware.b4a.objects.PanelWrapper _pnlactiv = null;
anywheresoftware.b4a.objects.LabelWrapper _lblactivtext = null;
String _checkoff = "";
int _imgsize = 0;
String _checkname = "";
int _anz = 0;
anywheresoftware.b4a.objects.collections.List _lstcontrolsdetail = null;
anywheresoftware.b4a.objects.collections.List _lstvaluesdetail = null;
int _mytmptop = 0;
int _blocktop = 0;
int _hoehe = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _v = "";
int _size = 0;
int _lbltophoehe = 0;
int _lblheight = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"Klick");
_pnl.setTag(_uitem.ID);
_pnltmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltmp.Initialize(ba,"");
_pnltmp.setTag(_uitem.ID);
_pnlmarked = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmarked.Initialize(ba,"");
_pnlmarkedbottom = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmarkedbottom.Initialize(ba,"");
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(ba,"");
_lbltmp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltmp.Initialize(ba,"");
// In one-column layout a card takes 90% of the scroll width.
_marge = (int) (_myscroll.getWidth()*0.9);
_smarge = __c.DipToCurrent((int) (2));
_afterheader = _yy((int) (1));
_space = _getxy(_yy((int) (1)),_yy((int) (2)));
_checksize = __c.DipToCurrent((int) (3));
_clr_item_bg = __c.Colors.RGB((int) (220),(int) (220),(int) (220));
// landscape or wide tablet: two items per row, placed alternately left and right
if (_ishochformat()==__c.False || (_is_tablet()==__c.True && _myscroll.getWidth()>__c.PerXToCurrent((float) (80),ba))) { 
// In two-column layout each card takes 45% of the scroll width. The left column starts at
// _rightleft, 2% of screen width, and the right column at width minus twice that minus the card
// width. For a 1000 px scroll and 20 px margin, that gives 20 and 510. A card follows a
// left-column card on the right and completes the row; any other card starts on the left.
_marge = (int) (_myscroll.getWidth()*0.45);
_rightleft = _getxy(_xxx((int) (2)),_xxx((int) (2)));
_leftright = (int) (_myscroll.getWidth()-_rightleft*2-_marge);
if (_myleft==_rightleft) { 
_myleft = _leftright;
_isnewrow = __c.True;
 }else {
_myleft = _rightleft;
_isnewrow = __c.False;
 };
// Only reached when _rightleft itself computes to 0.
if (_myleft==0) { 
_myleft = _rightleft;};
 }else {
// With one column every card completes its own row.
_isnewrow = __c.True;
 };
// Height yy(9) is provisional; _paintitem sets the real height near its end.
_myscroll.getPanel().AddView((android.view.View)(_pnl.getObject()),_myleft,_mytop,_marge,_yy((int) (9)));
_pnl.AddView((android.view.View)(_pnltmp.getObject()),_smarge,_smarge,(int) (_pnl.getWidth()-(_smarge*2)),(int) (_pnl.getHeight()-(_smarge*2)));
_pnl.AddView((android.view.View)(_pnlmarked.getObject()),_pnltmp.getLeft(),_pnltmp.getTop(),_pnltmp.getWidth(),_pnltmp.getHeight());
// Bar 3 dip high along the bottom of the inner panel; it stays hidden until _toggle fades it in
// for the selected card.
_pnltmp.AddView((android.view.View)(_pnlmarkedbottom.getObject()),(int) (0),(int) (_pnltmp.getHeight()-_checksize),_pnltmp.getWidth(),_checksize);
_pnlmarkedbottom.setColor(__c.Colors.RGB((int) (0),(int) (200),(int) (255)));
_pnlmarkedbottom.setVisible(__c.False);
// One entry per item here and in _lstelements further down, keeping both lists aligned for
// _toggle.
_lstmarkbottom.Add((Object)(_pnlmarkedbottom.getObject()));
_lstelementsmarked.Add((Object)(_pnlmarked.getObject()));
// Text inset is xx(2) in portrait and xx(1) in landscape.
_left = _getxy(_xx((int) (2)),_xx((int) (1)));
_pnltmp.AddView((android.view.View)(_lblname.getObject()),_left,(int) (0),(int) (_pnltmp.getWidth()-_left-_xx((int) (2))),_yy((int) (8)));
_lblname.setText(BA.ObjectToCharSequence(_uitem.Header));
_lblname.setTextColor(davctls_mod_themes._listview_data_color_font);
_lblname.setTextSize((float) (_getfontsize(BA.NumberToString(3.8))));
_lblname.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Height is measured from the text, so a long header wraps and pushes everything below it down.
_lblname.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblname.getObject()),BA.ObjectToCharSequence(_lblname.getText())));
_lblname.setTag((Object)("name"));
_pnlheight = (int) (_lblname.getTop()+_lblname.getHeight());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isactiv = _uitem.IsActiv;
// When ShowActiv is off the image is never initialized, which the check near the end relies on.
if (_thisparams.ShowActiv) { 
_pnlactiv = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlactiv.Initialize(ba,"Activ");
_pnlactiv.setTag(_uitem.ID);
_lblactivtext = new anywheresoftware.b4a.objects.LabelWrapper();
_lblactivtext.Initialize(ba,"");
_img.Initialize(ba,"");
_img.setTag(_uitem.ID);
_checkoff = "checkoff.png";
if (_thisparams.ShowActivAsRadioButton) { 
_checkoff = "checkoffround.png";};
_imgsize = _getxy(_xx((int) (7)),_xx((int) (5)));
// The starting picture follows IsActiv: a round image in radio mode, a square one otherwise.
_checkname = _isactiv ? (_thisparams.ShowActivAsRadioButton ? "checkonround.png" : "checkon.png") : _checkoff;
_lstelementsclick.Add((Object)(_img.getObject()));
// An invisible tap area over the right 20% of the card, tagged with the item ID, sends taps to
// _activ_click.
_pnltmp.AddView((android.view.View)(_pnlactiv.getObject()),(int) (_pnltmp.getWidth()*0.8),(int) (0),(int) (_pnltmp.getWidth()*0.2),_pnltmp.getHeight());
// The check image is right-aligned with a 2% screen-width margin, 5 dip from the top; it is
// re-centred vertically once the card height is known.
_pnltmp.AddView((android.view.View)(_img.getObject()),(int) (_pnltmp.getWidth()-_getxy(_xxx((int) (2)),_xxx((int) (2)))-_imgsize),__c.DipToCurrent((int) (5)),_imgsize,_imgsize);
_img.setGravity(__c.Gravity.FILL);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_checkname).getObject()));
_anz = _xxx((int) (30));
// The caption label is 30% of screen width wide and ends just left of the image.
_pnltmp.AddView((android.view.View)(_lblactivtext.getObject()),(int) (_img.getLeft()-_xxx((int) (2))-_anz),_img.getTop(),_anz,_yy((int) (8)));
_lblactivtext.setText(BA.ObjectToCharSequence(_thisparams.TextActiv));
_lblactivtext.setTextColor(davctls_mod_themes._listview_data_color_font_small);
_lblactivtext.setTextSize((float) (_getfontsize(BA.NumberToString(2.6))));
_lblactivtext.setGravity(__c.Gravity.RIGHT);
 };
_lstcontrolsdetail = new anywheresoftware.b4a.objects.collections.List();
_lstcontrolsdetail.Initialize();
_lstvaluesdetail = new anywheresoftware.b4a.objects.collections.List();
_lstvaluesdetail.Initialize();
// The grid starts 5 dip below the header at the text inset; _hoehe holds the deepest label bottom
// seen so far.
if (_uitem.MapEntrys.getSize()>0) { 
_mytmptop = (int) (_pnlheight+__c.DipToCurrent((int) (5)));
_blocktop = _mytmptop;
_marge = _left;
_hoehe = (int) (0);
_i = (int) (0);
// key/value pairs go into two columns, two rows per column, then a new block starts below
final anywheresoftware.b4a.BA.IterableList group83 = _uitem.MapEntrys.Keys();
final int groupLen83 = group83.getSize()
;int index83 = 0;
;
for (; index83 < groupLen83;index83++){
_v = BA.ObjectToString(group83.Get(index83));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbltmp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltmp.Initialize(ba,"");
_size = _getfontsize(BA.NumberToString(2.5));
_lstcontrolsdetail.Add((Object)(_lbl.getObject()));
_lstvaluesdetail.Add((Object)(_lbltmp.getObject()));
// Key label at _marge with 22% of panel width; the value sits at _marge plus 24% with 23% width.
// In the right column (_marge at 52%) the pair spans about 52% to 99%.
_pnltmp.AddView((android.view.View)(_lbl.getObject()),_marge,_mytmptop,(int) (_pnltmp.getWidth()*0.22),_yy((int) (8)));
_lbl.setText(BA.ObjectToCharSequence(_v));
_lbl.setTextColor(davctls_mod_themes._listview_data_color_font_small);
_lbl.setTextSize((float) (_size));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbltophoehe = (int) (_lbl.getTop()+_lbl.getHeight());
// Only the key label is recoloured, and only when HighlightText is non-empty and equals the key
// exactly.
if (!_thisparams.HighlightText.equals("") && _v.equals(_thisparams.HighlightText)) { 
_lbl.setTextColor(_thisparams.HighlightColor);
 };
_pnltmp.AddView((android.view.View)(_lbltmp.getObject()),(int) (_marge+_pnltmp.getWidth()*(0.24)),_mytmptop,(int) (_pnltmp.getWidth()*0.23),_yy((int) (8)));
_lbltmp.setText(BA.ObjectToCharSequence(_uitem.MapEntrys.Get((Object)(_v))));
_lbltmp.setTextColor(davctls_mod_themes._listview_data_color_font_small);
_lbltmp.setTextSize((float) (_size));
_lbltmp.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltmp.getObject()),BA.ObjectToCharSequence(_lbltmp.getText())));
// The row bottom is the lower of the key and value bottoms, so a wrapped value pushes the next row
// down.
if (_lbltmp.getTop()+_lbltmp.getHeight()>_lbltophoehe) { 
_lbltophoehe = (int) (_lbltmp.getTop()+_lbltmp.getHeight());
 };
_i = (int) (_i+1);
if (_lbltophoehe>_hoehe) { 
_hoehe = _lbltophoehe;};
// After every second pair the next pair moves to the right column at 52% of the panel width, and
// the running bottom is reset to the top of the current block so the right column starts level
// with the left one.
if (_i%2==0) { 
_marge = (int) (_pnltmp.getWidth()*0.52);
_lbltophoehe = _blocktop;
 };
// After every fourth pair the grid goes back to the left column and starts a new block below the
// deepest label. With five keys, pairs 1 and 2 fill the left column, 3 and 4 the right column, and
// 5 opens a new block on the left. At i=4 this overrides the 52% set just above.
if (_i%4==0) { 
_marge = _left;
_i = (int) (0);
_mytmptop = _hoehe;
_blocktop = _mytmptop;
 }else {
_mytmptop = _lbltophoehe;
 };
 }
;
// The card content ends at the bottom of the grid.
_pnlheight = _hoehe;
 };
// with at most two entries each pair is stacked in one row using the full width
if (_uitem.MapEntrys.getSize()>0 && _uitem.MapEntrys.getSize()<=2) { 
// With one or two entries the grid is re-stacked. Each value label is widened to the panel's right
// edge minus 5 dip and re-measured, and each row starts below the taller of the previous key and
// value.
_pnlheight = (int) (_lblname.getTop()+_lblname.getHeight()+__c.DipToCurrent((int) (5)));
{
final int step92 = 1;
// The limit is 0 or 1 here, because both detail lists have one entry per map entry.
final int limit92 = (int) (_lstcontrolsdetail.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit92 ;_i = _i + step92 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstcontrolsdetail.Get(_i)));
_lbltmp = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltmp = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstvaluesdetail.Get(_i)));
_lbl.setTop(_pnlheight);
_lbltmp.setTop(_pnlheight);
_lbltmp.setWidth((int) (_pnltmp.getWidth()-__c.DipToCurrent((int) (5))-_lbltmp.getLeft()));
_lbltmp.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltmp.getObject()),BA.ObjectToCharSequence(_lbltmp.getText())));
_pnlheight = (int) (_lbltmp.getHeight()+_lbltmp.getTop());
_lblheight = _strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
if (_lbl.getTop()+_lblheight>_pnlheight) { 
_pnlheight = (int) (_lbl.getTop()+_lblheight);
 };
 }
};
 };
// A card without entries gets its header moved 10 dip down and 10 dip of space below it, so the
// text sits evenly in the card.
if (_uitem.MapEntrys.getSize()==0) { 
_afterheader = __c.DipToCurrent((int) (10));
_lblname.setTop(__c.DipToCurrent((int) (10)));
_pnlheight = (int) (_lblname.getTop()+_lblname.getHeight());
 };
// The inner panel wraps the content plus the space after the header; the outer panel is 2 dip
// larger on each side, which keeps the border visible.
_pnltmp.setHeight((int) (_pnlheight+_afterheader));
_pnl.setHeight((int) (_pnltmp.getHeight()+(__c.DipToCurrent((int) (2))*2)));
// The bar was placed against the provisional height, so it is pinned again to the new bottom.
_pnlmarkedbottom.setTop((int) ((_pnltmp.getHeight()-_checksize)));
// The light grey outer panel around the themed inner panel forms the visible border; _toggle later
// changes only the inner panel's background.
_pnl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_clr_item_bg,_clr_item_bg,(int) (20)).getObject()));
_pnltmp.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_bg_color,_bg_color,(int) (20)).getObject()));
if (_img.IsInitialized()) { 
// Centres the check image vertically in the final card height.
_img.setTop((int) (_pnltmp.getHeight()/(double)2-_img.getHeight()/(double)2));
 };
// Phone portrait never takes the two-column branch, so the 90% wide card is centred, which leaves
// 5% on each side.
if (_ishochformat()==__c.True && _is_tablet()==__c.False) { 
_pnl.setLeft((int) (_myscroll.getWidth()/(double)2-_pnl.getWidth()/(double)2));
 };
if ((_ishochformat()==__c.True && _is_tablet()==__c.False) || _isnewrow==__c.True) { 
// Using the maximum with _lasttop makes a two-column row as tall as its taller card. If the left
// card ends at 300 and the right at 250, the next row starts at 300 plus _space.
_mytop = (int) (__c.Max(_pnl.getTop()+_pnl.getHeight(),_lasttop)+_space);
 };
// Read by the next card and by _paint when the last card leaves the row incomplete.
_lasttop = (int) (_pnl.getTop()+_pnl.getHeight());
_lstelements.Add((Object)(_pnltmp.getObject()));
return "";
}
/**
 * The event is sent only when the target sub exists. CallSubDelayed2 queues the call, so the
 * handler runs after the current tap handler has returned.
 */
public String  _raiseevent(String _event,String _info) throws Exception{
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_event)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_"+_event,(Object)(_info));
 };
return "";
}
/**
 * Keeps the scroll offset across the repaint. The new list is stored in the shared params object,
 * so _activ_click later changes items in this list.
 */
public String  _setnewlist(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
int _top = 0;
_top = _myscroll.getScrollPosition();
_thisparams.LstOfData = _mylist;
_paint();
_myscroll.setScrollPosition(_top);
return "";
}
/**
 * Starts the animation and returns at once; the steps continue later through Sleep.
 */
public void  _shakeit(anywheresoftware.b4a.objects.ConcreteViewWrapper _t1) throws Exception{
new ResumableSub_ShakeIt(this,_t1).resume(ba, null);
}
/**
 * A state machine running a three-step shake. State 1 checks the guard, and state 3 ends early
 * when a shake is already running. States 6, 7 and 8 move the view left, right and back, 50 ms
 * each, sleeping between steps.
 */
public static class ResumableSub_ShakeIt extends BA.ResumableSub {
public ResumableSub_ShakeIt(davctls_listview_data parent,anywheresoftware.b4a.objects.ConcreteViewWrapper _t1) {
this.parent = parent;
this._t = _t1;
}
davctls_listview_data parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _t;
int _left = 0;
int _time = 0;
int _shakerange = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// a running shake animation is not started a second time
this.state = 6;
if (parent._isshaking==parent.__c.True) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
;
parent._isshaking = parent.__c.True;
// The starting left edge is captured once, so the last step returns the view to exactly where it
// was.
_left = _t.getLeft();
_time = (int) (50);
// The shake distance is 1% of screen width in both orientations.
_shakerange = parent._getxy(parent._xxx((int) (1)),parent._xxx((int) (1)));
_t.SetLayoutAnimated(_time,_left-_shakerange,_t.getTop(),_t.getWidth(),_t.getHeight());
parent.__c.Sleep(ba,this,_time);
this.state = 7;
return;
case 7:
this.state = -1;
;
_t.SetLayoutAnimated(_time,_left+_shakerange,_t.getTop(),_t.getWidth(),_t.getHeight());
parent.__c.Sleep(ba,this,_time);
this.state = 8;
return;
case 8:
this.state = -1;
;
_t.SetLayoutAnimated(_time,_left,_t.getTop(),_t.getWidth(),_t.getHeight());
// Clearing the flag only after the last step blocks overlapping shakes, which would otherwise
// capture a shifted left edge.
parent._isshaking = parent.__c.False;
break;

            }
        }
    }
}
/**
 * Gives the inner panel whose tag equals the ID a white background and fades its bottom bar in
 * over 400 ms. Every other card gets the theme background back and its bar faded out over 100 ms.
 * When IDs repeat, each matching card is highlighted.
 */
public String  _toggle(String _id) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmarkedbottom = null;
int _clr_item_bg = 0;
int _index = 0;
int step9;
int limit9;
_clr_item_bg = __c.Colors.RGB((int) (255),(int) (255),(int) (255));
// highlight the selected item and show its bottom mark, reset all others
step9 = 1;
limit9 = (int) (_lstelements.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit9 ;_index = _index + step9 ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstelements.Get(_index)));
_pnlmarkedbottom = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmarkedbottom = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmarkbottom.Get(_index)));
if ((_pnl.getTag()).equals((Object)(_id))) { 
_pnl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_clr_item_bg,_clr_item_bg,(int) (20)).getObject()));
_pnlmarkedbottom.SetVisibleAnimated((int) (400),__c.True);
 }else {
_pnl.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_bg_color,_bg_color,(int) (20)).getObject()));
_pnlmarkedbottom.SetVisibleAnimated((int) (100),__c.False);
 };
 }
;
return "";
}
/**
 * Converts a percentage of screen width to pixels and scales it by 0.7 on tablets. On a 1080 px
 * wide phone, 2 gives 21; on a tablet of the same width it gives 14.
 */
public int  _xx(int _val) throws Exception{
int _neu = 0;
_neu = (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_val);
if (_is_tablet()) { 
_neu = (int) (_neu*0.7);};
return _neu;
}
/**
 * The same percentage-of-width conversion as _xx, without the tablet scaling.
 */
public int  _xxx(int _val) throws Exception{
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_val);
}
/**
 * Passes the value to the shared layout helper as text.
 */
public int  _yy(int _val) throws Exception{
return modlayout._yy(ba,BA.NumberToString(_val));
}
/**
 * Stores the sender for the framework and returns SubNotFound, so no sub is dispatched from here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One list entry. ID becomes the tag of the card, its check image and its tap area. Header is the
 * bold title, MapEntrys supplies the grid in key order, and IsActiv is the check state flipped by
 * _activ_click.
 */
public static class _davctls_listview_data_item{
public boolean IsInitialized;
public String ID;
public String Header;
public anywheresoftware.b4a.objects.collections.Map MapEntrys;
public boolean IsActiv;
public void Initialize() {
IsInitialized = true;
ID = "";
Header = "";
MapEntrys = new anywheresoftware.b4a.objects.collections.Map();
IsActiv = false;
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
}}
/**
 * Settings passed to _initialize. Target and Left/Top/Width/Height place the scroll view, and
 * TextActiv is the caption next to the check image. ShowActiv and ShowActivAsRadioButton control
 * the check area, HighlightText with HighlightColor recolours one key, and LstOfData holds the
 * items.
 */
public static class _davctls_listview_data_param{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public int Top;
public int Height;
public int Left;
public int Width;
public String TextActiv;
public boolean ShowActiv;
public boolean ShowActivAsRadioButton;
public String HighlightText;
public int HighlightColor;
public anywheresoftware.b4a.objects.collections.List LstOfData;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Top = 0;
Height = 0;
Left = 0;
Width = 0;
TextActiv = "";
ShowActiv = false;
ShowActivAsRadioButton = false;
HighlightText = "";
HighlightColor = 0;
LstOfData = new anywheresoftware.b4a.objects.collections.List();
}
@Override
 public String toString() {
   return BA.TypeToString(this, false);
}}
}
