/*
 * Turns a month of day labels into saved shift entries and builds parts of the calendar screen:
 * weekday headings, day-rule rows, a user-name bar, a tutorial and a sliding choice panel for web
 * sync. Quick-plan edits live in _lstlblfastchange, where the label at index i stands for day i+1
 * and its tag holds the chosen times. _savefastmonthplaning walks those labels and hands each
 * visible one to _saveitemfromfastmonthplaning, which deletes or rewrites that day through a
 * clsberechnungschichtkalender. Most layout methods add views to _tmpact, so it must be
 * initialized before they run.
 */
package velveto.ShiftplanerTrail;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Receives the shift picked in quick planning through _setschichtausschnellplanung; it must be
 * initialized before that call.
 */
public clsmain_schnellplanung _myclsschnellplanung = null;
public boolean _previewmode = false;
public int _viewmode = 0;
/**
 * Id and time block of the last shift picked in quick planning, kept so later steps can reuse
 * them.
 */
public String _myactfastplanshiftid = "";
public clsschichten._schicht_eintrag_zeit _myactfastplanzeit = null;

/**
 * Keeps _ismodesavefast true for the whole loop and clears it afterwards. Each label's save and
 * panel update has its own try, so one failing day is logged and the loop moves on. Only an error
 * from the list itself ends the loop early. After the loop it always starts svcgcal, refreshes the
 * info panel, leaves quick mode through _fastcancel_click and starts web sync.
 */
public String _savefastmonthplaning() throws Exception{
int _i = 0;
LabelWrapper _lbl = null;
_ismodesavefast = true;
try {
{
final int step2 = 1;
final int limit2 = (int) (_lstlblfastchange.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_lstlblfastchange.Get(_i)));
// only labels that are still visible have a pending change
if (_lbl.getVisible()==Common.False) {continue;};
// Hiding the label first marks the change as handled even if saving it then fails.
_lbl.setVisible(Common.False);
try {
_saveitemfromfastmonthplaning(_lbl.getText(),_i,BA.ObjectToString(_lbl.getTag()));
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
Common.LogImpl("84456459","Fehler SaveFast : "+BA.ObjectToString(Common.LastException(ba)),0);
 };
try {
// Runs whether or not the save above threw, so the day's panel is redrawn either way.
_modifypanel(_i);
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
Common.LogImpl("84456465","Fehler SaveFast",Colors.Red);
 };
 }
};
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
Common.LogImpl("84456470",BA.ObjectToString(Common.LastException(ba)),0);
 };
Common.StartService(ba,svcgcal.getObject());
_ismodesavefast = Common.False;
_infopanelrefresh();
_fastcancel_click();
global._startwebsyncprocess(ba,Common.True);
return "";
}
/**
 * _i is the zero-based label index, so every date check uses _i+1 as the day of the month. When
 * _loadtext is the delete text, each stored entry of that day is removed and nothing is written.
 * Otherwise one day entry is built from the tag and passed to _editschicht with DaysCount 1.
 */
