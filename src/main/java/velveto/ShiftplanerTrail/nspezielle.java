/*
 * Builds a scrollable settings page for special shift-calculation options inside a panel it is
 * given, with a header bar on top and six sections painted below it. _initialize must run first,
 * because it sets up the target panel, the spacing, the night-shift option list and the scroll
 * view that _paint relies on. _paint rebuilds every button from the stored settings, and _mytop is
 * the shared vertical cursor that each button creator moves down. The _ok handlers, named after
 * the button names, turn the chosen text back into a setting and write it through global._mysql.
 * Some handlers then repaint the page.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds the layout state in the fields below. A second _initialize call on the same instance
 * resets these fields through class_globals before using them again.
 */
public class nspezielle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection only for the first instance, and later
     * instances pass the cached table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is null, so repeated calls keep the first one. Every call still
     * re-runs class_globals, which replaces the panel, header, scroll view and list fields with
     * fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nspezielle");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection with a null argument; otherwise it
        // is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", nspezielle.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Vertical cursor inside the scroll panel: each section header and button is placed at it, then it
 * moves to that element's bottom plus the spacing.
 */
public int _mytop = 0;
/**
 * Gap between controls, computed once in _initialize from the layout helper.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Night-shift options split from one translated text. The setting NachtschichtNeuerMonatEx stores
 * an index into this list, not the option text.
 */
public anywheresoftware.b4a.objects.collections.List _lstoptionen = null;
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
 * Resets the fields to new empty wrappers and zero offsets; it runs from innerInitialize before
 * _initialize assigns the real target.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_yspacebetweencontrols = (int) (0);
