/*
 * Builds a search panel that slides in over a given parent panel and lists matches for the typed
 * text. _initialize creates the white background panel off screen, and _show adds the header, the
 * search field, the result scroll view and the hint panel, then slides it in. Each text change
 * runs _findstring. It clears _lstshowlist and asks, in a fixed order, the date parser, the
 * settings list, the holiday list, the note index and a fixed-literal check for entries, then
 * _showresults paints them top to bottom, tracking the running y position in _mytop. Tapping a row
 * looks up its UID and either jumps the calendar to a date or opens a menu on the owning
 * clsui_mainmenu, and both paths end with _fadeout.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Implements SubDelegator so the BA runtime can route event names such as "txtSearch_TextChanged"
 * or "panTouch_Click" to the matching lower-case methods below.
 */
public class clsui_mainmenu_search extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the reflective method lookup runs only for the first instance
     * created.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before any field is used: it creates the BA context once, then runs _class_globals,
     * which resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsui_mainmenu_search");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event, and both paths end in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsui_mainmenu_search.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the owner passed to _initialize; _raiseevent and _runtodate cast it to clsui_mainmenu, so
 * any other type fails on the first tap.
 */
public Object _myreturnobject = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _panheader = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ppkey = null;
public anywheresoftware.b4a.objects.PanelWrapper _panpossible = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Separator line of the most recently painted row, kept so that _showentry and _showresults can
 * remove the line above a header and after the last row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _lastline = null;
/**
 * Shows the number of results in the bottom right corner and stays blank when there are none.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblcounter = null;
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Both are 0 after _class_globals and get their real values in _initialize (200 ms and 8 % of
 * screen height), which therefore has to run before _show.
 */
public int _const_duration_fading = 0;
public int _const_height_bg = 0;
/**
 * Mode ids 1 to 6 stored in each result item; _raiseevent and _showentry switch on them to decide
 * how a row is drawn and what a tap does.
 */
public int _const_mode_date = 0;
public int _const_mode_event = 0;
public int _const_mode_shift = 0;
public int _const_mode_option = 0;
public int _const_mode_holiday = 0;
public int _const_mode_header = 0;
/**
 * Running y offset while rows are added; each painter places its view at _mytop and then advances
 * it past what it drew.
 */
public int _mytop = 0;
public int _colblue = 0;
/**
 * Set in _ime1_heightchanged; _pnl_touch only acts while it is true.
 */
public boolean _keyboardvisible = false;
public anywheresoftware.b4a.objects.collections.List _lstshowlist = null;
/**
 * Scroll view height recorded after each keyboard change, later applied to the background by
 * _tim_movescrollview_tick.
 */
public int _int_keyboardnewheight = 0;
/**
 * Incremented once per _createelement call and reset by _findstring, so it equals the size of
 * _lstshowlist after a search.
 */
public int _countresults = 0;
/**
 * These texts and the item list are read in _createelements and _showpossible, so they must hold
 * their values before _show is called.
 */
public String _text_hint_search = "";
public String _text_search_desc_title = "";
public anywheresoftware.b4a.objects.collections.List _list_search_desc_items = null;
public int _size_searchtext = 0;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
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
 * Case-insensitive substring filter that returns the matching strings in input order. The returned
 * list is only initialized when at least one entry matches, so callers test IsInitialized instead
 * of the size. An empty _text matches every entry because indexOf("") is 0, which is why callers
 * reject empty input first. Example: searching "fei" in ["Feiertage","Urlaub"] yields
 * ["Feiertage"].
 */
public List  _checkfortext(anywheresoftware.b4a.objects.collections.List _list_to_search,String _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
String _s = "";
_liste = new anywheresoftware.b4a.objects.collections.List();
{
final int step3 = 1;
// For an empty input list the limit is -1 and the loop body never runs.
final int limit3 = (int) (_list_to_search.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_s = "";
_s = BA.ObjectToString(_list_to_search.Get(_i));
if (_s.toLowerCase().indexOf(_text.toLowerCase())>-1) { 
// Initialized lazily on the first hit, which keeps the "no match" signal described above.
if (_liste.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_liste.Initialize();};
_liste.Add((Object)(_s));
 };
 }
};
return _liste;
}
/**
 * Runs from innerInitialize, so every call to _initialize starts from these defaults before
 * overriding the duration and header height.
 */
