/*
 * Builds the top bar of a main-menu screen: a panel laid across the top of a caller's panel,
 * holding an avatar circle with the user's initial, the user name and a prompt, an eye toggle and
 * a cancel icon. _initialize must run first, because it stores the callback target and the name
 * prefix and adds the bar panel that every later view is placed inside. _show then paints the bar
 * and calls _showuserbutton and _createbuttons, which size and place each view from the bar's
 * current width and height. Taps are forwarded to the parent object with CallSubNew, using the
 * stored prefix plus a fixed suffix. The eye toggle flips _eyemode and cross-fades to a new image
 * view through a resumable sub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsui_mainmenu_topfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so it is shared by all instances; it is filled from the first instance's BA and
	 * reused by every later one.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Prefix for the parent's callback subs, e.g. a prefix "Top" makes the cancel tap call
	 * "Top_Enddialog".
	 */
	public String _str_returnname = "";
	/**
	 * Object whose subs receive the callbacks; it is set in _initialize, and until then it is an
	 * empty Object.
	 */
	public Object _myreturnobject = null;
	/**
	 * Bar panel that holds every view of this class; all sizes in _createbuttons and
	 * _showuserbutton derive from its width and height.
	 */
	public PanelWrapper _mybg = null;
	public PanelWrapper _pan_usercontrol = null;
	public ImageViewWrapper _imgeye = null;
	/**
	 * Set only in _initialize and used as the bar height there.
	 */
	public int _height = 0;
	/**
	 * Text size of the avatar letter, while the name label uses this value minus 6; nothing in
	 * this class sets it above 0, so a caller sets it before _show.
	 */
	public int _fontsize = 0;
	/**
	 * An empty name is shown as "Default".
	 */
	public String _username = "";
	public CanvasWrapper _can = null;
	public StringUtils _strutil = null;
	// 0 = closed eye shown, 1 = open eye shown
	public int _eyemode = 0;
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
	 * Creates this instance's BA only on its first call, so repeated initialisation keeps the same
	 * BA.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsui_mainmenu_topfield");
			
			if (htSubs == null) {this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
			}}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", clsui_mainmenu_topfield.class).invoke(this, new Object[] {null});
			return;
		}
		// Raises class_globals, which resets the fields to their defaults before _initialize
		// assigns them.
		this.ba.raiseEvent2(null, true, "class_globals", false); }
/**
 * Gives each view field a new, not yet initialised wrapper; each of them is initialised later in
 * _initialize, _showuserbutton or _createbuttons.
 */
public String  _class_globals() throws Exception{
_str_returnname = "";
_myreturnobject = new Object();
_mybg = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_usercontrol = new anywheresoftware.b4a.objects.PanelWrapper();
_imgeye = new anywheresoftware.b4a.objects.ImageViewWrapper();
_height = 0;
_fontsize = 0;
_username = "";
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_eyemode = 0;
return "";
}
public String  _createbuttons() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _size = 0;
int _x1 = 0;
int _y1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Icon side comes from modlayout._convertdefaultvalue, given 11% and 7% of the screen width.
_size = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(11)),_xx(BA.NumberToString(7)));
_img.Initialize(ba,"imgCancel");
_x1 = 0;
_y1 = 0;
// on a tablet in landscape the cancel button sits at the right edge
if (modlayout._is_tablet==anywheresoftware.b4a.keywords.Common.True && modlayout._ishochformat(ba)==anywheresoftware.b4a.keywords.Common.False) { 
// Example: bar width 1000, 10 dip = 10 px, size 70 gives x = 920, so the icon sits 10 dip from the
// right edge.
_x1 = (int) (_mybg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-_size);
 }else {
// Centres the icon in the rightmost fifth of the bar: width 1000 and size 70 give 800 + 100 - 35 =
// 865.
_x1 = (int) (_mybg.getWidth()*0.8+(_mybg.getWidth()*0.2)/(double)2-_size/(double)2);
 };
