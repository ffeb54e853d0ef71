package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nprovision extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA instance and the sub table are created only on the first initialize. The table is
     * static and loaded once, then shared by every instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nprovision");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nprovision.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
public int _mytop = 0;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public velveto.ShiftplanerTrail.clsprovision _cprov = null;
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
 * Saves the entered share into the provision setting. A comma typed as the decimal separator
 * becomes a dot before storing, so "7,5" is saved as "7.5". The view is not repainted afterwards.
 */
public String  _anteilig_ok(davctls_button._davctls_button_struct _dc) throws Exception{
clsprovision._strusettingprovision _s = null;
 //BA.debugLineNum = 190;BA.debugLine="Sub Anteilig_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 191;BA.debugLine="Dim s As strUsettingProvision";
 //BA.debugLineNum = 192;BA.debugLine="s = cProv.getSetting";
_s = _cprov._getsetting();
 //BA.debugLineNum = 194;BA.debugLine="s.Prozent = DC.Value.Replace(\",\",\".\")";
_s.Prozent = _dc.Value.replace(",",".");
 //BA.debugLineNum = 196;BA.debugLine="cProv.setSetting(s)";
_cprov._setsetting(_s);
 //BA.debugLineNum = 198;BA.debugLine="End Sub";
return "";
}
/**
 * Sets Brutto to true only when the chosen value equals the translated "yes" text. Any other
 * value, including an empty one, stores false.
 */
public String  _aufbrutto_ok(davctls_button._davctls_button_struct _dc) throws Exception{
clsprovision._strusettingprovision _s = null;
String _wahr = "";
 //BA.debugLineNum = 156;BA.debugLine="Sub AufBrutto_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 157;BA.debugLine="Dim s As strUsettingProvision";
 //BA.debugLineNum = 158;BA.debugLine="Dim wahr As String";
_wahr = "";
 //BA.debugLineNum = 159;BA.debugLine="wahr = \"false\"";
_wahr = "false";
 //BA.debugLineNum = 160;BA.debugLine="If DC.Value = getText(\"Setting\", \"SETT_JA\") Then";
if ((_dc.Value).equals(_gettext("Setting","SETT_JA"))) { 
 //BA.debugLineNum = 161;BA.debugLine="wahr = \"true\"";
_wahr = "true";
 };
 //BA.debugLineNum = 164;BA.debugLine="s = cProv.getSetting";
_s = _cprov._getsetting();
 //BA.debugLineNum = 166;BA.debugLine="s.Brutto = wahr";
_s.Brutto = BA.ObjectToBoolean(_wahr);
 //BA.debugLineNum = 168;BA.debugLine="cProv.setSetting(s)";
_cprov._setsetting(_s);
 //BA.debugLineNum = 170;BA.debugLine="End Sub";
return "";
}
/**
 * Sets AufNetto the same way: true only for the translated "yes" text, false for anything else.
 */
public String  _aufnetto_ok(davctls_button._davctls_button_struct _dc) throws Exception{
String _ja = "";
clsprovision._strusettingprovision _s = null;
 //BA.debugLineNum = 176;BA.debugLine="Sub AufNetto_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 177;BA.debugLine="Dim ja As String";
_ja = "";
 //BA.debugLineNum = 178;BA.debugLine="ja = \"false\"";
_ja = "false";
 //BA.debugLineNum = 179;BA.debugLine="If DC.Value = getText(\"Setting\", \"SETT_JA\") Then";
if ((_dc.Value).equals(_gettext("Setting","SETT_JA"))) { 
 //BA.debugLineNum = 180;BA.debugLine="ja = \"true\"";
_ja = "true";
 };
 //BA.debugLineNum = 183;BA.debugLine="Dim s As strUsettingProvision";
 //BA.debugLineNum = 184;BA.debugLine="s = cProv.getSetting";
_s = _cprov._getsetting();
 //BA.debugLineNum = 186;BA.debugLine="s.AufNetto = ja";
_s.AufNetto = BA.ObjectToBoolean(_ja);
 //BA.debugLineNum = 188;BA.debugLine="cProv.setSetting(s)";
_cprov._setsetting(_s);
 //BA.debugLineNum = 190;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 4;BA.debugLine="Private myTarget As Panel";
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private myScroll As ScrollView";
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private myTop As Int";
_mytop = 0;
 //BA.debugLineNum = 8;BA.debugLine="Private YSpaceBetweenControls As Int";
_yspacebetweencontrols = 0;
 //BA.debugLineNum = 9;BA.debugLine="Private YSpaceBetweenSection As Int";
_yspacebetweensection = 0;
 //BA.debugLineNum = 11;BA.debugLine="Private cProv As clsProvision";
_cprov = new velveto.ShiftplanerTrail.clsprovision();
 //BA.debugLineNum = 12;BA.debugLine="End Sub";
return "";
}
/**
 * Asks the main activity to close this view through its Close_Me sub.
 */
