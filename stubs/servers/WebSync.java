// Stand-in for the app's web-sync server (POST /vp/controlex.php, kind of request in the form field controlmode) and
// its read-only calendar page (GET /html/kal.php?username=..&uid=..), written from the app's calls
// (clswebsync_webserver, clswebsync_synchserver, nwebsyncteilen).
package servers;

import java.io.File;
import java.io.IOException;

final class WebSync {
	WebSync(File folder) {
	}

	String control(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}

	String calendarPage(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}
}
