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

/** The date bar's arrows, the today button and swipes move the month calendar. */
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

	/** Drags a finger across the window from (x1, y1) to (x2, y2). */
	static void swipe(Activity a, float x1, float y1, float x2, float y2) {
		android.view.View root = a.getWindow().getDecorView();
		long t = android.os.SystemClock.uptimeMillis();
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
		for (int i = 1; i <= 5; i++)
			root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE,
					x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
		AppHost.idle(2000);
	}

	@Test
	public void arrowsTodayAndSwipesMoveTheShownMonth() throws Exception {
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
		// a finger drawn to the left shows the next month, to the right the one before
		int w = a.getWindow().getDecorView().getWidth(), h = a.getWindow().getDecorView().getHeight();
		swipe(a, w * 0.8f, h * 0.5f, w * 0.2f, h * 0.5f);
		assertEquals(title(now.plusMonths(1)), shownTitle(a));
		swipe(a, w * 0.2f, h * 0.5f, w * 0.8f, h * 0.5f);
		swipe(a, w * 0.2f, h * 0.5f, w * 0.8f, h * 0.5f);
		assertEquals(title(now.minusMonths(1)), shownTitle(a));
		assertEquals(now.minusMonths(1).getMonthValue(), global._date.MonthID);
	}
}
