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

	/**
	 * Advances the main looper's clock, running whatever the app posted or timed meanwhile. It goes in
	 * steps of 100 ms and lets the app's HTTP requests (real threads) finish before each step, so their
	 * answers arrive within the 100 ms after the request, as on a device, and not at some later point
	 * of the test that depends on the machine's speed.
	 */
	static void idle(long millis) {
		for (long done = 0; done < millis; done += 100) {
			awaitHttp();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
		}
	}

	private static void awaitHttp() {
		long end = System.currentTimeMillis() + 5000;
		try {
			do
				Thread.sleep(2);
			while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
					.anyMatch(t -> t.getName().equals("httputils2service") && t.getState() == Thread.State.RUNNABLE));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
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
		if (System.getProperty("shiftplaner.server") == null) {
			// the start command's run: the app's servers are the stand-in, its data kept from run to run
			servers.WebServers s = new servers.WebServers(new File("target/servers"), 0);
			System.setProperty("shiftplaner.server", s.url());
		}
		// the device's calendar provider (a stand-in), with one writable calendar as a device with an account has
		CalendarProvider.register("me@example.com");
		anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
		anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm");
		stack.clear();
		stack.addLast(Robolectric.buildActivity(main.class).setup());
		idle(3000);
		return follow();
	}

	/**
	 * Starts the stand-in for the app's servers with its data in the folder and points the app at it until it is
	 * closed; then the app's server address is the one before.
	 */
	static servers.WebServers servers(File store) throws java.io.IOException {
		String before = System.getProperty("shiftplaner.server");
		servers.WebServers s = new servers.WebServers(store, 0) {
			@Override
			public void close() {
				super.close();
				if (before == null)
					System.clearProperty("shiftplaner.server");
				else
					System.setProperty("shiftplaner.server", before);
			}
		};
		System.setProperty("shiftplaner.server", s.url());
		return s;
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
		View v = find(a, text);
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		idle(2000);
	}

	/** The shown view with the text: the last in tree order (the topmost if several). */
	static View find(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null)
			throw new AssertionError("No shown text \"" + text + "\" in " + texts(a));
		return v;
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

	/** Opens the calendar's main menu (the menu button of main's top bar), taps the given entries in turn and returns the activity in front. */
	static Activity menu(Activity a, String... entries) throws Exception {
		// the button ignores a tap within 500 ms of the last one by the app's clock, which is the real one
		Thread.sleep(600);
		((main) a)._cls._newmenu.getObject().performClick();
		idle(2000);
		for (String e : entries) {
			click(a, e);
			a = follow();
		}
		return a;
	}

	/**
	 * Taps the shown text with a finger: a touch down and up at its centre, dispatched through the window as
	 * Android does, so views that listen for touches rather than clicks get it too (the topmost one if
	 * several); then lets the app run.
	 */
	static void tap(Activity a, String text) {
		float[] c = where(a, text);
		tap(a, c[0], c[1]);
	}

	/** Taps the nth (from 0, in screen order) of the views on screen with this text. */
	static void tap(Activity a, String text, int nth) {
		java.util.List<View> all = onScreen(a, text);
		float[] c = where(a, nth < all.size() ? all.get(nth) : null, text);
		tap(a, c[0], c[1]);
	}

	/** The middle (x, y) in the window of the text on screen (the topmost one if several), to tap on or beside it. */
	static float[] where(Activity a, String text) {
		java.util.List<View> all = onScreen(a, text);
		return where(a, all.isEmpty() ? null : all.get(all.size() - 1), text);
	}

	private static float[] where(Activity a, View v, String text) {
		if (v == null)
			throw new AssertionError("No shown text \"" + text + "\" in " + texts(a));
		int[] at = new int[2];
		v.getLocationInWindow(at);
		return new float[] { at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f };
	}

	/** The shown views with this text that lie (at least partly) within the window, in tree order. */
	private static java.util.List<View> onScreen(Activity a, String text) {
		java.util.List<View> out = new java.util.ArrayList<>();
		collectViews(a.getWindow().getDecorView(), text, out);
		out.removeIf(v -> !v.getGlobalVisibleRect(new android.graphics.Rect()));
		return out;
	}

	private static void collectViews(View v, String text, java.util.List<View> out) {
		if (!v.isShown())
			return;
		if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()))
			out.add(v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				collectViews(((android.view.ViewGroup) v).getChildAt(i), text, out);
	}

	/** Taps the view (e.g. an icon without text) with a finger, as {@link #tap(Activity, String)} does. */
	static void tap(Activity a, View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		tap(a, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
	}

	/** Types the text into the shown text field that has the focus (else the last shown one), replacing its text. */
	static void type(Activity a, String text) {
		field(a).setText(text);
		idle(1000);
	}

	/** Presses the keyboard's Done key in the text field that type() writes to. */
	static void done(Activity a) {
		field(a).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
		idle(2000);
	}

	private static android.widget.EditText field(Activity a) {
		java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
		editTexts(a.getWindow().getDecorView(), fields);
		if (fields.isEmpty())
			throw new AssertionError("No shown text field in " + texts(a));
		android.widget.EditText f = fields.get(fields.size() - 1);
		for (android.widget.EditText e : fields)
			if (e.hasFocus())
				f = e;
		return f;
	}

	private static void editTexts(View v, java.util.List<android.widget.EditText> out) {
		if (!v.isShown())
			return;
		if (v instanceof android.widget.EditText)
			out.add((android.widget.EditText) v);
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				editTexts(((android.view.ViewGroup) v).getChildAt(i), out);
	}

	/** Taps the window at (x, y) pixels as a finger would (touch down, then up); then lets the app run. */
	static void tap(Activity a, float x, float y) {
		View root = a.getWindow().getDecorView();
		long t = android.os.SystemClock.uptimeMillis();
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
		idle(2000);
	}

	/** Taps the front-most shown view whose tag equals the given one (icons without text carry their index or name as tag). */
	static void tapTag(Activity a, Object tag) {
		View v = findTag(a.getWindow().getDecorView(), tag);
		if (v == null)
			throw new AssertionError("No shown view tagged " + tag);
		tap(a, v);
	}

	private static View findTag(View v, Object tag) {
		if (!v.isShown())
			return null;
		if (tag.equals(v.getTag()))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
				View f = findTag(((android.view.ViewGroup) v).getChildAt(i), tag);
				if (f != null)
					return f;
			}
		return null;
	}

	/** The services that are up, by class. */
	private static final java.util.Map<Class<?>, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();

	/**
	 * Runs the services the app (or a receiver) has started, as Android would: a service is created on
	 * its first start and then gets onStartCommand for each start; then lets the app run. Broadcasts
	 * sent meanwhile reach their receivers first.
	 */
	static void services() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			@SuppressWarnings("unchecked")
			Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(i.getComponent().getClassName());
			Field current = cls.getDeclaredField("mostCurrent");
			current.setAccessible(true);
			org.robolectric.android.controller.ServiceController<?> c = services.get(cls);
			if (c == null || current.get(null) != c.get()) {
				c = Robolectric.buildService(cls, i).create();
				services.put(cls, c);
			}
			c.withIntent(i).startCommand(0, services.size());
			idle(2000);
		}
	}

	/** Presses the Back key; then lets the app run. */
	static void back(Activity a) {
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		idle(2000);
	}

	/** The setup wizard's steps in German, after choosing German by its flag: Deutschland, Bayern, hourly wage, tax class 1. */
	static final String[] WIZARD_DE = { "Jetzt einrichten", "Deutschland", "Weiter", "Weiter", "Ja", "Stundenlohn", "Weiter", "Weiter", "Weiter", "Weiter", "Beenden" };

	/** A first start with the wizard taken in German (help, homepage and about-me are offered only in German); returns main. */
	static Activity calendarGerman() throws Exception {
		Activity a = start();
		// the row tagged with the language holds the flag (which takes the tap) and its name
		tap(a, ((android.view.ViewGroup) findTag(a.getWindow().getDecorView(), "Deutsch")).getChildAt(0));
		for (String step : WIZARD_DE) {
			click(a, step);
			a = follow();
		}
		if (!(a instanceof main))
			throw new AssertionError("After the wizard " + a.getClass().getSimpleName() + " is in front: " + texts(a));
		return a;
	}

	/**
	 * Clicks the topmost shown view whose clicks the app handles in the sub of the given event name (e.g.
	 * "GetHelp" for the "?" of a page's header): for pictures that have neither text nor tag.
	 */
	static void tapEvent(Activity a, String event) throws Exception {
		View v = findEvent(a.getWindow().getDecorView(), event.toLowerCase(java.util.Locale.ROOT));
		if (v == null)
			throw new AssertionError("No shown view raises " + event + "_Click");
		v.performClick();
		idle(2000);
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
		// the stand-in's click listener keeps its view wrapper, which holds the event name
		Field info = View.class.getDeclaredField("mListenerInfo");
		info.setAccessible(true);
		Object li = info.get(v);
		Field click = li.getClass().getDeclaredField("mOnClickListener");
		click.setAccessible(true);
		Object listener = click.get(li);
		Field name = anywheresoftware.b4a.objects.ViewWrapper.class.getDeclaredField("eventName");
		name.setAccessible(true);
		for (Field f : listener.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			if (f.get(listener) instanceof anywheresoftware.b4a.objects.ViewWrapper && event.equals(name.get(f.get(listener))))
				return v;
		}
		return null;
	}

	/**
	 * The next activity intent the app started for another app (browser, mail …), taken out of the
	 * queue so that follow() does not meet it; null when the next one is the app's own or none.
	 */
	static Intent outside() {
		org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		Intent next = app.peekNextStartedActivity();
		if (next == null || next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
			return null;
		return app.getNextStartedActivity();
	}
}
