// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.LayoutBuilder: loads layout files and offers
// the designer scripts (designerscripts/LS_<layout>.java) their scaling calls.
//
// Layout files: B4A's binary .bal designer format is not rebuilt. A layout is the asset "<name>.bal" in a
// plain text form, one view per line, a parent before its children ('#' lines and blank lines are skipped):
//
//   Type Name Left Top Width Height [key=value ...]
//
//   Type        Panel | Label | Button | ImageView | EditText
//   Name        the designer name of the view; the module that loads the layout gets the view in its public
//               field "_<name in lower case>" when it has one of a matching wrapper type
//   Left Top Width Height   in dip, relative to the parent; Width/Height -1 = fill the parent, -2 = wrap content
//   parent=P    the Panel named P, defined on an earlier line (default: the panel the layout is loaded into)
//   event=E     the event name (default: Name): the view raises E_Click ... in the loading module
//   color=#AARRGGBB (background), textcolor=#AARRGGBB, textsize=<sp>   optional looks
//
// After the views are made, <package>.designerscripts.LS_<name>.LS_general runs when that class exists.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** Device values of the layout being loaded (read by setScaleRate). */
	private static LayoutValues screen;
	private static double autoScale = 1;

	/** One view of a loaded layout, as the designer script receives it (this text form has no anchors). */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Creates the views of <name>.bal inside target (see the format above) and runs the layout's designer script. */
	public static void loadLayout(BA ba, String name, PanelWrapper target) throws Exception {
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, PanelWrapper> panels = new HashMap<String, PanelWrapper>();
		for (String[] line : read(ba.context, name)) {
			Map<String, String> opt = options(line);
			String vname = line[1], event = opt.containsKey("event") ? opt.get("event") : vname;
			ViewWrapper<?> vw;
			switch (line[0].toLowerCase(BA.cul)) {
			case "panel":
				PanelWrapper p = new PanelWrapper();
				p.Initialize(ba, event);
				panels.put(vname.toLowerCase(BA.cul), p);
				vw = p;
				break;
			case "label":
				LabelWrapper l = new LabelWrapper();
				l.Initialize(ba, event);
				vw = l;
				break;
			case "button":
				ButtonWrapper b = new ButtonWrapper();
				b.Initialize(ba, event);
				vw = b;
				break;
			case "imageview":
				ImageViewWrapper i = new ImageViewWrapper();
				i.Initialize(ba, event);
				vw = i;
				break;
			case "edittext":
				EditTextWrapper e = new EditTextWrapper();
				e.Initialize(ba, event);
				vw = e;
				break;
			default:
				throw new RuntimeException("Unknown view type in " + name + ": " + line[0]);
			}
			if (opt.containsKey("color"))
				vw.setColor(Color.parseColor(opt.get("color")));
			if (vw instanceof ViewWrapper.TextViewWrapper) {
				ViewWrapper.TextViewWrapper<?> tv = (ViewWrapper.TextViewWrapper<?>) vw;
				if (opt.containsKey("textcolor"))
					tv.setTextColor(Color.parseColor(opt.get("textcolor")));
				if (opt.containsKey("textsize"))
					tv.setTextSize(Float.parseFloat(opt.get("textsize")));
			}
			PanelWrapper parent = opt.containsKey("parent") ? panels.get(opt.get("parent").toLowerCase(BA.cul)) : target;
			if (parent == null)
				throw new RuntimeException("Parent not defined before " + vname + " in " + name + ": " + opt.get("parent"));
			parent.AddView(vw.getObject(), dip(line[2], lv), dip(line[3], lv), dip(line[4], lv), dip(line[5], lv));
			views.put(vname.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
			bind(ba, vname, vw);
		}
		Class<?> script;
		try {
			script = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + baseName(name));
		} catch (ClassNotFoundException e) {
			return;
		}
		int width = target.getWidth(), height = target.getHeight();
		HashMap<String, Object> parentValues = new HashMap<String, Object>();
		parentValues.put("width", width);
		parentValues.put("height", height);
		screen = lv;
		autoScale = 1;
		try {
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
					.invoke(null, ba, target.getObject(), lv, parentValues, views, width, height, lv.Scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** Each view's name and event name of the layout file, in file order. */
	public static LinkedHashMap<String, String> viewEventNames(Context context, String name) throws Exception {
		LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
		for (String[] line : read(context, name)) {
			Map<String, String> opt = options(line);
			m.put(line[1], opt.containsKey("event") ? opt.get("event") : line[1]);
		}
		return m;
	}

	private static List<String[]> read(Context context, String name) throws Exception {
		String file = baseName(name) + ".bal";
		ArrayList<String[]> lines = new ArrayList<String[]>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open(file), "UTF-8"))) {
			String s;
			while ((s = r.readLine()) != null) {
				s = s.trim();
				if (s.length() == 0 || s.startsWith("#"))
					continue;
				String[] t = s.split("\\s+");
				if (t.length < 6)
					throw new RuntimeException("Bad line in " + file + ": " + s);
				lines.add(t);
			}
		}
		return lines;
	}

	/** The layout name in lower case without ".bal". */
	private static String baseName(String name) {
		String n = name.toLowerCase(BA.cul);
		return n.endsWith(".bal") ? n.substring(0, n.length() - 4) : n;
	}

	private static Map<String, String> options(String[] line) {
		HashMap<String, String> m = new HashMap<String, String>();
		for (int i = 6; i < line.length; i++) {
			int eq = line[i].indexOf('=');
			m.put(line[i].substring(0, eq).toLowerCase(BA.cul), line[i].substring(eq + 1));
		}
		return m;
	}

	private static int dip(String value, LayoutValues lv) {
		int v = Integer.parseInt(value);
		return v < 0 ? v : Math.round(v * lv.Scale);
	}

	/** Puts the view into the loading module's field _<name>: the class instance, else the activity. */
	private static void bind(BA ba, String name, ViewWrapper<?> vw) throws IllegalAccessException {
		Object owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		if (owner == null)
			return;
		try {
			Field f = owner.getClass().getField("_" + name.toLowerCase(BA.cul));
			if (f.getType().isInstance(vw))
				f.set(Modifier.isStatic(f.getModifiers()) ? null : owner, vw);
		} catch (NoSuchFieldException e) {
			// the module does not declare this view
		}
	}

	/**
	 * Designer script AutoScaleRate: scale = 1 + rate * ((screen width + height) / (320 + 430 dip) - 1), so a
	 * 320 x 430 dip screen keeps the designed sizes and larger screens grow them by the given share.
	 */
	public static void setScaleRate(double rate) {
		autoScale = 1 + rate * ((screen.Width + screen.Height) / ((320 + 430) * (double) screen.Scale) - 1);
	}

	/** Multiplies position, size and text size of every view by the scale set with setScaleRate. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			int w = vw.getObject().getLayoutParams().width, h = vw.getObject().getLayoutParams().height;
			vw.SetLayout(scale(vw.getLeft()), scale(vw.getTop()), w < 0 ? w : scale(w), h < 0 ? h : scale(h));
			if (vw instanceof ViewWrapper.TextViewWrapper)
				((ViewWrapper.TextViewWrapper<?>) vw).setTextSize((float) (((ViewWrapper.TextViewWrapper<?>) vw).getTextSize() * autoScale));
		}
	}

	private static int scale(int v) {
		return (int) Math.round(v * autoScale);
	}
}
