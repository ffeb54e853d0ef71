/*
 * Shows how much the current month's net result has changed since the last stored value, as a
 * short animated banner. Initialize keeps the host panel and, unless the test-version check stops
 * it, runs Update. Update computes the net value with clscalculate and compares it with the value
 * stored for the same month and year in the map file "lastresultcal" in the internal directory.
 * When a difference exists, ShowResult builds a coloured panel below the visible area and
 * SetAnimation slides it up, waits, slides it out sideways and removes it. CloseMe can remove the
 * panel early and is the only sub reachable through callSub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain_showresultafterupdate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table of sub methods; it is filled once, by the first
     * instance that initializes, and later instances pass the cached table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so calling Initialize again reuses it and does
        // not reload the sub table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsmain_showresultafterupdate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals, which gives StrUtils, MyTarget and MyPan fresh wrapper
        // objects before Initialize assigns MyTarget.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsmain_showresultafterupdate.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Host panel that receives the result panel as a child; it is set only by Initialize and must be a
 * live view before ShowResult adds to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * The banner panel built in ShowResult and later removed by SetAnimation or CloseMe.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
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
public String  _class_globals() throws Exception{
 //BA.debugLine="Private StrUtils As StringUtils";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLine="Private MyTarget As Panel";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private MyPan As Panel";
_mypan = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The IsInitialized guard makes this a no-op when no banner was ever built, for example when
 * Update found no change.
 */
