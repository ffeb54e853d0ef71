/*
 * Builds a toolbar of icon buttons inside a panel that the caller supplies, and reports each tap
 * back to the caller by name. _initialize stores the callback target, the function prefix and the
 * params, sizes icons to half the bar height, and then calls _paint. _paint nests an inner panel
 * in a gray outer frame and places each enabled icon through _addpic. The click handlers check the
 * activation flags and forward through _raiseevent, which calls "<prefix>_<Event>" on the target
 * if that sub exists. The _setactivate* methods update those flags and swap icons with the Toggle
 * resumable sub, which finds images by their "img" tag through _getimageview.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class davctls_bottombar extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	/**
	 * Shared by every instance: the first innerInitialize fills it through loadHtSubs, and later
	 * instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Initialize sets every Show flag to false, Top and Height to 0, and Target to a new
	 * uninitialized wrapper, so the caller must then set Target to a real panel and give a
	 * non-zero Height, since Height sizes the bar and its icons.
	 */
	@SuppressWarnings("WeakerAccess")
	public static class _davctls_bottombar_params{
		public boolean IsInitialized;
		public PanelWrapper Target;
		public int Height;
		public int Top;
		/**
		 * Either ShowEye or ShowEyeDisabled draws the eye icon; with ShowEyeDisabled it starts in
		 * the "augeoff.png" state and _iseye is set true.
		 */
		public boolean ShowEye;
		public boolean ShowEyeDisabled;
		public boolean ShowOK;
		public boolean ShowAdd;
		public boolean ShowArrows;
		public boolean ShowCancel;
		public boolean ShowCopy;
		public boolean ShowSettings;
		public boolean ShowDelete;
		public void Initialize() {
			IsInitialized = true;
			ShowEye = false;
			ShowEyeDisabled = false;
			ShowCancel = false;
			ShowOK = ShowAdd = ShowDelete = ShowArrows = ShowCopy = ShowSettings = false;
			Top = 0;
			Height = 0;
			Target = new PanelWrapper();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
//region Global Variables

    public Common __c = null;
    /**
     * Callback target and name prefix: with prefix "Bar", a tap on OK calls "Bar_OK" on this
     * object.
     */
    public Object _myreturnobj = null;
    public String _myreturnfunction = "";
    public _davctls_bottombar_params _myparams = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mypano = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mypani = null;
    /**
     * Icon edge in pixels, half of params.Height; a Height of 80 gives 40.
     */
    public int _hwimage = 0;
    /**
     * Master switch for both arrows, false after _class_globals, so arrow taps do nothing until
     * _setactivatearrows(true) or _toggleactivatearrows runs.
     */
    public boolean _isarrowactive = false;
    public boolean _issettingsactive = false;
    public boolean _iseye = false;
    public boolean _isarrowupactive = false;
    public boolean _isarrowdownactive = false;
    public boolean _isdeleteactive = false;
    /**
     * These panels keep the icons that can be toggled later; when an icon is not shown, its panel
     * stays the uninitialized wrapper from _class_globals, which _paint tests with IsInitialized.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _panarrowup = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panarrowdown = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pansettings = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneye = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pandelete = null;
    public velveto.ShiftplanerTrail.main _main = null;
    public velveto.ShiftplanerTrail.actschichtwissen _actschichtwissen = null;
    public velveto.ShiftplanerTrail.agcal _agcal = null;
    public velveto.ShiftplanerTrail.apurchase _apurchase = null;
    public velveto.ShiftplanerTrail.dateutils _dateutils = null;
    public velveto.ShiftplanerTrail.davctls_activity_autoplan _davctls_activity_autoplan = null;
    public velveto.ShiftplanerTrail.davctls_activity_calculate _davctls_activity_calculate = null;
    public velveto.ShiftplanerTrail.davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
    public velveto.ShiftplanerTrail.davctls_activity_main _davctls_activity_main = null;
    public velveto.ShiftplanerTrail.davctls_mod_helpers _davctls_mod_helpers = null;
    public velveto.ShiftplanerTrail.davctls_mod_themes _davctls_mod_themes = null;
    public velveto.ShiftplanerTrail.global _global = null;
    public velveto.ShiftplanerTrail.mautoplan _mautoplan = null;
    public velveto.ShiftplanerTrail.modafterevent _modafterevent = null;
    public velveto.ShiftplanerTrail.modcalendarhelpers _modcalendarhelpers = null;
    public velveto.ShiftplanerTrail.modcalendartext _modcalendartext = null;
    public velveto.ShiftplanerTrail.modfeiertage _modfeiertage = null;
    public velveto.ShiftplanerTrail.modgcal _modgcal = null;
    public velveto.ShiftplanerTrail.modindex _modindex = null;
    public velveto.ShiftplanerTrail.modlayout _modlayout = null;
    public velveto.ShiftplanerTrail.modmovefelder _modmovefelder = null;
    public velveto.ShiftplanerTrail.modrequestreview _modrequestreview = null;
    public velveto.ShiftplanerTrail.modshowmenuhelper _modshowmenuhelper = null;
    public velveto.ShiftplanerTrail.modwebsync _modwebsync = null;
    public velveto.ShiftplanerTrail.modwidget _modwidget = null;
    public velveto.ShiftplanerTrail.mresult_helper _mresult_helper = null;
    public velveto.ShiftplanerTrail.nwizard _nwizard = null;
    public velveto.ShiftplanerTrail.ofailure _ofailure = null;
    public velveto.ShiftplanerTrail.ohelp _ohelp = null;
    public velveto.ShiftplanerTrail.opdfexport _opdfexport = null;
    public velveto.ShiftplanerTrail.ostatistik _ostatistik = null;
    public velveto.ShiftplanerTrail.osupport _osupport = null;
    public velveto.ShiftplanerTrail.oupdatelog _oupdatelog = null;
    public velveto.ShiftplanerTrail.svcgcal _svcgcal = null;
    public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
    public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
    public velveto.ShiftplanerTrail.widget_big _widget_big = null;
    public velveto.ShiftplanerTrail.widget_small _widget_small = null;
    public velveto.ShiftplanerTrail.xhelp _xhelp = null;
    public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
    public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
//endregion

	//region Initialization and Events
	public davctls_bottombar() {
	}
	/**
	 * The BA is created once per instance, but _class_globals runs on every call and resets all
	 * fields, so this must come before any field is assigned.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_bottombar");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", davctls_bottombar.class).invoke(this, new Object[] {null});
		}
		else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender and always returns SubNotFound, so no sub is dispatched from here.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	//endregion


public String  _add_click() throws Exception{
_raiseevent("Add");
return "";
}

/**
 * The panel and the image both get _myevent as their event prefix, so a tap on either goes to the
 * matching click sub, for example "Delete" to _delete_click. The panel reaches xx(2) to the left
 * of _mypos and is xx(4) wider than the icon, which pads both sides. The image is tagged "img" so
 * that _getimageview can find it, and the panel is returned so that callers can position other
 * icons next to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _addpic(int _mypos,String _name,String _myevent,int _hw) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,_myevent);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,_myevent);
_img.setTag((Object)("img"));
// The panel is added before the image so that its width is known when the image is centered.
_mypani.AddView((android.view.View)(_pan.getObject()),(int) (_mypos-_xx((int) (2))),(int) (0),(int) (_hw+_xx((int) (4))),(int) (_mypani.getHeight()));
// center the image inside its click panel
_pan.AddView((android.view.View)(_img.getObject()),(int) (_pan.getWidth()/(double)2-(_hw/(double)2)),(int) (_mypani.getHeight()/(double)2-(_hw/(double)2)),_hw,_hw);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name).getObject()));
return _pan;
}
/**
 * Defaults: the single-arrow and delete flags start active, while the master arrow switch,
 * settings and the eye state start inactive.
 */
public String  _class_globals() throws Exception{
_myreturnobj = new Object();
_myreturnfunction = "";
_myparams = new _davctls_bottombar_params();
_mypano = new anywheresoftware.b4a.objects.PanelWrapper();
_mypani = new anywheresoftware.b4a.objects.PanelWrapper();
_hwimage = 0;
_isarrowactive = false;
_issettingsactive = false;
_iseye = false;
_isarrowupactive = true;
_isarrowdownactive = true;
_isdeleteactive = true;
_panarrowup = new anywheresoftware.b4a.objects.PanelWrapper();
_panarrowdown = new anywheresoftware.b4a.objects.PanelWrapper();
_pansettings = new anywheresoftware.b4a.objects.PanelWrapper();
_paneye = new anywheresoftware.b4a.objects.PanelWrapper();
_pandelete = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _closeme_click() throws Exception{
_raiseevent("Close");
return "";
}
public String  _copy_click() throws Exception{
_raiseevent("Copy");
return "";
}
public String  _delete_click() throws Exception{
// Taps are dropped while Delete is deactivated, even though the icon is still visible.
if (anywheresoftware.b4a.keywords.Common.Not(_isdeleteactive)) { 
return "";}
_raiseevent("Delete");
return "";
}
/**
 * The outer frame panel gets this event prefix in _paint, and this handler does nothing.
 */
public String  _donothing_click() throws Exception{
return "";
}
public String  _down_click() throws Exception{
// The master switch and the down flag must both be true.
if (_isarrowactive && _isarrowdownactive) { 
_raiseevent("ArrowDown");
 };
return "";
}
public String  _eye_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _imgname = "";
// Flips the eye state. Off shows "augeon.png"; on shows "augerot.png", or "augeoff.png" when
// ShowEyeDisabled is set. With ShowEyeDisabled, _paint starts the state at true, so the first tap
// shows "augeon.png" and the second "augeoff.png".
if (_iseye) { 
_iseye = anywheresoftware.b4a.keywords.Common.False;
 }else {
_iseye = anywheresoftware.b4a.keywords.Common.True;
 };
// This wrapper is replaced by the lookup below.
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgname = "augeon.png";
if (_iseye) { 
_imgname = "augerot.png";};
if (_iseye && _myparams.ShowEyeDisabled) { 
_imgname = "augeoff.png";};
_img = _getimageview(_paneye.getObject());
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgname).getObject()));
// The Eye event is raised on every tap, whatever the new state is.
_raiseevent("Eye");
return "";
}
/**
 * Accepts either an ImageView, which is returned wrapped, or a ViewGroup, which is searched across
 * all its descendants for the first view tagged "img". If nothing matches, it returns a wrapper
 * around null.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper  _getimageview(Object _panp) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _para = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
BA.IterableList _views;
int _index;
int _count;
if (_panp instanceof android.widget.ImageView) { 
return (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_panp));
 };
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panp));
_para = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// look for the child view tagged "img"
_views = _pan.GetAllViewsRecursive();
_index = 0;
_count = _views.getSize();
while (_index < _count) {
_para.setObject((android.view.View)(_views.Get(_index)));
// Untagged views are skipped before equals is called, so a null tag cannot throw.
if (_para.getTag()!= null) { 
if ((_para.getTag()).equals((Object)("img"))) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_para.getObject()));
return _img;
 };
 };
_index++;
 }
;
return (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Returns the first argument in portrait and the second otherwise; _paint uses it so the margin is
 * xx(12) in portrait and xx(4) in landscape.
 */
