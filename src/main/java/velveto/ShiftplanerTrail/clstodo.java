/*
 * Builds a scrollable voting list inside a host panel. It downloads entries from a server, groups
 * them by category, and draws a header, a description and a thumbs-up/down pair for each entry.
 * Each tap is stored in a local "votings" map and also posted to the server. The caller runs
 * _initialize and then _show, which calls _paint; _paint sets up the scroll view and waits while
 * _getelements fills _items and raises OK. All add methods share the _mytop cursor, and the four
 * view lists grow in step with _items, so the index saved in each vote panel's tag addresses the
 * same entry in all of them.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstodo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to methods. It is static, so the reflection lookup in innerInitialize runs
     * once for the class and every instance reuses the result.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, but runs class_globals on every call,
     * which resets every field to its start value. It must run before any other method, because
     * the lists and the scroll view are created there.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clstodo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clstodo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Vertical cursor in pixels on the scroll panel. Each add method places its view at this y and
 * then moves the cursor below that view.
 */
public int _mytop = 0;
/**
 * Parsed entries, which getElements replaces with a list grouped by Rubrik. After painting, index
 * i here matches index i in the four view lists below.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Up-icon image views, in the order the entries were drawn; _lstdowns and both label lists follow
 * the same order.
 */
public anywheresoftware.b4a.objects.collections.List _lstups = null;
public anywheresoftware.b4a.objects.collections.List _lstdowns = null;
public anywheresoftware.b4a.objects.collections.List _lstlabelsup = null;
public anywheresoftware.b4a.objects.collections.List _lstlabelsdown = null;
/**
 * Asset file names of the filled and empty thumb icons; the filled icon marks a stored vote.
 */
public String _fulldown = "";
public String _fullup = "";
public String _emptydown = "";
public String _emptyup = "";
/**
 * Server endpoint used both for loading the entries and for sending votes.
 */
public String _const_path_control_file = "";
/**
 * Text colors, which _show sets before painting; both stay 0 until then.
 */
public long _colnormal = 0L;
public long _colheader = 0L;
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
 * Places two panels on one row at _mytop: up at 10% of the width, down at 60%, each 30% wide and
 * 5% high. Each panel holds an icon of _r by _h pixels and a count label just to its right. On a
 * 1080x1920 screen, _r = 7*10.8 = 75 and _h = 4*19.2 = 76.8, truncated to 76.
 */
