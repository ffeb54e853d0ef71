package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The user's shift templates (name, colours, times with pauses, options, order). All templates
 * live in the one setting "tmpfreethirtyseven", read once per instance through clssql. An empty
 * value there means the old rows (Schichten, ZeitenSchichten, FarbenSchichten, PauseSchichten and
 * the per-shift option rows) were not converted yet; _convert fills it, so it is never empty
 * afterwards. Layout: "S1" followed by the shifts joined with "¼"; the fields of a shift are joined
 * with "╕", list items with "┴", the fields of a time with "╡" and its pauses with "╜".
 */
public class clsschichten extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsschichten");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", clsschichten.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
// all shifts, always sorted by PositionInSequence, which runs 0, 1, 2 ...
public List _lstschichten = null;
public String _settingname = "";
public String _startstring = "";
public String _delshift = "";
public String _delfield = "";
public String _dellist = "";
public String _delzeit = "";
public String _delpause = "";
public String  _class_globals() throws Exception{
_lstschichten = new List();
_lstschichten.Initialize();
_settingname = "tmpfreethirtyseven";
_startstring = "S1";
_delshift = "\u00bc";
_delfield = "\u2555";
_dellist = "\u2534";
_delzeit = "\u2561";
_delpause = "\u255c";
return "";
}
/**
 * In convert mode nothing is loaded, because _convert follows and rebuilds the store.
 */
public String  _initialize(BA _ba,boolean _convertmode) throws Exception{
innerInitialize(_ba);
if (_convertmode==Common.False) {
_load();
};
return "";
}
public String  _load() throws Exception{
String _s = "";
List _recs = null;
int _i = 0;
_s = global._mysql(getActivityBA())._getsetting(_settingname);
if (_s.startsWith(_startstring)==Common.False) {
return "";};
_recs = global._mysql(getActivityBA())._converttolistsetting(_s.substring(_startstring.length()),_delshift);
for (_i = 0; _i < _recs.getSize(); _i++) {
_lstschichten.Add((Object)(_fromstring(BA.ObjectToString(_recs.Get(_i)))));
}
_renumber();
return "";
}
/**
 * Also keeps the old rows "Schichten" and "FarbenSchichten" in step, from which the older readers
 * still take names and colours by place: the stored place n-1 of both (entry n of clssql's name list,
 * which puts "-1" first) belongs to the converted shift with ID n (see _convert), a place without a
 * shift holds "-$-", and the newer shifts (long ids) follow in their order.
 */
public String  _save() throws Exception{
StringBuilder _sb = null;
int _i = 0;
int _pass = 0;
int _p = 0;
_schicht_eintrag _e = null;
List _names = new List();
List _farben = new List();
_sb = new StringBuilder(_startstring);
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
if (_i>0) {
_sb.append(_delshift);};
_sb.append(_tostring((_schicht_eintrag)(_lstschichten.Get(_i))));
}
global._mysql(getActivityBA())._savesetting(_settingname,_sb.toString());
_names.Initialize();
_farben.Initialize();
for (_pass = 0; _pass < 2; _pass++) {
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
_e = (_schicht_eintrag)(_lstschichten.Get(_i));
// first the converted shifts at their places, then the newer ones after them
if ((_e.ID.length()>4)!=(_pass==1)) {
continue;};
_p = (_pass==0) ? (int)(Double.parseDouble(_e.ID))-1 : _names.getSize();
while (_names.getSize()<=_p) {
_names.Add((Object)("-$-"));
_farben.Add((Object)(_e.Farbe));
}
_names.Set(_p,(Object)(_e.Name));
_farben.Set(_p,(Object)(_e.Farbe));
}
}
global._mysql(getActivityBA())._savesetting("Schichten",global._mysql(getActivityBA())._converttostring(_names,global._seperator));
global._mysql(getActivityBA())._savesetting("FarbenSchichten",global._mysql(getActivityBA())._converttostring(_farben,global._seperator));
// the filtered names are cached until the database is opened again
global._mysql(getActivityBA())._myschichtnamenclear = new List();
return "";
}
/**
 * Sorts by the stored position (equal positions keep their order) and numbers the shifts again
 * from 0, so every position up to the count minus one belongs to exactly one shift.
 */
