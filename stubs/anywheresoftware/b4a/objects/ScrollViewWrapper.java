// Stand-in for B4A's views library: a vertical ScrollView holding one panel of the given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	protected ScrollView makeView(BA ba) {
		return new ScrollView(ba.context);
	}

	public void Initialize(BA ba, int height) {
		Initialize(ba, "");
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
