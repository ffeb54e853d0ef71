/*
 * Shows an in-app rating prompt as a card on a dimmed overlay inside a host panel, and routes the
 * user's answer. _initialize reads a stored timestamp from the internal file showreviewagain and
 * either returns early or builds the overlay, the question card (_paint_main) and its three
 * choices (_paint_buttons). "Yes" redraws the card with a rating request that hands off to the
 * main module. "So-so" redraws it with a text field whose content is posted as JSON; when the HTTP
 * job reports back through callSub, a thank-you message replaces it. The paint methods share the
 * vertical cursor _mytop and must run in order, and the handlers that end the dialog call
 * _closeme, which fades out and removes the overlay together with the card it contains.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsvorfenster extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance of the class: the first instance fills it by reflection, and later
     * instances reuse the map when they build their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Must run before any view is created, because every wrapper Initialize call and every event
     * below needs the ba built here.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, so calling _initialize again reuses the existing
        // event context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsvorfenster");
            // Only the first instance pays for the reflective scan of sub methods; the result is
            // then cached in the static map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is invoked through reflection; otherwise the class_globals
        // event is raised. Either path sets the fields to the defaults assigned in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsvorfenster.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Host panel passed to _initialize; it receives the overlay _mygray and is never removed by this
 * class.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Semi-transparent full-size overlay added to the host. The card _mybg lives inside it, so
 * removing this view in _closeme also takes the card away.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
/**
 * The visible card. _paint_bg replaces it with a fresh panel each time a screen is drawn.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
/**
 * Running vertical position inside _mybg. Each paint step places its view at this value and then
 * moves it below that view. _paint_smiley sets it from scratch, which is why the smiley is drawn
 * first on each screen.
 */
public int _mytop = 0;
/**
 * These texts are also stored as label tags and compared in _pushlater_click, so changing one of
 * them here keeps the display and the comparison in step.
 */
public String _text_gefallt_dir = "";
public String _text_spaeter_nochmal_fragen = "";
public String _text_nicht_mehr_fragen = "";
public String _text_close = "";
/**
 * Text and tag of the third, low-key entry on the question and "yes" screens. _initialize picks it
 * from the two texts above.
 */
public String _drittermenupunkt = "";
/**
 * References to the app's other modules, used below for layout sizes, font sizes, dates, the
 * database helper and the delayed call into _main.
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
 * Assigns the defaults that innerInitialize triggers. The wrappers are only created here;
 * _initialize and the paint methods call Initialize on them later.
 */
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
// The embedded line break makes the heading wrap onto two lines.
_text_gefallt_dir = "Gefällt dir der \nVerdienstplaner?";
_text_spaeter_nochmal_fragen = "Später nochmal nachfragen.";
_text_nicht_mehr_fragen = "Nicht mehr fragen";
_text_close = "Schließen";
_drittermenupunkt = "";
return "";
}
/**
 * Starts the close sequence as a resumable sub, so the method returns as soon as the fade has
 * started rather than after it finishes.
 */
public void  _closeme(boolean _instant) throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this,_instant);
rsub.resume(ba, null);
}
/**
 * State machine generated for _closeme. The instance keeps _instant and _dur across the Sleep so
 * the removal step can run after the fade.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(clsvorfenster parent,boolean _instant) {
this.parent = parent;
this._instant = _instant;
}
clsvorfenster parent;
boolean _instant;
int _dur = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Default fade length is 2000 ms, used when the close is not instant.
case 0:
this.state = 1;
_dur = (int) (2000);
if (true) break;

// When _instant is true, the flow goes to state 3 and shortens the fade; otherwise it jumps
// straight to state 6 with the 2000 ms default.
case 1:
this.state = 6;
if (_instant==parent.__c.True) { 
this.state = 3;
}if (true) break;

// 1 ms rather than 0, so the same animate-then-sleep path is used for the instant case.
case 3:
this.state = 6;
_dur = (int) (1);
if (true) break;

// Fades the overlay out and then suspends for the same duration, so the view is removed only once
// the animation has had time to run. Example: a "later" choice gives a 2000 ms fade and a 2000 ms
// wait; an instant close gives 1 ms for each.
case 6:
this.state = 7;
parent._mygray.SetVisibleAnimated(_dur,parent.__c.False);
parent.__c.Sleep(ba,this,_dur);
this.state = 8;
return;
// Resumes here after Sleep. Removing the overlay also detaches the card and every view inside it.
case 8:
this.state = 7;
;
parent._mygray.RemoveView();
 if (true) break;

case 7:
this.state = -1;
;
if (true) break;

    }
}
}
}
/**
 * Handles the "so-so / needs improvement" choice by swapping the card for the feedback form.
 */
public String  _dialogresult_gehtso() throws Exception{
_paint_feedback();
return "";
}
/**
 * Handles the positive choice by swapping the card for the rating request.
 */
public String  _dialogresult_ja() throws Exception{
_paint_ja();
return "";
}
/**
 * Postpones the prompt by storing the current time. _initialize then suppresses the dialog until
 * five days have passed, and afterwards offers "don't ask again" as the third entry.
 */
