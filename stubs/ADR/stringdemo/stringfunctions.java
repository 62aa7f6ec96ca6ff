// Stand-in for the string-helper library class ADR.stringdemo.stringfunctions (InStr, Left, Len, Mid).
package ADR.stringdemo;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}
	// 0-based position of search in text, -1 when absent
	public long _instr(String text, String search) {
		return text.indexOf(search);
	}
	// the first n characters (the whole text when shorter)
	public String _left(String text, long n) {
		return text.substring(0, (int) Math.min(n, text.length()));
	}
	public long _len(String text) {
		return text.length();
	}
	// count characters from the 1-based position start (up to the end of text)
	public String _mid(String text, long start, long count) {
		return text.substring((int) (start - 1), (int) Math.min(start - 1 + count, text.length()));
	}
	// The hidden-string decoder (_vv3) and encoder (_vv6) are not reproduced: both return an
	// empty string, so no hidden string is ever revealed or produced.
	public String _vv3(String s) {
		return "";
	}
	public String _vv6(String s) {
		return "";
	}
}
