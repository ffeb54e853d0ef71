/*
 * Wraps the device calendar library so the app can pick a target calendar, read its events, and
 * create, update or delete them. _initialize must run first: it resets the fields through the
 * class globals and chooses _calid, either by exact calendar name or by the first name containing
 * "@". Every later call uses that id. The library returns events as flat lists of seven entries
 * per event, which _readevents2 and _readevents3 turn into _strucalendayentry records. _addevent
 * uses _readevents3, through _isexists, to choose between creating and updating an event, and many
 * failure paths call _deaktivierekalender to switch off the stored sync setting.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsgooglecalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the table from sub names to reflected methods, filled
     * from the class only on the first initialisation.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, and later calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsgooglecalendar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, so each call resets _cal, the lists, _calid (back to
        // -1) and the failure flag.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsgooglecalendar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	/**
	 * One calendar event. It holds start and end as milliseconds next to "HH:mm" and "dd.MM.yyyy"
	 * strings, and _readevents3 fills only EventID.
	 */
	public static class _strucalendayentry{
		public boolean IsInitialized;
		public String EventName;
		public String Description;
		public long StartTime;
		public long EndTime;
		public String strStartTime;
		public String strEndTime;
		public String Location;
		public int AllDayIndicator;
		public int EventID;
		public String StartDate;
		public String EndDate;
		/**
		 * Must be called on a new record before use, because it sets every string to empty and
		 * every number to zero.
		 */
		public void Initialize() {
			IsInitialized = true;
			EventName = "";
			Description = "";
			StartTime = 0L;
			EndTime = 0L;
			strStartTime = "";
			strEndTime = "";
			Location = "";
			AllDayIndicator = 0;
			EventID = 0;
			StartDate = "";
			EndDate = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Library handle, which _initialize initialises with this class's BA before any query.
 */
public edsmith.calendar.Calendar _cal = null;
/**
 * Holds the raw flat result of the last event query, and each read replaces it.
 */
public anywheresoftware.b4a.objects.collections.List _mycalendarlist = null;
/**
 * -1 means no calendar is chosen yet. After _initialize it holds the key from the library's
 * calendar map, which create, read and search calls pass on.
 */
public int _calid = 0;
public anywheresoftware.b4a.objects.collections.List _reslst = null;
/**
 * Set only by _getcalendar when it finds a name containing "@", and empty otherwise.
 */
public String _mystandardname = "";
/**
 * Set to true only when listing the calendars fails; only _class_globals clears it.
 */
public boolean _failure_no_access = false;
/**
 * Of these module references, only _global is used in this class, for the language check and the
 * sync settings.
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
 * Builds start and end timestamps from the record's date and time strings, then updates the event
 * with the same name on the same start date or creates a new one. It always returns an empty
 * string.
 */
public String  _addevent(velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry _event) throws Exception{
String _endtime = "";
long _startzeit = 0L;
long _endezeit = 0L;
int _ret = 0;
// DateTimeParse below expects StartDate and EndDate as "dd.MM.yyyy" and the time strings as
// "HH:mm".
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_endtime = _event.strEndTime;
// an empty end time falls back to the start time
if ((_endtime.equals(" ")) || (_endtime.equals(""))) { 
_endtime = _event.strStartTime;
 };
// A string that does not match these patterns throws here, outside the try blocks, so the
// exception reaches the caller.
_startzeit = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_event.StartDate,_event.strStartTime);
_endezeit = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_event.EndDate,_endtime);
// Yields the first matching EventID, or -1 when no event with this title keyword starts on
// StartDate.
_ret = _isexists(_event.EventName,_event.StartDate);
if (_ret==-1) { 
 try {
// A failed create switches sync off and is only logged; nothing is rethrown.
_cal.CreateEvent(_calid,_event.EventName,_event.Description,_event.Location,_startzeit,_endezeit,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
_deaktivierekalender();
anywheresoftware.b4a.keywords.Common.LogImpl("838469662","Dont possible to change",0);
 } 
;
 }else {
 try {
// The first attempt passes True; only if it throws does the second attempt with False run.
_cal.UpdateEvent(_ret,_event.EventName,_event.Description,_event.Location,anywheresoftware.b4a.keywords.Common.True,_startzeit,_endezeit);
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
 // retry the update with the flag cleared
 try {
_cal.UpdateEvent(_ret,_event.EventName,_event.Description,_event.Location,anywheresoftware.b4a.keywords.Common.False,_startzeit,_endezeit);
 } 
       catch (Exception e39) {
			ba.setLastException(e39);
_deaktivierekalender();
anywheresoftware.b4a.keywords.Common.LogImpl("838469662","Dont possible to change",0);
 } 
;
 };
 };
return "";
}
/**
 * Returns the calendar names (the map values) in map order. On failure it shows a toast in German
 * or English, sets _failure_no_access, switches sync off and returns the empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _calenders() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.objects.collections.Map _idtocal = null;
int _ii = 0;
String _s = "";
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
try {
_idtocal = new anywheresoftware.b4a.objects.collections.Map();
_idtocal = _cal.GetListOfAllCalendars(anywheresoftware.b4a.keywords.Common.True);
{
final int step7 = 1;
// For an empty map the limit is -1, so the loop does not run.
final int limit7 = (int) (_idtocal.getSize()-1);
_ii = (int) (0) ;
for (;(step7 > 0 && _ii <= limit7) || (step7 < 0 && _ii >= limit7) ;_ii = ((int)(0 + _ii + step7))  ) {
_ret.Add(_idtocal.GetValueAt(_ii));
 }
};
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
if (_global._islanguagegerman(getActivityBA())) { 
_s = "Der Zugriff auf den Kalender ist nicht m\u00f6glich. Fehlt vielleicht die Berechtigung ?";
 }else {
_s = "Access to the calendar is not possible. Perhaps the authorisation is missing?";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_s),anywheresoftware.b4a.keywords.Common.True);
_failure_no_access = anywheresoftware.b4a.keywords.Common.True;
_deaktivierekalender();
anywheresoftware.b4a.keywords.Common.LogImpl("838338578",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _ret;
}
public String  _class_globals() throws Exception{
_cal = new edsmith.calendar.Calendar();
_mycalendarlist = new anywheresoftware.b4a.objects.collections.List();
_calid = (int) (-1);
_reslst = new anywheresoftware.b4a.objects.collections.List();
_mystandardname = "";
_failure_no_access = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reads the stored sync settings, sets Aktiv to false and writes them back; _calid and the other
 * fields stay as they are.
 */
public String  _deaktivierekalender() throws Exception{
velveto.ShiftplanerTrail.clswebsync_synchserver._strusynchronisation _settings = null;
_settings = _global._mysql(getActivityBA())._getsynchsettings();
_settings.Aktiv = anywheresoftware.b4a.keywords.Common.False;
_global._mysql(getActivityBA())._setsynchsettings(_settings);
return "";
}
/**
 * Deletes one event by its id. A failure is only logged and leaves sync on; callSub also reaches
 * this method under the name DELETEEVENT.
 */
public String  _deleteevent(int _id) throws Exception{
try {
_cal.DeleteCalendarEntry(_id);
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("838731780",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Returns a 1-based position in the name list, not a calendar id. With three names where only the
 * third contains "@", it returns 3 and stores that name; with no match it returns 1 and leaves
 * _mystandardname as it was.
 */
public int  _getcalendar() throws Exception{
String _gcal = "";
int _ii = 0;
anywheresoftware.b4a.objects.collections.List _calenderlist = null;
int _ret = 0;
_calenderlist = new anywheresoftware.b4a.objects.collections.List();
_calenders();
_calenderlist = _calenders();
_ret = (int) (1);
// the first calendar whose name contains an "@" is taken as the standard one
{
final int step5 = 1;
final int limit5 = (int) (_calenderlist.getSize()-1);
_ii = (int) (0) ;
for (;(step5 > 0 && _ii <= limit5) || (step5 < 0 && _ii >= limit5) ;_ii = ((int)(0 + _ii + step5))  ) {
_gcal = BA.ObjectToString(_calenderlist.Get(_ii));
if (_gcal.indexOf("@")>-1) { 
_ret = (int) (_ii+1);
_mystandardname = _gcal;
return _ret;
 };
 }
};
return _ret;
}
public anywheresoftware.b4a.objects.collections.List  _getcalendername() throws Exception{
return _calenders();
}
public String  _getstandardname() throws Exception{
return _mystandardname;
}
/**
 * The order matters: innerInitialize resets _calid to -1, and _cal must be initialised before
 * _setcalendername can query it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _kalender) throws Exception{
innerInitialize(_ba);
_mycalendarlist.Initialize();
_cal.Initialize(ba);
_setcalendername(_kalender);
// Still -1 only when no calendar name matched the given one exactly.
if (_calid==-1) { 
_calid = _getcalendar();
// _getcalendar gives a 1-based list position; the calendar id is the map key at that position.
try {
anywheresoftware.b4a.objects.collections.Map _idtocal3 = _cal.GetListOfAllCalendars(anywheresoftware.b4a.keywords.Common.True);
// Guards GetKeyAt against a position past the map's end. For example, position 2 reads the key at
// index 1.
if (_calid <= _idtocal3.getSize()) { 
_calid = (int) (BA.ObjectToNumber(_idtocal3.GetKeyAt((int) (_calid-1))));
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("838207501",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
return "";
}
/**
 * Returns the id of the first event whose title matches the subject and which starts on the given
 * "dd.MM.yyyy" date, or -1.
 */
public int  _isexists(String _subject,String _datum) throws Exception{
anywheresoftware.b4a.objects.collections.List _oldevents = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_oldevents = new anywheresoftware.b4a.objects.collections.List();
_oldevents = _readevents3(_datum,_subject);
if (_oldevents.getSize()>0) { 
return ((velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry) _oldevents.Get((int) (0))).EventID;
 };
return (int) (-1);
}
/**
 * Reads every event of calendar _calid into full records, turning each run of seven entries into
 * name, description, start ms, end ms, location, all-day value and id.
 */
public anywheresoftware.b4a.objects.collections.List  _readevents2() throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
int _lll = 0;
velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry _myentry = null;
try {
_mycalendarlist.Clear();
_mycalendarlist = _cal.GetListofAllEventsforCalendar(_calid);
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
// each event occupies seven consecutive list entries
{
final int step6 = 7;
// With 14 entries the limit is 13, so records start at indices 0 and 7. A short trailing group
// makes Get throw, and the inner catch handles it.
final int limit6 = (int) (_mycalendarlist.getSize()-1);
_lll = (int) (0) ;
for (;(step6 > 0 && _lll <= limit6) || (step6 < 0 && _lll >= limit6) ;_lll = ((int)(0 + _lll + step6))  ) {
 try {
_myentry = new velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry();
_myentry.Initialize();
_myentry.EventName = BA.ObjectToString(_mycalendarlist.Get(_lll));
_myentry.Description = BA.ObjectToString(_mycalendarlist.Get((int) (_lll+1)));
// A missing start is written back into the shared list as 0, so the conversions below and
// StartDate read epoch zero instead of failing.
if (_mycalendarlist.Get((int) (_lll+2))== null) { 
_mycalendarlist.Set((int) (_lll+2),(int) (0));
 };
_myentry.StartTime = BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_lll+2)));
_myentry.strStartTime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_myentry.StartTime);
if (_mycalendarlist.Get((int) (_lll+3))== null) { 
_mycalendarlist.Set((int) (_lll+3),(int) (0));
 };
_myentry.EndTime = BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_lll+3)));
_myentry.strEndTime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_myentry.EndTime);
// The dates come from the same millisecond values as the times, formatted with whatever date
// format is current.
_myentry.StartDate = anywheresoftware.b4a.keywords.Common.DateTime.Date(BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_lll+2))));
_myentry.EndDate = anywheresoftware.b4a.keywords.Common.DateTime.Date(BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_lll+3))));
_myentry.Location = BA.ObjectToString(_mycalendarlist.Get((int) (_lll+4)));
_myentry.AllDayIndicator = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (_lll+5))));
_myentry.EventID = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (_lll+6))));
_ret.Add((Object)(_myentry));
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
_deaktivierekalender();
anywheresoftware.b4a.keywords.Common.LogImpl("838535193","Not possible",0);
 };
 }
};
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
_deaktivierekalender();
anywheresoftware.b4a.keywords.Common.LogImpl("838535198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _ret;
}
/**
 * Searches _calid for events whose title contains the subject and keeps those starting on _datum,
 * which must be "dd.MM.yyyy". It returns records with only EventID set.
 */
