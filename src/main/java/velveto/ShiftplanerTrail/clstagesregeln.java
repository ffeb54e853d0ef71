/*
 * Keeps a list of day rules stored as one text value in the settings table, in the row whose
 * Option equals _settingname. Rules are joined with "|", and each rule's fields with "$", in the
 * order Mode, Name, Time, Value, ValueMode, ID, Reihenfolge. _readregeln parses this text into
 * _strutagesregelitem objects sorted by Reihenfolge and caches them in _tmpregeln. _writeregeln
 * serializes a list back and resets the cache, so the next read parses again. Adding, deleting and
 * reordering all read the cached list, change it and write it back whole. _initialize must run
 * first, since it sets the table name, the database handle and the label lists.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class clstagesregeln extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance, filled by reflection when the first instance is
     * initialized.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public Common __c = null;
/**
 * Database handle assigned by _start; _getsetting and _exec run on it, while _savesetting writes
 * through the global helper instead.
 */
public SQL _mysql = null;
public String _tablesettings = "";
public String _settingname = "";
/**
 * _listemodis is a copy of _lstallemodis made at initialization; both are positional lists of
 * labels, so an index in one names the same label in the other.
 */
public List _listemodis = null;
public List _lstallemodis = null;
/**
 * Parse cache of the rules: initialized means valid, uninitialized means _readregeln must parse
 * the stored text again.
 */
public List _tmpregeln = null;
public String _text_stundenlohn_uberschreiben = "";
public String _text_tagespauschale = "";
public String _text_schichtzuschlag_hinzufuegen = "";
public String _text_kein_schichtzuschlag = "";
public String _text_schichtzuschlag_veraendern = "";
public String _text_uberstunden_uhrzeit = "";
public String _text_nicht_uberstunden = "";
public String _text_zeitkonto_uhrzeit = "";
public String _text_nicht_zeitkonto = "";
public String _text_spesen = "";
public String _text_schichtregel = "";
public String _text_einsatzmulti = "";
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
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesregeln");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
             
        }
        // In shell mode the globals sub is called by reflection, otherwise through the BA event
        // mechanism.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesregeln.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * One parsed rule. Name "DEL" marks a rule that _writeregeln leaves out, Name "-1" marks a lookup
 * that found nothing, and Reihenfolge is the zero-based position used for sorting and reordering.
 */
public static class _strutagesregelitem{
public boolean IsInitialized;
public String Name;
public String Mode;
public String Time;
public String Value;
public String ID;
public int Reihenfolge;
public String ValueMode;
public void Initialize() {
IsInitialized = true;
Name = "";
Mode = "";
Time = "";
Value = "";
ID = "";
Reihenfolge = 0;
ValueMode = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Inserts or replaces a rule, matched by ID, then stores the whole list. A new rule gets the
 * current list size as its Reihenfolge, so with three rules numbered 0 to 2 it becomes 3 and lands
 * at the end. The list is the cache itself, so Set and Add change the cached objects until
 * _writeregeln resets the cache.
 */
public String  _addsetregel(velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _regel) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
int _i = 0;
int _pos = 0;
_liste = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_pos = -1;
_liste = _getlistofregelnasstructure();
{
final int step3 = 1;
final int limit3 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if ((((_strutagesregelitem)(_liste.Get(_i))).ID).equals(_regel.ID)) {
_pos = _i;
break;
 };
 }
};
// Empty Time and ValueMode are stored as "0", so the serialized text never holds an empty field
// there.
if ((_regel.Time).equals("")) { 
_regel.Time = "0";};
if ((_regel.ValueMode).equals("")) { 
_regel.ValueMode = "0";};
if (_pos>-1) { 
_liste.Set(_pos,(Object)(_regel));
 }else {
_regel.Reihenfolge = _liste.getSize();
_liste.Add((Object)(_regel));
 };
_writeregeln(_liste);
return "";
}
/**
 * Swaps a rule with its neighbour: _updown False moves it one place down (higher Reihenfolge),
 * True one place up.
 */
