package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class davctls_textbox 
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator{
    /**
     * Shared by all instances and filled by the first one that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is created only once per instance, and the first instance also fills the shared htSubs.
     * class_globals runs on every call, so each Initialize starts from reset fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.davctls_textbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", davctls_textbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _mygray = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
public anywheresoftware.b4a.objects.IME _myime = null;
/**
 * This is the caller's struct object: Value is both the initial text and the result.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _mystruct = null;
/**
 * Running y position inside myPan during layout.
 */
public int _mytop = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _myedit = null;
/**
 * Set in Initialize before Paint; used by AddMMOKCancel.
 */
public int _heightbuttonbottom = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position of the next suggestion row; 0 means no row yet, so no separator is drawn.
 */
public int _mytopsuggestion = 0;
/**
 * True only while Initialize runs Paint.
 */
public boolean _isinitprocess = false;
/**
 * Id of the last picked suggestion, sent as a prefix of Value on OK.
 */
public String _secredid = "";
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
 * Adds Cancel on the left half and OK on the right half of myPan, at mytop, each
 * HeightButtonBottom high. b1 is initialized a second time for OK, and the Cancel panel stays in
 * myPan. The icons are len square: YY(4) in portrait, YY(7) in landscape, centered in each half.
 * For a myPan width of 900, the buttons are 450 wide at x 0 and x 450. myPan then ends at the
 * bottom of the buttons, mytop + h.
 */
public String  _addmmokcancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
int _h = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _tim = null;
anywheresoftware.b4a.objects.ImageViewWrapper _tsum = null;
int _len = 0;
 //BA.debugLineNum = 280;BA.debugLine="Sub AddMMOKCancel";
 //BA.debugLineNum = 281;BA.debugLine="Private b1 As Panel";
_b1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 282;BA.debugLine="Dim h As Int = HeightButtonBottom";
_h = _heightbuttonbottom;
 //BA.debugLineNum = 283;BA.debugLine="Dim tim As ImageView : tim.Initialize(\"\")";
_tim = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 283;BA.debugLine="Dim tim As ImageView : tim.Initialize(\"\")";
_tim.Initialize(ba,"");
 //BA.debugLineNum = 284;BA.debugLine="Dim tsum As ImageView : tsum.Initialize(\"\")";
_tsum = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 284;BA.debugLine="Dim tsum As ImageView : tsum.Initialize(\"\")";
_tsum.Initialize(ba,"");
 //BA.debugLineNum = 285;BA.debugLine="Dim len As Int = GetXY(YY(4), YY(7))";
_len = _getxy(_yy((int) (4)),_yy((int) (7)));
 //BA.debugLineNum = 286;BA.debugLine="b1.Initialize(\"butCancel\")";
_b1.Initialize(ba,"butCancel");
 //BA.debugLineNum = 287;BA.debugLine="mypan.AddView(b1,0,mytop,mypan.Width/2,h)";
_mypan.AddView((android.view.View)(_b1.getObject()),(int) (0),_mytop,(int) (_mypan.getWidth()/(double)2),_h);
 //BA.debugLineNum = 288;BA.debugLine="b1.AddView(tim,b1.Width/2 - len / 2, b1.Height / 2 - len / 2,len, len)";
_b1.AddView((android.view.View)(_tim.getObject()),(int) (_b1.getWidth()/(double)2-_len/(double)2),(int) (_b1.getHeight()/(double)2-_len/(double)2),_len,_len);
 //BA.debugLineNum = 289;BA.debugLine="tim.Gravity = Gravity.FILL";
_tim.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 290;BA.debugLine="tim.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
_tim.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_cancel.png").getObject()));
 //BA.debugLineNum = 292;BA.debugLine="b1.Initialize(\"butOK\")";
_b1.Initialize(ba,"butOK");
 //BA.debugLineNum = 293;BA.debugLine="mypan.AddView(b1,mypan.Width/2,mytop,mypan.Width/";
_mypan.AddView((android.view.View)(_b1.getObject()),(int) (_mypan.getWidth()/(double)2),_mytop,(int) (_mypan.getWidth()/(double)2),_h);
 //BA.debugLineNum = 294;BA.debugLine="b1.AddView(tsum,b1.Width/2 - len / 2, b1.Height/";
_b1.AddView((android.view.View)(_tsum.getObject()),(int) (_b1.getWidth()/(double)2-_len/(double)2),(int) (_b1.getHeight()/(double)2-_len/(double)2),_len,_len);
 //BA.debugLineNum = 295;BA.debugLine="tsum.Gravity = Gravity.FILL";
_tsum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 296;BA.debugLine="tsum.SetBackgroundImageNew(LoadBitmap(File.DirAss";
_tsum.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_ok.png").getObject()));
 //BA.debugLineNum = 299;BA.debugLine="mypan.Height = b1.Top  + b1.Height";
_mypan.setHeight((int) (_b1.getTop()+_b1.getHeight()));
 //BA.debugLineNum = 301;BA.debugLine="End Sub";
return "";
}
/**
 * Cancel closes the dialog without writing Value or raising any event.
 */
public String  _butcancel_click() throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Sub butCancel_Click";
 //BA.debugLineNum = 148;BA.debugLine="CloseMe_Click";
_closeme_click();
 //BA.debugLineNum = 149;BA.debugLine="End Sub";
