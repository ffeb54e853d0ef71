/*
 * Keeps quick markers (presets with a name and an icon) and assigns them to single days of a
 * month, storing both as delimited strings in two clssql settings. Preset edits always start from
 * the list _loadpresetfromdb returns and write the whole list back through _savepresetsintodb. Day
 * edits load one month with _loadmonth, change its Entrys and write the month back with
 * _savemonth, which merges it into the string that holds every month. _tmplist caches the last
 * month loaded or saved and _tmpdbstringfrompreset caches the preset string. _initialize must run
 * before any other call because it sets the separators, the cache and _mysql.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsquick extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once by the first instance and reused by every
     * later one.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only on the first call and then runs _class_globals, by reflection in shell
	 * mode or as an event otherwise, so the fields get their start values before any other method
	 * uses them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsquick");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsquick.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Gives access to the B4A keyword helpers used below, such as Regex, Rnd, IsNumber, LogImpl and
  * True/False.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One month's day markers, keyed by Monat and Jahr, which is what _loadmonth returns and
 * _savemonth writes.
 */
public static class _structquick_daylist {
public boolean IsInitialized;
public int Monat;
public int Jahr;
public anywheresoftware.b4a.objects.collections.List Entrys;
public void Initialize() {
IsInitialized = true;
Monat = 0;
Jahr = 0;
Entrys = new anywheresoftware.b4a.objects.collections.List();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}public static class _structquick_daylist_entry {
/**
 * One marker on one day, meaning a preset's Name and IconName copied onto day Tag of the given
 * Monat and Jahr, identified by its own UID.
 */
public boolean IsInitialized;
public String UID;
public int Jahr;
public int Monat;
public int Tag;
public String Name;
public String IconName;
public void Initialize() {
IsInitialized = true;
UID = "";
Jahr = 0;
Monat = 0;
Tag = 0;
Name = "";
IconName = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}public static class _structquick_presetitem {
/**
 * A reusable marker definition. UID is empty until _addpreset assigns one.
 */
public boolean IsInitialized;
public String UID;
public String Name;
public String IconName;
public void Initialize() {
IsInitialized = true;
UID = "";
Name = "";
IconName = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}
/**
 * Replaced in _initialize by the instance from global._mysql, so every setting read or written
 * goes through that shared object.
 */
public velveto.ShiftplanerTrail.clssql _mysql = null;
/**
 * Last month and year passed to _getpresetsofday. _addpresettoday uses them when an entry comes
 * with Monat 0.
 */
public int _mymonat = 0;
public int _myjahr = 0;
/**
 * _sep1 separates months or presets, _sep2 separates a month's parts or a preset's fields, and
 * _sep3 separates a day entry's fields. Values stored in fields must not contain them.
 */
public String _sep1 = "";
public String _sep2 = "";
public String _sep3 = "";
/**
 * Cache of the preset setting. An empty value counts as "not cached".
 */
public String _tmpdbstringfrompreset = "";
/**
 * The DayList returned by _loadmonth is this same object when cached, so callers that change its
 * Entrys change the cache too.
 */
public velveto.ShiftplanerTrail.clsquick._structquick_daylist _tmplist = null;
/**
 * References to the app's other modules. _main is the only one of these fields read here, when
 * _savemonth sets its refresh flag.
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
 * Adds an item with an empty UID under a new id. Otherwise it overwrites every list element with
 * the same UID, and an unknown UID adds nothing. The list is then saved in full, so the stored
 * string is rebuilt from the list _loadpresetfromdb returns plus this change.
 */
public String  _addpreset(velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _tmpitem = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadpresetfromdb();
if ((_item.UID).equals("")) { 
// new preset
_item.UID /*String*/  = _getuniqueid();
_list.Add((Object)(_item));
 }else {
// replace the existing preset with the same UID
{
final int step2 = 1;
final int limit2 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tmpitem = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_tmpitem = (velveto.ShiftplanerTrail.clsquick._structquick_presetitem)(_list.Get(_i));
if ((_tmpitem.UID /*String*/ ).equals(_item.UID /*String*/ )) { 
_list.Set(_i,(Object)(_item));
 };
 }
};
 };
_savepresetsintodb(_list);
return "";
}
/**
 * Example: an entry with Monat 0 after _getpresetsofday(J, 3, d) goes into month 3 of year J. If
 * no month was viewed yet, global._date supplies the month and year. Jahr is only filled in when
 * Monat is 0.
 */
public String  _addpresettoday(velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _entry) throws Exception{
velveto.ShiftplanerTrail.clsquick._structquick_daylist _me = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _myentry = null;
int _i = 0;
if (_entry.Monat /*int*/ ==0) { 
// no month given: use the last used month, or the current one
if (_mymonat==0) { 
_mymonat = global._date.MonthID;
_myjahr = global._date.Year;
 };
_entry.Monat /*int*/  = _mymonat;
_entry.Jahr /*int*/  = _myjahr;
 };
_me = new velveto.ShiftplanerTrail.clsquick._structquick_daylist();
// May return the cached _tmplist, so the Add or Set below also updates the cache before _savemonth
// stores it.
_me = _loadmonth(_entry.Monat /*int*/ ,_entry.Jahr /*int*/ );
if ((_entry.UID /*String*/ ).equals("")) { 
_entry.UID /*String*/  = _getuniqueid();
_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_entry));
 }else {
{
// There is no break, so every entry with a matching UID is replaced. An unknown UID leaves the
// month unchanged but still saves it.
final int step9 = 1;
final int limit9 = (int) (_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_myentry = new velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry();
_myentry = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .Get(_i));
if ((_myentry.UID /*String*/ ).equals(_entry.UID /*String*/ )) { 
_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .Set(_i,(Object)(_entry));
 };
 }
};
 };
