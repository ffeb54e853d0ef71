/*
 * Keeps a list of pay rules as _strumonatsregelitem records: shift rules, and month rules that
 * have IsMonat set. The whole list is stored as one string in the "tmpfreethree" setting, with the
 * marker _startstring in front of it. Every change follows the same path: _prepareloadshiftrule
 * parses the full list (reading it through _rd_rule), the caller edits the list in memory, and
 * _preparesaveshiftrule serializes it and writes it back through _wd_rule. When the stored string
 * lacks the marker, _proofforupdateshiftmonthrules converts the older "XtraValues", "XtraMonth"
 * and "XtraSettings" settings into this form. "XtraSettings" holds one "|"-separated slot per
 * shift, in the order of _getschichtnames, and each slot is a "$"-separated list of rule ids.
 * _initialize must run before any other method, because it sets the marker through _class_globals.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class wrapper: innerInitialize creates the BA context, and the rule methods below go through
 * _global._mysql for every settings read and write.
 */
public class clsregeln extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance and filled only once, by the first instance's loadHtSubs call;
     * later instances reuse the cached table.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built only when ba is still null, but the class globals run on every call, so
     * calling it again resets _startstring to "X".
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsregeln");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
    
        }
        // In shell mode _class_globals is called directly by reflection; otherwise the
        // class_globals event is raised through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsregeln.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Of these module references, the methods in this class read only _global.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Marker written in front of the stored rule string; it stays "" until _class_globals sets it to
 * "X", and while it is "" every stored value counts as marked and nothing is stripped.
 */
public String _startstring = "";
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
 * Loads all rules and searches for one with the item's UniqueID. A match is replaced in place;
 * otherwise the item is appended, and it gets a fresh id only if its id is empty. Example: with
 * stored rules [A, B] and an item carrying B's id, index becomes 1 and slot 1 is overwritten; a
 * nonempty id that matches nothing is appended with that id kept.
 */
public String  _addsetshiftrule(velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _item) throws Exception{
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
anywheresoftware.b4a.objects.collections.List _alist = null;
int _index = 0;
int _i = 0;
_alist = new anywheresoftware.b4a.objects.collections.List();
// _prepareloadshiftrule always returns an initialized list, even for empty storage, so getSize is
// safe here.
_alist.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
try { _index = (int) (-1);
 //an empty UniqueID always means a new rule
if (_item.UniqueID.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step5 = 1;
final int limit5 = (int) (_alist.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_alist.Get(_i));
if (_rule.UniqueID.equals(_item.UniqueID)) { 
_index = _i;
break;
 };
 }
};
 };
// -1 covers two cases: an empty id, and a nonempty id that no stored rule has.
if (_index==-1) { 
if (_item.UniqueID.equals("")) { 
_item.UniqueID = _global._mysql(getActivityBA())._getuniqueid();
 };
_alist.Add((Object)(_item));
 }else {
_alist.Set(_index,(Object)(_item));
 };
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
// The failure is reported through _global._sendfailure and then logged; the method does not
// rethrow.
_global._sendfailure(getActivityBA(),"clsRegeln.AddSetShiftRule","Regel konnte nicht hinzugefügt werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
anywheresoftware.b4a.keywords.Common.LogImpl("873203740",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// Runs even after the catch, so the list is written back as it stood when the exception occurred.
_preparesaveshiftrule(_alist);
return "";
}
/**
 * Run by innerInitialize, either by reflection or through the class_globals event.
 */
public String  _class_globals() throws Exception{
_startstring = "X";
return "";
}
/**
 * Converts the older "XtraValues" setting into rule records. The setting is split at "$" into
 * entries, and each entry is split at "|" into name, flag, unit, value, source and gross flag,
 * with an optional range in field 6 or 7. Each rule gets a fresh id. The result is saved as the
 * complete rule list, so whatever was stored before is replaced.
 */
public String  _convertmonthrules() throws Exception{
String _stream = "";
anywheresoftware.b4a.objects.collections.List _streamli = null;
anywheresoftware.b4a.objects.collections.List _curli = null;
anywheresoftware.b4a.objects.collections.List _op = null;
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
anywheresoftware.b4a.objects.collections.List _temp = null;
String _nm = "";
String _name = "";
_stream = _global._mysql(getActivityBA())._getsetting("XtraValues");
_streamli = new anywheresoftware.b4a.objects.collections.List();
_streamli.setObject((java.util.List)(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_stream)).getObject()));
_curli = new anywheresoftware.b4a.objects.collections.List();
// Names listed in "XtraMonth"; a month rule is activated when its full name, including the leading
// §, appears here.
_curli.setObject((java.util.List)(_xtramonthgetitemsfrom().getObject()));
_op = new anywheresoftware.b4a.objects.collections.List();
_op.Initialize();
{
final int step22 = 1;
final int limit22 = (int) (_streamli.getSize()-1);
for (_i = 0 ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_nm = BA.ObjectToString(_streamli.Get(_i));
// An empty entry ends the loop, so any entries after it are not converted.
if (_nm.equals("")) { 
break;};
_rule = new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
_rule.Initialize();
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_nm)).getObject()));
_name = BA.ObjectToString(_temp.Get((int) (0)));
 //a leading § marks a month rule
