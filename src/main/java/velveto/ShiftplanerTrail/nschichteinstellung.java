/*
 * Builds a per-shift settings screen inside a host panel. The screen has a header bar, a radio
 * list of every shift in the upper area, and a two-tab view below it; each tab holds a scroll view
 * filled with option buttons. _initialize must run first: it sets up the runtime, loads the shifts
 * (which picks _actid), builds the tabs and paints both of them. The paint methods share _mytop as
 * a running vertical cursor and _actscrollview as the current drawing target, so each pass resets
 * both before adding controls. Handler methods take a button struct, re-read the selected shift by
 * _actid, change one setting and write it back, either through _saveschicht or through the
 * settings stores reached via _global.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Implements SubDelegator so that callSub can route the name "CLOSEME" to _closeme by string.
 */
public class nschichteinstellung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub table, shared by every instance; the first instance to run
     * innerInitialize fills it, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA for this instance only once, then runs _class_globals on every call, which
     * replaces all UI wrapper fields with fresh, uninitialized ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichteinstellung");
            // The sub table is loaded by reflection only on the first construction in the process;
            // later instances receive the already-built map in the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event through the BA, with the same effect of resetting the fields.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nschichteinstellung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Host panel passed to _initialize. It holds the header, the shift list and the tab view, and
     * it is handed to every button as AlternatePanelForEvent.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
    /**
     * Running y position for the next control. Each paint step sets it to the returned bottom of
     * the control it just showed plus _yspacebetweencontrols, and the final value becomes the
     * scroll panel height.
     */
    public int _mytop = 0;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrolloptions = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _myscrollsonstigeoptions = null;
    public velveto.ShiftplanerTrail.davctls_tabview _tabview = null;
    public velveto.ShiftplanerTrail.davctls_checkbox _re = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panoptionen = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pansonstige = null;
    /**
     * Scroll view whose inner panel _gettarget returns. _paint_options and _paint_sonstigeoptions
     * each point it at their own scroll view before adding controls, so painting order decides
     * which tab receives them.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _actscrollview = null;
    /**
     * Gap between stacked controls, computed once in _initialize from _yyy(1) and _yyy(2).
     */
    public int _yspacebetweencontrols = 0;
    public velveto.ShiftplanerTrail.davctls_headerbar _topbar = null;
    /**
     * Replaced with a freshly initialized instance on every _getschicht call, so _saveschicht
     * writes through the instance created by the most recent lookup.
     */
    public velveto.ShiftplanerTrail.clsschichten _cschichten = null;
    /**
     * Id of the shift whose options are shown. It stays empty until _loadschichteninhigharea
     * assigns the first listed shift, and _schichtauswahl_click overwrites it.
     */
    public String _actid = "";
    /**
     * Bottom edge of the shift list, which is also the top of the tab view; _painttabview relies
     * on it already being set.
     */
    public int _heighttoparea = 0;
    /**
     * Used here only in _saveschicht, which sets its _restart_app and _do_refresh flags.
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

/**
 * Resumable state machine behind _addregeln; its fields keep the dialog and the returned flag
 * across the wait.
 */
public static class ResumableSub_AddRegeln extends BA.ResumableSub {
public ResumableSub_AddRegeln(velveto.ShiftplanerTrail.nschichteinstellung parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichteinstellung parent;
velveto.ShiftplanerTrail.nschichtregeln_ubersicht _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // opens the dialog, waits for its ttt_return event and repaints the options if it reports a change
    while (true) {
        // States: 0 opens the dialog and suspends; 7 stores the returned flag; 1 tests it; 3
        // repaints; 6 finishes; -1 means done and any further resume is ignored.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_c = new velveto.ShiftplanerTrail.nschichtregeln_ubersicht();
// The dialog receives this screen as its parent, the event prefix "ttt", a new overlay panel and
// the full shift entry for _actid. The prefix must match the "ttt_return" event awaited two lines
// below.
_c._initialize(ba,parent,"ttt",parent._addactivitypanel(),parent._getschicht(parent._actid));
// Registers the dialog in the global close list before waiting, so it is tracked while open.
parent._global._closelist_add(ba,(Object)(_c));
parent.__c.WaitFor("ttt_return", ba, this, (Object)(_c));
this.state = 7;
// Returning here ends the current call; the BA calls resume again with the event arguments once
// ttt_return fires.
return;
case 7:
this.state = 1;
// The first event argument is cast to a primitive boolean, so a null argument would fail on
// unboxing rather than count as false.
_refresh = (boolean) result[0];
break;

case 1:
this.state = 6;
// Repaints the options tab only when the dialog reported true; otherwise it skips from state 1
// straight to state 6.
if (_refresh) {
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._paint_options();
break;

case 6:
this.state = -1;
break;

            }
        }
        
    }
}
/**
 * Same flow as ResumableSub_AddRegeln, except that the dialog is given only the shift's Name
 * instead of the whole entry.
 */
