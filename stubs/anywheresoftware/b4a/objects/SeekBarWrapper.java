// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.SeekBarWrapper: an android.widget.SeekBar
// raising <eventname>_valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * Builds a SeekBar whose valuechanged, hooked only if its sub exists, passes progress and
 * fromUser.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public void Initialize(BA ba, String eventName) {
		SeekBar sb = new SeekBar(ba.context);
		innerInitialize(ba, eventName, sb, false);
		if (has("valuechanged"))
			sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
					raise(s, "valuechanged", progress, fromUser);
				}

				public void onStartTrackingTouch(SeekBar s) {
				}

				public void onStopTrackingTouch(SeekBar s) {
				}
			});
	}

	public int getValue() {
		return getObject().getProgress();
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}
}
