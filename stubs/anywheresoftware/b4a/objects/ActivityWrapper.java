// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ActivityWrapper: the activity's root layout
// (the activity BA's BALayout `vg`), used like a panel (AddView, RemoveAllViews, Color, Width/Height ...).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		innerInitialize(ba, eventName, ba.vg, false);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
