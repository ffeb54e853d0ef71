package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    // caches for the calculation settings and the wage per month
    public _strucalcsettings _mycalcsettings = null;
    public Map _mylastlohnwert = null;
    
public static class _strudbbackup {
		public boolean BackupDB;
		public String BackupNotiz;
		public String BackupZeit;
		public boolean IsInitialized;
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
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

public static class _strulohnup {
		public int AbJahr;
		public int AbMonat;
		public String Behinderten;
		public int ID;
		public boolean IsInitialized;
		public String Kinder25Anzahl;
		public String KinderAnzahl;
		public String Kinderfreibetrag;
		public boolean Kirchensteuer;
		public String NeuerLohn;
		public String Steuerfrei;
		public int Steuerklasse;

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
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

public static class _strusozis {
		public boolean AV;
		public boolean IsInitialized;
		public boolean KV;
		public boolean PV;
		public boolean RV;

		public void Initialize() {
            IsInitialized = true;
            KV = false;
            AV = false;
            PV = false;
            RV = false;
		}

         @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}public _strudbbackup _getbackupinfo() throws Exception{
return _getcalcsettings().DBBackupInfo;
}
public String  _getberechnungsgehalt(int mOnat,int yEar) throws Exception{
clssql._strulohnup _einkommen = null;
String _tmpkey = "";
String _tmpfinallohn = "";
// This lookup runs on every call, even when the cached value is returned below.
_einkommen = _getlastlohnup(mOnat,yEar);
// The key joins month and year, e.g. month 3 of 2021 gives "3_2021".
_tmpkey = BA.NumberToString(mOnat)+"_"+BA.NumberToString(yEar);
// The per-month wage cache is created on first use.
if (_mylastlohnwert.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mylastlohnwert.Initialize();
 };
// Once a month is cached, the stored value is returned and a later wage change for that month is
// not seen until the map is cleared.
if (_mylastlohnwert.ContainsKey((Object)(_tmpkey))==anywheresoftware.b4a.keywords.Common.True) { 
return BA.ObjectToString(_mylastlohnwert.Get((Object)(_tmpkey)));
 }else {
// When no wage change applies to this month, the general wage setting is used; both sources get
// their decimal comma replaced by a point.
_tmpfinallohn = (_einkommen.IsInitialized ? _einkommen.NeuerLohn.replace(",",".") : _getlohngehaltwert().replace(",","."));
_tmpfinallohn = _tmpfinallohn.replace(",",".");
_mylastlohnwert.Put((Object)(_tmpkey),(Object)(_tmpfinallohn));
return _tmpfinallohn;
 }
}
public String  _getbundesland() throws Exception{
return _getsetting("Bundesland");
}
public clssql._strucalcsettings  _getcalcsettings() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsettings = null;
clssql._strucalcsettings _outsetting = null;
clssql._strudbbackup _backupsettings = null;
anywheresoftware.b4a.objects.collections.List _lstbackupsettings = null;
anywheresoftware.b4a.objects.collections.List _lstversionsettings = null;
clssql._strusozis _sozis = null;
String[] _sozisettings = null;
// The result is cached in _mycalcsettings after the first build, so later changes to the stored
// settings are not seen through this method until the cache is cleared or replaced.
if (_mycalcsettings.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
return _mycalcsettings;
 };
_lstsettings = new anywheresoftware.b4a.objects.collections.List();
_lstsettings.Initialize();
_lstsettings.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("tmpfreeeight"))));
_outsetting = new clssql._strucalcsettings();
_outsetting.Initialize();
// fills missing entries with their defaults
if (_lstsettings.getSize()==0) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==1) { 
_lstsettings.Add((Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)+"$0$0"));};
// An empty or two-entry setting gains two defaults here, slots 2 and 3, because no block tests for
// size 3; a stored list of exactly three entries skips this block and goes on from slot 3.
if (_lstsettings.getSize()==2) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==4) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==5) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==6) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==7) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==8) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==9) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==10) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==11) { 
_lstsettings.Add((Object)("1.5"));};
if (_lstsettings.getSize()==12) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==13) { 
_lstsettings.Add((Object)(00));};
if (_lstsettings.getSize()==14) { 
_lstsettings.Add((Object)(00));};
if (_lstsettings.getSize()==15) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==16) { 
_lstsettings.Add((Object)("00:00"));};
if (_lstsettings.getSize()==17) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==18) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==19) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==20) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==21) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==22) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==23) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==24) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.True));};
if (_lstsettings.getSize()==25) { 
_lstsettings.Add((Object)(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)+"$"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));};
if (_lstsettings.getSize()==26) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==27) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==28) { 
_lstsettings.Add((Object)(15));};
if (_lstsettings.getSize()==29) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==30) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==31) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==32) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==33) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==34) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==35) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==36) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==37) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==38) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==39) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==40) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==41) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==42) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==43) { 
_lstsettings.Add((Object)("0"));};
if (_lstsettings.getSize()==44) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==45) { 
_lstsettings.Add((Object)(""));};
if (_lstsettings.getSize()==46) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==47) { 
_lstsettings.Add((Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_lstsettings.getSize()==48) { 
_lstsettings.Add((Object)(0));};
if (_lstsettings.getSize()==49) { 
_lstsettings.Add((Object)("-99"));};
// After this block the list holds at least 51 entries, which the reads of slots 0 to 50 below
// depend on; adding a setting needs a new padding block here and a matching read below.
if (_lstsettings.getSize()==50) { 
_lstsettings.Add((Object)(0));};
// number of children not stored yet: derived from the child allowance
if ((_lstsettings.Get((int) (49))).equals((Object)("-99"))) { 
// Only the first character of the allowance string is parsed, so "1.5" gives 1 and "0.5" gives 0;
// a value of 10 or more gives only its first digit.
int _kinderanzahlplus = (int) (Double.parseDouble(_getkinderfreibetrag().substring((int) (0),(int) (1))));
// A nonzero allowance below one, such as "0.5", still counts as one child.
if (!_getkinderfreibetrag().equals("0.0") && _kinderanzahlplus==0) { 
_kinderanzahlplus = (int) (1);};
_lstsettings.Set((int) (49),(Object)(_kinderanzahlplus));
 };
_outsetting.ZuschlagVerschoben = BA.ObjectToString(_lstsettings.Get((int) (0)));
_lstbackupsettings = new anywheresoftware.b4a.objects.collections.List();
// Slot 1 holds "flag$note$time"; the padding default "false$0$0" always splits into three parts,
// and the three parts are read only when the flag is not "false".
_lstbackupsettings = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_lstsettings.Get((int) (1)))));
_backupsettings = new clssql._strudbbackup();
_backupsettings.Initialize();
_lstversionsettings = new anywheresoftware.b4a.objects.collections.List();
_lstversionsettings.Initialize();
_lstversionsettings.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("IDT"))));
if ((_lstbackupsettings.Get((int) (0))).equals((Object)("false")) == false) { 
_backupsettings.BackupDB = BA.ObjectToBoolean(_lstbackupsettings.Get((int) (0)));
_backupsettings.BackupNotiz = BA.ObjectToString(_lstbackupsettings.Get((int) (1)));
_backupsettings.BackupZeit = BA.ObjectToString(_lstbackupsettings.Get((int) (2)));
// The database version is taken from the second "|"-separated part of the "IDT" setting; this read
// needs that setting to hold at least two parts whenever backups are on.
_backupsettings.LastDBVersion = BA.ObjectToString(_lstversionsettings.Get((int) (1)));
 }else {
_backupsettings.BackupDB = anywheresoftware.b4a.keywords.Common.False;
_backupsettings.BackupNotiz = "";
_backupsettings.LastDBVersion = "";
 };
