/*
 * Computes how many paid holiday days remain for a given year and stores the holiday settings
 * behind that figure. _calcurlaubdays reads the settings through _geturlaubsettings and starts
 * from the allowance for the year. For each month in the month list it subtracts the day entries
 * that use a holiday shift, counted through the clssqlex reader. Each month's count is cached in
 * the shared list modafterevent._lstofurlaub, so later calls reuse it until _resettempurlaub
 * clears the list. The settings live as one "|"- and "$"-separated string under the key
 * "BezahlteFeiertage"; _seturlaubsetting writes that string and _geturlaubsettings parses it.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsurlaub extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table of callable subs shared by all instances; it is filled by the first instance and
     * passed to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA for this instance only on the first call, then runs class_globals: by
     * reflection in shell mode, otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsurlaub");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsurlaub.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Holiday settings record. Initialize gives zero counts, empty strings, false flags and a fresh
 * name list; toString prints the fields through BA.TypeToString.
 */
public static class _struurlaub{
		public boolean IsInitialized;

        public int UrlaubstageJetzt;
		public int UrlaubstageJahr;
		public anywheresoftware.b4a.objects.collections.List NamenUrlaubsschichten;
		public String JahrBeginn;
		public String MonatBeginn;
		public int TagBeginn;
	    public boolean UrlaubsTageVerfallen;
		public String UrlaubsTageVerfallenMonat;
		public boolean IsCreated;
		public String GeldProTag;
        public boolean GesamtstundenAbziehen;
	public void Initialize() {
            IsInitialized = true;
            UrlaubstageJetzt = 0;
            UrlaubstageJahr = 0;
            NamenUrlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
            JahrBeginn = "";
            MonatBeginn = "";
            TagBeginn = 0;
            UrlaubsTageVerfallen = false;
            UrlaubsTageVerfallenMonat = "";
            IsCreated = false;
            GesamtstundenAbziehen = false;
            GeldProTag = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Cache entry for one month: Tage holds the holiday days counted there, -1 when there were none.
 */
public static class _strutemporaryurlaub{
		public boolean IsInitialized;

        public int Monat;
		public int Jahr;
		public int Tage;
	public void Initialize() {
            IsInitialized = true;
            Monat = 0;
            Jahr = 0;
            Tage = 0;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
return "";
}
/**
 * Returns the remaining holiday days for _jahr as the starting allowance minus every holiday shift
 * entry in the counted months. It returns 0 when no holiday shift names are configured or _jahr is
 * before JahrBeginn, and -999 when the start year or month is unset.
 */
public int  _calcurlaubdays(String _jahr) throws Exception{
velveto.ShiftplanerTrail.clsurlaub._struurlaub _settings = null;
anywheresoftware.b4a.objects.collections.List _namenurlaubsschichten = null;
anywheresoftware.b4a.objects.collections.List _idurlaubsschichten = null;
int _tageingesamt = 0;
anywheresoftware.b4a.BA.IterableList _gemonate = null;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
int _x = 0;
String _monatstring = "";
String[] _madate = null;
int _tageimselmonat = 0;
int _numberofdays = 0;
int _istmonatyear = 0;
int _tagevomonat = 0;
int _tageid = 0;
anywheresoftware.b4a.BA.IterableList _tages = null;
String _tid = "";
velveto.ShiftplanerTrail.clssqlex._strucdayentry _dayquery = null;
int _schichtindex = 0;
velveto.ShiftplanerTrail.clssqlex _sqlex = null;
boolean _calcfutureurlaub = false;
velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub _tempurlaub = null;
int _gesamtonedetailshifts = 0;
_settings = new clsurlaub._struurlaub();
_namenurlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
_idurlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
_gemonate = global._mysql(getActivityBA())._getmonth();
// The fresh record built above is replaced by the parsed settings.
_settings = _geturlaubsettings();
if (_settings.NamenUrlaubsschichten.getSize()==0) {
return 0;};
_namenurlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
_idurlaubsschichten = new anywheresoftware.b4a.objects.collections.List();
_calcfutureurlaub = global._mysql(getActivityBA())._getcalcsettings().CalcFutureUrlaub;
_sqlex = global._mysqlex(getActivityBA());
// -999 is kept apart from 0 so that callers can tell "start not configured" from "no days left".
if ((_settings.JahrBeginn.equals("0") || _settings.JahrBeginn.equals("")) || (_settings.MonatBeginn.equals("0") || _settings.MonatBeginn.equals(""))) {
return -999;};
_namenurlaubsschichten = _geturlaubnamenschichten();
_idurlaubsschichten = _geturlaubidsschichten();
// The starting allowance depends on how _jahr relates to the start year: in the start year only
// UrlaubstageJetzt counts.
if (_jahr.equals(_settings.JahrBeginn)) {
_tageingesamt += (int) (_settings.UrlaubstageJetzt);
}
else if ((double)(Double.parseDouble(_jahr))>(double)(Double.parseDouble(_settings.JahrBeginn))) {
// When days expire, each later year starts fresh with UrlaubstageJahr.
if (_settings.UrlaubsTageVerfallen==__c.True) {
_tageingesamt += (int) (_settings.UrlaubstageJahr);
}
else {
// Without expiry, unused days carry over. For example, two years after JahrBeginn with
// UrlaubstageJetzt 10 and UrlaubstageJahr 30, the start is 10 + 2*30 = 70.
_tageingesamt += (int) (_settings.UrlaubstageJetzt+(Double.parseDouble(_jahr)-Double.parseDouble(_settings.JahrBeginn))*_settings.UrlaubstageJahr);
}}
else {
return 0;
};
group8 = _gemonate;
index8 = 0;
groupLen8 = group8.getSize();
while (index8 < groupLen8) {
// entries have the form "month|year"
_monatstring = BA.ObjectToString(group8.Get(index8));
// "0|0" entries are skipped.
if (_monatstring.equals("0|0")) {
} else {
_madate = __c.Regex.Split("\\|",_monatstring);
_tageimselmonat = _dateutils._tageimmonat(getActivityBA(),(int) (Double.parseDouble(_madate[(int) (0)])),(int) (Double.parseDouble(_madate[(int) (1)])));
// A month is ignored if its year is after _jahr, or if days expire and its year is not _jahr. With
// carry-over, earlier years are still subtracted from the accumulated allowance.
if ((_settings.UrlaubsTageVerfallen==__c.True && _madate[(int) (1)].equals(_jahr)==__c.False) || ((double)(Double.parseDouble(_madate[(int) (1)]))>(double)(Double.parseDouble(_jahr)))) {
} else {
// Months become comparable integers as year*12+month. Month 3 of year Y gives 12Y+3, which comes
// just after month 12 of year Y-1 (12Y). The same scale is used for the current month and the
// start month.
_numberofdays = (int) ((Double.parseDouble(_madate[(int) (1)]))*12+(Double.parseDouble(_madate[(int) (0)])));
_istmonatyear = (int) (global._date.Year*12+global._date.MonthID);
_tagevomonat = (int) ((Double.parseDouble(_settings.JahrBeginn))*12+(Double.parseDouble(_settings.MonatBeginn)));
// Months after the current one are left out only when CalcFutureUrlaub is set; otherwise planned
// future holidays are subtracted too.
if (_numberofdays>_istmonatyear && _calcfutureurlaub) {
} else {
boolean _notcountcurrentday = false;
// Marks the month that holds the configured start.
if (_tagevomonat==_numberofdays) {
_notcountcurrentday = true;
};
// Months before the start month are never counted.
if (_numberofdays>=_tagevomonat) {
// cached month result: -2 = not cached yet, -1 = no holiday days in that month
_tempurlaub = _gettempurlaubcalc((int)(Double.parseDouble(_madate[(int) (0)])),(int)(Double.parseDouble(_madate[(int) (1)])));
// A positive cached count is subtracted directly, and -1 means the month was already scanned and
// held no holiday. Only -2, meaning not cached, leads to a database scan.
if (_tempurlaub.Tage>0) {
_tageingesamt += -_tempurlaub.Tage;
}
else if (_tempurlaub.Tage == -1) {
}
else {
// Fast reads are opened for this month and closed by _stopfastread once every day has been
// scanned; the calls in between run inside that bracket.
_sqlex._beginfastread(_madate[(int) (0)],_madate[(int) (1)]);
// The counter starts at -1 so that a month with no matches is cached as -1 rather than 0.
_gesamtonedetailshifts = -1;
{
final int step132 = 1;
final int limit132 = _tageimselmonat;
for (_tageid = (int) (1) ; (step132 > 0 && _tageid <= limit132) || (step132 < 0 && _tageid >= limit132); _tageid = ((int)(0 + _tageid + step132)) ) {
_tages = new anywheresoftware.b4a.objects.collections.List();
// Each day can hold several entries, so the unique ids of that day are fetched and each entry is
// read on its own.
_tages = _sqlex._tageseintrag_getuniqueids(_madate[(int) (0)],_madate[(int) (1)],_tageid);
{
final int step138 = 1;
final int limit138 = _tages.getSize()-1;
for (_x = 0 ; (step138 > 0 && _x <= limit138) || (step138 < 0 && _x >= limit138); _x = ((int)(0 + _x + step138)) ) {
_tid = BA.ObjectToString(_tages.Get((int) (_x)));
_dayquery = _sqlex._tageseintrag_get(_madate[(int) (0)],_madate[(int) (1)],_tid);
// A shift matches by its ID first, then by its name. Both lists end with the translated
// SETT_URLAUB text, so entries carrying that text also match.
_schichtindex = _idurlaubsschichten.IndexOf(_dayquery.SchichtID);
if (_schichtindex==-1) {
_schichtindex = _namenurlaubsschichten.IndexOf(_dayquery.Schichtname);
};
// Any entry whose shift name contains "Urlaub" is counted as a holiday even if it is in neither
// list; it is given index 0.
if (_schichtindex==-1 && _dayquery.Schichtname.indexOf("Urlaub")>-1) {
_schichtindex = 0;
};
if (_schichtindex>-1) {
if (_notcountcurrentday && _tageid<1) {
}
else {
_tageingesamt += -1;
_gesamtonedetailshifts += 1;
};
};
}
};
}
};
_sqlex._stopfastread();
// This undoes the -1 start. Three matches give -1+3 = 2, then 3 is stored; with no match, -1 stays
// and is stored as "none".
if (_gesamtonedetailshifts>-1) {
_gesamtonedetailshifts += 1;
};
// The count is appended to the cache, so the next call for this month takes the cached branch
// above.
_settempurlaubcalc((int)(Double.parseDouble(_madate[(int) (0)])),(int)(Double.parseDouble(_madate[(int) (1)])),_gesamtonedetailshifts);
};
};
};
};
};
index8++;
}
;
return _tageingesamt;
}
/**
 * Scans the shared cache in order and returns the first entry with the same month and year. If
 * none is found, it returns a new entry with Tage -2. The list is initialized here if needed, so
 * the first call after startup works on an empty cache.
 */
public velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub  _gettempurlaubcalc(int _monat,int _jahr) throws Exception{
velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub _urlaub = null;
int _x = 0;
velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub _t = null;
_urlaub = new clsurlaub._strutemporaryurlaub();
if (modafterevent._lstofurlaub.IsInitialized()==__c.False) {
modafterevent._lstofurlaub.Initialize();};
{
final int step220 = 1;
final int limit220 = (int) (modafterevent._lstofurlaub.getSize()-1);
for (_x = 0 ; (step220 > 0 && _x <= limit220) || (step220 < 0 && _x >= limit220); _x = ((int)(0 + _x + step220)) ) {
_t = (velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub)(modafterevent._lstofurlaub.Get(_x));
if (_t.Monat==_monat && _t.Jahr==_jahr) { 
return _t;};
}
};
// not cached yet
_urlaub.Initialize();
_urlaub.Tage = (int) (-2);
return _urlaub;
}
/**
 * Collects the IDs of all shifts flagged IsUrlaubsschicht from a fresh clsschichten instance, in
 * list order. The translated SETT_URLAUB text is appended last.
 */
public anywheresoftware.b4a.objects.collections.List  _geturlaubidsschichten() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
velveto.ShiftplanerTrail.clsschichten _schicht = null;
anywheresoftware.b4a.BA.IterableList _allschichten = null;
int _x = 0;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _sch = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_schicht = new clsschichten();
_schicht._initialize(ba,__c.False);
_allschichten = _schicht._getallshiftsaslist();
{
final int step101 = 1;
final int limit101 = (int) (_allschichten.getSize()-1);
for (_x = 0 ; (step101 > 0 && _x <= limit101) || (step101 < 0 && _x >= limit101); _x = ((int)(0 + _x + step101)) ) {
_sch = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag)(_allschichten.Get(_x));
if (_sch.IsUrlaubsschicht) { 
_ret.Add((Object)(_sch.ID));};
};
_ret.Add((Object)(global._gettranslate(getActivityBA(),"Setting","SETT_URLAUB")));
return _ret;
}
}
/**
 * Same walk as _geturlaubidsschichten but collects shift names; the translated SETT_URLAUB text is
 * again appended last.
 */
public anywheresoftware.b4a.objects.collections.List  _geturlaubnamenschichten() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
velveto.ShiftplanerTrail.clsschichten _schicht = null;
anywheresoftware.b4a.BA.IterableList _allschichten = null;
int _x = 0;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _sch = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_schicht = new clsschichten();
_schicht._initialize(ba,__c.False);
_allschichten = _schicht._getallshiftsaslist();
{
final int step80 = 1;
final int limit80 = (int) (_allschichten.getSize()-1);
for (_x = 0 ; (step80 > 0 && _x <= limit80) || (step80 < 0 && _x >= limit80); _x = ((int)(0 + _x + step80)) ) {
_sch = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag)(_allschichten.Get(_x));
if (_sch.IsUrlaubsschicht) { 
_ret.Add((Object)(_sch.Name));};
};
_ret.Add((Object)(global._gettranslate(getActivityBA(),"Setting","SETT_URLAUB")));
return _ret;
}
}
/**
 * Parses the "BezahlteFeiertage" setting. Part 1 of its "|" split is a "$"-separated record, and a
 * single part means nothing was saved, so defaults are used. Holiday shift names are always
 * rebuilt from the current shift list, not taken from the record.
 */
