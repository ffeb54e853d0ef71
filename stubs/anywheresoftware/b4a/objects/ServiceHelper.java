// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ServiceHelper: the plumbing behind a
// service module. The app has no Starter service, so nothing waits for one: starts run at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;
	/** Service.AutomaticForegroundMode; the service here never goes to the foreground by itself. */
	public int AutomaticForegroundMode;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Process-wide setup of the service modules; there is nothing to prepare. */
	public static void init() {
	}

	/** Leaves the foreground state (if any) and removes its notification. */
	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		/** True: no Starter service to wait for, so the activity polls its own layout right away. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isActivity) {
			return true;
		}

		/** True: Service_Create may be raised at once. */
		public static boolean startFromServiceCreate(BA processBA, boolean isService) {
			return true;
		}

		/** Runs the start at once and reports it as handled. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		/** A start that has to wait: with no Starter service it runs as the next message. */
		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		/** Nothing is left waiting once the posted start has run. */
		public static void removeWaitForLayout() {
		}

		/** The start intent, or the broadcast intent a receiver passed along as "b4a_internal_intent". */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(intent);
			return w;
		}

		/** Starts the service a receiver stands for. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> notUsed) {
			if (foreground && Build.VERSION.SDK_INT >= 26)
				context.startForegroundService(intent);
			else
				context.startService(intent);
		}
	}
}
