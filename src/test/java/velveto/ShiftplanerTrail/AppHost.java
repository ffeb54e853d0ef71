package velveto.ShiftplanerTrail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app under Robolectric as Android would: the real activities through create, start and
 * resume, the main looper advanced so posted work, timers and layout waits happen, and every
 * activity the app starts brought up in turn.
 */
final class AppHost {
	private AppHost() {
	}

	/** Advances the main looper's clock, running whatever the app posted or timed meanwhile. */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Brings up the activities the app has started since the last call; returns the last one, or current. */
	static Activity follow(Activity current) throws Exception {
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
			current = c.get();
			idle(2000);
			if (current instanceof ofailure)
				throw new AssertionError("The app reported a failure: " + ofailure._fehlertext + "\n" + ofailure._exception);
		}
		return current;
	}

	/** Starts main as the launcher does and follows the activities it opens. */
	static Activity start() throws Exception {
		Activity a = Robolectric.buildActivity(main.class).setup().get();
		idle(3000);
		return follow(a);
	}

	/** Draws the activity's window into a PNG file. */
	static File screenshot(Activity a, String path) throws Exception {
		View root = a.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		File f = new File(path);
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