public String  _closeme() throws Exception{
 //BA.debugLineNum = 561;BA.debugLine="Private Sub closeMe";
 //BA.debugLineNum = 564;BA.debugLine="CallSubNew(davctls_activity_main,\"Close_Me\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(velveto.ShiftplanerTrail.davctls_activity_main.getObject()),"Close_Me");
 //BA.debugLineNum = 566;BA.debugLine="End Sub";
return "";
}
/**
 * Adds a button with a value list at the current myTop. It then advances myTop past the button
 * plus the control spacing and reports the new top to modShowMenuHelper, so the next control is
 * placed below it.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithlistview(String _tag,String _name,String _value,anywheresoftware.b4a.objects.collections.List _lst,String _infonachricht) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dc = null;
 //BA.debugLineNum = 290;BA.debugLine="Private Sub createButtonWithListview(Tag As String,";
 //BA.debugLineNum = 291;BA.debugLine="Dim b As davctls_button";
_b = new velveto.ShiftplanerTrail.davctls_button();
 //BA.debugLineNum = 293;BA.debugLine="Dim dc As davctls_button_struct";
 //BA.debugLineNum = 295;BA.debugLine="dc = getStandardForButtonswithListview(Name,Value,";
_dc = _getstandardforbuttonswithlistview(_name,_value,_lst);
 //BA.debugLineNum = 296;BA.debugLine="dc.Infoanker = infoNachricht";
_dc.Infoanker = _infonachricht;
 //BA.debugLineNum = 298;BA.debugLine="b.Initialize(ba,Me,Tag,dc)";
_b._initialize(ba,this,_tag,_dc);
 //BA.debugLineNum = 299;BA.debugLine="myTop = b.show+YSpaceBetweenControls";
_mytop = (int) (_b._show()+_yspacebetweencontrols);
 //BA.debugLineNum = 300;BA.debugLine="modShowMenuHelper.newMyTop(ba, myTop)";
_modshowmenuhelper._newmytop(ba,_mytop);
 //BA.debugLineNum = 302;BA.debugLine="Return b";
if (true) return _b;
 //BA.debugLineNum = 303;BA.debugLine="End Sub";
return null;
}
/**
 * Adds a currency-style input with a comma decimal sign and a selectable unit list. Like the other
 * builders, it advances myTop and reports it.
 */
public velveto.ShiftplanerTrail.davctls_button  _createbuttonwithunitandunitlist(String _tag,String _name,String _value,String _unit,String _infonachricht,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
velveto.ShiftplanerTrail.davctls_button _b = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dc = null;
 //BA.debugLineNum = 267;BA.debugLine="Private Sub createButtonWithUnitAndUnitList(Tag As";
 //BA.debugLineNum = 269;BA.debugLine="Dim b As davctls_button";
_b = new velveto.ShiftplanerTrail.davctls_button();
 //BA.debugLineNum = 270;BA.debugLine="Dim dc As davctls_button_struct";
 //BA.debugLineNum = 272;BA.debugLine="dc = getStandardForButtons(Name,Value)";
_dc = _getstandardforbuttons(_name,_value);
 //BA.debugLineNum = 273;BA.debugLine="dc.Unit=Unit";
_dc.Unit = _unit;
 //BA.debugLineNum = 274;BA.debugLine="dc.IsCurrency = True";
_dc.IsCurrency = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 275;BA.debugLine="dc.SignForKomma=\",\"";
_dc.SignForKomma = ",";
 //BA.debugLineNum = 277;BA.debugLine="dc.lstOfUnits = lst";
_dc.lstOfUnits = _lst;
 //BA.debugLineNum = 279;BA.debugLine="dc.Infoanker = infoNachricht";
_dc.Infoanker = _infonachricht;
 //BA.debugLineNum = 281;BA.debugLine="b.Initialize(ba,Me,Tag,dc)";
_b._initialize(ba,this,_tag,_dc);
 //BA.debugLineNum = 282;BA.debugLine="myTop = b.show+YSpaceBetweenControls";
_mytop = (int) (_b._show()+_yspacebetweencontrols);
 //BA.debugLineNum = 283;BA.debugLine="modShowMenuHelper.newMyTop(ba, myTop)";
_modshowmenuhelper._newmytop(ba,_mytop);
 //BA.debugLineNum = 285;BA.debugLine="Return b";
if (true) return _b;
 //BA.debugLineNum = 286;BA.debugLine="End Sub";
return null;
}
/**
 * Bundles the target panel and bounds for a list view, starting with an empty data list.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _targetfuerlistview,int _left,int _top,int _breite,int _hoehe) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _lvdp = null;
 //BA.debugLineNum = 248;BA.debugLine="Private Sub createParameters(TargetfuerListview As";
 //BA.debugLineNum = 249;BA.debugLine="Dim lvdp As davctls_listview_data_param";
_lvdp = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
 //BA.debugLineNum = 250;BA.debugLine="lvdp.Initialize";
_lvdp.Initialize();
 //BA.debugLineNum = 251;BA.debugLine="lvdp.lstOfData.Initialize";
_lvdp.LstOfData.Initialize();
 //BA.debugLineNum = 252;BA.debugLine="lvdp.Target=TargetfuerListview";
_lvdp.Target = _targetfuerlistview;
 //BA.debugLineNum = 253;BA.debugLine="lvdp.Left=left";
_lvdp.Left = _left;
 //BA.debugLineNum = 254;BA.debugLine="lvdp.Top=top";
_lvdp.Top = _top;
 //BA.debugLineNum = 255;BA.debugLine="lvdp.Width=breite";
_lvdp.Width = _breite;
 //BA.debugLineNum = 256;BA.debugLine="lvdp.Height=hoehe";
_lvdp.Height = _hoehe;
 //BA.debugLineNum = 258;BA.debugLine="Return lvdp";
if (true) return _lvdp;
 //BA.debugLineNum = 260;BA.debugLine="End Sub";
return null;
}
/**
 * Stores the following-month payout flag in the shared calculation settings reached through global
 * mySQL, not in cProv. It is true only for the translated "yes" text.
 */
