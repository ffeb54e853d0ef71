/*
 * Shows a dimmed overlay on a caller's panel with a menu card that slides in, offers three
 * calendar views, three on/off display options and a close entry, and reports the user's choice
 * back to the caller. _initialize stores the callback object and sub name and covers the target
 * with the dim panel. _setactviewid and _setoptions choose which tiles are highlighted, so they
 * take effect only when called before _paint, which builds the card from top to bottom. Layout
 * position passes from one paint helper to the next through the shared row cursor _mytop and the
 * column counter _c_left. Any tap on a tile, the dim area or the close label ends in _closeme,
 * which fades out and removes the overlay, and the tile's text or "closeme" is passed to the
 * caller's sub with CallSubDelayed2.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsmenulinks extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it by
     * reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets every field through _class_globals, either
     * by reflection in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsmenulinks");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsmenulinks.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Runs the close as a small state machine: state 0 starts the fade and waits, state 1 runs
     * after the timer ticks, and -1 ends it.
     */
    public static class ResumableSub_CloseMe extends BA.ResumableSub {
        public ResumableSub_CloseMe(velveto.ShiftplanerTrail.clsmenulinks parent) {
            this.parent = parent;
        }
        velveto.ShiftplanerTrail.clsmenulinks parent;
        /**
         * Held as a field so the same timer is still reachable when resume is called again for
         * state 1.
         */
        anywheresoftware.b4a.objects.Timer _tim = null;

        // Fades the overlay out and removes it once the timer has ticked.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;
case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
parent._mypangray.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
// The 500 ms tick comes after the 400 ms fade has finished, so the panel is removed only once it
// is invisible.
_tim.Initialize(ba,"DD",(long) (500));
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Registers this sub for the dd_tick event raised by _tim and returns; the next resume call
// continues at state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("dd_tick", ba, this, (Object)(_tim));
this.state = 1;
return;
case 1:
this.state = -1;
// Stopped so that the timer does not keep ticking after the overlay has gone.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The card, its tiles and the close label are all children of the dim panel, so this single call
// removes the whole menu.
parent._mypangray.RemoveView();
break;

            }
        }
    }
    }
    public Common __c = null;
    /**
     * Callback target and sub name set by _initialize; the result text is sent to this sub when
     * the menu closes.
     */
    public Object _myreturnobj = null;
    public String _myreturnfunction = "";
    /**
     * Caller's panel that receives the dim overlay and, for a moment, the measuring panel.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    /**
     * White menu card inside the dim panel; it is reused and cleared on each repaint.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
    public anywheresoftware.b4a.objects.StringUtils _strutils = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mypangray = null;
    /**
     * Running y position in pixels where the next row of the card starts.
     */
    public int _mytop = 0;
    /**
     * Column index within the current row; each tile advances it, and it is set back to 0 before a
     * new row.
     */
    public int _c_left = 0;
    /**
     * Index of the highlighted view tile: 0 list, 1 month, 2 year.
     */
    public int _myactviewid = 0;
    /**
     * Common text size for the three option tiles, set by _getsmallestbottomfontsize before they
     * are painted.
     */
    public int _smallesbottomoptionfontsize = 0;
    public boolean _myisschichtfarben = false;
    public boolean _myisschulferien = false;
    public boolean _myisinfofenster = false;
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
     * Closes the overlay first, then calls back only if the sub exists on the stored object, so
     * the field's initial plain Object leads to no call. The delayed call lets the caller's sub
     * run after the current event has finished.
     */
    public String  _callresult(String _res) throws Exception{
_closeme();
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction,(Object)(_res));
 };
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Raised both by the dim area and by the close label, since both use the "CloseMe" event prefix;
 * the caller receives the fixed result "closeme".
 */
