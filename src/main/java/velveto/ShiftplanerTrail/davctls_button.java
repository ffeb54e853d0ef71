/*
 * Builds and drives one configurable input row for an Android screen. The caller fills a
 * _davctls_button_struct and passes it to _initialize together with the object to notify and an
 * event-name prefix; it then calls _show. _show picks one painter (yes/no toggle, list dialog,
 * color field, image button, plain button or labelled field) and usually returns the bottom pixel
 * so rows can be stacked. The painters nest an inner panel _pi inside an outer panel _po, size
 * labels from measured text and take sizes from screen percentages through _xx and _yy. Touches
 * and clicks open a dialog class with Wait For, copy its result into _mystruct.Value, refresh the
 * labels and post "<prefix>_OK" to the caller through CallSubDelayed. The struct is one object
 * held by reference by the caller, this control and the dialogs it is handed to, so its Value is
 * where every edit lands.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class davctls_button extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Description of one control, filled by the caller. ShowMode values this class reacts to: 2
	 * masks the value, 4 opens the list dialog without painting, 5 and 6 skip field handling on
	 * touch, 6 paints an image button, 7 shows a multiline value without its text, and 8 hides the
	 * text beside the edit icon. ShowDayMonthYear 2 and 3 switch the value format in _showvalue.
	 */
	public static class _davctls_button_struct{
		public boolean IsInitialized;
		 public PanelWrapper Target;
		 public int ShowMode,Top,Left,Width;
		 public  boolean TextCenter,IsButton,ActivateButton,ActivateButtonValue;
		 public  String Text,Value,Unit,Infoanker;
		 public boolean IsMultiLine,IsColorDialog;
		 public float ScaleFaktor;
		 public boolean ShowPlusMinus,ShowEditButton,ShowEditButtonTransparant;
		 public int ShowDayMonthYear;
		 public boolean ShowTextbox,ShowTextboxMultiline;
		 public List lstOfValues,lstOfUnits;
		 public String ID;
		 public List lstNamenMonate;
		 public  PanelWrapper AlternatePanelForEvent;
		 public String SignForKomma;
		 public boolean PaintSmall;
		 public boolean IsCurrency;
		
		/**
		 * Sets IsInitialized, which _show requires before it paints anything. Lists and panels are
		 * created empty here, so callers only fill what they use. ScaleFaktor stays 0 here;
		 * _initialize turns 0 into 1.
		 */
		public void Initialize() {
			IsInitialized = true;
			Target = new PanelWrapper();
			ShowMode =0;
			Top =0; Left=0;Width=0;
			TextCenter =false; IsButton=false;ActivateButton=false;ActivateButtonValue=false;
			Text =""; Value=""; Unit="";
			IsMultiLine =false;Infoanker="";
			IsColorDialog=false;
			ScaleFaktor=0;
			ShowPlusMinus=false;
			ShowEditButton=false;ShowEditButtonTransparant=false;
			ShowDayMonthYear=0;
			ShowTextbox=false;
			ShowTextboxMultiline=false;
			lstOfValues=new List(); lstOfUnits=new List();
			ID="";
			lstNamenMonate=new List();
			AlternatePanelForEvent=new PanelWrapper();
			SignForKomma="";
			PaintSmall=false;
			IsCurrency=false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	 /**
	  * Shared by all instances: the first innerInitialize fills it through loadHtSubs, and later
	  * instances reuse it.
	  */
	 private static HashMap<String, Method> htSubs;
	 public Common __c = null;
	 /**
	  * Receiver of every event this control posts; _raiseevent and its variants check SubExists on
	  * this object before calling.
	  */
	 public Object _myreturnobj = null;
	 /**
	  * Prefix for event names such as "<prefix>_OK" or "<prefix>_Edit". While it is empty,
	  * _bgclick_touch ignores every touch.
	  */
	 public String _myreturnfunction = "";
	 /**
	  * Used only to measure text widths, after being initialized on _po.
	  */
	 public CanvasWrapper _mycan = null;
	 /**
	  * Same object the caller passed to _initialize, so writes to Value here are visible to the
	  * caller.
	  */
	 public _davctls_button_struct _mystruct = null;
	 public StringUtils _strutils = null;
	 /**
	  * The four theme colors below are copied from davctls_mod_themes in _initialize. Some
	  * painters read the theme module directly instead.
	  */
	 public int _color_standard_background = 0;
	 public int _color_shadow = 0;
	 public int _color_standard_font = 0;
	 public int _color_click_color = 0;
	 /**
	  * Vertical padding above and below row content; _initialize sets it per orientation, and
	  * _paintsmallpanel can reduce it.
	  */
	 public int _size_standard_space_top_and_bottom = 0;
	 public String _img_check_on = "";
	 public String _img_check_off = "";
	 public String _img_ico_help = "";
	 /**
	  * Running vertical position in some painters. After _paint_yesnobuttonfield it holds the
	  * bottom returned by the toggle, which _show returns.
	  */
	 public int _mytop = 0;
	 /**
	  * Outer panel. It carries the touch or click event named at Initialize and the shadow-colored
	  * background that shows as a border around _pi.
	  */
	 public PanelWrapper _po = null;
	 /**
	  * Inner panel inset by the line width inside _po; labels and images are added to it.
	  */
	 public PanelWrapper _pi = null;
	 /**
	  * Overlay in the click color covering _pi. It stays hidden except during _clickanimation.
	  */
	 public PanelWrapper _pevent = null;
	 public LabelWrapper _lbltext = null;
	 public LabelWrapper _lblval = null;
	 public ImageViewWrapper _imgactivate = null;
	 /**
	  * Set by _checklengthoftexts when the value is moved under the text; it stops _paintfield
	  * from re-centering the value label vertically.
	  */
	 public boolean _istwolines = false;
	 public PanelWrapper _mypancolor = null;
	 /**
	  * Output of _isamorpmtime, read right after each call by _showvalue.
	  */
	 public boolean _isam = false;
	 /**
	  * Time range captured at creation. The time panel falls back to it when Value no longer holds
	  * a "-".
	  */
	 public String _initvalue = "";
	 public String _text_monat = "";
	 public String _text_jahr = "";
	 public String _txt_beginn = "";
	 public String _text_ende = "";
	 public String _text_uhr = "";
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
 * Creates the BA context once per instance and then resets all fields to their defaults. In shell
 * mode this runs _class_globals by reflection; otherwise it raises the class_globals event.
 * _initialize calls this before it stores the struct, so the reset cannot overwrite the caller's
 * values.
 */
private void innerInitialize(BA _ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_button");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", davctls_button.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Touch handler for the "bgClick" panels. Field rows route the release to the checkbox, the help
 * event, a two-value toggle or the dialog chain in _clicked. Buttons and ShowMode 5 and 6 report
 * OK directly.
 */
public String  _bgclick_touch(int _action,float _x,float _y) throws Exception{
PanelWrapper _sender = null;
List _mylist = null;
if ((_myreturnfunction).equals("")) {
return "";
}
_sender = _mystruct.Target;
// only the up action (1) is handled
if (_action!=1) {
return "";
}
// Field handling applies only when the row is not a button and ShowMode is neither 5 nor 6.
if (_mystruct.IsButton==__c.False && (_mystruct.ShowMode!=5 && _mystruct.ShowMode!=6)) {
// Releasing the finger outside _po cancels the tap.
if (_x<0 || _x>_po.getWidth() || _y<0 || _y>_po.getHeight()) { 
return "";
}
// An empty value with no text box has nothing to edit, so the tap does nothing.
if ((_mystruct.Value).equals("") && _mystruct.ShowTextbox==__c.False) { 
return "";
}
// Touches in the left strip (x under 170) go to the checkbox when one exists, otherwise to the
// help event when Infoanker is set. Without either, they fall through to the normal click.
if (_x<170) { 
if (_imgactivate.IsInitialized()) { 
_changeimgactivevalue();
return "";
}
if ((_mystruct.Infoanker).equals("") == false) { 
_raiseinfoanker();
return "";
}
}
// The overlay flash runs before any dialog opens or any value changes.
_clickanimation();
// a list of exactly two values toggles between them
if (_mystruct.lstOfValues.IsInitialized()) { 
_mylist = new List();
_mylist = _mystruct.lstOfValues;
if (_mylist.getSize()==2) { 
// Example with ["On","Off"]: label "On" is index 0, so the value becomes "Off". Any other label
// text, including "Off" or text not in the list, selects the first entry. OK is raised without
// opening a dialog.
if (_mylist.IndexOf((Object)(_lblval.getText()))==0) { 
_lblval.setText(BA.ObjectToCharSequence(_mylist.Get((int) (1)))) ;
_mystruct.Value = BA.ObjectToString(_mylist.Get((int) (1)));
 }else {
_lblval.setText(BA.ObjectToCharSequence(_mylist.Get((int) (0))));
_mystruct.Value = BA.ObjectToString(_mylist.Get((int) (0)));
 }
_raiseevent_ok();
return "";
}
}
// Any other list size, or no list, goes through the dialog chain in _clicked.
_clicked();
return "";
}
// Buttons, and rows in ShowMode 5 or 6, only notify the caller.
_raiseevent_ok();
return "";
}
/**
 * Click handler of the color field's "bgClickColor" panel. It starts the resumable routine below.
 */
public void  _bgclickcolor_click() throws Exception{
ResumableSub_bgClickColor_Click rsub = new ResumableSub_bgClickColor_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for a routine that can pause. Each return after WaitFor suspends it, and the
 * framework calls resume again with the event arguments in result.
 */
public static class ResumableSub_bgClickColor_Click extends BA.ResumableSub {
public ResumableSub_bgClickColor_Click(davctls_button parent) {
this.parent = parent;
}
davctls_button parent;
davctls_colordialog _mycolordialog = null;
davctls_button._davctls_button_struct _result = null;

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
this.state = 4;
// In ShowMode 5 the caller is told about the click and no color dialog opens.
if (parent._mystruct.ShowMode==5) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._raiseevent_ok();
return;

case 4:
this.state = 5;
// The dialog gets the shared struct, and the routine waits for color_ok raised by this dialog
// instance.
_mycolordialog = new davctls_colordialog();
_mycolordialog._initialize(ba,parent,"color",parent._mystruct);
parent.__c.WaitFor("color_ok", ba, this, _mycolordialog);
this.state = 11;
return;
case 11:
this.state = 5;
_result = (davctls_button._davctls_button_struct) result[0];
break;

case 5:
this.state = 10;
// A result that is not numeric, for example from an aborted dialog, ends the routine with no
// repaint and no event.
if (parent.__c.IsNumber(_result.Value)==parent.__c.False) { 
this.state = 7;
}
break;

case 7:
this.state = 10;
return;

case 10:
this.state = -1;
// The numeric string is parsed as a double and cast to an int color; for example "-65536" becomes
// the int -65536.
parent._mypancolor.setColor((int) (Double.parseDouble(_result.Value)));
parent._raiseevent_ok();
break;

            }
        }
    }
}
/**
 * Flips ActivateButtonValue and shows the matching checkbox bitmap from the assets folder.
 */
public String  _changeimgactivevalue() throws Exception{
if (_mystruct.ActivateButtonValue) { 
_mystruct.ActivateButtonValue = __c.False;
_imgactivate.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_img_check_off).getObject());
 }else {
_imgactivate.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_img_check_on).getObject());
_mystruct.ActivateButtonValue = __c.True;
 }
