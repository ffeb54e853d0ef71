/*
 * Builds the contents of day cells in a month calendar. One method stacks views for each shift
 * entry of a day into the cell panel and returns the next free vertical position. The other places
 * the quick-planning label and touch panel for a day. Both size a cell as one seventh of the
 * calendar width, with a height of the calendar height minus the weekday-name row divided by the
 * month's week count in _pre_actmonth. Views needing later handling go into shared lists of
 * _pre_actmonth: blinking views into BlinkList, and the pooled quick-planning views and cell
 * rectangles into lists indexed by day minus one.
 */
package velveto.ShiftplanerTrail;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public clssql._strushowsettings  _showsetting = null;
public clssql._struappsettings  _app = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public clssqlex _mysqlex = null;
public _strfastplan _myfastplan = null;
/**
 * Subtracted from the calendar height before it is divided by the number of weeks to get one
 * cell's height.
 */
public int _heightmonthviewweekdaynames = 0;
/**
 * Receives one concatenated ID string per rendered day while _websync_aktiv is true.
 */
public anywheresoftware.b4a.objects.collections.List _lstwebsyncschichten = null;
public boolean _websync_aktiv = false;
public boolean _isshowntimeinmonth = false;
/**
 * Held as a string and read as a boolean through BA.ObjectToBoolean before the work-time label is
 * added.
 */
public String _myshowworktimeincalendar = "";
/**
 * Shared month state: week count, blink list and the quick-planning pools used by both methods.
 */
public global._strprefmonth _pre_actmonth = null;
public int _const_size_entrys = 0;
/**
 * Text size of the note and work-time labels under a shift.
 */
public int _const_size_entrys_sub = 0;
public velveto.ShiftplanerTrail.clsschichten _cschicht = null;

/**
 * Lays out every shift entry of the day from top to bottom, starting at _zeile and moving it below
 * each added view. The return value is the y position under the last view, so the caller can keep
 * stacking there. _scheinbar_entwicklerschicht suppresses colouring the cell with the first shift.
 */
public int  _add_schicht(anywheresoftware.b4a.objects.PanelWrapper _mainmonthpanel,int _labelbreite,anywheresoftware.b4a.objects.PanelWrapper _mypan,int _tag,int _acttagjahr,int _actmonat,int _zeile,boolean _scheinbar_entwicklerschicht) throws Exception{
BA.IterableList _mylst = _mysqlex._tageseintrag_getuniqueids(BA.NumberToString(_acttagjahr),BA.NumberToString(_actmonat),_tag);
int _breite = (int) (_mainmonthpanel.getWidth()/7.0);
// Example: a panel 700 wide and 560 high, with a 60 high weekday row and 5 weeks, gives cells of
// 100 by 100.
int _hoehe = (int) ((_mainmonthpanel.getHeight()-_heightmonthviewweekdaynames)/(double)_pre_actmonth.Wochen);
int _xpos = modlayout._xx(ba,BA.NumberToString(0.5));
float _sc = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
// A scaling factor of 0 would make the text size 0, so it is treated as 1.
if (_sc==0) {
_sc = (float) (1);}
int _textgroessekennzeichnung = (int) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2))*_sc);
 // collect the IDs of all shifts of this day for the web sync
