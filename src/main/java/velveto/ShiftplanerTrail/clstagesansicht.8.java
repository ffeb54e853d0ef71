package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag_des_monats = "";
public boolean _is_visible = false;
public clsmain _myclsmain = null;
public clswiki_show _clswikishow = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public String _text_termin = "";
public int _mytop = 0;
public anywheresoftware.b4a.objects.collections.List _lstshowpanels = null;
public int _actwidth = 0;
public int _blinkspeed = 0;
public String _showname = "";
public String _item_name = "";
public String _name_termin = "";
public String _item_notiz = "";
public String _item_uhrzeit = "";
public String _item_hintergrundfarbe = "";
public String _item_textfarbe = "";
public String _item_icon = "";
public boolean _item_vorlage = false;
public int _countrepeat = 0;
public boolean _show_repeat = false;
public boolean _show_color = false;
public boolean _show_clock = false;
public boolean _show_bookmark = false;
public boolean _show_notice = false;
public boolean _show_spesen = false;
public boolean _show_provision = false;
public boolean _show_rules = false;
public boolean _show_schraffur = false;
public boolean _show_icon = false;
public boolean _isshownagenda = false;
public clssqlex._strucdayentry _temp_shift = null;
public anywheresoftware.b4a.objects.PanelWrapper _pangray = null;
public clsterminverwaltung _ctermin = null;
public global _global = null;
public modlayout _modlayout = null;
public String  _schichtvorlage_wiederholen_ok(davctls_button._davctls_button_struct _control) throws Exception{
// The button value is a numeric string. Text that is not numeric makes parseDouble throw, and a
// fraction is truncated toward zero.
_countrepeat = (int)(Double.parseDouble(_control.Value));
// A count of zero switches the repeat row off again and repaints. Other counts are stored without
// repainting.
if (_countrepeat==0) { 
_show_repeat = anywheresoftware.b4a.keywords.Common.False;
_paintshiftinfos();
 };
return "";
}
public String  _schraffurchoose_schraffur(String _item) throws Exception{
// the empty background image means "no hatching"
if (_item.equals("1489040000_bg.png")) { 
_show_schraffur = anywheresoftware.b4a.keywords.Common.False;
_item = "";
 };
// An empty string is stored when the "no hatching" image was chosen, not that file name.
_temp_shift.Schraffur = _item;
_paintshiftinfos();
return "";
}
public String  _setdayofmonth(int _tag) throws Exception{
_tag_des_monats = BA.NumberToString(_tag);
return "";
}
public String  _show() throws Exception{
// The gray overlay is made visible before painting, so the day view appears over a dimmed screen.
_pangray.setVisible(anywheresoftware.b4a.keywords.Common.True);
_paint_bg();
_is_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _showbookmark_click() throws Exception{
_show_bookmark = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showclock_click() throws Exception{
_show_clock = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showcolor_click() throws Exception{
_show_color = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showhide(boolean _v) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.PanelWrapper _wait = null;
// Only existing detail panels are shown or hidden. With an empty list, only the background is
// restyled and repositioned.
if (_lstshowpanels.getSize()>0) { 
_lst = _lstshowpanels;
_wait = new anywheresoftware.b4a.objects.PanelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = _lst;
final int groupLen3 = group3.getSize();
for (int index3 = 0;index3 < groupLen3 ;index3++){
_wait = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(group3.Get(index3)));
_wait.setVisible(_v);
 }
};
 };
_modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg.getObject())),"0000");
// Layout 11 replaces the plain background just set with a light top-left to bottom-right gradient.
if (_modlayout._actlayoutid==11) { 
_bg.setBackground(_modlayout._getbggradientdirection(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(246),(int)(249),(int)(254)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(242),(int)(244),(int)(251)),(int)(0),"TL_BR").getObject());
 };
