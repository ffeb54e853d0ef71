package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String _tag_des_monats = "";
	public anywheresoftware.b4a.objects.PanelWrapper _acttarget = null;
	public int _yspacebetweencontrols = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
	public global._strucswipe _swipe = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
	public String _text_neue_schicht = "";
	public String _text_interval_planer = "";
	public String _text_termin = "";
	public String _text_neuer_termin = "";
	public String _text_schicht = "";
	public String _text_schicht_direkt = "";
	public String _text_schraffur = "";
	public String _text_schichten = "";
	public String _text_spesenänderung = "";
	public String _text_speichern = "";
	public String _text_abbrechen = "";
	public String _text_vorlage_speichern = "";
	public String _text_terminvorlage_laden = "";
	public String _text_geburtstage = "";
	public String _text_schichtregel_wählen = "";
	public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
	public int _mytop = 0;
	public anywheresoftware.b4a.objects.collections.List _lstshowpanels = null;
	public anywheresoftware.b4a.objects.collections.List _lstpanels = null;
	public int _actwidth = 0;
	public String _item_name = "";
	public String _item_notiz = "";
	public String _item_uhrzeit = "";
	public String _item_hintergrundfarbe = "";
	public String _item_textfarbe = "";
	public String _item_icon = "";
	public boolean _item_vorlage = false;
	public String _item_uhrzeitbis = "";
	public int _countrepeat = 0;
	public boolean _show_notice = false;
	public boolean _show_spesen = false;
	public boolean _show_rules = false;
	public boolean _show_schraffur = false;
	public String _shift_unique_id = "";
	public clssqlex._strucdayentry _temp_shift = null;
	public anywheresoftware.b4a.objects.collections.List _lsttmpregeln = null;
	public clstagesregeln _rules = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
	public anywheresoftware.b4a.objects.PanelWrapper _thisact = null;
	public clsterminverwaltung _ctermin = null;
	public davctls_button._davctls_button_struct _getdialogwitheventonly(String _eventname,String _caption,String _defaultvalue,boolean _multiline) throws Exception{
davctls_button._davctls_button_struct _res = null;
davctls_button _dbutton = null;
int _oldbackground = 0;
_res = _getstandardforbuttons(_caption,_defaultvalue);
_dbutton = new davctls_button();
_res.Text = _caption;
_res.Value = _defaultvalue;
_res.AlternatePanelForEvent = _pangray;
_res.ShowMode = 5;
_res.Width = (int) (_actwidth*0.90);
// Centers the dialog. With a width of 400, Width is 360 and Left is 200 - 180 = 20.
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.ShowTextboxMultiline = _multiline;
// the theme's button background is changed only while this dialog is built
_oldbackground = davctls_mod_themes._button_color_background;
if (modlayout._actlayoutid==11) { 
davctls_mod_themes._button_color_background = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_dbutton._initialize(ba,this,_eventname,_res);
// The next control is placed below this dialog plus the spacing. The new position is also passed
// to the menu helper so both stay in step.
_mytop = (int) (_dbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
davctls_mod_themes._button_color_background = _oldbackground;
return _res;
}
public int  _getfontsize(String _fonttype) throws Exception{
return (int) (davctls_mod_helpers._getfaktorwithscale(ba,_fonttype,global._mysql(ba)._getappsettings().Skalierungsfaktor));
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// The two translations are joined with a comma and split again, so a translation containing a
// comma would yield more than two items.
anywheresoftware.b4a.objects.collections.List _lstjanein = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return _lstjanein;
}
/**
 * Returns the allowance with a comma as decimal separator, for example "12.5" becomes "12,5". An
 * entry with an empty value falls back first to its stored template, then to the global amount per
 * day.
 */
public String  _getspesenvalue() throws Exception{
clsspesen._strucspesenvorlage _temp = null;
clsspesen _cspesen = null;
_temp = _temp_shift.Spesen;
if ((_temp.Wert).equals("")) { 
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_temp = _cspesen._getspesenschichten(_temp_shift.UniqueID).Vorlage;
// There is no template for this shift, so the global amount per day is shown.
if (_temp== null) { 
return _cspesen._getspesensetting().GeldProTag.replace(".",",");
 }else {
return _temp.Wert.replace(".",",");
 }
 }else {
return _temp.Wert.replace(".",",");
 }
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _name,String _value) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,_gettarget(),_mytop,_name,_value);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _name,String _value,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
davctls_button._davctls_button_struct _res = null;
anywheresoftware.b4a.objects.collections.List _lstjanein = null;
_res = new davctls_button._davctls_button_struct();
_lstjanein = new anywheresoftware.b4a.objects.collections.List();
_lstjanein = _getjaneinliste();
// Only the yes/no list converts the value. The text "false" becomes "no", and any other value
// becomes "yes".
if (_lst.equals(_lstjanein)) { 
if ((_value).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_res = _getstandardforbuttons(_name,_value);
_res.lstOfValues = _lst;
return _res;
}
public anywheresoftware.b4a.objects.PanelWrapper  _gettarget() throws Exception{
return _acttarget;
}
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
public davctls_button._davctls_button_struct  _gettextdialog(String _eventname,String _title,String _value,boolean _google) throws Exception{
davctls_button._davctls_button_struct _res = null;
davctls_button _dbutton = null;
int _oldbackground = 0;
_res = _getstandardforbuttons(_title,_value);
_dbutton = new davctls_button();
_res.Text = _title;
_res.Value = _value;
_res.AlternatePanelForEvent = _pangray;
_res.Width = (int) (_actwidth*0.90);
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_res.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_res.ShowMode = 7;
_res.ShowTextboxMultiline = _google;
// the theme's button background is changed only while this dialog is built
_oldbackground = davctls_mod_themes._button_color_background;
if (modlayout._actlayoutid==11) { 
davctls_mod_themes._button_color_background = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_dbutton._initialize(ba,this,_eventname,_res);
_mytop = (int) (_dbutton._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
davctls_mod_themes._button_color_background = _oldbackground;
return _res;
}
public davctls_button._davctls_button_struct  _gettimetotimefield(String _time1,String _time2) throws Exception{
davctls_button._davctls_button_struct _res = null;
_res = _getstandardforbuttons("",_time1+"-"+_time2);
_res.Target = _gettarget();
_res.Width = (int) (_actwidth*0.90);
// Same centering as in the dialogs: 90% of _actwidth, with equal margins on both sides.
_res.Left = (int) ((_actwidth/(double)2)-(_res.Width/(double)2));
_res.AlternatePanelForEvent = _pangray;
return _res;
}
public String  _hideifvisble() throws Exception{
// Hides the overlay only if it exists and is visible, so it is safe to call at any time.
if (_pangray.IsInitialized() && _pangray.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _iconchoose_icon(String _icon) throws Exception{
_item_icon = _icon;
return "";
}
public String  _iconwahl_icon(String _icon) throws Exception{
_item_icon = _icon;
_paint_notiz_elemente();
return "";
}
public String  _imgwissen_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(actschichtwissen.getObject()));
return "";
}
public String  _initcanvas() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _canvaswrapper = null;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvaswrapper = new anywheresoftware.b4a.objects.PanelWrapper();
_canvaswrapper.Initialize(ba,"");
// The canvas is drawn on a small helper panel, 2% of the width on each side, placed on _bg.
_bg.AddView((android.view.View)(_canvaswrapper.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,ba));
_can.Initialize((android.view.View)(_canvaswrapper.getObject()));
return "";
}
public String  _initialize(BA ba,anywheresoftware.b4a.objects.PanelWrapper _defaultpanel) throws Exception{
innerInitialize(ba);
// Marks that the user has left the main menu for this view.
main._returnfrommainmenu = anywheresoftware.b4a.keywords.Common.True;
global._addtolog(this.ba,"clsTagesansicht: Initialisiert");
_initvariables();
_thisact = _defaultpanel;
// The overlay and its contents are created only on the first call. Later calls just make the
// existing overlay visible again.
if (_pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_pangray.Initialize(this.ba,"PanGray");
_thisact.AddView((android.view.View)(_pangray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,this.ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,this.ba));
_pangray.BringToFront();
// A fully transparent overlay. The high elevation keeps it above the other views so it receives
// the touches.
_pangray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_pangray.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// These calls depend on _pangray existing, because _initializeme adds _bg to it.
_initvar();
_loadstrings();
_initializeme();
 }else {
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _initializeme() throws Exception{
int _actualwidth = 0;
_actualwidth = modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba));
// _bg is centered horizontally at (100% - width) / 2, placed at 40% of the height and 10% tall.
_pangray.AddView((android.view.View)(_bg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_actualwidth)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba),_actualwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
_pangray.BringToFront();
// The spacing between controls is chosen by the layout helper from two height values.
_yspacebetweencontrols = modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(2)),modlayout._yy(ba,BA.NumberToString(1)));
return "";
}
public String  _initvar() throws Exception{
_lstshowpanels.Initialize();
_lstpanels.Initialize();
_swipe.Initialize();
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),modlayout._colsshadow);
_gdshadow.setCornerRadius(5.0F);
return "";
}
public String  _initvariables() throws Exception{
_bg.Initialize(ba,"bg");
_ctermin._initialize(ba);
_rules._initialize(ba);
return "";
}
public boolean  _isnextday(String _timestr) throws Exception{
String _times = "";
String[] _timesarray = null;
// "0" means no time and is handled like "00:00-00:00", which never counts as the next day.
if ((_timestr).equals("0")) { 
_timestr = "00:00-00:00";};
if ((_timestr).equals("00:00-00:00")) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
// This exact value is mapped to a half-hour range before the 12-to-24 hour conversion.
if ((_timestr).equals("30 PM")) { 
_timestr = "00:00-00:30";};
_timestr = global._converttime12to24(ba,_timestr);
_times = _timestr;
// After conversion the string must contain "-", otherwise index 1 does not exist.
_timesarray = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_times);
// Equal start and end, for example "08:00-08:00", is treated as a full day that ends on the next
// day. "00:00-00:00" was already excluded above.
if ((_timesarray[(int) (0)]).equals(_timesarray[(int) (1)])) { 
return anywheresoftware.b4a.keywords.Common.True;};
return dateutils._isnextday(ba,_timesarray[(int) (0)],_timesarray[(int) (1)]);
}
public String  _loadshift() throws Exception{
clsspesen _cspesen = null;
clsschichten _cshift = null;
clsschichten._schicht_eintrag _s = null;
clsspesen._strucspesenvorlage _temp_shift_defspesen = null;
clsschichten._schicht_eintrag _temp_shift_defshift = null;
clsschichten _temp_shift_totalshift = null;
anywheresoftware.b4a.objects.collections.List _temp_shift_totalshift_list = null;
clsschichten._schicht_eintrag_zeit _sh = null;
String _shiftname = "";
String _shiftid = "";
String _c = "";
_cspesen = new clsspesen();
_cspesen._initialize(ba);
_cshift = new clsschichten();
_cshift._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
if ((_shift_unique_id).equals("") == false) { 
// An entry that is already loaded is kept, so repeated calls do not reload it or reset the flags
// below.
if (_temp_shift.IsInitialized) { 
return "";};
_temp_shift = global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(global._date.MonthID),BA.NumberToString(global._date.Year),_shift_unique_id);
// Rules are copied only once. If copying fails, the list is left empty instead of aborting.
if (_lsttmpregeln.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
try {
_lsttmpregeln.Initialize();
_lsttmpregeln.AddAll(_temp_shift.Regeln);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_lsttmpregeln.Initialize();
 };
 };
_s = _cshift._searchwithshiftname(_temp_shift.Schichtname);
// When the name lookup finds nothing, the shift is searched by ID. The stored name is then
// replaced with the found shift's current name.
if (_s== null) { 
_s = _cshift._getshiftwithid(_temp_shift.SchichtID);};
_temp_shift.Schichtname = _s.Name;
if (_temp_shift.Notiz.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_notice = anywheresoftware.b4a.keywords.Common.True;};
// Both amounts are compared with commas turned into dots, so "12,50" and "12.50" count as equal
// and do not mark the allowance as changed.
if ((_temp_shift.Spesen.Wert.replace(",",".")).equals((_cspesen._getspesensetting().GeldProTag.replace(",",".")))==anywheresoftware.b4a.keywords.Common.False) { 
_show_spesen = anywheresoftware.b4a.keywords.Common.True;};
if (_temp_shift.Schraffur.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_schraffur = anywheresoftware.b4a.keywords.Common.True;};
if (_temp_shift.Regeln.getSize()>0) { 
_show_rules = anywheresoftware.b4a.keywords.Common.True;};
 }else {
// A new entry is built only once, and only while _temp_shift is not initialized.
if (_temp_shift.IsInitialized) { 
return "";};
_temp_shift.Initialize();
_temp_shift_defspesen = new clsspesen._strucspesenvorlage();
_temp_shift_defspesen.Initialize();
_temp_shift_totalshift = new clsschichten();
_temp_shift_totalshift._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_temp_shift_totalshift_list = new anywheresoftware.b4a.objects.collections.List();
_temp_shift_totalshift_list = _temp_shift_totalshift._getallshiftsaslist();
// a new entry starts with the first known shift
_temp_shift_defshift = (clsschichten._schicht_eintrag)(_temp_shift_totalshift_list.Get((int) (0)));
_sh = new clsschichten._schicht_eintrag_zeit();
if (_temp_shift_defshift.Zeiten.getSize()>0) { 
_sh = (clsschichten._schicht_eintrag_zeit)(_temp_shift_defshift.Zeiten.Get((int) (0)));
 }else {
_sh.Initialize();
_sh.Start = "00:00";
_sh.Ende = "00:00";
_sh.AutomaticalUhrzeitString = "00:00-00:00";
_sh.LstOfPausen.Initialize();
 };
_shiftname = _temp_shift_defshift.Name;
_shiftid = _temp_shift_defshift.ID;
// The default allowance is marked by the name "!" and picture "0", and it takes the global amount
// per day.
_temp_shift_defspesen.Name = "!";
_temp_shift_defspesen.Wert = _cspesen._getspesensetting().GeldProTag;
_temp_shift_defspesen.Bild = BA.NumberToString(0);
_temp_shift.Schichtname = _shiftname;
_temp_shift.SchichtID = _shiftid;
_temp_shift.Arbeitszeit = _sh.Start+"-"+_sh.Ende;
_temp_shift.Pausen.Initialize();
// The shift's pause list replaces the list initialized on the previous line.
_temp_shift.Pausen = _sh.LstOfPausen;
_temp_shift.BlinkIntervall = BA.NumberToString(0);
_temp_shift.Jahr = global._date.Year;
// Monat is stored one-based, while the weekday, holiday and today checks below are passed MonthID
// unchanged.
_temp_shift.Monat = global._date.MonthID+1;
// _tag_des_monats is zero-based and must be numeric. "4" becomes day 5.
_temp_shift.Tag = (int) (Double.parseDouble(_tag_des_monats)+1.0);
_temp_shift.Notiz = "";
_temp_shift.Regeln.Initialize();
_temp_shift.Spesen = _temp_shift_defspesen;
// the later checks take precedence over the earlier ones
_c = _temp_shift_defshift.Farbe;
if (dateutils._issonntag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Sonntag;};
if (dateutils._issamstag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Samstag;};
if (modfeiertage._isfeiertag(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),global._mysql(ba)._getbundesland(),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Feiertag;};
if (dateutils._isheute(ba,BA.NumberToString(_temp_shift.Tag),BA.NumberToString(global._date.MonthID),BA.NumberToString(_temp_shift.Jahr))) { 
_c = _temp_shift_defshift.Sonderfarben.Farbe_Heute;};
_temp_shift.Schichtfarbe = _c;
// A new entry always starts with an empty rule list.
_lsttmpregeln.Initialize();
 };