if (_websync_aktiv) {
int _websynccount = _mylst.getSize();
String _websyncids = "";
for (int _j = 0; _j < _websynccount; _j++) {
// IDs are joined with no separator, so "12" and "7" become "127".
_websyncids = _websyncids+BA.ObjectToString(_mylst.Get(_j));
}
_lstwebsyncschichten.Add(_websyncids);
}
int _schichtanzahl = _mylst.getSize();
boolean _hatschicht = false;
int _i = 0;
int _schichtindex = 0;
boolean _istregeleinedabei = false;
while (_i < _schichtanzahl) {
String _schichtid = BA.ObjectToString(_mylst.Get(_i));
clssqlex._strucdayentry _astruc = _mysqlex._tageseintrag_get(BA.NumberToString(_acttagjahr),BA.NumberToString(_actmonat),_schichtid);
anywheresoftware.b4a.objects.LabelWrapper _labelentry = new anywheresoftware.b4a.objects.LabelWrapper();
_labelentry.Initialize(ba,"");
String _schichtrefidname = _cschicht._getshiftwithid(_astruc.SchichtID).Name;
int _entryleft = modlayout._xx(ba,BA.NumberToString(0.5));
int _textcolor;
// If the colour from _checkcolorshift is not numeric, the exception is recorded and the entry
// falls back to black text.
try {
_textcolor = (int)(Double.parseDouble(modlayout._checkcolorshift(ba,_astruc,_cschicht)));
 }
       catch (Exception e) {
			ba.setLastException(e);
_textcolor = Colors.Black;
 }
if (!_astruc.Schraffur.equals("")) {
anywheresoftware.b4a.objects.ImageViewWrapper _schraffurimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_schraffurimg.Initialize(ba,"");
// The hatching image covers the whole cell and is added before the label, so the label is drawn on
// top of it.
_mypan.AddView((android.view.View)(_schraffurimg.getObject()),0,0,_breite,_hoehe);
_schraffurimg.setBitmap(Common.LoadBitmap(File.getDirAssets(),_astruc.Schraffur).getObject());
_schraffurimg.setGravity(Gravity.FILL);
}
// The 7% height is provisional; the measured text height replaces it below.
_mypan.AddView((android.view.View)(_labelentry.getObject()),_entryleft,_zeile,_labelbreite,Common.PerYToCurrent((float) (7),ba));
_labelentry.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_labelentry.setTextSize((float) (_textgroessekennzeichnung));
if (!_app.Monat_Uhrzeit_statt_Namen) {
_labelentry.setText(BA.ObjectToCharSequence(global._convertshiftname(ba,_schichtrefidname)));
 }else {
// Shows the working time instead of the name. "08:00-16:00" becomes "08:00-" and "16:00" on two
// lines.
String[] _az = Regex.Split("-",_astruc.Arbeitszeit);
_labelentry.setText(BA.ObjectToCharSequence(_az[0]+"-\n"+_az[1]));
 }
_labelentry.setTextColor(_textcolor);
_labelentry.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_labelentry.getObject()),BA.ObjectToCharSequence(_labelentry.getText())));
// The next view starts at the bottom edge of this label.
_zeile = _labelentry.getHeight()+_labelentry.getTop();
if (Double.parseDouble(_astruc.BlinkIntervall)>0) {
// The tag holds interval, "-" and colour joined by commas, e.g. interval 2 and colour -65536 give
// "2,-,-65536".
_labelentry.setTag((Object)(_astruc.BlinkIntervall+",-,"+BA.NumberToString(_textcolor)));
_pre_actmonth.BlinkList.Add((Object)(_labelentry.getObject()));
}
 // the first shift of the day colours the whole day field
if (_app.TageSchichtfarben && !_scheinbar_entwicklerschicht && _schichtindex==0) {
// When the name is not to appear on the coloured field, the label is hidden and _zeile goes back
// to its top, so the next view takes its place.
if (!global._mysql(ba)._getshowsettings().ZeigeSchichtnameSchichtfarbe) {
_zeile = _labelentry.getTop();
_labelentry.setVisible(false);
 }else {
int[] _icolor = modlayout._transcol2(ba,_textcolor);
// Sums entries 1 to 3 of the converted colour. Below 600 (e.g. 100+150+200=450) a half-transparent
// white backing is used, otherwise half-transparent black, so the name contrasts with the cell
// colour.
if ((_icolor[1]+_icolor[2]+_icolor[3])<600) {
_labelentry.setColor(Colors.ARGB(120,255,255,255));
 }else {
_labelentry.setColor(Colors.ARGB(120,0,0,0));
 }
 }
if (Double.parseDouble(_astruc.BlinkIntervall)>0) {
// A blinking first shift gets its own full-cell panel, sent behind the other views, that carries
// the colour and is listed for blinking. Otherwise the cell panel itself takes the colour.
anywheresoftware.b4a.objects.PanelWrapper _mytempblinkpan = new anywheresoftware.b4a.objects.PanelWrapper();
_mytempblinkpan.Initialize(ba,"");
_mypan.AddView((android.view.View)(_mytempblinkpan.getObject()),0,0,_breite,_hoehe);
_mytempblinkpan.setTag((Object)(_astruc.BlinkIntervall+",-,"+BA.NumberToString(_textcolor)));
_mytempblinkpan.SendToBack();
_mytempblinkpan.setColor(_textcolor);
_pre_actmonth.BlinkList.Add((Object)(_mytempblinkpan.getObject()));
 }else {
_mypan.setColor(_textcolor);
 }
// The cell now has the shift colour, so the later labels of this entry use font colour "0107"
// instead of the shift colour.
_textcolor = modlayout._getcolorfont(ba,"0107");
}
// Counts processed entries so that only the entry with index 0 colours the cell.
_schichtindex++;
// Entries with the time "00:00-00:00" get no time label.
if (_isshowntimeinmonth && !_astruc.Arbeitszeit.equals("00:00-00:00")) {
anywheresoftware.b4a.objects.LabelWrapper _lblarbeitszeit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarbeitszeit.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblarbeitszeit.getObject()),_xpos,_zeile,_breite,modlayout._yy(ba,BA.NumberToString(2)));
float _sczeit = (float) (Double.parseDouble(global._mysql(ba)._getappsettings().Skalierungsfaktor));
if (_sczeit==0) {
_sczeit = (float) (1);}
_lblarbeitszeit.setTextSize((float) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(1.9))*_sczeit));
_lblarbeitszeit.setText(BA.ObjectToCharSequence(_astruc.Arbeitszeit));
_lblarbeitszeit.setTextColor(_textcolor);
_lblarbeitszeit.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblarbeitszeit.getObject()),BA.ObjectToCharSequence(_lblarbeitszeit.getText())));
// Gray text is turned black only when day colouring is on and layout 11 is active; the note and
// work-time labels do the same.
if (_lblarbeitszeit.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==11) {
_lblarbeitszeit.setTextColor(Colors.Black);
}
 // on phones the working time is wrapped onto two lines
