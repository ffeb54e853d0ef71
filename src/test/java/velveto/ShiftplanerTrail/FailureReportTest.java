/*
 * Starts local web servers in a temporary folder, turns web sync on and raises a failure marked as
 * not critical; the test host halts at the error screen. After OK is tapped on that screen, the
 * test reads what the reports server stored. It checks the report's fields, the device id inside
 * the stored basic.db, that the stored datacol.db matches byte for byte, and the last failure the
 * app keeps in failure_last.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The error report screen sends the report and the databases to the reports server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FailureReportTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void reportIsSentWithTheAppStateAndTheDatabase() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			AppHost.calendar();
			clsuser user = global._getusercls(main.processBA);
			clsuser._struwebsyncsettings sync = user._getsyncsettings();
			// Sync is switched on before the failure so that the report carries websync=Yes.
			sync.Aktiviert = true;
			user._setsyncsettings(sync);
			global._sendfailure(main.processBA, "Main.Test", "Kalender kaputt", false, null);
			String shown = "";
			try {
				// follow fails here, and the message of its AssertionError holds the text of the
				// error screen, so the catch keeps that message for the check.
				AppHost.follow(); // the host stops at the error screen
			} catch (AssertionError e) {
				shown = e.getMessage();
			}
			assertTrue(shown, shown.contains("Main.Test : Kalender kaputt"));
			Activity a = ofailure.mostCurrent;
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Error"));
			// buttons returns the shown buttons ordered by x, so index 0 is the leftmost one.
			AppHost.tap(a, buttons(a.getWindow().getDecorView(), new ArrayList<>()).get(0)); // OK, bottom left
			assertTrue(AppHost.follow() instanceof main);

			File store = new File(folder.getRoot(), "reports");
			// Exactly one failure- file proves the report was sent once.
			assertEquals(1, store.list((d, n) -> n.startsWith("failure-")).length);
			String report = new String(Files.readAllBytes(new File(store, "failure-1.txt").toPath()), StandardCharsets.UTF_8);
			assertTrue(report, report.startsWith("fehlertext=Nicht_kritisch<br>Main.Testnbspc:nbspcKalendernbspckaputt&"));
			assertTrue(report, report.contains("&ver=2.0.27b&lang=Andere&"));
			assertTrue(report, report.contains("&websync=Yes&"));
			assertTrue(report, report.contains("&prog=VP&"));
			// The (?s) flag lets .* run across line breaks. The group takes the text between
			// &dbuid= and the next &, and if there is no match the whole report comes back
			// unchanged.
			String dbuid = report.replaceFirst("(?s).*&dbuid=([^&]*)&.*", "$1");
			// the databases, kept under the device's id (the layout database under <id>_col); the app writes to its
			// basic.db again on its way back to the calendar, so the kept one is read for the device's id
			try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
					new File(store, dbuid + "/basic.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY)) {
				assertEquals(dbuid, android.database.DatabaseUtils.stringForQuery(db, "SELECT Value FROM User WHERE Setting = 'DBUID'", null));
			}
			File col = new File(a.getFilesDir(), "datacol.db");
			// Files.mismatch gives -1 only when both files are identical.
			assertEquals(-1, Files.mismatch(col.toPath(), new File(store, dbuid + "_col/datacol.db").toPath()));
			String saved = new String(Files.readAllBytes(new File(a.getFilesDir(), "failure_last").toPath()), StandardCharsets.UTF_8);
			assertTrue(saved, saved.trim().endsWith("|Main.Test : Kalender kaputt"));
		}
	}

	private static List<View> buttons(View v, List<View> out) {
		if (v instanceof Button && v.isShown())
			out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				buttons(((android.view.ViewGroup) v).getChildAt(i), out);
		// The list is sorted again after each visit, so it is ordered left to right when the top
		// call returns.
		out.sort((x, y) -> Float.compare(x.getX(), y.getX()));
		return out;
	}
}