public static class ResumableSub_AddSpesen extends BA.ResumableSub {
public ResumableSub_AddSpesen(velveto.ShiftplanerTrail.nschichteinstellung parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichteinstellung parent;
velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl _c = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // opens the dialog, waits for its ttt_return event and repaints the options if it reports a change
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_c = new velveto.ShiftplanerTrail.nspesenvorlage_schichtauswahl();
// Passes the Name of the shift looked up by _actid, not its id.
_c._initialize(ba,parent,"ttt",parent._addactivitypanel(),parent._getschicht(parent._actid).Name);
parent._global._closelist_add(ba,(Object)(_c));
parent.__c.WaitFor("ttt_return", ba, this, (Object)(_c));
this.state = 7;
return;
case 7:
this.state = 1;
_refresh = (boolean) result[0];
break;

case 1:
this.state = 6;
if (_refresh) {
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._paint_options();
break;

case 6:
this.state = -1;
break;

            }
        }
        
    }
}
/**
 * Builds a white overlay panel for the child dialogs and asks the menu helper to show it over
 * _mytarget with animation. Its width is set to _xx of "100" and its left edge to 0.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _addactivitypanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _c = null;
_c = new anywheresoftware.b4a.objects.PanelWrapper();
// "DoNothing" is the event name given to the panel.
_c.Initialize(ba,"DoNothing");
_modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,_mytarget,_c,anywheresoftware.b4a.keywords.Common.True);
_c.setWidth(_modlayout._xx(ba,BA.NumberToString(100)));
_c.setLeft((int) (0));
_c.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0)).getObject()));
// The themed layout background replaces the white gradient only when the active layout is not the
// standard one and the theme flag for layout backgrounds is set.
if (_modlayout._actlayoutid!=_modlayout._const_layout_standard && _davctls_mod_themes._do_theme_layout_bg) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_c.getObject()))),"0000");
 };
return _c;
}
/**
 * Adds the shift name to the calculation settings' ignore list, and only when it is absent. The
 * settings are written only after an append, so repeated calls neither duplicate the name nor
 * rewrite unchanged settings. Example: with the list ["A","B"], the name "C" leaves _count at -1,
 * so the list becomes ["A","B","C"] and is saved; the name "B" sets _count to 1 and nothing is
 * written.
 */
public String  _addignoreshift(String _schichtname) throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _calcsettings = null;
anywheresoftware.b4a.objects.collections.List _lstofschichten = null;
int _count = 0;
_calcsettings = _global._mysql(ba)._getcalcsettings();
_lstofschichten = new anywheresoftware.b4a.objects.collections.List();
_lstofschichten = _calcsettings.lstIgnoreSchichten;
_count = -1;
// For an empty list _last is -1, the loop does not run and the name gets appended.
final int _last = _lstofschichten.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
// Matching uses String equals, so it is exact and case-sensitive.
if (_lstofschichten.Get(_i).equals((Object)(_schichtname))) {
_count = _i;
break;
}
}
if (_count==-1) { 
_lstofschichten.Add((Object)(_schichtname));
_calcsettings.lstIgnoreSchichten = _lstofschichten;
_global._mysql(ba)._setcalcsettings(_calcsettings);
 };
return "";
}
public void  _addregeln() throws Exception{
// Starts the resumable sub; this call returns when the dialog begins waiting, not when it closes.
ResumableSub_AddRegeln rsub = new ResumableSub_AddRegeln(this);
rsub.resume(ba, null);
}
/**
 * Opens the shift-surcharge dialog on an overlay panel. Unlike the rules and expenses dialogs,
 * nothing waits for a result, so the options tab is not repainted from here.
 */
public String  _addschichtzuschlag() throws Exception{
velveto.ShiftplanerTrail.nschichtzuschlagschicht _c = null;
_c = new velveto.ShiftplanerTrail.nschichtzuschlagschicht();
_c._initialize(ba,_addactivitypanel(),_getschicht(_actid));
_global._closelist_add(ba,(Object)(_c));
return "";
}
public void  _addspesen() throws Exception{
ResumableSub_AddSpesen rsub = new ResumableSub_AddSpesen(this);
rsub.resume(ba, null);
}
/**
 * Any value other than the translated "yes" text counts as no. This setting is stored by shift ID,
 * while the ignore list is keyed by Name.
 */
public String  _besteuert_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
if ((_param.Value).equals(_gettext("Setting","SETT_JA"))) { 
_global._mysql(ba)._addvollversteuert(_schicht.ID);
 }else {
_global._mysql(ba)._removevollversteuert(_schicht.ID);
 };
