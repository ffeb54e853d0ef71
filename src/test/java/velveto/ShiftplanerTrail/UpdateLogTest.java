/*
 * Drives the calendar under Robolectric to check the update log. Opening the Help menu's version
 * entry shows the log and records the current version as the one last shown. The changelog
 * receiver leaves the calendar in front on its first delivery and opens the log only on the
 * second.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The update log from the menu, and the changelog service that opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateLogTest {
	@Test
	public void versionEntryOfTheHelpMenuShowsTheLogAndMarksTheVersionSeen() throws Exception {
		Activity a = AppHost.calendar();
		// Clearing the stored version first means the final assertion can only pass if the menu
		// path itself saved it.
		global._getusercls(main.processBA)._setlastshownupdatelog("");
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 17, 18); // the menu button at the top right
		AppHost.click(a, "Help");
		AppHost.click(a, "Version " + main._version);
		a = AppHost.follow();
		assertTrue(a instanceof oupdatelog);
		assertTrue(AppHost.texts(a).contains("Version " + main._version));
		// Index 1 is the text right after the version heading, so the log has to begin with its
		// bullet list; the full text list is the failure message.
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).get(1).startsWith("\u2022 Bug fixes"));
		assertEquals(main._version, global._getusercls(main.processBA)._getlastshownupdatelog());
	}

	@Test
	public void changelogServiceOpensTheLogFromItsSecondStartOn() throws Exception {
		AppHost.calendar();
		Context ctx = RuntimeEnvironment.getApplication();
		ctx.sendBroadcast(new Intent(ctx, svcshowchangelog.svcshowchangelog_BR.class));
		AppHost.services();
		// On the first start the service hands over to the calendar and opens no log.
		assertTrue(AppHost.follow() instanceof main);
		ctx.sendBroadcast(new Intent(ctx, svcshowchangelog.svcshowchangelog_BR.class));
		AppHost.services();
		assertTrue(AppHost.follow() instanceof oupdatelog);
	}
}