return "";
}
/**
 * Value must be written before RaiseEvent_OK, because that method adds the secredid prefix to it
 * and passes mystruct to the caller.
 */
public String  _butok_click() throws Exception{
 //BA.debugLineNum = 151;BA.debugLine="Sub butOK_Click";
 //BA.debugLineNum = 152;BA.debugLine="mystruct.Value = myEdit.text";
_mystruct.Value = _myedit.getText();
 //BA.debugLineNum = 154;BA.debugLine="RaiseEvent_OK";
_raiseevent_ok();
 //BA.debugLineNum = 155;BA.debugLine="CloseMe_Click";
_closeme_click();
 //BA.debugLineNum = 156;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Dim myreturnobj As Object";
_myreturnobj = new Object();
 //BA.debugLineNum = 9;BA.debugLine="Dim myreturnfunction As String";
_myreturnfunction = "";
 //BA.debugLineNum = 10;BA.debugLine="Dim strUtils As StringUtils";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 12;BA.debugLine="Dim myGray As Panel";
_mygray = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Dim myPan As Panel";
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Dim myIme As IME";
_myime = new anywheresoftware.b4a.objects.IME();
 //BA.debugLineNum = 16;BA.debugLine="Dim mystruct As davctls_button_struct";
_mystruct = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
 //BA.debugLineNum = 17;BA.debugLine="Dim mytop As Int";
_mytop = 0;
 //BA.debugLineNum = 18;BA.debugLine="Dim myEdit As EditText";
_myedit = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Dim HeightButtonBottom As Int";
_heightbuttonbottom = 0;
 //BA.debugLineNum = 21;BA.debugLine="Dim myScroll As ScrollView";
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 22;BA.debugLine="Dim mytopsuggestion As Int";
_mytopsuggestion = 0;
 //BA.debugLineNum = 24;BA.debugLine="Dim isinitprocess As Boolean";
_isinitprocess = false;
 //BA.debugLineNum = 25;BA.debugLine="Dim secredid As String";
_secredid = "";
 //BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
/**
 * Also the click handler of myGray, named "CloseMe", so a tap on the dimmed area outside the panel
 * closes the dialog like Cancel. It returns at once, and the actual removal happens after the 200
 * ms fade.
 */
public void  _closeme_click() throws Exception{
ResumableSub_CloseMe_Click rsub = new ResumableSub_CloseMe_Click(this);
rsub.resume(ba, null);
}
/**
 * Two-step close of the dialog. The first resume starts a 200 ms timer and the fade-out of myGray,
 * then waits for tim_tick. The second resume removes myGray, and with it the whole dialog. dur is
 * used for both the timer and the fade, so the view is not removed before the fade-out ends.
 */
public static class ResumableSub_CloseMe_Click extends BA.ResumableSub {
public ResumableSub_CloseMe_Click(velveto.ShiftplanerTrail.davctls_textbox parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.davctls_textbox parent;
int _dur = 0;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

default:
// Setting -1 before running makes any later resume return at once.
this.state = -1;
 //BA.debugLineNum = 207;BA.debugLine="Dim dur As Int = 200";
_dur = (int) (200);
 //BA.debugLineNum = 208;BA.debugLine="Dim tim As Timer : tim.Initialize(\"tim\",dur) : t";
_tim = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 208;BA.debugLine="Dim tim As Timer : tim.Initialize(\"tim\",dur) : t";
_tim.Initialize(ba,"tim",(long) (_dur));
 //BA.debugLineNum = 208;BA.debugLine="Dim tim As Timer : tim.Initialize(\"tim\",dur) : t";
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 209;BA.debugLine="myGray.SetVisibleAnimated(dur,False)";
parent._mygray.SetVisibleAnimated(_dur,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 210;BA.debugLine="WaitFor(\"tim_tick\")";
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
// The next resume, triggered by tim_tick, continues at case 1.
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 211;BA.debugLine="myGray.RemoveView :  End Sub";
parent._mygray.RemoveView();
 // Leaves the switch, and the loop then returns through case -1.
 if (true) break;

            }
        }
    }
}
/**
 * Gives myPan a click handler, so taps on the white panel are handled there and do not close the
 * dialog through myGray.
 */
public String  _donothing_click() throws Exception{
 //BA.debugLineNum = 300;BA.debugLine="Sub DoNothing_Click";
 //BA.debugLineNum = 302;BA.debugLine="End Sub";
return "";
}
/**
 * Top-to-bottom gradient with the corner radius in pixels as given. Passing the same color twice
 * gives a plain rounded background.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _getbggradient(int _startcolor,int _endcolor,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = null;
int[] _colors = null;
 //BA.debugLineNum = 239;BA.debugLine="Sub GetBgGradient (startColor As Int, endColor As";
 //BA.debugLineNum = 240;BA.debugLine="Dim gradient As GradientDrawable";
_gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLineNum = 241;BA.debugLine="Dim colors(2) As Int = Array As Int(startColor,e";
_colors = new int[]{_startcolor,_endcolor};
 //BA.debugLineNum = 242;BA.debugLine="gradient.Initialize(\"TOP_BOTTOM\", colors)";
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
 //BA.debugLineNum = 243;BA.debugLine="gradient.CornerRadius =radius";
_gradient.setCornerRadius((int) (_radius));
 //BA.debugLineNum = 245;BA.debugLine="Return gradient";
if (true) return _gradient;
 //BA.debugLineNum = 246;BA.debugLine="End Sub";
return null;
}
/**
 * Returns 90% of the helper's size factor, truncated to an int. A factor of 15.5 gives 13, from
 * 13.95.
 */
