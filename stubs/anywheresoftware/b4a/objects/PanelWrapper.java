// Stand-in for B4A's views library: Panel on a BALayout, children at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	protected ViewGroup makeView(BA ba) {
		return new BALayout(ba.context);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		getObject().addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() { getObject().removeAllViews(); }
}