public String  _folgemonat_ok(davctls_button._davctls_button_struct _dc) throws Exception{
String _wahr = "";
clssql._strucalcsettings _cs = null;
 //BA.debugLineNum = 200;BA.debugLine="Sub Folgemonat_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 201;BA.debugLine="Dim wahr As String";
_wahr = "";
 //BA.debugLineNum = 202;BA.debugLine="wahr = \"false\"";
_wahr = "false";
 //BA.debugLineNum = 203;BA.debugLine="If DC.Value = getText(\"Setting\", \"SETT_JA\") Then";
if ((_dc.Value).equals(_gettext("Setting","SETT_JA"))) { 
 //BA.debugLineNum = 204;BA.debugLine="wahr = \"true\"";
_wahr = "true";
 };
 //BA.debugLineNum = 206;BA.debugLine="Dim cs As strucalcsettings";
 //BA.debugLineNum = 207;BA.debugLine="cs = mySQL.getcalcSettings";
_cs = global._mysql(ba)._getcalcsettings();
 //BA.debugLineNum = 208;BA.debugLine="cs.AuszahlungProvisionFolgemonat = wahr";
_cs.AuszahlungProvisionFolgemonat = BA.ObjectToBoolean(_wahr);
 //BA.debugLineNum = 209;BA.debugLine="mySQL.setcalcSettings(cs)";
global._mysql(ba)._setcalcsettings(_cs);
 //BA.debugLineNum = 211;BA.debugLine="End Sub";
return "";
}
/**
 * Wraps a heading and its text lines as one help dialog item, without numbering.
 */
public velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _ueberschrift,String _anker,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item _b = null;
 //BA.debugLineNum = 430;BA.debugLine="Private Sub getHelpItem(Ueberschrift As String, An";
 //BA.debugLineNum = 431;BA.debugLine="Dim b As davctls_helpdialog_item";
_b = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item();
 //BA.debugLineNum = 432;BA.debugLine="b.Initialize";
_b.Initialize();
 //BA.debugLineNum = 433;BA.debugLine="b.Headername = Ueberschrift";
_b.Headername = _ueberschrift;
 //BA.debugLineNum = 434;BA.debugLine="b.ListOfText = list";
_b.ListOfText = _list;
 //BA.debugLineNum = 435;BA.debugLine="b.Anker = Anker";
_b.Anker = _anker;
 //BA.debugLineNum = 436;BA.debugLine="b.ShowNumbers = False";
_b.ShowNumbers = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 438;BA.debugLine="Return b";
if (true) return _b;
 //BA.debugLineNum = 439;BA.debugLine="End Sub";
return null;
}
/**
 * Returns the yes and no texts as a two-element list, yes first. The list is built by splitting a
 * comma-joined string. A comma inside either translated text would therefore yield more than two
 * entries and break the equality check in getStandardForButtonswithListview.
 */
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
anywheresoftware.b4a.keywords.Regex _rx = null;
 //BA.debugLineNum = 277;BA.debugLine="Private Sub getJaNeinListe As List";
 //BA.debugLineNum = 278;BA.debugLine="Dim rx As Regex";
_rx = anywheresoftware.b4a.keywords.Common.Regex;
 //BA.debugLineNum = 279;BA.debugLine="Return Array As String(getText(\"Setting\", \"SETT_JA";
if (true) return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
 //BA.debugLineNum = 281;BA.debugLine="End Sub";
