/*
 * Starts other screens and supplies standard sizes and positions for buttons, sections and bottom
 * bars, scaled by the app's scale factor setting. _showmenu and _showmenuwithreturnparameter pass
 * their input to the target activity through its static fields and then start it. The static
 * _lastleft, _mytop and _highestbottom drive a two-column button layout. _startautolayout opens it
 * at a given top, each _getstandardforbuttons call takes the next left or right slot, and
 * _newmytop moves to the next row. _stopandresetautolayout switches it off. _process_globals
 * starts with the layout off, so buttons are full width until _startautolayout is called.
 */
package velveto.ShiftplanerTrail;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class modshowmenuhelper {

// -1 disables the two-column auto layout, 0 places the next button left, 1 places it right
public static int _lastleft = 0;
// top of the current row of the auto layout
public static int _mytop = 0;
// lowest bottom reported for the current row
public static int _highestbottom = 0;
public Common __c = null;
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
 * There is no module instance, so this always throws; callers use the static methods directly.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
_lastleft = (int) (-1);
_mytop = (int) (0);
_highestbottom = (int) (0);
return "";
}
/**
 * Modes 5, 28, 29 and 30 each open their own activity; any other value opens the main activity.
 * The mode is written into the target's static _showmode before StartActivity, so the activity can
 * read it when it starts. For example, mode 28 sets agcal._showmode to 28 and starts agcal.
 */
public static String  _showmenu(BA ba,int _showmode) throws Exception{
global._addtolog(ba,"davctls_activity_helper : ShowMode " +BA.NumberToString(_showmode));
if (_showmode==5) { 
davctls_activity_calculate._showmode = _showmode;
// When ba has a processBA, StartActivity is given that process-level BA instead.
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(davctls_activity_calculate.getObject()));
return "";
 };
if (_showmode==28) { 
agcal._showmode = _showmode;
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(agcal.getObject()));
return "";
 };
if (_showmode==29) { 
davctls_activity_autoplan._showmode = _showmode;
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(davctls_activity_autoplan.getObject()));
return "";
 };
if (_showmode==30) { 
davctls_activity_layout_eigenes._showmode = _showmode;
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(davctls_activity_layout_eigenes.getObject()));
return "";
 };
// every other mode is handled by the main menu activity
davctls_activity_main._showmode = _showmode;
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(davctls_activity_main.getObject()));
return "";
}
/**
 * Opens the main activity and hands it a return name and object through its static fields. The
 * mode string is parsed as a double and truncated, so "12.7" gives 12. A non-numeric string throws
 * NumberFormatException before any field is set.
 */
public static String  _showmenuwithreturnparameter(BA ba,String _showmode,Object _returnobj,String _returnname) throws Exception{
davctls_activity_main._showmode = (int) (Double.parseDouble(_showmode));
davctls_activity_main._myreturnname = _returnname;
davctls_activity_main._myreturnobj = _returnobj;
if (ba.processBA!= null) { 
ba = ba.processBA;
 }	;
Common.StartActivity(ba,(Object)(davctls_activity_main.getObject()));
return "";
}
/**
 * Puts the next button in the left column with the row top at _top, and clears the lowest bottom
 * seen so far.
 */
public static String  _startautolayout(BA ba,int _top) throws Exception{
_lastleft = (int) (0);
_mytop = _top;
_highestbottom = (int) (0);
return "";
}
/**
 * Only switches the layout off; _mytop and _highestbottom keep their values until the next
 * _startautolayout.
 */
public static String  _stopandresetautolayout(BA ba) throws Exception{
_lastleft = (int) (-1);
return "";
}
/**
 * Adds the panel and animates it to its final top. With a border shown and _ignoreborder false, the
 * top is the border size; otherwise it is 0.
 */
public static PanelWrapper  _showoptionbackgroundpanelwithanimation(BA ba,PanelWrapper _target,PanelWrapper _panelit,boolean _ignoreborder) throws Exception{
int _margin = 0;
int _top = 0;
// The panel is inset by this margin on both sides, so its width is the full screen width minus two
// margins.
_margin = _xx(ba,(int) (1));
if (main._showborder) { 
_top = main._bordersize;
 };
// _ignoreborder overrides the border offset.
if (_ignoreborder==Common.True) { 
_top = (int) (0);
 };
// the panel starts below the visible area and slides up to its final top
_target.AddView((View)(_panelit.getObject()),_margin,modlayout._yy(ba,BA.NumberToString(100)),(int) (Common.PerXToCurrent((float) (100),ba)-_margin*2),modlayout._yy(ba,BA.NumberToString(100)));
_panelit.setColor(Colors.White);
_panelit.setBackground(modlayout._getbggradient(ba,Colors.White,Colors.White,(int) (40)).getObject());
// The 1 ms animation changes only the top, so the panel jumps almost at once from below the screen
// to _top.
_panelit.SetLayoutAnimated((int) (1),_panelit.getLeft(),_top,_panelit.getWidth(),_panelit.getHeight());
// The standard layout keeps the white gradient background; every other layout gets the themed
// background.
if (modlayout._actlayoutid!=modlayout._const_layout_standard) { 
modlayout._setbackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_panelit.getObject()))),"0000");
};
return _panelit;
}
/**
 * Passes the int to modlayout._xx as a string and returns its result.
 */
