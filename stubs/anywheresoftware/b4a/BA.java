// Stand-in for the B4A runtime's anywheresoftware.b4a.BA: the per-module event dispatcher (sub table,
// raiseEvent, Wait For, CallSub targets) and the conversion helpers the generated code calls.
// Written from the app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Dispatches events to a module's subs by lower-case name and holds the conversion helpers the
 * generated code calls. raiseEvent2 tries three targets in turn: first a pending Wait For whose
 * sender filter matches, then a SubDelegator target, then the reflected _name method. Each
 * argument of that method is passed through convert first. Events are dropped while the activity
 * is paused, unless allowDuringPause is set. A BA with a process BA but no events target shares
 * the process BA's sub table, pause flag and Wait For list through root().
 */
public class BA {
	public final Context context;
	public Activity activity;
	public BALayout vg;
	public final BA processBA;
	public SharedProcessBA sharedProcessBA;
	public Object eventsTarget;
	public HashMap<String, Method> htSubs;
	/** The running service instance of a service module (written by the service). */
	public Object service;
	public final String className;

	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	private static Exception lastException;
	private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<Integer, IOnActivityResult>();
	private static int lastRequestCode;
	private boolean activityPaused;
	/** Pending Wait For calls by lower-case event name: {ResumableSub, BA, sender filter}. */
	private final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();

