/*
 * Builds one of six touch controls from plain panels and labels: a value field, a header line, a
 * checkbox, a label line under another view, a drop-down list or a top bar with buttons. Which one
 * depends on the _create method the owner calls, and that method also sets _myshowmode. The owner
 * calls _initialize with a target object and an event prefix, calls a create method, adds and
 * sizes the returned panel, and then sets text, value or state; setters such as _settext and
 * _setvalue store the value and call the matching _modify or _show method, which lays out the
 * child views again. Taps arrive through the "Pushed", "DropDownItem", "TopPanelButton", "NoDrop"
 * and "panValueImg" event prefixes and are passed to the target by appending suffixes such as
 * "_Changed" or "_Click" to the prefix, but only when SubExists finds that sub. Text is fitted by
 * binding a canvas to a temporary child panel and lowering the font size one step at a time until
 * the measured text fits.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are unusable until _initialize runs, because every wrapper field is only created by
 * _class_globals, which innerInitialize triggers; implementing SubDelegator lets the runtime call
 * subs by name through callSub.
 */
public class clsinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Sub lookup table shared by every instance. The first instance fills it from this class by
	 * reflection, and later instances pass it into their BA, so the scan happens only once.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only when it has none. _class_globals, however, runs on every
	 * call, so calling _initialize a second time also resets every field and drops the views built
	 * earlier.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsinterface");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode the globals sub is invoked by reflection with a null argument; otherwise
		// it is raised as a normal event through the BA.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsinterface.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Unit text shown after the value when _showunit is set. _initdropdownmenu stores "--" when given
 * no unit, and _modifydropdownmenu then passes no unit to its inner field.
 */
public String _myunit = "";
/**
 * Current value as text. In value-field mode _setvalue turns dots into commas, except in the
 * nothing and text-field modes, and _getvalue turns commas back into dots unless
 * _zz_dont_remove_komma is set.
 */
public String _myvalue = "";
/**
 * Reference whose position and size _modifylabelline copies; it may be another clsinterface, a
 * ViewGroup or a Button, and _initialize clears it.
 */
public Object _tmpobj = null;
/**
 * Set only on the value field that a drop-down owns; when that field is tapped in the nothing
 * mode, it asks this parent to open the list.
 */
public velveto.ShiftplanerTrail.clsinterface _dropdownparent = null;
/**
 * Inner value field that shows the chosen drop-down entry; _createdropdownmenu initializes it with
 * empty target and event names.
 */
public velveto.ShiftplanerTrail.clsinterface _dropdownvaluefield = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownvaluefieldpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dropdownbgpopup = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _act_scroll_view = null;
/**
 * Dimmed layer that holds the open drop-down list. Its "NoDrop" prefix routes taps to
 * _nodrop_click, and removing it removes the list with it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _no_touch_bg = null;
/**
 * Root panel for the value field, checkbox, label line, drop-down and top bar; the header line
 * uses _bgheader instead, which is why the position and size accessors check both.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _butok = null;
public anywheresoftware.b4a.objects.PanelWrapper _butcancel = null;
public anywheresoftware.b4a.objects.PanelWrapper _buthelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgheadersub = null;
public anywheresoftware.b4a.objects.PanelWrapper _bggrayed = null;
public anywheresoftware.b4a.objects.PanelWrapper _boxbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlineshadow = null;
/**
 * Target object and sub-name prefix for forwarded events; each event name is the prefix plus a
 * suffix such as "_Changed", and it is only called when SubExists finds it.
 */
public Object _mymodname = null;
public String _myeventname = "";
/**
 * Inner panel and label of the value field. Both use the "Pushed" prefix, so a tap on the text
 * reaches _pushed_click just like a tap on the frame; _txt also serves as the header line's text
 * label.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _txt = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Canvas used only to measure string widths. Methods bind it to a temporary child panel, measure,
 * and set it back to null, so it is not valid between calls.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllabellinetext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _myimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
/**
 * Checkbox fade state: the flag enables the animation in _modifycheckbox, the item is the overlay
 * being faded, the timer drives the ticks, and the opacity is the overlay alpha between 0 and 255.
 */
public boolean _checkboxchanged = false;
public anywheresoftware.b4a.objects.PanelWrapper _checkboxchangeditem = null;
public anywheresoftware.b4a.objects.Timer _tim_fadeincheckbox = null;
public int _checkboxchangedopacity = 0;
/**
 * Enabled flag: each create method sets it, _setenabled and _setvaluefield_noaction change it, and
 * _pushed_click returns at once while it is false.
 */
public boolean _myactiv = false;
public boolean _myshowplusminus = false;
public boolean _showunit = false;
/**
 * Numeric value mode, compared against the _mode_ strings by parsing them; for example,
 * _setmode("9") stores 9, which matches _mode_time.
 */
public int _mymode = 0;
public String _mode_tage = "";
public String _mode_km = "";
public String _mode_km_and_euro = "";
public String _mode_euro = "";
public String _mode_hour = "";
public String _mode_percent = "";
public String _mode_factor = "";
public String _mode_textfield = "";
public String _mode_time = "";
public String _mode_nothing = "";
public String _mode_percent_and_euro = "";
public String _mode_button_send_tag = "";
public String _mode_minutes = "";
public String _mode_codenumber = "";
public String _mode_time_or_hours = "";
public String _mode_year = "";
public String _mode_date_day = "";
public String _mode_literaufhundert = "";
/**
 * Which widget this instance is, one of the _mymode_ codes 1 to 6; getters and setters switch on
 * it to pick the right panel and redraw method.
 */
public int _myshowmode = 0;
public int _mymode_valuefield = 0;
public int _mymode_headerline = 0;
public int _mymode_checkbox = 0;
public int _mymode_labelline = 0;
public int _mymode_dropdown = 0;
public int _mymode_toppanel = 0;
public boolean _noampmformat = false;
public boolean _tmpnoshadowonlabelline = false;
/**
 * Caption of the checkbox or the label line; in those two modes _gettext and _settext use it
 * instead of the value.
 */
public String _mydialogtext = "";
/**
 * Becomes true once _showpanel has built the value field's children; _setmode and _setvalue build
 * them only while it is false.
 */
public boolean _fieldisshown = false;
public String _mybuttonaddtext = "";
public boolean _forcefontsize = false;
public boolean _forceheight = false;
public boolean _ischecked = false;
public boolean _isautosize = false;
public boolean _istagesansicht = false;
public int _lenghtline = 0;
public anywheresoftware.b4a.objects.collections.List _myitemlist = null;
public int _panelheight = 0;
public boolean _chkred = false;
public boolean _chkrad = false;
public String _tag = "";
/**
 * When true, _getvalue keeps commas in the value instead of turning them into dots.
 */
public boolean _zz_dont_remove_komma = false;
public String _start_time_for_add_hours = "";
/**
 * Line color for the value-field frame; -999 means no override, so _modifypanel applies the layout
 * color instead.
 */
public int _forcelinecolor = 0;
public boolean _font_bold = false;
public boolean _showolddropdown = false;
public boolean _on_okay_please_wait = false;
/**
 * Placeholder for the text-field mode. An empty value is replaced by it and flagged as empty, so
 * _getvalue returns "" and _modifypanel draws it gray.
 */
public String _textfield_standardtext = "";
public boolean _textfield_valuewasempty = false;
public boolean _time_grayonzero = false;
public boolean _header_nobg = false;
/**
 * Optional radio group. When it is initialized, tapping a checkbox unchecks every other member and
 * leaves the tapped one checked.
 */
public anywheresoftware.b4a.objects.collections.List _lstcheckboxen = null;
public boolean _showpresets_notizen = false;
public boolean _showpresets_termine = false;
public boolean _showfullbuttons = false;
/**
 * Font size for value and header text; 0 means not yet measured, which _gettextsize and
 * _showheader test for.
 */
public int _fontsize_valuefield = 0;
public int[] _colsshadow = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadow = null;
public int[] _colsheaderline = null;
public int[] _colsgrayed = null;
public int[] _colsredline = null;
public int[] _colssub = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gdsub = null;
public int _headerlinefontcolor = 0;
public int _valuefieldfontcolor = 0;
/**
 * Checkbox caption color; the start value 12345 means none was set, so _modifycheckbox uses the
 * layout font color.
 */
public int _fontcolorcheckbox = 0;
public int _colordisabled = 0;
public Object _seteventstoobject = null;
public velveto.ShiftplanerTrail.clsinterface _addhoursercontrol = null;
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
 * Adds a view to the root panel at the given bounds; _showdropdownlist uses it to attach its
 * measuring panel.
 */
public String  _add(Object _view,int _left,int _top,int _width,int _height) throws Exception{
_bgpanel.AddView((android.view.View)(_view),_left,_top,_width,_height);
return "";
}
public String  _calldropdown() throws Exception{
_showdropdownlist();
return "";
}
/**
 * Stores the radio group. _pushed_click casts each element to this class, so the list must hold
 * clsinterface checkboxes.
 */
public String  _checkboxlist(anywheresoftware.b4a.objects.collections.List _liste) throws Exception{
_lstcheckboxen = _liste;
return "";
}
/**
 * Resets every field and creates fresh, uninitialized wrappers; a repeated _initialize runs it
 * again, so views built earlier are no longer referenced.
 */
