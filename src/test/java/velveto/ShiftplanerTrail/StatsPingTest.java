/*
 * Checks that a start posts one usage-statistics line to the local web servers and that an
 * immediate second start sends nothing more. The expected line is built from the app's own AppID
 * and layout id, so only the fixed fields are pinned. The report file under the temporary folder
 * collects each ping received.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The usage statistics ping, kept by the stand-in for the stats server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsPingTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startSendsTheUsageStatisticsOnceInSixHours() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			AppHost.start();
			File pings = new File(folder.getRoot(), "reports/acc.txt");
			String appId = global._mysql(main.processBA)._getappsettings().AppID;
			// An empty AppID would leave the dbid field blank, so it must be filled before the
			// line is compared.
			assertTrue(appId.length() > 0);
			String ping = "dbid=" + appId + "&ver=2.0.27b&prog=VP N TRIAL&countUser=1&isDrive=0&LayoutID="
					+ modlayout._getlayoutid(main.processBA) + "&isAlarm=false&isSpesen=0&isTimeacc=0&usOvertimeacc=0&isProvision=0&isGCal=0"
					+ "&promocodeclicked=0&trialinstalled=-1&ispreview=0\n";
			assertEquals(ping, Files.readString(pings.toPath()));
			// The marker file must exist after the first send, before the second start is tried.
			assertTrue(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "lastSendToServer").exists());
			AppHost.start();
			// Unchanged content means the second start appended no line.
			assertEquals(ping, Files.readString(pings.toPath()));
		}
	}
}