	/** Class module instance: {@code new BA(parentBA, this, htSubs, className)}. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.vg = parentBA.vg;
		this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** Activity, service and receiver modules: the process BA (no layout, no processBA) or the activity BA. */
	public BA(Context context, BALayout vg, BA processBA, Object notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context != null)
			applicationContext = (Application) context.getApplicationContext();
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** Collects the module's subs: method {@code _name} under key "name" (lower case). */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> subs = subs();
		return subs != null && subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		String key = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		Object oldSender = senderHolder.get();
		senderHolder.set(sender);
		try {
			Object[] w = root().takeWaiter(key, sender);
			if (w != null) {
				resumeSub((ResumableSub) w[0], (BA) w[1], params);
				return null;
			}
			if (!allowDuringPause && eventsTarget == null && root().activityPaused) {
				LogInfo("Ignoring event (activity is paused): " + key);
				return null;
			}
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			HashMap<String, Method> subs = subs();
			Method m = subs == null ? null : subs.get(key);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + key + " was not found.");
				return null;
			}
			Class<?>[] types = m.getParameterTypes();
			if (types.length != params.length)
				throw new RuntimeException("Sub " + key + " takes " + types.length + " parameters, got " + params.length + ".");
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++)
				args[i] = convert(params[i], types[i]);
			senderHolder.set(sender);
			return m.invoke(eventsTarget, args);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(oldSender);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
	}

	/** Registers a Wait For: the next matching event resumes rs instead of reaching the sub. */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		HashMap<String, ArrayList<Object[]>> w = root().waiting;
		String key = event.toLowerCase(cul);
		ArrayList<Object[]> list = w.get(key);
		if (list == null)
			w.put(key, list = new ArrayList<Object[]>());
		list.add(new Object[] { rs, this, senderFilter });
	}

	private Object[] takeWaiter(String key, Object sender) {
		ArrayList<Object[]> list = waiting.get(key);
		if (list == null)
			return null;
		for (int i = 0; i < list.size(); i++) {
			if (senderMatches(list.get(i)[2], sender))
				return list.remove(i);
		}
		return null;
	}

	private static boolean senderMatches(Object filter, Object sender) {
		if (filter == null || filter == sender || filter.equals(sender))
			return true;
		Object f = unwrap(filter), s = unwrap(sender);
		return f != null && (f == s || f.equals(s));
	}

	private static Object unwrap(Object o) {
		if (o instanceof AbsObjectWrapper)
			return ((AbsObjectWrapper<?>) o).getObjectOrNull();
		if (o instanceof ObjectWrapper)
			return ((ObjectWrapper<?>) o).getObject();
		return o;
	}

	/** Calls rs.resume(ba, result); checked exceptions come back as RuntimeException. */
	public static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		if (t instanceof Error)
			throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	/** Activity BAs share their process BA's subs, pause state and Wait For calls. */
	private BA root() {
		return processBA != null && eventsTarget == null ? processBA : this;
	}

	private HashMap<String, Method> subs() {
		return root().htSubs;
	}

	/** The BA that receives CallSub calls for a module class (its static processBA field), or null. */
	public static BA moduleBA(Class<?> module) {
		try {
			Field f = module.getField("processBA");
			return Modifier.isStatic(f.getModifiers()) ? (BA) f.get(null) : null;
		} catch (Exception e) {
			return null;
		}
	}

	public boolean isActivityPaused() {
		return root().activityPaused;
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	/** The exception stored by the last setLastException call of any BA (read by Common.LastException). */
	public static Exception getLastException() {
		return lastException;
	}

	/**
	 * Always returns false in this stub, so no hook sub ever runs. The B4A runtime instead looks
	 * the hook up among the module's subs and runs it when it exists.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Starts an activity for a result; the result comes back through the activity's onActivityResult. */
	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		Activity a = activity;
		if (a == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
			a = sharedProcessBA.activityBA.get().activity;
		int code = ++lastRequestCode;
		resultCallbacks.put(code, callback);
		a.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult cb = resultCallbacks.remove(requestCode);
		if (cb != null)
			cb.ResultArrived(resultCode, data);
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	// ---- logging ----

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
		System.out.println(msg);
	}

	// ---- conversions used by the generated code ----

	/** Converts an event argument to the sub's parameter type (numbers, booleans, wrappers). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object convert(Object a, Class<?> t) throws ReflectiveOperationException {
		if (t.isPrimitive()) {
			if (t == boolean.class)
				return a instanceof Boolean ? a : ObjectToBoolean(a);
			if (t == char.class)
				return a instanceof Character ? a : String.valueOf(a).charAt(0);
			return castNumber(a, t);
		}
		if (a == null) {
			if (ObjectWrapper.class.isAssignableFrom(t) && !Modifier.isAbstract(t.getModifiers()))
				return t.getDeclaredConstructor().newInstance();
			return null;
		}
		if (t.isInstance(a))
			return a;
		if (Number.class.isAssignableFrom(t) && (a instanceof Number || a instanceof String))
			return castNumber(a, t);
		if (t == String.class)
			return ObjectToString(a);
		if (t == Boolean.class)
			return ObjectToBoolean(a);
		Object raw = a instanceof ObjectWrapper ? unwrap(a) : a;
		if (t.isInstance(raw))
			return raw;
		if (ObjectWrapper.class.isAssignableFrom(t))
			return AbsObjectWrapper.ConvertToWrapper((ObjectWrapper) t.getDeclaredConstructor().newInstance(), raw);
		return a;
	}

	private static Object castNumber(Object o, Class<?> t) {
		double d;
		if (o instanceof Number)
			d = ((Number) o).doubleValue();
		else if (o instanceof Character)
			d = (Character) o;
		else
			d = o == null ? 0 : ObjectToNumber(o);
		if (t == int.class || t == Integer.class)
			return o instanceof Number ? ((Number) o).intValue() : (int) d;
		if (t == long.class || t == Long.class)
			return o instanceof Number ? ((Number) o).longValue() : (long) d;
		if (t == float.class || t == Float.class)
			return (float) d;
		if (t == short.class || t == Short.class)
			return (short) d;
		if (t == byte.class || t == Byte.class)
			return (byte) d;
		return d;
	}

	@SuppressWarnings("unchecked")
	public static <T> T numberCast(Class<T> cls, Object o) {
		return (T) castNumber(o, cls);
	}

	/** B4A prints whole doubles without ".0". */
	public static String NumberToString(double d) {
		if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static String NumberToString(float f) {
		if (f == Math.floor(f) && !Float.isInfinite(f) && Math.abs(f) < 1e15)
			return String.valueOf((long) f);
		return String.valueOf(f);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double)
			return NumberToString((Double) o);
		if (o instanceof Float)
			return NumberToString((Float) o);
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		String s = String.valueOf(o).trim();
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		throw new RuntimeException("Cannot parse: " + s + " as boolean");
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	/** Index of the first option equal to value (numbers by value), or -1: the generated Select Case. */
	public static int switchObjectToInt(Object value, Object... options) {
		for (int i = 0; i < options.length; i++) {
			Object o = options[i];
			if (value instanceof Number && o instanceof Number) {
				if (((Number) value).doubleValue() == ((Number) o).doubleValue())
					return i;
			} else if (value == null ? o == null : value.equals(o)) {
				return i;
			}
		}
		return -1;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1 == s2 || s1.equalsIgnoreCase(s2);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object getEnumFromString(Class cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** A struct as "[IsInitialized=true, Name=x]": its public instance fields, IsInitialized first. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		ArrayList<Field> fields = new ArrayList<Field>();
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (f.getName().equals("IsInitialized"))
				fields.add(0, f);
			else
				fields.add(f);
		}
		try {
			for (int i = 0; i < fields.size(); i++) {
				if (i > 0)
					sb.append(", ");
				sb.append(fields.get(i).getName()).append('=').append(ObjectToString(fields.get(i).get(o)));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append(']').toString();
	}

	// ---- nested types the generated code uses ----

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;

		public enum ModuleType {
			RECEIVER
		}
	}

	/** A sub that waits (Sleep / Wait For); the runtime calls resume when it may go on. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		/** Class modules dispatch subs they handle themselves; others return SubNotFound. */
		default Object callSub(String sub, Object sender, Object[] args) throws Exception {
			return SubNotFound;
		}
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}
}
