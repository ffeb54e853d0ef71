package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The settings check of the result page lists the gaps and leads to the page that fills them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsCheckTest {
	@Test
	public void missingWageIsListedAndLeadsToThePaySettings() throws Exception {
		Activity a = AppHost.calendar();
		int month = global._date.MonthID, year = global._date.Year;
		CalculationTest.plan(0, 1, month, year);
		Activity c = CalculationTest.openCalculation(a);
		nresult_fehler check = davctls_activity_calculate.mostCurrent._page._check;
		assertEquals(1, (int) anywheresoftware.b4a.BA.ObjectToNumber(check._mapfailures.Get("KeinGehalt")));
		// the alarm icon at the bottom right
		AppHost.tap(c, check._myalarm.getObject().getChildAt(0));
		assertTrue(AppHost.texts(c).contains("No wage set"));
		// "Go to setting" of the last card, the missing wage (mode 1; the holiday card leads to mode 6)
		AppHost.tap(c, "Go to setting");
		Activity s = AppHost.follow();
		assertTrue(s instanceof davctls_activity_main);
		assertEquals(1, davctls_activity_main._showmode);
		assertTrue(c.isFinishing());
	}
}
