package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The month's pay calculated from the planned shifts and the pay settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalculationTest {
	/** The hourly wage as the wizard's wage page stores it (no pay rise entered). */
	static void setWage(String wage) throws Exception {
		global._mysql(main.processBA)._setislohn(true);
		global._mysql(main.processBA)._setlohngehaltwert(wage);
	}

	/** Plans the shift template (0 early, 2 night) on the day with its own time and pause, as the quick planner saves it. */
	static void plan(int template, int day, int month, int year) throws Exception {
		clsschichten s = new clsschichten();
		s._initialize(main.processBA, false);
		clsschichten._schicht_eintrag e = (clsschichten._schicht_eintrag) s._getallshiftsaslist().Get(template);
		clsschichten._schicht_eintrag_zeit z = (clsschichten._schicht_eintrag_zeit) e.Zeiten.Get(0);
		clsberechnungschichtkalender._clsberechnung_editschicht_parameters p = new clsberechnungschichtkalender._clsberechnung_editschicht_parameters();
		p.Initialize();
		p.DaysCount = 1;
		p.DAYINFO.Initialize();
		p.DAYINFO.Day = day - 1;
		p.DAYINFO.Month = month;
		p.DAYINFO.Year = year;
		p.DAYINFO.SchichtID = e.ID;
		p.DAYINFO.Schichtname = e.Name;
		p.DAYINFO.Schichtfarbe = e.Farbe;
		p.DAYINFO.Schichtzeiten = z.AutomaticalUhrzeitString;
		p.DAYINFO.Schichtpause = (String) z.LstOfPausen.Get(0);
		clsberechnungschichtkalender k = new clsberechnungschichtkalender();
		k._initialize(main.processBA);
		k._editschicht(p);
	}

	/**
	 * The month the calculation tests compute: an hourly wage of 100, breaks not paid (special settings) and the
	 * early shift (template 0) on the 1st to the 3rd.
	 */
	static void threeEarlyShifts(int month, int year) throws Exception {
		setWage("100");
		clssql._strucalcsettings c = global._mysql(main.processBA)._getcalcsettings();
		c.PauseNichtBezahlt = true;
		global._mysql(main.processBA)._setcalcsettings(c);
		for (int d = 1; d <= 3; d++)
			plan(0, d, month, year);
	}

	/** Opens the calculation from the main menu's euro button, as a user does. */
	static davctls_activity_calculate openCalculation(Activity a) throws Exception {
		AppHost.menu(a);
		AppHost.tapTag(AppHost.follow(), 0);
		return (davctls_activity_calculate) AppHost.follow();
	}

	static clscalculate._strucresult result() {
		return davctls_activity_calculate.mostCurrent._page._result;
	}

	@Test
	public void threeEarlyShiftsGiveHoursGrossAndNetOfTheMonth() throws Exception {
		Activity a = AppHost.calendar();
		int month = global._date.MonthID, year = global._date.Year;
		threeEarlyShifts(month, year);
		Activity c = openCalculation(a);
		clscalculate._strucresult r = result();
		// 3 x (06:00-14:00 less the 30 minutes pause) = 22.5 h; x 100 = 2250 gross; tax class 1, no children,
		// Bayern, extra health rate 1.5 %: health 8.05 %, pension 9.3 %, unemployment 1.3 %, care 2.4 %
		assertEquals(1350, r.MinutenGesamt);
		assertEquals(2250.0, Double.parseDouble(r.Brutto), 0.001);
		assertEquals(181.13, Double.parseDouble(r.Krankenversicherung), 0.001);
		assertEquals(209.25, Double.parseDouble(r.Rentenversicherung), 0.001);
		assertEquals(29.25, Double.parseDouble(r.Arbeitslosenversicherung), 0.001);
		assertEquals(54.00, Double.parseDouble(r.Pflegeversicherung), 0.001);
		// wage tax of the 2026 tariff on 27000 a year less the lump sums: 1556 a year
		assertEquals(129.66, Double.parseDouble(r.Steuern), 0.001);
		assertEquals(0.0, Double.parseDouble(r.Soli), 0.001);
		assertEquals(1646.71, Double.parseDouble(r.Netto), 0.001);
		assertTrue(AppHost.texts(c).contains("22,50 h"));
		assertTrue(AppHost.texts(c).stream().anyMatch(t -> t.startsWith("1646,71 ")));
		clsmonthdata stored = new clsmonthdata();
		stored._initialize(main.processBA);
		stored._setmonth(month, year);
		assertEquals(1646.71, Double.parseDouble(stored._getnetto()), 0.001);
		String last = new String(Files.readAllBytes(new File(c.getFilesDir(), "lastresult").toPath()));
		assertTrue(last, last.contains(month + "_" + year) && last.contains("1646.71"));
	}

	@Test
	public void breaksArePaidUnlessTheSpecialSettingsSayNot() throws Exception {
		Activity a = AppHost.calendar();
		setWage("100");
		for (int d = 1; d <= 3; d++)
			plan(0, d, global._date.MonthID, global._date.Year);
		openCalculation(a);
		// 3 x 06:00-14:00 with the 30 minutes pause paid (the special settings' default)
		assertEquals(1440, result().MinutenGesamt);
		assertEquals(2400.0, Double.parseDouble(result().Brutto), 0.001);
	}

	@Test
	public void commissionOfTheDaysItWasEnteredOnIsScaledByItsShareAndAddedToNet() throws Exception {
		Activity a = AppHost.calendar();
		int month = global._date.MonthID, year = global._date.Year;
		threeEarlyShifts(month, year);
		clsprovision p = new clsprovision();
		p._initialize(main.processBA, month, year);
		clsprovision._strusettingprovision s = p._getsetting();
		s.Enabled = true;
		s.Prozent = "40";
		p._setsetting(s);
		// the day view keeps each day's amount under the day less one
		clsschichten t = new clsschichten();
		t._initialize(main.processBA, false);
		String early = ((clsschichten._schicht_eintrag) t._getallshiftsaslist().Get(0)).Name;
		p._addsetentry(0, early, "45");
		p._addsetentry(1, early, "30.50");
		openCalculation(a);
		// (45 + 30.50) x 40 % on top of the net of the three early shifts
		assertEquals(30.20, Double.parseDouble(result().ValueProvision), 0.001);
		assertEquals(1676.91, Double.parseDouble(result().Netto), 0.001);
	}

	@Test
	public void churchTaxIsTakenFromTheTaxWithTheChildAllowances() throws Exception {
		Activity a = AppHost.calendar();
		global._mysql(main.processBA)._setkirchensteuer(true);
		int month = global._date.MonthID, year = global._date.Year;
		threeEarlyShifts(month, year);
		openCalculation(a);
		// without children: 8 % (Bayern) of the yearly 1556 wage tax, a twelfth, rounded down
		assertEquals(10.37, Double.parseDouble(result().Kirchensteuer), 0.001);
		AppHost.tap(davctls_activity_calculate.mostCurrent, davctls_activity_calculate.mostCurrent._page._butclose.getObject());
		a = AppHost.follow();
		// one child allowance: wage tax is still due (133.00, a little more as care insurance drops the
		// childless surcharge), but the tax with the allowance, on which church tax is levied, is 0
		global._mysql(main.processBA)._setkinderfreibetrag("1.0");
		openCalculation(a);
		assertEquals(133.00, Double.parseDouble(result().Steuern), 0.001);
		assertEquals(0.0, Double.parseDouble(result().Kirchensteuer), 0.001);
	}

	@Test
	public void freeMondayBeforeAWorkedSaturdayLeavesTheFreeSundayNoFreeWeekend() throws Exception {
		Activity a = AppHost.calendar();
		int month = global._date.MonthID, year = global._date.Year;
		java.time.YearMonth ym = java.time.YearMonth.of(year, month);
		int monday = ym.atDay(1).with(java.time.temporal.TemporalAdjusters.firstInMonth(java.time.DayOfWeek.MONDAY)).getDayOfMonth();
		for (int d = 1; d <= ym.lengthOfMonth(); d++)
			if (d != monday && d != monday + 6)
				plan(0, d, month, year);
		openCalculation(a);
		// only the first Monday and the Sunday after it are free, with Saturday worked: no free weekend
		assertEquals(0, result().FreieWochenenden);
	}

	@Test
	public void percentageMonthRuleWithADecimalCommaIsPaidOnTheNet() throws Exception {
		Activity a = AppHost.calendar();
		threeEarlyShifts(global._date.MonthID, global._date.Year);
		clsregeln rules = new clsregeln();
		rules._initialize(main.processBA);
		clsregeln._strumonatsregelitem rule = new clsregeln._strumonatsregelitem();
		rule.Initialize();
		rule.Name = "Bonus";
		rule.IsMonat = true;
		rule.IsMonatActivated = true;
		rule.Prozent = "1";
		rule.Value = "2,5";
		rule.ValUnit = "%";
		rules._addsetshiftrule(rule);
		openCalculation(a);
		// a net rule of 2,5 % of the 2250 gross adds 56.25 to the net of the three early shifts
		assertEquals(1702.96, Double.parseDouble(result().Netto), 0.001);
	}

	/** Moves the app's install time (file install.log, written on the first start) the given days (and two hours, for a clock change) back. */
	static void installedDaysAgo(int days) throws Exception {
		anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "install.log",
				String.valueOf(System.currentTimeMillis() - days * 86400000L - 7200000L));
	}

	@Test
	public void trialOf30DaysGatesTheCalculation() throws Exception {
		Activity a = AppHost.calendar();
		installedDaysAgo(29);
		Activity c = openCalculation(a);
		assertTrue(AppHost.texts(c).contains("Trial version: 1 days left"));
		AppHost.tap(c, davctls_activity_calculate.mostCurrent._page._butclose.getObject());
		a = AppHost.follow();
		// 31 days after the install (a month and a day) the euro button offers the full version instead
		installedDaysAgo(31);
		AppHost.menu(a);
		AppHost.tapTag(AppHost.follow(), 0);
		a = AppHost.follow();
		assertTrue(a instanceof main);
		assertTrue(AppHost.texts(a).contains("Unlock the full version"));
	}
}
