/*
 * Covers the maintenance screen's buttons: resetting orario.ini to defaults, the teacher contact
 * CSV, timetable counts, reading the posted message over HTTP, the list of imported versions,
 * deleting other timetables, compacting hours, the refused admin login and wiping the data folder.
 * Each test reaches the screen through open(), which presses main's MANUTENZIONE button and keeps
 * both controllers, so a test can later drive main's lifecycle and see how it reacts. ini() and
 * iniLines() write and read orario.ini directly, so a test can seed what main loads on start or
 * check what a button wrote.
 */
package evlavo.orario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The maintenance screen's buttons, opened from main's MANUTENZIONE button. */
public class ManutenzioneTest extends OrarioTestBase {
	/**
	 * Kept so that a test can pause or resume main after manutenzione finishes.
	 */
	ActivityController<main> mainCtl;
	ActivityController<manutenzione> manCtl;

	/** main on the current timetable (made if missing), then MANUTENZIONE; main is paused behind it. */
	manutenzione open() {
		// The database is created only if absent, so a test that seeded extra lessons before
		// open() keeps them. timetable() creates its tables and expects them not to exist yet.
		if (!new File(filesDir(), "orari/evlavo.orario/orario.sqlite").exists())
			timetable().close();
		mainCtl = Robolectric.buildActivity(main.class).setup();
		idle();
		click(find(screen(mainCtl.get()), "MANUTENZIONE"));
		// buildActivity does not move the earlier activity to the background, so main is paused by
		// hand, as it would be behind the new screen.
		mainCtl.pause();
		manCtl = Robolectric.buildActivity(manutenzione.class, started(manutenzione.class)).setup();
		idle();
		return manCtl.get();
	}

	static void ini(String... lines) throws Exception {
		// Replaces the whole file with one line per argument. Tests call it before open() so that
		// main reads these values on start.
		Files.write(new File(filesDir(), "orario.ini").toPath(), Arrays.asList(lines));
	}

	static List<String> iniLines() throws Exception {
		return Files.readAllLines(new File(filesDir(), "orario.ini").toPath());
	}

	/**
	 * All visible texts joined by newlines, so a contains check can match a line inside a
	 * multi-line TextView.
	 */
	static String shown(Activity a) {
		return String.join("\n", texts(screen(a)));
	}

	@Test
	public void predefinitiWritesTheDefaultsWhichGoBackIntoMainAndVediFileIniShows() throws Exception {
		manutenzione m = open();
		// These flags are on before the reset. After PREDEFINITI and leaving the screen, pausing
		// manutenzione hands the defaults back to main and all three flags go off.
		assertTrue(main._audiooutputenabled && main._showfullclassname);
		click(find(screen(m), "PREDEFINITI"));
		answer(AlertDialog.BUTTON_POSITIVE);
		List<String> defaults = Arrays.asList("Versione=1.0", "VediInizioOre=N", "VoceDocenti=S", "OutputSonoro=N",
				"RicercaNuovoOrario=S", "VisualizzaNomeOrario=S", "NomiClassiEstesi=N", "CancellaFileTemp=S");
		// containsAll is used rather than equality because the file may hold other keys besides
		// the defaults.
		assertTrue(iniLines().containsAll(defaults));
		back(m);
		assertTrue(m.isFinishing());
		manCtl.pause();
		assertFalse(main._audiooutputenabled || main._showfullclassname || main._showstarttimes);

		// A second manutenzione, started directly. VEDI FILE INI swaps the buttons for the file's
		// text, and back restores the buttons instead of closing the screen.
		m = Robolectric.buildActivity(manutenzione.class).setup().get();
		idle();
		click(find(screen(m), "VEDI FILE INI"));
		for (String line : defaults)
			assertTrue(line, shown(m).contains(line));
		assertFalse(shown(m).contains("PREDEFINITI"));
		back(m);
		assertFalse(m.isFinishing());
		assertTrue(shown(m).contains("PREDEFINITI"));
		assertFalse(shown(m).contains("OutputSonoro=N"));
	}

