package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Quick planning from the main menu's right panel marks days with a shift and saves them on OK. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickPlanningTest {
	/** Marks the days (as the calendar shows them) with the shift in quick planning and saves them; returns the calendar. */
	static Activity plan(Activity a, String shift, String... days) throws Exception {
		AppHost.tapTag(AppHost.menu(a), 1); // the pencil: quick planning
		AppHost.click(a, shift);
		for (String day : days)
			AppHost.tap(a, day);
		AppHost.click(a, "✓️");
		return AppHost.follow();
	}

	@Test
	public void daysMarkedInQuickPlanningAreSavedWithTheShift() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 17, 18); // the menu button at the top right
		AppHost.tapTag(a, 1); // the pencil: quick planning
		AppHost.click(a, "Late shift");
		AppHost.tap(a, "14");
		AppHost.tap(a, "15");
		assertTrue(AppHost.texts(a).contains("Late shift\n14:00-\n22:00")); // the marks show the shift as the calendar names it
		AppHost.click(a, "✓️");
		a = AppHost.follow();

		String saved = DayViewTest.stunden(a, DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear());
		assertTrue(saved, saved.contains("14╕14:00-22:00"));
		assertTrue(saved, saved.contains("15╕14:00-22:00"));
		assertTrue(AppHost.texts(a).containsAll(java.util.List.of("14", "Late shift", "15")));
	}
}
