/*
 * Builds and fills Android views for a shift planner: a menu of text rows, section titles and
 * dividers; an info panel listing the displayed month's shift counts and work figures; and an
 * overlay grid for picking an icon or hatching image from the app's assets. The menu path runs
 * through _getmainpanel1. It places entries top to bottom by advancing _mptop, grows _widthest to
 * the widest text and then widens every entry to it. A tap maps a row's numeric tag back into
 * _mynames and calls _clsm._menupanel_click. The info path runs _infopanel_create,
 * _infopanel_format, _infopanel_visible, _getres and _returnaftercalc, which frames the panel and
 * fills two areas described by the _lleft/_ltop/_lwidth/_lheight rectangle. _initialize must run
 * first, because it sets up the runtime and the lists and translated texts that the other methods
 * share through public fields.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so the runtime can ask this instance for a named sub through callSub.
 * Views initialized with event names such as "mpItem", "mpMain", "MyPan" and "picChoose" raise
 * their touch and click events into the methods with the matching prefix.
 */
public class clslayout extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class: the first instance fills it by
     * reflection in innerInitialize, and later instances hand the cached map to their own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals. In shell mode it calls
     * _class_globals directly by reflection, otherwise through raiseEvent2, so every field has its
     * starting object before _initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clslayout");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clslayout.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public velveto.ShiftplanerTrail.clsmonthdata _month = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
/**
 * Vertical cursor for the menu: each title, divider, row or main panel is placed at _mptop and
 * then moves it to its own bottom edge.
 */
public int _mptop = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
/**
 * Running index given to each menu title and row. Rows store it as their tag, and the touch and
 * click handlers use the tag as an index into _mynames, so it must advance exactly once for every
 * entry in the names list.
 */
public int _countpanels = 0;
/**
 * Right edge of the widest menu text seen so far. _getmainpanel1 later widens all labels and
 * panels to it, and only _class_globals sets it back to 0, so it carries over between builds on
 * the same instance.
 */
public int _widthest = 0;
public velveto.ShiftplanerTrail.clsmain _clsm = null;
/**
 * Names list passed to _getmainpanel1; a tapped row's tag selects the entry that is sent to the
 * main class.
 */
public anywheresoftware.b4a.objects.collections.List _mynames = null;
public anywheresoftware.b4a.objects.PanelWrapper _subpanel = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * _lefthandside and _newview together choose the menu variant in _getmainpanel1 and the smaller
 * row indent in _createpanelitem.
 */
public boolean _lefthandside = false;
/**
 * Gap in pixels added below each menu row; _initialize sets it to 1 dip, and _getmainpanel1 takes
 * it off the final menu height again.
 */
public int _abstandelemente = 0;
public anywheresoftware.b4a.objects.collections.List _lstlabels = null;
public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
public anywheresoftware.b4a.objects.collections.List _lstarrows = null;
/**
 * Rectangle (left, top, width, height) that _createschichten and _addschichttoinfo draw into;
 * _setlposition sets it before each of them.
 */
public int _ltop = 0;
public int _lleft = 0;
public int _lwidth = 0;
public int _lheight = 0;
/**
 * Cached calculation result for the displayed month. _getres recalculates only while this struct
 * is not initialized, which is the case after _infopanel_newcalculate replaces it with a new one.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult _res = null;
public velveto.ShiftplanerTrail.clscalculate _clscalc = null;
public int _standardfontsize = 0;
public int _standardfontcolor = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollmisc = null;
/**
 * _linewidth (3 dip) is the thickness of the info panel frame and _empty (1 dip) its inset from
 * the panel edges; both are set in _class_globals and used by _returnaftercalc and the heading
 * placement.
 */
public int _linewidth = 0;
public int _empty = 0;
public String _strtage = "";
public String _strtag = "";
public String _strarbeitstage = "";
public String _strarbeitsstunden = "";
public String _strgeschafft = "";
public String _strsamstage = "";
public String _strsonntage = "";
public String _strtagefrei = "";
public String _text_monat = "";
public String _text_list = "";
public String _text_jahr = "";
/**
 * Pool of labels reused by _addschichttoinfo; _last_label_pool_id counts how many labels the
 * current drawing has taken and is reset to 0 at the start of each drawing.
 */
public anywheresoftware.b4a.objects.collections.List _lstlabelpool = null;
public int _last_label_pool_id = 0;
public String _text_urlaub_resturlaub = "";
/**
 * Label showing the time to the next shift. It becomes an initialized, pooled label only after
 * _addschichttoinfo has placed it for the current month, and _updatenextshift checks for that.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblnextshift = null;
/**
 * One-shot flag: when true, the next _createpanelitem adds a right arrow to its row and clears the
 * flag again.
 */
public boolean _showarrow = false;
public anywheresoftware.b4a.objects.collections.List _lstsubpanels = null;
public anywheresoftware.b4a.objects.collections.List _lstmainpanelnames = null;
public int _mytopsubpanel = 0;
public boolean _newview = false;
public boolean _showyearlist = false;
/**
 * Two equal opaque white colours for _gdbutton, the square-cornered background given to each menu
 * row and main panel.
 */
public int[] _colsbuttons = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdbutton = null;
/**
 * Callback target object and sub name prefix stored by the icon and hatching choosers and read by
 * _picchoose_click; _isschraffur picks which suffix is called.
 */
public Object _myreturnobj = null;
public String _myreturnfunc = "";
/**
 * _mypanicon is the caller's full-screen overlay panel, and _paniconwhite is the rounded white box
 * inside it that holds the scrolling image grid.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypanicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _paniconwhite = null;
public boolean _isschraffur = false;
/**
 * Shift name to day count map and weekend/holiday counters, both copied from _clscalc by _getres
 * for the info panel.
 */
public anywheresoftware.b4a.objects.collections.Map _mapschichtlist = null;
public anywheresoftware.b4a.objects.collections.Map _countweekends = null;
/**
 * Target minutes for overtime and time account, taken from _clscalc in _getres and shown as hours.
 */
public int _intuberstundensollminuten = 0;
public int _intzeitkontosollminuten = 0;
/**
 * _lstres and _lstcalc receive every result and calculator that _getres creates, appended in the
 * same order.
 */
public anywheresoftware.b4a.objects.collections.List _lstres = null;
public anywheresoftware.b4a.objects.collections.List _lstcalc = null;
/**
 * _lstofviewobjects receives each menu row panel from _createpanelitem; both lists are
 * re-initialized at the start of _getmainpanel1.
 */
public anywheresoftware.b4a.objects.collections.List _lstofviewobjects = null;
public anywheresoftware.b4a.objects.collections.List _lstofviewobjectslines = null;
/**
 * References to the app's modules; this class reaches shared state and helpers through _main,
 * _global, _modlayout and _mresult_helper.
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
 * Fills the statistics column. A heading and a separator go onto _mainpanel, then labels are
 * stacked inside the _scrollmisc scroll view, each placed at the bottom of the one before through
 * the _lines* variables. An error in the first try block reports a failure and returns without the
 * vacation and weekend lines. The second block adds vacation, weekend and holiday counts and, for
 * the current month, the next shift.
 */
public String  _addschichttoinfo() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _label = "";
anywheresoftware.b4a.objects.LabelWrapper _lblthick = null;
int _tagec = 0;
String _strt = "";
anywheresoftware.b4a.objects.collections.Map _mapweekends = null;
anywheresoftware.b4a.objects.PanelWrapper _sep = null;
double _dauer = 0;
String _ch = "";
int _linesb = 0;
int _linesc = 0;
int _linesi = 0;
int _linesk = 0;
int _linesd = 0;
int _linesf = 0;
int _linesg = 0;
int _linesh = 0;
int _linesj = 0;
clsuberstunden _cuberstunden = null;
clsuberstunden._struueberstunden _struuberstunden = null;
clszeitkonto _czeitkonto = null;
clszeitkonto._struzeitkonto _struzeitkonto = null;
int _zeitkonto = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblk = null;
anywheresoftware.b4a.objects.LabelWrapper _lblz = null;
anywheresoftware.b4a.objects.LabelWrapper _lble = null;
anywheresoftware.b4a.objects.LabelWrapper _lblf = null;
anywheresoftware.b4a.objects.LabelWrapper _lblg = null;
anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
anywheresoftware.b4a.objects.LabelWrapper _lbli = null;
clsurlaub _curlaub = null;
clsurlaub._struurlaub _struurlaub = null;
int _resturlaub = 0;
String _strurlaubresturlaublabel = "";
int _workfeiertage = 0;
int _countfeiertage = 0;