if (_name.startsWith("§")) { 
_rule.IsMonat = anywheresoftware.b4a.keywords.Common.True;
if (_curli.IndexOf((Object)(_name))>-1) { 
_rule.IsMonatActivated = anywheresoftware.b4a.keywords.Common.True;};
// The § is stripped only after the activation check, so the stored Name has no §.
_name = _name.replace("§","");};
_rule.Name = _name;
_rule.UniqueID = _global._mysql(getActivityBA())._getuniqueid();
// Only the text "0" sets Abzug; any other value leaves it false.
if (_temp.Get((int) (1)).equals((Object)("0"))) { 
_rule.Abzug = anywheresoftware.b4a.keywords.Common.True;};
_rule.ValUnit = BA.ObjectToString(_temp.Get((int) (2)));
_rule.Value = BA.ObjectToString(_temp.Get((int) (3)));
_rule.Quelle = (int) (BA.ObjectToNumber(_temp.Get((int) (4))));
_rule.Brutto = BA.ObjectToBoolean(_temp.Get((int) (5)));
_rule.ValUnit = "€";
// Seven fields: field 6 becomes the range unless it is "0". Eight fields: field 7 becomes the
// range unless it is empty. Any other count leaves VonBis empty.
if (_temp.getSize()==7 && _temp.Get((int) (6)).equals((Object)("0")) == anywheresoftware.b4a.keywords.Common.False) { 
_rule.VonBis = BA.ObjectToString(_temp.Get((int) (6)));};
if (_temp.getSize()==8 && _temp.Get((int) (7)).equals("") == anywheresoftware.b4a.keywords.Common.False) { 
_rule.VonBis = BA.ObjectToString(_temp.Get((int) (7)));};
_op.Add((Object)(_rule));
 }
};
_preparesaveshiftrule(_op);
return "";
}
/**
 * For each defined shift, reads its item list from "XtraSettings", swaps rule names for the
 * UniqueID of the non-month rule with that name, and writes the list back to the same slot.
 */
public String  _convertshiftrules() throws Exception{
anywheresoftware.b4a.objects.collections.List _definedschichten = null;
int _i = 0;
String _curs = "";
anywheresoftware.b4a.objects.collections.List _temp = null;
int _ii = 0;
_definedschichten = new anywheresoftware.b4a.objects.collections.List();
_definedschichten.setObject((java.util.List)(_global._mysql(getActivityBA())._getschichtnames().getObject()));
{
final int step4 = 1;
final int limit4 = (int) (_definedschichten.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_curs = BA.ObjectToString(_definedschichten.Get(_i));
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(_xtragetitemsfromschicht(_curs).getObject()));
// An empty list, or the "-1" placeholder that _xtrasetitemsinschicht writes for an empty slot,
// means the shift has no rules.
if (_temp.getSize()==0 || _temp.Get((int) (0)).equals((Object)("-1"))) { 
continue;};
 //replace rule names by their unique ids
{
final int step11 = 1;
final int limit11 = (int) (_temp.getSize()-1);
for (_ii = 0 ; (step11 > 0 && _ii <= limit11) || (step11 < 0 && _ii >= limit11); _ii = ((int)(0 + _ii + step11)) ) {
// Numeric items and the text "false" are kept as they are; every other item is treated as a rule
// name.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_temp.Get(_ii)))==anywheresoftware.b4a.keywords.Common.False && _temp.Get(_ii).equals((Object)("false"))==anywheresoftware.b4a.keywords.Common.False) { 
_temp.Set(_ii,(Object)(_getrulewithname(BA.ObjectToString(_temp.Get(_ii))).UniqueID));
 };
 }
};
// Writes the slot back at the shift's index.
_xtrasetitemsinschicht(_curs,_temp);
 }
};
return "";
}
/**
 * Joins the list with the delimiter and turns each empty element into a single space, so no field
 * disappears between two delimiters. An uninitialized list gives "".
 */
