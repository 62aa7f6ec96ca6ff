// Stand-in for B4A's views library: what labels, buttons and text fields share.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() { return getObject().getText().toString(); }
	public void setText(CharSequence s) { getObject().setText(s); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	public void setTextSize(float size) { getObject().setTextSize(size); }
	public void setGravity(int g) { getObject().setGravity(g); }
	public void setTypeface(Typeface t) { getObject().setTypeface(t); }
	public void setSingleLine(boolean b) { getObject().setSingleLine(b); }
}