public String  _class_globals() throws Exception{
_myunit = "";
_myvalue = "0";
_tmpobj = new Object();
_dropdownparent = new velveto.ShiftplanerTrail.clsinterface();
_dropdownvaluefield = new velveto.ShiftplanerTrail.clsinterface();
_dropdownvaluefieldpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_dropdownbgpopup = new anywheresoftware.b4a.objects.PanelWrapper();
_act_scroll_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_bgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bgheader = new anywheresoftware.b4a.objects.PanelWrapper();
_butok = new anywheresoftware.b4a.objects.PanelWrapper();
_butcancel = new anywheresoftware.b4a.objects.PanelWrapper();
_buthelp = new anywheresoftware.b4a.objects.PanelWrapper();
_bgheadersub = new anywheresoftware.b4a.objects.PanelWrapper();
_bggrayed = new anywheresoftware.b4a.objects.PanelWrapper();
_boxbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlineshadow = new anywheresoftware.b4a.objects.PanelWrapper();
_mymodname = new Object();
_myeventname = "";
_panbg = new anywheresoftware.b4a.objects.PanelWrapper();
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lbllabellinetext = new anywheresoftware.b4a.objects.LabelWrapper();
_myimg = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_checkboxchanged = false;
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_tim_fadeincheckbox = new anywheresoftware.b4a.objects.Timer();
_checkboxchangedopacity = 0;
_myactiv = false;
_myshowplusminus = false;
_showunit = false;
_showunit = anywheresoftware.b4a.keywords.Common.True;
_mymode = 0;
// Value-mode codes are the strings "1" to "18". Callers pass one to _setmode and comparisons parse
// it back, so they must stay numeric.
_mode_tage = "1";
_mode_km = "2";
_mode_km_and_euro = "3";
_mode_euro = "4";
_mode_hour = "5";
_mode_percent = "6";
_mode_factor = "7";
_mode_textfield = "8";
_mode_time = "9";
_mode_nothing = "10";
_mode_percent_and_euro = "11";
_mode_button_send_tag = "12";
_mode_minutes = "13";
_mode_codenumber = "14";
_mode_time_or_hours = "15";
_mode_year = "16";
_mode_date_day = "17";
_mode_literaufhundert = "18";
_myshowmode = 0;
// Show-mode codes 1 to 6, one per create method; _myshowmode holds one of them.
_mymode_valuefield = (int) (1);
_mymode_headerline = (int) (2);
_mymode_checkbox = (int) (3);
_mymode_labelline = (int) (4);
_mymode_dropdown = (int) (5);
_mymode_toppanel = (int) (6);
_noampmformat = false;
_noampmformat = anywheresoftware.b4a.keywords.Common.False;
_tmpnoshadowonlabelline = false;
_mydialogtext = "";
_fieldisshown = false;
_fieldisshown = anywheresoftware.b4a.keywords.Common.False;
_mybuttonaddtext = "";
_forcefontsize = false;
_forceheight = false;
_ischecked = false;
_ischecked = anywheresoftware.b4a.keywords.Common.False;
_isautosize = false;
_isautosize = anywheresoftware.b4a.keywords.Common.False;
_istagesansicht = false;
_istagesansicht = anywheresoftware.b4a.keywords.Common.False;
_lenghtline = 0;
// The header line length starts at the full screen width.
_lenghtline = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_myitemlist = new anywheresoftware.b4a.objects.collections.List();
_panelheight = 0;
_panelheight = (int) (0);
_chkred = false;
_chkred = anywheresoftware.b4a.keywords.Common.False;
_chkrad = false;
_chkrad = anywheresoftware.b4a.keywords.Common.False;
_tag = "";
_zz_dont_remove_komma = false;
_zz_dont_remove_komma = anywheresoftware.b4a.keywords.Common.False;
_start_time_for_add_hours = "";
_start_time_for_add_hours = "";
_forcelinecolor = 0;
// -999 marks "no forced line color" for _modifypanel.
_forcelinecolor = (int) (-999);
_font_bold = false;
_font_bold = anywheresoftware.b4a.keywords.Common.False;
_showolddropdown = false;
_showolddropdown = anywheresoftware.b4a.keywords.Common.False;
_on_okay_please_wait = false;
_on_okay_please_wait = anywheresoftware.b4a.keywords.Common.False;
_textfield_standardtext = "";
_textfield_standardtext = "";
_textfield_valuewasempty = false;
_time_grayonzero = false;
_time_grayonzero = anywheresoftware.b4a.keywords.Common.False;
_header_nobg = false;
_header_nobg = anywheresoftware.b4a.keywords.Common.False;
_lstcheckboxen = new anywheresoftware.b4a.objects.collections.List();
_showpresets_notizen = false;
_showpresets_notizen = anywheresoftware.b4a.keywords.Common.False;
_showpresets_termine = false;
_showpresets_termine = anywheresoftware.b4a.keywords.Common.False;
_showfullbuttons = false;
_showfullbuttons = anywheresoftware.b4a.keywords.Common.False;
_fontsize_valuefield = 0;
_fontsize_valuefield = (int) (0);
_colsshadow = new int[(int) (2)];
_colsshadow[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_colsshadow[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_gdshadow = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colsheaderline = new int[(int) (2)];
_colsheaderline[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsheaderline[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (50),(int) (55));
_colsgrayed = new int[(int) (2)];
_colsgrayed[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (198),(int) (226),(int) (255));
_colsgrayed[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (30),(int) (198),(int) (226),(int) (255));
// Allocated with two slots here but filled only by _createlabelline.
_colsredline = new int[(int) (2)];
_colssub = new int[(int) (2)];
_colssub[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_colssub[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (40),(int) (255),(int) (255),(int) (255));
_gdsub = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_headerlinefontcolor = 0;
_valuefieldfontcolor = 0;
// 12345 marks "no checkbox color set"; _settextcolor overwrites it.
_fontcolorcheckbox = (int) (12345);
_colordisabled = 0;
_seteventstoobject = new Object();
_addhoursercontrol = new velveto.ShiftplanerTrail.clsinterface();
return "";
}
/**
 * Called by the inner value field's _pushed_click through _dropdownparent, so a tap on the shown
 * entry opens the list.
 */
public String  _clickeddropdownfield() throws Exception{
_showdropdownlist();
return "";
}
public String  _configdialog() throws Exception{
return "";
}
/**
 * Prepares the root panel as a checkbox with the "Pushed" prefix, so taps reach _pushed_click.
 * Nothing is drawn until _settext, _setchecked or a style setter calls _modifycheckbox, after the
 * caller has added and sized the panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createcheckbox() throws Exception{
_bgpanel.Initialize(ba,"Pushed");
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_checkbox;
_fontsize_valuefield = _modlayout._getfontsize(ba,"0003");
if (true) return _bgpanel;
return null;
}
/**
 * Builds a drop-down. An inner value field is created, linked back through _setdropdownvaluefield
 * so its tap opens the list, and placed at a provisional 20%x by 20%y; _initdropdownmenu later
 * fits it to the root panel and fills in the value.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createdropdownmenu() throws Exception{
_bgpanel.Initialize(ba,"");
_dropdownvaluefield._initialize(ba,"","");
_dropdownvaluefield._setdropdownvaluefield(this);
// Must come before _setmode, because _setmode calls _showpanel on the inner field, and that method
// adds views to the inner field's root panel.
_dropdownvaluefieldpanel = _dropdownvaluefield._createvaluefield();
_bgpanel.AddView((android.view.View)(_dropdownvaluefieldpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba));
_dropdownvaluefield._settextcolor(_modlayout._getcolorfont(ba,"0002"));
// The nothing mode routes the inner field's tap to the branch of _pushed_click that checks
// _dropdownparent.
_dropdownvaluefield._setmode(_dropdownvaluefield._mode_nothing);
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_dropdown;
_fontsize_valuefield = _modlayout._getfontsize(ba,"0003");
if (true) return _bgpanel;
return null;
}
/**
 * Header lines are built on _bgheader. Its children are added later, when _setvalue finds _pnline
 * uninitialized and calls _showheader.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createheaderline() throws Exception{
_bgheader.Initialize(ba,"");
_headerlinefontcolor = _modlayout._getcolorfont(ba,"0501");
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_headerline;
if (true) return _bgheader;
return null;
}
/**
 * Fills the two-slot color array that _class_globals only allocates, then prepares the root panel;
 * _modifylabelline draws the bracket once _setlabelobject and _settext have been called.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createlabelline() throws Exception{
_colsredline[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_colsredline[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (205),(int) (205));
_bgpanel.Initialize(ba,"");
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_labelline;
if (true) return _bgpanel;
return null;
}
/**
 * The top-bar height is one of two sizes chosen by _modlayout._convertdefaultvalue.
 * _toppanelconfig applies it and centers everything in it, and autosize makes the title shrink to
 * fit.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createtoppanel() throws Exception{
_panelheight = 0;
_panelheight = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba));
_bgpanel.Initialize(ba,"");
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_toppanel;
_isautosize = anywheresoftware.b4a.keywords.Common.True;
if (true) return _bgpanel;
return null;
}
/**
 * Prepares a value field; _showpanel builds its children and _modifypanel draws it when _setmode
 * or _setvalue is called.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createvaluefield() throws Exception{
_bgpanel.Initialize(ba,"Pushed");
_myactiv = anywheresoftware.b4a.keywords.Common.True;
_myshowmode = _mymode_valuefield;
_valuefieldfontcolor = _modlayout._getcolorfont(ba,"0002");
if (true) return _bgpanel;
return null;
}
/**
 * Touch handler that highlights a pressed list row. BA.switchObjectToInt returns the position of
 * _mevent in the listed values, so case 0 runs for event 0 and case 1 for event 2.
 */
public String  _dropdown_click(Object _viewx,int _tag,int _mevent,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv = null;
anywheresoftware.b4a.BA.IterableList group9;
int index9;
int groupLen9;
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewx));
// 0 = touch down, 2 = move, 1 = up
switch (anywheresoftware.b4a.BA.switchObjectToInt(_mevent,0,2,1)) {
case 0:
_pan1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (255)));
 break;
// Runs for event value 2 and resets every ViewGroup row in the scroll panel to one light color;
// event value 1 matches position 2, which has no case.
case 1:
_cnv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group9 = _scroll.getPanel();
index9 = 0;
groupLen9 = group9.getSize();
while (index9 < groupLen9) {
_cnv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group9.Get(index9)));
if (_cnv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_cnv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (240),(int) (255),(int) (255)));};
index9++;
 }
;
 break;
}
;
return "";
}
/**
 * Detaches the inner value field's panel, if it was ever created.
 */
public String  _dropdown_removeview() throws Exception{
if (_dropdownvaluefieldpanel.IsInitialized()) { 
_dropdownvaluefieldpanel.RemoveView();};
return "";
}
/**
 * Touch handler for a drop-down row. The work runs in a resumable sub so that it can pause once to
 * let the highlight draw.
 */
public void  _dropdownitem_touch(int _mevent,float _x,float _y) throws Exception{
ResumableSub_DropDownItem_Touch rsub = new ResumableSub_DropDownItem_Touch(this,_mevent,_x,_y);
rsub.resume(ba, null);
}
/**
 * State machine: each resume call loops through states until it either pauses (Sleep stores the
 * next state and returns) or reaches -1, which ends the sub.
 */
public static class ResumableSub_DropDownItem_Touch extends BA.ResumableSub {
public ResumableSub_DropDownItem_Touch(velveto.ShiftplanerTrail.clsinterface parent,int _mevent,float _x,float _y) {
this.parent = parent;
this._mevent = _mevent;
this._x = _x;
this._y = _y;
}
velveto.ShiftplanerTrail.clsinterface parent;
int _mevent;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.clshelperyearfield _helper = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel that raised the event; its Tag holds the list element set by
// _paintnewdropdown.
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) break;

case 1:
this.state = 27;
// the item is chosen when the finger is lifted (1); move (2) and down (0) do nothing
switch (BA.switchObjectToInt(_mevent,1,2,0)) {
case 0: {
this.state = 3;
;
break; }
case 1: {
this.state = 24;
;
break; }
case 2: {
this.state = 26;
;
break; }
}
if (true) break;

// Lift path: colors the row, pauses with Sleep(0) so the color is drawn, and resumes in state 28
// to carry on with the selection.
case 3:
this.state = 4;
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (255)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 28;
return;
case 28:
this.state = 4;
;
if (true) break;

case 4:
this.state = 9;
if (parent._dropdownvaluefield.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// Shows the chosen element in the inner value field, whose _setvalue redraws it.
parent._dropdownvaluefield._setvalue(BA.ObjectToString(_pan.getTag()));
 if (true) break;

case 9:
this.state = 10;
// The chosen element also becomes this control's raw value.
parent._myvalue = BA.ObjectToString(_pan.getTag());
if (true) break;

case 10:
this.state = 13;
if (parent._no_touch_bg.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Removing the dim layer also removes the list it holds; the null wrapper makes later
// IsInitialized checks false.
parent._no_touch_bg.RemoveView();
parent._no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 13:
this.state = 16;
// Owners of type clshelperyearfield get the selected index passed directly and receive no _Changed
// events.
if (parent._mymodname instanceof velveto.ShiftplanerTrail.clshelperyearfield) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_helper = (velveto.ShiftplanerTrail.clshelperyearfield)(parent._mymodname);
// In drop-down mode _gettext returns the inner field's _getvalue, and IndexOf gives that text's
// position in _myitemlist, or -1 if it is not there.
_helper._returnpress_changemode(parent._myitemlist.IndexOf(parent._gettext()));
if (true) return ;
 if (true) break;

case 16:
this.state = 19;
// CallSubDelayed queues the call to run after this event finishes, so the owner already sees the
// updated value.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._mymodname,parent._myeventname+"_Changed");
 if (true) break;

case 19:
this.state = 22;
// A second, optional event passes this control along, so one handler can serve several drop-downs.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_Changed_Sender")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,parent._mymodname,parent._myeventname+"_Changed_Sender",parent);
 if (true) break;

case 22:
this.state = 27;
if (true) break;

// Move and down events end here without any action.
case 24:
this.state = 27;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Shrinks the header text until it fits. Starting from _fontsize_valuefield, it measures the bold
 * width plus 1%x and lowers the size by one while that exceeds the header width. For example, with
 * a 300-pixel header, a start size of 20 and a measured width of 340, the size steps down until
 * the width fits.
 */
public String  _formatlabelheaderline() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _fsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
boolean _leaveloop = false;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = _bgheader;
_fsize = 0;
_fsize = _fontsize_valuefield;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
// A 2%x square panel is added only to give the canvas a view to bind to; it is removed at the end.
_pnl.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pan.getObject()));
_txt.setText(BA.ObjectToCharSequence(_myvalue));
_txt.setTextColor(_headerlinefontcolor);
_leaveloop = false;
_leaveloop = anywheresoftware.b4a.keywords.Common.False;
while (_leaveloop==anywheresoftware.b4a.keywords.Common.False) {
_txt.setTextSize((float) (_fsize));
if ((int) (_can.MeasureStringWidth(_txt.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (_fsize))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba))<=_pnl.getWidth()) { 
_leaveloop = anywheresoftware.b4a.keywords.Common.True;
 }else {
_fsize = (int) (_fsize-1);
 };
 }
;
_txt.setTextSize((float) (_fsize));
// The label height follows the final size, so _modifyheader can place the underline directly below
// the text.
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText())));
_pan.RemoveView();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
public boolean  _getchecked() throws Exception{
if (true) return _ischecked;
return false;
}
public boolean  _getenabled() throws Exception{
if (true) return _myactiv;
return false;
}
/**
 * Label lines report _bgpanel first, other modes _bgheader first; the result is 0 when neither
 * panel has been initialized.
 */
public int  _getheight() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_labelline)) {
case 0: {
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getHeight();};
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getHeight();};
 break; }
default: {
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getHeight();};
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getHeight();};
 break; }
}
;
if (true) return (int) (0);
return 0;
}
/**
 * Left position from _bgpanel, else _bgheader, else 0; _getwidth uses the same order.
 */
