/*
 * Builds and runs an overtime settings screen with a header bar and two tabs, basic settings and
 * calculation, inside a panel supplied by the caller. _initialize must come first: it sets up the
 * BA context, the record holder _cub, the translated labels, the header bar and the tab view, and
 * then paints both tabs. All settings live in the record returned by _cub._getueberstunden. Each
 * *_ok handler reads that record, changes one or two fields, writes it back with _setueberstunden,
 * and some handlers then repaint. Painting shares two pieces of state: _actpanel picks the tab
 * whose scroll panel receives new views, and _mytop is the vertical cursor where the next control
 * is placed.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class object; implementing SubDelegator lets BA hand named sub calls to callSub below.
 */
public class nueberstunden extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled on the first initialization from this
     * class's methods and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so repeated calls keep the existing
        // one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nueberstunden");
            // Method reflection runs only for the first instance; later instances pass the cached
            // map to the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field before _initialize assigns
        // real values.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nueberstunden.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Parent panel given to _initialize; the header bar and tab view are drawn into it, and every
 * button gets it as AlternatePanelForEvent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Running y position: each control is created at this value and the cursor then moves below it,
 * plus the spacing.
 */
public int _mytop = 0;
public davctls_tabview _tabview = null;
/**
 * Vertical gap added after each control, computed once in _initialize.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
/**
 * Holds the overtime record that all paint methods read and all *_ok handlers write back.
 */
public clsuberstunden _cub = null;
public String _text_soll_menu_fix = "";
public String _text_soll_menu_variabel = "";
public String _text_soll_pro_tag = "";
public String _text_wochenarbeitszeit = "";
public String _text_modus_direkt = "";
public String _text_modus_manuell = "";
public String _text_modus_automatisch = "";
/**
 * Four mode labels whose positions match the stored Mode value, 0 to 3.
 */
public anywheresoftware.b4a.objects.collections.List _mylstmodustext = null;
/**
 * The four target-hour labels joined with "|"; a label's position equals the _mysollmode value it
 * stands for.
 */
public String _text_sollstunde_spinner = "";
public anywheresoftware.b4a.objects.PanelWrapper _pangrundeinstellung = null;
public anywheresoftware.b4a.objects.PanelWrapper _panberechnung = null;
/**
 * Panel that new controls go into; _paintgrund and _paintberechnung point it at their own scroll
 * panel before drawing.
 */
public anywheresoftware.b4a.objects.PanelWrapper _actpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollgrund = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollberechnung = null;
/**
 * Derived value from 0 to 3 set by _getsollstundenmodus; it decides which target-hour fields
 * _paintgrund shows.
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
public httputils2service _httputils2service = null;
/**
 * Confirm handler for the "AutoAuszahlung" button: the comma-decimal input is stored with a dot in
 * HelpString, e.g. "12,5" becomes "12.5". No repaint follows.
 */
public String _autoauszahlung_ok(davctls_button._davctls_button_struct _btn) throws Exception{
clsuberstunden._struueberstunden _ua = null;
_ua = _cub._getueberstunden();
_ua.HelpString = _btn.Value.replace(",",".");
_cub._setueberstunden(_ua);
return "";
}
/**
 * Replaces every UI field with a fresh, empty object, so calling it after _initialize would
 * discard the built screen and the record holder.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_tabview = new davctls_tabview();
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_cub = new clsuberstunden();
_text_soll_menu_fix = "";
_text_soll_menu_variabel = "";
_text_soll_pro_tag = "";
_text_wochenarbeitszeit = "";
_text_modus_direkt = "";
_text_modus_manuell = "";
_text_modus_automatisch = "";
_mylstmodustext = new anywheresoftware.b4a.objects.collections.List();
_text_sollstunde_spinner = "";
_pangrundeinstellung = new anywheresoftware.b4a.objects.PanelWrapper();
_panberechnung = new anywheresoftware.b4a.objects.PanelWrapper();
_actpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_myscrollgrund = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myscrollberechnung = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mysollmode = 0;
return "";
}
/**
 * Closing is delegated to the "Close_Me" sub of davctls_activity_main; both the header bar close
 * event and callSub("CLOSEME") end up here.
 */