public int  _getfontsize(String _size) throws Exception{
double _s = 0;
 //BA.debugLineNum = 263;BA.debugLine="Sub GetFontSize(size As String) As Int";
 //BA.debugLineNum = 264;BA.debugLine="Dim s As Double = davctls_Mod_Helpers.GetFaktorSize(size)";
_s = (double)(Double.parseDouble(BA.NumberToString(davctls_mod_helpers._getfaktorsize(ba,_size))));
 //BA.debugLineNum = 265;BA.debugLine="Return s * 0.9";
if (true) return (int) (Double.parseDouble(BA.NumberToString(_s*0.9)));
 //BA.debugLineNum = 267;BA.debugLine="End Sub";
return 0;
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparentactivity(anywheresoftware.b4a.objects.ConcreteViewWrapper _lay) throws Exception{
 //BA.debugLineNum = 138;BA.debugLine="Sub GetParentActivity(lay As View) As Activity";
 //BA.debugLineNum = 139;BA.debugLine="Return  davctls_Mod_Helpers.GetParentActivity(lay)";
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper)(davctls_mod_helpers._getparentactivity(ba,_lay));
 //BA.debugLineNum = 140;BA.debugLine="End Sub";
return null;
}
/**
 * Returns hoch in portrait and quer in landscape.
 */
public int  _getxy(int _hoch,int _quer) throws Exception{
 //BA.debugLineNum = 285;BA.debugLine="Sub GetXY(hoch As Int,quer As Int) As Int";
 //BA.debugLineNum = 286;BA.debugLine="If IsHochFormat Then Return hoch Else Return que";
if (_ishochformat()) { 
if (true) return _hoch;}
else {
if (true) return _quer;};
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return 0;
}
/**
 * Opens the dialog over the activity that holds mystruct.Target, or over
 * struct.AlternatePanelForEvent when that panel is initialized. Target must be an initialized
 * view. innerInitialize runs class_globals first, so calling Initialize again resets every field.
 * isinitprocess stays True while Paint runs, so that putting the start Value into myEdit does not
 * raise KeyChange. HeightButtonBottom must be set before Paint, because AddMMOKCancel reads it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _struct) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _mp = null;
anywheresoftware.b4a.objects.PanelWrapper _pannew = null;
 //BA.debugLineNum = 55;BA.debugLine="Public Sub Initialize (returnobj As Object, retur";
 //BA.debugLineNum = 56;BA.debugLine="mystruct = struct";
_mystruct = _struct;
 //BA.debugLineNum = 57;BA.debugLine="myreturnobj = returnobj";
_myreturnobj = _returnobj;
 //BA.debugLineNum = 58;BA.debugLine="myreturnfunction = returnfunction";
_myreturnfunction = _returnfunction;
 //BA.debugLineNum = 60;BA.debugLine="isinitprocess = True";
_isinitprocess = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 62;BA.debugLine="Dim mp As Panel";
_mp = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 63;BA.debugLine="mp = GetParentActivity(myStruct.Target)";
_mp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_getparentactivity((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mystruct.Target.getObject()))).getObject()));
 //BA.debugLineNum = 64;BA.debugLine="Dim pannew As Panel = mp";
_pannew = _mp;
 //BA.debugLineNum = 65;BA.debugLine="If struct.AlternatePanelForEvent.IsInitialized The";
if (_struct.AlternatePanelForEvent.IsInitialized()) { 
 //BA.debugLineNum = 66;BA.debugLine="pannew = struct.AlternatePanelForEvent";
_pannew = _struct.AlternatePanelForEvent;
 };
 //BA.debugLineNum = 70;BA.debugLine="myGray.Initialize(\"CloseMe\") : pannew.AddView(myG";
_mygray.Initialize(ba,"CloseMe");
 //BA.debugLineNum = 71;BA.debugLine="pannew.AddView(myGray,0,0,PerXToCurrent(100,ba),P";
_pannew.AddView((android.view.View)(_mygray.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 //BA.debugLineNum = 72;BA.debugLine="myGray.Color = Colors.ARGB(120,0,0,0)";
_mygray.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
 //BA.debugLineNum = 74;BA.debugLine="myGray.Visible = False";
_mygray.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 75;BA.debugLine="myGray.SetVisibleAnimated(200,True)";
_mygray.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 78;BA.debugLine="HeightButtonBottom = GetXY(YY(7),YY(10))";
_heightbuttonbottom = _getxy(_yy((int) (7)),_yy((int) (10)));
 //BA.debugLineNum = 79;BA.debugLine="Paint";
_paint();
 //BA.debugLineNum = 81;BA.debugLine="isinitprocess = False";
_isinitprocess = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 82;BA.debugLine="End Sub";
return "";
}
/**
 * The approximate size must be strictly greater than 7; exactly 7 does not count as a tablet.
 */
public boolean  _is_tablet() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _screensize = null;
 //BA.debugLineNum = 158;BA.debugLine="Sub Is_Tablet() As Boolean";
 //BA.debugLineNum = 159;BA.debugLine="Dim screensize As LayoutValues";