_outsetting.DBBackupInfo = _backupsettings;
_outsetting.ForcePauseEnabled = BA.ObjectToBoolean(_lstsettings.Get((int) (2)));
_outsetting.ForcePauseBeforeNewDay = BA.ObjectToBoolean(_lstsettings.Get((int) (3)));
_outsetting.CalcFutureUrlaub = BA.ObjectToBoolean(_lstsettings.Get((int) (4)));
// This value is always false here; slot 5 is padded and kept in the list but never read.
_outsetting.ÜbernahmeNacht = anywheresoftware.b4a.keywords.Common.False;
_outsetting.Beamter = BA.ObjectToBoolean(_lstsettings.Get((int) (6)));
_outsetting.Zeitumstellung = BA.ObjectToBoolean(_lstsettings.Get((int) (7)));
_outsetting.BehindertenID = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (8))));
_outsetting.EinProzentBruttoPreis = BA.ObjectToString(_lstsettings.Get((int) (9)));
_outsetting.EinProzentKilometer = BA.ObjectToString(_lstsettings.Get((int) (10)));
_outsetting.KrankenZusatzBetrag = BA.ObjectToString(_lstsettings.Get((int) (11)));
_outsetting.VWLSteuerfrei = BA.ObjectToBoolean(_lstsettings.Get((int) (12)));
_outsetting.VWL = BA.ObjectToString(_lstsettings.Get((int) (13)));
_outsetting.VWLEigenanteil = BA.ObjectToString(_lstsettings.Get((int) (14)));
_outsetting.PauseNichtBezahlt = BA.ObjectToBoolean(_lstsettings.Get((int) (15)));
_outsetting.UhrzeitBisSchichtzuschlag = BA.ObjectToString(_lstsettings.Get((int) (16)));
_outsetting.MonatlicheBerechnung = BA.ObjectToBoolean(_lstsettings.Get((int) (17)));
_outsetting.SonntagKeinFeiertag = BA.ObjectToBoolean(_lstsettings.Get((int) (18)));
_outsetting.ListeVollVersteuert = _converttolistsetting(BA.ObjectToString(_lstsettings.Get((int) (19))),"\\$");
_outsetting.Unter23Jahre = BA.ObjectToBoolean(_lstsettings.Get((int) (20)));
_outsetting.LeerschichtenZuGesamttagen = BA.ObjectToBoolean(_lstsettings.Get((int) (21)));
_outsetting.TaxFromGros = BA.ObjectToString(_lstsettings.Get((int) (22)));
_outsetting.TaxIncludedShiftallowance = BA.ObjectToBoolean(_lstsettings.Get((int) (23)));
_outsetting.SpesenEinmaligAmTag = BA.ObjectToBoolean(_lstsettings.Get((int) (24)));
_sozis = new clssql._strusozis();
// Slot 25 must hold four "$"-separated flags, as in the default "true$true$true$true"; fewer parts
// make the reads below fail.
_sozisettings = anywheresoftware.b4a.keywords.Common.Regex.Split("\\$",BA.ObjectToString(_lstsettings.Get((int) (25))));
_sozis.Initialize();
_sozis.AV = BA.ObjectToBoolean(_sozisettings[(int) (0)]);
_sozis.KV = BA.ObjectToBoolean(_sozisettings[(int) (1)]);
_sozis.PV = BA.ObjectToBoolean(_sozisettings[(int) (2)]);
_sozis.RV = BA.ObjectToBoolean(_sozisettings[(int) (3)]);
_outsetting.Sozis = _sozis;
_outsetting.ValTiefeNacht = BA.ObjectToString(_lstsettings.Get((int) (26)));
_outsetting.NachfrageBruttoStuLo = BA.ObjectToBoolean(_lstsettings.Get((int) (27)));
_outsetting.MonatlicheBerechnungStartTag = BA.ObjectToString(_lstsettings.Get((int) (28)));
_outsetting.AuszahlungProvisionFolgemonat = BA.ObjectToBoolean(_lstsettings.Get((int) (29)));
_outsetting.ZuschlagBisMontagFrüh = BA.ObjectToBoolean(_lstsettings.Get((int) (30)));
_outsetting.OwnShiftAllowanceHourActivated = BA.ObjectToBoolean(_lstsettings.Get((int) (31)));
_outsetting.OwnShiftAllowanceHoursValue = BA.ObjectToString(_lstsettings.Get((int) (32)));
_outsetting.JahresSteuerFreibetrag = BA.ObjectToString(_lstsettings.Get((int) (33)));
_outsetting.lstIgnoreSchichten = _converttolistsetting(BA.ObjectToString(_lstsettings.Get((int) (34))),"\\$");
_outsetting.KK_Name = BA.ObjectToString(_lstsettings.Get((int) (35)));
_outsetting.TiefnachtKeinePause = BA.ObjectToBoolean(_lstsettings.Get((int) (36)));
_outsetting.ActBereitschaftszeit = BA.ObjectToBoolean(_lstsettings.Get((int) (37)));
_outsetting.HoheFeiertageBerechnen = BA.ObjectToBoolean(_lstsettings.Get((int) (38)));
_outsetting.AppFreigeschalten = BA.ObjectToBoolean(_lstsettings.Get((int) (39)));
_outsetting.FeiertagNextTag = BA.ObjectToBoolean(_lstsettings.Get((int) (40)));
_outsetting.MaxAchtNachtstunden = BA.ObjectToBoolean(_lstsettings.Get((int) (41)));
_outsetting.BAV_AN = BA.ObjectToString(_lstsettings.Get((int) (42)));
_outsetting.BAV_AG = BA.ObjectToString(_lstsettings.Get((int) (43)));
_outsetting.AppFreigeschalten_durch_Android = BA.ObjectToBoolean(_lstsettings.Get((int) (44)));
_outsetting.WohnortID = BA.ObjectToString(_lstsettings.Get((int) (45)));
_outsetting.SonnenAktiv = BA.ObjectToBoolean(_lstsettings.Get((int) (46)));
_outsetting.WeatherAktiv = BA.ObjectToBoolean(_lstsettings.Get((int) (47)));
_outsetting.DontShowWeatherQuestionID = BA.ObjectToString(_lstsettings.Get((int) (48)));
_outsetting.AnzahlKinder = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (49))));
_outsetting.AnzahlKinderUnter25 = (int) (BA.ObjectToNumber(_lstsettings.Get((int) (50))));
// Decimal commas are turned into points so the values can be parsed as numbers later, e.g. "12,50"
// becomes "12.50".
_outsetting.BAV_AN = _outsetting.BAV_AN.replace(",",".");
_outsetting.BAV_AG = _outsetting.BAV_AG.replace(",",".");
_outsetting.VWL = _outsetting.VWL.replace(",",".");
_outsetting.VWLEigenanteil = _outsetting.VWLEigenanteil.replace(",",".");
_outsetting.JahresSteuerFreibetrag = _outsetting.JahresSteuerFreibetrag.replace(",",".");
_mycalcsettings = _outsetting;
return _outsetting;
}
public clssql._struccolors  _getcolors() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstt = null;
clssql._struccolors _c = null;
int _defaultfarbe = 0;
_lstt = new anywheresoftware.b4a.objects.collections.List();
_lstt = _converttolistsetting(_getsetting("Farben"),"\\|");
_c = new clssql._struccolors();
_c.Initialize();
_defaultfarbe = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (232),(int) (113));
// An empty first colour entry makes this write a marker file to internal storage, log the event
// and show a toast before going on.
if ((_lstt.Get((int) (0))).equals((Object)(""))) { 
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Rettungsprogramm",true).getObject());
_writer.WriteLine("Starte Reparaturmodus");
_writer.Close();
global._addtolog(getActivityBA(),"clsSQL_getColors : Rettungsprogramm gestartet");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sorry. Datenbank wird repariert und die App beendet. Bitte neu starten."),anywheresoftware.b4a.keywords.Common.True);
 };
