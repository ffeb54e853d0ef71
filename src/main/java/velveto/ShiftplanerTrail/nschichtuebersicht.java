/*
 * Shows a shift overview inside a host panel and, depending on the mode passed to _initialize,
 * either manages shifts or lets the user pick one. In mode 0 a bottom bar adds, edits, reorders
 * and shows or hides shifts. In mode 1 a tap returns the chosen shift, and if it has several times
 * the chosen time, to a caller through a "<name>_Result" sub. Data flows from clsschichten through
 * _getallshifts into maps, then into list items for the davctls_listview_shifts control. The right
 * side panel sets _filtermodeforrightpaneltime and the eye button sets _hidedshiftsarevisible, and
 * both are read on every reload. _initialize must run first because it sets _mytarget, _mytop and
 * the layout widths that all painting uses.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nschichtuebersicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub table is loaded on the first instance and reused after
     * that.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance, but runs class_globals on every call, so each
     * _initialize starts from the default field values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nschichtuebersicht");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", nschichtuebersicht.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender, then reports SubNotFound for every sub name; no sub is dispatched
		// here.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}




    /**
     * State machine for the shift editor. State 0 opens the editor and suspends at WaitFor. State
     * 7 reads the flag. State 1 goes to state 3 (reload) only when the flag is true, then state 6
     * ends it. Trace with result true: 7, 1, 3, 6, -1.
     */
    public static class ResumableSub_AddEditActivity extends BA.ResumableSub {
        public ResumableSub_AddEditActivity(velveto.ShiftplanerTrail.nschichtuebersicht parent,String _schichtid) {
            this.parent = parent;
            this._schichtid = _schichtid;
        }
        velveto.ShiftplanerTrail.nschichtuebersicht parent;
        String _schichtid;
        /**
         * Locals are held as fields so they keep their values across the suspend in state 0.
         */
        anywheresoftware.b4a.objects.PanelWrapper _pan = null;
        velveto.ShiftplanerTrail.nschichtedit _c = null;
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
// Shows _pan over _mytarget with an animation; the editor is built inside _pan.
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
_c = new velveto.ShiftplanerTrail.nschichtedit();
// An empty _schichtid (from _bottom_add) opens a new shift; otherwise the ID of the selected shift
// is edited.
_c._initialize(ba,parent,"schichtedit",_pan,_schichtid);
// Registers the editor in the global close list so it can be closed from outside this overview.
parent._global._closelist_add(ba,_c);
// resumes with the Refresh flag of the editor
parent.__c.WaitFor("schichtedit_result", ba, this, (Object)(_c));
// Resume continues in state 7 when schichtedit_result fires for _c; until then the caller of
// _addeditactivity has already returned.
this.state = 7;
return;
case 7:
this.state = 1;
// result[0] must be a non-null Boolean, or the unboxing into _refresh throws.
_refresh = (Boolean) result[0];
;
if (true) break;

case 3:
this.state = 6;
parent._reloadview();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

case 1:
this.state = 6;
// Without a true Refresh flag the list is left as it is.
if (_refresh) { 
this.state = 3;}
if (true) break;
            }
        }
    }
}
/**
 * Keyword helper used for colors, booleans, toasts, WaitFor and delayed sub calls.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel: every view of this overview is added to it, and it is removed in mode 1 when
 * closing.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Y coordinate below the header; also replaced by the bottom edge returned by a list button's
 * _show.
 */
public int _mytop = 0;
/**
 * Caller object and sub name prefix that receive the picked shift in mode 1.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public int _widthofrightquickpanel = 0;
public int _heightofrightquickpanel = 0;
/**
 * 0 manages shifts with a bottom bar; 1 picks a shift (mode 2 arrives here as 1).
 */
public int _mymode = 0;
public boolean _hidedshiftsarevisible = false;
/**
 * Side filter panels, in tag order 0 to 4, so a tag can index this list.
 */
public anywheresoftware.b4a.objects.collections.List _lstsidepanels = null;
/**
 * 0 shows all shifts; 1 to 4 are the side panel filters applied in _getallshifts.
 */
public int _filtermodeforrightpaneltime = 0;
/**
 * One map per shown shift; rebuilt on each _getallshifts call.
 */
public anywheresoftware.b4a.objects.collections.List _mylstofshiftsasmap = null;
public velveto.ShiftplanerTrail.davctls_listview_shifts _controlforviewshifts = null;
/**
 * Bottom bar layout; its Height is subtracted from the list and side panel heights in every mode.
 */
public velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _bp = null;
public velveto.ShiftplanerTrail.davctls_bottombar _bottombar = null;
/**
 * True after the first list tap in mode 0 has enabled the arrow and settings buttons.
 */
public boolean _bottombarisactiv = false;
/**
 * Adds a "free" entry with ID -99 at the top of the list; set only by mode 2.
 */
public boolean _showfree = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialogoverlay = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldialogbox = null;
/**
 * References to other modules through which helpers such as _global, _modlayout and
 * _modshowmenuhelper are called.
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
 * Starts the editor flow; it returns at the first WaitFor, so code after a call runs before the
 * editor closes.
 */
public void  _addeditactivity(String _schichtid) throws Exception{
new ResumableSub_AddEditActivity(this,_schichtid).resume(ba, null);
}
/**
 * Scales the view to 0.8, then animates both axes back to 1.0 over _duration ms through the
 * platform ViewPropertyAnimator. The OvershootInterpolator with tension 1.2 makes the dialog grow
 * briefly past full size before it settles.
 */