public String _saveitemfromfastmonthplaning(String _loadtext,int _i,String _tagstring) throws Exception{
clsspesen _cspesen = null;
String _month = "";
int _jahr = 0;
List _tagentries = null;
clsberechnungschichtkalender _schichtverteiler = null;
List _parameter = null;
global._strudaydaten _dd = null;
List _lstrvorlagen = null;
int _t = 0;
int _d = 0;
clsspesen._strucspesenvorlage _fastpausentemplate = null;
clsberechnungschichtkalender._clsberechnung_editschicht_parameters _params = null;
clssqlex._strucdayentry _daydata = null;
clsschichten._schicht_eintrag _pnew = null;
clsschichten._schicht_eintrag_zeit _s = null;
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_month = BA.NumberToString(global._date.MonthID);
_jahr = global._date.Year;
// Ids of the entries already stored for this day; both the delete branch and the duplicate check
// below work on this list.
_tagentries = global._mysqlex(ba)._tageseintrag_getuniqueids(_month,BA.NumberToString(_jahr),(int) (_i+1));
_schichtverteiler = new clsberechnungschichtkalender();
_schichtverteiler._initialize(ba);
// tag format: fields separated by "|", index 1 = start, 2 = end, 3 = break, 4 = shift id
_parameter = Common.ArrayToList(Regex.Split("\\|",_tagstring));
// Delete request: with no entries for the day there is nothing to do. Otherwise each entry is
// loaded so its shift name can be passed to _killschicht.
if ((_loadtext).equals(modcalendartext._text_löschen)) { 
if (_tagentries.getSize()==0) { 
return "";};
{
final int step20 = 1;
final int limit20 = (int) (_tagentries.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit20 ;_t = _t + step20 ) {
_daydata = global._mysqlex(ba)._tageseintrag_get(_month,BA.NumberToString(_jahr),BA.ObjectToString(_tagentries.Get(_t)));
_schichtverteiler._killschicht((int) (_i+1),(int) (Double.parseDouble(_month)),_jahr,BA.ObjectToString(_tagentries.Get(_t)),_daydata.Schichtname);
 }
};
return "";
 }
_dd = new global._strudaydaten();
_lstrvorlagen = new List();
_lstrvorlagen.Initialize();
_fastpausentemplate = new clsspesen._strucspesenvorlage();
_fastpausentemplate.Initialize();
_fastpausentemplate.Name = "!";
// The per-day money setting is stored with a comma as its decimal mark, e.g. "12.50" becomes
// "12,50".
_fastpausentemplate.Wert = _cspesen._getspesensetting().GeldProTag.replace(".",",");
_params = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
_dd.Initialize();
_dd.Entry = BA.NumberToString(0);
_dd.Day = _i;
_dd.Arbeitsort = "";
_dd.Month = global._date.MonthID;
_dd.Year = global._date.Year;
global._getoriginalshiftname(ba,_loadtext);
_pnew = new clsschichten._schicht_eintrag();
_s = new clsschichten._schicht_eintrag_zeit();
// Worked example for a tag "a|08:00|16:00|30|7": shift id "7" is looked up, start is 08:00 and end
// is 16:00, the time string becomes "08:00-16:00", and "30" is the only break.
_pnew = _cschicht._getshiftwithid(BA.ObjectToString(_parameter.Get((int) (4))));
_s.Initialize();
_s.Start = BA.ObjectToString(_parameter.Get((int) (1)));
_s.Ende = BA.ObjectToString(_parameter.Get((int) (2)));
_s.AutomaticalUhrzeitString = _s.Start+"-"+_s.Ende;
_s.LstOfPausen.Initialize();
_s.LstOfPausen.Add(_parameter.Get((int) (3)));
_dd.SchichtID = _pnew.ID;
_dd.Schichtname = _pnew.Name;
_dd.Schichtzeiten = _s.AutomaticalUhrzeitString;
_dd.Schichtpause = BA.ObjectToString(_s.LstOfPausen.Get((int) (0)));
_dd.Schichtfarbe = _pnew.Farbe;
// These checks run in order and each one overwrites the last, so today's colour wins over a
// holiday, and a holiday over Saturday or Sunday.
if (dateutils._issonntag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Sonntag;
 };
if (dateutils._issamstag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Samstag;
 };
if (modfeiertage._isfeiertag(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),global._mysql(ba)._getbundesland(),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Feiertag;
 };
if (dateutils._isheute(ba,BA.NumberToString(_i+1),BA.NumberToString(global._date.MonthID),BA.NumberToString(_dd.Year))) { 
_dd.Schichtfarbe = _pnew.Sonderfarben.Farbe_Heute;
 };
// the same shift already planned on this day is removed before it is saved again
{
final int step39 = 1;
final int limit39 = (int) (_tagentries.getSize()-1);
_d = (int) (0) ;
for (;_d <= limit39 ;_d = _d + step39 ) {
_daydata = _mysqlex._tageseintrag_get(_month,BA.NumberToString(_jahr),BA.ObjectToString(_tagentries.Get(_d)));
if ((_daydata.Schichtname).equals(_dd.Schichtname) && _daydata.Tag==_i+1) { 
// Calls this method again with the delete text, which removes every stored entry of the day, not
// only the matching one.
_saveitemfromfastmonthplaning(modcalendartext._text_löschen,_i,_tagstring);
 };
 }
};
_dd.lstRegeln = _lstrvorlagen;
_dd.Spesen = _fastpausentemplate;
_params.DaysCount = (int) (1);
_params.DAYINFO = _dd;
// Set before _editschicht so the edit does not redraw the calendar for each day. The caller
// redraws once after the loop through _infopanelrefresh.
_schichtverteiler._dont_refresh_calendar = Common.True;
_schichtverteiler._editschicht(_params);
_schichtverteiler = (clsberechnungschichtkalender) (Common.Null);
return "";
}
public String _schichtvorlage_schichtauswahl_ok(davctls_button._davctls_button_struct _info) throws Exception{
_rufeschichtauswahlausschnellplanungauf();
return "";
}
public PanelWrapper _bgpanel = null;
public PanelWrapper _tmpact = null;
public PanelWrapper _panuser = null;

