package velveto.ShiftplanerTrail;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A stand-in for the web-sync server on this machine: records each form the app posts (split at "&" and "=") and
 * answers it with the
 * text the given function returns for it (in the shape the app's client parses). While it runs, the app's
 * server address (system property shiftplaner.server) points at it.
 */
final class WebSyncTestServer implements AutoCloseable {
	final List<Map<String, String>> requests = new ArrayList<>();
	private final HttpServer server;
	private final String before = System.getProperty("shiftplaner.server");

	WebSyncTestServer(Function<Map<String, String>, String> answer) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			Map<String, String> form = new LinkedHashMap<>();
			for (String pair : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					form.put(pair.substring(0, eq), pair.substring(eq + 1)); // the app posts its values unencoded
			}
			synchronized (requests) {
				requests.add(form);
			}
			byte[] body = answer.apply(form).getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(200, body.length);
			try (OutputStream out = x.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("shiftplaner.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** The forms posted with the given controlmode, in order. */
	List<Map<String, String>> posted(String controlmode) {
		List<Map<String, String>> out = new ArrayList<>();
		synchronized (requests) {
			for (Map<String, String> r : requests)
				if (controlmode.equals(r.get("controlmode")))
					out.add(r);
		}
		return out;
	}

	/**
	 * Lets the app run, in real time as its requests need, until it has posted the given controlmode and had the
	 * answer; returns the forms posted with it.
	 */
	List<Map<String, String>> await(String controlmode) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (posted(controlmode).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			AppHost.idle(100);
		}
		Thread.sleep(300);
		AppHost.idle(3000);
		return posted(controlmode);
	}

	@Override
	public void close() {
		server.stop(0);
		if (before == null)
			System.clearProperty("shiftplaner.server");
		else
			System.setProperty("shiftplaner.server", before);
	}
}