public String  _animatedialogscale(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _duration) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _animator = null;
anywheresoftware.b4j.object.JavaObject _jcinterp = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_jo.RunMethod("setScaleX",new Object[]{(Object)(0.8f)});
_jo.RunMethod("setScaleY",new Object[]{(Object)(0.8f)});
// ViewPropertyAnimator of the view
_animator = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("animate",(Object[])(__c.Null)));
_animator.RunMethod("scaleX",new Object[]{(Object)(1.0f)});
_animator.RunMethod("scaleY",new Object[]{(Object)(1.0f)});
_animator.RunMethod("setDuration",new Object[]{(Object)((long) _duration)});
_jcinterp = new anywheresoftware.b4j.object.JavaObject();
_jcinterp.InitializeNewInstance("android.view.animation.OvershootInterpolator",new Object[]{(Object)(1.2f)});
_animator.RunMethod("setInterpolator",new Object[]{(Object)(_jcinterp.getObject())});
_animator.RunMethod("start",(Object[])(__c.Null));
return "";
}
/**
 * An empty ID makes the editor create a new shift.
 */
public String  _bottom_add() throws Exception{
_addeditactivity("");
return "";
}
/**
 * Moves the selected shift one place down in the stored sequence, skipping hidden shifts while
 * they are not shown.
 */
public String  _bottom_arrowdown() throws Exception{
velveto.ShiftplanerTrail.clsschichten _shifts = null;
anywheresoftware.b4a.objects.collections.List _mylst = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _aktiveschicht = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _s = null;
int _t = 0;
// -1 means no shift is selected.
if (_controlforviewshifts._getgetlistpositionofactual()==-1) { 
if (true) return "";
 };
// Each call builds its own clsschichten instance over the stored shifts.
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst = _shifts._getallshiftsaslist();
// Compares the position in the shown list with the size of the full stored list; the loop below
// does the final stop at the end of the sequence.
if (_controlforviewshifts._getgetlistpositionofactual()==_mylst.getSize()-1) { 
if (true) return "";
 };
_aktiveschicht = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
_aktiveschicht = _shifts._getshiftwithid(_controlforviewshifts._getactid());
// next shift below that is visible and not the active one
_t = _aktiveschicht.PositionInSequence;
// Trace with 5 shifts, active at 2, shifts 3 and 4 hidden and hidden not shown: t becomes 3
// (hidden, loop), then 4 (hidden, loop), then t==4 returns without moving.
do {
if (_t==_mylst.getSize()-1) { 
if (true) return "";
 };
_t = (int) (_t+1);
_s = _shifts._getshiftonpositionofsequence(_t);
} while ((_s.IsHided && _hidedshiftsarevisible==__c.False) || _s.ID.equals(_aktiveschicht.ID));
_changeposition(_aktiveschicht,_s);
return "";
}
/**
 * Mirror of _bottom_arrowdown: moves the selected shift one visible place up and stops at sequence
 * 0.
 */
public String  _bottom_arrowup() throws Exception{
velveto.ShiftplanerTrail.clsschichten _shifts = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _aktiveschicht = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _s = null;
int _t = 0;
if (_controlforviewshifts._getgetlistpositionofactual()==-1) { 
if (true) return "";
 };
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
// List position 0 is the top entry, so there is nothing above to swap with.
if (_controlforviewshifts._getgetlistpositionofactual()==0) { 
if (true) return "";
 };
_aktiveschicht = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
_aktiveschicht = _shifts._getshiftwithid(_controlforviewshifts._getactid());
// next shift above that is visible and not the active one
_t = _aktiveschicht.PositionInSequence;
do {
if (_t==0) { 
if (true) return "";
 };
_t = (int) (_t-1);
_s = _shifts._getshiftonpositionofsequence(_t);
} while ((_s.IsHided && _hidedshiftsarevisible==__c.False) || _s.ID.equals(_aktiveschicht.ID));
_changeposition(_aktiveschicht,_s);
return "";
}
/**
 * Toggles whether hidden shifts are listed; a toast is shown only when they become visible.
 */
public String  _bottom_eye() throws Exception{
if (_hidedshiftsarevisible) { 
_hidedshiftsarevisible = __c.False;
 }else {
_hidedshiftsarevisible = __c.True;
__c.ToastMessageShow(BA.ObjectToCharSequence(_gettext("mnuSchichten","TEXT_VERSTECKT")),__c.False);
 };
// Replaces the items of the existing list control rather than recreating it.
_reloadview();
return "";
}
/**
 * Opens the editor for the selected shift; does nothing without a selection.
 */
public String  _bottom_settings() throws Exception{
if (_controlforviewshifts._getgetlistpositionofactual()==-1) { 
if (true) return "";
 };
_addeditactivity(_controlforviewshifts._getactid());
return "";
}
/**
 * Fades the overlay out over 200 ms; the dialog views stay built for the next _showsortdialog.
 */
public String  _btndialogno_click() throws Exception{
_pnldialogoverlay.SetVisibleAnimated((int) (200),__c.False);
return "";
}
/**
 * Confirms sorting: hides the overlay, sorts the stored shifts by name, then rebuilds the list
 * control with _paint. _main._restart_app is not set here, unlike _reloadview.
 */
