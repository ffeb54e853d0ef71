/*
 * Binds the big and small home-screen widgets under Robolectric and sends them the update
 * broadcast, then reads their labels back by view ID. place binds an ID and triggers the update,
 * day builds the date label expected a given number of days ahead, and text reads one label. The
 * tests click widget views, re-read the views from the widget manager's shadow, and check the
 * labels, the scheduled alarm and the activity that starts.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.DateTime;

/** The home-screen widgets, updated and tapped as Android does it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Widget IDs are bound and widget views read back through the shadow of this manager.
	 */
	private final AppWidgetManager widgets = AppWidgetManager.getInstance(ctx);

	@Test
	public void bigWidgetShowsTenDaysStartsTimeTrackingAndStepsTheDays() throws Exception {
		AppHost.calendar();
		// The same ID 7 has to be used later with getViewFor to reach this widget's views.
		View w = place(widget_big.class, 7);
		assertEquals(day(0), text(w, R.id.widget_big_lbldatum1));
		assertEquals("Off", text(w, R.id.widget_big_lblschicht1));
		assertEquals(day(9), text(w, R.id.widget_big_lbldatum10));
		long hour = System.currentTimeMillis() + DateTime.TicksPerHour;
		// The next scheduled alarm must fall within one minute of one hour from now.
		assertTrue(Math.abs(shadowOf(ctx.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime - hour) < DateTime.TicksPerMinute);

		w.findViewById(R.id.widget_big_imgmore).performClick();
		// Idling lets the click's pending intent reach its target before the activity in front is
		// read.
		AppHost.idle(1000);
		Activity a = AppHost.follow();
		assertTrue(a instanceof xshiftstart);
		// This minute is captured before Create. The label may show it or the following minute if
		// the clock turned over, hence the alternation below.
		String start = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
		AppHost.click(a, "Create");
		// The views are read again, because the update after Create replaced the earlier ones.
		w = shadowOf(widgets).getViewFor(7);
		assertEquals("Frühschicht", text(w, R.id.widget_big_lblschicht1));
		assertTrue(text(w, R.id.widget_big_lbluhrzeit1).matches("(" + start + "|" + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + ")-14:00"));

		// Scrolling down moves the list by one day, so the first row now holds tomorrow, which has
		// no shift.
		w.findViewById(R.id.widget_big_pandown).performClick();
		AppHost.idle(1000);
		w = shadowOf(widgets).getViewFor(7);
		assertEquals(day(1), text(w, R.id.widget_big_lbldatum1));
		assertEquals("Off", text(w, R.id.widget_big_lblschicht1));
	}

	@Test
	public void smallWidgetShowsTheNextFourDaysAndOpensTheApp() throws Exception {
		AppHost.calendar();
		// A late shift planned for tomorrow should appear in the second row together with its
		// template times.
		WebSyncRefreshTest.planShift(LocalDate.now().plusDays(1), "Spätschicht");
		View w = place(widget_small.class, 8);
		assertEquals(day(0), text(w, R.id.widget_small_lbldatum1));
		assertEquals("Off", text(w, R.id.widget_small_lbluhrzeit1));
		assertEquals(day(1), text(w, R.id.widget_small_lbldatum2));
		assertEquals("Spätschicht", text(w, R.id.widget_small_lblschicht2));
		assertEquals("14:00-22:00", text(w, R.id.widget_small_lbluhrzeit2));
		// The fourth row is today plus three, so the rows are consecutive days.
		assertEquals(day(3), text(w, R.id.widget_small_lbldatum4));

		w.findViewById(R.id.widget_small_panblankscreen).performClick();
		AppHost.idle(1000);
		// Tapping the widget's blank panel has to start the main activity.
		assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	/** Puts the widget on the home screen and sends it the update broadcast; returns its views. */
	private View place(Class<?> receiver, int id) {
		ComponentName provider = new ComponentName(ctx, receiver);
		// Binding registers the ID with the provider, so the update broadcast below has a widget
		// to fill.
		shadowOf(widgets).bindAppWidgetId(id, provider);
		// Setting the component sends the broadcast to this receiver only, with just the one bound
		// ID.
		ctx.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		AppHost.idle(1000);
		return shadowOf(widgets).getViewFor(id);
	}

	/** The widget's date text of the day so many days from today, e.g. "05.Dec". */
	private static String day(int plus) {
		LocalDate d = LocalDate.now().plusDays(plus);
		// The label is the two-digit day, a dot, and the first three letters of the short English
		// month name. For example, 5 December gives "05.Dec".
		return String.format("%02d.", d.getDayOfMonth()) + d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH).substring(0, 3);
	}

	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}
}
