/*
 * Robolectric UI test that turns on the free-days option under the app settings. It checks that
 * the stored app settings record the option and that the calendar then shows "Off" labels that
 * were absent before.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** App settings, reached through Basic settings › App settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSettingsTest {
	@Test
	public void freeDaysOptionIsSavedAndTheCalendarMarksFreeDays() throws Exception {
		Activity a = AppHost.calendar();
		assertFalse(AppHost.texts(a).contains("Off"));
		AppHost.menu(a);
		AppHost.click(a, "Basic settings");
		AppHost.click(a, "App settings");
		a = AppHost.follow();
		AppHost.tap(a, "Freie Tage im Kalender anzeigen");
		// The option is read back through the database layer rather than from the screen, so a tap
		// that only changed the view fails here.
		assertTrue(global._mysql(main.processBA)._getappsettings().ShowFreeInCalendar);

		AppHost.back(a);
		// Back closes the settings page, and follow() picks up the calendar again for the label
		// check.
		a = AppHost.follow();
		assertTrue(AppHost.texts(a).contains("Off"));
	}
}
