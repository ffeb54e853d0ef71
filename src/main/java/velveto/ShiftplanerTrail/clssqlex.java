/*
 * Stores and reloads the shift planner's day entries for each month, plus several settings, as
 * delimited text in the database, converting older formats as they are read. Each month is one
 * text value in the "Stunden" column. _rd and _wd read and write it, _splitshifts parses it into
 * _strucdayentry items, and _setalldayentry joins them back. _getalldayentry adds legacy
 * conversion and a one-month cache on top, and the tageseintrag methods load a month, change the
 * list and save it whole. Shift-related settings, travel data, interval presets and monthly
 * allowance wages are packed into named settings, each with its own prefix and delimiters, and
 * several methods reassign the shared delimiter fields as they go.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clssqlex extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances; the first innerInitialize fills it and later
     * instances reuse it.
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

    /**
     * Creates the BA context on the first call only and loads the sub table once per class. It
     * then runs _class_globals, by reflection in shell mode and through the class_globals event
     * otherwise. _initialize calls this before assigning _mysql, so the clssql built in
     * _class_globals is replaced right afterwards.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clssqlex");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clssqlex.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Travel settings. _getfahrtweg and _setfahrtweg store its seven data fields in one setting in
     * the order Aktiv, FahrzeitTag, IsPKW, KMTag, PreisMonatskarte, StauTag, Verbrauch. Numeric
     * values are kept as strings.
     */
    public static class _strufahrtweg {
		public boolean IsInitialized;
public boolean Aktiv;
public boolean IsPKW;
public String FahrzeitTag;
public String KMTag;
public String StauTag;
public String Verbrauch;
public String PreisMonatskarte;
        /**
         * Resets every field and marks the value as initialized. _getfahrtweg uses IsInitialized
         * as its cache test, so a fresh instance that was never initialized means "not loaded
         * yet".
         */
        public void Initialize() {
            IsInitialized = true;
            Aktiv = false;
            IsPKW = false;
            FahrzeitTag = "";
            KMTag = "";
            StauTag = "";
            Verbrauch = "";
            PreisMonatskarte = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public static class _strucbirthday {
		public boolean IsInitialized;
public int Tag;
public int Monat;
public int Jahr;
public String Name;
public boolean boolErinnerung;
public long Alarmzeit;
public String Uhrzeit;
public String Farbe;
public String Datum;
public String UniqueID;
        public void Initialize() {
            IsInitialized = true;
            Tag = 0;
            Monat = 0;
            Jahr = 0;
            Name = "";
            boolErinnerung = false;
            Alarmzeit = 0;
            Uhrzeit = "";
            Farbe = "";
            Datum = "";
            UniqueID = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public static class _struxinfo {
		public boolean IsInitialized;
public String Name;
public int Typ;
public String BetragTyp;
public String Betrag;
public String Quelle;
public boolean Brutto;
public boolean Exists;
public String VonBis;
public String Datum;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Typ = 0;
            BetragTyp = "";
            Betrag = "";
            Quelle = "";
            Brutto = false;
            Exists = false;
            VonBis = "";
            Datum = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public clssql _mysql = null;
/**
 * Last month parsed by _getalldayentry. It is valid only while _tmpoldmonthyear holds its
 * "month.year" key and the list is initialized.
 */
public List _tmpmymonth = null;
/**
 * Key of the cached month, built as month + "." + year. Setting it to "" makes the next
 * _getalldayentry parse the month again.
 */
public String _tmpoldmonthyear = "";
/**
 * Cache of the shift-related settings. It stays uninitialized until _getschichtbezogen loads a
 * setting that is not empty.
 */
public List _tmpschichtbezogen = null;
/**
 * Cache for _getfahrtweg, treated as empty while its IsInitialized is false.
 */
public _strufahrtweg _tmpfahrtweg = null;
/**
 * Used in both directions by the expense conversion: "-" in a name is swapped for this sign on
 * save and swapped back on load.
 */
public String _replace_sign_spesen = "";
/**
 * While _isfastread is true, _getalldayentry returns this list for every month requested and
 * ignores its arguments. _beginfastread sets both fields; _stopfastread clears the flag.
 */
public List _lstfastreadmonth = null;
public boolean _isfastread = false;
/**
 * Prefix that marks the interval and shift-related settings as being in the current format.
 * Writers start the value with it and readers strip it.
 */
public String _startstring = "";
/**
 * Day entry. _setalldayentry stores 13 fields in the order Tag, Arbeitszeit, Pausen, Notiz,
 * Schichtfarbe, SchichtID, Regeln, UniqueID, Spesen, BlinkIntervall, Bereitschaftszeiten,
 * Schraffur, Multiplikator, and _splitshifts reads them back at indexes 0 to 12. Monat, Jahr and
 * Schichtname are not stored; they are filled in during parsing.
 */
public static class _strucdayentry {
		public boolean IsInitialized;
public int Tag;
public String Schichtname;
public String Arbeitszeit;
public List Pausen;
public String Notiz;
public String Schichtfarbe;
public String SchichtID;
public List Regeln;
public List Bereitschaftszeiten;
public String UniqueID;
public clsspesen._strucspesenvorlage Spesen;
public int Monat;
public int Jahr;
public String BlinkIntervall;
public int Multiplikator;
public String Schraffur;
        /**
         * Creates the list wrappers without initializing them, which is why _convertolddata,
         * _tageseintrag_addset and _setalldayentry initialize Pausen, Regeln and
         * Bereitschaftszeiten before use. Spesen is also left uninitialized;
         * _convertspesentostring turns that into the default expense.
         */
        public void Initialize() {
            IsInitialized = true;
            Tag = 0;
            SchichtID = "";
            Schichtfarbe = "";
            Pausen = new List();
            Bereitschaftszeiten = new List();
            Notiz = "";
            Arbeitszeit = "";
            Schichtname = "";
            UniqueID = "";
            Spesen = new clsspesen._strucspesenvorlage();
            Monat = 0;
            Jahr = 0;
            Multiplikator = 0;
            BlinkIntervall = "";
            Schraffur = "";
            Regeln = new List();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public static class _struschichtbezogeneeinstellungen {
		public boolean IsInitialized;
public String Schichtname;
public boolean NichtZuGesamtstundenBerechnen;
public List lstBereitschaftszeiten;
public String UID;
        public void Initialize() {
            IsInitialized = true;
            Schichtname = "";
            lstBereitschaftszeiten = new List();
            NichtZuGesamtstundenBerechnen = false;
            UID = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public clsschichten _clsneueclsschichten = null;
/**
 * One-shot request. It makes the next _tageseintrag_getuniqueids sort by time even when
 * DontSortAfterTime is set, and that sort clears it.
 */
public boolean _force_sorting_shifts = false;
/**
 * Delimiters between entries, between the fields of an entry, and between items inside a field.
 * _class_globals and the readers set them regex-escaped for Regex.Split, while _setalldayentry,
 * _setfahrtweg and _setintervall set them plain for joining. _converttostring strips backslashes,
 * so it joins the same way with either form.
 */
public String _delimitermain = "";
public String _delimitersub = "";
public String _delimiteritems = "";
/**
 * One month's allowance wage, stored by _writezuschlagsstundenlohn as year&month&value.
 */
public static class _strumonatswert {
		public boolean IsInitialized;
public int Monat;
public int Jahr;
public String Value;
        public void Initialize() {
            IsInitialized = true;
            Monat = 0;
            Jahr = 0;
            Value = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}	public String _addsetschichtbezeinstellungen(_struschichtbezogeneeinstellungen _stru) throws Exception{
List _items = null;
int _i = 0;
_struschichtbezogeneeinstellungen _vsetting = null;
int _item = 0;
_items = new List();
_items = _getschichtbezogen();
_item = 0;
_item = (int) (-1);
{
final int limit1 = (int) (_items.getSize()-1);
for (_i = 0; _i <= limit1; _i++){
_vsetting = (_struschichtbezogeneeinstellungen)(_items.Get(_i));
if (_vsetting.IsInitialized) { 
if ((_vsetting.Schichtname).equals(_stru.Schichtname)) { 
_item = _i;
 };
 };
 }
};
if (_item==-1) { 
_items.Add((Object)(_stru));
 }else {
_items.Set(_item,(Object)(_stru));
 };
_setschichtbezogen(_items);
return "";
}
/**
 * Parses one month and switches _getalldayentry to return that list until _stopfastread. If fast
 * read is already on, the call gets back the list loaded earlier, and that list stays in place.
 */
public String  _beginfastread(String _smonth,String _syear) throws Exception{
_lstfastreadmonth = _getalldayentry(_smonth,_syear);
_isfastread = __c.True;
return "";
}
/**
 * Sets the starting values for every instance. The cache lists and _tmpfahrtweg are created
 * uninitialized, so their IsInitialized tests report "not loaded".
 */
public String  _class_globals() throws Exception{
_mysql = new clssql();
_tmpmymonth = new List();
_tmpoldmonthyear = "";
_tmpschichtbezogen = new List();
_tmpfahrtweg = new _strufahrtweg();
// replaces "-" inside expense names, since "-" separates the two shifts of a day
_replace_sign_spesen = "Æ";
_lstfastreadmonth = new List();
_isfastread = __c.False;
_startstring = "X";
_clsneueclsschichten = new clsschichten();
_force_sorting_shifts = __c.False;
_delimitermain = "\\¼";
_delimitersub = "\\╕";
_delimiteritems = "\\┴";
return "";
}
public String  _closesql() throws Exception{
return "";
}
/**
 * Returns the pause text of the shift's first time item. A pause already in "start-end" form is
 * returned as it is. Otherwise global._convertoldpausetonew builds one from the shift's start-end
 * time and the old pause value.
 */
public String  _convert_getpause(String _schichtname,String _arbeitszeit,byte _pause) throws Exception{
clsschichten._struschichtzeititem _item = null;
_item = (clsschichten._struschichtzeititem)(_mysql._getschichtzeiten(_schichtname).lstZeiten.Get((int) (0)));
if (_item.Pausezeit.indexOf("-")==-1) { 
if (true) return global._convertoldpausetonew(getActivityBA(),_item.Startzeit+"-"+_item.Endezeit,_item.Pausezeit);
 }else {
if (true) return _item.Pausezeit;
 };
return "";
}
/**
 * Converts a month stored in the old "0-0" form into the new entry format. Each day in the old
 * tables holds two shifts separated by "-". The stored month is emptied before the old tables are
 * read, and then written again in the new form; if the conversion fails, the old text is written
 * back and the error passed on.
 */
public String  _convertolddata(String _smonth,String _syear) throws Exception{
List _newlist = null;
List _lstnames = null;
String _rawdata = "";
List _pause = null;
List _lstdaydata = null;
List _lstort = null;
List _lstarbeitszeiten = null;
List _lstregeln = null;
List _lstspesen = null;
List _lst = null;
String _str = "";
int _i = 0;
int _day = 0;
_strucdayentry _d = null;
clsspesen _cls = null;
// A month in the new database format needs no conversion.
if (_mysql._ifnewdatabase((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)))==__c.True) { 
if (true) return "";
 };
_cls = new clsspesen();
_cls._initialize(ba);
_rawdata = _rd(_smonth,_syear);
_newlist = new List();
_newlist.Initialize();
_lstnames = new List();
_lstnames = _mysql._getschichtnamen();
// Text that is empty or "X" leaves nothing to convert.
if ((_rawdata).equals("") || (_rawdata).equals("X")) { 
if (true) return "";};
// only data in the old "0-0" format is converted
if ((_rawdata.substring((int) (0),(int) (3))).equals("0-0") == false) { 
if (true) return "";
 };
// The month is emptied before the old tables are read. If anything inside the try fails, the catch
// writes _rawdata back, so the old text is restored.
_wd(_smonth,_syear,"");
try {
_lstdaydata = new List();
// Each of these lists holds one string per day, at the same index as _lstdaydata, and the loops
// below read position _day from all of them.
_lstdaydata = _mysql._getmonthdata((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_pause = new List();
_pause = _mysql._getplannedpausen((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_lstort = new List();
_lstort = _mysql._getmontharbeitsort((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_lstarbeitszeiten = new List();
_lstarbeitszeiten = _mysql._getmontharbeitszeiten((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_lstregeln = new List();
_lstregeln = _mysql._getmonthregeln((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_lstspesen = new List();
_lstspesen = _cls._getmonthspesenlist((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
{
final int limit16 = (int) (_lstdaydata.getSize()-1);
for (_day = 0; _day <= limit16; _day++) {
// each day holds up to two shifts
{
final int step20 = 1;
final int limit20 = (int) (1);
_i = (int) (0) ;
// Slot _i, 0 or 1, picks the first or second half of each day string split on "-" or "$". Example:
// a day string "3-5" gives SchichtID "3" for slot 0 and "5" for slot 1.
for (;_i <= limit20 ;_i = _i + step20 ) {
_d = new _strucdayentry();
_lst = new List();
_lst.Initialize();
_d.Initialize();
_d.Pausen.Initialize();
_d.Regeln.Initialize();
_d.SchichtID = __c.Regex.Split("-",BA.ObjectToString(_lstdaydata.Get(_day)))[_i];
// The id is used directly as an index into the shift name list.
_d.Schichtname = BA.ObjectToString(_lstnames.Get((int)(Double.parseDouble(_d.SchichtID))));
// A slot whose name is "-1" or whose id is "-$-" produces no entry.
if ((_d.Schichtname).equals("-1") || (_d.SchichtID).equals("-$-")) { 
if (true) continue;
 };
_d.Arbeitszeit = __c.Regex.Split("\\$",BA.ObjectToString(_lstarbeitszeiten.Get(_day)))[_i];
_str = BA.ObjectToString(__c.ArrayToList(__c.Regex.Split("\\$",BA.ObjectToString(_pause.Get(_day)))).Get(_i));
// A pause of "x" is replaced by the pause taken from the shift's own time item.
if ((_str).equals("x")) { 
_str = _convert_getpause(_d.Schichtname,_d.Arbeitszeit,(byte) (_i));
 };
_d.Pausen = _converttolist(_str,"\\§");
_str = __c.Regex.Split("-",BA.ObjectToString(_lstort.Get(_day)))[_i];
if ((_str).equals("0")) { 
_str = "";};
_d.Notiz = _str;
_str = __c.Regex.Split("-",BA.ObjectToString(_lstregeln.Get(_day)))[_i];
if ((_str).equals("0")) { 
_str = "";};
// "0$" parts are removed before the rules are split on "$".
_d.Regeln = _converttolist(_str.replace("0$",""),"\\$");
_str = __c.Regex.Split("-",BA.ObjectToString(_lstspesen.Get(_day)))[_i];
if ((_str).equals("0")) { 
_str = "";};
_d.Spesen = _convertspesenstringtoitem(_str);
// The color lookup uses the id minus one, while the name lookup above uses the id as it is.
_d.Schichtfarbe = _mysql._getfarbenschichtenid((int)((Double.parseDouble(_d.SchichtID))-1));
_d.Bereitschaftszeiten.Initialize();
// Tag is one-based, while the day list index starts at zero.
_d.Tag = _day+1;
_d.UniqueID = _getuniqueid();
_newlist.Add((Object)(_d));
 }
};
 }
};
 } 
       catch (Exception e1) {
_wd(_smonth,_syear,_rawdata);
throw e1;
 };
// _setalldayentry also clears the cached month before it writes.
_setalldayentry(_smonth,_syear,_newlist);
return "";
}
/**
 * Builds a default entry, with the flag false and an empty standby list, for every current shift
 * name and saves the list, which gives the setting the _startstring prefix. _getschichtbezogen
 * calls this when the stored setting lacks the prefix.
 */
public String  _convertschichtbezogene() throws Exception{
List _vitem = null;
List _lst = null;
int _i = 0;
String _schichtname = "";
_struschichtbezogeneeinstellungen _vel = null;
_vitem = new List();
_vitem.Initialize();
_lst = new List();
_lst = global._mysql(getActivityBA())._getschichtnamen();
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_schichtname = "";
_schichtname = BA.ObjectToString(_lst.Get(_i));
_vel = new _struschichtbezogeneeinstellungen();
_vel.Initialize();
_vel.lstBereitschaftszeiten.Initialize();
_vel.Schichtname = _schichtname;
_vel.NichtZuGesamtstundenBerechnen = __c.False;
_vitem.Add((Object)(_vel));
 }
};
_setschichtbezogen(_vitem);
return "";
}
/**
 * Parses "name$value$image" into an expense. "0" or "" gives the default expense: name "!", the
 * daily amount from the expense settings and no image. Example: "Lunch$12.50$0" gives Name
 * "Lunch", Wert "12.50" and Bild "0".
 */
public clsspesen._strucspesenvorlage  _convertspesenstringtoitem(String _str) throws Exception{
clsspesen _cls = null;
clsspesen._strucspesenvorlage _item = null;
List _lstitems = null;
List _lst = null;
_cls = new clsspesen();
_cls._initialize(ba);
_item = new clsspesen._strucspesenvorlage();
_item.Initialize();
if ((_str).equals("0") || (_str).equals("")) { 
_item.Name = "!";
_item.Wert = _cls._getspesensetting().GeldProTag;
_item.Bild = "";
if (true) return _item;
 };
_lstitems = new List();
_lstitems = __c.ArrayToList(__c.Regex.Split("\\$",_str));
// old format held only the name
if (_lstitems.getSize()==1) { 
// A bare name is padded to three parts with the default daily amount and image "0".
_lst = new List();
_lst.Initialize();
_lst.Add(_lstitems.Get((int) (0)));
_lst.Add((Object)(_cls._getspesensetting().GeldProTag));
_lst.Add((Object)("0"));
_lstitems = _lst;
 };
// Turns the replacement sign back into "-", undoing _convertspesentostring.
_lstitems.Set((int) (0),(Object)(_replacesign(BA.ObjectToString(_lstitems.Get((int) (0))),_replace_sign_spesen,"-")));
_item.Name = BA.ObjectToString(_lstitems.Get((int) (0)));
_item.Wert = BA.ObjectToString(_lstitems.Get((int) (1)));
_item.Bild = BA.ObjectToString(_lstitems.Get((int) (2)));
if (true) return _item;
return null;
}
/**
 * Inverse of _convertspesenstringtoitem. An uninitialized item becomes the default "!" expense, an
 * empty image becomes "0", and "-" in the name becomes the replacement sign. Example: name "A-B",
 * value "5" and image "" give "A", the sign, then "B$5$0". An item named "§" is stored as "0",
 * which reads back as the default expense.
 */
public String  _convertspesentostring(clsspesen._strucspesenvorlage _item) throws Exception{
clsspesen _cls = null;
String _spesenstr = "";
_cls = new clsspesen();
_cls._initialize(ba);
if (_item.IsInitialized==__c.False) { 
_item.Initialize();
_item.Name = "!";
_item.Wert = _cls._getspesensetting().GeldProTag;
 };
if ((_item.Bild).equals("")) { 
_item.Bild = "0";};
_spesenstr = _replacesign(_item.Name,"-",_replace_sign_spesen)+"$"+_item.Wert+"$"+_item.Bild;
if ((_item.Name).equals("§")) { 
if (true) return "0";};
if (true) return _spesenstr;
return "";
}
/**
 * Splits on a regex delimiter and keeps only the parts that are not empty. Example: "a§§b" with
 * "\\§" gives [a, b], and "" gives an empty list.
 */
public List  _converttolist(String _str,String _delimiter) throws Exception{
List _neu = null;
String _v = "";
anywheresoftware.b4a.BA.IterableList group16 = null;
int index16 = 0;
int groupLen16 = 0;
_neu = new List();
_neu.Initialize();
group16 = __c.ArrayToList(__c.Regex.Split(_delimiter,_str));
index16 = 0;
groupLen16 = group16.getSize();
while (index16 < groupLen16) {
_v = BA.ObjectToString(group16.Get(index16));
index16 = index16 + 1 ;
if ((_v).equals("") == false) { 
_neu.Add((Object)(_v));};
 }
;
if (true) return _neu;
return null;
}
/**
 * Joins the items with the delimiter after removing its backslashes, with no delimiter before the
 * first item. An empty list gives "".
 */
public String  _converttostring(List _ls,String _delimiter) throws Exception{
Object _e = null;
String _v = "";
String _delimiterclean = "";
anywheresoftware.b4a.BA.IterableList group5 = null;
int index5 = 0;
int groupLen5 = 0;
// delimiters are stored regex-escaped
_delimiterclean = _delimiter.replace("\\","");
group5 = _ls;
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_e = group5.Get(index5);
index5 = index5 + 1 ;
if ((_v).equals("")) { 
_v = BA.ObjectToString(_e);}
else {
_v = _v+_delimiterclean+BA.ObjectToString(_e);};
 }
;
if (true) return _v;
return "";
}
/**
 * Returns the day entries of a month. When setting "tmpfreethirtyseven" is empty, it first runs
 * the clsschichten conversion, flags main to refresh and restart, and calls main's
 * Activity_Resume. It then answers from the fast-read list or the month cache; otherwise it
 * converts old data, parses the stored text and caches the result. Callers get the cached list
 * itself, so changes they make to it appear in later reads until the cache is reset.
 */
public List  _getalldayentry(String _smonth,String _syear) throws Exception{
List _newlist = null;
clsschichten _c = null;
List _tmplist = null;
_newlist = new List();
_newlist.Initialize();
if (global._mysql(getActivityBA())._getsetting("tmpfreethirtyseven").equals("")) { 
__c.LogImpl("889063429","InitApp: Is empty",0);
_c = new clsschichten();
_c._initialize(ba,__c.True);
_c._convert();
main._do_refresh = __c.True;
main._restart_app = __c.True;
__c.CallSubNew(ba,(Object)(main.getObject()),"Activity_Resume");
 };
if (_isfastread) { 
if (true) return _lstfastreadmonth;
 };
// A cache hit needs both the same "month.year" key and an initialized list. _setalldayentry
// replaces the list with an uninitialized one.
if ((_smonth+"."+_syear).equals(_tmpoldmonthyear) && _tmpmymonth.IsInitialized()) { 
if (true) return _tmpmymonth;
 };
// If converting old data fails, the exception is passed on and nothing is cached.
try {
_convertolddata(_smonth,_syear);
 } 
       catch (Exception e67) {
			ba.setLastException(e67);
throw e67;
 };
// _rd creates a dummy row for a month that has none.
_tmplist = _splitshifts(_rd(_smonth,_syear),(int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_tmpmymonth = _tmplist;
_tmpoldmonthyear = _smonth+"."+_syear;
if (true) return _tmplist;
return null;
}
/**
 * Returns the travel settings, from the cache when they are loaded. An empty setting gives zero
 * values with IsPKW true and Aktiv false, and that result is cached. Otherwise the seven fields
 * are read in the order _setfahrtweg writes them. A parse failure is reported through
 * global._sendfailure, and the partly filled item is returned without being cached.
 */
public _strufahrtweg  _getfahrtweg() throws Exception{
List _lst = null;
_strufahrtweg _item = null;
String _str = "";
// The escaped form is needed because the setting is split with Regex.Split below.
_delimiteritems = "\\┴";
try {
if (_tmpfahrtweg.IsInitialized==__c.True) { 
if (true) return _tmpfahrtweg;
 };
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
_tmpfahrtweg = new _strufahrtweg();
__c.LogImpl("890898439",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
_item = null;
try {
_str = _mysql._getsetting("tmpfreethirtyone");
_item = new _strufahrtweg();
_item.Initialize();
_item.Aktiv = __c.False;
if ((_str).equals("")) { 
_item.FahrzeitTag = "0";
_item.IsPKW = __c.True;
_item.KMTag = "0";
_item.PreisMonatskarte = "0";
_item.StauTag = "0";
_item.Verbrauch = "0";
_tmpfahrtweg = _item;
if (true) return _item;
 };
_lst = new List();
_lst = __c.ArrayToList(__c.Regex.Split(_delimiteritems,_str));
// Fields 0 and 2 are booleans, written with BA.ObjectToString in _setfahrtweg.
_item.Aktiv = BA.ObjectToBoolean(_lst.Get((int) (0)));
_item.FahrzeitTag = BA.ObjectToString(_lst.Get((int) (1)));
_item.IsPKW = BA.ObjectToBoolean(_lst.Get((int) (2)));
_item.KMTag = BA.ObjectToString(_lst.Get((int) (3)));
_item.PreisMonatskarte = BA.ObjectToString(_lst.Get((int) (4)));
_item.StauTag = BA.ObjectToString(_lst.Get((int) (5)));
_item.Verbrauch = BA.ObjectToString(_lst.Get((int) (6)));
_tmpfahrtweg = _item;
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
global._sendfailure(getActivityBA(),"clsSQLex.getFahrtweg","Fahrtweg konnte nicht ausgelesen werden- "+_str,__c.False,__c.LastException(getActivityBA()));
 };
if (true) return _item;
return null;
}
/**
 * Reads the interval presets from setting "PresetsInterval" into a map from key to value. A value
 * without the _startstring prefix is ignored. When no entries are stored, the map is returned
 * uninitialized. Example: the prefix, then "A", the sub delimiter, "1", the main delimiter and "B"
 * gives {A: 1, B: ""}.
 */
public anywheresoftware.b4a.objects.collections.Map  _getintervall() throws Exception{
anywheresoftware.b4a.objects.collections.Map _vlst = null;
String _str = "";
List _lst1 = null;
String _item = "";
String[] _lst2 = null;
_delimitermain = "\\¼";
_delimitersub = "\\╕";
_vlst = new anywheresoftware.b4a.objects.collections.Map();
_str = global._mysql(getActivityBA())._getsetting("PresetsInterval");
if (_str.startsWith(_startstring)==__c.True) { 
_str = _str.substring(_startstring.length());
 }else {
_str = "";
 };
_lst1 = new List();
_lst1 = __c.ArrayToList(__c.Regex.Split(_delimitermain,_str));
if (_isentryinlist(_lst1)==__c.True) { 
_vlst.Initialize();
_item = "";
{
final anywheresoftware.b4a.BA.IterableList group13 = _lst1;
final int groupLen13 = group13.getSize()
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_item = BA.ObjectToString(group13.Get(index13));
_lst2 = __c.Regex.Split(_delimitersub,_item);
// A pair without a value reads as an empty value.
_vlst.Put((Object)(_lst2[(int) (0)]),(Object)(_lst2.length>1 ? _lst2[(int) (1)] : ""));
 }
};
 };
if (true) return _vlst;
return null;
}
/**
 * Returns the item at _position, or _defaultvalue when the list is too short. Example: with 12
 * items, position 12 gives the default.
 */
public String  _getitemsafe(List _ls,int _position,String _defaultvalue) throws Exception{
if (_ls.getSize()-1>=_position) { 
if (true) return BA.ObjectToString(_ls.Get(_position));};
if (true) return _defaultvalue;
return "";
}
/**
 * Looks up the settings for one shift, and creates and saves a default entry when there is none.
 * The default is added through _addsetschichtbezeinstellungen and then read back by a recursive
 * call. clssql's _fastload flag is turned off meanwhile and restored afterwards. An exception
 * while searching is logged and treated as "not found".
 */
public _struschichtbezogeneeinstellungen  _getschichtbezeinstellungen(String _schichtname) throws Exception{
List _items = null;
int _i = 0;
_struschichtbezogeneeinstellungen _vsetting = null;
_struschichtbezogeneeinstellungen _nvsetting = null;
// Local copy of clssql's _fastload flag; it is separate from the _isfastread field.
boolean _isfastread = false;
_items = new List();
_items = _getschichtbezogen();
_vsetting = new _struschichtbezogeneeinstellungen();
_isfastread = _mysql._fastload;
try {
final int limit1 = (int) (_items.getSize()-1);
for (_i = 0; _i <= limit1; _i++){
_vsetting = (_struschichtbezogeneeinstellungen)(_items.Get(_i));
if ((_vsetting.Schichtname).equals(_schichtname)) { 
if (true) return _vsetting;
 };
 }
;
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
__c.LogImpl("890636299","Keine Schichtbezogene Einträge",0);
 };
if (_isfastread==__c.True) { 
_mysql._fastload = __c.False;};
// not found: create a default entry for this shift and read it back
_nvsetting = new _struschichtbezogeneeinstellungen();
_nvsetting.Initialize();
_nvsetting.lstBereitschaftszeiten.Initialize();
_nvsetting.NichtZuGesamtstundenBerechnen = __c.False;
_nvsetting.Schichtname = _schichtname;
_nvsetting.UID = _getuniqueid();
_addsetschichtbezeinstellungen(_nvsetting);
_vsetting = _getschichtbezeinstellungen(_schichtname);
_mysql._fastload = _isfastread;
if (true) return _vsetting;
return null;
}
/**
 * Returns the per-shift settings, from the cache when they are loaded. A "tmpfreetwo" value
 * without the prefix is first rebuilt by _convertschichtbezogene. Each entry holds name, flag,
 * standby times and id, split by the sub delimiter. Entries for shift names no longer present, and
 * entries that fail to parse, are left out. An empty setting returns an empty list without caching
 * it.
 */
public List  _getschichtbezogen() throws Exception{
List _ls = null;
String _str = "";
List _lst = null;
List _lsitems = null;
List _lsitems2 = null;
List _tmp = null;
int _i = 0;
_struschichtbezogeneeinstellungen _vtmp2 = null;
if (_tmpschichtbezogen.IsInitialized()==__c.True) { 
if (true) return _tmpschichtbezogen;
 };
_delimiteritems = "\\┴";
_delimitermain = "\\¼";
_delimitersub = "\\╕";
_ls = new List();
_ls.Initialize();
_str = "";
_str = _mysql._getsetting("tmpfreetwo");
if (_str.startsWith(_startstring)==__c.False) { 
_convertschichtbezogene();
_str = _mysql._getsetting("tmpfreetwo");
 };
if (_str.startsWith(_startstring)) { 
_str = _str.substring(_startstring.length());};
if ((_str).equals("")) { 
if (true) return _ls;};
_lst = new List();
_lst = __c.ArrayToList(__c.Regex.Split(_delimitermain,_str));
_lsitems = _lst;
{
final int step11 = 1;
final int limit11 = (int) (_lsitems.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_str = BA.ObjectToString(_lsitems.Get(_i));
_lsitems2 = new List();
_lsitems2.Initialize();
_lsitems2.AddAll(__c.ArrayToList(__c.Regex.Split(_delimitersub,_str)));
_vtmp2 = new _struschichtbezogeneeinstellungen();
_vtmp2.Initialize();
// older entries lack the standby times and the UID
if (_lsitems2.getSize()==2) { 
_lsitems2.Add((Object)(""));
 };
// A three-field entry, the form _setschichtbezogen writes, gets a new id here on every load that
// misses the cache.
if (_lsitems2.getSize()==3) { 
_lsitems2.Add((Object)(_getuniqueid()));
 };
_vtmp2.Initialize();
try {
_vtmp2.Schichtname = BA.ObjectToString(_lsitems2.Get((int) (0)));
_vtmp2.NichtZuGesamtstundenBerechnen = BA.ObjectToBoolean(_lsitems2.Get((int) (1)));
_vtmp2.lstBereitschaftszeiten = _mysql._converttolistsetting(BA.ObjectToString(_lsitems2.Get((int) (2))),_delimiteritems);
_vtmp2.UID = BA.ObjectToString(_lsitems2.Get((int) (3)));
if (_vtmp2.lstBereitschaftszeiten== null) { 
_tmp = new List();
_tmp.Initialize();
_vtmp2.lstBereitschaftszeiten = _tmp;
 };
if (_isshiftexists(BA.ObjectToString(_lsitems2.Get((int) (0))))==__c.True) { 
_ls.Add((Object)(_vtmp2));
 };
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
__c.LogImpl("890701927",BA.ObjectToString(__c.LastException(getActivityBA()))+" : "+_str,0);
 };
 }
};
_tmpschichtbezogen = _ls;
if (true) return _ls;
return null;
}
/**
 * Builds an id from the last five digits of the current time in milliseconds, followed by Rnd(0,
 * 9999). Example: a time ending in 12345 and a random 42 give "1234542".
 */
public String  _getuniqueid() throws Exception{
String _str = "";
_str = BA.NumberToString(DateTime.getNow());
_str = _str.substring((int) (_str.length()-5));
_str = _str+BA.NumberToString(__c.Rnd((int) (0),(int) (9999)));
if (true) return _str;
return "";
}
/**
 * Returns the allowance hourly wage for a month. It starts from the calculated salary, which the
 * own allowance value (with the comma turned into a dot) replaces when that option is on and the
 * value is set. The month's stored value then replaces it unless it is "", "0" or "false". A
 * result of "true" or "false" falls back to the salary, as does any exception. Example: salary
 * "15.00", own value "18,5" and stored "0" give "18.5".
 */
public String  _getzuschlagsstundenlohnmonat(int _month,int _year) throws Exception{
String _gehalt = "";
String _value = "";
List _lst1 = null;
String _tmp = "";
String _ownvalue = "";
anywheresoftware.b4a.BA.IterableList group13 = null;
int index13 = 0;
int groupLen13 = 0;
_strumonatswert _t1 = null;
_gehalt = global._mysql(getActivityBA())._getberechnungsgehalt(_month,_year);
try {
_lst1 = new List();
_lst1 = _loadzuschlagsstundenlohn();
_value = _gehalt;
if (global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHourActivated) { 
_ownvalue = global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHoursValue;
if ((_ownvalue).equals("") == false) { 
_value = _ownvalue.replace(",",".");
 };
 };
// _loadzuschlagsstundenlohn returns an uninitialized list when nothing is stored.
if (_lst1.IsInitialized()==__c.False) { 
if (true) return _value;};
_tmp = "";
group13 = _lst1;
index13 = 0;
groupLen13 = group13.getSize();
while (index13 < groupLen13) {
_t1 = (_strumonatswert)(group13.Get(index13));
index13 = index13 + 1 ;
if (_t1.Monat==_month && _t1.Jahr==_year) { 
_tmp = _t1.Value;
break;
 };
 }
;
if ((_tmp).equals("") == false && (_tmp).equals("0") == false && (_tmp).equals("false") == false) { 
_value = _tmp;};
if (_value.equals("false")) { 
if (true) return _gehalt;};
if (_value.equals("true")) { 
if (true) return _gehalt;};
if (true) return _value;
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
__c.LogImpl("890046489",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
if (true) return _gehalt;
return "";
}
/**
 * Applies the same order to one shift's default: the own value replaces _default, and a stored
 * month value other than "" or "0" replaces both. "true" and "false" are returned as stored, and
 * exceptions are not caught here.
 */
public String  _getzuschlagsstundenlohnmonatschicht(int _month,int _year,String _schichtname,String _default) throws Exception{
List _lst1 = null;
String _tmp = "";
String _ownvalue = "";
anywheresoftware.b4a.BA.IterableList group5 = null;
int index5 = 0;
int groupLen5 = 0;
_strumonatswert _t1 = null;
_lst1 = new List();
_lst1 = _loadzuschlagsstundenlohn();
if (global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHourActivated) { 
_ownvalue = global._mysql(getActivityBA())._getcalcsettings().OwnShiftAllowanceHoursValue;
if ((_ownvalue).equals("") == false) { 
_default = _ownvalue.replace(",",".");
 };
 };
if (_lst1.IsInitialized()==__c.False) { 
if (true) return _default;};
_tmp = "";
group5 = _lst1;
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_t1 = (_strumonatswert)(group5.Get(index5));
index5 = index5 + 1 ;
if (_t1.Monat==_month && _t1.Jahr==_year) { 
_tmp = _t1.Value;
break;};
 }
;
if ((_tmp).equals("") || (_tmp).equals("0")) { 
if (true) return _default;};
if (true) return _tmp;
return "";
}
/**
 * Runs innerInitialize, then binds _mysql to the shared instance from global._mysql.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_mysql = global._mysql(getActivityBA());
return "";
}
/**
 * True only when the list has a first element that is not "". Splitting "" gives [""], so an empty
 * setting counts as having no entries.
 */
public boolean  _isentryinlist(List _ls) throws Exception{
if (_ls.getSize()==0) { 
if (true) return __c.False;};
if ((_ls.Get((int) (0))).equals("")) { 
if (true) return __c.False;}
else {
if (true) return __c.True;};
return false;
}
/**
 * True for a month whose text is "" or exactly "0-0". _rd creates the row if it is missing, so
 * this check can insert a dummy month.
 */
public boolean  _ismonthempty(String _month,String _year) throws Exception{
String _str = "";
_str = _rd(_month,_year);
if ((_str).equals("") || (_str).equals("0-0")) { 
if (true) return __c.True;};
if (true) return __c.False;
return false;
}
/**
 * Exact, case-sensitive match against the current shift names.
 */
public boolean  _isshiftexists(String _shift) throws Exception{
List _items = null;
int _i = 0;
_items = new List();
_items = global._mysql(getActivityBA())._getschichtnamen();
{
final int limit4 = (int) (_items.getSize()-1);
for (_i = 0; _i <= limit4; _i++){
if ((_shift).equals(BA.ObjectToString(_items.Get(_i)))) { 
if (true) return __c.True;
 };
 }
};
if (true) return __c.False;
return false;
}
/**
 * Parses setting "tmpfreethirty". A value that does not start with the marker character is treated
 * as empty, and every marker is then removed. Items split on "|" and each item on "&" into year,
 * month and an optional value; a missing value becomes "0", and items that fail to parse are
 * logged and skipped. With nothing stored, the list is returned uninitialized, which callers test
 * with IsInitialized.
 */
public List  _loadzuschlagsstundenlohn() throws Exception{
String _str = "";
List _lst = null;
List _result = null;
String _item = "";
anywheresoftware.b4a.BA.IterableList group9 = null;
int index9 = 0;
int groupLen9 = 0;
List _value = null;
_strumonatswert _itm = null;
_str = _mysql._getsetting("tmpfreethirty");
_lst = new List();
if (_str.startsWith("╩")==__c.False) { 
_str = "";};
_str = _str.replace("╩","");
if ((_str).equals("")) { 
if (true) return _lst;};
_result = new List();
_result.Initialize();
group9 = __c.ArrayToList(__c.Regex.Split("\\|",_str));
index9 = 0;
groupLen9 = group9.getSize();
while (index9 < groupLen9) {
_item = BA.ObjectToString(group9.Get(index9));
index9 = index9 + 1 ;
_value = new List();
_value = __c.ArrayToList(__c.Regex.Split("\\&",_item));
_itm = new _strumonatswert();
_itm.Initialize();
try {
_itm.Jahr = (int) (BA.ObjectToNumber(_value.Get((int) (0))));
_itm.Monat = (int) (BA.ObjectToNumber(_value.Get((int) (1))));
if (_value.getSize()==3) { 
_itm.Value = BA.ObjectToString(_value.Get((int) (2)));
 }else {
_itm.Value = BA.NumberToString(0);
 };
_result.Add((Object)(_itm));
 } 
       catch (Exception e27) {
			ba.setLastException(e27);
__c.LogImpl("890243096",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
;
if (true) return _result;
return null;
}
/**
 * Reads the stored text of a month. If the month has no row, a dummy row is created and read.
 * Errors are logged and passed on.
 */
public String  _rd(String _smonth,String _syear) throws Exception{
String _cmd = "";
String _ret = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursorexist = null;
_cmd = "";
_ret = "";
_cmd = "SELECT * FROM "+_mysql._tabledata+" WHERE Monat=? AND Jahr=?";
_cursorexist = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_cursorexist = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql._mysql.ExecQuery2(_cmd,new String[]{_smonth,_syear}));
// A month with no row gets a dummy row from _createdummymonth, and the query runs again so the
// read below has a row to position on.
if (_cursorexist.getRowCount()==0) { 
_cursorexist.Close();
_mysql._createdummymonth((int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
_cursorexist = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql._mysql.ExecQuery2(_cmd,new String[]{_smonth,_syear}));
 };
_cursorexist.setPosition((int) (0));
_ret = _cursorexist.GetString("Stunden");
_cursorexist.Close();
// old expense names contain the main delimiter; swap it for the replacement sign
if (_ret.indexOf("Verpflegungsmehraufwand > 14 ¼ <= 24 h")>-1) { 
_ret = _ret.replace("Verpflegungsmehraufwand > 14 ¼ <= 24 h","Verpflegungsmehraufwand > 14 "+_replace_sign_spesen+" <= 24 h");
 };
if (_ret.indexOf("Verpflegungsmehraufwand > 8 ¼ <= 14 h")>-1) { 
_ret = _ret.replace("Verpflegungsmehraufwand > 8 ¼ <= 14 h","Verpflegungsmehraufwand > 8 "+_replace_sign_spesen+" <= 14 h");
 };
// Undoes the apostrophe substitution done in _wd.
if (true) return _ret.replace("¢","'");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
__c.LogImpl("889194520",BA.ObjectToString(__c.LastException(getActivityBA())),0);
// The cursor is closed on failure before the exception is passed on.
if (_cursorexist.IsInitialized()) { 
_cursorexist.Close();};
throw e20;
 };
if (true) return _ret;
return "";
}
/**
 * Empties the month's text and clears the cache key so the next load parses the month again.
 */
public String  _removemonth(int _month,int _year) throws Exception{
_wd(BA.NumberToString(_month),BA.NumberToString(_year),"");
_tmpoldmonthyear = "";
return "";
}
/**
 * Removes the last entry with the given shift name from the list, which can be the cached list,
 * and saves it. Nothing is written when no entry matches.
 */
public String  _removeschichtbezeinstellungen(String _schichtname) throws Exception{
List _items = null;
int _i = 0;
int _item = 0;
_struschichtbezogeneeinstellungen _vsetting = null;
_items = new List();
_items = _getschichtbezogen();
_vsetting = new _struschichtbezogeneeinstellungen();
_item = (int) (-1);
{
final int step7 = 1;
final int limit7 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_vsetting = (_struschichtbezogeneeinstellungen)(_items.Get(_i));
if ((_vsetting.Schichtname).equals(_schichtname)) { 
_item = _i;
 };
 }
};
if (_item>-1) { 
_items.RemoveAt(_item);
_setschichtbezogen(_items);
 };
return "";
}
/**
 * Fallback used when an entry's expense field fails to parse in _splitshifts. It returns the first
 * expense template whose name contains "Verpflegungsaufwand >" and is not "-$-", or else an empty
 * initialized template.
 */
public clsspesen._strucspesenvorlage  _repairspesenguido() throws Exception{
clsspesen _cls = null;
List _s = null;
anywheresoftware.b4a.BA.IterableList group2 = null;
int index2 = 0;
int groupLen2 = 0;
String _item = "";
clsspesen._strucspesenvorlage _d = null;
_cls = new clsspesen();
_cls._initialize(ba);
_s = new List();
_s = _cls._getspesennamen();
_item = "";
group2 = _s;
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_item = BA.ObjectToString(group2.Get(index2));
index2 = index2 + 1 ;
_d = new clsspesen._strucspesenvorlage();
_d = _cls._getspesenitem(_item);
if ((_d.Name).equals("-$-") == false && _d.Name.indexOf("Verpflegungsaufwand >")>-1) { 
if (true) return _d;
 };
 }
;
_d = new clsspesen._strucspesenvorlage();
_d.Initialize();
if (true) return _d;
return null;
}
/**
 * Plain text replacement of every occurrence; no regex is involved.
 */
public String  _replacesign(String _str,String _strold,String _strnew) throws Exception{
if (true) return _str.replace(_strold,_strnew);
return "";
}
/**
 * Serializes a month's entries and writes them with _wd. Uninitialized lists are initialized first
 * so they join as "", and an empty BlinkIntervall becomes "0". A first pause without "-" becomes
 * "00:00-00:00", and "-" in the note becomes "§". An entry that throws while being serialized is
 * logged and left out of the saved text.
 */
public String  _setalldayentry(String _smonth,String _syear,List _lsdata) throws Exception{
_strucdayentry _d = null;
String _str = "";
String _notiz = "";
List _ls = null;
anywheresoftware.b4a.BA.IterableList group4 = null;
int index4 = 0;
int groupLen4 = 0;
String _linktesttemp = "";
_delimitermain = "¼";
_delimitersub = "╕";
_delimiteritems = "┴";
// Clears the month cache before writing, so the next _getalldayentry parses the month again.
_tmpoldmonthyear = "";
_tmpmymonth = new List();
_str = "";
_ls = new List();
_linktesttemp = "";
group4 = _lsdata;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
_d = (_strucdayentry)(group4.Get(index4));
index4 = index4 + 1 ;
try {
// Re-initialized for each entry so that each entry starts with an empty field list.
_ls.Initialize();
_notiz = _d.Notiz.replace("-","§");
if (_d.Regeln.IsInitialized()==__c.False) { 
_d.Regeln.Initialize();};
if (_d.Pausen.IsInitialized()==__c.False) { 
_d.Pausen.Initialize();};
if (_d.Bereitschaftszeiten.IsInitialized()==__c.False) { 
_d.Bereitschaftszeiten.Initialize();};
if ((_d.BlinkIntervall).equals("")) { 
_d.BlinkIntervall = BA.NumberToString(0);};
try {
// An empty Pausen list throws on Get(0); the catch logs it and the entry is still saved without
// pauses.
if ((BA.ObjectToString(_d.Pausen.Get((int) (0)))).equals("")) { 
_d.Pausen.Set((int) (0),(Object)("00:00-00:00"));
 }else {
if (BA.ObjectToString(_d.Pausen.Get((int) (0))).indexOf("-")==-1) { 
_d.Pausen.Set((int) (0),(Object)("00:00-00:00"));
 };
 };
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
__c.LogImpl("889260060",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
_ls.Add((Object)(_d.Tag));
_ls.Add((Object)(_d.Arbeitszeit));
_ls.Add((Object)(_converttostring(_d.Pausen,_delimiteritems)));
_ls.Add((Object)(_notiz));
_ls.Add((Object)(_d.Schichtfarbe));
_ls.Add((Object)(_d.SchichtID));
_ls.Add((Object)(_converttostring(_d.Regeln,_delimiteritems)));
_ls.Add((Object)(_d.UniqueID));
_ls.Add((Object)(_convertspesentostring(_d.Spesen)));
_ls.Add((Object)(_d.BlinkIntervall));
_linktesttemp = _converttostring(_d.Bereitschaftszeiten,_delimiteritems);
// An empty standby list is written as a single space so the field is not empty; _splitshifts turns
// " " back into "".
if ((_linktesttemp).equals("")) { 
_linktesttemp = " ";};
_ls.Add((Object)(_linktesttemp));
_ls.Add((Object)(_d.Schraffur));
_ls.Add((Object)(_d.Multiplikator));
if ((_str).equals("") == false) { 
_str = _str+_delimitermain;
 };
_str = _str+_converttostring(_ls,_delimitersub);
 } 
       catch (Exception e64) {
			ba.setLastException(e64);
__c.LogImpl("889260082",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 }
;
_wd(_smonth,_syear,_str);
return "";
}
/**
 * Writes the seven travel fields with the plain items delimiter into setting "tmpfreethirtyone",
 * in the order _getfahrtweg reads them. A save failure is reported, not thrown.
 */
public String  _setfahrtweg(_strufahrtweg _item) throws Exception{
String _str = "";
_delimiteritems = "┴";
_str = BA.ObjectToString(_item.Aktiv)+_delimiteritems+_item.FahrzeitTag+_delimiteritems+BA.ObjectToString(_item.IsPKW)+_delimiteritems;
_str = _str+_item.KMTag+_delimiteritems+_item.PreisMonatskarte+_delimiteritems+_item.StauTag+_delimiteritems;
_str = _str+_item.Verbrauch;
try {
global._mysql(getActivityBA())._savesetting("tmpfreethirtyone",_str);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
global._sendfailure(getActivityBA(),"clsSQLex.getFahrtweg","Fahrtweg konnte nicht geschrieben werden- "+_str,__c.False,__c.LastException(getActivityBA()));
 };
// reset the cache so the next read reloads the setting
_tmpfahrtweg = new _strufahrtweg();
return "";
}
/**
 * Writes the map as _startstring followed by key, sub delimiter and value pairs joined by the main
 * delimiter, in the map's key order. An empty map is saved as just the prefix, which _getintervall
 * reads as having no entries.
 */
public String  _setintervall(anywheresoftware.b4a.objects.collections.Map _vlst) throws Exception{
String _str = "";
anywheresoftware.b4a.BA.IterableList group3 = null;
int index3 = 0;
int groupLen3 = 0;
String _key = "";
_delimitermain = "¼";
_delimitersub = "╕";
_str = _startstring;
group3 = _vlst.Keys();
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3;index3++){
_key = BA.ObjectToString(group3.Get(index3));
if ((_str).equals(_startstring) == false) { 
_str = _str+_delimitermain;};
_str = _str+_key+_delimitersub+BA.ObjectToString(_vlst.Get((Object)(_key)));
 }
;
global._mysql(getActivityBA())._savesetting("PresetsInterval",_str);
return "";
}
/**
 * Saves the per-shift settings into "tmpfreetwo" as _startstring followed by entries joined by the
 * main delimiter; each entry holds name, flag and standby times. An uninitialized list saves
 * nothing. The UID is not part of the stored entry.
 */
public String  _setschichtbezogen(List _items) throws Exception{
int _i = 0;
_struschichtbezogeneeinstellungen _vel = null;
List _ls = null;
String _str = "";
String _str2 = "";
if (_items.IsInitialized()==__c.False) { 
if (true) return "";};
_str = _startstring;
{
final int step4 = 1;
final int limit4 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_vel = (_struschichtbezogeneeinstellungen)(_items.Get(_i));
_ls = new List();
_ls.Initialize();
if (_vel.lstBereitschaftszeiten.IsInitialized()==__c.False) { 
_vel.lstBereitschaftszeiten.Initialize();};
_ls.Add((Object)(_vel.Schichtname));
_ls.Add((Object)(_vel.NichtZuGesamtstundenBerechnen));
_ls.Add((Object)(_converttostring(_vel.lstBereitschaftszeiten,_delimiteritems)));
_str2 = _mysql._converttostring(_ls,_delimitersub);
if ((_str).equals(_startstring) == false) { 
_str = _str+_delimitermain;};
_str = _str+_str2;
 }
};
_mysql._savesetting("tmpfreetwo",_str);
return "";
}
/**
 * Stores a month's allowance wage. A value equal to the base wage from _getlohngehaltwert is
 * stored as "" for a month already listed, while a month not yet listed stores the calculated
 * salary instead. Every matching entry is updated. Example: "18,5" for a month not in the list
 * appends year&month&18.5.
 */
public String  _setzuschlagsstundenlohnmonat(int _month,int _year,String _value) throws Exception{
List _lst = null;
boolean _isdone = false;
int _i = 0;
_strumonatswert _t1 = null;
_strumonatswert _t2 = null;
_lst = new List();
_lst = _loadzuschlagsstundenlohn();
if (_lst.IsInitialized()==__c.False) { 
_lst.Initialize();};
_isdone = __c.False;
if (global._mysql(getActivityBA())._getlohngehaltwert().equals(_value)) { 
_value = "";};
_value = _value.replace(",",".");
{
final int step11 = 1;
final int limit11 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_t1 = (_strumonatswert)(_lst.Get(_i));
if (_t1.Monat==_month && _t1.Jahr==_year) { 
_t1.Value = _value;
_isdone = __c.True;
 };
 }
};
// This value only reaches a newly appended month; the matching entries were already set above.
if ((_value).equals("")) { 
_value = global._mysql(getActivityBA())._getberechnungsgehalt(_month,_year);};
if (_isdone==__c.False) { 
_t2 = new _strumonatswert();
_t2.Initialize();
_t2.Jahr = _year;
_t2.Monat = _month;
_t2.Value = _value;
_lst.Add((Object)(_t2));
 };
_writezuschlagsstundenlohn(_lst);
return "";
}
/**
 * Parses one month's stored text into day entries, in stored order. It stops at the first empty
 * part, skips parts starting with "0-0", pads old entries, normalizes pauses and resolves the
 * shift name. Entries whose shift id clsschichten does not know are dropped, and the month is then
 * rewritten without them. Any other entry that fails to parse is reported through
 * global._sendfailure and skipped.
 */
public List  _splitshifts(String _rawdata,int _m,int _y) throws Exception{
List _itemsls = null;
List _lst = null;
List _ret = null;
String _lastitem = "";
int _i = 0;
boolean _wrongshift = false;
boolean _schichtok = false;
_strucdayentry _d = null;
clsschichten _clssch = null;
String _item = "";
String _str = "";
anywheresoftware.b4a.BA.IterableList group14 = null;
int index14 = 0;
int groupLen14 = 0;
group14 = __c.ArrayToList(__c.Regex.Split(_delimitermain,_rawdata));
_str = _rawdata;
_lst = new List();
_lst = _mysql._getschichtnamen();
_ret = new List();
_ret.Initialize();
_clssch = new clsschichten();
if (_clsneueclsschichten.IsInitialized()==__c.False) { 
_clsneueclsschichten._initialize(ba,__c.False);};
_clssch = _clsneueclsschichten;
_wrongshift = __c.False;
_item = "";
index14 = 0;
groupLen14 = group14.getSize();
for (; index14 < groupLen14;index14++){
_item = BA.ObjectToString(group14.Get(index14));
if ((_item).equals("")) { 
if (true) break;};
if (_item.startsWith("0-0")) { 
if (true) continue;};
_itemsls = new List();
_itemsls.Initialize();
_d = new _strucdayentry();
_d.Initialize();
try {
_itemsls.AddAll(__c.ArrayToList(__c.Regex.Split(_delimitersub,_item)));
_d.Monat = _m;
_d.Jahr = _y;
_d.Tag = (int) (BA.ObjectToNumber(_itemsls.Get((int) (0))));
_d.Arbeitszeit = BA.ObjectToString(_itemsls.Get((int) (1)));
// The pause text goes through dateutils._convertarabic2 before it is split into items.
_d.Pausen = _mysql._converttolistsetting(dateutils._convertarabic2(getActivityBA(),BA.ObjectToString(_itemsls.Get((int) (2)))),_delimiteritems);
_d.Notiz = BA.ObjectToString(_itemsls.Get((int) (3)));
_d.Schichtfarbe = BA.ObjectToString(_itemsls.Get((int) (4)));
_d.SchichtID = BA.ObjectToString(_itemsls.Get((int) (5)));
_d.Regeln = _mysql._converttolistsetting(BA.ObjectToString(_itemsls.Get((int) (6))),_delimiteritems);
_d.UniqueID = BA.ObjectToString(_itemsls.Get((int) (7)));
try {
_d.Spesen = _convertspesenstringtoitem(BA.ObjectToString(_itemsls.Get((int) (8))));
 } 
       catch (Exception e38) {
			ba.setLastException(e38);
__c.LogImpl("889128996","Kompatibilitätsmodus gestartet",__c.Colors.Green);
_d.Spesen = _repairspesenguido();
 };
// Reverses the "-" to "§" swap made in _setalldayentry.
_d.Notiz = _d.Notiz.replace("§","-");
// entries of unknown shifts are dropped and the month is rewritten below
if ((_clssch._getshiftwithid(_d.SchichtID).Name).equals("")) { 
_wrongshift = __c.True;
if (true) continue;
 };
if (_d.Notiz.equals("null")) { 
_d.Notiz = "";
 };
try {
// Keeps at least one pause in "start-end" form: a missing, empty or dash-less first pause becomes
// "00:00-00:00".
if (_d.Pausen.getSize()>0) { 
_lastitem = BA.ObjectToString(_d.Pausen.Get((int) (0)));
if ((_lastitem).equals("") == false) { 
if (_lastitem.indexOf("-")==-1) { 
_d.Pausen.Set((int) (0),(Object)("00:00-00:00"));
 };
 }else {
_d.Pausen.Set((int) (0),(Object)("00:00-00:00"));
 };
 }else {
_d.Pausen.Add((Object)("00:00-00:00"));
 };
 } 
       catch (Exception e83) {
			ba.setLastException(e83);
__c.LogImpl("889129026",BA.ObjectToString(_d.Pausen),0);
__c.LogImpl("889129027",BA.ObjectToString(_d),0);
__c.LogImpl("889129028",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
// older entries lack the standby times and the hatching
if (_itemsls.getSize()==10) { 
_itemsls.Add((Object)(""));};
if (_itemsls.getSize()==11) { 
_itemsls.Add((Object)(""));};
// A blink interval of "placeholder" or "" becomes "0", and a standby field of "placeholder" or " "
// becomes "".
if ((_itemsls.Get((int) (9))).equals((Object)("placeholder")) || (_itemsls.Get((int) (9))).equals((Object)(""))) { 
_itemsls.Set((int) (9),(Object)("0"));};
if ((_itemsls.Get((int) (10))).equals((Object)("placeholder")) || (_itemsls.Get((int) (10))).equals((Object)(" "))) { 
_itemsls.Set((int) (10),(Object)(""));};
_d.BlinkIntervall = BA.ObjectToString(_itemsls.Get((int) (9)));
_d.Bereitschaftszeiten = _mysql._converttolistsetting(BA.ObjectToString(_itemsls.Get((int) (10))),_delimiteritems);
_d.Schraffur = BA.ObjectToString(_itemsls.Get((int) (11)));
// Multiplikator is optional; an entry with only 12 fields gets 0.
_d.Multiplikator = (int) (Double.parseDouble(_getitemsafe(_itemsls,(int) (12),BA.NumberToString(0))));
// A numeric id below 100 indexes the shift name list. An index past the end falls back to looking
// up the id in clsschichten, and a "-$-" name leaves Schichtname as "". Any other id also leaves
// Schichtname as "".
if (__c.IsNumber(_d.SchichtID) && (double)(Double.parseDouble(_d.SchichtID))<100) { 
_schichtok = __c.True;
if ((_d.SchichtID).equals("")) { 
_d.SchichtID = BA.NumberToString(99);};
_i = (int) (Double.parseDouble(_d.SchichtID));
if (_i>_lst.getSize()-1) { 
_schichtok = __c.False;
 }else {
if ((_lst.Get(_i)).equals((Object)("-$-"))) { 
 }else {
_d.Schichtname = BA.ObjectToString(_lst.Get(_i));
 };
 };
if (_schichtok==__c.False) { 
_d.Schichtname = _clssch._getshiftwithid(_d.SchichtID).Name;
 };
 };
{
final int step124 = 1;
final int limit124 = (int) (_d.Pausen.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit124 ;_i = _i + step124 ) {
_str = BA.ObjectToString(_d.Pausen.Get(_i));
// A single "00:00" pause is widened to "00:00-00:00".
if ((_str).equals("00:00")) { 
_d.Pausen.Set(_i,(Object)("00:00-00:00"));
 };
 }
};
_ret.Add((Object)(_d));
 } 
       catch (Exception e179) {
			ba.setLastException(e179);
global._sendfailure(getActivityBA(),"clsSQLex.SplitShifts","SplitShifts konnte nicht geladen werden - "+_str,__c.False,__c.LastException(getActivityBA()));
 };
 }
;
// The rewrite removes the unknown-shift entries from storage, and _setalldayentry also clears the
// month cache.
if (_wrongshift==__c.True) { 
_setalldayentry(BA.NumberToString(_m),BA.NumberToString(_y),_ret);
 };
if (true) return _ret;
return null;
}
public String  _stopfastread() throws Exception{
_isfastread = __c.False;
return "";
}
/**
 * Adds or replaces one entry. An entry with no UniqueID gets one and initialized lists; it is
 * appended, the month is saved, svcwebsync._only_export is set and the after-save hook runs.
 * Otherwise the first stored entry with the same id is replaced by the item, which also receives a
 * fresh id, so callers holding the old id have to read the entry again. The after-save hook runs
 * even when no id matches.
 */
public String  _tageseintrag_addset(String _smonth,String _syear,_strucdayentry _item) throws Exception{
List _ls = null;
clsschichten _clsz = null;
_strucdayentry _it = null;
int _i = 0;
_ls = new List();
_ls = _getalldayentry(_smonth,_syear);
_clsz = new clsschichten();
_clsz._initialize(ba,__c.False);
_i = 0;
// A null id is treated like an empty one, which means a new entry.
if (_item.UniqueID== null) { 
_item.UniqueID = "";};
// new entry
if ((_item.UniqueID).equals("")) { 
_item.UniqueID = _getuniqueid();
if (_item.IsInitialized==__c.False) { 
_item.Initialize();};
if (_item.Regeln.IsInitialized()==__c.False) { 
_item.Regeln.Initialize();};
if (_item.Pausen.IsInitialized()==__c.False) { 
_item.Pausen.Initialize();};
if (_item.Bereitschaftszeiten.IsInitialized()==__c.False) { 
_item.Bereitschaftszeiten.Initialize();};
_ls.Add((Object)(_item));
_setalldayentry(_smonth,_syear,_ls);
svcwebsync._only_export = __c.True;
modafterevent._after_save_shift(getActivityBA(),(int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
if (true) return "";
 };
{
final int step22 = 1;
final int limit22 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_it = (_strucdayentry)(_ls.Get(_i));
if ((_it.UniqueID).equals(_item.UniqueID)) { 
_item.UniqueID = _getuniqueid();
_ls.Set(_i,(Object)(_item));
_setalldayentry(_smonth,_syear,_ls);
if (true) break;
 };
 }
};
modafterevent._after_save_shift(getActivityBA(),(int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
return "";
}
/**
 * Wrapper over _getalldayentry, with the same caching and fast-read behavior.
 */
public List  _tageseintrag_allinmonth_load(String _smonth,String _syear) throws Exception{
if (true) return _getalldayentry(_smonth,_syear);
return null;
}
/**
 * Wrapper over _setalldayentry; it also clears the month cache.
 */
public String  _tageseintrag_allinmonth_save(String _smonth,String _syear,List _ls) throws Exception{
_setalldayentry(_smonth,_syear,_ls);
return "";
}
/**
 * Removes the last entry with the given id, saves the month, runs the after-delete hook and queues
 * main's CheckForReview. An unknown id changes nothing.
 */
public String  _tageseintrag_delete(String _smonth,String _syear,String _uniqueid) throws Exception{
List _ls = null;
List _newlist = null;
int _i = 0;
_strucdayentry _d = null;
int _pos = 0;
_ls = new List();
_ls = _getalldayentry(_smonth,_syear);
_newlist = new List();
_newlist.Initialize();
_pos = (int) (-1);
{
final int step72 = 1;
final int limit72 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
_d = (_strucdayentry)(_ls.Get(_i));
if ((_d.UniqueID).equals(_uniqueid)) { 
_pos = _i;};
 }
};
if (_pos>-1) { 
_ls.RemoveAt(_pos);
_setalldayentry(_smonth,_syear,_ls);
modafterevent._after_delete_shift(getActivityBA(),(int)(Double.parseDouble(_smonth)),(int)(Double.parseDouble(_syear)));
__c.CallSubDelayed(ba,(Object)(main.getObject()),"CheckForReview");
 };
return "";
}
/**
 * Returns the first entry with the id, or a new uninitialized entry whose IsInitialized is false
 * and whose fields are null or zero.
 */
public _strucdayentry  _tageseintrag_get(String _smonth,String _syear,String _uniqueid) throws Exception{
List _ls = null;
_strucdayentry _d = null;
_strucdayentry _empty = null;
int _i = 0;
_ls = new List();
_ls = _getalldayentry(_smonth,_syear);
_empty = new _strucdayentry();
{
final int step5 = 1;
final int limit5 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_d = (_strucdayentry)(_ls.Get(_i));
if ((_d.UniqueID).equals(_uniqueid)) { 
if (true) return _d;};
 }
};
if (true) return _empty;
return null;
}
/**
 * Returns the ids of the day's entries, sorted by start hour unless DontSortAfterTime is set and
 * no sort was forced. Each sort key is the first two characters of Arbeitszeit, then "|" and the
 * entry's position, sorted as text. Example: "14:00-22:00" at position 0 and "06:00-14:00" at
 * position 1 give "14|0" and "06|1", so the second entry's id comes first.
 */
public List  _tageseintrag_getuniqueids(String _smonth,String _syear,int _tag) throws Exception{
List _ls = null;
List _ret = null;
_strucdayentry _d = null;
int _i = 0;
int _pos = 0;
List _ls2 = null;
List _ret2 = null;
String _item = "";
anywheresoftware.b4a.BA.IterableList group17 = null;
int index17 = 0;
int groupLen17 = 0;
_ls = new List();
_ls = _getalldayentry(_smonth,_syear);
_ret = new List();
_ret.Initialize();
_pos = (int) (0);
_ls2 = new List();
_ls2.Initialize();
_ret2 = new List();
_ret2.Initialize();
{
final int step17 = 1;
final int limit17 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_d = (_strucdayentry)(_ls.Get(_i));
if (_d.Tag==_tag) { 
_ret.Add((Object)(_d.UniqueID));
// sort key: start hour plus the index into ret
_ls2.Add((Object)(_d.Arbeitszeit.substring((int) (0),(int) (2))+"|"+BA.NumberToString(_pos)));
_pos = (int) (_pos+1);
 };
 }
};
if (global._mysql(getActivityBA())._getshowsettings().DontSortAfterTime==__c.True && _force_sorting_shifts==__c.False) { 
if (true) return _ret;
 };
_ls2.Sort(__c.True);
group17 = _ls2;
index17 = 0;
groupLen17 = group17.getSize();
while (index17 < groupLen17) {
_item = BA.ObjectToString(group17.Get(index17));
index17 = index17 + 1 ;
// The number after "|" points back into _ret.
_pos = (int) (Double.parseDouble(__c.Regex.Split("\\|",_item)[(int) (1)]));
_ret2.Add(_ret.Get(_pos));
 }
;
// A forced sort applies to one call only.
_force_sorting_shifts = __c.False;
if (true) return _ret2;
return null;
}
/**
 * Empties every month listed by _mysql._getmonth, whose items have the form "month|year".
 */
public String  _tageseintrag_removeall() throws Exception{
String _month = "";
List _lst = null;
String[] _monthsplit = null;
anywheresoftware.b4a.BA.IterableList group5 = null;
int index5 = 0;
int groupLen5 = 0;
_lst = new List();
_lst = _mysql._getmonth();
group5 = _lst;
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_month = BA.ObjectToString(group5.Get(index5));
index5 = index5 + 1 ;
_monthsplit = __c.Regex.Split("\\|",_month);
_tageseintrag_removemonth(_monthsplit[(int) (0)],_monthsplit[(int) (1)]);
 }
;
_tmpoldmonthyear = "";
return "";
}
/**
 * Same as _removemonth, but with string arguments.
 */
public String  _tageseintrag_removemonth(String _smonth,String _syear) throws Exception{
_wd(_smonth,_syear,"");
_tmpoldmonthyear = "";
return "";
}
/**
 * Forces the next load to parse the month again; the cached list stays until it is replaced.
 */
public String  _tageseintrag_reset() throws Exception{
_tmpoldmonthyear = "";
return "";
}
/**
 * Writes a month's text and sets changed to 'x'. This is an UPDATE only, so a month without a row
 * is not inserted; _rd creates rows. Failures are reported through global._sendfailure and not
 * thrown to the caller.
 */
public String  _wd(String _smonth,String _syear,String _str) throws Exception{
String _cmd = "";
List _args = null;
// apostrophes are stored as "¢"; _rd turns them back
_str = _str.replace("'","¢");
_cmd = "UPDATE "+_mysql._tabledata+" SET Stunden=?, changed='x' WHERE Jahr=? AND Monat=?";
_args = new List();
_args.Initialize();
_args.Add((Object)(_str));
_args.Add((Object)(_syear));
_args.Add((Object)(_smonth));
try {
_mysql._mysql.ExecNonQuery2(_cmd,_args);
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
global._sendfailure(getActivityBA(),"clsSQLex.WD","Datum-"+_smonth+"/"+_syear+"- "+_str,__c.False,__c.LastException(getActivityBA()));
 };
return "";
}
/**
 * Writes the entries as year&month&value joined by "|", with the marker character in front, which
 * is the format _loadzuschlagsstundenlohn expects. An empty list stores only the marker, which
 * loads as an uninitialized list.
 */
public String  _writezuschlagsstundenlohn(List _lst) throws Exception{
String _str = "";
int _i = 0;
_strumonatswert _t1 = null;
_str = "";
{
final int step6 = 1;
final int limit6 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_t1 = (_strumonatswert)(_lst.Get(_i));
if ((_str).equals("") == false) { 
_str = _str+"|";};
_str = _str+BA.NumberToString(_t1.Jahr)+"&"+BA.NumberToString(_t1.Monat)+"&"+_t1.Value;
 }
};
_str = "╩"+_str;
_mysql._savesetting("tmpfreethirty",_str);
return "";
}

    /**
     * Records the sender and reports that no sub is handled here.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        return BA.SubDelegator.SubNotFound;
    }
}
