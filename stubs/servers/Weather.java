// Plain stand-in for the app's weather server (POST /vp/weather/getweather.php), written from the app's calls
// (clsweather_data): weather data can't be had.
package servers;

import java.io.IOException;

final class Weather {
	String answer(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}
}
