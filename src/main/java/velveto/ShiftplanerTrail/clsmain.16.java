/*
 * Holds the state of a calendar screen and four resumable routines built as state machines: each
 * resume call loops over the state field, and a return after Sleep or WaitFor suspends the routine
 * until the framework calls resume again, passing any event values in result. MoveMonth makes sure
 * the target month is prefetched, slides the old and new month panels and then points the shared
 * lists at the new month. panToday_Click shows a menu and then toggles a stored app setting or
 * switches the view mode, rebuilding the panels. The last two routines wait for a shift selection
 * or for one layout pass before they act.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Keyword helper used for True and False, Sleep, WaitFor, logging and PerXToCurrent throughout
     * the routines.
     */
    public Common __c;
    /**
     * Parent panel: the menu in panToday_Click and the overlay panel for the shift selection are
     * both attached to it.
     */
    public PanelWrapper _tmpact = null;
    /**
     * Brought to the front after every month switch, but only when it is initialized, so it stays
     * above the newly shown month panel.
     */
    public PanelWrapper _panuser = null;
    /**
     * When it is initialized and visible, a click on panToday only closes it and does not open the
     * menu.
     */
    public clstagesansicht _clss = null;
    /**
     * Its SwipeEffect flag, together with _boolflownextmonth, decides whether a month change
     * slides over 150 ms or jumps in 1 ms.
     */
    public clssql._strushowsettings _showsetting = null;
    public ScrollViewWrapper _scroll = null;
    /**
     * App settings. panToday_Click reloads them from _mysql before it reads them and writes them
     * back after each change, so values stored elsewhere are not overwritten by a stale copy.
     */
    public clssql._struappsettings _app = null;
    public clslayout _clspaninfo = null;
    /**
     * Its lstItems is replaced with the list of the month that is now shown each time MoveMonth
     * completes.
     */
    public _strfastplan _myfastplan = null;
    /**
     * Scroll target in pixels for ScrollNowToTargetDay. Any value below 0 means no scrolling.
     */
    public int _scrollto = 0;
    /**
     * Set to the global date's year when the year view is chosen, before addpanels is called with
     * zero year and month.
     */
    public int _actyear = 0;
    /**
     * Together with the next three lists, points at the lists of the prefetched month shown now.
     * MoveMonth replaces all of them at once, so they always belong to the same month.
     */
    public List _arr = null;
    public List _lstlblfastchange = null;
    public List _lstpantouchitems = null;
    public List _lstpantouchlabel = null;
    /**
     * Current view mode. From the menu captions, 0 is the list, 1 the month and 2 the year view.
     */
    public int _viewmode = 0;
    public List _blinklist = null;
    /**
     * Prefetched month that is shown now. MoveMonth replaces it with the target month after the
     * slide starts.
     */
    public global._strprefmonth _pre_actmonth = null;
    /**
     * Set to true at the start of MoveMonth and back to false once the target month has been
     * checked or prefetched.
     */
    public boolean _abortprefetch = false;
    /**
     * While false, MoveMonth first sleeps 30 ms. MoveMonth always resets it to false, so skipping
     * the wait applies to one move only.
     */
    public boolean _dontwaitinprefetchmonth = false;
    /**
     * One-shot flag: MoveMonth clears it on every call, whether or not the slide was animated.
     */
    public boolean _boolflownextmonth = false;
    public global _global = null;
    public modshowmenuhelper _modshowmenuhelper = null;
/**
 * Resumable form of MoveMonth, which switches the shown month from _frommonth to _tomonth;
 * _forward selects the direction of the slide. Every step runs inside one guarded region, and any
 * exception jumps to state 46, which reports the failure.
 */