// Starts handing out pooled labels from index 0 again, so a redraw reuses the label views of the
// last drawing instead of creating new ones.
_last_label_pool_id = (int) (0);
_lblthick = _getlabelfrompool();
_tagec = _res.TageC;
_strt = _strtage;
// _countweekends is filled by _getres, which _infopanel_visible runs before this method.
_mapweekends = _countweekends;
// The heading sits one frame line below the rectangle's top and is then shrunk to the measured
// height of its text.
_mainpanel.AddView((android.view.View)(_lblthick.getObject()),_lleft,(int) (_ltop+_linewidth),_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblthick.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"oMain","TEXT_VERSCHIEDENES")));
_lblthick.setTextSize((float) (_standardfontsize));
_lblthick.setTextColor(_standardfontcolor);
_lblthick.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblthick.getObject()),BA.ObjectToCharSequence(_lblthick.getText())));
_sep = new anywheresoftware.b4a.objects.PanelWrapper();
_sep.Initialize(ba,"");
_mainpanel.AddView((android.view.View)(_sep.getObject()),_lleft,(int) (_lblthick.getTop()+_lblthick.getHeight()),_lwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_sep.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The scroll view is created once with a 10 dip inner panel; on later drawings it is only emptied,
// so the same view is reused.
if (_scrollmisc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_scrollmisc.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
_scrollmisc.getPanel().RemoveAllViews();
 };
// The scroll view fills the rest of the rectangle below the heading and the separator.
_mainpanel.AddView((android.view.View)(_scrollmisc.getObject()),_lleft,(int) (_sep.getTop()+_sep.getHeight()),_lwidth,(int) (_lheight-_lblthick.getHeight()-_sep.getHeight()));
try { 
// Without any working day only the vacation and weekend parts run, and _linesf = 0 makes the
// vacation line start at the top of the scroll panel.
if (_tagec>0) { 
_lbl = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// The singular day word is used for exactly one day, the plural otherwise.
if (_tagec==1) { 
_strt = _strtag;};
_label = _strarbeitstage+": "+BA.NumberToString(_tagec)+" "+_strt;
_formatlabel(_lbl,_label);
_linesb = (int) (_lbl.getHeight()+_lbl.getTop());
_lbl = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),_linesb,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// Total minutes become decimal hours, then a comma string, then an hour/minute text. Example: 450
// minutes give 7.5, "7,50" and "7 h 30 min"; because the value is not whole, the decimal form is
// appended: "7 h 30 min (7,50)". 480 minutes give "8,00" and only "8 h".
_dauer = _res.MinutenGesamt/(double)60;
_ch = _formatvalue(BA.NumberToString(_dauer));
_label = _strarbeitsstunden+": \n"+_converttohourtime(_ch);
if (_ch.indexOf(",00")==-1) { 
_label = _label+" ("+_ch+")";
 };
_formatlabel(_lbl,_label);
_linesc = (int) (_lbl.getHeight()+_lbl.getTop());
// Both later anchors start at the hours label's bottom, so when the overtime or time account line
// is skipped the next label still follows directly.
_linesi = _linesc;
_linesk = _linesc;
// overtime and time account are only shown in the full version
if (_main._isvpversion) { 
_cuberstunden = new velveto.ShiftplanerTrail.clsuberstunden();
_cuberstunden._initialize(ba);
_struuberstunden = _cuberstunden._getueberstunden();
// A StundenMin value starting with "x" counts as not set, and then no overtime line is drawn.
if (_struuberstunden.Enabled && _struuberstunden.StundenMin.startsWith("x")==anywheresoftware.b4a.keywords.Common.False) { 
_lblk = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblk.getObject()),(int) (0),_linesi,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// Actual overtime from the result and the target, both in minutes, are shown as hours; for example
// 90 and 600 minutes give "1,50h / 10,00h".
_label = _global._gettranslate(ba,"oUberstunden","TEXT_IST_SOLL")+" : \n"+_formatvalue(BA.NumberToString(_res.Uberstunden/(double)60))+"h / "+_formatvalue(BA.NumberToString(_intuberstundensollminuten/(double)60))+"h";
_formatlabel(_lblk,_label);
_linesi = (int) (_lblk.getHeight()+_lblk.getTop());
 };
_linesk = _linesi;
_czeitkonto = new velveto.ShiftplanerTrail.clszeitkonto();
_czeitkonto._initialize(ba);
_struzeitkonto = _czeitkonto._getzeitkonto();
// The time account line needs the account to be enabled, a Sollstunden value not starting with "x"
// and KernzeitActiv off. It is placed under the overtime line or, if that was skipped, under the
// hours.
if (_struzeitkonto.Enabled && _struzeitkonto.Sollstunden.startsWith("x")==anywheresoftware.b4a.keywords.Common.False && _struzeitkonto.KernzeitActiv==anywheresoftware.b4a.keywords.Common.False) { 
_lblz = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblz.getObject()),(int) (0),_linesi,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
// Balance in minutes = (actual − shift payment) − target parsed from _clscalc. Example: 9600 − 0 −
// 9000 = 600 minutes, shown as "10,00h". A non-numeric target makes the parse throw, which lands
// in the catch below.
_zeitkonto = (int) ((double) (_res.ZeitkontoIST-_res.ZeitkontoSchichtZahlung)-Double.parseDouble(_clscalc._zeitkonto_sollminuten));
_label = _global._gettranslate(ba,"oZeitkonto","TEXT_IST_SOLL")+" : \n"+_formatvalue(BA.NumberToString(_zeitkonto/(double)60))+"h / "+_formatvalue(BA.NumberToString(_intzeitkontosollminuten/(double)60))+"h";
_formatlabel(_lblz,_label);
_linesk = (int) (_lblz.getHeight()+_lblz.getTop());
 };
 };
_linesd = _linesk;
// Hours already worked are listed only when positive; the free days line then follows under
// whichever label came last.
if (_res.WorktimeToYet>0) { 
_lble = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lble.getObject()),(int) (0),_linesk,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_dauer = _res.WorktimeToYet/(double)60;
_ch = _formatvalue(BA.NumberToString(_dauer));
_label = _strgeschafft+": "+_converttohourtime(_ch);
if (_ch.indexOf(",00")==-1) { 
_label = _label+" ("+_ch+")";
 };
_formatlabel(_lble,_label);
_linesd = (int) (_lble.getHeight()+_lble.getTop());
 };
_lblf = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblf.getObject()),(int) (0),_linesd,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_label = _strtagefrei+": "+BA.NumberToString(_res.TageFrei);
_formatlabel(_lblf,_label);
_linesf = (int) (_lblf.getHeight()+_lblf.getTop());
 }else {
_linesf = (int) (0);
 };
 } 
       catch (Exception e108) {
			ba.setLastException(e108);
_global._sendfailure(ba,"clsLayout.AddSchichtToInfo","Zeichnen konnten nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
return "";
 };
try { 
_curlaub = new velveto.ShiftplanerTrail.clsurlaub();
_curlaub._initialize(ba);
_struurlaub = _curlaub._geturlaubsettings();
// Remaining vacation for the displayed year; a result of -999, or settings that are not created,
// leave the vacation line out.
_resturlaub = _curlaub._calcurlaubdays(BA.NumberToString(_global._date.Year));
if (_struurlaub.IsCreated && _resturlaub!=-999) { 
// Shown as the result's Urlaubstage over the remaining value, for example 5/20. When Urlaubstage
// is 0, only the remaining value and a day word are shown.
_strurlaubresturlaublabel = _text_urlaub_resturlaub+" : "+BA.NumberToString(_res.Urlaubstage)+"/"+BA.NumberToString(_resturlaub);
if (_res.Urlaubstage==0) { 
_strurlaubresturlaublabel = _global._gettranslate(ba,"oResults","TEXT_RESTURLAUB")+" : "+BA.NumberToString(_resturlaub)+" "+_global._gettranslate(ba,"oResults","TEXT_TAGE");
 };
_lblf = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblf.getObject()),(int) (0),_linesf,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_formatlabel(_lblf,_strurlaubresturlaublabel);
_linesf = (int) (_lblf.getHeight()+_lblf.getTop());
_scrollmisc.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_linesf));
 };
// Weekend and holiday lines need at least one working day. Each shows the map value under the
// Work… key over the value under the Count… key, for example 2/4.
if (_res.TageC>0) { 
_label = _strsamstage+": "+BA.ObjectToString(_mapweekends.Get((Object)("WorkSamstag")))+"/"+BA.ObjectToString(_mapweekends.Get((Object)("CountSamstag")));
_lblg = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblg.getObject()),(int) (0),_linesf,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_formatlabel(_lblg,_label);
_linesg = (int) (_lblg.getHeight()+_lblg.getTop());
_label = _strsonntage+": "+BA.ObjectToString(_mapweekends.Get((Object)("WorkSonntag")))+"/"+BA.ObjectToString(_mapweekends.Get((Object)("CountSonntag")));
_lblh = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblh.getObject()),(int) (0),_linesg,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_formatlabel(_lblh,_label);
_linesh = (int) (_lblh.getHeight()+_lblh.getTop());
// The inner panel height is set again after each group, so the scroll range always covers the
// newest bottom label plus 1% of the screen height.
_scrollmisc.getPanel().setHeight((int) (_linesh+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
// Holiday values go through a number conversion before printing, while the weekend values are
// printed as stored in the map.
_workfeiertage = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("WorkFeiertag"))));
_countfeiertage = (int) (BA.ObjectToNumber(_mapweekends.Get((Object)("CountFeiertag"))));
_label = _global._gettranslate(ba,"mnuMain","TEXT_FEIERTAGE")+": "+BA.NumberToString(_workfeiertage)+"/"+BA.NumberToString(_countfeiertage);
_lbli = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lbli.getObject()),(int) (0),_linesh,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_formatlabel(_lbli,_label);
_linesi = (int) (_lbli.getHeight()+_lbli.getTop());
_scrollmisc.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_linesi));
_linesj = _linesi;
// the next shift is only shown for the current month
if (_global._date.MonthID==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()) && _global._date.Year==anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
// The next shift label is placed with empty text, then filled and resized by _updatenextshift,
// which may also hide it and shorten the scroll panel.
_lblnextshift = _getlabelfrompool();
_scrollmisc.getPanel().AddView((android.view.View)(_lblnextshift.getObject()),(int) (0),_linesi,_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_formatlabel(_lblnextshift,"");
_updatenextshift();
_linesj = (int) (_lblnextshift.getHeight()+_lblnextshift.getTop());
 };