return "";
}
/**
 * Decides whether text and value fit on one line. The value label's right edge is the limit; the
 * text must end before that edge minus the value width and a gap. Example: value label left 40,
 * width 300, so the edge is 340; value width 80 and a gap of 60 leave room to 200. Text at 40 with
 * width 200 ends at 240, which exceeds 200, so the value moves below. IsMultiLine forces this
 * layout.
 */
public String  _checklengthoftexts() throws Exception{
int _labelliga = 0;
int _widthtext = 0;
int _widthval = 0;
_mycan.Initialize((android.view.View)(_po.getObject()));
_labelliga = _lblval.getLeft()+_lblval.getWidth();
_widthtext = (int) (_mycan.MeasureStringWidth(_lbltext.getText(),__c.Typeface.DEFAULT,_lbltext.getTextSize()));
_widthval = (int) (_mycan.MeasureStringWidth(_lblval.getText(),__c.Typeface.DEFAULT,_lblval.getTextSize()));
// text and value do not fit next to each other: move the value below the text
if (_lbltext.getLeft()+_widthtext>_labelliga-_widthval-_getxy(_xx((int) (17)),_xx((int) (13))) || _mystruct.IsMultiLine) { 
// The text takes the full inner width and grows to its measured height, and the value goes 8 dip
// under it.
_lbltext.setWidth((int) (_po.getWidth()-_lbltext.getLeft()-_xx((int) (2))));
_lbltext.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))));
_lblval.setTop((int) (_lbltext.getTop()+_lbltext.getHeight()+__c.DipToCurrent((int) (8))));
_istwolines = __c.True;
 }
return "";
}
/**
 * Field defaults, run from innerInitialize. The three image names are asset files loaded for the
 * checkbox and help icon.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_mycan = new CanvasWrapper();
_mystruct = new _davctls_button_struct();
_strutils = new StringUtils();
_color_standard_background = 0;
_color_shadow = 0;
_color_standard_font = 0;
_color_click_color = 0;
_size_standard_space_top_and_bottom = 0;
_img_check_on = "checkon.png";
_img_check_off = "checkoff.png";
_img_ico_help = "icohelp.png";
_mytop = 0;
_po = new PanelWrapper();
_pi = new PanelWrapper();
_pevent = new PanelWrapper();
_lbltext = new LabelWrapper();
_lblval = new LabelWrapper();
_imgactivate = new ImageViewWrapper();
_istwolines = false;
_mypancolor = new PanelWrapper();
_isam = false;
_initvalue = "";
_text_monat = "";
_text_jahr = "";
_txt_beginn = "";
_text_ende = "";
_text_uhr = "";
return "";
}
/**
 * Shows the overlay at once and then fades it out over 500 ms.
 */
public String  _clickanimation() throws Exception{
_pevent.setVisible(__c.True);
_pevent.SetVisibleAnimated((int) (500),__c.False);
return "";
}
/**
 * Main dialog chain for field taps. The first matching case wins and ends the routine: text box,
 * then a Unit starting with "time", then a list of values, then ShowDayMonthYear above 0, and
 * finally the number dialog.
 */
public void  _clicked() throws Exception{
ResumableSub_Clicked rsub = new ResumableSub_Clicked(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Clicked extends BA.ResumableSub {
public ResumableSub_Clicked(davctls_button parent) {
this.parent = parent;
}
davctls_button parent;
davctls_textbox _mytextbox = null;
davctls_button._davctls_button_struct _result = null;
String[] _mytext;
davctls_timedialog _mytimedialog = null;
davctls_datedialog _mydatedialog = null;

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
this.state = 10;
if (parent._mystruct.ShowTextbox) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_mytextbox = new davctls_textbox();
// Text box dialog on the shared struct; the routine waits for text_ok from it.
_mytextbox._initialize(ba,parent,"text",parent._mystruct);
parent.__c.WaitFor("text_ok", ba, this, _mytextbox);
this.state = 20;
return;
case 20:
this.state = 4;
_result = (davctls_button._davctls_button_struct) result[0];
// Copied before the key check, so Value briefly holds the raw "key|value" text.
parent._mystruct.Value = _result.Value;
break;

case 4:
this.state = 9;
// "key|value" results are reported with their key
if (_result.Value.contains("|")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Example "3|Night": "<prefix>_OKWithKey" is posted with "3" and Value becomes "Night". This
// branch posts no plain OK event.
_mytext = parent.__c.Regex.Split("\\|",_result.Value);
parent._raiseeventwithkey(parent._myreturnfunction+"_OKWithKey",_mytext[(int) (0)]);
parent._mystruct.Value = _mytext[(int) (1)];
break;

case 8:
this.state = 9;
parent._raiseevent_ok();
break;

case 9:
this.state = 10;
// Refreshes the label. This return ends the chain for the text box case, so no later dialog opens.
parent._showvalue();
return;

case 10:
this.state = 13;
// Units such as "time" or "timeampm" open the time dialog.
if (parent._mystruct.Unit.startsWith("time")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_mytimedialog = new davctls_timedialog();
_mytimedialog._initialize(ba,parent,"time",parent._mystruct);
parent.__c.WaitFor("time_ok", ba, this, _mytimedialog);
this.state = 21;
return;
case 21:
this.state = 13;
_result = (davctls_button._davctls_button_struct) result[0];
// The time result replaces Value, the label is redrawn and the caller is notified; the routine
// then ends.
parent._mystruct.Value = _result.Value;
parent._showvalue();
parent._raiseevent_ok();
return;

case 13:
this.state = 16;
// The list dialog raises OK itself, so this branch only starts it and ends.
if (parent._mystruct.lstOfValues.IsInitialized()) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._showlistview();
return;

case 16:
this.state = 19;
if (parent._mystruct.ShowDayMonthYear>0) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_mydatedialog = new davctls_datedialog();
// Date dialog on the shared struct; it is reached only when ShowDayMonthYear is above 0.
_mydatedialog._initialize(ba,parent,"date",parent._mystruct);
parent.__c.WaitFor("date_ok", ba, this, _mydatedialog);
this.state = 22;
return;
case 22:
this.state = 19;
_result = (davctls_button._davctls_button_struct) result[0];
parent._mystruct.Value = _result.Value;
parent._showvalue();
parent._raiseevent_ok();
return;

case 19:
this.state = -1;
// Rows matching no earlier case edit their value with the number dialog.
parent._shownumberdialog();
break;

            }
        }
    }
}
/**
 * Click handler of the month/year panel. It opens the date dialog in mode 2, then stores the
 * result, notifies the caller and repaints the panel.
 */
public void  _clickondatemonthyearpanel_click() throws Exception{
ResumableSub_ClickOnDateMonthYearPanel_Click rsub = new ResumableSub_ClickOnDateMonthYearPanel_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ClickOnDateMonthYearPanel_Click extends BA.ResumableSub {
public ResumableSub_ClickOnDateMonthYearPanel_Click(davctls_button parent) {
this.parent = parent;
}
davctls_button parent;
davctls_datedialog _mydatedialog = null;
davctls_button._davctls_button_struct _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mydatedialog = new davctls_datedialog();
// Forces month/year mode whatever the struct held before.
parent._mystruct.ShowDayMonthYear = (int) (2);
// Month fields 13 and 00 are clamped before the dialog reads Value: "01.13.2024" becomes
// "01.12.2024" and "01.00.2024" becomes "01.01.2024".
parent._mystruct.Value = parent._mystruct.Value.replace(".13.",".12.");
parent._mystruct.Value = parent._mystruct.Value.replace(".00.",".01.");
_mydatedialog._initialize(ba,parent,"date",parent._mystruct);
parent.__c.WaitFor("date_ok", ba, this, _mydatedialog);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (davctls_button._davctls_button_struct) result[0];
parent._mystruct.Value = _result.Value;
parent._raiseevent_ok();
parent._paintmonthyearfield();
break;

            }
        }
    }
}
/**
 * Touch handler of the start-to-end time panel. It starts the routine below with the touch action
 * and position.
 */
