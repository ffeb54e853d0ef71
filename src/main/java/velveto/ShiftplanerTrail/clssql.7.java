package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public boolean _dontsyncwebsync = false;
	public SQL _mysql = null;
	public SQL.CursorWrapper _mycursor = null;
	public String _tabledata = "";
	public String _tablesettings = "";
	public List _mylstspalten = null;

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Brings an older database up to the current layout by adding the data columns and settings rows
 * it lacks. It returns false if either table cannot be queried, and true once every step has run.
 * _mylstspalten must already exist, because Initialize() is called on it rather than assigning a
 * new List.
 */
public boolean _updatedbv1() throws Exception{
	int iAnzahl = 0;
	/** Funktion zum Prüfen des Upgrades */
	_dontsyncwebsync = true;
	_mycursor = new SQL.CursorWrapper();
	try {
		_mycursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM " + _tabledata));
	} 
	catch (Exception e) {
		ba.setLastException(e);
		Common.LogImpl("882051080",BA.ObjectToString(Common.LastException(getActivityBA())),0);
		return false;
	}
		// This value is overwritten straight away by the loop counter; the column count is read
		// again for the loop limit.
		iAnzahl = _mycursor.getColumnCount();
		_mylstspalten.Initialize();
		{
			final int step18 = 1;
			final int limit18 = (int) (_mycursor.getColumnCount()-1);
			// Collects every column name of the data table, so the checks below can test which
			// columns exist with IndexOf == -1.
			for (iAnzahl = (int) (0); (step18 > 0 && iAnzahl <= limit18) || (step18 < 0 && iAnzahl >= limit18); iAnzahl += step18) {
				_mylstspalten.Add(_mycursor.GetColumnName(iAnzahl));
			}
		};
		// add the columns that older database versions do not have yet
		if (_mylstspalten.IndexOf("Monatinfo")==-1) {
			_createcolumn("Monatinfo",_tabledata);
		}
		if (_mylstspalten.IndexOf("Pausen")==-1) {
			_createcolumn("Pausen",_tabledata);
		}
		// Unlike the plain _createcolumn calls above, these update helpers add the column and then
		// fill every existing row with a default value.
		if (_mylstspalten.IndexOf("TagZusatz")==-1) {
			_updatetagzusatz();
		}
		if (_mylstspalten.IndexOf("Wecker")==-1) {
			_updatespesenwecker();
		}
		if (_mylstspalten.IndexOf("PausenNeu")==-1) {
			_updatepausen();
		}
		if (_mylstspalten.IndexOf("CalcResults")==-1) {
			_updateberechnungsergebnisse();
		}
		if (_mylstspalten.IndexOf("Tagespauschale")==-1) {
			_updatetagespauschale();
		}
		if (_mylstspalten.IndexOf("ZahlungNachster")==-1) {
			_updatenachster();
		}
		// The "changed" column of the data table is checked last, after all content columns.
		if (_mylstspalten.IndexOf("changed")==-1) {
			_createcolumn("changed",_tabledata);
		}
		// Reassigning _mycursor here drops the data-table cursor without closing it; only the
		// settings cursor is closed at the end.
		try {
		_mycursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mysql.ExecQuery("SELECT * FROM " + _tablesettings));
	} 
