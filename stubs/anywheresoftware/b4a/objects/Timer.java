// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.Timer: while enabled, raises
// <EventName>_Tick every Interval milliseconds on the main thread, with the timer as Sender.
// Runs on android.os.Handler (BA.handler). Written from the app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval); // next tick first: the event may disable the timer
			ba.raiseEvent(Timer.this, eventName + "_tick");
		}
	};

	/** The timer starts disabled. */
	public void Initialize(BA ba, String eventName, long interval) {
		if (enabled)
			setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public boolean getEnabled() {
		return enabled;
	}

	/** Enabling (again) starts a new interval from now. */
	public void setEnabled(boolean value) {
		enabled = value;
		BA.handler.removeCallbacks(tick);
		if (value)
			BA.handler.postDelayed(tick, interval);
	}

	public long getInterval() {
		return interval;
	}

	public void setInterval(long value) {
		interval = value;
		if (enabled)
			setEnabled(true);
	}
}
