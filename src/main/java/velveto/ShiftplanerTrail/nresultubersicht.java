/*
 * Draws a month's calculated pay and time results as rows inside a scroll view that sits in a
 * caller's panel. It has two layouts: a list layout (_paint) of headed sections with dotted
 * description/value rows, and a tile layout (_paint1) of two-column cards. Callers run
 * _initialize, then _setresults, then _show. _show fades the view out, clears it, reads the
 * persisted mode from the "resultviewmode" file, paints, and fades back in. Every add routine
 * places its views at the shared cursor _mytop and moves it down. The tile layout also shares
 * _myisleft and _mylasttop to pair cards into rows.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A BA class whose event and sub calls go through the BA runtime. Its methods use the instance
 * field ba, which innerInitialize creates.
 */
public class nresultubersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances of the class. It is loaded from the class by reflection
     * on the first initialization only, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then resets every field through _class_globals.
     * Because of this reset, _initialize must call this before it sets any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nresultubersicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked by reflection. Otherwise it runs as the
        // "class_globals" event. Both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nresultubersicht.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Measures label text height so that labels grow to fit titles that wrap over several lines.
 */
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * The scroll view that receives every row and tile. The height of its inner panel is set at the
 * end of _paint and _paint1.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _mytarget = null;
/**
 * Canvas used by _addtextvalue to measure string widths. It is bound to a hidden panel only inside
 * _show, so rows can only be measured while a show is running.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Vertical cursor in pixels inside the scroll panel. Each header, row and right-hand tile advances
 * it.
 */
public int _mytop = 0;
/**
 * Horizontal inset for headers and their divider line, taken from modlayout in _initialize.
 * Headers span the width minus this inset on both sides.
 */
public int _leftdesc = 0;
/**
 * Left edge of description labels in list rows. _initialize sets it equal to _leftdesc.
 */
public int _leftoption = 0;
/**
 * Text size of list rows. Headers use this size plus 2.
 */
public int _fs = 0;
/**
 * The calculation object passed to _initialize. It supplies overtime target minutes, the commute
 * result and the shift-hours map.
 */
public velveto.ShiftplanerTrail.clscalculate _mycalc = null;
/**
 * Result record set by _setresults and read by every paint routine. Some routines also write back
 * into it: tax fields, CountUrlaub and UberstundenManuellStunden.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult _myres = null;
/**
 * Column flag for the tile layout. _checkforleft flips it before each card, and true means the
 * card goes in the left column.
 */
public boolean _myisleft = false;
/**
 * Bottom of the most recently placed card plus an 8 dip gap. It lets the layout continue below a
 * left card whose row has no right partner.
 */
public int _mylasttop = 0;
/**
 * Module references. The ones this class reads are _modlayout, _davctls_mod_helpers,
 * _davctls_mod_themes, _global and _mresult_helper.
 */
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
 * Adds one card: an outer panel whose colour shows as a 1 dip border, a grey inner panel, a grey
 * title, a coloured line, a white field and a bold value. With _calc true, a value of exactly "0"
 * draws nothing and the value is otherwise formatted with two decimals. Returns an empty string.
 */
public String  _addfieldmode1(String _txt1,String _txt2,String _txt3,boolean _calc) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
int _space = 0;
int _w = 0;
int _l = 0;
boolean _isleft = false;
int _col1 = 0;
int _bgcolor = 0;
anywheresoftware.b4a.objects.PanelWrapper _pline = null;
int _fstitle = 0;
int _fstext = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _top1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pf = null;
anywheresoftware.b4a.objects.LabelWrapper _lbvalue = null;
String _valuetext = "";
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"bgClick");
_p2.Initialize(ba,"");
_space = __c.DipToCurrent((int) (1));
// Card width is chosen by modlayout from two candidate widths. It is the same for both columns.
_w = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(40)),_modlayout._xx(ba,BA.NumberToString(30))));
_l = (int) (_modlayout._xx(ba,BA.NumberToString(25))-_w/(double)2);
// fields alternate between the left and the right column
_isleft = _checkforleft();
if (_isleft==__c.False) { 
_l = (int) (_l+_modlayout._xx(ba,BA.NumberToString(50)));
 };
_col1 = _modlayout._colblue;
_bgcolor = __c.Colors.RGB((int) (244),(int) (244),(int) (244));
_pline = new anywheresoftware.b4a.objects.PanelWrapper();
_pline.Initialize(ba,"");
_fstitle = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4)));
_fstext = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.2)));
// The column was already flipped above. On a zero value, the second flip undoes it so the next
// card takes the column this one would have used. For example, _myisleft false flips to true, the
// value "0" flips it back to false, and the next card is again placed left.
if (_calc==__c.True) { 
if ((_txt2).equals(BA.NumberToString(0))) { 
_checkforleft();
return "";
 };
_txt2 = _formatvalue(_txt2);
 };
_top1 = _mytop;
_mytarget.getPanel().AddView((android.view.View)(_p1.getObject()),_l,_top1,_w,(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_p1.AddView((android.view.View)(_p2.getObject()),_space,_space,(int) (_p1.getWidth()-_space*2),(int) (_p1.getHeight()-_space*2));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_p2.AddView((android.view.View)(_lb.getObject()),(int) (0),__c.DipToCurrent((int) (3)),_w,(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_lb.setText(BA.ObjectToCharSequence(_txt1));
_lb.setTextSize((float) (_fstitle));
_lb.setGravity(__c.Gravity.CENTER);
// The title height is set to its measured height, so a wrapped title pushes the line and value
// further down.
_lb.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))));
_lb.setTextColor(__c.Colors.Gray);
// The divider goes 3 dip below the title and is _space (1 dip) tall. The white field starts 5 dip
// below it.
_top1 = (int) (_lb.getTop()+_lb.getHeight()+__c.DipToCurrent((int) (3)));
_p2.AddView((android.view.View)(_pline.getObject()),(int) (0),_top1,_w,_space);
_pline.setColor(_col1);
_top1 = (int) (_top1+__c.DipToCurrent((int) (5)));
_pf = new anywheresoftware.b4a.objects.PanelWrapper();
_pf.Initialize(ba,"");
_p2.AddView((android.view.View)(_pf.getObject()),(int) (0),_top1-__c.DipToCurrent((int) (2)),_w,(int) (_modlayout._yy(ba,BA.NumberToString(30))));
_pf.setColor(__c.Colors.White);
_lbvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lbvalue.Initialize(ba,"");
_p2.AddView((android.view.View)(_lbvalue.getObject()),(int) (0),(int) (_top1+__c.DipToCurrent((int) (3))),_w,(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_valuetext = _txt2+" "+_txt3;
_lbvalue.setText(BA.ObjectToCharSequence(_valuetext));
_lbvalue.setTextSize((float) (_fstext));
_lbvalue.setGravity(__c.Gravity.CENTER);
_lbvalue.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbvalue.getObject()),BA.ObjectToCharSequence(_lbvalue.getText()))));
_lbvalue.setTextColor(__c.Colors.Black);
_lbvalue.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The inner panel ends 5 dip under the value label. The outer panel adds 2*_space for the border
// on both sides.
_p2.setHeight((int) (_lbvalue.getTop()+_lbvalue.getHeight()+__c.DipToCurrent((int) (5))));
_p1.setHeight((int) (_p2.getHeight()+_space*2));
// For example, a card at top 100 px with height 80 px gives _mylasttop = 180 px plus 8 dip. If the
// card is left, _mytop stays at 100 so that the right partner lines up with it.
_mylasttop = (int) (_p1.getTop()+_p1.getHeight()+__c.DipToCurrent((int) (8)));
if (_isleft==__c.False) { 
_mytop = (int) (_p1.getTop()+_p1.getHeight()+__c.DipToCurrent((int) (8)));
 };
// Both backgrounds are gradients whose two colours are equal, which gives a flat fill: border blue
// outside, light grey inside.
_p1.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_col1,_col1,(int) (0)).getObject()));
_p2.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_bgcolor,_bgcolor,(int) (0)).getObject()));
return "";
}
/**
 * Draws a bold section title at the cursor in the theme header colour. A non-empty _txt2 adds a
 * right-aligned second text xx(50) wide at the right edge. A 1 dip divider follows, then a gap of
 * getxy(yyy(1), yyy(2)).
 */