public String  _dialogresult_spaeter() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("⏰ Erinnerung in 5 Tagen"),anywheresoftware.b4a.keywords.Common.True);
// Any old timestamp is deleted before the new one is written, so the file holds a single value
// that Double.parseDouble in _initialize can read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"showreviewagain")) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"showreviewagain");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"showreviewagain",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Passes False, so the overlay fades out over the full 2000 ms.
_closeme(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handler for the DoNothing event prefix that both the overlay and the card use. It consumes taps
 * so they do not reach the views underneath.
 */
public String  _donothing_click() throws Exception{
return "";
}
/**
 * Searches the panel and all its descendants in the order that GetAllViewsRecursive returns them,
 * and wraps the first EditText found. On the feedback screen the only EditText is the feedback
 * field added by _paint_feedback.
 */
public anywheresoftware.b4a.objects.EditTextWrapper  _findedittext(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _wrapper = null;
_wrapper = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = _panel.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_wrapper = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group3.Get(index3))));
// getObjectOrNull avoids an exception on an empty wrapper. The instanceof test then selects the
// first text field and returns it at once.
if (_wrapper.getObjectOrNull() instanceof android.widget.EditText) { 
if (true) return (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_wrapper.getObject()));
 };
 }
};
// no EditText found: wrapper around null
return (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Entry point. It needs the BA of the caller and the panel that will host the overlay. When the
 * prompt was postponed less than five days ago, it returns without adding any view.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel) throws Exception{
boolean _mayweaskagain = false;
long _reviewwasshownago = 0L;
innerInitialize(_ba);
_mytarget = _targetpanel;
_mayweaskagain = anywheresoftware.b4a.keywords.Common.False;
// Without the file, _mayweaskagain stays False and the third entry reads "ask again later".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"showreviewagain")) {
// The file holds the millisecond time that _dialogresult_spaeter wrote through NumberToString. It
// is parsed as a double and truncated to long. Content that is not a number would throw here.
_reviewwasshownago = (long) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"showreviewagain")));
// 432000000 ms = 5 days
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_reviewwasshownago<432000000L) {
anywheresoftware.b4a.keywords.Common.LogImpl("8127467532","Zeitpunkt für Appreview ist zu nah.",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (true) return "";
 };
_mayweaskagain = anywheresoftware.b4a.keywords.Common.True;
 };
// The event prefix DoNothing sends taps on the overlay to _donothing_click instead of letting them
// reach the host's views.
_mygray.Initialize(ba,"DoNothing");
// The overlay is sized by the _xx and _yy results for 100, and it is attached to the host before
// the card is painted into it.
_mytarget.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),modlayout._xx(ba,BA.NumberToString(100)),modlayout._yy(ba,BA.NumberToString(100)));
// Alpha 120 of 255 with black gives a partly transparent dimming layer.
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// The overlay is made invisible first so that SetVisibleAnimated has a hidden state to fade in
// from over 400 ms.
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mygray.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
// after an earlier "later" the third entry offers to stop asking
_drittermenupunkt = _text_spaeter_nochmal_fragen;
if (_mayweaskagain==anywheresoftware.b4a.keywords.Common.True) { 
_drittermenupunkt = _text_nicht_mehr_fragen;};
// The order matters: _paint_main creates the card and advances _mytop, then _paint_buttons stacks
// the choices below that cursor and resizes the card.
_paint_main();
_paint_buttons();
return "";
}
/**
 * Completion callback of the HttpJob created in _sendfeedbacktoserver, reached through callSub
 * with the JOBDONE name. Success and failure are only logged differently; both go on to the
 * thank-you screen.
 */
public String  _jobdone(velveto.ShiftplanerTrail.httpjob _j) throws Exception{
if (_j._success) { 
// The job name is matched against the name given in _sendfeedbacktoserver; other names produce no
// success log.
switch (BA.switchObjectToInt(_j._jobname,"SendFeedback")) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("8128909316","✅ Feedback erfolgreich gesendet!",0);
 break;
}
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8128909319","❌ Fehler: "+_j._errormessage,0);
 };
_showthankyouscreen();
// Releases the job's resources after its result has been used.
_j._release();
return "";
}
/**
 * Creates a fresh card inside the overlay, first removing the previous card if one was
 * initialized. Later content is added to the new panel, so every screen starts empty. _mytop is
 * not touched here.
 */
public String  _paint_bg() throws Exception{
int _panelw = 0;
int _panelh = 0;
// The first call has no initialized card yet; later calls replace the previous screen's card.
if (_mybg.IsInitialized()) { 
_mybg.RemoveView();};
_mybg.Initialize(ba,"DoNothing");
// The width and height come from _xx(95) and _yy(60). _paint_buttons, _paint_feedback and
// _paint_ja later overwrite the height and top from their content.
_panelw = modlayout._xx(ba,BA.NumberToString(95));
_panelh = modlayout._yy(ba,BA.NumberToString(60));
// The left edge is _xx(50) minus half the width, so the card is centred on that x. The top is
// chosen so that the bottom edge lies at _yy(95).
_mygray.AddView((android.view.View)(_mybg.getObject()),(int) (modlayout._xx(ba,BA.NumberToString(50))-_panelw/(double)2),(int) (modlayout._yy(ba,BA.NumberToString(95))-_panelh),_panelw,_panelh);
// White-to-white gradient used as a solid fill with rounded corners of 40 dip.
_mybg.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).getObject());
return "";
}
/**
 * Adds the three choices below the cursor left by _paint_main, then shrinks the card to fit them
 * and re-anchors its bottom.
 */