catch (Exception e) {
			ba.setLastException(e);
		return false;
	}
		// Only a settings table with exactly two columns gets the "changed" column; any other
		// column count leaves the table as it is.
		if (_mycursor.getColumnCount()==2) {
			_createcolumn("changed",_tablesettings);
		}
		// the number of setting rows tells which settings are still missing
		iAnzahl = _mycursor.getRowCount();
		// Only the row count read when this cursor was opened is tested, so each block fires only
		// when the table holds exactly that many rows; the settings added by one block are not
		// seen by the next test within the same run.
		if (_mycursor.getRowCount()==31) {
			_createsetting("tmpfreeone","");
			_createsetting("tmpfreetwo","");
			_createsetting("tmpfreethree","");
			_createsetting("tmpfreefour","");
			_createsetting("tmpfreefive","");
		}
		if (_mycursor.getRowCount()==36) {
			_createsetting("tmpfreesix","");
			_createsetting("tmpfreeseven","");
			_createsetting("tmpfreeeight","");
			_createsetting("tmpfreenine","");
			_createsetting("tmpfreeten","");
		}
		// The last four checks test iAnzahl, which holds the row count taken before any inserts
		// here, so at most one of the exact-count blocks runs per call, and a table at 41 rows
		// also gets the "<= 65" block in the same pass.
		if (iAnzahl==41) {
			_createsetting("tmpfreeelf","");
			_createsetting("tmpfreetwelve","");
			_createsetting("tmpfreethirteen","");
			_createsetting("tmpfreefourteen","");
			_createsetting("tmpfreefifteen","");
			_createsetting("tmpfreesixteen","");
			_createsetting("tmpfreeseventeen","");
			_createsetting("tmpfreeeighteen","");
			_createsetting("tmpfreenineteen","");
			_createsetting("tmpfreetwenty","");
			_updateschichten();
		}
		if (iAnzahl==51) {
			_createsetting("tmpfreetwentyone","");
			_createsetting("tmpfreetwentytwo","");
			_createsetting("tmpfreetwentythree","");
			_createsetting("tmpfreetwentyfour","");
			_createsetting("tmpfreetwentyfive","");
			_createsetting("tmpfreetwentysix","");
			_createsetting("tmpfreetwentyseven","");
			_createsetting("tmpfreetwentyeight","");
			_createsetting("tmpfreetwentynine","");
			_createsetting("tmpfreethirty","");
		}
		// This is a range rather than an exact count, so any settings table with 65 rows or fewer
		// gets these ten settings again on every call.
		if (iAnzahl<=65) {
			_createsetting("tmpfreethirtyone","");
			_createsetting("tmpfreethirtytwo","");
			_createsetting("tmpfreethirtythree","");
			_createsetting("tmpfreethirtyfour","");
			_createsetting("tmpfreethirtyfive","");
			_createsetting("tmpfreethirtysix","");
			_createsetting("tmpfreethirtyseven","");
			_createsetting("tmpfreethirtyeight","");
			_createsetting("tmpfreethirtynine","");
			_createsetting("tmpfreefourty","");
		}
		_dontsyncwebsync = false;
		
		// The close is reached only on the success path; both early returns leave the cursor open.
		_mycursor.Close();
		return true;
}
/**
 * Adds the ZahlungNachster column and sets it to an empty string in all existing rows.
 */
