/*
 * Opens the German support page from the Help menu, ticks the database option and confirms, then
 * inspects the intent the app sent outside. The mail must carry the support address and a subject
 * that ends in main._version. Its attachment must be a content URI from the app's provider whose
 * bytes equal basic.db. The support page must be finishing afterwards.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The support request goes out as a mail with the database attached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportTest {
	@Test
	public void supportRequestMailsTheDatabaseWithTheTrialSubject() throws Exception {
		Activity a = AppHost.menu(AppHost.calendarGerman(), "Hilfe", "Support");
		assertTrue(a instanceof osupport);
		AppHost.click(a, "Datenbank mitsenden");
		// The confirm button is found by its tag "butok", not by its caption.
		AppHost.tapTag(a, "butok");
		// The intent the app started toward another app.
		Intent mail = AppHost.outside();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "Support@shiftplanner.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Supportanfrage TVP " + main._version, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		Uri db = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		// The attachment is served under a backup name, not as basic.db.
		assertEquals("content://velveto.ShiftplanerTrail.provider/backupSchichtkalender.db", String.valueOf(db));
		// Reading the URI through the content resolver must give the database file byte for byte.
		assertArrayEquals(Files.readAllBytes(new File(a.getFilesDir(), "basic.db").toPath()),
				a.getContentResolver().openInputStream(db).readAllBytes());
		assertTrue(a.isFinishing());
	}
}
