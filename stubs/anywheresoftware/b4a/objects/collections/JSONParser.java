// Stand-in for B4A's JSON library, anywheresoftware.b4a.objects.collections.JSONParser and its
// JSONGenerator: turns B4A Maps and Lists into JSON text with org.json (part of Android).
// Only the generator is used by the app. Written from the app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	public static class JSONGenerator {
		private Object root;

		/** The generator writes the given Map as a JSON object. */
		public void Initialize(Map map) {
			root = map.getObject();
		}

		/** The generator writes the given List as a JSON array. */
		public void Initialize2(List list) {
			root = list.getObject();
		}

		public String ToString() throws JSONException {
			return toJson(root).toString();
		}

		public String ToPrettyString(int indent) throws JSONException {
			Object j = toJson(root);
			return j instanceof JSONObject ? ((JSONObject) j).toString(indent) : ((JSONArray) j).toString(indent);
		}

		/** Maps, lists and arrays become JSON objects and arrays; numbers, booleans and strings stay. */
		private static Object toJson(Object o) throws JSONException {
			if (o instanceof ObjectWrapper)
				o = ((ObjectWrapper<?>) o).getObject();
			if (o == null)
				return JSONObject.NULL;
			if (o instanceof java.util.Map) {
				JSONObject j = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
					j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				return j;
			}
			if (o instanceof java.util.List || o instanceof Object[]) {
				JSONArray a = new JSONArray();
				for (Object item : o instanceof Object[] ? java.util.Arrays.asList((Object[]) o) : (java.util.List<?>) o)
					a.put(toJson(item));
				return a;
			}
			if (o instanceof Number || o instanceof Boolean || o instanceof String)
				return o;
			return String.valueOf(o);
		}
	}
}
