/*
 * Builds a tap-to-choose menu of quick entries over a target panel and paints the entries saved
 * for a day, both as rows in a day view and as small icons in a month-view cell. Storage goes
 * through a clsquick instance, and changes are reported to a caller object through
 * QuickEvent_Return_Event, with "0" after an add and "1" after a delete. _initialize must run
 * first, because it builds the BA and resets every field. The fields _mytarget, _mytop,
 * _mypaneldims, _lstelemente and _myday are shared state: each paint pass sets them first, and the
 * click handlers read them afterwards. The choose menu lays a gray overlay over the target, adds
 * element panels to that overlay and slides them in; a tap on an element or on the overlay slides
 * them out and removes the overlay.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * callSub at the bottom resolves no sub itself, so events raised on this class are dispatched
 * through the shared htSubs method table.
 */
public class clsquickinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This table is static, so every instance shares it; it is filled once, by the first instance
     * that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, but the field reset at the end runs on every call,
     * so calling _initialize again discards all layout state and the clsquick instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsquickinterface");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection; otherwise it is raised as the
        // class_globals event. Both paths reset the fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsquickinterface.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used to measure label text height in pixels.
 */
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Replaced by a new instance on each reset and initialized with this class's BA in _initialize.
 */
public velveto.ShiftplanerTrail.clsquick _myclsquick = null;
/**
 * The panel that views are added to: the choose-menu host or the day view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Receives QuickEvent_Return_Event; the plain Object set on reset gives SubExists nothing to find
 * until a caller supplies a receiver.
 */
public Object _myreturnobj = null;
/**
 * Running vertical position of the next element. The choose menu moves it upward after each
 * element and the day view moves it downward.
 */
public int _mytop = 0;
/**
 * Last font size that fit in _checkcorrectheight. The next measurement starts from this value, so
 * within one instance labels never get a larger size than an earlier label. A value of 0 means
 * "start from 100".
 */
public int _fontsizestandard = 0;
/**
 * Dimming overlay that fills the target while the choose menu is open. Menu elements are its
 * children, so removing it removes them too.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
/**
 * Day of month, within the month and year of global._date, that add and delete operations apply
 * to.
 */
public int _myday = 0;
/**
 * Width and height used for each element of the current pass.
 */
public velveto.ShiftplanerTrail.clsquickinterface._layoutdata _mypaneldims = null;
/**
 * Views painted in the current pass. It is reinitialized at the start of each pass, so the slide
 * animations touch only that pass's panels.
 */
public anywheresoftware.b4a.objects.collections.List _lstelemente = null;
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

/**
 * Holds only a width and a height. Initialize zeroes both, so callers set them after calling it.
 */