public int  _getleft() throws Exception{
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getLeft();};
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getLeft();};
if (true) return (int) (0);
return 0;
}
public String  _getlenghtheaderline() throws Exception{
if (true) return BA.NumberToString(_lenghtline);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpantopbg() throws Exception{
if (true) return _bgpanel;
return null;
}
/**
 * Calls getParent by reflection three times and returns the view three levels above _panel256. On
 * an exception it records it and returns _prt as last assigned: the first or second parent, or an
 * empty wrapper.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _panel256) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _prt = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_prt = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// walks three levels up the view hierarchy
try {
_r.Target = (Object)(_panel256.getObject());
_prt = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_prt.getObject());
_prt = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
_r.Target = (Object)(_prt.getObject());
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
 };
if (true) return _prt;
return null;
}
public boolean  _getplusminus() throws Exception{
if (true) return _myshowplusminus;
return false;
}
/**
 * Sizes the top-bar title. The height limit is 47 percent of the bar: a 140-pixel bar gives
 * 140/100*47 = 65.8, truncated to 65. With autosize, the size starts at 50 and drops by one until
 * the bold width plus 1%x fits the label and the wrapped height is under the limit; otherwise the
 * stored value-field size is used.
 */
public String  _getsizetoppaneltext(anywheresoftware.b4a.objects.LabelWrapper _txt,int _panelheight) throws Exception{
boolean _leaveloop = false;
anywheresoftware.b4a.objects.LabelWrapper _helperlbl = null;
int _fsize = 0;
int _percent = 0;
int _roundit = 0;
int _maxheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _int = 0;
_leaveloop = false;
_helperlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_fsize = 0;
_percent = 0;
_percent = (int) (47);
_roundit = 0;
_roundit = _panelheight;
_roundit = (int) (_roundit/(double)100*_percent);
_maxheight = 0;
_maxheight = _roundit;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
// The measuring panel sits at left 100%x, outside the visible width, and is removed again at the
// end.
_bgpanel.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_pan.getObject()));
_helperlbl.Initialize(ba,"");
_pan.AddView((android.view.View)(_helperlbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_helperlbl.setText(BA.ObjectToCharSequence(_txt.getText()));
_helperlbl.setTextSize(_txt.getTextSize());
_helperlbl.setTypeface(_txt.getTypeface());
if (_isautosize==anywheresoftware.b4a.keywords.Common.True) { 
_fsize = (int) (50);
_leaveloop = anywheresoftware.b4a.keywords.Common.False;
_int = 0;
while (_leaveloop==anywheresoftware.b4a.keywords.Common.False) {
_txt.setTextSize((float) (_fsize));
_helperlbl.setTextSize((float) (_fsize));
_int = (int) (_can.MeasureStringWidth(_txt.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (_fsize))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_helperlbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_helperlbl.getObject()),BA.ObjectToCharSequence(_helperlbl.getText())));
// The helper label is 100%x wide, so the height check catches text that wraps even on a full-width
// line.
if (_int<=_txt.getWidth() && _helperlbl.getHeight()<_maxheight) { 
_leaveloop = anywheresoftware.b4a.keywords.Common.True;
 }else {
_fsize = (int) (_fsize-1);
 };
 }
;
_txt.setTextSize((float) (_fsize));
 }else {
_txt.setTextSize((float) (_fontsize_valuefield));
 };
_pan.RemoveView();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
if (true) return "";
return "";
}
/**
 * Finds the largest value-field text size that fits _txt. The start is a layout-ratio size in
 * text-field mode and 30 otherwise, and each pass lowers it by one until both the wrapped height
 * and the width plus 1%x are below the label's height and width. _can must already be bound to a
 * view, as _modifypanel and _gettextsize arrange.
 */
public int  _getsizevaluefield() throws Exception{
boolean _leaveloop = false;
int _fsize = 0;
int _mysize = 0;
int _ii = 0;
int _int = 0;
_leaveloop = false;
_fsize = 0;
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
_fsize = _modlayout._getfontsizeratio(ba,"q7");}
else {
_fsize = (int) (30);};
_mysize = 0;
// Lower bound: once the size drops below this value, the loop stops at that one-below size.
_mysize = _modlayout._getfontsizeratio(ba,"q6");
_ii = 0;
while (_leaveloop==anywheresoftware.b4a.keywords.Common.False) {
_txt.setTextSize((float) (_fsize));
_int = (int) (_can.MeasureStringWidth(_txt.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_fsize))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
if (_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText()))<_txt.getHeight() && _int<_txt.getWidth()) { 
_leaveloop = anywheresoftware.b4a.keywords.Common.True;
 }else {
_fsize = (int) (_fsize-1);
if (_fsize<_mysize) { 
_leaveloop = anywheresoftware.b4a.keywords.Common.True;};
 };
_ii = (int) (_ii+1);
 // Guard against endless shrinking: after 100 passes the size is forced to 10.
 if (_ii==100) { 
_fsize = (int) (10);
_leaveloop = anywheresoftware.b4a.keywords.Common.True;};
 }
;
// The applied size is three below the fitting one (22 becomes 19), and that read-back value is
// stored; the method still returns the unreduced size, which _gettextsize stores.
_txt.setTextSize((float) (_fsize-3));
_fontsize_valuefield = (int) (_txt.getTextSize());
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Centers the label in _panbg: a 100-pixel panel and an 80-pixel label give a top of 50 - 40 = 10.
_txt.setTop((int) (_panbg.getHeight()/(double)2-_txt.getHeight()/(double)2));
if (true) return _fsize;
return 0;
}
/**
 * The checkbox and the label line return their caption; every other mode returns _getvalue.
 */
public String  _gettext() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0: {
if (true) return _mydialogtext;
 break; }
case 1: {
if (true) return _mydialogtext;
 break; }
default: {
if (true) return _getvalue();
 break; }
}
;
return "";
}
/**
 * Only the value field measures lazily, and only while the stored size is 0; other modes return
 * the stored size unchanged.
 */
public int  _gettextsize() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
switch (BA.switchObjectToInt(_myshowmode,_mymode_valuefield)) {
case 0: {
if (_fontsize_valuefield==0) { 
// _getsizevaluefield needs _can bound to a measuring view, as _modifypanel does.
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_panbg.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_can.Initialize((android.view.View)(_pan.getObject()));
_fontsize_valuefield = _getsizevaluefield();
_pan.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
};
 break; }
}
;
if (true) return _fontsize_valuefield;
return 0;
}
/**
 * Header lines report _bgheader first, other modes _bgpanel first; the result is 0 when neither is
 * initialized.
 */
public int  _gettop() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline)) {
case 0: {
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getTop();};
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getTop();};
 break; }
default: {
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getTop();};
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getTop();};
 break; }
}
;
if (true) return (int) (0);
return 0;
}
public String  _getunit() throws Exception{
if (true) return _myunit;
return "";
}
/**
 * Converts the stored value for callers. Header lines return it raw, drop-downs return their inner
 * field's value, and modes not listed return "".
 */
public String  _getvalue() throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0: {
if (true) return _myvalue;
 break; }
case 1: {
// Time modes return the value unchanged when AM/PM is turned off; otherwise
// _global._converttimeformat reformats it.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_noampmformat) { 
if (true) return _myvalue;};
if (true) return _global._converttimeformat(ba,_myvalue);
 }else 
{ if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
// A text field that shows its placeholder reports "", both when it is flagged empty and when the
// value equals the placeholder text.
if (_textfield_valuewasempty==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (_myvalue.equals(_textfield_standardtext)) { 
if (true) return "";};
if (true) return _myvalue;
 }else {
if (_zz_dont_remove_komma==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _myvalue;
 }else {
// Comma decimal separators stored by _setvalue are turned back into dots, so "12,5" becomes
// "12.5".
if (true) return _myvalue.replace(",",".");
 };};}
;
 break; }
case 2: {
if (true) return _dropdownvaluefield._getvalue();
 break; }
}
;
if (true) return "";
return "";
}
public boolean  _getvisible() throws Exception{
if (_pnline.IsInitialized()) { 
if (true) return _bgheader.getVisible();};
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getVisible();};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public int  _getwidth() throws Exception{
if (_bgpanel.IsInitialized()) { 
if (true) return _bgpanel.getWidth();};
if (_bgheader.IsInitialized()) { 
if (true) return _bgheader.getWidth();};
if (true) return (int) (0);
return 0;
}
/**
 * Sets up a drop-down after _createdropdownmenu. The scroll view is used to place the popup, the
 * list supplies the rows, and the value is shown at once through _modifydropdownmenu.
 */
public String  _initdropdownmenu(anywheresoftware.b4a.objects.ConcreteViewWrapper _scroll_view,anywheresoftware.b4a.objects.collections.List _itemlist,String _value,String _sunit) throws Exception{
_act_scroll_view = _scroll_view;
_myitemlist = _itemlist;
_myvalue = _value;
if ((_sunit).equals("") == false) { 
_myunit = _sunit;
 }else {
_myunit = "--";
 };
_modifydropdownmenu();
return "";
}
/**
 * Must be the first call. It creates the BA and the fields, then sets up the shared inner panel
 * and label, the dim layer's event prefix, the two left-to-right gradients, and the owner's target
 * and event prefix.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _modname,String _eventname) throws Exception{
innerInitialize(_ba);
// Initializes the global module on first use, since the app setting read next comes from it.
if (_global._date.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_global._initializeall(ba);};
// The old-buttons app setting selects the old button style in _modifypanel, _showpanel and
// _setenabled.
_showfullbuttons = _global._mysql(ba)._getappsettings().ShowOldButtons;
_panbg.Initialize(ba,"Pushed");
_txt.Initialize(ba,"Pushed");
_no_touch_bg.Initialize(ba,"NoDrop");
_gdshadow.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsshadow);
_gdshadow.setCornerRadius((float) (5));
_gdsub.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colssub);
_gdsub.setCornerRadius((float) (0));
_headerlinefontcolor = _modlayout._getcolorfont(ba,"0407");
_mymodname = _modname;
_myeventname = _eventname;
// Clears the label-line reference, so _setlabelobject must come after this call.
_tmpobj = anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * True when the device layout is taller than wide; a square layout returns false.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
if (_lv.Height>_lv.Width) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
/**
 * Redraws the checkbox. With neither the red nor the radio style set, it hands off to the image
 * style; otherwise it builds rounded panels for the box, its shadow, the gray inner area and, when
 * checked, the colored fill, then sizes the caption and resizes the root panel.
 */
public String  _modifycheckbox() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdline = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdfill = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdshadows = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdchanged = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.PanelWrapper _pnfill = null;
anywheresoftware.b4a.objects.PanelWrapper _pnline = null;
int _col = 0;
int[] _colsline = null;
int[] _colsbox = null;
int[] _colsfill = null;
int[] _colsshadows = null;
int _mywidth = 0;
int _myheight = 0;
int _maxboxheight = 0;
int _sizetocheckbox = 0;
int _boxbgheight = 0;
int _gapout = 0;
int _gap = 0;
int _gapshadow = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _top = 0;
int _textwidthreduce = 0;
int _maxheightofdialogtext = 0;
int _fontsize = 0;
int _i = 0;
boolean _leaveloop = false;
int[] _myrgb = null;
int _fontcol = 0;
if (_bgpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_chkred==anywheresoftware.b4a.keywords.Common.False && _chkrad==anywheresoftware.b4a.keywords.Common.False) { 
_modifycheckboxnew();
if (true) return "";
 };
