package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Jobs 54-56: the web-sync account, the choice after logging in, and the automatic sync. The web-sync server
 * is not in the tree: a local stand-in records what the app sends and answers in the shape the client parses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSyncTest {
	/** The server's answer to a log-in (controlmode 400): the account's data, fields "name√value" split by "╡". */
	static final String ACCOUNT = "UniqueID\u221a12345\u2561eMail\u221aanna@example.com\u2561UsedUser\u221aDefault\u2561StandardUser\u221aDefault\u2561SharedDataMode\u221a0";

	/** Delimiters of the sync data: between the fields of a user (TL) and between the values of a month (LV). */
	static final String TL = "\u25d9\u2195TL\u2195\u25d9", LV = "\u25d9\u2195LV\u2195\u25d9";

	/** Logs in on the WebSync page with ID 12345 and returns the page shown then. */
	static Activity logIn(Activity calendar, TestServer server) throws Exception {
		Activity a = AppHost.menu(calendar, "Synchronization", "WebSync");
		AppHost.tap(a, "User name or WebSync ID");
		AppHost.type(a, "12345");
		AppHost.done(a);
		AppHost.tap(a, "Password");
		AppHost.type(a, "secret");
		AppHost.done(a);
		AppHost.click(a, "Log in");
		server.await("400");
		return AppHost.follow();
	}

	/** Presses Back and returns the activity in front then. */
	static Activity back(Activity a) throws Exception {
		AppHost.back(a);
		return AppHost.follow();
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
	public void logInStoresTheAccountAndShowsIt() throws Exception {
		try (TestServer server = new TestServer().answer("/", r -> "400".equals(r.form().get("controlmode")) ? ACCOUNT : "0")) {
			Activity a = logIn(AppHost.calendar(), server);
			Map<String, String> login = server.posted("400").get(0);
			assertEquals("12345", login.get("UniqueID"));
			assertEquals("secret", login.get("pw"));
			clsuser._struwebsyncsettings sync = global._getusercls(main.processBA)._getsyncsettings();
			assertTrue(sync.Aktiviert);
			assertEquals("12345", sync.UID);
			assertEquals("anna@example.com", sync.eMail);
			assertTrue(AppHost.texts(a).containsAll(java.util.List.of("12345", "anna@example.com")));
		}
	}

	@Test
	public void keepingTheDeviceDataSendsItToTheServer() throws Exception {
		try (TestServer server = new TestServer().answer("/", r -> "400".equals(r.form().get("controlmode")) ? ACCOUNT : "0")) {
			Activity a = AppHost.calendar();
			BackupTest.planShift(5);
			String stunden = monthData("Stunden");
			a = back(logIn(a, server));
			assertEquals("x", monthData("changed"));
			AppHost.click(a, "On the device");
			String months = server.await("506").get(0).get("values");
			assertTrue(months.contains(global._date.MonthID + LV + global._date.Year + LV + "Stunden!!ISTGLEICH!!!!APO!!" + stunden + "!!APO!!"));
			assertTrue(server.await("504").get(0).get("values").startsWith("12345" + TL + "Default" + TL));
			assertEquals("", monthData("changed")); // sent: the change markers are cleared
		}
	}

	@Test
	public void aNewStartImportsTheServerData() throws Exception {
		AtomicReference<String> serverMonth = new AtomicReference<>("0");
		try (TestServer server = new TestServer().answer("/", r -> "400".equals(r.form().get("controlmode")) ? ACCOUNT
				: "505".equals(r.form().get("controlmode")) ? serverMonth.get() : "0")) {
			Activity a = AppHost.calendar();
			a = back(logIn(a, server));
			AppHost.click(a, "On the device");
			server.await("504");
			// the server holds this month with a shift on the 20th that the device does not have
			String id = BackupTest.planShift(20);
			String stunden = monthData("Stunden");
			global._mysqlex(main.processBA)._tageseintrag_delete("" + global._date.MonthID, "" + global._date.Year, id);
			// (answer to controlmode 505: uid, user name, time stamp and the months, each month "column!=!value" pairs)
			serverMonth.set("12345" + TL + "Default" + TL + "1" + TL + "Monat!=!" + global._date.MonthID + LV + "Jahr!=!" + global._date.Year + LV + "Stunden!=!" + stunden);
			assertEquals(0, BackupTest.shiftsOn(20));
			assertTrue(server.posted("505").isEmpty());
			a = AppHost.start();
			assertEquals("12345", server.await("505").get(0).get("UniqueID"));
			assertEquals(1, BackupTest.shiftsOn(20));
			assertTrue(AppHost.texts(AppHost.follow()).contains("Early shift")); // the calendar shows it
		}
	}
}