public static class _layoutdata{
public boolean IsInitialized;
public int Height;
public int Width;
public void Initialize() {
IsInitialized = true;
Height = 0;
Width = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Finds a text size at which the sample "Iq" measures under three quarters of the panel height. It
 * starts at _fontsizestandard (or 100 when unset) and lowers the size by one per step. When a size
 * fits, the label's text is restored, the label is sized and centered, and the size is stored. If
 * measuring throws, the exception is recorded and the stored size becomes 14 for the next call.
 */
public String  _checkcorrectheight(anywheresoftware.b4a.objects.LabelWrapper _mlb,anywheresoftware.b4a.objects.PanelWrapper _mypanel) throws Exception{
String _txt = "";
int _i = 0;
int _maxtextheight = 0;
// Example: a panel 80 px high needs a measured height below 60 px.
_i = _fontsizestandard;
if (_i<=0) {
_i = (int) (100);
}
// Saved so the label can get its own text back once measuring with the sample is done.
_txt = _mlb.getText();
// "Iq" covers both ascenders and descenders for the height measurement
_mlb.setText(BA.ObjectToCharSequence("Iq"));
// shrink the font until the sample text fits into three quarters of the panel
for (;_i != 5;_i--) {
_mlb.setTextSize((float) (_i));
try {
_maxtextheight = _strutils.MeasureMultilineTextHeight((android.widget.TextView)(_mlb.getObject()),BA.ObjectToCharSequence("Iq"));
} catch (Exception e) {
ba.setLastException(e);
_fontsizestandard = (int) (14);
return "";
}
if (_maxtextheight<_mypanel.getHeight()*0.75) {
_mlb.setText(BA.ObjectToCharSequence(_txt));
_mlb.setHeight(_maxtextheight);
// Centers the label vertically: a 40 px label in an 80 px panel gets top 80/2 - 40/2 = 20.
_mlb.setTop((int) (_mypanel.getHeight()/(double)2-_mlb.getHeight()/(double)2));
// Stored so the next label starts its search here instead of at 100.
_fontsizestandard = _i;
return "";
}
}
return "";
}
/**
 * Resets all per-instance state; innerInitialize calls it on every initialization.
 */
public String  _class_globals() throws Exception{
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myclsquick = new velveto.ShiftplanerTrail.clsquick();
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myreturnobj = new Object();
_mytop = 0;
_fontsizestandard = (int) (0);
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
_myday = 0;
_mypaneldims = new velveto.ShiftplanerTrail.clsquickinterface._layoutdata();
_lstelemente = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Handles taps on a delete panel, which was created with event prefix deleteTagesansicht. It reads
 * the entries of _myday in the month of global._date and deletes each entry whose UID equals the
 * tapped panel's tag. After each deletion it raises "1", so two entries with the same UID give two
 * deletions and two events.
 */
public String  _deletetagesansicht_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mysender = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _it = null;
int _i = 0;
_mysender = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is wrapped as a panel so its tag can be read.
_mysender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_lst = new anywheresoftware.b4a.objects.collections.List();
// Depends on _myday, which _showitemsintagesansicht sets when it paints the rows.
_lst = _myclsquick._getpresetsofday(velveto.ShiftplanerTrail.global._date.Year,velveto.ShiftplanerTrail.global._date.MonthID,_myday);
{
final int step4 = 1;
// An empty list gives limit -1, so the loop body never runs and no event is raised.
final int limit4 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_it = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(_lst.Get(_i));
// the delete panel carries the UID of its entry in the tag
if ((_it.UID).equals(BA.ObjectToString(_mysender.getTag()))) { 
_myclsquick._deletepresetofday(_it);
_raiseevent("1");
 };
 }
};
return "";
}
/**
 * Starts the fade-out state machine; control returns to the caller at its first Sleep.
 */
public void  _fadeout() throws Exception{
ResumableSub_FadeOut rsub = new ResumableSub_FadeOut(this);
rsub.resume(ba, null);
}
/**
 * Fade-out as resumable states. State 0 fades the overlay from alpha 120 to 0 over 200 ms. States
 * 5, 3, 7 and 6 visit each element, wait 20 ms, then slide it off to the right in 200 ms. State 4
 * waits size*20+230 ms and state 8 removes the overlay. Example with 4 elements: slides start at
 * about 20, 40, 60 and 80 ms and the last ends near 280 ms. The final wait then starts near 80 ms
 * and ends near 390 ms, so removal comes after every slide.
 */
public static class ResumableSub_FadeOut extends BA.ResumableSub {
public ResumableSub_FadeOut(velveto.ShiftplanerTrail.clsquickinterface parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsquickinterface parent;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.collections.List group3;
int index3;
int groupLen3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._mygray.SetColorAnimated((int) (200),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Leaves the switch so the while loop re-enters with the new state.
if (true) break;

case 1:
this.state = 4;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
group3 = parent._lstelemente;
index3 = 0;
groupLen3 = group3.getSize();
this.state = 5;
if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (20));
this.state = 7;
// Hands control back to the message loop; Sleep later calls resume again, continuing in state 7.
return;
case 7:
this.state = 6;
// slide each element out to the right
_item.SetLayoutAnimated((int) (200),(int) (parent._mytarget.getWidth()+parent._xx(BA.NumberToString(5))),_item.getTop(),_item.getWidth(),_item.getHeight());
 if (true) break;

case 4:
this.state = -1;
// wait for all slide animations to finish
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (parent._lstelemente.getSize()*20+230));
this.state = 8;
return;
case 8:
this.state = -1;
// Removes the overlay together with the menu elements added to it.
parent._mygray.RemoveView();
 if (true) break;

case 5:
this.state = 4;
if (index3 < groupLen3) {
this.state = 3;
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group3.Get(index3)));}
if (true) break;