public String  _converttostring2(anywheresoftware.b4a.objects.collections.List _list,String _delimiter) throws Exception{
String _str = "";
int _i = 0;
Object _curs = null;
if (_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_str = "";
{
final int step3 = 1;
final int limit3 = (int) (_list.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_curs = _list.Get(_i);
// Because an empty element becomes " ", _str is nonempty after the first element, so every later
// element gets its delimiter.
if (_str.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_str = _str+_delimiter;};
if (_curs.equals("")) { 
_curs = (Object)(" ");};
_str = _str+BA.ObjectToString(_curs);
 }
};
return _str;
}
/**
 * Only the first rule with this id is removed. Storage is rewritten only when a match was found,
 * so an unknown id changes nothing.
 */
public String  _deleterule(String _uniqueid) throws Exception{
anywheresoftware.b4a.objects.collections.List _cli = null;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
int _i = 0;
int _z = 0;
_cli = new anywheresoftware.b4a.objects.collections.List();
_cli.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
_z = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (_cli.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_cli.Get(_i));
if (_rule.UniqueID.equals(_uniqueid)) { 
_z = _i;
break;
 };
 }
};
if (_z>-1) { 
_cli.RemoveAt(_z);
_preparesaveshiftrule(_cli);
 };
return "";
}
/**
 * Rebuilds the list with every month rule and every non-month rule whose id and name both differ
 * from the selected value. Unlike _deleterule, this drops all matching rules, not just the first.
 */
