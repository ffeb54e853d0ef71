/*
 * Exports the shown month as a PDF in two ways and reads the shared file back. The calendar export
 * is opened through the main menu's view tagged 3 and the export page's butok tag, and the
 * calculation export through the result options. Each test takes the share intent and opens its
 * stream through the content resolver, as a receiving app would, and checks the file name, the PDF
 * header, a single page and the page size.
 */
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
import org.robolectric.annotation.GraphicsMode;

/** The PDF export of the month's calendar (PDF button of the main menu) or calculation (the result's options). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
		// MonthID counts from 1 and the month-name list from 0, so month 3 reads index 2.
		String title = global._date.Monate.Get(month - 1) + " " + year;
		assertTrue(AppHost.texts(p).toString(), AppHost.texts(p).contains("PDF export - " + title));
		AppHost.tap(p, "Share");
		// the send intent goes to another app (it names no component of this one)
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(null, send.getComponent());
		assertEquals("application/pdf", send.getType());
		String pdf = shared(p, send, "Kalender " + title + ".pdf");
		// 842 by 595 points is an A4 page in landscape, and /Count 1 means the month fits on one
		// page.
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1") && pdf.contains("/MediaBox [0 0 842 595]"));
	}

	@Test
	public void calculationOfTheMonthIsSharedAsPdfFromTheResultOptions() throws Exception {
		Activity c = ResultOptionsTest.monthWithOptions();
		int month = global._date.MonthID, year = global._date.Year;
		AppHost.tap(c, "Save on device");
		Intent send = AppHost.outside();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("application/pdf", send.getType());
		String pdf = shared(c, send, global._date.Monate.Get(month - 1) + " " + year + ".pdf");
		// Unlike the calendar, the calculation is laid out on A4 portrait, 595 by 842 points.
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1") && pdf.contains("/MediaBox [0 0 595 842]"));
	}

	/** The file the send intent shares, checked by name, as its receiver reads it. */
	private static String shared(Activity a, Intent send, String name) throws Exception {
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(name, uri.getLastPathSegment());
		try (java.io.InputStream in = a.getContentResolver().openInputStream(uri)) {
			// ISO-8859-1 maps every byte to exactly one char, so the binary parts of the PDF
			// cannot break the text searches for its markers.
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}
}
