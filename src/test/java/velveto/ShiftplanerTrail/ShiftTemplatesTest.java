package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Shift templates, reached through Shift calendar › Create shifts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShiftTemplatesTest {
	/** Opens the shift list from the calendar's main menu. */
	static Activity shiftList() throws Exception {
		Activity a = AppHost.calendar();
		return AppHost.menu(a, "Shift calendar", "Create shifts");
	}

	/** The right-hand icon of a page's bottom bar (add, or OK in an editor). */
	static void bottomRight(Activity a) {
		View root = a.getWindow().getDecorView();
		float dp = a.getResources().getDisplayMetrics().density;
		AppHost.tap(a, root.getWidth() - 24 * dp, root.getHeight() - 15 * dp);
	}

	/** Types a time of four digits on the time pad that a tap on a time field opens. */
	static void time(Activity a, String digits) {
		for (char c : digits.toCharArray())
			AppHost.tap(a, String.valueOf(c));
	}

	@Test
	public void newShiftWithNameAndTimeIsSavedAndListed() throws Exception {
		Activity a = shiftList();
		assertTrue(a instanceof davctls_activity_main);
		bottomRight(a);
		AppHost.tap(a, "Name");
		AppHost.type(a, "Test shift");
		AppHost.done(a);
		AppHost.tap(a, "Add another time");
		AppHost.tap(a, "00:00", 0);
		time(a, "0600");
		AppHost.tap(a, "00:00", 0);
		time(a, "1400");
		bottomRight(a);

		java.util.List<String> shown = AppHost.texts(a);
		assertEquals("06:00-14:00", shown.get(shown.indexOf("Test shift") + 1));
		assertEquals(java.util.List.of("Frühschicht", "Spätschicht", "Nachtschicht", "Urlaub", "Krank", "Test shift"), AppHost.shiftNames());
	}

	/** On a portrait tablet the list has two columns; the fifth shift, alone in the last row, can be seen below the others. */
	@Test
	@Config(qualifiers = "w800dp-h1280dp-port-mdpi")
	public void lastShiftAloneInItsRowIsShownOnATablet() throws Exception {
		Activity a = shiftList();
		assertTrue(AppHost.where(a, "Sick")[1] > AppHost.where(a, "Night shift")[1]);
	}
}
