/*
 * Holds one menu row's display name and its ordered list of objshowtext pages. _initialize must
 * run before _addshowtextitem, because _lstobj is created through class_globals and only
 * initialized there. _setname and _getname work on the plain _name field, which starts as "" and
 * accepts any string.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One main menu row of the help view: its name and, in _lstobj, the objshowtext pages opened from
 * it.
 */
public class objsubmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled once by loadHtSubs and then passed to each later BA
     * constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objsubmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Shell mode calls _class_globals by reflection; otherwise it is requested through
        // raiseEvent2 as class_globals.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4a.libHelpView.objsubmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _name = "";
public anywheresoftware.b4a.objects.collections.List _lstobj = null;
public String  _addshowtextitem(b4a.libHelpView.objshowtext _pshowtext) throws Exception{
_lstobj.Add((Object)(_pshowtext));
return "";
}
public String  _class_globals() throws Exception{
// Resets the name to "", so a row that is never given a name shows an empty title.
_name = "";
_lstobj = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _getname() throws Exception{
return _name;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The List object exists only after class_globals has run inside innerInitialize, so this call has
// to come second.
_lstobj.Initialize();
return "";
}
public String  _setname(String _pname) throws Exception{
_name = _pname;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Every sub name ends in SubNotFound; the sender is only recorded.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