public velveto.ShiftplanerTrail.clsurlaub._struurlaub  _geturlaubsettings() throws Exception{
velveto.ShiftplanerTrail.clsurlaub._struurlaub _settings = null;
anywheresoftware.b4a.objects.collections.List _wordslist = null;
anywheresoftware.b4a.objects.collections.List _wl = null;
_settings = new clsurlaub._struurlaub();
_settings.Initialize();
_settings.NamenUrlaubsschichten.Initialize();
_wordslist = new anywheresoftware.b4a.objects.collections.List();
_wordslist.Initialize();
// The split always yields at least one element, so a size of 1 means no "|" separator was stored.
_wordslist.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",global._mysql(getActivityBA())._getsetting("BezahlteFeiertage"))));
try {
if (_wordslist.getSize()==1) {
// nothing stored yet: defaults
_settings.JahrBeginn = BA.NumberToString(global._date.Year);
_settings.NamenUrlaubsschichten = _geturlaubnamenschichten();
// Defaults: 30 days per year and 30 days now, starting today, with no expiry and no money per day.
_settings.UrlaubstageJahr = (int) (30);
_settings.UrlaubstageJetzt = (int) (30);
_settings.MonatBeginn = BA.NumberToString(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_settings.JahrBeginn = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
_settings.TagBeginn = __c.DateTime.GetDayOfMonth(__c.DateTime.getNow());
_settings.UrlaubsTageVerfallen = __c.False;
_settings.UrlaubsTageVerfallenMonat = BA.NumberToString(0);
_settings.IsCreated = __c.False;
_settings.GesamtstundenAbziehen = __c.False;
_settings.GeldProTag = BA.NumberToString(0);
}
else {
// stored values are "$"-separated; older entries lack the last fields
_wl = new anywheresoftware.b4a.objects.collections.List();
_wl.Initialize();
// Record fields by position: 0 start year, 1 names, 2 days per year, 3 days now, 4 start month, 5
// start day, 6 expiry flag, 7 expiry month, 8 money per day, 9 subtract-hours flag.
_wl.AddAll(__c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_wordslist.Get((int) (1))))));
// Shorter records are padded: 8 fields get a 0 for money per day, and 9 fields get false for the
// subtract-hours flag. A 10-field record is then read unchanged.
if (_wl.getSize()==8) { 
_wl.Add((Object)(0));};
if (_wl.getSize()==9) { 
_wl.Add((Object)(__c.False));};
try {
_settings.JahrBeginn = BA.ObjectToString(_wl.Get((int) (0)));
_settings.NamenUrlaubsschichten = _geturlaubnamenschichten();
_settings.UrlaubstageJahr = (int) (BA.ObjectToNumber(_wl.Get((int) (2))));
_settings.UrlaubstageJetzt = (int) (BA.ObjectToNumber(_wl.Get((int) (3))));
_settings.MonatBeginn = BA.ObjectToString(_wl.Get((int) (4)));
_settings.TagBeginn = (int) (BA.ObjectToNumber(_wl.Get((int) (5))));
_settings.UrlaubsTageVerfallen = BA.ObjectToBoolean(_wl.Get((int) (6)));
_settings.UrlaubsTageVerfallenMonat = BA.ObjectToString(_wl.Get((int) (7)));
_settings.IsCreated = __c.True;
_settings.GeldProTag = BA.ObjectToString(_wl.Get((int) (8)));
_settings.GesamtstundenAbziehen = BA.ObjectToBoolean(_wl.Get((int) (9)));
// Decimal commas are turned into points so the value can be parsed as a number later.
_settings.GeldProTag = _settings.GeldProTag.replace(",",".");
}
catch (Exception e) {
ba.setLastException(e);
__c.LogImpl("8121372710",BA.ObjectToString(__c.LastException(getActivityBA())),-65536);
// unreadable setting: reset it and read the defaults
global._mysql(getActivityBA())._savesetting("BezahlteFeiertage",BA.ObjectToString(__c.False));
_settings = _geturlaubsettings();
}
};
// Empty values in a stored record are given the current year and 0 as fallbacks.
if (_settings.JahrBeginn.equalsIgnoreCase("")) {
_settings.JahrBeginn = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));};
if (_settings.GeldProTag.equalsIgnoreCase("")) {
_settings.GeldProTag = BA.NumberToString(0);};
} 
       catch (Exception e) {
			ba.setLastException(e);
// Any other failure is reported through _sendfailure together with the raw stored string, and the
// record as filled so far is still returned.
global._sendfailure(getActivityBA(),"clsUrlaub.getUrlaubSettings","Konnte nicht gelesen werden - "+global._mysql(getActivityBA())._getsetting("BezahlteFeiertage"),__c.False,__c.LastException(getActivityBA()));};
return _settings;
}
/**
 * Must be called before any other method, since they all use ba or getActivityBA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Empties the shared month cache so that the next _calcurlaubdays rescans every month from the
 * database.
 */
