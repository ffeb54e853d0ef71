/*
 * Manages calendar appointments and reusable appointment templates for the shift planner. A
 * month's appointments are stored as one delimited string in the Info column of that month's row
 * in the data table, and are read into lists of _structerminvorlage records. A leading "X" marks
 * the current format, and older text is rewritten by _convertterminetonew the first time it is
 * read. Every appointment change follows one path: _gettermine loads and parses the month, the
 * list is edited in memory, and _settermine serializes the whole list and overwrites Info.
 * Templates do the same against the setting "tmpfreeten". _initialize must run first, because only
 * _class_globals sets the two delimiters.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsterminverwaltung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub lookup table is filled from the first instance's class and
     * reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance, then runs _class_globals through reflection in
     * shell mode or through raiseEvent2 otherwise, so the delimiter fields are set before any
     * other method uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsterminverwaltung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsterminverwaltung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * None of the module reference fields below is assigned anywhere in this class; the methods reach
  * other modules through static calls such as global._mysql and modafterevent.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Separates whole appointments in the new Info format; it is empty until _class_globals runs.
 */
public String _delimitermain = "";
/**
 * Separates the fields of one appointment in the new Info format; it is empty until _class_globals
 * runs.
 */
public String _delimitersub = "";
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
public String  _class_globals() throws Exception{
// _settermine and _splittermine both depend on these two characters, so changing either one makes
// all previously stored month texts unreadable.
_delimitermain = "¼";
_delimitersub = "╕";
return "";
}
/**
 * Rewrites every month that is still in the old format into the "X" format, walking the months
 * that _getmonth returns in ascending order.
 */