public String  _addbuttons(int _ups,int _downs,String _str) throws Exception{
int _r = 0;
int _h = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgup = null;
anywheresoftware.b4a.objects.PanelWrapper _panup = null;
String _upimage = "";
String _upstatus = "";
anywheresoftware.b4a.objects.LabelWrapper _lup = null;
int _mylabelsize = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgdown = null;
anywheresoftware.b4a.objects.PanelWrapper _pandown = null;
String _downimage = "";
String _downstatus = "";
anywheresoftware.b4a.objects.LabelWrapper _ldown = null;
_r = _xx(BA.NumberToString(7));
_h = _yy(BA.NumberToString(4));
_mylabelsize = (int) (modlayout._getfontsizeratio(ba,BA.NumberToString(6)));
_imgup = new anywheresoftware.b4a.objects.ImageViewWrapper();
_panup = new anywheresoftware.b4a.objects.PanelWrapper();
_lup = new anywheresoftware.b4a.objects.LabelWrapper();
_imgdown = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pandown = new anywheresoftware.b4a.objects.PanelWrapper();
_ldown = new anywheresoftware.b4a.objects.LabelWrapper();
// the panel tag holds key, current vote state and list index: "key|state|index"
if (_isvoted(_str+"_up")) { 
// The stored vote state picks the icon and the tag's state field: a voted key shows the full icon
// with "true", any other key the empty icon with "false".
_upimage = _fullup;
_upstatus = BA.ObjectToString(__c.True);
 }else {
_upimage = _emptyup;
_upstatus = BA.ObjectToString(__c.False);
 };
if (_isvoted(_str+"_down")) { 
_downimage = _fulldown;
_downstatus = BA.ObjectToString(__c.True);
 }else {
_downimage = _emptydown;
_downstatus = BA.ObjectToString(__c.False);
 };
_imgup.Initialize(ba,"");
_panup.Initialize(ba,"panVote");
_lup.Initialize(ba,"");
// The index is the size of _lstups before this entry's icon is added at 138, which is the entry's
// position in _items. The tag must be set before that Add.
_panup.setTag(_str+"_up|"+_upstatus+"|"+BA.NumberToString(_lstups.getSize()));
_scroll.getPanel().AddView((android.view.View)(_panup.getObject()),_xx(BA.NumberToString(10)),_mytop,_xx(BA.NumberToString(30)),_yy(BA.NumberToString(5)));
_panup.AddView((android.view.View)(_imgup.getObject()),_xx(BA.NumberToString(10)),(int) (0),_r,_h);
_imgup.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_upimage).getObject()));
_imgup.setGravity(__c.Gravity.FILL);
// Centers the icon vertically in the panel: half the panel height minus half the icon height.
_imgup.setTop((int) (_panup.getHeight()/(double)2-_imgup.getHeight()/(double)2));
_panup.AddView((android.view.View)(_lup.getObject()),(int) (_imgup.getLeft()+_imgup.getWidth()+_xx(BA.NumberToString(2))),(int) (0),_xx(BA.NumberToString(5)),_yy(BA.NumberToString(8)));
_lup.setTextColor(modlayout._colblue);
_lup.setText(BA.ObjectToCharSequence(_ups));
_lup.setTextSize((float) (_mylabelsize));
// Height comes from the wrapped text, and 137 then centers the label on the icon's middle.
_lup.setHeight(_strutil.MeasureMultilineTextHeight(_lup.getObject(),BA.ObjectToCharSequence(_lup.getText())));
_lup.setTop((int) (_imgup.getTop()+_imgup.getHeight()/(double)2-_lup.getHeight()/(double)2));
_lstups.Add((Object)(_imgup.getObject()));
_lstlabelsup.Add((Object)(_lup.getObject()));
_imgdown.Initialize(ba,"");
_pandown.Initialize(ba,"panVote");
_ldown.Initialize(ba,"");
_pandown.setTag(_str+"_down|"+_downstatus+"|"+BA.NumberToString(_lstdowns.getSize()));
_scroll.getPanel().AddView((android.view.View)(_pandown.getObject()),_xx(BA.NumberToString(60)),_mytop,_xx(BA.NumberToString(30)),_yy(BA.NumberToString(5)));
_pandown.AddView((android.view.View)(_imgdown.getObject()),_xx(BA.NumberToString(10)),(int) (0),_r,_h);
_imgdown.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_downimage).getObject()));
_imgdown.setGravity(__c.Gravity.FILL);
_imgdown.setTop((int) (_pandown.getHeight()/(double)2-_imgdown.getHeight()/(double)2));
_pandown.AddView((android.view.View)(_ldown.getObject()),(int) (_imgdown.getLeft()+_imgdown.getWidth()+_xx(BA.NumberToString(2))),(int) (0),_xx(BA.NumberToString(5)),_yy(BA.NumberToString(8)));
_ldown.setTextColor(__c.Colors.Red);
_ldown.setText(BA.ObjectToCharSequence(_downs));
_ldown.setTextSize((float) (_mylabelsize));
_ldown.setHeight(_strutil.MeasureMultilineTextHeight(_ldown.getObject(),BA.ObjectToCharSequence(_ldown.getText())));
_ldown.setTop((int) (_imgdown.getTop()+_imgdown.getHeight()/(double)2-_ldown.getHeight()/(double)2));
_lstdowns.Add((Object)(_imgdown.getObject()));
_lstlabelsdown.Add((Object)(_ldown.getObject()));
// Only the up panel's bottom moves the cursor; both panels share the same top and height.
_mytop = (int) (_panup.getTop()+_panup.getHeight());
return "";
}
/**
 * Adds a description label at 5% from the left, 90% wide, with font ratio 5. The 8% starting
 * height is replaced by the measured text height, and the cursor advances by that height plus 1%
 * of the screen height.
 */
