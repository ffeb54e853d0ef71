/*
 * Keeps the app's user profiles and global settings in one SQLite database: a User table of
 * Setting/Value rows, plus a tabData_<TableName> and a tabSettings_<TableName> table for each
 * user. All profiles are serialized into the single Users setting, and every lookup parses them
 * again through _loadusers, so most changes run _user_aftername, then a field change, then
 * _user_addset, then _saveusers. _start or _connectto must run first to open _mysql and add
 * missing settings through _updatedb. _mysql and the active profile _myactuser are shared state,
 * and _user_export and _getmonthdata swap them for a while. Other paths move older per-user .db
 * files into tables, restore backups, rebuild lost profile lists from files left on disk, and keep
 * web-sync settings and per-UID sync times.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A class that also acts as a SubDelegator, so the framework can call subs on it by name;
 * callSub handles only CLOSE.
 */
public class clsuser extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Shared by every instance. The name-to-method table is scanned by reflection only for the
	 * first instance and reused after that.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * These fields keep their declaration defaults until _class_globals runs during _initialize.
	 * The real names (User, Value, basic.db, tabData, tabSettings) and the internal directory are
	 * set there.
	 */
	public String _tableuser = "";
	public String _colvalue = "";
	public String _dbname = "";
	/**
	 * Each per-user table name is one of these prefixes plus '_' plus the profile's TableName. For
	 * example, TableName 50004321 gives tabData_50004321 and tabSettings_50004321.
	 */
	public String _tabledata = "";
	public String _tablesettings = "";
	/**
	 * Main connection used by _exec, _gettables, _getsetting and _savesetting. _initializedatabase
	 * replaces it, and _user_export points it at the export file for a while, so code reached
	 * during an export writes to that file.
	 */
	public SQL _mysql = null;
	public int _standardbackcolor = 0;
	public int _standardfontcolor = 0;
	public String _root = "";
	public String _dbpath = "";
	/**
	 * Separator between the fields of the SyncSettings value. _setsyncsettings assigns it before
	 * writing, and _getsyncsettings splits on it with a backslash in front so the regex takes it
	 * literally.
	 */
	public String _delimitermain = "";
	public boolean _dontrefreshcal = false;
	/**
	 * Set by _createorresetdatabasestructure when it creates the Default profile. _start clears it
	 * again and skips reading initial users and converting for a database that was just created.
	 */
	public boolean _createddatabase = false;
	/**
	 * _start fills these from the StandardUser and Defaultname rows, and _rettungsprogramm1 does
	 * the same. _convertdatabasesintables writes them back when it finishes, because its first
	 * _user_addset call overwrites both settings.
	 */
	public String _initdefaultuser = "";
	public String _initstandarduser = "";
	/**
	 * One-shot flag. When true, the next _start neither converts nor picks the active user, and
	 * then clears the flag. _copydatabase and _restoredatabase set it because they choose the user
	 * themselves.
	 */
	public boolean _dont_set_user_on_start = false;
	/**
	 * Active profile cache. It starts as a bare struct with IsInitialized false, so the first
	 * _getuser_actuser call loads the default user.
	 */
	public _struusers _myactuser = null;
	/**
	 * Cache for the DBUID setting. It is emptied whenever the connection may change (_initialize,
	 * _checkbasicsetting, _connectto, _start), so _getdbuid reads the setting again.
	 */
	public String _mydbuid = "";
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
	 * Creates this instance's BA once and loads the shared sub table the first time. It then runs
	 * _class_globals, directly in shell mode and otherwise by raising the class_globals event, so
	 * the field defaults exist before any other method runs.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsuser");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clsuser.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Builds a new profile for _user_addset. Only the name and an optional table name come from
	 * the caller: the UID is always new, Visible is true, and the colors are the standard ones.
	 * The per-user tables are created on _mysql by clssql._createdatabase before the profile is
	 * saved.
	 */
	public _struusers _adduserhelper(String _vusername, String _vtablename) throws Exception {
		_struusers _einstruser = new _struusers();
		_einstruser.Initialize();
		global._addtolog(getActivityBA(), "clsUser_AddUserHelper : Erstelle User;" + _vusername + ";" + _vtablename);
		// An empty table name becomes the current time in milliseconds followed by Rnd(1000,
		// 9000), which gives 1000 to 8999 and so always four digits. For example, now = 5000 and a
		// random 4321 give 50004321.
		if (_vtablename.equals("")) {
			_vtablename = BA.NumberToString(DateTime.getNow()) + BA.NumberToString(Common.Rnd(1000, 9000));
		}
		_einstruser.UID = _getuniqueid();
		_einstruser.Username = _vusername;

		_einstruser.TableName = _vtablename;
		_einstruser.Visible = true;
		_einstruser.ForeColor = BA.NumberToString(_standardfontcolor);
		_einstruser.BGColor = BA.NumberToString(_standardbackcolor);
		_einstruser.Imported = false;
		clssql _clssqli = new clssql();
		_clssqli._initialize(ba);
		_clssqli._createdatabase(_vtablename, _mysql);
		return _einstruser;
	}

	/**
	 * Copies the main database file to a new file named _dbname plus a fresh unique id, for
	 * example basic.db345674321, at most once per 24 hours. The copy is recorded in the backup map
	 * with the current time. It always returns an empty string, whether or not a backup was made.
	 */
	public String _autobackup() throws Exception {
		String _name = _dbname + _getuniqueid();
		Map _maputabackup = _getautobackuplist();

		if (_maputabackup.getSize() > 0) {
			try {
				// _getautobackuplist returns entries oldest first, so the last value is the newest
				// backup time in milliseconds. An empty value counts as 0, which always lets a new
				// backup through.
				String _lastbackup = BA.ObjectToString(_maputabackup.Get(_maputabackup.GetKeyAt(_maputabackup.getSize() - 1)));
				long _last = (long) Double.parseDouble(_lastbackup.equals("") ? BA.NumberToString(0) : _lastbackup);
				// 24 * 3600 * 1000 is 86,400,000 and fits in int before it is added to the long.
				// For example, last = 1,000 and now = 50,000,000 returns early, while now =
				// 90,000,000 goes on.
				if (DateTime.getNow() < _last + 24 * 3600 * 1000)
					return ""; //Bereits ein Backup heute

				//noch Platz vorhanden?
				if (_maputabackup.getSize() > 10) {
					//lösche das älteste Backup
					_lastbackup = BA.ObjectToString(_maputabackup.GetKeyAt(0));
					// With more than ten entries, the first key (the oldest backup's file name) is
					// deleted from disk and from the map. Only one file is removed per call, and
					// the check runs before the new entry is added.
					File.Delete(File.getDirInternal(), _lastbackup);
					_maputabackup.Remove(_lastbackup);
				}
			} catch (Exception e) {
				// Any failure while reading or pruning the list is only logged, and the backup
				// below still goes ahead.
				ba.setLastException(e);
				Common.LogImpl("8124452888", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
			}
		}

		// The map is saved before the file is copied, so the new name is already listed even if
		// File.Copy fails and only logs "Fehler 0203".
		_maputabackup.Put(_name, DateTime.getNow());
		_setautobackuplist(_maputabackup);
		global._addtolog(getActivityBA(), "clsuser_AutoBackup : Erstellt");

		try {
			File.Copy(File.getDirInternal(), _dbname, File.getDirInternal(), _name);
		} catch (Exception e3) {
			ba.setLastException(e3);
			Common.LogImpl("8124452899", "Fehler 0203", 0);
		}
		return "";
	}

	/**
	 * True when the backup map file (_dbname plus .map in internal storage) exists;
	 * _setautobackuplist writes it after the first backup.
	 */
	public boolean _autobackup_isexists() throws Exception {
		String _name = _dbname + ".map";
		return File.Exists(File.getDirInternal(), _name);
	}

	public Map _autobackuplist() throws Exception {
		return _getautobackuplist();
	}

	/**
	 * The placeholder name global._text_replacement_name gets the standard background color as
	 * text. Any other name is looked up through _user_aftername, so an unknown name yields the
	 * BGColor of a bare struct, which is null.
	 */
	public String _backcolor_get(String _vuser) throws Exception {
		if (_vuser.equals(global._text_replacement_name))
			return BA.NumberToString(_standardbackcolor);

		_struusers _andenusers = _user_aftername(_vuser);
		return _andenusers.BGColor;
	}

	/**
	 * Read-modify-write: loads the profile by name, changes one field and saves the whole list
	 * through _user_addset, which matches the profile back by its UID. The name must belong to an
	 * existing profile, because _user_aftername otherwise returns a struct whose Username is null.
	 */
	public String _backcolor_set(String _vuser, String _vcolor) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		_myusers.BGColor = _vcolor;
		_user_addset(_myusers);
		return "";
	}

	/**
	 * Does not copy any file; it only stores a note in the BackupNotiz row. The note is the text
	 * without single quotes and ampersands, then '|', main._version, '|' and today's day, month
	 * and year as formatted by global._format. Removing single quotes keeps the text from closing
	 * the quoted string in the UPDATE statement.
	 */
	public String _backupdatabase(String _text) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_BackupDatabase : Aufgerufen");

		String _today = global._format(getActivityBA(), DateTime.GetDayOfMonth(DateTime.getNow())) + ".";
		_today = _today + global._format(getActivityBA(), DateTime.GetMonth(DateTime.getNow())) + ".";
		_today = _today + BA.NumberToString(DateTime.GetYear(DateTime.getNow()));

		String _note = _text.replace("'", "").replace("&", "");
		_note = _note + "|" + main._version + "|" + _today;
		_exec("UPDATE " + _tableuser + " SET Value='" + _note + "' WHERE Setting='BackupNotiz'");
		_writelog("Backup main db to external");
		return "";
	}

	/**
	 * Opens the main database and creates it when the file is missing. A missing file marks a new
	 * installation, leaves an empty marker file named by date and time, and builds the full
	 * structure through _initializedatabase. An existing file is opened without create. Every
	 * failure is reported through global._sendfailure and swallowed, so callers go on with
	 * whatever state _mysql is in.
	 */
	public String _checkbasicsetting() throws Exception {
		//Wird die Datenbank das erste Mal erstellt?

		try {
			_mydbuid = "";
			if (!File.Exists(_root, _dbname)) {
				//  DB existiert nicht!
				global._addtolog(getActivityBA(), "clsuser_CheckBasicSetting : Datei exisistiert nicht, neu erstellen.");
				global._is_new_installation = true;
				Common.LogImpl("8122159110", "Datenbank wird neu erstellt. Erstelle Auftrag zum Anzeigen des Wizards", 0);
				try {
					// The marker file is optional: a failure to write it is only logged, so
					// creating the database still goes ahead.
					_speicheredatumunduhrzeit();
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("8122159117", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}

				_initializedatabase();

				_writelog("Neue Datenbank erstellen");

				// _initializedatabase swallows its own errors, so _mysql can still be closed here.
				// _checkdb then tries to open it and rebuilds it if that fails.
				if (!_mysql.IsInitialized()) {
					_checkdb();
				}
			} else {
				//Datenbank existiert
				global._addtolog(getActivityBA(), "clsuser_CheckBasicSetting : Initialisierung");
				_mysql.Initialize(_root, _dbname, false);
				// On SDK 26 (Android 8.0) and later, write-ahead logging is turned off by
				// reflection on the wrapper's private db field, calling
				// SQLiteDatabase.disableWriteAheadLogging.
				if (Phone.getSdkVersion() >= 26) {
					Reflection _r = new Reflection();
					_r.Target = _mysql;
					_r.Target = _r.GetField("db");
					_r.RunMethod("disableWriteAheadLogging");
				}

				global._addtolog(getActivityBA(), "clsuser_CheckBasicSetting : Zugriff");
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.CheckBasicSetting", "CheckBasicSetting fehlgeschlagen", false,
					Common.LastException(getActivityBA()));
			Common.LogImpl("8122159140", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}

		return "";
	}

	/**
	 * If the connection is already open, it only adds missing settings through _updatedb.
	 * Otherwise it opens the file and probes the User table with a SELECT. Any failure closes the
	 * connection, rebuilds everything with _initializedatabase (which wipes all settings and user
	 * tables), and opens the file again with WAL off through global._deactivatewal.
	 */
	public String _checkdb() throws Exception {
		String _zeile = "SELECT * FROM " + _tableuser;

		try {
			if (_mysql.IsInitialized()) {
				_updatedb();
				return "";
			}
			//Verbindung besteht nicht
			_mysql.Initialize(_root, _dbname, false);
			global._deactivatewal(getActivityBA(), _mysql);
			_writelog("Verbindung erstellt");
			_mysql.ExecQuery(_zeile);
		} catch (Exception e) {
			ba.setLastException(e);
			global._addtolog(getActivityBA(), "clsuser_CheckDB : Zugriff auf mySQL nicht geklappt : "
					+ Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("8122290191", Common.LastException(getActivityBA()).getMessage(), 0);
			_mysql.Close();

			_initializedatabase();

			_mysql.Initialize(_root, _dbname, false);
			global._deactivatewal(getActivityBA(), _mysql);

			global._addtolog(getActivityBA(), "clsuser_CheckDB : Datenbank neu erstellt.");
		}

		return "";
	}

	/**
	 * True when at least one User row has this Setting. Reading an empty result throws, as does
	 * any SQL error, and every exception returns false after closing the cursor. To _updatedb, an
	 * unreadable table therefore looks the same as a missing entry.
	 */
	public boolean _checkentryexists(String _setting) throws Exception {
		SQL.CursorWrapper _cur = null;
		try {
			String _zeile = "SELECT * FROM " + _tableuser + " WHERE Setting='" + _setting + "'";
			_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_mysql.ExecQuery(_zeile));
			//wirft einen Fehler, wenn keine Zeile vorhanden ist
			_cur.setPosition(0);
			_cur.GetString("Value");
			_cur.Close();
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			if (_cur != null) _cur.Close();
			return false;
		}
	}

	/**
	 * Guesses a table name for a profile that lost its TableName. It lists all tables by name,
	 * strips the tabData_ prefix, skips the User table and returns the first name left. SQLite's
	 * default binary order sorts upper case first, so tables User, tabData_50004321 and
	 * tabSettings_50004321 give 50004321. With no table other than User, the sentence below is
	 * returned and then stored as the table name.
	 */
	public String _checkfortablenamesafternullfailure() throws Exception {
		String _abfrage = "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name";
		List _list1 = new List();
		String _ret = "";
		String _pre = "";

		_list1.Initialize();
		SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_mysql.ExecQuery(_abfrage));
		_cur.setPosition(0);
		final int limit4 = _cur.getRowCount() - 1;
		for (int _i = 0; _i <= limit4; _i++) {
			_cur.setPosition(_i);
			_pre = _cur.GetString2(0);
			//sind es übergelaufene Tabelle?
			if (_pre.startsWith("tabData_")) {
				_pre = _pre.replace("tabData_", "");
			}
			if (!_pre.equals("User")) {
				_list1.Add(_pre);
			}
		}

		for (int i = 0; _list1.getSize() > i; i++) {
			_ret = BA.ObjectToString(_list1.Get(i));
			if (!_ret.equals("")) {
				Common.LogImpl("8127336471", "CheckForTableNamesAfterNullFailure ::: Found " + _ret, 0);
				break;
			}
		}
		if (_ret.equals("")) {
			_ret = "There was no other table found.";
		}
		return _ret;
	}

	/**
	 * Sets every field default and is run once from innerInitialize. The SQL object is only
	 * created, not opened, so _mysql.IsInitialized() stays false until _start, _connectto or
	 * _initializedatabase opens a file. _myactuser is a bare struct, so the first _getuser_actuser
	 * loads the default user.
	 */
	public String _class_globals() throws Exception {
		_tableuser = "User";
		_colvalue = "Value";
		_dbname = "basic.db";
		_tabledata = "tabData";
		_tablesettings = "tabSettings";
		_mysql = new SQL();
		_standardbackcolor = Colors.RGB(24, 116, 205);
		_standardfontcolor = Colors.RGB(240, 255, 255);
		_root = File.getDirInternal();
		_dbpath = "";
		_delimitermain = "\u00BC";
		_dontrefreshcal = false;
		_createddatabase = false;
		_initdefaultuser = "";
		_initstandarduser = "";
		_dont_set_user_on_start = false;
		_myactuser = new _struusers();
		_mydbuid = "";
		return "";
	}

	/**
	 * Does nothing and returns an empty string. It is the one sub that callSub dispatches by name.
	 */
	public String _close() throws Exception {
		return "";
	}

	/**
	 * Switches this object to another database file. It clears the cached DBUID, stores the new
	 * location, opens or creates the file, adds missing settings, and makes the saved Defaultname
	 * the active user, which writes Defaultname back again.
	 */
	public String _connectto(String _vroot, String _vname) throws Exception {
		_mydbuid = "";
		_root = _vroot;
		_dbname = _vname;

		_checkbasicsetting();
		_updatedb();
		_setuser_actuser(_getsetting("Defaultname", _colvalue));
		return "";
	}

	/**
	 * Moves users from the older layout, where each user had a .db file named in the '|'-separated
	 * Usernames setting, into per-user tables of the main database. It does nothing once Usernames
	 * reads Outdated, which it writes at the end; a freshly built structure already starts with
	 * Outdated. Before the first conversion it copies basic.db to basic_backup.db once. Users is
	 * reset to EMPTY, so the first converted user takes the first-user path of _user_addset.
	 */
	public String _convertdatabasesintables() throws Exception {
		String _ladehilfsstring = "";
		List _listi = new List();

		global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Gestartet");
		_ladehilfsstring = _getsetting("Usernames", _colvalue);
		global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Usernames ausgelesen = " + _ladehilfsstring);

		if (_ladehilfsstring.equals("Outdated")) //schon gemacht
			return "";

		//-- Hinterlegen einer Rettungsdatenbank
		if (!File.Exists(File.getDirInternal(), "basic_backup.db")) {
			File.Copy(File.getDirInternal(), "basic.db", File.getDirInternal(), "basic_backup.db");
		}

		_savesetting("Users", "EMPTY", "EMPTY");

		_listi.Initialize();
		// '|' is escaped because Regex.Split takes a pattern. For example, Usernames Default|Work
		// gives two passes of the loop.
		_listi.AddAll(Common.ArrayToList(Regex.Split("\\|", _ladehilfsstring)));

		//-- jeden User nun nehmen
		Common.ProgressDialogShow2(getActivityBA(), BA.ObjectToCharSequence("Konvertiere Datenbank. Bitte einen kurzen Augenblick Geduld.\n\nConvert users in new database system. Please be patient for a moment."), false);
		final int limit7 = _listi.getSize() - 1;
		for (int _i = 0; _i <= limit7; _i++) {
			String _username = BA.ObjectToString(_listi.Get(_i));
			global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User = " + _username);

			SQL _sqlhelpi = new SQL();
			clssql _clssqlii = new clssql();
			_struusers _einstruser = new _struusers();
			_einstruser.Initialize();

			List _listvisibles = new List();

			String _vtablename = BA.NumberToString(DateTime.getNow()) + BA.NumberToString(Common.Rnd(1000, 9000));

			//-- Add
			_einstruser.Username = _username;
			_einstruser.UID = _getuniqueid();
			_einstruser.TableName = _vtablename;
			_einstruser.Imported = false;
			_einstruser.ForeColor = BA.NumberToString(_standardfontcolor);
			_einstruser.BGColor = BA.NumberToString(_standardbackcolor);
			// The Visible setting is also '|'-separated. One '0' entry is dropped, and the struct
			// is marked visible when its name is listed; for example, 0|Work marks only Work.
			String _visibles = _getsetting("Visible", _colvalue);
			_listvisibles.Initialize();
			_listvisibles.AddAll(Common.ArrayToList(Regex.Split("\\|", _visibles)));
			if (_listvisibles.IndexOf("0") > -1) {
				_listvisibles.RemoveAt(_listvisibles.IndexOf("0"));
			}
			if (_listvisibles.IndexOf(_username) > -1) {
				_einstruser.Visible = true;
			}

			// _user_addset builds the stored profile through _adduserhelper with a new UID and
			// table name. The profile is read back by name to learn the TableName that was
			// actually used.
			_user_addset(_einstruser);
			//angelegten Benutzer mit Tabellennamen holen
			_struusers _addeduser = _user_aftername(_username);

			String _tname2 = _tablesettings + "_" + _addeduser.TableName;
			String _tname = _tabledata + "_" + _addeduser.TableName;

			global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User hinzugefügt");

			// The new tables are emptied before copying. _copyusertables empties them again,
			// because both target names are given.
			_mysql.ExecNonQuery("DELETE FROM " + _tname2);
			_mysql.ExecNonQuery("DELETE FROM " + _tname);

			global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Alte Daten gelöscht");

			//-- jetzt Datenbank öffnen
			_clssqlii._initialize(ba);
			_clssqlii._opendatabase(this, _einstruser.Username);
			global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Zugriff auf Zieldatenbank");

			String _filename;
			// The Default user's old file is database.db, with Default.db as the fallback; other
			// users use their name plus .db, for example Work.db.
			if (_username.equals("Default")) {
				_filename = "database.db";
				if (!File.Exists(File.getDirInternal(), "database.db"))
					_filename = "Default.db";
			} else {
				_filename = _username + ".db";
			}
			if (!File.Exists(File.getDirInternal(), _filename)) { //keine alte Datenbank
				global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Kein Zugriff auf Quelldatenbank=" + _filename);
			} else {
				global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Zugriff auf Quelldatenbank=" + _filename);
				_sqlhelpi.Initialize(File.getDirInternal(), _filename, false);

				try {
					// A source with fewer than two settings rows, or one that throws, counts as
					// broken. The profile and tables just created are removed again, and
					// conversion goes on with the next user.
					if (!_copyusertables(_sqlhelpi, _tabledata, _tablesettings, _tname, _tname2)) {
						global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User " + _username + " Datenbank nicht in Ordnung. Benutzer wieder gelöscht.");
						_user_delete(_addeduser.UID);
					}
				} catch (Exception e197) {
					ba.setLastException(e197);
					_user_delete(_addeduser.UID);
					global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User " + _username + " Fehler geworfen = " + Common.LastException(getActivityBA()).getMessage());
					Common.LogImpl("8125829214", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
					global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User " + _username + " gelöscht");
				}

				_sqlhelpi.Close();

				global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : User " + _username + " Integrierung abgeschlossen");
			}
		}

		// Marking these Outdated makes every later call of this method return at once.
		_savesetting("Usernames", "Outdated", "Outdated");
		_savesetting("Visible", "Outdated", "Outdated");
		_savesetting("Imported", "Outdated", "Outdated");

		// Puts back the users read before conversion, since the loop's first _user_addset rewrote
		// StandardUser and Defaultname to the first converted user.
		_setstandarduser(_initstandarduser);
		_setdefaultuser(_initdefaultuser);
		Common.ProgressDialogHide();

		_writelog("Users converted to MainBase System");
		global._addtolog(getActivityBA(), "clsuser_ConvertDatabasesInTables : Beendet");

		return "";
	}

	/**
	 * Reversible escaping for the sync text fields. Saving turns each single quote into %paragr!
	 * and loading turns it back, so it's is stored as it%paragr!s and read back as it's.
	 */
	public String _convertstring(String _tconvert, boolean _tsave) throws Exception {
		if (_tsave) {
			return _tconvert.replace("'", "%paragr!");
		}
		return _tconvert.replace("%paragr!", "'");
	}

	//alte Gesamtdatenbank in das neue Tabellensystem übernehmen
	public String _copydatabase(String _source_f_root, String _source_f_name) throws Exception {
		String _username = "";
		List _lusers = new List();
		String _defaultuser = "";
		String _standarduser = "";
		SQL _sqlhelp = new SQL();

		// Opening the main database is tried, but a failure is only logged; the source file is
		// read either way.
		try {
			if (!_mysql.IsInitialized()) {
				_checkbasicsetting();
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : mySQL konnte nicht initialisiert werden. = " + Common.LastException(getActivityBA()).getMessage());
			Common.LogImpl("8126025741", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		_sqlhelp.Initialize(_source_f_root, _source_f_name, false);
		global._deactivatewal(getActivityBA(), _sqlhelp);
		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Quelldatenbank initialisiert");

		//get Usernames
		SQL.CursorWrapper _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sqlhelp.ExecQuery("SELECT * FROM User WHERE Setting='Usernames'"));
		_c.setPosition(0);
		// The second column of the Usernames row holds the '|'-separated names, for example
		// Default|Work.
		_username = _c.GetString2(1);
		_c.Close();
		_lusers.Initialize();
		_lusers.AddAll(Common.ArrayToList(Regex.Split("\\|", _username)));
		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Usernames ausgelesen = " + _username);

		try {
			_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_sqlhelp.ExecQuery("SELECT * FROM User WHERE Setting='StandardUser'"));
			_c.setPosition(0);
			_standarduser = _c.GetString2(1);
			_c.Close();

			_c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_sqlhelp.ExecQuery("SELECT * FROM User WHERE Setting='Defaultname'"));
			_c.setPosition(0);
			_defaultuser = _c.GetString2(1);
			_c.Close();
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Standard/Default User ausgelesen");
		} catch (Exception e) {
			ba.setLastException(e);
			// If either StandardUser or Defaultname cannot be read, both fall back to the first
			// listed name.
			_defaultuser = BA.ObjectToString(_lusers.Get(0));
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Fehler Standard/Default User");
			_standarduser = _defaultuser;
		}
		_sqlhelp.Close();
		_writelog("Datenbanken extrahieren");

		//  COPY  ALL  USERS

		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Extrahieren von alten Nutzerdatenbanken");
		_extractallusersfromolddatabase(_source_f_root, _source_f_name, _lusers);
		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Extrahieren von alten Nutzerdatenbanken erfolgreich");

		//  RECONNECT  TO  MASTER  DATABASE

		_dont_set_user_on_start = true;
		// _initializedatabase already builds the structure with a Default profile. Resetting again
		// with false wipes that profile and all tables, so only the imported users remain. The
		// flag set just before keeps a later _start from picking the user.
		_initializedatabase();
		_createorresetdatabasestructure(_mysql, false);

		_savesetting("StandardUser", "", ""); //wird dann später erst gesetzt

		_writelog("Datenbankstruktur erstellt");

		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Datenbank erstellt");

		//  ADD  USERS
		final int limit60 = _lusers.getSize() - 1;
		for (int _i = 0; _i <= limit60; _i++) {
			_username = BA.ObjectToString(_lusers.Get(_i));

			//-- neuen User anlegen
			_struusers _anduser = new _struusers();
			_anduser.Initialize();
			clssql _clssqli = new clssql();
			_clssqli._initialize(ba);
			clssql _clssqli2 = new clssql();

			// Single quotes are dropped from the name before it is stored, and the same stripped
			// name is used to open the extracted file below.
			_username = _username.replace("'", "");
			_anduser.Username = _username;
			_user_addset(_anduser);
			_anduser = _user_aftername(_anduser.Username);

			// Each added user becomes active in turn and is written as Defaultname; the lines
			// after the loop set the final users.
			_setuser_actuser(_anduser.Username);
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : User " + _username + " angelegt");

			//-- Vorbereitung der Datenbanken
			_clssqli2._initialize(ba);
			_clssqli2._createdatabase(_anduser.TableName, _mysql);
			_clssqli2._opendatabase(this, _anduser.Username);

			_clssqli2._mysql.ExecNonQuery("DELETE FROM " + _clssqli2._tabledata);
			_clssqli2._mysql.ExecNonQuery("DELETE FROM " + _clssqli2._tablesettings);

			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Zieldatenbank Daten gelöscht");

			String _tablename = _tabledata;
			String _tablename_settings = _tablesettings;
			String _tablename_settings_to = _tablesettings + "_" + _anduser.TableName;
			String _tablename_to = _tabledata + "_" + _anduser.TableName;
			_clssqli._initialize(ba);
			_clssqli._connecttouser(File.getDirInternal(), _username + ".db");
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Quelldatenbank verbunden");

			// The result of _copyusertables is not checked here, unlike in
			// _convertdatabasesintables, so every listed user is kept.
			_copyusertables(_clssqli._mysql, _tablename, _tablename_settings, _tablename_to, _tablename_settings_to);
			_clssqli._mysql.Close();
			global._addtolog(getActivityBA(), "clsuser_CopyDatabase : User " + _username + " integriert");
		}

		_writelog("Fertig mit Konvertierung der alten Datenbank");

		_setdefaultuser(_defaultuser);
		_setstandarduser(_standarduser);
		_setuser_actuser(_defaultuser);

		global._addtolog(getActivityBA(), "clsuser_CopyDatabase : Abgeschlossen");

		return "";
	}

	/**
	 * Replaces the main database content with that of another file, such as an auto-backup. It
	 * drops every table except User, empties User, then copies the source's User rows, skipping
	 * those whose Setting starts with lower-case u, which hold old embedded user databases. Users
	 * starts with upper-case U and is kept, so the restored profile list drives the second loop.
	 * That loop recreates each user's tables and fills them from the same-named source tables. A
	 * missing file leaves everything unchanged.
	 */
	public String _copyfromdatabaseextern(String _f_root, String _f_name) throws Exception {
		String _s = "";
		String _dtail = "";
		String _cname = "";
		List _tables;
		List _userlist;
		SQL _sqli = new SQL();

		global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Gestartet");

		if (!File.Exists(_f_root, _f_name)) {
			_writelog("Zieldatei nicht gefunden.");
			global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Zieldatei nicht gefunden");
			return "";
		}

		_tables = _gettables();
		final int limit11 = _tables.getSize() - 1;
		for (int _i = 0; _i <= limit11; _i++) {
			_s = BA.ObjectToString(_tables.Get(_i));
			if (!_s.equals(_tableuser)) {
				_mysql.ExecNonQuery("DROP TABLE " + _s);
			}
		}

		_mysql.ExecNonQuery("DELETE FROM " + _tableuser);
		global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Alte Tabellen gelöscht");

		_sqli.Initialize(_f_root, _f_name, false);
		global._deactivatewal(getActivityBA(), _sqli);
		global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Quelldatenbank initialisiert");

		SQL.CursorWrapper _lupe = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sqli.ExecQuery("SELECT * FROM " + _tableuser));
		for (int row0 = 0; row0 < _lupe.getRowCount(); row0++) {
			_lupe.setPosition(row0);
			_dtail = _lupe.GetString2(0);
			//Einträge mit "u" am Anfang sind alte Benutzerdatenbanken
			if (!_dtail.startsWith("u")) {
				_cname = _lupe.GetString2(1);
				// Parameters keep any quotes in the copied values intact.
				_mysql.ExecNonQuery2("INSERT INTO " + _tableuser + " (Setting, Value) VALUES (?, ?)",
						Common.ArrayToList(new Object[]{_dtail, _cname}));
			}
		}
		_lupe.Close();
		global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Hauptdaten kopiert");
		// Adds any setting the source lacked, such as DBUID or SyncTimes in an older backup.
		_updatedb();
		global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Update abgeschlossen");

		//jetzt die Users
		_userlist = _getuser_list();
		final int limit28 = _userlist.getSize() - 1;
		for (int _i = 0; _i <= limit28; _i++) {
			_cname = BA.ObjectToString(_userlist.Get(_i));

			_struusers _currentuser = new _struusers();
			try {
				_currentuser = _user_aftername(_cname);

				clssql _clssqli = new clssql();
				_clssqli._initialize(ba);
				_clssqli._createdatabase(_currentuser.TableName, _mysql);

				//clear
				String _tsettings = _tablesettings + "_" + _currentuser.TableName;
				String _tdata = _tabledata + "_" + _currentuser.TableName;

				// Emptied here because empty target names below make _copyusertables write into
				// the same-named tables of _mysql without clearing them.
				_mysql.ExecNonQuery("DELETE FROM " + _tsettings);
				_mysql.ExecNonQuery("DELETE FROM " + _tdata);

				//copy
				_copyusertables(_sqli, _tdata, _tsettings, "", "");

				global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : User kopiert");
			} catch (Exception e49) {
				// A user whose source tables are missing or unreadable is only logged; the
				// remaining users are still restored.
				ba.setLastException(e49);
				boolean _b2 = _currentuser.IsInitialized;
				global._addtolog(getActivityBA(), "clsuser_CopyFromDatabaseExtern : Fehler! User " + _cname + " nicht kopiert = " + Common.LastException(getActivityBA()).getMessage());
				Common.LogImpl("8125894740", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
			}
		}
		_sqli.Close();
		return "";
	}

	/**
	 * Writes a user database stored as a blob in the setting 'u' plus the name back to a file in
	 * internal storage; Default.db is written as database.db. First it deletes files with that
	 * name or starting with it plus '-' (such as SQLite's -journal or -wal companions), but never
	 * basic.db. The new file is opened once to turn WAL off on SDK 26 and later. Failures show a
	 * toast and are logged; nothing is thrown.
	 */
	public String _copyfromtemporary(String _vdatabasename, String _vfilename) throws Exception {
		try {
			String _selectc = "SELECT Value from " + _tableuser + " WHERE Setting='u" + _vdatabasename + "'";
			File.InputStreamWrapper _istream = new File.InputStreamWrapper();

			if (_vfilename.equals("Default.db")) {
				//default first
				_vfilename = "database.db";
			}
			List _flist = File.ListFiles(File.getDirInternal());
			final int limit9 = _flist.getSize() - 1;
			for (int _i = 0; _i <= limit9; _i++) {
				String _s = BA.ObjectToString(_flist.Get(_i));
				if ((_s.equals(_vfilename) || _s.startsWith(_vfilename + "-")) && !_s.equals("basic.db")) {
					File.Delete(File.getDirInternal(), _s);
				}
			}
			SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_mysql.ExecQuery(_selectc));
			_cursor.setPosition(0);

			_writelog("Copy user db from main db : " + _vdatabasename + " - " + _vfilename);
			byte[] _b = _cursor.GetBlob("Value");

			_istream.InitializeFromBytesArray(_b, 0, _b.length);
			File.OutputStreamWrapper _ostream = File.OpenOutput(File.getDirInternal(), _vfilename, false);
			File.Copy2(_istream.getObject(), _ostream.getObject());
			_ostream.Flush();
			_ostream.Close();

			_cursor.Close();
			SQL _sqlfile = new SQL();
			_sqlfile.Initialize(File.getDirInternal(), _vfilename, false);
			if (Phone.getSdkVersion() >= 26) {
				Reflection _r = new Reflection();
				_r.Target = _sqlfile;
				_r.Target = _r.GetField("db");
				_r.RunMethod("disableWriteAheadLogging");
			}
			_sqlfile.Close();

			global._addtolog(getActivityBA(), "clsuser_CopyFromTemporary : User " + _vdatabasename + " extrahiert.");
		} catch (Exception e37) {
			ba.setLastException(e37);
			String _text = "Can't copy from Basic.db\nDatabasename : " + _vdatabasename + "\nFilename : " + _vfilename
					+ "\nMySQL State : " + BA.ObjectToString(_mysql.IsInitialized());
			Common.ToastMessageShow(BA.ObjectToCharSequence(_text + "\n" + Common.LastException(getActivityBA()).getMessage()), true);

			Common.LogImpl("8124321840", _text, Colors.Red);
			Common.LogImpl("8124321841", Common.LastException(getActivityBA()).getMessage(), Colors.Red);

			global._addtolog(getActivityBA(), "clsuser_CopyFromTemporary : Fehler beim extrahieren User " + _vdatabasename);
		}
		return "";
	}

	/**
	 * Copies one user's day data and settings from _sqli into _mysql. An empty target name means
	 * the same-named table in _mysql, left as it is; a target that is given is emptied first. The
	 * source settings table must have exactly the columns Option, Value and changed, in that
	 * order, because every source column is inserted into those three. Returns false when fewer
	 * than two settings rows were copied.
	 */
	public boolean _copyusertables(SQL _sqli, String _tdatafrom, String _tsettingsfrom, String _tdatato,
			String _tsettingsto) throws Exception {
		String _sqli2 = "";
		List _clist = new List();
		int _k = 0;
		String _scell = "";
		String _v1 = "";
		String _v2 = "";
		int _l = 0;

		global._addtolog(getActivityBA(), "clsuser_CopyUserTables : gestartet ;;" + _tdatafrom + ";" + _tsettingsfrom + ";" + _tdatato + ";" + _tsettingsto + ";;");

		//leeres Ziel bedeutet: gleicher Tabellenname wie die Quelle
		if (_tdatato.equals("")) {
			_tdatato = _tdatafrom;
		} else {
			_mysql.ExecNonQuery("DELETE FROM " + _tdatato);
		}
		if (_tsettingsto.equals("")) {
			_tsettingsto = _tsettingsfrom;
		} else {
			_mysql.ExecNonQuery("DELETE FROM " + _tsettingsto);
		}

		//Daten wieder recovern
		SQL.CursorWrapper _lupe = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sqli.ExecQuery("SELECT * FROM " + _tdatafrom));

		// Each table is written in one transaction. If an insert throws, EndTransaction in the
		// finally block runs without TransactionSuccessful, SQLite rolls that table's inserts
		// back, and the exception still reaches the caller.
		_mysql.BeginTransaction();
		try {
		final int limit12 = _lupe.getRowCount() - 1;
		for (int _i = 0; _i <= limit12; _i++) {
			_lupe.setPosition(_i);
			_clist.Initialize();
			_clist.Add("Jahr");
			_clist.Add("Monat");
			_clist.Add("Info");
			_clist.Add("Wecker");
			_clist.Add("Monatinfo");
			_clist.Add("TagZusatz");
			_clist.Add("Stunden");
			_clist.Add("ZahlungNachster");
			_clist.Add("changed");
			_clist.Add("Pausen");
			_clist.Add("PausenNeu");
			_clist.Add("CalcResults");
			_clist.Add("Tagespauschale");

			// Each of the 13 listed columns is quoted. For example, Info it's becomes 'it%apo!%s',
			// and a null Pausen becomes ''.
			_sqli2 = "INSERT INTO " + _tdatato + " (Jahr, Monat, Info, Wecker,";
			_sqli2 = _sqli2 + "Monatinfo,TagZusatz,Stunden,";
			_sqli2 = _sqli2 + "ZahlungNachster,changed,Pausen,";
			_sqli2 = _sqli2 + "PausenNeu,CalcResults,Tagespauschale";
			_sqli2 = _sqli2 + ") VALUES (";

			_k = 0;
			final int limit24 = _clist.getSize() - 1;
			for (int _j = 0; _j <= limit24; _j++) {
				_scell = _lupe.GetString(BA.ObjectToString(_clist.Get(_j)));

				if (_k > 0) _sqli2 = _sqli2 + ",";
				if (_scell == null) {
					_scell = "";
				}
				_scell = _scell.replace("'", "%apo!%");
				_sqli2 = _sqli2 + "'" + _scell + "'";
				_k++;
			}
			_sqli2 = _sqli2 + ")";
			_exec(_sqli2); //schreiben
		}
		_mysql.TransactionSuccessful();
		} finally {
			_mysql.EndTransaction();
		}
		_lupe.Close();

		SQL.CursorWrapper _lupe2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sqli.ExecQuery("SELECT * FROM " + _tsettingsfrom));

		_mysql.BeginTransaction();
		try {
		_l = 0;
		final int limit43 = _lupe2.getRowCount() - 1;
		for (int _i = 0; _i <= limit43; _i++) {
			_lupe2.setPosition(_i);
			_sqli2 = "INSERT INTO " + _tsettingsto + " (Option, Value, changed) VALUES (";

			final int limit46 = _lupe2.getColumnCount() - 1;
			for (int _j = 0; _j <= limit46; _j++) {
				_scell = _lupe2.GetString2(_j);
				if (_scell == null) {
					_scell = "";
				}
				_scell = _scell.replace("'", "");
				if (_j > 0) _sqli2 = _sqli2 + ",";
				// _v1 and _v2 keep the first two columns only for the log line; quotes are removed
				// from settings values rather than escaped.
				if (_j == 0) _v1 = _scell;
				if (_j == 1) _v2 = _scell;
				_sqli2 = _sqli2 + "'" + _scell + "'";
			}
			_sqli2 = _sqli2 + ")";
			global._addtolog(getActivityBA(), "clsuser_CopyUserTables : Setting " + _v1 + "=" + _v2);
			_exec(_sqli2);
			_l++;
		}
		_mysql.TransactionSuccessful();
		} finally {
			_mysql.EndTransaction();
		}
		_lupe2.Close();

		//weniger als zwei Einstellungen: Datenbank nicht brauchbar
		if (_l < 2) {
			return false;
		}

		return true;
	}

	/**
	 * Empties the User table and drops every other table, then writes seven base settings and runs
	 * _updatedb for the rest. Errors during the wipe are reported, but the rebuild goes on.
	 * _gettables reads _mysql, so _mysqli must be that same connection, and every call in this
	 * class passes it.
	 */
	public String _createorresetdatabasestructure(SQL _mysqli, boolean _createuserdi) throws Exception {
		String _data = "";
		int _i = 0;

		try {
			//lösche alle Daten
			_mysqli.ExecNonQuery("DELETE FROM " + _tableuser);

			List _tables = _gettables();
			final int limit8 = _tables.getSize() - 1;
			for (int _t = 0; _t <= limit8; _t++) {
				_data = BA.ObjectToString(_tables.Get(_t));
				if (!_data.equals(_tableuser)) {
					_mysqli.ExecNonQuery("DROP TABLE " + _data);
				}
			}
		} catch (Exception e31) {
			ba.setLastException(e31);
			global._sendfailure(getActivityBA(), "clsUser.CreateOrResetDatabaseStructure", "CreateOrResetDatabaseStructure fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		// Keys and values pair by position. Splitting on '$' keeps the leading empty piece, giving
		// Defaultname '', the two standard colors, Usernames Outdated, Imported 0, Visible Default
		// and Users EMPTY. Users EMPTY sends the next _user_addset into its first-user path, and
		// Outdated stops _convertdatabasesintables.
		_data = "$" + BA.NumberToString(_standardbackcolor) + "$" + BA.NumberToString(_standardfontcolor) + "$Outdated$0$Default$EMPTY";
		List _klist = Common.ArrayToList(Regex.Split("\\$", "Defaultname$BackColor$FontColor$Usernames$Imported$Visible$Users"));
		List _vlist = Common.ArrayToList(Regex.Split("\\$", _data));
		final int limit21 = _klist.getSize() - 1;
		for (_i = 0; _i <= limit21; _i++) {
			_createsetting(BA.ObjectToString(_klist.Get(_i)), BA.ObjectToString(_vlist.Get(_i)));
		}
		_updatedb();

		// With _createuserdi true, a Default profile is added. Being the first user, it also
		// becomes StandardUser and Defaultname, and it is made active.
		if (!_createuserdi) {
			return "";
		}
		//Default-User anlegen
		_struusers _einstruser = new _struusers();
		_einstruser.Initialize();
		_einstruser.Username = "Default";
		_user_addset(_einstruser);

		_createddatabase = true;
		_setuser_actuser("Default");
		global._addtolog(getActivityBA(), "clsuser_CreateOrResetDatabaseStructure : Datenbank neu erstellt.");

		return "";
	}

	/**
	 * Inserts a new row and does not replace an existing one; _savesetting, by contrast, only
	 * updates rows that already exist.
	 */
	public String _createsetting(String _option, String _value) throws Exception {
		_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('" + _option + "','" + _value + "')");
		return "";
	}

	/**
	 * Runs the statement on whatever _mysql holds at that moment; during _user_export that is the
	 * export file.
	 */
	public String _exec(String _befehl) throws Exception {
		_mysql.ExecNonQuery(_befehl);
		return "";
	}

	/**
	 * For each listed user, writes the blob stored in setting 'u' plus the name in the old
	 * database to <name>.db in internal storage. The name must resolve inside that directory, so
	 * ../x.db is refused. The existing file and its '-' side files are deleted first. One user's
	 * failure shows a toast, and the loop moves on to the next user.
	 */
	public String _extractallusersfromolddatabase(String _source_f_root, String _source_f_name, List _userlist) throws Exception {
		SQL _sqli = new SQL();
		String _username = "";
		String _filename = "";

		_sqli.Initialize(_source_f_root, _source_f_name, false);

		final int limit5 = _userlist.getSize() - 1;
		for (int _i = 0; _i <= limit5; _i++) {
			_username = BA.ObjectToString(_userlist.Get(_i));

			try {
				String _selectc = "SELECT Value from " + _tableuser + " WHERE Setting='u" + _username + "'";

				File.InputStreamWrapper _istream = new File.InputStreamWrapper();

				_filename = _username + ".db";
				if (!_isininternaldir(_filename)) {
					throw new IllegalArgumentException("Invalid file name: " + _filename);
				}
				List _flist = File.ListFiles(File.getDirInternal());
				final int limit12 = _flist.getSize() - 1;
				for (int index12 = 0; index12 <= limit12; index12++) {
					String _s = BA.ObjectToString(_flist.Get(index12));
					if ((_s.equals(_filename) || _s.startsWith(_filename + "-")) && !_s.equals("basic.db")) {
						File.Delete(File.getDirInternal(), _s); //delete older part_db files
					}
				}

				_writelog("Copy user db from main db : " + _username + " - " + _filename);
				SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						_sqli.ExecQuery(_selectc));
				_cursor.setPosition(0);
				byte[] _b = _cursor.GetBlob("Value");

				_istream.InitializeFromBytesArray(_b, 0, _b.length);
				if (File.Exists(File.getDirInternal(), _filename)) {
					File.Delete(File.getDirInternal(), _filename);
				}
				File.OutputStreamWrapper _ostream = File.OpenOutput(File.getDirInternal(), _filename, false);
				File.Copy2(_istream.getObject(), _ostream.getObject());
				_ostream.Flush();
				_ostream.Close();
				_cursor.Close();
			} catch (Exception e21) {
				ba.setLastException(e21);
				String _textover = "Can't copy from Basic.db\nDatabasename : " + _username + "\nFilename : " + _filename
						+ "\n MySQL State : " + BA.ObjectToString(_mysql.IsInitialized());
				Common.ToastMessageShow(BA.ObjectToCharSequence(_textover), true);
				global._addtolog(getActivityBA(), "clsUser_ExtractAllUsersFromOldDatabase : " + _textover);
				Common.LogImpl("8125632552", _textover + "\n" + Common.LastException(getActivityBA()).getMessage(), 0);
			}
		}

		_sqli.Close();
		return "";
	}

	/**
	 * Same lookup as _backcolor_get, for the foreground color.
	 */
	public String _forecolor_get(String _vuser) throws Exception {
		if (_vuser.equals(global._text_replacement_name))
			return BA.NumberToString(_standardfontcolor);

		_struusers _andenusers = _user_aftername(_vuser);
		return _andenusers.ForeColor;
	}

	/**
	 * Same read-modify-write as _backcolor_set, for the foreground color; the name must belong to
	 * an existing profile.
	 */
	public String _forecolor_set(String _vuser, String _vcolor) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		_myusers.ForeColor = _vcolor;
		_user_addset(_myusers);

		return "";
	}

	/**
	 * Returns the active user's TableName, loading the active user first if needed, and keeps the
	 * value in _dbpath.
	 */
	public String _getactdatabase() throws Exception {
		_dbpath = _getuser_actuser().TableName;
		global._addtolog(getActivityBA(), "clsuser_getActDatabase : Ausgelesen Tabellenname : " + _dbpath);
		return _dbpath;
	}

	/**
	 * Reads the backup map (file name to time in ms) and returns it ordered by time, oldest first.
	 * B4A Map keeps insertion order, which is why _autobackup can take key 0 as the oldest. Each
	 * entry is joined as time-name, sorted as text and split again. For example, 4000-basic.db1
	 * sorts before 5000-basic.db2. The text sort matches time order only while all times have the
	 * same number of digits, and names must not contain '-', because only the first two pieces are
	 * kept.
	 */
	public Map _getautobackuplist() throws Exception {
		String _name = _dbname + ".map";
		Map _mali = new Map();
		List _listi2 = new List();
		Map _return = new Map();

		if (File.Exists(File.getDirInternal(), _name)) {
			_mali = File.ReadMap(File.getDirInternal(), _name);
		} else {
			_mali.Initialize();
		}

		_listi2.Initialize();
		_return.Initialize();

		//Einträge als "Zeitpunkt-Dateiname" sortieren
		BA.IterableList _keys = _mali.Keys();
		final int limit6 = _keys.getSize() - 1;
		for (int _i = 0; _i <= limit6; _i++) {
			String _s2 = BA.ObjectToString(_keys.Get(_i));
			_listi2.Add(BA.ObjectToString(_mali.Get(_s2)) + "-" + _s2);
		}
		_listi2.Sort(true);
		final int limit13 = _listi2.getSize() - 1;
		for (int _i = 0; _i <= limit13; _i++) {
			String _s = BA.ObjectToString(_listi2.Get(_i));
			String[] _s3 = Regex.Split("-", _s);
			_return.Put(_s3[1], _s3[0]);
		}
		return _return;
	}

	/**
	 * Opens the named user's data through clssql and returns the AppID of that user's app
	 * settings.
	 */
	public String _getdatabaseid(String _vuser) throws Exception {
		global._addtolog(getActivityBA(), "User_getDatabaseID : Username=" + _vuser);
		clssql _clssqli = new clssql();
		_clssqli._initialize(ba);
		_clssqli._opendatabase(this, _vuser);
		String _appid = _clssqli._getappsettings().AppID;
		global._addtolog(getActivityBA(), "User_getDatabaseID : DatenbankID=" + _appid);
		return _appid;
	}

	/**
	 * Returns the cached DBUID, reading the setting only when the cache is empty. An unreadable
	 * row caches -011.
	 */
	public String _getdbuid() throws Exception {
		if (!_mydbuid.equals(""))
			return _mydbuid;

		_mydbuid = _getsetting("DBUID", _colvalue);
		global._addtolog(getActivityBA(), "clsuser_getDBUID : Ausgelesen : " + _mydbuid);

		return _mydbuid;
	}

	/**
	 * Returns the Defaultname setting, or -011 when the row cannot be read.
	 */
	public String _getdefaultuser() throws Exception {
		String _result = _getsetting("Defaultname", _colvalue);
		global._addtolog(getActivityBA(), "clsuser_getDefaultUser : Ausgelesen = " + _result);

		return _result;
	}

	public String _getlastshownupdatelog() throws Exception {
		String _laden = _getsetting("LastShownUpdateLog", _colvalue);
		global._addtolog(getActivityBA(), "clsuser_getLastShownUpdateLog : Ausgelesen = " + _laden);
		return _laden;
	}

	/**
	 * Lists one database id per profile, in the order of _getuser_list, opening each user's data
	 * in turn.
	 */
	public List _getlistuserids() throws Exception {
		List _return = new List();

		_return.Initialize();
		List _list1 = _getuser_list();
		final int limit4 = _list1.getSize() - 1;
		for (int index4 = 0; index4 <= limit4; index4++) {
			_return.Add(_getdatabaseid(BA.ObjectToString(_list1.Get(index4))));
		}
		return _return;
	}

	/**
	 * For the month in global._date, collects one line per day for every other user who is visible
	 * and not imported, using only the first entry of each day. To read another user's data, it
	 * makes that user active through _setuser_actuser, opens the data through clssql and clssqlex,
	 * and makes the caller's user active again after the loop. Each switch also writes
	 * Defaultname.
	 */
	public List _getmonthdata() throws Exception {
		String _myname = _getusername();

		List _arbeitsuser = _getuser_list();

		List _return = new List();
		_return.Initialize();
		String _month = BA.NumberToString(global._date.MonthID);
		int _year = global._date.Year;

		//nehme jeden Benutzer entgegen
		final int limit9 = _arbeitsuser.getSize() - 1;
		for (int index9 = 0; index9 <= limit9; index9++) {
			Object _user = _arbeitsuser.Get(index9);
			// The current user is skipped, and so are imported users.
			if (!_user.equals(_myname) && !_importeduser_isimported(BA.ObjectToString(_user))) {
				if (_visibleuser_isvisible(BA.ObjectToString(_user))) { //nur sichtbare
					_setuser_actuser(BA.ObjectToString(_user));

					clssql _sss = new clssql();
					_sss._initialize(ba);
					_sss._opendatabase(global._getusercls(getActivityBA()), "");

					clssqlex _ssqlex = new clssqlex();
					_ssqlex._initialize(ba);
					_ssqlex._mysql = _sss;

					//Tage im Monat
					int _daysin = dateutils._tageimmonat(getActivityBA(), (int) Double.parseDouble(_month), _year);

					for (int index30 = 1; index30 <= _daysin; index30++) {
						BA.IterableList _muen = _ssqlex._tageseintrag_getuniqueids(_month, BA.NumberToString(_year), index30);
						if (_muen.getSize() > 0) {
							//wir kümmern uns nur um den ersten Eintrag
							String _id = BA.ObjectToString(_muen.Get(0));
							clssqlex._strucdayentry _dayentry = _ssqlex._tageseintrag_get(_month, BA.NumberToString(_year), _id);

							// Each line is user$Arbeitszeit$day$Schichtname, with the day number
							// passed through global._format.
							_return.Add(BA.ObjectToString(_user) + "$" + _dayentry.Arbeitszeit + "$"
									+ global._format(getActivityBA(), index30) + "$" + _dayentry.Schichtname);
						}
					}
				}
			}
		}
		_setuser_actuser(_myname);
		return _return;
	}

	/**
	 * Reads one column of the User row for _setting; an empty column name means Value. Any
	 * failure, including a missing row, returns the marker -011 and only logs the exception.
	 * _loadusers, _getstandarduser and _getsyncsettings check for that marker.
	 */
	public String _getsetting(String _setting, String _vcolumn) throws Exception {
		if (_vcolumn.equals("")) {
			_vcolumn = "Value"; //default
		}

		try {
			String _zeile = "SELECT " + _vcolumn + " FROM " + _tableuser + " WHERE Setting='" + _setting + "'";

			SQL.CursorWrapper _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					_mysql.ExecQuery(_zeile));

			_c.setPosition(0);

			String _result = _c.GetString(_vcolumn);
			_c.Close();

			return _result;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("8124977169", "GetSetting clsUser Settingname: \n" + _setting + "  : " + Common.LastException(getActivityBA()).getMessage(), 0);
			return "-011";
		}
	}

	/**
	 * Returns the same list as _getuser_list: the name of every profile.
	 */
	public List _getshowusers() throws Exception {
		return _getuser_list();
	}

	/**
	 * Falls back to Default, and stores it, when StandardUser cannot be read or names no existing
	 * profile, for example after that user was deleted.
	 */
	public String _getstandarduser() throws Exception {
		List _ilist = _getuser_list();

		String _return = _getsetting("StandardUser", "Value");
		if (_return.equals("-011") || _ilist.IndexOf(_return) == -1) {
			_return = "Default";
			_savesetting("StandardUser", "Default", "");
		}
		global._addtolog(getActivityBA(), "clsuser_getStandardUser : Ausgelesen = " + _return);
		return _return;
	}

	/**
	 * Parses the SyncSettings value into a struct, filling in defaults for new, older or broken
	 * entries. lastAcc and lastAccMonth are then replaced from SyncTimes for the struct's UID.
	 */
	public _struwebsyncsettings _getsyncsettings() throws Exception {
		_struwebsyncsettings _syncsettings = new _struwebsyncsettings();
		List _l = new List();

		_syncsettings.Initialize();

		try {
			//Aufbau : Aktiviert¼DeviceName¼eMail¼pw¼UID¼lastAcc¼lastAccMonth¼Pausiert
			_l.Initialize();
			_l.AddAll(Common.ArrayToList(Regex.Split("\\" + _delimitermain, _getsetting("SyncSettings", "Value"))));
			// An empty first field, or the marker -011, means a new database. These defaults are
			// returned without looking at SyncTimes.
			if (_l.Get(0).equals("") || _l.Get(0).equals("Value") || _l.Get(0).equals("-011")) {
				//neue Datenbank
				_syncsettings.Aktiviert = false;
				_syncsettings.DeviceName = "Smartphone";
				_syncsettings.UID = _getdbuid();
				_syncsettings.eMail = "";
				_syncsettings.pw = "";
				_syncsettings.lastAcc = BA.NumberToString(0);
				_syncsettings.lastAccMonth = BA.NumberToString(0);

				return _syncsettings;
			}

			//fehlende Felder älterer Einträge ergänzen
			if (_l.getSize() == 5) {
				_l.Add(0);
			}

			if (_l.getSize() == 6) {
				_l.Add(0);
			}

			// ObjectToBoolean reads the text true or false that _setsyncsettings wrote.
			_syncsettings.Aktiviert = BA.ObjectToBoolean(_l.Get(0));
			_syncsettings.DeviceName = _convertstring(BA.ObjectToString(_l.Get(1)), false);
			_syncsettings.eMail = _convertstring(BA.ObjectToString(_l.Get(2)), false);
			_syncsettings.pw = _convertstring(BA.ObjectToString(_l.Get(3)), false);
			_syncsettings.UID = BA.ObjectToString(_l.Get(4));
			_syncsettings.lastAcc = BA.ObjectToString(_l.Get(5));
			_syncsettings.lastAccMonth = BA.ObjectToString(_l.Get(6));

			if (_l.getSize() == 7) {
				_syncsettings.Pausiert = false;
			} else {
				_syncsettings.Pausiert = BA.ObjectToBoolean(_l.Get(7));
			}
		} catch (Exception e) {
			// Any parse failure, for example fewer than five fields, gives the same defaults with
			// Pausiert false.
			ba.setLastException(e);
			_syncsettings.Aktiviert = false;
			_syncsettings.DeviceName = "Smartphone";
			_syncsettings.UID = _getdbuid();
			_syncsettings.eMail = "";
			_syncsettings.pw = "";
			_syncsettings.lastAcc = BA.NumberToString(0);
			_syncsettings.lastAccMonth = BA.NumberToString(0);
			_syncsettings.Pausiert = false;
			return _syncsettings;
		}

		if (_syncsettings.DeviceName.equals("")) {
			_syncsettings.DeviceName = "Smartphone";
		}
		// The lastAcc and lastAccMonth values from SyncSettings are overwritten by the per-UID
		// values kept in SyncTimes.
		return _getsynctime(_syncsettings);
	}

	/**
	 * Parses SyncTimes: entries are separated by ¤, and each entry holds UID, Monthdata and
	 * Setting separated by ♣. For example, A♣3♣100¤B♣4♣200 gives two entries. An empty value gives
	 * an empty list, and an entry with fewer than three parts throws to the caller.
	 */
	public List _getsyncstruc() throws Exception {
		List _return = new List();
		String _dummy = _getsetting("SyncTimes", "Value");

		_return.Initialize();
		if (!_dummy.equals("")) {
			List _postion1 = Common.ArrayToList(Regex.Split("\\¤", _dummy));

			final int limit13 = _postion1.getSize() - 1;
			for (int _i = 0; _i <= limit13; _i++) {
				String _h1 = BA.ObjectToString(_postion1.Get(_i));
				List _l1 = Common.ArrayToList(Regex.Split("\\♣", _h1));
				//seperiere dann die einzelnen Parts

				_strusynctimes _finale = new _strusynctimes();
				_finale.Initialize();
				_finale.UID = BA.ObjectToString(_l1.Get(0));
				_finale.Monthdata = BA.ObjectToString(_l1.Get(1));
				_finale.Setting = BA.ObjectToString(_l1.Get(2));
				_return.Add(_finale);
			}
		}
		return _return;
	}

	/**
	 * Copies the matching UID's Setting into lastAcc and its Monthdata into lastAccMonth. An
	 * unknown UID sets both to 0.
	 */
	public _struwebsyncsettings _getsynctime(_struwebsyncsettings _struinput) throws Exception {
		List _lstruc = _getsyncstruc();
		final int limit6 = _lstruc.getSize() - 1;
		for (int _i = 0; _i <= limit6; _i++) {
			_strusynctimes _periodstruc = (_strusynctimes) _lstruc.Get(_i);
			if (_periodstruc.UID.equals(_struinput.UID)) {
				_struinput.lastAcc = _periodstruc.Setting;
				_struinput.lastAccMonth = _periodstruc.Monthdata;
				return _struinput;
			}
		}
		_struinput.lastAcc = BA.NumberToString(0);
		_struinput.lastAccMonth = BA.NumberToString(0);
		return _struinput;
	}

	/**
	 * Lists every table name in _mysql, User included, in SQLite's name order.
	 */
	public List _gettables() throws Exception {
		List _l1 = new List();
		_l1.Initialize();
		global._addtolog(getActivityBA(), "User_getTables : Start=");

		SQL.CursorWrapper _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_mysql.ExecQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name"));

		final int limit4 = _cursor1.getRowCount() - 1;
		for (int _i = 0; _i <= limit4; _i++) {
			_cursor1.setPosition(_i);
			_l1.Add(_cursor1.GetString2(0));

			global._addtolog(getActivityBA(), "User_getTables : Gefunden=" + _cursor1.GetString2(0));
		}
		_cursor1.Close();

		global._addtolog(getActivityBA(), "User_getTables : Ende");

		return _l1;
	}

	/**
	 * For example, a first Rnd of 1123456789 gives substring(3, 8) = 34567, and a second Rnd of
	 * 4321 makes 345674321. The first number always has ten digits, so the result always has nine.
	 * It is random and is not compared with existing ids.
	 */
	public String _getuniqueid() throws Exception {
		//Ziffern 4-8 einer zehnstelligen Zufallszahl plus vier weitere Zufallsziffern
		return BA.NumberToString(Common.Rnd(1000000000, 1215752191)).substring(3, 8)
				+ BA.NumberToString(Common.Rnd(1000, 9999));
	}

	/**
	 * Loads the Defaultname profile on first use. If that name is unknown, the result is a bare
	 * struct, and the lookup runs again on the next call.
	 */
	public _struusers _getuser_actuser() throws Exception {
		if (!_myactuser.IsInitialized) {
			//holen wir aktuellen Namen
			_myactuser = _user_aftername(_getdefaultuser());
		}
		return _myactuser;
	}

	/**
	 * Returns the profile structs from _loadusers, skipping entries equal to EMPTY. Failures are
	 * reported and give an empty list.
	 */
	public List _getuser_allusers() throws Exception {
		List _liste = _loadusers();

		List _output = new List();
		_output.Initialize();
		try {
			final int limit4 = _liste.getSize() - 1;
			for (int _i = 0; _i <= limit4; _i++) {
				if (!_liste.Get(_i).equals("EMPTY")) {
					_output.Add((_struusers) _liste.Get(_i));
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.getUser_AllUsers", "getUser_AllUsers fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		_liste.IsInitialized();

		return _output;
	}

	/**
	 * Returns only the names of the parsed profiles. An uninitialized result from _loadusers gives
	 * an empty list.
	 */
	public List _getuser_list() throws Exception {
		List _liste = _loadusers();

		List _output = new List();
		_output.Initialize();
		try {
			if (_liste.IsInitialized()) {
				final int limit4 = _liste.getSize() - 1;
				for (int _i = 0; _i <= limit4; _i++) {
					if (!_liste.Get(_i).equals("EMPTY")) {
						_struusers _onestruc = (_struusers) _liste.Get(_i);
						_output.Add(_onestruc.Username);
					}
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.getUser_List", "getUser_List fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		return _output;
	}

	/**
	 * Finds a profile by UID. If none matches, it returns a bare struct with IsInitialized false
	 * and null fields.
	 */
	public _struusers _getuser_withid(String _anduid) throws Exception {
		List _liste = _loadusers();
		_struusers _notfound = new _struusers();

		try {
			if (_liste.IsInitialized()) {
				final int limit4 = _liste.getSize() - 1;
				for (int _i = 0; _i <= limit4; _i++) {
					if (!_liste.Get(_i).equals("EMPTY")) {
						_struusers _onestruc = (_struusers) _liste.Get(_i);
						if (_onestruc.UID.equals(_anduid)) {
							return _onestruc;
						}
					}
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.getUser_WithID", "getUser_WithID fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		return _notfound;
	}

	/**
	 * A null Username means no active profile was found, and Default is returned in that case.
	 */
	public String _getusername() throws Exception {
		if (_getuser_actuser().Username == null) {
			Common.LogImpl("8126353410", "null string on getUsername, set default", 0);
			return "Default";
		}
		return _getuser_actuser().Username;
	}

	/**
	 * Reads the Imported flag of a profile by name; an unknown name gives false.
	 */
	public boolean _importeduser_isimported(String _vuser) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		return _myusers.Imported;
	}

	/**
	 * Sets the Imported flag through read-modify-write; the name must belong to an existing
	 * profile.
	 */
	public String _importeduser_set(String _vuser, boolean _imported) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		_myusers.Imported = _imported;
		_user_addset(_myusers);

		return "";
	}

	/**
	 * Runs the framework setup and class defaults, then empties the DBUID cache; it must be called
	 * before any other method.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_mydbuid = "";
		return "";
	}

	/**
	 * Opens _root/_dbname as a new connection with create allowed and makes the User table if it
	 * is absent. It then wipes and rebuilds the table with a Default profile, so calling it on an
	 * existing file erases all users and settings. Errors are reported and swallowed.
	 */
	public String _initializedatabase() throws Exception {
		//Datenbank erzeugen und Tabellierung erstellen
		try {
			global._addtolog(getActivityBA(), "clsuser_InitializeDataBase : Datenbank intialisiert.");
			if (_mysql.IsInitialized()) _mysql.Close();
			_mysql = new SQL();
			_mysql.Initialize(_root, _dbname, true);
			global._deactivatewal(getActivityBA(), _mysql);
			_exec("CREATE TABLE IF NOT EXISTS " + _tableuser + " (Setting TEXT,Value TEXT,ValueString TEXT) ");
			_createorresetdatabasestructure(_mysql, true);

			_writelog("Load settings ok");
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.InitializeDataBase", "InitializeDataBase fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		return "";
	}

	/**
	 * Restores one auto-backup file from internal storage by name, for example a key from
	 * _getautobackuplist, replacing the current content.
	 */
	public String _loadautobackup(String _vdata) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_LoadAutoBackup : Aufgerufen");
		_copyfromdatabaseextern(File.getDirInternal(), _vdata);
		return "";
	}

	/**
	 * Parses the Users setting into profile structs. Records are separated by ¼ and fields by
	 * character 255, in the order UID, Username, TableName, BGColor, ForeColor, Imported, Visible.
	 * EMPTY or -011 returns an uninitialized list, which _user_addset treats as "no users yet".
	 */
	public List _loadusers() throws Exception {
		global._addtolog(getActivityBA(), "User_LoadUsers : Auslesen der Nutzer");
		String _ladehilfsstring = _getsetting("Users", _colvalue);
		List _list1 = new List();

		if (_ladehilfsstring.equals("EMPTY") || _ladehilfsstring.equals("-011")) {
			global._addtolog(getActivityBA(), "User_LoadUsers : Nichts gesetzt");
			return _list1;
		}

		List _split = new List();
		_split.Initialize();
		_split.AddAll(Common.ArrayToList(Regex.Split("\\¼", _ladehilfsstring)));

		_list1.Initialize();

		final int limit13 = _split.getSize() - 1;
		for (int _i = 0; _i <= limit13; _i++) {
			String _ritem = BA.ObjectToString(_split.Get(_i));
			try {
				// A record with fewer than seven fields throws and is skipped. Extra fields, such
				// as the five empty ones _saveusers appends, are ignored.
				List _split2 = Common.ArrayToList(Regex.Split("\\" + Common.Chr(255), _ritem));
				//Daraus zusammensetzen
				_struusers _onestruc = new _struusers();
				_onestruc.Initialize();
				_onestruc.UID = BA.ObjectToString(_split2.Get(0));
				_onestruc.Username = BA.ObjectToString(_split2.Get(1));
				_onestruc.TableName = BA.ObjectToString(_split2.Get(2));
				_onestruc.BGColor = BA.ObjectToString(_split2.Get(3));
				_onestruc.ForeColor = BA.ObjectToString(_split2.Get(4));
				_onestruc.Imported = BA.ObjectToBoolean(_split2.Get(5));
				_onestruc.Visible = BA.ObjectToBoolean(_split2.Get(6));

				_list1.Add(_onestruc);
			} catch (Exception e45) {
				ba.setLastException(e45);
				Common.LogImpl("8127205410", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
			}
		}
		// When no record can be parsed, for example when Users holds an empty string,
		// global._createrettungsprogramm runs and a failure report is sent. The list returned is
		// empty but initialized.
		if (_list1.getSize() == 0) {
			//Rettungsprogramm einleiten
			global._createrettungsprogramm(getActivityBA());
			global._addtolog(getActivityBA(), "clsUser_LoadUsers : Rettungsprogramm erstellt");
			global._sendfailure(getActivityBA(), "clsUser.LoadUsers", "Userliste konnte nicht geladen werden", false, Common.LastException(getActivityBA()));
		}
		return _list1;
	}

	/**
	 * Runs only when a file named Rettungsprogramm exists in internal storage. It tries
	 * _rettungsprogramm1, then 2, then 3, and stops at the first one that returns true.
	 * _rettungsprogramm2 always returns false, and _rettungsprogramm3 returns true once its log
	 * line is written.
	 */
	public String _proofforrescueprogramm() throws Exception {
		global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Gestartet");
		if (!File.Exists(File.getDirInternal(), "Rettungsprogramm")) {
			global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Abgebrochen. Keine Datei Rettungsprogramm vorhanden.");
			return "";
		}

		if (_rettungsprogramm1()) {
			global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 1 erfolgreich.");
			return "";
		}
		global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 1 NICHT erfolgreich.");
		if (_rettungsprogramm2()) {
			global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 2 erfolgreich.");
			return "";
		}
		global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 2 NICHT erfolgreich.");
		if (_rettungsprogramm3()) {
			global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 3 erfolgreich.");
			return "";
		}
		global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Rettungsprogramm 3 NICHT erfolgreich.");
		global._addtolog(getActivityBA(), "clsuser_ProofForRescueProgramm : Neuinstallation abgeschlossen. Alle Daten weg. FAKE");

		return "";
	}

	/**
	 * Deletes _dbname from _dbpath, then every file in internal storage except lang.db, including
	 * basic.db, the backups and the backup map.
	 */
	public String _purge() throws Exception {
		File.Delete(_dbpath, _dbname);
		List _lili = File.ListFiles(File.getDirInternal());
		final int limit4 = _lili.getSize() - 1;
		for (int _i = 0; _i <= limit4; _i++) {
			String _t = BA.ObjectToString(_lili.Get(_i));
			if (!_t.equals("lang.db")) { //don't delete language databases
				File.Delete(File.getDirInternal(), _t);
			}
		}
		return "";
	}

	/**
	 * Wipes all settings and user tables of the open database and recreates the base settings with
	 * a Default profile.
	 */
	public String _resetdatabase() throws Exception {
		global._addtolog(getActivityBA(), "clsuser_ResetDatabase : Datenbank resettet.");
		_createorresetdatabasestructure(_mysql, true);
		return "";
	}

	/**
	 * Restores the main database from a backup file given as a full path. A missing file is logged
	 * and nothing changes.
	 */
	public String _restoredatabase(String _brestoredata) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_RestoreDatabase : Aufgerufen");

		String _vp = global._getpathroot(getActivityBA(), _brestoredata);
		String _vna = global._getpathfilename(getActivityBA(), _brestoredata);

		if (!File.Exists(_vp, _vna)) {
			Common.LogImpl("8124911627", "DATENBANK EXISTIERT NICHT !!!", Colors.Red);
			return "";
		}
		_writelog("Backupfile found");

		_dont_set_user_on_start = true;
		// _start only does work when _mysql is not open yet. The flag keeps it from choosing a
		// user, because the restore below decides that.
		_start();
		_copyfromdatabaseextern(_vp, _vna);
		// Sets the active profile from the restored Defaultname directly, without writing
		// Defaultname again.
		_myactuser = _user_aftername(_getdefaultuser());
		global._addtolog(getActivityBA(), "clsuser_RestoreDatabase : Erledigt");

		return "";
	}

	/**
	 * Restores files stored under setting 'u' plus the UID in the newer format, where the blob is
	 * itself a SQLite file whose user table lists file names and contents. The blob is written to
	 * <uid>_sum, each of its rows is written out as a file in internal storage, and the summary
	 * file is then deleted. A missing row makes the reads throw to the caller.
	 */
	public boolean _restoreuser(String _databasename, String _username, String _uid) throws Exception {
		String _sqli2 = "SELECT * from " + _tableuser + " WHERE Setting='u" + _uid + "'";
		File.InputStreamWrapper _istream = new File.InputStreamWrapper();

		SQL.CursorWrapper _cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_mysql.ExecQuery(_sqli2));

		_cursor2.setPosition(0);
		byte[] _b = _cursor2.GetBlob("Value"); //load the memory

		//dritte Spalte "N" kennzeichnet das neue Verfahren
		String _nolui = _cursor2.GetString2(2);
		// The third column is ValueString, and only N selects this format. Anything else returns
		// false before any file is touched, so the caller can fall back to the older procedure.
		if (!_nolui.equals("N")) {
			_nolui = "Old";
		} else {
			_nolui = "OK";
		}
		_writelog("Buffer eingelesen. Zweite Spalte : " + BA.ObjectToString(_nolui.equals("OK")));

		if (!_nolui.equals("OK")) {
			_writelog("Rückkehr zum alten Verfahren");
			_cursor2.Close();
			return false;
		}

		List _lifi = File.ListFiles(File.getDirInternal());
		String _bici = "";

		final int limit25 = _lifi.getSize() - 1;
		for (int index25 = 0; index25 <= limit25; index25++) {
			_bici = BA.ObjectToString(_lifi.Get(index25));
			// Leftover summary files from earlier runs are removed before writing, but never
			// basic.db.
			if (_bici.startsWith(_uid + "_sum") && !_bici.equals("basic.db")) {
				File.Delete(File.getDirInternal(), _bici);
			}
		}

		//datei zurückschreiben
		_istream.InitializeFromBytesArray(_b, 0, _b.length);
		File.OutputStreamWrapper _ostream = File.OpenOutput(File.getDirInternal(), _uid + "_sum", false);
		File.Copy2(_istream.getObject(), _ostream.getObject());
		_writelog("Summary File erstellt");

		_ostream.Flush();
		_ostream.Close();
		_istream.Close();
		_cursor2.Close();

		SQL _sqlo = new SQL();
		_sqlo.Initialize(File.getDirInternal(), _uid + "_sum", false);
		SQL.CursorWrapper _clof = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_sqlo.ExecQuery("SELECT * FROM user"));
		_clof.setPosition(0);

		_writelog("Verbindung mit Summary File aufgebaut");
		final int limit43 = _clof.getRowCount() - 1;
		for (int index43 = 0; index43 <= limit43; index43++) {
			//Werte auslesen
			_clof.setPosition(index43);
			String _uidx = _clof.GetString2(0);
			// Names that are null or resolve outside internal storage are skipped and logged, so
			// no row can write a file anywhere else.
			if (_uidx == null || !_isininternaldir(_uidx)) {
				_writelog("Datei : " + _uidx + " übersprungen");
				continue;
			}
			byte[] _buffer1 = _clof.GetBlob2(1);

			//Datei wiederherstellen
			File.InputStreamWrapper _filestream = new File.InputStreamWrapper();
			_filestream.InitializeFromBytesArray(_buffer1, 0, _buffer1.length);
			File.OutputStreamWrapper _fileout = File.OpenOutput(File.getDirInternal(), _uidx, false);
			File.Copy2(_filestream.getObject(), _fileout.getObject());

			_writelog("Datei : " + _uidx + " erstellt");
			_fileout.Flush();
			_fileout.Close();
			_filestream.Close();
		}
		//Verbindung trennen
		_clof.Close();
		_sqlo.Close();

		//Lösche am Ende Datei
		File.Delete(File.getDirInternal(), _uid + "_sum");
		_writelog("Wiederherstellung abgeschlossen");

		return true;
	}

	/**
	 * Makes both paths canonical and requires the target to lie strictly below the internal
	 * directory. work.db passes and ../other.db fails. An empty name also fails, because it
	 * resolves to the directory itself, which lacks the trailing separator.
	 */
	private boolean _isininternaldir(String _name) throws Exception {
		java.io.File _base = new java.io.File(File.getDirInternal()).getCanonicalFile();
		java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
		return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
	}

	/**
	 * Rebuilds the user list from user .db files still in internal storage. It writes their names
	 * to Usernames, drops all user tables, picks the first user and runs _convertdatabasesintables
	 * to turn the files into tables again. It returns false only when no user file is found, and
	 * otherwise true, even if the conversion throws.
	 */
	public boolean _rettungsprogramm1() throws Exception {
		global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm1 : Rettungsprogramm Stufe 1 wird durchlaufen.");

		//Liste Databasen
		List _filis = File.ListFiles(File.getDirInternal());
		List _usernames = new List();
		String _s = "";
		String _userforfirst = "";

		_usernames.Initialize();
		final int limit6 = _filis.getSize() - 1;
		for (int _i = 0; _i <= limit6; _i++) {
			_s = BA.ObjectToString(_filis.Get(_i));
			// Known system databases are skipped. database.db stands for Default, and any other
			// name minus .db becomes a user name.
			if (_s.endsWith(".db")) { //every database
				if (!_s.equals("basic.db") && !_s.equals("datacol.db") && !_s.equals("basic_backup.db")
						&& !_s.equals("extbasic.db") && !_s.equals("kk.db")) {
					if (_s.equals("database.db"))
						_s = "Default";

					_s = _s.replace(".db", "");
					if (!_s.equals("")) {
						_usernames.Add(_s);
						// _userforfirst ends as the last non-Default name in listing order, or
						// Default when no other name exists. For example, database.db, A.db and
						// B.db give B.
						if (_userforfirst.equals(""))
							_userforfirst = _s;

						if (!_userforfirst.equals("") && !_s.equals("Default"))
							_userforfirst = _s;

						global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm1 : Liste hinzugefügt=" + _s);
					}
				}
			}
		}
		String _joined = "";
		final int limit30 = _usernames.getSize() - 1;
		for (int _i = 0; _i <= limit30; _i++) {
			_s = BA.ObjectToString(_usernames.Get(_i));
			if (!_joined.equals("")) {
				_joined = _joined + "|";
			}
			_joined = _joined + _s;
		}

		// Without any user file the rescue fails, and nothing has been changed yet.
		if (_joined.equals("")) {
			//geht nicht
			global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm1 : Keine Nutzerdatenbanken vorhanden = " + _joined);
			return false;
		}
		global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm1 : Usernames als Datenbank vorhanden = " + _joined);
		// Usernames gets the joined list, for example Default|A|B, which replaces Outdated so that
		// _convertdatabasesintables runs again below.
		_savesetting("Usernames", _joined, _joined);
		_savesetting("Users", "EMPTY", "EMPTY");

		//jetzt lösche alle Daten
		List _tl = _gettables();
		// All user tables are dropped; _convertdatabasesintables then rebuilds them from the
		// files.
		final int limit47 = _tl.getSize() - 1;
		for (int _i = 0; _i <= limit47; _i++) {
			_s = BA.ObjectToString(_tl.Get(_i));
			if (!_s.equals(_tableuser)) {
				_mysql.ExecNonQuery("DROP TABLE " + _s);
			}
		}

		String _firstuser = "Bertram";
		try {
			// Default wins when it is present. When the hard-coded fallback name exists in both
			// its capitalised and lower-case spelling, Usernames is cut to the capitalised one,
			// which stays the first user. Otherwise _userforfirst is used.
			if (_usernames.IndexOf("Default") > -1) {
				_firstuser = "Default";
			} else if (_usernames.IndexOf("Bertram") > -1 && _usernames.IndexOf("bertram") > -1) {
				_savesetting("Usernames", "Bertram", "Bertram");
			} else {
				_firstuser = _userforfirst;
			}
		} catch (Exception e73) {
			ba.setLastException(e73);
			global._addtolog(getActivityBA(), "clsUser_Rettungsprogramm : Fehler bei First setzen");
		}

		_setstandarduser(_firstuser);
		_setdefaultuser(_firstuser);
		// Stored in the init fields because _convertdatabasesintables sets the standard and
		// default user from them when it finishes.
		_initstandarduser = _firstuser;
		_initdefaultuser = _firstuser;

		try {
			_convertdatabasesintables();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("8126091336", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}

		_setuser_actuser(_getsetting("Defaultname", _colvalue));

		Common.LogImpl("8126091341", "Datenbank repariert", Colors.Magenta);

		global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm1 : Usernames hinzugefügt : " + _joined);
		global._deleterettungsprogramm(getActivityBA());
		return true;
	}

	/**
	 * Last step of _proofforrescueprogramm. It performs no repair and returns true once its log
	 * line is written.
	 */
	public boolean _rettungsprogramm3() throws Exception {
		try {
			global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm3 : Start");
			return true;
		} catch (Exception e12) {
			ba.setLastException(e12);
			global._addtolog(getActivityBA(), "clsuser_Rettungsprogramm3 : Fehler=" + Common.LastException(getActivityBA()).getMessage());

			Common.LogImpl("8126222342", BA.ObjectToString(Common.LastException(getActivityBA())), 0);

			return false;
		}
	}

	/**
	 * Writes the same _value to both Value and ValueString of the matching row, using parameters
	 * so quotes stay intact. If no row has this Setting, the UPDATE changes nothing, which is why
	 * _updatedb inserts the required rows first.
	 */
	public String _savesetting(String _option, String _value, String _valuestring) throws Exception {
		_mysql.ExecNonQuery2("UPDATE " + _tableuser + " SET Value=? WHERE Setting=?",
				Common.ArrayToList(new Object[]{String.valueOf(_value), String.valueOf(_option)}));
		_mysql.ExecNonQuery2("UPDATE " + _tableuser + " SET ValueString=? WHERE Setting=?",
				Common.ArrayToList(new Object[]{String.valueOf(_value), String.valueOf(_option)}));
		_dontrefreshcal = false;
		return "";
	}

	/**
	 * Serializes the profile list into the Users setting, the inverse of _loadusers. Records are
	 * joined by ¼ and fields by character 255.
	 */
	public String _saveusers(List _savelist) throws Exception {
		String _savestring = "";

		global._addtolog(getActivityBA(), "User_SaveUsers : Speichern der Userlist");

		//-- Prüfe Defaultuser raus
		try {
			if (_savelist.getSize() > 0) {
				if (_savelist.Get(0).equals("Default")) {
					_savelist.RemoveAt(0);
				}
			}
		} catch (Exception e13) {
			ba.setLastException(e13);
			global._addtolog(getActivityBA(), "clsuser_SaveUsers : Default konnte nicht gelöscht werden");
			global._sendfailure(getActivityBA(), "clsUser.clsuser_SaveUsers", "Default konnte nicht gelöscht werden", false, Common.LastException(getActivityBA()));
		}

		//Benutzer getrennt durch ¼, Felder getrennt durch Chr(255)
		final int limit13 = _savelist.getSize() - 1;
		for (int _i = 0; _i <= limit13; _i++) {
			_struusers _einstruser = (_struusers) _savelist.Get(_i);

			List _vlist = new List();
			_vlist.Initialize();

			// A profile without a UID gets one here, so every saved record has an id that
			// _user_addset and _user_delete can match on.
			if (_einstruser.UID.equals("")) {
				_einstruser.UID = _getuniqueid();
			}

			_vlist.Add(_einstruser.UID);
			_vlist.Add(_einstruser.Username);
			_vlist.Add(_einstruser.TableName);
			_vlist.Add(_einstruser.BGColor);
			_vlist.Add(_einstruser.ForeColor);
			_vlist.Add(_einstruser.Imported);
			_vlist.Add(_einstruser.Visible);
			// Five empty slots follow the seven used fields, and _loadusers ignores them.
			_vlist.Add("");
			_vlist.Add("");
			_vlist.Add("");
			_vlist.Add("");
			_vlist.Add("");

			// For example, UID 345674321, name Work, table 50004321, colors -1 and -2, not
			// imported and visible give those seven texts (booleans as true or false) joined by
			// character 255, followed by five more separators.
			String _singleline = "";
			final int limitv = _vlist.getSize() - 1;
			for (int _j = 0; _j <= limitv; _j++) {
				String _field = BA.ObjectToString(_vlist.Get(_j));
				if (!_singleline.equals("")) {
					_singleline = _singleline + "\u00ff" + _field;
				} else {
					_singleline = _field;
				}
			}

			if (!_savestring.equals("")) {
				_savestring = _savestring + "¼" + _singleline;
			} else {
				_savestring = _singleline;
			}
		}

		global._addtolog(getActivityBA(), "User_SaveUsers : Savestring=" + _savestring);
		_savesetting("Users", _savestring, "");
		return "";
	}

	/**
	 * Writes the map to _dbname plus .map with File.WriteMap. It also sets the global DateTime
	 * time format to HH:mm:ss, which applies to all later DateTime formatting. Errors are only
	 * logged.
	 */
	public String _setautobackuplist(Map _set_map_out) throws Exception {
		try {
			String _name = _dbname + ".map";
			File.WriteMap(File.getDirInternal(), _name, _set_map_out);

			DateTime.setTimeFormat("HH:mm:ss");
			global._addtolog(getActivityBA(), "clsuser_setAutoBackupList : Liste geschrieben");
		} catch (Exception e7) {
			ba.setLastException(e7);
			Common.LogImpl("8124780551", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		return "";
	}

	/**
	 * Stores the user whose profile is made active at start and by _getuser_actuser.
	 */
	public String _setdefaultuser(String _value) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_setDefaultUser : Gesetzt = " + _value);
		_savesetting("Defaultname", _value, "");
		return "";
	}

	/**
	 * Stores a marker for the last update log shown; the text is kept as given.
	 */
	public String _setlastshownupdatelog(String _value) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_setLastShownUpdateLog : Gesetzt = " + _value);
		_savesetting("LastShownUpdateLog", _value, "");
		return "";
	}

	/**
	 * Stores the standard user; _getstandarduser checks it against the existing profiles when
	 * reading.
	 */
	public String _setstandarduser(String _value) throws Exception {
		global._addtolog(getActivityBA(), "clsuser_setStandardUser : Gesetzt = " + _value);
		_savesetting("StandardUser", _value, "");
		return "";
	}

	/**
	 * Serializes the struct in the fixed order active, device, e-mail, password, UID, lastAcc,
	 * lastAccMonth, paused, and writes it to SyncSettings. The three text fields are escaped with
	 * _convertstring. It then records lastAcc and lastAccMonth per UID in SyncTimes, which is
	 * where _getsyncsettings reads them from.
	 */
	public String _setsyncsettings(_struwebsyncsettings _strucuser) throws Exception {
		_delimitermain = "¼";

		String _devicename = _convertstring(_strucuser.DeviceName, true);
		String _pw = _convertstring(_strucuser.pw, true);
		String _email = _convertstring(_strucuser.eMail, true);

		String _lal = BA.ObjectToString(_strucuser.Aktiviert) + _delimitermain + _devicename + _delimitermain + _email
				+ _delimitermain + _pw + _delimitermain + _strucuser.UID + _delimitermain + _strucuser.lastAcc
				+ _delimitermain + _strucuser.lastAccMonth + _delimitermain + BA.ObjectToString(_strucuser.Pausiert);
		_savesetting("SyncSettings", _lal, "");
		_setsynctime(_strucuser);
		return "";
	}

	/**
	 * Rewrites SyncTimes, updating the entry for the struct's UID or appending one if none exists.
	 */
	public String _setsynctime(_struwebsyncsettings _struinput) throws Exception {
		String _u = "";
		boolean _found = false;

		List _lstruc = _getsyncstruc();
		List _finallist = new List();
		_finallist.Initialize();
		final int limit7 = _lstruc.getSize() - 1;
		for (int _i = 0; _i <= limit7; _i++) {
			_strusynctimes _periodstruc = (_strusynctimes) _lstruc.Get(_i);
			//find user
			if (_periodstruc.UID.equals(_struinput.UID)) {
				_periodstruc.Monthdata = _struinput.lastAccMonth;
				_periodstruc.Setting = _struinput.lastAcc;
				_found = true;
			}
			_finallist.Add(_periodstruc);
		}

		if (!_found) { //neuer Eintrag für diese UID
			_strusynctimes _periodstruc = new _strusynctimes();
			_periodstruc.Initialize();
			_periodstruc.UID = _struinput.UID;
			_periodstruc.Monthdata = _struinput.lastAccMonth;
			_periodstruc.Setting = _struinput.lastAcc;
			_finallist.Add(_periodstruc);
		}
		final int limit20 = _finallist.getSize() - 1;
		for (int _i = 0; _i <= limit20; _i++) {
			_strusynctimes _periodstruc = (_strusynctimes) _finallist.Get(_i);
			if (!_u.equals("")) {
				_u = _u + "¤";
			}
			// For example, A♣3♣100 with input UID B, lastAccMonth 4 and lastAcc 200 is saved as
			// A♣3♣100¤B♣4♣200.
			_u = _u + _periodstruc.UID + "♣" + _periodstruc.Monthdata + "♣" + _periodstruc.Setting;
		}

		//jetzt speichern
		_savesetting("SyncTimes", _u, "");
		return "";
	}

	/**
	 * Makes the first profile with exactly this name active and stores the name as Defaultname. An
	 * unknown name changes nothing.
	 */
	public String _setuser_actuser(String _vusername) throws Exception {
		global._addtolog(getActivityBA(), "User_setUser_ActUser : User Name=" + _vusername);
		List _profilis = _loadusers();
		int _ende = _profilis.getSize();
		for (int _i = 0; _i < _ende; _i++) {
			_struusers _einstruser = (_struusers) _profilis.Get(_i);
			if (_einstruser.Username.equals(_vusername)) {
				_myactuser = _einstruser;
				_setdefaultuser(_vusername); //gewählter Nutzer wird als neuer Default gesetzt
				global._addtolog(getActivityBA(), "User_setUser_ActUser : Erledigt");
				break;
			}
		}
		global._addtolog(getActivityBA(), "User_setUser_ActUser : Nicht gefunden");
		return "";
	}

	/**
	 * Same as _setuser_actuser, but matched on UID, and it stores that profile's name as
	 * Defaultname.
	 */
	public String _setuser_actuserwithuid(String _vuid) throws Exception {
		List _profilis = _loadusers();
		int _ende = _profilis.getSize();
		for (int _i = 0; _i < _ende; _i++) {
			_struusers _einstruser = (_struusers) _profilis.Get(_i);
			if (_einstruser.UID.equals(_vuid)) {
				_myactuser = _einstruser;
				_setdefaultuser(_einstruser.Username); //gewählter Nutzer wird als neuer Default gesetzt
				global._addtolog(getActivityBA(), "User_setUser_ActUser : Erledigt");
				break;
			}
		}
		global._addtolog(getActivityBA(), "User_setUser_ActUser : Nicht gefunden");
		return "";
	}

	/**
	 * Creates an empty file in internal storage named after the current date and time as
	 * dd.MM.yyyy_HH:mm. It also changes the global DateTime date and time formats.
	 */
	public String _speicheredatumunduhrzeit() throws Exception {
		DateTime.setTimeFormat("HH:mm");
		DateTime.setDateFormat("dd.MM.yyyy");

		String _stamp = DateTime.Date(DateTime.getNow());
		_stamp = _stamp + "_" + DateTime.Time(DateTime.getNow());

		File.WriteString(File.getDirInternal(), _stamp, "");

		return "";
	}

	/**
	 * Opens and prepares the main database on the first call; once _mysql is open, later calls
	 * only reset _root. Order matters: _checkbasicsetting opens or creates the file, _updatedb
	 * adds missing rows, and _proofforrescueprogramm may rebuild users from leftover files. Only
	 * then are the initial users read and old per-user files converted. The Rettungsprogramm file
	 * is removed afterwards whether or not a rescue ran.
	 */
	public String _start() throws Exception {
		_writelog("Init");
		_root = File.getDirInternal();

		if (!_mysql.IsInitialized()) {
			_mydbuid = "";
			global._addtolog(getActivityBA(), "clsuser_Start : Initialisierung");
			_checkbasicsetting();
			global._addtolog(getActivityBA(), "clsuser_Start : Verbunden");

			//--Proof if database needs to be updated
			_updatedb();
			global._addtolog(getActivityBA(), "clsuser_Start : Datenbankupdate erfolgreich");
			_proofforrescueprogramm();
			if (File.Exists(File.getDirInternal(), "Rettungsprogramm")) {
				File.Delete(File.getDirInternal(), "Rettungsprogramm");
			}
			global._addtolog(getActivityBA(), "clsuser_Start : Test auf Rettungsprogramm erfolgt");

			// For an existing database, StandardUser and Defaultname are read straight into the
			// init fields before conversion can change them, so both rows must exist.
			if (!_createddatabase) {
				//Lese Daten aus
				SQL.CursorWrapper _crsw = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						_mysql.ExecQuery("SELECT * FROM User WHERE Setting='StandardUser'"));

				_crsw.setPosition(0);
				_initstandarduser = _crsw.GetString2(1);
				_crsw.Close();

				SQL.CursorWrapper _crsw2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						_mysql.ExecQuery("SELECT * FROM User WHERE Setting='Defaultname'"));

				_crsw2.setPosition(0);
				_initdefaultuser = _crsw2.GetString2(1);

				_crsw2.Close();

				_crsw2.Close();
				global._addtolog(getActivityBA(), "clsuser_Start : Initialdaten ausgelesen; Standarduser=" + _initstandarduser + "; Defaultuser=" + _initdefaultuser + ";");

				if (!_dont_set_user_on_start) {
					global._addtolog(getActivityBA(), "clsuser_Start : Konvertierung der Daten");
					_convertdatabasesintables();
				}
			} else {
				_createddatabase = false;
			}
			// The flag is consumed here, so it affects only this one start.
			if (!_dont_set_user_on_start) {
				_setuser_actuser(_getsetting("Defaultname", _colvalue));
			} else {
				_dont_set_user_on_start = false;
			}
		}

		return "";
	}

	/**
	 * Reads a whole file from internal storage into a byte array. The 100-byte size is only the
	 * start of a buffer that grows as needed.
	 */
	public byte[] _storeuser_getblob(String _fileintern) throws Exception {
		File.OutputStreamWrapper _ostream = new File.OutputStreamWrapper();

		File.InputStreamWrapper _istream = File.OpenInput(File.getDirInternal(), _fileintern);
		_ostream.InitializeToBytesArray(100);

		File.Copy2(_istream.getObject(), _ostream.getObject());

		return _ostream.ToBytesArray();
	}

	/**
	 * Adds each required setting row that is missing and leaves existing rows alone, so it can run
	 * on every start. The rows are BackupNotiz, StandardUser (Default), DBUID (a new unique id),
	 * SyncSettings, LastShownUpdateLog, SyncTimes and Users (EMPTY).
	 */
	public String _updatedb() throws Exception {
		//--fehlende Einträge ergänzen
		if (!_checkentryexists("BackupNotiz")) {
			_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('BackupNotiz','')");
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : BackupNotiz erstellt.");
			Common.LogImpl("8122617862", "Erstellt", 0);
		}

		if (!_checkentryexists("StandardUser")) {
			_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('StandardUser','Default')");
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : StandardUser erstellt.");
			_writelog("Created StandardUser");
		}

		if (!_checkentryexists("DBUID")) {
			String _uid = _getuniqueid();
			_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('DBUID','" + _uid + "')");
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : DBUID erstellt.");
			_writelog("Created DBUID");
		}

		if (!_checkentryexists("SyncSettings")) {
			_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('SyncSettings','')");
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : SyncSettings erstellt.");
			_writelog("Created SyncSettings");
		}

		if (!_checkentryexists("LastShownUpdateLog")) {
			_exec("INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('LastShownUpdateLog','')");
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : LastShownUpdateLog erstellt.");
			_writelog("Created LastShownUpdateLog");
		}

		if (!_checkentryexists("SyncTimes")) {
			String _inserto = "INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('SyncTimes','')";
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : SyncTimes erstellt.");
			_exec(_inserto);
		}

		if (!_checkentryexists("Users")) {
			String _inserto = "INSERT INTO " + _tableuser + " (Setting, Value) VALUES ('Users','EMPTY')";
			global._addtolog(getActivityBA(), "clsuser_UpdateDB : Users erstellt.");
			_exec(_inserto);
		}

		return "";
	}

	/**
	 * Saves one profile into the list. It returns -1 when another profile already has the name,
	 * and 0 otherwise, including after a reported failure.
	 */
	public int _user_addset(_struusers _onestruc) throws Exception {
		List _users = _loadusers();
		// Commas are removed from the name before any comparison.
		_onestruc.Username = _onestruc.Username.replace(",", ""); //Komma im Benutzernamen entfernen
		int _index = -1;
		global._addtolog(getActivityBA(), "User_User_AddSet : Hinzufügen Name=" + _onestruc.Username);

		try {
			// An uninitialized list means Users is EMPTY or unreadable. The profile is then built
			// as the first user, and its name becomes StandardUser and Defaultname as well.
			if (!_users.IsInitialized()) {
				_users.Initialize();
				_users.Add(_adduserhelper(_onestruc.Username, _onestruc.TableName));
				_writelog("First User added : " + _onestruc.Username);
				_saveusers(_users);
				_setdefaultuser(_onestruc.Username);
				_setstandarduser(_onestruc.Username);

				return 0;
			}

			//suche nach Index nun
			final int limit8 = _users.getSize() - 1;
			for (int index8 = 0; index8 <= limit8; index8++) {
				_struusers _newuser = (_struusers) _users.Get(index8);
				if (_newuser.UID.equals(_onestruc.UID)) {
					_index = index8;
					break;
				}
			}

			//prüfe nun, ob nicht schon das gleiche Profil existiert
			final int limit16 = _users.getSize() - 1;
			// Another profile with the same name blocks the save with -1, for example when adding
			// Work while Work exists. The entry with the same UID is excluded, so a profile can
			// keep its own name.
			for (int _i = 0; _i <= limit16; _i++) {
				if (_i != _index && ((_struusers) _users.Get(_i)).Username.equals(_onestruc.Username)) {
					return -1;
				}
			}

			// A known UID replaces that entry in place. Otherwise a new profile is built, which
			// gets a fresh UID and tables and takes only the argument's name and table name, so
			// callers read it back by name.
			if (_index > -1) {
				//erstmal normales auswechseln
				_users.Set(_index, _onestruc);

				_writelog("User saved : " + _onestruc.Username);
				global._addtolog(getActivityBA(), "User_User_AddSet : User saved");
			} else {
				//Profil anlegen hinzu
				_users.Add(_adduserhelper(_onestruc.Username, _onestruc.TableName));

				_writelog("User added : " + _onestruc.Username);
				global._addtolog(getActivityBA(), "User_User_AddSet : User added");
			}

			//speichere die User ab
			_saveusers(_users);
			return 0;
		} catch (Exception e33) {
			ba.setLastException(e33);
			global._sendfailure(getActivityBA(), "clsUser.User_AddSet", "User_AddSet -" + _onestruc.Username + "- fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		return 0;
	}

	/**
	 * Finds the first profile with exactly this name. If none matches, it returns a bare struct
	 * with IsInitialized false and null fields.
	 */
	public _struusers _user_aftername(String _username) throws Exception {
		global._addtolog(getActivityBA(), "User_AfterName : Aufgerufen Name=" + _username);
		List _profilis = _loadusers();
		int _ende = _profilis.getSize();
		for (int _i = 0; _i < _ende; _i++) {
			_struusers _einstruser = (_struusers) _profilis.Get(_i);
			if (_einstruser.Username.equals(_username)) {
				// A lost table name (null or the text null) is replaced by a guess from the
				// existing tables and saved. If that fails, the failure is reported and the
				// profile is returned unchanged.
				try {
					//fehlenden Tabellennamen reparieren
					if (_einstruser.TableName == null || _einstruser.TableName.equals("null")) {
						_einstruser.TableName = _checkfortablenamesafternullfailure();
						_user_addset(_einstruser);
						return _einstruser;
					}
				} catch (Exception e) {
					ba.setLastException(e);
					global._sendfailure(getActivityBA(), "clsUser.User_AfterName", "User_AfterName -" + _username + "- fehlgeschlagen", false, Common.LastException(getActivityBA()));
					Common.LogImpl("8126550031", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
				}
				return _einstruser;
			}
		}
		_struusers _notfound = new _struusers();
		global._addtolog(getActivityBA(), "User_AfterName : Nicht gefunden");
		return _notfound;
	}

	/**
	 * Creates a profile named _vnewname and copies the data and settings of the profile with UID
	 * _ventry into its tables. A name already in use makes _user_addset return -1, and nothing is
	 * copied.
	 */
	public String _user_copytonew(String _vnewname, String _ventry) throws Exception {
		_struusers _fromuser = _getuser_withid(_ventry);

		//erstelle nun einen neuen Benutzer
		_struusers _newuser = new _struusers();
		_newuser.Initialize();
		_newuser.Username = _vnewname;

		try {
			if (_user_addset(_newuser) == -1) return "";
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.User_CopyToNew", "User_CopyToNew -" + _ventry + "-" + _vnewname + " fehlgeschlagen", false, Common.LastException(getActivityBA()));

			return "";
		}

		// Read back by name, because _user_addset gave the new profile its own UID and table name.
		_struusers _created = _user_aftername(_newuser.Username);

		//Kopiere die Daten aus der einen Tabelle in die andere
		String _fromtable = _fromuser.TableName;
		String _totable = _created.TableName;

		String _tsettingsfrom = _tablesettings + "_" + _fromtable;
		String _tdatafrom = _tabledata + "_" + _fromtable;
		String _tsettingsto = _tablesettings + "_" + _totable;
		String _tdatato = _tabledata + "_" + _totable;

		_mysql.ExecNonQuery("DELETE FROM " + _tsettingsto);
		_mysql.ExecNonQuery("DELETE FROM " + _tdatato);

		_copyusertables(_mysql, _tdatafrom, _tsettingsfrom, _tdatato, _tsettingsto);
		return "";
	}

	/**
	 * Removes the profile with this UID: it drops the profile's two tables, removes it from the
	 * list and saves the rest. An unknown UID does nothing. If a DROP fails, the failure is
	 * reported and the profile stays in the list, because the removal comes after the drops.
	 */
	public String _user_delete(String _uid) throws Exception {
		List _profilis = _loadusers();
		try {
			global._addtolog(getActivityBA(), "User_User_Delete : Start=" + _uid);
			String _tn = "";
			int _i = -1;
			final int limit7 = _profilis.getSize() - 1;
			for (int index7 = 0; index7 <= limit7; index7++) {
				_struusers _onestruc = (_struusers) _profilis.Get(index7);
				if (_onestruc.UID.equals(_uid)) {
					_tn = _onestruc.TableName;
					_i = index7;
					break;
				}
			}
			if (_i > -1) {
				String _table_data = _tabledata + "_" + _tn;
				String _table_settings = _tablesettings + "_" + _tn;
				_mysql.ExecNonQuery("DROP TABLE " + _table_data);
				_mysql.ExecNonQuery("DROP TABLE " + _table_settings);
				_profilis.RemoveAt(_i);
				_saveusers(_profilis);
				_writelog("User deleted");
				global._addtolog(getActivityBA(), "User_User_Delete : Erledigt");
			}
			return "";
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.User_Delete", "User_Delete fehlgeschlagen", false, Common.LastException(getActivityBA()));

			Common.LogImpl("8126812194", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
		}
		return "";
	}

	/**
	 * Writes the active user's data to a fresh database.db in internal storage, deleting any
	 * earlier file. While this runs, _mysql points to the new file, so _exec,
	 * _createorresetdatabasestructure, _user_addset and _saveusers build its User table and a
	 * profile named _vuser there. The main connection is kept in _sqli and put back afterwards,
	 * also on error.
	 */
	public String _user_export(String _vuser) throws Exception {
		//eigene Datenbank database.db für den Export des Users
		SQL _export = new SQL();
		SQL _sqli = _mysql;

		global._addtolog(getActivityBA(), "User_User_Export : Exportiere Nutzer");
		try {
			if (File.Exists(File.getDirInternal(), "database.db")) {
				File.Delete(File.getDirInternal(), "database.db");
			}
			_export.Initialize(File.getDirInternal(), "database.db", true);
			_mysql = _export;
			_exec("CREATE TABLE " + _tableuser + " (Setting TEXT,Value TEXT,ValueString TEXT)");
			_createorresetdatabasestructure(_export, false);

			//-- Add user
			_struusers _struuser = new _struusers();
			_struuser.Initialize();
			_struuser.Username = _vuser;
			_user_addset(_struuser);

			_struusers _usernuri = _user_aftername(_vuser);

			//-- Jetzt Daten rüberziehen
			String _t = _tabledata + "_" + _myactuser.TableName;
			// The source tables belong to the active profile and are read through the original
			// connection _sqli; the targets are the new profile's tables in the export file.
			String _ti = _tablesettings + "_" + _myactuser.TableName;

			String _t2 = _tabledata + "_" + _usernuri.TableName;
			String _t3 = _tablesettings + "_" + _usernuri.TableName;

			_copyusertables(_sqli, _t, _ti, _t2, _t3);

			_mysql.Close();
			_mysql = _sqli;
			global._addtolog(getActivityBA(), "User_User_Export : Erledigt");
		} catch (Exception e) {
			ba.setLastException(e);
			_mysql = _sqli;
			global._sendfailure(getActivityBA(), "clsUser.User_Export", "User_Export -" + _vuser + "- fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}

		return "";
	}

	/**
	 * Renames the first profile named _oldname and saves the list. UID and table name stay the
	 * same, so the data remains attached. Defaultname follows the rename when it pointed at the
	 * old name.
	 */
	public String _user_rename(String _oldname, String _newname) throws Exception {
		List _profilis = _loadusers();

		global._addtolog(getActivityBA(), "User_User_Rename : Start");
		try {
			final int limit5 = _profilis.getSize() - 1;
			for (int index5 = 0; index5 <= limit5; index5++) {
				_struusers _onestruc = (_struusers) _profilis.Get(index5);
				if (_onestruc.Username.equals(_oldname)) {
					_onestruc.Username = _newname;
					break;
				}
			}

			_saveusers(_profilis);
			if (_getdefaultuser().equals(_oldname))
				_setdefaultuser(_newname);
			_writelog("User renamed from " + _oldname + " to " + _newname);
			global._addtolog(getActivityBA(), "User_User_Rename : Erledigt");
			return "";
		} catch (Exception e) {
			ba.setLastException(e);
			global._sendfailure(getActivityBA(), "clsUser.User_Rename", "User_Rename fehlgeschlagen", false, Common.LastException(getActivityBA()));
		}
		return "";
	}

	/**
	 * Reads the Visible flag of a profile by name; an unknown name gives false.
	 */
	public boolean _visibleuser_isvisible(String _vuser) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		return _myusers.Visible;
	}

	/**
	 * Sets the Visible flag through read-modify-write; the name must belong to an existing
	 * profile.
	 */
	public String _visibleuser_set(String _vuser, boolean _visi) throws Exception {
		_struusers _myusers = _user_aftername(_vuser);
		_myusers.Visible = _visi;
		_user_addset(_myusers);
		return "";
	}

	/**
	 * Logs only when global._logclsuser is set, with the time and "clsUser :" in front. Each call
	 * sets the global DateTime time format to HH:mm:ss.
	 */
	public String _writelog(String _texto) throws Exception {
		if (!global._logclsuser)
			return "";

		DateTime.setTimeFormat("HH:mm:ss");
		String _times = DateTime.Time(DateTime.getNow());
		_times = _times + " clsUser : " + _texto;
		Common.LogImpl("8125501443", _times, -16776961);
		return "";
	}

	/**
	 * Dispatches subs called by name: only CLOSE is handled, matched through BA.fastSubCompare,
	 * and any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "CLOSE")) {
			return _close();
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Always returns false, so _proofforrescueprogramm goes on to _rettungsprogramm3.
	 */
	public boolean _rettungsprogramm2() throws Exception {
		return false;
	}

	/**
	 * Profile record stored by _saveusers. A bare instance has IsInitialized false and null
	 * strings, while Initialize sets empty strings; that difference is how a not-found result is
	 * told apart from a parsed profile.
	 */
	public static class _struusers {
		public String BGColor;
		public String ForeColor;
		public boolean Imported;
		public boolean IsInitialized;
		public String TableName;
		public String UID;
		public String Username;
		public boolean Visible;

		public void Initialize() {
			IsInitialized = true;
			UID = "";
			Username = "";
			TableName = "";
			Imported = false;
			Visible = false;
			ForeColor = "";
			BGColor = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Web-sync settings in the field order _setsyncsettings writes. An empty DeviceName read back
	 * from storage is replaced by Smartphone in _getsyncsettings.
	 */
	public static class _struwebsyncsettings {
		public boolean Aktiviert;
		public String DeviceName;
		public boolean IsInitialized;
		public boolean Pausiert;
		public String UID;
		public String eMail;
		public String lastAcc;
		public String lastAccMonth;
		public String pw;

		public void Initialize() {
			IsInitialized = true;
			Aktiviert = false;
			UID = "";
			pw = "";
			eMail = "";
			lastAcc = "";
			lastAccMonth = "";
			Pausiert = false;
			DeviceName = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One SyncTimes entry: the UID it belongs to, lastAccMonth kept as Monthdata and lastAcc kept
	 * as Setting.
	 */
	public static class _strusynctimes {
		public boolean IsInitialized;
		public String Monthdata;
		public String Setting;
		public String UID;

		public void Initialize() {
			IsInitialized = true;
			UID = "";
			Setting = "";
			Monthdata = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Holds a user name with shift name and shift time lists. Initialize only creates the List
	 * wrappers, so each list needs its own Initialize before items are added.
	 */
	public static class _struusermonth {
		public boolean IsInitialized;
		public List ShiftName;
		public List ShiftTime;
		public String UserName;

		public void Initialize() {
			IsInitialized = true;
			ShiftName = new List();
			UserName = "";
			ShiftTime = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
