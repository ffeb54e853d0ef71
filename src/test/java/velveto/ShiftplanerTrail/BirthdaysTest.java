package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Birthdays, reached through Shift calendar › Birthdays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BirthdaysTest {
	static Activity birthdays() throws Exception {
		Activity a = AppHost.calendar();
		return AppHost.menu(a, "Shift calendar", "Birthdays");
	}

	/** Enters a date on the date pad: day digits, month name, century, year digits. */
	static void date(Activity a, String day, String month, String century, String year) {
		for (char c : day.toCharArray())
			AppHost.tap(a, String.valueOf(c));
		AppHost.tap(a, month);
		AppHost.tap(a, century);
		for (char c : year.toCharArray())
			AppHost.tap(a, String.valueOf(c));
	}

	/** Opens the birthdays page and a new birthday named Anna, up to its date pad. */
	private static Activity newBirthdayOfAnna() throws Exception {
		Activity a = birthdays();
		ShiftTemplatesTest.bottomRight(a);
		AppHost.tap(a, "Enter name");
		AppHost.type(a, "Anna");
		AppHost.done(a);
		AppHost.tap(a, "Date", 0);
		return a;
	}

	@Test
	public void newBirthdayIsSavedAndListed() throws Exception {
		Activity a = newBirthdayOfAnna();
		date(a, "15", "Jun", "19", "90");
		ShiftTemplatesTest.bottomRight(a);

		java.util.List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.contains("Anna") && shown.contains("15.06.1990"));
		clsgeburtstag g = new clsgeburtstag();
		g._initialize(main.processBA);
		anywheresoftware.b4a.objects.collections.List all = g._loadbirthdaylist();
		assertEquals(1, all.getSize());
		clssqlex._strucbirthday b = (clssqlex._strucbirthday) all.Get(0);
		assertEquals("Anna 15.6.1990", b.Name + " " + b.Tag + "." + b.Monat + "." + b.Jahr);
	}

	/** A first day digit 3 typed over the day 19 of January gives no day 39: the day is cut to the month's 31. */
	@Test
	public void dayBeyondTheMonthIsCutToItsLastDay() throws Exception {
		Activity a = newBirthdayOfAnna();
		date(a, "19", "Jan", "19", "90");
		AppHost.tap(a, "Date", 0);
		AppHost.tap(a, "3"); // the first day digit: 39
		AppHost.tap(a, "January"); // the month of the shown date: on to the month pad
		date(a, "", "Jan", "19", "90");
		ShiftTemplatesTest.bottomRight(a);

		clsgeburtstag g = new clsgeburtstag();
		g._initialize(main.processBA);
		clssqlex._strucbirthday b = (clssqlex._strucbirthday) g._loadbirthdaylist().Get(0);
		assertEquals("31.1.1990", b.Tag + "." + b.Monat + "." + b.Jahr);
	}

	/** Back on a birthday's editor closes the editor and keeps the page; Back again closes the page. */
	@Test
	public void backClosesTheEditorFirstThenThePage() throws Exception {
		Activity a = birthdays();
		ShiftTemplatesTest.bottomRight(a);
		assertTrue(AppHost.texts(a).contains("Enter name"));
		AppHost.back(a);
		assertTrue(AppHost.texts(a).toString(), !AppHost.texts(a).contains("Enter name") && AppHost.follow() == a);
		AppHost.back(a);
		assertTrue(AppHost.follow() instanceof main);
	}
}
