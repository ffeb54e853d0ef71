/*
 * Robolectric tests of the page "Delete shifts". Each test plans shifts with quick planning, runs
 * a delete or replace, and confirms with the page's last icon. Results are checked in the string
 * DayViewTest.stunden builds for a month: one entry per planned day, separated by ¼, starting with
 * the day number, ╕ and the shift times.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The page "Delete shifts" deletes one shift everywhere, or replaces it with another. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulkShiftsTest {
	/** Late shifts on the 14th and 15th, an early shift on the 17th (quick planning); returns the page "Delete shifts". */
	static Activity plannedDaysAndTheBulkPage() throws Exception {
		// Both late shifts go into one plan call before the early shift, so the page sees three
		// planned days.
		Activity a = QuickPlanningTest.plan(AppHost.calendar(), "Late shift", "14", "15");
		a = QuickPlanningTest.plan(a, "Early shift", "17");
		return AppHost.menu(a, "Shift calendar", "Delete shifts");
	}

	/** Taps the tick at the bottom right and returns the calendar. */
	static Activity ok(Activity a) throws Exception {
		List<View> icons = new ArrayList<>();
		// The tick is taken as the last icon the helper collects, in the order it walks the
		// window's views.
		QuickEventsTest.icons(a.getWindow().getDecorView(), icons);
		AppHost.tap(a, icons.get(icons.size() - 1));
		return AppHost.follow();
	}

	@Test
	public void aShiftIsDeletedOnEveryDay() throws Exception {
		Activity a = plannedDaysAndTheBulkPage();
		AppHost.tap(a, "Which shift should be deleted?");
		AppHost.click(a, "Spätschicht");
		a = ok(a);
		String left = DayViewTest.stunden(a, DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear());
		// One entry left: with late shifts on the 14th and 15th deleted, only "17╕06:00-14:00"
		// remains.
		assertEquals(1, left.split("¼").length);
		assertEquals("17╕06:00-14:00", left.substring(0, 14));
	}

	@Test
	public void aShiftIsReplacedByAnotherWithItsTimes() throws Exception {
		Activity a = plannedDaysAndTheBulkPage();
		AppHost.tap(a, "Replace");
		AppHost.tap(a, "Replace with"); // replaces Frühschicht, the first shift
		AppHost.click(a, "Nachtschicht");
		a = ok(a);
		String[] days = DayViewTest.stunden(a, DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear()).split("¼");
		assertEquals(3, days.length);
		// Entries run in day order: index 0 is the 14th, index 2 the 17th, which now carries the
		// night shift's times.
		assertEquals("17╕22:00-06:00╕02:00-02:30", days[2].substring(0, 26));
		assertEquals("14╕14:00-22:00", days[0].substring(0, 14));
	}

	@Test
	public void replacingInOneMonthOnlyLeavesTheNextMonth() throws Exception {
		Activity a = QuickPlanningTest.plan(AppHost.calendar(), "Early shift", "14");
		// Moves the calendar one month on, so the second plan puts an early shift on the 14th of
		// the next month.
		AppHost.tapTag(a, "right");
		a = QuickPlanningTest.plan(a, "Early shift", "14");
		a = AppHost.menu(a, "Shift calendar", "Delete shifts");
		AppHost.tap(a, "Replace");
		AppHost.tap(a, "Choose period");
		AppHost.click(a, "One month only");
		AppHost.tap(a, "Replace with"); // replaces Frühschicht, the first shift
		AppHost.click(a, "Nachtschicht");
		ok(a);
		java.time.YearMonth now = java.time.YearMonth.now(), next = now.plusMonths(1);
		assertEquals("14╕22:00-06:00", DayViewTest.stunden(a, now.getMonthValue(), now.getYear()).substring(0, 14));
		// The next month's 14th keeps the early shift's 06:00-14:00 while the current month's
		// turned into the night shift.
		assertEquals("14╕06:00-14:00", DayViewTest.stunden(a, next.getMonthValue(), next.getYear()).substring(0, 14));
	}
}
