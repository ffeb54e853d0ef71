package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Weather and sunrise, reached through Shift calendar › Sunrise / Weather. The weather comes
 * from the stand-in for the app's servers (stubs/servers/weather.txt: München's first line is today).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherSunriseTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void homeTownAndSunriseAreSavedAndTheDayShowsSunTimesAndTheTownsWeather() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = AppHost.calendar();
			a = AppHost.menu(a, "Shift calendar", "Sunrise / Weather");
			AppHost.tap(a, "Place of residence (postcode or town)");
			AppHost.type(a, "803");
			AppHost.tap(a, "80331 München ( Bayern)"); // the suggestion from the place table
			AppHost.done(a);
			AppHost.tap(a, "Show sunrise and sunset");

			clssql._strucalcsettings c = global._mysql(main.processBA)._getcalcsettings();
			assertEquals("1", c.WohnortID);
			assertTrue(c.SonnenAktiv);
			assertFalse(c.WeatherAktiv);

			AppHost.back(a);
			a = AppHost.follow();
			AppHost.back(a); // closes the main menu
			AppHost.tap(a, String.format("%02d", LocalDate.now().getDayOfMonth()));
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).stream().anyMatch(t -> t.matches("↑ \\d\\d:\\d\\d +↓ \\d\\d:\\d\\d")));
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("14°C / 6°C")); // the weather banner
		}
	}

	/** A cached day holding a field with no value, as the app saves it (Pool, Temp2 …), is still shown from the cache. */
	@Test
	public void aCachedDayWithAnEmptyFieldIsShownFromTheCache() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = AppHost.menu(AppHost.calendar(), "Shift calendar", "Sunrise / Weather");
			AppHost.tap(a, "Place of residence (postcode or town)");
			AppHost.type(a, "803");
			AppHost.tap(a, "80331 München ( Bayern)");
			AppHost.done(a);
			AppHost.back(a);
			a = AppHost.follow();
			AppHost.back(a);
			String day = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
			java.nio.file.Files.writeString(new java.io.File(a.getFilesDir(), "Weather.data").toPath(), "__NEWDAY__Tagstring::" + day
					+ "_:_PLZ::80331_:_Pool::_:_PrecipitationChance::0_:_TempMax::20_:_TempMin::10_:_DayCond::11_:_NightCond::1_:_Refreshtime::3600_:_Temp2::_:_ValidUntil::"
					+ System.currentTimeMillis());
			AppHost.tap(a, String.format("%02d", LocalDate.now().getDayOfMonth()));
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("20°C / 10°C"));
		}
	}
}
