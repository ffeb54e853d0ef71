/*
 * Checks through the test host that leaving the calendar starts the home-screen intent. started
 * takes the next activity intent Robolectric recorded, so each call uses one up, and assertHome
 * requires a MAIN intent with the HOME category. The Back test depends on order: the first Back
 * must close the menu and start nothing, and only the second goes home.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The menu's exit button and Back on the calendar send the app to the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExitTest {
	static Intent started() {
		// This gives null when nothing was started since the last call, which lets the Back test
		// prove that the first Back started no activity.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void assertHome(Intent i) {
		assertEquals(Intent.ACTION_MAIN, i.getAction());
		assertTrue(i.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void exitButtonOfTheMenuGoesHome() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		AppHost.tapTag(a, 6);
		assertHome(started());
	}

	@Test
	public void backClosesAnOpenMenuFirstThenGoesHome() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		AppHost.back(a);
		assertNull(started());
		// The menu's title having gone from the screen shows that this Back closed the menu.
		assertTrue(!AppHost.texts(a).contains("Shift calendar"));
		AppHost.back(a);
		assertHome(started());
	}
}