return null;
}
/**
 * Default button data is placed on the scroll panel at the current myTop, so callers must update
 * myTop before adding the next control.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _name,String _value) throws Exception{
 //BA.debugLineNum = 311;BA.debugLine="Private Sub getStandardForButtons (Name As String,";
 //BA.debugLineNum = 312;BA.debugLine="Return modShowMenuHelper.getStandardForButtons(ba,";
if (true) return _modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget()))),_mytop,_name,_value);
 //BA.debugLineNum = 314;BA.debugLine="End Sub";
return null;
}
/**
 * Builds the button data for a selection button. Only when the offered values equal the yes/no
 * list is Value translated: the string form of False becomes the "no" text, and any other value,
 * including "true" or an empty string, becomes the "yes" text. For any other list, Value passes
 * through unchanged.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _name,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dc = null;
 //BA.debugLineNum = 304;BA.debugLine="Private Sub getStandardForButtonswithListview(Name";
 //BA.debugLineNum = 305;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 306;BA.debugLine="lst = getJaNeinListe";
_lst = _getjaneinliste();
 //BA.debugLineNum = 307;BA.debugLine="Dim dc As davctls_button_struct";
_dc = new velveto.ShiftplanerTrail.davctls_button._davctls_button_struct();
 //326;BA.debugLineNum = 326;BA.debugLine="If (lstOfValues = lst) Then";
if ((_lstofvalues.equals(_lst))) { 
 //327;BA.debugLineNum = 327;BA.debugLine="If Value = False Then";
if ((_value).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))) { 
 //328;BA.debugLineNum = 328;BA.debugLine="Value = getText(\"Setting\", \"SETT_NEIN\")";
_value = _gettext("Setting","SETT_NEIN");
 }else {
 //329;BA.debugLineNum = 329;BA.debugLine="Value = getText(\"Setting\", \"SETT_JA\")";
_value = _gettext("Setting","SETT_JA");
 };
 };
 //BA.debugLineNum = 333;BA.debugLine="dc = getStandardForButtons(Name,Value)";
_dc = _getstandardforbuttons(_name,_value);
 //334;BA.debugLineNum = 334;BA.debugLine="dc.lstOfValues= lstOfValues";
_dc.lstOfValues = _lstofvalues;
 //BA.debugLineNum = 336;BA.debugLine="Return dc";
if (true) return _dc;
 //BA.debugLineNum = 338;BA.debugLine="End Sub";
return null;
}
/**
 * Content controls belong on the scroll view's inner panel, not on myTarget, which holds only the
 * header bar and the scroll view.
 */
public Object  _gettarget() throws Exception{
 //BA.debugLineNum = 688;BA.debugLine="Private Sub getTarget As Object";
 //BA.debugLineNum = 689;BA.debugLine="Return myScroll.Panel";
if (true) return (Object)(_myscroll.getPanel().getObject());
 //BA.debugLineNum = 691;BA.debugLine="End Sub";
return null;
}
public String  _gettext(String _modulname,String _code) throws Exception{
 //BA.debugLineNum = 682;BA.debugLine="Private Sub getText (modulName As String, Code As S";
 //BA.debugLineNum = 683;BA.debugLine="Return global.getTranslate(ba,modulName, Code)";
if (true) return global._gettranslate(ba,_modulname,_code);
 //BA.debugLineNum = 685;BA.debugLine="End Sub";
return "";
}
/**
 * Adds a text-entry button whose caption is Name, optionally multiline. It advances myTop the same
 * way as the other builders.
 */
public String  _gettextdialog(String _tag,String _name,String _value,boolean _multiline) throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _dc = null;
velveto.ShiftplanerTrail.davctls_button _b = null;
 //BA.debugLineNum = 213;BA.debugLine="Private Sub getTextDialog(Tag As String, Name As St";
 //BA.debugLineNum = 214;BA.debugLine="Dim dc As davctls_button_struct";
 //BA.debugLineNum = 215;BA.debugLine="dc = getStandardForButtons(Name,Value)";
_dc = _getstandardforbuttons(_name,_value);
 //BA.debugLineNum = 217;BA.debugLine="Dim b As davctls_button";
_b = new velveto.ShiftplanerTrail.davctls_button();
 //BA.debugLineNum = 219;BA.debugLine="dc.Text = Name";
_dc.Text = _name;
 //BA.debugLineNum = 220;BA.debugLine="dc.Value = Value";
_dc.Value = _value;
 //BA.debugLineNum = 222;BA.debugLine="dc.ShowTextbox = True";
_dc.ShowTextbox = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 224;BA.debugLine="dc.ShowTextboxMultiline = Multiline";
_dc.ShowTextboxMultiline = _multiline;
 //BA.debugLineNum = 225;BA.debugLine="b.Initialize(ba,Me,Tag,dc)";
_b._initialize(ba,this,_tag,_dc);
 //BA.debugLineNum = 226;BA.debugLine="myTop = b.show+YSpaceBetweenControls";
_mytop = (int) (_b._show()+_yspacebetweencontrols);
 //BA.debugLineNum = 227;BA.debugLine="modShowMenuHelper.newMyTop(ba, myTop)";
_modshowmenuhelper._newmytop(ba,_mytop);
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize must run first so that ba and the class globals exist, because cProv is created
 * there. The settings are loaded for the month and year currently held in global date.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 15;BA.debugLine="Sub Initialize(Target As Panel)";
 //BA.debugLineNum = 17;BA.debugLine="myTarget = Target";