public String  _addheader(String _txt1,String _txt2) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.PanelWrapper _hl = null;
int _col1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_hl = new anywheresoftware.b4a.objects.PanelWrapper();
_hl.Initialize(ba,"");
_col1 = _davctls_mod_themes._resultdialog_color_header;
_mytarget.getPanel().AddView((android.view.View)(_lb.getObject()),_leftdesc,_mytop,(int) (_mytarget.getWidth()-_leftdesc*2),(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_lb.setText(BA.ObjectToCharSequence(_txt1));
_lb.setTextColor(_col1);
_lb.setTextSize((float) (_fs+2));
_lb.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lb.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))));
if ((_txt2).equals("") == false) { 
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"");
_mytarget.getPanel().AddView((android.view.View)(_lb2.getObject()),(int) (_mytarget.getWidth()-_leftdesc-_modlayout._xx(ba,BA.NumberToString(50))),_mytop,_modlayout._xx(ba,BA.NumberToString(50)),(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_lb2.setText(BA.ObjectToCharSequence(_txt2));
_lb2.setTextColor(_col1);
_lb2.setTextSize((float) (_fs+2));
_lb2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lb2.setGravity(__c.Gravity.RIGHT);
_lb2.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lb2.getObject()),BA.ObjectToCharSequence(_lb2.getText()))));
 };
// Only the left title's measured height moves the cursor. The divider sits directly under it.
_mytop = (int) (_lb.getTop()+_lb.getHeight());
_mytarget.getPanel().AddView((android.view.View)(_hl.getObject()),_leftdesc,_mytop,(int) (_mytarget.getWidth()-_leftdesc*2),__c.DipToCurrent((int) (1)));
_hl.setColor(_davctls_mod_themes._resultdialog_color_line);
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(1)),_modlayout._yyy(ba,BA.NumberToString(2))));
return "";
}
/**
 * Adds one list row: the value and unit right-aligned, and the description on the left followed by
 * a dotted leader up to the value. Rows whose value is "0" or empty are dropped, checked before
 * formatting.
 */
public String  _addtextvalue(String _txt1,String _txt2,String _txt3,boolean _calc) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _ld = null;
int _w = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_ld = new anywheresoftware.b4a.objects.LabelWrapper();
_ld.Initialize(ba,"");
// empty and zero values are skipped unless ForceZero is set for this one line
if ((_mresult_helper._forcezero==__c.False) && ((_txt2).equals("0") || (_txt2).equals(""))) { 
return "";
 };
// With _calc true, the value is rounded and given two comma decimals, for example "1234.5" becomes
// "1234,50". Callers that pass a finished string, with a percent prefix, use false.
if (_calc==__c.True) { 
_txt2 = _formatvalue(_txt2);
 };
// The value label is exactly as wide as its text measured at _fs. This needs _can to be bound,
// which only happens inside _show.
_w = (int) (_can.MeasureStringWidth(_txt2+" "+_txt3,__c.Typeface.DEFAULT,_fs));
// The value label's right edge sits getxy(xx(7), xx(7)) from the right edge of the scroll view.
_mytarget.getPanel().AddView((android.view.View)(_ld.getObject()),(int) (_mytarget.getWidth()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(7)),_modlayout._xx(ba,BA.NumberToString(7)))-_w),_mytop,_w,(int) (_modlayout._yy(ba,BA.NumberToString(8))));
_ld.setText(BA.ObjectToCharSequence(_txt2+" "+_txt3));
_ld.setTextColor(_davctls_mod_themes._resultdialog_color_value);
_ld.setGravity(__c.Gravity.RIGHT);
_ld.setTextSize((float) (_fs));
_ld.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_ld.getObject()),BA.ObjectToCharSequence(_ld.getText()))+_modlayout._xx(ba,BA.NumberToString(2))));
// The description fills the space from _leftoption to xx(2) before the value label.
_mytarget.getPanel().AddView((android.view.View)(_lb.getObject()),_leftoption,_mytop,(int) (_ld.getLeft()-_leftoption-_modlayout._xx(ba,BA.NumberToString(2))),(int) (_modlayout._yy(ba,BA.NumberToString(8))));
// The long run of dots is cut off at the label width by single-line mode, which leaves a leader of
// dots between the text and the value.
_lb.setText(BA.ObjectToCharSequence(_txt1+"  .........................................................................................................................................................................."));
_lb.setTextSize((float) (_fs));
_lb.setTextColor(_davctls_mod_themes._resultdialog_color_desc);
_lb.setSingleLine(__c.True);
_mytop = (int) (_ld.getTop()+_ld.getHeight());
// Every call that gets past the skip clears ForceZero. Setting the flag therefore affects only the
// next row.
_mresult_helper._forcezero = __c.False;
return "";
}
/**
 * Flips _myisleft and returns the new value. After a reset to false, the first card gets true and
 * goes left, the next gets false and goes right, and so on.
 */
public boolean  _checkforleft() throws Exception{
if (_myisleft==__c.True) { 
_myisleft = __c.False;
 }else {
_myisleft = __c.True;
 };
return _myisleft;
}
/**
 * Resets all state for a fresh instance. _initialize later replaces _mycalc with the caller's
 * object, and _setresults replaces _myres.
 */
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mytarget = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mytop = 0;
_leftdesc = 0;
_leftoption = 0;
_fs = 0;
_mycalc = new velveto.ShiftplanerTrail.clscalculate();
_myres = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_myisleft = false;
_mylasttop = 0;
return "";
}
/**
 * Rounds to two decimals and returns the number with a comma and exactly two fraction digits.
 * Input may use a comma or a dot. For example, "12,5" becomes 12.5, then ["12","5"], then "12,50";
 * "3.14159" becomes "3,14". An empty or non-numeric string makes parseDouble throw.
 */
public String  _formatvalue(String _value) throws Exception{
String[] _s1 = null;
String _formatted = "";
_s1 = new String[(int) (0)];
java.util.Arrays.fill(_s1,"");
_value = BA.NumberToString(__c.Round2((double)(Double.parseDouble(_value.replace(",","."))),(int) (2)));
_s1 = __c.Regex.Split("\\.",_value);
// A whole number has no dot after NumberToString, for example 7 stays "7", and gets ",00"
// appended.
if (_s1.length==1) { 
return _value+",00";};
_formatted = _s1[(int) (0)];
// One fraction digit is padded with "0" and longer fractions are cut to two digits.
if (_s1[(int) (1)].length()>=1) { 
if (_s1[(int) (1)].length()>1) { 
_s1[(int) (1)] = _s1[(int) (1)].substring((int) (0),(int) (2));
 }else {
_s1[(int) (1)] = _s1[(int) (1)]+"0";
 };
_formatted = _formatted+","+_s1[(int) (1)];
 };
// Covers a fraction part that split left empty, so the result always carries ",00".
if (_formatted.indexOf(",")==-1) { 
_formatted = _formatted+",00";
 };
return _formatted;
}
/**
 * Looks up a translated text by category and id through global.
 */
public String  _gettext(String _cat,String _id) throws Exception{
String _s = "";
_s = _global._gettranslate(ba,_cat,_id);
return _s;
}
/**
 * Returns the persisted layout as stored text, or "0" (list layout) when the file does not exist.
 * _show paints the list layout for "0", the tile layout for "1", and nothing for any other
 * content.
 */
public String  _getviewmode() throws Exception{
String _val = "";
if (__c.File.Exists(__c.File.getDirInternal(),"resultviewmode")==__c.False) { 
return BA.NumberToString(0);
 };
_val = __c.File.ReadString(__c.File.getDirInternal(),"resultviewmode");
return _val;
}
/**
 * Builds the view tree in the caller's panel: a mode icon at the top right, a wider touch panel
 * around it, and below them the scroll view that fills the rest of the height. It also sets text
 * sizes and margins and stores the calculation object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,velveto.ShiftplanerTrail.clscalculate _calcresult) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ims = null;
int _xsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// Must run first, because it resets every field through _class_globals.
innerInitialize(_ba);
// The 1000 dip inner height is only a start value. _paint and _paint1 set the real height from
// _mytop.
_mytarget.Initialize(ba,__c.DipToCurrent((int) (1000)));
_xsize = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(6)),_modlayout._xx(ba,BA.NumberToString(3))));
if (_modlayout._is_tablet==__c.True) { 
_xsize = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(5)),_modlayout._xx(ba,BA.NumberToString(3))));
 };
_ims = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ims.Initialize(ba,"ToggleViewMode");
_targetpanel.AddView((android.view.View)(_ims.getObject()),(int) (_targetpanel.getWidth()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(5)),_modlayout._xx(ba,BA.NumberToString(3)))-_xsize),__c.DipToCurrent((int) (5)),_xsize,_xsize);
_ims.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_davctls_mod_themes._resultdialog_icon_viewmode).getObject()));
_ims.setGravity(__c.Gravity.FILL);
// larger touch area around the view mode icon
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Uses the same event name as the icon, so a tap on either view runs _toggleviewmode_click.
_p.Initialize(ba,"ToggleViewMode");
_targetpanel.AddView((android.view.View)(_p.getObject()),(int) (_ims.getLeft()-__c.DipToCurrent((int) (15))),_ims.getTop(),(int) (_ims.getLeft()+__c.DipToCurrent((int) (30))),_ims.getHeight());
_targetpanel.AddView((android.view.View)(_mytarget.getObject()),(int) (0),_xsize,_targetpanel.getWidth(),(int) (_targetpanel.getHeight()-_xsize));
_fs = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2)));
_leftdesc = (int) (_modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(4))));
_leftoption = _leftdesc;
// Clears the shared target-hours value. _paint_zeitkonto fills it again when it draws the time
// account.
_mresult_helper._lastsollzeitkonto = "";
_mycalc = _calcresult;
return "";
}
/**
 * Starts a new block of cards below everything already placed. If the last card was left, _mytop
 * is still at its top and jumps to _mylasttop; after a right card the two are already equal. Then
 * 8 dip is added and the next card goes left.
 */
