// Plain stand-in for the app's weather server (POST /vp/weather/getweather.php), written from the app's calls
// (clsweather_data, shown by clsweather): weather data can't be had, so it answers from its own data file
// weather.txt, for the place asked, with the days from today on.
package servers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Weather {
	/** How many days the answer holds: today and the following week, as far as the app shows weather. */
	static final int DAYS = 8;
	/** Seconds after the answer's time before the app asks again. */
	static final int REFRESH = 3600;

	/**
	 * The form holds apprequest, Ortsname, plz, bundland, latitude, longitude. The answer is one record per day,
	 * each led by "__NEWDAY__", its fields "name::value" joined by "_:_"; "noplz" for no or an unknown place.
	 */
	String answer(WebServers.Request r) throws IOException {
		Map<String, String> f = r.form();
		String plz = f.getOrDefault("plz", ""), place = f.getOrDefault("Ortsname", "");
		List<String[]> days = new ArrayList<>();
		for (String line : Files.readAllLines(new File(WebServers.DATA, "weather.txt").toPath(), StandardCharsets.UTF_8)) {
			String[] v = line.split("\\|");
			if (!line.startsWith("#") && v.length == 10 && (v[0].equalsIgnoreCase(place) || v[0].equals(plz)))
				days.add(v);
		}
		if (plz.isEmpty() || days.isEmpty())
			return "noplz";
		StringBuilder out = new StringBuilder();
		LocalDate today = LocalDate.now();
		for (int i = 0; i < DAYS; i++) {
			String[] v = days.get(i % days.size());
			LocalDate d = today.plusDays(i);
			String rain = v[5], amount = v[6], humidity = "" + Integer.parseInt(v[7]) / 100.0;
			List<String> day = new ArrayList<>();
			// the app's key names; fields with no value are left out
			field(day, "Tagstring", d.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
			field(day, "Taglong", "" + d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
			field(day, "Ortsname", place);
			field(day, "BundLand", f.getOrDefault("bundland", ""));
			field(day, "PLZ", plz);
			field(day, "Latitude", f.getOrDefault("latitude", ""));
			field(day, "Longtitude", f.getOrDefault("longitude", ""));
			field(day, "ConditionCode", v[1]);
			field(day, "MaxUvIndex", v[9]);
			field(day, "PrecipitationChance", rain);
			field(day, "PrecipitationAmount", amount);
			field(day, "TempMax", v[3]);
			field(day, "TempMin", v[4]);
			field(day, "TempMaxF", "" + Math.round(Integer.parseInt(v[3]) * 1.8 + 32));
			field(day, "TempMinF", "" + Math.round(Integer.parseInt(v[4]) * 1.8 + 32));
			field(day, "DayCond", v[1]);
			field(day, "DayLuftfeuchtigkeit", humidity);
			field(day, "DayRainChance", rain);
			field(day, "DayRainAmount", amount);
			field(day, "DayWind", v[8]);
			field(day, "NightCond", v[2]);
			field(day, "NightLuftfeuchtigkeit", humidity);
			field(day, "NightRainChance", rain);
			field(day, "NightRainAmount", amount);
			field(day, "NightWind", v[8]);
			field(day, "Refreshtime", "" + REFRESH);
			// the time the answer was made, from which the app counts the refresh time
			field(day, "ValidUntil", "" + System.currentTimeMillis());
			out.append("__NEWDAY__").append(String.join("_:_", day));
		}
		return out.toString();
	}

	private static void field(List<String> day, String name, String value) {
		if (!value.isEmpty())
			day.add(name + "::" + value);
	}
}
