// Stand-in for B4A's drawables: a solid colour with rounded corners and an optional border.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<android.graphics.drawable.Drawable> {
	public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(cornerRadius);
		d.setStroke(borderWidth, borderColor);
		setObject(d);
	}
}
