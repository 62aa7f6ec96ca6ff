// Stand-in for B4A's views library: the base of the view wrappers. Initialize(ba, "Name") makes the
// view raise name_click and name_longclick on ba, with the view as Sender.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected abstract T makeView(BA ba);

	public void Initialize(final BA ba, String eventName) {
		final T v = makeView(ba);
		setObject(v);
		final String e = eventName.toLowerCase(BA.cul);
		if (e.length() == 0)
			return;
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, e + "_click");
				}
			});
		if (ba.subExists(e + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(v, e + "_longclick");
					return true;
				}
			});
	}

	private BALayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = new BALayout.LayoutParams(0, 0, p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width, p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height);
		getObject().setLayoutParams(n);
		return n;
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = lp();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		getObject().requestLayout();
	}

	public int getLeft() { return lp().left; }
	public void setLeft(int left) { lp().left = left; getObject().requestLayout(); }
	public int getTop() { return lp().top; }
	public void setTop(int top) { lp().top = top; getObject().requestLayout(); }
	public void setHeight(int height) { size().height = height; getObject().requestLayout(); }

	private ViewGroup.LayoutParams size() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p == null || p instanceof BALayout.LayoutParams ? lp() : p;
	}

	public void setColor(int color) { getObject().setBackgroundColor(color); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setVisible(boolean b) { getObject().setVisibility(b ? View.VISIBLE : View.GONE); }
	public void setEnabled(boolean b) { getObject().setEnabled(b); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public void BringToFront() { getObject().bringToFront(); }
}