public int  _getxy(int _wh,int _hb) throws Exception{
if (_ishochformat()) { 
return _wh;}
else {
return _hb;}
}
public String  _initialize(anywheresoftware.b4a.BA _myba,Object _objreturn,String _myfunc,velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params _params) throws Exception{
innerInitialize(_myba);
_myreturnobj = _objreturn;
_myreturnfunction = _myfunc;
_myparams = _params;
// The icon size must be set before _paint, because every _addpic call uses it.
_hwimage = (int) (0.5*_params.Height);
_paint();
return "";
}
public boolean  _is_tablet() throws Exception{
LayoutValues _lv = null;
_lv = new LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// A device counts as a tablet when its approximate screen size is over 7 inches.
return _lv.getApproximateScreenSize()>7;
}
public boolean  _ishochformat() throws Exception{
LayoutValues _lv = null;
_lv = new LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// A square screen counts as landscape.
if (_lv.Height>_lv.Width) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public String  _ok_click() throws Exception{
_raiseevent("OK");
return "";
}
/**
 * Order matters: Delete moves if Close was placed, Copy follows Delete, Settings follows the down
 * arrow, and the eye follows Settings. Each of these placements reads the left and width of a
 * panel placed earlier. Close, Delete and the up arrow all start at xx(5) on the left, while OK
 * and Add share the right slot.
 */
public String  _paint() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pantemp = null;
int _i = 0;
int _margin = 0;
int _outer = 0;
int _pos = 0;
String _pic = "";
_pantemp = new anywheresoftware.b4a.objects.PanelWrapper();
// The gray frame is 2 dip wide.
_i = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_margin = _getxy(_xx((int) (12)),_xx((int) (4)));
_mypano.Initialize(ba,"DoNothing");
_mypani.Initialize(ba,"");
// The outer panel spans the full screen width at params.Top with params.Height.
_myparams.Target.AddView((android.view.View)(_mypano.getObject()),(int) (0),_myparams.Top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_myparams.Height);
// The inner panel starts _i in from the left and top, but its width and height shrink by _i only,
// so its right and bottom edges line up with the outer panel's.
_mypano.AddView((android.view.View)(_mypani.getObject()),_i,_i,(int) (_mypano.getWidth()-_i),(int) (_mypano.getHeight()-_i));
_mypano.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (174),(int) (174)));
_mypani.setColor(davctls_mod_themes._bottombar_color_background);
// Non-zero when Close takes the left slot.
_outer = (int) (0);
if (_myparams.ShowCancel) { 
_outer = (int) (1);
_addpic(_xx((int) (5)),"davctls_close_black.png","CloseMe",_hwimage);
 };
