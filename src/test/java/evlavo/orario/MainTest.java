/*
 * Exercises main's lookup buttons on the base timetable: classes, teachers, rooms and the spoken
 * timetable. It also checks how main shows a demo message posted from riservato. Each test opens a
 * list dialog, picks an item and compares the visible texts of the screen in order.
 */
package evlavo.orario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends OrarioTestBase {
	@Test
	public void classiListsTheChosenClassByDayAndHour() {
		timetable().close();
		main m = start(main.class);
		// For class 2B the screen lists each day header followed by lines of hour, subject,
		// teacher and room, joined by double spaces.
		click(find(screen(m), "CLASSI"));
		pick("2B");
		assertEquals(Arrays.asList("orario - Classe 2B", "CLASSI", "DOCENTI", "AULE", "MANUTENZIONE", "ASCOLTA",
				"LUNEDI", "1ª ora  STORIA  VERDI  AULA2", "MARTEDI", "1ª ora  FISICA  ROSSI  AULA2"), texts(screen(m)));
	}

	@Test
	public void docentiRefusedWhenTheSchoolHidesTeachers() {
		android.database.sqlite.SQLiteDatabase db = timetable();
		// Setting OrarioDocenti to 'N' in TabConfig must refuse teacher timetables, both from the
		// DOCENTI button and when reaching a teacher from a room's lesson.
		db.execSQL("UPDATE TabConfig SET OrarioDocenti='N'");
		db.close();
		main m = start(main.class);
		click(find(screen(m), "DOCENTI"));
		assertEquals("Questa funzione è disabilitata dalla Scuola", dialogMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		click(find(screen(m), "AULE"));
		pick("AULA2");
		aule a = Robolectric.buildActivity(aule.class, started(aule.class)).setup().get();
		idle();
		// The lesson cell shows class, teacher and subject on separate lines. Pressing it and then
		// "-" hits the same refusal, and aule stays open.
		click(find(screen(a), "2B\nROSSI\nFISICA"));
		click(find(screen(a), "-"));
		assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().isShowing());
		assertEquals("Questa funzione è disabilitata dalla Scuola", dialogMessage());
		assertFalse(a.isFinishing());
	}

	@Test
	public void lessonOfATeacherStartsSostituzioni() {
		timetable().close();
		main m = start(main.class);
		click(find(screen(m), "DOCENTI"));
		pick("ROSSI");
		// Clicking one of the chosen teacher's lessons starts sostituzioni, which titles itself
		// with that teacher, class, day and hour.
		click(find(screen(m), "1ª ora  FISICA  2B  AULA2"));
		sostituzioni s = Robolectric.buildActivity(sostituzioni.class, started(sostituzioni.class)).setup().get();
		idle();
		assertTrue(texts(screen(s)).contains("Sostituzione di ROSSI in 2B  -  martedi 1ª ora"));
	}

	@Test
	public void ascoltaSpeaksTheTimetableThenFineDiscorso() {
		timetable().close();
		main m = start(main.class);
		click(find(screen(m), "ASCOLTA"));
		// ASCOLTA starts the pronuncia2 service. Robolectric only records the intent, so the test
		// creates the service and delivers the start command itself.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(pronuncia2.class.getName(), i.getComponent().getClassName());
		Robolectric.buildService(pronuncia2.class, i).create().startCommand(0, 0);
		idle();
		TextToSpeech tts = pronuncia2._tts.getObject();
		// Nothing is spoken until the engine reports a successful init, so the test fires the init
		// listener by hand.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		idle();
		// With no class chosen, class 1A is read: a header, the day, then one phrase per hour. The
		// engine is then stopped and a closing toast appears.
		assertEquals(Arrays.asList("Orario della classe 1A", "lunedì", "alla prima ora MATEMATICA con ROSSI", "alla seconda ora ITALIANO con BIANCHI"),
				shadowOf(tts).getSpokenTextList());
		assertTrue(shadowOf(tts).isStopped());
		assertEquals("Lettura dell'orario terminata", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void demoMessageShownByMainUntilBack() {
		timetable().close();
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		// main goes to the background, as it would with another screen in front.
		c.pause().stop();
		riservato r = start(riservato.class);
		r._txmessaggio.setText("Domani si entra alle 9");
		// DEMO closes riservato and leaves the message for main to show when it resumes. Back then
		// hides it and clears _mostramessaggio without closing main.
		click(find(screen(r), "DEMO"));
		assertTrue(r.isFinishing());
		c.restart().start().resume();
		idle();
		assertTrue(texts(screen(c.get())).contains("MESSAGGIO\n\nDomani si entra alle 9"));
		back(c.get());
		assertFalse(texts(screen(c.get())).contains("MESSAGGIO\n\nDomani si entra alle 9"));
		assertFalse(main._mostramessaggio);
		assertFalse(c.get().isFinishing());
	}
}
