/*
 * Runs an Android screen, built with the B4A framework, where the user sets a start date, an end
 * date and an ordered list of shift elements, each repeated a number of times, and then turns that
 * pattern into calendar entries. _initialize lays out a header bar, a bottom bar, two date buttons
 * and a scroll view. It then fills _lstelements from the stored interval map or, once when
 * mautoplan._read_fast_from_calendar is set, from day entries between mautoplan._fastplan_start
 * and _fastplan_ende. Touches on a row run resumable subs that wait for a picker and then rewrite
 * one element; _paint_reihenfolge then recreates the rows. OK expands the list into one shift ID
 * per day for clsberechnungschichtkalender, and every close saves the list through _saveintervall.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;

/**
 * Implements BA.SubDelegator, but callSub below resolves no names itself, so events raised on this
 * object are looked up in the reflected method table htSubs.
 */
public class nautoplan extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; the first instance to initialise fills it through
     * loadHtSubs, and later instances reuse that table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	
    /**
     * Creates the BA only when this instance has none yet. Each call still runs class_globals,
     * which replaces all view fields and _lstelements with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nautoplan");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // In shell mode class_globals is called by reflection; otherwise it is raised as a named
      // event, and both paths reach _class_globals.
      if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nautoplan.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Outer panel handed to _initialize; the header, bottom bar, date buttons and scroll view are all
 * added to it, and its height decides where the scroll view ends.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position for the next control. It is measured inside _mytarget while _paint lays out
 * the date section, and inside the scroll panel once _paint_reihenfolge resets it to 0.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
/**
 * Set to true by _activateelement and back to false only by _class_globals; _bottom_delete does
 * nothing while it is false.
 */
public boolean _showtrash = false;
public davctls_headerbar _topbar = null;
/**
 * Bottom bar dimensions; _bp.Height is subtracted from the target height in _initialize and _paint
 * to size the scroll view.
 */
public davctls_bottombar._davctls_bottombar_params _bp = null;
public davctls_bottombar _bottombar = null;
/**
 * Ordered rows of the pattern, and their order is the order of shifts written out on OK. Several
 * methods replace this list with a rebuilt one instead of changing it in place, so references held
 * across those calls go stale.
 */
public anywheresoftware.b4a.objects.collections.List _lstelements = null;
/**
 * ID of the highlighted element, or "" when none is highlighted; _bottom_delete removes the
 * element with this ID.
 */
public String _actid = "";
/**
 * Kept from _paint_datumende so _datumstart_ok can push a corrected end date into the visible
 * button.
 */
public davctls_button _butdatumende = null;
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
public dateutils _dateutils = null;
public davctls_activity_autoplan _davctls_activity_autoplan = null;
public davctls_activity_calculate _davctls_activity_calculate = null;
public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public davctls_activity_main _davctls_activity_main = null;
public davctls_mod_helpers _davctls_mod_helpers = null;
public davctls_mod_themes _davctls_mod_themes = null;
public global _global = null;
public mautoplan _mautoplan = null;
public modafterevent _modafterevent = null;
public modcalendarhelpers _modcalendarhelpers = null;
public modcalendartext _modcalendartext = null;
public modfeiertage _modfeiertage = null;
public modgcal _modgcal = null;
public modindex _modindex = null;
public modlayout _modlayout = null;
public modmovefelder _modmovefelder = null;
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
public ohelp _ohelp = null;
public opdfexport _opdfexport = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public oupdatelog _oupdatelog = null;
public svcgcal _svcgcal = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public widget_big _widget_big = null;
public widget_small _widget_small = null;
public xhelp _xhelp = null;
public xshiftstart _xshiftstart = null;
public httputils2service _httputils2service = null;
/**
 * Walks every element, fades in the ActivePanel of the one whose ID matches over 500 ms and fades
 * out any other that is visible, so at most one row stays highlighted. If no ID matches, every
 * highlight is hidden and _actid keeps its previous value.
 */