if (_lblarbeitszeit.getHeight()>_labelentry.getHeight()-Common.DipToCurrent(100) && !modlayout._is_tablet) {
// Applies only off tablets, when the time label's height exceeds the shift label's height minus
// 100 dip. The time is then split at the hyphen and measured again.
String[] _az = Regex.Split("-",_astruc.Arbeitszeit);
_lblarbeitszeit.setText(BA.ObjectToCharSequence(_az[0]+" - \n"+_az[1]));
_lblarbeitszeit.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblarbeitszeit.getObject()),BA.ObjectToCharSequence(_lblarbeitszeit.getText())));
}
_zeile = _lblarbeitszeit.getTop()+_lblarbeitszeit.getHeight();
}
// A note is shown unless it is "0" or empty, or shift info is hidden in the show settings.
if (!_astruc.Notiz.equals("0") && !_astruc.Notiz.equals("") && !_showsetting.HideShiftInfo) {
anywheresoftware.b4a.objects.LabelWrapper _lblnotiz = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnotiz.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblnotiz.getObject()),_xpos,_zeile,Common.PerXToCurrent((float) (19),ba),Common.PerYToCurrent((float) (7),ba));
_lblnotiz.setText(BA.ObjectToCharSequence(_astruc.Notiz));
modlayout._setfontcolor(ba,_lblnotiz,"0107");
modlayout._setfontsize(ba,_lblnotiz,"0126");
_lblnotiz.setTextSize((float) (_const_size_entrys_sub));
// Without day colouring, a gray note takes the shift label's colour.
if (_lblnotiz.getTextColor()==Colors.Gray && !_app.TageSchichtfarben) {
_lblnotiz.setTextColor(_labelentry.getTextColor());
}
if (_lblnotiz.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==11) {
_lblnotiz.setTextColor(Colors.Black);
}
_lblnotiz.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblnotiz.getObject()),BA.ObjectToCharSequence(_lblnotiz.getText())));
_zeile = _lblnotiz.getTop()+_lblnotiz.getHeight();
}
if (BA.ObjectToBoolean(_myshowworktimeincalendar)) {
anywheresoftware.b4a.objects.LabelWrapper _lblworktime = new anywheresoftware.b4a.objects.LabelWrapper();
_lblworktime.Initialize(ba,"");
String _tmp = _getworktime(_astruc);
// An empty work time adds no label, only a 3 dip gap.
if (!_tmp.equals("")) {
_mypan.AddView((android.view.View)(_lblworktime.getObject()),_xpos,_zeile,_labelbreite,modlayout._yy(ba,BA.NumberToString(2)));
_lblworktime.setText(BA.ObjectToCharSequence(_tmp));
_lblworktime.setTextSize((float) (_const_size_entrys_sub));
_lblworktime.setTextColor(_textcolor);
if (_lblworktime.getTextColor()==Colors.Gray && _app.TageSchichtfarben && modlayout._actlayoutid==11) {
_lblworktime.setTextColor(Colors.Black);
}
_lblworktime.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblworktime.getObject()),BA.ObjectToCharSequence(_lblworktime.getText())));
_zeile = _lblworktime.getTop()+_lblworktime.getHeight();
 }else {
_zeile = _zeile+Common.DipToCurrent(3);
 }
}
 // look for a day rule that is set and not deleted
