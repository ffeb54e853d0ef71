package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The year's day list (view menu "Year view") with its filter. The filter is opened by the
 * calendar's side-menu entry "Choose filter" (clslayout hands the caption to MenuPanel_Click; the
 * side menu's panel itself is never made visible in this tree).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YearListFilterTest {
	static void openFilter(Activity a) throws Exception {
		main.mostCurrent._cls._menupanel_click(modcalendartext._text_filter_wählen);
		AppHost.idle(1000);
		// closing the side menu opens the main menu (NewMenu_Click); Back closes it again
		AppHost.back(a);
	}

	@Test
	public void filterShowsShiftTimesOrOneShiftAndIsCoveredAfterTheTrial() throws Exception {
		Activity a = AppHost.calendar();
		MonthResultTest.planEarlyShift(a, 15);
		String early = AppHost.shiftNames().get(0);
		ViewMenuTest.choose(a, "Year view");
		assertTrue(AppHost.texts(a).contains(early));
		openFilter(a);
		AppHost.tap(a, "Shift times");
		assertTrue(AppHost.texts(a).contains("06:00-14:00"));
		assertFalse(AppHost.texts(a).contains(early));
		openFilter(a);
		AppHost.tap(a, "Shift...");
		AppHost.tap(a, "Late shift");
		assertFalse(AppHost.texts(a).contains(early));
		openFilter(a);
		AppHost.tap(a, "Shift...");
		AppHost.tap(a, "Early shift");
		assertTrue(AppHost.texts(a).contains(early));
		// a month after the first start, without the full version, the filter is covered by a notice
		File install = new File(a.getFilesDir(), "install.log");
		long first = Long.parseLong(Files.readString(install.toPath()).trim());
		Files.writeString(install.toPath(), Long.toString(first - 40L * 24 * 3600 * 1000));
		openFilter(a);
		assertTrue(AppHost.texts(a).contains(main.mostCurrent._cls._clsyear._text_abgelaufen));
	}
}
