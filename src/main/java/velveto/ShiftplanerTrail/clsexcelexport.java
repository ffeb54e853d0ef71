/*
 * Builds a monthly shift report as an Excel workbook by opening a template from the assets
 * directory, creating a writable copy of it at the export directory and file passed to
 * _initialize, and writing cells onto its first sheet. _start drives the run: it loads the month's
 * overtime and time-account settings, collects up to two entries per calendar day through _getday,
 * then writes the date and user header, one row per entry built by _checkcolumn and the _col
 * builders, a totals column, and the overtime and time-account blocks. The methods share state:
 * _lastline is the next row to write, _actexcel the entry being rendered and _table the target
 * sheet. _initialize must run before _start so that the BA context and export path are set.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Fills the Excel template with the shift data of the current month
 * and writes the result to the export file.
 */
public class clsexcelexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one lookup table serves every instance; the first instance fills it through
     * loadHtSubs and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Month totals in minutes and money strings, read by _start, _colueberstunden and _colzeitkonto
 * for the summary cells.
 */
public clscalculate._strucresult _res = null;
public String _myexportdir = "";
public String _myexportfile = "";
public String _mybasicdir = "";
public String _mybasicfile = "";
/**
 * Replaced in _start by sheet 0 of the export workbook; every AddCell call in the class writes to
 * whatever sheet this holds at that moment.
 */
public WorkbookWrapper.WritableSheetWrapper _table = null;
public clsmonthdata _clsmonth = null;
public clszeitkonto._struzeitkonto _zeitkonto = null;
public clsuberstunden._struueberstunden _uberstunden = null;
public List _lst = null;
/**
 * Font size for bordered row cells and right-aligned value cells; headers use their own fixed
 * sizes.
 */
public int _standardfontsize = 0;
/**
 * Incremented once by each _colday call.
 */
public int _countschichtname = 0;
/**
 * Zero-based row for the next write. The header goes in row 0, day rows start at row 4, and the
 * summary blocks restart at row 7 or 8.
 */
public int _lastline = 0;
/**
 * Column for summary values; the labels beside them go two columns to the left, at column 8.
 */
public int _extracol = 0;
/**
 * Counts day cells written by _start; _tag+1 becomes the day number shown.
 */
public int _tag = 0;
/**
 * Entry being rendered; the _col builders read its fields, so _start assigns it before calling
 * _checkcolumn.
 */
public _exceltagesdaten _actexcel = null;
/**
 * Decides whether _start puts the user name in the header. _class_globals sets it false and
 * _initialize sets it true.
 */
public boolean _show_user = false;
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
     * Creates the BA context only on the first call, then runs _class_globals, which resets every
     * field. It runs it directly through reflection in shell mode, otherwise through the
     * "class_globals" event, so any value assigned to a field before this call is overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsexcelexport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsexcelexport.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Writes the cell for one column of the current entry at row _lastline. Columns 1 to 6 map to
 * name, start, end, hours, pause and note. Column 0 and any other number write nothing, because
 * the day number in column 0 is written once per day by _colday. _start calls this for columns 0
 * to 6 of each existing entry.
 */
public String  _checkcolumn(int col) throws Exception{
switch (col) {
case 1: {
_table.AddCell((Object)(_colname(_lastline,col).getObject()));
break;
}
case 2: {
_table.AddCell((Object)(_colstart(_lastline,col).getObject()));
break;
}
case 3: {
_table.AddCell((Object)(_colend(_lastline,col).getObject()));
break;
}
case 4: {
_table.AddCell((Object)(_colstunden(_lastline,col).getObject()));
break;
}
case 5: {
_table.AddCell((Object)(_colpause(_lastline,col).getObject()));
break;
}
case 6: {
_table.AddCell((Object)(_colnotiz(_lastline,col).getObject()));
break;
}
default:
break;
}
return "";
}
/**
 * Default state: the template is xls/basic.xls in the assets directory, summary values go to
 * column 10, and every collection and result holder is new and empty.
 */
