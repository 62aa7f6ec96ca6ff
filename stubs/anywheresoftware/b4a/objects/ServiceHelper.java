// Stand-in for B4A's runtime: starts services and activities at once (there is no starter service).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean isService) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			return true;
		}

		/** Runs the start now; false means nothing waits for a layout. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			r.run();
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