return "";
}
/**
 * Resets every UI field to a new, uninitialized wrapper and clears _actid and the layout numbers;
 * innerInitialize runs it before _initialize assigns anything.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_myscrolloptions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_myscrollsonstigeoptions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_tabview = new velveto.ShiftplanerTrail.davctls_tabview();
_re = new velveto.ShiftplanerTrail.davctls_checkbox();
_panoptionen = new anywheresoftware.b4a.objects.PanelWrapper();
_pansonstige = new anywheresoftware.b4a.objects.PanelWrapper();
_actscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_yspacebetweencontrols = 0;
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_cschichten = new velveto.ShiftplanerTrail.clsschichten();
_actid = "";
_heighttoparea = 0;
return "";
}
public String  _closeme() throws Exception{
// Asks the main activity module to run its Close_Me sub.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Creates a button whose value is picked from _listofstates, shows it at _mytop, and moves _mytop
 * to the returned bottom plus the spacing. The new position is also reported to the menu helper's
 * _newmytop so that its auto layout tracks the same cursor.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _id,String _text,String _value,anywheresoftware.b4a.objects.collections.List _listofstates,String _infotext) throws Exception{
velveto.ShiftplanerTrail.davctls_button _c = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _cp = null;
_c = new velveto.ShiftplanerTrail.davctls_button();
_cp = _getstandardforbuttonswithlistview(_text,_value,_listofstates);
_cp.Infoanker = _infotext;
_cp.AlternatePanelForEvent = _mytarget;
_c._initialize(ba,this,_id,_cp);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return _c;
}
/**
 * Packs the geometry into a checkbox parameter struct with an initialized, empty LstOfData that
 * the caller fills.
 */
public velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _hight) throws Exception{
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _a = null;
_a = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param();
_a.Initialize();
_a.LstOfData.Initialize();
_a.Target = _target;
_a.Left = _left;
_a.Top = _top;
_a.Width = _width;
_a.Height = _hight;
return _a;
}
/**
 * Stores whether the shift is left out of the total-hours sum in the shift-related settings, keyed
 * by shift Name. The extended settings store is initialized on demand first, because this handler
 * can run before anything else has used it.
 */
public String  _gesamtstundenignorieren_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _newsetting = false;
velveto.ShiftplanerTrail.clssqlex._struschichtbezogeneeinstellungen _einstellungen = null;
_schicht = _getschicht(_actid);
_newsetting = (_param.Value).equals(_gettext("Setting","SETT_JA"));
if (_global._mysqlex(ba).IsInitialized()==__c.False) { 
_global._mysqlex(ba)._initialize(ba);};
_einstellungen = _global._mysqlex(ba)._getschichtbezeinstellungen(_schicht.Name);
_einstellungen.NichtZuGesamtstundenBerechnen = BA.ObjectToBoolean(_newsetting);
_global._mysqlex(ba)._addsetschichtbezeinstellungen(_einstellungen);
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
// Builds the list by joining the translated yes and no texts with a comma and splitting on commas,
// giving two entries in that order; a translation that itself contains a comma would add more
// entries.
_ret = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
return _ret;
}
/**
 * Creates and initializes a new shift collection on every call, so each lookup reads current data
 * and returns the entry whose id matches.
 */
