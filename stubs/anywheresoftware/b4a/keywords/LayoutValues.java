// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.LayoutValues: the screen size in pixels and
// the display scale (density), filled by Common.GetDeviceLayoutValues.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;

	/** The screen diagonal in inches (160 pixels per inch at scale 1). */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
	}
}