// All earlier children are removed, so every call builds the drawing from scratch.
_bgpanel.RemoveAllViews();
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdline = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdfill = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gdshadows = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"");
_pnline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnline.Initialize(ba,"");
new anywheresoftware.b4a.objects.PanelWrapper().Initialize(ba,"");
_pnfill = new anywheresoftware.b4a.objects.PanelWrapper();
_pnfill.Initialize(ba,"");
_col = 0;
_col = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (116),(int) (178),(int) (239));
// Radio wins over red when both are set, because its color array is read last.
_colsline = _modlayout._getcolorarray(ba,"0509");
if (_chkred) { 
_colsline = _modlayout._getcolorarray(ba,"0511");};
if (_chkrad) { 
_colsline = _modlayout._getcolorarray(ba,"0510");};
_colsbox = _modlayout._getcolorarray(ba,"0512");
_colsfill = new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray};
_colsshadows = new int[(int) (2)];
_colsshadows[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_colsshadows[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (140),(int) (0),(int) (0),(int) (0));
_gdline.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsbox);
_gdline.setCornerRadius((float) (222));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsline);
_gd.setCornerRadius((float) (222));
_gdfill.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsfill);
_gdfill.setCornerRadius((float) (222));
_gdshadows.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsshadows);
_gdshadows.setCornerRadius((float) (222));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_bgpanel.getObject()));
_pnfill.setBackground(_gd.getObject());
_mywidth = 0;
// The box width is 9 percent of the shorter screen side: the width in portrait, the height in
// landscape.
if (_ishochformat()) { 
_mywidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba);}
else {
_mywidth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba);};
_myheight = 0;
// Heights scale with the layout's tablet ratio. With ratio 1 and width 90, the height is 90 and
// the box-height limit is 90 * 0.956 = 86.04, truncated to 86.
_myheight = (int) (_mywidth*(double)Double.parseDouble(_modlayout._layout.TabletRatio));
_maxboxheight = (int) (_mywidth*(Double.parseDouble(_modlayout._layout.TabletRatio)-0.044));
_sizetocheckbox = (int) (_mywidth*(Double.parseDouble(_modlayout._layout.TabletRatio)-0.044));
_boxbgheight = 0;
_boxbgheight = _bgpanel.getHeight();
_gapout = 0;
_gapout = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio));
_gap = 0;
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
_gapshadow = 0;
_gapshadow = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// The box is kept no taller than that limit, even when the root panel is taller.
if (_boxbgheight>_maxboxheight) { 
_boxbgheight = _maxboxheight;};
_boxbg.Initialize(ba,"Pushed");
_boxbg.setColor(_col);
_boxbg.setBackground(_gdline.getObject());
// The box starts 1 dip left of the ratio-scaled outer gap; the shadow panel is placed 1 dip right
// of and below it.
_bgpanel.AddView((android.view.View)(_boxbg.getObject()),(int) (_gapout-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0),(int) (_myheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_boxbgheight);
_bgpanel.AddView((android.view.View)(_pn.getObject()),(int) (_boxbg.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_myheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_boxbg.getHeight());
_pn.setBackground(_gdshadows.getObject());
// Brings the box in front of the shadow panel that was added after it.
_boxbg.BringToFront();
// Gray inner area, inset by the 2-dip shadow gap on each side.
_boxbg.AddView((android.view.View)(_pnline.getObject()),_gapshadow,_gapshadow,(int) (_boxbg.getWidth()-_gapshadow*2),(int) (_boxbg.getHeight()-_gapshadow*2));
_pnline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_pnline.setBackground(_gdfill.getObject());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_top = 0;
_top = (int) (_boxbg.getLeft()+_boxbg.getWidth());
_textwidthreduce = 0;
_textwidthreduce = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba);
new anywheresoftware.b4a.objects.collections.List().Initialize();
_maxheightofdialogtext = 0;
// The caption height limit is 150 percent of the root panel height; a 60-pixel panel gives 90.
_maxheightofdialogtext = (int) (_bgpanel.getHeight()/(double)100*150);
if ((_mydialogtext).equals("")) { 
_textwidthreduce = (int) (0);};
// The caption sits to the right of the box with a 2%x gap, which is dropped when there is no
// caption.
_bgpanel.AddView((android.view.View)(_lbl.getObject()),(int) (_top+_textwidthreduce),_boxbg.getTop(),(int) (_bgpanel.getWidth()-_boxbg.getLeft()-_boxbg.getWidth()-_textwidthreduce),_bgpanel.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_mydialogtext));
if (_font_bold==anywheresoftware.b4a.keywords.Common.True) { 
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
_fontsize = 0;
// The caption size comes from the layout ratio table and grows by half for the red style, so 20
// becomes 30.
_fontsize = _modlayout._getfontsizeratio(ba,BA.NumberToString(6));
if (_chkred==anywheresoftware.b4a.keywords.Common.True) { 
_fontsize = (int) (_fontsize/(double)100*150);};
if ((_lbl.getText()).equals("") == false) { 
_lbl.setTextSize((float) (_fontsize));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// Unless a size was forced with _settextsize, a caption taller than the limit shrinks one step at
// a time until it fits.
if (_forcefontsize==anywheresoftware.b4a.keywords.Common.False) { 
if (_lbl.getHeight()>_maxheightofdialogtext) { 
_i = 0;
_i = (int) (_lbl.getTextSize());
_leaveloop = false;
_leaveloop = anywheresoftware.b4a.keywords.Common.False;
while (_leaveloop==anywheresoftware.b4a.keywords.Common.False) {
_i = (int) (_i-1);
_lbl.setTextSize((float) (_i));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (_lbl.getHeight()<=_maxheightofdialogtext) { 
_leaveloop = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 }else {
_lbl.setTextSize((float) (_fontsize));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 };
// The caption is centered on the box and kept from going above the box's top.
_lbl.setTop((int) (_boxbg.getTop()+(_boxbg.getHeight()/(double)2-_lbl.getHeight()/(double)2)));
if (_lbl.getTop()<0) { 
_lbl.setTop(_boxbg.getTop());};
 }else {
// Empty caption: the box is centered on the empty label's height instead.
_lbl.setTextSize((float) (_fontsize_valuefield));
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_boxbg.setTop((int) (_lbl.getHeight()/(double)2-_boxbg.getHeight()/(double)2));
_pn.setTop((int) (_boxbg.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 };
_fontcol = 0;
_fontcol = _modlayout._getcolorfont(ba,"0002");
// An explicit color from _settextcolor replaces the layout color.
if (_fontcolorcheckbox!=12345) { 
_fontcol = _fontcolorcheckbox;};
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
_pnline.AddView((android.view.View)(_pnfill.getObject()),_gap,_gap,(int) (_pnline.getWidth()-2*_gap),(int) (_pnline.getHeight()-2*_gap));
_pnfill.setBackground(_gd.getObject());
// After a tap, a black overlay at alpha 140 covers the fill, and tim_FadeInCheckBox removes it in
// steps, so the new checked state appears gradually.
if (_checkboxchanged==anywheresoftware.b4a.keywords.Common.True) { 
_gdchanged = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_checkboxchangedopacity = (int) (140);
_gdchanged.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0))});
_gdchanged.setCornerRadius((float) (222));
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_checkboxchangeditem.Initialize(ba,"");
_pnline.AddView((android.view.View)(_checkboxchangeditem.getObject()),_gap,_gap,(int) (_pnline.getWidth()-2*_gap),(int) (_pnline.getHeight()-2*_gap));
_checkboxchangeditem.setBackground(_gdchanged.getObject());
// The event name passed here decides which tick sub runs; both animations reuse this one timer
// field, here at 40 ms.
_tim_fadeincheckbox.Initialize(ba,"tim_FadeInCheckBox",(long) (40));
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_lbl.setTextColor(_fontcol);
 }else {
// Unchecking after a tap still draws the fill, and an overlay in the fill color starts
// transparent; tim_FadeOutCheckBox raises its alpha every 30 ms until it hides the fill.
if (_checkboxchanged==anywheresoftware.b4a.keywords.Common.True) { 
_pnline.AddView((android.view.View)(_pnfill.getObject()),_gap,_gap,(int) (_pnline.getWidth()-2*_gap),(int) (_pnline.getHeight()-2*_gap));
_pnfill.setBackground(_gd.getObject());
_gdchanged = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Elements 1 to 3 of the array returned by _transcol2 go into the red, green and blue slots.
_myrgb = _modlayout._transcol2(ba,_colsfill[(int) (0)]);
_checkboxchangedopacity = (int) (0);
_gdchanged.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)]),anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)])});
_gdchanged.setCornerRadius((float) (222));
_checkboxchangeditem = new anywheresoftware.b4a.objects.PanelWrapper();
_checkboxchangeditem.Initialize(ba,"");
_pnline.AddView((android.view.View)(_checkboxchangeditem.getObject()),_gap,_gap,(int) (_pnline.getWidth()-2*_gap),(int) (_pnline.getHeight()-2*_gap));
_checkboxchangeditem.setBackground(_gdchanged.getObject());
_tim_fadeincheckbox.Initialize(ba,"tim_FadeOutCheckBox",(long) (30));
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_lbl.setTextColor(_fontcol);
 };