public static class ResumableSub_MoveMonth extends BA.ResumableSub {
    public ResumableSub_MoveMonth(velveto.ShiftplanerTrail.clsmain parent,boolean _forward,global._strudate _frommonth,global._strudate _tomonth) {
        this.parent = parent;
        this._forward = _forward;
        this._frommonth = _frommonth;
        this._tomonth = _tomonth;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    boolean _forward;
    global._strudate _frommonth;
    global._strudate _tomonth;
    /**
     * Animation duration in milliseconds: 150 for a flung swipe with SwipeEffect on, otherwise 1.
     */
    int _speed = 0;
    /**
     * Number of prefetch attempts made for the target month.
     */
    int _counter = 0;
    global._strprefmonth _altermonat = null;
    global._strprefmonth _neuermonat = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        // catchState 46 sends any exception from the guarded states to the failure report.
        // catchState 0 means no guard is active, and the exception is rethrown.
        while (true) {
            try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    this.state = 47;
                    // Guarding starts before any work, so an exception in any later state is
                    // reported and not thrown to the caller.
                    this.catchState = 46;
                    this.state = 3;
 if (true) break;

                case 3:
                    this.state = 4;
                    this.catchState = 46;
                    _speed = 0;
                    _counter = 0;
parent._abortprefetch = parent.__c.True;
                    if (true) break;

                case 4:
                    this.state = 9;
                    if (parent._dontwaitinprefetchmonth==parent.__c.False) { 
                        this.state = 6;
                    };
                    if (true) break;

                case 6:
                    this.state = 9;
// Suspends for 30 ms; resume continues at state 48, which leads on to state 9.
parent.__c.Sleep(ba,this,(int) (30));
                    this.state = 48;
                    return;
                case 48:
                    this.state = 9;
                    ;
                    if (true) break;

                case 9:
                    this.state = 10;
parent._dontwaitinprefetchmonth = parent.__c.False;
                    if (true) break;

                case 10:
                    // the swipe is only animated when the user flung to the next month
                    this.state = 17;
                    if (parent._boolflownextmonth==parent.__c.True && parent._showsetting.SwipeEffect==parent.__c.True) { 
                        this.state = 12;
                    }
                    else {
                        this.state = 14;
                    };
                    if (true) break;

                case 12:
                    this.state = 17;
// Even the 1 ms case goes through SetLayoutAnimated below, so both branches take the same code
// path and differ only in duration.
_speed = (int) (150);
                    if (true) break;

                case 14:
                    this.state = 17;
_speed = (int) (1);
                    if (true) break;

                case 17:
                    this.state = 18;
parent._boolflownextmonth = parent.__c.False;
                    if (true) break;

                case 18:
                    this.state = 29;
                    // If the target month already has a prefetched view, the retry loop is skipped
                    // and state 29 follows directly.
                    if (parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year)==parent.__c.False) { 
                        this.state = 20;
                    };
                    if (true) break;

                case 20:
                    this.state = 21;
if (true) break;

                case 21:
                    // keep prefetching the target month; after three tries the whole view is refreshed instead
                    this.state = 28;
                    if (parent._ismonthprefetched(_tomonth.MonthID,_tomonth.Year)==parent.__c.False) {
                        this.state = 23;
                    }
                    if (true) break;

                case 23:
                    this.state = 24;
                    if (true) break;

                case 24:
                    this.state = 27;
                    // Trace: _counter starts at 0, and attempts run at 0, 1 and 2, counting up to
                    // 3. If the month is still missing on the next check, a full refresh replaces
                    // the move and the routine ends here.
                    if (_counter==3) { 
                        this.state = 26;
                    };
                    if (true) break;

                case 26:
                    this.state = 27;
parent._dorefreshnow();
                    return;

                case 27:
                    this.state = 21;
parent._prefetchmonthview(_tomonth.MonthID,_tomonth.Year,parent.__c.True);
_counter = (int) (_counter+1);
if (true) break;

                case 28:
                    this.state = 29;
                    if (true) break;

                case 29:
                    this.state = 30;
                    parent._abortprefetch = parent.__c.False;
// Both months are read after prefetching ends. If either one is not initialized, the slide cannot
// be built and a full refresh is done instead.
_altermonat = parent._getprefetchedmonth(_frommonth.MonthID,_frommonth.Year);
_neuermonat = parent._getprefetchedmonth(_tomonth.MonthID,_tomonth.Year);
                    if (true) break;

                case 30:
                    this.state = 33;
                    if (_altermonat.IsInitialized==parent.__c.False || _neuermonat.IsInitialized==parent.__c.False) { 
                        this.state = 32;
                    };
                    if (true) break;

                case 32:
                    this.state = 33;
parent.__c.LogImpl("83014686","Fehler MoveMonth",0);
parent._dorefreshnow();
                    return;

                case 33:
                    this.state = 38;
                    if (_forward==parent.__c.False) { 
                        this.state = 35;
                    }
                    else {
                        this.state = 37;
                    };
                    if (true) break;

                case 35:
                    // new month comes in from the right, old month leaves to the left
                    this.state = 38;
// PerXToCurrent(100) is one full screen width. The new panel is first placed one width to the
// right, then both panels slide one width left, so the new panel ends at left 0.
_neuermonat.PanBG.setLeft(parent.__c.PerXToCurrent((float) (100),ba));
_altermonat.PanBG.SetLayoutAnimated(_speed,(int) (-parent.__c.PerXToCurrent((float) (100),ba)),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
                    if (true) break;

                case 37:
                    // new month comes in from the left, old month leaves to the right
                    this.state = 38;
// Mirror of the other branch: the new panel starts one width to the left, and the old panel slides
// out to plus one width.
_neuermonat.PanBG.setLeft((int) (-parent.__c.PerXToCurrent((float) (100),ba)));
_altermonat.PanBG.SetLayoutAnimated(_speed,parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_altermonat.PanBG.getHeight());
_neuermonat.PanBG.SetLayoutAnimated(_speed,(int) (0),_neuermonat.PanBG.getTop(),parent.__c.PerXToCurrent((float) (100),ba),_neuermonat.PanBG.getHeight());
                    if (true) break;

                case 38:
                    this.state = 39;
// The info panel is recalculated and formatted on the new month's panel before that month becomes
// the current one.
parent._clspaninfo._infopanel_newcalculate();
parent._formatinfopanel(_neuermonat.PanBG);
// From here the shared fields point at the new month's lists, so later code that uses _arr, the
// touch lists or _blinklist works on the month now shown.
parent._pre_actmonth = _neuermonat;
parent._arr = parent._pre_actmonth.arr;
parent._lstpantouchitems = parent._pre_actmonth.lstPanTouchItems;
parent._lstpantouchlabel = parent._pre_actmonth.lstPanTouchLabel;
parent._lstlblfastchange = parent._pre_actmonth.lstlblFastChange;
parent._myfastplan.lstItems = parent._pre_actmonth.lstFastPlanItems;
parent._blinklist = parent._pre_actmonth.BlinkList;
// Puts the new month above the old panel, which is still attached after it has slid off screen.
_neuermonat.PanBG.BringToFront();
parent._formatlbldate();
                    if (true) break;

                case 39:
                    this.state = 44;
                    if (parent._panuser.IsInitialized()) { 
                        this.state = 41;
                    };
                    if (true) break;

                case 41:
                    this.state = 44;
parent._panuser.BringToFront();
                    if (true) break;

                case 44:
                    this.state = 47;
// Blinking and prefetching start again only after the shared lists point at the new month.
parent._startblinkprocess();
parent._prefetch();
                    if (true) break;

                case 46:
                    this.state = 47;
                    this.catchState = 0;
// Reports the exception that the catch block stored with setLastException, then ends normally.
parent._global._sendfailure(ba,"clsMain.MoveMonth","Laden der MoveMonth fehlgeschlagen",parent.__c.False,parent.__c.LastException(ba));
                    if (true) break;

                case 47:
                    this.state = -1;
                    this.catchState = 0;
                    if (true) break;

            }
            } catch (Exception e) {
                // Once state 47 has reset catchState to 0, exceptions are thrown to the caller and
                // not reported.
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}
/**
 * Resumable handler for a click on panToday. It returns at once in preview, closes an open _clss
 * view, or else shows a menu and acts on the chosen caption.
 */
public static class ResumableSub_panToday_Click extends BA.ResumableSub {
    public ResumableSub_panToday_Click(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    boolean _isinfofenster = false;
    boolean _isferien = false;
    clsmenulinks _c = null;
    String _res = "";
    int _resview = 0;
    clscalculate._strucresult _tt = null;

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
                    this.state = 6;
                    // In preview mode the click is ignored entirely.
                    if (parent._checkpreview()==parent.__c.True) { 
                        this.state = 3;
                    };
                    if (true) break;

                case 3:
                    this.state = 6;
                    return;

                case 6:
                    this.state = 7;
                    ;
if (true) break;

                case 7:
                    this.state = 14;
                    if (parent._clss.IsInitialized()==parent.__c.True) { 
                        this.state = 9;
                    };
                    if (true) break;

                case 9:
                    this.state = 10;
                    ;
if (true) break;

                case 10:
                    this.state = 13;
                    if (parent._clss._is_visible==parent.__c.True) { 
                        this.state = 12;
                    };
                    if (true) break;

                case 12:
                    this.state = 13;
parent._clss._close();
                    return;

                case 13:
                    this.state = 14;
                    ;
                    if (true) break;

                case 14:
                    this.state = 15;
                    ;
// Settings are read fresh so that the menu options show the stored state of the holiday and info
// toggles.
parent._app = parent._global._mysql(ba)._getappsettings();
_isinfofenster = parent.__c.False;
                    _isferien = false;
if (true) break;

                case 15:
                    this.state = 20;
                    // ShowInfoInCalendar is numeric: only 1 counts as the info window being on.
                    if (parent._app.ShowInfoInCalendar==1) { 
                        this.state = 17;
                    };
                    if (true) break;

                case 17:
                    this.state = 20;
_isinfofenster = parent.__c.True;
                    if (true) break;

                case 20:
                    this.state = 21;
                    ;
_isferien = parent._app.FerienAnzeigen;
_c = new clsmenulinks();
// The event prefix passed here and the awaited name differ only in case; B4A event names are
// matched without regard to case.
_c._initialize(ba,parent,"ReturnMe",parent._tmpact);
_c._setactviewid(parent._viewmode);
_c._setoptions(parent._app.TageSchichtfarben,_isferien,_isinfofenster);
_c._paint();
// Suspends until the menu raises returnme. resume continues at state 74 with the chosen caption in
// result[0].
parent.__c.WaitFor("returnme", ba, this, _c);
                    this.state = 74;
                    return;
                case 74:
                    this.state = 21;
                    _res = (String) result[0];
                    ;
                    // -1 marks that no view mode was chosen; state 60 then skips the view switch.
                    _resview = (int) (-1);
if (true) break;

                case 21:
                    // menu entries are matched by their translated captions
                    this.state = 60;
                    // switchObjectToInt gives the index of the first caption equal to _res, or -1.
                    // For example, the caption for TEXT_JAHRESANSICHT gives 2, which leads to
                    // state 27 and view mode 2, and an unknown string leads to the default branch.
                    switch (BA.switchObjectToInt(_res,parent._global._gettranslate(ba,"oMain","TEXT_MONAT"),parent._global._gettranslate(ba,"oMain","TEXT_LISTE"),parent._global._gettranslate(ba,"oMain","TEXT_JAHRESANSICHT"),parent._global._gettranslate(ba,"oMain","TEXT_FERIEN"),parent._global._gettranslate(ba,"oMain","TEXT_INFOFENSTER"),parent._global._gettranslate(ba,"oMain","TEXT_SCHICHTFARBEN"))) {
                        case 0: {
                            this.state = 23;
                            if (true) break;
                        }
                        case 1: {
                            this.state = 25;
                            if (true) break;
                        }
                        case 2: {
                            this.state = 27;
                            if (true) break;
                        }
                        case 3: {
                            this.state = 29;
                            if (true) break;
                        }
                        case 4: {
                            this.state = 39;
                            if (true) break;
                        }
                        case 5: {
                            this.state = 49;
                            if (true) break;
                        }
                        default: {
                            this.state = 59;
                            if (true) break;
                        }
                    }
                    if (true) break;

                case 23:
                    this.state = 60;
// Month caption maps to view mode 1, list to 0 and year view to 2.
_resview = (int) (1);
                    if (true) break;

                case 25:
                    this.state = 60;
_resview = (int) (0);
                    if (true) break;

                case 27:
                    this.state = 60;
_resview = (int) (2);
                    if (true) break;

                case 29:
                    this.state = 30;
// Settings are reloaded before the toggle, so only FerienAnzeigen changes against the stored
// values.
parent._app = parent._global._mysql(ba)._getappsettings();
                    if (true) break;

                case 30:
                    this.state = 37;
                    // The toggle flips the value captured before the menu opened (_isferien), not
                    // the one just reloaded.
                    if (_isferien==parent.__c.True) { 
                        this.state = 32;
                    }
                    else {
                        this.state = 34;
                    };
                    if (true) break;

                case 32:
                    this.state = 37;
parent._app.FerienAnzeigen = parent.__c.False;
                    if (true) break;

                case 34:
                    this.state = 37;
parent._app.FerienAnzeigen = parent.__c.True;
                    if (true) break;

                case 37:
                    this.state = 60;
parent._global._mysql(ba)._setappsettings(parent._app);
// The panels for the global date's month are rebuilt so that the changed holiday setting takes
// effect at once.
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
parent._createmenuviewforoldviewwithbuttonsonbottom();
                    if (true) break;

                case 39:
                    this.state = 40;
                    if (true) break;

                case 40:
                    this.state = 47;
                    // Any value other than 1 becomes 1. For example, 1 becomes 2, 2 becomes 1 and
                    // 0 becomes 1.
                    if (parent._app.ShowInfoInCalendar==1) { 
                        this.state = 42;
                    }
                    else {
                        this.state = 44;
                    };
                    if (true) break;

                case 42:
                    this.state = 47;
parent._app.ShowInfoInCalendar = (int) (2);
                    if (true) break;

                case 44:
                    this.state = 47;
parent._app.ShowInfoInCalendar = (int) (1);
                    if (true) break;

                case 47:
                    this.state = 60;
// An empty result is assigned to the info panel before the panels are rebuilt.
_tt = new clscalculate._strucresult();
parent._clspaninfo._res = _tt;
parent._global._mysql(ba)._setappsettings(parent._app);
parent._createmenuviewforoldviewwithbuttonsonbottom();
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
                    if (true) break;

                case 49:
                    this.state = 50;
                    if (true) break;

                case 50:
                    this.state = 57;
                    // Plain boolean flip of TageSchichtfarben, saved before the panels are
                    // rebuilt.
                    if (parent._app.TageSchichtfarben==parent.__c.True) { 
                        this.state = 52;
                    }
                    else {
                        this.state = 54;
                    };
                    if (true) break;

                case 52:
                    this.state = 57;
parent._app.TageSchichtfarben = parent.__c.False;
                    if (true) break;

                case 54:
                    this.state = 57;
parent._app.TageSchichtfarben = parent.__c.True;
                    if (true) break;

                case 57:
                    this.state = 60;
parent._global._mysql(ba)._setappsettings(parent._app);
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
parent._createmenuviewforoldviewwithbuttonsonbottom();
if (true) break;

                case 59:
                    this.state = 60;
                    // Dismissing the menu, or any caption not listed, ends the handler without
                    // changing anything.
                    return;

                case 60:
                    // a view mode was chosen
                    this.state = 73;
                    if (_resview>-1) { 
                        this.state = 62;
                    };
                    if (true) break;

                case 62:
                    this.state = 63;
                    ;
if (true) break;

                case 63:
                    this.state = 66;
                    // The chosen mode is stored as LastListviewMode only while LastListviewSetting
                    // is the string "0"; otherwise it applies to this session only.
                    if ((parent._app.LastListviewSetting).equals("0")) { 
                        this.state = 65;
                    };
                    if (true) break;

                case 65:
                    this.state = 66;
parent._app.LastListviewMode = BA.NumberToString(_resview);
parent._global._mysql(ba)._setappsettings(parent._app);
                    if (true) break;

                case 66:
                    this.state = 67;
                    ;
// _viewmode must be set before the menu view and the panels are rebuilt, because both are rebuilt
// for the new mode.
parent._viewmode = _resview;
parent._createmenuviewforoldviewwithbuttonsonbottom();
if (true) break;

                case 67:
                    this.state = 72;
                    if (_resview==2) { 
                        this.state = 69;
                    }
                    else {
                        this.state = 71;
                    };
                    if (true) break;

                case 69:
                    // year view
                    this.state = 72;
// The year view is built from _actyear and gets zero for year and month. All other modes get the
// global date's year and month.
parent._actyear = parent._global._date.Year;
parent._addpanels((int) (0),(int) (0));
                    if (true) break;

                case 71:
                    this.state = 72;
parent._addpanels(parent._global._date.Year,parent._global._date.MonthID);
                    if (true) break;

                case 72:
                    this.state = 73;
                    ;
                    if (true) break;

                case 73:
                    this.state = -1;
                    ;
if (true) break;

            }
        }
    }
}
/**
 * Resumable routine that opens an overlay with the shift overview on top of _tmpact, waits for the
 * selection, and passes the chosen shift's name, ID and time to setschichtausschnellplanung.
 */
