// Stand-in for B4A's Gravity keyword: Android's gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = 17, CENTER_HORIZONTAL = 1, CENTER_VERTICAL = 16, LEFT = 3, RIGHT = 5, TOP = 48;
}