_savemonth(_me);
return "";
}
/**
 * _tmplist is created but not initialized, so its IsInitialized is false and the first _loadmonth
 * call cannot hit the cache.
 */
public String  _class_globals() throws Exception{
_mysql = new velveto.ShiftplanerTrail.clssql();
_mymonat = 0;
_myjahr = 0;
_sep1 = "&&!1&&";
_sep2 = "&&!2&&";
_sep3 = "&&!3&&";
_tmpdbstringfrompreset = "";
_tmplist = new velveto.ShiftplanerTrail.clsquick._structquick_daylist();
return "";
}
/**
 * Seeds four presets only when the preset setting is empty, unless _force is True.
 */
public String  _createbasics(boolean _force) throws Exception{
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item = null;
// presets already stored and no forced recreation
if ((_getpresetstringfromdb()).equals("") == false && _force==__c.False) { 
return "";
 };
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
// Initialize clears UID back to "", so each _addpreset call treats the reused object as new and
// gives it a fresh id. Reusing the object is possible because _addpreset writes the list to the
// string before the next Initialize.
_item.Initialize();
_item.Name /*String*/  = "Restmüll";
_item.IconName /*String*/  = "1489180001_restmuell.png";
_addpreset(_item);
_item.Initialize();
_item.Name /*String*/  = "Biomüll";
_item.IconName /*String*/  = "1489180002_biomuell.png";
_addpreset(_item);
_item.Initialize();
_item.Name /*String*/  = "Papiertonne";
_item.IconName /*String*/  = "1489180003_papiermuell.png";
_addpreset(_item);
_item.Initialize();
_item.Name /*String*/  = "Gelber Sack";
_item.IconName /*String*/  = "1489180004_gelbetonne.png";
_addpreset(_item);
return "";
}
/**
 * Keeps every preset whose UID differs and saves the rest. Deleting every preset stores an empty
 * string, so the next _initialize seeds the defaults again.
 */
public String  _deletepreset(String _uid) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _newlist = null;
int _i = 0;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadpresetfromdb();
_newlist = new anywheresoftware.b4a.objects.collections.List();
_newlist.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item = (velveto.ShiftplanerTrail.clsquick._structquick_presetitem)(_list.Get(_i));
if ((_item.UID /*String*/ ).equals(_uid) == false) { 
_newlist.Add((Object)(_item));};
 }
};
_savepresetsintodb(_newlist);
return "";
}
/**
 * Uses the entry's own Monat and Jahr without the fallback used by _addpresettoday. Every entry
 * with the same UID is dropped, and an unknown UID re-saves the month unchanged.
 */
