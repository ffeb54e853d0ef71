/*
 * Picks the app's display language and looks up translated UI text, and reads and writes related
 * locale settings: currency, 24-hour clock, week start and the German-market calculation flag.
 * `_initialize` must run first: it resolves a numeric LanguageNew code, deriving it from the
 * device locale when none is stored, and `_initlang` turns that code into a column name
 * (`_language`) and a display name (`_showlang`). `_gettext2` then queries lang.db by activity and
 * option and reads the `_language` column. The settings getters and setters go through
 * `_global._mysql`, and most setters set `_main._do_refresh` so the main screen redraws.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslanguage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one sub lookup table; only the first instance fills it.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Column name read from lang.db, such as "Deutsch"; briefly holds the device's ISO code ("de",
     * "en") during `_initialize`.
     */
    public String _language = "";
    /**
     * True only for the Deutsch, Österreich and Schweiz codes set in `_initlang`.
     */
    public boolean _lang_de = false;
    public String _showlang = "";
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
 * Always returns SubNotFound after recording the sender, so no sub is dispatched through this
 * delegate.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

private void innerInitialize(BA _ba) throws Exception {
    // The BA is built only once per instance, so calling this again does not reset the sub table.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clslanguage");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // Either branch runs the class_globals sub, which resets the three language fields before
    // `_initialize` overwrites `_language`.
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clslanguage.class).invoke(this, new Object[] {null});
    }
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

public String _class_globals() throws Exception{
_language = "de";
_lang_de = __c.False;
_showlang = "";
return "";
}
public List  _getalllanguages() throws Exception{
// Position i lines up with LanguageNew code i+1 in `_initlang`: index 0 Deutsch is code 1, index 1
// English is code 2, index 9 Schweiz is code 10.
return __c.ArrayToList(__c.Regex.Split(",","Deutsch,English,Französisch,Polnisch,Türkisch,Bulgarisch,Spanisch,Rumänisch,Österreich,Schweiz"));
}
public int  _getcalculationlocalization() throws Exception{
// Returns the stored number unchanged; `_getisingermany` treats only 1 as true.
return _global._mysql(getActivityBA())._getshowsettings().CalculationForGermanMarket;
}
public String  _getcurrency() throws Exception{
return _global._mysql(getActivityBA())._getappsettings().Währung;
}
public String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads the JVM default locale, which `_setenglish` may already have switched to US.
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
// Returns the ISO language code, for example "de" or "en", not a lang.db column name.
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
public boolean  _getisingermany() throws Exception{
return _getcalculationlocalization()==1;
}
public String  _getlanguage() throws Exception{
return _showlang;
}
public boolean  _getshow24hourformat() throws Exception{
return _global._mysql(getActivityBA())._getappsettings().Is24HourFormat;
}
public boolean  _getstartwithsunday() throws Exception{
return _global._mysql(getActivityBA())._getshowsettings().StartWithSunday;
}
public String  _gettext(String _activity,String _option) throws Exception{
return _gettext2(_activity,_option);
}
/**
 * Opens lang.db and closes it again on every call, so each lookup is a separate query.
 */
public String  _gettext2(String _activity,String _option) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL _sql1 = null;
String _return = "";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_return = "";
try {
// An empty language falls back to the German column, and this value stays in `_language` for later
// calls.
if ((_language).equals("")) { 
_language = "Deutsch";};
// lang.db is read from the internal files folder; the False argument means the file is not created
// if it is missing.
_sql1.Initialize(__c.File.getDirInternal(),"lang.db",__c.False);
// Parameterised query, so activity and option values are never spliced into the SQL text.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql1.ExecQuery2("SELECT * FROM lang WHERE Activity=? AND Option=?", new String[] {_activity, _option}));
// Kept only when no row matches; callers then see this marker text instead of an empty string.
_return = "!!! TEXT NOT FOUND !!!";
// the column of the current language holds the text; the last matching row wins
while (_rs.NextRow()) {
_return = _rs.GetString(_language);
 }
;
_rs.Close();
_sql1.Close();
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("852494355",BA.ObjectToString(__c.LastException(getActivityBA())),0);
if (_rs.IsInitialized()) { _rs.Close(); };
if (_sql1.IsInitialized()) { _sql1.Close(); };
return "";
 };
return _return;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
velveto.ShiftplanerTrail.clssql _sql = null;
velveto.ShiftplanerTrail.clssql._struappsettings _appsettings = null;
// Must come first, since the `ba` used below is created there.
innerInitialize(_ba);
_language = _getdefaultlanguage();
try {
// Opens the settings database when it is not yet open, because every later step reads app settings
// from it.
if (_global._mysql(getActivityBA()).IsInitialized()==__c.False) { 
_global._addtolog(getActivityBA(),"clsLanguage_Initialize : Global.Mysql neu initialisieren");
_global._mysql(getActivityBA())._initialize(ba);
_global._mysql(getActivityBA())._opendatabase(_global._getusercls(getActivityBA()),"");
 };
_sql = _global._mysql(getActivityBA());
_appsettings = _sql._getappsettings();
// no language stored yet: derive it from the device language
if (_appsettings.LanguageNew==0) { 
// Maps the device code to a LanguageNew code: "de"→1, "fr"→3, "pl"→4, "tr"→5, "bg"→6, "es"→7,
// "ro"→8. Any other code, "en" included, goes to 2, which `_initlang` treats as English.
switch (BA.switchObjectToInt(_language,"de","fr","pl","tr","bg","es","ro")) {
case 0: {
_appsettings.LanguageNew = 1;
 break; }
case 1: {
_appsettings.LanguageNew = 3;
 break; }
case 2: {
_appsettings.LanguageNew = 4;
 break; }
case 3: {
_appsettings.LanguageNew = 5;
 break; }
case 4: {
_appsettings.LanguageNew = 6;
 break; }
case 5: {
_appsettings.LanguageNew = 7;
 break; }
case 6: {
_appsettings.LanguageNew = 8;
 break; }
default: {
_appsettings.LanguageNew = 2;
 break; }
}
;
// Saved so later starts skip the device lookup and keep the chosen code.
_sql._setappsettings(_appsettings);
 };
_initlang();
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
_global._sendfailure(getActivityBA(),"clsLanguage.Initialize","Laden der Initialize fehlgeschlagen",__c.False,__c.LastException(getActivityBA()));
 };
