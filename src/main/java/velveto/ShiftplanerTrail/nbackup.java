/*
 * Runs a backup screen inside a panel passed to initialize: a header bar, then a tab view with a
 * manual-backup tab and an auto-backup tab. The manual tab has two buttons. One lets the user pick
 * a file and restores the database from it, and the other writes a backup and offers the database
 * through a send intent. The auto-backup tab lists the user's automatic backups; tapping a row
 * stores its index, and the bottom bar's OK and delete actions ask for confirmation before loading
 * or deleting that entry. Restores first copy basic.db to basic.db_1 so it can be copied back if
 * loading fails, and a successful restore refreshes the app, starts a web sync and closes the
 * screen.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Controls are created with event prefixes such as "Anlegen", "Wiederherstellen", "bottom",
 * "topbar", "lstBackups" and "CC", and the underscore methods named after those prefixes receive
 * their events.
 */
public class nbackup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, filled from this class on the first innerInitialize and then shared by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _mytarget = null;
    /**
     * Running vertical position for the next control; each paint step reads it and moves it to the
     * bottom of what it drew, so paint methods depend on the order they are called in.
     */
    public int _mytop = 0;
    public davctls_tabview _tabview = null;
    public Phone.ContentChooser _cc = null;
    public int _yspacebetweencontrols = 0;
    public davctls_bottombar._davctls_bottombar_params _bp = null;
    public davctls_bottombar _bottombar = null;
    public davctls_headerbar _topbar = null;
    public davctls_listview_data _re = null;
    public PanelWrapper _panbackup = null;
    public PanelWrapper _panautobackup = null;
    /**
     * Panel that the section and button helpers draw on, returned by gettarget; paint_backup
     * points it at the scroll view's inner panel.
     */
    public PanelWrapper _actpanel = null;
    /**
     * Index of the selected row in the user's auto-backup map, or -1 when no row is selected;
     * bottom_ok and bottom_delete return at once on -1.
     */
    public int _actidfromautobackup = 0;
    public ScrollViewWrapper _myscrollbackup = null;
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

    /**
     * Creates the BA wrapper only when none exists yet, so repeated calls reuse it. It then runs
     * class_globals, by reflection when the shell-mode runtime check is on and as a raised event
     * otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nbackup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.nbackup.class).invoke(this, new Object[] {null});
		}else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Receives the event of the button created in paint_anlegen: writes a backup, hands it to
 * sendmail, then closes the screen.
 */
public String  _anlegen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _con) throws Exception{
_dodatabasebackup();
_closeme();
return "";
}
/**
 * Looks up the file name by index in a freshly fetched auto-backup list, so that list must keep
 * the order it had when paintlistofautobackup numbered the rows; the delete itself waits for
 * confirmation.
 */
public String  _bottom_delete() throws Exception{
clsuser _loggedinuser = null;
anywheresoftware.b4a.objects.collections.Map _amap = null;
if (_actidfromautobackup==-1) { 
if (true) return "";};
_loggedinuser = global._getusercls(ba);
_amap = new anywheresoftware.b4a.objects.collections.Map();
_paintmessageforautodelete(BA.ObjectToString(_loggedinuser._autobackuplist().GetKeyAt(_actidfromautobackup)));
return "";
}
/**
 * Same index lookup as bottom_delete, but a confirmed dialog leads to loadautobackup.
 */
public String  _bottom_ok() throws Exception{
clsuser _loggedinuser = null;
anywheresoftware.b4a.objects.collections.Map _amap = null;
if (_actidfromautobackup==-1) { 
if (true) return "";};
_loggedinuser = global._getusercls(ba);
_amap = new anywheresoftware.b4a.objects.collections.Map();
_paintmessageboxforautook(BA.ObjectToString(_loggedinuser._autobackuplist().GetKeyAt(_actidfromautobackup)));
return "";
}
/**
 * Runs the restore as a resumable state machine so it can pause on Sleep without blocking the UI
 * thread.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
ResumableSub_CC_Result rsub = new ResumableSub_CC_Result(this,_success,_dir,_filename);
rsub.resume(ba, null);
}
/**
 * The state field picks the next block. Sleep and WaitFor store a state and return, and the
 * runtime calls resume again later. An exception jumps to catchState when it is not 0 and is
 * rethrown otherwise.
 */
