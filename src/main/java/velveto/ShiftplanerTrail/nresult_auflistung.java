/*
 * Shows a calculation result as a scrollable, filterable listing inside a caller-supplied panel.
 * _initialize stores the target panel, the result and the back panel, loads translated texts, then
 * draws a filter button at the top, a scroll view filling the rest, and the entries inside it.
 * _mytop is a shared vertical cursor: the button sets it, the scroll view is placed at it, and it
 * is then reset to 0 and advanced by each label and separator drawn in the scroll panel. Choosing
 * a filter goes through _filter_ok, which stores the choice in _myactfilter and redraws the
 * entries, with _checkfilter deciding which lines pass.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class nresult_auflistung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's subs by name, filled by the first instance in innerInitialize
     * and reused by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public StringUtils _strutils = null;
    public velveto.ShiftplanerTrail.clscalculate._strucresult _myres = null;
    public PanelWrapper _mytarget = null;
    public PanelWrapper _mybackpanel = null;
    public ScrollViewWrapper _myscroll = null;
    /**
     * Running y position in pixels where the next view is placed; each drawing method both reads
     * and advances it.
     */
    public int _mytop = 0;
    public int _fs = 0;
    public int _yspacebetweencontrols = 0;
    /**
     * Pipe-separated translated filter labels; _paint_filter offers them as choices and
     * _checkfilter matches _myactfilter against fixed positions 0 to 6 and 8 to 10, so a list with
     * fewer than 11 items makes _checkfilter throw.
     */
    public String _text_values_filter = "";
    public String _text_euro = "";
    public String _text_schicht = "";
    public String _text_pause = "";
    public String _text_schichtregel = "";
    public String _sett_schicht = "";
    public String _text_vormonat = "";
    public String _sett_pause = "";
    public String _text_zeiten = "";
    public String _text_zeitkonto = "";
    public String _text_auf_brutto = "";
    public String _text_auf_netto = "";
    public String _text_uberstunden = "";
    public String _text_spesen = "";
    public String _sett_minuten = "";
    public String _text_nachtschichtzuschlag = "";
    public String _sett_sonntagszuschlag = "";
    public String _sett_feiertagszuschlag = "";
    public String _text_zuschlag = "";
    public String _sett_tagesregel = "";
    public String _sett_frühschicht = "";
    public String _sett_spätschicht = "";
    public String _sett_nachtschicht = "";
    public String _sett_krank = "";
    public String _sett_urlaub = "";
    public String _text_keine_stundenberechnung = "";
    public String _text_schichtzuschlag = "";
    public String _sett_arbeitsstunden = "";
    public String _text_monatsregel = "";
    public String _text_zeitkonto_brutto = "";
    public String _text_überstunden_auf_brutto = "";
    public String _text_prämie = "";
    public String _text_urlaubsgeld = "";
    public String _text_weihnachtsgeld = "";
    /**
     * Currently selected filter label, one of the items of _text_values_filter; initially item 0,
     * which shows every line.
     */
    public String _myactfilter = "";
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
     * Creates the BA context only once per instance; the first instance of the class also loads
     * the reflective sub table into the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nresult_auflistung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection and the method returns; otherwise
        // it is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nresult_auflistung.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Adds one text label at _mytop across 97% of the width, sizes it to the measured height of
     * its text and moves _mytop to its bottom. Headlines get the font size plus 2 and the header
     * colour, plain lines the description colour.
     */
    public String  _addauf(String _auf,boolean _headline) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _size = 0;
int _left = 0;
int _color = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_size = _fs;
_left = 0;
_left = (int) (modlayout._xx(ba,BA.NumberToString(2)));
_color = davctls_mod_themes._resultdialog_color_desc;
if (_headline==anywheresoftware.b4a.keywords.Common.True) { 
_size = (int) (_size+2);
_color = davctls_mod_themes._resultdialog_color_header;
 };
 // Sunday headers are highlighted
