/*
 * Drives the public-holidays page through AppHost taps and checks both what the app stores and
 * what it shows. holidays() reaches the page from the calendar's main menu. renameSummerFest()
 * writes two own holidays straight into the stored setting, opens the second one in the editor and
 * renames it. It leaves the editor open, so each test ends it its own way. ownHolidays() reads the
 * stored names back in their stored order, so the tests can compare the whole list.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Public holidays, reached through Shift calendar › Public holidays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicHolidaysTest {
	/**
	 * Opens the calendar and walks its main menu to the holidays page; returns the activity the
	 * menu leads to.
	 */
	static Activity holidays() throws Exception {
		Activity a = AppHost.calendar();
		return AppHost.menu(a, "Shift calendar", "Public holidays");
	}

	@Test
	public void easterSundaySwitchIsSavedAndListsTheSundayHolidays() throws Exception {
		Activity a = holidays();
		// The switch starts off, so the tap is what turns HoheFeiertageBerechnen on; the value is
		// read from the calc settings, not from the view.
		assertFalse(global._mysql(main.processBA)._getcalcsettings().HoheFeiertageBerechnen);
		AppHost.tap(a, "Easter Sunday and Whit Sunday as holidays");
		assertTrue(global._mysql(main.processBA)._getcalcsettings().HoheFeiertageBerechnen);

		// Index 1 picks the second view with this caption, not the first.
		AppHost.tap(a, "Public holidays", 1);
		java.util.List<String> shown = AppHost.texts(a);
		// The shown texts are the failure message, so a failed check prints what the list held.
		assertTrue(shown.toString(), shown.contains("Ostersonntag") && shown.contains("Pfingstsonntag"));
		assertTrue(shown.contains("Mariä Himmelfahrt"));
	}

	/** Own holidays "Works day" and "Summer fest"; opens the latter in the editor and renames it. */
	static Activity renameSummerFest() throws Exception {
		Activity a = holidays();
		// Entries are separated by "|" and fields by "¤"; Summer fest is the second entry, which
		// fixes the order checked later.
		modfeiertage._savesetting(main.processBA, "FeiertagePlanung", "Works day¤01.05.2026¤00:00¤00:00¤-1¤0|Summer fest¤01.07.2026¤00:00¤00:00¤-1¤0");
		AppHost.tap(a, "Own holidays");
		AppHost.tap(a, "Summer fest");
		// The editor opens through the page's Settings event; its name field is then found by its
		// current text.
		AppHost.tapEvent(a, "Settings");
		AppHost.tap(a, "Summer fest");
		AppHost.type(a, "Summer party");
		// Only the typing is finished here; the editor stays open for the caller's Delete or OK.
		AppHost.done(a);
		return a;
	}

	/**
	 * Casts each stored element to nfeierage._strufeiertage and keeps just its Name, in list
	 * order.
	 */
	static java.util.List<String> ownHolidays() throws Exception {
		java.util.List<String> names = new java.util.ArrayList<>();
		for (Object h : modfeiertage._getlistefeiertage(main.processBA).getObject())
			names.add(((nfeierage._strufeiertage) h).Name);
		return names;
	}

	@Test
	public void renamedOwnHolidayIsTheOneDeleted() throws Exception {
		Activity a = renameSummerFest();
		AppHost.tapEvent(a, "Delete");
		AppHost.tapEvent(a, "OK");
		// Deleting after a rename must remove the renamed entry and keep the untouched one.
		assertEquals(java.util.List.of("Works day"), ownHolidays());
	}

	@Test
	public void renamedOwnHolidayReplacesTheOldOne() throws Exception {
		AppHost.tapEvent(renameSummerFest(), "OK");
		// OK keeps the entry in second place under its new name, and the old name is gone.
		assertEquals(java.util.List.of("Works day", "Summer party"), ownHolidays());
	}
}