public String _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Creates a list-choice button at the cursor on _actpanel. _show returns the button's bottom, so
 * with a bottom of 300 and spacing 12 the next control starts at 312. The new cursor is also
 * reported to _modshowmenuhelper.
 */
public davctls_button  _createbuttonwithlistview(String _key,String _text,String _startwert,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
davctls_button _li = null;
davctls_button._davctls_button_struct _be = null;
_li = new davctls_button();
_be = _getstandardforbuttonswithlistview(_text,_startwert,_lstofvalues);
_be.Infoanker = _infoanker;
_be.AlternatePanelForEvent = _mytarget;
_li._initialize(ba,this,_key,_be);
_mytop = (int) (_li._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _li;
}
/**
 * Same as _createbuttonwithlistview, but the button is marked multi-line.
 */
public davctls_button  _createbuttonwithlistviewwithtwolines(String _key,String _text,String _startwert,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
davctls_button _li = null;
davctls_button._davctls_button_struct _be = null;
_li = new davctls_button();
_be = _getstandardforbuttonswithlistview(_text,_startwert,_lstofvalues);
_be.Infoanker = _infoanker;
_be.IsMultiLine = anywheresoftware.b4a.keywords.Common.True;
_be.AlternatePanelForEvent = _mytarget;
_li._initialize(ba,this,_key,_be);
_mytop = (int) (_li._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _li;
}
/**
 * Month-and-year picker: the value has the form dd.MM.yyyy, month names come from the helper in
 * the current language, and the month and year captions are translated. The cursor advances from
 * _getbottom rather than from a _show result.
 */
public davctls_button  _createbuttonwithmonthandyear(String _key,String _text,String _value) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons(_text,_value);
_buttonstruct.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_buttonstruct.Value = _value;
_buttonstruct.lstNamenMonate = _davctls_mod_helpers._returnmonthofyearincorrectlanguage(ba);
_buttonstruct.AlternatePanelForEvent = _mytarget;
_buttonstruct.PaintSmall = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,_key,_buttonstruct);
_button._createdatemonthview(_gettext("Setting","SETT_MONAT"),_gettext("Setting","SETT_JAHR"));
_mytop = (int) (_button._getbottom()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Numeric entry with a fixed unit; IsCurrency and a comma as decimal sign shape the input, and
 * handlers turn the comma back into a dot before storing.
 */
public davctls_button  _createbuttonwithunit(String _key,String _text,String _value,String _unit,String _infoanker) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons(_text,_value);
_buttonstruct.Unit = _unit;
_buttonstruct.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.SignForKomma = ",";
_buttonstruct.Infoanker = _infoanker;
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,_key,_buttonstruct);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Like _createbuttonwithunit, but the user can also pick the unit from _lstofunits; _ub_stulo_ok
 * reads the chosen unit back from the button.
 */
public davctls_button  _createbuttonwithunitandunitlist(String _key,String _text,String _value,String _unit,String _infoanker,anywheresoftware.b4a.objects.collections.List _lstofunits) throws Exception{
davctls_button _button = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_button = new davctls_button();
_buttonstruct = _getstandardforbuttons(_text,_value);
_buttonstruct.Unit = _unit;
_buttonstruct.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_buttonstruct.SignForKomma = ",";
_buttonstruct.lstOfUnits = _lstofunits;
_buttonstruct.Infoanker = _infoanker;
_buttonstruct.AlternatePanelForEvent = _mytarget;
_button._initialize(ba,this,_key,_buttonstruct);
_mytop = (int) (_button._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _button;
}
/**
 * Confirm handler for "datumvon". The day part of the value is dropped, so the stored Datum always
 * names a whole month.
 */
public String _datumvon_ok(davctls_button._davctls_button_struct _btn) throws Exception{
String[] _split = null;
clsuberstunden._struueberstunden _rstundenkonto = null;
// Value has the form dd.MM.yyyy; month and year are stored as MM$yyyy
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_btn.Value);
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.Datum = _split[(int) (1)]+"$"+_split[(int) (2)];
_cub._setueberstunden(_rstundenkonto);
return "";
}
/**
 * The translated yes and no are joined with a comma and split again, so the list has exactly two
 * entries only if neither translation contains a comma.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Returns nothing useful; the result is the side effect on _mysollmode. It must run before
 * _paintgrund. Checks are ordered so later ones win: "v7.5" gives 1, "x8" gives 2, and
 * Wochenarbeitszeit true gives 3 whatever the prefix.
 */
public String  _getsollstundenmodus() throws Exception{
clsuberstunden._struueberstunden _ua = null;
_ua = _cub._getueberstunden();
String _stunden = _ua.StundenMin;
// The prefix of StundenMin selects the mode: none = fixed, "v" = variable, "x" = per day; weekly working time overrides both
_mysollmode = (int) (0);
if (_stunden.startsWith("v")) { 
_mysollmode = (int) (1);};
if (_stunden.startsWith("x")) { 
_mysollmode = (int) (2);};
if (_cub._getueberstunden().Wochenarbeitszeit==anywheresoftware.b4a.keywords.Common.True) { 
_mysollmode = (int) (3);};
return "";
}
/**
 * Places the standard button layout on the current _actpanel at the current cursor, so callers
 * must set both before creating a button.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_text,_value);
}
/**
 * Boolean settings reach here as "true" or "false". When the offered list is the yes/no list, the
 * value is swapped for its translated text, and any value other than "false" is shown as yes.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _janeinliste = null;
davctls_button._davctls_button_struct _buttonstruct = null;
_janeinliste = new anywheresoftware.b4a.objects.collections.List();
_janeinliste = _getjaneinliste();
_buttonstruct = new davctls_button._davctls_button_struct();
// Yes/no lists show the translated text instead of "true"/"false"
if (_lstofvalues.equals((Object)(_janeinliste))) { 
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");}
else {
_value = _gettext("Setting","SETT_JA");};
};
_buttonstruct = _getstandardforbuttons(_text,_value);
_buttonstruct.lstOfValues = _lstofvalues;
return _buttonstruct;
}
/**
 * Returns the raw view of _actpanel; callers wrap it into a new PanelWrapper for each helper call.
 */
public Object  _gettarget() throws Exception{
return (Object)(_actpanel.getObject());
}
/**
 * Translation lookup by section and key through global._gettranslate.
 */
public String  _gettext(String _key,String _key2) throws Exception{
return global._gettranslate(ba,_key,_key2);
}
/**
 * Order matters: innerInitialize creates ba and resets the fields, so every assignment below must
 * follow it. The tab view must exist before _paint, because painting draws into the tab scroll
 * views.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _htopbarparams = null;
_mytarget = _target;
_cub._initialize(ba);
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_text_soll_menu_fix = global._gettranslate(ba,"oUberstunden","TEXT_SOLL_MENU_FIX");
_text_soll_menu_variabel = global._gettranslate(ba,"oUberstunden","TEXT_SOLL_MENU_VARIABEL");
_text_soll_pro_tag = global._gettranslate(ba,"oUberstunden","TEXT_SOLL_PRO_TAG");
_text_wochenarbeitszeit = global._gettranslate(ba,"oZeitkonto","TEXT_WOCHENARBEITSZEIT");
// The order of these four labels defines the _mysollmode numbers 0 to 3 and the cases in
// _ub_sollmode_ok.
_text_sollstunde_spinner = _text_soll_menu_fix+"|"+_text_soll_menu_variabel+"|"+_text_soll_pro_tag+"|"+_text_wochenarbeitszeit;
_text_modus_direkt = global._gettranslate(ba,"oUberstunden","TEXT_DIREKT");
_text_modus_manuell = global._gettranslate(ba,"oUberstunden","TEXT_MANUELL");
_text_modus_automatisch = global._gettranslate(ba,"oUberstunden","TEXT_AUTOMATISCH");
// The order direkt, keine, manuell, automatisch defines Mode values 0 to 3, which _paintberechnung
// and _ub_mode_ok depend on.
_mylstmodustext = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_text_modus_direkt+","+_gettext("oUberstunden","TEXT_KEINE")+","+_text_modus_manuell+","+_text_modus_automatisch));
_htopbarparams = new davctls_headerbar._davctls_headerbar_params();
_htopbarparams.Initialize();
_htopbarparams.Target = _mytarget;
_htopbarparams.Title = _gettext("mnuMain","TEXT_ÜBERSTUNDEN");
_topbar._initialize(ba,this,"topbar",_htopbarparams);
// The tab view is placed just below the header bar.
_mytop = _topbar._bottom();
_painttabview();
_paint();
return "";
}
/**
 * The target-hour mode is recomputed before the basic tab is drawn because _paintgrund branches on
 * it; the calculation tab follows.
 */
public String  _paint() throws Exception{
_getsollstundenmodus();
_paintgrund();
_paintberechnung();
return "";
}
public String  _paint_aktiv() throws Exception{
// Enabled becomes "true" or "false" here and is shown as translated yes/no. The key "ub_Aktiv"
// matches the handler _ub_aktiv_ok.
_createbuttonwithlistview("ub_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(_cub._getueberstunden().Enabled),_getjaneinliste(),"");
return "";
}
public String  _paint_modus_spinner() throws Exception{
int _moduszahl = 0;
// The stored Mode is used directly as an index into _mylstmodustext to pick the label shown.
_moduszahl = _cub._getueberstunden().Mode;
_createbuttonwithlistviewwithtwolines("ub_Mode",_gettext("oUberstunden","TEXT_ÜBERSTUNDENMODUS"),BA.ObjectToString(_mylstmodustext.Get(_moduszahl)),_mylstmodustext,"");
return "";
}
public String  _paint_soll_pro_werktag_und_tag() throws Exception{
String _stunden = "";
// The mode prefix is stripped and the dot turned into a comma, e.g. "v7.5" is shown as "7,5". The
// key "ub_Ab" routes edits to _ub_ab_ok, which puts the prefix back.
_stunden = _cub._getueberstunden().StundenMin.replace(".",",").replace("v","").replace("x","");
_createbuttonwithunit("ub_Ab",_gettext("oUberstunden","TEXT_FAKTOR"),_stunden,"h","");
return "";
}
public String  _paint_soll_samstagwerktag() throws Exception{
// Saturday-as-workday flag, shown only in mode 3; the key matches _ub_samstagwerktag_ok.
_createbuttonwithlistview("ub_SamstagWerktag",_gettext("oZeitkonto","TEXT_SAMSTAG_WERKTAG"),BA.ObjectToString(_cub._getueberstunden().SamstagIstWerktag),_getjaneinliste(),"");
return "";
}
public String  _paint_soll_uberstundenab() throws Exception{
String _stunden = "";
// Mode 0 field; it uses the same "ub_Ab" key and the same prefix stripping as the other
// target-hour fields.
_stunden = _cub._getueberstunden().StundenMin.replace(".",",").replace("v","").replace("x","");
_createbuttonwithunit("ub_Ab",_gettext("oUberstunden","TEXT_ÜBERSTUNDEN_AB"),_stunden,"h","");
return "";
}
public String  _paint_soll_wochenarbeitszeit() throws Exception{
String _stunden = "";
// Mode 3 field; the value is still StundenMin, edited through the shared "ub_Ab" key.
_stunden = _cub._getueberstunden().StundenMin.replace(".",",").replace("v","").replace("x","");
_createbuttonwithunit("ub_Ab",_gettext("oUberstunden","TEXT_ÜBERSTUNDEN_AB"),_stunden,"h","");
return "";
}
public String  _paint_spinnersollstunden() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// "|" is escaped because Regex.Split treats its first argument as a regular expression.
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_sollstunde_spinner));
_createbuttonwithlistviewwithtwolines("ub_SollMode",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(_lst.Get(_mysollmode)),_lst,"");
return "";
}
public String  _paint_ub_autoauszahlen() throws Exception{
String _value = "";
// An empty HelpString is shown as "0" so the numeric entry always has a value.
_value = _cub._getueberstunden().HelpString;
if ((_value).equals("")) { 
_value = "0";};
_createbuttonwithunit("AutoAuszahlung",_gettext("oUberstunden","TEXT_AUSGEZAHLT_AB"),_value.replace(".",","),"h","");
return "";
}
public String  _paint_ub_stulo() throws Exception{
clsuberstunden._struueberstunden _ua = null;
anywheresoftware.b4a.objects.collections.List _lstunit = null;
String _startwert = "";
String _startwertunit = "";
_ua = _cub._getueberstunden();
_lstunit = new anywheresoftware.b4a.objects.collections.List();
// The unit choices are the configured currency and "%".
_lstunit = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
_startwert = "";
_startwert = _ua.Stundenlohn.replace(".",",");
_startwertunit = global._währung;
// A percentage, when set, takes precedence over the hourly wage
if ((_ua.Prozent).equals(BA.NumberToString(0)) == false) { 
_startwert = _ua.Prozent.replace(".",",");
_startwertunit = "%";
};
_createbuttonwithunitandunitlist("UB_StuLo",_gettext("oUberstunden","TEXT_STUNDENLOHN_DES"),_startwert,_startwertunit,"",_lstunit);
return "";
}
public String  _paint_ub_stundenkonto() throws Exception{
String _datum = "";
String[] _split = null;
String _startpunkt = "";
// Datum is kept as month$year. When it has no "$", a built-in default is used so the split below
// always gives two parts.
_datum = _cub._getueberstunden().Datum;
_split = new String[(int) (1)];
java.util.Arrays.fill(_split,"");
if (_datum.indexOf("$")==-1) { 
_datum = "01$2025";};
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_datum);
// Two-digit years are expanded to 20xx
if ((_split[(int) (1)]).length()==2) { 
_split[(int) (1)] = "20"+_split[(int) (1)];};
// The month is parsed as a number and formatted by global._format, and the day is always 01, which
// matches the dd.MM.yyyy form _datumvon_ok expects.
_createbuttonwithmonthandyear("datumvon","","01."+global._format(ba,(int) Double.parseDouble(_split[(int) (0)]))+"."+_split[(int) (1)]);
// The starting balance is shown with a comma decimal and saved by _stundenkontostartpunkt_ok.
_startpunkt = _cub._getueberstunden().KontoStart;
_createbuttonwithunit("StundenkontoStartpunkt",_gettext("oResults","TEXT_ÜBERSTUNDENKONTO"),_startpunkt.replace(".",","),"h","");
return "";
}
public String  _paint_ub_versetzt() throws Exception{
// Indirect-payment flag; the key matches _ub_versetzt_ok.
_createbuttonwithlistview("ub_Versetzt",_gettext("oSchichtzuschlag","TEXT_ZAHLUNG_INDIREKT"),BA.ObjectToString(_cub._getueberstunden().VersetztBezahlt),_getjaneinliste(),"");
return "";
}
/**
 * Rebuilds the calculation tab from scratch with the cursor back at 0. Sections depend on Mode: 0
 * shows payout options only, 1 the account balance only, 2 payout and balance, 3 all three
 * including automatic payout.
 */
