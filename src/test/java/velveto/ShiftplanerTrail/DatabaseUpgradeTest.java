package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;

/** A start on the database of an older version brings it up to date (creation: AppStartTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DatabaseUpgradeTest {
	@Test
	public void startAddsTheColumnsAndRowsAnOlderDatabaseLacks() throws Exception {
		Activity a = AppHost.calendar();
		BackupTest.planShift(11);
		clsuser user = global._getusercls(main.processBA);
		String data = "tabData_" + user._getuser_actuser().TableName;
		// the database as an older version left it: without the later columns and user rows
		user._mysql.ExecNonQuery("ALTER TABLE " + data + " DROP COLUMN Tagespauschale");
		user._mysql.ExecNonQuery("ALTER TABLE " + data + " DROP COLUMN ZahlungNachster");
		user._mysql.ExecNonQuery("DELETE FROM User WHERE Setting IN ('SyncSettings', 'SyncTimes')");

		a = AppHost.start();
		assertTrue(a instanceof main);
		user = global._getusercls(main.processBA);
		SQL.CursorWrapper c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				user._mysql.ExecQuery("SELECT Tagespauschale, ZahlungNachster FROM " + data));
		c.Close();
		assertTrue(user._checkentryexists("SyncSettings") && user._checkentryexists("SyncTimes"));
		assertEquals(1, BackupTest.shiftsOn(11));
	}
}