public void  _clickontimetotimepanel_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_ClickOnTimeToTimePanel_Touch rsub = new ResumableSub_ClickOnTimeToTimePanel_Touch(this,_action,_x,_y);
rsub.resume(ba, null);
}
public static class ResumableSub_ClickOnTimeToTimePanel_Touch extends BA.ResumableSub {
public ResumableSub_ClickOnTimeToTimePanel_Touch(davctls_button parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
davctls_button parent;
int _action;
float _x;
float _y;
String[] _mytext;
davctls_timedialog _mytimedialog = null;
davctls_button._davctls_button_struct _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Tapping the left half edits the start time and the right half edits the end time; the result is
// merged back into "start-end".
case 0:
this.state = 1;
break;

case 1: {
this.state = 6;
PanelWrapper _sender = parent._mystruct.Target;
// only the up action (1) is handled
if (_action!=1) { 
this.state = 3;
}
break; }

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A Value without "-" is restored from _initvalue. If that has no "-" either, "00:00-00:00" is
// used.
if (parent._mystruct.Value.indexOf("-")==-1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._mystruct.Value = parent._initvalue;
if (parent._mystruct.Value.indexOf("-")==-1) { 
parent._mystruct.Value = "00:00-00:00";}
break;

case 12:
this.state = 13;
// Example: "08:00-16:30" splits into ["08:00", "16:30"].
_mytext = parent.__c.Regex.Split("-",parent._mystruct.Value);
_mytimedialog = new davctls_timedialog();
break;

case 13:
this.state = 22;
// left half edits the start time, right half the end time
if (_x<parent._mystruct.Width/(double)2) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 22;
parent._mystruct.Value = _mytext[(int) (0)];
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
// A right-half tap on a missing end time sets the end to 00:00 and repaints at once. No dialog
// opens and no event is posted.
if ((_mytext[(int) (1)]).equals("43:21")) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
parent._mystruct.Value = _mytext[(int) (0)]+"-"+"00:00";
parent._paintbigpanel("ClickOnTimeToTimePanel",parent._txt_beginn,parent._text_ende,_mytext[(int) (0)]+" "+parent._text_uhr,"00:00 "+parent._text_uhr);
return;

case 21:
this.state = 22;
// Right half: the dialog edits the end time.
parent._mystruct.Value = _mytext[(int) (1)];
break;

case 22:
this.state = 23;
// The dialog receives only the selected half in Value; once it has read it, the range is put back,
// so a cancelled dialog (which raises no event) leaves it intact.
_mytimedialog._initialize(ba,parent,"time",parent._mystruct);
parent._mystruct.Value = _mytext[(int) (0)]+"-"+_mytext[(int) (1)];
parent.__c.WaitFor("time_ok", ba, this, _mytimedialog);
this.state = 35;
return;
case 35:
this.state = 23;
_result = (davctls_button._davctls_button_struct) result[0];
break;

case 23:
this.state = 28;
// an empty result leaves the range as it was
if ((_result.Value).equals("")) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
parent._mystruct.Value = _mytext[(int) (0)]+"-"+_mytext[(int) (1)];
return;

case 28:
this.state = 29;
break;

case 29:
this.state = 34;
// The touch position decides which half the result replaces. Example: "08:00-16:30" with a
// left-half result "09:15" becomes "09:15-16:30"; a right-half result "17:00" gives "08:00-17:00".
if (_x<parent._mystruct.Width/(double)2) { 
this.state = 31;
}else {
this.state = 33;
}
break;

case 31:
this.state = 34;
parent._mystruct.Value = _result.Value+"-"+_mytext[(int) (1)];
break;

case 33:
this.state = 34;
parent._mystruct.Value = _mytext[(int) (0)]+"-"+_result.Value;
break;

case 34:
this.state = -1;
// The caller gets the new range first, then the panel is rebuilt from Value.
parent._raiseevent_ok();
parent._painttimestarttoend();
break;

            }
        }
    }
}
/**
 * Normalises Value to "dd.mm.yyyy", stores the captions and paints the month/year panel; it
 * returns the panel bottom. Day and month parts whose length is not 2 are zero-padded when
 * numeric, and a two-digit year gets "20" in front. Example: "5.3.24" becomes "05.03.2024". Input
 * that is not three dot-separated parts, or that has a non-numeric padded part, is logged and
 * replaced with a fixed date.
 */
public int  _createdatemonthview(String _text_monat,String _text_jahr) throws Exception{
String[] _mydate;
boolean _ok = false;
_mydate = __c.Regex.Split("\\.",_mystruct.Value);
_ok = __c.False;
if (_mydate.length==3) { 
_ok = __c.True;
if (_mydate[(int) (0)].length()!=2) { 
if (__c.IsNumber(_mydate[(int) (0)])==__c.False) { 
_ok = __c.False;}
else {
_mydate[(int) (0)] = _format((int) (Double.parseDouble(_mydate[(int) (0)])));}
 }
if (_mydate[(int) (1)].length()!=2) { 
if (__c.IsNumber(_mydate[(int) (1)])==__c.False) { 
_ok = __c.False;}
else {
_mydate[(int) (1)] = _format((int) (Double.parseDouble(_mydate[(int) (1)])));}
 }
if (_mydate[(int) (2)].length()!=4) { 
if (_mydate[(int) (2)].length()==2) { 
_mydate[(int) (2)] = "20"+_mydate[(int) (2)];
 }else {
_ok = __c.False;
 }
 }
 }
if (_ok==__c.False) { 
__c.LogImpl("8158924834","Datumsformat war nicht ok. "+__c.CRLF+_mystruct.Value+__c.CRLF+_mystruct.Text,__c.Colors.Red);
_mystruct.Value = "01.01.2025";
 }else {
_mystruct.Value = _mydate[(int) (0)]+"."+_mydate[(int) (1)]+"."+_mydate[(int) (2)];
 }
// Captions must be stored before painting, because _paintmonthyearfield reads them.
this._text_monat = _text_monat;
this._text_jahr = _text_jahr;
_paintmonthyearfield();
return _getbottom();
}
/**
 * Stores the three captions, remembers the starting range as the fallback for later taps and
 * paints the panel; it returns its bottom.
 */
public int  _createtimestarttoend(String _txt_beginn,String _text_ende,String _text_uhr) throws Exception{
this._txt_beginn = _txt_beginn;
this._text_ende = _text_ende;
this._text_uhr = _text_uhr;
_initvalue = _mystruct.Value;
_painttimestarttoend();
return _getbottom();
}
public String  _edit_click() throws Exception{
_raiseevent_edit();
return "";
}
/**
 * Two-digit padding for values below 10: 7 gives "07" and 12 gives "12".
 */
public String  _format(int _value) throws Exception{
if (_value<10) { 
return "0"+BA.NumberToString(_value);
 }else {
return BA.NumberToString(_value);
 }
}
/**
 * Top-to-bottom gradient with rounded corners. Painters pass the same color twice to get a solid
 * rounded rectangle.
 */
public GradientDrawable  _getbggradient(int _color1,int _color2,int _radius) throws Exception{
GradientDrawable _gd = null;
int[] _clrs;
_gd = new GradientDrawable();
_clrs = new int[(int) (2)];
_clrs[(int) (0)] = _color1;
_clrs[(int) (1)] = _color2;
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
_gd.setCornerRadius(_radius);
return _gd;
}
public int  _getbottom() throws Exception{
return (int) (_po.getTop()+_po.getHeight());
}
/**
 * Converts Value into an int color. "-16711936%x" uses the part before "%". "rgb(10, 20, 30)" and
 * "10,20,30" go through Colors.RGB. Any other text is parsed as a number, so non-numeric text
 * throws NumberFormatException from Double.parseDouble.
 */
public int  _getcolor() throws Exception{
String[] _gcolor;
String _newstr = "";
String _mytext = "";
String[] _myrgb;
_newstr = _mystruct.Value;
// accepted forms: "-123%...", "rgb(r,g,b)" / "r,g,b", or a plain color number
if (_newstr.startsWith("-") && _newstr.indexOf("%")>-1) { 
_gcolor = __c.Regex.Split("%",_newstr);
return (int) (Double.parseDouble(_gcolor[(int) (0)]));
 }else if (_newstr.toLowerCase().startsWith("rgb") || _newstr.indexOf(",")>-1) { 
_mytext = _newstr.toLowerCase();
_mytext = _mytext.replace("rgb(","");
_mytext = _mytext.replace(")","");
_mytext = _mytext.replace(" ","");
_myrgb = __c.Regex.Split(",",_mytext);
return __c.Colors.RGB((int) (Double.parseDouble(_myrgb[(int) (0)])),(int) (Double.parseDouble(_myrgb[(int) (1)])),(int) (Double.parseDouble(_myrgb[(int) (2)])));
 }else {
return (int) (Double.parseDouble(_newstr));
 }
}
/**
 * The size text is scaled for the device and by ScaleFaktor through the helper module, then
 * truncated to int.
 */