public String  _changesequenceoftagesregelvorlage(velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _regel,boolean _updown) throws Exception{
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel2 = null;
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
int _targetpos = 0;
int _i = 0;
int _max = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _den = null;
_tmpregel2 = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_targetpos = 0;
_i = 0;
_den = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregeln = _readregeln();
_max = (int) (_tmpregeln.getSize()-1);
if (_updown==__c.False) { 
_targetpos = (int) (_regel.Reihenfolge+1);
// Moving the last rule down, e.g. sequence 4 of five rules, gives target 5, beyond _max 4, and
// returns without writing.
if (_targetpos>_max) { 
return "";};
 }else {
_targetpos = (int) (_regel.Reihenfolge-1);
if (_regel.Reihenfolge<0) { 
return "";};
 };
// Moving the first rule up gives target -1; no rule has that sequence, so the lookup returns the
// "-1" placeholder and the method returns below without writing.
_tmpregel2 = _gettagesregelwithsequenceid(_targetpos,_readregeln());
if ((_tmpregel2.Name).equals("-1")) { 
return "";};
// swap the sequence numbers of both rules
_den.Reihenfolge = _tmpregel2.Reihenfolge;
_tmpregel2.Reihenfolge = _regel.Reihenfolge;
_regel.Reihenfolge = _den.Reihenfolge;
{
final int step14 = 1;
final int limit14 = (int) (_tmpregeln.getSize()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
// The passed rule may be a separate object from the list entry, so both entries are replaced by ID
// to carry the new sequence numbers into the list that is written.
if ((((_strutagesregelitem)(_tmpregeln.Get(_i))).ID).equals(_regel.ID)) {
_tmpregeln.Set(_i,(Object)(_regel));
 };
if ((((_strutagesregelitem)(_tmpregeln.Get(_i))).ID).equals(_tmpregel2.ID)) {
_tmpregeln.Set(_i,(Object)(_tmpregel2));
 };
 }
};
_writeregeln(_tmpregeln);
return "";
}
/**
 * Sets German default labels; _loadstrings overwrites all of them with translations except
 * _text_schichtregel, which keeps the text set here.
 */
public String  _class_globals() throws Exception{
_mysql = new anywheresoftware.b4a.sql.SQL();
_tablesettings = "";
// Option key of the settings row that holds the serialized rules.
_settingname = "tmpfreeseven";
_listemodis = new anywheresoftware.b4a.objects.collections.List();
_lstallemodis = new anywheresoftware.b4a.objects.collections.List();
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_text_stundenlohn_uberschreiben = "Stundenlohn wird \u00fcberschrieben";
_text_tagespauschale = "Tagespauschale hinzuf\u00fcgen";
_text_schichtzuschlag_hinzufuegen = "Schichtzuschlag hinzuf\u00fcgen";
_text_kein_schichtzuschlag = "Kein Schichtzuschlag";
_text_schichtzuschlag_veraendern = "Speziellen Schichtzuschlag ver\u00e4ndern";
_text_uberstunden_uhrzeit = "\u00dcberstunden ab Uhrzeit";
_text_nicht_uberstunden = "Nicht auf \u00dcberstundenkonto schreiben";
_text_zeitkonto_uhrzeit = "Zeitkonto ab Uhrzeit";
_text_nicht_zeitkonto = "Nicht auf Zeitkonto schreiben";
_text_spesen = "Spesen ver\u00e4ndern";
_text_schichtregel = "Schichtregel deaktivieren";
_text_einsatzmulti = "Einsatz-Multiplikator";
return "";
}
/**
 * Reads the current rules and writes them straight back, which drops entries named "DEL", gives
 * empty IDs a new ID and resets the cache.
 */
public String  _clearrules() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_writeregeln(_readregeln());
return "";
}
/**
 * Splits _txt with _pattern taken as a regular expression, so a separator such as "|" must be
 * passed escaped.
 */