try {
// Any exception while reading the rules is logged with the day number. The entry still counts as
// processed and the loop moves on to the next shift.
BA.IterableList _regeln = _astruc.Regeln;
int _regelanzahl = _regeln.getSize();
for (int _r = 0; _r < _regelanzahl; _r++) {
Object _tagesregel = _regeln.Get(_r);
// A rule counts only if its ID is not "0" or empty and the rule found for it is not named "DEL".
// The first such rule ends the search for this entry.
if (!_tagesregel.equals("0") && !_tagesregel.equals("") && !global._getclstagesregeln(ba)._getregel(BA.ObjectToString(_tagesregel)).Name.equals("DEL")) {
_istregeleinedabei = true;
break;
}
}
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("83735715","CreateFieldMonth "+BA.NumberToString(_tag)+" : Tagesregel nicht gefunden",0);
 }
_i++;
// Set once at least one entry was processed, so the "free" label is skipped.
_hatschicht = true;
}
if (_istregeleinedabei) {
int _breitestern = modlayout._getxy(ba,modlayout._xxx(ba,BA.NumberToString(3)),modlayout._xxx(ba,BA.NumberToString(3)));
anywheresoftware.b4a.objects.ImageViewWrapper _sterniv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sterniv.Initialize(ba,"");
// The star sits 3 dip from the top, with its right edge at 95% of the cell width. For a cell 100
// wide and a star 12 wide, its left edge is 83.
_mypan.AddView((android.view.View)(_sterniv.getObject()),(int) (_breite*0.95-_breitestern),Common.DipToCurrent(3),_breitestern,_breitestern);
_sterniv.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"star.png").getObject());
_sterniv.setGravity(Gravity.FILL);
}
// The "free" label appears only for days without entries and only when ShowFreeInCalendar is set.
if (!_hatschicht && _app.ShowFreeInCalendar) {
anywheresoftware.b4a.objects.LabelWrapper _lblfrei = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfrei.Initialize(ba,"");
_mypan.AddView((android.view.View)(_lblfrei.getObject()),_xpos,_zeile,Common.PerXToCurrent((float) (60),ba),Common.PerYToCurrent((float) (8),ba));
_lblfrei.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblfrei.setText(BA.ObjectToCharSequence(modcalendartext._text_frei));
modlayout._setfontcolor(ba,_lblfrei,"0128");
_lblfrei.setTextSize((float) (_textgroessekennzeichnung));
// 3 dip are added below the measured text height as padding.
_lblfrei.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lblfrei.getObject()),BA.ObjectToCharSequence(_lblfrei.getText()))+Common.DipToCurrent(3));
_zeile = _lblfrei.getHeight()+_lblfrei.getTop();
}
return _zeile;
}
/**
 * Prepares the quick-planning views for one day. It places a pooled label in _mainmonthpanel below
 * the week label and a touch panel from _getpantouchfrompool inside the cell, then records the
 * cell bounds. The return value is always an empty string.
 */
public String  _add_schnellplanung_felder(anywheresoftware.b4a.objects.PanelWrapper _mainmonthpanel,anywheresoftware.b4a.objects.PanelWrapper _mypan,anywheresoftware.b4a.objects.PanelWrapper _mainskalendar,anywheresoftware.b4a.objects.LabelWrapper _lblwoche,int _tag,int _actualmonat,int _actualjahr) throws Exception{
int _breite = (int) (_mainskalendar.getWidth()/7.0);
int _hoehe = (int) ((_mainskalendar.getHeight()-_heightmonthviewweekdaynames)/(double)_pre_actmonth.Wochen);
anywheresoftware.b4a.objects.LabelWrapper _mylbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Day 1 maps to slot 0 of the pooled lists.
int _index = _tag-1;
 // reuse an existing label of the pool if there is one
if (_index<=_pre_actmonth.lstlblFastChange.getSize()-1) {
_mylbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pre_actmonth.lstlblFastChange.Get(_index));
// Detaches the reused label from its former parent, because Android refuses to add a view that
// already has a parent.
_mylbl.RemoveView();
 }else {
_mylbl.Initialize(ba,"");
_pre_actmonth.lstlblFastChange.Add((Object)(_mylbl.getObject()));
 }