public String  _deleteshiftrulesfromshift(String _selected) throws Exception{
anywheresoftware.b4a.objects.collections.List _ruli = null;
anywheresoftware.b4a.objects.collections.List _allol = null;
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
_ruli = new anywheresoftware.b4a.objects.collections.List();
_ruli.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
_allol = new anywheresoftware.b4a.objects.collections.List();
_allol.Initialize();
try { {
final int step4 = 1;
final int limit4 = (int) (_ruli.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_ruli.Get(_i));
 //month rules are always kept
if (_rule.IsMonat) { 
_allol.Add((Object)(_rule));}
else {
// Empty branch: a matching shift rule is left out of the rebuilt list.
if (_rule.UniqueID.equals(_selected) || _rule.Name.equals(_selected)) { 
 }else {
_allol.Add((Object)(_rule));
 };
 };
 }
};
// The save is inside the try, so after an exception nothing is written and the error is only
// logged.
_preparesaveshiftrule(_allol);
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("873334800",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Reads one field without overrunning the list. The default is returned when the position lies
 * past the end or the value is "placeholder" or "". Example: a 14-field record read at position 14
 * gives the default.
 */
public String  _getfromlistsavemode(int _posi,String _default,anywheresoftware.b4a.objects.collections.List _cli) throws Exception{
String _returnvalue = "";
_returnvalue = _default;
if (_posi<=_cli.getSize()-1) { 
_returnvalue = BA.ObjectToString(_cli.Get(_posi));
if (_returnvalue.equals("placeholder") || _returnvalue.equals("")) { 
_returnvalue = _default;};
 };
return _returnvalue;
}
/**
 * Collects the activated month rules that apply to the given month and year. Each id from
 * _getshiftrulespreset(True) is resolved through _getrulewithunique, which reloads the stored list
 * for every rule. An empty VonBis always applies; a value without "-" must equal one month; a
 * value with "-" is compared as an inclusive range of month indexes.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthruleaftermonth(int _month,int _year) throws Exception{
anywheresoftware.b4a.objects.collections.List _return2 = null;
anywheresoftware.b4a.objects.collections.List _cli2 = null;
int _i = 0;
int _z = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
String _str = "";
String[] _vonbis = null;
int _length = 0;
int _from_i = 0;
int _to_i = 0;
// Left uninitialized and initialized only on the first match, so when no rule matches the list
// comes back uninitialized and callers must check IsInitialized.
_return2 = new anywheresoftware.b4a.objects.collections.List();
_cli2 = new anywheresoftware.b4a.objects.collections.List();
_cli2.setObject((java.util.List)(_getshiftrulespreset(anywheresoftware.b4a.keywords.Common.True).getObject()));
if (_cli2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_return2.Initialize();
return _return2;};
{
final int step4 = 1;
final int limit4 = (int) (_cli2.getSize()-1);
for (_z = 0 ; (step4 > 0 && _z <= limit4) || (step4 < 0 && _z >= limit4); _z = ((int)(0 + _z + step4)) ) {
_rule = _getrulewithunique(BA.ObjectToString(_cli2.Get(_z)));
if (_rule.IsMonat && _rule.IsMonatActivated==anywheresoftware.b4a.keywords.Common.True) { 
_str = _rule.VonBis;
 //this rule is never returned
if (_rule.Name.trim().equals("Grundgehaltzulage 2021-07 bis offen :")) { 
 } 
       else if(_str.equals("")) { 
if (_return2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_return2.Initialize();};
_return2.Add((Object)(_rule));
 } else if(_str.indexOf("-")==-1) { 
// A single month matches when it equals _global._format(month-1), then "_" and the year; the
// stored month is compared with the requested month minus one.
if (_str.equals(_global._format(getActivityBA(),_month-1)+"_"+BA.NumberToString(_year))) { 
if (_return2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_return2.Initialize();};
_return2.Add((Object)(_rule));
 };
 }else {
try { _vonbis = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_str);
 //both ends are read as MM..YYYY, using the length of the start
_length = _vonbis[(int) (0)].length();
// The first two characters are the month and the last four are the year, giving month plus year
// times 12. Example: a start of 03_Y gives from_i = 3 + 12·Y.
_from_i = (int) (Double.parseDouble(_vonbis[(int) (0)].substring((int) (0),(int) (2)))+Double.parseDouble(_vonbis[(int) (0)].substring((int) (_length-4),_length))*12.0);
_to_i = (int) (Double.parseDouble(_vonbis[(int) (1)].substring((int) (0),(int) (2)))+Double.parseDouble(_vonbis[(int) (1)].substring((int) (_length-4),_length))*12.0);
// The requested month uses the same scale, month + 12·year.
_i = (int) (_month+(_year*12));
// Both bounds are shifted by one, matching the month-1 rule used for single months. Example: a
// start of 03_Y is first returned for a requested month 4 of year Y, because 4 + 12·Y = from_i +
// 1.
if (_i>=_from_i+1 && _i<=_to_i+1) { 
if (_return2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_return2.Initialize();};
_return2.Add((Object)(_rule));
 };
 } 
       catch (Exception e41) {
			// A range that fails to parse is logged and that rule is skipped; the loop goes on.
			ba.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("873400373",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
 };
 }
};
return _return2;
}
/**
 * Ids of all month rules, in stored order.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthruleuniques() throws Exception{
return _getshiftrulespreset(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Returns the first non-month rule with exactly this name. When none matches, it returns a new
 * item that was never initialized, so IsInitialized is false and its string fields are null.
 */
public velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem  _getrulewithname(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _cli = null;
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
_cli = new anywheresoftware.b4a.objects.collections.List();
_cli.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
{
final int step3 = 1;
final int limit3 = (int) (_cli.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_cli.Get(_i));
if (_rule.Name.equals(_name) && _rule.IsMonat==anywheresoftware.b4a.keywords.Common.False) { 
return _rule;
 };
 }
};
return new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
}
/**
 * Returns the first rule of either kind with this id; when none matches, it returns an item that
 * was never initialized, as _getrulewithname does.
 */
public velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem  _getrulewithunique(String _unique) throws Exception{
anywheresoftware.b4a.objects.collections.List _cli = null;
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
_cli = new anywheresoftware.b4a.objects.collections.List();
_cli.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
{
final int step3 = 1;
final int limit3 = (int) (_cli.getSize()-1);
for (_i = 0 ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_cli.Get(_i));
if (_rule.UniqueID.equals(_unique)) { 
return _rule;};
 }
};
return new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
}
/**
 * Returns the UniqueIDs, in stored order, of the rules whose IsMonat equals the flag. The list is
 * always initialized, even when it is empty.
 */