public String  _paint_buttons() throws Exception{
int _buttonpadding = 0;
int _buttonwidth = 0;
int _backcolor = 0;
anywheresoftware.b4a.objects.LabelWrapper _labeltext = null;
anywheresoftware.b4a.objects.PanelWrapper _butten = null;
int _boderwidth = 0;
int _fbcolor = 0;
int _fbcolor2 = 0;
anywheresoftware.b4a.objects.PanelWrapper _butten2 = null;
anywheresoftware.b4a.objects.PanelWrapper _butphepabene = null;
anywheresoftware.b4a.objects.LabelWrapper _labelbutton1 = null;
_buttonpadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
// Every button uses 90% of the card's width and is centred by subtracting half of that width from
// the card's centre.
_buttonwidth = (int) (_mybg.getWidth()*0.9);
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (43),(int) (152),(int) (85));
_labeltext = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltext.Initialize(ba,"");
_butten = new anywheresoftware.b4a.objects.PanelWrapper();
_butten.Initialize(ba,"PushJa");
// The buttons start at 80 dip high; the real height is set once the label's text height is known.
_mybg.AddView((android.view.View)(_butten.getObject()),(int) (_mybg.getWidth()/(double)2-_buttonwidth/(double)2),(int) (_mytop+modlayout._yy(ba,BA.NumberToString(2))),_buttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_butten.AddView((android.view.View)(_labeltext.getObject()),(int) (0),_buttonpadding,_butten.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_labeltext.setText(BA.ObjectToCharSequence("👍   Ja, absolut!"));
_labeltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeltext.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_labeltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label is sized to its wrapped text, so the button height below follows the font size
// returned by _getfaktorsize.
_labeltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_labeltext.getObject()),BA.ObjectToCharSequence(_labeltext.getText())));
_labeltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Button height = label top (15 dip padding) + measured label height + 15 dip, giving equal space
// above and below the text. Example at density 1 with a 24 px label: 15 + 24 + 15 = 54.
_butten.setHeight(_labeltext.getTop()+_labeltext.getHeight()+_buttonpadding);
_butten.setBackground(_modlayout._getbggradient(ba,_backcolor,_backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))).getObject());
_butten.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// Moves the cursor 8 dip below the first button so the second one stacks under it.
_mytop = (int) (_butten.getTop()+_butten.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_boderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_labeltext = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltext.Initialize(ba,"");
_butten2 = new anywheresoftware.b4a.objects.PanelWrapper();
_butphepabene = new anywheresoftware.b4a.objects.PanelWrapper();
_butten2.Initialize(ba,"PushNein");
_butphepabene.Initialize(ba,"");
_fbcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (226),(int) (236));
_fbcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (243),(int) (250));
_mybg.AddView((android.view.View)(_butten2.getObject()),(int) (_mybg.getWidth()/(double)2-_buttonwidth/(double)2),(int) (_mytop+modlayout._yy(ba,BA.NumberToString(1))),_buttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The inner panel starts at 10 by 10 dip and is resized by SetLayout only after the outer button's
// final height is known.
_butten2.AddView((android.view.View)(_butphepabene.getObject()),_boderwidth,_boderwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_butphepabene.AddView((android.view.View)(_labeltext.getObject()),(int) (0),_buttonpadding,_butten2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_labeltext.setText(BA.ObjectToCharSequence("✉   Geht so /"+"\n"+"Verbesserungswürdig"));
_labeltext.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_labeltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (116),(int) (133)));
_labeltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labeltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labeltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_labeltext.getObject()),BA.ObjectToCharSequence(_labeltext.getText())));
_butten2.setHeight(_labeltext.getTop()+_labeltext.getHeight()+_buttonpadding);
_butten2.setBackground(_modlayout._getbggradient(ba,_fbcolor,_fbcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
// inner panel leaves a thin border of the outer color visible
_butphepabene.SetLayout(_boderwidth,_boderwidth,(int) (_butten2.getWidth()-_boderwidth*2),(int) (_butten2.getHeight()-_boderwidth*2));
_butphepabene.setBackground(_modlayout._getbggradient(ba,_fbcolor2,_fbcolor2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_butten2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_mytop = (int) (_butten2.getTop()+_butten2.getHeight()+_modlayout._yy(ba,BA.NumberToString(1)));
_labelbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbutton1.Initialize(ba,"PushLater");
// The third entry is a plain label using the PushLater prefix. Its tag carries the chosen text,
// which _pushlater_click compares.
_mybg.AddView((android.view.View)(_labelbutton1.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(6)));
_labelbutton1.setText(BA.ObjectToCharSequence(_drittermenupunkt));
_labelbutton1.setTag((Object)(_drittermenupunkt));
_labelbutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (144),(int) (159)));
_labelbutton1.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.8)));
_labelbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The card's height ends _yy(5) below the last label, and its top is recalculated so the bottom
// stays at _yy(95) whatever the content height.
_mybg.setHeight(_labelbutton1.getTop()+_labelbutton1.getHeight()+_modlayout._yy(ba,BA.NumberToString(5)));
_mybg.setTop((int) (modlayout._yy(ba,BA.NumberToString(95))-_mybg.getHeight()));
return "";
}
/**
 * Redraws the card as a feedback form: heading, prompt, a bordered multi-line text field, a send
 * button and a close label. The card then slides up into place.
 */
