package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
		AppHost.tapView(a, ((main) a)._cls._newmenu.getObject());
		AppHost.tapTag(AppHost.follow(), 3);
		Activity p = AppHost.follow();
		assertTrue(p instanceof opdfexport);
		AppHost.tapTag(p, "butok");
		String title = global._date.Monate.Get(month - 1) + " " + year;
		assertTrue(AppHost.texts(p).toString(), AppHost.texts(p).contains("PDF export - " + title));
		AppHost.tap(p, "Share");
		AppHost.follow();
		Intent send = AppHost.outside.get(AppHost.outside.size() - 1);
		assertEquals("application/pdf", send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		String name = "Kalender " + title + ".pdf";
		assertEquals(name, uri.getLastPathSegment());
		String pdf = new String(Files.readAllBytes(new File(p.getFilesDir(), "shared/" + name).toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1") && pdf.contains("/MediaBox [0 0 842 595]"));
	}
}