public String  _closeme_click() throws Exception{
_closeme();
_callresult("closeme");
return "";
}
/**
 * Runs from innerInitialize, before _initialize assigns the callback and target, so those
 * assignments are not reset afterwards.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mypangray = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_c_left = 0;
_myactviewid = 0;
_smallesbottomoptionfontsize = 0;
_myisschichtfarben = false;
_myisschulferien = false;
_myisinfofenster = false;
return "";
}
/**
 * Handler for the card background's "DoNothing" prefix; a tap on the card's own surface raises an
 * event that does nothing.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Both gradient colours are the same, so the result is a solid fill with rounded corners of 25
 * pixels; each call builds a new drawable, so every view gets its own.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbgcurved(int _mycol) throws Exception{
int[] _colors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_colors = new int[]{_mycol,_mycol};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (25));
return _gd;
}
/**
 * Looks up a translated text by section and key through the language object held by the global
 * module.
 */
public String  _getlang(String _fach,String _key) throws Exception{
return _global._getclslanguage(ba)._gettext(_fach,_key);
}
/**
 * For each text, finds the largest tried size at which it fits, then keeps the smallest of these in
 * _smallesbottomoptionfontsize. The first text of each call resets the field, so a later
 * repaint starts afresh.
 */
public String  _getsmallestbottomfontsize(anywheresoftware.b4a.objects.collections.List _myoptions) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
int _mytrysize = 0;
float _x = 0f;
String _st = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _proposedfontsize = 0;
int _schichtel = 0;
int _mxx = 0;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mytrysize = 0;
_st = "";
_x = 0f;
// Width of one tile in pixels, the same 29.333%x used by the paint helpers.
_schichtel = _xx("29.333");
// A 1% × 1% panel is added to the target so that a canvas can be created on it for text
// measurement. The panel is removed again after measuring.
_mytarget.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_modlayout._xx(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(1)));
_cs.Initialize(_p.getObject());
{
final int step13 = 1;
final int limit13 = (int) (_myoptions.getSize()-1);
_mxx = (int) (0) ;
for (;_mxx <= limit13 ;_mxx = _mxx + step13 ) {
_st = BA.ObjectToString(_myoptions.Get(_mxx));
// Each text starts over at a scale of 3.3, and each try lowers it by 0.1.
_x = (float) (3.3);
// shrink the font step by step until the text fits into 70% of an element's width
{
final int step16 = 1;
// At most 1001 tries; if no size fits, the size from the last try is kept.
final int limit16 = (int) (1000);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_mytrysize = (int) (_davctls_mod_helpers._getfaktorwithscale(ba,BA.NumberToString(_x),_global._mysql(ba)._getappsettings().Skalierungsfaktor));
// The measured width in pixels must be under 70% of the tile. For example, a 1080 px screen gives
// a tile of 316 px, so the text must be narrower than 221.2 px.
if ((int) (_cs.MeasureStringWidth(_st,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_mytrysize)))<_schichtel*0.7) { 
break;
 };
_x = (float) (_x-0.1);
 }
};
_proposedfontsize = 0;
_proposedfontsize = _mytrysize;
// With an empty list the loop never runs and the field keeps its previous value.
if (_mxx==0 || _proposedfontsize<_smallesbottomoptionfontsize) { 
_smallesbottomoptionfontsize = _proposedfontsize;
 };
 }
};
_p.RemoveView();
return "";
}
/**
 * innerInitialize must run first because it creates ba and resets all fields; the values assigned
 * afterwards are kept.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _functionname,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_myreturnfunction = _functionname;
_myreturnobj = _returnobj;
_mytarget = _target;
// The "CloseMe" prefix routes taps on the dimmed area to _closeme_click.
_mypangray.Initialize(ba,"CloseMe");
_mytarget.AddView((android.view.View)(_mypangray.getObject()),(int) (0),(int) (0),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
// Alpha 120 of 255 gives a black veil at about 47% opacity.
_mypangray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// The large elevation places the overlay above its sibling views.
_mypangray.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
return "";
}
public String  _optionelement_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _po = null;
_po = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the inner tile panel whose tag holds its displayed text, so the caller gets the
// translated label and not an index.
_po = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_callresult(BA.ObjectToString(_po.getTag()));
return "";
}
public String  _paint() throws Exception{
_paintbg();
return "";
}
public String  _paintbg() throws Exception{
anywheresoftware.b4a.objects.collections.List _myoptons = null;
int _i = 0;
String _optn1 = "";
String _optn2 = "";
String _optn3 = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;
// On a repaint the old children are removed and the card is reused. On the first paint the card is
// created and placed one screen height above the top edge.
if (_mybg.IsInitialized()) { 
_mybg.RemoveAllViews();
 }else {
_mybg.Initialize(ba,"DoNothing");
_mypangray.AddView((android.view.View)(_mybg.getObject()),(int) (0),(int) (0-_yy(BA.NumberToString(100))),_xx(BA.NumberToString(100)),_yy(BA.NumberToString(100)));
 };
// The first row starts 1%y below the card's top.
_mytop = _yy(BA.NumberToString(1));
_c_left = (int) (0);
_myoptons = new anywheresoftware.b4a.objects.collections.List();
_myoptons.Initialize();
// Marks one of three slots. For example, _myactviewid 1 gives false, true, false, so the month
// tile, which reads slot 1, is highlighted; 0 highlights the list tile, and a value outside 0 to 2
// highlights none.
_i = 0;
{
final int step9 = 1;
final int limit9 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
if (_i==_myactviewid) { 
_myoptons.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_myoptons.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 }
};
// The three tiles share one row top and each advances _c_left from 0 to 2. Only the third call's
// return value is kept, moving the cursor below the row.
_paintviewelement(_getlang("oMain","TEXT_MONAT"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansicht_monat.png"),BA.ObjectToBoolean(_myoptons.Get((int) (1))));
_paintviewelement(_getlang("oMain","TEXT_LISTE"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansicht_liste.png"),BA.ObjectToBoolean(_myoptons.Get((int) (0))));
_mytop = _paintviewelement(_getlang("oMain","TEXT_JAHRESANSICHT"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ansicht_jahr.png"),BA.ObjectToBoolean(_myoptons.Get((int) (2))));
// Column is reset so the option row starts at the left again.
_c_left = (int) (0);
_paintline();
_optn1 = "";
_optn1 = _getlang("oMain","TEXT_SCHICHTFARBEN");
_optn2 = "";
_optn2 = _getlang("oMain","TEXT_FERIEN");
_optn3 = "";
_optn3 = _getlang("oMain","TEXT_INFOFENSTER");
_mylist = new anywheresoftware.b4a.objects.collections.List();
// The three texts are joined and split at commas so that one size is chosen for all of them; a
// comma inside a translated text splits it into separate pieces for measuring.
_getsmallestbottomfontsize(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_optn1+","+_optn2+","+_optn3)));
// These calls depend on _smallesbottomoptionfontsize being set by the line above.
_paintoptionelement(_optn1,_myisschichtfarben);
_paintoptionelement(_optn2,_myisschulferien);
_mytop = _paintoptionelement(_optn3,_myisinfofenster);
_paintcloseelement();
// The card's height is the cursor after the close label, so it fits its content exactly.
_mybg.setHeight(_mytop);
_mybg.setBackground(_getbgcurved(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255))).getObject());
// Hidden and moved up by its own height before animating, so it slides down from just above the
// top edge while fading in.
_mybg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mybg.setTop((int) (0-_mybg.getHeight()));
// slide the menu in from above
_mybg.SetLayoutAnimated((int) (350),_mybg.getLeft(),(int) (0),_mybg.getWidth(),_mybg.getHeight());
_mybg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _paintcloseelement() throws Exception{
int _mycol = 0;
String _aa = "";
anywheresoftware.b4a.objects.LabelWrapper _a = null;
_mycol = 0;
_mycol = _modlayout._colblue;
_aa = "";
_aa = _getlang("Settings","TEXT_SCHLIESSEN");
_a = new anywheresoftware.b4a.objects.LabelWrapper();
_a.Initialize(ba,"CloseMe");
// Spans the full card width and uses the "CloseMe" prefix, so tapping it has the same effect as
// tapping the dim area.
_mybg.AddView((android.view.View)(_a.getObject()),(int) (0),_mytop,_mybg.getWidth(),_yy(BA.NumberToString(8)));
_a.setTextSize((float) (_davctls_mod_helpers._getfaktorwithscale(ba,BA.NumberToString(3),_global._mysql(ba)._getappsettings().Skalierungsfaktor)));
_a.setTextColor(_mycol);
_a.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_a.setText(BA.ObjectToCharSequence(_aa));
// Twice the measured text height, which leaves space around the centred text.
_a.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_a.getObject()),(java.lang.CharSequence)(_a.getText()))*2));
// Moves the cursor 1%y below the label; _paintbg uses this value as the card height.
_mytop = (int) (_a.getTop()+_a.getHeight()+_yy(BA.NumberToString(1)));
return "";
}
public String  _paintline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// A 1 dip line from 10%x to 90%x at the current cursor.
_mybg.AddView((android.view.View)(_p.getObject()),_xx(BA.NumberToString(10)),_mytop,_xx(BA.NumberToString(80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.setColor(_modlayout._colblue);
// The next row starts 2%y lower.
_mytop = (int) (_mytop+_yy(BA.NumberToString(2)));
return "";
}
/**
 * Adds one option tile at column _c_left on row _mytop, advances the column and returns the tile's
 * bottom plus 2%y.
 */
