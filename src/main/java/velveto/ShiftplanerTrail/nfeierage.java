/*
 * Builds and runs a two-tab settings screen for public holidays. One tab holds general options:
 * Bundesland, fixed holidays on or off, a yes/no calculation flag shown only when the language
 * reports Germany, and a button that opens a dialog for own holidays. The other tab shows the year
 * on display and a list of that year's holidays, each with an active checkbox. _initialize must
 * run first: it sets the host panel, year, spacings and top bar, then _paint builds the tab view
 * before any code reaches its pages. _mytop is a shared vertical cursor that every paint method
 * reads and advances. The *_ok methods, whose names pair with the tags given to the buttons, write
 * the chosen value back to settings and rebuild the holiday list where needed.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events raised through ba are found by method name in htSubs, while callSub answers only CLOSEME
 * directly.
 */
public class nfeierage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one method map, filled by loadHtSubs the first time any
     * instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The null check keeps a single BA per instance, but the class_globals step below still
        // runs on every call, so a second _initialize resets all fields to fresh objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nfeierage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals: in shell mode it is invoked by reflection,
        // otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals",nfeierage.class).invoke(this,new Object[] {null});
		}
        else
            ba.raiseEvent2(null,true,"class_globals",false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel passed to _initialize; the top bar, tab view and dialog overlay are placed on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
/**
 * Holiday list view, built on the first _create_festefeiertageansicht call and only refilled
 * afterwards.
 */
public velveto.ShiftplanerTrail.davctls_listview_data _re = null;
/**
 * Running vertical position in pixels on whichever tab page is being drawn; reset to 0 between the
 * two pages.
 */
public int _mytop = 0;
public velveto.ShiftplanerTrail.davctls_tabview _tabview = null;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
/**
 * Options tab page, returned by _gettargetsettings.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panoptions = null;
/**
 * Overview tab page, returned as a raw view by _gettarget.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pantag = null;
/**
 * Year whose holidays are listed; starts as the current year and is changed by _activyear_ok.
 */
public int _activyear = 0;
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
public String  _activyear_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc) throws Exception{
// the value has the form dd.MM.yyyy, the third part is the year
_activyear = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_feldstruc.Value)[(int) (2)]));
// Rebuilds the list for the new year at once.
_create_festefeiertageansicht();
return "";
}
/**
 * Starts the resumable sub and returns as soon as it first waits, so the caller does not block
 * until the dialog closes.
 */
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * State machine: 0 builds the overlay panel, 1 decides on the theme background, 3 applies it, 6
 * opens the own-holidays dialog and waits, 7 reads its result; -1 ends.
 */
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nfeierage parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nfeierage parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nfeiertageeigene _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
// The panel is shown over _mytarget with animation before its width, position and background are
// set.
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
// Full width (100 percent through _xx), flush left, with a white-to-transparent gradient.
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground((android.graphics.drawable.Drawable)(parent._modlayout._getbggradient(ba,parent.__c.Colors.White,parent.__c.Colors.White,parent.__c.Colors.Transparent).getObject()));
if (true) break;

case 1:
this.state = 6;
// The themed background is only applied when the active layout is not the standard one and theme
// backgrounds are on; otherwise the plain gradient set above stays.
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())),"0000");
 if (true) break;

case 6:
this.state = 7;
_c = new velveto.ShiftplanerTrail.nfeiertageeigene();
_c._initialize(ba,parent,"ttt",_pan);
parent._global._closelist_add(ba,_c);
// continues in state 7 once the dialog raises its "ttt" event
parent.__c.WaitFor("ttt", ba, this, _c);
// The state is 7 before the return, so the next resume enters case 7 with the event's arguments in
// result.
this.state = 7;
return;
case 7:
this.state = -1;
// result[0] is the boolean passed with the ttt event; a value of another type would fail the cast.
_refresh = (Boolean) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Toggles a name in lstAusgeschalteteFeiertage. A name already present is removed (only its first
 * occurrence), a missing one is appended, so repeated calls alternate.
 */
