package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Wizard screen that animates the logo and a welcome label, lets the user pick a language from a
 * grid of flags, and then reports back to the caller through ReturnFunction & "_Result". myTop is
 * a shared vertical cursor: each painted row reads it and then moves it down.
 */
public class cwizard_1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. The first instance fills it and later instances
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.cwizard_1");
            // Only the first instance loads the subs, because the table is static.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class_Globals must run before Initialize sets any fields, or its defaults would
        // overwrite the values Initialize assigns.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.cwizard_1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
public Object _myreturnobj = null;
public String _myreturnfunction = "";
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ActivityWrapper _myactivity = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwillkommen = null;
public anywheresoftware.b4a.objects.collections.List _lstlang = null;
public int _mytop = 0;
public int _durlogofadein = 0;
public int _durstartwillkommenfadein = 0;
public int _durwillkommenfadein = 0;
public int _durmoveelementstotop = 0;
public int _durflaggenfadein = 0;
public int _durbuttonfadein = 0;
public int _durwaitforfadeinbuttons = 0;
public anywheresoftware.b4a.objects.PanelWrapper _oldbutstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _oldbutno = null;
public int _topersterbutton = 0;
public anywheresoftware.b4a.objects.collections.List _lstflags = null;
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
 * Every view placed through Add goes into myTarget, so myTarget must already be set, as PaintStep1
 * does. Views added before that go to the empty placeholder panel.
 */
public String  _add(Object _target,int _left,int _top,int _width,int _height) throws Exception{
 //BA.debugLineNum = 155;BA.debugLine="Sub Add(target As Object, Left As Int, Top As Int, Width As Int, Height As Int)";
 //BA.debugLineNum = 156;BA.debugLine="mytarget.AddView(target, left, top, Width, Height)";
_mytarget.AddView((android.view.View)(_target),_left,_top,_width,_height);
 //BA.debugLineNum = 157;BA.debugLine="End Sub";
return "";
}
/**
 * Thin wrapper. The order of the calls decides each flag's grid position, and umbruch forces a
 * line break after this flag.
 */
public String  _addflagge(String _lang,String _img,boolean _umbruch) throws Exception{
 //BA.debugLineNum = 780;BA.debugLine="Sub AddFlagge(lang As String, img As String, umbruch As Boolean)";
 //BA.debugLineNum = 781;BA.debugLine="LineLang(lang, img, umbruch)";
_linelang(_lang,_img,_umbruch);
 //BA.debugLineNum = 782;BA.debugLine="End Sub";
return "";
}
/**
 * Second answer on the first screen. It swaps the buttons for the step-2 choice without closing
 * the wizard.
 */