public String  _adddesc(String _str) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_l.getObject()),_xx(BA.NumberToString(5)),_mytop,_xx(BA.NumberToString(90)),_yy(BA.NumberToString(8)));
_l.setTextSize((float) (modlayout._getfontsizeratio(ba,"5")));
_l.setText(BA.ObjectToCharSequence(_str));
_l.setHeight(_strutil.MeasureMultilineTextHeight(_l.getObject(),BA.ObjectToCharSequence(_l.getText())));
_mytop = (int) (_l.getTop()+_l.getHeight()+_yy(BA.NumberToString(1)));
_l.setTextColor((int) (_colnormal));
return "";
}
/**
 * Adds header, description and buttons in that order, since each reads the _mytop left by the one
 * before. Because _str also becomes the vote key prefix, entries painted with the same Kurzname
 * share their stored vote state.
 */
public String  _addelement(String _str,String _desc,int _ups,int _downs) throws Exception{
_addheader(_str);
_adddesc(_desc);
_addbuttons(_ups,_downs,_str);
return "";
}
/**
 * Works like _adddesc, but the label spans the full width and uses font ratio 6.
 */
public String  _addheader(String _str) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_l.getObject()),_xx(BA.NumberToString(5)),_mytop,_xx(BA.NumberToString(100)),_yy(BA.NumberToString(8)));
_l.setTextSize((float) (modlayout._getfontsizeratio(ba,"6")));
_l.setText(BA.ObjectToCharSequence(_str));
_l.setHeight(_strutil.MeasureMultilineTextHeight(_l.getObject(),BA.ObjectToCharSequence(_l.getText())));
_mytop = (int) (_l.getTop()+_l.getHeight()+_yy(BA.NumberToString(1)));
_l.setTextColor((int) (_colnormal));
return "";
}
/**
 * Adds a label from x 0, 95% wide, with the caller's font ratio and gravity. It returns the label
 * so callers can restyle it, as _paint does for Rubrik headers.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addtext(String _str,String _size,int _gravity) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_scroll.getPanel().AddView((android.view.View)(_l.getObject()),(int) (0),_mytop,_xx(BA.NumberToString(95)),_yy(BA.NumberToString(8)));
_l.setTextSize((float) (modlayout._getfontsizeratio(ba,_size)));
_l.setText(BA.ObjectToCharSequence(_str));
_l.setGravity(_gravity);
_l.setHeight(_strutil.MeasureMultilineTextHeight(_l.getObject(),BA.ObjectToCharSequence(_l.getText())));
_mytop = (int) (_l.getTop()+_l.getHeight()+_yy(BA.NumberToString(1)));
// Gray is the default color; only a centered label is switched to the header color below.
_l.setTextColor(__c.Colors.Gray);
// centered texts are headers
if (_l.getGravity()==__c.Gravity.CENTER) { 
_l.setTextColor((int) (_colheader));
 };
return _l;
}
/**
 * Start values for the fields, run from innerInitialize; the color fields stay 0 here and _show
 * sets them.
 */
