package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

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
	private TestServer server;

	@Before
	public void localServer() throws Exception {
		server = new TestServer().answer("/", r -> "OK");
	}

	@After
	public void stopServer() {
		server.close();
	}

	@Test
	public void startSendsTheUsageStatisticsOnceInSixHours() throws Exception {
		AppHost.start();
		TestServer.Request ping = server.next(10000);
		assertNotNull("no statistics request", ping);
		String appId = global._mysql(main.processBA)._getappsettings().AppID;
		assertTrue(appId.length() > 0);
		assertEquals("POST /myphp/acc.php dbid=" + appId + "&ver=2.0.27b&prog=VP N TRIAL&countUser=1&isDrive=0&LayoutID="
				+ modlayout._getlayoutid(main.processBA) + "&isAlarm=false&isSpesen=0&isTimeacc=0&usOvertimeacc=0&isProvision=0&isGCal=0"
				+ "&promocodeclicked=0&trialinstalled=-1&ispreview=0", ping.toString());
		assertTrue(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "lastSendToServer").exists());
		AppHost.start();
		assertEquals(null, server.next(2000));
	}
}
