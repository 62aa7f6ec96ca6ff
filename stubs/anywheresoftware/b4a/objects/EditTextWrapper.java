// Stand-in for B4A's views library: EditText on android.widget.EditText.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

	protected EditText makeView(BA ba) {
		return new EditText(ba.context);
	}

	public void setInputType(int type) { getObject().setInputType(type); }
}
