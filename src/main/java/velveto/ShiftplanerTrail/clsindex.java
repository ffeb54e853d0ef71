/*
 * Builds and keeps a searchable index of the text attached to planned shifts and calendar events,
 * stored as a flat list of _structure_index records. _startindexing reads every month row from the
 * main data table, turns each shift note and each event name or note into one record, replaces
 * _mylist and persists the list through _savedata. The saved form is a single delimited string
 * under one setting key, which _initialize reads back through _loaddata and _converttostruct.
 * _searchfor and _getitemafteruid only query the in-memory _mylist, so results reflect the last
 * load or indexing run.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsindex extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: the first instance to initialize fills it, and later
     * instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsindex");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Running class_globals here resets every field to a fresh object, so any assignment a
        // caller makes must come after innerInitialize returns.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsindex.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One index record: Typ tells shift (1) from event (2), Day/Month/Year locate it, Text is the
 * searchable string and TargetUID points at the source shift or event entry.
 */
public static class _structure_index{
public boolean IsInitialized;
public long UID;
public int Typ;
public int Day;
public int Month;
public int Year;
public String Text;
public long TargetUID;
/**
 * Resets every field to its neutral value; the parsers and _createstructure_index call it before
 * filling the record.
 */
public void Initialize() {
IsInitialized = true;
UID = 0L;
Typ = 0;
Day = 0;
Month = 0;
Year = 0;
Text = "";
TargetUID = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public clssql _tsql = null;
public clssqlex _tsqlex = null;
public anywheresoftware.b4a.objects.collections.List _mylist = null;
/**
 * Typ codes written into records: shift notes get 1 and event names or notes get 2.
 */
public int _const_shift = 0;
public int _const_event = 0;
/**
 * Total number of split shifts seen by the last _startindexing run, counted whether or not a shift
 * has a note; it stays 0 until indexing has run.
 */
public int _shifts_planned = 0;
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
 * Creates uninitialized placeholders only; _initialize replaces _tsql, _tsqlex and _mylist with
 * working objects afterwards.
 */
public String  _class_globals() throws Exception{
_tsql = new clssql();
_tsqlex = new clssqlex();
_mylist = new anywheresoftware.b4a.objects.collections.List();
_const_shift = (int) (1);
_const_event = (int) (2);
_shifts_planned = (int) (0);
return "";
}
/**
 * Parses the persisted string back into records: items are split on the main delimiter, fields on
 * the sub delimiter, in the order UID, Typ, Day, Month, Year, Text, TargetUID that the save step
 * writes.
 */
public anywheresoftware.b4a.objects.collections.List  _converttostruct(String _data) throws Exception{
anywheresoftware.b4a.objects.collections.List _returnlst = null;
String[] _elements = null;
String[] _prototyp = null;
_returnlst = new anywheresoftware.b4a.objects.collections.List();
_returnlst.Initialize();
// An empty stored value yields an empty but initialized list rather than one record with blank
// fields.
if (_data.equals("")) { 
return _returnlst;};
// The backslash escapes the delimiter's first character, so a single regex metacharacter is
// matched literally.
_elements = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_tsql._delimitermain /*String*/ ,_data);
for (String _i : _elements){
_prototyp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_tsql._delimitersub /*String*/ ,_i);
_structure_index _myitem = new _structure_index();
_myitem.Initialize();
// An item with fewer than seven fields or a non-numeric number field throws here and is not added;
// a Text containing either delimiter therefore splits the item and loses it.
try {
_myitem.UID /*long*/  = (long) Double.parseDouble(_prototyp[(int) (0)]);
_myitem.Typ /*int*/  = (int) Double.parseDouble(_prototyp[(int) (1)]);
_myitem.Day /*int*/  = (int) Double.parseDouble(_prototyp[(int) (2)]);
_myitem.Month /*int*/  = (int) Double.parseDouble(_prototyp[(int) (3)]);
_myitem.Year /*int*/  = (int) Double.parseDouble(_prototyp[(int) (4)]);
_myitem.Text /*String*/  = _prototyp[(int) (5)];
_myitem.TargetUID /*long*/  = (long) Double.parseDouble(_prototyp[(int) (6)]);
_returnlst.Add((Object)(_myitem));
 } 
       catch (Exception e) {
			// A bad item is logged in red and skipped, so one corrupt entry does not discard the
			// rest of the index.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("844695568",_i,anywheresoftware.b4a.keywords.Common.Colors.RGB(200,(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.LogImpl("844695569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
;
return _returnlst;
}
/**
 * Builds a record with a fresh UID from _tsqlex; _uid2 becomes TargetUID, the link back to the
 * indexed shift or event.
 */
public velveto.ShiftplanerTrail.clsindex._structure_index  _createstructure_index(int _typ,int _day,int _month,int _year,String _text,long _uid2) throws Exception{
velveto.ShiftplanerTrail.clsindex._structure_index _newitem = null;
_newitem = new _structure_index();
_newitem.Initialize();
_newitem.UID /*long*/  = (long) Double.parseDouble(_tsqlex._getuniqueid());
_newitem.Typ /*int*/  = _typ;
_newitem.Day /*int*/  = _day;
_newitem.Month /*int*/  = _month;
_newitem.Year /*int*/  = _year;
_newitem.Text /*String*/  = _text;
_newitem.TargetUID /*long*/  = _uid2;
return _newitem;
}
/**
 * Linear search of _mylist returning the first record whose UID equals the numeric value of _uid.
 */
public velveto.ShiftplanerTrail.clsindex._structure_index  _getitemafteruid(String _uid) throws Exception{
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.ShiftplanerTrail.clsindex._structure_index _l = null;
velveto.ShiftplanerTrail.clsindex._structure_index _result = null;
_result = new _structure_index();
group2 = _mylist;
index2 = 0;
groupLen2 = group2.getSize();
for (;index2 < groupLen2;index2++){
_l = (_structure_index)(group2.Get(index2));
// _uid is parsed on each pass, so a non-numeric _uid only throws when _mylist has at least one
// record.
if (_l.UID /*long*/ ==Double.parseDouble(_uid)) { 
return _l;
 };
 }
;
// When nothing matches, the caller gets a new record that was never initialized, so its
// IsInitialized is false and its Text is null.
return _result;
}
/**
 * Order matters: innerInitialize must create ba before getActivityBA is used, and _tsql must be
 * set before _loaddata reads the stored setting through it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_tsql = global._mysql(getActivityBA());
_tsqlex = global._mysqlex(getActivityBA());
_mylist = _loaddata();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _loaddata() throws Exception{
return _converttostruct(_tsql._getsetting("tmpfreethirtythree"));
}
/**
 * Hands the list to _saveindex through the shared modindex._tmplstindex, which the save loop reads
 * when it starts.
 */
public String  _savedata(anywheresoftware.b4a.objects.collections.List _new) throws Exception{
_modindex._tmplstindex /*anywheresoftware.b4a.objects.collections.List*/  = _new;
_saveindex();
return "";
}
/**
 * Starts the resumable save; it runs synchronously until its first Sleep and then continues from
 * the message loop, so this method returns before the setting is written.
 */
public void  _saveindex() throws Exception{
ResumableSub_SaveIndex rsub = new ResumableSub_SaveIndex(this);
rsub.resume(ba, null);
}
/**
 * State machine for the save loop: 0 prepares, 1 captures the list, 11/12 step through it, 3 to 9
 * append one item, 13 resumes after the sleep and 10 writes the result.
 */
public static class ResumableSub_SaveIndex extends BA.ResumableSub {
public ResumableSub_SaveIndex(velveto.ShiftplanerTrail.clsindex parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsindex parent;
String _str = "";
String _d = "";
velveto.ShiftplanerTrail.clsindex._structure_index _i = null;
String _tmp = "";
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
anywheresoftware.b4a.objects.collections.List _tmplstindex = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._tsql = global._mysql(parent.getActivityBA());
_str = "";
_d = parent._tsql._delimitersub /*String*/ ;
break;

case 1:
//for
this.state = 10;
// The list is captured once here, so reassigning modindex._tmplstindex during the sleeps does not
// change which items are saved.
group4 = modindex._tmplstindex /*anywheresoftware.b4a.objects.collections.List*/ ;
index4 = 0;
groupLen4 = group4.getSize();
this.state = 11;
break;

case 11:
//C
this.state = 10;
if (index4 < groupLen4) {
this.state = 3;
_i = (velveto.ShiftplanerTrail.clsindex._structure_index)(group4.Get(index4));}
break;

case 12:
//C
this.state = 11;
index4++;
break;

case 3:
//C
this.state = 4;
_tmp = "";
break;

case 4:
//if
this.state = 9;
// A main delimiter is added only before the second and later items, so one item saves as its
// fields alone with no leading separator.
if (anywheresoftware.b4a.keywords.Common.Not(_str.equals(""))) { 
this.state = 6;
}
break;

case 6:
//C
this.state = 9;
_str = _str+parent._tsql._delimitermain /*String*/ ;
break;

case 9:
//C
this.state = 12;
// Field order must match the indexes _converttostruct reads; e.g. UID 5, Typ 1, 3.4.2024, Text
// "Arzt", TargetUID 9 gives "5" d "1" d "3" d "4" d "2024" d "Arzt" d "9", where d is the sub
// delimiter.
_tmp = BA.NumberToString(_i.UID /*long*/ )+_d+BA.NumberToString(_i.Typ /*int*/ )+_d+BA.NumberToString(_i.Day /*int*/ )+_d+BA.NumberToString(_i.Month /*int*/ )+_d+BA.NumberToString(_i.Year /*int*/ )+_d+_i.Text /*String*/ +_d+BA.NumberToString(_i.TargetUID /*long*/ );
_str = _str+_tmp;
// Sleep(0) yields after every item so a long index does not block the UI while the string is
// built.
anywheresoftware.b4a.keywords.Common.Sleep(parent.getActivityBA(),this,(int) (0));
this.state = 13;
return;

case 13:
//C
this.state = 12;
break;

case 10:
//C
this.state = -1;
// The whole index is written in one call after the loop, then the shared list is replaced by an
// uninitialized one.
global._mysql(parent.getActivityBA())._savesetting2("tmpfreethirtythree",_str);
_tmplstindex = new anywheresoftware.b4a.objects.collections.List();
modindex._tmplstindex /*anywheresoftware.b4a.objects.collections.List*/  = _tmplstindex;
break;

            }
        }
    }
}
/**
 * Case-insensitive substring search over record texts; an empty _text matches every record because
 * indexOf returns 0 for it.
 */
