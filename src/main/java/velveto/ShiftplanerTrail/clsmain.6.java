/*
 * Builds the main planner screen: one day cell of the month grid, the scroll area for the list
 * view, the search menu, the side menu and the bottom bar with its buttons. _createfieldmonth
 * takes two pooled panels for each day, places them by weekday and by the running row offset
 * _toptoday, and then stacks content below the day number: a time-change note, shifts,
 * appointments, quick-plan marks, birthdays, holidays and the week number. _toptoday is reset only
 * by day "1" and only moves down on the week-start day, so days must be created in ascending order
 * starting from the 1st. _createmoneybar and _createlist both read the date bar and money bar
 * heights, and _createmoneybar writes the shared list height in modlayout._layout.
 */
package velveto.ShiftplanerTrail;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Holds the views, settings and layout counters that the builder methods below share between
 * calls.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PanelWrapper _datebarpanel = null;
    public PanelWrapper _moneybarpanel = null;
    public clsquickinterface _myclsquick = null;
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panshadow = null;
    public PanelWrapper _menupanelview = null;
    public clssql._strushowsettings _showsetting = null;
    public clsui_mainmenu _clsuimainmenu = null;
    public ImageViewWrapper _butoptions = null;
    public ButtonWrapper _butmoreinfo = null;
    public ButtonWrapper _butexit = null;
    public ButtonWrapper _newmenu = null;
    public ButtonWrapper _butzeiterfassung = null;
    public LabelWrapper _labelmoney = null;
    public ScrollViewWrapper _scroll = null;
    public StringUtils _strutil = null;
    public clsgeburtstag _cgeburtstag = null;
    /**
     * Top pixel of the week row that is currently being filled in the month panel; it is kept
     * between calls to _createfieldmonth.
     */
    public int _toptoday = 0;
    /**
     * Height reserved above the first week row for the weekday names; it is subtracted before the
     * panel height is divided into rows.
     */
    public int _heightmonthviewweekdaynames = 0;
    public boolean _showui = false;
    public boolean _ismenushow = false;
    //0 - ListView - 1 MonatView - 2 YearView
    public int _viewmode = 0;
    public String _tmpbundesland = "";
    //Speichert alle BG-Fields (Label/Panel) bei MonthViewMode
    public List _lstbg_fields = null;
    /**
     * Its Wochen value is the number of week rows used to divide the month panel height.
     */
    public global._strprefmonth _pre_actmonth = null;
    /**
     * Text size of the entry labels inside a day cell, such as the time-change note.
     */
    public int _const_size_entrys = 0;
    /**
     * Text size of the day-number label.
     */
    public int _const_size_date = 0;

/**
 * Returns the outer border panel, which is already added to _monthpanel; the inner field is added
 * inside it. The inner field's tag holds the day string while the cell is built and the zero-based
 * day number at the end.
 */
public PanelWrapper _createfieldmonth(String _day,String _month,String _year,PanelWrapper _monthpanel) throws Exception{
//Inneres Tagesfeld und Rand-Datepanel aus dem Pool
PanelWrapper _monthfield = _getmonthsubpanelfrompool();
PanelWrapper _datepanel = _getmonthsubpanelfrompool();
// A month of "00" is treated as January, so the parses below still give a valid month.
if ((_month).equals("00")) { 
_month = "1";};
//Heutiges Datum
String _todaystr = _format(DateTime.GetDayOfMonth(DateTime.getNow()));
String _todaymonthstr = _format(DateTime.GetMonth(DateTime.getNow()));
String _todayyearstr = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
List _mylistgeb = _cgeburtstag._proofbirthday((int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)));
boolean _borderformonthview = global._mysql(ba)._getappsettings().Zeilenumbruch_Schichtname;
int _rd_border = Common.PerXToCurrent(0.3F,ba);
int _rd_space = Common.DipToCurrent(1);
// Example: a 700 px wide panel gives 100 px columns; with 660 px height, 60 px of weekday names
// and 5 weeks, each row is (660-60)/5 = 120 px.
int _width = (int) (_monthpanel.getWidth()/7.0);
int _height = (int) ((double) (_monthpanel.getHeight()-_heightmonthviewweekdaynames)/(double) _pre_actmonth.Wochen);
int _panelwidth = _monthpanel.getWidth();
String _wochenname;
try {
//Wochentag startet bei 1, deswegen -1
_wochenname = BA.ObjectToString(modcalendartext._lstwochentage.Get(dateutils._getwochentag3(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)))-1));
 } 
       catch (Exception e26) {
			// If the weekday lookup fails, the inner field is returned unattached and the border
			// panel is never added, unlike the normal return.
			ba.setLastException(e26);return _monthfield;};