public String  _convertterminetonew() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.List _monat = null;
anywheresoftware.b4a.objects.collections.List _monatstermine = null;
int _k = 0;
int _j = 0;
int _i = 0;
int _tag = 0;
String _s = "";
String _mysql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _verlauf = "";
String[] _teile = null;
anywheresoftware.b4a.objects.collections.List _terminelement = null;
clsterminverwaltung._structerminvorlage _y = null;

		// Each entry has the form "Monat|Jahr", for example "5|2023", so index 0 is the month and
		// index 1 is the year.
		_monat = _getmonth();
        
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		{
			final int step6 = 1;
			final int limit6 = (int) (_monat.getSize() - 1);
			for (_k = (int) (0); (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6))) {
				_s = BA.ObjectToString(_monat.Get((int) (_k)));
				_teile = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_s);
				_mysql = "SELECT * FROM " + global._mysql(getActivityBA())._tabledata+" WHERE Monat="+_teile[(int) (0)]+" AND Jahr="+_teile[(int) (1)];
				_verlauf = "";
				// Resetting the list for each month keeps appointments from earlier months out of
				// the one being written.
				_mylist.Initialize();
				_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_c, global._mysql(getActivityBA())._mysql.ExecQuery(_mysql));
				// Reads only the first matching row; if no row exists, GetString throws and the
				// method returns at once, leaving the months after it unconverted.
				_c.setPosition((int) (0));
				try {
					_verlauf = _c.GetString("Info");
				} catch (Exception e18) {
					ba.setLastException(e18);
					_c.Close();
					return "";
				}
				_c.Close();
				// Months whose Info already starts with "X" are skipped, so running this method
				// again only converts what is left.
				if (_verlauf.startsWith("X")==false) {
					// The old format splits Info on "|" with one entry per day, so list index j
					// holds day j+1.
					_monatstermine = _getmonthterminelist((int) (Double.parseDouble(_teile[(int) (0)])),(int) (Double.parseDouble(_teile[(int) (1)])));
					{
						final int step33 = 1;
						final int limit33 = (int) (_monatstermine.getSize() - 1);
						for (_j = (int) (0); (step33 > 0 && _j <= limit33) || (step33 < 0 && _j >= limit33); _j = ((int)(0 + _j + step33))) {
							// The split pattern escapes "$", so it matches the literal
							// two-character separator "$§" and does not treat "$" as an end
							// anchor.
							_terminelement = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$§",BA.ObjectToString(_monatstermine.Get(_j))));
							//Wenn erstes Element gleich termin-00:00 ist, so wird er inklusive Sperrzeiten entfernt und vergessen
							if (_terminelement.getSize()>0 && (_terminelement.Get((int) (0)).equals("00:00-00:00$00:00-00:00") || _terminelement.Get((int) (0)).equals(""))) {
							}
							else {
								_tag = (int) (_j+1);
								if (_terminelement.getSize()>1) {
									{
										// Each old appointment takes ten consecutive fields: name,
										// note, image, end date, text colour, background colour,
										// auto-planned flag, time, blink interval and Temp2. The
										// loop therefore jumps from group to group, for example i
										// = 0, 10, 20.
										final int step36 = 10;
										final int limit36 = (int) (_terminelement.getSize()-1);
										for (_i = (int) (0); (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
											if (_terminelement.Get(_i).equals("") == false) {
												try {
													_y = new clsterminverwaltung._structerminvorlage();
													_y.Initialize();
													_y.Name = BA.ObjectToString(_terminelement.Get(_i));
													//Letztes Element ohne weitere Angaben beendet die Auswertung
													if (_i+1==_terminelement.getSize()) {
														break;
													}
													// The time is at offset 7 but is read before the
													// note at offset 1. A group with fewer than ten
													// fields throws here or below, and the catch logs it
													// and skips that appointment.
													_y.Uhrzeit = BA.ObjectToString(_terminelement.Get((int) (_i+7)));
													if (_y.Uhrzeit.equals("")) {
														_y.Uhrzeit = "00:00";
													}
													_y.Notiz = BA.ObjectToString(_terminelement.Get((int) (_i+1)));
													if (_y.Notiz.equals("null")) {
														_y.Notiz = "";
													}
													_y.Bild = BA.ObjectToString(_terminelement.Get((int) (_i+2)));
													_y.DatumBis = BA.ObjectToString(_terminelement.Get((int) (_i+3)));
													_y.Textfarbe = BA.ObjectToString(_terminelement.Get((int) (_i+4)));
													_y.Hintergrundfarbe = BA.ObjectToString(_terminelement.Get((int) (_i+5)));
													_y.AutomatischGeplant = BA.ObjectToBoolean(_terminelement.Get((int) (_i+6)));
													_y.BlinkIntervall = BA.ObjectToString(_terminelement.Get((int) (_i+8)));
													_y.Temp2 = BA.ObjectToString(_terminelement.Get((int) (_i+9)));
													// Restores "|" inside names, which the old format
													// could not hold directly because "|" separated the
													// days.
													if (_y.Name.indexOf("\u2580")>-1) {
														_y.Name = _y.Name.replace("\u2580","|");
													}
													_y.Tag = BA.NumberToString(_tag);
													_mylist.Add((Object)(_y));
												} 
												catch (Exception e131) {
													ba.setLastException(e131);
													anywheresoftware.b4a.keywords.Common.LogImpl("8110428225","ConvertTermineToNew : " + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
												}
											}
										}
									}
								}
							}
						}
					}
					//Alle Termine haben nun das neue Format, daher werden sie nun wieder geschrieben
					anywheresoftware.b4a.keywords.Common.LogImpl("8110428236","Converted Events",0);
					// Writes the converted list, which may be empty, so this month's Info starts
					// with "X" and is not converted again.
					_settermine((int) (Double.parseDouble(_teile[(int) (0)])),(int) (Double.parseDouble(_teile[(int) (1)])),_mylist);
				}
			}
		}
		return "";
	}
/**
 * Copies every field except UID, which is cleared so that _settermine gives the copy a new id on
 * save instead of two records sharing one.
 */
public clsterminverwaltung._structerminvorlage  _copyterm(clsterminverwaltung._structerminvorlage _x) throws Exception{
clsterminverwaltung._structerminvorlage _y = null;
_y = new clsterminverwaltung._structerminvorlage();
_y.Initialize();
_y.AutomatischGeplant = _x.AutomatischGeplant;
_y.Bild = _x.Bild;
_y.BlinkIntervall = _x.BlinkIntervall;
_y.DatumBis = _x.DatumBis;
_y.Hintergrundfarbe = _x.Hintergrundfarbe;
_y.Name = _x.Name;
_y.Notiz = _x.Notiz;
_y.Tag = _x.Tag;
_y.Temp2 = _x.Temp2;
_y.Textfarbe = _x.Textfarbe;
_y.Uhrzeit = _x.Uhrzeit;
_y.UhrzeitBis = _x.UhrzeitBis;
_y.lngAlarm = _x.lngAlarm;
_y.UID = "";
return _y;
}
/**
 * Returns the months found in the data table as "Monat|Jahr" strings in chronological order, for
 * example "5|2023".
 */
