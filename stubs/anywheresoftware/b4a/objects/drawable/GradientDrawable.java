// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.drawable.GradientDrawable:
// wraps android.graphics.drawable.GradientDrawable. Only the members the app calls.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	/** orientation is a GradientDrawable.Orientation (as BA.getEnumFromString gives it). */
	public void Initialize(Object orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(
				(android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}

	public void setCornerRadius(float radius) {
		getObject().setCornerRadius(radius);
	}
}
