/*
 * Shows the stored birthdays as a name-sorted list on a host panel, between a header bar and a
 * bottom bar, and opens an editor for adding or changing an entry. _initialize builds the header
 * bar, stores its bottom edge in _mytop, builds the bottom bar and then draws the list, so _mytop
 * is known before the list geometry is computed. Clicking a row loads the matching record into
 * _myactivegeburtstag. The add button replaces that record with a blank one, and both buttons hand
 * the record to the editor. When the editor reports a change, the list is reloaded from storage
 * and pushed into the existing list view.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ngeburtstag extends    B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call for this instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.ngeburtstag");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, so every call resets the fields to fresh objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ngeburtstag.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Only CLOSEME can be invoked by name here; any other sub name yields SubNotFound.
        if (BA.fastSubCompare(sub, "CLOSEME"))
            return _closeme();
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel passed to _initialize; the header bar, list and bottom bar are all placed on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Bottom edge of the header bar; the list starts at this offset.
 */
public int _mytop = 0;
/**
 * List view, created on the first draw and refilled on later draws.
 */
public velveto.ShiftplanerTrail.davctls_listview_data _re = null;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * Becomes true on the first row click so that the settings toggle runs only once.
 */
public boolean _isactivedit = false;
/**
 * Record handed to the editor: a blank one after add, otherwise the last clicked row.
 */
public velveto.ShiftplanerTrail.clssqlex._strucbirthday _myactivegeburtstag = null;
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
public httputils2service _httputils2service = null;
public void _addeditactivity() throws Exception{
// Runs until the first wait in the editor flow and then returns, so the caller continues before
// the editor closes.
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
// Opens the birthday editor on an overlay panel and redraws the list when the editor reports a change.
public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.ngeburtstag parent) {
this.parent = parent;
}
ngeburtstag parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.ngeburtstagedit _c = null;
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
// The overlay is shown with animation over _mytarget and then spans the full screen width from
// left 0 on a white gradient.
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground(parent._modlayout._getbggradient(ba,parent.__c.Colors.White,parent.__c.Colors.White,(int) (0)).getObject());
break;

case 1:
this.state = 6;
// the themed background is only applied outside the standard layout
if (parent._modlayout._actlayoutid != parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) {
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))),"0000");
break;

case 6:
this.state = 7;
_c = new velveto.ShiftplanerTrail.ngeburtstagedit();
// The editor receives this object, the overlay panel and the current record; its events use the
// prefix ttt.
_c._initialize(ba,parent,"ttt",_pan,parent._myactivegeburtstag);
parent._global._closelist_add(ba,_c);
// Suspends here with state 13, so the ttt_result event raised by _c resumes at the step that reads
// its value.
parent.__c.WaitFor("ttt_result", ba, this, _c);
this.state = 13;
return;
case 13:
this.state = 7;
// result[0] is the boolean sent with ttt_result; true means the list must be redrawn.
_refresh = (boolean) result[0];
break;

case 7:
this.state = 12;
if (_refresh) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
// Reloads the full list from storage rather than patching a single row.
parent._create_geburtstageansicht();
break;