public void _scrollnowtotargetday() throws Exception{
// Starts the resumable sub and returns as soon as it first waits or ends; the scrolling itself may
// finish later.
new ResumableSub_ScrollNowToTargetDay(this).resume(ba, null);
}
public LabelWrapper _labelmonth = null;
public LabelWrapper _lbldate = null;

public ScrollViewWrapper _scroll = null;
public StringUtils _strutil = null;

/**
 * Only labels that are already initialized get the preview text, so this may be called before the
 * header is built.
 */
public String _setispreview(boolean _youwanttosearch) throws Exception{
_previewmode = Common.True;
if (_lbldate.IsInitialized()==Common.True) { 
_lbldate.setText(BA.ObjectToCharSequence(modcalendartext._text_vorschau));};
if (_labelmonth.IsInitialized()==Common.True) { 
_labelmonth.setText(BA.ObjectToCharSequence(modcalendartext._text_vorschau));};
return "";
}
public int _heightmonthviewweekdaynames = 0;
/**
 * Holds one label per day of the shown month, in day order. _savefastmonthplaning relies on this
 * order to map index i to day i+1.
 */
public List _lstlblfastchange = null;
public List _lstrules = null;
public boolean _ismodesavefast = false;
public clssqlex _mysqlex = null;
public String _setschichtausschnellplanung(String _schichtname,String _schichtid,clsschichten._schicht_eintrag_zeit _zeitschicht) throws Exception{
_myactfastplanshiftid = _schichtid;
_myactfastplanzeit = _zeitschicht;
_myclsschnellplanung._setnewshift(_schichtname,_schichtid);
return "";
}
/**
 * Lays out _lstrules in a grid, three per row in portrait and four otherwise. Each item is
 * _tempwidth wide, with a 5%x gap before it.
 */
public String _showdayrules() throws Exception{
String _regel = "";
int _addx = 0;
int _addy = 0;
int _addheight = 0;
int _itemsperline = 0;
int _tempwidth = 0;
BA.IterableList _list1 = null;
int _index = 0;
_addy = Common.PerYToCurrent((float) (1),ba);
_addheight = modlayout._defaultvaluefieldheight(ba);
_tempwidth = modlayout._convertdefaultvalue(ba,Common.PerXToCurrent((float) (27),ba),Common.PerXToCurrent((float) (23),ba));
if (modlayout._ishochformat(ba)) { 
_itemsperline = (int) (3);
 }else {
_itemsperline = (int) (4);
 };
_list1 = _lstrules;
_index = (int) (0);
{
final BA.IterableList group20 = _list1;
final int groupLen20 = group20.getSize()
;int index20 = 0;
;
for (; index20 < groupLen20;index20++){
_regel = BA.ObjectToString(group20.Get(index20));
_index = (int) (_index+1);
// Worked example: the first item sits at 5%x. The second sits at 5%x + _tempwidth + 5%x. The third
// adds one more _tempwidth + 5%x.
_addx = (int) (Common.PerXToCurrent((float) (5),ba)+((_tempwidth)*(_index-1))+((Common.PerXToCurrent((float) (5),ba))*(_index-1)));
_adddayrule(_regel,_tempwidth,_addx,_addy,_addheight);
// start a new row once the row is full
if (_index==_itemsperline) { 
// The next row moves down by (1%y + field height) times the layout's TabletRatio, and _index
// restarts so x begins again at 5%x.
_addy = (int) (_addy+(Common.PerYToCurrent((float) (1),ba)+_addheight)*(Double.parseDouble(modlayout._layout.TabletRatio)));
_index = (int) (0);
 };
 }
};
return "";
}
public PanelWrapper _panrequestwebsync_bg = null;

/**
 * Builds a dimmed overlay over _tmpact with a white bottom sheet holding two choices. Both choice
 * panels raise RequestForWebSyncResult and are told apart by their tag: "lokal" for one, an empty
 * string for the other. The sheet then slides up over 700 ms.
 */
