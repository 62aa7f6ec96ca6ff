// Stand-in for B4A's drawables: a gradient between colours.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	public void Initialize(Object orientation, int[] colors) {
		// The orientation must be a GradientDrawable.Orientation value, since it is cast; B4A
		// takes its name as a string.
		setObject(new android.graphics.drawable.GradientDrawable((android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
	}

	public void setCornerRadius(float r) {
		getObject().setCornerRadius(r);
	}
}
