// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.EditTextWrapper: an android.widget.EditText
// raising <eventname>_textchanged(old, new), _focuschanged(hasFocus) and _enterpressed.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Builds an EditText, hooking listeners only for existing subs; textchanged passes the text from
 * before each edit and the text after it.
 */
public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

	public void Initialize(BA ba, String eventName) {
		final EditText et = new EditText(ba.context);
		innerInitialize(ba, eventName, et, false);
		if (has("textchanged"))
			et.addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					raise(et, "textchanged", old, s.toString());
				}
			});
		if (has("focuschanged"))
			et.setOnFocusChangeListener((v, hasFocus) -> raise(v, "focuschanged", hasFocus));
		if (has("enterpressed"))
			et.setOnEditorActionListener((v, actionId, event) -> {
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
					raise(v, "enterpressed");
				return false;
			});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setInputType(int inputType) {
		getObject().setInputType(inputType);
	}
}