public String  _activateelement(String _newid) throws Exception{
anywheresoftware.b4a.BA.IterableList group1 = null;
int index1 = 0;
int groupLen1 = 0;
_nautoplan_element item = null;
group1 = _lstelements;
index1 = -1;
groupLen1 = group1.getSize();
while (index1 +1 < groupLen1) {
index1++;
item = (_nautoplan_element)(group1.Get(index1));
if ((item.ID).equals(_newid)) { 
_actid = _newid;
item.ActivePanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 }else if(item.ActivePanel.getVisible()) { 
item.ActivePanel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
 }
;
// Enables deletion after any tap on a row, whether or not an ID matched.
_showtrash = anywheresoftware.b4a.keywords.Common.True;
_bottombar._setactivatedelete(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Appends a TEXT_FREI element with SchichtID "-99", white colour and Anzahl 2, under a new ID from
 * global._uniqueid. It does not repaint; the callers repaint afterwards or read the element back.
 */
public String  _addfreitolist() throws Exception{
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _el = null;
_el = new velveto.ShiftplanerTrail.nautoplan._nautoplan_element();
_el.Initialize();
_el.Name = _gettext("oMain","TEXT_FREI");
_el.Anzahl = (int)(Double.parseDouble("2"));
_el.Farbe = anywheresoftware.b4a.keywords.Common.Colors.White;
// "-99" marks this kind of element: _saveintervall stores keys such as "3|-99", and
// _loadreihenfolge turns key id "-99" back into this element with the stored count.
_el.SchichtID = BA.NumberToString((-99));
_el.ID = global._uniqueid(ba);
_lstelements.Add((Object)(_el));
return "";
}
/**
 * Event from the button created in _paint_addoption under the prefix "AddOption"; the new element
 * lands at the end of the list and shows after the repaint.
 */
public String  _addoption_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _strudata) throws Exception{
_addfreitolist();
_paint_reihenfolge();
return "";
}
/**
 * Removes the highlighted element by building a new list of all elements whose ID differs from
 * _actid. IDs come from global._uniqueid, so normally one row drops. The delete button is disabled
 * and _actid cleared, but _showtrash stays true.
 */
public String  _bottom_delete() throws Exception{
anywheresoftware.b4a.objects.collections.List _out = null;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _item = null;
anywheresoftware.b4a.BA.IterableList group5 = null;
int index5 = 0;
int groupLen5 = 0;
// Before any row has been tapped there is nothing to delete.
if (_showtrash==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// A previous delete cleared _actid, so a second press without a new tap does nothing.
if ((_actid).equals("")) { 
return "";};
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
group5 = _lstelements;
index5 = -1;
groupLen5 = group5.getSize();
while (index5 +1 < groupLen5) {
index5++;
_item = (_nautoplan_element)(group5.Get(index5));
if ((_item.ID).equals(_actid) == false) { 
_out.Add((Object)(_item));
 }else {
_bottombar._setactivatedelete(anywheresoftware.b4a.keywords.Common.False);
_actid = "";
 };
 }
;
// The new list replaces the old one before the repaint, so the deleted row's views are removed
// with RemoveAllViews and not recreated.
_lstelements = _out;
_paint_reihenfolge();
return "";
}
/**
 * Closes only when _savemeok reports success; with an empty list it returns false, and the screen
 * stays open without any message.
 */
public String  _bottom_ok() throws Exception{
if (_savemeok()==anywheresoftware.b4a.keywords.Common.True) { 
_closeme();};
return "";
}
/**
 * Resets all view and list fields. _lstelements is only constructed here; _loadreihenfolge calls
 * Initialize on it before elements are added.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_showtrash = false;
_topbar = new davctls_headerbar();
_bp = new davctls_bottombar._davctls_bottombar_params();
_bottombar = new davctls_bottombar();
_lstelements = new anywheresoftware.b4a.objects.collections.List();
_actid = "";
_butdatumende = new davctls_button();
return "";
}
/**
 * Starts the close sequence; the call returns at the first WaitFor, and the remaining steps run
 * once the timer ticks.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine for closing. State 0 starts the slide and the timer and then yields. State 1 runs
 * on tim_tick, stops the timer, saves the list and asks davctls_activity_autoplan to run Close_Me.
 * Because saving happens after the wait, the list is saved as it stands when the tick arrives.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nautoplan parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nautoplan parent;
anywheresoftware.b4a.objects.Timer _tim = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// slide the panel out and wait for the timer before closing
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Keeps left, width and height and animates only the top of _mytarget to _yy("100") over 100 ms,
// the same as the timer interval.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The empty _tim_tick method exists so that this event has a sub to resolve to while this
// resumable sub waits on it.
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// Disabled right away, so the timer drives the sequence only once.
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Runs on every close, including the header close button, so the list is stored even when no
// shifts were created.
parent._saveintervall();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(velveto.ShiftplanerTrail.davctls_activity_autoplan.getObject()),"Close_Me");
break;
            }
        }
    }
}
/**
 * Stores the picked value unchanged; no check against the start date is made here, only in
 * _datumstart_ok.
 */
public String  _datumende_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _strudata) throws Exception{
mautoplan._end_date = _strudata.Value;
return "";
}
/**
 * Stores the new start and, when it lies after the end, moves the end to the month after the start
 * month. Both strings are split on "." as day, month, year.
 */
public String  _datumstart_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _strudata) throws Exception{
String[] _a = null;
String[] _b = null;
global._strudate _newdate = null;
int _aa = 0;
int _bb = 0;
mautoplan._start_date = _strudata.Value;
_a = Regex.Split("\\.",_strudata.Value);
_b = Regex.Split("\\.",mautoplan._end_date);
// rough day count, only used to compare the two dates
_aa = (int) ((Double.parseDouble(_a[(int) (0)])+(Double.parseDouble(_a[(int) (1)])*30)+(Double.parseDouble(_a[(int) (2)])*365)));
_bb = (int) ((Double.parseDouble(_b[(int) (0)])+(Double.parseDouble(_b[(int) (1)])*30)+(Double.parseDouble(_b[(int) (2)])*365)));
if (_aa>_bb) { 
_newdate = dateutils._getnextmonth(ba,(int)(Double.parseDouble(_a[(int) (1)])),(int)(Double.parseDouble(_a[(int) (2)])));
// The new end takes today's day of month, not the start's day, together with the month and year
// returned by dateutils._getnextmonth.
mautoplan._end_date = global._format(ba,DateTime.GetDayOfMonth(DateTime.getNow()))+"."+global._format(ba,_newdate.MonthID)+"."+BA.NumberToString(_newdate.Year);
// Refreshes the visible end button, since mautoplan._end_date alone does not change what the
// button shows.
_butdatumende._setvalue(mautoplan._end_date);
 };
return "";
}
/**
 * Touch handler of a row's outer panel; _paintbutton registers it under the event name
 * "ElementClick" and tags that panel with the element ID.
 */
public void  _elementclick_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_ElementClick_Touch rsub = new ResumableSub_ElementClick_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
/**
 * Flow: a lifted finger highlights the touched row. A touch left of 20% of its width opens the
 * count picker, and a touch right of 70% opens the shift picker and waits for it; the middle only
 * highlights. Example: for a row 500 px wide, x < 100 picks the count and x > 350 picks the shift.
 */
public static class ResumableSub_ElementClick_Touch extends BA.ResumableSub {
public ResumableSub_ElementClick_Touch(velveto.ShiftplanerTrail.nautoplan parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
velveto.ShiftplanerTrail.nautoplan parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _id = "";
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
velveto.ShiftplanerTrail.nschichtuebersicht _n = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
anywheresoftware.b4a.objects.collections.List _nlst = null;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _item = null;
anywheresoftware.b4a.BA.IterableList group19;
int index19;
int groupLen19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// only react when the finger is lifted
if (_action != 1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// The sender is the tagged outer panel from _paintbutton, so its tag is the ID of the touched
// element.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_id = BA.ObjectToString(_p.getTag());
parent._activateelement(_id);
break;

case 7:
this.state = 10;
// left part of the row: choose the count
if (_x<_p.getWidth()*.2) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// _getauswahl runs its own resumable sub and returns at its WaitFor, so this sub carries on to the
// width check, which cannot also pass for x below 20%.
parent._getauswahl(_id);
break;

case 10:
this.state = 21;
// right part of the row: choose the shift
if (_x>_p.getWidth()*.7) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// The panel, given the event name "DoNothing", is handed to the helper and then hosts
// nschichtuebersicht.
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._mytarget,_pan,parent.__c.True);
_n = new velveto.ShiftplanerTrail.nschichtuebersicht();
_n._initialize(ba,_pan,(int) (2));
// The return function and return object make the picker raise schichtauswahl_result on this
// instance; the empty method of that name gives the event a target, and WaitFor receives the
// chosen shift in result[0].
_n._setreturnfunction("schichtauswahl");
_n._setreturnobject(parent);
parent.__c.WaitFor("schichtauswahl_result", ba, this, _n);
this.state = 22;
return;
case 22:
this.state = 13;
// The chosen shift arrives as the first result; the list it is applied to is read only afterwards
// in state 13, so it reflects any changes made while the picker was open.
_schicht = (velveto.ShiftplanerTrail.clsschichten._schicht_eintrag) result[0];
_nlst = new anywheresoftware.b4a.objects.collections.List();
_nlst.Initialize();
break;

case 13:
this.state = 20;
group19 = parent._lstelements;
index19 = 0;
groupLen19 = group19.getSize();
this.state = 23;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
if ((_item.ID).equals(_id)) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// Updates the element and its existing swatch and name label right away. Farbe is stored as text
// on the shift and parsed to an int colour, so a non-numeric value throws here.
_item.SchichtID = _schicht.ID;
_item.Name = _schicht.Name;
_item.Farbe = (int)(Double.parseDouble(_schicht.Farbe));
_item.PanelColor.setColor((int)(Double.parseDouble(_schicht.Farbe)));
_item.NameLabel.setText(BA.ObjectToCharSequence(_schicht.Name));
break;

case 19:
this.state = 24;
// Every element, changed or not, is copied in order, so the rebuilt list keeps the sequence.
_nlst.Add((Object)(_item));
break;

case 20:
this.state = 21;
// Replaces the list with the rebuilt copy and repaints, so the new name and colour also survive
// later repaints.
parent._lstelements = _nlst;
parent._paint_reihenfolge();
break;

case 21:
this.state = -1;
break;

case 23:
this.state = 20;
if (index19 < groupLen19) {
this.state = 15;
_item = (velveto.ShiftplanerTrail.nautoplan._nautoplan_element)(group19.Get(index19));}
break;

case 24:
this.state = 23;
index19++;
break;

            }
        }
    }
}
/**
 * Shows a list of the counts 0 to 10 and writes the chosen value into the Anzahl of the element
 * with _id. A count of 0 keeps the row but makes _savemeok add nothing for it.
 */