_global._addtolog(getActivityBA(),"clsLanguage_Initialize : Initialisieren fertig");
return "";
}
/**
 * Example: LanguageNew 9 is case index 7, giving column "Deutsch", display "Österreich" and Land
 * "Österreich".
 */
public String  _initlang() throws Exception{
velveto.ShiftplanerTrail.clssql._struappsettings _appsettings = null;
_appsettings = _global._mysql(getActivityBA())._getappsettings();
_lang_de = __c.False;
// Language is the column name in lang.db, ShowLang the displayed name
switch (BA.switchObjectToInt(_appsettings.LanguageNew,(int) (1),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0: {
_language = "Deutsch";
_showlang = "Deutsch";
_global._mysql(getActivityBA())._getappsettings().Land = "Deutschland";
_lang_de = __c.True;
 break; }
case 1: {
_language = "Französisch";
_showlang = "Français";
 break; }
case 2: {
_language = "Polnisch";
_showlang = "Polska";
 break; }
case 3: {
_language = "Türkisch";
_showlang = "Türkçe";
 break; }
case 4: {
_language = "Bulgarisch";
_showlang = "Български";
 break; }
case 5: {
_language = "Spanisch";
_showlang = "Español";
 break; }
case 6: {
_language = "Rumänisch";
_showlang = "Românesc";
 break; }
case 7: {
_language = "Deutsch";
_showlang = "Österreich";
_global._mysql(getActivityBA())._getappsettings().Land = "Österreich";
_lang_de = __c.True;
 break; }
case 8: {
_language = "Deutsch";
_global._mysql(getActivityBA())._getappsettings().Land = "Schweiz";
_showlang = "Schweiz";
_lang_de = __c.True;
 break; }
default: {
_language = "English";
_showlang = "English";
// Changes the default locale for the whole process, which `_getdefaultlanguage` reads afterwards.
_setenglish();
 break; }
}
;
return "";
}
public String  _setcalculationlocalization(int _value) throws Exception{
velveto.ShiftplanerTrail.clssql._strushowsettings _show = null;
_show = _global._mysql(getActivityBA())._getshowsettings();
// Only the value 1 also sets the country to Deutschland; other values leave Land as it is.
if (_value==1) { 
_global._mysql(getActivityBA())._getappsettings().Land = "Deutschland";
 };
_show.CalculationForGermanMarket = _value;
_global._mysql(getActivityBA())._setshowsettings(_show);
// Marks all data for sync and then starts a web sync, so the new calculation mode reaches the
// server.
_global._mysql(getActivityBA())._setallsync();
_global._startwebsyncprocess(getActivityBA(),__c.True);
_main._do_refresh = __c.True;
return "";
}
public String  _setcurrency(String _value) throws Exception{
velveto.ShiftplanerTrail.clssql._struappsettings _app = null;
_app = _global._mysql(getActivityBA())._getappsettings();
_app.Währung = _value;
_global._mysql(getActivityBA())._setappsettings(_app);
// Reloads the currency from the database after the save, so the value just written is picked up.
_global._getwaehrungfromdatabase(getActivityBA());
return "";
}
public String  _setenglish() throws Exception{
JavaObject _locale = null;
_locale = new JavaObject();
_locale.InitializeStatic("java.util.Locale").RunMethod("setDefault", new Object[] {_locale.GetField("US")});
return "";
}
public String  _setisingermany(boolean _value) throws Exception{
// Maps true to 1 and false to 0, the only two values `_getisingermany` can tell apart.
_setcalculationlocalization(_value ? 1 : 0);
_main._do_refresh = __c.True;
return "";
}
public boolean  _setnewlanguage(int _value) throws Exception{
velveto.ShiftplanerTrail.clssql _sql = null;
velveto.ShiftplanerTrail.clssql._struappsettings _appsettings = null;
_sql = _global._mysql(getActivityBA());
_appsettings = _sql._getappsettings();
// Does nothing and returns false when the code is unchanged, which avoids a needless full
// reinitialisation.
if (_appsettings.LanguageNew!=_value) { 
_appsettings.LanguageNew = _value;
// Saved before `_initlang`, because `_initlang` reads the code back from the settings database.
_sql._setappsettings(_appsettings);
_initlang();
_global._refresh_temporary(getActivityBA());
// Runs last, after the language fields are set, so reinitialised screens take their texts from the
// new column.
_global._initializeall(getActivityBA());
return __c.True;
 };
return __c.False;
}
public String  _setshow24hourformat(boolean _value) throws Exception{
velveto.ShiftplanerTrail.clssql._struappsettings _app = null;
_app = _global._mysql(getActivityBA())._getappsettings();
_app.Is24HourFormat = _value;
_global._mysql(getActivityBA())._setappsettings(_app);
_main._do_refresh = __c.True;
return "";
}
public String  _setstartwithsunday(boolean _value) throws Exception{
velveto.ShiftplanerTrail.clssql._strushowsettings _show = null;
_show = _global._mysql(getActivityBA())._getshowsettings();
_show.StartWithSunday = _value;
_global._mysql(getActivityBA())._setshowsettings(_show);
_main._do_refresh = __c.True;
return "";
}
}
