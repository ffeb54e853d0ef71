package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _strudbbackup{
public boolean IsInitialized;
public boolean BackupDB;
public String BackupZeit;
public String BackupNotiz;
public String LastDBVersion;
public String Pfad;
public String Username;
public void Initialize() {
IsInitialized = true;
BackupDB = false;
BackupZeit = "";
BackupNotiz = "";
LastDBVersion = "";
Pfad = "";
Username = "";
}
@Override
 public String toString() {return BA.TypeToString(this, false);} 
}public static class _strulohnup{
public boolean IsInitialized;
public int ID;
public int AbMonat;
public int AbJahr;
public String NeuerLohn;
public boolean Kirchensteuer;
public String Kinderfreibetrag;
public String Behinderten;
public String Steuerfrei;
public int Steuerklasse;
public String KinderAnzahl;
public String Kinder25Anzahl;
public void Initialize() {
IsInitialized = true;
ID = 0;
AbMonat = 0;
AbJahr = 0;
Steuerklasse = 0;
Kirchensteuer = false;
Kinderfreibetrag = "";
Behinderten = "";
Steuerfrei = "";
KinderAnzahl = "";
Kinder25Anzahl = "";
NeuerLohn = "";
}
@Override
 public String toString() {return BA.TypeToString(this, false);} 
}public static class _strusonderzahlungen{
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
 public String toString() {return BA.TypeToString(this, false);} 
}
public String _version = "";
public String _tabledata = "";
public boolean _dont_mark_as_changed = false;
public _strushowsettings _myshowsettings = null;
public _strucalcsettings _mycalcsettings = null;
public List _myvollversteuert = null;
public Map _mylastlohnwert = null;
public Map _mymirror = null;
public String  _setcalcsettings(_strucalcsettings _mystru) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
// An empty value is stored as the text of False, so the first field is never an empty string.
if (_mystru.ZuschlagVerschoben.equals("")) { 
_mystru.ZuschlagVerschoben = BA.ObjectToString(Common.False);};
_sstring.Add((Object)(_mystru.ZuschlagVerschoben));
// Backup info is stored as "enabled$note$time" only while the backup is active
if (_mystru.DBBackupInfo.BackupDB) { 
// With the backup on, this field holds three "$" parts. With it off, it holds only the flag, so
// readers must accept both lengths.
_sstring.Add((Object)(BA.ObjectToString(_mystru.DBBackupInfo.BackupDB)+"$"+_mystru.DBBackupInfo.BackupNotiz+"$"+_mystru.DBBackupInfo.BackupZeit));
 }else {
_sstring.Add((Object)(BA.ObjectToString(_mystru.DBBackupInfo.BackupDB)));
 };
