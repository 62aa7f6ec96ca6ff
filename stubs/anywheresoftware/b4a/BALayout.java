// Stand-in for B4A's runtime: a panel whose children sit at absolute left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = 0, h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.measure(spec(lp.width), spec(lp.height));
			w = Math.max(w, lp.left + c.getMeasuredWidth());
			h = Math.max(h, lp.top + c.getMeasuredHeight());
		}
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	private static int spec(int size) {
		return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
