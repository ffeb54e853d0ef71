/*
 * Builds and runs a settings screen for calendar synchronization inside a panel supplied by the
 * caller. _initialize stores that panel, works out spacing and calls _paint. _paint rebuilds the
 * whole screen: a header bar, an icon and a yes/no "active" toggle, and, only while sync is
 * active, a two-tab view. The first tab holds a calendar chooser and three yes/no toggles; the
 * second holds four action buttons. All placement shares two fields: _mytop is the running
 * vertical position and _myacttarget is the panel new controls go into, so the paint helpers must
 * run in the order _paint uses. Each control gets an event name such as "istAktiv", and the method
 * with that name plus "_ok" reads the chosen value and writes it back through _global._mysql. The
 * four long actions run as resumable subs that show a progress dialog, yield once, do the work,
 * then show a toast.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Only the "CLOSEME" sub can be called by name through callSub. All other behaviour is driven by
 * the control events and handler methods below.
 */
public class ngcal extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub name to Method, shared by every instance. The first instance fills it,
     * and later instances pass the filled map into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, loading the sub table only when the shared map is
     * still empty. It then runs class_globals, which replaces every layout field with a fresh
     * wrapper. That is why _initialize must call this before it assigns _mytarget; otherwise the
     * stored target would be overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.ngcal");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection. Otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ngcal.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root panel given to _initialize. Each _paint clears it completely and redraws into it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Vertical cursor in pixels: the y position where the next control is placed. Every paint helper
 * advances it past what it drew. It is reset to _yy("2") whenever drawing switches to a scroll
 * panel, because that panel has its own coordinates.
 */
public int _mytop = 0;
/**
 * Gap added after each list-button control. _initialize computes it from layout percentages.
 */
public int _yspacebetweencontrols = 0;
/**
 * Larger gap used after the header, the icon and each action button.
 */
public int _yspacebetweensection = 0;
public velveto.ShiftplanerTrail.davctls_tabview _tabview = null;
public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangrund = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansonstiges = null;
/**
 * Scroll views placed inside the two tab pages. Their inner panels receive the settings controls
 * and the action buttons.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _mygrund = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mysonstiges = null;
/**
 * Panel that _gettarget returns and therefore where new buttons are placed. It points to
 * _mytarget, _mygrund's panel or _mysonstiges' panel, depending on which section is being drawn.
 */
public anywheresoftware.b4a.objects.PanelWrapper _myacttarget = null;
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
 * Resets only the layout fields. The module reference fields keep whatever they hold.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_tabview = new velveto.ShiftplanerTrail.davctls_tabview();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_pangrund = new anywheresoftware.b4a.objects.PanelWrapper();
_pansonstiges = new anywheresoftware.b4a.objects.PanelWrapper();
_mygrund = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mysonstiges = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myacttarget = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Closing is delegated to the "Close_Me" sub of the object wrapped by _agcal. Both this method and
 * _topbar_close go through here.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_agcal.getObject()),"Close_Me");
return "";
}
/**
 * Builds a button that lets the user pick from _listofvalue and shows the current value. The
 * struct comes from _getstandardforbuttonswithlistview, so it is placed at the current _mytop in
 * _gettarget(). Its event panel is always the root _mytarget, even when the button sits in a
 * scroll panel.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _name,String _text,String _value,anywheresoftware.b4a.objects.collections.List _listofvalue,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _ctr = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
_ctr = new velveto.ShiftplanerTrail.davctls_button();
_mystruc = _getstandardforbuttonswithlistview(_text,_value,_listofvalue);
_mystruc.Infoanker = _infoanker;
_mystruc.AlternatePanelForEvent = _mytarget;
_ctr._initialize(ba,ngcal.this,_name,_mystruc);
// _show() returns the button's bottom edge, and the next control goes one control gap below it.
// For example, a bottom of 400 and a gap of 12 give _mytop = 412. The new value is also passed to
// _modshowmenuhelper._newmytop.
_mytop = (int) (_ctr._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _ctr;
}
/**
 * Calling resume right away runs state 0 at once. The method returns to the caller at the Sleep,
 * and the export finishes later.
 */