public String  _class_globals() throws Exception{
_myreturnobject = new Object();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panheader = new anywheresoftware.b4a.objects.PanelWrapper();
_txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
_ime1 = new anywheresoftware.b4a.objects.IME();
_ppkey = new anywheresoftware.b4a.objects.PanelWrapper();
_panpossible = new anywheresoftware.b4a.objects.PanelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_lastline = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcounter = new anywheresoftware.b4a.objects.LabelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_const_duration_fading = 0;
_const_height_bg = 0;
_const_mode_date = (int) (1);
_const_mode_event = (int) (2);
_const_mode_shift = (int) (3);
_const_mode_option = (int) (4);
_const_mode_holiday = (int) (5);
_const_mode_header = (int) (6);
_mytop = 0;
// Blue used for header titles in _paintheader.
_colblue = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (139),(int) (224));
_keyboardvisible = anywheresoftware.b4a.keywords.Common.False;
_lstshowlist = new anywheresoftware.b4a.objects.collections.List();
_int_keyboardnewheight = 0;
_countresults = 0;
_text_hint_search = "";
_text_search_desc_title = "";
_list_search_desc_items = new anywheresoftware.b4a.objects.collections.List();
_size_searchtext = 0;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Appends one result item to _lstshowlist and counts it; nothing is drawn until _showresults. Path
 * carries the icon asset name. An empty _uid is replaced by _getuniqueid so every row can be found
 * again by _pantouch_click through its tag.
 */
public String  _createelement(int _mode,String _menuname,String _subinfo,String _path,String _uid) throws Exception{
clsui_mainmenu._clsui_mainmenu_elements_subitem _item = null;
if (_uid.equals("")) { 
_uid = _getuniqueid();};
_item = new clsui_mainmenu._clsui_mainmenu_elements_subitem();
_item.Initialize();
_item.Mode = _mode;
_item.Path = _path;
_item.Subinfo = _subinfo;
_item.MenuName = _menuname;
_item.UID = _uid;
_lstshowlist.Add((Object)(_item));
_countresults = (int) (_countresults+1);
return "";
}
/**
 * Lays out the search bar and result area inside _mybg, using _xx/_yy percentages of the screen
 * plus sizes derived from the header. It depends on _show having added _panheader first and on
 * _mybg already being sized by _initialize.
 */
