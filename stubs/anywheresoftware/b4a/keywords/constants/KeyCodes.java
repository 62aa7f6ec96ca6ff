// Stand-in for B4A's KeyCodes keyword: Android's key codes.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = 4;
}