public String  _btndialogyes_click() throws Exception{
velveto.ShiftplanerTrail.clsschichten _shifts = null;
_pnldialogoverlay.SetVisibleAnimated((int) (200),__c.False);
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
_shifts._sortschichtenalphabetisch();
_paint();
__c.ToastMessageShow(BA.ObjectToCharSequence("Schichten wurden sortiert."),__c.False);
return "";
}
/**
 * Builds the sort confirmation dialog once; _showsortdialog calls it only while the overlay is not
 * yet initialized.
 */
public String  _buildsortdialog() throws Exception{
int _dlgwidth = 0;
int _dlgheight = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _dlgbg = null;
int[] _grcolors = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _question = null;
anywheresoftware.b4a.objects.LabelWrapper _btncancel = null;
anywheresoftware.b4a.objects.PanelWrapper _btnok = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _okbg = null;
int[] _grcolorsok = null;
anywheresoftware.b4a.objects.LabelWrapper _oklabel = null;
// The overlay covers the whole target, and its click event (pnlDialogOverlay) cancels like the No
// button.
_pnldialogoverlay.Initialize(ba,"pnlDialogOverlay");
// Alpha 180 of 255 dims the screen behind the dialog to about 70 % black.
_pnldialogoverlay.setColor(__c.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_pnldialogoverlay.setVisible(__c.False);
_mytarget.AddView((android.view.View)(_pnldialogoverlay.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_mytarget.getHeight());
_pnldialogbox.Initialize(ba,"");
_dlgwidth = _modlayout._xx(ba,BA.NumberToString(85));
_dlgheight = _modlayout._yy(ba,BA.NumberToString(30));
// Centres the box; e.g. target 1080 wide and dialog 918 wide gives left (1080-918)/2 = 81.
_pnldialogoverlay.AddView((android.view.View)(_pnldialogbox.getObject()),(int) ((_mytarget.getWidth()-_dlgwidth)/2.0),(int) ((_mytarget.getHeight()-_dlgheight)/2.0),_dlgwidth,_dlgheight);
_dlgbg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_grcolors = new int[(int) (2)];
;
_grcolors[(int) (0)] = __c.Colors.White;
_grcolors[(int) (1)] = __c.Colors.White;
// Both gradient colours are white, so the background is a solid white with 15 dip rounded corners.
_dlgbg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grcolors);
_dlgbg.setCornerRadius((float) (__c.DipToCurrent((int) (15))));
_pnldialogbox.setBackground(_dlgbg.getObject());
// title
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
_title.setText(BA.ObjectToCharSequence(_global._getclslanguage(ba)._gettext("dialogSortieren","TEXT_SORTIEREN?")));
_title.setTextColor(__c.Colors.RGB((int) (50),(int) (50),(int) (50)));
_title.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.4))));
_title.setTypeface(__c.Typeface.DEFAULT_BOLD);
_title.setGravity(__c.Gravity.CENTER);
_pnldialogbox.AddView((android.view.View)(_title.getObject()),(int) (0),__c.DipToCurrent((int) (15)),_dlgwidth,__c.DipToCurrent((int) (40)));
_question = new anywheresoftware.b4a.objects.LabelWrapper();
_question.Initialize(ba,"");
_question.setText(BA.ObjectToCharSequence(_global._getclslanguage(ba)._gettext("dialogSortieren","TEXT_FRAGE")+"\n"+_global._getclslanguage(ba)._gettext("dialogSortieren","TEXT_FRAGE2")));
_question.setTextColor(__c.Colors.DarkGray);
_question.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4))));
_question.setGravity(__c.Gravity.CENTER);
_question.setTypeface(__c.Typeface.DEFAULT);
// The question sits 60 dip down, inset 15 dip on each side, and joins two translated lines with a
// newline.
_pnldialogbox.AddView((android.view.View)(_question.getObject()),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (60)),(int) (_dlgwidth-__c.DipToCurrent((int) (30))),__c.DipToCurrent((int) (70)));
// cancel button in the left half
_btncancel = new anywheresoftware.b4a.objects.LabelWrapper();
_btncancel.Initialize(ba,"btnDialogNo");
_btncancel.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"Setting","SETT_ABBRECHEN")));
_btncancel.setTextColor(__c.Colors.Gray);
_btncancel.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.7))));
_btncancel.setGravity(__c.Gravity.CENTER);
// Both buttons sit 55 dip above the box bottom and are each half the box width minus 20 dip wide;
// cancel starts 10 dip from the left.
_pnldialogbox.AddView((android.view.View)(_btncancel.getObject()),__c.DipToCurrent((int) (10)),(int) (_dlgheight-__c.DipToCurrent((int) (55))),(int) ((_dlgwidth/(double)2)-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
// OK button in the right half, same size
_btnok = new anywheresoftware.b4a.objects.PanelWrapper();
_btnok.Initialize(ba,"btnDialogYes");
// Starts 10 dip right of the box centre, so a 10 dip margin sits on each side of the centre line.
_pnldialogbox.AddView((android.view.View)(_btnok.getObject()),(int) (_dlgwidth/(double)2+__c.DipToCurrent((int) (10))),(int) (_dlgheight-__c.DipToCurrent((int) (55))),(int) ((_dlgwidth/(double)2)-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
_okbg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_grcolorsok = new int[(int) (2)];
;
_grcolorsok[(int) (0)] = __c.Colors.RGB((int) (0),(int) (123),(int) (255));
_grcolorsok[(int) (1)] = __c.Colors.RGB((int) (0),(int) (123),(int) (255));
_okbg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_grcolorsok);
_okbg.setCornerRadius((float) (__c.DipToCurrent((int) (20))));
_btnok.setBackground(_okbg.getObject());
_oklabel = new anywheresoftware.b4a.objects.LabelWrapper();
_oklabel.Initialize(ba,"");
_oklabel.setText(BA.ObjectToCharSequence(_global._getclslanguage(ba)._gettext("dialogSortieren","TEXT_SORTIEREN")));
_oklabel.setTextColor(__c.Colors.White);
_oklabel.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.6))));
_oklabel.setGravity(__c.Gravity.CENTER);
_oklabel.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The label fills the OK panel so the text is centred on the button.
_btnok.AddView((android.view.View)(_oklabel.getObject()),(int) (0),(int) (0),(int) (_dlgwidth/(double)2-__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Swaps the sequence positions of two shifts and stores both. Example: from at 2 and to at 4
 * become from at 4 and to at 2. The passed entries are changed in place before _editoraddshift
 * saves them, then the list is reloaded.
 */
public String  _changeposition(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _fromschicht,velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _toschicht) throws Exception{
velveto.ShiftplanerTrail.clsschichten _shifts = null;
int _posfrom = 0;
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
// swap the positions of both shifts
_posfrom = _fromschicht.PositionInSequence;
_fromschicht.PositionInSequence = _toschicht.PositionInSequence;
_toschicht.PositionInSequence = _posfrom;
_shifts._editoraddshift(_fromschicht);
_shifts._editoraddshift(_toschicht);
_reloadview();
return "";
}
/**
 * Starts the pick flow for the tapped ID; it may suspend while a time is chosen.
 */
public void  _checkzeitenundgibergebniszuruck(String _id) throws Exception{
new ResumableSub_CheckZeitenUndGibErgebnisZuruck(this,_id).resume(ba, null);
}
/**
 * Pick state machine. It resolves the shift (the -99 ID builds the free entry), then chooses a
 * time. With no times it uses a placeholder, with one time it uses that time, and with several it
 * asks the user. Cancelling or a non-matching choice ends it without a result and without closing.
 */
public static class ResumableSub_CheckZeitenUndGibErgebnisZuruck extends BA.ResumableSub {
public ResumableSub_CheckZeitenUndGibErgebnisZuruck(velveto.ShiftplanerTrail.nschichtuebersicht parent,String _id) {
this.parent = parent;
this._id = _id;
}
velveto.ShiftplanerTrail.nschichtuebersicht parent;
String _id;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _shift = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _szeit = null;
velveto.ShiftplanerTrail.clsschichten _c = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _item = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _val = null;
/**
 * Loop variables are fields so the For Each loops survive the suspend at WaitFor.
 */
anywheresoftware.b4a.BA.IterableList group17;
int index17;
int groupLen17;
anywheresoftware.b4a.BA.IterableList group24;
int index24;
int groupLen24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// These fresh objects are what the -99 path passes on as time; that path goes straight from state
// 3 to 45.
_shift = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag();
_szeit = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit();
if (true) break;

case 1:
this.state = 45;
// -99 is the "free" entry
if (_id.equals(BA.NumberToString(-99))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 45;
// The free entry has no times list from storage, so it skips all the time checks.
_shift.Initialize();
_shift.Name = parent._gettext("oMain","TEXT_FREI");
_shift.Farbe = BA.NumberToString(parent.__c.Colors.White);
_shift.ID = BA.NumberToString(-99);
if (true) break;

case 5:
this.state = 6;
_c = new velveto.ShiftplanerTrail.clsschichten();
_c._initialize(ba,parent.__c.False);
_shift = _c._getshiftwithid(_id);
if (true) break;

case 6:
this.state = 11;
// The size checks for 0, 1 and more than 1 follow one after another; exactly one of them matches.
if (_shift.Zeiten.getSize()==0) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
// The placeholder has start and end 00:00, time string "00:00-00:00" and one pause "00:00-00:00".
_szeit = parent._getzeit("00:00","00:00","00:00-00:00");
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
if (_shift.Zeiten.getSize()==1) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
_szeit = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(_shift.Zeiten.Get((int) (0)));
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 44;
if (_shift.Zeiten.getSize()>1) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (true) break;

case 21:
this.state = 24;
group17 = _shift.Zeiten;
index17 = 0;
groupLen17 = group17.getSize();
this.state = 46;
if (true) break;

case 23:
this.state = 47;
// Each choice is shown as "Start - Ende" with spaces around the dash.
_lst.Add((Object)(_item.Start+" - "+_item.Ende));
if (true) break;

case 24:
this.state = 25;
// let the user choose one of several times
parent._createbuttonwithlistview("versteckt",parent._global._gettranslate(ba,"oSchichtEdit","TEXT_HIDE"),BA.ObjectToString(_lst.Get((int) (0))),_lst,"");
parent.__c.WaitFor("versteckt_ok", ba, this, null);
this.state = 48;
return;

case 25:
this.state = 30;
// An empty value means nothing was chosen: the sub ends, no result is raised and the panel stays
// open.
if ((_val.Value).equals("")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
return;

case 30:
this.state = 31;
// Strips the spaces so "08:00 - 16:00" becomes "08:00-16:00", the Start+"-"+Ende form compared
// with AutomaticalUhrzeitString below.
_val.Value = _val.Value.replace(" ","");
if (true) break;

case 31:
this.state = 38;
group24 = _shift.Zeiten;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 49;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// The first time with a matching string wins; state 36 jumps to 38 and leaves the loop.
if ((_item.AutomaticalUhrzeitString).equals(_val.Value)) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_szeit = _item;
this.state = 38;
if (true) break;

case 37:
this.state = 50;
if (true) break;

case 38:
this.state = 43;
// A time without a Start ends the sub without a result and without closing.
if ((_szeit.Start).equals("")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
return;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = -1;
// The result is raised before closing; it is delivered delayed, so it arrives after _closeme has
// started.
parent._raiseeventforschichtauswahl(_shift,_szeit);
parent._closeme();
if (true) break;

// Loop head of the first For Each: state 23 adds an item and state 47 advances the index until
// groupLen17 is reached.
case 46:
this.state = 24;
if (index17 < groupLen17) {
this.state = 23;
_item = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(group17.Get(index17));}
if (true) break;

case 47:
this.state = 46;
index17++;
if (true) break;

case 48:
this.state = 25;
// result[0] holds the button struct with the chosen Value.
_val = (velveto.ShiftplanerTrail.davctls_button._davctls_button_struct) result[0];
if (true) break;

// Loop head of the matching loop; without a match it ends in state 38.
case 49:
this.state = 38;
if (index24 < groupLen24) {
this.state = 33;
_item = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(group24.Get(index24));}
if (true) break;

case 50:
this.state = 49;
index24++;
if (true) break;
            }
        }
    }
}
/**
 * Resets every field; runs on each innerInitialize, so _showfree is false again before mode 2 sets
 * it.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_myreturnobj = new Object();
_myreturnfunction = "";
_widthofrightquickpanel = 0;
_heightofrightquickpanel = 0;
_mymode = 0;
_hidedshiftsarevisible = __c.False;
_lstsidepanels = new anywheresoftware.b4a.objects.collections.List();
_filtermodeforrightpaneltime = 0;
_mylstofshiftsasmap = new anywheresoftware.b4a.objects.collections.List();
_controlforviewshifts = new velveto.ShiftplanerTrail.davctls_listview_shifts();
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_bottombarisactiv = __c.False;
_showfree = __c.False;
_pnldialogoverlay = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldialogbox = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Closes the overview; in mode 1 it suspends while the slide-out runs.
 */
public void  _closeme() throws Exception{
new ResumableSub_CloseMe(this).resume(ba, null);
}
/**
 * In mode 1 it slides the target down, waits one 100 ms tick, removes the target and returns
 * without calling Close_Me. Other modes skip to state 4, which calls Close_Me on
 * davctls_activity_main and leaves the target in place.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nschichtuebersicht parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nschichtuebersicht parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._mymode==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// slide the panel out downwards
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(parent.__c.True);
// Resumes on the first tim_tick, which matches the 100 ms animation.
parent.__c.WaitFor("tim_tick", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_tim.setEnabled(parent.__c.False);
parent._mytarget.RemoveView();
return;

case 4:
this.state = -1;
parent.__c.CallSubNew(ba,parent._davctls_activity_main.getObject(),"Close_Me");
if (true) break;
            }
        }
    }
}
/**
 * In mode 0 the first tap enables the settings and arrow buttons once; later taps, and taps while
 * a side filter is active, change nothing. In mode 1 a tap starts the pick.
 */
public String  _controlforviewshifts_click(String _actitem) throws Exception{
if (_mymode==0) { 
if (_bottombarisactiv) { 
if (true) return "";};
if (_filtermodeforrightpaneltime>0) { 
if (true) return "";};
_bottombar._toggleactivatesettings();
_bottombar._toggleactivatearrows();
_bottombarisactiv = __c.True;
 };
if (_mymode==1) { 
_checkzeitenundgibergebniszuruck(_actitem);};
return "";
}
/**
 * Builds a list-choice button in ShowMode 4 below _mytop and moves _mytop, and the helper's top,
 * to the bottom edge that _show returns.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _eventname,String _title,String _actvalue,anywheresoftware.b4a.objects.collections.List _lstofvalues,String _infoanker) throws Exception{
velveto.ShiftplanerTrail.davctls_button _newb = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _c = null;
_newb = new velveto.ShiftplanerTrail.davctls_button();
_c = _getstandardforbuttonswithlistview(_title,_actvalue,_lstofvalues);
_c.Infoanker = _infoanker;
_c.ShowMode = (int) (4);
_newb._initialize(ba,this,_eventname,_c);
_mytop = _newb._show();
_modshowmenuhelper._newmytop(ba,_mytop);
if (true) return _newb;
return null;
}
/**
 * Bundles the list area with an initialized, empty LstOfShifts for the caller to fill.
 */
public velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,int _top,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param _p = null;
_p = new velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param();
_p.Initialize();
_p.LstOfShifts.Initialize();
_p.Target = _target;
_p.Left = _left;
_p.Top = _top;
_p.Width = _width;
_p.Height = _height;
if (true) return _p;
return null;
}
/**
 * Builds one map per shown shift from the stored shifts: converted name, times joined with " / ",
 * colour and ID. Example: times "08:00-16:00" and "22:00-06:00" give zeiten "08:00-16:00 /
 * 22:00-06:00" and start hour "08".
 */
public anywheresoftware.b4a.objects.collections.List  _getallshifts() throws Exception{
velveto.ShiftplanerTrail.clsschichten _shifts = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _item = null;
String _shiftname = "";
String _metazeiten = "";
String _mystarthour = "";
anywheresoftware.b4a.BA.IterableList group10;
int index10;
int groupLen10;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _z = null;
int _i = 0;
boolean _show = false;
anywheresoftware.b4a.objects.collections.Map _m = null;
// Reinitialized on each call, so a reload never appends to the previous list.
_mylstofshiftsasmap.Initialize();
_shifts = new velveto.ShiftplanerTrail.clsschichten();
_shifts._initialize(ba,__c.False);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _shifts._getallshiftsaslist();
{
final int limit9 = _lst.getSize();
for (_i = (int) (0) ; _i < limit9; _i++) {
_item = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag)(_lst.Get(_i));
// Hidden shifts are skipped unless the eye button has made them visible.
if (_item.IsHided && _hidedshiftsarevisible==__c.False) { 
continue;};
_shiftname = _item.Name;
_metazeiten = "";
_mystarthour = "";
group10 = _item.Zeiten;
groupLen10 = group10.getSize();
for (index10 = 0; index10 < groupLen10; index10++) {
_z = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit)(group10.Get(index10));
if (!(_metazeiten).equals("")) { 
_metazeiten = _metazeiten+" / ";
}
_metazeiten = _metazeiten+_z.AutomaticalUhrzeitString;
// Only the first time whose first two characters are numeric sets the start hour; Start needs at
// least two characters here.
if ((_mystarthour).equals("") && __c.IsNumber(_z.Start.substring((int) (0),(int) (2)))) { 
_mystarthour = _z.Start.substring((int) (0),(int) (2));
}
}
if ((_metazeiten).equals("")) { 
// Shifts without times show a translated placeholder instead of an empty string.
_metazeiten = _gettext("oSchichtEdit","TEXT_KEINEZEITEN");
}
// filter of the right side panel by start hour
if (_filtermodeforrightpaneltime==1) { 
// start between 4 and 9
_show = !_item.IsLeerSchicht && __c.IsNumber(_mystarthour) && !(Double.parseDouble(_mystarthour) < 4.0) && !(Double.parseDouble(_mystarthour) > 9.0);
}else if (_filtermodeforrightpaneltime==2) { 
// start between 10 and 19
_show = !_item.IsLeerSchicht && __c.IsNumber(_mystarthour) && !(Double.parseDouble(_mystarthour) < 10.0) && !(Double.parseDouble(_mystarthour) > 19.0);
}else if (_filtermodeforrightpaneltime==3) { 
// start from 20 or up to 4
_show = !_item.IsLeerSchicht && __c.IsNumber(_mystarthour) && (!(Double.parseDouble(_mystarthour) < 20.0) || !(Double.parseDouble(_mystarthour) > 4.0));
}else if (_filtermodeforrightpaneltime==4) { 
// empty shifts only
_show = _item.IsLeerSchicht;
}else {
// Filter 0 shows every shift, empty shifts included; a start hour of exactly 4 passes both filter
// 1 and filter 3.
_show = __c.True;
}
if (_show) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("name"),(Object)(_global._convertshiftname(ba,_shiftname)));
_m.Put((Object)("zeiten"),(Object)(_metazeiten));
_m.Put((Object)("farbe"),(Object)(_item.Farbe));
_m.Put((Object)("id"),(Object)(_item.ID));
_mylstofshiftsasmap.Add((Object)(_m.getObject()));
 }
 }
};
if (true) return _mylstofshiftsasmap;
return null;
}
/**
 * Converts one map from _getallshifts into a list item; "farbe" holds a colour number as a string,
 * which is parsed back to int.
 */
public velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item  _getshift(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item _c = null;
_c = new velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item();
_c.Initialize();
_c.Shiftname = BA.ObjectToString(_m.Get((Object)("name")));
_c.Time = BA.ObjectToString(_m.Get((Object)("zeiten")));
_c.Color = (int) (BA.ObjectToNumber(_m.Get((Object)("farbe"))));
_c.ID = BA.ObjectToString(_m.Get((Object)("id")));
if (true) return _c;
return null;
}
/**
 * Wraps the target panel and delegates to the shared helper using the current _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _title,String _actvalue) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,_panel,_mytop,_title,_actvalue);
return null;
}
/**
 * Takes the standard struct and attaches the values to offer in the list.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _title,String _actvalue,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _c = null;
_c = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_c = _getstandardforbuttons(_title,_actvalue);
_c.lstOfValues = _lstofvalues;
if (true) return _c;
return null;
}
public Object  _gettarget() throws Exception{
if (true) return _mytarget.getObject();
return null;
}
/**
 * Looks up a translation by section key and word.
 */
public String  _gettext(String _key,String _suchwort) throws Exception{
if (true) return _global._gettranslate(ba,_key,_suchwort);
return "";
}
/**
 * Builds a time entry with one pause; the string takes the form start-end, e.g. "00:00-00:00".
 */
public velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit  _getzeit(String _start,String _ende,String _pause) throws Exception{
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _z = null;
_z = new velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit();
_z.Initialize();
_z.Start = _start;
_z.Ende = _ende;
_z.AutomaticalUhrzeitString = _z.Start+"-"+_z.Ende;
_z.LstOfPausen.Initialize();
_z.LstOfPausen.Add((Object)(_pause));
if (true) return _z;
return null;
}
/**
 * Sets up the overview: header, sort icon, bottom bar (mode 0 only), side filter panel, then the
 * list. The order matters: _mytop comes from the header, and the list size subtracts the side
 * panel width and the bottom bar height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba2,anywheresoftware.b4a.objects.PanelWrapper _target,int _mode) throws Exception{
innerInitialize(_ba2);
velveto.ShiftplanerTrail.davctls_headerbar _h = null;
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _p = null;
int _size = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
String _filename = "";
// Mode -1 only runs the base initialization and builds no views.
if (_mode==-1) { 
if (true) return "";};
// mode 2 is mode 1 with the "free" entry
if (_mode==2) { 
_mode = (int) (1);
_showfree = __c.True;};
_mytarget = _target;
_mymode = _mode;
_lstsidepanels.Initialize();
_p = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_h = new velveto.ShiftplanerTrail.davctls_headerbar();
_p.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()));
_p.Title = _gettext("mnuSchichten","TEXT_HEADER");
_h._initialize(ba,this,"topbar",_p);
// The list starts directly below the header.
_mytop = _h._bottom();
// Icon size is 9 units of _xx on phones; on tablets 6 units of _xx in portrait and 5 units of _yy
// in landscape.
_size = _modlayout._xx(ba,BA.NumberToString(9));
if (_modlayout._is_tablet) { 
if (_modlayout._ishochformat(ba)) { 
_size = _modlayout._xx(ba,BA.NumberToString(6));}
else {
_size = _modlayout._yy(ba,BA.NumberToString(5));};
 };
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(ba,"SortShifts");
_mytarget.AddView((android.view.View)(_i.getObject()),_modlayout._xx(ba,BA.NumberToString(64)),__c.DipToCurrent((int) (10)),_size,_size);
_filename = "sort.png";
// Dark themes get the light icon so it stays visible.
if (_davctls_mod_themes._is_light_theme==__c.False) { 
_filename = "sort_light.png";};
_i.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
_i.setGravity(__c.Gravity.FILL);
if (_mode==0) { 
_paintbottombar();
 };
// Placed at the header bottom, not _mytop, so it sits beside the list.
_paintrightquickpanel(_h._bottom());
_paint();
return "";
}
/**
 * Builds the list parameters. The list runs from _mytop down to the bottom bar and to the left of
 * the side panel. Example: height 1600, target top 0, _mytop 150, bar height 120 gives height
 * 1330. In mode 2 the free entry is placed first.
 */
public velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param  _loadallshiftsinlist() throws Exception{
velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param _p = null;
velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item _s = null;
anywheresoftware.b4a.objects.collections.Map _aktmap = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
_p = new velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_param();
// fills MyLstofShiftsAsMap
_getallshifts();
_p = _createparameters(_mytarget,(int) (0),_mytop,(int) (_mytarget.getWidth()-_widthofrightquickpanel),(int) (_mytarget.getHeight()-_mytop-_bp.Height-_mytarget.getTop()));
if (_showfree) { 
_s = new velveto.ShiftplanerTrail.davctls_listview_shifts._davctls_listview_shifts_item();
_s.Initialize();
_s.Shiftname = _gettext("oMain","TEXT_FREI");
_s.ID = BA.NumberToString(-99);
_s.Color = __c.Colors.White;
_p.LstOfShifts.Add((Object)(_s));
 };
group3 = _mylstofshiftsasmap;
groupLen3 = group3.getSize();
for (index3 = 0; index3 < groupLen3; index3++) {
_aktmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group3.Get(index3)));
_p.LstOfShifts.Add((Object)(_getshift(_aktmap)));
}
if (true) return _p;
return null;
}
/**
 * Recreates the list control; an existing one is removed first so two controls never overlap.
 */
public String  _paint() throws Exception{
if (_controlforviewshifts.IsInitialized()) { 
_controlforviewshifts._remove();
 };
_controlforviewshifts._initialize(ba,this,"ControlForViewShifts",_loadallshiftsinlist());
return "";
}
/**
 * Places the bottom bar at the bottom of the target; its "bottom" event prefix routes to the
 * _bottom_ subs.
 */
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowAdd = __c.True;
_bp.ShowArrows = __c.True;
_bp.ShowSettings = __c.True;
_bp.ShowEyeDisabled = __c.True;
_bp.Target = _mytarget;
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
/**
 * Adds the filter column as a scroll view holding five panels tagged 0 to 4, stacked top to
 * bottom. Panel 0 loads its "ch" image, matching filter 0 as the start state. Example: panel
 * height 200 gives a scroll content height of 1000.
 */
