package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shares files with other apps (mail, office): a file copied into _sharedfolder (folder "shared"
 * in the internal files dir) is handed out by GetFileUri as a content URI of the authority
 * "<package>.provider", served read-only by fileprovider_provider below. The manifest declares
 * that provider with grantUriPermissions, and callers grant read access with the intent flag
 * FLAG_GRANT_READ_URI_PERMISSION.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared").getAbsolutePath();
new java.io.File(_sharedfolder).mkdirs();
return "";
}
/**
 * The content URI of a file in the shared folder.
 */
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(new android.net.Uri.Builder().scheme("content").authority(BA.applicationContext.getPackageName()+".provider").appendPath(_filename).build());
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Serves the files of the shared folder read-only, with name and size for the receiving app.
 */
public static class fileprovider_provider extends android.content.ContentProvider {
	private java.io.File file(android.net.Uri uri) {
		return new java.io.File(new java.io.File(getContext().getFilesDir(), "shared"), uri.getLastPathSegment());
	}
	@Override
	public boolean onCreate() {
		return true;
	}
	@Override
	public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
		return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
	}
	@Override
	public String getType(android.net.Uri uri) {
		String name = uri.getLastPathSegment();
		String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT));
		return type == null ? "application/octet-stream" : type;
	}
	@Override
	public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		java.io.File f = file(uri);
		android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
		c.addRow(new Object[] {f.getName(), f.length()});
		return c;
	}
	@Override
	public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
		throw new UnsupportedOperationException("read-only");
	}
	@Override
	public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read-only");
	}
	@Override
	public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read-only");
	}
}
}