public String  _nextlineforview1() throws Exception{
if (_mytop!=_mylasttop) { 
_mytop = _mylasttop;};
_mytop = (int) (_mytop+__c.DipToCurrent((int) (8)));
_myisleft = __c.False;
return "";
}
/**
 * List layout. The sections are drawn in a fixed order, and each one adds its own gap and header
 * or returns without drawing anything. Commission appears as a row in the result section, or as
 * its own section when it is paid in the following month.
 */
public String  _paint() throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _cs = null;
_cs = new velveto.ShiftplanerTrail.clssql._strucalcsettings();
_cs = _global._mysql(ba)._getcalcsettings();
// Must stay first, because _paint_allgemein sets _mytop to 0 before any other section draws.
_paint_allgemein();
_paint_ergebnis();
_paint_uberstundenkonto();
_showsozi();
_paint_schichtzuschlaege();
_paint_zeitkonto();
_paint_arbeitsweg();
if (_cs.AuszahlungProvisionFolgemonat) { 
_paint_provision();};
_paint_showextra();
_paint_schichtregeln();
_paint_urlaub();
_paint_infowochenstunden();
_paint_schichten();
// Sets the scroll range to the last cursor position plus a bottom margin chosen by getxy.
_mytarget.getPanel().setHeight((int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_modlayout._yy(ba,BA.NumberToString(4)))));
return "";
}
/**
 * General section: days, total hours, hours worked so far, overtime target, overtime, the previous
 * month's carried amounts, and the wage or salary used. When TageC is 0 it draws nothing, but
 * later sections still draw.
 */
public String  _paint_allgemein() throws Exception{
velveto.ShiftplanerTrail.clsuberstunden _overtime = null;
velveto.ShiftplanerTrail.clszeitkonto _timeaccount = null;
velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto _zk = null;
String _sunit = "";
velveto.ShiftplanerTrail.clsmonthdata _monthdata = null;
boolean _show_ueberstunden = false;
String _stemp = "";
String _lohngehalt = "";
_overtime = new velveto.ShiftplanerTrail.clsuberstunden();
_overtime._initialize(ba);
_timeaccount = new velveto.ShiftplanerTrail.clszeitkonto();
_timeaccount._initialize(ba);
_zk = _timeaccount._getzeitkonto();
_sunit = _gettext("oResults","TEXT_H");
_monthdata = new velveto.ShiftplanerTrail.clsmonthdata();
_monthdata._initialize(ba);
_show_ueberstunden = __c.True;
_stemp = _overtime._getueberstunden().StundenMin;
// The target-hours row is hidden when StundenMin starts with "v" or "x", or when overtime is
// disabled.
if (_stemp.startsWith("v")==__c.True) { 
_show_ueberstunden = __c.False;};
if (_stemp.startsWith("x")==__c.True) { 
_show_ueberstunden = __c.False;};
if (_overtime._getueberstunden().Enabled==__c.False) { 
_show_ueberstunden = __c.False;};
// The cursor is reset before the TageC check, so _paint starts at the top even if this section is
// skipped.
_mytop = (int) (0);
if (_myres.TageC==0) { 
return "";};
_addheader(_global._gettranslate(ba,"oResults","TEXT_ALLGEMEINE_INFORMATIONEN"),"");
_addtextvalue(_gettext("oResults","TEXT_TAGE_GESAMT"),BA.NumberToString(_myres.TageC),_gettext("oResults","TEXT_TAGE"),__c.False);
// Converts minutes to hours. For example, 9630 minutes gives 160.5, which is shown as "160,50".
_addtextvalue(_gettext("oResults","TEXT_STUNDEN_GESAMT"),BA.NumberToString(_myres.MinutenGesamt/(double)60),_sunit,__c.True);
// The worked-so-far row appears only when it differs from the month total.
if (_myres.MinutenGesamt!=_myres.WorktimeToYet) { 
_addtextvalue(_gettext("oResults","TEXT_STUNDEN_GESCHAFFT"),BA.NumberToString(_myres.WorktimeToYet/(double)60),_sunit,__c.True);
 };
if (_show_ueberstunden==__c.True) { 
// The target minutes are divided by 60 and cast to int before global formats them, so the fraction
// of an hour is dropped.
_addtextvalue(_gettext("oResults","TEXT_ÜBERSTUNDEN_SOLLSTUNDEN"),_global._format(ba,(int) (_mycalc._überstunden_sollminuten/(double)60)),_sunit,__c.True);
 };
if (_myres.Uberstunden>0 || _myres.UberstundenSchichtZahlung!=0) { 
_addtextvalue(_gettext("oResults","TEXT_UBERSTUNDEN"),BA.NumberToString((_myres.Uberstunden+_myres.UberstundenSchichtZahlung)/(double)60),_sunit,__c.True);
 };
if (Double.parseDouble(_myres.LetzterMonatUberstunden)>0 && _overtime._getueberstunden().Enabled && _overtime._getueberstunden().VersetztBezahlt) { 
_addtextvalue(_gettext("oResults","TEXT_UBERSTUNDEN_LETZTERMONAT"),_myres.LetzterMonatUberstunden,_global._währung,__c.True);
 };
if (Double.parseDouble(_myres.LetzterMonatZeitkonto)>0 && _zk.Enabled && _zk.VersetztBezahlen) { 
_addtextvalue(_gettext("oResults","TEXT_ZEITKONTO_LETZTERMONAT"),_myres.LetzterMonatZeitkonto,_global._währung,__c.True);
 };
// The label depends on whether the SQL settings say the stored pay is hourly wage (Lohn) or salary
// (Gehalt).
if (_global._mysql(ba)._getislohn()==__c.True) { 
_stemp = _gettext("oResults","TEXT_USED_LOHN");
 }else {
_stemp = _gettext("oResults","TEXT_USED_GEHALT");
 };
_monthdata._setmonth(_myres.Monat,_myres.Jahr);
_lohngehalt = _monthdata._getlohngehalt();
// -1 means no salary stored for this month
if (_lohngehalt.equals("-1")) { 
// Falls back to the calculation salary that SQL returns for the same month and year.
_lohngehalt = _global._mysql(ba)._getberechnungsgehalt(_myres.Monat,_myres.Jahr);
 };
_addtextvalue(_stemp,_lohngehalt,_global._währung,__c.True);
return "";
}
/**
 * Commute section. It appears only when the calculation produced a commute result and commuting is
 * active in the settings.
 */