public void  _getauswahl(String _id) throws Exception{
ResumableSub_GetAuswahl rsub = new ResumableSub_GetAuswahl(this,_id);
rsub.resume(ba, null);
}
/**
 * States 1, 13, 3 and 14 fill lstOfValues with 0 through 10, which is 11 values. State 4 shows the
 * list view and yields; state 15 takes the chosen text. States 5, 16, 7, 8, 10 and 17 walk the
 * current list, and state 12 repaints.
 */
public static class ResumableSub_GetAuswahl extends BA.ResumableSub {
public ResumableSub_GetAuswahl(velveto.ShiftplanerTrail.nautoplan parent,String _id) {
this.parent = parent;
this._id = _id;
}
velveto.ShiftplanerTrail.nautoplan parent;
String _id;
velveto.ShiftplanerTrail.davctls_listview _n = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dd = null;
int _i = 0;
String _val = "";
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _item = null;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new velveto.ShiftplanerTrail.davctls_listview();
_dd = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
_dd.Initialize();
_dd.lstOfValues.Initialize();
break;

case 1:
this.state = 4;
step5 = 1;
limit5 = (int) (10);
_i = (int) (0) ;
this.state = 13;
break;

case 3:
this.state = 14;
_dd.lstOfValues.Add((Object)(_i));
break;

case 4:
this.state = 5;
_dd.Target = parent._mytarget;
_n._initialize(ba,parent,"lll",_dd);
// The event prefix "lll" makes the list view raise lll_ok, which the empty _lll_ok method
// resolves; the chosen value comes back as a String in result[0].
parent.__c.WaitFor("lll_ok", ba, this, _n);
this.state = 15;
return;
case 15:
this.state = 5;
_val = (String) result[0];
break;

case 5:
this.state = 12;
group11 = parent._lstelements;
index11 = 0;
groupLen11 = group11.getSize();
this.state = 16;
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
if ((_item.ID).equals(_id)) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
// The picked text is parsed as a number, and the label is updated in the same "n x" form that
// _paintbutton uses, for example "3 x".
_item.Anzahl = (int)(Double.parseDouble(_val));
_item.ValueLabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_item.Anzahl)+" x"));
break;

