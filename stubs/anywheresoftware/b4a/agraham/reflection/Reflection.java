// Stand-in for Andrew Graham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection):
// calls methods and reads fields of the object in Target by name, with java.lang.reflect, and
// attaches a touch listener that raises a B4A sub. Written from the app's calls.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.Locale;

public class Reflection {
	/** The object the calls below work on. */
	public Object Target;

	/** Reads the named field of Target, also a private one of Target's class or a superclass. */
	public Object GetField(String name) throws ReflectiveOperationException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Calls the public method of Target that takes no arguments. */
	public Object RunMethod(String method) throws ReflectiveOperationException {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/**
	 * Calls a static method of the named class. types names the parameter classes ("int",
	 * "java.lang.String" ...); null args and types mean no arguments.
	 */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types)
			throws ReflectiveOperationException {
		Class<?>[] params = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < params.length; i++)
			params[i] = type(types[i]);
		return Class.forName(className).getMethod(method, params).invoke(null, args == null ? new Object[0] : args);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "boolean": return boolean.class;
			case "byte": return byte.class;
			case "char": return char.class;
			case "short": return short.class;
			case "int": return int.class;
			case "long": return long.class;
			case "float": return float.class;
			case "double": return double.class;
			default: return Class.forName(name);
		}
	}

	/**
	 * Touches on the view in Target raise sub (viewTag As Object, action As Int, x As Float,
	 * y As Float, motionEvent As Object) As Boolean; its result says whether the touch is consumed.
	 */
	public void SetOnTouchListener(final BA ba, String sub) {
		final String event = sub.toLowerCase(Locale.ROOT);
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				Object r = ba.raiseEvent(v, event, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}
}