_mytarget = _target;
 //BA.debugLineNum = 18;BA.debugLine="cProv.Initialize(ba,global.date.MonthID,global.da";
_cprov._initialize(ba,global._date.MonthID,global._date.Year);
 //BA.debugLineNum = 20;BA.debugLine="prepaint";
_prepaint();
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler; choosing this option has no effect.
 */
public String  _jedesjahr_ok(davctls_button._davctls_button_struct _dc) throws Exception{
 //BA.debugLineNum = 546;BA.debugLine="Sub JedesJahr_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 548;BA.debugLine="End Sub";
return "";
}
/**
 * Saves the alternative name and calls prepaint, because that name is the header bar title, which
 * only prepaint builds.
 */
public String  _name_ok(davctls_button._davctls_button_struct _dc) throws Exception{
clsprovision._strusettingprovision _s = null;
 //BA.debugLineNum = 230;BA.debugLine="Sub name_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 231;BA.debugLine="Dim s As strUsettingProvision";
 //BA.debugLineNum = 232;BA.debugLine="s = cProv.getSetting";
_s = _cprov._getsetting();
 //BA.debugLineNum = 234;BA.debugLine="s.AlternativerName = DC.Value";
_s.AlternativerName = _dc.Value;
 //BA.debugLineNum = 236;BA.debugLine="cProv.setSetting(s)";
_cprov._setsetting(_s);
 //BA.debugLineNum = 239;BA.debugLine="prepaint";
_prepaint();
 //BA.debugLineNum = 241;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the scroll content from the top. myTop is the running y position: each control or
 * section header moves it to its bottom plus the spacing. The panel height is set to the final
 * myTop so the whole list can scroll.
 */
public String  _paint() throws Exception{
 //BA.debugLineNum = 347;BA.debugLine="Private Sub paint";
 //BA.debugLineNum = 348;BA.debugLine="myScroll.Panel.RemoveAllViews";
_myscroll.getPanel().RemoveAllViews();
 //BA.debugLineNum = 349;BA.debugLine="myTop =0";
_mytop = (int) (0);
 //BA.debugLineNum = 351;BA.debugLine="'Grundeinstellung";
 //BA.debugLineNum = 352;BA.debugLine="myTop = modShowMenuHelper.createStandardSectionEl";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("mnuMain","TEXT_GRUNDEINSTELLUNG"))._getbottom();
 //BA.debugLineNum = 353;BA.debugLine="modShowMenuHelper.startAutoLayout(ba, myTop)";
_modshowmenuhelper._startautolayout(ba,_mytop);
 //BA.debugLineNum = 354;BA.debugLine="paint_aktiv";
_paint_aktiv();
 //BA.debugLineNum = 355;BA.debugLine="If cProv.getSetting.Enabled = False Then";
if (_cprov._getsetting().Enabled==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 356;BA.debugLine="modShowMenuHelper.stopAndResetAutoLayout(ba)";
_modshowmenuhelper._stopandresetautolayout(ba);
 //BA.debugLineNum = 357;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 359;BA.debugLine="paint_BruttoUndVersteuern";
_paint_bruttoundversteuern();
 //BA.debugLineNum = 360;BA.debugLine="paint_Folgemonat";
_paint_folgemonat();
 //BA.debugLineNum = 361;BA.debugLine="modShowMenuHelper.stopAndResetAutoLayout(ba)";
_modshowmenuhelper._stopandresetautolayout(ba);
 //BA.debugLineNum = 364;BA.debugLine="'Seperate Des";
 //BA.debugLineNum = 365;BA.debugLine="myTop = modShowMenuHelper.createStandardSectionEl";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_SEPERAT_DES"))._getbottom();
 //BA.debugLineNum = 366;BA.debugLine="paint_ZumNetto";
_paint_zumnetto();
 //BA.debugLineNum = 368;BA.debugLine="'prozentuale Auszahlung";
 //BA.debugLineNum = 369;BA.debugLine="myTop = modShowMenuHelper.createStandardSectionEl";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_PROZENTUALE_AUSZAHLUNG"))._getbottom();
 //BA.debugLineNum = 370;BA.debugLine="paint_prozentual";
_paint_prozentual();
 //BA.debugLineNum = 372;BA.debugLine="'Alternative Bezeichnung";
 //BA.debugLineNum = 373;BA.debugLine="myTop = modShowMenuHelper.createStandardSectionEl";
_mytop = _modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("oProvision","TEXT_ALTERNATIVE_BEZEICHNUNG"))._getbottom();
 //BA.debugLineNum = 374;BA.debugLine="paint_name";
_paint_name();
 //BA.debugLineNum = 376;BA.debugLine="myScroll.Panel.Height = myTop";
_myscroll.getPanel().setHeight(_mytop);
 //BA.debugLineNum = 377;BA.debugLine="End Sub";
return "";
}
/**
 * The Enabled flag is passed as its string form so getStandardForButtonswithListview can map it to
 * the yes or no text.
 */
public String  _paint_aktiv() throws Exception{
 //BA.debugLineNum = 338;BA.debugLine="Private Sub paint_Aktiv";
 //BA.debugLineNum = 339;BA.debugLine="createButtonWithListview(\"ub_Aktiv\", getText(\"oDay";
_createbuttonwithlistview("ub_Aktiv",_gettext("oDayEdit","TEXT_WECKER_AKTIV"),BA.ObjectToString(_cprov._getsetting().Enabled),_getjaneinliste(),"");
 //BA.debugLineNum = 340;BA.debugLine="End Sub";
return "";
}
public String  _paint_bruttoundversteuern() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
 //BA.debugLineNum = 126;BA.debugLine="Private Sub paint_BruttoUndVersteuern";
 //BA.debugLineNum = 127;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 128;BA.debugLine="lst = getJaNeinListe";
_lst = _getjaneinliste();
 //BA.debugLineNum = 130;BA.debugLine="createButtonWithListview(\"AufBrutto\",getText(\"oProv";
_createbuttonwithlistview("AufBrutto",global._gettranslate(ba,"oProvision","TEXT_AUF_BRUTTO"),BA.ObjectToString(_cprov._getsetting().Brutto),_lst,"");
 //BA.debugLineNum = 131;BA.debugLine="End Sub";
return "";
}
public String  _paint_folgemonat() throws Exception{
// _paint_prozentual: Prozent is stored with "." as the decimal separator but shown with ",";
// Anteilig_OK reverses this, so "12.5" is shown as "12,5" and saved back as "12.5". Both
// replacements have to change together.
anywheresoftware.b4a.objects.collections.List _lst = null;
 //BA.debugLineNum = 134;BA.debugLine="Private Sub paint_Folgemonat";
 //BA.debugLineNum = 135;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 136;BA.debugLine="lst = getJaNeinListe";
_lst = _getjaneinliste();
 //BA.debugLineNum = 138;BA.debugLine="createButtonWithListview(\"Folgemonat\",getText(\"oPro";
_createbuttonwithlistview("Folgemonat",global._gettranslate(ba,"oProvision","TEXT_FOLGEMONAT"),BA.ObjectToString(global._mysql(ba)._getcalcsettings().AuszahlungProvisionFolgemonat),_lst,"");
 //BA.debugLineNum = 139;BA.debugLine="End Sub";
return "";
}
public String  _paint_name() throws Exception{
 //BA.debugLineNum = 341;BA.debugLine="Private Sub paint_name";
 //BA.debugLineNum = 343;BA.debugLine="getTextDialog(\"name\",getText(\"oProvision\",\"TEXT_A";
_gettextdialog("name",global._gettranslate(ba,"oProvision","TEXT_ALTERNATIVE_DES"),_cprov._getsetting().AlternativerName,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 344;BA.debugLine="End Sub";
return "";
}
public String  _paint_prozentual() throws Exception{
String _text = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.keywords.Regex _rx = null;
 //BA.debugLineNum = 322;BA.debugLine="Private Sub paint_prozentual";
 //BA.debugLineNum = 323;BA.debugLine="Dim Text As String";
_text = "";
 //BA.debugLineNum = 324;BA.debugLine="Text = cProv.getSetting.Prozent.Replace(\".\", \",\")";
_text = _cprov._getsetting().Prozent.replace(".",",");
 //BA.debugLineNum = 326;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 329;BA.debugLine="Dim rx As Regex";
_rx = anywheresoftware.b4a.keywords.Common.Regex;
 //BA.debugLineNum = 330;BA.debugLine="lst = Array As String(global.währung,\"%\")";
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",global._währung+",%"));
 //BA.debugLineNum = 332;BA.debugLine="createButtonWithUnitAndUnitList(\"Anteilig\", getTe";
_createbuttonwithunitandunitlist("Anteilig",_gettext("oProvision","TEXT_PROZENTUALE_DES"),_text,"%","",_lst);
 //BA.debugLineNum = 333;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the AufNetto switch. Its caption uses the TEXT_FOLGEMONAT text key.
 */
public String  _paint_zumnetto() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
 //BA.debugLineNum = 142;BA.debugLine="Private Sub paint_ZumNetto";
 //BA.debugLineNum = 144;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 145;BA.debugLine="lst = getJaNeinListe";
_lst = _getjaneinliste();
 //BA.debugLineNum = 147;BA.debugLine="createButtonWithListview(\"AufNetto\",getText(\"oProv";
_createbuttonwithlistview("AufNetto",global._gettranslate(ba,"oProvision","TEXT_FOLGEMONAT"),BA.ObjectToString(_cprov._getsetting().AufNetto),_lst,"");
 //BA.debugLineNum = 148;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the header bar and a fresh scroll view on myTarget. The spacings must be computed first,
 * because every later layout step adds them. paint runs last, once myScroll exists.
 */
public String  _prepaint() throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar _hb = null;
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _hp = null;
 //BA.debugLineNum = 25;BA.debugLine="Private Sub prepaint";
 //BA.debugLineNum = 26;BA.debugLine="YSpaceBetweenControls = modLayout.getXY(ba,yyy(1),";
_yspacebetweencontrols = _modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
 //BA.debugLineNum = 27;BA.debugLine="YSpaceBetweenSection = modLayout.getXY(ba,yyy(3),";
_yspacebetweensection = _modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
 //BA.debugLineNum = 29;BA.debugLine="myTarget.RemoveAllViews";
_mytarget.RemoveAllViews();
 //BA.debugLineNum = 30;BA.debugLine="Dim hp As davctls_headerbar_params";
_hp = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
 //BA.debugLineNum = 31;BA.debugLine="hp.Initialize";
_hp.Initialize();
 //BA.debugLineNum = 33;BA.debugLine="Dim hb As davctls_headerbar";
_hb = new velveto.ShiftplanerTrail.davctls_headerbar();
 //BA.debugLineNum = 34;BA.debugLine="hp.Target = myTarget";
_hp.Target = _mytarget;
 //BA.debugLineNum = 35;BA.debugLine="hp.Title = cProv.getSetting.AlternativerName";
_hp.Title = _cprov._getsetting().AlternativerName;
 //BA.debugLineNum = 36;BA.debugLine="hp.ShowHelp = True";
_hp.ShowHelp = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 37;BA.debugLine="hb.Initialize(ba,Me,\"topbar\",hp)";
_hb._initialize(ba,this,"topbar",_hp);
 //BA.debugLineNum = 39;BA.debugLine="myTop = hb.Bottom+YSpaceBetweenSection";
_mytop = (int) (_hb._bottom()+_yspacebetweensection);
 //BA.debugLineNum = 41;BA.debugLine="myScroll.Initialize(ba,DipToCurrent(1000))";
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 //BA.debugLineNum = 42;BA.debugLine="myTarget.AddView(myScroll,0,hb.Bottom,myTarget.Wid";
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_hb._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_hb._bottom()));
 //BA.debugLineNum = 44;BA.debugLine="paint";