// The panel grows to keep the box inside; with no caption it also narrows to the box plus 1%x.
if (_boxbg.getTop()+_boxbg.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_boxbg.getTop()+_boxbg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));};
if ((_mydialogtext).equals("")) { 
_bgpanel.setWidth((int) (_boxbg.getLeft()+_boxbg.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
_bgpanel.setHeight((int) (_pn.getTop()+_pn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// This final choice sets the height in every case: below the caption when the caption reaches past
// the box size, otherwise the box size, each plus the 2-dip shadow gap.
if (_lbl.getTop()+_lbl.getHeight()>_sizetocheckbox && (_lbl.getText()).equals("") == false) { 
_bgpanel.setHeight((int) (_lbl.getTop()+_lbl.getHeight()+_gapshadow));
 }else {
_bgpanel.setHeight((int) (_sizetocheckbox+_gapshadow));
 };
if (_boxbg.getTop()<0) { 
_boxbg.setTop((int) (0));};
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * Image checkbox style, used when neither red nor radio is set.
 */
public String  _modifycheckboxnew() throws Exception{
_valfield();
return "";
}
/**
 * Syncs the inner value field with this drop-down: it fits the field's panel into the root panel,
 * copies width, height, value and the unit (unless "--"), and redraws it. The inner field has
 * empty target and event names, so its _refresh skips the event block.
 */
public String  _modifydropdownmenu() throws Exception{
if (_bgpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_bgpanel.RemoveAllViews();
_bgpanel.AddView((android.view.View)(_dropdownvaluefieldpanel.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getWidth());
_dropdownvaluefield._setwidth(_bgpanel.getWidth());
_dropdownvaluefield._setheight(_bgpanel.getHeight());
_dropdownvaluefield._setvalue(_myvalue);
if ((_myunit).equals("--") == false) { 
_dropdownvaluefield._setunit(_myunit);
 };
_dropdownvaluefield._refresh();
return "";
}
/**
 * Lays out a header line built by _showheader. _formatlabelheaderline sizes _txt first, because
 * the underline, the shadow and the panel heights below are all placed from its top and height.
 */
public String  _modifyheader() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.LabelWrapper _myl = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_colsgrayed);
_gd.setCornerRadius((float) (0));
_myl = new anywheresoftware.b4a.objects.LabelWrapper();
_myl.Initialize(ba,"");
_formatlabelheaderline();
if (_header_nobg==anywheresoftware.b4a.keywords.Common.False) { 
// With a background, a dark gray copy of the text is placed 1 dip right and down and sent behind,
// the grayed gradient strip takes the text height, and the shadow line gets its gradient.
_bgheader.AddView((android.view.View)(_myl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_myl.setText(BA.ObjectToCharSequence(_txt.getText()));
_myl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_myl.setHeight(_txt.getHeight());
_myl.setTextSize(_txt.getTextSize());
_myl.SendToBack();
_bggrayed.setHeight(_txt.getHeight());
_bggrayed.setBackground(_gd.getObject());
_pnlineshadow.setBackground(_gdshadow.getObject());
 }else {
// Without a background, the text itself is drawn gray.
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
_pnline.setTop((int) (_txt.getTop()+_txt.getHeight()));
_pnlineshadow.setTop((int) (_pnline.getTop()+_pnline.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnline.getObject())),"0502");
// Unless _setheight forced a height, the header ends at the shadow line; with a forced height, the
// sub panel fills the space below the underline with its gradient.
if (_forceheight==anywheresoftware.b4a.keywords.Common.False) { 
_bgheader.setHeight((int) (_pnlineshadow.getTop()+_pnlineshadow.getHeight()));
 }else {
_bgheadersub.setHeight((int) (_bgheader.getHeight()-_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setTop((int) (_pnline.getTop()+_pnline.getHeight()));
_bgheadersub.setBackground(_gdsub.getObject());
 };
// The new-interface theme paints these parts white and makes the text bold.
if (_modlayout._shownewinterface(ba,anywheresoftware.b4a.keywords.Common.Null)) { 
_bggrayed.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnlineshadow.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bgheadersub.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_txt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
return "";
}
/**
 * Draws a bracket under the object set with _setlabelobject and a caption to its left. The root
 * panel takes that object's top and its height plus a 1%y gap, and reaches from x = 0 to the
 * object's right edge; thin panels form a bottom line with short upright ends, each with a 1-dip
 * offset copy behind it.
 */
public String  _modifylabelline() throws Exception{
int _gap = 0;
int _myleft = 0;
int _mytop = 0;
int _mywidth = 0;
int _myheight = 0;
velveto.ShiftplanerTrail.clsinterface _cls1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshadow = null;
anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
anywheresoftware.b4a.objects.PanelWrapper _pnhu = null;
anywheresoftware.b4a.objects.PanelWrapper _pnv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnr = null;
anywheresoftware.b4a.objects.PanelWrapper _pnru = null;
anywheresoftware.b4a.objects.PanelWrapper _pnrr = null;
int _textbottom = 0;
int _myfont = 0;
if (_bgpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_gap = 0;
_gap = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba);
_bgpanel.RemoveAllViews();
_myleft = 0;
_mytop = 0;
_mywidth = 0;
_myheight = 0;
// Copies bounds from whichever of the three supported types the reference is; for any other object
// all four values stay 0.
if (_tmpobj instanceof velveto.ShiftplanerTrail.clsinterface) { 
_cls1 = (velveto.ShiftplanerTrail.clsinterface)(_tmpobj);
_myleft = _cls1._getleft();
_mywidth = _cls1._getwidth();
_mytop = _cls1._gettop();
_myheight = _cls1._getheight();
 };
if (_tmpobj instanceof android.view.ViewGroup) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_tmpobj));
_myleft = _panel.getLeft();
_mywidth = _panel.getWidth();
_mytop = _panel.getTop();
_myheight = _panel.getHeight();
 };
if (_tmpobj instanceof android.widget.Button) { 
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_button = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_tmpobj));
_myleft = _button.getLeft();
_mywidth = _button.getWidth();
_mytop = _button.getTop();
_myheight = _button.getHeight();
 };
_lbllabellinetext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbllabellinetext.Initialize(ba,"");
_lblshadow = new anywheresoftware.b4a.objects.LabelWrapper();
_lblshadow.Initialize(ba,"");
_pnh = new anywheresoftware.b4a.objects.PanelWrapper();
_pnhu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnv = new anywheresoftware.b4a.objects.PanelWrapper();
_pnr = new anywheresoftware.b4a.objects.PanelWrapper();
_pnru = new anywheresoftware.b4a.objects.PanelWrapper();
_pnrr = new anywheresoftware.b4a.objects.PanelWrapper();
_pnh.Initialize(ba,"");
_pnhu.Initialize(ba,"");
_pnv.Initialize(ba,"");
_pnr.Initialize(ba,"");
_pnru.Initialize(ba,"");
_pnrr.Initialize(ba,"");
_bgpanel.setHeight((int) (_myheight+_gap));
_bgpanel.setTop((int) (_mytop));
_bgpanel.setWidth((int) (_mywidth+_myleft));
// Bottom line from 2%x to 1%x short of the object's right edge, 2 dip above the panel bottom; the
// upright ends rise 2%y from it.
_bgpanel.AddView((android.view.View)(_pnh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_myheight+_gap-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_mywidth+_myleft-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_bgpanel.getLeft()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_bgpanel.AddView((android.view.View)(_pnv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_pnh.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_bgpanel.AddView((android.view.View)(_pnr.getObject()),(int) (_pnh.getLeft()+_pnh.getWidth()),(int) (_pnh.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_bgpanel.AddView((android.view.View)(_pnhu.getObject()),(int) (_pnh.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_myheight+_gap-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_mywidth+_myleft-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)-_bgpanel.getLeft()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pnhu.SendToBack();
_bgpanel.AddView((android.view.View)(_pnru.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_pnh.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_pnru.SendToBack();
_bgpanel.AddView((android.view.View)(_pnrr.getObject()),(int) (_pnh.getLeft()+_pnh.getWidth()),(int) (_pnh.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba));
_pnrr.SendToBack();
// The caption ends 6%x before the object's left edge; its black shadow copy is placed 2 dip lower
// and further right.
_bgpanel.AddView((android.view.View)(_lblshadow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_myleft-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)-_bgpanel.getLeft()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_bgpanel.AddView((android.view.View)(_lbllabellinetext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (0),(int) (_myleft-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)-_bgpanel.getLeft()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
if (_modlayout._getcolorfont(ba,"0407")==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_lblshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_lbllabellinetext.setText(BA.ObjectToCharSequence(_mydialogtext));
_modlayout._setfontcolor(ba,_lbllabellinetext,"0002");
_modlayout._setfontsize(ba,_lbllabellinetext,"0516");
// The two gap terms cancel, so the caption's bottom is at the referenced object's height.
_textbottom = (int) (_myheight+_gap-_gap);
_lbllabellinetext.setTop((int) (_textbottom-_lbllabellinetext.getHeight()));
_myfont = 0;
_myfont = _strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabellinetext.getObject()),BA.ObjectToCharSequence(_lbllabellinetext.getText()));
// shrink the text until it fits above the line or reaches the minimum size
while ((_textbottom-_myfont)<=0 && !(_lbllabellinetext.getTextSize()<=_modlayout._getfontsizeratio(ba,_modlayout._consttextsizefastplanningtext))) {
_lbllabellinetext.setTextSize((float) (_lbllabellinetext.getTextSize()-1));
_myfont = _strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbllabellinetext.getObject()),BA.ObjectToCharSequence(_lbllabellinetext.getText()));
}
;
// For example, with height 50 a caption measuring 60 shrinks until it measures under 50, then sits
// with its bottom at 50.
_lbllabellinetext.setTop((int) (_textbottom-_myfont));
_lbllabellinetext.setHeight(_myfont);
_lblshadow.setText(BA.ObjectToCharSequence(_mydialogtext));
_lblshadow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblshadow.setTextSize(_lbllabellinetext.getTextSize());
_lblshadow.setHeight(_lbllabellinetext.getHeight());
_lblshadow.setWidth(_lbllabellinetext.getWidth());
_lblshadow.setTop((int) (_lbllabellinetext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The shadow is hidden when it would match the text color, when the theme text color is black
// (checked above) or when _setlabellinenoshadow asked for it.
if (_lblshadow.getTextColor()==_lbllabellinetext.getTextColor()) { 
_lblshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_tmpnoshadowonlabelline==anywheresoftware.b4a.keywords.Common.True) { 
_lblshadow.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Draws the value field's text and frame, and only in value-field mode with both panels
 * initialized. The text is built from the add text, the value and the unit, fitted through
 * _getsizevaluefield with a temporary canvas, centered and colored, then framed by a theme
 * background (old style) or by thin line panels.
 */
public String  _modifypanel() throws Exception{
boolean _oldstyle = false;
int _gap = 0;
String _knopftextc = "";
String _unittext = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _mystringwidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _pln = null;
anywheresoftware.b4a.objects.PanelWrapper _plnr = null;
anywheresoftware.b4a.objects.PanelWrapper _plnb = null;
anywheresoftware.b4a.objects.PanelWrapper _plnt = null;
anywheresoftware.b4a.objects.PanelWrapper _tmppane = null;
int _myver = 0;
int _dicke = 0;
int _framewidth = 0;
int[] _colsframe = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_oldstyle = false;
_oldstyle = _showfullbuttons;
_gap = 0;
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
if (_myshowmode!=_mymode_valuefield) { 
if (true) return "";};
if (_bgpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _panbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_knopftextc = "";
// The color is kept as a decimal string and parsed back with Double.parseDouble at each use;
// Colors.Black becomes "-16777216".
_knopftextc = BA.NumberToString(_valuefieldfontcolor);
if (_showfullbuttons==anywheresoftware.b4a.keywords.Common.True) { 
_knopftextc = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black);};
_unittext = _myunit;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
_panbg.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_can.Initialize((android.view.View)(_pan.getObject()));
// An empty value shows as 0 in every mode except the text field.
if ((_myvalue).equals("") && _mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = "0";};
_txt.setText(BA.ObjectToCharSequence(_mybuttonaddtext+_myvalue));
if (_showunit==anywheresoftware.b4a.keywords.Common.True) { 
if (_mymode==(double)(Double.parseDouble(_mode_tage))) { 
_unittext = _global._gettranslate(ba,"Setting","SETT_TAGE");
// The singular unit text is used when the day count is exactly "1".
if (_myvalue.equals("1")) { 
_unittext = _global._gettranslate(ba,"Setting","SETT_TAG");};
 };
if ((_unittext).equals("") == false) { 
_txt.setText(BA.ObjectToCharSequence(_txt.getText()+" "+_unittext));
 };
 };
// Time modes replace the text. In 24-hour format it becomes the value without spaces plus the
// unit; otherwise it becomes the 12-hour form when the value has a colon and AM/PM is allowed.
// Neither form includes the add text.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_global._is24format(ba)) { 
_txt.setText(BA.ObjectToCharSequence(_myvalue.replace(" ","")+" "+_myunit));
 }else 
{ if (_myvalue.indexOf(":")>-1 && _noampmformat==anywheresoftware.b4a.keywords.Common.False) { 
_txt.setText(BA.ObjectToCharSequence(_global._converttime24to12string(ba,_myvalue)));
 };};
 };
_getsizevaluefield();
_mystringwidth = 0;
_mystringwidth = (int) (_can.MeasureStringWidth(_txt.getText(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_txt.getTextSize()));
// Horizontal centering: a 200-pixel field with 80-pixel text gives left 100 - 40 = 60.
_txt.setLeft((int) (_bgpanel.getWidth()/(double)2-_mystringwidth/(double)2));
// Text fields are left-aligned at 1%x across the full width, gray while the placeholder shows, and
// measured again before being centered vertically.
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
_txt.setHeight(_bgpanel.getHeight());
_txt.setTop((int) (0));
_txt.setWidth((int) (_bgpanel.getWidth()-_gap-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_txt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
if (_textfield_valuewasempty==anywheresoftware.b4a.keywords.Common.True) { 
_knopftextc = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
_txt.setTextColor((int) (Double.parseDouble(_knopftextc)));
_getsizevaluefield();
_txt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_txt.getText())));
_txt.setTop((int) (_bgpanel.getHeight()/(double)2-_txt.getHeight()/(double)2));
 };
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) {
// A zero time shows gray only with _time_grayonzero set, and only when the text is exactly "00:00"
// plus the unit.
if (_time_grayonzero && (_txt.getText()).equals("00:00 "+_unittext)) { 
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_knopftextc)));
 };
 };
// A day count of 0 shows gray; the comparison includes the unit text, so it matches only when the
// unit was appended.
if (_mymode==(double)(Double.parseDouble(_mode_tage))) {
if ((_txt.getText()).equals("0 "+_unittext)) { 
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
_txt.setTextColor((int) (Double.parseDouble(_knopftextc)));
 };
 };
// The old style uses a theme background. The other style draws lines whose color comes from
// _forcelinecolor whenever that is not -999.
if (_oldstyle) {
if (_istagesansicht==anywheresoftware.b4a.keywords.Common.True) {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject())),"0201");
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject())),"0201");
 };
_txt.setTextColor((int) (Double.parseDouble(_knopftextc)));
 }else {
_pln = new anywheresoftware.b4a.objects.PanelWrapper();
_plnr = new anywheresoftware.b4a.objects.PanelWrapper();
_plnb = new anywheresoftware.b4a.objects.PanelWrapper();
_plnt = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppane = new anywheresoftware.b4a.objects.PanelWrapper();
_plnb.Initialize(ba,"");
_plnr.Initialize(ba,"");
_pln.Initialize(ba,"");
_plnt.Initialize(ba,"");
_tmppane.Initialize(ba,"");
_myver = 0;
_myver = _modlayout._getlayoutid(ba);
_dicke = 0;
_dicke = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// layouts 5 and 10 draw a full frame, the others only bottom and half side lines
if (_myver!=5 && _myver!=10) { 
if (_mymode==(double)(Double.parseDouble(_mode_textfield)) || _mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_nothing)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
_bgpanel.AddView((android.view.View)(_plnb.getObject()),(int) (0),(int) (_bgpanel.getHeight()-_dicke),_bgpanel.getWidth(),_dicke);
if (_forcelinecolor!=-999) { 
_plnb.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_plnb.getObject())),"0002");
 };
_bgpanel.AddView((android.view.View)(_pln.getObject()),(int) (0),(int) (_bgpanel.getHeight()/(double)2),_dicke,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor!=-999) { 
_pln.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pln.getObject())),"0002");
 };
_bgpanel.AddView((android.view.View)(_plnr.getObject()),(int) (_bgpanel.getWidth()-_dicke),(int) (_bgpanel.getHeight()/(double)2),_dicke,(int) (_bgpanel.getHeight()/(double)2));
if (_forcelinecolor!=-999) { 
_plnr.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_plnr.getObject())),"0002");
 };
 };
 }else {
// Full frame: a faint top-to-bottom gradient behind, plus 2-dip left, right and top lines.
_framewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_colsframe = new int[(int) (2)];
_colsframe[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (255),(int) (255),(int) (255));
_colsframe[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (70),(int) (130),(int) (180));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colsframe);
_gd.setCornerRadius((float) (5));
_bgpanel.AddView((android.view.View)(_tmppane.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_tmppane.setBackground(_gd.getObject());
_tmppane.SendToBack();
_bgpanel.AddView((android.view.View)(_pln.getObject()),(int) (0),(int) (0),_framewidth,_bgpanel.getHeight());
if (_forcelinecolor!=-999) { 
_pln.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pln.getObject())),"0503");
 };
