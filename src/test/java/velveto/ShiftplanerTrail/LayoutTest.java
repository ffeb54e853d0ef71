/*
 * Picks the Wood layout on the Layout and colours page, checks that the page shows it and that the
 * settings database stores it as layout id 2, then goes back to the calendar and checks that the
 * calendar's active layout id is 2 as well.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Layout and colours, reached through Basic settings › Layout and colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutTest {
	@Test
	public void chosenLayoutIsSavedAndTheCalendarTakesIt() throws Exception {
		Activity a = AppHost.calendar();
		a = AppHost.menu(a, "Basic settings", "Layout and colours");
		AppHost.tap(a, "Layout");
		AppHost.tap(a, "Wood");
		AppHost.back(a); // closes the chooser, the page is drawn anew
		java.util.List<String> shown = AppHost.texts(a);
		assertEquals("Wood", shown.get(shown.indexOf("Layout") + 1));
		// The settings record holds the layout id as the text "2", while the calendar's layout
		// module holds it as the number 2.
		assertEquals("2", global._mysql(main.processBA)._getappsettings().LayoutID);

		// A second back leaves the settings page, so follow returns the calendar activity.
		AppHost.back(a);
		a = AppHost.follow();
		assertTrue(a instanceof main);
		assertEquals(2, modlayout._actlayoutid);
	}
}