public String  _renumber() throws Exception{
int _i = 0;
_lstschichten.SortType("PositionInSequence",Common.True);
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
((_schicht_eintrag)(_lstschichten.Get(_i))).PositionInSequence = _i;
}
return "";
}
public _schicht_eintrag  _fromstring(String _rec) throws Exception{
clssql _sql = null;
List _f = null;
List _lz = null;
List _zf = null;
List _lr = null;
_schicht_eintrag _e = null;
_schicht_eintrag_zeit _z = null;
clsregeln._strumonatsregelitem _r = null;
int _i = 0;
_sql = global._mysql(getActivityBA());
_f = _sql._converttolistsetting(_rec,_delfield);
_e = _newentry();
_e.ID = _item(_f,0);
_e.Name = _item(_f,1);
_e.Farbe = _item(_f,2);
_e.Sonderfarben.Farbe_Sonntag = _item(_f,3);
_e.Sonderfarben.Farbe_Samstag = _item(_f,4);
_e.Sonderfarben.Farbe_Feiertag = _item(_f,5);
_e.Sonderfarben.Farbe_Heute = _item(_f,6);
_e.PositionInSequence = (int)(Double.parseDouble(_item(_f,7)));
_e.Stundenlohn = _item(_f,8);
_e.IsHided = _item(_f,9).equals("true");
_e.IsUrlaubsschicht = _item(_f,10).equals("true");
_e.IsKrankheitsschicht = _item(_f,11).equals("true");
_e.OPT_isUeberstunden = _item(_f,12).equals("true");
_e.OPT_isSpesen = _item(_f,13).equals("true");
_e.OPT_isSchichtzuschlaege = _item(_f,14).equals("true");
_e.OPT_isZeitkonto = _item(_f,15).equals("true");
_e.OPT_SteuernUndSozialabgaben = _item(_f,16).equals("true");
_lz = _sql._converttolistsetting(_item(_f,17),_dellist);
for (_i = 0; _i < _lz.getSize(); _i++) {
_zf = _sql._converttolistsetting(BA.ObjectToString(_lz.Get(_i)),_delzeit);
_z = new _schicht_eintrag_zeit();
_z.Initialize();
_z.ID = _item(_zf,0);
_z.Start = _item(_zf,1);
_z.Ende = _item(_zf,2);
_z.LstOfPausen = _sql._converttolistsetting(_item(_zf,3),_delpause);
_e.Zeiten.Add((Object)(_z));
}
// only the ids of the rules are kept with the shift
_lr = _sql._converttolistsetting(_item(_f,18),_dellist);
for (_i = 0; _i < _lr.getSize(); _i++) {
_r = new clsregeln._strumonatsregelitem();
_r.Initialize();
_r.UniqueID = BA.ObjectToString(_lr.Get(_i));
_e.LstWithRegeln.Add((Object)(_r));
}
_prepare(_e);
return _e;
}
/**
 * A special colour equal to the normal colour is stored empty, so it follows later changes of the
 * normal colour.
 */
