package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Public holidays, reached through Shift calendar › Public holidays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicHolidaysTest {
	static Activity holidays() throws Exception {
		Activity a = AppHost.calendar();
		return AppHost.menu(a, "Shift calendar", "Public holidays");
	}

	@Test
	public void easterSundaySwitchIsSavedAndListsTheSundayHolidays() throws Exception {
		Activity a = holidays();
		assertFalse(global._mysql(main.processBA)._getcalcsettings().HoheFeiertageBerechnen);
		AppHost.tap(a, "Easter Sunday and Whit Sunday as holidays");
		assertTrue(global._mysql(main.processBA)._getcalcsettings().HoheFeiertageBerechnen);

		AppHost.tap(a, "Public holidays", 1);
		java.util.List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.contains("Ostersonntag") && shown.contains("Pfingstsonntag"));
		assertTrue(shown.contains("Mariä Himmelfahrt"));
	}
}