public anywheresoftware.b4a.objects.collections.List  _getshiftrulespreset(boolean _ismonth) throws Exception{
anywheresoftware.b4a.objects.collections.List _cli = null;
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
anywheresoftware.b4a.objects.collections.List _return = null;
_cli = new anywheresoftware.b4a.objects.collections.List();
_cli.setObject((java.util.List)(_prepareloadshiftrule().getObject()));
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_cli.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_cli.Get(_i));
if (_rule.IsMonat==_ismonth) { 
_return.Add((Object)(_rule.UniqueID));};
 }
};
return _return;
}
public anywheresoftware.b4a.objects.collections.List  _getshiftruleuniques() throws Exception{
return _getshiftrulespreset(anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Must be called before any other method; until then ba is null and _startstring is "".
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Parses the stored string into rule records. Records are separated by the 0xBC character, and
 * fields by the 0x2555 character, in the fixed order written by _preparesaveshiftrule. While
 * parsing, it converts old ranges to the MM_YYYY form and drops some records; when it converted a
 * range, it saves the list again.
 */
public anywheresoftware.b4a.objects.collections.List  _prepareloadshiftrule() throws Exception{
String _stream = "";
String[] _streamarr = null;
anywheresoftware.b4a.objects.collections.List _return = null;
boolean _proofed = false;
anywheresoftware.b4a.objects.collections.List _curli = null;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
String[] _vonbis = null;
_stream = _rd_rule();
// The character is escaped, so the regex treats it as a literal separator.
_streamarr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u00bc",_stream);
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
// Empty storage returns an empty, initialized list without splitting.
if (_stream.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// A record whose fields fail to parse is reported and skipped; the following rules are still read.
try { //true = a date range was converted and the rules must be saved again
_proofed = anywheresoftware.b4a.keywords.Common.False;
final String[] group9 = _streamarr;
final int groupLen9 = group9.length
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
String _curs = group9[index9];
try {
_curli = new anywheresoftware.b4a.objects.collections.List();
_curli.setObject((java.util.List)(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+"\u2555",_curs)).getObject()));
_rule = new velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem();
_rule.Initialize();
_rule.Abzug = BA.ObjectToBoolean(_curli.Get((int) (0)));
_rule.Brutto = BA.ObjectToBoolean(_curli.Get((int) (1)));
_rule.IsMonat = BA.ObjectToBoolean(_curli.Get((int) (2)));
_rule.IsMonatActivated = BA.ObjectToBoolean(_curli.Get((int) (3)));
_rule.Name = BA.ObjectToString(_curli.Get((int) (4)));
_rule.Quelle = (int) (BA.ObjectToNumber(_curli.Get((int) (5))));
_rule.UniqueID = BA.ObjectToString(_curli.Get((int) (6)));
_rule.Value = BA.ObjectToString(_curli.Get((int) (7)));
_rule.ValUnit = BA.ObjectToString(_curli.Get((int) (8)));
// A lone space is how _converttostring2 writes an empty value, so such fields keep the "" set by
// Initialize.
if ((_curli.Get((int) (9))).equals((Object)(" ")) == false) { 
_rule.VonBis = BA.ObjectToString(_curli.Get((int) (9)));};
_rule.VersetztBezahlt = BA.ObjectToBoolean(_curli.Get((int) (10)));
if ((_curli.Get((int) (11))).equals((Object)(" ")) == false) { 
_rule.Prozent = BA.ObjectToString(_curli.Get((int) (11)));};
if ((_curli.Get((int) (12))).equals((Object)(" ")) == false) { 
_rule.tmp2 = BA.ObjectToString(_curli.Get((int) (12)));};
if ((_curli.Get((int) (13))).equals((Object)(" ")) == false) { 
_rule.tmp3 = BA.ObjectToString(_curli.Get((int) (13)));};
// Older records have only 14 fields; for them, the target id comes back as "".
_rule.IDofTargetSchicht = _getfromlistsavemode((int) (14),"",_curli);
 //convert old date ranges to the MM_YYYY form
if (_rule.VonBis.indexOf("-")>-1) { 
_vonbis = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_rule.VonBis);
if (_vonbis[(int) (0)].indexOf("_")==-1) { 
// Keeps the first two and the last four characters joined by "_". Example: "MM.YYYY" becomes
// "MM_YYYY".
_vonbis[(int) (0)] = _vonbis[(int) (0)].substring((int) (0),(int) (2))+"_"+_vonbis[(int) (0)].substring((int) (_vonbis[(int) (0)].length()-4),_vonbis[(int) (0)].length());
_proofed = anywheresoftware.b4a.keywords.Common.True;
 };
if (_vonbis[(int) (1)].indexOf("_")==-1) { 
 //rules with an invalid end date are skipped
if (anywheresoftware.b4a.keywords.Common.IsNumber(_vonbis[(int) (1)]) && (double)(Double.parseDouble(_vonbis[(int) (1)]))<2000) { 
continue;
 }else {
_vonbis[(int) (1)] = _vonbis[(int) (1)].substring((int) (0),(int) (2))+"_"+_vonbis[(int) (1)].substring((int) (_vonbis[(int) (1)].length()-4),_vonbis[(int) (1)].length());
_proofed = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// _proofed is not reset between records, so once it is set, every later ranged rule has VonBis
// rebuilt from its parts, which reproduces the same text for ranges already in the new form.
if (_proofed) { 
_rule.VonBis = _vonbis[(int) (0)]+"-"+_vonbis[(int) (1)];};
 };
if (_rule.Name.toLowerCase().equals(_global._fsc)==anywheresoftware.b4a.keywords.Common.False) { 
_return.Add((Object)(_rule));
 }else {
_global._testversion = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e58) {
			// Example: a record with fewer than 14 fields fails at its first missing Get and ends
			// up here.
			ba.setLastException(e58);
_global._sendfailure(getActivityBA(),"clsRegeln.PrepareLoadShiftRule","Regel konnte nicht ausgelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
anywheresoftware.b4a.keywords.Common.LogImpl("873793606",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 }
;
// The rewrite stores only the records that were returned, so records that were skipped or filtered
// out are also removed from storage.
if (_proofed) { 
_preparesaveshiftrule(_return);};
 } 
       catch (Exception e59) {
			// Catches failures outside the per-record handling, including the resave; whatever was
			// collected so far is still returned.
			ba.setLastException(e59);
_global._sendfailure(getActivityBA(),"clsRegeln.PrepareLoadShiftRule","Regel konnte nicht ausgelesen werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
anywheresoftware.b4a.keywords.Common.LogImpl("873793606",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return _return;
}
/**
 * Serializes every rule into 15 fields whose order must stay in step with the indexes read in
 * _prepareloadshiftrule. Records are joined with the 0xBC character and fields with the 0x2555
 * character. An empty list stores only the marker.
 */
public String  _preparesaveshiftrule(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
String _stream = "";
int _i = 0;
velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem _rule = null;
anywheresoftware.b4a.objects.collections.List _curli = null;
try { _stream = "";
{
final int step4 = 1;
final int limit4 = (int) (_list.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rule = (velveto.ShiftplanerTrail.clsregeln._strumonatsregelitem)(_list.Get(_i));
// The record separator goes only between records, never before the first.
if (_stream.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_stream = _stream+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xbc)));};
_curli = new anywheresoftware.b4a.objects.collections.List();
_curli.Initialize();
_curli.Add((Object)(_rule.Abzug));
_curli.Add((Object)(_rule.Brutto));
_curli.Add((Object)(_rule.IsMonat));
_curli.Add((Object)(_rule.IsMonatActivated));
_curli.Add((Object)(_rule.Name));
_curli.Add((Object)(_rule.Quelle));
_curli.Add((Object)(_rule.UniqueID));
_curli.Add((Object)(_rule.Value));
_curli.Add((Object)(_rule.ValUnit));
_curli.Add((Object)(_rule.VonBis));
_curli.Add((Object)(_rule.VersetztBezahlt));
_curli.Add((Object)(_rule.Prozent));
_curli.Add((Object)(_rule.tmp2));
_curli.Add((Object)(_rule.tmp3));
_curli.Add((Object)(_rule.IDofTargetSchicht));
// Empty text fields are written as a single space by _converttostring2.
_stream = _stream+_converttostring2(_curli,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0x2555))));
 }
};
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
_global._sendfailure(getActivityBA(),"clsRegeln.PrepareSaveShiftRule","Regel konnte nicht geschrieben werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
anywheresoftware.b4a.keywords.Common.LogImpl("873859101",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
// Runs after the catch as well, so an exception part way through writes only the records
// serialized so far.
_wd_rule(_stream);
return "";
}
/**
 * If the stored value lacks the marker, month rules are converted first, and that save writes the
 * marker. Shift slots are converted next, because _convertshiftrules resolves names through the
 * rules just saved. The final load also resaves the list when it rewrites old ranges.
 */
public String  _proofforupdateshiftmonthrules() throws Exception{
String _xtrasettings = "";
_xtrasettings = _global._mysql(getActivityBA())._getsetting("tmpfreethree");
 //rules without the start marker are still in the old format
if (_xtrasettings.startsWith(_startstring)==anywheresoftware.b4a.keywords.Common.False) { 
_convertmonthrules();
_convertshiftrules();
 };
_prepareloadshiftrule();
return "";
}
/**
 * Returns the stored value with the marker removed. A value without the marker is returned
 * unchanged. Example: with marker "X", "Xabc" gives "abc".
 */
public String  _rd_rule() throws Exception{
String _return = "";
_return = _global._mysql(getActivityBA())._getsetting("tmpfreethree");
if (_return.startsWith(_startstring)==anywheresoftware.b4a.keywords.Common.False) { 
return _return;};
// Only the leading marker is removed.
return _return.substring(_startstring.length());
}
/**
 * Always writes the marker in front of the value. A failure is reported through
 * _global._sendfailure and not rethrown.
 */
public String  _wd_rule(String _value) throws Exception{
try { _global._mysql(getActivityBA())._savesetting("tmpfreethree",_startstring+_value);
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
_global._sendfailure(getActivityBA(),"clsRegeln.WD_Rule","Regel konnte nicht geschrieben werden",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
 };
return "";
}
/**
 * Finds the shift's position among _getschichtnames, takes the "XtraSettings" slot at that
 * position, splits it at "$" and keeps only ids of existing non-month rules. Failures are logged
 * by message only.
 */
public anywheresoftware.b4a.objects.collections.List  _xtragetitemsfromschicht(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _re = null;
anywheresoftware.b4a.objects.collections.List _stream = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _return = null;
anywheresoftware.b4a.objects.collections.List _m = null;
int _ff = 0;
String _curs = "";
_re = new anywheresoftware.b4a.objects.collections.List();
_re.setObject((java.util.List)(_global._mysql(getActivityBA())._getschichtnames().getObject()));
_i = _re.IndexOf((Object)(_name));
// For a name that is not a shift, the list of shift names itself is returned.
if (_i==-1) { 
return _re;};
try { _re = _global._mysql(getActivityBA())._converttolistsetting(_global._mysql(getActivityBA())._getsetting("XtraSettings"),"\\|");
// Slot positions in "XtraSettings" match the shift order; a shorter setting makes Get throw, which
// is caught below.
_stream = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_re.Get(_i))));
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
_m = _getshiftruleuniques();
if (_m.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return _stream;};
 //keep only items that are known shift rules
{
final int step9 = 1;
final int limit9 = (int) (_stream.getSize()-1);
for (_ff = 0 ; (step9 > 0 && _ff <= limit9) || (step9 < 0 && _ff >= limit9); _ff = ((int)(0 + _ff + step9)) ) {
_curs = BA.ObjectToString(_stream.Get(_ff));
if (_m.IndexOf((Object)(_curs))>-1) { 
_return.Add((Object)(_curs));};
 }
};
return _return;
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("874383386",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _re;
}
/**
 * Lists the older "XtraValues" entries that are not month rules, each as field 1, then "$", then
 * field 0. Example: an entry "Name|1|…" gives "1$Name".
 */
public anywheresoftware.b4a.objects.collections.List  _xtragetnameslist() throws Exception{
anywheresoftware.b4a.objects.collections.List _stream = null;
anywheresoftware.b4a.objects.collections.List _namesli = null;
int _i = 0;
Object _curs = null;
anywheresoftware.b4a.objects.collections.List _streamli = null;
String _name = "";
_stream = new anywheresoftware.b4a.objects.collections.List();
_stream.Initialize();
_namesli = new anywheresoftware.b4a.objects.collections.List();
_namesli.Initialize();
_stream.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_global._mysql(getActivityBA())._getsetting("XtraValues"))));
if (_stream.getSize()==0) { 
return _stream;};
{
final int step6 = 1;
final int limit6 = (int) (_stream.getSize()-1);
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_curs = _stream.Get(_i);
_streamli = new anywheresoftware.b4a.objects.collections.List();
_streamli.setObject((java.util.List)(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_curs))).getObject()));
_name = BA.ObjectToString(_streamli.Get((int) (0)));
// This check must stay before the substring below, which would throw on an empty name.
if (_curs.equals("")) { 
continue;};
 //month rules are skipped
if (_name.substring((int) (0),(int) (1)).equals("§")) { 
continue;};
_namesli.Add((Object)(BA.ObjectToString(_streamli.Get((int) (1)))+"$"+BA.ObjectToString(_streamli.Get((int) (0)))));
 }
};
return _namesli;
}
/**
 * The "XtraMonth" setting split at "|" into the names of activated month rules.
 */