public String  _createelements() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcancel = null;
int _sizeimgcancel = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
int _sizeimgsearch_r = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch_l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpdelete = null;
int _sizeimgpdelete = 0;
anywheresoftware.b4a.objects.PanelWrapper _pandeletesearch = null;
int _sizedeletesearch = 0;
int _sizetxtsearch = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
_imgcancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Cancel icon is a square of 70 % of the header height, right aligned with a 0.5 % margin and
// centered vertically in the header.
_sizeimgcancel = (int) (_panheader.getHeight()/(double)100*70);
_imgcancel.Initialize(ba,"imgCancel");
_mybg.AddView((android.view.View)(_imgcancel.getObject()),(int) (_mybg.getWidth()-_xx(BA.NumberToString(0.5))-_sizeimgcancel),(int) ((_panheader.getHeight()/(double)2)-(_sizeimgcancel/(double)2)),_sizeimgcancel,_sizeimgcancel);
_imgcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgcancel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_undo.png").getObject()));
_imgsearch = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsearch.Initialize(ba,"imgSearch");
// The field background runs from 2 % of screen width up to 4 % before the cancel icon, and its top
// is re-centered in the header once its height is known.
_mybg.AddView((android.view.View)(_imgsearch.getObject()),_xx(BA.NumberToString(2)),_yy(BA.NumberToString(2)),(int) (_imgcancel.getLeft()-_xx(BA.NumberToString(4))),_yy(BA.NumberToString(5)));
_imgsearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsearch.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n_bg_searchfield.png").getObject()));
_imgsearch.setTop((int) ((_panheader.getHeight()/(double)2)-(_imgsearch.getHeight()/(double)2)));
_imgsearch_l = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsearch_l.Initialize(ba,"imgSearch_l");
// Magnifier icon is 60 % of the field height, 2 % in from the field's left edge and vertically
// centered on the field.
_sizeimgsearch_r = (int) (_imgsearch.getHeight()/(double)100*60);
_mybg.AddView((android.view.View)(_imgsearch_l.getObject()),(int) (_imgsearch.getLeft()+_xx(BA.NumberToString(2))),_yy(BA.NumberToString(2)),_sizeimgsearch_r,_sizeimgsearch_r);
_imgsearch_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsearch_l.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n_but_lupe.png").getObject()));
_imgsearch_l.setTop((int) ((_imgsearch.getTop()+(_imgsearch.getHeight()/(double)2)-(_imgsearch_l.getHeight()/(double)2))));
_imgpdelete = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpdelete.Initialize(ba,"");
// Clear icon has the same 60 % size, placed at the field's right end; it has no event name, so
// taps are caught by the panel below instead.
_sizeimgpdelete = (int) (_imgsearch.getHeight()/(double)100*60);
_mybg.AddView((android.view.View)(_imgpdelete.getObject()),(int) (_imgsearch.getLeft()+_imgsearch.getWidth()-_xx(BA.NumberToString(2))-_sizeimgpdelete),_yy(BA.NumberToString(2)),_sizeimgpdelete,_sizeimgpdelete);
_imgpdelete.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgpdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n_but_cancel.png").getObject()));
_imgpdelete.setTop((int) ((_imgsearch.getTop()+(_imgsearch.getHeight()/(double)2)-(_imgpdelete.getHeight()/(double)2))));
_pandeletesearch = new anywheresoftware.b4a.objects.PanelWrapper();
_pandeletesearch.Initialize(ba,"panDeleteSearch");
// Invisible tap area 13 % of screen width and the full header height over the right end of the
// field, raising panDeleteSearch_Click.
_sizedeletesearch = _xx(BA.NumberToString(13));
_mybg.AddView((android.view.View)(_pandeletesearch.getObject()),(int) (_imgsearch.getLeft()+_imgsearch.getWidth()-_sizedeletesearch),(int) (0),_sizedeletesearch,_const_height_bg);
_txtsearch.Initialize(ba,"txtSearch");
// Text field width is the gap between the magnifier and the clear icon minus 4 %; its height is
// 120 % of the field and its background is fully transparent so the field image shows through.
_sizetxtsearch = (int) (_imgpdelete.getLeft()-_imgsearch_l.getLeft()-_imgsearch_l.getWidth()-_xx(BA.NumberToString(4)));
_mybg.AddView((android.view.View)(_txtsearch.getObject()),(int) (_imgsearch_l.getLeft()+_imgsearch_l.getWidth()+_xx(BA.NumberToString(2))),_imgsearch.getTop(),_sizetxtsearch,(int) (_imgsearch.getHeight()/(double)100*120));
_txtsearch.setHint(_text_hint_search);
_txtsearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_txtsearch.setTextSize((float) (_size_searchtext));
// Result area fills everything below the header; its inner panel starts at 1000 dip and is resized
// to the content by _showresults.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_panheader.getHeight(),_mybg.getWidth(),(int) (_mybg.getHeight()-_panheader.getHeight()));
// A touch listener is attached through reflection so that touches on the scroll view reach
// _pnl_touch without stopping scrolling.
_reflect.Target = (Object)(_myscroll.getObject());
_reflect.SetOnTouchListener(ba,"Pnl_Touch");
_ime1.Initialize("IME1");
// Registers for keyboard height changes, which arrive in _ime1_heightchanged.
_ime1.AddHeightChangedEvent(ba);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Canvas is only used below to measure the counter's text width.
_cv.Initialize((android.view.View)(_mybg.getObject()));
_lblcounter.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblcounter.getObject()),(int) (_mybg.getWidth()-modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(10)),_xx(BA.NumberToString(8)))),(int) (_mybg.getHeight()-modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(7)))),_xx(BA.NumberToString(8)),_yy(BA.NumberToString(5)));
// measure the label with a sample text to size it, then clear it
_lblcounter.setText(BA.ObjectToCharSequence(100));
_lblcounter.setTextSize((float) (12));
_lblcounter.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblcounter.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblcounter.getObject()),BA.ObjectToCharSequence(_lblcounter.getText())));
_lblcounter.setTop((int) (_mybg.getHeight()-_lblcounter.getHeight()));
_lblcounter.setWidth((int) (_cv.MeasureStringWidth(_lblcounter.getText(),_lblcounter.getTypeface(),_lblcounter.getTextSize())));
_lblcounter.setLeft((int) ((_mybg.getWidth()-_lblcounter.getWidth())-_xx(BA.NumberToString(1))));
_lblcounter.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Animates only the left edge to 0; top, width and height stay as _initialize set them, over
 * _const_duration_fading ms.
 */