public static class ResumableSub_CC_Result extends BA.ResumableSub {
public ResumableSub_CC_Result(velveto.ShiftplanerTrail.nbackup parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
velveto.ShiftplanerTrail.nbackup parent;
boolean _success;
String _dir;
String _filename;
String _targetfilename = "";
clsuser _loggeduser = null;
clssql _sql = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Fixed internal name under which the chosen file is copied before it is loaded.
_targetfilename = "backupSchichtkalender.db";
// keep a copy of the current database so it can be put back if the restore fails
File.Copy(File.getDirInternal(),"basic.db",File.getDirInternal(),"basic.db_1");
Common.LogImpl("8206700548","0",0);
if (true) break;

case 1:
this.state = 6;
// A cancelled chooser goes to state 3, which ends the run after basic.db_1 is already written and
// leaves basic.db unchanged.
if (!_success) { 
this.state = 3;
}if (true) break;

case 3:
// nothing was chosen
this.state = 6;
return;

case 6:
this.state = 7;
Common.LogImpl("8206700551","1",0);
if (true) break;

case 7:
this.state = 12;
// Removes a copy left by an earlier restore so the new copy can take its name.
if (File.Exists(File.getDirInternal(),_targetfilename)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
File.Delete(File.getDirInternal(),_targetfilename);
 if (true) break;

case 12:
this.state = 13;
Common.LogImpl("8206700554","2",0);
Common.LogImpl("8206700555",_dir+"/"+_filename,0);
Common.LogImpl("8206700556",_targetfilename,0);
// Pauses 300 ms before the copy and again after it; execution resumes at state 19 and then at
// state 20.
Common.Sleep(ba,this,300);
this.state = 19;
return;
case 19:
this.state = 13;
File.Copy(_dir,_filename,File.getDirInternal(),_targetfilename);
Common.Sleep(ba,this,300);
this.state = 20;
return;
case 20:
this.state = 13;
Common.LogImpl("8206700560","3",0);
 if (true) break;

case 13:
this.state = 18;
// From here catchState is 17, so an exception while loading in state 15 leads to the rollback in
// state 17. The file steps before this point run with catchState 0.
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_loggeduser = global._getusercls(ba);
Common.LogImpl("8206700564","4",0);
// Loads the copied file. If this or any later step in this state throws, state 17 copies
// basic.db_1 back over basic.db.
_loggeduser._loadautobackup(_targetfilename);
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"xBackup","TEXT_AUTOBACKUP_FERTIG")),true);
main._do_refresh = true;
global._initializeall(ba);
_sql = new velveto.ShiftplanerTrail.clssql();
_sql._initialize(ba);
_sql._opendatabase(_loggeduser,"");
// Marks every record for web sync after the restore, then starts a sync run.
_sql._markallforwebsync();
global._mysql(ba)._setallsync();
global._startwebsyncprocess(ba,true);
 if (true) break;

// Rollback path: it returns without reaching state 18, so the screen stays open and no restart is
// flagged.
case 17:
this.state = 18;
this.catchState = 0;
File.Copy(File.getDirInternal(),"basic.db_1",File.getDirInternal(),"basic.db");
Common.ToastMessageShow(BA.ObjectToCharSequence("Backup hat nicht das korrekte Datenbankformat."),true);
Common.LogImpl("8206700580",Common.LastException(ba).getMessage(),0);
return;

// Success path: flags a restart and a refresh for main and closes the screen through closeme.
case 18:
this.state = -1;
this.catchState = 0;
Common.LogImpl("8206700583","5",0);
global._initializeall(ba);
main._restart_app = true;
main._do_refresh = true;
parent._closeme();
 if (true) break;

            default:
if (true) break;
        }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            this.state = catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Runs from innerInitialize and creates fresh control wrappers, which must exist before initialize
 * paints. _actidfromautobackup starts at 0 here, but paintall sets it to -1 right after.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_mytop = (int) (0);
