package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public int _const_websync_all_ok = 0;
    public anywheresoftware.b4a.sql.SQL _mysql = null;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _mycursor = null;
    public String _tabledata = "";
    public velveto.ShiftplanerTrail.clssql._strushowsettings _myshowsettings = null;
    public anywheresoftware.b4a.objects.collections.Map _mymirror = null;
public velveto.ShiftplanerTrail.clssql._strushowsettings  _getshowsettings() throws Exception{
String _strshowsettings = "";
anywheresoftware.b4a.objects.collections.List _listausschaltung = null;
velveto.ShiftplanerTrail.clssql._strushowsettings _mysettings = null;
_strshowsettings = _getsetting("tmpfreetwentythree");
_listausschaltung = new anywheresoftware.b4a.objects.collections.List();
_mysettings = new velveto.ShiftplanerTrail.clssql._strushowsettings();
_mysettings.Initialize();
// settings are read only once and then served from the cache
if (_myshowsettings.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
return _myshowsettings;
 };
if ((_strshowsettings).equals("")) { 
_strshowsettings = "true|true|true|true|true";};
// The padding checks must stay sequential, not else-if. Each Add raises the size by one, so the
// next check fires too. A stored list of 5 entries is therefore filled up to 44, one default per
// missing index. A new setting must get its default appended after the last check, keyed on the
// current final size, and read at the next index. A list with fewer than 5 entries is not padded,
// and the Get calls below then fail.
_listausschaltung = _converttolistsetting(_strshowsettings,global._seperator);
// settings stored by older versions have fewer entries: pad them with the defaults
if (_listausschaltung.getSize()==5) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==6) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==7) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==8) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==9) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==10) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==11) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==12) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==13) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==14) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==15) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==16) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==17) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==18) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==19) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==20) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==21) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==22) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==23) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==24) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==25) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==26) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==27) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==28) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==29) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==30) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==31) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==32) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==33) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==34) { 
_listausschaltung.Add((Object)(modlayout._actlayoutid));};
if (_listausschaltung.getSize()==35) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==36) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==37) { 
_listausschaltung.Add((Object)(0));};
if (_listausschaltung.getSize()==38) { 
_listausschaltung.Add((Object)(""));};
if (_listausschaltung.getSize()==39) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==40) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_listausschaltung.getSize()==41) { 
_listausschaltung.Add((Object)(1));};
if (_listausschaltung.getSize()==42) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_listausschaltung.getSize()==43) { 
_listausschaltung.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
_mysettings.lstActivFeiertage.Initialize();
_mysettings.Beenden = BA.ObjectToBoolean(_listausschaltung.Get((int)(0)));
_mysettings.Benutzer = BA.ObjectToBoolean(_listausschaltung.Get((int)(1)));
_mysettings.Importieren = BA.ObjectToBoolean(_listausschaltung.Get((int)(2)));
_mysettings.Monatsplanung = BA.ObjectToBoolean(_listausschaltung.Get((int)(3)));
_mysettings.Zeiterfassung = BA.ObjectToBoolean(_listausschaltung.Get((int)(4)));
_mysettings.lstActivFeiertage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_listausschaltung.Get((int)(5))))));
_mysettings.FeiertageHervorheben = BA.ObjectToBoolean(_listausschaltung.Get((int)(6)));
_mysettings.FarblicheMarkierung = BA.ObjectToBoolean(_listausschaltung.Get((int)(7)));
_mysettings.Warnung_ExternerBereich = BA.ObjectToBoolean(_listausschaltung.Get((int)(8)));
_mysettings.FarbeSchichtZeitÄnderung = BA.ObjectToBoolean(_listausschaltung.Get((int)(9)));
_mysettings.IsShownTimeInMonthView = BA.ObjectToBoolean(_listausschaltung.Get((int)(10)));
_mysettings.IsPeroidRoundShiftStart = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(11))));
_mysettings.WerbungAngezeigt = BA.ObjectToBoolean(_listausschaltung.Get((int)(12)));
_mysettings.ZeigeArbeitszeit = BA.ObjectToString(_listausschaltung.Get((int)(13)));
// Entries 5, 14 and 22 hold nested lists in one field, separated by "$" or "╜". Those characters
// cannot appear inside an item without splitting it.
_mysettings.lstFailures = _converttolistsetting(BA.ObjectToString(_listausschaltung.Get((int)(14))),"\\$");
_mysettings.PromoWasClicked = BA.ObjectToBoolean(_listausschaltung.Get((int)(15)));
_mysettings.PromoHide = BA.ObjectToBoolean(_listausschaltung.Get((int)(16)));
_mysettings.ShowUserName = BA.ObjectToBoolean(_listausschaltung.Get((int)(17)));
_mysettings.IDSchraffurFeiertag = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(18))));
_mysettings.Hilfe_Anzeigen = BA.ObjectToBoolean(_listausschaltung.Get((int)(19)));
_mysettings.Wochennummern = BA.ObjectToBoolean(_listausschaltung.Get((int)(20)));
_mysettings.SchwarzerTrennstrich = BA.ObjectToBoolean(_listausschaltung.Get((int)(21)));
_mysettings.IgnoreList = _converttolist(BA.ObjectToString(_listausschaltung.Get((int)(22))),"\\╜");
_mysettings.StartWithSunday = BA.ObjectToBoolean(_listausschaltung.Get((int)(23)));
_mysettings.PDFExport = BA.ObjectToBoolean(_listausschaltung.Get((int)(24)));
_mysettings.DontSortAfterTime = BA.ObjectToBoolean(_listausschaltung.Get((int)(25)));
_mysettings.TutFastPlan = BA.ObjectToBoolean(_listausschaltung.Get((int)(26)));
_mysettings.OnStartToActMonth = BA.ObjectToBoolean(_listausschaltung.Get((int)(27)));
_mysettings.IsAgendaShown = BA.ObjectToBoolean(_listausschaltung.Get((int)(28)));
_mysettings.ShowBoldHolidayLine = BA.ObjectToBoolean(_listausschaltung.Get((int)(29)));
_mysettings.ZeigeSchichtnameSchichtfarbe = BA.ObjectToBoolean(_listausschaltung.Get((int)(30)));
_mysettings.TermsWasConverted = BA.ObjectToBoolean(_listausschaltung.Get((int)(31)));
_mysettings.HideShiftInfo = BA.ObjectToBoolean(_listausschaltung.Get((int)(32)));
_mysettings.RequestForDeleteEvent = BA.ObjectToBoolean(_listausschaltung.Get((int)(33)));
_mysettings.LastLayoutID = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(34))));
_mysettings.SkalierungBegrenzen = BA.ObjectToBoolean(_listausschaltung.Get((int)(35)));
_mysettings.SwipeEffect = BA.ObjectToBoolean(_listausschaltung.Get((int)(36)));
_mysettings.SortierungGeburtstage = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(37))));
_mysettings.lastWidgetDate = BA.ObjectToString(_listausschaltung.Get((int)(38)));
_mysettings.ShowOldMainMenu = BA.ObjectToBoolean(_listausschaltung.Get((int)(39)));
// a value that is not a boolean counts as already shown
_mysettings.wasShown_HinweisAusblendenMenu = !(_listausschaltung.Get((int)(40)) instanceof Boolean) || BA.ObjectToBoolean(_listausschaltung.Get((int)(40)));
_mysettings.CalculationForGermanMarket = (int) (BA.ObjectToNumber(_listausschaltung.Get((int)(41))));
_mysettings.HideDailys = BA.ObjectToBoolean(_listausschaltung.Get((int)(42)));
_mysettings.Menu_ShowSchichtWissen = BA.ObjectToBoolean(_listausschaltung.Get((int)(43)));
// older versions stored this setting as a boolean
if ((_mysettings.ZeigeArbeitszeit).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
_mysettings.ZeigeArbeitszeit = BA.NumberToString(0);};
if ((_mysettings.ZeigeArbeitszeit).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_mysettings.ZeigeArbeitszeit = BA.NumberToString(1);};
_myshowsettings = _mysettings;
return _mysettings;
}
/**
 * Holds the special payment settings. A payment's month and amount are filled only when that
 * payment's flag is true. IsEnabled stays false unless the stored first field enables the feature.
 */
