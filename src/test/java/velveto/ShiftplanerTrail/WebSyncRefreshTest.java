/*
 * Checks web sync under Robolectric: the sync service reloads a calendar whose data changed
 * beneath it, changes stay pending when an upload cannot connect, and ampersands and plus signs
 * reach the server intact. changedMonths counts the months still flagged for upload. planShift
 * writes a shift through the calculation class without touching the screen, so the open calendar
 * shows stale data until something reloads it.
 */
package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The web-sync service reloads the calendar after a sync brought new data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSyncRefreshTest {
	/**
	 * Each test gets a new empty folder, which AppHost.servers takes as the servers' root.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void serviceStartReloadsTheCalendarWithDataWrittenBehindIt() throws Exception {
		Activity a = AppHost.calendar();
		// The shift is saved behind the open calendar, so the shown month cannot list it yet. The
		// save does flag its month as changed.
		planShift(LocalDate.now().withDayOfMonth(5), "Frühschicht");
		assertFalse(AppHost.texts(a).contains("Early shift"));
		assertTrue(changedMonths() > 0);

		Context ctx = RuntimeEnvironment.getApplication();
		// Broadcasting to the receiver starts the sync service, and AppHost.services lets it run.
		// Afterwards the calendar must be in front, show the shift, and have no month left to
		// send.
		ctx.sendBroadcast(new Intent(ctx, svcwebsync.svcwebsync_BR.class));
		AppHost.services();
		assertTrue(AppHost.follow() instanceof main);
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Early shift"));
		assertEquals(0, changedMonths());
	}

	@Test
	public void anUploadWithoutConnectionKeepsTheChangesToSend() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			String id = WebSyncTest.account(s);
			Activity a = AppHost.calendar();
			BackupTest.planShift(5);
			a = WebSyncTest.back(WebSyncTest.logIn(a, id, "secret"));
			// Every later upload targets port 1 on loopback and fails to connect, so the months
			// planned before must stay flagged.
			System.setProperty("shiftplaner.server", "http://127.0.0.1:1"); // no server answers from here on
			AppHost.click(a, "On the device");
			AppHost.follow();
			assertTrue(changedMonths() > 0);
		}
	}

	@Test
	public void aNoteAndAProfileNamedWithAnAmpersandReachTheSharedCalendar() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			String id = WebSyncTest.account(s);
			Activity a = UsersTest.users();
			UsersTest.addUser(a, "Team&2");
			a = WebSyncTest.back(WebSyncTest.logIn(UsersTest.makeActive(a, "Team&2"), id, "secret"));
			AppHost.click(a, "On the device"); // after the change of user this sends nothing
			// The day entry goes straight into the extended SQL class for day 5 of the month that
			// global._date holds. The early shift's ID is looked up by its German name.
			clssqlex._strucdayentry e = new clssqlex._strucdayentry();
			e.Initialize();
			e.Tag = 5;
			e.Arbeitszeit = "06:00-14:00";
			e.Notiz = "Tom & Jerry";
			e.SchichtID = "" + global._mysql(main.processBA)._getschichtennamesname("Frühschicht");
			global._mysqlex(main.processBA)._tageseintrag_addset("" + global._date.MonthID, "" + global._date.Year, e);
			// Quick planning a late shift on the 23rd of the new user's calendar comes before the
			// share page is opened.
			a = AppHost.menu(QuickPlanningTest.plan(AppHost.follow(), "Late shift", "23"), "Synchronization", "WebSync");
			AppHost.tap(a, "Options");
			AppHost.tap(a, "Share calendar");
			String link = AppHost.texts(a).stream().filter(t -> t.contains("kal.php")).findFirst().get().replaceAll("(?s).*https://[^/]+", s.url());
			String page = WebSyncTest.fetch(link, null);
			// Both the profile name and the note have to appear HTML-escaped, with & written as
			// &amp;.
			assertTrue(page, page.contains("<h1>Team&amp;2</h1>") && page.contains("Tom &amp; Jerry"));
		}
	}

	@Test
	public void anAddressAndAPasswordWithAPlusReachTheServerAsTyped() throws Exception {
		try (servers.WebServers s = AppHost.servers(folder.getRoot())) {
			Activity a = AppHost.menu(AppHost.calendar(), "Synchronization", "WebSync");
			AppHost.tap(a, "Register");
			WebSyncTest.fill(a, "E-mail address", "anna+work@example.com", "p+w");
			AppHost.click(a, "Create");
			List<String> shown = AppHost.texts(a);
			String id = shown.get(shown.indexOf("WebSync ID") + 1);
			// With every file in the app's files folder deleted, the next calendar starts with no
			// stored account.
			for (File f : WebSyncTest.back(a).getFilesDir().listFiles())
				f.delete();
			a = WebSyncTest.logIn(AppHost.calendar(), id, "p+w"); // a second device
			// The account shown after logging in has to carry the address with its plus sign
			// unchanged.
			assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("anna+work@example.com"));
		}
	}

	/** The months the web sync still has to send. */
	private static int changedMonths() throws Exception {
		clssql sql = global._mysql(main.processBA);
		// ExecQuerySingleResult returns the count as a string, hence the parse. Rows whose changed
		// column holds 'x' are the months still to send.
		return Integer.parseInt(sql._mysql.ExecQuerySingleResult("SELECT COUNT(*) FROM " + sql._tabledata + " WHERE changed = 'x'"));
	}

	/** Saves a shift of the template on the day as the app's day view does (through clsberechnungschichtkalender). */
	static void planShift(LocalDate day, String template) throws Exception {
		clsschichten shifts = new clsschichten();
		shifts._initialize(main.processBA, false);
		// The template is found by its name. The first entry of its time list supplies the start,
		// end and pause.
		clsschichten._schicht_eintrag s = shifts._searchwithshiftname(template);
		clsschichten._struschichtzeititem times = (clsschichten._struschichtzeititem) global._mysql(main.processBA)._getschichtzeiten(template).lstZeiten.Get(0);
		global._strudaydaten d = new global._strudaydaten();
		d.Initialize();
		d.Entry = "0";
		// The day field is zero-based, so the 5th of the month is stored as 4.
		d.Day = day.getDayOfMonth() - 1;
		d.Month = day.getMonthValue();
		d.Year = day.getYear();
		d.SchichtID = s.ID;
		d.Schichtname = s.Name;
		d.Schichtfarbe = s.Farbe;
		d.BlinkSpeed = "0";
		d.Schichtzeiten = times.Startzeit + "-" + times.Endezeit;
		// The break is derived from the template's pause and the "start-end" string just built.
		d.Schichtpause = global._convertoldpausetonew(main.processBA, d.Schichtzeiten, times.Pausezeit);
		d.lstRegeln.Initialize();
		clsberechnungschichtkalender._clsberechnung_editschicht_parameters p = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
		p.Initialize();
		// A count of 1 limits the edit to the single day in DAYINFO.
		p.DaysCount = 1;
		p.DAYINFO = d;
		clsberechnungschichtkalender k = new clsberechnungschichtkalender();
		k._initialize(main.processBA);
		k._editschicht(p);
	}
}
