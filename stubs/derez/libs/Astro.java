// Stand-in for the derez "Astro" B4A library (derez.libs.Astro): sunrise and sunset for a date and
// place, computed with NOAA's solar position equations (Julian century, equation of time, solar
// declination, hour angle for a solar altitude of -0.833 degrees). Only the member the app calls.
package derez.libs;

import java.util.Locale;

public class Astro {
	/**
	 * Returns {sunrise, sunset} as local "HH:mm" (24 h) for the given day, latitude and longitude
	 * (degrees, north and east positive). tzHours is the local offset from UTC in hours (a Number).
	 * Where the sun does not rise or set that day, both times fall on solar noon (polar night) or
	 * 12 hours apart from it (midnight sun).
	 */
	public String[] Sun(int day, int month, int year, double latitude, double longitude, Object tzHours) {
		double tz = ((Number) tzHours).doubleValue();
		int y = year, m = month;
		if (m <= 2) {
			y--;
			m += 12;
		}
		int a = y / 100;
		int b = 2 - a + a / 4;
		// Julian day at 0h UT of the date (Gregorian calendar), moved to local noon
		double jd = Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + day + b - 1524.5;
		jd += 0.5 - tz / 24;
		double t = (jd - 2451545) / 36525; // Julian centuries since J2000.0
		double l0 = (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360; // mean longitude
		double ma = Math.toRadians(357.52911 + t * (35999.05029 - 0.0001537 * t)); // mean anomaly
		double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t); // orbit eccentricity
		double c = Math.sin(ma) * (1.914602 - t * (0.004817 + 0.000014 * t))
				+ Math.sin(2 * ma) * (0.019993 - 0.000101 * t) + Math.sin(3 * ma) * 0.000289;
		double omega = Math.toRadians(125.04 - 1934.136 * t);
		double lambda = Math.toRadians(l0 + c - 0.00569 - 0.00478 * Math.sin(omega)); // apparent longitude
		double eps = Math.toRadians(23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60
				+ 0.00256 * Math.cos(omega)); // corrected obliquity
		double decl = Math.asin(Math.sin(eps) * Math.sin(lambda));
		double v = Math.pow(Math.tan(eps / 2), 2);
		double l0r = Math.toRadians(l0);
		double eqTime = 4 * Math.toDegrees(v * Math.sin(2 * l0r) - 2 * e * Math.sin(ma)
				+ 4 * e * v * Math.sin(ma) * Math.cos(2 * l0r) - 0.5 * v * v * Math.sin(4 * l0r)
				- 1.25 * e * e * Math.sin(2 * ma)); // minutes
		double lat = Math.toRadians(latitude);
		double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl))
				- Math.tan(lat) * Math.tan(decl);
		double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
		double noon = 720 - 4 * longitude - eqTime + tz * 60; // local minutes after midnight
		return new String[] { hhmm(noon - 4 * hourAngle), hhmm(noon + 4 * hourAngle) };
	}

	private static String hhmm(double minutes) {
		int m = ((int) Math.round(minutes) % 1440 + 1440) % 1440;
		return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
	}
}
