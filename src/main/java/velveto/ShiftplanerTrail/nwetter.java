/*
 * Builds a scrolling settings screen on a target panel with four parts: a privacy info button, a
 * home-place text field that suggests places from a local geodata SQLite file, and yes/no toggles
 * for the weather and sunrise views. Each toggle sits under an example picture that a translucent
 * overlay dims while the toggle is off. _initialize opens the database, works out spacing, builds
 * the header bar and calls _paint, which lays out every element top to bottom. Each painter places
 * its element at the shared _mytop cursor and then advances it, so the painters must run in the
 * order _paint calls them. Choices are written back to the calc settings from global._mysql, and
 * saving a place also loads its row and paints a weather banner.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can call subs on this instance by name, while B4AClass
 * supplies the BA link held in ba.
 */
public class nwetter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; it is filled by reflection the first time any instance
     * initializes.
     */
    private static HashMap<String, Method> htSubs;

        /**
         * Creates the BA only on the first call and loads htSubs once per process. It then runs
         * _class_globals, directly by reflection in shell mode or through a raised event
         * otherwise, which resets the fields. It must run before anything touches _csql, _myscroll
         * or _topbar, because _class_globals creates them.
         */
        private void innerInitialize(BA _ba) throws Exception {
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nwetter");
               
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
                
            }
            if (BA.isShellModeRuntimeCheck(ba)) 	  
                this.getClass().getMethod("_class_globals", nwetter.class).invoke(this, new Object[] {null});
            else
                ba.raiseEvent2(null, true, "class_globals", false);
        }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _grayweather = null;
public anywheresoftware.b4a.objects.PanelWrapper _graysunshine = null;
/**
 * Vertical layout cursor inside the scroll panel, in pixels; each painter places its element here
 * and moves it to the element's bottom plus a gap.
 */
public int _mytop = 0;
public anywheresoftware.b4a.sql.SQL _csql = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Gap after each control and gap between sections, both set in _initialize from modlayout._getxy.
 */
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
/**
 * Header bar raising "topbar" events; its _bottom() is where the scroll view starts.
 */
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
/**
 * Module references that stay null in this class; their methods are called statically with ba.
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

// Adds a picture below MyTop and returns a translucent overlay panel covering it
public anywheresoftware.b4a.objects.PanelWrapper  _addpic(String _stpicwithext,float _fiwidthscale) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _scrollcontent = null;
int _mywidth = 0;
int _myheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _graybackground = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_scrollcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollcontent = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())));
// Width comes from modlayout._getxy given _xxx of 80 and 40; the height below is derived from it.
_mywidth = (int) (modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(80)),modlayout._xxx(ba,BA.NumberToString(40))));
// Keeps the picture's aspect ratio: for example a width of 400 px with scale 4.25 gives 400/4.25 =
// 94.1, truncated to 94 px.
_myheight = (int) (_mywidth/(double)_fiwidthscale);
// Centres the image on the target's width, not the scroll panel's, and places it at the current
// _mytop.
_scrollcontent.AddView((android.view.View)(_img.getObject()),(int) (_mytarget.getWidth()/(double)2-_mywidth/(double)2),_mytop,_mywidth,_myheight);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_stpicwithext).getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// _mytop moves below the image plus a small _yy(2) gap before the overlay is added, so the overlay
// takes no extra room.
_mytop = (int) (_img.getTop()+_img.getHeight()+_yy(BA.NumberToString(2)));
_graybackground = new anywheresoftware.b4a.objects.PanelWrapper();
_graybackground.Initialize(ba,"");
// The overlay uses the image's exact bounds, so it covers only the picture.
_scrollcontent.AddView((android.view.View)(_graybackground.getObject()),_img.getLeft(),_img.getTop(),_mywidth,_myheight);
// Black with alpha 120 of 255 dims the picture to a bit under half brightness while the overlay is
// visible.
_graybackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
return _graybackground;
}
/**
 * Resets every field to a fresh empty wrapper and _mytop to 0; innerInitialize runs it, so
 * re-initializing drops earlier views and state.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_grayweather = new anywheresoftware.b4a.objects.PanelWrapper();
_graysunshine = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_csql = new anywheresoftware.b4a.sql.SQL();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_yspacebetweencontrols = (int) (0);
_yspacebetweensection = (int) (0);
_topbar = new davctls_headerbar();
return "";
}
/**
 * Asks davctls_activity_main to run its Close_Me sub; reached from the header's close event and
 * through callSub with CLOSEME.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds the standard struct with a value list, attaches the info anchor and shows the button at
 * _mytop. _show returns its bottom, which plus the control gap becomes the new _mytop, and
 * modshowmenuhelper is told the new position.
 */
