package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One painted card in the day view: a shift, appointment, birthday or template. Each Paint* call
 * adds a panel to myparams.TargetToPaint and returns the y coordinate just below it, so callers
 * can stack cards by passing that value as the next Top.
 */
public class clstagesansicht_elements 
    extends B4AClass.ImplB4AClass 
    implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, and fills the shared static sub table on the
     * first instance only. Every later instance reuses that table.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstagesansicht_elements");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class_Globals is run only after ba exists, because it resets fields that the methods
        // below use.
        if (BA.isShellModeRuntimeCheck(ba))
                this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstagesansicht_elements.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _myreturnobj = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Holds the caller's structure by reference, not a copy, so changes the caller makes after
 * Initialize show up in later paints.
 */
public velveto.ShiftplanerTrail.clstagesansicht_elements._clstagesansicht_elements_structure _myparams = null;
public boolean _myisgeburtstag = false;
/**
 * Goes first in the Tag string "lastheader|Titel|SchichtID". PaintSchicht, PaintTermin and
 * PaintVorlage set it; it stays "" when PaintPanel or PaintGeburtstag is called directly.
 */
public String _lastheader = "";
/**
 * Running y offset inside Content while labels are stacked. Each paint resets it to 0 at the end
 * so the next card on the same instance starts fresh.
 */
public int _mytop = 0;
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
 * Input for one card. Farbe must hold a number in text form (a colour int), because the paint
 * methods parse it with Double.parseDouble and a non-numeric value throws. Initialize leaves Farbe
 * as "", which throws the same way, so callers must set it.
 */
public static class _clstagesansicht_elements_structure{
public boolean IsInitialized;
public int TagDesMonats;
public anywheresoftware.b4a.objects.PanelWrapper TargetToPaint;
public String Titel;
public int Top;
public String Kommentar;
public String Provision;
public anywheresoftware.b4a.objects.collections.List lstTagesregeln;
public String Spesen;
public String SchichtID;
public String Farbe;
public String pathIcon;
public int actWidth;
public String Zeit;
public void Initialize() {
IsInitialized = true;
TagDesMonats = 0;
TargetToPaint = new anywheresoftware.b4a.objects.PanelWrapper();
Titel = "";
Top = 0;
Kommentar = "";
Provision = "";
lstTagesregeln = new anywheresoftware.b4a.objects.collections.List();
Spesen = "";
SchichtID = "";
Farbe = "";
pathIcon = "";
actWidth = 0;
Zeit = "";
}
@Override
 public String toString() {return BA.TypeToString(this, false);}}
/**
 * Adds one label at (Left, mytop) and moves mytop to its bottom edge, so repeated calls stack the
 * labels. An empty Text returns a label that was never added to a view: its Top and Height stay
 * unset, and mytop does not move.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addlabel(anywheresoftware.b4a.objects.PanelWrapper _target,int _left,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,String _scale) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
 //BA.debugLineNum = 341;BA.debugLine="Sub AddLabel(Target As Panel,Left As Int,Text As S";
 //BA.debugLineNum = 342;BA.debugLine="Dim l As Label";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 343;BA.debugLine="l.Initialize (\"\")";
_l.Initialize(ba,"");
 //BA.debugLineNum = 345;BA.debugLine="If Text = \"\" Then Return l";
if ((_text).equals("")) { 
if (true) return _l;};
 //BA.debugLineNum = 346;BA.debugLine="Target.AddView(l,Left,mytop,myparams.ActWidth * 0";
_target.AddView((android.view.View)(_l.getObject()),_left,_mytop,(int) (_myparams.actWidth*0.9),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 //BA.debugLineNum = 347;BA.debugLine="l.Text = Text";
_l.setText(BA.ObjectToCharSequence(_text));
 //BA.debugLineNum = 350;BA.debugLine="l.TextColor = Colors.Black";
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 351;BA.debugLine="l.TextSize = GetFaktorWithScale(Scale,mysql.Getap";
_l.setTextSize((float)(davctls_mod_helpers._getfaktorwithscale(ba,_scale,_global._mysql(ba)._getappsettings().Skalierungsfaktor)));
 //BA.debugLineNum = 352;BA.debugLine="l.Typeface = tf";
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
 //BA.debugLineNum = 355;BA.debugLine="l.Height = strUtils.MeasureMultilineTextHeight(l.";
_l.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText())));
 //BA.debugLineNum = 356;BA.debugLine="mytop = l.Top + l.Height";
_mytop = (int) (_l.getTop()+_l.getHeight());
 //BA.debugLineNum = 358;BA.debugLine="Return l";
if (true) return _l;
 //BA.debugLineNum = 359;BA.debugLine="End Sub";
return null;
}
/**
 * The click handler for the main card panel sends its Tag ("header|title|id") to myreturnobj right
 * away, through CallSubNew2.
 */
public String  _bgclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _s = null;
 //BA.debugLineNum = 266;BA.debugLine="Sub bgClick_Click";
 //BA.debugLineNum = 268;BA.debugLine="Dim s As Panel = Sender";
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_s = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 269;BA.debugLine="CallSubNew2(myreturnobj,\"ElementIsTagesansichtWur";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,"ElementIsTagesansichtWurdeGeklickt",_s.getTag());
 //BA.debugLineNum = 372;BA.debugLine="End Sub";