public String  _class_globals() throws Exception{
_res = new clscalculate._strucresult();
_myexportdir = "";
_myexportfile = "";
_mybasicdir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
_mybasicfile = "xls/basic.xls";
_table = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableSheetWrapper();
_clsmonth = new clsmonthdata();
_zeitkonto = new clszeitkonto._struzeitkonto();
_uberstunden = new clsuberstunden._struueberstunden();
_lst = new anywheresoftware.b4a.objects.collections.List();
_standardfontsize = (int) (10);
_countschichtname = (int) (0);
_lastline = (int) (0);
_extracol = (int) (10);
_tag = (int) (0);
_actexcel = new _exceltagesdaten();
_show_user = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Month name comes from global._date.Monate at MonthID-1, so MonthID is one-based; for example,
 * MonthID 3 reads element 2, followed by a space and the year. InitializeText takes column before
 * row, as in every builder here.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _coldate(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,BA.ObjectToString(global._date.Monate.Get((int) (global._date.MonthID-1)))+" "+BA.NumberToString(global._date.Year));
return _formatbold(_cell,(int) (13));
}
/**
 * Writes the day number in column 0 of the current row with the plain row border, not centered.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colday(int day) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText((int) (0),_lastline,BA.NumberToString(day));
_countschichtname = (int) (_countschichtname+1);
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * End time as text, centered and with the hairline right border.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colend(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_actexcel.Endezeit);
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Shift name as text, left-aligned, with the hairline right border.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colname(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_actexcel.Schichtname);
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Note text. It is the only builder that passes alltop, which gives the last column of the row a
 * thin right border instead of a hairline.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colnotiz(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_actexcel.Notiz);
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Pause holds a comma-decimal hour string from _formatvalue, such as "0,50". Replacing the comma
 * gives "0.50", which Double.parseDouble reads as 0.5, so the cell is numeric and not text.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colpause(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeNumber(col,line,(double)(Double.parseDouble(_actexcel.Pause.replace(",","."))));
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colstart(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_actexcel.Startzeit);
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Same conversion as _colpause for the work hours. For example, "8,25" is written as the number
 * 8.25, centered.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _colstunden(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeNumber(col,line,(double)(Double.parseDouble(_actexcel.Stunden.replace(",","."))));
return _formattopdownline(_cell,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Writes the overtime block under the totals and does nothing when overtime is disabled. The month
 * total has its "a" markers stripped, and an empty total becomes "0". Mode 0 writes no rows but
 * still advances _lastline by one at the end. All amounts arrive in minutes and are divided by 60
 * for display.
 */