public String  _paintberechnung() throws Exception{
clsuberstunden._struueberstunden _rstundenkonto = null;
_mytop = (int) (0);
// From here on, every created control lands in the calculation tab's scroll panel.
_actpanel = _myscrollberechnung.getPanel();
_actpanel.RemoveAllViews();
_rstundenkonto = _cub._getueberstunden();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_SEPERAT_DES"))._getbottom();
_paint_modus_spinner();
if (_rstundenkonto.Mode!=1) { 
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oZeitkonto","TEXT_AUSZAHLUNGSOPTION"))._getbottom();
// Each group of controls is drawn between a start and a stop of the helper's auto-layout, starting
// at the current cursor.
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_ub_stulo();
_paint_ub_versetzt();
_modshowmenuhelper._stopandresetautolayout(ba);
};
if (_rstundenkonto.Mode>0) { 
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oUberstunden","TEXT_STUNDENKONTO_STAND"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_ub_stundenkonto();
_modshowmenuhelper._stopandresetautolayout(ba);
};
if (_rstundenkonto.Mode==3) { 
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oUberstunden","TEXT_AUTOMATISCHES_AUSZAHLEN"))._getbottom();
_paint_ub_autoauszahlen();
};
_modshowmenuhelper._stopandresetautolayout(ba);
// The scroll panel is sized to the content plus a small margin so the scroll view can reach the
// last control.
_actpanel.setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Rebuilds the basic-settings tab from scratch: the activation switch always, then the target-hour
 * section chosen by _mysollmode.
 */
public String  _paintgrund() throws Exception{
_mytop = (int) (0);
_actpanel = _myscrollgrund.getPanel();
_actpanel.RemoveAllViews();
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oLayoutEdit","TEXT_MENÜAKTIVIERUNG"))._getbottom();
_paint_aktiv();
// When disabled only the activation switch is shown
if (_cub._getueberstunden().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
// The panel height is cut to the switch so the empty area does not scroll.
_actpanel.setHeight(_mytop);
return "";
};
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweencontrols),_gettext("oUberstunden","TEXT_SOLLSTUNDEN"))._getbottom();
anywheresoftware.b4a.keywords.Common.LogImpl("8291045393","Start",0);
_modshowmenuhelper._startautolayout(ba,_mytop);
// The mode selector comes first, then the value field or fields for the current mode, mode 3
// showing two.
_paint_spinnersollstunden();
if (_mysollmode==0) { 
_paint_soll_uberstundenab();};
if (_mysollmode==1 || _mysollmode==2) { 
_paint_soll_pro_werktag_und_tag();};
if (_mysollmode==3) { 
_paint_soll_samstagwerktag();
_paint_soll_wochenarbeitszeit();};
_modshowmenuhelper._stopandresetautolayout(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("8291045404","Ende",0);
// Same sizing rule as in _paintberechnung: content bottom plus a small margin.
_actpanel.setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Fills the parent below the header bar with a two-tab view. Each tab gets a scroll view of the
 * full width and the tab height, and the scroll views' inner panels are what _paintgrund and
 * _paintberechnung fill.
 */
public String  _painttabview() throws Exception{
davctls_tabview._davctls_tabview_param _tparam = null;
_tparam = new davctls_tabview._davctls_tabview_param();
_tparam.Initialize();
_tparam.Target = _mytarget;
_tparam.Width = _mytarget.getWidth();
_tparam.Top = _mytop;
// The height is whatever remains below the cursor, which _initialize set to the header bar's
// bottom.
_tparam.Height = (int) (_mytarget.getHeight()-_tparam.Top);
_tparam.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_tparam.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tparam.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_tparam.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"Test",_tparam);
_pangrundeinstellung = _tabview._addpanel(_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"));
_panberechnung = _tabview._addpanel(_gettext("oProvision","TEXT_SEPERAT_DES"));
_tabview._show();
_myscrollgrund.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pangrundeinstellung.AddView((android.view.View)(_myscrollgrund.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_tparam.Height);
_myscrollberechnung.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_panberechnung.AddView((android.view.View)(_myscrollberechnung.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_tparam.Height);
return "";
}
/**
 * Saves the starting balance with a dot decimal, e.g. "-3,5" becomes "-3.5"; nothing is repainted.
 */
public String  _stundenkontostartpunkt_ok(davctls_button._davctls_button_struct _btn) throws Exception{
clsuberstunden._struueberstunden _rstundenkonto = null;
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.KontoStart = _btn.Value.replace(",",".");
_cub._setueberstunden(_rstundenkonto);
return "";
}
/**
 * Close event of the header bar, matched through the event name "topbar" given in _initialize.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Shared handler for every "ub_Ab" field. The old prefix is kept and the new number appended, so
 * stored "x8" and input "7,5" give "x7.5".
 */
public String  _ub_ab_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
clsuberstunden._struueberstunden _rsollstm = null;
String _x = "";
_rsollstm = _cub._getueberstunden();
// Keep the mode prefix of the stored value
_x = "";
if (_rsollstm.StundenMin.startsWith("x")) { 
_x = "x";};
if (_rsollstm.StundenMin.startsWith("v")) { 
_x = "v";};
_rsollstm.StundenMin = _x+_ok_btn.Value.replace(",",".");
_cub._setueberstunden(_rsollstm);
return "";
}
/**
 * Only an exact match with the translated yes sets true. Both tabs are repainted because Enabled
 * decides how much of the basic tab is shown.
 */
public String  _ub_aktiv_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
String _wert = "";
clsuberstunden._struueberstunden _rstundenkonto = null;
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if ((_ok_btn.Value).equals(_gettext("Setting","SETT_JA"))) { 
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);};
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.Enabled = BA.ObjectToBoolean(_wert);
_cub._setueberstunden(_rstundenkonto);
_paint();
return "";
}
/**
 * The chosen label's position becomes Mode; a label not in the list gives -1. Only the calculation
 * tab is repainted because Mode affects nothing else.
 */
