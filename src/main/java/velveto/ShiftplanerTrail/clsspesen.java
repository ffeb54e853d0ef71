/*
 * Keeps Spesen templates, assignments of shifts to those templates, and one general Spesen
 * setting, each stored as a delimited string through global._mysql's setting calls, and reads
 * per-month Spesen values from the tabData table. Templates are stored under "tmpfreenine" as
 * "|"-separated records with "$"-separated fields. _loadallespesenvorlagen parses them, fills in
 * missing UIDs, repairs positions and returns them ordered by Reihenfolge. Every method that
 * changes templates or assignments loads the whole list, edits it in memory and rewrites the whole
 * string. Shift assignments under "tmpfreetwentytwo" refer to templates by name and are resolved
 * through _getspesenitem on load. _initialize must run first, because every method relies on ba.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsspesen extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the sub lookup table is built once by the first instance and then shared by every
     * later clsspesen.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c;

    public main _main;
    public actschichtwissen _actschichtwissen;
    public agcal _agcal;
    public apurchase _apurchase;
    public dateutils _dateutils;
    public davctls_activity_autoplan _davctls_activity_autoplan;
    public davctls_activity_calculate _davctls_activity_calculate;
    public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes;
    public davctls_activity_main _davctls_activity_main;
    public davctls_mod_helpers _davctls_mod_helpers;
    public davctls_mod_themes _davctls_mod_themes;
    public global _global;
    public mautoplan _mautoplan;
    public modafterevent _modafterevent;
    public modcalendarhelpers _modcalendarhelpers;
    public modcalendartext _modcalendartext;
    public modfeiertage _modfeiertage;
    public modgcal _modgcal;
    public modindex _modindex;
    public modlayout _modlayout;
    public modmovefelder _modmovefelder;
    public modrequestreview _modrequestreview;
    public modshowmenuhelper _modshowmenuhelper;
    public modwebsync _modwebsync;
    public modwidget _modwidget;
    public mresult_helper _mresult_helper;
    public nwizard _nwizard;
    public ofailure _ofailure;
    public ohelp _ohelp;
    public opdfexport _opdfexport;
    public ostatistik _ostatistik;
    public osupport _osupport;
    public oupdatelog _oupdatelog;
    public svcgcal _svcgcal;
    public svcshowchangelog _svcshowchangelog;
    public svcwebsync _svcwebsync;
    public widget_big _widget_big;
    public widget_small _widget_small;
    public xhelp _xhelp;
    public xshiftstart _xshiftstart;
    public httputils2service _httputils2service;

/**
 * Creates this instance's BA only once and then runs the class_globals step, either directly by
 * reflection in shell mode or as a raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsspesen");
            // Only the first instance pays for loadHtSubs; later instances pass the cached table
            // to the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is looked up and invoked by reflection and the event path
        // is skipped.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", clsspesen.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * No class-level fields need setting up, so the class_globals step returns an empty string.
 */
public String _class_globals() throws Exception{
return "";
}
/**
 * Verschiebt eine Spesenvorlage in der Reihenfolge um eine Position nach oben oder unten.
 */
public String  _changesequenceofspesenvorlage(clsspesen._strucspesenvorlage _spesenvorlage,boolean _moveup) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
int _maxspesennumber = 0;
int _tmpint = 0;
clsspesen._strucspesenvorlage _secondspesen = null;
int _i = 0;
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist = _loadallespesenvorlagen();
// _loadallespesenvorlagen renumbers positions to 0..n-1, so the last valid position is size-1;
// with 4 templates that is 3.
_maxspesennumber = (int) (_tmplist.getSize()-1);
// Moving down targets Reihenfolge+1, and moving up targets Reihenfolge-1.
if (_moveup==__c.False) { 
_tmpint = (int) (_spesenvorlage.Reihenfolge+1);
// already the last entry
if (_tmpint>_maxspesennumber) { 
return "";};
 }else {
_tmpint = (int) (_spesenvorlage.Reihenfolge-1);
if (_spesenvorlage.Reihenfolge<0) { 
return "";};
 };
