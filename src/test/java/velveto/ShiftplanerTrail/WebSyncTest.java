package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The web-sync account, the choice after logging in, and the automatic sync, against the stand-in for
 * the web-sync server (stubs/servers), which keeps its accounts in a folder of the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSyncTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Delimiter of the sync data between the values of a month (LV). */
	static final String LV = "\u25d9\u2195LV\u2195\u25d9";

	/** Types the name (or address) into the WebSync page's field of that label, and the password. */
	static void fill(Activity a, String nameField, String name, String password) {
		AppHost.tap(a, nameField);
		AppHost.type(a, name);
		AppHost.done(a);
		AppHost.tap(a, "Password");
		AppHost.type(a, password);
		AppHost.done(a);
	}

	/** Logs in on the WebSync page with the name or WebSync ID and the password; returns the page shown then. */
	static Activity logIn(Activity calendar, String name, String password) throws Exception {
		Activity a = AppHost.menu(calendar, "Synchronization", "WebSync");
		fill(a, "User name or WebSync ID", name, password);
		AppHost.click(a, "Log in");
		return AppHost.follow();
	}

	/** Presses Back and returns the activity in front then. */
	static Activity back(Activity a) throws Exception {
		AppHost.back(a);
		return AppHost.follow();
	}

	/** Sends the body as the app does (POST, unencoded), or with none a GET, to the URL; returns the answer. */
	static String fetch(String url, String body) throws Exception {
		HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(url));
		if (body != null)
			r.POST(HttpRequest.BodyPublishers.ofString(body));
		return HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/** An account that another device made (as the app's Register sends it): anna@example.com, "secret"; returns its WebSync ID. */
	static String account(servers.WebServers s) throws Exception {
		String made = fetch(s.url() + "/vp/controlex.php?",
				"controlmode=-123&pw=secret&UsedUser=Default&StandardUser=Default&ShareDataMode=0&eMail=anna@example.com&sharepw=&lang=1&UserID=1");
		return made.substring(made.indexOf('\u221a') + 1, made.indexOf('\u2561'));
	}

	static String monthData(String column) throws Exception {
		clsuser user = global._getusercls(main.processBA);
		SQL.CursorWrapper c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), user._mysql.ExecQuery(
				"SELECT " + column + " FROM tabData_" + user._getuser_actuser().TableName + " WHERE Monat = " + global._date.MonthID + " AND Jahr = " + global._date.Year));
		c.setPosition(0);
		String s = c.GetString2(0);
		c.Close();
		return s;
	}

	@Test
	public void anAccountRegisteredOnOneDeviceBringsItsShiftsToASecondOne() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = AppHost.menu(AppHost.calendar(), "Synchronization", "WebSync");
			AppHost.tap(a, "Register");
			fill(a, "E-mail address", "anna@example.com", "secret");
			AppHost.click(a, "Create");
			List<String> shown = AppHost.texts(a);
			String id = shown.get(shown.indexOf("WebSync ID") + 1);
			a = back(a);
			// late shifts through quick planning, which sends them: the 23rd, then the 10th and 17th
			a = QuickPlanningTest.plan(a, "Late shift", "23");
			a = QuickPlanningTest.plan(a, "Late shift", "10", "17");
			// a new password on the account page; the share page lists the month's days in order
			a = AppHost.menu(a, "Synchronization", "WebSync");
			AppHost.tap(a, global._gettranslate(main.processBA, "nWebSync", "TEXT_KENNWORT"));
			AppHost.type(a, "renewed");
			AppHost.done(a);
			AppHost.tap(a, "Options");
			AppHost.tap(a, "Share calendar");
			String link = AppHost.texts(a).stream().filter(t -> t.contains("kal.php")).findFirst().get().replaceAll("(?s).*https://[^/]+", s.url());
			assertTrue(fetch(link, null).matches("(?s).*<td>10</td>.*<td>17</td>.*<td>23</td>.*"));
			a = back(a);

			// a second device: the app without any of its files
			for (File f : a.getFilesDir().listFiles())
				f.delete();
			a = logIn(AppHost.calendar(), "anna@example.com", "renewed");
			assertTrue(AppHost.texts(a).containsAll(List.of(id, "anna@example.com")));
			a = back(a);
			AppHost.click(a, "WebSync"); // take the data on the server
			a = AppHost.follow();
			assertEquals(3, Collections.frequency(AppHost.texts(a), "Late shift"));
		}
	}

	@Test
	public void aTakenAddressAndAWrongPasswordAreRefused() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			String id = account(s);
			Activity a = AppHost.menu(AppHost.calendar(), "Synchronization", "WebSync");
			AppHost.tap(a, "Register");
			fill(a, "E-mail address", "anna@example.com", "other");
			AppHost.click(a, "Create");
			assertEquals(global._gettranslate(main.processBA, "nWebSync", "TEXT_FEHLER_VORHANDEN"), ShadowToast.getTextOfLatestToast());
			AppHost.tap(a, "Back");
			fill(a, "User name or WebSync ID", id, "wrong");
			AppHost.click(a, "Log in");
			assertFalse(global._getusercls(main.processBA)._getsyncsettings().Aktiviert);
			assertFalse(AppHost.texts(AppHost.follow()).contains("WebSync ID"));
		}
	}

	@Test
	public void keepingTheDeviceDataSendsItAndANewStartImportsTheServerData() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			String id = account(s);
			Activity a = AppHost.calendar();
			BackupTest.planShift(5);
			a = back(logIn(a, id, "secret"));
			AppHost.click(a, "On the device");
			// the calendar page behind the app's share link shows the device's shift
			a = AppHost.menu(AppHost.follow(), "Synchronization", "WebSync");
			AppHost.tap(a, "Options");
			AppHost.tap(a, "Share calendar");
			String link = AppHost.texts(a).stream().filter(t -> t.contains("kal.php")).findFirst().get().replaceAll("(?s).*https://[^/]+", s.url());
			String page = fetch(link, null);
			assertTrue(page, page.contains("<td>5</td><td>06:00-14:00</td>"));

			// another device sends this month with a shift on the 20th as well
			String shift = BackupTest.planShift(20);
			String stunden = monthData("Stunden");
			global._mysqlex(main.processBA)._tageseintrag_delete("" + global._date.MonthID, "" + global._date.Year, shift);
			fetch(s.url() + "/vp/controlex.php?", "controlmode=506&UniqueID=" + id + "&SessionID=&Authmod=1&Username=Default&version=1&accessmode=2&values="
					+ global._date.MonthID + LV + global._date.Year + LV + "Stunden!!ISTGLEICH!!!!APO!!" + stunden + "!!APO!!");
			assertEquals(0, BackupTest.shiftsOn(20));
			a = AppHost.start();
			assertEquals(1, BackupTest.shiftsOn(20));
			assertEquals(2, Collections.frequency(AppHost.texts(a), "Early shift")); // the calendar shows it
		}
	}
}