public String _showrequestforwebsync() throws Exception{
PanelWrapper _panbottom = null;
PanelWrapper _panlokal = null;
PanelWrapper _panwebsynch = null;
LabelWrapper _lbl = null;
_panbottom = new PanelWrapper();
_panbottom.Initialize(ba,"");
_panlokal = new PanelWrapper();
_panlokal.Initialize(ba,"RequestForWebSyncResult");
_panlokal.setTag((Object)("lokal"));
_panwebsynch = new PanelWrapper();
_panwebsynch.Initialize(ba,"RequestForWebSyncResult");
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_panrequestwebsync_bg.Initialize(ba,"RequestForWebSyncBG");
_tmpact.AddView((View)(_panrequestwebsync_bg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),_tmpact.getHeight());
// Alpha 70 of 255 gives a semi-transparent black layer over the screen.
_panrequestwebsync_bg.setColor(Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
// the panel starts below the visible area and slides in at the end
_panrequestwebsync_bg.AddView((View)(_panbottom.getObject()),(int) (0),_tmpact.getHeight(),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (20),ba));
_panbottom.setColor(Colors.White);
_panbottom.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (5),ba),Common.PerYToCurrent((float) (1),ba),Common.PerXToCurrent((float) (80),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(global._getclslanguage(ba)._gettext("oWebsync","TEXT_WO")));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"6"));
_lbl.setTextColor(Colors.Gray);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_panbottom.AddView((View)(_panlokal.getObject()),(int) (0),(int) (_lbl.getTop()+_lbl.getHeight()+Common.PerYToCurrent((float) (4),ba)),Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
// Initialize makes the wrapper point to a new label; the one already added to _panbottom stays in
// place.
_lbl.Initialize(ba,"");
_panlokal.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (10),ba),(int) (0),Common.PerXToCurrent((float) (40),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(global._getclslanguage(ba)._gettext("oWebsync","TEXT_GERAT")));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"7"));
_lbl.setTextColor(Colors.Black);
// Width is the measured text width plus 3%x. The label is then centred in its panel, e.g. a panel
// 540 wide and a label 200 wide give left 170.
_lbl.setWidth((int) (_getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()))+Common.PerXToCurrent((float) (3),ba)));
_lbl.setLeft((int) ((_panlokal.getWidth()/(double)2)-(_lbl.getWidth()/(double)2)));
_lbl.setTop((int) ((_panlokal.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
_lbl.setTextColor(modlayout._colblue);
_panbottom.AddView((View)(_panwebsynch.getObject()),Common.PerXToCurrent((float) (50),ba),_panlokal.getTop(),Common.PerXToCurrent((float) (50),ba),Common.PerYToCurrent((float) (8),ba));
_panwebsynch.setTag((Object)(""));
_lbl.Initialize(ba,"");
_panwebsynch.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (10),ba),(int) (0),Common.PerXToCurrent((float) (40),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence("WebSync"));
_lbl.setTextSize(modlayout._getfontsizeratio(ba,"7"));
_lbl.setTextColor(Colors.Black);
_lbl.setWidth((int) (_getmeasurewidthsize(_lbl.getText(),(int) (_lbl.getTextSize()))+Common.PerXToCurrent((float) (3),ba)));
_lbl.setLeft((int) ((_panwebsynch.getWidth()/(double)2)-(_lbl.getWidth()/(double)2)));
_lbl.setTop((int) ((_panwebsynch.getHeight()/(double)2)-(_lbl.getHeight()/(double)2)));
_lbl.setTextColor(modlayout._colblue);
_panwebsynch.setHeight((int) (_panwebsynch.getHeight()+Common.PerYToCurrent((float) (8),ba)));
// _panwebsynch is now 16%y tall, so the sheet stops at _tmpact height minus 16%y. For example,
// with 1%y = 10 px and a height of 1000, it stops at 840.
_panbottom.SetLayoutAnimated((int) (700),_panbottom.getLeft(),(int) (_tmpact.getHeight()-_panwebsynch.getHeight()),_panbottom.getWidth(),_panbottom.getHeight());
return "";
}
public String _showtutfastplan_() throws Exception{
clstutorialquickplan _c = null;
clssql._strushowsettings _settings = null;
_c = new clstutorialquickplan();
_c._initialize(ba,_tmpact);
_settings = global._mysql(ba)._getshowsettings();
// Records in the show settings that the quick-plan tutorial has been shown.
_settings.TutFastPlan = Common.True;
global._mysql(ba)._setshowsettings(_settings);
return "";
}
public List _blinklist = null;
public Timer _timblink = null;
/**
 * Outside develop mode, nothing is shown when the setting is off or _viewmode is 2. Any error is
 * reported through _sendfailure rather than thrown.
 */
public String _showusername() throws Exception{
String _username = "";
String _textusername = "";
LabelWrapper _lbl = null;
try {
if (Common.Not(global._dbdevelop)) { 
if (global._mysql(ba)._getshowsettings().ShowUserName==Common.False || _viewmode==2) { 
return "";};
 };
_username = global._getusercls(ba)._getusername();
_textusername = modcalendartext._text_username+" : "+_username;
_panuser.Initialize(ba,"");
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_tmpact.AddView((View)(_panuser.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (8),ba));
_lbl.setSingleLine(Common.True);
_panuser.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),ba),(int) (0),Common.PerXToCurrent((float) (96),ba),Common.PerYToCurrent((float) (8),ba));
// measure the height of a single line of text
_lbl.setText(BA.ObjectToCharSequence("T"));
// Measuring the one-letter text gives the height of a single line.
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setText(BA.ObjectToCharSequence(_textusername));
modlayout._flabstandard(ba,_lbl,_textusername);
_panuser.setHeight(_lbl.getHeight());
modlayout._setfontcolor(ba,_lbl,"0110");
modlayout._setbackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panuser.getObject())),"0001");
// The bar takes its height from whichever main view is visible and sits just below it. For
// example, a scroll view at top 100 and 800 high, with a bar 50 high, becomes 750 high with the
// bar at 850.
if (_scroll.getVisible()) { 
_scroll.setHeight((int) (_scroll.getHeight()-_panuser.getHeight()));
_panuser.setTop((int) (_scroll.getHeight()+_scroll.getTop()));
 }else {
_bgpanel.setHeight((int) (_bgpanel.getHeight()-_panuser.getHeight()));
_panuser.setTop((int) (_bgpanel.getHeight()+_bgpanel.getTop()));
 };
 } 
       catch (Exception e63) {
			ba.setLastException(e63);
global._sendfailure(ba,"clsMain.ShowUsername","Laden der ShowUsername fehlgeschlagen",Common.False,Common.LastException(ba));
 };