public davctls_button  _createbuttonwithlistview(String _eventname,String _headline,String _text,anywheresoftware.b4a.objects.collections.List _list,String _infoanker) throws Exception{
davctls_button _but = null;
davctls_button._davctls_button_struct _struct = null;
_but = new davctls_button();
_struct = _getstandardforbuttonswithlistview(_headline,_text,_list);
_struct.Infoanker = _infoanker;
_but._initialize(ba,this,_eventname,_struct);
_mytop = (int) (_but._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _but;
}
public String  _datenschutz_click() throws Exception{
String _title = "";
String _text1 = "";
String _text2 = "";
String _text3 = "";
clsweather _act = null;
// The title and the three texts come from different translation groups, oWebsync and oSunshine.
_title = global._gettranslate(ba,"oWebsync","TEXT_DATENSCHUTZ");
_text1 = global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ1");
_text2 = global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ2");
_text3 = global._gettranslate(ba,"oSunshine","TEXT_DATENSCHUTZ3");
_act = new clsweather();
// clsweather gets null for every argument here because only its privacy-text display is used.
_act._initialize(ba,anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(clsweather._clsweather_basics)(anywheresoftware.b4a.keywords.Common.Null),(clsweather._clsweather_text)(anywheresoftware.b4a.keywords.Common.Null));
_act._showdatenschutz(_mytarget,_title,_text1,_text2,_text3);
return "";
}
/**
 * Looks up one place row by primary key and copies state, city, zip and coordinates into an
 * osunshine_data.
 */
public csunshine._osunshine_data  _getalldatafromdatabasewithkeyforsave(String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
csunshine._osunshine_data _data = null;
int _i = 0;
_data = new csunshine._osunshine_data();
// _data is initialized before the query, so with no matching row it comes back initialized with
// its fields unset.
_data.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_csql.ExecQuery2("SELECT * FROM sheet WHERE primary_key = ?",new String[] {String.valueOf(_id)})));
{
final int step3 = 1;
final int limit3 = (int) (_cur.getRowCount()-1);
// Copies every matching row in turn, so with several rows the last one's values remain.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (!_data.IsInitialized) {_data.Initialize();};
_cur.setPosition(_i);
_data.BundLand = _cur.GetString("state");
_data.City = _cur.GetString("city");
_data.PLZ = _cur.GetString("zipcode");
_data.Latitutde = _cur.GetString("latitude");
_data.Longtitude = _cur.GetString("longitude");
 }
};
_cur.Close();
return _data;
}
/**
 * Joins the translated yes and no with a comma and splits again, giving a two-item list in the
 * order yes, no, as long as neither translation contains a comma.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Formats a place as "zip city (state)". An empty id returns "" without querying, and no matching
 * row also returns "".
 */
public String  _getplacefromdatabasewithid(String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
if ((_id).equals("")) { 
return "";};
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_csql.ExecQuery2("SELECT * FROM sheet WHERE primary_key = ?",new String[] {_id})));
// getRowCount()-1 >= 0 means at least one row; only the first row is used.
if (_cur.getRowCount()-1 >= 0) {
_cur.setPosition(0);
String _place = _cur.GetString("zipcode")+" "+_cur.GetString("city")+" ("+_cur.GetString("state")+")";
_cur.Close();
return _place;
}
_cur.Close();
return "";
}
/**
 * Delegates to modshowmenuhelper with the scroll content panel and the current _mytop, so the
 * struct is laid out at the cursor.
 */
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _headline,String _text) throws Exception{
return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_headline,_text);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _headline,String _text,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstja = null;
davctls_button._davctls_button_struct _struct = null;
_lstja = new anywheresoftware.b4a.objects.collections.List();
_lstja = _getjaneinliste();
_struct = new davctls_button._davctls_button_struct();
// For yes/no lists the stored "true"/"false" is shown as the translated answer
if ((_list).equals((Object)(_lstja))) { 
// Only the exact text "false" becomes the no answer; any other value, including "true" or an empty
// string, shows as yes.
if ((_text).equals("false")) { 
_text = _gettext("Setting","SETT_NEIN");
 }else {
_text = _gettext("Setting","SETT_JA");
 };
 };
