// Plain stand-in for the app's "on this day" server (POST /vp/wiki/getwiki.php), written from the app's calls
// (clswiki_data): encyclopaedia texts can't be had.
package servers;

import java.io.IOException;

final class Wiki {
	String answer(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}
}
