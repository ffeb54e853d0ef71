// Plain stand-in for the app's "on this day" server (POST /vp/wiki/getwiki.php), written from the app's calls
// (clswiki_data, shown by clswiki_show): encyclopaedia texts can't be had, so it answers from its own data file
// wiki.txt, for the date asked.
package servers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Wiki {
	/**
	 * The form holds monat and tag (month and day of month, from 1). The answer is the date's entries joined by
	 * "!!.MaIn.!!", each of type (h2, h3 or li for an event), text and year joined by "!!.SuB.!!".
	 */
	String answer(WebServers.Request r) throws IOException {
		Map<String, String> f = r.form();
		String date = f.get("tag") + "." + f.get("monat");
		// a heading has no year, but the app reads three parts from every entry
		List<String> entries = new ArrayList<>(List.of(entry("h2", "Ereignisse", "-")));
		for (String line : Files.readAllLines(new File(WebServers.DATA, "wiki.txt").toPath(), StandardCharsets.UTF_8)) {
			String[] v = line.split("\\|");
			if (!line.startsWith("#") && v.length == 3 && v[0].equals(date))
				entries.add(v[1].startsWith("h") ? entry(v[1], v[2], "-") : entry("li", v[2], v[1]));
		}
		return String.join("!!.MaIn.!!", entries);
	}

	private static String entry(String type, String text, String year) {
		return type + "!!.SuB.!!" + text + "!!.SuB.!!" + year;
	}
}