_scrollmisc.getPanel().setHeight((int) (_linesj+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
 };
return "";
 } 
       catch (Exception e162) {
			ba.setLastException(e162);
_global._sendfailure(ba,"clsLayout.AddSchichtToInfo","Zeichnen konnten nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
return "";
 }
}
/**
 * Returns the check mark image name from _modlayout for a menu text whose option is active,
 * otherwise "". The text is matched against the list, month and year view names and three
 * translated option names. The view names compare _clsm._viewmode with 0, 1 and 2 in that order,
 * so the list view is mode 0. Settings come from _clsm._app.
 */
public String  _checksymbol(String _item) throws Exception{
velveto.ShiftplanerTrail.clssql._struappsettings _app = null;
String _ownsymbol = "";
_app = _clsm._app;
_ownsymbol = _modlayout._texture_green_ok_small;
switch (BA.switchObjectToInt(_item,_text_list,_text_monat,_text_jahr,_global._gettranslate(ba,"oMain","TEXT_SCHICHTFARBEN"),_global._gettranslate(ba,"oMain","TEXT_INFOFENSTER"),_global._gettranslate(ba,"oMain","TEXT_FERIEN"))) {
case 0: {
if (_clsm._viewmode==0) { 
return _ownsymbol;};
 break; }
case 1: {
if (_clsm._viewmode==1) { 
return _ownsymbol;};
 break; }
case 2: {
if (_clsm._viewmode==2) { 
return _ownsymbol;};
 break; }
case 3: {
if (_app.TageSchichtfarben) { 
return _ownsymbol;};
 break; }
case 4: {
// The info-in-calendar option counts as active only when ShowInfoInCalendar equals 1.
switch (BA.switchObjectToInt(_app.ShowInfoInCalendar,(int) (1))) {
case 0: {
return _ownsymbol;
 }
}
;
 break; }
case 5: {
if (_app.FerienAnzeigen==anywheresoftware.b4a.keywords.Common.True) { 
return _ownsymbol;};
 break; }
}
;
return "";
}
/**
 * Gives every field its starting value. It runs from innerInitialize, before _initialize sets
 * sizes, colours and texts. Many wrappers here are only created and not initialized, which is why
 * later code checks IsInitialized before using them.
 */
public String  _class_globals() throws Exception{
_month = new velveto.ShiftplanerTrail.clsmonthdata();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mptop = 0;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_countpanels = 0;
_widthest = 0;
_clsm = new velveto.ShiftplanerTrail.clsmain();
_mynames = new anywheresoftware.b4a.objects.collections.List();
_subpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_lefthandside = false;
_abstandelemente = 0;
_lstlabels = new anywheresoftware.b4a.objects.collections.List();
_lstpanels = new anywheresoftware.b4a.objects.collections.List();
_lstarrows = new anywheresoftware.b4a.objects.collections.List();
_ltop = 0;
_lleft = 0;
_lwidth = 0;
_lheight = 0;
_res = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_clscalc = new velveto.ShiftplanerTrail.clscalculate();
_standardfontsize = 0;
_standardfontcolor = 0;
_scrollpanel = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrollmisc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_linewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
_empty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_strtage = "";
_strtag = "";
_strarbeitstage = "";
_strarbeitsstunden = "";
_strgeschafft = "";
_strsamstage = "";
_strsonntage = "";
_strtagefrei = "";
_text_monat = "";
_text_list = "";
_text_jahr = "";
_lstlabelpool = new anywheresoftware.b4a.objects.collections.List();
_last_label_pool_id = 0;
_text_urlaub_resturlaub = "";
_lblnextshift = new anywheresoftware.b4a.objects.LabelWrapper();
_showarrow = false;
_lstsubpanels = new anywheresoftware.b4a.objects.collections.List();
_lstmainpanelnames = new anywheresoftware.b4a.objects.collections.List();
_mytopsubpanel = 0;
_newview = false;
_showyearlist = false;
_colsbuttons = new int[2];
_gdbutton = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_myreturnobj = new Object();
_myreturnfunc = "";
_mypanicon = new anywheresoftware.b4a.objects.PanelWrapper();
_paniconwhite = new anywheresoftware.b4a.objects.PanelWrapper();
_isschraffur = false;
_mapschichtlist = new anywheresoftware.b4a.objects.collections.Map();
_countweekends = new anywheresoftware.b4a.objects.collections.Map();
_intuberstundensollminuten = 0;
_intzeitkontosollminuten = 0;
_lstres = new anywheresoftware.b4a.objects.collections.List();
_lstcalc = new anywheresoftware.b4a.objects.collections.List();
_lstofviewobjects = new anywheresoftware.b4a.objects.collections.List();
_lstofviewobjectslines = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Turns a decimal hour string such as "7,50" into "7 h 30 min". The part after the separator is
 * read as hundredths of an hour and multiplied by 0.6: "7,05" gives 5 × 0.6 = 3 and "7 h 03 min",
 * and "8,00" gives only "8 h". The input needs a comma or a dot, or the substring call throws;
 * _formatvalue output always has one.
 */
public String  _converttohourtime(String _asminutes) throws Exception{
String _minutes = "";
int _dat = 0;
String _hours = "";
_asminutes = _asminutes.replace(",",".");
_dat = _asminutes.indexOf(".");
_hours = _asminutes.substring((int) (0),_dat);
_asminutes = _asminutes.substring((int) (_dat+1),_asminutes.length());
if (_asminutes.equals("00")) { 
_hours = _hours+" h";
 };
if (_asminutes.equals("00")==anywheresoftware.b4a.keywords.Common.False) { 
// the decimal hour fraction is converted to minutes
_minutes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(BA.NumberToString(Double.parseDouble(_asminutes)*0.6))));
_hours = _hours+" h "+_format((int)(Double.parseDouble(_minutes)))+" min";
 };
return _hours;
}
/**
 * Opens the icon picker. The caller's panel becomes a full-screen overlay dimmed with black at
 * alpha 150, the callback object and name prefix are stored, and the grid is built from the asset
 * files matching the given prefix. A chosen tile ends in _picchoose_click, which calls the
 * caller's <prefix>_Icon sub.
 */
public String  _createiconchoose(Object _objreturn,String _returnfunc,anywheresoftware.b4a.objects.PanelWrapper _mp) throws Exception{
_myreturnfunc = _returnfunc;
_myreturnobj = _objreturn;
_mp.setTop((int) (0));
_mp.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_mp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_mp.setLeft((int) (0));
_mp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_mypanicon = _mp;
_isschraffur = anywheresoftware.b4a.keywords.Common.False;
_createiconsubpanel("14891",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the rounded white box inside _mypanicon and fills its scroll view with one tile per
 * matching asset image, tagged with the file name and raising picChoose events. Tiles run left to
 * right and wrap to a new row. The box is then sized to the rows used, at most 90% of the screen
 * height, and centred. _mypanicon must be set before this runs.
 */
public String  _createiconsubpanel(String _beginwith,boolean _not) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
int _dimx = 0;
int _dimy = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _cols = null;
int _bord = 0;
int _pad = 0;
int _margin = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _svfiles = null;
String _file = "";
anywheresoftware.b4a.objects.PanelWrapper _pfile = null;
anywheresoftware.b4a.objects.PanelWrapper _picpanel = null;
int _fy = 0;
int _fx = 0;
int _sumy = 0;
int _sumx = 0;
anywheresoftware.b4a.BA.IterableList _assets = null;
int _assetcount = 0;
int _index = 0;
_files = new anywheresoftware.b4a.objects.collections.List();
_dimx = _modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba));
_dimy = _modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
_cols = new int[(int) (2)];
_cols[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_cols[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cols);
_gd.setCornerRadius((float) (15));
_bord = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
_pad = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_margin = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba));
_svfiles = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_svfiles.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// When _not is true, tile width and height both come from _modlayout._getxy instead of the
// screen-based defaults, so the tiles are square.
if (_not) { 
_pad = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(9)),_modlayout._xx(ba,BA.NumberToString(6))));
_margin = _pad;
 };
