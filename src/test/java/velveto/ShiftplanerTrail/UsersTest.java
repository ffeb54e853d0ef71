package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Users, reached through the user button at the top of the main menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsersTest {
	static Activity users() throws Exception {
		Activity a = AppHost.calendar();
		AppHost.menu(a);
		AppHost.tap(a, "Default");
		return AppHost.follow();
	}

	/** Enters a new user with the name on the open user list: the bottom-right button opens the name field, and again saves it. */
	static void addUser(Activity a, String name) throws Exception {
		ShiftTemplatesTest.bottomRight(a);
		AppHost.tap(a, "Enter name");
		AppHost.type(a, name);
		AppHost.done(a);
		ShiftTemplatesTest.bottomRight(a);
	}

	/** Taps the circle at the right end of the user's row, which makes the user the active one; returns the calendar that opens anew. */
	static Activity makeActive(Activity a, String name) throws Exception {
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 36 * a.getResources().getDisplayMetrics().density, AppHost.where(a, name)[1]);
		return AppHost.follow();
	}

	@Test
	public void newUserIsSavedListedAndCanBeMadeTheActiveOne() throws Exception {
		Activity a = users();
		assertTrue(a instanceof davctls_activity_main);
		addUser(a, "Anna");

		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Anna"));
		assertEquals("[Default, Anna]", global._getusercls(main.processBA)._getuser_list().toString());

		// her row's circle makes her the active user; the calendar opens anew
		a = makeActive(a, "Anna");
		assertTrue(a instanceof main);
		assertEquals("Anna", global._getusercls(main.processBA)._getusername());
		AppHost.menu(a);
		assertTrue(AppHost.texts(a).contains("Anna"));
	}

	@Test
	public void aNameAlreadyTakenMakesNoSecondUser() throws Exception {
		Activity a = users();
		for (int i = 0; i < 2; i++)
			addUser(a, "Anna");
		assertEquals("[Default, Anna]", global._getusercls(main.processBA)._getuser_list().toString());
	}
}