public int  _getfontsize(String _size_for_hoch) throws Exception{
return (int) (Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorwithscale(ba,_size_for_hoch,BA.NumberToString(_mystruct.ScaleFaktor)))));
}
public boolean  _getisvisible() throws Exception{
return _po.getVisible();
}
/**
 * Two-entry list built from the translated yes and no texts. _show compares lstOfValues with it to
 * choose the toggle, and _toggle_click reads entries 0 and 1.
 */
public List  _getjaneinliste() throws Exception{
return __c.ArrayToList(__c.Regex.Split(",",BA.ObjectToString(global._gettranslate(ba,"Setting","SETT_JA"))+","+BA.ObjectToString(global._gettranslate(ba,"Setting","SETT_NEIN"))));
}
public LabelWrapper  _getlabeloftext() throws Exception{
return _lbltext;
}
public String  _getstandardfontsize() throws Exception{
davctls_mod_helpers._getstandardfontsize(ba);
return "";
}
/**
 * Returns the label text, which may include the unit or " ...", not the raw struct Value.
 */
public String  _getvalue() throws Exception{
return _lblval.getText();
}
public int  _getxy(int _x,int _y) throws Exception{
// x for portrait, y for landscape
if (_ishochformat()) { 
return _x;}
else {
return _y;}
}
/**
 * Picks the helper size factor for the current orientation, multiplies it by ScaleFaktor and
 * returns it as text; callers parse it back. Example: factor 40 and ScaleFaktor 1.5 give "60".
 */
public String  _getxyfak(String _hoch,String _quer) throws Exception{
double _fak = 0;
_fak = Double.parseDouble((davctls_mod_helpers._ishochformat(ba)?BA.NumberToString(davctls_mod_helpers._getfaktorsizex(ba,_hoch)):BA.NumberToString(davctls_mod_helpers._getfaktorsizex(ba,_quer))));
return BA.NumberToString((_fak*_mystruct.ScaleFaktor));
}
/**
 * Click on the checkbox image: its state flips first, then "<prefix>_Activbutton" is posted with
 * the updated struct.
 */
public String  _imgactive_click() throws Exception{
_changeimgactivevalue();
_raiseevent_activbutton();
return "";
}
/**
 * Must run before _show. innerInitialize resets every field first, then the caller's struct,
 * receiver and prefix are stored. ScaleFaktor 0 becomes 1, so size scaling does not give zero.
 * Theme colors are copied, and the vertical padding is yy(1.5) in portrait or yy(2.5) in
 * landscape.
 */
public String  _initialize(BA _ba,Object _returnobj,String _retfunktion,davctls_button._davctls_button_struct _mystr) throws Exception{
innerInitialize(_ba);
_mystruct = _mystr;
_myreturnobj = _returnobj;
_myreturnfunction = _retfunktion;
if (_mystruct.ScaleFaktor==0) { 
_mystruct.ScaleFaktor = (float) (1);}
_color_click_color = davctls_mod_themes._button_color_click;
_color_standard_background = davctls_mod_themes._button_color_background;
_color_standard_font = davctls_mod_themes._button_color_font;
_color_shadow = davctls_mod_themes._button_color_shadow;
_size_standard_space_top_and_bottom = _getxy(_yy((float) (1.5)),_yy((float) (2.5)));
return "";
}
/**
 * Devices with an approximate screen size above 7 count as tablets. On tablets _xx and _yy shrink
 * sizes to 70 percent, and some painters shrink further.
 */
public boolean  _is_tablet() throws Exception{
double _size = 0;
_size = __c.GetDeviceLayoutValues(ba).getApproximateScreenSize();
if (_size>7) { 
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * 24-hour "HH:mm" to 12-hour text and _isam. Examples: "14:05" gives "02:05" with _isam false, and
 * "09:30" stays "09:30" with _isam true. Hours from 12 count as PM, and hours 00 and 12 show as 12:
 * "12:00" gives "12:00" PM and "00:15" gives "12:15" AM.
 */
public String  _isamorpmtime(String _value) throws Exception{
String[] _mytext;
int _newstunde = 0;
_mytext = __c.Regex.Split(":",_value);
_newstunde = (int) (Double.parseDouble(_mytext[(int) (0)]));
_isam = __c.True;
if (_newstunde>=12) { 
_isam = __c.False;
_newstunde = _newstunde-12;
 }
if (_newstunde==0) { 
_newstunde = 12;}
return _format(_newstunde)+":"+_format((int) (Double.parseDouble(_mytext[(int) (1)])));
}
/**
 * Portrait only when height exceeds width, so a square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
LayoutValues _gdv = null;
_gdv = new LayoutValues();
_gdv = __c.GetDeviceLayoutValues(ba);
if (_gdv.Height>_gdv.Width) { 
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * Puts Value into the value label and shortens it to the label width. Only the first line is kept,
 * and 3 characters are removed per pass while the text is too wide, for at most 1001 passes. A cut
 * text loses 3 more characters and gets " ...". Example: "abcdefghij" that fits at "abcdefg"
 * becomes "abcd ...". ShowMode 2 then replaces everything with six stars in bold.
 */
public String  _maxlabelval() throws Exception{
CanvasWrapper _mylabel = null;
boolean _cut = false;
int _i = 0;
String[] _myrec;
if (_mystruct.ShowMode==4) { 
return "";}
_mylabel = new CanvasWrapper();
_mylabel.Initialize((android.view.View)(_po.getObject()));
_lblval.setText(BA.ObjectToCharSequence(_mystruct.Value));
if ((_lblval.getText()).equals("")) { 
return "";}
_cut = __c.False;
// only the first line is shown
if (_lblval.getText().indexOf(__c.CRLF)>-1) { 
_cut = __c.True;
_myrec = __c.Regex.Split(__c.CRLF,_lblval.getText());
_lblval.setText(BA.ObjectToCharSequence(_myrec[(int) (0)]));
 }
// shorten the text until it fits into the label
_i = (int) (0);
while (_i<=1000 && (int) (_mylabel.MeasureStringWidth(_lblval.getText(),_lblval.getTypeface(),_lblval.getTextSize()))>_lblval.getWidth()) {
_cut = __c.True;
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().substring((int) (0),(int) (_lblval.getText().length()-3))));
_i = (int) (_i+1);
 }
if (_cut) { 
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText().substring((int) (0),(int) (Math.max(0,_lblval.getText().length()-3)))+" ..."));}
// password
if (_mystruct.ShowMode==2) { 
_lblval.setText(BA.ObjectToCharSequence("******"));
_lblval.setTypeface(__c.Typeface.DEFAULT_BOLD);
 }
return "";
}
/**
 * Paints a yes/no toggle instead of a field. It starts on when Value equals the translated yes
 * text. The toggle reports back through callSub with TOGGLE_CLICK.
 */
public String  _paint_yesnobuttonfield() throws Exception{
davctls_toggle _mytoggle = null;
boolean _start_value_state = false;
_mytoggle = new davctls_toggle();
_start_value_state = _mystruct.Value.equals(BA.ObjectToString(global._gettranslate(ba,"Setting","SETT_JA")));
_mytop = _mytoggle._initialize(ba,this,modlayout._xx(ba,BA.NumberToString(5)),_mystruct.Top,_start_value_state,_mystruct);
return "";
}
/**
 * Two-column panel: an optional title over the full width, a caption row, and a bold value row
 * below. Any earlier _po is removed first, so calling this again replaces the panel instead of
 * stacking another. The event name becomes the touch or click event of _po, and the final height
 * fits the contents.
 */