// The partner is looked up in a freshly loaded list, so it is a different object from the one held
// in _tmplist; if nothing sits at the target position, the sentinel with Name "-1" comes back.
_secondspesen = _getspesenvorlagewithsequenceid(_tmpint,_loadallespesenvorlagen());
// no template at the target position
if ((_secondspesen.Name).equals("-1")) { 
return "";};
// swap the positions of both templates
_tmpint = _spesenvorlage.Reihenfolge;
_spesenvorlage.Reihenfolge = _secondspesen.Reihenfolge;
_secondspesen.Reihenfolge = _tmpint;
{
final int step31 = 1;
final int limit31 = (int) (_tmplist.getSize()-1);
_i = (int) (0) ;
// Both changed objects are written back into _tmplist by matching UID, so the list that gets saved
// carries the swapped positions; the caller's _spesenvorlage is changed as well.
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31);_i = ((int)(0 + _i + step31))  ) {
clsspesen._strucspesenvorlage _tmpspesenvorlage = (clsspesen._strucspesenvorlage)(_tmplist.Get(_i));
if ((_tmpspesenvorlage.UID).equals(_spesenvorlage.UID)) { 
_tmplist.Set(_i,(Object)(_spesenvorlage));
 };
if ((_tmpspesenvorlage.UID).equals(_secondspesen.UID)) { 
_tmplist.Set(_i,(Object)(_secondspesen));
 };
 }
};
_saveallespesenvorlagen(_tmplist);
return "";
}
/**
 * Removes the first shift assignment whose Schichtname or UniqueID equals the argument.
 */
public String  _deletespesenschichten(String _schichtnameoruniqueid) throws Exception{
anywheresoftware.b4a.objects.collections.List _lspesenschichten = null;
int _i = 0;
int _foundid = 0;
clsspesen._struspesenschichten _ltmptmpschicht = null;
_lspesenschichten = new anywheresoftware.b4a.objects.collections.List();
_foundid = (int) (-1);
_lspesenschichten = _loadspesenschichten();
// _loadspesenschichten leaves its list uninitialized when nothing is stored, so in that case there
// is nothing to delete.
if (_lspesenschichten.IsInitialized()==__c.False) { 
return "";};
{
final int step6 = 1;
final int limit6 = (int) (_lspesenschichten.getSize()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6);_i = ((int)(0 + _i + step6))  ) {
_ltmptmpschicht = (clsspesen._struspesenschichten)(_lspesenschichten.Get(_i));
if ((_ltmptmpschicht.Schichtname).equals(_schichtnameoruniqueid) || (_ltmptmpschicht.UniqueID).equals(_schichtnameoruniqueid)) { 
_foundid = _i;
break;
 };
 }
};
// The setting is rewritten only when a match was found.
if (_foundid>-1) { 
_lspesenschichten.RemoveAt(_foundid);
_savespesenschichten(_lspesenschichten);
 };
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getallspesenitems() throws Exception{
return _loadallespesenvorlagen();
}
/**
 * Returns _default instead of throwing when the index lies past the end; for a 5-element array,
 * index 6 gives _default.
 */
public String  _getfromarraysavemode(int _index,String _default,String[] _stringarray) throws Exception{
if (_index>_stringarray.length-1) { 
return _default;};
return _stringarray[_index];
}
/**
 * Returns the "|"-separated parts of the Spesen column for the given month and year, each part as
 * a string.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthspesenlist(int _month,int _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _llist = null;
String _qry = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_qry = "SELECT * FROM tabData WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_llist = new anywheresoftware.b4a.objects.collections.List();
_llist.Initialize();
// Only the first row of the result is read.
_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), global._mysql(getActivityBA())._mysql.ExecQuery(_qry));
_c.setPosition((int) (0));
try {
_llist.AddAll(Common.ArrayToList(__c.Regex.Split("\\|",_c.GetString("Spesen"))));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
_llist.Add((Object)(0));	// Spesen Total
_llist.Add((Object)(0));	// Spesen Anzahl
 };
_c.Close();
return _llist;
}
/**
 * Returns the first template whose Name or UID equals the search text; if none matches, it returns
 * an initialized template with Name "-$-".
 */
