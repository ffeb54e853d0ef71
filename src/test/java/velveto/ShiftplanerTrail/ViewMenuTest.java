package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The month title opens the view menu; it switches the view and toggles what the calendar shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewMenuTest {
	static clssql._struappsettings app() throws Exception {
		return global._mysql(main.processBA)._getappsettings();
	}

	/** Taps the month title, then the menu entry. */
	static void choose(Activity a, String entry) {
		AppHost.tap(a, CalendarBrowseTest.shownTitle(a));
		AppHost.tap(a, entry);
	}

	@Test
	public void listViewIsShownAndKeptAsTheLastView() throws Exception {
		Activity a = AppHost.calendar();
		MonthResultTest.planEarlyShift(a, 15);
		choose(a, "List");
		assertEquals(0, main.mostCurrent._cls._viewmode);
		assertEquals("0", app().LastListviewMode);
		// the list has one row per day, its number and weekday side by side
		String first = YearMonth.now().atDay(1).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH).substring(0, 2);
		assertTrue(AppHost.texts(a).contains("01 " + first));
		assertTrue(AppHost.texts(a).stream().anyMatch(t -> t.startsWith("Early shift") && t.endsWith("06:00-14:00")));
		choose(a, "Month");
		assertEquals(1, main.mostCurrent._cls._viewmode);
		assertEquals("1", app().LastListviewMode);
	}

	@Test
	public void togglesFlipTheStoredDisplaySettings() throws Exception {
		Activity a = AppHost.calendar();
		boolean holidays = app().FerienAnzeigen, colours = app().TageSchichtfarben;
		choose(a, "School holidays");
		assertNotEquals(holidays, app().FerienAnzeigen);
		choose(a, "Shift colours");
		assertNotEquals(colours, app().TageSchichtfarben);
		choose(a, "Info window");
		assertEquals(1, app().ShowInfoInCalendar);
		assertTrue(AppHost.texts(a).contains("Miscellaneous"));
		choose(a, "Info window");
		assertEquals(2, app().ShowInfoInCalendar);
		assertTrue(!AppHost.texts(a).contains("Miscellaneous"));
		// a finger drawn up over the month shows the info window again
		int w = a.getWindow().getDecorView().getWidth(), h = a.getWindow().getDecorView().getHeight();
		CalendarBrowseTest.swipe(a, w * 0.5f, h * 0.7f, w * 0.5f, h * 0.3f);
		assertEquals(1, app().ShowInfoInCalendar);
		assertTrue(AppHost.texts(a).contains("Miscellaneous"));
	}
}
