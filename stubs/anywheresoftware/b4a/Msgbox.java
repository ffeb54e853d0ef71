// Stand-in for the B4A runtime's anywheresoftware.b4a.Msgbox: keeps track of the dialogs the app shows
// so that they can be closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
	/** True while dismiss closes the open dialogs; the activities reset it. */
	public static boolean isDismissing;
	private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

	/** Shows a dialog and remembers it for dismiss. */
	public static void show(Dialog d) {
		dialogs.add(new WeakReference<Dialog>(d));
		d.show();
	}

	/** Closes every open dialog (called when the activity pauses). */
	public static void dismiss(boolean includeProgressDialogs) {
		isDismissing = true;
		for (WeakReference<Dialog> w : new ArrayList<WeakReference<Dialog>>(dialogs)) {
			Dialog d = w.get();
			if (d != null && d.isShowing())
				d.dismiss();
		}
		dialogs.clear();
	}

	/**
	 * Shows a dialog whose listener (a DialogResponse) stores the answer. B4A waits here in a nested
	 * message loop until the dialog closes; Android has no public call for that, so the dialog is shown
	 * and the call returns at once, leaving the response at its initial value (DialogResponse.CANCEL)
	 * until the user answers.
	 */
	public static void msgbox(AlertDialog ad, boolean cancelable) {
		ad.setCancelable(cancelable);
		show(ad);
	}

	/** Stores the button or list index the user chose in res, and closes the dialog. */
	public static class DialogResponse implements DialogInterface.OnClickListener {
		public int res = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
		private final boolean dismiss;

		public DialogResponse(boolean dismiss) {
			this.dismiss = dismiss;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			res = which;
			if (dismiss)
				dialog.dismiss();
		}
	}
}