if (_myparams.ShowDelete) { 
// The trash icon is drawn at 1.1 times the normal size.
_pandelete = _addpic(_xx((int) (5)),"davctls_trash_black.png","Delete",(int) (1.1*_hwimage));
// the close button already sits on the left, so the delete button moves to the center
if (_outer!=0) { 
_pandelete.setLeft((int) (_mypani.getWidth()/(double)2-(_hwimage/(double)2)));};
 };
if (_myparams.ShowOK) { 
// Right-aligned: on a 1000-pixel phone screen xx(5) is 50, so an icon of 40 starts near
// 1000-50-40=910.
_addpic((int) (_mypani.getWidth()-_xx((int) (5))-_hwimage),"davctls_ok_black.png","OK",_hwimage);
 };
if (_myparams.ShowAdd) { 
_addpic((int) (_mypani.getWidth()-_xx((int) (5))-_hwimage),"davctls_plus_black.png","Add",_hwimage);
 };
if (_myparams.ShowCopy) { 
_pantemp = _addpic((int) (_mypani.getWidth()/(double)2-(_hwimage/(double)2.0)),"davctls_copy_black.png","Copy",_hwimage);
// When Delete has been moved to the center slot, Copy moves one margin to the right of it so the
// two do not overlap.
if (_pandelete.IsInitialized() && _outer!=0) { 
_pantemp.setLeft((int) (_pandelete.getLeft()+_pandelete.getWidth()+_margin));
 };
 };
