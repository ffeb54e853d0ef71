/*
 * Reads and writes one stored setting, "Zeitkonto", as a list of delimited fields, and converts it
 * to and from the _struzeitkonto record. _getzeitkonto fetches the setting through global._mysql
 * and splits it into a list. It pads lists saved with fewer fields and maps each position to a
 * record field. _setzeitkonto joins the record back into a "|"-separated string in the same
 * positional order and saves it. Both methods report failures through global._sendfailure instead
 * of throwing. The positions used by the two methods must stay aligned, because reordering one
 * side shifts every later field.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clszeitkonto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only on the first call, so initializing the same instance again
        // keeps its existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clszeitkonto");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clszeitkonto.class).invoke(this, new Object[] {null});
            return;
        }
        // Runs class_globals, which in this class only returns an empty string.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception{
        return "";
    }

    /**
     * Holds the parsed setting; several numeric values are kept as strings exactly as they appear
     * in the stored text.
     */
    public static class _struzeitkonto{
        public boolean IsInitialized;
        public boolean Enabled;
        public String Sollstunden;
        public boolean ZuschlageWeiterbezahlt;
        public String JahrBeginn;
        public String MonatBeginn;
        public int AutomatischesAuffuellen;
        public String AutomatischAusgezahltBool;
        public String AutomatischAusgezahltBetrag;
        public String MaxZeitkontoStunden;
        public boolean SollWerktTage_FeiertageBeachten;
        public boolean Sollstunden_SamstagHalber;
        public String AlternativerStundenlohn;
        public boolean KernzeitActiv;
        public String Kernzeit;
        public boolean VersetztBezahlen;
        public String BegrenzungProMonat;
        public boolean SamstagIstWerktag;
        public boolean Wochenarbeitszeit;
        public String StandBeginn;

        /**
         * Sets booleans to false, strings to empty and AutomatischesAuffuellen to 0, and marks the
         * record as initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            Enabled = false;
            Sollstunden = "";
            ZuschlageWeiterbezahlt = false;
            JahrBeginn = "";
            MonatBeginn = "";
            AutomatischesAuffuellen = 0;
            AutomatischAusgezahltBool = "";
            AutomatischAusgezahltBetrag = "";
            MaxZeitkontoStunden = "";
            SollWerktTage_FeiertageBeachten = false;
            Sollstunden_SamstagHalber = false;
            AlternativerStundenlohn = "";
            KernzeitActiv = false;
            Kernzeit = "";
            VersetztBezahlen = false;
            BegrenzungProMonat = "";
            SamstagIstWerktag = false;
            Wochenarbeitszeit = false;
            StandBeginn = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Returns null if reading fails before the record is created at the start of the try block; a
     * failure after that returns the record filled up to the failing step.
     */
    public _struzeitkonto _getzeitkonto() throws Exception{
        _struzeitkonto _zk = null;
        List _zeitkontocol = null;
        try {
            // Positions read below: 0 Enabled, 1 Sollstunden, 2 ZuschlageWeiterbezahlt, 3
            // JahrBeginn, 4 MonatBeginn, 5 StandBeginn, 6 AutomatischesAuffuellen, 7 a legacy
            // value, 8 MaxZeitkontoStunden, 9 AlternativerStundenlohn, and 10 to 19 as assigned
            // after the padding.
            _zeitkontocol = global._mysql(getActivityBA())._converttolistsetting(global._mysql(getActivityBA())._getsetting("Zeitkonto"), global._seperator);
            _zk = new _struzeitkonto();
            _zk.Initialize();
            _zk.Enabled = BA.ObjectToBoolean(_zeitkontocol.Get(0));
            _zk.Sollstunden = BA.ObjectToString(_zeitkontocol.Get(1));
            // ZuschlageWeiterbezahlt is forced to false when field 2 holds "0" or is empty.
            if (_zeitkontocol.Get(2).equals("0") || _zeitkontocol.Get(2).equals("")) {
                _zeitkontocol.Set(2, false);
            }
            _zk.ZuschlageWeiterbezahlt = BA.ObjectToBoolean(_zeitkontocol.Get(2));
            // A list of exactly three or four fields takes the else branch, which keeps the first
            // three values and fills every other field with defaults.
            if (_zeitkontocol.getSize() != 3 && _zeitkontocol.getSize() != 4) {
                _zk.JahrBeginn = BA.ObjectToString(_zeitkontocol.Get(3));
                _zk.MonatBeginn = BA.ObjectToString(_zeitkontocol.Get(4));
                _zk.StandBeginn = BA.ObjectToString(_zeitkontocol.Get(5));
                // The cast truncates toward zero, so a stored 2.7 becomes 2.
                _zk.AutomatischesAuffuellen = (int) (BA.ObjectToNumber(_zeitkontocol.Get(6)));
                String _szuausg = BA.ObjectToString(_zeitkontocol.Get(7));
                _zk.MaxZeitkontoStunden = BA.ObjectToString(_zeitkontocol.Get(8));
                _zk.AlternativerStundenlohn = BA.ObjectToString(_zeitkontocol.Get(9));
                // Settings saved by older versions have fewer fields; pad them with defaults
                if (_zeitkontocol.getSize() == 10) {
                    _zeitkontocol.Add(false);
                    _zeitkontocol.Add("08:00-16:00");
                }
                // Each check sees the size left by the previous one, so the steps cascade: a
                // ten-field list grows to 12, then 13, and so on up to 20 entries, which makes
                // Get(10) to Get(19) valid.
                if (_zeitkontocol.getSize() == 12) {
                    _zeitkontocol.Add(0);
                }
                if (_zeitkontocol.getSize() == 13) {
                    _zeitkontocol.Add(true);
                }
                if (_zeitkontocol.getSize() == 14) {
                    _zeitkontocol.Add(false);
                }
                if (_zeitkontocol.getSize() == 15) {
                    _zeitkontocol.Add(false);
                }
                if (_zeitkontocol.getSize() == 16) {
                    _zeitkontocol.Add("0");
                }
                if (_zeitkontocol.getSize() == 17) {
                    _zeitkontocol.Add(false);
                }
                if (_zeitkontocol.getSize() == 18) {
                    _zeitkontocol.Add(false);
                }
                if (_zeitkontocol.getSize() == 19) {
                    _zeitkontocol.Add(false);
                }
                _zk.KernzeitActiv = BA.ObjectToBoolean(_zeitkontocol.Get(10));
                _zk.Kernzeit = BA.ObjectToString(_zeitkontocol.Get(11));
                _zk.BegrenzungProMonat = BA.ObjectToString(_zeitkontocol.Get(12));
                _zk.SollWerktTage_FeiertageBeachten = BA.ObjectToBoolean(_zeitkontocol.Get(13));
                _zk.SamstagIstWerktag = BA.ObjectToBoolean(_zeitkontocol.Get(14));
                _zk.Wochenarbeitszeit = BA.ObjectToBoolean(_zeitkontocol.Get(15));
                _zk.AutomatischAusgezahltBetrag = BA.ObjectToString(_zeitkontocol.Get(16));
                _zk.AutomatischAusgezahltBool = BA.ObjectToString(_zeitkontocol.Get(17));
                _zk.VersetztBezahlen = BA.ObjectToBoolean(_zeitkontocol.Get(18));
                _zk.Sollstunden_SamstagHalber = BA.ObjectToBoolean(_zeitkontocol.Get(19));
                // Field 7 may still hold a payout amount from the old format
                if (Common.IsNumber(_szuausg.replace(",", "."))) {
                    if (_szuausg.equals("0")) {
                        _zk.AutomatischAusgezahltBool = BA.ObjectToString(false);
                        _zk.AutomatischAusgezahltBetrag = "0";
                    } else {
                        _zk.AutomatischAusgezahltBool = BA.ObjectToString(true);
                        _zk.AutomatischAusgezahltBetrag = _szuausg;
                    }
                }
            } else {
                // Defaults derive from the current year and month; KernzeitActiv and the remaining
                // booleans keep the false set by Initialize.
                _zk.JahrBeginn = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
                _zk.MonatBeginn = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
                _zk.StandBeginn = BA.NumberToString(0);
                _zk.AutomatischesAuffuellen = 0;
                _zk.AutomatischAusgezahltBool = BA.ObjectToString(false);
                _zk.AutomatischAusgezahltBetrag = BA.NumberToString(0);
                _zk.MaxZeitkontoStunden = BA.NumberToString(0);
                _zk.AlternativerStundenlohn = BA.NumberToString(0);
                _zk.Kernzeit = "08:00-16:00";
                _zk.BegrenzungProMonat = BA.NumberToString(0);
            }
        } catch (Exception e) {
            // The exception is recorded on ba, and the report carries the raw setting text that
            // failed to parse.
            ba.setLastException(e);
            global._sendfailure(getActivityBA(), "clsUrlaub.getZeitkonto", "Konnte nicht gelesen werden -" + global._mysql(getActivityBA())._getsetting("Zeitkonto"), false, Common.LastException(getActivityBA()));
        }
        return _zk;
    }

    /**
     * Sets up the BA context through innerInitialize; there is no other setup, and the method
     * returns an empty string.
     */
    public String _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public String _setzeitkonto(_struzeitkonto _zk) throws Exception{
        String _ds = "";
        try {
            // Writes the same twenty positions that _getzeitkonto reads, in the same order, joined
            // with "|".
            _ds = BA.ObjectToString(_zk.Enabled) + "|" + _zk.Sollstunden + "|" + BA.ObjectToString(_zk.ZuschlageWeiterbezahlt) + "|";
            // Position 7 is written as "-", so on the next read the legacy numeric check fails and
            // positions 16 and 17 are used as stored.
            _ds = _ds + _zk.JahrBeginn + "|" + _zk.MonatBeginn + "|" + _zk.StandBeginn + "|" + BA.NumberToString(_zk.AutomatischesAuffuellen) + "|-|";
            _ds = _ds + _zk.MaxZeitkontoStunden + "|" + _zk.AlternativerStundenlohn + "|" + BA.ObjectToString(_zk.KernzeitActiv) + "|" + _zk.Kernzeit + "|" + _zk.BegrenzungProMonat + "|" + BA.ObjectToString(_zk.SollWerktTage_FeiertageBeachten) + "|" + BA.ObjectToString(_zk.SamstagIstWerktag) + "|";
            _ds = _ds + BA.ObjectToString(_zk.Wochenarbeitszeit) + "|" + _zk.AutomatischAusgezahltBetrag + "|" + _zk.AutomatischAusgezahltBool + "|" + BA.ObjectToString(_zk.VersetztBezahlen) + "|" + BA.ObjectToString(_zk.Sollstunden_SamstagHalber);
            global._mysql(getActivityBA())._savesetting("Zeitkonto", _ds);
        } catch (Exception e) {
            ba.setLastException(e);
            // The report includes whatever part of _ds had been built before the failure.
            global._sendfailure(getActivityBA(), "clsUrlaub.setZeitkonto", "Konnte nicht geschrieben werden -" + _ds, false, Common.LastException(getActivityBA()));
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // No subs are dispatched by name here: the sender is stored and SubNotFound is always
        // returned.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
