package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Voting on planned features. No menu section offers the entry, so the test opens it the way
 * the main menu's OpenMenu does for its "planned features" text; the stand-in for the app's servers
 * (stubs/servers) holds the features and their votes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeatureVotingTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void plannedFeaturesAreListedAndAThumbUpIsKeptAndCounted() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = plannedFeatures(AppHost.calendar());
			List<String> shown = AppHost.texts(a);
			assertTrue(shown.toString(), shown.containsAll(List.of("Planned features", "Kalender", "Sperrbildschirm",
					"Ein Widget für den Sperrbildschirm / A widget for the lock screen", "3", "1")));
			assertFalse(shown.contains("Versteckt"));
			AppHost.tapTag(a, "Sperrbildschirm_up|false|0");
			assertTrue(AppHost.texts(a).contains("4"));
			assertTrue(Files.readString(new File(a.getFilesDir(), "votings").toPath()).contains("Sperrbildschirm_up"));
			// loaded anew, the list shows the count the server keeps
			AppHost.back(a);
			shown = AppHost.texts(plannedFeatures(AppHost.follow()));
			assertTrue(shown.toString(), shown.contains("4") && !shown.contains("3"));
		}
	}

	/** Opens the planned features from the calendar's main menu. */
	private static Activity plannedFeatures(Activity a) throws Exception {
		AppHost.menu(a);
		clsui_mainmenu menu = main.mostCurrent._cls._clsuimainmenu;
		menu._openmenu(menu._text_todo);
		return AppHost.follow();
	}
}
