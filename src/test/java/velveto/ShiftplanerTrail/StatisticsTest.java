package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The statistics page (ostatistik; nothing in the app starts it, so the test starts it as Android would). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
	@Test
	public void recordsOfTheFinishedMonthsAreShown() throws Exception {
		AppHost.calendar();
		global._strudate last = dateutils._getlastmonth(main.processBA, global._date.MonthID, global._date.Year);
		for (int d : new int[] { 1, 2, 3, 10 })
			CalculationTest.plan(0, d, last.MonthID, last.Year);
		anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA, ostatistik.getObject());
		Activity s = AppHost.follow();
		assertTrue(s instanceof ostatistik);
		List<String> t = AppHost.texts(s);
		// three working days in a row, the longest 7.5 h, six free days (4th to 9th) before the next one
		assertEquals("3,00 days", t.get(t.indexOf("Arbeitstage am Stück") + 1));
		assertEquals("7,50 h", t.get(t.indexOf("Längster Arbeitstag") + 1));
		assertEquals("6,00 days", t.get(t.indexOf("Freie Tage am Stück") + 1));
	}
}