// checks that the first colour entries exist
try { 
BA.ObjectToString(_lstt.Get((int) (0)));
BA.ObjectToString(_lstt.Get((int) (1)));
BA.ObjectToString(_lstt.Get((int) (2)));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
_initcolors();
_lstt = new anywheresoftware.b4a.objects.collections.List();
_lstt = _converttolistsetting(_getsetting("Farben"),"\\|");
global._addtolog(getActivityBA(),"clsSQL_getColors : Daten zurücksetzen");
 };
_c.liste_hintergrund = BA.ObjectToString(_lstt.Get((int) (0)));
_c.liste_infobalken = BA.ObjectToString(_lstt.Get((int) (1)));
_c.liste_infobalkentext = BA.ObjectToString(_lstt.Get((int) (2)));
_c.Liste_SchichtNotiz = BA.ObjectToString(_lstt.Get((int) (3)));
_c.Liste_MonatsbalkenSchrift = BA.ObjectToString(_lstt.Get((int) (4)));
_c.Liste_Samstag = BA.ObjectToString(_lstt.Get((int) (5)));
_c.liste_schriftfarbe = BA.ObjectToString(_lstt.Get((int) (6)));
_c.Liste_Sonntag = BA.ObjectToString(_lstt.Get((int) (7)));
_c.Liste_Trennfarbe = BA.ObjectToString(_lstt.Get((int) (8)));
_c.Menu_Hintergrund = BA.ObjectToString(_lstt.Get((int) (9)));
_c.Menu_Schrift = BA.ObjectToString(_lstt.Get((int) (10)));
_c.Menu_SchriftExplain = BA.ObjectToString(_lstt.Get((int) (11)));
_c.Balken_Hintergrundfarbe = BA.ObjectToString(_lstt.Get((int) (12)));
_c.Balken_Schriftfarbe = BA.ObjectToString(_lstt.Get((int) (13)));
_c.arrSchichtFarbe = _getfarbenschichten();
// Colour entries 14 to 23 are padded with defaults in the same size-equals-index way as the
// calculation settings, so older stored lists still yield all fields.
if (_lstt.getSize()==14) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Cyan));};
if (_lstt.getSize()==15) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (222),(int) (173))));};
if (_lstt.getSize()==16) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Black));};
if (_lstt.getSize()==17) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.White));};
if (_lstt.getSize()==18) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (70),(int) (0))));};
if (_lstt.getSize()==19) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (102),(int) (51))));};
if (_lstt.getSize()==20) { 
_lstt.Add((Object)(_defaultfarbe));};
if (_lstt.getSize()==21) { 
_lstt.Add((Object)("255,255,0"));};
if (_lstt.getSize()==22) { 
_lstt.Add((Object)("0,7,0"));};
if (_lstt.getSize()==23) { 
_lstt.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (140),(int) (0))));};
_c.Feiertage_Farben = BA.ObjectToString(_lstt.Get((int) (14)));
_c.Liste_InfoFarbe = BA.ObjectToString(_lstt.Get((int) (15)));
_c.Monat_Schriftfarbe = BA.ObjectToString(_lstt.Get((int) (16)));
_c.Monat_SchriftfarbeSaSo = BA.ObjectToString(_lstt.Get((int) (17)));
_c.Monat_Samstag = BA.ObjectToString(_lstt.Get((int) (18)));
_c.Monat_Sonntag = BA.ObjectToString(_lstt.Get((int) (19)));
_c.ActualDay = BA.ObjectToString(_lstt.Get((int) (20)));
// A stored "0" for the note background is replaced together with its font entry before the two are
// read.
if ((_lstt.Get((int) (21))).equals((Object)("0"))) { 
_lstt.Set((int) (21),(Object)("-2894893"));
_lstt.Set((int) (22),(Object)("0,7,0"));
 };
