// Stand-in for the CustomListView library class: rows (panels) stacked in a ScrollView; a long-click on a row raises <event>_itemlongclick(index, value).
package evlavo.orario;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class customlistview {
	private BA ba;
	private String longClickEvent;
	private final ScrollViewWrapper sv = new ScrollViewWrapper();
	private int count, totalHeight;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		longClickEvent = eventName.toLowerCase(BA.cul) + "_itemlongclick";
		sv.Initialize(ba, 0);
		return "";
	}
	public ScrollViewWrapper _getview() {
		return sv;
	}
	// adds the row below the others
	public String _addrow(PanelWrapper row, int height, final Object value) {
		final int index = count++;
		sv.getPanel().AddView(row.getObject(), 0, totalHeight, ViewGroup.LayoutParams.MATCH_PARENT, height);
		totalHeight += height;
		sv.getPanel().setHeight(totalHeight);
		row.getObject().setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ba.raiseEvent(customlistview.this, longClickEvent, index, value);
				return true;
			}
		});
		return "";
	}
}