public String  _fadein() throws Exception{
// slide the panel in from the right edge
_mybg.SetLayoutAnimated(_const_duration_fading,(int) (0),_mybg.getTop(),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Tears the panel down: hides the keyboard and removes the views from their parents. _mybg is then
 * replaced by a wrapper around null, so IsInitialized returns false afterwards, which
 * _tim_movescrollview_tick uses to stop resizing.
 */
public String  _fadeout() throws Exception{
_ime1.HideKeyboard(ba);
if (_ppkey.IsInitialized()) { 
_ppkey.RemoveView();};
_txtsearch.RemoveView();
_mybg.RemoveView();
_mybg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Entry point for each search. The order of the source checks is the order of the rows on screen:
 * a parsed date first, then settings, holidays, notes, and the fixed-literal check last.
 */
public String  _findstring(String _text) throws Exception{
// Re-initializing discards the previous results, and the counter restarts at 0 so the label
// reflects only this search.
_lstshowlist.Initialize();
_countresults = (int) (0);
_text = _text.trim();
_isdate(_text);
_isappsettings(_text);
_isfeiertag(_text);
_isferien(_text);
_isnotiz(_text);
_isspecial(_text);
_showresults();
return "";
}
/**
 * Builds an id from the last five digits of the current millisecond time followed by a random
 * number from Rnd(0, 9999). Example: time 123456789012 and random 42 give "8901242".
 */
public String  _getuniqueid() throws Exception{
long _ii = 0;
_ii = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return BA.NumberToString(_ii).substring((int) (BA.NumberToString(_ii).length()-5))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999)));
}
public String  _hidepossible() throws Exception{
_panpossible.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * newHeight and oldHeight are the available heights reported by the IME library. Example: 1800 to
 * 1000 means the keyboard opened and the scroll view shrinks by 800; the opposite change grows it
 * back by the same amount.
 */
public String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// the keyboard is shown when the available height shrinks
_keyboardvisible = (_newheight<_oldheight);
if (_keyboardvisible) { 
_myscroll.setHeight((int) (_myscroll.getHeight()-(_oldheight-_newheight)));
// Keeps the result list above other children of _mybg, such as the hint panel, while the keyboard
// is open.
_myscroll.BringToFront();
_showkeyboardpanel();
 }else {
_myscroll.setHeight((int) (_myscroll.getHeight()+(_newheight-_oldheight)));
// Turning the field off and on again after the keyboard closes resets its editing state without
// changing its text.
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_int_keyboardnewheight = _myscroll.getHeight();
return "";
}
public String  _imgcancel_click() throws Exception{
_fadeout();
return "";
}
public String  _imgsearch_click() throws Exception{
return "";
}
/**
 * Must be called once before _show. It runs innerInitialize, which resets all fields, then stores
 * the owner and the real timing and size constants, and adds _mybg to _showpanel at x equal to the
 * parent width with full screen height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _showpanel,Object _returnobject,String _text) throws Exception{
innerInitialize(_ba);
_myreturnobject = _returnobject;
_const_duration_fading = (int) (200);
_const_height_bg = _yy(BA.NumberToString(8));
_mybg.Initialize(ba,"myBG");
_showpanel.AddView((android.view.View)(_mybg.getObject()),_showpanel.getWidth(),(int) (0),_showpanel.getWidth(),_yy(BA.NumberToString(100)));
_mybg.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A theme background replaces the white color only when a non-standard layout is active and theme
// backgrounds are enabled.
if (_modlayout._actlayoutid!=_modlayout._const_layout_standard && _davctls_mod_themes._do_theme_layout_bg==anywheresoftware.b4a.keywords.Common.True) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mybg.getObject())),"0000");};
return "";
}
/**
 * Matches the text against menu captions read from a freshly created clsui_mainmenu, which is
 * initialized on _mybg with this panel as its return object. A second group of captions is added
 * only when _main._isvpversion is true. Each hit becomes a mode-option row whose menu name is the
 * caption itself, later passed to _openmenu.
 */
public String  _isappsettings(String _text) throws Exception{
clsui_mainmenu _access_menuctl = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _found = null;
int _i = 0;
String _entry = "";
if (_text.length()<1) { 
if (true) return "";};
_access_menuctl = new clsui_mainmenu();
_access_menuctl._initialize(ba,_mybg,this,"");
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_found = new anywheresoftware.b4a.objects.collections.List();
_liste.Add((Object)(_access_menuctl._text_schicht_bearbeiten));
_liste.Add((Object)(_access_menuctl._text_feiertage));
_liste.Add((Object)(_access_menuctl._text_ferien));
_liste.Add((Object)(_access_menuctl._text_geburtstag));
_liste.Add((Object)(_access_menuctl._text_urlaub));
if (_main._isvpversion) { 
_liste.Add((Object)(_access_menuctl._text_grundeinstellung));
_liste.Add((Object)(_access_menuctl._text_monatsregeln));
_liste.Add((Object)(_access_menuctl._text_schichteinstellung));
_liste.Add((Object)(_access_menuctl._text_spesen));
_liste.Add((Object)(_access_menuctl._text_provision));
_liste.Add((Object)(_access_menuctl._text_überstunden));
_liste.Add((Object)(_access_menuctl._text_zeitkonto));
_liste.Add((Object)(_access_menuctl._text_fahrtweg));
_liste.Add((Object)(_access_menuctl._text_spezielle));
_liste.Add((Object)(_access_menuctl._text_zuschläge));
 };
_liste.Add((Object)(_access_menuctl._text_user));
_liste.Add((Object)(_access_menuctl._text_layout));
_liste.Add((Object)(_access_menuctl._text_app_settings));
_liste.Add((Object)(_access_menuctl._text_websync));
// Example: "ur" matches every caption containing "ur" in any case, each becoming its own row.
_found = _checkfortext(_liste,_text);
if (_found.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
{
final int step13 = 1;
final int limit13 = (int) (_found.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_entry = "";
_entry = BA.ObjectToString(_found.Get(_i));
_createelement(_const_mode_option,_entry,"","n_icon_spezielleeinstellungen.png","");
 }
};
return "";
}
/**
 * Recognizes typed dates of the form day.month.year with at most 10 characters. Example: "3.4.25"
 * splits into ["3","4","25"], is padded to "03.04.2025", parses, and becomes a date row whose sub
 * info is the result of _dateutils._getwochentag for 3, 4 and 2025.
 */
public String  _isdate(String _text) throws Exception{
String[] _parts = null;
String _tag = "";
String _monat = "";
String _jahr = "";
String _datum_produziert = "";
if (_text.indexOf(".")>-1 && _text.length()<11) { 
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_text);
// Exactly three numeric parts are required and the year needs at least two digits, so "3.4" or
// "3.4.5" adds nothing.
if (_parts.length==3 && _parts[(int) (2)].length()>1 && anywheresoftware.b4a.keywords.Common.IsNumber(_parts[(int) (0)]) && anywheresoftware.b4a.keywords.Common.IsNumber(_parts[(int) (1)]) && anywheresoftware.b4a.keywords.Common.IsNumber(_parts[(int) (2)])) { 
_tag = _parts[(int) (0)];
_monat = _parts[(int) (1)];
_jahr = _parts[(int) (2)];
// pad day and month to two digits and expand the year to four
if (_tag.length()==1) { 
_tag = "0"+_tag;};
if (_monat.length()==1) { 
_monat = "0"+_monat;};
if (_jahr.length()==2) { 
_jahr = "20"+_parts[(int) (2)];};
if (_jahr.length()==3) { 
// A three-digit year gets a trailing 0, so "202" becomes "2020".
_jahr = _parts[(int) (2)]+"0";};
_datum_produziert = _tag+"."+_monat+"."+_jahr;
// Sets the app-wide DateTime date format, which stays in effect after this method returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
try {
// Used only as a validity check: an impossible date throws, and the method returns without adding
// a row.
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum_produziert);
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return "";
 };
_createelement(_const_mode_date,_datum_produziert,_dateutils._getwochentag(ba,(int)(Double.parseDouble(_tag)),(int)(Double.parseDouble(_monat)),(int)(Double.parseDouble(_jahr))),"n_icon_feiertag.png","");
 };
 };
return "";
}
/**
 * Searches the holiday names for the federal state stored in settings and the year of
 * _global._date. Each hit becomes a holiday row whose sub info is the date part plus that year, so
 * _raiseevent can split it into day, month and year.
 */