public String  _paint_feedback() throws Exception{
int _padding = 0;
int _borderwidth = 0;
int _elementwidth = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblthank = null;
anywheresoftware.b4a.objects.LabelWrapper _lblask = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtfeedback = null;
anywheresoftware.b4a.objects.PanelWrapper _feedborder = null;
anywheresoftware.b4a.objects.PanelWrapper _feedinner = null;
int _boderwidth = 0;
int _fbcolor = 0;
anywheresoftware.b4a.objects.LabelWrapper _labeltext = null;
anywheresoftware.b4a.objects.PanelWrapper _butten2 = null;
anywheresoftware.b4a.objects.PanelWrapper _butphepabene = null;
anywheresoftware.b4a.objects.LabelWrapper _labelbutton1 = null;
_padding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_borderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// _paint_bg replaces the card, and _paint_smiley resets _mytop to just below the image, so the
// rest of this screen is laid out from that point.
_paint_bg();
_paint_smiley("review_pic3.png");
_elementwidth = (int) (_mybg.getWidth()*0.9);
_lblthank = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthank.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblthank.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_lblthank.setText(BA.ObjectToCharSequence("Danke für dein ehrliches Feedback!"));
_lblthank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblthank.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4)));
_lblthank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblthank.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_mytop = (int) (_lblthank.getTop()+_lblthank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lblask = new anywheresoftware.b4a.objects.LabelWrapper();
_lblask.Initialize(ba,"");
// The prompt is inset by 10% of the card's width on each side and then sized to its wrapped text.
_mybg.AddView((android.view.View)(_lblask.getObject()),(int) (_mybg.getWidth()*0.10),_mytop,(int) (_mybg.getWidth()-_mybg.getWidth()*0.20),_modlayout._yy(ba,BA.NumberToString(8)));
_lblask.setText(BA.ObjectToCharSequence("Was fehlt dir oder was nervt dich?"+"\n"+"Schreib mir kurz, damit ich die App für dich besser machen kann."));
_lblask.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lblask.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_lblask.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblask.getObject()),BA.ObjectToCharSequence(_lblask.getText())));
_mytop = (int) (_lblask.getTop()+_lblask.getHeight()+_modlayout._yy(ba,BA.NumberToString(3)));
_txtfeedback = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtfeedback.Initialize(ba,"txtFeedback");
_txtfeedback.setHint("Was würdest du dir wünschen?");
// A multi-line text input; the field's height comes from _yy(15), not from its content.
_txtfeedback.setInputType(_txtfeedback.INPUT_TYPE_TEXT);
_txtfeedback.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_txtfeedback.setHeight(modlayout._yy(ba,BA.NumberToString(15)));
_feedborder = new anywheresoftware.b4a.objects.PanelWrapper();
_feedinner = new anywheresoftware.b4a.objects.PanelWrapper();
_feedborder.Initialize(ba,"");
_feedinner.Initialize(ba,"");
// The border panel is 20 px taller than the field at density 1, because the field is inset 5 dip
// on each side inside a panel that is itself inset by the 1 dip border.
_mybg.AddView((android.view.View)(_feedborder.getObject()),(int) (_mybg.getWidth()*0.5-_elementwidth/(double)2),_mytop,_elementwidth,_txtfeedback.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The inner panel is added after the outer one has been placed, so its size can be derived from
// the outer panel's final width and height.
_feedborder.AddView((android.view.View)(_feedinner.getObject()),_borderwidth,_borderwidth,(int) (_feedborder.getWidth()-_borderwidth*2),(int) (_feedborder.getHeight()-_borderwidth*2));
_feedinner.AddView((android.view.View)(_txtfeedback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_feedinner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_feedinner.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The light grey outer fill shows only as the 1 dip rim around the white inner panel.
_feedborder.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_feedinner.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))).getObject());
_mytop = (int) (_feedborder.getTop()+_feedborder.getHeight()+_modlayout._yy(ba,BA.NumberToString(2)));
_boderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_labeltext = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltext.Initialize(ba,"");
_butten2 = new anywheresoftware.b4a.objects.PanelWrapper();
_butphepabene = new anywheresoftware.b4a.objects.PanelWrapper();
_fbcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (85),(int) (221));
// The PushFeedback prefix routes taps to _pushfeedback_click, which reads the text back through
// _findedittext.
_butten2.Initialize(ba,"PushFeedback");
_butphepabene.Initialize(ba,"");
_mybg.AddView((android.view.View)(_butten2.getObject()),(int) (_mybg.getWidth()/(double)2-_elementwidth/(double)2),_mytop+_modlayout._yy(ba,BA.NumberToString(2)),_elementwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_butten2.AddView((android.view.View)(_butphepabene.getObject()),_boderwidth,_boderwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_butphepabene.AddView((android.view.View)(_labeltext.getObject()),(int) (0),_padding,_butten2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_labeltext.setText(BA.ObjectToCharSequence("\u2709\ufe0f   Feedback senden"));
_labeltext.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_labeltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
_labeltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_labeltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labeltext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_labeltext.getObject()),BA.ObjectToCharSequence(_labeltext.getText())));
_butten2.setHeight(_labeltext.getTop()+_labeltext.getHeight()+_padding);
_butten2.setBackground(_modlayout._getbggradient(ba,_fbcolor,_fbcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
// Outer and inner panels share one colour here, so the border is invisible and the button looks
// solid.
_butphepabene.SetLayout(_boderwidth,_boderwidth,(int) (_butten2.getWidth()-_boderwidth*2),(int) (_butten2.getHeight()-_boderwidth*2));
_butphepabene.setBackground(_modlayout._getbggradient(ba,_fbcolor,_fbcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_mytop = (int) (_butten2.getTop()+_butten2.getHeight()+_modlayout._yy(ba,BA.NumberToString(3)));
_labelbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Unlike the third entry on the other screens, this label uses the PushClose prefix and closes at
// once without storing anything.
_labelbutton1.Initialize(ba,"PushClose");
_mybg.AddView((android.view.View)(_labelbutton1.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(4)));
_labelbutton1.setText(BA.ObjectToCharSequence(_text_close));
_labelbutton1.setTag((Object)(_text_close));
_labelbutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (144),(int) (159)));
_labelbutton1.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.8)));
_labelbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mybg.setHeight(_labelbutton1.getTop()+_labelbutton1.getHeight()+_modlayout._yy(ba,BA.NumberToString(5)));
// start below the screen and slide up
_mybg.setTop((int) (_modlayout._yy(ba,BA.NumberToString(200))-_mybg.getHeight()));
_mybg.SetLayoutAnimated((int) (300),_mybg.getLeft(),modlayout._yy(ba,BA.NumberToString(95))-_mybg.getHeight(),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Redraws the card for a positive answer: thanks, a boxed rating request, a row of stars, a button
 * that starts the store review flow, and the same third entry as the question screen.
 */
public String  _paint_ja() throws Exception{
int _padding = 0;
int _margin = 0;
int _borderwidth = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblthank = null;
anywheresoftware.b4a.objects.PanelWrapper _ratingborder = null;
anywheresoftware.b4a.objects.PanelWrapper _rsratinginner = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrating = null;
int _dprazoff = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblstars = null;
int _fbcolor = 0;
int _fbcolor2 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblrateus = null;
anywheresoftware.b4a.objects.PanelWrapper _butten2 = null;
anywheresoftware.b4a.objects.PanelWrapper _butphepabene = null;
anywheresoftware.b4a.objects.LabelWrapper _labelbutton1 = null;
_padding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_borderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_paint_bg();
_paint_smiley("review_pic2.png");
_lblthank = new anywheresoftware.b4a.objects.LabelWrapper();
_lblthank.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblthank.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_lblthank.setText(BA.ObjectToCharSequence("Mega! Das freut mich riesig!"+"\u200d"));
_lblthank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblthank.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4)));
_lblthank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblthank.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_mytop = (int) (_lblthank.getTop()+_lblthank.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_ratingborder = new anywheresoftware.b4a.objects.PanelWrapper();
_rsratinginner = new anywheresoftware.b4a.objects.PanelWrapper();
_ratingborder.Initialize(ba,"");
_rsratinginner.Initialize(ba,"");
_lblrating = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrating.Initialize(ba,"");
// Shared width (90% of the card) for the rating box and the support button below it, so both line
// up.
_dprazoff = (int) (_mybg.getWidth()*0.9);
_mybg.AddView((android.view.View)(_ratingborder.getObject()),(int) (_mybg.getWidth()/(double)2-_dprazoff/(double)2),_mytop,_dprazoff,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_ratingborder.AddView((android.view.View)(_rsratinginner.getObject()),_borderwidth,_borderwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The text label is inset by _margin on the left and right and by _padding at the top. Its height
// is measured below so the box can grow to fit.
_rsratinginner.AddView((android.view.View)(_lblrating.getObject()),_margin,_padding,(int) (_ratingborder.getWidth()-_margin*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lblrating.setText(BA.ObjectToCharSequence("Als 👨 Einzelentwickler bin ich auf gute Bewertungen angewiesen."+" \n"+"Würdest du mir kurz 5 Sterne im Play Store geben?"));
_lblrating.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.9)));
_lblrating.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (13),(int) (58),(int) (143)));
_lblrating.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblrating.getObject()),BA.ObjectToCharSequence(_lblrating.getText())));
_lblrating.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The inner panel's height = label top + label height + padding. The outer border then becomes 2
// border widths larger. Example at density 1 with a 60 px label: inner 15 + 60 + 15 = 90, outer
// 92.
_rsratinginner.setHeight(_lblrating.getTop()+_lblrating.getHeight()+_padding);
_rsratinginner.setWidth((int) (_ratingborder.getWidth()-_borderwidth*2));
_ratingborder.setHeight((int) (_rsratinginner.getHeight()+_borderwidth*2));
_ratingborder.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (228),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (228),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_rsratinginner.setBackground(_modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (240),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (240),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_mytop = (int) (_ratingborder.getTop()+_ratingborder.getHeight()+_modlayout._yy(ba,BA.NumberToString(2)));
_lblstars = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstars.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblstars.getObject()),(int) (0),_mytop,_mybg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lblstars.setText(BA.ObjectToCharSequence("⭐ ⭐ ⭐ ⭐ ⭐"));
_lblstars.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(6)));
_lblstars.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lblstars.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblstars.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblstars.getObject()),BA.ObjectToCharSequence(_lblstars.getText())));
_lblstars.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mytop = (int) (_lblstars.getTop()+_lblstars.getHeight()+_modlayout._yy(ba,BA.NumberToString(2)));
_lblrateus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrateus.Initialize(ba,"");
_fbcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (85),(int) (221));
_fbcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (11),(int) (85),(int) (221));
_butten2 = new anywheresoftware.b4a.objects.PanelWrapper();
_butphepabene = new anywheresoftware.b4a.objects.PanelWrapper();
// The PushBewerten prefix routes taps to _pushbewerten_click.
_butten2.Initialize(ba,"PushBewerten");
_butphepabene.Initialize(ba,"");
_mybg.AddView((android.view.View)(_butten2.getObject()),(int) (_mybg.getWidth()/(double)2-_dprazoff/(double)2),_mytop+_modlayout._yy(ba,BA.NumberToString(2)),_dprazoff,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_butten2.AddView((android.view.View)(_butphepabene.getObject()),_borderwidth,_borderwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_butphepabene.AddView((android.view.View)(_lblrateus.getObject()),(int) (0),_padding,_butten2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lblrateus.setText(BA.ObjectToCharSequence("☆   Jetzt unterstützen"));
_lblrateus.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_lblrateus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblrateus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblrateus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblrateus.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblrateus.getObject()),BA.ObjectToCharSequence(_lblrateus.getText())));
_butten2.setHeight(_lblrateus.getTop()+_lblrateus.getHeight()+_padding);
_butten2.setBackground(_modlayout._getbggradient(ba,_fbcolor,_fbcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_butphepabene.SetLayout(_borderwidth,_borderwidth,(int) (_butten2.getWidth()-_borderwidth*2),(int) (_butten2.getHeight()-_borderwidth*2));
_butphepabene.setBackground(_modlayout._getbggradient(ba,_fbcolor2,_fbcolor2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))).getObject());
_mytop = (int) (_butten2.getTop()+_butten2.getHeight()+_modlayout._yy(ba,BA.NumberToString(3)));
_labelbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
// This entry keeps the PushLater prefix and the _drittermenupunkt tag, so it behaves like the
// third entry on the question screen.
_labelbutton1.Initialize(ba,"PushLater");
_mybg.AddView((android.view.View)(_labelbutton1.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(4)));
_labelbutton1.setText(BA.ObjectToCharSequence(_drittermenupunkt));
_labelbutton1.setTag((Object)(_drittermenupunkt));
_labelbutton1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (144),(int) (159)));
_labelbutton1.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.8)));
_labelbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mybg.setHeight(_labelbutton1.getTop()+_labelbutton1.getHeight()+_modlayout._yy(ba,BA.NumberToString(5)));
_mybg.setTop((int) (_modlayout._yy(ba,BA.NumberToString(200))-_mybg.getHeight()));
_mybg.SetLayoutAnimated((int) (300),_mybg.getLeft(),modlayout._yy(ba,BA.NumberToString(95))-_mybg.getHeight(),_mybg.getWidth(),_mybg.getHeight());
return "";
}
/**
 * Paints the opening question screen: smiley, heading, a sentence with the days since
 * installation, and two badges for days active and planned shifts. It leaves _mytop below the last
 * badge for _paint_buttons.
 */
