// Stand-in for the HttpJob library class: downloads a URL on a background thread, then calls the target module's JobDone sub.
package evlavo.orario;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
	public boolean _success = false;
	private Object target;
	private byte[] data;

	public String _initialize(BA ba, String jobName, Object target) {
		this.target = target;
		return "";
	}
	public String _download(final String url) {
		new Thread(new Runnable() {
			public void run() {
				try {
					java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
					try {
						if (c.getResponseCode() / 100 == 2) {
							try (java.io.InputStream in = c.getInputStream()) {
								data = in.readAllBytes();
							}
							_success = true;
						}
					} finally {
						c.disconnect();
					}
				} catch (Exception e) {
					BA.LogError(e.toString());
				}
				BA.handler.post(new Runnable() {
					public void run() {
						jobDone();
					}
				});
			}
		}).start();
		return "";
	}
	// target is the module class: its process BA runs the sub
	private void jobDone() {
		try {
			BA processBA = (BA) ((Class<?>) target).getField("processBA").get(null);
			processBA.raiseEvent(null, "jobdone", this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
	public File.InputStreamWrapper _getinputstream() {
		File.InputStreamWrapper w = new File.InputStreamWrapper();
		w.setObject(new java.io.ByteArrayInputStream(data));
		return w;
	}
}
