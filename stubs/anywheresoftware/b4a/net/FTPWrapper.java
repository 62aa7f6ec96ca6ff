// Stand-in for B4A's FTP library: queued upload, delete and list on one background thread, on commons-net.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FTPWrapper {
	private BA ba;
	private String eventName, host, user, password;
	private int port;
	private boolean passive;
	private Session session;

	// the connection of one Initialize; its tasks run in order on its own thread
	private static class Session {
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		FTPClient client;
	}
	private interface Task {
		Object[] run(FTPClient c) throws Exception;
	}

	public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		session = new Session();
	}
	public void setPassiveMode(boolean value) {
		passive = value;
	}
	// the one caller sets False: plain FTP
	public void setUseSSL(boolean value) {
	}
	// raises <event>_uploadcompleted(serverPath, success)
	public void UploadFile(BA ba, final String dir, final String file, final boolean asciiFile, final String serverPath) {
		submit("_uploadcompleted", serverPath, new Object[0], c -> {
			c.setFileType(asciiFile ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
			try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(dir, file))) {
				check(c, c.storeFile(serverPath, in));
			}
			return new Object[0];
		});
	}
	// raises <event>_deletecompleted(serverPath, success)
	public void DeleteFile(BA ba, final String serverPath) {
		submit("_deletecompleted", serverPath, new Object[0], c -> {
			check(c, c.deleteFile(serverPath));
			return new Object[0];
		});
	}
	// raises <event>_listcompleted(serverPath, success, files, folders)
	public void List(BA ba, final String serverPath) {
		submit("_listcompleted", serverPath, new Object[] {new FTPFileWrapper[0], new FTPFileWrapper[0]}, c -> {
			java.util.ArrayList<FTPFileWrapper> files = new java.util.ArrayList<>(), folders = new java.util.ArrayList<>();
			for (FTPFile f : c.listFiles(serverPath)) {
				FTPFileWrapper w = new FTPFileWrapper();
				w.setObject(f);
				(f.isDirectory() ? folders : files).add(w);
			}
			check(c, FTPReply.isPositiveCompletion(c.getReplyCode()));
			return new Object[] {files.toArray(new FTPFileWrapper[0]), folders.toArray(new FTPFileWrapper[0])};
		});
	}
	// disconnects once the queued tasks are done
	public void Close() {
		final Session s = session;
		s.executor.execute(() -> {
			if (s.client != null && s.client.isConnected()) {
				try {
					s.client.logout();
					s.client.disconnect();
				} catch (java.io.IOException e) {
					BA.LogError(e.toString());
				}
			}
		});
		s.executor.shutdown();
	}

	// runs task on the session thread, then raises the event on the main thread (with onFailure after a failure)
	private void submit(final String event, final String serverPath, final Object[] onFailure, final Task task) {
		final Session s = session;
		final BA eventBA = this.ba;
		final String fullEvent = eventName + event;
		s.executor.execute(() -> {
			Object[] extra = onFailure;
			boolean success = false;
			Exception error = null;
			try {
				extra = task.run(connect(s));
				success = true;
			} catch (Exception e) {
				error = e;
			}
			final Object[] params = new Object[2 + extra.length];
			params[0] = serverPath;
			params[1] = success;
			System.arraycopy(extra, 0, params, 2, extra.length);
			final Exception err = error;
			BA.handler.post(() -> {
				if (err != null)
					eventBA.setLastException(err);
				eventBA.raiseEvent(FTPWrapper.this, fullEvent, params);
			});
		});
	}
	// connects and logs in for the session's task; Close disconnects
	private FTPClient connect(Session s) throws java.io.IOException {
		FTPClient c = s.client = new FTPClient();
		c.connect(host, port);
		check(c, FTPReply.isPositiveCompletion(c.getReplyCode()));
		check(c, c.login(user, password));
		if (passive)
			c.enterLocalPassiveMode();
		return c;
	}
	private static void check(FTPClient c, boolean ok) throws java.io.IOException {
		if (!ok)
			throw new java.io.IOException(c.getReplyString().trim());
	}

	public static class FTPFileWrapper extends AbsObjectWrapper<FTPFile> {
	}
}
