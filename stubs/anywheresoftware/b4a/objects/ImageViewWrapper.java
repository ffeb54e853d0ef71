// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ImageViewWrapper: an android.widget.ImageView
// whose bitmap is stretched over the view (Gravity.FILL) unless another gravity is set.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		ImageView iv = new ImageView(ba.context);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		innerInitialize(ba, eventName, iv, false);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** FILL stretches the bitmap, CENTER shows it unscaled in the middle, anything else fits it in keeping its ratio. */
	public void setGravity(int gravity) {
		ImageView iv = getObject();
		iv.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
				: gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
		if (iv.getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) iv.getBackground()).setGravity(gravity);
	}
}
