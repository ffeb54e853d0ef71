/*
 * Shows a modal colour editor over a caller's panel for one shift entry, with separate colours for
 * normal days, Saturdays, Sundays and holidays. `_initialize` builds a dimming overlay with a
 * white panel, and `_paint` fills that panel with a header bar, a scroll view holding the colour
 * buttons and an OK label, all positioned through the shared vertical cursor `_mytop`. Each colour
 * handler writes its value straight into `_myschicht`, which is the caller's own object, and sets
 * `_anythingischanged`. `_closeme` fades the overlay out and removes it. It first calls
 * `returnfromfarben_OK` on the return object, but only when the change flag is still set, which
 * the top bar's close handler clears.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtedit_sonderfarben extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; it is loaded from the class only on the first
     * initialisation and then reused.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance, then always runs `class_globals`, which resets every
     * field; callers must therefore set fields only after this returns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtedit_sonderfarben");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `class_globals` is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nschichtedit_sonderfarben.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
public Object _myreturnobj = null;
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Gap added below each colour button before the next one is placed.
 */
public int _yspacebetweencontrols = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y-coordinate: relative to `_mybg` while the header and OK label are placed, and relative
 * to the scroll's inner panel while the colour buttons are placed.
 */
public int _mytop = 0;
/**
 * Decides in `CloseMe` whether the caller is notified: set by every colour handler, cleared by
 * `_topbar_close`.
 */
public boolean _anythingischanged = false;
/**
 * Holds the same object the caller passed in, so every edit is visible to the caller even when no
 * callback is made.
 */
public velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _myschicht = null;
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
 * A null argument throws NullPointerException from `equals`, so callers must pass a string;
 * non-empty values come back unchanged.
 */
public String  _checkstandardfarbe(String _farbe) throws Exception{
// empty colour falls back to the default colour
if (_farbe.equals("")) { 
return "-14777335";
 };
return _farbe;
}
/**
 * Replaces every view wrapper and the shift with fresh instances and zeroes the counters and flag.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_yspacebetweencontrols = 0;
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_anythingischanged = false;
_myschicht = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
return "";
}
/**
 * Returns to the caller at the first `Sleep` inside the resumable sub; the removal of the overlay
 * finishes about 200 ms later.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine: 0 fades the overlay, 1 tests the flag, 3 notifies the caller, 6 sleeps, 13
 * resumes, 7 and 9 remove the overlay inside a try region, 11 logs a failure, 12 ends.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nschichtedit_sonderfarben parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtedit_sonderfarben parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, so the loop keeps stepping until state -1 or the
    // `Sleep` return.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
// The 200 ms fade matches the later 200 ms sleep, so the view is removed only after it has
// disappeared.
parent._mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
this.state = 6;
// When nothing changed, the flow jumps straight to state 6 and skips the callback.
if (parent._anythingischanged) { 
this.state = 3;
;}
break;

case 3:
this.state = 6;
// The caller receives the shift while the overlay is still fading out.
parent._raisereturnwithrefresh();
break;

case 6:
this.state = 7;
// `Sleep` registers this sub to be resumed; state 13 is set afterwards so the resume enters there,
// and the return hands control back.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
this.state = 13;
return;
case 13:
this.state = 7;
;
break;

case 7:
this.state = 12;
// `catchState` 11 routes any exception from `RemoveView` to the logging state instead of
// propagating it.
this.catchState = 11;
this.state = 9;
;
break;

case 9:
this.state = 12;
this.catchState = 11;
parent._mygray.RemoveView();
break;

case 11:
this.state = 12;
this.catchState = 0;
// A failed removal is only logged; the flow still reaches state 12 and ends normally.
anywheresoftware.b4a.keywords.Common.LogImpl("8255655943",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 12:
this.state = -1;
this.catchState = 0;
;
break;

            }
        } catch (Exception e) {
            // A `catchState` of 0 means no try region is active, so the exception is rethrown to
            // the caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Stores the chosen holiday colour in the shared shift and marks the dialog changed, so closing by
 * OK reports it back.
 */
public String  _feiertag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myschicht.Sonderfarben.Farbe_Feiertag = _result.Value;
_anythingischanged = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Takes the shared button defaults at the current `_mytop` and then overrides value, text and
 * colour-dialog mode. Button events are routed to `_mytarget`. The button is shown and `_mytop` is
 * advanced below it. For example, if `_show` returns 300 and the spacing is 12, the next button
 * starts at 312.
 */