_tabview = new velveto.ShiftplanerTrail.davctls_tabview();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_yspacebetweencontrols = 0;
_bp = new velveto.ShiftplanerTrail.davctls_bottombar._davctls_bottombar_params();
_bottombar = new velveto.ShiftplanerTrail.davctls_bottombar();
_topbar = new velveto.ShiftplanerTrail.davctls_headerbar();
_re = new velveto.ShiftplanerTrail.davctls_listview_data();
_panbackup = new anywheresoftware.b4a.objects.PanelWrapper();
_panautobackup = new anywheresoftware.b4a.objects.PanelWrapper();
_actpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_actidfromautobackup = 0;
_myscrollbackup = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Asks the main activity module to close this screen by calling its Close_Me sub.
 */
public String  _closeme() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(davctls_activity_main.getObject()),"Close_Me");
return "";
}
/**
 * Builds list view parameters with an empty, initialized data list, which paintlistofautobackup
 * then fills.
 */
public velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param  _createparameters(anywheresoftware.b4a.objects.PanelWrapper _target,int _leftpos,int _toppos,int _width,int _height) throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _loc = null;
_loc = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param();
_loc.Initialize();
_loc.LstOfData.Initialize();
_loc.Target = _target;
_loc.Left = _leftpos;
_loc.Top = _toppos;
_loc.Width = _width;
_loc.Height = _height;
if (true) return _loc;
return null;
}
/**
 * Keeps only the text after the last "/", so "dir/auto3.db" gives "auto3.db". With no "/",
 * lastIndexOf returns -1, +1 gives 0 and the whole name stays. The file is deleted from the
 * internal folder, the selection is cleared and the list is repainted.
 */
public String  _deleteautobackup(String _fullfilename) throws Exception{
String _shortname = "";
_shortname = "";
_shortname = _fullfilename.substring((int) (_fullfilename.lastIndexOf("/")+1));
_fullfilename.replace("/"+_shortname,"");
File.Delete(File.getDirInternal(),_shortname);
_actidfromautobackup = (int) (-1);
_paintlistofautobackup();
return "";
}
/**
 * Calls backupdatabase with a single-space argument, then sendmail shares the current basic.db.
 */
public String  _dodatabasebackup() throws Exception{
clsuser _loadeduser = null;
_loadeduser = global._getusercls(ba);
_loadeduser._backupdatabase(" ");
_sendmail();
return "";
}
/**
 * Builds a help section from a header and its text lines, shown without numbering.
 */
public velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item  _gethelpitem(String _headername,String _helpanker,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item _loc = null;
_loc = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_item();
_loc.Initialize();
_loc.Headername = _headername;
_loc.ListOfText = _list;
_loc.Anker = _helpanker;
_loc.ShowNumbers = anywheresoftware.b4a.keywords.Common.False;
if (true) return _loc;
return null;
}
/**
 * Delegates to the menu helper, drawing on the current target panel at _mytop.
 */
public velveto.ShiftplanerTrail.davctls_button._davctls_button_struct  _getstandardforbuttons(String _mytext,String _mytextright) throws Exception{
if (true) return modshowmenuhelper._getstandardforbuttons(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),_mytop,_mytext,_mytextright);
return null;
}
/**
 * Returns the inner view of _actpanel, so the result follows whichever panel _actpanel was last
 * set to.
 */
public Object  _gettarget() throws Exception{
if (true) return (Object)(_actpanel.getObject());
return null;
}
public String  _gettext(String _bereich,String _name) throws Exception{
String _mytext = "";
_mytext = global._gettranslate(ba,_bereich,_name);
if (true) return _mytext;
return "";
}
/**
 * Must run before any other method: it sets up BA and globals, stores the target, derives the
 * control spacing through the layout helpers and paints the whole screen.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _target) throws Exception{
innerInitialize(_ba);
_mytarget = _target;
_yspacebetweencontrols = (int) (modlayout._getxy(ba,_yyy((int) (1)),_yyy((int) (2))));
_paintall();
return "";
}
/**
 * Synchronous restore for an auto-backup file name. basic.db is saved first, and any exception in
 * the try block copies it back, reinitializes and shows the error toast. Both outcomes close the
 * screen.
 */
