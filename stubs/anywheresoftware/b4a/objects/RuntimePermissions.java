// Stand-in for B4A's RuntimePermissions library: the app's own folder on external storage.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File dir = new java.io.File(BA.applicationContext.getExternalFilesDir(null), subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