public String  _isfeiertag(String _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.List _found = null;
int _i = 0;
String _entry = "";
String[] _datum = null;
if (_text.length()<1) { 
if (true) return "";};
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste = _modfeiertage._getfeiertage(ba,_global._mysql(ba)._getbundesland(),BA.NumberToString(_global._date.Year));
_found = new anywheresoftware.b4a.objects.collections.List();
_found = _checkfortext(_liste,_text);
if (_found.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
{
final int step8 = 1;
final int limit8 = (int) (_found.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_entry = "";
_entry = BA.ObjectToString(_found.Get(_i));
// entries are "date : name"
_datum = anywheresoftware.b4a.keywords.Common.Regex.Split(" : ",_entry);
_entry = _datum[(int) (1)];
String _datetext = _datum[(int) (0)]+"."+BA.NumberToString(_global._date.Year);
_createelement(_const_mode_holiday,_entry,_datetext,"n_icon_urlaub.png","");
 }
};
return "";
}
/**
 * Returns at once for empty text and adds no entries in any case.
 */
public String  _isferien(String _strsearch) throws Exception{
if (_strsearch.length()<1) { 
if (true) return "";};
return "";
}
/**
 * Queries the note index through clsindex._searchfor, but only from 3 characters on, to keep very
 * short inputs from matching broadly. Entries of type _const_event become event rows with the
 * calendar icon; all other types become shift rows with the to-do icon. The index UID is reused as
 * the row id, and the date is built as day.month.year for the tap handler.
 */
public String  _isnotiz(String _strsearch) throws Exception{
clsindex _access_index = null;
anywheresoftware.b4a.BA.IterableList _liste = null;
int _i = 0;
clsindex._structure_index _index_entry = null;
int _modus = 0;
String _picname = "";
String _datum = "";
if (_strsearch.length()<3) { 
if (true) return "";};
_access_index = new clsindex();
_access_index._initialize(ba);
_liste = _access_index._searchfor(_strsearch);
{
final int step7 = 1;
final int limit7 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_index_entry = (clsindex._structure_index)(_liste.Get(_i));
_modus = _const_mode_shift;
_picname = "";
if (_index_entry.Typ==_access_index._const_event) { 
_modus = _const_mode_event;_picname = "n_icon_kalender.png";}else {
_picname = "n_icon_todo.png";};
_datum = "";
_datum = _global._format(ba,_index_entry.Day)+"."+_global._format(ba,_index_entry.Month)+"."+BA.NumberToString(_index_entry.Year);
_createelement(_modus,_index_entry.Text,_datum,_picname,BA.NumberToString(_index_entry.UID));
anywheresoftware.b4a.keywords.Common.LogImpl("8120520719",_datum,(int) (0));
 }
};
return "";
}
/**
 * Exact, case-sensitive comparison with a fixed literal; only that input adds a single fixed event
 * row.
 */
public String  _isspecial(String _suche) throws Exception{
if (_suche.equals("Mustermann")) { 
_createelement(_const_mode_event,"Mustermann Event","Max","n_icon_develop.png","");
 };
return "";
}
public String  _mybg_click() throws Exception{
return "";
}
/**
 * Any scrolling of the results closes the keyboard.
 */
