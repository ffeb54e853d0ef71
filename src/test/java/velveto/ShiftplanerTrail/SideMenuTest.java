package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The calendar's old side menu. Its entries reach MenuPanel_Click with their caption as
 * clslayout hands it on (the side menu's panel is never made visible in this tree, so no finger can
 * reach it); each entry does its action.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SideMenuTest {
	static Activity entry(String caption) throws Exception {
		main.mostCurrent._cls._menupanel_click(caption);
		AppHost.idle(1000);
		return AppHost.follow();
	}

	/** Opens the entry's page and goes back to the calendar. */
	static void assertOpens(String caption, Class<?> page) throws Exception {
		Activity a = entry(caption);
		assertEquals(page, a.getClass());
		a.finish();
		assertTrue(AppHost.follow() instanceof main);
	}

	@Test
	public void entriesOpenTheCalculationTimeTrackingAndHelp() throws Exception {
		AppHost.calendar();
		assertOpens(modcalendartext._text_mnu_berechnen, davctls_activity_calculate.class);
		assertOpens(modcalendartext._text_zeiterfassung, xshiftstart.class);
		assertOpens(modcalendartext._text_hilfe, ohelp.class);
	}

	@Test
	public void shiftColoursToggleAndCloseGoesHome() throws Exception {
		AppHost.calendar();
		boolean colours = ViewMenuTest.app().TageSchichtfarben;
		main.mostCurrent._cls._menupanel_click(modcalendartext._text_schichtfarben);
		assertNotEquals(colours, ViewMenuTest.app().TageSchichtfarben);
		main.mostCurrent._cls._menupanel_click(modcalendartext._text_mnu_beenden);
		ExitTest.assertHome(ExitTest.started());
	}
}
