// Stand-in for B4A's views library: Button on android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	protected Button makeView(BA ba) {
		return new Button(ba.context);
	}
}