case 11:
this.state = 17;
break;

case 12:
this.state = -1;
parent._paint_reihenfolge();
break;

case 13:
this.state = 4;
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 3;
break;

case 14:
this.state = 13;
_i = ((int)(_i + step5)) ;
break;

case 16:
this.state = 12;
if (index11 < groupLen11) {
this.state = 7;
_item = (velveto.ShiftplanerTrail.nautoplan._nautoplan_element)(group11.Get(index11));}
break;

case 17:
this.state = 16;
index11++;
break;

            }
        }
    }
}
/**
 * Builds the struct for a date button: the standard struct, then Target set to _mytarget (while
 * _getstandardforbuttons was given the scroll panel), the value, the caption, and a scale factor
 * parsed from the app settings. It also sets ShowDayMonthYear to 1 and the month names taken from
 * SETT_MONATE split on "-".
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getdatedaymonthyear(String _txt,String _value) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dd = null;
_dd = _getstandardforbuttons(_txt,_value);
_dd.Target = _mytarget;
_dd.Value = _value;
_dd.Text = _txt;
_dd.ScaleFaktor = (float)(Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
_dd.ShowDayMonthYear = 1;
_dd.lstNamenMonate = anywheresoftware.b4a.keywords.Common.ArrayToList(Regex.Split("-",_gettext("Setting","SETT_MONATE")));
return _dd;
}
/**
 * Rebuilds the pattern from the calendar in two passes. The first adds one element per day from
 * _fastplan_start through _fastplan_ende, built from that day's first unique entry, or a TEXT_FREI
 * element when the day has none. The second merges runs of equal SchichtID into one element whose
 * Anzahl is the run length. Finally it moves the start to the day after _fastplan_ende.
 */
public String  _getintervallfromcalendar() throws Exception{
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _n = null;
int _i = 0;
global._strudate _newend = null;
global._strudate _datum2 = null;
global._strudate _lastdate = null;
velveto.ShiftplanerTrail.clsschichten _schichten = null;
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht = null;
clssqlex._strucdayentry _c = null;
anywheresoftware.b4a.BA.IterableList _mlst = null;
String _id = "";
boolean _ready = false;
boolean _process = false;
anywheresoftware.b4a.objects.collections.List _out = null;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _ao = null;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _item = null;
String _start = "";
anywheresoftware.b4a.BA.IterableList group7 = null;
int index7 = 0;
int groupLen7 = 0;
_newend = dateutils._convertdatetostrudate2(ba,mautoplan._fastplan_ende);
_datum2 = dateutils._convertdatetostrudate2(ba,mautoplan._fastplan_start);
_schichten = new velveto.ShiftplanerTrail.clsschichten();
_schichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
_i = (int) (0);
_ready = false;
while (_ready==anywheresoftware.b4a.keywords.Common.False) {
// Only the first unique ID of a day is read; other entries on the same day do not affect the
// pattern.
_mlst = global._mysqlex(ba)._tageseintrag_getuniqueids(BA.NumberToString(_datum2.MonthID),BA.NumberToString(_datum2.Year),_datum2.Day);
_process = anywheresoftware.b4a.keywords.Common.False;
if (_mlst.getSize()>0) { 
_id = BA.ObjectToString(_mlst.Get((int) (0)));
_c = global._mysqlex(ba)._tageseintrag_get(BA.NumberToString(_datum2.MonthID),BA.NumberToString(_datum2.Year),_id);
_n = new velveto.ShiftplanerTrail.nautoplan._nautoplan_element();
_n.Initialize();
_schicht = _schichten._getshiftwithid(_c.SchichtID);
// When the lookup by ID yields an empty name, the shift is looked up by the stored shift name
// instead.
if ((_schicht.Name).equals("")) { 
_schicht = _schichten._searchwithshiftname(_c.Schichtname);
 };
_n.Name = _schicht.Name;
_n.Anzahl = (int)(Double.parseDouble("1"));
_n.Farbe = (int)(Double.parseDouble(_schicht.Farbe));
_n.SchichtID = _schicht.ID;
_n.ID = global._uniqueid(ba);
_lstelements.Add((Object)(_n));
_process = anywheresoftware.b4a.keywords.Common.True;
 };
if (_process==anywheresoftware.b4a.keywords.Common.False) { 
_addfreitolist();
 };
// The end check happens before stepping to the next day, so the end day itself is included. If the
// start lies after the end, this never matches and only the counter below ends the loop.
if (dateutils._issameday(ba,_newend,_datum2)==anywheresoftware.b4a.keywords.Common.True) { 
_ready = anywheresoftware.b4a.keywords.Common.True;
 };
_datum2 = dateutils._getnextday(ba,_datum2);
// safety stop after 5000 days
_i = (int) (_i+1);
 if (_i==5000) { 
_ready = anywheresoftware.b4a.keywords.Common.True;};
 }
;
// merge consecutive days with the same shift into one element with a count
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
_ao = new velveto.ShiftplanerTrail.nautoplan._nautoplan_element();
_start = "";
_i = (int) (0);
group7 = _lstelements;
index7 = -1;
groupLen7 = group7.getSize();
while (index7 +1 < groupLen7) {
index7++;
_item = (velveto.ShiftplanerTrail.nautoplan._nautoplan_element)(group7.Get(index7));
// Example: SchichtIDs A, A, B, -99, -99, A merge into A x2, B x1, -99 x2, A x1. The element kept
// for each run is its last one, and its Anzahl is overwritten, so the 1 or 2 set during the first
// pass is discarded.
if ((_start).equals("")) { 
_start = _item.SchichtID;
_ao = _item;
 }else if((_start).equals(_item.SchichtID)) { 
_i = (int) (_i+1);
_ao = _item;
 }else {
_ao.Anzahl = (int) (_i+1);
_out.Add((Object)(_ao));
_i = (int) (0);
_start = _item.SchichtID;
_ao = _item;
 };
 }
;
// Without this check an empty list would add the blank placeholder element created above.
if (_lstelements.getSize()>0) { 
_ao.Anzahl = (int) (_i+1);
_out.Add((Object)(_ao));};
_lstelements = _out;
// The next plan starts the day after the imported range ends, and the end date comes from
// dateutils._addtime2 applied to the day after that with 31.
_lastdate = dateutils._convertdatetostrudate2(ba,mautoplan._fastplan_ende);
_lastdate = dateutils._getnextday(ba,_lastdate);
mautoplan._start_date = dateutils._convertdatetostring(ba,_lastdate);
mautoplan._end_date = dateutils._addtime2(ba,dateutils._getnextday(ba,_lastdate),(int) (31),(int) (0),(int) (0),(int) (0));
return "";
}
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _txt,String _value) throws Exception{
// Hands the scroll panel, re-wrapped from _gettarget, and the current _mytop to the shared helper,
// so buttons built from this struct belong inside the scrolling area.
return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget())),_mytop,_txt,_value);
}
public Object  _gettarget() throws Exception{
// Returns the native view of the scroll view's inner panel, not a wrapper; callers wrap it again
// as PanelWrapper.
return _myscroll.getPanel().getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return global._gettranslate(ba,_section,_key);
}
/**
 * Order matters here. innerInitialize resets every field first, the header bar sets the first
 * _mytop, and the bottom bar is painted before the scroll view because _bp.Height sizes it. Dates
 * missing from mautoplan get defaults: the start is today through DateTime.Date, and the end is
 * today's day in the month after global._date. Loading then runs before painting.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _aw) throws Exception{
davctls_headerbar._davctls_headerbar_params _p = null;
global._strudate _newend = null;
innerInitialize(_ba);
_mytarget = _aw;
_yspacebetweencontrols = modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
_p = new davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target = _mytarget;
_p.Title = _gettext("xTagesansicht","TEXT_INTERVAL");
_topbar._initialize(ba,this,"topbar",_p);
_mytop = _topbar._bottom();
_paintbottombar();
// The inner height of 1000 dip is provisional; _paint_reihenfolge sets it to the height the rows
// actually use.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Placed right under the header and filling the space down to the bottom bar; _paint later moves
// it below the date section and shrinks it.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),_mytarget.getHeight()-_bp.Height-_topbar._bottom());
if ((mautoplan._start_date).equals("")) { 
mautoplan._start_date = DateTime.Date(DateTime.getNow());};
if ((mautoplan._end_date).equals("")) { 
_newend = dateutils._getnextmonth(ba,global._date.MonthID,global._date.Year);
mautoplan._end_date = global._format(ba,DateTime.GetDayOfMonth(DateTime.getNow()))+"."+global._format(ba,_newend.MonthID)+"."+BA.NumberToString(_newend.Year);
 };
_loadreihenfolge();
_paint();
return "";
}
/**
 * Clears the list and fills it from one of two sources: the calendar import when the flag is set,
 * otherwise the map from _getintervall. The map's keys are read in order, and each value is the
 * element's Anzahl. A failure on one key is logged and skips only that element.
 */
