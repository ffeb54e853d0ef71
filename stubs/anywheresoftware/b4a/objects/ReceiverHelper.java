// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ReceiverHelper: what a receiver module
// keeps of the BroadcastReceiver instance handling the current broadcast.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
	public final BroadcastReceiver receiver;

	public ReceiverHelper(BroadcastReceiver receiver) {
		this.receiver = receiver;
	}
}
