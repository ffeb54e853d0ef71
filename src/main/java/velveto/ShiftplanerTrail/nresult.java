/*
 * Shows one month's calculated result inside a caller-supplied panel and lets the user move
 * between months. _initialize hides the panel, takes the current month from the global date and
 * starts a resumable sequence. That sequence sets the overtime and time-account deduction
 * parameters, calculates, paints the date bar, bottom bar and tabs, checks for failures, then
 * fades the panel in after a 200 ms pause. Month changes update _myactmonth and _myactyear and run
 * _options_refresh. Each net result is stored per month in an internal "lastresult" map file, so
 * the next repaint can show the change since then.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nresult extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so shared by all instances: filled from this class's methods on the first
     * initialization only, then handed to every later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA once, but runs class_globals on every call, so calling
     * _initialize again replaces every field with a fresh, uninitialized wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nresult");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode class_globals is found and invoked by reflection; otherwise it is raised
        // as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nresult.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantop = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Bottom edge of the date bar, set by _paint_datebar and used by _painttabview as the top of the
 * tabs; it is zero until the date bar is painted.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.clscalculate _calc = null;
/**
 * Set by _paintbottombar; the menu, tab height, trial notice and value labels are all measured
 * from it, so it must be set before they are painted.
 */
public int _bottombarheight = 0;
public velveto.ShiftplanerTrail.nresultubersicht _resubersicht = null;
public velveto.ShiftplanerTrail.nresult_auflistung _resauflistung = null;
public velveto.ShiftplanerTrail.nresultoptions _resultoptions = null;
public velveto.ShiftplanerTrail.nresult_fehler _check = null;
public anywheresoftware.b4a.objects.PanelWrapper _panauflistung = null;
public anywheresoftware.b4a.objects.PanelWrapper _panubersicht = null;
/**
 * Replaced by every _docalc; its Monat and Jahr fields key the stored results, the export file
 * name and the failure check.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult _result = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreal = null;
/**
 * Selected month and year; these two fields are the only input _docalc passes to the calculation,
 * apart from fixed constants.
 */
public int _myactmonth = 0;
public int _myactyear = 0;
/**
 * Labels from the previous paint, kept so that _paintvalues can remove them before adding new
 * ones.
 */
public anywheresoftware.b4a.objects.LabelWrapper _mylblres = null;
public anywheresoftware.b4a.objects.LabelWrapper _mylbldiff = null;
/**
 * Replaced by the close icon in _paintbottombar; _paint_option and _paintvalues position their
 * views against its top and height.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _butclose = null;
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
 * The year change at January is left to _getlastmonth. The date bar is repainted before the
 * refresh so the field shows the new month; _paint_datebar removes the old top panel.
 */
public String  _butmonthback_click() throws Exception{
velveto.ShiftplanerTrail.global._strudate _localdate = null;
_localdate = _dateutils._getlastmonth(ba,_myactmonth,_myactyear);
_myactmonth = _localdate.MonthID;
_myactyear = _localdate.Year;
_paint_datebar();
_options_refresh();
return "";
}
/**
 * Same as the back button but steps with _getnextmonth.
 */
public String  _butmonthforward_click() throws Exception{
velveto.ShiftplanerTrail.global._strudate _localdate = null;
_localdate = _dateutils._getnextmonth(ba,_myactmonth,_myactyear);
_myactmonth = _localdate.MonthID;
_myactyear = _localdate.Year;
_paint_datebar();
_options_refresh();
return "";
}
/**
 * Writes the spreadsheet into internal storage, then copies it into the FileProvider shared
 * folder, because other apps cannot read this app's internal directory. It then opens a send
 * chooser for the file.
 */
