package velveto.ShiftplanerTrail;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clstagesansicht extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
public Common __c = null;
public boolean _show_rules = false;
public clssqlex._strucdayentry _temp_shift = null;
public PanelWrapper _pangray = null;
public dateutils _dateutils = null;
public global _global = null;
public modfeiertage _modfeiertage = null;
public modshowmenuhelper _modshowmenuhelper = null;

/**
 * Agenda entry for one calendar slot; Initialize sets every field so that a fresh entry has no
 * nulls and IsInitialized is true.
 */
public static class _struagendaevent 
	{public int Jahr,Monat,Tag,StundeStart,StundeEnde,SizeID,MaxCount;
     public boolean IsTermin,Termin_OnlyVon,IsPreviousDay,IsInitialized,IsAlarm;
     /**
      * String fields are reset to "" rather than left null, so an initialized event can be
      * concatenated or compared with equals() without null checks.
      */
     public String Name,UhrzeitString,Notiz,ProofTime,Termin_FontColor,Farbe,UniqueShiftID;
     public void Initialize()
         {IsInitialized = true;
          Name="";
          StundeStart=0;
          StundeEnde=0;
          UhrzeitString="";
          ProofTime="";
          UniqueShiftID="";
          SizeID=0;
          MaxCount=0;
          Notiz="";
          Tag=0;
          Monat=0;
          Jahr=0;
          Termin_OnlyVon=false;
          Termin_FontColor="";
          IsPreviousDay=false;
          IsTermin=false;
          IsAlarm=false;
          Farbe="";
         }
     @Override
     public String toString()
         {return BA.TypeToString(this, false);
         }
    }