public velveto.ShiftplanerTrail.davctls_button  _getcolordialog(String _eventname,String _farbentext,String _farbe) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystructfarbe = null;
velveto.ShiftplanerTrail.davctls_button _mybuttoncolor = null;
_mystructfarbe = _getstandardforbuttons(_farbentext,_farbe);
_mybuttoncolor = new velveto.ShiftplanerTrail.davctls_button();
_mystructfarbe.Value = _farbe;
_mystructfarbe.Text = _farbentext;
_mystructfarbe.IsColorDialog = anywheresoftware.b4a.keywords.Common.True;
// Button width is the background width minus `_modlayout._xx(5)`.
_mystructfarbe.Width = (int) (_mybg.getWidth()-_modlayout._xx(ba,BA.NumberToString(5)));
_mystructfarbe.AlternatePanelForEvent = _mytarget;
_mybuttoncolor._initialize(ba,this,_eventname,_mystructfarbe);
_mytop = (int) (_mybuttoncolor._show()+_yspacebetweencontrols);
// Passes the new cursor on to the helper module so its later layout continues from the same
// position.
_modshowmenuhelper._newmytop(ba,_mytop);
return _mybuttoncolor;
}
/**
 * Wraps the scroll view's inner panel, so the buttons are created inside the scrollable content
 * rather than on `_mybg`.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _text,String _wert) throws Exception{
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_text,_wert);
}
/**
 * Valid only after `_paint` has initialised `_myscroll`; the colour buttons depend on this order.
 */
public Object  _gettarget() throws Exception{
return (Object)(_myscroll.getPanel().getObject());
}
public String  _heute_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myschicht.Sonderfarben.Farbe_Heute = _result.Value;
_anythingischanged = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * `innerInitialize` must come first, because it resets the fields that the following lines set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _targetparent,velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht) throws Exception{
innerInitialize(_ba);
_yspacebetweencontrols = (int) (_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(1)),_modlayout._yy(ba,BA.NumberToString(2))));
_myschicht = _schicht;
_myreturnobj = _returnobj;
_mytarget = _targetparent;
// semi-transparent overlay that swallows clicks
_mygray.Initialize(ba,"DoNothing");
// The overlay covers the whole target (100 by 100 in layout units), so nothing underneath can be
// reached while the dialog is open.
_targetparent.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),_modlayout._xx(ba,BA.NumberToString(100)),_modlayout._yy(ba,BA.NumberToString(100)));
// Black at alpha 120 of 255 dims the screen while leaving it visible.
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_mybg.Initialize(ba,"");
// The height of 40 is provisional; `_paint` sets the real height once the content has been
// measured.
_mygray.AddView((android.view.View)(_mybg.getObject()),_modlayout._xx(ba,BA.NumberToString(5)),_modlayout._yy(ba,BA.NumberToString(10)),_modlayout._xx(ba,BA.NumberToString(90)),_modlayout._yy(ba,BA.NumberToString(40)));
_mybg.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (10)).getObject());
_paint();
return "";
}
public String  _normalertag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myschicht.Farbe = _result.Value;
_anythingischanged = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _ok_click() throws Exception{
_closeme();
return "";
}
/**
 * `RemoveAllViews` first lets a repaint rebuild the dialog without duplicating views.
 */
public String  _paint() throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _myheaderparams = null;
velveto.ShiftplanerTrail.davctls_headerbar _myheaderbar = null;
int _maxh = 0;
_mybg.RemoveAllViews();
_myheaderparams = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_myheaderbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_myheaderparams.Initialize();
_myheaderparams.Target = _mybg;
_myheaderparams.Title = _global._gettranslate(ba,"oSonderfarben","TEXT_TITEL");
_myheaderparams.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_myheaderbar._initialize(ba,this,"topbar",_myheaderparams);
_mytop = (int) (_myheaderbar._bottom()+_modlayout._yy(ba,BA.NumberToString(1)));
// The inner height of 100 dip is provisional; the real content height is set after the buttons
// have been placed.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The height of `yy(20)` is a placeholder and is replaced once the buttons have been measured.
_mybg.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(20)));
// Resets the cursor to 0 because the buttons are positioned in the scroll panel's own coordinates.
_mytop = (int) (0);
_paint_normalertag();
_paint_samstag();
_paint_sonntag();
_paint_feiertag();
// limit the visible scroll height; the content panel keeps its full height
_maxh = (int) (_modlayout._yy(ba,BA.NumberToString(70)));
if (_mytop>_maxh) { 
_myscroll.setHeight(_maxh);
 }else {
_myscroll.setHeight(_mytop);
 };
