// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.ButtonWrapper: an android.widget.Button
// raising <eventname>_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new Button(ba.context), true);
	}
}