_screensize = new anywheresoftware.b4a.keywords.LayoutValues();
 //BA.debugLineNum = 160;BA.debugLine="screensize = GetDeviceLayoutValues";
_screensize = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
 //BA.debugLineNum = 161;BA.debugLine="If screensize.ApproximateScreenSize > 7 Then Retu";
if (_screensize.getApproximateScreenSize()>7) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 //BA.debugLineNum = 162;BA.debugLine="End Sub";
return false;
}
/**
 * A square screen counts as landscape.
 */
public boolean  _ishochformat() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _screen = null;
 //BA.debugLineNum = 142;BA.debugLine="Private Sub IsHochFormat As Boolean";
 //BA.debugLineNum = 143;BA.debugLine="Dim screen As LayoutValues";
_screen = new anywheresoftware.b4a.keywords.LayoutValues();
 //BA.debugLineNum = 144;BA.debugLine="screen = GetDeviceLayoutValues";
_screen = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
 //BA.debugLineNum = 145;BA.debugLine="Return screen.Height > screen.Width";
if (true) return _screen.Height>_screen.Width;
 //BA.debugLineNum = 146;BA.debugLine="End Sub";
return false;
}
/**
 * Puts a tapped suggestion into the text box. A tag of "id|text" stores the id in secredid and
 * shows only the text. The tag written by paintsuggestionitem holds exactly one "|", so lst(1) is
 * the whole text. Setting myEdit.Text fires myEdit_TextChanged, which can raise KeyChange again.
 */
public String  _lblclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _tag = "";
String[] _lst = null;
 //BA.debugLineNum = 275;BA.debugLine="Sub lblClick_Click";
 //BA.debugLineNum = 276;BA.debugLine="Dim lbl As Label : lbl = Sender";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 276;BA.debugLine="Dim lbl As Label : lbl = Sender";
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 277;BA.debugLine="Dim tag As String = lbl.Tag";
_tag = BA.ObjectToString(_lbl.getTag());
 //BA.debugLineNum = 278;BA.debugLine="If tag.IndexOf(\"|\") > -1 Then";
if (_tag.indexOf("|")>-1) { 
 //BA.debugLineNum = 279;BA.debugLine="Dim lst() As String = Regex.Split(\"\\|\",tag)";
_lst = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_tag);
 //BA.debugLineNum = 280;BA.debugLine="secredid = lst(0)";
_secredid = _lst[(int) (0)];
 //BA.debugLineNum = 281;BA.debugLine="tag = lst(1)";
_tag = _lst[(int) (1)];
 };
 //BA.debugLineNum = 283;BA.debugLine="myScroll.visible = False";
_myscroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 284;BA.debugLine="myEdit.text = tag";
_myedit.setText(BA.ObjectToCharSequence(_tag));
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return "";
}
/**
 * In single-line mode Enter acts like OK. In multiline mode Enter is left to the text box.
 */
public String  _myedit_enterpressed() throws Exception{
 //BA.debugLineNum = 217;BA.debugLine="Sub myEdit_EnterPressed";
 //BA.debugLineNum = 218;BA.debugLine="If myStruct.ShowTextboxMultiline = False Then but";
if (_mystruct.ShowTextboxMultiline==anywheresoftware.b4a.keywords.Common.False) { 
_butok_click();};
 //BA.debugLineNum = 219;BA.debugLine="End Sub";
return "";
}
/**
 * While the dialog is being built, or when it has no suggestion list, typing raises nothing. Text
 * shorter than 2 characters hides the list and skips KeyChange: "a" hides the list, "ab" raises
 * KeyChange.
 */
