package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Google calendar settings and the full sync with the device calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoogleCalendarSyncTest {
	private static long at(int day, int hour) {
		return LocalDateTime.of(global._date.Year, global._date.MonthID, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** Adds an event to the device calendar's calendar 1; without a description (null) that column stays empty. */
	private static void addEvent(CalendarProvider cal, String title, String description, long start, long end) {
		ContentValues v = new ContentValues();
		v.put("calendar_id", 1);
		v.put("title", title);
		if (description != null)
			v.put("description", description);
		v.put("dtstart", start);
		v.put("dtend", end);
		cal.db.insert("events", null, v);
	}

	/** Opens Synchronization › Google Calendar from the calendar, turns the sync on and opens its options; returns the page. */
	private static Activity syncOptions(Activity calendar) throws Exception {
		Activity a = AppHost.menu(calendar, "Synchronization", "Google Calendar");
		AppHost.click(a, "Sync active");
		AppHost.click(a, "Options");
		return a;
	}

	@Test
	public void syncNowExportsPlannedShiftsAndImportsCalendarShiftsOnce() throws Exception {
		Activity a = AppHost.calendar();
		CalendarProvider cal = CalendarProvider.registered();
		String m = "" + global._date.MonthID, y = "" + global._date.Year;
		// an early and a late shift planned in the app on the 3rd, a late shift in the device calendar on the 10th
		BackupTest.planShift(3);
		clssqlex._strucdayentry e = new clssqlex._strucdayentry();
		e.Initialize();
		e.Tag = 3;
		e.Arbeitszeit = "14:00-22:00";
		e.SchichtID = "" + global._mysql(main.processBA)._getschichtennamesname("Spätschicht");
		global._mysqlex(main.processBA)._tageseintrag_addset(m, y, e);
		addEvent(cal, "Late shift", "", at(10, 14), at(10, 22));

		a = syncOptions(a);
		AppHost.tap(a, "Sync now");
		AppHost.idle(5000);

		try (Cursor c = cal.db.rawQuery("SELECT dtstart, dtend FROM events WHERE title = 'Early shift'", null)) {
			c.moveToFirst();
			assertEquals(at(3, 6), c.getLong(0));
			assertEquals(at(3, 14), c.getLong(1));
		}
		clssqlex sqlex = global._mysqlex(main.processBA);
		clssqlex._strucdayentry late = sqlex._tageseintrag_get(m, y, (String) sqlex._tageseintrag_getuniqueids(m, y, 10).Get(0));
		assertEquals("Spätschicht", late.Schichtname);
		assertEquals("14:00-22:00", late.Arbeitszeit);

		AppHost.tap(a, "Sync now"); // a second sync finds every shift already there
		AppHost.idle(5000);
		assertEquals(2, BackupTest.shiftsOn(3));
		assertEquals(1, BackupTest.shiftsOn(10));
		assertEquals(3, DatabaseUtils.queryNumEntries(cal.db, "events"));
	}

	@Test
	public void deletingTheAppsShiftsRemovesTheExportedOnes() throws Exception {
		Activity a = AppHost.calendar();
		CalendarProvider cal = CalendarProvider.registered();
		BackupTest.planShift(3);
		addEvent(cal, "Dentist", null, at(4, 9), at(4, 10));
		a = syncOptions(a);
		AppHost.tap(a, "Export"); // the month's shifts go out under their shown names ("Early shift")
		AppHost.idle(3000);
		assertEquals(2, DatabaseUtils.queryNumEntries(cal.db, "events"));
		AppHost.tap(a, "Delete shifts from Google Calendar");
		AppHost.idle(3000);
		try (Cursor c = cal.db.rawQuery("SELECT title FROM events", null)) {
			assertEquals(1, c.getCount());
			c.moveToFirst();
			assertEquals("Dentist", c.getString(0));
		}
	}

	/** With no calendar chosen, the export goes to the device's writable calendar even when a read-only one comes first. */
	@Test
	public void exportGoesToTheWritableCalendarBehindAReadOnlyOne() throws Exception {
		Activity a = AppHost.calendar();
		CalendarProvider cal = CalendarProvider.registered();
		cal.db.execSQL("UPDATE calendars SET calendar_displayName = 'Holidays', calendar_access_level = 200 WHERE _id = 1");
		ContentValues v = new ContentValues();
		v.put("calendar_displayName", "me@example.com");
		v.put("calendar_access_level", android.provider.CalendarContract.Calendars.CAL_ACCESS_OWNER);
		long own = cal.db.insert("calendars", null, v);
		BackupTest.planShift(3);
		a = syncOptions(a);
		AppHost.tap(a, "Export");
		AppHost.idle(3000);
		assertEquals(1, DatabaseUtils.queryNumEntries(cal.db, "events"));
		assertEquals(1, DatabaseUtils.queryNumEntries(cal.db, "events", "calendar_id = " + own));
	}

	/** A shift made in the shift editor is known to the import (which looks titles up in the old name row) and imported as that shift. */
	@Test
	public void importKnowsAShiftMadeInTheShiftEditor() throws Exception {
		Activity a = ShiftTemplatesTest.shiftList();
		CalendarProvider cal = CalendarProvider.registered();
		ShiftTemplatesTest.bottomRight(a);
		AppHost.tap(a, "Name");
		AppHost.type(a, "Test shift");
		AppHost.done(a);
		ShiftTemplatesTest.bottomRight(a);
		a.finish();
		addEvent(cal, "Test shift", "", at(10, 6), at(10, 14));
		a = syncOptions(AppHost.follow());
		AppHost.tap(a, "Sync now");
		AppHost.idle(5000);
		String m = "" + global._date.MonthID, y = "" + global._date.Year;
		clssqlex sqlex = global._mysqlex(main.processBA);
		assertEquals(1, sqlex._tageseintrag_getuniqueids(m, y, 10).getSize());
		clssqlex._strucdayentry e = sqlex._tageseintrag_get(m, y, (String) sqlex._tageseintrag_getuniqueids(m, y, 10).Get(0));
		clsschichten shifts = new clsschichten();
		shifts._initialize(main.processBA, false);
		assertEquals("Test shift", shifts._getshiftwithid(e.SchichtID).Name);
		assertEquals("06:00-14:00", e.Arbeitszeit);
	}
}
