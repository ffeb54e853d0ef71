/*
 * Builds a panel where the user picks which surcharges count as cumulative. The panel has a header
 * bar with help and close buttons, a section heading, and a checkbox list: three built-in
 * surcharges first, then the user's active own surcharges. _initialize must run first. It sets up
 * the runtime context, stores the target panel and paints, and _mytop carries the next free
 * vertical position from one paint step to the next. A checkbox starts ticked when its text is in
 * the stored cumulative list, and each click writes every ticked ID back through the surcharge
 * object. Closing slides the panel down, waits one timer tick and removes it.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nkumulativ extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Static, so all instances share it: the first instance to initialize loads the sub table and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance, but runs class_globals on every call, which
     * replaces all widget fields with fresh objects.
     */
    private void innerInitialize(BA ba) throws Exception {
    	if (this.ba == null) {
    		this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.nkumulativ");
    		if (htSubs == null) {
    			this.ba.loadHtSubs(this.getClass());
    			htSubs = this.ba.htSubs;
    		}
    		
    	}
    	// Because class_globals resets _mytarget and the other widgets, callers must assign their
    	// own values only after this method returns, as _initialize does.
    	if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) 
        	   this.getClass().getMethod("_class_globals", nkumulativ.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

     public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Running y position in pixels inside the target panel. Each paint step starts from it and moves
 * it to its own bottom.
 */
public int _mytop = 0;
public davctls_checkbox _re = null;
/**
 * Vertical gap placed above the section heading, set in _initialize from modlayout._getxy with one
 * and two layout units.
 */
public int _yspacebetweencontrols = 0;
public davctls_headerbar _topbar = null;
/**
 * Replaced by a fresh instance in _paint_zuschlaege. Clicks are saved through whichever instance
 * is current at that moment.
 */
public clsschichtzuschlaege _czuschlag = null;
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
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_re = new davctls_checkbox();
_yspacebetweencontrols = 0;
_topbar = new davctls_headerbar();
_czuschlag = new clsschichtzuschlaege();
return "";
}
/**
 * Starts the resumable close sequence. Control returns here as soon as the sequence suspends at
 * WaitFor, before the panel is removed.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State 0 is the first run and state 1 is the run after the timer tick. State -1 ends the
 * sequence.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nkumulativ parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nkumulativ parent;
anywheresoftware.b4a.objects.Timer _tim = null;

// Slides the panel away, waits for one timer tick and then removes it
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
// The tick comes after 100 ms, the same length as the slide animation, so the view is removed
// about when the slide ends.
_tim.Initialize(ba,"tim",(long) (100));
// Only the top changes, to _yy("100"). Left, width and height keep their current values, so the
// panel moves straight down.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// WaitFor suspends this sub until tim_tick fires. Setting state to 1 before returning makes the
// next resume enter the removal step.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Without disabling, the timer would keep firing every 100 ms after the panel is gone.
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
 break;

            }
        }
    }
}
/**
 * Returns the underlying view group. Paint and help rewrap it in a new PanelWrapper instead of
 * passing _mytarget itself.
 */
public Object _gettarget() throws Exception{
return _mytarget.getObject();
}
/**
 * LstOfData is initialized empty. The caller must add the checkbox items before handing the
 * parameters to the checkbox control.
 */
public davctls_checkbox._davctls_checkbox_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _x,int _y,int _w,int _h) throws Exception{
davctls_checkbox._davctls_checkbox_param _p = null;
_p = new davctls_checkbox._davctls_checkbox_param();
_p.Initialize();
_p.LstOfData.Initialize();
_p.Target = _target;
_p.Left = _x;
_p.Top = _y;
_p.Width = _w;
_p.Height = _h;
return _p;
}
public davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _headername,String _anker,anywheresoftware.b4a.objects.collections.List _lsttext) throws Exception{
davctls_helpdialog._davctls_helpdialog_item _hi = null;
_hi = new davctls_helpdialog._davctls_helpdialog_item();
_hi.Initialize();
_hi.Headername = _headername;
_hi.ListOfText = _lsttext;
_hi.Anker = _anker;
_hi.ShowNumbers = __c.False;
return _hi;
}
/**
 * Looks up a translated string by section and key through global._gettranslate.
 */
