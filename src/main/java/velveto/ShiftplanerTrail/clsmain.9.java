/*
 * Drives a screen of per-day panels, keeping shared state that its handlers read and change.
 * _initialize must run first, because it binds the B4A context and sets up the helper objects, the
 * activity panel and the shift-name list before building the panel. _lstpantouchitems and
 * _lstpantouchlabel are read together by index, and _myfastplan holds the selection state of a
 * drag. _markfastplanitem rebuilds that selection from a touch point, and _hidelstpantocuchitems
 * resets it. Helpers that can fail catch the exception, report it through global._sendfailure and
 * return a default value.
 */
package velveto.ShiftplanerTrail;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PanelWrapper _bgpanel = null;
    public PanelWrapper _pansubtime = null;
    public PanelWrapper _tmpact = null;
    public clsinterface _panswitch = null;
    public clstagesansicht _clss = null;
    public ScrollViewWrapper _scrollrules = null;
    public clslayout _clspaninfo = null;
    public clsferienverwaltung _ferien = null;
    public clssqlex _mysqlex = null;
    public _strfastplan _myfastplan = null;
    public clsterminverwaltung _ctermin = null;
    public clsgeburtstag _cgeburtstag = null;
    /**
     * Year taken from global._date when _initialize runs.
     */
    public int _actyear = 0;
    public List _lstrules = null;
    public List _lstschichtnamen = null;
    /**
     * Panels whose Tag holds a number, and entry i must match label i in _lstpantouchlabel, since
     * _markfastplanitem reads both lists with one index.
     */
    public List _lstpantouchitems = null;
    public List _lstpantouchlabel = null;
    public boolean _showferien = false;
    public int _hardlinkviewmode = 0;
    public boolean _showminipanel = false;
    public boolean _refreshlater = false;
    /**
     * Re-entry flag for _markfastplanitem, so a nested call returns true without rebuilding the
     * selection.
     */
    public boolean _isrunningfastmarker = false;
    public global._strprefmonth _pre_actmonth = null;
    /**
     * Entries of global._strprefmonth, looked up by Monat and Jahr in _ismonthprefetched.
     */
    public List _lstprefetched = null;
    /**
     * Time in milliseconds of the last menu click that was accepted, used to debounce
     * _newmenu_click.
     */
    public long _lng_lastclick = 0L;
    /**
     * This and the other size constants below stay 0 until _init_const_fontsizes runs.
     */
    public int _const_size_entrys = 0;
    public int _const_size_date = 0;
    public int _const_size_entrys_sub = 0;
    public int _const_img_event_heightwight = 0;
    public int _const_size_weekdays_on_top_of_calendar = 0;

    /**
     * Turns a date entry and an "H:MM" time into one minute count that can be compared. For
     * example, Jahr 1, Monat 2, Tag 3 and "7:15 PM" give 525600 + 86400 + 4320 + 420 + 15 =
     * 616755. The AM/PM suffix is removed without changing the hour. If the text has no colon or
     * is not numeric, the failure is reported and 0 is returned.
     */
    public long _getworktimehelper(clssqlex._strucdayentry Struc, String strSzeit) throws Exception {
        try {
            strSzeit = strSzeit.replace(" PM", "");
            strSzeit = strSzeit.replace(" AM", "");
            String[] _matchertime = Regex.Split(":", strSzeit);
            // Hour 24 is read as hour 0 of the same day, so "24:00" and "00:00" give the same
            // value.
            if (_matchertime[0].equals("24") || _matchertime[0].equals("0")) {
                _matchertime[0] = "00";
            }
            // date as minutes: year, month (30 days) and day, then add hours and minutes
            double _tmptime = (long) (Struc.Jahr * 525600) + Struc.Monat * 43200 + Struc.Tag * 1440;
            _tmptime += Double.parseDouble(_matchertime[0]) * 60.0;
            _tmptime += Double.parseDouble(_matchertime[1]);

            return (long) _tmptime;
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(ba, "clsMain.GetWorkTimeHelper", "Laden der GetWorkTimeHelper fehlgeschlagen", false, Common.LastException(ba));
        }
        return 0L;
    }

    /**
     * Hides every touch panel and clears the fast-plan selection. The lists are initialized first
     * so that an empty or unset list just skips the loop.
     */
    public String _hidelstpantocuchitems() throws Exception {
        if (_lstpantouchitems.IsInitialized() == false) {
            _lstpantouchitems.Initialize();
        }
        PanelWrapper _tmppan = new PanelWrapper();
        {
            final BA.IterableList group = _lstpantouchitems;
            int size = group.getSize();

            for (int index = 0; index < size; index++) {
                _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) group.Get(index));
                _tmppan.setVisible(false);
            }
        }
        if (_myfastplan.IsInitialized == false) {
            _myfastplan.Initialize();
        }
        _myfastplan.IsActive = false;
        // Calling Initialize again empties lstIDsActive, which drops any IDs selected earlier.
        _myfastplan.lstIDsActive.Initialize();
        return "";
    }

    public String _infopanelrefresh() throws Exception {
        // Recalculates before formatting, so _formatinfopanel works on values that were just
        // computed.
        _clspaninfo._infopanel_newcalculate();
        _formatinfopanel(_bgpanel);
        return "";
    }

    /**
     * Derives the text sizes from the user's scale factor. On tablets only the entry and sub-entry
     * sizes grow (2.4 and 2.1 in place of 2.2 and 2). The weekday header and date sizes stay at 2
     * on every device.
     */
    public String _init_const_fontsizes() throws Exception {
        String _skalierung = global._mysql(ba)._getappsettings().Skalierungsfaktor;
        _const_size_entrys = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.2), _skalierung));
        _const_size_entrys_sub = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2), _skalierung));
        _const_size_weekdays_on_top_of_calendar = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2), _skalierung));
        if (modlayout._is_tablet) {
            _const_size_entrys = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.4), _skalierung));
            _const_size_entrys_sub = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.1), _skalierung));
        }
        _const_size_date = (int) (davctls_mod_helpers._getfaktorwithscale(ba, BA.NumberToString(2.0), _skalierung));
        _const_img_event_heightwight = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(4)), modlayout._xxx(ba, BA.NumberToString(2)));
        return "";
    }

    public String _initialize(BA ba, PanelWrapper _pantmpact, int _viewmode) throws Exception {
        // innerInitialize must come first, because the later calls pass this.ba.
        innerInitialize(ba);
        _ctermin._initialize(this.ba);
        _cgeburtstag._initialize(this.ba);
        _actyear = global._date.Year;
        _mysqlex = global._mysqlex(this.ba);
        _panswitch._initialize(this.ba, this, "");
        _tmpact = _pantmpact;
        _hardlinkviewmode = _viewmode;
        _lstschichtnamen = global._mysql(this.ba)._getschichtnamen();
        // Runs last, after _tmpact, _hardlinkviewmode and _lstschichtnamen are set, so panel
        // creation can use them.
        _tmpact_create(true);
        return "";
    }

    public boolean _isclasstagesansichtvisible() throws Exception {
        if (_clss._is_visible) {
            return true;
        }
        return false;
    }

    /**
     * Removes duplicate entries first, then uses the first entry whose month and year match. It
     * returns true only while that entry's PanBG is still attached to a parent, so a month whose
     * panel was detached counts as not prefetched.
     */
    public boolean _ismonthprefetched(int _month, int _year) throws Exception {
        _prefetchcleardouble();
        {
            final BA.IterableList group5 = _lstprefetched;
            final int groupLen5 = group5.getSize();
            for (int index5 = 0; index5 < groupLen5; index5++) {
                final global._strprefmonth _tmp = (global._strprefmonth) (group5.Get(index5));
                if (_tmp.Monat == _month && _tmp.Jahr == _year) {
                    return _tmp.PanBG.getParent() != null;
                }
            }
        }
        return false;
    }

    /**
     * Reads the same flag as _isclasstagesansichtvisible, but logs any exception and returns false
     * instead of throwing it.
     */
    public boolean _isvisiblemenu() throws Exception {
        try {
            return _clss._is_visible;
        } catch (Exception e5) {
            ba.setLastException(e5);
            Common.LogImpl("85963780", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    public String _lblpage_click() throws Exception {
        return "";
    }

    public String _loadactprefetched() throws Exception {
        try {
            // If this fails, _pre_actmonth keeps its previous value.
            _pre_actmonth = _getprefetchedmonth(global._date.MonthID, global._date.Year);
        } catch (Exception e5) {
            ba.setLastException(e5);
            global._sendfailure(ba, "clsMain.LoadActPrefetched", "Laden der LoadActPrefetched fehlgeschlagen", false, Common.LastException(ba));
        }
        return "";
    }

    /**
     * Uses strict inequalities, so a point on an edge is outside. With left 10 and right 50, x =
     * 10 is outside and x = 11 is inside.
     */
    public boolean _markfastplanisinitem(CanvasWrapper.RectWrapper _rc, int _mx, int _my) throws Exception {
        if (_mx > _rc.getLeft() && _mx < _rc.getRight()) {
            return (_my > _rc.getTop() && _my < _rc.getBottom());
        }
        return false;
    }

    /**
     * Maps a touch point to the first rectangle in lstItems that contains it, after the rectangles
     * are repositioned by modmovefelder. Everything between StartIndex and that item is then
     * marked. It returns true when nothing was rebuilt and false after a rebuild, or when the
     * point hits no item.
     */
    public boolean _markfastplanitem(int _mx, int _my) throws Exception {
        final int _orgstartitem = _myfastplan.StartIndex;
        _myfastplan.lstItems = modmovefelder._formatlayoutdatatonewposition(ba, _myfastplan.lstItems);
        int _lastitemfound = -1;
        final int limit4 = _myfastplan.lstItems.getSize() - 1;
        for (int _ii = 0; _ii <= limit4; _ii++) {
            final CanvasWrapper.RectWrapper _ii_res = new CanvasWrapper.RectWrapper();
            _ii_res.setObject((Rect) (_myfastplan.lstItems.Get(_ii)));
            if (_markfastplanisinitem(_ii_res, _mx, _my)) {
                _lastitemfound = _ii;
                break;
            }
        }
        // Repeated move events over the same item, including repeated misses at -1, end here
        // without repainting.
        if (_lastitemfound == _myfastplan.lastMoveID) {
            return true;
        }
        // Stored before the re-entry check, so a skipped nested call still updates lastMoveID.
        _myfastplan.lastMoveID = _lastitemfound;
        if (_isrunningfastmarker) {
            return true;
        }
        _isrunningfastmarker = true;
        // A miss leaves the visible panels and lstIDsActive as they were, and only lastMoveID
        // changes to -1.
        if (_lastitemfound > -1) {
            PanelWrapper _tmppan = new PanelWrapper();
            {
                final BA.IterableList group14 = _lstpantouchitems;
                int size14 = group14.getSize();
                for (int index14 = 0; index14 < size14; index14++) {
                    _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) group14.Get(index14));
                    _tmppan.setVisible(false);
                }
            }
            int _von = _orgstartitem;
            int _bis = _lastitemfound;
            // Swapping lets a backward drag work. For example, StartIndex 7 and a hit on 4 give
            // the range 4 to 7, inclusive.
            if (_von > _bis) {
                final int _tmpii = _von;
                _von = _bis;
                _bis = _tmpii;
            }
            _myfastplan.lstIDsActive.Clear();
            int _iicounter = 0;
            final int limit24 = _lstpantouchitems.getSize() - 1;
            for (int _ii = 0; _ii <= limit24; _ii++) {
                _tmppan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_lstpantouchitems.Get(_ii)));
                LabelWrapper _tmplbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_lstpantouchlabel.Get(_ii)));
                // only show the panels within the marked range
                if (BA.ObjectToNumber(_tmppan.getTag()) >= _von && BA.ObjectToNumber(_tmppan.getTag()) <= _bis) {
                    _tmppan.setVisible(true);
                    _iicounter = _iicounter + 1;
                    _tmplbl.setText(BA.ObjectToCharSequence(_iicounter));
                    // The IndexOf check keeps lstIDsActive free of duplicates when two panels
                    // share a Tag.
                    if (_myfastplan.lstIDsActive.IndexOf(_tmppan.getTag()) == -1) {
                        _myfastplan.lstIDsActive.Add(_tmppan.getTag());
                    }
                }
            }
        }
        _isrunningfastmarker = false;
        final int limit45 = _myfastplan.lstIDsActive.getSize() - 1;
        for (int _ii = 0; _ii <= limit45; _ii++) {
        }
        return false;
    }

    /**
     * Returns text that fits the given width, or "" for null. Text that already fits comes back
     * unchanged. Otherwise it is cut one character at a time, and ".." is appended once the cut
     * text fits.
     */
    public String _measurestring(String _mystr, int _mywith, int _myfontsize) throws Exception {
        if (_mystr == null) {
            return "";
        }
        String _tmpstr = _mystr;
        try {
            if (_getmeasurewidthsize(_mystr, _myfontsize) <= _mywith) {
                return _mystr;
            }
            // Keeps 3% of the screen width free for the appended "..". On a 1000-pixel-wide screen
            // a limit of 300 becomes 270.
            _mywith = _mywith - Common.PerXToCurrent(3.0F, ba);
            boolean _suchen = true;
            // shorten the text one character at a time until it fits, then append ".."
            while (_suchen) {
                _tmpstr = _tmpstr.substring(0, _tmpstr.length() - 1);
                if (_tmpstr.equals("")) {
                    // If no prefix fits, the original text is returned whole.
                    return _mystr;
                }
                if (_getmeasurewidthsize(_tmpstr, _myfontsize) <= _mywith) {
                    _suchen = false;
                    _tmpstr = _tmpstr + "..";
                }
            }
        } catch (Exception e18) {
            ba.setLastException(e18);
            global._sendfailure(ba, "clsMain.MeasureString", "Laden der MeasureString fehlgeschlagen", false, Common.LastException(ba));
        }
        // After an exception, this is whatever prefix had been reached, without "..".
        return _tmpstr;
    }

    public void _menupanel_click(String _parentmenu) throws Exception {
        // Resume runs the sub only up to its first wait, so this method can return before the sub
        // has finished.
        new ResumableSub_MenuPanel_Click(this, _parentmenu).resume(ba, null);
    }

    public String _menupanelempty_click() throws Exception {
        return "";
    }

    public void _modifypanel(int _startindex) throws Exception {
        new ResumableSub_ModifyPanel(this, _startindex).resume(ba, null);
    }

    public void _movemonth(boolean _showlabel, global._strudate _olddate, global._strudate _newdate) throws Exception {
        new ResumableSub_MoveMonth(this, _showlabel, _olddate, _newdate).resume(ba, null);
    }

    public String _newmenu_click() throws Exception {
        // Nothing happens while the preview check is true.
        if (_checkpreview()) {
            return "";
        }
        // ignore clicks within 500 ms of the previous one
        if ((DateTime.getNow() - _lng_lastclick) < 500L) {
            return "";
        }
        // Only accepted clicks move the timestamp, so a rejected click does not extend the 500 ms
        // window.
        _lng_lastclick = DateTime.getNow();
        if (_isvisiblemenu()) {
            // When the menu is already open, this click only closes it, and _showminipanel stays
            // unchanged.
            _clss._close();
            return "";
        }
        _createmenu();
        if (_showminipanel == false) {
            _showminipanel = true;
        } else {
            _showminipanel = false;
            // A refresh postponed while the mini panel was shown runs once, when the panel toggles
            // off.
            if (_refreshlater) {
                _refreshlater = false;
                _tmpact_resume();
            }
        }
        return "";
    }

    public String _newmenu_longclick() throws Exception {
        modshowmenuhelper._showmenu(ba, 21);
        return "";
    }

    public String _nmenupanel_click() throws Exception {
        _clsui_mainmenu_startquickplan();
        return "";
    }

    /**
     * Draws a colored strip along the bottom of a day panel when holidays are shown and _checkdate
     * returns text for that date. The strip is 2 dp high, or 4 dp when bold holiday lines are
     * enabled.
     */
    public String _paint_ferien_month(int _jahr, PanelWrapper _tmppan, int _monat, int _tag) throws Exception {
        if (_showferien == false) {
            return "";
        }
        if ((_ferien._checkdate(_jahr, _monat, _tag)).equals("")) {
            return "";
        }
        int _size = Common.DipToCurrent(2);
        if (global._mysql(ba)._getshowsettings().ShowBoldHolidayLine) {
            _size = Common.DipToCurrent(4);
        }
        int _color = (int) (Double.parseDouble(global._mysql(ba)._getcolors().Ferien));
        // A stored color of 0 means none is set. The code then uses a default color, with
        // different defaults for layout IDs 2 and 8.
        if (_color == 0) {
            _color = Colors.RGB(255, 140, 0);
            if (modlayout._getlayoutid(ba) == 2) {
                _color = Colors.RGB(255, 69, 0);
            }
            if (modlayout._getlayoutid(ba) == 8) {
                _color = Colors.RGB(255, 64, 64);
            }
        }
        PanelWrapper _bgpan = _getmonthsubpanelfrompool();
        // The strip sits at height minus strip size. A panel 100 high with a size of 4 gets a
        // strip spanning y 96 to 100 across its full width.
        _tmppan.AddView(_bgpan.getObject(), 0, _tmppan.getHeight() - _size, _tmppan.getWidth(), _size);
        _bgpan.setColor(_color);
        return "";
    }

    /**
     * Lays out a header and a scroll view for the day rules, starting at _top. It returns the y
     * position below them, which callers can use to place the next element.
     */
    public int _paintdayrules(int _top) throws Exception {
        // Both gaps are percentages of the screen height, multiplied by the layout's TabletRatio.
        int _spaceybetween = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int _gapfactory = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        clsinterface _tmpcls = new clsinterface();
        _tmpcls._initialize(ba, "Main", "panSubTime");
        _pansubtime.AddView(_tmpcls._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), _top, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        _tmpcls._setvalue(modcalendartext._text_tagesregeln);
        _tmpcls._settextcolor(Colors.Black);
        // The next element starts directly under the header.
        _top = _tmpcls._gettop() + _tmpcls._getheight();
        int _grad1 = Colors.ARGB(255, 193, 205, 193);
        int _grad2 = Colors.ARGB(225, 183, 195, 183);
        GradientDrawable _gd = new GradientDrawable();
        _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{_grad1, _grad2});
        _gd.setCornerRadius(5.0F);
        _scrollrules.Initialize(ba, Common.DipToCurrent(10));
        // Added with height 0. The height read after _showdayrules is whatever that call leaves on
        // the view.
        _pansubtime.AddView(_scrollrules.getObject(), Common.PerXToCurrent(1.0F, ba), _top, Common.PerXToCurrent(98.0F, ba), 0);
        // An empty rule list gets a placeholder entry, so at least one row is shown.
        if (_lstrules.getSize() == 0) {
            _lstrules.Add(modcalendartext._text_neue_tagesregel);
        }
        _showdayrules();
        _top = _scrollrules.getTop() + _scrollrules.getHeight() + _spaceybetween;
        // The header's height is stretched to cover the scroll view plus one extra gap.
        _tmpcls._setheight(_top - _tmpcls._gettop() + _gapfactory);
        return _top;
    }
}
