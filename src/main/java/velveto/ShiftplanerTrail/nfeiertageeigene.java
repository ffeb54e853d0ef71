/*
 * Shows the user's own holidays as a list on a caller-supplied panel, with a header bar, a scroll
 * view and a bottom bar that has add and settings buttons. _initialize builds the header, bottom
 * bar and scroll view, then _paint fills the list through _create_festefeiertageansicht, which
 * turns each record from _modfeiertage into an item showing date, time range and surcharge.
 * Clicking an item stores it in _myactfeiertag, and add or settings runs
 * ResumableSub_AddEditActivity, which opens an nfeiertageedit panel, waits for its "ttt_result"
 * event, then clears the selection and rebuilds the list. Closing from the header slides the panel
 * away and sends false to the caller's "<function>_ttt" sub. _initialize must run first, because
 * it creates ba and sets the target panel that every other method uses.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nfeiertageeigene extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance loads the sub table from the class, and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates ba only once per instance, then runs class_globals, which resets every field to its
     * default; _initialize therefore calls this before it assigns any field, or the reset would
     * wipe its values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nfeiertageeigene");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nfeiertageeigene.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 // Opens the edit panel, waits for its result and then rebuilds the list
 public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
       public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nfeiertageeigene parent) {
           this.parent = parent;
       }
       velveto.ShiftplanerTrail.nfeiertageeigene parent;
       PanelWrapper _pan = null;
       velveto.ShiftplanerTrail.nfeiertageedit _c = null;
       boolean _refresh = false;

       @Override
       public void resume(BA ba, Object[] result) throws Exception{

           // State machine: each case sets the next state, and a return after WaitFor suspends the
           // sub until the awaited event resumes it; state -1 ends it.
           while (true) {
           switch (state) {
               case -1:
return;
// The background panel is shown with animation on _mytarget; _xx(100) makes it the full screen
// width.
case 0:
this.state = 1;
_pan = new PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,Common.True);
_pan.setWidth(parent._xx((int) (100)));
_pan.setLeft((int) (0));
_pan.setBackground(parent._modlayout._getbggradient(ba,Colors.White,Colors.White,(int) (0)).getObject());
break;

case 1:
this.state = 6;
// The standard layout never gets the theme background, even when theme backgrounds are turned on.
if (parent._modlayout._actlayoutid!=parent._modlayout._const_layout_standard && parent._davctls_mod_themes._do_theme_layout_bg) { 
// State 3 applies the theme background; otherwise the machine goes straight to state 6.
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._modlayout._setbackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pan.getObject())),"0000");
break;

// The settings button is toggled back and the edit flag cleared before the edit object is created
// with event prefix "ttt" and the current selection.
case 6:
this.state = -1;
parent._bottombar._toggleactivatesettings();
parent._isactivedit = Common.False;
_c = new velveto.ShiftplanerTrail.nfeiertageedit();
_c._initialize(ba,parent,"ttt",_pan,parent._myactfeiertag);
parent._global._closelist_add(ba,_c);
// The caller returns here at the first wait, so _addeditactivity finishes long before the edit
// panel is closed.
Common.WaitFor("ttt_result", ba, this, (Object)(_c));
this.state = 7;
return;

case 7:
this.state = -1;
// result[0] is the boolean sent with the edit object's ttt_result event; the list is rebuilt
// whatever its value is.
_refresh = (Boolean) result[0];
// A fresh empty record replaces the selection, so a later settings tap does not act on the entry
// that was just edited.
parent._myactfeiertag = new velveto.ShiftplanerTrail.nfeierage._strufeiertage();
parent._isactivedit = Common.False;
// Each rebuild adds _yspacebetweencontrols to _mytop again, but once the list view exists only the
// new items are passed on, so the larger _mytop does not move the list.
parent._create_festefeiertageansicht();
break;
            }
        }
    }
}
// Slides the panel out and removes it once the timer has fired
public static class ResumableSub_CloseMe extends BA.ResumableSub {
    public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nfeiertageeigene parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.nfeiertageeigene parent;
    Timer _tim = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// The timer and the animation both last 100 ms, so the view is removed only after the slide to
// _yy("100") has had its full duration.
_tim = new Timer();
_tim.Initialize(ba,"tim",(long) (100));
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(Common.True);
Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The timer is stopped first so it cannot tick again after the view has been removed.
_tim.setEnabled(Common.False);
parent._mytarget.RemoveView();
break;
        }
    }
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Panel owned by the caller; every view of this screen is added to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position: the header bottom, plus one spacing for each list build.
 */
