// Stand-in for the app's feature-voting server (POST /todosrc/com.php), written from the app's calls (clstodo):
// "modus=2" lists the planned features with their vote counts; a thumb up or down
// ("modus=YOUR_VOTE_KEY&newval=<true: given, false: taken back>&isdown=<true: thumb down>&a=<ID>") adds or takes one
// vote. The features start from the data file votes.txt (format at its top); the counts are kept in the store's copy.
package servers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Votes {
	/** The store's copy of the features, with the counts as voted. */
	private final File file;

	Votes(File file) {
		this.file = file;
	}

	synchronized String answer(WebServers.Request r) throws IOException {
		List<String> lines = Files.readAllLines((file.exists() ? file : new File(WebServers.DATA, "votes.txt")).toPath(), StandardCharsets.UTF_8);
		Map<String, String> form = r.form();
		if ("2".equals(form.get("modus"))) {
			// records split by "--!--", fields by "|"; the app turns "[GÄNSE]" back into a double quote
			StringBuilder out = new StringBuilder();
			for (String line : lines)
				if (!line.startsWith("#") && !line.isBlank())
					out.append(line.replace("\"", "[GÄNSE]")).append("--!--");
			return out.toString();
		}
		// a vote: field 3 counts the thumbs up, field 4 the thumbs down
		int field = "true".equals(form.get("isdown")) ? 4 : 3;
		int by = "true".equals(form.get("newval")) ? 1 : -1;
		List<String> kept = new ArrayList<>();
		for (String line : lines) {
			String[] f = line.split("\\|", -1);
			if (!line.startsWith("#") && f.length > field && f[0].equals(form.get("a"))) {
				f[field] = String.valueOf(Integer.parseInt(f[field]) + by);
				line = String.join("|", f);
			}
			kept.add(line);
		}
		Files.write(file.toPath(), kept, StandardCharsets.UTF_8);
		return "";
	}
}