public String  _butnachfrage_click() throws Exception{
 //BA.debugLineNum = 158;BA.debugLine="Private Sub butNachfrage_Click";
 //BA.debugLineNum = 161;BA.debugLine="PaintStep2";
_paintstep2();
 //BA.debugLineNum = 162;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the wizard with a False result.
 */
public String  _butnein_click() throws Exception{
 //BA.debugLineNum = 263;BA.debugLine="Private Sub butNein_Click";
 //BA.debugLineNum = 265;BA.debugLine="CloseMe";
_closeme();
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
return "";
}
/**
 * The "openagain" marker file is written before closing, so it exists by the time the caller's
 * _Result sub runs.
 */
public String  _butnochmal_click() throws Exception{
 //BA.debugLineNum = 255;BA.debugLine="Private Sub butNochmal_Click";
 //BA.debugLineNum = 258;BA.debugLine="File.WriteString(File.DirInternal, \"openagain\", \"1\")";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"openagain","1");
 //BA.debugLineNum = 260;BA.debugLine="CloseMe";
_closeme();
 //BA.debugLineNum = 261;BA.debugLine="End Sub";
return "";
}
/**
 * The only path here that reports True to the caller.
 */
public String  _butweiter_click() throws Exception{
 //BA.debugLineNum = 164;BA.debugLine="Private Sub butWeiter_Click";
 //BA.debugLineNum = 166;BA.debugLine="RaiseEvent(True)";
_raiseevent(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 167;BA.debugLine="End Sub";
return "";
}
/**
 * These defaults are overwritten in Initialize. durFlaggenFadein and durButtonFadein stay 0 (no
 * animation) only if Initialize is skipped.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 9;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private strUtils As StringUtils";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 12;BA.debugLine="Private MyReturnObj As Object";
_myreturnobj = new Object();
 //BA.debugLineNum = 13;BA.debugLine="Private MyReturnFunction As String";
_myreturnfunction = "";
 //BA.debugLineNum = 14;BA.debugLine="Private myTarget As Panel";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private MyActivity As Activity";
_myactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private imgLogo As ImageView";
_imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private lblWillkommen As Label";
_lblwillkommen = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private lstLang As List";
_lstlang = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 19;BA.debugLine="Private myTop As Int";
_mytop = 0;
 //BA.debugLineNum = 20;BA.debugLine="Dim durLogoFadein As Int = 1000";
_durlogofadein = (int) (1000);
 //BA.debugLineNum = 22;BA.debugLine="Dim durStartWillkommenFadein As Int = 800";
_durstartwillkommenfadein = (int) (800);
 //BA.debugLineNum = 23;BA.debugLine="Dim durWillkommenFadein As Int = 800";
_durwillkommenfadein = (int) (800);
 //BA.debugLineNum = 24;BA.debugLine="Dim durMoveElementsToTop As Int = 1500";
_durmoveelementstotop = (int) (1500);
 //BA.debugLineNum = 25;BA.debugLine="Dim durFlaggenFadein As Int";
_durflaggenfadein = 0;
 //BA.debugLineNum = 26;BA.debugLine="Dim durButtonFadein As Int";
_durbuttonfadein = 0;
 //BA.debugLineNum = 28;BA.debugLine="Private durWaitForFadeInButtons As Int";
_durwaitforfadeinbuttons = 0;
 //BA.debugLineNum = 29;BA.debugLine="Private oldButStart As Panel, oldButNo As Panel";
_oldbutstart = new anywheresoftware.b4a.objects.PanelWrapper();
_oldbutno = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Dim topErsterButton As Int";
_topersterbutton = 0;
 //BA.debugLineNum = 31;BA.debugLine="Private lstFlags As List";
_lstflags = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
/**
 * Fades out the whole wizard panel and then reports False. It runs as a resumable sub, so the
 * caller returns right away.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine for CloseMe. state 0 runs up to the Sleep, and state 1 continues after it.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.cwizard_1 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
 //BA.debugLineNum = 195;BA.debugLine="mytarget.SetVisibleAnimated(200, False)";
parent._mytarget.SetVisibleAnimated((int) (200),parent.__c.False);
 //BA.debugLineNum = 196;BA.debugLine="Sleep(100)";
parent.__c.Sleep(ba,this,(int) (100));
// Resume point after Sleep. The framework calls resume again with state 1.
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
 //BA.debugLine="RaiseEvent(False)";
parent._raiseevent(parent.__c.False);
 //BA.debugLine="End Sub";
if (true) return ;

            }
        }
    }
}
/**
 * Click handler for both the close icon and its larger touch panel, since both use the "CloseMe"
 * event prefix. It reports False right away, without the fade that CloseMe plays.
 */
public String  _closeme_click() throws Exception{
 //BA.debugLineNum = 169;BA.debugLine="Private Sub CloseMe_Click";
 //BA.debugLineNum = 170;BA.debugLine="RaiseEvent(False)";
_raiseevent(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 171;BA.debugLine="End Sub";
return "";
}
/**
 * Maps a flag title, as stored in the view Tag, to the numeric language setting. The strings must
 * match the titles passed in ShowAllLanguages exactly. Any other string, including an empty one,
 * falls through to 1, the same value as "Deutsch".
 */
public int  _getlanguageafterreturnresult(String _lang) throws Exception{
 //BA.debugLineNum = 266;BA.debugLine="Public Sub GetLanguageAfterReturnResult(lang As String) As Int";
 //BA.debugLineNum = 268;BA.debugLine="Select Case lang";
switch (BA.switchObjectToInt(_lang,"Deutsch","English","Français","Polska","Türkçe","Български","Español","Românesc","Österreich","Schweiz")) {
case 0: {
 //BA.debugLineNum = 270;BA.debugLine="Return 1";
if (true) return (int) (1);
 break; }
case 1: {
 //BA.debugLineNum = 272;BA.debugLine="Return 2";
if (true) return (int) (2);
 break; }
case 2: {
 //BA.debugLineNum = 274;BA.debugLine="Return 3";
if (true) return (int) (3);
 break; }
case 3: {
 //BA.debugLineNum = 276;BA.debugLine="Return 4";
if (true) return (int) (4);
 break; }
case 4: {
 //BA.debugLineNum = 278;BA.debugLine="Return 5";
if (true) return (int) (5);
 break; }
case 5: {
 //BA.debugLineNum = 280;BA.debugLine="Return 6";
if (true) return (int) (6);
 break; }
case 6: {
 //BA.debugLineNum = 282;BA.debugLine="Return 7";
if (true) return (int) (7);
 break; }
case 7: {
 //BA.debugLineNum = 284;BA.debugLine="Return 8";
if (true) return (int) (8);
 break; }
case 8: {
 //BA.debugLineNum = 286;BA.debugLine="Return 9";
if (true) return (int) (9);
 break; }
case 9: {
 //BA.debugLineNum = 288;BA.debugLine="Return 10";
if (true) return (int) (10);
 break; }
}
// Reached only when no case matched.
;
 //BA.debugLineNum = 292;BA.debugLine="Return 1";
if (true) return (int) (1);
 //BA.debugLineNum = 293;BA.debugLine="End Sub";
return 0;
}
/**
 * Looks up a translated text through global. The module and key pair picks the string.
 */
public String  _gettext(String _module,String _key) throws Exception{
 //BA.debugLineNum = 777;BA.debugLine="Sub GetText(module As String, key As String) As String";
 //BA.debugLineNum = 778;BA.debugLine="Return global.gettranslate(module, key)";
if (true) return _global._gettranslate(ba,_module,_key);
 //BA.debugLineNum = 779;BA.debugLine="End Sub";
return "";
}
/**
 * RelParent is wrapped as an Activity and becomes the parent of every view the wizard creates.
 * ReturnObject and ReturnFunction name the callback that RaiseEvent invokes. The whole animation
 * starts from this call.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobject,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _relparent) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 33;BA.debugLine="Public Sub Initialize(ReturnObject As Object, ReturnFunction As String, RelParent As Panel)";
 //BA.debugLineNum = 35;BA.debugLine="MyActivity = RelParent";
_myactivity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_relparent.getObject()));
 //BA.debugLineNum = 36;BA.debugLine="MyReturnObj = ReturnObject";
_myreturnobj = _returnobject;
 //BA.debugLineNum = 37;BA.debugLine="MyReturnFunction = ReturnFunction";
_myreturnfunction = _returnfunction;
 //BA.debugLineNum = 39;BA.debugLine="durLogoFadein = 1000";
_durlogofadein = (int) (1000);
 //BA.debugLineNum = 40;BA.debugLine="durStartWillkommenFadein = 800";
_durstartwillkommenfadein = (int) (800);
 //BA.debugLineNum = 41;BA.debugLine="durWillkommenFadein = 800";
_durwillkommenfadein = (int) (800);
 //BA.debugLineNum = 42;BA.debugLine="durMoveElementsToTop = 1000";
_durmoveelementstotop = (int) (1000);
 //BA.debugLineNum = 43;BA.debugLine="durFlaggenFadein = 1500";
_durflaggenfadein = (int) (1500);
 //BA.debugLineNum = 44;BA.debugLine="durButtonFadein = 1000";
_durbuttonfadein = (int) (1000);
 //BA.debugLineNum = 45;BA.debugLine="durWaitForFadeInButtons = 400";
_durwaitforfadeinbuttons = (int) (400);
 //BA.debugLineNum = 46;BA.debugLine="If nWizard.start_from_menu Then";
if (_nwizard._start_from_menu) { 
 //BA.debugLineNum = 47;BA.debugLine="durLogoFadein = 500";
_durlogofadein = (int) (500);
 //BA.debugLineNum = 48;BA.debugLine="durStartWillkommenFadein = 400";
_durstartwillkommenfadein = (int) (400);
 //BA.debugLineNum = 49;BA.debugLine="durWillkommenFadein = 400";
_durwillkommenfadein = (int) (400);
 //BA.debugLineNum = 50;BA.debugLine="durMoveElementsToTop = 500";
_durmoveelementstotop = (int) (500);
 //BA.debugLineNum = 51;BA.debugLine="durFlaggenFadein = 750";
_durflaggenfadein = (int) (750);
 //BA.debugLineNum = 52;BA.debugLine="durButtonFadein = 500";
_durbuttonfadein = (int) (500);
 //BA.debugLineNum = 53;BA.debugLine="durWaitForFadeInButtons = 200";
_durwaitforfadeinbuttons = (int) (200);
 };
 //BA.debugLineNum = 59;BA.debugLine="Show";
_show();
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
/**
 * Builds one flag cell: a flag image with its title below it, placed in a 3- or 4-column grid. The
 * column is lstLang.Size Mod colums, read before this cell is appended, so it is the cell's own
 * index. For example, with 3 columns the 5th flag has Size 4, which gives column 1.
 */
public String  _linelang(String _titel,String _image,boolean _umbruch) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgfahne = null;
// The label text and Tag are the title, and panLang_Click and UpdateLblForCorrectLanguage later
// match on that Tag.
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _left = 0;
int _colums = 0;
int _ziel = 0;
int _colwidth = 0;
 //BA.debugLineNum = 784;BA.debugLine="Sub LineLang(titel As String, image As String, umbruch As Boolean)";
 //BA.debugLineNum = 786;BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 787;BA.debugLine="pan.Initialize(\"\")";
_pan.Initialize(ba,"");
 //BA.debugLineNum = 788;BA.debugLine="pan.Tag = titel";
_pan.setTag((Object)(_titel));
 //BA.debugLineNum = 790;BA.debugLine="Dim imgFahne As ImageView";
_imgfahne = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 791;BA.debugLine="imgFahne.Initialize(\"panLang\")";
_imgfahne.Initialize(ba,"panLang");
 //BA.debugLineNum = 792;BA.debugLine="imgFahne.Tag = titel";
_imgfahne.setTag((Object)(_titel));
 //BA.debugLineNum = 793;BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 794;BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 795;BA.debugLine="Add(pan.Object, 0, myTop, PerXToCurrent(10";
_add((_pan.getObject()),(int) (0),_mytop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
 //BA.debugLineNum = 797;BA.debugLine="pan.AddView(imgFahne.Object, 0, 0, _ConvertDefaul";
_pan.AddView((_imgfahne.getObject()),(int) (0),(int) (0),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba)),_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
 //BA.debugLineNum = 799;BA.debugLine="imgFahne.SetBackgroundImageNew(LoadBitmap(File.Dir";
_imgfahne.SetBackgroundImageNew(((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image).getObject())));
 //BA.debugLineNum = 800;BA.debugLine="imgFahne.Tag = titel";
_imgfahne.setTag((Object)(_titel));
 //BA.debugLineNum = 803;BA.debugLine="imgFahne.Gravity = Gravity.FILL";
_imgfahne.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 805;BA.debugLine="Dim left As Int = imgFahne.Left + imgFahne.Width +";
_left = (int) (_imgfahne.getLeft()+_imgfahne.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
 //BA.debugLineNum = 806;BA.debugLine="pan.AddView(lbl.Object, left, 0, PerXToCurrent(10";
_pan.AddView((_lbl.getObject()),_left,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_left,_modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba)));
 //BA.debugLineNum = 808;BA.debugLine="lbl.Text = titel";
_lbl.setText(BA.ObjectToCharSequence(_titel));
 //BA.debugLineNum = 809;BA.debugLine="lbl.TextSize = davctls_mod_helpers.GetFaktorSize(";
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.6))));
 //BA.debugLineNum = 810;BA.debugLine="modlayout.SetFontColor(lbl, \"0002\")";