public velveto.ShiftplanerTrail.clsschichten._schicht_eintrag  _getschicht(String _id) throws Exception{
_cschichten = new velveto.ShiftplanerTrail.clsschichten();
_cschichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
return _cschichten._getshiftwithid(_id);
}
/**
 * Standard button struct positioned at _mytop on the inner panel of the scroll view currently
 * being painted.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _texttitle,String _textvalue) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_texttitle,_textvalue);
}
/**
 * Same as _getstandardforbuttons, with an edit button, an activate switch and centered text
 * enabled; callers override some of these flags afterwards.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithelements(String _texttitle,String _textvalue) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
_s = _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_texttitle,_textvalue);
_s.ShowEditButton = anywheresoftware.b4a.keywords.Common.True;
_s.ActivateButton = anywheresoftware.b4a.keywords.Common.True;
_s.TextCenter = anywheresoftware.b4a.keywords.Common.True;
_s.AlternatePanelForEvent = _mytarget;
return _s;
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _texttitle,String _textvalue,anywheresoftware.b4a.objects.collections.List _listofstates) throws Exception{
anywheresoftware.b4a.objects.collections.List _ja = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s1 = null;
_ja = new anywheresoftware.b4a.objects.collections.List();
_ja = _getjaneinliste();
_s = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
// a yes/no list shows the translated yes/no text instead of "true"/"false"
if (_listofstates.equals((Object)(_ja))) { 
// The incoming value comes from BA.ObjectToString of a boolean, so only the exact text "false"
// maps to the translated no; anything else, including "true", maps to yes.
if ((_textvalue).equals("false")) { 
_textvalue = _gettext("Setting","SETT_NEIN");
 }else {
_textvalue = _gettext("Setting","SETT_JA");
 };
 };
_s1 = _getstandardforbuttons(_texttitle,_textvalue);
_s1.AlternatePanelForEvent = _mytarget;
// The button offers exactly the entries of _listofstates as its choices.
_s1.lstOfValues = _listofstates;
return _s1;
}
public Object  _gettarget() throws Exception{
// Returns the scroll view's inner panel, so controls go into whichever tab _actscrollview
// currently points at.
return _actscrollview.getPanel().getObject();
}
public String  _gettext(String _screen,String _item) throws Exception{
return _global._gettranslate(ba,_screen,_item);
}
public String  _ignorieren_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
if ((_param.Value).equals(_gettext("Setting","SETT_JA"))) { 
_addignoreshift(_schicht.Name);
 }else {
_removeignoreshift(_schicht.Name);
 };
return "";
}
/**
 * Order matters. innerInitialize must come first because it creates ba and resets all fields.
 * _loadschichteninhigharea must precede _painttabview and the paint calls because it sets
 * _heighttoparea and picks _actid, which every option lookup uses.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hp = null;
_mytarget = _target;
// Computes the vertical gap between controls with the layout helper's _getxy.
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_yyy(1),_yyy(2)));
_cschichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_hp = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_hp.Initialize();
_hp.Target = _mytarget;
_hp.Title = _gettext("oXInfo","TEXT_TITEL");
_topbar._initialize(ba,this,"topbar",_hp);
_myscrolloptions.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
// Adds the first scroll view below the header with height _yy of "9".
_mytarget.AddView((android.view.View)(_myscrolloptions.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),_yy(BA.NumberToString(9)));
_loadschichteninhigharea();
_painttabview();
_paint_options();
_paint_sonstigeoptions();
return "";
}
/**
 * Same linear search as _addignoreshift; it returns true when the name is found and never writes
 * anything.
 */
public boolean  _isignoreshift(String _schichtname) throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _calcsettings = null;
anywheresoftware.b4a.objects.collections.List _lstofschichten = null;
int _count = 0;
_calcsettings = _global._mysql(ba)._getcalcsettings();
_lstofschichten = new anywheresoftware.b4a.objects.collections.List();
_lstofschichten = _calcsettings.lstIgnoreSchichten;
_count = -1;
final int _last = _lstofschichten.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
if (_lstofschichten.Get(_i).equals((Object)(_schichtname))) {
_count = _i;
break;
}
}
return _count!=-1;
}
/**
 * Fills the upper area of the screen with a radio list of every shift, taking 30% of the host
 * height below the header. Example: a host 1000 px tall with the header ending at 120 gives _h =
 * 300, so _mytop and _heighttoparea become 420. Selecting a shift reaches _schichtauswahl_click,
 * whose name matches this control's event name "Schichtauswahl".
 */
public String  _loadschichteninhigharea() throws Exception{
int _h = 0;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_param _a = null;
velveto.ShiftplanerTrail.nschichtuebersicht _uebersicht = null;
anywheresoftware.b4a.objects.collections.List _schichten = null;
anywheresoftware.b4a.objects.collections.Map _schicht = null;
velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item _item = null;
int _i = 0;
_h = (int) (_mytarget.getHeight()*0.3);
_a = _createparameters(_mytarget,(int) (0),_topbar._bottom(),_mytarget.getWidth(),_h);
_a.IsRadioButtons = anywheresoftware.b4a.keywords.Common.True;
_uebersicht = new velveto.ShiftplanerTrail.nschichtuebersicht();
// The overview object gets a null panel and -1; it is used here only to fetch every shift as a
// list of maps.
_uebersicht._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null))),(int) (-1));
_schichten = new anywheresoftware.b4a.objects.collections.List();
_schichten = _uebersicht._getallshifts();
_i = 0;
// A single Map wrapper is reused; each iteration points it at the next shift's map before reading
// "name" and "id".
_schicht = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group7 = _schichten;
final int groupLen7 = group7.getSize();
for (int index7 = 0;index7 < groupLen7 ;index7++){
_schicht.setObject((java.util.Map)(group7.Get(index7)));
_item = new velveto.ShiftplanerTrail.davctls_checkbox._davctls_checkbox_item();
_item.Initialize();
// Only the first item in the list is marked as selected.
if (_i==0) { 
_item.IsActiv = anywheresoftware.b4a.keywords.Common.True;};
_item.Text = BA.ObjectToString(_schicht.Get((Object)("name")));
_item.ID = BA.ObjectToString(_schicht.Get((Object)("id")));
_a.LstOfData.Add((Object)(_item));
// Sets _actid only when it is still empty, so the first shift becomes the default and an existing
// selection is kept.
if ((_actid).equals("")) { 
_actid = _item.ID;};
_i = (int) (_i+1);
 }
};
_re._initialize(ba,this,"Schichtauswahl",_a);
_mytop = (int) (_h+_topbar._bottom());
_heighttoparea = _mytop;
return "";
}
/**
 * Paints the own hourly wage button for the selected shift. A stored "12.5" is shown as "12,5"
 * with the switch on; a stored "-1" is shown as "0" with the switch off. The event id "StuLo"
 * pairs with _stulo_ok and _stulo_activbutton.
 */
