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
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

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

	/** The activities that are up, the one in front last. */
	private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	/**
	 * Brings up the activities the app has started and closes the ones it has finished, in Android's
	 * order (the one behind is paused, the finished one's predecessor resumes), until nothing changes;
	 * returns the activity in front.
	 */
	static Activity follow() throws Exception {
		boolean changed = true;
		while (changed) {
			changed = false;
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				ActivityController<? extends Activity> behind = stack.peekLast();
				if (behind != null)
					behind.pause();
				stack.addLast(Robolectric.buildActivity(cls, next).setup());
				if (behind != null && !behind.get().isFinishing())
					behind.stop();
				changed = true;
			} else if (stack.size() > 1 && stack.peekLast().get().isFinishing()) {
				ActivityController<? extends Activity> done = stack.removeLast();
				done.pause();
				ActivityController<? extends Activity> back = stack.peekLast();
				if (back.get().isFinishing())
					continue;
				back.restart().resume();
				done.stop().destroy();
				changed = true;
			}
			idle(2000);
			if (stack.peekLast().get() instanceof ofailure)
				throw new AssertionError("The app reported a failure: " + ofailure._fehlertext + "\n" + ofailure._exception);
		}
		return stack.peekLast().get();
	}

	/**
	 * Starts main as the launcher does in a new process and follows the activities it opens. The app's
	 * modules keep their state in static fields, and Robolectric keeps the classes loaded from test to
	 * test, so the fields a process start finds empty are emptied first.
	 */
	static Activity start() throws Exception {
		for (String f : new File("target/classes/velveto/ShiftplanerTrail").list()) {
			if (!f.endsWith(".class") || f.contains("$"))
				continue;
			Class<?> c = Class.forName("velveto.ShiftplanerTrail." + f.substring(0, f.length() - 6));
			try {
				c.getDeclaredField("processBA");
			} catch (NoSuchFieldException e) {
				continue;
			}
			for (Field fl : c.getDeclaredFields()) {
				if (!Modifier.isStatic(fl.getModifiers()) || Modifier.isFinal(fl.getModifiers()))
					continue;
				fl.setAccessible(true);
				switch (fl.getName()) {
				case "processBA": case "mostCurrent": case "previousOne":
					fl.set(null, null);
					break;
				case "isFirst": case "firstTime":
					fl.set(null, true);
					break;
				case "processGlobalsRun": case "afterFirstLayout": case "dontPause":
					fl.set(null, false);
					break;
				}
			}
		}
		anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
		anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm");
		stack.clear();
		stack.addLast(Robolectric.buildActivity(main.class).setup());
		idle(3000);
		return follow();
	}

	/** The steps of the setup wizard on a first start in English: Germany, Bayern, hourly wage, tax class 1. */
	static final String[] WIZARD = { "Set up now", "Germany", "Next", "Next", "Yes", "Hourly wage", "Next", "Next", "Next", "Next", "Close" };

	/** A first start with the setup wizard taken; returns main showing the calendar. */
	static Activity calendar() throws Exception {
		Activity a = start();
		for (String step : WIZARD) {
			click(a, step);
			a = follow();
		}
		if (!(a instanceof main))
			throw new AssertionError("After the wizard " + a.getClass().getSimpleName() + " is in front: " + texts(a));
		return a;
	}

	/** The texts of the shown TextViews of the activity's window, in tree order. */
	static java.util.List<String> texts(Activity a) {
		java.util.List<String> out = new java.util.ArrayList<>();
		collect(a.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, java.util.List<String> out) {
		if (!v.isShown())
			return;
		if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0)
			out.add(((android.widget.TextView) v).getText().toString());
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collect(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	/** Taps the shown text as a user would: the nearest clickable view that holds it; then lets the app run. */
	static void click(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null)
			throw new AssertionError("No shown text \"" + text + "\" in " + texts(a));
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		idle(2000);
	}

	private static View find(View v, String text) {
		if (!v.isShown())
			return null;
		if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** The names of the user's shift templates, in their order, as the app holds them. */
	static java.util.List<String> shiftNames() throws Exception {
		clsschichten s = new clsschichten();
		s._initialize(main.processBA, false);
		java.util.List<String> names = new java.util.ArrayList<>();
		anywheresoftware.b4a.objects.collections.List all = s._getallshiftsaslist();
		for (int i = 0; i < all.getSize(); i++)
			names.add(((clsschichten._schicht_eintrag) all.Get(i)).Name);
		return names;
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
	/** Taps the view as a user would: the nearest clickable view that holds it; then lets the app run. */
	static void tap(View v) {
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		idle(2000);
	}

	/** Taps the innermost shown clickable view whose tag equals the given one (pictures without text, e.g. the wizard's flags). */
	static void clickTag(Activity a, Object tag) {
		tap(tagged(a, tag, true));
	}

	/** Touches the innermost shown view whose tag equals the given one (e.g. the OK button of a page's top bar). */
	static void touchTag(Activity a, Object tag) {
		touch(tagged(a, tag, false));
	}

	/** Touches the shown text with a finger, for views that follow touches rather than clicks. */
	static void touch(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null)
			throw new AssertionError("No shown text \"" + text + "\" in " + texts(a));
		touch(v);
	}

	/** A finger down and up at the centre of the view, sent through the window as the screen would. */
	static void touch(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		for (int action : new int[] { android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP }) {
			android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
			v.getRootView().dispatchTouchEvent(e);
			e.recycle();
			idle(100);
		}
		idle(2000);
	}

	private static View tagged(Activity a, Object tag, boolean clickable) {
		View v = findTag(a.getWindow().getDecorView(), tag, clickable);
		if (v == null)
			throw new AssertionError("No shown view tagged \"" + tag + "\"");
		return v;
	}

	private static View findTag(View v, Object tag, boolean clickable) {
		if (!v.isShown())
			return null;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = findTag(((android.view.ViewGroup) v).getChildAt(i), tag, clickable);
				if (f != null)
					return f;
			}
		return tag.equals(v.getTag()) && (!clickable || v.hasOnClickListeners()) ? v : null;
	}
	/** The setup wizard's steps in German, chosen by its flag: Deutschland, Bayern, hourly wage, tax class 1. */
	static final String[] WIZARD_DE = { "Jetzt einrichten", "Deutschland", "Weiter", "Weiter", "Ja", "Stundenlohn", "Weiter", "Weiter", "Weiter", "Weiter", "Beenden" };

	/** A first start with the wizard taken in German; returns main showing the calendar. */
	static Activity calendarGerman() throws Exception {
		Activity a = start();
		clickTag(a, "Deutsch");
		for (String step : WIZARD_DE) {
			click(a, step);
			a = follow();
		}
		if (!(a instanceof main))
			throw new AssertionError("After the wizard " + a.getClass().getSimpleName() + " is in front: " + texts(a));
		return a;
	}

	/**
	 * The next activity intent the app started for another app (browser, mail, store …), taken out of
	 * the queue so that follow() does not meet it; null when the next one is the app's own or none.
	 */
	static Intent outside() {
		org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Intent next = app.peekNextStartedActivity();
		if (next == null || next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
			return null;
		return app.getNextStartedActivity();
	}
	/**
	 * Taps the topmost shown view whose click the app handles in the sub of the given event name (e.g.
	 * "GetHelp" for the "?" picture of a page's header): for pictures that have neither text nor tag.
	 */
	static void clickEvent(Activity a, String event) throws Exception {
		View v = findEvent(a.getWindow().getDecorView(), event.toLowerCase(java.util.Locale.ROOT));
		if (v == null)
			throw new AssertionError("No shown view raises " + event + "_Click");
		tap(v);
	}

	private static View findEvent(View v, String event) throws Exception {
		if (!v.isShown())
			return null;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = findEvent(((android.view.ViewGroup) v).getChildAt(i), event);
				if (f != null)
					return f;
			}
		if (!v.hasOnClickListeners())
			return null;
		Field info = View.class.getDeclaredField("mListenerInfo");
		info.setAccessible(true);
		Object li = info.get(v);
		Field click = li.getClass().getDeclaredField("mOnClickListener");
		click.setAccessible(true);
		Object listener = click.get(li);
		for (Field f : listener.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			if (f.get(listener) instanceof anywheresoftware.b4a.objects.ViewWrapper) {
				Field name = anywheresoftware.b4a.objects.ViewWrapper.class.getDeclaredField("eventName");
				name.setAccessible(true);
				if (event.equals(name.get(f.get(listener))))
					return v;
			}
		}
		return null;
	}
	/**
	 * Records the usage statistics as sent just now (the app's file lastSendToServer), so that no start
	 * in the next 6 hours sends them. Call before start(): otherwise a first start's statistics request
	 * answers at a moment the test does not control, and the answer (JobDone to main) brings main back
	 * in front of the setup wizard.
	 */
	static void statsSentNow() throws Exception {
		java.nio.file.Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "lastSendToServer").toPath(),
				String.valueOf(System.currentTimeMillis()));
	}
	/** Types the text into the topmost shown text field (replacing what it holds), as the keyboard would. */
	static void type(Activity a, String text) {
		android.widget.EditText field = field(a.getWindow().getDecorView());
		if (field == null)
			throw new AssertionError("No shown text field in " + texts(a));
		field.setText(text);
		idle(500);
	}

	private static android.widget.EditText field(View v) {
		if (!v.isShown())
			return null;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				android.widget.EditText f = field(((android.view.ViewGroup) v).getChildAt(i));
				if (f != null)
					return f;
			}
		return v instanceof android.widget.EditText ? (android.widget.EditText) v : null;
	}
	/** Lets the app run until the text shows, at most 10 s of real time: for answers of a local server, which come on another thread. */
	static void waitFor(Activity a, String text) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !texts(a).contains(text) && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			idle(100);
		}
	}
	/** Taps the menu button of main's calendar. The button ignores a tap within 500 ms (real time) of the one before, so that is waited out first. */
	static void menu(Activity a) throws Exception {
		Thread.sleep(510);
		clickEvent(a, "NewMenu");
	}
	/** Presses the Back key of the device on the activity; then lets the app run. */
	static void back(Activity a) {
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		idle(2000);
	}
}