_struct = _getstandardforbuttons(_headline,_text);
// The caller's list becomes the selectable values of the button.
_struct.lstOfValues = _list;
return _struct;
}
/**
 * Inner panel of the scroll view; most elements are added here so they scroll together.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
/**
 * Translation lookup by group and key through the global module.
 */
public String  _gettext(String _group,String _txt) throws Exception{
return global._gettranslate(ba,_group,_txt);
}
/**
 * Shows a button that opens a text box: Text is the headline, Value the current text, the value
 * list is empty, and _multiline picks a single-line or multi-line box. It advances _mytop the same
 * way _createbuttonwithlistview does.
 */
public davctls_button  _gettextdialog(String _eventname,String _headline,String _text,boolean _multiline) throws Exception{
davctls_button._davctls_button_struct _struct = null;
davctls_button _but = null;
anywheresoftware.b4a.objects.collections.List _list = null;
_struct = _getstandardforbuttons(_headline,_text);
_but = new davctls_button();
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_struct.Text = _headline;
_struct.Value = _text;
_struct.lstOfValues = _list;
_struct.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
_struct.ShowTextboxMultiline = _multiline;
_but._initialize(ba,this,_eventname,_struct);
_mytop = (int) (_but._show()+_yspacebetweencontrols);
modshowmenuhelper._newmytop(ba,_mytop);
return _but;
}
/**
 * The order matters. innerInitialize must run first, the target must be stored before the header
 * and _paint use it, and the header must be initialized before _paint reads _topbar._bottom().
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
String[] _titleparts = null;
_mytarget = _target;
// Opens geodata.db from the internal folder with create-if-necessary false, so the file has to
// exist there already.
_csql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"geodata.db",anywheresoftware.b4a.keywords.Common.False);
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_yspacebetweensection = (int) (modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3))));
// Only the text before the first " /" becomes the header title; for example "A /B" gives "A", and
// a text without " /" is used whole.
_titleparts = anywheresoftware.b4a.keywords.Common.Regex.Split(" /",_gettext("mnuMain","TEXT_SONNENAUFGANG"));
davctls_headerbar._davctls_headerbar_params _params = new davctls_headerbar._davctls_headerbar_params();
_params.Initialize();
_params.Target = _mytarget;
_params.Title = _titleparts[0];
_topbar._initialize(ba,this,"topbar",_params);
_paint();
return "";
}
/**
 * Prefix search on zip or city: key "12" matches zips or cities starting with "12". Each row
 * becomes "primary_key|zipcode|city|state".
 */
public anywheresoftware.b4a.objects.collections.List  _loaddataforsuggestions(String _key) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _lstsuggestions = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lstsuggestions = new anywheresoftware.b4a.objects.collections.List();
_cur.setObject((android.database.Cursor)(_csql.ExecQuery2("SELECT * FROM sheet WHERE zipcode LIKE ? OR city LIKE ?",new String[] {_key+"%",_key+"%"})));
{
final int step4 = 1;
final int limit4 = (int) (_cur.getRowCount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// The list is initialized inside the loop, so when no row matches it is returned without
// Initialize having been called.
if (_lstsuggestions.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {_lstsuggestions.Initialize();};
_cur.setPosition(_i);
_lstsuggestions.Add((Object)(_cur.GetString("primary_key")+"|"+_cur.GetString("zipcode")+"|"+_cur.GetString("city")+"|"+_cur.GetString("state")));
 }
};
_cur.Close();
return _lstsuggestions;
}
/**
 * Fires on each key change in the "name" text box and replaces its suggestions with fresh database
 * matches.
 */
public String  _name_keychange(davctls_textbox _ctl,String _key) throws Exception{
_ctl._updatesuggestions(_loaddataforsuggestions(_key));
return "";
}
/**
 * The value given back is stored as WohnortID and used by _save as the primary key of the place
 * row.
 */