public anywheresoftware.b4a.objects.collections.List  _getmonth() throws Exception{
String _mysql = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.List _mylisteKey = null;
int _jahr = 0;
int _monat = 0;
int _i = 0;
int _m = 0;
String _s = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = null;
String[] _teile = null;

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		//Holt die Monatsliste
		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		_mysql = "SELECT * FROM "+ global._mysql(getActivityBA())._tabledata;
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist.Initialize();
		_mylisteKey = new anywheresoftware.b4a.objects.collections.List();
		_mylisteKey.Initialize();
		_cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_cc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cc, global._mysql(getActivityBA())._mysql.ExecQuery(_mysql));
		{
			final int step31 = 1;
			final int limit31 = (int) (_cc.getRowCount()-1);
			for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31))) {
				try {
					_cc.setPosition((int) (_i));
					_jahr = (int) (Double.parseDouble(_cc.GetString("Jahr")));
					_monat = (int) (Double.parseDouble(_cc.GetString("Monat")));
					// Rows with -1 as the year or month are left out. A row whose values do not
					// parse as numbers throws, and the catch logs it and skips only that row.
					if (_jahr==-1 || _monat==-1) {
					}
					else {
						// A sort key that grows by one per calendar month. For example, May 2023
						// gives 5 + 2023*12 = 24281, stored as "24281|2023|5".
						_m = _monat+(_jahr*12);
						//Sortierschlüssel|Jahr|Monat
						_mylisteKey.Add((Object)(BA.NumberToString(_m)+"|"+BA.NumberToString(_jahr)+"|"+BA.NumberToString(_monat)));
					}
				} catch (Exception e9) {
					ba.setLastException(e9);anywheresoftware.b4a.keywords.Common.LogImpl("8110493715","GetMonth : " + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
				}
			}
		}
;
		_cc.Close();
		//++ muss noch die mylist noch sortieren
		_mylisteKey.Sort(anywheresoftware.b4a.keywords.Common.True);
		{
			final int step22 = 1;
			final int limit22 = (int) (_mylisteKey.getSize()-1);
			for (_i = (int) (0); (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22))) {
				_s = BA.ObjectToString(_mylisteKey.Get(_i));
				_teile = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_s);
				// Drops the sort key and swaps the parts to "Monat|Jahr", so "24281|2023|5"
				// becomes "5|2023".
				_s = _teile[(int) (2)]+"|"+_teile[(int) (1)];
				_mylist.Add((Object)(_s));
			}
		}
;
		return _mylist;
	}
/**
 * Returns the month's Info split on "|". In the old format this gives one entry per day, and it is
 * used only by the conversion.
 */
public anywheresoftware.b4a.objects.collections.List  _getmonthterminelist(int _monat,int _jahr) throws Exception{
String _mysql = "";
anywheresoftware.b4a.objects.collections.List _mylist = null;

		//++++++++++++++++++++++++
		//Gibt von einem Monat die Terminelemente liste zurück
		//++++++++++++++++++++++++
		_mysql = "SELECT * FROM "+ global._mysql(getActivityBA())._tabledata;
		_mysql = _mysql+" WHERE Monat="+ BA.NumberToString(_monat);
		_mysql = _mysql + " AND Jahr="+BA.NumberToString(_jahr);
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist.Initialize();
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_cc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cc, global._mysql(getActivityBA())._mysql.ExecQuery(_mysql));
		_cc.setPosition((int) (0));
		// If the month has no row, a dummy month is created and the query is run again, so the
		// following read and a later UPDATE by _settermine have a row to work on.
		if (_cc.getRowCount()==0) {
			_cc.Close();
			global._mysql(getActivityBA())._createdummymonth(_monat,_jahr);
			_cc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), global._mysql(getActivityBA())._mysql.ExecQuery(_mysql));
			_cc.setPosition((int) (0));
		}
		//++ prüfen auf daten
		try {
			// If Info cannot be read, the user sees a toast and an empty list is returned.
			_mylist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_cc.GetString("Info"))));
		} catch (Exception e14) {
			ba.setLastException(e14);
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler bei Zugriff auf Termine(Info)"),anywheresoftware.b4a.keywords.Common.True);
		}
		_cc.Close();
		return _mylist;
	}
/**
 * Returns the month's appointments as parsed records, first converting old-format data when
 * needed.
 */
