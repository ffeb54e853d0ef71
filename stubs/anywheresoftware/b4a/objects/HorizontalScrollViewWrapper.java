// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.HorizontalScrollViewWrapper: an
// android.widget.HorizontalScrollView holding one inner panel (innerWidth wide, as high as the scroll view);
// raises <eventname>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int innerWidth, String eventName) {
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		innerInitialize(ba, eventName, sv, false);
		if (has("scrollchanged"))
			sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> raise(v, "scrollchanged", x));
	}

	public PanelWrapper getPanel() {
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