public String  _call_excelexport() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _dpath = "";
String _fname = "";
velveto.ShiftplanerTrail.clsexcelexport _excel = null;
velveto.ShiftplanerTrail.fileprovider _fileprovider1 = null;
_dpath = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Monat is 1-based, so Monat 3 reads index 2, the third month name, followed by a space, the year
// and ".xls".
_fname = BA.ObjectToString(velveto.ShiftplanerTrail.global._date.Monate.Get((int) (_result.Monat-1)))+" "+BA.NumberToString(_result.Jahr)+".xls";
_excel = new velveto.ShiftplanerTrail.clsexcelexport();
_excel._initialize(ba,_result,_dpath,_fname);
_excel._start();
// copy the exported file to the shared folder and offer it to other apps
_fileprovider1 = new velveto.ShiftplanerTrail.fileprovider();
_fileprovider1._initialize(ba);
anywheresoftware.b4a.keywords.Common.File.Copy(_dpath,_fname,_fileprovider1._sharedfolder,_fname);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_SEND with the content URI as EXTRA_STREAM lets the user pick any app that accepts the
// type.
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("application/xls");
_i.PutExtra("android.intent.extra.STREAM",(Object)(_fileprovider1._getfileuri(_fname)));
// The receiving app may read the shared file.
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
/**
 * Adds a zero-sized panel to the target as the host for the PDF exporter. The exporter is given
 * this object with the "pdf" event prefix, so its events come back here.
 */
public String  _call_pdfexport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.clspdfexport _pdf = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pdf = new velveto.ShiftplanerTrail.clspdfexport();
_pan.Initialize(ba,"");
// Zero width and height, so the host panel takes no visible space on the result screen.
_mytarget.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_pdf._initialize(ba,nresult.this,"pdf",_pan);
_pdf._showcalculationexport(anywheresoftware.b4a.keywords.Common.True,_result.Monat,_result.Jahr,_calc);
return "";
}
/**
 * Any earlier failure view is closed first, so that repeated refreshes do not stack. _check stays
 * uninitialized from class_globals until the first call.
 */
public String  _checkforfailure() throws Exception{
if (_check.IsInitialized()) { 
_check._closeme();};
_check._initialize(ba,_mytarget,_result);
return "";
}
/**
 * Every wrapper is created but not initialized, which is why the IsInitialized checks elsewhere
 * can tell whether a view was already painted.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_pantop = new anywheresoftware.b4a.objects.PanelWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mytop = 0;
_calc = new velveto.ShiftplanerTrail.clscalculate();
_bottombarheight = 0;
_resubersicht = new velveto.ShiftplanerTrail.nresultubersicht();
_resauflistung = new velveto.ShiftplanerTrail.nresult_auflistung();
_resultoptions = new velveto.ShiftplanerTrail.nresultoptions();
_check = new velveto.ShiftplanerTrail.nresult_fehler();
_panauflistung = new anywheresoftware.b4a.objects.PanelWrapper();
_panubersicht = new anywheresoftware.b4a.objects.PanelWrapper();
_result = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblreal = new anywheresoftware.b4a.objects.LabelWrapper();
_myactmonth = 0;
_myactyear = 0;
_mylblres = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbldiff = new anywheresoftware.b4a.objects.LabelWrapper();
_butclose = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Asks the calculate activity to close. CheckForReview is queued with CallSubDelayed, so it runs
 * after the current event has finished rather than inside the close.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_davctls_activity_calculate.getObject()),"Close_Me");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(_main.getObject()),"CheckForReview");
return "";
}
public String  _closeme_click() throws Exception{
_closeme();
return "";
}
/**
 * Unlike the arrow buttons, this does not repaint the date bar; it only updates the selected month
 * and year and refreshes the results.
 */
public String  _datebar_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _str = null;
int _month = 0;
int _year = 0;
_str = new anywheresoftware.b4a.objects.collections.List();
// value has the form dd.MM.yyyy
_str = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value.Value));
_month = (int) (BA.ObjectToNumber(_str.Get((int) (1))));
_year = (int) (BA.ObjectToNumber(_str.Get((int) (2))));
_myactmonth = _month;
_myactyear = _year;
_options_refresh();
return "";
}
/**
 * Starts the calculator in mode 1 for the selected month and year, with three zero arguments, and
 * stores the outcome in _result. If the main value label already exists, its text is updated as
 * well; this happens on refreshes, but not on the first paint.
 */
