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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 10: the error report screen sends the report and the databases to the reports server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FailureReportTest {
	private TestServer server;

	@Before
	public void reportsServer() throws Exception {
		server = new TestServer().answer("/", r -> "ok");
	}

	@After
	public void stopServer() {
		server.close();
	}

	@Test
	public void reportIsSentWithTheAppStateAndTheDatabase() throws Exception {
		AppHost.calendar();
		clsuser user = global._getusercls(main.processBA);
		clsuser._struwebsyncsettings sync = user._getsyncsettings();
		sync.Aktiviert = true;
		user._setsyncsettings(sync);
		global._sendfailure(main.processBA, "Main.Test", "Kalender kaputt", false, null);
		String shown = "";
		try {
			AppHost.follow(); // the host stops at the error screen
		} catch (AssertionError e) {
			shown = e.getMessage();
		}
		assertTrue(shown, shown.contains("Main.Test : Kalender kaputt"));
		Activity a = ofailure.mostCurrent;
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Error"));
		AppHost.tap(a, buttons(a.getWindow().getDecorView(), new ArrayList<>()).get(0)); // OK, bottom left
		assertTrue(AppHost.follow() instanceof main);

		List<String> requests = new ArrayList<>();
		for (TestServer.Request r : server.requests())
			requests.add(r.path + " " + new String(r.body, StandardCharsets.ISO_8859_1));
		requests.removeIf(r -> !r.startsWith("/vp/failure"));
		assertEquals(requests.toString(), 3, requests.size());
		String report = requests.get(0);
		assertTrue(report, report.startsWith("/vp/failure.php fehlertext=Nicht_kritisch<br>Main.Testnbspc:nbspcKalendernbspckaputt&"));
		assertTrue(report, report.contains("&ver=2.0.27b&lang=Andere&"));
		assertTrue(report, report.contains("&websync=Yes&"));
		assertTrue(report, report.contains("&prog=VP&"));
		assertTrue(requests.get(1), requests.get(1).startsWith("/vp/failureupload.php") && requests.get(1).contains("filename=\"basic.db\""));
		assertTrue(requests.get(2), requests.get(2).contains("filename=\"datacol.db\""));
		String saved = new String(Files.readAllBytes(new File(a.getFilesDir(), "failure_last").toPath()), StandardCharsets.UTF_8);
		assertTrue(saved, saved.trim().endsWith("|Main.Test : Kalender kaputt"));
	}

	private static List<View> buttons(View v, List<View> out) {
		if (v instanceof Button && v.isShown())
			out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				buttons(((android.view.ViewGroup) v).getChildAt(i), out);
		out.sort((x, y) -> Float.compare(x.getX(), y.getX()));
		return out;
	}
}