public String  _myscroll_scrollchanged(int _oldscrollpos) throws Exception{
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Draws a bold blue caption across the scroll panel at _mytop, sizes it to its wrapped text, and
 * moves _mytop 1 % below it. It has no touch panel, so taps on a header do nothing.
 */
public String  _paintheader(clsui_mainmenu._clsui_mainmenu_elements_subitem _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_myscroll.getPanel().AddView((android.view.View)(_title.getObject()),_xx(BA.NumberToString(2)),_mytop,(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_title.setText(BA.ObjectToCharSequence(_item.MenuName));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setTextSize((float) (_size_searchtext));
_title.setTextColor(_colblue);
_title.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText())));
_mytop = (int) (_title.getTop()+_title.getHeight()+_yy(BA.NumberToString(1)));
return "";
}
/**
 * Draws one tappable row: a touch panel tagged with the item UID holding the icon, the bold title,
 * the gray sub info and a bottom separator. The row height follows the measured text heights, and
 * _mytop moves to the row's bottom edge.
 */
public String  _paintshifteventoption(clsui_mainmenu._clsui_mainmenu_elements_subitem _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _subinfo = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.PanelWrapper _pantouch = null;
int _sizeimg = 0;
anywheresoftware.b4a.objects.PanelWrapper _panline = null;
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_subinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_subinfo.Initialize(ba,"");
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pantouch = new anywheresoftware.b4a.objects.PanelWrapper();
_sizeimg = _xx(BA.NumberToString(7));
_panline = new anywheresoftware.b4a.objects.PanelWrapper();
_pantouch.Initialize(ba,"panTouch");
_pantouch.setTag((Object)(_item.UID));
_myscroll.getPanel().AddView((android.view.View)(_pantouch.getObject()),(int) (0),_mytop,_myscroll.getWidth(),_yy(BA.NumberToString(8)));
_pantouch.AddView((android.view.View)(_title.getObject()),(int) (_xx(BA.NumberToString(4))+_sizeimg),_yy(BA.NumberToString(1)),(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_title.setText(BA.ObjectToCharSequence(_item.MenuName));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Titles are 2 points larger than the search text size; the sub info uses the search text size
// itself.
_title.setTextSize((float) (_size_searchtext+2));
_title.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText())));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_pantouch.AddView((android.view.View)(_subinfo.getObject()),_title.getLeft(),(int) (_title.getTop()+_title.getHeight()),(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_subinfo.setText(BA.ObjectToCharSequence(_item.Subinfo));
_subinfo.setTextSize((float) (_size_searchtext));
_subinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_subinfo.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_subinfo.getObject()),BA.ObjectToCharSequence(_subinfo.getText())));
_pantouch.setHeight((int) (_subinfo.getTop()+_subinfo.getHeight()+_yy(BA.NumberToString(1))));
// without sub info the title is centered vertically
if (_subinfo.getText().equals("")) { 
_pantouch.setHeight((int) (_title.getTop()+_title.getHeight()+_yy(BA.NumberToString(4))));
_title.setTop((int) ((_pantouch.getHeight()/(double)2)-(_title.getHeight()/(double)2)));
 };
