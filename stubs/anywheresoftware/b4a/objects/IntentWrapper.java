// Stand-in for B4A's Intent object, on android.content.Intent.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<android.content.Intent> {
	public void Initialize(String action, String uri) {
		setObject(new android.content.Intent(action, android.net.Uri.parse(uri)));
	}
	public void PutExtra(String name, Object value) {
		// Only String values work here: any other value throws ClassCastException, unlike B4A's
		// PutExtra, which takes other value types too.
		getObject().putExtra(name, (String) value);
	}
}
