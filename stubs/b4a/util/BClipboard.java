// Stand-in for the B4A clipboard library (b4a.util.BClipboard), on android.content.ClipboardManager.
// Only the members the app calls.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager manager(BA ba) {
		return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static void setText(BA ba, String text) {
		manager(ba).setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/** The clipboard's first item as text, "" when the clipboard is empty. */
	public static String getText(BA ba) {
		ClipData clip = manager(ba).getPrimaryClip();
		if (clip == null || clip.getItemCount() == 0)
			return "";
		CharSequence t = clip.getItemAt(0).coerceToText(ba.context);
		return t == null ? "" : t.toString();
	}

	public static boolean hasText(BA ba) {
		return getText(ba).length() > 0;
	}
}