case 6:
this.state = 5;
index3++;
 if (true) break;

            }
        }
    }
}
/**
 * Prepares the choose menu: it stores the target and receiver and makes each element as wide as
 * the target. The height comes from modlayout._convertdefaultvalue with 5% and 9% of screen
 * height. The first element's top is one element height above the position modlayout._yy gives for
 * 80, and later elements stack upward from there.
 */
public String  _initchoosemenu(Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
_mytarget = _target;
_myreturnobj = _returnobj;
_mypaneldims.Initialize();
_mypaneldims.Width = _mytarget.getWidth();
_mypaneldims.Height = velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(9)));
_mytop = velveto.ShiftplanerTrail.modlayout._yy(ba,BA.NumberToString(80))-_mypaneldims.Height;
return "";
}
/**
 * Must run before any other member. It sets up the BA and resets every field, then initializes the
 * clsquick instance with this class's BA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_myclsquick._initialize(ba);
return "";
}
/**
 * Same setup as _initchoosemenu, except the caller supplies the width and leaves _mytop as the
 * caller set it.
 */
public String  _inititemsintagesansicht(Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target,int _width) throws Exception{
_myreturnobj = _returnobj;
_mytarget = _target;
_mypaneldims.Initialize();
_mypaneldims.Width = _width;
_mypaneldims.Height = velveto.ShiftplanerTrail.modlayout._convertdefaultvalue(ba,_yy(BA.NumberToString(5)),_yy(BA.NumberToString(9)));
return "";
}
/**
 * Handles taps on the overlay created with event prefix myGray, closing the menu.
 */
public String  _mygray_click() throws Exception{
_fadeout();
return "";
}
/**
 * Opens the choose menu for the given day on the given target.
 */
public void  _paintchoosemenu(Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target,int _day) throws Exception{
ResumableSub_PaintChooseMenu rsub = new ResumableSub_PaintChooseMenu(this,_returnobj,_target,_day);
rsub.resume(ba, null);
}
/**
 * Resumable menu build. State 0 stores the day, prepares dimensions, adds the overlay and fades it
 * to alpha 120. States 9, 3 and 10 paint every element synchronously; each starts off-screen to
 * the right. States 11, 7, 13 and 12 then slide one element every 20 ms, indexing from the last
 * painted one down to the first. Example with 3 elements: index 2 moves at about 20 ms, index 1 at
 * 40 ms and index 0 at 60 ms, so the topmost element slides in first.
 */