public velveto.ShiftplanerTrail.clscalculate._strucresult  _docalc() throws Exception{
_result = new velveto.ShiftplanerTrail.clscalculate._strucresult();
_calc._initialize(ba,(int) (1),_myactmonth,_myactyear,(int) (0),(int) (0),(int) (0));
_result = _calc._calc();
if (_lblvalue.IsInitialized()) { 
_lblvalue.setText(BA.ObjectToCharSequence(_global._formatvalue(ba,_result.Netto)+" "+_global._währung));};
if (true) return _result;
return null;
}
/**
 * Builds the parameter struct for the date field. The struct is drawn into _pantop, falls back to
 * _mytarget for events, and takes its month names from the translated string split on "-".
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getmonthyearfield(String _p) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _temp = null;
_temp = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_temp.Initialize();
_temp.Target = _pantop;
_temp.AlternatePanelForEvent = _mytarget;
_temp.lstNamenMonate = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_global._gettranslate(ba,"Setting","SETT_MONATE")));
_temp.Value = _p;
if (true) return _temp;
return null;
}
public String  _gettext(String _key1,String _key2) throws Exception{
if (true) return _global._gettranslate(ba,_key1,_key2);
return "";
}
/**
 * innerInitialize must run first because it resets all fields; only then is the target stored. The
 * target is hidden so that _showwindow can fade it in once everything is painted.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_mytarget = _target;
_mytarget.setVisible(anywheresoftware.b4a.keywords.Common.False);
_myactmonth = velveto.ShiftplanerTrail.global._date.MonthID;
_myactyear = velveto.ShiftplanerTrail.global._date.Year;
_showwindow();
return "";
}
/**
 * Returns "0" when no entry exists for the result's month, so a stored value of exactly "0" cannot
 * be told apart from no entry.
 */
public String  _lastresult_getvalue() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
String _skey = "";
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _lastresult_loadmapfromfile();
_skey = "";
// stored results are keyed by month_year
_skey = BA.NumberToString(_result.Monat)+"_"+BA.NumberToString(_result.Jahr);
if (_map.ContainsKey((Object)(_skey))) { 
if (true) return BA.ObjectToString(_map.Get((Object)(_skey)));
 };
if (true) return "0";
return "";
}
/**
 * When the file is missing, an empty initialized map is returned, so callers can read from it or
 * Put into it without a separate check.
 */
public anywheresoftware.b4a.objects.collections.Map  _lastresult_loadmapfromfile() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastresult")==anywheresoftware.b4a.keywords.Common.False) { 
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
if (true) return _map;
 };
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastresult");
return null;
}
/**
 * Works as a toggle. If the options panel is open, it is closed and replaced by a fresh,
 * uninitialized instance, so the next click opens a new one. Otherwise the panel is opened with a
 * height that stops above the bottom bar.
 */
public String  _menu_click() throws Exception{
if (_resultoptions.IsInitialized()) { 
if (_resultoptions._isvisible) { 
_resultoptions._close_me();
_resultoptions = new velveto.ShiftplanerTrail.nresultoptions();
if (true) return "";
 };
 };
_resultoptions._initialize(ba,this,"Options",_mytarget,(int) (_mytarget.getHeight()-_bottombarheight),_result);
return "";
}
/**
 * Runs after any month change: it recalculates, feeds the overview tab, repaints the value labels
 * and then rebuilds the failure view.
 */
