/*
 * Runs follow-up work after a calendar event or shift has been saved or deleted. The event hooks
 * only refresh index data. The shift hooks also count the shift event through the review-request
 * module and drop one temporary vacation entry for the given month and year from the static list
 * _lstofurlaub. Both follow-up steps are resumable subs that start with Sleep(0), so they hand
 * control back to the caller at once and finish when resumed later; the count call, by contrast,
 * completes before the hook returns.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class modafterevent 
{
	private static modafterevent mostCurrent = new modafterevent();
	public static Object getObject() 
	{
		 throw new RuntimeException("Code module does not support this method.");
	}

	   
	public Common __c = null;
	/**
	 * Static list of temporary vacation entries, each read as a clsurlaub._strutemporaryurlaub
	 * with Monat and Jahr fields; it is created in _process_globals and initialized again lazily
	 * by the reset sub if needed.
	 */
	public static List _lstofurlaub = null;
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
	public modcalendarhelpers _modcalendarhelpers = null;
	public modcalendartext _modcalendartext = null;
	public modfeiertage _modfeiertage = null;
	public modgcal _modgcal = null;
	public modindex _modindex = null;
	public modlayout _modlayout = null;
	public modmovefelder _modmovefelder = null;
	public modrequestreview _modrequestreview = null;
	public modshowmenuhelper _modshowmenuhelper = null;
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
	public static String  _after_delete_event(anywheresoftware.b4a.BA _ba) throws Exception{
_update(_ba);
return "";
	}
	/**
	 * The order is count, refresh, then reset, but the refresh and reset only queue their work, so
	 * neither has finished when this method returns.
	 */
	public static String  _after_delete_shift(anywheresoftware.b4a.BA _ba,int _monat,int _jahr) throws Exception{
mostCurrent._modrequestreview._countshiftevent(_ba);
_update(_ba);
_resettemporaryurlaub(_ba,_monat,_jahr);
return "";
	}
	public static String  _after_save_event(anywheresoftware.b4a.BA _ba) throws Exception{
_update(_ba);
return "";
	}
	public static String  _after_save_shift(anywheresoftware.b4a.BA _ba,int _monat,int _jahr) throws Exception{
mostCurrent._modrequestreview._countshiftevent(_ba);
_update(_ba);
_resettemporaryurlaub(_ba,_monat,_jahr);
return "";
	}
	public static String  _process_globals() throws Exception{
_lstofurlaub = new List();
return "";
	}
	/**
	 * Creates the resumable sub with a null parent; its code still reaches _lstofurlaub because
	 * that field is static. It is resumed on processBA when one exists, otherwise on the given BA.
	 */
	public static void  _resettemporaryurlaub(final anywheresoftware.b4a.BA _ba,final int _monat,final int _jahr) throws Exception{
ResumableSub_ResetTemporaryUrlaub rsub = new ResumableSub_ResetTemporaryUrlaub(null,_ba,_monat,_jahr);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
	}
// Removes the first temporary vacation entry of the given month and year after a short sleep.
public static class ResumableSub_ResetTemporaryUrlaub extends BA.ResumableSub {
public ResumableSub_ResetTemporaryUrlaub(velveto.ShiftplanerTrail.modafterevent parent,anywheresoftware.b4a.BA _ba,int _monat,int _jahr) {
this.parent = parent;
this._ba = _ba;
this._monat = _monat;
this._jahr = _jahr;
}
velveto.ShiftplanerTrail.modafterevent parent;
anywheresoftware.b4a.BA _ba;
int _monat;
int _jahr;
int _i = 0;
clsurlaub._strutemporaryurlaub _tmp = null;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Yields with a zero delay; the state is set to 15 before returning so the next resume continues
// after the sleep.
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,0);
this.state = 15;
return;
case 15:
this.state = 1;
;
;
if (true) break;

case 1:
this.state = 6;
if (parent._lstofurlaub.IsInitialized()==false) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
parent._lstofurlaub.Initialize();
if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 14;
this.step5 = 1;
// The upper bound is fixed before the loop starts; an empty list gives -1, so the body never runs
// and the sub ends.
this.limit5 = (int) (parent._lstofurlaub.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 9:
this.state = 10;
_tmp = (clsurlaub._strutemporaryurlaub)(parent._lstofurlaub.Get(_i));
if (true) break;

case 10:
this.state = 13;
if (_tmp.Monat==_monat && _tmp.Jahr==_jahr) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
// Only the first matching entry is removed, because the sub returns right after RemoveAt, so the
// shifted indices are never read. Example: a list with two entries for month 3 and one for month 4
// of the same year, reset with month 3 of that year, keeps one month-3 entry and the month-4
// entry.
parent._lstofurlaub.RemoveAt(_i);
if (true) return ;
 if (true) break;

case 13:
this.state = 17;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) return ;
 if (true) break;

case 16:
this.state = 14;
if (this.step5 > 0 && _i <= this.limit5 || this.step5 < 0 && _i >= this.limit5) this.state = 9;
if (true) break;
case 17:
this.state = 16;
_i = ((int)(0 + _i + step5));
if (true) break;
}
        }
    }
}
public static void  _update(final anywheresoftware.b4a.BA _ba) throws Exception{
ResumableSub_Update rsub = new ResumableSub_Update(null,_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
// Refreshes the index data after a short sleep.
public static class ResumableSub_Update extends BA.ResumableSub {
public ResumableSub_Update(velveto.ShiftplanerTrail.modafterevent parent,anywheresoftware.b4a.BA _ba) {
this.parent = parent;
this._ba = _ba;
}
velveto.ShiftplanerTrail.modafterevent parent;
anywheresoftware.b4a.BA _ba;
clsindex _t = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
;
;
// A new clsindex is made on every update, so no index object is kept between calls; it is
// initialized on processBA when available, otherwise on _ba, before _updatedata runs once.
_t = new clsindex();
_t._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_t._updatedata();
if (true) return ;
}
        }
    }
}
}
