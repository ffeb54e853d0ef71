// Stand-in for the app's report servers: failure reports (/vp/failure.php), their database uploads
// (/vp/failureupload.php), the usage ping (/myphp/acc.php) and the feedback card (/api/feedbackfromapp),
// written from the app's calls (ofailure, main, clsvorfenster).
package servers;

import java.io.File;
import java.io.IOException;

final class Reports {
	Reports(File folder) {
	}

	String failure(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}

	String upload(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}

	String ping(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}

	String feedback(WebServers.Request r) throws IOException {
		throw new UnsupportedOperationException("to be written");
	}
}
