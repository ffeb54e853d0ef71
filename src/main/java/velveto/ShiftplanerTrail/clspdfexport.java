package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * PDF export of one month, written with android.graphics.pdf.PdfDocument into the shared folder of
 * fileprovider and handed to other apps with a send intent, as nresult does with the Excel file.
 * _showcalenderprint draws the month's shifts as a calendar page (A4 landscape) and shows it in the
 * host panel with a share and a close button; _showcalculationexport lists the result of a finished
 * calculation (A4 portrait, as many pages as needed) and needs no view of the host panel.
 */
public class clspdfexport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clspdfexport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clspdfexport.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callbackcls = null;
public String _myevent = "";
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public int _mymonth = 0;
public int _myyear = 0;
public String _myfile = "";
// Calendar: one list of clssqlex._strucdayentry per day of the month, day 1 first.
public List _lstdays = null;
// Calculation: one String[] {text, value, unit} per row; a null value marks a section header.
public List _lstlines = null;
public String  _class_globals() throws Exception{
_callbackcls = null;
_myevent = "";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mymonth = 0;
_myyear = 0;
_myfile = "";
_lstdays = new List();
_lstlines = new List();
return "";
}
/**
 * The host panel is filled by _showcalenderprint; _showcalculationexport leaves it empty.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,Object callback,String eventname,anywheresoftware.b4a.objects.PanelWrapper host) throws Exception{
innerInitialize(ba);
_callbackcls = callback;
_myevent = eventname.toLowerCase();
_mytarget = host;
return "";
}
/**
 * Reads the shifts of the month, writes "Kalender <Monat> <Jahr>.pdf" and shows the page in the
 * host panel.
 */
public String  _showcalenderprint(int month,int year) throws Exception{
_mymonth = month;
_myyear = year;
_readmonth();
_myfile = "Kalender "+_monthname()+".pdf";
_writepdf(true);
_paintpanel();
return "";
}
/**
 * Lists calc._res (the result of calc._calc()) in "<Monat> <Jahr>.pdf" and, when share is True,
 * offers the file to other apps at once.
 */
public String  _showcalculationexport(boolean share,int month,int year,velveto.ShiftplanerTrail.clscalculate calc) throws Exception{
_mymonth = month;
_myyear = year;
_createlines(calc._res);
_myfile = _monthname()+".pdf";
_writepdf(false);
if (share) { 
_sharepdf();};
return "";
}
public String  _monthname() throws Exception{
return BA.ObjectToString(global._date.Monate.Get((int) (_mymonth-1)))+" "+BA.NumberToString(_myyear);
}
/**
 * Collects the entries of every day the way clsexcelexport does: ordered ids per day, then each
 * entry; alarm entries ("Weckerschicht") are not printed.
 */
public String  _readmonth() throws Exception{
int _days = 0;
int _d = 0;
int _i = 0;
List _ids = null;
List _entries = null;
clssqlex._strucdayentry _e = null;
_lstdays.Initialize();
_days = dateutils._tageimmonat(getActivityBA(),_mymonth,_myyear);
for (_d = 1; _d <= _days; _d++) {
_ids = global._mysqlex(getActivityBA())._tageseintrag_getuniqueids(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),_d);
_entries = new List();
_entries.Initialize();
for (_i = 0; _i < _ids.getSize(); _i++) {
_e = global._mysqlex(getActivityBA())._tageseintrag_get(BA.NumberToString(_mymonth),BA.NumberToString(_myyear),BA.ObjectToString(_ids.Get(_i)));
if (_e.Schichtname.equals("Weckerschicht") == false) { 
_entries.Add((Object)(_e));};
 }
_lstdays.Add((Object)(_entries.getObject()));
 }
return "";
}
/**
 * Adds one row as nresultubersicht._addtextvalue shows it: "" and "0" are left out, and with calc
 * the value is shown with two decimals and a comma.
 */
public String  _addline(String txt,String value,String unit,boolean calc) throws Exception{
if (value.equals("") || value.equals("0")) { 
return "";};
if (calc) { 
value = global._formatvalue(ba,value);};
_lstlines.Add((Object)(new String[] {txt,value,unit}));
return "";
}
public String  _addheader(String txt) throws Exception{
_lstlines.Add((Object)(new String[] {txt,null,""}));
return "";
}
/**
 * The rows follow nresultubersicht: general information, the result from gross over the
 * deductions to the net total, then the surcharges and the special payments.
 */