public static int  _xx(BA ba,int _xvalue) throws Exception{
return modlayout._xx(ba,BA.NumberToString(_xvalue));
}
/**
 * Does nothing while the layout is off. Otherwise it goes back to the left column and puts the
 * next row at the lowest bottom seen so far. _highestbottom is only cleared by _startautolayout,
 * so it never shrinks between rows. With 200 stored, a value of 180 keeps _mytop at 200, while 250
 * moves it to 250.
 */
public static String  _newmytop(BA ba,int _newvalue) throws Exception{
if (_lastleft==-1) { 
return "";};
_lastleft = (int) (0);
if (_newvalue>_highestbottom) { 
_highestbottom = _newvalue;};
_mytop = _highestbottom;
return "";
}
/**
 * Sets only Height, chosen by modlayout._getxy from 7 and 14 units; all other fields keep their
 * Initialize values.
 */
public static davctls_bottombar._davctls_bottombar_params  _getstandarddimsofbottombar(BA ba) throws Exception{
davctls_bottombar._davctls_bottombar_params _bp = null;
_bp = new davctls_bottombar._davctls_bottombar_params();
_bp.Initialize();
_bp.Height = modlayout._getxy(ba,modlayout._yyy(ba,BA.NumberToString(7)),modlayout._yyy(ba,BA.NumberToString(14)));
return _bp;
}
/**
 * By default the button is placed at _top with a 3-unit left margin and a width of 98 units minus
 * both margins. The scale factor string is parsed as a double, so a non-numeric setting throws.
 */
public static davctls_button._davctls_button_struct  _getstandardforbuttons(BA ba,PanelWrapper _parent,int _top,String _text,String _value) throws Exception{
davctls_button._davctls_button_struct _ds = null;
int _myleft = 0;
int _mywidth = 0;
_ds = new davctls_button._davctls_button_struct();
_ds.Initialize();
_myleft = _xx(ba,(int) (3));
_mywidth = (int) (_xx(ba,(int) (98))-(_myleft*2));
_ds.Target = _parent;
_ds.Value = _value;
_ds.Text = _text;
_ds.Left = _myleft;
_ds.Width = _mywidth;
_ds.Top = _top;
_ds.ScaleFaktor = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
// In auto layout, half-width buttons ignore _top and use the row top _mytop. On a tablet the width
// is (_mywidth minus 2 units) / 2. A right button starts at _mywidth + _myleft - Width, so its
// right edge lines up with a full-width button's edge. For example, with _xx(3)=30, _xx(98)=980
// and _xx(2)=20: _mywidth is 920, Width is 450 and the right Left is 500.
if (_lastleft!=-1) { 
// phones in portrait keep one full-width button per row
if (modlayout._ishochformat(ba) && !modlayout._is_tablet) { 
return _ds;
 };
_ds.Width = modlayout._getxy(ba,_xx(ba,(int) (43)),_xx(ba,(int) (43)));
if (modlayout._is_tablet==Common.True) { 
_ds.Width = (int) ((_mywidth-_xx(ba,(int) (2)))/(double)2);
 };
// _lastleft flips between 0 and 1. A right button sets it back to 0 but leaves _mytop unchanged,
// so the next pair lands on the same row unless _newmytop is called in between.
if (_lastleft==0) { 
_lastleft = (int) (1);
_ds.Left = _myleft;
_ds.Top = _mytop;
 }else {
_lastleft = (int) (0);
_ds.Top = _mytop;
_ds.Left = (int) ((_mywidth+_myleft)-_ds.Width);
 };
 };
return _ds;
}
/**
 * Passes the scale factor setting to the section unchanged, as a string.
 */
public static davctls_section  _createstandardsectionelement(BA ba,PanelWrapper _target,int _top,String _text) throws Exception{
davctls_section _sect = null;
_sect = new davctls_section();
_sect._initialize(ba,_target,_top,_text,global._mysql(ba)._getappsettings().Skalierungsfaktor);
return _sect;
}
/**
 * Multiplies the setting by _faktor, using 1 for a setting of "0" or an empty _faktor. For
 * example, "0" and "" give 1, while "1.5" and "2" give 3.
 */
public static davctls_section  _createstandardsectionelementwithownfactor(BA ba,PanelWrapper _target,int _top,String _text,String _faktor) throws Exception{
davctls_section _sect = null;
String _calcfactor1 = "";
String _calcfactor2 = "";
_sect = new davctls_section();
_calcfactor1 = global._mysql(ba)._getappsettings().Skalierungsfaktor;
_calcfactor2 = _faktor;
if ((_calcfactor1).equals("0")) { 
_calcfactor1 = BA.NumberToString(1);};
if ((_calcfactor2).equals("")) { 
_calcfactor2 = BA.NumberToString(1);};
_sect._initialize(ba,_target,_top,_text,BA.NumberToString(((double)(Double.parseDouble(_calcfactor1))*Double.parseDouble(_calcfactor2))));
return _sect;
}
}
