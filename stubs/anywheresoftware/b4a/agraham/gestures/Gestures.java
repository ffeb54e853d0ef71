// Stand-in for agraham's Gestures library (anywheresoftware.b4a.agraham.gestures.Gestures): a touch listener
// on any view that raises the named sub with (view, pointerId, action, x, y) for each touch event; the sub's
// Boolean result decides whether the event is consumed (anything else consumes it).
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	public void SetOnTouchListener(final BA ba, View view, String subName) {
		final String sub = subName.toLowerCase(BA.cul);
		view.setOnTouchListener((v, e) -> {
			int action = e.getActionMasked();
			// a move reports every pointer; the other actions the pointer they belong to
			int from = action == MotionEvent.ACTION_MOVE ? 0 : e.getActionIndex();
			int to = action == MotionEvent.ACTION_MOVE ? e.getPointerCount() : from + 1;
			boolean consumed = true;
			for (int i = from; i < to; i++) {
				Object r = ba.raiseEvent(v, sub, v, e.getPointerId(i), action, e.getX(i), e.getY(i));
				consumed = !(r instanceof Boolean) || (Boolean) r;
			}
			return consumed;
		});
	}
}
