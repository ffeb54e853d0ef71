package velveto.ShiftplanerTrail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (mvn -q test-compile exec:java): launches main under Robolectric, follows the
 * activities it opens, and writes the window of the one in front to target/run-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(RunApp.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Activity a = AppHost.start();
		String path = AppHost.screenshot(a, "target/run-screenshot.png").getAbsolutePath();
		System.out.println("Running " + a.getClass().getSimpleName() + "; screenshot: " + path);
	}
}
