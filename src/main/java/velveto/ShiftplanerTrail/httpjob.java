package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request (the app's copy of HttpUtils2's HttpJob). PostString/PostMultipart build the
 * request and hand the job to httputils2service, which sends it after the current event; the
 * finished job is raised as JobDone(job) on the target through CallSubDelayed2, with the job as
 * sender, so "Wait For (job) JobDone" matches it.
 *
 * The app's server addresses are fixed in its code. When the Java system property
 * shiftplaner.server is set (a base URL such as http://127.0.0.1:8080), the scheme and host of
 * every request are replaced by it, so runs and tests talk to a server on this machine; without the
 * property the URL is used as given.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public int _taskid = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public Object _tag = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_taskid = 0;
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_tag = new Object();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_postbytes(_link,_text.getBytes("UTF8"));
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
_req.InitializePost2(_serverlink(_link),_data);
_submit();
return "";
}
/**
 * Sends the name/value pairs and the files (list of _multipartfiledata) as multipart/form-data.
 */
public String  _postmultipart(String _link,anywheresoftware.b4a.objects.collections.Map _namevalues,anywheresoftware.b4a.objects.collections.List _files) throws Exception{
String _boundary = "---------------------------1461124740692";
String _eol = "\r\n";
java.io.ByteArrayOutputStream _stream = new java.io.ByteArrayOutputStream();
if (_namevalues != null && _namevalues.IsInitialized()) {
BA.IterableList group = _namevalues.Keys();
for (int i = 0; i < group.getSize(); i++) {
String _key = BA.ObjectToString(group.Get(i));
_stream.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_key+"\""+_eol+_eol+BA.ObjectToString(_namevalues.Get(_key))+_eol).getBytes("UTF8"));
}
};
if (_files != null && _files.IsInitialized()) {
for (int i = 0; i < _files.getSize(); i++) {
_multipartfiledata _fd = (_multipartfiledata) _files.Get(i);
_stream.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\""+_eol+"Content-Type: "+_fd.ContentType+_eol+_eol).getBytes("UTF8"));
java.io.InputStream _in = (java.io.InputStream) anywheresoftware.b4a.objects.streams.File.OpenInput(_fd.Dir,_fd.FileName).getObject();
anywheresoftware.b4a.objects.streams.File.Copy2(_in,_stream);
_in.close();
_stream.write(_eol.getBytes("UTF8"));
}
};
_stream.write(("--"+_boundary+"--"+_eol).getBytes("UTF8"));
_req.InitializePost2(_serverlink(_link),_stream.toByteArray());
_req.SetContentType("multipart/form-data; boundary="+_boundary);
_submit();
return "";
}
/**
 * Hands the job to httputils2service once the current event is done, so the caller can still
 * change the request (GetRequest.SetContentType) after PostString.
 */
public String  _submit() throws Exception{
BA.handler.post(new Runnable() {
public void run() {
try {
velveto.ShiftplanerTrail.httputils2service._submitjob(ba,httpjob.this);
 } 
       catch (Exception e) {
			ba.setLastException(e);
try {
_complete(false,e.toString());
 } catch (Exception e2) {throw new RuntimeException(e2);}
 };
}
});
return "";
}
/**
 * Replaces scheme and host of the link by the base URL in the system property shiftplaner.server,
 * when it is set.
 */
public String  _serverlink(String _link) throws Exception{
String _base = System.getProperty("shiftplaner.server","");
if (_base.equals("")) { 
return _link;};
if (_base.endsWith("/")) { 
_base = _base.substring(0,_base.length()-1);};
return _link.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*",java.util.regex.Matcher.quoteReplacement(_base));
}
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
/**
 * Called by httputils2service on the main thread when the request has finished.
 */
public String  _complete(boolean _ok,String _error) throws Exception{
_success = _ok;
_errormessage = _error;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
/**
 * The response body as text (UTF-8); only a successful job has one.
 */
public String  _getstring() throws Exception{
return anywheresoftware.b4a.objects.streams.File.ReadString(velveto.ShiftplanerTrail.httputils2service._tempfolder,BA.NumberToString(_taskid));
}
/**
 * Deletes the response file.
 */
public String  _release() throws Exception{
new java.io.File(velveto.ShiftplanerTrail.httputils2service._tempfolder,BA.NumberToString(_taskid)).delete();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