_paniconwhite.Initialize(ba,"MyPan");
// The box first goes 10% down from the top, horizontally centred; its size and position are
// corrected after the tiles are placed.
_mypanicon.AddView((android.view.View)(_paniconwhite.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_dimx)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),_dimx,_dimy);
_paniconwhite.AddView((android.view.View)(_svfiles.getObject()),(int) (0),(int) (0),_paniconwhite.getWidth(),_paniconwhite.getHeight());
_files.Initialize();
_pfile = new anywheresoftware.b4a.objects.PanelWrapper();
_picpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_fy = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba);
_fx = _bord;
_sumx = 0;
_assets = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirAssets());
_assetcount = _assets.getSize();
for (_index = 0; _index < _assetcount;_index++){
_file = BA.ObjectToString(_assets.Get(_index));
if (anywheresoftware.b4a.keywords.Common.Not(_file.startsWith(_beginwith))) { 
// the asset list is sorted, so the first non-numeric name ends the search
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_file.substring((int) (0),(int) (1))))) { 
break;};
 }else {
// Re-initializing _pfile and _picpanel creates new views on each pass, so the same two wrappers
// can add one tile after another.
_pfile.Initialize(ba,"picChoose");
_picpanel.Initialize(ba,"");
_pfile.setTag((Object)(_file));
_svfiles.getPanel().AddView((android.view.View)(_pfile.getObject()),_fx,_fy,_pad,_margin);
_pfile.AddView((android.view.View)(_picpanel.getObject()),(int) (0),(int) (0),_pad,_margin);
_picpanel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file,_pad,_margin).getObject());
// Wrap rule example: a box 600 px wide (limit 540), 100 px tiles, 10 px gap and border 20 put
// tiles at 20, 130, 240, 350 and 460. The fifth ends at 560 > 540, so the next row starts at x =
// 20, and _sumx keeps 560 as the row's right edge, which later sets the box width.
if (((_pfile.getLeft()+_pfile.getWidth())>(_paniconwhite.getWidth()/(double)100*90))) { 
_fy = (int) (_pfile.getTop()+_pfile.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_sumx = (int) (_pfile.getLeft()+_pfile.getWidth());
_fx = _bord;
 }else {
_fx = (int) (_pfile.getLeft()+_pfile.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
 };
 };
 }
;
// Content height is the current row top plus one tile height and 1% of the screen. The visible box
// is capped at 90% of the screen, and the scroll panel gets the full height.
_sumy = (int) (_fy+_margin+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
if (_sumy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba)) { 
_paniconwhite.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba));}
else {
_paniconwhite.setHeight(_sumy);};
_svfiles.setHeight(_paniconwhite.getHeight());
_svfiles.getPanel().setHeight(_sumy);
// Centres the box vertically, then sets its width to the widest finished row plus the border and
// centres it horizontally.
_paniconwhite.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_paniconwhite.getHeight()/(double)2));
_paniconwhite.setWidth((int) (_sumx+_bord));
_paniconwhite.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_paniconwhite.getWidth()/(double)2));
_paniconwhite.setBackground(_gd.getObject());
return "";
}
/**
 * Builds the left-hand menu. With _showyearlist it makes a main panel whose sub panel lists the
 * month, list and year views, plus a filter row. Otherwise it makes a title and two main panels
 * without sub lists. Every panel in _lstpanels then gets a right arrow and light grey lines on its
 * left, bottom and right sides.
 */
public String  _createleftmenu() throws Exception{
String _completepannel = "";
String _confpannel = "";
String _timepannel = "";
anywheresoftware.b4a.objects.collections.List _l = null;
String[] _tagparts = null;
int _pfeilwidth = 0;
int _pfeilheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
anywheresoftware.b4a.objects.PanelWrapper _pfeil = null;
anywheresoftware.b4a.objects.PanelWrapper _tagstartname = null;
anywheresoftware.b4a.objects.PanelWrapper _padashline = null;
int _pawidth = 0;
int _paheight = 0;
int _border = 0;
anywheresoftware.b4a.BA.IterableList _panels = null;
int _panelcount = 0;
int _index = 0;
_completepannel = _global._gettranslate(ba,"oMain","TEXT_ANSICHT");
_confpannel = _global._gettranslate(ba,"xTermin","TEXT_ERWEITERT");
_timepannel = _global._gettranslate(ba,"oResults","TEXT_FILTER_WÄHLEN");
// The view names are joined with "|" and split again, giving a list in the order month, list,
// year.
_l = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_monat+"|"+_text_list+"|"+_text_jahr));
_mainpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_mainpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
if (_showyearlist) { 
_createpanelwithsub(_completepannel,_l);
_createpanelitem(_timepannel,"");
 }else {
_createtitle("Anzeige");
// An uninitialized list is passed, so _createpanelwithsub adds no sub panel for these entries.
_createpanelwithsub(_completepannel,(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
_createpanelwithsub(_confpannel,(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
 };
_panels = _lstpanels;
_panelcount = _panels.getSize();
for (_index = 0; _index < _panelcount;_index++){
_pa = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_index)));
// Panels narrower than _widthest are widened to it plus the arrow width, so the arrow added below
// fits at the right edge.
_pfeilwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
if (_pa.getWidth()<_widthest) { 
// the tag holds "index|name"; the index selects the matching sub panel
_tagparts = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_pa.getTag()));
_pa.setWidth((int) (_widthest+_pfeilwidth));
if (_lstsubpanels.IsInitialized()) { 
_tagstartname = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsubpanels.Get((int) (Double.parseDouble(_tagparts[(int) (0)])))));
// The matching sub panel is moved to start 1 dip right of the widest text edge; this expects
// _lstsubpanels to hold an entry at the tag's index.
_tagstartname.setLeft((int) (_widthest+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 };
_pfeil = new anywheresoftware.b4a.objects.PanelWrapper();
_pfeil.Initialize(ba,"");
_pfeilheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
_pa.AddView((android.view.View)(_pfeil.getObject()),(int) (_pa.getWidth()-_pfeilwidth),(int) (_pa.getHeight()/(double)2-_pfeilheight/(double)2),_pfeilwidth,_pfeilheight);
_pfeil.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"own_pfeil_rechts.png").getObject());
_showarrow = anywheresoftware.b4a.keywords.Common.False;
_lstarrows.Add((Object)(_pfeil.getObject()));
_padashline = new anywheresoftware.b4a.objects.PanelWrapper();
_pawidth = _pa.getWidth();
_paheight = _pa.getHeight();
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// Re-initializing the one wrapper before each AddView gives three separate line views: left edge,
// bottom edge and right edge.
_padashline.Initialize(ba,"");
_padashline.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pa.AddView((android.view.View)(_padashline.getObject()),(int) (0),(int) (0),_border,_paheight);
_padashline.Initialize(ba,"");
_padashline.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pa.AddView((android.view.View)(_padashline.getObject()),(int) (0),(int) (_paheight-_border),_pawidth,_border);
_padashline.Initialize(ba,"");
_padashline.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_pa.AddView((android.view.View)(_padashline.getObject()),(int) (_pawidth-_border),(int) (0),_border,_paheight);
 }
;
return "";
}
/**
 * Adds a 1 dip light grey divider, 80% of the screen wide, at the cursor and moves the cursor
 * below it.
 */
public String  _createline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pline = null;
_pline = new anywheresoftware.b4a.objects.PanelWrapper();
_pline.Initialize(ba,"");
_mainpanel.AddView((android.view.View)(_pline.getObject()),(int) (0),_mptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pline.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_mptop = (int) (_mptop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Adds one menu row at _mptop. The row is a white square-cornered panel with event name mpItem and
 * a text label. It also gets an image button (mpItemSymb) when a symbol is given or found by
 * _checksymbol. The row is tagged with _countpanels so a tap can find its name in _mynames. The
 * method updates _widthest, grows _mainpanel to include the row and moves _mptop below it plus the
 * gap.
 */
public String  _createpanelitem(String _text,String _symbol) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpitem = null;
anywheresoftware.b4a.objects.ButtonWrapper _mpitemsymb = null;
anywheresoftware.b4a.objects.LabelWrapper _mpitemtext = null;
int _height = 0;
int _left = 0;
int _size = 0;
int _top = 0;
int _texttop = 0;
anywheresoftware.b4a.objects.PanelWrapper _pfeil = null;
int _pfeilwidth = 0;
int _pfeilheight = 0;
_mpitem = new anywheresoftware.b4a.objects.PanelWrapper();
_mpitem.Initialize(ba,"mpItem");
_mpitemsymb = new anywheresoftware.b4a.objects.ButtonWrapper();
_mpitemsymb.Initialize(ba,"mpItemSymb");
_mpitemtext = new anywheresoftware.b4a.objects.LabelWrapper();
_mpitemtext.Initialize(ba,"");
// The shared button drawable is rebuilt for every row, so each row keeps the drawable object it
// was given.
_colsbuttons = new int[(int) (2)];
_colsbuttons[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsbuttons[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_gdbutton = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdbutton.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsbuttons);
_gdbutton.setCornerRadius((float) (0));
_height = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba));
_left = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
// In the new left-hand layout rows are indented less.
if (_newview && _lefthandside) { 
_left = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));};
// An empty symbol asks _checksymbol, so view and option rows get a check mark when active; for any
// other text the symbol stays empty and no button is added.
if (_symbol.equals("")) { 
_symbol = _checksymbol(_text);};
_mainpanel.AddView((android.view.View)(_mpitem.getObject()),(int) (0),_mptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),_height);
_mpitem.AddView((android.view.View)(_mpitemtext.getObject()),_left,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_mpitemtext.setText(BA.ObjectToCharSequence(_text));
_modlayout._setfontcolor(ba,_mpitemtext,"0301");
_modlayout._setfontsize(ba,_mpitemtext,"q6");
// Label width is the measured text width plus 4% of the screen width, and its height is the
// measured multi-line height.
_mpitemtext.setWidth((int) (_getmeasurewidthsize(_mpitemtext.getText(),(int) (_mpitemtext.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
_mpitemtext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mpitemtext.getObject()),BA.ObjectToCharSequence(_mpitemtext.getText())));
if (_symbol.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_size = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba));
_top = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
// With a symbol, the row height becomes the symbol height plus 1% of the screen height, and the
// button is centred vertically in it.
_mpitem.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)+_top));
_mpitem.AddView((android.view.View)(_mpitemsymb.getObject()),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_mpitem.getHeight()/(double)2-_top/(double)2),_size,_top);
_mpitemsymb.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_symbol).getObject());
_texttop = (int) (_mpitemsymb.getTop()+(_mpitemsymb.getHeight()/(double)2-_mpitemtext.getHeight()/(double)2));
_mpitemtext.setTop(_texttop);
if (_mpitemtext.getLeft()+_mpitemtext.getWidth()>_widthest) { 
_widthest = (int) (_mpitemtext.getLeft()+_mpitemtext.getWidth());};
// The button carries the same index as its row, so _mpitemsymb_click resolves the same name as a
// tap on the row.
_mpitemsymb.setTag((Object)(_countpanels));
 }else {
if (_mpitemtext.getLeft()+_mpitemtext.getWidth()>_widthest) { 
_widthest = (int) (_mpitemtext.getLeft()+_mpitemtext.getWidth());};
// Rows without a symbol are sized to reach _widthest; _getmainpanel1 widens all rows again once
// every row exists.
_mpitem.setWidth((int) (_widthest-_mpitem.getLeft()));
 };