_c.Notiz_BG = BA.ObjectToString(_lstt.Get((int) (21)));
_c.Notiz_Font = BA.ObjectToString(_lstt.Get((int) (22)));
_c.Ferien = BA.ObjectToString(_lstt.Get((int) (23)));
// An actual-day colour of "0" falls back to the default RGB(247, 232, 113).
if ((_c.ActualDay).equals(BA.NumberToString(0))) { 
_c.ActualDay = BA.NumberToString(_defaultfarbe);};
return _c;
}
public anywheresoftware.b4a.objects.collections.List  _getfarbenschichten() throws Exception{
return _converttolist(_getsetting("FarbenSchichten"),global._seperator);
}
public String  _getfarbenschichtenid(int _arrid) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _converttolistsetting(_getsetting("FarbenSchichten"),global._seperator);
// An index equal to the list size is pulled back to the last entry, e.g. with 5 colours, index 5
// reads entry 4.
if (_arrid==_lst.getSize()) { 
_arrid = _lst.getSize()-1;};
try { 
return BA.ObjectToString(_lst.Get(_arrid));
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
if (_arrid==_lst.getSize()) { 
_arrid = _lst.getSize()-1;};
// index beyond the stored colours: append a default colour
if (_arrid>_lst.getSize()-1) { 
_lst.Add((Object)(anywheresoftware.b4a.keywords.Common.Colors.Green));
_setfarbenschichten(_lst);
 };
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
}
public String  _getfestgehaltnetto() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommensetting"))));
// A setting without a "|" part gets an empty second entry, so this returns "" instead of failing.
if (_lst.getSize()==1) { 
_lst.Add((Object)(""));};
return BA.ObjectToString(_lst.Get((int) (1)));
}
public long  _getinstalltime() throws Exception{
// On first call the current time is written to "install.log" and returned; later calls read it
// back, so the value stays fixed from the first call.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 }else {
return (long) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install.log")));
 }
}
public String  _getkinderfreibetrag() throws Exception{
String _val = "";
_val = _getsetting("tmpfreetwelve");
// An unset allowance is reported as "0.0", the value the children count derivation above treats as
// no children.
if ((_val).equals("")) { 
return "0.0";};
return _val;
}
public boolean  _getkirchensteuer() throws Exception{
return BA.ObjectToBoolean(_getsetting("Kirchensteuer"));
}
public boolean  _getisgleitzone() throws Exception{
String _val = "";
_val = _getsetting("tmpfreethirteen");
// An unset value counts as false.
return BA.ObjectToBoolean((_val).equals("") ? BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False) : _val);
}
public boolean  _getislohn() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_getsetting("Einkommen"))));
// The income type counts as wage only when the first "|"-separated part of "Einkommen" is 0.
return (int) (BA.ObjectToNumber(_lst.Get((int) (0)))) == 0;
}
}
