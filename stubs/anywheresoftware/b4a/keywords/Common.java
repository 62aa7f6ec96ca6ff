// Stand-in for B4A's core keywords: dialogs, toasts, starting activities and services, calling subs
// of other modules, Wait For and Sleep, layout units and small conversions.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final TypefaceWrapper Typeface = null;
	public static final Bit Bit = null;
	public static final Regex Regex = null;
	public static final DateTime DateTime = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	private static ProgressDialog progress;

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	private static DisplayMetrics metrics(BA ba) {
		return ba.context.getResources().getDisplayMetrics();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (metrics(ba).widthPixels * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (metrics(ba).heightPixels * percent / 100);
	}

	public static class LayoutValues {
		public int Width, Height;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues v = new LayoutValues();
		v.Width = metrics(ba).widthPixels;
		v.Height = metrics(ba).heightPixels;
		return v;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static char Chr(int c) {
		return (char) c;
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static String SmartStringFormatter(String format, Object o) {
		// The format is ignored and the value goes through BA.ObjectToString, so a smart string's
		// number format, such as a count of decimals, has no effect in this stub, unlike B4A.
		return BA.ObjectToString(o);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	private static Context ui(BA ba) {
		Activity a = ba.currentActivity();
		return a != null ? a : ba.context;
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progress = ProgressDialog.show(ui(ba), "", text);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/** Raises msgbox_result(button) on ba; empty button texts are left out. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ui(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL);
			}
		});
		return show(b);
	}

	/** Raises inputlist_result(index) on ba, or DialogResponse.CANCEL. */
	public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		// checkedItem is not used: the items are shown as a plain list with none marked, where B4A
		// shows the item at that index as checked.
		AlertDialog.Builder b = new AlertDialog.Builder(ui(ba)).setTitle(title).setCancelable(cancelable)
				.setItems(texts, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						ba.raiseEvent(null, "inputlist_result", which);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(null, "inputlist_result", DialogResponse.CANCEL);
					}
				});
		return show(b);
	}

	private static Object show(AlertDialog.Builder b) {
		AlertDialog d = b.create();
		d.show();
		Msgbox.visible = d;
		return d;
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		// senderFilter is ignored in this stub, so the sub resumes on the named event from any
		// sender, where B4A's Wait For with a sender resumes only on events raised by that object.
		ba.waitFor(event, rsub);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	/** A module given by its class or by its name, as a class of this package. */
	private static Class<?> module(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		return Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(component).toLowerCase(BA.cul));
	}

	private static Intent intent(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof Intent)
			return (Intent) component;
		return new Intent(BA.applicationContext, module(ba, component));
	}

	public static void StartActivity(BA ba, Object component) throws ClassNotFoundException {
		Context c = ui(ba);
		Intent i = intent(ba, component);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object component) throws ClassNotFoundException {
		BA.applicationContext.startService(intent(ba, component));
	}

	public static void StopService(BA ba, Object component) throws ClassNotFoundException {
		BA.applicationContext.stopService(intent(ba, component));
	}

	/** Calls the sub of a module that has started (its processBA is set); else does nothing. */
	public static Object CallSubNew(BA ba, Object component, String sub, Object... args) throws Exception {
		BA target = (BA) module(ba, component).getField("processBA").get(null);
		if (target == null)
			return "";
		return target.raiseEvent(ba, sub.toLowerCase(BA.cul), args);
	}

	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA target = (BA) module(ba, component).getField("processBA").get(null);
					if (target != null && target.isActivityPaused())
						target.runAfterResume(this);
					else
						CallSubNew(ba, component, sub, arg);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
