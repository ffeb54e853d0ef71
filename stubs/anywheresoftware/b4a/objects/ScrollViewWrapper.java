// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ScrollViewWrapper: an android.widget.ScrollView
// holding one inner panel (a BALayout as wide as the scroll view, innerHeight high); raises
// <eventname>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int innerHeight) {
		Initialize2(ba, innerHeight, "");
	}

	public void Initialize2(BA ba, int innerHeight, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		innerInitialize(ba, eventName, sv, false);
		if (has("scrollchanged"))
			sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> raise(v, "scrollchanged", y));
	}

	public PanelWrapper getPanel() {
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	/** Scrolls at once; before the first layout the position is applied again after it. */
	public void setScrollPosition(final int position) {
		final ScrollView sv = getObject();
		sv.scrollTo(0, position);
		if (sv.isLayoutRequested())
			sv.post(() -> sv.scrollTo(0, position));
	}

	/** Scrolls to the bottom (true) or the top (false). */
	public void FullScroll(boolean bottom) {
		getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
	}
}
