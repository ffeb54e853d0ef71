package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 61, 62 and 63: the help library, a page's help and the developer's pages, in German as they are offered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {
	@Before
	public void noStatsPing() throws Exception {
		AppHost.statsSentNow();
	}

	/** Job 61: the help button of the menu's right panel opens the library; a topic's link leads on to the support page. */
	@Test
	public void helpButtonOpensTheLibraryWhoseTopicLeadsToSupport() throws Exception {
		Activity a = AppHost.calendarGerman();
		AppHost.menu(a);
		AppHost.clickTag(a, 5);
		a = AppHost.follow();
		assertTrue(a instanceof ohelp);
		assertEquals(List.of("Hilfe", "Erste Schritte", "Schichten planen", "Lohn und Berechnung", "Daten und Support"), AppHost.texts(a));
		AppHost.touch(a, "Daten und Support");
		AppHost.touch(a, "Support");
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Support kontaktieren"));
		AppHost.touch(a, "Support kontaktieren");
		assertTrue(AppHost.follow() instanceof osupport);
	}

	/** Job 62: the "?" of a settings page opens that page's help, with the sections of its text in lang.db. */
	@Test
	public void questionMarkOfAPageShowsItsHelp() throws Exception {
		Activity a = AppHost.calendarGerman();
		AppHost.menu(a);
		AppHost.click(a, "Verdienst");
		AppHost.click(a, "Spezielle Einstellungen");
		a = AppHost.follow();
		AppHost.clickEvent(a, "GetHelp");
		List<String> shown = AppHost.texts(a);
		assertTrue(shown.toString(), shown.contains("Hilfe zu den speziellen Einstellungen"));
		assertTrue(shown.toString(), shown.contains("Werden Pausen nicht bezahlt, zieht die App sie von der Arbeitszeit ab."));
	}

	/** Job 63: "Über den Entwickler" opens the about page, "Webseite" the homepage in the browser. */
	@Test
	public void aboutTheDeveloperAndHomepage() throws Exception {
		Activity a = AppHost.calendarGerman();
		AppHost.menu(a);
		AppHost.click(a, "Hilfe");
		AppHost.click(a, "Über den Entwickler");
		Activity about = AppHost.follow();
		assertTrue(about instanceof xhelp);
		assertTrue(AppHost.texts(about).toString(), AppHost.texts(about).containsAll(List.of("Über mich", "Infos über den Entwickler")));
		about.finish();
		a = AppHost.follow();
		AppHost.menu(a);
		AppHost.click(a, "Hilfe");
		AppHost.click(a, "Webseite");
		Intent web = AppHost.outside();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://www.app-homepage.example", web.getDataString());
	}
}
