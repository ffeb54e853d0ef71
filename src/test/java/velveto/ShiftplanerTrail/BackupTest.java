/*
 * Robolectric tests of manual and automatic backup and restore. Shared helpers plan shifts
 * straight through the database classes in the month that global._date holds, count a day's
 * entries, and pop implicit intents off Robolectric's started-activity queue. Each test takes or
 * finds a backup, changes data after it and restores it. The restore counts as done when that
 * later shift is gone and main is in front again.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Manual backup and restore, and the automatic daily backup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {
	/** Plans a shift on the given day of the shown month; returns its id. */
	static String planShift(int day) throws Exception {
		// Initialize runs before any field is set, and Tag is the day of the month in the month
		// and year global._date currently shows.
		clssqlex._strucdayentry e = new clssqlex._strucdayentry();
		e.Initialize();
		e.Tag = day;
		e.Arbeitszeit = "06:00-14:00";
		// The shift id is looked up by the seeded default name Frühschicht, so this helper needs
		// the default shifts.
		e.SchichtID = "" + global._mysql(main.processBA)._getschichtennamesname("Frühschicht");
		global._mysqlex(main.processBA)._tageseintrag_addset("" + global._date.MonthID, "" + global._date.Year, e);
		return e.UniqueID;
	}

	static int shiftsOn(int day) throws Exception {
		// Counts the entry ids stored for that day of the shown month, so 0 means nothing is
		// planned there.
		return global._mysqlex(main.processBA)._tageseintrag_getuniqueids("" + global._date.MonthID, "" + global._date.Year, day).getSize();
	}

	/** The intent the app started for another app (no component of its own), taken off the queue. */
	static Intent outsideIntent() {
		// getNextStartedActivity removes the intent from the queue, so successive calls see
		// successive starts. A null component marks an implicit intent meant for another app.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(i != null && i.getComponent() == null);
		return i;
	}

	@Test
	public void sentBackupRestoresThroughTheFilePicker() throws Exception {
		Activity a = AppHost.menu(AppHost.calendar(), "Basic settings", "Backup");
		AppHost.tap(a, "Send backup");
		Intent send = outsideIntent();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri backup = send.getParcelableExtra(Intent.EXTRA_STREAM);
		File db = new File(a.getFilesDir(), "basic.db");
		try (InputStream in = a.getContentResolver().openInputStream(backup)) {
			// The shared stream must match the current database file byte for byte.
			assertTrue(Arrays.equals(Files.readAllBytes(db.toPath()), in.readAllBytes()));
		}
		a = AppHost.follow();
		// Sending also records a BackupNotiz setting whose value holds the app version between
		// pipes.
		assertTrue(global._getusercls(main.processBA)._getsetting("BackupNotiz", "Value").contains("|" + main._version + "|"));

		planShift(5);
		assertEquals(1, shiftsOn(5));
		a = AppHost.menu(a, "Backup"); // the menu opens with the section used last

		AppHost.tap(a, "Choose backup file");
		Intent chooser = outsideIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Hands the picker back the backup sent earlier, which was taken before the shift on the
		// 5th existed.
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(backup));
		AppHost.idle(3000);
		a = AppHost.follow();
		assertTrue(a instanceof main);
		assertEquals(0, shiftsOn(5));
		// Restoring also leaves a file basic.db_1 next to the database.
		assertTrue(new File(a.getFilesDir(), "basic.db_1").exists());
	}

	@Test
	public void dailyAutoBackupIsListedAndRestored() throws Exception {
		Activity a = AppHost.calendar();
		clsuser user = global._getusercls(main.processBA);
		// Reaching the calendar has already produced exactly one automatic backup, whose list key
		// is the file name.
		assertEquals(1, user._autobackuplist().getSize());
		String name = (String) user._autobackuplist().GetKeyAt(0);
		assertTrue(new File(a.getFilesDir(), name).exists());
		planShift(7);

		a = AppHost.start(); // a new start on the same day makes no second copy
		assertEquals(1, global._getusercls(main.processBA)._autobackuplist().getSize());
		assertEquals(1, shiftsOn(7));
		a = AppHost.menu(a, "Basic settings", "Backup", "Auto Backup");
		AppHost.tap(a, name);
		nbackup page = (nbackup) davctls_activity_main.mostCurrent._mypage;
		ViewGroup bar = page._bottombar._mypani.getObject();
		AppHost.tap(a, bar.getChildAt(bar.getChildCount() - 1)); // the tick
		assertTrue(AppHost.texts(a).contains("All current data will be replaced by the backup. Do you want to continue?"));
		ViewGroup shade = page._mytarget.getObject();
		// The message box is the first child of the last view in the page's overlay. Its second
		// child is the yes tick.
		ViewGroup box = (ViewGroup) ((ViewGroup) shade.getChildAt(shade.getChildCount() - 1)).getChildAt(0);
		AppHost.tap(a, box.getChildAt(1)); // the message box's tick: yes
		a = AppHost.follow();
		assertTrue(a instanceof main);
		assertEquals(0, shiftsOn(7));
	}
}
