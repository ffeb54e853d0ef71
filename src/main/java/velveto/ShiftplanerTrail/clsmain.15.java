/*
 * Holds the state of the main calendar screen and runs two of its event handlers as resumable step
 * machines. The screen state is shared by both handlers: the list of day panels in `_arr`, the
 * cached app settings, the year-field helper, the blink list, the view mode and the fast-change
 * and save-fast flags. Each handler keeps a `state` number and re-enters `resume` until it reaches
 * -1. A `Sleep` call stores the next state and returns, and the later `resume` call continues from
 * there. `MenuPanel_Click` maps a menu caption to an action and then closes the menu.
 * `ModifyPanel` rebuilds the panel for one index, puts it back into the shared lists and
 * repositions or replaces the old view.
 */
package velveto.ShiftplanerTrail;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Fields are public so that the nested resumable classes can reach them through `parent`.
 */
public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    /**
     * Settings read and written back by the shift-colour toggle; `_getappsettings` reloads the
     * value first, so the toggle always starts from the stored setting.
     */
    public clssql._struappsettings _app = null;
    public clshelperyearfield _clsyear = null;
    /**
     * Day panels in display order. `ModifyPanel` casts element `_id` to a `ViewGroup`, so every
     * element must be a view. Each panel's top follows from the one before it.
     */
    public List _arr = null;

    /**
     * Runs one menu choice given by its caption `_arg`. Each case sets the next state before doing
     * its work, and `break` re-enters the switch with that state.
     */
    public static class ResumableSub_MenuPanel_Click extends BA.ResumableSub {
        public ResumableSub_MenuPanel_Click(velveto.ShiftplanerTrail.clsmain parent, String _arg) {
            this.parent = parent;
            this._arg = _arg;
        }

        velveto.ShiftplanerTrail.clsstatistik _cl = null;
        velveto.ShiftplanerTrail.clsmain parent;
        String _arg;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Only a `return` leaves this loop: from state -1, from the preview check, from the
            // go-home branch, or to wait for `Sleep`.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // When `_checkpreview` is true the sub moves to state 3, which returns at
                        // once. No menu action runs and the menu is not closed.
                        if (parent._checkpreview()) {
                            this.state = 3;
                        }
                        ;
                        if (true) break;

                    case 3:
                        this.state = 6;
                        return;
                    case 6:
                        this.state = 7;
                        ;
                        if (true) break;

                    case 7:
                        //SELECT
                        this.state = 42;
                        // The result is the position of the first value equal to `_arg`. For
                        // example, the `_text_mnu_beenden` caption gives 6, which leads to state
                        // 21. If nothing matches, no inner case runs and the state stays 42, so
                        // only the menu is closed.
                        switch (BA.switchObjectToInt(_arg,
                                parent._modcalendartext._text_mnu_hauptmenü, parent._modcalendartext._text_mnu_berechnen, parent._modcalendartext._text_mnu_ansicht,
                                parent._modcalendartext._text_mnu_benutzer, parent._modcalendartext._text_mnu_schnellplanung, parent._modcalendartext._text_mnu_synchronisieren,
                                parent._modcalendartext._text_mnu_beenden, parent._modcalendartext._text_schichtfarben, parent._modcalendartext._text_zeiterfassung,
                                parent._modcalendartext._text_filter_wählen, parent._modcalendartext._text_hilfe, parent._modcalendartext._text_pdf_export, "Develop")) {
                            case 0:
                                this.state = 9;
                                break;
                            case 1:
                                this.state = 11;
                                break;
                            case 2:
                                this.state = 13;
                                break;
                            case 3:
                                this.state = 15;
                                break;
                            case 4:
                                this.state = 17;
                                break;
                            case 5:
                                this.state = 19;
                                break;
                            case 6:
                                this.state = 21;
                                break;
                            case 7:
                                this.state = 23;
                                break;
                            case 8:
                                this.state = 33;
                                break;
                            case 9:
                                this.state = 35;
                                break;
                            case 10:
                                this.state = 37;
                                break;
                            case 11:
                                this.state = 39;
                                break;
                            case 12:
                                this.state = 41;
                                break;
                        }
                        ;
                        break;
                    case 9:
                        this.state = 42;
                        parent._butoptions_click();
                        break;
                    case 11:
                        this.state = 42;
                        parent._butmoreinfo_click();
                        break;
                    // The main-menu captions for view and user have no action here; they only fall
                    // through to closing the menu.
                    case 13:
                        this.state = 42;
                        break;
                    case 15:
                        this.state = 42;
                        break;
                    case 17:
                        this.state = 42;
                        parent._butfastchange_click();
                        break;
                    case 19:
                        this.state = 42;
                        // The wait indicator is shown through the `main` component before the sync
                        // work starts.
                        Common.CallSubNew(ba, "main", "Event_ShowWait");
                        // let the wait indicator show before syncing
                        Common.Sleep(ba, this, 0);
                        // This state is stored after `Sleep` so that the `resume` call scheduled
                        // by `Sleep` goes on with the sync step in state 43.
                        this.state = 43;
                        return;
                    case 21:
                        this.state = 42;
                        // This branch returns right away instead of passing through state 42, so
                        // the menu is closed here before going home.
                        parent._newmenu_click();
                        parent._global._gotohome(ba);
                        return;
                    case 23:
                        this.state = 24;
                        // The settings are reloaded from storage so the toggle flips the saved
                        // value, not a stale copy held in `_app`.
                        parent._app = parent._global._mysql(ba)._getappsettings();
                        break;
                    case 24:
                        this.state = 31;
                        // toggle the shift colours setting
                        if (parent._app.TageSchichtfarben == parent.__c.True) {
                            this.state = 26;
                        } else {
                            this.state = 28;
                        }
                        ;
                        break;
                    case 26:
                        this.state = 31;
                        parent._app.TageSchichtfarben = parent.__c.False;
                        break;
                    case 28:
                        this.state = 31;
                        parent._app.TageSchichtfarben = parent.__c.True;
                        break;
                    case 31:
                        this.state = 42;
                        // The changed setting is stored first, and the panels for the current year
                        // and month are rebuilt afterwards, so that the new panels use the new
                        // colour setting.
                        parent._global._mysql(ba)._setappsettings(parent._app);
                        parent._addpanels(parent._global._date.Year, parent._global._date.MonthID);
                        parent._createmenuviewforoldviewwithbuttonsonbottom();
                        break;
                    case 33:
                        this.state = 42;
                        Common.StartActivity(ba, (parent._xshiftstart.getObject()));
                        break;
                    case 35:
                        this.state = 42;
                        parent._clsyear._filter();
                        break;
                    case 37:
                        this.state = 42;
                        // The view mode is set to the string "1" on the global object before the
                        // help activity starts.
                        parent._global._viewmode = BA.NumberToString(1);
                        Common.StartActivity(ba, (parent._ohelp.getObject()));
                        break;
                    case 39:
                        this.state = 42;
                        parent._butpdf_click();
                        break;
                    case 41:
                        this.state = 42;
                        // A new statistics object is created for each selection of the "Develop"
                        // entry. It must be initialized before `_start` is called.
                        _cl = new velveto.ShiftplanerTrail.clsstatistik();
                        _cl._initialize(ba);
                        _cl._start();
                        break;
                    case 42:
                        // This is the common exit for every branch except those that returned
                        // early: the menu is closed and the sub ends.
                        this.state = -1;
                        ;
                        parent._newmenu_click();
                        if (true) break;

                    case 43:
                        this.state = 42;
                        ;
                        // This state is reached after the zero-length sleep. The sync restarts,
                        // data for the current month and year is imported, the view is refreshed,
                        // and then the wait indicator is hidden.
                        parent._modgcal._restartsync(ba);
                        parent._modgcal._synchimportdata(ba, parent._global._date.MonthID, parent._global._date.Year);
                        parent._dorefreshnow();
                        Common.CallSubNew(ba, "main", "Event_EndShowWait");
                        if (true) break;
                }
            }
        }
    }

    public velveto.ShiftplanerTrail.global._strprefmonth _pre_actmonth = null;
    public int _viewmode = 0;

    public boolean _ismodesavefast = false;
    public boolean _ismodefastchange = false;
    public List _blinklist = null;

    public main _main = null;
    public global _global = null;
    public modcalendartext _modcalendartext = null;
    public modgcal _modgcal = null;
    public modlayout _modlayout = null;
    public ohelp _ohelp = null;
    public xshiftstart _xshiftstart = null;

    /**
     * Rebuilds the panel at index `_id` for the current view mode. `catchState` chooses where an
     * exception goes: states 8 and 32 handle a panel that cannot be found, and state 48 reports
     * any other failure. The code always ends through state 49 unless it returns early.
     */
    public static class ResumableSub_ModifyPanel extends BA.ResumableSub {
        public ResumableSub_ModifyPanel(velveto.ShiftplanerTrail.clsmain parent, int _id) {
            this.parent = parent;
            this._id = _id;
        }

        velveto.ShiftplanerTrail.clsmain parent;
        int _id;
        anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
        int _oldtop = 0;
        int _oldleft = 0;
        int _oldheight = 0;
        boolean _removepanel = false;
        anywheresoftware.b4a.objects.PanelWrapper _removepanelpan = null;
        int _tag = 0;
        String _monat = "";
        int _jahr = 0;
        int _i = 0;
        anywheresoftware.b4a.objects.PanelWrapper _tpan = null;
        anywheresoftware.b4a.objects.PanelWrapper _span = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
        int _dur = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 49;
                            // From here on, any exception that is not caught by an inner handler
                            // goes to the report in state 48.
                            this.catchState = 48;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 48;
                            // Prefetched data is loaded before any panel is looked up or rebuilt.
                            ResumableSub_ModifyPanel.this.parent._loadactprefetched();
                            ResumableSub_ModifyPanel.this._mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
                            ResumableSub_ModifyPanel.this._oldtop = 0;
                            ResumableSub_ModifyPanel.this._oldleft = 0;
                            ResumableSub_ModifyPanel.this._oldheight = 0;
                            // Starts false so that the delayed removal in state 49 runs only when
                            // the month-view path replaced a panel.
                            ResumableSub_ModifyPanel.this._removepanel = ResumableSub_ModifyPanel.this.parent.__c.False;
                            ResumableSub_ModifyPanel.this._removepanelpan = new anywheresoftware.b4a.objects.PanelWrapper();
                            if (true) break;

                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            if (true) break;

                        case 6:
                            this.state = 9;
                            this.catchState = 8;
                            // An index out of range, or an element that is not a view, throws here
                            // and moves to state 8.
                            ResumableSub_ModifyPanel.this._mypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_id)));
                            if (true) break;

                        case 8:
                            // panel not found: force a refresh
                            this.state = 9;
                            this.catchState = 48;
                            ;
                            // The main component is flagged to refresh and `_tmpact_resume` is
                            // called. The `return` then leaves the sub without rebuilding anything
                            // or reaching the cleanup steps.
                            ResumableSub_ModifyPanel.this.parent._main._do_refresh = true;
                            parent._tmpact_resume();
                            return;
                        case 9:
                            this.state = 12;
                            this.catchState = 48;
                            ;
                            // In view mode 0, a panel taller than the layout `FieldHeight` is not
                            // rebuilt. `_createpictures` is called instead and the sub returns.
                            // For example, with `FieldHeight` 60 and a panel height of 90, this
                            // path is taken.
                            if (_mypanel.getHeight() > ResumableSub_ModifyPanel.this.parent._modlayout._layout.FieldHeight && ResumableSub_ModifyPanel.this.parent._viewmode == 0) {
                                this.state = 11;
                            }
                            ;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            ResumableSub_ModifyPanel.this.parent._createpictures();
                            return;
                        case 12:
                            this.state = 13;
                            ;
                            // The panel tag is 1-based. For example, `_id` 0 gives tag 1. The
                            // month and year come from the global current date.
                            _tag = _id + 1;
                            _monat = BA.NumberToString(ResumableSub_ModifyPanel.this.parent._global._date.MonthID);
                            _jahr = ResumableSub_ModifyPanel.this.parent._global._date.Year;
                            if (true) break;

                        case 13:
                            //IF
                            this.state = 18;
                            // The blink list is initialized on first use so that
                            // `_startblinkprocess` always finds a usable list.
                            if (ResumableSub_ModifyPanel.this.parent._blinklist.IsInitialized() == ResumableSub_ModifyPanel.this.parent.__c.False) {
                                this.state = 15;
                            }
                            ;
                            if (true) break;

                        case 15:
                            this.state = 18;
                            ResumableSub_ModifyPanel.this.parent._blinklist.Initialize();
                            if (true) break;

                        case 18:
                            this.state = 19;
                            ;
                            if (true) break;

                        case 19:
                            //SELECT
                            this.state = 40;
                            // Mode 0 rebuilds a list panel (state 21) and mode 1 rebuilds a month
                            // field (state 27). Any other mode skips both and goes to state 40.
                            switch (BA.switchObjectToInt(ResumableSub_ModifyPanel.this.parent._viewmode, 0, 1)) {
                                case 0:
                                    this.state = 21;
                                    break;
                                case 1:
                                    this.state = 27;
                                    break;
                            }
                            ;
                            if (true) break;

                        case 21:
                            this.state = 22;
                            _oldtop = _mypanel.getTop();
                            // The new list panel keeps the old panel's top and gets `_id` as its
                            // tag. It then replaces the old entry in `_arr`.
                            _mypanel = ResumableSub_ModifyPanel.this.parent._createfieldliste(BA.NumberToString(_tag));
                            _mypanel.setTop(_oldtop);
                            _mypanel.setTag(_id);
                            ResumableSub_ModifyPanel.this.parent._arr.Set(_id, _mypanel.getObject());
                            if (true) break;

                        case 22:
                            //for: move the following panels below the rebuilt one
                            this.state = 25;
                            // The loop step and upper bound are kept in fields so that they keep
                            // their values each time `resume` re-enters the switch.
                            this.step29 = 1;
                            this.limit29 = ResumableSub_ModifyPanel.this.parent._arr.getSize() - 1;
                            _i = _id + 1;
                            this.state = 53;
                            if (true) break;

                        case 53:
                            this.state = 25;
                            // When `_id` is the last index, `_i` starts above `limit29` and no
                            // panel is moved.
                            if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 24;
                            if (true) break;

                        case 54:
                            this.state = 53;
                            _i = ((int) (0 + _i + step29));
                            if (true) break;

                        case 24:
                            this.state = 54;
                            _tpan = new PanelWrapper();
                            _tpan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_i - 1)));
                            _span = new PanelWrapper();
                            _span = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._arr.Get(_i)));
                            // Each later panel is placed one dip below the bottom of the panel
                            // before it, and the moves go down the list. For example, a previous
                            // panel with top 100 and height 50 gives a top of 150 plus
                            // `DipToCurrent(1)`.
                            _span.setTop(_tpan.getHeight() + _tpan.getTop() + anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
                            if (true) break;

                        case 25:
                            this.state = 40;
                            ;
                            if (true) break;

                        case 27:
                            this.state = 28;
                            if (true) break;

                        case 28:
                            this.state = 33;
                            this.catchState = 32;
                            this.state = 30;
                            if (true) break;

                        case 30:
                            this.state = 33;
                            this.catchState = 32;
                            _mypanel = new PanelWrapper();
                            // The month view takes the old panel from the prefetched month list,
                            // not from `_arr`.
                            _mypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (ResumableSub_ModifyPanel.this.parent._pre_actmonth.arr.Get(_id)));
                            if (true) break;

                        case 32:
                            this.state = 33;
                            this.catchState = 48;
                            ;
                            // This handler works the same way as state 8: it flags a refresh,
                            // calls `_tmpact_resume` and ends the sub.
                            ResumableSub_ModifyPanel.this.parent._main._do_refresh = true;
                            parent._tmpact_resume();
                            return;
                        case 33:
                            this.state = 34;
                            this.catchState = 48;
                            ;
                            _oldtop = _mypanel.getTop();
                            _oldleft = _mypanel.getLeft();
                            _oldheight = _mypanel.getHeight();
                            // The old panel is kept so that it can be removed after the new one
                            // has started to appear in its place.
                            _removepanel = ResumableSub_ModifyPanel.this.parent.__c.True;
                            _removepanelpan = _mypanel;
                            _mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
                            // The new month field is created hidden and given the old panel's
                            // left, top and height, so that it can fade in over the old one.
                            _mypanel = ResumableSub_ModifyPanel.this.parent._createfieldmonth(BA.NumberToString(_tag), _monat, BA.NumberToString(_jahr), ResumableSub_ModifyPanel.this.parent._pre_actmonth.PanBG);
                            _mypanel.setVisible(ResumableSub_ModifyPanel.this.parent.__c.False);
                            _mypanel.setLeft(_oldleft);
                            _mypanel.setTop(_oldtop);
                            _mypanel.setHeight(_oldheight);
                            _r = new CanvasWrapper.RectWrapper();
                            _r.Initialize(0, 0, 0, 0);
                            _r.setLeft(_oldleft);
                            _r.setWidth(_mypanel.getWidth());
                            _r.setRight(_oldleft + _mypanel.getWidth());
                            _r.setTop(_oldtop);
                            _r.setHeight(_oldheight);
                            _r.setBottom(_oldtop + _oldheight);
                            // Both lists get the new panel so that `_arr` and `_pre_actmonth.arr`
                            // keep pointing at the same view for this index.
                            ResumableSub_ModifyPanel.this.parent._arr.Set(_id, _mypanel.getObject());
                            ResumableSub_ModifyPanel.this.parent._pre_actmonth.arr.Set(_id, _mypanel.getObject());
                            // The fade-in lasts 200 ms normally, and 1 ms in fast-change mode so
                            // that quick edits show at once.
                            _dur = 200;
                            if (true) break;

                        case 34:
                            //IF
                            this.state = 39;
                            if (ResumableSub_ModifyPanel.this.parent._ismodefastchange) {
                                this.state = 36;
                            }
                            ;
                            if (true) break;

                        case 36:
                            this.state = 39;
                            _dur = 1;
                            if (true) break;

                        case 39:
                            this.state = 40;
                            _mypanel.SetVisibleAnimated(_dur, ResumableSub_ModifyPanel.this.parent.__c.True);
                            if (true) break;

                        case 40:
                            this.state = 41;
                            // The blink process is started in every view mode, including modes
                            // with no rebuild.
                            ResumableSub_ModifyPanel.this.parent._startblinkprocess();
                            if (true) break;

                        case 41:
                            //IF
                            this.state = 46;
                            // The info panel is refreshed unless save-fast mode is on.
                            if (ResumableSub_ModifyPanel.this.parent._ismodesavefast == ResumableSub_ModifyPanel.this.parent.__c.False) {
                                this.state = 43;
                            }
                            ;
                            if (true) break;

                        case 43:
                            this.state = 46;
                            ResumableSub_ModifyPanel.this.parent._infopanelrefresh();
                            if (true) break;

                        case 46:
                            this.state = 49;
                            ;
                            if (true) break;

                        case 48:
                            this.state = 49;
                            this.catchState = 0;
                            ;
                            // The failure is reported with the last stored exception. `catchState`
                            // is reset to 0 first, so an error raised here is rethrown.
                            ResumableSub_ModifyPanel.this.parent._global._sendfailure(ba, "clsMain.ModifyPanel", "Laden der ModifyPanel fehlgeschlagen", ResumableSub_ModifyPanel.this.parent.__c.False, ResumableSub_ModifyPanel.this.parent.__c.LastException(ba));
                            if (true) break;

                        case 49:
                            this.state = 52;
                            this.catchState = 0;
                            ;
                            // The delayed removal runs only when the month-view path replaced a
                            // panel.
                            if (_removepanel) {
                                this.state = 51;
                            }
                            ;
                            if (true) break;

                        case 51:
                            // remove the replaced panel after a short delay
                            this.state = 52;
                            // The old panel stays on screen for 100 ms while the new one starts to
                            // fade in. State 55 then removes it.
                            Common.Sleep(ba, this, 100);
                            this.state = 55;
                            return;
                        case 55:
                            this.state = 52;
                            ;
                            _removepanelpan.RemoveView();
                            if (true) break;

                        case 52:
                            this.state = -1;
                            ;
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With `catchState` 0 there is no handler, so the exception is passed to the
                    // caller. Otherwise control moves to the handler state, and the exception is
                    // stored so that `LastException` can read it there.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        /**
         * These are the step and limit of the loop that moves panels, kept as fields so that they
         * keep their values between states.
         */
        int step29;
        int limit29;
    }
}
