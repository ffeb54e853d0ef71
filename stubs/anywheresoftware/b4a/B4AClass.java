// Stand-in for the B4A runtime's anywheresoftware.b4a.B4AClass: the base of every class module.
// Written from the app's calls.
package anywheresoftware.b4a;

public interface B4AClass {

	public abstract static class ImplB4AClass implements B4AClass {
		/** The instance's own BA, made in innerInitialize: new BA(parentBA, this, htSubs, className). */
		public BA ba;

		/** The BA of the activity the process currently shows, or the instance's own BA when there is none. */
		public BA getActivityBA() {
			java.lang.ref.WeakReference<BA> w = ba.sharedProcessBA.activityBA;
			BA a = w == null ? null : w.get();
			return a != null ? a : ba;
		}

		/** True once the instance's Initialize has made its BA. */
		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
