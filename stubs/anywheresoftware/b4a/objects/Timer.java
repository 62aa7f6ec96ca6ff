// Stand-in for B4A's Timer: raises <event>_tick on the BA every interval while enabled, on BA.handler.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}
	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		generation++;
		if (value)
			schedule(generation);
	}
	private void schedule(final int gen) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (!enabled || gen != generation)
					return;
				schedule(gen);
				ba.raiseEvent(Timer.this, eventName);
			}
		}, interval);
	}
}