public String  _paint_main() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
String _startdpfortext = "";
String _infotext = "";
anywheresoftware.b4a.objects.LabelWrapper _lblgetqstuff = null;
clsindex _myindex = null;
_paint_bg();
_paint_smiley("review_pic1.png");
// The day count is read once and reused in the sentence and in the first badge.
_startdpfortext = BA.NumberToString(_dateutils._dayssinceinstallation(ba));
_lblquestion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblquestion.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblquestion.getObject()),(int) (0),_mytop,_mybg.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_lblquestion.setText(BA.ObjectToCharSequence(_text_gefallt_dir));
_lblquestion.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblquestion.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4)));
_lblquestion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblquestion.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_mytop = (int) (_lblquestion.getTop()+_lblquestion.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_infotext = "Du planst deine Schichten jetzt seit "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_startdpfortext))+" Tagen mit dem Verdienstplaner.";
_lblgetqstuff = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgetqstuff.Initialize(ba,"");
_mybg.AddView((android.view.View)(_lblgetqstuff.getObject()),(int) (_mybg.getWidth()*0.10),_mytop,(int) (_mybg.getWidth()-_mybg.getWidth()*0.20),_modlayout._yy(ba,BA.NumberToString(8)));
_lblgetqstuff.setText(BA.ObjectToCharSequence(_infotext));
_lblgetqstuff.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lblgetqstuff.setTextSize(_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_lblgetqstuff.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblgetqstuff.getObject()),BA.ObjectToCharSequence(_lblgetqstuff.getText())));
_mytop = (int) (_lblgetqstuff.getTop()+_lblgetqstuff.getHeight()+_modlayout._yy(ba,BA.NumberToString(3)));
_paintbadge("\ud83d\udcc5    "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_startdpfortext))+" Tage aktiv");
_mytop = (int) (_mytop+_modlayout._yy(ba,BA.NumberToString(2)));
// The index object must be initialized and updated before _shifts_planned is read. An exception in
// these two calls is not caught and ends painting.
_myindex = new clsindex();
_myindex._initialize(ba);
_myindex._updatedata();
// Only the second badge is guarded: if it fails, the exception is logged and the layout continues
// with the spacing added after it.
try {
_paintbadge("\ud83d\udcbc    "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_myindex._shifts_planned))+" Schichten geplant");
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("8127533090",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_mytop = (int) (_mytop+_modlayout._yy(ba,BA.NumberToString(2)));
return "";
}
/**
 * Places an image from the assets folder, _xx(17) square and centred on _xx(50) near the top of
 * the card. It sets _mytop to _yy(2) below the image, which makes it the first content step of
 * each screen.
 */