_bgpanel.AddView((android.view.View)(_plnr.getObject()),(int) (_bgpanel.getWidth()-_framewidth),(int) (0),_framewidth,_bgpanel.getHeight());
if (_forcelinecolor!=-999) { 
_plnr.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_plnr.getObject())),"0503");
 };
_bgpanel.AddView((android.view.View)(_plnt.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_framewidth);
if (_forcelinecolor!=-999) { 
_plnt.setColor(_forcelinecolor);
 }else {
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_plnt.getObject())),"0503");
 };
 };
 };
// Removes the measuring panel; _can stays null until the next measurement.
_pan.RemoveView();
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) anywheresoftware.b4a.keywords.Common.Null;
return "";
}
/**
 * A tap on the dim layer closes the list without choosing anything, clearing both references so
 * the next open starts fresh.
 */
public String  _nodrop_click() throws Exception{
if (_dropdownbgpopup.IsInitialized()) { 
_dropdownbgpopup.RemoveView();
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_no_touch_bg.IsInitialized()) { 
_no_touch_bg.RemoveView();
_no_touch_bg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * Fills the popup with the list. The popup is stretched over the whole screen and a scroll view of
 * width _maxwidth is centered in it. Each element becomes a row panel with the "DropDownItem"
 * prefix, a label and a 1-dip separator. Rows are stacked, the scroll view is capped at 80%y and
 * centered vertically, and a black rounded panel 1 dip lower and further right outlines it.
 */
public String  _paintnewdropdown(anywheresoftware.b4a.objects.PanelWrapper _backgroundpanel) throws Exception{
int _act_widthbackground = 0;
int _maxwidth = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd_border = null;
anywheresoftware.b4a.objects.PanelWrapper _panbg_m_border = null;
int _pos_from_top = 0;
anywheresoftware.b4a.BA.IterableList group45;
int index45;
int groupLen45;
Object _elem = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlelem = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
_act_widthbackground = 0;
// Row height, one of two sizes picked by _modlayout._convertdefaultvalue.
_act_widthbackground = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),ba));
_maxwidth = 0;
_maxwidth = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba));
// Landscape tablets use half the screen width.
if (_modlayout._istabletquerformat(ba)) { 
_maxwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba);};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd_border = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (240),(int) (240),(int) (240))});
_gd.setCornerRadius((float) (15));
_gd_border.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))});
_gd_border.setCornerRadius((float) (15));
_backgroundpanel.setTop((int) (0));
_backgroundpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_backgroundpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_backgroundpanel.setLeft((int) (0));
// Horizontal centering: a 1000-pixel screen and an 800-pixel width put the left edge at 500 - 400
// = 100.
_backgroundpanel.AddView((android.view.View)(_scroll.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-(_maxwidth/(double)2)),(int) (0),_maxwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_panbg_m_border = new anywheresoftware.b4a.objects.PanelWrapper();
_panbg_m_border.Initialize(ba,"");
_backgroundpanel.AddView((android.view.View)(_panbg_m_border.getObject()),(int) (_scroll.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_scroll.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_scroll.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_pos_from_top = 0;
group45 = _myitemlist;
index45 = 0;
groupLen45 = group45.getSize();
while (index45 < groupLen45) {
_elem = group45.Get(index45);
_pnlelem = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlelem.Initialize(ba,"DropDownItem");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_pnlelem.getObject()),(int) (0),_pos_from_top,_maxwidth,_act_widthbackground);
_pnlelem.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (0),(int) (_maxwidth-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lbl.setText(BA.ObjectToCharSequence(_elem));
_modlayout._setfontsize(ba,_lbl,"q6");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setTop((int) (_pnlelem.getHeight()/(double)2-_lbl.getHeight()/(double)2));
_pnlelem.AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_pnlelem.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_pnlelem.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (207),(int) (207),(int) (207)));
// The tag carries the element, which the row touch handler reads as the chosen value.
_pnlelem.setTag(_elem);
// Each row starts where the previous one ends, so five rows of 100 pixels fill 0 to 500.
_pos_from_top = (int) (_pnlelem.getTop()+_pnlelem.getHeight());
// The current value is shown in blue.
if ((_lbl.getText()).equals(_myvalue)) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (255)));};
_scroll.getPanel().setHeight(_pos_from_top);
index45++;
 }
;
_scroll.setHeight(_scroll.getPanel().getHeight());
// Long lists scroll: the view height is capped at 80%y, while the content keeps its full height.
if (_scroll.getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)) { 
_scroll.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba));};
// Vertical centering: a 500-pixel list on a 1000-pixel screen gives a top of 500 - 250 = 250.
_scroll.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-_scroll.getHeight()/(double)2));
_panbg_m_border.setHeight(_scroll.getHeight());
_panbg_m_border.setTop((int) (_scroll.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_panbg_m_border.setHeight(_scroll.getHeight());
_scroll.BringToFront();
_panbg_m_border.setBackground(_gd_border.getObject());
_scroll.getPanel().setBackground(_gd.getObject());
return "";
}
/**
 * A tap on the checkbox image first redraws it with the old state through _valfield; _pushed_click
 * then toggles it and redraws through _modifycheckbox.
 */
public String  _panvalueimg_click() throws Exception{
_valfield();
_pushed_click();
return "";
}
/**
 * Central tap handler for every "Pushed" view. It does nothing while disabled; otherwise it acts
 * according to the show mode.
 */
public String  _pushed_click() throws Exception{
velveto.ShiftplanerTrail.clsmain _clsmain10 = null;
velveto.ShiftplanerTrail.clsinterface _myradio = null;
if (_myactiv==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_myshowmode==_mymode_valuefield) { 
// BA.switchObjectToInt gives 0 for the nothing mode and 1 for the send-tag mode; any other mode
// goes to default.
switch (BA.switchObjectToInt(_mymode,(int)(Double.parseDouble(_mode_nothing)),(int)(Double.parseDouble(_mode_button_send_tag)))) {
case 0: {
// The inner field of a drop-down opens the parent's list instead of raising events.
if (_dropdownparent.IsInitialized()) { 
_dropdownparent._clickeddropdownfield();
if (true) return "";
 };
// An owner of type clsmain is called directly and gets no events.
if (_mymodname instanceof velveto.ShiftplanerTrail.clsmain) { 
_clsmain10 = (velveto.ShiftplanerTrail.clsmain)(_mymodname);
_clsmain10._fast_chooseswitch_click();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mymodname,_myeventname+"_Click");};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Changed_Sender")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_Changed_Sender",this);};
if (true) return "";
 break; }
case 1: {
// The send-tag mode passes _tag to the _Click handler.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_Click",_tag);};
 break; }
default: {
if (_myactiv==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_configdialog();
 break; }
}
;
 };
if (_myshowmode==_mymode_checkbox) { 
// Without a radio group a tap toggles the state; inside one it unchecks the others and leaves this
// one checked.
if (_lstcheckboxen.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
_ischecked = anywheresoftware.b4a.keywords.Common.False;
 }else {
_ischecked = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
{
final anywheresoftware.b4a.BA.IterableList group17 = _lstcheckboxen;
final int size17 = group17.getSize();
for (int index17 = 0;index17 < size17;index17++) {
_myradio = (velveto.ShiftplanerTrail.clsinterface)(group17.Get(index17));
if (_myradio.equals(this) == false) { 
_myradio._setchecked(anywheresoftware.b4a.keywords.Common.False);};
 }
};
_ischecked = anywheresoftware.b4a.keywords.Common.True;
 };
// The changed flag makes _modifycheckbox play the fade animation; the event then passes this
// control.
_checkboxchanged = anywheresoftware.b4a.keywords.Common.True;
_modifycheckbox();
if (_mymodname.equals("")==anywheresoftware.b4a.keywords.Common.False && _myeventname.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Changed")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_Changed",this);};
 };
 };
// Header lines raise a lowercase "_click" event.
if (_myshowmode==_mymode_headerline) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_click")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mymodname,_myeventname+"_click");};
 };
return "";
}
public String  _raiseevent() throws Exception{
_pushed_click();
return "";
}
/**
 * Redraws the control and notifies the owner. A drop-down resyncs its inner field first, and the
 * empty and placeholder handling runs before _modifypanel, so the drawn text and the reported
 * value match.
 */
public String  _refresh() throws Exception{
boolean _istageview = false;
if (_myshowmode==_mymode_dropdown) { 
_modifydropdownmenu();};
if ((_myvalue).equals("") && _mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = "0";};
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
// Text field: empty or placeholder input sets the empty flag and shows the placeholder when one is
// set; any other value clears the flag.
if ((_myvalue).equals("") || (_myvalue).equals(_textfield_standardtext)) { 
_textfield_valuewasempty = anywheresoftware.b4a.keywords.Common.True;
if ((_textfield_standardtext).equals("") == false) { 
_myvalue = _textfield_standardtext;};
 }else {
_textfield_valuewasempty = anywheresoftware.b4a.keywords.Common.False;
 };
 };
_modifypanel();
// Queues up to three events: _Changed, _TextChanged with the converted value from _getvalue, and
// _Changed_Sender with this control. Any exception is logged, not rethrown.
if (_mymodname.equals("")==anywheresoftware.b4a.keywords.Common.False && _myeventname.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_istageview = _mymodname instanceof velveto.ShiftplanerTrail.clstagesansicht;
try {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Changed")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mymodname,_myeventname+"_Changed");};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_TextChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_TextChanged",_getvalue());};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mymodname,_myeventname+"_Changed_Sender")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mymodname,_myeventname+"_Changed_Sender",this);};
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("850462776",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
return "";
}
public String  _setbuttonaddtext(String _text) throws Exception{
_mybuttonaddtext = _text;
return "";
}
/**
 * Stores the state and redraws only in checkbox mode; whether the fade plays depends on
 * _checkboxchanged, which only a tap sets.
 */
public String  _setchecked(boolean _bo) throws Exception{
_ischecked = _bo;
if (_myshowmode==_mymode_checkbox) { 
_modifycheckbox();};
return "";
}
public String  _setcolorgradient(int[] _cols) throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline)) {
case 0: {
_colsheaderline = _cols;
if (_bgpanel.IsInitialized()) { 
_modifyheader();};
 break; }
}
;
return "";
}
public String  _setcolorgradientlabel(int[] _cols) throws Exception{
_colsgrayed = _cols;
if (_bgpanel.IsInitialized()) { 
_modifyheader();};
return "";
}
public String  _setdialogtext(String _t) throws Exception{
_mydialogtext = _t;
_configdialog();
return "";
}
public String  _setdropdownvaluefield(velveto.ShiftplanerTrail.clsinterface _el) throws Exception{
_dropdownparent = _el;
return "";
}
/**
 * Enabling restores the theme text color (black with old-style buttons) and disabling grays the
 * text. The state is passed on to a drop-down's inner field and also gates _pushed_click.
 */
public String  _setenabled(boolean _bo) throws Exception{
if (_bo==anywheresoftware.b4a.keywords.Common.True) { 
_txt.setTextColor(_modlayout._getcolorfont(ba,"0002"));
if (_showfullbuttons==anywheresoftware.b4a.keywords.Common.True) { 
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panbg.getObject())),"0201");
if (_txt.IsInitialized()) { 
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
 };
 }else {
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._setenabled(_bo);};
_myactiv = _bo;
return "";
}
/**
 * Header: forces the height and lets _modifyheader fill the rest. Value field: the inner panel is
 * 2 dip smaller and the label 90 percent of that, so 60 gives 58 and 52, followed by a redraw.
 */
public String  _setheight(int _i) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setHeight(_i);};
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield)) {
case 0: {
if (_bgheader.IsInitialized()) { 
_bgheader.setHeight(_i);
_forceheight = anywheresoftware.b4a.keywords.Common.True;
_modifyheader();
 };
 break; }
case 1: {
if (_panbg.IsInitialized()) { 
_panbg.setHeight((int) (_bgpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_txt.setHeight((int) (_panbg.getHeight()/(double)100*90));
_modifypanel();
 };
 break; }
}
;
return "";
}
public String  _setisbutton(boolean _b) throws Exception{
_showfullbuttons = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _setisvaluefieldtagesansicht(boolean _b) throws Exception{
_istagesansicht = _b;
return "";
}
public String  _setlabellinecolor(int[] _cols) throws Exception{
_colsheaderline = _cols;
return "";
}
public String  _setlabellinenoshadow(boolean _b) throws Exception{
_tmpnoshadowonlabelline = _b;
return "";
}
/**
 * Reference for _modifylabelline; set it after _initialize and before _settext.
 */
public String  _setlabelobject(Object _lbl) throws Exception{
_tmpobj = _lbl;
return "";
}
public String  _setleft(int _i) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setLeft(_i);};
if (_bgheader.IsInitialized()) { 
_bgheader.setLeft(_i);};
return "";
}
/**
 * The text is parsed as a double and truncated, so "120.7" gives 120; the underline is also
 * resized if the header exists.
 */