public String  _tostring(_schicht_eintrag _e) throws Exception{
List _f = null;
List _lz = null;
List _lr = null;
_schicht_eintrag_zeit _z = null;
int _i = 0;
_f = new List();
_f.Initialize();
_f.Add((Object)(_e.ID));
_f.Add((Object)(_e.Name));
_f.Add((Object)(_e.Farbe));
_f.Add((Object)(_ownfarbe(_e.Sonderfarben.Farbe_Sonntag,_e.Farbe)));
_f.Add((Object)(_ownfarbe(_e.Sonderfarben.Farbe_Samstag,_e.Farbe)));
_f.Add((Object)(_ownfarbe(_e.Sonderfarben.Farbe_Feiertag,_e.Farbe)));
_f.Add((Object)(_ownfarbe(_e.Sonderfarben.Farbe_Heute,_e.Farbe)));
_f.Add((Object)(BA.NumberToString(_e.PositionInSequence)));
_f.Add((Object)(_e.Stundenlohn));
_f.Add((Object)(BA.ObjectToString(_e.IsHided)));
_f.Add((Object)(BA.ObjectToString(_e.IsUrlaubsschicht)));
_f.Add((Object)(BA.ObjectToString(_e.IsKrankheitsschicht)));
_f.Add((Object)(BA.ObjectToString(_e.OPT_isUeberstunden)));
_f.Add((Object)(BA.ObjectToString(_e.OPT_isSpesen)));
_f.Add((Object)(BA.ObjectToString(_e.OPT_isSchichtzuschlaege)));
_f.Add((Object)(BA.ObjectToString(_e.OPT_isZeitkonto)));
_f.Add((Object)(BA.ObjectToString(_e.OPT_SteuernUndSozialabgaben)));
_lz = new List();
_lz.Initialize();
if (_e.Zeiten.IsInitialized()) {
for (_i = 0; _i < _e.Zeiten.getSize(); _i++) {
_z = (_schicht_eintrag_zeit)(_e.Zeiten.Get(_i));
_lz.Add((Object)(_z.ID+_delzeit+_z.Start+_delzeit+_z.Ende+_delzeit+_join(_z.LstOfPausen,_delpause)));
}
};
_f.Add((Object)(_join(_lz,_dellist)));
_lr = new List();
_lr.Initialize();
if (_e.LstWithRegeln.IsInitialized()) {
for (_i = 0; _i < _e.LstWithRegeln.getSize(); _i++) {
_lr.Add((Object)(((clsregeln._strumonatsregelitem)(_e.LstWithRegeln.Get(_i))).UniqueID));
}
};
_f.Add((Object)(_join(_lr,_dellist)));
return _join(_f,_delfield);
}
public String  _join(List _lst,String _trenner) throws Exception{
String _res = "";
int _i = 0;
if (_lst.IsInitialized()==Common.False) {
return "";};
for (_i = 0; _i < _lst.getSize(); _i++) {
if (_i>0) {
_res = _res+_trenner;};
_res = _res+BA.ObjectToString(_lst.Get(_i));
}
return _res;
}
/**
 * Missing fields at the end of a stored line read as "".
 */
public String  _item(List _lst,int _index) throws Exception{
if (_index<_lst.getSize()) {
return BA.ObjectToString(_lst.Get(_index));};
return "";
}
public String  _ownfarbe(String _farbe,String _normal) throws Exception{
if ((_farbe).equals(_normal)) {
return "";};
return _farbe;
}
/**
 * Brings a shift into its stored shape: ids and owner id on every time, the time string, special
 * colours that are not set take the normal colour, and a shift whose times are all 00:00-00:00
 * (or that has none) is an empty shift.
 */
public String  _prepare(_schicht_eintrag _e) throws Exception{
_schicht_eintrag_zeit _z = null;
int _i = 0;
if (_e.Zeiten.IsInitialized()==Common.False) {
_e.Zeiten.Initialize();};
if (_e.LstWithRegeln.IsInitialized()==Common.False) {
_e.LstWithRegeln.Initialize();};
_e.IsLeerSchicht = Common.True;
for (_i = 0; _i < _e.Zeiten.getSize(); _i++) {
_z = (_schicht_eintrag_zeit)(_e.Zeiten.Get(_i));
_preparezeit(_z,_e.ID);
if ((_z.AutomaticalUhrzeitString).equals("00:00-00:00")==Common.False) {
_e.IsLeerSchicht = Common.False;};
}
if ((_e.Sonderfarben.Farbe_Sonntag).equals("")) {
_e.Sonderfarben.Farbe_Sonntag = _e.Farbe;};
if ((_e.Sonderfarben.Farbe_Samstag).equals("")) {
_e.Sonderfarben.Farbe_Samstag = _e.Farbe;};
if ((_e.Sonderfarben.Farbe_Feiertag).equals("")) {
_e.Sonderfarben.Farbe_Feiertag = _e.Farbe;};
if ((_e.Sonderfarben.Farbe_Heute).equals("")) {
_e.Sonderfarben.Farbe_Heute = _e.Farbe;};
return "";
}
public String  _preparezeit(_schicht_eintrag_zeit _z,String _shiftid) throws Exception{
if ((_z.ID).equals("")) {
_z.ID = global._uniqueid(getActivityBA());};
if (_z.LstOfPausen.IsInitialized()==Common.False) {
_z.LstOfPausen.Initialize();};
_z.TargetID = _shiftid;
_z.AutomaticalUhrzeitString = _z.Start+"-"+_z.Ende;
return "";
}
/**
 * A new, unsaved shift: no own wage, and the options the default work shifts have.
 */