public String  _loadautobackup(String _filename) throws Exception{
clsuser _loadeduser = null;
clssql _sql = null;
clsschichten _schichten = null;
// keep a copy of the current database so it can be put back if loading fails
File.Copy(File.getDirInternal(),"basic.db",File.getDirInternal(),"basic.db_1");
try {
_loadeduser = global._getusercls(ba);
_loadeduser._loadautobackup(_filename);
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"xBackup","TEXT_AUTOBACKUP_FERTIG")),true);
main._do_refresh = true;
global._initializeall(ba);
_sql = new velveto.ShiftplanerTrail.clssql();
_sql._initialize(ba);
_sql._opendatabase(_loadeduser,"");
_sql._markallforwebsync();
// When the setting "tmpfreethirtyseven" is empty after loading, the shifts are converted and web
// sync is set to export only before the sync starts.
if ((global._mysql(ba)._getsetting("tmpfreethirtyseven")).equals("")) { 
Common.LogImpl("8206372882","Is empty",0);
_schichten = new velveto.ShiftplanerTrail.clsschichten();
_schichten._initialize(ba,true);
_schichten._convert();
svcwebsync._only_export = true;
}
global._mysql(ba)._setallsync();
global._startwebsyncprocess(ba,true);
global._initializeall(ba);
main._restart_app = true;
main._do_refresh = true;
} catch (Exception e) {
ba.setLastException(e);
File.Copy(File.getDirInternal(),"basic.db_1",File.getDirInternal(),"basic.db");
main._do_refresh = true;
global._initializeall(ba);
Common.ToastMessageShow(BA.ObjectToCharSequence(global._gettranslate(ba,"xBackup","TEXT_AUTOBACKUP_FEHLER")),false);
Common.LogImpl("8206372903",Common.LastException(ba).getMessage(),0);
}
_closeme();
return "";
}
/**
 * The ID strings are list indexes written by paintlistofautobackup; parsing through double turns
 * "2" into 2.
 */
public String  _lstbackups_click(String _id) throws Exception{
_actidfromautobackup = (int)(Double.parseDouble(_id));
return "";
}
/**
 * The backup tab is painted first. The auto-backup tab then resets _mytop to 0 for its own panel.
 */
