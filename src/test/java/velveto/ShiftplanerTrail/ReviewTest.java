package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 65: the rating prompt after 15 days and 40 shift saves, and the store review it leads to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewTest {
	/** The app's record of the first start and of the shift saves, as 16 days of use would have left them. */
	private static void sixteenDaysAndFortyShiftSaves(Activity a) throws Exception {
		Files.writeString(new File(a.getFilesDir(), "install.log").toPath(), String.valueOf(System.currentTimeMillis() - 16L * 86400000L));
		Files.writeString(new File(a.getFilesDir(), "shifteventcounter").toPath(), "40");
	}

	@Test
	public void promptAfterFifteenDaysLeadsToTheStoreReview() throws Exception {
		sixteenDaysAndFortyShiftSaves(AppHost.calendarGerman());
		Activity a = AppHost.start();
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Du planst deine Schichten jetzt seit 16 Tagen mit dem Verdienstplaner."));
		AppHost.click(a, "👍   Ja, absolut!");
		AppHost.click(a, "☆   Jetzt unterstützen");
		assertTrue(new File(a.getFilesDir(), "isreviewshown").exists());
		assertFalse(AppHost.texts(AppHost.start()).contains("👍   Ja, absolut!"));
	}
}
