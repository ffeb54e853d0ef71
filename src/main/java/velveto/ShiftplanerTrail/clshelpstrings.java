/*
 * Builds the app's German help content, one screen at a time. _gethelptext takes a screen key
 * string and a switch picks one builder method. Each builder returns a new _helptextitem holding a
 * header line and two parallel lists: section titles in HelpParts and the matching body texts in
 * HelpStrings. Every builder gets its item from _createnew, fills two newly initialized local
 * lists, and then puts them into the item, so no two calls share list objects. _initialize
 * connects the instance to the B4A runtime, but the builders use only locals and _createnew and
 * read no field that step sets.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends the B4A class base and implements SubDelegator, so the runtime can create instances and
 * route sub calls by name through callSub. All content methods are public and return new objects,
 * so repeated calls on one instance do not interfere.
 */
public class clshelpstrings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one name-to-method map. The first instance to initialize
     * fills it, and later instances pass the filled map straight into their BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Attaches this instance to the runtime and then runs the class-globals step. It is called
     * only from _initialize in this class.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The null check means a second _initialize on the same instance keeps its existing BA
        // instead of building a new one.
        if (ba == null) {
            // The BA is built with the parent BA, this instance, the shared map (null for the very
            // first instance) and the fully qualified class name.
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clshelpstrings");
            // Only the first instance pays for the reflective scan of this class's methods; the
            // result is then cached in the static field below.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                // Copies the map the BA just loaded into the static field, which is what lets the
                // check above skip the scan for later instances.
                htSubs = ba.htSubs;
            }
            
        }
        // Picks how the globals step runs: in shell mode through a reflective lookup and invoke of
        // _class_globals, otherwise by raising the class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clshelpstrings.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Holds the shared B4A keyword helper. It starts null, and no method in this class assigns or
  * reads it.
  */
 public Common __c = null;
/**
 * This field and the ones below it are public references to the app's other modules. They start
 * null, and _class_globals does not assign them, so none of the help builders depend on them.
 */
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
 * Returns an empty string and assigns nothing. As a result, the module reference fields above stay
 * null after initialization.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Shared factory used by every builder. It runs the item's Initialize, so the returned item has
 * IsInitialized true and an empty Headertext before the builder overwrites its fields.
 */
public clshelpstrings._helptextitem  _createnew() throws Exception{
clshelpstrings._helptextitem _item = null;
_item = new clshelpstrings._helptextitem();
_item.Initialize();
return _item;
}
/**
 * Maps a screen key to its help item. For example, "oXUbersichttrue" is the ninth key, so
 * switchObjectToInt yields 8 and case 8 returns _iouebersichtmonth(). "oXUbersichtfalse" yields 9
 * and returns _iouebersichtschicht() instead. Each call builds a new item, so a caller may change
 * the returned lists freely.
 */
public clshelpstrings._helptextitem  _gethelptext(String _classtypetocheck) throws Exception{
// switchObjectToInt returns the zero-based position of the key in the list that follows, and the
// case numbers mirror that order. Inserting a key anywhere but the end shifts every later index,
// and all following cases must be renumbered to match.
switch (BA.switchObjectToInt(_classtypetocheck,"oFeiertage","oFinanzeinstellungen","oXInfo","oSchichtzuschlag","oKumulative","oTraSchichtzuschlaegeUbersicht","oUberstunden","oZeitkonto","oXUbersichttrue","oXUbersichtfalse","oXtraSettingtrue","oXtraSettingfalse","oSpezielleSachen","oDayRulesOverview","mnuBackupTestversion","oBackup","wWeckerSettings","xAboutMe")) {
case 0: {
return _iofeiertage();
 }
case 1: {
return _iofinanzeinstellungen();
 }
case 2: {
return _ioxinfo();
 }
case 3: {
return _ioschichtzuschlag();
 }
case 4: {
return _iokumulative();
 }
case 5: {
return _iotraschichtzuschlaegeubersicht();
 }
case 6: {
return _iouberstunden();
 }
case 7: {
return _iozeitkonto();
 }
// Keys 8 and 9 differ only in their true/false suffix. The true variant selects the month-rule
// overview and the false variant selects the shift-rule overview.
case 8: {
return _iouebersichtmonth();
 }
case 9: {
return _iouebersichtschicht();
 }
// Keys 10 and 11 use the same true/false convention: true builds the month-rule editor help and
// false builds the shift-rule editor help.
case 10: {
return _ioxtrasettingmonth();
 }
case 11: {
return _ioxtrasettingschicht();
 }
case 12: {
return _iospeziellesachen();
 }
case 13: {
return _iodayrulesoverview();
 }
case 14: {
return _imnubackuptestversion();
 }
// Reached both by the explicit "oBackup" key and by the default branch below, so this builder also
// serves every key missing from the list.
case 15: {
return _iobackup();
 }
case 16: {
return _iwweckersettings();
 }
case 17: {
return _ixaboutme();
 }
default: {
// unknown keys fall back to the backup help
return _iobackup();
 }
}
}
/**
 * Help for the "mnuBackupTestversion" key. Its header says the feature exists only in the full
 * version. It has three sections: one describing the full-version benefit of sending the database
 * by mail, and two manual backup routes, by PC cable or by file browser plus cloud or mail.
 */