public String  _paintbigpanel(String _eventname,String _topleft,String _topright,String _top,String _bottom) throws Exception{
int _line = 0;
int _shadow = 0;
int _back = 0;
LabelWrapper _lblltop = null;
LabelWrapper _lblrtop = null;
LabelWrapper _lblrbottom = null;
LabelWrapper _lblbottom = null;
LabelWrapper _mylabel = null;
ImageViewWrapper _img = null;
int _col_msg_dialog_button_field = 0;
int _col_value_font = 0;
int _myspace = 0;
int _mytop = 0;
int _size = 0;
if (_po.IsInitialized()) { 
_po.RemoveView();}
_line = __c.DipToCurrent((int) (2));
_shadow = _color_shadow;
_back = davctls_mod_themes._button_color_background;
_lblltop = new LabelWrapper();
_lblltop.Initialize(ba,"");
_lblrtop = new LabelWrapper();
_lblrtop.Initialize(ba,"");
_lblrbottom = new LabelWrapper();
_lblrbottom.Initialize(ba,"");
_lblbottom = new LabelWrapper();
_lblbottom.Initialize(ba,"");
_col_msg_dialog_button_field = davctls_mod_themes._button_color_font_desc;
_col_value_font = davctls_mod_themes._button_color_font;
_myspace = _getxy(_yy((float) (1)),_yy((float) (1)));
_po.Initialize(ba,_eventname);
_pi.Initialize(ba,"");
// The height yy(8) is only a start value; _po and _pi are resized at the end, once the label
// heights are known.
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
if (_mystruct.Text.equals("")==__c.False) { 
_mylabel = new LabelWrapper();
_mylabel.Initialize(ba,"");
_pi.AddView((android.view.View)(_mylabel.getObject()),_xx((int) (1)),__c.DipToCurrent((int) (5)),(int) (_mystruct.Width-_xx((int) (2))),_yy((float) (8)));
_mylabel.setText(BA.ObjectToCharSequence(_mystruct.Text));
_mylabel.setTextColor(_col_msg_dialog_button_field);
_mylabel.setTextSize((float) (_getfontsize(BA.NumberToString(2.4))));
_mylabel.setHeight((int) (_strutils.MeasureMultilineTextHeight(_mylabel.getObject(),BA.ObjectToCharSequence(_mylabel.getText()))));
// With a title, the caption row starts under it; otherwise it starts at the plain spacing.
_mytop = (int) (_mylabel.getTop()+_mylabel.getHeight()+_myspace);
 }else {
_mytop = _myspace;
 }
_pi.AddView((android.view.View)(_lblltop.getObject()),(int) (0),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_pi.AddView((android.view.View)(_lblrtop.getObject()),(int) (_pi.getWidth()/(double)2),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_lblltop.setText(BA.ObjectToCharSequence(_topleft));
_lblltop.setTextSize((float) (_getfontsize(BA.NumberToString(2.7))));
_lblltop.setTextColor(_col_msg_dialog_button_field);
_lblltop.setGravity(__c.Gravity.CENTER);
_lblltop.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblltop.getObject(),BA.ObjectToCharSequence(_lblltop.getText()))));
_lblrtop.setText(BA.ObjectToCharSequence(_topright));
_lblrtop.setTextSize((float) (_getfontsize(BA.NumberToString(2.7))));
_lblrtop.setTextColor(_col_msg_dialog_button_field);
_lblrtop.setGravity(__c.Gravity.CENTER);
_lblrtop.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblrtop.getObject(),BA.ObjectToCharSequence(_lblrtop.getText()))));
// The value row starts under the right caption.
_mytop = (int) (_lblrtop.getHeight()+_lblrtop.getTop());
_pi.AddView((android.view.View)(_lblbottom.getObject()),(int) (0),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_pi.AddView((android.view.View)(_lblrbottom.getObject()),(int) (_pi.getWidth()/(double)2),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_lblbottom.setText(BA.ObjectToCharSequence(_top));
_lblbottom.setTextSize((float) (_getfontsize(BA.NumberToString(3.3))));
_lblbottom.setTextColor(_col_value_font);
_lblbottom.setGravity(__c.Gravity.CENTER);
_lblbottom.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblbottom.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblbottom.getObject(),BA.ObjectToCharSequence(_lblbottom.getText()))));
// "43:21" marks a missing end time: show an add icon instead
if (_bottom.startsWith("43:21")) { 
_img = new ImageViewWrapper();
_img.Initialize(ba,"");
_size = modlayout._getxy(ba,modlayout._xx(ba,BA.NumberToString(6)),modlayout._xx(ba,BA.NumberToString(4)));
_pi.AddView((android.view.View)(_img.getObject()),(int) (_lblrtop.getLeft()+_lblrtop.getWidth()/(double)2-_size/(double)2),_lblrtop.getTop()+_lblrtop.getHeight()+__c.DipToCurrent((int) (3)),_size,_size);
_img.setGravity(__c.Gravity.FILL);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"addblue.png").getObject()));
_lblrtop.setTextColor(__c.Colors.LightGray);
 }else {
_lblrbottom.setText(BA.ObjectToCharSequence(_bottom));
_lblrbottom.setTextSize((float) (_getfontsize(BA.NumberToString(3.3))));
_lblrbottom.setTextColor(_col_value_font);
_lblrbottom.setGravity(__c.Gravity.CENTER);
_lblrbottom.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrbottom.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblrbottom.getObject(),BA.ObjectToCharSequence(_lblrbottom.getText()))));
 }
// The panel height ends at the left value label plus spacing; a right value label taller than the
// left one is not considered.
_mytop = (int) (_lblbottom.getTop()+_lblbottom.getHeight()+_myspace);
_po.setHeight(_mytop);
_pi.setHeight((int) (_po.getHeight()-_line*2));
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_shadow,_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_back,_back,(int) (20)).getObject()));
return "";
}
/**
 * Plain button: text centred in a rounded inner panel. The outer panel is filled with the font
 * color, so it shows as a 1 dip border in that color.
 */
public String  _paintbutton() throws Exception{
int _line = 0;
int _col_msg_dialog_button_field = 0;
int _col_msg_dialog_button_background = 0;
int _height = 0;
_line = __c.DipToCurrent((int) (1));
_col_msg_dialog_button_field = davctls_mod_themes._button_color_font_is_button;
_col_msg_dialog_button_background = davctls_mod_themes._button_color_background;
_po.Initialize(ba,"bgClick");
_pi.Initialize(ba,"");
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
_lbltext.Initialize(ba,"");
_pi.AddView((android.view.View)(_lbltext.getObject()),(int) (0),(int) (0),_pi.getWidth(),_pi.getHeight());
_lbltext.setGravity(__c.Gravity.CENTER);
_lbltext.setText(BA.ObjectToCharSequence(_mystruct.Text));
_lbltext.setTextColor(_col_msg_dialog_button_field);
_lbltext.setTextSize((float) (_getfontsize(BA.NumberToString(2.8))));
// The height is 1.9 times the measured text height, for example 30 px of text gives 57.
_height = (int) (_strutils.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))*1.9);
_pi.setHeight(_height);
_po.setHeight((int) (_pi.getHeight()+_line*2));
_lbltext.setHeight(_height);
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_col_msg_dialog_button_field,_col_msg_dialog_button_field,__c.DipToCurrent((int) (10))).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_col_msg_dialog_button_background,_col_msg_dialog_button_background,__c.DipToCurrent((int) (10))).getObject()));
return "";
}
/**
 * Button with text on the left and an image on the right. Value is used as the asset file name of
 * the image. A "!" in the text selects headline sizes.
 */
public String  _paintbuttonimage() throws Exception{
int _line = 0;
int _mytop = 0;
boolean _headline = false;
ImageViewWrapper _img = null;
int _size = 0;
int _newsize = 0;
_line = __c.DipToCurrent((int) (2));
_mytop = __c.DipToCurrent((int) (20));
_headline = __c.False;
// a leading "!" marks a headline with a smaller image
if (_mystruct.Text.startsWith("!")) { 
// replace removes every "!" in the text, not only the leading one.
_mystruct.Text = _mystruct.Text.replace("!","");
_mytop = __c.DipToCurrent((int) (15));
_headline = __c.True;
 }
_po.Initialize(ba,"bgClick");
_pi.Initialize(ba,"");
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
_lbltext.Initialize(ba,"");
_pi.AddView((android.view.View)(_lbltext.getObject()),_xx((int) (2)),_mytop,(int) (_pi.getWidth()*.6),_pi.getHeight());
_lbltext.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbltext.setText(BA.ObjectToCharSequence(_mystruct.Text));
_lbltext.setTextColor(_color_standard_font);
_lbltext.setTextSize((float) (_getfontsize(BA.NumberToString(2.4))));
_lbltext.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))));
_pi.setHeight((int) (_lbltext.getTop()+_lbltext.getHeight()+_mytop));
_po.setHeight((int) (_pi.getHeight()+_line*2));
_img = new ImageViewWrapper();
_img.Initialize(ba,"");
// Normal image: 70 percent of the panel height tall and half that wide. Headline: a square of 50
// percent. Example with a 100 px panel: 35 by 70 normally, 50 by 50 as headline.
_size = (int) (_po.getHeight()*.7);
_newsize = (int) (_size*0.5);
if (_headline) { 
_newsize = (int) (_po.getHeight()*0.5);
_size = _newsize;
 }
_pi.AddView((android.view.View)(_img.getObject()),(int) (_pi.getWidth()-_xx((int) (2))-_newsize),(int) (_pi.getHeight()/(double)2-_size/(double)2),_newsize,_size);
_img.setGravity(__c.Gravity.FILL);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_mystruct.Value).getObject()));
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_shadow,_color_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_standard_background,_color_standard_background,(int) (20)).getObject()));
return "";
}
/**
 * Color field with a caption on the left and a color sample on the right, whose color comes from
 * Value through _getcolor. Taps go to the "bgClickColor" handler.
 */
public String  _paintcolorfield() throws Exception{
PanelWrapper _mybackpan = null;
int _line = 0;
int _spaceside = 0;
int _panw = 0;
int _panh = 0;
int _linew = 0;
int _bottom1 = 0;
int _bottom2 = 0;
_line = __c.DipToCurrent((int) (2));
_spaceside = _getxy(_xx((int) (3)),_xx((int) (1)));
_panw = _getxy(_xx((int) (8)),_xx((int) (5)));
_panh = _getxy(_yy((float) (4)),_yy((float) (9)));
// On tablets the sample is shrunk to 60 percent on top of the 70 percent already applied by _xx
// and _yy.
if (_is_tablet()) { 
_panw = (int) (_panw*0.6);
_panh = (int) (_panh*0.6);
 }
_po.Initialize(ba,"bgClickColor");
_pi.Initialize(ba,"");
_lbltext.Initialize(ba,"");
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
// The caption width leaves room for the sample on the right, which is placed 2 units after the
// caption's right edge.
_pi.AddView((android.view.View)(_lbltext.getObject()),_spaceside,(int) (_size_standard_space_top_and_bottom-_line/(double)2),(int) (_po.getWidth()-_xx((int) (5))-_spaceside-_panw),_yy((float) (8)));
_lbltext.setTextColor(_color_standard_font);
_lbltext.setTextSize((float) (_getfontsize(BA.NumberToString(2.7))));
_lbltext.setText(BA.ObjectToCharSequence(_mystruct.Text));
_lbltext.setSingleLine(__c.False);
_lbltext.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))));
_mytop = (int) (_lbltext.getTop()+_lbltext.getHeight());
_mypancolor = new PanelWrapper();
_mypancolor.Initialize(ba,"");
_pi.AddView((android.view.View)(_mypancolor.getObject()),(int) (_lbltext.getLeft()+_lbltext.getWidth()+_xx((int) (2))),_yy((float) (1)),_panw,_panh);
_showcolor();
// shifted panel behind the color sample acts as its shadow
_mybackpan = new PanelWrapper();
_mybackpan.Initialize(ba,"");
_linew = __c.DipToCurrent((int) (2));
_pi.AddView((android.view.View)(_mybackpan.getObject()),(int) (_mypancolor.getLeft()+_linew),(int) (_mypancolor.getTop()+_linew),_mypancolor.getWidth(),_mypancolor.getHeight());
_mybackpan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(__c.Colors.RGB((int) (245),(int) (245),(int) (245)),__c.Colors.Gray,(int) (15)).getObject()));
// The sample is brought above its shadow panel, which was added after it.
_mypancolor.BringToFront();
_bottom1 = (int) (_lbltext.getTop()+_lbltext.getHeight());
_bottom2 = (int) (_mypancolor.getTop()+_mypancolor.getHeight());
// The panel height follows whichever is lower on screen, the caption or the sample.
if (_bottom1>_bottom2) { 
_mytop = _bottom1;
 }else {
_mytop = _bottom2;
 }
