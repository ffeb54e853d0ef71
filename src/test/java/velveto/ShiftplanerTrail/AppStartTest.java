/*
 * Robolectric tests of the app's first start. A fresh start must land in the setup wizard after
 * creating basic.db and install.log in the files directory and seeding the five default shifts in
 * a fixed order. After the wizard, the calendar must be titled with the current month and year.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first start creates the database and runs the setup wizard, then the calendar shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
	@Test
	public void freshStartCreatesDatabaseWithDefaultShiftsAndOpensWizard() throws Exception {
		Activity a = AppHost.start();
		assertTrue(a instanceof nwizard);
		assertTrue(new File(a.getFilesDir(), "basic.db").exists());
		assertTrue(new File(a.getFilesDir(), "install.log").exists());
		// List equality checks order as well as names, so the seeded shifts must come back in
		// exactly this sequence.
		assertEquals(java.util.List.of("Frühschicht", "Spätschicht", "Nachtschicht", "Urlaub", "Krank"), AppHost.shiftNames());
	}

	@Test
	public void finishingTheWizardShowsTheCalendarOfTheCurrentMonth() throws Exception {
		Activity a = AppHost.calendar();
		LocalDate today = LocalDate.now();
		// The expected title uses the full English month name, a space and the year, for example
		// "March" followed by the current year.
		String title = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + today.getYear();
		assertTrue(AppHost.texts(a).contains(title));
		// Native graphics mode lets the calendar be drawn into real pixels for this image.
		AppHost.screenshot(a, "target/calendar.png");
	}
}