public clsspesen._strucspesenvorlage  _getspesenitem(String _spesennamesearch) throws Exception{
anywheresoftware.b4a.objects.collections.List _llist = null;
Object _lspesen = null;
clsspesen._strucspesenvorlage _tmpvalue = null;
clsspesen._strucspesenvorlage _found = null;
_llist = new anywheresoftware.b4a.objects.collections.List();
_llist = _loadallespesenvorlagen();
_tmpvalue = new clsspesen._strucspesenvorlage();
_tmpvalue.Initialize();
final int groupLen1 = _llist.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
_lspesen = _llist.Get(index1);
if (_lspesen.equals("")) { 
continue;};
_found = (clsspesen._strucspesenvorlage)(_lspesen);
if ((_found.Name).equals(_spesennamesearch) || (_found.UID).equals(_spesennamesearch)) { 
return _found;
 };
 }
// marks a template that could not be found
_tmpvalue.Name = "-$-";
return _tmpvalue;
}
/**
 * The names come out in position order, because _loadallespesenvorlagen sorts by Reihenfolge.
 */
public anywheresoftware.b4a.objects.collections.List  _getspesennamen() throws Exception{
anywheresoftware.b4a.objects.collections.List _laltspesen = null;
anywheresoftware.b4a.objects.collections.List _llist = null;
int _i = 0;
_laltspesen = new anywheresoftware.b4a.objects.collections.List();
_laltspesen = _loadallespesenvorlagen();
_llist = new anywheresoftware.b4a.objects.collections.List();
_llist.Initialize();
if (_laltspesen.getSize()==0) { 
return _llist;};
{
final int step4 = 1;
final int limit4 = (int) (_laltspesen.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4))  ) {
_llist.Add((Object)(((_strucspesenvorlage)_laltspesen.Get(_i)).Name));
 }
};
return _llist;
}
/**
 * Returns the assignment whose Schichtname or UniqueID matches; an assignment whose template has
 * gone missing is deleted instead of returned.
 */
public clsspesen._struspesenschichten  _getspesenschichten(String _uniquespesenidorname) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplspesenschichten = null;
clsspesen._struspesenschichten _tmpspesenschichten = null;
String _didfound = "";
int _i = 0;
clsspesen._struspesenschichten _tmpvalue = null;
_tmplspesenschichten = new anywheresoftware.b4a.objects.collections.List();
_tmplspesenschichten = _loadspesenschichten();
// Created without Initialize, so when nothing matches the caller gets IsInitialized false and null
// fields.
_tmpspesenschichten = new clsspesen._struspesenschichten();
if (_tmplspesenschichten.IsInitialized()==__c.True) { 
{
final int step7 = 1;
final int limit7 = (int) (_tmplspesenschichten.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7))  ) {
_tmpvalue = (clsspesen._struspesenschichten)(_tmplspesenschichten.Get(_i));
if ((_tmpvalue.Schichtname).equals(_uniquespesenidorname) || (_tmpvalue.UniqueID).equals(_uniquespesenidorname)) { 
// "-$-" is the Name that _getspesenitem gives when the template name stored with the shift no
// longer resolves.
if ((_tmpvalue.Vorlage.Name).equals("-$-")) { 
// the assigned template no longer exists, remove this entry
_didfound = _uniquespesenidorname;
 }else {
_tmpspesenschichten = _tmpvalue;
 };
break;
 };
 }
};
 };
// The delete runs after the loop and loads and saves the list again on its own.
if ((_didfound).equals("") == false) { 
_deletespesenschichten(_didfound);
 };
