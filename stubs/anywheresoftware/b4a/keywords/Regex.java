// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.Regex: regular expressions on
// java.util.regex. Written from the app's calls.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	/**
	 * Splits text around the matches of pattern. Empty strings between two separators are kept,
	 * empty strings at the end are dropped (Java's split rule), and "" gives one empty string.
	 */
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	/** True when the whole text matches the pattern. */
	public static boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	/** Replaces every match; $1 ... in the template stand for the groups. */
	public static String Replace(String pattern, String text, String template) {
		return Pattern.compile(pattern).matcher(text).replaceAll(template);
	}
}