public String  _deletepresetofday(velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _entry) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist _me = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _me2 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_me = new velveto.ShiftplanerTrail.clsquick._structquick_daylist();
_me = _loadmonth(_entry.Monat /*int*/ ,_entry.Jahr /*int*/ );
{
final anywheresoftware.b4a.BA.IterableList group4 = _me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ ;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_me2 = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(group4.Get(index4));
if ((_me2.UID /*String*/ ).equals(_entry.UID /*String*/ ) == false) { 
_list.Add((Object)(_me2));
 };
 }
};
_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/  = _list;
_savemonth(_me);
return "";
}
/**
 * Read directly from the setting on every call, with no cache, unlike the preset string.
 */
public String  _getdaystringfromdb() throws Exception{
return _mysql._getsetting("tmpfreethirtyfour");
}
/**
 * Returns the first preset with the given UID. It never returns null: when nothing matches, the
 * caller gets an initialized preset whose UID is "".
 */
public velveto.ShiftplanerTrail.clsquick._structquick_presetitem  _getpresetafteruid(String _uid) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _i = 0;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item = null;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _nullitem = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _loadpresetfromdb();
{
final int step2 = 1;
final int limit2 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item = (velveto.ShiftplanerTrail.clsquick._structquick_presetitem)(_list.Get(_i));
if ((_item.UID /*String*/ ).equals(_uid)) { 
return _item;};
 }
};
// not found: return an empty preset
_nullitem = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_nullitem.Initialize();
return _nullitem;
}
public anywheresoftware.b4a.objects.collections.List  _getpresets() throws Exception{
return _loadpresetfromdb();
}
/**
 * Also records the month and year, so a later _addpresettoday with Monat 0 lands in the month
 * being shown. The returned list is new, but its entries are the cached month's objects.
 */
public anywheresoftware.b4a.objects.collections.List  _getpresetsofday(int _jahr,int _monat,int _day) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist _me = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _me2 = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_me = new velveto.ShiftplanerTrail.clsquick._structquick_daylist();
_me = _loadmonth(_monat,_jahr);
_mymonat = _monat;
_myjahr = _jahr;
{
final anywheresoftware.b4a.BA.IterableList group5 = _me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ ;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_me2 = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(group5.Get(index5));
if (_me2.Tag /*int*/ ==_day) { 
_list.Add((Object)(_me2));};
 }
};
return _list;
}
/**
 * An empty stored value is never cached, so while the setting is empty every call reads it again.
 */
public String  _getpresetstringfromdb() throws Exception{
// cached value
if ((_tmpdbstringfrompreset).equals("") == false) { 
return _tmpdbstringfrompreset;};
_tmpdbstringfrompreset = _mysql._getsetting("tmpfreethirtyfive");
return _tmpdbstringfrompreset;
}
/**
 * Takes the last five digits of the current time in milliseconds and appends Rnd(0, 9999), whose
 * upper bound is exclusive. Example: a time ending in 98765 and a random 42 give "9876542". The
 * result is 6 to 9 characters long and is not checked against existing ids.
 */