public String  _paintrightquickpanel(int _top) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sp = null;
String _sdeutsch = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _t = 0;
int _y = 0;
String _filename = "";
_sp = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sp.Initialize(ba,__c.DipToCurrent((int) (10)));
_widthofrightquickpanel = _modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(7)),_modlayout._xxx(ba,BA.NumberToString(4)));
_heightofrightquickpanel = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(15)),_modlayout._yy(ba,BA.NumberToString(13)));
_mytarget.AddView((android.view.View)(_sp.getObject()),(int) (_mytarget.getWidth()-_widthofrightquickpanel),_top,_widthofrightquickpanel,(int) (_mytarget.getHeight()-_top-_bp.Height));
// suffix of the English images
_sdeutsch = "";
// Non-German languages use image names with an "e" suffix.
if (_global._islanguagegerman(ba)==__c.False) { 
_sdeutsch = "e";};
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_t = 0;
{
final int step22 = 1;
final int limit22 = (int) (4);
for (_y = (int) (0) ; (step22 > 0 && _y <= limit22) || (step22 < 0 && _y >= limit22); _y = ((int)(0 + _y + step22)) ) {
_filename = "bgsidebar/uh"+BA.NumberToString(_y)+_sdeutsch+".png";
if (_y==0) { 
_filename = "bgsidebar/ch"+"0"+_sdeutsch+".png";};
// Re-initializing the same wrapper creates a new view on each pass; each view is kept in
// _lstsidepanels.
_p.Initialize(ba,"sidepanel");
_sp.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_t,_widthofrightquickpanel,_heightofrightquickpanel);
_p.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
_p.setTag((Object)(_y));
_t = (int) (_p.getTop()+_p.getHeight());
_lstsidepanels.Add((Object)(_p.getObject()));
 }
};
// Sets the scroll content to the total panel height so all five panels can be reached.
_sp.getPanel().setHeight(_t);
return "";
}
/**
 * Tapping the dimmed area cancels like the No button.
 */