public _schicht_eintrag  _newentry() throws Exception{
_schicht_eintrag _e = null;
_e = new _schicht_eintrag();
_e.Initialize();
_e.Zeiten.Initialize();
_e.LstWithRegeln.Initialize();
_e.Stundenlohn = "-1";
_e.OPT_isUeberstunden = Common.True;
_e.OPT_isSpesen = Common.True;
_e.OPT_isSchichtzuschlaege = Common.True;
_e.OPT_SteuernUndSozialabgaben = Common.True;
return _e;
}
public int  _indexofid(String _id) throws Exception{
int _i = 0;
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
if ((((_schicht_eintrag)(_lstschichten.Get(_i))).ID).equals(_id)) {
return _i;};
}
return (int) (-1);
}
/**
 * Never null: an unknown id gives an empty shift with ID "".
 */
public _schicht_eintrag  _getshiftwithid(String _id) throws Exception{
int _i = 0;
_i = _indexofid(_id);
if (_i==-1 || (_id).equals("")) {
return _newentry();};
return (_schicht_eintrag)(_lstschichten.Get(_i));
}
/**
 * The stored name is tried first, then the shown (translated) name of the default shifts. Null
 * when neither matches.
 */
public _schicht_eintrag  _searchwithshiftname(String _name) throws Exception{
_schicht_eintrag _e = null;
int _i = 0;
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
_e = (_schicht_eintrag)(_lstschichten.Get(_i));
if ((_e.Name).equals(_name)) {
return _e;};
}
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
_e = (_schicht_eintrag)(_lstschichten.Get(_i));
if ((global._convertshiftname(getActivityBA(),_e.Name)).equals(_name)) {
return _e;};
}
return null;
}
public List  _getallshiftsaslist() throws Exception{
List _lst = null;
_lst = new List();
_lst.Initialize();
_lst.AddAll(_lstschichten);
return _lst;
}
public _schicht_eintrag  _getshiftonpositionofsequence(int _position) throws Exception{
int _i = 0;
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
if (((_schicht_eintrag)(_lstschichten.Get(_i))).PositionInSequence==_position) {
return (_schicht_eintrag)(_lstschichten.Get(_i));};
}
return null;
}
/**
 * Saves the shift with its times. A shift with ID "" is new: it gets an id (written into the
 * given entry) and the last position. The list is not sorted again here, so two shifts can swap
 * positions with two calls.
 */
public String  _editoraddshift(_schicht_eintrag _schicht) throws Exception{
int _i = 0;
if ((_schicht.ID).equals("")) {
_schicht.ID = global._uniqueid(getActivityBA());
_schicht.PositionInSequence = _lstschichten.getSize();
};
_prepare(_schicht);
_i = _indexofid(_schicht.ID);
if (_i==-1) {
_lstschichten.Add((Object)(_schicht));
}else {
_lstschichten.Set(_i,(Object)(_schicht));
};
_save();
return "";
}
/**
 * The time gets an id if it has none, even when the shift is not saved yet; it is then stored
 * later with the whole shift.
 */
public String  _editoraddzeit(_schicht_eintrag_zeit _zeit,String _shiftid) throws Exception{
_schicht_eintrag _s = null;
int _i = 0;
_preparezeit(_zeit,_shiftid);
_i = _indexofid(_shiftid);
if (_i==-1 || (_shiftid).equals("")) {
return "";};
_s = (_schicht_eintrag)(_lstschichten.Get(_i));
for (_i = 0; _i < _s.Zeiten.getSize(); _i++) {
if ((((_schicht_eintrag_zeit)(_s.Zeiten.Get(_i))).ID).equals(_zeit.ID)) {
_s.Zeiten.Set(_i,(Object)(_zeit));
_editoraddshift(_s);
return "";
};
}
_s.Zeiten.Add((Object)(_zeit));
_editoraddshift(_s);
return "";
}
public String  _deletezeit(String _zeitid) throws Exception{
_schicht_eintrag _s = null;
int _i = 0;
int _j = 0;
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
_s = (_schicht_eintrag)(_lstschichten.Get(_i));
for (_j = 0; _j < _s.Zeiten.getSize(); _j++) {
if ((((_schicht_eintrag_zeit)(_s.Zeiten.Get(_j))).ID).equals(_zeitid)) {
_s.Zeiten.RemoveAt(_j);
_editoraddshift(_s);
return "";
};
}
}
return "";
}
public String  _deleteshift(String _shiftid) throws Exception{
int _i = 0;
_i = _indexofid(_shiftid);
if (_i==-1) {
return "";};
_lstschichten.RemoveAt(_i);
_renumber();
_save();
return "";
}
/**
 * The copy is made through the stored form, so it shares no lists with the source; it and its
 * times get new ids and it goes to the end of the sequence.
 */
