package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The svcgcal service pushes the shifts of a quick-plan save to the device calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarPushTest {
	@Test
	public void quickPlannedShiftIsSentToTheChosenCalendar() throws Exception {
		Activity a = AppHost.calendar();
		CalendarProvider cal = CalendarProvider.registered();
		cal.db.execSQL("INSERT INTO calendars VALUES (3, 'me@example.org', 700)");
		clswebsync_synchserver._strusynchronisation sync = global._mysql(main.processBA)._getsynchsettings();
		sync.Aktiv = true;
		sync.SynchShifts = true;
		sync.StandardKalender = "me@example.org";
		global._mysql(main.processBA)._setsynchsettings(sync);

		AppHost.menu(a);
		AppHost.tapTag(a, 1); // the pencil of the menu's right bar: quick planning
		AppHost.click(a, "Early shift");
		AppHost.tap(a, "05", 0); // the day of the month on screen (the first in tree order; the pages beside it are out of view)
		AppHost.click(a, "\u2713\ufe0f");
		AppHost.services();

		try (Cursor c = cal.db.rawQuery("SELECT title, dtstart, dtend FROM events WHERE calendar_id = 3", null)) {
			assertEquals(1, c.getCount());
			c.moveToFirst();
			LocalDate fifth = LocalDate.now().withDayOfMonth(5);
			assertEquals("Frühschicht", c.getString(0));
			assertEquals(millis(fifth.atTime(6, 0)), c.getLong(1));
			assertEquals(millis(fifth.atTime(14, 0)), c.getLong(2));
		}
	}

	private static long millis(LocalDateTime t) {
		return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}
}