public String  _loadreihenfolge() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _d = null;
velveto.ShiftplanerTrail.clsschichten _schichten = null;
anywheresoftware.b4a.BA.IterableList group21 = null;
int index21 = 0;
int groupLen21 = 0;
String _key = "";
velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _t = null;
String _keyid = "";
_lstelements.Initialize();
// The flag is cleared before importing, so the calendar import happens once and later openings
// read the saved map.
if (mautoplan._read_fast_from_calendar==anywheresoftware.b4a.keywords.Common.True) { 
mautoplan._read_fast_from_calendar = anywheresoftware.b4a.keywords.Common.False;
_getintervallfromcalendar();
return "";
 };
_mp = global._mysqlex(ba)._getintervall();
// With no stored map the list stays empty, and only the add button is painted.
if (_mp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_schichten = new velveto.ShiftplanerTrail.clsschichten();
_schichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
group21 = _mp.Keys();
index21 = -1;
groupLen21 = group21.getSize();
while (index21 +1 < groupLen21) {
index21++;
_key = BA.ObjectToString(group21.Get(index21));
// stored keys have the form "position|shift"
if (_key.indexOf("|")>-1) { 
// Example: key "2|-99" gives key id "-99", and key "5|A" gives "A". A key without "|" is used
// whole.
_keyid = Regex.Split("\\|",_key)[(int) (1)];
 }else {
_keyid = _key;
 };
try { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_keyid)) { 
_t = _schichten._getshiftwithid(_keyid);
 }else {
// A key id equal to the TEXT_FREI translation adds that element and skips the count lookup, so it
// keeps Anzahl 2.
if ((_keyid).equals(_gettext("oMain","TEXT_FREI"))) { 
_addfreitolist();
continue;
 };
_t = _schichten._searchwithshiftname(_keyid);
 };
// For "-99" the lookup above has already run and its result is ignored; the TEXT_FREI element gets
// the stored count instead. For example, "2|-99" mapped to 7 gives a TEXT_FREI row with Anzahl 7.
if ((_keyid).equals(BA.NumberToString((-99)))) { 
_addfreitolist();
((_nautoplan_element)(_lstelements.Get((int) (_lstelements.getSize()-1)))).Anzahl = (int)(BA.ObjectToNumber(_mp.Get((Object)(_key))));
 }else {
_d = new velveto.ShiftplanerTrail.nautoplan._nautoplan_element();
_d.Initialize();
_d.Name = _t.Name;
_d.Anzahl = (int)(BA.ObjectToNumber(_mp.Get((Object)(_key))));
_d.Farbe = (int)(Double.parseDouble(_t.Farbe));
_d.SchichtID = _t.ID;
_d.ID = global._uniqueid(ba);
_lstelements.Add((Object)(_d));
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("8202899499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 }
;
return "";
}
/**
 * Empty target for the list view's "lll" event; GetAuswahl receives the value through its WaitFor.
 */
public void  _lll_ok(String _val) throws Exception{
}
/**
 * Paints the date section into _mytarget, then the second section header, then moves the scroll
 * view below it and sizes it down to the bottom bar. Rows are painted last because
 * _paint_reihenfolge resets _mytop to 0.
 */
public String  _paint() throws Exception{
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,_mytarget,(int) (_mytop+_yspacebetweencontrols),_gettext("oInterval","TEXT_DATUM_AUSWÄHLEN"))._getbottom();
_modshowmenuhelper._startautolayout(ba,_mytop);
_paint_datumstart();
_paint_datumende();
_modshowmenuhelper._stopandresetautolayout(ba);
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,_mytarget,(int) (_mytop+_yspacebetweencontrols),_gettext("oInterval","TEXT_SCHICHTREIHENFOLGE"))._getbottom();
_myscroll.setTop(_mytop);
_myscroll.setHeight(_mytarget.getHeight()-_mytop-_bp.Height);
_paint_reihenfolge();
return "";
}
/**
 * Adds the add-shift button after the last row inside the scroll panel and advances _mytop past
 * it, so the panel height set afterwards includes the button.
 */