_modlayout._setfontcolor(ba,_lbl,"0002");
 //BA.debugLineNum = 812;BA.debugLine="lbl.Height = strUtils.MeasureMultilineTextHeight(";
_lbl.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
 //BA.debugLineNum = 813;BA.debugLine="lbl.Left = imgFahne.Left - _ConvertDefaultValue(_";
_lbl.setLeft((int) (_imgfahne.getLeft()-_modlayout._convertdefaultvalue(ba,_xx((int) (5)),_xx((int) (3)))));
 //BA.debugLineNum = 814;BA.debugLine="lbl.Width = imgFahne.Width + _ConvertDefaultValue";
_lbl.setWidth((int) (_imgfahne.getWidth()+_modlayout._convertdefaultvalue(ba,_xx((int) (10)),_xx((int) (6)))));
 //BA.debugLineNum = 815;BA.debugLine="lbl.Top = imgFahne.Top + imgFahne.Height";
_lbl.setTop((int) (_imgfahne.getTop()+_imgfahne.getHeight()));
 //BA.debugLineNum = 817;BA.debugLine="lbl.Gravity = Gravity.CENTER";
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 818;BA.debugLine="lbl.Tag = titel";
_lbl.setTag((Object)(_titel));
 //BA.debugLineNum = 819;BA.debugLine="If titel.Equals(global.getCLSLanguage.getLanguage";
