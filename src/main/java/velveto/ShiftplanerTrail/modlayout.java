/*
 * Serves as a static code module with two parts. Screen-size helpers scale percentages by portrait
 * or landscape and by the tablet ratio that _referenceyy stores in _layout. Colour, size and
 * background lookups read the in-memory map _values, keyed "code|kind". Each lookup passes through
 * _initializedatabase, which opens the SQLite file once and calls _changelayout. When the
 * "LayoutID|id" marker row differs from the id in the app settings, _changelayout rewrites the
 * table in one transaction with _filllayout. _process_globals must run first, since it creates the
 * SQL object, the maps and _layout that the other methods use.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Layout and colour settings of the chosen layout (theme): screen-size helpers, the colours, text
 * sizes and backgrounds of the layout codes ("0000", "0002", "0104" ...), the texture names and
 * the layout database datacol.db. The database holds the values of the active layout, one row
 * per code and kind: "cs" font colour, "fs" font size, "dg1"/"dg2" background colour(s), "img"
 * background image. It is filled from the built-in layouts when the layout id changes.
 */
public class modlayout {
    /**
     * The static methods reach the other modules (_global, _dateutils, _modfeiertage, _modwidget,
     * _davctls_mod_themes) through the fields of this one instance.
     */
    private static modlayout mostCurrent = new modlayout();