_paint();
 //BA.debugLineNum = 46;BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler; choosing this option has no effect.
 */
public String  _prostunde_ok(davctls_button._davctls_button_struct _dc) throws Exception{
 //BA.debugLineNum = 522;BA.debugLine="Sub proStunde_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 524;BA.debugLine="End Sub";
return "";
}
public String  _topbar_close() throws Exception{
 //BA.debugLineNum = 693;BA.debugLine="Private Sub topbar_Close()";
 //BA.debugLineNum = 694;BA.debugLine="closeMe";
_closeme();
 //BA.debugLineNum = 695;BA.debugLine="End Sub";
return "";
}
/**
 * Splits the help text on "<tren>" after turning "<ppr>" into line breaks. Index 1 is the dialog
 * header, and the pairs 2/3 through 10/11 become five heading/text items. The translated text must
 * therefore split into at least 12 pieces, or Get fails.
 */
public String  _topbar_help() throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog _enp = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.keywords.Regex _rx = null;
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params _hp = null;
anywheresoftware.b4a.objects.collections.List _list = null;
 //BA.debugLineNum = 441;BA.debugLine="Private Sub topbar_Help";
 //BA.debugLineNum = 443;BA.debugLine="Dim enp As davctls_helpdialog";
_enp = new velveto.ShiftplanerTrail.davctls_helpdialog();
 //BA.debugLineNum = 445;BA.debugLine="Dim lst As List";
