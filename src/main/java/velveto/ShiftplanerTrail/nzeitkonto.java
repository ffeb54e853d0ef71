/*
 * Builds a scrolling settings page for the time account on a given panel and writes each answer
 * straight back to the stored record. _initialize sets up the header bar and scroll view, then
 * _paint reads the record through _czk and rebuilds every field from scratch, moving the shared
 * _mytop down so each control sits below the one before. Each field's answer comes back to one of
 * the _ok handlers, which fetches the record again, changes one value, stores it with
 * _setzeitkonto and repaints when the change shows or hides other fields. Through callSub only the
 * close call can be reached.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Time account settings (main menu entry 17): the values clsZeitkonto stores in the setting
 * "Zeitkonto". Every change is written back at once through _czk.
 */
public class nzeitkonto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of this class's subs, static so it is loaded from the class once and reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Must run before ba is used: it creates the BA for this instance, then runs _class_globals,
	 * by reflection in shell mode and as a raised event otherwise, so every field gets a fresh
	 * object.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nzeitkonto");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nzeitkonto.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel passed to _initialize; the header bar and scroll view sit on it, and every field gets
 * it as AlternatePanelForEvent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Running y position in the scroll panel where the next control goes; each create method and
 * _section move it down, and _paint resets it to 0.
 */
public int _mytop = 0;
/**
 * Vertical gap added below each control, set in _initialize from the layout helper.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Reads and stores the time account record; each handler fetches a copy, changes one value and
 * writes the whole record back.
 */
public clszeitkonto _czk = null;
/**
 * The four target-hour form labels joined by "|", split again in _paint and _sollmode_ok so that a
 * label's list index is its form number.
 */
public String _text_sollstunde_spinner = "";
/**
 * Form number 0 to 3 worked out by the last _paint.
 */
public int _mysollmode = 0;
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
/**
 * Gives each field a new object; _czk and the views are only usable after _initialize has
 * initialized them.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_czk = new clszeitkonto();
_text_sollstunde_spinner = "";
_mysollmode = 0;
return "";
}
public String _closeme() throws Exception{
// Asks the main activity to close this page through its Close_Me sub.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Yes/no field. The button ID names the field of the time account that the answer is stored in.
 */