public static class ResumableSub_PaintChooseMenu extends BA.ResumableSub {
public ResumableSub_PaintChooseMenu(velveto.ShiftplanerTrail.clsquickinterface parent,Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target,int _day) {
this.parent = parent;
this._returnobj = _returnobj;
this._target = _target;
this._day = _day;
}
velveto.ShiftplanerTrail.clsquickinterface parent;
Object _returnobj;
anywheresoftware.b4a.objects.PanelWrapper _target;
int _day;
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _it = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.PanelWrapper _corr = null;
int _spacefromright = 0;
anywheresoftware.b4a.objects.collections.List group8;
int index8;
int groupLen8;
anywheresoftware.b4a.objects.collections.List group14;
int index14;
int groupLen14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._myday = _day;
// Must come before painting, because painting reads _mytarget, _mytop and _mypaneldims.
parent._initchoosemenu(_returnobj,_target);
parent._mygray.Initialize(ba,"myGray");
// The overlay covers the whole target, so taps outside the elements reach the overlay's handler.
parent._mytarget.AddView((android.view.View)(parent._mygray.getObject()),(int) (0),(int) (0),parent._mytarget.getWidth(),parent._mytarget.getHeight());
parent._mygray.SetColorAnimated((int) (200),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Cleared so the slide loops and _fadeout see only this menu's elements.
parent._lstelemente.Initialize();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = parent._myclsquick._getpresets();
if (true) break;

case 1:
this.state = 4;
group8 = _lst;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 9;
if (true) break;

case 3:
this.state = 10;
parent._paintelementforchoosemenu(_it.Name,_it.IconName,_it.UID);
 if (true) break;

case 4:
this.state = 5;
// Starting index for the slide loop, which counts down while the foreach over the same list counts
// up.
_i = (int) (parent._lstelemente.getSize()-1);
if (true) break;

case 5:
this.state = 8;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
group14 = parent._lstelemente;
index14 = 0;
groupLen14 = group14.getSize();
this.state = 11;
if (true) break;

case 7:
this.state = 12;
_item = _item;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (20));
this.state = 13;
return;
case 13:
this.state = 12;
// slide the elements in from the right, last one first
_corr = new anywheresoftware.b4a.objects.PanelWrapper();
_corr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._lstelemente.Get(_i)));
// With the element as wide as the target, the new left edge is width - width + width/2. A 1000 px
// target gives left 500, so the element's right half reaches past the edge.
_spacefromright = (int) (parent._mypaneldims.Width*0.5);
_corr.SetLayoutAnimated((int) (200),(int) (parent._mytarget.getWidth()-parent._mypaneldims.Width+_spacefromright),_corr.getTop(),_corr.getWidth(),_corr.getHeight());
_i = (int) (_i-1);
 if (true) break;

case 8:
this.state = -1;
 if (true) break;

case 9:
this.state = 4;
if (index8 < groupLen8) {
this.state = 3;
_it = (velveto.ShiftplanerTrail.clsquick._structquick_presetitem) group8.Get(index8);}
if (true) break;

case 10:
this.state = 9;
index8++;
 if (true) break;

case 11:
this.state = 8;
if (index14 < groupLen14) {
this.state = 7;
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group14.Get(index14)));}
if (true) break;

case 12:
this.state = 11;
index14++;
 if (true) break;

            }
        }
    }
}
/**
 * Builds one menu element and adds it to the overlay just past the right edge at _mytop. The
 * element is an outer panel (event prefix panClick, tag = UID) holding an inner panel with an icon
 * and a label. The heights are then refitted around the label's measured height. Finally _mytop
 * moves up by the element height plus a gap from _yy("2"). Example: top 1200, height 150 and a 40
 * px gap give a next top of 1010.
 */