public void  _exportieremonat_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
ResumableSub_ExportiereMonat_OK rsub = new ResumableSub_ExportiereMonat_OK(this,_aswert);
rsub.resume(ba, null);
}
/**
 * Two-step state machine. State 0 shows a dialog that cannot be cancelled, calls Sleep(0) and
 * returns with state 1. The runtime then calls resume again, and state 1 does the export. Each
 * case first sets state to -1, so the break leads the loop to case -1 and ends it.
 */
public static class ResumableSub_ExportiereMonat_OK extends BA.ResumableSub {
public ResumableSub_ExportiereMonat_OK(velveto.ShiftplanerTrail.ngcal parent,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) {
this.parent = parent;
this._aswert = _aswert;
}
velveto.ShiftplanerTrail.ngcal parent;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_WARTEN_EXPORT")),anywheresoftware.b4a.keywords.Common.False);
// yield once so the progress dialog is drawn before the work starts
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// Exports the month and year held in _global._date, so the range follows whatever date the rest of
// the program has set.
parent._modgcal._synchallexport(ba,"",parent._global._date.MonthID,parent._global._date.Year);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_SYNC_FERTIG")),anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * Builds one numbered help section from a title, a jump anchor such as "#name" and its lines of
 * text.
 */
public velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _title,String _anker,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item _ctr = null;
_ctr = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item();
_ctr.Initialize();
_ctr.Headername = _title;
_ctr.ListOfText = _list;
_ctr.Anker = _anker;
_ctr.ShowNumbers = anywheresoftware.b4a.keywords.Common.True;
return _ctr;
}
/**
 * Returns a two-item list of the translated yes and no, in that order, built by joining both with
 * a comma and splitting again. A comma inside either translation would split it into extra items.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
/**
 * Wraps the current target view as a PanelWrapper and hands it with _mytop to the shared helper.
 * Buttons therefore land in whichever panel _myacttarget points to at call time.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _value) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_text,_value);
}
/**
 * Builds on _getstandardforbuttons and attaches the list of choices the button offers.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _text,String _value,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _janein = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
_janein = new anywheresoftware.b4a.objects.collections.List();
_janein = _getjaneinliste();
_mystruc = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// yes/no lists get the stored "true"/"false" shown as translated text
if (_list.equals((java.lang.Object)(_janein))) { 
// Boolean settings arrive here as "true"/"false" from BA.ObjectToString. Only "false" maps to no;
// "true" or any other text maps to yes. For example, ShowNotizen = false is shown as the
// translated no.
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_mystruc = _getstandardforbuttons(_text,_value);
_mystruc.lstOfValues = _list;
return _mystruc;
}
/**
 * Returns the raw view of _myacttarget. Callers rewrap it, so they always get the panel currently
 * being drawn into.
 */
public Object  _gettarget() throws Exception{
return _myacttarget.getObject();
}
/**
 * Every visible string is looked up by chapter and key through _global._gettranslate.
 */
public String  _gettext(String _chapter,String _name) throws Exception{
return _global._gettranslate(ba,_chapter,_name);
}
/**
 * Same resumable pattern as the export, but the progress dialog shows an empty message.
 */
public void  _importieremonat_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
ResumableSub_ImportiereMonat_OK rsub = new ResumableSub_ImportiereMonat_OK(this,_aswert);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportiereMonat_OK extends BA.ResumableSub {
public ResumableSub_ImportiereMonat_OK(velveto.ShiftplanerTrail.ngcal parent,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) {
this.parent = parent;
this._aswert = _aswert;
}
velveto.ShiftplanerTrail.ngcal parent;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(""));
// yield once so the progress dialog is drawn before the work starts
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// Restarts the sync before importing the month and year from _global._date.
parent._modgcal._restartsync(ba);
parent._modgcal._synchimportdata(ba,parent._global._date.MonthID,parent._global._date.Year);
// Raises _main's _do_refresh flag once the imported data is in place.
parent._main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_SYNC_FERTIG")),anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * The order of steps matters. innerInitialize resets the fields first, then the target is stored.
 * The two gaps are computed before _paint because every paint helper adds them to _mytop.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_mytarget = _target;
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = _modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
_paint();
return "";
}
/**
 * Handler for the "istAktiv" button. It reloads the stored settings, changes only Aktiv and saves
 * them.
 */
