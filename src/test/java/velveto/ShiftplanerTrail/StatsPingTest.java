package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 70: the usage statistics ping, answered by a server on this machine in place of the stats server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsPingTest {
	private HttpServer server;
	private String before;
	private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(10);

	@Before
	public void localServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			requests.add(x.getRequestMethod() + " " + x.getRequestURI() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			x.sendResponseHeaders(200, 2);
			x.getResponseBody().write("OK".getBytes());
			x.close();
		});
		server.start();
		before = System.getProperty("shiftplaner.server");
		System.setProperty("shiftplaner.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		System.setProperty("shiftplaner.server", before);
		server.stop(0);
	}

	@Test
	public void startSendsTheUsageStatisticsOnceInSixHours() throws Exception {
		AppHost.start();
		String ping = requests.poll(10, TimeUnit.SECONDS);
		assertNotNull("no statistics request", ping);
		String appId = global._mysql(main.processBA)._getappsettings().AppID;
		assertTrue(appId.length() > 0);
		assertEquals("POST /myphp/acc.php dbid=" + appId + "&ver=2.0.27b&prog=VP N TRIAL&countUser=1&isDrive=0&LayoutID="
				+ modlayout._getlayoutid(main.processBA) + "&isAlarm=false&isSpesen=0&isTimeacc=0&usOvertimeacc=0&isProvision=0&isGCal=0"
				+ "&promocodeclicked=0&trialinstalled=-1&ispreview=0", ping);
		assertTrue(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "lastSendToServer").exists());
		AppHost.start();
		assertEquals(null, requests.poll(2, TimeUnit.SECONDS));
	}
}