public String  _closeme() throws Exception{
 //BA.debugLine="Public Sub CloseMe";
 //BA.debugLine="If MyPan.IsInitialized Then MyPan.RemoveView";
if (_mypan.IsInitialized()) { 
_mypan.RemoveView();};
 //BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize has to come first because the test-version check below needs the ba it creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(Target As Panel)";
 //BA.debugLine="MyTarget = Target";
_mytarget = _target;
 //BA.debugLine="If TestVersion_Over Then Return";
if (_global._testversion_over(ba) /*boolean*/ ) { 
// When the check returns true, Update never runs, so nothing is calculated, stored or shown.
if (true) return "";};
 //BA.debugLine="Update";
_update();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only the first character is checked, so "-3.20" is negative while "0" and "3.20" are not; a
 * value with a leading space before the minus would count as positive.
 */
public boolean  _isnegativ(String _value) throws Exception{
 //BA.debugLine="Private Sub IsNegativ(Value As String) As Boolean";
 //BA.debugLine="If Value.StartsWith(\"-\") Then Return True";
if (_value.startsWith("-")) { 
if (true) return __c.True;};
 //BA.debugLine="Return False";
if (true) return __c.False;
 //BA.debugLine="End Sub";
return false;
}
public String  _lastresult_getvalue() throws Exception{
anywheresoftware.b4a.objects.collections.Map _strmap = null;
// The key joins MonthID and Year with an underscore, so month 7 gives "7_" followed by the year,
// and every month of every year has its own entry. A missing key returns "0", and Update treats
// that the same as a stored zero.
String _strkey = "";
 //BA.debugLine="Public Sub LastResult_GetValue As String";
 //BA.debugLine="Dim StrMap As Map";
_strmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="Dim StrKey As String";
_strkey = "";
 //BA.debugLine="StrMap = LastResult_LoadMapFromFile";
_strmap = _lastresult_loadmapfromfile();
 //BA.debugLine="StrKey = Date.MonthID & \"_\" & Date.Year";
_strkey = BA.NumberToString(_global._date.MonthID)+"_"+BA.NumberToString(_global._date.Year);
 //BA.debugLine="If StrMap.ContainsKey(StrKey) Then";
if (_strmap.ContainsKey((Object)(_strkey))) { 
 //BA.debugLine="Return StrMap.Get(StrKey)";
if (true) return BA.ObjectToString(_strmap.Get((Object)(_strkey)));
 }else {
 //BA.debugLine="Return \"0\"";
if (true) return "0";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns an empty but initialized map when the file does not exist yet, so callers can use
 * ContainsKey and Put without checking for null.
 */
public anywheresoftware.b4a.objects.collections.Map  _lastresult_loadmapfromfile() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
 //BA.debugLine="Public Sub LastResult_LoadMapFromFile As Map";
 //BA.debugLine="If File.Exists(File.DirInternal,\"lastresultcal\")";
if (__c.File.Exists(__c.File.getDirInternal(),"lastresultcal")==__c.False) { 
 //BA.debugLine="Dim Map1 As Map";
_map1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="Map1.Initialize";
_map1.Initialize();
 //BA.debugLine="Return Map1";
if (true) return _map1;
 };
 //BA.debugLine="Return File.ReadMap(File.DirInternal,\"lastresult";
if (true) return __c.File.ReadMap(__c.File.getDirInternal(),"lastresultcal");
 //BA.debugLine="End Sub";
return null;
}
/**
 * Read-modify-write of the whole file: entries for other months are kept, and an existing entry
 * for the current month is overwritten.
 */
public String  _lastresult_savelastresult(String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _strmap = null;
String _strkey = "";
 //BA.debugLine="Public Sub LastResult_SaveLastResult(Value As Stri";
 //BA.debugLine="Dim StrMap As Map";
_strmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="Dim StrKey As String";
_strkey = "";
 //BA.debugLine="StrMap = LastResult_LoadMapFromFile";
_strmap = _lastresult_loadmapfromfile();
 //BA.debugLine="StrKey = Date.MonthID & \"_\" & Date.Year";
_strkey = BA.NumberToString(_global._date.MonthID)+"_"+BA.NumberToString(_global._date.Year);
 //BA.debugLine="StrMap.Put(StrKey, Value)";
_strmap.Put((Object)(_strkey),(Object)(_value));
 //BA.debugLine="File.WriteMap(File.DirInternal,\"lastresultcal\",S";
__c.File.WriteMap(__c.File.getDirInternal(),"lastresultcal",_strmap);
 //BA.debugLine="End Sub";
return "";
}
/**
 * The resumable sub runs until its first Sleep and then returns control here, so ShowResult
 * finishes before the banner has finished moving.
 */
public void  _setanimation() throws Exception{
ResumableSub_SetAnimation rsub = new ResumableSub_SetAnimation(this);
rsub.resume(ba, null);
}
// Slides the panel in, waits, slides it out and finally removes it.
public static class ResumableSub_SetAnimation extends BA.ResumableSub {
public ResumableSub_SetAnimation(velveto.ShiftplanerTrail.clsmain_showresultafterupdate parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsmain_showresultafterupdate parent;
/**
 * Kept as a field rather than a local so the same 700 ms duration is still available after each
 * Sleep resumes the sub.
 */
int _dur = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State 0 runs the slide-in, state 1 the slide-out, state 2 the removal, and -1 ends the
        // loop; each Sleep records the next state and returns until the framework resumes it.
        switch (state) {
            case -1:
return ;
// The panel starts with its top at YY(100) plus its height plus 10 dip, and it is animated to
// YY(100) plus 3 dip minus its height. With a height of 60 px and 1 px per dip, it starts at
// YY(100)+70 and ends at YY(100)-57, which is a 127 px rise while it fades in.
case 0:
this.state = -1;
 //BA.debugLine="Dim dur As Int= 700";
_dur = (int) (700);
 //BA.debugLine="MyPan.SetVisibleAnimated(dur , True)";
parent._mypan.SetVisibleAnimated(_dur,parent.__c.True);
 //BA.debugLine="MyPan.SetLayoutAnimated(dur, MyPan.Left, Modlayo";
parent._mypan.SetLayoutAnimated(_dur,parent._mypan.getLeft(),(int) (parent._modlayout._yy(ba,BA.NumberToString(100))+parent.__c.DipToCurrent((int) (3))-parent._mypan.getHeight()),parent._mypan.getWidth(),parent._mypan.getHeight());
 //BA.debugLine="Sleep(2500)";
parent.__c.Sleep(ba,this,(int) (2500));
// The state is set before returning, so when the 2500 ms pause ends the next resume continues at
// case 1.
this.state = 1;
return;
// Moves the panel horizontally to XX(102) at its current top while it fades out over the same 700
// ms.
case 1:
this.state = -1;
;
 //BA.debugLine="MyPan.SetLayoutAnimated(dur, Modlayout.XX(\"102\")";
parent._mypan.SetLayoutAnimated(_dur,(int) (parent._modlayout._xx(ba,BA.NumberToString(102))),parent._mypan.getTop(),parent._mypan.getWidth(),parent._mypan.getHeight());
 //BA.debugLine="MyPan.SetVisibleAnimated(dur,False)";
parent._mypan.SetVisibleAnimated(_dur,parent.__c.False);
 //BA.debugLine="Sleep(dur)";
parent.__c.Sleep(ba,this,_dur);
// Waiting the full duration lets both animations finish before the view is removed.
this.state = 2;
return;
// After the removal, break leaves the switch with the state at -1, so the loop's next pass
// returns.
case 2:
this.state = -1;
;
 //BA.debugLine="MyPan.RemoveView";
parent._mypan.RemoveView();
// MyPan stays assigned after RemoveView, so a later CloseMe only calls RemoveView again on a
// detached view.
if (true) break;

            }
        }
    }
}
/**
 * The banner is first added at the top left with a height of YY("8"), which gives the label a
 * provisional size. The label's real text height then sets the panel height to label top + label
 * height + 5 dip of padding. Finally the panel is moved below the visible area and hidden, so that
 * SetAnimation can reveal it.
 */
public String  _showresult(String _displayvalue) throws Exception{
int _lightgreen = 0;
int _red = 0;
int _black = 0;
anywheresoftware.b4a.objects.LabelWrapper _mylab = null;
int _pad = 0;
int _w = 0;
int _bg = 0;
 //BA.debugLine="Private Sub ShowResult(DisplayValue As String)";
 //BA.debugLine="Dim LightGreen As Int = Colors.RGB(0,180,0)";
_lightgreen = __c.Colors.RGB((int) (0),(int) (180),(int) (0));
 //BA.debugLine="Dim Red As Int = Colors.RGB(200,0,0)";
_red = __c.Colors.RGB((int) (200),(int) (0),(int) (0));
 //BA.debugLine="Dim Black As Int = Colors.Black";
_black = __c.Colors.Black;
 //BA.debugLine="Dim W As Int = Modlayout.GetXY(Modlayout.XX(\"30\")";
_w = _modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(30)),_modlayout._xx(ba,BA.NumberToString(20)));
 //BA.debugLine="Dim MyLab As Label";