// center the background vertically on the screen
_bg.setTop((int) (((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),ba))/(double)2)-((double)(_bg.getHeight())/(double)2)));
return "";
}
public String  _showicon() throws Exception{
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _myframe = null;
anywheresoftware.b4a.objects.PanelWrapper _myicon = null;
anywheresoftware.b4a.objects.PanelWrapper _myicon2 = null;
String _picname = "";
// A template or item that already has an icon forces the icon row to be shown, even if the user
// never enabled it.
if (_item_icon.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_show_icon = anywheresoftware.b4a.keywords.Common.True;
 };
if (_show_icon==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_w = 0;
_h = 0;
// The size is picked by _convertdefaultvalue from a width-based and a height-based screen
// percentage, so the icon follows the device.
_w = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(6),ba));
_h = _modlayout._convertdefaultvalue(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),ba));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_myframe = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon = new anywheresoftware.b4a.objects.PanelWrapper();
_myframe.Initialize(ba,"");
// The frame is 120% of the icon height _h, so with _h = 100 px the frame is 120 px and the icon
// has 10 px of space above and below it.
_scroll.getPanel().AddView((android.view.View)(_myframe.getObject()),(int) (0),_mytop,_actwidth,(int) (((double)(_h)/(double)100)*120));
_myframe.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltext.Initialize(ba,"");
_myframe.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"xTagesansicht","TEXT_ICON")));
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltext.setTextSize(_modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
_lbltext.setTop((int) (((double)(_myframe.getHeight())/(double)2)-((double)(_lbltext.getHeight())/(double)2)));
_myicon.Initialize(ba,"TermIcon");
// without a chosen icon the empty background image is shown
_picname = "1489040000_bg.png";
if (_item_icon.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_picname = _item_icon;
 };
_myframe.AddView((android.view.View)(_myicon.getObject()),(int) (_myframe.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),ba)-_w),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),ba),_w,_h);
_myicon2 = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon2.Initialize(ba,"");
_myicon.AddView((android.view.View)(_myicon2.getObject()),(int) (0),(int) (0),_myicon.getWidth(),_myicon.getHeight());
_myicon2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_picname,_myicon2.getWidth(),_myicon2.getHeight()).getObject()));
// Centers the icon in the frame using the child's height. The child was sized to match _myicon
// when it was added, so both heights are equal.
_myicon.setTop((int) (((double)(_myframe.getHeight())/(double)2)-((double)(_myicon2.getHeight())/(double)2)));
// _mytop advances to the frame's bottom edge, so the next row painted into the scroll panel starts
// directly below this one.
_mytop = (int) (_myframe.getTop()+_myframe.getHeight());
return "";
}
public String  _showicon_click() throws Exception{
_show_icon = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _shownotice_click() throws Exception{
_show_notice = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showprovision_click() throws Exception{
_show_provision = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showrepeat_click() throws Exception{
_show_repeat = anywheresoftware.b4a.keywords.Common.True;
_paint_notiz_elemente();
return "";
}
public String  _showrepeatshift_click() throws Exception{
_show_repeat = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showrules_click() throws Exception{
_show_rules = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showschraffur_click() throws Exception{
_show_schraffur = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showspesen_click() throws Exception{
_show_spesen = anywheresoftware.b4a.keywords.Common.True;
_paintshiftinfos();
return "";
}
public String  _showtermsubmenu(String _name,String _icon,String _text) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _myicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
int _dist = 0;
int _branddistance = 0;
int _brand = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
anywheresoftware.b4a.objects.PanelWrapper _mypanel2 = null;
int _yy = 0;
int _brandcolor = 0;
int _marginback = 0;
_myicon = new anywheresoftware.b4a.objects.PanelWrapper();
_myicon.Initialize(ba,"");
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(ba,"");
_dist = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(2))));
_branddistance = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_brand = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel.Initialize(ba,_name);
_mypanel2.Initialize(ba,"");
_mypanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_yy = (int) (_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(4)),_modlayout._xxx(ba,BA.NumberToString(2))));
// The entry is inset by _yy on both sides, so its width is the scroll width minus twice that
// margin.
_scroll.getPanel().AddView((android.view.View)(_mypanel.getObject()),_yy,_mytop,(int) (_scroll.getWidth()-_yy*2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
// inner panel leaves a border of "brand" pixels on every side
_mypanel.AddView((android.view.View)(_mypanel2.getObject()),(int) (0+_brand),(int) (0+_brand),(int) (_mypanel.getWidth()-(_brand*2)),(int) (_mypanel.getHeight()-(_brand*2)));
_mypanel2.AddView((android.view.View)(_myicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_dist,_dist);
_myicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_mypanel2.AddView((android.view.View)(_lbltext.getObject()),(int) (_myicon.getLeft()+_dist+_modlayout._getxy(ba,_modlayout._xx(ba,BA.NumberToString(2)),_modlayout._xx(ba,BA.NumberToString(1)))),_branddistance,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(80),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(8),ba));
_lbltext.setText(BA.ObjectToCharSequence(_text));
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (193)));
_lbltext.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
_lbltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltext.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltext.getObject()),BA.ObjectToCharSequence(_lbltext.getText())));
// Heights are fixed only after the label text is measured: the inner panel ends _branddistance
// below the text, and the outer panel adds one more border width.
_mypanel2.setHeight((int) (_lbltext.getTop()+_lbltext.getHeight()+_branddistance));
_mypanel.setHeight((int) (_mypanel2.getHeight()+_mypanel2.getTop()+_brand));
// The icon is centered again once the final inner height is known, since it was first placed 10
// dip from the top.
_myicon.setTop((int) (((double)(_mypanel2.getHeight())/(double)2)-((double)(_dist)/(double)2)));
_brandcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (209),(int) (222),(int) (247));
_marginback = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (247),(int) (253));
_mypanel.setBackground(_modlayout._getbggradient(ba,_brandcolor,_brandcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).getObject());
_mypanel2.setBackground(_modlayout._getbggradient(ba,_marginback,_marginback,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).getObject());
// Leaves a gap of _yy("1") below the menu entry before the next entry is added at _mytop.
_mytop = (int) (_mypanel.getTop()+_mypanel.getHeight()+_modlayout._yy(ba,BA.NumberToString(1)));
return "";
}
public String  _termicon_click() throws Exception{
clslayout _clslayout = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_clslayout = new clslayout();
_clslayout._initialize(ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panCloseIcon");
// A zero-sized panel is placed on the gray overlay to act as the anchor and close target for the
// icon chooser.
_pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_clslayout._createiconchoose(this,"IconChoose",_p);
return "";
}
public void  _timeende_click() throws Exception{
ResumableSub_TimeEnde_Click rsub = new ResumableSub_TimeEnde_Click(this);
rsub.resume(ba, null);
}
public void  _timestart_click() throws Exception{
ResumableSub_TimeStart_Click rsub = new ResumableSub_TimeStart_Click(this);
rsub.resume(ba, null);
}
public String  _toppanel_agendaclick() throws Exception{
clssql._strushowsettings _tmpset = null;
_tmpset = _global._mysql(ba)._getshowsettings();
// The toggle is saved to the show settings before repainting, so the agenda choice survives the
// next load.
if (_isshownagenda==anywheresoftware.b4a.keywords.Common.True) { 
_isshownagenda = anywheresoftware.b4a.keywords.Common.False;
_tmpset.IsAgendaShown = anywheresoftware.b4a.keywords.Common.False;
_global._mysql(ba)._setshowsettings(_tmpset);
_paint_bg();
 }else {
_isshownagenda = anywheresoftware.b4a.keywords.Common.True;
_tmpset.IsAgendaShown = anywheresoftware.b4a.keywords.Common.True;
_global._mysql(ba)._setshowsettings(_tmpset);
_paint_bg();
 };
return "";
}
public String  _toppanel_clickonspeed(int _speed) throws Exception{
// The speed goes to the appointment when the appointment screen is shown; otherwise it goes to the
// loaded shift. If neither applies, it is ignored.
if (_showname.equals(_text_termin)) { 
_blinkspeed = _speed;
if (true) return "";
 }else {
if (_temp_shift.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
// The shift keeps its blink interval as text, so the speed is stored as its decimal string.
_temp_shift.BlinkIntervall = BA.NumberToString(_speed);
if (true) return "";
 };
 };
return "";
}
public String  _vorlage_returnvorlage(String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
clsterminverwaltung._structerminvorlage _item = null;
int _x = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _ctermin._terminvorlagegetall();
_item = new clsterminverwaltung._structerminvorlage();
_item.Initialize();
{
final int step3 = 1;
// For an empty list the limit is -1, so the loop does not run and _item keeps its empty
// initialized name.
final int limit3 = (int) (_lst.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit3 ;_x = _x + step3 ) {
// The search does not stop at the first match, so if several templates share a name the last one
// wins.
if (((clsterminverwaltung._structerminvorlage)(_lst.Get(_x))).Name.equals(_name)) { 
_item = (clsterminverwaltung._structerminvorlage)(_lst.Get(_x));
 };
 }
};
// An unknown name only repaints the note and leaves the current item fields unchanged.
if (_item.Name.equals("")) { 
_paintnotiz();
if (true) return "";};
_item_name = _item.Name;
_item_notiz = _item.Notiz;
_item_uhrzeit = _item.Uhrzeit;
_item_vorlage = anywheresoftware.b4a.keywords.Common.True;
_item_textfarbe = _item.Textfarbe;
_item_hintergrundfarbe = _item.Hintergrundfarbe;
// This marker tells the note painting that the fields came from a template and not from an
// existing appointment.
_name_termin = "IsLoadedFromPreset";
_paintnotiz();
return "";
}
public String  _wikiload_click() throws Exception{
_clswikishow._initialize(ba);
// _tag_des_monats is set by _setdayofmonth. If it is still empty, parseDouble throws here.
_clswikishow._show(_pangray,_bg,(int)(Double.parseDouble(_tag_des_monats)),_global._date.MonthID,_global._date.MonthString);
return "";
}
// dispatches subs that are called by name
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
// The sender is stored before dispatch, so the called sub can read which view raised it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELETE"))
	return _delete((String) args[0]);
if (BA.fastSubCompare(sub, "DELETE_VORLAGE"))
	return _delete_vorlage((String) args[0]);
if (BA.fastSubCompare(sub, "DELETEEVENT"))
	return _deleteevent((String) args[0]);
if (BA.fastSubCompare(sub, "DELETEITEM"))
	return _deleteitem((String) args[0]);
if (BA.fastSubCompare(sub, "ELEMENTISTAGESANSICHTWURDEGEKLICKT"))
	return _elementistagesansichtwurdegeklickt((String) args[0]);
if (BA.fastSubCompare(sub, "ELEMENTISVORLAGEWURDE_CLICK"))
	return _elementisvorlagewurde_click((String) args[0]);
// Names not listed here are reported as not found, and the caller's default handling applies.
return BA.SubDelegator.SubNotFound;
}
// empty event subs; the events are awaited with Wait For
public void _msg_result(int _result) throws Exception{}
public void _schichtauswahl_result(clsschichten._schicht_eintrag _eintrag,clsschichten._schicht_eintrag_zeit _zeit) throws Exception{}
public void _spesenauswahl_return(boolean _ok) throws Exception{}
public void _tagesregel_refresh(boolean _refresh,clssqlex._strucdayentry _entry) throws Exception{}
public void _td_ok(davctls_button._davctls_button_struct _control) throws Exception{}
public void _touch_close() throws Exception{}
public static class ResumableSub_AddSwipeToCloseEvent extends BA.ResumableSub {
public ResumableSub_AddSwipeToCloseEvent(clstagesansicht parent,Object _obj) {
this.parent = parent;
this._obj = _obj;
}
clstagesansicht parent;
Object _obj;
clsswipeforclose _ctouch = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_ctouch = new clsswipeforclose();
_ctouch._initialize(ba,parent,"touch",_obj);
// Suspends until the swipe helper raises "touch_close"; the empty _touch_close sub exists only so
// that event has a target. Once it fires, the view closes.
anywheresoftware.b4a.keywords.Common.WaitFor("touch_close", ba, this, _ctouch);
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._close();
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Close extends BA.ResumableSub {
public ResumableSub_Close(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
int _delaytime = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_delaytime = (int) (300);
parent._global._saveintext(ba,"Closing Daymenu");
// Slides the background off to the right over _delaytime (300 ms), while the fade-out below ends
// 100 ms earlier (200 ms), so the panel is hidden before the slide finishes.
parent._bg.SetLayoutAnimated(_delaytime,parent._modlayout._xx(ba,BA.NumberToString(100)),parent._bg.getTop(),parent._bg.getWidth(),parent._bg.getHeight());
parent._bg.SetVisibleAnimated((int) (_delaytime-100),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
//if
this.state = 6;
if (parent._pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 6;
parent._pangray.SetVisibleAnimated(_delaytime,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
//C
this.state = 7;
;
// Waits the full 300 ms so the gray overlay's fade can finish before it is hidden and removed from
// its parent in the next state.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,_delaytime);
this.state = 11;
return;
case 11:
//C
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 10;
// The overlay is checked again after the sleep, because it may have been released while this sub
// was suspended.
if (parent._pangray.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
;}if (true) break;

case 9:
//C
this.state = 10;
parent._pangray.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._pangray.RemoveView();
// After removal the wrapper points at Null, so later IsInitialized checks on _pangray return false
// and a second close skips the overlay steps.
parent._pangray = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
 if (true) break;

case 10:
//C
this.state = -1;
;
// These flags are reset only after the animations and the removal, so the main class resumes only
// once the day view is gone.
parent._is_visible = anywheresoftware.b4a.keywords.Common.False;
parent._myclsmain._ismenushow = anywheresoftware.b4a.keywords.Common.False;
parent._myclsmain._tmpact_resume();
if (true) break;

            }
        }
    }
}
}