public String  _paint_smiley(String _path) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _smiley = null;
int _smileysize = 0;
_smiley = new anywheresoftware.b4a.objects.ImageViewWrapper();
_smiley.Initialize(ba,"");
_smileysize = modlayout._xx(ba,BA.NumberToString(17));
_mybg.AddView((android.view.View)(_smiley.getObject()),(int) (modlayout._xx(ba,BA.NumberToString(50))-_smileysize/(double)2),modlayout._yy(ba,BA.NumberToString(4)),_smileysize,_smileysize);
_smiley.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path).getObject()));
_smiley.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mytop = (int) (_smiley.getTop()+_smiley.getHeight()+_modlayout._yy(ba,BA.NumberToString(2)));
return "";
}
/**
 * Draws a pill-shaped label centred on the card at _mytop and moves _mytop to the pill's bottom
 * edge. The pill's size follows the text: measured width plus padding, measured height plus
 * padding.
 */
public String  _paintbadge(String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _dpnewbadge = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldpnewbadge = null;
anywheresoftware.b4a.objects.PanelWrapper _dpnewbinnerbadge = null;
int _borderpadd = 0;
int _textpadd = 0;
int _boderwidth = 0;
int _fbcolor = 0;
int _fbcolor2 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
int _textwidth = 0;
_dpnewbadge = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldpnewbadge = new anywheresoftware.b4a.objects.LabelWrapper();
_dpnewbinnerbadge = new anywheresoftware.b4a.objects.PanelWrapper();
_borderpadd = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_textpadd = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_lbldpnewbadge.Initialize(ba,"");
_dpnewbadge.Initialize(ba,"");
_dpnewbinnerbadge.Initialize(ba,"");
// measure the text to size the label before it is added
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_mybg.getObject()));
// The text width is measured in bold at the size returned for 3.2, cast to int, plus the _xx(2)
// result as slack. This width is the label's initial width.
_textwidth = (int) (_canvas.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.2))))+modlayout._xx(ba,BA.NumberToString(2)));
_boderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_fbcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (218),(int) (228),(int) (255));
_fbcolor2 = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (241),(int) (255));
// The outer panel is added before the label, so the label, added later to the same parent, sits on
// top of it. Its position and size here are temporary and are replaced below.
_mybg.AddView((android.view.View)(_dpnewbadge.getObject()),(int) (0),(int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_mybg.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_dpnewbadge.AddView((android.view.View)(_dpnewbinnerbadge.getObject()),_boderwidth,_boderwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_mybg.AddView((android.view.View)(_lbldpnewbadge.getObject()),(int) (_mybg.getWidth()/(double)2-_textwidth/(double)2),_mytop,_textwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lbldpnewbadge.setText(BA.ObjectToCharSequence(_text));
_lbldpnewbadge.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldpnewbadge.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (100),(int) (173)));
_lbldpnewbadge.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbldpnewbadge.getObject()),BA.ObjectToCharSequence(_lbldpnewbadge.getText())));
_lbldpnewbadge.setLeft((int) (_mybg.getWidth()/(double)2-_lbldpnewbadge.getWidth()/(double)2));
// The pill is the label width plus 15 dip on each side, and it extends 10 dip above and below the
// label. Example at density 1 with a 120 by 30 label at cursor 200: the pill is 150 wide, its top
// is 190 and it is 50 high, so _mytop becomes 240.
_dpnewbadge.setWidth((int) (_lbldpnewbadge.getWidth()+_textpadd*2));
_dpnewbadge.setLeft((int) (_mybg.getWidth()/(double)2-_dpnewbadge.getWidth()/(double)2));
_dpnewbadge.setTop((int) (_lbldpnewbadge.getTop()-_borderpadd));
_dpnewbadge.setHeight((int) (_lbldpnewbadge.getHeight()+_borderpadd*2));
// The label is then stretched to the pill's width and aligned with it, so centre gravity centres
// the text inside the pill.
_lbldpnewbadge.setWidth(_dpnewbadge.getWidth());
_lbldpnewbadge.setLeft(_dpnewbadge.getLeft());
_lbldpnewbadge.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The inner panel is laid out after the outer size is final, leaving a 1 dip rim of the darker
// colour.
_dpnewbinnerbadge.SetLayout(_boderwidth,_boderwidth,(int) (_dpnewbadge.getWidth()-_boderwidth*2),(int) (_dpnewbadge.getHeight()-_boderwidth*2));
_dpnewbadge.setBackground(_modlayout._getbggradient(ba,_fbcolor,_fbcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).getObject());
_dpnewbinnerbadge.setBackground(_modlayout._getbggradient(ba,_fbcolor2,_fbcolor2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).getObject());
_mytop = (int) (_dpnewbadge.getTop()+_dpnewbadge.getHeight());
return "";
}
/**
 * Closes the overlay instantly and then asks the main activity to start its review flow.
 * CallSubDelayed runs CheckAndRequestReview after the current event has returned.
 */
