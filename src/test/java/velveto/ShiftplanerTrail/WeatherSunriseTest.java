package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
		List<String> requests = new CopyOnWriteArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			requests.add(x.getRequestURI().getPath() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			x.sendResponseHeaders(404, -1);
			x.close();
		});
		server.start();
		String old = System.getProperty("shiftplaner.server");
		try {
			Activity a = AppHost.calendar();
			System.setProperty("shiftplaner.server", "http://127.0.0.1:" + server.getAddress().getPort());
			AppHost.menu(a);
			AppHost.click(a, "Shift calendar");
			AppHost.click(a, "Sunrise / Weather");
			a = AppHost.follow();
			AppHost.tap(a, "Place of residence (postcode or town)");
			AppHost.type(a, "803");
			AppHost.tap(a, "80331 München ( Bayern)"); // the suggestion from the place table
			AppHost.done(a);
			AppHost.tap(a, "Show sunrise and sunset");

			clssql._strucalcsettings c = global._mysql(main.processBA)._getcalcsettings();
			assertEquals("1", c.WohnortID);
			assertTrue(c.SonnenAktiv);
			assertFalse(c.WeatherAktiv);
			assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/vp/weather/getweather.php ")
					&& r.contains("plz=80331") && r.contains("latitude=48.1374")));

			AppHost.back(a);
			a = AppHost.follow();
			AppHost.back(a); // closes the main menu
			AppHost.tap(a, String.format("%02d", LocalDate.now().getDayOfMonth()));
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).stream().anyMatch(t -> t.matches("↑ \\d\\d:\\d\\d +↓ \\d\\d:\\d\\d")));
		} finally {
			if (old == null)
				System.clearProperty("shiftplaner.server");
			else
				System.setProperty("shiftplaner.server", old);
			server.stop(0);
		}
	}
}
