package b4a.libHelpView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One help page. Every add sub appends one string to _lstitems: a 7-character type id followed by
 * the values, separated by "%%" (links to pages by "|"), exactly as clshelpview._paintall splits
 * them.
 */
public class objshowtext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.libHelpView.objshowtext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4a.libHelpView.objshowtext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _name = "";
public String _deeplinkname = "";
public anywheresoftware.b4a.objects.collections.List _lstitems = null;
/**
 * Bullet item; clshelpview paints one bullet per "|"-separated part.
 */
public String  _addenumeration(String _ptext) throws Exception{
_lstitems.Add((Object)("%%enu%%"+_ptext));
return "";
}
public String  _addline() throws Exception{
_lstitems.Add((Object)("%%lin%%"));
return "";
}
/**
 * Format: text%%module%%sub%%color; Link_Click calls the sub of the module.
 */
public String  _addlink(String _ptext,String _pmodule,String _psub,int _pcolor) throws Exception{
_lstitems.Add((Object)("%%lnk%%"+_ptext+"%%"+_pmodule+"%%"+_psub+"%%"+BA.NumberToString(_pcolor)));
return "";
}
/**
 * Format: text|deep link name|color; the name is that of the page set with _setdeeplinkname.
 */
public String  _addlinktopage(String _ptext,String _pdeeplinkname,int _pcolor) throws Exception{
_lstitems.Add((Object)("%%ltp%%"+_ptext+"|"+_pdeeplinkname+"|"+BA.NumberToString(_pcolor)));
return "";
}
public String  _addparagraph(String _ptext) throws Exception{
_lstitems.Add((Object)("%%par%%"+_ptext));
return "";
}
/**
 * Format: dir%%file, loaded with LoadBitmap.
 */
public String  _addpicture(String _pdir,String _pfile) throws Exception{
_lstitems.Add((Object)("%%pic%%"+_pdir+"%%"+_pfile));
return "";
}
public String  _addpicturewithtext(String _pdir,String _pfile,String _ptext) throws Exception{
_lstitems.Add((Object)("%%ptx%%"+_pdir+"%%"+_pfile+"%%"+_ptext));
return "";
}
public String  _addtext(String _ptext) throws Exception{
_lstitems.Add((Object)("%%str%%"+_ptext));
return "";
}
public String  _addtextcolor(String _ptext,int _pcolor) throws Exception{
_lstitems.Add((Object)("%%stc%%"+_ptext+"%%"+BA.NumberToString(_pcolor)));
return "";
}
public String  _class_globals() throws Exception{
_name = "";
_deeplinkname = "";
_lstitems = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _getdeeplinkname() throws Exception{
return _deeplinkname;
}
public String  _getname() throws Exception{
return _name;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_lstitems.Initialize();
return "";
}
public String  _setdeeplinkname(String _pname) throws Exception{
_deeplinkname = _pname;
return "";
}
public String  _setname(String _pname) throws Exception{
_name = _pname;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