public String  _paint_arbeitsweg() throws Exception{
String _sunit = "";
String _sunit2 = "";
velveto.ShiftplanerTrail.clscalculate._strresarbeitsweg _res = null;
_sunit = _gettext("oResults","TEXT_H");
_sunit2 = _gettext("Setting","SETT_KM");
_res = _mycalc._resarbeitsweg;
if (_res.IsResult==__c.True && _global._mysqlex(ba)._getfahrtweg().Aktiv) { 
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("Arbeitsweg","TEXT_TITEL_ARBEITSWEG"),"");
_addtextvalue(_gettext("Arbeitsweg","TEXT_GESAMT_KM"),_res.gesEntfernung,_sunit2,__c.True);
// Drive time and traffic time are stored in minutes and shown in hours.
_addtextvalue(_gettext("Arbeitsweg","TEXT_GESAMT_ZEIT"),BA.NumberToString(Double.parseDouble(_res.gesFahrzeit)/(double)60),_sunit,__c.True);
// A car shows fuel in litres. Otherwise the monthly ticket price is shown in the currency.
if (_res.IsPKW==__c.True) { 
_addtextvalue(_gettext("Arbeitsweg","TEXT_GESAMT_SPRIT"),_res.gesKosten,_gettext("Setting","SETT_LITER"),__c.True);
 }else {
_addtextvalue(_gettext("Arbeitsweg","TEXT_PREIS_MONATSKARTE"),_res.gesKosten,_global._währung,__c.True);
 };
_addtextvalue(_gettext("Arbeitsweg","TEXT_GESAMT_STAU"),BA.NumberToString(Double.parseDouble(_res.gesStauzeit)/(double)60),_sunit,__c.True);
 };
return "";
}
/**
 * Result section: the net amount in the header and the gross amount. In Germany it adds VWL, the
 * 1% rule, total deductions and net after tax. It also shows the surcharge total with its percent
 * of net, commission, expenses, the net parts, and total net with its percent of gross. When the
 * net formats to "0,00" the whole section is skipped.
 */
public String  _paint_ergebnis() throws Exception{
String _stemp = "";
velveto.ShiftplanerTrail.clsschichtzuschlaege _z = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem _zver = null;
boolean _is_verschoben_active = false;
String _kuerzel = "";
velveto.ShiftplanerTrail.clssql._strucalcsettings _cs = null;
String _percent = "";
String _percentsum = "";
_stemp = _global._formatvalue(ba,_myres.Netto)+" "+_global._währung;
_z = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_z._initialize(ba);
// Reads the deferred-surcharge item of the previous month (Monat-1).
_zver = _z._getzuschlagverschobenitem(_myres.Monat-1,_myres.Jahr);
// The deferral counts as active only when it is switched on and the item's Betrag is any value
// other than "-101010".
_is_verschoben_active = _z._getzuschlagverschoben().Aktiv && _zver.Betrag.equals("-101010")==__c.False;
if (_stemp.equals("0,00 "+_global._währung)) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
// The header's right side shows the formatted net, with dots turned into commas.
_addheader(_global._gettranslate(ba,"oResults","TEXT_ERGEBNIS"),_stemp.replace(".",","));
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_BRUTTO"),_myres.Brutto,_global._währung,__c.True);
if (_global._getclslanguage(ba)._getisingermany()==__c.True) { 
_kuerzel = BA.NumberToString(0);
_cs = _global._mysql(ba)._getcalcsettings();
if ((_cs.VWL).equals(BA.NumberToString(0)) == false) { 
if (_cs.VWLSteuerfrei==__c.True) { 
_addtextvalue(_gettext("oResults","TEXT_VWL")+" "+_gettext("oResults","TEXT_STEUERFREI"),_cs.VWL,_global._währung,__c.True);
 }else {
_addtextvalue(_gettext("oResults","TEXT_VWL"),_cs.VWL,_global._währung,__c.True);
 };
 };
_addtextvalue("1% Regelung",_myres.EinProzent,_global._währung,__c.True);
// Adds up tax, solidarity surcharge, church tax and the four insurances.
_stemp = BA.NumberToString(Double.parseDouble(_myres.Steuern)+Double.parseDouble(_myres.Soli)+Double.parseDouble(_myres.Kirchensteuer)+Double.parseDouble(_myres.Krankenversicherung)+Double.parseDouble(_myres.Rentenversicherung)+Double.parseDouble(_myres.Arbeitslosenversicherung)+Double.parseDouble(_myres.Pflegeversicherung));
// For example, deductions of 800 with a gross of 3200 give 25, shown as "(25,00% v.B.)   800,00".
// The string is passed already formatted, with calc set to false.
_percent = BA.NumberToString(Double.parseDouble(_stemp)/(double)Double.parseDouble(_myres.Brutto)*100);
_percent = _global._formatvalue(ba,_percent);
_percent = "("+_percent+"% v.B.)   ";
_stemp = _percent+_formatvalue(_stemp);
_addtextvalue(_gettext("oResults","TEXT_LOHNNEBENKOSTEN"),_stemp,_global._währung,__c.False);
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_NETTO_NACH_STEUER")+" : ",_myres.NettoVorZusatz,_global._währung,__c.True);
 };
// When a previous-month surcharge exists, it and its tax are shown instead of the surcharge total.
if (_myres.ZuschlagVorMonat.equals("")==__c.False) { 
_addtextvalue(_gettext("oResults","TEXT_ZUSCHLAG_VORMONAT"),_myres.ZuschlagVorMonat,_global._währung,__c.True);
_addtextvalue(_gettext("oResults","TEXT_ZUSCHLAG_VORMONAT_STEUER"),_myres.SteuerZuschlagLetzerMonat,_global._währung,__c.True);
 };
if (_myres.ZuschlagVorMonat.equals("")==__c.True && _myres.ZuschlagGesamt.equals("0")==__c.False) { 
_stemp = _gettext("oResults","TEXT_SCHICHTZUSCHLÄGE");
if (_is_verschoben_active==__c.True) { 
_stemp = "*"+_stemp;};
// Surcharge share of net. For example, 300 of 2400 gives "(12,50% v.N.)   300,00", with a "*"
// before the label while a deferral is active.
_percentsum = BA.NumberToString(Double.parseDouble(_myres.ZuschlagGesamt)/(double)Double.parseDouble(_myres.Netto)*100);
_percentsum = _global._formatvalue(ba,_percentsum);
_percentsum = " ("+_percentsum+"% v.N.)   ";
_addtextvalue(_stemp,_percentsum+_global._formatvalue(ba,_myres.ZuschlagGesamt),_global._währung,__c.False);
 };
// When commission is paid in the following month, _paint_provision shows it as its own section
// instead of here.
if (_global._mysql(ba)._getcalcsettings().AuszahlungProvisionFolgemonat==__c.False) { 
_addtextvalue(_global._gettranslateprovision(ba),_myres.ValueProvision,_global._währung,__c.True);
 };
if (_myres.Spesen>0) { 
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_SPESEN"),BA.NumberToString(_myres.Spesen),_global._währung,__c.True);
 };
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_NETTO_ZAHLUNG_REGELN"),_myres.NettoRegeln,_global._währung,__c.True);
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_NETTO_ZAHLUNG_SCHICHT"),_myres.NettoRegelnSchichten,_global._währung,__c.True);
// Net as a percent of gross, placed before the formatted net amount in the same string.
_stemp = BA.NumberToString(Double.parseDouble(_myres.Netto)/(double)Double.parseDouble(_myres.Brutto)*100);
_stemp = _global._formatvalue(ba,_stemp);
_stemp = " ("+_stemp+"% v.B.)   ";
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_GESAMT_NETTO"),_stemp+_global._formatvalue(ba,_myres.Netto),_global._währung,__c.False);
if (Double.parseDouble(_myres.effStunden)>0) { 
// Effective hourly wage as net divided by effective hours. For example, 2400 / 160 gives "15,00".
_addtextvalue(_global._gettranslate(ba,"oResults","TEXT_EFFEKTIVER_STUNDENLOHN"),BA.NumberToString(Double.parseDouble(_myres.Netto)/Double.parseDouble(_myres.effStunden)),_global._währung,__c.True);
 };
return "";
}
/**
 * Weekly-hours section: one row per calendar week, with minutes shown as hours.
 */
public String  _paint_infowochenstunden() throws Exception{
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.ShiftplanerTrail.clswochenstunden._struc_weeknbmr_single _sws = null;
boolean _weektitleadded = false;
if (_myres.lstWochenstunden.getSize()==0) { 
return "";};
group2 = _myres.lstWochenstunden;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_sws = (velveto.ShiftplanerTrail.clswochenstunden._struc_weeknbmr_single)(group2.Get(index2));
index2 = index2 + 1;
// The header is added lazily before the first week whose Summary is not "0". A week with Summary
// "0" becomes 0/60, which NumberToString gives as "0", so _addtextvalue drops its row.
if (_weektitleadded==__c.False && (_sws.Summary).equals(BA.NumberToString(0))==__c.False) { 
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("nResult","TEXT_WOCHENSTUNDEN"),"");
_weektitleadded = __c.True;
 };
_addtextvalue("KW "+BA.NumberToString(_sws.Weeknumber),BA.NumberToString(Double.parseDouble(_sws.Summary)/(double)60),"h",__c.True);
 }
