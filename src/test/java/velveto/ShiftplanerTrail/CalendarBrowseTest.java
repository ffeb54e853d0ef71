package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 11: the date bar's arrows and today button move the month calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarBrowseTest {
	static String title(YearMonth m) {
		return m.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + m.getYear();
	}

	/** The month title in front: the date bar's label drawn last. */
	static String shownTitle(Activity a) {
		List<String> t = AppHost.texts(a);
		for (int i = t.size() - 1; i >= 0; i--)
			if (t.get(i).matches("[A-Z][a-z]+ \\d{4}"))
				return t.get(i);
		throw new AssertionError("No month title in " + t);
	}

	@Test
	public void arrowsAndTodayMoveTheShownMonth() throws Exception {
		Activity a = AppHost.calendar();
		YearMonth now = YearMonth.now();
		AppHost.tapTag(a, "right");
		AppHost.tapTag(a, "right");
		assertEquals(title(now.plusMonths(2)), shownTitle(a));
		assertEquals(now.plusMonths(2).getMonthValue(), global._date.MonthID);
		AppHost.tapTag(a, "left");
		assertEquals(title(now.plusMonths(1)), shownTitle(a));
		AppHost.tapTag(a, "today");
		assertEquals(title(now), shownTitle(a));
		assertEquals(now.getYear(), global._date.Year);
		assertEquals(now.getMonthValue(), global._date.MonthID);
	}
}
