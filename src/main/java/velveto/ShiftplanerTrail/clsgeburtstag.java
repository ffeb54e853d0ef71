/*
 * Keeps birthday records as one delimited string in the app setting "tmpfreeone", with the
 * _startstring marker in front. _loadbirthdaylist reads that text through _rd_birtday and turns
 * each entry into a clssqlex._strucbirthday, while _savebirthdaylist serialises the list back and
 * writes it through _wd_birtday. _addsetbirthday and _deletebirthday each reload the whole list,
 * change one entry found by UniqueID and save everything again, and _proofbirthday filters a fresh
 * load. No list is kept between calls, so the setting is the only shared state, and _initialize
 * must run first so that ba and the marker are set.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsgeburtstag extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Marker written in front of the stored data; _class_globals sets it to "X", and _rd_birtday
     * treats a stored value without it as no data.
     */
    public String _startstring = "";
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
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsgeburtstag");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsgeburtstag.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * Upserts one record. A non-empty UniqueID replaces the first entry with the same ID in place, and
 * a record whose ID is empty or not found is appended. For example, with stored IDs a, b, c and an
 * incoming ID b, _counter becomes 1, index 1 is overwritten and the list keeps three entries.
 */
public String  _addsetbirthday(velveto.ShiftplanerTrail.clssqlex._strucbirthday _birthday) throws Exception{
List _lib_birthday = null;
int _counter = 0;
int _i = 0;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _mybirthday = null;
_lib_birthday = new List();
// The list is loaded before the input checks, so a load that repairs bad entries saves them even
// when the call is then ignored.
_lib_birthday = _loadbirthdaylist();
if (_birthday== null) { 
if (true) return "";};
if (_birthday.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// -1 means no matching entry, which selects Add below instead of Set.
_counter = (int) (-1);
if ((_birthday.UniqueID).equals("") == false) { 
{
final int step6 = 1;
final int limit6 = (int) (_lib_birthday.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_mybirthday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lib_birthday.Get(_i));
if ((_mybirthday.UniqueID).equals(_birthday.UniqueID)) { 
_counter = _i;
if (true) break;
 };
 }
};
 }else {
// A record without an ID gets a fresh one from global._uniqueid and skips the search, so it is
// always appended.
_birthday.UniqueID = global._uniqueid(getActivityBA());
 };
if (_counter==-1) { 
_lib_birthday.Add((Object)(_birthday));
 }else {
_lib_birthday.Set(_counter,(Object)(_birthday));
 };
_savebirthdaylist(_lib_birthday);
return "";
}
/**
 * Returns _thisyear minus the stored Jahr as text, or an empty string when Jahr is 0; for example,
 * Jahr 40 with _thisyear 75 gives "35".
 */
public String  _calcbirthday(velveto.ShiftplanerTrail.clssqlex._strucbirthday _strucbirthday,int _thisyear) throws Exception{
String _age = "";
// Sets the DateTime date format for the whole app as a side effect, which also changes later
// DateTime parsing and formatting elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_age = BA.NumberToString(_thisyear-_strucbirthday.Jahr);
if (_strucbirthday.Jahr==0) { 
if (true) return "";}
else {
if (true) return _age;};
return "";
}
public String  _class_globals() throws Exception{
_startstring = "X";
return "";
}
/**
 * Removes the first entry whose UniqueID equals the given one and saves the list; an empty ID or
 * no match returns without writing anything.
 */
public String  _deletebirthday(velveto.ShiftplanerTrail.clssqlex._strucbirthday _birthday) throws Exception{
List _lib_birthday = null;
int _counter = 0;
int _i = 0;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _mybirthday = null;
_lib_birthday = new List();
_lib_birthday = _loadbirthdaylist();
if ((_birthday.UniqueID).equals("")) { 
if (true) return "";};
_counter = (int) (-1);
{
final int step5 = 1;
final int limit5 = (int) (_lib_birthday.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
_mybirthday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lib_birthday.Get(_i));
if ((_mybirthday.UniqueID).equals(_birthday.UniqueID)) { 
_counter = _i;
if (true) break;
 };
 }
};
if (_counter==-1) { 
if (true) return "";};
_lib_birthday.RemoveAt(_counter);
_savebirthdaylist(_lib_birthday);
return "";
}
public String  _initialize(BA _ba) throws Exception{
		innerInitialize(_ba);
		return "";
	}
/**
 * Rebuilds the records from storage and returns an initialised list, which is empty when nothing
 * valid is stored.
 */