public String  _addremovefromenablelist(String _feature) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstfeat = null;
_lstfeat = new anywheresoftware.b4a.objects.collections.List();
_lstfeat = global._mysql(ba)._getshowsettings().lstAusgeschalteteFeiertage;
// Example: with ["A"] and feature "B" the list becomes ["A","B"]; calling again with "B" finds it
// at index 1 and leaves ["A"].
if (_lstfeat.IndexOf((Object)(_feature))==-1) { 
_lstfeat.Add((Object)(_feature));
 }else {
_lstfeat.RemoveAt(_lstfeat.IndexOf((Object)(_feature)));
 };
// The changed list is written back onto the show-settings object.
global._mysql(ba)._getshowsettings().lstAusgeschalteteFeiertage = _lstfeat;
return "";
}
/**
 * Stores the selected Bundesland, rebuilds the holiday list for it and flags the main activity for
 * refresh.
 */
public String  _bundesland_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc) throws Exception{
global._mysql(ba)._setbundesland(_feldstruc.Value);
_create_festefeiertageansicht();
main._do_refresh = __c.True;
return "";
}
public String  _butneuezeit_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc) throws Exception{
_addeditactivity();
return "";
}
/**
 * Resets every view field to a new, uninitialized wrapper; _re stays uninitialized until the first
 * list build.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
_mytop = 0;
_tabview = new velveto.ShiftplanerTrail.davctls_tabview();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_panoptions = new anywheresoftware.b4a.objects.PanelWrapper();
_pantag = new anywheresoftware.b4a.objects.PanelWrapper();
_activyear = 0;
return "";
}
public String  _closeme() throws Exception{
// Closing is handed to Close_Me on davctls_activity_main through CallSubNew.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,velveto.ShiftplanerTrail.davctls_activity_main.getObject(),"Close_Me");
return "";
}
/**
 * Loads the holiday strings for the stored Bundesland and _activyear and turns each into one list
 * item. Each item's header and ID are the holiday name, its active flag comes from _isactive, and
 * one map entry holds the date under a translated label.
 */
public String  _create_festefeiertageansicht() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstfeiertag = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
String[] _parts = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _params = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _item = null;
String _v = "";
_lstfeiertag = new anywheresoftware.b4a.objects.collections.List();
_lstfeiertag = _modfeiertage._getfeiertage(ba,global._mysql(ba)._getbundesland(),BA.NumberToString(_activyear));
// _mytop grows on every call, but only the first call's top and height reach the view, because
// later calls pass just LstOfData.
_mytop = (int) (_mytop+_yspacebetweencontrols);
// Height example: target 1000 px, tab view top 0, _mytop 300, top bar bottom 100 gives 1000 - 0 -
// 300 - 100 = 600 px.
_params = _createparameters((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_tabview._gettop()-_mytop-_topbar._bottom()));
_params.ShowActiv = __c.True;
_params.TextActiv = "Aktiv:";
group5 = _lstfeiertag;
index5 = 0;
groupLen5 = group5.getSize();
for (; index5 < groupLen5;index5++ ){
_v = BA.ObjectToString(group5.Get(index5));
_item = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
// entries have the form "date: name"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(": ",_v);
_item.Initialize();
_item.IsActiv = __c.True;
_item.Header = _parts[(int) (1)];
// A name listed in lstAusgeschalteteFeiertage makes the checkbox start unticked.
_item.IsActiv = _isactive(_parts[(int) (1)]);
_item.MapEntrys.Initialize();
_item.MapEntrys.Put((Object)(_gettext("oFeiertageEdit","TEXT_DATUM")),(Object)(_parts[(int) (0)]));
// The ID is the plain name, the same string the exclusion list stores.
_item.ID = _parts[(int) (1)];
_params.LstOfData.Add((Object)(_item));
 }
;
// The first call creates the list view; later calls (year, Bundesland or Easter setting changed) only swap its
// data so the view is not built twice.
if (_re.IsInitialized()==__c.False) { 
_re._initialize(ba,this,"lstFeiertage",_params);
 }else {
_re._setnewlist(_params.LstOfData);
 };