public String  _paint() throws Exception{
_paint_backup();
_paint_autobackup();
return "";
}
public String  _paint_anlegen() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _con = null;
velveto.ShiftplanerTrail.davctls_button _btn = null;
// Adds the save section under the restore section. The button's event name "Anlegen" leads to
// anlegen_ok, and _mytop ends two spacings below the button.
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("xBackup","TEXT_SICHERN"))._getbottom();
_con = _getstandardforbuttons(_gettext("xBackup","TEXT_VERSENDEN"),"");
_btn = new velveto.ShiftplanerTrail.davctls_button();
_con.IsButton = anywheresoftware.b4a.keywords.Common.True;
_btn._initialize(ba,this,"Anlegen",_con);
_mytop = (int) (_btn._show()+_yspacebetweencontrols*2);
return "";
}
public String  _paint_autobackup() throws Exception{
_mytop = (int) (0);
_panautobackup.RemoveAllViews();
// DateTime formats are global in this runtime. Setting them here makes the list headers show
// day.month.year and the time entries show hours:minutes.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// The bottom bar must be painted before the list, because the list height subtracts _bp.Height.
_paintbottombar();
_paintlistofautobackup();
return "";
}
public String  _paint_backup() throws Exception{
_mytop = _yy(BA.NumberToString(3));
// _actpanel must point at the scroll view's inner panel before painting, since the section helpers
// draw through gettarget.
_actpanel = _myscrollbackup.getPanel();
_actpanel.RemoveAllViews();
_paint_wiederherstellen();
_paint_anlegen();
// Sets the inner panel to the content height plus a margin so the scroll view can reach the last
// button.
_actpanel.setHeight((int) (_mytop+_yy(BA.NumberToString(5))));
return "";
}
public String  _paint_wiederherstellen() throws Exception{
velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _con = null;
velveto.ShiftplanerTrail.davctls_button _btn = null;
// Restore section. The button's event name "Wiederherstellen" leads to wiederherstellen_ok, and
// _mytop ends three spacings below the button.
_mytop = modshowmenuhelper._createstandardsectionelement(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_gettarget()))),(int) (_mytop+_yspacebetweencontrols),_gettext("xBackup","TEXT_WIEDERHERSTELLEN"))._getbottom();
_con = _getstandardforbuttons(_gettext("xBackup","TEXT_BACKUP_WIEDERHERSTELLEN"),"");
_btn = new velveto.ShiftplanerTrail.davctls_button();
_con.IsButton = anywheresoftware.b4a.keywords.Common.True;
_btn._initialize(ba,this,"Wiederherstellen",_con);
_mytop = (int) (_btn._show()+_yspacebetweencontrols*3);
return "";
}
public String  _paintall() throws Exception{
velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params _loc = null;
// The header bar comes first because its bottom is where the tab view starts. The selection is
// reset to -1 so OK and delete do nothing until a row is tapped.
_mytarget.RemoveAllViews();
_loc = new velveto.ShiftplanerTrail.davctls_headerbar._davctls_headerbar_params();
_loc.Initialize();
_loc.Target = _mytarget;
_loc.Title = _gettext("xBackup","TEXT_TITEL");
_loc.SmallerFont = anywheresoftware.b4a.keywords.Common.True;
_loc.ShowHelp = anywheresoftware.b4a.keywords.Common.True;
_topbar._initialize(ba,this,"topbar",_loc);
_mytop = _topbar._bottom();
_actidfromautobackup = (int) (-1);
_painttabview();
_paint();
return "";
}
public String  _paintbottombar() throws Exception{
_bp = modshowmenuhelper._getstandarddimsofbottombar(ba);
// Places the bar above the tab strip area at the bottom of the auto-backup panel; for example,
// panel height 1000, bar height 120 and tab height 80 give Top 800.
_bp.Top = (int) (_panautobackup.getHeight()-_bp.Height-_tabview._getheight());
_bp.ShowOK = anywheresoftware.b4a.keywords.Common.True;
_bp.Target = _panautobackup;
_bottombar._initialize(ba,this,"bottom",_bp);
return "";
}
public String  _paintlistofautobackup() throws Exception{
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_param _lstpar = null;
clsuser _loggedinuser = null;
anywheresoftware.b4a.objects.collections.Map _amap = null;
velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item _li = null;
long _timeval = 0L;
int _i = 0;
// The list height is the panel height minus the tab height and the bar height, so the list ends
// where the bottom bar begins.
_lstpar = _createparameters(_panautobackup,(int) (0),_mytop,_mytarget.getWidth(),(int) (_panautobackup.getHeight()-_tabview._getheight()-_bp.Height));
_loggedinuser = global._getusercls(ba);
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap = _loggedinuser._autobackuplist();
{
final int step5 = 1;
// An empty map gives a limit of -1, so no rows are added.
final int limit5 = (int) (_amap.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_li = new velveto.ShiftplanerTrail.davctls_listview_data._davctls_listview_data_item();
_li.Initialize();
String _name = BA.ObjectToString(_amap.GetKeyAt(_i));
// Values are read as millisecond timestamps for DateTime.Date and DateTime.Time.
_timeval = BA.ObjectToLongNumber(_amap.GetValueAt(_i));
_li.Header = anywheresoftware.b4a.keywords.Common.DateTime.Date(_timeval);
_li.MapEntrys.Initialize();
_li.MapEntrys.Put(_gettext("oDayRulesEdit","TEXT_NAME"),(Object)(_name));
_li.MapEntrys.Put(_gettext("Setting","SETT_UHRZEIT"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_timeval)));
// the list index identifies the entry in lstbackups_click
_li.ID = BA.NumberToString(_i);
_lstpar.LstOfData.Add((Object)(_li));
 }
};
// Only the first call creates the list view; later calls, such as the one after a delete, only
// replace its data.
if (anywheresoftware.b4a.keywords.Common.Not(_re.IsInitialized())) { 
_re._initialize(ba,this,"lstBackups",_lstpar);
 }else {
_re._setnewlist(_lstpar.LstOfData);
 };
