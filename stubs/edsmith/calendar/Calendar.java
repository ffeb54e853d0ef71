// Stand-in for the edsmith "Calendar" B4A library (edsmith.calendar.Calendar): the device's calendars
// and events through android.provider.CalendarContract. Only the members the app calls.
// Event lists are flat: seven entries per event — title, description, start (Long ms), end (Long ms or
// null), location, all-day (Integer 0/1), event id (Integer).
package edsmith.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import java.util.Arrays;
import java.util.TimeZone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class Calendar {
	private static final String[] EVENT_COLUMNS = { Events.TITLE, Events.DESCRIPTION, Events.DTSTART,
			Events.DTEND, Events.EVENT_LOCATION, Events.ALL_DAY, Events._ID };
	private ContentResolver resolver;

	public void Initialize(BA ba) {
		resolver = ba.context.getContentResolver();
	}

	private Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
		Cursor c = resolver.query(uri, columns, selection, args, order);
		if (c == null)
			throw new RuntimeException("Calendar provider not available: " + uri);
		return c;
	}

	/** Calendar id (Integer) to display name; writableOnly keeps calendars that accept new events. */
	public Map GetListOfAllCalendars(boolean writableOnly) {
		Map m = new Map();
		m.Initialize();
		String sel = writableOnly ? Calendars.CALENDAR_ACCESS_LEVEL + " >= ?" : null;
		String[] args = writableOnly ? new String[] { String.valueOf(Calendars.CAL_ACCESS_CONTRIBUTOR) } : null;
		try (Cursor c = query(Calendars.CONTENT_URI,
				new String[] { Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME }, sel, args, Calendars._ID)) {
			while (c.moveToNext())
				m.Put(c.getInt(0), c.getString(1));
		}
		return m;
	}

	private List events(String selection, String... args) {
		List l = new List();
		l.Initialize();
		try (Cursor c = query(Events.CONTENT_URI, EVENT_COLUMNS, selection, args, Events.DTSTART)) {
			while (c.moveToNext()) {
				l.Add(c.getString(0));
				l.Add(c.getString(1));
				l.Add(c.isNull(2) ? null : c.getLong(2));
				l.Add(c.isNull(3) ? null : c.getLong(3));
				l.Add(c.getString(4));
				l.Add(c.getInt(5));
				l.Add(c.getInt(6));
			}
		}
		return l;
	}

	public List GetListofAllEventsforCalendar(int calendarId) {
		return events(Events.CALENDAR_ID + " = ? AND " + Events.DELETED + " = 0", String.valueOf(calendarId));
	}

	/** Events of the calendar whose title contains keyword and that start between start and end (ms). */
	public List ListofEventsWithTitleKeywordBetweenDates(int calendarId, String keyword, long start, long end) {
		return events(Events.CALENDAR_ID + " = ? AND " + Events.DELETED + " = 0 AND " + Events.TITLE
				+ " LIKE ? AND " + Events.DTSTART + " >= ? AND " + Events.DTSTART + " <= ?",
				String.valueOf(calendarId), "%" + keyword + "%", String.valueOf(start), String.valueOf(end));
	}

	/**
	 * Adds an event. timeZone is a time zone id; when it names no known zone (e.g. null) the device's
	 * zone is used.
	 */
	public void CreateEvent(int calendarId, String title, String description, String location, long start,
			long end, String timeZone, boolean allDay) {
		ContentValues v = values(title, description, location, start, end);
		v.put(Events.CALENDAR_ID, calendarId);
		v.put(Events.EVENT_TIMEZONE, timeZone != null && Arrays.asList(TimeZone.getAvailableIDs()).contains(timeZone)
				? timeZone : TimeZone.getDefault().getID());
		v.put(Events.ALL_DAY, allDay ? 1 : 0);
		resolver.insert(Events.CONTENT_URI, v);
	}

	/** Changes an event's texts and times; hasAlarm sets the event's alarm flag. */
	public void UpdateEvent(int eventId, String title, String description, String location, boolean hasAlarm,
			long start, long end) {
		ContentValues v = values(title, description, location, start, end);
		v.put(Events.HAS_ALARM, hasAlarm ? 1 : 0);
		resolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), v, null, null);
	}

	private static ContentValues values(String title, String description, String location, long start, long end) {
		ContentValues v = new ContentValues();
		v.put(Events.TITLE, title);
		v.put(Events.DESCRIPTION, description);
		v.put(Events.EVENT_LOCATION, location);
		v.put(Events.DTSTART, start);
		v.put(Events.DTEND, end);
		return v;
	}

	public void DeleteCalendarEntry(int eventId) {
		resolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null);
	}
}