_po.setHeight((int) (_mytop+_size_standard_space_top_and_bottom));
_pi.setHeight((int) (_po.getHeight()-_line*2));
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_shadow,_color_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_standard_background,_color_standard_background,(int) (20)).getObject()));
return "";
}
/**
 * Standard field row: an optional checkbox or help icon, caption, value label, optional edit
 * button and the click overlay. Sizes are worked out in this order: text, value, edit button, then
 * the panel height from the lowest child, then vertical centring.
 */
public String  _paintfield() throws Exception{
int _line = 0;
int _x = 0;
int _imgsize = 0;
int _size_help = 0;
int _size = 0;
ImageViewWrapper _imghelp = null;
ImageViewWrapper _imgedit = null;
PanelWrapper _editpanel = null;
String _imgeditname = "";
int _size_imgedit = 0;
int _valbottom = 0;
_line = __c.DipToCurrent((int) (1));
_x = _getxy(_xx((int) (3)),_xx((int) (1)));
_imghelp = new ImageViewWrapper();
_imgedit = new ImageViewWrapper();
_po.Initialize(ba,"bgClick");
_pi.Initialize(ba,"");
_lbltext.Initialize(ba,"");
_lblval.Initialize(ba,"");
_po.setElevation((float) (__c.DipToCurrent((int) (1))));
// yy(27) is a start height that gives room for measuring; _po and _pi are resized near the end.
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (27)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
// checkbox on the left
if (_mystruct.ActivateButton) { 
// Checkbox size from the orientation factor and ScaleFaktor; the caption then starts after it.
_imgsize = (int) (Double.parseDouble(_getxyfak(BA.NumberToString(14),BA.NumberToString(12))));
_imgactivate.Initialize(ba,"imgActive");
_pi.AddView((android.view.View)(_imgactivate.getObject()),_xx((int) (2)),_yy((float) (1.5)),_imgsize,_imgsize);
_imgactivate.setGravity(__c.Gravity.FILL);
if (_mystruct.ActivateButtonValue) { 
_imgactivate.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_img_check_on).getObject());
 }else {
_imgactivate.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_img_check_off).getObject());
 }
_x = (int) (_imgactivate.getLeft()+_imgactivate.getWidth()+_getxy(_xx((int) (2)),_xx((int) (1))));
 }
// help icon, only without checkbox
if (_mystruct.Infoanker.equals("")==__c.False && _imgactivate.IsInitialized()==__c.False) { 
_size_help = (int) (Double.parseDouble(_getxyfak(BA.NumberToString(11),BA.NumberToString(11))));
if (_is_tablet()) { 
_size_help = (int) (_size_help*.7);
 }
_imghelp.Initialize(ba,"");
_pi.AddView((android.view.View)(_imghelp.getObject()),_xx((int) (2)),_yy((float) (1)),_size_help,_size_help);
_imghelp.setGravity(__c.Gravity.FILL);
_imghelp.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),_img_ico_help).getObject());
_x = (int) (_imghelp.getLeft()+_imghelp.getWidth()+_getxy(_xx((int) (2)),_xx((int) (1))));
 }
_pi.AddView((android.view.View)(_lbltext.getObject()),_x,(int) (_size_standard_space_top_and_bottom-_line/(double)2),(int) (_po.getWidth()-_xx((int) (2))-_x),_yy((float) (8)));
_lbltext.setTextColor(_color_standard_font);
_lbltext.setTextSize((float) (_getfontsize(BA.NumberToString(2.4))));
// An empty caption becomes one space so it still measures one line. The value label later aligns
// left when it sees this space.
if ((_mystruct.Text).equals("")) { 
_mystruct.Text = " ";}
_lbltext.setText(BA.ObjectToCharSequence(_mystruct.Text));
_lbltext.setSingleLine(__c.False);
_lbltext.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lbltext.getObject(),BA.ObjectToCharSequence(_lbltext.getText()))));
_mytop = (int) (_lbltext.getTop()+_lbltext.getHeight());
// Initial value height from font size 3 plus 3 px; most branches below replace it with a measured
// height.
_pi.AddView((android.view.View)(_lblval.getObject()),_x,_size_standard_space_top_and_bottom,(int) (_po.getWidth()-_x-_getxy(_xx((int) (4)),_xx((int) (2)))),(int) (_getfontsize(BA.NumberToString(3))+3));
_lblval.setTextColor(_color_standard_font);
_lblval.setTextSize((float) (_getfontsize(BA.NumberToString(2.5))));
_lblval.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblval.setGravity(__c.Gravity.RIGHT);
if (_lbltext.getText().equals(" ")) { 
_lblval.setGravity(__c.Gravity.LEFT);}
// Fills the value label before its height is measured.
_showvalue();
// multiline: only the value is shown, limited in height
if (_mystruct.ShowMode==7) { 
_size = modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(10)),modlayout._yy(ba,BA.NumberToString(10)));
_lblval.setText(BA.ObjectToCharSequence(_mystruct.Value));
_lblval.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblval.getObject(),BA.ObjectToCharSequence(_lblval.getText()))));
if (_lblval.getHeight()>_size) { 
_lblval.setHeight(_size);}
_lbltext.setVisible(__c.False);
_lblval.setGravity(__c.Gravity.LEFT);
 }else {
if (_mystruct.ShowTextbox) { 
// Text box rows measure a fixed sample string for a one-line height, then _maxlabelval shortens
// the value to fit.
_lblval.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblval.getObject(),BA.ObjectToCharSequence("eqTQ"))));
_maxlabelval();
 }else {
_lblval.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblval.getObject(),BA.ObjectToCharSequence(_lblval.getText()))));
 }
// May move the value under the caption and set _istwolines.
_checklengthoftexts();
 }
// additional edit button on the right side
if (_mystruct.ShowEditButton) { 
_editpanel = new PanelWrapper();
_editpanel.Initialize(ba,"Edit");
if (_mystruct.ShowEditButtonTransparant) { 
_imgeditname = "davctls_edit_transparent.png";
 }else {
_imgeditname = "davctls_edit_black.png";
 }
_imgedit.Initialize(ba,"");
_size_imgedit = _getxy(_xx((int) (5)),_xx((int) (3)));
// A transparent "Edit" panel over the right 30 percent routes clicks to _edit_click. The icon sits
// at the right edge and is centred vertically once the height is known.
_pi.AddView((android.view.View)(_editpanel.getObject()),(int) (_pi.getWidth()-_pi.getWidth()*.3),(int) (0),(int) (_pi.getWidth()*.3),_pi.getHeight());
_pi.AddView((android.view.View)(_imgedit.getObject()),(int) (_pi.getWidth()-_getxy(_xx((int) (5)),_xx((int) (3)))-_size_imgedit),(int) (0),_size_imgedit,_size_imgedit);
_imgedit.setGravity(__c.Gravity.FILL);
_imgedit.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imgeditname).getObject()));
// With an edit button, the caption grows by 20 percent and ends at the icon.
_lbltext.setTextSize((float) (_lbltext.getTextSize()*1.2));
_lbltext.setWidth((int) (_imgedit.getLeft()-_x));
// icon only, no text
if (_mystruct.ShowMode==8) { 
_lbltext.setVisible(__c.False);
_lblval.setGravity(__c.Gravity.LEFT);
 }
 }
// The panel height follows the lower of the caption and the value, plus padding.
_valbottom = (int) (_lblval.getTop()+_lblval.getHeight());
if (_valbottom>_mytop) { 
_mytop = _valbottom;
 }
_po.setHeight((int) (_mytop+_size_standard_space_top_and_bottom));
_pi.setHeight((int) (_po.getHeight()-_line*2));
if (_imgedit.IsInitialized()) { 
_imgedit.setTop((int) (_pi.getHeight()/(double)2-_imgedit.getHeight()/(double)2));
 }