_lstpanels.Add((Object)(_mpitem.getObject()));
// The menu panel's height is kept at the row's bottom plus 1% of the screen height times the
// parsed TabletRatio.
_mainpanel.setHeight((int) (_mpitem.getTop()+_mpitem.getHeight()+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)*(double)(Double.parseDouble(_modlayout._layout.TabletRatio)))));
// The text is centred on the full row height, replacing the position it got next to the symbol.
_mpitemtext.setTop((int) (_mpitem.getHeight()/(double)2-_mpitemtext.getHeight()/(double)2));
_mptop = (int) (_mpitem.getTop()+_mpitem.getHeight()+_abstandelemente);
if (_showarrow) { 
_pfeil = new anywheresoftware.b4a.objects.PanelWrapper();
_pfeil.Initialize(ba,"");
_pfeilwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_pfeilheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
// The arrow sits at the row's right edge, vertically centred. It also goes into _lstarrows, so
// _getmainpanel1 can move it when rows are widened.
_mpitem.AddView((android.view.View)(_pfeil.getObject()),(int) (_mpitem.getWidth()-_pfeilwidth),(int) (_mpitem.getHeight()/(double)2-_pfeilheight/(double)2),_pfeilwidth,_pfeilheight);
_pfeil.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"own_pfeil_rechts.png").getObject());
_showarrow = anywheresoftware.b4a.keywords.Common.False;
_lstarrows.Add((Object)(_pfeil.getObject()));
 };
_mpitem.setBackground(_gdbutton.getObject());
_mpitem.setTag((Object)(_countpanels));
_countpanels = (int) (_countpanels+1);
_lstofviewobjects.Add((Object)(_mpitem.getObject()));
return "";
}
/**
 * Adds a main panel for a name and, when the list is initialized, a container to its right with
 * one sub panel per entry. The container goes into _lstsubpanels in the order main panels with sub
 * lists are created. The name and main panel are appended to _lstmainpanelnames and _lstpanels.
 */
