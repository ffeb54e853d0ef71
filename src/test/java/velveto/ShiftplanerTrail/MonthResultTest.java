package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.util.List;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The month's result in the calendar (info window, the control bar's coins button)
 * and the popup that shows how the net pay changed after a day was edited.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthResultTest {
	/** Plans the template's default early shift (06:00-14:00, half an hour's break) on a day of the shown month. */
	static void planEarlyShift(Activity a, int day) {
		AppHost.tap(a, String.format("%02d", day));
		AppHost.tap(a, "New shift");
		AppHost.tap(a, "Save");
	}

	@Test
	public void infoWindowShowsTheMonthsShiftsAndHours() throws Exception {
		Activity a = AppHost.calendar();
		planEarlyShift(a, 15);
		ViewMenuTest.choose(a, "Info window");
		List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.contains("Early shift : 1 day"));
		// the half hour's break is paid unless the special settings say not
		assertTrue(shown.toString(), shown.contains("Working hours: \n8 h"));
	}

	@Test
	public void coinsButtonOpensTheCalculationAndTheBuyPanelOnceTheTrialIsOver() throws Exception {
		Activity a = AppHost.calendar();
		// App settings: show the control bar in the calendar; it is built when the app starts again
		AppHost.menu(a);
		AppHost.tap(a, "Basic settings");
		AppHost.tap(a, "App settings");
		a = AppHost.follow();
		AppHost.tap(a, "Bedienleiste im Kalender anzeigen");
		a = AppHost.start();
		AppHost.tap(a, main.mostCurrent._cls._butmoreinfo.getObject());
		Activity calc = AppHost.follow();
		assertTrue(calc.getClass().getSimpleName(), calc instanceof davctls_activity_calculate);
		calc.finish();
		a = AppHost.follow();
		// 40 days after the first start
		File install = new File(a.getFilesDir(), "install.log");
		long first = Long.parseLong(java.nio.file.Files.readString(install.toPath()).trim());
		java.nio.file.Files.writeString(install.toPath(), Long.toString(first - 40L * 24 * 3600 * 1000));
		AppHost.tap(a, main.mostCurrent._cls._butmoreinfo.getObject());
		assertTrue(a == AppHost.follow());
		assertTrue(AppHost.texts(a).contains(global._gettranslate(main.processBA, "oShowBuy", "TEXT_HEADER")));
	}

	@Test
	public void editingADayShowsTheChangeOfTheNetPay() throws Exception {
		Activity a = AppHost.calendar();
		global._mysql(main.processBA)._setlohngehaltwert("20");
		planEarlyShift(a, 15);
		File last = new File(a.getFilesDir(), "lastresultcal");
		String key = global._date.MonthID + "_" + global._date.Year;
		String before = props(last).getProperty(key);
		planEarlyShift(a, 16);
		String after = props(last).getProperty(key);
		assertNotEquals(before, after);
		// the popup that slid in and out: the change of the net pay with the currency
		String change = global._formatvalue(main.processBA, BA.NumberToString(Double.parseDouble(after) - Double.parseDouble(before)));
		android.view.ViewGroup popup = main.mostCurrent._cls._myclsmain_showresultafterupdate._mypan.getObject();
		assertEquals(change + " " + global._währung, ((android.widget.TextView) popup.getChildAt(0)).getText().toString());
	}

	static java.util.Properties props(File f) throws Exception {
		java.util.Properties p = new java.util.Properties();
		try (java.io.Reader r = new java.io.FileReader(f)) {
			p.load(r);
		}
		return p;
	}
}