public anywheresoftware.b4a.objects.collections.List  _converttolistsetting(String _txt,String _pattern) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
anywheresoftware.b4a.keywords.Regex _r = null;
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_r = anywheresoftware.b4a.keywords.Common.Regex;
_tmplist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(_pattern,_txt)));
return _tmplist;
}
/**
 * Joins the list into one string, separated by _pattern with its backslashes removed, so the
 * escaped regex "\$" joins with "$". Empty elements are written as "0": ["a", "", "b"] becomes
 * "a$0$b". An empty list gives "".
 */
public String  _converttostring(anywheresoftware.b4a.objects.collections.List _lst,String _pattern) throws Exception{
String _txt = "";
String _pat = "";
int _size = 0;
int _i = 0;
Object _o = null;
_txt = "";
_pat = "";
_pat = _pattern.replace("\\","");
_txt = "";
_size = _lst.getSize();
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_size-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_o = _lst.Get(_i);
if ((_o).equals("")) { 
_o = (Object)("0");};
if ((_txt).equals("")) { 
_txt = BA.ObjectToString(_o);
 }else {
_txt = _txt+_pat+BA.ObjectToString(_o);
 };
 }
};
return _txt;
}
/**
 * Marks each rule whose Name equals the given rule's name as "DEL" and writes after each match;
 * the marked entry keeps its own sequence number, but _writeregeln leaves it out.
 */
public String  _delregel(velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _regel) throws Exception{
String _name = "";
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
int _i = 0;
int _max = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
_name = _regel.Name;
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregeln = _readregeln();
_max = (int) (_tmpregeln.getSize()-1);
{
final int step6 = 1;
final int limit6 = _max;
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_tmpregel = (_strutagesregelitem)(_tmpregeln.Get(_i));
if ((_tmpregel.Name).equals(_name)) {
_tmpregel.Name = "DEL";
_tmpregeln.Set(_i,(Object)(_tmpregel));
// Later rules move up one place so the sequence numbers stay 0 to n-1.
for (int _j = 0; _j <= _max; _j++) {
if (((_strutagesregelitem)(_tmpregeln.Get(_j))).Reihenfolge>_tmpregel.Reihenfolge) {
((_strutagesregelitem)(_tmpregeln.Get(_j))).Reihenfolge -= 1;
 };
 }
_writeregeln(_tmpregeln);
 };
 }
};
return "";
}
/**
 * Runs a statement on _mysql, so _start must have run.
 */
public String  _exec(String _sql) throws Exception{
_mysql.ExecNonQuery(_sql);
return "";
}
/**
 * Returns the 1-based position of the last rule with this name in the sorted list as text, e.g.
 * "3" for the rule at index 2, or "" if no rule has it.
 */
public String  _getidfromregel(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
int _i = 0;
int _max = 0;
String _txt = "";
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_txt = "";
_tmpregeln = _readregeln();
_max = (int) (_tmpregeln.getSize()-1);
{
final int step6 = 1;
final int limit6 = _max;
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
if ((((_strutagesregelitem)(_tmpregeln.Get(_i))).Name).equals(_name)) {
_txt = BA.NumberToString(_i+1);
 };
 }
};
return _txt;
}
/**
 * Maps a label index to its text in _lstallemodis; _getnametoid is the reverse and returns -1 for
 * an unknown label.
 */
public String  _getidtoname(int _id) throws Exception{
return BA.ObjectToString(_lstallemodis.Get(_id));
}
/**
 * Returns the names of all cached rules in sequence order, leaving out entries named "DEL".
 */
public anywheresoftware.b4a.objects.collections.List  _getlistofregelname() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
int _i = 0;
int _max = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregeln = _readregeln();
_max = (int) (_tmpregeln.getSize()-1);
{
final int step6 = 1;
final int limit6 = _max;
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_tmpregel = (_strutagesregelitem)(_tmpregeln.Get(_i));
if ((_tmpregel.Name).equals("DEL")) {
 }else {
_tmplist.Add((Object)(_tmpregel.Name));
 };
 }
};
return _tmplist;
}
/**
 * Returns the cached list object itself, not a copy, so changes by the caller show up in later
 * reads until the next write.
 */
