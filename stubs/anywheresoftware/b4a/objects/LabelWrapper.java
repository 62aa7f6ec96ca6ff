// Stand-in for B4A's views library: Label on TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	protected TextView makeView(BA ba) {
		TextView t = new TextView(ba.context);
		t.setTextColor(android.graphics.Color.BLACK);
		return t;
	}
}