public anywheresoftware.b4a.objects.collections.List  _readevents3(String _datum,String _subject) throws Exception{
anywheresoftware.b4a.objects.collections.List _events = null;
String _clocktime = "";
long _starttime = 0L;
long _endetime = 0L;
int _i = 0;
velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry _myevent = null;
_events = new anywheresoftware.b4a.objects.collections.List();
_events.Initialize();
try {
_mycalendarlist.Clear();
_reslst.Initialize();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_clocktime = "00:00";
// The window opens at 00:00 of the given date.
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_datum,_clocktime);
_clocktime = "23:59";
_endetime = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_datum,_clocktime);
// the search window ends one day after the end of the given date
_endetime = anywheresoftware.b4a.keywords.Common.DateTime.Add(_endetime,(int) (0),(int) (0),(int) (1));
// The library call takes the keyword and both millisecond bounds and returns the same seven-entry
// layout as _readevents2.
_mycalendarlist = _cal.ListofEventsWithTitleKeywordBetweenDates(_calid,_subject,_starttime,_endetime);
// each event occupies seven consecutive list entries
{
final int step14 = 7;
final int limit14 = (int) (_mycalendarlist.getSize()-1);
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
 try {
_myevent = new velveto.ShiftplanerTrail.clsgooglecalendar._strucalendayentry();
_myevent.Initialize();
// Index 6 of each group is the event id, and index 2 is the start time checked below.
_myevent.EventID = (int) (BA.ObjectToNumber(_mycalendarlist.Get((int) (_i+6))));
// only events starting on the given date count
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(BA.ObjectToLongNumber(_mycalendarlist.Get((int) (_i+2))))).equals(_datum)) { 
_events.Add((Object)(_myevent));
 };
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("838404120","Not possible",0);
 };
 }
};
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
_deaktivierekalender();
 };