// Vertically centred: the top is half the bar height minus half the icon size.
_mybg.AddView((android.view.View)(_img.getObject()),_x1,(int) (_mybg.getHeight()/(double)2-_size/(double)2),_size,_size);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_action_undo.png").getObject()));
// The eye is half the bar height tall and 1.3 times that wide; with a bar height of 100 it is 65
// by 50 at x = 750 - 10 - 65 = 675 on a 1000-wide bar.
_size = (int) (_mybg.getHeight()*0.5);
_x1 = (int) (_size*1.3);
_imgeye.Initialize(ba,"imgEye");
_mybg.AddView((android.view.View)(_imgeye.getObject()),(int) (_mybg.getWidth()*0.75-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-_x1),(int) (_mybg.getHeight()/(double)2-_size/(double)2),_x1,_size);
_imgeye.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgeye.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"augeonwhite.png").getObject()));
// larger touch area around the eye icon
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Shares the event name "imgEye", so a tap anywhere on this panel runs _imgeye_click; added after
// the icon, it lies above it.
_pan.Initialize(ba,"imgEye");
// The panel reaches 2% of the screen width past the icon on each side and spans the full bar
// height; it reads the icon's bounds right after AddView set them.
_mybg.AddView((android.view.View)(_pan.getObject()),(int) (_imgeye.getLeft()-_xx(BA.NumberToString(2))),(int) (0),(int) (_imgeye.getWidth()+_xx(BA.NumberToString(4))),_mybg.getHeight());
return "";
}
public String  _imgcancel_click() throws Exception{
// Tells the parent the dialog should end through <prefix>_Enddialog.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobject,_str_returnname+"_Enddialog");
return "";
}
public void  _imgeye_click() throws Exception{
// Starts the fade state machine; control returns here once it reaches Sleep.
ResumableSub_imgEye_Click rsub = new ResumableSub_imgEye_Click(this);
rsub.resume(ba, null);
}
/**
 * Steps: state 0 builds a hidden copy of the eye view, state 1 chooses a branch by _eyemode,
 * states 3 and 5 flip the mode and pick an image, state 6 starts both fades and sleeps, and state
 * 7 swaps the views after the sleep.
 */
public static class ResumableSub_imgEye_Click extends BA.ResumableSub {
public ResumableSub_imgEye_Click(velveto.ShiftplanerTrail.clsui_mainmenu_topfield parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsui_mainmenu_topfield parent;
int _fadetime = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _n = null;
String _path = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// fade duration in ms
_fadetime = (int) (200);
_n = new anywheresoftware.b4a.objects.ImageViewWrapper();
_n.Initialize(ba,"imgEye");
_path = "";
// The new view takes the old icon's exact bounds and starts hidden, so the fade-in replaces the
// icon in place.
parent._mybg.AddView((android.view.View)(_n.getObject()),parent._imgeye.getLeft(),parent._imgeye.getTop(),parent._imgeye.getWidth(),parent._imgeye.getHeight());
_n.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_n.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 6;
// Mode 0 switches to mode 1 with augerot.png, and mode 1 switches back to mode 0 with
// augeonwhite.png.
if (parent._eyemode==0) {
this.state = 3;
}else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
parent._eyemode = (int) (1);
_path = "augerot.png";
 if (true) break;

case 5:
this.state = 6;
parent._eyemode = (int) (0);
_path = "augeonwhite.png";
 if (true) break;

case 6:
this.state = 7;
// cross-fade from the old eye icon to the new one
_n.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path).getObject()));
parent._imgeye.SetVisibleAnimated(_fadetime,anywheresoftware.b4a.keywords.Common.False);
_n.SetVisibleAnimated(_fadetime,anywheresoftware.b4a.keywords.Common.True);
// Sleep schedules this sub to resume after _fadetime ms; the return below gives control back, and
// the resumed call enters state 7.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_fadetime);
this.state = 7;
return;
case 7:
this.state = -1;
// The old view is removed only after both fades have finished; repointing _imgeye makes the next
// toggle fade out the icon now shown.
parent._imgeye.RemoveView();
parent._imgeye = _n;
// After every toggle the parent is told through <prefix>_MenuEdit.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,parent._myreturnobject,parent._str_returnname+"_MenuEdit");
if (true) break;

            }
        }
    }
}
public String  _initialize(BA ba,anywheresoftware.b4a.objects.PanelWrapper _target,Object _parent,String _returnname) throws Exception{
innerInitialize(ba);
_str_returnname = _returnname;
_myreturnobject = _parent;
_mybg.Initialize(this.ba,"myBG");
// Bar height from modlayout._convertdefaultvalue, given 7% and 10% of the screen height.
_height = modlayout._convertdefaultvalue(this.ba,_yy(BA.NumberToString(7)),_yy(BA.NumberToString(10)));
// The bar is pinned to the top-left of _target and takes its current width, so _target must
// already be laid out.
_target.AddView((android.view.View)(_mybg.getObject()),(int) (0),(int) (0),_target.getWidth(),_height);
return "";
}
public String  _pan_usercontrol_click() throws Exception{
// Forwards a tap on the user area to <prefix>_Userbutton.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myreturnobject,_str_returnname+"_Userbutton");
return "";
}
/**
 * Uses JavaObject reflection on the underlying TextView: it sets single-line mode, then looks up
 * the TextUtils.TruncateAt constant named by _position, e.g. "END", and passes it to setEllipsize.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _position) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _joe = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.widget.TextView)(_lbl.getObject()));
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_joe = new anywheresoftware.b4j.object.JavaObject();
_joe.InitializeStatic("android.text.TextUtils$TruncateAt");
_jo.RunMethod("setEllipsize",new Object[]{_joe.GetField(_position)});
return "";
}
/**
 * Order matters: the default image comes first, then the theme background for non-standard layouts
 * when theming is on, and the standard layout replaces both with its own header image.
 */
