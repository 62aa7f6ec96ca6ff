// Stand-in for B4A's runtime: dialogs shown by Msgbox2Async and friends, dismissed on pause.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean onlyMsgbox) {
		if (visible != null && visible.isShowing())
			visible.dismiss();
		visible = null;
	}
}