    /**
     * This module has no object form, so this always throws.
     */
    static public Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Screen measures filled by _referenceyy. TabletRatio is kept as text and parsed with
     * Double.parseDouble each time _xxx, _yyy or _convertdefaultvalue scales a value.
     */
    public static class _strulayout {
        public boolean IsInitialized;
        public String TabletRatio;
        public boolean Is_Tablet;
        public int FieldHeight;
        public int HeightDateBar;
        public int HeightMoneyBar;
        public int TopMoneyBar;
        public int HeightList;
        public void Initialize() {
            IsInitialized = true;
            // A ratio of "1" leaves scaled values unchanged, so the scaling helpers work before
            // _referenceyy has run.
            TabletRatio = "1";
            Is_Tablet = false;
            FieldHeight = 0;
            HeightDateBar = 0;
            HeightMoneyBar = 0;
            TopMoneyBar = 0;
            HeightList = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    //Variable Declarations
    public static anywheresoftware.b4a.sql.SQL _mysql = null;
    /**
     * File name of the layout database, opened in the app's internal directory; _recreatedb
     * deletes the file of this name.
     */
    public static String _dbname = "";
    /**
     * Cache of all tabLayout rows keyed "Code|Kind", for example "0002|cs". It also holds the
     * "LayoutID|id" marker row. _loadvalues rebuilds it and _updatesetting changes single entries.
     */
    public static anywheresoftware.b4a.objects.collections.Map _values = null;
    /**
     * Decoded background images keyed by asset name. Each image is loaded once and then reused
     * until _changelayout clears the map.
     */
    public static anywheresoftware.b4a.objects.collections.Map _bitmaps = null;
    public static _strulayout _layout = null;
    /**
     * Full screen height as last passed to _referenceyy.
     */
    public static int _referenceheight = 0;
    public static boolean _is_tablet = false;
    /**
     * Id of the layout whose values are loaded. _changelayout reads it from the app settings;
     * before that it is the standard id 11 set in _process_globals.
     */
    public static int _actlayoutid = 0;
    public static int _const_layout_standard = 0;
    public static int _layout_const_marmor = 0;
    public static int _layout_const_holz = 0;
    public static int _layout_const_blau = 0;
    public static int _layout_const_wueste = 0;
    public static int _layout_const_wasser = 0;
    public static int _layout_const_space = 0;
    public static int _layout_const_simplegray = 0;
    public static int _layout_const_simpleblue = 0;
    public static int _layout_const_simplegreen = 0;
    public static int _layout_const_fantasy = 0;
    public static int _layout_const_simplewhite = 0;
    public static int _layout_const_simplered = 0;
    /**
     * The user's colour set, read from the settings database by _loadlayoutfields on each layout
     * change.
     */
    public static clssql._struccolors _color = null;
    public static int _colblue = 0;
    public static int _standarddatefontcolor = 0;
    public static int _standardtransparentbg = 0;
    /**
     * Shadow gradient from 90-alpha black to fully transparent.
     */
    public static int[] _colsshadow = null;
    public static boolean _failureexistsbuildholiday = false;
    /**
     * Size keys for _getfontsizeratio: "q8" gives 8*2+4 = 20 (23 on tablets).
     */
    public static String _consttextsizetitle = "";
    /**
     * "10" is a step, not a size: 10*2+4 = 24 (27 on tablets).
     */
    public static String _consttextsizetagesansichttitle = "";
    /**
     * "q5" gives 14 (17 on tablets).
     */
    public static String _consttextsizefastplanningtext = "";
    /**
     * Starts as an uninitialized wrapper; _gettranslayer loads translayer.png into it on first
     * use.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _translayer = null;
    public static String _ok_button = "";
    public static String _ok_click = "";
    public static String _ok_disabled = "";
    public static String _back_button_check = "";
    public static String _back_button_gray = "";
    public static String _texture_options = "";
    public static String _texture_coins = "";
    public static String _texture_edit_block = "";
    public static String _texture_edit_block_pushed = "";
    public static String _texture_question_click = "";
    public static String _texture_question_button = "";
    public static String _texture_plus = "";
    public static String _texture_green_ok_small = "";
    public static String _texture_arrow_left_clicked = "";
    public static String _texture_arrow_left = "";
    public static String _texture_arrow_right = "";
    public static String _texture_today = "";
    public static String _texture_abort_button = "";
    public static String _texture_punkte_vertikal = "";
    public static String _texture_copy = "";
    public static String _texture_paste = "";
    public static String _texture_repeat_shifts = "";
    public static String _texture_repeat_shifts_active = "";
    // only used while _filllayout writes the rows of one layout
    public static boolean _filllight = false;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public global _global = null;
    public dateutils _dateutils = null;
    public modfeiertage _modfeiertage = null;
    public modwidget _modwidget = null;
    public davctls_mod_themes _davctls_mod_themes = null;

    //Sub Declarations

    /**
     * Called by main.Activity_Create with 100%y. Keeps the height and derives the device values of
     * _layout from it: screens of 6.4 inches and more are tablets and get TabletRatio 0.7.
     */
    public static String  _referenceyy(BA ba, int _fullheight) throws Exception{
        // GetDeviceLayoutValues gives the approximate diagonal in inches, which decides the tablet
        // flag.
        anywheresoftware.b4a.keywords.LayoutValues _lv = Common.GetDeviceLayoutValues(ba);
        _referenceheight = _fullheight;
        _is_tablet = _lv.getApproximateScreenSize()>=6.4;
        // Initialize resets every field, including TabletRatio back to "1", before the new values
        // are set.
        _layout.Initialize();
        _layout.Is_Tablet = _is_tablet;
        // TabletRatio is set before the heights below, because _convertdefaultvalue multiplies by
        // it.
        _layout.TabletRatio = _is_tablet ? "0.7" : "1";
        // Example: phone in portrait with height 2000 gives (int)(2000*0.08) = 160, times 1. On a
        // tablet it is 160*0.7 = 112. In landscape the 12% value is used: 240.
        _layout.HeightDateBar = _convertdefaultvalue(ba,(int) (_fullheight*0.08),(int) (_fullheight*0.12));
        _layout.HeightMoneyBar = _convertdefaultvalue(ba,(int) (_fullheight*0.08),(int) (_fullheight*0.12));
        // Puts the money bar flush with the bottom edge; with the phone example, 2000-160 = 1840.
        _layout.TopMoneyBar = _fullheight-_layout.HeightMoneyBar;
        _layout.FieldHeight = _convertdefaultvalue(ba,(int) (_fullheight*0.08),(int) (_fullheight*0.15));
        // The list gets what the two bars leave; with the phone example, 2000-160-160 = 1680.
        _layout.HeightList = _fullheight-_layout.HeightDateBar-_layout.HeightMoneyBar;
        return "";
    }
    // Percent of the screen width / height, the percent given as text ("0.8" works too).
    public static int  _xx(BA ba, String _percent) throws Exception{
        // Percent of the activity width. "50" is half the width; text that is not a number throws
        // NumberFormatException.
        return Common.PerXToCurrent((float) (Double.parseDouble(_percent)),ba);
    }
    public static int  _yy(BA ba, String _percent) throws Exception{
        return Common.PerYToCurrent((float) (Double.parseDouble(_percent)),ba);
    }
    // The same, scaled by the tablet ratio (icons, gaps).
    public static int  _xxx(BA ba, String _percent) throws Exception{
        // Example: on a tablet 1000 px wide, "10" gives 100 px, and 100*0.7 truncates to 70.
        return (int) (_xx(ba,_percent)*Double.parseDouble(_layout.TabletRatio));
    }
    public static int  _yyy(BA ba, String _percent) throws Exception{
        return (int) (_yy(ba,_percent)*Double.parseDouble(_layout.TabletRatio));
    }
    public static boolean  _ishochformat(BA ba) throws Exception{
        anywheresoftware.b4a.keywords.LayoutValues _lv = Common.GetDeviceLayoutValues(ba);
        // A square screen counts as landscape, because only a height strictly greater than the
        // width is portrait.
        return _lv.Height>_lv.Width;
    }
    public static boolean  _isquerformat(BA ba) throws Exception{
        return !_ishochformat(ba);
    }
    public static boolean  _istabletquerformat(BA ba) throws Exception{
        return _is_tablet && _isquerformat(ba);
    }
    // x for portrait, y for landscape
    public static int  _getxy(BA ba, int _x, int _y) throws Exception{
        // Makes the same choice as _convertdefaultvaluex; both return the first value in portrait.
        return _ishochformat(ba) ? _x : _y;
    }
    public static int  _convertdefaultvaluex(BA ba, int _portrait, int _landscape) throws Exception{
        return _ishochformat(ba) ? _portrait : _landscape;
    }
    /**
     * Picks the portrait or landscape value and scales it by the tablet ratio.
     */
    public static int  _convertdefaultvalue(BA ba, int _portrait, int _landscape) throws Exception{
        // Example: portrait 160 and landscape 240 on a tablet in landscape gives (int)(240*0.7) =
        // 168.
        return (int) (_convertdefaultvaluex(ba,_portrait,_landscape)*Double.parseDouble(_layout.TabletRatio));
    }
    public static int  _defaultvaluefieldheight(BA ba) throws Exception{
        // 7% of the height in portrait and 12% in landscape, both already scaled by the tablet
        // ratio through _yyy.
        return _getxy(ba,_yyy(ba,"7"),_yyy(ba,"12"));
    }
    // Tiles of the holiday hatch chooser are square.
    public static int  _defaultimagewidth(BA ba) throws Exception{
        // 10% of the width in portrait and 6% in landscape, tablet-scaled.
        return _getxy(ba,_xxx(ba,"10"),_xxx(ba,"6"));
    }
    public static int  _defaultimageheight(BA ba) throws Exception{
        return _defaultimagewidth(ba);
    }
    /**
     * Text size for a size key: "q4".."q8" or "4".."12" are steps of the app's scale (step n is
     * 2n+4, 3 more on tablets); a larger number is already a text size.
     */
    public static int  _getfontsizeratio(BA ba, String _sizekey) throws Exception{
        // replace removes every "q", so "q4" and "4" both give 4. Any other text throws
        // NumberFormatException.
        double _step = Double.parseDouble(_sizekey.replace("q",""));
        // The limit is 12 itself: "12" is a step and gives 28, while "14" is returned as 14.
        if (_step>12) {
            return (int) (_step);
        };
        // Example: "q6" gives 6*2+4 = 16 on a phone and 19 on a tablet; the fraction of "4.5"
        // survives until the cast, giving 13.
        return (int) (_step*2+4+(_is_tablet ? 3 : 0));
    }
    // A four-digit key is a layout code with a stored font size, anything else a size key.
    public static String  _setfontsize(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl, String _sizekey) throws Exception{
        // The test is only on length, so any four-character key is looked up as a code with an
        // "fs" row. "0003" gives the stored 15.
        if (_sizekey.length()==4) {
            _lbl.setTextSize((float) (_getfontsize(ba,_sizekey)));
        } else {
            _lbl.setTextSize((float) (_getfontsizeratio(ba,_sizekey)));
        };
        return "";
    }
    public static String  _setfontcolor(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl, String _code) throws Exception{
        _lbl.setTextColor(_getcolorfont(ba,_code));
        return "";
    }
    /**
     * Standard label: standard text size and colour.
     */
    public static String  _flabstandard(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl, String _text) throws Exception{
        _lbl.setText(BA.ObjectToCharSequence(_text));
        // "0003" holds the standard font size and "0002" the standard font colour of every layout
        // that _filllayout writes.
        _setfontsize(ba,_lbl,"0003");
        _setfontcolor(ba,_lbl,"0002");
        return "";
    }
    public static int  _getcolorfont(BA ba, String _code) throws Exception{
        // The "cs" value is a stored colour number as text, turned back into an int by the shared
        // converter.
        return _convertcolortocorrectcolor(ba,_getvalue(ba,_code,"cs"));
    }
    public static int  _getfontsize(BA ba, String _code) throws Exception{
        // A code without an "fs" row yields "", which makes parseDouble throw
        // NumberFormatException.
        return (int) (Double.parseDouble(_getvalue(ba,_code,"fs")));
    }
    public static int[]  _getcolorarray(BA ba, String _code) throws Exception{
        // Index 0 is the top or first colour ("dg1"), index 1 the second ("dg2").
        return new int[]{_convertcolortocorrectcolor(ba,_getvalue(ba,_code,"dg1")),_convertcolortocorrectcolor(ba,_getvalue(ba,_code,"dg2"))};
    }
    public static String  _getdatabasestring(BA ba, String _code) throws Exception{
        return _getvalue(ba,_code,"dg1");
    }
    /**
     * Value of a code and kind of the active layout, "" when it has none.
     */
    public static String  _getvalue(BA ba, String _code, String _kind) throws Exception{
        // Each read first makes sure the database is open and loaded. Once _mysql is initialized,
        // _initializedatabase returns at once.
        _initializedatabase(ba);
        return BA.ObjectToString(_values.GetDefault((Object)(_code+"|"+_kind),(Object)("")));
    }
    /**
     * Paints a view with the background of a layout code: its image, else its colour, or a top to
     * bottom gradient when the code has two colours.
     */
    public static String  _setbackground(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view, String _code) throws Exception{
        // An image row wins over any colour rows of the same code.
        String _img = _getvalue(ba,_code,"img");
        if (_img.length()>0) {
            // Loaded from the assets on first use only; _changelayout clears the cache on each
            // layout change.
            if (_bitmaps.ContainsKey((Object)(_img))==false) {
                _bitmaps.Put((Object)(_img),Common.LoadBitmap(Common.File.getDirAssets(),_img).getObject());
            };
            _view.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),(android.graphics.Bitmap)(_bitmaps.Get((Object)(_img)))));
            return "";
        };
        String _c1 = _getvalue(ba,_code,"dg1");
        String _c2 = _getvalue(ba,_code,"dg2");
        // Two colours give a top-to-bottom gradient without rounded corners. One colour sets a
        // plain colour. No rows leave the view's background as it was.
        if (_c2.length()>0) {
            _view.setBackground(_getbggradient(ba,_convertcolortocorrectcolor(ba,_c1),_convertcolortocorrectcolor(ba,_c2),0).getObject());
        } else if (_c1.length()>0) {
            _view.setColor(_convertcolortocorrectcolor(ba,_c1));
        };
        return "";
    }
    /**
     * Style codes like "cg2-r": c = the colour, g2 = gradient down to a darker shade, r = rounded.
     * The colour is a colour number or "r,g,b".
     */
    public static String  _paintviewex(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view, String _style, String _color) throws Exception{
        int _col = _convertcolortocorrectcolor(ba,_color);
        // Example: "cg2-r" splits into ["cg2", "r"]. A style without "-" has one part and so never
        // gets rounded corners.
        String[] _parts = Common.Regex.Split("-",_style);
        // "g2" makes the second stop 80% of the colour. RGB(100,200,50) becomes (80,160,40), while
        // alpha is kept.
        int _col2 = _parts[0].contains("g2") ? _darkencolor(ba,_col,0.8f) : _col;
        // The radius of 5 dip is converted to pixels; 0 gives square corners.
        int _radius = (_parts.length>1 && _parts[1].contains("r")) ? Common.DipToCurrent(5) : 0;
        _view.setBackground(_getbggradient(ba,_col,_col2,_radius).getObject());
        return "";
    }
    /**
     * Background of a month-day field: the normal day colour ("0102"), the whole field in the
     * Saturday/Sunday colour ("0120"/"0122") when weekends are marked, and the holiday hatch as a
     * stripe on the left when holidays are highlighted. Today's colour is painted by the caller.
     */
    public static String  _statedayfieldfullorleft(BA ba, anywheresoftware.b4a.objects.PanelWrapper _field, boolean _sonntag, boolean _samstag, boolean _feiertag, boolean _heute) throws Exception{
        // Weekday colour code. If both weekend flags are true, Sunday wins because it is checked
        // last.
        String _code = "0102";
        if (mostCurrent._global._mysql(ba)._getappsettings().WochenendenMarkieren) {
            if (_samstag) {
                _code = "0120";
            };
            if (_sonntag) {
                _code = "0122";
            };
        };
        // Only the "dg1" colour of the chosen code is used.
        android.graphics.drawable.Drawable _bg = new android.graphics.drawable.ColorDrawable(_convertcolortocorrectcolor(ba,_getvalue(ba,_code,"dg1")));
        clssql._strushowsettings _s = mostCurrent._global._mysql(ba)._getshowsettings();
        if (_feiertag && _s.FeiertageHervorheben) {
            // The hatch id names the asset, for example id 3 loads "feiertage/3.png". It is read
            // from the assets on each call and not cached in _bitmaps.
            android.graphics.drawable.BitmapDrawable _hatch = new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"feiertage/"+BA.NumberToString(_s.IDSchraffurFeiertag)+".png").getObject()));
            android.graphics.drawable.LayerDrawable _ld = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_bg,_hatch});
            // The right inset of layer 1 leaves the hatch only on the left quarter. A width of 200
            // gives an inset of 150, so the hatch covers 50 px. The width is read now; at 0 the
            // inset is 0 and the hatch covers the whole field.
            _ld.setLayerInset(1,0,0,_field.getWidth()-_field.getWidth()/4,0);
            _bg = _ld;
        };
        _field.setBackground(_bg);
        return "";
    }
    public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(BA ba, int _color1, int _color2, int _radius) throws Exception{
        return _getbggradientdirection(ba,_color1,_color2,_radius,"TOP_BOTTOM");
    }
    public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient2(BA ba, int _color1, int _color2, int _radius) throws Exception{
        return _getbggradientdirection(ba,_color1,_color2,_radius,"LEFT_RIGHT");
    }
    public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradientdirection(BA ba, int _color1, int _color2, int _radius, String _orientation) throws Exception{
        anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
        // valueOf needs the exact enum name such as "TOP_BOTTOM" or "LEFT_RIGHT"; any other text
        // throws IllegalArgumentException.
        _gd.Initialize(android.graphics.drawable.GradientDrawable.Orientation.valueOf(_orientation),new int[]{_color1,_color2});
        _gd.setCornerRadius((float) (_radius));
        return _gd;
    }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _gettranslayer(BA ba) throws Exception{
        // Loads once; later calls return the same bitmap wrapper.
        if (_translayer.IsInitialized()==false) {
            _translayer = Common.LoadBitmap(Common.File.getDirAssets(),"translayer.png");
        };
        return _translayer;
    }
    // index 0 alpha, 1 to 3 red, green, blue
    public static int[]  _transcol2(BA ba, int _color) throws Exception{
        return new int[]{android.graphics.Color.alpha(_color),android.graphics.Color.red(_color),android.graphics.Color.green(_color),android.graphics.Color.blue(_color)};
    }
    public static int  _darkencolor(BA ba, int _color, float _factor) throws Exception{
        int[] _c = _transcol2(ba,_color);
        // Alpha is kept and each colour channel is multiplied and truncated; a factor below 1
        // darkens.
        return Common.Colors.ARGB(_c[0],(int) (_c[1]*_factor),(int) (_c[2]*_factor),(int) (_c[3]*_factor));
    }
    // black on light backgrounds, white on dark ones
    public static int  _getreadabletextcolor(BA ba, int _backgroundcolor) throws Exception{
        int[] _c = _transcol2(ba,_backgroundcolor);
        // Weighted brightness (0.299 R, 0.587 G, 0.114 B) in integer maths. RGB(0,137,215) gives
        // 104929/1000 = 104, not above 150, so white text. White gives 255, so black text.
        return (_c[1]*299+_c[2]*587+_c[3]*114)/1000>150 ? Common.Colors.Black : Common.Colors.White;
    }
    // a colour number (optionally followed by "%...") or "r,g,b"
    public static int  _convertcolortocorrectcolor(BA ba, String _color) throws Exception{
        // Every colour string of this module goes through modwidget._getcolorfromevent.
        return mostCurrent._modwidget._getcolorfromevent(ba,_color);
    }
    /**
     * Colour of a day entry: its own colour (or the shift's), replaced by the shift's special
     * colour for Sunday, Saturday, a holiday or today, in that rising order.
     */
    public static String  _checkcolorshift(BA ba, clssqlex._strucdayentry _entry, clsschichten _shifts) throws Exception{
        // Its own colour is used when Schichtfarbe is not empty, else the colour of the shift
        // found by id.
        clsschichten._schicht_eintrag _s = _shifts._getshiftwithid(_entry.SchichtID);
        String _farbe = _entry.Schichtfarbe.equals("") ? _s.Farbe : _entry.Schichtfarbe;
        // An empty shift id or year 0 returns the base colour without any special-day check.
        if (_s.ID.equals("") || _entry.Jahr==0) {
            return _farbe;
        };
        String _t = BA.NumberToString(_entry.Tag);
        String _m = BA.NumberToString(_entry.Monat);
        String _y = BA.NumberToString(_entry.Jahr);
        // The date parts are passed as text. Each later matching check overrides the earlier one,
        // and an empty special colour leaves the previous one in place.
        if (mostCurrent._dateutils._issonntag(ba,_t,_m,_y) && !_s.Sonderfarben.Farbe_Sonntag.equals("")) {
            _farbe = _s.Sonderfarben.Farbe_Sonntag;
        };
        if (mostCurrent._dateutils._issamstag(ba,_t,_m,_y) && !_s.Sonderfarben.Farbe_Samstag.equals("")) {
            _farbe = _s.Sonderfarben.Farbe_Samstag;
        };
        // The holiday check uses the federal state from the settings database.
        if (mostCurrent._modfeiertage._isfeiertag(ba,_t,_m,mostCurrent._global._mysql(ba)._getbundesland(),_y) && !_s.Sonderfarben.Farbe_Feiertag.equals("")) {
            _farbe = _s.Sonderfarben.Farbe_Feiertag;
        };
        if (mostCurrent._dateutils._isheute(ba,_t,_m,_y) && !_s.Sonderfarben.Farbe_Heute.equals("")) {
            _farbe = _s.Sonderfarben.Farbe_Heute;
        };
        return _farbe;
    }
    public static String  _shakeit(BA ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
        float _d = Common.DipToCurrent(6);
        // Moves +6, -6, +3, -3 dip and back to 0, so the view ends where it started.
        android.animation.ObjectAnimator _a = android.animation.ObjectAnimator.ofFloat((android.view.View)(_view.getObject()),"translationX",0,_d,-_d,_d/2,-_d/2,0);
        // The whole shake lasts 300 ms.
        _a.setDuration(300);
        _a.start();
        return "";
    }
    // layouts 11 (standard), 13 and the own layout (-1) are light
    public static boolean  _islight(BA ba, int _id) throws Exception{
        // _id<1 covers both 0 and -1; for example _islight(7) is false and _islight(11) is true.
        return _id==_layout_const_simplewhite || _id==13 || _id<1;
    }
    public static boolean  _showpangray(BA ba) throws Exception{
        // Dark layouts get gray panels.
        return !_islight(ba,_actlayoutid);
    }
    public static boolean  _shownewinterface(BA ba, Object _o) throws Exception{
        // True only for the standard layout 11 with ShowOldButtons off.
        return _actlayoutid==_const_layout_standard && mostCurrent._global._mysql(ba)._getappsettings().ShowOldButtons==false;
    }
    // stored 1-based, -1 is the own layout
    public static int  _getlayoutid(BA ba) throws Exception{
        // LayoutID is stored as text; "11" becomes 11, and text that is not a number throws.
        return (int) (Double.parseDouble(mostCurrent._global._mysql(ba)._getappsettings().LayoutID));
    }
    public static String  _setlayoutid(BA ba, int _id) throws Exception{
        // The id is saved first because _changelayout reads it back from the settings, not from
        // the parameter.
        clssql._struappsettings _settings = mostCurrent._global._mysql(ba)._getappsettings();
        _settings.LayoutID = BA.NumberToString(_id);
        mostCurrent._global._mysql(ba)._setappsettings(_settings);
        _changelayout(ba);
        return "";
    }
    /**
     * Opens the layout database (created if missing) and loads the active layout.
     */
    public static String  _initializedatabase(BA ba) throws Exception{
        // The initialized SQL object is the only open-once guard; _recreatedb replaces it with a
        // fresh one to force a new open.
        if (_mysql.IsInitialized()) {
            return "";
        };
        try {
            // Common.True creates the database file if it does not exist.
            _mysql.Initialize(Common.File.getDirInternal(),_dbname,Common.True);
            // The table has no key, so one-row-per-code-and-kind is kept only by _updatesetting
            // deleting before it inserts.
            _mysql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tabLayout (Code TEXT, Kind TEXT, Value TEXT)");
            // _mysql is initialized by now, so _changelayout loads instead of calling back here.
            _changelayout(ba);
        }
        catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // The error is reported and swallowed; lookups then return "" for keys missing from
            // _values.
            mostCurrent._global._sendfailure(ba,"modLayout.InitializeDatabase","Layout-Datenbank konnte nicht geladen werden",Common.False,Common.LastException(ba));
        };
        return "";
    }
    /**
     * Applies the stored layout id: refills the database when it holds another layout, then loads
     * the values, the theme variables and the layout's colours and textures.
     */
    public static String  _changelayout(BA ba) throws Exception{
        if (_mysql.IsInitialized()==false) {
            // Opening the database calls back into this method, so an unopened database still ends
            // up loaded.
            return _initializedatabase(ba);
        };
        try {
            // Reads the id from the settings, not from _actlayoutid, so a new setting takes effect
            // here.
            _actlayoutid = _getlayoutid(ba);
            _loadvalues(ba);
            // Example: on first run the table is empty, so "" differs from "11" and the standard
            // layout is written. The reload afterwards picks up the new rows.
            if ((BA.NumberToString(_actlayoutid)).equals(_values.GetDefault((Object)("LayoutID|id"),(Object)(""))) == false) {
                _filllayout(ba,_actlayoutid);
                _loadvalues(ba);
            };
            // Drops bitmaps decoded for the previous layout.
            _bitmaps.Initialize();
            mostCurrent._davctls_mod_themes._loadthemevariables(ba,BA.NumberToString(_actlayoutid));
            // Runs after the values are loaded because it reads the "0110" font colour.
            _loadlayoutfields(ba);
        }
        catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            mostCurrent._global._sendfailure(ba,"modLayout.ChangeLayout","Layout konnte nicht geladen werden",Common.False,Common.LastException(ba));
        };
        return "";
    }
    /**
     * Deletes datacol.db and builds it again for the stored layout.
     */
    public static String  _recreatedb(BA ba) throws Exception{
        if (_mysql.IsInitialized()) {
            // The connection is closed before its file is deleted.
            _mysql.Close();
        };
        // A fresh, uninitialized SQL object makes _initializedatabase open the file again.
        _mysql = new anywheresoftware.b4a.sql.SQL();
        if (Common.File.Exists(Common.File.getDirInternal(),_dbname)) {
            Common.File.Delete(Common.File.getDirInternal(),_dbname);
        };
        // The new file has no LayoutID row, so _changelayout rewrites the layout read from the
        // settings.
        _initializedatabase(ba);
        return "";
    }
    /**
     * Stores one value of the active layout. Colour kinds ("cs", "dg1", "dg2") are stored as
     * colour numbers. _reload applies the colours kept in the module fields at once.
     */
    public static String  _updatesetting(BA ba, String _code, String _value, String _kind, boolean _reload) throws Exception{
        _initializedatabase(ba);
        // "cs" and every kind starting with "dg" are normalised. "r,g,b" text is stored as the
        // converted colour number, the form _getcolorfont and _setbackground read back.
        if ((_kind).equals("cs") || _kind.startsWith("dg")) {
            _value = BA.NumberToString(_convertcolortocorrectcolor(ba,_value));
        };
        // Removes existing rows first, so exactly one row per code and kind remains after the
        // insert.
        _mysql.ExecNonQuery2("DELETE FROM tabLayout WHERE Code = ? AND Kind = ?",Common.ArrayToList(new Object[]{(Object)(_code),(Object)(_kind)}));
        _put(ba,_code,_kind,_value);
        // Updates the cache entry directly instead of rereading the whole table.
        _values.Put((Object)(_code+"|"+_kind),(Object)(_value));
        if (_reload) {
            // Without _reload, the module fields such as _standarddatefontcolor keep their old
            // values until the next layout change.
            _loadlayoutfields(ba);
        };
        return "";
    }
    public static String  _loadvalues(BA ba) throws Exception{
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        // Reads every row of the table, whatever layout wrote them.
        _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery("SELECT Code, Kind, Value FROM tabLayout"));
        // Clears the map, so entries whose rows are gone disappear. If two rows share a code and
        // kind, the one read last wins.
        _values.Initialize();
        // Zero rows give getRowCount()-1 = -1, so the loop does not run.
        for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
            _cur.setPosition(_i);
            _values.Put((Object)(_cur.GetString("Code")+"|"+_cur.GetString("Kind")),(Object)(_cur.GetString("Value")));
        }
        _cur.Close();
        return "";
    }
    // module fields that follow the layout
    public static String  _loadlayoutfields(BA ba) throws Exception{
        boolean _light = _islight(ba,_actlayoutid);
        // A darker blue on light layouts and a brighter one on dark layouts.
        _colblue = _light ? Common.Colors.RGB(0,137,215) : Common.Colors.RGB(75,189,255);
        _standarddatefontcolor = _getcolorfont(ba,"0110");
        // Black menu icon on light layouts, white on dark ones; the vertical-dots texture uses the
        // same file.
        _texture_options = _light ? "davctls_kebapmenu_black.png" : "davctls_kebapmenu_white.png";
        _texture_punkte_vertikal = _texture_options;
        _texture_abort_button = _light ? "abort.png" : "abortgray.png";
        _color = mostCurrent._global._mysql(ba)._getcolors();
        return "";
    }
    public static String  _put(BA ba, String _code, String _kind, String _value) throws Exception{
        // A plain insert; callers delete older rows of the same code and kind first, as
        // _filllayout and _updatesetting do.
        _mysql.ExecNonQuery2("INSERT INTO tabLayout (Code, Kind, Value) VALUES (?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_code),(Object)(_kind),(Object)(_value)}));
        return "";
    }
    // the light or the dark value, as _filllight says
    public static String  _putld(BA ba, String _code, String _kind, int _light, int _dark) throws Exception{
        // _filllight is set by _filllayout for the layout being written; outside that method it
        // still holds the last written layout's flag.
        return _put(ba,_code,_kind,BA.NumberToString(_filllight ? _light : _dark));
    }
    /**
     * Writes the built-in values of a layout. Layouts 1 to 13 except 11 use the images of their
     * theme folder for the screen ("0000") and bar ("0001") backgrounds, the others gradients.
     * Today, Saturday and Sunday ("0104", "0120", "0122") take the user's colours.
     */
    public static String  _filllayout(BA ba, int _id) throws Exception{
        anywheresoftware.b4a.keywords.constants.Colors _c = Common.Colors;
        clssql._struccolors _usercolors = mostCurrent._global._mysql(ba)._getcolors();
        // Light or dark is decided by the target id, not by _actlayoutid.
        _filllight = _islight(ba,_id);
        // Deleting and rewriting form one transaction: if any write throws, TransactionSuccessful
        // is skipped and EndTransaction rolls back, so the previous layout's rows stay.
        _mysql.BeginTransaction();
        try {
            _mysql.ExecNonQuery("DELETE FROM tabLayout");
            // Marker row that _changelayout compares with the stored id.
            _put(ba,"LayoutID","id",BA.NumberToString(_id));
            // Example: id 3 gets "theme3/bg.jpg" and "theme3/bgbanner.jpg", while 11, 0 and -1 get
            // the gradients below.
            if (_id>=1 && _id<=13 && _id!=_const_layout_standard) {
                _put(ba,"0000","img","theme"+BA.NumberToString(_id)+"/bg.jpg");
                _put(ba,"0001","img","theme"+BA.NumberToString(_id)+"/bgbanner.jpg");
            } else {
                // Light and dark values are the same here, so these gradients do not depend on
                // _filllight.
                _putld(ba,"0000","dg1",_c.RGB(246,249,254),_c.RGB(246,249,254));
                _putld(ba,"0000","dg2",_c.RGB(242,244,251),_c.RGB(242,244,251));
                _putld(ba,"0001","dg1",_c.RGB(0,137,215),_c.RGB(0,137,215));
                _putld(ba,"0001","dg2",_c.RGB(0,110,190),_c.RGB(0,110,190));
            };
            // font colours
            _putld(ba,"0002","cs",_c.RGB(60,60,60),_c.White);
            _putld(ba,"0006","cs",_c.RGB(60,60,60),_c.White);
            _putld(ba,"0101","cs",_c.RGB(60,60,60),_c.White);
            _putld(ba,"0105","cs",_c.RGB(34,139,34),_c.RGB(120,230,120));
            _putld(ba,"0107","cs",_c.White,_c.White);
            _putld(ba,"0110","cs",_c.White,_c.White);
            _putld(ba,"0111","cs",_c.RGB(89,131,176),_c.Yellow);
            _putld(ba,"0112","cs",_c.RGB(220,0,0),_c.RGB(255,90,90));
            _putld(ba,"0121","cs",_c.RGB(160,32,240),_c.RGB(230,150,255));
            _putld(ba,"0123","cs",_c.RGB(0,120,215),_c.RGB(120,200,255));
            _putld(ba,"0128","cs",_c.Gray,_c.LightGray);
            _putld(ba,"0130","cs",_c.Gray,_c.White);
            _putld(ba,"0202","cs",_c.RGB(55,169,255),_c.RGB(75,189,255));
            _putld(ba,"0207","cs",_c.RGB(55,169,255),_c.RGB(75,189,255));
            _putld(ba,"0301","cs",_c.DarkGray,_c.White);
            _putld(ba,"0407","cs",_c.Black,_c.White);
            _putld(ba,"0501","cs",_c.DarkGray,_c.White);
            // widget texts; modwidget sets them for the widget's own layout
            _putld(ba,"0803","cs",_c.Black,_c.Black);
            _putld(ba,"0804","cs",_c.Black,_c.Black);
            _putld(ba,"0808","cs",_c.Black,_c.Black);
            _putld(ba,"0809","cs",_c.RGB(220,0,0),_c.RGB(220,0,0));
            // font sizes
            _putld(ba,"0003","fs",15,15);
            _putld(ba,"0006","fs",18,18);
            _putld(ba,"0124","fs",16,16);
            _putld(ba,"0126","fs",11,11);
            _putld(ba,"0127","fs",12,12);
            _putld(ba,"0516","fs",14,14);
            // backgrounds: lines, month view frame, day field, buttons, header and frame lines
            _putld(ba,"0002","dg1",_c.RGB(200,200,200),_c.RGB(130,130,130));
            _putld(ba,"0100","dg1",_c.RGB(235,235,235),_c.ARGB(80,255,255,255));
            _putld(ba,"0102","dg1",_c.White,_c.ARGB(90,0,0,0));
            // The user's own colours are converted to colour numbers and used for light and dark
            // layouts alike.
            _put(ba,"0104","dg1",BA.NumberToString(_convertcolortocorrectcolor(ba,_usercolors.ActualDay)));
            _put(ba,"0120","dg1",BA.NumberToString(_convertcolortocorrectcolor(ba,_usercolors.Liste_Samstag)));
            _put(ba,"0122","dg1",BA.NumberToString(_convertcolortocorrectcolor(ba,_usercolors.Liste_Sonntag)));
            _putld(ba,"0201","dg1",_c.RGB(250,250,250),_c.RGB(120,120,120));
            _putld(ba,"0502","dg1",_c.RGB(22,155,255),_c.RGB(0,166,254));
            _putld(ba,"0503","dg1",_c.LightGray,_c.Gray);
            // checkbox gradients: normal, radio, red, box
            _putld(ba,"0509","dg1",_c.RGB(105,177,255),_c.RGB(105,177,255));
            _putld(ba,"0509","dg2",_c.RGB(55,140,230),_c.RGB(55,140,230));
            _putld(ba,"0510","dg1",_c.RGB(120,210,120),_c.RGB(120,210,120));
            _putld(ba,"0510","dg2",_c.RGB(60,170,60),_c.RGB(60,170,60));
            _putld(ba,"0511","dg1",_c.RGB(255,110,110),_c.RGB(255,110,110));
            _putld(ba,"0511","dg2",_c.RGB(210,40,40),_c.RGB(210,40,40));
            _putld(ba,"0512","dg1",_c.RGB(235,235,235),_c.RGB(90,90,90));
            _putld(ba,"0512","dg2",_c.RGB(200,200,200),_c.RGB(60,60,60));
            // Marks the transaction for commit; this is reached only if every write succeeded.
            _mysql.TransactionSuccessful();
        }
        finally {
            // Commits when marked successful, otherwise rolls back.
            _mysql.EndTransaction();
        };
        return "";
    }
    public static String  _process_globals() throws Exception{
        // The SQL object is created unopened; _initializedatabase opens it on the first lookup.
        _mysql = new anywheresoftware.b4a.sql.SQL();
        _dbname = "datacol.db";
        _values = new anywheresoftware.b4a.objects.collections.Map();
        _values.Initialize();
        _bitmaps = new anywheresoftware.b4a.objects.collections.Map();
        _bitmaps.Initialize();
        // Initialize gives TabletRatio "1" until _referenceyy runs.
        _layout = new _strulayout();
        _layout.Initialize();
        _referenceheight = 0;
        _is_tablet = false;
        // The ids are the 1-based positions in the translated list SETT_LAYOUTS.
        _layout_const_marmor = 1;
        _layout_const_holz = 2;
        _layout_const_blau = 3;
        _layout_const_wueste = 4;
        _layout_const_wasser = 5;
        _layout_const_space = 6;
        _layout_const_simplegray = 7;
        _layout_const_simpleblue = 8;
        _layout_const_simplegreen = 9;
        _layout_const_fantasy = 10;
        _layout_const_simplewhite = 11;
        _layout_const_simplered = 12;
        // The standard layout is the "simple white" id 11.
        _const_layout_standard = _layout_const_simplewhite;
        // until the database is loaded
        _actlayoutid = _const_layout_standard;
        _color = new clssql._struccolors();
        _color.Initialize();
        _colblue = Common.Colors.RGB(0,137,215);
        _standarddatefontcolor = Common.Colors.White;
        // Semi-transparent black at alpha 160.
        _standardtransparentbg = Common.Colors.ARGB(160,0,0,0);
        _colsshadow = new int[]{Common.Colors.ARGB(90,0,0,0),Common.Colors.ARGB(0,0,0,0)};
        _failureexistsbuildholiday = false;
        // The default textures are the black variants that match the light standard layout;
        // _loadlayoutfields switches some of them on dark layouts.
        _consttextsizetitle = "q8";
        _consttextsizetagesansichttitle = "10";
        _consttextsizefastplanningtext = "q5";
        // Left uninitialized so that _gettranslayer loads it lazily.
        _translayer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        _ok_button = "davctls_ok.png";
        _ok_click = "davctls_ok_lightblue.png";
        _ok_disabled = "davctls_ok_gray.png";
        _back_button_check = "backbuttonclicked.png";
        _back_button_gray = "backbutton.png";
        _texture_options = "davctls_kebapmenu_black.png";
        _texture_coins = "coins.png";
        _texture_edit_block = "davctls_edit_black.png";
        _texture_edit_block_pushed = "davctls_edit_transparent.png";
        _texture_question_click = "helpblueneu.png";
        _texture_question_button = "icohelp.png";
        _texture_plus = "addblue.png";
        _texture_green_ok_small = "checkon.png";
        _texture_arrow_left_clicked = "arrowbluesmallleft.png";
        _texture_arrow_left = "arrowleft.png";
        _texture_arrow_right = "arrowright.png";
        _texture_today = "ico_calender_big.png";
        _texture_abort_button = "abort.png";
        _texture_punkte_vertikal = "davctls_kebapmenu_black.png";
        _texture_copy = "davctls_copy_black.png";
        _texture_paste = "davctls_loadpreset.png";
        _texture_repeat_shifts = "nbutton_intervall.png";
        _texture_repeat_shifts_active = "repeatefiveblue.png";
        // Reset here; _filllayout sets it again before writing rows.
        _filllight = false;
        return "";
    }
}
