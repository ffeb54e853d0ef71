// Stand-in for the app's web-sync server (POST /vp/controlex.php, kind of request in the form field controlmode) and
// its read-only calendar page (GET /html/kal.php?username=..&uid=..), written from the app's calls
// (clswebsync_webserver, clswebsync_synchserver, nwebsyncteilen).
// It keeps one plain file per account in its folder, <UniqueID>.properties: the account's fields (pw, eMail, UsedUser,
// StandardUser, SharedDataMode, sharepw, lang, UserID), the months as "month|<profile>|<year>|<month>|<column>", the
// settings as "setting|<profile>|<option>", and the change time of each month and setting under "time|" and its key.
// Change times come from one clock that only increases (clock.txt).
package servers;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebSync {
	/** The app's delimiters of the sync data: profiles, a profile's fields, settings, a setting's name and value, months, a month's values. */
	static final String UL = "◙↕UL↕◙", TL = "◙↕TL↕◙", SL = "◙↕SL↕◙", SV = "◙↕SV↕◙", LD = "◙↕LD↕◙", LV = "◙↕LV↕◙";
	/** One column of an uploaded month: name!!ISTGLEICH!!!!APO!!value!!APO!!, up to ", " before the next column or the end. */
	private static final Pattern COLUMN = Pattern.compile("(\\w+)!!ISTGLEICH!!!!APO!!(.*?)!!APO!!(?=, \\w+!!ISTGLEICH!!|\\z)", Pattern.DOTALL);

	private final File folder, clockFile;
	private long clock;

	WebSync(File folder) throws IOException {
		this.folder = folder;
		folder.mkdirs();
		clockFile = new File(folder, "clock.txt");
		clock = clockFile.exists() ? Long.parseLong(Files.readString(clockFile.toPath()).trim()) : 0;
	}

	/** The next time of the clock, kept on disk so that later runs go on from it. */
	private long tick() throws IOException {
		Files.writeString(clockFile.toPath(), String.valueOf(++clock));
		return clock;
	}

	synchronized String control(WebServers.Request r) throws IOException {
		Map<String, String> f = r.form();
		String mode = f.getOrDefault("controlmode", "");
		if (mode.equals("-123"))
			return create(f);
		if (mode.equals("444")) { // password reset: asked by e-mail address; the stand-in sends no mail, it notes the request
			Properties a = byMail(f.getOrDefault("email", ""));
			return a == null ? "-99" : note(a, "passwordreset");
		}
		String id = f.getOrDefault("UniqueID", "");
		Properties a = id.equals("-2") ? byMail(f.getOrDefault("eMail", "")) : account(id);
		if (a == null)
			return mode.equals("505") ? "NO_ACCESS_DATA_FOUND" : mode.equals("434") ? "-1" : "-99";
		String values = f.getOrDefault("values", "");
		switch (mode) {
		case "400": // log-in and account read
			if (!a.getProperty("pw").equals(f.get("pw")))
				return "-99";
			return "UniqueID√" + a.getProperty("UniqueID") + "╡eMail√" + a.getProperty("eMail") + "╡UsedUser√" + a.getProperty("UsedUser")
					+ "╡StandardUser√" + a.getProperty("StandardUser") + "╡SharedDataMode√" + a.getProperty("SharedDataMode");
		case "431": // the account written by the app (its profile list; a new password)
			// a field the request leaves empty is kept (the password change sends only the id, pw and e-mail)
			for (String k : List.of("UsedUser", "StandardUser", "eMail", "sharepw", "pw"))
				if (!f.getOrDefault(k, "").isEmpty())
					a.setProperty(k, f.get(k));
			if (!f.getOrDefault("ShareDataMode", "").isEmpty())
				a.setProperty("SharedDataMode", f.get("ShareDataMode"));
			save(a);
			return "1";
		case "432": // "send the access data by e-mail": noted
			return note(a, "accessmail");
		case "434":
			Files.delete(file(a.getProperty("UniqueID")).toPath());
			return "1";
		case "506": // months of a profile: "M LV YYYY LV columns", joined by TL
			String profile = f.getOrDefault("Username", "");
			for (String month : values.split(Pattern.quote(TL))) {
				String[] m = month.split(Pattern.quote(LV), 3);
				if (m.length < 3)
					continue;
				String key = "month|" + profile + "|" + m[1] + "|" + m[0];
				for (Matcher c = COLUMN.matcher(m[2]); c.find();)
					a.setProperty(key + "|" + c.group(1), c.group(2));
				a.setProperty("time|" + key, String.valueOf(tick()));
			}
			save(a);
			return "1";
		case "504": // settings of a profile: "UID TL Username TL option SV value SL …"
			String[] s = values.split(Pattern.quote(TL), 3);
			if (s.length == 3)
				for (String setting : s[2].split(Pattern.quote(SL))) {
					if (setting.isEmpty())
						continue;
					String[] o = setting.split(Pattern.quote(SV), 2);
					String key = "setting|" + s[1] + "|" + o[0];
					a.setProperty(key, o.length > 1 ? o[1] : "");
					a.setProperty("time|" + key, String.valueOf(tick()));
				}
			save(a);
			// The answer would become the device's lastAcc, and the device asks right after for the changes since then:
			// changes another device sent since this one's last download would be skipped. With 0 the device keeps its
			// lastAcc (and clears its change marks) and gets them.
			return "0";
		case "505":
			return download(a, f.getOrDefault("timestamp", "0"));
		default:
			return "-1";
		}
	}

	/** -123: a new account with a new UniqueID (a number from the clock, so none is given twice); "-556" when its e-mail is taken. */
	private String create(Map<String, String> f) throws IOException {
		String mail = f.getOrDefault("eMail", "");
		if (byMail(mail) != null)
			return "-556";
		Properties a = new Properties();
		a.setProperty("UniqueID", String.valueOf(100000 + tick()));
		for (String k : List.of("pw", "UsedUser", "StandardUser", "sharepw", "lang", "UserID"))
			a.setProperty(k, f.getOrDefault(k, ""));
		a.setProperty("eMail", mail);
		a.setProperty("SharedDataMode", f.getOrDefault("ShareDataMode", "0"));
		save(a);
		return "UniqueID√" + a.getProperty("UniqueID") + "╡eMail√" + mail;
	}

	/**
	 * 505: each profile of the account (UsedUser) that has months or settings changed after the time the app sends, as
	 * "UniqueID TL profile TL now TL months TL settings" (the app keeps now as its lastAcc); "nodata" when none has.
	 * A month is "Monat!=!M LV Jahr!=!YYYY LV column!=!value …", months joined by LD; settings "option SV value"
	 * joined by SL, ended by "DB" with no value, which ends the app's reading of them.
	 */
	private String download(Properties a, String timestamp) {
		long since = timestamp.matches("\\d+") ? Long.parseLong(timestamp) : 0;
		List<String> out = new ArrayList<>();
		for (String profile : a.getProperty("UsedUser").split("\\|")) {
			List<String> months = new ArrayList<>(), settings = new ArrayList<>();
			for (Map.Entry<String, String> e : entries(a, "time|month|" + profile + "|").entrySet())
				if (Long.parseLong(e.getValue()) > since) {
					String key = e.getKey().substring(5);
					String[] ym = key.split("\\|");
					StringBuilder m = new StringBuilder("Monat!=!" + ym[3] + LV + "Jahr!=!" + ym[2]);
					for (Map.Entry<String, String> c : entries(a, key + "|").entrySet())
						m.append(LV).append(c.getKey().substring(key.length() + 1)).append("!=!").append(c.getValue());
					months.add(m.toString());
				}
			for (Map.Entry<String, String> e : entries(a, "time|setting|" + profile + "|").entrySet())
				if (Long.parseLong(e.getValue()) > since) {
					String key = e.getKey().substring(5);
					settings.add(key.substring(key.indexOf('|', 8) + 1) + SV + a.getProperty(key));
				}
			if (!months.isEmpty() || !settings.isEmpty()) {
				settings.add("DB" + SV);
				out.add(a.getProperty("UniqueID") + TL + profile + TL + clock + TL + String.join(LD, months) + TL + String.join(SL, settings));
			}
		}
		return out.isEmpty() ? "nodata" : String.join(UL, out);
	}

	/** GET /html/kal.php?username=..&uid=..: the profile's months with each day's entries (day, times, note), read only. */
	synchronized String calendarPage(WebServers.Request r) throws IOException {
		String profile = r.query.getOrDefault("username", ""), id = r.query.getOrDefault("uid", "");
		Properties a = account(id);
		StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + html(profile) + "</title></head><body>\n<h1>"
				+ html(profile) + "</h1>\n");
		Map<String, String> times = a == null ? Map.of() : entries(a, "time|month|" + profile + "|");
		if (times.isEmpty())
			page.append("<p>No calendar for this link.</p>\n");
		List<int[]> months = new ArrayList<>();
		for (String key : times.keySet()) {
			String[] ym = key.split("\\|");
			months.add(new int[] { Integer.parseInt(ym[ym.length - 2]), Integer.parseInt(ym[ym.length - 1]) });
		}
		months.sort((x, y) -> x[0] != y[0] ? x[0] - y[0] : x[1] - y[1]);
		for (int[] ym : months) {
			// the month text: entries joined by "¼", fields by "╕" (day, times, pauses, note …), "'" kept as "¢", "-" in notes as "§"
			String hours = a.getProperty("month|" + profile + "|" + ym[0] + "|" + ym[1] + "|Stunden", "").replace('¢', '\'');
			page.append(String.format("<h2>%02d/%d</h2>\n<table>\n", ym[1], ym[0]));
			List<String[]> days = new ArrayList<>();
			for (String entry : hours.split("¼"))
				days.add(entry.split("╕"));
			days.sort(Comparator.comparingInt(e -> e[0].matches("\\d+") ? Integer.parseInt(e[0]) : 0));
			for (String[] e : days) {
				if (e.length > 1 && !e[1].isEmpty())
					page.append("<tr><td>").append(html(e[0])).append("</td><td>").append(html(e[1])).append("</td><td>")
							.append(html(e.length > 3 ? e[3].replace('§', '-') : "")).append("</td></tr>\n");
			}
			page.append("</table>\n");
		}
		return page.append("</body></html>\n").toString();
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** The entries of the account whose keys start with the prefix, sorted by key. */
	private static Map<String, String> entries(Properties a, String prefix) {
		Map<String, String> out = new TreeMap<>();
		for (String k : a.stringPropertyNames())
			if (k.startsWith(prefix))
				out.put(k, a.getProperty(k));
		return out;
	}

	/** Notes a request that a real server would answer by e-mail, with its time. */
	private String note(Properties a, String what) throws IOException {
		a.setProperty(what, String.valueOf(tick()));
		save(a);
		return "1";
	}

	private File file(String id) {
		return new File(folder, id + ".properties");
	}

	/** The account with the UniqueID, or null. */
	private Properties account(String id) throws IOException {
		if (!id.matches("\\d+") || !file(id).exists())
			return null;
		Properties a = new Properties();
		try (Reader in = Files.newBufferedReader(file(id).toPath(), StandardCharsets.UTF_8)) {
			a.load(in);
		}
		return a;
	}

	/** The account with the e-mail address (in any case), or null. */
	private Properties byMail(String mail) throws IOException {
		String[] names = folder.list((d, n) -> n.endsWith(".properties"));
		for (String n : names == null ? new String[0] : names) {
			Properties a = account(n.substring(0, n.length() - 11));
			if (a != null && !mail.isEmpty() && a.getProperty("eMail").equalsIgnoreCase(mail))
				return a;
		}
		return null;
	}

	/** Writes the account's file, its lines sorted by key. */
	private void save(Properties a) throws IOException {
		StringWriter w = new StringWriter();
		a.store(w, null);
		String[] lines = w.toString().split("\n");
		Arrays.sort(lines, 1, lines.length); // after the date line
		Files.writeString(file(a.getProperty("UniqueID")).toPath(), String.join("\n", lines) + "\n", StandardCharsets.UTF_8);
	}
}
