package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The trial gates: the calculation, the PDF button, the school-holiday page and loading appointment
 * templates are open during the 30 days from the first start and gated after them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrialGatesTest {
	/** The app's record of the first start (install.log, the time in ms), moved back the given days. */
	private static void installedDaysAgo(Activity a, int days) throws Exception {
		Files.writeString(new File(a.getFilesDir(), "install.log").toPath(), String.valueOf(System.currentTimeMillis() - days * 86400000L));
	}

	/** The buy panel of main is in view (it slides in from the right and out again, staying attached). */
	private static boolean buyPanelShown(Activity calendar) {
		return ((main) calendar)._panbuy.IsInitialized() && ((main) calendar)._panbuy.getLeft() == 0;
	}

	/** Opens the day view of a day of the shown month; the calendar ignores a tap within 200 ms (real time) of the one before. */
	private static void openDay(Activity a, String day) throws Exception {
		Thread.sleep(210);
		AppHost.tap(a, day);
	}

	/**
	 * Opens Shift calendar › School holidays, checks that the page shows the text, and goes back to the calendar
	 * with its menu closed; returns the calendar.
	 */
	private static Activity schoolHolidaysShow(Activity a, String text) throws Exception {
		Activity page = AppHost.menu(a, "Shift calendar", "School holidays");
		assertTrue(AppHost.texts(page).toString(), AppHost.texts(page).contains(text));
		AppHost.back(page);
		a = AppHost.follow();
		AppHost.back(a);
		return a;
	}

	/** Opens the day view of the 10th, a new appointment and its template list; returns the toast shown last. */
	private static String loadAppointmentTemplate(Activity a) throws Exception {
		openDay(a, "10");
		AppHost.click(a, "New appointment");
		AppHost.click(a, "Load appointment template");
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void afterThirtyOneDaysTheGatesShowTheBuyPanelOrTheirNotice() throws Exception {
		Activity a = AppHost.calendar();
		installedDaysAgo(a, 31);
		AppHost.menu(a);
		AppHost.tapTag(a, 0);
		assertTrue(AppHost.follow() instanceof main);
		assertTrue(buyPanelShown(a));
		AppHost.click(a, "No");
		assertFalse(buyPanelShown(a));

		AppHost.menu(a);
		AppHost.tapTag(a, 3);
		assertTrue(AppHost.follow() instanceof main);
		assertTrue(buyPanelShown(a));
		AppHost.click(a, "No");
		Activity pdf = AppHost.follow();
		assertTrue(pdf instanceof opdfexport);
		AppHost.back(pdf);
		a = AppHost.follow();

		a = schoolHolidaysShow(a, "The trial period has ended.\nSchool holidays are only shown in the full version.");
		assertEquals("The trial period has ended. Templates are only available in the full version.", loadAppointmentTemplate(a));
	}

	@Test
	public void duringTheTrialTheGatesAreOpen() throws Exception {
		Activity a = AppHost.calendar();
		installedDaysAgo(a, 29);
		AppHost.menu(a);
		AppHost.tapTag(a, 0);
		Activity calc = AppHost.follow();
		assertTrue(calc instanceof davctls_activity_calculate);
		AppHost.back(calc);
		a = AppHost.follow();

		AppHost.menu(a);
		AppHost.tapTag(a, 3);
		Activity pdf = AppHost.follow();
		assertTrue(pdf instanceof opdfexport);
		assertFalse(buyPanelShown(a));
		AppHost.back(pdf);
		a = AppHost.follow();

		a = schoolHolidaysShow(a, "General settings");
		assertEquals("There are no appointment templates yet.", loadAppointmentTemplate(a));
	}
}