public clshelpstrings._helptextitem  _imnubackuptestversion() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
// Both lists are created new on each call, so items returned by earlier calls never share storage
// with this one.
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
// The item from _createnew already carries its own empty list objects, but both are replaced at
// the end of this method.
_item = _createnew();
// The lists are initialized before any Add, because the B4A List wrapper needs Initialize to set
// up its backing list.
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Nur in Vollversion verfügbar";
// Entry i of this list titles entry i of the help text list. There are three titles here and three
// texts below, and the two counts must stay equal when sections are added or removed.
_biglst.Add((Object)("Vorteile in der Vollversion"));
_biglst.Add((Object)("Manuelles Backup Vorschlag 1"));
_biglst.Add((Object)("Manuelles Backup Vorschlag 2"));
// The body strings contain literal \n characters, which give each section its internal line
// breaks.
_helptexts.Add((Object)("Die Datenbank kann bequem per eMail an eine eMail Adresse versendet werden. Wenn das Backup wieder eingespielt werden soll, reicht es aus, die Datenbank per eMail an das Smartphone zu senden und abzuspeichern, oder das vorher in einer Cloud Lösung gespeicherte Backup auf das Handy zu laden.\nDie App findet diese Datenbank dann selbstständig."));
_helptexts.Add((Object)("Schließe dein Smartphone an den PC an und gehe in dem sich öffnenden Fenster in den Ordner -Verdienst Planer-. Kopiere die Datei -database.db- auf deinen PC. Wenn du das Backup zurückspielen möchtest, überschreibe die Datei auf dem Smartphone."));
_helptexts.Add((Object)("Benutze den Android eigenen Dateibrowser mit dem Namen : -Eigene Dateien-, und gehe in den Ordner -Verdienst Planer-. Halte lang auf die Datei -database.db- gedrückt und sende sie an eine Cloud (z.b.Google Drive, Dropbox) oder per eMail. Wenn du sie wiederherstellen möchtest, lade die Datei aus der Cloud wieder auf dein Handy oder sende die Datei per eMail an dein Smartphone und überschreibe die -database.db- in dem Ordner -Verdienst Planer-. Nach einem Neustart der App sollten die Daten wiederhergestellt sein."));
// The filled local lists are assigned last, replacing the empty ones from _createnew. The item
// refers to these same list objects.
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Public entry point for the runtime. The work is done in innerInitialize, and the method always
 * returns an empty string.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Help for "oBackup", and also the fallback for unknown keys. It has three sections: backing up by
 * mail or cloud through the share dialog, restoring by searching the phone for backups, and a
 * suggested routine. The restore text stresses that the backup file name must not change, or the
 * search will not find it.
 */