public String  _createlines(velveto.ShiftplanerTrail.clscalculate._strucresult res) throws Exception{
String _h = "";
String _cur = "";
int _i = 0;
_h = global._gettranslate(ba,"oResults","TEXT_H");
_cur = global._währung;
_lstlines.Initialize();
_addheader(global._gettranslate(ba,"oResults","TEXT_ALLGEMEINE_INFORMATIONEN"));
_addline(global._gettranslate(ba,"oResults","TEXT_TAGE_GESAMT"),BA.NumberToString(res.TageC),global._gettranslate(ba,"oResults","TEXT_TAGE"),false);
_addline(global._gettranslate(ba,"oResults","TEXT_STUNDEN_GESAMT"),BA.NumberToString(res.MinutenGesamt/(double)60),_h,true);
if (res.Uberstunden>0 || res.UberstundenSchichtZahlung!=0) { 
_addline(global._gettranslate(ba,"oResults","TEXT_UBERSTUNDEN"),BA.NumberToString((res.Uberstunden+res.UberstundenSchichtZahlung)/(double)60),_h,true);};
_addheader(global._gettranslate(ba,"oResults","TEXT_ERGEBNIS"));
_addline(global._gettranslate(ba,"oResults","TEXT_BRUTTO"),res.Brutto,_cur,true);
_addline(global._gettranslate(ba,"oResults","TEXT_STEUERN"),res.Steuern,_cur,true);
_addline("Solidaritätszuschlag",res.Soli,_cur,true);
_addline(global._gettranslate(ba,"oFinanzeinstellung","TEXT_KIRCHENSTEUER"),res.Kirchensteuer,_cur,true);
_addline("Krankenversicherung",res.Krankenversicherung,_cur,true);
_addline("Rentenversicherung",res.Rentenversicherung,_cur,true);
_addline("Arbeitslosenversicherung",res.Arbeitslosenversicherung,_cur,true);
_addline("Pflegeversicherung",res.Pflegeversicherung,_cur,true);
_addline(global._gettranslate(ba,"oResults","TEXT_NETTO_NACH_STEUER"),res.NettoVorZusatz,_cur,true);
_addline(global._gettranslateprovision(ba),res.ValueProvision,_cur,true);
_addline(global._gettranslate(ba,"oResults","TEXT_SPESEN"),BA.NumberToString(res.Spesen),_cur,true);
_addline(global._gettranslate(ba,"oResults","TEXT_NETTO_ZAHLUNG_REGELN"),res.NettoRegeln,_cur,true);
_addline(global._gettranslate(ba,"oResults","TEXT_NETTO_ZAHLUNG_SCHICHT"),res.NettoRegelnSchichten,_cur,true);
// the net total is always shown, even when it is 0
_lstlines.Add((Object)(new String[] {global._gettranslate(ba,"oResults","TEXT_GESAMT_NETTO"),global._formatvalue(ba,res.Netto),_cur}));
// ZuschlagActiv, ZuschlagMinute and ZuschlagWert are parallel lists; the minutes go in brackets
// as hours ahead of the amount.
if (res.ZuschlagActiv.getSize()>0) { 
_addheader(global._gettranslate(ba,"oResults","TEXT_SCHICHTZUSCHLÄGE"));
for (_i = 0; _i < res.ZuschlagActiv.getSize(); _i++) {
_addline(BA.ObjectToString(res.ZuschlagActiv.Get(_i))+" ("+global._formatvalue(ba,BA.NumberToString(BA.ObjectToNumber(res.ZuschlagMinute.Get(_i))/(double)60))+" "+_h+")",BA.ObjectToString(res.ZuschlagWert.Get(_i)),_cur,true);
 }
 };
if (res.JahresZusatz.getSize()>0) { 
_addheader(global._gettranslate(ba,"mnuMain","TEXT_SONDERZAHLUNGEN"));
for (_i = 0; _i < res.JahresZusatz.getSize(); _i++) {
_addline(BA.ObjectToString(res.JahresZusatz.Get(_i)),BA.ObjectToString(res.JahresZusatzWert.Get(_i)),_cur,true);
 }
 };
return "";
}
/**
 * Writes the document into the shared folder of fileprovider. Sizes are PDF points (1/72 inch):
 * A4 is 595 x 842.
 */
public String  _writepdf(boolean calendar) throws Exception{
android.graphics.pdf.PdfDocument _doc = null;
android.graphics.pdf.PdfDocument.Page _page = null;
velveto.ShiftplanerTrail.fileprovider _fp = null;
java.io.OutputStream _out = null;
int _i = 0;
float _y = 0f;
String[] _line = null;
_doc = new android.graphics.pdf.PdfDocument();
if (calendar) { 
_page = _doc.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(842,595,1).create());
_drawcalendar(_page.getCanvas());
_doc.finishPage(_page);
 }else {
_page = _doc.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(595,842,1).create());
_y = _drawtitle(_page.getCanvas(),595);
for (_i = 0; _i < _lstlines.getSize(); _i++) {
_line = (String[])(_lstlines.Get(_i));
// a new page when the row would reach the bottom margin of 40 points
if (_y>842-40-26) { 
_doc.finishPage(_page);
_page = _doc.startPage(new android.graphics.pdf.PdfDocument.PageInfo.Builder(595,842,_doc.getPages().size()+1).create());
_y = 50;
 };
_y = _drawline(_page.getCanvas(),_line,_y);
 }