public String  _copyshift(_schicht_eintrag _source,String _newname) throws Exception{
_schicht_eintrag _c = null;
int _i = 0;
_c = _fromstring(_tostring(_source));
_c.ID = "";
_c.Name = _newname;
for (_i = 0; _i < _c.Zeiten.getSize(); _i++) {
((_schicht_eintrag_zeit)(_c.Zeiten.Get(_i))).ID = "";
}
_editoraddshift(_c);
return "";
}
public String  _sortschichtenalphabetisch() throws Exception{
int _i = 0;
_lstschichten.SortType("Name",Common.True);
for (_i = 0; _i < _lstschichten.getSize(); _i++) {
((_schicht_eintrag)(_lstschichten.Get(_i))).PositionInSequence = _i;
}
_save();
return "";
}
/**
 * Builds the templates from the old rows, which hold one "|"-separated value per shift in the
 * order of "Schichten". A shift keeps its place in that list as its ID ("1" for the first),
 * because old day entries refer to it that way; deleted places ("-$-") are skipped. Writing the
 * result marks the conversion as done.
 */
public String  _convert() throws Exception{
clssql _sql = null;
List _names = null;
List _zeiten = null;
List _pausen = null;
List _farben = null;
List _lohn = null;
List _sozial = null;
List _ueber = null;
List _zuschlag = null;
List _konto = null;
List _spesen = null;
_schicht_eintrag _e = null;
_schicht_eintrag_zeit _z = null;
String _name = "";
String[] _t = null;
int _i = 0;
_sql = global._mysql(getActivityBA());
_names = _sql._converttolistsetting(_sql._getsetting("Schichten"),"\\|");
_zeiten = _sql._converttolistsetting(_sql._getsetting("ZeitenSchichten"),"\\|");
_pausen = _sql._converttolistsetting(_sql._getsetting("PauseSchichten"),"\\|");
_farben = _sql._converttolistsetting(_sql._getsetting("FarbenSchichten"),"\\|");
_lohn = _sql._converttolistsetting(_sql._getsetting("StundenlohnSchicht"),"\\|");
_sozial = _sql._converttolistsetting(_sql._getsetting("Sozialabgaben"),"\\|");
_ueber = _sql._converttolistsetting(_sql._getsetting("\u00dcberstundenSchicht"),"\\|");
_zuschlag = _sql._converttolistsetting(_sql._getsetting("Schichtzuschl\u00e4geSchichten"),"\\|");
_konto = _sql._converttolistsetting(_sql._getsetting("ZeitkontoSchichten"),"\\|");
_spesen = _sql._converttolistsetting(_sql._getsetting("SpesenSchicht"),"\\|");
// a first wage of "-1" switches the wages per shift off
if ((_item(_lohn,0)).equals("-1")) {
_lohn.Clear();};
_lstschichten.Initialize();
for (_i = 0; _i < _names.getSize(); _i++) {
_name = BA.ObjectToString(_names.Get(_i));
if ((_name).equals("") || (_name).equals("-$-") || (_name).equals("-1")) {
continue;};
_e = _newentry();
_e.ID = BA.NumberToString(_i+1);
_e.Name = _name;
_e.Farbe = _default(_item(_farben,_i),"-14777335");
_e.PositionInSequence = _i;
// an old wage of "0" means no own wage
_e.Stundenlohn = _default(_item(_lohn,_i),"-1");
if ((_e.Stundenlohn).equals("0")) {
_e.Stundenlohn = "-1";};
_e.IsUrlaubsschicht = _name.indexOf("Urlaub")>-1;
_e.IsKrankheitsschicht = _name.indexOf("Krank")>-1;
_e.OPT_SteuernUndSozialabgaben = _tobool(_item(_sozial,_i),Common.True);
_e.OPT_isUeberstunden = _tobool(_item(_ueber,_i),Common.True);
_e.OPT_isSchichtzuschlaege = _tobool(_item(_zuschlag,_i),Common.True);
_e.OPT_isZeitkonto = _tobool(_item(_konto,_i),Common.False);
_e.OPT_isSpesen = _tobool(_item(_spesen,_i),Common.True);
// one time per old shift; its pause length becomes a pause range inside it
_t = Common.Regex.Split("-",_default(_item(_zeiten,_i),"00:00-00:00"));
_z = new _schicht_eintrag_zeit();
_z.Initialize();
_z.Start = _t[0];
_z.Ende = (_t.length>1) ? _t[1] : _t[0];
_z.LstOfPausen.Initialize();
_z.LstOfPausen.Add((Object)(global._convertoldpausetonew(getActivityBA(),_z.Start+"-"+_z.Ende,_item(_pausen,_i))));
_e.Zeiten.Add((Object)(_z));
_prepare(_e);
_lstschichten.Add((Object)(_e));
}
_renumber();
_save();
return "";
}
public String  _default(String _value,String _defaultvalue) throws Exception{
if ((_value).equals("")) {
return _defaultvalue;};
return _value;
}
/**
 * Old option rows hold "true"/"false" or "1"/"0".
 */
