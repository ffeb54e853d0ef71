/*
 * Looks up a date in an Excel sheet from the app's assets and returns the name of a matching date
 * range, or "" when nothing matches. _initialize opens the workbook, takes sheet 0 and, through
 * _setbundesland, picks the row whose column 0 equals the given key. _checkdate stores the date
 * and the year's column block in shared fields that _checkcols, _checkcolumn, _isinrange and
 * _gettime then read, so those methods give meaningful results only after _checkdate has set them.
 * The columns of the block are tested in order, and the first matching cell decides the name.
 * Cells hold days or ranges in dd.MM form, which are completed with the year being checked.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.WorkbookWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsferienverwaltung extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

    private static HashMap<String, Method> htSubs;

    public Common __c = null;

    public WorkbookWrapper _rexc = null;

    public WorkbookWrapper.SheetWrapper _sheet = null;

    /**
     * Sheet row of the selected key, or -1 when it was not found; _checkcolumn returns "" for -1.
     */
    public int _linebl = 0;

    public int _startcol = 0;

    public int _actmonth = 0;

    public int _actyear = 0;

    public int _actday = 0;

    public boolean _isdeutschland = false;

    /**
     * Must be true for _checkdate to do anything, and _class_globals starts it as false.
     */
    public boolean _show = false;

    public int _year = 0;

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
     * Creates the BA once, loads htSubs on first use, then runs _class_globals by reflection in
     * shell mode or through raiseEvent2, so fields exist before _initialize opens the workbook.
     */
    private void innerInitialize(BA _ba) throws Exception
    {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsferienverwaltung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsferienverwaltung.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Checks columns _startcol through _startcol + _length, inclusive, and returns the first
     * non-empty name. For 2015 that is columns 1 to 6. For 2017 the start is (2017 - 2015) * 7 =
     * 14 and the length is 6, giving columns 14 to 20.
     */
    public String _checkcols() throws Exception
    {
        int _length = 0;
        int _a = 0;
        String _s = "";
        // number of extra columns per year block
        _length = (int) (5);
        if (_year>2015) { 
            _length = (int) (6);};
        {
            final int step3 = 1;
            final int limit3 = (int) ((_startcol+_length));
            _a = _startcol ;
            for (;_a <= limit3 ;_a = _a + step3 ) {
                _s = this._checkcolumn(_a);
                if (!(_s).equals("")) { 
                    return _s;};
            }
        };
        return "";
    }

    /**
     * Handles three cell shapes in turn. "range|name" returns the name when the range matches. A
     * "/"-separated list of ranges returns the row-1 header if any part matches. A single day or
     * range also returns the row-1 header. "XXX" is removed from the header.
     */
    public String _checkcolumn(int _a) throws Exception
    {
        String _s = "";
        boolean _isin = false;
        String _sp[] = null;
        String _sp2[] = null;
        String _name = "";
        if (_linebl==-1 || _a==-1) { 
            return "";};
        _s = _sheet.GetCellValue(_a,_linebl);
        // cell holds "range|name"
        if (_s.indexOf("|")>-1) { 
            _sp2 = Common.Regex.Split("\\|",_s);
            _name = _sp2[(int) (1)];
            _isin = _isinrange(_sp2[(int) (0)]);
            if (_isin) { 
                return _name;};
        };
        // several ranges separated by "/"; the name comes from row 1
        if (_s.indexOf("/")>-1) { 
            _sp = Common.Regex.Split("\\/",_s);
            // Clearing _s means that, when no listed range matched, the single-range check below
            // is skipped and "" is returned.
            _s = "";
            {
                final String[] group4 = _sp;
                final int groupLen4 = group4.length
                ;int index4 = 0;
                ;
                for (; index4 < groupLen4;index4++){
                    String _b = group4[index4];
                    if (this._isinrange(_b)) { 
                        return _sheet.GetCellValue(_a,(int) (1)).replace("XXX","");
                    };
                }
            };
        };
        if (_s.equals("")) { 
            return "";};
        _isin = _isinrange(_s);
        if (_isin) { 
            return _sheet.GetCellValue(_a,(int) (1)).replace("XXX","");
        };
        return "";
    }

    /**
     * Returns "" when _show is false, when no key row was found, or when the year is outside 2015
     * to 2026. Otherwise it records the date for _isinrange and scans that year's columns.
     */
    public String _checkdate(int _d,int _m,int _y) throws Exception
    {
        if (_show==__c.False) { 
            return "";};
        if (!_isdeutschland) { 
            return "";};
        if (_y>2026 || _y<2015) { 
            return "";};
        // each year occupies a block of 7 columns
        _startcol = (int) ((_y-2015)*7);
        // 2015 starts at column 1, because (2015 - 2015) * 7 would give column 0, which holds the
        // keys that _setbundesland matches.
        if (_y==2015) { 
            _startcol = (int) (1);};
        _year = _y;
        _actmonth = _m;
        _actyear = _y;
        _actday = _d;
        return _checkcols();
    }

    public String _class_globals() throws Exception
    {
        _rexc = new WorkbookWrapper();
        _sheet = new WorkbookWrapper.SheetWrapper();
        _linebl = 0;
        _startcol = 0;
        _actmonth = (int) (0);
        _actyear = (int) (0);
        _actday = (int) (0);
        _isdeutschland = false;
        _show = false;
        _year = (int) (0);
        return "";
    }

    /**
     * Pads the number to two digits to fit dd.MM.yyyy; for example, 5 becomes "05", and values
     * from 10 up are unchanged.
     */
    public String _format(int _a) throws Exception
    {
        if (_a<10) { 
            return "0"+BA.NumberToString(_a);};
        return BA.NumberToString(_a);
    }

    /**
     * Sets the global DateTime format as a side effect. Input without a "." throws on the missing
     * index, which _isinrange catches.
     */
    public long _gettime(String _s) throws Exception
    {
        String _sp[] = null;
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
        // "dd.MM" is completed with the current year
        _sp = Common.Regex.Split("\\.",_s);
        return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_sp[(int) (0)]+"."+_sp[(int) (1)]+"."+BA.NumberToString(_actyear));
    }

    public String _initialize(BA ba,String _file,String _bundesland) throws Exception
    {
        innerInitialize(ba);
        _rexc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file);
        _sheet = _rexc.GetSheet((int) (0));
        _setbundesland(_bundesland);
        return "";
    }

    /**
     * A value without "-" matches only the exact checked day; otherwise both ends are inclusive.
     * In 2020, "20.12-05.01" parses to an end earlier than its start, so the end becomes
     * 31.12.2020. Then 28.12.2020 matches but 03.01.2020 does not. Any parse failure counts as no
     * match.
     */
    public boolean _isinrange(String _s) throws Exception
    {
        long _start = 0L;
        long _end = 0L;
        long _now = 0L;
        String _sp[] = null;
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
        try {
            // Spaces are removed so that, for example, "01.04 - 05.04" splits and parses.
            _s = _s.replace(" ","");
            if (_s.indexOf("-")==-1) { 
                if (_gettime(_s)==anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_format(_actday)+"."+_format(_actmonth)+"."+BA.NumberToString(_actyear))) { 
                    return anywheresoftware.b4a.keywords.Common.True;
                };
            }
            else {
                _sp = Common.Regex.Split("-",_s);
                _start = _gettime(_sp[(int) (0)]);
                _end = _gettime(_sp[(int) (1)]);
                // range reaching into the next year ends on 31.12.
                if (_end<_start) { 
                    _end = _gettime("31.12");};
                _now = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_format(_actday)+"."+_format(_actmonth)+"."+BA.NumberToString(_actyear));
                if (_now>=_start && _now<=_end) { 
                    return anywheresoftware.b4a.keywords.Common.True;};
            };
        } 
        catch (Exception e31) {
			ba.setLastException(e31);
            return __c.False;
        };
        return __c.False;
    }

    /**
     * Scans column 0 from row 2 to the last row and keeps the first match. _isdeutschland is true
     * only when a row was found.
     */
    public String _setbundesland(String _bl) throws Exception
    {
        int _a = 0;
        _linebl = (int) (-1);
        if (_sheet.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
            _rexc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xls/feriendeutschland.xls");
        };
        // look up the row of the given state, data starts at row 2
        {
            final int step3 = 1;
            final int limit3 = (int) ((_sheet.getRowsCount()-1));
            _a = (int) (2) ;
            for (;_a <= limit3 ;_a = _a + step3 ) {
                if ((_sheet.GetCellValue((int) (0),_a)).equals(_bl)) { 
                    _linebl = _a;
                    break;
                };
            }
        };
        _isdeutschland = anywheresoftware.b4a.keywords.Common.True;
        if (_linebl==-1) { 
            _isdeutschland = anywheresoftware.b4a.keywords.Common.False;};
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