// overlay panel for the click animation
_pevent.Initialize(ba,"");
// Added after the other children so it covers them when shown.
_pi.AddView((android.view.View)(_pevent.getObject()),(int) (0),(int) (0),_pi.getWidth(),_pi.getHeight());
_pevent.setVisible(__c.False);
_pevent.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_click_color,_color_click_color,(int) (20)).getObject()));
if (_imgactivate.IsInitialized()) { 
_imgactivate.setTop((int) (_pi.getHeight()/(double)2-_imgactivate.getHeight()/(double)2));
 }
// One-line rows centre the value vertically; two-line rows keep it under the caption.
if (_istwolines==__c.False) { 
_lblval.setTop((int) (_pi.getHeight()/(double)2-_lblval.getHeight()/(double)2));
 }
if (_imghelp.IsInitialized() && _istwolines==__c.False) { 
_imghelp.setTop((int) (_pi.getHeight()/(double)2-_imghelp.getHeight()/(double)2));
 }
// A centred caption fills the whole inner panel height.
if (_mystruct.TextCenter) { 
_lbltext.setGravity(__c.Gravity.CENTER);
_lbltext.setTop((int) (0));
_lbltext.setHeight(_pi.getHeight());
 }
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_shadow,_color_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_color_standard_background,_color_standard_background,(int) (20)).getObject()));
return "";
}
/**
 * Example "15.03.2024": the month name comes from lstNamenMonate at index 2 and the year is
 * "2024". Months above 12 are clamped to 12 first. PaintSmall chooses the compact panel without
 * captions.
 */
public String  _paintmonthyearfield() throws Exception{
String[] _mydate;
String _mon = "";
_mydate = __c.Regex.Split("\\.",_mystruct.Value);
if (Double.parseDouble(_mydate[(int) (1)])>12) { 
_mydate[(int) (1)] = BA.NumberToString(12);}
_mon = BA.ObjectToString(_mystruct.lstNamenMonate.Get((int) (Double.parseDouble(_mydate[(int) (1)])-1)));
if (_mystruct.PaintSmall) { 
_paintsmallpanel("ClickOnDateMonthYearPanel","","",_mon,_mydate[(int) (2)]);
 }else {
_paintbigpanel("ClickOnDateMonthYearPanel",_text_monat,_text_jahr,_mon,_mydate[(int) (2)]);
 }
return "";
}
/**
 * Compact version of _paintbigpanel: no title, an optional caption row only when _topleft is set,
 * and smaller fonts. The padding before and after the value row sets the height.
 */
public String  _paintsmallpanel(String _eventname,String _topleft,String _topright,String _top,String _bottom) throws Exception{
int _line = 0;
int _shadow = 0;
int _back = 0;
LabelWrapper _lblltop = null;
LabelWrapper _lblrtop = null;
LabelWrapper _lblrbottom = null;
LabelWrapper _lblbottom = null;
int _col_msg_dialog_button_field = 0;
int _col_value_font = 0;
int _mytop = 0;
if (_po.IsInitialized()) { 
_po.RemoveView();}
_line = __c.DipToCurrent((int) (2));
_shadow = _color_shadow;
_back = davctls_mod_themes._button_color_background;
_lblltop = new LabelWrapper();
_lblltop.Initialize(ba,"");
_lblrtop = new LabelWrapper();
_lblrtop.Initialize(ba,"");
_lblrbottom = new LabelWrapper();
_lblrbottom.Initialize(ba,"");
_lblbottom = new LabelWrapper();
_lblbottom.Initialize(ba,"");
_col_msg_dialog_button_field = davctls_mod_themes._button_color_font_desc;
_col_value_font = davctls_mod_themes._button_color_font;
// left position 123 marks the top left placement
if (_mystruct.Left==modlayout._xx(ba,BA.NumberToString(123))) { 
// This placement also uses tighter vertical padding and moves the panel to x = xx(1).
_size_standard_space_top_and_bottom = _getxy(_yy((float) (0.8)),_yy((float) (0.7)));
_mystruct.Left = _xx((int) (1));
 }
_po.Initialize(ba,_eventname);
_pi.Initialize(ba,"");
_mystruct.Target.AddView((android.view.View)(_po.getObject()),_mystruct.Left,_mystruct.Top,_mystruct.Width,_yy((float) (8)));
_po.AddView((android.view.View)(_pi.getObject()),_line,_line,(int) (_po.getWidth()-_line*2),(int) (_po.getHeight()-_line*2));
_mytop = _size_standard_space_top_and_bottom;
_pi.AddView((android.view.View)(_lblltop.getObject()),(int) (0),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_pi.AddView((android.view.View)(_lblrtop.getObject()),(int) (_pi.getWidth()/(double)2),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
if ((_topleft).equals("") == false) { 
_lblltop.setText(BA.ObjectToCharSequence(_topleft));
_lblltop.setTextSize((float) (_getfontsize(BA.NumberToString(2.3f))));
_lblltop.setTextColor(_col_msg_dialog_button_field);
_lblltop.setGravity(__c.Gravity.CENTER);
_lblltop.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblltop.getObject(),BA.ObjectToCharSequence(_lblltop.getText()))));
_lblrtop.setText(BA.ObjectToCharSequence(_topright));
_lblrtop.setTextSize((float) (_getfontsize(BA.NumberToString(2.3f))));
_lblrtop.setTextColor(_col_msg_dialog_button_field);
_lblrtop.setGravity(__c.Gravity.CENTER);
_lblrtop.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblrtop.getObject(),BA.ObjectToCharSequence(_lblrtop.getText()))));
_mytop = (int) (_lblrtop.getHeight()+_lblrtop.getTop());
 }
_pi.AddView((android.view.View)(_lblbottom.getObject()),(int) (0),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_pi.AddView((android.view.View)(_lblrbottom.getObject()),(int) (_pi.getWidth()/(double)2),_mytop,(int) (_pi.getWidth()/(double)2),_yy((float) (8)));
_lblbottom.setText(BA.ObjectToCharSequence(_top));
_lblbottom.setTextSize((float) (_getfontsize(BA.NumberToString(2.9f))));
_lblbottom.setTextColor(_col_value_font);
_lblbottom.setGravity(__c.Gravity.CENTER);
_lblbottom.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblbottom.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblbottom.getObject(),BA.ObjectToCharSequence(_lblbottom.getText()))));
_lblrbottom.setText(BA.ObjectToCharSequence(_bottom));
_lblrbottom.setTextSize((float) (_getfontsize(BA.NumberToString(2.9f))));
_lblrbottom.setTextColor(_col_value_font);
_lblrbottom.setGravity(__c.Gravity.CENTER);
_lblrbottom.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblrbottom.setHeight((int) (_strutils.MeasureMultilineTextHeight(_lblrbottom.getObject(),BA.ObjectToCharSequence(_lblrbottom.getText()))));
// The height runs from the right value label to its bottom plus padding.
_mytop = (int) (_lblrbottom.getTop()+_lblrbottom.getHeight()+_size_standard_space_top_and_bottom);
_po.setHeight(_mytop);
_pi.setHeight((int) (_po.getHeight()-_line*2));
_po.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_shadow,_shadow,(int) (20)).getObject()));
_pi.setBackground((android.graphics.drawable.Drawable)(_getbggradient(_back,_back,(int) (20)).getObject()));
return "";
}
/**
 * Example "08:00-16:30": the values shown are "08:00" and "16:30", each followed by _text_uhr. A
 * Value without "-" shows as zeros.
 */
public String  _painttimestarttoend() throws Exception{
String _value = "";
String[] _mytime;
_value = _mystruct.Value;
if (_value.indexOf("-")==-1) { 
_value = "00:00-00:00";}
_mytime = __c.Regex.Split("-",_value);
_paintbigpanel("ClickOnTimeToTimePanel",_txt_beginn,_text_ende,_mytime[(int) (0)]+" "+_text_uhr,_mytime[(int) (1)]+" "+_text_uhr);
return "";
}
/**
 * Posts an event only if the receiver has a sub with that name. CallSubDelayed2 queues the call
 * with the struct, so it runs after the current code returns.
 */
public String  _raiseevent(String _eventname) throws Exception{
if (__c.SubExists(ba,_myreturnobj,_eventname)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_eventname,(Object)(_mystruct));
 }
return "";
}
public String  _raiseevent_activbutton() throws Exception{
_raiseevent(_myreturnfunction+"_Activbutton");
return "";
}
public String  _raiseevent_edit() throws Exception{
_raiseevent(_myreturnfunction+"_Edit");
return "";
}
public String  _raiseevent_help() throws Exception{
_raiseevent(_myreturnfunction+"_Helpbutton");
return "";
}
/**
 * Main change notification "<prefix>_OK", sent with the shared struct.
 */
public String  _raiseevent_ok() throws Exception{
if (__c.SubExists(ba,_myreturnobj,_myreturnfunction+"_OK")) { 
__c.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_OK",(Object)(_mystruct));
 }
return "";
}
/**
 * Same as _raiseevent, but the argument is the key string instead of the struct.
 */
public String  _raiseeventwithkey(String _eventname,String _key) throws Exception{
if (__c.SubExists(ba,_myreturnobj,_eventname)) { 
__c.CallSubDelayed2(ba,_myreturnobj,_eventname,(Object)(_key));
 }
return "";
}
public String  _raiseinfoanker() throws Exception{
_raiseevent_help();
return "";
}
public String  _setisvisible(boolean _mybol) throws Exception{
_po.setVisible(_mybol);
return "";
}
public String  _settext(String _mytext) throws Exception{
_lbltext.setText(BA.ObjectToCharSequence(_mytext));
return "";
}
/**
 * Example: value "5" with Unit "h" shows "5 h". An empty Unit leaves a trailing space.
 */