public String  _options_refresh() throws Exception{
_resubersicht._setresults(_docalc());
_resubersicht._show();
_paintvalues();
_checkforfailure();
return "";
}
public String  _paint_datebar() throws Exception{
int _size = 0;
int _barheight = 0;
int _helpsize = 0;
int _butheight = 0;
velveto.ShiftplanerTrail.davctls_button _datebar = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _temp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _help = null;
anywheresoftware.b4a.objects.ImageViewWrapper _but = null;
anywheresoftware.b4a.objects.ImageViewWrapper _but2 = null;
_size = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(4.5)),_modlayout._yy(ba,BA.NumberToString(4)));
_datebar = new velveto.ShiftplanerTrail.davctls_button();
_temp = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_mytop = (int) (0);
// Tablets get their own bar height; on other devices the bar is as tall as the computed _size.
if (_modlayout._is_tablet) { 
_barheight = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(3)),_modlayout._yy(ba,BA.NumberToString(4)));
 }else {
_barheight = _size;
 };
// The previous top panel is removed, so that repainting after a month change does not stack date
// bars.
if (_pantop.IsInitialized()) { 
_pantop.RemoveView();};
_pantop = new anywheresoftware.b4a.objects.PanelWrapper();
_pantop.Initialize(ba,"DoNothing");
_mytarget.AddView((android.view.View)(_pantop.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_barheight);
_pantop.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242)));
_helpsize = _modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(6)),_modlayout._xxx(ba,BA.NumberToString(2.5)));
_help = new anywheresoftware.b4a.objects.ImageViewWrapper();
_help.Initialize(ba,"imgHilfe");
// The help icon's right edge sits at _modlayout._xx of 96, and it is centred vertically: with a
// bar height of 100 and a help size of 40, its top is 50 - 20 = 30.
_pantop.AddView((android.view.View)(_help.getObject()),(int) (_modlayout._xx(ba,BA.NumberToString(96))-_helpsize),(int) (_barheight/(double)2-_helpsize/(double)2),_helpsize,_helpsize);
_help.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The date field always holds the first day of the selected month, in the dd.MM.yyyy form that
// _datebar_ok splits.
_temp = _getmonthyearfield("01."+_global._format(ba,_myactmonth)+"."+BA.NumberToString(_myactyear));
_temp.Left = _xx((int) (123));
_temp.Top = _mytop;
_temp.Width = _xx((int) (50));
_datebar._initialize(ba,this,"Datebar",_temp);
_temp.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_datebar._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
// Each arrow is 80% as tall as the date field's bottom edge and 1.2 times as wide as it is tall;
// the back arrow starts just after the date field's width plus a gap.
_butheight = (int) (_datebar._getbottom()*.8);
_but = new anywheresoftware.b4a.objects.ImageViewWrapper();
_but.Initialize(ba,"butMonthBack");
_pantop.AddView((android.view.View)(_but.getObject()),(int) (_temp.Width+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(6)),_modlayout._xx(ba,BA.NumberToString(3)))),(int) (0),(int) (_butheight*1.2),_butheight);
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_but.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow_backward_black.png").getObject()));
// center the arrows vertically on the date field
_but.setTop((int) (_datebar._getbottom()/(double)2-_butheight/(double)2));
_but2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_but2.Initialize(ba,"butMonthForward");
// The forward arrow copies the back arrow's size and sits to its right after a gap, so the back
// arrow must be placed first.
_pantop.AddView((android.view.View)(_but2.getObject()),(int) (_but.getLeft()+_but.getWidth()+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(4)),_modlayout._xx(ba,BA.NumberToString(3)))),(int) (0),_but.getWidth(),_but.getHeight());
_but2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_but2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow_forward_black.png").getObject()));
_but2.setTop((int) (_datebar._getbottom()/(double)2-_butheight/(double)2));
// Saves the bottom of the top panel, which _painttabview uses as the top of the tabs.
_mytop = (int) (_pantop.getTop()+_pantop.getHeight());
return "";
}
/**
 * Places the kebab icon on the left, centred on the close button's row, with half its height as
 * its width. A wider transparent panel with the same "menu" event covers that row, so a tap near
 * the icon also reaches _menu_click. _butclose must already be placed.
 */
