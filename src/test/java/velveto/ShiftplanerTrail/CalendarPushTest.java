package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 5: the svcgcal service pushes the shifts of a quick-plan save to the device calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarPushTest {
	@Test
	public void quickPlannedShiftIsSentToTheChosenCalendar() throws Exception {
		Activity a = AppHost.calendar();
		CalendarTestProvider cal = Robolectric.setupContentProvider(CalendarTestProvider.class, "com.android.calendar");
		cal.db.execSQL("INSERT INTO calendars VALUES (3, 'me@example.org', 700)");
		clswebsync_synchserver._strusynchronisation sync = global._mysql(main.processBA)._getsynchsettings();
		sync.Aktiv = true;
		sync.SynchShifts = true;
		sync.StandardKalender = "me@example.org";
		global._mysql(main.processBA)._setsynchsettings(sync);

		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 17, 18); // the menu button
		AppHost.tap(a, 295, 93); // the pencil of the menu's right bar: quick planning
		AppHost.click(a, "Early shift");
		AppHost.tap(a, dayCell(a, "05"));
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

	/** The label of the day in the month on screen (day labels have two digits, week numbers not always). */
	private static View dayCell(Activity a, String day) {
		View found = find(a.getWindow().getDecorView(), day, a.getWindow().getDecorView().getWidth());
		assertNotNull("no day " + day + " on screen", found);
		return found;
	}

	private static View find(View v, String text, int width) {
		if (!v.isShown())
			return null;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && at[0] >= 0 && at[0] < width)
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View f = find(((android.view.ViewGroup) v).getChildAt(i), text, width);
				if (f != null)
					return f;
			}
		return null;
	}
}