_sstring.Add((Object)(_mystru.ForcePauseEnabled));
_sstring.Add((Object)(_mystru.ForcePauseBeforeNewDay));
_sstring.Add((Object)(_mystru.CalcFutureUrlaub));
_sstring.Add((Object)(_mystru.ÜbernahmeNacht));
_sstring.Add((Object)(_mystru.Beamter));
_sstring.Add((Object)(_mystru.Zeitumstellung));
_sstring.Add((Object)(_mystru.BehindertenID));
_sstring.Add((Object)(_mystru.EinProzentBruttoPreis));
_sstring.Add((Object)(_mystru.EinProzentKilometer));
_sstring.Add((Object)(_mystru.KrankenZusatzBetrag));
_sstring.Add((Object)(_mystru.VWLSteuerfrei));
_sstring.Add((Object)(_mystru.VWL));
_sstring.Add((Object)(_mystru.VWLEigenanteil));
_sstring.Add((Object)(_mystru.PauseNichtBezahlt));
_sstring.Add((Object)(_mystru.UhrzeitBisSchichtzuschlag));
_sstring.Add((Object)(_mystru.MonatlicheBerechnung));
_sstring.Add((Object)(_mystru.SonntagKeinFeiertag));
// Nested lists use "$" so they don't clash with the "|" that separates the outer fields.
_sstring.Add((Object)(_converttostring(_mystru.ListeVollVersteuert,"$")));
_sstring.Add((Object)(_mystru.Unter23Jahre));
_sstring.Add((Object)(_mystru.LeerschichtenZuGesamttagen));
_sstring.Add((Object)(_mystru.TaxFromGros));
_sstring.Add((Object)(_mystru.TaxIncludedShiftallowance));
_sstring.Add((Object)(_mystru.SpesenEinmaligAmTag));
// The four social insurance flags share one field, split by "$", in the order AV, KV, PV, RV.
_sstring.Add((Object)(BA.ObjectToString(_mystru.Sozis.AV)+"$"+BA.ObjectToString(_mystru.Sozis.KV)+"$"+BA.ObjectToString(_mystru.Sozis.PV)+"$"+BA.ObjectToString(_mystru.Sozis.RV)));
_sstring.Add((Object)(_mystru.ValTiefeNacht));
_sstring.Add((Object)(_mystru.NachfrageBruttoStuLo));
_sstring.Add((Object)(_mystru.MonatlicheBerechnungStartTag));
_sstring.Add((Object)(_mystru.AuszahlungProvisionFolgemonat));
_sstring.Add((Object)(_mystru.ZuschlagBisMontagFrüh));
_sstring.Add((Object)(_mystru.OwnShiftAllowanceHourActivated));
_sstring.Add((Object)(_mystru.OwnShiftAllowanceHoursValue));
_sstring.Add((Object)(_mystru.JahresSteuerFreibetrag));
// This list goes through the variant of the converter that tolerates empty lists.
_sstring.Add((Object)(_converttostringempty(_mystru.lstIgnoreSchichten,"$")));
_sstring.Add((Object)(_mystru.KK_Name));
_sstring.Add((Object)(_mystru.TiefnachtKeinePause));
_sstring.Add((Object)(_mystru.ActBereitschaftszeit));
_sstring.Add((Object)(_mystru.HoheFeiertageBerechnen));
_sstring.Add((Object)(_mystru.AppFreigeschalten));
_sstring.Add((Object)(_mystru.FeiertagNextTag));
_sstring.Add((Object)(_mystru.MaxAchtNachtstunden));
_sstring.Add((Object)(_mystru.BAV_AN));
_sstring.Add((Object)(_mystru.BAV_AG));
_sstring.Add((Object)(_mystru.AppFreigeschalten_durch_Android));
_sstring.Add((Object)(_mystru.WohnortID));
_sstring.Add((Object)(_mystru.SonnenAktiv));
_sstring.Add((Object)(_mystru.WeatherAktiv));
_sstring.Add((Object)(_mystru.DontShowWeatherQuestionID));
_sstring.Add((Object)(_mystru.AnzahlKinder));
_sstring.Add((Object)(_mystru.AnzahlKinderUnter25));
// Every field's position is part of the stored format. New settings must be appended at the end so
// older stored strings still line up.
_savesetting("tmpfreeeight",_converttostring(_sstring,"|"));
// Drop the cached settings so they are read again
_mycalcsettings = new _strucalcsettings();
return "";
}
public String  _setcolors(_struccolors _struc) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_struc.liste_hintergrund));
_sstring.Add((Object)(_struc.liste_infobalken));
_sstring.Add((Object)(_struc.liste_infobalkentext));
_sstring.Add((Object)(_struc.Liste_SchichtNotiz));
_sstring.Add((Object)(_struc.Liste_MonatsbalkenSchrift));
_sstring.Add((Object)(_struc.Liste_Samstag));
_sstring.Add((Object)(_struc.liste_schriftfarbe));
_sstring.Add((Object)(_struc.Liste_Sonntag));
_sstring.Add((Object)(_struc.Liste_Trennfarbe));
_sstring.Add((Object)(_struc.Menu_Schrift));
_sstring.Add((Object)(_struc.Menu_SchriftExplain));
_sstring.Add((Object)(_struc.Balken_Hintergrundfarbe));
_sstring.Add((Object)(_struc.Balken_Schriftfarbe));
_sstring.Add((Object)(_struc.Menu_Hintergrund));
_sstring.Add((Object)(_struc.Feiertage_Farben));
_sstring.Add((Object)(_struc.Liste_InfoFarbe));
_sstring.Add((Object)(_struc.Monat_Schriftfarbe));
_sstring.Add((Object)(_struc.Monat_SchriftfarbeSaSo));
_sstring.Add((Object)(_struc.Monat_Samstag));
_sstring.Add((Object)(_struc.Monat_Sonntag));
_sstring.Add((Object)(_struc.ActualDay));
_sstring.Add((Object)(_struc.Notiz_BG));
_sstring.Add((Object)(_struc.Notiz_Font));
_sstring.Add((Object)(_struc.Ferien));
_savesetting("Farben",_converttostring(_sstring,"|"));
return "";
}
public String  _setfarbenschichten(List _mylist) throws Exception{
// Shift colours are joined with the global separator, not "|".
_savesetting("FarbenSchichten",_converttostring(_mylist,global._seperator));
return "";
}
public String  _setfestgehaltnetto(String _mybrutto) throws Exception{
List _slist = null;
_slist = new List();
_slist.Initialize();
_slist.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommensetting"))));
// The first stored field is kept and the second one is replaced by the new gross amount. With a
// stored "1800|2100" and input "2300", the result is "1800|2300". Any third or later field is
// lost.
_savesetting("Einkommensetting",BA.ObjectToString(_slist.Get((int) (0)))+"|"+_mybrutto);
return "";
}
public String  _setisgleitzone(boolean _mystatus) throws Exception{
_savesetting("tmpfreethirteen",BA.ObjectToString(_mystatus));
return "";
}
public String  _setislohn(boolean _als_stunden) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring = Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommen")));
// 0 = hourly wage, 1 = fixed salary
_sstring.Set((int) (0),(Object)(((_als_stunden)?(""+BA.NumberToString(0)):(""+BA.NumberToString(1)))));
// The stored value is saved only when the wage type actually changes, so choosing the current type
// again leaves the database untouched.
if (_getislohn()==_als_stunden) { 
if (true) return "";};
_savesetting("Einkommen",_converttostringempty(_sstring,"|"));
return "";
}
public String  _setkinderfreibetrag(String _myfreibetrag) throws Exception{
_savesetting("tmpfreetwelve",_myfreibetrag);
return "";
}
public String  _setkirchensteuer(boolean _status) throws Exception{
_savesetting("Kirchensteuer",BA.ObjectToString(_status));
return "";
}
public String  _setlisteschichtenvollversteuert(List _mylist) throws Exception{
_strucalcsettings _mystru = null;
_mystru = _getcalcsettings();
_mystru.ListeVollVersteuert = _mylist;
// Saving through the full settings writer also clears the cached settings object.
_setcalcsettings(_mystru);
// The cached taxed-in-full list is reset so it no longer holds the old entries.
_myvollversteuert = new List();
return "";
}
public String  _setlohngehaltwert(String _einkommen) throws Exception{
String[] _tmp = null;
_tmp = Regex.Split("\\|",_getsetting("Einkommensetting"));
_tmp[(int) (0)] = _einkommen;
// Only the first two pipe fields are kept: the new income plus the existing second field. With a
// stored "1800|2100" and input "1900", the saved value is "1900|2100"; any further fields are
// dropped.
if (_tmp.length>1) { 
_tmp[(int) (0)] = _tmp[(int) (0)]+"|"+_tmp[(int) (1)];};
// Nothing is written when the combined value equals what the getter already returns.
if (_getlohngehaltwert().equals(_tmp[(int) (0)])) { 
if (true) return "";};
_savesetting("Einkommensetting",_tmp[(int) (0)]);
return "";
}
public String  _setlohnuplist(List _mylistvar) throws Exception{
int _i = 0;
String _newstring = "";
_strulohnup _mylist = null;
_i = (int) (0);
_newstring = "";
{
final int step7 = 1;
final int limit7 = (int) (_mylistvar.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_mylist = (_strulohnup)(_mylistvar.Get(_i));
// A "|" goes in only between entries, so an empty list is stored as an empty string.
if (_newstring.equals("")==Common.False) { 
_newstring = _newstring+"|";};
// Each entry becomes eleven "$"-separated fields in a fixed order: ID, month, year, wage, church
// tax, child allowance, disability, tax-free amount, tax class, child count, children under 25.
// The reader has to use the same order.
_newstring = _newstring+BA.NumberToString(_mylist.ID)+"$"+BA.NumberToString(_mylist.AbMonat)+"$"+BA.NumberToString(_mylist.AbJahr)+"$"+_mylist.NeuerLohn+"$"+BA.ObjectToString(_mylist.Kirchensteuer)+"$"+_mylist.Kinderfreibetrag+"$";
_newstring = _newstring+_mylist.Behinderten+"$"+_mylist.Steuerfrei+"$"+BA.NumberToString(_mylist.Steuerklasse)+"$"+_mylist.KinderAnzahl+"$"+_mylist.Kinder25Anzahl;
}
};
// The mirror keeps the raw list object under "lohnupstring", next to the serialized string.
_mymirror.Put((Object)("lohnupstring"),(Object)(_mylistvar.getObject()));
// The cached last wage values are reset, so they are worked out again from the new list.
_mylastlohnwert = new Map();
// A failed write is reported through the failure handler instead of being thrown, so the mirror
// and cache changes above still stand.
try {
_savesetting("tmpfreetwentyfour",_newstring);
 } 
       catch (Exception e) {
			ba.setLastException(e);
global._sendfailure(getActivityBA(),"clsSQL.setLohnUpList","Konnte nicht geschrieben werden -"+_newstring,Common.False,Common.LastException(getActivityBA()));
 };
return "";
}
public String  _setschichtzeitendb(List _myschichtzeiten) throws Exception{
clsschichten._struschichtzeiten _shiftzeitenstru = null;
clsschichten._struschichtzeititem _zeititem = null;
int _i = 0;
String _newstring = "";
int _j = 0;
_i = (int) (0);
_j = 0;
// Format: name$start$end$pause$minutes...|name$...
{
final int step6 = 1;
final int limit6 = (int) (_myschichtzeiten.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_shiftzeitenstru = (clsschichten._struschichtzeiten)(_myschichtzeiten.Get(_i));
if (Common.Not(_newstring.equals(""))) { 
_newstring = _newstring+"|";};
_newstring = _newstring+_shiftzeitenstru.Name;
{
final int step11 = 1;
final int limit11 = (int) (_shiftzeitenstru.lstZeiten.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
_zeititem = (clsschichten._struschichtzeititem)(_shiftzeitenstru.lstZeiten.Get(_j));
// Each time slot adds four "$" fields after the shift name. A shift with two slots therefore takes
// 1 + 2×4 = 9 fields.
_newstring = _newstring+"$"+_zeititem.Startzeit+"$"+_zeititem.Endezeit+"$"+_zeititem.Pausezeit+"$"+_zeititem.Minuten;
}
};
}
};
// The whole string passes through the digit conversion before it is saved.
_savesetting("tmpfreeelf",dateutils._convertarabic2(getActivityBA(),_newstring));
return "";
}
public String  _setshowsettings(_strushowsettings _mydata) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_mydata.Beenden));
_sstring.Add((Object)(_mydata.Benutzer));
_sstring.Add((Object)(_mydata.Importieren));
_sstring.Add((Object)(_mydata.Monatsplanung));
_sstring.Add((Object)(_mydata.Zeiterfassung));
_sstring.Add((Object)(_converttostring(_mydata.lstActivFeiertage,"$")));
_sstring.Add((Object)(_mydata.FeiertageHervorheben));
_sstring.Add((Object)(_mydata.FarblicheMarkierung));
_sstring.Add((Object)(_mydata.Warnung_ExternerBereich));
_sstring.Add((Object)(_mydata.FarbeSchichtZeitÄnderung));
_sstring.Add((Object)(_mydata.IsShownTimeInMonthView));
_sstring.Add((Object)(_mydata.IsPeroidRoundShiftStart));
_sstring.Add((Object)(_mydata.WerbungAngezeigt));
_sstring.Add((Object)(_mydata.ZeigeArbeitszeit));
_sstring.Add((Object)(_converttostring(_mydata.lstFailures,"$")));
_sstring.Add((Object)(_mydata.PromoWasClicked));
_sstring.Add((Object)(_mydata.PromoHide));
_sstring.Add((Object)(_mydata.ShowUserName));
_sstring.Add((Object)(_mydata.IDSchraffurFeiertag));
_sstring.Add((Object)(_mydata.Hilfe_Anzeigen));
_sstring.Add((Object)(_mydata.Wochennummern));
_sstring.Add((Object)(_mydata.SchwarzerTrennstrich));
// This list uses its own separator because its entries may contain "$" or the global separator.
_sstring.Add((Object)(_converttostring(_mydata.IgnoreList,"\u255c")));
_sstring.Add((Object)(_mydata.StartWithSunday));
_sstring.Add((Object)(_mydata.PDFExport));
_sstring.Add((Object)(_mydata.DontSortAfterTime));
_sstring.Add((Object)(_mydata.TutFastPlan));
_sstring.Add((Object)(_mydata.OnStartToActMonth));
_sstring.Add((Object)(_mydata.IsAgendaShown));
_sstring.Add((Object)(_mydata.ShowBoldHolidayLine));
_sstring.Add((Object)(_mydata.ZeigeSchichtnameSchichtfarbe));
_sstring.Add((Object)(_mydata.TermsWasConverted));
_sstring.Add((Object)(_mydata.HideShiftInfo));
_sstring.Add((Object)(_mydata.RequestForDeleteEvent));
_sstring.Add((Object)(_mydata.LastLayoutID));
_sstring.Add((Object)(_mydata.SkalierungBegrenzen));
_sstring.Add((Object)(_mydata.SwipeEffect));
_sstring.Add((Object)(_mydata.SortierungGeburtstage));
_sstring.Add((Object)(_mydata.lastWidgetDate));
_sstring.Add((Object)(_mydata.ShowOldMainMenu));
_sstring.Add((Object)(_mydata.wasShown_HinweisAusblendenMenu));
_sstring.Add((Object)(_mydata.CalculationForGermanMarket));
_sstring.Add((Object)(_mydata.HideDailys));
_sstring.Add((Object)(_mydata.Menu_ShowSchichtWissen));
// The show settings are joined with the global separator, not "|", and readers must split them the
// same way.
_savesetting("tmpfreetwentythree",_converttostring(_sstring,global._seperator));
// Drop the cached settings so they are read again
_myshowsettings = new _strushowsettings();
return "";
}
public String  _setsonderzahlungen(_strusonderzahlungen _datas) throws Exception{
String _value = "";
// Empty amounts are saved as "0" and empty months get default month names, so every field of the
// stored string has a value.
if (_datas.WeihnachtsgeldEuro.equals("")) { 
_datas.WeihnachtsgeldEuro = "0";};
if (_datas.UrlaubsgeldEuro.equals("")) { 
_datas.UrlaubsgeldEuro = "0";};
if (_datas.PrämieEuro.equals("")) { 
_datas.PrämieEuro = "0";};
if (_datas.WeihnachtsgeldMonat.equals("")) { 
_datas.WeihnachtsgeldMonat = "November";};
if (_datas.UrlaubsgeldMonat.equals("")) { 
_datas.UrlaubsgeldMonat = "Mai";};
if (_datas.PrämieMonat.equals("")) { 
_datas.PrämieMonat = "November";};
// Each payment adds three fields: flag, month and amount. The result has a trailing "|", and after
// the flag in front is added it holds ten fields.
_value = BA.ObjectToString(_datas.Weihnachtsgeld)+"|"+_datas.WeihnachtsgeldMonat+"|"+_datas.WeihnachtsgeldEuro+"|";
_value = _value+BA.ObjectToString(_datas.Urlaubsgeld)+"|"+_datas.UrlaubsgeldMonat+"|"+_datas.UrlaubsgeldEuro+"|";
_value = _value+BA.ObjectToString(_datas.Prämie)+"|"+_datas.PrämieMonat+"|"+_datas.PrämieEuro+"|";
// The leading flag is always stored as enabled
_value = BA.ObjectToString(true)+"|"+_value;
_savesetting("Sonderzahlungen",_value);
return "";
}
public String  _setsteuerklasse(String _steuerklasse) throws Exception{
_savesetting("Steuerklasse",_steuerklasse);
return "";
}
public String  _setsynchsettings(clswebsync_synchserver._strusynchronisation _mystru) throws Exception{
List _sstring = null;
_sstring = new List();
_sstring.Initialize();
_sstring.Add((Object)(_mystru.Aktiv));
_sstring.Add((Object)(_mystru.SynchShifts));
_sstring.Add((Object)(_mystru.SynchEvents));
_sstring.Add((Object)(_mystru.Readyonly));
// The ignore lists are nested with "$" inside the "|"-joined record.
_sstring.Add((Object)(_converttostring(_mystru.Ignorelist,"$")));
_sstring.Add((Object)(_mystru.StandardKalender));
_sstring.Add((Object)(_mystru.ShowNotizen));
// These three positions are always written as False but kept so the later fields keep their
// indexes.
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(Common.False));
_sstring.Add((Object)(_mystru.WebSyncActiv));
_sstring.Add((Object)(_converttostring(_mystru.lstgCalIgnoreShifts,"$")));
_sstring.Add((Object)(_mystru.WebSyncIsRequested));
// Apostrophes are masked before the value is written to the database
_savesetting("tmpfreenineteen",_converttostring(_sstring,"|").replace("'","$%apostring%$"));
return "";
}
public String  _setzuschlagsbruttolohn(String _bruttolohn) throws Exception{
List _slist = null;
_slist = new List();
_slist.Initialize();
_slist.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("Einkommen"))));
// A stored "Einkommen" without a separator splits into a single field, so the gross wage is
// appended as the second field instead of overwriting index 1.
if (_slist.getSize()==1) { 
_slist.Add((Object)(_bruttolohn));}
else {
_slist.Set((int) (1),(Object)(_bruttolohn));};
_savesetting("Einkommen",_converttostringempty(_slist,"|"));
return "";
}
public String  _showupdatetext() throws Exception{
List _sstring = null;
// No version check is done while the database is being created.
if (global._create_db) { 
if (true) return "";};
// This flag is set while the version is written. It is cleared at the end of the method, but the
// first-run branch returns before reaching that line.
_dont_mark_as_changed = Common.True;
_sstring = new List();
_sstring.Initialize();
_sstring.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("IDT"))));
// No version stored yet
if (_sstring.getSize()==1) { 
_showupdatetextmessage();
// The current version is added as the second "IDT" field after the existing first field.
_sstring.Add((Object)(_version));
_savesetting("IDT",_converttostring(_sstring,"|"));
if (true) return "";
 };
// When the stored version already matches, nothing is written.
if ((_sstring.Get((int) (1))).equals((Object)(_version))) { 
 }else {
_sstring = new List();
_sstring.Initialize();
// The setting is read again so that only field 1 changes and the other fields are kept as stored.
_sstring.AddAll(Common.ArrayToList(Regex.Split("\\|",_getsetting("IDT"))));
_sstring.Set((int) (1),(Object)(_version));
_savesetting("IDT",_converttostring(_sstring,"|"));
 };
_dont_mark_as_changed = Common.False;
return "";
}
public String  _showupdatetextmessage() throws Exception{
return "";
}
public String  _updateberechnungsergebnisse() throws Exception{
// The column is created first so the UPDATE can't fail on a database that lacks it.
_createcolumn("CalcResults",_tabledata);
// Every row's stored results are cleared, so all results have to be worked out again.
_exec("UPDATE "+_tabledata+" SET CalcResults=''");
return "";
}
}