;
return "";
}
/**
 * Commission section, used when commission is paid in the following month. It is skipped when
 * commission is disabled for this month, and shows the previous month's commission followed by
 * this month's.
 */
public String  _paint_provision() throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _cs = null;
velveto.ShiftplanerTrail.clsprovision _pv = null;
String _txt = "";
_cs = new velveto.ShiftplanerTrail.clssql._strucalcsettings();
_cs = _global._mysql(ba)._getcalcsettings();
_pv = new velveto.ShiftplanerTrail.clsprovision();
_pv._initialize(ba,_myres.Monat,_myres.Jahr);
if (_pv._getsetting().Enabled==__c.False) { 
return "";};
_txt = _global._gettranslateprovision(ba);
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_txt,"");
if (_cs.AuszahlungProvisionFolgemonat) { 
_addtextvalue(_txt+" "+_gettext("oResults","TEXT_VORMONAT"),_myres.ValueProvisionLastMonth,_global._währung,__c.True);
 };
_addtextvalue(_txt,_myres.ValueProvision,_global._währung,__c.True);
return "";
}
/**
 * Hours per shift from the calculation's map: the key is the shift name and the value is minutes.
 * The header is added on the first entry, so an empty map draws nothing.
 */
public String  _paint_schichten() throws Exception{
int _i = 0;
String _id = "";
boolean _added = false;
_added = false;
{
final int step4 = 1;
final int limit4 = (int) (_mycalc._mapshifthours.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
if (_added==__c.False) { 
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("oResults","TEXT_STUNDEN_SCHICHTEN"),"");
_added = __c.True;
 };
_id = BA.ObjectToString(_mycalc._mapshifthours.GetValueAt(_i));
// Entries whose value equals the translated "free" text are skipped, and all others are shown in
// hours.
if (_id.equals(_gettext("oMain","TEXT_FREI"))==__c.False) { 
_addtextvalue(_global._convertshiftname(ba,BA.ObjectToString(_mycalc._mapshifthours.GetKeyAt(_i))),BA.NumberToString(Double.parseDouble(_id)/(double)60),"h",__c.True);
 };
 }
};
return "";
}
/**
 * Shift-rule section. It draws nothing when there are no active rules or when every rule value is
 * 0.
 */
public String  _paint_schichtregeln() throws Exception{
int _i = 0;
String _stemp = "";
int _k = 0;
int _j = 0;
if (_myres.lstXTraActiv.getSize()==0) { 
return "";};
_i = 0;
_k = 0;
_j = 0;
{
final int step5 = 1;
final int limit5 = (int) (_myres.lstXTraWert.getSize()-1);
_j = (int) (0) ;
// Sets _k to 1 if any value is non-zero, which decides whether the header is drawn.
for (;(step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5);_j = ((int)(0 + _j + step5)) ) {
if ((int)(BA.ObjectToNumber(_myres.lstXTraWert.Get(_j)))!=0) { 
_k = (int) (1);};
 }
};
if (_k==0) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("oResults","TEXT_SCHICHTREGELN"),"");
{
final int step11 = 1;
final int limit11 = (int) (_myres.lstXTraActiv.getSize()-1);
_i = (int) (0) ;
// Names and values are read at the same index from lstXTraActiv and lstXTraWert.
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11);_i = ((int)(0 + _i + step11)) ) {
_stemp = BA.ObjectToString(_myres.lstXTraActiv.Get(_i));
// Rules whose lowercase name equals global._fsc are not listed.
if (_stemp.toLowerCase().equals(_global._fsc)==__c.False) { 
_stemp = _stemp.replace("Tagesregel",_gettext("Setting","SETT_TAGESREGEL"));
_addtextvalue(_stemp,BA.ObjectToString(_myres.lstXTraWert.Get(_i)),_global._währung,__c.True);
 };
 }
};
return "";
}
/**
 * Shift-surcharge section. It is skipped unless surcharges are switched on, but in that case the
 * gap is always added. It lists each active surcharge with its hours and amount under a header
 * showing their sum, then the taxed part (Germany only) and the target month of a deferral.
 */
public String  _paint_schichtzuschlaege() throws Exception{
velveto.ShiftplanerTrail.clsschichtzuschlaege _z = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschobenitem _zver = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben _zv = null;
String _sunit = "";
boolean _is_verschoben_active = false;
String _stemp = "";
String _sumzuschlag = "";
String _sumteuerpflichtig = "";
anywheresoftware.b4a.objects.collections.Map _stemp1 = null;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
int _i = 0;
String _t = "";
String _t2 = "";
String _t3 = "";
String _ti = "";
_z = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_z._initialize(ba);
_zver = _z._getzuschlagverschobenitem(_myres.Monat-1,_myres.Jahr);
_zv = new velveto.ShiftplanerTrail.clsschichtzuschlaege._struzuschlagverschoben();
_zv = _z._getzuschlagverschoben();
_sunit = _gettext("oResults","TEXT_H");
if (_z._getschichtzuschlaege().IsSchichtzuschlag==__c.False) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_is_verschoben_active = _zv.Aktiv && _zver.Betrag.equals("-101010")==__c.False;
_sumzuschlag = "0";
// Drawn when there are active surcharges or a taxed amount that is not "0". _stemp keeps
// SteuerZuschlag for the Versteuert row.
if (_myres.ZuschlagActiv.getSize()>0 || _myres.SteuerZuschlag.equals("0")==__c.False) { 
_stemp = _myres.SteuerZuschlag;
_sumteuerpflichtig = _global._gettranslate(ba,"oResults","TEXT_SCHICHTZUSCHLÄGE");
if (_myres.ZuschlagVorMonat.equals("")==__c.False) { 
// While a previous-month surcharge exists, the header is marked as this month's value.
_sumteuerpflichtig = _sumteuerpflichtig+" "+_gettext("oResults","TEXT_DIESER_MONAT");
 };
_stemp1 = new anywheresoftware.b4a.objects.collections.Map();
_stemp1.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (_myres.ZuschlagActiv.getSize()-1);
_i = (int) (0) ;
for (;(step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29);_i = ((int)(0 + _i + step29)) ) {
_t = BA.ObjectToString(_myres.ZuschlagActiv.Get(_i));
// the stored names are German, translate them for other languages
if (_global._islanguagegerman(ba)==__c.False) { 
if (_t.equals("Feiertagszuschlag :")==__c.True) { 
_t = _gettext("Setting","SETT_FEIERTAGSZUSCHLAG");};
if (_t.equals("Nachtschichtzuschlag :")==__c.True) { 
_t = _gettext("Setting","SETT_NACHTSCHICHTZUSCHLAG");};
if (_t.equals("Sonntagszuschlag :")==__c.True) { 
_t = _gettext("Setting","SETT_SONNTAGSZUSCHLAG");};
 };
// Hours in brackets before the amount. For example, 450 minutes gives 7.5, which becomes " (7,50
// h)   ".
_t2 = " ("+_formatvalue(BA.NumberToString(BA.ObjectToNumber(_myres.ZuschlagMinute.Get(_i))/(double)60))+" "+_sunit+")   ";
_t3 = _t2+_global._formatvalue(ba,BA.ObjectToString(_myres.ZuschlagWert.Get(_i)));
_stemp1.Put((Object)(_t),(Object)(_t3));
_sumzuschlag = BA.NumberToString(Double.parseDouble(_sumzuschlag)+BA.ObjectToNumber(_myres.ZuschlagWert.Get(_i)));
 }
};
// The header and rows appear only when the summed amounts are not 0.
if (_sumzuschlag.equals(BA.NumberToString(0))==__c.False) { 
_addheader(_sumteuerpflichtig,_global._formatvalue(ba,_sumzuschlag)+" "+_global._währung);
group4 = _stemp1.Keys();
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
_ti = BA.ObjectToString(group4.Get(index4));
index4 = index4 + 1;
_addtextvalue(_ti,BA.ObjectToString(_stemp1.Get((Object)(_ti))),_global._währung,__c.False);
 }
};
if (_global._getclslanguage(ba)._getisingermany()==__c.True) { 
_addtextvalue("Versteuert : ",_stemp,_global._währung,__c.True);
 };
if (_is_verschoben_active==__c.True) { 
// The target month name is looked up in global's month list by MonatZiel, followed by the target
// year, with no unit and no formatting.
_addtextvalue(_gettext("oResults","TEXT_ZUSCHLAG_ANDERER_MONAT"),BA.ObjectToString(_global._date.Monate.Get((int) (Double.parseDouble(_zver.MonatZiel))))+" "+_zver.JahrZiel,"",__c.False);};
 };