public String  _paint_option() throws Exception{
int _size = 0;
int _left = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _but = null;
anywheresoftware.b4a.objects.PanelWrapper _panoptions = null;
_size = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(6)),_modlayout._xxx(ba,BA.NumberToString(2.5)));
_but = new anywheresoftware.b4a.objects.ImageViewWrapper();
_but.Initialize(ba,"menu");
_left = _modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(5)),_modlayout._xx(ba,BA.NumberToString(2)));
_mytarget.AddView((android.view.View)(_but.getObject()),_left,(int) (_butclose.getTop()+_butclose.getHeight()/(double)2-_size/(double)2),(int) (_size/(double)2),_size);
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_but.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),velveto.ShiftplanerTrail.davctls_mod_themes._resultdialog_icon_kebap).getObject()));
// larger invisible touch area for the menu icon
_panoptions = new anywheresoftware.b4a.objects.PanelWrapper();
_panoptions.Initialize(ba,"menu");
_mytarget.AddView((android.view.View)(_panoptions.getObject()),(int) (0),_butclose.getTop(),_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(20)),_modlayout._xx(ba,BA.NumberToString(14))),_butclose.getHeight());
return "";
}
/**
 * Sets _bottombarheight first, because every view below is positioned from it. The close icon's
 * size and position are set before it becomes _butclose.
 */
public String  _paintbottombar() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _but = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _panwidth = 0;
int _animsize = 0;
_bottombarheight = _modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(8)),_modlayout._yyy(ba,BA.NumberToString(11)));
_but = new anywheresoftware.b4a.objects.ImageViewWrapper();
_but.Initialize(ba,"CloseMe");
// separator line above the bottom bar
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_panwidth = (int) (_mytarget.getWidth()*.7);
// The separator is 70% of the width and centred: with a width of 1000, it is 700 wide and starts
// at 500 - 350 = 150, on the top edge of the bottom bar.
_mytarget.AddView((android.view.View)(_pan.getObject()),(int) (_mytarget.getWidth()/(double)2-_panwidth/(double)2),(int) (_mytarget.getHeight()-_bottombarheight),_panwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_animsize = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(9)),_modlayout._xxx(ba,BA.NumberToString(5)));
// The close icon is square, right-aligned with a margin, and centred in the bar: its top is the
// height minus half the bar minus half the icon.
_mytarget.AddView((android.view.View)(_but.getObject()),(int) (_mytarget.getWidth()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(5)),_modlayout._xx(ba,BA.NumberToString(3)))-_animsize),(int) (_mytarget.getHeight()-_bottombarheight/(double)2-_animsize/(double)2),_animsize,_animsize);
_but.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),velveto.ShiftplanerTrail.davctls_mod_themes._resultdialog_icon_ok).getObject()));
_but.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Must come before _paint_option, which reads the close button's top and height.
_butclose = _but;
_paint_option();
_paintperiod();
return "";
}
public String  _paintperiod() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblfree = null;
String _txt = "";
// the trial period notice is only shown while the app is not unlocked
if (_dateutils._ist_app_freigeschalten(ba)) { 
if (true) return "";};
if (_global._mysql(ba)._getcalcsettings().AppFreigeschalten) { 
if (true) return "";};
_txt = _gettext("oResults","TEXT_PERIOD_STRING1")+" "+BA.NumberToString(_dateutils._daysleft(ba))+" "+_gettext("oResults","TEXT_PERIOD_STRING2");
// Once the test version is over, the remaining-days text is replaced by the expiry text.
if (_global._testversion_over(ba)) { 
_txt = _gettext("oResult","TEXT_TEST_VERSION_OVER");
 };
_lblfree = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfree.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lblfree.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lblfree.setText(BA.ObjectToCharSequence(_txt));
_lblfree.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lblfree.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(1.8))));
// The height is measured only after the text and size are set. The label is first added at the top
// with a fixed 10 dip, then moved to sit just above the bottom bar.
_lblfree.setHeight(_strutils.MeasureMultilineTextHeight(_lblfree.getObject(),(java.lang.CharSequence)(_lblfree.getText())));
_lblfree.setTop((int) (_mytarget.getHeight()-_lblfree.getHeight()-_bottombarheight));
_lblfree.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Needs _mytop and _bottombarheight, so it runs after _paint_datebar and _paintbottombar. The tab
 * height fills the space left below the date bar, minus the bottom bar, an extra layout margin and
 * 10 dip.
 */
