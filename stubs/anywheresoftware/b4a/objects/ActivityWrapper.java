// Stand-in for B4A's views library: the activity's own panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	public void Finish() {
		ba.activity.finish();
	}
}
