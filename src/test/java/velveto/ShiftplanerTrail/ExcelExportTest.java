package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The month result as an Excel file, handed to another app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExcelExportTest {
	@Test
	public void shareAsExcelSendsTheMonthsWorkbook() throws Exception {
		Activity c = ResultOptionsTest.monthWithOptions();
		int month = global._date.MonthID, year = global._date.Year;
		AppHost.tap(c, "Share as Excel file");
		// the send intent goes to another app (it names no component of this one)
		Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(null, send.getComponent());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		String name = global._date.Monate.Get(month - 1) + " " + year + ".xls";
		assertEquals(name, uri.getLastPathSegment());
		try (InputStream in = c.getContentResolver().openInputStream(uri)) {
			jxl.Sheet sheet = jxl.Workbook.getWorkbook(in).getSheet(0);
			// the totals right of the day table: hours and net of the month
			assertEquals("22,50 h", sheet.getCell(10, 3).getContents());
			assertEquals("1646,71 €", sheet.getCell(10, 4).getContents());
			// day rows start at row 4: the first three days carry the early shift
			String day1 = sheet.getCell(1, 4).getContents() + " " + sheet.getCell(2, 4).getContents();
			assertTrue(day1, day1.contains("06:00"));
		}
	}
}