public String  _pushbewerten_click() throws Exception{
_closeme(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(_main.getObject()),"CheckAndRequestReview");
return "";
}
public String  _pushclose_click() throws Exception{
_closeme(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reads the text from the card's first text field. Trimmed input shorter than 5 characters is
 * rejected with a toast and the form stays open. Example: "gut" (3) is rejected; "zu langsam" (10)
 * is sent.
 */
public String  _pushfeedback_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txtfeedback = null;
String _feedback = "";
_txtfeedback = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtfeedback = _findedittext(_mybg);
_feedback = _txtfeedback.getText().trim();
if (_feedback.length()<5) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("❌ Bitte gib ein paar Details an"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// The send only starts the HTTP job; the result arrives later in _jobdone, which shows the
// thank-you screen.
_sendfeedbacktoserver(_feedback);
// Logs only the length of the text, not its content, to the local analytics file.
_trackevent("feedback_submitted",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("length"),(Object)(_feedback.length())}));
return "";
}
public String  _pushja_click() throws Exception{
_dialogresult_ja();
return "";
}
/**
 * Shared handler for the low-key third entry. The label that raised the event is taken from
 * Sender, and its tag decides the action.
 */
public String  _pushlater_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// "Ask again later" postpones by five days through _dialogresult_spaeter, which also closes the
// dialog with a slow fade.
if ((_lbl.getTag()).equals((Object)(_text_spaeter_nochmal_fragen))) { 
_dialogresult_spaeter();};
// The "don't ask again" and close texts both mark the review as shown through the review module
// and close at once. A tag matching none of the three texts does nothing.
if ((_lbl.getTag()).equals((Object)(_text_nicht_mehr_fragen)) || (_lbl.getTag()).equals((Object)(_text_close))) { 
_modrequestreview._setreviewwasshown(ba);
_closeme(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _pushnein_click() throws Exception{
_dialogresult_gehtso();
return "";
}
/**
 * Builds a JSON body from the text, the unique id from the database helper, the app version name,
 * the SDK level and the current time in ms, and posts it. The job is named SendFeedback and uses
 * this object as its target, so completion comes back through callSub to _jobdone.
 */
public String  _sendfeedbacktoserver(String _feedbackinhalt) throws Exception{
velveto.ShiftplanerTrail.httpjob _j = null;
anywheresoftware.b4a.phone.Phone _phone = null;
velveto.ShiftplanerTrail.clssql _mysql = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsg = null;
_j = new velveto.ShiftplanerTrail.httpjob();
_phone = new anywheresoftware.b4a.phone.Phone();
_mysql = _global._mysql(ba);
_j._initialize(ba,"SendFeedback",clsvorfenster.this);
_jsg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsg.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("feedback"),(Object)(_feedbackinhalt),(Object)("user_id"),(Object)(_mysql._getuniqueid()),(Object)("app_version"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName()),(Object)("android_version"),(Object)(_phone.getSdkVersion()),(Object)("timestamp"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
_j._poststring("https://feedback.example/api/feedbackfromapp",_jsg.ToString());
// _getrequest is read after _poststring, so the JSON content type is applied to the request that
// _poststring prepared.
_j._getrequest().SetContentType("application/json");
return "";
}
/**
 * Starts the thank-you sequence as a resumable sub so the two-second pause does not block the
 * caller.
 */
public void  _showthankyouscreen() throws Exception{
ResumableSub_ShowThankYouScreen rsub = new ResumableSub_ShowThankYouScreen(this);
rsub.resume(ba, null);
}
/**
 * State machine for _showthankyouscreen. State 0 paints the screen and sleeps, and state 2 closes
 * the dialog.
 */
public static class ResumableSub_ShowThankYouScreen extends BA.ResumableSub {
public ResumableSub_ShowThankYouScreen(clsvorfenster parent) {
this.parent = parent;
}
clsvorfenster parent;
anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
anywheresoftware.b4a.objects.LabelWrapper _lblt = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Empties the current card before _paint_bg removes it and creates a new one. _paint_smiley is not
// called here, so both labels use fixed positions from _yy and _mytop is left unchanged.
parent._mybg.RemoveAllViews();
parent._paint_bg();
_lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_lblh.Initialize(ba,"");
parent._mybg.AddView((android.view.View)(_lblh.getObject()),(int) (0),parent._modlayout._yy(ba,BA.NumberToString(15)),parent._mybg.getWidth(),parent._modlayout._yy(ba,BA.NumberToString(10)));
_lblh.setText(BA.ObjectToCharSequence("💙"+anywheresoftware.b4a.keywords.Common.CRLF+"Vielen Dank!"));
_lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblh.setTextSize(parent._davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(5)));
_lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblt.Initialize(ba,"");
// The body text sits 5 dip below the heading, inset 10% on each side, and is then sized to its
// wrapped text.
parent._mybg.AddView((android.view.View)(_lblt.getObject()),(int) (parent._mybg.getWidth()*0.1),(int) (_lblh.getTop()+_lblh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (parent._mybg.getWidth()*0.8),parent._modlayout._yy(ba,BA.NumberToString(8)));
_lblt.setText(BA.ObjectToCharSequence("Dein Feedback hilft mir sehr!"+anywheresoftware.b4a.keywords.Common.CRLF+"Ich schaue mir das gleich an."));
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80)));
_lblt.setTextSize(parent._davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_lblt.setHeight(parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblt.getObject()),BA.ObjectToCharSequence(_lblt.getText())));
_lblt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// show the thank-you message for two seconds, then close
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (2000));
this.state = 2;
return;
case 2:
this.state = -1;
;
// Closes instantly after the pause, so the overlay disappears with a 1 ms fade.
parent._closeme(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
/**
 * Appends one line per event to review_analytics.txt in the internal folder. The line has the form
 * time | name, followed by one " | key=value" part for each map entry, in the order the map
 * returns its keys. Example: an event named feedback_submitted with a length of 12 gives "T |
 * feedback_submitted | length=12", where T is the current ms time.
 */
public String  _trackevent(String _eventname,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
String _ts = "";
String _line = "";
String _k = "";
String _cur = "";
String _new = "";
_ts = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_line = _ts+" | "+_eventname;
{
final anywheresoftware.b4a.BA.IterableList group10 = _params.Keys();
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_k = BA.ObjectToString(group10.Get(index10));
// With an empty map the loop adds nothing and the line is just the time and the event name.
_line = _line+" | "+_k+"="+BA.ObjectToString(_params.Get((Object)(_k)));
 }
};
_cur = "";
// The whole file is read and rewritten on every call, so each call costs time in proportion to the
// file's size.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"review_analytics.txt")) {
_cur = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"review_analytics.txt");
 };
// CRLF ends every line, so each event starts on its own line.
_new = _cur+_line+anywheresoftware.b4a.keywords.Common.CRLF;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"review_analytics.txt",_new);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((velveto.ShiftplanerTrail.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