public static class _strusonderzahlungen{
public boolean IsInitialized;
public boolean Weihnachtsgeld;
public String WeihnachtsgeldMonat;
public String WeihnachtsgeldEuro;
public boolean Urlaubsgeld;
public String UrlaubsgeldMonat;
public String UrlaubsgeldEuro;
public boolean Prämie;
public String PrämieMonat;
public String PrämieEuro;
public boolean IsEnabled;
public void Initialize() {
IsInitialized = true;
Weihnachtsgeld = false;
WeihnachtsgeldMonat = "";
WeihnachtsgeldEuro = "";
Urlaubsgeld = false;
UrlaubsgeldMonat = "";
UrlaubsgeldEuro = "";
Prämie = false;
PrämieMonat = "";
PrämieEuro = "";
IsEnabled = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public velveto.ShiftplanerTrail.clssql._strusonderzahlungen  _getsonderzahlungen() throws Exception{
velveto.ShiftplanerTrail.clssql._strusonderzahlungen _mysettings = null;
anywheresoftware.b4a.objects.collections.List _mysonderlist = null;
_mysettings = new velveto.ShiftplanerTrail.clssql._strusonderzahlungen();
_mysettings.Initialize();
_mysonderlist = new anywheresoftware.b4a.objects.collections.List();
_mysonderlist = _converttolistsetting(_getsetting("Sonderzahlungen"),"\\|");
// The feature counts as disabled only when entry 0 is the Boolean false or the text "false". Any
// other value enables it, and entries 1, 4 and 7 are then read. Entries 1 to 9 must exist or Get
// fails.
if ((_mysonderlist.Get((int)(0))).equals((Object)(false)) == false && (_mysonderlist.Get((int)(0))).equals((Object)("false")) == false) { 
_mysettings.IsEnabled = anywheresoftware.b4a.keywords.Common.True;
_mysettings.Weihnachtsgeld = BA.ObjectToBoolean(_mysonderlist.Get((int)(1)));
// The month and amount are read only when their flag is true. Otherwise they keep the empty
// strings set by Initialize.
if (_mysettings.Weihnachtsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.WeihnachtsgeldMonat = BA.ObjectToString(_mysonderlist.Get((int)(2)));
_mysettings.WeihnachtsgeldEuro = BA.ObjectToString(_mysonderlist.Get((int)(3)));
 };
_mysettings.Urlaubsgeld = BA.ObjectToBoolean(_mysonderlist.Get((int)(4)));
if (_mysettings.Urlaubsgeld==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.UrlaubsgeldMonat = BA.ObjectToString(_mysonderlist.Get((int)(5)));
_mysettings.UrlaubsgeldEuro = BA.ObjectToString(_mysonderlist.Get((int)(6)));
 };
_mysettings.Prämie = BA.ObjectToBoolean(_mysonderlist.Get((int)(7)));
if (_mysettings.Prämie==anywheresoftware.b4a.keywords.Common.True) { 
_mysettings.PrämieMonat = BA.ObjectToString(_mysonderlist.Get((int)(8)));
_mysettings.PrämieEuro = BA.ObjectToString(_mysonderlist.Get((int)(9)));
 };
 };
return _mysettings;
}
public String  _getsteuerklasse() throws Exception{
String _return = "";
_return = _getsetting("Steuerklasse");
// no tax class stored yet: default to 1 and save it
if ((_return).equals("")) { 
_return = BA.NumberToString(1);
_setsteuerklasse(BA.NumberToString(1));
 };
return _return;
}
public velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation  _getsynchsettings() throws Exception{
String _myval = "";
anywheresoftware.b4a.objects.collections.List _mylst = null;
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _mysettings = null;
_myval = "";
// If the read fails, the failure is only logged and the value stays empty, so the defaults below
// are used.
try {
_myval = _getsetting("tmpfreenineteen");
// Apostrophes are stored as this placeholder, so they are turned back here before the value is
// split on "|".
_myval = _myval.replace("$%apostring%$","\'");
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("883034118",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);};
_mylst = new anywheresoftware.b4a.objects.collections.List();
_mylst.Initialize();
_mysettings = new velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation();
_mysettings.Initialize();
_mysettings.lstgCalIgnoreShifts.Initialize();
// With nothing stored, the thirteen defaults are built in the same order as the padding in the
// else branch. Indexes 7 to 9 are filled but not read below.
if ((_myval).equals("")) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(""));
_mylst.Add((Object)(""));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_mylst.Add((Object)(""));
_mylst.Add((Object)(_const_websync_all_ok));
 }else {
_mylst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_myval)));
// An empty first field means the entry is inactive.
if ((_mylst.Get((int)(0))).equals((Object)(""))) { 
_mylst.Set((int)(0),(Object)(anywheresoftware.b4a.keywords.Common.False));};
// settings stored by older versions have fewer entries: pad them with the defaults
if (_mylst.getSize()==1) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==2) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==3) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==4) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==5) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==6) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_mylst.getSize()==7) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==8) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==9) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==10) { 
_mylst.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_mylst.getSize()==11) { 
_mylst.Add((Object)(""));};
if (_mylst.getSize()==12) { 
_mylst.Add((Object)(_const_websync_all_ok));};
 };