return "";
}
/**
 * Creates a selector button at the current _mytop on the options tab, shows it, and moves _mytop
 * to the value _show returns plus the control spacing. It also reports the new position to the
 * helper's auto layout, then returns the button.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _tag,String _mehrfachtext,String _defaultydata,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _info) throws Exception{
velveto.ShiftplanerTrail.davctls_button _ce = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc = null;
_ce = new velveto.ShiftplanerTrail.davctls_button();
_feldstruc = _getstandardforbuttonswithlistview(_mehrfachtext,_defaultydata,_lstofvalues);
_feldstruc.Infoanker = _info;
_feldstruc.AlternatePanelForEvent = _mytarget;
_ce._initialize(ba,this,_tag,_feldstruc);
_mytop = (int) (_ce._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _ce;
return null;
}
/**
 * Returns a fresh parameter set with an empty, initialized LstOfData for the caller to fill.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _ret = null;
_ret = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_ret.Initialize();
_ret.LstOfData.Initialize();
_ret.Target = _target;
_ret.Left = _left;
_ret.Top = _top;
_ret.Width = _width;
_ret.Height = _height;
if (true) return _ret;
return null;
}
public String  _festaus_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc) throws Exception{
boolean _wert = false;
// Only the translated "yes" text counts as true; any other value stores false.
_wert = _feldstruc.Value.equals(_gettext("Setting","SETT_JA"));
_modfeiertage._setfestefeiertageaktiv(ba,_wert);
main._do_refresh = __c.True;
return "";
}
/**
 * Builds a date field for the overview tab. Month names come from the SETT_MONATE translation
 * split on "-", and the scale factor is parsed from the app settings string, so a non-numeric
 * setting throws here.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getdateyear(String _titel,String _cvalue) throws Exception{
String _m = "";
anywheresoftware.b4a.objects.collections.List _monate = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc = null;
_m = _gettext("Setting","SETT_MONATE");
_monate = new anywheresoftware.b4a.objects.collections.List();
_monate = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_m));
// The standard struct is laid out against the options tab and _mytop; its target is then replaced
// with the overview tab page.
_feldstruc = _getstandardforbuttons(_titel,_cvalue);
_feldstruc.AlternatePanelForEvent = _mytarget;
_feldstruc.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_feldstruc.Value = _cvalue;
_feldstruc.Text = _titel;
_feldstruc.ScaleFaktor = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
_feldstruc.ShowDayMonthYear = (byte) (3);
_feldstruc.lstNamenMonate = _monate;
if (true) return _feldstruc;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
String _m = "";
_m = _gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN");
// Example: translations "Ja" and "Nein" give "Ja,Nein", which splits into the two-item list
// ["Ja","Nein"].
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_m));
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _titel,String _cvalue) throws Exception{
// Uses the options tab and the current _mytop as position.
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,_gettargetsettings(),_mytop,_titel,_cvalue);
return null;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _titel,String _cvalue,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _getjaneinliste();
_feldstruc = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// yes/no list: show the translated text instead of the boolean value
if (_lstofvalues.equals((Object)(_lst))) { 
// "false" becomes the "no" text; any other value, "true" included, becomes the "yes" text.
if (_cvalue.equals("false")) { 
_cvalue = _gettext("Setting","SETT_NEIN");
 }else {
_cvalue = _gettext("Setting","SETT_JA");
 };
 };
_feldstruc = _getstandardforbuttons(_titel,_cvalue);
_feldstruc.AlternatePanelForEvent = _mytarget;
_feldstruc.lstOfValues = _lstofvalues;
if (true) return _feldstruc;
return null;
}
public Object  _gettarget() throws Exception{
// Returned as a raw view object, so callers wrap it again in a PanelWrapper.
if (true) return _pantag.getObject();
return null;
}
public anywheresoftware.b4a.objects.PanelWrapper  _gettargetsettings() throws Exception{
if (true) return _panoptions;
return null;
}
public String  _gettext(String _section,String _key) throws Exception{
// Translation lookup by section and key, delegated to global.
if (true) return global._gettranslate(ba,_section,_key);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
// Must come first: it runs class_globals, which would wipe the target, year and spacings if they
// were set earlier.
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _topbarpar = null;
_mytarget = _target;
// The list starts on the current year.
_activyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = _modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
_topbarpar = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_topbarpar.Initialize();
_topbarpar.Target = _mytarget;
_topbarpar.Title = global._gettranslate(ba,"oFeiertage","TEXT_FEIERTAGE");
_topbar._initialize(ba,this,"topbar",_topbarpar);
// Drawing starts just below the top bar, so the tab view is placed under it.
_mytop = _topbar._bottom();
// Paints only after the target, spacings and top bar exist, since the tab view and sections read
// them.
_paint();
return "";
}
/**
 * lstAusgeschalteteFeiertage holds the names switched off: a name found in it returns false, and any name
 * not in it, or an empty list, returns true.
 */
