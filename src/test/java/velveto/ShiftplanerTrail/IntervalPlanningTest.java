package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The interval planner, opened from an empty day, writes a rotation of shifts from that day on and keeps the rotation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntervalPlanningTest {
	/** Taps a row of the shift sequence at the given share of its width (its left end holds the count). */
	static void tapRow(Activity a, String rowText, float share) {
		View row = (View) AppHost.find(a, rowText).getParent().getParent();
		int[] p = new int[2];
		row.getLocationInWindow(p);
		AppHost.tap(a, p[0] + row.getWidth() * share, p[1] + row.getHeight() / 2f);
	}

	/** Taps a row of the shift sequence at its right end, where the shift is chosen. */
	static void chooseShiftOfRow(Activity a, String rowText) {
		tapRow(a, rowText, 0.9f);
	}

	/** Opens the interval planner from the given day of the calendar. */
	static Activity openPlanner(Activity calendar, String day) throws Exception {
		AppHost.tap(calendar, day);
		Activity a = AppHost.follow();
		AppHost.click(a, "Interval planning");
		return AppHost.follow();
	}

	/** Saves the planner with the tick at the bottom right; returns the calendar. */
	static Activity save(Activity a) throws Exception {
		List<View> icons = new ArrayList<>();
		QuickEventsTest.icons(a.getWindow().getDecorView(), icons);
		AppHost.tap(a, icons.get(icons.size() - 1));
		return AppHost.follow();
	}

	/** A free slot whose count was changed (left end of its row) is offered again with that count. */
	@Test
	public void theChangedCountOfAFreeSlotIsKept() throws Exception {
		Activity a = openPlanner(AppHost.calendar(), "03");
		AppHost.tap(a, "Add shift"); // a row "2 x Off"
		chooseShiftOfRow(a, "Off");
		AppHost.click(a, "Early shift");
		AppHost.tap(a, "Add shift");
		tapRow(a, "Off", 0.1f); // the count
		AppHost.tap(a, "3");
		a = save(a);

		a = openPlanner(a, "05");
		assertEquals(List.of("2 x", "Frühschicht", "3 x", "Off", "Add shift"), AppHost.texts(a).subList(1, 6));
	}

	@Test
	public void aRotationPlannedFromADayIsWrittenAndKept() throws Exception {
		Activity a = openPlanner(AppHost.calendar(), "03");
		String start = "03." + String.format("%02d.%d", DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear());
		assertTrue(AppHost.texts(a).contains(start));
		AppHost.tap(a, "Add shift"); // a row "2 x Off"
		chooseShiftOfRow(a, "Off");
		AppHost.click(a, "Early shift");
		AppHost.tap(a, "Add shift");
		a = save(a);

		// two early days, two free days, from the 3rd to the end of the month (and on into the next)
		List<String> planned = new ArrayList<>(), expected = new ArrayList<>();
		for (String entry : DayViewTest.stunden(a, DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear()).split("¼"))
			planned.add(entry.substring(0, entry.indexOf("╕06:00-14:00╕")));
		for (int d = 3; d <= DayViewTest.TODAY.lengthOfMonth(); d++)
			if ((d - 3) % 4 < 2)
				expected.add("" + d);
		assertEquals(expected, planned);

		a = openPlanner(a, "05");
		// the rotation is offered again (the rows name the shift as it is stored)
		assertEquals(List.of("2 x", "Frühschicht", "2 x", "Off", "Add shift"), AppHost.texts(a).subList(1, 6));
	}

	/** An end date before the start date plans the start day only (the planner used to go on without end). */
	@Test
	public void endDateBeforeTheStartPlansTheStartDayOnly() throws Exception {
		Activity a = openPlanner(AppHost.calendar(), "03");
		List<String> shown = AppHost.texts(a);
		AppHost.tap(a, shown.get(shown.indexOf("End date") + 1));
		BirthdaysTest.date(a, "01", DayViewTest.TODAY.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
				"20", String.format("%02d", DayViewTest.TODAY.getYear() % 100));
		assertTrue(AppHost.texts(a).contains("01." + String.format("%02d.%d", DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear())));
		AppHost.tap(a, "Add shift");
		chooseShiftOfRow(a, "Off");
		AppHost.click(a, "Early shift");
		a = save(a);
		String planned = DayViewTest.stunden(a, DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear());
		assertEquals(planned, 1, planned.split("¼").length);
		assertTrue(planned, planned.startsWith("3╕06:00-14:00╕"));
	}
}