public String  _paint_addoption() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dd = null;
velveto.ShiftplanerTrail.davctls_button _addoption = null;
_mytop = (int) (_mytop+_yspacebetweencontrols);
_dd = _getstandardforbuttons(_gettext("oInterval","TEXT_SCHICHTHINZUFÜGEN"),"");
_addoption = new velveto.ShiftplanerTrail.davctls_button();
_dd.IsButton = anywheresoftware.b4a.keywords.Common.True;
_addoption._initialize(ba,this,"AddOption",_dd);
_mytop = (int) (_addoption._show()+_yspacebetweencontrols);
return "";
}
/**
 * The button's event prefix "DatumEnde" routes the picked value to _datumende_ok; the button is
 * kept in _butdatumende for later updates.
 */
public String  _paint_datumende() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dd = null;
velveto.ShiftplanerTrail.davctls_button _datend = null;
_dd = _getdatedaymonthyear(_gettext("oInterval","TEXT_ENDDATUM"),mautoplan._end_date);
_datend = new velveto.ShiftplanerTrail.davctls_button();
_datend._initialize(ba,this,"DatumEnde",_dd);
_butdatumende = _datend;
_mytop = (int) (_datend._show()+_yspacebetweensection/(double)2);
return "";
}
/**
 * The event prefix "DatumStart" routes the picked value to _datumstart_ok. _paint calls this
 * before the end button inside the same auto layout.
 */
public String  _paint_datumstart() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dd = null;
velveto.ShiftplanerTrail.davctls_button _datstart = null;
_dd = _getdatedaymonthyear(_gettext("oInterval","TEXT_STARTDATUM"),mautoplan._start_date);
_datstart = new velveto.ShiftplanerTrail.davctls_button();
_datstart._initialize(ba,this,"DatumStart",_dd);
_mytop = (int) (_datstart._show()+_yspacebetweencontrols);
return "";
}
/**
 * Rebuilds every row in the scroll panel. It clears the panel, paints each element in order
 * through _paintbutton, which attaches new views to the element, and collects the same element
 * objects into a new list. It then adds the add button and sets the panel height to the final
 * _mytop. With an empty list limit3 is -1, so only the add button appears.
 */
public String  _paint_reihenfolge() throws Exception{
anywheresoftware.b4a.objects.collections.List _nl = null;
int _i = 0;
_mytop = (int) (0);
_myscroll.getPanel().RemoveAllViews();
_nl = new anywheresoftware.b4a.objects.collections.List();
_nl.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lstelements.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_nl.Add((Object)(_paintbutton((_nautoplan_element)(_lstelements.Get(_i)))));
 }
};
_lstelements = _nl;
_paint_addoption();
_myscroll.getPanel().setHeight(_mytop);
return "";
}
/**
 * Example: a target 1200 px high with top 0 and a bar 150 px high puts the bar's top at 1050.
 * Delete starts disabled until a row is tapped.
 */