public anywheresoftware.b4a.objects.collections.List  _gettermine(int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
String _mysql = "";
boolean _ready = false;
int _a = 0;
String _verlauf = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;

		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		//Liest für Monat, Jahr die Termine aus der Datenbank und gibt sie zurück
		//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist.Initialize();
		
		_ready=anywheresoftware.b4a.keywords.Common.False;
		_a = 0;
		// Loops until Info starts with "X". Old-format text causes a conversion pass and then a
		// fresh read. An exception is followed by one conversion attempt (_a goes from 0 to 1),
		// and a second exception ends the loop with whatever _verlauf holds.
		while (_ready==anywheresoftware.b4a.keywords.Common.False){
			_mysql = "SELECT * FROM "+ global._mysql(getActivityBA())._tabledata+" WHERE Monat="+BA.NumberToString(_monat)+" AND Jahr="+BA.NumberToString(_jahr);
			_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			try {
				_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_c, global._mysql(getActivityBA())._mysql.ExecQuery(_mysql));
				_c.setPosition((int) (0));
				_verlauf = _c.GetString("Info");
				_c.Close();
				if (_verlauf.startsWith("X")) {
					_ready = anywheresoftware.b4a.keywords.Common.True;
				}
				else {
					_convertterminetonew();
				}
			} catch (Exception e10) {
			ba.setLastException(e10);
			if (_c.IsInitialized()) {
				_c.Close();
			}
			if (_a==0) {
				_convertterminetonew();
				anywheresoftware.b4a.keywords.Common.LogImpl("8110231577","GetTermine : " + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
				_a = 1;}
			else {
				_ready = anywheresoftware.b4a.keywords.Common.True;
			};
			};
		}
;
		// If the loop ended through the second exception, _verlauf may still be old text or empty,
		// and _splittermine then returns an empty list because it does not start with "X".
		_mylist = _splittermine(_verlauf);
		return _mylist;
	}
/**
 * Must be called before any other method, because it sets up the BA context and the delimiters.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Templates are stored in one setting: records are joined with "|", and the ten fields of each
 * record are joined with "$§" in the same order as the old appointment groups.
 */
public anywheresoftware.b4a.objects.collections.List  _loadalleterminvorlagen() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _elementenliste = null;
clsterminverwaltung._structerminvorlage _temp = null;

		//+++++++++++++++++++++++++++++++++++
		//Gibt eine List der Terminvorlagen zurück; besteht der Datenbankeintrag nicht,
		//so ist die List leer
		//+++++++++++++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		// Splitting an empty or missing setting value yields a single empty element, which the
		// check below turns into an empty list.
		_elementenliste = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",global._mysql(getActivityBA())._getsetting("tmpfreeten")));
		_mylist.Initialize();
		if (_elementenliste.Get((int) (0)).equals("")==false) {
			{
				final int step4 = 1;
				final int limit4 = (int) (_elementenliste.getSize()-1);
				for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
					try {
						String _s = BA.ObjectToString(_elementenliste.Get(_i));
						anywheresoftware.b4a.objects.collections.List _temp1 = new anywheresoftware.b4a.objects.collections.List();
						// Reverses the apostrophe doubling done by _savealleterminvorlagen.
						_s = _s.replace("''","'");
						_temp1 = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\$§",_s));
						_temp = new clsterminverwaltung._structerminvorlage();
						_temp.Initialize();
						_temp.Name = BA.ObjectToString(_temp1.Get((int) (0)));
						_temp.Notiz = BA.ObjectToString(_temp1.Get((int) (1)));
						_temp.Bild = BA.ObjectToString(_temp1.Get((int) (2)));
						_temp.DatumBis = BA.ObjectToString(_temp1.Get((int) (3)));
						_temp.Textfarbe = BA.ObjectToString(_temp1.Get((int) (4)));
						_temp.Hintergrundfarbe = BA.ObjectToString(_temp1.Get((int) (5)));
						// The double Not gives back the parsed flag unchanged.
						_temp.AutomatischGeplant = anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_temp1.Get((int) (6)))));
						_temp.Uhrzeit = BA.ObjectToString(_temp1.Get((int) (7)));
						_temp.BlinkIntervall = BA.ObjectToString(_temp1.Get((int) (8)));
						_temp.Temp2 = BA.ObjectToString(_temp1.Get((int) (9)));
						_mylist.Add((Object)(_temp));
					} catch (Exception e20) {
			ba.setLastException(e20);
			anywheresoftware.b4a.keywords.Common.LogImpl("8110821403",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
						};}
			}
;
		}
		return _mylist;
	}
/**
 * Serializes the whole template list and replaces the stored setting, so any template missing from
 * the list is removed from storage.
 */
