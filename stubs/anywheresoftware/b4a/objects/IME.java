// Stand-in for the B4A IME library's anywheresoftware.b4a.objects.IME: shows and hides the soft keyboard and
// raises <eventname>_heightchanged(newHeight, oldHeight) when the activity's content area changes height
// (the keyboard opening or closing).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		View content = ba.activity.getWindow().getDecorView().findViewById(android.R.id.content);
		content.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
			if (oldB - oldT > 0 && b - t != oldB - oldT)
				ba.raiseEvent(this, eventName + "_heightchanged", b - t, oldB - oldT);
		});
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	public void HideKeyboard(BA ba) {
		View v = ba.activity.getCurrentFocus();
		if (v == null)
			v = ba.activity.getWindow().getDecorView();
		imm(ba.activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private static InputMethodManager imm(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