public String  _myedit_textchanged(String _old,String _new) throws Exception{
 //BA.debugLineNum = 221;BA.debugLine="Sub myEdit_TextChanged (Old As String, New As Stri";
 //BA.debugLineNum = 223;BA.debugLine="If isinitprocess = False And myScroll.IsInitializ";
if (_isinitprocess==anywheresoftware.b4a.keywords.Common.False && _myscroll.IsInitialized()) { 
 //BA.debugLineNum = 224;BA.debugLine="If New.Length < 2 Then myScroll.visible = False";
if (_new.length()<2) { 
_myscroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 225;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 227;BA.debugLine="RaiseEvent_KeyChange";
_raiseevent_keychange();
 };
 //BA.debugLineNum = 229;BA.debugLine="End Sub";
return "";
}
/**
 * Lays out the white panel from the top down, using mytop as the running y position: title label,
 * text box, a 1-dip gray line, then the Cancel and OK buttons. Multiline mode uses a box 40% of
 * the screen high, with the panel 5% from the top. Single-line mode uses 6% (portrait) or 12%
 * (landscape), and on tablets 7% or 10%; the panel then sits 25% from the top.
 */
public String  _paint() throws Exception{
int _width = 0;
int _height = 0;
int _mytopdiff = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
 //BA.debugLineNum = 89;BA.debugLine="Private Sub Paint";
 //BA.debugLineNum = 90;BA.debugLine="Dim width As Int = GetXY(xx(90),xx(50))";
_width = _getxy(_xx((int) (90)),_xx((int) (50)));
 //BA.debugLineNum = 91;BA.debugLine="Dim height As Int = GetXY(YY(40),YY(40))";
_height = _getxy(_yy((int) (40)),_yy((int) (40)));
 //BA.debugLineNum = 92;BA.debugLine="Dim mytopdiff As Int = PerYToCurrent(5,ba)";
_mytopdiff = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba);
 //BA.debugLineNum = 94;BA.debugLine="myEdit.Initialize(\"myEdit\")";
_myedit.Initialize(ba,"myEdit");
 //BA.debugLineNum = 95;BA.debugLine="myEdit.SingleLine = False";
_myedit.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 96;BA.debugLine="If myStruct.ShowTextboxMultiline = False Then";
if (_mystruct.ShowTextboxMultiline==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 97;BA.debugLine="height = GetXY(YY(6),YY(12))";
_height = _getxy(_yy((int) (6)),_yy((int) (12)));
 //BA.debugLineNum = 98;BA.debugLine="If Is_tablet = True Then height = IIf(IsHochFor";
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
// yy already applies the 0.7 tablet factor, so on a tablet these heights are 0.7 times the stated
// percentage.
_height = _ishochformat() ? _yy((int) (7)) : _yy((int) (10));};
 //BA.debugLineNum = 99;BA.debugLine="mytopdiff = PerYToCurrent(25,ba)";
_mytopdiff = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
 //BA.debugLineNum = 100;BA.debugLine="myEdit.InputType = 32";
_myedit.setInputType((int) (32));
 //BA.debugLineNum = 101;BA.debugLine="myEdit.SingleLine = True";
_myedit.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 105;BA.debugLine="myPan.Initialize(\"DoNothing\")";
_mypan.Initialize(ba,"DoNothing");
 //BA.debugLineNum = 106;BA.debugLine="myGray.AddView(myPan,xx(50)-width/2,  yy(50)-hei";
_mygray.AddView((android.view.View)(_mypan.getObject()),(int) (_xx((int) (50))-_width/(double)2),(int) (_yy((int) (50))-_height/(double)2),_width,_height);
 //BA.debugLineNum = 107;BA.debugLine="myPan.Color = Colors.White";
_mypan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 109;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"\")";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 109;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 110;BA.debugLine="myPan.AddView(lbl,xx(2),0,myPan.Width,YY(5))";
_mypan.AddView((android.view.View)(_lbl.getObject()),_xx((int) (2)),(int) (0),_mypan.getWidth(),_yy((int) (5)));
 //BA.debugLineNum = 111;BA.debugLine="lbl.Text = mystruct.Text";
_lbl.setText(BA.ObjectToCharSequence(_mystruct.Text));
 //BA.debugLineNum = 112;BA.debugLine="lbl.TextSize = GetFontSize(3)";
_lbl.setTextSize((float) (_getfontsize(BA.NumberToString(3))));
 //BA.debugLineNum = 113;BA.debugLine="lbl.TextColor = Colors.Gray";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 //BA.debugLineNum = 114;BA.debugLine="lbl.Height = strUtils.MeasureMultilineTextHeight";
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 //BA.debugLineNum = 115;BA.debugLine="Dim cvs As Canvas : cvs.Initialize(myPan)";
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 115;BA.debugLine="Dim cvs As Canvas : cvs.Initialize(myPan)";
_cvs.Initialize((android.view.View)(_mypan.getObject()));
 //BA.debugLineNum = 116;BA.debugLine="For i = 0 To 1000";
{
// Shortens the title until it fits the panel width, for at most 1001 passes. Each pass removes a
// net one character: an 11-character title becomes 10 characters, 7 kept plus "...". A title that
// is already "..." stays "..." because max(0, -1) keeps nothing, so only the pass limit ends the
// loop in that case.
final int step150 = 1;
final int limit150 = (int) (1000);
for (_i = (int) (0) ; (step150 > 0 && _i <= limit150) || (step150 < 0 && _i >= limit150); _i = ((int)(0 + _i + step150)) ) {
 //BA.debugLineNum = 117;BA.debugLine="If lbl.Text = \"\" Then Exit";
if ((_lbl.getText()).equals("")) { 
// An empty title ends the loop.
if (true) break;};
 //BA.debugLineNum = 118;BA.debugLine="If cvs.MeasureStringWidth(lbl.Text, lbl.Typefa";
if (_cvs.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize())>_mypan.getWidth()) { 
 //BA.debugLineNum = 119;BA.debugLine="lbl.Text = lbl.Text.SubString2(0, lbl.Text.Len";
// drop one more character than the "..." adds, so each pass shortens the title
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().substring((int) (0),(int) (Math.max(0,_lbl.getText().length()-4)))+"..."));
 }else {
 //BA.debugLineNum = 121;BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLineNum = 123;BA.debugLine="cvs = Null";
_cvs = (anywheresoftware.b4a.objects.drawable.CanvasWrapper) (anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLineNum = 124;BA.debugLine="mytop = lbl.Top + lbl.Height + YY(1)";
_mytop = (int) (_lbl.getTop()+_lbl.getHeight()+_yy((int) (1)));
 //BA.debugLineNum = 125;BA.debugLine="If mystruct.Text.Trim = \"\" Then  mytop = DipToCur";
if ((_mystruct.Text.trim()).equals("")) { 
// A blank or whitespace-only title puts the text box 10 dip below the panel top.
_mytop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));};
 //BA.debugLineNum = 126;BA.debugLine="myPan.AddView(myEdit,0,mytop,myPan.Width,height)";