public static class ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf extends BA.ResumableSub {
    public ResumableSub_RufeSchichtauswahlAusSchnellplanungAuf(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;
    PanelWrapper _pan = null;
    nschichtuebersicht _n = null;
    clsschichten._schicht_eintrag _schicht = null;
    clsschichten._schicht_eintrag_zeit _zeit = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = -1;
                    _pan = new PanelWrapper();
                    // The overlay is given the event prefix DoNothing; this code handles none of
                    // its events.
                    _pan.Initialize(ba,"DoNothing");
                    parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._tmpact,_pan,parent.__c.True);
                    // Raised elevation keeps the overlay above the calendar views beneath it.
                    _pan.setElevation(parent.__c.DipToCurrent(15));
                    _n = new nschichtuebersicht();
                    _n._initialize(ba,_pan,1);
                    _n._setreturnfunction("schichtauswahl");
                    _n._setreturnobject(parent);
// Suspends until schichtauswahl_result is raised by the overview; resume continues at state 1.
parent.__c.WaitFor("schichtauswahl_result", ba, this, _n);
                    this.state = 1;
                    return;

                case 1:
                    this.state = -1;
                    // The event delivers two values: the shift entry in result[0] and its time
                    // entry in result[1].
                    _schicht = (clsschichten._schicht_eintrag) result[0];
                    _zeit = (clsschichten._schicht_eintrag_zeit) result[1];
                    ;
parent._setschichtausschnellplanung(_schicht.Name,_schicht.ID,_zeit);
                    if (true) break;

            }
        }
    }
}
/**
 * Resumable routine that scrolls _scroll to _scrollto after the pending layout has run.
 */
public static class ResumableSub_ScrollNowToTargetDay extends BA.ResumableSub {
    public ResumableSub_ScrollNowToTargetDay(velveto.ShiftplanerTrail.clsmain parent) {
        this.parent = parent;
    }
    velveto.ShiftplanerTrail.clsmain parent;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    // wait one cycle so the layout is done before scrolling
                    this.state = 1;
parent.__c.Sleep(ba,this,(int) (0));
                    this.state = 7;
                    return;
                case 7:
                    this.state = 1;
                    ;
                    if (true) break;

                case 1:
                    this.state = 6;
                    // A target of -1 or below skips scrolling, so callers can disable it by
                    // setting the field to -1.
                    if (parent._scrollto>-1) { 
                        this.state = 3;
                    };
                    if (true) break;

                case 3:
                    this.state = 6;
parent._scroll.setScrollPosition(parent._scrollto);
                    if (true) break;

                case 6:
                    this.state = -1;
                    ;
if (true) break;

            }
        }
    }
}
}