public String  _name_okwithkey(String _name) throws Exception{
_save(_name);
return "";
}
public String  _paint() throws Exception{
// Starts the scroll view with a 100 dip inner panel; the real height is set after all painting.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Fills the target from the header's bottom down to the target's bottom.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
// Initial top margin chosen by modlayout._getxy from _yy of 1 and 2.
_mytop = (int) (modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(1)),modlayout._yy(ba,BA.NumberToString(2))));
_paint_datenschutz();
// Section headers return an element whose bottom becomes the new _mytop.
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_gettext("oResults","TEXT_ALLGEMEINE_INFORMATIONEN"))._getbottom());
_paint_wohnort();
// The second header adds the section gap above it, while the first does not.
_mytop = (int) (modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweensection),_gettext("PDFExport","TEXT_KALENDER"))._getbottom());
_paint_wetteransicht();
_paint_sonnenaufgang();
// Inner panel height is set to the final cursor so the whole content can scroll.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_datenschutz() throws Exception{
// The translated title is passed as the panel's tag, which _paintbut uses as its event name.
_paintbut(_gettext("oWetter","TEXT_DATENSCHUTZ"),_gettext("oWetter","TEXT_DATENSCHUTZ_INFORMATION"),modlayout._colblue);
return "";
}
public String  _paint_sonnenaufgang() throws Exception{
String _btnsonneaktiv = "";
// The boolean becomes "true" or "false", which _getstandardforbuttonswithlistview turns into the
// translated yes or no.
_btnsonneaktiv = BA.ObjectToString(global._mysql(ba)._getcalcsettings().SonnenAktiv);
// 4.25 is this picture's width-to-height ratio as used by _addpic.
_graysunshine = _addpic("ex_sunrise.png",(float) (4.25));
_createbuttonwithlistview("sonnenaktiv",_gettext("oWetter","TEXT_SONNE_AKTIV"),_btnsonneaktiv,_getjaneinliste(),"");
// The overlay dims the picture only while the setting is off.
if ((_btnsonneaktiv).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_graysunshine.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_graysunshine.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _paint_wetteransicht() throws Exception{
String _btnwetteransicht = "";
_btnwetteransicht = BA.ObjectToString(global._mysql(ba)._getcalcsettings().WeatherAktiv);
// 2.4 is this picture's width-to-height ratio as used by _addpic.
_grayweather = _addpic("ex_weather.png",(float) (2.4));
_createbuttonwithlistview("wetteraktiv",_gettext("oWetter","TEXT_WETTER_AKTIV"),_btnwetteransicht,_getjaneinliste(),"");
if ((_btnwetteransicht).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_grayweather.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_grayweather.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Adds a section gap after the weather block so the sunrise block starts further down.
_mytop = (int) (_mytop+_yspacebetweensection);
return "";
}
public String  _paint_wohnort() throws Exception{
String _adress = "";
// Turns the stored WohnortID into display text; an empty or unknown id leaves the field empty.
_adress = _getplacefromdatabasewithid(global._mysql(ba)._getcalcsettings().WohnortID);
_gettextdialog("name",global._gettranslate(ba,"oSunshine","TEXT_WOHNORT"),_adress,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Draws a framed, centred label button: a gray outer panel with a white inner panel inset by a
 * border, and the label filling the inner panel. The button is added straight to the scroll panel
 * at _mytop, which then moves past it plus the section gap.
 */
public String  _paintbut(String _tag,String _text,int _col) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbut = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinside = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbut = null;
davctls_button._davctls_button_struct _struct = null;
int _myheight = 0;
int _thick = 0;
_pnlbut = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbut.Initialize(ba,_tag);
_pnlinside = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinside.Initialize(ba,"");
_lblbut = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbut.Initialize(ba,"");
_struct = new davctls_button._davctls_button_struct();
// Only the Width of this standard struct is used, to size and centre the button.
_struct = _getstandardforbuttons("","");
_myheight = (int) (modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(5)),modlayout._yy(ba,BA.NumberToString(6))));
// For example, at 2 px per 2 dip a 300 px wide button gets a 296 px wide inner panel, 2 px in from
// each side.
_thick = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Gray outer panel with a white inner panel forms a framed button
_myscroll.getPanel().AddView((android.view.View)(_pnlbut.getObject()),(int) (_mytarget.getWidth()/(double)2-_struct.Width/(double)2),_mytop,_struct.Width,_myheight);
_pnlbut.AddView((android.view.View)(_pnlinside.getObject()),_thick,_thick,(int) (_pnlbut.getWidth()-_thick*2),(int) (_pnlbut.getHeight()-_thick*2));
_pnlinside.AddView((android.view.View)(_lblbut.getObject()),(int) (0),(int) (0),_pnlinside.getWidth(),_pnlinside.getHeight());
_lblbut.setText(BA.ObjectToCharSequence(_text));
_lblbut.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.6)));
_lblbut.setTextColor(_col);
_lblbut.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbut.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlbut.setBackground(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (0)).getObject());
_pnlinside.setBackground(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject());
_mytop = (int) (_pnlbut.getTop()+_pnlbut.getHeight()+_yspacebetweensection);
return "";
}
public String  _save(String _wohnort) throws Exception{
csunshine._osunshine_data _data = null;
clssql._strucalcsettings _db = null;
clsweather _loadweather = null;
clsweather._clsweather_text _text = null;
clsweather._clsweather_basics _info = null;
// Stores the new place id in the calc settings first, then builds the weather data from the place
// row.
_db = global._mysql(ba)._getcalcsettings();
_db.WohnortID = _wohnort;
global._mysql(ba)._setcalcsettings(_db);
_loadweather = new clsweather();
_text = new clsweather._clsweather_text();
_text.Initialize();
_info = new clsweather._clsweather_basics();
_info.Initialize();
_data = _getalldatafromdatabasewithkeyforsave(_wohnort);
// Copies the row's fields into the weather basics; the else branch clears the zip and logs it.
if (_data.IsInitialized) { 
_info.BundLand = _data.BundLand;
_info.Latitude = _data.Latitutde;
_info.Longtitude = _data.Longtitude;
_info.Ort = _data.City;
_info.PLZ = _data.PLZ;
 }else {
_info.PLZ = "";
anywheresoftware.b4a.keywords.Common.LogImpl("8307363858","PLZ clsTagesansicht : '"+_info.PLZ+"'",0);
 };
// DateTime.DateFormat is process-wide, so later DateTime.Date calls elsewhere also use dd.MM.yyyy.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd.MM.yyyy");
_info.DateString = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow());
// This instance is passed as the clsweather callback target, and the banner is painted on the
// target panel with positions from _xx and _yy percentages.
_loadweather._initialize(ba,this,"",_info,_text);
_loadweather._paintbanner(_mytarget,_xx(200),_yy(BA.NumberToString(1)),_xx(100),modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(8)),_yy(BA.NumberToString(12))));
return "";
}
/**
 * Converts the chosen answer back to a boolean: only the translated yes gives true. It then saves
 * the setting and fades the overlay over 200 ms, showing it when off and hiding it when on.
 */
