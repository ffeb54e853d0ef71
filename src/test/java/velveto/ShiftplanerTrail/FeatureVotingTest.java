package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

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
	private HttpServer server;
	private String before;
	private final BlockingQueue<String> votes = new ArrayBlockingQueue<>(10);

	@Before
	public void votesServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/todosrc/com.php", x -> {
			String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] answer = (body.equals("modus=2") ? "1|Kalender|Ein Widget für den Sperrbildschirm|3|1|1|offen|1|Sperrbildschirm--!--"
					+ "2|Kalender|Noch nicht zu sehen|0|0|1|offen|2|Versteckt--!--" : "").getBytes(StandardCharsets.UTF_8);
			if (!body.equals("modus=2"))
				votes.add(body);
			x.sendResponseHeaders(200, answer.length);
			x.getResponseBody().write(answer);
			x.close();
		});
		server.start();
		before = System.getProperty("shiftplaner.server");
		System.setProperty("shiftplaner.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		System.setProperty("shiftplaner.server", before);
		server.stop(0);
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
		assertEquals("modus=YOUR_VOTE_KEY&newval=true&isdown=false&a=1", votes.poll(5, TimeUnit.SECONDS));
	}
}
