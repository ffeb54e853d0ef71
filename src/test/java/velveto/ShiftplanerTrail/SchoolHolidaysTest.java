package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** School holidays, reached through Shift calendar › School holidays (offered in Germany). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolHolidaysTest {
	static Activity schoolHolidays(Activity a) throws Exception {
		return AppHost.menu(a, "Shift calendar", "School holidays");
	}

	@Test
	public void chosenStateAndDisplayAreSavedAndTheDayShowsItsHoliday() throws Exception {
		Activity a = schoolHolidays(AppHost.calendar());
		AppHost.tap(a, "Federal state");
		AppHost.tap(a, "Berlin");
		AppHost.tap(a, "Show school holidays in the calendar");
		clssql._struappsettings s = global._mysql(main.processBA)._getappsettings();
		assertEquals("Berlin", s.FerienBundesland);
		assertTrue(s.FerienAnzeigen);
		// the calendar asks the app's holiday table for each day: Berlin's Christmas holidays of 2026
		assertEquals("Weihnachtsferien", global._getferien(main.processBA)._checkdate(23, 12, 2026));
	}

	/** The trial runs 30 days from the first start (install.log); 40 days on, only the notice is left. */
	@Test
	public void afterTheTrialThePageShowsOnlyTheNotice() throws Exception {
		Activity a = AppHost.calendar();
		Files.writeString(new File(a.getFilesDir(), "install.log").toPath(), String.valueOf(System.currentTimeMillis() - 40 * 86400000L));
		a = schoolHolidays(a);
		assertEquals("[School holidays, The trial period has ended.\nSchool holidays are only shown in the full version.]", AppHost.texts(a).toString());
	}
}