public String  _savealleterminvorlagen(anywheresoftware.b4a.objects.collections.List _mylist) throws Exception{
String _mysql = "";
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
String _temptext = "";

		//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		//Speichert alle Daten der Terminvorlagen
		//++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
		_mysql = "";
		{
			final int step3 = 1;
			final int limit3 = _mylist.getSize()-1;
			for (_i = 0; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				// Adds "|" only between records, so one template produces no separator and an
				// empty list stores "".
				if (_mysql.equals("")==false) {
					_mysql = _mysql + "|";
				}
				_temptext = _temp.Name+"$§"+_temp.Notiz+"$§"+_temp.Bild+"$§"+_temp.DatumBis+"$§"+_temp.Textfarbe+"$§"+_temp.Hintergrundfarbe+"$§";
				// The flag is stored as its string form, which _loadalleterminvorlagen parses back
				// with ObjectToBoolean.
				_temptext = _temptext + BA.ObjectToString(_temp.AutomatischGeplant)+"$§";
				_temptext = _temptext + _temp.Uhrzeit+"$§";
				_temptext = _temptext + _temp.BlinkIntervall+"$§"+_temp.Temp2;
				_mysql = _mysql+_temptext;
			}
		}
;
		// Apostrophes are doubled across the whole text before saving and turned back into single
		// ones on load.
		_mysql = _mysql.replace("'","''");
		global._mysql(getActivityBA())._savesetting("tmpfreeten",_mysql);
		return "";
	}
/**
 * Replaces the Info of the given month with the serialized list. Note that it changes the records
 * passed in, setting UID and UhrzeitBis and encoding apostrophes in Name and Notiz.
 */
public String  _settermine(int _monat,int _jahr,anywheresoftware.b4a.objects.collections.List _terminevorlagenliste) throws Exception{
String _q = "";
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
String _mysql = "";

		//++++++++++++++++++++++++++++++++++++++++++++++++
		//Schreibt in der Datenbank die List der Termine
		//++++++++++++++++++++++++++++++++++++++++++++++++
		_q = "";
        
		{
			final int step2 = 1;
			final int limit2 = _terminevorlagenliste.getSize()-1;
			for (_i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_terminevorlagenliste.Get(_i));
				// Places the main delimiter only between appointments, never before the first one.
				if (_q.equals("")==false) {
					_q = _q + _delimitermain; //Map Trennung von Terminen
				}
				if (_temp.UID.equals("")) {
					// Records without an id get a new one here, so each stored appointment carries
					// a UID.
					_temp.UID = global._uniqueid(getActivityBA());
				}
				if (_temp.UhrzeitBis.equals("")) {
					// An empty end time is stored as a single space, and _splittermine turns " "
					// back into "".
					_temp.UhrzeitBis = " ";
				}
				//+++ Rauskürzen der Apo ;) +++
				_temp.Name = _temp.Name.replace("'","%apo!%"); //damit Apostroph keine Probleme macht
				_temp.Notiz = _temp.Notiz.replace("'","%apo!%"); //damit Apostroph keine Probleme macht
				//Text entsprechend mappen und in Daten ablegen mit Trennzeichen dazwischen
				_q = _q + _temp.Name+_delimitersub+_temp.UID+_delimitersub+BA.ObjectToString(_temp.AutomatischGeplant)+_delimitersub+_temp.Bild+_delimitersub;
				_q = _q + _temp.BlinkIntervall+_delimitersub+_temp.DatumBis+_delimitersub+_temp.Hintergrundfarbe+_delimitersub+_temp.Notiz+_delimitersub;
				_q = _q + _temp.Tag+_delimitersub+_temp.Temp2+_delimitersub;
				_q = _q + _temp.Textfarbe+_delimitersub+_temp.Uhrzeit+_delimitersub+_temp.UhrzeitBis+_delimitersub+_temp.lngAlarm;
			}
		}
;
		// An empty list gives just "X", which _splittermine reads back as an empty list.
		_q = "X"+_q; //X kennzeichnet das neue Format
		//Der Text muss als ganzes behandelt werden, daher mittels '' abgeschlossen
		_q = _q.replace("\"","\"\"");
		_q = _q.replace("'","''");
		_mysql = "UPDATE "+global._mysql(getActivityBA())._tabledata+" SET Info='"+_q+"'";
		// UPDATE only changes an existing row, so nothing is written if the month has no row.
		_mysql = _mysql + " WHERE Jahr='"+ BA.NumberToString(_jahr)+"'";
		_mysql = _mysql + " AND "+"Monat='"+ BA.NumberToString(_monat)+"'";
		global._mysql(getActivityBA())._exec(_mysql);
		return "";
	}
