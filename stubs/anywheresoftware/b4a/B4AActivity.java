// Stand-in for the B4A runtime's anywheresoftware.b4a.B4AActivity: implemented by the app's activities.
package anywheresoftware.b4a;

public interface B4AActivity {
	/** Menu items added by Activity.AddMenuItem; the activity shows them in onCreateOptionsMenu. */
	void addMenuItem(B4AMenuItem item);
}