public String  _paint_eigener() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
String _wert = "";
boolean _automatic = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_schicht = _getschicht(_actid);
_wert = "";
_automatic = anywheresoftware.b4a.keywords.Common.True;
// "-1" means no own hourly wage is set
if ((_schicht.Stundenlohn).equals("-1")) { 
_wert = "0";
_automatic = anywheresoftware.b4a.keywords.Common.False;
 }else {
_wert = _schicht.Stundenlohn;
 };
// Shows a comma as the decimal sign; _stulo_ok converts it back to a dot before storing.
_wert = _wert.replace(".",",");
_s = _getstandardforbuttonswithelements(_gettext("oXInfo","TEXT_EIGENER_STUNDENLOHN"),_wert);
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.Unit = _global._währung;
_s.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
_s.SignForKomma = ",";
_s.Infoanker = "";
_s.TextCenter = anywheresoftware.b4a.keywords.Common.False;
_s.ShowEditButton = anywheresoftware.b4a.keywords.Common.False;
_s.ActivateButtonValue = _automatic;
_s.AlternatePanelForEvent = _mytarget;
_c._initialize(ba,this,"StuLo",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Reads the total-hours exclusion flag by shift Name. Any exception while reading is logged and
 * shown as no instead of aborting the paint pass.
 */
public String  _paint_gesamtstunden() throws Exception{
velveto.ShiftplanerTrail.clssqlex._struschichtbezogeneeinstellungen _einstellungen = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _v = false;
_schicht = _getschicht(_actid);
_v = false;
try {
_einstellungen = _global._mysqlex(ba)._getschichtbezeinstellungen(_schicht.Name);
_v = _einstellungen.NichtZuGesamtstundenBerechnen;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);Common.LogImpl("8257163271","Fehler oXInfo->SetCheckbox",0);
_v = anywheresoftware.b4a.keywords.Common.False;
 };
_createbuttonwithlistview("GesamtstundenIgnorieren",_gettext("oSchichtEdit","TEXT_IGNORE_SUMMARY"),BA.ObjectToString(_v),_getjaneinliste(),"");
return "";
}
public String  _paint_ignorieren() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _v = false;
_schicht = _getschicht(_actid);
// Yes when the shift Name is in the calculation ignore list.
_v = _isignoreshift(_schicht.Name);
_createbuttonwithlistview("Ignorieren",_gettext("oSchichtEdit","TEXT_IGNORE"),BA.ObjectToString(_v),_getjaneinliste(),"");
return "";
}
/**
 * Repaints the options tab for _actid in a fixed order. Surcharge, overtime, time account and
 * expenses buttons appear only when the matching global feature is enabled. The rules and own-wage
 * buttons always appear, and the taxes button appears only when the language class reports
 * Germany.
 */
public String  _paint_options() throws Exception{
velveto.ShiftplanerTrail.clszeitkonto _zeitkonto = null;
velveto.ShiftplanerTrail.clsuberstunden _ueber = null;
velveto.ShiftplanerTrail.clsschichtzuschlaege _zuschlaege = null;
velveto.ShiftplanerTrail.clsspesen _spesen = null;
_zeitkonto = new velveto.ShiftplanerTrail.clszeitkonto();
_zeitkonto._initialize(ba);
_ueber = new velveto.ShiftplanerTrail.clsuberstunden();
_ueber._initialize(ba);
_zuschlaege = new velveto.ShiftplanerTrail.clsschichtzuschlaege();
_zuschlaege._initialize(ba);
_spesen = new velveto.ShiftplanerTrail.clsspesen();
_spesen._initialize(ba);
_mytop = (int) (0);
// Clears the earlier controls first, so repeated calls from handlers and the shift selection do
// not stack buttons.
_myscrolloptions.getPanel().RemoveAllViews();
_actscrollview = _myscrolloptions;
// The section header starts one spacing below the top, and its bottom becomes the starting cursor
// for the auto layout.
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oXInfo","TEXT_OPTIONEN"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
if (_zuschlaege._getschichtzuschlaege().IsSchichtzuschlag) { 
_paint_zuschlag();
 };
if (_ueber._getueberstunden().Enabled) { 
_paint_ueberstunden();
 };
if (_zeitkonto._getzeitkonto().Enabled) { 
_paint_zeitkonto();
 };
if (_spesen._getspesensetting().Exists) { 
_paint_spesen();
 };
_paint_regeln();
if (_global._getclslanguage(ba)._getisingermany()) { 
_paint_steuern();
 };
_paint_eigener();
_modshowmenuhelper._stopandresetautolayout(ba);
// Sizing the inner panel to the final cursor makes the scroll range match the painted content.
_myscrolloptions.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_regeln() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c1 = null;
_s = _getstandardforbuttonswithelements(_gettext("oXInfo","TEXT_ZULAGEN"),"");
_c1 = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButton = anywheresoftware.b4a.keywords.Common.False;
_c1._initialize(ba,this,"Regeln",_s);
_mytop = (int) (_c1._show()+_yspacebetweencontrols);
return "";
}
/**
 * Same pattern as _paint_options, but for the second tab. The ignore, vacation and total-hours
 * rows always appear; the overtime and time-account deduction rows depend on those features, and
 * the taxed row depends on the Germany check.
 */
