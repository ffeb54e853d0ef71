package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _tag_des_monats = "";
    public PanelWrapper _acttarget = null;
    public PanelWrapper _bg = null;
    public StringUtils _strutil = null;
    public CanvasWrapper _can = null;
    public ScrollViewWrapper _scroll = null;
    public String _text_neue_schicht = "";
    public String _text_interval_planer = "";
    public String _text_termin = "";
    public String _text_neuer_termin = "";
    public String _text_schicht = "";
    public String _text_schraffur = "";
    public String _text_schichten = "";
    public String _text_speichern = "";
    public String _text_abbrechen = "";
    public String _text_terminvorlage_laden = "";
    public String _text_geburtstage = "";
    public String _text_schichtregel_wählen = "";
    public int _heighttoppanel = 0;
    public int _mytop = 0;
    public int _actwidth = 0;
    public int _blinkspeed = 0;
    public List _lstmenupanel = null;
    public String _showname = "";
    public String _item_name = "";
    public String _name_termin = "";
    public String _item_notiz = "";
    public String _item_uhrzeit = "";
    public String _item_hintergrundfarbe = "";
    public String _item_textfarbe = "";
    public String _item_icon = "";
    public boolean _item_vorlage = false;
    public String _item_uhrzeitbis = "";
    public String _item_reminder_alarm = "";
    public int _countrepeat = 0;
    public boolean _show_repeat = false;
    public boolean _show_clock = false;
    public boolean _show_notice = false;
    public boolean _show_spesen = false;
    public boolean _show_provision = false;
    public boolean _show_rules = false;
    public boolean _show_schraffur = false;
    public boolean _show_icon = false;
    public clsterminverwaltung _ctermin = null;

    public String _paintnotiz() throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _canvaspanel = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