public String  _ub_mode_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
int _modus = 0;
clsuberstunden._struueberstunden _rstundenkonto = null;
_modus = _mylstmodustext.IndexOf((Object)(_ok_btn.Value));
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.Mode = _modus;
// Mode 1 clears both hourly wage and percentage, since it shows no payout options.
if (_modus==1) { 
_rstundenkonto.Stundenlohn = "0";
_rstundenkonto.Prozent = "0";};
_cub._setueberstunden(_rstundenkonto);
_paintberechnung();
return "";
}
/**
 * Stores the flag and repaints both tabs.
 */
public String  _ub_samstagwerktag_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
String _wert = "";
clsuberstunden._struueberstunden _rstundenkonto = null;
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if ((_ok_btn.Value).equals(_gettext("Setting","SETT_JA"))) { 
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);};
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.SamstagIstWerktag = BA.ObjectToBoolean(_wert);
_cub._setueberstunden(_rstundenkonto);
_paint();
return "";
}
/**
 * The label's position picks the mode. The flag is cleared first and set only for case 3, and any
 * old prefix is removed and then re-added: "v7.5" with choice 2 becomes "x7.5". A label not in the
 * list gives -1, which matches no case and ends up like mode 0.
 */
public String  _ub_sollmode_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clsuberstunden._struueberstunden _rsollstm = null;
String _sollstunden = "";
int _index = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_sollstunde_spinner));
_rsollstm = _cub._getueberstunden();
_sollstunden = _rsollstm.StundenMin;
_index = _lst.IndexOf((Object)(_ok_btn.Value));
_rsollstm.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.False;
_sollstunden = _sollstunden.replace("v","").replace("x","");
switch (_index) {
case 1:
_sollstunden = "v"+_sollstunden;
 break;
case 2:
_sollstunden = "x"+_sollstunden;
 break;
case 3:
_rsollstm.Wochenarbeitszeit = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
_rsollstm.StundenMin = _sollstunden;
_cub._setueberstunden(_rsollstm);
// Repainting runs _getsollstundenmodus again, so the basic tab shows the fields for the new mode.
_paint();
return "";
}
/**
 * Exactly one of Stundenlohn and Prozent stays non-zero: the chosen unit decides which is set, and
 * the other is reset to "0", which _paint_ub_stulo relies on.
 */