return "";
}
/**
 * Special-payments section. Expenses come first, then each yearly extra. The header is drawn once
 * by whichever part draws first.
 */
public String  _paint_showextra() throws Exception{
boolean _added = false;
int _i = 0;
String _stemp = "";
if (_myres.Spesen>0) { 
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("mnuMain","TEXT_SONDERZAHLUNGEN"),"");
_addtextvalue(_gettext("oResults","TEXT_SPESEN"),BA.NumberToString(_myres.Spesen),_global._währung,__c.True);
_added = __c.True;
 }else {
_added = __c.False;
 };
if (_myres.JahresZusatz.getSize()>0) { 
if (_added==__c.False) { 
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("mnuMain","TEXT_SONDERZAHLUNGEN"),"");
 };
{
final int step10 = 1;
final int limit10 = (int) (_myres.JahresZusatz.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10);_i = ((int)(0 + _i + step10)) ) {
// Stored German names of bonus, Christmas pay and holiday pay are replaced by their translations
// inside the label.
_stemp = BA.ObjectToString(_myres.JahresZusatz.Get(_i));
if (_stemp.indexOf("Prämie")>-1) { 
_stemp = _stemp.replace("Prämie",_gettext("oSonderzahlungen","TEXT_PRÄMIE"));};
if (_stemp.indexOf("Weihnachtsgeld")>-1) { 
_stemp = _stemp.replace("Weihnachtsgeld",_gettext("oSonderzahlungen","TEXT_WEIHNACHTSGELD"));};
if (_stemp.indexOf("Urlaubsgeld")>-1) { 
_stemp = _stemp.replace("Urlaubsgeld",_gettext("oSonderzahlungen","TEXT_URLAUBSGELD"));};
_addtextvalue(_stemp,BA.ObjectToString(_myres.JahresZusatzWert.Get(_i)),_global._währung,__c.True);
 }
};
 };
return "";
}
/**
 * Overtime-account section. It returns when overtime is disabled, and otherwise always adds the
 * gap. Rows appear only for a mode other than 0 and when the total or the deducted minutes (with
 * "a" removed) are above 0.
 */
public String  _paint_uberstundenkonto() throws Exception{
String _sunit = "";
velveto.ShiftplanerTrail.clsuberstunden _overtime = null;
velveto.ShiftplanerTrail.clsuberstunden._struueberstunden _ue = null;
velveto.ShiftplanerTrail.clsmonthdata _monthdata = null;
String _uberstundeninsgesamt = "";
String _strueberstunden = "";
String _paramminus = "";
String _stemp1 = "";
String _stemp2 = "";
_sunit = _gettext("oResults","TEXT_H");
_overtime = new velveto.ShiftplanerTrail.clsuberstunden();
_overtime._initialize(ba);
_ue = _overtime._getueberstunden();
_monthdata = new velveto.ShiftplanerTrail.clsmonthdata();
_monthdata._initialize(ba);
_monthdata._setmonth(_myres.Monat,_myres.Jahr);
if (_ue.Enabled==__c.False) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
if (_ue.Mode!=0) { 
_uberstundeninsgesamt = _monthdata._getuberstundeninsgesamt();
_strueberstunden = BA.NumberToString(_myres.Uberstunden);
if (Double.parseDouble(_uberstundeninsgesamt)>0 || Double.parseDouble(_monthdata._getuberstundenabgezogen().replace("a",""))>0) { 
_addheader(_global._gettranslate(ba,"oResults","TEXT_ÜBERSTUNDENKONTO"),"");
_addtextvalue(_gettext("oResults","TEXT_ÜBERSTUNDEN_VORMONAT"),BA.NumberToString(Double.parseDouble(_monthdata._getuberstundeninsgesamt2())/(double)60),_sunit,__c.True);
_paramminus = _mresult_helper._paramminusuberstunden;
if (_paramminus.equals("")) { 
_paramminus = BA.NumberToString(0);};
// A payout row appears only when the shared deduction parameter is not 0, with empty counting as
// 0.
if (_paramminus.equals(BA.NumberToString(0))==__c.False) { 
// For example, 300 overtime minutes with a parameter of "a120" give (300+120)/60 = 7.
_stemp1 = BA.NumberToString(((double)(Double.parseDouble(_strueberstunden)+Double.parseDouble(_paramminus.replace("a",""))))/(double)60);
// In modes 1, 2 and 3 the payout is instead the month's deducted minutes in hours.
if (_ue.Mode==2 || _ue.Mode==1 || _ue.Mode==3) { 
_stemp1 = BA.NumberToString(Double.parseDouble(_monthdata._getuberstundenabgezogen().replace("a",""))/(double)60);
 };
_addtextvalue(_gettext("oResults","TEXT_ÜBERSTUNDEN_AUSGEZAHLT"),_stemp1,_sunit,__c.True);
// Stores the hours shown so that other code can read them from the result.
_myres.UberstundenManuellStunden = _stemp1;
 };
// The shift payout is passed as stored, without converting minutes to hours.
_stemp2 = BA.NumberToString(_myres.UberstundenSchichtZahlung);
if (_stemp2.equals("")) { 
_stemp2 = BA.NumberToString(0);};
_addtextvalue("Dieser Monat",BA.NumberToString(Double.parseDouble(_strueberstunden)/(double)60),_sunit,__c.True);
_addtextvalue(_gettext("oResults","TEXT_SCHICHTAUSZAHLUNG"),_stemp2,_sunit,__c.True);
// Shows the account total after this month, in hours.
_addtextvalue(_gettext("oResults","TEXT_ÜBERSTUNDENKONTO"),BA.NumberToString(Double.parseDouble(_uberstundeninsgesamt)/(double)60),_sunit,__c.True);
 };
 };
return "";
}
/**
 * Holiday section: the remaining holiday for the year or the month, depending on CalcFutureUrlaub,
 * and the days until the next holiday. It is skipped only when no holiday settings exist and the
 * calculation returns -999.
 */
public String  _paint_urlaub() throws Exception{
String _tage = "";
velveto.ShiftplanerTrail.clsurlaub _u = null;
velveto.ShiftplanerTrail.clsurlaub._struurlaub _setting = null;
velveto.ShiftplanerTrail.clssql._strucalcsettings _cs = null;
int _resturlaub = 0;
velveto.ShiftplanerTrail.clsmonthdata _mdata = null;
int _remaindays = 0;
_tage = _global._gettranslate(ba,"Setting","SETT_TAGE");
_u = new velveto.ShiftplanerTrail.clsurlaub();
_u._initialize(ba);
_setting = _u._geturlaubsettings();
_cs = _global._mysql(ba)._getcalcsettings();
_resturlaub = _u._calcurlaubdays(BA.NumberToString(_myres.Jahr));
_mdata = new velveto.ShiftplanerTrail.clsmonthdata();
_mdata._initialize(ba);
_mdata._setmonth(_myres.Monat,_myres.Jahr);
_remaindays = _mdata._getcounttonextholiday();
if (_setting.IsCreated==__c.False && _resturlaub==-999) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
// Stores the days until the next holiday in the result.
_myres.CountUrlaub = BA.NumberToString(_remaindays);
_addheader(_gettext("oResults","TEXT_ALLGEMEINE_INFORMATIONEN"),"");
// Makes the remaining-holiday row show even at 0 days. The flag is used up by that row, so a 0 in
// the days-until row is still hidden.
_mresult_helper._forcezero = __c.True;
if (_cs.CalcFutureUrlaub==__c.False) { 
_addtextvalue(_gettext("oResults","TEXT_RESTURLAUB_JAHR")+" "+BA.NumberToString(_myres.Jahr),BA.NumberToString(_resturlaub),_tage,__c.False);
 }else {
_addtextvalue(_gettext("oResults","TEXT_RESTURLAUB_MONAT"),BA.NumberToString(_resturlaub),_tage,__c.False);
 };
// 999 means no upcoming holiday
if (_remaindays!=999) { 
_addtextvalue(_gettext("oResults","TEXT_TAGE_BIS_URLAUB"),BA.NumberToString(_remaindays),_tage,__c.False);};
return "";
}
/**
 * Time-account section, shown only when the account is enabled. It shows last month's balance,
 * target and actual hours (without core time), the shift payout, this month's change and the
 * payout, then the current balance.
 */