if (_myparams.ShowArrows) { 
// The down arrow starts one margin to the right of the up arrow's padded panel, which ends at
// xx(5)+xx(2)+_hwimage.
_panarrowup = _addpic(_xx((int) (5)),"davctls_arrow_up_gray.png","Up",_hwimage);
_panarrowdown = _addpic((int) (_panarrowup.getWidth()+_panarrowup.getLeft()+_margin),"davctls_arrow_down_gray.png","Down",_hwimage);
 };
if (_myparams.ShowSettings) { 
_pos = (int) (_mypani.getWidth()/(double)2-(_hwimage/(double)2.0));
// Initialized only when ShowArrows drew the arrows in this call.
if (_panarrowdown.IsInitialized()) { 
_pos = (int) (_panarrowdown.getLeft()+_panarrowdown.getWidth()+_margin);
 };
_pansettings = _addpic(_pos,"davctls_settings_gray.png","Settings",_hwimage);
 };
// Resets _pos so the eye position does not depend on the Settings branch.
_pos = 0;
if (_myparams.ShowEye || _myparams.ShowEyeDisabled) { 
_pos = (int) (_mypani.getWidth()/(double)2-(_hwimage/(double)2.0));
_pic = "augeon.png";
if (_myparams.ShowEyeDisabled) { 
_iseye = anywheresoftware.b4a.keywords.Common.True;
_pic = "augeoff.png";
 };
if (_pansettings.IsInitialized()) { 
_pos = (int) (_pansettings.getLeft()+_pansettings.getWidth()+_margin);};
// The eye is drawn at 1.3 times the normal size.
_paneye = _addpic(_pos,_pic,"Eye",(int) (1.3*_hwimage));
 };