// If any conversion here throws, every field is reset to the defaults in the catch block. Values
// already assigned before the failure are overwritten.
try {
_mysettings.Aktiv = BA.ObjectToBoolean(_mylst.Get((int)(0)));
_mysettings.SynchShifts = BA.ObjectToBoolean(_mylst.Get((int)(1)));
_mysettings.SynchEvents = BA.ObjectToBoolean(_mylst.Get((int)(2)));
_mysettings.Readyonly = BA.ObjectToBoolean(_mylst.Get((int)(3)));
_mysettings.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int)(4)))));
_mysettings.StandardKalender = BA.ObjectToString(_mylst.Get((int)(5)));
_mysettings.ShowNotizen = BA.ObjectToBoolean(_mylst.Get((int)(6)));
_mysettings.WebSyncActiv = BA.ObjectToBoolean(_mylst.Get((int)(10)));
_mysettings.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_mylst.Get((int)(11))))));
_mysettings.WebSyncIsRequested = (int) (BA.ObjectToNumber(_mylst.Get((int)(12))));
 } 
       catch (Exception e50) {
			ba.setLastException(e50);
_mysettings.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_mysettings.SynchShifts = anywheresoftware.b4a.keywords.Common.True;
_mysettings.SynchEvents = anywheresoftware.b4a.keywords.Common.True;
_mysettings.Readyonly = anywheresoftware.b4a.keywords.Common.False;
_mysettings.Ignorelist = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",""));
_mysettings.StandardKalender = "";
_mysettings.ShowNotizen = anywheresoftware.b4a.keywords.Common.True;
_mysettings.WebSyncActiv = anywheresoftware.b4a.keywords.Common.False;
_mysettings.lstgCalIgnoreShifts.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$","")));
_mysettings.WebSyncIsRequested = _const_websync_all_ok;
anywheresoftware.b4a.keywords.Common.LogImpl("883034181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _mysettings;
}
public String  _getuniqueid() throws Exception{
String _myrdm = "";
_myrdm = BA.NumberToString(DateTime.getNow());
// last five digits of the current time followed by a random number
_myrdm = _myrdm.substring((int) (_myrdm.length()-5))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9999)));
return _myrdm;
}
public String  _getzuschlagsbruttolohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplst = null;
String _setting = "";
_tmplst = new anywheresoftware.b4a.objects.collections.List();
_setting = _getsetting("Einkommen");
// The income setting is a "|"-separated list, and only its second field is returned. If there is
// no second field, the result is "0".
_tmplst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_setting));
if (_tmplst.getSize()>1) { 
return BA.ObjectToString(_tmplst.Get((int)(1)));
 }else {
return BA.NumberToString(0);
 }
}
public boolean  _ifnewdatabase(int _month,int _year) throws Exception{
String _querybestand = "";
anywheresoftware.b4a.objects.collections.List _dblst = null;
boolean _isnew = false;
// The month and year are ints, so only their digits are placed in the query text. The table name
// comes from _tabledata.
_querybestand = "SELECT * FROM "+_tabledata+" WHERE Monat="+BA.NumberToString(_month)+" AND Jahr="+BA.NumberToString(_year);
_dblst = new anywheresoftware.b4a.objects.collections.List();
_dblst.Initialize();
// The shared cursor is closed before being replaced, then closed again after counting, so no
// cursor stays open after this call.
_mycursor.Close();
_mycursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mysql.ExecQuery(_querybestand));
// This is true only when no rows exist yet for that month and year.
_isnew = _mycursor.getRowCount()==0;
_mycursor.Close();
return _isnew;
}
public String  _initcolors() throws Exception{
velveto.ShiftplanerTrail.clssql._struccolors _themenfarben = null;
_themenfarben = new velveto.ShiftplanerTrail.clssql._struccolors();
_themenfarben.Initialize();
_themenfarben.liste_hintergrund = BA.NumberToString(-16777216);
_themenfarben.liste_infobalken = BA.NumberToString(Colors.ARGB(255,119,136,153));
_themenfarben.liste_infobalkentext = "-1";
_themenfarben.Liste_MonatsbalkenSchrift = "-1";
_themenfarben.Liste_SchichtNotiz = BA.NumberToString(Colors.ARGB(255,193,205,205));
_themenfarben.Liste_Samstag = BA.NumberToString(Colors.ARGB(255,224,238,238));
_themenfarben.liste_schriftfarbe = "-1";
_themenfarben.Liste_Sonntag = BA.NumberToString(Colors.ARGB(255,193,205,205));
_themenfarben.Liste_Trennfarbe = "-1";
_themenfarben.Menu_Schrift = "-1";
_themenfarben.Menu_SchriftExplain = "-7829368";
_themenfarben.arrSchichtFarbe = _getfarbenschichten();
_themenfarben.Liste_InfoFarbe = "-256";
_themenfarben.Balken_Schriftfarbe = "-1";
_themenfarben.Feiertage_Farben = BA.NumberToString(-16711681);
_themenfarben.Liste_InfoFarbe = BA.NumberToString(Colors.RGB(255,222,173));
_themenfarben.Monat_Schriftfarbe = "-16777216";
_themenfarben.Monat_SchriftfarbeSaSo = "-1";
_themenfarben.Monat_Samstag = BA.NumberToString(Colors.ARGB(255,0,70,0));
_themenfarben.Monat_Sonntag = BA.NumberToString(Colors.ARGB(255,0,102,51));
// The colour values are stored as decimal strings of ARGB ints before they are passed on to be
// saved.
_setcolors(_themenfarben);
return "";
}
/**
 * _mymirror is initialized only here, so this must run before anything uses the map.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
global._addtolog(getActivityBA(),"clsSQL_Initialize : Aufgerufen");
_mymirror.Initialize();
return "";
}
}
