/*
 * Drives the credential screen (credenzialiftp) and the message screen (riservato) against the
 * base class's fake FTP server. Credentials are saved into main's ini file with the password not
 * kept as typed, and riservato reads them back to upload or delete an encrypted msg2.txt in the
 * configured folder. Each test first starts main on a fresh timetable, so main's process globals
 * (ini file name, AES vector and key) exist before the other screens use them. Background FTP work
 * is awaited with until(), and results are read from toasts and dialogs.
 */
package evlavo.orario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** FTP credentials (credenzialiftp) and the message to the school's users (riservato). */
public class FtpMessageTest extends OrarioTestBase {
	/**
	 * Only tests that talk to FTP create it. It is stopped after each test so that port 21 is free
	 * for the next one.
	 */
	FakeFtpServer server;

	@Before
	public void startMain() {
		// timetable() creates the database file, and closing it at once leaves the file for main
		// to open.
		timetable().close();
		start(main.class);
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	/**
	 * Built with the same vector and key the app uses, so the test can decode what was uploaded
	 * and encode what is served.
	 */
	static b4a.example.aesencryption crypto() {
		b4a.example.aesencryption c = new b4a.example.aesencryption();
		c._initvector = main._aesinitvector;
		c._secretkey = main._aessecretkey;
		return c;
	}

	@Test
	public void credentialsAreSavedShownAgainAndReadByRiservato() throws Exception {
		// The empty password makes SALVA refuse with a dialog. Filling it in and pressing SALVA
		// again then saves all four fields.
		credenzialiftp c = saveCredentials("127.0.0.1", "scuola", "", "/www");
		assertEquals("Bisogna compilare tutti i campi", dialogMessage());
		c._txpassword.setText("segreta");
		click(find(screen(c), "SALVA"));
		assertEquals("Credenziali salvate", ShadowToast.getTextOfLatestToast());
		// The stored P value must not equal the typed password, yet the reopened screen shows it
		// in clear, so it is decoded on load.
		assertNotEquals("segreta", comune._readinivalue(null, "P", filesDir().toString(), main._comunefilename));
		credenzialiftp again = start(credenzialiftp.class);
		assertEquals("segreta", again._txpassword.getText());
		click(find(screen(again), "MESSAGGIO"));
		// MESSAGGIO starts riservato through an intent, and the screen is built from that intent
		// so it receives what the app passed.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Robolectric.buildActivity(riservato.class, next).setup();
		idle();
		// Reloads riservato's static credential fields, which are then compared as one
		// space-joined string.
		riservato._loadcredentials();
		assertEquals("127.0.0.1 scuola segreta /www",
				riservato._myhost + " " + riservato._myusername + " " + riservato._mypassword + " " + riservato._myindirizzoftp);
	}

	@Test
	public void invioUploadsTheEncryptedMessage() throws Exception {
		server = ftpServer();
		saveCredentials("127.0.0.1", "scuola", "segreta", "/www");
		riservato r = start(riservato.class);
		r._txmessaggio.setText("Orario valido da lunedi");
		click(find(screen(r), "INVIA"));
		// The upload runs off the main thread. until() keeps pumping the main looper until the
		// result toast shows.
		until(() -> "MESSAGGIO INVIATO".equals(ShadowToast.getTextOfLatestToast()));
		FileEntry f = (FileEntry) server.getFileSystem().getEntry("/www/msg2.txt");
		String hex = new String(f.createInputStream().readAllBytes(), "UTF-8");
		assertEquals("Orario valido da lunedi", crypto()._decrypt(hex));
	}

	@Test
	public void invioFailureIsToldByTheToast() {
		server = ftpServer();
		// The wrong password makes the fake server refuse the login, and the screen reports the
		// failure by toast only.
		saveCredentials("127.0.0.1", "scuola", "sbagliata", "/www");
		riservato r = start(riservato.class);
		r._txmessaggio.setText("Orario");
		click(find(screen(r), "INVIA"));
		until(() -> "MESSAGGIO NON INVIATO".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void cancellaAsksThenDeletesTheMessage() {
		server = ftpServer();
		// Seeds the file so that the first deletion has something to remove.
		server.getFileSystem().add(new FileEntry("/www/msg2.txt", "00"));
		saveCredentials("127.0.0.1", "scuola", "segreta", "/www");
		riservato r = start(riservato.class);
		click(find(screen(r), "CANCELLA"));
		answer(AlertDialog.BUTTON_POSITIVE);
		until(() -> "Il messaggio \u00e8 stato cancellato".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(server.getFileSystem().exists("/www/msg2.txt"));
		// For the second round, a DELE handler that blocks on this latch keeps the delete in
		// flight while the test pauses the activity.
		java.util.concurrent.CountDownLatch paused = new java.util.concurrent.CountDownLatch(1);
		server.setCommandHandler("DELE", new org.mockftpserver.fake.command.DeleCommandHandler() {
			protected void handle(org.mockftpserver.core.command.Command c, org.mockftpserver.core.session.Session s) {
				try {
					paused.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				super.handle(c, s);
			}
		});
		r = start(riservato.class);
		click(find(screen(r), "CANCELLA"));
		answer(AlertDialog.BUTTON_POSITIVE);
		// Paused before the server answers; releasing the latch then lets the reply arrive for a
		// paused screen.
		r.onPause();
		paused.countDown();
		// The late completion is expected to leave an exception recorded on riservato's process
		// BA, while the toast text stays the one shown before.
		until(() -> riservato.processBA.getLastException() != null);
		assertEquals("Il messaggio \u00e8 stato cancellato", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void invioRefusedWithoutCredentialsOrWithoutText() {
		// With no saved credentials, INVIA is refused as unauthorised before the text is looked
		// at. Once credentials exist, an empty text is refused instead.
		riservato r = start(riservato.class);
		r._txmessaggio.setText("Orario");
		click(find(screen(r), "INVIA"));
		assertEquals("Accesso non autorizzato", dialogMessage());
		saveCredentials("127.0.0.1", "scuola", "segreta", "/www");
		r = start(riservato.class);
		click(find(screen(r), "INVIA"));
		assertEquals("Bisogna compilare il testo del messaggio", dialogMessage());
	}
}