return "";
}
/**
 * Same as bgClick_Click, for template cards.
 */
public String  _bgclickvorlage_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _s = null;
 //BA.debugLineNum = 597;BA.debugLine="Sub bgClickVorlage_Click";
 //BA.debugLineNum = 599;BA.debugLine="Dim s As Panel = Sender";
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_s = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 600;BA.debugLine="CallSubNew2(myreturnobj,\"ElementIsVorlageWurde_Cl";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myreturnobj,"ElementIsVorlageWurde_Click",_s.getTag());
 //BA.debugLineNum = 624;BA.debugLine="End Sub";
return "";
}
/**
 * Runs from innerInitialize on every new instance and resets all state to its defaults.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Private myreturnobj As Object";
_myreturnobj = new Object();
 //BA.debugLineNum = 8;BA.debugLine="Private strUtils As StringUtils";
_strutils = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 11;BA.debugLine="Type strUseTagesansicht_elements (";
;
 //BA.debugLineNum = 12;BA.debugLine="TagDesMonats As Int ' Name des Feldes, an welche";
;
 //BA.debugLineNum = 13;BA.debugLine="TargetToPaint As Panel 'Ziel eines Panels, auf de";
;
 //BA.debugLineNum = 14;BA.debugLine="Titel As String 'Überschrift zB. Spätschicht";
;
 //BA.debugLineNum = 15;BA.debugLine="Top As Int 'Top des Elements 0er Top zB bei Verwe";
;
 //BA.debugLineNum = 16;BA.debugLine="Kommentar As String 'Kommentar des Tages";
;
 //BA.debugLineNum = 17;BA.debugLine="Provision As String 'Provision des Tages";
;
 //BA.debugLineNum = 18;BA.debugLine="lstTagesregeln As List 'Liste der Tagesregeln";
;
 //BA.debugLineNum = 19;BA.debugLine="Spesen As String 'Spesen des Tages";
;
 //BA.debugLineNum = 20;BA.debugLine="SchichtID As String 'Die ID der Schicht";
;
 //BA.debugLineNum = 21;BA.debugLine="Farbe As String 'Farbe der Schicht";
;
 //BA.debugLineNum = 22;BA.debugLine="pathIcon As String 'Pfad zum Pfadicon - unsichtba";
;
 //BA.debugLineNum = 23;BA.debugLine="ActWidth As Int 'aktuelle Breite";
;
 //BA.debugLineNum = 24;BA.debugLine="zeit As String 'Tag , Uhr etc";
;
 //BA.debugLineNum = 25;BA.debugLine="End Type";
;
 //BA.debugLineNum = 26;BA.debugLine="Private myparams As strUseTagesansicht_elements '";
_myparams = new velveto.ShiftplanerTrail.clstagesansicht_elements._clstagesansicht_elements_structure();
 //BA.debugLineNum = 27;BA.debugLine="Private myisgeburtstag As Boolean";
_myisgeburtstag = false;
 //BA.debugLineNum = 28;BA.debugLine="Private lastheader As String";
_lastheader = "";
 //BA.debugLineNum = 29;BA.debugLine="Private mytop As Int";
_mytop = 0;
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
/**
 * Delete requests are sent through CallSubDelayed2, so the receiver runs after this event returns,
 * not inside it.
 */
public String  _delete_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _s = null;
 //BA.debugLineNum = 432;BA.debugLine="Sub Delete_Click";
 //BA.debugLineNum = 434;BA.debugLine="Dim s As Panel = Sender";
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_s = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 435;BA.debugLine="CallSubDelayed2(myreturnobj,\"DeleteItem\",s.Tag)";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"DeleteItem",_s.getTag());
 //BA.debugLineNum = 437;BA.debugLine="End Sub";
return "";
}
public String  _deletevorlage_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _s = null;
 //BA.debugLineNum = 625;BA.debugLine="Sub DeleteVorlage_Click";
 //BA.debugLineNum = 627;BA.debugLine="Dim s As Panel = Sender";
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_s = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 628;BA.debugLine="CallSubDelayed2(myreturnobj,\"Delete_Vorlage\",s.Ta";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,"Delete_Vorlage",_s.getTag());
 //BA.debugLineNum = 630;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the commission value for the month and year given, or "" when commission is turned off
 * or the entry returns "-1". MonatsZahl must be numeric text or parseDouble throws. The object is
 * built from the global date, not from these arguments.
 */