_mylab = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="MyLab.Initialize(\"\")";
_mylab.Initialize(ba,"");
 //BA.debugLine="Dim pad As Int = DipToCurrent(5)";
_pad = __c.DipToCurrent((int) (5));
 //BA.debugLine="Dim bg As Int = LightGreen";
_bg = _lightgreen;
 //BA.debugLine="If IsNegativ(DisplayValue) Then bg = Red";
if (_isnegativ(_displayvalue)) { 
// Zero and positive differences keep the green background; only a leading minus turns it red.
_bg = _red;};
 //BA.debugLine="MyPan.Initialize(\"MyPan\")";
_mypan.Initialize(ba,"MyPan");
 //BA.debugLine="MyTarget.AddView(MyPan, 0,0,w, Modlayout.YY(\"8\")";
_mytarget.AddView((android.view.View)(_mypan.getObject()),(int) (0),(int) (0),_w,_modlayout._yy(ba,BA.NumberToString(8)));
 //BA.debugLine="MyPan.AddView(MyLab, 0,pad,MyPan.Width,MyPan.Heig";
_mypan.AddView((android.view.View)(_mylab.getObject()),(int) (0),_pad,_mypan.getWidth(),_mypan.getHeight());
 //BA.debugLine="MyLab.Text = DisplayValue & \" \" & Währung";
_mylab.setText(BA.ObjectToCharSequence(_displayvalue+" "+_global._währung));
 //BA.debugLine="MyLab.TextSize = DavCTLs_mod_helpers.GetFaktorSi";