_doc.finishPage(_page);
 };
_fp = new velveto.ShiftplanerTrail.fileprovider();
_fp._initialize(ba);
_out = new java.io.FileOutputStream(new java.io.File(_fp._sharedfolder,_myfile));
_doc.writeTo(_out);
_out.close();
_doc.close();
return "";
}
/**
 * Month and year on the left, the user's name on the right; returns the first free line.
 */
public float  _drawtitle(android.graphics.Canvas cv,int width) throws Exception{
android.text.TextPaint _p = null;
_p = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
cv.drawColor(android.graphics.Color.WHITE);
_p.setColor(android.graphics.Color.BLACK);
_p.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
_p.setTextSize(18);
cv.drawText(_monthname(),28,44,_p);
_p.setTypeface(android.graphics.Typeface.DEFAULT);
_p.setTextSize(10);
_p.setTextAlign(android.graphics.Paint.Align.RIGHT);
cv.drawText(global._getusercls(getActivityBA())._getusername(),width-28,44,_p);
return 60;
}
/**
 * A header is bold with a rule below it; a row has its text on the left and value and unit on the
 * right.
 */
public float  _drawline(android.graphics.Canvas cv,String[] line,float y) throws Exception{
android.text.TextPaint _p = null;
_p = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_p.setColor(android.graphics.Color.BLACK);
if (line[1]==null) { 
_p.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
_p.setTextSize(12);
y = y+14;
cv.drawText(line[0],40,y,_p);
cv.drawLine(40,y+4,555,y+4,_p);
return y+12;
 };
_p.setTextSize(10);
y = y+14;
cv.drawText(android.text.TextUtils.ellipsize(line[0],_p,380,android.text.TextUtils.TruncateAt.END).toString(),40,y,_p);
_p.setTextAlign(android.graphics.Paint.Align.RIGHT);
cv.drawText(line[1]+" "+line[2],555,y,_p);
return y;
}
/**
 * One A4 landscape page (842 x 595 points): a row of weekday names and one cell per day, each with
 * the day number and the day's shifts in their colours, name and working time.
 */
public String  _drawcalendar(android.graphics.Canvas cv) throws Exception{
android.text.TextPaint _p = null;
String[] _names = null;
int _first = 0;
int _rows = 0;
float _cw = 0f;
float _ch = 0f;
float _top = 0f;
float _x = 0f;
float _y = 0f;
float _ey = 0f;
int _i = 0;
int _j = 0;
int _col = 0;
int _color = 0;
List _entries = null;
clssqlex._strucdayentry _e = null;
String _txt = "";
_top = _drawtitle(cv,842);
_p = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_p.setTextSize(9);
_p.setTextAlign(android.graphics.Paint.Align.CENTER);
_names = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",global._gettranslate(ba,"oMain","TEXT_TAGE_KURZ"));
_cw = (842-56)/(float)7;
// The names start with Monday; when the week starts on Sunday the last name comes first, as in
// nresult_auflistung, and _getwochentag3 then counts from Sunday too.
for (_i = 0; _i < 7; _i++) {
_j = (global._isstartwithsunday(ba) ? (_i+6)%7 : _i);
if (_j<_names.length) { 
cv.drawText(_names[_j],28+_i*_cw+_cw/2,_top+11,_p);};
 }
_top = _top+16;
_first = (int) (dateutils._getwochentag3(getActivityBA(),1,_mymonth,_myyear)-1);
_rows = (int) ((_first+_lstdays.getSize()+6)/7);
_ch = (595-28-_top)/_rows;
for (_i = 0; _i < _lstdays.getSize(); _i++) {
_col = (_first+_i)%7;
_x = 28+_col*_cw;
_y = _top+((_first+_i)/7)*_ch;
_p.setTextAlign(android.graphics.Paint.Align.LEFT);
_p.setStyle(android.graphics.Paint.Style.STROKE);
_p.setColor(android.graphics.Color.GRAY);
cv.drawRect(_x,_y,_x+_cw,_y+_ch,_p);
_p.setStyle(android.graphics.Paint.Style.FILL);
_p.setColor(android.graphics.Color.BLACK);
_p.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
cv.drawText(BA.NumberToString(_i+1),_x+3,_y+11,_p);
_p.setTypeface(android.graphics.Typeface.DEFAULT);
_entries = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lstdays.Get(_i)));
_ey = _y+14;
// entries that do not fit into the cell any more are left out
for (_j = 0; _j < _entries.getSize() && _ey+12<=_y+_ch; _j++) {
_e = (clssqlex._strucdayentry)(_entries.Get(_j));
_color = (_e.Schichtfarbe.equals("") ? android.graphics.Color.LTGRAY : modwidget._getcolorfromevent(ba,_e.Schichtfarbe));
_p.setColor(_color);
cv.drawRect(_x+2,_ey,_x+_cw-2,_ey+12,_p);
// dark shift colours get white text
_p.setColor((android.graphics.Color.red(_color)*299+android.graphics.Color.green(_color)*587+android.graphics.Color.blue(_color)*114)/1000<128 ? android.graphics.Color.WHITE : android.graphics.Color.BLACK);
_txt = global._convertshiftname(ba,_e.Schichtname);
// a working time of "00:00-00:00" means none and is not shown
if (_e.Arbeitszeit.equals("00:00-00:00") == false && _e.Arbeitszeit.equals("") == false) { 
_txt = _txt+" "+global._converttime24to12string(ba,_e.Arbeitszeit);};
cv.drawText(android.text.TextUtils.ellipsize(_txt,_p,_cw-8,android.text.TextUtils.TruncateAt.END).toString(),_x+4,_ey+9,_p);
_ey = _ey+14;
 }
 }
