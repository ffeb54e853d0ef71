package velveto.ShiftplanerTrail;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A stand-in on this machine for the servers the app talks to (web sync, reports, votes, statistics, weather):
 * records each request and answers it by its path, with the text the function given for that path returns
 * (status 200), else with the one given for "/" (any path), else with 404 and no body. While it runs, the
 * app's server address (system property shiftplaner.server) points at it.
 */
final class TestServer implements AutoCloseable {
	/** A request as the server got it. */
	static final class Request {
		final String method;
		/** The path (decoded) and the URI as sent, with its query. */
		final String path, uri;
		final byte[] body;
		private boolean taken;

		private Request(String method, String path, String uri, byte[] body) {
			this.method = method;
			this.path = path;
			this.uri = uri;
			this.body = body;
		}

		/** The body as UTF-8 text. */
		String text() {
			return new String(body, StandardCharsets.UTF_8);
		}

		/** The body as a posted form, split at "&" and "=" (the app posts its values unencoded). */
		Map<String, String> form() {
			Map<String, String> form = new LinkedHashMap<>();
			for (String pair : text().split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					form.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
			return form;
		}

		/** Method, URI and body: "POST /a/b.php x=1". */
		@Override
		public String toString() {
			return method + " " + uri + " " + text();
		}
	}

	private final List<Request> requests = new ArrayList<>();
	private final Map<String, Function<Request, String>> answers = new ConcurrentHashMap<>();
	private final HttpServer server;
	private final String before = System.getProperty("shiftplaner.server");

	TestServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			Request r = new Request(x.getRequestMethod(), x.getRequestURI().getPath(), x.getRequestURI().toString(), x.getRequestBody().readAllBytes());
			synchronized (requests) {
				requests.add(r);
				requests.notifyAll();
			}
			Function<Request, String> answer = answers.getOrDefault(r.path, answers.get("/"));
			if (answer == null) {
				x.sendResponseHeaders(404, -1);
				x.close();
				return;
			}
			byte[] body = answer.apply(r).getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(200, body.length);
			try (OutputStream out = x.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("shiftplaner.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** Answers the requests to the path ("/": to any path that has no answer of its own) with the text the function returns. */
	TestServer answer(String path, Function<Request, String> answer) {
		answers.put(path, answer);
		return this;
	}

	/** The requests so far, in order. */
	List<Request> requests() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	/**
	 * Waits up to the given time (real time; the app's looper stands meanwhile) for a request that matches and
	 * that no call of next has returned yet; returns the first such, in order, or null.
	 */
	Request next(Predicate<Request> which, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		synchronized (requests) {
			while (true) {
				for (Request r : requests)
					if (!r.taken && which.test(r)) {
						r.taken = true;
						return r;
					}
				long left = end - System.currentTimeMillis();
				if (left <= 0)
					return null;
				requests.wait(left);
			}
		}
	}

	/** {@link #next(Predicate, long)} for any request. */
	Request next(long millis) throws InterruptedException {
		return next(r -> true, millis);
	}

	/** The forms posted with the given controlmode (the web sync's kind of request), in order. */
	List<Map<String, String>> posted(String controlmode) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Request r : requests()) {
			Map<String, String> form = r.form();
			if (controlmode.equals(form.get("controlmode")))
				out.add(form);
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
