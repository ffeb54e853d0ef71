/*
 * Builds a sharing screen inside a given panel: the user picks one of the shown users, sees an
 * explanation with a calendar link made from that name and the sync UID, and can copy or share the
 * link. _initialize sets spacing, a header bar and a scroll view, then calls _paint, which clears
 * the scroll panel and stacks sections top to bottom while _mytop tracks the next free y position
 * and is reported to modshowmenuhelper. The handlers _benutzerauswahl_ok, _kopieren_ok and
 * _teilen_ok act on the current _mybenutzer. Closing through the header bar slides the panel and
 * removes it once a 100 ms timer has ticked.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nwebsyncteilen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is loaded from the class only on the
     * first initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created once per instance, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nwebsyncteilen");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets the fields to defaults before
        // _initialize assigns them.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nwebsyncteilen.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _myscroll = null;
/**
 * Running y position inside the scroll panel where the next control is placed; each create or
 * paint step moves it past the control just shown.
 */
public int _mytop = 0;
public int _yspacebetweencontrols = 0;
public int _yspacebetweensection = 0;
public davctls_headerbar _topbar = null;
/**
 * User name put into the link; starts as the signed-in user in _initialize and is replaced by the
 * picker selection.
 */
public String _mybenutzer = "";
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
 * Repaints the whole content so the link text shown by _paint_link carries the newly chosen name.
 */
public String  _benutzerauswahl_ok(davctls_button._davctls_button_struct _params) throws Exception{
_mybenutzer = _params.Value;
_paint();
return "";
}
/**
 * The link is built fresh on every call from the current _mybenutzer and the UID read from the
 * sync settings at that moment; the UID is appended without encoding.
 */
public String  _buildlink() throws Exception{
String _uid = "";
_uid = velveto.ShiftplanerTrail.global._getusercls(ba)._getsyncsettings().UID;
// The user name is URL-encoded in the link only; the stored name stays as it is. Spaces become
// %20, so "Max Muster" turns into "Max%20Muster", and "&", "#" or umlauts are escaped as well.
return "https://www.shiftplan-cal.example/html/kal.php?username="+java.net.URLEncoder.encode(_mybenutzer,"UTF8").replace("+","%20")+"&uid="+_uid;
}
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_myscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mytop = 0;
_yspacebetweencontrols = 0;
_yspacebetweensection = 0;
_topbar = new davctls_headerbar();
_mybenutzer = "";
return "";
}
/**
 * Returns right after the first state of the resumable sub; the panel is removed later, when the
 * timer fires.
 */
public void  _closeme() throws Exception{
ResumableSub_CloseMe rsub = new ResumableSub_CloseMe(this);
rsub.resume(ba, null);
}
/**
 * State machine: state 0 starts the slide and the timer and waits, state 1 stops the timer and
 * removes the panel, and state -1 ends the loop.
 */
public static class ResumableSub_CloseMe extends BA.ResumableSub {
public ResumableSub_CloseMe(velveto.ShiftplanerTrail.nwebsyncteilen parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.nwebsyncteilen parent;
anywheresoftware.b4a.objects.Timer _tim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_tim = new anywheresoftware.b4a.objects.Timer();
_tim.Initialize(ba,"tim",(long) (100));
// Animates over 100 ms to the y value from _yy("100"), keeping left, width and height; the timer
// interval matches this duration, so removal happens after the slide.
parent._mytarget.SetLayoutAnimated((int) (100),parent._mytarget.getLeft(),parent._yy(BA.NumberToString(100)),parent._mytarget.getWidth(),parent._mytarget.getHeight());
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// resumes in state 1 once the timer has ticked
anywheresoftware.b4a.keywords.Common.WaitFor("tim_tick", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// After the break the loop sees state -1 and returns, ending the sub.
parent._mytarget.RemoveView();
break;

			}
        }
    }
}
/**
 * Shows a list-picker button at _mytop, then sets _mytop to the value returned by _show plus the
 * control spacing.
 */
public davctls_button  _createbuttonwithlistview(String _sname,String _lbl,String _value,anywheresoftware.b4a.objects.collections.List _values,String _anchor) throws Exception{
davctls_button _x = null;
davctls_button._davctls_button_struct _c = null;
_x = new davctls_button();
_c = _getstandardforbuttonswithlistview(_lbl,_value,_values);
_c.Infoanker = _anchor;
_x._initialize(ba,this,_sname,_c);
_mytop = _x._show()+_yspacebetweencontrols;
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _x;
}
/**
 * Marks the field as currency with a comma as decimal sign; _paint_link uses it with empty name,
 * value and unit to show a block of text.
 */
