// Stand-in for B4A's Phone library: SDK version and the browser intent.
package anywheresoftware.b4a.phone;

public class Phone {
	public int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public android.content.Intent OpenBrowser(String url) {
			return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
		}
	}
}