/**
 * Parses new-format Info text into records. Text without a leading "X" gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _splittermine(String _mytext) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.List _eachelement = null;
int _i = 0;
String _ok1 = "";
anywheresoftware.b4a.objects.collections.List _w = null;
clsterminverwaltung._structerminvorlage _temp = null;
String _f = "";

		//+++++++++++++++++++++++++++++++
		//Splittet den Text in Terminelemente auf
		//+++++++++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		// The backslash makes the delimiter character match literally in the regex. The split runs
		// before the format check, but its result is used only after that check passes.
		_eachelement = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitermain,_mytext));
		_mylist.Initialize();
		if (_mytext.startsWith("X")==false) {
			return _mylist;
		}
		// This removes every "X" and is used only to test whether anything is left; for example,
		// "X" alone becomes "" and yields an empty list.
		_ok1 = _mytext.replace("X","");
		_ok1 = _ok1.replace("%apo!%","'");
		if (_ok1.equals("")) {
			return _mylist;
		}
		
		{
			final int step9 = 1;
			final int limit9 = _eachelement.getSize()-1;
			for (_i = 0; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
				_ok1 = BA.ObjectToString(_eachelement.Get(_i));
				// An element that is just the field delimiter ends parsing and returns what has
				// been collected so far.
				if (_ok1.equals(_delimitersub)) {
					return _mylist;
				}
				try {
					_w = new anywheresoftware.b4a.objects.collections.List();
					_w.Initialize();
					_w.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_delimitersub,_ok1)));
					_temp = new clsterminverwaltung._structerminvorlage();
					_temp.Initialize();
					_temp.Name = BA.ObjectToString(_w.Get((int) (0)));
					//Bei X am Anfang des Namens das X entfernen
					if (_i==0 && _temp.Name.startsWith("X")) {
						_temp.Name = _temp.Name.substring((int) (1));
					}
					_temp.UID = BA.ObjectToString(_w.Get((int) (1)));
					_temp.AutomatischGeplant = BA.ObjectToBoolean(_w.Get((int) (2)));
					_temp.Bild = BA.ObjectToString(_w.Get((int) (3)));
					_temp.BlinkIntervall = BA.ObjectToString(_w.Get((int) (4)));
					_temp.DatumBis = BA.ObjectToString(_w.Get((int) (5)));
					_temp.Hintergrundfarbe = BA.ObjectToString(_w.Get((int) (6)));
					_temp.Notiz = BA.ObjectToString(_w.Get((int) (7)));
					_temp.Tag = BA.ObjectToString(_w.Get((int) (8)));
					_temp.Temp2 = BA.ObjectToString(_w.Get((int) (9)));
					_temp.Textfarbe = BA.ObjectToString(_w.Get((int) (10)));
					_temp.Uhrzeit = BA.ObjectToString(_w.Get((int) (11)));
					_temp.UhrzeitBis = BA.ObjectToString(_w.Get((int) (12)));
					//+++ Rückwandeln der doppelten Anführungszeichen +++
					_temp.Name = _temp.Name.replace("\"\"","\"").replace("%apo!%","'");
					_temp.Notiz = _temp.Notiz.replace("\"\"","\"").replace("%apo!%","'");
					//+++ für den Fall das lngAlarm fehlt
					if (_w.getSize()<14) {
						_w.Add((Object)(0));
					}
					_temp.lngAlarm = BA.ObjectToString(_w.Get((int) (13)));
					if (_temp.Uhrzeit.equals("")) {
						_temp.Uhrzeit = "00:00";
					}
					if (_temp.UhrzeitBis.equals(" ")) {
						_temp.UhrzeitBis = "";
					}
					// A background value containing ")" is replaced by the number for gray.
					if (_temp.Hintergrundfarbe.indexOf(")")>-1) {
						_temp.Hintergrundfarbe = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Gray);
					}
					_mylist.Add((Object)(_temp)); //hinzufügen der Liste
				} catch (Exception e48) {
					ba.setLastException(e48);anywheresoftware.b4a.keywords.Common.LogImpl("8110297131","Termin übersprungen",0);
					_f = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()));
					anywheresoftware.b4a.keywords.Common.LogImpl("8110297132",_f,anywheresoftware.b4a.keywords.Common.Colors.Red);
					anywheresoftware.b4a.keywords.Common.LogImpl("8110297133",_ok1,0);
				}
			}
		}
;
		return _mylist;
	}
/**
 * Adds or replaces one appointment, matched by Name and Tag, and writes the whole month back.
 */