public String  _getprovisionstext(String _monatszahl,String _jahrzahl) throws Exception{
velveto.ShiftplanerTrail.clsprovision _myprov = null;
velveto.ShiftplanerTrail.clsprovision._strusettingprovision _mysetting = null;
String _provvalue = "";
 //BA.debugLineNum = 222;BA.debugLine="Sub GetProvisionsText(MonatsZahl As String, JahrZ";
 //BA.debugLineNum = 223;BA.debugLine="Dim myprov As clsProvision";
_myprov = new velveto.ShiftplanerTrail.clsprovision();
 //BA.debugLineNum = 224;BA.debugLine="myprov.Initialize(date.MonthID,date.Year)";
_myprov._initialize(ba,_global._date.MonthID,_global._date.Year);
 //BA.debugLineNum = 226;BA.debugLine="Dim Mysetting As strusettingprovision";
_mysetting = new velveto.ShiftplanerTrail.clsprovision._strusettingprovision();
 //BA.debugLineNum = 227;BA.debugLine="Mysetting = myprov.Getsetting";
_mysetting = _myprov._getsetting();
 //BA.debugLineNum = 229;BA.debugLine="If Mysetting.Enabled Then";
if (_mysetting.Enabled) { 
 //BA.debugLineNum = 230;BA.debugLine="Dim provValue As String = myprov.GetEntryValue(M";
_provvalue = _myprov._getentryvalue((int) (Double.parseDouble(_monatszahl)),_jahrzahl);
 //BA.debugLineNum = 231;BA.debugLine="If provValue <> \"-1\" Then";
if ((_provvalue).equals("-1") == false) { 
 //BA.debugLineNum = 232;BA.debugLine="Return(provValue)";
if (true) return (_provvalue);
 }else {
 //BA.debugLineNum = 234;BA.debugLine="Return(\"\")";
if (true) return ("");
 };
 }else {
 //BA.debugLineNum = 237;BA.debugLine="Return(\"\")";
if (true) return ("");
 };
 //BA.debugLineNum = 239;BA.debugLine="End Sub";
return "";
}
/**
 * Must be called before any Paint* method. It connects the BA context, sets the object that
 * receives the click callbacks, and stores the card parameters.
 */
public String  _initialize(anywheresoftware.b4a.BA _mykriterias,Object _myobj,velveto.ShiftplanerTrail.clstagesansicht_elements._clstagesansicht_elements_structure _sett) throws Exception{
innerInitialize(_mykriterias);
 //BA.debugLineNum = 34;BA.debugLine="Public Sub Initialize(mykriterias As BA, myobj As";
 //BA.debugLineNum = 35;BA.debugLine="myreturnobj  = myobj";
_myreturnobj = _myobj;
 //BA.debugLineNum = 37;BA.debugLine="myparams = sett";
_myparams = _sett;
 //BA.debugLineNum = 41;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the birthday flag and leaves it set on this instance, so every later PaintPanel also draws
 * the birthday layout.
 */
public int  _paintgeburtstag() throws Exception{
 //BA.debugLineNum = 208;BA.debugLine="Sub PaintGeburtstag As Int";
 //BA.debugLineNum = 209;BA.debugLine="myisgeburtstag = True 'aktiviet Darstellung als G";
_myisgeburtstag = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 210;BA.debugLine="Return PaintPanel";
if (true) return _paintpanel();
 //BA.debugLineNum = 211;BA.debugLine="End Sub";
return 0;
}
/**
 * Draws a section header on the target and returns its bottom y. The "!!!" prefix is passed to the
 * helper unchanged.
 */
public int  _paintheader(String _headertext,int _sizefaktor) throws Exception{
 //BA.debugLineNum = 191;BA.debugLine="Sub PaintHeader(HeaderText As String,SizeFaktor As";
 //BA.debugLineNum = 193;BA.debugLine="Return mshowmenuhelper.CreateStandardSectionEleme";
if (true) return _modshowmenuhelper._createstandardsectionelementwithownfactor(ba,_myparams.TargetToPaint,_sizefaktor,"!!!"+_headertext,BA.NumberToString(1))._getbottom();
 //BA.debugLineNum = 194;BA.debugLine="End Sub";
return 0;
}
/**
 * Draws a shift, appointment or birthday card at myparams.Top and returns its bottom y. The card
 * starts at YY(8) tall and is then resized to fit the labels, with a minimum height of
 * mingutesize.
 */
public int  _paintpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
int _border = 0;
int _colorclr = 0;
int _bgcolor = 0;
int _mywidth = 0;
float _skalierungsfaktor = 0f;
int _mingutesize = 0;
int _mymaxgutesize = 0;
anywheresoftware.b4a.objects.PanelWrapper _farbe = null;
int _abstandtext = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.List _subithelfrgendeen = null;
velveto.ShiftplanerTrail.clstagesregeln _mystages = null;
int _i = 0;
String _regelitm = "";
velveto.ShiftplanerTrail.clstagesregeln._strutagesregelitem _regel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pathicon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ic = null;
anywheresoftware.b4a.objects.PanelWrapper _delete = null;
int _myparentheight = 0;
int _myicheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _delete_gesten = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
int _iconbreite = 0;
int _iconheight = 0;
int _mypathicheight = 0;
int _iconleft = 0;
 //BA.debugLineNum = 46;BA.debugLine="Sub PaintPanel As Int";
 //BA.debugLineNum = 52;BA.debugLine="Dim MainPanel As Panel";
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 53;BA.debugLine="MainPanel.Initialize (\"bgClick\")";
_mainpanel.Initialize(ba,"bgClick");
 //BA.debugLineNum = 54;BA.debugLine="Dim Content As Panel";
_content = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 55;BA.debugLine="Content.Initialize (\"\")";
_content.Initialize(ba,"");
 //BA.debugLineNum = 57;BA.debugLine="Dim Border As Int = DipToCurrent(2)";
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 //BA.debugLineNum = 58;BA.debugLine="Dim ColorClr As Int = myparams.Farbe";
_colorclr = (int) (Double.parseDouble(_myparams.Farbe));
 //BA.debugLineNum = 59;BA.debugLine="Dim BgColor As Int = Colors.RGB(255,255,255)";
_bgcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 61;BA.debugLine="Dim myWidth As Int = myparams.ActWidth * 0.97";
_mywidth = (int) (_myparams.actWidth*0.97);
 //BA.debugLineNum = 62;BA.debugLine="Dim Skalierungsfaktor As Float = mysql.GetAppSett";
_skalierungsfaktor = (float) (Double.parseDouble(_global._mysql(ba)._getappsettings().Skalierungsfaktor));
 //BA.debugLineNum = 63;BA.debugLine="If Skalierungsfaktor = 0 Then Skalierungsfaktor =";
if (_skalierungsfaktor==0) { 
// A scale setting of 0 falls back to 1. Without this, the birthday icon would be 0 wide.
_skalierungsfaktor = (float) (1);};
 //BA.debugLineNum = 67;BA.debugLine="MainPanel.Elevation = DipToCurrent(5) 'Es wird e";
_mainpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLineNum = 70;BA.debugLine="Dim mingutesize As Int = GetXY(YYY(6),YYY(10))";
_mingutesize = (int) (_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(6)),_modlayout._yyy(ba,BA.NumberToString(10))));
 //BA.debugLineNum = 71;BA.debugLine="Dim mymaxgutesize As Int = GetXY(YYY(8), YYY(12)";