public String  _gettext(String _subname,String _namefeld) throws Exception{
return _global._gettranslate(ba,_subname,_namefeld);
}
/**
 * The order matters: the context first, then the target, spacing and surcharge data. The header's
 * bottom edge becomes the start of _mytop before painting. Prefix "topbar" sends header events to
 * _topbar_close and _topbar_help.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
davctls_headerbar._davctls_headerbar_params _bp = null;
innerInitialize(_ba);
_mytarget = _target;
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_czuschlag._initialize(ba);
_bp = new davctls_headerbar._davctls_headerbar_params();
_bp.Initialize();
_bp.Target = _mytarget;
_bp.Title = _gettext("oSchichtzuschlag","TEXT_KUMULATION");
_bp.SmallerFont = __c.True;
_bp.ShowHelp = __c.True;
_topbar._initialize(ba,nkumulativ.this,"topbar",_bp);
_mytop = _topbar._bottom();
_paint();
return "";
}
/**
 * Linear search with exact, case-sensitive string equality against the stored cumulative names. An
 * empty list returns false. For example, with stored names "A" and "B", the name "b" is not
 * active.
 */
public boolean  _isactiv(String _name) throws Exception{
BA.IterableList _kumuliert = null;
int _x = 0;
_kumuliert = _czuschlag._getkumulativeschichten();
{
final int step7 = 1;
// For an empty list the limit is -1, so the loop body never runs.
final int limit7 = (int) (_kumuliert.getSize()-1);
_x = (int) (0) ;
for (;(step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7) ;_x = ((int)(0 + _x + step7))  ) {
if ((_name).equals(BA.ObjectToString(_kumuliert.Get(_x)))) { 
return __c.True;};
 }
};
return false;
}
/**
 * Places the section heading one gap below the header, moves _mytop to the heading's bottom, then
 * builds the checkbox list beneath it.
 */
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mytemp = null;
_mytemp = new anywheresoftware.b4a.objects.PanelWrapper();
_mytemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mytemp, (android.view.ViewGroup)(_gettarget()));
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,_mytemp,(int) (_mytop+_yspacebetweencontrols),_gettext("oXTraSchichtEdit","TEXT_WOCHENTAG"))._getbottom();
_paint_zuschlaege();
return "";
}
public String  _paint_zuschlaege() throws Exception{
anywheresoftware.b4a.objects.collections.List _ll = null;
int _x = 0;
int _hh = 0;
davctls_checkbox._davctls_checkbox_param _pp = null;
clsschichtzuschlaege._strucschichtzuschlagxtra _t = null;
BA.IterableList _lsteigenezuschlaege = null;
String _s = "";
davctls_checkbox._davctls_checkbox_item _d = null;
// A new instance rereads the surcharge data each time the list is painted, replacing the one set
// up in _initialize.
_czuschlag = new clsschichtzuschlaege();
_czuschlag._initialize(ba);
_ll = new anywheresoftware.b4a.objects.collections.List();
_ll.Initialize();
_lsteigenezuschlaege = _czuschlag._eigenerzuschlag_getallactive();
{
final int step4 = 1;
final int limit4 = (int) (_lsteigenezuschlaege.getSize()-1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
_t = (clsschichtzuschlaege._strucschichtzuschlagxtra)(_lsteigenezuschlaege.Get(_x));
_ll.Add((Object)(_t.Name));
 }
};
// The built-in surcharges come before the user-defined ones
_ll.InsertAt((int) (0),(Object)(_global._gettranslate(ba,"Setting","SETT_FEIERTAGSZUSCHLAG")));
_ll.InsertAt((int) (1),(Object)(_global._gettranslate(ba,"Setting","SETT_SONNTAGSZUSCHLAG")));
_ll.InsertAt((int) (2),(Object)(_global._gettranslate(ba,"Setting","SETT_NACHTSCHICHTZUSCHLAG")));
_hh = 0;
// The list gets a fixed 30% of the target height. With a 1000 px tall target that is 300 px,
// however many items there are.
_hh = (int) (_mytarget.getHeight()*0.3);
_pp = _createparameters(_mytarget,(int) (0),_mytop,_mytarget.getWidth(),_hh);
{
final int step13 = 1;
final int limit13 = (int) (_ll.getSize()-1);
_x = (int) (0) ;
for (;(step13 > 0 && _x <= limit13) || (step13 < 0 && _x >= limit13) ;_x = ((int)(0 + _x + step13))  ) {
_s = BA.ObjectToString(_ll.Get(_x));
_d = new davctls_checkbox._davctls_checkbox_item();
_d.Initialize();
_d.Text = _s;
// ID and text are both the displayed (translated) name. The cumulative list therefore stores these
// texts, and _isactiv matches against the same values. Two surcharges with the same name share one
// ID.
_d.ID = _s;
_d.IsActiv = _isactiv(_s);
_pp.LstOfData.Add((Object)(_d));
 }
};
// Prefix "Zuschlag" sends checkbox clicks to _zuschlag_click.
_re._initialize(ba,nkumulativ.this,"Zuschlag",_pp);
// Moves _mytop down by the reserved list height, not by the height of the items.
_mytop = (int) (_mytop+_hh);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * The help text uses "<ppr>" for line breaks and is split on "<tren>". The code reads parts 0 to
 * 4: the dialog header, two headings (1 and 3) and their bodies (2 and 4). A text with fewer than
 * five parts makes Get fail.
 */
public String  _topbar_help() throws Exception{
davctls_helpdialog _help = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
davctls_helpdialog._davctls_helpdialog_params _hi = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
_help = new davctls_helpdialog();
_lst = __c.ArrayToList(__c.Regex.Split("<tren>",_gettext("oKumulation","TEXT_ERKLÄRUNG").replace("<ppr>","\n")));
_hi = new davctls_helpdialog._davctls_helpdialog_params();
_hi.Initialize();
_hi.Elements.Initialize();
_hi.Headertext = BA.ObjectToString(_lst.Get((int) (0)));
_hi.TextHilfe = _gettext("oMain","TEXT_HILFE");
_hi.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_l1.Add(_lst.Get((int) (2)));
_hi.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (1))),"",_l1)));
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_l1.Add(_lst.Get((int) (4)));
_hi.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (3))),"",_l1)));
_help._initialize(ba,_hi);
_help._gotoanker("");
return "";
}
public int  _yy(String _i) throws Exception{
return _modlayout._yy(ba,_i);
}
/**
 * Converts the integer to its string form, because modlayout._yy takes the unit as a string.
 */
public int  _yyy(int _i) throws Exception{
return _modlayout._yyy(ba,BA.NumberToString(_i));
}
/**
 * Ignores which item was clicked. It copies every currently ticked ID and overwrites the stored
 * cumulative list, so ticking the Sunday surcharge and one own surcharge stores exactly those two
 * names.
 */
public String  _zuschlag_click(String _id) throws Exception{
BA.IterableList _liste = null;
anywheresoftware.b4a.objects.collections.List _temp = null;
int _x = 0;
_temp = new anywheresoftware.b4a.objects.collections.List();
_liste = _re._getactiveitemsasidlist();
_temp.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_liste.getSize()-1);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3))  ) {
_temp.Add((Object)(BA.ObjectToString(_liste.Get(_x))));
 }
};
_czuschlag._setkumulativeschichten(_temp);
return "";
}
/**
 * Body is empty. The close sequence waits on this event through WaitFor.
 */
public void  _tim_tick() throws Exception{
}

/**
 * Records the sender and returns SubNotFound for every sub name, so no sub is dispatched from this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
