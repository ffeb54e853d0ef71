// Stand-in for the B4A runtime's anywheresoftware.b4a.objects.streams.File: files addressed as
// (folder, file name), with the app's assets ("AssetsDir") and content:// URIs ("ContentDir") as
// read-only folders, plus B4A's stream wrappers. Works on java.io and Android's Context / AssetManager.
// Written from the app's calls.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class File {
	private static final String ASSETS = "AssetsDir";
	private static final String CONTENT = "ContentDir";

	private static Context context() {
		return BA.applicationContext;
	}

	/** The app's assets (read only). */
	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return context().getFilesDir().getAbsolutePath();
	}

	public static String getDirInternalCache() {
		return context().getCacheDir().getAbsolutePath();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static String getDirDefaultExternal() {
		return context().getExternalFilesDir(null).getAbsolutePath();
	}

	private static java.io.File file(String dir, String name) {
		return new java.io.File(dir, name);
	}

	public static boolean Exists(String dir, String name) {
		if (ASSETS.equals(dir)) {
			try {
				context().getAssets().open(name).close();
				return true;
			} catch (IOException e) { // a folder of the assets cannot be opened, but has entries
				try {
					return context().getAssets().list(name).length > 0;
				} catch (IOException e2) {
					return false;
				}
			}
		}
		return file(dir, name).exists();
	}

	private static InputStream openInput(String dir, String name) throws IOException {
		if (ASSETS.equals(dir))
			return context().getAssets().open(name);
		if (CONTENT.equals(dir)) {
			InputStream in = context().getContentResolver().openInputStream(Uri.parse(name));
			if (in == null)
				throw new FileNotFoundException(name);
			return in;
		}
		return new FileInputStream(file(dir, name));
	}

	public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(openInput(dir, name));
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(file(dir, name), append));
		return w;
	}

	/** Copies all data from the input stream to the output stream, then closes the input stream. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
		}
	}

	/** Copies a file; the source may be an asset. An existing target is overwritten. */
	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = openInput(dirSource, fileSource);
		try (OutputStream out = new FileOutputStream(file(dirTarget, fileTarget))) {
			Copy2(in, out);
		}
	}

	public static boolean Delete(String dir, String name) {
		return file(dir, name).delete();
	}

	/** Creates the folder (and any missing parents) inside dir. */
	public static void MakeDir(String dir, String name) {
		file(dir, name).mkdirs();
	}

	public static long Size(String dir, String name) {
		return file(dir, name).length();
	}

	public static long LastModified(String dir, String name) {
		return file(dir, name).lastModified();
	}

	/** The names of the files and folders in dir; for the assets root they come in sorted order. */
	public static List ListFiles(String dir) throws IOException {
		String[] names;
		if (ASSETS.equals(dir)) {
			names = context().getAssets().list("");
			Arrays.sort(names);
		} else {
			names = new java.io.File(dir).list();
			if (names == null)
				throw new IOException("Not a folder: " + dir);
		}
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(names)));
		return l;
	}

	private static Reader reader(String dir, String name) throws IOException {
		return new InputStreamReader(openInput(dir, name), StandardCharsets.UTF_8);
	}

	private static Writer writer(String dir, String name) throws IOException {
		return new OutputStreamWriter(new FileOutputStream(file(dir, name)), StandardCharsets.UTF_8);
	}

	/** The whole file as UTF-8 text. */
	public static String ReadString(String dir, String name) throws IOException {
		StringBuilder sb = new StringBuilder();
		try (Reader r = reader(dir, name)) {
			char[] buffer = new char[8192];
			for (int n; (n = r.read(buffer)) > 0;)
				sb.append(buffer, 0, n);
		}
		return sb.toString();
	}

	/** Writes the text as UTF-8, replacing the file. */
	public static void WriteString(String dir, String name, String text) throws IOException {
		try (Writer w = writer(dir, name)) {
			w.write(text);
		}
	}

	/** One list item per line. */
	public static List ReadList(String dir, String name) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(reader(dir, name))) {
			for (String line; (line = r.readLine()) != null;)
				l.Add(line);
		}
		return l;
	}

	/** Writes each item as one line of text. */
	public static void WriteList(String dir, String name, List list) throws IOException {
		try (BufferedWriter w = new BufferedWriter(writer(dir, name))) {
			for (Object item : list.getObject()) {
				w.write(String.valueOf(item));
				w.write('\n');
			}
		}
	}

	/**
	 * Reads a file written by WriteMap (properties text: key=value lines) into a map of strings, in
	 * the order of the file.
	 */
	public static Map ReadMap(String dir, String name) throws IOException {
		final Map m = new Map();
		m.Initialize();
		Properties p = new Properties() {
			@Override
			public synchronized Object put(Object key, Object value) {
				m.Put(key, value);
				return super.put(key, value);
			}
		};
		try (Reader r = reader(dir, name)) {
			p.load(r);
		}
		return m;
	}

	/** Writes the map as properties text, keys and values turned into strings. */
	public static void WriteMap(String dir, String name, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (Writer w = writer(dir, name)) {
			p.store(w, null);
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
		/** Reads length bytes of the array from start on. */
		public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
			setObject(new ByteArrayInputStream(buffer, start, length));
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		/** A stream into memory; ToBytesArray returns what was written. */
		public void InitializeToBytesArray(int startSize) {
			setObject(new ByteArrayOutputStream(startSize));
		}

		public byte[] ToBytesArray() {
			return ((ByteArrayOutputStream) getObject()).toByteArray();
		}

		public void Flush() throws IOException {
			getObject().flush();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		/** Writes UTF-8 text into the stream. */
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		/** Writes the text and a line end. */
		public void WriteLine(String text) throws IOException {
			getObject().write(text);
			getObject().write('\n');
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