return _tmpspesenschichten;
}
/**
 * Parses the "Spesen" setting into a _struspesen; a first field of "-1" yields an empty record
 * with Exists false.
 */
public clsspesen._struspesen  _getspesensetting() throws Exception{
clsspesen._struspesen _lspesenvalue = null;
anywheresoftware.b4a.objects.collections.List _llist = null;
_lspesenvalue = new clsspesen._struspesen();
_lspesenvalue.Initialize();
try {
_llist = new anywheresoftware.b4a.objects.collections.List();
_llist = global._mysql(getActivityBA())._converttolistsetting(global._mysql(getActivityBA())._getsetting("Spesen"),"\\|");
// older settings have no KMSatz entry
if (_llist.getSize()==4) { 
_llist.Add((Object)("0"));};
// _setspesensetting writes "-1" as the first field when Exists is false, so the other stored
// values are then ignored on read.
if ((_llist.Get((int) (0))).equals((Object)("-1"))) { 
return _lspesenvalue;};
_lspesenvalue.Exists = __c.True;
// Example: "1|12|8|true|0.30" gives GeldProTag "12", MinStunden "8", IsMinStunden true and KMSatz
// "0.30".
_lspesenvalue.GeldProTag = BA.ObjectToString(_llist.Get((int) (1)));
_lspesenvalue.MinStunden = BA.ObjectToString(_llist.Get((int) (2)));
_lspesenvalue.IsMinStunden = BA.ObjectToBoolean(_llist.Get((int) (3)));
_lspesenvalue.KMSatz = BA.ObjectToString(_llist.Get((int) (4)));
return _lspesenvalue;
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
_lspesenvalue.Initialize();	// gibt einen leeren Satz zurueck
_lspesenvalue.Exists = __c.False;
global._sendfailure(getActivityBA(),"clsSpesen.GetSpesenSetting","Konnte nicht gelesen werden",__c.False,Common.LastException(getActivityBA()));
 };
return _lspesenvalue;
}
/**
 * Linear search for the template at position _id; when none has that position, it returns a
 * sentinel with Name "-1" rather than the "-$-" used by _getspesenitem.
 */
public clsspesen._strucspesenvorlage  _getspesenvorlagewithsequenceid(int _id,anywheresoftware.b4a.objects.collections.List _tmplist) throws Exception{
clsspesen._strucspesenvorlage _tmpspesenvorlage = null;
clsspesen._strucspesenvorlage _tmpval = null;
final int groupLen1 = _tmplist.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
_tmpval = (clsspesen._strucspesenvorlage)(_tmplist.Get(index1));
if (_tmpval.Reihenfolge==_id) { 
return _tmpval;
 };
 }
_tmpspesenvorlage = new clsspesen._strucspesenvorlage();
_tmpspesenvorlage.Initialize();
_tmpspesenvorlage.Name = "-1";
return _tmpspesenvorlage;
}
/**
 * Must be called before any other method, since they all use ba or getActivityBA.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Loads all templates, gives a UID to any that lacks one, repairs duplicate positions, and returns
 * a new list ordered by Reihenfolge and numbered 0..n-1.
 */