int _wochentag = _getwochtentagid(_wochenname);
int _fieldheight = _height-_rd_space;
// With the line-break setting on, shift entries get one column minus the border; otherwise they
// may span the whole panel width.
int _schichtwidth = _borderformonthview ? _width-_rd_border : _panelwidth;
int _ileft;
// Day 1 opens the first row just below the weekday names, and its column comes from the weekday
// index. Example: index 3, width 100 and a 1 px space give left = 301.
if ((_day).equals("1")) { 
_ileft = _width*_wochentag+_rd_space;
_toptoday = _heightmonthviewweekdaynames;
 }else if ((_wochenname).equals(modcalendartext._text_wechseltag)) { 
//Neue Woche beginnt in der naechsten Zeile
_toptoday += _fieldheight;
_ileft = Common.DipToCurrent(2);
 }else {
_ileft = _width*_wochentag+_rd_space;
 };
// The border panel is shifted 1 dip left and made 1 dip larger. The inner field sits 1 dip in from
// it, so a 1-dip frame in the border panel's colour stays visible.
_monthpanel.AddView(_datepanel.getObject(),_ileft-Common.DipToCurrent(1),_toptoday,_width+Common.DipToCurrent(1),_fieldheight+Common.DipToCurrent(1));
_datepanel.AddView(_monthfield.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),_width-Common.DipToCurrent(1),_fieldheight-Common.DipToCurrent(1));
_monthfield.setTag(_day);
// Every inner field is collected here for later use in month view mode.
_lstbg_fields.Add(_monthfield.getObject());
modmovefelder._addtolist(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_datepanel);
boolean _samstag = _wochenname.equals(modcalendartext._text_samstag);
boolean _sonntag = _wochenname.equals(modcalendartext._text_sonntag);
// The custom-holiday check gets the day minus one as a number string and the month unpadded, while
// the public-holiday check gets zero-padded day and month.
boolean _feiertag = modfeiertage._isfeiertag(ba,_format((int)(Double.parseDouble(_day))),_format((int)(Double.parseDouble(_month))),_tmpbundesland,_year) || modfeiertage._iseigenerfeiertagbool(ba,BA.NumberToString(Double.parseDouble(_day)-1.0),_month,_year);
// Both sides are run through _format before comparing, so "5" and "05" compare as equal.
boolean _today = _format((int)(Double.parseDouble(_day))).equals(_todaystr) && _format((int)(Double.parseDouble(_todaymonthstr))).equals(_format((int)(Double.parseDouble(_month)))) && _todayyearstr.equals(_year);
// The frame is painted from layout colour "0100" unless the separator setting asks for plain light
// gray.
if (!_showsetting.SchwarzerTrennstrich) { 
//Rand
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_datepanel.getObject())),"0100");
 }else {
_datepanel.setColor(Colors.LightGray);
 };