public String  _paint_zeitkonto() throws Exception{
velveto.ShiftplanerTrail.clszeitkonto _timeaccount = null;
velveto.ShiftplanerTrail.clszeitkonto._struzeitkonto _zk = null;
String _sunit = "";
velveto.ShiftplanerTrail.clsmonthdata _monthdata = null;
String _sausgezahlterstunden = "";
String _sabgezogenestunden = "";
String _sistlast = "";
String _sstandnew = "";
int _intzeitmonat = 0;
String _sschichtzahlung = "";
String _ssummeauszahlung = "";
int _intabgezogen = 0;
boolean _intlimited = false;
_timeaccount = new velveto.ShiftplanerTrail.clszeitkonto();
_timeaccount._initialize(ba);
_zk = _timeaccount._getzeitkonto();
if (_zk.Enabled==__c.False) { 
return "";};
_sunit = _gettext("oResults","TEXT_H");
_monthdata = new velveto.ShiftplanerTrail.clsmonthdata();
_monthdata._initialize(ba);
_monthdata._setmonth(_myres.Monat,_myres.Jahr);
_sausgezahlterstunden = BA.NumberToString(_myres.ZeitKontoMinuten);
// Deducted minutes, with "a" removed, are negated and converted to hours. For example, "a120"
// gives -2.
_sabgezogenestunden = BA.NumberToString((0-Double.parseDouble(_monthdata._getzeitkontoabgezogen().replace("a","")))/(double)60);
_sistlast = BA.NumberToString(_myres.StundenZeitkontoRestIST);
_sstandnew = BA.NumberToString(_myres.StundenZeitkontoStandLetzerMonat/(double)60);
_intzeitmonat = (int) (Double.parseDouble(_zk.MonatBeginn));
_sschichtzahlung = BA.NumberToString(0-_myres.ZeitkontoSchichtZahlung);
// in the starting month the configured start balance is shown
if (_myres.Monat==_intzeitmonat && _myres.Jahr==Double.parseDouble(_zk.JahrBeginn)) { 
// In the starting month the balance is shown as stored in the settings, while other months convert
// StundenZeitkontoStandLetzerMonat from minutes.
_sstandnew = _zk.StandBeginn;
 };
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("oResults","TEXT_ZEITKONTO"),"");
_addtextvalue(_gettext("oResults","TEXT_ZEITKONTO_LETZTER_MONAT"),_sstandnew,_sunit,__c.True);
if (_zk.KernzeitActiv==__c.False) { 
_addtextvalue(_gettext("oResults","TEXT_SOLLSTUNDEN"),_myres.Zeitkonto_SOLLSTUNDEN,_sunit,__c.True);
_addtextvalue(_gettext("oResults","TEXT_ISTSTUNDEN"),BA.NumberToString(_myres.ZeitkontoIST/(double)60),_sunit,__c.True);
// Shares the target hours through mresult_helper.
_mresult_helper._lastsollzeitkonto = _myres.Zeitkonto_SOLLSTUNDEN;
 };
_addtextvalue(_gettext("oResults","TEXT_SCHICHTAUSZAHLUNG"),BA.NumberToString(Double.parseDouble(_sschichtzahlung)/(double)60),_sunit,__c.True);
if (_mresult_helper._paramminuszeitkonto.equals("0")==__c.False) { 
// With a deduction parameter, this month's value is paid minutes in hours minus the negative
// deduction. For example, 300 minutes and "a120" give 5 - (-2) = 7.
_ssummeauszahlung = BA.NumberToString((Double.parseDouble(_sausgezahlterstunden)/(double)60)-Double.parseDouble(_sabgezogenestunden));
_addtextvalue(_gettext("oResults","TEXT_DIESER_MONAT"),_ssummeauszahlung,_sunit,__c.True);
_addtextvalue(_gettext("oResults","TEXT_STUNDEN_AUSGEZAHLT"),_sabgezogenestunden,_sunit,__c.True);
 }else {
// Without a parameter, the automatic fill is shown negated. This month's row appears only when
// nothing was deducted.
_intabgezogen = _myres.StundenZeitkontoAbgezogen;
_addtextvalue(_gettext("oResults","TEXT_STUNDEN_AUTOMATISCH"),BA.NumberToString(0-_myres.ZeitkontoAutoFill/(double)60),_sunit,__c.True);
if (_intabgezogen==0) { 
_addtextvalue(_gettext("oResults","TEXT_DIESER_MONAT"),BA.NumberToString(Double.parseDouble(_sausgezahlterstunden)/(double)60),_sunit,__c.True);};
 };
// Adds a small gap of 0.5 % of the activity height.
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (0.5),ba));
if ((_myres.ZeitkontoAusgezahltStunden.equals(""))==__c.False) { 
_intlimited = __c.False;
// When a monthly hour limit applies, the limit row replaces the gross payout amount row.
if (_myres.ZeitkontoBegrenzteStunden>0) { 
_intlimited = __c.True;
_addtextvalue(_gettext("oResults","TEXT_ZK_MAX_STUNDEN_MONAT"),BA.NumberToString(_myres.ZeitkontoBegrenzteStunden),_sunit,__c.True);
 };
_addtextvalue(_gettext("oResults","TEXT_ZEITKONTO_AUSGEZAHLT"),_myres.ZeitkontoAusgezahltStunden,_sunit,__c.True);
if (_intlimited==__c.False) { 
_addtextvalue(_gettext("oResults","TEXT_ZEITKONTO_BETRAG"),_myres.ZeitkontoAusgezahltBrutto,_global._währung,__c.True);
 };
_mytop = (int) (_mytop+__c.PerYToCurrent((float) (0.5),ba));
 };
// The final balance row is shown even when it is 0.
_mresult_helper._forcezero = __c.True;
_addtextvalue(_gettext("oResults","TEXT_ZEITKONTO_IST"),BA.NumberToString(Double.parseDouble(_sistlast)/(double)60),_sunit,__c.True);
return "";
}
/**
 * Tile layout: result cards, general cards (hours, days, remaining holiday when above 0,
 * commission) and commute cards. Each new header starts through _nextlineforview1, so it never
 * overlaps an open left card. It relies on _show having set _mytop to 0.
 */
public String  _paint1() throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _cs = null;
velveto.ShiftplanerTrail.clsurlaub _u = null;
String _tage = "";
int _resturlaub = 0;
velveto.ShiftplanerTrail.clscalculate._strresarbeitsweg _res = null;
String _sunit2 = "";
_cs = _global._mysql(ba)._getcalcsettings();
_u = new velveto.ShiftplanerTrail.clsurlaub();
_u._initialize(ba);
_tage = _global._gettranslate(ba,"Setting","SETT_TAGE");
// Resets the column so the first card lands left.
_myisleft = __c.False;
_addheader(_global._gettranslate(ba,"oResults","TEXT_ERGEBNIS"),"");
_addfieldmode1(_global._gettranslate(ba,"oResults","TEXT_BRUTTO"),_myres.Brutto,_global._währung,__c.True);
_addfieldmode1(_global._gettranslate(ba,"oResults","TEXT_GESAMT_NETTO"),_myres.Netto,_global._währung,__c.True);
if (Double.parseDouble(_myres.effStunden)>0) { 
_addfieldmode1(_gettext("oResults","TEXT_EFFEKTIVER_STUNDENLOHN"),BA.NumberToString(Double.parseDouble(_myres.Netto)/Double.parseDouble(_myres.effStunden)),_global._währung,__c.True);
 };
if (_myres.Spesen>0) { 
_addfieldmode1(_global._gettranslate(ba,"oResults","TEXT_SPESEN"),BA.NumberToString(_myres.Spesen),_global._währung,__c.True);
 };
_nextlineforview1();
_addheader(_global._gettranslate(ba,"oResults","TEXT_ALLGEMEINE_INFORMATIONEN"),"");
_addfieldmode1(_gettext("oResults","TEXT_STUNDEN_GESAMT"),BA.NumberToString(_myres.MinutenGesamt/(double)60),"h",__c.True);
_addfieldmode1(_gettext("oResults","TEXT_TAGE_GESAMT"),BA.NumberToString(_myres.TageC),_gettext("oResults","TEXT_TAGE"),__c.False);
_resturlaub = _u._calcurlaubdays(BA.NumberToString(_myres.Jahr));
if (_resturlaub>0) { 
if (_cs.CalcFutureUrlaub==__c.False) { 
_addfieldmode1(_gettext("oResults","TEXT_RESTURLAUB_JAHR")+" "+BA.NumberToString(_myres.Jahr),BA.NumberToString(_resturlaub),_tage,__c.False);
 }else {
_addfieldmode1(_gettext("oResults","TEXT_RESTURLAUB_MONAT"),BA.NumberToString(_resturlaub),_tage,__c.False);
 };
 };
