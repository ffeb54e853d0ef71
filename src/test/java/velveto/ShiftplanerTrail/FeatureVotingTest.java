package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 66: voting on planned features. No menu section offers the entry, so the test opens it the way
 * the main menu's OpenMenu does for its "planned features" text; a server on this machine stands in for
 * the votes server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatureVotingTest {
	private TestServer server;

	@Before
	public void votesServer() throws Exception {
		server = new TestServer().answer("/todosrc/com.php", r -> r.text().equals("modus=2") ? "1|Kalender|Ein Widget für den Sperrbildschirm|3|1|1|offen|1|Sperrbildschirm--!--"
				+ "2|Kalender|Noch nicht zu sehen|0|0|1|offen|2|Versteckt--!--" : "");
	}

	@After
	public void stopServer() {
		server.close();
	}

	@Test
	public void plannedFeaturesAreListedAndAThumbUpIsKeptAndSent() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		clsui_mainmenu menu = main.mostCurrent._cls._clsuimainmenu;
		menu._openmenu(menu._text_todo);
		a = AppHost.follow();
		List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.containsAll(List.of("Planned features", "Kalender", "Sperrbildschirm", "Ein Widget für den Sperrbildschirm", "3", "1")));
		assertFalse(shown.contains("Versteckt"));
		AppHost.tapTag(a, "Sperrbildschirm_up|false|0");
		assertTrue(AppHost.texts(a).contains("4"));
		assertTrue(Files.readString(new File(a.getFilesDir(), "votings").toPath()).contains("Sperrbildschirm_up"));
		TestServer.Request vote = server.next(r -> r.path.equals("/todosrc/com.php") && !r.text().equals("modus=2"), 5000);
		assertNotNull("no vote sent", vote);
		assertEquals("modus=YOUR_VOTE_KEY&newval=true&isdown=false&a=1", vote.text());
	}
}