public static class ResumableSub_Daily_Click extends BA.ResumableSub {
public ResumableSub_Daily_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
int _result = 0;
clssql._strushowsettings _shows = null;
davctls_msgbox._davctls_msgbox_params _pa = null;
davctls_msgbox _msg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new davctls_msgbox._davctls_msgbox_params();
_msg = new davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._pangray;
_pa.Title = "Dailys";
_pa.Message = parent._global._getclslanguage(ba)._gettext("oColor","TEXT_QUEST_HIDE_DAILYS");
_msg._initialize(ba,parent,"msg",_pa);
parent.__c.WaitFor("msg_result", ba, this, _msg);
this.state = 5;
return;
case 5:
// resumed with the answer of the message box
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only result 1 hides the dailys; any other answer just ends the routine without touching the
// settings.
if (_result == 1) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
// The settings are read, changed and written back as a whole, so other display flags keep their
// stored values.
_shows = parent._global._mysql(ba)._getshowsettings();
_shows.HideDailys = parent.__c.True;
parent._global._mysql(ba)._setshowsettings(_shows);
// The background is repainted only after the setting is saved, so the repaint already sees
// HideDailys set.
parent._paint_bg();
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Lets the user pick a shift and copies its name, time, breaks and ID into the temporary shift,
 * then chooses its colour from the date.
 */
public static class ResumableSub_radSchicht_Click extends BA.ResumableSub {
public ResumableSub_radSchicht_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
clsschichten._schicht_eintrag _schicht = null;
clsschichten._schicht_eintrag_zeit _zeit = null;
PanelWrapper _pan = null;
String _farbe = "";
 nschichtuebersicht _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pan = new PanelWrapper();
_pan.Initialize(ba,"DoNothing");
parent._modshowmenuhelper._showoptionbackgroundpanelwithanimation(ba,parent._pangray,_pan,parent.__c.True);
_n = new nschichtuebersicht();
_n._initialize(ba,_pan,(int) (1));
_n._setreturnfunction("schichtauswahl");
_n._setreturnobject(parent);
parent.__c.WaitFor("schichtauswahl_result", ba, this, _n);
this.state = 29;
return;
case 29:
// resumed with the selected shift and its time
this.state = 1;
_schicht = (clsschichten._schicht_eintrag) result[0];
_zeit = (clsschichten._schicht_eintrag_zeit) result[1];
if (true) break;

case 1:
this.state = 4;
// A shift with an empty name is logged and the routine returns, leaving the temporary shift and
// the display unchanged.
if ((_schicht.Name).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("899745803","Name ist leer "+BA.ObjectToString(_schicht),0);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
// Arbeitszeit is built as "start-end"; the time edit handlers later split it on "-" and rely on
// this format.
parent._temp_shift.Schichtname = _schicht.Name;
parent._temp_shift.Arbeitszeit = _zeit.Start+"-"+_zeit.Ende;
parent._temp_shift.Pausen = _zeit.LstOfPausen;
parent._temp_shift.SchichtID = _schicht.ID;
_farbe = _schicht.Farbe;
if (true) break;

// Every check runs, not just the first that matches, so when several apply the last one wins:
// today over holiday over Saturday over Sunday over the shift's own colour.
case 5:
// special colours: later checks override earlier ones
this.state = 10;
// The day and year come from the shift, but the month comes from the global date, so the shift is
// assumed to lie in the month currently shown.
if (parent._dateutils._issonntag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 10;
_farbe = _schicht.Sonderfarben.Farbe_Sonntag;
 if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 16;
if (parent._dateutils._issamstag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
_farbe = _schicht.Sonderfarben.Farbe_Samstag;
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
// The holiday check also depends on the region stored in the settings, so the same date can be
// coloured differently after that setting changes.
if (parent._modfeiertage._isfeiertag(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),parent._global._mysql(ba)._getbundesland(),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
_farbe = _schicht.Sonderfarben.Farbe_Feiertag;
 if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
if (parent._dateutils._isheute(ba,BA.NumberToString(parent._temp_shift.Tag),BA.NumberToString(parent._global._date.MonthID),BA.NumberToString(parent._temp_shift.Jahr))) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
_farbe = _schicht.Sonderfarben.Farbe_Heute;
 if (true) break;

case 28:
this.state = -1;
parent._temp_shift.Schichtfarbe = _farbe;
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
public static class ResumableSub_Schichtvorlage_Spesen_Edit extends BA.ResumableSub {
public ResumableSub_Schichtvorlage_Spesen_Edit(clstagesansicht parent,davctls_button._davctls_button_struct _val) {
this.parent = parent;
this._val = _val;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _val;
clsspesen _c = null;
clsspesen._strucspesenvorlage _res = null;
nspesenvorlage_schichtauswahl _n = null;
PanelWrapper _p = null;
boolean _refresh = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new nspesenvorlage_schichtauswahl();
_p = new PanelWrapper();
_p.Initialize(ba,"DoNothing");
// The selection panel fills the whole gray panel and is given a white background so the day view
// behind it is covered.
parent._pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),parent._pangray.getWidth(),parent._pangray.getHeight());
_p.setColor(parent.__c.Colors.White);
_n._initialize(ba,parent,"Spesenauswahl",_p,parent._temp_shift.SchichtID);
parent.__c.WaitFor("spesenauswahl_return", ba, this, _n);
this.state = 11;
return;
case 11:
this.state = 1;
_refresh = (Boolean) result[0];
if (true) break;

case 1:
this.state = 10;
// Without a refresh the shift keeps its previous expenses and nothing is repainted.
if (_refresh==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_c = new clsspesen();
_c._initialize(ba);
// The template is read again from storage for the shift ID instead of being taken from the
// selection result.
_res = _c._getspesenschichten(parent._temp_shift.SchichtID).Vorlage;
if (true) break;

case 4:
this.state = 9;
if (_res== null) { 
this.state = 6;
}if (true) break;

case 6:
// no template found: end without repainting
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
parent._temp_shift.Spesen = _res;
parent._paintshiftinfos();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
public static class ResumableSub_Schichtvorlage_Tagesregeln_OK extends BA.ResumableSub {
public ResumableSub_Schichtvorlage_Tagesregeln_OK(clstagesansicht parent,davctls_button._davctls_button_struct _val) {
this.parent = parent;
this._val = _val;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _val;
ntagesregeln_ubersicht _n = null;
PanelWrapper _p = null;
boolean _refresh = false;
clssqlex._strucdayentry _tmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_n = new ntagesregeln_ubersicht();
_p = new PanelWrapper();
_p.Initialize(ba,"DoNothing");
// The rules panel covers the whole gray panel, like the expenses selection.
parent._pangray.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),parent._pangray.getWidth(),parent._pangray.getHeight());
_p.setColor(parent.__c.Colors.White);
_n._initialize(ba,parent,"Tagesregel",_p,parent._temp_shift);
parent.__c.WaitFor("tagesregel_refresh", ba, this, _n);
this.state = 11;
return;
case 11:
this.state = 1;
_refresh = (Boolean) result[0];
_tmp = (clssqlex._strucdayentry) result[1];
if (true) break;

case 1:
this.state = 10;
if (_refresh==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// On refresh the temporary shift is replaced by the object returned from the rules dialog, not
// merged with it, so edits made through the old reference are lost.
parent._temp_shift = _tmp;
 if (true) break;

case 4:
this.state = 9;
// With no rules left the rules section is switched off before repainting, so an empty rules area
// is not shown.
if (parent._temp_shift.Regeln.getSize()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._show_rules = parent.__c.False;
 if (true) break;

case 9:
this.state = 10;
parent._paintshiftinfos();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
        
    }
}
/**
 * Edits the end time of either the working time or one break, chosen by the tag of the label that
 * was tapped.
 */
public static class ResumableSub_TimeEnde_Click extends BA.ResumableSub {
public ResumableSub_TimeEnde_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
LabelWrapper _l = null;
String[] _arr = null;
String _startvalue = "";
String[] _arrzeit = null;
davctls_button._davctls_button_struct _str = null;
davctls_button._davctls_button_struct _res = null;
davctls_timedialog _td = null;
String[] _brr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
// tag parts: [0] = "0" for the working time, otherwise [2] = index of the break
_arr = parent.__c.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_startvalue = "";
// Arbeitszeit is expected as "start-end"; index 1 below fails if the string holds no "-".
_arrzeit = parent.__c.Regex.Split("-",parent._temp_shift.Arbeitszeit);
_str = new davctls_button._davctls_button_struct();
_str.Initialize();
_str.AlternatePanelForEvent = parent._pangray;
_str.Target = (PanelWrapper)(parent._gettarget());
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _arrzeit[(int) (1)];
 if (true) break;

case 5:
this.state = 6;
// Each break in Pausen is stored as "start-end"; index 1 after the split is the end time, which
// seeds the dialog. The break index in the tag goes through Double.parseDouble before the int
// cast, so a tag part such as "2" or "2.0" both resolve to index 2.
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (1)];
 if (true) break;

case 6:
this.state = 7;
_td = new davctls_timedialog();
_str.Value = _startvalue;
_td._initialize(ba,parent,"td",_str);
parent.__c.WaitFor("td_ok", ba, this, _td);
this.state = 13;
return;
case 13:
this.state = 7;
_res = (davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The start of Arbeitszeit is kept and only the end is replaced, e.g. "06:00-14:00" with dialog
// value "15:00" becomes "06:00-15:00".
parent._temp_shift.Arbeitszeit = _arrzeit[(int) (0)]+"-"+_res.Value;
 if (true) break;

case 11:
this.state = 12;
// The break is split again after the dialog instead of reusing the earlier parts, so the value
// written back is built from the list entry as it is at this moment.
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
// end of the break
_brr[(int) (1)] = _res.Value;
// Only the end part is replaced and the entry is rejoined as "start-end" at the same index, so the
// list keeps its size and order.
parent._temp_shift.Pausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),_brr[(int) (0)]+"-"+_brr[(int) (1)]);
 if (true) break;

case 12:
this.state = -1;
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
/**
 * Edits the start time of either the working time or one break, chosen by the tag of the label
 * that was tapped.
 */
public static class ResumableSub_TimeStart_Click extends BA.ResumableSub {
public ResumableSub_TimeStart_Click(clstagesansicht parent) {
this.parent = parent;
}
clstagesansicht parent;
davctls_button._davctls_button_struct _str = null;
LabelWrapper _l = null;
String[] _arr = null;
String _startvalue = "";
String[] _arrzeit = null;
davctls_timedialog _td = null;
davctls_button._davctls_button_struct _res = null;
String[] _brr = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_str = new davctls_button._davctls_button_struct();
_str.Initialize();
_str.Target = (PanelWrapper)(parent._gettarget());
_l = new LabelWrapper();
_l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
// tag parts: [0] = "0" for the working time, otherwise [2] = index of the break
_arr = parent.__c.Regex.Split("-",BA.ObjectToString(_l.getTag()));
_startvalue = "";
// Arbeitszeit is expected as "start-end"; index 0 is the value edited for the working time.
_arrzeit = parent.__c.Regex.Split("-",parent._temp_shift.Arbeitszeit);
if (true) break;

case 1:
this.state = 6;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_startvalue = _arrzeit[(int) (0)];
 if (true) break;

case 5:
this.state = 6;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
_startvalue = _brr[(int) (0)];
 if (true) break;

case 6:
this.state = 7;
_td = new davctls_timedialog();
_str.Value = _startvalue;
_str.AlternatePanelForEvent = parent._pangray;
_td._initialize(ba,parent,"td",_str);
parent.__c.WaitFor("td_ok", ba, this, _td);
this.state = 13;
return;
case 13:
this.state = 7;
_res = (davctls_button._davctls_button_struct) result[0];
if (true) break;

case 7:
this.state = 12;
if ((_arr[(int) (0)]).equals("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The end of Arbeitszeit is kept and only the start is replaced, e.g. "06:00-14:00" with dialog
// value "07:00" becomes "07:00-14:00".
parent._temp_shift.Arbeitszeit = _res.Value+"-"+_arrzeit[(int) (1)];
 if (true) break;

case 11:
this.state = 12;
_brr = parent.__c.Regex.Split("-",BA.ObjectToString(parent._temp_shift.Pausen.Get((int)(Double.parseDouble(_arr[(int) (2)])))));
// start of the break
_brr[(int) (0)] = _res.Value;
// Only the start part is replaced and the entry is rejoined as "start-end" at the same index.
parent._temp_shift.Pausen.Set((int)(Double.parseDouble(_arr[(int) (2)])),_brr[(int) (0)]+"-"+_brr[(int) (1)]);
 if (true) break;

case 12:
this.state = -1;
parent._paintshiftinfos();
if (true) return ;

            }
        }
        
    }
}
}