case 12:
// State -1 ends the loop on its next pass.
this.state = -1;
break;

            }
        }
    }
}
public String  _bottom_add() throws Exception{
// A blank record makes the editor start empty; without it the editor would open the last clicked
// entry.
_myactivegeburtstag = new clssqlex._strucbirthday();
_addeditactivity();
return "";
}
public String  _bottom_settings() throws Exception{
// Edits whatever _myactivegeburtstag holds: the last clicked row, or the blank record from
// _class_globals or from a previous add.
_addeditactivity();
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_isactivedit = __c.False;
_myactivegeburtstag = new velveto.ShiftplanerTrail.clssqlex._strucbirthday();
return "";
}
public String  _closeme() throws Exception{
// Closing is delegated to the Close_Me sub of the activity module.
__c.CallSubNew(ba,(Object)(_davctls_activity_main.getObject()),"Close_Me");
return "";
}
public String  _create_geburtstageansicht() throws Exception{
velveto.ShiftplanerTrail.clsgeburtstag _cgeburtstag = null;
anywheresoftware.b4a.objects.collections.List _lstgeb = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _lstparam = null;
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _bday = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _listitem = null;
String _txtjahr = "";
String _txtdatum = "";
long _dtnn = 0L;
String _age = "";

_cgeburtstag = new velveto.ShiftplanerTrail.clsgeburtstag();
_cgeburtstag._initialize(ba);
// DateParse below reads Datum with this format, and the format stays set after this method
// returns.
__c.DateTime.setDateFormat("dd.MM.yyyy");
_lstgeb = new anywheresoftware.b4a.objects.collections.List();
_lstgeb = _cgeburtstag._loadbirthdaylist();
// The list takes the full target width and starts at _mytop; its height subtracts both _mytop and
// the header bottom. For example, a 1000 px target and a header bottom of 120 give Top 120 and
// Height 760.
_lstparam = _createparameters((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_topbar._bottom()));
// The list is sorted in place, so _lstgeb itself is reordered.
group6 = _sortieregeburtstagenachname(_lstgeb);
index6 = 0;
groupLen6 = group6.getSize();
while (index6 < groupLen6) {
_bday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(group6.Get(index6));
_listitem = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
_txtjahr = "";
_txtdatum = "";
_txtdatum = _bday.Datum;
_dtnn = __c.DateTime.getNow();
_age = "";
// without a birth year only day and month are shown
if (_bday.Jahr==0) { 
// Keeps the first six characters, which is the dd.MM. part under the format set above, e.g. 05.03.
_txtdatum = _txtdatum.substring((int) (0),(int) (6));
_txtjahr = "";
}else {
// _calcbirthday must return numeric text, because the next step parses it as a double.
_age = _cgeburtstag._calcbirthday(_bday,__c.DateTime.GetYear(__c.DateTime.getNow()));
// If the stored date parses to a moment after now, the age is lowered by one, e.g. 30 becomes 29.
if (__c.DateTime.DateParse(_bday.Datum)>_dtnn) { 
_age = BA.NumberToString(Double.parseDouble(_age)-1);};
_txtjahr = _age+" "+_global._gettranslate(ba,"Setting","SETT_JAHRE");
}
;
_listitem.Initialize();
_listitem.Header = _bday.Name;
_listitem.MapEntrys.Initialize();
// Each row gets two detail entries: the translated date label with the date, and an empty-key
// entry with the age text, which stays empty when the year is unknown.
_listitem.MapEntrys.Put((Object)(_gettext("oFeiertageEdit","TEXT_DATUM")),(Object)(_txtdatum));
_listitem.MapEntrys.Put((Object)(""),(Object)(_txtjahr));
// This UniqueID comes back as the id argument of _lstgeburtstage_click.
_listitem.ID = _bday.UniqueID;
_lstparam.LstOfData.Add((Object)(_listitem));
index6++;
}
;
// On a redraw only the new data list is used; the geometry in _lstparam applies only when the list
// view is first created.
if (_re.IsInitialized()) { 
_re._setnewlist(_lstparam.LstOfData);
 }else {
_re._initialize(ba,this,"lstGeburtstage",_lstparam);
 };
return "";
}
/**
 * Builds a list-view parameter set with an empty data list and the given position and size,
 * without touching any field.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _targetpan,int _x,int _y,int _w,int _h) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _p = null;
_p = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_p.Initialize();
_p.LstOfData.Initialize();
_p.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _targetpan;
_p.Left /*int*/  = _x;
_p.Top /*int*/  = _y;
_p.Width /*int*/  = _w;
_p.Height /*int*/  = _h;
return _p;
}
public Object  _gettarget() throws Exception{
return (Object)(_mytarget.getObject());
}
public String  _gettext(String _section,String _what) throws Exception{
return _global._gettranslate(ba,_section,_what);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
// Must run first, because it resets all fields through _class_globals and would otherwise
// overwrite _mytarget below.
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _p = null;
_mytarget = _target;
_p = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = _mytarget;
_p.Title /*String*/  = _gettext("oFeiertageEdit","TEXT_GEBURTSTAGE");
_topbar._initialize(ba,this,"topbar",_p);
// _mytop has to be set before _paint, since the list is placed at this offset.
_mytop = _topbar._bottom();
_paintbottombar();
_paint();
return "";
}
/**
 * Searches a fresh load one by one; the first row whose UniqueID matches becomes the active
 * record, and if no row matches the previous record stays active.
 */
