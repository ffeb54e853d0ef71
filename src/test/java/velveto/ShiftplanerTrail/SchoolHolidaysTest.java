package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 29: school holidays, reached through Shift calendar › School holidays (offered in Germany). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolHolidaysTest {
	@Test
	public void chosenStateAndDisplayAreSavedAndTheDayShowsItsHoliday() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.mainMenu(a);
		AppHost.click(a, "Shift calendar");
		AppHost.click(a, "School holidays");
		a = AppHost.follow();
		AppHost.tap(a, "Federal state");
		AppHost.tap(a, "Berlin");
		AppHost.tap(a, "Show school holidays in the calendar");
		clssql._struappsettings s = global._mysql(main.processBA)._getappsettings();
		assertEquals("Berlin", s.FerienBundesland);
		assertTrue(s.FerienAnzeigen);
		// the calendar asks the app's holiday table for each day: Berlin's Christmas holidays of 2026
		assertEquals("Weihnachtsferien", global._getferien(main.processBA)._checkdate(23, 12, 2026));
	}
}
