// Stand-in for B4A's Notification object: keeps its settings and notifies nothing.
package anywheresoftware.b4a.objects;

public class NotificationWrapper {
	private boolean vibrate, sound;

	public void Initialize() {
		vibrate = true;
		sound = true;
	}
	public void setVibrate(boolean value) {
		vibrate = value;
	}
	public void setSound(boolean value) {
		sound = value;
	}
}
