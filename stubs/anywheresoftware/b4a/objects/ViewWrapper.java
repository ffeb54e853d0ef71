// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ViewWrapper: the base of the view wrappers.
// Holds one Android view; positions are the view's BALayout.LayoutParams (left, top, width, height in pixels,
// width/height may be -1 = fill parent or -2 = wrap content). Events go to "<eventname>_<event>" through
// ba.raiseEvent with the Android view as sender. Written from the app's calls and Android's documented API.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Last id given to a view; the activities reset it to 0 for each new activity BA. */
	public static int lastId;
	private static final WeakHashMap<View, ValueAnimator> layoutAnimations = new WeakHashMap<View, ValueAnimator>();
	protected BA ba;
	protected String eventName = "";

	/** Keeps ba and the lower-cased event name, gives the view an id and hooks the listeners of the existing subs. */
	protected void innerInitialize(BA ba, String eventName, T view, boolean alwaysClick) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view.setId(++lastId);
		setObject(view);
		if (this.eventName.length() == 0)
			return;
		if (alwaysClick || has("click"))
			view.setOnClickListener(v -> raise(v, "click"));
		if (has("longclick"))
			view.setOnLongClickListener(v -> {
				raise(v, "longclick");
				return true;
			});
		if (has("touch"))
			view.setOnTouchListener((v, e) -> {
				Object r = raise(v, "touch", e.getActionMasked(), e.getX(), e.getY());
				return !(r instanceof Boolean) || (Boolean) r;
			});
	}

	protected boolean has(String event) {
		return eventName.length() > 0 && ba.subExists(eventName + "_" + event);
	}

	protected Object raise(View sender, String event, Object... params) {
		return ba.raiseEvent(sender, eventName + "_" + event, params);
	}

	// ---- position and size ----
	private ViewGroup.LayoutParams lp() {
		View v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v.getLayoutParams();
	}

	/** The size in pixels: the set value, else the laid out size, else the parent's size (fill) or the measured size (wrap). */
	static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : width ? lp.width : lp.height;
		if (s >= 0)
			return s;
		int actual = width ? v.getWidth() : v.getHeight();
		if (actual > 0)
			return actual;
		if (s == ViewGroup.LayoutParams.WRAP_CONTENT) {
			v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			return width ? v.getMeasuredWidth() : v.getMeasuredHeight();
		}
		if (v.getParent() instanceof View)
			return size((View) v.getParent(), width);
		DisplayMetrics dm = v.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setLeft(int left) {
		SetLayout(left, getTop(), lp().width, lp().height);
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, lp().width, lp().height);
	}

	public void setWidth(int width) {
		SetLayout(getLeft(), getTop(), width, lp().height);
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), lp().width, height);
	}

	public void SetLayout(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		}
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/**
	 * Sets the new position and size at once, so Left/Top/Width/Height read the new values right away
	 * (the app places further views from them), and shows the move over duration ms as a shrinking
	 * translation from the old place.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		final View v = getObject();
		ValueAnimator old = layoutAnimations.remove(v);
		if (old != null)
			old.cancel();
		final float dx = getLeft() + v.getTranslationX() - left, dy = getTop() + v.getTranslationY() - top;
		SetLayout(left, top, width, height);
		v.setTranslationX(0);
		v.setTranslationY(0);
		if (duration <= 0)
			return;
		ValueAnimator a = ValueAnimator.ofFloat(1f, 0f).setDuration(duration);
		a.addUpdateListener(an -> {
			float f = (Float) an.getAnimatedValue();
			v.setTranslationX(dx * f);
			v.setTranslationY(dy * f);
		});
		layoutAnimations.put(v, a);
		a.start();
	}

	// ---- visibility, state, appearance ----
	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().animate().cancel();
		getObject().setAlpha(1f);
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over duration ms. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		final View v = getObject();
		v.animate().cancel();
		if (duration <= 0) {
			setVisible(visible);
		} else if (visible) {
			if (v.getVisibility() != View.VISIBLE) {
				v.setAlpha(0f);
				v.setVisibility(View.VISIBLE);
			}
			v.animate().alpha(1f).setDuration(duration).start();
		} else if (v.getVisibility() == View.VISIBLE) {
			v.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
				v.setVisibility(View.GONE);
				v.setAlpha(1f);
			}).start();
		}
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/** Replaces the background with a plain colour. */
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void SetColorAnimated(int duration, int fromColor, int toColor) {
		final View v = getObject();
		if (duration <= 0) {
			v.setBackgroundColor(toColor);
			return;
		}
		ValueAnimator a = ValueAnimator.ofArgb(fromColor, toColor).setDuration(duration);
		a.addUpdateListener(an -> v.setBackgroundColor((Integer) an.getAnimatedValue()));
		a.start();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	/** The bitmap stretched over the whole view. */
	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		SetBackgroundImage(bitmap);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	// ---- place in the parent ----
	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) v.getParent();
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			p.removeView(v);
			p.addView(v, 0, lp);
		}
	}

	/** The view this view was added to (null when it has no parent). */
	public Object getParent() {
		return getObject().getParent();
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	/** Members shared by the wrappers of TextView and its subclasses (Label, Button, EditText). */
	public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
		public String getText() {
			return getObject().getText().toString();
		}

		public void setText(Object text) {
			getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
		}

		public int getTextColor() {
			return getObject().getCurrentTextColor();
		}

		public void setTextColor(int color) {
			getObject().setTextColor(color);
		}

		public void SetTextColorAnimated(int duration, int color) {
			final T v = getObject();
			if (duration <= 0) {
				v.setTextColor(color);
				return;
			}
			ValueAnimator a = ValueAnimator.ofArgb(v.getCurrentTextColor(), color).setDuration(duration);
			a.addUpdateListener(an -> v.setTextColor((Integer) an.getAnimatedValue()));
			a.start();
		}

		/** Text size in sp (scaled pixels), as setTextSize takes it. */
		public float getTextSize() {
			return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
		}

		public void setTextSize(float size) {
			getObject().setTextSize(size);
		}

		public void SetTextSizeAnimated(int duration, float size) {
			final T v = getObject();
			if (duration <= 0) {
				v.setTextSize(size);
				return;
			}
			ValueAnimator a = ValueAnimator.ofFloat(getTextSize(), size).setDuration(duration);
			a.addUpdateListener(an -> v.setTextSize((Float) an.getAnimatedValue()));
			a.start();
		}

		public Typeface getTypeface() {
			return getObject().getTypeface();
		}

		public void setTypeface(Typeface typeface) {
			getObject().setTypeface(typeface);
		}

		public int getGravity() {
			return getObject().getGravity();
		}

		public void setGravity(int gravity) {
			getObject().setGravity(gravity);
		}

		public void setSingleLine(boolean singleLine) {
			getObject().setSingleLine(singleLine);
		}
	}
}