public String  _painttabview() throws Exception{
int _top = 0;
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _p = null;
velveto.ShiftplanerTrail.davctls_tabview _tab = null;
_top = _modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(5)),_modlayout._yyy(ba,BA.NumberToString(10)));
_p = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_p.Initialize();
_p.Target = _mytarget;
_p.Width = _xx((int) (100));
_p.Top = _mytop;
_p.Height = (int) (_yy(BA.NumberToString(100))-_p.Top-_bottombarheight-_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_p.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_p.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_p.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tab = new velveto.ShiftplanerTrail.davctls_tabview();
_tab._initialize(ba,this,"Test",_p);
_panubersicht = _tab._addpanel("Übersicht");
_panauflistung = _tab._addpanel("Auflistung");
_tab._show();
// The listing tab gets the current _result, and the overview tab gets the calculator and then the
// result, so _docalc must have run before this.
_resauflistung._initialize(ba,_panauflistung,_result,_mytarget);
_resubersicht._initialize(ba,_panubersicht,_calc);
_resubersicht._setresults(_result);
_resubersicht._show();
_paintvalues();
return "";
}
/**
 * Rebuilds the labels under the tabs. First comes an optional change label, then the bold net
 * value, then, for German only, the real net value. The current net is saved after the previous
 * value is read, so repainting the same month with an unchanged net shows no change label.
 */