public String  _paintelementforchoosemenu(String _name,String _icon,String _uid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _mainpan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _mimg = null;
anywheresoftware.b4a.objects.LabelWrapper _mlb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _innerbg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _outerbg = null;
int _mywidthspace = 0;
int _toplb = 0;
int _mysquaresize = 0;
int _lbleft = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panClick");
_mainpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpan.Initialize(ba,"");
_mimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mimg.Initialize(ba,"");
_mlb = new anywheresoftware.b4a.objects.LabelWrapper();
_mlb.Initialize(ba,"");
_mywidthspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_toplb = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
_mysquaresize = (int) (_mypaneldims.Height*0.8);
// the preset UID is kept in the tag
_pan.setTag(_uid);
// Recorded for the slide-in and slide-out animations.
_lstelemente.Add(_pan.getObject());
// starts outside the right edge and is slid in later
_mygray.AddView((android.view.View)(_pan.getObject()),_mytarget.getWidth(),_mytop,_mytarget.getWidth(),_mypaneldims.Height);
_mygray.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The inner panel is inset by 2 dip on each side, so a 2 dip strip of the outer background shows
// around it.
_pan.AddView((android.view.View)(_mainpan.getObject()),_mywidthspace,_mywidthspace,(int) (_pan.getWidth()-2*_mywidthspace),(int) (_pan.getHeight()-2*_mywidthspace));
// Initial icon size, from a square of 80% of the element height; it is replaced once the final
// element height is known.
_mainpan.AddView((android.view.View)(_mimg.getObject()),velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(3)),velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(1))),(int) (_mypaneldims.Height/(double)2-_mysquaresize/(double)2),(int) (_mysquaresize*0.6),(int) (_mysquaresize*0.9));
_mimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_mimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbleft = (int) (_mimg.getLeft()+_mimg.getWidth()+velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(3)),velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(1))));
_mainpan.AddView((android.view.View)(_mlb.getObject()),_lbleft,_toplb,(int) (_mypaneldims.Width-_lbleft),_mainpan.getHeight());
_mlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mlb.setTextSize((float) (velveto.ShiftplanerTrail.davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
_mlb.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_mlb.getObject()),BA.ObjectToCharSequence(_mlb.getText())));
_mlb.setText(BA.ObjectToCharSequence(_name));
// Inner height is the label's top plus its height plus a bottom margin equal to the 9 dip top
// margin.
_mainpan.setHeight((int) (_mlb.getTop()+_mlb.getHeight()+_toplb));
_pan.setHeight((int) (_mainpan.getHeight()+2*_mywidthspace));
// The icon is 60% of the final outer height, 80% of that wide, and centered vertically. Example: a
// 100 px panel gives a 60 px by 48 px icon at top 20.
_mimg.setHeight((int) (_pan.getHeight()*0.6));
_mimg.setWidth((int) (_mimg.getHeight()*0.8));
_mimg.setTop((int) (_pan.getHeight()/(double)2-_mimg.getHeight()/(double)2));
_innerbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Solid white with rounded corners of radius 15.
_innerbg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),(int) (15));
_mainpan.setBackground(_innerbg.getObject());
_outerbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_outerbg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (44),(int) (81)),(int) (15));
_pan.setBackground(_outerbg.getObject());
// the next element is stacked above this one
_mytop = (int) (_pan.getTop()-_yy(BA.NumberToString(2))-_pan.getHeight());
return "";
}
/**
 * Adds one icon to the given month-cell panel for each entry of that day. Icons are placed right
 * to left along the bottom edge. Width is 90% of a modlayout._getxy size and height is 1.28 times
 * the width; both are halved on tablets. Example: width 40 gives height 51, and each next icon's
 * right edge moves left by 40 plus 1% of screen width.
 */
public String  _paintiteminmonthview(anywheresoftware.b4a.objects.PanelWrapper _pan,int _month,int _year,int _day) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _mywidth = 0;
int _myheight = 0;
int _mynextleft = 0;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _it = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _mimg = null;
_mywidth = (int) (velveto.ShiftplanerTrail.modlayout._getxy(ba,velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(4)),velveto.ShiftplanerTrail.modlayout._xx(ba,BA.NumberToString(3)))*0.9);
_myheight = (int) (1.28*_mywidth);
// The first icon's right edge sits 1% of screen width inside the panel's right edge.
_mynextleft = (int) (_pan.getWidth()-_xx(BA.NumberToString(1)));
if (velveto.ShiftplanerTrail.modlayout._is_tablet) { 
_myheight = (int) (_myheight*0.5);
_mywidth = (int) (_mywidth*0.5);
 };
_lst = _myclsquick._getpresetsofday(_year,_month,_day);
// icons are placed from right to left along the bottom of the day panel
{
final int step7 = 1;
final int limit7 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
_it = (velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(_lst.Get(_i));
_mimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mimg.Initialize(ba,"");
// The icon's bottom sits 1% of screen height above the panel's bottom.
_pan.AddView((android.view.View)(_mimg.getObject()),(int) (_mynextleft-_mywidth),(int) (_pan.getHeight()-_yy(BA.NumberToString(1))-_myheight),_mywidth,_myheight);
_mimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The bitmap is decoded at a size sampled for the icon box rather than at full resolution.
_mimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_it.IconName,_mywidth,_myheight).getObject()));
_mynextleft = (int) (_mynextleft-_xx(BA.NumberToString(1))-_mywidth);
 }
};
return "";
}
/**
 * Adds one day-view row for the entry at _mytop in _mytarget, starting at 2% of screen width and
 * 4% of screen width narrower than the element width. The row holds an icon, a label sized by
 * _checkcorrectheight, and a delete panel tagged with the UID. Heights are then fitted to the
 * icon, and _mytop moves down by the row height plus _yy("2").
 */
