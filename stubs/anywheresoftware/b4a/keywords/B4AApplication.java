// Stand-in for the B4A runtime's anywheresoftware.b4a.keywords.B4AApplication (reached as
// Common.Application): facts about the installed app.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	/** versionName from the manifest. */
	public static String getVersionName() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
