package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The options of the month result (menu at the bottom left of the result page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultOptionsTest {
	/** Taps the options menu: the touch area at the left end of the bottom bar. */
	static void openOptions(Activity c) {
		View close = davctls_activity_calculate.mostCurrent._page._butclose.getObject();
		int[] xy = new int[2];
		close.getLocationInWindow(xy);
		AppHost.tap(c, 10, xy[1] + close.getHeight() / 2f);
	}

	/** The calculation of this month with three early shifts at 100 (CalculationTest), its options menu open. */
	static Activity monthWithOptions() throws Exception {
		Activity a = AppHost.calendar();
		CalculationTest.threeEarlyShifts(global._date.MonthID, global._date.Year);
		Activity c = CalculationTest.openCalculation(a);
		openOptions(c);
		return c;
	}

	/** Types the digits on the open number pad after clearing it, then taps its OK (right of the last row). */
	static void enterNumber(Activity c, String digits) {
		AppHost.tap(c, "C");
		for (char d : digits.toCharArray())
			AppHost.tap(c, String.valueOf(d));
		ViewGroup pad = (ViewGroup) AppHost.find(c, "C").getParent().getParent();
		AppHost.tap(c, pad.getChildAt(pad.getChildCount() - 1));
	}

	@Test
	public void hourlyWageOfTheMonthRecalculatesTheResult() throws Exception {
		Activity c = monthWithOptions();
		int month = global._date.MonthID, year = global._date.Year;
		AppHost.tap(c, "Hourly wage");
		enterNumber(c, "50");
		c = AppHost.follow();
		assertEquals(1125.0, Double.parseDouble(CalculationTest.result().Brutto), 0.001);
		clsmonthdata md = new clsmonthdata();
		md._initialize(main.processBA);
		md._setmonth(month, year);
		assertEquals("50", md._getlohngehalt());
		assertEquals("100", global._mysql(main.processBA)._getlohngehaltwert());
	}
}
