package velveto.ShiftplanerTrail;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the device's calendar provider (CalendarContract), which the host lacks: its calendars and events
 * in an in-memory database, registered under CalendarContract's authority so that the app reaches it as it
 * reaches the real provider. The start harness (AppHost.start) registers it with one writable calendar.
 */
public class CalendarProvider extends ContentProvider {
	SQLiteDatabase db;

	/** The provider registered under CalendarContract's authority, or null. */
	static CalendarProvider registered() {
		try (ContentProviderClient c = RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(CalendarContract.AUTHORITY)) {
			return c == null ? null : (CalendarProvider) c.getLocalContentProvider();
		}
	}

	/** Registers a provider with one writable calendar of the given name; the one registered already stays (a restart keeps the device's calendar). */
	static CalendarProvider register(String calendarName) {
		if (registered() != null)
			return registered();
		CalendarProvider p = Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY).get();
		ContentValues v = new ContentValues();
		v.put("calendar_displayName", calendarName);
		v.put("calendar_access_level", CalendarContract.Calendars.CAL_ACCESS_OWNER);
		p.db.insert("calendars", null, v);
		return p;
	}

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, calendar_access_level INTEGER)");
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, dtstart INTEGER,"
				+ " dtend INTEGER, eventLocation TEXT, allDay INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, eventTimezone TEXT, hasAlarm INTEGER)");
		return true;
	}

	private static String table(Uri uri) {
		return uri.getPathSegments().get(0);
	}

	private static String where(Uri uri, String selection) {
		return uri.getPathSegments().size() > 1 ? "_id = " + ContentUris.parseId(uri) : selection;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query(table(uri), projection, where(uri, selection), args, null, null, order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return db.update(table(uri), values, where(uri, selection), args);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete(table(uri), where(uri, selection), args);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
