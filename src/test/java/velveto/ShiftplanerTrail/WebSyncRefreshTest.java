package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The web-sync service reloads the calendar after a sync brought new data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebSyncRefreshTest {
	@Test
	public void serviceStartReloadsTheCalendarWithDataWrittenBehindIt() throws Exception {
		Activity a = AppHost.calendar();
		planShift(LocalDate.now().withDayOfMonth(5), "Frühschicht");
		assertFalse(AppHost.texts(a).contains("Early shift"));
		assertTrue(changedMonths() > 0);

		Context ctx = RuntimeEnvironment.getApplication();
		ctx.sendBroadcast(new Intent(ctx, svcwebsync.svcwebsync_BR.class));
		AppHost.services();
		assertTrue(AppHost.follow() instanceof main);
		assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Early shift"));
		assertEquals(0, changedMonths());
	}

	/** The months the web sync still has to send. */
	private static int changedMonths() throws Exception {
		clssql sql = global._mysql(main.processBA);
		return Integer.parseInt(sql._mysql.ExecQuerySingleResult("SELECT COUNT(*) FROM " + sql._tabledata + " WHERE changed = 'x'"));
	}

	/** Saves a shift of the template on the day as the app's day view does (through clsberechnungschichtkalender). */
	static void planShift(LocalDate day, String template) throws Exception {
		clsschichten shifts = new clsschichten();
		shifts._initialize(main.processBA, false);
		clsschichten._schicht_eintrag s = shifts._searchwithshiftname(template);
		clsschichten._struschichtzeititem times = (clsschichten._struschichtzeititem) global._mysql(main.processBA)._getschichtzeiten(template).lstZeiten.Get(0);
		global._strudaydaten d = new global._strudaydaten();
		d.Initialize();
		d.Entry = "0";
		d.Day = day.getDayOfMonth() - 1;
		d.Month = day.getMonthValue();
		d.Year = day.getYear();
		d.SchichtID = s.ID;
		d.Schichtname = s.Name;
		d.Schichtfarbe = s.Farbe;
		d.BlinkSpeed = "0";
		d.Schichtzeiten = times.Startzeit + "-" + times.Endezeit;
		d.Schichtpause = global._convertoldpausetonew(main.processBA, d.Schichtzeiten, times.Pausezeit);
		d.lstRegeln.Initialize();
		clsberechnungschichtkalender._clsberechnung_editschicht_parameters p = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
		p.Initialize();
		p.DaysCount = 1;
		p.DAYINFO = d;
		clsberechnungschichtkalender k = new clsberechnungschichtkalender();
		k._initialize(main.processBA);
		k._editschicht(p);
	}
}