public String _updatenachster() throws Exception{
	 _createcolumn("ZahlungNachster",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET ZahlungNachster=''");
	 return "";
}
/**
 * Adds the PausenNeu column and sets it to an empty string in all existing rows.
 */
public String _updatepausen() throws Exception{
	 _createcolumn("PausenNeu",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET PausenNeu=''");
	 return "";
}
/**
 * Rebuilds the shift structures from the "ZeitenSchichten" setting, but only while the tmpfreeelf
 * setting is still empty. Any exception is reported through global._sendfailure instead of being
 * thrown to the caller.
 */
public String _updateschichten() throws Exception{
	String strSettings = "";
	strSettings = _getsetting("tmpfreeelf");
	List myArray = new List();
	myArray.Initialize();
	 try {
	 // convert the very old shift times into shift structures
	 if ((strSettings).equals("")) {
	 new List();
	 List lstSchichtNamen = _getschichtnamen();
	 final int size = lstSchichtNamen.getSize();
	 for (int debuggenI = 0; debuggenI < size; debuggenI++) {
			String strSchichtName = BA.ObjectToString(lstSchichtNamen.Get(debuggenI));
			if (!strSchichtName.equals("-1") && !strSchichtName.equals("-$-")) {
				// The index is taken from the first match of the name, minus one, so the entry at
				// position 0 maps to -1. A repeated name always maps to its first occurrence.
				int intSchichtindex = lstSchichtNamen.IndexOf(strSchichtName)-1;
				new List();
				clsschichten._struschichtzeiten myStruSchicht = new clsschichten._struschichtzeiten();
				myStruSchicht.Initialize();
				myStruSchicht.lstZeiten.Initialize();
				clsschichten._struschichtzeititem mySchichtZeiten = new clsschichten._struschichtzeititem();
				mySchichtZeiten.Initialize();
				myStruSchicht.Name = strSchichtName;
				List lstZeitenSchichten = _converttolistsetting(_getsetting("ZeitenSchichten"),global._seperator);
				// Indexes past the end of the time list are clamped to its last entry. A negative
				// index is not clamped.
				if (intSchichtindex>=lstZeitenSchichten.getSize()) {
					intSchichtindex = lstZeitenSchichten.getSize()-1;
				}
				// Each entry is expected as "start-end". An entry without "-" gives a one-element
				// array, and strZeiten[1] throws, which ends in the catch block below.
				String[] strZeiten = Common.Regex.Split("-",BA.ObjectToString(lstZeitenSchichten.Get(intSchichtindex)));
				mySchichtZeiten.Startzeit = strZeiten[0];
				mySchichtZeiten.Endezeit = strZeiten[1];
				// Every converted shift gets the fixed values "30" for Pausezeit and "0" for
				// Minuten.
				mySchichtZeiten.Pausezeit = "30";
				mySchichtZeiten.Minuten = "0";
				myStruSchicht.lstZeiten.Add(mySchichtZeiten);
				myArray.Add(myStruSchicht);
			}
		}
	// Saves the list even when every name was skipped, in which case an empty list is written.
	_setschichtzeitendb(myArray);
	 };
	 } 
	catch (Exception e) {
			ba.setLastException(e);
		global._sendfailure(getActivityBA(),"clsSQL.UpdateSchichten","Umwandlung von ganz alten Schichten in alte Schicht fehlgeschlagen: Zeiten -" + _getsetting("ZeitenSchichten") + "-" + strSettings + "-",Common.True,Common.LastException(getActivityBA()));
	};
	return "";
}
/**
 * Adds the Wecker column and fills every row with 31 "|"-separated entries, one per possible day
 * of a month. For example, 3 days would give
 * "00:00-00:00$00:00-00:00|00:00-00:00$00:00-00:00|00:00-00:00$00:00-00:00".
 */
public String _updatespesenwecker() throws Exception{
	 _createcolumn("Wecker",_tabledata);
	String _strwecker = "";
	int _i = 0;
	String _strspesen = "";
	_strwecker = "";
	_strspesen = "";
	{
		final int step80 = 1;
		final int limit80 = (int) (31);
		
		for (_i = (int) (1); (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i += step80) {
			if ((_strwecker).equals("")) {
				_strwecker = "00:00-00:00$00:00-00:00";
			}else {
				_strwecker = _strwecker + "|00:00-00:00$00:00-00:00";
			};
			// _strspesen is built the same way as for TagZusatz, but it is never written; only
			// Wecker is updated.
			if ((_strspesen).equals("")) {
				_strspesen = "0-0";
			}else {
				_strspesen = _strspesen + "|0-0";
			};
		}
	};
	_exec("UPDATE " + _tabledata + " SET Wecker='" + _strwecker + "'");
	return "";
}
/**
 * Adds the Tagespauschale column and sets it to an empty string in all existing rows.
 */
public String _updatetagespauschale() throws Exception{
	 _createcolumn("Tagespauschale",_tabledata);
	 _exec("UPDATE " + _tabledata + " SET Tagespauschale=''");
	 return "";
}
/**
 * Adds the TagZusatz column and sets every row to 31 "0-0" entries joined by "|". For example, 3
 * days would give "0-0|0-0|0-0".
 */
public String _updatetagzusatz() throws Exception{
	 _createcolumn("TagZusatz",_tabledata);
	String _strspesen = "";
	int _i = 0;
	_strspesen = "";
	{
		final int step106 = 1;
		final int limit106 = (int) (31);
		
		for (_i = (int) (1); (step106 > 0 && _i <= limit106) || (step106 < 0 && _i >= limit106); _i += step106) {
			if ((_strspesen).equals("")) {
				_strspesen = "0-0";
			}else {
				_strspesen = _strspesen + "|0-0";
			};
		}
	};
	_exec("UPDATE " + _tabledata + " SET TagZusatz='" + _strspesen + "'");
	return "";
}
/**
 * Writes to the log only when global._logclssql is true; otherwise it returns at once.
 */
public String _writelog(String _strlog) throws Exception{
	if (global._logclssql==false) {
		return "";
	};
	Common.LogImpl("888080386","clsSQL : " + _strlog,Common.Colors.Blue);
	return "";
}

	public static class _struappsettings {
		public String AppID;
		public boolean ErstInstalltionErledigt;
		public boolean FerienAnzeigen;
		public String FerienBundesland;
		public boolean Grafische_Dialogsoptionen;
		public boolean Is24HourFormat;
		public boolean IsFirstResettet;
		public boolean IsInitialized;
		public String Land;
		public int Language;
		public int LanguageNew;
		public String LastBackupMail;
		public String LastListviewMode;
		public String LastListviewSetting;
		public String LastScreen;
		public String LayoutID;
		public String LayoutIDWidget;
		public boolean ModulSwitch;
		public boolean Monat_Uhrzeit_statt_Namen;
		public boolean NachfrageInternet;
		public boolean NachtschichtNeuerMonat;
		public String NachtschichtNeuerMonatEx;
		public String NormArbeitsName;
		public boolean PausenAnsichtSchicht;
		public List ReihenfolgeSchichten;
		public boolean SHIFTALARM;
		public List SchichtenUberstunden;
		public List SchichtenZeitkonto;
		public boolean SchichtkalenderOnly;
		public boolean ShowFreeInCalendar;
		public int ShowInfoInCalendar;
		public boolean ShowOldButtons;
		public boolean ShowTerminInWidget;
		public boolean Show_Zeitumstellung;
		public boolean ShownFullVersion;
		public String Skalierungsfaktor;
		public boolean TageSchichtfarben;
		public long TimeAutoBackup;
		public int UIDBVersion;
		public boolean UIVerstecken;
		public boolean Wechselschicht;
		public boolean WirdNichtVerwendet;
		public boolean WochenendenMarkieren;
		public String Währung;
		public boolean Zeilenumbruch_Schichtname;

		/**
		 * Sets every field to empty, zero or false and gives the list fields new List objects.
		 * These lists are not initialized here.
		 */
		public void Initialize() {
			IsInitialized = true;
			LastScreen = "";
			LastListviewSetting = "";
			LastListviewMode = "";
			LayoutID = "";
			ModulSwitch = false;
			LayoutIDWidget = "";
			Wechselschicht = false;
			NormArbeitsName = "";
			NachtschichtNeuerMonat = false;
			NachtschichtNeuerMonatEx = "";
			ReihenfolgeSchichten = new List();
			SchichtenZeitkonto = new List();
			SchichtenUberstunden = new List();
			SchichtkalenderOnly = false;
			ShowFreeInCalendar = false;
			Skalierungsfaktor = "";
			PausenAnsichtSchicht = false;
			UIVerstecken = false;
			TimeAutoBackup = 0L;
			ShowOldButtons = false;
			SHIFTALARM = false;
			NachfrageInternet = false;
			Land = "";
			IsFirstResettet = false;
			AppID = "";
			LastBackupMail = "";
			ShowTerminInWidget = false;
			Language = 0;
			LanguageNew = 0;
			Währung = "";
			Is24HourFormat = false;
			Zeilenumbruch_Schichtname = false;
			Show_Zeitumstellung = false;
			Grafische_Dialogsoptionen = false;
			UIDBVersion = 0;
			WochenendenMarkieren = false;
			ShowInfoInCalendar = 0;
			TageSchichtfarben = false;
			FerienAnzeigen = false;
			FerienBundesland = "";
			ShownFullVersion = false;
			WirdNichtVerwendet = false;
			ErstInstalltionErledigt = false;
			Monat_Uhrzeit_statt_Namen = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _strushowsettings {
		public boolean Beenden;
		public boolean Benutzer;
		public int CalculationForGermanMarket;
		public boolean DontSortAfterTime;
		public boolean FarbeSchichtZeitÄnderung;
		public boolean FarblicheMarkierung;
		public boolean FeiertageHervorheben;
		public boolean HideDailys;
		public boolean HideShiftInfo;
		public boolean Hilfe_Anzeigen;
		public int IDSchraffurFeiertag;
		public List IgnoreList;
		public boolean Importieren;
		public boolean IsAgendaShown;
		public boolean IsInitialized;
		public int IsPeroidRoundShiftStart;
		public boolean IsShownTimeInMonthView;
		public int LastLayoutID;
		public boolean Menu_ShowSchichtWissen;
		public boolean Monatsplanung;
		public boolean OnStartToActMonth;
		public boolean PDFExport;
		public boolean PromoHide;
		public boolean PromoWasClicked;
		public boolean RequestForDeleteEvent;
		public boolean SchwarzerTrennstrich;
		public boolean ShowBoldHolidayLine;
		public boolean ShowOldMainMenu;
		public boolean ShowUserName;
		public boolean SkalierungBegrenzen;
		public int SortierungGeburtstage;
		public boolean StartWithSunday;
		public boolean SwipeEffect;
		public boolean TermsWasConverted;
		public boolean TutFastPlan;
		public boolean Warnung_ExternerBereich;
		public boolean WerbungAngezeigt;
		public boolean Wochennummern;
		public String ZeigeArbeitszeit;
		public boolean ZeigeSchichtnameSchichtfarbe;
		public boolean Zeiterfassung;
		public String lastWidgetDate;
		public List lstActivFeiertage;
		public List lstFailures;
		public boolean wasShown_HinweisAusblendenMenu;

		public void Initialize() {
			IsInitialized = true;
			Benutzer = false;
			Monatsplanung = false;
			Importieren = false;
			Zeiterfassung = false;
			Beenden = false;
			lstActivFeiertage = new List();
			FeiertageHervorheben = false;
			FarblicheMarkierung = false;
			Warnung_ExternerBereich = false;
			FarbeSchichtZeitÄnderung = false;
			IsShownTimeInMonthView = false;
			WerbungAngezeigt = false;
			ZeigeArbeitszeit = "";
			lstFailures = new List();
			PromoWasClicked = false;
			ShowUserName = false;
			PromoHide = false;
			PDFExport = false;
			Hilfe_Anzeigen = false;
			IDSchraffurFeiertag = 0;
			Wochennummern = false;
			SchwarzerTrennstrich = false;
			DontSortAfterTime = false;
			IgnoreList = new List();
			TutFastPlan = false;
			StartWithSunday = false;
			OnStartToActMonth = false;
			IsAgendaShown = false;
			HideShiftInfo = false;
			ShowBoldHolidayLine = false;
			ZeigeSchichtnameSchichtfarbe = false;
			LastLayoutID = 0;
			TermsWasConverted = false;
			RequestForDeleteEvent = false;
			SkalierungBegrenzen = false;
			SwipeEffect = false;
			SortierungGeburtstage = 0;
			lastWidgetDate = "";
			HideDailys = false;
			ShowOldMainMenu = false;
			CalculationForGermanMarket = 0;
			wasShown_HinweisAusblendenMenu = false;
			Menu_ShowSchichtWissen = false;
			IsPeroidRoundShiftStart = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _strucalcsettings {
		public boolean ActBereitschaftszeit;
		public int AnzahlKinder;
		public int AnzahlKinderUnter25;
		public boolean AppFreigeschalten;
		public boolean AppFreigeschalten_durch_Android;
		public boolean AuszahlungProvisionFolgemonat;
		public String BAV_AG;
		public String BAV_AN;
		public boolean Beamter;
		public int BehindertenID;
		public boolean CalcFutureUrlaub;
		public _strudbbackup DBBackupInfo;
		public String DontShowWeatherQuestionID;
		public String EinProzentBruttoPreis;
		public String EinProzentKilometer;
		public boolean FeiertagNextTag;
		public boolean ForcePauseBeforeNewDay;
		public boolean ForcePauseEnabled;
		public boolean HoheFeiertageBerechnen;
		public boolean IsInitialized;
		public String JahresSteuerFreibetrag;
		public String KK_Name;
		public String KrankenZusatzBetrag;
		public boolean LeerschichtenZuGesamttagen;
		public List ListeVollVersteuert;
		public boolean MaxAchtNachtstunden;
		public boolean MonatlicheBerechnung;
		public String MonatlicheBerechnungStartTag;
		public boolean NachfrageBruttoStuLo;
		public boolean OwnShiftAllowanceHourActivated;
		public String OwnShiftAllowanceHoursValue;
		public boolean PauseNichtBezahlt;
		public boolean SonnenAktiv;
		public boolean SonntagKeinFeiertag;
		public _strusozis Sozis;
		public boolean SpesenEinmaligAmTag;
		public String TaxFromGros;
		public boolean TaxIncludedShiftallowance;
		public boolean TiefnachtKeinePause;
		public String UhrzeitBisSchichtzuschlag;
		public boolean Unter23Jahre;
		public String VWL;
		public String VWLEigenanteil;
		public boolean VWLSteuerfrei;
		public String ValTiefeNacht;
		public boolean WeatherAktiv;
		public String WohnortID;
		public boolean Zeitumstellung;
		public boolean ZuschlagBisMontagFrüh;
		public String ZuschlagVerschoben;
		public List lstIgnoreSchichten;
		public String valAV;
		public String valKV;
		public String valPV;
		public String valRV;
		public boolean ÜbernahmeNacht;

		public void Initialize() {
			IsInitialized = true;
			ZuschlagVerschoben = "";
			// The nested structures are created here but not initialized; their IsInitialized
			// flags stay false until their own Initialize() is called.
			DBBackupInfo = new _strudbbackup();
			ForcePauseEnabled = false;
			ForcePauseBeforeNewDay = false;
			CalcFutureUrlaub = false;
			ÜbernahmeNacht = false;
			Beamter = false;
			Zeitumstellung = false;
			BehindertenID = 0;
			EinProzentBruttoPreis = "";
			EinProzentKilometer = "";
			KrankenZusatzBetrag = "";
			VWL = "";
			VWLEigenanteil = "";
			VWLSteuerfrei = false;
			PauseNichtBezahlt = false;
			UhrzeitBisSchichtzuschlag = "";
			MonatlicheBerechnung = false;
			MonatlicheBerechnungStartTag = "";
			SonntagKeinFeiertag = false;
			Unter23Jahre = false;
			ListeVollVersteuert = new List();
			lstIgnoreSchichten = new List();
			TaxFromGros = "";
			TaxIncludedShiftallowance = false;
			LeerschichtenZuGesamttagen = false;
			SpesenEinmaligAmTag = false;
			ValTiefeNacht = "";
			Sozis = new _strusozis();
			NachfrageBruttoStuLo = false;
			ZuschlagBisMontagFrüh = false;
			OwnShiftAllowanceHourActivated = false;
			OwnShiftAllowanceHoursValue = "";
			valAV = "";
			valKV = "";
			valPV = "";
			valRV = "";
			KK_Name = "";
			TiefnachtKeinePause = false;
			AppFreigeschalten = false;
			AppFreigeschalten_durch_Android = false;
			JahresSteuerFreibetrag = "";
			ActBereitschaftszeit = false;
			BAV_AN = "";
			BAV_AG = "";
			HoheFeiertageBerechnen = false;
			FeiertagNextTag = false;
			MaxAchtNachtstunden = false;
			WohnortID = "";
			SonnenAktiv = false;
			WeatherAktiv = false;
			DontShowWeatherQuestionID = "";
			AnzahlKinder = 0;
			AnzahlKinderUnter25 = 0;
			AuszahlungProvisionFolgemonat = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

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
	}
}
