// Stand-in for B4A's Regex keyword. Split drops the empty pieces at the end of the text, as B4A's does.
package anywheresoftware.b4a.keywords;

public class Regex {
	public static String[] Split(String pattern, String text) {
		return java.util.regex.Pattern.compile(pattern).split(text);
	}
}