public String  _paintvalues() throws Exception{
String _temp = "";
int _hcolor = 0;
int _snettotop = 0;
boolean _show = false;
velveto.ShiftplanerTrail.clsmonthdata _md = null;
String _sd = "";
double _diff = 0;
String _sdiff = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _lblrealtop = 0;
_temp = _global._formatvalue(ba,_result.Netto)+" "+_global._währung;
_hcolor = velveto.ShiftplanerTrail.davctls_mod_themes._resultdialog_color_result;
// Labels start 5 dip below the top of the bottom bar; the change label, if any, pushes the main
// value down by its own height.
_snettotop = (int) (_mytarget.getHeight()-_bottombarheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_show = anywheresoftware.b4a.keywords.Common.False;
_md = new velveto.ShiftplanerTrail.clsmonthdata();
_md._initialize(ba);
_md._setmonth(_result.Monat,_result.Jahr);
if (_mylblres.IsInitialized()) { 
_mylblres.RemoveView();};
if (_mylbldiff.IsInitialized()) { 
_mylbldiff.RemoveView();};
// show the difference to the last stored result of this month
_sd = _lastresult_getvalue();
if ((_sd).equals("0") == false) { 
// Both strings must be plain decimal numbers with a dot, as Double.parseDouble needs. For example,
// Netto "2500.5" and a stored "2400" give 100.5, which is shown in green.
_diff = (double) (Double.parseDouble(_result.Netto)-Double.parseDouble(_sd));
_sdiff = BA.NumberToString(_diff);
// A difference of zero, compared as its string form, adds no label and leaves _show false.
if ((_sdiff).equals(BA.NumberToString(0)) == false) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lbl.getObject()),(int) (0),_snettotop,_mytarget.getWidth(),_yy(BA.NumberToString(8)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setText(BA.ObjectToCharSequence(_global._formatvalue(ba,_sdiff).replace(".",",")+" "+_global._währung));
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.3))));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (169),(int) (51)));
// A negative difference such as -100.5 is shown in red instead of green.
if (_sdiff.startsWith("-")) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
_lbl.setHeight(_strutils.MeasureMultilineTextHeight(_lbl.getObject(),(java.lang.CharSequence)(_lbl.getText())));
_snettotop = (int) (_lbl.getTop()+_lbl.getHeight());
_mylbldiff = _lbl;
_show = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Overwrites the stored value for this month, so the next comparison is against the result just
// shown.
_savelastresult(_result.Netto);
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lblvalue.getObject()),(int) (0),_snettotop,_mytarget.getWidth(),_yy(BA.NumberToString(8)));
_lblvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Dots are replaced by commas for display only; the stored and calculated values keep the dot.
_lblvalue.setText(BA.ObjectToCharSequence(_temp.replace(".",",")));
_lblvalue.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.8))));
_lblvalue.setTextColor(_hcolor);
_lblvalue.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblvalue.setHeight(_strutils.MeasureMultilineTextHeight(_lblvalue.getObject(),(java.lang.CharSequence)(_lblvalue.getText())));
_lblrealtop = (int) (_lblvalue.getTop()+_lblvalue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_mylblres = _lblvalue;
// Errors while building the real-net label are logged and otherwise ignored, so the main value is
// still placed below.
try { 
if (_global._islanguagegerman(ba)) { 
// A new wrapper replaces the old label after it is removed, so the IsInitialized check below is
// false again until this paint adds one.
if (_lblreal.IsInitialized()) { 
_lblreal.RemoveView();
_lblreal = new anywheresoftware.b4a.objects.LabelWrapper();
 };
// Shown only when the month data holds a real net that is neither "0" nor empty.
if (!_md._getnettoreal().equals("0") && !_md._getnettoreal().equals("")) { 
_lblreal.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lblreal.getObject()),(int) (0),_lblrealtop,_mytarget.getWidth(),_yy(BA.NumberToString(8)));
_lblreal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblreal.setText(BA.ObjectToCharSequence("Netto (Real) : "+_global._formatvalue(ba,_md._getnettoreal())+" "+_global._währung));
_lblreal.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.0))));
_lblreal.setTextColor(_hcolor);
_lblreal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblreal.setHeight(_strutils.MeasureMultilineTextHeight(_lblreal.getObject(),(java.lang.CharSequence)(_lblreal.getText())));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("814942275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Without a change label the main value is aligned with the close button row.
if (_show==anywheresoftware.b4a.keywords.Common.False) { 
_lblvalue.setHeight(_butclose.getHeight());
_lblvalue.setTop(_butclose.getTop());
 };
// With no change label, the value is first aligned with the close-button row, and then moved 4 dip
// down and 7 dip up, a net shift of 3 dip up.
_lblvalue.setTop((int) (_lblvalue.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
if (_lblreal.IsInitialized()) { 
// The real-net label is pinned to the bottom of the target, whatever top it was added at.
_lblreal.setTop((int) (_mytarget.getHeight()-_lblreal.getHeight()));
 };
if (_show==anywheresoftware.b4a.keywords.Common.False) { 
_lblvalue.setTop((int) (_lblvalue.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
if (_lblreal.IsInitialized()) { 
_lblreal.setTop((int) (_lblreal.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));};
 };
return "";
}
/**
 * Reads the whole map, replaces the entry for this month and rewrites the file, so every other
 * month's stored value is kept.
 */
public String  _savelastresult(String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _lastresult_loadmapfromfile();
_map.Put((Object)(BA.NumberToString(_result.Monat)+"_"+BA.NumberToString(_result.Jahr)),(Object)(_value));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastresult",_map);
return "";
}
/**
 * The resumable sub runs synchronously up to its Sleep, so _initialize returns with everything
 * painted but the panel still hidden; the fade-in follows later.
 */
public void  _showwindow() throws Exception{
ResumableSub_ShowWindow rsub = new ResumableSub_ShowWindow(this);
rsub.resume(ba, null);
}
/**
 * Each case sets the next state and breaks back into the loop. State -1 ends the sub, and state 23
 * is entered only when Sleep resumes it.
 */
public static class ResumableSub_ShowWindow extends BA.ResumableSub {
public ResumableSub_ShowWindow(velveto.ShiftplanerTrail.nresult parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nresult parent;
velveto.ShiftplanerTrail.clsuberstunden _cuber = null;
velveto.ShiftplanerTrail.clszeitkonto _czeit = null;
velveto.ShiftplanerTrail.clsmonthdata _clsmonth = null;
String _str = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// prepare the overtime and time account deductions before calculating
_cuber = new velveto.ShiftplanerTrail.clsuberstunden();
_cuber._initialize(ba);
_czeit = new velveto.ShiftplanerTrail.clszeitkonto();
_czeit._initialize(ba);
_clsmonth = new velveto.ShiftplanerTrail.clsmonthdata();
_clsmonth._initialize(ba);
_clsmonth._setmonth(parent._myactmonth,parent._myactyear);
// Both deductions default to "0" and are changed only by the branches below.
parent._mresult_helper._paramminusuberstunden = "0";
parent._mresult_helper._paramminuszeitkonto = "0";
if (true) break;

case 1:
this.state = 4;
// For any overtime mode other than 0 and 3, the month's deducted overtime is used with every "a"
// removed.
if (_cuber._getueberstunden().Mode!=Double.parseDouble("0") && _cuber._getueberstunden().Mode!=Double.parseDouble("3")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._mresult_helper._paramminusuberstunden = _clsmonth._getuberstundenabgezogen().replace("a","");
 if (true) break;

case 4:
this.state = 13;
// In mode 3, a value containing "a" clears the parameter and also resets the month's stored
// deduction to 0; a value without "a" is used as it is.
if (_cuber._getueberstunden().Mode==Double.parseDouble("3")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_str = _clsmonth._getuberstundenabgezogen();
if (true) break;

case 7:
this.state = 12;
if (_str.indexOf("a")>-1) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._mresult_helper._paramminusuberstunden = "0";
_clsmonth._setuberstundenabgezogen(BA.NumberToString(0));
 if (true) break;

case 11:
this.state = 12;
parent._mresult_helper._paramminusuberstunden = _clsmonth._getuberstundenabgezogen().replace("a","");
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 22;
// Only when the time account is enabled: a value starting with "a" resets the stored deduction to
// "0" and leaves the parameter at "0"; any other value becomes the parameter.
if (_czeit._getzeitkonto().Enabled) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 21;
if (_clsmonth._getzeitkontoabgezogen().startsWith("a")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_clsmonth._setzeitkontoabgezogen("0");
 if (true) break;

case 20:
this.state = 21;
parent._mresult_helper._paramminuszeitkonto = _clsmonth._getzeitkontoabgezogen();
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

// The order matters. _docalc fills _result, _paint_datebar sets _mytop, and _paintbottombar sets
// the bar height and _butclose. _painttabview uses all of these, and the failure check needs the
// final result.
case 22:
this.state = -1;
parent._docalc();
parent._paint_datebar();
parent._paintbottombar();
parent._painttabview();
parent._checkforfailure();
// Sleep registers this sub to resume in state 23 after 200 ms, and the method returns now.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,200);
this.state = 23;
return;
case 23:
this.state = -1;
// Shows the previously hidden target with a 300 ms animation.
parent._mytarget.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Returns d percent of the activity width: with a width of 1080, PerXToCurrent(100) is 1080,
 * divided by 100 gives 10.8, and _xx(50) gives 540.
 */
public int  _xx(int _d) throws Exception{
if (true) return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_d);
return 0;
}
public int  _yy(String _d) throws Exception{
if (true) return _modlayout._yy(ba,_d);
return 0;
}
/**
 * Lets other modules call the two export routines, close and refresh by name. The sender is stored
 * first, and any other name returns SubNotFound.
 */
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CALL_EXCELEXPORT"))
	return _call_excelexport();
if (BA.fastSubCompare(sub, "CALL_PDFEXPORT"))
	return _call_pdfexport();
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
if (BA.fastSubCompare(sub, "OPTIONS_REFRESH"))
	return _options_refresh();
return BA.SubDelegator.SubNotFound;
}
}