public anywheresoftware.b4a.objects.collections.List  _xtramonthgetitemsfrom() throws Exception{
return _global._mysql(getActivityBA())._converttolistsetting(_global._mysql(getActivityBA())._getsetting("XtraMonth"),"\\|");
}
/**
 * Builds field 1, then "$", then field 0, for every nonempty "XtraValues" entry, and keeps those
 * with § at character index 2.
 */
public anywheresoftware.b4a.objects.collections.List  _xtramonthgetnameslist() throws Exception{
anywheresoftware.b4a.objects.collections.List _allitems = null;
anywheresoftware.b4a.objects.collections.List _namesli = null;
int _i = 0;
Object _curs = null;
anywheresoftware.b4a.objects.collections.List _streamli = null;
anywheresoftware.b4a.objects.collections.List _return = null;
int _i2 = 0;
_allitems = new anywheresoftware.b4a.objects.collections.List();
_allitems.Initialize();
_namesli = new anywheresoftware.b4a.objects.collections.List();
_namesli.Initialize();
_allitems.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",_global._mysql(getActivityBA())._getsetting("XtraValues"))));
if (_allitems.getSize()==0) { 
return _allitems;};
{
final int step5 = 1;
final int limit5 = (int) (_allitems.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_curs = _allitems.Get(_i);
_streamli = new anywheresoftware.b4a.objects.collections.List();
_streamli.Initialize();
_streamli.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_curs))));
if (_streamli.getSize()==6) { 
_streamli.Add((Object)("0"));};
if (_curs.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_namesli.Add((Object)(BA.ObjectToString(_streamli.Get((int) (1)))+"$"+BA.ObjectToString(_streamli.Get((int) (0)))));};
 }
};
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
 //only entries whose name starts with § are month rules
{
final int step16 = 1;
final int limit16 = (int) (_namesli.getSize()-1);
for (_i2 = 0 ; (step16 > 0 && _i2 <= limit16) || (step16 < 0 && _i2 >= limit16); _i2 = ((int)(0 + _i2 + step16)) ) {
_curs = _namesli.Get(_i2);
// Index 2 is the first character of the name only when field 1 is one character long. Example:
// "0$§Name" is kept, while "10$§Name" is not.
if (BA.ObjectToString(_curs).substring((int) (2),(int) (3)).equals("§")) { 
_return.Add(_curs);};
 }
};
return _return;
}
/**
 * Writes the shift's item list, joined with "$", into its slot of "XtraSettings" and saves the
 * whole setting joined with "|". An unknown shift name changes nothing.
 */