public String  _getuniqueid() throws Exception{
String _now = BA.NumberToString(DateTime.getNow());
// last five digits of the current time plus a random number
return _now.substring(_now.length()-5)+BA.NumberToString(__c.Rnd((int) (0),(int) (9999)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Must follow innerInitialize, because _class_globals would otherwise overwrite _mysql. It must
// also come before _createbasics, which reads the preset setting through it.
_mysql = global._mysql(getActivityBA());
_createbasics(__c.False);
return "";
}
/**
 * Returns the cached month when both Monat and Jahr match. Otherwise it parses the day setting and
 * caches the result. A month with no stored record comes back as an initialized DayList with an
 * empty Entrys.
 */
public velveto.ShiftplanerTrail.clsquick._structquick_daylist  _loadmonth(int _monat,int _jahr) throws Exception{
velveto.ShiftplanerTrail.clsquick._structquick_daylist _me = null;
String _entrys = "";
String[] _u = null;
String _n1 = "";
String[] _n2 = null;
String _field = "";
String[] _parts = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _entry = null;
// cached month
if (_tmplist.IsInitialized /*boolean*/ && _tmplist.Monat /*int*/ ==_monat && _tmplist.Jahr /*int*/ ==_jahr) { 
return _tmplist;
 };
_me = new velveto.ShiftplanerTrail.clsquick._structquick_daylist();
_me.Initialize();
_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
_me.Monat /*int*/  = _monat;
_me.Jahr /*int*/  = _jahr;
_entrys = _getdaystringfromdb();
// stored data containing "%%%" is discarded
if (_entrys.indexOf("%%%")>-1) { 
_setdaystringtodb("");
_entrys = "";
 };
// months are separated by Sep1, the entries of a month by Sep2 and the fields of an entry by Sep3
_u = __c.Regex.Split(_sep1,_entrys);
{
final String[] group5 = _u;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_n1 = group5[index5];
if ((_n1).equals("")) { 
continue;};
// The trailing _sep2 makes the match exact. For Monat 1 the prefix "J sep2 1 sep2" does not match
// the record of Monat 12, whose next character after "1" is "2". A stored month with no entries
// has no trailing _sep2 and is skipped, which yields the same empty result.
if (_n1.startsWith(BA.NumberToString(_me.Jahr /*int*/ )+_sep2+BA.NumberToString(_me.Monat /*int*/ )+_sep2)) { 
_n2 = __c.Regex.Split(_sep2,_n1);
{
final String[] group14 = _n2;
final int groupLen14 = group14.length
;int index14 = 0;
;
for (; index14 < groupLen14;index14++){
_field = group14[index14];
// The split also yields the Jahr and Monat pieces. The length test drops them as long as they are
// shorter than five characters, while a real entry holds three _sep3 separators and is always
// longer.
if (_field.length()>=5) { 
_parts = __c.Regex.Split(_sep3,_field);
_entry = new velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry();
_entry.Initialize();
// A non-numeric Tag is logged and skipped. An entry with fewer than four fields throws on the
// array access, and the catch logs it and skips it, so one bad entry does not stop the rest of the
// month.
try { 
if (__c.IsNumber(_parts[(int) (0)])==__c.False) { 
__c.LogImpl("871303194","Fehler: ",0);
 }else {
_entry.Tag /*int*/  = (int)(Double.parseDouble(_parts[(int) (0)]));
_entry.UID /*String*/  = _parts[(int) (1)];
_entry.Name /*String*/  = _parts[(int) (2)];
_entry.IconName /*String*/  = _parts[(int) (3)];
_entry.Monat /*int*/  = _monat;
_entry.Jahr /*int*/  = _jahr;
_me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_entry));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("871303205",BA.ObjectToString(__c.LastException(getActivityBA())),0);
__c.LogImpl("871303206","Eintrag: "+_field,0);
 };
 };
 }
};
 };
 }
};
_tmplist = _me;
return _me;
}
/**
 * Builds four fixed presets with fixed UIDs as new objects on every call. It does not read the
 * stored preset string.
 */
public anywheresoftware.b4a.objects.collections.List  _loadpresetfromdb() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item = null;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item.Initialize();
_item.Name /*String*/  = "Restmüll";
_item.UID /*String*/  = "9912391";
_item.IconName /*String*/  = "1489180001_restmuell.png";
_list.Add((Object)(_item));
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item.Initialize();
_item.Name /*String*/  = "Biomüll";
_item.UID /*String*/  = "9912392";
_item.IconName /*String*/  = "1489180002_biomuell.png";
_list.Add((Object)(_item));
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item.Initialize();
_item.Name /*String*/  = "Papiertonne";
_item.UID /*String*/  = "9912393";
_item.IconName /*String*/  = "1489180003_papiermuell.png";
_list.Add((Object)(_item));
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_item.Initialize();
_item.Name /*String*/  = "Gelber Sack";
_item.UID /*String*/  = "9912394";
_item.IconName /*String*/  = "1489180004_gelbetonne.png";
_list.Add((Object)(_item));
return _list;
}
/**
 * Writes the month as "Jahr sep2 Monat", then "sep2 Tag sep3 UID sep3 Name sep3 IconName" for each
 * entry. It then replaces that month's record in the full string or appends it if none exists. A
 * month with no entries is stored as just "Jahr sep2 Monat".
 */