public String  _setlenghtheaderline(String _lenght) throws Exception{
_lenghtline = (int) (Double.parseDouble(_lenght));
if (_pnline.IsInitialized()) { 
_pnline.setWidth((int) (Double.parseDouble(_lenght)));};
return "";
}
/**
 * Sets the value mode and redraws. Call it after _createvaluefield, because _showpanel uses the
 * root panel and _modifypanel returns unless the show mode is value field.
 */
public String  _setmode(String _mo) throws Exception{
_mymode = (int) (Double.parseDouble(_mo));
if (_fieldisshown==anywheresoftware.b4a.keywords.Common.False) { 
_showpanel();};
_configdialog();
_modifypanel();
return "";
}
public String  _setnoam_pm_format(boolean _b) throws Exception{
_noampmformat = _b;
return "";
}
public String  _setplusminus(boolean _b) throws Exception{
_myshowplusminus = _b;
return "";
}
/**
 * Setting red or radio switches _modifycheckbox from the image style to the drawn style.
 */
public String  _setsetcheckboxradio(boolean _rad) throws Exception{
_chkrad = _rad;
_modifycheckbox();
return "";
}
public String  _setsetcheckboxred(boolean _red) throws Exception{
_chkred = _red;
_modifycheckbox();
return "";
}
/**
 * The checkbox and the label line store the caption and redraw; every other mode treats the text
 * as a value.
 */
public String  _settext(String _s) throws Exception{
switch (BA.switchObjectToInt(_myshowmode,_mymode_checkbox,_mymode_labelline)) {
case 0: {
_mydialogtext = _s;
_modifycheckbox();
 break; }
case 1: {
_mydialogtext = _s;
_modifylabelline();
 break; }
default: {
_setvalue(_s);
 break; }
}
;
return "";
}
public String  _settextautosize(boolean _boolean) throws Exception{
_isautosize = _boolean;
return "";
}
/**
 * Applies the color to every part that exists and stores it for the checkbox caption. In
 * value-field mode it also becomes the value color used by _showpanel; otherwise it becomes the
 * header color.
 */
public String  _settextcolor(int _color) throws Exception{
if (_lbllabellinetext.IsInitialized()) { 
_lbllabellinetext.setTextColor(_color);};
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._settextcolor(_color);
 };
_fontcolorcheckbox = _color;
switch (BA.switchObjectToInt(_myshowmode,_mymode_valuefield)) {
case 0: {
_valuefieldfontcolor = _color;
if (_txt.IsInitialized()) { 
_txt.setTextColor(_valuefieldfontcolor);};
 break; }
default: {
if (_txt.IsInitialized()) { 
_txt.setTextColor(_color);
_headerlinefontcolor = _color;};
 break; }
}
;
return "";
}
/**
 * Forces the size, so _modifycheckbox skips its shrink loop; in value-field mode, _modifypanel
 * measures again and overwrites the stored size.
 */
public String  _settextsize(int _size) throws Exception{
_forcefontsize = anywheresoftware.b4a.keywords.Common.True;
_fontsize_valuefield = _size;
return "";
}
public String  _settop(int _i) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setTop(_i);};
if (_bgheader.IsInitialized()) { 
_bgheader.setTop(_i);};
return "";
}
/**
 * Swaps the OK image for its enabled or disabled form; it has no effect before _toppanelconfig has
 * created the button.
 */
public String  _settoppanel_okbuttonenabled(boolean _isenable) throws Exception{
if (_butok.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_butok.setEnabled(_isenable);
if (_isenable==anywheresoftware.b4a.keywords.Common.True) { 
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._ok_button).getObject()));
 }else {
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._ok_disabled).getObject()));
 };
return "";
}
public String  _setunit(String _u) throws Exception{
_myunit = _u;
return "";
}
/**
 * Stores the value and redraws without raising events; _refresh raises them.
 */
public String  _setvalue(String _v) throws Exception{
_myvalue = _v;
switch (BA.switchObjectToInt(_myshowmode,_mymode_headerline,_mymode_valuefield,_mymode_dropdown)) {
case 0: {
// _pnline marks whether the header children exist, so the first value builds them.
if (_pnline.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_showheader();};
_modifyheader();
 break; }
case 1: {
// Value field: dots become commas except in the nothing and text-field modes, so "7.5" becomes
// "7,5".
if (_mymode!=(double)(Double.parseDouble(_mode_nothing)) && _mymode!=(double)(Double.parseDouble(_mode_textfield))) { 
_myvalue = _myvalue.replace(".",",");};
// Unless AM/PM is turned off, time modes convert the original argument, so the comma replacement
// above does not apply to them.
if (_mymode==(double)(Double.parseDouble(_mode_time)) || _mymode==(double)(Double.parseDouble(_mode_time_or_hours))) { 
if (_noampmformat==anywheresoftware.b4a.keywords.Common.False) { 
_myvalue = _global._converttimeformat(ba,_v);};};
// An empty text-field value is replaced by the placeholder when one is set.
if (_mymode==(double)(Double.parseDouble(_mode_textfield))) { 
if ((_v).equals("") && (_textfield_standardtext).equals("") == false) { 
_myvalue = _textfield_standardtext;
_textfield_valuewasempty = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_fieldisshown==anywheresoftware.b4a.keywords.Common.False) { 
_showpanel();};
_modifypanel();
 break; }
case 2: {
_myvalue = _v;
_modifydropdownmenu();
 break; }
}
;
return "";
}
/**
 * Blocks taps without graying the text, unlike _setenabled(false).
 */
public String  _setvaluefield_noaction() throws Exception{
_myactiv = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
if (_pnline.IsInitialized()) { 
_bgheader.setVisible(_visible);};
if (_bgpanel.IsInitialized()) { 
_bgpanel.setVisible(_visible);};
return "";
}
public String  _setwidth(int _i) throws Exception{
if (_bgpanel.IsInitialized()) { 
_bgpanel.setWidth(_i);
 };
if (_panbg.IsInitialized()) { 
_panbg.setHeight((int) (_bgpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_txt.setWidth(_panbg.getWidth());
_showpanel();
_modifypanel();
 };
if (_bgheader.IsInitialized()) { 
_bgheader.setWidth(_i);};
return "";
}
/**
 * Sets the comma flag on this control and on a drop-down's inner field, whose _getvalue is what
 * the drop-down reports.
 */
public String  _setz_dont_remove_komma(boolean _b) throws Exception{
if (_dropdownvaluefield.IsInitialized()) { 
_dropdownvaluefield._zz_dont_remove_komma = _b;};
_zz_dont_remove_komma = _b;
return "";
}
/**
 * Opens or closes the list popup. A list with exactly one element does not open. The container is
 * found by climbing parents; if a popup is already open, it is closed instead. Otherwise a dim
 * "NoDrop" layer is laid over the container, and _paintnewdropdown fills the popup inside it.
 */
public String  _showdropdownlist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cnv_panel = null;
int _set_top = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _k = null;
anywheresoftware.b4a.objects.PanelWrapper _popup = null;
boolean _leaveloop = false;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv_view = null;
anywheresoftware.b4a.objects.PanelWrapper _measurepanel = null;
if (_myitemlist.getSize()==1) { 
if (true) return "";};
// Any failure while finding the container ends the call quietly, with the exception recorded.
try {
_cnv_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject()))).getObject()));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
if (true) return "";
 };
if (_dropdownbgpopup.IsInitialized()) { 
_dropdownbgpopup.RemoveView();
_dropdownbgpopup = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
if (true) return "";
 };
new anywheresoftware.b4a.objects.collections.List().Initialize();
_set_top = 0;
_set_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight());
if (_act_scroll_view.IsInitialized()) { 
if (_act_scroll_view.getObjectOrNull() instanceof android.widget.ScrollView) { 
_k = (anywheresoftware.b4a.objects.ScrollViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ScrollViewWrapper(), (android.widget.ScrollView)(_act_scroll_view.getObject()));
_set_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_k.getTop()-_k.getScrollPosition());
 }else {
_set_top = (int) (_bgpanel.getTop()+_bgpanel.getHeight()+_act_scroll_view.getTop());
 };
 };
_popup = new anywheresoftware.b4a.objects.PanelWrapper();
_popup.Initialize(ba,"");
_no_touch_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_no_touch_bg.Initialize(ba,"NoDrop");
_no_touch_bg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// A fresh scroll view, 10 dip tall; _paintnewdropdown sizes it to the list.
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// climb up to the top-most view group
_leaveloop = false;
// Each pass jumps three parents up; the loop ends when the result is not a ViewGroup, leaving the
// last group found.
while (_leaveloop==anywheresoftware.b4a.keywords.Common.False) {
_cnv_view = _getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cnv_panel.getObject())));
if (_cnv_view.getObjectOrNull() instanceof android.view.ViewGroup) { 
_cnv_panel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cnv_view.getObject()));
 }else {
_leaveloop = anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
_measurepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_measurepanel.Initialize(ba,"");
_add(_measurepanel.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_can.Initialize((android.view.View)(_measurepanel.getObject()));
// The dim layer covers 100%x by 105%y of that container, so taps outside the list land on it and
// close the popup.
_cnv_panel.AddView((android.view.View)(_no_touch_bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (105),ba));
_no_touch_bg.AddView((android.view.View)(_popup.getObject()),(int) (0),_set_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba));
_popup.setWidth(_bgpanel.getWidth());
_popup.setLeft(_bgpanel.getLeft());
_paintnewdropdown(_popup);
return "";
}
/**
 * Builds the header children: gray strip, text label, sub panel, underline and shadow line, added
 * in that order so later ones draw on top; _modifyheader positions them.
 */
public String  _showheader() throws Exception{
int _height = 0;
_height = 0;
_height = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_pnline.Initialize(ba,"");
_pnlineshadow.Initialize(ba,"");
_bggrayed.Initialize(ba,"");
_bgheadersub.Initialize(ba,"");
_bgheader.AddView((android.view.View)(_bggrayed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),_lenghtline,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bgheader.AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),ba),_height);
_bgheader.AddView((android.view.View)(_bgheadersub.getObject()),(int) (0),_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_height);
_bgheader.AddView((android.view.View)(_pnline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bgheader.AddView((android.view.View)(_pnlineshadow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The default header size comes from the layout ratio table and is two smaller on landscape
// tablets.
if (_fontsize_valuefield==0) { 
_fontsize_valuefield = _modlayout._getfontsizeratio(ba,BA.NumberToString(6));};
if (_modlayout._istabletquerformat(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_fontsize_valuefield = (int) (_fontsize_valuefield-2);};
return "";
}
/**
 * Builds the value field's children: a full-size "Pushed" panel, _panbg 2 dip smaller, and _txt at
 * 80 percent of _panbg's height, centered. For a 58-pixel inner panel the label is 46 tall, at top
 * 29 - 23 = 6.
 */
public String  _showpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _height = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"Pushed");
// Removes earlier children, so a repeated call rebuilds the field instead of stacking views.
_bgpanel.RemoveAllViews();
_bgpanel.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_bgpanel.getWidth(),_bgpanel.getHeight());
_bgpanel.AddView((android.view.View)(_panbg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_bgpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_bgpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_height = 0;
_height = (int) (_panbg.getHeight()/(double)100*80);
_panbg.RemoveAllViews();
_panbg.AddView((android.view.View)(_txt.getObject()),_panbg.getLeft(),(int) (_panbg.getHeight()/(double)2-_height/(double)2),_panbg.getWidth(),_height);
// Old-style buttons get the shadow gradient.
if (_showfullbuttons==anywheresoftware.b4a.keywords.Common.True) { 
_pnl.setBackground(_gdshadow.getObject());};
_txt.setTextColor(_valuefieldfontcolor);
_fieldisshown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Fade-in tick: lowers the dark overlay's alpha by 20 per tick. From 140 it goes through 120 down
 * to 0, and on the eighth tick it drops below 0; the timer then stops and the overlay is removed.
 */
public String  _tim_fadeincheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Stops the timer if the overlay is gone.
if (_checkboxchangeditem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_checkboxchangedopacity = (int) (_checkboxchangedopacity-20);
if (_checkboxchangedopacity<0) { 
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkboxchangeditem.RemoveView();
_checkboxchangeditem = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
if (true) return "";
 };
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,(int) (0),(int) (0),(int) (0))});
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground(_gd.getObject());
return "";
}
/**
 * Fade-out tick: raises the alpha of a dark gray overlay by 20 per tick. Starting from 0, the
 * thirteenth tick passes 255; the overlay is then drawn fully opaque and the timer stops.
 */
public String  _tim_fadeoutcheckbox_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _myrgb = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_myrgb = new int[(int) (0)];
;
_myrgb = _modlayout._transcol2(ba,anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
if (_checkboxchangeditem.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_checkboxchangedopacity = (int) (_checkboxchangedopacity+20);
if (_checkboxchangedopacity>255) { 
_tim_fadeincheckbox.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)]),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)])});
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground(_gd.getObject());
if (true) return "";
 };
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)]),anywheresoftware.b4a.keywords.Common.Colors.ARGB(_checkboxchangedopacity,_myrgb[(int) (1)],_myrgb[(int) (2)],_myrgb[(int) (3)])});
_gd.setCornerRadius((float) (222));
_checkboxchangeditem.setBackground(_gd.getObject());
return "";
}
/**
 * Puts the normal OK image back; it has no effect before the button exists.
 */