public int _mytop = 0;
/**
 * Together with _myreturnfunction, this names the sub that _raiseevent calls on the caller.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public davctls_listview_data _re = null;
public int _yspacebetweencontrols = 0;
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
public velveto.ShiftplanerTrail.nfeierage._strufeiertage _myactfeiertag = null;
/**
 * True while the settings button is in its toggled state after an item click.
 */
public boolean _isactivedit = false;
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
public void  _addeditactivity() throws Exception{
ResumableSub_AddEditActivity rsub = new ResumableSub_AddEditActivity(this);
rsub.resume(ba, null);
}
/**
 * The selection is reset so the edit panel opens on an empty record.
 */
public String  _bottom_add() throws Exception{
_myactfeiertag = new velveto.ShiftplanerTrail.nfeierage._strufeiertage();
_addeditactivity();
return "";
}
/**
 * Edits _myactfeiertag, which is still an empty record if no item has been clicked.
 */
public String  _bottom_settings() throws Exception{
_addeditactivity();
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new ScrollViewWrapper();
_mytop = 0;
_myreturnobj = new Object();
_myreturnfunction = "";
_re = new davctls_listview_data();
_yspacebetweencontrols = 0;
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_myactfeiertag = new velveto.ShiftplanerTrail.nfeierage._strufeiertage();
_isactivedit = false;
return "";
}
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * Lays out the list below _mytop, down to the bottom bar; for example, with a panel height of
 * 1000, _mytop 120 and a bar height of 80, the list gets height 800.
 */
public String  _create_festefeiertageansicht() throws Exception{
velveto.ShiftplanerTrail.nfeierage._strufeiertage _rec = null;
BA.IterableList _lst = null;
davctls_listview_data._davctls_listview_data_param _lp = null;
davctls_listview_data._davctls_listview_data_item _d = null;
String _vrg = "";
String _uhrz = "";
String _datum = "";
String _festname = "";
String _mon = "";
String _jahr = "";
// This new List is replaced at once by the module's list.
_lst = new List();
_lst = _modfeiertage._getlistefeiertage(ba);
_mytop = (int) (_mytop+_yspacebetweencontrols);
_lp = _createparameters(_mytarget,(int) (0),_mytop,_mytarget.getWidth(),(int) (_mytarget.getHeight()-_mytop-_modshowmenuhelper._getstandarddimsofbottombar(ba).Height));
final int groupLen = _lst.getSize();
for (int index = 0; index < groupLen; index++) {
_rec = (velveto.ShiftplanerTrail.nfeierage._strufeiertage)(_lst.Get(index));
try {
// Entries whose date contains "\u00c2" are skipped
if (_rec.Datum.indexOf("\u00c2") > -1) {
continue;
}
// For a date such as "24.12" the parts are "24" and "12", so month index 12-1=11 picks the twelfth
// name in Monate; a missing dot, a non-number or a month out of range throws and is caught below.
String[] _parts = Regex.Split("\\.",_rec.Datum);
_mon = BA.ObjectToString(_global._date.Monate.Get((int) (Double.parseDouble(_parts[1]))-1));
_jahr = _rec.Jahr;
// A year of "-1" marks a holiday that repeats, shown as the every-year text on a new line.
if ((_jahr).equals("-1")) { 
_jahr = "\n("+_gettext("oFeiertageEdit","TEXT_JEDES_JAHR")+")";
}
_datum = _parts[0]+"."+_mon+" "+_jahr;
_festname = _rec.Name;
_vrg = _rec.Zuschlag;
_uhrz = _rec.AbUhrzeit+"-"+_rec.BisUhrzeit;
if ((_uhrz).equals("00:00-00:00")) { 
_uhrz = _gettext("oFeiertage","TEXT_GANZER_TAG");
}
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("8215089183", Common.LastException(ba).getMessage(), 0);
continue;
}
// A surcharge starting with character 8364 has that character removed and the currency from
// _global appended; any other value is shown as a percentage, for example "15" becomes "15 %".
if (_vrg.startsWith(BA.ObjectToString(__c.Chr((int) (8364))))) { 
_vrg = _vrg.replace(BA.ObjectToString(__c.Chr((int) (8364))),"")+" "+_global._währung;
} else {
_vrg = _vrg+" %";
}
_d = new davctls_listview_data._davctls_listview_data_item();
_d.Initialize();
_d.Header = _rec.Name;
_d.MapEntrys.Initialize();
_d.MapEntrys.Put(_gettext("oFeiertageEdit","TEXT_DATUM"),(Object)(_datum));
_d.MapEntrys.Put(_gettext("Setting","SETT_UHRZEIT"),(Object)(_uhrz));
_d.MapEntrys.Put("Vergütung",(Object)(_vrg));
// The name doubles as the item ID, so a click hands the name to _loadfeiertag; if two holidays
// share a name, the first one wins.
_d.ID = _festname;
_lp.LstOfData.Add((Object)(_d));
}
// The first call creates the list view with event prefix "lstFeiertage", which routes clicks to
// _lstfeiertage_click; later calls only swap in the new items.
if (!_re.IsInitialized()) {
_re._initialize(ba,this,"lstFeiertage",_lp);
} else {
_re._setnewlist(_lp.LstOfData);
}
return "";
}
public davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _t,int _l,int _to,int _wi,int _hi) throws Exception{
davctls_listview_data._davctls_listview_data_param _r = null;
_r = new davctls_listview_data._davctls_listview_data_param();
_r.Initialize();
_r.LstOfData.Initialize();
_r.Target = _t;
_r.Left = _l;
_r.Top = _to;
_r.Width = _wi;
_r.Height = _hi;
return _r;
}
/**
 * Returns the underlying view, which _paintbottombar wraps again as the bar's target.
 */