_topbar = new davctls_headerbar();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lstoptionen = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _closeme() throws Exception{
// Delegates closing to the Close_Me sub of davctls_activity_main instead of closing anything
// itself.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds a button whose value is picked from _lstofvalues. Its events go to this object under
 * _myname, with _mytarget as the alternate event panel. After it is shown, the cursor moves below
 * it, for example bottom 340 with spacing 12 gives _mytop 352.
 */
public davctls_button  _createbuttonwithlistview(String _myname,String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
davctls_button _newbtn = null;
davctls_button._davctls_button_struct _bs = null;
_newbtn = new davctls_button();
_bs = _getstandardforbuttonswithlistview(_caption,_value,_lstofvalues);
_bs.Infoanker = _infoanker;
_bs.AlternatePanelForEvent = _mytarget;
_newbtn._initialize(ba,this,_myname,_bs);
// Show returns the bottom of the new button
_mytop = (int) (_newbtn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _newbtn;
}
/**
 * Like _createbuttonwithlistview, but with no value list; _value2 is shown as a unit after the
 * value, for example a day label after the start day.
 */
public davctls_button  _createbuttonwithunitwithoutkomata(String _myname,String _caption,String _value,String _value2,String _infoanker) throws Exception{
davctls_button _newbtn = null;
davctls_button._davctls_button_struct _bs = null;
_newbtn = new davctls_button();
_bs = _getstandardforbuttons(_caption,_value);
_bs.Unit = _value2;
_bs.Infoanker = _infoanker;
_bs.AlternatePanelForEvent = _mytarget;
_newbtn._initialize(ba,this,_myname,_bs);
_mytop = (int) (_newbtn._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _newbtn;
}
/**
 * Numbering is switched off for every help item built here.
 */
public davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _headername,String _anker,anywheresoftware.b4a.objects.collections.List _listoftext) throws Exception{
davctls_helpdialog._davctls_helpdialog_item _item = null;
_item = new davctls_helpdialog._davctls_helpdialog_item();
_item.Initialize();
_item.Headername = _headername;
_item.ListOfText = _listoftext;
_item.Anker = _anker;
_item.ShowNumbers = anywheresoftware.b4a.keywords.Common.False;
return _item;
}
/**
 * Built fresh on each call as the two-entry list of translated yes and no. Neither translation may
 * contain a comma, or the split yields more than two entries.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _caption,String _value) throws Exception{
// The button's parent is the scroll panel from _gettarget, and its top is the current _mytop, so
// the cursor must be up to date before this call.
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_caption,_value);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _caption,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstjanein = null;
davctls_button._davctls_button_struct _bs = null;
_lstjanein = new anywheresoftware.b4a.objects.collections.List();
_lstjanein = _getjaneinliste();
_bs = new davctls_button._davctls_button_struct();
// For yes/no lists, the stored boolean text is shown as the translated yes/no value
if (_lstofvalues.equals((Object)(_lstjanein))) { 
// Only the exact text "false" becomes no, and any other value, such as "true", becomes yes. Values
// for other lists, such as the night-shift option text, pass through unchanged.
if ((_value).equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_bs = _getstandardforbuttons(_caption,_value);
_bs.lstOfValues = _lstofvalues;
return _bs;
}
/**
 * Returns the raw inner panel of the scroll view, which callers wrap again as a PanelWrapper.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _gettext(String _area,String _text) throws Exception{
return _global._gettranslate(ba,_area,_text);
}
/**
 * The order matters here. innerInitialize resets the fields, so the target must be assigned after
 * it, and _paint must come last because it needs the scroll view to be added already.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
davctls_headerbar._davctls_headerbar_params _params = null;
innerInitialize(_ba);
_mytarget = _target;
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
// Options are separated by "-" in the translated text, so an option text itself cannot contain a
// hyphen.
_lstoptionen = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_gettext("oSpezielle","TEXT_NACHT_OPTIONEN")));
_params = new davctls_headerbar._davctls_headerbar_params();
_params.Initialize();
_params.Target = _mytarget;
_params.Title = _gettext("mnuMain","TEXT_SPEZIELLE");
_params.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_params.ShowHelp = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_params);
// This offset is only provisional; _paint resets _mytop to 0 because the content is laid out
// inside the scroll panel, not the target.
_mytop = (int) (_topbar._bottom()+modlayout._yy(ba,BA.NumberToString(2)));
// 1000 dip is only the starting inner height; _paint later sets the height that fits the content.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the target below the header: for a target 800 high and a header bottom of
// 60, it starts at 60 and is 740 high.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_paint();
return "";
}
/**
 * Opens the help at the anchor carried by the button, here "berechnungszeitraum".
 */
public String  _ismonatlich_helpbutton(davctls_button._davctls_button_struct _bs) throws Exception{
_showhelp(_bs.Infoanker);
return "";
}
/**
 * Any value other than the translated yes is stored as false. The calc settings are read, one
 * field is changed and the whole record is written back, so other fields keep their stored values.
 */
public String  _ismonatlich_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _newv = "";
clssql._strucalcsettings _myset = null;
_newv = "";
_newv = "false";
if ((_bs.Value).equals(_gettext("Setting","SETT_JA"))) { 
_newv = "true";
 };
_myset = global._mysql(ba)._getcalcsettings();
_myset.MonatlicheBerechnung = BA.ObjectToBoolean(_newv);
_global._mysql(ba)._setcalcsettings(_myset);
// The start-day button depends on this setting, so redraw
_paint();
return "";
}
/**
 * No repaint follows, since no other control depends on this setting.
 */
public String  _leerschichten_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _newv = "";
clssql._strucalcsettings _myset = null;
_newv = "";
_newv = "false";
if ((_bs.Value).equals(_gettext("Setting","SETT_JA"))) { 
_newv = "true";
 };
_myset = global._mysql(ba)._getcalcsettings();
_myset.LeerschichtenZuGesamttagen = BA.ObjectToBoolean(_newv);
_global._mysql(ba)._setcalcsettings(_myset);
return "";
}
/**
 * IndexOf returns -1 when the shown text is not in the list, and "-1" is then stored. For options
 * "A-B-C", choosing "B" stores "1".
 */
public String  _neuermonat_ok(davctls_button._davctls_button_struct _bs) throws Exception{
clssql._struappsettings _myset = null;
int _newv = 0;
_myset = _global._mysql(ba)._getappsettings();
_newv = 0;
_newv = _lstoptionen.IndexOf(_bs.Value);
_myset.NachtschichtNeuerMonatEx = BA.NumberToString(_newv);
_global._mysql(ba)._setappsettings(_myset);
// Repaints so the button shows the option read back from the stored index.
_paint();
return "";
}
/**
 * Clears the scroll panel and rebuilds six sections in a fixed order. Each section header is
 * placed at _mytop plus the spacing, its bottom becomes the new cursor, and its paint method then
 * adds buttons below it.
 */