public String  _istaktiv_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mystruc = null;
String _newval = "";
_mystruc = _global._mysql(ba)._getsynchsettings();
_newval = "false";
// The chosen value is the shown translated text, not a boolean. Anything other than the current
// yes translation becomes "false".
if (_aswert.Value.equals(_gettext("Setting","SETT_JA"))) { 
_newval = "true";
 };
_mystruc.Aktiv = BA.ObjectToBoolean(_newval);
_global._mysql(ba)._setsynchsettings(_mystruc);
// Repaints so that the tab view appears or disappears. For example, choosing yes makes _paint
// continue past its Aktiv check and draw both tabs.
_paint();
return "";
}
/**
 * Same resumable pattern as the export, showing a delete-specific wait text.
 */
public void  _loeschen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
ResumableSub_Loeschen_OK rsub = new ResumableSub_Loeschen_OK(this,_aswert);
rsub.resume(ba, null);
}
public static class ResumableSub_Loeschen_OK extends BA.ResumableSub {
public ResumableSub_Loeschen_OK(velveto.ShiftplanerTrail.ngcal parent,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) {
this.parent = parent;
this._aswert = _aswert;
}
velveto.ShiftplanerTrail.ngcal parent;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_WAIT_DELETE")),anywheresoftware.b4a.keywords.Common.False);
// yield once so the progress dialog is drawn before the work starts
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
// Calls _modgcal's reset for all shifts. No date range is passed here, unlike the export and
// import.
parent._modgcal._synchresetallshiftsall(ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_SYNC_FERTIG")),anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * Full rebuild of the screen. RemoveAllViews comes first so that a repaint, for example after
 * _istaktiv_ok, does not stack a second copy of every control.
 */
public String  _paint() throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _par = null;
_mytarget.RemoveAllViews();
_par = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_par.Initialize();
_par.Target = _mytarget;
_par.ShowHelp = anywheresoftware.b4a.keywords.Common.True;
_par.Title = _gettext("WebSync","TEXT_SYNC");
_topbar._initialize(ba,ngcal.this,"topbar",_par);
// Content starts one section gap below the header bar's bottom edge.
_mytop = (int) (_topbar._bottom()+_yspacebetweensection);
_paint_icon();
// Must be set before _paint_aktiv adds its button. On a repaint, _myacttarget would otherwise
// still point to the options scroll panel left by the previous _paint_option.
_myacttarget = _mytarget;
_paint_aktiv();
// the remaining settings are only shown while sync is active
if (_global._mysql(ba)._getsynchsettings().Aktiv==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
// The tab view has to exist before _paint_settings and _paint_option, because both draw into the
// scroll views it creates.
_painttabview();
_paint_settings();
_paint_option();
return "";
}
/**
 * Shows the stored Aktiv flag as yes/no. Selecting a value reaches _istaktiv_ok.
 */
public String  _paint_aktiv() throws Exception{
boolean _aktiv = false;
_aktiv = _global._mysql(ba)._getsynchsettings().Aktiv;
_createbuttonwithlistview("istAktiv",_gettext("WebSync","TEXT_SYNC_ACTIV"),BA.ObjectToString(_aktiv),_getjaneinliste(),"");
return "";
}
/**
 * A plain action button with an empty value and no list. IsButton is set on the struct before
 * _initialize so the control is created as a button. Its event name "ExportiereMonat" pairs it
 * with _exportieremonat_ok.
 */
public String  _paint_exportieremonat() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _amystruc = null;
velveto.ShiftplanerTrail.davctls_button _asctr = null;
_amystruc = _getstandardforbuttons(_gettext("mnuMain","TEXT_EXPORTIEREN"),"");
_asctr = new velveto.ShiftplanerTrail.davctls_button();
_amystruc.IsButton = anywheresoftware.b4a.keywords.Common.True;
_asctr._initialize(ba,ngcal.this,"ExportiereMonat",_amystruc);
_mytop = (int) (_asctr._show()+_yspacebetweensection);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Square icon whose side _s comes from _modlayout._getxy of _xx("10") and _xx("6").
 */
public String  _paint_icon() throws Exception{
int _s = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
_s = _modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(10)),_modlayout._xx(ba,BA.NumberToString(6)));
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(ba,"");
// centered horizontally below the header bar
_mytarget.AddView((android.view.View)(_icon.getObject()),(int) ((_mytarget.getWidth()/(double)2-_s/(double)2)),_mytop,_s,_s);
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"googledrive_logo.png").getObject()));
// Moves the cursor to the icon's bottom plus a section gap, so the "active" toggle appears below
// it.
_mytop = (int) (_icon.getTop()+_icon.getHeight()+_yspacebetweensection);
return "";
}
public String  _paint_importieremonat() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
velveto.ShiftplanerTrail.davctls_button _ctr = null;
_mystruc = _getstandardforbuttons(_gettext("mnuMain","TEXT_IMPORTIEREN"),"");
_ctr = new velveto.ShiftplanerTrail.davctls_button();
_mystruc.IsButton = anywheresoftware.b4a.keywords.Common.True;
_ctr._initialize(ba,ngcal.this,"ImportiereMonat",_mystruc);
_mytop = (int) (_ctr._show()+_yspacebetweensection);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Offers the calendar names from _modgcal's calendar object as choices. The button shows the
 * stored StandardKalender, and a choice reaches _settings_ok.
 */
