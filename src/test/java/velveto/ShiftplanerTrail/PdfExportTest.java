package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 51: the PDF export of the month's calendar from the PDF button of the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class PdfExportTest {
	@Test
	public void calendarOfTheMonthIsShownAndSharedAsPdf() throws Exception {
		Activity a = AppHost.calendar();
		int month = global._date.MonthID, year = global._date.Year;
		for (int d = 1; d <= 3; d++)
			CalculationTest.plan(0, d, month, year);
		AppHost.menu(a);
		AppHost.tapTag(AppHost.follow(), 3);
		Activity p = AppHost.follow();
		assertTrue(p instanceof opdfexport);
		AppHost.tapTag(p, "butok");
		String title = global._date.Monate.Get(month - 1) + " " + year;
		assertTrue(AppHost.texts(p).toString(), AppHost.texts(p).contains("PDF export - " + title));
		AppHost.tap(p, "Share");
		// the send intent goes to another app (it names no component of this one)
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(null, send.getComponent());
		assertEquals("application/pdf", send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		String name = "Kalender " + title + ".pdf";
		assertEquals(name, uri.getLastPathSegment());
		String pdf;
		try (java.io.InputStream in = p.getContentResolver().openInputStream(uri)) {
			pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1") && pdf.contains("/MediaBox [0 0 842 595]"));
	}
}