public String  _paintitemintagesansicht(velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _presetitem) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.PanelWrapper _mainpan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _mimg = null;
anywheresoftware.b4a.objects.LabelWrapper _mlb = null;
anywheresoftware.b4a.objects.PanelWrapper _panels = null;
anywheresoftware.b4a.objects.ImageViewWrapper _mymimgdelete = null;
int _mywidthspace = 0;
int _mysquaresize = 0;
int _square2 = 0;
int _clr = 0;
int _clrinnen = 0;
int _ims = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"panTagesansichtClick");
_mainpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpan.Initialize(ba,"");
_mimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mimg.Initialize(ba,"");
_mlb = new anywheresoftware.b4a.objects.LabelWrapper();
_mlb.Initialize(ba,"");
_panels = new anywheresoftware.b4a.objects.PanelWrapper();
_panels.Initialize(ba,"deleteTagesansicht");
_mymimgdelete = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mymimgdelete.Initialize(ba,"");
_mywidthspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_mysquaresize = (int) (_mypaneldims.Height*0.8);
_square2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (131),(int) (176));
_clrinnen = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_pan.setTag(_presetitem.UID);
_lstelemente.Add(_pan.getObject());
_mytarget.AddView((android.view.View)(_pan.getObject()),_xx(BA.NumberToString(2)),_mytop,(int) (_mypaneldims.Width-_xx(BA.NumberToString(4))),_mypaneldims.Height);
_pan.AddView((android.view.View)(_mainpan.getObject()),_mywidthspace,_mywidthspace,(int) (_pan.getWidth()-2*_mywidthspace),(int) (_pan.getHeight()-2*_mywidthspace));
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (3),(int) (18),(int) (75)));
_mainpan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mainpan.AddView((android.view.View)(_mimg.getObject()),_xx(BA.NumberToString(3)),_square2,(int) (_mysquaresize*0.6),(int) (_mysquaresize*0.9));
_mimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_presetitem.IconName).getObject()));
_mimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mainpan.AddView((android.view.View)(_mlb.getObject()),(int) (_mimg.getLeft()+_mimg.getWidth()+_xx(BA.NumberToString(3))),(int) (0),(int) (_mypaneldims.Width-(_mimg.getLeft()+_mimg.getWidth()+_xx(BA.NumberToString(3)))),_mainpan.getHeight());
_mlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mlb.setText(BA.ObjectToCharSequence(_presetitem.Name));
// The font is chosen against the inner panel's current full height, before that panel shrinks to
// fit the icon.
_checkcorrectheight(_mlb,_mainpan);
_ims = (int) (_mainpan.getHeight()*0.6);
// the delete panel carries the UID of its entry in the tag
_panels.setTag(_presetitem.UID);
// The delete panel is 10% of screen width wide and sits at the right edge of the row, over the
// inner panel.
_pan.AddView((android.view.View)(_panels.getObject()),(int) (_pan.getWidth()-_xx(BA.NumberToString(10))),(int) (0),_xx(BA.NumberToString(10)),_pan.getHeight());
// The trash icon is 60% of the inner height tall and 80% of that wide; it is centered in the
// delete panel below.
_panels.AddView((android.view.View)(_mymimgdelete.getObject()),(int) (0),(int) (0),(int) (_ims*0.8),_ims);
_mymimgdelete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_trash_blue.png").getObject()));
_mymimgdelete.setLeft((int) (_panels.getWidth()/(double)2-_mymimgdelete.getWidth()/(double)2));
_mymimgdelete.setTop((int) (_panels.getHeight()/(double)2-_mymimgdelete.getHeight()/(double)2));
_mymimgdelete.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Inner height becomes the icon's bottom plus the same 6 dip margin that sits above the icon.
_mainpan.setHeight((int) (_mimg.getTop()+_mimg.getHeight()+_square2));
_pan.setHeight((int) (_mainpan.getHeight()+2*_mywidthspace));
// Re-centered vertically because the outer height changed just above.
_panels.setTop((int) (_pan.getHeight()/(double)2-_panels.getHeight()/(double)2));
_mainpan.setBackground(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,_clrinnen,_clrinnen,(int) (20)).getObject());
_pan.setBackground(velveto.ShiftplanerTrail.modlayout._getbggradient(ba,_clr,_clr,(int) (20)).getObject());
// Lines up the label's vertical middle with the icon's middle.
_mlb.setTop((int) (_mimg.getTop()+_mimg.getHeight()/(double)2-_mlb.getHeight()/(double)2));
_mytop = (int) (_mytop+_pan.getHeight()+_yy(BA.NumberToString(2)));
return "";
}
/**
 * Entry point for the day view. It paints every entry of the day from _top downward and returns
 * the y position below the last row, where the caller can continue. For a day with no entries it
 * returns _top unchanged.
 */