public String  _setvalue(String _value) throws Exception{
_lblval.setText(BA.ObjectToCharSequence(_value+" "+_mystruct.Unit));
_mystruct.Value = _value;
return "";
}
/**
 * Builds the control and returns the bottom pixel for stacking. The checks run in this order:
 * yes/no list, list mode, color, image button, button, field. Without initialization it shows a
 * toast and returns the bottom of the panel, or 0 when the panel was never painted.
 */
public int  _show() throws Exception{
// Without Initialize on the struct and on its Target panel, nothing is painted.
if (_mystruct.IsInitialized && _mystruct.Target.IsInitialized()) { 
_getstandardfontsize();
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("davctls_button ist nicht initialisiert"),__c.True);
return _po.IsInitialized() ? _getbottom() : (int) (0);
 }
// A yes/no list turns the row into a toggle.
if (_mystruct.lstOfValues.equals(_getjaneinliste())) { 
_paint_yesnobuttonfield();
return _mytop;
 }
// list mode
if (_mystruct.ShowMode==4) { 
if (_mystruct.lstOfValues.IsInitialized()) { 
_showlistview();
// List mode draws no row, so it returns 0 and opens the list dialog at once.
return (int) (0);
 }
if (_mystruct.ShowTextbox) { 
// List mode with a text box starts the dialog chain directly.
_clicked();
 }
return (int) (0);
 }
if (_mystruct.IsColorDialog) { 
_paintcolorfield();
return _getbottom();
 }
// button with image
if (_mystruct.ShowMode==6) { 
_paintbuttonimage();
return _getbottom();
 }
if (_mystruct.IsButton) { 
_paintbutton();
return _getbottom();
 }
// Anything left is painted as a standard field.
_paintfield();
return _getbottom();
}
public String  _showcolor() throws Exception{
_mypancolor.setColor(_getcolor());
return "";
}
/**
 * Opens the list dialog with the shared struct and event prefix "Dialog". Once it reports, the
 * value label is refreshed unless the row is in list mode, and OK is posted.
 */
public void  _showlistview() throws Exception{
ResumableSub_ShowListView rsub = new ResumableSub_ShowListView(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowListView extends BA.ResumableSub {
public ResumableSub_ShowListView(davctls_button parent) {
this.parent = parent;
}
davctls_button parent;
davctls_listview _mylistview = null;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mylistview = new davctls_listview();
// The listview receives the struct by reference; its string result is stored but not read here.
_mylistview._initialize(ba,parent,"Dialog",parent._mystruct);
parent.__c.WaitFor("dialog_ok", ba, this, _mylistview);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (String) result[0];
break;

case 1:
this.state = 6;
if (parent._mystruct.ShowMode!=4) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._showvalue();
break;

case 6:
this.state = -1;
parent._raiseevent_ok();
break;

            }
        }
    }
}
/**
 * Opens the number dialog and copies its result into Value and Unit.
 */
public void  _shownumberdialog() throws Exception{
ResumableSub_ShowNumberDialog rsub = new ResumableSub_ShowNumberDialog(this);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowNumberDialog extends BA.ResumableSub {
public ResumableSub_ShowNumberDialog(davctls_button parent) {
this.parent = parent;
}
davctls_button parent;
davctls_numberdialog _mynumberdialog = null;
davctls_numberdialog._davctls_numberdialog_struct _mystruct = null;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mynumberdialog = new davctls_numberdialog();
// The dialog gets its own struct, with fields copied one by one from ours, instead of the shared
// struct.
_mystruct = new davctls_numberdialog._davctls_numberdialog_struct();
_mystruct.Initialize();
_mystruct.Target = parent._mystruct.Target;
_mystruct.SignForKomma = parent._mystruct.SignForKomma;
_mystruct.Value = parent._mystruct.Value;
_mystruct.Unit = parent._mystruct.Unit;
_mystruct.IsCurrency = parent._mystruct.IsCurrency;
_mystruct.ShowPlusMinus = parent._mystruct.ShowPlusMinus;
_mystruct.lstOfUnits = parent._mystruct.lstOfUnits;
_mystruct.AlternativePanelForPaint = parent._mystruct.AlternatePanelForEvent;
_mynumberdialog._initialize(ba,parent,"Dialog",_mystruct);
parent.__c.WaitFor("dialog_ok", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (String) result[0];
// The returned string becomes Value, and the unit chosen in the dialog replaces Unit before the
// label is redrawn.
parent._mystruct.Value = _result;
parent._mystruct.Unit = _mynumberdialog._getunit();
parent._showvalue();
parent._raiseevent_ok();
break;

            }
        }
    }
}
/**
 * Writes Value into the value label in display form. A "key|value" Value keeps only the part after
 * "|". Text box rows go through _maxlabelval (or the plain text in ShowMode 7). Otherwise the unit
 * is added, time units are formatted, and date modes 2 and 3 reformat the text.
 */
public String  _showvalue() throws Exception{
String _value = "";
String[] _mydate;
String _value2 = "";
String _ampm = "";
_value = _mystruct.Value;
// "key|value": only the value part is kept
if (_value.contains("|")) { 
_mydate = __c.Regex.Split("\\|",_value);
_mystruct.Value = _mydate[(int) (1)];
 }
if (_mystruct.ShowTextbox) { 
if (_mystruct.ShowMode!=7) { 
_maxlabelval();
 }else {
_lblval.setText(BA.ObjectToCharSequence(_value));
 }
return "";
 }
_lblval.setText(BA.ObjectToCharSequence(_value));
if (_mystruct.Unit.equals("")==__c.False) { 
if (_mystruct.Unit.startsWith("time")) { 
// Example: "14:05" with Unit "timeampm" shows "02:05 PM".
if ((_mystruct.Unit).equals("timeampm")) { 
_value2 = _isamorpmtime(_mystruct.Value);
if (_isam==__c.False) { 
_ampm = "PM";}
else {
_ampm = "AM";}
_lblval.setText(BA.ObjectToCharSequence(_value2+" "+_ampm));
return "";
 }
// Other units starting with "time" append " Uhr" instead of the Unit text.
_lblval.setText(BA.ObjectToCharSequence(_mystruct.Value+" Uhr"));
return "";
 }else {
// Any other unit is appended after a space, for example "8" with "h" becomes "8 h".
_lblval.setText(BA.ObjectToCharSequence(_lblval.getText()+" "+_mystruct.Unit));
 }
 }
// The switch maps ShowDayMonthYear 2 to case 0 and 3 to case 1; other values keep the label as set
// above.
switch (BA.switchObjectToInt(_mystruct.ShowDayMonthYear,(int) (2),(int) (3))) {
case 0: {
// month name and year
_mydate = __c.Regex.Split("\\.",_mystruct.Value);
// Example "15.03.2024": the month name at index 2, two spaces, then "2024".
_value2 = BA.ObjectToString(_mystruct.lstNamenMonate.Get((int) (Double.parseDouble(_mydate[(int) (1)])-1)))+"  "+_mydate[(int) (2)];
_lblval.setText(BA.ObjectToCharSequence(_value2));
break; }
case 1: {
// year only
_lblval.setText(BA.ObjectToCharSequence(_value.replace(_value.substring((int) (0),(int) (6)),"")));
break; }
}
return "";
}
/**
 * Forwards a key change from the text box to "<prefix>_KeyChange" with the text box and key, if
 * the receiver has that sub.
 */
public String  _text_keychange(davctls_textbox _textbox,String _key) throws Exception{
String _s = "";
_s = _myreturnfunction+"_KeyChange";
if (__c.SubExists(ba,_myreturnobj,_s)) { 
__c.CallSubDelayed3(ba,_myreturnobj,_s,_textbox,_key);}
return "";
}
/**
 * Called by the toggle through callSub. On sets Value to the translated yes text, off to the no
 * text, and OK is posted.
 */
public String  _toggle_click(boolean _yes) throws Exception{
if (_yes) { 
_mystruct.Value = BA.ObjectToString(_getjaneinliste().Get((int) (0)));
 }else {
_mystruct.Value = BA.ObjectToString(_getjaneinliste().Get((int) (1)));
 }
_raiseevent_ok();
return "";
}
/**
 * Percent of the screen width, truncated to int. Example: width 1080 and 5 give 54; on a tablet
 * that becomes 37.
 */
public int  _xx(int _hoch) throws Exception{
double _x = 0;
_x = (int) ((__c.PerXToCurrent((float) (100),ba)/(double)100*_hoch));
if (_is_tablet()) { 
_x = (int) (_x*(0.7));}
return (int) (_x);
}
/**
 * Same as _xx, but for the height.
 */
public int  _yy(float _hoch) throws Exception{
double _y = 0;
_y = (int) (__c.PerYToCurrent((float) (100),ba)/(double)100*_hoch);
if (_is_tablet()) { 
_y = (int) (_y*(0.7));}
return (int) (_y);
}
/**
 * Direct call entry used by the framework. Only TOGGLE_CLICK is handled here; every other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "TOGGLE_CLICK"))
	return _toggle_click((Boolean) args[0]);
return BA.SubDelegator.SubNotFound;
}

// targets of the Wait For calls
public void _color_ok(_davctls_button_struct _result) throws Exception {}

public void _date_ok(_davctls_button_struct _result) throws Exception {}

public void _dialog_ok(String _result) throws Exception {}

public void _text_ok(_davctls_button_struct _result) throws Exception {}

public void _time_ok(_davctls_button_struct _result) throws Exception {}
}