public String  _loadgeburtstag(String _uniqueid) throws Exception{
velveto.ShiftplanerTrail.clsgeburtstag _cgeburtstag = null;
anywheresoftware.b4a.objects.collections.List _lstgeb = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _bday = null;

_cgeburtstag = new velveto.ShiftplanerTrail.clsgeburtstag();
_cgeburtstag._initialize(ba);
_lstgeb = new anywheresoftware.b4a.objects.collections.List();
_lstgeb = _cgeburtstag._loadbirthdaylist();
group5 = _lstgeb;
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_bday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(group5.Get(index5));
if ((_bday.UniqueID).equals(_uniqueid)) { 
_myactivegeburtstag = _bday;
return "";
 }
index5++;
}
;
return "";
}
public String  _lstgeburtstage_click(String _id) throws Exception{
// Settings are toggled only on the first click; later clicks only change the loaded record.
if (_isactivedit==__c.False) { 
_isactivedit = __c.True;
_bottombar._toggleactivatesettings();
 };
_loadgeburtstag(_id);
return "";
}
public String  _paint() throws Exception{
_create_geburtstageansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// The bar's Top is the target height minus the target top minus the bar height, e.g. 1200 - 100 -
// 150 = 950.
_bp.Top /*int*/  = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height /*int*/ );
_bp.ShowAdd /*boolean*/  = __c.True;
_bp.ShowSettings /*boolean*/  = __c.True;
_bp.Target /*anywheresoftware.b4a.objects.PanelWrapper*/  = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
// Bubble sort of the birthdays by name.
public anywheresoftware.b4a.objects.collections.List  _sortieregeburtstagenachname(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _j = 0;
int _n = 0;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _aktstruc = null;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _tmpstruc = null;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _re = null;

_aktstruc = new velveto.ShiftplanerTrail.clssqlex._strucbirthday();
_tmpstruc = new velveto.ShiftplanerTrail.clssqlex._strucbirthday();
_re = new velveto.ShiftplanerTrail.clssqlex._strucbirthday();
{
final int step49 = 1;
// Runs size-1 passes; with zero or one entries the limit is negative and no pass runs.
final int limit49 = (int) (_lst.getSize()-2);
_j = (int) (0) ;
for (;_j <= limit49 ;_j = _j + step49 ) {
{
final int step50 = 1;
// Each pass stops one pair earlier, because the largest remaining name has already moved to the
// end.
final int limit50 = (int) (_lst.getSize()-_j-2);
_n = (int) (0) ;
for (;_n <= limit50 ;_n = _n + step50 ) {
_aktstruc = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lst.Get(_n));
_tmpstruc = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lst.Get((int) (_n+1)));
// compareTo is case-sensitive, so uppercase names sort before lowercase ones, and equal names are
// never swapped, so they keep their order. For example, Eva, Anna, Bob becomes Anna, Eva, Bob and
// then Anna, Bob, Eva in the first pass.
if (_aktstruc.Name.compareTo(_tmpstruc.Name)>0) { 
_lst.Set(_n,(Object)(_tmpstruc));
_lst.Set((int) (_n+1),(Object)(_aktstruc));
 };
 }
};
 }
};
// Returns the same list object it was given.
return _lst;
}
public String  _topbar_close() throws Exception{
// Fired by the header bar's close event through its topbar prefix.
_closeme();
return "";
}
/**
 * Left empty; the editor's result is read by the WaitFor in ResumableSub_AddEditActivity.
 */
public void  _ttt_result(boolean _refresh) throws Exception{
}
// Converts a percentage of the screen width to pixels.
public int  _xx(int _value) throws Exception{
// PerXToCurrent(100) is the full width in pixels, so a 1080 px width and a value of 50 give 540.
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_value);
}
public int  _yy(String _value) throws Exception{
return _modlayout._yy(ba,_value);
}
}