	@Test
	public void elencoDocentiIsMadeFromTabDocentiEditedAndSaved() throws Exception {
		manutenzione m = open();
		click(find(screen(m), "ELENCO DOCENTI"));
		Intent i = started(elencodocenti.class);
		elencodocenti e = Robolectric.buildActivity(elencodocenti.class, i).setup().get();
		idle();
		// Built from TabDocenti with one line per teacher, in name order: the name, then two empty
		// fields separated by ';'.
		assertEquals("BIANCHI;;\nROSSI;;\nVERDI;;\n", e._txelenco.getText());
		String edited = "BIANCHI;3331234567;bianchi@scuola.it\nROSSI;;\nVERDI;;\n";
		e._txelenco.setText(edited);
		click(find(screen(e), "SALVA"));
		assertEquals("Elenco docenti salvato", ShadowToast.getTextOfLatestToast());
		// The edited text must be saved byte for byte as UTF-8, and a fresh elencodocenti must
		// load it back unchanged. Afterwards CANCELLA ELENCO DOCENTI removes the file once
		// confirmed.
		assertEquals(edited, new String(Files.readAllBytes(new File(filesDir(), "ElencoDocenti.csv").toPath()), StandardCharsets.UTF_8));
		e = Robolectric.buildActivity(elencodocenti.class, i).setup().get();
		idle();
		assertEquals(edited, e._txelenco.getText());
		click(find(screen(m), "CANCELLA ELENCO DOCENTI"));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(filesDir(), "ElencoDocenti.csv").exists());
	}

	@Test
	public void parametriCountsTheTimetable() {
		manutenzione m = open();
		click(find(screen(m), "PARAMETRI"));
		infoorario p = Robolectric.buildActivity(infoorario.class, started(infoorario.class)).setup().get();
		idle();
		// Counts from the base timetable: 2 classes, 3 teachers, 2 rooms (LAB1, AULA2) and 4
		// subjects. It has 4 lessons of duration 1 each, so 4 total hours, and 4 hours a day taken
		// from MaxNumOreGiorno.
		assertEquals(Arrays.asList("PARAMETRI ORARIO", "Orario : orario.sqlite", "Classi : 2", "Docenti : 3", "Aule : 2",
				"Materie : 4", "Lezioni : 4", "Totale ore : 4", "Ore al giorno : 4"), texts(screen(p)));
	}

	@Test
	public void leggiMessaggioShowsTheServedMessageOrSaysThereIsNone() throws Exception {
		// Holds what the local server returns for /msg2.txt. While it is null, every request gets
		// a 404. It is an array so the handler lambda can see later changes.
		final String[] body = {null};
		// Port 0 takes any free port, which then goes into UrlOrario. The app fetches msg2.txt
		// from that host even though the URL names a different file.
		HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		srv.createContext("/", ex -> {
			byte[] b = body[0] == null || !ex.getRequestURI().getPath().equals("/msg2.txt") ? null : body[0].getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
			if (b != null)
				ex.getResponseBody().write(b);
			ex.close();
		});
		srv.start();
		try {
			ini("UltimoDataBase=orario.sqlite", "UrlOrario=http://127.0.0.1:" + srv.getAddress().getPort() + "/oraedt.xml");
			manutenzione m = open();
			b4a.example.aesencryption c = new b4a.example.aesencryption();
			c._initvector = main._aesinitvector;
			c._secretkey = main._aessecretkey;
			// The served body is encrypted the same way riservato uploads messages.
			body[0] = c._encrypt("Domani uscita alle 12");
			click(find(screen(m), "LEGGI MESSAGGIO"));
			assertEquals("Domani uscita alle 12", awaitDialog(null));
			answer(AlertDialog.BUTTON_POSITIVE);

			body[0] = null;
			click(find(screen(m), "LEGGI MESSAGGIO"));
			// The first dialog is still the latest one, so it is passed in and awaitDialog waits
			// for a newer dialog.
			assertEquals("Non c'\u00e8 alcun messaggio da leggere", awaitDialog(ShadowAlertDialog.getLatestDialog()));
		} finally {
			srv.stop(0);
		}
	}

	/** Lets the download thread end and its JobDone run; the message of the new dialog. */
	static String awaitDialog(Object before) throws InterruptedException {
		// At most 250 rounds of 20 ms, about 5 s in all. If no new dialog appears, the old message
		// is returned and the assertion fails.
		for (int i = 0; i < 250 && ShadowAlertDialog.getLatestDialog() == before; i++) {
			Thread.sleep(20);
			idle();
		}
		return dialogMessage();
	}

	@Test
	public void versioniClearsOnlyTheCurrentTimetablesLines() throws Exception {
		// Keys starting with '|' record imports: the key holds the import time and the value holds
		// a timetable name and its date. Only the lines naming the current timetable are listed,
		// newest import first and reformatted, and only they are removed after confirming.
		ini("UltimoDataBase=orario.sqlite", "|2024-03-01-10-30=orario 2024-02-15", "|2024-04-02-09-05=orario 2024-03-20",
				"|2024-03-05-11-00=altro 2024-03-01");
		manutenzione m = open();
		click(find(screen(m), "VERSIONI"));
		assertEquals("Or. 2024/03/20 import. 02/04/2024 09:05\nOr. 2024/02/15 import. 01/03/2024 10:30\n", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("UltimoDataBase=orario.sqlite", "|2024-03-05-11-00=altro 2024-03-01"), iniLines());
	}

	@Test
	public void cancellaOrarioOffersOnlyTheOtherTimetables() throws Exception {
		manutenzione m = open();
		click(find(screen(m), "CANCELLA ORARIO"));
		// With only the current database in the folder, there is nothing that may be deleted.
		assertEquals("Non ci sono orari da cancellare (quello attuale non pu\u00f2 essere cancellato)", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);

		File dir = new File(filesDir(), "orari/evlavo.orario");
		// Two more .sqlite files appear in the list without their extension, and the current
		// timetable is left out. The list is sorted because directory order is not fixed.
		new File(dir, "altro.sqlite").createNewFile();
		new File(dir, "vecchio.sqlite").createNewFile();
		click(find(screen(m), "CANCELLA ORARIO"));
		List<String> offered = new ArrayList<String>();
		for (CharSequence s : shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getItems())
			offered.add(s.toString());
		offered.sort(null);
		assertEquals(Arrays.asList("altro", "vecchio"), offered);
		pick("vecchio");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(dir, "vecchio.sqlite").exists());
		assertTrue(new File(dir, "altro.sqlite").exists() && new File(dir, "orario.sqlite").exists());
	}

	@Test
	public void compattaClosesTheGapsInEveryClass() {
		SQLiteDatabase db = timetable();
		// Adds a 2B lesson at hour 4 on day 1, leaving hours 2 and 3 empty. Compacting moves it up
		// to hour 2, so the longest day becomes 2 hours, both in main's column count and in
		// TabConfig.MaxNumOreGiorno.
		lesson(db, 1, 4, "2B", "ROSSI", "FISICA", "AULA2", 11);
		db.close();
		manutenzione m = open();
		click(find(screen(m), "COMPATTA ARCHIVIO"));
		answer(AlertDialog.BUTTON_POSITIVE);
		idle();
		// Compacting closes the maintenance screen.
		assertTrue(m.isFinishing());
		assertEquals(2, main._globaltotcolonne);
		db = SQLiteDatabase.openDatabase(new File(filesDir(), "orari/evlavo.orario/orario.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		List<String> hours = new ArrayList<String>();
		try (Cursor c = db.rawQuery("SELECT Classe, Giorno, Ora FROM TabOre ORDER BY Classe, Giorno, Ora", null)) {
			while (c.moveToNext())
				hours.add(c.getString(0) + c.getInt(1) + c.getInt(2));
		}
		assertEquals(Arrays.asList("1A11", "1A12", "2B11", "2B12", "2B21"), hours);
		try (Cursor c = db.rawQuery("SELECT MaxNumOreGiorno FROM TabConfig", null)) {
			c.moveToFirst();
			assertEquals(2, c.getInt(0));
		}
		db.close();
	}

	@Test
	public void amministrazioneRefusesAPassword() {
		manutenzione m = open();
		// The flag is set by hand before pressing the button. With a typed password, the screen
		// still answers with the refusal dialog and starts no activity.
		main._connessioneok = true;
		m._passwordfield.setText("segreta");
		click(find(screen(m), "AMMINISTRAZIONE"));
		assertEquals("Accesso non autorizzato", dialogMessage());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void cancellaCartellaDeletesTheDataAndTheIniThenMainEnds() throws Exception {
		manutenzione m = open();
		File dir = new File(filesDir(), "orari/evlavo.orario");
		new File(dir, "tmp").mkdirs();
		new File(dir, "tmp/a.txt").createNewFile();
		click(find(screen(m), "CANCELLA CARTELLA"));
		// Two confirmations are needed before anything is deleted.
		answer(AlertDialog.BUTTON_POSITIVE);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(filesDir(), "orario.ini").exists());
		String[] left = dir.list();
		assertTrue(Arrays.toString(left), left == null || left.length == 0);
		// manutenzione ends and leaves _finishrequested set. main acts on it when resumed: it
		// finishes itself and clears the flag.
		assertTrue(m.isFinishing() && main._finishrequested);
		manCtl.pause();
		mainCtl.resume();
		idle();
		assertTrue(mainCtl.get().isFinishing());
		assertFalse(main._finishrequested);
	}
}