public davctls_button  _createjanein(String _id,String _text,String _startwert) throws Exception{
davctls_button _li = null;
davctls_button._davctls_button_struct _be = null;
_li = new davctls_button();
// the stored "true"/"false" is shown as the translated yes/no
if ((_startwert).equals("false")) { 
_startwert = _gettext("Setting","SETT_NEIN");}
else {
_startwert = _gettext("Setting","SETT_JA");};
_be = _getstandardforbuttons(_text,_startwert);
_be.lstOfValues = _getjaneinliste();
_be.ID = _id;
_be.AlternatePanelForEvent = _mytarget;
// The event name "JaNein" ties every yes/no field to _janein_ok, which tells them apart by ID.
_li._initialize(ba,this,"JaNein",_be);
// The value from _show plus the gap becomes the next _mytop, and it is passed to modshowmenuhelper
// as well so both positions stay in step.
_mytop = (int) (_li._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _li;
}
/**
 * Picker over a list; the key is used as the event name, so the "SollMode" field answers in
 * _sollmode_ok.
 */
public davctls_button  _createbuttonwithlistview(String _key,String _text,String _startwert,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
davctls_button _li = null;
davctls_button._davctls_button_struct _be = null;
_li = new davctls_button();
_be = _getstandardforbuttons(_text,_startwert);
_be.lstOfValues = _lstofvalues;
_be.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_be.AlternatePanelForEvent = _mytarget;
_li._initialize(ba,this,_key,_be);
_mytop = (int) (_li._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _li;
}
/**
 * Number field. The button ID names the field; the value is stored with a dot as decimal sign.
 */
public davctls_button  _createbuttonwithunit(String _id,String _text,String _value,String _unit) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
// Stored values use a dot and the field shows a comma: "7.5" is shown as "7,5", and _wert_ok turns
// it back.
_buttonstruct = _getstandardforbuttons(_text,_value.replace(".",","));
_buttonstruct.Unit = _unit;
_buttonstruct.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.SignForKomma = ",";
_buttonstruct.ID = _id;
_buttonstruct.AlternatePanelForEvent = _mytarget;
// All number fields share the event name "Wert" and are told apart by ID in _wert_ok.
_button._initialize(ba,this,"Wert",_buttonstruct);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Free text field; the key is the event name, so "Kernzeit" answers in _kernzeit_ok.
 */
public davctls_button  _createbuttonwithtextbox(String _key,String _text,String _value) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons(_text,_value);
_buttonstruct.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,_key,_buttonstruct);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Month and year picker with translated month names and no caption; the key "Beginn" routes its
 * answer to _beginn_ok.
 */
public davctls_button  _createbuttonwithmonthandyear(String _key,String _value) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons("",_value);
_buttonstruct.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_buttonstruct.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,_key,_buttonstruct);
_button._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
// Here the next position is taken from _getbottom once the month/year view has been built.
_mytop = (int) (_button._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Value has the form dd.MM.yyyy; month and year are the start of the time account.
 */
public String  _beginn_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String[] _split = null;
clszeitkonto._struzeitkonto _zk = null;
// Needs at least three dot-separated parts. The month goes through double and int, so parts 01, 03
// and a year give MonatBeginn "3"; the year part is stored as given.
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_bs.Value);
_zk = _czk._getzeitkonto();
_zk.MonatBeginn = BA.NumberToString((int) (Double.parseDouble(_split[(int) (1)])));
_zk.JahrBeginn = _split[(int) (2)];
_czk._setzeitkonto(_zk);
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Yes comes first, then no; _janein_ok compares the chosen entry with the yes text.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
// Every field is placed on the scroll view's inner panel at the current _mytop.
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_text,_value);
}
public Object  _gettarget() throws Exception{
// Inner panel of the scroll view, where _paint adds all fields and section headers.
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _key,String _key2) throws Exception{
return global._gettranslate(ba,_key,_key2);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
// innerInitialize comes first, because the fields set below are created there and ba is needed by
// the calls that follow.
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _params = null;
_mytarget = _target;
// The record has to be loaded before _paint at the end reads it.
_czk._initialize(ba);
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
// Same four target-hour forms as the overtime page: fixed, "v" per working day, "x" per day,
// weekly working time. Their order gives _mysollmode 0 to 3.
_text_sollstunde_spinner = _gettext("oUberstunden","TEXT_SOLL_MENU_FIX")+"|"+_gettext("oUberstunden","TEXT_SOLL_MENU_VARIABEL")+"|"+_gettext("oUberstunden","TEXT_SOLL_PRO_TAG")+"|"+_gettext("oZeitkonto","TEXT_WOCHENARBEITSZEIT");
_params = new davctls_headerbar._davctls_headerbar_params();
_params.Initialize();
_params.Target = _mytarget;
_params.Title = _gettext("mnuMain","TEXT_ZEITKONTO");
_topbar._initialize(ba,this,"topbar",_params);
// The scroll panel starts at 1000 dip; _paint later sets its real height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the host panel below the header bar.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Yes/no answer of a field made by _createjanein; a change of the ones that show or hide other
 * fields repaints the page.
 */
public String  _janein_ok(davctls_button._davctls_button_struct _bs) throws Exception{
boolean _wert = false;
clszeitkonto._struzeitkonto _zk = null;
// Any value other than the translated yes counts as false.
_wert = (_bs.Value).equals(_gettext("Setting","SETT_JA"));
_zk = _czk._getzeitkonto();
switch (BA.switchObjectToInt(_bs.ID,"Enabled","SamstagIstWerktag","FeiertageBeachten","SamstagHalber","KernzeitActiv","ZuschlageWeiterbezahlt","VersetztBezahlen","AutoAuffuellen","AutoAusgezahlt")) {
case 0:
_zk.Enabled = _wert;
 break;
case 1:
_zk.SamstagIstWerktag = _wert;
 break;
case 2:
_zk.SollWerktTage_FeiertageBeachten = _wert;
 break;
case 3:
_zk.Sollstunden_SamstagHalber = _wert;
 break;
case 4:
_zk.KernzeitActiv = _wert;
 break;
case 5:
_zk.ZuschlageWeiterbezahlt = _wert;
 break;
case 6:
_zk.VersetztBezahlen = _wert;
 break;
case 7:
// stored as a number, 1 fills a shortfall from the balance
_zk.AutomatischesAuffuellen = (int) (0);
if (_wert) { 
_zk.AutomatischesAuffuellen = (int) (1);};
 break;
case 8:
// Kept as the text "true" or "false"; _paint hands it straight to the field and to
// ObjectToBoolean.
_zk.AutomatischAusgezahltBool = BA.ObjectToString(_wert);
 break;
}
;
// The record is stored even when the ID matches no case, in which case it is unchanged.
_czk._setzeitkonto(_zk);
// Only these three switches show or hide other fields; SamstagIstWerktag depends on the form, and
// _sollmode_ok repaints for that.
if ((_bs.ID).equals("Enabled") || (_bs.ID).equals("KernzeitActiv") || (_bs.ID).equals("AutoAusgezahlt")) { 
_paint();};
return "";
}
public String  _kernzeit_ok(davctls_button._davctls_button_struct _bs) throws Exception{
clszeitkonto._struzeitkonto _zk = null;
_zk = _czk._getzeitkonto();
// The text is stored exactly as typed.
_zk.Kernzeit = _bs.Value;
_czk._setzeitkonto(_zk);
return "";
}
public String  _paint() throws Exception{
clszeitkonto._struzeitkonto _zk = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
// Every paint starts from an empty panel, so the handlers can call _paint again at any time
// without doubling fields.
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_zk = _czk._getzeitkonto();
_mytop = _section(_gettext("oLayoutEdit","TEXT_MENÜAKTIVIERUNG"));
_createjanein("Enabled",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(_zk.Enabled));
// When disabled only the activation switch is shown
if (_zk.Enabled==anywheresoftware.b4a.keywords.Common.False) { 
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
};
_mytop = _section(_gettext("oUberstunden","TEXT_SOLLSTUNDEN"));
// Later checks win, so Wochenarbeitszeit overrides any prefix: "v8" with the flag off gives 1,
// "x8" gives 2, and either with the flag on gives 3.
_mysollmode = (int) (0);
if (_zk.Sollstunden.startsWith("v")) { 
_mysollmode = (int) (1);};
if (_zk.Sollstunden.startsWith("x")) { 
_mysollmode = (int) (2);};
if (_zk.Wochenarbeitszeit) { 
_mysollmode = (int) (3);};
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_sollstunde_spinner));
_createbuttonwithlistview("SollMode",_gettext("oResults","TEXT_SOLLSTUNDEN"),BA.ObjectToString(_lst.Get(_mysollmode)),_lst);
// The number field shows the hours without the prefix, so "v8" shows as 8; _wert_ok puts the
// prefix back.
_createbuttonwithunit("Sollstunden",_gettext("oUberstunden","TEXT_FAKTOR"),_zk.Sollstunden.replace("v","").replace("x",""),"h");
// The Samstag switch only appears with the weekly working time form.
if (_mysollmode==3) { 
_createjanein("SamstagIstWerktag",_gettext("oZeitkonto","TEXT_SAMSTAG_WERKTAG"),BA.ObjectToString(_zk.SamstagIstWerktag));};
_createjanein("FeiertageBeachten","Feiertage bei den Soll-Werktagen abziehen",BA.ObjectToString(_zk.SollWerktTage_FeiertageBeachten));
_createjanein("SamstagHalber","Samstag als halben Werktag zählen",BA.ObjectToString(_zk.Sollstunden_SamstagHalber));
_createjanein("KernzeitActiv","Kernzeit (Gleitzeit)",BA.ObjectToString(_zk.KernzeitActiv));
if (_zk.KernzeitActiv) { 
_createbuttonwithtextbox("Kernzeit","Kernzeit (hh:mm-hh:mm)",_zk.Kernzeit);};
_mytop = _section(_gettext("oUberstunden","TEXT_STUNDENKONTO_STAND"));
// The start is shown as day 01 of the stored month and year; MonatBeginn must hold a number.
_createbuttonwithmonthandyear("Beginn","01."+global._format(ba,(int) (Double.parseDouble(_zk.MonatBeginn)))+"."+_zk.JahrBeginn);
_createbuttonwithunit("StandBeginn",_gettext("oResults","TEXT_ZEITKONTO"),_zk.StandBeginn,"h");
_mytop = _section(_gettext("oZeitkonto","TEXT_AUSZAHLUNGSOPTION"));
_createjanein("ZuschlageWeiterbezahlt","Zuschläge weiter auszahlen",BA.ObjectToString(_zk.ZuschlageWeiterbezahlt));
_createjanein("VersetztBezahlen",_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT"),BA.ObjectToString(_zk.VersetztBezahlen));
_createbuttonwithunit("AlternativerStundenlohn",_gettext("oXInfo","TEXT_EIGENER_STUNDENLOHN"),_zk.AlternativerStundenlohn,global._währung);
_createbuttonwithunit("MaxZeitkontoStunden","Höchststand Zeitkonto",_zk.MaxZeitkontoStunden,"h");
_createbuttonwithunit("BegrenzungProMonat","Begrenzung pro Monat",_zk.BegrenzungProMonat,"h");
// AutomatischesAuffuellen is a number and shows as yes only when it is 1.
_createjanein("AutoAuffuellen","Fehlstunden aus dem Zeitkonto auffüllen",BA.ObjectToString(_zk.AutomatischesAuffuellen==1));
_mytop = _section(_gettext("oUberstunden","TEXT_AUTOMATISCHES_AUSZAHLEN"));
_createjanein("AutoAusgezahlt",_gettext("oUberstunden","TEXT_AUTOMATISCHES_AUSZAHLEN"),_zk.AutomatischAusgezahltBool);
if (BA.ObjectToBoolean(_zk.AutomatischAusgezahltBool)) { 
_createbuttonwithunit("AutomatischAusgezahltBetrag",_gettext("oUberstunden","TEXT_AUSGEZAHLT_AB"),_zk.AutomatischAusgezahltBetrag,"h");};
// The scroll panel height follows the content: the final _mytop plus a small margin from _yy.
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
public int  _section(String _text) throws Exception{
// Places a section header one gap below _mytop and returns its bottom, which callers store as the
// new _mytop.
return _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_text)._getbottom();
}
/**
 * Keeps the hours and changes only the form: the "v"/"x" prefix or the weekly flag.
 */