// Taken before the icon and line are added, because the row height is already final at this point.
_mytop = (int) (_pantouch.getTop()+_pantouch.getHeight());
_imgicon.Initialize(ba,"");
// Icon is a square of 7 % of screen width, 1 % from the left and vertically centered in the final
// row height.
_pantouch.AddView((android.view.View)(_imgicon.getObject()),_xx(BA.NumberToString(1)),(int) ((_pantouch.getHeight()/(double)2)-(_sizeimg/(double)2)),_sizeimg,_sizeimg);
_imgicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_item.Path).getObject()));
_panline.Initialize(ba,"");
// A 1 dip gray line, 90 % of screen width, along the row's bottom starting under the title;
// remembered in _lastline so the next header or _showresults can remove it.
_pantouch.AddView((android.view.View)(_panline.getObject()),_title.getLeft(),(int) (_pantouch.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_xx(BA.NumberToString(90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_panline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lastline = _panline;
return "";
}
/**
 * Clears the search text, which raises txtSearch_TextChanged with an empty text. That shows the
 * hints and runs _findstring(""), where every source check adds nothing, so the list empties and
 * the counter goes blank.
 */
public String  _pandeletesearch_click() throws Exception{
_txtsearch.setText(BA.ObjectToCharSequence(""));
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ime1.HideKeyboard(ba);
return "";
}
/**
 * Finds the tapped row by matching the sender's tag, set to the UID in _paintshifteventoption,
 * against _lstshowlist, and handles only the first match.
 */
public String  _pantouch_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _issender = null;
String _suid = "";
clsui_mainmenu._clsui_mainmenu_elements_subitem _item = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _grouplen;
_issender = new anywheresoftware.b4a.objects.PanelWrapper();
_issender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_suid = "";
_suid = BA.ObjectToString(_issender.getTag());
_group = _lstshowlist;
_index = 0;
_grouplen = _group.getSize();
for (; _index < _grouplen;_index++){
_item = (clsui_mainmenu._clsui_mainmenu_elements_subitem)(_group.Get(_index));
if (_item.UID.equals(_suid)) { 
_raiseevent(_item);
if (true) return "";};
 }
;
return "";
}
/**
 * Touch hook on the result scroll view. Returning false leaves the touch unconsumed so scrolling
 * still works. While the keyboard is open, a touch closes it, and if the field is empty the hint
 * panel comes back.
 */
public boolean  _pnl_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_keyboardvisible==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_ime1.HideKeyboard(ba);
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_txtsearch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if ((_txtsearch.getText()).equals("")) { 
_showpossible();};
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _ppkey_click() throws Exception{
_ime1.HideKeyboard(ba);
_ppkey.RemoveView();
return "";
}
/**
 * switchObjectToInt returns the position of Mode among the listed constants: date 0, event 1,
 * option 2, holiday 3, shift 4. Header mode is not listed and does nothing. Date rows carry their
 * date in MenuName and the other date-based rows in Subinfo. Example: a date row "03.04.2025"
 * calls _runtodate(3, 4, 2025).
 */
public String  _raiseevent(clsui_mainmenu._clsui_mainmenu_elements_subitem _aitem) throws Exception{
clsui_mainmenu _main_menu = null;
String[] _parts = null;
_main_menu = (clsui_mainmenu) (_myreturnobject);
switch (BA.switchObjectToInt(_aitem.Mode,_const_mode_date,_const_mode_event,_const_mode_option,_const_mode_holiday,_const_mode_shift)) {
case 0: {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_aitem.MenuName);
_runtodate((int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int)(Double.parseDouble(_parts[(int) (2)])));
 break; }
case 1: {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_aitem.Subinfo);
_runtodate((int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int)(Double.parseDouble(_parts[(int) (2)])));
 break; }
case 2: {
// Option rows close the search panel, then ask the owning menu to open the entry named by the
// caption, then close that menu.
_fadeout();
_main_menu._openmenu(_aitem.MenuName);
_main_menu._close();
 break; }
case 3: {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_aitem.Subinfo);
_runtodate((int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int)(Double.parseDouble(_parts[(int) (2)])));
 break; }
case 4: {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_aitem.Subinfo);
_runtodate((int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int)(Double.parseDouble(_parts[(int) (2)])));
 break; }
}
;
return "";
}
/**
 * Jumps the calendar to the given month and year through _global._setnewdate and sets flags on
 * main for a refresh and restart. _showblinkdate is stored zero-based, so day 3 becomes 2. Both
 * the menu and this panel are closed before main's Activity_Resume is called to apply the change.
 */
public String  _runtodate(int _tag,int _monat,int _jahr) throws Exception{
clsui_mainmenu _main_menu = null;
_main_menu = (clsui_mainmenu) (_myreturnobject);
_global._setnewdate(ba,_monat,_jahr);
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
_main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_main._showblinkdate = (int) (_tag-1);
_main_menu._close();
_fadeout();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"Activity_Resume");
return "";
}
/**
 * Rebuilds the panel from an empty _mybg. The header has to exist before _createelements, which
 * sizes everything from its height, and _showpossible runs last so the hints sit over an
 * initialized scroll view.
 */
public String  _show() throws Exception{
_mybg.RemoveAllViews();
_panheader.Initialize(ba,"");
_mybg.AddView((android.view.View)(_panheader.getObject()),(int) (0),(int) (0),_mybg.getWidth(),_const_height_bg);
_panheader.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n_bg_top.png").getObject()));
_createelements();
_fadein();
_showpossible();
return "";
}
/**
 * Switch positions are date 0, event 1, header 2, holiday 3, option 4, shift 5; every mode except
 * header uses the same row painter.
 */
public String  _showentry(clsui_mainmenu._clsui_mainmenu_elements_subitem _aitem) throws Exception{
switch (BA.switchObjectToInt(_aitem.Mode,_const_mode_date,_const_mode_event,_const_mode_header,_const_mode_holiday,_const_mode_option,_const_mode_shift)) {
case 0: {
_paintshifteventoption(_aitem);
 break; }
case 1: {
_paintshifteventoption(_aitem);
 break; }
case 2: {
// A header starts a new group, so the separator under the previous row is removed first.
if (_lastline.IsInitialized()) { 
_lastline.RemoveView();};
_paintheader(_aitem);
 break; }
case 3: {
_paintshifteventoption(_aitem);
 break; }
case 4: {
_paintshifteventoption(_aitem);
 break; }
case 5: {
_paintshifteventoption(_aitem);
 break; }
}
;
return "";
}
/**
 * Creates a fresh ppKey panel each time the keyboard opens; _fadeout removes it if it is
 * initialized.
 */