public anywheresoftware.b4a.objects.collections.List  _loadallespesenvorlagen() throws Exception{
anywheresoftware.b4a.objects.collections.List _litem = null;
anywheresoftware.b4a.objects.collections.List _rlist = null;
anywheresoftware.b4a.objects.collections.List _rlist1 = null;
boolean _needtosort = false;
boolean _needtosave = false;
int _itmp = 0;
int _i = 0;
clsspesen._strucspesenvorlage _tmpspesenvorlage = null;
String[] _tmpstring = null;
String _uid = "";
clsspesen._strucspesenvorlage _spesenvorlage = null;
_litem = new anywheresoftware.b4a.objects.collections.List();
_litem = Common.ArrayToList(__c.Regex.Split("\\|",global._mysql(getActivityBA())._getsetting("tmpfreenine")));
_rlist = new anywheresoftware.b4a.objects.collections.List();
_rlist.Initialize();
// Splitting an empty setting yields one empty string, which means no templates are stored.
if ((_litem.Get((int) (0))).equals((Object)(""))) { 
return _rlist;
 };
_itmp = (int) (-1);
final int groupLen22 = _litem.getSize();
for (int index22 = 0; index22 < groupLen22; index22++) {
_tmpspesenvorlage = new clsspesen._strucspesenvorlage();
_tmpspesenvorlage.Initialize();
// Field order is Name$Wert$(unused)$Bild$UID$Land$Reihenfolge; index 2 is never read, and a short
// record gets defaults through _getfromarraysavemode.
_tmpstring = __c.Regex.Split("\\$",BA.ObjectToString(_litem.Get(index22)));
_tmpspesenvorlage.Name = _getfromarraysavemode(0,"",_tmpstring);
_tmpspesenvorlage.Wert = _getfromarraysavemode(1,"",_tmpstring);
_tmpspesenvorlage.Bild = _getfromarraysavemode(3,"",_tmpstring);
_uid = _getfromarraysavemode(4,"",_tmpstring);
// A UID of "0" is treated the same as a missing one and replaced by a new unique ID, which forces
// a save.
if ((_uid).equals("0") || (_uid).equals("")) { 
_uid = global._mysql(getActivityBA())._getuniqueid();
_needtosave = true;};
_tmpspesenvorlage.UID = _uid;
_tmpspesenvorlage.Land = _getfromarraysavemode(5,BA.NumberToString(0),_tmpstring);
// The position is parsed as a double and truncated, so "2" becomes 2 and a missing field becomes
// 0.
_tmpspesenvorlage.Reihenfolge = (int) (Double.parseDouble(_getfromarraysavemode(6,BA.NumberToString(0),_tmpstring)));
// the same position twice in a row: renumber the list
if (_itmp==_tmpspesenvorlage.Reihenfolge) { 
_needtosort = true;};
_itmp = _tmpspesenvorlage.Reihenfolge;
_rlist.Add((Object)(_tmpspesenvorlage));
 }
// Only equal neighbours are detected here; stored positions 1,1,3 get renumbered in stored order
// to 0,1,2 and are saved.
if (_needtosort) { 
{
final int step45 = 1;
final int limit45 = (int) (_rlist.getSize()-1);
_i = (int) (0) ;
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45);_i = ((int)(0 + _i + step45))  ) {
_spesenvorlage = (clsspesen._strucspesenvorlage)(_rlist.Get(_i));
_spesenvorlage.Reihenfolge = _i;
_rlist.Set(_i,(Object)(_spesenvorlage));
 }
};
_saveallespesenvorlagen(_rlist);
 };
// The renumbering branch has already saved, so new UIDs alone trigger a save only when no
// renumbering happened.
if (_needtosave && !_needtosort) { 
_saveallespesenvorlagen(_rlist);};
// return the templates ordered by their position
_rlist.SortType("Reihenfolge",__c.True);
_rlist1 = new anywheresoftware.b4a.objects.collections.List();
_rlist1.Initialize();
{
// After sorting, positions are closed up in the returned list only, so stored 0,2,5 come back as
// 0,1,2 without being saved.
final int step52 = 1;
final int limit52 = (int) (_rlist.getSize()-1);
_i = (int) (0) ;
for (;(step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52);_i = ((int)(0 + _i + step52))  ) {
_spesenvorlage = (clsspesen._strucspesenvorlage)(_rlist.Get(_i));
_spesenvorlage.Reihenfolge = _i;
_rlist1.Add((Object)(_spesenvorlage));
 }
};
return _rlist1;
}
/**
 * Loads the shift assignments; the returned list stays uninitialized when nothing is stored, so
 * callers check IsInitialized.
 */