return "";
}
public void  _paintmessageboxforautook(String _name) throws Exception{
// Resumable so it can wait for the dialog result without blocking.
ResumableSub_PaintMessageBoxForAutoOK rsub = new ResumableSub_PaintMessageBoxForAutoOK(this,_name);
rsub.resume(ba, null);
}
public static class ResumableSub_PaintMessageBoxForAutoOK extends BA.ResumableSub {
public ResumableSub_PaintMessageBoxForAutoOK(velveto.ShiftplanerTrail.nbackup parent,String _name) {
this.parent = parent;
this._name = _name;
}
velveto.ShiftplanerTrail.nbackup parent;
String _name;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Message = parent._gettext("xBackup","TEXT_WIRKLICH");
_pa.Title = parent._gettext("xBackup","TEXT_WIEDERHERSTELLEN");
_msg._initialize(ba,parent,"msg",_pa);
// Suspends until _msg raises msg_result. The first result value is the chosen button, and only 1
// leads to loading.
Common.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int)((Integer) result[0]);
;
if (true) break;

case 1:
this.state = 6;
if (_result==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._loadautobackup(_name);
if (true) break;

case 5:
this.state = 6;
Common.LogImpl("8205455373","N\u00f6",0);
if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty body; the dialog results are taken by the WaitFor calls in the two confirmation state
 * machines.
 */
public void  _msg_result(int _result) throws Exception{
}
public void  _paintmessageforautodelete(String _name) throws Exception{
// Same flow as paintmessageboxforautook, but a result of 1 deletes the entry instead of loading
// it.
ResumableSub_PaintMessageForAutoDelete rsub = new ResumableSub_PaintMessageForAutoDelete(this,_name);
rsub.resume(ba, null);
}
public static class ResumableSub_PaintMessageForAutoDelete extends BA.ResumableSub {
public ResumableSub_PaintMessageForAutoDelete(velveto.ShiftplanerTrail.nbackup parent,String _name) {
this.parent = parent;
this._name = _name;
}
velveto.ShiftplanerTrail.nbackup parent;
String _name;
velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params _pa = null;
velveto.ShiftplanerTrail.davctls_msgbox _msg = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pa = new velveto.ShiftplanerTrail.davctls_msgbox._davctls_msgbox_params();
_msg = new velveto.ShiftplanerTrail.davctls_msgbox();
_pa.Initialize();
_pa.Target = parent._mytarget;
_pa.Title = parent._gettext("xBackup","TEXT_WIRKLICH_L\u00d6SCHEN_MSG");
_pa.Message = parent._gettext("xBackup","TEXT_WIRKLICH_L\u00d6SCHEN");
_msg._initialize(ba,parent,"msg",_pa);
Common.WaitFor("msg_result", ba, this, (Object)(_msg));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int)((Integer) result[0]);
;
if (true) break;

case 1:
this.state = 6;
if (_result==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._deleteautobackup(_name);
if (true) break;

case 5:
this.state = 6;
Common.LogImpl("8205520909","N\u00f6",0);
if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _painttabview() throws Exception{
velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param _loc = null;
_loc = new velveto.ShiftplanerTrail.davctls_tabview._davctls_tabview_param();
_loc.Initialize();
_loc.Target = _mytarget;
_loc.Width = _mytarget.getWidth();
_loc.Top = _mytop;
// The tab view fills the target below the header: its height is the target height minus _loc.Top.
_loc.Height = (int) (_mytarget.getHeight()-_loc.Top);
_loc.ColorBG = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_loc.ColorFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_loc.ColorMarked = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (199),(int) (220));
_loc.ColorMarkedFont = anywheresoftware.b4a.keywords.Common.Colors.Black;
_tabview._initialize(ba,this,"Test",_loc);
_panbackup = _tabview._addpanel(_gettext("xBackup","TEXT_TITEL"));
_panautobackup = _tabview._addpanel("Auto Backup");
_tabview._show();
// The scroll view starts with an inner height of 10 dip and gets the tab area's height inside the
// backup tab; paint_backup later sets the real inner height.
_myscrollbackup.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_panbackup.AddView((android.view.View)(_myscrollbackup.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_loc.Height);
return "";
}
public String  _sendmail() throws Exception{
IntentWrapper _email = null;
velveto.ShiftplanerTrail.fileprovider _fp = null;
_fp = new velveto.ShiftplanerTrail.fileprovider();
_fp._initialize(ba);
// Copies basic.db into the file provider's shared folder as backupSchichtkalender.db, so the
// intent can point to it through a content URI.
File.Copy(File.getDirInternal(),"basic.db",_fp._sharedfolder,"backupSchichtkalender.db");
_email = new IntentWrapper();
_email.Initialize("android.intent.action.SEND","");
_email.SetType("application/octet-stream");
_email.PutExtra("android.intent.extra.STREAM",(Object)(_fp._getfileuri("backupSchichtkalender.db")));
// The read-grant flag lets the receiving app open the content URI.
_email.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_email.getObject()));
return "";
}
public String  _showhelp() throws Exception{
velveto.ShiftplanerTrail.davctls_helpdialog _help = null;
String _ihelp = "";
anywheresoftware.b4a.objects.collections.List _list = null;
velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params _hlp = null;
anywheresoftware.b4a.objects.collections.List _items1 = null;
anywheresoftware.b4a.objects.collections.List _items2 = null;
anywheresoftware.b4a.objects.collections.List _items3 = null;
anywheresoftware.b4a.objects.collections.List _items4 = null;
_help = new velveto.ShiftplanerTrail.davctls_helpdialog();
_ihelp = _gettext("nBackup","TEXT_HILFE");
_list = new anywheresoftware.b4a.objects.collections.List();
// Newlines are removed and each <ppr> becomes a line break.
_ihelp = _ihelp.replace("\n","").replace("<ppr>","\n");
// the help text is split into header and entries at each <tren> marker
_list = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<tren>",_ihelp));
_hlp = new velveto.ShiftplanerTrail.davctls_helpdialog._davctls_helpdialog_params();
_hlp.Initialize();
_hlp.Elements.Initialize();
// Index 0 is the dialog header, and indexes 1, 7, 11 and 16 are section headers followed by their
// lines. The text must split into at least 18 parts or List.Get throws.
_hlp.Headertext = BA.ObjectToString(_list.Get((int) (0)));
_hlp.TextHilfe = _gettext("oMain","TEXT_HILFE");
_hlp.Target = _mytarget;
_items1 = new anywheresoftware.b4a.objects.collections.List();
_items1.Initialize();
_items1.Add(_list.Get((int) (2)));
_items1.Add(_list.Get((int) (3)));
_items1.Add(_list.Get((int) (4)));
_items1.Add(_list.Get((int) (5)));
_items1.Add(_list.Get((int) (6)));
_hlp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_list.Get((int) (1))),"",_items1)));
_items2 = new anywheresoftware.b4a.objects.collections.List();
_items2.Initialize();
_items2.Add(_list.Get((int) (8)));
_items2.Add(_list.Get((int) (9)));
_items2.Add(_list.Get((int) (10)));
_hlp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_list.Get((int) (7))),"",_items2)));
_items3 = new anywheresoftware.b4a.objects.collections.List();
_items3.Initialize();
_items3.Add(_list.Get((int) (12)));
_items3.Add(_list.Get((int) (13)));
_items3.Add(_list.Get((int) (14)));
_items3.Add(_list.Get((int) (15)));
_hlp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_list.Get((int) (11))),"",_items3)));
_items4 = new anywheresoftware.b4a.objects.collections.List();
_items4.Initialize();
_items4.Add(_list.Get((int) (17)));
_hlp.Elements.Add((Object)(_gethelpitem(BA.ObjectToString(_list.Get((int) (16))),"",_items4)));
_help._initialize(ba,_hlp);
return "";
}
public String  _topbar_close() throws Exception{
_closeme();
return "";
}
public String  _topbar_help() throws Exception{
_showhelp();
return "";
}
public String  _wiederherstellen_ok(velveto.ShiftplanerTrail.davctls_button._davctls_button_struct _con) throws Exception{
// Opens the content chooser for any MIME type; because of the "CC" event name, the result arrives
// in cc_result.
_cc.Initialize("CC");
_cc.Show(ba,"*/*","Test");
return "";
}
/**
 * Passes the percent string to modlayout; yyy converts an int to a string first.
 */
public int  _yy(String _percent) throws Exception{
if (true) return modlayout._yy(ba,_percent);
return 0;
}
public int  _yyy(int _percent) throws Exception{
if (true) return modlayout._yyy(ba,BA.NumberToString(_percent));
return 0;
}
/**
 * CloseMe is the only sub this method dispatches by name. The sender is recorded first, and any
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CLOSEME")) {
return _closeme();
}
return BA.SubDelegator.SubNotFound;
}
}