public int  _paintoptionelement(String _text,boolean _ison) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _i = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _a = null;
int _c_height = 0;
int _perelement = 0;
int _inc = 0;
int _with = 0;
int _fb = 0;
int _lblpad = 0;
_i = new anywheresoftware.b4a.objects.PanelWrapper();
_i.Initialize(ba,"OptionElement");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_a = new anywheresoftware.b4a.objects.LabelWrapper();
_a.Initialize(ba,"");
_c_height = 0;
// Tile x positions follow _with*c + _inc*(c+1): column 0 starts at 3%x, column 1 at 35.333%x and
// column 2 at 67.666%x, so three tiles end near 97%x.
_c_height = _xx("29.333");
_perelement = 0;
// Starting height only; the tile is resized to fit its label further down.
_perelement = _yy("5");
_inc = 0;
_inc = _xx(BA.NumberToString(3));
_with = 0;
_with = _c_height;
_lblpad = 0;
_lblpad = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2)));
_fb = 0;
_fb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
// Light grey when off, light blue when on.
if (_ison) { 
_fb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (166),(int) (202),(int) (236));
 };
// The tag sits on the inner panel because that panel raises OptionElement_Click and is the Sender
// there.
_i.setTag((Object)(_text));
// elements are laid out side by side, separated by inc
_mybg.AddView((android.view.View)(_p.getObject()),(int) (_with*(_c_left)+_inc*(_c_left+1)),_mytop,_with,_perelement);
// The inner panel is inset by 1 dip on each side, so the outer panel's black rounded background
// shows as a 1 dip border.
_p.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_i.AddView((android.view.View)(_a.getObject()),(int) (0),_lblpad,_i.getWidth(),_i.getHeight());
_a.setTextSize((float) (_smallesbottomoptionfontsize));
_a.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_a.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_a.setText(BA.ObjectToCharSequence(_text));
_a.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The heights chain from the label to the inner panel and then to the outer panel plus 2 dip, so
// each tile is only as tall as its single line of text.
_a.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_a.getObject()),(java.lang.CharSequence)(_a.getText()))));
_i.setHeight((int) (_a.getTop()+_a.getHeight()+_lblpad));
_p.setHeight((int) (_i.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_p.setBackground(_getbgcurved(anywheresoftware.b4a.keywords.Common.Colors.Black).getObject());
_i.setBackground(_getbgcurved(_fb).getObject());
_c_left = (int) (_c_left+1);
return (int) (_p.getTop()+_p.getHeight()+_yy(BA.NumberToString(2)));
}
/**
 * Adds one view tile with a label above a centred icon, following the same column and border
 * scheme as _paintoptionelement, and returns its bottom plus 2%y.
 */
public int  _paintviewelement(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _ison) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _i = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _c_height = 0;
int _perelement = 0;
int _inc = 0;
int _with = 0;
int _fb = 0;
int _lblpad = 0;
int _niw = 0;
int _a_left = 0;
_i = new anywheresoftware.b4a.objects.PanelWrapper();
_i.Initialize(ba,"ViewElement");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
_a.Initialize(ba,"");
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.Initialize(ba,"");
_c_height = 0;
_c_height = _xx("29.333");
_perelement = 0;
// Starting height only; the tile is resized after the label and icon are placed.
_perelement = _yy(BA.NumberToString(8));
_inc = 0;
_inc = _xx(BA.NumberToString(3));
_with = 0;
_with = _c_height;
_lblpad = 0;
_lblpad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_niw = 0;
_niw = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_yy(BA.NumberToString(5)));
_fb = 0;
_fb = anywheresoftware.b4a.keywords.Common.Colors.White;
if (_ison) { 
_fb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (234),(int) (247));
 };