if (_titel.equals(_global._getclslanguage(ba)._getlanguage())) {
 //BA.debugLineNum = 820;BA.debugLine="lbl.TextColor = modlayout.ColBlue";
_lbl.setTextColor(_modlayout._colblue);
 //BA.debugLineNum = 821;BA.debugLine="lbl.Typeface = Typeface.DEFAULT_BOLD";
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
 //BA.debugLineNum = 835;BA.debugLine="pan.Height = imgFahne.Top + lbl.Top + lbl.Height +";
_pan.setHeight((int) (_imgfahne.getTop()+_lbl.getTop()+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
 //BA.debugLineNum = 836;BA.debugLine="pan.Width = lbl.Width";
_pan.setWidth(_lbl.getWidth());
 //BA.debugLineNum = 837;BA.debugLine="lbl.Left = 0";
_lbl.setLeft((int) (0));
 //BA.debugLineNum = 838;BA.debugLine="imgFahne.Left = (pan.Width / 2) - (imgFahne.Width";
_imgfahne.setLeft((int) ((_pan.getWidth()/(double)2)-(_imgfahne.getWidth()/(double)2)));
 //BA.debugLineNum = 840;BA.debugLine="Dim colums = 3 As Int";
_colums = (int) (3);
 //BA.debugLineNum = 841;BA.debugLine="If modlayout.is_tablet Or modlayout.isquerformat";
if (_modlayout._is_tablet || _modlayout._isquerformat(ba)) { 
_colums = (int) (4);};
 //BA.debugLineNum = 843;BA.debugLine="Dim ziel As Int = lstLang.Size Mod colums";
_ziel = (int) (_lstlang.getSize()%_colums);
 //BA.debugLineNum = 845;BA.debugLine="Dim colWidth As Int = _xx(100) / colums";
_colwidth = (int) (_xx((int) (100))/(double)_colums);
 //BA.debugLineNum = 846;BA.debugLine="pan.Left = colWidth * ziel + (colWidth / 2) - (pa";
_pan.setLeft((int) (_colwidth*_ziel+(_colwidth/(double)2)-(_pan.getWidth()/(double)2)));
 //BA.debugLineNum = 847;BA.debugLine="If ziel = colums - 1 Or umbruch Then";
if (_ziel==_colums-1 || _umbruch) { 
 //BA.debugLineNum = 848;BA.debugLine="myTop = pan.Top + pan.Height";
_mytop = (int) (_pan.getTop()+_pan.getHeight());
 };
 //BA.debugLineNum = 851;BA.debugLine="lbl.Visible = False";
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 852;BA.debugLine="pan.Visible = False";
_pan.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 854;BA.debugLine="lbl.SetVisibleAnimated(durFlaggenFadein, True)";
_lbl.SetVisibleAnimated(_durflaggenfadein,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 855;BA.debugLine="pan.SetVisibleAnimated(durFlaggenFadein, True)";
_pan.SetVisibleAnimated(_durflaggenfadein,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 857;BA.debugLine="lstLang.Add(lbl.Object)";
_lstlang.Add((Object)(_lbl.getObject()));
 //BA.debugLineNum = 858;BA.debugLine="lstFlags.Add(pan.Object)";
_lstflags.Add((Object)(_pan.getObject()));
 //BA.debugLineNum = 859;BA.debugLine="End Sub";
return "";
}
/**
 * Paints a centred button 70% of the screen wide. The outer panel p1 is coloured as a border tst
 * px thick around a light inner panel. id becomes p1's event prefix, so "butWeiter" fires
 * butWeiter_Click. The return value is p1, which the callers keep so they can fade the button out
 * later.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paintbutton(String _id,String _text,boolean _blue) throws Exception{
int _b = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _midle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// tst is the border thickness and also the inset of the inner panel.
int _tst = 0;
int _w = 0;
int _h = 0;
int _lablecol = 0;
int _fontsize = 0;
int _bgcol = 0;
 //BA.debugLineNum = 671;BA.debugLine="Sub PaintButton(id As String, text As String, blue";
 //BA.debugLineNum = 672;BA.debugLine="Dim b As Int = Colors.RGB(245, 245, 245)";
_b = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
 //BA.debugLineNum = 673;BA.debugLine="Dim p1 As Panel";
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 674;BA.debugLine="Dim midle As Panel";
_midle = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 675;BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 679;BA.debugLine="Dim tst As Int  ' Abstand zwischen den elemente";
_tst = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 //BA.debugLineNum = 681;BA.debugLine="Dim w As Int = _xx(70)";
_w = (int) (_xx((int) (70)));
 //BA.debugLineNum = 682;BA.debugLine="Dim h As Int = _yy(8)";
_h = (int) (_yy((int) (8)));
 //BA.debugLineNum = 686;BA.debugLine="Dim fontSize As Int = davctls_mod_helpers.GetFakt";
_fontsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
 //BA.debugLineNum = 687;BA.debugLine="If blue Then";
if (_blue) { 
 //BA.debugLineNum = 689;BA.debugLine="lablecol = modlayout.ColBlue";
_lablecol = _modlayout._colblue;
 //BA.debugLineNum = 690;BA.debugLine="fontSize = davctls_mod_helpers.GetFaktorSize(3)";
_fontsize = (int) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3)));
 }else {
 //BA.debugLineNum = 693;BA.debugLine="lablecol = Colors.DarkGray";
_lablecol = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
 };
 //BA.debugLineNum = 695;BA.debugLine="p1.Initialize(id)";
_p1.Initialize(ba,_id);
 //BA.debugLineNum = 696;BA.debugLine="midle.Initialize(\"\")";
_midle.Initialize(ba,"");
 //BA.debugLineNum = 698;BA.debugLine="Add(p1.Object, _xx(50) - w / 2, myTop, w, h";
_add((_p1.getObject()),(int) (_xx((int) (50))-_w/(double)2),_mytop,_w,_h);
 //BA.debugLineNum = 699;BA.debugLine="p1.AddView(midle.Object, tst, tst, p1.Width - tst*";
_p1.AddView((_midle.getObject()),_tst,_tst,_p1.getWidth()-_tst*2,_p1.getHeight()-_tst*2);
 //BA.debugLineNum = 701;BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 702;BA.debugLine="midle.AddView(lbl.Object, 0, 0, midle.Width, midl";
_midle.AddView((_lbl.getObject()),(int) (0),(int) (0),_midle.getWidth(),_midle.getHeight());
 //BA.debugLineNum = 704;BA.debugLine="lbl.Gravity = Gravity.CENTER";
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 705;BA.debugLine="lbl.Text = text";
_lbl.setText(BA.ObjectToCharSequence(_text));
 //BA.debugLineNum = 706;BA.debugLine="lbl.TextColor = lablecol";
_lbl.setTextColor(_lablecol);
 //BA.debugLineNum = 707;BA.debugLine="lbl.textSize = fontSize";
_lbl.setTextSize((float) (_fontsize));
 //BA.debugLineNum = 708;BA.debugLine="Dim h As Int = strUtils.MeasureMultilineTextHeigh";
_h = (int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
 //BA.debugLineNum = 710;BA.debugLine="midle.Height =  h * 1.6";
_midle.setHeight((int) (_h*1.6));
 //BA.debugLineNum = 711;BA.debugLine="p1.Height = midle.Height + tst*2";
_p1.setHeight((int) (_midle.getHeight()+_tst*2));
 //BA.debugLineNum = 712;BA.debugLine="lbl.Height = midle.Height";
_lbl.setHeight(_midle.getHeight());
 //BA.debugLineNum = 714;BA.debugLine="Dim bgcol As Int = lablecol";
_bgcol = _lablecol;
 //BA.debugLineNum = 715;BA.debugLine="p1.Background = modlayout.GetBGGradient(bgcol, bg";
_p1.setBackground(_modlayout._getbggradient(ba,_bgcol,_bgcol,(int) (15)).getObject());
 //BA.debugLineNum = 716;BA.debugLine="midle.Background = modlayout.GetBGGradient(b,";
_midle.setBackground(_modlayout._getbggradient(ba,_b,_b,(int) (15)).getObject());
 //BA.debugLineNum = 718;BA.debugLine="p1.Visible = False";
_p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 719;BA.debugLine="p1.SetVisibleAnimated(durButtonFadein, True)";
_p1.SetVisibleAnimated(_durbuttonfadein,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 721;BA.debugLine="myTop = p1.Top + p1.Height";
_mytop = (int) (_p1.getTop()+_p1.getHeight());
 //BA.debugLineNum = 723;BA.debugLine="Return p1";
if (true) return _p1;
 //BA.debugLineNum = 724;BA.debugLine="End Sub";
return null;
}
/**
 * Paints the first-step buttons starting at topErsterButton. It hides the previous set first, so
 * it can be called again after a language change.
 */
public void  _paintbuttons1() throws Exception{
ResumableSub_PaintButtons1 rsub = new ResumableSub_PaintButtons1(this);
rsub.resume(ba, null);
}
/**
 * State machine for PaintButtons1. Old buttons fade out only if they were created before, and the
 * Sleep lets the fade finish before the new buttons are drawn.
 */
public static class ResumableSub_PaintButtons1 extends BA.ResumableSub {
public ResumableSub_PaintButtons1(velveto.ShiftplanerTrail.cwizard_1 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_1 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 583;BA.debugLine="myTop = topErsterButton";
parent._mytop = parent._topersterbutton;
if (true) break;

case 1:
//C
this.state = 10;
// On the first run the old buttons are not initialized yet, so the fade and the 100 ms wait are
// skipped.
if (parent._oldbutstart.IsInitialized()) { 
this.state = 3;
;}
if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 586;BA.debugLine="oldButStart.SetVisibleAnimated(100, False)";
parent._oldbutstart.SetVisibleAnimated((int) (100),parent.__c.False);
if (true) break;

case 4:
//C
this.state = 9;
if (parent._oldbutno.IsInitialized()) { 
this.state = 6;
;}
if (true) break;

case 6:
//C
this.state = 9;
 //BA.debugLineNum = 587;BA.debugLine="oldButNo.SetVisibleAnimated(100, False)";
parent._oldbutno.SetVisibleAnimated((int) (100),parent.__c.False);
if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 589;BA.debugLine="Sleep(100)";
parent.__c.Sleep(ba,this,(int) (100));
this.state = 22;
return;
case 22:
//C
this.state = 10;
;
if (true) break;

case 10:
//C
this.state = 15;
// Started from the menu: adds extra space before the start button, because the close button is
// painted in that case.
if (parent._nwizard._start_from_menu) { 
this.state = 12;
;}
if (true) break;

case 12:
//C
this.state = 15;
 //BA.debugLineNum = 593;BA.debugLine="myTop = myTop + _yy(5)";
parent._mytop = (int) (parent._mytop+parent._yy((int) (5)));
if (true) break;

case 15:
//C
this.state = 16;
 //BA.debugLineNum = 595;BA.debugLine="oldButStart = paintButton(\"butWeiter\", GetText(\"n";
parent._oldbutstart = parent._paintbutton("butWeiter",parent._gettext("nWizard","TEXT_BEGINN"),parent.__c.True);
 //BA.debugLineNum = 596;BA.debugLine="PaintCloseButton";
parent._paintclosebutton();
if (true) break;

case 16:
//C
this.state = 21;
// Started from the menu: only the start button is shown, and oldButNo keeps its earlier value.
if (parent._nwizard._start_from_menu) { 
this.state = 18;
;}
if (true) break;

case 18:
//C
this.state = 21;
 //BA.debugLine="Return";
if (true) return ;

// First launch only: adds a second button that leads to step 2.
case 21:
//C
this.state = -1;
 //BA.debugLine="myTop = myTop + _yy(5)";
parent._mytop = (int) (parent._mytop+parent._yy((int) (5)));
 //BA.debugLineNum = 600;BA.debugLine="oldButNo = paintButton(\"butNachfrage\", GetText(\"n";
parent._oldbutno = parent._paintbutton("butNachfrage",parent._gettext("nWizard","TEXT_NEIN_DANKE"),parent.__c.False);
 //BA.debugLineNum = 601;BA.debugLine="End Sub";
if (true) return ;
            }
        }
    }
}
/**
 * Adds a close icon at the top right, but only when the wizard was opened from the menu or in
 * develop mode. On a normal first start the user cannot close the wizard this way. The icon sits
 * directly on MyActivity, not on myTarget, so it is not faded by CloseMe.
 */
public String  _paintclosebutton() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _w = 0;
int _left = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
 //BA.debugLineNum = 560;BA.debugLine="Sub PaintCloseButton";
 //BA.debugLineNum = 562;BA.debugLine="If Not(nWizard.start_from_menu) And global.isdevel";
if (anywheresoftware.b4a.keywords.Common.Not(_nwizard._start_from_menu) && _global._isdevelop(ba)==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 564;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 567;BA.debugLine="Dim w As Int = modlayout.GetXY(_yy(3), _yy(8))";
_w = (int) (_modlayout._getxy(ba,_yy((int) (3)),_yy((int) (8))));
 //BA.debugLineNum = 568;BA.debugLine="Dim left As Int = MyActivity.Width - modlayout.Get";
_left = (int) (_myactivity.getWidth()-_modlayout._getxy(ba,_xx((int) (5)),_xx((int) (3)))-_w);
 //BA.debugLineNum = 570;BA.debugLine="Dim pan As Panel";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 571;BA.debugLine="pan.Initialize(\"CloseMe\")";
_pan.Initialize(ba,"CloseMe");
 //BA.debugLineNum = 573;BA.debugLine="Dim img As ImageView";
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 574;BA.debugLine="img.Initialize(\"CloseMe\")";
_img.Initialize(ba,"CloseMe");
 //BA.debugLineNum = 575;BA.debugLine="MyActivity.AddView(img.Object, left, _yy(2), w, w";
_myactivity.AddView((_img.getObject()),_left,_yy((int) (2)),_w,_w);
 //BA.debugLineNum = 576;BA.debugLine="img.Gravity = Gravity.FILL";
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 577;BA.debugLine="img.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
_img.SetBackgroundImageNew(((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),davctls_mod_themes._headerbar_icon_close).getObject())));
// computed but not used
_img.getLeft();
_modlayout._getxy(ba,_xx((int) (15)),_xx((int) (10)));
 //BA.debugLine="If img.Top + img.Height > myTop Then myTop = img.Top + img.Height + _yy(1)";
if (_img.getTop()+_img.getHeight()>_mytop) { 
// Keeps later rows below the icon, so content never overlaps it.
_mytop = (int) (_img.getTop()+_img.getHeight()+_yy((int) (1)));
 };
 //BA.debugLine="MyActivity.AddView(pan.Object, img.Left - _xx(3), 0, img.Width * 2, img.Top + img.Height + _yy(2))";
_myactivity.AddView((_pan.getObject()),(int) (_img.getLeft()-_xx((int) (3))),(int) (0),(int) (_img.getWidth()*2),(int) (_img.getTop()+_img.getHeight()+_yy((int) (2))));
 //BA.debugLine="img.Visible = False";
_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If Not(global.isdevelop) Then img.SetVisibleAnimated(800, True)";
if (anywheresoftware.b4a.keywords.Common.Not(_global._isdevelop(ba))) { 
// Outside develop mode the icon fades in. In develop mode it appears at once.
_img.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If global.isdevelop Then img.Visible = True";
if (_global._isdevelop(ba)) { 
_img.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 581;BA.debugLine="End Sub";
return "";
}
/**
 * Entry of the intro animation: logo fade-in, welcome text, move both to the top, then flags and
 * buttons.
 */
public void  _paintstep1() throws Exception{
ResumableSub_PaintStep1 rsub = new ResumableSub_PaintStep1(this);
rsub.resume(ba, null);
}
/**
 * State machine for PaintStep1. Each Sleep ends a state, and the run continues in the next state
 * when the timer fires.
 */
public static class ResumableSub_PaintStep1 extends BA.ResumableSub {
public ResumableSub_PaintStep1(velveto.ShiftplanerTrail.cwizard_1 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_1 parent;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _logosize = 0;
int _fadeduration = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _neuesize = 0;
/**
 * Local myTop that covers only the new logo top. The shared cursor is parent._mytop.
 */
int _mytop = 0;
int _duration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Clears anything from an earlier Show before painting again.
case 0:
//C
this.state = 1;
 //BA.debugLine="MyActivity.RemoveAllViews";
parent._myactivity.RemoveAllViews();
 //BA.debugLineNum = 68;BA.debugLine="If global.isdevelop Then";
if (true) break;

// In develop mode the close button is painted first, before the layout starts.
case 1:
//if
this.state = 6;
if (parent._global._isdevelop(ba)) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLineNum = 69;BA.debugLine="PaintCloseButton";
parent._paintclosebutton();
if (true) break;

// A full-size panel becomes myTarget, so every later Add lands in it and CloseMe can fade
// everything at once.
case 6:
//C
this.state = 7;
 //BA.debugLineNum = 71;BA.debugLine="Dim pan As Panel : pan.Initialize(\"\")";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
 //BA.debugLineNum = 72;BA.debugLine="MyActivity.AddView(pan.Object, 0, 0, MyActivity.W";
parent._myactivity.AddView((_pan.getObject()),(int) (0),(int) (0),parent._myactivity.getWidth(),parent._myactivity.getHeight());
 //BA.debugLineNum = 73;BA.debugLine="myTarget = pan";
parent._mytarget = _pan;
 //BA.debugLineNum = 77;BA.debugLine="Dim logoSize As Int = modlayout.GetXY(_xx(50), _y";
_logosize = (int) (parent._modlayout._getxy(ba,parent._xx((int) (50)),parent._yy((int) (50))));
 //BA.debugLineNum = 78;BA.debugLine="imgLogo.Initialize(\"\")";
parent._imglogo.Initialize(ba,"");
 //BA.debugLineNum = 79;BA.debugLine="myTarget.AddView(imgLogo.Object, _xx(50)-(logoSiz";
parent._mytarget.AddView((parent._imglogo.getObject()),(int) (parent._xx((int) (50))-(_logosize/(double)2)),(int) (parent._yy((int) (50))-(_logosize/(double)2)),_logosize,_logosize);
 //BA.debugLineNum = 81;BA.debugLine="imgLogo.Gravity = Gravity.FILL";
parent._imglogo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 82;BA.debugLine="imgLogo.SetBackgroundImageNew(LoadBitmap(File.Dir";
parent._imglogo.SetBackgroundImageNew(((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject())));
 //BA.debugLineNum = 84;BA.debugLine="imgLogo.Visible = False";
parent._imglogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 86;BA.debugLine="imgLogo.SetVisibleAnimated(durLogoFadein, True)";
parent._imglogo.SetVisibleAnimated(parent._durlogofadein,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 91;BA.debugLine="Sleep(durStartWillkommenFadein)";
parent.__c.Sleep(ba,this,parent._durstartwillkommenfadein);
this.state = 7;
return;
// Sleeps durStartWillkommenFadein (800 or 400 ms) while the logo fades in, then shows the welcome
// text.
case 7:
//C
this.state = 8;
;
 //BA.debugLineNum = 92;BA.debugLine="Dim fadeDuration As Int = durWillkommenFadein";
_fadeduration = parent._durwillkommenfadein;
 //BA.debugLineNum = 93;BA.debugLine="Dim lbl As Label : lbl.Initialize(\"\")";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
 //BA.debugLineNum = 94;BA.debugLine="myTarget.AddView(lbl.Object, 0, imgLogo.Top + imgLogo.Height + _yy(2), _xx(100),";
parent._mytarget.AddView((_lbl.getObject()),(int) (0),parent._imglogo.getTop()+parent._imglogo.getHeight()+parent._yy((int) (2)),parent._xx((int) (100)),parent._yy((int) (8)));
 //BA.debugLineNum = 95;BA.debugLine="lbl.Text = global.GetTranslate(\"oWizard\", \"TEXT_WILLKO";
_lbl.setText(BA.ObjectToCharSequence(parent._global._gettranslate(ba,"oWizard","TEXT_WILLKOMMEN_ALONE")));
 //BA.debugLineNum = 96;BA.debugLine="lbl.TextColor = modlayout.ColBlue";
_lbl.setTextColor(parent._modlayout._colblue);
 //BA.debugLineNum = 97;BA.debugLine="lbl.Gravity = Gravity.CENTER";
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 98;BA.debugLine="lbl.TextSize = davctls_mod_helpers.GetFaktorSize";
_lbl.setTextSize((float) (parent._davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(6))));
 //BA.debugLineNum = 99;BA.debugLine="lbl.Typeface = Typeface.DEFAULT_BOLD";
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 100;BA.debugLine="lbl.Height = strUtils.MeasureMultilineTextHeight";
_lbl.setHeight((int) (parent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
 //BA.debugLineNum = 102;BA.debugLine="lbl.Visible = False";
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 104;BA.debugLine="lbl.SetVisibleAnimated(fadeDuration, True)";
_lbl.SetVisibleAnimated(_fadeduration,anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 106;BA.debugLine="lblWillkommen = lbl";
parent._lblwillkommen = _lbl;
 //BA.debugLineNum = 108;BA.debugLine="Sleep(fadeDuration)";
parent.__c.Sleep(ba,this,_fadeduration);
this.state = 8;
return;
// After the welcome fade-in, the logo shrinks and moves to the top, and the label follows it with
// a smaller text size, all over the same duration.
case 8:
//C
this.state = 9;
;
 //BA.debugLineNum = 109;BA.debugLine="Dim neueSize As Int = modlayout.GetXY(_xx(30), _";
_neuesize = (int) (parent._modlayout._getxy(ba,parent._xx((int) (30)),parent._yy((int) (20))));
 //BA.debugLineNum = 110;BA.debugLine="Dim myTop As Int = _yy(2)";
_mytop = parent._yy((int) (2));
 //BA.debugLineNum = 111;BA.debugLine="Dim duration As Int = durMoveElementsToTop";
_duration = parent._durmoveelementstotop;
 //BA.debugLineNum = 112;BA.debugLine="imgLogo.SetLayoutAnimated(duration, _xx(50) - (ne";
parent._imglogo.SetLayoutAnimated(_duration,(int) (parent._xx((int) (50))-(_neuesize/(double)2)),_mytop,_neuesize,_neuesize);
 //BA.debugLineNum = 113;BA.debugLine="lbl.SetLayoutAnimated(duration, 0, myTop + neuesi";
_lbl.SetLayoutAnimated(_duration,(int) (0),(int) (_mytop+_neuesize+parent._yy((int) (2))),parent._xx((int) (100)),_lbl.getHeight());
 //BA.debugLineNum = 114;BA.debugLine="lbl.SetTextSizeAnimated(duration, davctls_mod_hel";
_lbl.SetTextSizeAnimated(_duration,(float)(parent._davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4.5))));
 //BA.debugLineNum = 115;BA.debugLine="Me.myTop = lbl.Top + lbl.Height + _yy(2)";
parent._mytop = (int) (_lbl.getTop()+_lbl.getHeight()+parent._yy((int) (2)));
 //BA.debugLineNum = 117;BA.debugLine="Sleep(duration)";
parent.__c.Sleep(ba,this,_duration);
this.state = 9;
return;
// Flags are added after the move finishes. The short wait lets them start fading before the
// buttons are placed.
case 9:
//C
this.state = 10;
;
 //BA.debugLineNum = 120;BA.debugLine="ShowAllLanguages";
parent._showalllanguages();
 //BA.debugLineNum = 121;BA.debugLine="Sleep(durWaitForFadeInButtons)";
parent.__c.Sleep(ba,this,parent._durwaitforfadeinbuttons);
this.state = 10;
return;
// topErsterButton stores where the button area starts, so PaintButtons1 and PaintStep2 can repaint
// at the same spot later.
case 10:
//C
this.state = -1;
;
 //BA.debugLineNum = 123;BA.debugLine="myTop = myTop + _yy(5)";
parent._mytop = (int) (parent._mytop+parent._yy((int) (5)));
 //BA.debugLineNum = 124;BA.debugLine="topErsterButton = myTop";
parent._topersterbutton = parent._mytop;
 //BA.debugLineNum = 127;BA.debugLine="PaintButtons1";
parent._paintbuttons1();
 //BA.debugLineNum = 128;BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
/**
 * Step 2: hides the flags and the first buttons and offers "start again" or "no".
 */
public void  _paintstep2() throws Exception{
ResumableSub_PaintStep2 rsub = new ResumableSub_PaintStep2(this);
rsub.resume(ba, null);
}
/**
 * State machine for PaintStep2. It loops over lstFlags, fading each panel, and then waits 300 ms
 * before drawing the new buttons.
 */
public static class ResumableSub_PaintStep2 extends BA.ResumableSub {
public ResumableSub_PaintStep2(velveto.ShiftplanerTrail.cwizard_1 parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.cwizard_1 parent;
BA.IterableList group2;
int index2;
int groupLen2;
anywheresoftware.b4a.objects.PanelWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//for
this.state = 4;
// The loop end is read once, so panels added during the loop would not be visited.
group2 = parent._lstflags;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 7;
if (true) break;

case 7:
//C
this.state = 4;
if (index2 < groupLen2) {
this.state = 3;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group2.Get(index2)));}
if (true) break;

case 8:
//C
this.state = 7;
index2++;
if (true) break;

case 3:
//C
this.state = 8;
 //BA.debugLineNum = 220;BA.debugLine="p.SetVisibleAnimated(300, False)";
_p.SetVisibleAnimated((int) (300),parent.__c.False);
if (true) break;
if (true) break;

case 4:
//C
this.state = 9;
;
 //BA.debugLineNum = 222;BA.debugLine="oldButStart.SetVisibleAnimated(100, False)";
parent._oldbutstart.SetVisibleAnimated((int) (100),parent.__c.False);
 //BA.debugLineNum = 223;BA.debugLine="oldButNo.SetVisibleAnimated(100, False)";
parent._oldbutno.SetVisibleAnimated((int) (100),parent.__c.False);
 //BA.debugLineNum = 224;BA.debugLine="Sleep(300)";
parent.__c.Sleep(ba,this,(int) (300));
this.state = 9;
return;
// The new buttons reuse the first-button position and overwrite oldButStart and oldButNo.
case 9:
//C
this.state = -1;
;
 //BA.debugLineNum = 226;BA.debugLine="myTop = topErsterButton";
parent._mytop = parent._topersterbutton;
 //BA.debugLineNum = 229;BA.debugLine="oldButStart = paintButton(\"butNochmal\", GetText(\"";
parent._oldbutstart = parent._paintbutton("butNochmal",parent._gettext("nWizard","TEXT_NEUSTART"),parent.__c.True);
 //BA.debugLineNum = 230;BA.debugLine="myTop = myTop + _yy(5)";
parent._mytop = (int) (parent._mytop+parent._yy((int) (5)));
 //BA.debugLineNum = 231;BA.debugLine="oldButNo = paintButton(\"butNein\", GetText(\"nWizar";
parent._oldbutno = parent._paintbutton("butNein",parent._gettext("nWizard","TEXT_NEIN_HEISST_NEIN"),parent.__c.False);
 //BA.debugLineNum = 232;BA.debugLine="End Sub";
if (true) return ;
}
}
}
}
/**
 * Flag tap. The Sender is the flag ImageView, and its Tag is the language title. The choice is
 * saved as a numeric setting, the translations are reloaded, and the welcome text, the highlight
 * and the buttons are redrawn in the new language. restart_app is set so main knows it must
 * rebuild.
 */
public String  _panlang_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
velveto.ShiftplanerTrail.clssql._struappsettings _setcls = null;
 //BA.debugLineNum = 342;BA.debugLine="Private Sub panLang_Click";
 //BA.debugLineNum = 343;BA.debugLine="Dim img As ImageView = Sender";
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 346;BA.debugLine="Dim SetCls As struAppSettings = global.mysql.getAp";
_setcls = _global._mysql(ba)._getappsettings();
 //BA.debugLineNum = 348;BA.debugLine="SetCls.LanguageNew = GetLanguageAfterReturnResult(";
_setcls.LanguageNew = _getlanguageafterreturnresult(BA.ObjectToString(_img.getTag()));
 //BA.debugLineNum = 350;BA.debugLine="global.mysql.setAppSettings(SetCls)";
_global._mysql(ba)._setappsettings(_setcls);
 //BA.debugLineNum = 352;BA.debugLine="global.ResetLanguage";
_global._resetlanguage(ba);
 //BA.debugLineNum = 355;BA.debugLine="lblWillkommen.Text = global.GetTranslate(\"oWizard\", \"TE";
_lblwillkommen.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"oWizard","TEXT_WILLKOMMEN_ALONE")));
 //BA.debugLineNum = 357;BA.debugLine="UpdateLblForCorrectLanguage(img.Tag)";
