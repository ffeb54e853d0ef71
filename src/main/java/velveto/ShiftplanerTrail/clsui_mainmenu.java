/*
 * Builds and runs a slide-in main menu: a dimmed full-width panel (_mybg) holds a white sheet with
 * a top bar, a right button column and a scrollable accordion of menu groups with sub-entries.
 * _initialize stores the caller and the return-name prefix and loads the translated labels; _show
 * then builds the views, _showmenu paints rows through _paintelement and _paintline, and _fadein
 * slides the sheet in. Row taps arrive in _menuitemtouch_click, which expands a group, toggles a
 * sub-entry's visibility in edit mode, or dispatches to _openmenu. Per-entry visibility lives in
 * one saved setting string, read by _getvisibledata and written by _savevisibledata, with
 * _puffermap as the cache. Closing goes through the _fadeout resumable, which removes the views
 * and calls the caller's '<name>_Close' sub when it exists.
 */
package velveto.ShiftplanerTrail;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances are driven by BA events: view handlers such as MenuItemTouch_Click, myBG_Click and
 * CloseHinweis_Click, and the child classes' callbacks (prefixes clsTopPanel, clsRightPanel,
 * clsUI_MainMenu_Search), reach the matching underscore methods by name through the BA sub table.
 */
public class clsui_mainmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances: it is filled from the class's methods by the first innerInitialize
     * and reused by the BA objects of later instances.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * _str_returnname and _myreturnobject form the callback target: subs named _str_returnname
     * plus '_Close', '_StartQuickPlan' or '_TextChange' are called on _myreturnobject.
     */
    public String _str_returnname = "";
    public Object _myreturnobject = null;
    public PanelWrapper _mybg = null;
    public PanelWrapper _bg_white = null;
    public clsui_mainmenu_topfield _clstoppanel = null;
    public clsui_mainmenu_rightfield _clsrightpanel = null;
    public StringUtils _strutil = null;
    public ScrollViewWrapper _myscroll = null;
    public clsui_mainmenu_search _cls_clsui_mainmenu_search = null;
    /**
     * Started during the fade-out so that its first tick ends the wait before the views are
     * removed.
     */
    public Timer _too = null;
    public PanelWrapper _targetpanel = null;
    public PanelWrapper _panhinweis = null;
    public PanelWrapper _controlshinweis = null;
    /**
     * Cache of the visibility map; an uninitialized map means "reload from the setting", which is
     * how _savevisibledata invalidates it.
     */
    public Map _puffermap = null;
    /**
     * Milliseconds; set to 100 in _initialize and used by both fade directions.
     */
    public int _const_duration_fading = 0;
    public int _const_width_bg = 0;
    public int _const_wsubpictures = 0;
    public String _text_schichtkalender = "";
    public String _text_schicht_bearbeiten = "";
    public String _text_feiertage = "";
    public String _text_verdienst_einstellung = "";
    public String _text_grundeinstellung = "";
    public String _text_monatsregeln = "";
    public String _text_schichteinstellung = "";
    public String _text_zuschläge = "";
    public String _text_sonderzahlung = "";
    public String _text_spesen = "";
    public String _text_urlaub = "";
    public String _text_überstunden = "";
    public String _text_zeitkonto = "";
    public String _text_spezielle = "";
    public String _text_support = "";
    public String _text_backup = "";
    public String _text_wizard = "";
    public String _text_layout = "";
    public String _text_version = "";
    public String _text_reset = "";
    public String _text_ja = "";
    public String _text_nein = "";
    public String _text_zurück = "";
    public String _text_alle_daten = "";
    public String _text_aboutme = "";
    public String _text_language = "";
    public String _text_synchronisation = "";
    public String _text_synch_settings = "";
    public String _text_app_settings = "";
    public String _text_ferien = "";
    public String _text_provision = "";
    public String _text_hilfe_sub = "";
    public String _text_schichten_löschen = "";
    public String _text_geburtstag = "";
    public String _text_websync = "";
    public String _text_zur_vollversion = "";
    public String _text_www = "";
    public String _text_fahrtweg = "";
    public String _text_todo = "";
    public String _text_user = "";
    public String _text_sonnenaufang = "";
    /**
     * Right-column button IDs from 0 to 6, built by _loadrightelements and handed to the right
     * panel; the same IDs come back in _clsrightpanel_buttonclicked.
     */
    public List _listof_elements = null;
    /**
     * Running y position in the scroll panel where the next row or line is placed; _paintelement
     * advances it.
     */
    public int _mytop = 0;
    public int _colblue = 0;
    /**
     * Names of expanded main groups; the click handler keeps at most one entry.
     */
    public List _lstvisibles = null;
    /**
     * Menu groups of type _clsui_mainmenu_elements, rebuilt by _loadelements.
     */
    public List _mylistof_menu = null;
    public boolean _iseditmode = false;
    /**
     * Makes the next _fadeout use a 1 ms animation; the fade-out clears the flag again.
     */
    public boolean _quickexit = false;
    /**
     * Accumulator set by _c while a group's sub-entries are built; _loadelements reads it and
     * resets it for each group.
     */
    public boolean _isanyvisibleinpart = false;
    /**
     * These two maps hold, per menu name, the eye ImageView and the label TextView painted in edit
     * mode, so a later click can restyle them without a repaint.
     */
    public Map _mapeyes = null;
    public Map _mapforhidemenuwithnameaskeyandlabelasvalue = null;
    /**
     * Left edge of the most recent main-entry label; separator lines start here.
     */
    public int _lblleftheader = 0;
    public int _fontsize = 0;
    public boolean _iswebsyncactivated = false;
    public String _text_hint_search = "";
    public String _text_search_desc_title = "";
    public int _size_searchtext = 0;
    public List _list_search_desc_items = null;
    public boolean _boolean_close_after_every_menu = false;
    public boolean _fade_in_after_hinweis = false;
    public int _height_field_of_menulist = 0;
    /**
     * Font size found by _getfontsizemax; row labels use it plus or minus a small offset.
     */
    public int _test_max_fs = 0;
    public clsschichten _cschicht = null;
    public main _main = null;
    public actschichtwissen _actschichtwissen = null;
    public agcal _agcal = null;
    public apurchase _apurchase = null;
    public dateutils _dateutils = null;
    public davctls_activity_autoplan _davctls_activity_autoplan = null;
    public davctls_activity_calculate _davctls_activity_calculate = null;
    public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
    public davctls_activity_main _davctls_activity_main = null;
    public davctls_mod_helpers _davctls_mod_helpers = null;
    public davctls_mod_themes _davctls_mod_themes = null;
    public global _global = null;
    public mautoplan _mautoplan = null;
    public modafterevent _modafterevent = null;
    public modcalendarhelpers _modcalendarhelpers = null;
    public modcalendartext _modcalendartext = null;
    public modfeiertage _modfeiertage = null;
    public modgcal _modgcal = null;
    public modindex _modindex = null;
    public modlayout _modlayout = null;
    public modmovefelder _modmovefelder = null;
    public modrequestreview _modrequestreview = null;
    public modshowmenuhelper _modshowmenuhelper = null;
    public modwebsync _modwebsync = null;
    public modwidget _modwidget = null;
    public mresult_helper _mresult_helper = null;
    public nwizard _nwizard = null;
    public ofailure _ofailure = null;
    public ohelp _ohelp = null;
    public opdfexport _opdfexport = null;
    public ostatistik _ostatistik = null;
    public osupport _osupport = null;
    public oupdatelog _oupdatelog = null;
    public svcgcal _svcgcal = null;
    public svcshowchangelog _svcshowchangelog = null;
    public svcwebsync _svcwebsync = null;
    public widget_big _widget_big = null;
    public widget_small _widget_small = null;
    public xhelp _xhelp = null;
    public xshiftstart _xshiftstart = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA once and loads the sub table only for the first instance. It then
     * runs _class_globals, directly by reflection in shell mode or otherwise as the
     * 'class_globals' event, so every field gets its start value.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsui_mainmenu");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clsui_mainmenu.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Flips the stored visibility of one menu entry. On the first toggle the entry is absent, and
     * absent entries count as visible, so it is stored as hidden. Example: no entry for 'Spesen' →
     * stores false; the next call reads false → stores true. _getvisibledata returns the cached
     * map itself, so the edit lands in the cache before _savevisibledata writes it out and drops
     * the cache.
     */
    public String _addsetvisible(String _menüname) throws Exception {
        Map _mypuffer = new Map();
        _mypuffer = _getvisibledata();
        if (_mypuffer.ContainsKey(_menüname)) {
            boolean _b = !BA.ObjectToBoolean(_mypuffer.Get(_menüname));
            _mypuffer.Put(_menüname, _b);
            Common.LogImpl("8117309447", _menüname + " hat Wert : " + BA.ObjectToString(_b), 0);
        } else {
            _mypuffer.Put(_menüname, false);
        }
        _savevisibledata(_mypuffer);
        // Rebuilds _mylistof_menu so the group isHided flags match the new state; the rows on
        // screen are not repainted here.
        _loadelements();
        return "";
    }

    /**
     * Attaches a swipe detector to the given view and closes the menu when the detector reports a
     * close gesture.
     */
    public void _addswipetocloseevent(Object _obj) throws Exception {
        ResumableSub_AddSwipeToCloseEvent rsub = new ResumableSub_AddSwipeToCloseEvent(this, _obj);
        rsub.resume(ba, null);
    }

    /**
     * State 0 creates the clsswipeforclose with event prefix 'touch' and suspends until its
     * touch_close event; state 1 then starts the fade-out. Because resume returns at the WaitFor,
     * _addswipetocloseevent returns at once and _show carries on while the listener waits.
     */
    public static class ResumableSub_AddSwipeToCloseEvent extends BA.ResumableSub {
        clsui_mainmenu parent;
        Object _obj;
        clsswipeforclose _ctouch = null;

        public ResumableSub_AddSwipeToCloseEvent(clsui_mainmenu parent, Object _obj) {
            this.parent = parent;
            this._obj = _obj;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        _ctouch = new clsswipeforclose();
                        _ctouch._initialize(ba, parent, "touch", _obj);
                        Common.WaitFor("touch_close", ba, this, _ctouch);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        parent._fadeout();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Empty handler that gives the touch_close event a target; the waiting resumable receives the
     * event.
     */
    public void _touch_close() throws Exception {
    }

    /**
     * Gives the white sheet a click handler that does nothing, so taps on the sheet are consumed
     * there and do not reach myBG, whose click closes the menu.
     */
    public String _bg_white_click() throws Exception {
        return "";
    }

    public String _bringtofront() throws Exception {
        _mybg.BringToFront();
        return "";
    }

    /**
     * Builds one sub-entry with the given label and asset icon and marks it hidden when the saved
     * visibility says so. Each visible entry sets _isanyvisibleinpart, which _loadelements uses to
     * hide a whole group whose entries are all hidden. Explaintext gets a fixed German sentence;
     * sub rows are painted without it.
     */
    public _clsui_mainmenu_elements_subitem _c(String _menuname, String _path) throws Exception {
        _clsui_mainmenu_elements_subitem _subitem = new _clsui_mainmenu_elements_subitem();
        _subitem.Initialize();
        _subitem.MenuName = _menuname;
        _subitem.Path = _path;
        _subitem.Explaintext = "Das ist ein Beispieltext";
        if (_isvisibleinapp(_menuname)) {
            _isanyvisibleinpart = true;
        } else {
            _subitem.isHided = true;
        }
        return _subitem;
    }

    /**
     * Resets every field to its start value; innerInitialize runs it before _initialize assigns
     * the real values.
     */
    public String _class_globals() throws Exception {
        _str_returnname = "";
        _myreturnobject = new Object();
        _mybg = new PanelWrapper();
        _bg_white = new PanelWrapper();
        _clstoppanel = new clsui_mainmenu_topfield();
        _clsrightpanel = new clsui_mainmenu_rightfield();
        _strutil = new StringUtils();
        _myscroll = new ScrollViewWrapper();
        _cls_clsui_mainmenu_search = new clsui_mainmenu_search();
        _too = new Timer();
        _targetpanel = new PanelWrapper();
        _panhinweis = new PanelWrapper();
        _controlshinweis = new PanelWrapper();
        _puffermap = new Map();
        _const_duration_fading = 0;
        _const_width_bg = 0;
        _const_wsubpictures = 0;
        _text_schichtkalender = "";
        _text_schicht_bearbeiten = "";
        _text_feiertage = "";
        _text_verdienst_einstellung = "";
        _text_grundeinstellung = "";
        _text_monatsregeln = "";
        _text_schichteinstellung = "";
        _text_zuschläge = "";
        _text_sonderzahlung = "";
        _text_spesen = "";
        _text_urlaub = "";
        _text_überstunden = "";
        _text_zeitkonto = "";
        _text_spezielle = "";
        _text_support = "";
        _text_backup = "";
        _text_wizard = "";
        _text_layout = "";
        _text_version = "";
        _text_reset = "";
        _text_ja = "";
        _text_nein = "";
        _text_zurück = "";
        _text_alle_daten = "";
        _text_aboutme = "";
        _text_language = "";
        _text_synchronisation = "";
        _text_synch_settings = "";
        _text_app_settings = "";
        _text_ferien = "";
        _text_provision = "";
        _text_hilfe_sub = "";
        _text_schichten_löschen = "";
        _text_geburtstag = "";
        _text_websync = "";
        _text_zur_vollversion = "";
        _text_www = "";
        _text_fahrtweg = "";
        _text_todo = "";
        _text_user = "";
        _text_sonnenaufang = "";
        _listof_elements = new List();
        _mytop = 0;
        // Highlight color for the label of the expanded group.
        _colblue = Colors.RGB(7, 139, 224);
        _lstvisibles = new List();
        _mylistof_menu = new List();
        _iseditmode = false;
        _quickexit = false;
        _isanyvisibleinpart = false;
        _mapeyes = new Map();
        _mapforhidemenuwithnameaskeyandlabelasvalue = new Map();
        _lblleftheader = 0;
        _fontsize = 0;
        _iswebsyncactivated = false;
        _text_hint_search = "";
        _text_search_desc_title = "";
        _size_searchtext = 0;
        _list_search_desc_items = new List();
        _boolean_close_after_every_menu = false;
        _fade_in_after_hinweis = false;
        _height_field_of_menulist = 0;
        _test_max_fs = 0;
        _cschicht = new clsschichten();
        return "";
    }

    /**
     * Also reachable as the 'CLOSE' sub through callSub.
     */
    public String _close() throws Exception {
        _fadeout();
        return "";
    }

    /**
     * Removes the first-run hint overlay and its OK bar, then replays the slide-in that _show
     * already started while the hint covered it.
     */
    public String _closehinweis_click() throws Exception {
        _panhinweis.RemoveView();
        _controlshinweis.RemoveView();
        _fadein();
        return "";
    }

    /**
     * Handles a right-column button by its ID from _listof_elements. 0 opens the calculation view,
     * or the buy panel once the test period is over. 1 asks the caller to start quick planning and
     * drops the menu at once, without the fade or the '_Close' callback. 2 opens a fresh search
     * overlay. 3 opens PDF export or the buy panel. 4, 5 and 6 open other screens or go home with
     * a quick exit. Every ID, known or not, ends by setting main._dontjumptoactualdateafterresume.
     */
    public String _clsrightpanel_buttonclicked(int _buttonid) throws Exception {
        switch (_buttonid) {
            case 0: {
                if (!global._testversion_over(ba)) {
                    _showcalculation();
                } else {
                    _showbuyoption();
                }
                _fadeout();
                break;
            }
            case 1: {
                Common.CallSubNew(ba, _myreturnobject, _str_returnname + "_StartQuickPlan");
                _mybg.RemoveView();
                break;
            }
            case 2: {
                // The old search object is dropped and a new one built, so each press starts an
                // overlay with freshly copied hint texts and sizes.
                _cls_clsui_mainmenu_search = (clsui_mainmenu_search) Common.Null;
                _cls_clsui_mainmenu_search = new clsui_mainmenu_search();
                _cls_clsui_mainmenu_search._initialize(ba, _bg_white, this, "clsUI_MainMenu_Search");
                _cls_clsui_mainmenu_search._text_hint_search = _text_hint_search;
                _cls_clsui_mainmenu_search._size_searchtext = _size_searchtext;
                _cls_clsui_mainmenu_search._text_search_desc_title = _text_search_desc_title;
                _cls_clsui_mainmenu_search._list_search_desc_items = _list_search_desc_items;
                _cls_clsui_mainmenu_search._show();
                break;
            }
            case 3: {
                if (global._testversion_over(ba)) {
                    // Flag that main reads when it shows the buy panel, marking the PDF button as
                    // the origin.
                    main._show_panbuy_called_from_pdf = true;
                    Common.CallSubDelayed(ba, main.getObject(), "ShowBuyPanel");
                } else {
                    Common.StartActivity(ba, opdfexport.getObject());
                }
                _quickexit = true;
                _fadeout();
                break;
            }
            case 4: {
                Common.StartActivity(ba, xshiftstart.getObject());
                _quickexit = true;
                _fadeout();
                break;
            }
            case 5: {
                global._viewmode = BA.NumberToString(1);
                Common.StartActivity(ba, ohelp.getObject());
                _quickexit = true;
                _fadeout();
                break;
            }
            case 6: {
                global._gotohome(ba);
                _quickexit = true;
                _fadeout();
                break;
            }
            default:
                break;
        }
        main._dontjumptoactualdateafterresume = true;
        return "";
    }

    public String _clstoppanel_enddialog() throws Exception {
        _fadeout();
        return "";
    }

    /**
     * Toggles edit mode and repaints. In edit mode every group is expanded, hidden entries are
     * painted with an eye icon, and clicks on main rows are ignored.
     */
    public String _clstoppanel_menuedit() throws Exception {
        if (!_iseditmode) {
            _iseditmode = true;
        } else {
            _iseditmode = false;
        }
        _showmenu();
        return "";
    }

    /**
     * _fadeout returns as soon as its resumable reaches the timer wait, so screen 26 is requested
     * before the menu views are removed.
     */
    public String _clstoppanel_userbutton() throws Exception {
        _quickexit = true;
        _fadeout();
        modshowmenuhelper._showmenu(ba, 26);
        return "";
    }

    /**
     * Shows the typed text in an async message box prefixed with 'Ja : '; no search runs here.
     */
    public String _clsui_mainmenu_search_searchclicked(String _searchtext) throws Exception {
        Common.MsgboxAsync(BA.ObjectToCharSequence("Ja : " + _searchtext), BA.ObjectToCharSequence(""), ba);
        return "";
    }

    /**
     * Forwards each text change to the caller's '<name>_TextChange' sub, queued with
     * CallSubDelayed2 so it runs after the current event.
     */
    public String _clsui_mainmenu_search_textchange(String _value) throws Exception {
        Common.CallSubDelayed2(ba, _myreturnobject, _str_returnname + "_TextChange", _value);
        return "";
    }

    /**
     * Dims the background from transparent to 120-alpha black and slides the white sheet from its
     * parked left edge to the full width minus its own width. Example: with _xx("100") = 1080 and
     * _const_width_bg = 972, the sheet moves to left 108 over 100 ms.
     */
    public String _fadein() throws Exception {
        int _duration = _const_duration_fading;
        _mybg.SetColorAnimated(_duration, Colors.ARGB(0, 0, 0, 0), Colors.ARGB(120, 0, 0, 0));
        _bg_white.SetLayoutAnimated(_duration, _xx(BA.NumberToString(100)) - _const_width_bg, _bg_white.getTop(),
                _bg_white.getWidth(), _bg_white.getHeight());
        return "";
    }

    /**
     * Starts the fade-out resumable; the caller regains control at its first wait, before the
     * views are gone.
     */
    public void _fadeout() throws Exception {
        ResumableSub_FadeOut rsub = new ResumableSub_FadeOut(this);
        rsub.resume(ba, null);
    }

    /**
     * State path: 0 takes the normal duration. 1 goes to 3 when _quickexit is set, which clears
     * the flag and uses 1 ms. 4 reverses both animations, arms _too with the same interval and
     * waits for its tick. 11 removes _mybg and stops the timer. 5 and 7 call the caller's
     * '<name>_Close' only when SubExists finds it. 10 ends. Example: a normal close waits about
     * 100 ms, so the animation finishes before RemoveView.
     */
    public static class ResumableSub_FadeOut extends BA.ResumableSub {
        clsui_mainmenu parent;
        int _dur = 0;

        public ResumableSub_FadeOut(clsui_mainmenu parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _dur = parent._const_duration_fading;
                        break;
                    case 1:
                        this.state = 4;
                        if (parent._quickexit) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        // quick exit: nearly no animation
                        this.state = 4;
                        parent._quickexit = false;
                        _dur = 1;
                        break;
                    case 4:
                        this.state = 5;
                        parent._mybg.SetColorAnimated(_dur, Colors.ARGB(120, 0, 0, 0), Colors.ARGB(0, 0, 0, 0));
                        // Slides the sheet back to left = full width, just off the right edge,
                        // with its size unchanged.
                        parent._bg_white.SetLayoutAnimated(_dur, parent._xx(BA.NumberToString(100)),
                                parent._bg_white.getTop(), parent._bg_white.getWidth(),
                                parent._bg_white.getHeight());
                        // Initializing here each time re-arms the timer for this run's duration;
                        // the empty _too_tick gives the event a target.
                        parent._too.Initialize(ba, "too", _dur);
                        parent._too.setEnabled(true);
                        Common.WaitFor("too_tick", ba, this, parent._too);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 5;
                        parent._mybg.RemoveView();
                        parent._too.setEnabled(false);
                        break;
                    case 5:
                        this.state = 10;
                        if (Common.SubExists(ba, parent._myreturnobject, parent._str_returnname + "_Close")) {
                            this.state = 7;
                        }
                        break;
                    case 7:
                        this.state = 10;
                        Common.CallSubNew(ba, parent._myreturnobject, parent._str_returnname + "_Close");
                        break;
                    case 10:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Finds a font size from the submenu labels and stores it in _test_max_fs. For each sub-entry
     * it tries sizes 10 to 49 on a throwaway canvas and records the first size whose text is
     * taller than _h_available or wider than _w_available. Each record overwrites the previous
     * one, so the kept value comes from the last entry, in menu order, that overflowed. If no
     * entry overflows, the value stays 0.
     */
    public String _getfontsizemax() throws Exception {
        PanelWrapper _measurepanel = new PanelWrapper();
        _measurepanel.Initialize(ba, "");
        CanvasWrapper _canvas = new CanvasWrapper();
        int _maxfontsize = 0;
        int _n = 10;
        // Usable width is the scroll view's width less a margin returned by modlayout._getxy.
        int _w_available = _myscroll.getWidth()
                - modlayout._getxy(ba, _xx(BA.NumberToString(10)), _yy(BA.NumberToString(6)));
        // The height limit starts from half a row height, passed to modlayout._getxy together with
        // a percentage of the target height.
        int _h_available = modlayout._getxy(ba, (int) (_height_field_of_menulist * 0.5), _yy(BA.NumberToString(3)));
        // Tablets in landscape use 2 percent of the target height instead.
        if (modlayout._is_tablet && !modlayout._ishochformat(ba)) {
            _h_available = modlayout._yy(ba, BA.NumberToString(2));
        }
        // The canvas needs a view inside a layout; a 10 dp panel in the scroll view serves that
        // purpose and is removed below.
        _myscroll.getPanel().AddView(_measurepanel.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                Common.DipToCurrent(10), Common.DipToCurrent(10));
        _canvas.Initialize(_measurepanel.getObject());
        BA.IterableList _elements = _mylistof_menu;
        int _elementcount = _elements.getSize();
        for (int _e = 0; _e < _elementcount; _e++) {
            BA.IterableList _submenu = ((_clsui_mainmenu_elements) _elements.Get(_e)).ListOf_Submenu;
            int _subcount = _submenu.getSize();
            for (int _s = 0; _s < _subcount; _s++) {
                _clsui_mainmenu_elements_subitem _sub = (_clsui_mainmenu_elements_subitem) _submenu.Get(_s);
                _n = 10;
                // grow the font size until the text no longer fits
                while (true) {
                    float _size = _n;
                    if (_canvas.MeasureStringHeight(_sub.MenuName, TypefaceWrapper.DEFAULT, _size) > _h_available
                            || (int) _canvas.MeasureStringWidth(_sub.MenuName, TypefaceWrapper.DEFAULT, _size) > _w_available) {
                        _maxfontsize = _n;
                        break;
                    }
                    // Sizes stop at 49: when the increment reaches 50 the loop ends without
                    // recording a size.
                    if (++_n == 50) {
                        break;
                    }
                }
            }
        }
        _canvas = (CanvasWrapper) Common.Null;
        _measurepanel.RemoveView();
        _test_max_fs = _maxfontsize;
        return "";
    }

    /**
     * Returns the cached visibility map, or parses it from the saved setting. Format: a leading
     * 'X', then name╕value pairs joined by ¼. Example: 'XKalender╕false¼Spesen╕true' → strip X →
     * split on ¼ → {Kalender: "false", Spesen: "true"}. A setting without the 'X' prefix yields an
     * empty map that is not cached, so the setting is read again on the next call.
     */
    public Map _getvisibledata() throws Exception {
        if (_puffermap.IsInitialized()) {
            return _puffermap;
        }
        Map _a = new Map();
        String _mybuff = global._mysql(ba)._getsetting("tmpfreetwentysix");
        _a.Initialize();
        if (!_mybuff.startsWith("X")) {
            return _a;
        }
        _mybuff = _mybuff.replace("X", "");
        BA.IterableList _lst = Common.ArrayToList(Regex.Split("\\¼", _mybuff));
        int _count = _lst.getSize();
        for (int _index = 0; _index < _count; _index++) {
            String _entry = BA.ObjectToString(_lst.Get(_index));
            String[] _parts = Regex.Split("\\╕", _entry);
            // Values stay strings; readers convert them with BA.ObjectToBoolean. An entry without
            // the ╕ separator has no parts[1] and throws here.
            _a.Put(_parts[0], _parts[1]);
        }
        // cache
        _puffermap = _a;
        return _a;
    }

    /**
     * Must run before _show. It sets up BA, the callback target and the panel whose height drives
     * _yy and _yyy, then fixes the sheet width, fade duration, sub-icon size and row height, and
     * loads the texts.
     */
    public String _initialize(BA _ba, PanelWrapper _target, Object _retobj, String _str_retname) throws Exception {
        innerInitialize(_ba);
        _str_returnname = _str_retname;
        _myreturnobject = _retobj;
        // Assigned before any size below, because _yy and _yyy read this panel's height.
        _targetpanel = _target;
        _const_width_bg = modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(90)), _xx(BA.NumberToString(90)));
        _const_duration_fading = 100;
        _const_wsubpictures = modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(6)), _xx(BA.NumberToString(2)));
        // _cschicht supplies the shift list that decides whether the shift-dependent entries and
        // buttons appear.
        _cschicht._initialize(ba, false);
        _height_field_of_menulist = modlayout._convertdefaultvaluex(ba, _yy(BA.NumberToString(3.5)),
                _yyy(BA.NumberToString(10)));
        // Tablets override the row height with smaller percentages.
        if (modlayout._is_tablet) {
            _height_field_of_menulist = modlayout._convertdefaultvaluex(ba, _yy(BA.NumberToString(3)),
                    _yy(BA.NumberToString(5)));
        }
        _loadstrings();
        return "";
    }

    /**
     * Entries missing from the saved map count as visible, so only names that were toggled at
     * least once can be hidden.
     */
    public boolean _isvisibleinapp(String _menüname) throws Exception {
        Map _mypuffer = new Map();
        _mypuffer = _getvisibledata();
        if (_mypuffer.ContainsKey(_menüname)) {
            return BA.ObjectToBoolean(_mypuffer.Get(_menüname));
        }
        return true;
    }

    /**
     * Rebuilds _mylistof_menu as five groups. Each sub-entry goes through _c; after each group,
     * _isanyvisibleinpart decides whether the group is flagged hidden and is then reset for the
     * next group. Some entries depend on live state: _text_ferien only when the language class
     * reports Germany, calendar _text_urlaub only when main._isvpversion is false, shift deletion
     * and shift rules only when at least one shift exists, web and about entries only in German,
     * and the full-version entry only when dateutils reports the app as not unlocked.
     */
    public String _loadelements() throws Exception {
        List _m = new List();
        _m.Initialize();
        _clsui_mainmenu_elements _newelement = new _clsui_mainmenu_elements();
        String _explain_schichtkalender = global._gettranslate(ba, "mnuMain", "TEXT_EXPLAIN_SCHICHTKALENDER");
        String _explain_verdienst = global._gettranslate(ba, "mnuMain", "TEXT_EXPLAIN_VERDIENST");
        String _explain_grund = global._gettranslate(ba, "mnuMain", "TEXT_EXPLAIN_GRUND");
        String _explain_hilfe = global._gettranslate(ba, "mnuMain", "TEXT_EXPLAIN_HILFE");
        String _explain_sync = global._gettranslate(ba, "mnuMain", "TEXT_EXPLAIN_SYNC");
        // Reset before the first group so a value left over from an earlier call cannot keep the
        // group visible.
        _isanyvisibleinpart = false;

        // SCHICHTKALENDER
        _newelement.Initialize();
        _newelement.MenuName = _text_schichtkalender;
        _newelement.Explaintext = _explain_schichtkalender;
        _newelement.Path = "n_icon_kalender.png";
        _newelement.ListOf_Submenu.Initialize();
        _newelement.ListOf_Submenu.Add(_c(_text_schicht_bearbeiten, "n_icon_schichtenverwalten.png"));
        _newelement.ListOf_Submenu.Add(_c(_text_feiertage, "n_icon_feiertag.png"));
        if (global._getclslanguage(ba)._getisingermany()) {
            _newelement.ListOf_Submenu.Add(_c(_text_ferien, "n_icon_ferien.png"));
        }
        _newelement.ListOf_Submenu.Add(_c(_text_geburtstag, "n_icon_geburtstag.png"));
        if (!main._isvpversion) {
            _newelement.ListOf_Submenu.Add(_c(_text_urlaub, "n_icon_urlaub.png"));
        }
        _newelement.ListOf_Submenu.Add(_c(_text_sonnenaufang, "n_icon_sunrise.png"));
        if (_cschicht._getallshiftsaslist().getSize() > 0) {
            _newelement.ListOf_Submenu.Add(_c(_text_schichten_löschen, "n_icon_schichtenoverwrite.png"));
        }
        if (!_isanyvisibleinpart) {
            _newelement.isHided = true;
        }
        _m.Add(_newelement);
        _isanyvisibleinpart = false;

        _clsui_mainmenu_elements _new_elements = new _clsui_mainmenu_elements();
        _new_elements.Initialize();
        _new_elements.Path = "n_icon_euro.png";
        _new_elements.MenuName = _text_verdienst_einstellung;
        _new_elements.Explaintext = _explain_verdienst;
        _new_elements.ListOf_Submenu.Initialize();
        _new_elements.ListOf_Submenu.Add(_c(_text_grundeinstellung, "n_icon_finanzeinstellungen.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_monatsregeln, "n_icon_monatsregeln.png"));
        if (_cschicht._getallshiftsaslist().getSize() > 0) {
            _new_elements.ListOf_Submenu.Add(_c(_text_schichteinstellung, "n_icon_schichtregeln.png"));
        }
        _new_elements.ListOf_Submenu.Add(_c(_text_zuschläge, "n_icon_schichtzuschlaege.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_sonderzahlung, "n_icon_sonderzahlungen.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_spesen, "n_icon_spesen.png"));
        // _text_urlaub can appear in both the calendar and the earnings group; both rows open the
        // same target in _openmenu, because the switch matches on the text.
        _new_elements.ListOf_Submenu.Add(_c(_text_urlaub, "n_icon_urlaub.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_überstunden, "n_icon_uberstunden.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_zeitkonto, "n_icon_zeitkonto.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_provision, "n_icon_trinkgeld.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_fahrtweg, "n_icon_arbeitsweg.png"));
        _new_elements.ListOf_Submenu.Add(_c(_text_spezielle, "n_icon_spezielleeinstellungen.png"));
        if (!_isanyvisibleinpart) {
            _new_elements.isHided = true;
        }
        _m.Add(_new_elements);
        _isanyvisibleinpart = false;

        _clsui_mainmenu_elements _newe = new _clsui_mainmenu_elements();
        _newe.Initialize();
        _newe.Path = "n_icon_mainsettings.png";
        _newe.MenuName = _text_grundeinstellung;
        _newe.Explaintext = _explain_grund;
        _newe.ListOf_Submenu.Initialize();
        _newe.ListOf_Submenu.Add(_c(_text_layout, "n_icon_layoutsettings.png"));
        _newe.ListOf_Submenu.Add(_c(_text_app_settings, "n_icon_interface.png"));
        _newe.ListOf_Submenu.Add(_c(_text_backup, "n_icon_backup.png"));
        _newe.ListOf_Submenu.Add(_c(_text_wizard, "n_icon_wizard.png"));
        _newe.ListOf_Submenu.Add(_c(_text_reset, "n_icon_reset.png"));
        if (!_isanyvisibleinpart) {
            _newe.isHided = true;
        }
        _m.Add(_newe);
        _isanyvisibleinpart = false;

        _newe = new _clsui_mainmenu_elements();
        _newe.Initialize();
        _newe.Path = "n_icon_fragezeichen.png";
        _newe.Explaintext = _explain_hilfe;
        _newe.MenuName = global._gettranslate(ba, "mnuMain", "TEXT_HILFE");
        _newe.ListOf_Submenu.Initialize();
        if (global._islanguagegerman(ba)) {
            _newe.ListOf_Submenu.Add(_c(_text_www, "n_icon_www.png"));
        }
        _newe.ListOf_Submenu.Add(_c(_text_support, "n_icon_support.png"));
        _newe.ListOf_Submenu.Add(_c(_text_version, "n_icon_whatsnew.png"));
        if (global._islanguagegerman(ba)) {
            _newe.ListOf_Submenu.Add(_c(_text_aboutme, "n_icon_aboutme.png"));
        }
        if (!dateutils._ist_app_freigeschalten(ba)) {
            _newe.ListOf_Submenu.Add(_c(_text_zur_vollversion, "n_icon_blanko.png"));
        }
        if (!_isanyvisibleinpart) {
            _newe.isHided = true;
        }
        _m.Add(_newe);
        _isanyvisibleinpart = false;

        _newe = new _clsui_mainmenu_elements();
        // The group icon shows whether sync is switched on in the user's sync settings.
        String _icon = global._getusercls(ba)._getsyncsettings().Aktiviert ? "n_icon_synchronisation_activ.png"
                : "n_icon_synchronisation.png";
        _newe.Initialize();
        _newe.Explaintext = _explain_sync;
        _newe.Path = _icon;
        _newe.MenuName = _text_synchronisation;
        _newe.ListOf_Submenu.Initialize();
        _newe.ListOf_Submenu.Add(_c(_text_websync, "n_icon_websync_off.png"));
        _newe.ListOf_Submenu.Add(_c(_text_synch_settings, "n_icon_google.png"));
        if (!_isanyvisibleinpart) {
            _newe.isHided = true;
        }
        _m.Add(_newe);
        _mylistof_menu = _m;
        return "";
    }

    /**
     * Builds the right-column button ID list. 0 and 2 are always present. 1 and 4 each need at
     * least one shift plus their show setting, 3 needs PDFExport, 5 needs German language,
     * Hilfe_Anzeigen and portrait, and 6 needs Beenden. Example: no shifts, PDF on, Beenden on,
     * English → [0, 2, 3, 6].
     */
    public String _loadrightelements() throws Exception {
        List _temp = new List();
        _temp.Initialize();
        clssql._strushowsettings _sets = global._mysql(ba)._getshowsettings();
        _temp.Add(0);
        if (_cschicht._getallshiftsaslist().getSize() > 0 && _sets.Monatsplanung) {
            _temp.Add(1);
        }
        _temp.Add(2);
        if (_sets.PDFExport) {
            _temp.Add(3);
        }
        if (_cschicht._getallshiftsaslist().getSize() > 0 && _sets.Zeiterfassung) {
            _temp.Add(4);
        }
        if (global._islanguagegerman(ba) && _sets.Hilfe_Anzeigen && modlayout._ishochformat(ba)) {
            _temp.Add(5);
        }
        if (_sets.Beenden) {
            _temp.Add(6);
        }
        _listof_elements = _temp;
        return "";
    }

    /**
     * Fills the label fields from the translation tables. _openmenu compares a clicked name with
     * these fields, so they must be loaded before rows are painted or clicked.
     */
    public String _loadstrings() throws Exception {
        _text_schichtkalender = global._gettranslate(ba, "mnuMain", "TEXT_SCHICHTKALENDER");
        _text_schicht_bearbeiten = global._gettranslate(ba, "mnuMain", "TEXT_SCHICHT_ERSTELLEN");
        _text_feiertage = global._gettranslate(ba, "mnuMain", "TEXT_FEIERTAGE");
        _text_schichten_löschen = global._gettranslate(ba, "mnuMain", "TEXT_SCHICHTEN_LÖSCHEN");
        _text_verdienst_einstellung = global._gettranslate(ba, "mnuMain", "TEXT_VERDIENST");
        _text_grundeinstellung = global._gettranslate(ba, "mnuMain", "TEXT_GRUNDEINSTELLUNG");
        _text_monatsregeln = global._gettranslate(ba, "mnuMain", "TEXT_MONATSREGELN");
        _text_schichteinstellung = global._gettranslate(ba, "mnuMain", "TEXT_SCHICHTEINSTELLUNGEN");
        _text_zuschläge = global._gettranslate(ba, "mnuMain", "TEXT_SCHICHTZUSCHLÄGE");
        _text_sonderzahlung = global._gettranslate(ba, "mnuMain", "TEXT_SONDERZAHLUNGEN");
        _text_spesen = global._gettranslate(ba, "mnuMain", "TEXT_SPESEN");
        _text_urlaub = global._gettranslate(ba, "mnuMain", "TEXT_URLAUB");
        _text_überstunden = global._gettranslate(ba, "mnuMain", "TEXT_ÜBERSTUNDEN");
        _text_zeitkonto = global._gettranslate(ba, "mnuMain", "TEXT_ZEITKONTO");
        _text_spezielle = global._gettranslate(ba, "mnuMain", "TEXT_SPEZIELLE");
        _text_support = global._gettranslate(ba, "mnuMain", "TEXT_SUPPORT");
        _text_backup = global._gettranslate(ba, "mnuMain", "TEXT_BACKUP");
        _text_wizard = global._gettranslate(ba, "mnuMain", "TEXT_WIZARD");
        _text_layout = global._gettranslate(ba, "mnuMain", "TEXT_LAYOUT");
        // The version label carries main._version, which is why _openmenu tests it with startsWith
        // and not in its switch.
        _text_version = global._gettranslate(ba, "mnuMain", "TEXT_VERSION") + " " + main._version;
        _text_reset = global._gettranslate(ba, "mnuMain", "TEXT_WERKSEINSTELLUNGEN");
        _text_zurück = global._gettranslate(ba, "mnuMain", "TEXT_WERKSEINSTELLUNGEN_OK");
        _text_alle_daten = global._gettranslate(ba, "mnuMain", "TEXT_FRAGE_FACTORY");
        _text_aboutme = "Über den Entwickler";
        _text_ferien = global._gettranslate(ba, "mnuMain", "TEXT_FERIEN");
        _text_synchronisation = global._gettranslate(ba, "mnuMain", "TEXT_SYNCHRONISATION");
        _text_synch_settings = global._gettranslate(ba, "mnuMain", "TEXT_SYNCH_SETTINGS");
        _text_user = global._gettranslate(ba, "mnuSchichten", "TEXT_USER");
        _text_language = global._gettranslate(ba, "mnuMain", "TEXT_SPRACHE");
        _text_app_settings = global._gettranslate(ba, "mnuMain", "TEXT_APP_SETTINGS");
        _text_www = global._gettranslate(ba, "mnuMain", "TEXT_WWW");
        _text_todo = global._gettranslate(ba, "mnuMain", "TEXT_TODO");
        _text_sonnenaufang = global._gettranslate(ba, "mnuMain", "TEXT_SONNENAUFGANG");
        _text_ja = global._gettranslate(ba, "Setting", "SETT_JA");
        _text_nein = global._gettranslate(ba, "Setting", "SETT_NEIN");
        _text_zur_vollversion = global._gettranslate(ba, "Setting", "SETT_ZUR_VOLLVERSION");
        _text_provision = global._gettranslateprovision(ba);
        _text_hilfe_sub = global._gettranslate(ba, "oMain", "TEXT_HILFE");
        _text_geburtstag = global._gettranslate(ba, "oFeiertageEdit", "TEXT_GEBURTSTAGE");
        _text_fahrtweg = global._gettranslate(ba, "Arbeitsweg", "TEXT_TITEL_ARBEITSWEG");
        _text_websync = global._gettranslate(ba, "WebSync", "TEXT_WEB_TITEL");
        return "";
    }

    /**
     * Handles taps on any row panel created by _paintelement. Outside edit mode, main rows toggle
     * expansion: tapping a collapsed group makes it the only expanded one, and tapping the
     * expanded one collapses all. Sub rows in edit mode toggle their saved visibility and restyle
     * the eye and label in place. Outside edit mode, sub rows flash, shake and open their target.
     */
    public String _menuitemtouch_click() throws Exception {
        PanelWrapper _self = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        // Tag format: "<menu name>|<0 = main entry, 1 = submenu entry>"
        String[] _tagparts = Regex.Split("\\|", BA.ObjectToString(_self.getTag()));
        if (_tagparts[1].equals(BA.NumberToString(0))) {
            if (_iseditmode) {
                return "";
            }
            if (_lstvisibles.IndexOf(_tagparts[0]) == -1) {
                _lstvisibles.Clear();
                _lstvisibles.Add(_tagparts[0]);
            } else {
                _lstvisibles.Clear();
            }
            _showmenu();
        } else if (_iseditmode) {
            // Saves the flipped state; reading it back below picks the icon, so the eye shows the
            // stored value.
            _addsetvisible(_tagparts[0]);
            ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) _mapeyes.Get(_tagparts[0]));
            boolean _newmode = _isvisibleinapp(_tagparts[0]);
            LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _mapforhidemenuwithnameaskeyandlabelasvalue.Get(_tagparts[0]));
            if (_newmode) {
                _img.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "augeon.png").getObject());
                _lbl.setTextColor(Colors.RGB(120, 120, 120));
            } else {
                _img.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "augeoff.png").getObject());
                _lbl.setTextColor(Colors.LightGray);
            }
        } else {
            // Cleared before opening, so only _openmenu branches that set it again get the 1 ms
            // close.
            _quickexit = false;
            _self.SetColorAnimated(200, Colors.ARGB(120, 150, 150, 150), 0);
            modlayout._shakeit(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _self.getObject()));
            _openmenu(_tagparts[0]);
        }
        return "";
    }

    /**
     * Empty target for the msgbox_result event; the reset dialog in _openmenu receives the result
     * through its WaitFor.
     */
    public void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Taps on the dim area outside the sheet close the menu.
     */
    public String _mybg_click() throws Exception {
        _fadeout();
        return "";
    }

    /**
     * Opens the screen for a clicked sub-entry label; it runs as a resumable because the reset
     * branch waits for a dialog.
     */
    public void _openmenu(String _txt) throws Exception {
        ResumableSub_OpenMenu rsub = new ResumableSub_OpenMenu(this, _txt);
        rsub.resume(ba, null);
    }

    /**
     * Flow: state 0 sets the refresh and about-me flags. State 1 maps _txt to its index in the
     * label list given to switchObjectToInt and jumps to that label's state, and each target state
     * ends at 84. Example: _txt equal to _text_feiertage is index 1 → state 5 →
     * modshowmenuhelper._showmenu(ba, 6). A text that matches none, such as the version label,
     * keeps state 84. From 84 every path sets main._dontjumptoactualdateafterresume and, for the
     * version label, opens the update log.
     */
    public static class ResumableSub_OpenMenu extends BA.ResumableSub {
        clsui_mainmenu parent;
        String _txt;
        int _result = 0;
        List _filelist = null;
        String _filename = "";
        clsschichten _schichten = null;
        clsuser _usr = null;
        IntentWrapper _intt = null;
        int _fileindex;
        int _filecount;

        public ResumableSub_OpenMenu(clsui_mainmenu parent, String _txt) {
            this.parent = parent;
            this._txt = _txt;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        main._dont_refresh = true;
                        parent._boolean_close_after_every_menu = true;
                        xhelp._show_about_me = false;
                        continue;
                    case 1:
                        state = 84;
                        // Order matters: index i in this list selects the i-th case below, so
                        // inserting a label shifts every later mapping. With duplicate texts the
                        // first match wins.
                        switch (BA.switchObjectToInt(_txt, parent._text_schicht_bearbeiten, parent._text_feiertage,
                                parent._text_ferien, parent._text_geburtstag, parent._text_schichten_löschen,
                                parent._text_sonnenaufang, parent._text_grundeinstellung, parent._text_monatsregeln,
                                parent._text_schichteinstellung, parent._text_zuschläge, parent._text_sonderzahlung,
                                parent._text_spesen, parent._text_urlaub, parent._text_überstunden,
                                parent._text_zeitkonto, parent._text_spezielle, parent._text_provision,
                                parent._text_fahrtweg, parent._text_app_settings, parent._text_backup,
                                parent._text_layout, parent._text_language, parent._text_reset, parent._text_wizard,
                                parent._text_aboutme, parent._text_hilfe_sub, parent._text_support,
                                parent._text_zur_vollversion, parent._text_www, parent._text_todo,
                                parent._text_websync, parent._text_synch_settings, "Import User",
                                parent._text_user)) {
                            case 0: state = 3; continue;
                            case 1: state = 5; continue;
                            case 2: state = 7; continue;
                            case 3: state = 9; continue;
                            case 4: state = 11; continue;
                            case 5: state = 13; continue;
                            case 6: state = 15; continue;
                            case 7: state = 17; continue;
                            case 8: state = 19; continue;
                            case 9: state = 21; continue;
                            case 10: state = 23; continue;
                            case 11: state = 25; continue;
                            case 12: state = 27; continue;
                            case 13: state = 29; continue;
                            case 14: state = 31; continue;
                            case 15: state = 33; continue;
                            case 16: state = 35; continue;
                            case 17: state = 37; continue;
                            case 18: state = 39; continue;
                            case 19: state = 41; continue;
                            case 20: state = 43; continue;
                            // Index 21 (_text_language) leads to state 45, which goes straight on
                            // to 84.
                            case 21: state = 45; continue;
                            case 22: state = 47; continue;
                            case 23: state = 63; continue;
                            case 24: state = 65; continue;
                            case 25: state = 67; continue;
                            case 26: state = 69; continue;
                            case 27: state = 71; continue;
                            case 28: state = 73; continue;
                            case 29: state = 75; continue;
                            case 30: state = 77; continue;
                            case 31: state = 79; continue;
                            // 'Import User' is a literal, not a translated field; it maps to the
                            // same screen 18 as _text_provision.
                            case 32: state = 81; continue;
                            case 33: state = 83; continue;
                            // No match leaves state at 84, so only the common tail runs.
                            default: continue;
                        }
                    case 3:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 3);
                        continue;
                    case 5:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 6);
                        continue;
                    case 7:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 2);
                        continue;
                    case 9:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 7);
                        continue;
                    case 11:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 9);
                        continue;
                    case 13:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 8);
                        continue;
                    case 15:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 1);
                        continue;
                    case 17:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 10);
                        continue;
                    case 19:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 11);
                        continue;
                    case 21:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 12);
                        continue;
                    case 23:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 13);
                        continue;
                    case 25:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 14);
                        continue;
                    case 27:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 15);
                        continue;
                    case 29:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 16);
                        continue;
                    case 31:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 17);
                        continue;
                    case 33:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 20);
                        continue;
                    case 35:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 18);
                        continue;
                    case 37:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 19);
                        continue;
                    case 39:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 23);
                        continue;
                    case 41:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 24);
                        continue;
                    case 43:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 21);
                        continue;
                    case 45:
                        state = 84;
                        continue;
                    case 47: {
                        // ask before resetting all data
                        state = 48;
                        CanvasWrapper.BitmapWrapper _noicon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._text_alle_daten),
                                BA.ObjectToCharSequence(""), parent._text_ja, parent._text_nein, "", _noicon, ba,
                                false);
                        // Suspends until msgbox_result arrives; state 92 then stores the button
                        // code in _result and returns to 48.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 92;
                        return;
                    }
                    case 48:
                        state = 61;
                        // Only the positive button continues to the reset; any other answer goes
                        // through 61 to the common tail.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        Common.LogImpl("8118030416", "ALLES ZURÜCKSETZEN", 0);
                        // Lists the internal directory; states 93, 53, 54, 56, 59 and 94 form an
                        // index loop over the list.
                        _filelist = new List();
                        _filelist = File.ListFiles(File.getDirInternal());
                        continue;
                    case 51:
                        state = 60;
                        _fileindex = 0;
                        _filecount = _filelist.getSize();
                        state = 93;
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        state = 59;
                        // keep the databases, delete everything else
                        if (_filename.indexOf(".db") == -1) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 59;
                        File.Delete(File.getDirInternal(), _filename);
                        continue;
                    case 59:
                        state = 94;
                        continue;
                    case 60:
                        state = 61;
                        // Once the files are gone, main is recreated, and the user database,
                        // globals, shift data and colors are rebuilt in this order.
                        // main._restart_app, _do_refresh and _show_wizard are flags that main
                        // reads.
                        Common.CallSubNew2(ba, main.getObject(), "Activity_Create", true);
                        global._getusercls(ba)._resetdatabase();
                        global._initializeall(ba);
                        _schichten = new clsschichten();
                        _schichten._initialize(ba, true);
                        _schichten._convert();
                        main._do_refresh = true;
                        main._restart_app = true;
                        _usr = global._getusercls(ba);
                        // Stores the current version as the last shown update log.
                        _usr._setlastshownupdatelog(main._version);
                        modlayout._color = global._mysql(ba)._getcolors();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(parent._text_zurück), true);
                        main._show_wizard = true;
                        parent._fadeout();
                        Common.CallSubNew(ba, main.getObject(), "Activity_Resume");
                        continue;
                    case 61:
                        state = 84;
                        continue;
                    // The wizard, about-me, help, support and buy branches use quick exit, so the
                    // menu goes away in 1 ms while the next screen opens.
                    case 63:
                        state = 84;
                        nwizard._start_from_menu = true;
                        Common.StartActivity(ba, nwizard.getObject());
                        parent._quickexit = true;
                        parent._close();
                        continue;
                    case 65:
                        state = 84;
                        xhelp._show_about_me = true;
                        Common.CallSubDelayed2(ba, xhelp.getObject(), "startHelp", "xAboutMe");
                        parent._quickexit = true;
                        parent._close();
                        continue;
                    case 67:
                        state = 84;
                        global._viewmode = BA.NumberToString(1);
                        Common.StartActivity(ba, ohelp.getObject());
                        parent._quickexit = true;
                        parent._close();
                        continue;
                    case 69:
                        state = 84;
                        global._viewmode = "0";
                        Common.StartActivity(ba, osupport.getObject());
                        parent._quickexit = true;
                        parent._close();
                        continue;
                    case 71:
                        state = 84;
                        parent._showbuyoption();
                        // _fadeout runs here with the current flag, then _close starts a second
                        // fade-out that sees _quickexit and uses 1 ms.
                        parent._fadeout();
                        parent._quickexit = true;
                        parent._close();
                        continue;
                    case 73:
                        state = 84;
                        _intt = new IntentWrapper();
                        // Opens a web page through an ACTION_VIEW intent and leaves the menu open.
                        _intt.Initialize("android.intent.action.VIEW", "https://www.app-homepage.example");
                        Common.StartActivity(ba, _intt.getObject());
                        continue;
                    case 75:
                        state = 84;
                        // _show_todo selects the to-do view of oupdatelog; the version branch at
                        // state 90 sets it to false.
                        oupdatelog._show_todo = true;
                        Common.StartActivity(ba, oupdatelog.getObject());
                        continue;
                    case 77:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 25);
                        continue;
                    case 79:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 28);
                        continue;
                    case 81:
                        state = 84;
                        modshowmenuhelper._showmenu(ba, 18);
                        continue;
                    case 83:
                        state = 84;
                        global._viewmode = BA.NumberToString(26);
                        continue;
                    case 84:
                        state = 87;
                        // Both outcomes continue at 87.
                        if (parent._boolean_close_after_every_menu) {
                            state = 86;
                        }
                        continue;
                    case 86:
                        state = 87;
                        continue;
                    case 87:
                        state = 88;
                        main._dontjumptoactualdateafterresume = true;
                        continue;
                    case 88:
                        state = 91;
                        // The version label is not in the switch list, so it is handled here after
                        // the common tail.
                        if (_txt.startsWith(parent._text_version)) {
                            state = 90;
                        }
                        continue;
                    case 90:
                        state = 91;
                        oupdatelog._show_todo = false;
                        Common.StartActivity(ba, oupdatelog.getObject());
                        continue;
                    case 91:
                        state = -1;
                        continue;
                    case 92:
                        state = 48;
                        // The first event argument is the dialog's button code, compared with
                        // DialogResponse.POSITIVE in state 48.
                        _result = (Integer) result[0];
                        continue;
                    case 93:
                        state = 60;
                        // Loop test: when the index reaches the file count, control falls through
                        // to 60 to rebuild.
                        if (_fileindex < _filecount) {
                            state = 53;
                            _filename = BA.ObjectToString(_filelist.Get(_fileindex));
                        }
                        continue;
                    case 94:
                        state = 93;
                        _fileindex++;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Adds one row panel at _mytop in the scroll view and moves _mytop past it. Main rows get an
     * icon, a bold label, a gray description and, outside edit mode, a right or down arrow. Sub
     * rows get an indented, smaller icon and label, plus an eye icon in edit mode. The panel tag
     * carries the name and a '|0' or '|1' suffix that _menuitemtouch_click splits on.
     */
    public String _paintelement(String _path, String _menuname, boolean _it_is_open, boolean _it_is_a_subelement,
            String _txt) throws Exception {
        PanelWrapper _panmenuelement = new PanelWrapper();
        _panmenuelement.Initialize(ba, "MenuItemTouch");
        _panmenuelement.setTag(_menuname);
        ImageViewWrapper _img = new ImageViewWrapper();
        LabelWrapper _lbl = new LabelWrapper();
        ImageViewWrapper _arr = new ImageViewWrapper();
        // _w is an extra right margin subtracted from the label width.
        int _w = modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(8)), _xx(BA.NumberToString(3)));
        // Sub icons are 4 dp smaller than _const_wsubpictures; main icons add one more step from
        // modlayout.
        int _help = _const_wsubpictures - Common.DipToCurrent(4);
        int _top = modlayout._getxy(ba, _yy(BA.NumberToString(1.5)), _yy(BA.NumberToString(1)));
        int _imgleft;
        // Tag suffix "|1" marks a submenu entry, "|0" a main entry
        if (_it_is_a_subelement) {
            // Sub rows indent the icon by the width of a sub picture plus 2 percent of the screen
            // width.
            _imgleft = _const_wsubpictures + _xx(BA.NumberToString(2));
            _panmenuelement.setTag(BA.ObjectToString(_panmenuelement.getTag()) + "|1");
        } else {
            _imgleft = _xx(BA.NumberToString(1));
            _panmenuelement.setTag(BA.ObjectToString(_panmenuelement.getTag()) + "|0");
        }
        String _path_arrow = !_it_is_open ? "n_icon_gray_arrowright.png" : "n_icon_gray_arrowdown.png";
        int _w_icon = !_it_is_a_subelement
                ? _help + modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(1)), _xx(BA.NumberToString(1)))
                : _help;
        // The row starts at _height_field_of_menulist tall and is resized below to fit its text.
        _myscroll.getPanel().AddView(_panmenuelement.getObject(), 0, _mytop, _bg_white.getWidth(),
                _height_field_of_menulist);
        _img.Initialize(ba, "");
        _panmenuelement.AddView(_img.getObject(), _imgleft,
                (int) (_panmenuelement.getHeight() / 2.0 - _w_icon / 2.0), _w_icon, _w_icon);
        _img.setGravity(Gravity.FILL);
        _img.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _path).getObject());
        int _lbl_shift = !_it_is_a_subelement ? 0 : Common.DipToCurrent(7);
        int _lblleft = _img.getLeft() + _img.getWidth()
                + modlayout._getxy(ba, _xx(BA.NumberToString(2)), _xx(BA.NumberToString(1)));
        // Label width is the row width minus two margins, _w and the label's left edge, which
        // leaves room for the arrow or eye at the right.
        int _lblw = _panmenuelement.getWidth()
                - modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(10)), _xx(BA.NumberToString(9)))
                - modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(2)), _xx(BA.NumberToString(2)))
                - _w - _lblleft;
        _lbl.Initialize(ba, "");
        _lbl.setTag(_panmenuelement.getTag());
        _panmenuelement.AddView(_lbl.getObject(), _lblleft, _top - _lbl_shift, _lblw, _yy(BA.NumberToString(8)));
        _lbl.setSingleLine(false);
        _lbl.setText(BA.ObjectToCharSequence(_menuname));
        _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // Main labels use _test_max_fs + 1, sub labels _test_max_fs - 1 and descriptions
        // _test_max_fs - 3. Example: 18 → 19, 17 and 15.
        _lbl.setTextSize(_test_max_fs + 1);
        _lbl.setTextColor(davctls_mod_themes._mainmenu_color_font_rubriken);
        // The height is set to the measured multi-line text height, so long names wrap instead of
        // being clipped.
        _lbl.setHeight(_strutil.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())));
        if (!_it_is_a_subelement) {
            // only main entries get a description line
            LabelWrapper _lbl_description = new LabelWrapper();
            _lbl_description.Initialize(ba, "");
            _panmenuelement.AddView(_lbl_description.getObject(), _lbl.getLeft(), _lbl.getTop() + _lbl.getHeight(),
                    _lbl.getWidth(), _yy(BA.NumberToString(8)));
            _lbl_description.setText(BA.ObjectToCharSequence(_txt));
            _lbl_description.setTextColor(Colors.Gray);
            _lbl_description.setTextSize(_test_max_fs - 3);
            _lbl_description.setHeight(_strutil.MeasureMultilineTextHeight(_lbl_description.getObject(),
                    BA.ObjectToCharSequence(_lbl_description.getText())));
            // A main row's height ends 6 dp below its description.
            _panmenuelement.setHeight(_lbl_description.getTop() + _lbl_description.getHeight()
                    + Common.DipToCurrent(6));
            // Remembered so the separator line drawn after this group lines up with the label.
            _lblleftheader = _lbl.getLeft();
        } else {
            _lbl.setTextColor(davctls_mod_themes._mainmenu_color_font_menutext);
            _lbl.setTextSize(_test_max_fs - 1);
            // A sub row's height is the label's top plus its height plus the same top margin
            // again.
            _panmenuelement.setHeight(_lbl.getTop() + _lbl.getHeight() + _top);
            _img.setTop((int) (_lbl.getTop() + _lbl.getHeight() / 2.0 - _img.getHeight() / 2.0));
        }
        // The expanded group's label turns blue.
        if (_lstvisibles.IndexOf(_menuname) > -1) {
            _lbl.setTextColor(_colblue);
        }
        // Re-centers the icon after the row height changed; for sub rows this replaces the
        // placement at the label's middle set above.
        _img.setTop((int) (_panmenuelement.getHeight() / 2.0 - _img.getHeight() / 2.0));
        if (!_it_is_a_subelement && !_iseditmode) {
            int _imgseit = modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(3)), _xx(BA.NumberToString(2)));
            // The arrow sits left of the right button column, separated from it by 2 percent of
            // the width plus the arrow's own size.
            int _arrleft = _panmenuelement.getWidth() - _clsrightpanel._widthbg - _xx(BA.NumberToString(2)) - _imgseit;
            _arr.Initialize(ba, "");
            _panmenuelement.AddView(_arr.getObject(), _arrleft,
                    (int) (_panmenuelement.getHeight() / 2.0 - _imgseit / 2.0), _imgseit, _imgseit);
            _arr.setGravity(Gravity.FILL);
            _arr.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), _path_arrow).getObject());
        }
        // Eye icons appear only on sub rows in edit mode; their views are stored by name so a
        // click can swap the image.
        if (_iseditmode && _it_is_a_subelement) {
            ImageViewWrapper _imgeye = new ImageViewWrapper();
            _imgeye.Initialize(ba, "imgEye");
            int _w_eye = _xx(BA.NumberToString(8));
            int _eyewidth = modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(8)), _yy(BA.NumberToString(11)));
            _imgeye.setTag(_menuname);
            int _eyeleft = _panmenuelement.getWidth() - _clsrightpanel._widthbg
                    - modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(2.5)), _xx(BA.NumberToString(1)))
                    - _eyewidth;
            // The eye is placed left of the right column with a width from modlayout; its top is
            // set again after it is added, using its real height.
            _panmenuelement.AddView(_imgeye.getObject(), _eyeleft,
                    (int) (_panmenuelement.getHeight() / 2.0 - _w_eye / 2.0), _eyewidth,
                    modlayout._convertdefaultvalue(ba, _xx(BA.NumberToString(6)), _yy(BA.NumberToString(7))));
            _imgeye.setGravity(Gravity.FILL);
            if (_isvisibleinapp(_menuname)) {
                _imgeye.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "augeon.png").getObject());
            } else {
                _imgeye.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "augeoff.png").getObject());
                _lbl.setTextColor(Colors.LightGray);
            }
            _imgeye.setTop((int) (_panmenuelement.getHeight() / 2.0 - _imgeye.getHeight() / 2.0));
            _mapeyes.Put(_menuname, _imgeye.getObject());
            _mapforhidemenuwithnameaskeyandlabelasvalue.Put(_menuname, _lbl.getObject());
        }
        if (_it_is_a_subelement) {
            // Sub labels are centered vertically in the final row height.
            _lbl.setTop((int) (_panmenuelement.getHeight() / 2.0 - _lbl.getHeight() / 2.0));
        }
        // _mytop moves to the row's bottom, where the next row or line starts.
        _mytop = _panmenuelement.getTop() + _panmenuelement.getHeight();
        return "";
    }

    /**
     * Draws a 1 dp light gray separator at _mytop. It starts at _lblleftheader and leaves the same
     * gap on the right, plus the right column width. _mytop is not advanced, so the next row
     * starts at the same y.
     */
    public String _paintline() throws Exception {
        PanelWrapper _line = new PanelWrapper();
        _line.Initialize(ba, "");
        _myscroll.getPanel().AddView(_line.getObject(), _lblleftheader, _mytop,
                _bg_white.getWidth() - _clsrightpanel._widthbg - _lblleftheader * 2, Common.DipToCurrent(1));
        _line.setColor(Colors.RGB(235, 235, 235));
        return "";
    }

    /**
     * Serializes the map as 'X' followed by name╕value pairs joined by ¼, and saves it. Example:
     * {Spesen: false, Urlaub: true} → 'XSpesen╕false¼Urlaub╕true', which _getvisibledata parses
     * back.
     */
    public String _savevisibledata(Map _b) throws Exception {
        BA.IterableList _keys = _b.Keys();
        int _count = _keys.getSize();
        String _text = "X";
        for (int _index = 0; _index < _count; _index++) {
            String _key = BA.ObjectToString(_keys.Get(_index));
            // The separator goes before every pair except the first; the first is detected by the
            // text still being just 'X'.
            if (!_text.equals("X")) {
                _text = _text + "¼";
            }
            _text = _text + _key + "╕" + BA.ObjectToString(_b.Get(_key));
        }
        // invalidate the cache
        _puffermap = new Map();
        global._mysql(ba)._savesetting("tmpfreetwentysix", _text);
        return "";
    }

    /**
     * Builds the whole menu on _targetpanel and requires _initialize first. The dim background
     * covers the full width and is listed in global._lstofremovingmenu. The white sheet starts
     * parked at left = full width and moves in only with _fadein. The top panel is shown before
     * the right panel, because the right panel and the scroll view are placed below
     * _clstoppanel._height.
     */
    public String _show() throws Exception {
        _lstvisibles.Initialize();
        _mybg.Initialize(ba, "myBG");
        _mybg.setTag("closemainmenu");
        // The list is re-initialized, so it holds only this menu's background.
        global._lstofremovingmenu.Initialize();
        global._lstofremovingmenu.Add(_mybg.getObject());
        _bg_white.Initialize(ba, "bg_white");
        _targetpanel.AddView(_mybg.getObject(), 0, 0, _xx(BA.NumberToString(100)), _targetpanel.getHeight());
        _mybg.BringToFront();
        // A high elevation keeps the menu above sibling views that have their own elevation.
        _mybg.setElevation(Common.DipToCurrent(1000));
        // must run before LoadElements
        _loadrightelements();
        _loadelements();
        _mybg.BringToFront();
        _mybg.AddView(_bg_white.getObject(), _xx(BA.NumberToString(100)), 0, _const_width_bg,
                _targetpanel.getHeight());
        _bg_white.setColor(Colors.White);
        // Non-standard layouts with theme backgrounds enabled get the theme background on the
        // sheet instead of plain white.
        if (modlayout._actlayoutid != modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg) {
            modlayout._setbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new ConcreteViewWrapper(), (View) _bg_white.getObject()), "0000");
        }
        _clstoppanel._initialize(ba, _bg_white, this, "clsTopPanel");
        _clstoppanel._fontsize = _fontsize + 10;
        _clstoppanel._username = global._getusercls(ba)._getusername();
        _clstoppanel._show();
        // The right panel gets the top bar height so its column starts below the bar.
        _clsrightpanel._initialize(ba, _bg_white, this, "clsRightPanel", _clstoppanel._height);
        _clsrightpanel._listof_elements = _listof_elements;
        _clsrightpanel._show();
        // 1000 dp initial inner height; _showmenu sets the real height.
        _myscroll.Initialize(ba, Common.DipToCurrent(1000));
        // The scroll view fills the sheet below the top bar and left of the right column.
        _bg_white.AddView(_myscroll.getObject(), 0, _clstoppanel._height,
                _bg_white.getWidth() - _clsrightpanel._widthbg, _targetpanel.getHeight() - _clstoppanel._height);
        // Swipes on the scroll view close the menu.
        _addswipetocloseevent(_myscroll.getObject());
        _showmenu();
        clssql._strushowsettings _sets = global._mysql(ba)._getshowsettings();
        // The hint is shown once: the flag is saved before the hint appears.
        if (!_sets.wasShown_HinweisAusblendenMenu) {
            _sets.wasShown_HinweisAusblendenMenu = true;
            global._mysql(ba)._setshowsettings(_sets);
            _fade_in_after_hinweis = true;
            _showhinweis();
        }
        // Runs even while the hint is up; closing the hint runs it again.
        _fadein();
        return "";
    }

    /**
     * Queued with CallSubDelayed, so main shows its buy panel after the current event.
     */
    public String _showbuyoption() throws Exception {
        Common.CallSubDelayed(ba, main.getObject(), "ShowBuyPanel");
        return "";
    }

    /**
     * Requests screen 5 and sets quick exit, so the fade-out that follows in the button handler
     * takes 1 ms.
     */
    public String _showcalculation() throws Exception {
        modshowmenuhelper._showmenu(ba, 5);
        _quickexit = true;
        return "";
    }

    /**
     * Covers the menu with a dark overlay showing a language-specific help image, and adds an OK
     * bar at 87 percent height. The overlay, the image and the bar all use the event name
     * CloseHinweis, so a tap on any of them runs _closehinweis_click. The bar is built through the
     * local _controls, which refers to the _controlshinweis field the close handler removes.
     */
    public String _showhinweis() throws Exception {
        ImageViewWrapper _pic = new ImageViewWrapper();
        PanelWrapper _controls = _controlshinweis;
        LabelWrapper _lbl = new LabelWrapper();
        PanelWrapper _separator = new PanelWrapper();
        _separator.Initialize(ba, "");
        String _pformat = "hilfe/hinweisausblenden.png";
        if (global._islanguagegerman(ba)) {
            _pformat = "hilfe/hinweisausblenden.png";
        } else {
            _pformat = "hilfe/hinweisausblendeneng.png";
        }
        _panhinweis.Initialize(ba, "CloseHinweis");
        _pic.Initialize(ba, "CloseHinweis");
        _controls.Initialize(ba, "CloseHinweis");
        _lbl.Initialize(ba, "");
        _panhinweis.setColor(Colors.ARGB(180, 0, 0, 0));
        // Sized by _xx and _yy to the full target width and height.
        _mybg.AddView(_panhinweis.getObject(), 0, 0, _xx(BA.NumberToString(100)), _yy(BA.NumberToString(100)));
        _panhinweis.AddView(_pic.getObject(), _xx(BA.NumberToString(10)), _yy(BA.NumberToString(18)),
                _xx(BA.NumberToString(80)), _yy(BA.NumberToString(70)));
        _pic.setBitmap(Common.LoadBitmap(File.getDirAssets(), _pformat).getObject());
        _pic.setGravity(Gravity.FILL);
        _mybg.AddView(_controls.getObject(), _xx(BA.NumberToString(10)), _yy(BA.NumberToString(87)),
                _xx(BA.NumberToString(80)), _yy(BA.NumberToString(9)));
        _controls.AddView(_lbl.getObject(), 0, 0, _controls.getWidth(), _controls.getHeight());
        _lbl.setText(BA.ObjectToCharSequence("OK"));
        _controls.setColor(Colors.RGB(250, 250, 250));
        _lbl.setTextColor(modlayout._colblue);
        _lbl.setTextSize((float) (modlayout._getfontsizeratio(ba, BA.NumberToString(12))));
        _lbl.setGravity(Gravity.CENTER);
        _controls.AddView(_separator.getObject(), 0, 0, _controls.getWidth(), Common.DipToCurrent(1));
        _separator.setColor(Colors.Black);
        return "";
    }

    /**
     * Repaints the scroll content from _mylistof_menu. It clears the rows and the eye and label
     * maps and recomputes the font size. For each group that is not hidden, or for every group in
     * edit mode, it paints the main row. An expanded group then adds its shown sub rows, a gap and
     * a line; a collapsed group adds only a line. Finally the scroll panel height is set to _mytop
     * so the content scrolls to the last row.
     */
    public String _showmenu() throws Exception {
        _myscroll.getPanel().RemoveAllViews();
        _mytop = _yy(BA.NumberToString(0));
        _mapforhidemenuwithnameaskeyandlabelasvalue.Initialize();
        _mapeyes.Initialize();
        _getfontsizemax();
        BA.IterableList _elements = _mylistof_menu;
        int _elementcount = _elements.getSize();
        for (int _index = 0; _index < _elementcount; _index++) {
            _clsui_mainmenu_elements _e = (_clsui_mainmenu_elements) _elements.Get(_index);
            // isHided is set by _loadelements when no sub-entry of the group is visible.
            if (!_e.isHided || _iseditmode) {
                boolean _ishere = _lstvisibles.IndexOf(_e.MenuName) != -1;
                if (_iseditmode) {
                    _ishere = true;
                }
                _paintelement(_e.Path, _e.MenuName, _ishere, false, _e.Explaintext);
                if (!_ishere) {
                    _paintline();
                } else {
                    BA.IterableList _submenu = _e.ListOf_Submenu;
                    int _subcount = _submenu.getSize();
                    for (int _i = 0; _i < _subcount; _i++) {
                        _clsui_mainmenu_elements_subitem _sub = (_clsui_mainmenu_elements_subitem) _submenu.Get(_i);
                        if (_iseditmode || !_sub.isHided) {
                            _paintelement(_sub.Path, _sub.MenuName, true, true, "");
                        }
                    }
                    // Gap below the last sub row: 2 percent of the target height, or 70 percent of
                    // that on tablets.
                    _mytop += _yyy(BA.NumberToString(2));
                    _paintline();
                }
            }
        }
        // The status label goes at the bottom of the white sheet, outside the scroll content.
        if (_iswebsyncactivated) {
            LabelWrapper _websync = new LabelWrapper();
            _websync.Initialize(ba, "");
            _bg_white.AddView(_websync.getObject(), _xx(BA.NumberToString(1)), 0, _xx(BA.NumberToString(50)),
                    _yy(BA.NumberToString(8)));
            _websync.setText(BA.ObjectToCharSequence("WebSync ok"));
            _websync.setTextSize(10.0F);
            _websync.setTextColor(Colors.RGB(0, 54, 8));
            _websync.setHeight(_strutil.MeasureMultilineTextHeight(_websync.getObject(),
                    BA.ObjectToCharSequence(_websync.getText())));
            // Bottom-aligned: top = 100 percent of the target height minus the measured label
            // height.
            _websync.setTop(_yy(BA.NumberToString(100)) - _websync.getHeight());
        }
        _myscroll.getPanel().setHeight(_mytop);
        return "";
    }

    /**
     * Slides the sheet into view over 70 percent of the fade duration, which is 70 ms with the
     * value set in _initialize.
     */
    public String _timslowfadein_tick() throws Exception {
        _bg_white.SetLayoutAnimated((int) (0.7 * _const_duration_fading), _xx(BA.NumberToString(100)) - _const_width_bg,
                _bg_white.getTop(), _bg_white.getWidth(), _bg_white.getHeight());
        return "";
    }

    public void _too_tick() throws Exception {
    }

    /**
     * Converts a percentage string of the activity width into pixels, truncating the result.
     * Example: width 1080, "8" → 1080/100*8 = 86.4 → 86. A non-numeric string throws
     * NumberFormatException.
     */
    public int _xx(String _percwidth) throws Exception {
        double _fullwidth = Common.PerXToCurrent(100.0F, ba);
        return (int) (_fullwidth / 100.0 * Double.parseDouble(_percwidth));
    }

    /**
     * Like _xx, but relative to _targetpanel's height instead of the screen. Example: height 1800,
     * "3.5" → 63.
     */
    public int _yy(String _percheight) throws Exception {
        double _fullheight = _targetpanel.getHeight();
        return (int) (_fullheight / 100.0 * Double.parseDouble(_percheight));
    }

    /**
     * Tablet variant of _yy: the result is scaled by 0.7 after truncation. Example: height 2000,
     * "2" → 40, or 28 on a tablet.
     */
    public int _yyy(String _percheight) throws Exception {
        double _fullheight = _targetpanel.getHeight();
        int _h = (int) (_fullheight / 100.0 * Double.parseDouble(_percheight));
        if (modlayout._is_tablet) {
            _h = (int) (_h * 0.7);
        }
        return _h;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so that Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "CLOSE")) {
            return _close();
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Data for one sub-entry row. _c sets MenuName, Path, Explaintext and isHided; Mode, Subinfo
     * and UID keep their Initialize values.
     */
    public static class _clsui_mainmenu_elements_subitem {
        public String Explaintext;
        public boolean IsInitialized;
        public String MenuName;
        public int Mode;
        public String Path;
        public String Subinfo;
        public String UID;
        public boolean isHided;

        public void Initialize() {
            IsInitialized = true;
            MenuName = "";
            Explaintext = "";
            Subinfo = "";
            Mode = 0;
            Path = "";
            UID = "";
            isHided = false;
        }

        @Override
        public String toString() {
            // BA.TypeToString renders the fields for logging.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Data for one menu group. ListOf_Submenu holds _clsui_mainmenu_elements_subitem objects, and
     * isHided marks a group with no visible sub-entry.
     */
    public static class _clsui_mainmenu_elements {
        public String Explaintext;
        public boolean IsInitialized;
        public List ListOf_Submenu;
        public String MenuName;
        public String Path;
        public boolean isHided;

        public void Initialize() {
            IsInitialized = true;
            MenuName = "";
            Path = "";
            // A new List object is created here, and _loadelements still calls Initialize on it
            // before adding items.
            ListOf_Submenu = new List();
            isHided = false;
            Explaintext = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
