// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.Common: the B4A keywords (constants,
// CallSub, Sleep / Wait For, dialogs, starting activities and services, sizes, bitmaps, maths).
// Written from the app's calls; all members are static.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = Resources.getSystem().getDisplayMetrics().density;

	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final anywheresoftware.b4a.keywords.Regex Regex = new anywheresoftware.b4a.keywords.Regex();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
	public static final anywheresoftware.b4a.keywords.Bit Bit = new anywheresoftware.b4a.keywords.Bit();
	public static final B4AApplication Application = new B4AApplication();

	private static final Random random = new Random();
	private static ProgressDialog progressDialog;

	// ---- logging and errors ----

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
		System.out.println(message);
	}

	public static void Log(String message) {
		LogImpl("", message, 0);
	}

	/** The exception stored by the last setLastException. */
	public static B4AException LastException(BA ba) {
		return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.getLastException());
	}

	// ---- events, CallSub, Sleep and Wait For ----

	/** The object that raised the current event. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	/** Resumes rs on the main thread after ms milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resumeSub(rs, ba, null);
			}
		}, ms);
	}

	public static boolean SubExists(BA ba, Object target, String sub) {
		BA t = targetBA(target);
		return t != null && t.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object target, String sub) {
		return callSub(ba, target, sub);
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) {
		return callSub(ba, target, sub, arg1);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		return callSub(ba, target, sub, arg1, arg2);
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		callSubDelayed(ba, target, sub);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg1) {
		callSubDelayed(ba, target, sub, arg1);
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, target, sub, arg1, arg2);
	}

	/** Calls the sub in the target module; the target sees the calling class instance as Sender. */
	private static Object callSub(BA ba, Object target, String sub, Object... args) {
		BA t = targetBA(target);
		if (t == null)
			return null;
		return t.raiseEvent2(ba == null ? null : ba.eventsTarget, false, sub, false, args);
	}

	/**
	 * Posts the call. An activity or service that is not running is started first and the call waits
	 * until it is; a call to an activity that is paused but still there (behind another one) waits until
	 * it resumes, without bringing it to the front.
	 */
	private static void callSubDelayed(final BA ba, final Object target, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				Class<?> c = moduleClass(target);
				if (c != null && (Activity.class.isAssignableFrom(c) || Service.class.isAssignableFrom(c))) {
					BA t = BA.moduleBA(c);
					if (t == null || t.isActivityPaused()) {
						BA last = t == null || t.sharedProcessBA.activityBA == null ? null : t.sharedProcessBA.activityBA.get();
						boolean behind = last != null && last.activity != null && !last.activity.isFinishing() && !last.activity.isDestroyed();
						if (behind) {
							BA.handler.postDelayed(this, 50);
							return;
						}
						if (tries++ == 0) {
							if (Activity.class.isAssignableFrom(c))
								StartActivity(ba, c);
							else
								StartService(ba, c);
						}
						if (tries < 200)
							BA.handler.postDelayed(this, 50);
						return;
					}
				}
				callSub(ba, target, sub, args);
			}
		});
	}

	/** A class instance's own BA, or the process BA of a module given as class, getObject() or name. */
	private static BA targetBA(Object target) {
		if (target instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) target).ba;
		if (target instanceof BA)
			return (BA) target;
		Class<?> c = moduleClass(target);
		return c == null ? null : BA.moduleBA(c);
	}

	private static Class<?> moduleClass(Object target) {
		if (target == null || target instanceof B4AClass.ImplB4AClass || target instanceof BA)
			return null;
		if (target instanceof Class)
			return (Class<?>) target;
		if (target instanceof String) {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) target).toLowerCase(BA.cul));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return target.getClass();
	}

	// ---- activities, services, receivers ----

	/** The activity the BA belongs to, or the activity the process currently shows. */
	private static Activity activityOf(BA ba) {
		if (ba != null && ba.activity != null)
			return ba.activity;
		BA a = ba == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** Starts an activity given as Intent, IntentWrapper, module class or module name. */
	public static void StartActivity(BA ba, Object activity) {
		if (activity instanceof IntentWrapper)
			activity = ((IntentWrapper) activity).getObject();
		Activity current = activityOf(ba);
		Context ctx = current != null ? current : BA.applicationContext;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ctx, moduleClass(activity));
		if (current == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	/** Starts a service given as IntentWrapper, module class or module name. */
	public static void StartService(BA ba, Object service) {
		if (service instanceof IntentWrapper)
			service = ((IntentWrapper) service).getObject();
		Intent i = service instanceof Intent ? (Intent) service : new Intent(BA.applicationContext, moduleClass(service));
		BA.applicationContext.startService(i);
	}

	/** Schedules a broadcast to the receiver module at the given time (AlarmManager). */
	public static void StartReceiverAt(BA ba, Object receiver, long time, boolean duringSleep) {
		Context ctx = BA.applicationContext;
		PendingIntent pi = PendingIntent.getBroadcast(ctx, 1, new Intent(ctx, moduleClass(receiver)),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** Ends the process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * B4A runs the waiting messages here. Android offers no public call that runs queued messages from
	 * inside another one, so the pending work (the app's only use: a redraw after a colour change in a
	 * timer tick) simply runs when the current message ends.
	 */
	public static void DoEvents() {
	}

	// ---- dialogs ----

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/**
	 * Shows a message box and returns at once; the answer is raised as msgbox_result(DialogResponse)
	 * to ba, with the dialog as sender.
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity a = activityOf(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(a != null ? a : ba.context);
		b.setMessage(message).setTitle(title).setCancelable(cancelable);
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(d, "msgbox_result", which);
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), icon.getObject()));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(d, "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
			}
		});
		AlertDialog d = b.create();
		Msgbox.show(d);
		return d;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	@SuppressWarnings("deprecation")
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = activityOf(ba);
		if (a == null)
			return;
		progressDialog = new ProgressDialog(a);
		progressDialog.setMessage(text);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(cancelable);
		Msgbox.show(progressDialog);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	// ---- sizes ----

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		BALayout vg = layoutOf(ba);
		int w = vg != null && vg.getWidth() > 0 ? vg.getWidth() : metrics(ba).widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BALayout vg = layoutOf(ba);
		int h = vg != null && vg.getHeight() > 0 ? vg.getHeight() : metrics(ba).heightPixels;
		return (int) (percent / 100 * h);
	}

	/** The root layout of the BA's activity, or of the activity the process currently shows. */
	private static BALayout layoutOf(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.vg;
	}

	private static DisplayMetrics metrics(BA ba) {
		return (ba != null && ba.context != null ? ba.context : BA.applicationContext).getResources().getDisplayMetrics();
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = metrics(ba);
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	// ---- bitmaps ----

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	/** Loads the bitmap subsampled (by a power of two) so that it is not much larger than maxWidth x maxHeight. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
		float scale = Math.max((float) o.outWidth / maxWidth, (float) o.outHeight / maxHeight);
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = Math.max(1, (int) scale);
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		in = File.OpenInput(dir, fileName).getObject();
		try {
			b.setObject(BitmapFactory.decodeStream(in, null, o2));
		} finally {
			in.close();
		}
		return b;
	}

	// ---- collections ----

	public static List ArrayToList(Object[] array) {
		return (List) AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(Arrays.asList(array)));
	}

	/** A Map from alternating keys and values. */
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	// ---- strings and numbers ----

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** The number with grouping, at least minimumIntegers integer digits and at most maximumFractions decimals. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	/** The value of a smart string's ${...} part (the app passes no format): numbers as B4A prints them. */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Round2(double number, int decimalPlaces) {
		double shift = Math.pow(10, decimalPlaces);
		return Math.round(number * shift) / shift;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static int Abs(int n) {
		return Math.abs(n);
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
}