public String  _class_globals() throws Exception{
_fulldown = "thumbs_down_full.png";
_fullup = "thumbs_up_full.png";
_emptydown = "thumbs_down_empty.png";
_emptyup = "thumbs_up_empty.png";
_const_path_control_file = "https://votes.example/todosrc/com.php";
_colnormal = 0L;
_colheader = 0L;
_strutil = new anywheresoftware.b4a.objects.StringUtils();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
_scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lstups = new anywheresoftware.b4a.objects.collections.List();
_lstdowns = new anywheresoftware.b4a.objects.collections.List();
_lstlabelsup = new anywheresoftware.b4a.objects.collections.List();
_lstlabelsdown = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Starts the resumable sub and returns at its first WaitFor. The caller learns of completion only
 * through the OK call it makes at the end.
 */
public void  _getelements() throws Exception{
ResumableSub_getElements rsub = new ResumableSub_getElements(this);
rsub.resume(ba, null);
}
/**
 * Each case is one step, and state names the next one; -1 ends the sub. Returning after a WaitFor
 * suspends it until the HTTP job finishes and resume runs again with the job in result[0].
 */
public static class ResumableSub_getElements extends BA.ResumableSub {
public ResumableSub_getElements(velveto.ShiftplanerTrail.clstodo parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clstodo parent;
String _post = "";
String _str = "";
String[] _arr = null;
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.List _lstrubriken = null;
velveto.ShiftplanerTrail.httpjob _j = null;
velveto.ShiftplanerTrail.httpjob _myjob = null;
String[] _lines;
int _lll = 0;
int _linecount = 0;
String _item = "";
String[] _brr = null;
velveto.ShiftplanerTrail.clstodo._structure_returndata _n = null;
anywheresoftware.b4a.objects.collections.List _nlist = null;
BA.IterableList _rubriken;
int _rubrikindex = 0;
int _rubrikcount = 0;
BA.IterableList _itemsgroup;
int _subitemindex = 0;
int _subitemcount = 0;
velveto.ShiftplanerTrail.clstodo._structure_returndata _subitem = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The request posts "modus=2" to the endpoint with a "?" appended.
_post = "modus=2";
_str = "";
_arr = new String[(int) (0)];
java.util.Arrays.fill(_arr,"");
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
_lstrubriken = new anywheresoftware.b4a.objects.collections.List();
_lstrubriken.Initialize();
_j = new velveto.ShiftplanerTrail.httpjob();
_j._initialize(ba,"getdata",parent);
_j._poststring(parent._const_path_control_file+"?",_post);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
this.state = 37;
return;
case 37:
//C
this.state = 1;
_myjob = (velveto.ShiftplanerTrail.httpjob) result[0];
// On a failed job _str stays empty, so no entries are parsed. OK is still raised, and _paint then
// draws only its two texts.
if (_myjob._success) {
_str = _myjob._getstring();
}
_myjob._release();
// records are separated by "--!--", fields by "|"
_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("--!--",_str);
// Clears _items before parsing, so loading again does not duplicate entries.
parent._items.Initialize();
break;

case 1:
//for
this.state = 22;
_lines = _arr;
this._lll = 0;
this._linecount = _lines.length;
this.state = 38;
break;

case 38:
//C
this.state = 22;
// Record loop: case 39 advances _lll, and reaching _linecount goes to the grouping in case 22.
if (this._lll<this._linecount) {
this.state = 3;
this._item = _lines[this._lll];}
break;

case 39:
//C
this.state = 38;
this._lll = this._lll+1;
break;

case 3:
//C
this.state = 4;
break;

case 4:
//if
this.state = 9;
// Empty records, such as one after a trailing separator, are skipped.
if (_item.equals("")) { 
this.state = 6;
}
break;

case 6:
//C
this.state = 39;
break;

case 9:
//C
this.state = 10;
// The bracketed marker is replaced by Chr(34), a double quote, before the fields are split.
_item = _item.replace("[G\u00c4NSE]",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
// Expects nine fields:
// ID|Rubrik|Beschreibung|Votesup|Votesdown|Wichtigkeit|Stat|Sichtbar|Kurzname. Fewer fields throw
// ArrayIndexOutOfBoundsException, and non-numeric text in a numeric field throws
// NumberFormatException. For example, "7|Kalender|Text|12|3|1|offen|1|Export" gives ID 7, Votesup
// 12 and Kurzname "Export".
_brr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_item);
_n = new velveto.ShiftplanerTrail.clstodo._structure_returndata();
_n.Initialize();
_n.ID = (int) (Double.parseDouble(_brr[(int) (0)]));
_n.Rubrik = _brr[(int) (1)];
_n.Beschreibung = _brr[(int) (2)];
_n.Votesup = (int) (Double.parseDouble(_brr[(int) (3)]));
_n.Votesdown = (int) (Double.parseDouble(_brr[(int) (4)]));
_n.Wichtigkeit = (int) (Double.parseDouble(_brr[(int) (5)]));
_n.Stat = _brr[(int) (6)];
_n.Sichtbar = (int) (Double.parseDouble(_brr[(int) (7)]));
_n.Kurzname = _brr[(int) (8)];
break;

case 10:
//if
this.state = 15;
// entries with Sichtbar=2 are skipped
if (_n.Sichtbar==2) { 
this.state = 12;
}
break;

case 12:
//C
this.state = 39;
break;

case 15:
//C
this.state = 16;
parent._items.Add((Object)(_n));
break;

case 16:
//if
this.state = 21;
// Collects each distinct Rubrik once, matched by exact string.
if (_lstrubriken.IndexOf((Object)(_n.Rubrik))==-1) { 
this.state = 18;
}
break;

case 18:
//C
this.state = 21;
_lstrubriken.Add((Object)(_n.Rubrik));
break;

case 21:
//C
this.state = 39;
break;

case 22:
//C
this.state = 23;
// Sorts the Rubriks ascending, ignoring case. Each Rubrik's entries are then copied from _items in
// their original order. For Rubriks B, a, B the list becomes [a, B], so the a entry comes first,
// then both B entries.
_lstrubriken.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
_nlist = new anywheresoftware.b4a.objects.collections.List();
_nlist.Initialize();
break;

case 23:
//for
this.state = 36;
_rubriken = _lstrubriken;
this._rubrikindex = 0;
this._rubrikcount = _rubriken.getSize();
this.state = 40;
break;

case 40:
//C
this.state = 36;
if (this._rubrikindex<this._rubrikcount) {
this.state = 25;
this._item = BA.ObjectToString(_rubriken.Get(this._rubrikindex));}
break;

case 41:
//C
this.state = 40;
this._rubrikindex = this._rubrikindex+1;
break;

case 25:
//C
this.state = 26;
break;

case 26:
//for
this.state = 35;
_itemsgroup = parent._items;
this._subitemindex = 0;
this._subitemcount = _itemsgroup.getSize();
this.state = 42;
break;

case 42:
//C
this.state = 35;
if (this._subitemindex<this._subitemcount) {
this.state = 28;
this._subitem = (velveto.ShiftplanerTrail.clstodo._structure_returndata)(_itemsgroup.Get(this._subitemindex));}
break;

case 43:
//C
this.state = 42;
this._subitemindex = this._subitemindex+1;
break;

case 28:
//C
this.state = 29;
break;

case 29:
//if
this.state = 34;
// The match is case-sensitive. Since each Rubrik is in the list exactly once, every entry lands in
// exactly one group.
if (_subitem.Rubrik.equals(_item)) { 
this.state = 31;
}
break;

case 31:
//C
this.state = 34;
_nlist.Add((Object)(_subitem));
break;

case 34:
//C
this.state = 43;
break;

case 35:
//C
this.state = 41;
break;

case 36:
//C
this.state = -1;
// items sorted by Rubrik
parent._items = _nlist;
// Raises OK on the parent with "gut", which resumes _paint where it waits for "ok".
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent,"OK","gut");
break;

            }
        }
    
}
}
/**
 * Must be called first; _opan is the host panel that _paint later fills with the scroll view.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _opan,Object _oservice,String _path) throws Exception{
innerInitialize(_ba);
_pan = _opan;
return "";
}
/**
 * Reads the whole "votings" map from internal storage on every call. A missing file or a missing
 * key gives false.
 */