public String  _savemonth(velveto.ShiftplanerTrail.clsquick._structquick_daylist _me) throws Exception{
String _kompstring = "";
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _me2 = null;
String _entry = "";
anywheresoftware.b4a.objects.collections.List _list = null;
String[] _u = null;
int _i = 0;
boolean _bfound = false;
int _n = 0;
String _eintrag = "";
// month record: Jahr Sep2 Monat, followed by Sep2 and one entry each
_kompstring = BA.NumberToString(_me.Jahr /*int*/ )+_sep2+BA.NumberToString(_me.Monat /*int*/ );
{
final anywheresoftware.b4a.BA.IterableList group4 = _me.Entrys /*anywheresoftware.b4a.objects.collections.List*/ ;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_me2 = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(group4.Get(index4));
_entry = BA.NumberToString(_me2.Tag /*int*/ )+_sep3+_me2.UID /*String*/ +_sep3+_me2.Name /*String*/ +_sep3+_me2.IconName /*String*/ ;
_kompstring = _kompstring+_sep2+_entry;
 }
};
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_u = __c.Regex.Split(_sep1,_getdaystringfromdb());
_list.AddAll(__c.ArrayToList(_u));
_i = 0;
_n = 0;
_eintrag = "";
_bfound = false;
_bfound = __c.False;
// replace the stored record of this month, if there is one
{
final int step15 = 1;
final int limit15 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_eintrag = BA.ObjectToString(_list.Get(_i));
// The exact-equality test finds a month that was saved with no entries. The prefix test finds one
// that has entries.
if (_eintrag.equals(BA.NumberToString(_me.Jahr /*int*/ )+_sep2+BA.NumberToString(_me.Monat /*int*/ ))
        || _eintrag.startsWith(BA.NumberToString(_me.Jahr /*int*/ )+_sep2+BA.NumberToString(_me.Monat /*int*/ )+_sep2)) { 
_list.Set(_i,(Object)(_kompstring));
_bfound = __c.True;
// Only the first matching record is replaced.
break;
 };
 }
};
if (_bfound==__c.False) { 
_list.Add((Object)(_kompstring));
 };
_kompstring = "";
{
final int step22 = 1;
final int limit22 = (int) (_list.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit22 ;_n = _n + step22 ) {
_eintrag = BA.ObjectToString(_list.Get(_n));
// _sep1 is inserted only once the result is non-empty, so an empty leading piece from splitting an
// empty store adds no separator. Saving into an empty store leaves just this month's record.
if (_kompstring.length()>0) { 
_kompstring = _kompstring+_sep1;};
_kompstring = _kompstring+_eintrag;
 }
};
_setdaystringtodb(_kompstring);
// Keeps the cache equal to what was just stored, and then flags the main module to refresh.
_tmplist = _me;
_main._do_refresh /*boolean*/  = __c.True;
return "";
}
/**
 * Each preset is written as "Name sep2 IconName sep2 UID", and the presets are joined with _sep1.
 * An empty list stores "".
 */
public String  _savepresetsintodb(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _item = null;
String _line = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_item = new velveto.ShiftplanerTrail.clsquick._structquick_presetitem();
_line = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _list;
// presets separated by Sep1, fields (Name, IconName, UID) by Sep2
{
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_item = (velveto.ShiftplanerTrail.clsquick._structquick_presetitem)(_l.Get(_i));
if ((_line).equals("") == false) { 
_line = _line+_sep1;};
_line = _line+_item.Name /*String*/ +_sep2+_item.IconName /*String*/ +_sep2+_item.UID /*String*/ ;
 }
};
_setpresetstringtodb(_line);
return "";
}
public String  _setdaystringtodb(String _wert) throws Exception{
// Does not touch _tmplist. In _loadmonth, parsing carries on with the local value after the
// setting is cleared.
_mysql._savesetting("tmpfreethirtyfour",_wert);
return "";
}
public String  _setpresetstringtodb(String _wert) throws Exception{
_mysql._savesetting("tmpfreethirtyfive",_wert);
// Updates the cache together with the stored value, so _getpresetstringfromdb returns the new
// string without another read.
_tmpdbstringfrompreset = _wert;
return "";
}
/**
 * Records the sender and reports every sub as not found through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
