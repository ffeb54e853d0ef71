/*
 * Shows a modal help dialog over the activity that holds a given target view: a dimmed full-screen
 * overlay with a rounded panel that slides up from below, holding bold help text, a scrollable
 * list of headed text sections and an OK button. Callers fill a _davctls_helpdialog_params with
 * _davctls_helpdialog_item entries and pass it to _initialize, which sets up the class and calls
 * _paint. _paint then lays out header, items and button in that order, and all three share the
 * vertical cursor _mytop. Each section header label is stored in _mymap under its anchor so
 * _gotoanker can highlight it and scroll to it. Tapping the overlay or the button runs
 * _closeme_click, which slides the panel off the top and removes the overlay after a timer tick.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class davctls_helpdialog
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {

    /**
     * Static map of sub names to methods, shared by every instance; the first instance fills it in
     * innerInitialize and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    // -------------------------------------------------------------------------
    // Library objects
    // -------------------------------------------------------------------------
    public Common __c = null;
    /**
     * Measures text heights, so each label is sized to fit its wrapped text.
     */
    public StringUtils _strutils = null;

    // -------------------------------------------------------------------------
    // Module references
    // -------------------------------------------------------------------------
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

    // ====================================================================
    // INNER CLASS: _davctls_helpdialog_params
    // ====================================================================
    public static class _davctls_helpdialog_params {
        /**
         * Set only by Initialize; a params object built without calling Initialize leaves every
         * field null.
         */
        public boolean IsInitialized;
        /**
         * The view whose parent activity receives the overlay; it is only used to locate that
         * parent.
         */
        public anywheresoftware.b4a.objects.PanelWrapper Target;
        /**
         * Bold text at the very top of the dialog, outside the scroll view, so it stays visible
         * while the sections scroll.
         */
        public String TextHilfe;
        /**
         * First line inside the scroll view, above the first section.
         */
        public String Headertext;
        /**
         * Each entry must be a _davctls_helpdialog_item; _paintitems casts every element to that
         * type.
         */
        public anywheresoftware.b4a.objects.collections.List Elements;

        /**
         * Resets every field to an empty value, with new empty Target and Elements objects.
         */
        public void Initialize() {
            IsInitialized = true;
            Target = new anywheresoftware.b4a.objects.PanelWrapper();
            TextHilfe = "";
            Headertext = "";
            Elements = new anywheresoftware.b4a.objects.collections.List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // ====================================================================
    // INNER CLASS: _davctls_helpdialog_item
    // ====================================================================
    public static class _davctls_helpdialog_item {
        /**
         * Set only by Initialize, like the params flag.
         */
        public boolean IsInitialized;
        /**
         * Drawn as a bold section title, with optional bullet and number prefixes added in
         * _paintitems.
         */
        public String Headername;
        /**
         * Key under which the title label goes into _mymap; a later item with the same key
         * replaces the earlier entry there.
         */
        public String Anker;
        /**
         * Puts a bullet and two spaces before the title.
         */
        public boolean ShowPoints;
        /**
         * Puts the item's one-based position before the title, outside any bullet.
         */
        public boolean ShowNumbers;
        /**
         * Each entry is converted to a string and drawn as its own dash-prefixed line; an empty
         * list gives a title with no lines.
         */
        public anywheresoftware.b4a.objects.collections.List ListOfText;

        public void Initialize() {
            IsInitialized = true;
            Headername = "";
            Anker = "";
            ShowPoints = false;
            ShowNumbers = false;
            ListOfText = new anywheresoftware.b4a.objects.collections.List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // -------------------------------------------------------------------------
    // B4A initialization
    // -------------------------------------------------------------------------
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA context only once per instance, so calling _initialize again keeps the
        // existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_helpdialog");
            // Only the first instance loads the sub table; all later ones are passed the cached
            // static map when their BA is built.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is called by reflection. Otherwise it is raised as an
        // event. Either way _class_globals runs before _initialize reads any field.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals",
                    velveto.ShiftplanerTrail.davctls_helpdialog.class)
                .invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Handles the OK button click by name. Every other name returns SubNotFound, so those events
     * are not handled here.
     */
    @Override
    public Object callSub(String _msgname, Object _eventname, Object[] _args)
            throws Exception {
        // Stores the sender so the handler can find out which view raised the event.
        BA.senderHolder.set(_eventname);
        if (BA.fastSubCompare(_msgname, "BUTOK_CLICK"))
            return _butok_click();
        return BA.SubDelegator.SubNotFound;
    }

    // -------------------------------------------------------------------------
    // Class UI fields
    // -------------------------------------------------------------------------
    public PanelWrapper _mygray = null;
    public PanelWrapper _mypan = null;
    public ScrollViewWrapper _myscroll = null;

    // -------------------------------------------------------------------------
    // Layout position state
    // -------------------------------------------------------------------------
    public int _mytop = 0;
    public int _butheight = 0;
    public _davctls_helpdialog_params _myparams = null;
    public int _maxheightscrollview = 0;
    public anywheresoftware.b4a.objects.collections.Map _mymap = null;

    // -------------------------------------------------------------------------
    // Event handlers
    // -------------------------------------------------------------------------
    public String _butok_click() throws Exception {
        // The OK button shares the overlay's closing animation.
        _closeme_click();
        return "";
    }

    /**
     * Creates fresh wrappers and an empty map and zeroes the layout numbers; _initialize then
     * fills them in.
     */
    public String _class_globals() throws Exception {
        _strutils = new StringUtils();
        _mygray = new PanelWrapper();
        _mypan = new PanelWrapper();
        _myscroll = new ScrollViewWrapper();
        _mytop = 0;
        _butheight = 0;
        _myparams = new _davctls_helpdialog_params();
        _maxheightscrollview = 0;
        _mymap = new anywheresoftware.b4a.objects.collections.Map();
        return "";
    }

    /**
     * Starts the close sequence; the method returns at the first wait, before the panel has
     * finished moving.
     */
    public void _closeme_click() throws Exception {
        new ResumableSub_CloseMe_Click(this).resume(ba, null);
    }

    /**
     * Closing as a resumable state machine: state 0 starts the animations and waits, state 1
     * cleans up after the timer tick.
     */
    public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
        davctls_helpdialog parent;

        public ResumableSub_CloseMe_Click(davctls_helpdialog parent) {
            this.parent = parent;
        }

        /**
         * Length of both close animations and the timer interval, in milliseconds.
         */
        int _dur = 0;
        /**
         * Its tick event only exists to wake the WaitFor; _tim_tick itself does nothing.
         */
        anywheresoftware.b4a.objects.Timer _tim = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = -1;
                        // One value drives both the fade and the timer, so the overlay is removed
                        // only after the fade has finished.
                        _dur = 200;
                        _tim = new anywheresoftware.b4a.objects.Timer();
                        _tim.Initialize(ba, "tim", _dur);
                        _tim.setEnabled(true);
                        // Moves the panel so its bottom edge meets the screen top, e.g. a 900 px
                        // panel ends at top -900, so it slides upward out of view over 200 ms.
                        parent._mypan.SetLayoutAnimated(
                            (int) (200),
                            (int) (parent._mypan.getLeft()),
                            (int) (0 - parent._mypan.getHeight()),
                            (int) (parent._mypan.getWidth()),
                            (int) (parent._mypan.getHeight()));
                        // Fades the dim overlay out at the same time as the panel slides away.
                        parent._mygray.SetVisibleAnimated(_dur, false);
                        // Suspends until the timer ticks; state is set to 1 so the resumption runs
                        // the cleanup branch.
                        anywheresoftware.b4a.keywords.Common.WaitFor(
                            "tim_tick", ba, this, null);
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        // Stops the timer so it does not keep ticking after the dialog is gone.
                        _tim.setEnabled(false);
                        // The panel and all its content are children of the overlay, so one
                        // RemoveView takes away the whole dialog.
                        parent._mygray.RemoveView();
                        break;
                }
            }
        }
    }

    /**
     * Click target for the dialog panel, which _paint initializes with the "DoNothing" event name;
     * the handler does nothing.
     */
    public String _donothing_click() throws Exception {
        return "";
    }

    // -------------------------------------------------------------------------
    // Helper methods
    // -------------------------------------------------------------------------
    public anywheresoftware.b4a.objects.drawable.GradientDrawable _getbggradient(
            int _start_color,
            int _end_color,
            int _round) throws Exception {
        // Builds a top-to-bottom gradient. Callers pass the same colour twice, which gives a flat
        // fill with rounded corners.
        anywheresoftware.b4a.objects.drawable.GradientDrawable _mygrad =
            new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        int _mycolors[] = new int[] {_start_color, _end_color};
        _mygrad.Initialize(
            BA.getEnumFromString(
                android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"),
            _mycolors);
        // The radius is in pixels; both callers use 65.
        _mygrad.setCornerRadius((float) _round);
        return _mygrad;
    }

    /**
     * Takes the helper's scaled size for the given factor and shrinks it to 90%, truncated. For
     * example, a helper result of 20 becomes 18.
     */
    public int _getfontsize(String _size) throws Exception {
        double _temp = 0;
        // Each step passes through a number-to-string-to-double round trip.
        _temp = Double.parseDouble(BA.NumberToString(
            davctls_mod_helpers._getfaktorsize(ba, _size)));
        _temp = Double.parseDouble(BA.NumberToString(_temp * 0.9));
        return (int) _temp;
    }

    /**
     * Finds the activity-level container above a view; _initialize uses it as the host for the
     * overlay.
     */
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _getparentactivity(
            anywheresoftware.b4a.objects.ConcreteViewWrapper _mychild)
            throws Exception {
        return davctls_mod_helpers._getparentactivity(ba, _mychild);
    }

    /**
     * Returns the first value in portrait and the second in landscape, using the rule in
     * _ishochformat.
     */
    public int _getxy(int _hoch, int _quer) throws Exception {
        int _back = 0;
        if (_ishochformat()) {
            _back = _hoch;
        } else {
            _back = _quer;
        }
        return _back;
    }

    /**
     * Starts the jump to an anchor; it returns to the caller at the first sleep, before the scroll
     * happens.
     */
    public void _gotoanker(String _aname) throws Exception {
        new ResumableSub_GoToAnker(this, _aname).resume(ba, null);
    }

    /**
     * Runs the anchor jump as states: it checks that the map exists and is not empty, then
     * highlights the label, sleeps and scrolls.
     */
    public static class ResumableSub_GoToAnker extends BA.ResumableSub {
        public ResumableSub_GoToAnker(
                davctls_helpdialog parent, String _aname) {
            this.parent = parent;
            this._aname = _aname;
        }

        davctls_helpdialog parent;
        String _aname;
        anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
        int _top = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        state = 6;
                        // _mymap is only initialized inside _initialize, so a call made before
                        // that ends here without doing anything.
                        boolean _ok = parent._mymap.IsInitialized();
                        if (anywheresoftware.b4a.keywords.Common.Not(_ok)) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 6;
                        if (true) return;

                    case 6:
                        state = 7;
                        break;

                    case 7:
                        state = 12;
                        // An empty map, for example when there were no elements, also ends the
                        // jump early.
                        int _size = parent._mymap.getSize();
                        if (_size == 0) {
                            state = 9;
                        }
                        break;

                    case 9:
                        state = 12;
                        if (true) return;

                    case 12:
                        state = -1;
                        // The label looked up under _aname is cast to a TextView; an unknown
                        // anchor yields no view to convert, so the jump is skipped.
                        if (!parent._mymap.ContainsKey(_aname)) return;
                        // Rewraps the stored native view so its position and colour can be read
                        // and set.
                        _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                        _lbl = (anywheresoftware.b4a.objects.LabelWrapper)
                            (anywheresoftware.b4a.AbsObjectWrapper
                                .ConvertToWrapper(
                                    new anywheresoftware.b4a.objects.LabelWrapper(),
                                    (android.widget.TextView) (parent
                                        ._mymap.Get(_aname))));
                        // The label's top is measured inside the scroll view's inner panel, so it
                        // can be used directly as the scroll position.
                        _top = (int) (_lbl.getTop());
                        // Marks the target section title in blue. The colour is never reset, so
                        // earlier jumps stay highlighted.
                        _lbl.setTextColor(
                            anywheresoftware.b4a.keywords.Common.Colors
                                .RGB(0, 111, 255));
                        // Waits 100 ms before scrolling, so the colour change is shown before the
                        // content moves.
                        anywheresoftware.b4a.keywords.Common.Sleep(
                            ba, this, 100);
                        state = 13;
                        return;

                    case 13:
                        state = -1;
                        // Scrolls so the chosen title sits at the top of the visible area.
                        parent._myscroll.setScrollPosition(_top);
                        break;
                }
            }
        }
    }

    /**
     * Converts a percentage of screen width to pixels, cut to 70% on tablets. For example, a 1080
     * px width and x=50 give 540 px, or 378 on a tablet.
     */
    public int _xx(int _x) throws Exception {
        double _temp = 0;
        _temp = anywheresoftware.b4a.keywords.Common.PerXToCurrent(
            100, ba);
        // PerXToCurrent(100) is the full width, so dividing by 100 and multiplying by x gives x
        // percent of it.
        _temp = _temp / 100 * _x;
        int _back = (int) (_temp);
        // The tablet reduction applies to every layout size built from _xx, so dialogs on larger
        // screens get smaller margins and fonts.
        if (_is_tablet()) {
            _back = (int) (_back * 0.7);
        }
        return _back;
    }

    /**
     * The same as _xx but for screen height, e.g. a 2000 px height and y=4 give 80 px, or 56 on a
     * tablet.
     */
    public int _yy(int _y) throws Exception {
        double _temp = 0;
        _temp = anywheresoftware.b4a.keywords.Common.PerYToCurrent(
            100, ba);
        _temp = _temp / 100 * _y;
        int _back = (int) (_temp);
        if (_is_tablet()) {
            _back = (int) (_back * 0.7);
        }
        return _back;
    }

    /**
     * Treats a device as a tablet when the approximate screen size from the layout values is above
     * 7; exactly 7 does not count.
     */
    public boolean _is_tablet() throws Exception {
        anywheresoftware.b4a.keywords.LayoutValues _lv =
            new anywheresoftware.b4a.keywords.LayoutValues();
        double _ds = 0;
        _lv =
            anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
        _ds = _lv.getApproximateScreenSize();
        boolean _back = false;
        if (_ds > 7) {
            _back = true;
        } else {
            _back = false;
        }
        return _back;
    }

    /**
     * Portrait means height strictly greater than width, so a square screen counts as landscape.
     */
    public boolean _ishochformat() throws Exception {
        anywheresoftware.b4a.keywords.LayoutValues _lv =
            new anywheresoftware.b4a.keywords.LayoutValues();
        _lv =
            anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
        boolean _back = false;
        if (_lv.Height > _lv.Width) {
            _back = true;
        } else {
            _back = false;
        }
        return _back;
    }

    // -------------------------------------------------------------------------
    // Initialization
    // -------------------------------------------------------------------------

    public String _initialize(BA ba, _davctls_helpdialog_params _myparametervalues)
            throws Exception {
        // Must run first: it creates the BA and runs _class_globals, which builds the wrappers and
        // the map used below.
        innerInitialize(ba);
        PanelWrapper _myactivity = new PanelWrapper();
        // The caller's object is stored as is, not copied, so _paint reads its fields at this
        // moment.
        _myparams = _myparametervalues;
        // Button height is 4% of screen height in portrait and 8% in landscape, e.g. 80 px on a
        // 2000 px-tall portrait screen.
        _butheight = _getxy(_yy(4), _yy(8));
        // Upper limit for the scroll view, applied at the end of _paintitems.
        _maxheightscrollview = _yy(70);
        // Must be ready before _paintitems stores anchor labels, and before _gotoanker checks that
        // it is initialized.
        _mymap.Initialize();
        _myactivity = new PanelWrapper();
        // Wraps the Target's native view, climbs to its parent activity and wraps that as a panel,
        // so the overlay can be added at full screen size.
        _myactivity = (anywheresoftware.b4a.objects.PanelWrapper)
            (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                new PanelWrapper(),
                (android.view.ViewGroup) (_getparentactivity(
                    (anywheresoftware.b4a.objects.ConcreteViewWrapper)
                        (anywheresoftware.b4a.AbsObjectWrapper
                            .ConvertToWrapper(
                                new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
                                (android.view.View) (_myparams.Target
                                    .getObject())))).getObject())));
        // The overlay uses the "CloseMe" event name, so a tap on the dimmed area outside the
        // dialog closes it.
        _mygray.Initialize(this.ba, "CloseMe");
        // The overlay covers the whole screen, and every other view of the dialog is placed inside
        // it.
        _myactivity.AddView(_mygray.getObject(), (int) (0), (int) (0),
            anywheresoftware.b4a.keywords.Common.PerXToCurrent(100, this.ba),
            anywheresoftware.b4a.keywords.Common.PerYToCurrent(100, this.ba));
        // Semi-transparent black: an alpha of 120 of 255 dims the screen behind the dialog without
        // hiding it.
        _mygray.setColor(
            anywheresoftware.b4a.keywords.Common.Colors.ARGB(120, 0, 0, 0));
        // Starts hidden, so the 200 ms animation fades it in instead of showing it at once.
        _mygray.setVisible(false);
        _mygray.SetVisibleAnimated(200, true);
        // Builds the panel content right away. The overlay is already attached, so widths read
        // from the panel are real.
        _paint();
        return "";
    }

    /**
     * Sizes and places the dialog panel, fills it, shrinks it to fit the content and animates it
     * to the screen centre.
     */
    public String _paint() throws Exception {
        int _modwidth = 0;
        int _modheight = 0;

        // The panel is 90% of screen width in portrait and 70% in landscape; its height starts at
        // 90% of screen height in both.
        _modwidth = _getxy(
            anywheresoftware.b4a.keywords.Common.PerXToCurrent(
                90, ba),
            anywheresoftware.b4a.keywords.Common.PerXToCurrent(
                70, ba));
        _modheight = _getxy(
            anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                90, ba),
            anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                90, ba));
        // The panel gets its own click event name, distinct from the overlay's "CloseMe".
        _mypan.Initialize(ba, "DoNothing");
        // Added to the overlay, not to the activity, so removing the overlay when closing also
        // removes the panel.
        _mygray.AddView(_mypan.getObject(),
            (int) (_xx(50) - _modwidth / (double) 2),
            (int) (_yy(50) - _modheight / (double) 2),
            _modwidth, _modheight);
        // Order matters: each step starts at _mytop where the one before it left off.
        _paintheader();
        _paintitems();
        _paintbutton();
        // Shrinks the panel to its content: the button's bottom edge plus a 2%-of-height margin.
        _mypan.setHeight((int) (_mytop + _getxy(_yy(2), _yy(2))));
        // Re-centres horizontally using the real half width. This replaces the first left
        // position, which used _xx and so was scaled down on tablets.
        _mypan.setLeft((int) (
            anywheresoftware.b4a.keywords.Common.PerXToCurrent(50, ba)
            - _mypan.getWidth() / (double) 2));
        // Gives the panel the theme background as a flat fill with corner radius 65.
        _mypan.setBackground(
            _getbggradient(
                davctls_mod_themes._helpdialog_color_bg,
                davctls_mod_themes._helpdialog_color_bg,
                65).getObject());
        // Parks the panel just below the bottom of the screen, so the next animation slides it up
        // into view.
        _mypan.setTop(
            anywheresoftware.b4a.keywords.Common.PerYToCurrent(100, ba));
        // Animates over 200 ms to a top that centres the panel vertically, e.g. screen 2000 and
        // panel 1200 give a top of 400.
        _mypan.SetLayoutAnimated(200, _mypan.getLeft(),
            (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(
                50, ba) - _mypan.getHeight() / (double) 2),
            _mypan.getWidth(), _mypan.getHeight());
        return "";
    }

    /**
     * Adds the OK button at the right edge below the scroll view, with a centred icon, then moves
     * _mytop to its bottom edge.
     */
    public String _paintbutton() throws Exception {
        PanelWrapper _p = new PanelWrapper();
        anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
        int _mysize = 0;
        int _myimgsize = 0;
        int _color = 0;

        // The button uses the overlay's "CloseMe" event name, so tapping it closes the dialog the
        // same way as tapping outside.
        _p.Initialize(ba, "CloseMe");
        _img.Initialize(ba, "");
        // Button width is 35% of screen width in portrait and 14% in landscape, both reduced on
        // tablets by _xx.
        _mysize = _getxy(_xx(35), _xx(14));
        _color = anywheresoftware.b4a.keywords.Common.Colors.RGB(
            242, 242, 242);
        // The icon is a square 5% of screen width in portrait and 3% in landscape.
        _myimgsize = _getxy(_xx(5), _xx(3));
        // Right-aligns the button with a 5%-of-width margin from the panel's right edge. Its top
        // is _mytop, which _paintitems set below the scroll view.
        _mypan.AddView(_p.getObject(),
            (int) (_mypan.getWidth() - _getxy(_xx(5), _xx(5))
                - _mysize),
            _mytop, _mysize, _butheight);
        _p.setBackground(_getbggradient(_color, _color, 65).getObject());
        // Centres the icon by subtracting half the icon size from half the button size on both
        // axes.
        _p.AddView(_img.getObject(),
            (int) (_p.getWidth() / (double) 2 - _myimgsize / (double) 2),
            (int) (_p.getHeight() / (double) 2 - _myimgsize / (double) 2),
            _myimgsize, _myimgsize);
        _img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
        // The icon is loaded from the app's assets folder by file name.
        _img.SetBackgroundImageNew(
            anywheresoftware.b4a.keywords.Common.LoadBitmap(
                anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
                "davctls_ok_black.png").getObject());
        // Gives _paint the bottom edge from which it works out the final panel height.
        _mytop = (int) (_p.getTop() + _p.getHeight());
        return "";
    }

    /**
     * Adds the bold help text to the panel, creates the scroll view under it and puts the header
     * line at the top of the scroll content.
     */
    public String _paintheader() throws Exception {
        LabelWrapper _help = new LabelWrapper();
        LabelWrapper _header = new LabelWrapper();
        int _abstand = 0;

        _help.Initialize(ba, "");
        _header.Initialize(ba, "");
        // Left and right inset for both labels, 3% of screen width on either side.
        _abstand = _getxy(_xx(3), _xx(3));
        // The height of 5% of screen height is only a start; setHeight below replaces it with the
        // measured text height.
        _mypan.AddView(_help.getObject(), _abstand, _yy(1),
            _mypan.getWidth() - _abstand * 2, _yy(5));
        _help.setText(BA.ObjectToCharSequence(_myparams.TextHilfe));
        _help.setTypeface(anywheresoftware.b4a.keywords.Common
            .Typeface.DEFAULT_BOLD);
        _help.setTextSize((float) (_getfontsize(BA.NumberToString(3.5))));
        // Measures the wrapped height at the label's actual width, so the label must be added and
        // given its text size before this.
        _help.setHeight(
            _strutils.MeasureMultilineTextHeight(
                (android.widget.TextView) (_help.getObject()),
                BA.ObjectToCharSequence(_help.getText())));
        _help.setTextColor(
            davctls_mod_themes._helpdialog_color_font);
        // Moves the cursor to just below the help text, in panel coordinates, and the scroll view
        // is placed there.
        _mytop = (int) (_help.getTop() + _help.getHeight()
            + _getxy(_yy(1), _yy(1)));
        // The inner panel starts 1000 dip tall; _paintitems later sets it to the real content
        // height.
        _myscroll.Initialize(ba,
            anywheresoftware.b4a.keywords.Common.DipToCurrent(1000));
        // The height here is a first guess from the panel's initial height; _paintitems replaces
        // it with the content height or the maximum.
        _mypan.AddView(_myscroll.getObject(), 0, _mytop,
            _mypan.getWidth(),
            (int) (_mypan.getHeight() - _yy(10) - _mytop));
        // From here on _mytop counts from the top of the scroll view's inner panel instead of the
        // dialog panel.
        _mytop = 0;
        // The header line is the first view in the scroll content, at y 0.
        _myscroll.getPanel().AddView(_header.getObject(),
            _abstand, 0,
            (int) (_mypan.getWidth() - _abstand * 2),
            _yy(5));
        _header.setText(BA.ObjectToCharSequence(_myparams.Headertext));
        _header.setTypeface(anywheresoftware.b4a.keywords.Common
            .Typeface.DEFAULT);
        _header.setTextSize((float) (_getfontsize(BA.NumberToString(2.6))));
        _header.setTextColor(
            davctls_mod_themes._helpdialog_color_title_desc);
        _header.setHeight(
            _strutils.MeasureMultilineTextHeight(
                (android.widget.TextView) (_header.getObject()),
                BA.ObjectToCharSequence(_header.getText())));
        // Leaves the cursor below the header for _paintitems, with a 1%-of-height gap.
        _mytop = (int) (_header.getTop() + _header.getHeight()
            + _yy(1));
        return "";
    }

    /**
     * For each element this draws a separator, a numbered or bulleted bold title and one dash line
     * per text entry. It then sizes the scroll view and moves _mytop back to panel coordinates for
     * the button.
     */
    public String _paintitems() throws Exception {
        int _abstand = 0;
        int _abstand2 = 0;
        String _myheader = "";
        anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        anywheresoftware.b4a.objects.collections.List _mylist = null;
        String _mytext = "";
        anywheresoftware.b4a.objects.LabelWrapper _p = new anywheresoftware.b4a.objects.LabelWrapper();
        int _menge = 0;
        int _j = 0;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _c =
            new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        int _start = 0;
        anywheresoftware.b4a.objects.PanelWrapper _yyz = new anywheresoftware.b4a.objects.PanelWrapper();
        double _wer = 0;
        double _er = 0;
        int _breite_linie = 0;

        // Title inset is 4% of screen width; text lines use a deeper 6% inset so they appear
        // indented under their title.
        _abstand = _getxy(_xx(4), _xx(4));
        _abstand2 = _getxy(_xx(6), _xx(6));
        _start = 0;
        // The canvas is only used to measure the width of the dash glyph, not to draw anything.
        _c.Initialize((android.view.View) (_mypan.getObject()));
        // One font size for every title and text line: the 3.1 factor from _getfontsize.
        _j = _getfontsize(BA.NumberToString(3.1));
        {
            final anywheresoftware.b4a.BA.IterableList group1 = _myparams.Elements;
            final int groupLen1 = group1.getSize()
            ;
            for (int index1 = 0;index1 < groupLen1;index1++){
                // The cast requires every element to be an item object; any other entry fails
                // here.
                _davctls_helpdialog_item _li = (_davctls_helpdialog_item)(_myparams.Elements.Get(index1));
                _myheader = _li.Headername;
                _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
                _lbl.Initialize(ba, "");
                _yyz = new anywheresoftware.b4a.objects.PanelWrapper();
                _yyz.Initialize(ba, "");
                // Gap above the separator: 1% of screen height in portrait and 2% in landscape,
                // taken from the shared layout module.
                _mytop = (int) (_mytop + modlayout._getxy(ba,
                    modlayout._yy(ba, BA.NumberToString(1))
                    , modlayout._yy(ba, BA.NumberToString(2))));
                // separator line at 60% of the scroll view width
                _wer = _myscroll.getWidth();
                // For example, a 900 px scroll view gives a 540 px line, centred by starting 180
                // px from the left.
                _wer = _wer * 0.6;
                _er = (int) (_wer);
                _breite_linie = (int) (_er);
                _myscroll.getPanel().AddView(_yyz.getObject(),
                    (int) (_myscroll.getWidth() / (double) 2
                        - _breite_linie / (double) 2),
                    _mytop, _breite_linie,
                    anywheresoftware.b4a.keywords.Common
                        .DipToCurrent(1));
                _yyz.setColor(-7829368);
                // Gap between the separator and the title, 2% of screen height in either
                // orientation.
                _mytop = (int) (_mytop + modlayout._getxy(ba,
                    modlayout._yy(ba, BA.NumberToString(2)),
                    modlayout._yy(ba, BA.NumberToString(2))));
                // Counts every item, so numbers stay in sequence even when some items do not show
                // them.
                _start = _start + 1;
                // The bullet is added first and the number is put in front of it, so an item with
                // both flags reads "1. •  Title".
                if (_li.ShowPoints) {
                    _myheader = "•" + "  " + _myheader;
                }
                // Only items with ShowNumbers get their position; the count from _start is
                // one-based.
                if (_li.ShowNumbers) {
                    _myheader =
                        BA.NumberToString(_start) + "." + " " + _myheader;
                }
                // The height of 5% of screen height is only a start; the measured text height
                // replaces it below.
                _myscroll.getPanel().AddView(_lbl.getObject(),
                    _abstand, _mytop,
                    (int) (_mypan.getWidth() - _abstand * 2),
                    _yy(5));
                _lbl.setText(BA.ObjectToCharSequence(_myheader));
                _lbl.setTypeface(anywheresoftware.b4a.keywords.Common
                    .Typeface.DEFAULT_BOLD);
                _lbl.setTextSize((float) (_j));
                _lbl.setHeight(
                    _strutils.MeasureMultilineTextHeight(
                        (android.widget.TextView) (_lbl.getObject()),
                        BA.ObjectToCharSequence(_lbl.getText())));
                _lbl.setTextColor(
                    davctls_mod_themes._helpdialog_color_font);
                _mytop = (int) (_lbl.getTop() + _lbl.getHeight());
                // Stores the title label under its anchor, and _gotoanker later reads its top
                // position from this entry.
                _mymap.Put(_li.Anker, _lbl.getObject());
                _mytext = "";
                _mylist = _li.ListOfText;
                // With zero entries, the loop limit below is -1, so no lines are drawn for this
                // item.
                _menge = _mylist.getSize();
                {
                    final int step9 = 1;
                    // Inclusive upper bound, so the loop covers indices 0 to size minus 1.
                    final int limit9 = (int) (_menge - 1);
                    for (int _i = 0;_i<=limit9;_i = _i + step9 ){
                        _mytext = BA.ObjectToString(_mylist.Get(_i));
                        _p = new anywheresoftware.b4a.objects.LabelWrapper();
                        _p.Initialize(ba, "");
                        _lbl = new LabelWrapper();
                        _lbl.Initialize(ba, "");
                        // The dash label starts at the deeper inset; its width is cut to the
                        // measured dash width just below.
                        _myscroll.getPanel().AddView(_p.getObject(),
                            _abstand2, _mytop,
                            (int) (_mypan.getWidth() - _abstand2
                                - _abstand2),
                            _yy(8));
                        _p.setText(BA.ObjectToCharSequence("-"));
                        _p.setTextSize((float) (_j));
                        _p.setTextColor(
                            davctls_mod_themes._helpdialog_color_font);
                        // Measures the dash with the default typeface at the shared size, so the
                        // text label can start right after the dash.
                        _breite_linie = (int) (_c.MeasureStringWidth(
                            "-",
                            anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,
                            (float) (_j)));
                        _p.setWidth(_breite_linie);
                        // Text starts 5 dip after the end of the dash, e.g. a dash 12 px wide at
                        // left 65 puts the text at 65 + 12 + 5 dip.
                        _breite_linie = (int) (_breite_linie
                            + anywheresoftware.b4a.keywords.Common
                                .DipToCurrent(5));
                        // Adding the dash's left edge turns the width into an x position inside
                        // the scroll content.
                        _breite_linie = _breite_linie + _p.getLeft();
                        // The text label fills the rest of the panel width, minus a 2%-of-width
                        // right margin.
                        _myscroll.getPanel().AddView(_lbl.getObject(),
                            _breite_linie, _mytop,
                            (int) (_mypan.getWidth() -
                                _breite_linie - _xx(2)),
                            _yy(8));
                        _lbl.setText(BA.ObjectToCharSequence(_mytext));
                        _lbl.setTextColor(
                            davctls_mod_themes._helpdialog_color_font);
                        _lbl.setTextSize((float) (_j));
                        _lbl.setHeight(
                            _strutils.MeasureMultilineTextHeight(
                                (android.widget.TextView) (_lbl.getObject()),
                                BA.ObjectToCharSequence(_lbl.getText())));
                        // Moves the cursor below the measured text, with a 1%-of-height gap before
                        // the next line or item.
                        _mytop = (int) (_lbl.getTop() + _lbl.getHeight()
                            + _yy(1));
                    }
                }
            }
        }
        // The inner panel is exactly as tall as the content, which sets how far the user can
        // scroll.
        _myscroll.getPanel().setHeight(_mytop);
        _myscroll.setHeight(_mytop);
        // The visible height is the content height up to 70% of screen height; beyond that, the
        // rest has to be scrolled.
        if (_myscroll.getHeight() > _maxheightscrollview) {
            _myscroll.setHeight(_maxheightscrollview);
        }
        // Turns _mytop back into dialog panel coordinates, below the scroll view, as the starting
        // point for _paintbutton.
        _mytop = (int) (_myscroll.getTop() + _myscroll.getHeight()
            + _yy(2));
        return "";
    }

    /**
     * Target for the close timer's tick event; the WaitFor in the close sequence resumes on this
     * event.
     */
    public void _tim_tick() throws Exception {
    }
}