_mymaxgutesize = (int) (_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(8)),_modlayout._yyy(ba,BA.NumberToString(12))));
 //BA.debugLineNum = 73;BA.debugLine="myparams.TargetToPaint.AddView(MainPanel, myparam";
_myparams.TargetToPaint.AddView((android.view.View)(_mainpanel.getObject()),(int) (_myparams.actWidth/(double)2-_mywidth/(double)2),_myparams.Top,_mywidth,_modlayout._yy(ba,BA.NumberToString(8)));
 //BA.debugLineNum = 75;BA.debugLine="MainPanel.AddView(Content,Border,Border,MainPanel";
_mainpanel.AddView((android.view.View)(_content.getObject()),_border,_border,_mainpanel.getWidth()-_border*2,_mainpanel.getHeight()-_border*2);
 //BA.debugLineNum = 77;BA.debugLine="MainPanel.Tag = lastheader & \"|\" & myparams.Titel";
_mainpanel.setTag((Object)(_lastheader+"|"+_myparams.Titel+"|"+_myparams.SchichtID));
 //BA.debugLineNum = 80;BA.debugLine="Dim Farbe As Panel";
_farbe = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 81;BA.debugLine="Farbe.Initialize (\"\")";
_farbe.Initialize(ba,"");
 //BA.debugLineNum = 82;BA.debugLine="Content.AddView(Farbe,DipToCurrent(5),DipToCurren";
_content.AddView((android.view.View)(_farbe.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_modlayout._yy(ba,BA.NumberToString(8)));
 //BA.debugLineNum = 83;BA.debugLine="Farbe.Color = myparams.Farbe";
_farbe.setColor((int) (Double.parseDouble(_myparams.Farbe)));
 //BA.debugLineNum = 84;BA.debugLine="Dim abstandtext As Int = Farbe.Left+farbe.Width +";
_abstandtext = (int) (_farbe.getLeft()+_farbe.getWidth()+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1))));
 //BA.debugLineNum = 86;BA.debugLine="mytop = mytop + DipToCurrent(2)";
_mytop = (int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 //BA.debugLineNum = 88;BA.debugLine="Dim l As Label";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 90;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Titel,T";
_l = _addlabel(_content,_abstandtext,_myparams.Titel,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),BA.NumberToString(2.8));
 //BA.debugLineNum = 91;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Zeit,Ty";
_l = _addlabel(_content,_abstandtext,_myparams.Zeit,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)),BA.NumberToString(2.4));
 //BA.debugLineNum = 92;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Komment";
_l = _addlabel(_content,_abstandtext,_myparams.Kommentar,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)),BA.NumberToString(2.4));
 //BA.debugLineNum = 93;BA.debugLine="If l.Height > GetXY(YY(7),YY(10)) Then 'Text ist";
if (_l.getHeight()>_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(7)),_modlayout._yy(ba,BA.NumberToString(10)))) { 
 //BA.debugLineNum = 94;BA.debugLine="l.Height = GetXY(YY(7),YY(10)) 'maximale Breite";
_l.setHeight(_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(7)),_modlayout._yy(ba,BA.NumberToString(10))));
 //BA.debugLineNum = 96;BA.debugLine="mytop = l.Top +l.Height +  DipToCurrent(3)";
_mytop = (int) (_l.getTop()+_l.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
 //BA.debugLineNum = 98;BA.debugLine="l.TextColor = Colors.Gray";
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 //BA.debugLineNum = 100;BA.debugLine="If myparams.Provision <> \"\" Then";
if ((_myparams.Provision).equals("") == false) { 
 //BA.debugLineNum = 101;BA.debugLine="l = AddLabel(Content,abstandtext,Translate.GetTr";
_l = _addlabel(_content,_abstandtext,_global._gettranslateprovision(ba)+" : "+_myparams.Provision.replace(".",",")+" "+_global._währung,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)),BA.NumberToString(2.4));
 };
 //BA.debugLineNum = 103;BA.debugLine="If myparams.lstTagesregeln.IsInitialized Then";