public String  _paint_sonstigeoptions() throws Exception{
velveto.ShiftplanerTrail.clsuberstunden _ueber = null;
velveto.ShiftplanerTrail.clszeitkonto _zeitkonto = null;
_ueber = new velveto.ShiftplanerTrail.clsuberstunden();
_ueber._initialize(ba);
_zeitkonto = new velveto.ShiftplanerTrail.clszeitkonto();
_zeitkonto._initialize(ba);
_mytop = (int) (0);
_myscrollsonstigeoptions.getPanel().RemoveAllViews();
_actscrollview = _myscrollsonstigeoptions;
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("WebSync","TEXT_SONSTIGES"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_ignorieren();
_paint_urlaubabziehen();
if (_ueber._getueberstunden().Enabled) { 
_paint_ueberstunden_abziehen();
 };
if (_zeitkonto._getzeitkonto().Enabled) { 
_paint_zeitkonto_abziehen();
 };
if (_global._getclslanguage(ba)._getisingermany()) { 
_paint_zuschlagbesteuert();
 };
_paint_gesamtstunden();
_modshowmenuhelper._stopandresetautolayout(ba);
_myscrollsonstigeoptions.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_spesen() throws Exception{
boolean _hat = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
// The switch state comes from the shift's OPT_isSpesen flag; the edit action opens the expenses
// dialog through _spesen_edit.
_hat = _getschicht(_actid).OPT_isSpesen;
_s = _getstandardforbuttonswithelements(_gettext("mnuMain","TEXT_SPESEN"),"");
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButtonValue = _hat;
_c._initialize(ba,this,"Spesen",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _paint_steuern() throws Exception{
boolean _spt = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
// The switch reflects OPT_SteuernUndSozialabgaben and is toggled through _steuern_activbutton.
_spt = _getschicht(_actid).OPT_SteuernUndSozialabgaben;
_s = _getstandardforbuttonswithelements(_gettext("oXInfo","TEXT_STEUERN"),"");
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButtonValue = _spt;
_s.ShowEditButtonTransparant = anywheresoftware.b4a.keywords.Common.True;
_c._initialize(ba,this,"Steuern",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
return "";
}
public String  _paint_ueberstunden() throws Exception{
boolean _ueb = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_ueb = _getschicht(_actid).OPT_isUeberstunden;
_s = _getstandardforbuttonswithelements(_gettext("oXInfo","TEXT_ÜBERSTUNDEN"),"");
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButtonValue = _ueb;
_s.ShowEditButtonTransparant = anywheresoftware.b4a.keywords.Common.True;
_c._initialize(ba,this,"Ueberstunden",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Shows yes when the shift Name appears in the app settings' SchichtenUberstunden list, as found
 * by IndexOf.
 */
public String  _paint_ueberstunden_abziehen() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _ueber = false;
velveto.ShiftplanerTrail.clssql._struappsettings _sett = null;
_schicht = _getschicht(_actid);
_ueber = anywheresoftware.b4a.keywords.Common.False;
_sett = _global._mysql(ba)._getappsettings();
_lst = _sett.SchichtenUberstunden;
if (_lst.IndexOf((Object)(_schicht.Name))>-1) { 
_ueber = anywheresoftware.b4a.keywords.Common.True;};
_createbuttonwithlistview("Ueberstunden_abziehen",_gettext("oSchichtEdit","TEXT_SCHICHT_ÜBERSTUNDEN"),BA.ObjectToString(_ueber),_getjaneinliste(),"");
return "";
}
public String  _paint_urlaubabziehen() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _v = false;
_schicht = _getschicht(_actid);
// The row value is the shift's IsUrlaubsschicht flag, which _urlaub_ok writes back.
_v = _schicht.IsUrlaubsschicht;
_createbuttonwithlistview("urlaub",_gettext("oSchichtEdit","TEXT_URLAUB_ABZIEHEN"),BA.ObjectToString(_v),_getjaneinliste(),"");
return "";
}
public String  _paint_zeitkonto() throws Exception{
boolean _z = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_z = _getschicht(_actid).OPT_isZeitkonto;
_s = _getstandardforbuttonswithelements(_gettext("mnuMain","TEXT_ZEITKONTO"),"");
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButtonValue = _z;
_s.ShowEditButtonTransparant = anywheresoftware.b4a.keywords.Common.True;
_c._initialize(ba,this,"Zeitkonto",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
/**
 * Same as _paint_ueberstunden_abziehen but checks the SchichtenZeitkonto list.
 */
public String  _paint_zeitkonto_abziehen() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _ueber = false;
velveto.ShiftplanerTrail.clssql._struappsettings _sett = null;
_schicht = _getschicht(_actid);
_ueber = anywheresoftware.b4a.keywords.Common.False;
_sett = _global._mysql(ba)._getappsettings();
_lst = _sett.SchichtenZeitkonto;
if (_lst.IndexOf((Object)(_schicht.Name))>-1) { 
_ueber = anywheresoftware.b4a.keywords.Common.True;};
_createbuttonwithlistview("Zeitkonto_abziehen",_gettext("oSchichtEdit","TEXT_SCHICHT_ZEITKONTO"),BA.ObjectToString(_ueber),_getjaneinliste(),"");
return "";
}
public String  _paint_zuschlag() throws Exception{
boolean _zu = false;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _s = null;
velveto.ShiftplanerTrail.davctls_button _c = null;
_zu = _getschicht(_actid).OPT_isSchichtzuschlaege;
_s = _getstandardforbuttonswithelements(_gettext("mnuMain","TEXT_SCHICHTZUSCHLÄGE"),"");
_c = new velveto.ShiftplanerTrail.davctls_button();
_s.ActivateButtonValue = _zu;
_c._initialize(ba,this,"Zuschlag",_s);
_mytop = (int) (_c._show()+_yspacebetweencontrols);
_modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _paint_zuschlagbesteuert() throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _v = false;
_schicht = _getschicht(_actid);
// Reads the fully-taxed flag by shift ID, matching how _besteuert_ok writes it.
_v = _global._mysql(ba)._isvollversteuert(_schicht.ID);
_createbuttonwithlistview("Besteuert",_gettext("oSchichtEdit","TEXT_VOLL_VERSTEUERT"),BA.ObjectToString(_v),_getjaneinliste(),"");
return "";
}
/**
 * Places the tab view below the shift list so that it fills the rest of the host height. Two tabs
 * are added in this order, and each one gets a freshly initialized scroll view sized to the whole
 * tab area. Example: for a host 1000 px tall with _heighttoparea 420, each scroll view is 580 px
 * tall.
 */
public String  _painttabview() throws Exception{
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _a = null;
_a = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_a.Initialize();
_a.Target = _mytarget;
_a.Width = _mytarget.getWidth();
_a.Top = _heighttoparea;
_a.Height = (int) (_mytarget.getHeight()-_heighttoparea);
_a.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_a.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_a.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_a.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"Test",_a);
_panoptionen = _tabview._addpanel(_gettext("oXInfo","TEXT_OPTIONEN"));
_pansonstige = _tabview._addpanel(_gettext("WebSync","TEXT_SONSTIGES"));
_tabview._show();
_myscrolloptions.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
_panoptionen.AddView((android.view.View)(_myscrolloptions.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_heighttoparea));
_myscrollsonstigeoptions.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
_pansonstige.AddView((android.view.View)(_myscrollsonstigeoptions.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_heighttoparea));
return "";
}
public String  _regeln_edit(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
_addregeln();
return "";
}
/**
 * Removes the first matching Name from the ignore list and writes the settings back only when a
 * match was found; an absent name leaves everything untouched.
 */
public String  _removeignoreshift(String _schichtname) throws Exception{
velveto.ShiftplanerTrail.clssql._strucalcsettings _calcsettings = null;
anywheresoftware.b4a.objects.collections.List _lstofschichten = null;
int _count = 0;
_calcsettings = _global._mysql(ba)._getcalcsettings();
_lstofschichten = new anywheresoftware.b4a.objects.collections.List();
_lstofschichten = _calcsettings.lstIgnoreSchichten;
_count = -1;
final int _last = _lstofschichten.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
if (_lstofschichten.Get(_i).equals((Object)(_schichtname))) {
_count = _i;
break;
}
}
if (_count>-1) { 
_lstofschichten.RemoveAt(_count);
_calcsettings.lstIgnoreSchichten = _lstofschichten;
_global._mysql(ba)._setcalcsettings(_calcsettings);
 };
return "";
}
/**
 * Saves through _cschichten, which _getschicht replaced during the caller's lookup, then sets the
 * main module's restart and refresh flags.
 */
public String  _saveschicht(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht) throws Exception{
_cschichten._editoraddshift(_schicht);
_main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Switches the selected shift and repaints both tabs so that every row reflects the new shift.
 */
public String  _schichtauswahl_click(String _id) throws Exception{
_actid = _id;
_paint_options();
_paint_sonstigeoptions();
return "";
}
public String  _spesen_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.OPT_isSpesen = _param.ActivateButtonValue;
_saveschicht(_schicht);
return "";
}
public String  _spesen_edit(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
_addspesen();
return "";
}
public String  _steuern_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.OPT_SteuernUndSozialabgaben = _param.ActivateButtonValue;
_saveschicht(_schicht);
return "";
}
/**
 * Acts only when the switch is turned off: the wage is reset to "-1", saved, and the tab is
 * repainted so the row shows "0". Turning the switch on changes nothing here; a value is stored
 * only through _stulo_ok.
 */
public String  _stulo_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
if (_param.ActivateButtonValue==anywheresoftware.b4a.keywords.Common.False) { 
_schicht.Stundenlohn = "-1";
_saveschicht(_schicht);
_paint_options();
 };
return "";
}
public String  _stulo_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
// Stores the entered amount with a dot as decimal sign, for example "12,50" becomes "12.50".
_schicht.Stundenlohn = _param.Value.replace(",",".");
_saveschicht(_schicht);
// Repaints so the wage row picks up the new value and turns its switch on, since the stored value
// is no longer "-1".
_paint_options();
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public void  _ttt_return(boolean _refresh) throws Exception{
}
/**
 * Adds the shift Name to SchichtenUberstunden when yes is chosen and it is absent, or removes its
 * first occurrence on no. The list belongs to the settings object that is written back, so the
 * change is edited in place and always saved, even when nothing changed.
 */
public String  _ueberstunden_abziehen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _ueber = false;
velveto.ShiftplanerTrail.clssql._struappsettings _sett = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_schicht = _getschicht(_actid);
_ueber = (_param.Value).equals(_gettext("Setting","SETT_JA"));
_sett = _global._mysql(ba)._getappsettings();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _sett.SchichtenUberstunden;
if (_ueber) { 
if (_lst.IndexOf((Object)(_schicht.Name))==-1) { 
_lst.Add((Object)(_schicht.Name));};
 }else {
_i = _lst.IndexOf((Object)(_schicht.Name));
if (_i>-1) { 
_lst.RemoveAt(_i);};
 };
_global._mysql(ba)._setappsettings(_sett);
return "";
}
public String  _ueberstunden_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.OPT_isUeberstunden = _param.ActivateButtonValue;
_saveschicht(_schicht);
return "";
}
public String  _urlaub_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.IsUrlaubsschicht = BA.ObjectToBoolean((_param.Value).equals(_gettext("Setting","SETT_JA")));
_saveschicht(_schicht);
return "";
}
/**
 * Delegates to the layout module's _yy with the given string.
 */
