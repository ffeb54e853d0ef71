/*
 * Holds the calendar screen's display strings and weekday name lists as static fields shared
 * across the program. _process_globals puts every field back to a default state: each string is
 * empty except two that get literal text, and both lists are replaced by new objects. _loadstrings
 * then overwrites the strings with lookups through the global module's _gettranslate, each by a
 * section and a key. It also rebuilds the weekday lists by splitting two pipe-separated strings.
 * When the week is set to start on Sunday, both lists are rotated so the seventh entry comes
 * first.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class modcalendartext {
/**
 * Static instance through which the static methods reach the translation lookup via its _global
 * field.
 */
private static modcalendartext mostCurrent = new modcalendartext();
/**
 * Each _text_ field holds one display string. They stay empty until _loadstrings fills them,
 * except the two given literal defaults in _process_globals.
 */
public static String _text_list = "";
public static String _text_monat = "";
public static String _text_ansicht_wahl = "";
public static String _text_weekdays_short = "";
public static String _text_frei = "";
public static String _text_montag = "";
public static String _text_tagesregel = "";
public static String _text_spesen = "";
public static String _text_km = "";
public static String _text_uhr = "";
public static String _text_wochentage = "";
public static String _text_samstag = "";
public static String _text_sonntag = "";
public static String _text_wait = "";
public static String _text_löschen = "";
public static String _text_erweiterte_ansicht = "";
public static String _text_arbeitsbegin = "";
public static String _text_schichtende = "";
public static String _text_schichtzeiten = "";
public static String _text_pausezeit = "";
public static String _text_keine_pause = "";
public static String _text_pause_beginn = "";
public static String _text_pause_bis = "";
public static String _text_mnu_hauptmenü = "";
public static String _text_mnu_berechnen = "";
public static String _text_mnu_ansicht = "";
public static String _text_mnu_benutzer = "";
public static String _text_mnu_schnellplanung = "";
public static String _text_mnu_synchronisieren = "";
public static String _text_mnu_beenden = "";
public static String _text_tagesregeln = "";
public static String _text_neue_tagesregel = "";
public static String _text_vorschau = "";
public static String _text_schichtfarben = "";
public static String _text_infofenster = "";
public static String _text_zeiterfassung = "";
public static String _text_ferien = "";
public static String _text_jahresansicht = "";
public static String _text_filter_wählen = "";
public static String _text_hilfe = "";
public static String _text_arbeitszeit = "";
public static String _text_username = "";
public static String _text_jahre = "";
public static String _text_wechseltag = "";
public static String _text_pdf_export = "";
/**
 * Full and short weekday names, one entry per split piece, built in _loadstrings from the matching
 * pipe-separated strings. They are null until _process_globals runs.
 */
