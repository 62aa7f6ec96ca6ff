/*
 * Shared fixture for every Robolectric test of the app. Before each test it resets the static
 * per-process fields of each activity and service class, so B4A treats the test as a fresh
 * process. Tests then build the SQLite timetable, start activities and drive them by finding views
 * through their text, answering dialogs and idling the main looper. ftpServer and until support
 * the screens that talk to FTP on a background thread and report back through the looper.
 */
package evlavo.orario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the program's modules as a fresh process each test, on a small timetable. */
@RunWith(RobolectricTestRunner.class)
public abstract class OrarioTestBase {
	/**
	 * Every module whose static state must be reset. A module missing here would carry state from
	 * one test into the next.
	 */
	static final Class<?>[] MODULES = {main.class, aule.class, manutenzione.class, riservato.class, sostituzioni.class,
			credenzialiftp.class, elencodocenti.class, infoorario.class, pronuncia2.class};

	@Before
	public void newProcess() throws Exception {
		for (Class<?> c : MODULES) {
			// B4A keeps per-module process state in these statics. A module without one of the
			// fields is skipped through the empty catch.
			for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "afterFirstLayout", "isFirst", "processGlobalsRun"}) {
				try {
					Field x = c.getDeclaredField(f);
					x.setAccessible(true);
					// isFirst becomes true, other boolean fields become false and object fields
					// become null. For example, processGlobalsRun set to false lets main set its
					// globals again on the next start.
					x.set(null, f.equals("isFirst") ? Boolean.TRUE : x.getType() == boolean.class ? Boolean.FALSE : null);
				} catch (NoSuchFieldException e) {
				}
			}
		}
	}

	static File filesDir() {
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	/** The current timetable, orari/evlavo.orario/orario.sqlite, with two classes, three teachers, two rooms. */
	static SQLiteDatabase timetable() {
		File dir = new File(filesDir(), "orari/evlavo.orario");
		dir.mkdirs();
		// Opens or creates the file and then creates the tables, so it expects no tables yet. The
		// app's per-test files directory gives each test a new file.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "orario.sqlite"), null);
		db.execSQL("CREATE TABLE TabOre (ID INTEGER PRIMARY KEY, Giorno INTEGER, Ora INTEGER, Classe TEXT DEFAULT '', Docente TEXT DEFAULT '', Materia TEXT DEFAULT '', Aula TEXT DEFAULT '', Sede TEXT DEFAULT '', Inizio REAL DEFAULT 0, Durata REAL DEFAULT 1)");
		db.execSQL("CREATE TABLE TabClassi (Classe TEXT DEFAULT '')");
		db.execSQL("CREATE TABLE TabDocenti (IDDocente INTEGER PRIMARY KEY, Docente TEXT DEFAULT '', TotOreDocente INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE TabConfig (MaxNumOreGiorno INTEGER DEFAULT 8, NumGiorni INTEGER DEFAULT 6, Software TEXT DEFAULT '', TipoOrario TEXT DEFAULT 'F', OrarioDocenti TEXT DEFAULT 'S')");
		// Only hours per day (4) and number of days (5) are set; the other TabConfig columns take
		// their defaults, including teacher timetables shown ('S').
		db.execSQL("INSERT INTO TabConfig (MaxNumOreGiorno, NumGiorni) VALUES (4, 5)");
		db.execSQL("INSERT INTO TabClassi VALUES ('1A'), ('2B')");
		db.execSQL("INSERT INTO TabDocenti VALUES (1, 'BIANCHI', 18), (2, 'ROSSI', 18), (3, 'VERDI', 18)");
		// Four lessons: 1A has hours 1 and 2 on day 1, and 2B has hour 1 on days 1 and 2. Inizio
		// is the start as a decimal hour, such as 8 for 8:00.
		lesson(db, 1, 1, "1A", "ROSSI", "MATEMATICA", "LAB1", 8);
		lesson(db, 1, 2, "1A", "BIANCHI", "ITALIANO", "LAB1", 9);
		lesson(db, 2, 1, "2B", "ROSSI", "FISICA", "AULA2", 8);
		lesson(db, 1, 1, "2B", "VERDI", "STORIA", "AULA2", 8);
		return db;
	}

	static void lesson(SQLiteDatabase db, int giorno, int ora, String classe, String docente, String materia, String aula, double inizio) {
		// Every lesson gets Durata 1, and Sede is left at its default.
		db.execSQL("INSERT INTO TabOre (Giorno, Ora, Classe, Docente, Materia, Aula, Inizio, Durata) VALUES (?,?,?,?,?,?,?,1)",
				new Object[] {giorno, ora, classe, docente, materia, aula, inizio});
	}

	/** Creates, shows and lays out an activity, then lets B4A's first-layout step run. */
	static <T extends Activity> T start(Class<T> cls) {
		T a = Robolectric.buildActivity(cls).setup().get();
		idle();
		return a;
	}

	static void idle() {
		// Advances 100 ms of looper time, running posted tasks and any delayed ones due within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static void click(View v) {
		// Idling afterwards lets the work the click posted to the looper run before the test looks
		// at the screen.
		v.performClick();
		idle();
	}

	/** Answers the dialog on screen with one of its buttons (AlertDialog.BUTTON_POSITIVE ...). */
	static void answer(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		idle();
	}

	/** Picks an item of the list dialog on screen. */
	static void pick(String item) {
		ShadowAlertDialog d = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
		CharSequence[] items = d.getItems();
		// Clicks every item whose text matches exactly. If nothing matches, nothing is clicked and
		// a later assertion fails.
		for (int i = 0; i < items.length; i++)
			if (items[i].toString().equals(item))
				d.clickOnItem(i);
		idle();
	}

	/** The activity that was started last, checked to be cls. */
	static Intent started(Class<?> cls) {
		// Each call consumes one recorded intent, so two calls in a row see different activities.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		org.junit.Assert.assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	static void back(Activity a) {
		// Only a key-down event is sent, straight to the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static String dialogMessage() {
		return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
	}

	/** The texts of every TextView under v, in order. */
	static ArrayList<String> texts(View v) {
		ArrayList<String> out = new ArrayList<String>();
		// A hidden view and everything beneath a hidden group are skipped. Texts come depth-first,
		// each parent before its children.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/**
	 * Depth-first search for the first exact match. It returns null when nothing matches, so a
	 * following click fails.
	 */
	static View find(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View f = find(((ViewGroup) root).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	static View screen(Activity a) {
		// The decor view covers the whole window, so the title bar's text is found too.
		return a.getWindow().getDecorView();
	}

	/** A fake FTP server on port 21: user scuola/segreta, folder /www, file /index.htm. */
	static org.mockftpserver.fake.FakeFtpServer ftpServer() {
		org.mockftpserver.fake.FakeFtpServer f = new org.mockftpserver.fake.FakeFtpServer();
		// The app is given only a host name, so the server listens on the standard FTP port.
		f.setServerControlPort(21);
		// The home folder is the root, so the folder "/www" given as a credential resolves to the
		// directory added below.
		f.addUserAccount(new org.mockftpserver.fake.UserAccount("scuola", "segreta", "/"));
		org.mockftpserver.fake.filesystem.UnixFakeFileSystem fs = new org.mockftpserver.fake.filesystem.UnixFakeFileSystem();
		fs.add(new org.mockftpserver.fake.filesystem.DirectoryEntry("/www"));
		fs.add(new org.mockftpserver.fake.filesystem.FileEntry("/index.htm", "<html/>"));
		f.setFileSystem(fs);
		f.start();
		// The server starts on its own thread, so tests wait until it is ready to accept
		// connections.
		until(f::isStarted);
		return f;
	}

	/** Types the four FTP credentials into credenzialiftp and presses SALVA; returns that screen. */
	static credenzialiftp saveCredentials(String host, String user, String password, String folder) {
		credenzialiftp c = start(credenzialiftp.class);
		// The fields are filled straight into the views before SALVA reads them.
		c._txhost.setText(host);
		c._txuser.setText(user);
		c._txpassword.setText(password);
		c._txcartella.setText(folder);
		click(find(screen(c), "SALVA"));
		return c;
	}

	/** Runs the main looper until the condition holds (FTP replies arrive from another thread). */
	static void until(java.util.function.BooleanSupplier done) {
		// At most 100 rounds, each 100 ms of looper time plus 50 ms of real sleep so other threads
		// can progress. The final check fails with "timed out".
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			idle();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
	}
}