public String  _toppanel_okbuttonreset() throws Exception{
if (_butok.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._ok_button).getObject()));};
return "";
}
/**
 * Touch handler for the top-bar buttons, run as a resumable sub so that an OK press can pause
 * while the wait dialog is drawn.
 */
public void  _toppanelbutton_touch(int _mevent,float _x,float _y) throws Exception{
ResumableSub_TopPanelButton_Touch rsub = new ResumableSub_TopPanelButton_Touch(this,_mevent,_x,_y);
rsub.resume(ba, null);
}
/**
 * Same state-machine pattern as the drop-down row handler: states run until a Sleep pauses the sub
 * at state 52 or it reaches -1.
 */
public static class ResumableSub_TopPanelButton_Touch extends BA.ResumableSub {
public ResumableSub_TopPanelButton_Touch(velveto.ShiftplanerTrail.clsinterface parent,int _mevent,float _x,float _y) {
this.parent = parent;
this._mevent = _mevent;
this._x = _x;
this._y = _y;
}
velveto.ShiftplanerTrail.clsinterface parent;
int _mevent;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is one of the panels created by _toppanelconfig; its tag names the button.
_tmp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (true) break;

case 1:
this.state = 51;
// 0 = touch down (show pressed image), 1 = touch up (fire the action)
switch (BA.switchObjectToInt(_mevent,0,1)) {
case 0: {
this.state = 3;
;
break; }
case 1: {
this.state = 24;
;
break; }
}
if (true) break;

// Down path: swaps in the pressed image of the button whose tag matches.
case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
if (_tmp.getTag().equals((Object)("butok"))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._butok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._ok_click).getObject()));
if (true) break;

case 7:
this.state = 10;
// Optional wait dialog; Sleep(0) lets it be drawn before this touch event ends.
if (parent._on_okay_please_wait) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_str = parent._global._gettranslate(ba,"oMain","TEXT_WAIT");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_str),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 52;
return;
case 52:
this.state = 10;
;
if (true) break;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 16;
if (_tmp.getTag().equals((Object)("butcancel"))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
parent._butcancel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._back_button_check).getObject()));
if (true) break;

case 16:
this.state = 17;
;
if (true) break;

case 17:
this.state = 22;
if (_tmp.getTag().equals((Object)("buthelp"))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
parent._buthelp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),parent._modlayout._texture_question_click).getObject()));
if (true) break;

case 22:
this.state = 51;
;
 if (true) break;

// Release path: the tag selects the owner's sub. Cancel and OK call fixed sub names, and "bg" uses
// the event prefix. CallSubNew calls at once, unlike the delayed calls elsewhere; other tags, such
// as the plus button's, do nothing here.
case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 50;
switch (BA.switchObjectToInt(_tmp.getTag(),"butcancel","butok","bg")) {
case 0: {
this.state = 27;
;
break; }
case 1: {
this.state = 35;
;
break; }
case 2: {
this.state = 43;
;
break; }
}
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butCancel_click")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butCancel_click");
if (true) break;

case 33:
this.state = 50;
;
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,"butOK_click")) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 41;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,"butOK_click");
if (true) break;

case 41:
this.state = 50;
;
 if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 49;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._mymodname,parent._myeventname+"_click")) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._mymodname,parent._myeventname+"_click");
if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Lays out the top bar on the root panel: plus and cancel buttons from the left, OK and help from
 * the right, and a bold centered title between them. Each button uses the "TopPanelButton" prefix
 * and a tag that the touch handler reads. Call it after _createtoppanel, which sets _panelheight.
 */
public String  _toppanelconfig(String _txt,boolean _isplus,boolean _ishelp,boolean _isok,boolean _iscancel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _plus = null;
int _rightpos = 0;
int _empty_space = 0;
int _numerical_distance = 0;
int _leftpos = 0;
int _buttonsize = 0;
int _mybutton = 0;
int _myh = 0;
anywheresoftware.b4a.objects.PanelWrapper _x = null;
_plus = new anywheresoftware.b4a.objects.PanelWrapper();
_buthelp = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitel.Initialize(ba,"");
_rightpos = 0;
_rightpos = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_empty_space = 0;
_empty_space = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_numerical_distance = 0;
// Spacing between the right-hand buttons is 1.5%x scaled by the tablet ratio; a 1000-pixel screen
// with ratio 1 gives 15.
_numerical_distance = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),ba)*(double)Double.parseDouble(_modlayout._layout.TabletRatio));
_leftpos = 0;
_leftpos = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
_buttonsize = 0;
_buttonsize = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
_bgpanel.setTop((int) (0));
_bgpanel.setLeft((int) (0));
_bgpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_bgpanel.setHeight(_panelheight);
if (_isplus==anywheresoftware.b4a.keywords.Common.True) { 
_plus.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_plus.getObject()),_leftpos,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba),_buttonsize,_buttonsize);
_plus.setTag((Object)("buthinzu"));
_plus.setTop((int) (_bgpanel.getHeight()/(double)2-_plus.getHeight()/(double)2));
_plus.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_plus).getObject()));
// Cancel starts at the plus button's right edge minus a converted step, so the two overlap
// slightly; with plus at 20, size 90 and a step of 30, cancel starts at 80.
_leftpos = (int) (_plus.getLeft()+_plus.getWidth()-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
 };
if (_isok==anywheresoftware.b4a.keywords.Common.True) { 
_butok.Initialize(ba,"TopPanelButton");
// OK sits one gap from the right edge and moves the right edge left: with width 1000, gap 20 and
// size 90, OK is at 890, the right edge becomes 875, and help then starts at 765.
_mybutton = (int) (_rightpos-_empty_space-_buttonsize);
// Phones get a fixed 2%y top, while tablets use the bar height minus 1%y, centered.
if (_modlayout._layout.Is_Tablet==anywheresoftware.b4a.keywords.Common.False) { 
_bgpanel.AddView((android.view.View)(_butok.getObject()),_mybutton,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),_buttonsize,(int) (_buttonsize-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.6),ba)));
 }else {
_myh = 0;
_myh = (int) (_panelheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_butok.getObject()),_mybutton,(int) (_panelheight/(double)2-_myh/(double)2),_buttonsize,_myh);
 };
_butok.setTag((Object)("butok"));
_rightpos = (int) (_mybutton-_numerical_distance);
_butok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._ok_button).getObject()));
 };
if (_iscancel==anywheresoftware.b4a.keywords.Common.True) { 
_butcancel.Initialize(ba,"TopPanelButton");
_bgpanel.AddView((android.view.View)(_butcancel.getObject()),_leftpos,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_buttonsize,_buttonsize);
_butcancel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._back_button_gray).getObject()));
_butcancel.setTag((Object)("butcancel"));
// larger invisible touch area around the cancel button
_x = new anywheresoftware.b4a.objects.PanelWrapper();
_x.Initialize(ba,"TopPanelButton");
_x.setTag((Object)("butcancel"));
_bgpanel.AddView((android.view.View)(_x.getObject()),(int) (_butcancel.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),(int) (_butcancel.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_panelheight);
 };
// Help appears only when requested and when the app language is German.
if (_ishelp==anywheresoftware.b4a.keywords.Common.True && _global._islanguagegerman(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_buthelp.Initialize(ba,"TopPanelButton");
_mybutton = (int) (_rightpos-_empty_space-_buttonsize);
if (_modlayout._layout.Is_Tablet==anywheresoftware.b4a.keywords.Common.False) { 
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_mybutton,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),_buttonsize,(int) (_buttonsize-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.6),ba)));
 }else {
_myh = 0;
_myh = (int) (_panelheight-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_bgpanel.AddView((android.view.View)(_buthelp.getObject()),_mybutton,(int) (_panelheight/(double)2-_myh/(double)2),_buttonsize,_myh);
 };
_buthelp.setTag((Object)("buthelp"));
_buthelp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_modlayout._texture_question_button).getObject()));
 };
_bgpanel.AddView((android.view.View)(_lbltitel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),_panelheight);
_lbltitel.setText(BA.ObjectToCharSequence(_txt));
_modlayout._setfontcolor(ba,_lbltitel,"0006");
_lbltitel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Autosizes the title to the bar height through _getsizetoppaneltext.
_getsizetoppaneltext(_lbltitel,_bgpanel.getHeight());
// With both help and OK on the right, the title moves left by a converted step to stay clear of
// them.
if (_ishelp==anywheresoftware.b4a.keywords.Common.True && _isok==anywheresoftware.b4a.keywords.Common.True) { 
_lbltitel.setLeft((int) (_lbltitel.getLeft()-_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba))));
 };
// The buttons are centered vertically again once the bar height is final.
if (_butok.IsInitialized()) { 
_butok.setTop((int) (_bgpanel.getHeight()/(double)2-_butok.getHeight()/(double)2));};
if (_butcancel.IsInitialized()) { 
_butcancel.setTop((int) (_bgpanel.getHeight()/(double)2-_butcancel.getHeight()/(double)2));};
if (_plus.IsInitialized()) { 
_plus.setTop((int) (_bgpanel.getHeight()/(double)2-_plus.getHeight()/(double)2));};
if (_buthelp.IsInitialized()) { 
_buthelp.setTop((int) (_bgpanel.getHeight()/(double)2-_buthelp.getHeight()/(double)2));};
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bgpanel.getObject())),"0001");
// Tag "bg" is the value that the touch handler maps to the owner's _click event.
_bgpanel.setTag((Object)("bg"));
return "";
}
/**
 * Image checkbox style: a button with the "panValueImg" prefix shows checkon.png or checkoff.png
 * from the assets, with an optional caption to its right.
 */
public String  _valfield() throws Exception{
int _gap = 0;
int _gapimg = 0;
anywheresoftware.b4a.objects.LabelWrapper _tmpwrapper = null;
if (_bgpanel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_bgpanel.RemoveAllViews();
_gap = 0;
// The image width and height are each one of two converted sizes.
_gap = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba));
_gapimg = 0;
_gapimg = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_myimg.Initialize(ba,"panValueImg");
_bgpanel.AddView((android.view.View)(_myimg.getObject()),(int) (0),(int) (0),_gap,_gapimg);
if (_ischecked==anywheresoftware.b4a.keywords.Common.True) { 
_myimg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkon.png").getObject()));
 }else {
_myimg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkoff.png").getObject()));
 };
// With no caption, the panel shrinks to the image.
if ((_mydialogtext).equals("")) { 
_bgpanel.setWidth(_gap);
_bgpanel.setHeight(_gapimg);
if (true) return "";
 };
_tmpwrapper = new anywheresoftware.b4a.objects.LabelWrapper();
_tmpwrapper.Initialize(ba,"");
_bgpanel.AddView((android.view.View)(_tmpwrapper.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)+_myimg.getLeft()+_myimg.getWidth()),(int) (0),(int) (_bgpanel.getWidth()-_myimg.getLeft()-_myimg.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),_bgpanel.getHeight());
_tmpwrapper.setText(BA.ObjectToCharSequence(_mydialogtext));
_tmpwrapper.setTextSize((float) (_modlayout._getfontsizeratio(ba,BA.NumberToString(6))));
_modlayout._setfontcolor(ba,_tmpwrapper,"0002");
_tmpwrapper.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tmpwrapper.getObject()),BA.ObjectToCharSequence(_tmpwrapper.getText())));
// The caption is centered on the image, and the panel grows if the caption reaches below its
// bottom.
_tmpwrapper.setTop((int) (_myimg.getHeight()/(double)2-_tmpwrapper.getHeight()/(double)2));
if (_tmpwrapper.getTop()+_tmpwrapper.getHeight()>_bgpanel.getHeight()) { 
_bgpanel.setHeight((int) (_tmpwrapper.getTop()+_tmpwrapper.getHeight()));};
return "";
}
/**
 * Runtime entry for calling subs by name: only REFRESH is routed here, and every other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that Sender(ba) inside the called sub returns it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESH"))
	return _refresh();
return BA.SubDelegator.SubNotFound;
}
}