_mypan.AddView((android.view.View)(_myedit.getObject()),(int) (0),_mytop,_mypan.getWidth(),_height);
 //BA.debugLineNum = 127;BA.debugLine="mytop = myEdit.Top + myEdit.Height";
_mytop = (int) (_myedit.getTop()+_myedit.getHeight());
 //BA.debugLineNum = 128;BA.debugLine="myEdit.Text = mystruct.Value";
_myedit.setText(BA.ObjectToCharSequence(_mystruct.Value));
 //BA.debugLineNum = 129;BA.debugLine="myEdit.Gravity = Gravity.TOP";
_myedit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 //BA.debugLineNum = 131;BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 132;BA.debugLine="pan.Initialize(\"\")";
_pan.Initialize(ba,"");
 //BA.debugLineNum = 133;BA.debugLine="myPan.AddView(pan,0,mytop,myPan.Width,DipToCurre";
_mypan.AddView((android.view.View)(_pan.getObject()),(int) (0),_mytop,_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 134;BA.debugLine="pan.Color = Colors.Gray";
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 //BA.debugLineNum = 135;BA.debugLine="mytop = pan.Top + pan.Height";
_mytop = (int) (_pan.getTop()+_pan.getHeight());
 //BA.debugLineNum = 137;BA.debugLine="AddMMOKCancel";
_addmmokcancel();
 //BA.debugLineNum = 139;BA.debugLine="myPan.Top = mytopdiff";
_mypan.setTop(_mytopdiff);
 //BA.debugLineNum = 140;BA.debugLine="myPan.Left = PerXToCurrent(50,ba) - myPan.Width/";
_mypan.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-_mypan.getWidth()/(double)2));
 //BA.debugLineNum = 141;BA.debugLine="myPan.Background = GetBgGradient(Colors.White,Co";
_mypan.setBackground((android.graphics.drawable.Drawable)(_getbggradient(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (15)).getObject()));
 //BA.debugLineNum = 145;BA.debugLine="If mystruct.lstOfValues.IsInitialized Then";
if (_mystruct.lstOfValues.IsInitialized()) { 
 //BA.debugLineNum = 146;BA.debugLine="myPan.top = YY(3)";
_mypan.setTop(_yy((int) (3)));
 //BA.debugLineNum = 148;BA.debugLine="mytop = myPan.Top + myPan.Height + YY(2)";
_mytop = (int) (_mypan.getTop()+_mypan.getHeight()+_yy((int) (2)));
 //BA.debugLineNum = 149;BA.debugLine="myScroll.Initialize(DipToCurrent(1000))";
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 //BA.debugLineNum = 150;BA.debugLine="myGray.AddView(myScroll,myPan.Left,mytop,myPan.W";
_mygray.AddView((android.view.View)(_myscroll.getObject()),_mypan.getLeft(),_mytop,_mypan.getWidth(),(int) (_mygray.getHeight()-_mytop));
 //BA.debugLineNum = 151;BA.debugLine="myScroll.Panel.Color = Colors.White";
_myscroll.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 152;BA.debugLine="If myScroll.Height > YYY(40) Then myScroll.Heigh";
if (_myscroll.getHeight()>_yyy((int) (40))) { 
// YYY has no tablet factor, so the cap is 40% of the full screen height on every device.
_myscroll.setHeight(_yyy((int) (40)));};
 //BA.debugLineNum = 153;BA.debugLine="UpdateSuggestions(mystruct.lstOfValues)";
_updatesuggestions(_mystruct.lstOfValues);
 };
 //BA.debugLineNum = 156;BA.debugLine="myIme.Initialize(\"\")";
_myime.Initialize("");
 //BA.debugLineNum = 157;BA.debugLine="myIme.ShowKeyboard(myEdit)";
_myime.ShowKeyboard((android.view.View)(_myedit.getObject()));
 //BA.debugLineNum = 158;BA.debugLine="End Sub";
return "";
}
/**
 * Builds one tappable row in the suggestion list. A plain item is shown and tagged as it is. An
 * item containing "|" must have at least four "|"-separated fields, because lst(3) is read. For
 * example, "12|Alpha|Beta|Gamma" is shown as "Alpha Beta ( Gamma)" and tagged "12|Alpha Beta (
 * Gamma)", so lblClick_Click can split the tag back into the id and the shown text. Only the
 * leading id and the last field are rewritten, also where their text appears in another field
 * (id 1 with postcode 80331, city and state both "Berlin").
 */