return _events;
}
/**
 * Sets _calid to the key of the first calendar whose name equals the given string exactly;
 * otherwise it leaves _calid unchanged.
 */
public String  _setcalendername(String _kalender2) throws Exception{
anywheresoftware.b4a.objects.collections.Map _idtocal2 = null;
int _iii = 0;
_idtocal2 = new anywheresoftware.b4a.objects.collections.Map();
try {
_idtocal2 = _cal.GetListOfAllCalendars(anywheresoftware.b4a.keywords.Common.True);
{
final int step3 = 1;
final int limit3 = (int) (_idtocal2.getSize()-1);
_iii = (int) (0) ;
for (;(step3 > 0 && _iii <= limit3) || (step3 < 0 && _iii >= limit3) ;_iii = ((int)(0 + _iii + step3))  ) {
if (BA.ObjectToString(_idtocal2.GetValueAt(_iii)).equals(_kalender2)) { 
_calid = (int) (BA.ObjectToNumber(_idtocal2.GetKeyAt(_iii)));
return "";
 };
 }
};
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
// Lookup failures are only logged, so the caller sees an unchanged _calid.
anywheresoftware.b4a.keywords.Common.LogImpl("838207501",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}

/**
 * Dispatch by name; of the subs, only DELETEEVENT is handled here, and args[0] must be a Number.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELETEEVENT"))
	return _deleteevent(((Number)args[0]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
