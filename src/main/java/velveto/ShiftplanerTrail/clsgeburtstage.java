/*
 * Bare B4A class wrapper with no logic of its own. _initialize binds the instance to a BA runtime
 * context and then runs the class_globals sub, which only returns an empty string. The module
 * fields are all declared null, no method here assigns them, and callSub answers every dynamic
 * call with SubNotFound.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsgeburtstage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled once by the first initialisation through loadHtSubs
     * and passed to each later BA.
     */
    private static HashMap<String, Method> htSubs;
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

    private void innerInitialize(BA _ba) throws Exception {
        // Only the first _initialize creates the BA context; a repeated call keeps it and just
        // reruns the globals step.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsgeburtstage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls the globals sub by reflection, while the normal path raises
        // class_globals through ba.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", velveto.ShiftplanerTrail.clsgeburtstage.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is kept for the current call, but the result is SubNotFound whatever sub name
		// is asked for.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}public String  _class_globals() throws Exception{
		return "";
	}
public String  _initialize(BA _ba) throws Exception{
		// Returns an empty string once the context exists, with no further setup step.
		innerInitialize(_ba);
		return "";
	}
}