return "";
}
/**
 * Shows the page drawn again into a bitmap, with close and share buttons below it. The panel also
 * leaves with the back key, as clsmain lists it in main._lstremovepanels.
 */
public String  _paintpanel() throws Exception{
int _w = 0;
int _h = 0;
int _bar = 0;
int _m = 0;
float _s = 0f;
android.graphics.Bitmap _bmp = null;
android.graphics.Canvas _cv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ButtonWrapper _butclose = null;
anywheresoftware.b4a.objects.ButtonWrapper _butshare = null;
_w = _mytarget.getWidth();
_h = _mytarget.getHeight();
_bar = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56));
_m = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_mytarget.RemoveAllViews();
_mytarget.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lbl.getObject()),_m,0,(int) (_w-2*_m),_bar);
_lbl.setText(BA.ObjectToCharSequence(global._gettranslate(ba,"oMain","TEXT_PDF")+" - "+_monthname()));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (18));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// the page keeps its proportions and fills the room between the title and the buttons
_s = Math.min((_w-2*_m)/(float)842,(_h-2*_bar)/(float)595);
_bmp = android.graphics.Bitmap.createBitmap((int) (842*_s),(int) (595*_s),android.graphics.Bitmap.Config.ARGB_8888);
_cv = new android.graphics.Canvas(_bmp);
_cv.scale(_s,_s);
_drawcalendar(_cv);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_img.getObject()),(int) ((_w-_bmp.getWidth())/(double)2),_bar,_bmp.getWidth(),_bmp.getHeight());
_img.setBitmap(_bmp);
_butclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_butclose.Initialize(ba,"butClose");
_mytarget.AddView((android.view.View)(_butclose.getObject()),_m,(int) (_h-_bar+_m),(int) ((_w-3*_m)/(double)2),(int) (_bar-2*_m));
_butclose.setText(BA.ObjectToCharSequence(global._gettranslate(ba,"Settings","TEXT_SCHLIESSEN")));
_butshare = new anywheresoftware.b4a.objects.ButtonWrapper();
_butshare.Initialize(ba,"butShare");
_mytarget.AddView((android.view.View)(_butshare.getObject()),(int) (_w/(double)2+_m/(double)2),(int) (_h-_bar+_m),(int) ((_w-3*_m)/(double)2),(int) (_bar-2*_m));
_butshare.setText(BA.ObjectToCharSequence(global._gettranslate(ba,"PDFExport","TEXT_TEILEN")));
return "";
}
public String  _butclose_click() throws Exception{
_mytarget.RemoveView();
return "";
}
public String  _butshare_click() throws Exception{
_sharepdf();
return "";
}
/**
 * Same send intent as nresult._call_excelexport, with the PDF type; flag 1 grants the receiving
 * app read access to the content URI.
 */
public String  _sharepdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
velveto.ShiftplanerTrail.fileprovider _fp = null;
_fp = new velveto.ShiftplanerTrail.fileprovider();
_fp._initialize(ba);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("application/pdf");
_i.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri(_myfile)));
_i.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
