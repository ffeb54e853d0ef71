package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying the full version, the purchase check at every start and the hidden unlock
 * code. The billing stand-in answers every purchase as unpaid, and global._fsc holds no code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {
	private static boolean unlocked() throws Exception {
		return dateutils._ist_app_freigeschalten(main.processBA);
	}

	/** "Zur Vollversion" shows the buy panel; buying finds no product to sell, so the app stays locked. */
	@Test
	public void buyPanelListsTheBenefitsAndAnUnpaidPurchaseKeepsTheAppLocked() throws Exception {
		Activity a = AppHost.menu(AppHost.calendarGerman(), "Hilfe", "Zur Vollversion");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).containsAll(
				List.of("Vollversion freischalten", "Lohnberechnung", "Planung ohne Zeitbegrenzung", "PDF und Excel Export", "Kaufen", "Nein")));
		AppHost.click(a, "Kaufen");
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error starting billing process"));
		assertFalse(new File(a.getFilesDir(), "app_was_buyed.ok").exists());
		assertFalse(unlocked());
		assertFalse(global._mysql(main.processBA)._getcalcsettings().AppFreigeschalten_durch_Android);
	}

	/** A start finds no purchase in the store, so an earlier unlock by purchase is taken back. */
	@Test
	public void startWithoutPurchaseTakesBackTheBoughtMarker() throws Exception {
		Activity a = AppHost.calendar();
		Files.writeString(new File(a.getFilesDir(), "app_was_buyed.ok").toPath(), String.valueOf(System.currentTimeMillis()));
		assertTrue(unlocked());
		a = AppHost.start();
		assertTrue(a instanceof main);
		assertFalse(new File(a.getFilesDir(), "app_was_buyed.ok").exists());
		assertFalse(unlocked());
		AppHost.menu(a, "Help");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).stream().anyMatch(t -> t.contains("full version")));
	}

	/** A monthly rule named like the unlock code (which holds none) is saved as any rule and unlocks nothing. */
	@Test
	public void noRuleNameUnlocksTheApp() throws Exception {
		Activity a = AppHost.menu(AppHost.calendarGerman(), "Verdienst", "Monatsregeln");
		AppHost.tapEvent(a, "Add");
		AppHost.tap(a, "Bitte einen Namen eingeben");
		AppHost.type(a, global._fsc);
		AppHost.done(a);
		AppHost.tapEvent(a, "OK");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains(global._fsc));
		assertNotEquals("Freigeschaltet!", ShadowToast.getTextOfLatestToast());
		assertFalse(global._mysql(main.processBA)._getcalcsettings().AppFreigeschalten);
		assertFalse(unlocked());
	}
}