public String  _sollmode_ok(davctls_button._davctls_button_struct _bs) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clszeitkonto._struzeitkonto _zk = null;
String _sollstunden = "";
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_sollstunde_spinner));
_zk = _czk._getzeitkonto();
// Removes every "v" and "x", not only a leading one, and clears the weekly flag, so each form
// starts from plain hours.
_sollstunden = _zk.Sollstunden.replace("v","").replace("x","");
_zk.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.False;
// The index of the chosen label is the form number; index 0, or a label not in the list (-1),
// leaves plain hours. For example "v7.5" switched to weekly becomes "7.5" with the flag set.
switch (_lst.IndexOf((Object)(_bs.Value))) {
case 1:
_sollstunden = "v"+_sollstunden;
 break;
case 2:
_sollstunden = "x"+_sollstunden;
 break;
case 3:
_zk.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
_zk.Sollstunden = _sollstunden;
_czk._setzeitkonto(_zk);
// Repaints so the number field and the Samstag switch match the new form.
_paint();
return "";
}
public String  _topbar_close() throws Exception{
// Close event of the header bar made with the event name "topbar".
_closeme();
return "";
}
/**
 * Number answer of a field made by _createbuttonwithunit, e.g. "7,5" is stored as "7.5".
 */
public String  _wert_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _wert = "";
clszeitkonto._struzeitkonto _zk = null;
_wert = _bs.Value.replace(",",".");
_zk = _czk._getzeitkonto();
switch (BA.switchObjectToInt(_bs.ID,"Sollstunden","StandBeginn","AlternativerStundenlohn","MaxZeitkontoStunden","BegrenzungProMonat","AutomatischAusgezahltBetrag")) {
case 0: {
// keeps the form prefix of the stored value
String _x = "";
if (_zk.Sollstunden.startsWith("v")) { 
_x = "v";};
if (_zk.Sollstunden.startsWith("x")) { 
_x = "x";};
// Stored "v8" and an answer of "7,5" give "v7.5".
_zk.Sollstunden = _x+_wert;
 break; }
case 1:
_zk.StandBeginn = _wert;
 break;
case 2:
_zk.AlternativerStundenlohn = _wert;
 break;
case 3:
_zk.MaxZeitkontoStunden = _wert;
 break;
case 4:
_zk.BegrenzungProMonat = _wert;
 break;
case 5:
_zk.AutomatischAusgezahltBetrag = _wert;
 break;
}
;
_czk._setzeitkonto(_zk);
return "";
}
/**
 * Hands the value to modlayout with this page's BA.
 */
public int  _yy(String _input) throws Exception{
return modlayout._yy(ba,_input);
}
/**
 * Same for _yyy, passing the number as a string.
 */
public int  _yyy(int _input) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_input));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