_lst = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 449;BA.debugLine="Dim rx As Regex";
_rx = anywheresoftware.b4a.keywords.Common.Regex;
 //BA.debugLineNum = 450;BA.debugLine="lst = Array As String(Regex.Split(\"<tren>\",getTex";
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<tren>",_gettext("oProvision","TEXT_HILFE").replace("<ppr>","\n")));
 //BA.debugLineNum = 452;BA.debugLine="Dim hp As davctls_helpdialog_params";
_hp = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params();
 //BA.debugLineNum = 454;BA.debugLine="hp.Initialize";
_hp.Initialize();
 //BA.debugLineNum = 455;BA.debugLine="hp.Elements.Initialize";
_hp.Elements.Initialize();
 //BA.debugLineNum = 457;BA.debugLine="hp.Headertext = lst.Get(1)";
_hp.Headertext = BA.ObjectToString(_lst.Get((int) (1)));
 //BA.debugLineNum = 458;BA.debugLine="hp.TextHilfe = getText(\"oMain\", \"TEXT_HILFE\")";
_hp.TextHilfe = _gettext("oMain","TEXT_HILFE");
 //BA.debugLineNum = 459;BA.debugLine="hp.Target = getTarget";
_hp.Target = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(_gettarget())));
 //BA.debugLineNum = 462;BA.debugLine="Dim list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 463;BA.debugLine="list.Initialize";
_list.Initialize();
 //BA.debugLineNum = 464;BA.debugLine="list.Add(lst.Get(3))";
