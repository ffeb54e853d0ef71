/*
 * Runs the calendar screen's month navigation and fast planning flow as resumable subs. Each
 * nested class is a state machine whose resume loop moves an integer state forward and returns
 * whenever it calls Sleep, so the framework can re-enter it later at the stored state. The outer
 * class holds the views, view mode, year and flags that these machines read and change through
 * their parent reference. The button handler shakes the pressed button, then steps back or forward
 * or jumps to the current month. The fast OK handler shows a wait overlay, saves the month
 * planning, shows the calculation result and finally runs CloseSchnellPlanung, which hides the
 * labels and removes the panel after its slide-out.
 */
package velveto.ShiftplanerTrail;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Record pairing an image view with a boolean Status; Initialize creates a new
	 * ImageViewWrapper, sets Status to false and marks IsInitialized.
	 */
	public static class _nmenuicontype {
		public boolean IsInitialized;

		public void Initialize() {
			IsInitialized = true;
			Image = new ImageViewWrapper();
			Status = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}

		public ImageViewWrapper Image;
		public boolean Status;
	}

	public Common __c = null;
	public PanelWrapper _pansubtime = null;
	public PanelWrapper _tmpact = null;
	public PanelWrapper _panfastchoose = null;
	public clsmain_showresultafterupdate _myclsmain_showresultafterupdate = null;
	public clstagesansicht _clss = null;

	public ButtonWrapper _butleft = null;
	public ButtonWrapper _butright = null;
	public ButtonWrapper _buttoday = null;
	public LabelWrapper _labelmonth = null;

	/**
	 * Reset to 0 by every navigation button click.
	 */
	public int _scrollto = 0;
	/**
	 * Year counter used when _viewmode is 2: left lowers it by one, right raises it by one, and
	 * today sets it to the year of the global date.
	 */
	public int _actyear = 0;
	/**
	 * Holds label views; CloseSchnellPlanung casts each item to a TextView and hides every
	 * initialised one.
	 */
	public List _lstlblfastchange = null;
	public boolean _isshowpansubtime = false;
	/**
	 * Only 1 and 2 are told apart here: in mode 2 the buttons step _actyear and rebuild panels,
	 * other modes swipe, and in mode 1 today animates with _movemonth.
	 */
	public int _viewmode = 0;
	public boolean _ismodefastchange = false;
	/**
	 * Set to true by a navigation click in any view mode other than 1.
	 */
	public boolean _ismovemonthincalendar = false;
	// bitmap of the "previous" button in its clicked state, loaded on first use
	public CanvasWrapper.BitmapWrapper _tmpbutlinksclicked = null;
	public velveto.ShiftplanerTrail.global _global = null;
	public velveto.ShiftplanerTrail.modcalendartext _modcalendartext = null;
	public velveto.ShiftplanerTrail.modlayout _modlayout = null;
	public velveto.ShiftplanerTrail.modmovefelder _modmovefelder = null;

	// Handles the "left", "right" and "today" navigation buttons (told apart by their tag).
	public static class ResumableSub_But_click extends BA.ResumableSub {
		public ResumableSub_But_click(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		/**
		 * The clicked button, taken from Sender; _frommonth and _tomonth hold the month shown
		 * before and after a today jump.
		 */
		ButtonWrapper _bybut = null;
		global._strudate _frommonth = null;
		global._strudate _tomonth = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;
					case 1:
						this.state = 6;
						// When _checkpreview is true, state 3 returns without a pending Sleep, so
						// the click ends there and nothing resumes.
						if (parent._checkpreview()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 6;
						return;
					case 6:
						this.state = 7;
						break;
					case 7:
						this.state = 10;
						// A visible _clss is closed and the click stops, so the first click only
						// dismisses it and a second one navigates.
						if (parent._clss._is_visible) {
							this.state = 9;
						}
						break;
					case 9:
						this.state = 10;
						parent._clss._close();
						return;
					case 10:
						this.state = 11;
						_bybut = new ButtonWrapper();
						// Sender must be a Button for this cast to succeed.
						_bybut = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
								(Button) Common.Sender(ba));
						break;
					case 11:
						this.state = 16;
						// Any mode other than 1 marks the month as moved inside the calendar.
						if (parent._viewmode != (double) (1)) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 16;
						parent._ismovemonthincalendar = true;
						break;
					case 16:
						this.state = 17;
						// The pressed button is shaken and _scrollto reset before any tag branch
						// runs.
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (_bybut
														.getObject())));
						parent._scrollto = (int) (0);
						break;
					case 17:
						this.state = 32;
						// The three tag checks are separate ifs, each tested in turn, so a button
						// whose tag matches none of them only gets the shake and reset.
						if (_bybut.getTag().equals((Object) ("left"))) {
							this.state = 19;
						}
						break;
					case 19:
						this.state = 20;
						break;
					case 20:
						this.state = 25;
						// The clicked-state bitmap is loaded from assets on the first left click
						// and kept in the field for later clicks.
						if (parent._tmpbutlinksclicked.IsInitialized() == false) {
							this.state = 22;
						}
						break;
					case 22:
						this.state = 25;
						parent._tmpbutlinksclicked = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.keywords.Common
								.LoadBitmap(
										anywheresoftware.b4a.keywords.Common.File.getDirAssets(),
										parent._modlayout._texture_arrow_left_clicked));
						break;
					case 25:
						this.state = 26;
						// Sleep(0) hands control back to the message loop and resumes at state 55,
						// which rejoins state 26, so queued UI work runs before the view is
						// rebuilt.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 55;
						return;
					case 55:
						this.state = 26;
						break;
					case 26:
						this.state = 31;
						// Mode 2 steps the year down by one and rebuilds panels; note that
						// _addpanels receives the global date's year and month, not _actyear.
						if (parent._viewmode == 2) {
							this.state = 28;
						} else {
							this.state = 30;
						}
						break;
					case 28:
						this.state = 31;
						parent._actyear = (int) (parent._actyear - 1);
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 30:
						this.state = 31;
						// Other modes swipe the screen, true meaning toward the previous month.
						parent._swipescreen(true);
						break;
					case 31:
						this.state = 32;
						// The left button is shaken once more after the move.
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._butleft
														.getObject())));
						break;
					case 32:
						this.state = 41;
						if (_bybut.getTag().equals((Object) ("right"))) {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 35;
						// Same yield as the left branch, resuming at state 56 and then state 35.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 56;
						return;
					case 56:
						this.state = 35;
						break;
					case 35:
						this.state = 40;
						if (parent._viewmode == 2) {
							this.state = 37;
						} else {
							this.state = 39;
						}
						break;
					case 37:
						this.state = 40;
						parent._actyear = (int) (parent._actyear + 1);
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 39:
						this.state = 40;
						// false swipes toward the next month, mirroring the left branch.
						parent._swipescreen(false);
						break;
					case 40:
						this.state = 41;
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._butright
														.getObject())));
						break;
					case 41:
						this.state = 54;
						if (_bybut.getTag().equals((Object) ("today"))) {
							this.state = 43;
						}
						break;
					case 43:
						this.state = 44;
						parent._modlayout._shakeit(ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(android.view.View) (parent._buttoday
														.getObject())));
						break;
					case 44:
						this.state = 53;
						// Mode 2 only resets _actyear to the global date's year; the global date
						// itself is left unchanged.
						if (parent._viewmode == 2) {
							this.state = 46;
						} else {
							this.state = 48;
						}
						break;
					case 46:
						this.state = 53;
						parent._actyear = parent._global._date.Year;
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 48:
						this.state = 49;
						// The shown month is copied into _frommonth before _setnewdate replaces
						// the global date with the current month and year, so the two records hold
						// the old and the new month.
						_frommonth = new global._strudate();
						_tomonth = new global._strudate();
						_frommonth.Initialize();
						_frommonth.MonthID = (int) (parent._global._date.MonthID);
						_frommonth.Year = (int) (parent._global._date.Year);
						parent._global._setnewdate(ba,
								DateTime.GetMonth(DateTime.getNow()),
								DateTime.GetYear(DateTime.getNow()));
						// The month label is refreshed as month name, a space, then the year
						// number.
						parent._labelmonth.setText(BA.ObjectToCharSequence(parent._global._date.MonthString
								+ " " + BA.NumberToString(parent._global._date.Year)));
						break;
					case 49:
						this.state = 52;
						// Mode 1 animates from the old to the new month with _movemonth and ends
						// at state 51, which returns without a Sleep; other modes rebuild the
						// panels at state 52.
						if (parent._viewmode == 1) {
							this.state = 51;
						}
						break;
					case 51:
						this.state = 52;
						_tomonth.Initialize();
						_tomonth.MonthID = (int) (parent._global._date.MonthID);
						_tomonth.Year = (int) (parent._global._date.Year);
						parent._movemonth(true, _frommonth, _tomonth);
						return;
					case 52:
						this.state = 53;
						parent._addpanels((int) (parent._global._date.Year), parent._global._date.MonthID);
						break;
					case 53:
						this.state = 54;
						break;
					case 54:
						this.state = -1;
						break;
				}
			}
		}
	}

	public static class ResumableSub_CloseSchnellPlanung extends BA.ResumableSub {
		public ResumableSub_CloseSchnellPlanung(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		BA.IterableList group;
		int groupLen;
		int index;

		Object _item = null;
		LabelWrapper _lbl = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// Runs _animation with false for the current month and year, restores the
						// menu buttons, leaves fast change mode and shows all three navigation
						// buttons again.
						parent._modmovefelder._animation(ba, false,
								parent._global._date.MonthID,
								parent._global._date.Year, 1);
						parent._changenmenubuttons(true);
						parent._ismodefastchange = false;
						parent._butright.setVisible(true);
						parent._butleft.setVisible(true);
						parent._buttoday.setVisible(true);
						// slide the fast planning panel up out of view
						parent._panfastchoose.SetLayoutAnimated((int) (200),
								parent._panfastchoose.getLeft(),
								(0) - (parent._panfastchoose.getHeight()),
								parent._panfastchoose.getWidth(),
								parent._panfastchoose.getHeight());
						break;
					case 1:
						this.state = 10;
						// Index loop over _lstlblfastchange: states 11, 3, 4, 6 or 9, and 12
						// repeat until index reaches the size, then state 10 runs; an empty list
						// goes straight to state 10.
						group = parent._lstlblfastchange;
						index = 0;
						groupLen = group.getSize();
						this.state = 11;
						break;
					case 11:
						this.state = 10;
						if (index < groupLen) {
							this.state = 3;
							_item = group.Get(index);
						}
						break;
					case 3:
						this.state = 4;
						_lbl = new LabelWrapper();
						_lbl = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(new LabelWrapper(),
										(android.widget.TextView) (_item)));
						break;
					case 4:
						this.state = 9;
						// Label wrappers that are not initialised are skipped rather than hidden.
						if (_lbl.IsInitialized()) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 9;
						_lbl.setVisible(false);
						break;
					case 9:
						this.state = 12;
						break;
					case 12:
						this.state = 11;
						index = index + 1;
						break;
					case 10:
						this.state = -1;
						// The 400 ms pause outlasts the 200 ms slide-up, so the panel is removed
						// at state 13 only after it has left the screen.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (400));
						this.state = 13;
						return;
					case 13:
						this.state = -1;
						parent._panfastchoose.RemoveView();
						break;
				}
			}
		}
	}

	public static class ResumableSub_DoShowChangeOfCalculation extends BA.ResumableSub {
		public ResumableSub_DoShowChangeOfCalculation(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		clsmain_showresultafterupdate _n = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						// Sleep(0) delays creation until after the current event, so the caller
						// continues before the result view is built.
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_n = new clsmain_showresultafterupdate();
						// The new instance is hosted on _tmpact and replaces any earlier one held
						// in _myclsmain_showresultafterupdate.
						_n._initialize(ba, parent._tmpact);

						parent._myclsmain_showresultafterupdate = _n;
						parent._myclsmain_showresultafterupdate = parent._myclsmain_showresultafterupdate;
						break;
				}
			}
		}
	}

	public static class ResumableSub_FastOK_Click extends BA.ResumableSub {
		public ResumableSub_FastOK_Click(velveto.ShiftplanerTrail.clsmain parent) {
			this.parent = parent;
		}

		velveto.ShiftplanerTrail.clsmain parent;
		PanelWrapper _but = null;
		PanelWrapper _panwait = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_but = new PanelWrapper();
						// Sender is the panel acting as the OK button; its background switches to
						// the _ok_click image from assets.
						_but = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(new PanelWrapper(),
										(android.view.ViewGroup) (anywheresoftware.b4a.keywords.Common
												.Sender(ba))));
						_but.SetBackgroundImageNew((android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common
								.LoadBitmap(
										anywheresoftware.b4a.keywords.Common.File
												.getDirAssets(),
										parent._modlayout._ok_click).getObject()));
						// wait overlay shown while the month planning is saved
						_panwait = new PanelWrapper();
						// The overlay, with event name "DoNothing", is added to _tmpact at 0,0 and
						// sized by _modlayout._xx and _yy of "100".
						_panwait.Initialize(ba, "DoNothing");
						parent._tmpact
								.AddView((android.view.View) (_panwait.getObject()), (int) (0),
										(int) (0),
										(int) (parent._modlayout._xx(ba,
												BA.NumberToString(100))),
										(int) (parent._modlayout._yy(ba,
												BA.NumberToString(100))));
						// Elevation and a semi-transparent black colour, alpha 120, are set on
						// _tmpact itself.
						parent._tmpact.setElevation(
								(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(3000)));
						parent._tmpact
								.setColor(anywheresoftware.b4a.keywords.Common.Colors
										.ARGB((int) (120), (int) (0),
												(int) (0), (int) (0)));
						// The progress dialog is shown, then Sleep(0) lets it draw before
						// _savefastmonthplaning runs at state 7.
						anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,
								BA.ObjectToCharSequence(parent._modcalendartext._text_wait));
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, 0);
						this.state = 7;
						return;
					case 7:
						this.state = 1;
						parent._savefastmonthplaning();
						break;
					case 1:
						this.state = 6;
						// The sub-time panel is removed only if it was initialised, while
						// _isshowpansubtime is cleared in every case.
						if (parent._pansubtime.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 6;
						parent._pansubtime.RemoveView();
						break;
					case 6:
						this.state = -1;
						parent._isshowpansubtime = false;
						// Starts the result display, fades the wait overlay out over 500 ms, hides
						// the dialog and waits 100 ms before closing the fast planning panel.
						parent._doshowchangeofcalculation();
						_panwait.SetVisibleAnimated((int) (500), false);
						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
						anywheresoftware.b4a.keywords.Common.Sleep(ba, this, (int) (100));
						this.state = 8;
						return;
					case 8:
						this.state = -1;
						parent._closeschnellplanung();
						break;
				}
			}
		}
	}
}