public anywheresoftware.b4a.objects.collections.List  _searchfor(String _text) throws Exception{
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
velveto.ShiftplanerTrail.clsindex._structure_index _l = null;
anywheresoftware.b4a.objects.collections.List _returnlst = null;
int _match = 0;
_returnlst = new anywheresoftware.b4a.objects.collections.List();
_returnlst.Initialize();
group3 = _mylist;
index3 = 0;
groupLen3 = group3.getSize();
for (;index3 < groupLen3;index3++){
_l = (_structure_index)(group3.Get(index3));
_match = _l.Text /*String*/ .toLowerCase().indexOf(_text.toLowerCase());
if (_match>-1) { 
_returnlst.Add((Object)(_l));
 };
 }
;
return _returnlst;
}
/**
 * Rebuilds the index from scratch from every row of the data table, then stores it in _mylist,
 * persists it and updates _shifts_planned.
 */
public String  _startindexing() throws Exception{
velveto.ShiftplanerTrail.clsterminverwaltung _tsqlterminverwaltung = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _dat1 = "";
String _dat2 = "";
anywheresoftware.b4a.objects.collections.List _shifts = null;
anywheresoftware.b4a.objects.collections.List _termine = null;
anywheresoftware.b4a.objects.collections.List _rtnlst = null;
int _month = 0;
int _year = 0;
String _query = "";
int _rowcount = 0;
int _i = 0;
int _plannedcount = 0;
int _t = 0;
velveto.ShiftplanerTrail.clssqlex._strucdayentry _eentry = null;
int _t2 = 0;
velveto.ShiftplanerTrail.clsterminverwaltung._structerminvorlage _terminentry = null;
_tsqlterminverwaltung = new clsterminverwaltung();
_tsqlterminverwaltung._initialize(ba);
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dat1 = "";
_dat2 = "";
_shifts = new anywheresoftware.b4a.objects.collections.List();
_termine = new anywheresoftware.b4a.objects.collections.List();
_rtnlst = new anywheresoftware.b4a.objects.collections.List();
_month = 0;
_year = 0;
_query = "SELECT Jahr,Monat,Stunden,Info FROM "+_tsql._tabledata /*String*/ ;
_cursor.setObject((android.database.Cursor)(_tsql._mysql.ExecQuery(_query)));
_rtnlst.Initialize();
// Last valid row index; an empty table gives -1 and the loop body never runs.
_rowcount = (int) (_cursor.getRowCount()-1);
{
final int step29 = 1;
final int limit29 = _rowcount;
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
try {
_cursor.setPosition(_i);
_year = (int) Double.parseDouble(_cursor.GetString("Jahr"));
_month = (int) Double.parseDouble(_cursor.GetString("Monat"));
_dat1 = _cursor.GetString("Stunden");
_dat2 = _cursor.GetString("Info");
_shifts = _tsqlex._splitshifts(_dat1,_month,_year);
_termine = _tsqlterminverwaltung._splittermine(_dat2);
// Counted before the notes are checked, so shifts without notes still add to the planned total.
_plannedcount = (int) (_plannedcount+_shifts.getSize());
{
final int step38 = 1;
final int limit38 = (int) (_shifts.getSize()-1);
_t = (int) (0) ;
for (;(step38 > 0 && _t <= limit38) || (step38 < 0 && _t >= limit38) ;_t = ((int)(0 + _t + step38))  ) {
_eentry = (velveto.ShiftplanerTrail.clssqlex._strucdayentry)(_shifts.Get(_t));
// Only shifts with a note become records, using the day, month and year from the split entry
// itself.
if (anywheresoftware.b4a.keywords.Common.Not(_eentry.Notiz /*String*/ .equals(""))) { 
_rtnlst.Add((Object)(_createstructure_index(_const_shift,_eentry.Tag /*int*/ ,_eentry.Monat /*int*/ ,_eentry.Jahr /*int*/ ,_eentry.Notiz /*String*/ ,(long) Double.parseDouble(_eentry.UniqueID /*String*/ ))));
 };
 }
};
{
final int step47 = 1;
final int limit47 = (int) (_termine.getSize()-1);
_t2 = (int) (0) ;
for (;(step47 > 0 && _t2 <= limit47) || (step47 < 0 && _t2 >= limit47) ;_t2 = ((int)(0 + _t2 + step47))  ) {
_terminentry = (clsterminverwaltung._structerminvorlage)(_termine.Get(_t2));
// An event with both a name and a note yields two records with the same TargetUID, one for each
// text; month and year come from the table row.
if (anywheresoftware.b4a.keywords.Common.Not(_terminentry.Name /*String*/ .equals(""))) { 
_rtnlst.Add((Object)(_createstructure_index(_const_event,(int) Double.parseDouble(_terminentry.Tag /*String*/ ),_month,_year,_terminentry.Name /*String*/ ,(long) Double.parseDouble(_terminentry.UID /*String*/ ))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_terminentry.Notiz /*String*/ .equals(""))) { 
_rtnlst.Add((Object)(_createstructure_index(_const_event,(int) Double.parseDouble(_terminentry.Tag /*String*/ ),_month,_year,_terminentry.Notiz /*String*/ ,(long) Double.parseDouble(_terminentry.UID /*String*/ ))));
 };
 }
};
 } 
       catch (Exception e) {
			// A failure in one row is logged and indexing goes on with the next row; records and
			// shift counts already added from that row stay in the result.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("844630057","GetMonth : "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
_cursor.Close();
// _mylist points at the same list that is passed on to be saved.
_mylist = _rtnlst;
_savedata(_rtnlst);
_shifts_planned = _plannedcount;
return "";
}
/**
 * Both update entry points simply run a full rebuild through _startindexing.
 */
public String  _updatedata() throws Exception{
_updatenow();
return "";
}
public String  _updatenow() throws Exception{
_startindexing();
return "";
}
/**
 * Records the sender and reports every name as not found, so no sub is dispatched through this
 * route.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