return "";
}
/**
 * The event is delivered through CallSubDelayed, so the caller's sub runs later and not inside the
 * click. If no "<prefix>_<ev>" sub exists on the target, nothing happens.
 */
public String  _raiseevent(String _ev) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_ev)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_myreturnobj,(_myreturnfunction+"_"+_ev));
 };
return "";
}
/**
 * Both arrow images are animated on every call, even when the state does not change, and the
 * master and single-arrow flags are then all set to the same value.
 */
public String  _setactivatearrows(boolean _active) throws Exception{
_toggle("Down",_panarrowdown,_active,"davctls_arrow_down_");
_toggle("Up",_panarrowup,_active,"davctls_arrow_up_");
_isarrowactive = _active;
_isarrowdownactive = _active;
_isarrowupactive = _active;
return "";
}
public String  _setactivatedelete(boolean _active) throws Exception{
// An unchanged state returns early, so the icon is not cross-faded for nothing.
if (_isdeleteactive==_active) { 
return "";}
_isdeleteactive = _active;
_toggle("Delete",_pandelete,_active,"davctls_trash_");
return "";
}
/**
 * There is no early return, so each call cross-fades the icon again.
 */
public String  _setactivatesettings(boolean _active) throws Exception{
_toggle("Settings",_pansettings,_active,"davctls_settings_");
_issettingsactive = _active;
return "";
}
/**
 * Changes only one arrow's flag; taps still need _isarrowactive as well.
 */
public String  _setactivatesinglearrow(boolean _up,boolean _active) throws Exception{
if (_up) { 
if (_isarrowupactive==_active) { 
return "";}
_isarrowupactive = _active;
_toggle("Up",_panarrowup,_active,"davctls_arrow_up_");
 }else {
if (_isarrowdownactive==_active) { 
return "";}
_isarrowdownactive = _active;
_toggle("Down",_panarrowdown,_active,"davctls_arrow_down_");
 };
return "";
}
public String  _settings_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_issettingsactive)) { 
return "";}
_raiseevent("Settings");
return "";
}
/**
 * The resumable sub runs at once up to its Sleep and then returns here; the old image is removed
 * only after the fade time has passed.
 */
