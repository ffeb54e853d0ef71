// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.drawable.CanvasWrapper (B4A "Canvas"):
// draws on a mutable bitmap that becomes the background of a view, and measures text.
// Only the members the app calls, written on android.graphics.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	private View target;
	private Canvas canvas;
	private float density = 1f;

	/**
	 * Makes a bitmap of the view's size, paints the view's current background into it and sets it
	 * as the view's background; later drawings go onto that bitmap. The size is the one given to
	 * the view (its layout params) or, when none is set, its laid-out size.
	 */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
		int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
		Bitmap bmp = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bmp);
		Drawable old = view.getBackground();
		if (old != null) {
			old.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
			old.draw(canvas);
		}
		view.setBackground(new BitmapDrawable(view.getResources(), bmp));
		density = view.getResources().getDisplayMetrics().density;
		target = view;
	}

	private Paint paint(Typeface typeface, float textSize) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(typeface);
		p.setTextSize(textSize * density);
		return p;
	}

	/** Draws text with its base line at y; align is a Paint.Align (LEFT, CENTER, RIGHT) for x. */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
			Object align) {
		Paint p = paint(typeface, textSize);
		p.setColor(color);
		p.setTextAlign((Paint.Align) align);
		canvas.drawText(text, x, y, p);
		target.invalidate();
	}

	/**
	 * Width in pixels of the text at the given size (B4A text size units, scaled by the density).
	 * typeface is an android.graphics.Typeface (callers also pass a label's Typeface as Object).
	 */
	public float MeasureStringWidth(String text, Object typeface, float textSize) {
		return paint((Typeface) typeface, textSize).measureText(text);
	}

	/** Height in pixels of the text's bounding box at the given size. */
	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		Rect r = new Rect();
		paint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	/** B4A Bitmap. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	/** B4A Rect, on android.graphics.Rect. */
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int v) {
			getObject().left = v;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int v) {
			getObject().top = v;
		}

		public int getRight() {
			return getObject().right;
		}

		public void setRight(int v) {
			getObject().right = v;
		}

		public int getBottom() {
			return getObject().bottom;
		}

		public void setBottom(int v) {
			getObject().bottom = v;
		}

		public int getWidth() {
			return getObject().width();
		}

		/** Moves the right edge so that the width becomes v. */
		public void setWidth(int v) {
			getObject().right = getObject().left + v;
		}

		public int getHeight() {
			return getObject().height();
		}

		/** Moves the bottom edge so that the height becomes v. */
		public void setHeight(int v) {
			getObject().bottom = getObject().top + v;
		}
	}
}