if (_auf.indexOf("So,")>-1) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Cyan;
 };
// The view is added with a 5% screen-height placeholder height, which is replaced below once text
// and size are set.
_myscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),_left,_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_lbl.setText(BA.ObjectToCharSequence(_auf));
_lbl.setTextSize((float) (_size));
_lbl.setTextColor(_color);
// Measuring must follow setText and setTextSize, because the height depends on both; a label whose
// text wraps over three lines gets three lines' height.
_lbl.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
_mytop = (int) (_lbl.getTop()+_lbl.getHeight());
return "";
}
/**
 * Draws a 1 dip full-width separator 4 dip below _mytop and leaves _mytop 5 dip below it, so each
 * separator advances the cursor by 10 dip in total.
 */
public String  _addline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _color = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_color = davctls_mod_themes._resultdialog_color_line;
_myscroll.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnl.setColor(_color);
_mytop = (int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
return "";
}
/**
 * Decides whether one entry line passes the current filter by finding the position of _myactfilter
 * among the filter labels and testing the line for the matching keyword. Lines pass for the first
 * label, and for the other labels only when their keyword test holds; an unknown filter or any
 * exception, such as too few labels, yields false.
 */
public boolean  _checkfilter(String _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _alllist = null;
_alllist = new anywheresoftware.b4a.objects.collections.List();
// The label list is split again on every call, so it always reflects the currently loaded
// _text_values_filter.
_alllist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_values_filter));
try {
// switchObjectToInt returns the index of the first candidate equal to _myactfilter, so case
// numbers follow this argument order, not list positions; for example label 6 is case 4, and the
// three plain texts are cases 9, 10 and 12.
switch (BA.switchObjectToInt(_myactfilter,BA.ObjectToString(_alllist.Get((int) (0))),BA.ObjectToString(_alllist.Get((int) (1))),BA.ObjectToString(_alllist.Get((int) (2))),BA.ObjectToString(_alllist.Get((int) (3))),BA.ObjectToString(_alllist.Get((int) (6))),BA.ObjectToString(_alllist.Get((int) (4))),BA.ObjectToString(_alllist.Get((int) (5))),BA.ObjectToString(_alllist.Get((int) (8))),BA.ObjectToString(_alllist.Get((int) (9))),_text_zeitkonto,_text_uberstunden,BA.ObjectToString(_alllist.Get((int) (10))),_text_spesen)) {
// First filter label: breaks out of the switch to the final return true, so every line passes.
case 0: {
break; }
// Passes lines holding both a "(" and a "-"; for example "Schicht (08:00-16:00)" passes, while
// "Pause 30" does not.
case 1: {
if (_text.indexOf("(")>-1 && _text.indexOf("-")>-1) { 
 break; 
}
return anywheresoftware.b4a.keywords.Common.False; }
case 2: {
if (_text.indexOf(_sett_arbeitsstunden)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 3: {
if (_text.indexOf(_sett_pause)>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 4: {
if (_text.startsWith(_text_zuschlag+" ")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 5: {
if (_text.indexOf("Auf Brutto")>-1 || _text.indexOf("(+b)")>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
// The currency symbol is removed before testing, so the keyword checks cover the line text without
// it.
case 6: {
_text = _text.replace(global._währung,"");
if (_text.indexOf("Auf Netto")>-1 || _text.indexOf("(+n)")>-1) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 7: {
if (_text.startsWith(_sett_tagesregel)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 8: {
if (_text.startsWith(_text_schichtregel)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 9: {
if (_text.startsWith(_text_zeitkonto+" ")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 10: {
if (_text.startsWith(_text_uberstunden+" ")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 11: {
if (_text.startsWith(_text_monatsregel+" ")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
case 12: {
if (_text.startsWith(_text_spesen+" ")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 } }
// Also reached when _myactfilter matches no label, because the switch index is then -1.
default: {
return anywheresoftware.b4a.keywords.Common.False; }
}
// Only reached through the break of case 0 or case 1.
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("817236016",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Resets every field to a fresh wrapper or empty value; innerInitialize runs it before _initialize
 * fills the fields.
 */
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myres = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mybackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_fs = 0;
_yspacebetweencontrols = 0;
_text_values_filter = "";
_text_euro = "";
_text_schicht = "";
_text_pause = "";
_text_schichtregel = "";
_sett_schicht = "";
_text_vormonat = "";
_sett_pause = "";
_text_zeiten = "";
_text_zeitkonto = "";
_text_auf_netto = "";
_text_uberstunden = "";
_text_spesen = "";
_sett_minuten = "";
_text_nachtschichtzuschlag = "";
_sett_sonntagszuschlag = "";
_sett_feiertagszuschlag = "";
_text_zuschlag = "";
_sett_tagesregel = "";
_sett_frühschicht = "";
_sett_spätschicht = "";
_sett_nachtschicht = "";
_sett_krank = "";
_sett_urlaub = "";
_text_keine_stundenberechnung = "";
_text_schichtzuschlag = "";
_text_auf_brutto = "";
_sett_arbeitsstunden = "";
_text_monatsregel = "";
_text_zeitkonto_brutto = "";
_text_überstunden_auf_brutto = "";
_text_prämie = "";
_text_urlaubsgeld = "";
_text_weihnachtsgeld = "";
_myactfilter = "";
return "";
}
/**
 * Builds a button with a list of choices at _mytop, draws it, advances _mytop past it by the
 * standard spacing and reports the new position to modshowmenuhelper. The button's event panel is
 * the back panel, and the created button is returned so the caller can read its bounds.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _tag,String _caption,String _value,anywheresoftware.b4a.objects.collections.List _listview_values,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _mybtn = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _my = null;
_mybtn = new velveto.ShiftplanerTrail.davctls_button();
_my = _getstandardforbuttonswithlistview(_caption,_value,_listview_values);
_my.Infoanker = _infoanker;
_my.AlternatePanelForEvent = _mybackpanel;
_mybtn._initialize(ba,this,_tag,_my);
_mytop = (int) (_mybtn._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _mybtn;
}
/**
 * Receives the value chosen in the filter button's list, stores it as the current filter and
 * redraws all entries with it.
 */
public String  _filter_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myactfilter = _result.Value;
_paint_entrys();
return "";
}
/**
 * Returns the translated yes and no texts as a two-item list, built by splitting on a comma, so a
 * translation that contains a comma would add items.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _janein = null;
_janein = new anywheresoftware.b4a.objects.collections.List();
_janein = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return _janein;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _caption,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,_mytarget,_mytop,_caption,_value);
}
/**
 * Builds the shared button settings for caption and value, then attaches the selectable values.
 * When those values are the yes/no list, the stored "false" is shown as the translated no and any
 * other value as yes.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _caption,String _value,anywheresoftware.b4a.objects.collections.List _listview_values) throws Exception{
anywheresoftware.b4a.objects.collections.List _janein = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _my = null;
_janein = new anywheresoftware.b4a.objects.collections.List();
_janein = _getjaneinliste();
_my = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
 // For yes/no lists the value "false"/"true" is shown translated
if (_listview_values.equals(_janein)) { 
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else {
_value = _gettext("Setting","SETT_JA");};
 };
_my = _getstandardforbuttons(_caption,_value);
_my.lstOfValues = _listview_values;
return _my;
}
public String  _gettext(String _p1,String _p2) throws Exception{
return global._gettranslate(ba,_p1,_p2);
}
/**
 * Must be called before anything else; the order matters because the filter labels must be loaded
 * before _paint_filter, and the scroll view is placed at the _mytop that the filter button leaves
 * behind.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target,velveto.ShiftplanerTrail.clscalculate._strucresult _res,anywheresoftware.b4a.objects.PanelWrapper _backpanel) throws Exception{
innerInitialize(_ba);
_myres = _res;
_mytarget = _target;
_mybackpanel = _backpanel;
_loadstrings();
_fs = (int) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2)));
_yspacebetweencontrols = (int) (modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(1)),modlayout._yy(ba,BA.NumberToString(2))));
_paint_filter();
_paint_scroll(_target);
_paint_entrys();
return "";
}
/**
 * Loads every translated text used for filtering and for replacing stored German keywords;
 * _showauflistung and _checkfilter both read these fields, so this must run before any drawing.
 */
public String  _loadstrings() throws Exception{
_sett_pause = _gettext("Setting","SETT_PAUSE");
_text_schicht = _gettext("Setting","SETT_SCHICHT");
_text_pause = _gettext("Setting","SETT_PAUSE");
_sett_schicht = _gettext("Setting","SETT_SCHICHT");
_sett_minuten = _gettext("Setting","SETT_MINUTEN");
_text_nachtschichtzuschlag = _gettext("Setting","SETT_NACHTSCHICHTZUSCHLAG");
_sett_sonntagszuschlag = _gettext("Setting","SETT_SONNTAGSZUSCHLAG");
_sett_feiertagszuschlag = _gettext("Setting","SETT_FEIERTAGSZUSCHLAG");
_sett_tagesregel = _gettext("Setting","SETT_TAGESREGEL");
_sett_frühschicht = _gettext("Setting","SETT_FRÜHSCHICHT");
_sett_spätschicht = _gettext("Setting","SETT_SPÄTSCHICHT");
_sett_nachtschicht = _gettext("Setting","SETT_NACHTSCHICHT");
_sett_krank = _gettext("Setting","SETT_KRANK");
_sett_urlaub = _gettext("Setting","SETT_URLAUB");
_sett_arbeitsstunden = _gettext("Setting","SETT_ARBEITSSTUNDEN");
// The currency text is taken directly from global, not from the translation table.
_text_euro = global._währung;
_text_values_filter = _gettext("oResults","TEXT_STR_FILTER");
_text_schichtregel = _gettext("oResults","TEXT_SCHICHTREGEL");
_text_vormonat = _gettext("oResults","TEXT_VORMONAT");
_text_zeiten = _gettext("oResults","TEXT_ZEITEN");
_text_zeitkonto = _gettext("oResults","TEXT_ZEITKONTO");
_text_auf_brutto = _gettext("oResults","TEXT_AUF_BRUTTO");
_text_auf_netto = _gettext("oResults","TEXT_AUF_NETTO");
_text_uberstunden = _gettext("oResults","TEXT_UBERSTUNDEN");
_text_spesen = _gettext("oResults","TEXT_SPESEN");
_text_zuschlag = _gettext("oResults","TEXT_ZUSCHLAG");
_text_keine_stundenberechnung = _gettext("oResults","TEXT_KEINE_STUNDENBERECHNUNG");
_text_schichtzuschlag = _gettext("oResults","TEXT_SCHICHTZUSCHLÄGE");
_text_auf_brutto = _gettext("oResults","TEXT_AUF_BRUTTO");
_text_zeitkonto_brutto = _gettext("oResults","TEXT_ZEITKONTO_BRUTTO");
_text_überstunden_auf_brutto = _gettext("oResults","TEXT_ÜBERSTUNDEN_AUF_BRUTTO");
_text_prämie = _gettext("oSonderzahlungen","TEXT_PRÄMIE");
_text_urlaubsgeld = _gettext("oSonderzahlungen","TEXT_URLAUBSGELD");
_text_weihnachtsgeld = _gettext("oSonderzahlungen","TEXT_WEIHNACHTSGELD");
_text_monatsregel = _gettext("oXTraSetting","TEXT_MONATSREGEL");
return "";
}
/**
 * Clears the scroll panel, redraws all entries from _mytop 0 and then sets the inner panel height
 * to the final _mytop so the scroll range matches the content.
 */
public String  _paint_entrys() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_showauflistung();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Selects the first filter label as the initial filter and draws the filter button with the full
 * label list as its choices.
 */
public String  _paint_filter() throws Exception{
anywheresoftware.b4a.objects.collections.List _listview_values = null;
_listview_values = new anywheresoftware.b4a.objects.collections.List();
_listview_values = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_values_filter));
_myactfilter = BA.ObjectToString(_listview_values.Get((int) (0)));
// The button's bottom edge replaces the _mytop set inside _createbuttonwithlistview, so the scroll
// view starts directly below the button without the extra spacing.
_mytop = (int) (_createbuttonwithlistview("Filter",_gettext("oResults","TEXT_FILTER"),_myactfilter,_listview_values,"")._getbottom());
return "";
}
/**
 * Creates a scroll view placed at the current _mytop and stretching to the bottom of the target,
 * so it fills what the filter button leaves free.
 */
public String  _paint_scroll(anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The 1000 dip inner height is only a starting value; _paint_entrys sets the real height after
// drawing.
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_target.AddView((android.view.View)(_scroll.getObject()),(int) (0),_mytop,_target.getWidth(),(int) (_target.getHeight()-_mytop));
_myscroll = _scroll;
return "";
}
/**
 * Draws the whole listing into the scroll panel. With the "all" filter, the summary lines from the
 * last InfoList item come first; then, for each other InfoList item, a weekday and date header and
 * every line that passes _checkfilter, after translating its keywords. Days are separated by
 * lines, and for some filters the numbers after the colon are summed into _zahlen.
 */
public String  _showauflistung() throws Exception{
String _grundstringtag = "";
int _tag = 0;
int _monat = 0;
int _jahr = 0;
anywheresoftware.b4a.objects.collections.List _wochentag = null;
anywheresoftware.b4a.objects.collections.List _alllist = null;
anywheresoftware.b4a.objects.collections.List _weekstart0 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _mysums = null;
int _counter = 0;
String _s = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.List _showall = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _ik = 0;
boolean _iscalculated = false;
int _kk = 0;
String _eintrag = "";
String _offset = "";
String _h = "";
int _kkk = 0;
String _erg = "";
String _stringtosum = "";
String _zahlen = "";
String _mystring = "";
int _pos = 0;
_grundstringtag = "";
// The date prefix marks which entry of a day list is its date line.
try {
_grundstringtag = _gettext("oFeiertageEdit","TEXT_DATUM");
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // translations are not loaded yet: initialize and retry
global._initializeall(ba);
global._addtolog(ba,"oResults_ShowAuflistung : Kein Zugriff auf Global möglich");
_grundstringtag = _gettext("oFeiertageEdit","TEXT_DATUM");
 };
_tag = 0;
_monat = 0;
_jahr = 0;
_wochentag = new anywheresoftware.b4a.objects.collections.List();
_alllist = new anywheresoftware.b4a.objects.collections.List();
// Filter labels are needed here because the label at position 2 also replaces the stored
// "Arbeitsstunden" keyword.
_alllist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_values_filter));
// Short weekday names as a pipe-separated list; at least seven items are needed, since index 6 and
// indexes 0 to 6 are read.
_wochentag = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_gettext("oMain","TEXT_TAGE_KURZ")));
 // if the week starts on Sunday, move the last weekday name to the front
if (global._isstartwithsunday(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_weekstart0 = new anywheresoftware.b4a.objects.collections.List();
_weekstart0.Initialize();
_weekstart0.Add(_wochentag.Get((int) (6)));
{
final int step21 = 1;
final int limit21 = (int) (5);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21)) ) {
_weekstart0.Add(_wochentag.Get(_i));
 }
};
 }else {
_weekstart0 = _wochentag;
 };
// Entries are positioned inside the scroll panel, so the cursor starts again at its top.
_mytop = (int) (0);
// The summary is drawn only for the "all" filter; the last InfoList item is always skipped by the
// day loop below.
if (_myactfilter.equals(_gettext("Setting","SETT_ALLE"))) {
 // the last InfoList entry holds the summary lines
_mysums = new anywheresoftware.b4a.objects.collections.List();
_mysums = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_myres.InfoList.Get((int) (_myres.InfoList.getSize()-1))));
if (_mysums.getSize()>0) { 
_addauf(_gettext("oResults","TEXT_ZUSAMMENFASSUNG"),anywheresoftware.b4a.keywords.Common.True);
{
final int step37 = 1;
final int limit37 = (int) (_mysums.getSize()-1);
_counter = (int) (0) ;
for (;(step37 > 0 && _counter <= limit37) || (step37 < 0 && _counter >= limit37) ;_counter = ((int)(0 + _counter + step37)) ) {
_s = BA.ObjectToString(_mysums.Get(_counter));
// Stored German summary terms are replaced with their translations before display.
_s = _s.replace("Zeitkonto auf Brutto",_text_zeitkonto_brutto);
_s = _s.replace("Überstunden auf Brutto",_text_überstunden_auf_brutto);
_s = _s.replace("Prämie",_text_prämie);
_s = _s.replace("Urlaubsgeld",_text_urlaubsgeld);
_s = _s.replace("Weihnachtsgeld",_text_weihnachtsgeld);
_s = _s.replace("Monatsregel",_text_monatsregel);
_addauf(_s,anywheresoftware.b4a.keywords.Common.False);
 }
};
_addline();
 };
};
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_showall = new anywheresoftware.b4a.objects.collections.List();
_zahlen = "0";
_ik = 0;
{
// Runs up to size-2 so the last InfoList item, the summary, is not treated as a day; with only one
// item the loop does not run.
final int step63 = 1;
final int limit63 = (int) (_myres.InfoList.getSize()-2);
_ik = (int) (0) ;
for (;(step63 > 0 && _ik <= limit63) || (step63 < 0 && _ik >= limit63) ;_ik = ((int)(0 + _ik + step63)) ) {
// _showall is cleared for each day, so only the current day's lines are drawn and summed.
_pnl.Initialize(ba,"");
_showall.Initialize();
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_myres.InfoList.Get(_ik)));
 // a list with a single entry only holds the day
if (_mylist.getSize()==1) { 
 }else {
_iscalculated = anywheresoftware.b4a.keywords.Common.False;
{
final int step77 = 1;
final int limit77 = (int) (_mylist.getSize()-1);
_kk = (int) (0) ;
for (;(step77 > 0 && _kk <= limit77) || (step77 < 0 && _kk >= limit77) ;_kk = ((int)(0 + _kk + step77)) ) {
_eintrag = BA.ObjectToString(_mylist.Get(_kk));
if (_eintrag.startsWith(_grundstringtag+" :")) { 
 // date entry: day, month and year separated by global._seperator
_offset = _eintrag.replace(_grundstringtag+" :","");
// Example: an offset of "12<sep>3<sep>2024" gives day 12, month 3 and year 2024;
// Double.parseDouble ignores surrounding spaces and leading zeros.
_h = anywheresoftware.b4a.keywords.Common.Regex.Split(global._seperator,_offset)[(int) (1)];
_monat = (int)(Double.parseDouble(_h));
_h = anywheresoftware.b4a.keywords.Common.Regex.Split(global._seperator,_offset)[(int) (0)];
_tag = (int)(Double.parseDouble(_h));
_h = anywheresoftware.b4a.keywords.Common.Regex.Split(global._seperator,_offset)[(int) (2)];
_jahr = (int)(Double.parseDouble(_h));
// The weekday number runs from 1, so it is shifted down by one to index the weekday list in its
// configured week order.
_kkk = (int) (dateutils._getwochentagtagesansicht(ba,_tag,_monat,_jahr));
_erg = BA.ObjectToString(_weekstart0.Get((int) (_kkk-1)));
// Only the first two characters of the weekday name are shown, so each name needs at least two
// characters; the header reads for example "Mo, 12. " followed by the month name at index month-1.
_erg = _erg.substring((int) (0),(int) (2));
_addauf(_erg+", "+global._format(ba,_tag)+". "+BA.ObjectToString(global._date.Monate.Get((int) (_monat-1))),anywheresoftware.b4a.keywords.Common.True);
 }else 
{
// _iscalculated is set once any line of the day passes, which enables the summing below.
if (_checkfilter(_eintrag)==anywheresoftware.b4a.keywords.Common.True) { 
 // translate the stored German keywords for display
_eintrag = _eintrag.replace("Arbeitsstunden",BA.ObjectToString(_alllist.Get((int) (2))));
_eintrag = _eintrag.replace("Schichtregel",_text_schichtregel);
_eintrag = _eintrag.replace("Schicht",_sett_schicht);
_eintrag = _eintrag.replace("VorMonat",_text_vormonat);
_eintrag = _eintrag.replace("Pause",_sett_pause+" ");
_eintrag = _eintrag.replace("Zeiten",_text_zeiten);
_eintrag = _eintrag.replace("Zeitkonto",_text_zeitkonto);
_eintrag = _eintrag.replace("Auf Brutto gerechnet",_text_auf_brutto+" h");
_eintrag = _eintrag.replace("Auf Netto gerechnet",_text_auf_netto);
_eintrag = _eintrag.replace("Überstunden",_text_uberstunden);
_eintrag = _eintrag.replace("Spesen",_text_spesen);
_eintrag = _eintrag.replace("Minuten",_sett_minuten);
_eintrag = _eintrag.replace("Zuschlag Nachtschichtzuschlag",_text_nachtschichtzuschlag);
_eintrag = _eintrag.replace("Zuschlag Sonntagszuschlag",_sett_sonntagszuschlag);
_eintrag = _eintrag.replace("Zuschlag Feiertagszuschlag",_sett_feiertagszuschlag);
_eintrag = _eintrag.replace("Zuschlag",_text_zuschlag);
_eintrag = _eintrag.replace("Tagesregel",_sett_tagesregel);
_eintrag = _eintrag.replace("Frühschicht",_sett_frühschicht);
_eintrag = _eintrag.replace("Spätschicht",_sett_spätschicht);
_eintrag = _eintrag.replace("Nachtschicht",_sett_nachtschicht);
_eintrag = _eintrag.replace("Krank",_sett_krank);
_eintrag = _eintrag.replace("Urlaub",_sett_urlaub);
_eintrag = _eintrag.replace("Keine Stundenberechnung",_text_keine_stundenberechnung);
_showall.Add(_eintrag);
_iscalculated = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
{
// Second pass over the kept lines: the pause and euro texts are localised, then each line is drawn
// as a plain label.
final int step119 = 1;
final int limit119 = (int) (_showall.getSize()-1);
_kkk = (int) (0) ;
for (;(step119 > 0 && _kkk <= limit119) || (step119 < 0 && _kkk >= limit119) ;_kkk = ((int)(0 + _kkk + step119)) ) {
_s = BA.ObjectToString(_showall.Get(_kkk));
_s = _s.replace("Pause",_text_pause+" ");
_s = _s.replace("\u20ac",_text_euro);
 // extra space before the second shift
if (_s.length()>=_text_schicht.length()) { 
if (_s.substring((int) (0),_text_schicht.length()).equals(_text_schicht)) {
if (_s.indexOf("S2")>-1) { 
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
 };
 };
 };
_addauf(_s,anywheresoftware.b4a.keywords.Common.False);
 }
};
// A separator follows every day list with more than one entry, even when no line passed the
// filter.
_addline();
if (_iscalculated==anywheresoftware.b4a.keywords.Common.True) { 
try {
// Sums the amounts of surcharge lines that contain the currency text, skipping all others; a parse
// error is caught and logged.
if (_myactfilter.equals(_text_schichtzuschlag)) { 
{
final int step134 = 1;
final int limit134 = (int) (_showall.getSize()-1);
_counter = (int) (0) ;
for (;(step134 > 0 && _counter <= limit134) || (step134 < 0 && _counter >= limit134) ;_counter = ((int)(0 + _counter + step134)) ) {
_stringtosum = BA.ObjectToString(_showall.Get(_counter));
if (_stringtosum.indexOf(_text_euro)>-1) { 
_stringtosum = _stringtosum.replace(_text_euro,"");
// Example: "A: 12,50 " gives a position of 3, the prefix "A: " is removed, the comma becomes a dot
// and spaces are dropped, giving 12.5, which is added to _zahlen.
_pos = _stringtosum.indexOf(":")+2;
_offset = _stringtosum.replace(",",".");
_offset = _offset.replace(_offset.substring((int) (0),_pos),"");
_offset = _offset.replace(" ","");
// _zahlen is set to "0" once before the day loop, so it totals across all days, not per day.
_zahlen = BA.NumberToString(Double.parseDouble(_zahlen)+Double.parseDouble(_offset));
 };
 }
};
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("816777357","Test",0);
 };
// Same parsing for every kept line, but outside the try, so a line without a number after ": "
// makes parseDouble throw to the caller.
if (_myactfilter.equals(_text_auf_brutto)) { 
{
final int step147 = 1;
final int limit147 = (int) (_showall.getSize()-1);
_counter = (int) (0) ;
for (;(step147 > 0 && _counter <= limit147) || (step147 < 0 && _counter >= limit147) ;_counter = ((int)(0 + _counter + step147)) ) {
_mystring = BA.ObjectToString(_showall.Get(_counter));
_pos = _mystring.indexOf(":")+2;
_offset = _mystring.replace(_text_euro,"").replace(",",".");
_offset = _offset.replace(_offset.substring((int) (0),_pos),"");
_zahlen = BA.NumberToString(Double.parseDouble(_zahlen)+Double.parseDouble(_offset));
 }
};
 };
// Compared with the literal text, not a translated label.
if (_myactfilter.equals("Auf Netto")) { 
{
final int step163 = 1;
final int limit163 = (int) (_showall.getSize()-1);
_counter = (int) (0) ;
for (;(step163 > 0 && _counter <= limit163) || (step163 < 0 && _counter >= limit163) ;_counter = ((int)(0 + _counter + step163)) ) {
_mystring = BA.ObjectToString(_showall.Get(_counter));
_pos = _mystring.indexOf(":")+2;
_offset = _mystring.replace(_text_euro,"").replace(",",".");
_offset = _offset.replace(_offset.substring((int) (0),_pos),"");
_zahlen = BA.NumberToString(Double.parseDouble(_zahlen)+Double.parseDouble(_offset));
 }
};
 };
// Also compared with the literal text; the parsing matches the block above.
if (_myactfilter.equals("Schichtregeln")) { 
{
final int step179 = 1;
final int limit179 = (int) (_showall.getSize()-1);
_counter = (int) (0) ;
for (;(step179 > 0 && _counter <= limit179) || (step179 < 0 && _counter >= limit179) ;_counter = ((int)(0 + _counter + step179)) ) {
_mystring = BA.ObjectToString(_showall.Get(_counter));
_pos = _mystring.indexOf(":")+2;
_offset = _mystring.replace(_text_euro,"").replace(",",".");
_offset = _offset.replace(_offset.substring((int) (0),_pos),"");
_zahlen = BA.NumberToString(Double.parseDouble(_zahlen)+Double.parseDouble(_offset));
 }
};
 };
 };
 };
 }
};
return "";
}
/**
 * Records the sender and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