public anywheresoftware.b4a.objects.collections.List  _loadspesenschichten() throws Exception{
clsspesen _subobj = null;
anywheresoftware.b4a.objects.collections.List _lschichten = null;
anywheresoftware.b4a.objects.collections.List _litem = null;
boolean _needtosave = false;
String _toadd = "";
String[] _tmpstring = null;
clsspesen._struspesenschichten _tmpspesenschichten = null;
// A separate instance, initialized with this ba, is used to resolve template names.
_subobj = new clsspesen();
_subobj._initialize(ba);
_litem = new anywheresoftware.b4a.objects.collections.List();
_litem = Common.ArrayToList(__c.Regex.Split("\\|",global._mysql(getActivityBA())._getsetting("tmpfreetwentytwo")));
// stays uninitialized when nothing is stored
_lschichten = new anywheresoftware.b4a.objects.collections.List();
if ((_litem.Get((int) (0))).equals((Object)(""))) { 
return _lschichten;};
final int groupLen3 = _litem.getSize();
for (int index3 = 0; index3 < groupLen3; index3++) {
_toadd = BA.ObjectToString(_litem.Get(index3));
_tmpstring = __c.Regex.Split("\\$",_toadd);
_tmpspesenschichten = new clsspesen._struspesenschichten();
_tmpspesenschichten.Initialize();
// Each record is Schichtname$TemplateName$UniqueID.
_tmpspesenschichten.Schichtname = _tmpstring[(int) (0)];
// The stored text is matched against template Name or UID; when neither matches, Vorlage gets Name
// "-$-".
_tmpspesenschichten.Vorlage = _subobj._getspesenitem(_tmpstring[(int) (1)]);
// older entries have no unique ID yet
if (_tmpstring.length==2) { 
_tmpspesenschichten.UniqueID = global._mysql(getActivityBA())._getuniqueid();
_needtosave = __c.True;
 }else {
_tmpspesenschichten.UniqueID = _tmpstring[(int) (2)];
 };
if (_lschichten.IsInitialized()==__c.False) { 
_lschichten.Initialize();};
_lschichten.Add((Object)(_tmpspesenschichten));
 }
// Entries that were given a new UniqueID are written back once, after all records are parsed.
if (_needtosave==__c.True) { 
_savespesenschichten(_lschichten);};
return _lschichten;
}
/**
 * Rewrites the whole "tmpfreenine" setting from the given list, in list order.
 */
public String  _saveallespesenvorlagen(anywheresoftware.b4a.objects.collections.List _vorlagenlist) throws Exception{
String _tosave = "";
clsspesen._strucspesenvorlage _spesenvorlage = null;
final int groupLen12 = _vorlagenlist.getSize();
for (int index12 = 0; index12 < groupLen12; index12++) {
_spesenvorlage = (clsspesen._strucspesenvorlage)(_vorlagenlist.Get(index12));
// The new UID is assigned to the object inside the caller's list, so the caller sees it as well.
if ((_spesenvorlage.UID).equals("")) { 
_spesenvorlage.UID = global._mysql(getActivityBA())._getuniqueid();
 };
if ((_tosave).equals("")) { 
 }else {
_tosave = _tosave+"|";
 };
// Example: Name "Essen", Wert "12", Bild "", UID "u1", Land "0", position 2 gives "Essen$12$
// $$u1$0$2"; the third field is always a single space.
_tosave = _tosave+_spesenvorlage.Name+"$"+_spesenvorlage.Wert+"$ $"+_spesenvorlage.Bild+"$"+_spesenvorlage.UID+"$"+_spesenvorlage.Land+"$"+BA.NumberToString(_spesenvorlage.Reihenfolge);
 }
global._mysql(getActivityBA())._savesetting("tmpfreenine",_tosave);
return "";
}
/**
 * Rewrites the whole "tmpfreetwentytwo" setting; empty UniqueIDs are filled in on the objects in
 * the list.
 */