modlayout._statedayfieldfullorleft(ba,_monthfield,_sonntag,_samstag,_feiertag,_today);
// The gradient for today is applied only for layout ids up to 110. Any failure while reading the
// colour is logged and does not stop the cell from being built.
if (_today) { 
try { String _farbe = modlayout._getdatabasestring(ba,"0104");
if (modlayout._actlayoutid<=110) { 
_monthfield.setBackground(modlayout._getbggradientdirection(ba,(int)(Double.parseDouble(_farbe)),modlayout._darkencolor(ba,(int)(Double.parseDouble(_farbe)),0.8F),0,"TL_BR").getObject());
 };
 } 
       catch (Exception e78) {
			ba.setLastException(e78);
Common.LogImpl("83473485",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
 };
 };
LabelWrapper _lblday = new LabelWrapper();
_lblday.Initialize(ba,"");
_monthfield.AddView(_lblday.getObject(),modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(0.8)),modlayout._xxx(ba,BA.NumberToString(0.5))),0,Common.PerXToCurrent(10.0F,ba),Common.PerYToCurrent(8.0F,ba));
_formatlabel(_lblday,_format((int)(Double.parseDouble(_day))),"0101","0124");
_lblday.setTextSize(_const_size_date);
_colortext(_lblday,_today,_samstag,_sonntag,_feiertag);
// The label is sized to the measured text plus 1% of the screen width, rather than keeping the 10%
// width it was added with.
_lblday.setWidth(_getmeasurewidthsize(_lblday.getText(),(int) (_lblday.getTextSize()))+Common.PerXToCurrent(1.0F,ba));
_lblday.setHeight(_strutil.MeasureMultilineTextHeight(_lblday.getObject(),BA.ObjectToCharSequence(_lblday.getText())));
// Running top for the content below the day number; a time-change note, when present, pushes it
// further down.
int _topschicht = _lblday.getTop()+_lblday.getHeight();
String _zeitumstellung = global._proofzeitumstellung(ba,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
if (!(_zeitumstellung).equals("")) { 
LabelWrapper _lblzeitumstieg = new LabelWrapper();
_lblzeitumstieg.Initialize(ba,"");
_monthfield.AddView(_lblzeitumstieg.getObject(),_rd_border,_topschicht,Common.PerXToCurrent(60.0F,ba),Common.PerYToCurrent(9.0F,ba));
_formatlabel(_lblzeitumstieg,_zeitumstellung,"0112","0126");
_lblzeitumstieg.setTextSize(_const_size_entrys);
_lblzeitumstieg.setHeight(_strutil.MeasureMultilineTextHeight(_lblzeitumstieg.getObject(),BA.ObjectToCharSequence(_lblzeitumstieg.getText())));
_topschicht = _lblzeitumstieg.getTop()+_lblzeitumstieg.getHeight();
 };
// Each add step returns the next free top, so shifts, appointments and birthdays stack below one
// another without overlapping.
int _toptermine = _add_schicht(_monthpanel,_schichtwidth,_monthfield,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),_topschicht,_today);
int _topschnellplanungfelder = _add_termine(_monthfield,_width,_day,_month,(int)(Double.parseDouble(_year)),_toptermine);
// The day is read back from the tag, which still holds the day string set earlier. The tag change
// below must stay after this call.
modcalendarhelpers._paintmonthfield_quickplan(ba,_monthfield,_myclsquick,(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)),(int)(BA.ObjectToNumber(_monthfield.getTag())));
_add_geburtstag(_mylistgeb,_monthfield,_topschnellplanungfelder,(int)(Double.parseDouble(_year)));
//Ferien nur an Wochentagen
if (!_samstag && !_sonntag) { 
// Holiday periods are painted only on weekdays.
_paint_ferien_month((int)(Double.parseDouble(_day)),_monthfield,(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
 };
_add_wochennummer(_monthfield,_wochenname,_day,_month,(int)(Double.parseDouble(_year)));
_add_schnellplanung_felder(_monthfield,_datepanel,_monthpanel,_lblday,(int)(Double.parseDouble(_day)),(int)(Double.parseDouble(_month)),(int)(Double.parseDouble(_year)));
// From here on the tag holds the zero-based day as a double, for example 4.0 for the 5th.
_monthfield.setTag(Double.parseDouble(_day)-1.0);
return _datepanel;
}
/**
 * Places the scroll view between the date bar and the money bar, so both bars must already have
 * their final heights. Failures are reported through _sendfailure and the method still returns an
 * empty string.
 */
public String _createlist() throws Exception{
try {
_scroll.Initialize(ba,Common.DipToCurrent(1000));
_tmpact.AddView(_scroll.getObject(),0,_datebarpanel.getHeight(),Common.PerXToCurrent(100.0F,ba),_tmpact.getHeight()-modlayout._layout.HeightDateBar-_moneybarpanel.getHeight());
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
global._sendfailure(ba,"clsMain.CreateList","Laden der CreateList fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}
/**
 * Opens the search menu with the listed search categories. When _showui is set, the menu closes
 * after every choice; _ismenushow is set before _show runs.
 */
public String _createmenu() throws Exception{
List _lstbuttons = new List();
_lstbuttons.Initialize();
_lstbuttons.Add(global._text_bestimmtes_datum);
_lstbuttons.Add(global._text_notizen);
_lstbuttons.Add(global._text_schichteinträge);
_lstbuttons.Add(global._text_app_einstellungen);
_lstbuttons.Add(global._text_feiertage);
_clsuimainmenu._initialize(ba,_tmpact,this,"clsUI_MainMenu");
_clsuimainmenu._iswebsyncactivated = false;
_clsuimainmenu._fontsize = 13;
_clsuimainmenu._size_searchtext = 15;
_clsuimainmenu._text_hint_search = global._text_suchen_nach;
_clsuimainmenu._text_search_desc_title = global._text_mögliche_suchen;
_clsuimainmenu._list_search_desc_items = _lstbuttons;
if (_showui) { 
_clsuimainmenu._boolean_close_after_every_menu = true;
 };
_ismenushow = true;
_clsuimainmenu._show();
return "";
}
/**
 * Rebuilds the side menu each time, removing the previous panel first. The new panel sits below
 * _newmenu, 60% wide and 50% high, and _panshadow is cleared before it is added.
 */
public String _createmenuviewforoldviewwithbuttonsonbottom() throws Exception{
try {
List _mylist = new List();
if (_menupanelview.IsInitialized()) { 
_menupanelview.RemoveView();
 };
_menupanelview.Initialize(ba,"MenuPanelEmpty");
clslayout _usemenu = new clslayout();
_usemenu._initialize(ba);
_usemenu._lefthandside = true;
// View mode 2 is the year view, so the year list is shown in the menu.
if (_viewmode==2) { 
_usemenu._showyearlist = true;};
_panshadow.RemoveAllViews();
_panshadow.AddView(_menupanelview.getObject(),0,_newmenu.getTop()+_newmenu.getHeight(),Common.PerXToCurrent(60.0F,ba),Common.PerYToCurrent(50.0F,ba));
_usemenu._getmainpanel1(_menupanelview,this,_buildmenuviewlist(),_mylist);
 } 
       catch (Exception e71) {
			ba.setLastException(e71);
global._sendfailure(ba,"clsMain.CreateMenuViewForOldViewWithButtonsOnBottom","Laden der CreateMenuViewForOldViewWithButtonsOnBottom fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}
/**
 * Reloads the show settings and rebuilds the bottom bar. A bar that already exists is removed and
 * replaced with a new panel, so repeated calls do not stack bars.
 */
public String _createmoneybar() throws Exception{
try {
_showsetting = global._mysql(ba)._getshowsettings();
if (_moneybarpanel.IsInitialized()) { 
_moneybarpanel.RemoveView();
_moneybarpanel = new PanelWrapper();};
_moneybarpanel.Initialize(ba,"e");
_tmpact.AddView(_moneybarpanel.getObject(),0,modlayout._layout.TopMoneyBar,Common.PerXToCurrent(100.0F,ba),modlayout._layout.HeightMoneyBar);
// Overrides the configured TopMoneyBar so the bar always sits at the bottom edge of the activity.
_moneybarpanel.setTop(_tmpact.getHeight()-_moneybarpanel.getHeight());
//Buttons sind halb so hoch wie die Leiste
int _butsize = (int) (_moneybarpanel.getHeight()*0.5);
_butoptions.Initialize(ba,"butoptions");
_moneybarpanel.AddView(_butoptions.getObject(),Common.DipToCurrent(10),0,_butsize,_butsize);
_butoptions.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_options).getObject());
global._center(ba,_moneybarpanel.getObject(),_butoptions.getObject());
_butoptions.setGravity(Gravity.FILL);
// Buttons on the left are placed left to right by moving _act_left. Only the options and exit
// buttons move it, because nothing on the left follows the time-tracking button.
int _act_left = _butoptions.getLeft()+_butoptions.getWidth()+modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(4.0F,ba),Common.PerXToCurrent(3.0F,ba));
if (_showsetting.Beenden) { 
_butexit.Initialize(ba,"ButExit");
_moneybarpanel.AddView(_butexit.getObject(),_act_left,0,_butsize,_butsize);
_butexit.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_abort_button).getObject());
global._center(ba,_moneybarpanel.getObject(),_butexit.getObject());
_act_left = _butexit.getLeft()+_butexit.getWidth()+modlayout._convertdefaultvalue(ba,Common.PerXToCurrent(4.0F,ba),Common.PerXToCurrent(3.0F,ba));
 };
if (_showsetting.Zeiterfassung) { 
_butzeiterfassung.Initialize(ba,"butZeiterfassung");
_moneybarpanel.AddView(_butzeiterfassung.getObject(),_act_left,0,_butsize,_butsize);
_butzeiterfassung.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"shifttrans.png",_butzeiterfassung.getWidth(),_butzeiterfassung.getHeight()).getObject());
global._center(ba,_moneybarpanel.getObject(),_butzeiterfassung.getObject());
 };
int _margin = modlayout._getxy(ba,modlayout._xx(ba,BA.NumberToString(7)),modlayout._xx(ba,BA.NumberToString(4)));
// The info button is anchored near the right edge (97%), and the PDF button is placed a margin
// further left of it.
int _moreinfoleft = modlayout._xx(ba,BA.NumberToString(97));
_butmoreinfo.Initialize(ba,"butmoreinfo");
_moneybarpanel.AddView(_butmoreinfo.getObject(),_moreinfoleft-_butsize,0,_butsize,_butsize);
_butmoreinfo.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),modlayout._texture_coins).getObject());
global._center(ba,_moneybarpanel.getObject(),_butmoreinfo.getObject());
_act_left = _butmoreinfo.getLeft();
if (_showsetting.PDFExport) { 
ButtonWrapper _butpdf = new ButtonWrapper();
_butpdf.Initialize(ba,"butPDF");
_moneybarpanel.AddView(_butpdf.getObject(),_act_left-_margin-_butsize,0,_butsize,_butsize);
_butpdf.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"pdfvar.png").getObject());
// The PDF button is centred by the configured bar height instead of through global._center.
_butpdf.setTop((int) (modlayout._layout.HeightMoneyBar/2.0-_butpdf.getHeight()/2.0));
 };