public anywheresoftware.b4a.objects.collections.List  _getlistofregelnasstructure() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_tmpregeln = _readregeln();
return _tmpregeln;
}
public int  _getnametoid(String _name) throws Exception{
return _lstallemodis.IndexOf((Object)(_name));
}
/**
 * Returns the first rule whose Name or ID equals _name. If none matches, the returned item has
 * Name "-1", and since Initialize is not called on it, its other String fields are null.
 */
public velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem  _getregel(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmpregeln = null;
int _i = 0;
int _max = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _empty = null;
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_empty = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregeln = _readregeln();
_max = (int) (_tmpregeln.getSize()-1);
{
final int step7 = 1;
final int limit7 = _max;
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
_tmpregel = (_strutagesregelitem)(_tmpregeln.Get(_i));
if ((_tmpregel.Name).equals(_name) || (_tmpregel.ID).equals(_name)) { 
return _tmpregel;
 };
 }
};
_empty.Name = "-1";
return _empty;
}
/**
 * Builds a fresh initialized item named "DEL"; _id is not read.
 */
public velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem  _getregelfromid(int _id) throws Exception{
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _druteteins = null;
_druteteins = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_druteteins.Initialize();
_druteteins.Name = "DEL";
return _druteteins;
}
/**
 * Reads the Value column of the first row for _settingname. Any exception, such as reading from a
 * cursor with no matching row, closes the cursor if one was opened and returns "False".
 * _readregeln then splits that into a single rule without "$" and returns an empty list.
 */
public String  _getsetting() throws Exception{
String _setting = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _myfreerow = null;
_setting = "";
_myfreerow = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_myfreerow = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM "+_tablesettings+" WHERE Option='"+_settingname+"'"));
_myfreerow.setPosition((int) (0));
_setting = _myfreerow.GetString("Value");
_myfreerow.Close();
return _setting;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_myfreerow.IsInitialized()) {
_myfreerow.Close();
 };
return "False";
 }
}
/**
 * Linear search for the first item whose Reihenfolge equals _id; if none matches, an initialized
 * placeholder named "-1" is returned.
 */
public velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem  _gettagesregelwithsequenceid(int _id,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _druteteins = null;
int _i = 0;
int _max = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
_druteteins = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_druteteins.Initialize();
_druteteins.Name = "-1";
_i = 0;
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_max = (int) (_lst.getSize()-1);
{
final int step4 = 1;
final int limit4 = _max;
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_tmpregel = (_strutagesregelitem)(_lst.Get(_i));
if (_tmpregel.Reihenfolge==_id) { 
return _tmpregel;};
 }
};
return _druteteins;
}
/**
 * Order matters here. The lists are initialized before labels are added, and translations are
 * loaded before the labels are put into _lstallemodis. _start sets the database handle before
 * _readregeln fills the cache.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
if (!global._date.IsInitialized) {
global._initializeall(getActivityBA());
 };
_tablesettings = global._mysql(getActivityBA())._tablesettings;
_initvar();
_loadstrings();
_start();
// Eleven labels in fixed order, so index 0 is _text_stundenlohn_uberschreiben and index 10 is
// _text_schichtregel; _text_einsatzmulti is loaded but not added.
_lstallemodis.Add((Object)(_text_stundenlohn_uberschreiben));
_lstallemodis.Add((Object)(_text_tagespauschale));
_lstallemodis.Add((Object)(_text_schichtzuschlag_hinzufuegen));
_lstallemodis.Add((Object)(_text_kein_schichtzuschlag));
_lstallemodis.Add((Object)(_text_schichtzuschlag_veraendern));
_lstallemodis.Add((Object)(_text_uberstunden_uhrzeit));
_lstallemodis.Add((Object)(_text_nicht_uberstunden));
_lstallemodis.Add((Object)(_text_zeitkonto_uhrzeit));
_lstallemodis.Add((Object)(_text_nicht_zeitkonto));
_lstallemodis.Add((Object)(_text_spesen));
_lstallemodis.Add((Object)(_text_schichtregel));
_listemodis.AddAll(_lstallemodis);
_readregeln();
return "";
}
/**
 * Initializes the label lists; both must be initialized before any Add or AddAll.
 */
