// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.drawable.ColorDrawable: a solid colour
// with rounded corners, made as an android.graphics.drawable.GradientDrawable. Only the members the
// app calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	/** color: ARGB colour; cornerRadius in pixels. */
	public void Initialize(int color, int cornerRadius) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(cornerRadius);
		setObject(d);
	}
}