_myscroll.getPanel().setHeight(_mytop);
// Switches the cursor back to `_mybg` coordinates, just below the scroll view.
_mytop = (int) (_myscroll.getTop()+_myscroll.getHeight());
_paint_ok();
// The background height now fits the header, the scroll view and the OK label exactly.
_mybg.setHeight(_mytop);
return "";
}
public String  _paint_feiertag() throws Exception{
_myschicht.Sonderfarben.Farbe_Feiertag = _checkstandardfarbe(_myschicht.Sonderfarben.Farbe_Feiertag);
_getcolordialog("Feiertag",_global._gettranslate(ba,"oSonderfarben","TEXT_FEIERTAG"),_myschicht.Sonderfarben.Farbe_Feiertag);
return "";
}
public String  _paint_heute() throws Exception{
_myschicht.Sonderfarben.Farbe_Heute = _checkstandardfarbe(_myschicht.Sonderfarben.Farbe_Heute);
if (_myschicht.Sonderfarben.Farbe_Heute.equals("")) { 
_myschicht.Sonderfarben.Farbe_Heute = "-14777335";
 };
_getcolordialog("Heute",_global._gettranslate(ba,"oSonderfarben","TEXT_HEUTE"),_myschicht.Sonderfarben.Farbe_Heute);
return "";
}
public String  _paint_normalertag() throws Exception{
_myschicht.Farbe = _checkstandardfarbe(_myschicht.Farbe);
_getcolordialog("NormalerTag",_global._gettranslate(ba,"oSonderfarben","TEXT_NORMAL"),_myschicht.Farbe);
return "";
}
/**
 * A label stands in for the OK button; its event name `OK` routes clicks to `_ok_click`.
 * Afterwards the cursor moves below the label.
 */
public String  _paint_ok() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _buttonok = null;
_buttonok = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonok.Initialize(ba,"OK");
_mybg.AddView((android.view.View)(_buttonok.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_buttonok.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_OK")));
_buttonok.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4.2)));
_buttonok.setTextColor(_modlayout._colblue);
_buttonok.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_buttonok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_mytop = (int) (_buttonok.getTop()+_buttonok.getHeight());
return "";
}
public String  _paint_samstag() throws Exception{
_myschicht.Sonderfarben.Farbe_Samstag = _checkstandardfarbe(_myschicht.Sonderfarben.Farbe_Samstag);
_getcolordialog("Samstag",_global._gettranslate(ba,"oSonderfarben","TEXT_SAMSTAG"),_myschicht.Sonderfarben.Farbe_Samstag);
return "";
}
public String  _paint_sonntag() throws Exception{
_myschicht.Sonderfarben.Farbe_Sonntag = _checkstandardfarbe(_myschicht.Sonderfarben.Farbe_Sonntag);
_getcolordialog("Sonntag",_global._gettranslate(ba,"oSonderfarben","TEXT_SONNTAG"),_myschicht.Sonderfarben.Farbe_Sonntag);
return "";
}
/**
 * Passes the edited shift to `returnfromfarben_OK` on the object given at initialisation.
 */
public String  _raisereturnwithrefresh() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,"returnfromfarben_OK",(Object)(_myschicht));
return "";
}
public String  _samstag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myschicht.Sonderfarben.Farbe_Samstag = _result.Value;
_anythingischanged = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _sonntag_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _result) throws Exception{
_myschicht.Sonderfarben.Farbe_Sonntag = _result.Value;
_anythingischanged = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Clearing the flag makes `CloseMe` skip the callback, but colours already chosen stay written
 * into the shared shift.
 */
public String  _topbar_close() throws Exception{
_anythingischanged = anywheresoftware.b4a.keywords.Common.False;
_closeme();
return "";
}
/**
 * Stores the sender for the current call and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
