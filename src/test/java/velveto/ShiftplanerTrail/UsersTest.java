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

	@Test
	public void newUserIsSavedListedAndCanBeMadeTheActiveOne() throws Exception {
		Activity a = users();
		assertTrue(a instanceof davctls_activity_main);
		ShiftTemplatesTest.bottomRight(a);
		AppHost.tap(a, "Enter name");
		AppHost.type(a, "Anna");
		AppHost.done(a);
		ShiftTemplatesTest.bottomRight(a);

		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Anna"));
		assertEquals("[Default, Anna]", global._getusercls(main.processBA)._getuser_list().toString());

		// the circle at the right end of her row makes her the active user; the calendar opens anew
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() - 36 * a.getResources().getDisplayMetrics().density, AppHost.where(a, "Anna")[1]);
		a = AppHost.follow();
		assertTrue(a instanceof main);
		assertEquals("Anna", global._getusercls(main.processBA)._getusername());
		AppHost.menu(a);
		assertTrue(AppHost.texts(a).contains("Anna"));
	}

	@Test
	public void aNameAlreadyTakenMakesNoSecondUser() throws Exception {
		Activity a = users();
		for (int i = 0; i < 2; i++) {
			ShiftTemplatesTest.bottomRight(a);
			AppHost.tap(a, "Enter name");
			AppHost.type(a, "Anna");
			AppHost.done(a);
			ShiftTemplatesTest.bottomRight(a);
		}
		assertEquals("[Default, Anna]", global._getusercls(main.processBA)._getuser_list().toString());
	}
}
