package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The help library, a page's help and the developer's pages, in German as they are offered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {
	/** The help button of the menu's right panel opens the library; a topic's link leads on to the support page. */
	@Test
	public void helpButtonOpensTheLibraryWhoseTopicLeadsToSupport() throws Exception {
		Activity a = AppHost.calendarGerman();
		AppHost.menu(a);
		AppHost.tapTag(a, 5);
		a = AppHost.follow();
		assertTrue(a instanceof ohelp);
		assertEquals(List.of("Hilfe", "Erste Schritte", "Schichten planen", "Lohn und Berechnung", "Daten und Support"), AppHost.texts(a));
		AppHost.tap(a, "Daten und Support");
		AppHost.tap(a, "Support");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Support kontaktieren"));
		AppHost.tap(a, "Support kontaktieren");
		assertTrue(AppHost.follow() instanceof osupport);
	}

	/** The "?" of a settings page opens that page's help, with the sections of its text in lang.db. */
	@Test
	public void questionMarkOfAPageShowsItsHelp() throws Exception {
		Activity a = AppHost.calendarGerman();
		a = AppHost.menu(a, "Verdienst", "Spezielle Einstellungen");
		AppHost.tapEvent(a, "GetHelp");
		List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.contains("Hilfe zu den speziellen Einstellungen"));
		assertTrue(shown.toString(), shown.contains("Werden Pausen nicht bezahlt, zieht die App sie von der Arbeitszeit ab."));
	}

	/** "Über den Entwickler" opens the about page, "Webseite" the homepage in the browser. */
	@Test
	public void aboutTheDeveloperAndHomepage() throws Exception {
		Activity a = AppHost.calendarGerman();
		Activity about = AppHost.menu(a, "Hilfe", "Über den Entwickler");
		assertTrue(about instanceof xhelp);
		assertTrue(AppHost.texts(about).toString(), AppHost.texts(about).containsAll(List.of("Über mich", "Infos über den Entwickler")));
		AppHost.back(about);
		a = AppHost.follow();
		AppHost.menu(a, "Hilfe");
		AppHost.click(a, "Webseite");
		Intent web = AppHost.outside();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://www.app-homepage.example", web.getDataString());
	}
}