public String  _paintbottombar() throws Exception{
_bp = _modshowmenuhelper._getstandarddimsofbottombar(ba);
_bp.Top = (int) (_mytarget.getHeight()-_mytarget.getTop()-_bp.Height);
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
_bp.ShowDelete = anywheresoftware.b4a.keywords.Common.True;
_bp.Target = _mytarget;
_bottombar._initialize(ba,this,"bottom",_bp);
_bottombar._setactivatedelete(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds one row at _mytop and binds its views to the element. The outer panel receives touches
 * and carries the ID as its tag; the inner background sits inset by 2 dip on each side. Inside it
 * are the hidden highlight panel, a dark grey frame with the colour swatch, the "n x" count label
 * and the right-aligned name label. After measuring the name, the heights are recomputed and the
 * parts centred vertically.
 */
public velveto.ShiftplanerTrail.nautoplan._nautoplan_element  _paintbutton(velveto.ShiftplanerTrail.nautoplan._nautoplan_element _itm) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _shadowhelper = null;
anywheresoftware.b4a.objects.PanelWrapper _mainbackgroundhelper = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _h = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcolor = null;
anywheresoftware.b4a.objects.PanelWrapper _paintpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
int _yy = 0;
int _metrics = 0;
int _spaceleftright = 0;
int _halfbordersize = 0;
int _doubleborder = 0;
int _col1 = 0;
int _col2 = 0;
_shadowhelper = new anywheresoftware.b4a.objects.PanelWrapper();
_mainbackgroundhelper = new anywheresoftware.b4a.objects.PanelWrapper();
_shadowhelper.Initialize(ba,"ElementClick");
_mainbackgroundhelper.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_h = new anywheresoftware.b4a.objects.LabelWrapper();
_h.Initialize(ba,"");
_panelcolor = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcolor.Initialize(ba,"");
_paintpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_paintpanel.Initialize(ba,"");
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.Initialize(ba,"");
_yy = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
_metrics = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_spaceleftright = (int) (_metrics*2);
_halfbordersize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_doubleborder = (int) (_halfbordersize*2);
// The row is inset 15 dip on the left and is 30 dip narrower than the target; the starting height
// from _yy("8") is only provisional.
_myscroll.getPanel().AddView((android.view.View)(_shadowhelper.getObject()),_metrics,_mytop,_mytarget.getWidth()-_spaceleftright,_yy("8"));
_shadowhelper.AddView((android.view.View)(_mainbackgroundhelper.getObject()),_halfbordersize,_halfbordersize,_shadowhelper.getWidth()-_doubleborder,_shadowhelper.getHeight()-_doubleborder);
_mainbackgroundhelper.AddView((android.view.View)(_pp.getObject()),(int) (0),(int) (0),_mainbackgroundhelper.getWidth(),_mainbackgroundhelper.getHeight());
_itm.ActivePanel = _pp;
_mainbackgroundhelper.AddView((android.view.View)(_paintpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),(int) (_shadowhelper.getHeight()*0.74));
_paintpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_paintpanel.AddView((android.view.View)(_panelcolor.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_paintpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_paintpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_panelcolor.setColor(_itm.Farbe);
_mainbackgroundhelper.AddView((android.view.View)(_l.getObject()),_panelcolor.getLeft()+_panelcolor.getWidth()+modlayout._getxy(ba,modlayout._xx(ba,"8"),modlayout._xx(ba,"6")),_yy,modlayout._xx(ba,"15"),modlayout._getxy(ba,modlayout._xx(ba,"7"),modlayout._xx(ba,"4")));
_l.setText(BA.ObjectToCharSequence(BA.NumberToString(_itm.Anzahl)+" x"));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
_l.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
// The name label starts 10 dip after the count label and stretches to 20 dip short of the
// background's right edge.
_mainbackgroundhelper.AddView((android.view.View)(_h.getObject()),_l.getLeft()+_l.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),_mainbackgroundhelper.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-_l.getLeft()-_l.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_h.setText(BA.ObjectToCharSequence(_itm.Name));
_h.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_h.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3.3)));
_h.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_h.getObject()),BA.ObjectToCharSequence(_h.getText())));
_h.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The name label still has top 0 here, so the background is its measured height plus 16 dip; for
// example, a 40 px label at density 1 gives 56, and the outer panel becomes 60.
_mainbackgroundhelper.setHeight((int) (_h.getTop()+_h.getHeight()+_yy));
_shadowhelper.setHeight((int) (_mainbackgroundhelper.getHeight()+_doubleborder));
_pp.setHeight(_mainbackgroundhelper.getHeight());
_paintpanel.setHeight((int) (_mainbackgroundhelper.getHeight()*.8));
_panelcolor.setHeight((int) (_paintpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Centres the frame, now 80% of the background height, and both labels, using half the background
// height minus half each view's height.
_paintpanel.setTop((int) (_mainbackgroundhelper.getHeight()/(double)2-_paintpanel.getHeight()/(double)2));
_h.setTop((int) (_mainbackgroundhelper.getHeight()/(double)2-_h.getHeight()/(double)2));
_l.setTop((int) (_mainbackgroundhelper.getHeight()/(double)2-_l.getHeight()/(double)2));
_col1 = velveto.ShiftplanerTrail.davctls_mod_themes._button_color_shadow;
_col2 = _col1;
_shadowhelper.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_col1,_col2,(int) (20)).getObject()));
_col1 = velveto.ShiftplanerTrail.davctls_mod_themes._listview_shifts_color_bg;
_col2 = _col1;
_mainbackgroundhelper.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_col1,_col2,(int) (20)).getObject()));
_col1 = anywheresoftware.b4a.keywords.Common.Colors.White;
_col2 = _col1;
_pp.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_col1,_col2,(int) (20)).getObject()));
// Hidden after every repaint until _activateelement fades it in, even if _actid still holds an ID.
_pp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shadowhelper.setTag((Object)(_itm.ID));
// The next row starts 10 dip below this one's outer panel.
_mytop = (int) (_shadowhelper.getTop()+_shadowhelper.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Stored on the element so the touch handlers can change the count, name and colour in place.
_itm.ValueLabel = _l;
_itm.NameLabel = _h;
_itm.PanelColor = _panelcolor;
return _itm;
}
/**
 * Writes the list as a map from "position|SchichtID" to Anzahl. The position prefix keeps keys
 * distinct when a shift occurs twice: A x3, -99 x2, A x1 becomes "0|A"→3, "1|-99"→2, "2|A"→1.
 */