_list.Add(_lst.Get((int) (3)));
 //BA.debugLineNum = 465;BA.debugLine="hp.Elements.Add(getHelpItem(lst.Get(2) , \"\", list";
_hp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (2))),"",_list)));
 //BA.debugLineNum = 467;BA.debugLine="Dim list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 468;BA.debugLine="list.Initialize";
_list.Initialize();
 //BA.debugLineNum = 469;BA.debugLine="list.Add(lst.Get(5))";
_list.Add(_lst.Get((int) (5)));
 //BA.debugLineNum = 470;BA.debugLine="hp.Elements.Add(getHelpItem(lst.Get(4) , \"\", list)";
_hp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (4))),"",_list)));
 //BA.debugLineNum = 472;BA.debugLine="Dim list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 473;BA.debugLine="list.Initialize";
_list.Initialize();
 //BA.debugLineNum = 474;BA.debugLine="list.Add(lst.Get(7))";
_list.Add(_lst.Get((int) (7)));
 //BA.debugLineNum = 475;BA.debugLine="hp.Elements.Add(getHelpItem(lst.Get(6) , \"\", list)";
_hp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (6))),"",_list)));
 //BA.debugLineNum = 477;BA.debugLine="Dim list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 478;BA.debugLine="list.Initialize";
_list.Initialize();
 //BA.debugLineNum = 479;BA.debugLine="list.Add(lst.Get(9))";
_list.Add(_lst.Get((int) (9)));
 //BA.debugLineNum = 480;BA.debugLine="hp.Elements.Add(getHelpItem(lst.Get(8) , \"\", list)";
_hp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (8))),"",_list)));
 //BA.debugLineNum = 482;BA.debugLine="Dim list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 483;BA.debugLine="list.Initialize";
_list.Initialize();
 //BA.debugLineNum = 484;BA.debugLine="list.Add(lst.Get(11))";
_list.Add(_lst.Get((int) (11)));
 //BA.debugLineNum = 485;BA.debugLine="hp.Elements.Add(getHelpItem(lst.Get(10) , \"\", list)";
_hp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_lst.Get((int) (10))),"",_list)));
 //BA.debugLineNum = 487;BA.debugLine="enp.Initialize(ba,hp)";
_enp._initialize(ba,_hp);
 //BA.debugLineNum = 489;BA.debugLine="End Sub";
return "";
}
/**
 * Turns the provision on or off and repaints at once, because paint hides every section after the
 * active switch while Enabled is false.
 */
public String  _ub_aktiv_ok(davctls_button._davctls_button_struct _dc) throws Exception{
String _wahr = "";
clsprovision._strusettingprovision _s = null;
 //BA.debugLineNum = 119;BA.debugLine="Sub ub_Aktiv_OK (DC As davctls_button_struct)";
 //BA.debugLineNum = 120;BA.debugLine="Dim wahr As String";
_wahr = "";
 //BA.debugLineNum = 121;BA.debugLine="wahr = \"false\"";
_wahr = "false";
 //BA.debugLineNum = 122;BA.debugLine="If DC.Value = getText(\"Setting\", \"SETT_JA\") Then";
if ((_dc.Value).equals(_gettext("Setting","SETT_JA"))) { 
 //BA.debugLineNum = 123;BA.debugLine="wahr = \"true\"";
_wahr = "true";
 };
 //BA.debugLineNum = 125;BA.debugLine="Dim s As strUsettingProvision";
 //BA.debugLineNum = 126;BA.debugLine="s = cProv.getSetting";
_s = _cprov._getsetting();
 //BA.debugLineNum = 127;BA.debugLine="s.Enabled = wahr";
_s.Enabled = BA.ObjectToBoolean(_wahr);
 //BA.debugLineNum = 128;BA.debugLine="cProv.setSetting(s)";
_cprov._setsetting(_s);
 //BA.debugLineNum = 130;BA.debugLine="paint";
_paint();
 //BA.debugLineNum = 132;BA.debugLine="End Sub";
return "";
}
public int  _yy(String _s) throws Exception{
 //BA.debugLineNum = 698;BA.debugLine="Private Sub yy (s As String) As Int";
 //BA.debugLineNum = 699;BA.debugLine="Return modLayout.yy(ba,s)";
if (true) return _modlayout._yy(ba,_s);
 //BA.debugLineNum = 700;BA.debugLine="End Sub";
return 0;
}
/**
 * Passes the integer to modLayout.yyy as its string form.
 */
public int  _yyy(int _j) throws Exception{
 //BA.debugLineNum = 702;BA.debugLine="Private Sub yyy (j As Int) As Int";
 //BA.debugLineNum = 703;BA.debugLine="Return modLayout.yyy(ba,j)";
if (true) return _modlayout._yyy(ba,BA.NumberToString(_j));
 //BA.debugLineNum = 705;BA.debugLine="End Sub";
return 0;
}
/**
 * Only CLOSEME is dispatched by name here; any other sub name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME"))
	return _closeme();
return BA.SubDelegator.SubNotFound;
}
}
