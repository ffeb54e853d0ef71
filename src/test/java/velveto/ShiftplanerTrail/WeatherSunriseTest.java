package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 32: weather and sunrise, reached through Shift calendar › Sunrise / Weather. The weather
 * server is not rebuilt: a local server only records the request and answers 404.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherSunriseTest {
	@Test
	public void homeTownAndSunriseAreSavedTheWeatherIsAskedForAndTheDayShowsSunTimes() throws Exception {
		Activity a = AppHost.calendar();
		try (TestServer server = new TestServer()) { // answers every request with 404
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
			List<String> requests = new ArrayList<>();
			for (TestServer.Request r : server.requests())
				requests.add(r.path + " " + r.text());
			assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/vp/weather/getweather.php ")
					&& r.contains("plz=80331") && r.contains("latitude=48.1374")));

			AppHost.back(a);
			a = AppHost.follow();
			AppHost.back(a); // closes the main menu
			AppHost.tap(a, String.format("%02d", LocalDate.now().getDayOfMonth()));
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).stream().anyMatch(t -> t.matches("↑ \\d\\d:\\d\\d +↓ \\d\\d:\\d\\d")));
		}
	}
}