public String  _show() throws Exception{
_mybg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n_bg_top.png").getObject()));
if (modlayout._actlayoutid!=modlayout._const_layout_standard && davctls_mod_themes._do_theme_layout_bg==anywheresoftware.b4a.keywords.Common.True) { 
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mybg.getObject()))),"0001");
 };
if (modlayout._actlayoutid==modlayout._const_layout_standard) { 
_mybg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"theme11/dayviewheader.png").getObject()));
 };
// The user-area views are added before the buttons, so the eye and cancel views lie above them
// wherever they overlap.
_showuserbutton();
_createbuttons();
return "";
}
public String  _showuserbutton() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _sp = 0;
String _name = "";
int _size = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubtext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprompt = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubtext = new anywheresoftware.b4a.objects.LabelWrapper();
// Left margin for the avatar, from modlayout._convertdefaultvalue given 3% of the screen width
// twice.
_sp = modlayout._convertdefaultvalue(ba,_xx(BA.NumberToString(3)),_xx(BA.NumberToString(3)));
_name = _username;
// The fallback keeps the substring(0, 1) below from failing on an empty name.
if (_name.length()==0) { 
_name = "Default";};
_can.Initialize((android.view.View)(_mybg.getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The avatar circle is 70% of the bar height, square, and vertically centred.
_size = (int) (_mybg.getHeight()*0.7);
_mybg.AddView((android.view.View)(_img.getObject()),_sp,(int) (_mybg.getHeight()/(double)2-_size/(double)2),_size,_size);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_circle.png").getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// initial letter of the user name on top of the circle
_lbl.Initialize(ba,"");
// The letter label covers the circle and is 1 dip wider.
_mybg.AddView((android.view.View)(_lbl.getObject()),_img.getLeft(),_img.getTop(),(int) (_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_img.getHeight());
_lbl.setText(BA.ObjectToCharSequence(_name.substring((int) (0),(int) (1))));
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pan_usercontrol.Initialize(ba,"pan_UserControl");
// Touch area over the avatar, first 15% of the screen width plus 15 dip wide; it is widened below
// once the name label is placed.
_mybg.AddView((android.view.View)(_pan_usercontrol.getObject()),(int) (0),(int) (0),(int) (_xx(BA.NumberToString(15))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_mybg.getHeight());
_lblsubtext.Initialize(ba,"");
// The name label starts 10 dip right of the avatar and spans 40% of the bar width; its 8%
// screen-height height is replaced after measuring.
_mybg.AddView((android.view.View)(_lblsubtext.getObject()),(int) (_lbl.getLeft()+_lbl.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_img.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_mybg.getWidth()*0.4),_yy(BA.NumberToString(8)));
// the height is measured with a single placeholder character, then the name is set
_lblsubtext.setText(BA.ObjectToCharSequence("T"));
_lblsubtext.setTextSize(_fontsize-6);
_lblsubtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblsubtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_setellipsize(_lblsubtext,"END");
// The measured height of one line of "T" becomes the label height, so a long name is cut with an
// ellipsis instead of growing the label.
_lblsubtext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblsubtext.getObject()),(CharSequence)(_lblsubtext.getText())));
_lblsubtext.setText(BA.ObjectToCharSequence(_name));
// Widens the touch area to the end of the name label plus a margin from convertdefaultvalue, given
// 5% of the screen width twice.
_pan_usercontrol.setWidth((int) (_lblsubtext.getLeft()+_lblsubtext.getWidth()+modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba))));
_lblprompt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprompt.Initialize(ba,"");
// The prompt sits directly below the name label and runs to the bar's right edge; its height is
// then set to fit the translated text.
_mybg.AddView((android.view.View)(_lblprompt.getObject()),_lblsubtext.getLeft(),(int) (_lblsubtext.getTop()+_lblsubtext.getHeight()),(int) (_mybg.getWidth()-_lblsubtext.getLeft()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
_lblprompt.setText(BA.ObjectToCharSequence(global._gettranslate(ba,"oMain","TEXT_PROFIL_WÄHLEN")));
_lblprompt.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(1.8)));
_lblprompt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblprompt.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblprompt.getObject()),(CharSequence)(_lblprompt.getText())));
return "";
}
// percentage of the screen width, in pixels
public int  _xx(String _v1) throws Exception{
double _ww = 0;
_ww = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
return (int) ((_ww/(double)100*(double)(Double.parseDouble(_v1))));
}
// percentage of the screen height, in pixels
public int  _yy(String _v1) throws Exception{
double _hh = 0;
_hh = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
return (int) ((_hh/(double)100*(double)(Double.parseDouble(_v1))));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
