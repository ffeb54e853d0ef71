package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A quick event picked with the day view's lightning button is stamped on the day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickEventsTest {
	/** The shown icons (pictures that react to a tap) in tree order. */
	static void icons(View v, java.util.List<View> out) {
		if (!v.isShown())
			return;
		if (v instanceof ImageView && v.hasOnClickListeners())
			out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				icons(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	@Test
	public void aQuickEventPickedInTheDayViewIsStampedOnTheDay() throws Exception {
		Activity a = DayViewTest.openDay16();
		java.util.List<View> icons = new java.util.ArrayList<>();
		icons(a.getWindow().getDecorView(), icons);
		AppHost.tap(a, icons.get(icons.size() - 1)); // the lightning left of the book (no shift-knowledge icon in English)
		assertTrue(AppHost.texts(a).containsAll(java.util.List.of("Restmüll", "Biomüll", "Papiertonne", "Gelber Sack")));
		AppHost.click(a, "Biomüll");
		a = AppHost.follow();

		LocalDate d = LocalDate.now();
		String days = global._mysql(main.processBA)._getsetting("tmpfreethirtyfour");
		assertTrue(days, days.matches(d.getYear() + "&&!2&&" + d.getMonthValue() + "&&!2&&16&&!3&&\\d+&&!3&&Biomüll&&!3&&1489180002_biomuell.png"));
		assertTrue(AppHost.texts(a).contains("Biomüll")); // listed in the day view, the choice closed
		assertFalse(AppHost.texts(a).contains("Gelber Sack"));
	}
}
