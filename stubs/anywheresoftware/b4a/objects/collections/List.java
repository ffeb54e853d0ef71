// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.collections.List: B4A's List, a
// wrapper around a java.util.List (an ArrayList once initialized). Written from the app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	/** Uses the given java.util.List itself as this list's content (no copy). */
	public void Initialize2(java.util.List<Object> items) {
		setObject(items);
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List other) {
		getObject().addAll(other.getObject());
	}

	public void AddAllAt(int index, List other) {
		getObject().addAll(index, other.getObject());
	}

	public void InsertAt(int index, Object item) {
		getObject().add(index, item);
	}

	@Override
	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	/** Index of the first item equal to value, or -1. */
	public int IndexOf(Object value) {
		return getObject().indexOf(value);
	}

	@Override
	public int getSize() {
		return getObject().size();
	}

	public void Clear() {
		getObject().clear();
	}

	/** Numbers are compared by value, strings and other comparable items by their natural order. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compare(Object a, Object b) {
		if (a instanceof Number && b instanceof Number)
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		if (a instanceof Comparable && b != null && a.getClass() == b.getClass())
			return ((Comparable) a).compareTo(b);
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	private void sort(Comparator<Object> c, boolean ascending) {
		Collections.sort(getObject(), ascending ? c : c.reversed());
	}

	public void Sort(boolean ascending) {
		sort(List::compare, ascending);
	}

	public void SortCaseInsensitive(boolean ascending) {
		sort((a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b)), ascending);
	}

	/** Sorts items of a struct type by the value of one of their public fields. */
	public void SortType(String field, boolean ascending) {
		sort((a, b) -> compare(field(a, field), field(b, field)), ascending);
	}

	private static Object field(Object o, String name) {
		try {
			return o.getClass().getField(name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
