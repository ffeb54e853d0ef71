package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

// Database helpers that set up, open, reset and update the settings and shift tables,
// and the shift and settings accessors built on them. Members used here and declared elsewhere:
//   public String _converttostring(List list, String s) throws Exception
//   public String _createsettings() throws Exception
//   public String _exec(String s) throws Exception
//   public String _getberechnungsgehalt(int i, int i1) throws Exception
//   public _strucalcsettings _getcalcsettings() throws Exception
//   public List _getlisteschichtenvollversteuert() throws Exception
//   public List _getschichtnamen() throws Exception
//   public clsschichten._struschichtzeiten _getschichtzeiten(String s) throws Exception
//   public clswebsync_synchserver._strusynchronisation _getsynchsettings() throws Exception
//   public String _initcolors() throws Exception
//   public String _setcalcsettings(_strucalcsettings _strucalcsettings1) throws Exception
//   public String _setlisteschichtenvollversteuert(List list) throws Exception
//   public String _showupdatetext() throws Exception
//   public boolean _updatedbv1() throws Exception
//   public String _writelog(String s) throws Exception
//   public static class _struappsettings
//   public static class _strushowsettings
//   public static class _strucalcsettings
//   public static class _struschicht
public class clssql extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _dbversion = "";
    public boolean _create_templates = false;
    public boolean _dontsyncwebsync = false;
    public SQL _mysql = null;
    public String _tabledata = "";
    public String _tablesettings = "";
    public boolean _dont_mark_as_changed = false;
    public _struappsettings _myappsettings = null;
    public _strushowsettings _myshowsettings = null;
    public _strucalcsettings _mycalcsettings = null;
    public List _myschichtnamenclear = null;
    public List _mylstspalten = null;
    public List _myvollversteuert = null;
    public boolean _fastload = false;
    public List _lstfastload = null;
    public List _lstfastloadval = null;
    public Map _mymirror = null;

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

    public String _initializedatabase() throws Exception {
        _dont_mark_as_changed = true;
        String sqldata = "CREATE TABLE IF NOT EXISTS " + _tabledata
                + " (Jahr TEXT,Monat TEXT,Info TEXT,Wecker TEXT,Monatinfo TEXT, TagZusatz TEXT, Stunden TEXT, ZahlungNachster TEXT, changed TEXT, Pausen TEXT, PausenNeu TEXT, CalcResults TEXT, Tagespauschale TEXT)";
        _exec("CREATE TABLE IF NOT EXISTS " + _tablesettings + " (Option TEXT, Value TEXT, changed TEXT)");
        _exec(sqldata);
        _createsettings();
        _dont_mark_as_changed = true;
        if (_create_templates) {
            // Default templates: option names and their values, both separated by '$'
            List options = Common.ArrayToList(Regex.Split("\\$",
                    "Schichten$PauseSchichten$StundenlohnSchicht$Sozialabgaben$Arbeitsorte$ZeitenSchichten$FarbenSchichten$Sozialabgaben$XtraSettings$\u00dcberstunden$\u00dcberstundenSchicht$Schichtzuschl\u00e4geSchichten$ZeitkontoSchichten$SpesenSchicht$BezahlteFeiertage$IsSchichtzuschl\u00e4ge$FeiertagePlanung$Schichtzuschl\u00e4ge$"));
            List values = Common.ArrayToList(Regex.Split("\\$",
                    "Fr\u00fchschicht|Sp\u00e4tschicht|Nachtschicht|Urlaub|Krank$30|30|30|30|30$0|0|0|0|0$1|1|1|0|1$0|0|0|0|0$06:00-14:00|14:00-22:00|22:00-06:00|08:00-16:00|08:00-16:00$-14777335|-16087848|-5893672|-16728065|-1164485$true|true|true|true|true$0|0|0|0|0$false|170|25$true|true|true|true|true$true|true|true|false|false$false|false|false|false|false$true|true|true|false|false$false$true$true$25|50|100|20:00-06:00|false"));
            int n = options.getSize() - 1;
            for (int i = 0; i <= n; i++) {
                _savesetting(BA.ObjectToString(options.Get(i)), BA.ObjectToString(values.Get(i)));
            }
        }
        _initcolors();
        _dont_mark_as_changed = false;
        return "";
    }

    public boolean _issyncignorewithgcal(String shiftName) throws Exception {
        int n;
        int index = -1;
        clswebsync_synchserver._strusynchronisation s = _getsynchsettings();
        n = s.lstgCalIgnoreShifts.getSize() - 1;
        for (int i = 0; i <= n; i++) {
            if (s.lstgCalIgnoreShifts.Get(i).equals(shiftName)) {
                index = i;
                break;
            }
        }
        return index > -1;
    }

    public boolean _isupdatewebsyncsqlcommandok(String sql) throws Exception {
        if (_dontsyncwebsync) {
            return false;
        }
        if (global._tmpclsuser.IsInitialized()) {
            if (global._getusercls(getActivityBA())._getsyncsettings().Aktiviert == false) {
                return false;
            }
        }
        if (sql.startsWith("ALTER ")) {
            return false;
        }
        if (sql.startsWith("CREATE TABLE IF ")) {
            return false;
        }
        if (sql.startsWith("INSERT INTO ")) {
            return false;
        }
        return true;
    }

    public boolean _isvollversteuert(String shiftToTest) throws Exception {
        if (shiftToTest.equals("")) {
            return false;
        }
        String shiftID = "-1";
        if (Common.IsNumber(shiftToTest) && shiftToTest.length() > 4) {
            clsschichten c = new clsschichten();
            c._initialize(ba, false);
            shiftID = shiftToTest;
            shiftToTest = c._getshiftwithid(shiftToTest).Name;
        }
        List ss = new List();
        ss = _getlisteschichtenvollversteuert();
        int n = ss.getSize();
        for (int i = 0; i < n; i++) {
            String name = BA.ObjectToString(ss.Get(i));
            if (name.equals(shiftToTest) || name.equals(shiftID))
                return true;
        }
        return false;
    }

    public String _markallforwebsync() throws Exception {
        String sqlsettings = "UPDATE " + _tablesettings + " SET changed='x'";
        _mysql.ExecNonQuery(sqlsettings);

        sqlsettings = "UPDATE " + _tabledata + " SET changed='x'";
        _mysql.ExecNonQuery(sqlsettings);
        return "";
    }

    public String _opendatabase(clsuser u, String username) throws Exception {
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Aufgerufen " + username);
        try {
            if (u._getsyncsettings().Aktiviert == false) {
                _dontsyncwebsync = true;
            }
            if (global._tmpclsuser.IsInitialized() == false) {
                global._tmpclsuser._initialize(ba);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            global._addtolog(getActivityBA(),
                    "clsSQL_OpenDatabase : Fehler usercls = " + Common.LastException(getActivityBA()).getMessage());
            Common.LogImpl("881788936", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }

        if (username.equals("")) {
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen");
            username = u._getuser_actuser().Username;
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Standarduser abrufen = " + username);
        }

        String nr = u._user_aftername(username).TableName;
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Benutzer geladen");
        _tabledata = "tabData_" + nr;
        _tablesettings = "tabSettings_" + nr;
        if (_tabledata.equals("tabData_null")) {
            List ls = new List();
            ls = u._getuser_list();
            if (ls.getSize() > 0) {
                _opendatabase(u, BA.ObjectToString(ls.Get(0)));
                u._setstandarduser(BA.ObjectToString(ls.Get(0)));
                return "";
            } else {
                global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : "
                        + BA.NumberToString(ls.getSize()));
                Common.LogImpl("881788968", "clsSQL_OpenDatabase : Keine Benutzer verfügbar nach Fehler. Size : "
                        + BA.NumberToString(ls.getSize()), 0);
            }
        }
        _mysql = u._mysql;
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : mySQL initialisiert");

        try {
            _mysql.ExecQuery("SELECT * FROM " + _tabledata);
            _mysql.ExecQuery("SELECT * FROM " + _tablesettings);

            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf erfolgreich");
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("881788986", "Tabelle nicht gefunden", 0);
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Testaufruf NICHT erfolgreich");
            global._createrettungsprogramm(getActivityBA());
            global._addtolog(getActivityBA(), "clsSQL_getColors : Rettungsprogramm gestartet");
        }
        _myappsettings = new _struappsettings();
        _myshowsettings = new _strushowsettings();
        _mycalcsettings = new _strucalcsettings();
        _myschichtnamenclear = new List();
        _mylstspalten = new List();
        _myvollversteuert = new List();
        _fastload = false;
        _lstfastload = new List();
        _lstfastloadval = new List();
        _updatedbv1();
        global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : Updates durchgeführt");
        try {
            _showupdatetext();
        } catch (Exception e) {
            ba.setLastException(e);
            global._addtolog(getActivityBA(), "clsSQL_OpenDatabase : ShowUpdateText nicht erfolgreich = "
                    + Common.LastException(getActivityBA()).getMessage());
            Common.LogImpl("881789016", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }

        _writelog("Open Database");
        return "";
    }

    public String _proofemptymonthes() throws Exception {
        SQL.CursorWrapper cu = new SQL.CursorWrapper();
        String sql = "DELETE FROM " + _tabledata + " WHERE Info='X' AND TagZusatz='' AND Stunden=''";
        cu = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysql.ExecQuery("SELECT * FROM " + _tabledata)));
        cu.Close();
        try {
            _mysql.ExecNonQuery(sql);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("887293964", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
            return "";
        }
        cu = (SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysql.ExecQuery("SELECT * FROM " + _tabledata)));
        cu.Close();

        return "";
    }

    public String _removevollversteuert(String shiftToRemove) throws Exception {
        int i;
        List ss = new List();
        ss = _getlisteschichtenvollversteuert();
        List sneu = new List();
        sneu.Initialize();

        String shiftID = "-1";
        if (Common.IsNumber(shiftToRemove) && shiftToRemove.length() > 4) {
            clsschichten c = new clsschichten();
            c._initialize(ba, false);
            shiftID = shiftToRemove;
            shiftToRemove = c._getshiftwithid(shiftToRemove).Name;
        }

        int n = ss.getSize() - 1;
        for (i = 0; i <= n; i++) {
            String name = BA.ObjectToString(ss.Get(i));
            if ((name.equals(shiftToRemove)) == false && name.equals(shiftID) == false)
                sneu.Add(name);
        }
        _setlisteschichtenvollversteuert(sneu);
        return "";
    }

    public String _replacesign(boolean code, String s, String sign) throws Exception {
        if (code) {
            return s.replace(sign, "¼");
        } else {
            return s.replace("¼", sign);
        }
    }

    public String _resetchangedmarker() throws Exception {
        _writelog("Reset X Markers for WebSync");
        String sqlsettings = "UPDATE " + _tablesettings + " SET changed='' WHERE changed='x'";
        _mysql.ExecNonQuery(sqlsettings);

        sqlsettings = "UPDATE " + _tabledata + " SET changed='' WHERE changed='x'";
        _mysql.ExecNonQuery(sqlsettings);
        return "";
    }

    public String _resetdatabase(String user) throws Exception {
        String nr = global._getusercls(getActivityBA())._user_aftername(user).TableName;
        String tabsettings_neu = "";
        String tabdata_neu = "";

        tabdata_neu = "tabData_" + nr;
        tabsettings_neu = "tabSettings_" + nr;
        _tabledata = tabdata_neu;
        _tablesettings = tabsettings_neu;
        _mysql = global._getusercls(getActivityBA())._mysql;
        _mysql.ExecNonQuery("DROP TABLE IF EXISTS " + _tabledata);
        _mysql.ExecNonQuery("DROP TABLE IF EXISTS " + _tablesettings);
        double db = Double.parseDouble(_dbversion);
        if (db > -1) {
            _create_templates = true;
        }
        _initializedatabase();
        _updatedbv1();
        _writelog("Reset the database.");
        global._addtolog(getActivityBA(), "clsSQL_ResetDatabase : Datenbank resettet");
        return "";
    }

    public String _savesetting(String comm, String value) throws Exception {
        String sql = "";
        String escaped = value.replace("'", "%%%apostroph%%%%").replace("&", "%%%and%%%%").replace("?", "%%%question%%%%")
                .replace("AND", "%%%AND%%%%");

        if (_dontsyncwebsync || _dont_mark_as_changed) {
            sql = "Value='" + escaped + "'";
        } else {
            sql = "Value='" + escaped + "', changed='x' ";
        }
        _mymirror.Put(comm, value);
        try {
            _exec("UPDATE " + _tablesettings + " SET " + sql + " WHERE Option='" + comm + "'");
        } catch (Exception e) {
            ba.setLastException(e);
            global._sendfailure(getActivityBA(), "clsSQL.SaveSetting", "Konnte nicht geschrieben werden -" + comm,
                    false, Common.LastException(getActivityBA()));
        }
        return "";
    }

    public String _savesetting2(String comm, String value) throws Exception {
        _dontsyncwebsync = true;
        _savesetting(comm, value);
        _dontsyncwebsync = false;
        return "";
    }

    public _struschicht _schichtgetcalculate(String shift) throws Exception {
        _struschicht s = new _struschicht();
        s.Initialize();
        clsschichten c = new clsschichten();
        c._initialize(ba, false);
        clsschichten._schicht_eintrag s1 = c._searchwithshiftname(shift);
        clsschichten._struschichtzeititem zi = new clsschichten._struschichtzeititem();
        zi.Initialize();
        clsschichten._struschichtzeiten z = new clsschichten._struschichtzeiten();
        List lstnamen = new List();
        lstnamen = _getschichtnamen();
        if (lstnamen.IsInitialized() == false)
            return s;
        int index = 0;
        for (int i = 0; i <= lstnamen.getSize() - 1; i++) {
            if (BA.ObjectToString(lstnamen.Get(i)).equals(shift)) {
                index = i - 1;
                break;
            }
        }
        if (s.Name.equals("-1") || s1 == null) {
            s.Name = "-1";
            return s;
        }
        s.Name = BA.ObjectToString(lstnamen.Get(index + 1));
        z = _getschichtzeiten(s.Name);
        if (z.lstZeiten.getSize() == 0) {
            s.ArbeitszeitVon = "00:00";
            s.ArbeitszeitBis = "00:00";
            s.Pause = "";
        } else {
            zi = (clsschichten._struschichtzeititem) (z.lstZeiten.Get(0));
            s.ArbeitszeitVon = zi.Startzeit;
            s.ArbeitszeitBis = zi.Endezeit;
            s.Pause = zi.Pausezeit;
        }

        try {
            s.Sozialabgaben = s1.OPT_SteuernUndSozialabgaben;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("883820597", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }
        s.IsÜberstunden = s1.OPT_isUeberstunden;
        s.Spesen = s1.OPT_isSpesen;
        s.Zuschläge = s1.OPT_isSchichtzuschlaege;
        s.Zeitkonto = s1.OPT_isZeitkonto;
        String gehalt = s1.Stundenlohn;
        if (gehalt.equals("-1") || gehalt.equals("")) {
            try {
                gehalt = _getberechnungsgehalt(global._date.MonthID, global._date.Year);
            } catch (Exception e) {
                ba.setLastException(e);
                global._sendfailure(getActivityBA(), "clsSQL.SchichtGetCalculate",
                        "getBerechnungsgehalt nicht gelesen werden -" + gehalt, false,
                        Common.LastException(getActivityBA()));
                gehalt = BA.NumberToString(10);
            }
        }

        s.Stundenlohn = gehalt;
        s.tmp = "";
        return s;
    }

    public String _setallsync() throws Exception {
        _exec("UPDATE " + _tablesettings + " SET changed='x'");
        _exec("UPDATE " + _tabledata + " SET changed='x'");
        return "";
    }

    public String _setappsettings(_struappsettings s) throws Exception {
        List lst = new List();
        lst.Initialize();
        lst.Add(s.LastScreen);
        lst.Add(s.LastListviewSetting);
        lst.Add(s.LastListviewMode);
        lst.Add(s.LayoutID);
        lst.Add(s.ModulSwitch);
        lst.Add(s.LayoutIDWidget);
        lst.Add(_converttostring(s.ReihenfolgeSchichten, "$"));
        lst.Add(s.Wechselschicht);
        lst.Add(s.NormArbeitsName);
        lst.Add(s.NachtschichtNeuerMonat);
        lst.Add(s.SchichtkalenderOnly);
        lst.Add(_converttostring(s.SchichtenZeitkonto, "$"));
        lst.Add(_converttostring(s.SchichtenUberstunden, "$"));
        lst.Add(s.Skalierungsfaktor);
        lst.Add(s.ShowFreeInCalendar);
        lst.Add(s.PausenAnsichtSchicht);
        lst.Add(s.UIVerstecken);
        lst.Add(s.TimeAutoBackup);
        lst.Add(s.ShowOldButtons);
        lst.Add(s.SHIFTALARM);
        lst.Add(s.NachfrageInternet);
        lst.Add(s.Land);
        lst.Add(s.IsFirstResettet);
        lst.Add(s.AppID);
        lst.Add(s.LastBackupMail);
        lst.Add(s.ShowTerminInWidget);
        lst.Add(s.Language);
        lst.Add(s.Währung);
        lst.Add(s.Is24HourFormat);
        lst.Add(s.Show_Zeitumstellung);
        lst.Add(s.Grafische_Dialogsoptionen);
        lst.Add(s.Zeilenumbruch_Schichtname);
        lst.Add(s.UIDBVersion);
        lst.Add(s.WochenendenMarkieren);
        lst.Add(s.TageSchichtfarben);
        lst.Add(s.ShowInfoInCalendar);
        lst.Add(s.FerienAnzeigen);
        lst.Add(s.FerienBundesland);
        lst.Add(s.Monat_Uhrzeit_statt_Namen);
        lst.Add(s.ShownFullVersion);
        lst.Add(0); // placeholder slot, always 0
        lst.Add(s.NachtschichtNeuerMonatEx);
        lst.Add(s.ErstInstalltionErledigt);
        lst.Add(s.WirdNichtVerwendet);
        lst.Add(s.LanguageNew);

        String output = _converttostring(lst, "|");
        global._addtolog(getActivityBA(), "clsSQL_setAppSettings : Speichern =  \n" + output);
        _savesetting("tmpfreefive", output);
        _myappsettings = new _struappsettings();
        return "";
    }

    public String _setbackupinfo(_strudbbackup i) throws Exception {
        _strucalcsettings c = new _strucalcsettings();
        c = _getcalcsettings();
        c.DBBackupInfo = i;
        _setcalcsettings(c);
        return "";
    }

    public String _setbundesland(String bl) throws Exception {
        _savesetting("Bundesland", bl);
        return "";
    }
}
