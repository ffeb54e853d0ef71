package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 35: Earnings › Basic settings, the wage history (pay rises) the calculation reads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayBasicSettingsTest {
	/**
	 * The settings page of the main menu's Earnings entry, reached from the calendar as a user does. The
	 * statistics ping of a first start is marked as sent: its (failing) answer is delivered to main and would
	 * bring main back over the setup wizard.
	 */
	static Activity earnings(String entry) throws Exception {
		Files.writeString(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("lastSendToServer"), String.valueOf(System.currentTimeMillis()));
		Activity a = AppHost.calendar();
		AppHost.tap(a, 300, 18);
		AppHost.click(a, "Earnings");
		AppHost.tap(a, entry);
		return AppHost.follow();
	}

	/** Types a value into the number pad that a value field opens, then confirms it. */
	static void enter(Activity a, String value) {
		AppHost.click(a, "C");
		for (char c : value.toCharArray())
			AppHost.click(a, String.valueOf(c));
		AppHost.tap(a, 234, 336);
	}

	/** The settings as the next start of the app reads them from the database. */
	static clssql stored() throws Exception {
		clssql s = new clssql();
		s._initialize(main.processBA);
		s._opendatabase(global._getusercls(main.processBA), "");
		return s;
	}

	@Test
	public void payRiseIsSavedIntoTheWageHistory() throws Exception {
		Activity a = earnings("Basic settings");
		AppHost.tap(a, 296, 455);
		AppHost.tap(a, "Hourly wage");
		enter(a, "15,5");
		AppHost.tap(a, 299, 455);
		assertEquals(java.util.List.of("Pay rise from " + (java.time.LocalDate.now().getMonthValue()) + "/" + java.time.LocalDate.now().getYear(), "Salary"),
				AppHost.texts(a).subList(1, 3));
		clssql._strulohnup now = stored()._getlastlohnup(0, 0);
		assertEquals("15.50", now.NeuerLohn);
		assertEquals(1, now.Steuerklasse);
	}
}
