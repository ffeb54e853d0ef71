package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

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

	/** Logs in on the WebSync page with ID 12345 and returns the page shown then. */
	static Activity logIn(Activity calendar, WebSyncTestServer server) throws Exception {
		Activity a = AppHost.menu(calendar, "Synchronization", "WebSync");
		AppHost.tap(a, "User name or WebSync ID");
		AppHost.type(a, "12345");
		AppHost.tap(a, "Password");
		AppHost.type(a, "secret");
		AppHost.click(a, "Log in");
		server.await("400");
		return AppHost.follow();
	}

	static Activity back(Activity a) throws Exception {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AppHost.idle(2000);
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
		try (WebSyncTestServer server = new WebSyncTestServer(f -> "400".equals(f.get("controlmode")) ? ACCOUNT : "0")) {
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
}