public String  _showkeyboardpanel() throws Exception{
_ppkey = new anywheresoftware.b4a.objects.PanelWrapper();
_ppkey.Initialize(ba,"ppKey");
return "";
}
/**
 * Shows the usage hints for an empty search. The panel is built only on the first call; later
 * calls just make it visible again. After building, it clears the result rows so that old results
 * do not show behind the hints.
 */
public String  _showpossible() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
String _item = "";
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _grouplen;
if (_panpossible.IsInitialized()) { 
_panpossible.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_panpossible.Initialize(ba,"");
// The hint panel covers the area below the header down to full screen height, overlapping the
// result scroll view.
_mybg.AddView((android.view.View)(_panpossible.getObject()),(int) (0),_panheader.getHeight(),_mybg.getWidth(),(int) (_yy(BA.NumberToString(100))-_panheader.getHeight()));
_mytop = _yy(BA.NumberToString(2));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_panpossible.AddView((android.view.View)(_title.getObject()),_xx(BA.NumberToString(2)),_mytop,(int) (_mybg.getWidth()-_xx(BA.NumberToString(2))),_yy(BA.NumberToString(8)));
_title.setText(BA.ObjectToCharSequence(_text_search_desc_title));
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setTextSize((float) (_size_searchtext+3));
_title.setTextColor(_davctls_mod_themes._mainmenu_color_font_searchfield);
_title.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText())));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_mytop = (int) (_title.getTop()+_title.getHeight()+_yy(BA.NumberToString(4)));
_group = _list_search_desc_items;
_index = 0;
_grouplen = _group.getSize();
// Each description item becomes a "- " prefixed label, spaced 2 % apart with heights measured from
// the wrapped text.
for (; _index < _grouplen;_index++){
_item = BA.ObjectToString(_group.Get(_index));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_panpossible.AddView((android.view.View)(_lb.getObject()),_xx(BA.NumberToString(2)),_mytop,_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
_lb.setText(BA.ObjectToCharSequence("- "+_item));
_lb.setTextSize((float) (_size_searchtext));
_lb.setTextColor(_davctls_mod_themes._mainmenu_color_font_searchfield);
_lb.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
_mytop = (int) (_lb.getTop()+_lb.getHeight()+_yy(BA.NumberToString(2)));
 }
;
if (_myscroll.IsInitialized()) { 
_myscroll.getPanel().RemoveAllViews();
 };
return "";
}
/**
 * Repaints all rows from _lstshowlist in list order starting 1 % from the top, then sizes the
 * inner scroll panel to the content so the scroll range ends just 2 % after the last row.
 */
public String  _showresults() throws Exception{
clsui_mainmenu._clsui_mainmenu_elements_subitem _item = null;
anywheresoftware.b4a.BA.IterableList _group;
int _index;
int _grouplen;
_myscroll.getPanel().RemoveAllViews();
_mytop = _yy(BA.NumberToString(1));
_group = _lstshowlist;
_index = 0;
_grouplen = _group.getSize();
for (; _index < _grouplen;_index++){
_item = (clsui_mainmenu._clsui_mainmenu_elements_subitem)(_group.Get(_index));
_showentry(_item);
 }
;
// the last entry gets no separator line
if (_lastline.IsInitialized()) { 
_lastline.RemoveView();};
// Example: if the rows end at _mytop 900 px and 2 % is 36 px, the inner panel height becomes 936.
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(2))));
if (_countresults>0) { 
_lblcounter.setText(BA.ObjectToCharSequence(_countresults));
 }else {
_lblcounter.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Applies the height recorded by _ime1_heightchanged to the background; after _fadeout _mybg wraps
 * null and the method returns without change.
 */
public String  _tim_movescrollview_tick() throws Exception{
if (_mybg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_mybg.setHeight(_int_keyboardnewheight);
return "";
}
/**
 * Gaining focus hides the hints; losing focus brings them back only when nothing has been typed.
 */
public String  _txtsearch_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidepossible();
 }else {
if ((_txtsearch.getText()).equals("")) { 
_showpossible();
 };
 };
return "";
}
/**
 * Runs a full search on every change, including to empty text, so clearing the field also empties
 * the result list.
 */
public String  _txtsearch_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.equals("")) { 
_showpossible();
 }else {
_hidepossible();
 };
_findstring(_newtext);
return "";
}
/**
 * Converts a percentage of screen width, given as a string, to pixels. Example: on a 1080 px wide
 * screen, "13" gives 1080 / 100 * 13 = 140.4, truncated to 140.
 */
public int  _xx(String _objectwert) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_objectwert)));
}
/**
 * Same conversion against screen height; "8", used for the header, gives 153 px on a 1920 px tall
 * screen.
 */
public int  _yy(String _objectwert) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_objectwert)));
}
/**
 * Stores the sender for Sender() lookups and returns SubNotFound, so this delegator handles no sub
 * by itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