public boolean  _isvoted(String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
if (__c.File.Exists(__c.File.getDirInternal(),"votings")==__c.False) { 
return __c.False;
 };
_map = __c.File.ReadMap(__c.File.getDirInternal(),"votings");
if (_map.ContainsKey((Object)(_key))) { 
return BA.ObjectToBoolean(_map.Get((Object)(_key)));
 }else {
return __c.False;
 }
}
public void  _paint() throws Exception{
ResumableSub_Paint rsub = new ResumableSub_Paint(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Paint extends BA.ResumableSub {
public ResumableSub_Paint(velveto.ShiftplanerTrail.clstodo parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clstodo parent;
String _myjob = "";
String _oldrubrik = "";
velveto.ShiftplanerTrail.clstodo._structure_returndata _item = null;
BA.IterableList _itemsgroup = null;
int _itemcount,_itemindex;
anywheresoftware.b4a.objects.PanelWrapper _ln = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// Starts the scroll content at 1000 dip; case 10 later sets it to the real content height.
parent._scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view takes 100% of the width and the host panel's full height.
parent._pan.AddView((android.view.View)(parent._scroll.getObject()),(int) (0),(int) (0),parent._xx(BA.NumberToString(100)),parent._pan.getHeight());
// Emptying these lists makes their indices restart at 0, matching _items for this paint.
parent._lstups.Initialize();
parent._lstdowns.Initialize();
parent._lstlabelsup.Initialize();
parent._lstlabelsdown.Initialize();
parent._addtext("Datenschutzerklärung","8",anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._addtext("Bei der Interaktion mit dem Bewertungssymbolen (Hoch- und Runter Hand) wird diese Entscheidung an meinen Server geschickt. Dadurch kann es möglich sein, dass deine IP Adresse geloggt wird. \n"+"Darüber hinaus wird die Entscheidung als Zähler (+-1) und die ID der Frage geschickt. Ein Bezug zu einer IP-Adresse und Bewertung wird nicht geschlossen, da die Entscheidungen lokal gespeichert werden und nicht auf dem Server.","5",anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// getelements is asynchronous and raises OK once the items are loaded
parent._getelements();
// Suspends until _getelements raises OK, so the loop below sees the grouped _items.
anywheresoftware.b4a.keywords.Common.WaitFor("ok", ba, this, null);
this.state = 11;
return;
case 11:
//C
this.state = 1;
_myjob = (String) result[0];
_oldrubrik = "";
break;

case 1:
//for
this.state = 10;
_itemsgroup = parent._items;
_itemindex = 0;
_itemcount = _itemsgroup.getSize();
this.state = 12;
break;

case 12:
//C
this.state = 10;
if (_itemindex < _itemcount) {
this.state = 3;
_item = (velveto.ShiftplanerTrail.clstodo._structure_returndata) _itemsgroup.Get(_itemindex);}
break;

case 13:
//C
this.state = 12;
_itemindex++;
break;

case 3:
//C
this.state = 4;
break;

case 4:
//if
this.state = 9;
// Because _items is grouped, each Rubrik gets one header. A first group whose Rubrik is empty gets
// no header, since it equals the initial "".
if (_oldrubrik.equals(_item.Rubrik)==false) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
//C
this.state = 9;
// separator line and header for a new Rubrik
_ln = new anywheresoftware.b4a.objects.PanelWrapper();
_ln.Initialize(ba,"");
// Draws a separator 1 dip tall and 80% wide, 1% below the cursor; the cursor then moves 2% to pass
// it.
parent._scroll.getPanel().AddView((android.view.View)(_ln.getObject()),parent._xx(BA.NumberToString(10)),(int) (parent._mytop+parent._yy(BA.NumberToString(1))),parent._xx(BA.NumberToString(80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_ln.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent._mytop = (int) (parent._mytop+parent._yy(BA.NumberToString(2)));
parent._addtext(_item.Rubrik,"6",anywheresoftware.b4a.keywords.Common.Gravity.CENTER).setTextColor((int) (parent._colheader));
_oldrubrik = _item.Rubrik;
break;

case 8:
//C
this.state = 9;
// Entries within the same group are separated by a 1% gap instead.
parent._mytop = (int) (parent._mytop+parent._yy(BA.NumberToString(1)));
break;

case 9:
//C
this.state = 13;
parent._addelement(_item.Kurzname,_item.Beschreibung,_item.Votesup,_item.Votesdown);
break;

case 10:
//C
this.state = -1;
// Content height is the final cursor plus a 5% bottom margin.
parent._scroll.getPanel().setHeight((int) (parent._mytop+parent._yy(BA.NumberToString(5))));
break;

            }
        }
    
}
}
/**
 * Tap handler for the "panVote" panels; it toggles the tapped thumb. A tag "Export_up|false|3"
 * gives entry 3, voted = true and the up views; the icon turns full, the label goes from 12 to 13,
 * and the tag becomes "Export_up|true|3".
 */
public String  _panvote_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String[] _s = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _i = 0;
velveto.ShiftplanerTrail.clstodo._structure_returndata _myitem = null;
boolean _direc = false;
boolean _isdown = false;
int _newval = 0;
boolean _newtonval = false;
velveto.ShiftplanerTrail.httpjob _j = null;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// tag: "key|state|index"
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_pan.getTag()));
// The tag index selects the entry in _items and the matching views in the parallel lists.
_i = (int) (Double.parseDouble(_s[(int) (2)]));
_myitem = (velveto.ShiftplanerTrail.clstodo._structure_returndata)(_items.Get(_i));
// toggle: a not yet voted entry becomes voted
_direc = _s[(int) (1)].equals(BA.ObjectToString(__c.False));
// Up and down panels are told apart by the "_down" suffix of the key.
_isdown = _s[(int) (0)].endsWith("_down");
if (_isdown==__c.False) { 
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_lstups.Get(_i)));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabelsup.Get(_i)));
if (_direc==__c.True) { 
_iv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_fullup).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_emptyup).getObject()));
 };
 }else {
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_lstdowns.Get(_i)));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lstlabelsdown.Get(_i)));
if (_direc==__c.True) { 
_iv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_fulldown).getObject()));
 }else {
_iv.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_emptydown).getObject()));
 };
 };
