// Stand-in for the app's report servers: failure reports (/vp/failure.php), their database uploads
// (/vp/failureupload.php), the usage ping (/myphp/acc.php) and the feedback card (/api/feedbackfromapp),
// written from the app's calls (ofailure, httpjob._postmultipart, main._sendlogserver, clsvorfenster).
// Each keeps what it receives in the folder given: failure-<n>.txt (the posted form as sent), <name>/<file name>
// (the uploaded files under the form field "name", the device's id), acc.txt (one line a ping) and
// feedback-<n>.json (the posted JSON). The app only needs a successful answer; each names what it kept.
package servers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Reports {
	/** The name and the file name of a part's Content-Disposition header. */
	private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

	private final File folder;

	Reports(File folder) {
		this.folder = folder;
		folder.mkdirs();
	}

	/** A failure report: the form as the app posts it (its free texts already in the app's own word tokens). */
	String failure(WebServers.Request r) throws IOException {
		return keep("failure-", ".txt", r.body);
	}

	/** A database upload (multipart/form-data): each file part kept under the device's id that the field "name" gives. */
	String upload(WebServers.Request r) throws IOException {
		String boundary = "--" + r.contentType.replaceFirst(".*boundary=", "");
		// one char a byte, so that the files' bytes come out unchanged
		String body = new String(r.body, StandardCharsets.ISO_8859_1);
		String name = null;
		List<String> files = new ArrayList<>();
		List<byte[]> contents = new ArrayList<>();
		for (String part : body.split(Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0)
				continue; // before the first part, and the closing "--"
			String headers = part.substring(0, head);
			String content = part.substring(head + 4, part.length() - 2); // the part's own line end dropped
			Matcher file = FILENAME.matcher(headers), field = NAME.matcher(headers);
			if (file.find()) {
				files.add(new File(file.group(1)).getName());
				contents.add(content.getBytes(StandardCharsets.ISO_8859_1));
			} else if (field.find() && field.group(1).equals("name"))
				name = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
		}
		File dir = new File(folder, new File(name).getName());
		dir.mkdirs();
		for (int i = 0; i < files.size(); i++)
			Files.write(new File(dir, files.get(i)).toPath(), contents.get(i));
		return "kept " + dir.getName() + "/" + String.join(", ", files);
	}

	/** A usage ping: its form, one line a ping. */
	String ping(WebServers.Request r) throws IOException {
		Files.writeString(new File(folder, "acc.txt").toPath(), r.text() + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return "OK";
	}

	/** A feedback text from the card, as the app's JSON. */
	String feedback(WebServers.Request r) throws IOException {
		return "{\"kept\":\"" + keep("feedback-", ".json", r.body) + "\"}";
	}

	/** Writes the data to the next free numbered file of the folder; returns its name. */
	private String keep(String prefix, String suffix, byte[] data) throws IOException {
		File f;
		for (int n = 1; (f = new File(folder, prefix + n + suffix)).exists(); n++)
			;
		Files.write(f.toPath(), data);
		return f.getName();
	}
}
