/*
 * Holds one general setting (Name, Betrag, Brutto) and a list of per-entry overrides, stored
 * together as one delimited string through global._mysql under the key "tmpfreethirtyeight".
 * _getsettings reads that string once and caches it in _mysettings. The add and delete methods
 * change the cached list and write the whole setting back through _setsettings, which also
 * refreshes the cache. Storage nests three separators: _divider between the four top-level fields,
 * _divider_shifts between entries, and _divider_shift_items between an entry's fields.
 * _getmultiplikatorwert returns an entry's Betrag, or the general one when there is no entry.
 * _initialize must run before any other method, because it creates the fields they use.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clseinsatzmultiplikator extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

    public static class _struct_einsatzmultiplikatorsetting
    {

        public boolean IsInitialized;
        public String Name;
        public boolean Brutto;
        public String Betrag;
        public List lstOfShifts;

        public void Initialize()
        {
            IsInitialized = true;
            Name = "";
            Brutto = false;
            Betrag = "";
            lstOfShifts = new List();
        }

        @Override
        public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

    public static class _struct_einsatzmultiplikatorschicht
    {

        public boolean IsInitialized;
        public String ID;
        public String SchichtID;
        public boolean Brutto;
        public String Betrag;

        public void Initialize()
        {
            IsInitialized = true;
            ID = "";
            SchichtID = "";
            Brutto = false;
            Betrag = "";
        }

        @Override
        public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Static map of this class's subs, loaded by the first instance and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;

    public clsschichten _cschicht = null;

    /**
     * Cache for the loaded setting. _class_globals leaves it with IsInitialized false, so the
     * first _getsettings call reads storage and later calls return this object.
     */
    public clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _mysettings = null;

    public String _divider = "";

    public String _divider_shifts = "";

    public String _divider_shift_items = "";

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
     * Creates the BA once and loads htSubs on first use. It then runs _class_globals, by
     * reflection in shell mode and through raiseEvent2 otherwise, so every field is set before
     * _initialize continues.
     */
    private void innerInitialize(BA _ba) throws Exception
    {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clseinsatzmultiplikator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clseinsatzmultiplikator.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * With a non-empty ID, the list is searched by ID. On the first match, the current setting
     * (including the list as it stands) is saved and the method returns. If nothing matches,
     * nothing is written. Errors while saving are logged, not thrown.
     */
    public String _addsetschichteinstellung(clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _neu) throws Exception
    {
        int _k = 0;
        clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _einstellungen = null;
        BA.IterableList group2;
        int index2;
        int step3;
        int limit3;
        _einstellungen = _getsettings();

        // an empty ID marks a new entry
        if ((_neu.ID).equals("")) { 
            try {
                // The new ID is written into the caller's object, and that same instance is
                // appended to the cached list, so the caller sees the ID that was assigned.
                _neu.ID = global._uniqueid(getActivityBA());
                _einstellungen.lstOfShifts.Add((Object)(_neu));
                _setsettings(_einstellungen);
            } 
            catch (Exception e12) {
			ba.setLastException(e12);
                Common.LogImpl("828704777",BA.ObjectToString(Common.LastException(getActivityBA())),0);
            };
        }
        else {
            group2 = _einstellungen.lstOfShifts;
            index2 = 0;
            step3 = 1;
            limit3 = (int) (group2.getSize()-1);
            _k = index2;
            for (; (step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3) ;_k = ((int)(0 + _k + step3)) ) {
                if (((_struct_einsatzmultiplikatorschicht)(_einstellungen.lstOfShifts.Get(_k))).ID.equals(_neu.ID) == false) {
                    continue;
                }
                try {
                    _setsettings(_einstellungen);
                } 
                catch (Exception e27) {
			ba.setLastException(e27);
                    Common.LogImpl("828704789",BA.ObjectToString(Common.LastException(getActivityBA())),0);
                };
                return "";
            }
        };
        return "";
    }

    public String _class_globals() throws Exception
    {
        _cschicht = new clsschichten();
        _mysettings = new clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting();
        // separators of the stored settings string
        _divider = "<!iv>";
        _divider_shifts = "<!iu>";
        _divider_shift_items = "<!iw>";
        return "";
    }

    /**
     * Splits the stored text on _divider_shifts, then each segment on _divider_shift_items, and
     * reads positions 0 to 3 as ID, SchichtID, Brutto and Betrag. Each segment has its own try. A
     * segment with fewer than four parts throws on the missing index, is logged and skipped, and
     * the remaining segments still load.
     */
    public List _convertshiftsfromdatabase(String _sstring) throws Exception
    {
        List _res = null;
        List _r = null;
        BA.IterableList group2;
        int index2;
        int step3;
        int limit3;
        int _i2 = 0;
        String _item = "";
        clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _newitem = null;
        _res = new List();
        _r = new List();
        _res.Initialize();
        group2 = Common.ArrayToList(Common.Regex.Split(_divider_shifts,_sstring));
        index2 = 0;
        step3 = 1;
        limit3 = (int) (group2.getSize()-1);
        _item = "";
        for (_i2 = index2; (step3 > 0 && _i2 <= limit3) || (step3 < 0 && _i2 >= limit3); _i2 = ((int)(0 + _i2 + step3))) {
            _item = BA.ObjectToString(group2.Get(_i2));
            try {
                _r = Common.ArrayToList(Common.Regex.Split(_divider_shift_items,_item));
                _newitem = new clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht();
                _newitem.Initialize();
                _newitem.ID = BA.ObjectToString(_r.Get((int) (0)));
                _newitem.SchichtID = BA.ObjectToString(_r.Get((int) (1)));
                // Parses the "true" or "false" text that the save path writes for the Boolean.
                _newitem.Brutto = BA.ObjectToBoolean(_r.Get((int) (2)));
                _newitem.Betrag = BA.ObjectToString(_r.Get((int) (3)));
                // keep only entries whose shift still exists
                if (_cschicht._getshiftwithid(_newitem.SchichtID).ID.equals("") == false) {
                    _res.Add((Object)(_newitem));
                };
            } 
            catch (Exception e22) {
			ba.setLastException(e22);
                Common.LogImpl("828966927",BA.ObjectToString(Common.LastException(getActivityBA())),0);
            };
        }
        ;
        return _res;
    }

    /**
     * Reverse of _convertshiftsfromdatabase: each entry's ID, SchichtID, Brutto and Betrag are
     * joined with _divider_shift_items, and the entries are joined with _divider_shifts. An entry
     * that throws is logged and left out.
     */
    public String _convertshifttodatabasestring(List _lst) throws Exception
    {
        int _i = 0;
        String _res = "";
        clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _shift = null;
        int step2;
        int limit2;
        List _l = null;
        step2 = 1;
        limit2 = (int) (_lst.getSize()-1);
        _res = "";
        for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
            _shift = (_struct_einsatzmultiplikatorschicht)(_lst.Get(_i));
            try {
                // The entry separator is added before the SchichtID check. An entry with an empty
                // SchichtID therefore still leaves an empty segment, which fails on its missing
                // indices when read back and is dropped.
                if (_res.equals("") == false) {
                    _res = _res+_divider_shifts;
                };
                _l = new List();
                _l.Initialize();
                // An empty amount is stored as "0". The change is made on the list entry itself,
                // so it also shows in the cached setting.
                if ((_shift.Betrag).equals("")) { 
                    _shift.Betrag = "0";};
                if ((_shift.SchichtID).equals("") == false) {
                    _l.Add((Object)(_shift.ID));
                    _l.Add((Object)(_shift.SchichtID));
                    _l.Add((Object)(_shift.Brutto));
                    _l.Add((Object)(_shift.Betrag));
                    _res = _res+_joinitems(_l,_divider_shift_items);
                };
            } 
            catch (Exception e14) {
			ba.setLastException(e14);
                Common.LogImpl("829032463",BA.ObjectToString(Common.LastException(getActivityBA())),0);
            };
        }
;
        return _res;
    }

    /**
     * Rebuilds the list, keeping each entry whose ID differs from _del.ID, so every entry with
     * that ID is removed. An unknown ID saves the list unchanged. The new list replaces
     * lstOfShifts before saving, and errors are logged rather than thrown.
     */
    public String _deleteschichteinstellung(clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _del) throws Exception
    {
        int _k = 0;
        List _newlist = null;
        clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _einstellungen = null;
        BA.IterableList group3;
        int index3;
        int step4;
        int limit4;
        _newlist = new List();
        _newlist.Initialize();
        _einstellungen = _getsettings();

        try {
            group3 = _einstellungen.lstOfShifts;
            index3 = 0;
            step4 = 1;
            limit4 = (int) (group3.getSize()-1);
            _k = index3;
            for (; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4) ;_k = ((int)(0 + _k + step4)) ) {
                if ((((_struct_einsatzmultiplikatorschicht)(_einstellungen.lstOfShifts.Get(_k))).ID).equals(_del.ID) == false) {
                    _newlist.Add(_einstellungen.lstOfShifts.Get(_k));
                };
            }
            ;
            _einstellungen.lstOfShifts = _newlist;
            _setsettings(_einstellungen);
        } 
        catch (Exception e15) {
			ba.setLastException(e15);
            Common.LogImpl("828901386",BA.ObjectToString(Common.LastException(getActivityBA())),0);
        };
        return "";
    }

    /**
     * Returns the cached list object itself. Edits to it change the setting held in memory, which
     * reaches storage on the next _setsettings call.
     */
    public List _getalleschichteinstellungen() throws Exception
    {
        return _getsettings().lstOfShifts;
    }

    /**
     * Returns _default when _index is at or past the end of the list; for example, index 3 of a
     * three-item list gives the default. A negative index is not checked and is passed on to Get.
     */
    public String _getitemsafe(List _items,int _index,String _default) throws Exception
    {
        String _sitem = "";
        _sitem = _default;
        if (_index<_items.getSize()) { 
            _sitem = BA.ObjectToString(_items.Get(_index));};
        return _sitem;
    }

    /**
     * Both return paths swap a decimal comma for a dot, so a stored "1,5" comes back as "1.5".
     */
    public String _getmultiplikatorwert(String _schichtid) throws Exception
    {
        clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _einstellungenschicht = null;
        // The lookup compares the entry's SchichtID with the argument, so callers pass the shift's
        // ID for an override to be found.
        _einstellungenschicht = _getschichteinstellungmitschichtid(_schichtid);
        // no own entry: fall back to the general amount
        if ((_einstellungenschicht.ID).equals("-1")) {
            return _getsettings().Betrag.replace(",",".");
        }
        return _einstellungenschicht.Betrag.replace(",",".");
    }

    /**
     * Returns the first entry whose SchichtID equals the argument, as the stored object rather
     * than a copy. If several entries share a SchichtID, the later ones are never reached here.
     */
    public clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _getschichteinstellungmitschichtid(String _schichtid) throws Exception
    {
        List _einstellungen = null;
        int _k = 0;
        clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht _shift = null;
        BA.IterableList group2;
        int index2;
        int step3;
        int limit3;
        _einstellungen = _getalleschichteinstellungen();
        group2 = _einstellungen;
        index2 = 0;
        step3 = 1;
        limit3 = (int) (group2.getSize()-1);
        _k = index2;
        for (; (step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3) ;_k = ((int)(0 + _k + step3)) ) {
            _shift = (_struct_einsatzmultiplikatorschicht)(_einstellungen.Get(_k));
            if ((_shift.SchichtID).equals(_schichtid)) {
                return _shift;
            };
        }
        ;
        // ID "-1" marks that no entry was found
        _shift = new clseinsatzmultiplikator._struct_einsatzmultiplikatorschicht();
        _shift.Initialize();
        _shift.ID = "-1";
        return _shift;
    }

    /**
     * Splits the stored text on _divider and takes Name, Betrag, Brutto and the entry text from
     * positions 0 to 3. Each position falls back to a default: the language text, "0", true, or
     * empty. The cache is filled only on success. If loading throws, the error is logged and _s is
     * returned as far as it got, which is null if the failure came before _s was created.
     */
    public clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _getsettings() throws Exception
    {
        List _k = null;
        clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _s = null;
        if (_mysettings.IsInitialized) { 
            return _mysettings;};
        try {
            _k = new List();
            _k = Common.ArrayToList(Common.Regex.Split(_divider,global._mysql(getActivityBA())._getsetting("tmpfreethirtyeight")));
            _s = new clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting();
            _s.Initialize();
            _s.Name = _getitemsafe(_k,(int) (0),global._getclslanguage(getActivityBA())._gettext("clsXtraDay","TEXT_EINSATZMULTI"));
            _s.Betrag = _getitemsafe(_k,(int) (1),"0");
            _s.Brutto = BA.ObjectToBoolean(_getitemsafe(_k,(int) (2),BA.ObjectToString(true)));
            _s.lstOfShifts = _convertshiftsfromdatabase(_getitemsafe(_k,(int) (3),""));
            _mysettings = _s;
            return _s;
        } 
        catch (Exception e17) {
			ba.setLastException(e17);
            Common.LogImpl("829097996",BA.ObjectToString(Common.LastException(getActivityBA())),0);
        };
        return _s;
    }

    /**
     * innerInitialize must come first, because _class_globals creates the _cschicht that is
     * initialized next.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        _cschicht._initialize(this.ba,anywheresoftware.b4a.keywords.Common.False);
        return "";
    }

    /**
     * The separator is added only once the result is non-empty, so leading empty items disappear
     * without a separator. For example, ["", "a"] joins to "a", while ["a", ""] gives "a" followed
     * by the separator. An empty list gives "".
     */
    public String _joinitems(List _items,String _separator) throws Exception
    {
        int _k = 0;
        String _s = "";
        BA.IterableList group2;
        int index2;
        int step3;
        int limit3;
        String _sitem = "";
        _s = "";
        group2 = _items;
        index2 = 0;
        step3 = 1;
        limit3 = (int) (group2.getSize()-1);
        _k = index2;
        for (; (step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3) ;_k = ((int)(0 + _k + step3)) ) {
            _sitem = "";
            _sitem = BA.ObjectToString(_items.Get(_k));
            if (_s.equals("")==false) { 
                _s = _s+_separator;};
            _s = _s+_sitem;
        }
        ;
        return _s;
    }

    /**
     * Writes Name, Betrag, Brutto and the serialized list as one _divider-joined string under the
     * same key that _getsettings reads, then makes _s the cache. An empty Name is replaced first,
     * which also keeps position 0 from being dropped by _joinitems and shifting the other fields.
     */
    public String _setsettings(clseinsatzmultiplikator._struct_einsatzmultiplikatorsetting _s) throws Exception
    {
        List _k = null;
        if ((_s.Name).equals("")) { 
            _s.Name = global._getclslanguage(getActivityBA())._gettext("clsXtraDay","TEXT_EINSATZMULTI");};
        _k = new List();
        _k.Initialize();
        _k.Add((Object)(_s.Name));
        _k.Add((Object)(_s.Betrag));
        _k.Add((Object)(_s.Brutto));
        _k.Add((Object)(_convertshifttodatabasestring(_s.lstOfShifts)));
        global._mysql(getActivityBA())._savesetting("tmpfreethirtyeight",_joinitems(_k,_divider));
        _mysettings = _s;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