public davctls_button  _createbuttonwithunit(String _name,String _lbl,String _value,String _unit,String _anchor) throws Exception{
davctls_button _x = null;
davctls_button._davctls_button_struct _c = null;
_x = new davctls_button();
_c = _getstandardforbuttons(_lbl,_value);
_c.Unit = _unit;
_c.IsCurrency /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_c.SignForKomma = ",";
_c.Infoanker = _anchor;
_x._initialize(ba,this,_name,_c);
_mytop = _x._show()+_yspacebetweencontrols;
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return _x;
}
public anywheresoftware.b4a.objects.collections.List  _getjaneinliste() throws Exception{
// Splits the translated yes and no joined by a comma, so a translation that holds a comma itself
// yields more than two entries.
return anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_gettext("Setting","SETT_JA")+","+_gettext("Setting","SETT_NEIN")));
}
public davctls_button._davctls_button_struct  _getstandardforbuttons(String _btntext,String _value) throws Exception{
// Every standard button is placed in the scroll panel at the current _mytop.
return velveto.ShiftplanerTrail.modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_btntext,_value);
}
public davctls_button._davctls_button_struct  _getstandardforbuttonswithlistview(String _btntext,String _value,anywheresoftware.b4a.objects.collections.List _lstofvalues) throws Exception{
anywheresoftware.b4a.objects.collections.List _jaliste = null;
davctls_button._davctls_button_struct _c = null;
_jaliste = new anywheresoftware.b4a.objects.collections.List();
_jaliste = _getjaneinliste();
_c = new davctls_button._davctls_button_struct();
// a yes/no list shows the translated yes/no text instead of the raw value
if (_lstofvalues.equals(_jaliste)) { 
// Any value other than "false", such as "true" or "", shows the yes text.
if (_value.equals("false")) { 
_value = _gettext("Setting","SETT_NEIN");
 }else {
_value = _gettext("Setting","SETT_JA");
 };
 };
_c = _getstandardforbuttons(_btntext,_value);
_c.lstOfValues = _lstofvalues;
return _c;
}
public Object  _gettarget() throws Exception{
// The scroll view's inner panel is the parent of every control painted by this class.
return ((_myscroll.getPanel())).getObject();
}
public String  _gettext(String _section,String _key) throws Exception{
return velveto.ShiftplanerTrail.global._gettranslate(ba,_section,_key);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
// Must run first: it creates ba and resets the fields, which would otherwise wipe the values
// assigned below.
innerInitialize(_ba);
davctls_headerbar._davctls_headerbar_params _p = null;
_mytarget = _target;
_yspacebetweencontrols = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2)));
_yspacebetweensection = velveto.ShiftplanerTrail.modlayout._getxy(ba,_yyy((int) (3)),_yyy((int) (3)));
_p = new davctls_headerbar._davctls_headerbar_params();
_p.Initialize();
_p.Target = _mytarget;
_p.Title = _gettext("nWebSync","TEXT_TEILEN");
_topbar._initialize(ba,this,"topbar",_p);
// The inner panel starts 1000 dip high; _paint later sets it to the real content height.
_myscroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the target below the header bar. Its height is the target height minus
// the bar's bottom.
_mytarget.AddView((android.view.View)(_myscroll.getObject()),(int) (0),_topbar._bottom(),_mytarget.getWidth(),(int) (_mytarget.getHeight()-_topbar._bottom()));
_mybenutzer = velveto.ShiftplanerTrail.global._getusercls(ba)._getusername();
_paint();
return "";
}
public String  _kopieren_ok(davctls_button._davctls_button_struct _params) throws Exception{
b4a.util.BClipboard _x = null;
_x = new b4a.util.BClipboard();
// Copies the link built at click time, then shows a short toast.
b4a.util.BClipboard.setText(ba,_buildlink());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_gettext("nWebSync","TEXT_COPY_IN_ABLAGE")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _paint() throws Exception{
// Clearing the panel and resetting _mytop lets _paint run again without stacking duplicate views.
_myscroll.getPanel().RemoveAllViews();
_mytop = (int) (0);
_paint_benutzer();
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("oSupport","TEXT_ERKLÄRUNG"))._getbottom();
_paint_link();
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("PDFExport","TEXT_TEILEN"))._getbottom();
// Only the copy and share buttons are placed between the start and stop of the auto layout.
velveto.ShiftplanerTrail.modshowmenuhelper._startautolayout(ba,_mytop);
_paint_kopieren();
_paint_teilen();
velveto.ShiftplanerTrail.modshowmenuhelper._stopandresetautolayout(ba);
// Sizes the inner panel to the content so the scroll range ends at the last control.
_myscroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paint_benutzer() throws Exception{
anywheresoftware.b4a.objects.collections.List _showusers = null;
String _benutzer = "";
int _t1 = 0;
anywheresoftware.b4a.objects.collections.List _showliste = null;
int _i = 0;
String _s = "";
_showusers = new anywheresoftware.b4a.objects.collections.List();
_showusers = velveto.ShiftplanerTrail.global._getusercls(ba)._getshowusers();
_benutzer = _mybenutzer;
// _t1 counts all entries, empty ones included, while _showliste drops empty strings; for ["Anna",
// ""] _t1 is 2, so the picker is shown with one option.
_t1 = _showusers.getSize();
_showliste = new anywheresoftware.b4a.objects.collections.List();
_showliste.Initialize();
{
final int step12 = 1;
// With an empty list the limit is -1 and the loop body never runs.
final int limit12 = (int) (_showusers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_s = BA.ObjectToString(_showusers.Get(_i));
if (_s.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_showliste.Add((Object)(_s));};
 }
};
// The picker section appears only when more than one entry exists; otherwise _mytop is left
// unchanged.
if (_t1>1) { 
_mytop = velveto.ShiftplanerTrail.modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop+_yspacebetweencontrols,_gettext("mnuMain","TEXT_BENUTZER_AUSWÄHLEN"))._getbottom();
_createbuttonwithlistview("Benutzerauswahl","",_benutzer,_showliste,"");
 };