public String  _colueberstunden() throws Exception{
String _uestringges = "";
if (_uberstunden.Enabled==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_uestringges = "";
_uestringges = _clsmonth._getuberstundeninsgesamt().replace("a","");
if (_uestringges.equals("")) { 
_uestringges = BA.NumberToString(0);};
if (_uberstunden.Mode!=0) { 
_setheadercell("Überstundenkonto",_lastline,(int) (_extracol-2));
_lastline = (int) (_lastline+1);
// The row group appears when the total or the deducted minutes are positive, or when the total
// string is anything but "0". A negative balance such as "-30" therefore also passes.
if (Double.parseDouble(_uestringges)>0 || Double.parseDouble(_clsmonth._getuberstundenabgezogen().replace("a",""))>0 || _uestringges.equals("0") == false) { 
// Mode 3 has no payout
if (_uberstunden.Mode!=3) { 
// Default payout is result overtime plus the parameter minutes, converted to hours; for example,
// (90 + 30) / 60 gives 2 and is shown as "2,00 h".
String _uestringausbezahlt = BA.NumberToString(((_res.Uberstunden+Double.parseDouble(mresult_helper._paramminusuberstunden))/(double)60));
// Modes 1 and 2 show the deducted month minutes instead. Mode is compared with the parsed values
// 2.0 and 1.0.
if (_uberstunden.Mode==Double.parseDouble("2") || _uberstunden.Mode==Double.parseDouble("1")) { 
_uestringausbezahlt = BA.NumberToString((Double.parseDouble(_clsmonth._getuberstundenabgezogen().replace("a",""))/(double)60));
 };
_setstandardcell("Ausgezahlt : ",_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(_uestringausbezahlt)+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// The shift payout row is written only when the number-to-string result differs from "0".
String _uestringschichtausbezahlt = BA.NumberToString(_res.UberstundenSchichtZahlung);
if (_uestringschichtausbezahlt.equals("")) { 
_uestringschichtausbezahlt = "0";};
if (_uestringschichtausbezahlt.equals("0")) { 
 }else {
_setstandardcell("Schichtauszahlung : ",_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(BA.NumberToString((Double.parseDouble(_uestringschichtausbezahlt)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// Balance row: total minutes / 60; for example, "150" gives "2,50 h".
_setstandardcell("Überstundenkonto : ",_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(BA.NumberToString((Double.parseDouble(_uestringges)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
 };
// Leaves one empty row before the time-account block that _start calls next.
_lastline = (int) (_lastline+1);
if (true) return "";
return "";
}
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _coluser(int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,global._getusercls(getActivityBA())._getusername());
return _formatbold(_cell,(int) (11));
}
	/**
	 * Writes the time-account block when it is enabled: header, target hours, actual hours, an
	 * optional shift payout, either an automatic adjustment or this month's credit, an optional
	 * payout, and the resulting balance. Each empty source string is replaced by "0" before
	 * parsing. Values are minutes and are shown as hours.
	 */
	public String  _colzeitkonto() throws Exception{
String _zstringges = "";
String _zstringabgezogen = "";
String _zstringmontausbezahlt = "";
String _zstringausbezahlt = "";
String _zstringist = "";
String _zstringschichtausbezahlt = "";
if (_zeitkonto.Enabled==anywheresoftware.b4a.keywords.Common.True) { 
_zstringges = _clsmonth._getzeitkontostundeninsgesamt();
_zstringabgezogen = _clsmonth._getzeitkontoabgezogen();
if (_zstringges.equals("")) { 
_zstringges = BA.NumberToString(0);};
if (_zstringabgezogen.equals("")) { 
_zstringabgezogen = BA.NumberToString(0);};
_zstringges = _zstringges.replace("a","");
// This month's credit in hours, from the result minutes; for example, 45 minutes gives 0.75.
_zstringmontausbezahlt = BA.NumberToString(((double)(_res.ZeitKontoMinuten)/(double)60));
// Paid-out hours are the deducted minutes negated and divided by 60; for example, "a120" gives -2.
_zstringausbezahlt = BA.NumberToString((0-Double.parseDouble(_zstringabgezogen.replace("a",""))/(double)60));
// Balance in minutes: the month total minus the parameter minutes. It stays in minutes until the
// last row divides it by 60.
_zstringist = BA.NumberToString(Double.parseDouble(_zstringges)-Double.parseDouble(mresult_helper._paramminuszeitkonto));
_zstringschichtausbezahlt = BA.NumberToString(_res.ZeitkontoSchichtZahlung);
if (_zstringmontausbezahlt.equals("")) { 
_zstringmontausbezahlt = BA.NumberToString(0);};
if (_zstringausbezahlt.equals("")) { 
_zstringausbezahlt = BA.NumberToString(0);};
if (_zstringist.equals("")) { 
_zstringist = BA.NumberToString(0);};
if (_zstringschichtausbezahlt.equals("")) { 
_zstringschichtausbezahlt = BA.NumberToString(0);};
_setheadercell("Zeitkonto",_lastline,(int) (_extracol-2));
// The pre-increment puts the target-hours row directly under the header; the actual-hours row
// below it uses a second pre-increment, and the following line moves past it.
_setstandardcell("Soll - Stunden",++_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(_res.Zeitkonto_SOLLSTUNDEN)+" h",_lastline,_extracol);
_setstandardcell("Ist - Stunden",++_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(BA.NumberToString(((double)(_res.MinutenGesamt)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
if (_zstringschichtausbezahlt.equals("")) { 
_zstringschichtausbezahlt = "0";};
if (_zstringschichtausbezahlt.equals("0")) { 
 }else {
_setstandardcell("Schichtauszahlung",_lastline,(int) (_extracol-2));
// Shift payout is shown as a negative amount, since it leaves the account.
_setvaluecell(_formatvalue(BA.NumberToString((0-Double.parseDouble(_zstringschichtausbezahlt)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// a leading "a" marks hours that were adjusted automatically
if (_zstringabgezogen.startsWith("a")) { 
// The label uses "aufgefüllt" when the deducted amount, truncated to int, is negative, otherwise
// "abgezogen". For "a-90" the label is "aufgefüllt" and the value is shown as 1,50 h.
_setstandardcell("Stunden autom."+(((int)(Double.parseDouble(_zstringabgezogen.replace("a","")))<0) ? ("aufgefüllt :") : ("abgezogen :")),_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(BA.NumberToString((0-Double.parseDouble(_zstringabgezogen.replace("a",""))/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
// Removes the automatic adjustment from the balance; for example, 600 - (-90) gives 690 minutes.
_zstringist = BA.NumberToString(Double.parseDouble(_zstringist)-Double.parseDouble(_zstringabgezogen.replace("a","")));
 }else {
_setstandardcell("Dieser Monat",_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(_zstringmontausbezahlt)+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
// The payout row needs a nonzero parameter or shift payout, and its string must differ from this
// month's credit string so the same figure is not shown twice.
if (mresult_helper._paramminuszeitkonto.equals("0") == false || _zstringschichtausbezahlt.equals("0") == false) { 
if (_zstringmontausbezahlt.equals(_zstringausbezahlt)==false) { 
_setstandardcell("Stunden ausgezahlt",_lastline,(int) (_extracol-2));
_setvaluecell(_formatvalue(_zstringausbezahlt)+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
 };
_setstandardcell("Zeitkonto IST",_lastline,(int) (_extracol-2));
// Final balance: minutes / 60, formatted with two comma decimals.
_setvaluecell(_formatvalue(BA.NumberToString((Double.parseDouble(_zstringist)/(double)60)))+" h",_lastline,_extracol);
_lastline = (int) (_lastline+1);
 };
if (true) return "";
return "";
}
/**
 * Builds a fresh bold black Arial format of the given size for each cell, so no format object is
 * shared between cells.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formatbold(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper cell,int size) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _form = null;
_form = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_form.Initialize2(_form.FONT_ARIAL,size,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_form.COLOR_BLACK);
cell.SetCellFormat((_form));
if (true) return cell;
return null;
}
/**
 * Non-bold Arial at the standard size, aligned right; _setvaluecell uses it for the summary
 * numbers.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formatrightalign(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper cell) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _form = null;
_form = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_form.Initialize2(_form.FONT_ARIAL,_standardfontsize,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_form.COLOR_BLACK);
_form.setHorizontalAlignment(_form.HALIGN_RIGHT);
cell.SetCellFormat((_form));
if (true) return cell;
return null;
}
/**
 * Every row cell gets a thin bottom border, which draws the line between rows. The right border is
 * thin when alltop is set and a hairline otherwise. Centered adds centered alignment.
 */
public anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper  _formattopdownline(anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper cell,boolean centered,boolean alltop) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper _form1 = null;
_form1 = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellFormatWrapper();
_form1.Initialize2(_form1.FONT_ARIAL,_standardfontsize,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_form1.COLOR_BLACK);
_form1.SetBorder(_form1.BORDER_BOTTOM,_form1.BORDER_STYLE_THIN,_form1.COLOR_BLACK);
if (alltop) { 
_form1.SetBorder(_form1.BORDER_RIGHT,_form1.BORDER_STYLE_THIN,_form1.COLOR_BLACK);
 }else {
_form1.SetBorder(_form1.BORDER_RIGHT,_form1.BORDER_STYLE_HAIR,_form1.COLOR_BLACK);
 };
if (centered==anywheresoftware.b4a.keywords.Common.True) { 
_form1.setHorizontalAlignment(_form1.HALIGN_CENTRE);
 };
cell.SetCellFormat((_form1));
if (true) return cell;
return null;
}
// Formats a number with two decimals and a comma as decimal separator
public String  _formatvalue(String doublestring) throws Exception{
// Rounds with Round2 to two decimals, switches any comma to a period, and splits on the period.
// The input must use a period as its decimal separator for Double.parseDouble.
String[] _thisstring = null;
String _result = "";
String _value = "";
_thisstring = new String[(int) (0)];
java.util.Arrays.fill(_thisstring,"");
_result = "";
_value = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(doublestring),(int) (2)));
_value = _value.replace(",",".");
// No fractional part; for example, "7" becomes "7,00".
if (anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value).length==1) { 
_thisstring = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value);
if (true) return _value+",00";}
else {
_thisstring = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_value);};
_result = _thisstring[(int) (0)];
// One fractional digit is padded and longer ones are cut to two; for example, "1.5" becomes
// "1,50".
if (_thisstring[(int) (1)].length()>=1) { 
if (_thisstring[(int) (1)].length()>1) { 
_thisstring[(int) (1)] = _thisstring[(int) (1)].substring((int) (0),(int) (2));
 }else {
_thisstring[(int) (1)] = _thisstring[(int) (1)]+"0";
 };
_result = _result+","+_thisstring[(int) (1)];
 };
// Covers a result that gained no comma in the branch above, so every return has two decimals.
if (_result.indexOf(",")==-1) { 
if (true) return _result+",00";}
else {
if (true) return _result;
 };
return "";
}
/**
 * Loads the entry at position index among the unique entry ids of day tage in the current month
 * and year. If there are fewer ids than index+1, or the entry is named "Weckerschicht", it returns
 * an initialized record with IsExists false, which _start skips. The id list is queried again on
 * each call.
 */
public _exceltagesdaten  _getday(int tage,int index) throws Exception{
_exceltagesdaten _vals = null;
anywheresoftware.b4a.objects.collections.List _ids = null;
clssqlex._strucdayentry _forcursor = null;
String[] _thisstring = null;
_vals = new _exceltagesdaten();
_vals.Initialize();
_ids = new anywheresoftware.b4a.objects.collections.List();
_ids = global._mysqlex(getActivityBA())._tageseintrag_getuniqueids(BA.NumberToString(global._date.MonthID),BA.NumberToString(global._date.Year),tage);
_forcursor = new clssqlex._strucdayentry();
if (index<_ids.getSize()) { 
_forcursor = global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(global._date.MonthID),BA.NumberToString(global._date.Year),BA.ObjectToString(_ids.Get(index)));
if (_forcursor.Schichtname.equals("Weckerschicht") == false) { 
// Arbeitszeit must have the form "HH:MM-HH:MM"; without a "-" the read of element 1 fails.
_thisstring = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_forcursor.Arbeitszeit);
_vals.Startzeit = _thisstring[(int) (0)];
_vals.Endezeit = _thisstring[(int) (1)];
// Pause and work minutes use only the first element of Pausen and are stored as comma-decimal hour
// strings; for example, 30 minutes becomes "0,50".
_vals.Pause = _formatvalue(BA.NumberToString((_getpausetime(_forcursor.Arbeitszeit,BA.ObjectToString(_forcursor.Pausen.Get((int) (0))))/(double)60)));
_vals.Schichtname = _forcursor.Schichtname;
_vals.Stunden = _formatvalue(BA.NumberToString((_getworktime(_forcursor.Arbeitszeit,BA.ObjectToString(_forcursor.Pausen.Get((int) (0))))/(double)60)));
_vals.Notiz = _forcursor.Notiz;
_vals.IsExists = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return _vals;
return null;
}
/**
 * Sums, in minutes, the parts of each pause range that fall inside the working range. Ranges are
 * separated by "§". An empty first range or an empty working time becomes "00:00-00:00". For
 * example, "12:00-12:30§15:00-15:15" within "08:00-17:00" gives 30 + 15 = 45.
 */
public int  _getpausetime(String arbeitszeit,String pausen) throws Exception{
String[] _thispause = null;
int _gesamt = 0;
String _forstring = "";
_thispause = anywheresoftware.b4a.keywords.Common.Regex.Split("\\§",pausen);
if (_thispause[(int) (0)].equals("")) { 
_thispause[(int) (0)] = "00:00-00:00";};
if (arbeitszeit.equals("")) { 
arbeitszeit = "00:00-00:00";};
_gesamt = (int) (0);
{
final String[] pauses = _thispause;
final int pauseCount = pauses.length
;int pauseIndex = 0;
;
for (; pauseIndex < pauseCount;pauseIndex++){
_forstring = pauses[pauseIndex];
// A range with no "-" is converted by global._convertoldpausetonew before it is measured.
if (BA.ObjectToString(_forstring).indexOf("-")==-1) { 
_forstring = BA.ObjectToString(global._convertoldpausetonew(getActivityBA(),arbeitszeit,BA.ObjectToString(_forstring)));};
_gesamt = _gesamt+_zuschlagzeiten(BA.ObjectToString(_forstring),arbeitszeit);
 }
};
if (true) return _gesamt;
return 0;
}
/**
 * A zero working range returns 0. Otherwise the working range measured against itself gives its
 * full length, and the pauses are subtracted; for example, "08:00-17:00" with 45 pause minutes
 * gives 540 - 45 = 495.
 */
public int  _getworktime(String arbeitszeit,String pause) throws Exception{
int _pausenzeit = 0;
int _zuschlagchecked = 0;
_pausenzeit = _getpausetime(arbeitszeit,pause);
if (arbeitszeit.equals("00:00-00:00")) { 
if (true) return (int) (0);};
_zuschlagchecked = _zuschlagzeiten(arbeitszeit,arbeitszeit);
if (true) return (int) (_zuschlagchecked-_pausenzeit);
return 0;
}
/**
 * innerInitialize runs first because it resets every field; show_user and the export location are
 * set afterwards so they survive that reset.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,clscalculate._strucresult myres,String dir,String file) throws Exception{
innerInitialize(ba);
_show_user = anywheresoftware.b4a.keywords.Common.True;
if (_res!= null) { 
_res = myres;};
_myexportdir = dir;
_myexportfile = file;
if (true) return "";
return "";
}
/**
 * Label in bold size 10 at the given row and column, added to the sheet at once.
 */
public String  _setheadercell(String _string,int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_string);
_cell = _formatbold(_cell,(int) (10));
_table.AddCell((Object)(_cell.getObject()));
if (true) return ""+"";
return "";
}
/**
 * Plain text label added with no cell format of its own.
 */
public String  _setstandardcell(String _string,int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_string);
_table.AddCell((Object)(_cell.getObject()));
if (true) return ""+"";
return "";
}
/**
 * Value text, right-aligned through _formatrightalign.
 */
public String  _setvaluecell(String _string,int line,int col) throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText(col,line,_string);
_cell = _formatrightalign(_cell);
_table.AddCell((Object)(_cell.getObject()));
if (true) return ""+"";
return "";
}
/**
 * Performs the whole export in order. It opens the template and creates the writable export from
 * it, loads the month and its settings, gathers the entries, writes the header, the day rows, the
 * totals and the two account blocks, then writes and closes the books. Write must come before
 * Close, or the export file does not receive the cells.
 */
public String  _start() throws Exception{
anywheresoftware.b4a.objects.WorkbookWrapper _readbook = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper _exportbook = null;
clsuberstunden _myueberstunden = null;
clszeitkonto _myzeitkonto = null;
int _j = 0;
int _i = 0;
List _mylist = null;
anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper _cell = null;
List _thisday = null;
boolean _doexit = false;
_exceltagesdaten _aktexc = null;
int _mycol = 0;
_readbook = new anywheresoftware.b4a.objects.WorkbookWrapper();
_exportbook = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableWorkbookWrapper();
_myueberstunden = new clsuberstunden();
_myueberstunden._initialize(ba);
_myzeitkonto = new clszeitkonto();
_myzeitkonto._initialize(ba);
_lst.Initialize();
_readbook.Initialize(_mybasicdir,_mybasicfile);
_exportbook.Initialize2(_myexportdir,_myexportfile,_readbook.getObject());
_table = _exportbook.GetSheet((int) (0));
_clsmonth._initialize(ba);
_clsmonth._setmonth(global._date.MonthID,global._date.Year);
_zeitkonto = _myzeitkonto._getzeitkonto();
_uberstunden = _myueberstunden._getueberstunden();
_lastline = (int) (0);
// Number of days in the current month; the loop below stores one two-slot list per day, for
// example 30 lists for a 30-day month.
_j = (int) (dateutils._tageimmonat(getActivityBA(),global._date.MonthID,global._date.Year));
// collect up to two entries per day of the month
{
final int step = 1;
final int limit = _j;
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Add((Object)(_getday(_i,(int) (0))));
_mylist.Add((Object)(_getday(_i,(int) (1))));
_lst.Add((Object)(_mylist.getObject()));
 }
};
// Month and year go in row 0, column 1. The user name goes in column 4; without it, an empty cell
// is placed in column 3.
_table.AddCell((Object)(_coldate((int) (0),(int) (1)).getObject()));
if (_show_user==anywheresoftware.b4a.keywords.Common.True) { 
_table.AddCell((Object)(_coluser((int) (0),(int) (4)).getObject()));}
else {
_cell = new anywheresoftware.b4a.objects.WorkbookWrapper.WritableCellWrapper();
_cell.InitializeText((int) (3),(int) (0),"");
_table.AddCell((Object)(_cell.getObject()));
 };
// Day rows start at row 4, below the header rows of the template.
_lastline = (int) (4);
final anywheresoftware.b4a.BA.IterableList days = _lst;
final int dayCount = days.getSize()
;int dayIndex = 0;
;
for (; dayIndex < dayCount;dayIndex++){
_thisday = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(days.Get(dayIndex)));
// The day number comes from global._format(_tag+1) parsed back to an int. It is written once per
// day, so a second entry on the same day gets a row without a number.
_table.AddCell((Object)(_colday((int) (Double.parseDouble(global._format(getActivityBA(),_tag+1)))).getObject()));
_tag = (int) (_tag+1);
_doexit = anywheresoftware.b4a.keywords.Common.False;
final anywheresoftware.b4a.BA.IterableList entries = _thisday;
final int entryCount = entries.getSize()
;int entryIndex = 0;
;
for (; entryIndex < entryCount;entryIndex++){
_aktexc = (_exceltagesdaten)(entries.Get(entryIndex));
_actexcel = _aktexc;
// Only existing entries get a row; columns 0 to 6 are passed to _checkcolumn, which writes columns
// 1 to 6.
if (_aktexc.IsExists==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step = 1;
final int limit = 6;
for (_mycol = (int) (0); (step > 0 && _mycol <= limit) || (step < 0 && _mycol >= limit); _mycol = ((int)(0 + _mycol + step))) {
_checkcolumn(_mycol);
 }
};
_lastline = (int) (_lastline+1);
_doexit = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
// days without entries still take one row
if (_doexit==anywheresoftware.b4a.keywords.Common.False) { 
_lastline = (int) (_lastline+1);};
 }
;
// Totals go in column 10 of fixed rows: hours in row 3, net pay in row 4, supplements in row 5.
_setvaluecell(_formatvalue(BA.NumberToString(((double)(_res.MinutenGesamt)/(double)60)))+" h",(int) (3),_extracol);
_setvaluecell(_formatvalue(_res.Netto)+" €",(int) (4),_extracol);
_setvaluecell(_formatvalue(_res.ZuschlagGesamt)+" €",(int) (5),_extracol);
// The account blocks start at row 7, or at row 8 when row 6 holds the overtime hours, which is
// only the case with overtime on and the time account off.
_lastline = (int) (7);
if (_uberstunden.Enabled==anywheresoftware.b4a.keywords.Common.True && _zeitkonto.Enabled==anywheresoftware.b4a.keywords.Common.False) { 
_setvaluecell(_formatvalue(BA.NumberToString(((double)(_res.Uberstunden)/(double)60)))+" h",(int) (6),_extracol);
_lastline = (int) (8);
 };
// The time-account block follows the overtime block, because each one continues from the _lastline
// the previous one leaves.
_colueberstunden();
_colzeitkonto();
_exportbook.Write();
_exportbook.Close();
_readbook.Close();
if (true) return "";
return "";
}
// Returns the minutes of the range "prozent" that fall into the range "arbeitszeit", also across midnight
public int  _zuschlagzeiten(String prozent,String arbeitszeit) throws Exception{
String[] _workingtime = null;
String[] _arbeitszeites = null;
String[] _thisprozent = null;
int _zuschlagbegin = 0;
int _zuschlagende = 0;
int _prozentbegin = 0;
int _prozentende = 0;
// A full day written as "00:00-23:59" is treated like "00:00-00:00", which is later stretched to
// end at 1440.
if (arbeitszeit.equals("00:00-23:59")) { 
arbeitszeit = "00:00-00:00";};
_arbeitszeites = anywheresoftware.b4a.keywords.Common.Regex.Split("-",arbeitszeit);
_thisprozent = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_arbeitszeites[(int) (0)]);
_zuschlagbegin = (int) (Double.parseDouble(_thisprozent[(int) (0)])*60+Double.parseDouble(_thisprozent[(int) (1)]));
_thisprozent = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_arbeitszeites[(int) (1)]);
_zuschlagende = (int) (Double.parseDouble(_thisprozent[(int) (0)])*60+Double.parseDouble(_thisprozent[(int) (1)]));
_workingtime = anywheresoftware.b4a.keywords.Common.Regex.Split("-",prozent);
// Pause ranges are read from fixed positions 0-2 and 3-5, so they need two-digit "HH:MM" times.
_prozentbegin = (int) (Double.parseDouble(_workingtime[(int) (0)].substring((int) (0),(int) (2)))*60+Double.parseDouble(_workingtime[(int) (0)].substring((int) (3),(int) (5))));
_prozentende = (int) (Double.parseDouble(_workingtime[(int) (1)].substring((int) (0),(int) (2)))*60+Double.parseDouble(_workingtime[(int) (1)].substring((int) (3),(int) (5))));
// A range ending at 00:00 after a nonzero start ends at midnight of the next day; for example,
// "22:00-00:00" gives 1320 to 1440.
if (_prozentbegin>0 && _prozentende==0) { 
_prozentende = (int) (Double.parseDouble(_workingtime[(int) (1)].substring((int) (3),(int) (5)))+1440);};
if (_arbeitszeites[(int) (0)].equals("00:00") && _arbeitszeites[(int) (1)].equals("00:00")) { 
_zuschlagende = (int) (24*60);};
// range ends on the next day
if (_zuschlagende<_zuschlagbegin) { 
// Both ranges are moved onto one time line by adding 1440. For work "22:00-06:00" (1320 to 1800)
// and a pause "02:00-02:30", the pause becomes 1560 to 1590, which lies fully inside the work
// range, so 30 is returned.
if (_prozentbegin<_prozentende && _prozentende<_zuschlagbegin) { 
_prozentbegin = (int) (_prozentbegin+1440);};
if (_prozentende<_prozentbegin) { 
_prozentende = (int) (_prozentende+1440);};
_zuschlagende = (int) (_zuschlagende+1440);
if (_prozentbegin>=_zuschlagbegin && _prozentende<=_zuschlagende) { 
if (true) return _checkresultfor0((int) (_prozentende-_prozentbegin));}
else 
{ if (_prozentbegin<_zuschlagbegin && _prozentende<=_zuschlagende) { 
if (true) return _checkresultfor0((int) (_prozentende-_zuschlagbegin));}
else 
{ if (_prozentbegin>=_zuschlagbegin && _prozentende>=_zuschlagende) { 
if (true) return _checkresultfor0((int) (_zuschlagende-_prozentbegin));}
else 
{ if (_prozentbegin<_zuschlagbegin && _prozentende>_zuschlagende) { 
if (true) return _checkresultfor0((int) (_zuschlagende-_zuschlagbegin));}}}};
 }else {
// Same-day case with four cases: contained, starting inside and running past the end, starting
// before and ending inside, or covering the whole range. For "12:00-12:30" within "08:00-17:00",
// the result is 750 - 720 = 30.
if (_prozentbegin>=_zuschlagbegin && _prozentende<=_zuschlagende) { 
if (true) return _checkresultfor0((int) (_prozentende-_prozentbegin));}
else 
{ if (_prozentbegin>=_zuschlagbegin && _prozentende>=_zuschlagbegin) { 
if (true) return _checkresultfor0((int) (_zuschlagende-_prozentbegin));}
else 
{ if (_prozentbegin<_zuschlagbegin && _prozentende<=_zuschlagende && _prozentende>=_zuschlagbegin) { 
if (true) return _checkresultfor0((int) (_prozentende-_zuschlagbegin));}
else 
{ if (_prozentbegin<=_zuschlagbegin && _prozentende>=_zuschlagende) { 
if (true) return _checkresultfor0((int) (_zuschlagende-_zuschlagbegin));}}}};
 };
// Ranges that match no case, such as one lying wholly before the working range, contribute 0.
if (true) return (int) (0);
return 0;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Clamps a negative overlap to 0 so that ranges outside the working time add nothing.
 */
public int  _checkresultfor0(int minpropertie) throws Exception{
if (minpropertie<0) { 
if (true) return (int) (0);};
if (true) return minpropertie;
return 0;
}
/**
 * Display values for one report row. IsExists false means the row is skipped. Pause and Stunden
 * hold comma-decimal hour strings that _colpause and _colstunden convert back to numbers.
 */
public static class _exceltagesdaten{
public boolean IsInitialized;
public String Schichtname;
public String Startzeit;
public String Endezeit;
public String Pause;
public String Stunden;
public boolean IsExists;
public String Notiz;
/**
 * Sets every text field to "" and IsExists to false, which is the state _getday returns for a
 * missing entry.
 */
public void Initialize() {
IsInitialized = true;
Schichtname = "";
Startzeit = "";
Endezeit = "";
Pause = "";
Stunden = "";
IsExists = false;
Notiz = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
