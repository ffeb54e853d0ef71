package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.BA;

/**
 * Sends the requests of httpjob (the app's copy of HttpUtils2Service). Nothing starts it as a
 * service, so it is a code module: each submitted job runs on a worker thread with
 * java.net.HttpURLConnection, a 2xx response body is written to the file named by the job's task id
 * in _tempfolder (the app's cache dir), and the job is completed on the main thread.
 */
public class httputils2service {
	private static httputils2service mostCurrent = new httputils2service();
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public static String _tempfolder = "";
	public static int _taskidcounter = 0;
	public static int _timeout = 30000;
	private static final java.util.concurrent.ExecutorService _pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "httputils2service");
		t.setDaemon(true);
		return t;
	});
	public static String  _process_globals() throws Exception{
_tempfolder = "";
_taskidcounter = 0;
_timeout = 30000;
return "";
}
public static String  _submitjob(anywheresoftware.b4a.BA _ba,final velveto.ShiftplanerTrail.httpjob _job) throws Exception{
if (_tempfolder.equals("")) { 
_tempfolder = BA.applicationContext.getCacheDir().getAbsolutePath();};
_taskidcounter = _taskidcounter+1;
_job._taskid = _taskidcounter;
final anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = _job._getrequest();
final java.io.File _out = new java.io.File(_tempfolder,BA.NumberToString(_job._taskid));
_pool.execute(() -> {
String _error = "";
try {
_error = _execute(_req,_out);
 } 
       catch (Exception e) {
_error = "ResponseError. Reason: "+e.toString();
 };
final String _result = _error;
BA.handler.post(() -> {
try {
_job._complete(_result.equals(""),_result);
 } catch (Exception e) {throw new RuntimeException(e);}
});
});
return "";
}
/**
 * Runs on the worker thread: sends the request and writes a 2xx body to out. Returns "" on
 * success, else the error message with the server's answer.
 */
public static String  _execute(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req,java.io.File _out) throws Exception{
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_req.getLink()).openConnection();
try {
_con.setConnectTimeout(_timeout);
_con.setReadTimeout(_timeout);
if (_req.getData() != null) { 
_con.setRequestMethod("POST");
_con.setDoOutput(true);
_con.setRequestProperty("Content-Type",_req.getContentType());
_con.setFixedLengthStreamingMode(_req.getData().length);
try (java.io.OutputStream _os = _con.getOutputStream()) {
_os.write(_req.getData());
}
};
int _code = _con.getResponseCode();
if (_code >= 200 && _code < 300) { 
try (java.io.InputStream _in = _con.getInputStream()) {
java.nio.file.Files.copy(_in,_out.toPath(),java.nio.file.StandardCopyOption.REPLACE_EXISTING);
}
return "";
};
String _answer = "";
java.io.InputStream _err = _con.getErrorStream();
if (_err != null) { 
try (java.io.InputStream _in = _err) {
_answer = new String(_in.readAllBytes(),"UTF8");
}
};
return "ResponseError. Reason: "+BA.NumberToString(_code)+" "+_con.getResponseMessage()+", Response: "+_answer;
 } finally {
_con.disconnect();
 }
}
}