if (_myparams.lstTagesregeln.IsInitialized()) { 
 //BA.debugLineNum = 106;BA.debugLine="mystages = global.GetClsTagesregeln";
_mystages = _global._getclstagesregeln(ba);
 //BA.debugLineNum = 107;BA.debugLine="subithelfrgendeen = myparams.lstTagesregeln";
_subithelfrgendeen = _myparams.lstTagesregeln;
 //BA.debugLineNum = 110;BA.debugLine="For i = 0 To subithelfrgendeen.Size -1";
{
// A list with 0 items gives a limit of -1, so the loop body never runs.
final int step189 = 1;
final int limit189 = (int) (_subithelfrgendeen.getSize()-1);
for (_i = (int) (0); (step189 > 0 && _i <= limit189) || (step189 < 0 && _i >= limit189); _i = ((int)(0 + _i + step189))) {
 //BA.debugLineNum = 111;BA.debugLine="Dim regelitm As String = subithelfrgendeen.Get(";
_regelitm = BA.ObjectToString(_subithelfrgendeen.Get(_i));
 //BA.debugLineNum = 113;BA.debugLine="If regelitm = \"\" Then Exit 'es ist ein Element";
if ((_regelitm).equals("")) { 
// The first empty entry stops the loop, and entries after it are ignored.
if (true) break;};
 //BA.debugLineNum = 115;BA.debugLine="If regelitm <> \"0\" Then ' \"0\" ist eine Tagesre";
if ((_regelitm).equals("0")==false) { 
 //BA.debugLineNum = 116;BA.debugLine="Dim regel As strutagesregelitem = mystages.GetR";
_regel = _mystages._getregel(_regelitm);
 //BA.debugLineNum = 117;BA.debugLine="If regel.Name <> \"DEL\" And regel.Name <> \"-1\"";
if ((_regel.Name).equals("DEL")==false && (_regel.Name).equals("-1")==false) { 
 //BA.debugLineNum = 118;BA.debugLine="l = AddLabel(Content,abstandtext,Translate.Ge";
_l = _addlabel(_content,_abstandtext,_global._clsmylang._gettext("Setting","SETT_TAGESREGEL")+" : "+_regel.Name,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)),BA.NumberToString(2.4));
 //BA.debugLineNum = 119;BA.debugLine="l.TextColor = Colors.RGB(104,113,0)";
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (113),(int) (0)));
 };
 };
 }
};
 };
 //BA.debugLineNum = 128;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Spesen,";
_l = _addlabel(_content,_abstandtext,_myparams.Spesen,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),BA.NumberToString(2.4));
 //BA.debugLineNum = 130;BA.debugLine="If mytop < mingutesize Then mytop = mingutesize";
if (_mytop<_mingutesize) { 
// A card with little text is padded to the minimum height, so the icons still fit.
_mytop = _mingutesize;};
 //BA.debugLineNum = 132;BA.debugLine="Content.Height = mytop + DipToCurrent(4)";
_content.setHeight((int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 //BA.debugLineNum = 133;BA.debugLine="MainPanel.Height = Content.Height + Border * 2";
_mainpanel.setHeight((int) (_content.getHeight()+_border*2));
 //BA.debugLineNum = 137;BA.debugLine="Dim ic As ImageView";
_ic = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 143;BA.debugLine="If myisgeburtstag = False Then";
if (_myisgeburtstag==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 145;BA.debugLine="Dim myParentHeight As Int = Content.Height";
_myparentheight = _content.getHeight();
 //BA.debugLineNum = 141;BA.debugLine="Dim delete As Panel";
_delete = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 152;BA.debugLine="delete.Initialize (\"Delete\")";
_delete.Initialize(ba,"Delete");
 //BA.debugLineNum = 153;BA.debugLine="delete.Tag = MainPanel.Tag";
_delete.setTag(_mainpanel.getTag());
 //BA.debugLineNum = 154;BA.debugLine="ic.Initialize (\"\")";
_ic.Initialize(ba,"");
 //BA.debugLineNum = 156;BA.debugLine="If myParentHeight > mymaxgutesize Then myIcHeigh";
if (_myparentheight>_mymaxgutesize) { 
// The icon is 35% of the content height, with that height capped at mymaxgutesize. For example, a
// 200px height with a 150px cap gives an icon 52px tall and 41px wide (80%).
_myicheight = (int) (_mymaxgutesize*.35);}else {
_myicheight = (int) (_myparentheight*.35);};
 //BA.debugLineNum = 157;BA.debugLine="Content.AddView(ic,Content.Width-GetXY(XX(2),XXX";
_content.AddView((android.view.View)(_ic.getObject()),(int) (_content.getWidth()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xxx(ba,BA.NumberToString(1)))-_myicheight),(int) (_content.getHeight()/(double)2-_myicheight/(double)2),(int) (_myicheight*.8),_myicheight);
 //BA.debugLineNum = 158;BA.debugLine="ic.Gravity = Gravity.FILL";
_ic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 159;BA.debugLine="ic.SetBackgroundImageNew(LoadBitmap (File.DirAss";
_ic.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_trash_blue.png").getObject()));
 //BA.debugLineNum = 161;BA.debugLine="Content.AddView(delete,ic.Left-XX(3),0,ic.Left+X";
_content.AddView((android.view.View)(_delete.getObject()),(int) (_ic.getLeft()-_modlayout._xx(ba,BA.NumberToString(3))),(int) (0),(int) (_ic.getLeft()+_modlayout._xx(ba,BA.NumberToString(6))),_content.getHeight());
 //BA.debugLineNum = 165;BA.debugLine="Else";
}else {
 //BA.debugLineNum = 166;BA.debugLine="Dim Delete_Gesten As Panel";
_delete_gesten = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 167;BA.debugLine="Delete_Gesten.Initialize(\"Birthday\")";
_delete_gesten.Initialize(ba,"Birthday");
 //BA.debugLineNum = 168;BA.debugLine="Delete_Gesten.Tag = myparams.SchichtID";
_delete_gesten.setTag((Object)(_myparams.SchichtID));
 //BA.debugLineNum = 170;BA.debugLine="Dim icon As ImageView";
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 171;BA.debugLine="icon.Initialize(\"\")";
_icon.Initialize(ba,"");
 //BA.debugLineNum = 173;BA.debugLine="Dim IconBreite As Int = GetXY(XXX(6),XXX(3)) *";
_iconbreite = (int) (_modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(6)),_modlayout._xxx(ba,BA.NumberToString(3)))*_skalierungsfaktor);
 //BA.debugLineNum = 174;BA.debugLine="Dim IconHeight As Int = IconBreite * 1.2";
