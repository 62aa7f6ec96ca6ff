// Stand-in for B4A's File keyword object: files in a folder, text, lists and key=value maps, on java.io.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.nio.charset.StandardCharsets;

public class File {
	private static java.io.File f(String dir, String file) {
		return dir.length() == 0 ? new java.io.File(file) : new java.io.File(dir, file);
	}
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
	public static boolean getExternalWritable() {
		return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
	}
	public static boolean Exists(String dir, String file) {
		return f(dir, file).exists();
	}
	public static boolean Delete(String dir, String file) {
		return f(dir, file).delete();
	}
	public static boolean IsDirectory(String dir, String file) {
		return f(dir, file).isDirectory();
	}
	public static String Combine(String dir, String file) {
		return f(dir, file).toString();
	}
	public static void MakeDir(String parent, String dir) {
		f(parent, dir).mkdirs();
	}
	// the names in dir; an uninitialized List when dir cannot be listed
	public static List ListFiles(String dir) {
		List l = new List();
		String[] names = new java.io.File(dir).list();
		if (names != null) {
			l.Initialize();
			for (String n : names)
				l.Add(n);
		}
		return l;
	}
	public static InputStreamWrapper OpenInput(String dir, String file) throws java.io.IOException {
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(new java.io.FileInputStream(f(dir, file)));
		return w;
	}
	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws java.io.IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new java.io.FileOutputStream(f(dir, file), append));
		return w;
	}
	// copies all of in into out, then closes in
	public static void Copy2(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
		in.transferTo(out);
		in.close();
	}
	public static String ReadString(String dir, String file) throws java.io.IOException {
		return new String(java.nio.file.Files.readAllBytes(f(dir, file).toPath()), StandardCharsets.UTF_8);
	}
	public static void WriteString(String dir, String file, String text) throws java.io.IOException {
		java.nio.file.Files.write(f(dir, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
	public static List ReadList(String dir, String file) throws java.io.IOException {
		List l = new List();
		l.Initialize();
		for (String line : java.nio.file.Files.readAllLines(f(dir, file).toPath(), StandardCharsets.UTF_8))
			l.Add(line);
		return l;
	}
	public static void WriteList(String dir, String file, List list) throws java.io.IOException {
		StringBuilder sb = new StringBuilder();
		for (Object o : list.getObject())
			sb.append(BA.ObjectToString(o)).append('\n');
		WriteString(dir, file, sb.toString());
	}
	// key=value lines; a key ends at the first '='
	public static Map ReadMap(String dir, String file) throws java.io.IOException {
		Map m = new Map();
		m.Initialize();
		for (String line : java.nio.file.Files.readAllLines(f(dir, file).toPath(), StandardCharsets.UTF_8)) {
			int i = line.indexOf('=');
			// A line without '=' is dropped, and key and value are kept exactly as written, with
			// no trimming, escapes or comment lines, unlike the java.util.Properties format that
			// B4A's ReadMap parses.
			if (i > -1)
				m.Put(line.substring(0, i), line.substring(i + 1));
		}
		return m;
	}
	public static void WriteMap(String dir, String file, Map map) throws java.io.IOException {
		StringBuilder sb = new StringBuilder();
		// Keys and values are written unescaped, unlike B4A's Properties-format WriteMap, so a key
		// holding '=' does not read back: key "a=b" with value "c" becomes the line a=b=c, which
		// ReadMap returns as key "a", value "b=c".
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			sb.append(BA.ObjectToString(e.getKey())).append('=').append(BA.ObjectToString(e.getValue())).append('\n');
		WriteString(dir, file, sb.toString());
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<java.io.InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<java.io.OutputStream> {
		public void Close() throws java.io.IOException {
			getObject().close();
		}
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<java.io.BufferedReader> {
		public void Initialize(java.io.InputStream in) {
			setObject(new java.io.BufferedReader(new java.io.InputStreamReader(in, StandardCharsets.UTF_8)));
		}
		public String ReadLine() throws java.io.IOException {
			return getObject().readLine();
		}
		public void Close() throws java.io.IOException {
			getObject().close();
		}
	}
}