_mylab.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
 //BA.debugLine="MyLab.TextColor = Colors.White";
_mylab.setTextColor(__c.Colors.White);
 //BA.debugLine="MyLab.Gravity = Gravity.CENTER";
_mylab.setGravity(__c.Gravity.CENTER);
 //BA.debugLine="MyLab.Typeface = Typeface.DEFAULT_BOLD";
_mylab.setTypeface(__c.Typeface.DEFAULT_BOLD);
 //BA.debugLine="MyLab.Height = StrUtils.MeasureMultilineTextHeigh";
_mylab.setHeight((int) (_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_mylab.getObject()),BA.ObjectToCharSequence(_mylab.getText()))));
 //BA.debugLine="MyPan.Height = MyLab.Top + MyLab.Height + pad";
_mypan.setHeight((int) (_mylab.getTop()+_mylab.getHeight()+_pad));
 //BA.debugLine="MyPan.Background = Modlayout.GetBgGradient(bg,bg,";
_mypan.setBackground(_modlayout._getbggradient(ba,_bg,_bg,(int) (20)).getObject());
 //BA.debugLine="MyPan.Top = Modlayout.YY(\"100\") + MyPan.Height +";
_mypan.setTop((int) (_modlayout._yy(ba,BA.NumberToString(100))+_mypan.getHeight()+__c.DipToCurrent((int) (10))));
 //BA.debugLine="MyPan.Left = Modlayout.XX(\"100\") + DipToCurrent(";
_mypan.setLeft((int) (_modlayout._xx(ba,BA.NumberToString(100))+__c.DipToCurrent((int) (3))-_mypan.getWidth()));
 //BA.debugLine="MyPan.Visible = False";
_mypan.setVisible(__c.False);
 //BA.debugLine="SetAnimation";
_setanimation();
 //BA.debugLine="End Sub";
return "";
}
public String  _update() throws Exception{
velveto.ShiftplanerTrail.clscalculate _mycalc = null;
velveto.ShiftplanerTrail.clscalculate._strucresult _res = null;
// The first run for a month only stores Netto as a baseline and shows nothing. Later runs subtract
// the stored value from the new Netto: a stored 1200.5 and a new 1250 give 49.5, which is shown
// and then becomes the new stored value. When the difference's text equals that of zero, nothing
// is shown and the file is not rewritten. Because a stored "0" counts as no entry, a month whose
// net value is exactly zero is re-baselined on every run.
String _result = "";
 //BA.debugLine="Public Sub Update";
 //BA.debugLine="Dim MyCalc As clsCalculate";
_mycalc = new velveto.ShiftplanerTrail.clscalculate();
 //BA.debugLine="MyCalc.Initialize(1,Date.MonthID,Date.Year,0,0,0";
_mycalc._initialize(ba,(int) (1),_global._date.MonthID,_global._date.Year,(int) (0),(int) (0),(int) (0));
 //BA.debugLine="res = MyCalc.Calc";
_res = _mycalc._calc();
 //BA.debugLine="Dim Result As String = LastResult_GetValue";
_result = _lastresult_getvalue();
 //BA.debugLine="If Result = \"0\" Then";
if ((_result).equals("0")) { 
 //BA.debugLine="LastResult_SaveLastResult(res.Netto)";
_lastresult_savelastresult(_res.Netto);
 }else {
 //BA.debugLine="Result = res.Netto - Result";
_result = BA.NumberToString(Double.parseDouble(_res.Netto)-Double.parseDouble(_result));
 //BA.debugLine="If Result <> 0 Then";
if ((_result).equals(BA.NumberToString(0)) == false) { 
 //BA.debugLine="ShowResult(FormatValue(Result))";
_showresult(_global._formatvalue(ba,_result));
 //BA.debugLine="LastResult_SaveLastResult(res.Netto)";
_lastresult_savelastresult(_res.Netto);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before dispatch, so the called sub can read it.
BA.senderHolder.set(sender);
// Only CLOSEME is dispatched by name; any other sub name returns SubNotFound.
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
