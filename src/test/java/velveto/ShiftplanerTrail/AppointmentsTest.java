package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** An appointment entered in the day view is saved with the day, shown there and kept as a template; templates close with the trial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppointmentsTest {
	/** Taps the field right under the shown heading. */
	static void tapUnder(Activity a, String heading) {
		View v = AppHost.find(a, heading);
		int[] p = new int[2];
		v.getLocationInWindow(p);
		AppHost.tap(a, p[0] + v.getWidth() / 2f, p[1] + v.getHeight() + 25);
	}

	/** Types the text into the shown text dialog and confirms it with its OK half. */
	static void type(Activity a, String text) {
		EditText e = edit(a.getWindow().getDecorView());
		e.setText(text);
		android.view.ViewGroup dialog = (android.view.ViewGroup) e.getParent();
		View ok = null;
		for (int i = 0; i < dialog.getChildCount(); i++)
			if (dialog.getChildAt(i).hasOnClickListeners())
				ok = dialog.getChildAt(i);
		ok.performClick();
		AppHost.idle(2000);
	}

	private static EditText edit(View v) {
		if (!v.isShown())
			return null;
		if (v instanceof EditText)
			return (EditText) v;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				EditText f = edit(((android.view.ViewGroup) v).getChildAt(i));
				if (f != null)
					return f;
			}
		return null;
	}

	/** Writes the appointment "Dentist" on the 16th, also kept as a template; returns main with the day view open. */
	static Activity dentistAsTemplate() throws Exception {
		Activity a = DayViewTest.openDay16();
		AppHost.click(a, "New appointment");
		tapUnder(a, "Name");
		type(a, "Dentist");
		AppHost.click(a, "Save as template"); // shows the template switch
		AppHost.click(a, "Save as template"); // turns it on
		AppHost.click(a, "Save");
		return AppHost.follow();
	}

	@Test
	public void anAppointmentEnteredOnADayIsSavedShownAndOfferedAsTemplate() throws Exception {
		Activity a = dentistAsTemplate();
		String saved = DayViewTest.column(a, "Info", DayViewTest.TODAY.getMonthValue(), DayViewTest.TODAY.getYear());
		assertTrue(saved, saved.startsWith("XDentist"));
		assertTrue(AppHost.texts(a).containsAll(List.of("Appointment", "Dentist")));

		AppHost.click(a, "New appointment");
		AppHost.click(a, "Load appointment template");
		AppHost.click(a, "Dentist");
		assertTrue(AppHost.texts(a).containsAll(List.of("Name", "Dentist", "Save")));
	}

	@Test
	public void templatesAreNotLoadedOnceTheTrialIsOver() throws Exception {
		Activity a = dentistAsTemplate();
		// 31 days since the first start
		Files.writeString(new File(a.getFilesDir(), "install.log").toPath(), "" + (System.currentTimeMillis() - 31 * 86400000L));
		AppHost.click(a, "New appointment");
		AppHost.click(a, "Load appointment template");
		assertEquals(global._gettranslate(main.processBA, "Setting", "SETT_TESTPERIODE_VORLAGEN"), ShadowToast.getTextOfLatestToast());
		assertFalse(AppHost.texts(a).contains("Dentist"));
	}

	@Test
	public void aSecondAppointmentKeepsTheLeadingXOfItsName() throws Exception {
		Activity a = dentistAsTemplate();
		AppHost.click(a, "New appointment");
		tapUnder(a, "Name");
		type(a, "Xmas party");
		AppHost.click(a, "Save");
		a = AppHost.follow();
		AppHost.tap(a, "16");
		a = AppHost.follow();
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).containsAll(List.of("Dentist", "Xmas party")));
	}
}