_labelmoney.Initialize(ba,"labMoney");
_moneybarpanel.AddView(_labelmoney.getObject(),Common.PerXToCurrent(28.0F,ba),0,Common.PerXToCurrent(85.0F,ba),modlayout._layout.HeightMoneyBar-Common.PerYToCurrent(3.0F,ba));
_labelmoney.setTextSize(modlayout._getfontsizeratio(ba,BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)))));
// The label is still empty at this point, so a sample text sets its one-line height before it is
// centred vertically.
_labelmoney.setHeight(_strutil.MeasureMultilineTextHeight(_labelmoney.getObject(),BA.ObjectToCharSequence("Das ist ein Test")));
_labelmoney.setTop((int) (_moneybarpanel.getHeight()/2.0-_labelmoney.getHeight()/2.0));
//Font-Color
modlayout._setfontcolor(ba,_labelmoney,"0110");
// The money label starts hidden; nothing in this method makes it visible.
_labelmoney.setVisible(false);
if (global._dbdevelop) { 
LabelWrapper _labdev = new LabelWrapper();
_labdev.Initialize(ba,"");
_labdev.setText(BA.ObjectToCharSequence("DEVELOP"));
modlayout._setfontsize(ba,_labdev,"0003");
_labdev.setTextColor(Colors.Yellow);
_moneybarpanel.AddView(_labdev.getObject(),Common.PerXToCurrent(20.0F,ba),Common.PerYToCurrent(1.0F,ba),Common.PerXToCurrent(50.0F,ba),Common.PerYToCurrent(8.0F,ba));
_labdev.setHeight(_strutil.MeasureMultilineTextHeight(_labdev.getObject(),BA.ObjectToCharSequence(_labdev.getText())));
_labdev.setWidth(_getmeasurewidthsize(_labdev.getText(),(int) (_labdev.getTextSize()))+Common.PerXToCurrent(2.0F,ba));
_labdev.setTop(_moneybarpanel.getHeight()-_labdev.getHeight());
// The develop marker is centred horizontally at 50% of the screen width and placed against the
// bar's bottom edge.
_labdev.setLeft((int) ((double) Common.PerXToCurrent(50.0F,ba)-_labdev.getWidth()/2.0));
 };
// The shared list height is whatever space remains between the two bars, so _datebarpanel must
// already be sized.
modlayout._layout.HeightList = _tmpact.getHeight()-_moneybarpanel.getHeight()-_datebarpanel.getHeight();
modlayout._setbackground(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_moneybarpanel.getObject())),"0001");
 } 
       catch (Exception e95) {
			ba.setLastException(e95);
global._sendfailure(ba,"clsMain.CreateMoneyBar","Laden der CreateMoneyBar fehlgeschlagen",false,Common.LastException(ba));
 };
return "";
}
}