public String  _sonnenaktiv_ok(davctls_button._davctls_button_struct _btn) throws Exception{
clssql._strucalcsettings _db = null;
String _bol = "";
_db = global._mysql(ba)._getcalcsettings();
_bol = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if ((_btn.Value).equals(_gettext("Setting","SETT_JA"))) { 
_bol = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_db.SonnenAktiv = BA.ObjectToBoolean(_bol);
global._mysql(ba)._setcalcsettings(_db);
if ((_bol).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_graysunshine.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 }else {
_graysunshine.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Header bar "topbar" close event; closes the screen through _closeme.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Same flow as _sonnenaktiv_ok, but for WeatherAktiv and the weather picture's overlay.
 */
public String  _wetteraktiv_ok(davctls_button._davctls_button_struct _struct) throws Exception{
clssql._strucalcsettings _db = null;
String _bol = "";
_db = global._mysql(ba)._getcalcsettings();
_bol = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if ((_struct.Value).equals(_gettext("Setting","SETT_JA"))) { 
_bol = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
_db.WeatherAktiv = BA.ObjectToBoolean(_bol);
global._mysql(ba)._setcalcsettings(_db);
if ((_bol).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_grayweather.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 }else {
_grayweather.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public int  _xx(int _percent) throws Exception{
// Percent of screen width in pixels: PerXToCurrent(100) is the full width, then /100*percent. For
// example, 1080 px at 50 gives 540.
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_percent);
}
public int  _yy(String _percent) throws Exception{
return modlayout._yy(ba,_percent);
}
public int  _yyy(int _number) throws Exception{
// Converts the number to a string because modlayout._yyy takes text.
return modlayout._yyy(ba,BA.NumberToString(_number));
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender first so code reached from here can read it.
BA.senderHolder.set(sender);
// Sub names are matched in upper case; CLOSEME is the only name handled here, and any other name
// returns SubNotFound.
if (BA.fastSubCompare(sub, "CLOSEME")) {
return _closeme();
}
return BA.SubDelegator.SubNotFound;
}
}
