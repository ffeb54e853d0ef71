/*
 * Holds the app's current theme palette (colors, icon file names and calendar background specs) in
 * static fields and fills them for a chosen theme id. _loadthemevariables lays down the calendar
 * background specs and the light baseline from _loadstandard. It then applies either
 * _loadlighttheme or _loadblacktheme, and in most cases a theme-specific loader after that. Each
 * layer overwrites only the fields it names, so every other field keeps the value from the layer
 * below. _paintbg_panel routes a panel id to _checkfor_calender, which hands the matching stored
 * spec to _setbgforpanel for painting.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;

public class davctls_mod_themes
{
    /**
     * Single instance created when the class loads; every member the shown code calls is static,
     * so this instance holds only the module reference fields below.
     */
    private static davctls_mod_themes mostCurrent = new davctls_mod_themes();

    public static Object getObject()
    {
        // The module cannot be handed around as an object, so this accessor fails on every call
        // instead of returning one.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * The int fields hold packed ARGB colors as produced by the Colors helpers; a zero here means
     * no loader has set the field yet since _process_globals.
     */
    public static int _bottombar_color_background = 0;
    public static int _button_color_background = 0;
    public static int _button_color_click = 0;
    public static int _button_color_border = 0;
    public static int _button_color_font = 0;
    public static int _button_color_font_desc = 0;
    public static int _button_color_font_is_button = 0;
    public static int _button_color_shadow = 0;
    public static int _calendar_listview_date = 0;
    public static int _calendar_listview_weeknmbr = 0;
    /**
     * These three strings are not image names alone: _setbgforpanel reads each as a color number,
     * a "<fv>" gradient pair or an asset image name, depending on its content.
     */
    public static String _calendar_datebar_bg = "";
    public static String _calendar_main_bg_background = "";
    public static String _calendar_main_listview_strich = "";
    /**
     * Set to true at the start of every _loadthemevariables call and cleared only when the theme
     * id matches none of the known ids.
     */
    public static boolean _do_theme_layout_bg = false;
    public static int _checkbox_color_bg = 0;
    public static int _checkbox_color_border = 0;
    public static int _checkbox_color_check = 0;
    public static int _checkbox_color_normal = 0;
    public static int _headerbar_color_font = 0;
    /**
     * Icon fields store asset file names; the standard and black loaders switch them between
     * gray/black and bright/white variants.
     */
    public static String _headerbar_icon_close = "";
    public static String _headerbar_icon_help = "";
    public static int _helpdialog_color_bg = 0;
    public static int _helpdialog_color_font = 0;
    public static int _helpdialog_color_title_desc = 0;
    /**
     * Written on every successful _loadthemevariables path, because each switch case calls either
     * _loadblacktheme (false) or _loadlighttheme (true).
     */
    public static boolean _is_light_theme = false;
    public static int _listview_data_color_bg = 0;
    public static int _listview_data_color_font = 0;
    public static int _listview_data_color_font_small = 0;
    public static int _listview_shifts_color_bg = 0;
    public static int _listview_shifts_color_font = 0;
    public static int _listview_shifts_color_font_small = 0;
    public static int _mainmenu_color_font_rubriken = 0;
    public static int _mainmenu_color_font_menutext = 0;
    public static int _mainmenu_color_font_searchfield = 0;
    public static int _resultdialog_color_desc = 0;
    public static int _resultdialog_color_header = 0;
    public static int _resultdialog_color_line = 0;
    public static String _resultdialog_icon_kebap = "";
    public static String _resultdialog_icon_ok = "";
    public static String _resultdialog_icon_viewmode = "";
    public static int _resultdialog_color_optionpanel = 0;
    public static int _resultdialog_color_result = 0;
    public static int _resultdialog_color_value = 0;
    public static int _section_color_background = 0;
    public static int _section_color_font = 0;
    public static int _section_color_line = 0;
    public static int _tabview_color_bg = 0;
    public static int _tabview_color_font = 0;
    public static int _tabview_color_line = 0;
    public static int _tabview_color_marked = 0;
    public static int _tagesansicht_background = 0;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Instance references to the app's other modules; the static methods in this file reach
     * modlayout and global through their static members instead.
     */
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
    public static String  _checkfor_calender(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        // Matches the id against three fixed names and paints from the field of the same name; an
        // id matching none of them skips every case and leaves the panel as it was.
        switch (BA.switchObjectToInt(_id_obj,"CALENDAR_DATEBAR_BG","CALENDAR_MAIN_BG_BACKGROUND","CALENDAR_MAIN_LISTVIEW_STRICH")) {
        case 0:
            _setbgforpanel(_ba,_pnldialogbackground,_calendar_datebar_bg);
            break;
        case 1:
            _setbgforpanel(_ba,_pnldialogbackground,_calendar_main_bg_background);
            break;
        case 2:
            _setbgforpanel(_ba,_pnldialogbackground,_calendar_main_listview_strich);
            break;
        }
        // Every method here returns an empty string, so callers get their effect only through the
        // panel or the static fields.
        return "";
    }
    public static String  _checkfor_ergebnisfenster(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        // Returns without touching the panel, so _paintbg_panel effectively paints only calendar
        // ids.
        return "";
    }
    public static String  _checkfor_hauptmenu(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        return "";
    }
    public static String  _checkfor_menus(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        return "";
    }
    public static String  _checkfor_tagesansicht(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        return "";
    }
    /**
     * Dark overlay applied on top of _loadstandard for most theme ids; it sets only a subset of
     * fields, so fields it skips, such as checkbox and listview colors, keep their standard
     * values.
     */
    public static String  _loadblacktheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _is_light_theme = false;
        _helpdialog_color_bg = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50));
        _helpdialog_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _helpdialog_color_title_desc = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _mainmenu_color_font_rubriken = anywheresoftware.b4a.keywords.Common.Colors.White;
        _mainmenu_color_font_menutext = (int) (0xffdcdcdc);
        // Copies the value held at this moment (0xffdcdcdc); a later change to the menu text color
        // does not carry over to the search field.
        _mainmenu_color_font_searchfield = _mainmenu_color_font_menutext;
        _calendar_listview_date = anywheresoftware.b4a.keywords.Common.Colors.White;
        _calendar_listview_weeknmbr = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
        _headerbar_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _headerbar_icon_close = "davctls_close_bright.png";
        _headerbar_icon_help = "davctls_help_bright.png";
        _section_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _section_color_background = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (120),(int) (120));
        _button_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _button_color_font_desc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240));
        _button_color_font_is_button = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (189),(int) (255));
        _tagesansicht_background = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
        _tabview_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        // Takes the modlayout color as it stands at call time, so modlayout's static fields must
        // already hold their values when the theme loads.
        _tabview_color_marked = modlayout._colblue;
        _resultdialog_color_header = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (166),(int) (254));
        // Line color is copied from the header, so both end up as RGB(0,166,254) unless a later
        // loader sets them apart, as _loadblautheme and _loadwassertheme do.
        _resultdialog_color_line = _resultdialog_color_header;
        _resultdialog_color_desc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
        _resultdialog_color_value = anywheresoftware.b4a.keywords.Common.Colors.White;
        _resultdialog_color_result = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (200),(int) (255));
        _resultdialog_icon_ok = "davctls_ok_lightblue.png";
        _resultdialog_color_optionpanel = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (50),(int) (50));
        _resultdialog_icon_kebap = "davctls_kebapmenu_white.png";
        _resultdialog_icon_viewmode = "ic_tableview_white.png";
        return "";
    }
    /**
     * Runs after _loadblacktheme and overrides its calendar date color (white to black), its tab
     * colors and its result header and line colors.
     */
    public static String  _loadblautheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (14),(int) (107),(int) (168));
        _calendar_listview_date = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _calendar_listview_weeknmbr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (130),(int) (0));
        _tabview_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (211),(int) (255));
        _tabview_color_marked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (211),(int) (255));
        _resultdialog_color_header = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (243),(int) (145));
        _resultdialog_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (243),(int) (145));
        return "";
    }
    /**
     * Sets nothing, so the matching theme id ends up with the plain black overlay, the same as
     * case 9.
     */
    public static String  _loadgraytheme(anywheresoftware.b4a.BA _ba) throws Exception{
        return "";
    }
    public static String  _loadgreentheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (103),(int) (16));
        return "";
    }
    /**
     * Runs after _loadblacktheme; section line White replaces the standard blue line, because the
     * black overlay does not touch that field.
     */
    public static String  _loadholztheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _section_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _section_color_line = anywheresoftware.b4a.keywords.Common.Colors.White;
        _calendar_listview_date = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _tabview_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _tabview_color_marked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (236),(int) (255));
        _headerbar_color_font = anywheresoftware.b4a.keywords.Common.Colors.White;
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (109),(int) (41));
        return "";
    }
    /**
     * Sets only the flag, so a light theme shows exactly the palette written by _loadstandard.
     */
    public static String  _loadlighttheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _is_light_theme = anywheresoftware.b4a.keywords.Common.True;
        return "";
    }
    public static String  _loadmarmortheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (60),(int) (52));
        return "";
    }
    public static String  _loadredtheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (110),(int) (47),(int) (0));
        _calendar_listview_date = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _calendar_listview_weeknmbr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (140),(int) (130),(int) (0));
        return "";
    }
    public static String  _loadsimplebluetheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (50),(int) (180));
        return "";
    }
    public static String  _loadspacetheme(anywheresoftware.b4a.BA _ba) throws Exception{
        // Alpha 180 of 255 makes the button fill and border about 71 percent opaque, so the
        // background image partly shows through.
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (47),(int) (74),(int) (94));
        _button_color_border = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (240),(int) (240),(int) (240));
        return "";
    }
    /**
     * Writes the full light baseline; every field a later overlay leaves alone keeps the value set
     * here, for example _button_color_click stays ARGB(66,55,169,255) (about 26 percent opaque) in
     * every theme.
     */
    public static String  _loadstandard(anywheresoftware.b4a.BA _ba) throws Exception{
        _helpdialog_color_bg = anywheresoftware.b4a.keywords.Common.Colors.White;
        _helpdialog_color_font = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (30),(int) (30));
        _helpdialog_color_title_desc = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _mainmenu_color_font_rubriken = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _mainmenu_color_font_menutext = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (120),(int) (120),(int) (120));
        _mainmenu_color_font_searchfield = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (80),(int) (80));
        _calendar_listview_date = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _calendar_listview_weeknmbr = anywheresoftware.b4a.keywords.Common.Colors.Blue;
        _tabview_color_font = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (102),(int) (102));
        _tabview_color_line = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _tabview_color_marked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (131),(int) (176));
        _tabview_color_bg = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
        _section_color_font = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _section_color_background = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
        _section_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (22),(int) (155),(int) (255));
        _button_color_click = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (66),(int) (55),(int) (169),(int) (255));
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
        _button_color_font = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
        _button_color_shadow = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
        _button_color_border = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (169),(int) (255));
        _button_color_font_desc = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        // Copies the border color value just set, RGB(55,169,255); the two fields are not linked
        // afterwards.
        _button_color_font_is_button = _button_color_border;
        _tagesansicht_background = anywheresoftware.b4a.keywords.Common.Colors.White;
        _bottombar_color_background = anywheresoftware.b4a.keywords.Common.Colors.White;
        _headerbar_color_font = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
        _headerbar_icon_close = "davctls_close_gray.png";
        _headerbar_icon_help = "davctls_help_gray.png";
        _listview_data_color_bg = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242));
        _listview_data_color_font = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _listview_data_color_font_small = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _listview_shifts_color_bg = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242));
        _listview_shifts_color_font = anywheresoftware.b4a.keywords.Common.Colors.Black;
        _listview_shifts_color_font_small = anywheresoftware.b4a.keywords.Common.Colors.Gray;
        _checkbox_color_bg = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (230),(int) (239));
        _checkbox_color_normal = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242));
        _checkbox_color_border = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (174),(int) (174));
        _checkbox_color_check = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (119),(int) (200),(int) (255));
        _checkbox_color_check = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (105),(int) (177),(int) (255));
        _resultdialog_color_header = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (96),(int) (153));
        _resultdialog_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (96),(int) (153));
        _resultdialog_color_desc = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
        _resultdialog_color_value = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
        _resultdialog_color_result = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (101),(int) (164));
        _resultdialog_icon_ok = "davctls_ok.png";
        _resultdialog_color_optionpanel = anywheresoftware.b4a.keywords.Common.Colors.White;
        _resultdialog_icon_kebap = "davctls_kebapmenu_black.png";
        _resultdialog_icon_viewmode = "ic_tableview_black.png";
        return "";
    }
    public static String  _loadstandardtheme(anywheresoftware.b4a.BA _ba) throws Exception{
        // Builds a folder path from the active layout id, for example id 3 gives
        // "theme3/bgbanner.jpg"; the file must exist in the assets for _setbgforpanel to load it.
        _calendar_datebar_bg = "theme"+BA.NumberToString(modlayout._actlayoutid)+"/bgbanner.jpg";
        _calendar_main_bg_background = "theme"+BA.NumberToString(modlayout._actlayoutid)+"/bg.jpg";
        // a numeric string is later applied as a plain color
        _calendar_main_listview_strich = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Gray);
        return "";
    }
    public static String  _loadthemevariables(anywheresoftware.b4a.BA _ba,String _thema) throws Exception{
        // Set before the try, so it stays true if a loader throws part way through.
        _do_theme_layout_bg = anywheresoftware.b4a.keywords.Common.True;
        try {
            // Order matters: the standard layers go first so that the overlays chosen below can
            // overwrite them; reversing it would wipe every theme back to the light baseline.
            _loadstandardtheme(_ba);
            _loadstandard(_ba);
            // Compares the id string with the decimal text of each layout constant plus the
            // literal "13"; index 12 corresponds to "13", and any id matching none of them reaches
            // the default branch.
            switch (BA.switchObjectToInt(_thema,BA.NumberToString(modlayout._layout_const_marmor),BA.NumberToString(modlayout._layout_const_holz),BA.NumberToString(modlayout._layout_const_blau),BA.NumberToString(modlayout._layout_const_wueste),BA.NumberToString(modlayout._layout_const_wasser),BA.NumberToString(modlayout._layout_const_space),BA.NumberToString(modlayout._layout_const_simplegray),BA.NumberToString(modlayout._layout_const_simpleblue),BA.NumberToString(modlayout._layout_const_simplegreen),BA.NumberToString(modlayout._layout_const_fantasy),BA.NumberToString(modlayout._layout_const_simplewhite),BA.NumberToString(modlayout._layout_const_simplered),BA.NumberToString(13))) {
            case 0: {
                _loadblacktheme(_ba);
                _loadmarmortheme(_ba);
                break; }
            case 1: {
                _loadblacktheme(_ba);
                _loadholztheme(_ba);
                break; }
            case 2: {
                _loadblacktheme(_ba);
                _loadblautheme(_ba);
                break; }
            case 3: {
                _loadblacktheme(_ba);
                _loadwuestetheme(_ba);
                break; }
            case 4: {
                _loadblacktheme(_ba);
                _loadwassertheme(_ba);
                break; }
            case 5: {
                _loadblacktheme(_ba);
                _loadspacetheme(_ba);
                break; }
            case 6: {
                _loadblacktheme(_ba);
                _loadgraytheme(_ba);
                break; }
            case 7: {
                _loadblacktheme(_ba);
                _loadsimplebluetheme(_ba);
                break; }
            case 8: {
                _loadblacktheme(_ba);
                _loadgreentheme(_ba);
                break; }
            case 9: {
                _loadblacktheme(_ba);
                break; }
            case 10: {
                // Light ids call only _loadlighttheme, so none of the dark overlays apply.
                _loadlighttheme(_ba);
                break; }
            case 11: {
                _loadblacktheme(_ba);
                _loadredtheme(_ba);
                break; }
            case 12: {
                _loadlighttheme(_ba);
                break; }
            default: {
                // An unmatched id falls back to the light palette and also turns off the themed
                // layout background.
                _loadlighttheme(_ba);
                _do_theme_layout_bg = anywheresoftware.b4a.keywords.Common.False;
                break; }
            }
        }
        catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            global._sendfailure(_ba,"davctls_mod_themes.LoadThemeVariables","Laden der App-Settings fehlgeschlagen",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(_ba));
        }
        return "";
    }
    /**
     * Shares its first five values with _loadblautheme but leaves the calendar colors from
     * _loadblacktheme, and gives description, value and result the same RGB(255,172,48).
     */
    public static String  _loadwassertheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (14),(int) (107),(int) (168));
        _tabview_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (211),(int) (255));
        _tabview_color_marked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (211),(int) (255));
        _resultdialog_color_header = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (243),(int) (145));
        _resultdialog_color_line = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (243),(int) (145));
        _resultdialog_color_desc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (172),(int) (48));
        _resultdialog_color_value = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (172),(int) (48));
        _resultdialog_color_result = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (172),(int) (48));
        return "";
    }
    /**
     * Same button color as _loadmarmortheme, RGB(84,60,52); the two ids differ in their calendar
     * background images, which depend on the layout id.
     */
    public static String  _loadwuestetheme(anywheresoftware.b4a.BA _ba) throws Exception{
        _button_color_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (84),(int) (60),(int) (52));
        return "";
    }
    public static String  _paintbg_panel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnldialogbackground,String _id_obj) throws Exception{
        // All five checks run in turn on the same id; only the calendar check acts, the other four
        // return without touching the panel.
        _checkfor_calender(_ba,_pnldialogbackground,_id_obj);
        _checkfor_hauptmenu(_ba,_pnldialogbackground,_id_obj);
        _checkfor_ergebnisfenster(_ba,_pnldialogbackground,_id_obj);
        _checkfor_menus(_ba,_pnldialogbackground,_id_obj);
        _checkfor_tagesansicht(_ba,_pnldialogbackground,_id_obj);
        return "";
    }
    public static String  _process_globals() throws Exception{
        // Starting values before any theme is loaded: empty strings, zero colors and the flags
        // true/false. The loaders replace them, and _loadthemevariables does not call this method,
        // so calling it later wipes the current theme.
        _calendar_datebar_bg = "";
        _calendar_main_bg_background = "";
        _calendar_main_listview_strich = "";
        _mainmenu_color_font_rubriken = 0;
        _mainmenu_color_font_menutext = 0;
        _mainmenu_color_font_searchfield = 0;
        _calendar_listview_date = 0;
        _calendar_listview_weeknmbr = 0;
        _section_color_font = 0;
        _section_color_background = 0;
        _section_color_line = 0;
        _button_color_background = 0;
        _button_color_font = 0;
        _button_color_shadow = 0;
        _button_color_click = 0;
        _button_color_border = 0;
        _button_color_font_desc = 0;
        _button_color_font_is_button = 0;
        _tagesansicht_background = 0;
        _bottombar_color_background = 0;
        _headerbar_color_font = 0;
        _headerbar_icon_close = "";
        _headerbar_icon_help = "";
        _listview_data_color_bg = 0;
        _listview_data_color_font = 0;
        _listview_data_color_font_small = 0;
        _listview_shifts_color_bg = 0;
        _listview_shifts_color_font = 0;
        _listview_shifts_color_font_small = 0;
        _tabview_color_font = 0;
        _tabview_color_line = 0;
        _tabview_color_marked = 0;
        _tabview_color_bg = 0;
        _checkbox_color_bg = 0;
        _checkbox_color_check = 0;
        _checkbox_color_normal = 0;
        _checkbox_color_border = 0;
        _helpdialog_color_bg = 0;
        _helpdialog_color_font = 0;
        _helpdialog_color_title_desc = 0;
        _resultdialog_color_header = 0;
        _resultdialog_color_desc = 0;
        _resultdialog_color_value = 0;
        _resultdialog_color_line = 0;
        _resultdialog_color_result = 0;
        _resultdialog_icon_ok = "";
        _resultdialog_color_optionpanel = 0;
        _resultdialog_icon_kebap = "";
        _resultdialog_icon_viewmode = "";
        _do_theme_layout_bg = anywheresoftware.b4a.keywords.Common.True;
        _is_light_theme = anywheresoftware.b4a.keywords.Common.False;
        return "";
    }
    // A numeric value is a color, "<fv>" separates the two colors of a gradient, anything else is an asset image.
    public static String  _setbgforpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _thema) throws Exception{
        String[] _farbcodegradient= null;
        // Checked first, so a numeric string never reaches the "<fv>" or image branches; for
        // example "12345" becomes setColor(12345) after parsing through double.
        if (anywheresoftware.b4a.keywords.Common.IsNumber(_thema)) {
            _pnl.setColor((int) (Double.parseDouble(_thema)));
            return "";
        }
        if (_thema.indexOf("<fv>")>-1) {
            // Splits on the literal marker; the first two parts are the gradient's two colors, any
            // further parts are ignored, and both parts must be numeric or parsing throws out of
            // this method.
            _farbcodegradient = anywheresoftware.b4a.keywords.Common.Regex.Split("<fv>",_thema);
            _pnl.setBackground(modlayout._getbggradient2(_ba,(int) (Double.parseDouble(_farbcodegradient[(int) (0)])),(int) (Double.parseDouble(_farbcodegradient[(int) (1)])),0).getObject());
            return "";
        }
        // Any string that is neither numeric nor a gradient pair is taken as an asset file name
        // and loaded from the assets folder.
        _pnl.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_thema).getObject());
        return "";
    }
}
