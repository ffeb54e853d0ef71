/*
 * Starts today's shift from the calendar menu's stopwatch, stops it with the red button, and reads
 * the day entry back from the app's database after each step. The app stamps the clock time, so
 * the expected times form a minute window. before is taken ahead of the tap and now() after the
 * save, and either value is accepted when a minute boundary falls between them.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Time tracking stamps the start and the end of today's shift with the current time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeTrackingTest {
	@Test
	public void startingAShiftNowAndStoppingItSavesTodaysShiftWithTheStampedTimes() throws Exception {
		Activity a = AppHost.calendar();
		String before = now();
		// 17 px from the right and 18 from the top lands on the menu button.
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 17, 18); // the menu button
		AppHost.tapTag(a, 4); // the stopwatch of the menu's right bar
		a = AppHost.follow();
		assertTrue(a instanceof xshiftstart);
		// With no shift planned for today, the page asks which one to start.
		assertTrue(AppHost.texts(a).contains("No shift is planned for today. Which shift are you starting?"));
		AppHost.click(a, "Create");
		clssqlex._strucdayentry started = today();
		assertEquals("Frühschicht", started.Schichtname);
		// The start is the stamped time, and the end comes from the created Frühschicht, 14:00.
		assertTrue(started.Arbeitszeit, started.Arbeitszeit.matches("(" + before + "|" + now() + ")-14:00"));
		assertTrue(AppHost.texts(a).contains("Starts at :"));

		AppHost.tap(a, xshiftstart.mostCurrent._picstatusoff.getObject()); // the red stop button
		assertTrue(AppHost.follow() instanceof main);
		String stopped = today().Arbeitszeit;
		// substring(0, 6) keeps the start's "HH:mm-", so stopping may change only the end time.
		assertTrue(stopped, stopped.matches(started.Arbeitszeit.substring(0, 6) + "(" + before + "|" + now() + ")"));
	}

	/**
	 * Minutes only, matching the app's HH:mm stamps.
	 */
	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
	}

	/** The only entry of today as the app reads it. */
	private static clssqlex._strucdayentry today() throws Exception {
		// Today's entry is read as the app reads it; the count check fails the test if starting or
		// stopping left no entry or a second one.
		LocalDateTime d = LocalDateTime.now();
		clssqlex sql = global._mysqlex(main.processBA);
		// Month and year are passed as strings, the day as a number.
		anywheresoftware.b4a.objects.collections.List ids = sql._tageseintrag_getuniqueids("" + d.getMonthValue(), "" + d.getYear(), d.getDayOfMonth());
		assertEquals(1, ids.getSize());
		return sql._tageseintrag_get("" + d.getMonthValue(), "" + d.getYear(), (String) ids.Get(0));
	}
}