public String  _createpanelwithsub(String _name,anywheresoftware.b4a.objects.collections.List _sublist) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
String _subname = "";
anywheresoftware.b4a.objects.PanelWrapper _psub = null;
int _subcount = 0;
int _index = 0;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_pmain = _getpanel(_name,_mainpanel,anywheresoftware.b4a.keywords.Common.False);
if (_sublist.IsInitialized()) { 
_mytopsubpanel = (int) (0);
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.Initialize(ba,"");
// The container starts 1 dip right of the main panel at the same top and is 40% of the screen
// wide; its height is set to the bottom of each sub panel as it is added.
_mainpanel.AddView((android.view.View)(_pl.getObject()),(int) (_pmain.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_pmain.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_subcount = _sublist.getSize();
for (_index = 0; _index < _subcount;_index++){
_subname = BA.ObjectToString(_sublist.Get(_index));
_psub = _getpanel(_subname,_pl,anywheresoftware.b4a.keywords.Common.True);
_pl.setHeight((int) ((_psub.getTop()+_psub.getHeight())));
 }
;
// These lists are initialized on first use before anything is added to them.
if (_lstsubpanels.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstsubpanels.Initialize();};
_lstsubpanels.Add((Object)(_pl.getObject()));
 };
if (_lstmainpanelnames.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstmainpanelnames.Initialize();};
if (_lstpanels.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstpanels.Initialize();};
_lstmainpanelnames.Add((Object)(_name));
_lstpanels.Add((Object)(_pmain.getObject()));
return "";
}
/**
 * Draws the shift list into the rectangle from _setlposition: a heading, a separator and a scroll
 * view with one label per shift, reading "<shift name> : <days> <day word>". Zero counts are
 * skipped, and exactly one day uses the singular word. Errors while reading the map go to
 * _global._sendfailure, and the scroll panel is still sized to the labels added so far.
 */
public String  _createschichten() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.Map _mapschichtlist = null;
anywheresoftware.b4a.objects.PanelWrapper _sep = null;
String _strt = "";
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _numberchecked = 0;
int _limit = 0;
int _num = 0;
String _schichtname = "";
int _ltops = 0;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.Initialize(ba,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// Local copy of the field filled by _getres; the loop reads its keys and values by position.
_mapschichtlist = this._mapschichtlist;
_strtage = _global._gettranslate(ba,"Setting","SETT_TAGE");
_strtag = _global._gettranslate(ba,"Setting","SETT_TAG");
_mainpanel.AddView((android.view.View)(_lbl.getObject()),_lleft,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))+_ltop+_linewidth),_lwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba));
_lbl.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTEN")));
_lbl.setTextSize((float) (_standardfontsize));
_lbl.setTextColor(_standardfontcolor);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_sep = new anywheresoftware.b4a.objects.PanelWrapper();
_sep.Initialize(ba,"");
_mainpanel.AddView((android.view.View)(_sep.getObject()),_lleft,(int) (_lbl.getTop()+_lbl.getHeight()),_lwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_sep.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// On first use the scroll view is created with a 1000 dip inner panel. Later it is emptied and
// detached, so the AddView below can attach it to the current _mainpanel.
if (_scrollpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_scrollpanel.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 }else {
_scrollpanel.getPanel().RemoveAllViews();
_scrollpanel.RemoveView();
 };
_mainpanel.AddView((android.view.View)(_scrollpanel.getObject()),_lleft,(int) (_sep.getTop()+_sep.getHeight()),_lwidth,(int) (_lheight-_lbl.getTop()-_lbl.getHeight()));
_ltops = (int) (0);
try { 
_limit = (int) (_mapschichtlist.getSize()-1);
for (_numberchecked = 0; _numberchecked <= _limit; _numberchecked++) {
_num = (int) (BA.ObjectToNumber(_mapschichtlist.GetValueAt(_numberchecked)));
_schichtname = _global._convertshiftname(ba,BA.ObjectToString(_mapschichtlist.GetKeyAt(_numberchecked)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_strt = _strtage;
if (_num==0) { 
continue;
 };
if (_num==1) { 
_strt = _strtag;};
// Labels stack downward, each starting at the previous label's bottom held in _ltops.
_scrollpanel.getPanel().AddView((android.view.View)(_l.getObject()),(int) (0),_ltops,_scrollpanel.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba));
_l.setText(BA.ObjectToCharSequence(_schichtname+" : "+BA.NumberToString(_num)+" "+_strt));
_l.setTextSize((float) (_standardfontsize));
_l.setTextColor(_standardfontcolor);
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
_l.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
_ltops = (int) (_l.getTop()+_l.getHeight());
 }
 } 
       catch (Exception e61) {
			ba.setLastException(e61);
_global._sendfailure(ba,"clsLayout.CreateSchichten","lstSchichten konnten nicht gelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
_scrollpanel.getPanel().setHeight((int) (_ltops+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
// Moves the rectangle's top below this section; _returnaftercalc sets a new rectangle before
// _addschichttoinfo runs.
_ltop = (int) (_ltop+_lheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
return "";
}
/**
 * Same overlay as _createiconchoose, but it sets hatching mode and uses another asset name prefix
 * with the screen-based tile size, so a chosen tile calls the caller's <prefix>_Schraffur sub.
 */
public String  _createschraffurchoose(Object _objreturn,String _returnfunc,anywheresoftware.b4a.objects.PanelWrapper _mp) throws Exception{
_myreturnfunc = _returnfunc;
_myreturnobj = _objreturn;
_mp.setTop((int) (0));
_mp.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_mp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_mp.setLeft((int) (0));
_mp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_mypanicon = _mp;
_isschraffur = anywheresoftware.b4a.keywords.Common.True;
_createiconsubpanel("14890",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only in the new view: adds a white panel to the right of the menu, or re-adds it after detaching
 * it. The panel is as wide as _widthest and 88% of the screen high, and _mainpanel is widened to
 * include it.
 */
public String  _createsubpanel() throws Exception{
if (_newview==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_subpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_subpanel.Initialize(ba,"");
 }else {
_subpanel.RemoveView();
 };
_mainpanel.AddView((android.view.View)(_subpanel.getObject()),_widthest,(int) (0),_widthest,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),ba));
_mainpanel.setWidth((int) (_subpanel.getLeft()+_subpanel.getWidth()));
_subpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Adds a dark grey section title at the cursor with every "$" removed, so "$Settings" shows
 * "Settings". The label goes into _lstlabels for later widening. _countpanels advances so that row
 * tags keep matching their index in the names list.
 */
public String  _createtitle(String _name) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_name = _name.replace("$","");
_mainpanel.AddView((android.view.View)(_l.getObject()),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),_mptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_l.setText(BA.ObjectToCharSequence(_name));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_l.setWidth((int) (_getmeasurewidthsize(_l.getText(),(int) (_l.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_modlayout._setfontsize(ba,_l,"q5");
_mptop = (int) (_l.getTop()+_l.getHeight());
_lstlabels.Add((Object)(_l.getObject()));
_countpanels = (int) (_countpanels+1);
return "";
}
/**
 * Pads a number to two digits: 5 gives "05" and 12 gives "12".
 */
public String  _format(int _dat) throws Exception{
if (_dat<10) { 
return "0"+BA.NumberToString(_dat);};
return BA.NumberToString(_dat);
}
/**
 * Sets the text and the standard font size and colour, then shrinks the label to the measured text
 * height; pooled labels need this because _getlabelfrompool leaves them at size 5 and white.
 */
public String  _formatlabel(anywheresoftware.b4a.objects.LabelWrapper _l,String _s) throws Exception{
_l.setText(BA.ObjectToCharSequence(_s));
_l.setTextSize((float) (_standardfontsize));
_l.setTextColor(_standardfontcolor);
_l.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
return "";
}
/**
 * Rounds a numeric string to two decimals and returns it with a comma and exactly two decimal
 * digits. Examples: "7.5" becomes "7,50", "8" becomes "8,00", and "7.456" rounds to 7.46 and gives
 * "7,46". A comma in the rounded text is turned into a dot first, so the split works for either
 * separator. Input that does not parse as a double throws.
 */
public String  _formatvalue(String _asvalue) throws Exception{
String[] _s = null;
String _newstring = "";
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_newstring = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(_asvalue),(int) (2)));
_newstring = _newstring.replace(",",".");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_newstring);
if (_s.length==1) { 
return _newstring+",00";};
_newstring = _s[(int) (0)];
// always two decimal places, separated by a comma
if (_s[(int) (1)].length()>=1) { 
if (_s[(int) (1)].length()>1) { 
_s[(int) (1)] = _s[(int) (1)].substring((int) (0),(int) (2));
 }else {
_s[(int) (1)] = _s[(int) (1)]+"0";
 };
_newstring = _newstring+","+_s[(int) (1)];
 };
if (_newstring.indexOf(",")==-1) { 
return _newstring+",00";};
return _newstring;
}
/**
 * Returns the pool label at index _last_label_pool_id and advances the counter. When the counter
 * equals the pool size, a new label is created and added; otherwise the stored label is detached
 * and reset. Example: a first drawing needing 9 labels fills the pool to 9; after the counter is
 * reset, the next drawing reuses those 9 and creates a new one only for a tenth.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getlabelfrompool() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_lstlabelpool.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstlabelpool.Initialize();};
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
if (_lstlabelpool.getSize()==_last_label_pool_id) { 
_lbl.Initialize(ba,"");
_lstlabelpool.Add((Object)(_lbl.getObject()));
 }else {
// reuse a pooled label and reset its appearance
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabelpool.Get(_last_label_pool_id)));
_lbl.RemoveView();
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl.setText(BA.ObjectToCharSequence(""));
_lbl.setTag((Object)(""));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl.setTextSize((float) (5));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
_last_label_pool_id = (int) (_last_label_pool_id+1);
if (_lbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.Initialize(ba,"");};
return _lbl;
}
/**
 * Builds the whole menu into the given panel and returns it. It resets the cursor and tag counter
 * and stores the main class and names. The left-hand variant is built and returned at once.
 * Otherwise each name starting with "$" becomes a title, any other a row using the image at the
 * same index, and each is followed by a divider. Titles, rows and arrows are then aligned to
 * _widthest, outlines are drawn and the panel is placed.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getmainpanel1(anywheresoftware.b4a.objects.PanelWrapper _mainpnl,velveto.ShiftplanerTrail.clsmain _mainclass,anywheresoftware.b4a.objects.collections.List _names,anywheresoftware.b4a.objects.collections.List _images) throws Exception{
int _i = 0;
int _limit = 0;
String _name = "";
String _image = "";
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
anywheresoftware.b4a.objects.PanelWrapper _pfeil = null;
int _index = 0;
int _count = 0;
_mainpanel = _mainpnl;
_mptop = (int) (0);
_countpanels = (int) (0);
_clsm = _mainclass;
_lstofviewobjects.Initialize();
_lstofviewobjectslines.Initialize();
_mynames = _names;
if (_lefthandside && _newview) { 
_createleftmenu();
return _mainpanel;
 }else if(_newview && _lefthandside) { 
_createtitle("Ansicht wählen");
_createline();
_showarrow = anywheresoftware.b4a.keywords.Common.True;
_createpanelitem("Monatsansicht","");
_createtitle("Erweitert");
_createline();
_showarrow = anywheresoftware.b4a.keywords.Common.True;
_createpanelitem("Extras","");
_createline();
_showarrow = anywheresoftware.b4a.keywords.Common.True;
_createpanelitem("Benutzer","");
 }else {
// When _images is initialized, it must hold at least as many entries as _names, because both are
// read with the same index.
_limit = (int) (_names.getSize()-1);
for (_i = 0; _i <= _limit; _i++) {
_name = BA.ObjectToString(_names.Get(_i));
if (_images.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_image = "";
 }else {
_image = BA.ObjectToString(_images.Get(_i));
 };
// names starting with "$" are section titles
if (_name.startsWith("$")) { 
_createtitle(_name);
_createline();
 }else {
_createpanelitem(_name,_image);
_createline();
 };
 }
 };
_count = _lstlabels.getSize();
for (_index = 0; _index < _count;_index++){
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabels.Get(_index)));
// With every entry in place, titles and rows get the common width, and the arrows below move to
// the new right edge.
_l.setWidth(_widthest);
 }
;
_count = _lstpanels.getSize();
for (_index = 0; _index < _count;_index++){
_pa = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstpanels.Get(_index)));
_pa.setWidth(_widthest);
 }
;
_count = _lstarrows.getSize();
for (_index = 0; _index < _count;_index++){
_pfeil = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstarrows.Get(_index)));
_pfeil.setLeft((int) (_widthest-_pfeil.getWidth()));
 }
;
_mainpanel.setWidth(_widthest);
_mainpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The last row added a 1% margin plus the gap; the gap and 1 dip are taken off again.
_mainpanel.setHeight((int) (_mainpanel.getHeight()-_abstandelemente-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_showoutlines();
// Right-hand menu: _widthest is enlarged, and the panel is placed at 110% of the screen width
// minus that value. Example: screen 1000 px, panel 400 px, extra 100 px gives _widthest 500 and
// left 1100 − 500 = 600, so the panel ends at the right screen edge. The enlarged value stays in
// the field.
if (_lefthandside==anywheresoftware.b4a.keywords.Common.False) { 
_widthest = (int) (_widthest+_modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)));
_mainpanel.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (110),ba)-_widthest));
 }else {
_mainpanel.setLeft((int) (0));
_createsubpanel();
 };
return _mainpanel;
}
/**
 * Measures text width in pixels with the default typeface. A canvas needs a view, so a small
 * temporary panel is attached to _mainpanel, measured on and removed; _mainpanel must already be
 * initialized.
 */
public int  _getmeasurewidthsize(String _text,int _fontsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
int _w = 0;
// a temporary panel provides the canvas used for measuring
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.Initialize(ba,"");
_mainpanel.AddView((android.view.View)(_pa.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_pa.getObject()));
_w = (int) (_can.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_fontsize));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
_pa.RemoveView();
return _w;
}
/**
 * Creates a panel with a vertically centred label in the given parent. Sub panels use event name
 * mpItem and go at _mytopsubpanel in the parent. Main panels use mpMain and go into _mainpanel at
 * _mptop with a tag "<index>|<name>". Main panels also advance _countpanels and _mptop and widen
 * _widthest to their text. Both kinds get the current _gdbutton background.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(String _name,anywheresoftware.b4a.objects.PanelWrapper _mpainsmain,boolean _issubpanel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
int _left = 0;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_left = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
if (_issubpanel) { 
_pa.Initialize(ba,"mpItem");
 }else {
_pa.Initialize(ba,"mpMain");
 };
if (_issubpanel==anywheresoftware.b4a.keywords.Common.False) { 
_left = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
 };
if (_issubpanel) { 
_mpainsmain.AddView((android.view.View)(_pa.getObject()),_left,_mytopsubpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),ba),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba)));
 };
if (_issubpanel==anywheresoftware.b4a.keywords.Common.False) { 
_mainpanel.AddView((android.view.View)(_pa.getObject()),(int) (0),_mptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba)));
if (_lstmainpanelnames.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstmainpanelnames.Initialize();
 };
_lstmainpanelnames.Add((Object)(_name));
// With _countpanels 2 and the name "Extras", the tag is "2|Extras"; _createleftmenu reads the
// index part to find the matching sub panel.
_pa.setTag((Object)(BA.NumberToString(_countpanels)+"|"+_name));
_countpanels = (int) (_countpanels+1);
 };
_pa.AddView((android.view.View)(_l.getObject()),_left,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_l.setText(BA.ObjectToCharSequence(_name));
_modlayout._setfontcolor(ba,_l,"0301");
_modlayout._setfontsize(ba,_l,"q6");
_l.setWidth((int) (_getmeasurewidthsize(_l.getText(),(int) (_l.getTextSize()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
_l.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
if (_issubpanel==anywheresoftware.b4a.keywords.Common.False) { 
if (_l.getLeft()+_l.getWidth()>_widthest) { 
_widthest = (int) (_l.getLeft()+_l.getWidth());};};
_l.setTop((int) ((_pa.getHeight()/(double)2)-(_l.getHeight()/(double)2)));
if (_issubpanel==anywheresoftware.b4a.keywords.Common.False) { 
_mptop = (int) (_pa.getTop()+_pa.getHeight());};
_pa.setBackground(_gdbutton.getObject());
return _pa;
}
/**
 * Returns the month result and recalculates only while _res is not initialized. Recalculating
 * needs an initialized _clscalc from _infopanel_create. The month is then reloaded, its deducted
 * overtime and time account values go into _mresult_helper, and a new calculator is set up for the
 * displayed month and year. Each new result and calculator are appended to _lstres and _lstcalc.
 * The shift map, weekend counts and targets are refreshed on every call.
 */
public clscalculate._strucresult  _getres() throws Exception{
if (_global._date.MonthID==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()) && _global._date.Year==anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) { 
 };
if (_lstres.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lstres.Initialize();
_lstcalc.Initialize();};
if (_res.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (_clscalc.IsInitialized()) { 
_month._initialize(ba);
_month._setmonth(_global._date.MonthID,_global._date.Year);
_mresult_helper._paramminusuberstunden = _month._getuberstundenabgezogen();
_mresult_helper._paramminuszeitkonto = _month._getzeitkontoabgezogen();
_clscalc = (velveto.ShiftplanerTrail.clscalculate) anywheresoftware.b4a.keywords.Common.Null;
_clscalc = new velveto.ShiftplanerTrail.clscalculate();
_clscalc._initialize(ba,(int) (1),_global._date.MonthID,_global._date.Year,(int) (0),(int) (0),(int) (0));
 };
// Short mode is set on whichever calculator is current before _calc runs.
_clscalc._shortinfocalc = anywheresoftware.b4a.keywords.Common.True;
_res = _clscalc._calc();
_lstres.Add((Object)(_res));
_lstcalc.Add((Object)(_clscalc));
 };
_mapschichtlist = _clscalc._mapschichtlist;
_countweekends = _clscalc._getweekends();
_intuberstundensollminuten = _clscalc._überstunden_sollminuten;
// The time account target is kept as a string on the calculator and parsed here; a non-numeric
// value throws.
_intzeitkontosollminuten = (int) (Double.parseDouble(_clscalc._zeitkonto_sollminuten));
return _res;
}
/**
 * Takes the panel that will show the info, makes it white and initializes _clscalc for the
 * displayed month; this has to come before _infopanel_visible so _getres can recalculate.
 */
public String  _infopanel_create(anywheresoftware.b4a.objects.PanelWrapper _mp) throws Exception{
_mainpanel = _mp;
_mainpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_clscalc._initialize(ba,(int) (1),_global._date.MonthID,_global._date.Year,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Places the info panel and brings it to the front, then shows it, which redraws the content; any
 * error is only logged.
 */
public String  _infopanel_format(int _left,int _top,int _w,int _h) throws Exception{
try { 
_mainpanel.SetLayout(_left,_top,_w,_h);
_mainpanel.BringToFront();
_infopanel_visible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("853673990",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Drops the cached result, so the next time the panel is shown, _getres recalculates.
 */
public String  _infopanel_newcalculate() throws Exception{
_res = new velveto.ShiftplanerTrail.clscalculate._strucresult();
return "";
}
/**
 * Hiding only hides the panel. Showing clears all its views and rebuilds the content from _getres,
 * so every show redraws the panel at its current size.
 */
public String  _infopanel_visible(boolean _visible) throws Exception{
if (_visible==anywheresoftware.b4a.keywords.Common.False) { 
_mainpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_mainpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mainpanel.RemoveAllViews();
_ltop = (int) (0);
_res = _getres();
_returnaftercalc(_res);
 };
return "";
}
/**
 * Entry point after construction: sets up the runtime and globals, then the row gap, the lists and
 * the font size. It also sets black text, the white button drawable and every translated text. The
 * view names read here are what _checksymbol and _createleftmenu compare against, so menus must be
 * built after this.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_abstandelemente = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_lstlabels.Initialize();
_lstpanels.Initialize();
_lstarrows.Initialize();
_standardfontsize = (int) (_modlayout._getfontsizeratio(ba,"q5"));
if (_modlayout._is_tablet) { 
_standardfontsize = (int) (_modlayout._getfontsizeratio(ba,"q6"));};
_standardfontcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_colsbuttons[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsbuttons[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_gdbutton.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsbuttons);
_gdbutton.setCornerRadius((float) (0));
_strtage = _global._gettranslate(ba,"Setting","SETT_TAGE");
_strtag = _global._gettranslate(ba,"Setting","SETT_TAG");
_strarbeitstage = _global._gettranslate(ba,"Setting","SETT_ARBEITSTAGE");
_strarbeitsstunden = _global._gettranslate(ba,"Setting","SETT_ARBEITSSTUNDEN");
_strsamstage = _global._gettranslate(ba,"oResults","TEXT_SAMSTAGE");
_strsonntage = _global._gettranslate(ba,"oResults","TEXT_SONNTAGE");
_strgeschafft = _global._gettranslate(ba,"oResults","TEXT_STUNDEN_GESCHAFFT");
_strtagefrei = _global._gettranslate(ba,"oResults","TEXT_TAGE_FREI");
_text_monat = _global._gettranslate(ba,"oMain","TEXT_MONAT");
_text_jahr = _global._gettranslate(ba,"oMain","TEXT_JAHRESANSICHT");
_text_list = _global._gettranslate(ba,"oMain","TEXT_LISTE");
_text_urlaub_resturlaub = _global._gettranslate(ba,"mnuMain","TEXT_URLAUB_RESTURLAUB");
return "";
}
/**
 * Touch handler for rows created with event name mpItem; it runs as a resumable sub so the press
 * colour can show during Sleep(0).
 */
public void  _mpitem_touch(int _action,float _x,float _y) throws Exception{
new ResumableSub_mpItem_Touch(this,_action,_x,_y).resume(ba, null);
}
/**
 * State machine for that handler: state 0 fetches the touched panel and state 1 branches on the
 * action. State 3 handles touch down, states 5 to 17 handle touch up, 18 ends the sub, and 19 is
 * where it resumes after Sleep.
 */
public static class ResumableSub_mpItem_Touch extends BA.ResumableSub {
public ResumableSub_mpItem_Touch(velveto.ShiftplanerTrail.clslayout parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.ShiftplanerTrail.clslayout parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_tmp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
break;

case 1:
// 0 = touch down, 1 = touch up
this.state = 18;
switch (BA.switchObjectToInt(_action,(int) (0),(int) (1))) {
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
this.state = 18;
// Touch down sets the highlight colour and yields with Sleep(0); it resumes in state 19 and ends
// without a click.
_tmp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (99),(int) (184),(int) (255)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 19;
return;

case 5:
this.state = 6;
// Touch up restores white. A release outside the row's width or height ends the sub without a
// click, so dragging off a row cancels it.
_tmp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
break;

case 6:
this.state = 11;
if (_x<0 || _x>_tmp.getWidth()) { 
this.state = 8;
}
break;

case 8:
this.state = 11;
return;

case 11:
this.state = 12;
break;

case 12:
this.state = 17;
if (_y<0 || _y>_tmp.getHeight()) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
return;

case 17:
this.state = 18;
// The row's numeric tag is the index of its name in _mynames, and that name goes to
// _clsm._menupanel_click. Other actions, such as move, reach state 18 and do nothing.
parent._clsm._menupanel_click(BA.ObjectToString(parent._mynames.Get((int)(BA.ObjectToNumber(_tmp.getTag())))));
break;

case 18:
this.state = -1;
break;

case 19:
this.state = 18;
break;

            }
        }

    }
}
/**
 * Symbol button click: the button's tag equals its row index, so the same name as a row tap is
 * passed to _clsm._menupanel_click.
 */
public String  _mpitemsymb_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _tmp = null;
_tmp = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_clsm._menupanel_click(BA.ObjectToString(_mynames.Get((int)(BA.ObjectToNumber(_tmp.getTag())))));
return "";
}
/**
 * Touch handler for main panels from _getpanel (event name mpMain); the touched panel is fetched,
 * but only the action decides what happens.
 */
public String  _mpmain_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmp1 = null;
anywheresoftware.b4a.objects.PanelWrapper _tmp2 = null;
int _index = 0;
int _count = 0;
_tmp1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// hide the sub panels on any action other than touch down (0) and move (2)
if (_action!=0 && _action!=2 && _lstsubpanels.IsInitialized()) { 
_count = _lstsubpanels.getSize();
for (_index = 0; _index < _count;_index++){
_tmp2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsubpanels.Get(_index)));
_tmp2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
;
 };
return "";
}
public String  _mypan_click() throws Exception{
return "";
}
/**
 * A tapped tile closes the overlay and passes its file name tag to the stored callback. In
 * hatching mode that is <_myreturnfunc>_Schraffur, otherwise <_myreturnfunc>_Icon, for example
 * "Setup_Icon" for the prefix "Setup". If that sub does not exist on the target, nothing is
 * called.
 */
public String  _picchoose_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mytmp = null;
_mytmp = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_mypanicon.RemoveView();
if (_isschraffur==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunc+"_Schraffur")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,_myreturnfunc+"_Schraffur",_mytmp.getTag());};
 }else {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunc+"_Icon")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,_myreturnfunc+"_Icon",_mytmp.getTag());};
 };
