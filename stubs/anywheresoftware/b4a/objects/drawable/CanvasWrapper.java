// Stand-in for B4A's drawables: only the bitmap wrapper that dialogs take as an icon.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