public String  _paint() throws Exception{
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_NACHTSCHICHT"))._getbottom();
_paint_nachtneuermonat();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_ZEITUMSTELLUNG"))._getbottom();
_paint_zeitumstellung();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_PAUSEN"))._getbottom();
_paint_pausen();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_BERECHNUNGSZEITRAUM"))._getbottom();
_paint_zeitraumberechnung();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_SONNTAG_DESC"))._getbottom();
_paint_sonntag_ohne();
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oSpezielleSachen","TEXT_LEERSCHICHTEN"))._getbottom();
_paint_leerschichten();
// The final cursor sets the scrollable height, with a small extra margin so the last button is not
// flush with the edge.
_myscroll.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(2))));
return "";
}
public String  _paint_leerschichten() throws Exception{
// The boolean is passed as the text "true" or "false" and shown as yes or no by
// _getstandardforbuttonswithlistview.
_createbuttonwithlistview("Leerschichten",_gettext("oSpezielleSachen","TEXT_LEERSCHICHTEN_ZÄHLEN"),BA.ObjectToString(_global._mysql(ba)._getcalcsettings().LeerschichtenZuGesamttagen),_getjaneinliste(),"");
return "";
}
public String  _paint_nachtneuermonat() throws Exception{
clssql._struappsettings _myset = null;
String _wert = "";
_myset = _global._mysql(ba)._getappsettings();
_wert = "";
try { 
// The stored index is parsed as a double, so "2.0" also works. A non-number, or an index outside
// the list such as -1, throws and goes to the catch.
_wert = BA.ObjectToString(_lstoptionen.Get((int) (Double.parseDouble(_myset.NachtschichtNeuerMonatEx))));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
// Fall back to the first option if the stored index is invalid
_wert = BA.ObjectToString(_lstoptionen.Get((int) (0)));
// The exception is logged after the fallback value is set, so painting goes on.
anywheresoftware.b4a.keywords.Common.LogImpl("8284688391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_createbuttonwithlistview("neuerMonat",_gettext("oSpezielle","TEXT_NACHT"),_wert,_lstoptionen,"");
return "";
}
public String  _paint_pausen() throws Exception{
// Same pattern as the other yes/no buttons, with no help anchor.
_createbuttonwithlistview("Pausen",_gettext("oSpezielleSachen","TEXT_PAUSEN_BEZAHLT_DESC"),BA.ObjectToString(_global._mysql(ba)._getcalcsettings().PauseNichtBezahlt),_getjaneinliste(),"");
return "";
}
public String  _paint_sonntag_ohne() throws Exception{
// The anchor "sonn" matches the help item built from sections 11 and 12 in _showhelp.
_createbuttonwithlistview("Sonntag",_gettext("oSpezielleSachen","TEXT_SONNTAG_VALUE"),BA.ObjectToString(_global._mysql(ba)._getcalcsettings().SonntagKeinFeiertag),_getjaneinliste(),"sonn");
return "";
}
public String  _paint_zeitraumberechnung() throws Exception{
clssql._strucalcsettings _myset = null;
boolean _ismonatlich = false;
_myset = _global._mysql(ba)._getcalcsettings();
_ismonatlich = false;
_ismonatlich = _myset.MonatlicheBerechnung;
// The anchor "berechnungszeitraum" matches the help item built from sections 9 and 10.
_createbuttonwithlistview("IsMonatlich",_gettext("oSpezielleSachen","TEXT_MONATLICH"),BA.ObjectToString(_ismonatlich),_getjaneinliste(),"berechnungszeitraum");
// The start day is only needed when not calculating by calendar month
if (!_ismonatlich) { 
// Shows the stored start day as text, followed by a space and the translated day unit.
_createbuttonwithunitwithoutkomata("TagDesMonats",_gettext("oSpezielleSachen","TEXT_ZEITRAUM_EXPL"),_myset.MonatlicheBerechnungStartTag," "+_gettext("oFeiertageEdit","TEXT_TAG"),"");
 };
return "";
}
public String  _paint_zeitumstellung() throws Exception{
_createbuttonwithlistview("Zeitumstellung",_gettext("oSpezielleSachen","TEXT_ZEITUMSTELLUNG_DES"),BA.ObjectToString(_global._mysql(ba)._getcalcsettings().Zeitumstellung),_getjaneinliste(),"");
return "";
}
/**
 * Stores whether breaks are unpaid, with the same yes-to-true conversion as the other handlers.
 */
public String  _pausen_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _newv = "";
clssql._strucalcsettings _myset = null;
_newv = "";
_newv = "false";
if ((_bs.Value).equals(_gettext("Setting","SETT_JA"))) { 
_newv = "true";
 };
_myset = _global._mysql(ba)._getcalcsettings();
_myset.PauseNichtBezahlt = BA.ObjectToBoolean(_newv);
_global._mysql(ba)._setcalcsettings(_myset);
return "";
}
/**
 * The translated help text must hold at least 15 sections (indices 0 to 14), or Get throws. Index
 * 0 is the dialog header, and each item takes a heading section followed by its text sections: 1
 * with 2 to 4, then 5 with 6, 7 with 8, 9 with 10, 11 with 12 and 13 with 14.
 */
public String  _showhelp(String _anker) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstitem = null;
davctls_helpdialog _help = null;
anywheresoftware.b4a.objects.collections.List _lstall = null;
davctls_helpdialog._davctls_helpdialog_params _ihp = null;
_help = new davctls_helpdialog();
_lstall = new anywheresoftware.b4a.objects.collections.List();
// Help text sections are separated by <tren>, line breaks are marked with <ppr>
_lstall = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<tren>",_gettext("oSpezielle","TEXT_HILFE").replace("<ppr>","\n")));
_ihp = new davctls_helpdialog._davctls_helpdialog_params();
_ihp.Initialize();
_ihp.Elements.Initialize();
_ihp.Headertext = BA.ObjectToString(_lstall.Get((int) (0)));
_ihp.TextHilfe = _gettext("oMain","TEXT_HILFE");
_ihp.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (2)));
_lstitem.Add(_lstall.Get((int) (3)));
_lstitem.Add(_lstall.Get((int) (4)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (1))),"",_lstitem)));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (6)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (5))),"",_lstitem)));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (8)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (7))),"",_lstitem)));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (10)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (9))),"berechnungszeitraum",_lstitem)));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (12)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (11))),"sonn",_lstitem)));
_lstitem = new anywheresoftware.b4a.objects.collections.List();
_lstitem.Initialize();
_lstitem.Add(_lstall.Get((int) (14)));
_ihp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lstall.Get((int) (13))),"",_lstitem)));
_help._initialize(ba,_ihp);
// An empty anchor, as sent by the header help, opens the dialog without jumping to an item.
if ((_anker).equals("") == false) { 
_help._gotoanker(_anker);
 };