public clshelpstrings._helptextitem  _iobackup() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Sichern und Wiederherstellen der Datenbank";
_biglst.Add((Object)("Sichern"));
_biglst.Add((Object)("Wiederherstellen"));
_biglst.Add((Object)("Backup Beispiel"));
_helptexts.Add((Object)("Du kannst deine Datenbank per eMail verschicken oder in eine Cloudlösung speichern. Wenn du auf -Absenden- drückst, geht ein Fenster auf, welches dir diverse Möglichkeiten anbietet, mit welchen von dir installierten Programm die Sicherung behandelt werden soll.\nDu kannst dem Backup eine Notiz hinzufügen, um eventuell mehrere Sicherungen auseinander zu halten."));
_helptexts.Add((Object)("Im Reiter -Wiederherstellen- drücke bitte -Smartphone durchsuchen-. Nun wird dein Smartphone nach vorhandenen Backups automatisch durchsucht und diese im unteren Feld angezeigt. Wähle dann das gewünschte Backup aus.\nWichtig ist, dass du den Namen des Backups -database.db- nicht veränderst, weil die Datei sonst nicht gefunden wird."));
_helptexts.Add((Object)("Ich würde Vorschlagen, man schickt sich das Backup per eMail an eine Adresse, die auch mit dem PC abgerufen werden kann. Da kann man das Backup dann sichern und wenn notwendig dann wiederrum per Mail auf das Smartphone schicken und dann da wieder abspeichern und einspielen."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Day-rules overview with a single title and a single text. The text explains that a rule assigned
 * to a day can change that day's hourly wage, expenses or shift surcharges in the wage
 * calculation.
 */
public clshelpstrings._helptextitem  _iodayrulesoverview() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Überblick zu der Funktion";
_biglst.Add((Object)("Sinn und Zweck der Tagesregeln."));
_helptexts.Add((Object)("Durch diese Funktion wird die Berechnung des voraussichtlichen Lohnes wesentlich flexibler.\nEs kann z.B. sein, dass man an einem Tag aufgrund besonderer Umstände einen anderen Stundenlohn bekommt, oder sich die Spesen ändern, oder Schichtzuschläge hinzukommen/wegfallen.\nSolche Fälle können hiermit abgedeckt werden, indem man die passende Regel erstellst und diese einfach den Tag zuweist. Bei der Berechnung werden diese Regeln dann berücksichtigt."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Holiday screen help with two sections. The first covers user-defined holidays, shown in the
 * calendar and included in calculation. The second covers fixed holidays, which cannot be edited
 * and are chosen from the selected federal state.
 */
public clshelpstrings._helptextitem  _iofeiertage() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "In diesem Menü kannst du die gespeicherten Feiertage anschauen und deine eigenen Feiertage erstellen";
_biglst.Add((Object)("Eigene Feiertage"));
_biglst.Add((Object)("Feste Feiertage"));
_helptexts.Add((Object)("Es steht dir vollkommen frei, deine eigenen Feiertage einzutragen und diese dann im Schichtkalender anzeigen zu lassen und bei der Berechnung zu berücksichten.\nEs wäre empfehlenswert, wenn du dir einen Weihnachtszuschlag und Silvesterzuschlag erstellst, falls du diesen bekommst. Aufgrund dessen, dass er bei vielen Unterschiedlich gehandhabt wird, habe ich diese zwei Feiertage nicht fest eingebaut."));
_helptexts.Add((Object)("Die Einstellung der festen Feiertage lässt sich nicht ändern. Sie werden aufgrund der Angabe des Bundeslandes gewählt. Sollte doch ein Feiertag fehlen, der in deinem Bundesland vorkommt, aber nicht in der Liste steht, kannst du mir gern Bescheid geben."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Basic wage-settings help with three sections: tax class, federal state and child allowance. The
 * federal-state text links that setting to both the holiday list and small calculation
 * differences, and the child-allowance text says the feature is not offered.
 */
public clshelpstrings._helptextitem  _iofinanzeinstellungen() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Die grundlegenden Einstellungen für die Berechnung des Lohnes";
_biglst.Add((Object)("Lohnsteuerklasse"));
_biglst.Add((Object)("Bundesland"));
_biglst.Add((Object)("Kinderfreibetrag ?"));
_helptexts.Add((Object)("Die Lohnsteuerklasse ist für die Berechnung des Lohns sehr wichtig. Im Moment ist das Programm aber nicht in der Lage, die Lohnsteuer von einem Brutto Betrag von über 8000 Euro zu ermitteln.\nSollte jemand einen höheren Betrag benötigen, kann er es mir gern mitteilen."));
_helptexts.Add((Object)("Die Angabe des Bundeslandes ist aus mehreren Gründen wichtig. Davon hängt ab, welche Feiertage in der Schichtplanung eingetragen werden und bei der Berechnung gibt es leichte Unterschiede\n(z.b.Sachsen->Pflegeversicherung)"));
_helptexts.Add((Object)("Ich würde diese gern einfügen, aber da ich leider keinerlei Ahnung habe, wie sich diese Beträge berechnen lassen und es mir leider auch keiner sagen kann, muss dieses Thema leider erstmal außen vor bleiben.\nWenn es jemand vielleicht weiß, kann er sich gern bei mir melden."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Help for the cumulative-surcharges setting, with one section. The text explains that, by
 * default, only the highest of overlapping surcharges counts, and that this screen lets chosen
 * surcharges add up instead.
 */
public clshelpstrings._helptextitem  _iokumulative() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Einstellungen der Schichtzuschläge.";
_biglst.Add((Object)("Bitte was ?"));
_helptexts.Add((Object)("Hier kannst du Schichtzuschläge auswählen, die sich miteinander addieren. Wenn zum Beispiel eine Nachtschicht in einen Feiertag reinfällt, dann wird standardmäßig immer der höchste Zuschlag berechnet.\nDa dies von Arbeitgeber zu Arbeitgeber unterschiedlich ist, ob solche addierenden Schichten gezahlt werden, kannst du dies für deinen ganz speziellen Fall hier auswählen."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Shift-surcharge settings help with three sections: payout timing, taxation and the fixed-salary
 * case. The last section says fixed-salary users must enter a gross hourly wage by hand, because
 * surcharges need an hourly base.
 */
public clshelpstrings._helptextitem  _ioschichtzuschlag() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Einstellungen der Schichtzuschläge";
_biglst.Add((Object)("Auszahlungsweise"));
_biglst.Add((Object)("Besteuerung"));
_biglst.Add((Object)("Bei Festgehalt"));
// This one string holds all three payout options (same month, one month later, chosen by hand in
// the result window), separated by blank lines through doubled \n.
_helptexts.Add((Object)("- Im selben Monat bezahlen :\nZahlt die Zuschläge direkt aus. \n\n- Einen Monat versetzt bezahlen :\nZahlt die Zuschläge vom Vormonat aus. \nBei dem ersten Monat ist eine manuelle Angabe (unter der Einstellung) notwendig.\n\n- Manuell im Ergebnisfenster festlegen :\nHier kann im Berechnungsfenster angegeben werden, in welchem Monat die Auszahlung des aktuellen Monats stattfindet. \nSo ist es möglich, Zuschläge auf einmal auszahlen zu lassen, die über mehrere Monate gesammelt werden.\n"));
_helptexts.Add((Object)("Die Besteuerung der Schichtzuschläge ist im Moment nur teilweise umgesetzt. Allein der Sonntagszuschlag und der Feiertagszuschlag wird gegebenfalls besteuert, sofern er über den gesetztlichen Freibetrag liegt.\nWeitere Schritte diesbezüglich sind in Planung."));
_helptexts.Add((Object)("Da die Festgehaltler keinen einfachen Stundenlohn zum Berechnen der Zuschläge haben, wird der Bruttostundenlohn benötigt. Wie hoch dieser ist, kann die App nicht errechnen, da es von Arbeitgeben zu Arbeitgeber anders gehandelt wird.\nDeshalb ist eine manuelle Eingabe nötig im Feld -Bruttostundenlohn- ."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Special-case settings help with three sections: surcharges running into the next day,
 * night-shift hours across a month boundary, and breaks that are shown but not counted.
 */
public clshelpstrings._helptextitem  _iospeziellesachen() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Einstellungen für Spezialfälle.";
_biglst.Add((Object)("Schichtzuschlag in Folgetag (NEU)"));
_biglst.Add((Object)("Nachtschichtstunden alten Monat"));
_biglst.Add((Object)("Pausen"));
// Worked examples in the text assume a 06:00 cutoff. A Saturday 22:00–06:00 shift earns no Sunday
// surcharge because it started on Saturday, and a holiday 22:00–06:00 shift keeps the holiday
// surcharge after midnight.
_helptexts.Add((Object)("Wenn laut betrieblicher Vereinbarung die Schichtzuschläge nicht mit dem neuen Tag enden, sondern bis zu einer gewissen Uhrzeit weiter zählen, kann dies hier eingestellt werden.\nFür folgende Beispiele wurde die Zeit auf 06:00 Uhr gestellt.\nBeispiel : Samstag, 22:00-06:00, Es wird kein Sonntagszuschlag gezahlt, da die Nachtschicht an einem Samstag begonnen hat.\nBeispiel : Feiertag, 22:00-06:00, Ab 00:00 Uhr wird weiterhin der Feiertagszuschlag gezahlt, unabhängig davon, ob der nächste Tag auch ein Feiertag ist."));
_helptexts.Add((Object)("Wenn eine Nachtschicht in einen neuen Monat reinfällt, kann sie hier wahlweise für den alten Monat berechnet werden, oder erst im neuen."));
_helptexts.Add((Object)("Wenn aktiviert, werden Pausen im Schichtkalender angezeigt, jedoch nicht mitberechnet."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Help for creating custom shift surcharges, with one section about how cumulative surcharges
 * stack.
 */
public clshelpstrings._helptextitem  _iotraschichtzuschlaegeubersicht() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Eigene Schichtzuschläge erstellen/verwalten";
_biglst.Add((Object)("Nicht vergessen, Kumulation"));
// Worked number in the text: a 0–4 o'clock surcharge meant to total 40% on top of a 25% night
// surcharge must be entered as 15%, because 40% entered directly would stack to 65%.
_helptexts.Add((Object)("Wenn du einen neuen Schichtzuschlag erstellt hast und diese sich mit anderen addiert, denke bitte daran, dass du deinen Zuschlag dann um die jeweiligen Prozente reduzierst.\nEin Beispiel dafür wäre ein Schichtzuschlag, der von 0-4 Uhr geht. Dieser wird meistens mit 40% Zuschlag vergütet. Da die feste Nachtschicht mit (in diesem Beispiel) 25% vergütet wird, darf dieser 0-4 Uhr Zuschlag nur 15% betragen.\nWenn man ihn 40% zuweisen würde, hätte man insgesamt 65%, da die kumulierenden Zuschläge aufeinander aufbauen."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Overtime help with four sections. The first explains target hours, either fixed or weekdays
 * (Mon–Fri) times a factor such as 7.7. The other three cover the overtime account without payout,
 * with payout, and with automatic payout that fills any shortfall below target hours.
 */
public clshelpstrings._helptextitem  _iouberstunden() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Die Überstundenberechnung genau einstellen.";
_biglst.Add((Object)("Sollstunden"));
_biglst.Add((Object)("Überstundenkonto, Keine Auszahlung"));
_biglst.Add((Object)("Überstundenkonto, mit Auszahlung"));
_biglst.Add((Object)("Überstundenkonto, automatische Auszahlung"));
_helptexts.Add((Object)("Du kannst entscheiden, wonach sich deine Sollstunden für den Monat berechnen. Im allgemeinen hat man eine feste Anzahl an Stunden im Monat, die man absolvieren muss, bevor man Überstunden ausgezahlt bekommt.\nBei manchen Arbeitgebern richtet sich der Wert aber nach den Werkttagen (Mo-Fr) * einen bestimmten Faktor (z.B.7,7).Den Faktor kannst du nach der entsprechenden Auswahl eingeben."));
_helptexts.Add((Object)("Hier werden die Überstunden nur zum Freizeitausgleich genommen. Du kannst im Ergebnisfenster bestimmen, wieviel Stunden du im Monat genommen hast"));
_helptexts.Add((Object)("Das selbe Prinzip wie oben, nur dass die abgehobenen Stunden ausgezahlt werden. Falls sich der Auszahlwert vom Stundenlohn unterscheidet, kannst du ihn im Fenster anpassen."));
_helptexts.Add((Object)("Wenn du weniger Stunden als deine SOLL-Stunden erreicht hast, wird automatisch von deinem Überstundenkonto die Differenz ausgeglichen.\nDu kannst aber auch manuell Stunden abheben und den Stundenlohn dafür bestimmen."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Month-rule overview, with one section. The text sorts rules into income and deductions and gives
 * parking fees and a monthly ticket as examples.
 */
public clshelpstrings._helptextitem  _iouebersichtmonth() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Die Übersicht der Monatsregeln, die erstellt wurden sind.";
_biglst.Add((Object)("Übersicht"));
_helptexts.Add((Object)("Du findest hier in diesem Fenster eine Übersicht aller Monatsregeln, die du erstellt hast. Sie werden in Einkommen und Ausgaben unterteilt. Damit sind sozusagen + / - Beträge gemeint. Beispiele für monatliche Regeln könnten zum Beispiel sein : \nParkgebühr am Arbeitsplatz (Parkhaus)\nMonatliche Fahrkarte\n\nIch würde gern einige Vorlagen einfügen, damit man den Einstieg einfacher hat. Wenn du dafür Vorschläge hast, würde ich mich freuen, wenn du sie mir über den InApp-Support mitteilen würdest."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Shift-rule overview with two sections. The first mirrors the month overview with per-shift
 * examples (attendance bonus per hour, meal money per day). The second says an activated rule
 * counts from then on for the chosen shift.
 */
public clshelpstrings._helptextitem  _iouebersichtschicht() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Die Übersicht der Schichtregeln, die erstellt wurden sind.";
_biglst.Add((Object)("Übersicht"));
_biglst.Add((Object)("Aktivierung"));
_helptexts.Add((Object)("Du findest hier in diesem Fenster eine Übersicht aller Schichtregeln, die du erstellt hast. Sie werden in Einkommen und Ausgaben unterteilt. Damit sind sozusagen + / - Beträge gemeint. Beispiele für monatliche Regeln könnten zum Beispiel sein : \nAnwesenheitsprämie pro Stunde\nEssensgeld pro Anwesenden Tag\n\nIch würde gern einige Vorlagen einfügen, damit man den Einstieg einfacher hat. Wenn du dafür Vorschläge hast, würde ich mich freuen, wenn du sie mir über den InApp-Support mitteilen würdest."));
_helptexts.Add((Object)("Wenn du eine Regel aktivierst, dann wird diese ab diesem Zeitpunkt bei der Berechnung der vorher gewählten Schicht berücksichtigt."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Per-shift settings help with three sections: the shift selector at the top, the option dialogs,
 * and the tax and social-contribution switch. The last text says that when the switch is off, the
 * shift is treated as a side job whose own hourly amount is added to net pay.
 */
public clshelpstrings._helptextitem  _ioxinfo() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Eigene Einstellungsmöglichkeiten für jede einzelne Schicht.";
_biglst.Add((Object)("Schichtauswahl"));
_biglst.Add((Object)("Auswahldialoge"));
_biglst.Add((Object)("Steuern und Sozialabgaben"));
_helptexts.Add((Object)("Im obersten Feld befindet sich die Schichtauswahl. Die weiter unten stehenden Optionen gelten immer nur für die ausgewählte Schicht. Sollte eine neue Schicht erstellt wurden sein, springt die Auswahl automatisch auf diese."));
_helptexts.Add((Object)("Man kann für jede erstellte oder vordefinierte Schicht genau beschreiben, wie diese berechnet werden soll. Einfach die gewünschte Schicht auswählen und die Optionen angeben."));
_helptexts.Add((Object)("Diese Option bestimmt, ob für die ausgewählte Schicht die Lohnsteuer und die Sozialabgaben abgezogen werden.\nWenn dieses nicht aktiviert ist, geht die App davon aus, dass es sich um einen kleinen Nebenjob handelt und es sollte dann im Feld Eigener Stundenlohn ein Betrag eingegeben werden. Die Betrag wird automatisch auf das Netto drauf gerechnet.\nEine differenziertere Aufschlüsselung der einzelnen Schichten bei der Berechnung ist in Planung."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Month-rule editor help with four sections: income or deduction, gross or net, and monthly or
 * one-time. The fourth section is an example, a monthly parking-garage fee taken straight from net
 * pay.
 */
public clshelpstrings._helptextitem  _ioxtrasettingmonth() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Erstelle eine Monatsregel.";
_biglst.Add((Object)("Einkommen/Abzug"));
_biglst.Add((Object)("Brutto/Netto"));
_biglst.Add((Object)("Monatlich/Einmalig"));
_biglst.Add((Object)("Ein Beispiel"));
_helptexts.Add((Object)("Dieser Punkt gibt an, ob der darunter stehende Betrag abgezogen oder gutgeschrieben wird."));
_helptexts.Add((Object)("Ob das ein noch zu versteuernder Betrag ist, oder ob man ihn direkt ausgezahlt bekommt, sagt diese Angabe aus."));
_helptexts.Add((Object)("Wenn dieser Betrag nur einmalig anfällt, kann man in dieser Option den Monat und das Jahr auswählen, am dem dies der Fall ist. Ansonsten wird der Betrag monatlich Berechnet."));
_helptexts.Add((Object)("Damit ich auf Arbeit mit meinem Auto parken kann, muß ich eine Parkhausgebühr bezahlen.\nEs ist also ein -Abzug-. Dieser Betrag geht direkt von meinem -Netto- Gehalt weg und wird -monatlich- automatisch abgezogen.\n\nJetzt wird dieser Betrag automatisch bei der Berechnung des Lohnes berücksichtigt."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Shift-rule editor help with four sections. It matches the month-rule help except that the second
 * section asks per hour or per day, and its example is an hourly attendance bonus treated as a
 * gross amount.
 */
public clshelpstrings._helptextitem  _ioxtrasettingschicht() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Erstelle eine Schichtregel.";
_biglst.Add((Object)("Einkommen/Abzug"));
_biglst.Add((Object)("Pro Stunde/Pro Tag"));
_biglst.Add((Object)("Brutto/Netto"));
_biglst.Add((Object)("Ein Beispiel"));
_helptexts.Add((Object)("Dieser Punkt gibt an, ob der darunter stehende Betrag abgezogen oder gutgeschrieben wird."));
_helptexts.Add((Object)("Bestimmt, ob dieser Betrag pro Arbeitsstunde anfällt, oder nur einmal pro Arbeitstag."));
_helptexts.Add((Object)("Ob das ein noch zu versteuernder Betrag ist, oder ob man ihn direkt ausgezahlt bekommt, sagt diese Angabe aus."));
_helptexts.Add((Object)("Ich bekomme jede Stunde eine Anwesendheitsprämie als Bonus auf den Stundenlohn oben drauf.\nDadurch ist das ein -Einkommen-. Diesen Betrag bekomme ich für -pro Stunde- Arbeit. Leider muß ich von diesen noch Steuern und Sozialabzüge bezahlen, deswegen ist das ein -Brutto- Betrag.\n\nDiese Regel füge ich jetzt jeder meiner Arbeitsschichten hinzu und damit habe ich diesen Posten auch berücksichtigt."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Time-account help, the largest set with five titles and five texts. It covers target hours, the
 * account balance (changed per month from the calendar), the payout hourly wage, automatic top-up
 * of missing hours, and full payout of all hours beyond a filled account.
 */
public clshelpstrings._helptextitem  _iozeitkonto() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Einstellungen des Zeitkontos.";
_biglst.Add((Object)("Sollstunden"));
_biglst.Add((Object)("Zeitkontostand"));
_biglst.Add((Object)("Stundenlohn"));
_biglst.Add((Object)("Monatstunden automatisch auffüllen"));
_biglst.Add((Object)("Alle weiteren Stunden auszahlen"));
_helptexts.Add((Object)("Du kannst entscheiden, wonach sich deine Sollstunden für den Monat berechnen. Im allgemeinen hat man eine feste Anzahl an Stunden im Monat, die man absolvieren muss.\nBei manchen Arbeitgebern richtet sich der Wert aber nach den Werkttagen (Mo-Fr) * einen bestimmten Faktor (z.B.7,7).Den Faktor kannst du nach der entsprechenden Auswahl eingeben."));
_helptexts.Add((Object)("Hier bestimmst du, wie hoch dein Zeitguthaben ist. Wenn du ihn in einem bestimmten Monat verändern willst, wähle im Schichtkalender den jeweiligen Monat aus und verändere dann die Stunden."));
_helptexts.Add((Object)("Hier kannst du den Stundenlohn bestimmen, mit welchem die Zeitkontostunden ausgezahlt werden."));
_helptexts.Add((Object)("Wenn du weniger Stunden als deine SOLL-Stunden erreicht hast, wird automatisch von deinem Zeitkonto die Differenz ausgeglichen.\nDu kannst aber auch manuell Stunden abheben und den Stundenlohn dafür bestimmen."));
_helptexts.Add((Object)("Wenn du dein Zeitkonto gefüllt hast, dann werden alle Stunden darüber hinaus mit dem von dir angegebenen Stundenlohn automatisch voll ausgezahlt."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Alarm settings help with two sections. The first covers the option that hides the alarm's off
 * button so only snooze is shown, with switch-off possible only inside the main app. The second
 * covers the snooze interval.
 */
public clshelpstrings._helptextitem  _iwweckersettings() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Weckereinstellungen";
_biglst.Add((Object)("Wecker nur in Hauptprogramm deaktivierbar"));
_biglst.Add((Object)("Zeit des Schlummerns"));
_helptexts.Add((Object)("Bei dieser Option wird im Wecker Bildschirm das Ausschalten nicht angezeigt, sondern nur das Schlummern.\nDer Wecker kann nur deaktiviert werden, wenn das Programm manuell gestartet wird und in der unteren Leiste auf das Glockensymbol geklickt wird."));
_helptexts.Add((Object)("Dies ist der Zeitraum, bis der nächste Weckvorgang gestartet wird, wenn man bei dem Weckerevent auf Schlummern drückt"));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * About-the-developer page with three sections: a personal introduction, how the project started,
 * and future plans.
 */
public clshelpstrings._helptextitem  _ixaboutme() throws Exception{
clshelpstrings._helptextitem _item = null;
anywheresoftware.b4a.objects.collections.List _biglst = null;
anywheresoftware.b4a.objects.collections.List _helptexts = null;
_biglst = new anywheresoftware.b4a.objects.collections.List();
_helptexts = new anywheresoftware.b4a.objects.collections.List();
_item = _createnew();
_biglst.Initialize();
_helptexts.Initialize();
_item.Headertext = "Infos über den Entwickler";
_biglst.Add((Object)("Über mich"));
_biglst.Add((Object)("Entwicklungsverlauf"));
_biglst.Add((Object)("Zukünftige Vorhaben"));
_helptexts.Add((Object)("Hallo lieber Nutzer, \nVielleicht interessiert es dich, wer hinter diesem ganzen Projekt steckt. Ich heiße Max, bin 43 Jahre und wohne in der Nähe von Musterstadt.\nIch arbeite selber im 3-Schicht-Betrieb in einem Subunternehmen für eine große Fluglinie im Frachtbereich. Daher kenne ich die Schichtarbeit selbst und konnte deswegen viel von meiner eigenen Erfahrung in das Programm einbringen.\nDiese App ist ein Nebenprojekt von mir, welches ich in meiner Freizeit gestalte. Deshalb kann es passieren, daß ich die Supportanfragen sofort beantworten kann, oder auch mal einen Tag später...oder auch gar nicht...\nKonzepte, Layouts und programmiertechnische Entwicklung stammt alles von mir. Den Support betreue ich nebenbei.\nAber viele Ideen und Verbesserungen kamen von vielen treuen Nutzern, die mir geholfen haben, das Programm zu verbessern. An dieser Stelle ein RIESEN Dankeschön an euch."));
_helptexts.Add((Object)("Ich habe schon lange vor dem Projekt nach einer App gesucht, die mir den Lohn inkl. Zuschlägen errechnen kann. Aber es war nirgends eine App in der Lage, auch nur annähernd das anzubieten, was ich gesucht habe. \nAm 10.September 2013 habe ich dann die ersten Tests durchgeführt und da es sehr schnell Erfolge gab, bin ich dran geblieben. Am 18. Oktober, also nach einem Monat Entwicklungszeit, habe ich dann die erste Version im Playstore zur Verfügung gestellt. Ich wollte die Weiterentwicklung von der Resonanz der Nutzer abhängig machen. \nUnd ich war sehr überrascht, daß es eine solche Resonanz gegeben hat. Also habe ich die Vorschläge der Nutzer umgesetzt und konsequent weiterentwickelt. Und ich denke, ich bin auf einem guten Weg."));
_helptexts.Add((Object)("Die Entwicklung dieses Programms ist noch lange nicht beendet, da ich noch viel Vorhabe. Der Nutzen aus dem Programm soll konsequent ausgebaut werden, so daß die Verwendung über die Lohnberechnung hinaus geht. \nEinen Schritt in die Richtung habe ich schon mit dem Schichtwecker und der WebSync Funktion realisiert. Ansonsten wird es noch viele Updates mit Fehlerbehebungen und Verbesserungen geben."));
_item.HelpParts = _biglst;
_item.HelpStrings = _helptexts;
return _item;
}
/**
 * Every sub name gets SubNotFound, so no sub is ever dispatched through this delegator. The
 * builders are reached only by direct Java calls.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in the runtime's sender holder before returning, whatever sub name was
// asked for.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Value type returned by every builder. Headertext is the page header, and HelpParts and
 * HelpStrings are parallel lists in which index i gives one section's title and body.
 */
public static class _helptextitem{
/**
 * Stays false on a new instance until Initialize runs. _createnew always calls Initialize, so
 * items from this class arrive with it set to true.
 */
public boolean IsInitialized;
public String Headertext;
/**
 * Section titles. Its size defines the number of sections and must equal the size of HelpStrings.
 */
public List HelpParts;
/**
 * Section body texts, read at the same index as the matching title in HelpParts.
 */
public List HelpStrings;
/**
 * Resets the item to an empty state: flag set, empty header and two new list wrappers.
 */
public void Initialize() {
IsInitialized = true;
Headertext = "";
// These wrappers are created without their own Initialize call. Every builder in the outer class
// replaces both lists before returning the item.
HelpParts = new List();
HelpStrings = new List();
}
@Override
		public String toString() {
			// Delegates to the runtime's generic type formatter, which prints the public fields of
			// this item.
			return BA.TypeToString(this, false);
		}}
}
