// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.constants.TypefaceWrapper (B4A "Typeface"):
// wraps android.graphics.Typeface; the constants are Android's own typefaces. Static members are
// reached through Common.Typeface too.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