return "";
}
public String  _paint_kopieren() throws Exception{
davctls_button _x = null;
davctls_button._davctls_button_struct _c = null;
_c = _getstandardforbuttons(_gettext("Setting","SETT_KOPIEREN"),"");
_x = new davctls_button();
_c.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_x._initialize(ba,this,"Kopieren",_c);
// The copy button is followed by the section spacing, not the control spacing.
_mytop = _x._show()+_yspacebetweensection;
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _paint_link() throws Exception{
String _subtxt = "";
// The shown text is the explanation, a blank line, then the current link.
_subtxt = _gettext("oWebsync","TEXT_EXPL_KAL")+"\n\n"+_buildlink();
_createbuttonwithunit("",_subtxt,"","","");
return "";
}
public String  _paint_teilen() throws Exception{
davctls_button _x = null;
davctls_button._davctls_button_struct _c = null;
_c = _getstandardforbuttons(_gettext("PDFExport","TEXT_TEILEN"),"");
_x = new davctls_button();
_c.IsButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
_x._initialize(ba,this,"Teilen",_c);
_mytop = _x._show()+_yspacebetweensection;
velveto.ShiftplanerTrail.modshowmenuhelper._newmytop(ba,_mytop);
return "";
}
public String  _teilen_ok(davctls_button._davctls_button_struct _params) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _share = null;
_share = new anywheresoftware.b4a.objects.IntentWrapper();
// A plain-text ACTION_SEND wrapped in a chooser titled "Share Via", so the user picks the target
// app.
_share.Initialize(_share.ACTION_SEND,"");
_share.PutExtra("android.intent.extra.TEXT",(Object)(_buildlink()));
_share.SetType("text/plain");
_share.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_share.getObject()));
return "";
}
public void  _tim_tick() throws Exception{
// timer event is consumed by the Wait For in CloseMe
}
/**
 * The header bar's close event starts the animated close.
 */
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public int  _yy(String _y) throws Exception{
return velveto.ShiftplanerTrail.modlayout._yy(ba,_y);
}
/**
 * The int is turned into a string before being passed to modlayout._yyy.
 */
public int  _yyy(int _y) throws Exception{
return velveto.ShiftplanerTrail.modlayout._yyy(ba,BA.NumberToString(_y));
}
}
