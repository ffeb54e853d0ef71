/*
 * Collects the help menu's submenu entries in one list. A caller runs _initialize first, which
 * creates and initializes _lstobj, and then calls _addsubmenu once per objsubmenu. The list keeps
 * duplicates and is public, so callers read it directly.
 */
package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Top level of the help menu handed to clshelpview._addmenu: _lstobj holds the objsubmenu entries
 * in the order they were added.
 */
public class objmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first innerInitialize stores the map, and
     * later instances hand it to the BA constructor and skip loadHtSubs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4a.libHelpView.objmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _lstobj = null;
public String  _addsubmenu(b4a.libHelpView.objsubmenu _psubmenu) throws Exception{
_lstobj.Add((Object)(_psubmenu));
return "";
}
public String  _class_globals() throws Exception{
_lstobj = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// innerInitialize creates the List object through class_globals; Initialize must follow before
// _addsubmenu can add to it.
_lstobj.Initialize();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Every sub name gives SubNotFound after the sender is stored.
return BA.SubDelegator.SubNotFound;
}
}