public String  _terminaddchange(clsterminverwaltung._structerminvorlage _new,int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
clsterminverwaltung._structerminvorlage _temp = null;
int _i = 0;
int _tag1 = 0;
int _tag2 = 0;
int _index = 0;

		//+++++++++++++++++++++++++++++++++++++++++++++++++++
		//Änderungen oder hinzufügungen eines Termines
		//new ist der neue bzw. geänderte Termin
		//+++++++++++++++++++++++++++++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _gettermine(_monat,_jahr);
		// A nameless appointment is ignored. Nothing is saved and no after-save event is raised,
		// although _gettermine has already run and may have converted old data.
		if (_new.Name.equals("")) {
			return ""; //nichts da
		}
		if (_new.Hintergrundfarbe.equals("")) {
			_new.Hintergrundfarbe = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Yellow); //Sicherheitshalber Hintergrundfarbe
		}
		if (_new.Textfarbe.equals("")) {
			_new.Textfarbe = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black); //Sicherheitshalber Schriftfarbe
		}
		if (_new.BlinkIntervall.equals("")) {
			_new.BlinkIntervall = "0"; //Blinkt nicht, wenn nicht vorhanden
		}
		// Temp2 is always reset to "0" here, whatever value the caller passed.
		_new.Temp2 = "0";
		_i = 0;
		_index = -1;
		{
			final int step10 = 1;
			final int limit10 = (int) (_mylist.getSize()-1);
			for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				// Tag values are compared as numbers, so "5" and "5.0" match. A non-numeric Tag
				// throws a NumberFormatException out of this method.
				_tag1 = (int) (Double.parseDouble(_temp.Tag));
				_tag2 = (int) (Double.parseDouble(_new.Tag));
				if (_temp.Name.equals(_new.Name) && _tag1==_tag2) {
					// The loop does not stop at a match, so with duplicates the last matching
					// index is replaced.
					_index = _i;
				}
			}
		}
;
		if (_index==-1) {
			//Hinzufügen ans ende
			_mylist.Add((Object)(_new));
		}
		else {
			//+++ ersetzen an stelle index
			_mylist.Set(_index,(Object)(_new));
		}
		_settermine(_monat,_jahr,_mylist);
		// Runs only after the month has been written.
		modafterevent._after_save_event(getActivityBA());
		return "";
	}
/**
 * Returns the month's appointments whose numeric Tag equals the given day, in stored order.
 */
public anywheresoftware.b4a.objects.collections.List  _terminegetamtagex(int _tag,int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _getonlyatday = null;
anywheresoftware.b4a.objects.collections.List _termine = null;
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
int _atday = 0;

		//++++++++++++++++++++++++++++++++++++++++
		//Termine am x-Tag
		//++++++++++++++++++++++++++++++++++++++++
		_getonlyatday = new anywheresoftware.b4a.objects.collections.List();
		_termine = new anywheresoftware.b4a.objects.collections.List();
		_termine = _gettermine(_monat,_jahr);
		_getonlyatday.Initialize();
		_i = 0;
		{
			final int step4 = 1;
			final int limit4 = _termine.getSize()-1;
			for (_i = 0; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_termine.Get(_i));
				_atday = (int) (Double.parseDouble(_temp.Tag));
				if (_atday==_tag) {
					_getonlyatday.Add((Object)(_temp));
				}
			}
		}
;
		return _getonlyatday;
	}
/**
 * Deletes one appointment by name and day. If nothing matches, it returns without saving or
 * raising the delete event.
 */
public String  _terminkill(String _name,int _tag,int _monat,int _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
int _index = 0;
clsterminverwaltung._structerminvorlage _temp = null;
int _tag1 = 0;

		//+++++++++++++++++++++++++++++++++++++++++++++
		//Löscht den Eintrag "name" vom Tag "tag"
		//+++++++++++++++++++++++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _gettermine(_monat,_jahr);
		_i = 0;
		_index = -1;
		{
			final int step4 = 1;
			final int limit4 = (int) (_mylist.getSize()-1);
			for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				_tag1 = (int) (Double.parseDouble(_temp.Tag));
				if (_temp.Name.equals(_name) && _tag1==_tag) {
					// With duplicates only the last match is removed, and earlier ones stay.
					_index = _i;
				}
			}
		}