return "";
}
public String  _loadstrings() throws Exception{
_text_neue_schicht = global._clsmylang._gettext("xTagesansicht","TEXT_NEUE");
_text_interval_planer = global._clsmylang._gettext("xTagesansicht","TEXT_INTERVAL");
_text_termin = global._clsmylang._gettext("xTagesansicht","TEXT_TERMIN");
_text_neuer_termin = global._clsmylang._gettext("xTagesansicht","TEXT_NEU_TERMIN");
_text_schicht_direkt = global._clsmylang._gettext("xTagesansicht","TEXT_SCHNELLPLANUNG");
_text_terminvorlage_laden = global._gettranslate(ba,"xTagesansicht","TEXT_TERMINVORLAGE_LADEN");
_text_schichten = global._clsmylang._gettext("xTagesansicht","TEXT_SCHICHTEN");
_text_spesenänderung = global._clsmylang._gettext("xTagesansicht","TEXT_SPESENÄNDERUNG");
_text_schraffur = global._clsmylang._gettext("xTagesansicht","TEXT_SCHRAFFUR_WÄHLEN");
_text_schicht = global._clsmylang._gettext("Setting","SETT_SCHICHT_WÄHLEN");
_text_speichern = global._clsmylang._gettext("Setting","SETT_SPEICHERN");
_text_abbrechen = global._clsmylang._gettext("Setting","SETT_ABBRECHEN");
_text_vorlage_speichern = global._gettranslate(ba,"xTermin","TEXT_VORLAGE");
_text_geburtstage = global._gettranslate(ba,"oFeiertageEdit","TEXT_GEBURTSTAG");
// The " ..." suffix marks that choosing this entry opens a further selection.
_text_schichtregel_wählen = global._clsmylang._gettext("Setting","SETT_TAGESREGEL")+" ...";
return "";
}
public String  _notiz_beschreibung_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_notiz = _result.Value;
_paint_notiz_elemente();
return "";
}
public String  _notiz_hintergrundfarbe_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_hintergrundfarbe = _result.Value;
return "";
}
public String  _notiz_icon_ok(davctls_button._davctls_button_struct _result) throws Exception{
clslayout _clslayout = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_clslayout = new clslayout();
_clslayout._initialize(ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panCloseIcon");
// A zero-sized panel is passed to the icon chooser as its host.
_pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The chooser reports the selected icon through the "IconWahl" event, which stores it and repaints
// the note elements.
_clslayout._createiconchoose(this,"IconWahl",_p);
return "";
}
public String  _notiz_name_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_name = _result.Value;
return "";
}
public String  _notiz_schriftfarbe_ok(davctls_button._davctls_button_struct _result) throws Exception{
_item_textfarbe = _result.Value;
return "";
}
public String  _notiz_uhrzeit_ok(davctls_button._davctls_button_struct _result) throws Exception{
String[] _split = null;
// The value must contain "-" so that both a start and an end part exist.
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_result.Value);
// "43:21" stands for a missing end time
if ((_split[(int) (1)]).equals("43:21")) { 
_split[(int) (1)] = "";};
_item_uhrzeit = _split[(int) (0)];
_item_uhrzeitbis = _split[(int) (1)];
return "";
}
public String  _notiz_vorlage_ok(davctls_button._davctls_button_struct _result) throws Exception{
clsterminverwaltung._structerminvorlage _temp = null;
// "Yes" saves the current item as a template, which requires a name. Any other answer deletes the
// template with this name.
if ((_result.Value).equals(_gettext("Setting","SETT_JA"))) { 
if ((_item_name).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("xTermin","TEXT_NAME_WÄHLEN")),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_temp = new clsterminverwaltung._structerminvorlage();
_temp.Initialize();
_temp.Hintergrundfarbe = _item_hintergrundfarbe;
_temp.Textfarbe = _item_textfarbe;
_temp.Name = _item_name;
_temp.Notiz = _item_notiz;
_temp.Uhrzeit = _item_uhrzeit;
_ctermin._terminvorlageaddchange(_temp);
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ctermin._terminvorlagekill(_item_name);
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _notiz_wiederholung_ok(davctls_button._davctls_button_struct _result) throws Exception{
// The value must be numeric. A fractional value is truncated, for example "3.7" becomes 3.
_countrepeat = (int)(Double.parseDouble(_result.Value));
return "";
}
}
