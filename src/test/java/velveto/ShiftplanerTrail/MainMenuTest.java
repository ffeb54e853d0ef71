package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The slide-in main menu opens its pages; its eye mode hides entries and keeps them hidden. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {
	@Test
	public void menuEntryUserButtonAndLongPressOpenTheirPages() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		AppHost.tap(a, "Shift calendar");
		AppHost.tap(a, "Create shifts");
		Activity page = AppHost.follow();
		assertTrue(page instanceof davctls_activity_main);
		assertTrue(AppHost.texts(page).containsAll(List.of("Early shift", "Late shift", "Night shift", "Vacation", "Sick")));
		page.finish();
		a = AppHost.follow();
		// back from the page the menu is still open; its user button opens the users page
		AppHost.tap(a, "Default");
		page = AppHost.follow();
		assertTrue(page instanceof davctls_activity_main);
		assertEquals(List.of("Users", "Default"), AppHost.texts(page));
		page.finish();
		a = AppHost.follow();
		// a long press on the menu button opens the layout page
		main.mostCurrent._cls._newmenu.getObject().performLongClick();
		AppHost.idle(1000);
		page = AppHost.follow();
		assertTrue(page instanceof davctls_activity_main);
		assertEquals("Layout and colours", AppHost.texts(page).get(0));
	}

	@Test
	public void eyeModeHidesAnEntry() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		View eye = main.mostCurrent._cls._clsuimainmenu._clstoppanel._imgeye.getObject();
		AppHost.tap(a, eye);
		AppHost.tap(a, "Birthdays");
		assertEquals("XBirthdays\u2555false", global._mysql(main.processBA)._getsetting("tmpfreetwentysix"));
		AppHost.tap(a, main.mostCurrent._cls._clsuimainmenu._clstoppanel._imgeye.getObject());
		AppHost.tap(a, "Shift calendar");
		List<String> shown = AppHost.texts(a);
		assertTrue(shown.contains("Public holidays"));
		assertFalse(shown.contains("Birthdays"));
	}
}
