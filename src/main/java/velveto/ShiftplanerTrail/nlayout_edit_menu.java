/*
 * Builds the layout-edit menu: a header bar, a scroll view below it and a column of six rows with
 * fixed labels. _initialize sets up the context and stores the target. It sizes the scroll view to
 * the space between the header and the bottom bar, paints the rows while advancing _mytop, then
 * sets the scroll content height to the final _mytop. Each row panel stores its label text as its
 * tag and is initialized with the event prefix "pan". Closing slides the panel down, removes it
 * after one timer tick and calls Close_Me on the layout activity.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nlayout_edit_menu extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Shared by all instances and filled once, on the first instance's initialization.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs class_globals on every call, which resets _bp, _myscroll and the other fields to fresh
     * objects, so _initialize configures them afterwards.
     */
    private void innerInitialize(BA ba) throws Exception {
    	if (this.ba == null) {
    		this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.nlayout_edit_menu");
    		if (htSubs == null) {
    			this.ba.loadHtSubs(this.getClass());
    			htSubs = this.ba.htSubs;
    		}
    		
    	}
    	if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(this.ba)) 
        	   this.getClass().getMethod("_class_globals", nlayout_edit_menu.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

     public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Next free y position inside the scroll view's inner panel. Each row is added there and moves it
 * down.
 */
public int _mytop = 0;
public davctls_headerbar _topbar = null;
/**
 * Only its Height is read here, to keep the bottom strip of the target free of the scroll view.
 */
public davctls_bottombar._davctls_bottombar_params _bp = null;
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
 * Adds one row at _mytop, as wide as the scroll view and provisionally _yy("5") tall. The label is
 * inset by 5 x-units on the left and 4 on the right and sits _yy("1.5") below the row's top.
 */
public String  _add_menu_button(String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _offset = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"pan");
_pan.setTag((Object)(_text));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_offset = _yy(BA.NumberToString(1.5));
_myscroll.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,_myscroll.getWidth(),modlayout._yy(ba,BA.NumberToString(5)));
_pan.AddView((android.view.View)(_lbl.getObject()),_xx((int) (5)),_offset,(int) (_pan.getWidth()-_xx((int) (5))-_xx((int) (4))),_yy(BA.NumberToString(5)));
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(__c.Colors.RGB((int) (0x72),(int) (0x9f),(int) (0xcf)));
_lbl.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4))));
// The label grows to fit its text, the panel follows the label
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// The row gets the same offset below the label as above it. With a 15 px offset and a 40 px
// measured label, the row is 15+40+15 = 70 px tall.
_pan.setHeight((int) (_lbl.getTop()+_lbl.getHeight()+_offset));
// Moves _mytop to the row's bottom, so rows stack without gaps.
_mytop = (int) (_pan.getTop()+_pan.getHeight());
return "";
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
return "";
}
/**
 * Starts the close sequence. It returns to the caller when the sequence suspends at WaitFor.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nlayout_edit_menu parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nlayout_edit_menu parent;
anywheresoftware.b4a.objects.Timer _tim = null;

// Slides the panel away, waits for one timer tick, removes it and notifies the activity
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
// One 100 ms tick, matching the 100 ms slide, marks when the panel can be removed.
_tim.Initialize(ba,"tim",(long) (100));
// Only the top moves, to _yy("100"). Left, width and height stay the same.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
parent.__c.WaitFor("tim_tick", ba, this, null);
// Set before returning so that the resume after the tick runs the removal step.
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
// After the view is gone, the layout activity is told through its Close_Me sub.
parent.__c.CallSubNew(ba,(Object)(parent._davctls_activity_layout_eigenes.getObject()),"Close_Me");
 break;

            }
        }
    }
}
/**
 * _bp is initialized after innerInitialize because that call recreates it. The scroll view starts
 * with an inner height of 1000 dip until painting sets the real height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
davctls_headerbar._davctls_headerbar_params _headerparams = null;
innerInitialize(_ba);
_mytarget = _target;
_bp.Initialize();
_headerparams = new davctls_headerbar._davctls_headerbar_params();
_headerparams.Initialize();
_headerparams.Target = _mytarget;
_headerparams.Title = _global._gettranslate(ba,"oLayoutEdit","TEXT_TITEL");
_headerparams.ShowHelp = __c.False;
_headerparams.TextColor = __c.Colors.Black;
_topbar._initialize(ba,nlayout_edit_menu.this,"topbar",_headerparams);
_mytop = _topbar._bottom();
_myscroll.Initialize(ba,__c.DipToCurrent((int) (1000)));
// Scroll height is the target height minus the bottom-bar height minus the header bottom. For
// example, 1200 − 100 − 150 = 950 px.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_bp.Height-_topbar._bottom()));
_paint();
// Matches the inner panel's height to the painted rows, so scrolling ends at the last row.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint() throws Exception{
// Resets _mytop to _yy("3"). Rows are measured inside the scroll panel, so the header-bottom value
// set in _initialize does not apply here.
_mytop = _yy(BA.NumberToString(3));
_add_menu_button("Kalender Monatsansicht");
_add_menu_button("Kalender Listenansicht");
_add_menu_button("Hauptmenü");
_add_menu_button("Ergebnisfenster");
_add_menu_button("Menüs");
_add_menu_button("Tagesansicht");
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Returns i percent of the available width. With a width of 1080 px and i = 5 this gives 54 px,
 * truncated to an int.
 */
public int  _xx(int _i) throws Exception{
return (int) ((double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba))/100.0*_i);
}
public int  _yy(String _i) throws Exception{
return _modlayout._yy(ba,_i);
}
/**
 * Body is empty. The close sequence waits on this tick through WaitFor.
 */
public void  _tim_tick() throws Exception{
}

/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