if (_global._mysql(ba)._getcalcsettings().AuszahlungProvisionFolgemonat==__c.False) { 
_addfieldmode1(_global._gettranslateprovision(ba),_myres.ValueProvision,_global._währung,__c.True);
 };
_res = _mycalc._resarbeitsweg;
if (_res.IsResult==__c.True && _global._mysqlex(ba)._getfahrtweg().Aktiv) { 
_sunit2 = _gettext("Setting","SETT_KM");
_nextlineforview1();
_addheader(_gettext("Arbeitsweg","TEXT_TITEL_ARBEITSWEG"),"");
_addfieldmode1(_gettext("Arbeitsweg","TEXT_GESAMT_KM"),_res.gesEntfernung,_sunit2,__c.True);
if (_res.IsPKW==__c.True) { 
// The "Arbeitsweg " prefix is removed from the fuel title so that it fits the narrow card.
_addfieldmode1(_gettext("Arbeitsweg","TEXT_GESAMT_SPRIT").replace("Arbeitsweg ",""),_res.gesKosten,_gettext("Setting","SETT_LITER"),__c.True);
 }else {
_addfieldmode1(_gettext("Arbeitsweg","TEXT_PREIS_MONATSKARTE"),_res.gesKosten,_global._währung,__c.True);
 };
 };
// If the last card was left, the cursor moves below it before the scroll height is set.
if (_mytop!=_mylasttop) { 
_mytop = _mylasttop;};
_mytarget.getPanel().setHeight((int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_modlayout._yy(ba,BA.NumberToString(4)))));
return "";
}
/**
 * Keeps a reference to the result record that every paint routine reads. It must be called before
 * _show.
 */
public String  _setresults(velveto.ShiftplanerTrail.clscalculate._strucresult _result) throws Exception{
_myres = _result;
return "";
}
/**
 * Flips the persisted mode between "0" and "1" and returns the new value as an int. A missing file
 * gives 1, because the default read by _getviewmode is 0; any content other than "1" also gives 1.
 */
public int  _setswitchviewmode() throws Exception{
String _newval = "";
if (__c.File.Exists(__c.File.getDirInternal(),"resultviewmode")==__c.False) { 
_newval = BA.NumberToString(1);
 }else {
if (__c.File.ReadString(__c.File.getDirInternal(),"resultviewmode").equals(BA.NumberToString(1))==__c.True) { 
_newval = BA.NumberToString(0);
 }else {
_newval = BA.NumberToString(1);
 };
 };
__c.File.WriteString(__c.File.getDirInternal(),"resultviewmode",_newval);
return (int) (Double.parseDouble(_newval));
}
/**
 * Starts the redraw sequence. The method returns at the first Sleep, and the rest runs later when
 * the runtime resumes it.
 */
public void  _show() throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this);
rsub.resume(ba, null);
}
/**
 * State machine of the redraw: 0 prepares and fades out, 7 clears, 1 picks the layout, 3 or 5
 * paints, 6 cleans up and waits, and 8 fades in.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(velveto.ShiftplanerTrail.nresultubersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nresultubersicht parent;
anywheresoftware.b4a.objects.PanelWrapper _canpan = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// hidden panel as drawing target for measuring text widths
this.state = 1;
_canpan = new anywheresoftware.b4a.objects.PanelWrapper();
_canpan.Initialize(ba,"");
// The hidden panel is 2 % of the width square and lives inside the scroll panel.
parent._mytarget.getPanel().AddView((android.view.View)(_canpan.getObject()),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (2),ba));
parent._can.Initialize((android.view.View)(_canpan.getObject()));
// Each redraw starts at the top, which _paint1 relies on.
parent._mytop = (int) (0);
parent._mytarget.SetVisibleAnimated((int) (100),parent.__c.False);
// Waits for the 100 ms fade-out before clearing, so old rows are never removed while still
// visible.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 7;
return;

case 7:
this.state = 1;
// Clears all rows of the previous draw.
parent._mytarget.getPanel().RemoveAllViews();
break;

case 1:
this.state = 6;
// "0" selects the list layout and "1" the tile layout. Any other value leaves state 6, so only
// cleanup and fade-in happen.
switch (BA.switchObjectToInt(parent._getviewmode(),BA.NumberToString(0),BA.NumberToString(1))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
}
break;

case 3:
this.state = 6;
parent._paint();
break;

case 5:
this.state = 6;
parent._paint1();
break;

case 6:
this.state = -1;
// Detaches the measuring panel after painting, then waits 100 ms before fading in.
_canpan.RemoveView();
parent.__c.Sleep(ba,this,(int) (100));
this.state = 8;
return;

case 8:
this.state = -1;
parent._mytarget.SetVisibleAnimated((int) (100),parent.__c.True);
break;

            }
        }
    }
}
/**
 * Deductions section. The header shows the total from _summarylohnnebenkosten, and the section is
 * skipped when that total is "0,00". Tax is always listed, and in Germany each tax and insurance
 * is listed with a fixed German label.
 */
public String  _showsozi() throws Exception{
String _stemp = "";
_stemp = _summarylohnnebenkosten();
if (_stemp.equals("0,00")) { 
return "";};
_mytop = (int) (_mytop+_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_addheader(_gettext("oResults","TEXT_LOHNNEBENKOSTEN"),_stemp+" "+_global._währung);
_addtextvalue(_gettext("oResults","TEXT_STEUERN"),_myres.Steuern,_global._währung,__c.True);
if (_global._getclslanguage(ba)._getisingermany()==__c.True) { 
_addtextvalue("Solidaritätszuschlag",_myres.Soli,_global._währung,__c.True);
_addtextvalue(_global._gettranslate(ba,"oFinanzeinstellung","TEXT_KIRCHENSTEUER"),_myres.Kirchensteuer,_global._währung,__c.True);
_addtextvalue("Krankenversicherung",_myres.Krankenversicherung,_global._währung,__c.True);
_addtextvalue("Rentenversicherung",_myres.Rentenversicherung,_global._währung,__c.True);
_addtextvalue("Arbeitslosenversicherung",_myres.Arbeitslosenversicherung,_global._währung,__c.True);
_addtextvalue("Pflegeversicherung",_myres.Pflegeversicherung,_global._währung,__c.True);
 };
return "";
}
/**
 * Writes "0" into empty tax and insurance fields of _myres, so that they parse here and for later
 * readers. It then returns their sum with two comma decimals, for example 523.4 gives "523,40".
 */
public String  _summarylohnnebenkosten() throws Exception{
String _stemp = "";
if (_myres.Steuern.equals("")) { 
_myres.Steuern = BA.NumberToString(0);};
if (_myres.Soli.equals("")) { 
_myres.Soli = BA.NumberToString(0);};
if (_myres.Kirchensteuer.equals("")) { 
_myres.Kirchensteuer = BA.NumberToString(0);};
if (_myres.Krankenversicherung.equals("")) { 
_myres.Krankenversicherung = BA.NumberToString(0);};
if (_myres.Rentenversicherung.equals("")) { 
_myres.Rentenversicherung = BA.NumberToString(0);};
if (_myres.Arbeitslosenversicherung.equals("")) { 
_myres.Arbeitslosenversicherung = BA.NumberToString(0);};
if (_myres.Pflegeversicherung.equals("")) { 
_myres.Pflegeversicherung = BA.NumberToString(0);};
_stemp = BA.NumberToString(Double.parseDouble(_myres.Steuern)+Double.parseDouble(_myres.Soli)+Double.parseDouble(_myres.Kirchensteuer)+Double.parseDouble(_myres.Krankenversicherung)+Double.parseDouble(_myres.Rentenversicherung)+Double.parseDouble(_myres.Arbeitslosenversicherung)+Double.parseDouble(_myres.Pflegeversicherung));
if (_stemp.equals("")) { 
_stemp = BA.NumberToString(0);};
_stemp = _formatvalue(_stemp);
return _stemp;
}
/**
 * Runs for taps on the icon and on the touch panel around it. It saves the other layout, then
 * redraws.
 */
public String  _toggleviewmode_click() throws Exception{
_setswitchviewmode();
_show();
return "";
}

 /**
  * Records the sender in BA.senderHolder and reports SubNotFound for every sub name.
  */
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
