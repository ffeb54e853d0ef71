/*
 * Drives the menu search from the calendar. search() opens the menu, taps the magnifier and types
 * the query. Each test then taps a result, follows to the activity it opens and compares the shown
 * title with global._date. Only valid input produces results, so an impossible date must yield no
 * entry.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The menu's search finds dates, menu entries and public holidays and goes there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
	/** Opens the search (menu, magnifier) and types the text into its field. */
	static void search(Activity a, String text) throws Exception {
		AppHost.menu(a);
		// Tag 2 is the magnifier among the menu's tagged icons.
		AppHost.tapTag(a, 2);
		AppHost.type(a, text);
	}

	@Test
	public void dateJumpsToItsMonth() throws Exception {
		Activity a = AppHost.calendar();
		// The short form 1.3.2027 is listed zero-padded as 01.03.2027.
		search(a, "1.3.2027");
		AppHost.tap(a, "01.03.2027");
		a = AppHost.follow();
		assertEquals("March 2027", CalendarBrowseTest.shownTitle(a));
		// The shared global._date must move as well, not just the title.
		assertEquals(3, global._date.MonthID);
		assertEquals(2027, global._date.Year);
	}

	@Test
	public void onlyRealDatesHolidaysAndMenuEntriesAreFound() throws Exception {
		Activity a = AppHost.calendar();
		// February has no 31st, so no padded result may appear for it.
		search(a, "31.2.2027");
		assertFalse(AppHost.texts(a).contains("31.02.2027"));
		AppHost.type(a, "Christi");
		// The holiday's date varies by year, so it is read from the first dd.mm.yyyy text among
		// the results rather than fixed.
		String date = AppHost.texts(a).stream().filter(t -> t.matches("\\d\\d\\.\\d\\d\\.\\d{4}")).findFirst().get();
		AppHost.tap(a, "Christi Himmelfahrt");
		a = AppHost.follow();
		// For dd.mm.yyyy, substring(6) is yyyy and substring(3, 5) is mm.
		java.time.YearMonth ascension = java.time.YearMonth.of(Integer.parseInt(date.substring(6)), Integer.parseInt(date.substring(3, 5)));
		assertEquals(CalendarBrowseTest.title(ascension), CalendarBrowseTest.shownTitle(a));
		search(a, "Birth");
		AppHost.tap(a, "Birthdays");
		Activity page = AppHost.follow();
		// A menu entry opens a davctls_activity_main page that shows only its caption.
		assertTrue(page instanceof davctls_activity_main);
		assertEquals(List.of("Birthdays"), AppHost.texts(page));
	}
}