public String  _initvar() throws Exception{
_listemodis.Initialize();
_lstallemodis.Initialize();
return "";
}
public String  _loadstrings() throws Exception{
_text_stundenlohn_uberschreiben = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_STUNDENLOHN_UBERSCHREIBEN");
_text_tagespauschale = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_TAGESPAUSCHALE");
_text_schichtzuschlag_hinzufuegen = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_SCHICHTZUSCHLAG_HINZUFUEGEN");
_text_kein_schichtzuschlag = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_KEIN_SCHICHTZUSCHLAG");
_text_schichtzuschlag_veraendern = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_SCHICHTZUSCHLAG_VERAENDERN");
_text_uberstunden_uhrzeit = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_UBERSTUNDEN_UHRZEIT");
_text_nicht_uberstunden = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_NICHT_UBERSTUNDEN");
_text_zeitkonto_uhrzeit = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_ZEITKONTO_UHRZEIT");
_text_nicht_zeitkonto = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_NICHT_ZEITKONTO");
_text_spesen = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_SPESEN");
_text_einsatzmulti = global._gettranslate(getActivityBA(),"clsXtraDay","TEXT_EINSATZMULTI");
return "";
}
/**
 * Parses the stored text into rules sorted by Reihenfolge. The cache is returned when set; an
 * empty setting returns an empty list that is not cached.
 */
public anywheresoftware.b4a.objects.collections.List  _readregeln() throws Exception{
anywheresoftware.b4a.objects.collections.List _regeln = null;
String _myruletext = "";
anywheresoftware.b4a.objects.collections.List _rulelist = null;
anywheresoftware.b4a.keywords.Regex _r = null;
anywheresoftware.b4a.objects.collections.List _tmplist = null;
int _i = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
boolean _bereinigt = false;
int _safeseq = 0;
int _max = 0;
anywheresoftware.b4a.objects.collections.List _tmpsortedregeln = null;
_regeln = new anywheresoftware.b4a.objects.collections.List();
_regeln.Initialize();
// the cached rules stay valid until writeRegeln resets them
if (_tmpregeln.IsInitialized()) { 
return _tmpregeln;};
try {
_myruletext = _getsetting();
if ((_myruletext).equals("")) { 
return _regeln;};
_rulelist = new anywheresoftware.b4a.objects.collections.List();
_r = anywheresoftware.b4a.keywords.Common.Regex;
// Regex.Split takes a regular expression, so the "|" and "$" separators are escaped.
_rulelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_myruletext));
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_bereinigt = false;
_safeseq = (int) (0);
{
final int step14 = 1;
final int limit14 = (int) (_rulelist.getSize()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpregel.Initialize();
// The same list object is reused for every rule; Initialize empties it before the fields of the
// next rule are added.
_tmplist.Initialize();
_tmplist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_rulelist.Get(_i)))));
// A rule without any "$" stops parsing and returns the rules parsed so far without caching them.
if (_tmplist.getSize()==1) { 
return _regeln;};
// older rules were stored without an ID
if (_tmplist.getSize()==5) { 
// A five-field rule gets an ID here and, now being six fields long, also a sequence number below.
_tmplist.Add((Object)(global._uniqueid(getActivityBA())));
_bereinigt = true;
 };
// older rules were stored without a sequence number
if (_tmplist.getSize()==6) { 
// _safeseq counts only rules that lacked a sequence number, so such rules get 0, 1, 2 in the order
// they appear.
_tmplist.Add((Object)(_safeseq));
_safeseq = (int) (_safeseq+1);
_bereinigt = true;
 };
