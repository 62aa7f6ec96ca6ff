/*
 * Tests the substitution screen for one lesson to cover: which teachers it offers, and how a long
 * press on a row warns that teacher using the contact CSV. Warnings go ahead only when the screen
 * has logged in to FTP with the saved credentials and set sostituzioni._authorized. Otherwise a
 * long press only explains that the function is reserved. Setup adds an on-duty lesson, starts
 * main so its globals and database exist, and starts the FTP server.
 */
package evlavo.orario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Who can stand in for BIANCHI in 1A, Monday, 2nd hour: ROSSI is free, VERDI is "DISPOSIZ.". */
public class SostituzioniTest extends OrarioTestBase {
	FakeFtpServer server;

	@Before
	public void startMain() {
		SQLiteDatabase db = timetable();
		// A lesson with no class and subject "DISPOSIZ." at the hour to cover marks that teacher
		// as on duty then.
		lesson(db, 1, 2, "", "VERDI", "DISPOSIZ.", "", 9);
		db.close();
		start(main.class);
		server = ftpServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static File csv() {
		// The file name comes from main's process globals, which are set when setup starts main.
		return new File(filesDir(), main._nomefileelencodocenti);
	}

	static void writeCsv(String... lines) throws Exception {
		Files.write(csv().toPath(), Arrays.asList(lines));
	}

	/** Stores the credentials, then main's globals, opens sostituzioni and waits for its FTP listing. */
	static sostituzioni open(String password) {
		saveCredentials("127.0.0.1", "scuola", password, "/www");
		// These globals name the lesson to cover: the absent teacher, class 1A, day 1, hour 2.
		main._globalnomedocente = "BIANCHI";
		main._globalclassecorrente = "1A";
		main._globalgiornocorrente = 1;
		main._globaloracorrente = 2;
		sostituzioni s = start(sostituzioni.class);
		// Returns once the FTP check has authorised the screen, or once it has failed and left an
		// exception on the process BA (wrong password).
		until(() -> sostituzioni._authorized || sostituzioni.processBA.getLastException() != null);
		return s;
	}

	/** Long-clicks the teacher's row, then picks SMS, WHATS APP or EMAIL. */
	static void warn(sostituzioni s, String teacher, int button) {
		((View) find(screen(s), teacher).getParent()).performLongClick();
		idle();
		answer(button);
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void listsFreeTeachersAndWarnsByPhoneWhenAuthorised() throws Exception {
		// Renumbers the teachers from 1, 2, 3 to 9, 8, 7 before the screen lists them.
		main._sql.ExecNonQuery("UPDATE TabDocenti SET IDDocente=10-IDDocente");
		// A header line, then rows of name;phone;email. The second row has no email field at all.
		writeCsv("Docente;Telefono;Email", "ROSSI;+393331234567;rossi@scuola.it", "VERDI;3337654321");
		sostituzioni s = open("segreta");
		ArrayList<String> names = texts(screen(s));
		// Keeps only teacher names. The absent teacher is not offered.
		names.retainAll(Arrays.asList("BIANCHI", "ROSSI", "VERDI"));
		assertEquals(Arrays.asList("VERDI", "ROSSI"), names);
		assertTrue(sostituzioni._authorized);

		warn(s, "ROSSI", AlertDialog.BUTTON_POSITIVE);
		Intent sms = started();
		// The leading +39 is dropped from the SMS number, and the message body names the teacher
		// being warned.
		assertEquals("sms:3331234567", sms.getDataString());
		assertTrue(sms.getStringExtra("sms_body").contains("ROSSI"));
		warn(s, "VERDI", AlertDialog.BUTTON_POSITIVE);
		assertEquals("sms:3337654321", started().getDataString());
		s.onPause();
		s.onResume();
		idle();
		// After pause and resume there are still exactly two rows of 25 dip and one header, so
		// resuming does not add the list again.
		assertEquals(2 * Common.DipToCurrent(25), s._listview._getview().getPanel().getObject().getLayoutParams().height);
		assertEquals(1, java.util.Collections.frequency(texts(screen(s)), "tot ore"));

		warn(s, "ROSSI", AlertDialog.BUTTON_NEUTRAL);
		// The neutral button opens a web link carrying the number without its '+', followed by the
		// text.
		assertTrue(started().getDataString().startsWith("https://api.whatsapp.com/send?phone=393331234567&text="));

		warn(s, "ROSSI", AlertDialog.BUTTON_NEGATIVE);
		// The email choice shows only a placeholder dialog.
		assertEquals("ANCORA DA FARE", dialogMessage());
		click(find(screen(s), "SPIEGAZIONI"));
		assertEquals("SPIEGAZIONI", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
	}

	@Test
	public void teacherListErrors() throws Exception {
		// The CSV lists only the absent teacher, so the teacher pressed is missing. After that, a
		// two-digit number is refused and then the missing file is reported. No intent starts in
		// any case.
		writeCsv("Docente;Telefono;Email", "BIANCHI;3331234567;");
		sostituzioni s = open("segreta");
		warn(s, "ROSSI", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Il docente ROSSI non \u00e8 stato trovato nell'elenco", dialogMessage());
		writeCsv("Docente;Telefono;Email", "ROSSI;12;");
		warn(s, "ROSSI", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Il numero telefonico di ROSSI non esiste o non \u00e8 valido", dialogMessage());
		csv().delete();
		warn(s, "ROSSI", AlertDialog.BUTTON_POSITIVE);
		assertTrue(dialogMessage().startsWith("Non esiste il file " + main._nomefileelencodocenti));
		assertNull(started());
	}

	@Test
	public void wrongCredentialsLeaveItUnauthorised() throws Exception {
		writeCsv("Docente;Telefono;Email", "ROSSI;3331234567;");
		// The server rejects this password, so the screen stays unauthorised. A long press shows
		// the refusal title, and answering it explains why, with no intent started.
		sostituzioni s = open("sbagliata");
		assertFalse(sostituzioni._authorized);
		((View) find(screen(s), "ROSSI").getParent()).performLongClick();
		idle();
		assertEquals("FUNZIONE NON AUTORIZZATA", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Questa funzione \u00e8 riservata al personale autorizzato.", dialogMessage());
		assertNull(started());
	}
}