public String  _xtrasetitemsinschicht(String _name,anywheresoftware.b4a.objects.collections.List _schichtitems) throws Exception{
anywheresoftware.b4a.objects.collections.List _re = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _streamli = null;
String _item = "";
_re = new anywheresoftware.b4a.objects.collections.List();
_re.setObject((java.util.List)(_global._mysql(getActivityBA())._getschichtnames().getObject()));
_i = _re.IndexOf((Object)(_name));
if (_i==-1) { 
return "";};
// The caller's list is changed in place: an empty list gets the "-1" placeholder that
// _convertshiftrules skips.
if (_schichtitems.getSize()==0) { 
_schichtitems.Add((Object)("-1"));};
_streamli = new anywheresoftware.b4a.objects.collections.List();
_streamli.setObject((java.util.List)(_global._mysql(getActivityBA())._converttolistsetting(_global._mysql(getActivityBA())._getsetting("XtraSettings"),"\\|").getObject()));
_item = _global._mysql(getActivityBA())._converttostring(_schichtitems,"$");
// Set needs the setting to already have a slot at this index; there is no try here, so a failure
// reaches the caller.
_streamli.Set(_i,(Object)(_item));
_item = _global._mysql(getActivityBA())._converttostring(_streamli,"|");
_global._mysql(getActivityBA())._savesetting("XtraSettings",_item);
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One rule record. An instance made with new alone has null strings and IsInitialized false until
 * Initialize is called.
 */
public static class _strumonatsregelitem{
public boolean IsInitialized;
/**
 * Key used by add, delete and lookup, and stored in the shift slots of "XtraSettings".
 */
public String UniqueID;
public String Name;
/**
 * Separates month rules from shift rules throughout the class.
 */
public boolean IsMonat;
public boolean IsMonatActivated;
public boolean Abzug;
public String ValUnit;
public String Value;
public int Quelle;
public boolean Brutto;
public boolean VersetztBezahlt;
public String IDofTargetSchicht;
public String Prozent;
public String tmp2;
public String tmp3;
/**
 * Empty, a single "MM_YYYY" month, or a "MM_YYYY-MM_YYYY" range, as read by
 * _getmonthruleaftermonth.
 */
public String VonBis;
/**
 * Sets every string to "" so that serialization and equals calls on these fields don't meet null.
 */
public void Initialize() {
IsInitialized = true;
UniqueID = "";
Name = "";
IsMonat = false;
Abzug = false;
ValUnit = "";
Value = "";
Quelle = 0;
Brutto = false;
IsMonatActivated = false;
VersetztBezahlt = false;
IDofTargetSchicht = "";
Prozent = "";
tmp2 = "";
tmp3 = "";
VonBis = "";
}
@Override
		public String toString() {
			// Formats the fields through BA.TypeToString for logging.
			return BA.TypeToString(this, false);
		}}
}
