// Stand-in for B4A's JavaObject library (anywheresoftware.b4j.object.JavaObject): wraps any object
// or class and calls its methods, constructors and fields by name with java.lang.reflect, choosing
// the overload whose parameter types fit the arguments (boxed numbers and booleans fit the
// primitive parameters). Written from the app's calls.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	/**
	 * Wraps the current Activity (the one shown for the given BA's process), or the BA's context
	 * when there is no activity.
	 */
	public void InitializeContext(BA ba) {
		Object o = ba.activity;
		if (o == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
			BA activityBA = ba.sharedProcessBA.activityBA.get();
			if (activityBA != null)
				o = activityBA.activity;
		}
		setObject(o != null ? o : ba.context);
	}

	/** Wraps the class itself: RunMethod and GetField then reach its static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/** Creates a new object of the class with the constructor that fits the arguments. */
	public JavaObject InitializeNewInstance(String className, Object[] args) throws ReflectiveOperationException {
		args = args == null ? new Object[0] : args;
		Constructor<?> c = (Constructor<?>) find(Class.forName(className).getConstructors(), args);
		if (c == null)
			throw new NoSuchMethodException(className + ".<init>");
		setObject(c.newInstance(convert(c, args)));
		return this;
	}

	private boolean isStatic() {
		return getObject() instanceof Class;
	}

	private Class<?> type() {
		return isStatic() ? (Class<?>) getObject() : getObject().getClass();
	}

	/** Calls the named method (a static one after InitializeStatic); args may be null for none. */
	public Object RunMethod(String method, Object[] args) throws ReflectiveOperationException {
		args = args == null ? new Object[0] : args;
		java.util.List<Method> named = new java.util.ArrayList<>();
		for (Method m : type().getMethods())
			if (m.getName().equals(method))
				named.add(m);
		Method m = (Method) find(named.toArray(new Method[0]), args);
		if (m == null)
			throw new NoSuchMethodException(type().getName() + "." + method);
		return m.invoke(isStatic() ? null : getObject(), convert(m, args));
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws ReflectiveOperationException {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	public Object GetField(String field) throws ReflectiveOperationException {
		return type().getField(field).get(isStatic() ? null : getObject());
	}

	public void SetField(String field, Object value) throws ReflectiveOperationException {
		type().getField(field).set(isStatic() ? null : getObject(), value);
	}

	private static final Class<?>[][] BOXES = { { boolean.class, Boolean.class }, { byte.class, Byte.class },
			{ char.class, Character.class }, { short.class, Short.class }, { int.class, Integer.class },
			{ long.class, Long.class }, { float.class, Float.class }, { double.class, Double.class } };

	private static Class<?> boxed(Class<?> c) {
		for (Class<?>[] b : BOXES)
			if (b[0] == c)
				return b[1];
		return c;
	}

	/**
	 * The method or constructor whose parameter types are exactly the arguments' types (boxed for
	 * primitives); failing that, one whose parameters accept the arguments; failing that, one whose
	 * number parameters take the number arguments after conversion. Null when none fits.
	 */
	private static Executable find(Executable[] candidates, Object[] args) {
		for (int pass = 0; pass < 3; pass++)
			for (Executable e : candidates) {
				Class<?>[] p = e.getParameterTypes();
				if (p.length != args.length)
					continue;
				boolean fits = true;
				for (int i = 0; i < p.length && fits; i++) {
					Class<?> t = boxed(p[i]);
					Object a = args[i];
					fits = a == null ? !p[i].isPrimitive()
							: pass == 0 ? t == a.getClass()
							: t.isInstance(a) || (pass == 2 && a instanceof Number && Number.class.isAssignableFrom(t));
				}
				if (fits)
					return e;
			}
		return null;
	}

	/** Converts number arguments to the number type of their parameter, as events get them. */
	private static Object[] convert(Executable e, Object[] args) throws ReflectiveOperationException {
		Class<?>[] p = e.getParameterTypes();
		Object[] out = args.clone();
		for (int i = 0; i < out.length; i++)
			if (out[i] instanceof Number)
				out[i] = BA.convert(out[i], p[i]);
		return out;
	}
}