public String  _ub_stulo_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
clsuberstunden._struueberstunden _rstundenkonto = null;
_rstundenkonto = _cub._getueberstunden();
if ((_ok_btn.Unit).equals("%")) { 
_rstundenkonto.Stundenlohn = "0";
_rstundenkonto.Prozent = _ok_btn.Value.replace(",",".");
}else {
_rstundenkonto.Prozent = "0";
_rstundenkonto.Stundenlohn = _ok_btn.Value.replace(",",".");
};
_cub._setueberstunden(_rstundenkonto);
return "";
}
/**
 * Stores the flag without repainting, since no other control depends on it.
 */
public String  _ub_versetzt_ok(davctls_button._davctls_button_struct _ok_btn) throws Exception{
String _wert = "";
clsuberstunden._struueberstunden _rstundenkonto = null;
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if ((_ok_btn.Value).equals(_gettext("Setting","SETT_JA"))) { 
_wert = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);};
_rstundenkonto = _cub._getueberstunden();
_rstundenkonto.VersetztBezahlt = BA.ObjectToBoolean(_wert);
_cub._setueberstunden(_rstundenkonto);
return "";
}
public int  _yy(String _input) throws Exception{
return modlayout._yy(ba,_input);
}
/**
 * The number is turned into a string before being passed to modlayout._yyy.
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