public String  _savespesenschichten(anywheresoftware.b4a.objects.collections.List _lliste) throws Exception{
String _tostore = "";
clsspesen._struspesenschichten _tmpspesenschichten = null;
final int groupLen45 = _lliste.getSize();
for (int index45 = 0; index45 < groupLen45; index45++) {
_tmpspesenschichten = (clsspesen._struspesenschichten)(_lliste.Get(index45));
if ((_tostore).equals("") == false) { 
_tostore = _tostore+"|";};
if ((_tmpspesenschichten.UniqueID).equals("")) { 
_tmpspesenschichten.UniqueID = global._mysql(getActivityBA())._getuniqueid();};
// Only the template's Name is stored, and _loadspesenschichten resolves it again on read.
_tostore = _tostore+_tmpspesenschichten.Schichtname+"$"+_tmpspesenschichten.Vorlage.Name+"$"+_tmpspesenschichten.UniqueID;
 }
global._mysql(getActivityBA())._savesetting("tmpfreetwentytwo",_tostore);
return "";
}
/**
 * Adds a template or replaces the one with the same Name; the match is by Name only, not by UID.
 */
public String  _setspesenitem(clsspesen._strucspesenvorlage _tosetspesen) throws Exception{
anywheresoftware.b4a.objects.collections.List _llist = null;
int _idtochange = 0;
int _i = 0;
_llist = new anywheresoftware.b4a.objects.collections.List();
_llist.Initialize();
_llist.AddAll(_loadallespesenvorlagen());
if ((_tosetspesen.UID).equals("")) { 
_tosetspesen.UID = global._mysql(getActivityBA())._getuniqueid();
 };
_idtochange = (int) (-1);	// -1: noch nicht vorhanden
{
final int step9 = 1;
final int limit9 = (int) (_llist.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9);_i = ((int)(0 + _i + step9))  ) {
// There is no break, so with duplicate names the last match is the one replaced.
if (!(_llist.Get(_i)).equals((Object)("")) && (((clsspesen._strucspesenvorlage)(_llist.Get(_i))).Name).equals(_tosetspesen.Name)) { 
_idtochange = _i;
 };
 }
};
if (_idtochange==-1) { 
// new template goes to the end
_tosetspesen.Reihenfolge = _llist.getSize();
_llist.Add((Object)(_tosetspesen));
 }else {
_llist.Set(_idtochange,(Object)(_tosetspesen));
 };
_saveallespesenvorlagen(_llist);
return "";
}
/**
 * Replaces the first stored assignment that matches by Schichtname or UniqueID, or appends the
 * argument if none matches, and then saves.
 */
public String  _setspesenschichten(clsspesen._struspesenschichten _lspesenschichten) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplspesenschichten = null;
clsspesen._struspesenschichten _tmpspesenschicht = null;
String _didfound = "";
int _i = 0;
_didfound = "-1";
_tmplspesenschichten = new anywheresoftware.b4a.objects.collections.List();
_tmplspesenschichten = _loadspesenschichten();
if (_tmplspesenschichten.IsInitialized()==__c.True) { 
{
final int step7 = 1;
final int limit7 = (int) (_tmplspesenschichten.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7))  ) {
_tmpspesenschicht = (clsspesen._struspesenschichten)(_tmplspesenschichten.Get(_i));
if ((_tmpspesenschicht.Schichtname).equals(_lspesenschichten.Schichtname) || (_tmpspesenschicht.UniqueID).equals(_lspesenschichten.UniqueID)) { 
_tmplspesenschichten.Set(_i,(Object)(_lspesenschichten));
_didfound = "JA";
break;
 };
 }
};
 }else {
// Nothing was stored, so the list is initialized here before the append.
_tmplspesenschichten.Initialize();
 };
// _didfound stays "-1" unless a replacement happened ("JA"), so in that case the new assignment is
// appended.
if ((_didfound).equals(BA.NumberToString(-1)) || (_didfound).equals("")) { 
_tmplspesenschichten.Add((Object)(_lspesenschichten));
 };
