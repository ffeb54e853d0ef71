/*
 * Plans a shift, runs the factory reset from the main menu and confirms its dialog. It then checks
 * that the app lands in the wizard with the data emptied, basic.db present again and the default
 * shift list restored.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The factory reset from the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FactoryResetTest {
	@Test
	public void factoryResetEmptiesTheDataAndOpensTheWizard() throws Exception {
		Activity a = AppHost.calendar();
		BackupTest.planShift(9);
		File dir = a.getFilesDir();
		// These preconditions make the later absence of the marker file and of the shift on the
		// 9th a result of the reset.
		assertTrue(new File(dir, "lastSendToServer").exists());
		assertEquals(1, BackupTest.shiftsOn(9));
		a = AppHost.menu(a, "Basic settings", "Factory settings");
		// The latest dialog is the reset's confirmation, and its positive button accepts it.
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The idle time lets the reset finish before follow looks for the next activity.
		AppHost.idle(3000);
		a = AppHost.follow();
		assertTrue(a instanceof nwizard);
		assertFalse(new File(dir, "lastSendToServer").exists());
		assertTrue(new File(dir, "basic.db").exists());
		// The database is recreated with no shift on the 9th and only the five default shifts,
		// named in German.
		assertEquals(0, BackupTest.shiftsOn(9));
		assertEquals(java.util.List.of("Frühschicht", "Spätschicht", "Nachtschicht", "Urlaub", "Krank"), AppHost.shiftNames());
	}
}