public Object  _gettarget() throws Exception{
return _mytarget.getObject();
}
public String  _gettext(String _section,String _text) throws Exception{
return _global._gettranslate(ba,_section,_text);
}
/**
 * Order matters: the header's bottom gives _mytop, the bottom bar must exist before the scroll
 * view can be sized between them, and the scroll panel's height is set from _mytop only after
 * painting.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _strfunctionforrespond,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _p = null;
davctls_headerbar _header = null;
_mytarget = _target;
_myreturnobj = _obj;
_myreturnfunction = _strfunctionforrespond;
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_p = new davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_header = new davctls_headerbar();
_p.Target = _mytarget;
_p.Title = _gettext("oFeiertage","TEXT_EIGENE_FEIERTAGE");
_header._initialize(ba,this,"topbar",_p);
_mytop = _header._bottom();
_paintbottombar();
// The scroll view's inner panel starts 1000 dip high, and the last step replaces that height.
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
_mytarget.AddView((View)(_myscroll.getObject()),(int) (0),_header._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_header._bottom()));
_paint();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Linear search by name over the current holiday list; the first match is returned.
 */
public velveto.ShiftplanerTrail.nfeierage._strufeiertage  _loadfeiertag(String _name) throws Exception{
velveto.ShiftplanerTrail.nfeierage._strufeiertage _t = null;
BA.IterableList _lst = null;
_lst = new List();
_lst = _modfeiertage._getlistefeiertage(ba);
final int groupLen = _lst.getSize();
for (int index = 0; index < groupLen; index++) {
_t = (velveto.ShiftplanerTrail.nfeierage._strufeiertage)(_lst.Get(index));
if ((_t.Name).equals(_name)) { 
return _t;
}
}
// Not found: the current selection is kept
return _myactfeiertag;
}
public String  _lstfeiertage_click(String _id) throws Exception{
// Only the first click after a reset toggles the settings button; the flag then stays true until
// the add/edit flow clears it.
if (_isactivedit==__c.False) { 
_isactivedit = __c.True;
_bottombar._toggleactivatesettings();
 };
_myactfeiertag = _loadfeiertag(_id);
return "";
}
public String  _paint() throws Exception{
_create_festefeiertageansicht();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
// For example, with a panel height of 1000, a top of 50 and a bar height of 80, the bar's top is
// 870.
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = __c.True;
_bp.ShowSettings = __c.True;
_bp.Target = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_gettarget()));
_bottombar = new davctls_bottombar();
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Builds the sub name from the stored function and the event; for example "feier" and "ttt" give
 * "feier_ttt". The sub is called only if it exists, and it is delayed so it runs after the current
 * code finishes.
 */
public String  _raiseevent(String _eventname,boolean _v) throws Exception{
String _s = "";
_s = _myreturnfunction+"_"+_eventname;
if (__c.SubExists(ba,_myreturnobj,_s)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_s,(Object)(_v));
 };
return "";
}
/**
 * The slide-out is started before the caller is told that nothing changed.
 */
public String  _topbar_close() throws Exception{
_closeme();
_raiseevent("ttt",__c.False);
return "";
}
public void  _tim_tick() throws Exception{
}
public void  _ttt_result(boolean _refresh) throws Exception{
}
/**
 * Scales the full screen width; for example, with a width of 1080 px, a value of 50 gives
 * 1080/100*50 = 540.
 */
public int  _xx(int _value) throws Exception{
// percentage of the screen width
return (int) (__c.PerXToCurrent((float) (100),ba)/(double)100*_value);
}
public int  _yy(String _percent) throws Exception{
return _modlayout._yy(ba,_percent);
}
public int  _yyy(int _value) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_value));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