public String  _pnldialogoverlay_click() throws Exception{
_btndialogno_click();
return "";
}
/**
 * Calls "<return function>_Result" on the return object with shift and time, delayed; e.g. "Pick"
 * calls Pick_Result. If that sub does not exist, nothing is sent.
 */
public String  _raiseeventforschichtauswahl(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _shift,velveto.ShiftplanerTrail.clsschichten._schicht_eintrag_zeit _zeit) throws Exception{
String _s = "";
_s = _myreturnfunction;
_s = _s+"_Result";
if (__c.SubExists(ba,_myreturnobj,_s)) { 
__c.CallSubDelayed3(ba,_myreturnobj,_s,(Object)(_shift),(Object)(_zeit));};
return "";
}
/**
 * Swaps in a freshly built item list, keeping the control, and sets main._restart_app.
 */
public String  _reloadview() throws Exception{
_controlforviewshifts._setnewlist(_loadallshiftsinlist().LstOfShifts);
velveto.ShiftplanerTrail.main._restart_app = __c.True;
return "";
}
/**
 * Empty body; the Refresh flag is consumed by ResumableSub_AddEditActivity, which waits on this
 * event.
 */
public void  _schichtedit_result(boolean _refresh) throws Exception{
}
/**
 * Set together with _setreturnobject before a pick in mode 1, so the result has a target.
 */
public String  _setreturnfunction(Object _txt) throws Exception{
_myreturnfunction = BA.ObjectToString(_txt);
return "";
}
public String  _setreturnobject(Object _sender) throws Exception{
_myreturnobj = _sender;
return "";
}
/**
 * Builds the dialog on first use, then re-lays the overlay to the current target size, fades it in
 * over 200 ms and scales the box up over 300 ms.
 */
public String  _showsortdialog() throws Exception{
if (_pnldialogoverlay.IsInitialized()==__c.False) { 
_buildsortdialog();};
_pnldialogoverlay.SetLayout((int) (0),(int) (0),_mytarget.getWidth(),_mytarget.getHeight());
_pnldialogoverlay.setVisible(__c.True);
_pnldialogoverlay.BringToFront();
_pnldialogoverlay.SetVisibleAnimated((int) (200),__c.True);
_animatedialogscale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnldialogbox.getObject())),(int) (300));
return "";
}
/**
 * Applies the filter of the tapped side panel, whose tag (0 to 4) indexes _lstsidepanels.
 */
public String  _sidepanel_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _sdeutsch = "";
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _x = 0;
String _filename = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba)));
_sdeutsch = "";
if (_global._islanguagegerman(ba)==__c.False) { 
_sdeutsch = "e";};
// reset all side panels to their normal image
{
final int limit40 = _lstsidepanels.getSize()-1;
for (_x = 0; _x <= limit40; _x++) {
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsidepanels.Get(_x)));
_filename = "bgsidebar/uh"+BA.NumberToString(_x)+_sdeutsch+".png";
_panel.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
}
}
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstsidepanels.Get((int) (BA.ObjectToNumber(_p.getTag())))));
_filename = "bgsidebar/ch"+BA.ObjectToString(_p.getTag())+_sdeutsch+".png";
_panel.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_filename).getObject());
_filtermodeforrightpaneltime = (int) (BA.ObjectToNumber(_p.getTag()));
// A time filter disables the arrow and settings buttons and resets the flag, so the next list tap
// can enable them again.
if (_filtermodeforrightpaneltime>0) { 
_bottombarisactiv = __c.False;
if (_bottombar.IsInitialized()) { 
_bottombar._setactivatearrows(__c.False);
_bottombar._setactivatesettings(__c.False);
 };
 };
// Clears the selection before the filtered list replaces the old one.
_controlforviewshifts._setactid("");
_controlforviewshifts._setnewlist(_loadallshiftsinlist().LstOfShifts);
return "";
}
public String  _sortshifts_click() throws Exception{
_showsortdialog();
return "";
}
/**
 * Empty body; ResumableSub_CloseMe waits on this event.
 */
public void  _tim_tick() throws Exception{
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
/**
 * Empty body; ResumableSub_CheckZeitenUndGibErgebnisZuruck receives the chosen value through its
 * WaitFor.
 */
public void  _versteckt_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _val) throws Exception{
}
/**
 * Percent of the target height; e.g. "30" with height 1600 gives 480. The text must parse as a
 * number or parseDouble throws.
 */
public int  _yy(String _percent) throws Exception{
if (true) return (int) ((_mytarget.getHeight()/(double)100)*(double)(Double.parseDouble(_percent)));
return 0;
}
}