_savespesenschichten(_tmplspesenschichten);
return "";
}
/**
 * Writes Exists as "1" or "-1", followed by GeldProTag, MinStunden, IsMinStunden and KMSatz, all
 * joined by "|", in the order _getspesensetting reads them.
 */
public String  _setspesensetting(clsspesen._struspesen _spesenvalue) throws Exception{
String _totosave = "";
if (_spesenvalue.Exists==__c.True) { 
_totosave = "1|"+_spesenvalue.GeldProTag+"|"+_spesenvalue.MinStunden+"|"+BA.ObjectToString(_spesenvalue.IsMinStunden)+"|";}
else {
_totosave = "-1|"+_spesenvalue.GeldProTag+"|"+_spesenvalue.MinStunden+"|"+BA.ObjectToString(_spesenvalue.IsMinStunden)+"|";};
_totosave = _totosave+_spesenvalue.KMSatz;
try {
global._mysql(getActivityBA())._savesetting("Spesen",_totosave);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
global._sendfailure(getActivityBA(),"clsSpesen.SetSpesenSetting","Konnte nicht geschrieben werden",__c.False,Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Removes one template that matches by Name or UID; with several matches, the last one is removed.
 */
public String  _spesenitemremove(clsspesen._strucspesenvorlage _spesenvorlage) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmpspesenliste = null;
int _idremove = 0;
int _i = 0;
clsspesen._strucspesenvorlage _tmpitem = null;
_tmpspesenliste = new anywheresoftware.b4a.objects.collections.List();
_tmpspesenliste.Initialize();
_tmpspesenliste.AddAll(_loadallespesenvorlagen());
_idremove = (int) (-1);
{
final int step5 = 1;
final int limit5 = (int) (_tmpspesenliste.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5))  ) {
if ((_tmpspesenliste.Get(_i)).equals((Object)(""))) { 
continue;};
_tmpitem = (clsspesen._strucspesenvorlage)(_tmpspesenliste.Get(_i));
if ((_tmpitem.Name).equals(_spesenvorlage.Name) || (_tmpitem.UID).equals(_spesenvorlage.UID)) { 
_idremove = _i;
 };
 }
};
// The setting is rewritten only when something was removed.
if (_idremove>-1) { 
_tmpspesenliste.RemoveAt(_idremove);
_saveallespesenvorlagen(_tmpspesenliste);
 };
return "";
}
/**
 * Records the sender and answers SubNotFound for every sub name, so nothing is dispatched by name
 * through this class.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * One Spesen template; Reihenfolge is its position in the ordered list, and UID identifies it
 * across renames.
 */
public static class _strucspesenvorlage {
    public boolean IsInitialized;
    public String Name;
    public String Wert;
    public String Bild;
    public String UID;
    public int Reihenfolge;
    public String Land;

    public void Initialize() {
        IsInitialized = true;
        Name = "";
        Wert = "";
        Bild = "";
        UID = "";
        Reihenfolge = 0;
        Land = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Assigns a template to a shift, found by Schichtname or UniqueID.
 */
public static class _struspesenschichten {
    public boolean IsInitialized;
    public String Schichtname;
    public _strucspesenvorlage Vorlage;
    public String UniqueID;

    public void Initialize() {
        IsInitialized = true;
        Schichtname = "";
        // Vorlage is created without Initialize, so its fields stay null until
        // _loadspesenschichten assigns a resolved template.
        Vorlage = new _strucspesenvorlage();
        UniqueID = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * The general Spesen setting; the values are kept as strings exactly as stored.
 */
public static class _struspesen {
    public boolean IsInitialized;
    public boolean Exists;
    public String GeldProTag;	// Spesen pro Tag
    public String MinStunden;
    public boolean IsMinStunden;
    public String KMSatz;

    public void Initialize() {
        IsInitialized = true;
        Exists = false;
        GeldProTag = "";
        MinStunden = "";
        IsMinStunden = false;
        KMSatz = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