public String  _paint_kalendername() throws Exception{
String _name = "";
anywheresoftware.b4a.objects.collections.List _lstcal = null;
_name = "";
_lstcal = new anywheresoftware.b4a.objects.collections.List();
_lstcal = _modgcal._getclscalendar(ba)._getcalendername();
_name = _global._mysql(ba)._getsynchsettings().StandardKalender;
// "0" means no calendar chosen yet, show the default one
if (_name.equals(BA.NumberToString(0))) { 
_name = _modgcal._getclscalendar(ba)._getstandardname();
 };
_createbuttonwithlistview("Settings",_gettext("oSynchronisation","TEXT_KAL_INFO"),_name,_lstcal,"");
return "";
}
public String  _paint_loeschen() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
velveto.ShiftplanerTrail.davctls_button _ctr = null;
_mystruc = _getstandardforbuttons(_gettext("mnuMain","TEXT_SCHICHTEN_LÖSCHEN_KALENDER"),"");
_ctr = new velveto.ShiftplanerTrail.davctls_button();
_mystruc.IsButton = anywheresoftware.b4a.keywords.Common.True;
_ctr._initialize(ba,ngcal.this,"Loeschen",_mystruc);
_mytop = (int) (_ctr._show()+_yspacebetweensection);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Draws the options tab. Switching _myacttarget to the scroll panel and resetting _mytop must both
 * happen before the first button is drawn.
 */