return "";
}
public String  _refreshtimer_tick() throws Exception{
return "";
}
/**
 * Draws the info panel for a result. A frame _linewidth thick and inset by _empty goes on first,
 * then the shift list and the statistics fill two areas inside it. In portrait the two areas sit
 * side by side; in landscape the shift list takes the upper part and the statistics the space
 * below it.
 */
public String  _returnaftercalc(velveto.ShiftplanerTrail.clscalculate._strucresult _r) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _h = null;
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.PanelWrapper _s = null;
anywheresoftware.b4a.objects.PanelWrapper _u = null;
int _width = 0;
int _right = 0;
int _diff = 0;
int _percent = 0;
int _insettop = 0;
int _diffy = 0;
_res = _r;
// four black lines frame the info panel: top (h), left (v), right (s), bottom (u)
_h = new anywheresoftware.b4a.objects.PanelWrapper();
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_u = new anywheresoftware.b4a.objects.PanelWrapper();
_h.Initialize(ba,"");
_v.Initialize(ba,"");
_s.Initialize(ba,"");
_u.Initialize(ba,"");
_h.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_v.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_s.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_u.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The top line spans the panel width minus both insets. The bottom line copies its left and width,
// and the side lines fill the height between the two.
_mainpanel.AddView((android.view.View)(_h.getObject()),_empty,_empty,(int) (_mainpanel.getWidth()-_empty*2),_linewidth);
_mainpanel.AddView((android.view.View)(_u.getObject()),_h.getLeft(),(int) (_mainpanel.getHeight()-_linewidth-_empty),_h.getWidth(),_linewidth);
_mainpanel.AddView((android.view.View)(_v.getObject()),_h.getLeft(),(int) (_h.getTop()+_h.getHeight()),_linewidth,(int) (_u.getTop()-_h.getTop()-_h.getHeight()));
_mainpanel.AddView((android.view.View)(_s.getObject()),(int) (_h.getLeft()+_h.getWidth()-_linewidth),(int) (_h.getTop()+_h.getHeight()),_linewidth,(int) (_u.getTop()-_h.getTop()-_h.getHeight()));
if (_modlayout._ishochformat(ba)) { 
// portrait: shifts on the left, further info on the right
_width = (int) ((_mainpanel.getWidth()/(double)100)*2);
_right = (int) ((_mainpanel.getWidth()/(double)100)*52);
_diff = (int) (_mainpanel.getWidth()-_right-_empty*2-_linewidth);
_setlposition(_width,(int) (0),(int) ((_mainpanel.getWidth()/(double)100)*46),(int) (_mainpanel.getHeight()-_linewidth-_empty));
_createschichten();
_setlposition(_right,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_diff,(int) (_mainpanel.getHeight()-_linewidth-_empty));
_addschichttoinfo();
 }else {
// landscape: shifts on top, further info below
_percent = 50;
// The shift list gets 50% of the panel height, or 30% on tablets.
if (_modlayout._is_tablet) { 
_percent = 30;};
_width = (int) (_v.getLeft()+_v.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_diff = (int) (_mainpanel.getWidth()-_width-_empty-_linewidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// With density 1, _empty 1 and _linewidth 3, the inset is 2 − 6 = −4, so the shift list top
// becomes −4 + 3 = −1 px.
_insettop = (int) (_empty*2-_linewidth*2);
_setlposition(_width,(int) (_insettop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_diff,(int) ((int) ((_mainpanel.getHeight()/(double)100)*_percent-_empty-_linewidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_createschichten();
// The statistics area starts at the bottom of the shift scroll view and ends above the bottom
// frame line.
_diffy = (int) (_u.getTop()-_scrollpanel.getTop()-_scrollpanel.getHeight()-_empty-_linewidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_setlposition(_width,(int) (_scrollpanel.getTop()+_scrollpanel.getHeight()),_diff,_diffy);
_addschichttoinfo();
 };
return "";
}
/**
 * Stores the drawing rectangle for the next section; both drawing methods read all four values.
 */
public String  _setlposition(int _left,int _top,int _width,int _height) throws Exception{
_lleft = _left;
_ltop = _top;
_lwidth = _width;
_lheight = _height;
return "";
}
/**
 * Draws 1 dip black lines on the left, bottom and right of the menu panel. Re-initializing the one
 * wrapper creates three separate views. It reads the panel's final size, so it must run after the
 * width and height are set.
 */
public String  _showoutlines() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
int _pawidth = 0;
int _paheight = 0;
int _paline = 0;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pawidth = _mainpanel.getWidth();
_paheight = _mainpanel.getHeight();
_paline = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_pa.Initialize(ba,"");
_pa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mainpanel.AddView((android.view.View)(_pa.getObject()),(int) (0),(int) (0),_paline,_paheight);
_pa.Initialize(ba,"");
_pa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mainpanel.AddView((android.view.View)(_pa.getObject()),(int) (0),(int) (_paheight-_paline),_pawidth,_paline);
_pa.Initialize(ba,"");
_pa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mainpanel.AddView((android.view.View)(_pa.getObject()),(int) (_pawidth-_paline),(int) (0),_paline,_paheight);
return "";
}

/**
 * Writes the time until the next shift into _lblnextshift: a period of 1 day, 3 hours and 5
 * minutes gives the translated heading, then "01 <day> 03 h 05 Min". Days and hours are left out
 * when zero. Without an initialized label it does nothing. When _clscalc returns an uninitialized
 * list, the label is hidden and the scroll panel is cut off at the label's top.
 */
public String  _updatenextshift() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _name = "";
velveto.ShiftplanerTrail.dateutils._period _p = null;
String _s = "";
try { 
if (_lblnextshift.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_l = _clscalc._checkfornextschicht(anywheresoftware.b4a.keywords.Common.False);
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (_lblnextshift.IsInitialized()) { 
_lblnextshift.setVisible(anywheresoftware.b4a.keywords.Common.False);
_scrollmisc.getPanel().setHeight(_lblnextshift.getTop());
 };
return "";
 };
// the second list entry holds the time span until the next shift
_p = (velveto.ShiftplanerTrail.dateutils._period)(_l.Get((int) (1)));
_s = _strtage;
_name = _global._gettranslate(ba,"oResults","TEXT_NEXTSHIFT")+":\n";
if (_p.Days>0) { 
if (_p.Days==1) { 
_s = _strtag;};
_name = _name+_format(_p.Days)+" "+_s+" ";
 };
try { 
// Failures while composing or resizing the text are only logged, while failures before that point
// are reported through _global._sendfailure.
if (_p.Hours>0) { 
_name = _name+_format(_p.Hours)+" h ";
 };
_name = _name+_format(_p.Minutes)+" Min";
_lblnextshift.setText(BA.ObjectToCharSequence(_name));
_lblnextshift.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblnextshift.getObject()),BA.ObjectToCharSequence(_lblnextshift.getText())));
_scrollmisc.getPanel().setHeight((int) (_lblnextshift.getTop()+_lblnextshift.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("854198305","Komischer Fehler",0);
 };
 } 
       catch (Exception e27) {
			ba.setLastException(e27);
_global._sendfailure(ba,"clsLayout.UpdateNextShift","Es konnte nicht gezeichnet werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(ba));
 };
return "";
}

/**
 * Stores the sender for Sender(ba) and reports that this delegator runs no sub.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