// Saving the new state in the tag makes the next tap reverse this one.
_pan.setTag((Object)(_s[(int) (0)]+"|"+BA.ObjectToString(_direc)+"|"+BA.NumberToString(_i)));
// The count is read back from the label text, so it already reflects earlier taps without a
// reload.
_newval = (int) (Double.parseDouble(_l.getText()));
_newtonval = _direc;
if (_direc==__c.False) { 
_newval = (int) (_newval-1);
 }else {
_newval = (int) (_newval+1);
 };
_l.setText(BA.ObjectToCharSequence(_newval));
// The stored flag is the new voted state, under the panel's key.
_vote(_s[(int) (0)],_direc);
_j = new velveto.ShiftplanerTrail.httpjob();
// No code here waits for this job; its completion goes to the jobdone handler, which releases it.
_j._initialize(ba,"getdata",this);
// The request carries the new voted flag, which button was tapped and the entry's ID; the count
// itself is not sent.
_j._poststring(_const_path_control_file+"?","modus=YOUR_VOTE_KEY&newval="+BA.ObjectToString(_newtonval)+"&isdown="+BA.ObjectToString(_isdown)+"&a="+BA.NumberToString(_myitem.ID));
return "";
}
/**
 * Picks the text colors, which stay dark on the standard layout and turn white on any other, then
 * starts painting. It must follow _initialize.
 */