_tmpregel.Mode = BA.ObjectToString(_tmplist.Get((int) (0)));
_tmpregel.Name = BA.ObjectToString(_tmplist.Get((int) (1)));
_tmpregel.Time = BA.ObjectToString(_tmplist.Get((int) (2)));
_tmpregel.Value = BA.ObjectToString(_tmplist.Get((int) (3)));
_tmpregel.ValueMode = BA.ObjectToString(_tmplist.Get((int) (4)));
_tmpregel.ID = BA.ObjectToString(_tmplist.Get((int) (5)));
_tmpregel.Reihenfolge = (int)(BA.ObjectToNumber(_tmplist.Get((int) (6))));
_regeln.Add((Object)(_tmpregel));
 }
};
// Filled-in IDs or sequence numbers are written back at once; that write also resets _tmpregeln,
// which is set again at the end.
if (_bereinigt) {
_writeregeln(_regeln);
 };
_tmpsortedregeln = new anywheresoftware.b4a.objects.collections.List();
_tmpsortedregeln.Initialize();
_max = (int) (_regeln.getSize()-1);
{
final int step41 = 1;
final int limit41 = _max;
_i = (int) (0) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ;_i = ((int)(0 + _i + step41))  ) {
// Position i receives the rule whose Reihenfolge is i. If no rule has that number, the "-1"
// placeholder takes the slot, and with duplicate numbers only the first is used.
_tmpsortedregeln.Add((Object)(_gettagesregelwithsequenceid(_i,_regeln)));
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Any exception is reported through the global failure handler instead of being thrown.
global._sendfailure(getActivityBA(),"clsTagesregeln.ReadRegeln","Konnte nicht gelesen werden",__c.False,Common.LastException(getActivityBA()));
 };
// If the parse fails, an empty list is returned and the cache stays unset.
if (_tmpsortedregeln == null) {
_regeln.Initialize();
return _regeln;
 };
_tmpregeln = _tmpsortedregeln;
return _tmpregeln;
}
public String  _reset() throws Exception{
// Stores an empty rule text; _tmpregeln is not touched by this call.
_savesetting("");
return "";
}
public String  _savesetting(String _settingtxt) throws Exception{
String _sql = "";
_sql = "";
// Single quotes in the value are doubled for SQL. UPDATE changes only an existing row, so no text
// is stored if the row for _settingname is missing.
_sql = "UPDATE "+_tablesettings+" SET Value='"+_settingtxt.replace("'","''")+"' WHERE Option='"+_settingname+"'";
global._mysql(getActivityBA())._exec2(_sql);
return "";
}
public String  _start() throws Exception{
// Shares the database handle of the global helper instead of opening its own.
_mysql = global._mysql(getActivityBA())._mysql;
return "";
}
/**
 * Serializes all rules except those named "DEL", assigning a unique ID to any with an empty ID.
 * Two rules give "M$N$T$V$VM$ID$0|M$N$T$V$VM$ID$1": "|" goes only between entries, and the
 * sequence number comes last.
 */
public String  _writeregeln(anywheresoftware.b4a.objects.collections.List _regeln) throws Exception{
int _i = 0;
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _tmpregel = null;
String _tmpstring = "";
_i = 0;
_tmpregel = new velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem();
_tmpstring = "";
try {
{
final int step4 = 1;
final int limit4 = (int) (_regeln.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_tmpregel = (_strutagesregelitem)(_regeln.Get(_i));
if ((_tmpregel.ID).equals("")) {
_tmpregel.ID = global._uniqueid(getActivityBA());
 };
if ((_tmpregel.Name).equals("DEL")) {
 }else {
// The separator goes in only before the second and later entries.
if ((_tmpstring).equals("")) {
 }else {
_tmpstring = _tmpstring+"|";
 };
_tmpstring = _tmpstring+_tmpregel.Mode+"$"+_tmpregel.Name+"$"+_tmpregel.Time+"$"+_tmpregel.Value+"$"+_tmpregel.ValueMode+"$"+_tmpregel.ID+"$"+BA.NumberToString(_tmpregel.Reihenfolge);
 };
 }
};
_savesetting(_tmpstring);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A failure is reported and not thrown; the cache is still reset below.
global._sendfailure(getActivityBA(),"clsTagesregeln.WriteRegeln","Konnte nicht geschrieben werden",__c.False,Common.LastException(getActivityBA()));
 };
// an uninitialized list makes readRegeln load the rules again
_tmpregeln = new anywheresoftware.b4a.objects.collections.List();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