_i.setTag((Object)(_text));
// elements are laid out side by side, separated by inc
_mybg.AddView((android.view.View)(_p.getObject()),(int) (_with*(_c_left)+_inc*(_c_left+1)),_mytop,_with,_perelement);
_p.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_i.AddView((android.view.View)(_b.getObject()),(int) (0),_lblpad,_i.getWidth(),_yy(BA.NumberToString(7)));
// The label's text size follows the user's scaling setting.
_b.setTextSize((float) (_davctls_mod_helpers._getfaktorwithscale(ba,BA.NumberToString(2.5),_global._mysql(ba)._getappsettings().Skalierungsfaktor)));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b.setText(BA.ObjectToCharSequence(_text));
// Shrinks the label from its starting 7%y to the measured text height so that the icon sits right
// under it.
_b.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_b.getObject()),(java.lang.CharSequence)(_b.getText()))));
_a_left = 0;
// Centres the icon horizontally. For example, an inner width of 300 px and an icon of 60 px give a
// left of 120 px.
_a_left = (int) (_i.getWidth()/(double)2-_niw/(double)2);
// The icon is placed 3 dip below the label.
_i.AddView((android.view.View)(_a.getObject()),_a_left,(int) (_b.getTop()+_b.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_niw,_niw);
_a.setBitmap((android.graphics.Bitmap)(_icon.getObject()));
_a.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The inner panel ends 2 dip plus 5 dip below the icon, and the outer panel is 2 dip taller for
// the border.
_i.setHeight((int) (_a.getTop()+_a.getHeight()+_lblpad+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_p.setHeight((int) (_i.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_p.setBackground(_getbgcurved(anywheresoftware.b4a.keywords.Common.Colors.Black).getObject());
_i.setBackground(_getbgcurved(_fb).getObject());
_c_left = (int) (_c_left+1);
return (int) (_p.getTop()+_p.getHeight()+_yy(BA.NumberToString(2)));
}
/**
 * Read by _paintbg: 0 highlights the list tile, 1 the month tile and 2 the year tile.
 */
public String  _setactviewid(int _myid) throws Exception{
_myactviewid = _myid;
return "";
}
/**
 * Sets the on/off fill of the three option tiles in the order shift colours, holidays, info
 * window; it does not repaint.
 */
public String  _setoptions(boolean _myoption1,boolean _myoption2,boolean _myoption3) throws Exception{
_myisschichtfarben = _myoption1;
_myisschulferien = _myoption2;
_myisinfofenster = _myoption3;
return "";
}
public String  _viewelement_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _po = null;
_po = new anywheresoftware.b4a.objects.PanelWrapper();
// As with the option tiles, the Sender's tag is the translated text of the view tile, and it is
// passed back unchanged.
_po = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_callresult(BA.ObjectToString(_po.getTag()));
return "";
}
/**
 * Converts a percent-of-width string to pixels. For example, with 1080 px, "29.333" gives 10.8 ×
 * 29.333 = 316.8, which is cut to 316. A non-numeric string throws NumberFormatException.
 */
public int  _xx(String _xinper100) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_xinper100)));
}
/**
 * Same conversion as _xx, but using the screen height.
 */
public int  _yy(String _yinper100) throws Exception{
return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*(double)(Double.parseDouble(_yinper100)));
}

/**
 * Stores the sender in BA's holder and reports that no sub is handled here; the click handlers
 * read that sender through Sender(ba).
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Target for the tick of the timer named "DD"; the resumable close waits on this same event name.
 */
public void _dd_tick() throws Exception{
}
}