public void  _toggle(final String _event,final anywheresoftware.b4a.objects.PanelWrapper _targetpan,final boolean _active,final String _path) throws Exception{
new davctls_bottombar.ResumableSub_Toggle(this,_event,_targetpan,_active,_path).resume(ba, null);
}
// Cross-fades the image in targetpan to its black (active) or gray (inactive) variant.
public static class ResumableSub_Toggle extends BA.ResumableSub {
public ResumableSub_Toggle(velveto.ShiftplanerTrail.davctls_bottombar parent,String _event,anywheresoftware.b4a.objects.PanelWrapper _targetpan,boolean _active,String _path) {
this.parent = parent;
this._event = _event;
this._targetpan = _targetpan;
this._active = _active;
this._path = _path;
}
velveto.ShiftplanerTrail.davctls_bottombar parent;
String _event;
anywheresoftware.b4a.objects.PanelWrapper _targetpan;
boolean _active;
String _path;
String _add = "";
String _addactive = "";
String _addnotactive = "";
int _time = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _targetimg = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        // The steps are: 0 finds the current image, 1 to 5 pick the "black.png" or "gray.png"
        // suffix, 8 adds and fades in the new image, and 9 removes the old one. For example,
        // "davctls_trash_" with active true loads "davctls_trash_black.png".
        switch (state) {
            case -1:
return;

            case 0:
state = 1;
_add = "";
_addactive = "";
_addnotactive = "";
_addactive = "black.png";
_addnotactive = "gray.png";
_time = (int) (400);
_targetimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_targetimg = parent._getimageview(_targetpan.getObject());
break;

case 1:
state = 8;
if (_active) { 
state = 3;
}else {
state = 5;
}
break;

case 3:
state = 8;
_add = _addactive;
break;

case 5:
state = 8;
_add = _addnotactive;
break;

case 8:
state = 9;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The new image keeps the event prefix, for example "Down", so taps on it still reach _down_click.
_img.Initialize(ba,_event);
// The new image copies the old image's bounds so that it covers it exactly.
_targetpan.AddView((android.view.View)(_img.getObject()),_targetimg.getLeft(),_targetimg.getTop(),_targetimg.getWidth(),_targetimg.getHeight());
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),(_path+_add)).getObject()));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img.SetVisibleAnimated(_time,anywheresoftware.b4a.keywords.Common.True);
// The tag lets later _getimageview calls find the new image, although the old one keeps its "img"
// tag until state 9 removes it.
_img.setTag((Object)("img"));
// The old image fades out in half the time that the new one takes to fade in.
_targetimg.SetVisibleAnimated((int) (0.5*_time),anywheresoftware.b4a.keywords.Common.False);
// Sleep schedules resume to run again after _time ms; the return exits now, and the next call
// continues at state 9.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_time);
this.state = 9;
return;
case 9:
this.state = -1;
// the old image is removed once the fade is over
_targetimg.RemoveView();
break;

            }
        }
    }
}
/**
 * Flips the master arrow flag, and then _setactivatearrows also sets both single-arrow flags to
 * the new value.
 */
public String  _toggleactivatearrows() throws Exception{
if (_isarrowactive) { 
_isarrowactive = anywheresoftware.b4a.keywords.Common.False;}
else {
_isarrowactive = anywheresoftware.b4a.keywords.Common.True;};
_setactivatearrows(_isarrowactive);
return "";
}
/**
 * Flips the settings flag, then animates the settings icon to match.
 */
public String  _toggleactivatesettings() throws Exception{
if (_issettingsactive) { 
_issettingsactive = anywheresoftware.b4a.keywords.Common.False;}
else {
_issettingsactive = anywheresoftware.b4a.keywords.Common.True;};
_setactivatesettings(_issettingsactive);
return "";
}
public String  _up_click() throws Exception{
if (_isarrowactive && _isarrowupactive) { 
_raiseevent("ArrowUp");
 };
return "";
}
/**
 * Returns _i percent of the screen width, scaled by 0.7 on tablets. On a 1080-pixel screen, _i=5
 * gives 54, or 37 on a tablet. Each call reads the layout values again.
 */
public int  _xx(int _i) throws Exception{
int _t = 0;
_t = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_i);
if (_is_tablet()) { 
_t = (int) (_t*0.7);};
return _t;
}
}