return "";
}
/**
 * Help button of the Sunday option; passes its anchor "sonn" on.
 */
public String  _sonntag_helpbutton(davctls_button._davctls_button_struct _bs) throws Exception{
_showhelp(_bs.Infoanker);
return "";
}
/**
 * Stores whether Sunday counts as no holiday, with the same yes-to-true conversion.
 */
public String  _sonntag_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _newv = "";
clssql._strucalcsettings _myset = null;
_newv = "";
_newv = "false";
if ((_bs.Value).equals(_gettext("Setting","SETT_JA"))) { 
_newv = "true";
 };
_myset = _global._mysql(ba)._getcalcsettings();
_myset.SonntagKeinFeiertag = BA.ObjectToBoolean(_newv);
_global._mysql(ba)._setcalcsettings(_myset);
return "";
}
/**
 * Stores the entered text as it is. Only the exact text "0" is replaced with "1", so values such
 * as "00" or "35" are saved unchanged.
 */
public String  _tagdesmonats_ok(davctls_button._davctls_button_struct _bs) throws Exception{
clssql._strucalcsettings _myset = null;
String _newv = "";
_myset = _global._mysql(ba)._getcalcsettings();
_newv = "";
_newv = _bs.Value;
// Day 0 is not valid, use the first day of the month instead
if ((_newv).equals("0")) { 
_newv = BA.NumberToString(1);
 };
_myset.MonatlicheBerechnungStartTag = _newv;
_global._mysql(ba)._setcalcsettings(_myset);
return "";
}
/**
 * Close event from the header bar.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Header help opens the whole dialog without an anchor.
 */
public String  _topbar_help() throws Exception{
_showhelp("");
return "";
}
public int  _yy(String _number) throws Exception{
return modlayout._yy(ba,_number);
}
public int  _yyy(int _number) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_number));
}
/**
 * Stores the time-change setting; there is no repaint, since no other control depends on it.
 */
public String  _zeitumstellung_ok(davctls_button._davctls_button_struct _bs) throws Exception{
String _newv = "";
clssql._strucalcsettings _myset = null;
_newv = "";
_newv = "false";
if ((_bs.Value).equals(_gettext("Setting","SETT_JA"))) { 
_newv = "true";
 };
_myset = _global._mysql(ba)._getcalcsettings();
_myset.Zeitumstellung = BA.ObjectToBoolean(_newv);
_global._mysql(ba)._setcalcsettings(_myset);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