public int  _paintitemsintagesansicht(Object _returnobj,anywheresoftware.b4a.objects.PanelWrapper _target,int _top,int _day,int _mywidth) throws Exception{
_mytop = _top;
_inititemsintagesansicht(_returnobj,_target,_mywidth);
_showitemsintagesansicht(_day);
return _mytop;
}
/**
 * Handles taps on a menu element. It looks up the entry by the UID in the tapped panel's tag and
 * copies its name and icon into a new day entry for _myday in the month and year of global._date.
 * It then saves that entry through clsquick, raises "0" and closes the menu.
 */
public String  _panclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mysender = null;
velveto.ShiftplanerTrail.clsquick._structquick_presetitem _it = null;
velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry _tt = null;
_mysender = new anywheresoftware.b4a.objects.PanelWrapper();
_mysender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_it = _myclsquick._getpresetafteruid(BA.ObjectToString(_mysender.getTag()));
_tt = new velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry();
_tt.Initialize();
_tt.Tag = _myday;
_tt.Monat = velveto.ShiftplanerTrail.global._date.MonthID;
_tt.Jahr = velveto.ShiftplanerTrail.global._date.Year;
_tt.IconName = _it.IconName;
_tt.Name = _it.Name;
_myclsquick._addpresettoday(_tt);
// CallSubDelayed2 queues the call, so the receiver runs only after this handler returns and the
// fade-out has started.
_raiseevent("0");
_fadeout();
return "";
}
/**
 * Notifies the receiver only if it has a QuickEvent_Return_Event sub; the argument is passed
 * through unchanged ("0" after an add, "1" after a delete).
 */
public String  _raiseevent(String _dummy) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,"QuickEvent_Return_Event")) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"QuickEvent_Return_Event",(Object)(_dummy));};
return "";
}
/**
 * Stores the day for later deletes, resets the element list, and paints the day's entries in list
 * order, each row below the previous one.
 */
public String  _showitemsintagesansicht(int _day) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_myday = _day;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _myclsquick._getpresetsofday(velveto.ShiftplanerTrail.global._date.Year,velveto.ShiftplanerTrail.global._date.MonthID,_myday);
_lstelemente.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_paintitemintagesansicht((velveto.ShiftplanerTrail.clsquick._structquick_daylist_entry)(_lst.Get(_i)));
 }
};
return "";
}
/**
 * Example: on a 1080 px wide screen, _xx("5") gives 1080/100*5 = 54.
 */
public int  _xx(String _v) throws Exception{
// _v percent of the screen width
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_v)));
}
/**
 * Example: on a 1920 px high screen, _yy("2") gives 1920/100*2 = 38 after truncation.
 */
public int  _yy(String _v) throws Exception{
// _v percent of the screen height
return (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*(double)(Double.parseDouble(_v)));
}
/**
 * Stores the sender so Sender(ba) can return it. It returns SubNotFound for every name, leaving
 * the lookup to the BA's method table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