;
		if (_index==-1) {
			return "";
		}
		//+++ jetzt wird entfernt
		_mylist.RemoveAt(_index);
		_settermine(_monat,_jahr,_mylist);
		//+++ after Delete
		modafterevent._after_delete_event(getActivityBA());
		return "";
	}
/**
 * Compares names exactly and case-sensitively, and stops at the first match.
 */
public boolean  _terminvorlage_isexists(String _terminvorlagename) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
boolean _result = false;

		//++++++++++++++++++++++++
		//Termin vorlage bereits verhanden bzw. Eintrag
		//++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _loadalleterminvorlagen();
		_i = 0;
		_result = anywheresoftware.b4a.keywords.Common.False;
		{
			final int step3 = 1;
			final int limit3 = (int) (_mylist.getSize()-1);
			for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				if (_temp.Name.equals(_terminvorlagename)) {
					_result = anywheresoftware.b4a.keywords.Common.True;
					return true;
				}
			}
		}
;
		return _result;
	}
/**
 * Adds a template or replaces the one with the same name, then saves the full list.
 */
public String  _terminvorlageaddchange(clsterminverwaltung._structerminvorlage _templ) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
int _index = 0;

		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _loadalleterminvorlagen();
		//+++ prüfen ob BlinkIntervall und Temp2 gesetzt sind
		if (_templ.BlinkIntervall.equals("")) {
			_templ.BlinkIntervall = "0"; //Standard auf "Kein Blinken"
		}
		if (_templ.Temp2.equals("")) {
			_templ.Temp2 = "0";
		}
		_i = 0;
		_index = -1;
		{
			final int step6 = 1;
			final int limit6 = (int) (_mylist.getSize()-1);
			for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				// Templates are identified by Name alone, so saving a template under an existing
				// name overwrites it.
				if (_temp.Name.equals(_templ.Name)) {
					_index = _i;
				}
			}
		}
;
		if (_index==-1) {
			_mylist.Add((Object)(_templ));
		}
		else {
			_mylist.Set(_index,(Object)(_templ));
		}
		_savealleterminvorlagen(_mylist);
		return "";
	}
public anywheresoftware.b4a.objects.collections.List  _terminvorlagegetall() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;

		//+++++++++++++++++++++++
		//Ruft alle Terminvorlagen auf
		//++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _loadalleterminvorlagen();
		return _mylist;
	}
/**
 * Deletes the template with the given name, the last one if there are duplicates. A missing name
 * changes nothing and saves nothing.
 */
public String  _terminvorlagekill(String _matchingname) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
clsterminverwaltung._structerminvorlage _temp = null;
int _iswhere = 0;

		//++++++++++++++++++++++++
		//Löscht eine Vorlage
		//++++++++++++++++++++++++
		_mylist = new anywheresoftware.b4a.objects.collections.List();
		_mylist = _loadalleterminvorlagen(); //ruft alle ab
		_i = 0;
		_iswhere = -1;
		{
			final int step4 = 1;
			final int limit4 = (int) (_mylist.getSize()-1);
			for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
				_temp = new clsterminverwaltung._structerminvorlage();
				_temp = (clsterminverwaltung._structerminvorlage)(_mylist.Get(_i));
				if (_temp.Name.equals(_matchingname)) {
					_iswhere = _i;
				}
			}
		}
;
		if (_iswhere==-1) {
			return "";
		}
		_mylist.RemoveAt(_iswhere); //löscht aus der List
		//+++ speichere in Datenbank
		_savealleterminvorlagen(_mylist);
		return "";
	}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One appointment or template. All fields are strings except the flags, and Initialize sets every
 * string to "".
 */
public static class _structerminvorlage{
public boolean IsInitialized;
public String Name;
public String Notiz;
/**
 * Day of the month as a numeric string, such as "5", parsed with Double.parseDouble when
 * appointments are matched.
 */
public String Tag;
public String Bild;
public String DatumBis;
public String Textfarbe;
public String Hintergrundfarbe;
public boolean AutomatischGeplant;
public String Uhrzeit;
public String UhrzeitBis;
public String BlinkIntervall;
public String UID;
public String lngAlarm;
public String Temp2;
/**
 * Records must be initialized before use, because the serializers call string methods on every
 * field and a null field would throw.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Notiz = "";
Tag = "";
Bild = "";
DatumBis = "";
Textfarbe = "";
Hintergrundfarbe = "";
AutomatischGeplant = false;
Uhrzeit = "";
UhrzeitBis = "";
BlinkIntervall = "";
UID = "";
lngAlarm = "";
Temp2 = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
