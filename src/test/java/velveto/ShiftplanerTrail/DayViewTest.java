package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.io.File;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A tapped day opens the day view, its book icon shows what happened on that day (from the stand-in
 * for the app's servers, stubs/servers/wiki.txt); a shift planned there is saved, shown and deleted.
 * Its agenda icon shows the day as hour rows with the shifts and appointments over them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayViewTest {
	static final LocalDate TODAY = LocalDate.now();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The day entries (column Stunden) the database file holds for the month of the current user. */
	static String stunden(Activity a, int month, int year) throws Exception {
		return column(a, "Stunden", month, year);
	}

	/** The column of the month's row that the database file holds for the current user ("" if it has no row). */
	static String column(Activity a, String column, int month, int year) throws Exception {
		String table = global._mysql(main.processBA)._tabledata;
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(a.getFilesDir(), "basic.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("SELECT " + column + " FROM " + table + " WHERE Monat=? AND Jahr=?", new String[] { "" + month, "" + year })) {
			return c.moveToFirst() ? c.getString(0) : "";
		}
	}

	/** The calendar in front with the day view of the 16th of this month open. */
	static Activity openDay16() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.tap(a, "16");
		return AppHost.follow();
	}

	@Test
	public void tappingADayOpensItsDayView() throws Exception {
		Activity a = openDay16();
		LocalDate d = TODAY.withDayOfMonth(16);
		String month = d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
		assertTrue(AppHost.texts(a).contains(d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
		assertTrue(AppHost.texts(a).contains("16." + month + " " + d.getYear()));
		assertTrue(AppHost.texts(a).contains("New shift"));
	}

	@Test
	public void theBookIconShowsWhatHappenedOnThatDay() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = AppHost.calendar();
			for (int m = TODAY.getMonthValue(); m != 7; m = m % 12 + 1)
				AppHost.tapTag(a, "right");
			AppHost.tap(a, "20");
			a = AppHost.follow();
			AppHost.tapEvent(a, "WikiLoad");
			java.util.List<String> t = AppHost.texts(a);
			assertTrue(t.toString(), t.contains("20.July"));
			// the event's label, then the label of its year
			assertEquals(t.toString(), t.indexOf("Die Mondlandefähre von Apollo 11 landet auf dem Mond.") + 1, t.indexOf("1969"));
		}
	}

	@Test
	public void aShiftPlannedOnADayIsSavedShownAndDeleted() throws Exception {
		Activity a = openDay16();
		AppHost.click(a, "New shift");
		AppHost.click(a, "Save");
		a = AppHost.follow();
		String saved = stunden(a, TODAY.getMonthValue(), TODAY.getYear());
		assertTrue(saved, saved.contains("06:00-14:00"));
		assertTrue(AppHost.texts(a).contains("Early shift"));

		AppHost.tap(a, "16");
		a = AppHost.follow();
		assertTrue(AppHost.texts(a).contains("06:00-14:00"));
		View card = (View) AppHost.find(a, "06:00-14:00").getParent();
		int[] p = new int[2];
		card.getLocationInWindow(p);
		AppHost.tap(a, p[0] + card.getWidth() - 8, p[1] + card.getHeight() / 2f); // the trash icon at the card's right
		a = AppHost.follow();
		saved = stunden(a, TODAY.getMonthValue(), TODAY.getYear());
		AppHost.screenshot(a, "target/dayview.png");
		assertFalse(saved, saved.contains("06:00-14:00"));
	}

	@Test
	public void aSecondShiftOfTheDayOpensWithItsOwnDataAfterTheFirstWasCancelled() throws Exception {
		Activity a = newShiftOnDay16(newShiftOnDay16(openDay16(), null), "Late shift");
		AppHost.tap(a, "06:00-14:00");
		AppHost.click(a, "Cancel");
		a = AppHost.follow();
		AppHost.tap(a, "14:00-22:00");
		java.util.List<String> t = AppHost.texts(a);
		assertEquals(t.toString(), "Late shift", t.get(t.lastIndexOf("Shift") + 1));
		assertEquals(t.toString(), java.util.List.of("Start", "End", "14:00", "22:00"), t.subList(t.indexOf("Start"), t.indexOf("Start") + 4));
	}

	/** Saves a new shift on the open day 16, the early shift or (not null) the one picked in the shift chooser, and opens the day again. */
	static Activity newShiftOnDay16(Activity a, String shift) throws Exception {
		AppHost.click(a, "New shift");
		if (shift != null) {
			AppHost.tap(a, "Early shift"); // the shift chooser
			AppHost.click(a, shift);
		}
		AppHost.click(a, "Save");
		a = AppHost.follow();
		AppHost.tap(a, "16");
		return AppHost.follow();
	}

	/** Enters the appointment "Party" starting at the time (digits "hhmm") on the open day, then switches to the agenda. */
	static Activity partyInAgenda(Activity a, String hhmm) throws Exception {
		AppHost.click(a, "New appointment");
		AppointmentsTest.tapUnder(a, "Name");
		AppointmentsTest.type(a, "Party");
		AppHost.click(a, "Choose time");
		AppHost.tap(a, "00:00 h");
		for (char d : hhmm.toCharArray())
			AppHost.tap(a, String.valueOf(d));
		AppHost.click(a, "Save");
		a = AppHost.follow();
		AppHost.tapEvent(a, "butAgenda");
		return AppHost.follow();
	}

	@Test
	public void anAppointmentRunningToMidnightIsShownInTheAgenda() throws Exception {
		Activity a = partyInAgenda(openDay16(), "2200");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).containsAll(java.util.List.of("Party", "22:00")));
	}

	@Test
	public void overlappingItemsInTheAgendaKeepTheSameTextSize() throws Exception {
		Activity a = partyInAgenda(newShiftOnDay16(openDay16(), null), "0800");
		float shift = ((android.widget.TextView) AppHost.find(a, "06:00-14:00")).getTextSize();
		assertEquals(shift, ((android.widget.TextView) AppHost.find(a, "08:00")).getTextSize(), 0.01f);
	}

	@Test
	public void aNightShiftIsShownInTheAgendaOfItsFirstDay() throws Exception {
		Activity a = newShiftOnDay16(openDay16(), "Night shift");
		AppHost.tapEvent(a, "butAgenda");
		a = AppHost.follow();
		assertTrue(((View) AppHost.find(a, "22:00-06:00").getParent()).getHeight() > 0);
	}
}