_iconheight = (int) (_iconbreite*1.2);
 //BA.debugLineNum = 176;BA.debugLine="Content.AddView(Delete_Gesten,Content.Width-Cont";
_content.AddView((android.view.View)(_delete_gesten.getObject()),(int) (_content.getWidth()-(int) (_content.getWidth()*.3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_content.getWidth()*.3),(int) (_content.getHeight()/(double)2));
 //BA.debugLineNum = 177;BA.debugLine="Content.AddView(icon,Content.Width-XX(1)-IconBre";
_content.AddView((android.view.View)(_icon.getObject()),(int) (_content.getWidth()-_modlayout._xx(ba,BA.NumberToString(1))-_iconbreite),(int) (_content.getHeight()/(double)2-_iconheight/(double)2),_iconbreite,_iconheight);
 //BA.debugLineNum = 178;BA.debugLine="icon.Gravity = Gravity.FILL";
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 179;BA.debugLine="icon.SetBackgroundImageNew(LoadBitmap (File.DirA";
_icon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"birthday.png").getObject()));
 //BA.debugLineNum = 180;BA.debugLine="End If";
};
 //BA.debugLineNum = 184;BA.debugLine="If myparams.pathIcon <> \"\" Then";
if ((_myparams.pathIcon).equals("") == false) { 
 //BA.debugLineNum = 186;BA.debugLine="Dim PathIcon As ImageView";
_pathicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 187;BA.debugLine="PathIcon.Initialize (\"\")";
_pathicon.Initialize(ba,"");
 //BA.debugLineNum = 189;BA.debugLine="Dim myPathIcHeight As Int = GetXY(XXX(7),XXX(4)";
_mypathicheight = (int) (_modlayout._getxy(ba,_modlayout._xxx(ba,BA.NumberToString(7)),_modlayout._xxx(ba,BA.NumberToString(4))));
 //BA.debugLineNum = 190;BA.debugLine="Dim IconLeft As Int = Content.Width   - XX(1)";
_iconleft = (int) (_content.getWidth()-_modlayout._xx(ba,BA.NumberToString(1)));
 //BA.debugLineNum = 192;BA.debugLine="If ic.IsInitialized Then";
if (_ic.IsInitialized()) { 
 //BA.debugLineNum = 193;BA.debugLine="IconLeft = ic.Left - GetXY(XX(2),XX(1))";
_iconleft = (int) (_ic.getLeft()-_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1))));
 };
 //BA.debugLineNum = 196;BA.debugLine="Content.AddView(PathIcon,Content.Width - XX(1) -";
_content.AddView((android.view.View)(_pathicon.getObject()),(int) (_iconleft-_mypathicheight),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_mypathicheight,_mypathicheight);
 //BA.debugLineNum = 197;BA.debugLine="PathIcon.Gravity = Gravity.FILL";
_pathicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 198;BA.debugLine="PathIcon.SetBackgroundImageNew(LoadBitmap (File.";
_pathicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myparams.pathIcon).getObject()));
 //BA.debugLineNum = 200;BA.debugLine="End If";
};
 //BA.debugLineNum = 203;BA.debugLine="Farbe.Height = Content.Height - DipToCurrent(10)'";
_farbe.setHeight((int) (_content.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 //BA.debugLineNum = 206;BA.debugLine="MainPanel.Background = GetBgGradient(ColorClr,Col";
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_colorclr,_colorclr,(int) (20)).getObject()));
 //BA.debugLineNum = 207;BA.debugLine="Content.Background = GetBgGradient(BgColor,BgColo";
_content.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_bgcolor,_bgcolor,(int) (20)).getObject()));
 //BA.debugLineNum = 209;BA.debugLine="mytop = 0 'wieder auf 0 , ansonsten Puplikation m";
_mytop = (int) (0);
 //BA.debugLineNum = 210;BA.debugLine="Return MainPanel.Top + MainPanel.Height 'Rückgabe";