public int  _yy(String _value) throws Exception{
return _modlayout._yy(ba,_value);
}
/**
 * Converts the number to a string for the layout module's _yyy.
 */
public int  _yyy(int _value) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_value));
}
/**
 * Same add-or-remove logic as _ueberstunden_abziehen_ok, applied to the SchichtenZeitkonto list.
 */
public String  _zeitkonto_abziehen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
boolean _ueber = false;
velveto.ShiftplanerTrail.clssql._struappsettings _sett = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_schicht = _getschicht(_actid);
_ueber = (_param.Value).equals(_gettext("Setting","SETT_JA"));
_sett = _global._mysql(ba)._getappsettings();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _sett.SchichtenZeitkonto;
if (_ueber) { 
if (_lst.IndexOf((Object)(_schicht.Name))==-1) { 
_lst.Add((Object)(_schicht.Name));};
 }else {
_i = _lst.IndexOf((Object)(_schicht.Name));
if (_i>-1) { 
_lst.RemoveAt(_i);};
 };
_global._mysql(ba)._setappsettings(_sett);
return "";
}
public String  _zeitkonto_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.OPT_isZeitkonto = _param.ActivateButtonValue;
_saveschicht(_schicht);
return "";
}
public String  _zuschlag_activbutton(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
_schicht = _getschicht(_actid);
_schicht.OPT_isSchichtzuschlaege = _param.ActivateButtonValue;
_saveschicht(_schicht);
return "";
}
public String  _zuschlag_edit(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _param) throws Exception{
_addschichtzuschlag();
return "";
}
/**
 * Stores the sender for the called sub, answers only "CLOSEME" by running _closeme, and returns
 * SubNotFound for every other name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
