/*
 * Shows a multi-screen tutorial for quick planning as an overlay over a caller's panel.
 * _initialize covers the parent with a translucent gray panel, insets a white card (_mybg) inside
 * it, loads the translated texts and paints the screen whose number is in _actdialog. Each
 * Paint_ScreenN clears nothing itself: _showcorrectdialog empties the card and then calls the
 * screen by name. The paint helpers stack views downward through the shared _mytop cursor.
 * Clicking the forward panel advances _actdialog. Reaching 10, clicking the close panel or any
 * exception while painting fades the overlay out and removes it.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstutorialquickplan
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Sub table shared by every instance; the first innerInitialize fills it by reflection over
     * this class, and later instances pass it straight to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    /**
     * Used by every paint helper to measure the height a label needs for its text, so labels are
     * sized to their content rather than to the 10dip placeholder they are added with.
     */
    public StringUtils _strutils = null;
    /**
     * Overlay that fills the parent panel in semi-transparent black; it owns _mybg and everything
     * painted, so removing it in CloseMe removes the whole tutorial.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
    /**
     * Card inside the overlay that every screen is painted into; _showcorrectdialog empties it
     * before each screen, and helpers size their views from its width and height.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mybg = null;
    /**
     * Number of the screen to show, starting at 1 from _class_globals; values 1 to 9 map to
     * Paint_Screen1..9, and 10 closes the tutorial.
     */
    public int _actdialog = 0;
    /**
     * Vertical layout cursor in pixels inside _mybg: helpers place their view at this value and
     * move it below that view, so the call order inside a screen decides the vertical order.
     */
    public int _mytop = 0;
    /**
     * Image shown on the previous image screen, kept so the next Paint_Image can slide it out;
     * while it is an uninitialized wrapper, no slide animation runs.
     */
    public anywheresoftware.b4a.objects.ImageViewWrapper _oldimg = null;
    /**
     * Translated texts filled by _loadtext; they stay empty until _initialize calls it, so screens
     * must not be painted earlier.
     */
    public String _text_weiter = "";
    public String _text_beenden = "";
    public String _text_anleitung = "";
    public String _text_schnellplanung = "";
    public String _text_plane_arbeitszeit = "";
    public String _text_erfahre_schichten = "";
    public String _text_schichten_planen = "";
    public String _text_intervall_planen = "";
    public String _text_wiederkehrend = "";
    public String _text_lerne = "";
    public String _text_11 = "";
    public String _text_12 = "";
    public String _text_13 = "";
    public String _text_14 = "";
    public String _text_21 = "";
    public String _text_22 = "";
    public String _text_23 = "";
    /**
     * References to the app's other modules; of these, this class calls only _modlayout through
     * its field, for the _xx and _yy sizes and the _getbggradient backgrounds.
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
     * Creates this instance's BA once and then runs _class_globals, either by reflection in shell
     * mode or through raiseEvent2, so all view wrappers exist before _initialize uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstutorialquickplan");
            // Only the first instance ever loads the sub table; the static htSubs is handed to
            // each later BA in the constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstutorialquickplan.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Resets every field to its starting value: fresh view wrappers, empty texts and screen 1. It
     * also gives _oldimg an uninitialized wrapper so the first image screen appears without a
     * slide.
     */
    public String _class_globals() throws Exception {
        _strutils = new StringUtils();
        _mygray = new anywheresoftware.b4a.objects.PanelWrapper();
        _mybg = new anywheresoftware.b4a.objects.PanelWrapper();
        _actdialog = (int) (1);
        _mytop = (int) (0);
        _oldimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _text_weiter = "";
        _text_beenden = "";
        _text_anleitung = "";
        _text_schnellplanung = "";
        _text_plane_arbeitszeit = "";
        _text_erfahre_schichten = "";
        _text_schichten_planen = "";
        _text_intervall_planen = "";
        _text_wiederkehrend = "";
        _text_lerne = "";
        _text_11 = "";
        _text_12 = "";
        _text_13 = "";
        _text_14 = "";
        _text_21 = "";
        _text_22 = "";
        _text_23 = "";
        return "";
    }

    /**
     * Two-state coroutine behind _closeme: state 0 starts a 1000 ms fade-out and sleeps, state 1
     * runs after the sleep and detaches the overlay, and state -1 ends the loop.
     */
    public static class ResumableSub_CloseMe extends BA.ResumableSub {

        public ResumableSub_CloseMe(velveto.ShiftplanerTrail.clstutorialquickplan parent) {
            this.parent = parent;
        }

        velveto.ShiftplanerTrail.clstutorialquickplan parent;

        @Override
        public void resume(BA _ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // fade the overlay out, then remove it once the animation is done
                        parent._mygray.SetVisibleAnimated((int) (1000), parent.__c.False);
                        // Sleep suspends this coroutine and resumes it after 1000 ms, matching the
                        // fade duration; state 1 is stored first so the resume continues at the
                        // removal. Removing at once would cut the fade off.
                        parent.__c.Sleep(_ba, this, (int) (1000));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // Detaching the overlay also drops _mybg and all painted views from the
                        // parent, since they are its children.
                        parent._mygray.RemoveView();
                        // Breaking out of the switch lets the while loop run again with state -1,
                        // which returns.
                        if (true) break;
                }
            }
        }
    }

    /**
     * Starts the fade-out coroutine; control comes back here at its first Sleep, so callers return
     * while the fade is still running.
     */
    public void _closeme() throws Exception {
        ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
        rsub.resume(ba, null);
    }

    /**
     * Handler for the DoNothing event name that both _mygray and _mybg are initialized with; its
     * body is empty.
     */
    public String _donothing_click() throws Exception {
        return "";
    }

    /**
     * Looks up a key in the Tutorial_Quickplan translation section through global._gettranslate;
     * what a missing key yields is decided there.
     */
    public String _gettext(String _key) throws Exception {
        return velveto.ShiftplanerTrail.global._gettranslate(ba, "Tutorial_Quickplan", _key);
    }

    /**
     * Entry point, and the order matters. innerInitialize creates the fields, _loadtext fills the
     * texts the screens read, the overlay and card are built, and only then is screen _actdialog
     * painted. _parent must already have its final size, because the overlay copies its width and
     * height.
     */
    public String _initialize(BA _ba, anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception {
        innerInitialize(_ba);
        int _ecke = 0;
        this._loadtext();
        this._mygray.Initialize(this.ba, "DoNothing");
        // The overlay is laid over the whole parent, from its top-left corner, at its current
        // width and height.
        _parent.AddView((android.view.View) (this._mygray.getObject()), (int) (0), (int) (0), (int) (_parent.getWidth()), (int) (_parent.getHeight()));
        this._mygray.setColor(__c.Colors.ARGB((int) (120), (int) (0), (int) (0), (int) (0)));
        // Hiding the overlay first makes the following 500 ms SetVisibleAnimated fade it in from
        // invisible instead of starting fully shown.
        this._mygray.setVisible(__c.False);
        this._mygray.SetVisibleAnimated((int) (500), __c.True);
        // Card margin: 10dip is, for example, 30 px at density 3.
        _ecke = __c.DipToCurrent((int) (10));
        this._mybg.Initialize(this.ba, "DoNothing");
        // The card sits _ecke in from each side of the overlay. With an overlay of 1080 x 1920 px
        // and _ecke of 30 px, the card is at (30, 30) with a size of 1020 x 1860 px.
        this._mygray.AddView((android.view.View) (this._mybg.getObject()), (int) (_ecke), (int) (_ecke), (int) (this._mygray.getWidth() - _ecke * 2), (int) (this._mygray.getHeight() - _ecke * 2));
        // White card background from _modlayout._getbggradient, with white as both colours and
        // 30dip as the third argument.
        this._mybg.setBackground((android.graphics.drawable.Drawable) (this._modlayout._getbggradient(this.ba, __c.Colors.White, __c.Colors.White, __c.DipToCurrent((int) (30))).getObject()));
        // Paints screen 1 here, since _class_globals set _actdialog to 1.
        this._showcorrectdialog();
        return "";
    }

    /**
     * Reads every text the screens use in one pass; each Paint_Screen only reads these fields and
     * never calls _gettext itself.
     */
    public String _loadtext() throws Exception {
        _text_weiter = _gettext("TEXT_WEITER");
        _text_beenden = _gettext("TEXT_BEENDEN");
        _text_anleitung = _gettext("TEXT_ANLEITUNG");
        _text_schnellplanung = _gettext("TEXT_SCHNELLPLANUNG");
        _text_plane_arbeitszeit = _gettext("TEXT_PLANE_ARBEITSZEIT");
        _text_erfahre_schichten = _gettext("TEXT_ERFAHRE_SCHICHTEN");
        _text_schichten_planen = _gettext("TEXT_SCHICHTEN_PLANEN");
        _text_intervall_planen = _gettext("TEXT_INTERVALL_PLANEN");
        _text_wiederkehrend = _gettext("TEXT_WIEDERKEHREND");
        _text_lerne = _gettext("TEXT_LERNE");
        _text_11 = _gettext("TEXT_11");
        _text_12 = _gettext("TEXT_12");
        _text_13 = _gettext("TEXT_13");
        _text_14 = _gettext("TEXT_14");
        _text_21 = _gettext("TEXT_21");
        _text_22 = _gettext("TEXT_22");
        _text_23 = _gettext("TEXT_23");
        return "";
    }

    /**
     * Adds a square asset icon centred horizontally at _mytop plus a _yy(4) gap, then moves _mytop
     * below it by the same gap. For example, with a 1020 px card and a 300 px side, the icon's
     * left edge is 510 - 150 = 360.
     */
    public String _paint_icon(String _bild) throws Exception {
        int _breite = 0;
        anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
        _breite = (int) (_modlayout._xx(ba, BA.NumberToString(30)));
        _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _img.Initialize(this.ba, "");
        this._mybg.AddView((android.view.View) (_img.getObject()), (int) (this._mybg.getWidth() / 2.0 - _breite / 2.0), (int) (_mytop + _modlayout._yy(ba, BA.NumberToString(4))), (int) (_breite), (int) (_breite));
        // FILL stretches the bitmap to the square view regardless of the picture's own
        // proportions.
        _img.setGravity(__c.Gravity.FILL);
        // Loads the file from the APK assets; a missing asset makes LoadBitmap throw out of this
        // method and out of the screen that called it.
        _img.setBitmap((android.graphics.Bitmap) (__c.LoadBitmap(__c.File.getDirAssets(), _bild).getObject()));
        // The cursor moves to the icon's bottom edge plus another _yy(4) gap.
        _mytop = (int) (_img.getTop() + _img.getHeight() + _modlayout._yy(ba, BA.NumberToString(4)));
        return "";
    }

    /**
     * Coroutine that adds a screen's picture and, when a previous picture exists, slides the old
     * one out to the left while the new one slides in from the right. State 0 places the image and
     * moves _mytop at once. State 1 picks between the slide (state 3) and no slide (state 4).
     * State 3 animates and sleeps 500 ms, then resumes in state 5, which leads to state 4. State 4
     * remembers the new image.
     */
    public static class ResumableSub_Paint_Image extends BA.ResumableSub {

        public ResumableSub_Paint_Image(velveto.ShiftplanerTrail.clstutorialquickplan parent, String _path) {
            this.parent = parent;
            this._path = _path;
        }

        velveto.ShiftplanerTrail.clstutorialquickplan parent;
        String _path;
        anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
        int _w = 0;
        int _h = 0;
        int _speed = 0;

        @Override
        public void resume(BA _ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
                        _img.Initialize(_ba, "");
                        // The picture is 60% of the card's width and 1.15 times as tall. For a
                        // 1020 px card: _w = 612, _h = (int) 703.8 = 703, and the left edge is 510
                        // - 306 = 204.
                        _w = (int) (parent._mybg.getWidth() * 0.6);
                        _h = (int) (_w * 1.15);
                        parent._mybg.AddView((android.view.View) (_img.getObject()), (int) (parent._mybg.getWidth() / 2.0 - _w / 2.0), (int) (parent._mytop), (int) (_w), (int) (_h));
                        _img.setBitmap((android.graphics.Bitmap) (parent.__c.LoadBitmap(parent.__c.File.getDirAssets(), _path).getObject()));
                        _img.setGravity(parent.__c.Gravity.FILL);
                        // _mytop is moved below the picture plus 30dip before any sleep. The
                        // caller's next paint steps therefore already lay out under the image,
                        // even though _paint_image returns while the slide is still running.
                        parent._mytop = (int) (_img.getTop() + _img.getHeight() + parent.__c.DipToCurrent((int) (30)));
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Without a previous picture (first image screen, or after Paint_Screen6),
                        // control goes straight to state 4 with no sleep, so the whole sub
                        // finishes synchronously.
                        if (parent._oldimg.IsInitialized()) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        // slide the previous image out to the left while the new one slides in from the right
                        _speed = (int) (500);
                        // _showcorrectdialog's RemoveAllViews has detached the previous picture,
                        // so it is added to the card again at exactly the new picture's position
                        // and size before being animated.
                        parent._mybg.AddView((android.view.View) (parent._oldimg.getObject()), (int) (_img.getLeft()), (int) (_img.getTop()), (int) (_w), (int) (_h));
                        // Target left is minus its own width, which moves it fully past the card's
                        // left edge, while its width shrinks to half over the same 500 ms.
                        parent._oldimg.SetLayoutAnimated((int) (_speed), (int) (0 - parent._oldimg.getWidth()), (int) (parent._oldimg.getTop()), (int) (parent._oldimg.getWidth() / 2.0), (int) (parent._oldimg.getHeight()));
                        // The new picture jumps to the card's right edge so that the animation
                        // back to the centred left position appears as a slide-in.
                        _img.setLeft((int) (parent._mybg.getWidth()));
                        _img.SetLayoutAnimated((int) (_speed), (int) (parent._mybg.getWidth() / 2.0 - _img.getWidth() / 2.0), (int) (_img.getTop()), (int) (_img.getWidth()), (int) (_img.getHeight()));
                        // The sleep lasts as long as both animations, so state 4 only records the
                        // new picture once the slide has finished.
                        parent.__c.Sleep(_ba, this, (int) (_speed));
                        this.state = 5;
                        return;
                    case 4:
                        this.state = -1;
                        // The next image screen slides this picture out.
                        parent._oldimg = _img;
                        if (true) break;

                    case 5:
                        this.state = 4;
                        if (true) break;
                }
            }
        }
    }

    /**
     * Starts the image coroutine; it returns to the calling screen either at the 500 ms sleep or,
     * with no previous picture, after everything is done.
     */
    public void _paint_image(String _path) throws Exception {
        ResumableSub_Paint_Image rsub = new ResumableSub_Paint_Image(this, _path);
        rsub.resume(ba, null);
    }

    /**
     * Adds the bottom buttons: a light close panel on the left (only when the argument is false)
     * and a dark forward panel on the right. Clicks reach _panbeenden_click and _panweiter_click
     * through the event names panBeenden and panWeiter. Both panels are placed 25dip above the
     * card's bottom whatever _mytop is, and _mytop is not moved.
     */
    public String _paint_navigation(boolean _beenden_nicht_anzeigen) throws Exception {
        int _hellblau = 0;
        int _dunkel = 0;
        int _gray = 0;
        String _text = "";
        int _xabstand = 0;
        int _panbreite = 0;
        anywheresoftware.b4a.objects.PanelWrapper _panbeenden = null;
        anywheresoftware.b4a.objects.PanelWrapper _panweiter = null;
        anywheresoftware.b4a.objects.LabelWrapper _lableenden = null;
        anywheresoftware.b4a.objects.LabelWrapper _lablweiter = null;
        _hellblau = __c.Colors.RGB((int) (222), (int) (230), (int) (239));
        _dunkel = __c.Colors.RGB((int) (107), (int) (94), (int) (155));
        _gray = __c.Colors.RGB((int) (128), (int) (128), (int) (128));
        _text = _text_weiter;
        _xabstand = __c.DipToCurrent((int) (20));
        // Each button is 48% of the card width minus the side margin. At density 3 with a 1020 px
        // card, _xabstand = 60 and _panbreite = (int)(489.6 - 60) = 429, so the left button starts
        // at 60 and the right one at 1020 - 60 - 429 = 531.
        _panbreite = (int) (_mybg.getWidth() * 0.48 - _xabstand);
        _panbeenden = new anywheresoftware.b4a.objects.PanelWrapper();
        _panweiter = new anywheresoftware.b4a.objects.PanelWrapper();
        _panbeenden.Initialize(this.ba, "panBeenden");
        _panweiter.Initialize(this.ba, "panWeiter");
        _lableenden = new anywheresoftware.b4a.objects.LabelWrapper();
        _lablweiter = new anywheresoftware.b4a.objects.LabelWrapper();
        _lableenden.Initialize(this.ba, "");
        _lablweiter.Initialize(this.ba, "");
        // When the flag is true, the close panel is never added to the card, so only the forward
        // panel is shown.
        if (_beenden_nicht_anzeigen == false) {
            _mybg.AddView((android.view.View) (_panbeenden.getObject()), (int) (_xabstand), (int) (_mytop), (int) (_panbreite), (int) (__c.DipToCurrent((int) (10))));
            _panbeenden.AddView((android.view.View) (_lableenden.getObject()), (int) (0), (int) (_xabstand), (int) (_panbeenden.getWidth()), (int) (__c.DipToCurrent((int) (10))));
            _lableenden.setText(BA.ObjectToCharSequence(_text_beenden));
            _lableenden.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3))));
            _lableenden.setGravity(__c.Gravity.CENTER);
            _lableenden.setTypeface(__c.Typeface.DEFAULT_BOLD);
            _lableenden.setTextColor((int) (_gray));
            _lableenden.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lableenden.getObject()), BA.ObjectToCharSequence(_lableenden.getText()))));
            // Panel height is the label's 20dip top offset plus its measured text height plus
            // 20dip below, giving equal padding above and below the text.
            _panbeenden.setHeight((int) (_lableenden.getTop() + _lableenden.getHeight() + _xabstand));
        } else {
            // last screen: the forward button closes the tutorial
            _text = _text_beenden;
        }
        // The forward panel is right-aligned with the same margin as the left panel has on its
        // left.
        _mybg.AddView((android.view.View) (_panweiter.getObject()), (int) (_mybg.getWidth() - _xabstand - _panbreite), (int) (_mytop), (int) (_panbreite), (int) (__c.DipToCurrent((int) (10))));
        _panweiter.AddView((android.view.View) (_lablweiter.getObject()), (int) (0), (int) (_xabstand), (int) (_panweiter.getWidth()), (int) (__c.DipToCurrent((int) (10))));
        _lablweiter.setText(BA.ObjectToCharSequence(_text));
        _lablweiter.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3))));
        _lablweiter.setTextColor(__c.Colors.White);
        _lablweiter.setGravity(__c.Gravity.CENTER);
        _lablweiter.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _lablweiter.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lablweiter.getObject()), BA.ObjectToCharSequence(_lablweiter.getText()))));
        _panweiter.setHeight((int) (_lablweiter.getTop() + _lablweiter.getHeight() + _xabstand));
        _panbeenden.setBackground((android.graphics.drawable.Drawable) (_modlayout._getbggradient(ba, _hellblau, _hellblau, __c.DipToCurrent((int) (10))).getObject()));
        _panweiter.setBackground((android.graphics.drawable.Drawable) (_modlayout._getbggradient(ba, _dunkel, _dunkel, __c.DipToCurrent((int) (10))).getObject()));
        // Bottom anchoring uses each panel's own measured height, so the two panels end at the
        // same line even if their texts wrap differently.
        _panbeenden.setTop((int) (_mybg.getHeight() - __c.DipToCurrent((int) (25)) - _panbeenden.getHeight()));
        _panweiter.setTop((int) (_mybg.getHeight() - __c.DipToCurrent((int) (25)) - _panweiter.getHeight()));
        return "";
    }

    /**
     * First intro screen: title, calendar icon, heading, subtitle and badge text, then both
     * buttons.
     */
    public String _paint_screen1() throws Exception {
        this._paint_toptext(_text_anleitung);
        this._paint_icon("ico_calender_big.png");
        this._paint_subheader(_text_schnellplanung);
        this._paint_subheader_subtext(_text_plane_arbeitszeit);
        this._paint_subheader_badgetext(_text_erfahre_schichten);
        this._paint_navigation(false);
        return "";
    }

    /**
     * Screens 2 to 5 share one title and each adds one more step. Earlier steps are painted
     * inactive (gray) and only the newest is active, so it fades in.
     */
    public String _paint_screen2() throws Exception {
        this._paint_toptext(_text_schichten_planen);
        this._paint_image("tutschnell_img1.png");
        this._paint_step("1", _text_11, true);
        this._paint_navigation(false);
        return "";
    }

    public String _paint_screen3() throws Exception {
        this._paint_toptext(_text_schichten_planen);
        this._paint_image("tutschnell_img2.png");
        this._paint_step("1", _text_11, false);
        this._paint_step("2", _text_12, true);
        this._paint_navigation(false);
        return "";
    }

    public String _paint_screen4() throws Exception {
        this._paint_toptext(_text_schichten_planen);
        this._paint_image("tutschnell_img3.png");
        this._paint_step("1", _text_11, false);
        this._paint_step("2", _text_12, false);
        this._paint_step("3", _text_13, true);
        this._paint_navigation(false);
        return "";
    }

    public String _paint_screen5() throws Exception {
        this._paint_toptext(_text_schichten_planen);
        this._paint_image("tutschnell_img4.png");
        this._paint_step("1", _text_11, false);
        this._paint_step("2", _text_12, false);
        this._paint_step("3", _text_13, false);
        this._paint_step("4", _text_14, true);
        this._paint_navigation(false);
        return "";
    }

    /**
     * Second intro screen, opening the interval part of the tutorial.
     */
    public String _paint_screen6() throws Exception {
        // start a new image sequence without slide animation
        this._oldimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
        this._paint_toptext(_text_anleitung);
        this._paint_icon("ico_refresh_neu.png");
        this._paint_subheader(_text_intervall_planen);
        this._paint_subheader_subtext(_text_wiederkehrend);
        this._paint_subheader_badgetext(_text_lerne);
        this._paint_navigation(false);
        return "";
    }

    public String _paint_screen7() throws Exception {
        this._paint_toptext(_text_intervall_planen);
        this._paint_image("tutschnell_img5.png");
        this._paint_step("1", _text_21, true);
        this._paint_navigation(false);
        return "";
    }

    public String _paint_screen8() throws Exception {
        this._paint_toptext(_text_intervall_planen);
        this._paint_image("tutschnell_img6.png");
        this._paint_step("1", _text_21, false);
        this._paint_step("2", _text_22, true);
        this._paint_navigation(false);
        return "";
    }

    /**
     * Last screen: passing true to _paint_navigation hides the close panel and labels the forward
     * panel with the close text. Its click moves _actdialog from 9 to 10, which _showcorrectdialog
     * treats as closing.
     */
    public String _paint_screen9() throws Exception {
        this._paint_toptext(_text_intervall_planen);
        this._paint_image("tutschnell_img7.png");
        this._paint_step("1", _text_21, false);
        this._paint_step("2", _text_22, false);
        this._paint_step("3", _text_23, true);
        this._paint_navigation(true);
        return "";
    }

    /**
     * Adds one numbered step row at _mytop: a rounded row panel 85% of the card wide, a coloured
     * number box 10dip from its left edge and the step text to the right of the box. It then moves
     * _mytop below the row plus 10dip. Inactive rows get gray number boxes and text; an active row
     * has a purple box with black text and fades in over 1000 ms.
     */
    public String _paint_step(String _nr, String _text, boolean _active) throws Exception {
        int _hellblau = 0;
        int _dunkel = 0;
        int _col_text = 0;
        int _breite = 0;
        int _format = 0;
        anywheresoftware.b4a.objects.PanelWrapper _pan = null;
        anywheresoftware.b4a.objects.PanelWrapper _panbox = null;
        anywheresoftware.b4a.objects.LabelWrapper _lblnr = null;
        anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
        int _myleft = 0;
        int _texthoeh = 0;
        _hellblau = __c.Colors.RGB((int) (222), (int) (230), (int) (239));
        _dunkel = __c.Colors.RGB((int) (107), (int) (94), (int) (155));
        if (_active == false) {
            // finished steps are shown in gray
            _dunkel = __c.Colors.RGB((int) (128), (int) (128), (int) (128));
            _col_text = _dunkel;
        } else {
            _col_text = __c.Colors.Black;
        }
        _pan = new anywheresoftware.b4a.objects.PanelWrapper();
        _panbox = new anywheresoftware.b4a.objects.PanelWrapper();
        _lblnr = new anywheresoftware.b4a.objects.LabelWrapper();
        _lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
        _pan.Initialize(this.ba, "");
        _panbox.Initialize(this.ba, "");
        _lblnr.Initialize(this.ba, "");
        _lbltext.Initialize(this.ba, "");
        _breite = (int) (_mybg.getWidth() * 0.85);
        _format = __c.DipToCurrent((int) (15));
        // The row starts 10dip high; its real height is set only after the number box has been
        // measured.
        _mybg.AddView((android.view.View) (_pan.getObject()), (int) (_mybg.getWidth() / 2.0 - _breite / 2.0), (int) (_mytop), (int) (_breite), (int) (__c.DipToCurrent((int) (10))));
        // The number box starts with width _xx(10) and height _yy(6), 15dip from the row's top;
        // its height is replaced below by the measured number height.
        _pan.AddView((android.view.View) (_panbox.getObject()), (int) (__c.DipToCurrent((int) (10))), (int) (_format), (int) (_modlayout._xx(ba, BA.NumberToString(10))), (int) (_modlayout._yy(ba, BA.NumberToString(6))));
        _panbox.AddView((android.view.View) (_lblnr.getObject()), (int) (0), (int) (__c.DipToCurrent((int) (5))), (int) (_panbox.getWidth()), (int) (_panbox.getHeight()));
        _lblnr.setText(BA.ObjectToCharSequence(_nr));
        _lblnr.setTextColor(__c.Colors.White);
        _lblnr.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _lblnr.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(4))));
        _lblnr.setGravity(__c.Gravity.CENTER);
        _lblnr.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lblnr.getObject()), BA.ObjectToCharSequence(_lblnr.getText()))));
        // The box height is the 5dip top offset of the number plus the measured number height plus
        // another 5dip. At density 3 with a 60 px number: 15 + 60 + 15 = 90 px.
        _panbox.setHeight((int) (_lblnr.getTop() + _lblnr.getHeight() + __c.DipToCurrent((int) (5))));
        // The row gets _format (15dip) above and below the box. Continuing the example, the row is
        // 45 + 90 + 45 = 180 px high.
        _pan.setHeight((int) (_panbox.getTop() + _panbox.getHeight() + _format));
        // The text starts 10dip to the right of the number box.
        _myleft = (int) (_panbox.getLeft() + _panbox.getWidth() + __c.DipToCurrent((int) (10)));
        _pan.AddView((android.view.View) (_lbltext.getObject()), (int) (_myleft), (int) (0), (int) (_pan.getWidth() - _myleft + __c.DipToCurrent((int) (5))), (int) (_pan.getHeight()));
        _lbltext.setText(BA.ObjectToCharSequence(_text));
        _lbltext.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3))));
        _lbltext.setTextColor((int) (_col_text));
        _lbltext.setGravity(__c.Gravity.CENTER_VERTICAL);
        _texthoeh = (int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lbltext.getObject()), BA.ObjectToCharSequence(_lbltext.getText())));
        // Only text taller than the row grows it. Continuing the example, a text measuring 240 px
        // is taller than the 180 px row, so the label becomes 240 px and the row 0 + 240 + 30 =
        // 270 px; shorter text keeps 180 px and is centred vertically.
        if (_texthoeh > _pan.getHeight()) {
            // grow the step box when the text does not fit
            _lbltext.setHeight((int) (_texthoeh));
            _pan.setHeight((int) (_lbltext.getTop() + _lbltext.getHeight() + __c.DipToCurrent((int) (10))));
        }

        _panbox.setBackground((android.graphics.drawable.Drawable) (_modlayout._getbggradient(ba, _dunkel, _dunkel, __c.DipToCurrent((int) (7))).getObject()));
        _pan.setBackground((android.graphics.drawable.Drawable) (_modlayout._getbggradient(ba, _hellblau, _hellblau, __c.DipToCurrent((int) (15))).getObject()));
        // _mytop is taken from the final row height, so any growth above also pushes the next step
        // down.
        _mytop = (int) (_pan.getTop() + _pan.getHeight() + __c.DipToCurrent((int) (10)));
        // Hidden first and then animated, so only the newest step fades in; inactive steps appear
        // at once.
        if (_active == true) {
            _pan.setVisible(__c.False);
            _pan.SetVisibleAnimated((int) (1000), __c.True);
        }
        return "";
    }

    /**
     * Full-width bold black heading at _mytop, centred, with a 26dip gap below before the next
     * element.
     */
    public String _paint_subheader(String _text) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper _lable = null;
        _lable = new anywheresoftware.b4a.objects.LabelWrapper();
        _lable.Initialize(this.ba, "");
        _mybg.AddView((android.view.View) (_lable.getObject()), (int) (0), (int) (_mytop), (int) (_mybg.getWidth()), (int) (__c.DipToCurrent((int) (10))));
        _lable.setText(BA.ObjectToCharSequence(_text));
        _lable.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(5.5))));
        _lable.setTextColor(__c.Colors.Black);
        _lable.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _lable.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lable.getObject()), BA.ObjectToCharSequence(_lable.getText()))));
        _lable.setGravity(__c.Gravity.CENTER);
        _mytop = (int) (_lable.getTop() + _lable.getHeight() + __c.DipToCurrent((int) (26)));
        return "";
    }

    /**
     * Rounded light panel, 76% of the card wide and centred, placed _yy(10) below _mytop, holding
     * gray centred text with 25dip padding on every side. It leaves _mytop unchanged, which works
     * because on screens 1 and 6 only the bottom-anchored buttons follow it.
     */
    public String _paint_subheader_badgetext(String _text) throws Exception {
        int _breite = 0;
        int _yxas = 0;
        int _xabstand = 0;
        anywheresoftware.b4a.objects.PanelWrapper _pan = null;
        anywheresoftware.b4a.objects.LabelWrapper _lable = null;
        int _col_bg = 0;
        _breite = (int) (_mybg.getWidth() * 0.76);
        _yxas = __c.DipToCurrent((int) (25));
        _xabstand = __c.DipToCurrent((int) (25));
        _pan = new anywheresoftware.b4a.objects.PanelWrapper();
        _pan.Initialize(this.ba, "");
        _lable = new anywheresoftware.b4a.objects.LabelWrapper();
        _lable.Initialize(this.ba, "");
        _col_bg = __c.Colors.RGB((int) (222), (int) (230), (int) (239));
        _mybg.AddView((android.view.View) (_pan.getObject()), (int) (_mybg.getWidth() / 2.0 - _breite / 2.0), (int) (_mytop + _modlayout._yy(ba, BA.NumberToString(10))), (int) (_breite), (int) (__c.DipToCurrent((int) (10))));
        // The height given to the label here is replaced at the setHeight below by the measured
        // text height.
        _pan.AddView((android.view.View) (_lable.getObject()), (int) (_xabstand), (int) (_yxas), (int) (_pan.getWidth() - _xabstand * 2), (int) (_pan.getHeight() - _yxas * 2));
        _lable.setText(BA.ObjectToCharSequence(_text));
        _lable.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3.3))));
        _lable.setTextColor(__c.Colors.RGB((int) (128), (int) (128), (int) (128)));
        _lable.setGravity(__c.Gravity.CENTER);
        _lable.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lable.getObject()), BA.ObjectToCharSequence(_lable.getText()))));
        // Panel height is 25dip of padding, the measured text height and another 25dip, so the
        // panel grows with wrapped text.
        _pan.setHeight((int) (_lable.getTop() + _lable.getHeight() + _yxas));
        _pan.setBackground((android.graphics.drawable.Drawable) (_modlayout._getbggradient(ba, _col_bg, _col_bg, __c.DipToCurrent((int) (10))).getObject()));
        return "";
    }

    /**
     * Centred bold gray text 80% of the card wide at _mytop; it moves _mytop to the label's bottom
     * edge with no extra gap.
     */
    public String _paint_subheader_subtext(String _text) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper _lable = null;
        int _breite = 0;
        _lable = new anywheresoftware.b4a.objects.LabelWrapper();
        _lable.Initialize(this.ba, "");
        _breite = (int) (_mybg.getWidth() * 0.8);
        _mybg.AddView((android.view.View) (_lable.getObject()), (int) (_mybg.getWidth() / 2.0 - _breite / 2.0), (int) (_mytop), (int) (_breite), (int) (__c.DipToCurrent((int) (10))));
        _lable.setText(BA.ObjectToCharSequence(_text));
        _lable.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3.5))));
        _lable.setTextColor(__c.Colors.RGB((int) (143), (int) (143), (int) (143)));
        _lable.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _lable.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_lable.getObject()), BA.ObjectToCharSequence(_lable.getText()))));
        _lable.setGravity(__c.Gravity.CENTER);
        _mytop = (int) (_lable.getTop() + _lable.getHeight());
        return "";
    }

    /**
     * Screen title at a fixed 14dip from the card's top rather than at _mytop. Because every
     * screen calls it first, it also restarts the layout cursor for that screen, 10dip below the
     * title.
     */
    public String _paint_toptext(String _text) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper _label = null;
        _label = new anywheresoftware.b4a.objects.LabelWrapper();
        _label.Initialize(this.ba, "");
        _mybg.AddView((android.view.View) (_label.getObject()), (int) (0), (int) (__c.DipToCurrent((int) (14))), (int) (_mybg.getWidth()), (int) (__c.DipToCurrent((int) (10))));
        _label.setText(BA.ObjectToCharSequence(_text));
        _label.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(4.5))));
        _label.setTextColor(__c.Colors.RGB((int) (147), (int) (147), (int) (147)));
        _label.setTypeface(__c.Typeface.DEFAULT_BOLD);
        _label.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView) (_label.getObject()), BA.ObjectToCharSequence(_label.getText()))));
        _label.setGravity(__c.Gravity.CENTER);
        _mytop = (int) (_label.getTop() + _label.getHeight() + __c.DipToCurrent((int) (10)));
        return "";
    }

    /**
     * The close panel ends the tutorial from any screen without changing _actdialog.
     */
    public String _panbeenden_click() throws Exception {
        this._closeme();
        return "";
    }

    /**
     * Advances to the next screen number and repaints; from screen 9 this gives 10, which closes
     * the tutorial.
     */
    public String _panweiter_click() throws Exception {
        _actdialog = (int) (_actdialog + 1);
        this._showcorrectdialog();
        return "";
    }

    /**
     * Paints screen _actdialog into the emptied card, or closes the tutorial when the number is
     * 10.
     */
    public String _showcorrectdialog() throws Exception {
        // The card is not cleared on this path, so the last screen stays visible while the overlay
        // fades out.
        if (_actdialog == 10) {
            this._closeme();
            return "";
        }
        // Clearing first removes the previous screen's views, including the old picture that
        // Paint_Image re-adds for its slide.
        this._mybg.RemoveAllViews();
        try {
            // screens are called by name: Paint_Screen1 .. Paint_Screen9
            __c.CallSubNew(this.ba, this, "Paint_Screen" + BA.NumberToString(_actdialog));
        } catch (Exception e) {
            // Any exception while painting is recorded and logged, and the tutorial is closed
            // instead of being left half drawn.
            ba.setLastException(e);
            __c.LogImpl("8113901577", BA.ObjectToString(__c.LastException(this.ba)), 0);
            this._closeme();
        }
        return "";
    }

    /**
     * Stores the sender for the event code and returns the SubNotFound marker for every name, so
     * this method never runs a sub itself.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