public String  _paint_option() throws Exception{
_mytop = _yy(BA.NumberToString(2));
_myacttarget = _mysonstiges.getPanel();
_paint_importieremonat();
_paint_exportieremonat();
_paint_synckomplett();
_paint_loeschen();
// The inner panel is made as tall as the last button's bottom plus _yy("5"), so the scroll view
// can reach every button.
_mysonstiges.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Draws the settings tab: a section header, then the calendar chooser and three sync toggles, in
 * scroll-panel coordinates.
 */
public String  _paint_settings() throws Exception{
_mytop = _yy(BA.NumberToString(2));
_myacttarget = _mygrund.getPanel();
// The section header is placed one control gap below the cursor, and _mytop jumps to the header's
// bottom.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oSynchronisation","TEXT_KALENDER"))._getbottom();
_paint_kalendername();
_paint_sync_schichten();
_paint_sync_termine();
_paint_sync_notizen();
// Sizes the inner panel to the content plus _yy("5"), replacing the 1000-dip height set in
// _painttabview.
_mygrund.getPanel().setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
/**
 * Each of these three helpers shows one boolean from the sync settings as yes/no. A choice reaches
 * the matching _sync_..._ok handler.
 */
public String  _paint_sync_notizen() throws Exception{
boolean _val = false;
_val = false;
_val = _global._mysql(ba)._getsynchsettings().ShowNotizen;
_createbuttonwithlistview("Sync_Notizen",_gettext("oSynchronisation","TEXT_NOTIZEN"),BA.ObjectToString(_val),_getjaneinliste(),"");
return "";
}
public String  _paint_sync_schichten() throws Exception{
boolean _val = false;
_val = false;
_val = _global._mysql(ba)._getsynchsettings().SynchShifts;
_createbuttonwithlistview("Sync_Schichten",_gettext("oSynchronisation","TEXT_SCHICHTEN"),BA.ObjectToString(_val),_getjaneinliste(),"");
return "";
}
public String  _paint_sync_termine() throws Exception{
boolean _val = false;
_val = false;
_val = _global._mysql(ba)._getsynchsettings().SynchEvents;
_createbuttonwithlistview("Sync_Termine",_gettext("oSynchronisation","TEXT_TERMINE"),BA.ObjectToString(_val),_getjaneinliste(),"");
return "";
}
public String  _paint_synckomplett() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruc = null;
velveto.ShiftplanerTrail.davctls_button _ctr = null;
_mystruc = _getstandardforbuttons(_gettext("mnuMain","TEXT_JETZT_SYNCHRO"),"");
_ctr = new velveto.ShiftplanerTrail.davctls_button();
_mystruc.IsButton = anywheresoftware.b4a.keywords.Common.True;
_ctr._initialize(ba,ngcal.this,"SyncKomplett",_mystruc);
_mytop = (int) (_ctr._show()+_yspacebetweensection);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * The tab view spans the full width of the root panel and runs from _mytop to its bottom. For
 * example, a height of 1800 with _mytop 500 gives a tab view 1300 high. The marked-tab colour is a
 * light blue-grey.
 */
public String  _painttabview() throws Exception{
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _par = null;
_par = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_par.Initialize();
_par.Target = _mytarget;
_par.Width = _mytarget.getWidth();
_par.Top = _mytop;
_par.Height = (int) (_mytarget.getHeight()-_mytop);
_par.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_par.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_par.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_par.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,ngcal.this,"TabView",_par);
_pangrund = _tabview._addpanel(_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"));
_pansonstiges = _tabview._addpanel(_gettext("oSynchronisation","TEXT_OPTIONEN"));
_tabview._show();
// Each scroll view starts with a 1000-dip inner panel. The paint helpers resize it after drawing
// its contents.
_mygrund.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_pangrund.AddView((android.view.View)(_mygrund.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_pangrund.getHeight());
_mysonstiges.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_pansonstiges.AddView((android.view.View)(_mysonstiges.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_pangrund.getHeight());
return "";
}
/**
 * Stores the chosen calendar name as the standard calendar. Unlike _istaktiv_ok, it does not
 * repaint.
 */
public String  _settings_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _strsett = null;
_strsett = _global._mysql(ba)._getsynchsettings();
_strsett.StandardKalender = _aswert.Value;
_global._mysql(ba)._setsynchsettings(_strsett);
// drop the cached calendar so the newly chosen one is used
_modgcal._tmpcalendar = new velveto.ShiftplanerTrail.clsgooglecalendar();
return "";
}
/**
 * Follows the same yes-text test as _istaktiv_ok, updating ShowNotizen without repainting.
 */
public String  _sync_notizen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mystruc = null;
String _newval = "";
_mystruc = _global._mysql(ba)._getsynchsettings();
_newval = "false";
if (_aswert.Value.equals(_gettext("Setting","SETT_JA"))) { 
_newval = "true";
 };
_mystruc.ShowNotizen = BA.ObjectToBoolean(_newval);
_global._mysql(ba)._setsynchsettings(_mystruc);
return "";
}
/**
 * Follows the same pattern for SynchShifts.
 */
public String  _sync_schichten_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mystruc = null;
String _newval = "";
_mystruc = _global._mysql(ba)._getsynchsettings();
_newval = "false";
if (_aswert.Value.equals(_gettext("Setting","SETT_JA"))) { 
_newval = "true";
 };
_mystruc.SynchShifts = BA.ObjectToBoolean(_newval);
_global._mysql(ba)._setsynchsettings(_mystruc);
return "";
}
/**
 * Follows the same pattern for SynchEvents.
 */
public String  _sync_termine_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mystruc = null;
String _newval = "";
_mystruc = _global._mysql(ba)._getsynchsettings();
_newval = "false";
if (_aswert.Value.equals(_gettext("Setting","SETT_JA"))) { 
_newval = "true";
 };
_mystruc.SynchEvents = BA.ObjectToBoolean(_newval);
_global._mysql(ba)._setsynchsettings(_mystruc);
return "";
}
/**
 * Runs a full sync through _modgcal._synchalldata, reusing the export wait text.
 */