if (true) return (int) (_mainpanel.getTop()+_mainpanel.getHeight());
 //BA.debugLineNum = 211;BA.debugLine="End Sub";
return 0;
}
/**
 * Marks the card as a shift in the Tag header, then paints it.
 */
public int  _paintschicht() throws Exception{
 //BA.debugLineNum = 213;BA.debugLine="Sub PaintSchicht As Int";
 //BA.debugLineNum = 215;BA.debugLine="lastheader = \"Schicht\"";
_lastheader = "Schicht";
 //BA.debugLineNum = 216;BA.debugLine="Return PaintPanel";
if (true) return _paintpanel();
 //BA.debugLineNum = 217;BA.debugLine="End Sub";
return 0;
}
/**
 * Marks the card as an appointment in the Tag header, then paints it.
 */
public int  _painttermin() throws Exception{
 //BA.debugLineNum = 185;BA.debugLine="Sub PaintTermin As Int";
 //BA.debugLineNum = 187;BA.debugLine="lastheader = \"Termin\"";
_lastheader = "Termin";
 //BA.debugLineNum = 188;BA.debugLine="Return PaintPanel";
if (true) return _paintpanel();
 //BA.debugLineNum = 189;BA.debugLine="End Sub";
return 0;
}
/**
 * The header is a translation key, not display text. Receivers of the Tag see "TEXT_VORLAGE|...".
 */
public int  _paintvorlage() throws Exception{
 //BA.debugLineNum = 498;BA.debugLine="Sub PaintVorlage As Int";
 //BA.debugLineNum = 500;BA.debugLine="lastheader = \"TEXT_VORLAGE\" '\"Vorlage\" im Lan";
_lastheader = "TEXT_VORLAGE";
 //BA.debugLineNum = 501;BA.debugLine="Return PaintVorlagePanel";
if (true) return _paintvorlagepanel();
 //BA.debugLineNum = 502;BA.debugLine="End Sub";
return 0;
}
/**
 * Template card with a fixed blue frame and only a title and time. Unlike PaintPanel it does not
 * resize Content: the card keeps its first height of YY(6), and mingutesize only limits the icon
 * size. Skalierungsfaktor is read here but not used.
 */
public int  _paintvorlagepanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
int _border = 0;
int _colorclr = 0;
int _bgcolor = 0;
int _mywidth = 0;
float _skalierungsfaktor = 0f;
int _mingutesize = 0;
int _mymaxgutesize = 0;
anywheresoftware.b4a.objects.PanelWrapper _farbe = null;
int _abstandtext = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _myparentheight = 0;
int _myicheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _delete_panel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ic = null;
 //BA.debugLineNum = 371;BA.debugLine="Sub PaintVorlagePanel As Int";
 //BA.debugLineNum = 377;BA.debugLine="Dim MainPanel As Panel";
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 378;BA.debugLine="MainPanel.Initialize (\"bgClickVorlage\")";
_mainpanel.Initialize(ba,"bgClickVorlage");
 //BA.debugLineNum = 379;BA.debugLine="Dim Content As Panel";
_content = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 380;BA.debugLine="Content.Initialize (\"\")";
_content.Initialize(ba,"");
 //BA.debugLineNum = 382;BA.debugLine="Dim Border As Int = DipToCurrent(2)";
_border = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 //BA.debugLineNum = 383;BA.debugLine="Dim ColorClr As Int = Colors.RGB(89,131,176)";
_colorclr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (131),(int) (176));
 //BA.debugLineNum = 384;BA.debugLine="Dim BgColor As Int = Colors.RGB(255,255,255)";
_bgcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
 //BA.debugLineNum = 386;BA.debugLine="Dim myWidth As Int = myparams.ActWidth * 0.97";
_mywidth = (int) (_myparams.actWidth*0.97);
 //BA.debugLineNum = 387;BA.debugLine="Dim Skalierungsfaktor As Float = mysql.GetAppSett";
_skalierungsfaktor = (float) (Double.parseDouble(_global._mysql(ba)._getappsettings().Skalierungsfaktor));
 //BA.debugLineNum = 403;BA.debugLine="Dim mingutesize As Int = GetXY(YYY(8),YYY(12))";
_mingutesize = (int) (_modlayout._getxy(ba,_modlayout._yyy(ba,BA.NumberToString(8)),_modlayout._yyy(ba,BA.NumberToString(12))));
 //BA.debugLineNum = 404;BA.debugLine="Dim mymaxgutesize As Int                       = IIf";
_mymaxgutesize = (int) ((_modlayout._is_tablet)?(_modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(6)),_modlayout._yy(ba,BA.NumberToString(10)))):(_mingutesize));
 //BA.debugLineNum = 406;BA.debugLine="myparams.TargetToPaint.AddView(MainPanel, myparam";
_myparams.TargetToPaint.AddView((android.view.View)(_mainpanel.getObject()),(int) (_myparams.actWidth/(double)2-_mywidth/(double)2),_myparams.Top,_mywidth,_modlayout._yy(ba,BA.NumberToString(6)));
 //BA.debugLineNum = 408;BA.debugLine="MainPanel.AddView(Content,Border,Border,MainPanel";