clsterminverwaltung._structerminvorlage _ts = null;
global._addtolog(ba,"clsTagesansicht_PaintNotiz : Start");
_bg.RemoveAllViews();
_showname = _text_termin;
_resettempvariables();
_countrepeat = (int) (0);
// small helper panel that only serves as the drawing target of the canvas
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvaspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_canvaspanel.Initialize(ba,"");
_bg.AddView((android.view.View)(_canvaspanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba));
_can.Initialize((android.view.View)(_canvaspanel.getObject()));
// An empty _name_termin means a new note: defaults are set only when no name and no time are
// already held, so values kept from an earlier pass survive a repaint. "IsLoadedFromPreset" keeps
// the values a preset has already filled in; any other value is treated as the name of an existing
// appointment.
switch (BA.switchObjectToInt(_name_termin,"","IsLoadedFromPreset")) {
case 0: {
if ((_item_name).equals("") && (_item_uhrzeit).equals("")) { 
_item_name = "";
_item_notiz = "";
_item_uhrzeit = "00:00";
_item_uhrzeitbis = "";
_item_vorlage = anywheresoftware.b4a.keywords.Common.False;
_item_reminder_alarm = BA.NumberToString(0);
_item_hintergrundfarbe = modlayout._color.Notiz_BG;
_item_textfarbe = modlayout._color.Notiz_Font;
_blinkspeed = (int) (0);
_item_icon = "";
 };
 break;
}
case 1: {
 break;
}
default: {
// take over the values of the appointment with this name on the current day
final anywheresoftware.b4a.BA.IterableList _termine = _ctermin._terminegetamtagex((int) (Double.parseDouble(_tag_des_monats)+1),global._date.MonthID,global._date.Year);
final int _count = _termine.getSize();
for (int _i = 0; _i < _count; _i++) {
_ts = (clsterminverwaltung._structerminvorlage)(_termine.Get(_i));
// When several appointments share the name, every match is copied in turn, so the last match in
// the list wins.
if ((_ts.Name).equals(_name_termin)) { 
_item_name = _ts.Name;
_item_notiz = _ts.Notiz;
_item_uhrzeit = _ts.Uhrzeit;
_item_uhrzeitbis = _ts.UhrzeitBis;
_item_vorlage = _ts.AutomatischGeplant;
_item_hintergrundfarbe = _ts.Hintergrundfarbe;
_item_textfarbe = _ts.Textfarbe;
_item_icon = _ts.Bild;
// This overwrites the AutomatischGeplant value set a few lines above; the field ends up true only
// when a template with this name exists.
_item_vorlage = _ctermin._terminvorlage_isexists(_item_name);
_blinkspeed = (int) (Double.parseDouble(_ts.BlinkIntervall));
_item_reminder_alarm = _ts.lngAlarm;
if ((_item_icon).equals("") == false) { 
_show_icon = anywheresoftware.b4a.keywords.Common.True;};
// "00:00" is the default time for a note, so only a real time switches the clock section on.
if ((_item_uhrzeit).equals("00:00") == false) { 
_show_clock = anywheresoftware.b4a.keywords.Common.True;};
 };
 };
 break;
}
}
;
// The top panel must be painted first because it sets _heighttoppanel, which places the scroll
// view just below it.
_paint_toppanelwithdateandotherstuff(anywheresoftware.b4a.keywords.Common.True,_blinkspeed);
// The scroll view starts with a small placeholder height; its real height is set once the menu
// buttons exist.
_scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
_bg.AddView((android.view.View)(_scroll.getObject()),(int) (0),_heighttoppanel,_actwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba));
_addswipetocloseevent(_scroll.getObject());
_acttarget = _scroll.getPanel();
_paint_notiz_elemente();
// The list is emptied before the buttons are added, so the first button is again placed against
// the bottom of _bg and not above buttons from an earlier paint.
_lstmenupanel.Initialize();
// The buttons are stacked from the bottom upward in call order: the save button, added last, ends
// up on top, and the preset button sits at the bottom.
_paintoptionpanel_new(_text_terminvorlage_laden,"folder_open.png","");
_paintoptionpanel_new(_text_abbrechen,"abort.png","");
_paintoptionpanel_new(_text_speichern,"ok.png","");
// the scroll view ends above the topmost menu button
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The last entry in _lstmenupanel is the topmost button, because each new button is stacked above
// the previous one; the scroll view's height is cut so it ends exactly at that button's top.
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_scroll.setHeight((int) (_lastpanel.getTop()-_heighttoppanel));
// _mytop has been advanced by each painted element, so it holds the content height of the scroll
// panel.
_scroll.getPanel().setHeight(_mytop);
if (modlayout._actlayoutid!=11) { 
if (davctls_mod_themes._do_theme_layout_bg) { 
modlayout._setbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bg.getObject())),"0000");};};
// The helper canvas panel is removed and both references are cleared once painting is done, so no
// further drawing can target it.
_canvaspanel.RemoveView();
_canvaspanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_can = (anywheresoftware.b4a.objects.drawable.CanvasWrapper)(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds one menu button with a caption, an optional gray info line and an optional asset icon,
 * adds it to _bg, and stacks it 10dip above the previously added button. The panel is also
 * appended to _lstmenupanel, which later placement depends on.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paintoptionpanel(String _tagname,String _picturefromassets,String _info) throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
anywheresoftware.b4a.objects.PanelWrapper _bgipic = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
int _frameinset = 0;
int _pad = 0;
int _bottom = 0;
int _puffer = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"panInterface");
_pnl.setTag((Object)(_tagname));
_bgi = new anywheresoftware.b4a.objects.PanelWrapper();
_bgi.Initialize(ba,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_frameinset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// The group defaults to _text_schichten; the checks below can switch it to _text_termin, and
// whichever is set last wins.
_pnl.setTag((Object)(_text_schichten));
if ((_tagname).equals(_text_neue_schicht) || (_tagname).equals(_text_interval_planer)) { 
_pnl.setTag((Object)(_text_schichten));
 };
if ((_tagname).equals(_text_neuer_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
if ((_showname).equals(_text_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
// the tag holds "<group>|<caption>|0"
_pnl.setTag((Object)(_pnl.getTag()+"|"+_tagname+"|"+BA.NumberToString(0)));
// The button is added with a placeholder position and height; its real height comes from the
// measured text and its top from the stacking step below.
_bg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),modlayout._yy(ba,BA.NumberToString(60)),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),modlayout._yy(ba,BA.NumberToString(2)));
_bgi.Initialize(ba,"");
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_pnl.AddView((android.view.View)(_bgi.getObject()),_frameinset,_frameinset,(int) (_pnl.getWidth()-_frameinset*2),(int) (_pnl.getHeight()-_frameinset*2));
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),_pad,_pnl.getWidth(),modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
_lbl.setText(BA.ObjectToCharSequence(_tagname));
_lbl.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.4)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_bottom = (int) (_lbl.getTop()+_lbl.getHeight());
if ((_info).equals("") == false) { 
_lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblinfo.Initialize(ba,"");
_pnl.AddView((android.view.View)(_lblinfo.getObject()),(int) (0),_bottom,_pnl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lblinfo.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.0)));
_lblinfo.setText(BA.ObjectToCharSequence(_info));
_lblinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblinfo.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblinfo.getObject()),BA.ObjectToCharSequence(_lblinfo.getText())));
_bottom = (int) (_lblinfo.getTop()+_lblinfo.getHeight());
 };
