// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.RemoteViewsWrapper: a home screen widget's
// android.widget.RemoteViews. The widget layout resource R.layout.<module>_layout holds the views of the
// layout file as ids R.id.<module>_<view name in lower case>; views whose "<event>_click" sub exists in the
// receiver get a broadcast PendingIntent back to the receiver <package>.<module>, and HandleWidgetEvents turns
// that broadcast into the event. Written from the widget modules' calls and Android's documented API.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class RemoteViewsWrapper extends AbsObjectWrapper<RemoteViews> {
	private static final String EXTRA_EVENT = "b4a_widget_event";
	private String eventName;
	private String packageName;
	private int layoutId;
	private Class<?> receiver;
	private String idPrefix;
	/** view id -> "<event>_click" of the views that take clicks */
	private final LinkedHashMap<Integer, String> clicks = new LinkedHashMap<Integer, String>();
	/** the latest value set per view and kind; every update rebuilds the RemoteViews from them */
	private final LinkedHashMap<String, Consumer<RemoteViews>> values = new LinkedHashMap<String, Consumer<RemoteViews>>();

	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) throws Exception {
		RemoteViewsWrapper rv = new RemoteViewsWrapper();
		rv.eventName = eventName.toLowerCase(BA.cul);
		rv.packageName = ba.context.getPackageName();
		rv.layoutId = layoutId;
		String module = null;
		for (Field f : Class.forName(rv.packageName + ".R$layout").getFields())
			if (f.getInt(null) == layoutId)
				module = f.getName().replaceFirst("_layout$", "");
		if (module == null)
			throw new RuntimeException("Layout resource not found: " + layoutId);
		rv.receiver = Class.forName(rv.packageName + "." + module);
		rv.idPrefix = module + "_";
		for (Map.Entry<String, String> v : LayoutBuilder.viewEventNames(ba.context, layoutName).entrySet()) {
			String sub = v.getValue().toLowerCase(BA.cul) + "_click";
			if (ba.subExists(sub))
				rv.clicks.put(rv.id(v.getKey()), sub);
		}
		rv.build(ba.context);
		return rv;
	}

	private int id(String viewName) throws Exception {
		return Class.forName(packageName + ".R$id").getField(idPrefix + viewName.toLowerCase(BA.cul)).getInt(null);
	}

	private void build(Context context) {
		RemoteViews r = new RemoteViews(packageName, layoutId);
		for (Consumer<RemoteViews> c : values.values())
			c.accept(r);
		for (Map.Entry<Integer, String> c : clicks.entrySet()) {
			Intent i = new Intent(context, receiver).putExtra(EXTRA_EVENT, c.getValue());
			r.setOnClickPendingIntent(c.getKey(), PendingIntent.getBroadcast(context, c.getKey(), i,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		setObject(r);
	}

	private void set(String kind, int id, Consumer<RemoteViews> action) {
		values.put(kind + id, action);
		action.accept(getObject());
	}

	public void SetText(BA ba, String viewName, CharSequence text) throws Exception {
		int id = id(viewName);
		set("text", id, r -> r.setTextViewText(id, text));
	}

	public void SetTextColor(BA ba, String viewName, int color) throws Exception {
		int id = id(viewName);
		set("textcolor", id, r -> r.setTextColor(id, color));
	}

	public void SetImage(BA ba, String viewName, Bitmap bitmap) throws Exception {
		int id = id(viewName);
		set("image", id, r -> r.setImageViewBitmap(id, bitmap));
	}

	/** Sends the views to every instance of the widget. */
	public void UpdateWidget(BA ba) {
		build(ba.context);
		AppWidgetManager am = AppWidgetManager.getInstance(ba.context);
		am.updateAppWidget(am.getAppWidgetIds(new ComponentName(ba.context, receiver)), getObject());
	}

	/** Raises the click of a widget view, or <event>_requestupdate / <event>_disabled for the widget broadcasts. */
	public void HandleWidgetEvents(BA ba, Intent intent) {
		if (intent == null)
			return;
		String click = intent.getStringExtra(EXTRA_EVENT);
		if (click != null)
			ba.raiseEvent(this, click);
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_requestupdate");
		else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_disabled");
	}
}