_mainpanel.AddView((android.view.View)(_content.getObject()),_border,_border,_mainpanel.getWidth()-_border*2,_mainpanel.getHeight()-_border*2);
 //BA.debugLineNum = 409;BA.debugLine="MainPanel.Tag = lastheader & \"|\" & myparams.Titel";
_mainpanel.setTag((Object)(_lastheader+"|"+_myparams.Titel+"|"+_myparams.SchichtID));
 //BA.debugLineNum = 412;BA.debugLine="Dim Farbe As Panel";
_farbe = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 413;BA.debugLine="Farbe.Initialize (\"\")";
_farbe.Initialize(ba,"");
 //BA.debugLineNum = 414;BA.debugLine="Content.AddView(Farbe,DipToCurrent(5),DipToCurren";
_content.AddView((android.view.View)(_farbe.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1))),_modlayout._yy(ba,BA.NumberToString(6)));
 //BA.debugLineNum = 415;BA.debugLine="Farbe.Color = myparams.Farbe";
_farbe.setColor((int) (Double.parseDouble(_myparams.Farbe)));
 //BA.debugLineNum = 416;BA.debugLine="Dim abstandtext As Int = Farbe.Left+farbe.Width +";
_abstandtext = (int) (_farbe.getLeft()+_farbe.getWidth()+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1))));
 //BA.debugLineNum = 420;BA.debugLine="Dim l As Label";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 422;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Titel,T";
_l = _addlabel(_content,_abstandtext,_myparams.Titel,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),BA.NumberToString(2.5));
 //BA.debugLineNum = 423;BA.debugLine="l = AddLabel(Content,abstandtext,myparams.Zeit,Ty";
_l = _addlabel(_content,_abstandtext,_myparams.Zeit,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT)),BA.NumberToString(2.1));
 //BA.debugLineNum = 425;BA.debugLine="Dim delete_panel As Panel";
_delete_panel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 426;BA.debugLine="delete_panel.Initialize (\"DeleteVorlage\")";
_delete_panel.Initialize(ba,"DeleteVorlage");
 //BA.debugLineNum = 427;BA.debugLine="delete_panel.Tag = MainPanel.Tag";
_delete_panel.setTag(_mainpanel.getTag());
 //BA.debugLineNum = 428;BA.debugLine="Dim ic As ImageView";
_ic = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 429;BA.debugLine="ic.Initialize (\"\")";
_ic.Initialize(ba,"");
 //BA.debugLineNum = 430;BA.debugLine="Dim myParentHeight As Int = Content.Height";
_myparentheight = _content.getHeight();
 //BA.debugLineNum = 432;BA.debugLine="If myParentHeight > mymaxgutesize Then myIcHeight";
if (_myparentheight>_mymaxgutesize) { 
// The icon is 40% of the content height, with that height capped at mymaxgutesize. On phones the
// cap equals mingutesize.
_myicheight = (int) (_mymaxgutesize*.4);}else {
_myicheight = (int) (_myparentheight*.4);};
 //BA.debugLineNum = 433;BA.debugLine="Content.AddView(ic,Content.Width-XX(2)-myIcHeight";
_content.AddView((android.view.View)(_ic.getObject()),(int) (_content.getWidth()-_modlayout._xx(ba,BA.NumberToString(2))-_myicheight),(int) (_content.getHeight()/(double)2-_myicheight/(double)2),(int) (_myicheight*.8),_myicheight);
 //BA.debugLineNum = 434;BA.debugLine="ic.Gravity = Gravity.FILL";
_ic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 435;BA.debugLine="ic.SetBackgroundImageNew(LoadBitmap (File.DirAsse";
_ic.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"davctls_trash_blue.png").getObject()));
 //BA.debugLineNum = 436;BA.debugLine="Content.AddView(delete_panel,ic.Left-XXX(3),0,ic.";
_content.AddView((android.view.View)(_delete_panel.getObject()),(int) (_ic.getLeft()-_modlayout._xxx(ba,BA.NumberToString(3))),(int) (0),(int) (_ic.getLeft()+_modlayout._xx(ba,BA.NumberToString(6))),_content.getHeight());
 //BA.debugLineNum = 460;BA.debugLine="Farbe.Height = Content.Height - DipToCurrent(10)'";
_farbe.setHeight((int) (_content.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 //BA.debugLineNum = 463;BA.debugLine="MainPanel.Background = GetBgGradient(ColorClr,Col";
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_colorclr,_colorclr,(int) (20)).getObject()));
 //BA.debugLineNum = 464;BA.debugLine="Content.Background = GetBgGradient(BgColor,BgColo";
_content.setBackground((android.graphics.drawable.Drawable)(_modlayout._getbggradient(ba,_bgcolor,_bgcolor,(int) (20)).getObject()));
 //BA.debugLineNum = 466;BA.debugLine="mytop = 0 'wieder auf 0 , ansonsten Puplikation m";
_mytop = (int) (0);
 //BA.debugLineNum = 467;BA.debugLine="Return MainPanel.Top + MainPanel.Height 'Rückgabe";
if (true) return (int) (_mainpanel.getTop()+_mainpanel.getHeight());
 //BA.debugLineNum = 468;BA.debugLine="End Sub";
return 0;
}

/**
 * Stores the sender for the Sender keyword. It never dispatches a sub itself, so events go through
 * the loaded sub table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