_updatelblforcorrectlanguage(BA.ObjectToString(_img.getTag()));
 //BA.debugLineNum = 359;BA.debugLine="PaintButtons1";
_paintbuttons1();
 //BA.debugLineNum = 361;BA.debugLine="main.restart_app = True";
_main._restart_app = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 363;BA.debugLine="End Sub";
return "";
}
/**
 * Reports the result by calling ReturnFunction & "_Result" on MyReturnObj, passing weiter. If that
 * sub does not exist, nothing happens. CallSubDelayed runs it later from the message queue, not
 * inside this call.
 */
public String  _raiseevent(boolean _weiter) throws Exception{
 //BA.debugLineNum = 239;BA.debugLine="Private Sub RaiseEvent(weiter As Boolean)";
 //BA.debugLineNum = 240;BA.debugLine="If SubExists(MyReturnObj, MyReturnFunction & \"_Res";
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_Result")) { 
 //BA.debugLineNum = 241;BA.debugLine="CallSubDelayed2(MyReturnObj, MyReturnFunction & \"";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_Result",(Object)(_weiter));
 };
 //BA.debugLineNum = 244;BA.debugLine="End Sub";
return "";
}
public String  _show() throws Exception{
 //BA.debugLineNum = 62;BA.debugLine="Public Sub Show()";
 //BA.debugLineNum = 63;BA.debugLine="PaintStep1";
_paintstep1();
 //BA.debugLineNum = 64;BA.debugLine="End Sub";
return "";
}
/**
 * Resets both lists, then adds the flags in a fixed order. That order sets the grid position, and
 * the titles must match the cases in GetLanguageAfterReturnResult.
 */