// The label is two cells wide, starts below the week label and fills the rest of the cell height.
// It stays hidden until shown elsewhere.
_mainmonthpanel.AddView((android.view.View)(_mylbl.getObject()),0,_lblwoche.getTop()+_lblwoche.getHeight(),_mypan.getWidth()*2,_mypan.getHeight()-_lblwoche.getTop()-_lblwoche.getHeight());
modlayout._setfontsize(ba,_mylbl,"0126");
_mylbl.setTextColor(Colors.White);
_mylbl.setTypeface(TypefaceWrapper.DEFAULT);
_mylbl.setVisible(false);
_mylbl.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mylbl.getObject()),BA.ObjectToCharSequence(_mylbl.getText())));
anywheresoftware.b4a.objects.PanelWrapper _mypantouch = _getpantouchfrompool();
anywheresoftware.b4a.objects.LabelWrapper _lbltouch = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltouch.Initialize(ba,"");
// The touch panel is inset by 1 dip from the cell's top-left corner.
_mypan.AddView((android.view.View)(_mypantouch.getObject()),Common.DipToCurrent(1),Common.DipToCurrent(1),_breite-Common.DipToCurrent(1),_hoehe-Common.DipToCurrent(1));
_mypantouch.AddView((android.view.View)(_lbltouch.getObject()),_mypantouch.getWidth()-Common.PerXToCurrent((float) (5),ba),0,Common.PerXToCurrent((float) (5),ba),Common.PerYToCurrent((float) (5),ba));
_lbltouch.setText(BA.ObjectToCharSequence("1"));
_lbltouch.setTextSize((float) (_const_size_entrys));
_lbltouch.setTextColor(Colors.Blue);
_lbltouch.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltouch.getObject()),BA.ObjectToCharSequence(_lbltouch.getText())));
// Moves the "1" label to the bottom-right corner of the touch panel once its height is known.
_lbltouch.setTop(_mypantouch.getHeight()-_lbltouch.getHeight());
_lbltouch.setHeight(_strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltouch.getObject()),BA.ObjectToCharSequence(_lbltouch.getText())));
_mypantouch.SetBackgroundImageNew(modlayout._gettranslayer(ba).getObject());
// The tag holds the day index, matching the slot of this panel in lstPanTouchItems.
_mypantouch.setTag((Object)(_index));
 // mark the start day of the running fast planning
if (_myfastplan.IsInitialized && _tag==_myfastplan.StartDay && _myfastplan.StartMonth==_actualmonat && _myfastplan.StartYear==_actualjahr) {
// The day, month and year must all match the initialized plan. The start day then gets the
// translayer2 image instead of the default transparent layer.
_mypantouch.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"translayer2.png").getObject());
_mypantouch.setVisible(true);
}
// Appending puts the entry at _index only when the list holds exactly _index entries, so days must
// arrive in ascending order from 1. On a rebuild, the existing slot is overwritten.
if (_pre_actmonth.lstPanTouchItems.getSize()<=_index) {
_pre_actmonth.lstPanTouchItems.Add((Object)(_mypantouch.getObject()));
_pre_actmonth.lstPanTouchLabel.Add((Object)(_lbltouch.getObject()));
 }else {
_pre_actmonth.lstPanTouchItems.Set(_index,(Object)(_mypantouch.getObject()));
_pre_actmonth.lstPanTouchLabel.Set(_index,(Object)(_lbltouch.getObject()));
 }
CanvasWrapper.RectWrapper _cellrect = new CanvasWrapper.RectWrapper();
// The rectangle spans the cell from left/top to left+width/top+height. It is appended on every
// call, not stored by index.
_cellrect.Initialize(_mypan.getLeft(),_mypan.getTop(),_mypan.getLeft()+_mypan.getWidth(),_mypan.getTop()+_mypan.getHeight());
_cellrect.setWidth(_mypan.getWidth());
_cellrect.setHeight(_mypan.getHeight());
_pre_actmonth.lstFastPlanItems.Add(_cellrect.getObject());
return "";
}
}
