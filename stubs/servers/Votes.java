// Stand-in for the app's feature-voting server (POST /todosrc/com.php), written from the app's calls (clstodo).
package servers;

import java.io.File;
import java.io.IOException;

final class Votes {
	Votes(File file) {
	}

	String answer(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}
}