public boolean  _tobool(String _value,boolean _defaultvalue) throws Exception{
if ((_value).equals("")) {
return _defaultvalue;};
return (_value).equals("true") || (_value).equals("1");
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _schicht_sonderfarben{
public boolean IsInitialized;
public String Farbe_Sonntag;
public String Farbe_Samstag;
public String Farbe_Feiertag;
public String Farbe_Heute;
public void Initialize() {
IsInitialized = true;
Farbe_Sonntag = "";
Farbe_Samstag = "";
Farbe_Feiertag = "";
Farbe_Heute = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * One shift. Farbe and the special colours are colour ints as text; Stundenlohn "-1" means the
 * normal wage.
 */
public static class _schicht_eintrag{
public boolean IsInitialized;
public String ID;
public String Name;
public String Farbe;
public _schicht_sonderfarben Sonderfarben;
public List Zeiten;
public List LstWithRegeln;
public int PositionInSequence;
public String Stundenlohn;
public boolean IsHided;
public boolean IsLeerSchicht;
public boolean IsUrlaubsschicht;
public boolean IsKrankheitsschicht;
public boolean OPT_isUeberstunden;
public boolean OPT_isSpesen;
public boolean OPT_isSchichtzuschlaege;
public boolean OPT_isZeitkonto;
public boolean OPT_SteuernUndSozialabgaben;
public void Initialize() {
IsInitialized = true;
ID = "";
Name = "";
Farbe = "";
Sonderfarben = new _schicht_sonderfarben();
Sonderfarben.Initialize();
Zeiten = new List();
LstWithRegeln = new List();
PositionInSequence = 0;
Stundenlohn = "";
IsHided = false;
IsLeerSchicht = false;
IsUrlaubsschicht = false;
IsKrankheitsschicht = false;
OPT_isUeberstunden = false;
OPT_isSpesen = false;
OPT_isSchichtzuschlaege = false;
OPT_isZeitkonto = false;
OPT_SteuernUndSozialabgaben = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * One working time of a shift: Start and Ende as "HH:MM", pauses as "HH:MM-HH:MM".
 */
public static class _schicht_eintrag_zeit{
public boolean IsInitialized;
public String ID;
public String TargetID;
public String Start;
public String Ende;
public String AutomaticalUhrzeitString;
public List LstOfPausen;
public void Initialize() {
IsInitialized = true;
ID = "";
TargetID = "";
Start = "";
Ende = "";
AutomaticalUhrzeitString = "";
LstOfPausen = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _struschichtzeiten{
public boolean IsInitialized;
public String Name;
public List lstZeiten;
public void Initialize() {
IsInitialized = true;
Name = "";
lstZeiten = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public static class _struschichtzeititem{
public boolean IsInitialized;
public String Startzeit;
public String Endezeit;
public String Pausezeit;
public String Minuten;
public void Initialize() {
IsInitialized = true;
Startzeit = "";
Endezeit = "";
Pausezeit = "";
Minuten = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
}