return "";
}
public int _const_size_weekdays_on_top_of_calendar = 0;
public clsschichten _cschicht = null;
public String _showwochentagename(PanelWrapper _pan) throws Exception{
BA.IterableList _list1 = null;
LabelWrapper _lbl = null;
int _zähler = 0;
String _name = "";
int _colwidth = 0;
_lbl = new LabelWrapper();
_zähler = (int) (0);
// Splits the panel into seven equal columns. With a width of 700, each label is 100 wide and label
// n starts at n*100.
_colwidth = (int) (_pan.getWidth()/(double)7);
_list1 = modcalendartext._lstwochentageshort;
{
final BA.IterableList group10 = _list1;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_name = BA.ObjectToString(group10.Get(index10));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_pan.AddView((View)(_lbl.getObject()),(int) (_zähler*_colwidth),(int) (0),_colwidth,Common.PerYToCurrent((float) (8),ba));
_zähler = (int) (_zähler+1);
_lbl.setText(BA.ObjectToCharSequence(_name));
_lbl.setGravity(Gravity.CENTER);
_lbl.setTextSize(_const_size_weekdays_on_top_of_calendar);
modlayout._setfontcolor(ba,_lbl,"0130");
if (modlayout._actlayoutid==modlayout._const_layout_standard) { 
_lbl.setTextColor(Colors.Gray);
 };
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Every label has top 0, so this keeps the tallest label height, which gives the height of the
// weekday heading row.
if (_lbl.getTop()+_lbl.getHeight()>_heightmonthviewweekdaynames) { 
_heightmonthviewweekdaynames = (int) (_lbl.getTop()+_lbl.getHeight());
 };
 }
};
return "";
}
public String _startblinkprocess() throws Exception{
// Nothing happens with an empty _blinklist; otherwise the timer is restarted from scratch.
if (_blinklist.getSize()==0) { 
return "";};
if (_timblink.IsInitialized()) { 
_timblink.setEnabled(Common.False);};
// Reinitializing restarts the timer, which raises TimBlink events every 100 ms.
_timblink.Initialize(ba,"TimBlink",(long) (100));
_timblink.setEnabled(Common.True);
return "";
}
}