public List  _loadbirthdaylist() throws Exception{
List _lib_birthday = null;
String _tmpstring = "";
String[] _mybirthdayarray = null;
String[] _mynewarray = null;
int _i = 0;
boolean _modusave = false;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _birthday = null;
_lib_birthday = new List();
_lib_birthday.Initialize();
_tmpstring = _rd_birtday();
if ((_tmpstring).equals("")) { 
if (true) return _lib_birthday;};
// entries are separated by one marker character, their fields by another
_mybirthdayarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\\u00bc",_tmpstring);
_modusave = anywheresoftware.b4a.keywords.Common.False;
{
final int step9 = 1;
final int limit9 = (int) (_mybirthdayarray.length-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
// Each entry is parsed inside its own try, so one bad entry is dropped without losing the others.
try { _mynewarray = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+"\u2555",_mybirthdayarray[_i]);
_birthday = new clssqlex._strucbirthday();
_birthday.Initialize();
// An entry without any field separator is skipped and flags a resave.
if (_mynewarray.length!=1) { 
_birthday.Name = _mynewarray[(int) (0)];
// Numbers are parsed as double and truncated, so stored text such as "5.0" still yields 5;
// non-numeric text or fewer than eight fields throws and lands in the catch below.
_birthday.Tag = (int) (Double.parseDouble(_mynewarray[(int) (1)]));
_birthday.Monat = (int) (Double.parseDouble(_mynewarray[(int) (2)]));
_birthday.Jahr = (int) (Double.parseDouble(_mynewarray[(int) (3)]));
_birthday.boolErinnerung = BA.ObjectToBoolean(_mynewarray[(int) (4)]);
_birthday.Alarmzeit = (long) (Double.parseDouble(_mynewarray[(int) (5)]));
_birthday.Uhrzeit = _mynewarray[(int) (6)];
_birthday.UniqueID = _mynewarray[(int) (7)];
// Exactly eight fields means no stored colour, so the default colour from modlayout is used;
// otherwise the ninth field is taken as Farbe.
if (_mynewarray.length==8) { 
_birthday.Farbe = BA.NumberToString(modlayout._getcolorfont(getActivityBA(),"0112"));
 }else {
_birthday.Farbe = _mynewarray[(int) (8)];
 };
// Datum is Tag, Monat and Jahr joined by dots, with the first two passed through global._format.
_birthday.Datum = global._format(getActivityBA(),_birthday.Tag)+"."+global._format(getActivityBA(),_birthday.Monat)+"."+BA.NumberToString(_birthday.Jahr);
_lib_birthday.Add((Object)(_birthday));
 }else {
_modusave = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
_modusave = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("837552167",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 }
};
// Saving the list that was actually parsed removes every skipped or failed entry from storage for
// good.
if (_modusave==anywheresoftware.b4a.keywords.Common.True) { 
_savebirthdaylist(_lib_birthday);};
if (true) return _lib_birthday;
return null;
}
/**
 * Returns a new list of the records whose Tag and Monat both match, whatever their Jahr; for
 * example, day 3 and month 7 select every record with Tag 3 and Monat 7, and no match gives an
 * empty list.
 */
public List  _proofbirthday(int _mytag,int _mymonat) throws Exception{
List _newlist = null;
int _i = 0;
List _lib_birthday = null;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _mybirthday = null;
_newlist = new List();
_newlist.Initialize();
_lib_birthday = new List();
_lib_birthday = _loadbirthdaylist();
{
final int step5 = 1;
final int limit5 = (int) (_lib_birthday.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))  ) {
_mybirthday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lib_birthday.Get(_i));
if (_mybirthday.Tag==_mytag && _mybirthday.Monat==_mymonat) { 
_newlist.Add((Object)(_mybirthday));
 };
 }
};
if (true) return _newlist;
return null;
}
/**
 * Returns the stored setting with the marker stripped, or an empty string when the value does not
 * begin with the marker; for example, a stored "Xabc" yields "abc".
 */
public String  _rd_birtday() throws Exception{
String _tempstring = "";
_tempstring = global._mysql(getActivityBA())._getsetting("tmpfreeone");
if (_tempstring.startsWith(_startstring)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// only the leading marker is stripped; the stored data may contain it too
if (true) return _tempstring.substring(_startstring.length());
return "";
}
public String  _savebirthdaylist(List _lib_birthday) throws Exception{
int _i = 0;
velveto.ShiftplanerTrail.clssqlex._strucbirthday _mybirthday = null;
String _saveuserset = "";
_saveuserset = "";
{
final int step2 = 1;
final int limit2 = (int) (_lib_birthday.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_mybirthday = (velveto.ShiftplanerTrail.clssqlex._strucbirthday)(_lib_birthday.Get(_i));
// A record with an empty Farbe gets the default colour, and the change is made on the record
// object inside the caller's list.
if (_mybirthday.Farbe.equals("")) { 
_mybirthday.Farbe = BA.NumberToString(modlayout._getcolorfont(getActivityBA(),"0112"));
 };
if ((_saveuserset).equals("") == false) { 
_saveuserset = _saveuserset+"\u00bc";};
_saveuserset = _saveuserset+_mybirthday.Name+"\u2555"+BA.NumberToString(_mybirthday.Tag)+"\u2555"+BA.NumberToString(_mybirthday.Monat)+"\u2555"+BA.NumberToString(_mybirthday.Jahr)+"\u2555";
_saveuserset = _saveuserset+BA.ObjectToString(_mybirthday.boolErinnerung)+"\u2555"+BA.NumberToString(_mybirthday.Alarmzeit)+"\u2555";
_saveuserset = _saveuserset+_mybirthday.Uhrzeit+"\u2555"+_mybirthday.UniqueID+"\u2555"+_mybirthday.Farbe;
 }
};
_wd_birtday(_saveuserset);
return "";
}
public String  _wd_birtday(String _data) throws Exception{
// The whole setting is replaced on every save, always with the marker in front.
global._mysql(getActivityBA())._savesetting("tmpfreeone",_startstring+_data);
return "";
}
}