public String  _paintsuggestionitem(String _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Vertical space added both above and below the text in each row.
int _padding = 0;
anywheresoftware.b4a.objects.PanelWrapper _trenner = null;
int _colors = 0;
int _trennerlen = 0;
String[] _lst = null;
 //BA.debugLineNum = 292;BA.debugLine="Sub paintsuggestionitem(item As String)";
 //BA.debugLineNum = 293;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"lblClick\")";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 293;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"lblClick\")";
_lbl.Initialize(ba,"lblClick");
 //BA.debugLineNum = 295;BA.debugLine="lbl.tag = item";
_lbl.setTag(_item);
 //BA.debugLineNum = 299;BA.debugLine="Dim padding As Int = YY(1)";
_padding = _yy((int) (1));
 //BA.debugLineNum = 301;BA.debugLine="If item.IndexOf(\"|\") > -1 Then";
if (_item.indexOf("|")>-1) { 
 //BA.debugLineNum = 302;BA.debugLine="Dim lst() As String = Regex.Split(\"\\|\",item)";
_lst = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_item);
 //BA.debugLineNum = 303;BA.debugLine="item = item.Replace(lst(0)&\"|\",  \"\")";
_item = _item.substring(_lst[(int) (0)].length()+1);
 //BA.debugLineNum = 304;BA.debugLine="item = item.Replace(\"|\",  \" \")";
_item = _item.replace("|"," ");
 //BA.debugLineNum = 305;BA.debugLine="item = item.Replace(lst(3), \"( \"&lst(3)&\")\")";
_item = _item.substring(0,_item.lastIndexOf(_lst[(int) (3)]))+"( "+_lst[(int) (3)]+")";
 //BA.debugLineNum = 306;BA.debugLine="lbl.Tag = lst(0) & \"|\" & item";
_lbl.setTag(_lst[(int) (0)]+"|"+_item);
 };
 //BA.debugLineNum = 309;BA.debugLine="If mytopsuggestion > 0 Then";
if (_mytopsuggestion>0) { 
 //BA.debugLineNum = 310;BA.debugLine="Dim trenner As Panel : trenner.Initialize(\"\")";
_trenner = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 310;BA.debugLine="Dim trenner As Panel : trenner.Initialize(\"\")";
_trenner.Initialize(ba,"");
 //BA.debugLineNum = 311;BA.debugLine="Dim colors As Int = Colors.RGB(55,169,255)";
_colors = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (55),(int) (169),(int) (255));
 //BA.debugLineNum = 312;BA.debugLine="Dim trennerlen As Int = myScroll.Width * 0.7";
_trennerlen = (int) (_myscroll.getWidth()*0.7);
 //BA.debugLineNum = 313;BA.debugLine="myScroll.Panel.AddView(trenner, myScroll.Width/2";
_myscroll.getPanel().AddView((android.view.View)(_trenner.getObject()),(int) (_myscroll.getWidth()/(double)2-_trennerlen/(double)2),_mytopsuggestion,_trennerlen,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 314;BA.debugLine="trenner.Color = colors";
_trenner.setColor(_colors);
 };
 //BA.debugLineNum = 320;BA.debugLine="myScroll.Panel.AddView(lbl,0,mytopsuggestion+den";
_myscroll.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_mytopsuggestion+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_myscroll.getWidth(),_yy((int) (8)));
 //BA.debugLineNum = 321;BA.debugLine="lbl.Text = item";
_lbl.setText(BA.ObjectToCharSequence(_item));
 //BA.debugLineNum = 322;BA.debugLine="lbl.TextSize = GetFontSize(4)";
_lbl.setTextSize((float) (_getfontsize(BA.NumberToString(4))));
 //BA.debugLineNum = 323;BA.debugLine="lbl.Gravity =  Gravity.CENTER";
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 324;BA.debugLine="lbl.TextColor = Colors.Black";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 325;BA.debugLine="lbl.Height = strUtils.MeasureMultilineTextHeight(";
_lbl.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+_padding*2));
 //BA.debugLineNum = 326;BA.debugLine="mytopsuggestion = lbl.Top + lbl.Height";
_mytopsuggestion = (int) (_lbl.getTop()+_lbl.getHeight());
 //BA.debugLineNum = 327;BA.debugLine="End Sub";
return "";
}
/**
 * Calls <myreturnfunction>_KeyChange(Me, current text) on myreturnobj, delayed, and only if that
 * sub exists. Passing Me lets the handler call UpdateSuggestions on this dialog.
 */
public String  _raiseevent_keychange() throws Exception{
String _target = "";
 //BA.debugLineNum = 201;BA.debugLine="Private Sub RaiseEvent_KeyChange";
 //BA.debugLineNum = 202;BA.debugLine="Dim target As String = myreturnfunction  & \"_KeyC";
_target = _myreturnfunction+"_KeyChange";
 //BA.debugLineNum = 203;BA.debugLine="If SubExists(ba, myreturnobj, target) Then";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_target)) { 
 //BA.debugLineNum = 204;BA.debugLine="CallSubDelayed3(ba, myreturnobj, target, Me,myEdit";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_myreturnobj,_target,this,(Object)(_myedit.getText()));
 };
 //BA.debugLineNum = 206;BA.debugLine="End Sub";
return "";
}
/**
 * Calls <myreturnfunction>_OK on myreturnobj with mystruct, but only if that sub exists. If a
 * suggestion with an id was picked, Value is first prefixed with it: secredid "12" and Value
 * "Alpha Beta ( Gamma)" give "12|Alpha Beta ( Gamma)". mystruct is the same object the caller
 * passed to Initialize, so the caller's struct is changed as well. The call is delayed, so it runs
 * after the current click handling has returned.
 */