public void  _synckomplett_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) throws Exception{
ResumableSub_SyncKomplett_OK rsub = new ResumableSub_SyncKomplett_OK(this,_aswert);
rsub.resume(ba, null);
}
public static class ResumableSub_SyncKomplett_OK extends BA.ResumableSub {
public ResumableSub_SyncKomplett_OK(velveto.ShiftplanerTrail.ngcal parent,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert) {
this.parent = parent;
this._aswert = _aswert;
}
velveto.ShiftplanerTrail.ngcal parent;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _aswert;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_WARTEN_EXPORT")),anywheresoftware.b4a.keywords.Common.False);
// yield once so the progress dialog is drawn before the work starts
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
parent._modgcal._synchalldata(ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._gettext("oSynchronisation","TEXT_SYNC_FERTIG")),anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * Header bar close event, which goes through _closeme.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Builds a help dialog over the root panel with five numbered sections. The header and section
 * texts are fixed German strings; only TextHilfe is translated.
 */
public String  _topbar_help() throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog _help = null;
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params _par = null;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
_help = new velveto.ShiftplanerTrail.davctls_helpdialog();
_par = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params();
_par.Initialize();
_par.Elements.Initialize();
_par.Headertext = "So erstellst und bearbeitest du deine Schichtvorlagen:";
_par.TextHilfe = _gettext("oMain","TEXT_HILFE");
_par.Target = _mytarget;
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmplist.Add((Object)("Gibt deiner Vorlage einen aussagekräftigen Namen (z.B. \"Frühschicht\")"));
_par.Elements.Add((Object)(_gethelpitem("Name","#name",_tmplist)));
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmplist.Add((Object)("Weise der Vorlage eine Farbe zu. Dies hilft dir, die verschiedenen Schichttypen in der Dienstplanansicht schnell zu unterscheiden."));
_par.Elements.Add((Object)(_gethelpitem("Farbe","#farbe",_tmplist)));
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmplist.Add((Object)("Definiere die Kernarbeitszeit dieser Schicht (z.B. von 8:00 bis 16:30 Uhr)."));
_par.Elements.Add((Object)(_gethelpitem("Schichtzeit","#schichtzeit",_tmplist)));
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmplist.Add((Object)("Du hast die Flexibilität, zusätzliche Zeitangaben festzulegen, wie beispielsweise Pausenbeginn und -ende oder Übergabezeiten."));
_par.Elements.Add((Object)(_gethelpitem("Weitere Zeiten","#zeiten",_tmplist)));
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmplist.Add((Object)("Möchtest du diese Vorlage nicht immer in der Standardauswahl sehen? Aktiviere diese Option, um sie bei Bedarf gezielt auszuwählen. Das ist besonders nützlich für spezielle oder selten genutzte Schichtmodelle."));
_par.Elements.Add((Object)(_gethelpitem("Verstecken in der Schichtauswahl (Option)","#option",_tmplist)));
_help._initialize(ba,_par);
// Jumps to the "#zeiten" section once the dialog has been initialized.
_help._gotoanker("#zeiten");
return "";
}
/**
 * Takes an int percentage and passes it on as a string to _modlayout._yyy. _yy, below, takes the
 * string directly.
 */
public int  _yyy(int _percent) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_percent));
}
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
/**
 * Stores the sender for the runtime first. Only "CLOSEME" is dispatched; any other name returns
 * SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "CLOSEME"))
		return _closeme();
	return BA.SubDelegator.SubNotFound;
}
}