public String  _resettempurlaub() throws Exception{
modafterevent._lstofurlaub.Initialize();
return "";
}
/**
 * Appends a month entry to the shared cache without replacing an older entry for the same month.
 * _gettempurlaubcalc returns the first match, so clearing with _resettempurlaub is the way to
 * refresh a month.
 */
public String  _settempurlaubcalc(int _monat,int _jahr,int _tage) throws Exception{
velveto.ShiftplanerTrail.clsurlaub._strutemporaryurlaub _urlaub = null;
if (modafterevent._lstofurlaub.IsInitialized()==__c.False) {
modafterevent._lstofurlaub.Initialize();};
_urlaub = new clsurlaub._strutemporaryurlaub();
_urlaub.Initialize();
_urlaub.Monat = _monat;
_urlaub.Jahr = _jahr;
_urlaub.Tage = _tage;
modafterevent._lstofurlaub.Add((Object)(_urlaub));
return "";
}
/**
 * Serializes the settings in the field order that _geturlaubsettings reads. Part 0 of the old
 * stored value is kept, and failures are reported through _sendfailure instead of being thrown.
 */
public String  _seturlaubsetting(velveto.ShiftplanerTrail.clsurlaub._struurlaub _settings) throws Exception{
anywheresoftware.b4a.objects.collections.List _existingsettings = null;
String _res = "";
anywheresoftware.b4a.BA.IterableList group68;
int index68;
int groupLen68;
String _s = "";
String _schname = "";
_existingsettings = new anywheresoftware.b4a.objects.collections.List();
_existingsettings.Initialize();
_existingsettings.AddAll(__c.ArrayToList(__c.Regex.Split("\\|",global._mysql(getActivityBA())._getsetting("BezahlteFeiertage"))));
_res = BA.ObjectToString(_existingsettings.Get((int) (0)))+"|";
try {
_s = "";
// shift names are joined with "-", so a "-" inside a name is masked
		group68 = _settings.NamenUrlaubsschichten;
		index68 = 0;
		groupLen68 = group68.getSize();
		while (index68 < groupLen68) {
			_schname = BA.ObjectToString(group68.Get(index68));
			index68++;
if (_s.equalsIgnoreCase("")) {
_s = _schname.replace("-","%%BINDESTRICH%%");
}else {
_s = _s+"-"+_schname.replace("-","%%BINDESTRICH%%");
};
 }
;
_res = _res+_settings.JahrBeginn+"$"+_s+"$"+BA.NumberToString(_settings.UrlaubstageJahr)+"$"+BA.NumberToString(_settings.UrlaubstageJetzt)+"$"+_settings.MonatBeginn+"$"+BA.NumberToString(_settings.TagBeginn);
_res = _res+"$"+BA.ObjectToString(_settings.UrlaubsTageVerfallen)+"$"+_settings.UrlaubsTageVerfallenMonat+"$"+_settings.GeldProTag.replace(",",".")+"$"+BA.ObjectToString(_settings.GesamtstundenAbziehen);
// A third "|" part repeats the subtract-hours flag; the reader above uses only parts 0 and 1.
_res = _res+"|"+BA.ObjectToString(_settings.GesamtstundenAbziehen);
global._mysql(getActivityBA())._savesetting("BezahlteFeiertage",_res);
} 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsUrlaub.SetUrlaubSetting","Konnte nicht geschrieben werden -"+_res,__c.False,__c.LastException(getActivityBA()));};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