public String  _raiseevent_ok() throws Exception{
String _target = "";
 //BA.debugLineNum = 193;BA.debugLine="Private Sub RaiseEvent_OK";
 //BA.debugLineNum = 194;BA.debugLine="Dim target As String = myreturnfunction  & \"_OK\"";
_target = _myreturnfunction+"_OK";
 //BA.debugLineNum = 196;BA.debugLine="If secredid <> \"\" Then  mystruct.Value = secredi";
if ((_secredid).equals("") == false) { 
_mystruct.Value = _secredid+"|"+_mystruct.Value;};
 //BA.debugLineNum = 198;BA.debugLine="If SubExists(ba, myreturnobj, target) Then";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_target)) { 
 //BA.debugLineNum = 199;BA.debugLine="CallSubDelayed2(ba, myreturnobj, target,mystruct";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_target,(Object)(_mystruct));
 };
 //BA.debugLineNum = 201;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the suggestion list. It can be called only after Paint has created myScroll, which
 * happens only when mystruct.lstOfValues was initialized. An uninitialized list returns before
 * anything is cleared, so the old rows stay on screen. An empty list clears the rows and hides the
 * scroll view.
 */
public String  _updatesuggestions(anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
String _item = "";
 //BA.debugLineNum = 163;BA.debugLine="Sub UpdateSuggestions(lst As List)";
 //BA.debugLineNum = 164;BA.debugLine="If lst.IsInitialized =False Then Return";
if (_lst.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 //BA.debugLineNum = 165;BA.debugLine="myScroll.Panel.RemoveAllViews";
_myscroll.getPanel().RemoveAllViews();
 //BA.debugLineNum = 166;BA.debugLine="mytopsuggestion = 0";
_mytopsuggestion = (int) (0);
 //BA.debugLineNum = 167;BA.debugLine="If lst.Size = 0 Then myScroll.Visible = False : Re";
if (_lst.getSize()==0) { 
_myscroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
 //BA.debugLineNum = 168;BA.debugLine="For Each item As String In lst";
_item = "";
{
// The size is read once, before the loop starts.
final anywheresoftware.b4a.BA.IterableList group4 = _lst;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_item = BA.ObjectToString(group4.Get(index4));
 //BA.debugLineNum = 169;BA.debugLine="paintsuggestionitem(item)";
_paintsuggestionitem(_item);
 }
};
 //BA.debugLineNum = 171;BA.debugLine="myScroll.visible = True";
_myscroll.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 172;BA.debugLine="myScroll.Panel.Height = mytopsuggestion";
_myscroll.getPanel().setHeight(_mytopsuggestion);
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return "";
}
/**
 * Converts a percentage of the screen width to pixels, scaled by 0.7 on tablets and truncated.
 * With a 1080 px width, xx(50) is 540, or 378 on a tablet.
 */
public int  _xx(int _xx) throws Exception{
int _f = 0;
 //BA.debugLineNum = 228;BA.debugLine="Sub xx(xx As Int) As Int";
 //BA.debugLineNum = 229;BA.debugLine="Dim f As Int =PerXToCurrent(100,ba)/100*xx";
_f = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100*_xx);
 //BA.debugLineNum = 230;BA.debugLine="If Is_tablet = True Then f = f * 0.7";
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
_f = (int) (_f*0.7);};
 //BA.debugLineNum = 231;BA.debugLine="Return f";
if (true) return _f;
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
return 0;
}
/**
 * Converts a percentage of the screen height to pixels, scaled by 0.7 on tablets. With a 1920 px
 * height, YY(40) is 768, or 537 on a tablet (537.6 truncated).
 */
public int  _yy(int _yy) throws Exception{
int _f = 0;
 //BA.debugLineNum = 234;BA.debugLine="Sub YY(yy As Int) As Int";
 //BA.debugLineNum = 235;BA.debugLine="Dim f As Int = PerYToCurrent(100,ba)/100*yy";
_f = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_yy);
 //BA.debugLineNum = 236;BA.debugLine="If Is_tablet = True Then f = f * 0.7";
if (_is_tablet()==anywheresoftware.b4a.keywords.Common.True) { 
_f = (int) (_f*0.7);};
 //BA.debugLineNum = 237;BA.debugLine="Return f";
if (true) return _f;
 //BA.debugLineNum = 238;BA.debugLine="End Sub";
return 0;
}
/**
 * Same as YY but without the tablet factor.
 */
public int  _yyy(int _yy) throws Exception{
int _f = 0;
 //BA.debugLineNum = 269;BA.debugLine="Sub YYY(yy As Int) As Int";
 //BA.debugLineNum = 270;BA.debugLine="Dim f As Int = PerYToCurrent(100,ba)/100*yy";
_f = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100*_yy);
 //BA.debugLineNum = 271;BA.debugLine="Return f";
if (true) return _f;
 //BA.debugLineNum = 272;BA.debugLine="End Sub";
return 0;
}
/**
 * Fast dispatch for the two button clicks. Sender is set first so that Sender works inside them.
 * Any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BUTCANCEL_CLICK"))
	return _butcancel_click();
if (BA.fastSubCompare(sub, "BUTOK_CLICK"))
	return _butok_click();
return BA.SubDelegator.SubNotFound;
}
/**
 * The body is empty; the close delay is handled by the WaitFor in ResumableSub_CloseMe_Click.
 */
public void  _tim_tick() throws Exception{
 //BA.debugLineNum = 204;BA.debugLine="Private Sub tim_tick";
 //BA.debugLineNum = 205;BA.debugLine="End Sub";
}
}