// The height is measured text plus padding at top and bottom; for example a 10dip top pad, 40px of
// text and a 10dip bottom pad give about 60px plus pad in pixels.
_pnl.setHeight((int) (_bottom+_pad));
_bgi.setHeight((int) (_pnl.getHeight()-_frameinset*2));
if ((_picturefromassets).equals("") == false) { 
_bgipic = new anywheresoftware.b4a.objects.PanelWrapper();
_bgipic.Initialize(ba,"");
// The icon side is 60% of the default image width; for example a width of 100 gives 60.
_puffer = modlayout._convertdefaultvalue(ba,(int) ((modlayout._defaultimagewidth(ba)/(double)100)*60),(int) ((modlayout._defaultimagewidth(ba)/(double)100)*60));
_pnl.AddView((android.view.View)(_bgipic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_pnl.getHeight()/(double)2-_puffer/(double)2),_puffer,_puffer);
// The icon is then resized to 60% of the button height and centred vertically, replacing the size
// chosen when it was added.
_bgipic.setHeight((int) (_pnl.getHeight()*0.6));
_bgipic.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_picturefromassets).getObject());
_bgipic.setTop((int) (_pnl.getHeight()/(double)2-_bgipic.getHeight()/(double)2));
 };
// stack the buttons upwards from the bottom of the background panel
if (_lstmenupanel.getSize()>0) { 
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_pnl.setTop((int) (_lastpanel.getTop()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_pnl.setTop((int) (_bg.getHeight()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
_lstmenupanel.Add((Object)(_pnl.getObject()));
_pnl.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.LightGray,(int) (25)).getObject()));
_bgi.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (254),(int) (254),(int) (254)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (244),(int) (251)),(int) (25)).getObject()));
return _pnl;
}
/**
 * Rounded variant of the menu button with a white inner panel and a colored caption. The abort
 * icon and a red color are the defaults; the save and preset captions each choose their own color
 * and icon, and any other caption keeps the abort look.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _paintoptionpanel_new(String _tagname,String _picturefromassets,String _info) throws java.lang.Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _bgipic = null;
anywheresoftware.b4a.objects.PanelWrapper _lastpanel = null;
int _frameinset = 0;
int _pad = 0;
int _corner = 0;
int _color = 0;
int _puffer = 0;
String _pic = "";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"panInterface");
_pnl.setTag((Object)(_tagname));
_bgi = new anywheresoftware.b4a.objects.PanelWrapper();
_bgi.Initialize(ba,"");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_frameinset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_pnl.setTag((Object)(_text_schichten));
_pic = "ownbutton_icon_abort.png";
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (196),(int) (30),(int) (58));
if ((_tagname).equals(_text_speichern)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (125),(int) (79));
_pic = "ownbutton_icon_save.png";
 };
if ((_tagname).equals(_text_terminvorlage_laden)) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (135),(int) (147));
_pic = "ownbutton_icon_preset.png";
 };
// Either a new-appointment caption or a note screen puts the button into the appointment group.
if ((_tagname).equals(_text_neuer_termin) || (_showname).equals(_text_termin)) { 
_pnl.setTag((Object)(_text_termin));
 };
// the tag holds "<group>|<caption>|0"
_pnl.setTag((Object)(_pnl.getTag()+"|"+_tagname+"|"+BA.NumberToString(0)));
_bg.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),modlayout._yy(ba,BA.NumberToString(60)),(int) (_actwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),modlayout._yy(ba,BA.NumberToString(2)));
_bgi.Initialize(ba,"");
_pnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_pnl.AddView((android.view.View)(_bgi.getObject()),_frameinset,_frameinset,(int) (_pnl.getWidth()-_frameinset*2),(int) (_pnl.getHeight()-_frameinset*2));
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),_pad,_pnl.getWidth(),modlayout._convertdefaultvaluex(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba)));
_lbl.setText(BA.ObjectToCharSequence(_tagname));
_lbl.setTextSize(davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.6)));
_lbl.setTextColor(_color);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnl.setHeight((int) (_lbl.getTop()+_lbl.getHeight()+_pad));
_bgi.setHeight((int) (_pnl.getHeight()-_frameinset*2));
_bgipic = new anywheresoftware.b4a.objects.PanelWrapper();
_bgipic.Initialize(ba,"");
// The icon square is half the inner panel's height; for example an inner height of 80px gives a
// 40px icon, which is then resized to 60% of the button height.
_puffer = (int) (_bgi.getHeight()*0.5);
_pnl.AddView((android.view.View)(_bgipic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_pnl.getHeight()/(double)2-_puffer/(double)2),_puffer,_puffer);
_bgipic.setHeight((int) (_pnl.getHeight()*0.6));
_bgipic.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pic).getObject());
_bgipic.setTop((int) (_pnl.getHeight()/(double)2-_bgipic.getHeight()/(double)2));
// stack the buttons upwards from the bottom of the background panel
if (_lstmenupanel.getSize()>0) { 
_lastpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lastpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lstmenupanel.Get((int) (_lstmenupanel.getSize()-1))));
_pnl.setTop((int) (_lastpanel.getTop()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_pnl.setTop((int) (_bg.getHeight()-_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
_lstmenupanel.Add((Object)(_pnl.getObject()));
_corner = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_pnl.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_color,_color,_corner).getObject()));
_bgi.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)),_corner).getObject()));
return _pnl;
}
/**
 * Paints one entry into the scroll panel at _mytop and moves _mytop below it with a small gap.
 * Only the four type values handled below paint anything; any other value leaves _mytop unchanged.
 */
