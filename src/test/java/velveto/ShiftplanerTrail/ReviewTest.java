/*
 * Tests the rating prompt that a start shows after enough use. Each test first backdates the app's
 * usage records in the files directory, then restarts with AppHost.start() and answers the prompt.
 * The positive answer must leave a marker so that the next start skips the prompt. The lukewarm
 * answer must post the typed feedback to the local web servers, which store what they receive
 * under the temporary folder.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rating prompt after 15 days and 40 shift saves, the store review and the feedback text it leads to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest {
	/**
	 * A fresh folder per test, so the servers' first report here is feedback-1.json.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The app's record of the first start and of the shift saves, as 16 days of use would have left them. */
	private static void sixteenDaysAndFortyShiftSaves(Activity a) throws Exception {
		// 16 × 86 400 000 ms is sixteen days before now, which is why the prompt text reads 16
		// Tagen.
		Files.writeString(new File(a.getFilesDir(), "install.log").toPath(), String.valueOf(System.currentTimeMillis() - 16L * 86400000L));
		// The counter file holds the save count as plain text.
		Files.writeString(new File(a.getFilesDir(), "shifteventcounter").toPath(), "40");
	}

	@Test
	public void promptAfterFifteenDaysLeadsToTheStoreReview() throws Exception {
		// The records are written into the German calendar's files; the next start reads them, and
		// the German locale makes the prompt texts match.
		sixteenDaysAndFortyShiftSaves(AppHost.calendarGerman());
		Activity a = AppHost.start();
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Du planst deine Schichten jetzt seit 16 Tagen mit dem Verdienstplaner."));
		AppHost.click(a, "👍   Ja, absolut!");
		AppHost.click(a, "☆   Jetzt unterstützen");
		assertTrue(new File(a.getFilesDir(), "isreviewshown").exists());
		// Once isreviewshown exists, a new start must not offer the prompt again.
		assertFalse(AppHost.texts(AppHost.start()).contains("👍   Ja, absolut!"));
	}

	@Test
	public void soSoSendsTheWrittenFeedbackToTheServer() throws Exception {
		// try-with-resources shuts the servers down even when an assertion fails.
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			sixteenDaysAndFortyShiftSaves(AppHost.calendarGerman());
			Activity a = AppHost.start();
			AppHost.click(a, "✉   Geht so /\nVerbesserungswürdig");
			AppHost.type(a, "Mehr Farben & Schichten, bitte");
			AppHost.click(a, "\u2709\ufe0f   Feedback senden");
			// The saved JSON must carry the typed text unchanged, ampersand included.
			JSONObject sent = new JSONObject(Files.readString(new File(folder.getRoot(), "reports/feedback-1.json").toPath()));
			assertEquals("Mehr Farben & Schichten, bitte", sent.getString("feedback"));
		}
	}
}