public boolean  _isactive(String _feature) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstfeat = null;
String _v = "";
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
_lstfeat = new anywheresoftware.b4a.objects.collections.List();
_lstfeat = global._mysql(ba)._getshowsettings().lstAusgeschalteteFeiertage;
group3 = _lstfeat;
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3;index3++ ){
_v = BA.ObjectToString(group3.Get(index3));
// Exact, case-sensitive match; the first match ends the loop with false.
if ((_v).equals(_feature)) { 
if (true) return __c.False;
 };
 }
;
if (true) return __c.True;
return false;
}
public String  _lstfeiertage_check(String _fullname) throws Exception{
// The received name is toggled in the exclusion list, so ticking and unticking alternate add and
// remove.
_addremovefromenablelist(_fullname);
return "";
}
public String  _ostern_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc) throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _calc = null;
_calc = global._mysql(ba)._getcalcsettings();
// The "yes" text maps to "true", which converts to true; anything else stores false.
_calc.HoheFeiertageBerechnen = BA.ObjectToBoolean(_feldstruc.Value.equals(_gettext("Setting","SETT_JA"))?"true":"false");
global._mysql(ba)._setcalcsettings(_calc);
_create_festefeiertageansicht();
main._do_refresh = __c.True;
return "";
}
public String  _paint() throws Exception{
// The tab view comes first because both sections draw on its pages.
_painttabview();
_paint_allgemein();
// The overview page is a separate panel with its own coordinates, so the cursor restarts at 0.
_mytop = (int) (0);
_paint_tage();
return "";
}
public String  _paint_allgemein() throws Exception{
// The options page starts one section spacing from its top, whatever _mytop held before.
_mytop = _yspacebetweensection;
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,_gettargetsettings(),_mytop,_gettext("oFerien","TEXT_ALLGEMEINE_EINSTELLUNGEN"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_bsl();
_paint_festeaktiv();
// The flag is only offered when the language object reports Germany.
if (global._getclslanguage(ba)._getisingermany()) { 
_paint_ostern();
 };
// Auto layout stops before the own-holidays button, which is placed by _mytop alone.
_modshowmenuhelper._stopandresetautolayout(ba);
_paint_buttoneigene();
return "";
}
public String  _paint_bsl() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _dateutils._getbundeslaender(ba);
_createbuttonwithlistview("Bundesland",_gettext("oFeiertage","TEXT_BUNDESLAND"),global._mysql(ba)._getbundesland(),_lst,"");
// Extra section spacing after the Bundesland selector.
_mytop = (int) (_mytop+_yspacebetweensection);
return "";
}
public String  _paint_buttoneigene() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc = null;
velveto.ShiftplanerTrail.davctls_button _cei = null;
// 13 dip gap above the button, converted to pixels for the current screen.
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)));
_feldstruc = _getstandardforbuttons(_gettext("oFeiertage","TEXT_EIGENE_FEIERTAGE"),"");
_cei = new velveto.ShiftplanerTrail.davctls_button();
_feldstruc.IsButton = __c.True;
// Tag butNeueZeit; its _butneuezeit_ok handler opens the own-holidays dialog.
_cei._initialize(ba,this,"butNeueZeit",_feldstruc);
// _mytop becomes the value _show returns, with no spacing added.
_mytop = _cei._show();
return "";
}
public String  _paint_festeaktiv() throws Exception{
String _feiertageexistierenbereichswise = "";
// The boolean becomes "true" or "false", which _getstandardforbuttonswithlistview maps to the
// yes/no text.
_feiertageexistierenbereichswise = BA.ObjectToString(_modfeiertage._getfestefeiertageaktiv(ba));
_createbuttonwithlistview("festaus",_gettext("oFeiertage","TEXT_FESTE_AUS"),_feiertageexistierenbereichswise,_getjaneinliste(),"");
return "";
}
public String  _paint_jahr() throws Exception{
String _titel = "";
velveto.ShiftplanerTrail.davctls_button _e = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _feldstruc = null;
_titel = _gettext("oFeiertage","TEXT_ANGEZEIGTES_JAHR");
_e = new velveto.ShiftplanerTrail.davctls_button();
// Day and month are fixed at 12.01; only the year part is read back by _activyear_ok.
_feldstruc = _getdateyear(_titel,"12.01."+BA.NumberToString(_activyear));
_e._initialize(ba,this,"ActivYear",_feldstruc);
_mytop = _e._show();
return "";
}
public String  _paint_ostern() throws Exception{
String _ostern = "";
// Same true/false string handling as the fixed-holiday switch.
_ostern = BA.ObjectToString(global._mysql(ba)._getcalcsettings().HoheFeiertageBerechnen);
_createbuttonwithlistview("ostern",_gettext("oFeiertage","TEXT_BRANDENBURG"),_ostern,_getjaneinliste(),"");
return "";
}
public String  _paint_tage() throws Exception{
// Section header on the overview page, one section spacing below _mytop.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (_mytop+_yspacebetweensection),_gettext("oFeiertage","TEXT_\u00dcBERSICHT"))._getbottom();
_paint_jahr();
// The year field comes first so the list starts below it at the advanced _mytop.
_create_festefeiertageansicht();
return "";
}
public String  _painttabview() throws Exception{
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _param = null;
_param = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_param.Initialize();
_param.Target = _mytarget;
_param.Width = _xx((int) (100));
_param.Top = _mytop;
// The tab view fills the rest of the host; for example height 1200 at top 150 gives 1050.
_param.Height = (int) (_mytarget.getHeight()-_param.Top);
_param.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_param.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_param.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_param.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"Test",_param);
// Two pages are added: this one becomes _panoptions and the next becomes _pantag.
_panoptions = _tabview._addpanel(_gettext("oProvision","TEXT_AUF_BRUTTO_DES"));
_pantag = _tabview._addpanel(_gettext("oMain","TEXT_FEIERTAGE"));
_tabview._show();
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public void  _ttt(boolean _refresh) throws Exception{
}
public int  _xx(int _x) throws Exception{
// Percent of screen width: PerXToCurrent(100) / 100 * x; with a 1080 px width and x = 50 this is
// 10.8 * 50 = 540, truncated to int.
if (true) return (int) ((double) anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double) 100*_x);
return 0;
}
public int  _yy(String _percent) throws Exception{
if (true) return _modlayout._yy(ba,_percent);
return 0;
}
public int  _yyy(int _percent) throws Exception{
// Passes the percent as a string to the layout module.
if (true) return _modlayout._yyy(ba,BA.NumberToString(_percent));
return 0;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called method can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
// Any name other than CLOSEME returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}

/**
 * Holiday record with every field held as a string; Initialize sets them all to "" and marks the
 * record initialized, and toString formats it through BA.TypeToString.
 */
public static class _strufeiertage{
public boolean IsInitialized;
public String Name;
public String Datum;
public String Zuschlag;
public String AbUhrzeit;
public String BisUhrzeit;
public String Jahr;
public void Initialize() {
IsInitialized = true;
Name = "";
Datum = "";
Zuschlag = "";
AbUhrzeit = "";
BisUhrzeit = "";
Jahr = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
	}}
}