public static List _lstwochentage = null;
public static List _lstwochentageshort = null;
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
 * Throws on every call because the module is used only through its static members and has no
 * object to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Resets every string to empty except the sync menu label and the new-rule label, which get
  * literal text. It swaps in new List objects, discarding any weekday lists built earlier.
  */
 public static String _process_globals() throws Exception{
_text_list = "";
_text_monat = "";
_text_ansicht_wahl = "";
_text_weekdays_short = "";
_text_frei = "";
_text_montag = "";
_text_tagesregel = "";
_text_spesen = "";
_text_km = "";
_text_uhr = "";
_text_wochentage = "";
_text_wait = "";
_text_löschen = "";
_text_erweiterte_ansicht = "";
_text_arbeitsbegin = "";
_text_schichtende = "";
_text_schichtzeiten = "";
_text_pausezeit = "";
_text_keine_pause = "";
_text_pause_beginn = "";
_text_pause_bis = "";
_text_mnu_hauptmenü = "";
_text_mnu_berechnen = "";
_text_mnu_ansicht = "";
_text_mnu_benutzer = "";
_text_mnu_schnellplanung = "";
_text_mnu_synchronisieren = "Sync mit Kalender";
_text_mnu_beenden = "";
_text_tagesregeln = "";
_text_neue_tagesregel = "Hinzufügen";
_text_vorschau = "";
_text_schichtfarben = "";
_text_infofenster = "";
_text_zeiterfassung = "";
_text_ferien = "";
_text_jahresansicht = "";
_text_filter_wählen = "";
_text_hilfe = "";
_text_arbeitszeit = "";
_text_username = "";
_text_jahre = "";
_text_sonntag = "";
_text_samstag = "";
_text_wechseltag = "";
_text_pdf_export = "";
_lstwochentage = new anywheresoftware.b4a.objects.collections.List();
_lstwochentageshort = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _loadstrings(anywheresoftware.b4a.BA _ba) throws Exception{
// Starts as the TEXT_MONTAG translation, the same value as _text_montag. It changes to the Sunday
// text only at the end, and only when the week starts on Sunday.
_text_wechseltag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MONTAG");
_text_samstag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SAMSTAG");
_text_sonntag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SONNTAG");
_text_list = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_LISTE");
_text_monat = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MONAT");
_text_ansicht_wahl = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_ANSICHT");
_text_weekdays_short = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_TAGE_KURZ");
_text_frei = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_FREI");
_text_montag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MONTAG");
// The separator is appended here, so a translation X is stored as "X : " and callers need not add
// one.
_text_spesen = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SPESEN")+ " : ";
_text_wochentage = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_TAGE_LANG");
_text_samstag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SAMSTAG");
_text_sonntag = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SONNTAG");
_text_jahresansicht = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_JAHRESANSICHT");
_text_wait = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_WAIT");
_text_erweiterte_ansicht = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_ERWEITERTE_ANSICHT");
_text_arbeitsbegin = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_ARBEITSBEGIN");
_text_schichtende = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SCHICHTENDE");
_text_schichtzeiten = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SCHICHTZEITEN");
_text_pausezeit = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_PAUSEZEIT");
_text_keine_pause = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_KEINE_PAUSE");
_text_pause_beginn = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_PAUSE_BEGINN");
_text_pause_bis = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_PAUSE_BIS");
// Replaces the literal default set in _process_globals with the translated text.
_text_mnu_synchronisieren = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SYNCHRONISIEREN");
_text_mnu_berechnen = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MNU_BERECHNEN");
_text_mnu_ansicht = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MNU_ANSICHT");
_text_mnu_benutzer = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MNU_BENUTZER");
_text_mnu_schnellplanung = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MNU_SCHNELLPLANUNG");
_text_mnu_beenden = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_MNU_BEENDEN");
_text_neue_tagesregel = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_NEUE_TAGESREGEL");
_text_schichtfarben = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_SCHICHTFARBEN");
_text_infofenster = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_INFOFENSTER");
_text_ferien = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_FERIEN");
_text_hilfe = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_HILFE");
_text_pdf_export = mostCurrent._global._gettranslate(_ba,"oMain","TEXT_PDF");
_text_username = mostCurrent._global._gettranslate(_ba,"mnuSchichten","TEXT_USER");
_text_tagesregel = mostCurrent._global._gettranslate(_ba,"Setting","SETT_TAGESREGEL");
_text_löschen = mostCurrent._global._gettranslate(_ba,"Setting","SETT_LÖSCHEN");
_text_uhr = mostCurrent._global._gettranslate(_ba,"Setting","SETT_UHR");
_text_km = mostCurrent._global._gettranslate(_ba,"Setting","SETT_KM");
_text_jahre = mostCurrent._global._gettranslate(_ba,"Setting","SETT_JAHRE");
_text_tagesregeln = mostCurrent._global._gettranslate(_ba,"oDayEdit","TEXT_TAGESREGELN");
_text_filter_wählen = mostCurrent._global._gettranslate(_ba,"oResults","TEXT_FILTER_WÄHLEN");
_text_arbeitszeit = mostCurrent._global._gettranslate(_ba,"oResults","TEXT_ZEITEN");
_text_mnu_hauptmenü = mostCurrent._global._gettranslate(_ba,"mnuMain","TEXT_TITEL");
_text_vorschau = mostCurrent._global._gettranslate(_ba,"oLayoutEdit","TEXT_VORSCHAU");
_text_zeiterfassung = mostCurrent._global._gettranslate(_ba,"xZeiterfassung","TEXT_ZEITERFASSUNG");
// Regex.Split takes a pattern, so the pipe is escaped to split on the literal character. A string
// "A|B|C|D|E|F|G" yields seven entries in that order, wrapped in a new List that replaces the one
// from _process_globals.
_lstwochentage = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_wochentage));
_lstwochentageshort = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_text_weekdays_short));
// The rotation reads indices 0 through 6, so each weekday string must split into at least seven
// entries or Get fails. In this branch any entries past index 6 are dropped.
if (mostCurrent._global._isstartwithsunday(_ba)) { 
anywheresoftware.b4a.objects.collections.List _temp1 = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.List _temp2 = new anywheresoftware.b4a.objects.collections.List();
// The new lists are filled first and swapped in afterwards, so the originals are read unchanged
// while copying.
_temp1.Initialize();
_temp2.Initialize();
 // move sunday to the start of the week
_temp1.Add(_lstwochentage.Get((int) (6)));
_temp2.Add(_lstwochentageshort.Get((int) (6)));
{
final int step114 = 1;
final int limit114 = (int) (5);
// Runs six times, for i = 0 to 5 inclusive. With the constant positive step, the condition reduces
// to i <= 5.
for (int i = (int) (0) ; (step114 > 0 && i <= limit114) || (step114 < 0 && i >= limit114); i = ((int)(0 + i + step114)) ) {
_temp1.Add(_lstwochentage.Get(i));
_temp2.Add(_lstwochentageshort.Get(i));
 }
};
_lstwochentage = _temp1;
_lstwochentageshort = _temp2;
// _text_wechseltag follows the new first day of the list and takes the Sunday text in place of the
// TEXT_MONTAG text set at the top.
_text_wechseltag = _text_sonntag;
 };
return "";
}
}