public String  _paintpanelnew(String _tagname,String _kommentar,String _zeit,String _schichtid,anywheresoftware.b4a.objects.collections.List _lsttagesregeln,String _spesen,String _typ,String _farbe,String _pathicon) throws java.lang.Exception{
clstagesansicht_elements._clstagesansicht_elements_structure _struct = null;
clstagesansicht_elements _ce = null;
_struct = new clstagesansicht_elements._clstagesansicht_elements_structure();
_struct.Initialize();
_ce = new clstagesansicht_elements();
_ce._initialize(ba,this,_struct);
// _tag_des_monats must parse as a number, otherwise this throws before anything is painted.
_struct.TagDesMonats = (int) (Double.parseDouble(_tag_des_monats));
_struct.TargetToPaint = _scroll.getPanel();
_struct.Titel = global._convertshiftname(ba,_tagname);
_struct.Top = _mytop;
_struct.Kommentar = _kommentar;
_struct.Provision = _ce._getprovisionstext(_tag_des_monats,_tagname);
_struct.lstTagesregeln = _lsttagesregeln;
_struct.Spesen = _spesen;
_struct.SchichtID = _schichtid;
_struct.Farbe = BA.NumberToString(modlayout._convertcolortocorrectcolor(ba,_farbe));
_struct.pathIcon = _pathicon;
_struct.Zeit = _zeit;
_struct.actWidth = _actwidth;
// The element is initialised a second time, after the structure has been filled, so that it sees
// the completed values.
_ce._initialize(ba,this,_struct);
if ((_typ).equals(_text_termin)) { 
_mytop = (int) (_ce._painttermin()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals(_text_geburtstage)) { 
_mytop = (int) (_ce._paintgeburtstag()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals(_text_schicht)) { 
_mytop = (int) (_ce._paintschicht()+modlayout._yy(ba,BA.NumberToString(1)));
 };
if ((_typ).equals("TEXT_VORLAGE")) { 
_mytop = (int) (_ce._paintvorlage()+modlayout._yy(ba,BA.NumberToString(1)));
 };
_scroll.getPanel().setHeight(_mytop);
return "";
}
public String  _paintpreview() throws java.lang.Exception{
return "";
}
/**
 * Adds one quick-menu entry for each option section that is not yet shown. Spesen and Provision
 * entries also require the VP version and an enabled setting, and the rules entry additionally
 * requires German as the language.
 */
public String  _paintshift_quickmenu() throws java.lang.Exception{
String _txtprovision = "";
String _txtsettings = "";
String _lsttxtshowprovision = "";
clsprovision _cpro = null;
clsspesen _spesen = null;
_cpro = new clsprovision();
_cpro._initialize(ba,global._date.MonthID,global._date.Year);
_txtprovision = global._gettranslateprovision(ba);
_txtsettings = global._gettranslate(ba,"Setting","SETT_EINGEBEN");
// The word order of the provision label depends on the language: German puts the provision word
// first.
if (global._islanguagegerman(ba)) { 
_lsttxtshowprovision = _txtprovision+" "+_txtsettings;}
else {
_lsttxtshowprovision = _txtsettings+" "+_txtprovision;};
// A gap separates the painted elements from the quick-menu entries.
_mytop = (int) (_mytop+modlayout._getxy(ba,modlayout._yy(ba,BA.NumberToString(2)),modlayout._yy(ba,BA.NumberToString(3))));
if (_show_notice==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("shownotice","notice.png",global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHTNOTIZ_ANZEIGEN"));};
_spesen = new clsspesen();
_spesen._initialize(ba);
if (_show_spesen==anywheresoftware.b4a.keywords.Common.False && global._isvpversion==anywheresoftware.b4a.keywords.Common.True && _spesen._getspesensetting().Exists) { 
_showtermsubmenu("showspesen","carblue.png",global._gettranslate(ba,"oDayRulesEdit","TEXT_SPESEN_VERÄNDERN"));};
if (_show_provision==anywheresoftware.b4a.keywords.Common.False && global._isvpversion==anywheresoftware.b4a.keywords.Common.True && _cpro._getsetting().Enabled) { 
_showtermsubmenu("showprovision","businessblue.png",_lsttxtshowprovision);};
if (_show_repeat==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showrepeatshift","repeatefiveblue.png",global._gettranslate(ba,"xTagesansicht","TEXT_SCHICHT_WIEDERHOLEN"));};
if (global._islanguagegerman(ba)) { 
if (global._isvpversion && _show_rules==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showrules","ruleblue.png",_text_schichtregel_wählen);}};
if (_show_schraffur==anywheresoftware.b4a.keywords.Common.False) { 
_showtermsubmenu("showschraffur","blue_schraffur.png",_text_schraffur);};
return "";
}
}
