package velveto.ShiftplanerTrail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The pay settings pages of the main menu's Earnings section, saved where the calculation reads them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaySettingsTest {
	/**
	 * The settings page of the main menu's Earnings entry, reached from the calendar as a user does ("Basic
	 * settings" is also the name of a later section, so the entry is tapped as the first shown text).
	 */
	static Activity earnings(String entry) throws Exception {
		Activity a = AppHost.menu(AppHost.calendar(), "Earnings");
		AppHost.tap(a, entry, 0);
		return AppHost.follow();
	}

	/** Taps the value field with the caption (the first shown) and enters the value on its number pad. */
	private static void set(Activity a, String field, String value) {
		AppHost.tap(a, field, 0);
		ResultOptionsTest.enterNumber(a, value);
	}

	/** The Earnings page of the entry with its "Active" switch turned on and the value set in the field. */
	private static Activity activated(String entry, String field, String value) throws Exception {
		Activity a = earnings(entry);
		AppHost.tap(a, "Active", 0);
		set(a, field, value);
		return a;
	}

	/** Taps the switch at the right end of the row with the caption (its left part may open a help text). */
	static void toggle(Activity a, String caption) {
		java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, caption, android.view.View.FIND_VIEWS_WITH_TEXT);
		int[] p = new int[2];
		found.get(0).getLocationInWindow(p);
		AppHost.tap(a, a.getWindow().getDecorView().getWidth() * 0.875f, p[1] + found.get(0).getHeight() / 2f);
	}

	/** Starts the app anew (a new process on the same data) and returns its settings as read from the database. */
	static clssql restarted() throws Exception {
		AppHost.start();
		return global._mysql(main.processBA);
	}

	/** Earnings › Basic settings, a pay rise in the wage history. */
	@Test
	public void payRiseIsSavedIntoTheWageHistory() throws Exception {
		Activity a = earnings("Basic settings");
		ShiftTemplatesTest.bottomRight(a);
		set(a, "Hourly wage", "15,5");
		ShiftTemplatesTest.bottomRight(a);
		assertEquals(java.util.List.of("Pay rise from " + (java.time.LocalDate.now().getMonthValue()) + "/" + java.time.LocalDate.now().getYear(), "Salary"),
				AppHost.texts(a).subList(1, 3));
		clssql._strulohnup now = restarted()._getlastlohnup(0, 0);
		assertEquals("15.50", now.NeuerLohn);
		assertEquals(1, now.Steuerklasse);
	}

	/** A saved pay rise opened again (row, then the settings button in the middle of the bar) and confirmed keeps its month. */
	@Test
	public void payRiseConfirmedAgainKeepsItsMonth() throws Exception {
		Activity a = earnings("Basic settings");
		ShiftTemplatesTest.bottomRight(a);
		set(a, "Hourly wage", "15,5");
		ShiftTemplatesTest.bottomRight(a);
		String rise = "Pay rise from " + java.time.LocalDate.now().getMonthValue() + "/" + java.time.LocalDate.now().getYear();
		AppHost.tap(a, rise, 0);
		View root = a.getWindow().getDecorView();
		AppHost.tap(a, root.getWidth() / 2f, root.getHeight() - 15 * a.getResources().getDisplayMetrics().density);
		ShiftTemplatesTest.bottomRight(a);
		assertEquals(rise, AppHost.texts(a).get(1));
		assertEquals(java.time.LocalDate.now().getMonthValue() - 1, ((clssql._strulohnup) restarted()._getlohnuplist().Get(0)).AbMonat);
	}

	/** Earnings › Monthly rules, an extra amount paid every month. */
	@Test
	public void monthlyRuleIsSavedForEveryMonth() throws Exception {
		Activity a = earnings("Monthly rules");
		ShiftTemplatesTest.bottomRight(a);
		AppHost.tap(a, "Please enter a name", 0);
		AppHost.type(a, "Bonus");
		AppHost.done(a);
		set(a, "Amount", "50");
		ShiftTemplatesTest.bottomRight(a);
		assertEquals(java.util.List.of("Bonus", "Amount"), AppHost.texts(a).subList(1, 3));
		restarted();
		clsregeln rules = new clsregeln();
		rules._initialize(main.processBA);
		java.time.LocalDate today = java.time.LocalDate.now();
		anywheresoftware.b4a.objects.collections.List due = rules._getmonthruleaftermonth(today.getMonthValue(), today.getYear());
		assertEquals(1, due.getSize());
		clsregeln._strumonatsregelitem rule = (clsregeln._strumonatsregelitem) due.Get(0);
		assertEquals("Bonus", rule.Name);
		assertEquals("50", rule.Value);
	}

	/** Earnings › Shift settings, an own hourly wage for one shift. */
	@Test
	public void ownHourlyWageIsSavedWithTheChosenShift() throws Exception {
		Activity a = earnings("Shift settings");
		AppHost.tap(a, "Late shift", 0);
		set(a, "Own hourly wage", "18");
		assertEquals("18 " + global._währung, AppHost.texts(a).get(AppHost.texts(a).indexOf("Own hourly wage") + 1));
		restarted();
		java.util.Map<String, String> wages = new java.util.HashMap<>();
		clsschichten s = new clsschichten();
		s._initialize(main.processBA, false);
		anywheresoftware.b4a.objects.collections.List all = s._getallshiftsaslist();
		for (int i = 0; i < all.getSize(); i++)
			wages.put(((clsschichten._schicht_eintrag) all.Get(i)).Name, ((clsschichten._schicht_eintrag) all.Get(i)).Stundenlohn);
		assertEquals("18", wages.get("Spätschicht"));
		assertEquals("-1", wages.get("Frühschicht"));
	}

	/** A shift rule over a range of months keeps its last month when it is opened and saved again. */
	@Test
	public void shiftRuleKeepsTheEndOfItsRangeWhenSavedAgain() throws Exception {
		Activity a = earnings("Shift settings");
		clsregeln rules = new clsregeln();
		rules._initialize(main.processBA);
		clsregeln._strumonatsregelitem rule = new clsregeln._strumonatsregelitem();
		rule.Initialize();
		rule.Name = "Site bonus";
		rule.Value = "5";
		rule.Prozent = "0";
		rule.ValUnit = global._währung;
		rule.VonBis = "01_2026-06_2026";
		rules._addsetshiftrule(rule);
		AppHost.tap(a, "Late shift", 0);
		toggle(a, "Extras and rules"); // its edit icon
		AppHost.tap(a, "Site bonus", 0);
		AppHost.tapEvent(a, "Settings");
		AppHost.tapEvent(a, "OK");
		assertEquals("01_2026-06_2026", rules._getrulewithunique(rule.UniqueID).VonBis);
	}

	/** Earnings › Shift surcharges, the night shift allowance. */
	@Test
	public void nightAllowanceIsSavedInTheSurchargeSettings() throws Exception {
		Activity a = earnings("Shift surcharges");
		set(a, "25 %", "30");
		assertEquals("30 %", AppHost.texts(a).get(AppHost.texts(a).indexOf("06:00 h") + 2));
		restarted();
		clsschichtzuschlaege z = new clsschichtzuschlaege();
		z._initialize(main.processBA);
		clsschichtzuschlaege._struschichtzuschlag s = z._getschichtzuschlaege();
		assertEquals("30", s.ValueNachtschicht);
		assertEquals("50", s.ValueSonntag);
		assertEquals("20:00", s.Nachtschicht_Von);
	}

	/** A time dialog for one end of the night shift closed without a choice leaves the other end as it was set. */
	@Test
	public void cancelledNightTimeDialogKeepsTheOtherEnd() throws Exception {
		Activity a = earnings("Shift surcharges");
		AppHost.tap(a, "20:00 h");
		for (char d : "2100".toCharArray()) // the fourth digit confirms
			AppHost.tap(a, String.valueOf(d));
		AppHost.tap(a, "06:00 h");
		AppHost.tap(a, 5, a.getWindow().getDecorView().getHeight() / 2f); // beside the dialog: closes it
		AppHost.tap(a, "06:00 h");
		for (char d : "0500".toCharArray())
			AppHost.tap(a, String.valueOf(d));
		restarted();
		clsschichtzuschlaege z = new clsschichtzuschlaege();
		z._initialize(main.processBA);
		assertEquals("21:00-05:00", z._getschichtzuschlaege().Nachtschicht_Von + "-" + z._getschichtzuschlaege().Nachtschicht_Bis);
	}

	/** Earnings › Special payments, holiday pay switched on with an amount. */
	@Test
	public void holidayPayIsSavedWithMonthAndAmount() throws Exception {
		activated("Special payments", "Amount", "400");
		restarted();
		clssql._strusonderzahlungen s = global._mysql(main.processBA)._getsonderzahlungen();
		assertEquals(true, s.Urlaubsgeld);
		assertEquals("Mai", s.UrlaubsgeldMonat);
		assertEquals("400", s.UrlaubsgeldEuro);
		assertEquals(false, s.Weihnachtsgeld);
	}

	/** Earnings › Expenses, switched on with a daily rate. */
	@Test
	public void expensesAreSavedWithTheDailyRate() throws Exception {
		activated("Expenses", "Amount", "24,5");
		restarted();
		clsspesen c = new clsspesen();
		c._initialize(main.processBA);
		clsspesen._struspesen s = c._getspesensetting();
		assertEquals(true, s.Exists);
		assertEquals("24.50", s.GeldProTag);
		assertEquals(false, s.IsMinStunden);
	}

	/** The page of the given type that was opened last (pages opened over the settings are kept in the close list). */
	private static <T> T lastPage(Class<T> type) {
		for (int i = global._closelist.getSize() - 1; i >= 0; i--)
			if (type.isInstance(global._closelist.Get(i)))
				return type.cast(global._closelist.Get(i));
		throw new AssertionError("No open " + type.getSimpleName());
	}

	/** Earnings › Expenses › Expense templates, the first of two templates is deleted and the other one stays. */
	@Test
	public void deletingAnExpenseTemplateKeepsTheOthers() throws Exception {
		Activity a = earnings("Expenses");
		AppHost.tap(a, "Active", 0);
		AppHost.tap(a, "Expense templates");
		for (String name : new String[] { "Lunch", "Hotel" }) {
			ShiftTemplatesTest.bottomRight(a);
			AppHost.tap(a, "Please enter a name", 0);
			AppHost.type(a, name);
			AppHost.done(a);
			ShiftTemplatesTest.bottomRight(a);
		}
		AppHost.tap(a, "Lunch");
		android.view.ViewGroup bar = lastPage(nspesenvorlage_ubersicht.class)._bottombar._mypani.getObject();
		AppHost.tap(a, bar.getChildAt(3)); // the cog: edit the chosen template
		nspesenvorlage_edit edit = lastPage(nspesenvorlage_edit.class);
		bar = edit._bottombar._mypani.getObject();
		AppHost.tap(a, bar.getChildAt(1)); // the trash
		android.view.ViewGroup shade = edit._mytarget.getObject();
		android.view.ViewGroup box = (android.view.ViewGroup) ((android.view.ViewGroup) shade.getChildAt(shade.getChildCount() - 1)).getChildAt(0);
		AppHost.tap(a, box.getChildAt(1)); // the message box's tick: yes
		java.util.List<String> shown = AppHost.texts(a);
		assertEquals(java.util.List.of("Hotel", "Amount"), shown.subList(shown.lastIndexOf("Expense templates") + 1, shown.size() - 1));
		restarted();
		clsspesen c = new clsspesen();
		c._initialize(main.processBA);
		assertEquals(java.util.List.of("Hotel"), c._getspesennamen().getObject());
	}

	/** Earnings › Vacation, the leave entitlement. */
	@Test
	public void leaveEntitlementIsSaved() throws Exception {
		Activity a = earnings("Vacation");
		set(a, "Leave days", "12");
		AppHost.tap(a, "Leave days", 1); // the yearly entitlement
		ResultOptionsTest.enterNumber(a, "28");
		AppHost.tap(a, "Remaining leave expires at year end", 0);
		restarted();
		clsurlaub c = new clsurlaub();
		c._initialize(main.processBA);
		clsurlaub._struurlaub u = c._geturlaubsettings();
		assertEquals(12, u.UrlaubstageJetzt);
		assertEquals(28, u.UrlaubstageJahr);
		assertEquals(true, u.UrlaubsTageVerfallen);
	}

	/** Earnings › Overtime switched on from 160 hours a month, paid at 20 an hour. */
	private static Activity overtimeAt20() throws Exception {
		Activity a = activated("Overtime", "Overtime from", "160");
		AppHost.click(a, "Calculation");
		set(a, "Pay per overtime hour", "20");
		return a;
	}

	/** The overtime settings as the app reads them after a restart. */
	private static clsuberstunden._struueberstunden storedOvertime() throws Exception {
		restarted();
		clsuberstunden c = new clsuberstunden();
		c._initialize(main.processBA);
		return c._getueberstunden();
	}

	/** Earnings › Time account switched on with 160 target hours and a balance of 12,5 at the start. */
	private static void timeAccountWithBalance() throws Exception {
		Activity a = activated("Time account", "Hours per day", "160");
		set(a, "0 h", "12,5"); // the balance at the start ("Time account" is the page title too)
	}

	/** The time account as the app reads it after a restart. */
	private static clszeitkonto._struzeitkonto storedTimeAccount() throws Exception {
		restarted();
		clszeitkonto c = new clszeitkonto();
		c._initialize(main.processBA);
		return c._getzeitkonto();
	}

	/** Earnings › Overtime, switched on with a monthly threshold and paid at an hourly rate. */
	@Test
	public void overtimeAccountIsSaved() throws Exception {
		Activity a = overtimeAt20();
		clsuberstunden._struueberstunden u = storedOvertime();
		assertEquals(true, u.Enabled);
		assertEquals("160", u.StundenMin);
		assertEquals("20", u.Stundenlohn);
	}

	/** Switching to manual payout keeps the pay per overtime hour, which that mode pays out with. */
	@Test
	public void overtimePayIsKeptWhenPayoutTurnsManual() throws Exception {
		Activity a = overtimeAt20();
		AppHost.tap(a, "How should overtime be handled?", 0);
		AppHost.click(a, "Pay out manually");
		clsuberstunden._struueberstunden u = storedOvertime();
		assertEquals(2, u.Mode);
		assertEquals("20", u.Stundenlohn);
	}

	/** Earnings › Time account, switched on with target hours and a starting balance. */
	@Test
	public void timeAccountIsSaved() throws Exception {
		timeAccountWithBalance();
		clszeitkonto._struzeitkonto z = storedTimeAccount();
		assertEquals(true, z.Enabled);
		assertEquals("160", z.Sollstunden);
		assertEquals("12.50", z.StandBeginn);
	}

	/** A stored time account whose surcharge field is empty is still read in full. */
	@Test
	public void timeAccountWithAnEmptySurchargeFieldIsReadInFull() throws Exception {
		timeAccountWithBalance();
		String[] f = global._mysql(main.processBA)._getsetting("Zeitkonto").split("\\|", -1);
		f[2] = "";
		global._mysql(main.processBA)._savesetting("Zeitkonto", String.join("|", f));
		clszeitkonto._struzeitkonto z = storedTimeAccount();
		assertEquals(false, z.ZuschlageWeiterbezahlt);
		assertEquals("12.50", z.StandBeginn);
		assertEquals("08:00-16:00", z.Kernzeit);
	}

	/** Earnings › Commission, switched on with a share paid out and an own name. */
	@Test
	public void commissionIsSavedWithShareAndName() throws Exception {
		Activity a = activated("Commission", "Share paid out", "50");
		AppHost.tap(a, "Name in menu and result", 0);
		AppHost.type(a, "Tips");
		AppHost.done(a);
		assertEquals("Tips", AppHost.texts(a).get(0));
		restarted();
		java.time.LocalDate today = java.time.LocalDate.now();
		clsprovision c = new clsprovision();
		c._initialize(main.processBA, today.getMonthValue(), today.getYear());
		clsprovision._strusettingprovision p = c._getsetting();
		assertEquals(true, p.Enabled);
		assertEquals("50", p.Prozent);
		assertEquals("Tips", p.AlternativerName);
	}

	/** Earnings › Commute, switched on with the distance and the car's consumption. */
	@Test
	public void commuteIsSavedWithDistanceAndConsumption() throws Exception {
		Activity a = activated("Commute", "Distance per day", "30");
		set(a, "Average consumption", "6,5");
		restarted();
		clssqlex._strufahrtweg f = global._mysqlex(main.processBA)._getfahrtweg();
		assertEquals(true, f.Aktiv);
		assertEquals(true, f.IsPKW);
		assertEquals("30", f.KMTag);
		assertEquals("6.50", f.Verbrauch);
	}

	/** Earnings › Special settings, unpaid breaks and a pay period starting on a given day. */
	@Test
	public void specialCalculationOptionsAreSaved() throws Exception {
		Activity a = earnings("Special settings");
		toggle(a, "Breaks are not paid");
		toggle(a, "Calculate by calendar month");
		set(a, AppHost.texts(a).get(AppHost.texts(a).indexOf("Calculate by calendar month") + 1), "15");
		restarted();
		clssql._strucalcsettings c = global._mysql(main.processBA)._getcalcsettings();
		assertEquals(true, c.PauseNichtBezahlt);
		assertEquals(false, c.MonatlicheBerechnung);
		assertEquals("15", c.MonatlicheBerechnungStartTag);
	}
}