public String  _showalllanguages() throws Exception{
 //BA.debugLineNum = 502;BA.debugLine="Public Sub ShowAllLanguages";
 //BA.debugLineNum = 504;BA.debugLine="lstLang.Initialize";
_lstlang.Initialize();
 //BA.debugLineNum = 505;BA.debugLine="lstFlags.Initialize";
_lstflags.Initialize();
 //BA.debugLineNum = 506;BA.debugLine="AddFlagge(\"Deutsch\", \"germany.png\", False)";
_addflagge("Deutsch","germany.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 507;BA.debugLine="AddFlagge(\"English\", \"unitednations.png\", False)";
_addflagge("English","unitednations.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 508;BA.debugLine="AddFlagge(\"Français\", \"flagfrance.png\", False)";
_addflagge("Français","flagfrance.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 509;BA.debugLine="AddFlagge(\"Polska\", \"flagpolen.png\", False)";
_addflagge("Polska","flagpolen.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 510;BA.debugLine="AddFlagge(\"Türkçe\", \"flagtuerkei.png\", False)";
_addflagge("Türkçe","flagtuerkei.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 511;BA.debugLine="AddFlagge(\"Български\", \"flagbulgarien.png\", False)";
_addflagge("Български","flagbulgarien.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 512;BA.debugLine="AddFlagge(\"Español\", \"flagspanien.png\", False)";
_addflagge("Español","flagspanien.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 513;BA.debugLine="AddFlagge(\"Românesc\", \"flagromania.png\", False)";
_addflagge("Românesc","flagromania.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 514;BA.debugLine="AddFlagge(\"Österreich\", \"flagaustria.png\", False)";
_addflagge("Österreich","flagaustria.png",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 515;BA.debugLine="AddFlagge(\"Schweiz\", \"flagswiz.png\", True)";
_addflagge("Schweiz","flagswiz.png",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 533;BA.debugLine="End Sub";
return "";
}
/**
 * Highlights the label whose Tag equals tag in bold blue and resets every other label to black.
 * With an empty lstLang the loop does not run.
 */
public String  _updatelblforcorrectlanguage(String _tag) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
 //BA.debugLineNum = 365;BA.debugLine="Private Sub UpdateLblForCorrectLanguage(Tag As Stri";
 //BA.debugLineNum = 366;BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 367;BA.debugLine="For i = 0 To lstLang.Size - 1";
{
// lbl is a single wrapper that is re-pointed to each list entry in turn, not a copy.
final int step3 = 1;
final int limit3 = (int) (_lstlang.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLineNum = 368;BA.debugLine="lbl = lstLang.Get(i)";
_lbl.setObject((android.widget.TextView)(_lstlang.Get(_i)));
 //BA.debugLineNum = 369;BA.debugLine="If lbl.Tag.Equals(Tag) Then";
if (_lbl.getTag().equals((Object)(_tag))) { 
 //BA.debugLineNum = 370;BA.debugLine="lbl.TextColor = modlayout.ColBlue";
_lbl.setTextColor(_modlayout._colblue);
 //BA.debugLineNum = 371;BA.debugLine="lbl.Typeface = Typeface.DEFAULT_BOLD";
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 }else {
 //BA.debugLineNum = 374;BA.debugLine="lbl.TextColor = Colors.Black";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 375;BA.debugLine="lbl.Typeface = Typeface.DEFAULT";
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
 }
};
 //BA.debugLineNum = 378;BA.debugLine="End Sub";
return "";
}
/**
 * Percent of screen width in pixels. For example, on a 1080 px width, _xx(50) = 540 and _xx(3) =
 * 32, truncated toward zero.
 */
public int  _xx(int _prozent) throws Exception{
 //BA.debugLineNum = 129;BA.debugLine="Sub _xx(Prozent As Int) As Int";
 //BA.debugLineNum = 130;BA.debugLine="Return(PerXToCurrent(100) / 100) * Prozent";
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)100)*_prozent);
 //BA.debugLineNum = 131;BA.debugLine="End Sub";
return 0;
}
/**
 * Percent of screen height in pixels. For example, on a 1920 px height, _yy(5) = 96.
 */
public int  _yy(int _prozent) throws Exception{
 //BA.debugLineNum = 133;BA.debugLine="Sub _yy(Prozent As Int) As Int";
 //BA.debugLineNum = 134;BA.debugLine="Return(PerYToCurrent(100) / 100) * Prozent";
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)100)*_prozent);
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
return 0;
}
/**
 * Stores the sender and always answers SubNotFound, so the framework falls back to its reflection
 * table for dispatch.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