public String  _saveintervall() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _e = null;
anywheresoftware.b4a.BA.IterableList group38 = null;
int index38 = 0;
int groupLen38 = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_i = (int) (0);
group38 = _lstelements;
index38 = -1;
groupLen38 = group38.getSize();
while (index38 +1 < groupLen38) {
index38++;
_e = (velveto.ShiftplanerTrail.nautoplan._nautoplan_element)(group38.Get(index38));
_mp.Put((Object)(BA.NumberToString(_i)+"|"+_e.SchichtID),(Object)(_e.Anzahl));
_i = (int) (_i+1);
 }
;
global._mysqlex(ba)._setintervall(_mp);
return "";
}
/**
 * Turns the pattern into shifts and returns true, or returns false when the list is empty. It sets
 * the DateTime date format to "dd.MM.yyyy", expands each element into Anzahl copies of its
 * SchichtID and covers the screen with a "DoNothing" panel used as a wait screen. It then passes
 * the start split into day, month and year, the end string and the expanded list to
 * _createschichten. Finally it flags the main module to restart and refresh, restarts calendar
 * sync and shows a toast.
 */
public boolean  _savemeok() throws Exception{
String _start = "";
String _end = "";
int _o = 0;
velveto.ShiftplanerTrail.nautoplan._nautoplan_element _n = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _waitp = null;
clsberechnungschichtkalender _sb = null;
clsberechnungschichtkalender._clsberechnung_createschichten_parameters _p = null;
String[] _d = null;
anywheresoftware.b4a.BA.IterableList group14 = null;
int index14 = 0;
int groupLen14 = 0;
DateTime.setDateFormat("dd.MM.yyyy");
_sb = new clsberechnungschichtkalender();
_p = new clsberechnungschichtkalender._clsberechnung_createschichten_parameters();
_lst = new anywheresoftware.b4a.objects.collections.List();
_start = mautoplan._start_date;
_end = mautoplan._end_date;
if (_lstelements.getSize()==0) { 
return anywheresoftware.b4a.keywords.Common.False;};
_lst.Initialize();
group14 = _lstelements;
index14 = -1;
groupLen14 = group14.getSize();
while (index14 +1 < groupLen14) {
index14++;
_n = (velveto.ShiftplanerTrail.nautoplan._nautoplan_element)(group14.Get(index14));
{
final int step17 = 1;
// An element with Anzahl 0 makes this loop run zero times. Example: A x2 followed by -99 x1
// expands to [A, A, -99].
final int limit17 = (int) ((_n.Anzahl-1));
_o = (int) (0) ;
for (;_o <= limit17 ;_o = _o + step17 ) {
_lst.Add((Object)(_n.SchichtID));
 }
};
 }
;
_waitp = new anywheresoftware.b4a.objects.PanelWrapper();
_waitp.Initialize(ba,"DoNothing");
_mytarget.AddView((android.view.View)(_waitp.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The start string is expected as day.month.year: index 0 is the day, 1 the month and 2 the year.
_d = Regex.Split("\\.",_start);
_p.Initialize();
_sb._initialize(ba);
_p.EintragNummer = (int) (0);
_p.Jahr = (int)(Double.parseDouble(_d[(int) (2)]));
_p.Monat = (int)(Double.parseDouble(_d[(int) (1)]));
_p.Tag = (int)(Double.parseDouble(_d[(int) (0)]));
_p.ListeSchichtenID = _lst;
_p.BisDatum = _end;
_sb._initwaitscreen(_waitp);
_sb._createschichten(_p);
_main._restart_app = anywheresoftware.b4a.keywords.Common.True;
_main._do_refresh = anywheresoftware.b4a.keywords.Common.True;
modgcal._restartsync(ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("oInterval","TEXT_OK")),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Empty target for the shift picker's return function; ElementClick_Touch gets the shift through
 * its WaitFor.
 */
public void  _schichtauswahl_result(velveto.ShiftplanerTrail.clsschichten._schicht_eintrag _schicht) throws Exception{
}
/**
 * Header close event; it takes the same save-and-close path as OK but creates no shifts.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public void  _tim_tick() throws Exception{
}
public int  _yy(String _d) throws Exception{
return modlayout._yy(ba,_d);
}
public int  _yyy(int _percentage) throws Exception{
return modlayout._yyy(ba,BA.NumberToString(_percentage));
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One row of the pattern. ID is unique per element and links the row's tagged panel and _actid to
 * it. SchichtID refers to a shift or is "-99", Anzahl is how many consecutive days it fills, and
 * Farbe is the swatch colour. The view fields are replaced by _paintbutton on each repaint.
 */
public static class _nautoplan_element{
public boolean IsInitialized;
public String Name;
public int Farbe;
public int Anzahl;
public anywheresoftware.b4a.objects.PanelWrapper PaintPanel;
public anywheresoftware.b4a.objects.PanelWrapper ActivePanel;
public anywheresoftware.b4a.objects.LabelWrapper ValueLabel;
public anywheresoftware.b4a.objects.LabelWrapper NameLabel;
public anywheresoftware.b4a.objects.PanelWrapper PanelColor;
public String ID;
public String SchichtID;
/**
 * Fills defaults and fresh, uninitialised view wrappers, which stay placeholders until
 * _paintbutton assigns real views.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Farbe = 0;
Anzahl = 0;
PaintPanel = new anywheresoftware.b4a.objects.PanelWrapper();
ActivePanel = new anywheresoftware.b4a.objects.PanelWrapper();
ValueLabel = new anywheresoftware.b4a.objects.LabelWrapper();
NameLabel = new anywheresoftware.b4a.objects.LabelWrapper();
PanelColor = new anywheresoftware.b4a.objects.PanelWrapper();
ID = "";
SchichtID = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