public String  _show() throws Exception{
_colnormal = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_colheader = anywheresoftware.b4a.keywords.Common.Colors.Black;
if (modlayout._actlayoutid!=modlayout._const_layout_standard) { 
_colnormal = anywheresoftware.b4a.keywords.Common.Colors.White;
_colheader = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_paint();
return "";
}
/**
 * Reads the whole map or starts an empty one, sets this key, overwriting an earlier value, and
 * writes the whole map back.
 */
public String  _vote(String _str,boolean _isup) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mm = null;
// votes are stored locally only
_mm = new anywheresoftware.b4a.objects.collections.Map();
if (__c.File.Exists(__c.File.getDirInternal(),"votings")) { 
_mm = __c.File.ReadMap(__c.File.getDirInternal(),"votings");
 }else {
_mm.Initialize();
 };
_mm.Put((Object)(_str),(Object)(_isup));
__c.File.WriteMap(__c.File.getDirInternal(),"votings",_mm);
return "";
}
/**
 * Converts a percentage of the screen width to pixels and truncates it; on a 1080-pixel-wide
 * screen, "30" gives 324.
 */
public int  _xx(String _str) throws Exception{
return (int) (Double.parseDouble(_str)*(__c.PerXToCurrent((float) (100),ba)/(double)100));
}
/**
 * Converts a percentage of the screen height to pixels the same way; on a 1920-pixel-high screen,
 * "5" gives 96.
 */
public int  _yy(String _str) throws Exception{
return (int) (Double.parseDouble(_str)*(__c.PerYToCurrent((float) (100),ba)/(double)100));
}
/**
 * One parsed entry, with the fields in the order of the split record's positions 0 to 8.
 */
public static class _structure_returndata{
public boolean IsInitialized;
public int ID;
public String Rubrik;
public String Beschreibung;
public int Votesup;
public int Votesdown;
public int Wichtigkeit;
public String Stat;
public int Sichtbar;
public String Kurzname;
public void Initialize() {
IsInitialized = true;
ID = 0;
Rubrik = "";
Beschreibung = "";
Votesup = 0;
Votesdown = 0;
Wichtigkeit = 0;
Stat = "";
Sichtbar = 0;
Kurzname = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Releases each job whose completion reaches this handler.
 */
public void  _jobdone(velveto.ShiftplanerTrail.httpjob _job) throws Exception{
_job._release();
}
/**
 * Has an empty body; the OK that _getelements raises is taken up by _paint's wait for "ok".
 */
public void  _ok(String _str) throws Exception{
}
}
